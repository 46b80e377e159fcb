// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.util.text;

/** No language files are loaded: the text of a key is the key itself, as for a missing translation. */
public class TranslationTextComponent implements ITextComponent {
    private final String key;

    public TranslationTextComponent(String translationKey) {
        this.key = translationKey;
    }

    @Override
    public String getString() {
        return this.key;
    }

    @Override
    public boolean equals(Object o) {
        // Key only; Minecraft's also compares format arguments, style and siblings.
        return o instanceof TranslationTextComponent && this.key.equals(((TranslationTextComponent) o).key);
    }

    @Override
    public int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public String toString() {
        return "TranslatableComponent{key='" + this.key + "'}";
    }
}

// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.util.text;

public class StringTextComponent implements ITextComponent {
    private final String text;

    public StringTextComponent(String text) {
        this.text = text;
    }

    @Override
    public String getString() {
        return this.text;
    }

    @Override
    public boolean equals(Object o) {
        // Text only; Minecraft's equals also compares style and siblings.
        return o instanceof StringTextComponent && this.text.equals(((StringTextComponent) o).text);
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return "TextComponent{text='" + this.text + "'}";
    }
}

// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class StringNBT implements INBT {
    private final String data;

    private StringNBT(String data) {
        this.data = data;
    }

    /** valueOf(String) */
    public static StringNBT func_229705_a_(String value) {
        return new StringNBT(value);
    }

    @Override
    public void func_74734_a(DataOutput output) throws IOException {
        output.writeUTF(this.data);
    }

    @Override
    public byte func_74732_a() {
        return 8;
    }

    @Override
    public StringNBT func_74737_b() {
        return this;
    }

    @Override
    public String func_150285_a_() {
        return this.data;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StringNBT && ((StringNBT) o).data.equals(this.data);
    }

    @Override
    public int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public String toString() {
        return quoteAndEscape(this.data);
    }

    /**
     * Always quotes with double quotes and escapes them, while the game's version switches to
     * single quotes once the text holds a double quote.
     */
    static String quoteAndEscape(String s) {
        StringBuilder b = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '\\' || c == '"') {
                b.append('\\');
            }
            b.append(c);
        }
        return b.append('"').toString();
    }
}

/*
 * Feeds text straight into two of the helper's fields and checks how the getters turn that text
 * into floats.
 */
package ru.galrarex.eh.client.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class GuiRenderHelperTest {

    /** A field left as a lone dot reads as its fallback, and a minus sign gives a negative value. */
    @Test
    void aDotReadsAsTheFallbackAndAMinusIsKept() {
        GuiRenderHelper gui = new GuiRenderHelper();
        gui.posX.func_146180_a(".");
        gui.rotY.func_146180_a("-45");
        assertEquals(0.0F, gui.getPosX());
        assertEquals(-45.0F, gui.getRotY());
    }
}

package ru.galrarex.eh;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import net.minecraft.launch.Launcher;

import org.junit.jupiter.api.Test;

/** J11, J13-J16: the equipment screen and the weapons, used as a player uses them. */
class ItemsTest {

    private static final String AQUAMAN = "wear eh:aquaman_chest\nwear eh:aquaman_legs\nwear eh:aquaman_boots\n";
    private static final String ALT = "key key.equip down\nkey key.equip up\n";

    private static long count(String out, String part) {
        return Arrays.stream(out.split("\n")).filter(l -> l.contains(part)).count();
    }

    /** J11: Left Alt in the Aquaman suit opens GuiEquip (not without it); a click gives the trident, which cannot be tossed. */
    @Test
    void equipmentScreen() {
        String out = Launcher.run(ALT + "tick\n" + AQUAMAN + "tick 2\n" + ALT + "click 0\ntick\nselect 0\ntoss\ntick\nstate\n");
        assertFalse(out.contains("[error]"), out);
        assertEquals(1, count(out, "[screen] GuiEquip"), out);
        assertTrue(out.indexOf("[packet] to server PacketEquip") > out.indexOf("[screen] GuiEquip"), out);
        assertTrue(out.contains("[state] inventory: 0=eh:aquaman_trident x1"), out);
        assertFalse(out.contains("[spawn] minecraft:item"), out);
    }

    /** J13: aimed with the Deathstroke suit, swings fire 7 bullets that hurt a zombie, then the pistol reloads and fires again. */
    @Test
    void pistol() {
        StringBuilder script = new StringBuilder("wear eh:deathstroke_helmet\nwear eh:deathstroke_chest\nwear eh:deathstroke_legs\n"
                + "wear eh:deathstroke_boots\ngive eh:pistol\ntick\nuse\nsummon minecraft:zombie 0.5 0 5\ntick 10\n");
        for (int i = 0; i < 8; i++) {
            script.append("swing\ntick 8\n");
        }
        String out = Launcher.run(script + "tick 40\nswing\ntick\n");
        assertFalse(out.contains("[error]"), out);
        int reload = out.indexOf("[sound] eh:pistol_reload");
        assertTrue(reload > 0, out);
        assertEquals(7, count(out.substring(0, reload), "[spawn] eh:bullet"), out);
        assertTrue(out.contains("[hurt] minecraft:zombie id=3 amount=5.00 health=15.00 source=eh.bullet"), out);
        assertEquals(1, count(out.substring(reload), "[spawn] eh:bullet"), out);
    }

    /** J14: a thrown grenade explodes and hurts a zombie within 3 blocks, not one farther away. */
    @Test
    void grenade() {
        String out = Launcher.run("give eh:grenade\ntick\nsummon minecraft:zombie 2 0 7\nsummon minecraft:zombie 6 0 7\nuse\ntick 10\n");
        assertFalse(out.contains("[error]"), out);
        assertTrue(out.contains("[spawn] minecraft:zombie id=3") && out.contains("[spawn] minecraft:zombie id=5"), out);
        assertTrue(out.contains("[spawn] eh:grenade_entity"), out);
        assertTrue(out.indexOf("[explode]") > out.indexOf("[spawn] eh:grenade_entity"), out);
        assertTrue(out.contains("[hurt] minecraft:zombie id=3 "), out);
        assertFalse(out.contains("[hurt] minecraft:zombie id=5 "), out);
    }

    /** J15: a katana hit deals the base 1 plus its +8 attack damage modifier. */
    @Test
    void katana() {
        String out = Launcher.run("give eh:katana\ntick\nsummon minecraft:zombie 0.5 0 2\nattack 3\ntick\n");
        assertFalse(out.contains("[error]"), out);
        assertTrue(out.contains("[hurt] minecraft:zombie id=3 amount=9.00 "), out);
    }

    /** J16: a released trident flies, hurts the zombie in its way and comes back to the equipment (Left Alt opens it again). */
    @Test
    void aquamanTrident() {
        String out = Launcher.run(AQUAMAN + "give eh:aquaman_trident\ntick 2\nsummon minecraft:zombie 0.5 0 4\nuse\ntick 3\nrelease\ntick 3\n"
                + ALT + "tick 500\n" + ALT);
        assertFalse(out.contains("[error]"), out);
        assertTrue(out.contains("[spawn] eh:aquaman_trident"), out);
        assertTrue(out.contains("[hurt] minecraft:zombie id=3 amount=7.00 health=13.00 source=trident"), out);
        assertEquals(1, count(out, "[screen] GuiEquip"), out);
    }
}

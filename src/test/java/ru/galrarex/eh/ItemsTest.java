/*
 * Item tests that mostly run launcher scripts and then count log lines or compare their order.
 * count tallies the lines that contain a marker, and comparisons of indexOf check that one event
 * followed another. ALT presses and releases the equip key as a reusable script fragment, and the
 * suit fragments put on each set. One test builds a server world, a zombie and a player directly
 * to check pistol behaviour outside a script.
 */
package ru.galrarex.eh;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.launch.Launcher;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

import ru.galrarex.eh.data.EHTags;
import ru.galrarex.eh.items.ItemPistol;

/** J11, J13-J16: the equipment screen and the weapons, used as a player uses them. */
class ItemsTest {

    private static final String AQUAMAN = "wear eh:aquaman_chest\nwear eh:aquaman_legs\nwear eh:aquaman_boots\n";
    private static final String ALT = "key key.equip down\nkey key.equip up\n";
    private static final String DEATHSTROKE = "wear eh:deathstroke_helmet\nwear eh:deathstroke_chest\nwear eh:deathstroke_legs\n"
            + "wear eh:deathstroke_boots\n";

    private static long count(String out, String part) {
        // Counts lines, not occurrences, so a marker repeated on one line counts once.
        return Arrays.stream(out.split("\n")).filter(l -> l.contains(part)).count();
    }

    /** J11: Left Alt in the Aquaman suit opens GuiEquip (not without it); a click gives the trident, which cannot be tossed. */
    @Test
    void equipmentScreen() {
        // The first ALT comes before the suit is worn and must open nothing, so exactly one
        // GuiEquip is expected, from the second.
        String out = Launcher.run(ALT + "tick\n" + AQUAMAN + "tick 2\n" + ALT + "click 0\ntick\nselect 0\ntoss\ntick\nstate\n");
        assertFalse(out.contains("[error]"), out);
        assertEquals(1, count(out, "[screen] GuiEquip"), out);
        // PacketEquip must come after the screen opened, as a result of the click.
        assertTrue(out.indexOf("[packet] to server PacketEquip") > out.indexOf("[screen] GuiEquip"), out);
        assertTrue(out.contains("[state] inventory: 0=eh:aquaman_trident x1"), out);
        // Tossing the selected trident must not spawn an item entity.
        assertFalse(out.contains("[spawn] minecraft:item"), out);
    }

    /** J13: aimed with the Deathstroke suit, swings fire 7 bullets that hurt a zombie, then the pistol reloads and fires again. */
    @Test
    void pistol() {
        // use aims the pistol before the zombie appears and before any swing.
        StringBuilder script = new StringBuilder("wear eh:deathstroke_helmet\nwear eh:deathstroke_chest\nwear eh:deathstroke_legs\n"
                + "wear eh:deathstroke_boots\ngive eh:pistol\ntick\nuse\nsummon minecraft:zombie 0.5 0 5\ntick 10\n");
        // Eight swings, 8 ticks apart. The assertions expect seven bullets before the reload sound
        // and exactly one more after it, which the final swing fires after the 40-tick wait.
        for (int i = 0; i < 8; i++) {
            script.append("swing\ntick 8\n");
        }
        String out = Launcher.run(script + "tick 40\nswing\ntick\n");
        assertFalse(out.contains("[error]"), out);
        int reload = out.indexOf("[sound] eh:pistol_reload");
        assertTrue(reload > 0, out);
        assertEquals(7, count(out.substring(0, reload), "[spawn] eh:bullet"), out);
        // Each bullet deals 5, leaving 15 of the zombie's 20 health.
        assertTrue(out.contains("[hurt] minecraft:zombie id=3 amount=5.00 health=15.00 source=eh.bullet"), out);
        assertEquals(1, count(out.substring(reload), "[spawn] eh:bullet"), out);
    }

    /** J13: a bullet's hit is the shooter's, so the zombie walking at the player is knocked back. */
    @Test
    void aBulletHitKnocksTheZombieBack() {
        String out = Launcher.run(DEATHSTROKE + "give eh:pistol\ntick\nuse\nsummon minecraft:zombie 0.5 0 5\ntick 10\nstate\nswing\ntick 3\nstate\n");
        assertTrue(out.contains("source=eh.bullet"), out);
        String[] s = out.split("\\[state\\] player");
        assertTrue(zombieZ(s[2]) > zombieZ(s[1]), out);
    }

    private static double zombieZ(String state) {
        // Takes the text after "zombie id=3 at " and returns its third space-separated number,
        // which is the z.
        return Double.parseDouble(state.split("zombie id=3 at ")[1].split(" ")[2]);
    }

    /** J13: a zombie swinging a pistol that no player has held (so without its tag) just swings; a pistol aimed from the off hand stays aimed. */
    @Test
    void pistolInAZombiesHandOrAimedFromTheOffHand() {
        EHTags.register();
        World world = new MinecraftServer().func_241755_D_();
        ZombieEntity zombie = new ZombieEntity(EntityType.field_200725_aD, world);
        zombie.func_184611_a(Hand.MAIN_HAND, new ItemStack(new ItemPistol()));
        // The zombie swings a pistol that carries no tag data, and the asserted flag must show
        // that the swing went through.
        zombie.func_184609_a(Hand.MAIN_HAND);
        assertTrue(zombie.field_82175_bq);

        ServerPlayerEntity player = new ServerPlayerEntity(world, BlockPos.field_177992_a, 0, "Player");
        ItemStack pistol = new ItemStack(new ItemPistol());
        player.func_184611_a(Hand.OFF_HAND, pistol);
        // The selected slot moves away from 0, and the inventory is updated before and after the
        // off-hand use; the pistol's is_anim tag must still be true after all of it.
        player.field_71071_by.field_70461_c = 1;
        player.field_71071_by.func_70429_k();
        pistol.func_77957_a(world, player, Hand.OFF_HAND);
        player.field_71071_by.func_70429_k();
        assertTrue(pistol.func_77978_p().func_74767_n("is_anim"));
    }

    /** J14: a thrown grenade, one of the held stack, explodes and hurts a zombie within 3 blocks, not one farther away. */
    @Test
    void grenade() {
        // Both zombies stand at z 7, one at x 2 and one at x 6; only the first lies within the
        // grenade's reach.
        String out = Launcher.run("give eh:grenade 2\ntick\nsummon minecraft:zombie 2 0 7\nsummon minecraft:zombie 6 0 7\nuse\ntick 10\nstate\n");
        assertFalse(out.contains("[error]"), out);
        assertTrue(out.contains("[spawn] minecraft:zombie id=3") && out.contains("[spawn] minecraft:zombie id=5"), out);
        assertTrue(out.contains("[spawn] eh:grenade_entity"), out);
        assertTrue(out.indexOf("[explode]") > out.indexOf("[spawn] eh:grenade_entity"), out);
        assertTrue(out.contains("[hurt] minecraft:zombie id=3 "), out);
        assertFalse(out.contains("[hurt] minecraft:zombie id=5 "), out);
        // Two grenades were given and one was thrown, so one is left in slot 0.
        assertTrue(out.contains("[state] inventory: 0=eh:grenade x1\n"), out);
    }

    /** J15: a katana hit deals the base 1 plus its +8 attack damage modifier. */
    @Test
    void katana() {
        String out = Launcher.run("give eh:katana\ntick\nsummon minecraft:zombie 0.5 0 2\nattack 3\ntick\n");
        assertFalse(out.contains("[error]"), out);
        assertTrue(out.contains("[hurt] minecraft:zombie id=3 amount=9.00 "), out);
    }

    /** J16: a released trident flies, hurts the zombie in its way and comes back to the equipment (Left Alt opens it again), leaving the world. */
    @Test
    void aquamanTrident() {
        // The 500 ticks between the two ALTs give the trident time to fly, hit and come back.
        String out = Launcher.run(AQUAMAN + "give eh:aquaman_trident\ntick 2\nsummon minecraft:zombie 0.5 0 4\nuse\ntick 3\nrelease\ntick 3\n"
                + ALT + "tick 500\n" + ALT + "state\n");
        assertFalse(out.contains("[error]"), out);
        assertTrue(out.contains("[spawn] eh:aquaman_trident"), out);
        // 20 health minus 7.00 leaves 13.00, and the source prints as trident.
        assertTrue(out.contains("[hurt] minecraft:zombie id=3 amount=7.00 health=13.00 source=trident"), out);
        assertEquals(1, count(out, "[screen] GuiEquip"), out);
        // The last entity listing must not include the trident, so it left the world when it came
        // back.
        assertFalse(out.substring(out.lastIndexOf("[state] entities:")).split("\n")[0].contains("eh:aquaman_trident"), out);
    }

    /** J16: a trident thrown up does not come back to the equipment while it falls past its owner. */
    @Test
    void aquamanTridentFallingPastItsOwner() {
        String out = Launcher.run(AQUAMAN + "give eh:aquaman_trident\ntick 2\nlook 0 -90\nuse\ntick 3\nrelease\ntick 59\n"
                + "tp 0.26 0 -1.52\ntick 2\nstate\n");
        assertTrue(out.contains("eh:aquaman_trident id=3 at 0.26 2.26"), out);
        // ability_equip still reads false, so the trident has not gone back to the equipment.
        assertTrue(out.contains("ability_equip:\"false\""), out);
    }
}

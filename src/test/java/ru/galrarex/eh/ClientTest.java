/*
 * Client-side tests that run the same script launcher and read the lines printed for each frame.
 * "[frame] text:" and "colors:" hold the HUD, "drawn:" holds textures with vertex counts, and
 * "model:" holds arm rotations. lines keeps the whole lines that start with a prefix, so list
 * index n is the n-th frame. arm parses one arm's three rotations out of a model line. One test
 * builds a suit and a zombie directly and renders the armour model into a BufferBuilder.
 */
package ru.galrarex.eh;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.launch.Launcher;

import org.junit.jupiter.api.Test;

import ru.galrarex.eh.armors.ArmorSuit;
import ru.galrarex.eh.suits.ProfessorHulk;

/** J18-J21: what the client shows of suits and items: the HUD, the drawn models, the poses and the crosshair target. */
class ClientTest {

    private static final String FLASH = "wear eh:flash_helmet\nwear eh:flash_chest\nwear eh:flash_legs\nwear eh:flash_boots\n";

    private static List<String> lines(String out, String start) {
        // The prefix must begin a line after splitting on newlines; the list keeps log order.
        return Arrays.stream(out.split("\n")).filter(l -> l.startsWith(start)).collect(Collectors.toList());
    }

    /** The three rotations of one arm in a "[frame] model: arms right=x,y,z left=x,y,z" line. */
    private static String[] arm(String model, String side) {
        // For "right=-1.4,0.1,0 left=..." with side "right", the cut starts just after "right=",
        // the first space ends it, and the commas yield "-1.4", "0.1" and "0".
        return model.substring(model.indexOf(side + "=") + side.length() + 1).split(" ")[0].split(",");
    }

    /** J18: the HUD rows "KEY: Name", green while active, "SPEED n" for Flash and "ALT: Equipment" for a suit with equipment. */
    @Test
    void abilityHud() {
        String flash = Launcher.run(FLASH + "tick 2\nkey key.ability1 down\ntick 2\nframe\n");
        assertFalse(flash.contains("[error]"), flash);
        String text = lines(flash, "[frame] text:").get(0);
        // SPEED 1 is the level just after super speed switches on, before any scroll.
        assertTrue(text.contains("SPEED 1 "), text);
        assertTrue(text.contains("R:  | Super Speed | G:  | Arm Vortex | V:  | Slow Motion | N:  | Vibration"), text);
        String colors = lines(flash, "[frame] colors:").get(0);
        // Only the held ability1 row is green; the others stay white.
        assertTrue(colors.contains("Super Speed=#00ff00") && colors.contains("Arm Vortex=#ffffff"), colors);
        String aquaman = Launcher.run("wear eh:aquaman_chest\nwear eh:aquaman_legs\nwear eh:aquaman_boots\ntick 2\nframe\n");
        // The Aquaman suit has equipment, so its HUD ends with the ALT row.
        assertTrue(lines(aquaman, "[frame] text:").get(0).endsWith("ALT:  | Equipment"), aquaman);
    }

    /** J19: the worn suit's model, Flash's lights only while running, a grenade's renderer, the pistol's and the reactor's models instead of default items. */
    @Test
    void suitsAndItemsDrawn() {
        // Hotbar slots follow the order of the gives: 0 pistol, 1 reactor, 2 grenade. select 2 and
        // use throw a grenade, so its entity is drawn in the second frame.
        String out = Launcher.run(FLASH + "give eh:pistol\ngive eh:mark50_arc_reactor\ngive eh:grenade\ntick\nframe\n"
                + "key key.ability1 down\nselect 2\nuse\nselect 0\ntick 2\nframe\n");
        assertFalse(out.contains("[error]"), out);
        List<String> drawn = lines(out, "[frame] drawn:");
        // The first frame comes before super speed is on, and it has no lights texture.
        assertFalse(drawn.get(0).contains("flash_lights.png"), drawn.get(0));
        // The added trailing comma lets "x4," match a count of exactly 4 and not 40 or 41.
        String running = drawn.get(1) + ",";
        assertTrue(running.contains("eh:textures/models/suits/flash/flash.png x"), running);
        assertTrue(running.contains("eh:textures/models/suits/flash/flash_lights.png x"), running);
        assertTrue(running.contains("eh:textures/models/entity/grenade.png x"), running);
        assertTrue(running.contains("eh:textures/items/models/pistol.png x"), running);
        assertTrue(running.contains("eh:textures/item/pistol.png x4,"), running);
        assertTrue(running.contains("eh:textures/models/suits/mark50/reactor.png x"), running);
        // The reactor is drawn with its own model, and the flat item texture must not show up.
        assertFalse(running.contains("eh:textures/item/mark50_arc_reactor.png"), running);
    }

    /** J19: the Professor Hulk suit's model is drawn by its own wearer's armour, here a zombie's, whatever the client's player wears. */
    @Test
    void aWornHulkSuitIsDrawnOnItsWearer() {
        ProfessorHulk suit = new ProfessorHulk();
        // The zombie has a null world; only its equipment and the model call are used.
        ZombieEntity zombie = new ZombieEntity(EntityType.field_200725_aD, null);
        for (EquipmentSlotType slot : new EquipmentSlotType[] {EquipmentSlotType.HEAD, EquipmentSlotType.CHEST, EquipmentSlotType.LEGS, EquipmentSlotType.FEET}) {
            // Each piece wraps the same suit and its material for one slot, so the zombie wears
            // the full set.
            zombie.func_184201_a(slot, new ItemStack(new ArmorSuit(suit, suit.getMaterial(), slot)));
        }
        BufferBuilder buffer = new BufferBuilder(0);
        // The model is requested for the zombie and its own chest stack, then rendered into the
        // empty buffer.
        suit.getArmorModel(zombie, zombie.func_184582_a(EquipmentSlotType.CHEST), EquipmentSlotType.CHEST, null)
                .func_225598_a_(new MatrixStack(), buffer, 0, 0, 1.0F, 1.0F, 1.0F, 1.0F);
        // The buffer starts with size 0, so any vertex count above 0 shows that something was
        // drawn.
        assertTrue(buffer.getVertexCount() > 0);
    }

    /** J20: aiming the pistol raises the right arm of the third-person model; arm vortex (here with the power and no suit) brings the left arm to the right arm's pitch. */
    @Test
    void playerPoses() {
        String out = Launcher.run("/power set Flash\ntick\ngive eh:pistol\ntick\nframe\nuse\ntick 6\nframe\nkey key.ability2 down\ntick 3\nframe\n");
        assertFalse(out.contains("[error]"), out);
        List<String> models = lines(out, "[frame] model:");
        // Rotations are in radians: near 0 the arm hangs down, and below -1.3 it points almost
        // straight ahead, close to -pi/2 = -1.57.
        assertTrue(Float.parseFloat(arm(models.get(0), "right")[0]) > -0.5F, models.get(0));
        assertTrue(Float.parseFloat(arm(models.get(1), "right")[0]) < -1.3F, models.get(1));
        String[] right = arm(models.get(2), "right");
        String[] left = arm(models.get(2), "left");
        // The pitches are compared as strings, so both arms must print identical digits.
        assertEquals(right[0], left[0], models.get(2));
        assertTrue(Float.parseFloat(left[0]) < -0.2F, models.get(2));
    }

    /** J20: with the power, no suit, an empty hand and arm vortex's animation, the first-person view draws the right arm alone. */
    @Test
    void firstPersonArmWithThePower() {
        String out = Launcher.run("/power set Flash\ntick\nkey key.ability2 down\ntick 3\nframe\n");
        assertFalse(out.contains("[error]"), out);
        // the third-person model's 12 boxes and the one arm, 24 vertices a box
        String drawn = lines(out, "[frame] drawn:").get(0) + ",";
        assertTrue(drawn.contains("minecraft:textures/entity/steve.png x312,"), drawn);
    }

    /** J21: a zombie under the crosshair goes to the server in PacketRayTrace; the server keeps it, so looking away sends a clearing packet, then nothing. */
    @Test
    void crosshairTarget() {
        // look 90 0 turns the player sideways, so the zombie leaves the crosshair.
        String out = Launcher.run(FLASH + "tick 2\nsummon minecraft:zombie 0.5 0 6\ntick 3\nstate\nlook 90 0\ntick 5\nstate\ntick 3\n");
        assertFalse(out.contains("[error]"), out);
        String packet = "[packet] to server PacketRayTrace";
        List<String> states = lines(out, "[state] player");
        // The positions of the two state lines split the log into three stretches: aiming at the
        // zombie, looking away, and after.
        int lookAway = out.indexOf(states.get(0));
        int after = out.indexOf(states.get(1));
        assertTrue(out.indexOf(packet) > out.indexOf("[spawn] minecraft:zombie"), out);
        // Three packets are sent in the three ticks after the zombie spawns, before the first
        // snapshot.
        assertEquals(3, lines(out.substring(0, lookAway), packet).size(), out);
        assertTrue(out.substring(lookAway, after).contains(packet), out);
        // After the clearing packet nothing more is sent while the crosshair stays empty.
        assertFalse(out.substring(after).contains(packet), out);
    }
}

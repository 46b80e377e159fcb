/*
 * JUnit tests that drive the game through Launcher.run scripts, one command per line, and then
 * check the log text that comes back. Most tests put on a suit by prefixing one of the wear
 * scripts, press keys and advance ticks. They then split the log at "[frame] text:" or "[state]
 * player", so piece n holds what was printed from the n-th snapshot on, and piece 0 holds
 * everything before the first. num pulls single numbers out of those pieces for range checks. Two
 * tests call ability classes directly, without a script.
 */
package ru.galrarex.eh;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.launch.Launcher;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.client.event.FOVUpdateEvent;

import org.junit.jupiter.api.Test;

import ru.galrarex.eh.ability.abilities.Raise;
import ru.galrarex.eh.ability.abilities.ironman.Hammers;

/** Ability keys, the abilities of the Flash, Aquaman and Professor Hulk suits, and the passives. */
class AbilitiesTest {

    /**
     * Every script ends in a newline so that further commands can be appended directly.
     */
    private static final String FLASH = "wear eh:flash_helmet\nwear eh:flash_chest\nwear eh:flash_legs\nwear eh:flash_boots\n";
    private static final String AQUAMAN = "wear eh:aquaman_chest\nwear eh:aquaman_legs\nwear eh:aquaman_boots\n";
    private static final String HULK = "wear eh:professor_hulk_helmet\nwear eh:professor_hulk_chest\n"
            + "wear eh:professor_hulk_legs\nwear eh:professor_hulk_boots\n";

    /** The first number that the regex's group 1 finds in the text. */
    private static double num(String text, String regex) {
        Matcher m = Pattern.compile(regex).matcher(text);
        // If nothing matches, the failure message shows the regex and the whole text, so group(1)
        // is never reached on a failed match.
        assertTrue(m.find(), regex + " in " + text);
        // Group 1 must capture a plain decimal such as 0.50 or -2.10, or parseDouble throws.
        return Double.parseDouble(m.group(1));
    }

    /** J6: PRESSED runs while held, CLICKED toggles, PRESSED_TIMED reloads; the HUD row turns green. */
    @Test
    void abilityKeys() {
        // A down and an up inside the same tick act as one press for the CLICKED key. key.ability3
        // stays down for 5 ticks, so the timed ability fires before it is released.
        String out = Launcher.run(AQUAMAN + "tick 2\nkey key.ability1 down\ntick\nframe\n"
                + "key key.ability1 up\nkey key.ability2 down\nkey key.ability2 up\ntick\nframe\n"
                + "key key.ability2 down\nkey key.ability2 up\nkey key.ability3 down\ntick 5\nkey key.ability3 up\ntick\nframe\n"
                + "tick 10\nframe\n");
        // Piece 1 is the text of the first frame; piece 0 holds only the lines before it.
        String[] f = out.split("\\[frame\\] text:");
        assertTrue(out.contains("[packet] to server PacketAbility"), out);
        assertTrue(f[1].contains("Fast Swimming=#00ff00"), out);
        assertTrue(f[2].contains("Fast Swimming=#ffffff") && f[2].contains("Fish Manipulation=#00ff00"), out);
        // while trident_lightning reloads, its name gives way to the reload bar
        assertTrue(f[3].contains("Fish Manipulation=#ffffff") && f[3].contains("eh:textures/gui/bar.png")
                && !f[3].contains("Trident Lightning"), out);
        // After ten more ticks the reload is over, and the name is back in white.
        assertTrue(f[4].contains("Trident Lightning=#ffffff"), out);
    }

    /** J6: a held CLICKED key flips its ability once, not again at another key's press while it is held. */
    @Test
    void aHeldClickedKeyFlipsOnce() {
        // key.ability2 is still down when choiseWeapon is pressed; green means Fish Manipulation
        // flipped once and not back.
        String out = Launcher.run(AQUAMAN + "tick 2\nkey key.ability2 down\ntick\nkey key.choiseWeapon down\ntick\nframe\n");
        assertTrue(out.contains("Fish Manipulation=#00ff00"), out);
    }

    /** J7: slow_motion's tick length holds with a second player in the world, listed after the one who uses it. */
    @Test
    void slowMotionWithASecondPlayer() {
        String out = Launcher.run(FLASH + "join Other\ntick 2\nkey key.ability3 down\ntick\nstate\n");
        // 250 ms is five times the 50 ms tick that flashAbilities expects once slow_motion is
        // released.
        assertTrue(out.contains("tick length=250.00 ms"), out);
    }

    /** J7: flash_speed levels from the wheel, arm_vortex waves, slow_motion's tick length, vibration through a wall. */
    @Test
    void flashAbilities() {
        // The two stone blocks at z -2, stacked at y 0 and 1, form a wall two high behind the
        // player for the later walk.
        String out = Launcher.run(FLASH + "setblock 0 0 -2 stone\nsetblock 0 1 -2 stone\nsummon minecraft:zombie 0.5 0 4\ntick 2\n"
                + "key key.ability1 down\ntick\nscroll 1\ntick\nscroll 1\ntick\nframe\nkey key.ability1 up\n"
                + "key key.ability2 down\ntick 10\nkey key.ability2 up\nkey key.ability3 down\ntick\nstate\n"
                + "key key.ability3 up\ntick\nstate\nlook 180 0\nmove 1 0\ntick 10\nstate\nkey key.ability4 down\ntick 10\nstate\n");
        String[] s = out.split("\\[state\\] player");
        // The level starts at 1 when super speed turns on, and two scrolls of 1 raise it to 3.
        assertTrue(out.contains("SPEED 3"), out);
        assertTrue(s[1].contains("movement_speed=0.40") && s[1].contains("tick length=250.00 ms"), out);
        // The zombie summoned at z 4 must be pushed beyond z 10 by ten ticks of arm_vortex.
        assertTrue(num(s[1], "zombie id=3 at 0.50 0.00 ([\\d.]+)") > 10, out);
        // Once ability3 is released, the normal 50 ms tick is back.
        assertTrue(s[2].contains("tick length=50.00 ms"), out);
        // the stone at z -2 stops a walk without vibration, not with it
        assertTrue(s[3].startsWith(" Player id=1 pos=0.50 0.00 -0.70"), out);
        // The stone block spans z -2 to -1, so a z below -2 means the player came out beyond the
        // wall.
        assertTrue(num(s[4], "pos=0.50 \\S+ (-[\\d.]+)") < -2, out);
    }

    /** J8: fast_swimming in water, fish_manipulation draws a cod, trident_lightning strikes the looked-at zombie. */
    @Test
    void aquamanAbilities() {
        // The player stands in two stacked water blocks, so the fast_swimming step later happens
        // in water.
        String out = Launcher.run("setblock 0 0 0 water\nsetblock 0 1 0 water\n" + AQUAMAN
                + "summon minecraft:cod 0.5 0 12\nsummon minecraft:zombie 0.5 0 5\ntick 3\n"
                + "key key.ability2 down\nkey key.ability2 up\nkey key.ability3 down\ntick 5\nkey key.ability3 up\nstate\n"
                + "key key.ability1 down\ntick\nstate\n");
        String[] s = out.split("\\[state\\] player");
        // The cod summoned at z 12 must have been drawn below z 11.
        assertTrue(num(s[1], "cod id=3 at 0.50 0.00 ([\\d.]+)") < 11, out);
        // The hit prints before the first snapshot, so it is in piece 0: 20 health minus 4 leaves
        // 16.
        assertTrue(s[0].contains("[hurt] minecraft:zombie id=5 amount=4.00 health=16.00 source=eh.lightning")
                && s[0].contains("[sound] eh:lightning"), out);
        // One tick of fast_swimming must carry the player past z 1.5.
        assertTrue(num(s[2], "pos=0.50 \\S+ ([\\d.]+)") > 1.5, out);
    }

    /** J9: leap jumps 2.5 higher; raise, after a press at nothing, holds the looked-at zombie above the player and throws it on a swing. */
    @Test
    void professorHulkAbilities() {
        // The first ability2 press comes while nothing is in view; the zombie is summoned only
        // afterwards, at z 2.
        String out = Launcher.run(HULK + "tick 3\nkey key.ability2 down\ntick\nkey key.ability2 up\ntick 2\n"
                + "summon minecraft:zombie 0.5 0 2\ntick 3\nkey key.ability2 down\ntick 2\nstate\n"
                + "swing\ntick 2\nstate\nkey key.ability2 up\nkey key.ability1 down\ntick\njump\ntick\nstate\n");
        String[] s = out.split("\\[state\\] player");
        assertTrue(s[1].contains("zombie id=3 at 0.50 2.66 0.50"), out);
        // After the swing, the thrown zombie's z must pass 3.
        assertTrue(num(s[2], "zombie id=3 at 0.50 \\S+ ([\\d.]+)") > 3, out);
        // a plain jump rises 0.42 in its first tick
        assertTrue(num(s[3], "pos=0.50 ([\\d.]+)") > 2.5, out);
    }

    /** J9: raise's setMovePath pitches the entity by the path's slope: 4 up over 3 across is -53.13 degrees. */
    @Test
    void raiseMovePathPitchesByTheSlope() {
        // The entity is built with a null world, so only setMovePath acts on it and no tick runs.
        ItemEntity entity = new ItemEntity(EntityType.field_200765_E, null);
        new Raise().setMovePath(entity, new Vector3d(3, 4, 0), new Vector3d(0, 0, 0), 1);
        // Going 4 up over 3 across, atan(4 / 3) = 53.13 degrees, and the value is negative because
        // looking upward has a negative pitch.
        assertEquals(-53.13, entity.field_70125_A, 0.01);
    }

    /** Iron Man's hammers (in no slot here) widen the field of view multiplier that earlier handlers set, keeping it near 1. */
    @Test
    void hammersWidenTheFieldOfViewMultiplier() {
        // Starts at 1.1, as if an earlier handler had already widened the view.
        FOVUpdateEvent event = new FOVUpdateEvent(null, 1.0F);
        event.setNewfov(1.1F);
        new Hammers().fovModifier(event);
        // Any widening is accepted as long as the multiplier stays below 2.0.
        assertTrue(event.getNewfov() > 1.1F && event.getNewfov() < 2.0F, "fov " + event.getNewfov());
    }

    /** J10: super_speed, strength, hight_jump, no_fall and endurance of Aquaman; fire_protection of Professor Hulk. */
    @Test
    void passives() {
        // The player falls from y 10 to the ground over 40 ticks; the check on s[2] then expects
        // no hurt line and an undamaged chest.
        String out = Launcher.run(AQUAMAN + "tick 3\njump\ntick\nstate\ntp 0.5 10 0.5\ntick 40\nstate\n"
                + "summon minecraft:zombie 0.5 0 2\ntick 3\nattack 3\ntick 40\nstate\n");
        String[] s = out.split("\\[state\\] player");
        // 0.20 is twice the player's base movement speed of 0.10.
        assertTrue(s[1].contains("movement_speed=0.20"), out);
        // One tick after a jump the feet must be above y 1.0, against 0.42 for a plain jump.
        assertTrue(num(s[1], "pos=0.50 ([\\d.]+)") > 1.0, out);
        assertTrue(!s[1].contains("[hurt]") && s[2].contains("chest=eh:aquaman_chest x1 {Damage:0}"), out);
        // The player's hit after "attack 3" must deal 7.00 to the zombie.
        assertTrue(s[2].contains("[hurt] minecraft:zombie id=3 amount=7.00"), out);
        // the zombie's blows wear the suit instead of the player
        assertTrue(s[3].contains("health=20.00/20.00") && !s[3].contains("chest=eh:aquaman_chest x1 {Damage:0}"), out);

        // with the Flash power's speed 6 a sprinting player burns; the Hulk suit's fire_protection stays on
        String fire = Launcher.run(HULK + "tick 2\nunwear head\n/power set Flash\ntick 2\nsprint on\n"
                + "key key.ability1 down\ntick\nscroll 5\ntick 45\nstate\n");
        // No hurt line for the player may appear while the fire timer shows the player burning.
        assertFalse(fire.contains("[hurt] minecraft:player"), fire);
        // The group reads the Fire count from the printed entity data, and a value above 0 means
        // the player really caught fire.
        assertTrue(num(fire, "Fire:(\\d+),") > 0, fire);

        // a player hurt by a fall before putting the suit on is not healed when the zombie's blows wear the suit
        String wounded = Launcher.run("tp 0.5 10 0.5\ntick 40\n" + AQUAMAN
                + "tick 3\nsummon minecraft:zombie 0.5 0 2\ntick 3\nattack 3\ntick 40\nstate\n");
        // The fall leaves 13 of 20 health; absorbing the blows in the suit keeps it at 13 and does
        // not raise it.
        assertTrue(wounded.contains("health=13.00/20.00") && !wounded.contains("chest=eh:aquaman_chest x1 {Damage:0}"), wounded);
    }
}

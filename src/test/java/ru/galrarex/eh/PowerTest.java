/*
 * Runs the power command, and the power it grants, through scripted input. The results are read
 * from chat lines and from [state] nbt dumps, which the tests pick out by their order.
 */
package ru.galrarex.eh;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.launch.Launcher;

import org.junit.jupiter.api.Test;

/** J2 and J3: the /power command and the Flash power it gives. */
class PowerTest {

    /** J2: /power list, set (a known and an unknown name) and reset, as the player types them. */
    @Test
    void powerCommand() {
        // Each command is followed by tick and state, so exactly three nbt lines come out: after
        // set, after the unknown name and after reset.
        String out = Launcher.run("/power list\n/power set Flash\ntick\nstate\n"
                + "/power set nobody\ntick\nstate\n/power reset\ntick\nstate\n");
        assertFalse(out.contains("[error]"), out);
        assertTrue(out.contains("[chat] List Powers:\n") && out.indexOf("[chat] Flash\n") > out.indexOf("[chat] List Powers:\n"), out);
        assertFalse(out.contains("[chat] none"), out);
        assertTrue(out.contains("[chat] POWER SET"), out);
        assertTrue(out.contains("[chat] POWER -1"), out);
        assertTrue(out.contains("[chat] POWER RESET"), out);
        List<String> nbt = Arrays.stream(out.split("\n")).filter(l -> l.startsWith("[state] nbt:")).collect(Collectors.toList());
        assertEquals(3, nbt.size(), out);
        assertTrue(nbt.get(0).contains("\"eh:id_legacy\":1}"), nbt.get(0));
        // An unknown name leaves the id from the earlier set in place at 1, and only reset brings
        // it to -1.
        assertTrue(nbt.get(1).contains("\"eh:id_legacy\":1}"), nbt.get(1));
        assertTrue(nbt.get(2).contains("\"eh:id_legacy\":-1}"), nbt.get(2));
    }

    /** J3: Flash fills slots 1-4; sprinting sets the player on fire only at speed level 6 and up. */
    @Test
    void flashPower() {
        String slow = "/power set Flash\ntick\nstate\nkey key.ability1 down\ntick\nsprint on\nmove 1 0\ntick 5\nstate\n";
        // Five scrolls follow, each given a tick, then five more ticks before the last state.
        String out = Launcher.run(slow + "scroll 1\ntick\nscroll 1\ntick\nscroll 1\ntick\nscroll 1\ntick\nscroll 1\ntick\ntick 5\nstate\n");
        assertFalse(out.contains("[error]"), out);
        List<String> nbt = Arrays.stream(out.split("\n")).filter(l -> l.startsWith("[state] nbt:")).collect(Collectors.toList());
        assertTrue(nbt.get(0).contains("ability1:\"flash_speed\",ability2:\"arm_vortex\",ability3:\"slow_motion\",ability4:\"vibration\""), nbt.get(0));
        // beforeScroll ends where the second nbt line starts, so it covers only the sprint before
        // any scroll and must hold no fire damage.
        String beforeScroll = out.substring(0, out.indexOf(nbt.get(1)));
        assertTrue(nbt.get(1).contains("Fire:-1,"), nbt.get(1));
        assertFalse(beforeScroll.contains("source=onFire"), out);
        assertTrue(out.contains("source=onFire"), out);
        // The last dump must show the fire counter at neither -1 nor 0 once the scrolls have run.
        assertFalse(nbt.get(2).contains("Fire:-1,") || nbt.get(2).contains("Fire:0,"), nbt.get(2));
    }
}

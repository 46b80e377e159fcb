/*
 * Drives the game through a typed script and checks the mask key by counting tagged output lines.
 * The four /power list marks cut the output into five stretches, and each of the three middle
 * stretches holds one key press and the ticks after it.
 */
package ru.galrarex.eh;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import net.minecraft.launch.Launcher;

import org.junit.jupiter.api.Test;

/** J12: the mask key (Right Shift). */
class MaskTest {

    /**
     * J12: with a power, Right Shift sends PacketMask and toggles the mask; MASK_TICK is not saved
     * in the NBT, so its counting shows as the synced-data packets: one a tick while it counts to
     * 100, none once it is closed (0), and again 100 when reopened from 0. Before that the power's
     * own counter (TICK_LEGACY, up to 500) is left to finish so that it sends nothing more.
     */
    @Test
    void maskKeyTogglesTheMask() {
        String press = "key key.mask down\nkey key.mask up\n";
        String mark = "/power list\n";
        // tick 120 covers the 100 counting ticks with room to spare, while the second press is
        // followed by only 20 ticks.
        String out = Launcher.run("/power set Flash\ntick 505\n" + mark + press + "tick 120\n" + mark
                + press + "tick 20\n" + mark + press + "tick 120\n" + mark);
        assertFalse(out.contains("[error]"), out);
        String[] parts = out.split("\\[chat\\] List Powers:\n");
        assertEquals(5, parts.length, out);
        String sync = "[packet] to client Player ClientPacketSyncPlayerData";
        for (int i = 1; i <= 3; i++) {
            assertEquals(1, count(parts[i], "[packet] to server PacketMask"), parts[i]);
        }
        assertEquals(100, count(parts[1], sync), parts[1]);
        assertEquals(1, count(parts[2], sync), parts[2]);
        assertEquals(100, count(parts[3], sync), parts[3]);
    }

    private static int count(String text, String line) {
        // Pattern.quote makes the brackets literal, and limit -1 keeps trailing empty pieces so a
        // match at the very end still counts; "a[x]b[x]" splits into a, b and an empty piece,
        // giving 3 - 1 = 2.
        return text.split(java.util.regex.Pattern.quote(line), -1).length - 1;
    }
}

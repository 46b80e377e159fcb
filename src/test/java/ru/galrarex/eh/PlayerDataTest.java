/*
 * One script covers the HUD text, a relog, a death and a second player joining. The two [state]
 * nbt lines it prints, after the relog and after the death, are checked in that order, and the
 * packets sent to the joining player are counted.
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

/** J17: the player's data through the client, a relog, a death and a second player. */
class PlayerDataTest {

    /**
     * J17: the client shows the power; power, slots and a saved tag (arm_aiming, set false by the
     * pistol's aim) survive a relog; after a death the resetOnDeath tag is back to its default and
     * the power stays; a joining player is sent the first player's data as well as its own.
     */
    @Test
    void playerDataIsKeptAndSynced() {
        String out = Launcher.run("/power set Flash\ntick\nframe\ngive eh:pistol\ntick\nuse\ntick 3\n"
                + "relog\ntick\nstate\nkill\ntick\nstate\n/power list\njoin Alex\ntick\n");
        assertFalse(out.contains("[error]"), out);
        assertTrue(out.contains("[frame] text: R:  | Super Speed | G:  | Arm Vortex | V:  | Slow Motion | N:  | Vibration"), out);
        List<String> nbt = Arrays.stream(out.split("\n")).filter(l -> l.startsWith("[state] nbt:")).collect(Collectors.toList());
        String slots = "ability1:\"flash_speed\",ability2:\"arm_vortex\",ability3:\"slow_motion\",ability4:\"vibration\"";
        assertTrue(nbt.get(0).contains(slots) && nbt.get(0).contains("{\"eh:arm_aiming\":0b,\"eh:id_legacy\":1}"), nbt.get(0));
        // After the death the synced compound must hold exactly id_legacy, so arm_aiming is no
        // longer stored there, while the four slots remain.
        assertTrue(nbt.get(1).contains(slots) && nbt.get(1).contains("\"eh:sync_player_data\":{\"eh:id_legacy\":1}"), nbt.get(1));
        // lastIndexOf starts at the final List Powers heading, so only packets after the join are
        // counted; two are expected, one for each player's data.
        String joined = out.substring(out.lastIndexOf("[chat] List Powers:"));
        assertEquals(2, joined.split("\\[packet\\] to client Alex ClientPacketSyncLegacy", -1).length - 1, joined);
    }
}

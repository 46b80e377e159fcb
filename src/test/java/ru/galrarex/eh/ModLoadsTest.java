/*
 * Runs one state dump and one /power list, then checks the registry counts, the two capabilities
 * and the command's heading in the output.
 */
package ru.galrarex.eh;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.launch.Launcher;

import org.junit.jupiter.api.Test;

/** J1: the host loads the mod; its registries, key bindings, capabilities and command are there. */
class ModLoadsTest {

    @Test
    void theModLoads() {
        String out = Launcher.run("state\n/power list\n");
        assertFalse(out.contains("[error]"), out);
        assertTrue(out.contains("[state] registered: eh items=20 entity types=10 sounds=10 particle types=2 key bindings=8"), out);
        // Only the first line from the capabilities heading onward is checked; if the heading is
        // missing, indexOf gives -1 and substring throws, failing the test.
        String caps = out.substring(out.indexOf("[state] capabilities:")).split("\n")[0];
        assertTrue(caps.contains("eh:eh_player") && caps.contains("eh:eh_abilities"), out);
        assertTrue(out.contains("[chat] List Powers:"), out);
    }
}

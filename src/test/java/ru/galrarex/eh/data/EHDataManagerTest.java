/*
 * Round-trips four registered values through NBT into a second manager, which registers one extra
 * key and a different default.
 */
package ru.galrarex.eh.data;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.UUID;

import net.minecraft.nbt.CompoundNBT;

import org.junit.jupiter.api.Test;

class EHDataManagerTest {

    @Test
    void valuesSurviveNbtAndMissingOnesFallBackToTheirDefault() {
        UUID owner = UUID.randomUUID();
        EHDataManager saved = new EHDataManager(null);
        saved.register("tick", 0);
        saved.register("name", "none");
        saved.register("owner", new UUID(0, 0));
        saved.register("active", false);
        saved.set("tick", 7, false);
        saved.set("name", "flash_speed", false);
        saved.set("owner", owner, false);
        CompoundNBT nbt = saved.serializeNBT();

        EHDataManager loaded = new EHDataManager(null);
        loaded.register("tick", 0);
        loaded.register("name", "none");
        loaded.register("owner", new UUID(0, 0));
        // The default true here is overridden by the saved false, so active was serialized even
        // though it was never set.
        loaded.register("active", true);
        // speed is absent from the NBT, so it keeps its registered 1.5.
        loaded.register("speed", 1.5D);
        loaded.deserializeNBT(nbt);

        assertEquals(7, loaded.getInt("tick"));
        assertEquals("flash_speed", loaded.getString("name"));
        assertEquals(owner, loaded.getUUID("owner"));
        assertEquals(false, loaded.getBoolean("active"));
        assertEquals(1.5D, loaded.getDouble("speed"));
    }
}

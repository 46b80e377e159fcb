/*
 * Declares four public item fields and a Forge deferred item register under the eh namespace.
 * register has to be called with the mod event bus, so that entries added to ITEMS are registered
 * when that bus fires the item registry event.
 */
package ru.galrarex.eh.armors;

import net.minecraft.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class SuitManager {

    public static Item cookieArmor_HELMET;
    public static Item cookieArmor_CHESTPLATE;
    public static Item cookieArmor_LEGGINS;
    public static Item cookieArmor_BOOTS;
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "eh");
    /**
     * Attaches the item register to the given event bus.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}

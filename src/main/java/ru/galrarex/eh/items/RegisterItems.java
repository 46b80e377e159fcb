/*
 * Declares the mod's five items on a Forge DeferredRegister under the namespace "eh". Each is
 * given as a supplier that the register invokes when the item registry event fires. register must
 * be called with an event bus before that event, or none of these RegistryObject handles resolve.
 */
package ru.galrarex.eh.items;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class RegisterItems {

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "eh");

    public static final RegistryObject<Item> AQUAMAN_TRIDENT = ITEMS.register("aquaman_trident", ItemAquamanTrident::new);
    public static final RegistryObject<Item> PISTOL = ITEMS.register("pistol", ItemPistol::new);
    public static final RegistryObject<Item> KATANA = ITEMS.register("katana", ItemKatana::new);
    /**
     * Typed as ItemArcReactorMark50 rather than Item so callers get the subtype; it is built for
     * the CHEST slot.
     */
    public static final RegistryObject<ItemArcReactorMark50> MARK_50 = ITEMS.register("mark50_arc_reactor",
            () -> new ItemArcReactorMark50(EquipmentSlotType.CHEST));
    public static final RegistryObject<Item> GRENADE = ITEMS.register("grenade", ItemGrenade::new);

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}

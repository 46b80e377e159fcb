/*
 * Creates two creative inventory groups, named suits and weapons, each using an item from the
 * mod's registries as its icon.
 */
package ru.galrarex.eh;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;

import ru.galrarex.eh.items.RegisterItems;
import ru.galrarex.eh.management.EHSuits;

public class EHCreativeTab {

    public static final ItemGroup TAB_SUITS = new ItemGroup("suits") {
        // The icon stack is built on each call through get(), not when the class loads.
        public ItemStack func_78016_d() {
            return new ItemStack(EHSuits.FLASH.HELMET.get());
        }
    };
    public static final ItemGroup TAB_WEAPONS = new ItemGroup("weapons") {
        public ItemStack func_78016_d() {
            return new ItemStack(RegisterItems.GRENADE.get());
        }
    };
}

/*
 * Turns PlayerData into a flat CompoundNBT and back, pairing each getter with a setter under a
 * fixed key. The keys written here must stay identical to the keys read, or a value will load from
 * an absent entry.
 */
package ru.galrarex.eh.data.player;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;

public class PlayerDataStorage implements Capability.IStorage<PlayerData> {

    @Override
    public INBT writeNBT(Capability<PlayerData> capability, PlayerData instance, Direction side) {
        CompoundNBT nbt = new CompoundNBT();

        // Ability slots come from SyncPlayerData through the getters, so an instance with no
        // player writes the "none" fallbacks.
        nbt.func_74778_a("ability1", instance.getAbility1());
        nbt.func_74778_a("ability2", instance.getAbility2());
        nbt.func_74778_a("ability3", instance.getAbility3());
        nbt.func_74778_a("ability4", instance.getAbility4());
        nbt.func_74778_a("ability5", instance.getAbility5());
        nbt.func_74778_a("ability_special", instance.getSpecial());
        nbt.func_74778_a("ability_equip", instance.getEquip());

        // Stored as a float, matching the float field behind getTickSpeed.
        nbt.func_74776_a("tick", instance.getTickSpeed());
      
        nbt.func_74783_a("equiment_id", instance.getEquiments());
        nbt.func_74783_a("equiment_max", instance.getMaxEquimentItem());
        nbt.func_74778_a("entity_ray_trace", instance.getRayTraceEntity());


        // The animation tick is read through getAnimationTick, which SyncPlayerData backs.
        nbt.func_74768_a("animation_tick", instance.getAnimationTick());
        nbt.func_74778_a("current_animation", instance.getCurrentAnimation());
        nbt.func_74768_a("max_tick_animation", instance.getMaxTickAnimation());


        return nbt;
    }

    @Override
    public void readNBT(Capability<PlayerData> capability, PlayerData instance, Direction side, INBT nbt) {
        CompoundNBT tag = (CompoundNBT) nbt;

        instance.setAbility1(tag.func_74779_i("ability1"));
        instance.setAbility2(tag.func_74779_i("ability2"));
        instance.setAbility3(tag.func_74779_i("ability3"));
        instance.setAbility4(tag.func_74779_i("ability4"));
        instance.setAbility5(tag.func_74779_i("ability5"));
         // setSpecial, setTickSpeed, setEquiment and setRayTraceEntity each call syncToAll. One
         // load can therefore send several rounds of packets, each showing the instance as loaded
         // so far.
         instance.setSpecial(tag.func_74779_i("ability_special"));
         instance.setEquip(tag.func_74779_i("ability_equip"));

        instance.setTickSpeed(tag.func_74760_g("tick"));

        instance.setEquiment(tag.func_74759_k("equiment_id"));
        // setMaxEquimentItem does not sync, so its value goes out with the sync in
        // setRayTraceEntity two lines later.
        instance.setMaxEquimentItem(tag.func_74759_k("equiment_max"));

        instance.setRayTraceEntity(tag.func_74779_i("entity_ray_trace"));
        instance.setAnimationTick(tag.func_74762_e("animation_tick"));
        instance.setCurrentAnimation(tag.func_74779_i("current_animation"));
        instance.setMaxTickAnimation(tag.func_74762_e("max_tick_animation"));
        
    }
}

/*
 * Keeps a named set of EHData entries for one player and writes or reads them all as one
 * CompoundNBT. Values change through set, which marks the manager dirty. syncToAll then asks the
 * player's ability capability to sync, unless func_201670_d reports true, and clears the flag.
 */
package ru.galrarex.eh.data;

import com.google.common.collect.Maps;

import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraftforge.common.util.INBTSerializable;

import ru.galrarex.eh.ability.EHAbility;
import ru.galrarex.eh.data.ability.AbilityCAP;

public class EHDataManager implements INBTSerializable {
    /**
     * A LinkedHashMap keeps registration order, which is the order serializeNBT writes entries and
     * deserializeNBT reads them.
     */
    public Map<String, EHData> dataMap = Maps.newLinkedHashMap();
    private PlayerEntity player;
    private final EHAbility ability;
    private boolean dirty;

    public EHDataManager(PlayerEntity player){
        this(player,null);
    }
    public EHDataManager(PlayerEntity player,EHAbility ability){
        this.player=player;
        this.ability=ability;
    }

    public void register(String id,Object defaultValue){
        register(id,new EHData(id,defaultValue));
    }
    /**
     * An id already in the map is replaced. The map is keyed by id, but NBT uses the data's own
     * key, so the two can differ.
     */
    public void register(String id,EHData data){
        dataMap.put(id, data);
    }


    public void set(String id,Object value,boolean sync){
        EHData data = getData(id);
        // value must be non-null and id registered, or this throws. The equality test is
        // type-sensitive: with Integer 5 stored, passing Long 5 counts as a change, and getInt
        // then fails its cast.
        if(!value.equals(data.getValue())){
            data.setValue(value);
            dirty=true;
            if (sync)
                syncToAll();
        }
    }
    public void syncToAll() {
        // The whole ability capability is synced, not only this manager. dirty is cleared even
        // when nothing was sent.
        if (dirty && !player.field_70170_p.func_201670_d()) {
            player.getCapability(AbilityCAP.ABILITY).ifPresent(cap->cap.syncToAll());
        }
        dirty = false;
    }
    @Override
    public CompoundNBT serializeNBT() {
        CompoundNBT nbt = new CompoundNBT();
        Iterator iterator = dataMap.values().iterator();

        while(iterator.hasNext()) {
            EHData data = (EHData)iterator.next();
            // Null values are skipped, so their keys are absent and read back as defaults.
            if (data.getValue() != null) {
                data.serializeNBT(nbt,data.getValue());
            }
        }

        return nbt;
    }
    public Object getValue(String id){
        return  getData(id).getValue();
    }
    public int getInt(String id){
        // Each typed getter unboxes through a cast, so a null value or a value of another type
        // throws.
        return (int)getData(id).getValue();
    }
    public double getDouble(String id){
        return (double)getData(id).getValue();
    }
    public float getFloat(String id){
        return (float)getData(id).getValue();
    }
    public boolean getBoolean(String id){
        return (boolean)getData(id).getValue();
    }
    public String getString(String id){
        return (String)getData(id).getValue();
    }
    public UUID getUUID(String id){
        return (UUID)getData(id).getValue();
    }

    public Map getDataMap(){
        return dataMap;
    }
    public EHData getData(String id){
        return dataMap.get(id);
    }
    /**
     * Every registered entry is overwritten. Entries missing from nbt fall back to their default
     * rather than keeping their current value. nbt must be a CompoundNBT.
     */
    @Override
    public void deserializeNBT(INBT nbt) {
        Iterator iterator = dataMap.values().iterator();

        while(iterator.hasNext()) {
            EHData data = (EHData)iterator.next();
            data.setValue(data.deserializeNBT((CompoundNBT)nbt));

        }
    }
}

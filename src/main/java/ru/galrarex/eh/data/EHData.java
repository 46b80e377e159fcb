/*
 * Holds one keyed value with its default and converts it to and from an entry in a CompoundNBT.
 * Writing picks the NBT type from the value passed in, while reading picks it from the default. So
 * a stored value always comes back with its default's type.
 */
package ru.galrarex.eh.data;

import java.util.UUID;

import net.minecraft.nbt.CompoundNBT;

public class EHData{
    protected final String key;
    /**
     * The runtime type of the default decides how deserializeNBT reads the key, and it is also the
     * fallback result.
     */
    private final Object defaultValue;
    private Object value;
    public EHData(String key,Object defaultValue){
        this.key=key;
        this.defaultValue=defaultValue;
        this.value=defaultValue;
    }

    public String getKey() {
        return key;
    }

    public Object getDefaultValue() {
        return defaultValue;
    }

    public Object getValue() {
        return value;
    }
    public void setValue(Object valueIn) {
        this.value = valueIn;
    }
    public CompoundNBT serializeNBT(Object value){
        return serializeNBT(new CompoundNBT(),value);
    }

    /**
     * A null value, or a value of a type not listed here, leaves nbt unchanged. The same compound
     * is returned, so several entries can be written into one.
     */
    public CompoundNBT serializeNBT(CompoundNBT nbt, Object value) {
        if(value instanceof Integer) {
            nbt.func_74768_a(key, (Integer) value);

        }else if(value instanceof Double) {
            nbt.func_74780_a(key, (Double) value);

        }else if(value instanceof Float) {
            nbt.func_74776_a(key, (Float) value);

        }else if(value instanceof Long) {
            nbt.func_74772_a(key, (Long) value);

        }else if(value instanceof Boolean) {
            nbt.func_74757_a(key, (Boolean) value);
        }else if(value instanceof String) {
            nbt.func_74778_a(key, (String) value);
        }else if(value instanceof UUID) {
            nbt.func_186854_a(key, (UUID) value);
        }
        return nbt;
    }

    public Object deserializeNBT(CompoundNBT nbt){
            // Example: with key mana and default 0, a compound holding mana=5 gives 5, and one
            // without mana gives 0. With a null default or an unlisted default type, the default
            // is returned even when the key exists.
            if (nbt.func_74764_b(key)) {
                if (defaultValue instanceof Integer) {
                    return nbt.func_74762_e(key);
                } else if (defaultValue instanceof Double) {
                    return nbt.func_74769_h(key);
                } else if (defaultValue instanceof Float) {
                    return nbt.func_74760_g(key);
                } else if (defaultValue instanceof Long) {
                    return nbt.func_74763_f(key);
                } else if (defaultValue instanceof Boolean) {
                    return nbt.func_74767_n(key);
                }else if (defaultValue instanceof String) {
                    return nbt.func_74779_i(key);
                }else if (defaultValue instanceof UUID) {
                    return nbt.func_186857_a(key);
                }
            }

        return defaultValue;
    }

}

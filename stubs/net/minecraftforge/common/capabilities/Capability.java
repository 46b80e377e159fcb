// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraftforge.common.capabilities;

import java.util.concurrent.Callable;

import javax.annotation.Nullable;

import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;

/** One object per registered type; made by {@link CapabilityManager#register}. */
public class Capability<T> {
    public interface IStorage<T> {
        @Nullable
        INBT writeNBT(Capability<T> capability, T instance, Direction side);

        void readNBT(Capability<T> capability, T instance, Direction side, INBT nbt);
    }

    private final String name;
    private final IStorage<T> storage;
    /**
     * The factory is kept but never called here; Forge's getDefaultInstance calls it.
     */
    private final Callable<? extends T> factory;

    Capability(String name, IStorage<T> storage, Callable<? extends T> factory) {
        this.name = name;
        this.storage = storage;
        this.factory = factory;
    }

    public String getName() {
        return name;
    }

    public IStorage<T> getStorage() {
        return storage;
    }

    public void readNBT(T instance, Direction side, INBT nbt) {
        storage.readNBT(this, instance, side, nbt);
    }

    @Nullable
    public INBT writeNBT(T instance, Direction side) {
        return storage.writeNBT(this, instance, side);
    }
}

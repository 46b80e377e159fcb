// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.util;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.List;

public class NonNullList<E> extends AbstractList<E> {
    private final List<E> delegate;
    /**
     * This is stored but never read, because clear() is not overridden; here clear() throws
     * UnsupportedOperationException, while the real class refills every slot with this element.
     */
    private final E defaultElement;

    protected NonNullList(List<E> delegate, E defaultElement) {
        this.delegate = delegate;
        this.defaultElement = defaultElement;
    }

    /** withSize(int, E): a fixed-size list filled with fill. */
    @SuppressWarnings("unchecked")
    public static <E> NonNullList<E> func_191197_a(int size, E fill) {
        java.util.Objects.requireNonNull(fill);
        Object[] a = new Object[size];
        Arrays.fill(a, fill);
        return new NonNullList<>(Arrays.asList((E[]) a), fill);
    }

    @Override
    public E get(int index) {
        return this.delegate.get(index);
    }

    @Override
    public E set(int index, E element) {
        java.util.Objects.requireNonNull(element);
        return this.delegate.set(index, element);
    }


    @Override
    public int size() {
        return this.delegate.size();
    }
}

// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.util.math.vector.Matrix4f;
import net.minecraft.util.math.vector.Quaternion;

public class MatrixStack {
    private final Deque<MatrixStack.Entry> stack = new ArrayDeque<>();

    public MatrixStack() {
        Matrix4f matrix = new Matrix4f();
        matrix.func_226591_a_();
        stack.add(new MatrixStack.Entry(matrix));
    }

    // translate
    public void func_227861_a_(double x, double y, double z) {
        stack.getLast().matrix.func_226595_a_(Matrix4f.func_226599_b_((float) x, (float) y, (float) z));
    }

    // scale
    public void func_227862_a_(float x, float y, float z) {
        stack.getLast().matrix.func_226595_a_(Matrix4f.func_226593_a_(x, y, z));
    }

    // rotate
    public void func_227863_a_(Quaternion quaternion) {
        stack.getLast().matrix.func_226596_a_(quaternion);
    }

    // push
    public void func_227860_a_() {
        stack.addLast(new MatrixStack.Entry(new Matrix4f(stack.getLast().matrix)));
    }

    // pop
    public void func_227865_b_() {
        stack.removeLast();
    }

    // getLast
    public MatrixStack.Entry func_227866_c_() {
        return stack.getLast();
    }

    /**
     * An entry holds only the pose matrix; the library's entry also holds a normal matrix, which
     * its scale and rotate update as well.
     */
    public static final class Entry {
        private final Matrix4f matrix;

        private Entry(Matrix4f matrix) {
            this.matrix = matrix;
        }

        // getMatrix
        public Matrix4f func_227870_a_() {
            return matrix;
        }
    }
}

// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

/**
 * No equals or hashCode here, so two modifiers match only as the same object; Minecraft compares
 * them by UUID.
 */
public class AttributeModifier {
    private final double amount;
    private final Operation operation;
    private final String name;
    private final UUID id;

    public AttributeModifier(String nameIn, double amountIn, Operation operationIn) {
        this(UUID.randomUUID(), nameIn, amountIn, operationIn);
    }

    public AttributeModifier(UUID uuid, String nameIn, double amountIn, Operation operationIn) {
        this.id = uuid;
        this.name = nameIn;
        this.amount = amountIn;
        this.operation = operationIn;
    }

    public UUID func_111167_a() {
        return this.id;
    }

    public String func_111166_b() {
        return this.name;
    }

    public Operation func_220375_c() {
        return this.operation;
    }

    public double func_111164_d() {
        return this.amount;
    }

    @Override
    public String toString() {
        return "AttributeModifier{amount=" + this.amount + ", operation=" + this.operation + ", name='" + this.name + "', id=" + this.id + "}";
    }

    public enum Operation {
        ADDITION,
        MULTIPLY_BASE,
        MULTIPLY_TOTAL;
    }
}

// Stand-in for net.minecraft.world.entity.ai.attributes.AttributeModifier: the members the mod calls, with plain bodies.
package net.minecraft.world.entity.ai.attributes;

public class AttributeModifier {

    private final java.util.UUID id;

    private final String name;

    private final double amount;

    private final Operation operation;


    public AttributeModifier(java.util.UUID id, String name, double amount, Operation operation) { this.id = id; this.name = name; this.amount = amount; this.operation = operation; }

    public enum Operation {
        ADDITION, MULTIPLY_BASE, MULTIPLY_TOTAL;
    }
}

// Stand-in for net.minecraft.world.entity.ai.attributes.Attribute: the members the mod calls, with plain bodies.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
}

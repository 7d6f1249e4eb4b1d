// Stand-in for net.minecraft.world.entity.ai.control.Control: the members the mod calls, with plain bodies.
package net.minecraft.world.entity.ai.control;

public interface Control {
}

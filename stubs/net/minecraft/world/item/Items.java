// Stand-in for net.minecraft.world.item.Items: the members the mod calls, with plain bodies.
package net.minecraft.world.item;

public class Items {
    public static net.minecraft.world.item.Item f_42516_; // PAPER
}

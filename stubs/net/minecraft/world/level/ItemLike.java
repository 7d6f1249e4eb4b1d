// Stand-in for net.minecraft.world.level.ItemLike: the members the mod calls, with plain bodies.
package net.minecraft.world.level;

public interface ItemLike {

    net.minecraft.world.item.Item m_5456_(); // asItem
}

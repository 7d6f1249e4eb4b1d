// Stand-in for net.minecraft.world.Container: the members the mod calls, with plain bodies.
package net.minecraft.world;

public interface Container extends net.minecraft.world.Clearable {
    default int m_6643_() { return 0; } // getContainerSize
    default net.minecraft.world.item.ItemStack m_8020_(int a0) { return null; } // getItem
}

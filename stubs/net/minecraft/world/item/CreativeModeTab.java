// Stand-in for net.minecraft.world.item.CreativeModeTab: the members the mod calls, with plain bodies.
package net.minecraft.world.item;

public class CreativeModeTab {

    public interface Output {
        void m_246326_(net.minecraft.world.level.ItemLike item); // accept
    }
}

// Stand-in for net.minecraft.world.item.ItemStack: the members the mod calls, with plain bodies.
package net.minecraft.world.item;

public class ItemStack {

    private final Item item;

    private int count;


    public ItemStack(net.minecraft.world.level.ItemLike item) { this(item, 1); }


    public ItemStack(net.minecraft.world.level.ItemLike item, int count) { this.item = item == null ? null : item.m_5456_(); this.count = count; }
    public static net.minecraft.world.item.ItemStack f_41583_; // EMPTY
    public boolean m_41619_() { return false; } // isEmpty
    public <T extends net.minecraft.world.entity.LivingEntity> void m_41622_(int a0, T a1, java.util.function.Consumer<T> a2) { } // hurtAndBreak
    public net.minecraft.world.item.Item m_41720_() { return null; } // getItem
    public void m_41774_(int a0) { } // shrink
    public net.minecraft.nbt.CompoundTag m_41783_() { return null; } // getTag
    public net.minecraft.nbt.CompoundTag m_41784_() { return null; } // getOrCreateTag
    public boolean m_150930_(net.minecraft.world.item.Item a0) { return false; } // is
}

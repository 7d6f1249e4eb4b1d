// Stand-in for net.minecraft.world.item.Item: the members the mod calls, with plain bodies.
package net.minecraft.world.item;

public class Item implements net.minecraft.world.flag.FeatureElement, net.minecraft.world.level.ItemLike {

    /** The item of each block, filled as block items are made. */

    public static final java.util.Map<net.minecraft.world.level.block.Block, Item> f_41373_ = new java.util.HashMap<>(); // BY_BLOCK


    @Override

    public Item m_5456_() { return this; } // asItem

    /** Forge: whether a changed stack in hand replays the equip animation. */

    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) { return slotChanged || oldStack != newStack; }

    protected final Properties properties;


    public Item(Properties properties) { this.properties = properties; }
    public net.minecraft.world.InteractionResultHolder<net.minecraft.world.item.ItemStack> m_7203_(net.minecraft.world.level.Level a0, net.minecraft.world.entity.player.Player a1, net.minecraft.world.InteractionHand a2) { return null; } // use
    public void m_7373_(net.minecraft.world.item.ItemStack a0, net.minecraft.world.level.Level a1, java.util.List<net.minecraft.network.chat.Component> a2, net.minecraft.world.item.TooltipFlag a3) { } // appendHoverText
    public static net.minecraft.world.phys.BlockHitResult m_41435_(net.minecraft.world.level.Level a0, net.minecraft.world.entity.player.Player a1, net.minecraft.world.level.ClipContext.Fluid a2) { return null; } // getPlayerPOVHitResult

    public static class Properties {

        public int maxStackSize = 64;

        public int maxDamage;


        public Properties() { }
        public net.minecraft.world.item.Item.Properties m_41487_(int a0) { return null; } // stacksTo
    }
}

// Stand-in for net.minecraft.world.item.Item: a kind of item: stack size, durability, and what using it does.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class Item implements net.minecraft.world.flag.FeatureElement, net.minecraft.world.level.ItemLike {
    /** The item of each block, filled as block items are made. */
    public static final Map<Block, Item> f_41373_ = new HashMap<>(); // BY_BLOCK
    protected final Properties properties;

    public Item(Properties properties) { this.properties = properties; }

    @Override
    public Item m_5456_() { return this; } // asItem

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) { return InteractionResultHolder.m_19098_(player.m_21120_(hand)); } // use

    public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; } // useOn

    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) { } // appendHoverText

    /** Forge: whether a changed stack in hand replays the equip animation. */
    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) { return slotChanged || oldStack != newStack; }

    /** The block the player looks at within reach (5 blocks), or a miss. */
    protected static BlockHitResult m_41435_(Level level, Player player, ClipContext.Fluid fluid) { // getPlayerPOVHitResult
        Vec3 eye = player.m_146892_();
        return level.m_45547_(new ClipContext(eye, eye.m_82549_(player.m_20154_().m_82490_(5.0)), ClipContext.Block.OUTLINE, fluid, player));
    }

    public static class Properties {
        public int maxStackSize = 64;
        public int maxDamage;

        public Properties() { }

        public Properties m_41487_(int size) { maxStackSize = size; return this; } // stacksTo

        public Properties m_41503_(int damage) { maxDamage = damage; maxStackSize = 1; return this; } // durability
    }
}

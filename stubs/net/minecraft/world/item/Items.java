// Stand-in for net.minecraft.world.item.Items: the vanilla items the mod and its jobs use, registered by name.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.ToolActions;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public class Items {
    public static final Item f_42516_ = register("paper", new Item(new Item.Properties())); // PAPER
    public static final Item f_42416_ = register("iron_ingot", new Item(new Item.Properties())); // IRON_INGOT
    public static final Item f_42451_ = register("redstone", new Item(new Item.Properties())); // REDSTONE
    public static final Item f_42386_ = register("iron_axe", new DiggerItem(ToolActions.AXE_STRIP, new Item.Properties().m_41503_(250))); // IRON_AXE
    public static final Item f_42384_ = register("iron_shovel", new DiggerItem(ToolActions.SHOVEL_FLATTEN, new Item.Properties().m_41503_(250))); // IRON_SHOVEL

    static {
        // Gives each non-air minecraft block its own BlockItem, where the game makes none for some
        // blocks, such as water or wall torches.
        for (net.minecraft.world.level.block.Block block : ForgeRegistries.BLOCKS) {
            ResourceLocation name = ForgeRegistries.BLOCKS.getKey(block);
            if (name.m_135827_().equals("minecraft") && !block.m_49966_().m_60795_()) register(name.m_135815_(), new BlockItem(block, new Item.Properties()));
        }
    }

    public static final Item BONE_MEAL = register("bone_meal", new BoneMealItem(new Item.Properties()));
    public static final Item STICK = register("stick", new Item(new Item.Properties()));

    /** Registers the items above, as the game does when it boots. */
    public static void bootstrap() { }

    private static Item register(String name, Item item) {
        ((ForgeRegistry<Item>) ForgeRegistries.ITEMS).register(new ResourceLocation(name), item);
        return item;
    }
}

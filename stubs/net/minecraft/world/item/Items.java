// Stand-in for net.minecraft.world.item.Items: the vanilla items the jobs use, registered under their names.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public class Items {
    public static net.minecraft.world.item.Item f_42516_; // PAPER
    public static final Item BONE_MEAL = register("bone_meal", new BoneMealItem(new Item.Properties()));
    public static final Item STICK = register("stick", new Item(new Item.Properties()));

    /** Registers the items above, as the game does when it boots. */
    public static void bootstrap() { }

    private static Item register(String name, Item item) {
        ((ForgeRegistry<Item>) ForgeRegistries.ITEMS).register(new ResourceLocation(name), item);
        return item;
    }
}

// Stand-in for net.minecraft.client.color.item.ItemColors: the tint of each item.
package net.minecraft.client.color.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class ItemColors {
    private final Map<Item, ItemColor> colors = new HashMap<>();

    public void register(ItemColor color, ItemLike... items) { for (ItemLike item : items) colors.put(item.m_5456_(), color); }

    /**
     * Null if unregistered; the game's getColor returns -1.
     */
    public ItemColor get(Item item) { return colors.get(item); }
}

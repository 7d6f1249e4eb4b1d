// Stand-in for net.minecraftforge.event.BuildCreativeModeTabContentsEvent: collects what mods add to one creative tab.
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

public class BuildCreativeModeTabContentsEvent extends Event implements IModBusEvent, CreativeModeTab.Output {
    private final ResourceKey<CreativeModeTab> tabKey;
    /**
     * This plain list keeps duplicates and no visibility, unlike Forge's map of stacks to tab
     * visibility.
     */
    private final List<ItemStack> entries = new ArrayList<>();

    public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tabKey) { this.tabKey = tabKey; }

    public ResourceKey<CreativeModeTab> getTabKey() { return tabKey; }

    public List<ItemStack> getEntries() { return entries; }

    @Override
    public void m_246326_(ItemLike item) { entries.add(new ItemStack(item)); }

    public void accept(Supplier<? extends ItemLike> item) { m_246326_(item.get()); }
}

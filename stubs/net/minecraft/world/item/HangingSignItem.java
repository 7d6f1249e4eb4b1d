// Stand-in for net.minecraft.world.item.HangingSignItem: the members the mod calls, with plain bodies.
package net.minecraft.world.item;

public class HangingSignItem extends net.minecraft.world.item.SignItem {

    public HangingSignItem(net.minecraft.world.level.block.Block sign, net.minecraft.world.level.block.Block wallSign, Properties properties) { super(sign, wallSign, properties); }
}

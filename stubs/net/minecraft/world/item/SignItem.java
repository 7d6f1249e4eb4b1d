// Stand-in for net.minecraft.world.item.SignItem: the members the mod calls, with plain bodies.
package net.minecraft.world.item;

public class SignItem extends net.minecraft.world.item.StandingAndWallBlockItem {

    public SignItem(Properties properties, net.minecraft.world.level.block.Block sign, net.minecraft.world.level.block.Block wallSign) { super(sign, wallSign, properties); }


    protected SignItem(net.minecraft.world.level.block.Block sign, net.minecraft.world.level.block.Block wallSign, Properties properties) { super(sign, wallSign, properties); }
}

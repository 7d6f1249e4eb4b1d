// Stand-in for net.minecraft.world.level.block.ButtonBlock: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block;

public class ButtonBlock extends net.minecraft.world.level.block.FaceAttachedHorizontalDirectionalBlock {

    /**
     * Ignores set type, press ticks and arrow flag, unlike Minecraft.
     */
    public ButtonBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties properties, net.minecraft.world.level.block.state.properties.BlockSetType type, int ticksToStayPressed, boolean arrowsCanPress) { super(properties); }

    public ButtonBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties properties) { super(properties); }
}

// Stand-in for net.minecraft.client.renderer.blockentity.HangingSignRenderer: a hanging sign's board, plank and
// chains, with its wood type's hanging sign texture.
package net.minecraft.client.renderer.blockentity;

import java.util.Map;

import net.minecraft.client.renderer.Sheets;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.properties.WoodType;

public class HangingSignRenderer extends SignRenderer {
    public HangingSignRenderer(BlockEntityRendererProvider.Context context) { super(context); }

    @Override
    protected Map<WoodType, ResourceLocation> materials() { return Sheets.HANGING_SIGN_MATERIALS; }

    @Override
    protected int boxes() { return 4; }
}

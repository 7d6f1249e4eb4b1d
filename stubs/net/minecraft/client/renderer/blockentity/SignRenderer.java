// Stand-in for net.minecraft.client.renderer.blockentity.SignRenderer: draws a sign's board and stick with the sign
// texture Sheets holds for its wood type; a wood type Sheets does not know fails as in the game.
package net.minecraft.client.renderer.blockentity;

import java.util.Map;
import java.util.Objects;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.SignBlock;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.properties.WoodType;

public class SignRenderer implements BlockEntityRenderer<SignBlockEntity> {
    public SignRenderer(BlockEntityRendererProvider.Context context) { }

    @Override
    public void m_6922_(SignBlockEntity sign, float partialTick, PoseStack pose, MultiBufferSource buffers, int light, int overlay) { // render
        WoodType wood = ((SignBlock) sign.getBlockState().m_60734_()).woodType();
        ResourceLocation texture = Objects.requireNonNull(materials().get(wood), () -> "no sign material for wood type " + wood.name);
        new ModelPart(boxes()).render(pose, buffers.m_6299_(RenderType.entity("entity_cutout_no_cull", texture)), light, overlay);
    }

    protected Map<WoodType, ResourceLocation> materials() { return Sheets.SIGN_MATERIALS; }

    protected int boxes() { return 2; }
}

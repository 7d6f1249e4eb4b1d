/*
 * Builds one triangle-mode render type for the GLB model, using the FogShaders.unlit shader and
 * the model's texture, and shares that single instance through triangles().
 */
package com.melronex.thefogiscoming.client;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.VertexFormat;

import net.minecraft.client.renderer.RenderStateShard;
import net.minecraft.client.renderer.RenderType;

public final class FogGuyGlbRenderTypes
{
    /**
     * Created during class initialisation; the shader is read through a lambda when drawing, not
     * at this point.
     */
    private static final RenderType GLB_TRIANGLES = create();

    private FogGuyGlbRenderTypes()
    {
    }

    public static RenderType triangles()
    {
        return GLB_TRIANGLES;
    }

    private static RenderType create()
    {
        RenderType.CompositeState state = RenderType.CompositeState.m_110628_()
                .m_173292_(new RenderStateShard.ShaderStateShard(() -> FogShaders.unlit))
                .m_173290_(new RenderStateShard.TextureStateShard(
                        FogGuyGlbModel.TEXTURE_LOCATION, false, false))
                .m_110685_(RenderType.f_110134_)
                .m_110661_(RenderType.f_110110_)
                .m_110671_(RenderType.f_110152_)
                .m_110677_(RenderType.f_110154_)
                .m_110691_(true);

        // A 256-byte buffer in the default vertex format, with crumbling enabled and no sorting on
        // upload.
        return RenderType.m_173215_("thefogiscoming_glb_triangles", DefaultVertexFormat.f_85812_,
                VertexFormat.Mode.TRIANGLES, 256, true, false, state);
    }
}

// Stand-in for net.minecraft.client.renderer.RenderStateShard: the members the mod calls, with plain bodies.
package net.minecraft.client.renderer;

public abstract class RenderStateShard {
    /**
     * These stay null here, whereas the game fills each with a shard.
     */
    public static net.minecraft.client.renderer.RenderStateShard.CullStateShard f_110110_; // NO_CULL
    public static net.minecraft.client.renderer.RenderStateShard.TransparencyStateShard f_110134_; // NO_TRANSPARENCY
    public static net.minecraft.client.renderer.RenderStateShard.LightmapStateShard f_110152_; // LIGHTMAP
    public static net.minecraft.client.renderer.RenderStateShard.OverlayStateShard f_110154_; // OVERLAY
    /**
     * Empty here; in the game these run the shard's setup and clear actions.
     */
    public void m_110185_() { } // setupRenderState
    public void m_110188_() { } // clearRenderState

    public static class BooleanStateShard extends net.minecraft.client.renderer.RenderStateShard {
    }

    public static class CullStateShard extends net.minecraft.client.renderer.RenderStateShard.BooleanStateShard {
    }

    public static class EmptyTextureStateShard extends net.minecraft.client.renderer.RenderStateShard {
    }

    public static class LightmapStateShard extends net.minecraft.client.renderer.RenderStateShard.BooleanStateShard {
    }

    public static class OverlayStateShard extends net.minecraft.client.renderer.RenderStateShard.BooleanStateShard {
    }

    public static class ShaderStateShard extends net.minecraft.client.renderer.RenderStateShard {
        public final java.util.function.Supplier<ShaderInstance> shader;

        public ShaderStateShard(java.util.function.Supplier<ShaderInstance> shader) { this.shader = shader; }
    }

    public static class TextureStateShard extends net.minecraft.client.renderer.RenderStateShard.EmptyTextureStateShard {
        public final net.minecraft.resources.ResourceLocation texture;

        /**
         * Blur and mipmap are ignored here.
         */
        public TextureStateShard(net.minecraft.resources.ResourceLocation texture, boolean blur, boolean mipmap) { this.texture = texture; }
    }

    public static class TransparencyStateShard extends net.minecraft.client.renderer.RenderStateShard {
    }
}

// Stand-in for net.minecraft.client.renderer.RenderType: a named way of drawing (with its texture); vertices drawn
// with it are counted under its name, and the type set up around a buffer draw names that draw.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexFormat;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceProvider;

public abstract class RenderType extends RenderStateShard {
    private static RenderType active;
    private final String name;

    RenderType(String name) { this.name = name; }

    @Override
    public String toString() { return name; }

    /** The render type set up now, or none. */
    public static String active() { return active == null ? "none" : active.name; }

    /** A texture by name, marked when the mod's own texture is missing from its assets (vanilla's are not here). */
    public static String texture(ResourceLocation texture) {
        boolean missing = !texture.m_135827_().equals("minecraft") && ResourceProvider.classpath("assets").m_213713_(texture).isEmpty();
        return texture + (missing ? " (missing texture)" : "");
    }

    /** An entity render type of the given kind over a texture. */
    public static RenderType entity(String kind, ResourceLocation texture) { return new CompositeRenderType(kind + " " + texture(texture)); }

    public static RenderType named(String name) { return new CompositeRenderType(name); }

    public static RenderType m_110473_(ResourceLocation texture) { return entity("entity_translucent", texture); } // entityTranslucent

    public static CompositeRenderType m_173215_(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, boolean crumbling, boolean sort, CompositeState state) { // create
        return new CompositeRenderType(state.texture == null ? name : name + " " + texture(state.texture));
    }

    @Override
    public void m_110185_() { active = this; } // setupRenderState

    @Override
    public void m_110188_() { active = null; } // clearRenderState

    public static class CompositeRenderType extends RenderType {
        CompositeRenderType(String name) { super(name); }
    }

    public static class CompositeState {
        ResourceLocation texture;

        public static CompositeStateBuilder m_110628_() { return new CompositeStateBuilder(); } // builder

        public static class CompositeStateBuilder {
            private final CompositeState state = new CompositeState();

            public CompositeStateBuilder m_110661_(CullStateShard shard) { return this; } // setCullState

            public CompositeStateBuilder m_110671_(LightmapStateShard shard) { return this; } // setLightmapState

            public CompositeStateBuilder m_110677_(OverlayStateShard shard) { return this; } // setOverlayState

            public CompositeStateBuilder m_110685_(TransparencyStateShard shard) { return this; } // setTransparencyState

            public CompositeStateBuilder m_173292_(ShaderStateShard shard) { return this; } // setShaderState

            public CompositeStateBuilder m_173290_(EmptyTextureStateShard shard) { // setTextureState
                if (shard instanceof TextureStateShard t) state.texture = t.texture;
                return this;
            }

            public CompositeState m_110691_(boolean outline) { return state; } // createCompositeState
        }
    }
}

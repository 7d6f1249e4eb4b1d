// Stand-in for net.minecraft.client.renderer.ShaderInstance: the members the mod calls, with plain bodies.
package net.minecraft.client.renderer;

public class ShaderInstance implements com.mojang.blaze3d.shaders.Shader {

    private final String name;

    private final com.mojang.blaze3d.vertex.VertexFormat vertexFormat;


    /** Reads the shader's definition, shaders/core/<path>.json of its namespace; a missing one throws as in the game. */

    public ShaderInstance(net.minecraft.server.packs.resources.ResourceProvider provider, net.minecraft.resources.ResourceLocation name, com.mojang.blaze3d.vertex.VertexFormat format) throws java.io.IOException {

        this.name = name.toString();

        this.vertexFormat = format;

        provider.m_215595_(new net.minecraft.resources.ResourceLocation(name.m_135827_(), "shaders/core/" + name.m_135815_() + ".json")).close();

    }


    public String getName() { return name; }
}

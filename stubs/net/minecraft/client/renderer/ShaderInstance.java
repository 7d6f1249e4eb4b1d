// Stand-in for net.minecraft.client.renderer.ShaderInstance: the members the mod calls, with plain bodies.
package net.minecraft.client.renderer;

public class ShaderInstance implements com.mojang.blaze3d.shaders.Shader {
}

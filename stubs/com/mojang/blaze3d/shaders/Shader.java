// Stand-in for com.mojang.blaze3d.shaders.Shader: the members the mod calls, with plain bodies.
package com.mojang.blaze3d.shaders;

public interface Shader {
}

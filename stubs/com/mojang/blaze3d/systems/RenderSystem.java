// Stand-in for com.mojang.blaze3d.systems.RenderSystem: the members the mod calls, with plain bodies.
package com.mojang.blaze3d.systems;

public class RenderSystem {
}

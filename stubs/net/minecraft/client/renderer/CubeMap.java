// Stand-in for net.minecraft.client.renderer.CubeMap: the members the mod calls, with plain bodies.
package net.minecraft.client.renderer;

public class CubeMap {
}

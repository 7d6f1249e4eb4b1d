// Stand-in for net.minecraft.client.renderer.entity.BoatRenderer: the members the mod calls, with plain bodies.
package net.minecraft.client.renderer.entity;

public class BoatRenderer extends net.minecraft.client.renderer.entity.EntityRenderer<net.minecraft.world.entity.vehicle.Boat> {
}

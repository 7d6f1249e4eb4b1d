// Stand-in for com.mojang.blaze3d.vertex.DefaultedVertexConsumer: the members the mod calls, with plain bodies.
package com.mojang.blaze3d.vertex;

public abstract class DefaultedVertexConsumer implements com.mojang.blaze3d.vertex.VertexConsumer {
}

// Stand-in for com.mojang.blaze3d.vertex.BufferVertexConsumer: the members the mod calls, with plain bodies.
package com.mojang.blaze3d.vertex;

public interface BufferVertexConsumer extends com.mojang.blaze3d.vertex.VertexConsumer {
}

// Stand-in for com.mojang.blaze3d.vertex.DefaultVertexFormat: the members the mod calls, with plain bodies.
package com.mojang.blaze3d.vertex;

public class DefaultVertexFormat {
    public static com.mojang.blaze3d.vertex.VertexFormat f_85812_; // NEW_ENTITY
}

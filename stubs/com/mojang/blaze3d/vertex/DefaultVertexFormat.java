// Stand-in for com.mojang.blaze3d.vertex.DefaultVertexFormat: the vertex formats the mod draws with.
package com.mojang.blaze3d.vertex;

public class DefaultVertexFormat {
    /** Position (3 floats), colour (4 bytes), UV (2 floats), overlay and light (2 shorts each), normal (3 bytes and padding): 36 bytes. */
    public static final VertexFormat f_85812_ = new VertexFormat("NEW_ENTITY", 36); // NEW_ENTITY
}

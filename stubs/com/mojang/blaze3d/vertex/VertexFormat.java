// Stand-in for com.mojang.blaze3d.vertex.VertexFormat: the members the mod calls, with plain bodies.
package com.mojang.blaze3d.vertex;

public class VertexFormat {
    public int m_86020_() { return 0; } // getVertexSize

    public enum Mode {
        TRIANGLES;
    }
}

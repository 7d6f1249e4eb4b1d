// Stand-in for com.mojang.blaze3d.vertex.VertexFormat: the layout of one vertex, by its size in bytes.
package com.mojang.blaze3d.vertex;

public class VertexFormat {
    private final String name;
    private final int vertexSize;

    public VertexFormat(String name, int vertexSize) {
        this.name = name;
        this.vertexSize = vertexSize;
    }

    public int m_86020_() { return vertexSize; } // getVertexSize

    @Override
    public String toString() { return name; }

    public enum Mode {
        LINES, LINE_STRIP, DEBUG_LINES, DEBUG_LINE_STRIP, TRIANGLES, TRIANGLE_STRIP, TRIANGLE_FAN, QUADS;
    }
}

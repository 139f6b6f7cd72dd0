// Host stand-in: a vertex buffer that keeps the vertices for reading back.
package com.mojang.blaze3d.vertex;

import java.util.*;

public class BufferBuilder implements VertexConsumer {
    /** Each vertex as x, y, z, u, v, nx, ny, nz. */
    public final List<float[]> vertices = new ArrayList<>();

    private float[] last() { return this.vertices.get(this.vertices.size() - 1); }

    @Override
    public VertexConsumer addVertex(float x, float y, float z) {
        this.vertices.add(new float[] {x, y, z, 0, 0, 0, 0, 0});
        return this;
    }

    @Override
    public VertexConsumer setColor(int color) { return this; }

    @Override
    public VertexConsumer setUv(float u, float v) {
        this.last()[3] = u;
        this.last()[4] = v;
        return this;
    }

    @Override
    public VertexConsumer setOverlay(int overlay) { return this; }

    @Override
    public VertexConsumer setLight(int light) { return this; }

    @Override
    public VertexConsumer setNormal(float x, float y, float z) {
        this.last()[5] = x;
        this.last()[6] = y;
        this.last()[7] = z;
        return this;
    }
}

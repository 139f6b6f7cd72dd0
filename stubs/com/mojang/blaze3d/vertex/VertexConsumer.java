// Host stand-in: takes the vertices of what is drawn.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
    VertexConsumer addVertex(float x, float y, float z);

    VertexConsumer setColor(int color);

    VertexConsumer setUv(float u, float v);

    VertexConsumer setOverlay(int overlay);

    VertexConsumer setLight(int light);

    VertexConsumer setNormal(float x, float y, float z);

    default VertexConsumer addVertex(PoseStack.Pose pose, float x, float y, float z) {
        return this.addVertex(pose.x + x, pose.y + y, pose.z + z);
    }

    default VertexConsumer setNormal(PoseStack.Pose pose, float x, float y, float z) { return this.setNormal(x, y, z); }
}

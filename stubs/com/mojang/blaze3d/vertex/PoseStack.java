// Host stand-in: a stack of transforms; none is applied here.
package com.mojang.blaze3d.vertex;

public class PoseStack {
    private static final Pose POSE = new Pose();

    public Pose last() { return POSE; }

    public void pushPose() {}

    public void popPose() {}

    /**
     * Does nothing here; the real one translates.
     */
    public void translate(float x, float y, float z) {}

    public static final class Pose {}
}

// Host stand-in: a stack of transforms, here translations only.
package com.mojang.blaze3d.vertex;

import java.util.*;

public class PoseStack {
    private final Deque<Pose> poses = new ArrayDeque<>();

    public PoseStack() { this.poses.push(new Pose(0, 0, 0)); }

    public Pose last() { return this.poses.peek(); }

    public void pushPose() { Pose last = this.last(); this.poses.push(new Pose(last.x, last.y, last.z)); }

    public void popPose() { this.poses.pop(); }

    public void translate(float x, float y, float z) {
        Pose last = this.poses.pop();
        this.poses.push(new Pose(last.x + x, last.y + y, last.z + z));
    }

    public static final class Pose {
        final float x;
        final float y;
        final float z;

        Pose(float x, float y, float z) {
            this.x = x;
            this.y = y;
            this.z = z;
        }
    }
}

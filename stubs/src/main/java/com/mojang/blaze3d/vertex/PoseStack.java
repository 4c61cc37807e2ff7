// Stand-in of Minecraft's PoseStack (host class): plain matrices whose pushes, pops and transforms can be observed.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
    private final Deque<Pose> poseStack = new ArrayDeque<>(List.of(new Pose(new Matrix4f())));
    private final List<String> history = new ArrayList<>();

    public void m_85837_(double x, double y, double z) {
        this.m_252880_((float) x, (float) y, (float) z);
    }

    public void m_252880_(float x, float y, float z) {
        this.history.add("translate " + x + " " + y + " " + z);
        this.poseStack.getLast().pose.translate(x, y, z);
    }

    public void m_85841_(float x, float y, float z) {
        this.history.add("scale " + x + " " + y + " " + z);
        this.poseStack.getLast().pose.scale(x, y, z);
    }

    public void m_252781_(Quaternionf rotation) {
        this.history.add("rotate " + rotation.x + " " + rotation.y + " " + rotation.z + " " + rotation.w);
        this.poseStack.getLast().pose.rotate(rotation);
    }

    public void m_85836_() {
        this.history.add("push");
        this.poseStack.addLast(new Pose(new Matrix4f(this.poseStack.getLast().pose)));
    }

    public void m_85849_() {
        if (this.poseStack.size() <= 1) {
            throw new IllegalStateException("Pose stack underflow");
        }
        this.history.add("pop");
        this.poseStack.removeLast();
    }

    public Pose m_85850_() {
        return this.poseStack.getLast();
    }

    /** How many poses are on the stack: 1 when every push has been popped. */
    public int depth() {
        return this.poseStack.size();
    }

    /** Every push, pop, translate, rotate and scale so far, in order, e.g. {@code "scale 0.5 0.5 0.5"}. */
    public List<String> history() {
        return this.history;
    }

    public static final class Pose {
        final Matrix4f pose;

        Pose(Matrix4f pose) {
            this.pose = pose;
        }

        public Matrix4f pose() {
            return this.pose;
        }
    }
}

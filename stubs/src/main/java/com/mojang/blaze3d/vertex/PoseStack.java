// Stand-in of Minecraft's PoseStack (host class): no matrices; its pushes, pops and transforms are recorded as lines of text.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

public class PoseStack {
	private int depth = 1;
	private final List<String> history = new ArrayList<>();

	public void m_85837_(double x, double y, double z) { m_252880_((float) x, (float) y, (float) z); }
	public void m_252880_(float x, float y, float z) { history.add("translate " + x + " " + y + " " + z); }
	public void m_85841_(float x, float y, float z) { history.add("scale " + x + " " + y + " " + z); }
	public void standinRotate(float xRot, float yRot, float zRot) { history.add("rotate " + xRot + " " + yRot + " " + zRot); }
	public void m_85836_() {
		history.add("push");
		depth++;
	}
	public void m_85849_() {
		if (depth <= 1) throw new IllegalStateException("Pose stack underflow");
		history.add("pop");
		depth--;
	}
	public int depth() { return depth; }
	public List<String> history() { return history; }
}

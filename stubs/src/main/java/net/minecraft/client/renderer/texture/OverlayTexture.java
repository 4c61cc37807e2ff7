// Stand-in of Minecraft's OverlayTexture (host class): the packed overlay constant only.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
	public static final int f_118083_ = 10 << 16;
}

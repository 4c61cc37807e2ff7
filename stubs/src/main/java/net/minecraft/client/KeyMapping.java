// Stand-in of Minecraft's KeyMapping (host class): a key's down state and its pending clicks.
package net.minecraft.client;

public class KeyMapping {
	private boolean down;
	private int clicks;

	public KeyMapping(String name, int key, String category) {}
	public void m_7249_(boolean d) {
		if (d && !down) clicks++;
		down = d;
	}
	public boolean m_90857_() { return down; }
	public boolean m_90859_() {
		if (clicks == 0) return false;
		clicks--;
		return true;
	}
}

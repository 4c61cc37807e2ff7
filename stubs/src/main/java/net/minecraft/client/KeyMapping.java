// Stand-in of Minecraft's KeyMapping (host class): a key's down state and its pending clicks.
package net.minecraft.client;

public class KeyMapping {
    private final String name;
    private boolean isDown;
    private int clickCount;

    public KeyMapping(String name, int key, String category) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    /** Sets the key down or up; going from up to down also counts one click. */
    public void m_7249_(boolean down) {
        if (down && !this.isDown) {
            this.clickCount++;
        }
        this.isDown = down;
    }

    public boolean m_90857_() {
        return this.isDown;
    }

    public boolean m_90859_() {
        if (this.clickCount == 0) {
            return false;
        }
        this.clickCount--;
        return true;
    }
}

// Stand-in of Minecraft's Options (host class): the key mappings the game reads.
package net.minecraft.client;

public class Options {
	public final KeyMapping f_92085_ = new KeyMapping("key.forward", 87, "key.categories.movement"), f_92089_ = new KeyMapping("key.jump", 32, "key.categories.movement"),
			f_92090_ = new KeyMapping("key.sneak", 340, "key.categories.movement"), f_92091_ = new KeyMapping("key.sprint", 341, "key.categories.movement"),
			f_92095_ = new KeyMapping("key.use", 1, "key.categories.gameplay"), f_92096_ = new KeyMapping("key.attack", 0, "key.categories.gameplay");
}

// Stand-in of Minecraft's NumberProvider (host class).
package net.minecraft.world.level.storage.loot.providers.number;

import com.google.gson.JsonElement;

public interface NumberProvider {
    /** Stand-in: the value as vanilla's serializer writes it. */
    JsonElement standinJson();
}

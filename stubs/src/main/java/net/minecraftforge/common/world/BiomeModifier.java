// Stand-in of Forge's BiomeModifier: a datapack entry; the stand-in only encodes it (no world generation).
package net.minecraftforge.common.world;

import com.google.gson.JsonObject;

public interface BiomeModifier {
	JsonObject standinJson();
}

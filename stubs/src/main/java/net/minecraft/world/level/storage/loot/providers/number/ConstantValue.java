// Stand-in of Minecraft's ConstantValue (host class): written inline as a number, like vanilla.
package net.minecraft.world.level.storage.loot.providers.number;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

public class ConstantValue implements NumberProvider {
    public final float value;

    ConstantValue(float value) {
        this.value = value;
    }

    public static ConstantValue m_165692_(float value) {
        return new ConstantValue(value);
    }

    @Override
    public JsonElement standinJson() {
        return new JsonPrimitive(this.value);
    }

    @Override
    public String toString() {
        return "ConstantValue[" + this.value + "]";
    }
}

// Stand-in of Minecraft's EntityDataSerializers (host class).
package net.minecraft.network.syncher;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
public class EntityDataSerializers {
	public static final EntityDataSerializer<Byte> f_135027_ = s();
	public static final EntityDataSerializer<Integer> f_135028_ = s();
	public static final EntityDataSerializer<Long> f_244073_ = s();
	public static final EntityDataSerializer<Float> f_135029_ = s();
	public static final EntityDataSerializer<String> f_135030_ = s();
	public static final EntityDataSerializer<Boolean> f_135035_ = s();
	public static final EntityDataSerializer<BlockPos> f_135038_ = s();
	public static final EntityDataSerializer<CompoundTag> f_135042_ = s();
	/**
	 * Empty objects that encode nothing, unlike Minecraft's network serializers.
	 */
	private static <T> EntityDataSerializer<T> s() { return new EntityDataSerializer<>() {}; }
}

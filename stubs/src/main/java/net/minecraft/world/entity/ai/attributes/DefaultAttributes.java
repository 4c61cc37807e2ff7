// Stand-in of Minecraft's DefaultAttributes (host class): plain behaviour only.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;

public class DefaultAttributes {
	private static final Map<EntityType<? extends LivingEntity>, AttributeSupplier> SUPPLIERS = new LinkedHashMap<>();
	/**
	 * Only the player's supplier is built in. Other types give null until put.
	 */
	public static AttributeSupplier m_22297_(EntityType<? extends LivingEntity> type) {
		if (type == EntityType.PLAYER && !SUPPLIERS.containsKey(type)) SUPPLIERS.put(EntityType.PLAYER, Player.createAttributes().m_22265_());
		return SUPPLIERS.get(type);
	}
	public static boolean hasSupplier(EntityType<?> type) { return SUPPLIERS.containsKey(type); }
	public static void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) { SUPPLIERS.put(type, supplier); }
}

// Stand-in of Minecraft's InteractionResult (host class).
package net.minecraft.world;
public enum InteractionResult {
	SUCCESS, CONSUME, CONSUME_PARTIAL, PASS, FAIL;
	public boolean m_19077_() { return ordinal() < 3; }
	public static InteractionResult m_19078_(boolean clientSide) { return clientSide ? SUCCESS : CONSUME; }
}

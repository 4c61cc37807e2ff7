// Stand-in of Minecraft's NeutralMob (host class): plain behaviour only.
package net.minecraft.world.entity;

import java.util.UUID;

public interface NeutralMob {
	int m_6784_();
	void m_7870_(int time);
	UUID m_6120_();
	void m_6925_(UUID target);
	void m_6825_();
}

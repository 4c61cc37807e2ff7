// Stand-in of Minecraft's LocalPlayer (host class): plain behaviour only.
package net.minecraft.client.player;

import javax.annotation.Nullable;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/** The client's player. The client sees the server's entities, so its vehicle is its server twin's. */
public class LocalPlayer extends Player {
    private final ServerPlayer twin;

    public LocalPlayer(ClientLevel level, ServerPlayer twin) {
        super(level, twin.getScoreboardName());
        this.twin = twin;
        this.setUUID(twin.m_20148_());
    }

    public ServerPlayer getTwin() {
        return this.twin;
    }

    @Nullable
    @Override
    public Entity m_20202_() {
        return this.twin.m_20202_();
    }
}

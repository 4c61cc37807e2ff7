// Stand-in of Minecraft's ClientLevel (host class): plain behaviour only.
package net.minecraft.client.multiplayer;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

/** A client view of a server level: it shares the server's entities, blocks and biomes. */
public class ClientLevel extends Level {
    private final ServerLevel server;

    public ClientLevel(ServerLevel server) {
        super(true, server);
        this.server = server;
    }

    public ServerLevel getServer() {
        return this.server;
    }

    public Iterable<Entity> entitiesForRendering() {
        return this.getAllEntities();
    }
}

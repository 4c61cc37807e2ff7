// Stand-in of Minecraft's Minecraft (host class): the client singleton with its level, player, screen, options and renderers.
package net.minecraft.client;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.ForgeRegistries;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public ClientLevel f_91073_;
	public LocalPlayer f_91074_;
	public Screen f_91080_;
	public final Options f_91066_ = new Options();
	public final Font font = new Font();
	private final EntityRenderDispatcher dispatcher = new EntityRenderDispatcher();
	private float partialTick = 1.0F;

	private Minecraft() {}
	public static Minecraft m_91087_() { return INSTANCE; }
	public void standinSetup(IEventBus modBus) {
		var layers = new EntityRenderersEvent.RegisterLayerDefinitions();
		modBus.post(layers);
		Map<ModelLayerLocation, LayerDefinition> defs = new LinkedHashMap<>();
		layers.standinLayers().forEach((loc, s) -> {
			defs.put(loc, s.get());
			System.out.println("Layer definition: " + loc);
		});
		modBus.post(new EntityRenderersEvent.RegisterRenderers());
		dispatcher.standinBuild(new EntityModelSet(defs));
		dispatcher.renderers.forEach((type, r) -> {
			var id = ForgeRegistries.ENTITY_TYPES.getKey(type);
			System.out.println("Entity renderer: " + (id != null ? id : type) + " -> " + r.getClass().getName());
		});
	}
	public void standinJoin(ClientLevel level, LocalPlayer player) {
		f_91073_ = level;
		f_91074_ = player;
		f_91080_ = null;
	}
	public void standinSetPartialTick(float t) { partialTick = t; }
	public float getPartialTick() { return partialTick; }
	public EntityRenderDispatcher m_91290_() { return dispatcher; }
	public void m_91152_(Screen screen) {
		if (f_91080_ != null && f_91080_ != screen) f_91080_.removed();
		f_91080_ = screen;
		// The window size is fixed at 427 by 240 here, unlike Minecraft, which uses the scaled
		// window size.
		if (screen != null) screen.init(this, 427, 240);
	}
	public void m_91398_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		// Unlike Minecraft's tick, this only drains pending attack clicks between the two tick
		// events; no level, player or screen is ticked.
		while (f_91066_.f_92096_.m_90859_()) {}
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}
}

// Stand-in of Minecraft's Minecraft (host class): the client singleton with its level, player, screen, options and renderers.
package net.minecraft.client;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.ForgeRegistries;

public class Minecraft {
    /** The GUI size of the default 854x480 window at the automatic GUI scale of 2. */
    public static final int GUI_WIDTH = 427;
    public static final int GUI_HEIGHT = 240;
    private static final Minecraft INSTANCE = new Minecraft();
    public ClientLevel f_91073_;
    public LocalPlayer f_91074_;
    public Screen f_91080_;
    public final Options f_91066_ = new Options();
    public final Font font = new Font();
    private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
    private float partialTick = 1.0F;

    private Minecraft() {
    }

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    /** Posts the layer definition and renderer events on the mod bus, bakes the layers and builds the renderers. */
    public void standinSetup(IEventBus modBus) {
        EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
        modBus.post(layers);
        Map<ModelLayerLocation, LayerDefinition> definitions = new LinkedHashMap<>();
        layers.standinLayers().forEach((location, supplier) -> {
            definitions.put(location, supplier.get());
            System.out.println("Layer definition: " + location);
        });
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
        this.entityRenderDispatcher.standinBuild(new EntityModelSet(definitions));
        this.entityRenderDispatcher.renderers.forEach((type, renderer) -> {
            ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(type);
            System.out.println("Entity renderer: " + (id != null ? id : type) + " -> " + renderer.getClass().getName());
        });
    }

    /** Joins the client to a level as the given player; no screen is open. */
    public void standinJoin(ClientLevel level, LocalPlayer player) {
        this.f_91073_ = level;
        this.f_91074_ = player;
        this.f_91080_ = null;
    }

    /** Sets the value {@link #getPartialTick()} gives (1.0 until set). */
    public void standinSetPartialTick(float partialTick) {
        this.partialTick = partialTick;
    }

    public float getPartialTick() {
        return this.partialTick;
    }

    public float m_91296_() {
        return this.partialTick;
    }

    public EntityRenderDispatcher m_91290_() {
        return this.entityRenderDispatcher;
    }

    public void m_91152_(Screen screen) {
        if (this.f_91080_ != null && this.f_91080_ != screen) {
            this.f_91080_.removed();
        }
        this.f_91080_ = screen;
        if (screen != null) {
            screen.init(this, GUI_WIDTH, GUI_HEIGHT);
        }
    }

    /** One client tick: posts the client tick event's START then END phase on the Forge bus. */
    public void m_91398_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }
}

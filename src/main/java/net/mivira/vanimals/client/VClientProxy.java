package net.mivira.vanimals.client;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.NoopRenderer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityMountEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.mivira.vanimals.Vanimals;
import net.mivira.vanimals.api.io.input.InputKey;
import net.mivira.vanimals.api.io.input.InputableEntity;
import net.mivira.vanimals.api.io.input.KeyPressType;
import net.mivira.vanimals.client.model.VLayers;
import net.mivira.vanimals.client.model.entity.BisonModel;
import net.mivira.vanimals.client.model.entity.FourEyedFishModel;
import net.mivira.vanimals.client.model.entity.MudskipperModel;
import net.mivira.vanimals.client.renderer.entity.BisonRenderer;
import net.mivira.vanimals.client.renderer.entity.FourEyedFishRenderer;
import net.mivira.vanimals.client.renderer.entity.MudskipperRenderer;
import net.mivira.vanimals.common.entity.content.mob.ground.BisonEntity;
import net.mivira.vanimals.core.init.VEntityTypes;
import net.mivira.vanimals.io.network.packet.PlayerInputPacket;

/**
 * Client setup on the mod bus; the nested class listens on the Forge bus.
 */
@Mod.EventBusSubscriber(modid = "vanimals", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class VClientProxy {
    /**
     * Riders hidden from normal rendering; VPassengerLayer draws them with their vehicle instead.
     */
    public static final Set<UUID> hiddenEntities = ConcurrentHashMap.newKeySet();

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(VEntityTypes.FOUR_EYED_FISH.get(), FourEyedFishRenderer::new);
        event.registerEntityRenderer(VEntityTypes.MUDSKIPPER.get(), MudskipperRenderer::new);
        event.registerEntityRenderer(VEntityTypes.BISON.get(), BisonRenderer::new);
        // No model or art exists for the napoleon fish, so it draws nothing.
        event.registerEntityRenderer(VEntityTypes.NAPOLEON_FISH.get(), NoopRenderer::new);
    }

    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(VLayers.FOUR_EYED_FISH_LAYER, FourEyedFishModel::createBodyLayer);
        event.registerLayerDefinition(VLayers.MUDSKIPPER_LAYER, MudskipperModel::createBodyLayer);
        event.registerLayerDefinition(VLayers.BISON_LAYER, BisonModel::createBodyLayer);
    }

    @Mod.EventBusSubscriber(modid = "vanimals", value = Dist.CLIENT)
    public static class ForgeEvents {
        // The sprint key's state at the end of the last ridden tick, so only changes are sent.
        private static boolean wasSprinting = false;

        @SubscribeEvent
        public static void onMount(EntityMountEvent event) {
            if (event.getEntityMounting() instanceof Player player && event.getEntityBeingMounted() instanceof BisonEntity) {
                if (event.isMounting()) {
                    hiddenEntities.add(player.m_20148_());
                } else {
                    hiddenEntities.remove(player.m_20148_());
                }
            }
        }

        @SubscribeEvent
        public static void onRenderLiving(RenderLivingEvent.Pre<?, ?> event) {
            if (hiddenEntities.contains(event.getEntity().m_20148_())) {
                event.setCanceled(true);
            }
        }

        @SubscribeEvent
        public static void onClientTick(TickEvent.ClientTickEvent event) {
            final Minecraft mc = Minecraft.m_91087_();
            final LocalPlayer player = mc.f_91074_;
            if (player == null || !(player.m_20202_() instanceof InputableEntity)) {
                // Off the vehicle the key state is forgotten, so a key held while mounting counts
                // as a press.
                wasSprinting = false;
                return;
            }

            if (event.phase == TickEvent.Phase.START) {
                // Each attack click while riding is sent as one press, before the game's key
                // handling uses it up.
                while (mc.f_91066_.f_92096_.m_90859_()) {
                    Vanimals.NETWORK.sendToServer(new PlayerInputPacket(InputKey.ATTACK, KeyPressType.PRESS));
                }
                return;
            }

            final boolean sprinting = mc.f_91066_.f_92091_.m_90857_();
            if (sprinting != wasSprinting) {
                wasSprinting = sprinting;
                Vanimals.NETWORK.sendToServer(new PlayerInputPacket(InputKey.SPRINT, sprinting ? KeyPressType.PRESS : KeyPressType.RELEASE));
            }
        }
    }
}

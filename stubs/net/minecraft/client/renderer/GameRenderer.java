// Stand-in for net.minecraft.client.renderer.GameRenderer: one client frame, printed. The camera with Forge's camera
// angle and field of view events; the fog colour (the plains fog colour by daylight) and the terrain fog planes
// (vanilla's for the render distance and the camera's fluid) through Forge's fog events, as [fog]; the entities
// within their render distance (no frustum here) through their renderers, and the block entities of blocks within
// 16 blocks through theirs; the tint of the block under the viewer when a block colour is registered for it; the
// level stage event after entities; the first-person hands; the HUD: Forge's overlay
// events around each vanilla layer, then RenderGuiEvent.Post, drawn as [hud]; then the open screen. Without a
// world only the screen is drawn.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Camera;
import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.client.color.block.BlockColor;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.RemotePlayer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.FogType;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.registries.ForgeRegistries;

public class GameRenderer {
    private final Minecraft mc;
    private final Map<Integer, RemotePlayer> others = new HashMap<>();

    public GameRenderer(Minecraft mc) { this.mc = mc; }

    public void renderFrame() {
        ClientLevel level = mc.f_91073_;
        if (level == null || mc.f_91074_ == null) {
            if (mc.f_91080_ == null) mc.out().accept("[render] no world");
            else mc.renderScreen();
            return;
        }
        // Fixed at 0 here, so nothing is interpolated between ticks as in the game.
        float partialTick = 0;
        Camera camera = mc.m_91290_().f_114358_;
        CameraType view = mc.f_91066_.m_92176_();
        camera.setup(mc.f_91074_, view);
        var angles = post(new ViewportEvent.ComputeCameraAngles(camera, partialTick, camera.yaw(), camera.pitch(), 0));
        camera.setRotation(angles.getYaw(), angles.getPitch());
        double fov = post(new ViewportEvent.ComputeFov(camera, partialTick, mc.f_91066_.fov)).getFOV();
        Vec3 at = camera.m_90583_();
        print("[render] camera %.2f %.2f %.2f yaw %.1f pitch %.1f fov %.2f, %s", at.f_82479_, at.f_82480_, at.f_82481_, camera.yaw(), camera.pitch(), fov, view.name().toLowerCase(Locale.ROOT).replace('_', ' '));
        fog(level, camera, partialTick);

        PoseStack pose = new PoseStack();
        MultiBufferSource.BufferSource buffers = mc.m_91269_().m_110104_();
        for (Entity entity : level.entityList()) {
            Entity shown = entity == mc.serverPlayer() ? mc.f_91074_ : entity instanceof ServerPlayer other ? remote(level, other) : entity;
            double range = (2 * entity.m_20205_() + entity.m_20206_()) / 3 * 64;
            if (entity.m_213877_() || shown == mc.f_91074_ && view.m_90612_() || entity.m_20238_(at) > range * range) continue;
            mc.m_91290_().m_114384_(shown, shown.m_20185_() - at.f_82479_, shown.m_20186_() - at.f_82480_, shown.m_20189_() - at.f_82481_,
                    shown.m_146908_(), partialTick, pose, buffers, light(level, shown.m_20183_()));
        }
        BlockPos center = BlockPos.m_274446_(at);
        // A 16-block box on each axis; the game instead culls block entities by each renderer's
        // view distance, 64 blocks by default.
        for (BlockPos pos : level.blockEntityPositions().stream().filter(p -> Math.abs(p.m_123341_() - center.m_123341_()) <= 16
                && Math.abs(p.m_123342_() - center.m_123342_()) <= 16 && Math.abs(p.m_123343_() - center.m_123343_()) <= 16).sorted(java.util.Comparator
                .comparingInt(BlockPos::m_123341_).thenComparingInt(BlockPos::m_123342_).thenComparingInt(BlockPos::m_123343_)).toList()) {
            BlockEntity entity = level.blockEntity(pos);
            BlockEntityRenderer<BlockEntity> renderer = mc.m_91290_().blockEntityRenderer(entity.getType());
            String name = "[render] block entity " + ForgeRegistries.BLOCK_ENTITY_TYPES.getKey(entity.getType()) + " at " + pos.m_123341_() + " " + pos.m_123342_() + " " + pos.m_123343_();
            if (renderer == null) mc.out().accept(name + ": no renderer");
            else mc.m_91290_().draw(name, () -> {
                pose.m_85836_();
                pose.m_85837_(pos.m_123341_() - at.f_82479_, pos.m_123342_() - at.f_82480_, pos.m_123343_() - at.f_82481_);
                renderer.m_6922_(entity, partialTick, pose, buffers, light(level, pos), 0);
                pose.m_85849_();
            });
        }
        BlockPos ground = mc.f_91074_.m_20183_().m_7495_();
        BlockState below = level.m_8055_(ground);
        BlockColor tint = mc.blockColors.get(below.m_60734_());
        if (tint != null) print("[render] ground %s tint #%06X", ForgeRegistries.BLOCKS.getKey(below.m_60734_()), tint.m_92566_(below, level, ground, 0) & 0xFFFFFF);
        // Only this one level stage is posted; the game posts a RenderLevelStageEvent for each of
        // its stages.
        post(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_ENTITIES, pose, partialTick, camera));
        if (view.m_90612_()) {
            StringBuilder hands = new StringBuilder();
            for (InteractionHand hand : InteractionHand.values()) if (!MinecraftForge.EVENT_BUS.post(new RenderHandEvent(hand))) hands.append(' ').append(hand.name().toLowerCase(Locale.ROOT));
            mc.out().accept("[render] first-person hands:" + (hands.length() == 0 ? " none" : hands));
        }

        GuiGraphics g = new GuiGraphics(mc, buffers);
        for (VanillaGuiOverlay overlay : VanillaGuiOverlay.values()) {
            // Between Pre and Post the vanilla layer itself draws nothing here, so only listeners
            // put anything on the HUD.
            if (!MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Pre(g, partialTick, overlay.type()))) MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Post(g, partialTick, overlay.type()));
        }
        // Forge's RenderGuiEvent.Pre, which comes before the overlays in the game, is not posted.
        post(new RenderGuiEvent.Post(g, partialTick));
        if (mc.f_91080_ != null) mc.renderScreen();
    }

    private void fog(ClientLevel level, Camera camera, float partialTick) {
        double day = level.m_46468_() / 24000.0 - 0.25;
        day -= Math.floor(day);
        double sun = (day * 2 + (0.5 - Math.cos(day * Math.PI) / 2)) / 3;
        float light = Mth.m_14036_((float) Math.cos(sun * 2 * Math.PI) * 2 + 0.5F, 0, 1);
        float red = 0.753F * (light * 0.94F + 0.06F), green = 0.847F * (light * 0.94F + 0.06F), blue = light * 0.91F + 0.09F;
        var colour = post(new ViewportEvent.ComputeFogColor(camera, partialTick, red, green, blue));
        FluidState fluid = level.m_6425_(BlockPos.m_274446_(camera.m_90583_()));
        FogType type = fluid.m_205070_(FluidTags.f_13131_) ? FogType.WATER : fluid.m_205070_(FluidTags.f_13132_) ? FogType.LAVA : FogType.NONE;
        // Water fog is fixed at 96 blocks; the game scales it by the player's underwater vision,
        // and gives lava other planes under fire resistance or in spectator mode.
        float far = type == FogType.WATER ? 96 : type == FogType.LAVA ? 1 : Math.max(32, mc.f_91066_.renderDistance * 16);
        float near = type == FogType.WATER ? -8 : type == FogType.LAVA ? 0.25F : far - Mth.m_14036_(far / 10, 4, 64);
        var fog = new ViewportEvent.RenderFog(camera, partialTick, type, far, near);
        // Forge applies the planes a listener set only when it cancels the event.
        boolean changed = MinecraftForge.EVENT_BUS.post(fog);
        print("[fog] %s near %.2f far %.2f %s", type.name().toLowerCase(Locale.ROOT), changed ? fog.getNearPlaneDistance() : near, changed ? fog.getFarPlaneDistance() : far,
                changed ? String.format(Locale.ROOT, "(vanilla near %.2f far %.2f)", near, far) : "(vanilla)");
        print("[fog] colour %.3f %.3f %.3f (vanilla %.3f %.3f %.3f)", colour.getRed(), colour.getGreen(), colour.getBlue(), red, green, blue);
    }

    private RemotePlayer remote(ClientLevel level, ServerPlayer player) {
        RemotePlayer remote = others.computeIfAbsent(player.m_19879_(), id -> new RemotePlayer(level, player.m_36316_()));
        remote.mirror(player);
        return remote;
    }

    private static int light(ClientLevel level, BlockPos pos) { return level.m_45517_(LightLayer.BLOCK, pos) << 4 | level.m_45517_(LightLayer.SKY, pos) << 20; }

    private static <E extends Event> E post(E event) {
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }

    private void print(String format, Object... args) { mc.out().accept(String.format(Locale.ROOT, format, args)); }
}

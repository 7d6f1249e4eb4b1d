/*
 * Locks the local player's controls while FogClientState reports hiding, blocks jumping below 10
 * stamina, and draws hidden players lying flat. Hidden entity ids arrive in kind-6
 * NightmareVisualEvent messages and are kept in one static set. That set is shared by the event
 * handler, the hidden() query and the player renderer, and it is emptied on client-level unload
 * and whenever no level is loaded. Each client tick releases and drains the locked keys, and
 * further handlers zero movement input, cancel interactions, scrolling and hand rendering, and
 * pull the hiding camera out of walls.
 */
package com.melronex.thefogiscoming.client;

import com.melronex.thefogiscoming.common.NightmareVisualEvent;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.player.Input;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.MovementInputUpdateEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Vector3f;

/** Client-side hiding: actions and movement locked, hidden players drawn lying down; low stamina blocks jumping. */
@Mod.EventBusSubscriber(modid = "thefogiscoming", value = Dist.CLIENT)
public final class FogPlayerControls {

    /**
     * Entity ids of players to draw lying down; only the client thread's event handlers touch it.
     */
    private static final Set<Integer> HIDDEN = new HashSet<>();
    /**
     * Vanilla player-renderer scale, reapplied because the replacement render path skips vanilla's
     * own scaling.
     */
    private static final float VANILLA_PLAYER_SCALE = 0.9375f;

    /**
     * Builds the lying pose: lift slightly, turn to the bed's yaw, tip 90 degrees about X, then
     * scale with x and y negated to match the model's y-down space. The order matters, because
     * each call transforms the ones after it.
     */
    public static void applyHiddenPose(PoseStack pose, float bedYaw) {
        pose.m_85837_(0.0D, 0.21D, 0.0D);
        pose.m_252781_(Axis.f_252436_.m_252977_(-bedYaw));
        pose.m_252781_(Axis.f_252529_.m_252977_(90.0f));
        pose.m_85841_(-VANILLA_PLAYER_SCALE, -VANILLA_PLAYER_SCALE, VANILLA_PLAYER_SCALE);
        pose.m_85837_(0.0D, -0.5D, 0.0D);
    }

    /** Clear the hide set on world unload so no stale id survives into the next world. */
    @SubscribeEvent
    public static void unload(LevelEvent.Unload e) {
        // Only client-side levels clear the set, so a server-side unload in the same process
        // leaves it intact.
        if (e.getLevel().m_5776_()) HIDDEN.clear();
    }

    public static boolean hidden(int id) {
        return HIDDEN.contains(id);
    }

    /** Kind 6 toggles a hidden entity: the low bit of day is the flag, the remaining bits the entity id. */
    @SubscribeEvent
    public static void receive(NightmareVisualEvent e) {
        if (e.kind != 6) return;
        // The id lives in bits above the flag; for example, day 85 gives id 42 with flag 1 (add),
        // while day 84 gives id 42 with flag 0 (remove). The cast keeps only the low 32 bits of
        // the shifted value.
        int id = (int) (e.day >> 1);
        if ((e.day & 1L) != 0L) HIDDEN.add(id);
        else HIDDEN.remove(id);
    }

    /**
     * Releases the key and then consumes every queued click, so presses made during the lock never
     * fire once the loop ends.
     */
    private static void block(KeyMapping k) {
        k.m_7249_(false);
        while (k.m_90859_()) {
        }
    }

    private static void lockActions() {
        Options o = Minecraft.m_91087_().f_91066_;
        // Ten named mappings plus every mapping in the f_92056_ array are held released.
        for (KeyMapping k : new KeyMapping[]{
                o.f_92085_, o.f_92087_, o.f_92086_, o.f_92088_, o.f_92089_,
                o.f_92091_, o.f_92096_, o.f_92097_, o.f_92094_,
                o.f_92093_}) {
            block(k);
        }
        for (KeyMapping k : o.f_92056_) {
            block(k);
        }
    }

    // Release the locked keys and drain their queued presses every tick.
    @SubscribeEvent
    public static void tick(TickEvent.ClientTickEvent e) {
        // Runs at tick start, so the keys are released before the tick's input is processed.
        if (e.phase != TickEvent.Phase.START) return;
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91073_ == null) {
            HIDDEN.clear();
            return;
        }
        // The exhausted branch only applies when not hiding, because hiding already blocks
        // f_92089_ among the locked keys.
        if (FogClientState.hiding()) {
            lockActions();
        } else if (HorrorClientEvents.staminaValue() < 10) {
            // Exhausted: no jumping until the meter climbs back to 10.
            block(mc.f_91066_.f_92089_);
        }
    }

    @SubscribeEvent
    public static void input(MovementInputUpdateEvent e) {
        Input in = e.getInput();
        // All movement impulses and flags are cleared, sprinting is turned off and velocity is
        // zeroed, so any momentum carried into hiding stops at once.
        if (FogClientState.hiding()) {
            in.f_108567_ = 0.0f;
            in.f_108566_ = 0.0f;
            in.f_108568_ = false;
            in.f_108569_ = false;
            in.f_108570_ = false;
            in.f_108571_ = false;
            in.f_108572_ = false;
            e.getEntity().m_6858_(false);
            e.getEntity().m_20334_(0.0, 0.0, 0.0);
        } else if (HorrorClientEvents.staminaValue() < 10) {
            // Low stamina clears only f_108572_, leaving walking untouched.
            in.f_108572_ = false;
        }
    }

    @SubscribeEvent
    public static void key(InputEvent.Key e) {
        // Re-locks on every key event, so a key pressed between ticks is released before it is
        // processed.
        if (FogClientState.hiding()) lockActions();
    }

    // While hiding, cancel every interaction except using an item.
    @SubscribeEvent
    public static void action(InputEvent.InteractionKeyMappingTriggered e) {
        // Cancelling without a swing means a blocked attack or pick shows no arm animation.
        if (FogClientState.hiding() && !e.isUseItem()) {
            e.setCanceled(true);
            e.setSwingHand(false);
        }
    }

    @SubscribeEvent
    public static void scroll(InputEvent.MouseScrollingEvent e) {
        if (FogClientState.hiding()) e.setCanceled(true);
    }

    @SubscribeEvent
    public static void hand(RenderHandEvent e) {
        if (FogClientState.hiding()) e.setCanceled(true);
    }

    @SubscribeEvent
    public static void camera(ViewportEvent.ComputeCameraAngles e) {
        Minecraft mc = Minecraft.m_91087_();
        // Applies only in a third-person view while hiding.
        if (FogClientState.hiding() && mc.f_91074_ != null && mc.f_91073_ != null
                && !mc.f_91066_.m_92176_().m_90612_()) {
            // The pivot is 0.84 above the feet, and the camera is placed along the reverse of the
            // view vector from there.
            Vec3 pivot = mc.f_91074_.m_20182_().m_82520_(0.0D, 0.84D, 0.0D);
            Vector3f view = e.getCamera().m_253058_();
            Vec3 away = new Vec3(-view.x(), -view.y(), -view.z()).m_82541_();
            double distance = 4.0D;
            // Pull the third-person camera in front of any block hit by rays from the corners of a small box.
            for (double x : new double[]{-0.10D, 0.10D}) {
                for (double y : new double[]{-0.10D, 0.10D}) {
                    for (double z : new double[]{-0.10D, 0.10D}) {
                        Vec3 origin = pivot.m_82520_(x, y, z);
                        BlockHitResult hit = mc.f_91073_.m_45547_(new ClipContext(origin,
                                origin.m_82549_(away.m_82490_(4.0D)), ClipContext.Block.VISUAL,
                                ClipContext.Fluid.NONE, mc.f_91074_));
                        // Each of the eight rays is 4 blocks long, and the nearest block hit,
                        // minus a 0.08 margin clamped at 0, sets the distance; for example, a hit
                        // 2.5 away gives 2.42.
                        if (hit.m_6662_() == HitResult.Type.BLOCK) {
                            distance = Math.min(distance, Math.max(0.0D,
                                    origin.m_82554_(hit.m_82450_()) - 0.08D));
                        }
                    }
                }
            }
            e.getCamera().m_90581_(pivot.m_82549_(away.m_82490_(distance)));
        }
    }

    @SubscribeEvent
    public static void player(RenderPlayerEvent.Pre e) {
        Minecraft mc = Minecraft.m_91087_();
        Player player = e.getEntity();
        boolean local = player == mc.f_91074_ && FogClientState.hiding();
        // Other players need a hide-set entry, while the local player is drawn lying down whenever
        // hiding is on.
        if (!HIDDEN.contains(player.m_19879_()) && !local) return;
        if (!(player instanceof AbstractClientPlayer client) || mc.f_91073_ == null) return;
        e.setCanceled(true);
        BlockState bedState = mc.f_91073_.m_8055_(BlockPos.m_274561_(
                player.m_20185_(), player.m_20186_() + 0.4D, player.m_20189_()));
        // Uses the bed's facing yaw when a bed sits just above the feet; otherwise it uses the
        // player's own yaw.
        float yaw = bedState.m_60734_() instanceof BedBlock
                ? bedState.m_61143_(BedBlock.f_54117_).m_122435_() : player.m_146908_();
        PoseStack pose = e.getPoseStack();
        PlayerModel<AbstractClientPlayer> model = e.getRenderer().m_7200_();
        // The model is shared across renders, so these fields are saved here and restored in the
        // finally block so later players render normally.
        float oldAttack = model.f_102608_;
        boolean oldCrouch = model.f_102817_;
        boolean oldRiding = model.f_102609_;
        boolean oldYoung = model.f_102610_;
        HumanoidModel.ArmPose oldLeft = model.f_102815_;
        HumanoidModel.ArmPose oldRight = model.f_102816_;
        pose.m_85836_();
        try {
            applyHiddenPose(pose, yaw);
            model.f_102608_ = 0.0F;
            model.f_102817_ = false;
            model.f_102609_ = false;
            model.f_102610_ = false;
            model.f_102815_ = HumanoidModel.ArmPose.EMPTY;
            model.f_102816_ = HumanoidModel.ArmPose.EMPTY;
            // Re-runs the animation with zeroed limb swing and head angles, driven by the entity's
            // tick count.
            model.m_6973_(client, 0.0F, 0.0F, client.f_19797_, 0.0F, 0.0F);
            model.m_7695_(pose, e.getMultiBufferSource().m_6299_(
                    RenderType.m_110473_(e.getRenderer().m_5478_(client))),
                    e.getPackedLight(), OverlayTexture.f_118083_, 1f, 1f, 1f, 1f);
        } finally {
            model.f_102608_ = oldAttack;
            model.f_102817_ = oldCrouch;
            model.f_102609_ = oldRiding;
            model.f_102610_ = oldYoung;
            model.f_102815_ = oldLeft;
            model.f_102816_ = oldRight;
            // Popping in finally keeps the pose stack balanced even if rendering throws.
            pose.m_85849_();
        }
    }
}

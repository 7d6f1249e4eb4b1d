/*
 * Draws a FakePlayerEntity as a player model wearing the skin of the player it copies. skinFor
 * resolves that skin by UUID in three steps: first from the client's player info when connected,
 * then from a per-renderer cache, and otherwise once through the skin manager. In that last step
 * it caches a fallback at once and replaces it when the download callback arrives. modelCache is
 * filled along the same path and chooses between the wide and slim model instances in render.
 */
package com.melronex.thefogiscoming.client;

import com.melronex.thefogiscoming.entity.FakePlayerEntity;
import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public final class FakePlayerRenderer extends EntityRenderer<FakePlayerEntity> {
    /**
     * Both models are built once and shared by every fake player this renderer draws, so their
     * per-frame state has to be set before each draw.
     */
    private final PlayerModel<FakePlayerEntity> wideModel;
    private final PlayerModel<FakePlayerEntity> slimModel;
    // skins resolved once per UUID; includes the offline fallback
    private final Map<UUID, ResourceLocation> skinCache = new HashMap<>();
    private final Map<UUID, String> modelCache = new HashMap<>(); // "slim" or "default"

    public FakePlayerRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.wideModel = new PlayerModel<>(context.m_174023_(ModelLayers.f_171162_), false);
        this.slimModel = new PlayerModel<>(context.m_174023_(ModelLayers.f_171166_), true);
        this.f_114477_ = 0.5F;
    }

    @Override
    public ResourceLocation m_5478_(FakePlayerEntity entity) {
        return skinFor(entity);
    }

    /**
     * Called on every texture lookup and every frame. The costly resolve branch runs only while
     * the UUID has no skinCache entry.
     */
    private ResourceLocation skinFor(FakePlayerEntity entity) {
        UUID id = entity.copiedPlayerId();
        Minecraft mc = Minecraft.m_91087_();

        // --- best case: player is actually in the client's tab list (multiplayer) ---
        PlayerInfo info = mc.m_91403_() == null ? null
                : mc.m_91403_().m_104949_(id);
        // A found player info refreshes the model type on each call and bypasses skinCache, so an
        // online player's own skin takes priority over any cached one.
        if (info != null) {
            modelCache.put(id, info.m_105336_());
            return info.m_105337_();
        }

        // --- cached (from a previous resolve) ---
        ResourceLocation cached = skinCache.get(id);
        if (cached != null) return cached;

        // --- resolve ONCE: insecure profile, then async download ---
        GameProfile profile = entity.copiedProfile();
        ResourceLocation immediate = mc.m_91109_().m_240306_(profile);
        // When no skin is available at once, the UUID picks a default skin and the matching
        // default model name is stored below. That keeps the pair consistent until the download
        // replaces both.
        ResourceLocation base = immediate != null ? immediate : DefaultPlayerSkin.m_118627_(id);
        skinCache.put(id, base); // fallback now; replaced when the download lands
        modelCache.put(id, DefaultPlayerSkin.m_118629_(id));

        // Only SKIN textures are handled. The cache writes are posted with mc.execute so they run
        // on the client thread, where render reads these HashMaps.
        mc.m_91109_().m_118817_(profile, (type, loc, texture) -> {
            if (type == MinecraftProfileTexture.Type.SKIN) {
                mc.execute(() -> {
                    skinCache.put(id, loc);
                    // Any model metadata other than slim, including none at all, maps to default.
                    modelCache.put(id, "slim".equals(texture.getMetadata("model")) ? "slim" : "default");
                });
            }
        }, false);
        return base;
    }

    @Override
    public void m_7392_(FakePlayerEntity entity, float yaw, float partialTicks, PoseStack poseStack,
                       MultiBufferSource buffer, int packedLight) {
        ResourceLocation texture = skinFor(entity);
        // An unknown UUID, or any stored value other than slim, selects the wide model.
        PlayerModel<FakePlayerEntity> model =
                "slim".equals(modelCache.get(entity.copiedPlayerId())) ? slimModel : wideModel;

        poseStack.m_85836_();
        // Body yaw, head yaw and pitch are interpolated by partialTicks, and head yaw is made
        // relative to the body. For example, a body yaw of 90 and a head yaw of 120 give a head
        // turn of 30.
        float bodyYaw = Mth.m_14189_(partialTicks, entity.f_20884_, entity.f_20883_);
        float headYaw = Mth.m_14189_(partialTicks, entity.f_20886_, entity.f_20885_) - bodyYaw;
        float pitch = Mth.m_14179_(partialTicks, entity.f_19860_, entity.m_146909_());
        // The rotation, flipped scale and downward offset are applied inside the pushed pose,
        // which is popped before super runs, so they affect only this model.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F - bodyYaw));
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        poseStack.m_252880_(0.0F, -1.501F, 0.0F);

        // These flags are reset each frame because the shared model instances keep whatever values
        // were set on them before.
        model.f_102817_ = false;
        model.f_102609_ = false;
        model.f_102610_ = false;
        // Walk speed is capped at 1.0 before it drives the limb swing.
        float walkSpeed = Math.min(1.0F, entity.f_267362_.m_267711_(partialTicks));
        float walkPos = entity.f_267362_.m_267590_(partialTicks);

        model.f_102608_ = entity.m_21324_(partialTicks);
        model.m_6973_(entity, walkPos, walkSpeed, entity.f_19797_ + partialTicks, headYaw, pitch);
        VertexConsumer consumer = buffer.m_6299_(RenderType.m_110473_(texture));
        model.m_7695_(poseStack, consumer, packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        poseStack.m_85849_();
        super.m_7392_(entity, yaw, partialTicks, poseStack, buffer, packedLight);
    }

    @Override
    protected boolean m_6512_(FakePlayerEntity entity) {
        // The name shows when m_8077_ is true or a copied player name exists. An empty name with
        // m_8077_ false hides it.
        return entity.m_8077_() || !entity.copiedPlayerName().isEmpty();
    }
}

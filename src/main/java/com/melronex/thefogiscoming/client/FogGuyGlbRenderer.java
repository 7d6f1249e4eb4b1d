/*
 * Draws the Fog Guy entity either as a skinned mesh posed on the CPU or, when the model cannot be
 * loaded, as a flat textured quad. For each frame, the drawing override picks an animation clip
 * from the entity's flags and samples it into per-joint translation, rotation and scale values. It
 * then cross-fades from the previous clip, walks the node tree to build joint matrices and skins
 * every unique vertex. The skinned vertices are either packed into a dynamic vertex buffer and
 * drawn in one call, or streamed vertex by vertex into the buffer source. Animation and scratch
 * state live in a static map shared by all renderer instances and keyed by entity, and only
 * clientCleanup removes its entries.
 */
package com.melronex.thefogiscoming.client;

import com.melronex.thefogiscoming.common.FogConfig;
import com.melronex.thefogiscoming.entity.FogGuyEntity;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexBuffer;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.blaze3d.vertex.VertexFormat;
import com.mojang.logging.LogUtils;
import com.mojang.math.Axis;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;
import org.slf4j.Logger;

/**
 * CPU-skinned renderer for the Fog Guy GLB model, with a PNG billboard fallback
 * when the model cannot be loaded.
 */
public final class FogGuyGlbRenderer extends EntityRenderer<FogGuyEntity> {
    private static final Logger LOGGER = LogUtils.getLogger();
    /**
     * Texture for the quad path, and also the texture reported when no model is loaded.
     */
    private static final ResourceLocation LEGACY_TEXTURE = ResourceLocation.m_214293_("thefogiscoming",
            "textures/entity/fog_guy.png");
    /**
     * Uniform scale applied after the yaw turn, so one model unit is drawn 2.05 units large.
     */
    private static final float MODEL_SCALE = 2.05F;
    /**
     * Per-entity clip timing and skinning scratch, shared across renderer instances because it is
     * static. Entries are created on first draw or on a scream trigger, and are removed only in
     * clientCleanup.
     */
    private static final Map<FogGuyEntity, AnimationState> STATES = new HashMap<>();
    /** Latched once GPU buffering fails; all entities then use the immediate-mode path. */
    private static boolean gpuBufferingFailed;
    /** Whether the active GPU path has already been logged. */
    private static boolean loggedGpuPath;

    /**
     * Result of the single load attempt; it stays null after a failed load, so this renderer then
     * uses the quad path for its whole life.
     */
    private FogGuyGlbModel.Model model;
    private boolean attemptedModelLoad;

    public FogGuyGlbRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.f_114477_ = 0.0F;
    }

    /**
     * Returns the model's own texture when it is loaded, otherwise the PNG; calling it also
     * triggers the lazy model load.
     */
    @Override public ResourceLocation m_5478_(final FogGuyEntity entity) {
        final FogGuyGlbModel.Model loaded = getModel();
        return loaded != null ? loaded.texture : LEGACY_TEXTURE;
    }

    /** Forces the scream animation on the given entity if it is loaded on the client. */
    public static void triggerScream(final int entityId) {
        final Minecraft mc = Minecraft.m_91087_();
        // Without a client level there is nothing to look up, so the request is dropped.
        if (mc.f_91073_ == null) return;
        final var entity = mc.f_91073_.m_6815_(entityId);
        // The forced clip starts at the entity's whole-tick time (partial tick 0). selectAnimation
        // plays it until its duration has passed, unless Death, Stun or an entity-driven Scream
        // takes priority.
        if (entity instanceof FogGuyEntity guy) STATES.computeIfAbsent(guy, ignored -> new AnimationState())
            .force("Scream", nowSeconds(guy, 0.0F));
    }

    @Override public void m_7392_(final FogGuyEntity entity, final float yaw, final float partialTick,
                                 final PoseStack pose, final MultiBufferSource buffers, final int light) {
        final FogGuyGlbModel.Model loaded = getModel();
        if (loaded == null) {
            renderLegacy(entity, yaw, pose, buffers);
            return;
        }
        final double renderDistance = FogConfig.MODEL_RENDER_DISTANCE.get();
        // Beyond the configured distance the entity is not drawn at all; the threshold is squared
        // before comparing, e.g. a setting of 48 gives 2304.
        if (entity.m_20238_(this.f_114476_.f_114358_.m_90583_()) > renderDistance * renderDistance) return;
        final AnimationSelection selection = selectAnimation(entity, partialTick, loaded);
        // renderSeconds must be set before renderSkinned, which times the cross-fade from it; when
        // no clip is playable, renderSkinned returns early and the stale value is never read.
        if (selection != null) selection.state.renderSeconds = nowSeconds(entity, partialTick);

        // The push/pop pair keeps the yaw turn and scale confined to this entity.
        pose.m_85836_();
        final float bodyYaw = Mth.m_14189_(partialTick, entity.f_20884_, entity.f_20883_);
        // The model faces the opposite way, so it is turned by 180 degrees relative to the body yaw.
        pose.m_252781_(Axis.f_252436_.m_252977_(180.0F - bodyYaw));
        pose.m_85841_(MODEL_SCALE, MODEL_SCALE, MODEL_SCALE);
        renderSkinned(entity, loaded, selection, pose, buffers);
        pose.m_85849_();
    }

    /**
     * Loads at most once per renderer instance, so the fallback warning is logged once per
     * instance.
     */
    private FogGuyGlbModel.Model getModel() {
        if (!this.attemptedModelLoad) {
            this.attemptedModelLoad = true;
            this.model = FogGuyGlbModel.get();
            if (this.model == null) LOGGER.warn("The Fog Is Coming: GLB renderer fell back to the original Fog Guy PNG");
        }
        return this.model;
    }

    /**
     * Chooses a clip by priority: death, stun, entity-driven scream, a forced clip still within
     * its duration, then attack, run, walk and idle, each only if the model has that clip. Returns
     * null when neither the chosen clip nor Idle exists, and renderSkinned then draws nothing.
     */
    private AnimationSelection selectAnimation(final FogGuyEntity entity, final float partialTick, final FogGuyGlbModel.Model model) {
        final AnimationState state = STATES.computeIfAbsent(entity, ignored -> new AnimationState());
        final double now = nowSeconds(entity, partialTick);
        String requested;
        boolean loop;
        if (entity.m_21224_() && model.animation("Death") != null) {
            requested = "Death";
            loop = false;
        } else if (entity.isStunned() && model.animation("Stun") != null) {
            requested = "Stun";
            loop = true;
        } else if (entity.isScreaming() && model.animation("Scream") != null) {
            requested = "Scream";
            loop = false;
        } else if (state.forcedClip != null && model.animation(state.forcedClip) != null
                && now - state.forcedStartSeconds < model.animation(state.forcedClip).duration) {
            requested = state.forcedClip;
            loop = false;
        } else {
            // Once the forced clip has run its length or is missing, it is cleared so it cannot
            // resume later.
            state.forcedClip = null;
            // Stalkers skip Attack; breaching makes it loop, while a plain attack plays once.
            if (!entity.isStalker() && (entity.isAttacking() || entity.isBreaching()) && model.animation("Attack") != null) {
                requested = "Attack";
                loop = entity.isBreaching();
            } else if (entity.isRunning() && model.animation("Run") != null) {
                requested = "Run";
                loop = true;
            } else if (!(entity.m_20184_().m_165925_() < 1.0e-5) && model.animation("Walk") != null) {
                requested = "Walk";
                loop = true;
            } else {
                // Idle is requested even if the model lacks it; the fallback below then returns
                // null.
                requested = "Idle";
                loop = true;
            }
        }

        FogGuyGlbModel.AnimationClip clip = model.animation(requested);
        if (clip == null) clip = model.animation("Idle");
        if (clip == null) return null;

        // Switches between two looping clips (other than Stun) only happen once the new
        // request has been stable for a quarter second; all other changes switch immediately.
        if (requested.equals(state.activeClip)) {
            state.pendingClip = null;
        } else {
            // Example: with Walk active and looping, a Run request at now 10.00 is recorded as
            // pending since 10.00. Until 10.25, Walk keeps playing with its old start time, and at
            // 10.25 Run becomes active with its time restarting at zero. A Walk request before
            // then clears the pending Run. Since activeClipIsLoop starts false, the first clip for
            // an entity switches immediately.
            if (loop && state.activeClipIsLoop && !requested.equals("Stun") && !"Stun".equals(state.activeClip)) {
                if (!requested.equals(state.pendingClip)) {
                    state.pendingClip = requested;
                    state.pendingSinceSeconds = now;
                }
                if (now - state.pendingSinceSeconds < 0.25D) {
                    requested = state.activeClip;
                    // While the switch is held back, clip and loop are rebuilt for the
                    // still-active clip, so the returned selection matches what keeps playing.
                    clip = model.animation(requested);
                    if (clip == null) clip = model.animation("Idle");
                    if (clip == null) return null;
                    loop = true;
                } else {
                    state.activeClip = requested;
                    state.activeClipIsLoop = loop;
                    state.activeStartSeconds = now;
                    state.pendingClip = null;
                }
            } else {
                state.activeClip = requested;
                state.activeClipIsLoop = loop;
                state.activeStartSeconds = now;
                state.pendingClip = null;
            }
        }

        // The default playback time is the number of seconds since the active clip started,
        // clamped at zero.
        float clipTime = (float) Math.max(0.0D, now - state.activeStartSeconds);
        if (entity.isScreaming() && requested.equals("Scream"))
            clipTime = Math.min(clip.duration, (48 - entity.screamTicks() + partialTick) / 20.0F);
        if (entity.isStunned() && requested.equals("Stun"))
            clipTime = (FogGuyEntity.STUN_DURATION - entity.stunTicks() + partialTick) / 20.0F;
        if (requested.equals("Attack") && !entity.isBreaching())
            clipTime = (FogGuyEntity.ATTACK_DURATION - entity.attackTicks() + partialTick) / 20.0F;
        // Looping clips wrap, e.g. 3.5 s into a 1.5 s clip samples 0.5 s; one-shot clips hold
        // their last frame.
        if (loop) clipTime %= clip.duration;
        else clipTime = Math.min(clip.duration, clipTime);
        return new AnimationSelection(clip, clipTime, loop, state);
    }

    /**
     * Poses the joints for the selected clip, cross-fades from the previous clip, and builds skin
     * matrices. It then skins the mesh and draws it through the GPU buffer or the immediate path.
     */
    private void renderSkinned(final FogGuyEntity entity, final FogGuyGlbModel.Model model,
                               final AnimationSelection selection, final PoseStack pose,
                               final MultiBufferSource buffers) {
        if (selection == null) return;
        final SkinScratch scratch = selection.state.ensureScratch(model);
        final int joints = model.jointCount;
        final double now = selection.state.renderSeconds;

        // Snapshot the outgoing pose when the clip changes so the new clip can
        // cross-fade from it. The cross-fade only blends joint TRS values.
        if (scratch.cachedClip != selection.clip) {
            // With no previous clip, this is the scratch's first frame and there is nothing to
            // fade from. Otherwise the arrays still hold last frame's final, possibly already
            // blended, pose, so a switch in mid-fade continues from what was on screen.
            if (scratch.cachedClip != null) {
                for (int i = 0; i < joints; i++) {
                    scratch.blendTranslations[i].set(scratch.translations[i]);
                    scratch.blendRotations[i].set(scratch.rotations[i]);
                    scratch.blendScales[i].set(scratch.scales[i]);
                }
                scratch.blendStartSeconds = now;
            }
        }

        // Each joint is reset to its node's bind translation, rotation and scale before sampling,
        // so the arrays start from the bind pose rather than last frame's values.
        for (int joint = 0; joint < joints; joint++) {
            final FogGuyGlbModel.Node node = model.nodes[model.skinJoints[joint]];
            scratch.translations[joint].set(node.bindTranslation);
            scratch.rotations[joint].set(node.bindRotation);
            scratch.scales[joint].set(node.bindScale);
        }
        // The clip writes into the joint arrays, with jointIndexByNode mapping node indices to
        // joint slots.
        selection.clip.sample(selection.timeSeconds, scratch.translations, scratch.rotations, scratch.scales,
                model.jointIndexByNode);

        // A negative blendStartSeconds means no fade is running.
        if (scratch.blendStartSeconds >= 0.0D) {
            // The fade lasts 0.3 s along a smoothstep curve: 0.075 s in gives local 0.25 and
            // amount 0.25 * 0.25 * (3 - 0.5) = 0.15625, while 0.15 s in gives 0.5.
            final float local = (float) Mth.m_14008_((now - scratch.blendStartSeconds)
                    / 0.3D, 0.0D, 1.0D);
            final float amount = local * local * (3.0F - 2.0F * local);
            for (int i = 0; i < joints; i++) {
                // Results go back into the sampled arrays, moving from the snapshot toward the new
                // pose; rotations are slerped and renormalized so they stay unit quaternions.
                scratch.blendTranslations[i].lerp(scratch.translations[i], amount, scratch.translations[i]);
                scratch.blendRotations[i].slerp(scratch.rotations[i], amount, scratch.rotations[i]).normalize();
                scratch.blendScales[i].lerp(scratch.scales[i], amount, scratch.scales[i]);
            }
            // Reaching full weight ends the fade, so later frames skip the blend loop.
            if (amount >= 1.0F) scratch.blendStartSeconds = -1.0D;
        }

        final Matrix4f identity = scratch.identity;
        identity.identity();
        // Identity is the parent for every scene root, and computeGlobal fills globals for each
        // node reachable from those roots.
        for (final int root : model.sceneRoots) {
            computeGlobal(model, root, identity, scratch.translations, scratch.rotations, scratch.scales,
                    scratch.locals, scratch.globals);
        }
        for (int joint = 0; joint < joints; joint++) {
            // Each skin matrix is the joint's global transform times its inverse bind matrix,
            // taking bind-space vertices to their posed place.
            scratch.skin[joint].set(scratch.globals[model.skinJoints[joint]]).mul(model.inverseBindMatrices[joint]);
        }

        skinUniqueVertices(model, scratch);
        // Remembered so that the next frame can detect a clip change and take a snapshot.
        scratch.cachedClip = selection.clip;
        scratch.lastSkinnedTick = entity.f_19797_;

        // The GPU path is tried only if it has not failed before and the config enables it; a
        // false result falls through to the immediate loop below, which draws the same skinned
        // data.
        if (!gpuBufferingFailed && FogConfig.MODEL_GPU_BUFFERING.get()
                && drawSkinnedFromGpu(entity, model, scratch, true, pose, buffers)) return;

        // The immediate path emits one vertex per index, expanding the skinned unique vertices
        // through the model's index list.
        final VertexConsumer vertices = buffers.m_6299_(FogGuyGlbRenderTypes.triangles());
        final Matrix4f poseMatrix = pose.m_85850_().m_252922_();
        final Matrix3f normalMatrix = pose.m_85850_().m_252943_();
        // A fixed light value is written for every vertex instead of the light passed to the
        // drawing override.
        final int fullBright = 0x00F000F0;
        final float[] positions = scratch.skinnedPositions;
        final float[] normals = scratch.skinnedNormals;
        final float[] uvs = model.uvs;
        for (final int index : model.indices) {
            final int p = index * 3;
            final int t = index * 2;
            vertices.m_252986_(poseMatrix, positions[p], positions[p + 1], positions[p + 2])
                    .m_6122_(255, 255, 255, 255)
                    .m_7421_(uvs[t], uvs[t + 1])
                    .m_86008_(OverlayTexture.f_118083_)
                    .m_85969_(fullBright)
                    .m_252939_(normalMatrix, normals[p], normals[p + 1], normals[p + 2])
                    .m_5752_();
        }
    }

    /**
     * Uploads the already-skinned triangle list into a vertex buffer and draws it with one call.
     * Returns {@code false} on any failure so the caller can use the immediate-mode path.
     */
    private boolean drawSkinnedFromGpu(final FogGuyEntity entity, final FogGuyGlbModel.Model model,
                                       final SkinScratch scratch, final boolean skinChanged, final PoseStack pose,
                                       final MultiBufferSource buffers) {
        // The static flag makes this log line appear once for all renderers and entities.
        if (!loggedGpuPath) {
            loggedGpuPath = true;
            LOGGER.info("The Fog Is Coming: GLB GPU vertex-buffer path active (one draw call per frame)");
        }
        try {
            // renderSkinned passes skinChanged as true, so the buffer is refilled on each call
            // with that frame's skinned vertices.
            if (skinChanged || scratch.vbo == null) uploadSkinnedBuffer(model, scratch);
            if (scratch.vbo == null) return false;
            final RenderType renderType = FogGuyGlbRenderTypes.triangles();
            final ShaderInstance shader = FogShaders.unlit;
            if (shader == null) return false; // caller uses the immediate-mode path; retried next frame.
            // The render type's m_110185_ and m_110188_ calls bracket the bind, the draw with the
            // current pose and projection matrices, and VertexBuffer.m_85931_.
            renderType.m_110185_();
            scratch.vbo.m_85921_();
            scratch.vbo.m_253207_(pose.m_85850_().m_252922_(), RenderSystem.getProjectionMatrix(), shader);
            VertexBuffer.m_85931_();
            renderType.m_110188_();
            return true;
        } catch (final Exception | LinkageError throwable) {
            gpuBufferingFailed = true;
            scratch.releaseGpu();
            LOGGER.warn("The Fog Is Coming: GLB GPU buffering unavailable; using the immediate-mode renderer", throwable);
            return false;
        }
    }

    /**
     * Byte stride of the upload format; packSkinnedVertices writes 36 bytes per vertex, and the
     * buffer sizes below assume the two agree.
     */
    private static final int VERTEX_SIZE = DefaultVertexFormat.f_85812_.m_86020_();

    /**
     * Fills the vertex buffer with the index-expanded skinned vertices: the direct ByteBuffer
     * grows only when too small, then it is packed, flipped and handed to a BufferBuilder reused
     * across frames.
     */
    private static void uploadSkinnedBuffer(final FogGuyGlbModel.Model model, final SkinScratch scratch) {
        if (scratch.vbo == null) scratch.vbo = new VertexBuffer(VertexBuffer.Usage.DYNAMIC);
        ByteBuffer packed = scratch.packedBuffer;
        // One vertex per index, so e.g. 3000 indices at 36 bytes need 108000 bytes.
        final int needed = model.indexCount * VERTEX_SIZE;
        if (packed == null || packed.capacity() < needed) {
            // The buffer is direct and in native byte order, with 16 spare bytes; it is kept
            // across frames and survives releaseGpu.
            packed = ByteBuffer.allocateDirect(needed + 16).order(ByteOrder.nativeOrder());
            scratch.packedBuffer = packed;
        }
        // clear resets the position to zero, and flip after packing sets the limit to the bytes
        // written, so only this frame's vertices are copied.
        packed.clear();
        packSkinnedVertices(model, scratch, packed);
        packed.flip();
        BufferBuilder builder = scratch.builder;
        // Created once per scratch, with room for the first needed size plus 64 bytes.
        if (builder == null) scratch.builder = builder = new BufferBuilder(needed + 64);
        // Begins a triangle-mode batch in the same format whose stride sized the buffer.
        builder.m_166779_(VertexFormat.Mode.TRIANGLES, DefaultVertexFormat.f_85812_);
        builder.putBulkData(packed);
        scratch.vbo.m_85921_();
        // Binds the vertex buffer, then uploads the finished batch from m_231175_.
        scratch.vbo.m_231221_(builder.m_231175_());
    }

    /**
     * Writes each index's vertex as position floats, white RGBA bytes, UV floats, zero overlay
     * shorts, light shorts and a signed-byte normal plus one pad byte: 12 + 4 + 8 + 4 + 4 + 4 = 36
     * bytes.
     */
    private static void packSkinnedVertices(final FogGuyGlbModel.Model model, final SkinScratch scratch,
                                            final ByteBuffer packed) {
        final float[] positions = scratch.skinnedPositions;
        final float[] normals = scratch.skinnedNormals;
        final float[] uvs = model.uvs;
        final int light = 0x00F000F0;
        // 0x00F000F0 splits into a low half of 0x00F0 and a high half of 0x00F0, i.e. 240 for
        // both.
        final short lightLow = (short) (light & 0xFFFF);
        final short lightHigh = (short) (light >>> 16);
        for (final int index : model.indices) {
            final int p = index * 3;
            final int t = index * 2;
            packed.putFloat(positions[p]).putFloat(positions[p + 1]).putFloat(positions[p + 2]);
            packed.put((byte) 0xFF).put((byte) 0xFF).put((byte) 0xFF).put((byte) 0xFF);
            packed.putFloat(uvs[t]).putFloat(uvs[t + 1]);
            packed.putShort((short) 0).putShort((short) 0); // overlay coordinates
            packed.putShort(lightLow).putShort(lightHigh); // fullbright, both halves
            // Normal components are scaled to signed bytes and truncated: 1.0 becomes 127, -1.0
            // becomes -127 and 0.5 becomes 63.
            packed.put((byte) (normals[p] * 127.0F)).put((byte) (normals[p + 1] * 127.0F)).put((byte) (normals[p + 2] * 127.0F));
            packed.put((byte) 0); // padding
        }
    }

    /** Frees the GPU buffers and drops the animation state of removed entities. */
    public static void clientCleanup() {
        if (STATES.isEmpty()) return;
        final Iterator<Map.Entry<FogGuyEntity, AnimationState>> it = STATES.entrySet().iterator();
        while (it.hasNext()) {
            final Map.Entry<FogGuyEntity, AnimationState> entry = it.next();
            final FogGuyEntity entity = entry.getKey();
            // Entries with a null key, or whose entity returns true from m_213877_, free their
            // vertex buffer and are removed through the iterator, which keeps the iteration valid.
            if (entity == null || entity.m_213877_()) {
                entry.getValue().releaseGpu();
                it.remove();
            }
        }
    }

    /**
     * Skins each of the vertexCount unique vertices once rather than once per index, writing into
     * skinnedPositions and skinnedNormals; both draw paths then expand these through the index
     * list.
     */
    private static void skinUniqueVertices(final FogGuyGlbModel.Model model, final SkinScratch scratch) {
        final float[] positions = model.positions;
        final float[] normals = model.normals;
        final int[] joints = model.joints;
        final float[] weights = model.weights;
        final float[] outPositions = scratch.skinnedPositions;
        final float[] outNormals = scratch.skinnedNormals;
        final Vector3f position = scratch.transformedPosition;
        final Vector3f normal = scratch.transformedNormal;
        for (int vertex = 0; vertex < model.vertexCount; vertex++) {
            // Positions and normals take three floats per vertex, while joints and weights take
            // four influences per vertex.
            final int p = vertex * 3, j = vertex * 4;
            final float px = positions[p], py = positions[p + 1], pz = positions[p + 2];
            final float nx = normals[p], ny = normals[p + 1], nz = normals[p + 2];
            float sx = 0.0F, sy = 0.0F, sz = 0.0F, snx = 0.0F, sny = 0.0F, snz = 0.0F, weightSum = 0.0F;
            for (int influence = 0; influence < 4; influence++) {
                final float weight = weights[j + influence];
                // Near-zero weights and joint indices outside the skin array are skipped, so their
                // share falls to the bind-pose fill below.
                if (weight <= 0.000_001F) continue;
                final int joint = joints[j + influence];
                if (joint < 0 || joint >= scratch.skin.length) continue;
                final Matrix4f matrix = scratch.skin[joint];
                matrix.transformPosition(px, py, pz, position);
                // transformDirection ignores translation, so normals are only rotated and scaled.
                matrix.transformDirection(nx, ny, nz, normal);
                sx += position.x * weight; sy += position.y * weight; sz += position.z * weight;
                snx += normal.x * weight; sny += normal.y * weight; snz += normal.z * weight;
                weightSum += weight;
            }
            // Missing weight is filled with the untransformed vertex: weights of 0.6 and 0.3 sum
            // to 0.9, so 0.1 of the bind position and normal is added.
            if (weightSum < 0.999F) {
                final float remaining = 1.0F - weightSum;
                sx += px * remaining; sy += py * remaining; sz += pz * remaining;
                snx += nx * remaining; sny += ny * remaining; snz += nz * remaining;
            }
            // The mesh node's global transform is applied after skinning, to positions as points
            // and to normals as directions.
            model.meshNodeGlobalTransform.transformPosition(sx, sy, sz, position);
            outPositions[p] = position.x; outPositions[p + 1] = position.y; outPositions[p + 2] = position.z;
            model.meshNodeGlobalTransform.transformDirection(snx, sny, snz, normal);
            // Normals are renormalized because blended directions shrink; a length at or below
            // 1e-5 falls back to (0, 1, 0).
            final float length = (float) Math.sqrt(normal.x * normal.x + normal.y * normal.y + normal.z * normal.z);
            if (length > 0.000_01F) {
                final float inverse = 1.0F / length;
                outNormals[p] = normal.x * inverse; outNormals[p + 1] = normal.y * inverse; outNormals[p + 2] = normal.z * inverse;
            } else { outNormals[p] = 0.0F; outNormals[p + 1] = 1.0F; outNormals[p + 2] = 0.0F; }
        }
    }

    /**
     * Recursively builds each node's global matrix as parent times local. Joint nodes use the
     * animated arrays indexed by joint slot, and other nodes use their bind values; the recursion
     * depth equals the depth of the node tree.
     */
    private static void computeGlobal(final FogGuyGlbModel.Model model, final int nodeIndex, final Matrix4f parent,
                                      final Vector3f[] translations, final Quaternionf[] rotations, final Vector3f[] scales,
                                      final Matrix4f[] locals, final Matrix4f[] globals) {
        final Integer joint = model.jointIndexByNode.get(nodeIndex);
        final Vector3f translation;
        final Quaternionf rotation;
        final Vector3f scale;
        if (joint != null) {
            translation = translations[joint];
            rotation = rotations[joint];
            scale = scales[joint];
        } else {
            final FogGuyGlbModel.Node node = model.nodes[nodeIndex];
            translation = node.bindTranslation;
            rotation = node.bindRotation;
            scale = node.bindScale;
        }
        final Matrix4f local = locals[nodeIndex];
        // The local matrix is built as translation, then rotation, then scale, so a point is
        // scaled first, then rotated, then moved.
        local.identity().translation(translation).rotate(rotation).scale(scale);
        final Matrix4f global = globals[nodeIndex];
        // The global matrix is written in place and then passed as the parent to the children, so
        // each child is computed from its parent's result of this same frame.
        global.set(parent).mul(local);
        for (final int child : model.nodes[nodeIndex].children) {
            computeGlobal(model, child, global, translations, rotations, scales, locals, globals);
        }
    }

    /**
     * Example: f_19797_ 41 with partial tick 0.5 gives (41 - 1 + 0.5) * 0.05 = 2.025 s, and at
     * f_19797_ 0 the negative result is clamped to 0.
     */
    private static double nowSeconds(final FogGuyEntity entity, final float partialTick) {
        // Animation time follows the entity's tick count (20 ticks per second).
        final double simulationSeconds =
                entity.f_19797_ - 1 + partialTick;
        return Math.max(0.0D, simulationSeconds * 0.05D);
    }

    /**
     * Draws the PNG on a single quad that is lifted 1.15 up, turned by the rotation from
     * f_114476_.m_253208_(), and scaled so the unit quad is 2.15 wide and 2.9 tall.
     */
    private void renderLegacy(final FogGuyEntity entity, final float yaw, final PoseStack pose, final MultiBufferSource buffers) {
        pose.m_85836_();
        pose.m_85837_(0.0D, 1.15D, 0.0D);
        pose.m_252781_(this.f_114476_.m_253208_());
        pose.m_85841_(2.15F, 2.9F, 1.0F);
        final VertexConsumer vb = buffers.m_6299_(RenderType.m_110473_(LEGACY_TEXTURE));
        final Matrix4f m = pose.m_85850_().m_252922_();
        final int full = 0x00F000F0;
        // The corners run counter-clockwise from bottom-left, and V is 1 on the bottom edge and 0
        // on the top, so the image stands upright.
        quad(vb, m, -0.5F, 0.0F, 0.0F, 1.0F, full);
        quad(vb, m, 0.5F, 0.0F, 1.0F, 1.0F, full);
        quad(vb, m, 0.5F, 1.0F, 1.0F, 0.0F, full);
        quad(vb, m, -0.5F, 1.0F, 0.0F, 0.0F, full);
        pose.m_85849_();
    }

    /**
     * Emits a single vertex, not a whole quad, with white colour, the default overlay and a normal
     * along +Z.
     */
    private static void quad(final VertexConsumer v, final Matrix4f matrix, final float x, final float y, final float u, final float vv, final int light) {
        v.m_252986_(matrix, x, y, 0.0F)
                .m_6122_(255, 255, 255, 255)
                .m_7421_(u, vv)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(light)
                .m_5601_(0.0F, 0.0F, 1.0F)
                .m_5752_();
    }

    /**
     * Returned by selectAnimation: the clip, the time to sample it at, whether it loops, and the
     * state whose scratch is used for skinning.
     */
    private static final class AnimationSelection {
        final FogGuyGlbModel.AnimationClip clip;
        final float timeSeconds;
        final boolean loop;
        final AnimationState state;
        AnimationSelection(final FogGuyGlbModel.AnimationClip clip, final float timeSeconds, final boolean loop, final AnimationState state) {
            this.clip = clip;
            this.timeSeconds = timeSeconds;
            this.loop = loop;
            this.state = state;
        }
    }

    /**
     * Per-entity timing used to choose and time clips, plus the entity's skin scratch; instances
     * live in STATES.
     */
    private static final class AnimationState {
        String activeClip;
        boolean activeClipIsLoop;
        /**
         * Start of activeClip in seconds, from which its default playback time is measured.
         */
        double activeStartSeconds;
        /**
         * A looping clip waiting out the 0.25 s hold before it replaces activeClip.
         */
        String pendingClip;
        double pendingSinceSeconds;
        /**
         * Set by force and cleared in selectAnimation once the clip has run its length.
         */
        String forcedClip;
        double forcedStartSeconds;
        /**
         * Frame time written by the drawing override and read by renderSkinned to time the fade.
         */
        double renderSeconds;
        SkinScratch scratch;

        void force(final String clip, final double startSeconds) {
            this.forcedClip = clip;
            this.forcedStartSeconds = startSeconds;
        }

        /**
         * Reuses the scratch while vertex, joint and node counts match the model; otherwise it
         * frees the old vertex buffer and allocates fresh arrays, whose null cachedClip means no
         * fade follows.
         */
        SkinScratch ensureScratch(final FogGuyGlbModel.Model model) {
            if (scratch == null
                    || scratch.vertexCount != model.vertexCount
                    || scratch.jointCount != model.jointCount
                    || scratch.nodeCount != model.nodes.length) {
                if (scratch != null) scratch.releaseGpu();
                scratch = new SkinScratch(model);
            }
            return scratch;
        }

        void releaseGpu() { if (scratch != null) scratch.releaseGpu(); }
    }

    /**
     * Working memory reused from frame to frame: joint arrays are sized by joint count, locals and
     * globals by node count, and skinned output by vertex count times three.
     */
    private static final class SkinScratch {
        final int vertexCount;
        final int jointCount;
        final int nodeCount;
        final Vector3f[] translations;
        final Quaternionf[] rotations;
        final Vector3f[] scales;
        final Vector3f[] blendTranslations;
        final Quaternionf[] blendRotations;
        final Vector3f[] blendScales;
        /**
         * Start of the running fade in seconds; -1 marks that no fade is running.
         */
        double blendStartSeconds = -1.0D;
        final Matrix4f[] locals;
        final Matrix4f[] globals;
        final Matrix4f[] skin;
        final float[] skinnedPositions;
        final float[] skinnedNormals;
        final Vector3f transformedPosition = new Vector3f();
        final Vector3f transformedNormal = new Vector3f();
        /**
         * Reused as the root parent in renderSkinned and reset to identity each frame.
         */
        final Matrix4f identity = new Matrix4f();
        /**
         * Last clip sampled; a different clip on the next frame triggers the snapshot.
         */
        FogGuyGlbModel.AnimationClip cachedClip;
        int lastSkinnedTick = Integer.MIN_VALUE;
        /** Optional GPU buffering state. */
        VertexBuffer vbo;
        BufferBuilder builder;
        ByteBuffer packedBuffer;

        /**
         * Closes the vertex buffer and drops the builder; packedBuffer is kept, and the next
         * upload creates a new vertex buffer.
         */
        void releaseGpu() {
            if (vbo != null) { vbo.close(); vbo = null; }
            builder = null;
        }

        SkinScratch(final FogGuyGlbModel.Model model) {
            vertexCount = model.vertexCount;
            jointCount = model.jointCount;
            nodeCount = model.nodes.length;
            translations = new Vector3f[jointCount];
            rotations = new Quaternionf[jointCount];
            scales = new Vector3f[jointCount];
            blendTranslations = new Vector3f[jointCount];
            blendRotations = new Quaternionf[jointCount];
            blendScales = new Vector3f[jointCount];
            for (int i = 0; i < jointCount; i++) {
                translations[i] = new Vector3f();
                rotations[i] = new Quaternionf();
                scales[i] = new Vector3f();
                blendTranslations[i] = new Vector3f();
                blendRotations[i] = new Quaternionf();
                blendScales[i] = new Vector3f();
            }
            locals = new Matrix4f[nodeCount];
            globals = new Matrix4f[nodeCount];
            for (int i = 0; i < nodeCount; i++) {
                locals[i] = new Matrix4f();
                globals[i] = new Matrix4f();
            }
            skin = new Matrix4f[jointCount];
            for (int i = 0; i < jointCount; i++) skin[i] = new Matrix4f();
            skinnedPositions = new float[vertexCount * 3];
            skinnedNormals = new float[vertexCount * 3];
        }
    }
}

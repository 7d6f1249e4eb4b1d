/*
 * A pathfinding mob that poses as a real player. It copies that player's name, id and first skin
 * texture with its signature into synced data, posts yellow join and leave lines to chat, and
 * chats random lines from a pool that switches once FogWorldData reports the fog has come. On each
 * server tick it sends a heartbeat to FogWorldData and counts down its lifetime and chat delay. It
 * removes itself when FogCalendar signals relief or hides the arrived fog by day. The inner
 * PunchTreeGoal finds a nearby tagged block, walks to it and punches it, breaking it after 60 hits
 * when mob griefing and the destroy event allow.
 */
package com.melronex.thefogiscoming.entity;

import com.melronex.thefogiscoming.common.FogCalendar;
import com.melronex.thefogiscoming.common.FogWorldData;
import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

import java.nio.charset.StandardCharsets;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;

public final class FakePlayerEntity extends PathfinderMob {
    /**
     * Synced string slots for the copied profile: written in copyPlayer and on load, read back
     * through copiedProfile, and saved verbatim.
     */
    private static final EntityDataAccessor<String> COPIED_NAME = SynchedEntityData.m_135353_(FakePlayerEntity.class,
            EntityDataSerializers.f_135030_);
    private static final EntityDataAccessor<String> COPIED_ID = SynchedEntityData.m_135353_(FakePlayerEntity.class,
            EntityDataSerializers.f_135030_);
    private static final EntityDataAccessor<String> COPIED_TEXTURE = SynchedEntityData.m_135353_(FakePlayerEntity.class,
            EntityDataSerializers.f_135030_);
    private static final EntityDataAccessor<String> COPIED_SIGNATURE = SynchedEntityData.m_135353_(
            FakePlayerEntity.class, EntityDataSerializers.f_135030_);
    /**
     * Chat lines used while the fog has not arrived; AFTER_FOG takes over once fogCame is true.
     */
    private static final String[] BEFORE_FOG = {
            "the fog is coming", "do you see it too?", "it's getting harder to see",
            "something is out there", "how long do we have?", "the trees look different"
    };
    private static final String[] AFTER_FOG = {
            "look outside, isint it beautiful?", "why are you so afraid?", "you don't have to hide",
            "it's quiet out there now", "come look for yourself", "don't you want to see it?"
    };
    /**
     * Server ticks left before the entity leaves the game. setLifetime floors it at 20, and load
     * restores it or falls back to 600.
     */
    private int lifetime = 600;
    /**
     * Set once the join message is broadcast and saved with the entity, so a reloaded entity does
     * not announce itself twice.
     */
    private boolean announced;
    /**
     * Ticks until the next chat line. It starts at 120, copyPlayer re-randomizes it, and a fog
     * phase change caps it at 40.
     */
    private int chatDelay = 120;
    /**
     * The last fogCame value seen, compared each tick to detect a phase change.
     */
    private boolean chatPhase;
    /**
     * Index of the previous line in the current pool, or -1 when there is none. It is not saved,
     * so it is -1 again after a load.
     */
    private int lastLine = -1;

    public FakePlayerEntity(EntityType<FakePlayerEntity> type, Level level) {
        super(type, level);
        m_20331_(true);
        m_21557_(false);
        m_21530_();
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Defaults for a mob that has copied no one: the name "Player" and empty id, texture and
        // signature. copiedProfile skips an empty texture.
        f_19804_.m_135372_(COPIED_NAME, "Player");

        f_19804_.m_135372_(COPIED_ID, "");
        f_19804_.m_135372_(COPIED_TEXTURE, "");
        f_19804_.m_135372_(COPIED_SIGNATURE, "");
    }

    @Override
    protected void m_8099_() {
        // Tree punching is registered right after floating and ahead of strolling and looking
        // around, and it claims MOVE and LOOK while it runs.
        f_21345_.m_25352_(0, new FloatGoal(this));
        f_21345_.m_25352_(1, new PunchTreeGoal());
        f_21345_.m_25352_(2, new RandomStrollGoal(this, 1.0, 70));
        f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 8.0F));
        f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
    }

    public void setLifetime(int ticks) {
        this.lifetime = Math.max(20, ticks);
    }

    /**
     * Texture and signature are cleared before the lookup, so a profile without a textures
     * property does not keep a skin from an earlier copy. Only the first textures property is
     * used, and a missing signature is stored as empty.
     */
    public void copyPlayer(Player real) {
        f_19804_.m_135381_(COPIED_NAME, real.m_36316_().getName());

        f_19804_.m_135381_(COPIED_ID, real.m_36316_().getId().toString());
        f_19804_.m_135381_(COPIED_TEXTURE, "");
        f_19804_.m_135381_(COPIED_SIGNATURE, "");
        Iterator<Property> iterator = real.m_36316_().getProperties().get("textures").iterator();
        if (iterator.hasNext()) {
            Property property = iterator.next();
            f_19804_.m_135381_(COPIED_TEXTURE, property.getValue());
            f_19804_.m_135381_(COPIED_SIGNATURE, property.hasSignature() ? property.getSignature() : "");
        }

        // Copying also reschedules the first chat line to 100 ticks plus a random offset bounded
        // by 160.
        this.chatDelay = 100 + this.f_19796_.m_188503_(160);
    }

    public String copiedPlayerName() {
        return f_19804_.m_135370_(COPIED_NAME);
    }

    /**
     * Returning the copied name makes chat lines built from this component show the copied player.
     */
    public Component m_7755_() {
        return Component.m_237113_(this.copiedPlayerName());
    }

    /**
     * A stored id that is not a valid UUID falls back to a name-based UUID built from the name's
     * UTF-8 bytes, so the same name always maps to the same id.
     */
    public UUID copiedPlayerId() {
        try {
            return UUID.fromString(f_19804_.m_135370_(COPIED_ID));
        } catch (IllegalArgumentException ex) {
            return UUID.nameUUIDFromBytes(this.copiedPlayerName().getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * Rebuilds a GameProfile from the synced slots. A textures property is added only when a
     * texture is stored: signed when a signature is stored, unsigned otherwise.
     */
    public GameProfile copiedProfile() {
        GameProfile profile = new GameProfile(this.copiedPlayerId(), this.copiedPlayerName());
        String texture = f_19804_.m_135370_(COPIED_TEXTURE);

        String signature = f_19804_.m_135370_(COPIED_SIGNATURE);
        if (!texture.isEmpty()) {
            profile.getProperties().put("textures", signature.isEmpty() ? new Property("textures", texture)
                    : new Property("textures", texture, signature));
        }

        return profile;
    }

    @Override
    public void m_8119_() {
        // On the server, relief or a daytime hide of the arrived fog removes the entity before any
        // other ticking. Unlike lifetime expiry, this path posts no left-the-game message.
        if (!this.m_9236_().f_46443_
                && (FogCalendar.relief(this.m_9236_().m_7654_())
                        || FogCalendar.hideArrivedFogDuringDay(this.m_9236_().m_7654_()))) {
            this.m_146870_();
        } else {
            super.m_8119_();
            if (!this.m_9236_().f_46443_) {
                // Reports this entity's id, with a time taken from m_129783_, to FogWorldData on
                // every server tick it survives.
                FogWorldData.get(this.m_9236_().m_7654_()).heartbeatFog(this.m_20148_(),
                        this.m_9236_().m_7654_().m_129783_().m_46467_());
            }

            if (!this.m_9236_().f_46443_) {
                ServerLevel level = (ServerLevel) this.m_9236_();

                if (!this.announced) {
                    this.announced = true;

                    level.m_7654_().m_6846_().m_240416_(Component
                            .m_237113_(this.copiedPlayerName() + " joined the game").m_130940_(ChatFormatting.YELLOW),
                            false);
                }

                boolean arrived = FogWorldData.get(level.m_7654_()).fogCame();
                // When fog arrival flips, the other pool starts fresh: lastLine resets, and a
                // pending delay such as 300 drops to 40, so the first line of the new phase comes
                // quickly.
                if (arrived != this.chatPhase) {
                    this.chatPhase = arrived;
                    this.lastLine = -1;
                    this.chatDelay = Math.min(this.chatDelay, 40);
                }

                // When the delay runs out, a random line is picked. A repeat of the previous
                // choice moves to the next index (5 becomes 0 in a six-line pool). The line is
                // sent under the "chat.type.text" key with this entity's name, so it reads like
                // player chat.
                if (--this.chatDelay <= 0) {
                    String[] lines = arrived ? AFTER_FOG : BEFORE_FOG;
                    int choice = this.f_19796_.m_188503_(lines.length);
                    if (choice == this.lastLine) {
                        choice = (choice + 1) % lines.length;
                    }

                    this.lastLine = choice;
                    level.m_7654_().m_6846_()
                            .m_240416_(Component.m_237110_("chat.type.text", this.m_7755_(),
                                    Component.m_237113_(lines[choice])), false);
                    // Later lines wait 400 ticks plus a random offset bounded by 500.
                    this.chatDelay = 400 + this.f_19796_.m_188503_(500);
                }

                // With the default 600, the entity leaves on its 600th surviving server tick and
                // posts the left message just before removal.
                if (--this.lifetime <= 0) {
                    this.leaveTheGame(level);

                    this.m_146870_();
                }
            }
        }
    }

    private void leaveTheGame(ServerLevel level) {
        level.m_7654_().m_6846_().m_240416_(
                Component.m_237113_(this.copiedPlayerName() + " left the game").m_130940_(ChatFormatting.YELLOW), false);
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        // Stores the raw synced strings and counters; lastLine is left out.
        super.m_7380_(tag);
        tag.m_128359_("copiedName", this.copiedPlayerName());

        tag.m_128359_("copiedId", f_19804_.m_135370_(COPIED_ID));
        tag.m_128359_("copiedTexture", f_19804_.m_135370_(COPIED_TEXTURE));
        tag.m_128359_("copiedSignature", f_19804_.m_135370_(COPIED_SIGNATURE));
        tag.m_128405_("fakeLifetime", this.lifetime);
        tag.m_128379_("announced", this.announced);
        tag.m_128405_("fakeChatDelay", this.chatDelay);
        tag.m_128379_("fakeChatPhase", this.chatPhase);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);

        // A missing name falls back to "Player" and a missing lifetime to 600. A stored chat delay
        // is raised to at least 20, and a missing one becomes 120.
        f_19804_.m_135381_(COPIED_NAME, tag.m_128441_("copiedName") ? tag.m_128461_("copiedName") : "Player");

        f_19804_.m_135381_(COPIED_ID, tag.m_128461_("copiedId"));
        f_19804_.m_135381_(COPIED_TEXTURE, tag.m_128461_("copiedTexture"));
        f_19804_.m_135381_(COPIED_SIGNATURE, tag.m_128461_("copiedSignature"));
        this.lifetime = tag.m_128441_("fakeLifetime") ? tag.m_128451_("fakeLifetime") : 600;
        this.announced = tag.m_128471_("announced");
        this.chatDelay = tag.m_128441_("fakeChatDelay") ? Math.max(20, tag.m_128451_("fakeChatDelay")) : 120;
        this.chatPhase = tag.m_128471_("fakeChatPhase");
        // Repeats the constructor's m_21557_(false) after the superclass has read its data.
        m_21557_(false);
    }

    /**
     * Finds the nearest reachable block carrying BlockTags.f_13106_, walks there and punches it.
     * tree, path, age and punches carry a single attempt from selection through m_8041_.
     */
    private final class PunchTreeGoal extends Goal {
        private BlockPos tree;
        private Path path;
        private long nextScan;
        private int age;
        private int punches;

        PunchTreeGoal() {
            m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        }

        @Override
        public boolean m_8036_() {
            if (!FakePlayerEntity.this.m_9236_().f_46443_
                    && FakePlayerEntity.this.m_9236_().m_46467_() >= this.nextScan) {
                // The next scan is scheduled before the search, so a failed search also waits 120
                // ticks plus a random offset bounded by 160 before retrying.
                this.nextScan = FakePlayerEntity.this.m_9236_().m_46467_() + 120L
                        + FakePlayerEntity.this.f_19796_.m_188503_(160);
                this.tree = null;
                double nearest = 64.0;
                BlockPos origin = FakePlayerEntity.this.m_20183_();

                // Searches a 17 by 6 by 17 box (1,734 positions): 8 blocks each way horizontally,
                // 2 below and 3 above. A path is computed only for a block closer than the best so
                // far, starting from a bound of 64, and it must be non-null and pass m_77403_ to
                // become the new choice.
                for (BlockPos p : BlockPos.m_121940_(origin.m_7918_(-8, -2, -8), origin.m_7918_(8, 3, 8))) {
                    if (FakePlayerEntity.this.m_9236_().m_46805_(p)
                            && FakePlayerEntity.this.m_9236_().m_8055_(p).m_204336_(BlockTags.f_13106_)) {
                        double distance = p.m_123331_(origin);
                        if (distance < nearest) {
                            Path candidate = FakePlayerEntity.this.m_21573_().m_7864_(p, 1);
                            if (candidate != null && candidate.m_77403_()) {
                                this.tree = p.m_7949_();
                                this.path = candidate;
                                nearest = distance;
                            }
                        }
                    }
                }

                // The path kept here is the one m_8056_ starts following, so m_8056_ depends on
                // this scan having succeeded.
                return this.tree != null;
            } else {
                return false;
            }
        }

        @Override
        public void m_8056_() {
            // Each attempt starts with zero punches and zero age, and follows the stored path at
            // speed 1.0.
            this.punches = 0;
            this.age = 0;
            FakePlayerEntity.this.m_21573_().m_26536_(this.path, 1.0);
        }

        @Override
        public boolean m_8045_() {
            // The attempt ends once the block loses the tag (for example after being broken) or
            // after 240 ticks, whatever the progress.
            return this.tree != null && this.age < 240
                    && FakePlayerEntity.this.m_9236_().m_8055_(this.tree).m_204336_(BlockTags.f_13106_);
        }

        @Override
        public boolean m_183429_() {
            return true;
        }

        @Override
        public void m_8037_() {
            if (this.tree != null && this.age < 240
                    && FakePlayerEntity.this.m_9236_().m_8055_(this.tree).m_204336_(BlockTags.f_13106_)) {
                this.age++;
                Vec3 center = Vec3.m_82512_(this.tree);
                FakePlayerEntity.this.m_21563_().m_24950_(center.f_82479_, center.f_82480_, center.f_82481_, 30.0F,
                        30.0F);
                // While farther than the 6.25 threshold from the block's center, movement is
                // renewed every 20 ticks of age (20, 40, …) toward the block's horizontal center
                // at its y level.
                if (FakePlayerEntity.this.m_20182_().m_82557_(center) > 6.25) {
                    if (this.age % 20 == 0) {
                        FakePlayerEntity.this.m_21573_().m_26519_(
                                this.tree.m_123341_() + 0.5,
                                this.tree.m_123342_(),
                                this.tree.m_123343_() + 0.5, 1.0);
                    }
                } else {
                    // Within reach, a ray from the eyes to the block's center that checks only
                    // colliders and ignores fluids must hit the target itself, so any block in
                    // between prevents punching.
                    BlockHitResult hit = FakePlayerEntity.this.m_9236_()
                            .m_45547_(
                                    new ClipContext(
                                            FakePlayerEntity.this.m_146892_(),
                                            center,
                                            ClipContext.Block.COLLIDER,
                                            ClipContext.Fluid.NONE,
                                            FakePlayerEntity.this));
                    if (hit.m_82425_().equals(this.tree)) {
                        FakePlayerEntity.this.m_21573_().m_26573_();
                        this.punches++;
                        // The arm swings on punches 1, 11, 21 and so on, once per ten punches.
                        if (this.punches % 10 == 1) {
                            FakePlayerEntity.this.m_6674_(InteractionHand.MAIN_HAND);
                        }

                        // The m_6801_ progress value rises one step per 6 punches and caps at 9: 6
                        // punches give 1, and 54 or more give 9. It is sent only when mob griefing
                        // is allowed.
                        boolean allowed = ForgeEventFactory.getMobGriefingEvent(FakePlayerEntity.this.m_9236_(),
                                FakePlayerEntity.this);
                        if (allowed) {
                            FakePlayerEntity.this.m_9236_().m_6801_(
                                    FakePlayerEntity.this.m_19879_(),
                                    this.tree,
                                    Math.min(9, this.punches / 6));
                        }

                        // On the 60th punch, the block is broken only if griefing is allowed and
                        // onEntityDestroyBlock agrees. Either way, the progress is reset with -1
                        // and age jumps to 240 so the attempt ends.
                        if (this.punches >= 60) {
                            BlockState state = FakePlayerEntity.this.m_9236_().m_8055_(this.tree);
                            if (allowed && ForgeEventFactory.onEntityDestroyBlock(FakePlayerEntity.this, this.tree,
                                    state)) {
                                FakePlayerEntity.this.m_9236_().m_46953_(this.tree, true, FakePlayerEntity.this);
                            }

                            FakePlayerEntity.this.m_9236_().m_6801_(FakePlayerEntity.this.m_19879_(), this.tree, -1);
                            this.age = 240;
                        }
                    }
                }
            }
        }

        @Override
        public void m_8041_() {
            // A goal stopped before 60 punches would otherwise leave its last progress value on
            // the block, so it is reset with -1 here before the target is dropped and m_26573_
            // halts movement.
            if (this.tree != null) {
                FakePlayerEntity.this.m_9236_().m_6801_(FakePlayerEntity.this.m_19879_(), this.tree, -1);
            }

            this.tree = null;
            FakePlayerEntity.this.m_21573_().m_26573_();
        }
    }
}

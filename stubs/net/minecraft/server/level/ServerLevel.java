// Stand-in for net.minecraft.server.level.ServerLevel: a level on the server: it ticks time, scheduled block
// ticks and entities, and keeps the level's saved data.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.LogicalSide;

public class ServerLevel extends Level implements net.minecraft.world.level.WorldGenLevel {
    private final MinecraftServer server;
    private final DimensionDataStorage dataStorage = new DimensionDataStorage();
    private final ServerChunkCache chunkSource;
    private final List<ScheduledTick> scheduled = new ArrayList<>();

    private record ScheduledTick(BlockPos pos, Block block, long due) {}

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
        super(dimension, false, null);
        this.server = server;
        this.chunkSource = new ServerChunkCache(this, contents.generator);
    }

    @Override
    public MinecraftServer m_7654_() { return server; } // getServer

    @Override
    public ServerLevel m_6018_() { return this; } // getLevel

    @Override
    public List<ServerPlayer> m_6907_() { // players
        List<ServerPlayer> out = new ArrayList<>();
        for (Player p : super.m_6907_()) if (p instanceof ServerPlayer sp) out.add(sp);
        return out;
    }

    @Override
    public ServerChunkCache m_7726_() { return chunkSource; } // getChunkSource

    public Iterable<Entity> m_8583_() { return entityList(); } // getAllEntities

    /** Plays the sound for every player in earshot but the one who made it (whose own client plays it). */
    @Override
    public void m_5594_(Player except, BlockPos pos, net.minecraft.sounds.SoundEvent sound, net.minecraft.sounds.SoundSource source, float volume, float pitch) { // playSound
        for (ServerPlayer p : m_6907_()) {
            if (p == except || p.f_8906_ == null || p.m_20275_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5) > 256.0 * Math.max(1.0F, volume) * Math.max(1.0F, volume)) continue;
            net.minecraft.client.resources.sounds.SimpleSoundInstance s = new net.minecraft.client.resources.sounds.SimpleSoundInstance(sound, source, volume, pitch);
            s.f_119575_ = pos.m_123341_() + 0.5;
            s.f_119576_ = pos.m_123342_() + 0.5;
            s.f_119577_ = pos.m_123343_() + 0.5;
            p.f_8906_.playSound(s);
        }
    }

    public void m_8615_(long time) { dayTime = time; } // setDayTime

    public DimensionDataStorage m_8895_() { return dataStorage; } // getDataStorage

    private final net.minecraft.world.level.StructureManager structures = new net.minecraft.world.level.StructureManager();

    public net.minecraft.world.level.StructureManager m_215010_() { return structures; } // structureManager

    @Override
    public void m_186460_(BlockPos pos, Block block, int delay) { scheduled.add(new ScheduledTick(pos.m_7949_(), block, gameTime + delay)); } // scheduleTick

    /** One game tick: Forge's level tick events around time, due block ticks and every entity's tick. */
    public void m_8793_(java.util.function.BooleanSupplier hasTimeLeft) { // tick
        // Unlike Minecraft's level tick, this one has no weather, random block ticks, chunk
        // loading or mob spawning.
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(LogicalSide.SERVER, TickEvent.Phase.START, this));
        gameTime++;
        if (m_46469_().m_46207_(GameRules.f_46140_)) dayTime++;
        List<ScheduledTick> due = new ArrayList<>();
        for (Iterator<ScheduledTick> it = scheduled.iterator(); it.hasNext(); ) {
            ScheduledTick t = it.next();
            if (t.due <= gameTime) { due.add(t); it.remove(); }
        }
        for (ScheduledTick t : due) {
            BlockState state = m_8055_(t.pos);
            if (state.m_60734_() == t.block) t.block.m_213897_(state, this, t.pos, f_46441_);
        }
        for (Entity entity : entityList()) if (!entity.m_213877_()) entity.m_8119_();
        List<ServerPlayer> sleepers = m_6907_().stream().filter(p -> !p.m_5833_()).toList();
        // Skips the night only when every non-spectator sleeps, where Minecraft goes by the
        // playersSleepingPercentage game rule.
        if (!sleepers.isEmpty() && sleepers.stream().allMatch(Player::m_36317_)) {
            long next = dayTime + 24000L - Math.floorMod(dayTime + 24000L, 24000L);
            net.minecraftforge.event.level.SleepFinishedTimeEvent event = new net.minecraftforge.event.level.SleepFinishedTimeEvent(this, next, dayTime);
            MinecraftForge.EVENT_BUS.post(event);
            dayTime = event.getNewTime();
            for (ServerPlayer p : sleepers) p.m_6145_(false, false);
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(LogicalSide.SERVER, TickEvent.Phase.END, this));
    }
}

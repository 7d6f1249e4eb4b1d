/*
 * Places light blocks along the beam of each switched-on flashlight, and removes them when the
 * beam moves away. At the end of each server level tick it rebuilds the positions and light levels
 * wanted for players holding a flashlight that is on in either hand. It then swaps that map into
 * ACTIVE, clears lights that are no longer wanted and writes the new ones. Each placed light also
 * checks ACTIVE every 10 ticks and removes itself when it has no entry. Unloading a level clears
 * that level's recorded lights.
 */
package com.melronex.thefogiscoming.world;

import com.melronex.thefogiscoming.item.FlashlightItem;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LightBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(modid = "thefogiscoming")
public final class FlashlightLight extends LightBlock {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "thefogiscoming");
    public static final RegistryObject<Block> LIGHT = BLOCKS.register("flashlight_light",
            () -> new FlashlightLight(BlockBehaviour.Properties.m_60926_(Blocks.f_152480_).m_222994_()));
    /**
     * Per-level map from position to wanted light level. It is shared by the level tick, the
     * scheduled tick and the unload handler, and is keyed weakly by level.
     */
    private static final Map<ServerLevel, Map<BlockPos, Integer>> ACTIVE = new WeakHashMap<>();

    private FlashlightLight(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public void m_6807_(BlockState state, Level level, BlockPos position, BlockState old, boolean moved) {
        super.m_6807_(state, level, position, old, moved);
        // Every placed light checks itself every 10 ticks. The scheduled tick (m_213897_) removes
        // it once it is no longer in the active map, so lights left with no record get cleared.
        if (!level.f_46443_) level.m_186460_(position, this, 10);
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos position, RandomSource random) {
        Map<BlockPos, Integer> active = ACTIVE.get(level);
        // A light with no entry in its level's current map turns to air; otherwise it checks again
        // in 10 ticks.
        if (active == null || !active.containsKey(position)) level.m_7731_(position, Blocks.f_50016_.m_49966_(), 3);
        else level.m_186460_(position, this, 10);
    }

    @SubscribeEvent
    public static void worldTick(TickEvent.LevelTickEvent event) {
        // Runs once per tick, in the END phase, and only on server levels.
        if (event.phase != TickEvent.Phase.END || !(event.level instanceof ServerLevel level)) return;
        Map<BlockPos, Integer> desired = new HashMap<>();
        for (Player player : level.m_6907_()) {
            if (player.m_6084_() && !player.m_5833_() && (FlashlightItem.isOn(player.m_21205_()) || FlashlightItem.isOn(player.m_21206_()))) {
                collectBeam(level, player, desired);
            }
        }
        // put returns last tick's map, which is then compared against the new one.
        Map<BlockPos, Integer> previous = ACTIVE.put(level, desired);
        if (previous != null) {
            for (BlockPos position : previous.keySet()) {
                // A position is cleared only if it is loaded and still holds this block, so other
                // blocks placed there since are left alone.
                if (!desired.containsKey(position) && level.m_46805_(position) && level.m_8055_(position).m_60713_(LIGHT.get())) {
                    level.m_7731_(position, Blocks.f_50016_.m_49966_(), 3);
                }
            }
        }
        for (Map.Entry<BlockPos, Integer> entry : desired.entrySet()) {
            BlockPos position = entry.getKey();
            BlockState old = level.m_8055_(position);
            // Lights go only into air or over existing flashlight lights, never over other blocks.
            if (!old.m_60795_() && !old.m_60713_(LIGHT.get())) continue;
            BlockState light = LIGHT.get().m_49966_().m_61124_(f_153657_, entry.getValue());
            // The write is skipped when the state already matches, so a steady beam causes no
            // block updates.
            if (!old.equals(light)) level.m_7731_(position, light, 3);
        }
    }

    private static void collectBeam(ServerLevel level, Player player, Map<BlockPos, Integer> desired) {
        Vec3 origin = player.m_146892_();
        Vec3 forward = player.m_20154_().m_82541_();
        // The cross product with the vertical is near zero when looking straight up or down, so
        // the x axis is used instead.
        Vec3 side = forward.m_82537_(new Vec3(0, 1, 0));
        side = side.m_82556_() < 0.001 ? new Vec3(1, 0, 0) : side.m_82541_();
        Vec3 upward = side.m_82537_(forward).m_82541_();
        // Five rays: the centre, plus four tilted by 0.13 along the side and upward axes and then
        // renormalised.
        Vec3[] rays = {forward, forward.m_82549_(side.m_82490_(.13)).m_82541_(), forward.m_82549_(side.m_82490_(-.13)).m_82541_(),
                forward.m_82549_(upward.m_82490_(.13)).m_82541_(), forward.m_82549_(upward.m_82490_(-.13)).m_82541_()};
        for (Vec3 ray : rays) {
            Vec3 end = origin.m_82549_(ray.m_82490_(14));
            HitResult hit = level.m_45547_(new ClipContext(origin, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
            // A ray that hits stops 0.15 short of the hit point, never below 0; a ray that misses
            // reaches the full 14.
            double range = hit.m_6662_() == HitResult.Type.MISS ? 14 : Math.max(0, hit.m_82450_().m_82554_(origin) - .15);
            // Sources sit every 2 blocks starting at 0.5, plus one at the end. Example: range 6.3
            // gives 0.5, 2.5, 4.5 and 6.3.
            for (double distance = .5; distance <= range; distance += 2) addSource(level, origin.m_82549_(ray.m_82490_(distance)), distance, desired);
            if (range > 0) addSource(level, origin.m_82549_(ray.m_82490_(range)), range, desired);
        }
    }

    private static void addSource(ServerLevel level, Vec3 position, double distance, Map<BlockPos, Integer> desired) {
        BlockPos source = BlockPos.m_274446_(position);
        // Positions that fail either level check add no source.
        if (!level.m_46739_(source) || !level.m_46805_(source)) return;
        BlockState state = level.m_8055_(source);
        if (state.m_60795_() || state.m_60713_(LIGHT.get())) {
            // Brightness falls with distance. Example: 0.5 gives 15, 6.3 gives 12, and 14 gives 8.
            int light = Math.max(7, 15 - (int)(distance * .55));
            // Where rays or players overlap, the brightest level wins.
            desired.merge(source, light, Math::max);
        }
    }

    @SubscribeEvent
    public static void unload(LevelEvent.Unload event) {
        if (!(event.getLevel() instanceof ServerLevel level)) return;
        // The level's map is removed and its lights cleared, so none are left behind on unload.
        Map<BlockPos, Integer> old = ACTIVE.remove(level);
        if (old == null) return;
        for (BlockPos position : old.keySet()) {
            if (level.m_46805_(position) && level.m_8055_(position).m_60713_(LIGHT.get())) {
                level.m_7731_(position, Blocks.f_50016_.m_49966_(), 3);
            }
        }
    }
}

/*
 * Registers tint colours for the grove grass block and its item so that tint index 0 is coloured
 * and every other index stays white.
 */
package com.melronex.thefogiscoming.client;

import com.melronex.thefogiscoming.world.FogBlocks;

import net.minecraft.client.renderer.BiomeColors;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "thefogiscoming", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public final class GroveColorHandlers {
    public static final int GROVE_GRASS = 0x555F49;

    @SubscribeEvent
    public static void blocks(RegisterColorHandlersEvent.Block e) {
        // Tint 0 takes the biome colour at the block's position when both world and position are
        // given, and the fixed grove colour otherwise.
        e.register((state, world, pos, tint) ->

                tint != 0 ? 0xFFFFFFFF
                        : world != null && pos != null ? BiomeColors.m_108793_(world, pos)
                        : GROVE_GRASS, FogBlocks.GRASS.get());
    }

    @SubscribeEvent
    public static void items(RegisterColorHandlersEvent.Item e) {
        // Items have no position, so tint 0 always uses the fixed colour.
        e.register((stack, tint) -> tint == 0 ? GROVE_GRASS : 0xFFFFFFFF,
                FogBlocks.GRASS.get());
    }

    private GroveColorHandlers() {
    }
}

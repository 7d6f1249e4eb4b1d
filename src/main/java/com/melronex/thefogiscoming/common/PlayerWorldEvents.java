/*
 * Forge event handlers for the "thefogiscoming" mod id, covering player login, datapack sync,
 * block tool actions and the server tick. Login and datapack sync both go through unlock, so a
 * player gets the mod's filtered entries on joining and again whenever datapacks are resent. Tool
 * modification swaps the mod's soil and log blocks for their path or stripped forms. Every fifth
 * server tick, each online player is told whether they stand inside the panorama sanctuary.
 */
package com.melronex.thefogiscoming.common;

import com.melronex.thefogiscoming.network.FogNetwork;
import com.melronex.thefogiscoming.network.FogPackets;
import com.melronex.thefogiscoming.world.FogBlocks;
import com.melronex.thefogiscoming.world.PanoramaSanctuary;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ToolActions;
import net.minecraftforge.event.OnDatapackSyncEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid="thefogiscoming")
public final class PlayerWorldEvents {
    /**
     * Filters the collection reached through the player's f_8924_ to entries whose key matches the
     * same "thefogiscoming" string used as the mod id, then passes that list to m_7281_ in one
     * call.
     */
    public static void unlock(ServerPlayer p){
        p.m_7281_(p.f_8924_.m_129894_().m_44051_().stream().filter(r->r.m_6423_().m_135827_().equals("thefogiscoming")).toList());
    }

    @SubscribeEvent
    public static void login(PlayerEvent.PlayerLoggedInEvent e){
        if (e.getEntity() instanceof ServerPlayer p) unlock(p);
    }

    @SubscribeEvent
    public static void reload(OnDatapackSyncEvent e){
        // When the event names no single player, every player in the list is processed.
        if (e.getPlayer()!=null) unlock(e.getPlayer());
        else for(ServerPlayer p:e.getPlayerList().m_11314_()) unlock(p);
    }

    @SubscribeEvent
    public static void strip(BlockEvent.BlockToolModificationEvent e){
        BlockState s=e.getState();
        // Shovel flattening is checked first and always returns, so grass or soil becomes the path
        // block's default state and the stripping checks never run for that action.
        if(e.getToolAction()==ToolActions.SHOVEL_FLATTEN){
            if(s.m_60713_(FogBlocks.GRASS.get())||s.m_60713_(FogBlocks.SOIL.get()))
                e.setFinalState(FogBlocks.PATH.get().m_49966_());
            return;
        }
        if(e.getToolAction()!=ToolActions.AXE_STRIP) return;
        // Each stripped block takes its default state and copies the RotatedPillarBlock f_55923_
        // value from the original state, so the replacement keeps the original's orientation;
        // blocks not listed here leave the event untouched.
        if(s.m_60713_(FogBlocks.LOG.get()))e.setFinalState(FogBlocks.STRIPPED_LOG.get().m_49966_().m_61124_(RotatedPillarBlock.f_55923_,s.m_61143_(RotatedPillarBlock.f_55923_)));
        else if(s.m_60713_(FogBlocks.LATTICE_LOG.get()))e.setFinalState(FogBlocks.STRIPPED_LATTICE_LOG.get().m_49966_().m_61124_(RotatedPillarBlock.f_55923_,s.m_61143_(RotatedPillarBlock.f_55923_)));
        else if(s.m_60713_(FogBlocks.LATTICE_WOOD.get()))e.setFinalState(FogBlocks.STRIPPED_LATTICE_WOOD.get().m_49966_().m_61124_(RotatedPillarBlock.f_55923_,s.m_61143_(RotatedPillarBlock.f_55923_)));
        else if(s.m_60713_(FogBlocks.WOOD.get()))e.setFinalState(FogBlocks.STRIPPED_WOOD.get().m_49966_().m_61124_(RotatedPillarBlock.f_55923_,s.m_61143_(RotatedPillarBlock.f_55923_)));
    }

    /**
     * Runs only in the END phase and only when m_129921_ is a multiple of 5 (for example 0, 5,
     * 10), so four ticks of every five are skipped. The packet's last field is 1 when
     * PanoramaSanctuary contains the player's current level and position, and 0 otherwise.
     */
    @SubscribeEvent
    public static void tick(TickEvent.ServerTickEvent e){if(e.phase==TickEvent.Phase.END&&e.getServer().m_129921_()%5==0)for(ServerPlayer p:e.getServer().m_6846_().m_11314_()){boolean clear=PanoramaSanctuary.contains(p.m_284548_(),p.m_20183_());FogNetwork.sendToPlayer(p,new FogPackets.Nightmare(8,0,0,0,clear?1:0));}}
    private PlayerWorldEvents(){}
}

/*
 * Registers the mod's client-side rendering on the mod event bus, on the client only. Both fog
 * entity types share the GLB renderer. The four boat entities use FogBoatRenderer, with a flag for
 * chest boats and a "lattice" variant name for the lattice ones, and the two sign block entities
 * use the game's own sign renderers. Client setup then adds the two wood types to Sheets and
 * registers the config screen factory that the host's "screen config" line looks up.
 */
package com.melronex.thefogiscoming.client;

import com.melronex.thefogiscoming.TheFogIsComing;
import com.melronex.thefogiscoming.entity.FogEntities;
import com.melronex.thefogiscoming.world.FogBlocks;
import com.melronex.thefogiscoming.world.FogBoats;
import com.melronex.thefogiscoming.world.FogSigns;

import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.blockentity.HangingSignRenderer;
import net.minecraft.client.renderer.blockentity.SignRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/** Client setup: the entity and sign renderers, the sign wood types and the mod list's config screen. */
@Mod.EventBusSubscriber(modid = TheFogIsComing.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class FogClientSetup {
    private FogClientSetup() {
    }

    @SubscribeEvent
    public static void renderers(EntityRenderersEvent.RegisterRenderers event) {
        // The fog guy and the stalker are drawn by the same renderer; ClientTest expects the fog
        // guy to use the thefogiscoming:fog_guy_unlit shader.
        event.registerEntityRenderer(FogEntities.FOG_GUY.get(), FogGuyGlbRenderer::new);
        event.registerEntityRenderer(FogEntities.FOG_STALKER.get(), FogGuyGlbRenderer::new);
        event.registerEntityRenderer(FogEntities.FAKE_PLAYER.get(), FakePlayerRenderer::new);
        // The boolean marks the chest variants. The third argument selects the lattice texture,
        // which ClientTest checks as textures/entity/chest_boat/lattice.png.
        event.registerEntityRenderer(FogBoats.BOAT_ENTITY.get(), context -> new FogBoatRenderer(context, false));
        event.registerEntityRenderer(FogBoats.CHEST_ENTITY.get(), context -> new FogBoatRenderer(context, true));
        event.registerEntityRenderer(FogBoats.LATTICE_BOAT_ENTITY.get(), context -> new FogBoatRenderer(context, false, "lattice"));
        event.registerEntityRenderer(FogBoats.LATTICE_CHEST_ENTITY.get(), context -> new FogBoatRenderer(context, true, "lattice"));
        // Standing and hanging signs reuse the game's sign renderers; the wood types added in
        // setup supply their textures.
        event.registerBlockEntityRenderer(FogSigns.SIGN_TYPE.get(), SignRenderer::new);
        event.registerBlockEntityRenderer(FogSigns.HANGING_TYPE.get(), HangingSignRenderer::new);
    }

    @SubscribeEvent
    public static void setup(FMLClientSetupEvent event) {
        // Forge runs enqueued work on the main thread after the parallel setup event, so the
        // Sheets registry is changed there.
        event.enqueueWork(() -> {
            Sheets.addWoodType(FogBlocks.WOOD_TYPE);
            Sheets.addWoodType(FogBlocks.LATTICE_WOOD_TYPE);
        });
        // The factory ignores the Minecraft argument and hands the parent screen to
        // FogMenuConfigScreen.
        ModLoadingContext.get().registerExtensionPoint(ConfigScreenHandler.ConfigScreenFactory.class,
                () -> new ConfigScreenHandler.ConfigScreenFactory((minecraft, parent) -> new FogMenuConfigScreen(parent)));
    }
}

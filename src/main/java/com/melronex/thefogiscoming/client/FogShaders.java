package com.melronex.thefogiscoming.client;

import java.io.IOException;

import com.melronex.thefogiscoming.TheFogIsComing;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterShadersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The mod's own shaders, loaded with the game's. The GLB model is drawn unlit, with its texture
 * alone; unlit stays null until the shaders have loaded.
 */
@Mod.EventBusSubscriber(modid = TheFogIsComing.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class FogShaders {
    public static ShaderInstance unlit;

    private FogShaders() {}

    @SubscribeEvent
    public static void registerShaders(RegisterShadersEvent event) throws IOException {
        event.registerShader(new ShaderInstance(event.getResourceProvider(),
                new ResourceLocation(TheFogIsComing.MOD_ID, "fog_guy_unlit"), DefaultVertexFormat.f_85812_),
                shader -> unlit = shader);
    }
}

/*
 * Acts as the mod entry point. Its constructor registers the server and client config specs,
 * attaches the deferred registers for sounds, sign types, entities, blocks, items, tree features,
 * structures and flashlight light blocks to the mod event bus, and adds listeners for common
 * setup, entity attributes and creative tab contents. The three items declared here are built
 * lazily by ITEMS when the bus fires registration, so their RegistryObject fields can be resolved
 * only after that. Network setup runs last.
 */
package com.melronex.thefogiscoming;

import com.melronex.thefogiscoming.common.FogConfig;
import com.melronex.thefogiscoming.common.FogMenuConfig;
import com.melronex.thefogiscoming.common.FogSounds;
import com.melronex.thefogiscoming.entity.FogEntities;
import com.melronex.thefogiscoming.item.BatteryItem;
import com.melronex.thefogiscoming.item.FlashlightItem;
import com.melronex.thefogiscoming.item.FogMaskItem;
import com.melronex.thefogiscoming.network.FogNetwork;
import com.melronex.thefogiscoming.world.FlashlightLight;
import com.melronex.thefogiscoming.world.FogBlocks;
import com.melronex.thefogiscoming.world.FogBoats;
import com.melronex.thefogiscoming.world.FogSigns;
import com.melronex.thefogiscoming.world.FogStructures;
import com.melronex.thefogiscoming.world.GroveTrees;
import com.melronex.thefogiscoming.world.HushedGrove;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod(TheFogIsComing.MOD_ID)
public final class TheFogIsComing {
    public static final String MOD_ID = "thefogiscoming";
    /**
     * Items register under the MOD_ID namespace, for example thefogiscoming:flashlight. Each
     * supplier runs only at registration time, so each item gets its own fresh Properties.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, MOD_ID);

    public static final RegistryObject<Item> FOG_MASK = ITEMS.register("fog_mask",
            () -> new FogMaskItem(new Item.Properties()));
    public static final RegistryObject<Item> FLASHLIGHT = ITEMS.register("flashlight",
            () -> new FlashlightItem(new Item.Properties()));
    public static final RegistryObject<Item> BATTERY = ITEMS.register("battery",
            () -> new BatteryItem(new Item.Properties().m_41487_(16)));

    public TheFogIsComing() {
        // Server values come from FogConfig.SPEC and client menu values from FogMenuConfig.SPEC.
        // The config type decides which side loads each file.
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, FogConfig.SPEC);
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, FogMenuConfig.SPEC);
        FogSounds.SOUNDS.register(FMLJavaModLoadingContext.get().getModEventBus());
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        // Both init calls run before FogSigns.TYPES is attached below, so whatever they set up
        // exists before the sign type register is bound to the bus.
        FogSigns.init();
        FogBoats.init();
        FogSigns.TYPES.register(bus);
        FogEntities.ENTITIES.register(bus);
        FogBlocks.BLOCKS.register(bus);
        ITEMS.register(bus);
        GroveTrees.FEATURES.register(bus);
        FogStructures.register(bus);
        // Block and grove setup are queued with enqueueWork because common setup listeners run in
        // parallel. The queued task runs later on the main thread, after the registers above have
        // filled.
        bus.addListener((FMLCommonSetupEvent event) -> event.enqueueWork(() -> {
            FogBlocks.setup();
            HushedGrove.setup();
        }));
        FlashlightLight.BLOCKS.register(bus);

        // --- attribute registration event ---
        bus.addListener(FogEntities::registerAttributes);

        // addCreative runs once for each creative tab being built and adds entries only to the
        // tabs it checks by key.
        bus.addListener(this::addCreative);
        FogNetwork.init();
    }

    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        // The two tab keys checked first both receive every block from FogBlocks.all(), so a block
        // added there appears in both tabs without a change here.
        if (event.getTabKey() == CreativeModeTabs.f_256788_
                || event.getTabKey() == CreativeModeTabs.f_256776_) {
            for (var block : FogBlocks.all()) {
                event.m_246326_(block.get());
            }
        }
        // Sign, boat and tool items each go to one tab. A tab key that matches none of these
        // checks adds nothing.
        if (event.getTabKey() == CreativeModeTabs.f_256791_) {
            event.accept(FogSigns.SIGN_ITEM);
            event.accept(FogSigns.HANGING_ITEM);
            event.accept(FogSigns.LATTICE_SIGN_ITEM);
            event.accept(FogSigns.LATTICE_HANGING_ITEM);
        }
        if (event.getTabKey() == CreativeModeTabs.f_256869_) {
            event.accept(FogBoats.BOAT_ITEM);
            event.accept(FogBoats.CHEST_ITEM);
            event.accept(FogBoats.LATTICE_BOAT_ITEM);
            event.accept(FogBoats.LATTICE_CHEST_ITEM);
        }
        if (event.getTabKey() == CreativeModeTabs.f_256797_) {
            event.accept(FOG_MASK);
            event.accept(FLASHLIGHT);
            event.accept(BATTERY);
        }
    }
}

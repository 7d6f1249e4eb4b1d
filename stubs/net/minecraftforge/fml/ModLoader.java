// Stand-in for Forge's mod loader: constructs a mod, registers its @Mod.EventBusSubscriber classes, fires the
// registry, setup, attribute, client and creative-tab events in Forge's order, and reports what the mod added.
package net.minecraftforge.fml;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.client.event.RegisterShadersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public final class ModLoader {
    /** What loading left behind that the game keeps using. */
    public record Loaded(String modId, Object mod, EntityRenderersEvent.RegisterRenderers renderers,
            net.minecraft.client.color.block.BlockColors blockColors, net.minecraft.client.color.item.ItemColors itemColors) {}

    private ModLoader() {}

    /** Loads the mod whose entry class is modClass (both sides: the integrated game); report gets one line per registry and tab. */
    public static Loaded load(Class<?> modClass, Consumer<String> report) {
        net.minecraft.server.Bootstrap.m_135870_();
        String modId = modClass.getAnnotation(Mod.class).value();
        net.minecraft.world.item.Items.bootstrap();
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        Object mod;
        try {
            mod = modClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot construct " + modClass.getName(), e.getCause() != null ? e.getCause() : e);
        }
        // The annotation's Dist list is never checked, so client-only subscribers are registered
        // here too, where Forge skips a subscriber whose sides lack the running dist.
        for (Class<?> subscriber : subscribers(modClass, modId)) {
            Mod.EventBusSubscriber s = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
            (s.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
        }
        List<ForgeRegistry<?>> registries = new ArrayList<>(ForgeRegistry.all());
        registries.sort(Comparator.comparingInt((ForgeRegistry<?> r) -> r == ForgeRegistries.BLOCKS ? 0 : r == ForgeRegistries.ITEMS ? 1 : 2)
                .thenComparing(r -> r.getRegistryKey().m_135782_().toString()));
        for (ForgeRegistry<?> registry : registries) {
            modBus.post(new RegisterEvent(registry));
            long count = registry.getKeys().stream().filter(k -> k.m_135827_().equals(modId)).count();
            if (count > 0) report.accept("[registry] " + registry.getRegistryKey().m_135782_() + ": " + count);
        }
        FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
        modBus.post(setup);
        setup.runQueuedWork();
        FMLClientSetupEvent clientSetup = new FMLClientSetupEvent();
        modBus.post(clientSetup);
        clientSetup.runQueuedWork();
        for (var channel : net.minecraftforge.network.NetworkRegistry.channels())
            report.accept("[network] " + channel.getName() + ": " + channel.messageCount() + " messages");
        for (var region : terrablender.api.Regions.get()) report.accept("[region] " + region.getName() + " (" + region.getType() + ", weight " + region.getWeight() + ")");
        // Only the creation event is posted here, whereas Forge then also posts
        // EntityAttributeModificationEvent so mods can add attributes to existing entity types.
        Map<EntityType<? extends LivingEntity>, AttributeSupplier> attributes = new java.util.LinkedHashMap<>();
        modBus.post(new EntityAttributeCreationEvent(attributes));
        DefaultAttributes.SUPPLIERS.putAll(attributes);
        for (EntityType<?> type : attributes.keySet()) report.accept("[attributes] " + type);
        var blockColors = new net.minecraft.client.color.block.BlockColors();
        var itemColors = new net.minecraft.client.color.item.ItemColors();
        modBus.post(new RegisterColorHandlersEvent.Block(blockColors));
        modBus.post(new RegisterColorHandlersEvent.Item(itemColors));
        EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
        modBus.post(renderers);
        RegisterShadersEvent shaders = new RegisterShadersEvent(ResourceProvider.classpath("assets"));
        modBus.post(shaders);
        shaders.loaded();
        for (var tab : CreativeModeTabs.tabs()) {
            BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(tab);
            modBus.post(event);
            List<String> names = new ArrayList<>();
            for (ItemStack stack : event.getEntries()) {
                ResourceLocation name = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
                if (name != null && name.m_135827_().equals(modId)) names.add(name.m_135815_());
            }
            if (!names.isEmpty()) report.accept("[creative] " + tab.m_135782_() + " (" + names.size() + "): " + String.join(", ", names));
        }
        return new Loaded(modId, mod, renderers, blockColors, itemColors);
    }

    /** The classes beside the mod's entry class (same code source, same package tree) that carry @Mod.EventBusSubscriber for it. */
    private static List<Class<?>> subscribers(Class<?> modClass, String modId) {
        // Only the entry class's package and its subpackages are searched, whereas Forge finds
        // subscribers anywhere in the mod file.
        String prefix = modClass.getPackageName().replace('.', '/') + "/";
        List<String> names = new ArrayList<>();
        try {
            File source = new File(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
            if (source.isDirectory()) {
                Path root = source.toPath();
                try (Stream<Path> files = Files.walk(root.resolve(prefix))) {
                    files.map(p -> root.relativize(p).toString().replace(File.separatorChar, '/')).forEach(names::add);
                }
            } else {
                try (JarFile jar = new JarFile(source)) {
                    jar.stream().map(e -> e.getName()).filter(n -> n.startsWith(prefix)).forEach(names::add);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        List<Class<?>> out = new ArrayList<>();
        for (String name : names) {
            if (!name.endsWith(".class")) continue;
            try {
                Class<?> c = Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, modClass.getClassLoader());
                Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
                if (s != null && (s.modid().isEmpty() || s.modid().equals(modId))) out.add(c);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        out.sort(Comparator.comparing(Class::getName));
        return out;
    }
}

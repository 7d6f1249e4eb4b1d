// Stand-in for net.minecraftforge.client.ConfigScreenHandler: the config screen a mod offers in the mod list,
// registered as an extension point; the mod list's Config button asks for it.
package net.minecraftforge.client;

import java.util.Optional;
import java.util.function.BiFunction;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.fml.ModLoadingContext;

public class ConfigScreenHandler {
    public record ConfigScreenFactory(BiFunction<Minecraft, Screen, Screen> screenFunction) {}

    /** The loaded mod's config screen factory, if it registered one. */
    public static Optional<BiFunction<Minecraft, Screen, Screen>> getScreenFactoryFor(String modId) {
        return Optional.ofNullable(ModLoadingContext.get().getExtensionPoint(ConfigScreenFactory.class)).map(ConfigScreenFactory::screenFunction);
    }
}

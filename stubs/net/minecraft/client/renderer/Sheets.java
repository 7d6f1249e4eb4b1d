// Stand-in for net.minecraft.client.renderer.Sheets: the sign textures of each wood type (vanilla's atlas sprites,
// by their texture files here).
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.properties.WoodType;

public class Sheets {
    public static final Map<WoodType, ResourceLocation> SIGN_MATERIALS = new HashMap<>();
    public static final Map<WoodType, ResourceLocation> HANGING_SIGN_MATERIALS = new HashMap<>();

    /** Forge: gives a modded wood type its sign textures, entity/signs/[hanging/]name of its namespace. */
    public static void addWoodType(WoodType type) {
        ResourceLocation name = new ResourceLocation(type.name);
        SIGN_MATERIALS.put(type, new ResourceLocation(name.m_135827_(), "textures/entity/signs/" + name.m_135815_() + ".png"));
        HANGING_SIGN_MATERIALS.put(type, new ResourceLocation(name.m_135827_(), "textures/entity/signs/hanging/" + name.m_135815_() + ".png"));
    }
}

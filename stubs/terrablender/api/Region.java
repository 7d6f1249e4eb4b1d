// Stand-in for terrablender.api.Region: a weighted set of biome placements a mod adds to a dimension.
package terrablender.api;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import com.mojang.datafixers.util.Pair;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Climate;

public abstract class Region {
    private final ResourceLocation name;
    private final RegionType type;
    private final int weight;

    public Region(ResourceLocation name, RegionType type, int weight) {
        this.name = name;
        this.type = type;
        this.weight = weight;
    }

    public ResourceLocation getName() { return name; }

    public RegionType getType() { return type; }

    public int getWeight() { return weight; }

    public void addBiomes(Registry<Biome> registry, Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> mapper) {}

    /** The vanilla overworld's placements, with the builder's replacements applied; each replaced slot is handed to mapper. */
    protected void addModifiedVanillaOverworldBiomes(Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> mapper, Consumer<ModifiedVanillaOverworldBuilder> onModify) {
        ModifiedVanillaOverworldBuilder builder = new ModifiedVanillaOverworldBuilder();
        onModify.accept(builder);
        // Only replaced biomes reach mapper, one point each; TerraBlender passes every vanilla
        // overworld placement with the replacements swapped in.
        builder.replacements.forEach((vanilla, replacement) -> mapper.accept(Pair.of(new Climate.ParameterPoint(vanilla), replacement)));
    }

    public static class ModifiedVanillaOverworldBuilder {
        private final Map<ResourceKey<Biome>, ResourceKey<Biome>> replacements = new LinkedHashMap<>();

        public void replaceBiome(ResourceKey<Biome> original, ResourceKey<Biome> replacement) { replacements.put(original, replacement); }
    }
}

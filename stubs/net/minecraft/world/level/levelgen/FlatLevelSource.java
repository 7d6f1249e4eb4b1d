// Stand-in for net.minecraft.world.level.levelgen.FlatLevelSource: the stand-in overworld's generator: flat layers (grass
// at y 64 over three of dirt, stone down to -64); with no climate noise, plains lie within 64 blocks of the origin and dark
// forest beyond. When the world is first laid out, TerraBlender's overworld regions swap in their biomes and TerraBlender's
// surface rules choose the top four layers of each biome.
package net.minecraft.world.level.levelgen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraftforge.registries.ForgeRegistries;
import terrablender.api.Region;
import terrablender.api.RegionType;
import terrablender.api.Regions;
import terrablender.api.SurfaceRuleManager;

public class FlatLevelSource extends ChunkGenerator {
    private final Registry<Biome> biomeRegistry = RegistryAccess.fromData().m_175515_(Registries.f_256952_);
    private final Map<ResourceKey<Biome>, Holder<Biome>> holders = new HashMap<>();
    private final Map<ResourceKey<Biome>, BlockState[]> surfaces = new HashMap<>();
    private final List<String> report = new ArrayList<>();
    private Map<ResourceKey<Biome>, ResourceKey<Biome>> swaps;
    private final BiomeSource biomes = new BiomeSource() {
        @Override
        public Holder<Biome> m_203407_(int x, int y, int z, Climate.Sampler sampler) {
            return holders.computeIfAbsent(biome(x << 2, z << 2), key -> new Holder.Reference<>(key, biomeRegistry.m_6246_(key)));
        }
    };

    @Override
    public int m_6337_() { return 63; } // getSeaLevel

    @Override
    public BiomeSource m_62218_() { return biomes; } // getBiomeSource

    public ResourceKey<Biome> biome(int x, int z) {
        ResourceKey<Biome> slot = Math.max(Math.abs(x), Math.abs(z)) < 64 ? Biomes.PLAINS : Biomes.f_48151_;
        return swaps().getOrDefault(slot, slot);
    }

    @Override
    public BlockState terrain(BlockPos pos) {
        int y = pos.m_123342_();
        if (y > 64 || y < -64) return Blocks.f_50016_.m_49966_();
        return y >= 61 ? surface(biome(pos.m_123341_(), pos.m_123343_()))[64 - y] : Blocks.f_50069_.m_49966_();
    }

    /** The states its layers put in the 16-block cube whose lowest corner is x0 y0 z0: one column of each biome in it, read through terrain. */
    public java.util.Set<BlockState> states(int x0, int y0, int z0) {
        Map<ResourceKey<Biome>, BlockPos> columns = new HashMap<>();
        for (int i = 0; i < 256; i++) {
            int x = x0 + (i & 15), z = z0 + (i >> 4);
            columns.computeIfAbsent(biome(x, z), b -> new BlockPos(x, y0, z));
        }
        java.util.Set<BlockState> states = new java.util.HashSet<>();
        for (BlockPos column : columns.values()) for (int y = 0; y < 16; y++) states.add(terrain(column.m_6630_(y)));
        return states;
    }

    /** The floor and the three blocks under it in a biome: the first surface rule that applies, else grass over dirt. */
    private BlockState[] surface(ResourceKey<Biome> biome) {
        return surfaces.computeIfAbsent(biome, b -> {
            BlockState[] layers = new BlockState[4];
            for (int depth = 0; depth < 4; depth++) {
                SurfaceRules.Context context = new SurfaceRules.Context(b, depth);
                for (SurfaceRules.RuleSource rule : SurfaceRuleManager.getRules(SurfaceRuleManager.RuleCategory.OVERWORLD))
                    if (layers[depth] == null) layers[depth] = rule.apply(context);
                if (layers[depth] == null) layers[depth] = (depth == 0 ? Blocks.f_50440_ : Blocks.f_50493_).m_49966_();
            }
            return layers;
        });
    }

    private synchronized Map<ResourceKey<Biome>, ResourceKey<Biome>> swaps() {
        if (swaps != null) return swaps;
        swaps = new HashMap<>();
        for (Region region : Regions.get()) {
            if (region.getType() != RegionType.OVERWORLD) continue;
            region.addBiomes(biomeRegistry, pair -> {
                ResourceKey<Biome> slot = pair.getFirst().slot, biome = pair.getSecond();
                swaps.put(slot, biome);
                Biome value = biomeRegistry.m_6246_(biome);
                report.add("[region] " + region.getName() + " replaces " + slot.m_135782_() + " with " + biome.m_135782_()
                        + (value == null ? " (no biome file)" : " (features: " + String.join(", ", value.features) + ")"));
                BlockState[] layers = surface(biome);
                report.add("[surface] " + biome.m_135782_() + ": floor " + ForgeRegistries.BLOCKS.getKey(layers[0].m_60734_())
                        + ", under floor " + ForgeRegistries.BLOCKS.getKey(layers[1].m_60734_()));
            });
        }
        return swaps;
    }

    /** What the regions and surface rules added when the world was laid out. */
    public List<String> report() {
        swaps();
        return report;
    }
}

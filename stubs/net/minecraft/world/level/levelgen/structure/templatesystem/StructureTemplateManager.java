// Stand-in for net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager: templates read, as the
// game does, from data/<namespace>/structures/<path>.nbt (gzip'd NBT: size, palette, blocks); a missing file is an empty template.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public class StructureTemplateManager {
    private final Map<ResourceLocation, StructureTemplate> templates = new HashMap<>();

    public StructureTemplate m_230359_(ResourceLocation id) { return templates.computeIfAbsent(id, StructureTemplateManager::load); } // getOrCreate

    @SuppressWarnings("unchecked")
    private static StructureTemplate load(ResourceLocation id) {
        // Templates are looked up as class-path resources here, while the game reads them through
        // its resource manager from data packs and also from the world's generated structures
        // folder.
        try (InputStream in = StructureTemplateManager.class.getClassLoader().getResourceAsStream("data/" + id.m_135827_() + "/structures/" + id.m_135815_() + ".nbt")) {
            if (in == null) return new StructureTemplate(new Vec3i(0, 0, 0), List.of());
            DataInputStream data = new DataInputStream(new GZIPInputStream(in));
            if (data.readByte() != 10) throw new IOException("Not an NBT compound: " + id);
            data.readUTF();
            Map<String, Object> root = (Map<String, Object>) read(data, 10);
            List<Integer> size = (List<Integer>) root.get("size");
            List<BlockState> palette = new ArrayList<>();
            // Only a single "palette" list is read; the game also accepts a "palettes" list and
            // picks one of them per placement.
            for (Object entry : (List<Object>) root.getOrDefault("palette", List.of())) palette.add(state((Map<String, Object>) entry));
            List<StructureTemplate.StructureBlockInfo> blocks = new ArrayList<>();
            for (Object entry : (List<Object>) root.getOrDefault("blocks", List.of())) {
                Map<String, Object> block = (Map<String, Object>) entry;
                List<Integer> pos = (List<Integer>) block.get("pos");
                // Each block's "nbt" entry (block-entity data) is dropped here, whereas the game
                // keeps it and applies it on placement.
                blocks.add(new StructureTemplate.StructureBlockInfo(new BlockPos(pos.get(0), pos.get(1), pos.get(2)), palette.get((Integer) block.get("state"))));
            }
            // The template's "entities" list is not read, and no data-version upgrade is applied,
            // unlike the game, which runs older templates through its data fixer.
            return new StructureTemplate(new Vec3i(size.get(0), size.get(1), size.get(2)), blocks);
        } catch (IOException e) {
            // A read failure is thrown here; the game logs it and falls back to an empty template.
            throw new UncheckedIOException(e);
        }
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static BlockState state(Map<String, Object> entry) {
        Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation((String) entry.get("Name")));
        BlockState state = (block == null ? Blocks.f_50016_ : block).m_49966_();
        Map<String, Object> properties = (Map<String, Object>) entry.getOrDefault("Properties", Map.of());
        for (Property property : List.copyOf(state.m_61148_().keySet()))
            for (Object value : property.m_6908_())
                if (String.valueOf(value).equalsIgnoreCase(String.valueOf(properties.get(property.m_61708_())))) state = state.m_61124_(property, (Comparable) value);
        return state;
    }

    /** One NBT payload of the given tag type: numbers, strings, arrays, lists (as List) and compounds (as Map). */
    private static Object read(DataInputStream in, int type) throws IOException {
        return switch (type) {
            case 1 -> in.readByte();
            case 2 -> in.readShort();
            case 3 -> in.readInt();
            case 4 -> in.readLong();
            case 5 -> in.readFloat();
            case 6 -> in.readDouble();
            case 8 -> in.readUTF();
            case 7, 11, 12 -> {
                long[] values = new long[in.readInt()];
                for (int i = 0; i < values.length; i++) values[i] = type == 7 ? in.readByte() : type == 11 ? in.readInt() : in.readLong();
                yield values;
            }
            case 9 -> {
                int element = in.readByte(), n = in.readInt();
                List<Object> list = new ArrayList<>();
                for (int i = 0; i < n; i++) list.add(read(in, element));
                yield list;
            }
            case 10 -> {
                Map<String, Object> compound = new HashMap<>();
                for (int t; (t = in.readByte()) != 0; ) compound.put(in.readUTF(), read(in, t));
                yield compound;
            }
            default -> throw new IOException("Unknown NBT tag type " + type);
        };
    }
}

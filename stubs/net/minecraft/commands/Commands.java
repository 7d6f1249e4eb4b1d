// Stand-in for net.minecraft.commands.Commands: the command dispatcher with the vanilla commands the jobs use
// (time, gamemode, tp, kill, give, setblock, fill, summon, place); Forge's command event hands it to mods.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.WorldgenRandom;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class Commands {
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
    private final StructureTemplateManager templates = new StructureTemplateManager();

    public Commands() {
        // Registers only the commands below, while the game registers its full vanilla set before
        // mods get the event.
        registerVanilla();
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
    }

    public CommandDispatcher<CommandSourceStack> m_82094_() { return dispatcher; } // getDispatcher

    public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) { return LiteralArgumentBuilder.literal(name); } // literal

    public static <T> RequiredArgumentBuilder<CommandSourceStack, T> m_82129_(String name, ArgumentType<T> type) { return RequiredArgumentBuilder.argument(name, type); } // argument

    /** A word argument: a name, id or number as written. */
    private static ArgumentType<String> word() { return StringReader::readUnquotedString; }

    /**
     * Takes only a plain decimal, while the game's coordinate arguments also accept the ~ and ^
     * relative forms.
     */
    private static ArgumentType<Double> number() {
        return reader -> {
            String text = reader.readUnquotedString();
            try {
                return Double.parseDouble(text);
            } catch (NumberFormatException e) {
                throw new CommandSyntaxException("Expected a number, found '" + text + "'");
            }
        };
    }

    private static <T> T lookup(IForgeRegistry<T> registry, String id, String what) throws CommandSyntaxException {
        T value = registry.getValue(new ResourceLocation(id));
        if (value == null) throw new CommandSyntaxException("Unknown " + what + " '" + id + "'");
        return value;
    }

    private static BlockPos pos(CommandContext<CommandSourceStack> c, String x, String y, String z) {
        return BlockPos.m_274561_(c.getArgument(x, Double.class), c.getArgument(y, Double.class), c.getArgument(z, Double.class));
    }

    private static void reply(CommandContext<CommandSourceStack> c, String text) { c.getSource().m_288197_(() -> Component.m_237113_(text), true); }

    private void registerVanilla() {
        dispatcher.register(m_82127_("time").requires(s -> s.m_6761_(2))
                .then(m_82127_("set").then(m_82129_("time", word()).executes(c -> {
                    String t = c.getArgument("time", String.class);
                    long value = switch (t) {
                        case "day" -> 1000L;
                        case "noon" -> 6000L;
                        case "night" -> 13000L;
                        case "midnight" -> 18000L;
                        default -> parseTime(t);
                    };
                    ServerLevel level = c.getSource().m_81377_().m_129783_();
                    // Only the overworld's time changes, while the game's time set and time add
                    // change every loaded level.
                    level.m_8615_(value);
                    reply(c, "Set the time to " + value);
                    return (int) value;
                })))
                .then(m_82127_("add").then(m_82129_("time", word()).executes(c -> {
                    ServerLevel level = c.getSource().m_81377_().m_129783_();
                    level.m_8615_(level.m_46468_() + parseTime(c.getArgument("time", String.class)));
                    reply(c, "Set the time to " + level.m_46468_());
                    return 1;
                })))
                .then(m_82127_("query").then(m_82127_("daytime").executes(c -> {
                    reply(c, "The time is " + Math.floorMod(c.getSource().m_81377_().m_129783_().m_46468_(), 24000L));
                    return 1;
                }))));
        dispatcher.register(m_82127_("gamemode").requires(s -> s.m_6761_(2)).then(m_82129_("gamemode", word()).executes(c -> {
            GameType mode;
            try {
                mode = GameType.valueOf(c.getArgument("gamemode", String.class).toUpperCase(java.util.Locale.ROOT));
            } catch (IllegalArgumentException e) {
                throw new CommandSyntaxException("Unknown game mode '" + c.getArgument("gamemode", String.class) + "'");
            }
            // A source that is not a player gets no reply and still returns 1, where the game
            // fails such a command.
            if (c.getSource().m_81373_() instanceof ServerPlayer p && p.m_143403_(mode)) reply(c, "Set own game mode to " + mode.name().toLowerCase(java.util.Locale.ROOT));
            return 1;
        })));
        dispatcher.register(m_82127_("tp").requires(s -> s.m_6761_(2)).then(m_82129_("x", number()).then(m_82129_("y", number()).then(m_82129_("z", number())
                .executes(c -> teleport(c, null))
                .then(m_82129_("yaw", number()).then(m_82129_("pitch", number()).executes(c -> teleport(c, new float[] {
                        c.getArgument("yaw", Double.class).floatValue(), c.getArgument("pitch", Double.class).floatValue() }))))))));
        dispatcher.register(m_82127_("kill").requires(s -> s.m_6761_(2)).executes(c -> {
            Entity e = c.getSource().m_81373_();
            if (e instanceof LivingEntity living) living.m_6074_();
            else if (e != null) e.m_146870_();
            // With no entity the command still succeeds and replies Killed nothing, while the game
            // fails when the source has no entity.
            reply(c, "Killed " + (e == null ? "nothing" : e.m_5446_().getString()));
            return 1;
        }));
        dispatcher.register(m_82127_("give").requires(s -> s.m_6761_(2)).then(m_82129_("target", net.minecraft.commands.arguments.EntityArgument.m_91466_())
                .then(m_82129_("item", word()).executes(c -> give(c, 1))
                        .then(m_82129_("count", IntegerArgumentType.integer(1, 6400)).executes(c -> give(c, IntegerArgumentType.getInteger(c, "count")))))));
        dispatcher.register(m_82127_("setblock").requires(s -> s.m_6761_(2)).then(m_82129_("x", number()).then(m_82129_("y", number()).then(m_82129_("z", number())
                .then(m_82129_("block", word()).executes(c -> {
                    Block block = lookup(ForgeRegistries.BLOCKS, c.getArgument("block", String.class), "block");
                    BlockPos at = pos(c, "x", "y", "z");
                    // The block is placed in its default state, while the game's setblock also
                    // takes state properties and the replace, keep and destroy modes.
                    if (!c.getSource().m_81377_().m_129783_().m_7731_(at, block.m_49966_(), 3)) throw new CommandSyntaxException("Could not set the block");
                    reply(c, "Changed the block at " + at);
                    return 1;
                }))))));
        dispatcher.register(m_82127_("fill").requires(s -> s.m_6761_(2)).then(m_82129_("x1", number()).then(m_82129_("y1", number()).then(m_82129_("z1", number())
                .then(m_82129_("x2", number()).then(m_82129_("y2", number()).then(m_82129_("z2", number())
                        .then(m_82129_("block", word()).executes(c -> {
                            Block block = lookup(ForgeRegistries.BLOCKS, c.getArgument("block", String.class), "block");
                            int changed = 0;
                            // No volume limit is checked, and a fill that changes nothing still
                            // succeeds with 0, while the game caps the volume and fails when
                            // nothing changed.
                            for (BlockPos at : BlockPos.m_121940_(pos(c, "x1", "y1", "z1"), pos(c, "x2", "y2", "z2")))
                                if (c.getSource().m_81377_().m_129783_().m_7731_(at, block.m_49966_(), 3)) changed++;
                            int filled = changed;
                            reply(c, "Successfully filled " + filled + " block(s)");
                            return filled;
                        })))))))));
        dispatcher.register(m_82127_("place").requires(s -> s.m_6761_(2))
                .then(m_82127_("feature").then(m_82129_("feature", word()).then(m_82129_("x", number()).then(m_82129_("y", number()).then(m_82129_("z", number()).executes(this::placeFeature))))))
                .then(m_82127_("structure").then(m_82129_("structure", word()).then(m_82129_("x", number()).then(m_82129_("y", number()).then(m_82129_("z", number()).executes(this::placeStructure)))))));
        dispatcher.register(m_82127_("summon").requires(s -> s.m_6761_(2)).then(m_82129_("entity", word()).then(m_82129_("x", number()).then(m_82129_("y", number()).then(m_82129_("z", number())
                .executes(c -> {
                    EntityType<?> type = lookup(ForgeRegistries.ENTITY_TYPES, c.getArgument("entity", String.class), "entity");
                    ServerLevel level = c.getSource().m_81377_().m_129783_();
                    Entity e = type.m_20615_(level);
                    if (e == null) throw new CommandSyntaxException("Unable to summon entity");
                    // The new entity is only positioned and added, while the game also runs a
                    // mob's initial spawn setup and accepts NBT.
                    e.m_7678_(c.getArgument("x", Double.class), c.getArgument("y", Double.class), c.getArgument("z", Double.class), 0, 0);
                    if (!level.m_7967_(e)) throw new CommandSyntaxException("Unable to summon entity");
                    reply(c, "Summoned new " + e.m_5446_().getString() + " (id " + e.m_19879_() + ")");
                    return 1;
                }))))));
    }

    private int placeFeature(CommandContext<CommandSourceStack> c) throws CommandSyntaxException {
        ServerLevel level = c.getSource().m_81377_().m_129783_();
        ResourceLocation id = new ResourceLocation(c.getArgument("feature", String.class));
        ConfiguredFeature<?, ?> feature = level.m_9598_().m_175515_(Registries.f_256911_).m_6246_(ResourceKey.m_135785_(Registries.f_256911_, id));
        if (feature == null) throw new CommandSyntaxException("There is no feature with type \"" + id + "\"");
        BlockPos at = pos(c, "x", "y", "z");
        if (!feature.place(level, level.m_7726_().m_8481_(), level.f_46441_, at)) throw new CommandSyntaxException("Failed to place feature");
        reply(c, "Placed \"" + id + "\" at " + at);
        return 1;
    }

    /** As the game does: the structure finds its point from the chunk at x z; its pieces are placed chunk by chunk over its box. */
    private int placeStructure(CommandContext<CommandSourceStack> c) throws CommandSyntaxException {
        ServerLevel level = c.getSource().m_81377_().m_129783_();
        ResourceLocation id = new ResourceLocation(c.getArgument("structure", String.class));
        Structure structure = level.m_9598_().m_175515_(Registries.f_256944_).m_6246_(ResourceKey.m_135785_(Registries.f_256944_, id));
        if (structure == null) throw new CommandSyntaxException("There is no structure with type \"" + id + "\"");
        BlockPos at = pos(c, "x", "y", "z");
        ChunkPos chunk = new ChunkPos(at);
        ChunkGenerator generator = level.m_7726_().m_8481_();
        StructureStart start = structure.generate(new Structure.GenerationContext(generator, generator.m_62218_(), level.m_7726_().m_214994_(), templates,
                new WorldgenRandom(chunk.m_45588_()), chunk, level));
        if (!start.m_73603_()) throw new CommandSyntaxException("Failed to generate structure");
        BoundingBox box = start.m_73601_();
        for (int x = box.m_162395_() >> 4; x <= box.m_162399_() >> 4; x++)
            for (int z = box.m_162398_() >> 4; z <= box.m_162401_() >> 4; z++)
                start.placeInChunk(level, level.m_215010_(), generator, level.f_46441_, new BoundingBox(x << 4, level.m_141937_(), z << 4, (x << 4) + 15, level.m_151558_(), (z << 4) + 15), new ChunkPos(x, z));
        level.m_215010_().addStart(start);
        reply(c, "Generated structure \"" + id + "\" at " + at);
        return 1;
    }

    /**
     * Unlike the game's time argument, negative values pass here, and a bare number or one with a
     * t suffix must be whole; for example 0.5d gives 12000 and 3s gives 60.
     */
    private static long parseTime(String t) throws CommandSyntaxException {
        try {
            if (t.endsWith("d")) return Math.round(Double.parseDouble(t.substring(0, t.length() - 1)) * 24000);
            if (t.endsWith("s")) return Math.round(Double.parseDouble(t.substring(0, t.length() - 1)) * 20);
            if (t.endsWith("t")) t = t.substring(0, t.length() - 1);
            return Long.parseLong(t);
        } catch (NumberFormatException e) {
            throw new CommandSyntaxException("Invalid time '" + t + "'");
        }
    }

    private static int teleport(CommandContext<CommandSourceStack> c, float[] rotation) {
        Entity e = c.getSource().m_81373_();
        // A source without an entity returns 0 with no reply, while the game fails with an error.
        if (e == null) return 0;
        e.m_7678_(c.getArgument("x", Double.class), c.getArgument("y", Double.class), c.getArgument("z", Double.class),
                rotation == null ? e.m_146908_() : rotation[0], rotation == null ? e.m_146909_() : rotation[1]);
        reply(c, "Teleported " + e.m_5446_().getString() + " to " + e.m_20182_());
        return 1;
    }

    private static int give(CommandContext<CommandSourceStack> c, int count) throws CommandSyntaxException {
        ServerPlayer target = net.minecraft.commands.arguments.EntityArgument.m_91474_(c, "target");
        Item item = lookup(ForgeRegistries.ITEMS, c.getArgument("item", String.class), "item");
        // One stack of the full count is built, even beyond the item's maximum stack size, while
        // the game splits it into stacks of at most that size.
        ItemStack stack = new ItemStack(item, count);
        if (!target.m_150109_().m_36054_(stack)) target.m_36176_(stack, false);
        reply(c, "Gave " + count + " [" + ForgeRegistries.ITEMS.getKey(item) + "] to " + target.m_36316_().getName());
        return 1;
    }
}

// Stand-in for net.minecraft.commands.Commands: the command dispatcher with the vanilla commands the jobs use
// (time, gamemode, tp, kill, give, setblock, fill, summon); Forge's command event hands it to mods.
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

    public Commands() {
        registerVanilla();
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
    }

    public CommandDispatcher<CommandSourceStack> m_82094_() { return dispatcher; } // getDispatcher

    public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) { return LiteralArgumentBuilder.literal(name); } // literal

    public static <T> RequiredArgumentBuilder<CommandSourceStack, T> m_82129_(String name, ArgumentType<T> type) { return RequiredArgumentBuilder.argument(name, type); } // argument

    /** A word argument: a name, id or number as written. */
    private static ArgumentType<String> word() { return StringReader::readUnquotedString; }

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
                    if (!c.getSource().m_81377_().m_129783_().m_7731_(at, block.m_49966_(), 3)) throw new CommandSyntaxException("Could not set the block");
                    reply(c, "Changed the block at " + at);
                    return 1;
                }))))));
        dispatcher.register(m_82127_("fill").requires(s -> s.m_6761_(2)).then(m_82129_("x1", number()).then(m_82129_("y1", number()).then(m_82129_("z1", number())
                .then(m_82129_("x2", number()).then(m_82129_("y2", number()).then(m_82129_("z2", number())
                        .then(m_82129_("block", word()).executes(c -> {
                            Block block = lookup(ForgeRegistries.BLOCKS, c.getArgument("block", String.class), "block");
                            int changed = 0;
                            for (BlockPos at : BlockPos.m_121940_(pos(c, "x1", "y1", "z1"), pos(c, "x2", "y2", "z2")))
                                if (c.getSource().m_81377_().m_129783_().m_7731_(at, block.m_49966_(), 3)) changed++;
                            int filled = changed;
                            reply(c, "Successfully filled " + filled + " block(s)");
                            return filled;
                        })))))))));
        dispatcher.register(m_82127_("summon").requires(s -> s.m_6761_(2)).then(m_82129_("entity", word()).then(m_82129_("x", number()).then(m_82129_("y", number()).then(m_82129_("z", number())
                .executes(c -> {
                    EntityType<?> type = lookup(ForgeRegistries.ENTITY_TYPES, c.getArgument("entity", String.class), "entity");
                    ServerLevel level = c.getSource().m_81377_().m_129783_();
                    Entity e = type.m_20615_(level);
                    if (e == null) throw new CommandSyntaxException("Unable to summon entity");
                    e.m_7678_(c.getArgument("x", Double.class), c.getArgument("y", Double.class), c.getArgument("z", Double.class), 0, 0);
                    if (!level.m_7967_(e)) throw new CommandSyntaxException("Unable to summon entity");
                    reply(c, "Summoned new " + e.m_5446_().getString() + " (id " + e.m_19879_() + ")");
                    return 1;
                }))))));
    }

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
        if (e == null) return 0;
        e.m_7678_(c.getArgument("x", Double.class), c.getArgument("y", Double.class), c.getArgument("z", Double.class),
                rotation == null ? e.m_146908_() : rotation[0], rotation == null ? e.m_146909_() : rotation[1]);
        reply(c, "Teleported " + e.m_5446_().getString() + " to " + e.m_20182_());
        return 1;
    }

    private static int give(CommandContext<CommandSourceStack> c, int count) throws CommandSyntaxException {
        ServerPlayer target = net.minecraft.commands.arguments.EntityArgument.m_91474_(c, "target");
        Item item = lookup(ForgeRegistries.ITEMS, c.getArgument("item", String.class), "item");
        ItemStack stack = new ItemStack(item, count);
        if (!target.m_150109_().m_36054_(stack)) target.m_36176_(stack, false);
        reply(c, "Gave " + count + " [" + ForgeRegistries.ITEMS.getKey(item) + "] to " + target.m_36316_().getName());
        return 1;
    }
}

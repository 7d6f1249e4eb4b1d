// Stand-in for net.minecraft.commands.arguments.EntityArgument: a player argument (@s, @p or a player's name).
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

public class EntityArgument implements ArgumentType<EntityArgument.Selector> {
    /** The selector as written; it is resolved against the source when the command runs. */
    public record Selector(String text) {}

    public static EntityArgument m_91466_() { return new EntityArgument(); } // player

    @Override
    public Selector parse(StringReader reader) throws CommandSyntaxException {
        String text = reader.readUnquotedString();
        if (text.isEmpty()) throw new CommandSyntaxException("Expected entity");
        return new Selector(text);
    }

    public static ServerPlayer m_91474_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException { // getPlayer
        String text = context.getArgument(name, Selector.class).text();
        CommandSourceStack source = context.getSource();
        if (text.equals("@s")) {
            if (source.m_81373_() instanceof ServerPlayer self) return self;
            throw new CommandSyntaxException("No player was found");
        }
        ServerPlayer found = null;
        for (ServerPlayer player : source.m_81377_().m_6846_().m_11314_()) {
            // Only @s and @p act as selectors here; anything else, @a or @r included, is matched
            // case-sensitively as an exact player name, while the game parses full selector
            // syntax.
            if (text.equals("@p") ? found == null || closer(source, player, found) : player.m_36316_().getName().equals(text)) found = player;
        }
        if (found == null) throw new CommandSyntaxException("No player was found");
        return found;
    }

    private static boolean closer(CommandSourceStack source, ServerPlayer a, ServerPlayer b) {
        return source.m_81371_().m_82557_(a.m_20182_()) < source.m_81371_().m_82557_(b.m_20182_());
    }
}

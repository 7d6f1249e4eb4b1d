// Stand-in for net.minecraftforge.internal.BrandingControl: the version lines a title screen shows.
package net.minecraftforge.internal;

import java.util.List;
import java.util.function.BiConsumer;

/**
 * Gives fixed lines here, where Forge builds them from the running game.
 */
public class BrandingControl {
    private static final List<String> BRANDINGS = List.of("Forge 47", "Minecraft 1.20.1");
    private static final List<String> OVER_COPYRIGHT = List.of();

    public static void forEachLine(boolean includeMC, boolean reverse, BiConsumer<Integer, String> lineConsumer) {
        List<String> lines = includeMC ? BRANDINGS : BRANDINGS.subList(0, 1);
        for (int i = 0; i < lines.size(); i++) lineConsumer.accept(i, lines.get(reverse ? lines.size() - 1 - i : i));
    }

    public static void forEachAboveCopyrightLine(BiConsumer<Integer, String> lineConsumer) {
        for (int i = 0; i < OVER_COPYRIGHT.size(); i++) lineConsumer.accept(i, OVER_COPYRIGHT.get(i));
    }
}

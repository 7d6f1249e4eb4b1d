package host;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.function.Consumer;

import com.melronex.thefogiscoming.TheFogIsComing;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraftforge.fml.ModLoader;

/**
 * The example host: boots the stand-in game with the mod loaded (as Forge would, an integrated single-player
 * game), then turns console lines into what the player and the game do. See shared/HOST.md for the lines.
 */
public final class Main {
    /** The mod is loaded once per game; each host after the first starts a new world in the same game. */
    private static final java.util.List<String> LOADING = new java.util.ArrayList<>();
    private final Consumer<String> out;
    private final MinecraftServer server = new MinecraftServer();
    private final Minecraft client;
    private ServerPlayer current;

    public Main(PrintStream stream) {
        this.out = stream::println;
        if (LOADING.isEmpty()) ModLoader.load(TheFogIsComing.class, LOADING::add);
        LOADING.forEach(out);
        client = Minecraft.start(out);
        server.start();
        current = server.login("Dev", out);
        client.joinWorld(current);
        client.deliverPackets();
    }

    public static void main(String[] args) throws IOException {
        Main host = new Main(System.out);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) host.run(line);
    }

    /** Runs one console line. */
    public void run(String line) {
        line = line.strip();
        if (line.isEmpty() || line.startsWith("#")) return;
        if (line.startsWith("/")) {
            server.runCommand(current, line.substring(1), feedback);
            client.deliverPackets();
            return;
        }
        String[] words = line.split("\\s+");
        switch (words[0]) {
            case "tick" -> {
                int n = words.length > 1 ? Integer.parseInt(words[1]) : 1;
                for (int i = 0; i < n; i++) tick();
            }
            case "player" -> describe(current);
            case "entities" -> {
                for (Entity e : server.m_129783_().entityList()) out.accept("[entity] " + e);
            }
            default -> out.accept("[error] Unknown line: " + line);
        }
    }

    private void tick() {
        server.tickServer();
        client.deliverPackets();
        client.m_91398_();
        client.deliverPackets();
    }

    private void describe(ServerPlayer p) {
        out.accept(String.format(Locale.ROOT, "[player] %s health %.1f/%.1f, %s, pose %s, at %.2f %.2f %.2f",
                p.m_36316_().getName(), p.m_21223_(), p.m_21233_(), p.gameMode().name().toLowerCase(Locale.ROOT),
                p.m_20089_().name().toLowerCase(Locale.ROOT), p.m_20185_(), p.m_20186_(), p.m_20189_()));
        out.accept("[player] main hand " + p.m_6844_(EquipmentSlot.MAINHAND) + ", off hand " + p.m_6844_(EquipmentSlot.OFFHAND) + ", head " + p.m_6844_(EquipmentSlot.HEAD));
        StringBuilder items = new StringBuilder();
        for (int i = 0; i < p.m_150109_().m_6643_(); i++) {
            if (!p.m_150109_().m_8020_(i).m_41619_()) items.append(items.length() == 0 ? "" : ", ").append(i).append(": ").append(p.m_150109_().m_8020_(i));
        }
        out.accept("[player] inventory " + (items.length() == 0 ? "empty" : items));
        out.accept("[player] data " + p.getPersistentData());
        out.accept("[player] recipes " + p.knownRecipes());
    }

    private final CommandSource feedback = new CommandSource() {
        @Override
        public void m_213846_(Component message) { out.accept("[feedback] " + message.getString()); }

        @Override
        public void failure(Component message) { out.accept("[error] " + message.getString()); }
    };
}

/*
 * Boots one game and turns console lines into game actions. The constructor loads the mod into a
 * static field only while no loading lines have been captured, then starts the client and server,
 * logs in the player "Dev" and joins the client to that player. Each later line is stripped and
 * dispatched: a line starting with "/" runs as a server command for `current`, and any other line
 * is split on whitespace, with its first word choosing an action, a query or a client input.
 * `current` is the player that every action uses. After each line, whatever packets it produced
 * are delivered before the next line is read.
 */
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
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.gui.screens.worldselection.CreateWorldScreen;
import net.minecraft.commands.CommandSource;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.lwjgl.glfw.GLFW;

/**
 * The example host: boots the stand-in game with the mod loaded (as Forge would, an integrated single-player
 * game), then turns console lines into what the player and the game do. See shared/HOST.md for the lines.
 */
public final class Main {
    /** The mod is loaded once per game; each host after the first starts a new world in the same game. */
    private static final java.util.List<String> LOADING = new java.util.ArrayList<>();
    /**
     * Set by the first host whose LOADING list is still empty, then shared by later hosts for
     * renderers, block colours and the mod id. LOADING also acts as the "already loaded" flag, so
     * a load that printed no lines would run again for the next host.
     */
    private static ModLoader.Loaded loaded;
    /**
     * Every line the host, the client and the logged-in players print goes through this sink, as
     * one println on the given stream.
     */
    private final Consumer<String> out;
    /**
     * A new server for each host, unlike the static `loaded`.
     */
    private final MinecraftServer server = new MinecraftServer();
    private final Minecraft client;
    /**
     * The player that the action lines act on. It starts as "Dev" and changes only through the
     * "as" line; "join" does not switch to the new player.
     */
    private ServerPlayer current;

    public Main(PrintStream stream) {
        this.out = stream::println;
        // The loading lines are captured here so that later hosts can print the same boot output
        // without loading again.
        if (LOADING.isEmpty()) loaded = ModLoader.load(TheFogIsComing.class, LOADING::add);
        LOADING.forEach(out);
        client = Minecraft.start(out);
        // The client gets the mod's renderers and block colours before its first m_91398_ call
        // below.
        client.m_91290_().build(loaded.renderers());
        client.blockColors = loaded.blockColors();
        client.m_91398_();
        server.start();
        // Prints the report from the overworld generator as part of the boot output, before anyone
        // logs in.
        server.m_129783_().contents().generator.report().forEach(out);
        current = server.login("Dev", out);
        client.joinWorld(current);
        // Flushes the login packets, so the client is synced before the first console line runs.
        client.deliverPackets();
    }

    /**
     * Reads standard input as UTF-8 until the end of the stream and runs each line in turn.
     */
    public static void main(String[] args) throws IOException {
        Main host = new Main(System.out);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) host.run(line);
    }

    /**
     * Package-private, so that tests can reach the server through their host instance.
     */
    MinecraftServer server() { return server; }

    /** Runs one console line. */
    public void run(String line) {
        // Only RuntimeException is caught. Bad numbers or missing words, such as "tick x" or
        // "hold" alone, become one "[error] <line>: <exception>" line that shows the unstripped
        // line, and the loop goes on.
        try {
            runLine(line.strip());
        } catch (RuntimeException e) {
            out.accept("[error] " + line + ": " + e);
        }
        // This runs for every line, even a comment, a blank or a failed line.
        client.deliverPackets();
    }

    private void runLine(String line) {
        if (line.isEmpty() || line.startsWith("#")) return;
        if (line.startsWith("/")) {
            // substring(1) drops the slash, so "/time set 13000" runs "time set 13000" as
            // `current`, and its replies go to `feedback`.
            server.runCommand(current, line.substring(1), feedback);
            return;
        }
        String[] words = line.split("\\s+");
        switch (words[0]) {
            case "tick" -> {
                // "tick" alone runs one tick and "tick 20" runs twenty; zero or a negative count
                // runs none.
                int n = words.length > 1 ? Integer.parseInt(words[1]) : 1;
                for (int i = 0; i < n; i++) tick();
            }
            case "player" -> describe(current);
            case "entities" -> {
                for (Entity e : server.m_129783_().entityList()) out.accept("[entity] " + e);
            }
            // The new player's output is tagged after its first "] ", so "[packet] ResetState"
            // prints as "[packet] @Alex: ResetState".
            case "join" -> server.login(words[1], shown -> out.accept(shown.replaceFirst("] ", "] @" + words[1] + ": ")));
            // Finds the online player by exact name and calls m_9942_ on that player with the
            // message "left"; an unknown name does nothing.
            case "leave" -> server.m_6846_().m_11314_().stream().filter(p -> p.m_36316_().getName().equals(words[1])).findFirst().ifPresent(p -> p.f_8906_.m_9942_(Component.m_237113_("left")));
            case "as" -> current = server.m_6846_().m_11255_(words[1]);
            case "hold" -> {
                // Takes a namespaced item id; a third word "off" puts the stack in the off hand,
                // and anything else uses the main hand.
                Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(words[1]));
                if (item == null) out.accept("[error] Unknown item " + words[1]);
                else current.m_21008_(hand(words, 2), new ItemStack(item));
            }
            case "use" -> {
                InteractionHand hand = hand(words, 1);
                current.f_8941_.m_6261_(current, current.m_9236_(), current.m_21120_(hand), hand);
            }
            case "useon" -> {
                BlockPos pos = new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
                // The hit point is Vec3.m_82512_(pos) raised by 0.5, with the UP face and no
                // inside flag.
                BlockHitResult hit = new BlockHitResult(Vec3.m_82512_(pos).m_82520_(0, 0.5, 0), Direction.UP, pos, false);
                // This always uses the main hand's item (m_21205_), whatever hand the last "hold"
                // filled.
                current.f_8941_.m_7179_(current, current.m_9236_(), current.m_21205_(), InteractionHand.MAIN_HAND, hit);
            }
            // Only the exact word "on" sets sneaking; any other word clears it.
            case "sneak" -> current.m_20260_(words[1].equals("on"));
            case "walk", "sprint" -> move(Double.parseDouble(words[1]), words[0].equals("sprint"));
            case "jump" -> {
                // The jump flag is held for exactly one tick and then released, so a single "jump"
                // is one jump.
                current.m_6862_(true);
                tick();
                current.m_6862_(false);
            }
            case "look" -> {
                // words[1] goes to m_146922_ and words[2] to m_146926_, so a test's "look 15 0"
                // sets only the first angle to 15.
                current.m_146922_(Float.parseFloat(words[1]));
                current.m_146926_(Float.parseFloat(words[2]));
            }
            case "attack" -> {
                Entity target = server.m_129783_().m_6815_(Integer.parseInt(words[1]));
                if (target == null) out.accept("[error] No entity " + words[1]);
                else target.m_6469_(current.m_269291_().m_269075_(current), (float) current.m_21133_(Attributes.f_22281_));
            }
            case "block" -> {
                BlockPos pos = new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
                var entity = server.m_129783_().blockEntity(pos);
                // Prints the block state and, when the position has a block entity, the registry
                // key of its type.
                out.accept("[block] " + server.m_129783_().m_8055_(pos) + (entity == null ? "" : " with block entity " + ForgeRegistries.BLOCK_ENTITY_TYPES.getKey(entity.getType())));
            }
            case "render" -> client.gameRenderer().renderFrame();
            case "screen" -> {
                switch (words[1]) {
                    case "title" -> {
                        // Leaves the world before opening the title screen; "screen none" later
                        // joins it again.
                        client.leaveWorld();
                        client.m_91152_(new TitleScreen());
                    }
                    // The current screen, f_91080_, becomes the parent of the create-world screen.
                    case "createworld" -> client.m_91152_(new CreateWorldScreen(client.f_91080_));
                    // Uses the factory that the mod registered for its id, such as the one
                    // FogClientSetup registers, or prints that there is none.
                    case "config" -> ConfigScreenHandler.getScreenFactoryFor(loaded.modId()).ifPresentOrElse(factory -> client.m_91152_(factory.apply(client, client.f_91080_)),
                            () -> out.accept("[screen] " + loaded.modId() + " has no config screen"));
                    case "none" -> {
                        client.m_91152_(null);
                        // When no level is loaded (f_91073_ is null), for example after "screen
                        // title", closing the screen joins the server player again.
                        if (client.f_91073_ == null) client.joinWorld(client.serverPlayer());
                    }
                    default -> out.accept("[error] Unknown screen " + words[1]);
                }
            }
            // substring(6) drops "click " and keeps the rest of the stripped line, so labels with
            // spaces, such as "Custom title: ON", pass through whole.
            case "click" -> client.click(line.substring(6));
            case "key" -> client.keyPress(switch (words[1]) {
                case "shift" -> GLFW.GLFW_KEY_LEFT_SHIFT;
                case "rshift" -> GLFW.GLFW_KEY_RIGHT_SHIFT;
                case "ctrl" -> GLFW.GLFW_KEY_LEFT_CONTROL;
                case "space" -> GLFW.GLFW_KEY_SPACE;
                case "escape" -> GLFW.GLFW_KEY_ESCAPE;
                case "f1" -> GLFW.GLFW_KEY_F1;
                case "f5" -> GLFW.GLFW_KEY_F5;
                // Unnamed keys send their first character in upper case, so "key e" sends 'E',
                // which is the GLFW code for that letter key.
                default -> Character.toUpperCase(words[1].charAt(0));
            });
            default -> out.accept("[error] Unknown line: " + line);
        }
    }

    private static InteractionHand hand(String[] words, int index) {
        // Only the word "off" at that index selects the off hand; a missing word falls back to the
        // main hand.
        return words.length > index && words[index].equals("off") ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND;
    }

    /** Walks or sprints forward (the way the player looks) until that many blocks are covered, a tick at a time (at most 200 ticks without progress). */
    private void move(double blocks, boolean sprint) {
        // Distance is m_165924_ of the offset from this start point. The loop ends once it reaches
        // `blocks`, or after 200 ticks in a row with no change of position; `still` resets to 0
        // whenever the player moves.
        Vec3 start = current.m_20182_();
        current.m_6858_(sprint);
        for (int i = 0, still = 0; still < 200 && current.m_20182_().m_82546_(start).m_165924_() < blocks; i++) {
            Vec3 before = current.m_20182_();
            // Forward input comes from the client's steering only when `current` is the client's
            // own player and f_91074_ exists; any other player is pushed at a full 1.0.
            current.f_20902_ = current == client.serverPlayer() && client.f_91074_ != null ? client.f_91074_.steer(true, false) : 1.0F;
            tick();
            still = current.m_20182_().equals(before) ? still + 1 : 0;
        }
        // Clears the input and sprint afterwards, so later ticks do not keep moving the player.
        current.f_20902_ = 0.0F;
        current.m_6858_(false);
    }

    private void tick() {
        // Packets are delivered after the server tick and again after the client's m_91398_ step,
        // so a tick's traffic in both steps is flushed within the same call.
        server.tickServer();
        client.deliverPackets();
        client.m_91398_();
        client.deliverPackets();
    }

    private void describe(ServerPlayer p) {
        // Locale.ROOT keeps a dot as the decimal mark. FogCycleTest reads the health value between
        // "health " and "/", for example 18.0 from "health 18.0/20.0".
        out.accept(String.format(Locale.ROOT, "[player] %s health %.1f/%.1f, %s, pose %s, at %.2f %.2f %.2f",
                p.m_36316_().getName(), p.m_21223_(), p.m_21233_(), p.gameMode().name().toLowerCase(Locale.ROOT),
                p.m_20089_().name().toLowerCase(Locale.ROOT), p.m_20185_(), p.m_20186_(), p.m_20189_()));
        out.accept("[player] main hand " + p.m_6844_(EquipmentSlot.MAINHAND) + ", off hand " + p.m_6844_(EquipmentSlot.OFFHAND) + ", head " + p.m_6844_(EquipmentSlot.HEAD));
        StringBuilder items = new StringBuilder();
        for (int i = 0; i < p.m_150109_().m_6643_(); i++) {
            // Only non-empty slots are listed, as "slot: stack" joined by ", ", for example "0:
            // ..., 3: ...".
            if (!p.m_150109_().m_8020_(i).m_41619_()) items.append(items.length() == 0 ? "" : ", ").append(i).append(": ").append(p.m_150109_().m_8020_(i));
        }
        out.accept("[player] inventory " + (items.length() == 0 ? "empty" : items));
        out.accept("[player] data " + p.getPersistentData());
        out.accept("[player] recipes " + p.knownRecipes());
    }

    /**
     * Command replies print as "[feedback] ..." and failures as "[error] ...", which is the text
     * the tests compare for lines like "/fogtime".
     */
    private final CommandSource feedback = new CommandSource() {
        @Override
        public void m_213846_(Component message) { out.accept("[feedback] " + message.getString()); }

        @Override
        public void failure(Component message) { out.accept("[error] " + message.getString()); }
    };
}

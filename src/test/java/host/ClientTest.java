/*
 * Drives a host through console lines and checks the printed lines for what the client draws and
 * plays: HUD text and colours, fog distances, hidden hands, music, the title, config and
 * create-world screens, and the output of the renderers. Each test builds a new HostRun.
 * Assertions match a substring anywhere in the lines through has, or a whole line through
 * contains.
 */
package host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

/** Jobs G1-G9: what the client draws and plays, run from the console with render, screen, click and key. */
class ClientTest {
    /**
     * Captures the far distance of an unmodified fog line, for example 192.00 from "[fog] none
     * near 172.80 far 192.00 (vanilla)".
     */
    private static final Pattern FOG = Pattern.compile("\\[fog] none near [\\d.]+ far ([\\d.]+) .*");

    private static boolean has(List<String> lines, String part) { return lines.stream().anyMatch(l -> l.contains(part)); }

    private static float far(List<String> frame) {
        // Uses the first matching line of the frame; orElseThrow fails the test when the frame
        // holds no such line.
        Matcher m = frame.stream().map(FOG::matcher).filter(Matcher::matches).findFirst().orElseThrow();
        return Float.parseFloat(m.group(1));
    }

    @Test
    void countdownIsWhiteThenRedInTheLastSixHundredTicks() {
        HostRun game = new HostRun();
        // The full countdown, which FogCycleTest reads as 36000 ticks, is drawn in white,
        // #FFFFFFFF, at x 115.
        assertTrue(has(game.run("render"), "[hud] text \"1 Day 12 Hours 00 Minutes 00 Seconds\" at 115,0 #FFFFFFFF"));
        game.run("/fogsettime 0 0 5 0");
        // After the countdown is set lower, the shorter text is drawn further right, at x 156, and
        // in red, #FFFF2D2D.
        assertTrue(has(game.run("render"), "[hud] text \"05 Minutes 02 Seconds\" at 156,0 #FFFF2D2D"));
    }

    @Test
    void hiddenHudDrawsNothing() {
        HostRun game = new HostRun();
        // "key f1" sends GLFW_KEY_F1 through the host.
        game.run("key f1");
        assertFalse(has(game.run("render"), "[hud]"));
    }

    @Test
    void fogClosesInAfterArrivalAndLiftsOnFriday() {
        HostRun game = new HostRun();
        game.run("/gamemode creative", "/fogarrive");
        float early = far(game.run("tick 20", "render"));
        float later = far(game.run("tick 100", "render"));
        // The far distance must start below 192 and must shrink between tick 20 and tick 120 after
        // arrival.
        assertTrue(later < early && early < 192.0F, early + " then " + later);
        // This test treats daytime 96000 as Friday, where the fog goes back to the vanilla
        // distances and "FRIDAY" is drawn.
        List<String> friday = game.run("/time set 96000", "tick 2", "render");
        assertTrue(friday.contains("[fog] none near 172.80 far 192.00 (vanilla)") && has(friday, "text \"FRIDAY\""), friday.toString());
    }

    @Test
    void sleepAfterArrivalShowsTheFogIsHere() {
        HostRun game = new HostRun();
        // The bed is used at night after arrival, and one tick is run before rendering.
        game.run("/fogarrive", "/time set 13000", "/setblock 3 65 0 red_bed", "useon 3 65 0", "tick 1");
        assertTrue(has(game.run("render"), "[hud] text \"THE FOG IS HERE.\""));
    }

    @Test
    void hidingUnderABedLocksTheViewUntilShift() {
        HostRun game = new HostRun();
        // Using the bed while sneaking hides the player. Sneak is turned off again before
        // rendering, so only the later "key shift" may release the view.
        game.run("/setblock 3 65 0 red_bed", "sneak on", "useon 3 65 0", "tick 1", "sneak off");
        List<String> hidden = game.run("render");
        assertTrue(hidden.contains("[render] first-person hands: none") && has(hidden, "[hud] text \"SHIFT\""), hidden.toString());
        // After the shift key and one tick, the hands are drawn again and the "SHIFT" prompt is
        // gone.
        game.run("key shift", "tick 1");
        List<String> out = game.run("render");
        assertTrue(out.contains("[render] first-person hands: main_hand off_hand") && !has(out, "SHIFT"), out.toString());
    }

    @Test
    void fogTracksPlayInTurnAndTheMenuHasItsTheme() {
        HostRun game = new HostRun();
        // Within 60 ticks of arrival both fog tracks must have started playing.
        List<String> arrival = game.run("tick 1", "/fogarrive", "tick 60");
        assertTrue(has(arrival, "[sound] play thefogiscoming:music_sickness_unto_foolish_death")
                && has(arrival, "[sound] play thefogiscoming:music_gas_stove"), arrival.toString());
        List<String> menu = game.run("screen title", "tick 1");
        assertTrue(has(menu, "[sound] play thefogiscoming:music_title_libets_delay (music"), menu.toString());
    }

    @Test
    void titleScreenShowsTheFogPanoramaLogoAndASplashFromTheList() throws Exception {
        List<String> splashes;
        try (var in = getClass().getResourceAsStream("/assets/thefogiscoming/texts/splashes.txt")) {
            // Lines starting with "#" are left out; at least one of the remaining splashes must
            // appear as screen text.
            splashes = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)).lines().filter(l -> !l.startsWith("#")).toList();
        }
        List<String> title = new HostRun().run("screen title");
        assertTrue(title.contains("[screen] open FogTitleScreen \"Title screen\"")
                && title.contains("[screen] panorama thefogiscoming:textures/gui/title/background/panorama_0..5.png")
                && has(title, "[screen] blit thefogiscoming:textures/gui/title/fog_logo.png"), title.toString());
        assertTrue(splashes.stream().anyMatch(s -> has(title, "[screen] text \"" + s + "\"")), title.toString());
    }

    @Test
    void configScreenTogglesAndItsChoicesApplyToTheTitle() {
        HostRun game = new HostRun();
        List<String> config = game.run("screen config");
        // All four toggles start ON in a new host.
        for (String toggle : List.of("Custom panorama", "Custom title", "Custom splashes", "Main menu music"))
            assertTrue(has(config, "[screen] button \"" + toggle + ": ON\""), config.toString());
        // Clicking matches the button label, which then flips to OFF. With the custom title off,
        // the title screen shows the vanilla logo and no fog_logo.
        assertTrue(has(game.run("click Custom title: ON"), "[screen] button \"Custom title: OFF\""));
        List<String> title = game.run("screen title");
        assertTrue(has(title, "minecraft:textures/gui/title/minecraft.png") && !has(title, "fog_logo"), title.toString());
        // Reset runs before Done, and Done must open the fog title screen again.
        game.run("screen config", "click Reset");
        assertTrue(has(game.run("click Done"), "[screen] open FogTitleScreen"));
    }

    @Test
    void createWorldWarnsUntilUnderstood() {
        HostRun game = new HostRun();
        List<String> warning = game.run("screen createworld");
        assertTrue(warning.contains("[screen] open FogWorldWarningScreen \"Warning: permanent world loss\"")
                && has(warning, "button \"Back\"") && has(warning, "button \"I understand\""), warning.toString());
        // Accepting the warning opens the vanilla create-world screen, and Cancel there closes it.
        assertTrue(game.run("click I understand").contains("[screen] open CreateWorldScreen \"Create New World\""));
        assertEquals("[screen] closed", game.run("click Cancel").get(0));
        game.run("screen createworld");
        // Back closes the warning and prints nothing else.
        assertEquals(List.of("[screen] closed"), game.run("click Back"));
    }

    @Test
    void fogGuyBoatsAndSignsAreDrawnByTheirRenderers() {
        HostRun game = new HostRun();
        List<String> frame = game.run("/fogspawn", "/summon thefogiscoming:lattice_chest_boat 2 65 2", "/setblock 1 65 3 thefogiscoming:fogged_sign",
                "/setblock 0 64 0 thefogiscoming:hushed_grass_block", "render");
        // The fog guy must be drawn through a vertex buffer with its GLB texture and the unlit
        // shader from FogShaders.
        assertTrue(frame.stream().anyMatch(l -> l.matches("\\[render] thefogiscoming:fog_guy #\\d+: 36 vertices via vertex buffer .*fog_guy_glb.png with shader thefogiscoming:fog_guy_unlit")), frame.toString());
        assertTrue(has(frame, "lattice_chest_boat #") && has(frame, ": 240 vertices via entity_cutout_no_cull thefogiscoming:textures/entity/chest_boat/lattice.png"), frame.toString());
        assertTrue(frame.contains("[render] block entity thefogiscoming:fogged_sign at 1 65 3: 48 vertices via entity_cutout_no_cull thefogiscoming:textures/entity/signs/fogged.png"));
        assertTrue(frame.contains("[render] ground thefogiscoming:hushed_grass_block tint #91BD59"));
        // No line of the frame may report a missing texture or an entity without a renderer.
        assertFalse(has(frame, "missing") || has(frame, "no renderer"), frame.toString());
    }
}

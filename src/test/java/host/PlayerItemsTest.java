/*
 * Drives the example host through HostRun with console lines and checks player features by the
 * lines it prints back. Each test builds its own HostRun, so no world or player state carries
 * between tests, and the lines within one test run in order against one world. Most checks pick a
 * single printed line by its prefix, such as the player's data, inventory or main hand, and look
 * for a value in it.
 */
package host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

/** Jobs P1-P8: hiding, stamina, the starter kit, flashlight and battery, mask, tools and recipes, from the console. */
class PlayerItemsTest {
    /**
     * Returns the first printed line with this prefix; orElseThrow fails the test with
     * NoSuchElementException when no such line was printed.
     */
    private static String line(List<String> lines, String start) { return lines.stream().filter(l -> l.startsWith(start)).findFirst().orElseThrow(); }

    @Test
    void sneakingOnABedHidesUnderItUntilTheBedBreaks() {
        HostRun game = new HostRun();
        game.run("/setblock 3 65 0 red_bed", "sneak on", "useon 3 65 0");
        assertTrue(line(game.run("player"), "[player] data").contains("thefog_hiding:1"));
        // A second player joins and, controlled with as Alex, tries the same bed; only actionbar
        // lines are kept, and exactly one refusal must appear.
        assertEquals(List.of("[actionbar] @Alex: Someone is already hiding under this bed."),
                game.run("join Alex", "as Alex", "sneak on", "useon 3 65 0").stream().filter(l -> l.startsWith("[actionbar]")).toList());
        game.run("as Dev", "/setblock 3 65 0 air", "tick 2");
        assertTrue(line(game.run("player"), "[player] data").contains("thefog_hiding:0"));
    }

    @Test
    void shiftOnTheClientLeavesTheBed() {
        HostRun game = new HostRun();
        game.run("/setblock 3 65 0 red_bed", "sneak on", "useon 3 65 0", "sneak off", "walk 2");
        // The position still reads 3.50 64.91 0.00 after walk 2, so hiding holds the player in
        // place.
        assertTrue(game.run("player").get(0).endsWith("at 3.50 64.91 0.00"), "movement is locked under the bed");
        assertTrue(game.run("key shift", "tick 2").contains("[packet] HiddenState"));
        assertTrue(line(game.run("player"), "[player] data").contains("thefog_hiding:0"));
    }

    @Test
    void afterArrivalLeavesNearPlayersFallAway() {
        HostRun game = new HostRun();
        game.run("/place feature thefogiscoming:fogged_tree 5 65 5");
        // Builds 108 block queries over a 9 by 12 grid at z 5: i % 9 gives x from 1 to 9 and i / 9
        // gives y from 66 to 77, so i = 10 queries 2 67 5.
        String[] leaves = java.util.stream.IntStream.range(0, 108).mapToObj(i -> "block " + (1 + i % 9) + " " + (66 + i / 9) + " 5").toArray(String[]::new);
        long before = game.run(leaves).stream().filter(l -> l.contains("fogged_leaves")).count();
        game.run("/gamemode creative", "/fogarrive", "/time set 1000", "tick 600");
        long after = game.run(leaves).stream().filter(l -> l.contains("fogged_leaves")).count();
        assertTrue(before > 0 && after < before, before + " then " + after);
    }

    @Test
    void sprintingAndJumpingSpendStamina() {
        HostRun game = new HostRun();
        game.run("sprint 50");
        assertTrue(line(game.run("player"), "[player] data").contains("fog_stamina:90.0"));
        // One jump takes stamina from 90.0 to 87.0, so a jump costs 3.0.
        game.run("jump");
        assertTrue(line(game.run("player"), "[player] data").contains("fog_stamina:87.0"));
    }

    @Test
    void theStarterKitComesOnceWithTheRecipes() {
        List<String> player = new HostRun().run("player");
        // A fresh player already holds the kit: one flashlight in slot 0 and two batteries in slot
        // 1, with the battery recipe as the only one unlocked.
        assertEquals("[player] inventory 0: 1 thefogiscoming:flashlight, 1: 2 thefogiscoming:battery", line(player, "[player] inventory"));
        assertEquals("[player] recipes [thefogiscoming:battery]", line(player, "[player] recipes"));
    }

    @Test
    void theFlashlightDrainsWhileOnAndTakesABattery() {
        HostRun game = new HostRun();
        // use switches the held flashlight on; 200 ticks later its tag shows On:1 and Charge:5800.
        game.run("use", "tick 200");
        String hand = line(game.run("player"), "[player] main hand");
        assertTrue(hand.contains("{On:1,Charge:5800}"), hand);
        // The light block may sit at either of two heights in front of a player standing at 0.5 65
        // 0.5, so both are queried.
        assertTrue(game.run("block 0 66 4", "block 0 65 4").stream().anyMatch(l -> l.contains("thefogiscoming:flashlight_light")));
        assertTrue(game.run("sneak on", "use").contains("[actionbar] New battery installed."));
        assertTrue(game.run("use").contains("[actionbar] Flashlight already fully charged."));
    }

    @Test
    void theMaskGoesOnTheHeadAndTakesTheFogsHits() {
        HostRun game = new HostRun();
        game.run("hold thefogiscoming:fog_mask", "use", "/fogarrive", "/time set 1000", "tick 80");
        List<String> player = game.run("player");
        // Health stays 20.0 while the mask in the head slot has taken Damage:2.
        assertTrue(player.get(0).contains("health 20.0/20.0"), player.get(0));
        assertTrue(line(player, "[player] main hand").endsWith("head 1 thefogiscoming:fog_mask {Damage:2}"));
    }

    @Test
    void toolsStripLogsAndFlattenSoilIntoAPathThatReverts() {
        HostRun game = new HostRun();
        game.run("/setblock 3 65 0 thefogiscoming:fogged_log", "hold iron_axe", "useon 3 65 0");
        assertEquals(List.of("[block] Block{thefogiscoming:stripped_fogged_log}[axis=Y]"), game.run("block 3 65 0"));
        game.run("/setblock 2 64 0 thefogiscoming:hushed_grass_block", "hold iron_shovel", "useon 2 64 0");
        assertEquals(List.of("[block] Block{thefogiscoming:hushed_path}"), game.run("block 2 64 0"));
        // Stone on top of the path plus two ticks turns it into hushed soil, not back into hushed
        // grass.
        game.run("/setblock 2 65 0 stone", "tick 2");
        assertEquals(List.of("[block] Block{thefogiscoming:hushed_soil}"), game.run("block 2 64 0"));
    }
}

/*
 * Runs console lines on the host and reads back blocks, entities and the player's health to check
 * wood, trees, the grove and the clearing. The helpers each run one query and return its first
 * line, all its lines or a parsed number. The host world has plain grass at 0 64 0 and grove
 * ground around 100 64 100, so tests needing grove soil either work near 100 or set the block
 * first.
 */
package host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;

/** Jobs W1-W5: the wood set, saplings, grove trees, the Hushed Grove and the panorama clearing, from the console. */
class WorldTest {
    private static String block(HostRun game, int x, int y, int z) { return game.run("block " + x + " " + y + " " + z).get(0); }

    private static List<String> entities(HostRun game) { return game.run("entities"); }

    /**
     * Parses the number between "health " and the first slash of the player line, so "health
     * 18.0/20.0" gives 18.0.
     */
    private static float health(HostRun game) {
        String line = game.run("player").get(0);
        return Float.parseFloat(line.substring(line.indexOf("health ") + 7, line.indexOf('/')));
    }

    @Test
    void signsKeepTheModsBlockEntityAndBoatsGoOnWater() {
        HostRun game = new HostRun();
        game.run("hold thefogiscoming:lattice_sign", "useon 3 64 0");
        assertEquals("[block] Block{thefogiscoming:lattice_sign} with block entity thefogiscoming:fogged_sign", block(game, 3, 65, 0));
        // Water fills a 3 by 3 patch at y 64, and yaw -90 with pitch 35 aims down toward positive
        // x, so the boat is expected at x 2.something, y 65.0, z 0.5.
        game.run("/fill 2 64 -1 4 64 1 water", "look -90 35", "hold thefogiscoming:fogged_boat", "use", "tick 5");
        assertTrue(entities(game).stream().anyMatch(l -> l.matches("\\[entity] thefogiscoming:fogged_boat #\\d+ \\(2\\.\\d, 65\\.0, 0\\.5\\)")), entities(game).toString());
    }

    @Test
    void aCrashedLatticeBoatDropsLatticePlanksAndAHitOneItsItem() {
        HostRun game = new HostRun();
        // The lattice boat summoned at y 70 must, after 30 ticks, leave exactly three single
        // lattice planks.
        game.run("/summon thefogiscoming:lattice_boat 0 70 5", "tick 30");
        List<String> crashed = entities(game);
        assertEquals(3, crashed.stream().filter(l -> l.endsWith(" 1 thefogiscoming:lattice_planks")).count(), crashed.toString());
        String summoned = game.run("/summon thefogiscoming:fogged_chest_boat 0 65 -5").get(0);
        // Takes the entity id from the summon feedback ending in "(id N)": it starts four
        // characters after "(id " and stops before the closing bracket.
        String id = summoned.substring(summoned.indexOf("(id ") + 4, summoned.length() - 1);
        game.run("attack " + id, "attack " + id, "attack " + id, "attack " + id, "attack " + id);
        assertTrue(entities(game).stream().anyMatch(l -> l.endsWith(" 1 thefogiscoming:fogged_chest_boat")));
    }

    @Test
    void boneMealGrowsASaplingOnHushedGrassIntoAGroveTree() {
        HostRun game = new HostRun();
        game.run("/setblock 20 64 20 thefogiscoming:hushed_grass_block", "hold thefogiscoming:fogged_sapling", "useon 20 64 20");
        assertEquals("[block] Block{thefogiscoming:fogged_sapling}[stage=0]", block(game, 20, 65, 20));
        for (int i = 0; i < 40; i++) game.run("hold minecraft:bone_meal", "useon 20 65 20");
        assertEquals("[block] Block{thefogiscoming:fogged_log}[axis=Y]", block(game, 20, 65, 20));
        // Used at 5 70 5, well above the ground at 64, the lattice sapling leaves 5 71 5 as air.
        game.run("hold thefogiscoming:lattice_sapling", "useon 5 70 5");
        assertEquals("[block] Block{minecraft:air}", block(game, 5, 71, 5));
    }

    @Test
    void placeFeatureGrowsAGroveTreeOnlyOnDirt() {
        HostRun game = new HostRun();
        assertEquals(List.of("[feedback] Placed \"thefogiscoming:fogged_tree\" at 10, 65, 10"), game.run("/place feature thefogiscoming:fogged_tree 10 65 10"));
        assertEquals("[block] Block{thefogiscoming:fogged_log}[axis=Y]", block(game, 10, 65, 10));
        assertTrue(IntStream.rangeClosed(71, 74).anyMatch(y -> block(game, 10, y, 10).startsWith("[block] Block{thefogiscoming:fogged_leaves}")));
        // At 10 80 10, far above the ground, the lattice tree fails and leaves only air.
        assertEquals(List.of("[error] Failed to place feature"), game.run("/place feature thefogiscoming:lattice_tree 10 80 10"));
        assertEquals("[block] Block{minecraft:air}", block(game, 10, 80, 10));
        assertEquals(List.of("[error] There is no feature with type \"thefogiscoming:oak\""), game.run("/place feature thefogiscoming:oak 0 65 0"));
    }

    @Test
    void theRegionPutsTheGroveInPlaceOfDarkForestWithItsOwnSurface() {
        HostRun game = new HostRun();
        List<String> boot = game.printed();
        assertTrue(boot.contains("[region] thefogiscoming:hushed_grove_region replaces minecraft:dark_forest with thefogiscoming:hushed_grove"
                + " (features: thefogiscoming:fogged_tree, thefogiscoming:lattice_tree)"), boot.toString());
        assertTrue(boot.contains("[surface] thefogiscoming:hushed_grove: floor thefogiscoming:hushed_grass_block, under floor thefogiscoming:hushed_soil"));
        // Grove ground at 100 64 100 has hushed grass on top and hushed soil by y 61, while 0 64 0
        // stays plain grass.
        assertEquals("[block] Block{thefogiscoming:hushed_grass_block}", block(game, 100, 64, 100));
        assertEquals("[block] Block{thefogiscoming:hushed_soil}", block(game, 100, 61, 100));
        assertEquals("[block] Block{minecraft:grass_block}", block(game, 0, 64, 0));
    }

    @Test
    void theClearingIsASanctuaryFromTheFog() {
        HostRun game = new HostRun();
        assertEquals(List.of("[feedback] Generated structure \"thefogiscoming:panorama_clearing\" at 100, 65, 100"),
                game.run("/place structure thefogiscoming:panorama_clearing 100 65 100"));
        game.run("/tp 104 65 104", "/fogarrive", "/time set 1000", "tick 40");
        assertEquals(20.0F, health(game));
        // Back at the spawn, 40 more ticks of fog cost 2.0 health, 20.0 down to 18.0, while inside
        // the clearing none was lost.
        game.run("/tp 0.5 65 0.5", "tick 40");
        assertEquals(18.0F, health(game));
    }

    @Test
    void theClearingSettlesIntoTheGroundAndNeedsTheGrove() {
        HostRun game = new HostRun();
        // Air is cut below the clearing's spot; placing it fills 130 62 104 with hushed grass and
        // 100 58 100 with hushed soil, so it builds down into the gaps.
        game.run("/fill 130 62 104 130 64 104 air", "/fill 100 58 100 100 61 100 air", "/place structure thefogiscoming:panorama_clearing 100 65 100");
        assertEquals("[block] Block{thefogiscoming:hushed_grass_block}", block(game, 130, 62, 104));
        assertEquals("[block] Block{thefogiscoming:hushed_soil}", block(game, 100, 58, 100));
        // At 0 65 0, on plain grass outside the grove, the same structure fails to generate.
        assertEquals(List.of("[error] Failed to generate structure"), game.run("/place structure thefogiscoming:panorama_clearing 0 65 0"));
    }

    @Test
    void templateAirCarvesOnlyTheLowLayersAndClearsOnlyFlora() {
        HostRun game = new HostRun();
        game.run("/setblock 104 67 104 thefogiscoming:fogged_planks", "/setblock 104 68 104 thefogiscoming:fogged_sapling",
                "/place structure thefogiscoming:test_clearing 100 65 100");
        // The template's air carves 104 64 104 and replaces the sapling at 68, yet the planks
        // placed at 67 survive.
        assertEquals("[block] Block{minecraft:air}", block(game, 104, 64, 104));
        assertEquals("[block] Block{thefogiscoming:fogged_leaves}[distance=3,persistent=true]", block(game, 104, 65, 104));
        assertEquals("[block] Block{thefogiscoming:fogged_planks}", block(game, 104, 67, 104));
        assertEquals("[block] Block{minecraft:air}", block(game, 104, 68, 104));
    }
}

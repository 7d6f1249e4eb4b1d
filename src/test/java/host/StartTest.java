/*
 * Checks what the host prints at boot and how the fog countdown and operator commands answer from
 * the console. Registrations, network messages, creative tabs and the region are read from the
 * boot lines, and the commands by their exact feedback or error lines, which also pin the
 * countdown's tick arithmetic.
 */
package host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void loadingRegistersEverythingTheModAdds() {
        // printed is read before any run, because run resets the buffer and would drop the boot
        // lines.
        List<String> boot = new HostRun().printed();
        // Each expected line must appear exactly as written, so a changed count in any registry
        // fails the test.
        for (String line : List.of("[registry] minecraft:block: 44", "[registry] minecraft:item: 46", "[registry] minecraft:block_entity_type: 2",
                "[registry] minecraft:entity_type: 7", "[registry] minecraft:sound_event: 24", "[registry] minecraft:worldgen/feature: 2",
                "[registry] minecraft:worldgen/structure_piece: 2", "[registry] minecraft:worldgen/structure_processor: 1",
                "[registry] minecraft:worldgen/structure_type: 1", "[network] thefogiscoming:main: 13 messages",
                "[attributes] thefogiscoming:fog_guy", "[attributes] thefogiscoming:fog_stalker", "[attributes] thefogiscoming:fake_player"))
            assertTrue(boot.contains(line), line);
        assertTrue(boot.stream().anyMatch(l -> l.startsWith("[creative] minecraft:building_blocks (35)")), "building tab");
        assertTrue(boot.stream().anyMatch(l -> l.startsWith("[creative] minecraft:combat (3): fog_mask, flashlight, battery")), "combat tab");
        assertTrue(boot.stream().anyMatch(l -> l.startsWith("[region] thefogiscoming:hushed_grove_region")), "region");
    }

    @Test
    void countdownCommandsWorkFromTheConsole() {
        HostRun game = new HostRun();
        // The countdown starts at 36000 ticks, shown as 1 day 12 hours, which means 1000 ticks an
        // hour and 24000 a day.
        assertEquals(List.of("[feedback] Fog: 1 Day 12 Hours 00 Minutes 00 Seconds (36000 ticks)"), game.run("/fogtime"));
        game.run("tick 1000");
        // After 1000 ticks it reads 35000, one hour less.
        assertEquals(List.of("[feedback] Fog: 1 Day 11 Hours 00 Minutes 00 Seconds (35000 ticks)"), game.run("/fogtime"));
        assertTrue(game.run("/fogsettime 0 1 0 0").contains("[feedback] Fog countdown set: 0d 1h 0m 0s (1000 ticks)."));
        // Hours are capped at 23, so 24 is refused by the argument parser before the command runs.
        assertEquals(List.of("[error] Integer must not be more than 23, found 24"), game.run("/fogsettime 0 24 0 0"));
        // With one number of four the input ends on a node with no command, which reports as
        // unknown or incomplete.
        assertEquals(List.of("[error] Unknown or incomplete command, see below for error"), game.run("/fogsettime 1"));
    }

    @Test
    void onlyTheOwnerMayRunOperatorCommands() {
        HostRun game = new HostRun();
        game.run("join Alex", "as Alex");
        // For Alex the operator commands answer as unknown, not as forbidden, while /fogtime still
        // works for him.
        for (String command : List.of("/fogarrive", "/fogsettime 0 2 0 0", "/fogreset"))
            assertEquals(List.of("[error] Unknown or incomplete command, see below for error"), game.run(command), command);
        assertEquals(List.of("[feedback] Fog: 1 Day 12 Hours 00 Minutes 00 Seconds (36000 ticks)"), game.run("/fogtime"));
        game.run("as Dev");
        assertTrue(game.run("/fogarrive").contains("[packet] Arrival"));
    }

    @Test
    void playerAndEntitiesDescribeTheWorld() {
        HostRun game = new HostRun();
        List<String> player = game.run("player");
        assertTrue(player.get(0).startsWith("[player] Dev health 20.0/20.0, survival, pose standing, at 0.50 65.00 0.50"), player.get(0));
        assertTrue(game.run("entities").stream().anyMatch(l -> l.startsWith("[entity] Dev player")));
    }
}

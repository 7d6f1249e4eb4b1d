/*
 * Checks the server side of the fog cycle through console lines: sync packets at login, arrival,
 * the warning and the alarm, sleep, exposure damage, fog guy spawning and its withdrawal on
 * Friday, reset, and monster buffs. Results are read back from the "/fogtime", "/time query",
 * "player" and "entities" output and compared with exact values.
 */
package host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

/** Jobs C1-C10: the fog's countdown, arrival, calendar, sleep, exposure and spawning, run from the console. */
class FogCycleTest {
    private static float health(HostRun game) {
        String line = game.run("player").get(0);
        // Parses the number between "health " and the first "/" of the first player line.
        return Float.parseFloat(line.substring(line.indexOf("health ") + 7, line.indexOf('/')));
    }

    @Test
    void loginSyncsTheClient() {
        // The boot output of a new host must already include both sync packets.
        List<String> boot = new HostRun().printed();
        assertTrue(boot.containsAll(List.of("[packet] ResetState", "[packet] SyncTimer")), boot.toString());
        HostRun game = new HostRun();
        game.run("/fogsettime 0 1 0 0");
        List<String> join = game.run("join Alex", "tick 1");
        // A player who joins later gets the same sync, plus a warning when one minute is left; the
        // host's join tag adds "@Alex: " to each line.
        assertTrue(join.containsAll(List.of("[packet] @Alex: ResetState", "[packet] @Alex: SyncTimer", "[packet] @Alex: Warning")), join.toString());
    }

    @Test
    void arrivalMovesTheClockToNightAndTellsTheClient() {
        HostRun game = new HostRun();
        game.run("/fogsettime 0 0 0 5");
        List<String> ticks = game.run("tick 20");
        // Arrival must happen within 20 ticks of this setting, sending the Arrival packet and the
        // bells sound.
        assertTrue(ticks.contains("[packet] Arrival") && HostRun.has(ticks, "[sound] play thefogiscoming:bells"), ticks.toString());
        assertEquals(List.of("[feedback] Fog: ARRIVED"), game.run("/fogtime"));
        // Arrival sets daytime to exactly 17518.
        assertEquals(List.of("[feedback] The time is 17518"), game.run("/time query daytime"));
    }

    @Test
    void warningAndAlarmComeAsTheCountdownCrossesThem() {
        HostRun game = new HostRun();
        List<String> set = game.run("/fogsettime 0 0 10 0");
        // The warning is printed by the /fogsettime line itself, before any tick; the alarm sound
        // follows within 10 ticks.
        assertTrue(set.contains("[chat] THE FOG IS COMING. Less than five minutes remain."), set.toString());
        assertTrue(HostRun.has(game.run("tick 10"), "[sound] play thefogiscoming:fog_alarm"));
    }

    @Test
    void sleepingTakesTheNightOffTheCountdownUntilTheFogCame() {
        HostRun game = new HostRun();
        game.run("/time set 13000", "/setblock 3 65 0 red_bed", "useon 3 65 0");
        assertTrue(game.run("player").get(0).contains("pose sleeping"));
        game.run("tick 101");
        // After 101 ticks of sleep the night is skipped to daytime 1, and the countdown stands at
        // 23118 ticks.
        assertEquals(List.of("[feedback] The time is 1"), game.run("/time query daytime"));
        assertTrue(game.run("/fogtime").get(0).endsWith("(23118 ticks)"));
        game.run("/fogarrive", "/time set 13000", "useon 3 65 0");
        // After arrival the same bed no longer puts the player to sleep.
        assertTrue(game.run("player").get(0).contains("pose standing"));
    }

    @Test
    void exposedPlayersTakeFogDamageUnlessCreative() {
        HostRun game = new HostRun();
        game.run("/fogarrive", "/time set 1000", "tick 40");
        // Forty exposed ticks in daylight take the player from the full 20.0 to 18.0.
        assertEquals(18.0F, health(game));
        game.run("/gamemode creative", "tick 80");
        // In creative mode, 80 more exposed ticks cost nothing.
        assertEquals(18.0F, health(game));
        HostRun torch = new HostRun();
        torch.run("hold minecraft:torch off", "/fogarrive", "/time set 1000", "tick 40");
        // A torch held in the off hand lessens the damage without stopping it, so health ends
        // between 18 and 20.
        assertTrue(health(torch) > 18.0F && health(torch) < 20.0F, "held light relieves the fog: " + health(torch));
    }

    @Test
    void aFogGuyComesByNightAfterArrivalAndFridayWithdrawsIt() {
        HostRun game = new HostRun();
        game.run("/fogarrive", "tick 80");
        assertTrue(HostRun.has(game.run("entities"), "[entity] thefogiscoming:fog_"));
        List<String> friday = game.run("/time set 97000", "tick 2");
        assertTrue(friday.contains("[packet] Nightmare"), friday.toString());
        assertFalse(HostRun.has(game.run("entities"), "[entity] thefogiscoming:fog_"));
        assertEquals(List.of("[error] Friday/Saturday relief blocks arrival. Advance the calendar first."), game.run("/fogsettime 0 0 0 0"));
        game.run("/time set 144000", "tick 2");
        assertEquals(List.of("[feedback] Fog: ARRIVED"), game.run("/fogtime"));
    }

    @Test
    void resetRestoresTheFullCountdownAndWithdrawsAnArrivedFog() {
        HostRun game = new HostRun();
        // The zombie lives through arrival and 80 ticks before the reset, so the reset must also
        // undo its buff.
        assertTrue(game.run("/summon zombie 5.5 65 5.5", "/fogarrive", "tick 80", "/fogreset").contains("[packet] ResetState"));
        assertEquals(List.of("[feedback] Fog: 1 Day 12 Hours 00 Minutes 00 Seconds (36000 ticks)"), game.run("/fogtime"));
        assertFalse(HostRun.has(game.run("entities"), "[entity] thefogiscoming:fog_"));
        // 3.0 is the zombie's unbuffed attack value.
        assertEquals(3.0, zombie(game).m_21133_(net.minecraft.world.entity.ai.attributes.Attributes.f_22281_), 1.0E-9);
    }

    private static net.minecraft.world.entity.monster.Zombie zombie(HostRun game) {
        // Returns the first zombie in a box from -20 to 20 on x and z and from 50 to 80 on y;
        // get(0) throws when there is none.
        return game.host.server().m_129783_().m_45976_(net.minecraft.world.entity.monster.Zombie.class,
                new net.minecraft.world.phys.AABB(-20, 50, -20, 20, 80, 20)).get(0);
    }

    @Test
    void monstersNearPlayersAreBuffedAndExposedOnesHurt() {
        HostRun game = new HostRun();
        game.run("/summon zombie 5.5 65 5.5", "/fogarrive", "/time set 1000", "tick 40");
        // A buffed zombie has 3.9 attack, which is 1.3 times the 3.0 seen after reset.
        assertEquals(3.9, zombie(game).m_21133_(net.minecraft.world.entity.ai.attributes.Attributes.f_22281_), 1.0E-9);
        assertEquals(18.0F, zombie(game).m_21223_());
        // Swimming in deep water, off the ground with nothing solid below, still counts as sheltered.
        HostRun water = new HostRun();
        // Fills a water column over x and z 3 to 8 and y 65 to 72; the zombie is summoned inside
        // it, at y 70.
        water.run("/fill 3 65 3 8 72 8 water", "/summon zombie 5.5 70 5.5");
        assertTrue(com.melronex.thefogiscoming.world.ShelterDetector.isSheltered(zombie(water)));
    }
}

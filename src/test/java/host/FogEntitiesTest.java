/*
 * Exercises the fog guy, the stalker, the fake player and hallucinations through console lines.
 * Positions are parsed from the "entities" output. Some tests reach the server through the host to
 * read a FogGuyEntity directly, or to save one to a tag and load it again.
 */
package host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.melronex.thefogiscoming.entity.FogEntities;
import com.melronex.thefogiscoming.entity.FogGuyEntity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;

/** Jobs E1-E11: the fog guy, the stalker and the fake player, run from the console. */
class FogEntitiesTest {
    /** x, y, z of the first listed entity of the type. */
    static double[] position(HostRun game, String type) {
        // Takes the first "entities" line that starts with "[entity] <type> #"; orElseThrow fails
        // when none matches.
        String line = game.run("entities").stream().filter(l -> l.startsWith("[entity] " + type + " #")).findFirst().orElseThrow();
        // Splits the text between the first "(" and the next ")" on ", ", so "(16.5, 65.0, 0.5)"
        // gives x 16.5, y 65.0 and z 0.5.
        String[] xyz = line.substring(line.indexOf('(') + 1, line.indexOf(')')).split(", ");
        return new double[] { Double.parseDouble(xyz[0]), Double.parseDouble(xyz[1]), Double.parseDouble(xyz[2]) };
    }

    @Test
    void fogSpawnPlacesOneFogGuyAwayFromThePlayer() {
        HostRun game = new HostRun();
        assertEquals(List.of("[feedback] Fog Guy spawn attempt sent."), game.run("/fogspawn"));
        double[] at = position(game, "thefogiscoming:fog_guy");
        // Horizontal distance from x 0.5, z 0.5; only x and z are used.
        double distance = Math.hypot(at[0] - 0.5, at[2] - 0.5);
        assertTrue(distance >= 12 && distance <= 40, "distance " + distance);
        // A second request is refused while one fog guy exists.
        assertEquals(List.of("[feedback] Fog limit reached (one total), or no safe spawn position."), game.run("/fogspawn"));
    }

    @Test
    void afterArrivalTheFogGuyHuntsThroughAWoodenWall() {
        HostRun game = new HostRun();
        game.run("/summon thefogiscoming:fog_guy 16.5 65 0.5", "/fogarrive", "tick 20");
        // Filling the outer 5x2x5 box with planks and then clearing the inner 3x2x3 leaves a wall
        // one block thick around the player.
        game.run("/fill -2 65 -2 2 66 2 thefogiscoming:fogged_planks", "/fill -1 65 -1 1 66 1 air");
        List<String> hunt = game.run("tick 200");
        assertTrue(HostRun.has(hunt, "[chat] The fog has taken you. You can only watch now."), hunt.toString());
        // At least one of the two wall blocks at x 2, z 0 must have been broken to air.
        assertTrue(game.run("block 2 65 0", "block 2 66 0").stream().anyMatch(l -> l.contains("minecraft:air")));
    }

    @Test
    void spottingAStalkerCostsTime() {
        HostRun game = new HostRun();
        game.run("/summon thefogiscoming:fog_stalker 0.5 65 20.5", "look 0 0");
        // Facing the stalker at z 20.5 with "look 0 0" must cause a Panic within 10 ticks, and the
        // countdown drops from 36000 to 32990 ticks.
        List<String> spot = game.run("tick 10");
        assertTrue(spot.contains("[packet] Panic"), spot.toString());
        assertTrue(game.run("/fogtime").get(0).endsWith("(32990 ticks)"));
        // 15 degrees off the view is outside the stalker's own check but inside the client's cone: the client sends Spot.
        HostRun client = new HostRun();
        client.run("/summon thefogiscoming:fog_stalker 0.5 65 20.5", "look 15 0");
        assertTrue(client.run("tick 30").contains("[packet] Panic"));
        // Here the countdown ends at 32970 ticks, 20 lower than in the direct case above.
        assertTrue(client.run("/fogtime").get(0).endsWith("(32970 ticks)"));
    }

    @Test
    void aFakePlayerCopiesAnotherPlayer() {
        HostRun game = new HostRun();
        game.run("join Alex");
        assertEquals(List.of("[feedback] Fake Player spawned nearby."), game.run("/fogspawnfakeplayer"));
        List<String> spawn = game.run("tick 5");
        // The copied name may be either online player, so both chat lines are accepted.
        assertTrue(spawn.contains("[chat] Alex joined the game") || spawn.contains("[chat] Dev joined the game"), spawn.toString());
    }

    @Test
    void oneHallucinationAtATime() {
        HostRun game = new HostRun();
        assertTrue(game.run("/foghallucination Dev").contains("[feedback] Requested one harmless hallucination for Dev."));
        // A second request for the same player fails while the first hallucination is active.
        assertEquals(List.of("[error] That player already has an active hallucination; wait for it to finish."), game.run("/foghallucination Dev"));
    }

    @Test
    void beforeArrivalHeDriftsCloserAndVanishes() {
        HostRun game = new HostRun();
        game.run("/summon thefogiscoming:fog_guy 0.5 65 40.5");
        double z = 40.5; // each 20-tick decision approaches by chance, so he is watched decision by decision
        // At most 15 decisions of 20 ticks are watched; the loop stops as soon as z falls below
        // 40.0.
        for (int i = 0; i < 15 && z >= 40.0; i++) {
            game.run("tick 20");
            z = position(game, "thefogiscoming:fog_guy")[2];
        }
        assertTrue(z < 40.0, "z " + z);
        // Six hundred more ticks must remove him entirely.
        game.run("tick 600");
        assertTrue(game.run("entities").stream().noneMatch(l -> l.contains("fog_guy")));
    }

    @Test
    void playerHitsFillTheStunMeterInsteadOfHurting() {
        HostRun game = new HostRun();
        game.run("/summon thefogiscoming:fog_guy 0.5 65 3.5");
        // The entity id is the text between "#" and the next space of the entities line.
        String id = game.run("entities").stream().filter(l -> l.contains("fog_guy")).findFirst().orElseThrow().split("#")[1].split(" ")[0];
        FogGuyEntity guy = (FogGuyEntity) game.host.server().m_129783_().m_6815_(Integer.parseInt(id));
        for (int i = 0; i < 499; i++) game.run("attack " + id);
        // Each of the 499 hits adds exactly 1 to the stun meter.
        assertEquals(499F, guy.accumulatedStunDamage());
        assertTrue(game.run("attack " + id).contains("[sound] play thefogiscoming:stun (hostile, volume 2.00, pitch 1.00)"));
        assertEquals(70, guy.stunTicks());
        // The 500th hit plays the stun sound and sets stunTicks to 70, while health stays at 80.
        assertEquals(80F, guy.m_21223_());
    }

    @Test
    void heCrossesWaterOnItsSurface() {
        HostRun game = new HostRun();
        // The water strip at y 64, over x 3 to 8, lies between the fog guy at x 14.5 and the
        // player.
        game.run("/fill 3 64 -6 8 64 6 water", "/summon thefogiscoming:fog_guy 14.5 65 0.5", "/fogarrive");
        assertTrue(game.run("tick 80").contains("[chat] The fog has taken you. You can only watch now."));
    }

    @Test
    void aSavedStalkerLoadsWithItsStateAndAClampedStun() {
        HostRun game = new HostRun();
        ServerLevel level = game.host.server().m_129783_();
        FogGuyEntity stalker = FogEntities.FOG_STALKER.get().m_20615_(level);
        stalker.m_7678_(5.5, 65, 5.5, 90, 0);
        CompoundTag tag = stalker.m_20240_(new CompoundTag());
        // stunTicks is overwritten with 999 in the saved tag before loading.
        tag.m_128405_("stunTicks", 999);
        FogGuyEntity loaded = FogEntities.FOG_STALKER.get().m_20615_(level);
        loaded.m_20258_(tag);
        assertTrue(loaded.isStalker());
        assertEquals(5.5, loaded.m_20185_());
        // The loaded stalker keeps its stalker flag and position, while stunTicks is cut to 70.
        assertEquals(70, loaded.stunTicks());
    }

    @Test
    void aHunterThatLostItsPlayerReappearsBehindATree() {
        HostRun game = new HostRun();
        for (int a = 0; a < 360; a += 45)
            game.run("/place feature thefogiscoming:fogged_tree " + Math.round(45 * Math.cos(Math.toRadians(a))) + " 65 " + Math.round(45 * Math.sin(Math.toRadians(a))));
        // The player is sealed inside a stone box with a 3x3x3 air core, so the hunter loses track
        // of them.
        game.run("/summon thefogiscoming:fog_guy 20.5 65 0.5", "/fogarrive", "tick 20", "/fill -2 64 -2 2 68 2 stone", "/fill -1 65 -1 1 67 1 air", "tick 80");
        double[] at = position(game, "thefogiscoming:fog_guy");
        double distance = Math.hypot(at[0] - 0.5, at[2] - 0.5);
        // The allowed 38 to 54 blocks lie around the tree circle's radius of 45.
        assertTrue(distance >= 38 && distance <= 54, "distance " + distance);
    }
}

/*
 * Limits how many Fog entities can be in a server world by tying their spawning to slots in
 * FogWorldData. When a FogGuyEntity or FakePlayerEntity joins a server level, the join is
 * cancelled unless the world state allows it and a slot can be claimed under the entity's m_20148_
 * id. On leave, the slot is released only for qualifying removal reasons, so claim and release
 * must stay keyed by that same id.
 */
package com.melronex.thefogiscoming.common;

import com.melronex.thefogiscoming.entity.FakePlayerEntity;
import com.melronex.thefogiscoming.entity.FogGuyEntity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.EntityLeaveLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "thefogiscoming")
public final class FogEncounterEvents {
    private FogEncounterEvents() {}

    /**
     * Only these two entity classes take part in the slot accounting; all other entities pass
     * through untouched.
     */
    private static boolean isFog(Entity entity) {
        return entity instanceof FogGuyEntity || entity instanceof FakePlayerEntity;
    }

    @SubscribeEvent
    public static void join(EntityJoinLevelEvent event) {
        // Client-side levels are skipped; the slots live only in the server's FogWorldData.
        if (event.getLevel() instanceof ServerLevel level) {
            if (isFog(event.getEntity())) {
                FogWorldData data = FogWorldData.get(level.m_7654_());
                // The short-circuit order matters: claimFogSlot runs only after the ended, relief
                // and daytime checks pass, so a join that those checks cancel never takes a slot.
                if (data.worldEnded() || FogCalendar.relief(level.m_7654_()) || FogCalendar.hideArrivedFogDuringDay(level.m_7654_())
                        || !data.claimFogSlot(event.getEntity().m_20148_(), level.m_7654_().m_129783_().m_46467_()))
                    event.setCanceled(true);
            }
        }
    }

    @SubscribeEvent
    public static void leave(EntityLeaveLevelEvent event) {
        if (event.getLevel() instanceof ServerLevel level && isFog(event.getEntity())) {
            Entity.RemovalReason reason = event.getEntity().m_146911_();
            // A null reason, or one whose m_146965_ is false, leaves the slot claimed under that
            // entity's id.
            if (reason != null && reason.m_146965_())
                FogWorldData.get(level.m_7654_()).releaseFogSlot(event.getEntity().m_20148_());
        }
    }
}

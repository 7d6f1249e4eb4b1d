/*
 * Receives ClientVisualEvent on the client-side Forge event bus and routes each event type to
 * FogClientState or HorrorClientEvents. The event's fields are shared between types: fogCame is
 * read by SYNC_TIMER, STAMINA and HIDDEN_STATE, and stage by FINALE and STAMINA, so the same field
 * carries a different meaning for each type.
 */
package com.melronex.thefogiscoming.client;

import com.melronex.thefogiscoming.TheFogIsComing;
import com.melronex.thefogiscoming.common.ClientVisualEvent;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = TheFogIsComing.MOD_ID, value = Dist.CLIENT)
public final class ClientPacketEvents {
    /**
     * The private constructor leaves the static handler as the only entry point.
     */
    private ClientPacketEvents() {
    }

    @SubscribeEvent
    public static void handle(ClientVisualEvent event) {
        switch (event.type()) {
            case SYNC_TIMER -> FogClientState.syncTimer(event.ticks(), event.fogCame());
            case WARNING -> FogClientState.startWarning();
            case ARRIVAL -> FogClientState.fogArrived();
            // A reset clears both FogClientState and HorrorClientEvents, while every other case
            // touches just one of them.
            case RESET_STATE -> {
                FogClientState.resetFogState();
                HorrorClientEvents.reset();
            }
            // REVEAL and PANIC pass an entity id for the client state to act on.
            case REVEAL -> FogClientState.playReveal(event.entityId());
            case PANIC -> FogClientState.spotted(event.entityId());
            case FINALE -> FogClientState.finalizeHorror(event.stage());
            case STAMINA -> HorrorClientEvents.syncStamina(event.stage(), event.fogCame());
            case FOG_DEATH -> HorrorClientEvents.fogDeath();
            case HIDDEN_STATE -> FogClientState.setHidingClient(event.fogCame());
        }
    }
}

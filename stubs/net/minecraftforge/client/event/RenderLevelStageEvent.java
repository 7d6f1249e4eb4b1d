// Stand-in for net.minecraftforge.client.event.RenderLevelStageEvent: posted at each stage of drawing the level.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Camera;
import net.minecraftforge.eventbus.api.Event;

public class RenderLevelStageEvent extends Event {
    /**
     * A six-value enum here; Forge's Stage is a class holding more stages.
     */
    public enum Stage { AFTER_SKY, AFTER_SOLID_BLOCKS, AFTER_ENTITIES, AFTER_PARTICLES, AFTER_WEATHER, AFTER_LEVEL }

    private final Stage stage;
    private final PoseStack poseStack;
    private final float partialTick;
    private final Camera camera;

    public RenderLevelStageEvent(Stage stage, PoseStack poseStack, float partialTick, Camera camera) {
        this.stage = stage;
        this.poseStack = poseStack;
        this.partialTick = partialTick;
        this.camera = camera;
    }

    public Stage getStage() { return stage; }

    public PoseStack getPoseStack() { return poseStack; }

    public float getPartialTick() { return partialTick; }

    public Camera getCamera() { return camera; }
}

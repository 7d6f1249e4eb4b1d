// Stand-in for net.minecraft.client.renderer.entity.EntityRenderDispatcher: holds the renderer of each entity type
// (those registered in EntityRenderersEvent.RegisterRenderers, and the player's) and, standing in for the block
// entity dispatcher too, of each block entity type; draws an entity through its renderer, printing the vertices
// drawn and with what.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.client.event.EntityRenderersEvent;
import org.joml.Quaternionf;

public class EntityRenderDispatcher implements net.minecraft.server.packs.resources.ResourceManagerReloadListener {
    /**
     * The camera is made up front here; the game sets it when it prepares a frame.
     */
    public Camera f_114358_ = new Camera(); // camera
    private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
    private final Map<String, PlayerRenderer> playerRenderers = new HashMap<>();
    private final Map<BlockEntityType<?>, BlockEntityRenderer<?>> blockEntityRenderers = new HashMap<>();

    /** Makes each registered renderer, as the game does when it loads its resources. */
    public void build(EntityRenderersEvent.RegisterRenderers event) {
        EntityRendererProvider.Context context = new EntityRendererProvider.Context(this);
        event.entities.forEach((type, provider) -> renderers.put(type, provider.m_174009_(context)));
        playerRenderers.put("default", new PlayerRenderer(context, false));
        playerRenderers.put("slim", new PlayerRenderer(context, true));
        BlockEntityRendererProvider.Context blocks = new BlockEntityRendererProvider.Context();
        event.blockEntities.forEach((type, provider) -> blockEntityRenderers.put(type, provider.m_173570_(blocks)));
    }

    @SuppressWarnings("unchecked")
    public <T extends BlockEntity> BlockEntityRenderer<T> blockEntityRenderer(BlockEntityType<?> type) { return (BlockEntityRenderer<T>) blockEntityRenderers.get(type); }

    /** Runs a drawing and prints what it drew under the name. */
    public void draw(String name, Runnable drawing) {
        Minecraft mc = Minecraft.m_91087_();
        MultiBufferSource.BufferSource record = mc.m_91269_().m_110104_();
        record.take();
        drawing.run();
        Map<String, Integer> drawn = record.take();
        mc.out().accept(name + (drawn.isEmpty() ? ": nothing drawn" : drawn.entrySet().stream()
                .map(d -> " " + d.getValue() + " vertices via " + d.getKey()).collect(Collectors.joining(";", ":", ""))));
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> m_114382_(T entity) { // getRenderer
        // Here the model follows DefaultPlayerSkin from the UUID alone; the game asks the player
        // for its skin model name and falls back to the default one.
        if (entity instanceof AbstractClientPlayer player) return (EntityRenderer<? super T>) playerRenderers.get(DefaultPlayerSkin.m_118629_(player.m_20148_()));
        return (EntityRenderer<? super T>) renderers.get(entity.m_6095_());
    }

    /**
     * Prints the vertices drawn; unlike the game, this draws no shadow, fire or hitbox.
     */
    public <E extends Entity> void m_114384_(E entity, double x, double y, double z, float yaw, float partialTick, PoseStack pose, MultiBufferSource buffers, int light) { // render
        EntityRenderer<? super E> renderer = m_114382_(entity);
        String name = "[render] " + entity.m_6095_() + " #" + entity.m_19879_() + (entity instanceof Player player ? " " + player.m_36316_().getName() : "");
        if (renderer == null) Minecraft.m_91087_().out().accept(name + ": no renderer");
        else draw(name, () -> {
            pose.m_85836_();
            pose.m_85837_(x, y, z);
            renderer.m_7392_(entity, yaw, partialTick, pose, buffers, light);
            pose.m_85849_();
        });
    }

    public Quaternionf m_253208_() { return f_114358_.rotation(); } // cameraOrientation
}

// Stand-in for net.minecraft.server.Bootstrap: makes the vanilla blocks and items before any mod loads.
package net.minecraft.server;

public class Bootstrap {
    public static void m_135870_() { // bootStrap
        net.minecraft.world.level.block.Blocks.f_50016_.m_49966_();
        net.minecraft.world.item.Items.f_42516_.m_5456_();
        ((net.minecraftforge.registries.ForgeRegistry<net.minecraft.world.entity.EntityType<?>>) net.minecraftforge.registries.ForgeRegistries.ENTITY_TYPES)
                .register(new net.minecraft.resources.ResourceLocation("zombie"), net.minecraft.world.entity.EntityType.f_20501_);
    }
}

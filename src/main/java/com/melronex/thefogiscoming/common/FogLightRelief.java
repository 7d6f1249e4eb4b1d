/*
 * Gives a 0 to 0.65 light factor for an entity, the larger of the surrounding block light and what
 * it holds in either hand.
 */
package com.melronex.thefogiscoming.common;

import com.melronex.thefogiscoming.item.FlashlightItem;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LightLayer;

public final class FogLightRelief {
    private FogLightRelief() {}

    public static float at(LivingEntity entity) {
        // Reads the BLOCK light layer at two positions and keeps the brighter one.
        int block = Math.max(entity.m_9236_().m_45517_(LightLayer.BLOCK, entity.m_20183_()), entity.m_9236_().m_45517_(LightLayer.BLOCK, entity.m_20183_().m_7494_()));
        // Light 3 or less gives 0, 9 gives 0.5 × 0.55 = 0.275, and 15 gives 0.55.
        float relief = Mth.m_14036_((block - 3) / 12F, 0F, 1F) * 0.55F;
        relief = Math.max(relief, Math.max(held(entity.m_21205_()), held(entity.m_21206_())));
        return Mth.m_14036_(relief, 0F, 0.65F);
    }

    private static float held(ItemStack stack) {
        // No source exceeds 0.6, so the final 0.65 clamp never lowers a result.
        if (FlashlightItem.isOn(stack)) return 0.6F;
        if (stack.m_41720_() instanceof BlockItem block && block.m_40614_().m_49966_().m_60791_() > 0)
            return Math.min(0.45F, block.m_40614_().m_49966_().m_60791_() / 15F * 0.45F);
        return 0F;
    }
}

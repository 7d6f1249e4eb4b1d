// Stand-in for net.minecraft.world.damagesource.DamageSources: the common damage sources.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/**
 * Types here are fixed built-ins, not entries of the game's damage type registry.
 */
public class DamageSources {
    public DamageSource m_269425_() { return new DamageSource(Holder.m_205709_(DamageType.MAGIC), null, null); } // magic

    public DamageSource m_269264_() { return new DamageSource(Holder.m_205709_(DamageType.GENERIC), null, null); } // generic

    public DamageSource m_269333_(LivingEntity mob) { return new DamageSource(Holder.m_205709_(DamageType.MOB), mob, mob); } // mobAttack

    public DamageSource m_269075_(Player player) { return new DamageSource(Holder.m_205709_(DamageType.PLAYER), player, player); } // playerAttack
}

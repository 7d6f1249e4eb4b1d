// Stand-in for net.minecraft.world.item.ArmorMaterial: the members the mod calls, with plain bodies.
package net.minecraft.world.item;

public interface ArmorMaterial {
    default String m_6082_() { return null; } // getName
    default net.minecraft.world.item.crafting.Ingredient m_6230_() { return null; } // getRepairIngredient
    default int m_6646_() { return 0; } // getEnchantmentValue
    default float m_6649_() { return 0f; } // getKnockbackResistance
    default float m_6651_() { return 0f; } // getToughness
    default net.minecraft.sounds.SoundEvent m_7344_() { return null; } // getEquipSound
    default int m_7366_(net.minecraft.world.item.ArmorItem.Type a0) { return 0; } // getDefenseForType
    default int m_266425_(net.minecraft.world.item.ArmorItem.Type a0) { return 0; } // getDurabilityForType
}

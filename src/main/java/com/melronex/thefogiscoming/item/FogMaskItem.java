/*
 * Defines a head-slot ArmorItem built on its own material. The material uses MAX_DURABILITY for
 * every armor type, names itself "fog_mask" and is repaired with one fixed ingredient. protects
 * reports whether the player's head slot holds this item. applyWear damages that worn stack by the
 * given amount and leaves any other helmet alone.
 */
package com.melronex.thefogiscoming.item;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;

public final class FogMaskItem extends ArmorItem {
    /**
     * Returned for every ArmorItem.Type, so the mask's durability doesn't depend on the type it is
     * built with.
     */
    public static final int MAX_DURABILITY = 200;

    /**
     * A shared, stateless anonymous material. Apart from durability, its int and float values are
     * fixed constants.
     */
    public static final ArmorMaterial MATERIAL = new ArmorMaterial() {
        @Override public int m_266425_(ArmorItem.Type type) { return MAX_DURABILITY; }
        @Override public int m_7366_(ArmorItem.Type type) { return 0; }
        @Override public int m_6646_() { return 5; }
        @Override public SoundEvent m_7344_() { return SoundEvents.f_11678_; }
        @Override public Ingredient m_6230_() { return Ingredient.m_43929_(Items.f_42516_); }
        @Override public String m_6082_() { return "fog_mask"; }
        @Override public float m_6651_() { return 0.0f; }
        @Override public float m_6649_() { return 0.0f; }
    };

    public FogMaskItem(Properties properties) { super(MATERIAL, ArmorItem.Type.HELMET, properties); }

    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        // The same texture path is returned whatever the stack, entity, slot or layer type.
        return "thefogiscoming:textures/models/armor/fog_mask_layer_1.png";
    }

    public static boolean protects(Player player) {
        // Only the item type counts here, not how much durability is left.
        return player.m_6844_(EquipmentSlot.HEAD).m_41720_() instanceof FogMaskItem;
    }

    public static void applyWear(Player player, int amount) {
        ItemStack worn = player.m_6844_(EquipmentSlot.HEAD);
        // A helmet that is not a mask is skipped, so wear never lands on other headgear.
        if (!(worn.m_41720_() instanceof FogMaskItem)) return;
        // The callback passes EquipmentSlot.HEAD to m_21166_ on the wearer, matching the slot the
        // mask was read from.
        worn.m_41622_(amount, player, living -> living.m_21166_(EquipmentSlot.HEAD));
    }
}

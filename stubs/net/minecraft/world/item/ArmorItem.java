// Stand-in for net.minecraft.world.item.ArmorItem: armour of a material for one slot; using it puts it on.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ArmorItem extends Item implements Equipable {
    protected final ArmorMaterial material;
    protected final Type type;

    public ArmorItem(ArmorMaterial material, Type type, Properties properties) {
        super(properties.m_41503_(material.m_266425_(type)));
        this.material = material;
        this.type = type;
    }

    public EquipmentSlot m_40402_() { return type.slot; } // getEquipmentSlot

    /** Swaps the held piece with what is worn in its slot. */
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) { // use
        ItemStack held = player.m_21120_(hand);
        ItemStack worn = player.m_6844_(type.slot);
        player.m_8061_(type.slot, held.m_41777_());
        if (material.m_7344_() != null) player.m_5496_(material.m_7344_(), 1.0F, 1.0F);
        return InteractionResultHolder.m_19092_(worn.m_41619_() ? ItemStack.f_41583_ : worn, level.f_46443_);
    }

    /** Forge: the texture drawn on the worn armour; null for the material's own. */
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) { return null; }

    public enum Type {
        HELMET(EquipmentSlot.HEAD), CHESTPLATE(EquipmentSlot.CHEST), LEGGINGS(EquipmentSlot.LEGS), BOOTS(EquipmentSlot.FEET);

        private final EquipmentSlot slot;

        Type(EquipmentSlot slot) { this.slot = slot; }
    }
}

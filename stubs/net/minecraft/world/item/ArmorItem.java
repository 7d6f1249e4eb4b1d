// Stand-in for net.minecraft.world.item.ArmorItem: the members the mod calls, with plain bodies.
package net.minecraft.world.item;

public class ArmorItem extends net.minecraft.world.item.Item implements net.minecraft.world.item.Equipable {

    protected final ArmorMaterial material;

    protected final Type type;


    public ArmorItem(ArmorMaterial material, Type type, Properties properties) { super(properties); this.material = material; this.type = type; }


    /** Forge: the texture drawn on the worn armour; null for the material's own. */

    public String getArmorTexture(ItemStack stack, net.minecraft.world.entity.Entity entity, net.minecraft.world.entity.EquipmentSlot slot, String type) { return null; }

    public enum Type {
        HELMET, CHESTPLATE, LEGGINGS, BOOTS;
    }
}

// Stand-in for net.minecraft.world.item.ItemStack: an item, a count, damage and a tag.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null, 0); // EMPTY
    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public boolean m_41619_() { return this == f_41583_ || item == null || count <= 0; } // isEmpty

    public Item m_41720_() { return m_41619_() ? null : item; } // getItem

    public boolean m_150930_(Item other) { return m_41720_() == other; } // is

    public int m_41613_() { return m_41619_() ? 0 : count; } // getCount

    public void m_41764_(int count) { this.count = count; } // setCount

    public void m_41774_(int amount) { count -= amount; } // shrink

    public void m_41769_(int amount) { count += amount; } // grow

    public int m_41741_() { return item == null ? 64 : item.properties.maxStackSize; } // getMaxStackSize

    public int m_41776_() { return item == null ? 0 : item.properties.maxDamage; } // getMaxDamage

    public int m_41773_() { return tag == null ? 0 : tag.m_128451_("Damage"); } // getDamageValue

    public void m_41721_(int damage) { m_41784_().m_128405_("Damage", Math.max(0, damage)); } // setDamageValue

    public CompoundTag m_41783_() { return tag; } // getTag

    public CompoundTag m_41784_() { // getOrCreateTag
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    /** Wears the stack by amount; at its maximum damage it breaks (count less one) and onBroken runs. */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) { // hurtAndBreak
        // Unlike the game, there is no Unbreaking roll and no Unbreakable tag check before
        // wearing, so each call adds the full amount.
        if (entity.m_9236_().f_46443_ || m_41776_() <= 0) return;
        if (entity instanceof net.minecraft.world.entity.player.Player p && p.m_150110_().f_35937_) return;
        int damage = m_41773_() + amount;
        m_41721_(damage);
        if (damage >= m_41776_()) {
            onBroken.accept(entity);
            m_41774_(1);
            m_41721_(0);
        }
    }

    public ItemStack m_41777_() { // copy
        ItemStack copy = new ItemStack(item, count);
        if (tag != null) copy.tag = tag.m_6426_();
        return copy;
    }

    @Override
    public String toString() {
        if (m_41619_()) return "empty";
        // Gives the registry id and tag, where the game gives the count and the id's path, as "1
        // stick".
        return count + " " + net.minecraftforge.registries.ForgeRegistries.ITEMS.getKey(item) + (tag == null ? "" : " " + tag);
    }
}

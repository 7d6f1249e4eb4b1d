// Stand-in for net.minecraft.world.entity.player.Inventory: 36 item slots (9 of them the hotbar), armour and the off hand.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class Inventory implements net.minecraft.world.Container, net.minecraft.world.Nameable {
    public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_); // items
    public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_); // armor
    public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_); // offhand
    public int f_35977_; // selected
    public final Player f_35978_; // player

    public Inventory(Player player) { this.f_35978_ = player; }

    public ItemStack m_36056_() { return f_35974_.get(f_35977_); } // getSelected

    @Override
    public int m_6643_() { return f_35974_.size() + f_35975_.size() + f_35976_.size(); } // getContainerSize

    @Override
    public ItemStack m_8020_(int slot) { // getItem
        if (slot < 36) return f_35974_.get(slot);
        if (slot < 40) return f_35975_.get(slot - 36);
        return f_35976_.get(0);
    }

    public void m_6836_(int slot, ItemStack stack) { // setItem
        if (slot < 36) f_35974_.set(slot, stack);
        else if (slot < 40) f_35975_.set(slot - 36, stack);
        else f_35976_.set(0, stack);
    }

    /** Merges into matching stacks, then fills empty slots; false when some is left over (the rest stays in the stack). */
    public boolean m_36054_(ItemStack stack) { // add
        if (stack.m_41619_()) return false;
        for (int i = 0; i < 36 && !stack.m_41619_(); i++) {
            ItemStack in = f_35974_.get(i);
            if (!in.m_41619_() && in.m_41720_() == stack.m_41720_() && java.util.Objects.equals(in.m_41783_(), stack.m_41783_())) {
                int move = Math.min(stack.m_41613_(), in.m_41741_() - in.m_41613_());
                in.m_41769_(move);
                stack.m_41774_(move);
            }
        }
        for (int i = 0; i < 36 && !stack.m_41619_(); i++) {
            if (f_35974_.get(i).m_41619_()) {
                f_35974_.set(i, stack.m_41777_());
                stack.m_41764_(0);
            }
        }
        return stack.m_41619_();
    }
}

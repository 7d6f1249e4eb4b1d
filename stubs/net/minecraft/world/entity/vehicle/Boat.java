// Stand-in for net.minecraft.world.entity.vehicle.Boat: a boat: it floats on water and falls elsewhere; player hits break
// it into its item, and a fall of more than 3 blocks onto land breaks it into 3 of its wood's planks (oak here) and 2 sticks.
package net.minecraft.world.entity.vehicle;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public class Boat extends Entity {
    private float damage;

    public Boat(EntityType<? extends Boat> type, Level level) { super(type, level); }

    public Item m_38369_() { return null; } // getDropItem

    @Override
    public boolean m_6087_() { return !m_213877_(); } // isPickable

    @Override
    public void m_8119_() { // tick
        super.m_8119_();
        if (damage > 0) damage--;
        boolean afloat = level.m_6425_(BlockPos.m_274561_(m_20185_(), m_20186_() - 0.1, m_20189_())).m_205070_(FluidTags.f_13131_);
        if (afloat) f_19789_ = 0;
        Vec3 v = m_20184_();
        m_20334_(v.f_82479_ * 0.9, afloat ? Math.max(0, v.f_82480_) : v.f_82480_ - 0.04, v.f_82481_ * 0.9);
        float fell = f_19789_;
        m_6478_(MoverType.SELF, m_20184_());
        if (m_20096_() && fell > 3 && !level.f_46443_) {
            m_142687_(RemovalReason.KILLED);
            for (int i = 0; i < 3; i++) m_19998_(Blocks.f_50705_);
            for (int i = 0; i < 2; i++) m_19998_(Items.STICK);
        }
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) { // hurt
        if (m_6673_(source) || level.f_46443_) return false;
        damage += amount * 10;
        boolean creative = source.m_7639_() instanceof Player player && player.m_150110_().f_35937_;
        if (creative || damage > 40) {
            if (!creative) m_19998_(m_38369_());
            m_146870_();
        }
        return true;
    }
}

// Stand-in for net.minecraft.world.entity.player.Player: the members the mod calls, with plain bodies.
package net.minecraft.world.entity.player;

public abstract class Player extends net.minecraft.world.entity.LivingEntity {

    private final com.mojang.authlib.GameProfile gameProfile;


    public Player(net.minecraft.world.level.Level level, net.minecraft.core.BlockPos pos, float yRot, com.mojang.authlib.GameProfile profile) { super(net.minecraft.world.entity.EntityType.f_20532_, level); this.gameProfile = profile; }
    public void m_5661_(net.minecraft.network.chat.Component a0, boolean a1) { } // displayClientMessage
    public void m_6145_(boolean a0, boolean a1) { } // stopSleepInBed
    public int m_7281_(java.util.Collection<net.minecraft.world.item.crafting.Recipe<?>> a0) { return 0; } // awardRecipes
    public boolean m_7500_() { return false; } // isCreative
    public net.minecraft.world.inventory.InventoryMenu f_36095_; // inventoryMenu
    public net.minecraft.world.entity.item.ItemEntity m_36176_(net.minecraft.world.item.ItemStack a0, boolean a1) { return null; } // drop
    public void m_36246_(net.minecraft.stats.Stat<?> a0) { } // awardStat
    public com.mojang.authlib.GameProfile m_36316_() { return gameProfile; } // getGameProfile
    public net.minecraft.world.entity.player.Inventory m_150109_() { return null; } // getInventory
    public net.minecraft.world.entity.player.Abilities m_150110_() { return null; } // getAbilities

    public enum BedSleepingProblem {
        OTHER_PROBLEM;
    }
}

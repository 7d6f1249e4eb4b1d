// Stand-in for net.minecraft.world.entity.player.Player: a player's profile, inventory, abilities, game mode and messages.
package net.minecraft.world.entity.player;

import java.util.Collection;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final GameProfile gameProfile;
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    public final net.minecraft.world.inventory.InventoryMenu f_36095_ = new net.minecraft.world.inventory.InventoryMenu(); // inventoryMenu
    protected GameType gameMode = GameType.SURVIVAL;

    public Player(Level level, BlockPos pos, float yRot, GameProfile profile) {
        super(EntityType.f_20532_, level);
        this.gameProfile = profile;
        this.uuid = profile.getId();
        m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, yRot, 0.0F);
    }

    public static AttributeSupplier.Builder m_36340_() { // createAttributes
        // Unlike the game, attack speed and luck are not added here.
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0).m_22268_(Attributes.f_22279_, 0.1);
    }

    public GameProfile m_36316_() { return gameProfile; } // getGameProfile

    public Inventory m_150109_() { return inventory; } // getInventory

    public Abilities m_150110_() { return abilities; } // getAbilities

    public GameType gameMode() { return gameMode; }

    public boolean m_7500_() { return gameMode == GameType.CREATIVE; } // isCreative

    @Override
    public boolean m_5833_() { return gameMode == GameType.SPECTATOR; } // isSpectator

    @Override
    public ItemStack m_6844_(EquipmentSlot slot) { // getItemBySlot
        return switch (slot) {
            case MAINHAND -> inventory.m_36056_();
            case OFFHAND -> inventory.f_35976_.get(0);
            default -> inventory.f_35975_.get(slot.ordinal() - 2);
        };
    }

    @Override
    public void m_8061_(EquipmentSlot slot, ItemStack stack) { // setItemSlot
        switch (slot) {
            case MAINHAND -> inventory.f_35974_.set(inventory.f_35977_, stack);
            case OFFHAND -> inventory.f_35976_.set(0, stack);
            default -> inventory.f_35975_.set(slot.ordinal() - 2, stack);
        }
    }

    @Override
    public Component m_7755_() { return Component.m_237113_(gameProfile.getName()); } // getName

    /** A message to this player, in chat or on the action bar. */
    public void m_5661_(Component message, boolean actionBar) { } // displayClientMessage

    private int sleepCounter;

    public void m_6145_(boolean wakeImmediately, boolean updateLevelForSleepingPlayers) { m_5796_(); sleepCounter = 0; } // stopSleepInBed

    /** Sleeps in the bed unless Forge's sleep event or the time of day refuses: null when asleep, else why not. */
    public BedSleepingProblem m_7720_(BlockPos bed) { // startSleepInBed
        // Unlike the game, which returns an Either, this returns null once asleep, and it makes no
        // distance, obstruction or nearby-monster checks.
        net.minecraftforge.event.entity.player.PlayerSleepInBedEvent event = new net.minecraftforge.event.entity.player.PlayerSleepInBedEvent(this, java.util.Optional.of(bed));
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(event);
        if (event.getResultStatus() != null) return event.getResultStatus();
        long time = Math.floorMod(level.m_46468_(), 24000L);
        if (time < 12542L || time > 23459L) return BedSleepingProblem.NOT_POSSIBLE_NOW;
        m_5802_(bed);
        sleepCounter = 0;
        return null;
    }

    /** Whether the player has slept long enough (100 ticks) for the night to pass. */
    public boolean m_36317_() { return m_5803_() && sleepCounter >= 100; } // isSleepingLongEnough

    @Override
    public void m_8119_() { // tick
        super.m_8119_();
        // Unlike the game, a sleeping player is not woken at daybreak, and the counter drops
        // straight to 0 on waking.
        sleepCounter = m_5803_() ? Math.min(100, sleepCounter + 1) : 0;
    }

    public int m_7281_(Collection<Recipe<?>> recipes) { return 0; } // awardRecipes

    public void m_36246_(net.minecraft.stats.Stat<?> stat) { } // awardStat

    /** Throws the stack into the world in front of the player. */
    public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) { // drop
        if (stack.m_41619_()) return null;
        // Unlike the game, the item gets no throw velocity, pickup delay or thrower name.
        ItemEntity item = new ItemEntity(level, m_20185_(), m_20188_() - 0.3, m_20189_(), stack);
        return level.m_7967_(item) ? item : null;
    }

    @Override
    public String toString() { return gameProfile.getName() + " " + super.toString(); }

    public enum BedSleepingProblem {
        NOT_POSSIBLE_HERE, NOT_POSSIBLE_NOW, TOO_FAR_AWAY, OBSTRUCTED, OTHER_PROBLEM, NOT_SAFE;
    }
}

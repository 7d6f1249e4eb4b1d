/*
 * Defines boat and chest boat entities for the fogged and lattice woods, registers their entity
 * types and items with Forge, and provides the item that places them. Each entity subclass names
 * its own item and swaps the vanilla planks it drops for the matching modded planks. The lattice
 * subclasses extend the fogged ones, so their drop override runs first and then passes through the
 * fogged one. FogBoatItem uses its two flags to pick one of the four registered types when it
 * creates a boat.
 */
package com.melronex.thefogiscoming.world;

import com.melronex.thefogiscoming.TheFogIsComing;
import com.melronex.thefogiscoming.entity.FogEntities;

import java.util.List;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.entity.vehicle.ChestBoat;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.RegistryObject;

/**
 * Boat and chest-boat entities and items for the fogged and lattice
 * wood. The boats drop the matching modded planks instead of vanilla
 * planks when broken.
 */
public final class FogBoats {

    /**
     * Calling this loads the class and runs the static registrations. It must be called before the
     * ENTITIES and ITEMS registers hand their entries to Forge, or these entries will never be
     * added.
     */
    public static void init() {
        // Calling this loads the class, which runs the registrations below.
    }

    /**
     * The builder takes a constructor reference, so Forge can create FogBoat instances of this
     * type; the string given to the last builder call repeats the full registry id.
     */
    public static final RegistryObject<EntityType<FogBoat>> BOAT_ENTITY =
            FogEntities.ENTITIES.register("fogged_boat",
                    () -> EntityType.Builder.<FogBoat>m_20704_(FogBoat::new, MobCategory.MISC)
                            .m_20699_(1.375F, 0.5625F)
                            .m_20702_(10)
                            .m_20712_("thefogiscoming:fogged_boat"));

    public static final RegistryObject<EntityType<FogChestBoat>> CHEST_ENTITY =
            FogEntities.ENTITIES.register("fogged_chest_boat",
                    () -> EntityType.Builder.<FogChestBoat>m_20704_(FogChestBoat::new, MobCategory.MISC)
                            .m_20699_(1.375F, 0.5625F)
                            .m_20702_(10)
                            .m_20712_("thefogiscoming:fogged_chest_boat"));

    /**
     * The boolean passed to FogBoatItem picks the chest variant: false here, true for CHEST_ITEM.
     */
    public static final RegistryObject<Item> BOAT_ITEM =
            TheFogIsComing.ITEMS.register("fogged_boat",
                    () -> new FogBoatItem(false));
    public static final RegistryObject<Item> CHEST_ITEM =
            TheFogIsComing.ITEMS.register("fogged_chest_boat",
                    () -> new FogBoatItem(true));

    public static final RegistryObject<EntityType<LatticeBoat>> LATTICE_BOAT_ENTITY =
            FogEntities.ENTITIES.register("lattice_boat",
                    () -> EntityType.Builder.<LatticeBoat>m_20704_(LatticeBoat::new, MobCategory.MISC)
                            .m_20699_(1.375F, 0.5625F)
                            .m_20702_(10)
                            .m_20712_("thefogiscoming:lattice_boat"));

    public static final RegistryObject<EntityType<LatticeChestBoat>> LATTICE_CHEST_ENTITY =
            FogEntities.ENTITIES.register("lattice_chest_boat",
                    () -> EntityType.Builder.<LatticeChestBoat>m_20704_(LatticeChestBoat::new, MobCategory.MISC)
                            .m_20699_(1.375F, 0.5625F)
                            .m_20702_(10)
                            .m_20712_("thefogiscoming:lattice_chest_boat"));

    /**
     * The lattice items use the two-argument constructor with lattice set to true.
     */
    public static final RegistryObject<Item> LATTICE_BOAT_ITEM =
            TheFogIsComing.ITEMS.register("lattice_boat",
                    () -> new FogBoatItem(false, true));
    public static final RegistryObject<Item> LATTICE_CHEST_ITEM =
            TheFogIsComing.ITEMS.register("lattice_chest_boat",
                    () -> new FogBoatItem(true, true));

    private FogBoats() {}

    /**
     * Plain fogged boat.
     */
    public static class FogBoat extends Boat {
        public FogBoat(EntityType<? extends Boat> type, Level level) {
            super(type, level);
        }

        /**
         * Overrides the base boat's item lookup so this entity maps to BOAT_ITEM instead of a
         * vanilla boat item.
         */
        @Override
        public Item m_38369_() {
            return BOAT_ITEM.get();
        }

        /**
         * Any drop equal to Blocks.f_50705_ is replaced with fogged planks before the base method
         * spawns it; every other drop passes through unchanged.
         */
        @Override
        public ItemEntity m_19998_(ItemLike item) {
            return super.m_19998_(item == Blocks.f_50705_
                    ? FogBlocks.PLANKS.get() : item);
        }

        /**
         * Forge's spawning packet is used so the client can build this modded entity type.
         * LatticeBoat inherits this method.
         */
        @Override
        public Packet<ClientGamePacketListener> m_5654_() {
            return NetworkHooks.getEntitySpawningPacket(this);
        }
    }

    /**
     * Chest boat. Same as FogBoat plus a chest inventory.
     */
    public static class FogChestBoat extends ChestBoat {
        public FogChestBoat(EntityType<? extends Boat> type, Level level) {
            super(type, level);
        }

        @Override
        public Item m_38369_() {
            return CHEST_ITEM.get();
        }

        /**
         * The same planks swap as FogBoat, repeated because this class extends ChestBoat rather
         * than FogBoat.
         */
        @Override
        public ItemEntity m_19998_(ItemLike item) {
            return super.m_19998_(item == Blocks.f_50705_
                    ? FogBlocks.PLANKS.get() : item);
        }

        @Override
        public Packet<ClientGamePacketListener> m_5654_() {
            return NetworkHooks.getEntitySpawningPacket(this);
        }
    }

    /** Lattice plain boat. */
    public static class LatticeBoat extends FogBoat {
        public LatticeBoat(EntityType<? extends Boat> type, Level level) { super(type, level); }
        @Override public Item m_38369_() { return LATTICE_BOAT_ITEM.get(); }
        /**
         * Runs before FogBoat's override. For example, Blocks.f_50705_ becomes LATTICE_PLANKS, and
         * when super compares LATTICE_PLANKS with f_50705_ they do not match, so lattice planks
         * are what drops.
         */
        @Override public ItemEntity m_19998_(ItemLike item) {
            return super.m_19998_(item == Blocks.f_50705_
                    ? FogBlocks.LATTICE_PLANKS.get() : item);
        }
    }

    /** Lattice chest boat. */
    public static class LatticeChestBoat extends FogChestBoat {
        public LatticeChestBoat(EntityType<? extends Boat> type, Level level) { super(type, level); }
        @Override public Item m_38369_() { return LATTICE_CHEST_ITEM.get(); }
        /**
         * Same chain as LatticeBoat, ending in FogChestBoat's override.
         */
        @Override public ItemEntity m_19998_(ItemLike item) {
            return super.m_19998_(item == Blocks.f_50705_
                    ? FogBlocks.LATTICE_PLANKS.get() : item);
        }
    }

    /**
     * Boat item that places whichever fog boat type matches the
     * constructor flags at the block or fluid the player looks at.
     */
    public static class FogBoatItem extends Item {
        private final boolean chest;
        private final boolean lattice;
        /**
         * A single-argument call means fogged wood, with lattice set to false.
         */
        public FogBoatItem(boolean chest) { this(chest, false); }
        public FogBoatItem(boolean chest, boolean lattice) {
            super(new Item.Properties().m_41487_(1));
            this.chest = chest;
            this.lattice = lattice;
        }

        @Override
        public InteractionResultHolder<ItemStack>
        m_7203_(Level level, Player player,
                InteractionHand hand) {
            ItemStack stack = player.m_21120_(hand);
            BlockHitResult hit = m_41435_(level, player,
                    ClipContext.Fluid.ANY);
            // If the ray (which also stops at any fluid) hits no block, the use passes and the
            // stack is left as it was.
            if (hit.m_6662_() != HitResult.Type.BLOCK) {
                return InteractionResultHolder.m_19098_(stack);
            }
            Vec3 eye = player.m_146892_();
            Vec3 look = player.m_20252_(1.0F);
            // Collects pickable entities in the player's box, stretched five blocks along the look
            // direction and padded by one block.
            List<Entity> entities =
                    level.m_6249_(player,
                            player.m_20191_().m_82369_(look.m_82490_(5.0D)).m_82400_(1.0D),
                            EntitySelector.f_20408_.and(Entity::m_6087_));
            for (Entity e : entities) {
                // If the eye position lies inside any of those entities' padded boxes, placement
                // passes, so the boat is not spawned inside the entity.
                if (e.m_20191_().m_82400_(e.m_6143_()).m_82390_(eye)) {
                    return InteractionResultHolder.m_19098_(stack);
                }
            }
            // The two flags pick one of the four types: chest and lattice both true gives
            // LATTICE_CHEST_ENTITY, while both false gives BOAT_ENTITY.
            Boat boat = lattice
                    ? (chest ? LATTICE_CHEST_ENTITY.get().m_20615_(level) : LATTICE_BOAT_ENTITY.get().m_20615_(level))
                    : (chest ? CHEST_ENTITY.get().m_20615_(level)       : BOAT_ENTITY.get().m_20615_(level));
            if (boat == null) {
                return InteractionResultHolder.m_19100_(stack);
            }
            // The boat is placed at the hit point and turned to the player's yaw before the
            // collision check, so the check tests the final position.
            boat.m_146884_(hit.m_82450_());
            boat.m_146922_(player.m_146908_());
            // The collision test uses the boat's box shrunk by 0.1, and if anything still overlaps
            // it, the use fails without spawning a boat or using up the item.
            if (!level.m_45756_(boat, boat.m_20191_().m_82400_(-0.1D))) {
                return InteractionResultHolder.m_19100_(stack);
            }
            // Only the server side adds the entity, emits the game event and, unless the player is
            // in creative mode, takes one item from the stack.
            if (!level.f_46443_) {
                level.m_7967_(boat);
                level.m_220400_(player, GameEvent.f_157810_, hit.m_82450_());
                if (!player.m_150110_().f_35937_) stack.m_41774_(1);
            }
            // The use statistic is awarded on both sides, and the result is a success that depends
            // on which side is running.
            player.m_36246_(Stats.f_12982_.m_12902_(this));
            return InteractionResultHolder.m_19092_(stack, level.f_46443_);
        }
    }
}

// Stand-in for net.minecraft.world.level.block.state.BlockBehaviour: block behaviour and its state base.
package net.minecraft.world.level.block.state;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour implements net.minecraft.world.flag.FeatureElement {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) { } // onPlace

    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) { } // tick

    /** What a right-click on the block does; most blocks do nothing. */
    public net.minecraft.world.InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, net.minecraft.world.entity.player.Player player, net.minecraft.world.InteractionHand hand, net.minecraft.world.phys.BlockHitResult hit) { // use
        return net.minecraft.world.InteractionResult.PASS;
    }

    /** What the state becomes when the block beside it (in direction) changed; most stay as they are. */
    public BlockState m_7417_(BlockState state, net.minecraft.core.Direction direction, BlockState neighbor, net.minecraft.world.level.LevelAccessor level, BlockPos pos, BlockPos neighborPos) { // updateShape
        return state;
    }

    /** Whether the state may stand at pos; most blocks may stand anywhere. */
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) { return true; } // canSurvive

    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos) { // getCollisionShape
        // This gives a full cube for any colliding block, where Minecraft uses the block's own
        // shape.
        return properties.hasCollision ? Shapes.m_83144_() : Shapes.m_83040_();
    }

    /**
     * Minecraft's base behaviour always gives the empty fluid; here a fluid set in the properties
     * shows through.
     */
    public FluidState m_5888_(BlockState state) { return (properties.fluid == null ? Fluids.f_76191_ : properties.fluid).m_76145_(); } // getFluidState

    public abstract static class BlockStateBase extends StateHolder<Block, BlockState> {
        protected BlockStateBase(Block owner, Map<Property<?>, Comparable<?>> values, Map<Map<Property<?>, Comparable<?>>, BlockState> table) {
            super(owner, values, table, (o, v) -> new BlockState(o, v, table));
        }

        private Properties props() { return ((BlockBehaviour) owner).properties; }

        public net.minecraft.world.InteractionResult m_60664_(Level level, net.minecraft.world.entity.player.Player player, net.minecraft.world.InteractionHand hand, net.minecraft.world.phys.BlockHitResult hit) { // use
            return owner.m_6227_((BlockState) this, level, hit.m_82425_(), player, hand, hit);
        }

        public boolean m_60710_(LevelReader level, BlockPos pos) { return owner.m_7898_((BlockState) this, level, pos); } // canSurvive

        public boolean m_60713_(Block block) { return owner == block; } // is

        public Block m_60734_() { return owner; } // getBlock

        public int m_60791_() { return props().lightEmission.applyAsInt((BlockState) this); } // getLightEmission

        public boolean m_60795_() { return props().isAir; } // isAir

        public float m_60800_(BlockGetter level, BlockPos pos) { return props().destroyTime; } // getDestroySpeed

        public VoxelShape m_60812_(BlockGetter level, BlockPos pos) { return owner.m_5939_((BlockState) this, level, pos); } // getCollisionShape

        public FluidState m_60819_() { return owner.m_5888_((BlockState) this); } // getFluidState

        public SoundType m_60827_() { return props().soundType; } // getSoundType

        public boolean m_60838_(BlockGetter level, BlockPos pos) { // isCollisionShapeFullBlock
            VoxelShape shape = m_60812_(level, pos);
            return shape.m_83299_().size() == 1 && shape.m_83299_().get(0).equals(Shapes.m_83144_().m_83299_().get(0));
        }

        public boolean m_155947_() { return owner instanceof net.minecraft.world.level.block.EntityBlock; } // hasBlockEntity

        public boolean m_204336_(TagKey<Block> tag) { // is
            net.minecraft.resources.ResourceLocation name = net.minecraftforge.registries.ForgeRegistries.BLOCKS.getKey(owner);
            return name != null && tag.contains(name);
        }

        public boolean m_247087_() { return props().replaceable; } // canBeReplaced

        /**
         * Minecraft works solidity out from the collision shape's size unless the properties force
         * it; here only the flags count.
         */
        public boolean m_280296_() { return props().hasCollision && !props().isAir && props().fluid == null; } // isSolid

        /**
         * Minecraft ties this to solidity and excludes cobwebs and bamboo saplings; this stub
         * checks only the flags.
         */
        public boolean m_280555_() { return props().hasCollision && !props().isAir; } // blocksMotion
    }

    /** What a block is made of; the stand-in sets these for its vanilla blocks and copies them for the mod's. */
    public static class Properties {
        public float destroyTime, explosionResistance;
        public SoundType soundType = SoundType.f_56742_;
        public java.util.function.ToIntFunction<BlockState> lightEmission = s -> 0;
        public boolean hasCollision = true, isAir, replaceable;
        public net.minecraft.world.level.material.Fluid fluid;

        public Properties() { }

        public static Properties m_60926_(BlockBehaviour block) { // copy
            Properties copy = new Properties();
            // A null block gives default properties here, where Minecraft's copy fails on it.
            if (block == null) return copy;
            Properties from = block.properties;
            copy.destroyTime = from.destroyTime;
            copy.explosionResistance = from.explosionResistance;
            copy.soundType = from.soundType;
            copy.lightEmission = from.lightEmission;
            copy.hasCollision = from.hasCollision;
            copy.isAir = from.isAir;
            copy.replaceable = from.replaceable;
            copy.fluid = from.fluid;
            return copy;
        }

        /**
         * The loot table is left as it is, unlike Minecraft, which sets it to none.
         */
        public Properties m_222994_() { return this; } // noLootTable

        public Properties strength(float time) { destroyTime = time; explosionResistance = time; return this; }

        public Properties sound(SoundType type) { soundType = type; return this; }

        public Properties light(int level) { lightEmission = s -> level; return this; }

        public Properties light(java.util.function.ToIntFunction<BlockState> byState) { lightEmission = byState; return this; }

        public Properties noCollision() { hasCollision = false; return this; }

        public Properties replaceable() { replaceable = true; return this; }

        public Properties air() { isAir = true; hasCollision = false; replaceable = true; return this; }

        public Properties liquid(net.minecraft.world.level.material.Fluid f) { fluid = f; hasCollision = false; replaceable = true; return this; }
    }
}

/*
 * Defines a burning bag as a subclass of the unfired one that adds a fixed stage number. It keeps
 * the colour, FACING state, placement and flint-and-steel handling it inherits. It swaps in only
 * the fired block entity type and PropellantBagFiredBlockEntity::tick, with the same unchecked
 * re-typing cast as its parent.
 */
package org.beltavex.afterburn.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.beltavex.afterburn.blockentities.PropellantBagFiredBlockEntity;
import org.beltavex.afterburn.registry.AfterburnBlockEntities;

/**
 * Burning bag at one of its 16 stages; FACING is the way it burns.
 */
public class PropellantBagFiredBlock extends PropellantBagBlock {
    /**
     * Set once per block, so every stage is a block of its own. The registration test reads 0
     * through 15 back for each colour.
     */
    private final int stage;

    public PropellantBagFiredBlock(DyeColor color, int stage, BlockBehaviour.Properties properties) {
        super(color, properties);
        this.stage = stage;
    }

    public int getStage() {
        return stage;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return AfterburnBlockEntities.PROPELLANT_BAG_FIRED_BLOCK_ENTITY.get().create(pos, state);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        return (BlockEntityTicker<T>) (BlockEntityTicker<PropellantBagFiredBlockEntity>) PropellantBagFiredBlockEntity::tick;
    }
}

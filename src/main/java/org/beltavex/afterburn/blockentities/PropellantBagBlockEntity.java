/*
 * Holds an unlit propellant bag that waits for a thrust direction. On the first server tick after
 * thrustDir is set, it swaps its block for the same colour's stage-0 fired bag, facing that way.
 * It then passes the direction on to the new fired block entity.
 */
package org.beltavex.afterburn.blockentities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

import org.beltavex.afterburn.blocks.PropellantBagBlock;
import org.beltavex.afterburn.registry.AfterburnBlockEntities;
import org.beltavex.afterburn.registry.AfterburnBlocks;

public class PropellantBagBlockEntity extends BlockEntity {
    /**
     * Null means unlit. The fired bag's chain ignition sets this when the bag next to it burns
     * out.
     */
    public Direction thrustDir = null;

    public DyeColor color = null;

    public PropellantBagBlockEntity(BlockPos pos, BlockState blockState, DyeColor color) {
        super(AfterburnBlockEntities.PROPELLANT_BAG_BLOCK_ENTITY.get(), pos, blockState);
        this.color = color;
    }

    public static void tick (Level level, BlockPos pos, BlockState state, PropellantBagBlockEntity be){
        if (level.isClientSide){
            return;
        }

        // a bag only ignites once a thrust direction has been handed to it
        if (be.thrustDir == null){return;}
        Direction dir = be.thrustDir;

        DyeColor color = ((PropellantBagBlock)state.getBlock()).getColor();

        // The fired block's FACING becomes the thrust direction, whichever way this bag faced.
        // Flag 3 updates neighbours and sends the change to clients.
        BlockState newState = AfterburnBlocks.PROPELLANT_BAG_FIRED_BLOCKS.get(color).get(0).get().defaultBlockState()
                .setValue(BlockStateProperties.FACING, dir);

        level.setBlock(pos, newState, 3);

        // setBlock created a fresh fired block entity whose direction is null, and it would skip
        // every tick. Copying dir here is what makes it burn.
        BlockEntity newBe = level.getBlockEntity(pos);
        if (newBe instanceof PropellantBagFiredBlockEntity firedBe) {
            firedBe.thrustDir = dir;
            newBe.setChanged();
        }
    }

}

/*
 * Defines the unfired bag block, which keeps a dye colour and a FACING state and has a block
 * entity ticked by PropellantBagBlockEntity::tick. At placement FACING is set to the opposite of
 * the placer's nearest looking direction, so looking down gives UP. Flint and steel only copies
 * FACING into that entity's thrust direction; other items pass to default block interaction.
 */
package org.beltavex.afterburn.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.BlockHitResult;

import org.beltavex.afterburn.blockentities.PropellantBagBlockEntity;
import org.beltavex.afterburn.registry.AfterburnBlockEntities;

/**
 * Unfired bag of one colour. It is placed facing the placer, like a dispenser, and lit with flint
 * and steel.
 */
public class PropellantBagBlock extends Block implements EntityBlock {
    private final DyeColor color;

    public PropellantBagBlock(DyeColor color, BlockBehaviour.Properties properties) {
        super(properties);
        this.color = color;
    }

    public DyeColor getColor() {
        return color;
    }

    /**
     * FACING has to be declared here, because setValue in getStateForPlacement throws for a
     * property the state definition does not list.
     */
    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(BlockStateProperties.FACING);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        return defaultBlockState().setValue(BlockStateProperties.FACING, context.getNearestLookingDirection().getOpposite());
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return AfterburnBlockEntities.PROPELLANT_BAG_BLOCK_ENTITY.get().create(pos, state);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // The same ticker is given for either level side and any requested type. The double cast
        // only changes the generic type and checks nothing at run time.
        return (BlockEntityTicker<T>) (BlockEntityTicker<PropellantBagBlockEntity>) PropellantBagBlockEntity::tick;
    }

    // Lighting only hands over the thrust direction; the block entity's own tick fires the bag.
    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
        // With any other item the click falls through to default block interaction and no thrust
        // direction is set.
        if (!stack.is(Items.FLINT_AND_STEEL)) {
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        }
        // If the position holds no bag entity, the hand-over is skipped, yet SUCCESS is still
        // returned.
        if (level.getBlockEntity(pos) instanceof PropellantBagBlockEntity be) {
            // For FACING EAST, thrustDir becomes EAST, and after one tick the test finds
            // fired_stage_0 EAST.
            be.thrustDir = state.getValue(BlockStateProperties.FACING);
        }
        return ItemInteractionResult.SUCCESS;
    }
}

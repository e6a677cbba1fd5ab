// Minecraft stand-in
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    public final boolean isClientSide;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();

    public Level(boolean isClientSide) { this.isClientSide = isClientSide; }
    public BlockState getBlockState(BlockPos pos) { return states.get(pos); }
    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
    public boolean removeBlock(BlockPos pos, boolean isMoving) { blockEntities.remove(pos); return states.remove(pos) != null; }

    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        states.put(pos, state);
        // Any existing block entity is discarded and rebuilt even when the block stays the same;
        // Minecraft keeps it then.
        blockEntities.remove(pos);
        if (state.getBlock() instanceof EntityBlock block) {
            blockEntities.put(pos, block.newBlockEntity(pos, state));
            blockEntities.get(pos).setLevel(this);
        }
        return true;
    }

    public void tickBlockEntities() {
        for (BlockPos pos : List.copyOf(blockEntities.keySet())) {
            BlockEntity be = blockEntities.get(pos);
            if (be == null) continue;
            BlockState state = states.get(pos);
            BlockEntityTicker<BlockEntity> ticker = ((EntityBlock) state.getBlock()).getTicker(this, state, (BlockEntityType<BlockEntity>) be.getType());
            if (ticker != null) ticker.tick(this, pos, state, be);
        }
    }
}

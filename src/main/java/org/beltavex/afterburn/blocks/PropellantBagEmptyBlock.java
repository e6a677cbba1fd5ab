package org.beltavex.afterburn.blocks;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Spent bag block. Nothing registers it yet.
 */
public class PropellantBagEmptyBlock extends Block {

    public PropellantBagEmptyBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}

/*
 * Registers two block entity types. One covers the unfired bag block of every color. The other
 * covers every fired bag block, for all colors and burn stages. Both suppliers call get on the
 * block holders in AfterburnBlocks, so they must run only after the block registry has been
 * filled.
 */
package org.beltavex.afterburn.registry;

import java.util.Arrays;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.beltavex.afterburn.blockentities.PropellantBagBlockEntity;
import org.beltavex.afterburn.blockentities.PropellantBagFiredBlockEntity;
import org.beltavex.afterburn.blocks.PropellantBagBlock;

public class AfterburnBlockEntities {


    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
        DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "afterburn");

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<PropellantBagBlockEntity>> PROPELLANT_BAG_BLOCK_ENTITY;
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<PropellantBagFiredBlockEntity>> PROPELLANT_BAG_FIRED_BLOCK_ENTITY;

    static {
        // A single type serves all colors; the color is taken from the block at creation time
        // rather than stored in the type.
        PROPELLANT_BAG_BLOCK_ENTITY = BLOCK_ENTITIES.register("propellant_bag_block_entity",
            () -> {
                // The valid-block array lists the 16 unfired bag blocks, one per dye color.
                Block[] validBlocks = Arrays.stream(DyeColor.values())
                    .map(color -> AfterburnBlocks.PROPELLANT_BAG_BLOCKS.get(color).get())
                    .toArray(Block[]::new);

                return BlockEntityType.Builder.of(
                    (pos, state) -> {
                        // The cast works because the type is bound only to PropellantBagBlock
                        // instances. Binding it to any other block class would throw here.
                        PropellantBagBlock propellantBagBlock = (PropellantBagBlock) state.getBlock();
                        return new PropellantBagBlockEntity(pos, state, propellantBagBlock.getColor());
                    },
                    validBlocks
                ).build(null);
            });

        // Fired blocks keep no color in their block entity. The factory only needs the position
        // and state.
        PROPELLANT_BAG_FIRED_BLOCK_ENTITY = BLOCK_ENTITIES.register("propellant_bag_fired_block_entity",
            () -> {
                // Each color's inner map holds stages 0 to 15, so the array flattens to 16 × 16 =
                // 256 fired blocks.
                Block[] validBlocks = Arrays.stream(DyeColor.values())
                    .flatMap(color -> AfterburnBlocks.PROPELLANT_BAG_FIRED_BLOCKS.get(color).values().stream())
                    .map(DeferredHolder::get)
                    .toArray(Block[]::new);

                return BlockEntityType.Builder.of(
                    (pos, state) -> new PropellantBagFiredBlockEntity(pos, state),
                    validBlocks
                ).build(null);
            });
    }
}

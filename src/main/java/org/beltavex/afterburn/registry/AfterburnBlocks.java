/*
 * Registers the mod's bag blocks for every dye color and keeps their holders in maps keyed by
 * color. The holders are read by AfterburnItems and AfterburnBlockEntities. Each color gets one
 * unfired block and sixteen fired blocks, one per burn stage. Every block has strength 2.0. The
 * fired blocks also receive random ticks.
 */
package org.beltavex.afterburn.registry;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.beltavex.afterburn.blocks.PropellantBagBlock;
import org.beltavex.afterburn.blocks.PropellantBagEmptyBlock;
import org.beltavex.afterburn.blocks.PropellantBagFiredBlock;

public class AfterburnBlocks {
    public static final DeferredRegister<Block> BLOCKS =
        DeferredRegister.create(Registries.BLOCK, "afterburn");

    /**
     * The map is filled in the static block below, one entry per dye color.
     */
    public static final Map<DyeColor, DeferredHolder<Block, PropellantBagBlock>> PROPELLANT_BAG_BLOCKS = new EnumMap<>(DyeColor.class);
    /**
     * Outer key is the color and inner key is the burn stage, 0 to 15.
     */
    public static final Map<DyeColor, Map<Integer, DeferredHolder<Block, PropellantBagFiredBlock>>> PROPELLANT_BAG_FIRED_BLOCKS = new EnumMap<>(DyeColor.class);
    public static final Map<DyeColor, DeferredHolder<Block, PropellantBagEmptyBlock>> PROPELLANT_BAG_EMPTY_BLOCKS = new EnumMap<>(DyeColor.class);

    static {
        for (DyeColor color : DyeColor.values()) {
            // This name, such as "propellant_bag_red_unfired", is also the item name and the
            // parent block model name used by the datagen classes, so the three must stay
            // identical.
            PROPELLANT_BAG_BLOCKS.put(color, BLOCKS.register("propellant_bag_" + color.getName() + "_unfired",
                () -> new PropellantBagBlock(color, BlockBehaviour.Properties.of().strength(2.0f))));

            Map<Integer, DeferredHolder<Block, PropellantBagFiredBlock>> stages = new HashMap<>();
            // The loop includes both ends, so stages 0 through 15 give sixteen blocks per color.
            for (int i = 0; i <= 15; i++) {
                // The loop counter changes, so it is copied into an effectively final local the
                // lambda can capture. An example name is "propellant_bag_red_fired_stage_7".
                int stage = i;
                stages.put(stage, BLOCKS.register("propellant_bag_" + color.getName() + "_fired_stage_" + stage,
                    () -> new PropellantBagFiredBlock(color, stage, BlockBehaviour.Properties.of().strength(2.0f).randomTicks())));

            }
            PROPELLANT_BAG_FIRED_BLOCKS.put(color, stages);
        }
    }
}

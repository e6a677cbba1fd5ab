/*
 * Block item for the unfired propellant bags that can also be used as furnace fuel.
 */
package org.beltavex.afterburn.items;

import javax.annotation.Nullable;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.Block;

public class PropellantBagBlockItem extends BlockItem {

    public PropellantBagBlockItem(Block block, Item.Properties properties) {
        super(block, properties);
    }

    @Override
    public int getBurnTime(ItemStack itemStack, @Nullable RecipeType<?> recipeType) {
        // The burn time is fixed, whatever the stack or recipe type. 20000 ticks is 1000 seconds
        // at the game's 20 ticks per second.
        return 20000;
    }
}

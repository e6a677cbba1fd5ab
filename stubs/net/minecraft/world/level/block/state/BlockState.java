// Minecraft stand-in
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;

public record BlockState(Block getBlock, Map<Property<?>, Object> values) {
    /**
     * Unknown properties give null here and setValue adds them, where Minecraft throws
     * IllegalArgumentException for both.
     */
    public <T> T getValue(Property<T> property) { return (T) values.get(property); }

    public <T, V extends T> BlockState setValue(Property<T> property, V value) { Map<Property<?>, Object> copy = new HashMap<>(values); copy.put(property, value); return new BlockState(getBlock, copy); }

    public ItemInteractionResult useItemOn(ItemStack stack, Level level, Player player, InteractionHand hand, BlockHitResult hitResult) {
        return getBlock.useItemOn(stack, this, level, hitResult.getBlockPos(), player, hand, hitResult);
    }
}

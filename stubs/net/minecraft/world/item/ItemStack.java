// Minecraft stand-in
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

/**
 * Carries no count or components, and record equality compares only the item, unlike Minecraft's
 * ItemStack.
 */
public record ItemStack(Item getItem) {
    public ItemStack(ItemLike item) { this(item.asItem()); }
    public boolean is(Item item) { return getItem == item; }
}

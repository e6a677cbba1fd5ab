// Minecraft stand-in
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Items {
    public static final Item COAL_BLOCK = register("coal_block", new Item(null));
    public static final Item BLAZE_POWDER = register("blaze_powder", new Item(null));
    public static final Item IRON_NUGGET = register("iron_nugget", new Item(null));
    public static final Item FLINT_AND_STEEL = register("flint_and_steel", new Item(null));

    static {
        // Only these items plus sixteen dyes and wools exist here; Minecraft's Items registers
        // every vanilla item.
        for (DyeColor c : DyeColor.values()) {
            register(c.getName() + "_dye", new DyeItem(c, null));
            register(c.getName() + "_wool", new BlockItem(BuiltInRegistries.BLOCK.get(ResourceLocation.withDefaultNamespace(c.getName() + "_wool")), null));
        }
    }

    private static Item register(String name, Item item) { return BuiltInRegistries.ITEM.register(ResourceLocation.withDefaultNamespace(name), item); }
}

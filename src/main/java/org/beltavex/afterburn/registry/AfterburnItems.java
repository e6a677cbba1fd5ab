/*
 * Registers, for each dye color, the unfired bag block item and the incomplete bag item, and keeps
 * their holders in maps keyed by color. Those maps supply the datagen recipe classes, which look
 * up bag items through them.
 */
package org.beltavex.afterburn.registry;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.beltavex.afterburn.items.PropellantBagBlockItem;
import org.beltavex.afterburn.items.PropellantBagIncompleteItem;

public class AfterburnItems {
    public static final DeferredRegister<Item> ITEMS =
        DeferredRegister.create(Registries.ITEM, "afterburn");

    /**
     * Holders are typed as BlockItem even though the stored items are PropellantBagBlockItem, so
     * callers see only BlockItem methods.
     */
    public static final Map<DyeColor, DeferredHolder<Item, BlockItem>> PROPELLANT_BAG_ITEMS = new EnumMap<>(DyeColor.class);
    public static final Map<DyeColor, DeferredHolder<Item, BlockItem>> PROPELLANT_BAG_EMPTY_ITEMS = new EnumMap<>(DyeColor.class);
    public static final Map<DyeColor, DeferredHolder<Item, PropellantBagIncompleteItem>> PROPELLANT_BAG_INCOMPLETE_ITEMS = new EnumMap<>(DyeColor.class);

    static {
        for (DyeColor color : DyeColor.values()) {
            // Uses the same name as the unfired block so the item's model and recipes line up with
            // it. The block holder's get runs only when the item supplier runs, after blocks are
            // registered.
            PROPELLANT_BAG_ITEMS.put(color, ITEMS.register("propellant_bag_" + color.getName() + "_unfired",
                () -> new PropellantBagBlockItem(
                    AfterburnBlocks.PROPELLANT_BAG_BLOCKS.get(color).get(),
                    new Item.Properties()
                )));

            // Incomplete items have no block. Their item model reuses the shared bag base block
            // model.
            PROPELLANT_BAG_INCOMPLETE_ITEMS.put(color, ITEMS.register("propellant_bag_" + color.getName() + "_incomplete",
                () -> new PropellantBagIncompleteItem(
                    new Item.Properties()
                )));
        }
    }
}

/*
 * Plain item with no behaviour of its own, used as each color's transitional item in sequenced
 * assembly.
 */
package org.beltavex.afterburn.items;

import net.minecraft.world.item.Item;

public class PropellantBagIncompleteItem extends Item {

    public PropellantBagIncompleteItem(Properties properties) {
        super(properties);
    }
}

// Minecraft stand-in
package net.minecraft.advancements.critereon;

import java.util.List;
import net.minecraft.advancements.Criterion;
import net.minecraft.data.DataProvider;
import net.minecraft.world.level.ItemLike;

public class InventoryChangeTrigger {
    public record TriggerInstance() {
        public static Criterion<TriggerInstance> hasItems(ItemLike item) {
            return new Criterion<>(DataProvider.json("trigger", "minecraft:inventory_changed", "conditions", DataProvider.json("items", List.of(DataProvider.json("items", DataProvider.id(item))))));
        }
    }
}

// Create stand-in: a step's JSON, from the transitional item to itself.
package com.simibubi.create.content.processing.recipe;

import com.google.gson.JsonObject;
import java.util.List;
import net.minecraft.data.DataProvider;
import net.minecraft.world.level.ItemLike;

public abstract class ProcessingRecipe {
    public final JsonObject json;

    protected ProcessingRecipe(String type, ItemLike item) { json = DataProvider.json("type", type, "ingredients", List.of(DataProvider.ingredient(item)), "results", List.of(DataProvider.json("id", DataProvider.id(item)))); }
    public ProcessingRecipe require(ItemLike item) { json.getAsJsonArray("ingredients").add(DataProvider.ingredient(item)); return this; }
}

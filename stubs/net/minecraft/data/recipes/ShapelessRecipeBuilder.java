// Minecraft stand-in
package net.minecraft.data.recipes;

import com.google.gson.*;
import java.util.Locale;
import net.minecraft.advancements.Criterion;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public record ShapelessRecipeBuilder(JsonObject recipe) {
    public static ShapelessRecipeBuilder shapeless(RecipeCategory category, ItemLike result) {
        return new ShapelessRecipeBuilder(DataProvider.json("type", "minecraft:crafting_shapeless", "category", category.name().toLowerCase(Locale.ROOT),
                "ingredients", new JsonArray(), "result", DataProvider.json("id", DataProvider.id(result), "count", 1), "criteria", new JsonObject()));
    }

    public ShapelessRecipeBuilder requires(ItemLike item) { recipe.getAsJsonArray("ingredients").add(DataProvider.ingredient(item)); return this; }
    public ShapelessRecipeBuilder unlockedBy(String name, Criterion<?> criterion) { recipe.getAsJsonObject("criteria").add(name, criterion.json()); return this; }
    /**
     * Saves even with no criteria, where Minecraft's builder throws; the builder's own JsonObject
     * is handed on, not a copy.
     */
    public void save(RecipeOutput output, ResourceLocation id) { output.accept(id, recipe); }
}

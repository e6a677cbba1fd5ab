/*
 * Generates shapeless recipes that recolor an unfired propellant bag. Any bag plus a dye of
 * another color gives the bag of that dye's color. It gets bag items, dye items and the unlock
 * criterion through AfterburnRecipeProvider, which calls it from buildRecipes.
 */
package org.beltavex.afterburn.datagen.recipe;

import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.DyeColor;

public class AfterburnDyeingRecipeGen {

    public static void register(RecipeOutput output, AfterburnRecipeProvider provider) {
        for (DyeColor base : DyeColor.values()) {
            for (DyeColor color : DyeColor.values()) {
                // Same-color pairs are skipped, so 16 dye colors give 16 × 15 = 240 recipes, one
                // per ordered pair of different colors.
                if (color != base) {
                    // The id holds both colors, for example
                    // "afterburn:propellant_bag_red_to_blue_unfired", so every pair gets a unique
                    // recipe id. The recipe unlocks once the player holds the source bag.
                    ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, AfterburnRecipeProvider.Ingredients.bag(color))
                        .requires(AfterburnRecipeProvider.Ingredients.bag(base))
                        .requires(AfterburnRecipeProvider.Ingredients.dye(color))
                        .unlockedBy("has_bag", provider.hasItem(AfterburnRecipeProvider.Ingredients.bag(base)))
                        .save(output, ResourceLocation.fromNamespaceAndPath(
                            "afterburn",
                            "propellant_bag_" + base.getName() + "_to_" + color.getName() + "_unfired"
                        ));
                }
            }
        }
    }
}

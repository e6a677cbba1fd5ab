/*
 * Recipe data provider that hands its output to AfterburnDyeingRecipeGen. It also gives that class
 * two things it needs: a public wrapper for the protected inventory criterion, and the Ingredients
 * helper that maps a dye color to its bag item or dye item.
 */
package org.beltavex.afterburn.datagen.recipe;

import java.util.concurrent.CompletableFuture;

import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.level.ItemLike;

import org.beltavex.afterburn.registry.AfterburnItems;

public class AfterburnRecipeProvider extends RecipeProvider {

    public AfterburnRecipeProvider(PackOutput packOutput, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        super(packOutput, lookupProvider);
    }

    /**
     * RecipeProvider.has is protected, so this public wrapper lets the separate generator class
     * build "has item" unlock criteria.
     */
    public Criterion<InventoryChangeTrigger.TriggerInstance> hasItem(ItemLike item) {
        return RecipeProvider.has(item);
    }

    @Override
    protected void buildRecipes(RecipeOutput recipeOutput) {
        AfterburnDyeingRecipeGen.register(recipeOutput, this);
    }

    // Helper class to access ingredients
    protected static class Ingredients {
        /**
         * Calls get on the registered holder, so it works only after item registration has filled
         * PROPELLANT_BAG_ITEMS.
         */
        static ItemLike bag(DyeColor color) {
            return AfterburnItems.PROPELLANT_BAG_ITEMS.get(color).get();
        }
        /**
         * Returns the vanilla dye item for the color, used as the second shapeless ingredient.
         */
        static ItemLike dye(DyeColor color) {
            return DyeItem.byColor(color);
        }
    }
}

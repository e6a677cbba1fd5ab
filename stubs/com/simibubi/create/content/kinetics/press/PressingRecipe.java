// Create stand-in
package com.simibubi.create.content.kinetics.press;

import com.simibubi.create.content.processing.recipe.ProcessingRecipe;
import net.minecraft.world.level.ItemLike;

public class PressingRecipe extends ProcessingRecipe {
    public PressingRecipe(ItemLike item) { super("create:pressing", item); }
}

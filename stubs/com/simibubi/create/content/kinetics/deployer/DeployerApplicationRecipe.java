// Create stand-in
package com.simibubi.create.content.kinetics.deployer;

import com.simibubi.create.content.processing.recipe.ProcessingRecipe;
import net.minecraft.world.level.ItemLike;

public class DeployerApplicationRecipe extends ProcessingRecipe {
    public DeployerApplicationRecipe(ItemLike item) { super("create:deploying", item); }
}

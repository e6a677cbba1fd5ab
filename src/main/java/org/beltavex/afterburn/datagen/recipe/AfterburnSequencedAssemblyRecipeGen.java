/*
 * Defines one Create sequenced assembly recipe for each dye color. Each recipe turns that color's
 * wool into that color's unfired propellant bag, and it passes through the color's incomplete bag
 * item between steps. All recipes are created in the constructor. The base
 * SequencedAssemblyRecipeGen registers them under the "afterburn" namespace.
 */
package org.beltavex.afterburn.datagen.recipe;

import com.simibubi.create.api.data.recipe.SequencedAssemblyRecipeGen;
import com.simibubi.create.content.kinetics.deployer.DeployerApplicationRecipe;
import com.simibubi.create.content.kinetics.press.PressingRecipe;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Items;

import org.beltavex.afterburn.registry.AfterburnItems;

public class AfterburnSequencedAssemblyRecipeGen extends SequencedAssemblyRecipeGen {

    public AfterburnSequencedAssemblyRecipeGen(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries, "afterburn");

        for (DyeColor color : DyeColor.values()) {
            // The input is looked up by name in the vanilla namespace, for example red gives
            // "minecraft:red_wool". Each cycle deploys a coal block, then blaze powder, then an
            // iron nugget, and then presses. loops(2) runs this four-step cycle twice, and the bag
            // is always output, since its chance is 1.0.
            create("propellant_bag_" + color.getName() + "_unfired", b -> b
                .require(BuiltInRegistries.BLOCK.get(ResourceLocation.withDefaultNamespace(color.getName() + "_wool")))
                .transitionTo(AfterburnItems.PROPELLANT_BAG_INCOMPLETE_ITEMS.get(color).get())
                .addOutput(AfterburnItems.PROPELLANT_BAG_ITEMS.get(color).get(), 1.0f)
                .loops(2)
                .addStep(DeployerApplicationRecipe::new, rb -> rb.require(Items.COAL_BLOCK))
                .addStep(DeployerApplicationRecipe::new, rb -> rb.require(Items.BLAZE_POWDER))
                .addStep(DeployerApplicationRecipe::new, rb -> rb.require(Items.IRON_NUGGET))
                .addStep(PressingRecipe::new, rb -> rb)
            );
        }
    }
}

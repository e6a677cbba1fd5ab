/*
 * Generates item model files for the propellant bags during data generation, for every dye color.
 * Each unfired bag item gets a model whose parent is its same-named block model. Each incomplete
 * bag item gets a model whose parent is one shared base block model.
 */
package org.beltavex.afterburn.datagen;

import net.minecraft.data.PackOutput;
import net.minecraft.world.item.DyeColor;
import net.neoforged.neoforge.client.model.generators.ItemModelProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class AfterburnItemModelProvider extends ItemModelProvider {

    public AfterburnItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "afterburn", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        // Unfired bag items reuse their block models
        for (DyeColor color : DyeColor.values()) {
            String name = "propellant_bag_" + color.getName() + "_unfired";
            withExistingParent(name, modLoc("block/" + name));
        }

        for (DyeColor color : DyeColor.values()) {
            String name = "propellant_bag_" + color.getName() + "_incomplete";
            // Every color's incomplete item points at this same parent, so no incomplete model
            // depends on its color.
            withExistingParent(name, modLoc("block/propellant_bag_base"));
        }
    }
}

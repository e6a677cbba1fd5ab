/*
 * Writes the English (en_us) language file for the "afterburn" namespace. It builds one display
 * name for each color's unfired bag block from the dye name, then adds fixed strings for the
 * creative tab and the config screen.
 */
package org.beltavex.afterburn.datagen;

import net.minecraft.data.PackOutput;
import net.minecraft.world.item.DyeColor;
import net.neoforged.neoforge.common.data.LanguageProvider;

public class AfterburnLanguageProvider extends LanguageProvider {

    public AfterburnLanguageProvider(PackOutput output) {
        super(output, "afterburn", "en_us");
    }

    @Override
    protected void addTranslations() {
        // Blocks for each colored propellant bag
        for (DyeColor color : DyeColor.values()) {
            String key = "block.afterburn.propellant_bag_" + color.getName() + "_unfired";
            // Only the first letter is capitalised, so "light_blue" becomes "light blue", then
            // "Light blue", giving "Light blue Propellant Bag".
            String colorName = color.getName().replace("_", " ");
            colorName = Character.toUpperCase(colorName.charAt(0)) + colorName.substring(1);
            add(key, colorName + " Propellant Bag");
        }

        // Creative tab
        add("itemGroup.afterburn", "Afterburn");

        // Config GUI
        add("config.afterburn.title", "Afterburn Configuration");
        // These keys must match the keys used by the config screen, or it shows the raw key text.
        add("config.afterburn.category.propellant_bags", "Propellant Bags");
        add("config.afterburn.burnDuration", "Burn Duration");
        add("config.afterburn.thrustForce", "Thrust Force");
        add("config.afterburn.chainIgnition", "Chain Ignition");
    }
}

/*
 * Registers one creative tab under the mod id. Its icon is the white propellant bag and its
 * contents are one propellant bag for each dye colour.
 */
package org.beltavex.afterburn;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.beltavex.afterburn.registry.AfterburnItems;

public class AfterburnCreativeTabs {

    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, Afterburn.MODID);

    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> AFTERBURN_TAB =
            CREATIVE_TABS.register("afterburn_tab",
                    () -> CreativeModeTab.builder()
                            .title(Component.translatable("itemGroup.afterburn"))
                            .icon(() -> new ItemStack(AfterburnItems.PROPELLANT_BAG_ITEMS.get(DyeColor.WHITE).get()))
                            .displayItems((params, output) -> {
                                // DyeColor is walked in declaration order. Every colour needs an
                                // entry in PROPELLANT_BAG_ITEMS, the same lookup the icon uses for
                                // white.
                                for (DyeColor color : DyeColor.values()) {
                                    output.accept(AfterburnItems.PROPELLANT_BAG_ITEMS.get(color).get());
                                }
                            })
                            .build());

}

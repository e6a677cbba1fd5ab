/*
 * Sets the mod up when the loader constructs it. It attaches each deferred register (blocks,
 * items, block entities, creative tabs, particle types) to the mod event bus, registers the server
 * config and exposes a config screen factory. On the physical client only, it gives the thruster
 * smoke particle type vanilla smoke's provider. A data-generation listener adds the item model,
 * language and recipe providers.
 */
package org.beltavex.afterburn;

import com.mojang.logging.LogUtils;

import net.minecraft.client.particle.SmokeParticle;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.data.event.GatherDataEvent;

import org.beltavex.afterburn.client.AfterburnConfigScreen;
import org.beltavex.afterburn.datagen.AfterburnItemModelProvider;
import org.beltavex.afterburn.datagen.AfterburnLanguageProvider;
import org.beltavex.afterburn.datagen.recipe.AfterburnRecipeProvider;
import org.beltavex.afterburn.datagen.recipe.AfterburnSequencedAssemblyRecipeGen;
import org.beltavex.afterburn.registry.AfterburnBlockEntities;
import org.beltavex.afterburn.registry.AfterburnBlocks;
import org.beltavex.afterburn.registry.AfterburnItems;
import org.beltavex.afterburn.registry.AfterburnParticles;
import org.slf4j.Logger;

@Mod(Afterburn.MODID)
public class Afterburn {
    public static final String MODID = "afterburn";
    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * The loader passes in the mod's own event bus. The registers must be attached here, during
     * construction, so their entries exist before the registry events fire.
     */
    public Afterburn(IEventBus modEventBus, ModContainer modContainer) {
        AfterburnBlocks.BLOCKS.register(modEventBus);
        AfterburnItems.ITEMS.register(modEventBus);
        AfterburnBlockEntities.BLOCK_ENTITIES.register(modEventBus);
        AfterburnCreativeTabs.CREATIVE_TABS.register(modEventBus);

        // The SERVER type ties these values to the world being played.
        // PropellantBagFiredBlockEntity reads them each time an instance is created.
        modContainer.registerConfig(ModConfig.Type.SERVER, AfterburnConfig.SPEC);

        AfterburnParticles.PARTICLE_TYPES.register(modEventBus);

        // The factory ignores the client argument and builds the screen from the parent screen it
        // should return to.
        modContainer.registerExtensionPoint(IConfigScreenFactory.class, (client, parent) ->
                AfterburnConfigScreen.create(parent));

        // Thruster smoke is drawn with vanilla's smoke particle.
        if (FMLEnvironment.dist.isClient()) {
            modEventBus.addListener(RegisterParticleProvidersEvent.class, event ->
                    event.registerSpriteSet(AfterburnParticles.THRUSTER_SMOKE.get(), SmokeParticle.Provider::new));
        }

        // Item models and language run only when the client flag is set, and the two recipe
        // providers only when the server flag is set.
        modEventBus.addListener(GatherDataEvent.class, event -> {
            DataGenerator generator = event.getGenerator();
            PackOutput output = generator.getPackOutput();
            generator.addProvider(event.includeClient(), new AfterburnItemModelProvider(output, event.getExistingFileHelper()));
            generator.addProvider(event.includeClient(), new AfterburnLanguageProvider(output));
            generator.addProvider(event.includeServer(), new AfterburnRecipeProvider(output, event.getLookupProvider()));
            generator.addProvider(event.includeServer(), new AfterburnSequencedAssemblyRecipeGen(output, event.getLookupProvider()));
        });
    }
}

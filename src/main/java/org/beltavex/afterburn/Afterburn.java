package org.beltavex.afterburn;

import com.mojang.logging.LogUtils;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

import org.beltavex.afterburn.client.AfterburnConfigScreen;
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
     * Deferred registers only take effect once attached to the mod event bus, so every register
     * whose entries are used elsewhere has to be attached here.
     */
    public Afterburn(IEventBus modEventBus, ModContainer modContainer) {
        AfterburnBlocks.BLOCKS.register(modEventBus);
        AfterburnItems.ITEMS.register(modEventBus);
        AfterburnBlockEntities.BLOCK_ENTITIES.register(modEventBus);
        AfterburnCreativeTabs.CREATIVE_TABS.register(modEventBus);

        // A SERVER config is read per world, so block entities that read it when created see that
        // world's settings.
        modContainer.registerConfig(ModConfig.Type.SERVER, AfterburnConfig.SPEC);

        AfterburnParticles.PARTICLE_TYPES.register(modEventBus);

        // Supplies the in-game config screen; only the parent screen is passed on.
        modContainer.registerExtensionPoint(IConfigScreenFactory.class, (IConfigScreenFactory) (client, parent) ->
                AfterburnConfigScreen.create(parent));
    }
}

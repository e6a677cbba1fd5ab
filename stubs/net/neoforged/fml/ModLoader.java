// FML stand-in: loads the mod once a JVM (its registers are static) with the events in vanilla order; runs data.
package net.neoforged.fml;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.client.Minecraft;
import static net.minecraft.core.registries.BuiltInRegistries.*;

import net.minecraft.core.Registry;
import net.minecraft.data.*;
import net.minecraft.world.item.Items;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class ModLoader {
    private static final IEventBus BUS = BusBuilder.builder().build();
    private static ModContainer container;

    public static ModContainer load(Class<?> modClass, Dist dist) throws Exception {
        // A second call returns the first container even for another mod class or dist, since the
        // registries are static.
        if (container != null) return container;
        Class.forName(Items.class.getName()); // the game's bootstrap
        FMLEnvironment.dist = dist;
        container = new ModContainer();
        modClass.getConstructor(IEventBus.class, ModContainer.class).newInstance(BUS, container);
        for (Registry<?> registry : List.of(BLOCK, ITEM, PARTICLE_TYPE, BLOCK_ENTITY_TYPE, CREATIVE_MODE_TAB)) BUS.post(new RegisterEvent(registry));
        if (dist.isClient()) BUS.post(new RegisterParticleProvidersEvent(Minecraft.getInstance().particleEngine));
        return container;
    }

    public static void runData(Path output, Path... existing) throws IOException {
        DataGenerator generator = new DataGenerator(new PackOutput(output));
        BUS.post(new GatherDataEvent(generator, new ExistingFileHelper(List.of(existing)), true, true));
        generator.run();
    }
}

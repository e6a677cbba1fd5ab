// Minecraft stand-in
package net.minecraft.client.particle;

import java.util.*;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class ParticleEngine {
    public final Map<ResourceLocation, ParticleProvider<?>> providers = new HashMap<>();

    /**
     * The sprite set stays empty here; Minecraft's is filled on resource reload.
     */
    public <T> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) { providers.put(BuiltInRegistries.PARTICLE_TYPE.getKey(type), registration.create(new SpriteSet() {})); }

    public interface SpriteParticleRegistration<T> { ParticleProvider<T> create(SpriteSet sprites); }
}

/*
 * Registers the mod's thruster smoke particle type.
 */
package org.beltavex.afterburn.registry;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class AfterburnParticles {
    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES =
        DeferredRegister.create(Registries.PARTICLE_TYPE, "afterburn");

    /**
     * The false argument means the particle does not override the client's particle limit setting.
     */
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> THRUSTER_SMOKE =
        PARTICLE_TYPES.register("thruster_smoke",
            () -> new SimpleParticleType(false));
}

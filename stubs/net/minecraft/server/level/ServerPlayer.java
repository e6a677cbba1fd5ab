// Minecraft stand-in
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class ServerPlayer extends Player {
    /**
     * Exists only in this stub, filled by ServerLevel.sendParticles.
     */
    public final List<ParticleType<?>> receivedParticles = new ArrayList<>();

    public ServerPlayer(Vec3 position) { super(position); }
}

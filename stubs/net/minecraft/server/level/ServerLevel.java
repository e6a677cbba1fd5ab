// Minecraft stand-in
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    private final List<ServerPlayer> players = new ArrayList<>();
    private final RandomSource random = new RandomSource();

    public ServerLevel() { super(false); }
    public List<ServerPlayer> players() { return players; }
    public RandomSource getRandom() { return random; }
    public DamageSources damageSources() { return new DamageSources(); }

    /**
     * Records the type whatever the distance; Minecraft sends only to players in range and returns
     * whether it did.
     */
    public boolean sendParticles(ServerPlayer player, ParticleType<?> type, boolean force, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        return player.receivedParticles.add(type);
    }
}

// Minecraft stand-in
package net.minecraft.world.entity.player;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.phys.Vec3;

public class Player {
    private final Vec3 position;
    private float health = 20;
    private int fireTicks;

    public Player(Vec3 position) { this.position = position; }
    public Vec3 position() { return position; }
    public float getHealth() { return health; }
    public int getRemainingFireTicks() { return fireTicks; }
    /**
     * Always applies the full amount and returns true; Minecraft's hurt can reduce or refuse
     * damage.
     */
    public boolean hurt(DamageSource source, float amount) { health = Math.max(0, health - amount); return true; }
    public void igniteForSeconds(float seconds) { fireTicks = Math.max(fireTicks, (int) (seconds * 20)); }
}

// Minecraft stand-in
package net.minecraft.world.damagesource;

public class DamageSources {
    public DamageSource onFire() { return new DamageSource("on_fire"); }
}

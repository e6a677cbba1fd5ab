// Sable stand-in: each sub-level is one rigid body.
package dev.ryanhcode.sable.sublevel.system;

import dev.ryanhcode.sable.api.physics.handle.RigidBodyHandle;
import dev.ryanhcode.sable.sublevel.ServerSubLevel;
import net.minecraft.server.level.ServerLevel;

public class SubLevelPhysicsSystem {
    public static SubLevelPhysicsSystem get(ServerLevel level) { return new SubLevelPhysicsSystem(); }
    public RigidBodyHandle getPhysicsHandle(ServerSubLevel subLevel) { return subLevel.body; }
}

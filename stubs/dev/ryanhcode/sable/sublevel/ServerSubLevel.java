// Sable stand-in
package dev.ryanhcode.sable.sublevel;

import dev.ryanhcode.sable.Sable;
import dev.ryanhcode.sable.api.physics.handle.RigidBodyHandle;
import net.minecraft.server.level.ServerLevel;

public class ServerSubLevel extends SubLevel {
    private final ServerLevel level;
    public final RigidBodyHandle body = new RigidBodyHandle();

    public ServerSubLevel(ServerLevel level) { this.level = level; Sable.HELPER.subLevels.put(level, this); }
    public ServerLevel getLevel() { return level; }
}

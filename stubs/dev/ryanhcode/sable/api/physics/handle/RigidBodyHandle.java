// Sable stand-in
package dev.ryanhcode.sable.api.physics.handle;

import org.joml.Vector3d;
import org.joml.Vector3dc;

public class RigidBodyHandle {
    private final Vector3d linearVelocity = new Vector3d();

    public Vector3d getLinearVelocity(Vector3d dest) { return dest.set(linearVelocity); }
    public void applyImpulseAtPoint(Vector3dc point, Vector3dc impulse) { linearVelocity.add(impulse); }
}

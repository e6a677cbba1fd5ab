/*
 * Drives a lit propellant bag through 16 burn stages on the server. Each tick it hurts players in
 * the exhaust, spawns smoke and flame, counts fuel down and pushes the containing Sable sub-level
 * with an impulse at the block centre. When a stage's fuel runs out, the block is swapped for the
 * next stage's block, whose new block entity starts with full fuel and gets the same direction.
 * After stage 15 the block is removed, first handing its direction to the bag behind it when chain
 * ignition is on.
 */
package org.beltavex.afterburn.blockentities;

import dev.ryanhcode.sable.Sable;
import dev.ryanhcode.sable.api.physics.handle.RigidBodyHandle;
import dev.ryanhcode.sable.sublevel.ServerSubLevel;
import dev.ryanhcode.sable.sublevel.SubLevel;
import dev.ryanhcode.sable.sublevel.system.SubLevelPhysicsSystem;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.Vec3;

import org.beltavex.afterburn.AfterburnConfig;
import org.beltavex.afterburn.blocks.PropellantBagFiredBlock;
import org.beltavex.afterburn.registry.AfterburnBlockEntities;
import org.beltavex.afterburn.registry.AfterburnBlocks;
import org.beltavex.afterburn.registry.AfterburnParticles;
import org.joml.Vector3d;
import org.joml.Vector3dc;

public class PropellantBagFiredBlockEntity extends BlockEntity {
    /**
     * While this is null the tick does nothing. The unlit bag or the previous stage sets it right
     * after placing this block.
     */
    public Direction thrustDir = null;

    public int fuel;
    /**
     * Force and chain ignition are copied from the config when the block entity is created, so a
     * config change takes effect from the next stage onward.
     */
    public final float thrustForce;

    public final boolean chainIgnition = AfterburnConfig.CHAIN_IGNITION.getAsBoolean();

    public PropellantBagFiredBlockEntity( BlockPos pos, BlockState blockState) {
        super(AfterburnBlockEntities.PROPELLANT_BAG_FIRED_BLOCK_ENTITY.get(), pos, blockState);
        // With the default force of 4 and thrustDir UP, the impulse is (0, -4, 0) on every tick.
        this.thrustForce = AfterburnConfig.THRUST_FORCE.get() * -1;
        // burn time in ticks, spread over the 16 burn stages
        this.fuel = AfterburnConfig.BURN_DURATION.get() * 20 / 16;
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        tag.putInt("Fuel", fuel);

        if (thrustDir != null) {
            // The direction is saved as its enum ordinal and left out when null, so loading gives
            // null back.
            tag.putInt("Dir", thrustDir.ordinal());
        }
    }

    @Override
    public void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        fuel = tag.getInt("Fuel");

        if (tag.contains("Dir")) {
            thrustDir = Direction.values()[tag.getInt("Dir")];
        } else {
            thrustDir = null;
        }
    }

    /**
     * The emitter slides back into the bag as it burns: it sits one block out along facing, minus
     * stage/16. At stage 8 facing east, the smoke origin is x + 1.0.
     */
    public static void particleTick(SubLevel subLevel, BlockState state, BlockPos pos, ServerLevel serverLevel, int stageInt){
        // The velocity stays zero unless the bag is inside a ServerSubLevel.
        Vector3d subLevelVel = new Vector3d(); double stage = stageInt;
        if (subLevel instanceof ServerSubLevel serverSubLevel){
            SubLevelPhysicsSystem physicsSystem = SubLevelPhysicsSystem.get(serverSubLevel.getLevel());
            RigidBodyHandle handle = physicsSystem.getPhysicsHandle(serverSubLevel);
            handle.getLinearVelocity(subLevelVel);
        }
        Direction facing = state.getValue(BlockStateProperties.FACING);
        RandomSource random = serverLevel.getRandom();

        double x = (double)pos.getX() + 0.5 + facing.getStepX() - (stage/16)*facing.getStepX();
        double y = (double)pos.getY() + 0.5 + facing.getStepY() - (stage/16)*facing.getStepY();
        double z = (double)pos.getZ() + 0.5 + facing.getStepZ() - (stage/16)*facing.getStepZ();

        // Speed along facing shrinks as the sub-level moves faster on that axis and gains a |v|/5
        // term. At rest it is 1.3; at |v| = 4 it is 1.3/5 + 4/5 = 1.06. Axes other than facing get
        // 0.
        double dx = facing.getStepX() * 1.3 / (Math.abs(subLevelVel.x())+1) + Math.abs(subLevelVel.x()) * facing.getStepX()/5;
        double dy = facing.getStepY() * 1.3 / (Math.abs(subLevelVel.y())+1) + Math.abs(subLevelVel.y()) * facing.getStepY()/5;
        double dz = facing.getStepZ() * 1.3 / (Math.abs(subLevelVel.z())+1) + Math.abs(subLevelVel.z()) * facing.getStepZ()/5;

        // With count 0, sendParticles treats the three offsets as one particle's velocity at speed
        // 1. Positions are jittered by nextDouble() - nextDouble(), which lies in (-1, 1), and
        // each player receives two smoke particles per tick.
        for(int i = 0; i < 2; i++) {
            for (ServerPlayer player : serverLevel.players()) {
                serverLevel.sendParticles(player, AfterburnParticles.THRUSTER_SMOKE.get(), true, x + (random.nextDouble() - random.nextDouble()),
                        y + (random.nextDouble() - random.nextDouble()),
                        z + (random.nextDouble() - random.nextDouble()),
                        0,
                        dx * 1.3 + (random.nextDouble() - random.nextDouble()) * 0.15, dy * 1.3 + (random.nextDouble() - random.nextDouble()) * 0.15, dz * 1.3 + (random.nextDouble() - random.nextDouble()) * 0.15,
                        1);
            }
        }

        x = (double)pos.getX() + 0.5 + facing.getStepX() * 0.51 - (stage/16)*facing.getStepX();
        y = (double)pos.getY() + 0.5 + facing.getStepY() * 0.51 - (stage/16)*facing.getStepY();
        z = (double)pos.getZ() + 0.5 + facing.getStepZ() * 0.51 - (stage/16)*facing.getStepZ();

        // The flame origin sits just outside the face (0.51), with base speed 2, scaled by 0.3
        // below.
        dx = facing.getStepX() * 2 / (Math.abs(subLevelVel.x())+1) + Math.abs(subLevelVel.x()) * facing.getStepX()/5;
        dy = facing.getStepY() * 2 / (Math.abs(subLevelVel.y())+1) + Math.abs(subLevelVel.y()) * facing.getStepY()/5;
        dz = facing.getStepZ() * 2 / (Math.abs(subLevelVel.z())+1) + Math.abs(subLevelVel.z()) * facing.getStepZ()/5;

        for(int i = 0; i < 32; i++) {
            for (ServerPlayer player : serverLevel.players()) {
                // The cubed jitter keeps most values near zero, while the extremes reach
                // ±1.5^3*0.1 = ±0.3375.
                serverLevel.sendParticles(player, ParticleTypes.FLAME, true, x + (random.nextDouble() - random.nextDouble()),
                        y + (random.nextDouble() - random.nextDouble()),
                        z + (random.nextDouble() - random.nextDouble()),
                        0,
                        dx * 0.3 + Math.pow(1.5*(random.nextDouble() - random.nextDouble()), 3.) * 0.1, dy * 0.3 + Math.pow(1.5*(random.nextDouble() - random.nextDouble()), 3.) * 0.1, dz * 0.3 + Math.pow(1.5*(random.nextDouble() - random.nextDouble()), 3.) * 0.1,
                        1);
            }
        }
    }

    /**
     * The impulse goes to the rigid body only when the sub-level is a ServerSubLevel; in any other
     * case nothing happens.
     */
    public static void applyImpulse(SubLevel subLevel, Vector3dc blockWorldPos, Vector3dc impulse){
        if (subLevel instanceof ServerSubLevel serverSubLevel){

            SubLevelPhysicsSystem physicsSystem = SubLevelPhysicsSystem.get(serverSubLevel.getLevel());
            RigidBodyHandle handle = physicsSystem.getPhysicsHandle(serverSubLevel);
            handle.applyImpulseAtPoint(blockWorldPos, impulse);


        }
    }

    public static void tick(Level level, BlockPos pos, BlockState state, PropellantBagFiredBlockEntity be){
        if (level.isClientSide){
            return;
        }
        if (be.thrustDir == null){return;}

        SubLevel subLevel = Sable.HELPER.getContaining(be);
        // The stage comes from the block type rather than the block entity, so advancing a stage
        // means swapping the block.
        int stage = ((PropellantBagFiredBlock) state.getBlock()).getStage();
        Direction facing = state.getValue(BlockStateProperties.FACING);

        if (level instanceof ServerLevel serverLevel){
            // burn players standing in the exhaust, up to 7 blocks out
            for (int step = 0; step <= 7; step++){
                // Sample points run outward along facing from the block's corner, not its centre.
                // A player within 1.0 of two points gets hurt called once for each point.
                Vec3 damagePos = new Vec3(pos.getX(), pos.getY(), pos.getZ()).add(
                        facing.getStepX() * step,
                        facing.getStepY() * step,
                        facing.getStepZ() * step
                );

                for (ServerPlayer player : serverLevel.players()) {
                    if (player.position().distanceTo(damagePos) <= 1.0) {
                        player.hurt(serverLevel.damageSources().onFire(), 5.0f);
                        player.igniteForSeconds(6);
                    }
                }
            }
            particleTick(subLevel, state, pos, serverLevel, stage);
        }


        // A spent stage-15 bag is removed. With chain ignition on it first lights the bag behind
        // it, but only if that bag faces along the thrust axis, either way round.
        if (be.fuel <= 0 && stage >= 15){
                // The bag behind is opposite the thrust direction, on the side the impulse pushes
                // toward.
                BlockPos nextPos = pos.relative(be.thrustDir.getOpposite());
                BlockEntity nextBe = level.getBlockEntity(nextPos);
                if (be.chainIgnition && nextBe instanceof PropellantBagBlockEntity propBagBlockEnt &&
                        (level.getBlockState(nextPos).getValue(BlockStateProperties.FACING) == be.thrustDir || level.getBlockState(nextPos).getValue(BlockStateProperties.FACING) == be.thrustDir.getOpposite())
                ) {
                    // This only hands over the direction; the unlit bag ignites on its own next
                    // tick.
                    propBagBlockEnt.thrustDir = be.thrustDir;
                }

            // Returning here skips the fuel decrement and the impulse for this tick.
            level.removeBlock(pos, false);
            return;
        }

        // For stages 0 to 14, the next stage's block is swapped in. Its fresh block entity has
        // full fuel but a null direction, so the direction is copied across.
        if (be.fuel <= 0){
            int nextStage = stage + 1;
            DyeColor color = ((PropellantBagFiredBlock) state.getBlock()).getColor();

            BlockState newState = AfterburnBlocks.PROPELLANT_BAG_FIRED_BLOCKS.get(color).get(nextStage).get().defaultBlockState()
                    .setValue(BlockStateProperties.FACING, be.thrustDir);

            level.setBlock(pos, newState, 3);

            BlockEntity newBe = level.getBlockEntity(pos);
            if (newBe instanceof PropellantBagFiredBlockEntity firedBe) {
                firedBe.thrustDir = be.thrustDir;
            }
        }

        // After a stage swap this decrements the replaced instance, and the impulse below is still
        // applied on that tick.
        be.fuel--;

        be.setChanged();

        Vector3dc impulse = new Vector3d(be.thrustDir.getStepX(), be.thrustDir.getStepY(), be.thrustDir.getStepZ()).mul(be.thrustForce, new Vector3d());
        System.out.println(impulse);
        Vector3dc blockWorldPos = new Vector3d(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5);

        applyImpulse(subLevel, blockWorldPos, impulse);

    }
}

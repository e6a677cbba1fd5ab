/*
 * Demonstrates a burn in a scripted level after loading the mod as a client. It stacks two red
 * bags in a level that holds a sub-level, puts a player at height 8 above them, lights the upper
 * bag and ticks block entities until both positions are empty. Each change in the pair of block
 * names is printed with the sub-level's vertical velocity and that player's health and fire ticks.
 */
package org.beltavex.afterburn.example;

import dev.ryanhcode.sable.sublevel.ServerSubLevel;

import java.nio.file.Path;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

import org.beltavex.afterburn.Afterburn;
import org.beltavex.afterburn.registry.AfterburnBlocks;
import org.joml.Vector3d;

/**
 * The start: two bags, one behind the other, burn in a sub-level with a player in the exhaust.
 * With "data <folder>" it runs data generation into that folder instead.
 */
public class AfterburnExample {

    public static void main(String[] args) throws Exception {
        ModLoader.load(Afterburn.class, Dist.CLIENT);
        // Only the argument count is checked: args[0] is ignored, args[1] names the data output
        // folder, and existing resources are read from src/main/resources.
        if (args.length == 2) {
            ModLoader.runData(Path.of(args[1]), Path.of("src/main/resources"));
            return;
        }
        ServerLevel level = new ServerLevel();
        ServerSubLevel subLevel = new ServerSubLevel(level);
        ServerPlayer player = new ServerPlayer(new Vec3(0, 8, 0));
        level.players().add(player);

        // placed by a player looking down, both bags face up; the front one is lit
        BlockPos front = new BlockPos(0, 1, 0);
        BlockPos back = new BlockPos(0, 0, 0);
        BlockState bag = AfterburnBlocks.PROPELLANT_BAG_BLOCKS.get(DyeColor.RED).get().getStateForPlacement(new BlockPlaceContext(Direction.DOWN));
        level.setBlock(front, bag, 3);
        level.setBlock(back, bag, 3);
        // Only the front bag is lit. With chain ignition on, the back one catches from it on the
        // tick after the front bag is used up.
        bag.useItemOn(new ItemStack(Items.FLINT_AND_STEEL), level, player, InteractionHand.MAIN_HAND, new BlockHitResult(front));

        String shown = "";
        // There is no tick limit. The loop stops only once name reports spent for both positions,
        // so it depends on both bags burning out.
        for (int tick = 1; !shown.equals("spent, spent"); tick++) {
            level.tickBlockEntities();
            String now = name(level, front) + ", " + name(level, back);
            if (!now.equals(shown)) {
                System.out.printf("tick %d: %s; sub-level velocity %s, player health %s, fire %d%n", tick, now,
                        subLevel.body.getLinearVelocity(new Vector3d()).y, player.getHealth(), player.getRemainingFireTicks());
                shown = now;
            }
        }
    }

    private static String name(ServerLevel level, BlockPos pos) {
        BlockState state = level.getBlockState(pos);
        return state == null ? "spent" : BuiltInRegistries.BLOCK.getKey(state.getBlock()).getPath();
    }
}

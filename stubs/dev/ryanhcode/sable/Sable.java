// Sable stand-in
package dev.ryanhcode.sable;

import dev.ryanhcode.sable.sublevel.SubLevel;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

public class Sable {
    public static final Sable HELPER = new Sable();
    public final Map<Level, SubLevel> subLevels = new HashMap<>();

    public SubLevel getContaining(BlockEntity blockEntity) { return subLevels.get(blockEntity.getLevel()); }
}

// NeoForge stand-in
package net.neoforged.neoforge.common.data;

import java.nio.file.*;
import java.util.Collection;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;

public record ExistingFileHelper(Collection<Path> packs) {
    /**
     * Always checks disk for a .json file; NeoForge's helper can be disabled to accept everything.
     */
    public boolean exists(ResourceLocation loc, String pathPrefix) { return packs.stream().anyMatch(p -> Files.exists(new PackOutput(p).json("assets", pathPrefix, loc))); }
}

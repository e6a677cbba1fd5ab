// Minecraft stand-in: ids to values and back.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> extends HashMap<ResourceLocation, T> {
    private final Map<T, ResourceLocation> ids = new HashMap<>();

    /**
     * Registering a second value under an id already used silently replaces it here, whereas
     * Minecraft's mapped registries throw on a duplicate key.
     */
    public <V extends T> V register(ResourceLocation id, V value) { put(id, value); ids.put(value, id); return value; }
    public ResourceLocation getKey(T value) { return ids.get(value); }
}

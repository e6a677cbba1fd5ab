// Minecraft stand-in
package net.minecraft.advancements;

import com.google.gson.JsonObject;

public record Criterion<T>(JsonObject json) {}

// Minecraft stand-in
package net.minecraft.data;

import com.google.gson.*;
import java.io.IOException;
import java.nio.file.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.ItemLike;

public interface DataProvider {
    Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    void run() throws IOException;

    /**
     * Writes pretty Gson output straight to disk in insertion order; Minecraft's saveStable sorts
     * keys and writes through a cache.
     */
    static void saveStable(Object json, Path path) throws IOException { Files.writeString(Files.createDirectories(path.getParent()).resolve(path.getFileName()), GSON.toJson(json)); }

    static JsonObject json(Object... keysAndValues) {
        JsonObject json = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) json.add((String) keysAndValues[i], GSON.toJsonTree(keysAndValues[i + 1]));
        return json;
    }

    static String id(ItemLike item) { return BuiltInRegistries.ITEM.getKey(item.asItem()).toString(); }
    static JsonObject ingredient(ItemLike item) { return json("item", id(item)); }
}

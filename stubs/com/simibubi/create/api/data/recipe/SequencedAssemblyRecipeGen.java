// Create stand-in
package com.simibubi.create.api.data.recipe;

import com.google.gson.*;
import com.simibubi.create.content.processing.recipe.ProcessingRecipe;
import java.io.IOException;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.*;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public abstract class SequencedAssemblyRecipeGen implements DataProvider {
    private final PackOutput output;
    private final String namespace;
    private final Map<String, JsonObject> recipes = new LinkedHashMap<>();

    public SequencedAssemblyRecipeGen(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, String defaultNamespace) { this.output = output; namespace = defaultNamespace; }
    protected void create(String name, UnaryOperator<Builder> transform) { recipes.put(name, transform.apply(new Builder()).json); }

    /**
     * Takes no CachedOutput and writes at once, unlike Minecraft's DataProvider.run, which returns
     * a future.
     */
    public void run() throws IOException {
        for (Map.Entry<String, JsonObject> e : recipes.entrySet()) DataProvider.saveStable(e.getValue(), output.json("data", "recipe", ResourceLocation.fromNamespaceAndPath(namespace, e.getKey())));
    }

    public static class Builder {
        private final JsonObject json = DataProvider.json("type", "create:sequenced_assembly", "sequence", new JsonArray(), "results", new JsonArray());
        private ItemLike transitionalItem;

        public Builder require(ItemLike item) { json.add("ingredient", DataProvider.ingredient(item)); return this; }
        public Builder transitionTo(ItemLike item) { transitionalItem = item; json.add("transitional_item", DataProvider.json("id", DataProvider.id(item))); return this; }
        public Builder loops(int loops) { json.addProperty("loops", loops); return this; }
        public Builder addOutput(ItemLike item, float chance) { json.getAsJsonArray("results").add(DataProvider.json("id", DataProvider.id(item), "chance", chance)); return this; }

        public <T extends ProcessingRecipe> Builder addStep(Function<ItemLike, T> factory, UnaryOperator<ProcessingRecipe> step) {
            json.getAsJsonArray("sequence").add(step.apply(factory.apply(transitionalItem)).json);
            return this;
        }
    }
}

// NeoForge stand-in
package net.neoforged.neoforge.client.model.generators;

import java.io.IOException;
import java.util.*;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class ItemModelProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final ExistingFileHelper files;
    private final Map<String, ResourceLocation> parents = new LinkedHashMap<>();

    public ItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) { this.output = output; this.modid = modid; files = existingFileHelper; }
    protected abstract void registerModels();
    public ResourceLocation modLoc(String name) { return ResourceLocation.fromNamespaceAndPath(modid, name); }

    public void withExistingParent(String name, ResourceLocation parent) {
        if (!files.exists(parent, "models")) throw new IllegalStateException("Model at " + parent + " does not exist");
        parents.put(name, parent);
    }

    public void run() throws IOException {
        registerModels();
        // Names always go under the mod namespace here, whereas NeoForge reads a namespace from a
        // name with a colon; only the parent is written.
        for (Map.Entry<String, ResourceLocation> e : parents.entrySet()) DataProvider.saveStable(DataProvider.json("parent", e.getValue().toString()), output.json("assets", "models/item", modLoc(e.getKey())));
    }
}

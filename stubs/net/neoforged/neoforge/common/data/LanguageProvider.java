// NeoForge stand-in
package net.neoforged.neoforge.common.data;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.nio.file.Path;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;

public abstract class LanguageProvider implements DataProvider {
    private final Path path;
    private final JsonObject data = new JsonObject();

    public LanguageProvider(PackOutput output, String modid, String locale) { path = output.json("assets", "lang", ResourceLocation.fromNamespaceAndPath(modid, locale)); }
    protected abstract void addTranslations();
    /**
     * A repeated key silently replaces the earlier value in this stub, unlike NeoForge, which
     * throws IllegalStateException.
     */
    public void add(String key, String value) { data.addProperty(key, value); }

    public void run() throws IOException { addTranslations(); DataProvider.saveStable(data, path); }
}

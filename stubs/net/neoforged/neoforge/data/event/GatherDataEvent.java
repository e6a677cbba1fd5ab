// NeoForge stand-in
package net.neoforged.neoforge.data.event;

import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class GatherDataEvent extends Event {
    private final DataGenerator generator;
    private final ExistingFileHelper files;
    private final boolean client, server;

    public GatherDataEvent(DataGenerator generator, ExistingFileHelper files, boolean client, boolean server) { this.generator = generator; this.files = files; this.client = client; this.server = server; }
    public DataGenerator getGenerator() { return generator; }
    public ExistingFileHelper getExistingFileHelper() { return files; }
    /**
     * Always completes with null in this stub, unlike NeoForge, which supplies a real registry
     * lookup provider.
     */
    public CompletableFuture<HolderLookup.Provider> getLookupProvider() { return CompletableFuture.completedFuture(null); }
    public boolean includeClient() { return client; }
    public boolean includeServer() { return server; }
}

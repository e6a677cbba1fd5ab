// FML stand-in
package net.neoforged.fml;

import java.util.*;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ModContainer {
    private final Map<ModConfig.Type, ModConfigSpec> configs = new HashMap<>();
    private final Map<Class<?>, Object> extensionPoints = new HashMap<>();

    /**
     * Only stores the spec; no config file is read or written, so values stay at defaults unless
     * set.
     */
    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) { configs.put(type, spec); }
    public ModConfigSpec getConfig(ModConfig.Type type) { return configs.get(type); }
    public <T> void registerExtensionPoint(Class<T> point, T extension) { extensionPoints.put(point, extension); }
    public <T> Optional<T> getExtensionPoint(Class<T> point) { return Optional.ofNullable(point.cast(extensionPoints.get(point))); }
}

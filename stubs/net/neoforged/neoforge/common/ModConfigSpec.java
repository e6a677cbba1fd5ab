// NeoForge stand-in
package net.neoforged.neoforge.common;

import java.util.function.*;

public class ModConfigSpec {
    /**
     * Does nothing here; NeoForge writes the loaded config to disk.
     */
    public void save() {}

    public static class Builder {
        /**
         * push, pop and comment are ignored here; NeoForge nests following value paths under push.
         */
        public Builder push(String path) { return this; }
        public Builder pop() { return this; }
        public Builder comment(String comment) { return this; }
        public ModConfigSpec build() { return new ModConfigSpec(); }
        public IntValue defineInRange(String path, int defaultValue, int min, int max) { return new IntValue(defaultValue, v -> v instanceof Integer i && i >= min && i <= max); }
        public BooleanValue define(String path, boolean defaultValue) { return new BooleanValue(defaultValue, v -> v instanceof Boolean); }
    }

    public interface ValueSpec extends Predicate<Object> {}

    public static class ConfigValue<T> implements Supplier<T> {
        private final T defaultValue;
        private final ValueSpec spec;
        private T value;

        ConfigValue(T defaultValue, ValueSpec spec) { this.defaultValue = value = defaultValue; this.spec = spec; }
        public T get() { return value; }
        public T getDefault() { return defaultValue; }
        public void set(T value) { this.value = value; }
        public ValueSpec getSpec() { return spec; }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(int defaultValue, ValueSpec spec) { super(defaultValue, spec); }
    }

    public static class BooleanValue extends ConfigValue<Boolean> implements BooleanSupplier {
        BooleanValue(boolean defaultValue, ValueSpec spec) { super(defaultValue, spec); }
        public boolean getAsBoolean() { return get(); }
    }
}

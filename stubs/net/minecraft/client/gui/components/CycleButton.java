// Minecraft stand-in
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class CycleButton<T> {
    private T value;

    private CycleButton(T value) { this.value = value; }
    public static Builder<Boolean> onOffBuilder(boolean initialValue) { return new Builder<>(initialValue); }
    public T getValue() { return value; }
    public void setValue(T value) { this.value = value; }

    public record Builder<T>(T initialValue) {
        /**
         * Position, size and label are ignored here; Minecraft's create keeps them.
         */
        public CycleButton<T> create(int x, int y, int width, int height, Component message) { return new CycleButton<>(initialValue); }
    }
}

// Minecraft stand-in
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
    public static class Builder<O, S> {
        /**
         * Properties are discarded, so states here never gain them.
         */
        public Builder<O, S> add(Property<?>... properties) { return this; }
    }
}

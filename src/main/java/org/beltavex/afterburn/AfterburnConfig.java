/*
 * Declares the options inside a propellant_bags section and builds SPEC once, in the static block,
 * so SPEC exists before Afterburn registers it.
 */
package org.beltavex.afterburn;

import net.neoforged.neoforge.common.ModConfigSpec;

public class AfterburnConfig {
    public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
    public static final ModConfigSpec SPEC;

    public static final ModConfigSpec.IntValue BURN_DURATION;
    public static final ModConfigSpec.IntValue THRUST_FORCE;
    public static final ModConfigSpec.BooleanValue CHAIN_IGNITION;

    static {
        BUILDER.push("propellant_bags");
        // The value is in seconds. The fired bag turns it into ticks per stage as seconds*20/16,
        // which comes out whole only for multiples of 4: 4 gives 5, while 6 gives 120/16,
        // truncated to 7.
        BURN_DURATION = BUILDER
                .comment("""
                How long a bag burns before depleting (s)
                 Powers of 2 not less than 4 are recommended (4, 8, 16...)""")
                .defineInRange("burnDuration", 4, 1, 2048);
        // This value is negated when used, so the impulse pushes against the thrust direction.
        THRUST_FORCE = BUILDER
                .comment("Base force (N)")
                .defineInRange("thrustForce", 4, 0, 50);
        CHAIN_IGNITION = BUILDER
                .comment("If next Propellant Bag ignites when one before is depleted")
                .define("chainIgnition", true);

        BUILDER.pop();
        SPEC = BUILDER.build();
    }
}

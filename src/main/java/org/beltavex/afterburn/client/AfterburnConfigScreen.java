/*
 * Builds an in-game editor for three settings as a 200-pixel column centred horizontally. Number
 * fields for burn duration and thrust force start from the current values, with an on/off button
 * for chain ignition and a Done button below. Done writes each number only if setIfValid accepts
 * it, always writes the toggle, saves the spec and goes back to the parent screen.
 */
package org.beltavex.afterburn.client;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.CycleButton;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.StringWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.neoforged.neoforge.common.ModConfigSpec;

import org.beltavex.afterburn.AfterburnConfig;

/**
 * In-game editor for AfterburnConfig; Done keeps the valid entries and returns to the parent.
 */
public class AfterburnConfigScreen extends Screen {
    private final Screen parent;

    private AfterburnConfigScreen(Screen parent) {
        super(Component.translatable("config.afterburn.title"));
        this.parent = parent;
    }

    public static Screen create(Screen parent) {
        return new AfterburnConfigScreen(parent);
    }

    @Override
    protected void init() {
        // Left edge of the centred column; at width 320 it is 60.
        int x = width / 2 - 100;
        addRenderableWidget(new StringWidget(x, 15, 200, 20, title, font));
        addRenderableWidget(new StringWidget(x, 40, 200, 20, Component.translatable("config.afterburn.category.propellant_bags"), font));
        EditBox burnDuration = addNumberField(x, 65, "burnDuration", AfterburnConfig.BURN_DURATION);
        EditBox thrustForce = addNumberField(x, 90, "thrustForce", AfterburnConfig.THRUST_FORCE);
        CycleButton<Boolean> chainIgnition = addRenderableWidget(CycleButton.onOffBuilder(AfterburnConfig.CHAIN_IGNITION.get())
                .create(x, 115, 200, 20, Component.translatable("config.afterburn.chainIgnition")));
        addRenderableWidget(Button.builder(Component.translatable("gui.done"), button -> {
            setIfValid(AfterburnConfig.BURN_DURATION, burnDuration.getValue());
            setIfValid(AfterburnConfig.THRUST_FORCE, thrustForce.getValue());
            AfterburnConfig.CHAIN_IGNITION.set(chainIgnition.getValue());
            AfterburnConfig.SPEC.save();
            onClose();
        }).bounds(x, 145, 200, 20).build());
    }

    /**
     * The label takes the left 95 pixels and the box the right 95, with a 10-pixel gap between.
     * The key completes the translation key config.afterburn.<key>.
     */
    private EditBox addNumberField(int x, int y, String key, ModConfigSpec.IntValue value) {
        Component label = Component.translatable("config.afterburn." + key);
        addRenderableWidget(new StringWidget(x, y, 95, 20, label, font));
        EditBox box = addRenderableWidget(new EditBox(font, x + 105, y, 95, 20, label));
        box.setValue(String.valueOf(value.get()));
        return box;
    }

    // Only a whole number within the value's range replaces the setting.
    private static void setIfValid(ModConfigSpec.IntValue value, String text) {
        // At most nine digits keeps parseInt clear of overflow and rules out signs, spaces and
        // decimals; the spec's range test decides the rest. In the test, 8 is stored, while abc
        // and 5000 leave the value as it was.
        if (text.matches("\\d{1,9}") && value.getSpec().test(Integer.parseInt(text))) {
            value.set(Integer.parseInt(text));
        }
    }

    @Override
    public void onClose() {
        // Closing, including after Done, returns to the parent screen instead of to no screen.
        minecraft.setScreen(parent);
    }
}

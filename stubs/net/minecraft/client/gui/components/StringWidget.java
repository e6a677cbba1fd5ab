// Minecraft stand-in
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class StringWidget {
    /**
     * Drops every argument in this stub, while Minecraft's widget keeps them and draws the
     * message.
     */
    public StringWidget(int x, int y, int width, int height, Component message, Font font) {}
}

// Minecraft stand-in
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    protected final Component title;
    protected Minecraft minecraft;
    protected Font font;
    public int width;
    private final List<Object> children = new ArrayList<>();

    protected Screen(Component title) { this.title = title; }
    protected void init() {}
    public List<Object> children() { return children; }
    public void onClose() { minecraft.setScreen(null); }
    protected <T> T addRenderableWidget(T widget) { children.add(widget); return widget; }

    /**
     * No height is taken here; Minecraft's init also receives the height.
     */
    public final void init(Minecraft minecraft, int width) { this.minecraft = minecraft; font = minecraft.font; this.width = width; children.clear(); init(); }
}

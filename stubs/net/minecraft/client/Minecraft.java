// Minecraft stand-in
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.particle.ParticleEngine;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Font font = new Font();
    public final ParticleEngine particleEngine = new ParticleEngine();
    public Screen screen;

    public static Minecraft getInstance() { return INSTANCE; }

    /**
     * Width is fixed at 320 here; Minecraft passes the window's scaled size.
     */
    public void setScreen(Screen screen) { if ((this.screen = screen) != null) screen.init(this, 320); }
}

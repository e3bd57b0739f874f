// Stand-in for Minecraft 1.21.5's class_310 (client): its player, the screen shown, the window size,
// the server it plays on, and the tick that runs the end-of-tick listeners.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.server.MinecraftServer;

public class class_310 {
    public static class_310 instance;

    public final MinecraftServer server;
    public final class_3222 field_1724;
    public class_437 field_1755;
    public int width = 854;
    public int height = 480;

    public class_310(MinecraftServer server, class_3222 player) {
        this.server = server;
        this.field_1724 = player;
        instance = this;
    }

    /**
     * Unlike Minecraft, the old screen is not told it was removed.
     */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            screen.init(this, width, height);
        }
    }

    public void tick() {
        ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(this));
    }
}

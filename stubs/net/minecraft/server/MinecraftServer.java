// Stand-in for Minecraft 1.21.5's server: one world, its scoreboard and players, and the tick that
// lets each mob hit its living target before the end-of-tick listeners run.
package net.minecraft.server;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_269;
import net.minecraft.class_3218;
import net.minecraft.class_3324;

public class MinecraftServer {
    private final class_269 scoreboard = new class_269();
    private final class_3324 playerManager = new class_3324();
    public final class_3218 overworld = new class_3218(this);

    public class_269 method_3845() {
        return scoreboard;
    }

    public class_3324 method_3760() {
        return playerManager;
    }

    /**
     * Runs the task at once; Minecraft may queue it for its thread.
     */
    public void execute(Runnable task) {
        task.run();
    }

    public void tick() {
        for (class_1297 entity : overworld.entities) {
            if (entity instanceof class_1308 mob && mob.method_5805()) {
                class_1309 target = mob.method_5968();
                if (target != null && target.method_5805()) {
                    target.health -= mob.type.damage;
                }
            }
        }
        ServerTickEvents.END_SERVER_TICK.listeners.forEach(listener -> listener.onEndTick(this));
    }
}

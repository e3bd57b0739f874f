// Stand-in for Minecraft 1.21.5's class_3218 (server world): its server and the entities in it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final MinecraftServer server;
    public final List<class_1297> entities = new ArrayList<>();

    public class_3218(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    public MinecraftServer method_8503() {
        return server;
    }
}

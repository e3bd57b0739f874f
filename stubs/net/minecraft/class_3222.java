// Stand-in for Minecraft 1.21.5's class_3222 (server player): joins its server's player list.
package net.minecraft;

public class class_3222 extends class_1657 {
    /**
     * Unlike Minecraft's constructor, this one joins the player list.
     */
    public class_3222(class_3218 world) {
        super(world);
        world.method_8503().method_3760().players.add(this);
    }
}

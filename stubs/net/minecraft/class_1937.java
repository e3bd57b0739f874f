// Stand-in for Minecraft 1.21.5's class_1937 (world): client or server side, and its random.
package net.minecraft;

public class class_1937 {
    public final boolean field_9236;
    public final class_5819 field_9229 = new class_5819();

    public class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }
}

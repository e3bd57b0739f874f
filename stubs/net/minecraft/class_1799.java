// Stand-in for Minecraft 1.21.5's class_1799 (item stack).
package net.minecraft;

public class class_1799 {
    public static final class_1799 EMPTY = new class_1799(null);

    public final class_1792 item;

    public class_1799(class_1792 item) {
        this.item = item;
    }

    public boolean method_31574(class_1792 item) {
        return this.item == item;
    }
}

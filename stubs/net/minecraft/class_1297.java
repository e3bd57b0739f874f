// Stand-in for Minecraft 1.21.5's class_1297 (entity): id, type, world, position and look direction.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    private final UUID uuid = UUID.randomUUID();
    public final class_1299<?> type;
    public final class_1937 world;
    public class_243 pos = new class_243(0, 0, 0);
    public class_243 look = new class_243(0, 0, 1);
    public boolean removed;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public UUID method_5667() {
        return uuid;
    }

    public class_243 method_19538() {
        return pos;
    }

    /**
     * Returns a stored field here; Minecraft computes this vector from yaw and pitch.
     */
    public class_243 method_5720() {
        return look;
    }

    public void method_5814(double x, double y, double z) {
        pos = new class_243(x, y, z);
    }

    public boolean method_5805() {
        return !removed;
    }

    public boolean method_31481() {
        return removed;
    }

    public double method_5858(class_1297 other) {
        double dx = pos.field_1352 - other.pos.field_1352;
        double dy = pos.field_1351 - other.pos.field_1351;
        double dz = pos.field_1350 - other.pos.field_1350;
        return dx * dx + dy * dy + dz * dz;
    }

    public String method_5845() {
        return uuid.toString();
    }
}

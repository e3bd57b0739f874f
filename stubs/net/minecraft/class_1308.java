// Stand-in for Minecraft 1.21.5's class_1308 (mob): its target, attacking and persistence.
package net.minecraft;

public class class_1308 extends class_1309 {
    private class_1309 target;
    public boolean attacking;
    public boolean persistent;

    public class_1308(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    public class_1309 method_5968() {
        return target;
    }

    public void method_5980(class_1309 target) {
        this.target = target;
    }

    public void method_19540(boolean attacking) {
        this.attacking = attacking;
    }

    public void method_5971() {
        persistent = true;
    }
}

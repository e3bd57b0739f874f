// Stand-in for Minecraft 1.21.5's class_4068 (drawable): something that draws itself.
package net.minecraft;

public interface class_4068 {
    void method_25394(class_332 context, int mouseX, int mouseY, float delta);
}

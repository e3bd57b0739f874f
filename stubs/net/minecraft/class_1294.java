// Stand-in for Minecraft 1.21.5's class_1294 (status effects): glowing.
package net.minecraft;

public enum class_1294 {
    field_5912
}

// Stand-in for Minecraft 1.21.5's class_3730 (spawn reason).
package net.minecraft;

public enum class_3730 {
    field_16471
}

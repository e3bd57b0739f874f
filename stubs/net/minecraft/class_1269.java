// Stand-in for Minecraft 1.21.5's class_1269 (action result): SUCCESS and PASS.
package net.minecraft;

public enum class_1269 {
    field_5812, field_5811
}

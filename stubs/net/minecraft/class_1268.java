// Stand-in for Minecraft 1.21.5's class_1268 (hand): main and off hand.
package net.minecraft;

public enum class_1268 {
    field_5808, field_5810
}

// Stand-in for Minecraft 1.21.5's class_1293 (status effect instance).
package net.minecraft;

public record class_1293(class_1294 effect, int duration, int amplifier, boolean ambient, boolean visible) {
}

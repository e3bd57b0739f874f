// Stand-in for Minecraft 1.21.5's class_1836 (tooltip type): a parameter type only.
package net.minecraft;

public interface class_1836 {
}

// Stand-in for Minecraft 1.21.5's class_364 (element): a type for what a screen holds.
package net.minecraft;

public interface class_364 {
}

// Stand-in for Minecraft 1.21.5's class_10712 (tooltip display): a parameter type only.
package net.minecraft;

public interface class_10712 {
}

// Stand-in for Minecraft 1.21.5's class_327 (text renderer): a parameter type only.
package net.minecraft;

public class class_327 {
}

// Stand-in for Minecraft 1.21.5's class_5819 (random source).
package net.minecraft;

import java.util.Random;

public class class_5819 extends Random {
    public int method_43048(int bound) {
        return nextInt(bound);
    }
}

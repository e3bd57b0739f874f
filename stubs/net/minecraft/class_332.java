// Stand-in for Minecraft 1.21.5's class_332 (draw context): keeps what is drawn, so a screen can be read.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> drawn = new ArrayList<>();

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        drawn.add("[fill " + x1 + "," + y1 + " to " + x2 + "," + y2 + "]");
    }

    public void method_49601(int x, int y, int width, int height, int color) {
        drawn.add("[border " + x + "," + y + " " + width + "x" + height + "]");
    }

    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        drawn.add(text.getString());
    }
}

// Stand-in for Minecraft 1.21.5's class_4185 (button): its text, place, drawing and press action.
package net.minecraft;

public class class_4185 implements class_364, class_4068 {
    public final class_2561 message;
    public final int x;
    public final int y;
    public final int width;
    public final int height;
    private final class_4241 onPress;

    private class_4185(class_7840 builder) {
        message = builder.message;
        onPress = builder.onPress;
        x = builder.x;
        y = builder.y;
        width = builder.width;
        height = builder.height;
    }

    public static class_7840 method_46430(class_2561 message, class_4241 onPress) {
        return new class_7840(message, onPress);
    }

    /**
     * Draws only the centred message, without the button sprite, hover state or visibility check
     * that Minecraft's button rendering applies.
     */
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_27534(new class_327(), message, x + width / 2, y + 6, 0xFFFFFF);
    }

    public void press() {
        onPress.onPress(this);
    }

    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public static class class_7840 {
        private final class_2561 message;
        private final class_4241 onPress;
        private int x;
        private int y;
        private int width = 150;
        private int height = 20;

        private class_7840(class_2561 message, class_4241 onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        public class_7840 method_46434(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }

        public class_4185 method_46431() {
            return new class_4185(this);
        }
    }
}

// Stand-in for Minecraft 1.21.5's class_437 (screen): its title, size and buttons; its render draws the background, then the buttons.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
    public final class_2561 title;
    public final List<class_4185> buttons = new ArrayList<>();
    protected int field_22789;
    protected int field_22790;
    protected class_327 field_22793;
    private class_310 client;

    protected class_437(class_2561 title) {
        this.title = title;
    }

    public void init(class_310 client, int width, int height) {
        this.client = client;
        field_22789 = width;
        field_22790 = height;
        // Minecraft's screen uses the client's text renderer, not a new one.
        field_22793 = new class_327();
        buttons.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    protected <T extends class_4185> T method_37063(T button) {
        buttons.add(button);
        return button;
    }

    public void method_25419() {
        client.method_1507(null);
    }

    public List<? extends class_364> method_25396() {
        return buttons;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_25420(context, mouseX, mouseY, delta);
        for (class_4185 button : buttons) {
            button.method_25394(context, mouseX, mouseY, delta);
        }
    }

    /**
     * Just a fill; Minecraft also blurs and, without a world, draws a panorama.
     */
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_25294(0, 0, field_22789, field_22790, 0xC0101010);
    }

    public boolean method_25421() {
        return true;
    }
}

// Stand-in for Minecraft 1.21.5's class_2561 (text): a literal string and its formats.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class class_2561 {
    private final String string;
    public final List<class_124> formats = new ArrayList<>();

    private class_2561(String string) {
        this.string = string;
    }

    public static class_2561 method_43470(String string) {
        return new class_2561(string);
    }

    public class_2561 method_27692(class_124 format) {
        formats.add(format);
        return this;
    }

    public class_2561 method_27695(class_124... formats) {
        this.formats.addAll(Arrays.asList(formats));
        return this;
    }

    public String getString() {
        return string;
    }

    /**
     * Bare string here; Minecraft's toString also shows content, siblings and style.
     */
    @Override
    public String toString() {
        return string;
    }
}

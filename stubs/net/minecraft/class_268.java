// Stand-in for Minecraft 1.21.5's class_268 (scoreboard team): its name, colour and members.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_268 {
    public final String name;
    public final Set<String> members = new HashSet<>();
    public class_124 color;

    class_268(String name) {
        this.name = name;
    }

    public void method_1141(class_124 color) {
        this.color = color;
    }
}

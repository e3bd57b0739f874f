// Stand-in for Minecraft 1.21.5's class_7706 (creative tabs): the Functional tab's key.
package net.minecraft;

public final class class_7706 {
    public static final class_5321<?> field_41060 =
        new class_5321<>(class_2960.method_60655("minecraft", "item_group"), class_2960.method_60655("minecraft", "functional"));
}

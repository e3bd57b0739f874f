// Stand-in for Minecraft 1.21.5's class_2378 (registry): values stored under their ids.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
    private final Map<class_2960, T> entries = new LinkedHashMap<>();

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T value) {
        registry.entries.put(key.value(), value);
        return value;
    }

    public T get(class_2960 id) {
        return entries.get(id);
    }
}

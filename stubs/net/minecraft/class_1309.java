// Stand-in for Minecraft 1.21.5's class_1309 (living entity): health, status effects and the two hands.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    public float health;
    public final Map<class_1294, class_1293> effects = new HashMap<>();
    public final class_1799[] hands = {class_1799.EMPTY, class_1799.EMPTY};

    public class_1309(class_1299<?> type, class_1937 world) {
        super(type, world);
        health = type == null ? 20 : type.health;
    }

    @Override
    public boolean method_5805() {
        return super.method_5805() && health > 0;
    }

    public boolean method_6059(class_1294 effect) {
        return effects.containsKey(effect);
    }

    /**
     * Always replaces and returns true here; Minecraft keeps a stronger existing effect and then
     * returns false.
     */
    public boolean method_6092(class_1293 effect) {
        effects.put(effect.effect(), effect);
        return true;
    }

    public boolean method_6016(class_1294 effect) {
        return effects.remove(effect) != null;
    }

    public class_1799 method_5998(class_1268 hand) {
        return hands[hand.ordinal()];
    }

    public class_1799 method_6047() {
        return method_5998(class_1268.field_5808);
    }

    public class_1799 method_6079() {
        return method_5998(class_1268.field_5810);
    }
}

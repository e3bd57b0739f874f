// Stand-in for Minecraft 1.21.5's class_1299 (entity type): each mob type's health and attack damage.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1308> field_6051 = new class_1299<>(20, 3);
    public static final class_1299<class_1308> field_6137 = new class_1299<>(20, 3);
    public static final class_1299<class_1308> field_6046 = new class_1299<>(20, 22);
    public static final class_1299<class_1308> field_6079 = new class_1299<>(16, 2);
    public static final class_1299<class_1308> field_6091 = new class_1299<>(40, 7);
    public static final class_1299<class_1308> field_6145 = new class_1299<>(26, 6);
    public static final class_1299<class_1308> field_6117 = new class_1299<>(24, 13);
    public static final class_1299<class_1308> field_6105 = new class_1299<>(24, 4);
    public static final class_1299<class_1308> field_6134 = new class_1299<>(100, 12);
    public static final class_1299<class_1308> field_6099 = new class_1299<>(20, 6);
    public static final class_1299<class_1308> field_6076 = new class_1299<>(20, 8);
    public static final class_1299<class_1308> field_25751 = new class_1299<>(50, 13);
    public static final class_1299<class_1308> field_6147 = new class_1299<>(100, 15);
    public static final class_1299<class_1308> field_6055 = new class_1299<>(8, 4);
    public static final class_1299<class_1308> field_20346 = new class_1299<>(10, 2);
    public static final class_1299<class_1308> field_6042 = new class_1299<>(30, 6);

    public final float health;
    public final float damage;

    private class_1299(float health, float damage) {
        this.health = health;
        this.damage = damage;
    }

    /**
     * Ignores afterConsumer, reason, alignPosition and invertY and always builds a class_1308,
     * whereas Minecraft's spawn passes the new entity to the consumer and may return null.
     */
    @SuppressWarnings("unchecked")
    public T method_5899(class_3218 world, java.util.function.Consumer<T> afterConsumer, class_2338 pos, class_3730 reason, boolean alignPosition, boolean invertY) {
        T entity = (T) new class_1308(this, world);
        entity.method_5814(pos.x() + 0.5, pos.y(), pos.z() + 0.5);
        world.entities.add(entity);
        return entity;
    }
}

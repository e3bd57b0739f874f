/*
 * Fixed, ordered catalog of display names and entity types that battle setups pick by index. An
 * index sent by the client is turned into a type and a name here, and an out-of-range index falls
 * back to a default instead of throwing.
 */
package totally_accurate_minecraft_simulator_6g4z5u7c;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1299;

public class MobRegistry {
    public record MobEntry(String name, class_1299<?> entityType) {}
    
    /**
     * List position is the index carried in the network payload, so inserting or reordering
     * entries changes which mob a given index selects.
     */
    public static final List<MobEntry> AVAILABLE_MOBS = new ArrayList<>();
    
    static {
        AVAILABLE_MOBS.add(new MobEntry("Zombie", class_1299.field_6051));
        AVAILABLE_MOBS.add(new MobEntry("Skeleton", class_1299.field_6137));
        AVAILABLE_MOBS.add(new MobEntry("Creeper", class_1299.field_6046));
        AVAILABLE_MOBS.add(new MobEntry("Spider", class_1299.field_6079));
        AVAILABLE_MOBS.add(new MobEntry("Enderman", class_1299.field_6091));
        AVAILABLE_MOBS.add(new MobEntry("Witch", class_1299.field_6145));
        AVAILABLE_MOBS.add(new MobEntry("Vindicator", class_1299.field_6117));
        AVAILABLE_MOBS.add(new MobEntry("Pillager", class_1299.field_6105));
        AVAILABLE_MOBS.add(new MobEntry("Ravager", class_1299.field_6134));
        AVAILABLE_MOBS.add(new MobEntry("Blaze", class_1299.field_6099));
        AVAILABLE_MOBS.add(new MobEntry("Wither Skeleton", class_1299.field_6076));
        AVAILABLE_MOBS.add(new MobEntry("Piglin Brute", class_1299.field_25751));
        
        // Add neutral/allied mobs
        AVAILABLE_MOBS.add(new MobEntry("Iron Golem", class_1299.field_6147));
        AVAILABLE_MOBS.add(new MobEntry("Wolf", class_1299.field_6055));
        AVAILABLE_MOBS.add(new MobEntry("Bee", class_1299.field_20346));
        AVAILABLE_MOBS.add(new MobEntry("Polar Bear", class_1299.field_6042));
    }
    
    /**
     * Any index outside 0..size-1, for example -1 or 16 with the 16 entries above, returns
     * field_6051, the first entry's type, while getName returns "Unknown" for the same index.
     */
    public static class_1299<?> getEntityType(int index) {
        if (index >= 0 && index < AVAILABLE_MOBS.size()) {
            return AVAILABLE_MOBS.get(index).entityType();
        }
        return class_1299.field_6051; // Default
    }
    
    public static String getName(int index) {
        if (index >= 0 && index < AVAILABLE_MOBS.size()) {
            return AVAILABLE_MOBS.get(index).name();
        }
        return "Unknown";
    }
}

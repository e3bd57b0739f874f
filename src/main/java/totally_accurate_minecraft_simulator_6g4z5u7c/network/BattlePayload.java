/*
 * Carries the battle setup screen's choices to the server as one packet: two mob indices and two
 * team counts, identified by ID and encoded by CODEC.
 */
package totally_accurate_minecraft_simulator_6g4z5u7c.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record BattlePayload(int team1Index, int team1Count, int team2Index, int team2Count) implements class_8710 {
    public static final class_8710.class_9154<BattlePayload> ID =
        new class_8710.class_9154<>(class_2960.method_60655("totally-accurate-minecraft-simulator-6g4z5u7c", "battle_setup"));

    /**
     * Writes and reads the four ints in the listed order and rebuilds the record through its
     * constructor, so reordering the pairs changes the wire format on both ends; no range check
     * happens here.
     */
    public static final class_9139<class_9129, BattlePayload> CODEC =
        class_9139.method_56905(
            class_9135.field_48550, BattlePayload::team1Index,
            class_9135.field_48550, BattlePayload::team1Count,
            class_9135.field_48550, BattlePayload::team2Index,
            class_9135.field_48550, BattlePayload::team2Count,
            BattlePayload::new
        );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}

/*
 * Holds one configured matchup: an entity type and a mob count for each of two teams.
 */
package totally_accurate_minecraft_simulator_6g4z5u7c;

import net.minecraft.class_1299;

public record BattleData(class_1299<?> team1Type, int team1Count, class_1299<?> team2Type, int team2Count) {
}

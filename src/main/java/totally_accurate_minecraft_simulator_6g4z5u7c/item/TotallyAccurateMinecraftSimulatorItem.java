/*
 * Turns a stored battle setup into a live fight when the player uses this item on the server. The
 * use handler checks for setup data, and spawnBattle reads it, spawns both teams in grids in front
 * of the player and sets each mob on a random enemy. It then hands both lists to BattleManager,
 * after which the handler clears the data, so each setup gives one battle. Counts are capped at
 * MAX_TEAM_COUNT before spawning, and the glow and tooltip overrides only change how the item
 * looks.
 */
package totally_accurate_minecraft_simulator_6g4z5u7c.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3730;

import totally_accurate_minecraft_simulator_6g4z5u7c.BattleData;
import totally_accurate_minecraft_simulator_6g4z5u7c.BattleManager;
import totally_accurate_minecraft_simulator_6g4z5u7c.TotallyAccurateMinecraftSimulator;

public class TotallyAccurateMinecraftSimulatorItem extends class_1792 {
    // Largest team size offered by the battle setup screen
    public static final int MAX_TEAM_COUNT = 100;

    public TotallyAccurateMinecraftSimulatorItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Acts only on the server and only when setup data exists; otherwise the second result
        // below is returned and nothing is spawned or cleared.
        if (!world.field_9236 && TotallyAccurateMinecraftSimulator.hasBattleData(user)) {
            // Execute the battle
            spawnBattle(world, user);

            // Clear the stored battle data
            TotallyAccurateMinecraftSimulator.clearBattleData(user);

            // spawnBattle reads the stored data itself, so the clear must come after it.
            return class_1269.field_5812;
        }

        return class_1269.field_5811;
    }

    private void spawnBattle(class_1937 world, class_1657 player) {
        // Spawning needs the server world; on any other world the method returns before touching
        // anything.
        if (!(world instanceof class_3218 serverWorld)) return;

        // Get the stored battle data
        BattleData battleData = TotallyAccurateMinecraftSimulator.getBattleData(player);
        if (battleData == null) return;

        class_1299<?> team1Type = battleData.team1Type();
        // Caps each count at 100 even if the stored value is larger; a zero or negative count
        // makes its spawn loop run zero times.
        int team1Count = Math.min(battleData.team1Count(), MAX_TEAM_COUNT);
        class_1299<?> team2Type = battleData.team2Type();
        int team2Count = Math.min(battleData.team2Count(), MAX_TEAM_COUNT);

        // Calculate spawn positions
        class_243 playerPos = player.method_19538();
        class_243 lookDir = player.method_5720();
        // Drops the vertical part of the look vector and rescales it to length 1, so both teams
        // are laid out level even when the player looks up or down.
        lookDir = new class_243(lookDir.field_1352, 0.0, lookDir.field_1350).method_1029();

        // Team positions: 10 blocks ahead, 16 blocks apart, team 1 on left, team 2 on right
        class_243 centerPos = playerPos.method_1019(lookDir.method_1021(10.0));
        // The look direction turned a quarter turn in the horizontal plane, also of length 1;
        // scaling it by -8 and 8 below puts the team centers 16 blocks apart across the view.
        class_243 perpendicular = new class_243(-lookDir.field_1350, 0.0, lookDir.field_1352);

        class_243 team1Center = centerPos.method_1019(perpendicular.method_1021(-8.0));
        class_243 team2Center = centerPos.method_1019(perpendicular.method_1021(8.0));

        List<class_1308> team1Mobs = new ArrayList<>();
        List<class_1308> team2Mobs = new ArrayList<>();

        // Spawn team 1
        for (int i = 0; i < team1Count; i++) {
            // Rows of five, 2 blocks apart: i = 7 gives offsetX = (7 % 5) * 2 - 4 = 0 and offsetZ
            // = (7 / 5) * 2 = 2, the middle of the second row; columns run from -4 to 4.
            double offsetX = (i % 5) * 2 - 4;
            double offsetZ = (i / 5) * 2;
            class_243 spawnPos = team1Center.method_1019(lookDir.method_1021(offsetZ)).method_1019(perpendicular.method_1021(offsetX));
            // The block position floors the exact point; the mob is moved back onto the exact
            // point after it spawns.
            class_2338 blockPos = class_2338.method_49637(spawnPos.field_1352, spawnPos.field_1351, spawnPos.field_1350);

            class_1297 entity = team1Type.method_5899(serverWorld, null, blockPos,
                class_3730.field_16471, false, false);

            // A failed spawn or an entity that is not this mob class is skipped, so a team list
            // can end up shorter than its count.
            if (entity instanceof class_1308 mob) {
                mob.method_5814(spawnPos.field_1352, spawnPos.field_1351, spawnPos.field_1350);
                mob.method_5971();
                team1Mobs.add(mob);
            }
        }

        // Spawn team 2
        for (int i = 0; i < team2Count; i++) {
            double offsetX = (i % 5) * 2 - 4;
            double offsetZ = (i / 5) * 2;
            // Team 2 rows use -offsetZ and extend back toward the player: with 100 mobs the last
            // row is 38 blocks back from a center 10 blocks ahead, 28 blocks behind the player.
            class_243 spawnPos = team2Center.method_1019(lookDir.method_1021(-offsetZ)).method_1019(perpendicular.method_1021(offsetX));
            class_2338 blockPos = class_2338.method_49637(spawnPos.field_1352, spawnPos.field_1351, spawnPos.field_1350);

            class_1297 entity = team2Type.method_5899(serverWorld, null, blockPos,
                class_3730.field_16471, false, false);

            if (entity instanceof class_1308 mob) {
                mob.method_5814(spawnPos.field_1352, spawnPos.field_1351, spawnPos.field_1350);
                mob.method_5971();
                team2Mobs.add(mob);
            }
        }

        // Make all team 1 mobs attack team 2
        for (class_1308 team1Mob : team1Mobs) {
            // If the other team has no mobs, no mob on this team gets a target.
            if (!team2Mobs.isEmpty()) {
                // Each mob draws its own random enemy, so several can share one target while some
                // enemies get none.
                class_1308 target = team2Mobs.get(serverWorld.field_9229.method_43048(team2Mobs.size()));
                team1Mob.method_5980(target);
                team1Mob.method_19540(true);
            }
        }

        // Make all team 2 mobs attack team 1
        for (class_1308 team2Mob : team2Mobs) {
            if (!team1Mobs.isEmpty()) {
                class_1308 target = team1Mobs.get(serverWorld.field_9229.method_43048(team1Mobs.size()));
                team2Mob.method_5980(target);
                team2Mob.method_19540(true);
            }
        }

        // Start tracking the battle
        BattleManager.startBattle(serverWorld, player.method_5667(), team1Mobs, team2Mobs);

        // Reports the capped requested counts, not how many mobs actually made it into the lists.
        player.method_7353(class_2561.method_43470("Battle started! Team 1: " + team1Count + " vs Team 2: " + team2Count)
            .method_27692(class_124.field_1060), false);
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        return true; // Makes the item glow like enchanted items
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        textConsumer.accept(class_2561.method_43470("Press [Z] to open battle menu").method_27692(class_124.field_1054));
        textConsumer.accept(class_2561.method_43470("Right-click to spawn battle").method_27692(class_124.field_1080));
        textConsumer.accept(class_2561.method_43470("Watch mobs fight to the death!").method_27692(class_124.field_1061));
    }
}

/*
 * Tracks running mob battles on the server and settles them tick by tick. startBattle puts each
 * mob on one of two colored scoreboard teams, applies the effect from ensureGlowing and queues a
 * Battle. Once registerServerTick has hooked tick to the end of every server tick, tick drops
 * battles whose world no longer belongs to that server and prunes and retargets both sides through
 * pruneAndRetarget. When a side is empty, tick announces the result and undoes the team and effect
 * changes in cleanup. The static battle list is a plain ArrayList read and written by startBattle
 * and tick.
 */
package totally_accurate_minecraft_simulator_6g4z5u7c;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_124;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_2561;
import net.minecraft.class_268;
import net.minecraft.class_269;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public final class BattleManager {
    /**
     * Battles still running. startBattle adds entries, and they are removed only through the
     * iterator in tick, once decided or when their world no longer matches the ticking server.
     */
    private static final List<Battle> ACTIVE_BATTLES = new ArrayList<>();

    private BattleManager() {
    }

    /**
     * Must be called once during initialization; without it tick never runs, and battles are
     * started but never decided.
     */
    public static void registerServerTick() {
        ServerTickEvents.END_SERVER_TICK.register(BattleManager::tick);
    }

    /**
     * The team lists are stored by reference in the Battle and later shrunk in place with
     * removeIf, so callers must pass mutable lists they will not reuse.
     */
    public static void startBattle(class_3218 world, UUID playerId, List<class_1308> teamBlue, List<class_1308> teamRed) {
        // Setup scoreboard teams with outline colors
        class_269 scoreboard = world.method_8503().method_3845();
        // Each team is looked up first and created only when missing, so every battle reuses the
        // same two named teams; the color is reapplied each time.
        class_268 blue = scoreboard.method_1153("TAMS_BLUE");
        if (blue == null) {
            blue = scoreboard.method_1171("TAMS_BLUE");
        }
        blue.method_1141(class_124.field_1078);

        class_268 red = scoreboard.method_1153("TAMS_RED");
        if (red == null) {
            red = scoreboard.method_1171("TAMS_RED");
        }
        red.method_1141(class_124.field_1061);

        // Each mob is added under the string from method_5845, the same key cleanup uses to take
        // it off the team again.
        for (class_1308 mob : teamBlue) {
            scoreboard.method_1172(mob.method_5845(), blue);
            ensureGlowing(mob);
        }
        for (class_1308 mob : teamRed) {
            scoreboard.method_1172(mob.method_5845(), red);
            ensureGlowing(mob);
        }

        // Queued only after team setup, so the battle is first checked at the next end-of-tick
        // with both sides already colored and carrying the effect.
        ACTIVE_BATTLES.add(new Battle(world, playerId, teamBlue, teamRed));
    }

    /**
     * Applies the effect only when the mob lacks it, so an existing instance is left untouched;
     * because pruneAndRetarget calls this for every attacker each tick, the effect comes back soon
     * after it ends for as long as the battle lasts.
     */
    private static void ensureGlowing(class_1309 e) {
        if (!e.method_6059(class_1294.field_5912)) {
            e.method_6092(new class_1293(class_1294.field_5912, 72000, 0, false, false));
        }
    }

    /**
     * Uses an explicit iterator because finished battles are removed during the walk; removing
     * from the list inside a for-each loop would throw ConcurrentModificationException.
     */
    public static void tick(MinecraftServer server) {
        if (ACTIVE_BATTLES.isEmpty()) {
            return;
        }
        // Process battles
        var it = ACTIVE_BATTLES.iterator();

        while (it.hasNext()) {
            Battle battle = it.next();
            class_3218 world = battle.world;
            // A battle whose world is null or belongs to another server is dropped with no
            // announcement and no cleanup, so its mobs keep their team and effect.
            if (world == null || world.method_8503() != server) {
                it.remove();
                continue;
            }
            // Prune dead/removed mobs
            pruneAndRetarget(world, battle.teamBlue, battle.teamRed);
            pruneAndRetarget(world, battle.teamRed, battle.teamBlue);

            boolean blueAlive = !battle.teamBlue.isEmpty();
            boolean redAlive = !battle.teamRed.isEmpty();
            // The draw is checked first because both sides can empty in the same tick, for example
            // when the last blue and last red mobs die together; without this branch that case
            // would be reported as a red win.
            if (!blueAlive && !redAlive) {
                announce(server, battle.playerId, class_2561.method_43470("Battle ended in a draw!").method_27692(class_124.field_1054));
                cleanup(server, battle);
                it.remove();
            } else if (!blueAlive) {
                announce(server, battle.playerId, class_2561.method_43470("Red Team wins!").method_27695(class_124.field_1061, class_124.field_1067));
                cleanup(server, battle);
                it.remove();
            } else if (!redAlive) {
                announce(server, battle.playerId, class_2561.method_43470("Blue Team wins!").method_27695(class_124.field_1078, class_124.field_1067));
                cleanup(server, battle);
                it.remove();
            }
        }
    }

    /**
     * Drops entries that are null or fail the method_5805 or method_31481 check from both lists,
     * then returns early if either side is empty. Otherwise, each attacker whose current target is
     * unusable gets the nearest opponent within distance 96, and one with no opponent in range
     * keeps its old target.
     */
    private static void pruneAndRetarget(class_3218 world, List<class_1308> attackers, List<class_1308> opponents) {
        // Remove dead or removed entities
        attackers.removeIf(e -> e == null || !e.method_5805() || e.method_31481());
        opponents.removeIf(e -> e == null || !e.method_5805() || e.method_31481());

        if (attackers.isEmpty() || opponents.isEmpty()) {
            return;
        }

        // Keep entities glowing for visibility
        // Retarget
        for (class_1308 attacker : attackers) {
            ensureGlowing(attacker);
            class_1309 current = attacker.method_5968();
            // The contains check also replaces a target that is alive but on neither team, so
            // attackers stay focused on the opposing list.
            if (current == null || !current.method_5805() || !(current instanceof class_1308) || !opponents.contains(current)) {
                class_1308 nearest = findNearest(attacker, opponents, 96.0);
                if (nearest != null) {
                    attacker.method_5980(nearest);
                    attacker.method_19540(true);
                }
            }
        }
    }

    /**
     * Linear scan for the live candidate with the smallest squared distance, which avoids square
     * roots. For example, maxDistance 96 gives maxSq 9216, so a candidate at squared distance 9300
     * is skipped. Returns null for an empty list or when nothing is in range; on a tie the earlier
     * candidate wins because the comparison is strict.
     */
    private static class_1308 findNearest(class_1308 from, List<class_1308> candidates, double maxDistance) {
        double maxSq = maxDistance * maxDistance;
        class_1308 best = null;
        double bestSq = Double.MAX_VALUE;
        for (class_1308 candidate : candidates) {
            if (!candidate.method_5805()) continue;
            double dSq = from.method_5858(candidate);
            if (dSq < bestSq && dSq <= maxSq) {
                bestSq = dSq;
                best = candidate;
            }
        }
        return best;
    }

    /**
     * The result goes to the player who started the battle when the player list finds that UUID;
     * otherwise it is broadcast to everyone.
     */
    private static void announce(MinecraftServer server, UUID playerId, class_2561 msg) {
        class_3222 player = server.method_3760().method_14602(playerId);
        if (player != null) {
            player.method_7353(msg, false);
        } else {
            server.method_3760().method_43514(msg, false);
        }
    }

    /**
     * Runs right after pruning, so the lists hold only the surviving side's mobs: the effect is
     * removed from each live one and it is taken off its team. The teams stay on the scoreboard
     * for the next startBattle, and the null checks cover a team that is no longer there.
     */
    private static void cleanup(MinecraftServer server, Battle battle) {
        class_269 scoreboard = server.method_3845();
        class_268 blue = scoreboard.method_1153("TAMS_BLUE");
        class_268 red = scoreboard.method_1153("TAMS_RED");

        for (class_1308 mob : battle.teamBlue) {
            if (mob != null && mob.method_5805()) {
                mob.method_6016(class_1294.field_5912);
            }
            if (blue != null && mob != null) {
                scoreboard.method_1157(mob.method_5845(), blue);
            }
        }
        for (class_1308 mob : battle.teamRed) {
            if (mob != null && mob.method_5805()) {
                mob.method_6016(class_1294.field_5912);
            }
            if (red != null && mob != null) {
                scoreboard.method_1157(mob.method_5845(), red);
            }
        }
    }

    /**
     * world lets tick confirm that the battle still belongs to the ticking server; playerId
     * selects who hears the result.
     */
    private record Battle(class_3218 world, UUID playerId, List<class_1308> teamBlue, List<class_1308> teamRed) {
    }
}

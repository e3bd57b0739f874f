/*
 * Checks each job of the mod by loading it as Fabric would, from the first main and client
 * entrypoint named in fabric.mod.json, then acting on host objects. The static block runs once per
 * class, so every test shares the registered item, tab listener, payload codec, receiver, tick
 * listeners and key, while each test instance builds its own server, player and client. Helpers
 * turn a screen into the texts it draws, press buttons by label and team, press Z and tick the
 * client, right-click the item and spawn mobs. Results are read from chat, world entities and the
 * scoreboard.
 */
package totally_accurate_minecraft_simulator_6g4z5u7c;

import static org.junit.jupiter.api.Assertions.*;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import totally_accurate_minecraft_simulator_6g4z5u7c.network.BattlePayload;
import totally_accurate_minecraft_simulator_6g4z5u7c.screen.BattleSetupScreen;

/** Each job of the mod, run from the entrypoints that fabric.mod.json names on the stand-in host. */
class BattleJobsTest {
    /**
     * Declared before the static block, so it is parsed before that block reads it; a missing
     * resource makes class loading fail.
     */
    static final JsonObject MOD = json("/fabric.mod.json");

    static {
        // Only the first entry of each list is run; a reflection failure is rethrown unchecked, so
        // the class fails to load and every test errors.
        try {
            JsonObject entrypoints = MOD.getAsJsonObject("entrypoints");
            ((ModInitializer) Class.forName(entrypoints.getAsJsonArray("main").get(0).getAsString()).getConstructor().newInstance()).onInitialize();
            ((ClientModInitializer) Class.forName(entrypoints.getAsJsonArray("client").get(0).getAsString()).getConstructor().newInstance()).onInitializeClient();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Fresh for each test, since JUnit makes a new instance per test method; the static
     * registrations are not reset between tests.
     */
    final MinecraftServer server = new MinecraftServer();
    final class_3222 player = new class_3222(server.overworld);
    final class_310 client = new class_310(server, player);
    final class_1792 item = TotallyAccurateMinecraftSimulator.TotallyAccurateMinecraftSimulator_ITEM;
    /**
     * The first registered key; the first test checks that it is bound to Z.
     */
    final class_304 key = KeyBindingHelper.KEYS.get(0);

    static JsonObject json(String resource) {
        return JsonParser.parseReader(new InputStreamReader(BattleJobsTest.class.getResourceAsStream(resource))).getAsJsonObject();
    }

    static List<String> chat(class_1657 player) {
        return player.chat.stream().map(class_2561::getString).toList();
    }

    static List<String> draw(class_437 screen) {
        class_332 context = new class_332();
        screen.method_25394(context, 0, 0, 0);
        return context.drawn;
    }

    static void click(class_437 screen, String label, int team) {
        screen.buttons.stream().filter(button -> button.message.getString().equals(label)).toList().get(team).press();
    }

    /**
     * Queues the presses, then runs one client tick, which is when the mod reacts; returns
     * whatever screen is open after it.
     */
    class_437 pressZ(int presses) {
        for (int i = 0; i < presses; i++) {
            key.press();
        }
        client.tick();
        return client.field_1755;
    }

    class_1269 rightClick(class_1937 world) {
        return item.method_7836(world, player, class_1268.field_5808);
    }

    /**
     * Spawns a field_6051 mob at block (x, 0, 0); method_5899 centres it at x + 0.5, z 0.5 and
     * adds it to the overworld's entities.
     */
    class_1308 mob(double x) {
        return class_1299.field_6051.method_5899(server.overworld, null, class_2338.method_49637(x, 0, 0), class_3730.field_16471, false, false);
    }

    List<class_1308> team(class_1308... mobs) {
        return new ArrayList<>(List.of(mobs));
    }

    @Test
    void loadRegistersItemTabPayloadTickAndKey() {
        String id = MOD.get("id").getAsString();
        assertEquals(TotallyAccurateMinecraftSimulator.MOD_ID, id);
        assertSame(item, class_7923.field_41178.get(class_2960.method_60655(id, "totally_accurate_minecraft_simulator_6g4z5u7c")));
        // 1 rather than the settings' default of 64.
        assertEquals(1, item.maxCount);
        FabricItemGroupEntries functional = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).listeners.forEach(listener -> listener.modifyEntries(functional));
        assertEquals(List.of(item), functional.items);
        assertSame(BattlePayload.CODEC, PayloadTypeRegistry.playC2S().codecs.get(BattlePayload.ID));
        assertEquals("battle_setup", BattlePayload.ID.id().path());
        assertTrue(ServerPlayNetworking.RECEIVERS.containsKey(BattlePayload.ID));
        // Exactly one each, which holds only because the static block runs once.
        assertEquals(1, ServerTickEvents.END_SERVER_TICK.listeners.size());
        assertEquals(1, ClientTickEvents.END_CLIENT_TICK.listeners.size());
        assertEquals(GLFW.GLFW_KEY_Z, key.code);
        JsonObject lang = json("/assets/" + id + "/lang/en_us.json");
        // The key's name and category and the item's item.<id>.<path> key must all have English
        // text.
        for (String name : List.of(key.translationKey, key.category, "item." + id + "." + item.key.value().path())) {
            assertTrue(lang.has(name), name);
        }
    }

    @Test
    void zOpensMenuOnlyWithItemInHandAndNoScreenOpen() {
        // No item in either hand, so Z opens nothing.
        assertNull(pressZ(1));
        player.hands[class_1268.field_5810.ordinal()] = new class_1799(item);
        // The item in the off hand is enough, and the one tick must use up all three presses,
        // leaving none pending.
        assertInstanceOf(BattleSetupScreen.class, pressZ(3));
        assertFalse(key.method_1436());
        class_437 other = new class_437(class_2561.method_43470("Other")) {
        };
        client.method_1507(other);
        assertSame(other, pressZ(1));
    }

    @Test
    void screenSendsTheChosenTeamsAndCloses() {
        client.method_1507(new BattleSetupScreen());
        class_437 screen = client.field_1755;
        assertFalse(screen.method_25421());
        // Team 1's next mob and team 2's +1 give the state drawn below: both teams Skeleton,
        // counts 5 and 5 + 1 = 6.
        click(screen, ">", 0);
        click(screen, "+", 1);
        List<String> drawn = draw(screen);
        // Texts 3 to 12 are the title, labels and both teams; everything after them is the button
        // labels in button order.
        assertEquals(List.of("TOTALLY ACCURATE MINECRAFT SIMULATOR", "VS", "TEAM 1", "Skeleton", "Count: 5", "TEAM 2", "Skeleton", "Count: 6",
            "Select mobs and counts, then click PREPARE BATTLE", "Right-click with item to spawn the battle!"), drawn.subList(3, 13));
        assertEquals(screen.buttons.stream().map(button -> button.message.getString()).toList(), drawn.subList(13, drawn.size()));
        // Confirming closes the screen and sends the teams, which the server acknowledges in chat.
        click(screen, "PREPARE BATTLE!", 0);
        assertNull(client.field_1755);
        assertEquals(List.of("Battle configured! Right-click to start: 5 Skeleton vs 6 Skeleton"), chat(player));
    }

    @Test
    void screenWrapsMobsClampsCountsAndCancelSendsNothing() {
        client.method_1507(new BattleSetupScreen());
        class_437 screen = client.field_1755;
        // Team 1's count: 5 - 5 = 0 is clamped to 1, and - keeps it at 1. Team 2's: twenty +5
        // clicks would reach 105 but stop at 100, and + keeps it there.
        click(screen, "<", 0);
        click(screen, "-5", 0);
        click(screen, "-", 0);
        for (int i = 0; i < 15; i++) {
            click(screen, ">", 1);
        }
        for (int i = 0; i < 20; i++) {
            click(screen, "+5", 1);
        }
        click(screen, "+", 1);
        assertEquals(List.of("Polar Bear", "Count: 1", "TEAM 2", "Zombie", "Count: 100"), draw(screen).subList(6, 11));
        // Cancel closes the screen without sending, so no chat line appears.
        click(screen, "Cancel", 0);
        assertNull(client.field_1755);
        assertTrue(player.chat.isEmpty());
    }

    @Test
    void payloadCrossesInOrderAndReceiverClampsAndFallsBack() {
        class_9129 buf = new class_9129();
        // The codec writes the four ints in constructor order.
        BattlePayload.CODEC.encode(buf, new BattlePayload(1, 2, 3, 4));
        assertEquals(List.of(1, 2, 3, 4), List.of(buf.readInt(), buf.readInt(), buf.readInt(), buf.readInt()));
        // send encodes, decodes and hands the payload to the receiver at once. Indices 16 and -1
        // are out of range and show as Unknown; counts 0 and -3 clamp to 1 and 500 to 100.
        ClientPlayNetworking.send(new BattlePayload(16, 0, 1, 500));
        ClientPlayNetworking.send(new BattlePayload(-1, -3, 3, 100));
        assertEquals(List.of("Battle configured! Right-click to start: 1 Unknown vs 100 Skeleton",
            "Battle configured! Right-click to start: 1 Unknown vs 100 Spider"), chat(player));
        // The second payload replaced the first, and the out-of-range mob fell back to field_6051.
        assertEquals(new BattleData(class_1299.field_6051, 1, class_1299.field_6079, 100), TotallyAccurateMinecraftSimulator.getBattleData(player));
    }

    @Test
    void rightClickSpawnsBothTeamsFacingEachOther() {
        player.pos = new class_243(0, 64, 0);
        // Before any payload there is nothing to start, so right-click passes.
        assertEquals(class_1269.field_5811, rightClick(server.overworld));
        ClientPlayNetworking.send(new BattlePayload(0, 8, 1, 3));
        assertEquals(class_1269.field_5811, rightClick(new class_1937(true)));
        assertTrue(server.overworld.entities.isEmpty());
        assertEquals(class_1269.field_5812, rightClick(server.overworld));
        List<class_1308> mobs = server.overworld.entities.stream().map(class_1308.class::cast).toList();
        List<class_1308> blue = mobs.subList(0, 8);
        List<class_1308> red = mobs.subList(8, 11);
        assertEquals(11, mobs.size());
        assertTrue(blue.stream().allMatch(mob -> mob.type == class_1299.field_6051 && mob.persistent && mob.attacking && red.contains(mob.method_5968())));
        assertTrue(red.stream().allMatch(mob -> mob.type == class_1299.field_6137 && mob.persistent && blue.contains(mob.method_5968())));
        assertEquals(List.of(12.0, 64.0, 10.0), position(blue.get(0)));
        assertEquals(List.of(8.0, 64.0, 12.0), position(blue.get(7)));
        assertEquals(List.of(-4.0, 64.0, 10.0), position(red.get(0)));
        assertEquals("Battle started! Team 1: 8 vs Team 2: 3", chat(player).get(1));
        // Starting consumes the configured battle, so the next right-click passes again.
        assertFalse(TotallyAccurateMinecraftSimulator.hasBattleData(player));
        assertEquals(class_1269.field_5811, rightClick(server.overworld));
    }

    static List<Double> position(class_1297 entity) {
        class_243 pos = entity.method_19538();
        return List.of(pos.field_1352, pos.field_1351, pos.field_1350);
    }

    @Test
    void battleGlowsInTeamColoursUntilOneSideIsGone() {
        ClientPlayNetworking.send(new BattlePayload(0, 10, 1, 3));
        rightClick(server.overworld);
        class_269 scoreboard = server.method_3845();
        assertEquals(class_124.field_1078, scoreboard.method_1153("TAMS_BLUE").color);
        assertEquals(class_124.field_1061, scoreboard.method_1153("TAMS_RED").color);
        // All 10 + 3 = 13 spawned mobs join one of the two teams.
        assertEquals(13, scoreboard.method_1153("TAMS_BLUE").members.size() + scoreboard.method_1153("TAMS_RED").members.size());
        // Runs until the third chat line (configured, started, result) or 1000 ticks.
        for (int ticks = 0; chat(player).size() < 3 && ticks < 1000; ticks++) {
            server.tick();
        }
        assertEquals("Blue Team wins!", chat(player).get(2));
        List<class_1308> survivors = server.overworld.entities.stream().map(class_1308.class::cast).filter(class_1308::method_5805).toList();
        assertFalse(survivors.isEmpty());
        // Winners lose the glowing effect and their TAMS_BLUE membership when the battle ends.
        assertTrue(survivors.stream().noneMatch(mob -> mob.method_6059(class_1294.field_5912)
            || scoreboard.method_1153("TAMS_BLUE").members.contains(mob.method_5845())));
    }

    @Test
    void drawComesBeforeAWinAndResultGoesToAllWhenStarterIsOffline() {
        // Both teams dead in the same tick give a draw, not a win for either side; the second
        // battle's starter is a random id, yet its result still reaches this player.
        class_1308 blue = mob(0);
        class_1308 red = mob(1);
        BattleManager.startBattle(server.overworld, player.method_5667(), team(blue), team(red));
        blue.health = 0;
        red.health = 0;
        server.tick();
        class_1308 red2 = mob(1);
        BattleManager.startBattle(server.overworld, UUID.randomUUID(), team(mob(0)), team(red2));
        red2.removed = true;
        server.tick();
        assertEquals(List.of("Battle ended in a draw!", "Blue Team wins!"), chat(player));
    }

    @Test
    void mobsRetargetTheNearestOpponentWithin96Blocks() {
        // Distances from blue at x 0.5: far at 100 is past 96, so blue keeps targeting the player;
        // near at 50 beats the one at 60 and is chosen.
        class_1308 blue = mob(0);
        blue.method_5980(player);
        class_1308 far = mob(100);
        BattleManager.startBattle(server.overworld, player.method_5667(), team(blue), team(far));
        server.tick();
        assertSame(player, blue.method_5968());
        class_1308 near = mob(50);
        BattleManager.startBattle(server.overworld, player.method_5667(), team(blue), team(far, near, mob(60)));
        server.tick();
        assertSame(near, blue.method_5968());
    }

    @Test
    void battleOfAnotherServerIsDropped() {
        class_1308 red = mob(1);
        BattleManager.startBattle(server.overworld, player.method_5667(), team(mob(0)), team(red));
        // Ticking a different server drops this server's battle, so red's removal later posts no
        // result.
        new MinecraftServer().tick();
        red.removed = true;
        server.tick();
        assertTrue(player.chat.isEmpty());
    }

    @Test
    void itemShowsTooltipAndGlint() {
        List<String> lines = new ArrayList<>();
        item.method_67187(new class_1799(item), null, null, line -> lines.add(line.getString()), null);
        // The tooltip has these three lines in order, and the stack shows a glint.
        assertEquals(List.of("Press [Z] to open battle menu", "Right-click to spawn battle", "Watch mobs fight to the death!"), lines);
        assertTrue(item.method_7886(new class_1799(item)));
    }
}

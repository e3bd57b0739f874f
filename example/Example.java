// Plays the host (Minecraft with Fabric, from stubs/) and the player for one whole battle:
// java Example team1Mob team1Count team2Mob team2Count (mobs are indices into the mod's mob list).
import java.io.InputStreamReader;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.lwjgl.glfw.GLFW;

import totally_accurate_minecraft_simulator_6g4z5u7c.MobRegistry;

public class Example {
    public static void main(String[] args) throws Exception {
        JsonObject mod = JsonParser.parseReader(new InputStreamReader(Example.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        // Main entrypoints run before any client one, the order Fabric Loader uses.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }

        MinecraftServer server = new MinecraftServer();
        class_3222 player = new class_3222(server.overworld);
        class_310 client = new class_310(server, player);
        // The item is looked up by the mod id and a path equal to the package name, so this has to
        // come after the entrypoint loops have run.
        class_1792 item = class_7923.field_41178.get(class_2960.method_60655(mod.get("id").getAsString(), "totally_accurate_minecraft_simulator_6g4z5u7c"));
        class_1799 stack = new class_1799(item);
        player.hands[class_1268.field_5808.ordinal()] = stack;

        FabricItemGroupEntries functional = new FabricItemGroupEntries();
        // Fires the functional tab's listeners by hand into an empty entry list, as the host would
        // when filling that tab.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).listeners.forEach(listener -> listener.modifyEntries(functional));
        functional.items.forEach(entry -> System.out.println("Functional tab: " + entry.key.value()));
        item.method_67187(stack, null, null, line -> System.out.println("Tooltip: " + line), null);

        // Presses the bindings on Z, then one client tick lets the mod's end-of-tick listener
        // react; field_1755 then holds the screen it opened.
        KeyBindingHelper.KEYS.stream().filter(key -> key.code == GLFW.GLFW_KEY_Z).forEach(class_304::press);
        client.tick();
        class_437 screen = client.field_1755;
        for (int team = 0; team < 2; team++) {
            // Team t reads its mob index from args[2t] and its count from args[2t+1]; the screen
            // draws each mob by the same name as this list.
            String mob = MobRegistry.AVAILABLE_MOBS.get(Integer.parseInt(args[team * 2])).name();
            while (!mob(screen, team).equals(mob)) {
                click(screen, ">", team);
            }
            int want = Integer.parseInt(args[team * 2 + 1]);
            // Clicks toward want, by 5 while at least 5 away, and stops early when a click leaves
            // the count unchanged, as at a clamped bound. Example: count 5, want 12: +5 gives 10,
            // then + twice gives 12.
            for (int count = count(screen, team), before = -1; count != want && count != before; before = count, count = count(screen, team)) {
                click(screen, (count < want ? "+" : "-") + (Math.abs(want - count) >= 5 ? "5" : ""), team);
            }
        }
        draw(screen).forEach(text -> System.out.println("Screen: " + text));
        click(screen, "PREPARE BATTLE!", 0);

        System.out.println("Right-click: " + item.method_7836(server.overworld, player, class_1268.field_5808));
        // Right-click has already posted its own chat line, so the next new line is the battle's
        // result; the 10000-tick cap bounds a battle that never ends.
        int lines = player.chat.size();
        int ticks = 0;
        while (player.chat.size() == lines && ticks < 10000) {
            server.tick();
            ticks++;
        }
        System.out.println("Ticks: " + ticks);
    }

    /**
     * Renders into a fresh context with mouse and delta at zero and returns every text in drawn
     * order.
     */
    private static List<String> draw(class_437 screen) {
        class_332 context = new class_332();
        screen.method_25394(context, 0, 0, 0);
        return context.drawn;
    }

    private static String mob(class_437 screen, int team) {
        List<String> drawn = draw(screen);
        // A team's mob name is drawn right after its TEAM header.
        return drawn.get(drawn.indexOf("TEAM " + (team + 1)) + 1);
    }

    private static int count(class_437 screen, int team) {
        // Takes the team-th Count line; substring(7) drops the seven-character prefix.
        return Integer.parseInt(draw(screen).stream().filter(text -> text.startsWith("Count: ")).toList().get(team).substring(7));
    }

    private static void click(class_437 screen, String label, int team) {
        // Each team has its own button with the same label, in team order, so team picks among the
        // matches.
        screen.buttons.stream().filter(button -> button.message.getString().equals(label)).toList().get(team).press();
    }
}

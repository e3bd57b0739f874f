/*
 * Client entry point that registers a key binding, Z by default, and checks it at the end of every
 * client tick. It opens BattleSetupScreen only while field_1724 is set, field_1755 is null and the
 * main-hand or off-hand stack matches the mod's item.
 */
package totally_accurate_minecraft_simulator_6g4z5u7c;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1799;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

import totally_accurate_minecraft_simulator_6g4z5u7c.screen.BattleSetupScreen;

@Environment(EnvType.CLIENT)
public class TotallyAccurateMinecraftSimulatorClient implements ClientModInitializer {
	/**
	 * Set once in onInitializeClient; the tick handler reads it on every client tick.
	 */
	private static class_304 openBattleMenuKey;

	@Override
	public void onInitializeClient() {
		// Register the keybinding
		openBattleMenuKey = KeyBindingHelper.registerKeyBinding(new class_304(
				"key.totally-accurate-minecraft-simulator-6g4z5u7c.open_menu", // Translation key
				class_3675.class_307.field_1668,
				GLFW.GLFW_KEY_Z,
				"category.totally-accurate-minecraft-simulator-6g4z5u7c.controls"
		));

		// Register client tick to safely open screens
		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			// Loops until method_1436 returns false, so every press queued since the last tick is
			// handled in this tick; presses made while the checks fail are dropped.
			while (openBattleMenuKey.method_1436()) {
				if (client.field_1724 != null && client.field_1755 == null) {
					class_1799 mainHand = client.field_1724.method_6047();
					class_1799 offHand = client.field_1724.method_6079();
					
					// Either hand is enough, so holding the item only in the off hand still opens
					// the screen.
					if (mainHand.method_31574(TotallyAccurateMinecraftSimulator.TotallyAccurateMinecraftSimulator_ITEM) ||
						offHand.method_31574(TotallyAccurateMinecraftSimulator.TotallyAccurateMinecraftSimulator_ITEM)) {
						client.method_1507(new BattleSetupScreen());
					}
				}
			}
		});
	}
}

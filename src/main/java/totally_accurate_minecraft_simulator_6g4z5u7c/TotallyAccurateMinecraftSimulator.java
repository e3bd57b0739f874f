/*
 * Mod entry point that registers battle ticking, one item placed in the functional item group, and
 * a client-to-server payload. When the payload arrives, the handler runs on the server executor,
 * clamps both counts to 1..MAX_TEAM_COUNT and resolves the indices through MobRegistry. It then
 * stores a BattleData under the player's UUID, replacing any earlier setup. Other code reads and
 * clears that entry through hasBattleData, getBattleData and clearBattleData.
 */
package totally_accurate_minecraft_simulator_6g4z5u7c;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_124;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import totally_accurate_minecraft_simulator_6g4z5u7c.item.TotallyAccurateMinecraftSimulatorItem;
import totally_accurate_minecraft_simulator_6g4z5u7c.network.BattlePayload;

public class TotallyAccurateMinecraftSimulator implements ModInitializer {
	public static final String MOD_ID = "totally-accurate-minecraft-simulator-6g4z5u7c";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

/**
 * Assigned in onInitialize and null before then; the client key handler compares held stacks
 * against it.
 */
public static class_1792 TotallyAccurateMinecraftSimulator_ITEM;

	
	// Store battle configurations per player
	private static final Map<UUID, BattleData> playerBattleData = new HashMap<>();

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Totally Accurate Minecraft Simulator Mod!");

		// Register our server-side battle ticking
		BattleManager.registerServerTick();

		
		class_2960 itemId = class_2960.method_60655(MOD_ID, "totally_accurate_minecraft_simulator_6g4z5u7c");
		class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);

		// registerItem tags the settings with itemKey before calling the factory, which then sets
		// method_7889(1) on them again.
		TotallyAccurateMinecraftSimulator_ITEM = registerItem(
				itemKey,
				settings -> new TotallyAccurateMinecraftSimulatorItem(settings.method_7889(1)),
				new class_1792.class_1793().method_63686(itemKey).method_7889(1)
		);


		// Add the item to the functional ItemGroup
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
			entries.method_45421(TotallyAccurateMinecraftSimulator_ITEM);
		});
		
		// Register network payload
		PayloadTypeRegistry.playC2S().register(BattlePayload.ID, BattlePayload.CODEC);
		
		// Register server-side packet receiver
		ServerPlayNetworking.registerGlobalReceiver(BattlePayload.ID, (payload, context) -> {
			// Work is queued through the server's execute so the map and the player are only
			// touched from that executor.
			context.server().execute(() -> {
				class_3222 player = context.player();
				if (player == null) {
					return;
				}
				
				int team1Index = payload.team1Index();
				int team2Index = payload.team2Index();
				// For example, a count of 0 or a negative count becomes 1, and anything above
				// MAX_TEAM_COUNT becomes MAX_TEAM_COUNT; the indices are not clamped because
				// MobRegistry falls back on out-of-range values.
				int team1Count = Math.min(Math.max(payload.team1Count(), 1), TotallyAccurateMinecraftSimulatorItem.MAX_TEAM_COUNT);
				int team2Count = Math.min(Math.max(payload.team2Count(), 1), TotallyAccurateMinecraftSimulatorItem.MAX_TEAM_COUNT);
				class_1299<?> team1Type = MobRegistry.getEntityType(team1Index);
				class_1299<?> team2Type = MobRegistry.getEntityType(team2Index);
				
				// Store the battle data for this player
				playerBattleData.put(player.method_5667(), new BattleData(team1Type, team1Count, team2Type, team2Count));
				// The confirmation uses the clamped counts, so it shows what was stored rather
				// than what was sent.
				player.method_7353(class_2561.method_43470("Battle configured! Right-click to start: " + 
					team1Count + " " + MobRegistry.getName(team1Index) + " vs " + 
					team2Count + " " + MobRegistry.getName(team2Index)).method_27692(class_124.field_1065), false);
			});
		});
	}

	
	/**
	 * Check if a player has battle data configured
	 */
	public static boolean hasBattleData(class_1657 player) {
		return playerBattleData.containsKey(player.method_5667());
	}
	
	/**
	 * Get battle data for a player
	 */
	public static BattleData getBattleData(class_1657 player) {
		return playerBattleData.get(player.method_5667());
	}
	
	/**
	 * Clear battle data for a player
	 */
	public static void clearBattleData(class_1657 player) {
		playerBattleData.remove(player.method_5667());
	}
	
	/**
	 * Tags the settings with the key, builds the item through the factory, adds it to the registry
	 * under that same key and returns that instance.
	 */
	private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
		T item = factory.apply(settings.method_63686(key));
		class_2378.method_39197(class_7923.field_41178, key, item);
		return item;
	}
}

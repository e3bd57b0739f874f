/*
 * Client screen where the player picks a mob type and a count for each of two teams and sends the
 * result to the server. The init method builds all buttons, whose handlers change four fields, and
 * the render method redraws the labels from those fields every frame, so each click shows on the
 * next frame. Nothing is spawned here: PREPARE BATTLE only sends a BattlePayload and closes the
 * screen, and the battle starts later when the item is used.
 */
package totally_accurate_minecraft_simulator_6g4z5u7c.screen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_364;
import net.minecraft.class_4068;
import net.minecraft.class_4185;
import net.minecraft.class_437;

import totally_accurate_minecraft_simulator_6g4z5u7c.MobRegistry;
import totally_accurate_minecraft_simulator_6g4z5u7c.network.BattlePayload;

@Environment(EnvType.CLIENT)
public class BattleSetupScreen extends class_437 {
    /**
     * Selection state lives on the instance rather than in init, so rebuilding the buttons keeps
     * the current choices; the teams start on different mob indices with 5 mobs each.
     */
    private int team1MobIndex = 0;
    private int team1Count = 5;
    private int team2MobIndex = 1;
    private int team2Count = 5;

    /**
     * Matches the item's cap of 100; the buttons keep each count within MIN_COUNT to MAX_COUNT.
     */
    private static final int MAX_COUNT = 100;
    private static final int MIN_COUNT = 1;

    public BattleSetupScreen() {
        super(class_2561.method_43470("Totally Accurate Minecraft Simulator"));
    }

    @Override
    protected void method_25426() {
        int centerX = this.field_22789 / 2;
        int centerY = this.field_22790 / 2;

        // Team 1 selection
        int team1X = centerX - 120;

        // Team 1 mob selection
        method_37063(class_4185.method_46430(class_2561.method_43470("<"), button -> {
            team1MobIndex--;
            // Stepping left from the first mob wraps to the last entry of
            // MobRegistry.AVAILABLE_MOBS; the '>' button wraps past the end back to 0.
            if (team1MobIndex < 0) team1MobIndex = MobRegistry.AVAILABLE_MOBS.size() - 1;
        }).method_46434(team1X - 60, centerY - 50, 20, 20).method_46431());

        // With '<' at team1X - 60 and '>' at team1X + 40, the gap between them holds the mob name
        // that render centers on team1X.
        method_37063(class_4185.method_46430(class_2561.method_43470(">"), button -> {
            team1MobIndex++;
            if (team1MobIndex >= MobRegistry.AVAILABLE_MOBS.size()) team1MobIndex = 0;
        }).method_46434(team1X + 40, centerY - 50, 20, 20).method_46431());

        // Team 1 count
        method_37063(class_4185.method_46430(class_2561.method_43470("-5"), button -> {
            // Clamped at MIN_COUNT: from 3, 3 - 5 = -2 becomes 1.
            if (team1Count > MIN_COUNT) team1Count = Math.max(MIN_COUNT, team1Count - 5);
        }).method_46434(team1X - 50, centerY, 20, 20).method_46431());

        method_37063(class_4185.method_46430(class_2561.method_43470("-"), button -> {
            // '-' and '+' stop at the limits; the count label drawn at team1X sits in the gap
            // between these two buttons.
            if (team1Count > MIN_COUNT) team1Count--;
        }).method_46434(team1X - 30, centerY, 20, 20).method_46431());

        method_37063(class_4185.method_46430(class_2561.method_43470("+"), button -> {
            if (team1Count < MAX_COUNT) team1Count++;
        }).method_46434(team1X + 10, centerY, 20, 20).method_46431());

        method_37063(class_4185.method_46430(class_2561.method_43470("+5"), button -> {
            // Clamped at MAX_COUNT: from 98, 98 + 5 = 103 becomes 100.
            if (team1Count < MAX_COUNT) team1Count = Math.min(MAX_COUNT, team1Count + 5);
        }).method_46434(team1X + 30, centerY, 24, 20).method_46431());

        // Team 2 selection
        int team2X = centerX + 120;

        // Team 2 mob selection
        method_37063(class_4185.method_46430(class_2561.method_43470("<"), button -> {
            // Team 2 controls mirror team 1 around centerX + 120 and change only the team 2
            // fields.
            team2MobIndex--;
            if (team2MobIndex < 0) team2MobIndex = MobRegistry.AVAILABLE_MOBS.size() - 1;
        }).method_46434(team2X - 60, centerY - 50, 20, 20).method_46431());

        method_37063(class_4185.method_46430(class_2561.method_43470(">"), button -> {
            team2MobIndex++;
            if (team2MobIndex >= MobRegistry.AVAILABLE_MOBS.size()) team2MobIndex = 0;
        }).method_46434(team2X + 40, centerY - 50, 20, 20).method_46431());

        // Team 2 count
        method_37063(class_4185.method_46430(class_2561.method_43470("-5"), button -> {
            if (team2Count > MIN_COUNT) team2Count = Math.max(MIN_COUNT, team2Count - 5);
        }).method_46434(team2X - 50, centerY, 20, 20).method_46431());

        method_37063(class_4185.method_46430(class_2561.method_43470("-"), button -> {
            if (team2Count > MIN_COUNT) team2Count--;
        }).method_46434(team2X - 30, centerY, 20, 20).method_46431());

        method_37063(class_4185.method_46430(class_2561.method_43470("+"), button -> {
            if (team2Count < MAX_COUNT) team2Count++;
        }).method_46434(team2X + 10, centerY, 20, 20).method_46431());

        method_37063(class_4185.method_46430(class_2561.method_43470("+5"), button -> {
            if (team2Count < MAX_COUNT) team2Count = Math.min(MAX_COUNT, team2Count + 5);
        }).method_46434(team2X + 30, centerY, 24, 20).method_46431());

        // Prepare Battle button
        method_37063(class_4185.method_46430(class_2561.method_43470("PREPARE BATTLE!").method_27692(class_124.field_1067), button -> {
            // Send network packet to server
            ClientPlayNetworking.send(
                new BattlePayload(
                    team1MobIndex, team1Count, team2MobIndex, team2Count
                )
            );
            // The packet is sent before the screen closes; spawning waits until the item is used.
            method_25419();
        }).method_46434(centerX - 60, centerY + 60, 120, 20).method_46431());

        method_37063(class_4185.method_46430(class_2561.method_43470("Cancel"), button -> {
            method_25419();
        }).method_46434(centerX - 40, centerY + 85, 80, 20).method_46431());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Draws the screen background first, so the panel, text and widgets below paint over it.
        this.method_25420(context, mouseX, mouseY, delta);

        int centerX = this.field_22789 / 2;
        int centerY = this.field_22790 / 2;

        // Draw background panel
        context.method_25294(centerX - 180, centerY - 100, centerX + 180, centerY + 115, 0xCC000000);
        // The border uses the same box as the fill: 360 wide from centerX - 180 to centerX + 180
        // and 215 tall from centerY - 100 to centerY + 115.
        context.method_49601(centerX - 180, centerY - 100, 360, 215, 0xFF555555);

        // Title
        context.method_27534(field_22793,
            class_2561.method_43470("TOTALLY ACCURATE MINECRAFT SIMULATOR").method_27695(class_124.field_1065, class_124.field_1067),
            centerX, centerY - 90, 0xFFFFFF);

        // VS text
        context.method_27534(field_22793,
            class_2561.method_43470("VS").method_27695(class_124.field_1061, class_124.field_1067),
            centerX, centerY - 40, 0xFFFFFF);

        // Team 1
        int team1X = centerX - 120;
        context.method_27534(field_22793,
            class_2561.method_43470("TEAM 1").method_27695(class_124.field_1078, class_124.field_1067),
            team1X, centerY - 70, 0xFFFFFF);

        // The name is looked up from the current index each frame, so the arrow buttons take
        // effect without rebuilding anything.
        context.method_27534(field_22793,
            class_2561.method_43470(MobRegistry.getName(team1MobIndex)).method_27692(class_124.field_1068),
            team1X, centerY - 45, 0xFFFFFF);

        // Count text is re-read from the field each frame, so every button press shows at once.
        context.method_27534(field_22793,
            class_2561.method_43470("Count: " + team1Count).method_27692(class_124.field_1080),
            team1X, centerY + 5, 0xFFFFFF);

        // Team 2
        int team2X = centerX + 120;
        context.method_27534(field_22793,
            class_2561.method_43470("TEAM 2").method_27695(class_124.field_1061, class_124.field_1067),
            team2X, centerY - 70, 0xFFFFFF);

        context.method_27534(field_22793,
            class_2561.method_43470(MobRegistry.getName(team2MobIndex)).method_27692(class_124.field_1068),
            team2X, centerY - 45, 0xFFFFFF);

        context.method_27534(field_22793,
            class_2561.method_43470("Count: " + team2Count).method_27692(class_124.field_1080),
            team2X, centerY + 5, 0xFFFFFF);

        // Instructions
        context.method_27534(field_22793,
            class_2561.method_43470("Select mobs and counts, then click PREPARE BATTLE").method_27692(class_124.field_1054),
            centerX, centerY + 35, 0xFFFFFF);

        context.method_27534(field_22793,
            class_2561.method_43470("Right-click with item to spawn the battle!").method_27692(class_124.field_1080),
            centerX, centerY + 47, 0xFFFFFF);

        // Only the widgets are drawn here; the parent render would draw the background again,
        // over the panel and labels.
        for (class_364 child : method_25396()) {
            // Only children that can draw are rendered; any others in the list are skipped.
            if (child instanceof class_4068 drawable) drawable.method_25394(context, mouseX, mouseY, delta);
        }
    }

    @Override
    public boolean method_25421() {
        // Returning false keeps the game running while this screen is open.
        return false;
    }
}

// Stand-in for Minecraft 1.21.5's class_3324 (player manager): the players online.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class class_3324 {
    public final List<class_3222> players = new ArrayList<>();

    public class_3222 method_14602(UUID uuid) {
        return players.stream().filter(player -> player.method_5667().equals(uuid)).findFirst().orElse(null);
    }

    /**
     * Unlike Minecraft, writes nothing to the server log.
     */
    public void method_43514(class_2561 message, boolean overlay) {
        players.forEach(player -> player.method_7353(message, overlay));
    }
}

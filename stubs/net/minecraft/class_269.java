// Stand-in for Minecraft 1.21.5's class_269 (scoreboard): teams by name.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_269 {
    private final Map<String, class_268> teams = new HashMap<>();

    public class_268 method_1153(String name) {
        return teams.get(name);
    }

    public class_268 method_1171(String name) {
        if (teams.containsKey(name)) {
            throw new IllegalArgumentException("A team with the name '" + name + "' already exists!");
        }
        class_268 team = new class_268(name);
        teams.put(name, team);
        return team;
    }

    public boolean method_1172(String member, class_268 team) {
        teams.values().forEach(other -> other.members.remove(member));
        return team.members.add(member);
    }

    /**
     * Silently ignores a member not on this team, unlike Minecraft, which throws
     * IllegalStateException.
     */
    public void method_1157(String member, class_268 team) {
        team.members.remove(member);
    }
}

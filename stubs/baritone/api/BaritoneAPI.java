// Stand-in for the Baritone bot, which runs only inside the game: prints what it is told.
package baritone.api;

import baritone.api.pathing.goals.GoalBlock;

public class BaritoneAPI {
    /**
     * Each call builds a new provider, unlike Baritone, which returns one shared provider and
     * primary bot.
     */
    public static Provider getProvider(){ return new Provider(); }

    public static class Provider {
        public Baritone getPrimaryBaritone(){ return new Baritone(); }
    }

    public static class Baritone {
        public CustomGoalProcess getCustomGoalProcess(){ return new CustomGoalProcess(); }
        public MineProcess getMineProcess(){ return new MineProcess(); }
        public PathingBehavior getPathingBehavior(){ return new PathingBehavior(); }
    }

    public static class CustomGoalProcess {
        public void setGoalAndPath(GoalBlock goal){ System.out.println("[bot] path to " + goal); }
    }

    public static class MineProcess {
        public void mineByName(int quantity, String... blocks){ System.out.println("[bot] mine " + quantity + " " + String.join(", ", blocks)); }
        public void mineByName(String... blocks){ System.out.println("[bot] mine " + String.join(", ", blocks)); }
    }

    public static class PathingBehavior {
        public void forceCancel(){ System.out.println("[bot] path cancelled"); }
    }
}

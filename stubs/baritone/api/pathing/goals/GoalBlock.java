// Stand-in for the Baritone bot, which runs only inside the game: a goal at one block.
package baritone.api.pathing.goals;

public class GoalBlock {
    private final int x, y, z;

    public GoalBlock(int x, int y, int z){ this.x = x; this.y = y; this.z = z; }

    @Override public String toString(){ return x + ", " + y + ", " + z; }
}

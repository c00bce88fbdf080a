/*
 * Runs a chat command "b" that drives the Baritone pathing library purely through reflection, so
 * no Baritone type is named in the code itself. runCommand picks a subcommand from the first
 * argument, parses the remaining arguments and calls one of three helpers. Each helper fetches the
 * primary Baritone instance through the API provider, then looks up and invokes a method on one of
 * its process or behavior objects. Any failure at any step ends in one error chat message rather
 * than an exception.
 */
package i.gishreloaded.gishcode.command;

import i.gishreloaded.gishcode.utils.visual.ChatUtils;

import java.lang.reflect.Method;

public class BaritoneCmd extends Command {
    public BaritoneCmd(){ super("b"); }

    @Override
    public void runCommand(String label, String[] args){
        try {
            if(args.length == 0){
                ChatUtils.error("Usage: " + getSyntax());
                return;
            }
            // Lowercasing makes subcommands case-insensitive, so "GOTO" and "goto" both match;
            // block names and numbers are left as typed.
            String sub = args[0].toLowerCase();
            switch(sub){
                case "goto":
                    // Arguments past the fourth are ignored, while "goto 1 2" fails on args[3]
                    // before any Baritone call is made.
                    int x = Integer.parseInt(args[1]);
                    int y = Integer.parseInt(args[2]);
                    int z = Integer.parseInt(args[3]);
                    invokeBaritoneGoto(x,y,z);
                    // This confirmation is sent only after the invoke returns, so a failed lookup
                    // shows just the error message.
                    ChatUtils.message("Baritone: pathing to (" + x + ", " + y + ", " + z + ")");
                    break;
                case "mine":
                    String blockName = args[1];
                    invokeBaritoneMine(blockName);
                    ChatUtils.message("Baritone: mining " + blockName);
                    break;
                case "stop":
                    invokeBaritoneStop();
                    ChatUtils.message("Baritone: stopped");
                    break;
                default:
                    ChatUtils.error("Unknown subcommand. " + getSyntax());
            }
        } catch(Throwable t){
            // Catches everything, including missing arguments (ArrayIndexOutOfBoundsException),
            // bad numbers, Baritone not being loaded, and exceptions thrown inside the invoked
            // methods. A null message shows as "null".
            ChatUtils.error("Baritone error (" + t.getClass().getSimpleName() + "): " + t.getMessage());
        }
    }

    private Object getPrimaryBaritone() throws Exception {
        Class<?> api = Class.forName("baritone.api.BaritoneAPI");
        // getProvider is static, hence the null receiver; later methods are looked up on the
        // runtime class of each returned object.
        Object provider = api.getMethod("getProvider").invoke(null);
        return provider.getClass().getMethod("getPrimaryBaritone").invoke(provider);
    }

    private void invokeBaritoneGoto(int x, int y, int z) throws Exception {
        Object baritone = getPrimaryBaritone();
        Object goalProcess = baritone.getClass().getMethod("getCustomGoalProcess").invoke(baritone);

        Class<?> goalBlockCls = Class.forName("baritone.api.pathing.goals.GoalBlock");

        Object goal;
        try {
            // Preferred: GoalBlock(int,int,int)
            goal = goalBlockCls.getConstructor(int.class, int.class, int.class).newInstance(x,y,z);
        } catch(NoSuchMethodException e){
            // Fallback: GoalBlock(BlockPos)
            Class<?> blockPosCls = Class.forName("net.minecraft.util.math.BlockPos");
            Object pos = blockPosCls.getConstructor(int.class, int.class, int.class).newInstance(x,y,z);
            goal = goalBlockCls.getConstructor(blockPosCls).newInstance(pos);
        }

        Method target = null;
        // getMethods returns only public methods, inherited ones included; the first match by name
        // and a single parameter is taken, without checking that parameter's type against the goal
        // object.
        for(Method m : goalProcess.getClass().getMethods()){
            if(m.getName().equals("setGoalAndPath") && m.getParameterTypes().length == 1){
                target = m; break;
            }
        }
        // setGoal is searched only when no one-argument setGoalAndPath exists.
        if(target == null){
            // try setGoal
            for(Method m : goalProcess.getClass().getMethods()){
                if(m.getName().equals("setGoal") && m.getParameterTypes().length == 1){
                    target = m; break;
                }
            }
        }
        if(target == null) throw new NoSuchMethodException("setGoalAndPath/setGoal not found");
        target.invoke(goalProcess, goal);
    }

    private void invokeBaritoneMine(String blockName) throws Exception {
        Object baritone = getPrimaryBaritone();
        Object mineProcess = baritone.getClass().getMethod("getMineProcess").invoke(baritone);
        // find mineByName(String) or mineByName(String[]) or mineByName(String...)
        Method target = null;
        for(Method m : mineProcess.getClass().getMethods()){
            if(m.getName().equals("mineByName") && m.getParameterTypes().length == 1) { target = m; break; }
        }
        if(target == null) throw new NoSuchMethodException("mineByName not found");
        Class<?>[] pts = target.getParameterTypes();
        // An array parameter, which includes a String... varargs method, needs the name wrapped in
        // a one-element array. The cast to Object keeps invoke from spreading that array into
        // separate arguments, so "mine stone" passes {"stone"}.
        if(pts.length == 1 && pts[0].isArray() && pts[0].getComponentType() == String.class){
            target.invoke(mineProcess, (Object)(new String[]{ blockName }));
        } else {
            target.invoke(mineProcess, blockName);
        }
    }

    private void invokeBaritoneStop() throws Exception {
        Object baritone = getPrimaryBaritone();
        Object pathing = baritone.getClass().getMethod("getPathingBehavior").invoke(baritone);
        // No arguments are passed, so this needs a public no-argument forceCancel on the runtime
        // class.
        pathing.getClass().getMethod("forceCancel").invoke(pathing);
    }

    @Override public String getDescription(){ return "Control Baritone: goto/mine/stop."; }
    /**
     * This text is appended after "Usage: " or "Unknown subcommand. " in the error messages.
     */
    @Override public String getSyntax(){ return "b <goto x y z | mine <block> | stop>"; }
}

// Stand-in for the game's chat box: hands each typed line on standard input to the mod.
import i.gishreloaded.gishcode.command.CommandManager;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class ChatConsole {
    public static void main(String[] args) throws Exception {
        CommandManager manager = new CommandManager();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for(String line; (line = in.readLine()) != null; ) manager.runCommands(line);
    }
}

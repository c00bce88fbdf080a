/*
 * Splits a typed line into words and runs the first registered command whose word equals the first
 * word, otherwise printing an error.
 */
package i.gishreloaded.gishcode.command;

import i.gishreloaded.gishcode.utils.visual.ChatUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CommandManager {
    private final List<Command> commands = new ArrayList<Command>();

    public CommandManager(){ commands.add(new BaritoneCmd()); }

    public void runCommands(String line){
        // Trimming first keeps a leading space from producing an empty first word; a blank line
        // still yields one empty word.
        String[] words = line.trim().split("\\s+");
        for(Command command : commands){
            // Matching is exact and case-sensitive, and the command word itself is left out of the
            // arguments.
            if(command.getCommand().equals(words[0])){
                command.runCommand(words[0], Arrays.copyOfRange(words, 1, words.length));
                return;
            }
        }
        ChatUtils.error("Unknown command: " + words[0]);
    }
}

/*
 * Base for chat commands, each keyed by one exact command word.
 */
package i.gishreloaded.gishcode.command;

public abstract class Command {
    private final String command;

    public Command(String command){ this.command = command; }

    public String getCommand(){ return command; }

    /**
     * Receives the matched word as label and the words after it, possibly none.
     */
    public abstract void runCommand(String label, String[] args);
    public abstract String getDescription();
    public abstract String getSyntax();
}

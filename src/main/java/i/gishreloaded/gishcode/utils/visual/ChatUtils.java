package i.gishreloaded.gishcode.utils.visual;

// The game's chat is not here, so the console is the chat.
public class ChatUtils {
    public static void message(String message){ System.out.println(message); }

    public static void error(String message){ System.err.println(message); }
}

/*
 * Checks that lines given to CommandManager reach the Baritone command and bot stub by redirecting
 * standard output and error into buffers and comparing the printed text. JUnit builds a fresh
 * instance, and so a fresh manager and buffers, for each test.
 */
package i.gishreloaded.gishcode.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class CommandManagerTest {
    /**
     * Kept so release can restore them; otherwise later tests would write into these buffers.
     */
    private final PrintStream realOut = System.out, realErr = System.err;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream(), err = new ByteArrayOutputStream();
    private final CommandManager manager = new CommandManager();

    /**
     * Autoflush pushes each println into the buffer before run reads it.
     */
    @Before public void capture(){ System.setOut(new PrintStream(out, true)); System.setErr(new PrintStream(err, true)); }

    @After public void release(){ System.setOut(realOut); System.setErr(realErr); }

    private String run(String line, ByteArrayOutputStream stream){
        stream.reset();
        manager.runCommands(line);
        // Line separators become \n so the expected strings hold on any platform.
        return stream.toString().replace(System.lineSeparator(), "\n");
    }

    @Test public void gotoReachesTheBot(){
        // Expects uppercase GOTO to be accepted, with the stub's line printed before the command's
        // reply.
        assertEquals("[bot] path to 10, 64, -5\nBaritone: pathing to (10, 64, -5)\n", run("b GOTO 10 64 -5", out));
    }

    @Test public void mineReachesTheBot(){
        assertEquals("[bot] mine diamond_ore\nBaritone: mining diamond_ore\n", run("b mine diamond_ore", out));
    }

    @Test public void stopReachesTheBot(){
        assertEquals("[bot] path cancelled\nBaritone: stopped\n", run("b stop", out));
    }

    @Test public void badLinesGiveErrors(){
        assertEquals("Usage: b <goto x y z | mine <block> | stop>\n", run("b", err));
        assertEquals("Unknown subcommand. b <goto x y z | mine <block> | stop>\n", run("b fly", err));
        // Only two coordinates, so only the error prefix naming ArrayIndexOutOfBoundsException is
        // checked.
        assertTrue(run("b goto 1 2", err).startsWith("Baritone error (ArrayIndexOutOfBoundsException): "));
        assertEquals("Unknown command: nosuch\n", run("nosuch", err));
        // out is never reset here, so this proves none of the four lines printed to standard
        // output.
        assertEquals("", out.toString());
    }
}

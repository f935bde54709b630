/*
 * Exercises the command-line tools in child JVMs and the interactive command parser in process.
 * The config tool is driven through piped stdin to build a file repository. The socket and trace
 * servers are started by serve, which waits until the port accepts, runs a client, then destroys
 * the server and returns what it printed. The link and discovery tools must stop at the licence
 * check, and a captured command checks how quoted arguments are split.
 */
package com.prilavia.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.prilavia.JobRunner;
import com.prilavia.tools.interactive.InteractiveTool;
import com.prilavia.tools.interactive.commands.Command;

import java.io.File;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ToolsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Binding port 0 lets the OS pick a free port, and the socket is closed so the server can bind
     * it; another process could take it in between.
     */
    private static int freePort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /**
     * Starts a server, lets the client run against it, stops the server and returns what it printed.
     */
    private static String serve(final String server, final int port, final Runnable client) throws Exception {
        // The server gets the port as its only argument.
        final Process process = JobRunner.start(new File("."), server, String.valueOf(port));
        final StringBuilder out = new StringBuilder();
        // Output is read on a separate thread because the server runs until destroyed; reading on
        // the test thread would block before the client ran.
        final Thread reader = new Thread(() -> {
            try {
                out.append(JobRunner.read(process.getInputStream()));
            } catch (Exception closed) {
            }
        });
        reader.start();
        try {
            // Polls up to 100 times at 100 ms, about ten seconds, until a connection succeeds; if
            // none does, the loop ends and the client runs anyway.
            for (int i = 0; i < 100; i++) {
                try (Socket probe = new Socket("127.0.0.1", port)) {
                    break;
                } catch (java.io.IOException notYet) {
                    Thread.sleep(100);
                }
            }
            // An AssertionError thrown by the client passes through the finally, which still
            // destroys the server.
            client.run();
            // Gives the server a second to print what it received before it is destroyed.
            Thread.sleep(1000);
        } finally {
            process.destroy();
        }
        // Waits at most ten seconds for the reader after destroy; whatever it has appended by then
        // is returned.
        reader.join(10000);
        return out.toString();
    }

    @Test
    public void configToolEditsARepositoryAndItsPackets() throws Exception {
        final File repo = folder.newFolder("repo");
        final JobRunner run = JobRunner.runWithInput(folder.getRoot(), "repo_create_simple_entity_container /a\n"
                + "repo_create_simple_entity /a e1\nrepo_set_simple_entity_property /a e1 k v\nrepo_dump_simple_entity /a e1\n"
                + "packet_create p1 200 com.prilavia.pkt.types.PktBodyText\nrepo_commit\nbye\n",
                "com.prilavia.tools.ConfigTool", "-c", "-r", "pft://" + repo.getAbsolutePath());
        assertEquals(run.out, 0, run.exitCode);
        assertTrue(run.out, run.out.contains("Property Set={k=v}"));
        // After repo_commit, entity e1 of container /a and packet p1 exist as files at these paths
        // under the repository root.
        assertTrue(new File(repo, "a/e1").isFile());
        assertTrue(new File(repo, "packets/p1").isFile());
    }

    @Test
    public void socketClientTrafficReachesTheServer() throws Exception {
        final int port = freePort();
        final String out = serve("com.prilavia.tools.SocketServer", port, () -> {
            try {
                // 3000 bytes are sent; the server reports them in reads such as 1024, 1024 and
                // 952, which add up to 3000, though contains does not count the 1024 reads.
                final JobRunner client = JobRunner.run(new File("."), "com.prilavia.tools.SocketClient", "127.0.0.1", String.valueOf(port), "3000");
                assertTrue(client.out, client.out.contains("Sending 3000 bytes"));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertTrue(out, out.contains("Num bytes read = 1024") && out.contains("Num bytes read = 952") && out.contains("Connection closed by client."));
    }

    @Test
    public void traceServerPrintsTheTraceItReceives() throws Exception {
        final int port = freePort();
        final String out = serve("com.prilavia.tools.TraceServer", port, () -> {
            // The socket closes when the try ends, which the server reports as the trace client
            // closing.
            try (Socket socket = new Socket("127.0.0.1", port)) {
                final OutputStream stream = socket.getOutputStream();
                stream.write("first trace line\nsecond trace line\n".getBytes("UTF-8"));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertTrue(out, out.contains("first trace line") && out.contains("second trace line") && out.contains("Connection closed by trace client"));
    }

    @Test
    public void linkAndDiscoveryToolsReachTheLicenceCheck() throws Exception {
        for (String tool : new String[] {"com.prilavia.tools.LinkTool", "com.prilavia.tools.ClientLinkTool", "com.prilavia.tools.DiscoveryTool"}) {
            // "bye" is supplied on stdin, but each tool is expected to exit with code 1 and print
            // the licence refusal.
            final JobRunner run = JobRunner.runWithInput(new File("."), "bye\n", tool);
            assertEquals(tool + ": " + run.out, 1, run.exitCode);
            assertTrue(tool + ": " + run.out, run.out.contains("X license verification failed"));
        }
    }

    @Test
    public void quotedArgumentsAreSplitOnce() throws Exception {
        final List<String> got = new ArrayList<String>();
        final InteractiveTool tool = new InteractiveTool();
        // The command records the arguments it receives and is registered under the keyword
        // "capture".
        tool.registerCommand(new Command() {
            public void run(String[] args) { got.addAll(Arrays.asList(args)); }
            public void help() {}
            public String[] keywords() { return new String[] {"capture"}; }
        });
        // The quoted "b c" stays one argument, and the quotes around "e" are stripped.
        tool.executeCommand("capture a \"b c\" d \"e\"", false);
        assertEquals(Arrays.asList("a", "b c", "d", "e"), got);
    }
}


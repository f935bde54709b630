/*
 * Command-line tool that connects to a Perforce server as a given user, binds the named client
 * workspace to that connection, and syncs one file specification into it. main parses and checks
 * the four required options, then passes them to execute, whose return value becomes the process
 * exit status. execute prints the depot path of each file the server reports as synced to standard
 * output and each other status message to standard error, counting only the former.
 */
package com.prilavia.raven.perforce;

import com.perforce.p4java.client.IClient;
import com.perforce.p4java.core.file.FileSpecBuilder;
import com.perforce.p4java.core.file.FileSpecOpStatus;
import com.perforce.p4java.core.file.IFileSpec;
import com.perforce.p4java.server.IServer;
import com.perforce.p4java.server.ServerFactory;

import jargs.gnu.CmdLineParser;

import java.util.List;

/**
 * Utility class for synchronizing the content of a p4 client.
 */
public final class P4Sync {

    /**
     * Reduces a synced file spec to its depot path string; this is the line execute prints for
     * each successful file.
     */
    protected static String formatFileSpec(IFileSpec fileSpec) {
        String filePath = null;

        filePath = fileSpec.getDepotPathString();

        return filePath;
    }

    private static void printUsage() {
        System.err.println("Usage P4Sync [{-s, --server} address of perforce server to connect to]");
        System.err.println("               Specifies the address of the perforce server e.g. p4java://localhost:1666. This parameter is mandatory.");
        System.err.println("");
        System.err.println("             [{-c, --client} name of perforce client to use]");
        System.err.println("               Specifies the name of the perforce client to use. This parameter is mandatory.");
        System.err.println("");
        System.err.println("             [{-u, --user} number of perforce user to use]");
        System.err.println("               Specifies the name of the perforce user to use. This parameter is mandatory.");
        System.err.println("");
        System.err.println("             [{-f, --files} the file filter specification]");
        System.err.println("               Specifies the file subset of the client spec to sync. This parameter is mandatory.");
        System.err.println("");
        System.err.println("             [{-h, --help} print this help string.");
    }

    /**
     * Needs a reachable server address, a client name, a user and a file filter; connection, login
     * and client lookup failures propagate as exceptions to the caller. Returns how many specs
     * came back VALID, so with three synced files and one error entry the result is 3, and main
     * exits with status 3.
     */
    public static int execute(String p4server, String p4client, String p4user, String files)
            throws Exception {
        // Get a server connection
        IServer server = null;
        // No properties are passed, so the connection uses the library defaults; connect has to
        // come before login because login talks to the server.
        server = ServerFactory.getServer(p4server, null);
        server.setUserName(p4user);
        server.connect();
        server.login(null);

        // Grab the client and use it
        IClient client = server.getClient(p4client);
        // Links both sides so the sync below runs over this connection. The client was looked up
        // by the name as given.
        server.setCurrentClient(client);
        client.setServer(server);

        // Now call the basic sync command...
        List<IFileSpec> syncdFileList =
                client.sync(FileSpecBuilder.makeFileSpecList(new String[] {files}), false,
                    false, false, false);

        // Counts only VALID specs; error and informational entries from the server are reported
        // but not counted.
        int count = 0;

        // ...and display the results
        for (IFileSpec fileSpec : syncdFileList) {
            // Null entries in the returned list are skipped without being printed or counted.
            if (fileSpec != null) {
                if (fileSpec.getOpStatus() == FileSpecOpStatus.VALID) {
                    String syncStatus = formatFileSpec(fileSpec);
                    count++;

                    System.out.println(syncStatus);
                } else {
                    // Specs that are not VALID carry the server's message text, which goes to
                    // standard error instead of the depot path.
                    System.err.println(fileSpec.getStatusMessage());
                }
            }
        }

        return count;
    }

    /**
     * Every option takes a string value except help, which is a plain flag.
     */
    public static void main(String[] args) throws Exception {
        jargs.gnu.CmdLineParser parser = new jargs.gnu.CmdLineParser();
        CmdLineParser.Option p4ServerOption = parser.addStringOption('s', "server");
        CmdLineParser.Option p4ClientOption = parser.addStringOption('c', "client");
        CmdLineParser.Option p4UserOption = parser.addStringOption('u', "user");
        CmdLineParser.Option p4FilesOption = parser.addStringOption('f', "files");
        CmdLineParser.Option helpOption = parser.addBooleanOption('h', "help");

        try {
            parser.parse(args);
            // The default false is returned when -h is absent, so the Boolean cast never sees
            // null; help takes precedence over any other options given with it.
            if ((Boolean) parser.getOptionValue(helpOption, false)) {
                printUsage();
                System.exit(0);
            } else {
                String p4server = (String) parser.getOptionValue(p4ServerOption, null);
                String p4client = (String) parser.getOptionValue(p4ClientOption, null);
                String p4user = (String) parser.getOptionValue(p4UserOption, null);
                String files = (String) parser.getOptionValue(p4FilesOption, null);

                // All four options are mandatory; leaving out any one prints the usage text and
                // exits with -1 without contacting the server.
                if (p4server != null && p4client != null && p4user != null && files != null) {
                    System.exit(execute(p4server, p4client, p4user, files));
                } else {
                    printUsage();
                    System.exit(-1);
                }
            }
        } catch (CmdLineParser.OptionException e) {
            // Unknown options and options missing their value end up here and exit with -1 after
            // the usage text.
            System.err.println(e.getMessage());
            printUsage();
            System.exit(-1);
        } catch (Exception e) {
            // Any exception thrown by execute, such as a refused connection or a failed login,
            // also exits with -1, which a file count can never be.
            System.err.println(e.toString());
            e.printStackTrace();
            System.exit(-1);
        }
    }

}

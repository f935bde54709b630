package com.prilavia.tools;

import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Handles one connection at a time. A second client stays queued in the backlog until the current
 * one disconnects.
 */
public class SocketServer
{
    /**
     * Creates a new SocketServer.
     */
    public SocketServer()
    {
    }

    /**
     * Runs the server through the supplied port.
     * 
     * @param port The port to bind the server with
     * 
     * @throws Exception
     */
    private final void run(int port) throws Exception
    {        
        // Create a server socket
        ServerSocket ssc = new ServerSocket(port);

        // Keep on accepting and processing connections
        while(true) {

            // Accept a connection
            System.out.println("Waiting for connection (port=" + port + ")...");
            // This is the only thread, so no other connection is served while this one is being
            // read.
            Socket sc = ssc.accept();
            System.out.println("Accepted a connection from trace client [" + sc.getInetAddress().getHostName() + ":" + sc.getPort() + "].\n");

            // Get the stream
            InputStream is = sc.getInputStream();

            // Now read the messages
            byte[] buffer = new byte[1024];        
            try {
                while(true) {
                    // Now read from the connection !!
                    int b = is.read(buffer);
                    // Each read returns at most 1024 bytes, and counts follow how the stream
                    // arrives, not how the sender wrote it. For example, 3000 bytes may print as
                    // 1024, 1024, 952 or as another split.
                    if (b == -1) {
                        // Connection is closed by the client
                        System.out.println("\nConnection closed by client.");     
                        break;
                    } else {
                        // Report the number of bytes received
                        System.out.println("Num bytes read = " + b);
                    }
                }
            }
            catch (IOException e) {
                // Report the receive error and drop the connection
                System.err.println("\nReceive error [" + e.toString() + "]");
            }

            // Close connection
            sc.close();
        }
    }

    /**
     * Runs the socket server from the command line.
     *
     * @param args Should be <port>
     */
    public static void main(String[] args) 
    {        
        // One argument
        if(args.length == 1) {
            // The accept loop never ends normally, so run returns only by exception, such as a
            // bind failure or a non-numeric port, which is printed here.
            try {
                // Create the server
                SocketServer server = new SocketServer();

                // Run it
                server.run(Integer.parseInt(args[0]));
            }
            catch (Exception e) {            
                System.out.println("Unhandled fault [" + e.toString() + "]");
            }
        }

        // Print usage
        else {
            System.out.println("Usage: com.prilavia.tools.SocketServer <port>");
        }
    }
}

package com.prilavia.tools;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;

public class SocketClient
{
    /**
     * Creates a new SocketClient
     */
    public SocketClient()
    {
    }

    /**
     * Connects to the supplied host and port and sends numBytes. 
     *
     * @param host Host to connect to 
     * @param port Port to connect to
     * @param numBytes The number of bytes to send
     * 
     * @throws Exception
     */
    private final void run(String host, int port, int numBytes) throws Exception
    {
        // Connect
        System.out.println("Establishing connection (tcp://" + host + ":" + port + ")...");
        // The host is resolved by name before connecting, so an unknown host fails here with an
        // exception.
        Socket sc = new Socket(InetAddress.getByName(host), port);

        // Get the output stream
        OutputStream os = sc.getOutputStream();

        // Send the bytes
        System.out.println("Sending " + numBytes + " bytes...");
        // The whole payload is allocated at once and is all zero bytes. Memory use grows with
        // numBytes, and a negative count throws NegativeArraySizeException.
        byte buffer[] = new byte[numBytes];
        os.write(buffer);       
        os.flush();

        // Sleep for 1 secs so that we don't close the connection before the data is received
        Thread.currentThread().sleep(1000);

        // Close the connection
        sc.close();        
    }

    /**
     * Runs the socket client from the command line.
     * 
     * @param args Should be <host> <port> <numBytes>
     */
    public static void main(String[] args) 
    {
        // Exactly three arguments are required. Port and count go through Integer.parseInt, so
        // non-numeric values end in the fault message.
        if(args.length == 3) {
            try {

                // Create the client
                SocketClient client = new SocketClient();

                // Run it
                client.run(args[0], Integer.parseInt(args[1]), Integer.parseInt(args[2]));
            }
            catch (Exception e) {            
                System.out.println("Unhandled fault [" + e.toString() + "]");
            }

        }
        else {
            // Print usage
            System.out.println("Usage: com.prilavia.tools.SocketClient <host> <port> <numBytes>");
        }
    }
}

package com.prilavia.tools;

import com.prilavia.trace.TraceFormatterRaw;
import com.prilavia.trace.TraceLoggerFactory;
import com.prilavia.trace.Tracer;
import com.prilavia.trace.Tracer.Level;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.logging.Handler;
import java.util.logging.Logger;

/**
 * Relays text lines from any number of clients to the "nv.traceserver" logger. Each accepted
 * connection gets its own thread.
 */
public class TraceServer
{    
    /**
     * Creates a new TraceServer.
     */
    public TraceServer()
    {

    }

    /**
     * Runs the server through the supplied port.
     *
     * @param port The port to bind the server with
     * @throws Exception
     */
    private final void run(final int port) throws Exception
    {
        // Our logger name
        String LOGGER = "nv.traceserver";

        // Create a tracer to use for tracing
        final Tracer tracer = Tracer.create(Level.FINEST);

        // Bind the tracer to our logger
        tracer.bind(LOGGER);

        // Set a raw formatter on the logger
        final Logger logger = TraceLoggerFactory.getInstance().getLogger(LOGGER, true);
        // Only handlers attached directly to this logger get the raw formatter. Handlers reached
        // through parent loggers keep their own formatter.
        Handler[] handlers = logger.getHandlers();
        for(int i = 0; i < handlers.length; i++) {
            handlers[i].setFormatter(TraceFormatterRaw.create());
        }

        // Create a server socket
        ServerSocket ssc = new ServerSocket(port);

        // Keep on accepting and processing connections
        while(true) {

            // Accept a connection
            System.out.println("Waiting for connection (port=" + port + ")...");
            // Declared final because the per-connection thread below captures it.
            final Socket sc = ssc.accept();
            System.out.println("Accepted a connection from trace client [" + sc.getInetAddress().getHostName() + ":" + sc.getPort() + "].\n");

            // Receive trace messages on the accepted connection on a new thread
            Thread t = new Thread() {

                @Override
                public void run() {
                    try {                        
                        // InputStreamReader without a charset decodes with the platform default,
                        // so clients must send text in that encoding.
                        BufferedReader reader = new BufferedReader(new  InputStreamReader(sc.getInputStream()));
                        String line;
                        try {            
                            while(true) {             
                                // Now read from the connection !!
                                line = reader.readLine();
                                // readLine strips the line terminator and returns null only at end
                                // of stream. A final line with no terminator is still delivered
                                // before the close.
                                if (line == null) {
                                    // Connection is closed by the trace client
                                    System.out.println("\nConnection closed by trace client [" + sc.getInetAddress().getHostName() + ":" + sc.getPort() + "].");                                
                                    break;
                                } else {
                                    // Redirect this message to the logger
                                    tracer.log("\n" + line, Level.INFO);
                                }
                            }            
                        }
                        catch (IOException e) {
                            // Report the receive error and drop the connection
                            System.err.println("\nReceive error [" + e.toString() + "]");
                        }

                        // Close the connection
                        sc.close();
                    } catch (IOException e) {
                        // Report failures in setting up or closing the stream
                        System.err.println("\nReceived unexpected IOException [" + e.toString() + "] in processing trace stream from trace client [" + sc.getInetAddress().getHostName() + ":" + sc.getPort() + "].");
                    }
                }                
            };
            t.start();
        }
    }

    /**
     * Runs the trace server from the command line.
     *
     * @param args Should be <port>
     */
    public static void main(String[] args) 
    {        
        // One argument
        if(args.length == 1) {
            // A non-numeric port or a failure to bind ends the server through the fault message
            // below.
            try {
                // Create the server
                TraceServer server = new TraceServer();

                // Run it
                server.run(Integer.parseInt(args[0]));
            }
            catch (Exception e) {            
                System.out.println("Unhandled fault [" + e.toString() + "]");
            }
        }

        // Print usage
        else {
            System.out.println("Usage: com.prilavia.tools.TraceServer <port>");
            System.out.println("The trace server will accept a connection through the specified port, receive trace messages through the accepted connection and redirect");
            System.out.println("the received messages to the 'nv.traceserver' logger. The user can either configure the nv.traceserver logger or configure the default");
            System.out.println("handler to redirect the messages to a destination of choice");
        }
    }

}

/*
 * Runs the server's administrative application: it keeps one SrvControllerAdminClient per
 * connected MessageChannel and turns admin request packets into calls on the shared SrvController.
 * The app loader injects the engine descriptor, loader and engine, then calls init, which fetches
 * the controller and packet tracer that packet handling relies on. EventHandler routes connect,
 * disconnect and packet events to the private handlers. Connect and disconnect keep the clients
 * map in step with the controller, and packet handling looks up the sender in that map before
 * parsing and answering. Replies go back through the engine, either as a text result or as a
 * serialized message view.
 */
package com.prilavia.server.controller;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.AepEngineDescriptor;
import com.prilavia.aep.AepEventDispatcher;
import com.prilavia.aep.event.AepClientConnectedEvent;
import com.prilavia.aep.event.AepClientDisconnectedEvent;
import com.prilavia.aep.event.AepClientPacketEvent;
import com.prilavia.event.Event;
import com.prilavia.event.IEventHandler;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyServerAdminReply;
import com.prilavia.pkt.types.PktBodyServerAdminRequest;
import com.prilavia.server.app.SrvAppLoader;
import com.prilavia.server.app.annotations.AppEventHandlerAccessor;
import com.prilavia.server.app.annotations.AppInitializer;
import com.prilavia.server.app.annotations.AppInjectionPoint;
import com.prilavia.server.app.annotations.AppVersion;
import com.prilavia.server.mon.cnc.SrvMonListCommandsRequest;
import com.prilavia.server.mon.cnc.SrvMonListCommandsResponse;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageView;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

@AppVersion(value = 1)
public final class SrvControllerAdminApp extends SrvControllerObject {

    /**
     * Dispatches by numeric event type; any type other than the three handled is ignored.
     */
    private final class EventHandler implements IEventHandler {

        @Override
        public final void onEvent(Event event) {
            switch (event.getType()) {
            case 501: // client connected
                onClientConnected((AepClientConnectedEvent) event);
                break;
            case 502: // client disconnected
                onClientDisconnected((AepClientDisconnectedEvent) event);
                break;
            case 503: // client packet
                onClientPacket((AepClientPacketEvent) event);
                break;
            }
        }
    }

    /**
     * All reads and writes lock on the map itself; onClientPacket only looks entries up, so a
     * packet from a channel with no entry is dropped with a warning.
     */
    private final Map<MessageChannel, SrvControllerAdminClient> clients;
    private final IEventHandler eventHandler;

    private SrvAppLoader loader;
    private AepEngine engine;
    private SrvController controller;
    private Tracer packetTracer;

    public SrvControllerAdminApp() {
        this.eventHandler = new EventHandler();
        this.clients = new HashMap<MessageChannel, SrvControllerAdminClient>();
    }

    /**
     * Builds a type 559 packet whose admin reply body carries the text result and sends it as the
     * answer to request; a failure in creating or in sending is only logged as a warning, so the
     * caller never sees an exception.
     */
    private final void reply(MessageChannel client, PktPacket request, String serverResult) {
        try {
            PktPacket reply = PktFactory.getInstance().createPacket(559);
            PktBodyServerAdminReply adminReply = (PktBodyServerAdminReply) reply.getBody(); 
            adminReply.setResult(serverResult);
            try {
                engine.replyToClient(client, request, reply, 1, 1);
            }
            catch(Exception e) {
                tracer.log("Failed to send admin reply to client <" + e.toString() + ">.", Tracer.Level.WARNING);
            }
        }
        catch(Exception e) {
            tracer.log("Failed to create admin reply <" + e.toString() + ">.", Tracer.Level.WARNING);
        }
    }

    /**
     * Serializes the view into a packet and sends it as the answer to request; after the send
     * attempt both the packet and the view are disposed, even when sending fails. If serialization
     * throws, that finally block is never reached and only a warning is logged.
     */
    private final void reply(MessageChannel client, PktPacket request, MessageView serverResult) {
        try {
            PktPacket reply = serverResult.serializeToPacket();
            try {
                engine.replyToClient(client, request, reply, 1, 1);
            }
            catch(Exception e) {
                tracer.log("Failed to send admin reply to client <" + e.toString() + ">.", Tracer.Level.WARNING);
            }
            finally {
                reply.dispose();
                serverResult.dispose();
            }
        }
        catch(Exception e) {
            tracer.log("Failed to create admin reply <" + e.toString() + ">.", Tracer.Level.WARNING);
        }
    }

    /**
     * Any exception raised while parsing or executing becomes a reply of "NOK " followed by the
     * exception message, or by its toString when it has no message.
     */
    private final void onClientPacket(AepClientPacketEvent packetEvent) {

        MessageChannel client = packetEvent.getClient();
        SrvControllerAdminClient adminClient;
        synchronized(clients) {
            adminClient = clients.get(client);
        }

        PktPacket request = packetEvent.getPacket();
        // The header is traced before the sender is checked, so packets from unknown clients are
        // traced too when packet debug is on.
        if (packetTracer.debug) packetTracer.log("[PTRACE.APP." + loader.getAppName() + "<-] " + request.getHeader(), Tracer.Level.DEBUG);
        if (adminClient != null) {
            StringBuilder builder = new StringBuilder();
            try {
                if (request.getBody().getType() == 558) {
                    PktBodyServerAdminRequest adminRequest = (PktBodyServerAdminRequest) request.getBody();
                    String cmdString = adminRequest.getCommand();
                    StringTokenizer tokenizer = new StringTokenizer(cmdString, " ");
                    // At least a target and a command are required; for example "server" alone is
                    // one token and is answered with NOK and this message.
                    if (tokenizer.countTokens() < 2) throw new Exception("invalid command format [format=\"<target> <command> <args>\"]");

                    // target and command
                    boolean appTargetedCommand = true;
                    String target = tokenizer.nextToken();
                    String command = tokenizer.nextToken();

                    // args
                    String[] args;
                    // Quoted arguments may contain spaces: a token starting with a quote opens a
                    // builder, and later tokens are joined to it with single spaces until one ends
                    // with a quote. For example the remainder "a  b" c gives tokens "a, b" and c,
                    // so args become [a b, c]; because the tokenizer drops empty tokens, runs of
                    // spaces inside quotes collapse to one.
                    if (tokenizer.countTokens() > 0) {
                        StringBuilder argBuilder = null;
                        String token = null;
                        ArrayList<String> list = new ArrayList<String>();
                        while(tokenizer.hasMoreElements()) {
                            token = tokenizer.nextToken();
                            if (argBuilder == null) {
                                if (token.startsWith("\"")) {
                                    // A single token with quotes at both ends is stripped and
                                    // unescaped in the same way as a multi-token argument.
                                    if (token.endsWith("\"")) {
                                        list.add(UtlText.stripQuotesAndUnescape(token));
                                    }
                                    else {
                                        argBuilder = new StringBuilder();
                                        argBuilder.append(token);
                                    }
                                }
                                else {
                                    list.add(token);
                                }
                            }
                            else {
                                argBuilder.append(" ");
                                if (token.endsWith("\"")) {
                                    argBuilder.append(token);
                                    list.add(UtlText.stripQuotesAndUnescape(argBuilder.toString()));
                                    argBuilder = null;
                                }
                                else {
                                    argBuilder.append(token);
                                }
                            }
                        }
                        // A quoted argument still open when the tokens run out is closed by
                        // appending a quote before stripping, so "a b yields the same argument as
                        // "a b".
                        if (argBuilder != null) {
                            list.add(UtlText.stripQuotesAndUnescape(argBuilder.toString() + "\""));
                        }

                        args = new String[list.size()];
                        args = list.toArray(args);
                    }
                    else {
                        args = new String[0];
                    }

                    // process
                    if (tracer.debug) {
                        StringBuilder debugBuilder = new StringBuilder("");
                        debugBuilder.append("Received command:");
                        debugBuilder.append(" target=").append(target);
                        debugBuilder.append(" command=").append(command);
                        for(int i=0; i<args.length;i++) {
                            debugBuilder.append(" args[").append(i).append("]=").append(args[i]);
                        }
                        tracer.log(debugBuilder.toString(), Tracer.Level.DEBUG);
                    }

                    String serverResult;
                    // Only the target "server", compared without case, goes to the server command
                    // handler together with the admin client; any other target names an app and
                    // goes to onAppCommand.
                    if (target.compareToIgnoreCase("server") == 0) {
                        appTargetedCommand = false;
                        serverResult = controller.onServerCommand(adminClient, command, args);
                    }
                    else {
                        serverResult = controller.onAppCommand(target, command, args);
                    }

                    // send result
                    if (serverResult != null) {
                        // Results that carry no OK or NOK status get an "OK " prefix, so "3 apps"
                        // is sent as "OK 3 apps". A null result is answered with a bare "OK " for
                        // app targets and not answered at all for server targets.
                        if (!serverResult.startsWith("OK") && !serverResult.startsWith("NOK")) {
                            serverResult = builder.append("OK ").append(serverResult).toString();
                        }
                        reply(client, request, serverResult);
                    }
                    else if (appTargetedCommand) {
                        reply(client, request, "OK ");
                    }
                }
                else if (request.getBody().getType() == 1183709) {
                    // The request packet is acquired before being wrapped as a list-commands
                    // request. The wrapper is disposed in finally whether the controller call or
                    // the reply fails, and the response view is disposed by the reply overload.
                    request.acquire();
                    SrvMonListCommandsRequest adminRequest = SrvMonListCommandsRequest.createFromXbufContainerPacket(request);
                    try {
                        SrvMonListCommandsResponse response = controller.onListCommandsCommand(adminRequest);
                        reply(client, request, response);
                    } finally {
                        adminRequest.dispose();
                    }
                }
                else {
                    // Any other body type becomes a NOK reply through the catch below.
                    throw new Exception("packet type '" + request.getBody().getType() + "' is not a valid server admin request packet");
                }
            }
            catch(Exception e) {
                builder.append("NOK ");
                if (e.getMessage() != null) {
                    builder.append(e.getMessage());
                }
                else {
                    builder.append("server command processor threw exception <").append(e.toString()).append(">");
                }
                reply(client, request, builder.toString());
            }
        }
        else {
            tracer.log("Received packet " + request + " from an unknown client [" + client.getName() + "]. Dropping packet...", Tracer.Level.WARNING);
        }
    }

    /**
     * The client is registered and the controller notified while the map lock is held, so
     * onClientPacket, which takes the same lock, can only find the entry after onClientConnect has
     * returned. A second connect for the same channel replaces the entry.
     */
    private final void onClientConnected(AepClientConnectedEvent clientConnectedEvent) {
        MessageChannel client = clientConnectedEvent.getClient();
        tracer.log("Admin client '" + client + "' has connected.", Tracer.Level.INFO);
        synchronized(clients) {
            SrvControllerAdminClient adminClient = new SrvControllerAdminClient(controller, client);
            clients.put(client, adminClient);
            controller.onClientConnect(adminClient);
        }
    }

    /**
     * Removes the client and closes it so its queue stops accepting packets, then informs the
     * controller; a disconnect for a channel not in the map is only logged.
     */
    private final void onClientDisconnected(AepClientDisconnectedEvent clientDisconnectedEvent) {
        MessageChannel client = clientDisconnectedEvent.getClient();
        synchronized(clients) {
            SrvControllerAdminClient adminClient = clients.remove(client);
            if (adminClient != null) {
                adminClient.close();
                controller.onClientDisconnect(adminClient);
                tracer.log("Admin client '" + client + "' has disconnected.", Tracer.Level.INFO);
            }
            else {
                tracer.log("Received a disconnect for non-connected admin client " + client + ".", Tracer.Level.WARNING);
            }
        }
    }

    /**
     * Only marks this app's engine as administrative; nothing from the descriptor is kept.
     */
    @AppInjectionPoint
    public final void setEngineDescriptor(AepEngineDescriptor engineDescriptor) {
        // mark the admin app's engine as administrative
        engineDescriptor.setAdministrative(true);
    }

    @AppInjectionPoint
    public final void setAppLoader(SrvAppLoader loader) {
        this.loader = loader;
    }

    @AppInjectionPoint
    public final  void setAppEngine(AepEngine engine) {
        this.engine = engine;
        this.engine.getEventDispatcher().setDefaultHandlerDispatchPolicy(AepEventDispatcher.DefaultHandlerDispatchPolicy.DispatchAlways);
    }

    /**
     * Requires the loader to be injected first, since it reads the server descriptor from it;
     * controller and packetTracer stay null until this runs, and onClientPacket dereferences both.
     */
    @AppInitializer
    public final void init() {
        controller = SrvController.getInstance(loader.getServerDescriptor());
        packetTracer = controller.getPacketTracer();
    }

    /**
     * Returns the single handler created in the constructor, so every event for this app goes
     * through the same EventHandler.
     */
    @AppEventHandlerAccessor
    public final IEventHandler getEventHandler()  {
        return eventHandler;
    }
}

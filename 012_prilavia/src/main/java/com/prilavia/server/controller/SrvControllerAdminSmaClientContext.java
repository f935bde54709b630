/*
 * Connects the XVM controller to the admin bus. The admin app's engine descriptor is given the
 * enabled admin channels, and channel up/down events maintain a name-to-channel map. Inbound admin
 * requests are handed to the controller together with this context, and the controller's replies,
 * heartbeats, trace records and events come back out through send. Nothing leaves until the engine
 * has been injected and the target channel is reported up; before that, messages are disposed and
 * counted as dropped. ContextStats keeps the count of each outcome.
 */
package com.prilavia.server.controller;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.AepEngineDescriptor;
import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.event.AepChannelDownEvent;
import com.prilavia.aep.event.AepChannelUpEvent;
import com.prilavia.rog.IRogMessage;
import com.prilavia.server.app.SrvAppLoader;
import com.prilavia.server.config.SrvConfigDescriptor;
import com.prilavia.server.mon.SrvMonHeartbeatMessage;
import com.prilavia.server.mon.cnc.ISrvMonXvmRequest;
import com.prilavia.server.mon.cnc.ISrvMonXvmResponse;
import com.prilavia.server.mon.cnc.SrvMonGetLoadedAppsRequest;
import com.prilavia.server.mon.cnc.SrvMonGetTraceHistoryRequest;
import com.prilavia.server.mon.cnc.SrvMonInvokeCommandRequest;
import com.prilavia.server.mon.cnc.SrvMonInvokeCommandResponse;
import com.prilavia.server.mon.cnc.SrvMonListCommandsRequest;
import com.prilavia.server.mon.cnc.SrvMonTraceRecord;
import com.prilavia.server.mon.cnc.SrvMonXvmInfoRequest;
import com.prilavia.server.mon.common.ISrvMonEvent;
import com.prilavia.sma.MessageChannel;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlThrowable;

import java.util.HashMap;
import java.util.Map;

/**
 * The admin app's SMA transport: when SMA admin is enabled for the XVM, the admin app's engine
 * joins the XVM's admin request channel on the admin bus, answers requests on the response
 * channel and publishes heartbeats, trace records and lifecycle events on their channels. All
 * admin clients on the bus share this one context.
 */
final class SrvControllerAdminSmaClientContext extends SrvControllerObject implements SrvControllerAdminApp.AdminClientContext {

    /**
     * Holds the counters that the outer class's send paths increment; each getter returns the live
     * value.
     */
    private final class ContextStats implements SrvControllerAdminApp.AdminClientContext.Stats {
        private volatile long responsesSent, responsesDropped, eventsSent, eventsDropped, heartbeatsSent, heartbeatsDropped, tracesSent, tracesDropped;

        public SrvControllerAdminApp.AdminClientContext getClient() { return SrvControllerAdminSmaClientContext.this; }
        public long getResponsesSent() { return responsesSent; }
        public long getResponsesDropped() { return responsesDropped; }
        public long getEventsSent() { return eventsSent; }
        public long getEventsDropped() { return eventsDropped; }
        public long getHeartbeatsSent() { return heartbeatsSent; }
        public long getHeartbeatsDropped() { return heartbeatsDropped; }
        public long getTracesSent() { return tracesSent; }
        public long getTracesDropped() { return tracesDropped; }
        // sends go straight to the engine: there is no outbound queue to flush
        public long getFlushesScheduled() { return 0; }
        public long getFlushesExecuted() { return 0; }
        public int getOutboundQueueCapacity() { return 0; }
        public int getOutboundQueueCount() { return 0; }
        public int getOutboundQueueSize() { return 0; }
        public long getOutboundQueueFlushCount() { return 0; }
        public long getOutboundQueueFlushSize() { return 0; }
    }

    private final SrvController controller;
    private final SrvConfigDescriptor.Admin.Sma sma;
    private final ContextStats stats = new ContextStats();
    /**
     * Holds the channels that are currently up, keyed by name. Channel events fill and empty it,
     * send reads it, and every access holds the map's monitor.
     */
    private final Map<String, MessageChannel> channels = new HashMap<String, MessageChannel>();
    /**
     * Stays null until onAdminAppEngineInjected runs. send copies it into a local once, so a
     * single call checks and uses the same engine.
     */
    private volatile AepEngine engine;

    /**
     * Looks up the controller for the loaded server's descriptor and keeps that server's SMA admin
     * settings; no channel is joined here.
     */
    SrvControllerAdminSmaClientContext(SrvAppLoader loader) {
        this.controller = SrvController.getInstance(loader.getServerDescriptor());
        this.sma = loader.getServerDescriptor().getAdmin().getSma();
    }

    /**
     * Uses the bus named admin when no bus is configured. getName and the channel setup both go
     * through this method, so they always agree.
     */
    private final String busName() {
        return sma.getBusName() != null ? sma.getBusName() : "admin";
    }

    /**
     * Adds the enabled admin channels to the admin engine, joining the request channel.
     */
    final void onAdminAppEngineDecriptorInjected(AepEngineDescriptor descriptor) {
        // With SMA admin off, no channel is added and no channel-up event can arrive. Every later
        // send then finds no channel and drops its message.
        if (!sma.isEnabled()) {
            return;
        }
        for (SrvConfigDescriptor.Admin.Sma.Channel channel : sma.getAdminChannels()) {
            if (channel.isEnabled()) {
                // Adds each enabled channel with its configured join flag as the channel config
                // text, for example join=true. Disabled channels are never added to the engine.
                descriptor.addChannel(busName(), channel.getChannelName(), AepEngineDescriptor.ChannelConfig.from("join=" + channel.getJoin()));
            }
        }
        tracer.log("SMA admin enabled on bus '" + busName() + "'.", Tracer.Level.CONFIG);
    }

    final void onAdminAppEngineInjected(AepEngine engine) {
        // Stored for send. Until this runs, every message is disposed as dropped.
        this.engine = engine;
    }

    @EventHandler
    public final void onChannelUp(AepChannelUpEvent event) {
        // Keyed by channel name so send can find the channel named in the config. A second up
        // event for the same name replaces the earlier entry.
        synchronized (channels) {
            channels.put(event.getMessageChannel().getName(), event.getMessageChannel());
        }
    }

    @EventHandler
    public final void onChannelDown(AepChannelDownEvent event) {
        synchronized (channels) {
            // Once a channel is removed, sends on it are dropped until a new up event for that
            // name arrives.
            channels.remove(event.getMessageChannel().getName());
        }
    }

    @EventHandler
    public final void onListCommandsRequest(SrvMonListCommandsRequest request) throws Exception {
        // Each request handler passes this context, so the controller answers through this
        // transport's sendResponse or sendErrorResponse.
        controller.onSrvMonListCommandsRequest(this, request);
    }

    @EventHandler
    public final void onXvmInfoRequest(SrvMonXvmInfoRequest request) {
        controller.onSrvMonXvmInfoRequest(this, request);
    }

    @EventHandler
    public final void onGetLoadedAppsRequest(SrvMonGetLoadedAppsRequest request) {
        controller.onSrvMonGetLoadedAppsRequest(this, request);
    }

    @EventHandler
    public final void onGetTraceHistoryRequest(SrvMonGetTraceHistoryRequest request) {
        controller.onSrvMonGetTraceHistoryRequest(this, request);
    }

    @EventHandler
    public final void onInvokeCommandRequest(SrvMonInvokeCommandRequest request) throws Exception {
        controller.onSrvMonInvokeCommandRequest(this, request);
    }

    /**
     * Sends the message on the named admin channel; a message that can't be sent (SMA admin off,
     * channel disabled or not up) is disposed and counted as dropped.
     */
    private final boolean send(SrvConfigDescriptor.Admin.Sma.Channel adminChannel, IRogMessage message) {
        // The engine field is read once into a local, so the null check and the send below use the
        // same engine.
        final AepEngine engine = this.engine;
        MessageChannel channel = null;
        // If the engine is missing, SMA admin is off, or the channel is disabled, channel stays
        // null and the map is never consulted.
        if (engine != null && sma.isEnabled() && adminChannel.isEnabled()) {
            synchronized (channels) {
                channel = channels.get(adminChannel.getChannelName());
            }
        }
        if (channel == null) {
            // Only this path disposes the message. When the engine send throws, the message is not
            // disposed; the failure is logged and false is returned.
            message.dispose();
            return false;
        }
        try {
            engine.sendMessage(channel, message);
            return true;
        } catch (Exception e) {
            tracer.log("Failed to send admin message on channel '" + adminChannel.getChannelName() + "' [" + e.toString() + "]", Tracer.Level.WARNING);
            return false;
        }
    }

    @Override
    public final <RequestType extends IRogMessage & ISrvMonXvmRequest, ResponseType extends IRogMessage & ISrvMonXvmResponse> void sendResponse(RequestType request, ResponseType response) {
        // A null response is ignored and not counted as either sent or dropped.
        if (response == null) {
            return;
        }
        // Copies the correlation id and admin client id from the request so the requesting client
        // can match the reply. The XVM name comes from the controller's config.
        response.setCorrelationId(request.getCorrelationId());
        response.setAdminClientId(request.getAdminClientId());
        response.setXvmName(controller.getConfigDescriptor().getName());
        if (send(sma.getResponseChannel(), response)) stats.responsesSent++; else stats.responsesDropped++;
    }

    @Override
    public final <RequestType extends IRogMessage & ISrvMonXvmRequest> void sendErrorResponse(RequestType request, Exception e) {
        // Errors for any request type are sent as an invoke-command response. It carries the
        // exception message, or its toString when the message is null, plus the prepared stack
        // trace.
        SrvMonInvokeCommandResponse response = SrvMonInvokeCommandResponse.create();
        response.setErrorMessage(e.getMessage() != null ? e.getMessage() : e.toString());
        response.setStackTrace(UtlThrowable.prepareStackTrace(e));
        sendResponse(request, response);
    }

    @Override
    public final boolean publishHeartbeat(SrvMonHeartbeatMessage heartbeat) {
        boolean sent = send(sma.getHeartbeatChannel(), heartbeat);
        if (sent) stats.heartbeatsSent++; else stats.heartbeatsDropped++;
        return sent;
    }

    @Override
    public final boolean publishTraceRecord(SrvMonTraceRecord traceRecord) {
        boolean sent = send(sma.getTraceChannel(), traceRecord);
        if (sent) stats.tracesSent++; else stats.tracesDropped++;
        return sent;
    }

    @Override
    public final <RequestType extends IRogMessage & ISrvMonEvent> boolean publishEvent(RequestType event, boolean sendNow, boolean sequenced) {
        // sendNow and sequenced have no effect on this transport; every event goes out at once on
        // the event channel.
        boolean sent = send(sma.getEventChannel(), event);
        if (sent) stats.eventsSent++; else stats.eventsDropped++;
        return sent;
    }

    @Override
    public final void flush() {
        // sends are handed to the engine at once: nothing is held back here
    }

    @Override
    public final Stats getStats() {
        return stats;
    }

    @Override
    public final String getName() {
        // With the default bus this returns sma:admin.
        return "sma:" + busName();
    }

    @Override
    public final String getClientName(ISrvMonXvmRequest req) {
        // Admin clients on this bus are named by the admin client id carried in each request.
        return req.getAdminClientId();
    }
}

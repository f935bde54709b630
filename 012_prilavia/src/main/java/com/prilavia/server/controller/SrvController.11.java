package com.prilavia.server.controller;
import com.prilavia.aep.AepEngine;
import com.prilavia.daemon.controller.DmnController;
import com.prilavia.discovery.IDiscoveryCache;
import com.prilavia.lang.XLinkedHashMap;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.pkt.PktPacket;
import com.prilavia.server.app.ISrvAppServerStopper;
import com.prilavia.server.app.SrvAppLoader;
import com.prilavia.server.app.SrvAppManager;
import com.prilavia.server.mon.SrvMonAppBusBindingInfo;
import com.prilavia.server.mon.SrvMonAppBusBindingState;
import com.prilavia.server.mon.SrvMonAppBusChannelInfo;
import com.prilavia.server.mon.SrvMonAppClientInfo;
import com.prilavia.server.mon.SrvMonAppFlowInfo;
import com.prilavia.server.mon.SrvMonAppHAPolicy;
import com.prilavia.server.mon.SrvMonAppInfo;
import com.prilavia.server.mon.SrvMonAppRole;
import com.prilavia.server.mon.SrvMonAppState;
import com.prilavia.server.mon.cnc.SrvMonGetLoadedAppsRequest;
import com.prilavia.server.mon.cnc.SrvMonGetLoadedAppsResponse;
import com.prilavia.server.mon.cnc.SrvMonGetTraceHistoryRequest;
import com.prilavia.server.mon.cnc.SrvMonGetTraceHistoryResponse;
import com.prilavia.server.mon.cnc.SrvMonInvokeCommandRequest;
import com.prilavia.server.mon.cnc.SrvMonInvokeCommandResponse;
import com.prilavia.server.mon.cnc.SrvMonListCommandsRequest;
import com.prilavia.server.mon.cnc.SrvMonReturnType;
import com.prilavia.server.mon.cnc.SrvMonStartAppWatchCommand;
import com.prilavia.server.mon.cnc.SrvMonStartTraceWatchRequest;
import com.prilavia.server.mon.cnc.SrvMonStartTraceWatchResponse;
import com.prilavia.server.mon.cnc.SrvMonStopAppWatchCommand;
import com.prilavia.server.mon.cnc.SrvMonStopTraceWatchRequest;
import com.prilavia.server.mon.cnc.SrvMonStopTraceWatchResponse;
import com.prilavia.server.mon.cnc.SrvMonTrace;
import com.prilavia.server.mon.cnc.SrvMonXvmInfoRequest;
import com.prilavia.server.mon.cnc.SrvMonXvmInfoResponse;
import com.prilavia.server.mon.common.SrvMonXvmHeader;
import com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingCreatedMessage;
import com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingDestroyedMessage;
import com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingStateChangeMessage;
import com.prilavia.server.mon.lifecycle.SrvMonAppChannelDownMessage;
import com.prilavia.server.mon.lifecycle.SrvMonAppChannelUpMessage;
import com.prilavia.server.mon.lifecycle.SrvMonAppClientConnectMessage;
import com.prilavia.server.mon.lifecycle.SrvMonAppClientDisconnectMessage;
import com.prilavia.server.mon.lifecycle.SrvMonAppFlowCreateMessage;
import com.prilavia.server.mon.lifecycle.SrvMonAppStateChangeMessage;
import com.prilavia.server.mon.lifecycle.SrvMonAppUnloadedMessage;
import com.prilavia.server.mon.util.SrvMonUtil;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlAddressDescriptor;
import com.prilavia.util.UtlThrowable;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.logging.LogRecord;

/**
 * Keeps a monitoring view of every loaded app in appsInfo and turns app lifecycle callbacks into
 * lifecycle events for watchers. It also serves admin client requests. Every read or change of
 * appsInfo is made while holding its monitor, so events go out in the same order the view changes.
 */
public final class SrvController extends DmnController implements ISrvAppServerStopper {

    private final SrvAppManager appManager;
    private final IDiscoveryCache discoveryCache;
    private final XLinkedHashMap<String, SrvMonAppInfo> appsInfo;
    private final TraceWatcher traceWatcher;
    private final StatsRunner statsRunner;
    private final Tracer commandTracer;
    private final XString systemName;
    private final XString systemVersion;
    private final SrvMonXvmHeader xvmMessageHeader = SrvMonXvmHeader.create();
    private List<UtlAddressDescriptor> advertisementDescriptorSet;
    private ExecutorService commandExecutorService;
    /**
     * Volatile because onAppStateChange and onAppUnloaded read and write it outside the appsInfo
     * lock.
     */
    private volatile SrvControllerAdminApp adminApp;
   
    private long traceRecordSequenceNumber = 0;

    final void onAppStateChange(String appName, long timestamp, SrvMonAppState newState) {
        if(newState == SrvMonAppState.Active) {
            if(advertisementDescriptorSet.size() > 0) {
                discoveryCache.add("Application", appName, advertisementDescriptorSet);
            }
        } else if (newState == SrvMonAppState.Stopped) {
            if(adminApp != null && "admin".equalsIgnoreCase(appName)) {
                adminApp = null;
            }
            discoveryCache.remove("Application", appName);
        }

        // Role stays null when the manager is not started or the app has no loader. It is
        // Standalone when a loader exists and becomes Backup or Primary only when an open store
        // binding reports that role. haPolicy stays null for any policy other than the two mapped
        // ones.
        SrvMonAppRole role = null;
        SrvMonAppHAPolicy haPolicy = null;
        if(appManager.isStarted()) {
            SrvAppLoader loader = appManager.getAppLoader(appName);
            if (loader != null) {
                role = SrvMonAppRole.Standalone;
                AepEngine engine = loader.getAppEngine();
                if (engine != null) {
                    IStoreBinding binding = engine.getStore();
                    if (binding != null && binding.getState() != IStoreBinding.State.Closed) {
                        try {
                            switch(binding.getRole()) {
                                case Backup: role = SrvMonAppRole.Backup; break;
                                case Primary: role = SrvMonAppRole.Primary; break;
                            }
                        } catch (Throwable t) {
                            tracer.log("Error fetching app store binding state: " + UtlThrowable.prepareStackTrace(t), Tracer.Level.WARNING);
                        }
                    }
                    // The admin app is captured only on Started and only if not already held. It
                    // is cleared again on Stopped and on unload. The name match ignores case.
                    if(adminApp == null && "admin".equalsIgnoreCase(loader.getAppName()) && newState == SrvMonAppState.Started) {
                        adminApp = (SrvControllerAdminApp)loader.getAppMain();
                    }
                    switch(loader.getAppEngine().getHAPolicy()) {
                        case EventSourcing: haPolicy = SrvMonAppHAPolicy.EventSourcing; break;
                        case StateReplication: haPolicy = SrvMonAppHAPolicy.StateReplication; break;
                    }
                }
            }
        }  

        // The app must already be in appsInfo; an unknown name fails at setState. The event
        // reports the state just stored in appInfo.
        synchronized(appsInfo) {
            final SrvMonAppInfo appInfo = appsInfo.get(appName);
            appInfo.setState(newState);
            appInfo.setRole(role);
            appInfo.setHAPolicy(haPolicy);
            final SrvMonAppStateChangeMessage message = SrvMonAppStateChangeMessage.create();
            message.setEventSource(appInfo.getName());
            message.setEventTimestampAsTimestamp(timestamp);
            message.setAppState(appInfo.getState());
            dispatchLifecycleEvent(message);
        }
    }

    final void onAppBusBindingCreated(SrvMonAppBusBindingCreatedMessage message) {
        synchronized(appsInfo) {
            // add app bus binding info to app info
            final SrvMonAppInfo appInfo = appsInfo.get(message.getEventSource());
            // The stored binding info is a clone, and the event sent is a copy, so neither shares
            // state with the incoming message.
            final SrvMonAppBusBindingInfo busBindingInfo = (SrvMonAppBusBindingInfo) message.getBusBindingInfo().clone();

            // False means the per-app storage quota is full. The event is then not dispatched, so
            // watchers never learn of this binding. The clone is disposed because nothing holds
            // it.
            if (SrvMonUtil.addMonAppBusBindingInfo(appInfo, busBindingInfo)) {
                dispatchLifecycleEvent(message.copy());
            } else {
                // ignore if we ran out of storage
                tracer.log("App '"+message.getEventSource()+"' has exceeded the monitoring storage quota for bus bindings. Some app bus bindings will not be reported in a app watcher monitoring stream.", Tracer.Level.WARNING);
                busBindingInfo.dispose();
            }
        }
    }

    final void onAppBusBindingStateChange(String appName, String busBindingName, SrvMonAppBusBindingState newState) {
        synchronized(appsInfo) {
            // update the binding state
            final SrvMonAppInfo appInfo = appsInfo.get(appName);

            // False means no binding with this name is recorded for the app, so no event is sent.
            if(SrvMonUtil.updateMonAppBusBindingState(appInfo, busBindingName, newState)) {
                // dispatch if succeeded
                final SrvMonAppBusBindingStateChangeMessage message = SrvMonAppBusBindingStateChangeMessage.create();
                message.setEventSource(appName);
                message.setBusBindingName(busBindingName);
                message.setBusBindingState(newState);
                dispatchLifecycleEvent(message);
            } else {
                // log it if we get a state change for a binding we don't know about
                tracer.log("New state ('"+newState+"') reported for binding to bus '"+busBindingName+"' in app '"+appName+"' but no bus with that name exists for that app!", Tracer.Level.WARNING);
            }
        }
    }

    final void onAppBusBindingDestroyed(SrvMonAppBusBindingDestroyedMessage message) {
        synchronized(appsInfo) {
            // remove the binding info
            final SrvMonAppInfo appInfo = appsInfo.get(message.getEventSource());
            if (SrvMonUtil.removeMonAppBusBindingInfo(appInfo, message.getBusBindingName())) {
                // dispatch if succeeded
                dispatchLifecycleEvent(message.copy());
            } else {
                // log it if we can't find the binding info
                tracer.log("Binding to bus '"+message.getBusBindingName()+"' in app '"+message.getEventSource()+"' was reported as destroyed but no bus with that name exists for that app!", Tracer.Level.WARNING);
            }          
        }
    }

    final void onAppChannelUp(SrvMonAppChannelUpMessage message) {
        synchronized(appsInfo) {
            // add the channel info
            final SrvMonAppInfo appInfo = appsInfo.get(message.getEventSource());
            final SrvMonAppBusChannelInfo busChannelInfo = SrvMonUtil.createMonAppBusChannelInfo(message.getChannelName(), message.getIsJoined());

            if (SrvMonUtil.addMonAppBusChannelInfo(appInfo, message.getBusBindingName(), busChannelInfo)) {
                // dispatch if succeeded
                dispatchLifecycleEvent(message.copy());
            } else {
                // ignore if we ran out of storage
                tracer.log("App '"+message.getEventSource()+"' has exceeded the monitoring storage quota for channels in bus '"+message.getBusBindingName()+"'. Some app channels will not be reported in a app watcher monitoring stream.", Tracer.Level.WARNING);
                busChannelInfo.dispose();
            }
        }
    }

    final void onAppChannelDown(SrvMonAppChannelDownMessage message) {
        synchronized(appsInfo) {
            // remove the channel info
            final SrvMonAppInfo appInfo = appsInfo.get(message.getEventSource());
            // Unlike the other handlers, an unknown app is logged here instead of failing on a
            // null entry.
            if (appInfo != null) {
                if (SrvMonUtil.removeMonAppBusChannelInfo(appInfo, message.getBusBindingName(), message.getChannelName())) {
                    // dispatch if succeeded
                    dispatchLifecycleEvent(message.copy());
                } else {
                    // log an error if we didn't find it
                    tracer.log("Received a channel closed event for a non-existent channel (app="+message.getEventSource()+", bus="+message.getBusBindingName()+", channel="+message.getChannelName()+")!", Tracer.Level.WARNING);
                }
            } else {
                tracer.log("Received a closed channel event for a non-existent app '"+message.getEventSource()+"'!", Tracer.Level.WARNING);
            }            
        }
    }

    final void onAppClientConnected(String appName, String clientName) {
        synchronized(appsInfo) {
            final SrvMonAppInfo appInfo = appsInfo.get(appName);
            final SrvMonAppClientInfo clientInfo = SrvMonUtil.createMonAppClientInfo(clientName);

            if(SrvMonUtil.addMonAppClientInfo(appInfo, clientInfo)) {
                final SrvMonAppClientConnectMessage message = SrvMonAppClientConnectMessage.create();
                message.setEventSource(appName);
                // The client info now stored in appInfo is lent to the message. It is disposed
                // only on the quota-failure branch, where appInfo did not take it.
                message.lendClientInfo(clientInfo);
                dispatchLifecycleEvent(message);
            } else {
                // ignore if we ran out of storage
                tracer.log("App '"+appName+"' has exceeded the monitoring storage quota for clients. Some app clients will not be reported in a app watcher monitoring stream.", Tracer.Level.WARNING);
                clientInfo.dispose();
            }
        }
    }

    final void onAppClientDisconnected(String appName, String clientName) {
        synchronized(appsInfo) {
            final SrvMonAppInfo appInfo = appsInfo.get(appName);

            if (SrvMonUtil.removeMonAppClientInfo(appInfo, clientName)) {
                // dispatch if succeeded
                final SrvMonAppClientDisconnectMessage message = SrvMonAppClientDisconnectMessage.create();
                message.setEventSource(appName);
                message.setClientName(clientName);
                dispatchLifecycleEvent(message);
            } else {
                // log an error if we didn't find it
                tracer.log("Received a disconnected client event for a non-existent client (app="+appInfo.getName()+", client="+clientName+")!", Tracer.Level.WARNING);
            }
        }
    }

    final void onAppFlowCreated(String appName, long timestamp, int flowid) {
        synchronized(appsInfo) {
            final SrvMonAppInfo appInfo = appsInfo.get(appName);
            final SrvMonAppFlowInfo flowInfo = SrvMonUtil.createMonAppFlowInfo(flowid);

            if(SrvMonUtil.addMonAppFlowInfo(appInfo, flowInfo)) {
                final SrvMonAppFlowCreateMessage message = SrvMonAppFlowCreateMessage.create();
                message.setEventSource(appName);
                message.setEventTimestampAsTimestamp(timestamp);
                message.lendFlowInfo(flowInfo);
                dispatchLifecycleEvent(message);
            }
        }
    }

    final void onAppUnloaded(String appName, long timestamp) {
        // The state change must come before the entry is removed. onAppStateChange looks the app
        // up with get and calls setState on the result, so reversing the order would fail on a
        // null entry.
        onAppStateChange(appName, timestamp, SrvMonAppState.Unloaded);
        synchronized(appsInfo) {
            final SrvMonAppInfo appInfo = appsInfo.remove(appName);
            if(appInfo != null) {
                final SrvMonAppUnloadedMessage message = SrvMonAppUnloadedMessage.create();
                message.setEventSource(appName);
                message.setEventTimestampAsTimestamp(timestamp);
                dispatchLifecycleEvent(message);                                
            }
            if(statsRunner != null) {
                statsRunner.onAppUnloaded(appName);            
            }
            if(adminApp != null && "admin".equalsIgnoreCase(appName)) {
                adminApp = null;
            }
        }
    }

    final void onClientConnect(SrvControllerAdminApp.AdminClientContext client) {
        if(statsRunner != null) {
            statsRunner.onAdminClientConnected(client);
        }
    }

    final void onSrvMonListCommandsRequest(SrvControllerAdminApp.AdminClientContext client, SrvMonListCommandsRequest command) throws Exception {
        client.sendResponse(command, appManager.issueGetCommands(command));
    }

    final void onSrvMonXvmInfoRequest(SrvControllerAdminApp.AdminClientContext client, SrvMonXvmInfoRequest command) {
        final SrvMonXvmInfoResponse response = SrvMonXvmInfoResponse.create();
      
        // One header instance, built once per controller, is lent to every info response.
        response.lendXvmHeader(xvmMessageHeader);
        response.setSystemNameFrom(systemName);
        response.setSystemVersionFrom(systemVersion);
        response.setXvmAdminVersion("5");
        client.sendResponse(command, response);        
    }

    final void onSrvMonStartTraceWatchRequest(SrvControllerAdminClient client, SrvMonStartTraceWatchRequest command) {
        // This path does not change the client's use of admin trace records. The start_trace_watch
        // invoke command sets it to false first.
        onTraceWatchStart(client);
        client.sendResponse(command,SrvMonStartTraceWatchResponse.create()); 
    }

    final void onSrvMonStopTraceWatchRequest(SrvControllerAdminClient client, SrvMonStopTraceWatchRequest command) {
        onTraceWatchStop(client);
        client.sendResponse(command, SrvMonStopTraceWatchResponse.create());
    }

    final void onSrvMonStartAppWatchCommand(SrvControllerAdminClient client, SrvMonStartAppWatchCommand command) {
        onAppWatchStart(client);
    }

    final void onSrvMonStopAppWatchCommand(SrvControllerAdminClient client, SrvMonStopAppWatchCommand command) {
        onAppWatchStop(client);
    }

    final void onSrvMonGetLoadedAppsRequest(SrvControllerAdminApp.AdminClientContext client, SrvMonGetLoadedAppsRequest command) {
        final SrvMonGetLoadedAppsResponse response = SrvMonGetLoadedAppsResponse.create();
        
        // The response is built and sent under the lock, so it reflects one consistent set of
        // apps. The copies keep later changes to appInfo out of it.
        synchronized(appsInfo) {
            for (SrvMonAppInfo appInfo : appsInfo.values()) {
              response.addLoadedApps(appInfo.copy());
            }
            client.sendResponse(command, response);          
        }
    }

    final void onSrvMonGetTraceHistoryRequest(SrvControllerAdminApp.AdminClientContext client, SrvMonGetTraceHistoryRequest command) {
        SrvMonGetTraceHistoryResponse response = SrvMonGetTraceHistoryResponse.create();
        
        // Holding the history lock keeps the history unchanged while it is iterated and sent, and
        // the sequence number is attached within the same hold.
        synchronized (traceWatcher.history().getHistoryLock()) {
            Iterator<LogRecord> iterator = traceWatcher.history().iterator();
            while (iterator.hasNext()) {
                LogRecord record = iterator.next();
                response.addTraceRecords(populateTraceRecord(record, SrvMonTrace.create()));
            }
            response.setTraceSeqNo(traceRecordSequenceNumber);
            client.sendResponse(command,response);
        }
    }

    final void onSrvMonInvokeCommandRequest(final SrvControllerAdminApp.AdminClientContext client, final SrvMonInvokeCommandRequest invokeRequest)
            throws Exception {
        if (tracer.isEnabled(Tracer.Level.VERBOSE)) {
            tracer.log("Invoking admin command '" + invokeRequest.getCommandName() + "' [target=" + invokeRequest.getTarget() + ", args="
                    + Arrays.asList(invokeRequest.getParametersEmptyIfNull()) + "]", Tracer.Level.VERBOSE);
        }

        String appNameString = invokeRequest.getTarget();
        // A missing target or command name is rejected by throwing, not by an error response.
        if (appNameString == null) {
            throw new Exception("appName must be set for invoke command request");
        }
        if (invokeRequest.getCommandName() == null) {
            throw new Exception("command must be set for invoke command request");
        }

        if ("server".equals(appNameString)) {
            // 'server' is an alias for the admin app
            appNameString = "admin";
        }

        // command string
        final String commandString = invokeRequest.getCommandName();
        // Never null, so parameters.length below is always safe.
        final String[] parameters = invokeRequest.getParametersEmptyIfNull();

        // commands handled by the server itself
        if (appNameString.equals("admin")) {
            if (commandString.compareToIgnoreCase("app_ping") == 0) {
                // app_ping needs exactly one argument, the app name. Any other count is a syntax
                // error.
                if (parameters.length == 1) {
                    boolean running = appManager.isAppLoaded(parameters[0]);
                    SrvMonInvokeCommandResponse invokeResponse = SrvMonInvokeCommandResponse.create();
                    invokeResponse.setReturnType(SrvMonReturnType.BOOLEAN);
                    invokeResponse.setBooleanReturnValue(running);
                    client.sendResponse(invokeRequest, invokeResponse);
                } else {
                    throw new Exception("command syntax error: app_ping <appName>");
                }
                return;
            }

            if (commandString.compareToIgnoreCase("get_admin_compat_level") == 0) {
                SrvMonInvokeCommandResponse invokeResponse = SrvMonInvokeCommandResponse.create();
                // Always runs synchronously on the calling thread, even when a command executor is
                // configured.
                appManager.issueAppCommandUnsafe("admin", commandString, parameters, invokeResponse);
                client.sendResponse(invokeRequest, invokeResponse);
                return;
            }

            // Watch commands are handled here only for SrvControllerAdminClient. Other client
            // types fall through and the command is issued to the admin app like any generic
            // command.
            if(client instanceof SrvControllerAdminClient) {
                if (commandString.compareToIgnoreCase("start_trace_watch") == 0) {
                    ((SrvControllerAdminClient)client).setUseAdmTraceRecords(false);
                    onTraceWatchStart((SrvControllerAdminClient)client);
                    return;
                } else if (commandString.compareToIgnoreCase("stop_trace_watch") == 0) {
                    onTraceWatchStop((SrvControllerAdminClient)client);
                    return;
                } else if(commandString.compareToIgnoreCase("start_app_watch") == 0) {
                    onAppWatchStart((SrvControllerAdminClient)client);
                    return;
                } else if(commandString.compareToIgnoreCase("stop_app_watch") == 0) {
                    onAppWatchStop((SrvControllerAdminClient)client);
                    return;
                }
            }
        }

        // so now we have a generic command
        if(commandTracer.isEnabled(Tracer.Level.INFO)) {
            commandTracer.log("Admin Client '" + client.getClientName(invokeRequest) +
                "' is invoking '" + invokeRequest.getCommandName() + "' on '" + invokeRequest.getTarget() + "' with parameters "
                + Arrays.asList(invokeRequest.getParametersEmptyIfNull()), Tracer.Level.INFO);
        }      
        // With an executor the command runs and replies on the executor thread, and this method
        // returns at once. Without one it runs inline. On both paths a failing command becomes an
        // error response. Exceptions thrown earlier, from the null checks or the app_ping syntax
        // check, still reach the caller.
        if (commandExecutorService != null) {
            // A final copy is needed because appNameString may have been reassigned from "server"
            // to "admin", so the anonymous class cannot capture it directly.
            final String fixedAppName = appNameString;
            // The request and its packet are acquired before the task is queued, and the finally
            // block disposes each of them once. Without the acquire, the caller could recycle the
            // request while the executor thread is still reading it or replying to it.
            final PktPacket requestPacket = (PktPacket)invokeRequest.getAttachment();
            if(requestPacket != null) {
                requestPacket.acquire();
            }
            invokeRequest.acquire();
            commandExecutorService.execute(new Runnable() {

                @Override
                public void run() {
                    final SrvMonInvokeCommandResponse response = SrvMonInvokeCommandResponse.create();
                    try {
                        appManager.issueAppCommandUnsafe(fixedAppName, commandString, parameters, response);
                        client.sendResponse(invokeRequest, response);
                    } catch (Exception e) {
                        client.sendErrorResponse(invokeRequest, e);
                    } finally {
                        invokeRequest.dispose();
                        if(requestPacket != null) {
                            requestPacket.dispose();
                        }
                    }
                }
            });
        } else {
            final SrvMonInvokeCommandResponse response = SrvMonInvokeCommandResponse.create();
            try {
                appManager.issueAppCommandUnsafe(appNameString, commandString, parameters, response);
                client.sendResponse(invokeRequest, response);
            } catch (Exception e) {
                client.sendErrorResponse(invokeRequest, e);
            }            
        }
    }

}

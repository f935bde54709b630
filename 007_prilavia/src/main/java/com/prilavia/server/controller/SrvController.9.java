package com.prilavia.server.controller;

import com.prilavia.aep.AepEngine;
import com.prilavia.config.IConfigComplexEntity;
import com.prilavia.config.IConfigComplexEntityContainer;
import com.prilavia.config.IConfigRepository;
import com.prilavia.config.IConfigSimpleEntity;
import com.prilavia.config.IConfigSimpleEntityContainer;
import com.prilavia.daemon.controller.DmnController;
import com.prilavia.discovery.IDiscoveryCache;
import com.prilavia.lang.XLinkedHashMap;
import com.prilavia.ods.IStoreBinding;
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
import com.prilavia.server.mon.SrvMonUtil;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlAddressDescriptor;
import com.prilavia.util.UtlGc;
import com.prilavia.util.UtlThrowable;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.LogRecord;

/**
 * Server-side controller that keeps a monitoring record for each loaded app, pushes app and trace
 * events to admin watchers, and answers app and config repository commands. Where two monitors are
 * held, appsInfo is always taken before appWatchers. Keep that order in any new handler, or two
 * handlers can deadlock.
 */
public final class SrvController extends DmnController implements ISrvAppServerStopper {


    // Fields
    private final IConfigRepository repo;
    private final TraceWatcher traceWatcher;
    private final SrvAppManager appManager;
    private final Set<SrvControllerAdminClient> traceWatchers;
    private final Set<SrvControllerAdminClient> appWatchers;
    /**
     * Keyed by app name. An entry exists from onAppLoaded until onAppUnloaded. Every handler
     * except onAppChannelClosed uses the entry without a null check, so those events must arrive
     * only for a loaded app.
     */
    private final XLinkedHashMap<String, SrvMonAppInfo> appsInfo;
    private final StatsRunner statsRunner;
    private List<UtlAddressDescriptor> advertisementDescriptorSet;
    private final IDiscoveryCache discoveryCache;
    
    // Listener handlers
    final void onAppWatchStart(final SrvControllerAdminClient client) {
        tracer.log("Client '" + client.getName() + "' has started a app watch", Tracer.Level.INFO);
        // Both locks are held while the watcher is added and the current apps are replayed. No
        // load, unload or state change can slip in between, so the new watcher sees neither a gap
        // nor a duplicate.
        synchronized (this.appsInfo) {
            synchronized (this.appWatchers) {
                this.appWatchers.add(client);
                for (SrvMonAppInfo appInfo : this.appsInfo.values()) {
                    // The backlog is queued with false and sent by the single flush after the
                    // loop. Live events elsewhere are queued with true.
                    client.enque(SrvMonUtil.prepareMonAppLoadedMessage(appInfo), false);
                }
                client.flush();
            }
        }
    }

    final void onAppWatchStop(final SrvControllerAdminClient client) {
        tracer.log("Client '" + client.getName() + "' has stopped a app watch", Tracer.Level.INFO);
        synchronized (this.appWatchers) {
            this.appWatchers.remove(client);
        }
    }

    final void onTraceWatchStart(final SrvControllerAdminClient client) {
        tracer.log("Client '" + client.getName() + "' has started a trace watch", Tracer.Level.INFO);
        // The history lock is held while the watcher is added and the history is walked. The
        // history therefore cannot change while it is being iterated.
        synchronized (this.traceWatcher.history().getHistoryLock()) {
            synchronized (this.traceWatchers) {
                this.traceWatchers.add(client);
            }
            Iterator<LogRecord> iterator = this.traceWatcher.history().iterator();
            while(iterator.hasNext()) {
                client.enque(this.prepareTraceRecordPacket(iterator.next()), false);
            }
            client.flush();
        }
    }

    final void onTraceWatchStop(SrvControllerAdminClient client) {
        tracer.log("Client '" + client.getName() + "' has stopped a trace watch", Tracer.Level.INFO);
        synchronized (this.traceWatchers) {
            this.traceWatchers.remove(client);
        }
    }

    final void onClientConnect(final SrvControllerAdminClient client) {
    }

    /**
     * Updates state, role and HA policy for one app, then broadcasts the whole record. The app
     * must already be in appsInfo, or the get below yields null.
     */
    final void onAppStateChange(final String appName, final SrvMonAppState newState) {
        // Cached for discovery
        if(newState == SrvMonAppState.Active) {
            // An active app is advertised only when there are descriptors to publish. With an
            // empty list, nothing is added to the discovery cache.
            if(this.advertisementDescriptorSet.size() > 0) {
                this.discoveryCache.add("Application", appName, this.advertisementDescriptorSet);
            }
        } else if(newState == SrvMonAppState.Stopped) {
            // Only Stopped removes the discovery entry. Other states leave it as it was.
            this.discoveryCache.remove("Application", appName);
        }

        // Role and HA policy are only resolved once the app manager has started
        SrvMonAppRole role = null;
        SrvMonAppHAPolicy hapolicy = null;
        if(this.appManager.isStarted()) {
            SrvAppLoader loader = this.appManager.getAppLoader(appName);
            if(loader != null) {
                // A loaded app defaults to Standalone. It keeps that role when there is no store,
                // when the store is Closed, when getRole reports a role other than Primary or
                // Backup, or when getRole throws.
                role = SrvMonAppRole.Standalone;
                IStoreBinding binding = loader.getAppEngine().getStore();
                if(binding != null) {
                    if (binding.getState() != IStoreBinding.State.Closed) {
                        try {
                            switch(binding.getRole()) {
                                case Primary:
                                    role = SrvMonAppRole.Primary;
                                    break;
                                case Backup:
                                    role = SrvMonAppRole.Backup;
                                    break;
                            }
                        } catch (Throwable t) {
                            // A failure here is only traced, so the state change is still recorded
                            // and broadcast.
                            this.tracer.log("Error fetching app store binding state: " + UtlThrowable.prepareStackTrace(t), Tracer.Level.WARNING);
                        }
                    }
                }
                // Policies other than the two mapped here leave hapolicy null.
                switch(loader.getAppEngine().getHAPolicy()) {
                    case EventSourcing:
                        hapolicy = SrvMonAppHAPolicy.EventSourcing;
                        break;
                    case StateReplication:
                        hapolicy = SrvMonAppHAPolicy.StateReplication;
                        break;
                }
            }
        }
        
        // Setup info
        synchronized (this.appsInfo) {
            synchronized (this.appWatchers) {
                SrvMonAppInfo appInfo = this.appsInfo.get(appName);
                appInfo.setState(newState);
                appInfo.setRole(role);
                appInfo.setHAPolicy(hapolicy);
                for (SrvControllerAdminClient client : this.appWatchers) {
                    client.enque(SrvMonUtil.prepareMonAppStateChangeMessage(appInfo), true);
                }
            }
        }
    }

    final void onAppInitialized(final SrvAppLoader loader) {
        // statsRunner is optional and is told about the app before watchers see the Initialized
        // state.
        if(this.statsRunner != null) {
        	this.statsRunner.onAppInitialized(loader);
        }
        this.onAppStateChange(loader.getAppName(), SrvMonAppState.Initialized);
    }

    /**
     * The record is built and stored, and watchers are notified, under both locks. A concurrent
     * onAppWatchStart's replay therefore either includes this app or is followed by this message,
     * never both.
     */
    final void onAppLoaded(final SrvAppLoader loader) {
        synchronized (this.appsInfo) {
            synchronized (this.appWatchers) {
                SrvMonAppInfo appInfo = createMonApp(loader);
                this.appsInfo.put(loader.getAppName(), appInfo);
                for(SrvControllerAdminClient client : this.appWatchers) {
                    client.enque(SrvMonUtil.prepareMonAppLoadedMessage(appInfo), true);
                }
            }
        }
    }
    
    final void onAppUnloaded(final String appName) {    	
        // The Unloaded state is broadcast first, while the entry still exists, because
        // onAppStateChange reads it from appsInfo.
        this.onAppStateChange(appName, SrvMonAppState.Unloaded);
        synchronized (this.appsInfo) {
            synchronized (this.appWatchers) {
                SrvMonAppInfo appInfo = this.appsInfo.remove(appName);
                // A repeated unload finds no entry, so it sends no unload message and disposes
                // nothing.
                if(appInfo != null) {
                    for(SrvControllerAdminClient client : this.appWatchers) {
                        client.enque(SrvMonUtil.prepareMonAppUnloadedMessage(appName), true);
                    }
                    // The record is disposed only after every watcher has been queued its unload
                    // message.
                    appInfo.dispose();
                }
                if(this.statsRunner != null) {
                	this.statsRunner.onAppUnloaded(appName);
                }
            }
        }
    }

    final void onAppBusBindingCreated(final String appName, final String busBindingName) {
        synchronized (this.appsInfo) {
            synchronized (this.appWatchers) {
                SrvMonAppInfo appInfo = this.appsInfo.get(appName);
                SrvMonAppBusBindingInfo busBindingInfo = SrvMonUtil.createMonAppBusBindingInfo(busBindingName);
                try {
                    // A false return means the per-app bus binding quota is full. The binding is
                    // then only traced and never announced to watchers.
                    if(SrvMonUtil.addMonAppBusBindingInfo(appInfo, busBindingInfo)) {
                        for(SrvControllerAdminClient client : this.appWatchers) {
                            client.enque(SrvMonUtil.prepareMonAppBusBindingCreateMessage(appName, busBindingInfo), true);
                        }
                    } else {
                        this.tracer.log("App '" + appName + "' has exceeded the monitoring storage quota for bus bindings. Some app bus bindings will not be reported in a app watcher monitoring stream.", Tracer.Level.WARNING);
                    }
                } finally {
                    // The temporary info is disposed in every case: added, rejected over quota, or
                    // after an exception.
                    busBindingInfo.dispose();
                }
            }
        }
    }

    final void onAppBusBindingStateChange(final String appName, final String busBindingName, final SrvMonAppBusBindingState newState) {
        synchronized (this.appsInfo) {
            synchronized (this.appWatchers) {
                SrvMonAppInfo appInfo = this.appsInfo.get(appName);
                // False means no binding with that name exists for the app, so nothing is
                // broadcast.
                if(SrvMonUtil.updateMonAppBusBindingState(appInfo, busBindingName, newState)) {
                    for(SrvControllerAdminClient client : this.appWatchers) {
                        client.enque(SrvMonUtil.prepareMonAppBusBindingStateChangeMessage(appName, busBindingName, newState), true);
                    }
                } else {
                    this.tracer.log("New state ('" + newState + "') reported for binding to bus '" + busBindingName + "' in app '" + appName + "' but no bus with that name exists for that app!", Tracer.Level.WARNING);
                }
            }
        }
    }

    final void onAppBusBindingDestroyed(final String appName, final String busBindingName) {
        synchronized (this.appsInfo) {
            synchronized (this.appWatchers) {
                SrvMonAppInfo appInfo = this.appsInfo.get(appName);
                // False means no binding with that name exists, so watchers are not told of a
                // destroy.
                if(SrvMonUtil.removeMonAppBusBindingInfo(appInfo, busBindingName)) {
                    for (SrvControllerAdminClient client : this.appWatchers) {
                        client.enque(SrvMonUtil.prepareMonAppBusBindingDestroyMessage(appName, busBindingName), true);
                    }
                } else {
                    this.tracer.log("Binding to bus '" + busBindingName + "' in app '" + appName + "' was reported as destroyed but no bus with that name exists for that app!", Tracer.Level.WARNING);
                }
            }
        }
    }

    final void onAppChannelOpened(final String appName, final String busBindingName, final String channelName, boolean joined) {
        synchronized (this.appsInfo) {
            synchronized (this.appWatchers) {
                SrvMonAppInfo appInfo = this.appsInfo.get(appName);
                SrvMonAppBusChannelInfo busChannelInfo = SrvMonUtil.createMonAppBusChannelInfo(channelName, joined);
                try {
                    // False means the channel quota for this bus binding is full. The channel is
                    // only traced.
                    if(SrvMonUtil.addMonAppBusChannelInfo(appInfo, busBindingName, busChannelInfo)) {
                        for(SrvControllerAdminClient client : this.appWatchers) {
                            client.enque(SrvMonUtil.prepareMonAppBusChannelOpenedMessage(appName, busBindingName, busChannelInfo), true);
                        }
                    } else {
                        this.tracer.log("App '" + appName + "' has exceeded the monitoring storage quota for channels in bus '" + busBindingName + "'. Some app channels will not be reported in a app watcher monitoring stream.", Tracer.Level.WARNING);
                    }
                } finally {
                    // Disposed whether or not the channel was recorded.
                    busChannelInfo.dispose();
                }
            }
        }
    }

    final void onAppChannelClosed(final String appName, final String busBindingName, final String channelName) {    	
        synchronized (this.appsInfo) {
            synchronized (this.appWatchers) {
                SrvMonAppInfo appInfo = this.appsInfo.get(appName);
                // This is the only event handler that tolerates an app missing from appsInfo. It
                // traces and ignores the event.
                if(appInfo != null) {
                    if(SrvMonUtil.removeMonAppBusChannelInfo(appInfo, busBindingName, channelName)) {
                        for(SrvControllerAdminClient client : this.appWatchers) {
                            client.enque(SrvMonUtil.prepareMonAppBusChannelClosedMessage(appName, busBindingName, channelName), true);
                        }
                    } else {
                        this.tracer.log("Received a channel closed event for a non-existent channel (app=" + appName + ", bus=" + busBindingName + ", channel=" + channelName + ")!", Tracer.Level.WARNING);
                    }
                } else {
                    this.tracer.log("Received a closed channel event for a non-existent app '" + appName + "'!", Tracer.Level.WARNING);
                }
            }
        }
    }
    
    final void onAppClientConnected(final String appname, final String clientname) {
        synchronized (this.appsInfo) {
            synchronized (this.appWatchers) {
                SrvMonAppInfo appInfo = this.appsInfo.get(appname);
                SrvMonAppClientInfo clientInfo = SrvMonUtil.createMonAppClientInfo(clientname);
                try {
                    // False means the per-app client quota is full. The client is only traced.
                    if(SrvMonUtil.addMonAppClientInfo(appInfo, clientInfo)) {
                        for(SrvControllerAdminClient client : this.appWatchers) {
                            client.enque(SrvMonUtil.prepareMonAppClientConnectMessage(appname, clientInfo), true);
                        }
                    } else {
                        this.tracer.log("App '" + appname + "' has exceeded the monitoring storage quota for clients. Some app clients will not be reported in a app watcher monitoring stream.", Tracer.Level.WARNING);
                    }        
                } finally {
                    // Disposed whether or not the client was recorded.
                    clientInfo.dispose();
                }
            }
        }
    }
    
    final void onAppClientDisconnected(final String appname, final String clientname) {
        synchronized (this.appsInfo) {
            synchronized (this.appWatchers) {
                SrvMonAppInfo appInfo = this.appsInfo.get(appname);
                // False means no client with that name is recorded, so no disconnect is broadcast.
                if(SrvMonUtil.removeMonAppClientInfo(appInfo, clientname)) {
                    for(SrvControllerAdminClient client : this.appWatchers) {
                        client.enque(SrvMonUtil.prepareMonAppClientDisconnectMessage(appname, clientname), true);
                    }
                } else {
                    this.tracer.log("Received a disconnected client event for a non-existent client (app=" + appInfo.getName() + ", client=" + clientname + ")!", Tracer.Level.WARNING);
                }
            }
        }
    }
    
    final void onAppFlowCreated(final String appName, final int flowid) {
        synchronized (this.appsInfo) {
            synchronized (this.appWatchers) {
                SrvMonAppInfo appInfo = this.appsInfo.get(appName);
                SrvMonAppFlowInfo flowInfo = SrvMonUtil.createMonAppFlowInfo(flowid);
                try {
                    // False means the per-app flow quota is full. The flow is only traced.
                    if(SrvMonUtil.addMonAppFlowInfo(appInfo, flowInfo)) {
                        for(SrvControllerAdminClient client : this.appWatchers) {
                            client.enque(SrvMonUtil.prepareMonAppFlowCreateMessage(appName, flowInfo), true);
                        }
                    } else {
                        this.tracer.log("App '" + appName + "' has exceeded the monitoring storage quota for flows. Some app flows will not be reported in a app watcher monitoring stream.", Tracer.Level.WARNING);
                    }
                } finally {
                    // Disposed whether or not the flow was recorded.
                    flowInfo.dispose();
                }
            }
        }
    }

    // Control commands
    final String onAppList(String[] args) throws Exception {
        // Validate
        if(args.length != 0) {
            throw new Exception("command syntax error: app_list");
        }

        // List all apps
        Iterator<String> iter = this.appManager.listApps().iterator();
        // Builds a comma-separated list with no trailing comma, e.g. "a,b,c". With no apps, the
        // reply is an empty string.
        StringBuilder sb = new StringBuilder();
        while(iter.hasNext()) {
            sb.append(iter.next());
            if(iter.hasNext()) {
                sb.append(",");
            }
        }
        return sb.toString();
    }

    final String onAppInstall(String[] args) throws Exception {
        // Validate
        if(args.length != 2) {
            throw new Exception("command syntax error: app_install <appTypeName> <artifactDir>");
        }

        String appName = args[0];
        String artifactDir = args[1];

        // Install
        this.appManager.installApp(appName, new File(artifactDir));
        return "ok";
    }

    final String onAppVersionSet(String[] args) throws Exception {
        // Validate
        if(args.length != 2) {
            throw new Exception("command syntax error: app_setver <appTypeName> <version>");
        }

        String appName = args[0];
        String versionStr = args[1];
        // "latest", in any case, maps to version 0. Any other text must parse as an int, e.g. "3"
        // gives 3. Text such as "v3" throws NumberFormatException.
        this.appManager.setAppVersion(appName, versionStr.compareToIgnoreCase("latest") == 0 ? 0 : Integer.valueOf(versionStr));
        return "ok";
    }

    final String onAppLoad(String[] args) throws Exception {
        // Validate
        if(args.length != 1) {
            throw new Exception("command syntax error: app_load <appName>");
        }

        String appName = args[0];
        if(this.appManager.getAppLoader(appName) != null) {
            throw new Exception("app '" + appName + "' is already loaded");
        }

        // Load
        UtlGc.runGc();
        this.appManager.loadApp(appName);
        return "ok";
    }


    final String onAppStart(String[] args) throws Exception {
        // Validate
        if(args.length != 1 && args.length != 2) {
            throw new Exception("command syntax error: app_start <appName> [async]");
        }

        String appName = args[0];
        // The async flag defaults to false. Boolean.parseBoolean yields true only for "true",
        // ignoring case, so any other text means false.
        boolean async = args.length == 2 ? Boolean.parseBoolean(args[1]) : false;
        
        // Start and stop test for a loader. Unload, ping and policy commands test isAppLoaded
        // instead.
        if(this.appManager.getAppLoader(appName) == null) {
            throw new Exception("app '" + appName + "' is not loaded");
        }

        // Start
        this.appManager.startApp(appName, async);
        return "ok";
    }

    final String onAppStop(String[] args) throws Exception {
        // Validate
        if(args.length != 1) {
            throw new Exception("command syntax error: app_stop <appName>");
        }

        String appName = args[0];
        if(this.appManager.getAppLoader(appName) == null) {
            throw new Exception("app '" + appName + "' is not loaded");
        }

        // Stop
        this.appManager.stopApp(appName);
        return "ok";
    }

    final String onAppUnload(String[] args) throws Exception {
        // Validate
        if(args.length != 1) {
            throw new Exception("command syntax error: app_unload <appName>");
        }

        String appName = args[0];
        if(!this.appManager.isAppLoaded(appName)) {
            throw new Exception("app '" + appName + "' is not loaded");
        }

        // Unload
        this.appManager.unloadApp(appName);
        UtlGc.runGc();
        return "ok";
    }

    final String onAppPing(String[] args) throws Exception {
        // Validate
        if(args.length != 1) {
            throw new Exception("command syntax error: app_ping <appName>");
        }

        String appName = args[0];
        if(!this.appManager.isAppLoaded(appName)) {
            throw new Exception("app '" + appName + "' not loaded");            
        }
        return "ok";
    }

    final String onAppSetMessageHandlingPolicy(String[] args) throws Exception {
        // Validate
        if(args.length != 2) {
            throw new Exception("command syntax error: app_set_message_handling_policy <appName> <policy>");
        }

        String appName = args[0];
        String policyStr = args[1];
        if(this.appManager.isAppLoaded(appName)) {
            AepEngine.MessageHandlingPolicy policy;
            try {
                // valueOf needs the exact enum constant name, case included. Its
                // IllegalArgumentException is replaced by a plain message.
                policy = AepEngine.MessageHandlingPolicy.valueOf(policyStr);                
            } catch (Exception t) {
                throw new Exception("invalid policy '" + policyStr + "'");
            }
            this.appManager.setAppMessageHandlingPolicy(appName, policy);
            return "ok";
        } 
        // Reached only when the app is not loaded. An unknown policy on a loaded app throws
        // earlier.
        throw new Exception("app '" + appName + "' is not loaded");
    }
    
    final String onServerRepoCommand(final String command, final String[] args) throws Exception {
        // Command names match ignoring case. Every branch that does not return or throw falls
        // through to the shared "ok".
        if(command.compareToIgnoreCase("repo_get") == 0) {
            StringBuilder serializedRepo = new StringBuilder();
            this.repo.serialize(serializedRepo);
            return serializedRepo.toString();
        } else if(command.compareToIgnoreCase("repo_start_commit") == 0) {
            return "ok";
        } else if(command.compareToIgnoreCase("repo_create_simple_container") == 0) {
            if(args.length != 1) {
                throw new Exception("command syntax error: repo_create_simple_container <containerAddress>");
            }
            this.repo.createSimpleEntityContainer(args[0]);
        } else if(command.compareToIgnoreCase("repo_create_complex_container") == 0) {
            if(args.length != 1) {
                throw new Exception("command syntax error: repo_create_complex_container <containerAddress>");
            }
            this.repo.createComplexEntityContainer(args[0]);
        } else if(command.compareToIgnoreCase("repo_clear_simple_container") == 0) {
            if(args.length != 1) {
                throw new Exception("command syntax error: repo_clear_simple_container <containerAddress>");
            }
            IConfigSimpleEntityContainer container = this.repo.getSimpleEntityContainer(args[0]);
            // A null container means the address does not name a simple entity container, for
            // example an address holding a complex container.
            if(container == null) {
                throw new Exception("node at '" + args[0] + "' is not a simple entity container");
            }
            container.clear();
        } else if(command.compareToIgnoreCase("repo_clear_complex_container") == 0) {
            if(args.length != 1) {
                throw new Exception("command syntax error: repo_clear_complex_container <containerAddress>");
            }
            IConfigComplexEntityContainer container = this.repo.getComplexEntityContainer(args[0]);
            if(container == null) {
                throw new Exception("node at '" + args[0] + "' is not a complex entity container");
            }
            container.clear();
        } else if(command.compareToIgnoreCase("repo_remove_simple_container") == 0) {
            if(args.length != 1) {
                throw new Exception("command syntax error: repo_delete_simple_container <containerAddress>");
            }
            // A null return means nothing was removed because the address held no simple entity
            // container.
            if(this.repo.removeSimpleEntityContainer(args[0]) == null) {
                throw new Exception("Node at '" + args[0] + "' is not a simple entity container");
            }
        } else if(command.compareToIgnoreCase("repo_remove_complex_container") == 0) {
            if(args.length != 1) {
                throw new Exception("command syntax error: repo_delete_complex_container <containerAddress>");
            }
            if(this.repo.removeComplexEntityContainer(args[0]) == null) {
                throw new Exception("Node at '" + args[0] + "' is not a complex entity container");
            }
        } else if(command.compareToIgnoreCase("repo_save_simple_entity") == 0) {
            // Three arguments are expected: container address, entity name, then the serialized
            // entity.
            if(args.length != 3) {
                throw new Exception("command syntax error: repo_save_simple_entity <entityAddress> <entity>");
            }
            IConfigSimpleEntityContainer container = this.repo.getSimpleEntityContainer(args[0]);
            if(container == null) {
                throw new Exception("node at '" + args[0] + "' is not a simple entity container");
            }
            IConfigSimpleEntity entity = container.getEntity(args[1]);
            if(entity == null) {
                // A missing entity is created, so this command both inserts and updates.
                entity = container.createEntity(args[1]);
            }
            // The entity is cleared first, so the saved entity holds only what args[2] contains
            // rather than a merge with older values.
            entity.clear();
            entity.deserialize(args[2], true);
        } else if(command.compareToIgnoreCase("repo_save_complex_entity") == 0) {
            if(args.length != 3) {
                throw new Exception("command syntax error: repo_save_complex_entity <entityAddress> <entity>");
            }
            IConfigComplexEntityContainer container = this.repo.getComplexEntityContainer(args[0]);
            if(container == null) {
                throw new Exception("node at '" + args[0] + "' is not a complex entity container");
            }
            IConfigComplexEntity entity = container.getEntity(args[1]);
            if(entity == null) {
                // A missing entity is created, as in the simple case.
                entity = container.createEntity(args[1]);
            }
            // The entity is cleared before deserializing, so the result fully replaces the old
            // contents.
            entity.clear();
            entity.deserialize(args[2], true);
        } else if(command.compareToIgnoreCase("repo_end_commit") == 0) {
            this.repo.commit();
        } else {
            // Traced at VERBOSE only. The caller still receives the exception.
            this.tracer.log("Unknown command '" + command + "'", Tracer.Level.VERBOSE);
            throw new Exception("unknown command '" + command + "'");
        }
        return "ok";
    }
}

package com.prilavia.server.app;

import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.server.mon.common.ISrvMonEvent;
import com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingCreatedMessage;
import com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingDestroyedMessage;
import com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingDownMessage;
import com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingOpenFailedMessage;
import com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingOpenedMessage;
import com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingOpeningMessage;
import com.prilavia.server.mon.lifecycle.SrvMonAppChannelDownMessage;
import com.prilavia.server.mon.lifecycle.SrvMonAppChannelUpMessage;
import com.prilavia.server.mon.lifecycle.SrvMonAppEngineActiveMessage;
import com.prilavia.server.mon.lifecycle.SrvMonAppEngineStartedMessage;
import com.prilavia.server.mon.lifecycle.SrvMonAppEngineStoppedMessage;

/**
 * A watcher interface that is notified of application lifecycle events. Engine lifecycle events
 * are passed as the monitoring messages that back them (see SrvMonUtil.setBackingMessage), with
 * the application's name as their event source; the watcher must copy a message it keeps.
 */
public interface ISrvAppWatcher {

    /**
     * Callback to indicate an application has been successfully loaded
     * 
     * @param appLoader The loader of the application.
     */
    void onAppLoaded(SrvAppLoader appLoader);

    /**
     * Callback to indicate an application has been successfully initialized
     * 
     * @param appLoader The loader of the application.
     * @param timestamp When (millis since the epoch).
     */
    void onAppInitialized(SrvAppLoader appLoader, long timestamp);

    /**
     * Callback to indicate an application's engine has started
     */
    void onAppStarted(SrvMonAppEngineStartedMessage message);

    /**
     * Callback to indicate an application's engine is active
     */
    void onAppActive(SrvMonAppEngineActiveMessage message);

    /**
     * Callback to indicate an application bus binding was created
     */
    void onAppBusBindingCreated(SrvMonAppBusBindingCreatedMessage message);

    /**
     * Callback to indicate an application bus binding is opening
     */
    void onAppBusBindingOpening(SrvMonAppBusBindingOpeningMessage message);

    /**
     * Callback to indicate an application bus binding was opened
     */
    void onAppBusBindingOpened(SrvMonAppBusBindingOpenedMessage message);

    /**
     * Callback to indicate an application bus binding failed to open
     */
    void onAppBusBindingOpenFailed(SrvMonAppBusBindingOpenFailedMessage message);

    /**
     * Callback to indicate an application bus binding went down
     */
    void onAppBusBindingFailed(SrvMonAppBusBindingDownMessage message);

    /**
     * Callback to indicate an application bus binding was destroyed
     */
    void onAppBusBindingDestroyed(SrvMonAppBusBindingDestroyedMessage message);

    /**
     * Callback to indicate an application channel came up
     */
    void onAppChannelUp(SrvMonAppChannelUpMessage message);

    /**
     * Callback to indicate an application channel went down
     */
    void onAppChannelDown(SrvMonAppChannelDownMessage message);

    /**
     * Callback to indicate that an application flow has been created
     * 
     * @param app The name of the application.
     * @param timestamp When (millis since the epoch).
     * @param flowId The flow id
     */
    void onAppFlowCreated(String app, long timestamp, int flowId);

    /**
     * Callback to indicate that an application client has connected
     * 
     * @param app The name of the application.
     * @param client The name of the client.
     */
    void onAppClientConnected(String app, String client);

    /**
     * Callback to indicate that an application client has disconnected
     * 
     * @param app The name of the application.
     * @param client The name of the client.
     */
    void onAppClientDisconnected(String app, String client);

    /**
     * Callback to indicate an application's engine has stopped
     */
    void onAppStopped(SrvMonAppEngineStoppedMessage message);

    /**
     * Callback to indicate an application has been unloaded
     * 
     * @param app The name of the application.
     * @param timestamp When (millis since the epoch).
     */
    void onAppUnloaded(String app, long timestamp);

    /**
     * Callback with the monitoring message of any other engine lifecycle or alert event of an
     * application.
     * 
     * @param app The name of the application.
     * @param monEvent The message.
     */
    <E extends IRogMessage & IRogCopyableNode<? extends IRogMessage> & ISrvMonEvent> void onAppMonEvent(String app, E monEvent);
}

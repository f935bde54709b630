package com.prilavia.server.app;

/**
 * A watcher interface that is notified of application lifecycle events.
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
     */
    void onAppInitialized(SrvAppLoader appLoader);

    /**
     * Callback to indicate an application has started
     * 
     * @param app The name of the application.
     */
    void onAppStarted(String app);

    /**
     * Callback to indicate an application is active
     * 
     * @param app The name of the application.
     */
    void onAppActive(String app);

    /**
     * Callback to indicate a bus binding is being created for an application
     * 
     * @param app The name of the application.
     * @param bus The bus to which the binding was created.
     */
    void onAppBusBindingCreated(String app, String bus);

    /**
     * Callback to indicate a bus binding is being opened for an application
     * 
     * @param app The name of the application.
     * @param bus The bus to which the binding is being opened.
     */
    void onAppBusBindingOpening(String app, String bus);

    /**
     * Callback to indicate a bus binding has been opened for an application
     * 
     * @param app The name of the application.
     * @param bus The bus to which the binding was opened.
     */
    void onAppBusBindingOpened(String app, String bus);

    /**
     * Callback to indicate a bus binding failure for an application
     * 
     * @param app The name of the application.
     * @param bus The bus to which the binding which failed to open.
     * @param reason The reason for the failure.
     */
    void onAppBusBindingFailed(String app, String bus, String reason);

    /**
     * Callback to indicate a bus binding is being destroyed for an application
     * 
     * @param app The name of the application.
     * @param bus The bus for which the binding is being destroyed.
     */
    void onAppBusBindingDestroyed(String app, String bus);

    /**
     * Callback to indicate a connection has opened on the bus for the given application
     * 
     * @param app The name of the application.
     * @param bus The bus on which the channel was opened.
     * @param channelName the name of the channel that opened.
     * @param isServer true if the caller is the server.
     */
    void onAppChannelOpened(String app, String bus, String channelName, boolean isServer);

    /**
     * Callback to indicate a connection has closed on the bus for the given application.
     * 
     * @param app The name of the application.
     * @param bus The bus on which the channel was opened.
     * @param channelName the name of the channel that closed.
     */
    void onAppChannelClosed(String app, String bus, String channelName);

    /**
     * Callback to indicate a client has connected to the given application
     * 
     * @param app The name of the application.
     * @param client The name of the connecting client.
     */
    void onAppClientConnected(String app, String client);

    /**
     * Callback to indicate a client has disconnected from the given application
     * 
     * @param app The name of the application.
     * @param client The name of the disconnecting client.
     */
    void onAppClientDisconnected(String app, String client);

    /**
     * Callback to indicate a flow has been created for an application.
     * 
     * @param app The name of the application the flow is associated with.
     * @param flowId The id of the new flow.
     */
    void onAppFlowCreated(String app, int flowId);

    /**
     * Callback to indicate an application has stopped
     * 
     * @param app The name of the application.
     */
    void onAppStopped(String app);

    /**
     * Callback to indicate an application is about to be unloaded
     * 
     * @param app The name of the application.
     */
    void onAppUnloaded(String app);
}

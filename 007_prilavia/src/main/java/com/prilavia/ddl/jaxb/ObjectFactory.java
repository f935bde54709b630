package com.prilavia.ddl.jaxb;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Object factory for creating JAXB objects.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Constructor
     */
    public ObjectFactory() {
        
    }

    /**
     * Create an instance of {@link Model }
     * 
     */
    public Model createModel() {
        // JAXB finds this factory through @XmlRegistry and calls its create methods while
        // unmarshalling. Each method returns a new, empty instance.
        return new Model();
    }

    /**
     * Create an instance of {@link Model.Servers }
     * 
     */
    public Model.Servers createModelServers() {
        // The method names join the nesting path: Model, then Servers. A new nested class needs a
        // matching method here.
        return new Model.Servers();
    }

    /**
     * Create an instance of {@link Model.Servers.Server }
     * 
     */
    public Model.Servers.Server createModelServersServer() {
        // This is a single server element inside Servers.
        return new Model.Servers.Server();
    }

    /**
     * Create an instance of {@link Model.Servers.Server.HeartbeatLogging }
     * 
     */
    public Model.Servers.Server.HeartbeatLogging createModelServersServerHeartbeatLogging() {
        // This is the heartbeat logging settings of one server.
        return new Model.Servers.Server.HeartbeatLogging();
    }

    /**
     * Create an instance of {@link Model.Servers.Server.MultiThreading }
     * 
     */
    public Model.Servers.Server.MultiThreading createModelServersServerMultiThreading() {
        // This is the multithreading settings of one server.
        return new Model.Servers.Server.MultiThreading();
    }

    /**
     * Create an instance of
     * {@link Model.Servers.Server.MultiThreading.IoThreads }
     * 
     */
    public Model.Servers.Server.MultiThreading.IoThreads createModelServersServerMultiThreadingIoThreads() {
        // This is the list of I/O threads under MultiThreading.
        return new Model.Servers.Server.MultiThreading.IoThreads();
    }

    /**
     * Create an instance of {@link Model.Servers.Server.Acceptors }
     * 
     */
    public Model.Servers.Server.Acceptors createModelServersServerAcceptors() {
        // This is the list of acceptors of one server.
        return new Model.Servers.Server.Acceptors();
    }

    /**
     * Create an instance of {@link Model.Servers.Server.Apps }
     * 
     */
    public Model.Servers.Server.Apps createModelServersServerApps() {
        // This is the apps listed under one server. It is a different type from Model.Apps.
        return new Model.Servers.Server.Apps();
    }

    /**
     * Create an instance of {@link Model.Apps }
     * 
     */
    public Model.Apps createModelApps() {
        // This is the top-level app definitions, separate from the app lists under each server.
        return new Model.Apps();
    }

    /**
     * Create an instance of {@link Model.Apps.App }
     * 
     */
    public Model.Apps.App createModelAppsApp() {
        // This is one app definition under Model.Apps.
        return new Model.Apps.App();
    }

    /**
     * Create an instance of {@link Model.Apps.App.OutboundMessageLogging }
     * 
     */
    public Model.Apps.App.OutboundMessageLogging createModelAppsAppOutboundMessageLogging() {
        // Inbound and outbound logging are separate types, each with its own DetachedWrite.
        return new Model.Apps.App.OutboundMessageLogging();
    }

    /**
     * Create an instance of {@link Model.Apps.App.InboundMessageLogging }
     * 
     */
    public Model.Apps.App.InboundMessageLogging createModelAppsAppInboundMessageLogging() {
        return new Model.Apps.App.InboundMessageLogging();
    }

    /**
     * Create an instance of {@link Model.Apps.App.Storage }
     * 
     */
    public Model.Apps.App.Storage createModelAppsAppStorage() {
        // This is the storage settings of one app, which hold Icr, Persistence, Clustering and
        // Factories.
        return new Model.Apps.App.Storage();
    }

    /**
     * Create an instance of {@link Model.Apps.App.Storage.Icr }
     * 
     */
    public Model.Apps.App.Storage.Icr createModelAppsAppStorageIcr() {
        return new Model.Apps.App.Storage.Icr();
    }

    /**
     * Create an instance of {@link Model.Apps.App.Storage.Persistence }
     * 
     */
    public Model.Apps.App.Storage.Persistence createModelAppsAppStoragePersistence() {
        return new Model.Apps.App.Storage.Persistence();
    }

    /**
     * Create an instance of {@link Model.Apps.App.Storage.Clustering }
     * 
     */
    public Model.Apps.App.Storage.Clustering createModelAppsAppStorageClustering() {
        return new Model.Apps.App.Storage.Clustering();
    }

    /**
     * Create an instance of {@link Model.Apps.App.Storage.Factories }
     * 
     */
    public Model.Apps.App.Storage.Factories createModelAppsAppStorageFactories() {
        return new Model.Apps.App.Storage.Factories();
    }

    /**
     * Create an instance of {@link Model.Apps.App.Messaging }
     * 
     */
    public Model.Apps.App.Messaging createModelAppsAppMessaging() {
        // This is the messaging settings of one app, which hold Bus and Factories.
        return new Model.Apps.App.Messaging();
    }

    /**
     * Create an instance of {@link Model.Apps.App.Messaging.Bus }
     * 
     */
    public Model.Apps.App.Messaging.Bus createModelAppsAppMessagingBus() {
        return new Model.Apps.App.Messaging.Bus();
    }

    /**
     * Create an instance of {@link Model.Apps.App.Messaging.Bus.Channels }
     * 
     */
    public Model.Apps.App.Messaging.Bus.Channels createModelAppsAppMessagingBusChannels() {
        // App bus channels are a different type from Model.Buses.Bus.Channels, so each needs its
        // own method.
        return new Model.Apps.App.Messaging.Bus.Channels();
    }

    /**
     * Create an instance of {@link Model.Apps.App.Messaging.Factories }
     * 
     */
    public Model.Apps.App.Messaging.Factories createModelAppsAppMessagingFactories() {
        return new Model.Apps.App.Messaging.Factories();
    }

    /**
     * Create an instance of {@link Model.Buses }
     * 
     */
    public Model.Buses createModelBuses() {
        // This is the top-level bus definitions.
        return new Model.Buses();
    }

    /**
     * Create an instance of {@link Model.Buses.Bus }
     * 
     */
    public Model.Buses.Bus createModelBusesBus() {
        return new Model.Buses.Bus();
    }

    /**
     * Create an instance of {@link Model.Buses.Bus.Channels }
     * 
     */
    public Model.Buses.Bus.Channels createModelBusesBusChannels() {
        return new Model.Buses.Bus.Channels();
    }

    /**
     * Create an instance of {@link Model.Env }
     * 
     */
    public Model.Env createModelEnv() {
        // This is the environment section of the model.
        return new Model.Env();
    }

    /**
     * Create an instance of
     * {@link Model.Servers.Server.HeartbeatLogging.DetachedWrite }
     * 
     */
    public Model.Servers.Server.HeartbeatLogging.DetachedWrite createModelServersServerHeartbeatLoggingDetachedWrite() {
        // The deeper classes are grouped here, after the top-level ones. Order does not matter to
        // JAXB.
        return new Model.Servers.Server.HeartbeatLogging.DetachedWrite();
    }

    /**
     * Create an instance of
     * {@link Model.Servers.Server.MultiThreading.IoThreads.IoThread }
     * 
     */
    public Model.Servers.Server.MultiThreading.IoThreads.IoThread createModelServersServerMultiThreadingIoThreadsIoThread() {
        // This is one I/O thread entry.
        return new Model.Servers.Server.MultiThreading.IoThreads.IoThread();
    }

    /**
     * Create an instance of {@link Model.Servers.Server.Acceptors.Acceptor }
     * 
     */
    public Model.Servers.Server.Acceptors.Acceptor createModelServersServerAcceptorsAcceptor() {
        return new Model.Servers.Server.Acceptors.Acceptor();
    }

    /**
     * Create an instance of {@link Model.Servers.Server.Apps.App }
     * 
     */
    public Model.Servers.Server.Apps.App createModelServersServerAppsApp() {
        // This is one app entry under a server.
        return new Model.Servers.Server.Apps.App();
    }

    /**
     * Create an instance of {@link Model.Apps.App.InboundEventMultiplexing }
     * 
     */
    public Model.Apps.App.InboundEventMultiplexing createModelAppsAppInboundEventMultiplexing() {
        return new Model.Apps.App.InboundEventMultiplexing();
    }

    /**
     * Create an instance of {@link Model.Apps.App.StartupExpectations }
     * 
     */
    public Model.Apps.App.StartupExpectations createModelAppsAppStartupExpectations() {
        return new Model.Apps.App.StartupExpectations();
    }

    /**
     * Create an instance of
     * {@link Model.Apps.App.OutboundMessageLogging.DetachedWrite }
     * 
     */
    public Model.Apps.App.OutboundMessageLogging.DetachedWrite createModelAppsAppOutboundMessageLoggingDetachedWrite() {
        return new Model.Apps.App.OutboundMessageLogging.DetachedWrite();
    }

    /**
     * Create an instance of
     * {@link Model.Apps.App.InboundMessageLogging.DetachedWrite }
     * 
     */
    public Model.Apps.App.InboundMessageLogging.DetachedWrite createModelAppsAppInboundMessageLoggingDetachedWrite() {
        return new Model.Apps.App.InboundMessageLogging.DetachedWrite();
    }

    /**
     * Create an instance of {@link Model.Apps.App.Storage.Icr.DetachedSend }
     * 
     */
    public Model.Apps.App.Storage.Icr.DetachedSend createModelAppsAppStorageIcrDetachedSend() {
        return new Model.Apps.App.Storage.Icr.DetachedSend();
    }

    /**
     * Create an instance of
     * {@link Model.Apps.App.Storage.Persistence.DetachedPersist }
     * 
     */
    public Model.Apps.App.Storage.Persistence.DetachedPersist createModelAppsAppStoragePersistenceDetachedPersist() {
        return new Model.Apps.App.Storage.Persistence.DetachedPersist();
    }

    /**
     * Create an instance of
     * {@link Model.Apps.App.Storage.Clustering.DetachedSend }
     * 
     */
    public Model.Apps.App.Storage.Clustering.DetachedSend createModelAppsAppStorageClusteringDetachedSend() {
        return new Model.Apps.App.Storage.Clustering.DetachedSend();
    }

    /**
     * Create an instance of
     * {@link Model.Apps.App.Storage.Clustering.DetachedDispatch }
     * 
     */
    public Model.Apps.App.Storage.Clustering.DetachedDispatch createModelAppsAppStorageClusteringDetachedDispatch() {
        return new Model.Apps.App.Storage.Clustering.DetachedDispatch();
    }

    /**
     * Create an instance of {@link Model.Apps.App.Storage.Factories.Factory }
     * 
     */
    public Model.Apps.App.Storage.Factories.Factory createModelAppsAppStorageFactoriesFactory() {
        // This Factory type belongs to storage and is different from the messaging Factory below.
        return new Model.Apps.App.Storage.Factories.Factory();
    }

    /**
     * Create an instance of {@link Model.Apps.App.Messaging.Bus.DetachedSend }
     * 
     */
    public Model.Apps.App.Messaging.Bus.DetachedSend createModelAppsAppMessagingBusDetachedSend() {
        return new Model.Apps.App.Messaging.Bus.DetachedSend();
    }

    /**
     * Create an instance of
     * {@link Model.Apps.App.Messaging.Bus.Channels.Channel }
     * 
     */
    public Model.Apps.App.Messaging.Bus.Channels.Channel createModelAppsAppMessagingBusChannelsChannel() {
        return new Model.Apps.App.Messaging.Bus.Channels.Channel();
    }

    /**
     * Create an instance of {@link Model.Apps.App.Messaging.Factories.Factory }
     * 
     */
    public Model.Apps.App.Messaging.Factories.Factory createModelAppsAppMessagingFactoriesFactory() {
        // This Factory type belongs to messaging.
        return new Model.Apps.App.Messaging.Factories.Factory();
    }

    /**
     * Create an instance of {@link Model.Buses.Bus.Channels.Channel }
     * 
     */
    public Model.Buses.Bus.Channels.Channel createModelBusesBusChannelsChannel() {
        // This is one channel of a top-level bus.
        return new Model.Buses.Bus.Channels.Channel();
    }
}

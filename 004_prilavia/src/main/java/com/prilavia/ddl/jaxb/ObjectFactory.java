/*
 * Builds a fresh, empty instance of each bound configuration type in this package, one public
 * method per type, for JAXB to use. The @XmlRegistry marker lets JAXB treat the create methods as
 * a registry of the package's classes and use them when it builds objects while reading XML. Every
 * method only calls its type's no-argument constructor and returns the result. The factory holds
 * no state and caches nothing, so calls may come in any order, and two calls never share an
 * object.
 */
package com.prilavia.ddl.jaxb;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB looks for this annotation on the registry class. Without it, the create methods below are
 * plain methods and are not used as a type registry.
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * JAXB creates the registry by reflection, so this public no-argument constructor must stay.
	 * Because the class has no fields, any instance behaves the same as any other.
	 */
	public ObjectFactory() {
	}

	/**
	 * Each call returns a new Model with only the defaults its own class sets. Nothing is filled
	 * in here, and the method never returns null.
	 */
	public Model createModel() {
		return new Model();
	}

	public XvmConfigList createXvmConfigList() {
		return new XvmConfigList();
	}
	
	public XvmConfig createXvmConfig() {
		return new XvmConfig();
	}

	/**
	 * The call creates XvmConfig.Admin with no enclosing XvmConfig instance, so Admin and the
	 * other nested types created this way must stay static nested classes. A non-static inner
	 * class would not compile with this form of new.
	 */
	public XvmConfig.Admin createXvmConfigAdmin() {
		return new XvmConfig.Admin();
	}
	
	public XvmConfig.Admin.Transports createXvmConfigAdminTransports() {
		return new XvmConfig.Admin.Transports();
	}

	/**
	 * Method names join every enclosing class name to the simple name. For example,
	 * XvmConfig.Admin.Transports.Sma gives createXvmConfigAdminTransportsSma. A new nested class
	 * should get a method named the same way, so it cannot clash with another nested class that
	 * has the same simple name.
	 */
	public XvmConfig.Admin.Transports.Sma createXvmConfigAdminTransportsSma() {
		return new XvmConfig.Admin.Transports.Sma();
	}

	public XvmConfig.Admin.Transports.Sma.Channels createXvmConfigAdminTransportsSmaChannels() {
		return new XvmConfig.Admin.Transports.Sma.Channels();
	}
	
	public XvmConfig.Heartbeats createXvmConfigHeartbeats() {
		return new XvmConfig.Heartbeats();
	}
	
	public MessageLogger createMessageLogger() {
		return new MessageLogger();
	}

	public XvmConfig.MultiThreading createXvmConfigMultiThreading() {
		return new XvmConfig.MultiThreading();
	}

	public XvmConfig.MultiThreading.IoThreads createXvmConfigMultiThreadingIoThreads() {
		return new XvmConfig.MultiThreading.IoThreads();
	}
	
	public XvmConfig.Acceptors createXvmConfigAcceptors() {
		return new XvmConfig.Acceptors();
	}
	
	public XvmConfig.Apps createXvmConfigApps() {
		return new XvmConfig.Apps();
	}

	public XvmConfig.Provisioning createXvmConfigProvisioning() {
		return new XvmConfig.Provisioning();
	}
	
	public JvmConfig createJvmConfig() {
		return new JvmConfig();
	}
	
	public JvmConfig.JvmParamSets createJvmConfigJvmParamSets() {
		return new JvmConfig.JvmParamSets();
	}
	
	/**
	 * XvmConfigList.Templates is a separate class from XvmConfigList. Its own Xvm and Server types
	 * also differ from XvmConfigList.Xvm and XvmConfigList.Server, which are created further down.
	 */
	public XvmConfigList.Templates createXvmConfigListTemplates() {
		return new XvmConfigList.Templates();
	}

	public BusProviderList createBusProviderList() {
		return new BusProviderList();
	}
	
	public AppConfigList createAppConfigList() {
		return new AppConfigList();
	}
	
	public AppConfig createAppConfig() {
		return new AppConfig();
	}
	
	public AppConfig.Storage createAppConfigStorage() {
		return new AppConfig.Storage();
	}
	
	/**
	 * Icr is kept as it stands. It is nested under AppConfig.Storage beside Persistence,
	 * Clustering and Factories, and each of these gets its own create method.
	 */
	public AppConfig.Storage.Icr createAppConfigStorageIcr() {
		return new AppConfig.Storage.Icr();
	}
	
	public AppConfig.Storage.Icr.Bus createAppConfigStorageIcrBus() {
		return new AppConfig.Storage.Icr.Bus();
	}
	
	public AppConfig.Storage.Persistence createAppConfigStoragePersistence() {
		return new AppConfig.Storage.Persistence();
	}
	
	public AppConfig.Storage.Clustering createAppConfigStorageClustering() {
		return new AppConfig.Storage.Clustering();
	}
	
	public AppConfig.Storage.Factories createAppConfigStorageFactories() {
		return new AppConfig.Storage.Factories();
	}
	
	public AppConfig.Messaging createAppConfigMessaging() {
		return new AppConfig.Messaging();
	}
	
	public AppConfig.Messaging.Factories createAppConfigMessagingFactories() {
		return new AppConfig.Messaging.Factories();
	}
	
	public AppConfigList.Templates createAppConfigListTemplates() {
		return new AppConfigList.Templates();
	}
	
	public DiscoveryDescriptor createDiscoveryDescriptor() {
		return new DiscoveryDescriptor();
	}
	
	public BusConfigList createBusConfigList() {
		return new BusConfigList();
	}

	public BusConfig createBusConfig() {
		return new BusConfig();
	}
	
	public BusConfig.Channels createBusConfigChannels() {
		return new BusConfig.Channels();
	}
	
	public BusConfigList.Templates createBusConfigListTemplates() {
		return new BusConfigList.Templates();
	}
	
	public AppBus createAppBus() {
		return new AppBus();
	}
	
	public AppBus.Channels createAppBusChannels() {
		return new AppBus.Channels();
	}

	/**
	 * Profiles and Profile nest inside Model. Profile's nested Activation has its own Properties
	 * type, created at the end of the class.
	 */
	public Model.Profiles createModelProfiles() {
		return new Model.Profiles();
	}
	
	public Model.Profiles.Profile createModelProfilesProfile() {
		return new Model.Profiles.Profile();
	}
	
	public Model.Profiles.Profile.Activation createModelProfilesProfileActivation() {
		return new Model.Profiles.Profile.Activation();
	}

	/**
	 * Model.SystemDetails is a different class from the top-level SystemDetails created below and
	 * from Model.Profiles.Profile.SystemDetails. Editing one of them does not change the others.
	 */
	public Model.SystemDetails createModelSystemDetails() {
		return new Model.SystemDetails();
	}

	public Model.Env createModelEnv() {
		return new Model.Env();
	}
	
	public Model.BusProviders createModelBusProviders() {
		return new Model.BusProviders();
	}
	
	public Model.Buses createModelBuses() {
		return new Model.Buses();
	}

	public Model.Apps createModelApps() {
		return new Model.Apps();
	}

	public Model.Xvms createModelXvms() {
		return new Model.Xvms();
	}

	public Model.Servers createModelServers() {
		return new Model.Servers();
	}

	/**
	 * From this point on, the methods mostly create the innermost types, such as single entries,
	 * properties and detached settings. The containers above hold these, and JAXB needs a method
	 * for them as well.
	 */
	public XvmAdminChannelConfig createXvmAdminChannelConfig() {
		return new XvmAdminChannelConfig();
	}
	
	public SystemDetails createSystemDetails() {
		return new SystemDetails();
	}
	
	public BusProvider createBusProvider() {
		return new BusProvider();
	}
	
	public CompactionConfig createCompactionConfig() {
		return new CompactionConfig();
	}
	
	public HierarchicalPropertySet createHierarchicalPropertySet() {
		return new HierarchicalPropertySet();
	}

	public CdcConfig createCdcConfig() {
		return new CdcConfig();
	}
	
	/**
	 * XvmConfigList.Xvm and XvmConfigList.Server sit directly under the list. Their namesakes
	 * under Templates are different types with separate methods.
	 */
	public XvmConfigList.Xvm createXvmConfigListXvm() {
		return new XvmConfigList.Xvm();
	}
	
	public XvmConfigList.Server createXvmConfigListServer() {
		return new XvmConfigList.Server();
	}

	public XvmConfig.Env createXvmConfigEnv() {
		return new XvmConfig.Env();
	}
	
	public XvmConfig.HeartbeatLogging createXvmConfigHeartbeatLogging() {
		return new XvmConfig.HeartbeatLogging();
	}
	
	public XvmConfig.Admin.Transports.Direct createXvmConfigAdminTransportsDirect() {
		return new XvmConfig.Admin.Transports.Direct();
	}

	public XvmConfig.Admin.Transports.Sma.KeyResolutionTable createXvmConfigAdminTransportsSmaKeyResolutionTable() {
		return new XvmConfig.Admin.Transports.Sma.KeyResolutionTable();
	}
	
	/**
	 * Request, Response, Heartbeat, Trace and Event are five separate classes under the same
	 * Sma.Channels container. None of them reuses BusConfig.Channels.Channel or
	 * AppBus.Channels.Channel.
	 */
	public XvmConfig.Admin.Transports.Sma.Channels.Request createXvmConfigAdminTransportsSmaChannelsRequest() {
		return new XvmConfig.Admin.Transports.Sma.Channels.Request();
	}

	public XvmConfig.Admin.Transports.Sma.Channels.Response createXvmConfigAdminTransportsSmaChannelsResponse() {
		return new XvmConfig.Admin.Transports.Sma.Channels.Response();
	}

	public XvmConfig.Admin.Transports.Sma.Channels.Heartbeat createXvmConfigAdminTransportsSmaChannelsHeartbeat() {
		return new XvmConfig.Admin.Transports.Sma.Channels.Heartbeat();
	}
	
	public XvmConfig.Admin.Transports.Sma.Channels.Trace createXvmConfigAdminTransportsSmaChannelsTrace() {
		return new XvmConfig.Admin.Transports.Sma.Channels.Trace();
	}

	public XvmConfig.Admin.Transports.Sma.Channels.Event createXvmConfigAdminTransportsSmaChannelsEvent() {
		return new XvmConfig.Admin.Transports.Sma.Channels.Event();
	}
	
	/**
	 * XvmConfig.Heartbeats.Logging is a different type from XvmConfig.HeartbeatLogging, created
	 * above. The two names differ only in nesting, so check which one the XML maps to before
	 * editing.
	 */
	public XvmConfig.Heartbeats.Tracing createXvmConfigHeartbeatsTracing() {
		return new XvmConfig.Heartbeats.Tracing();
	}
	
	public XvmConfig.Heartbeats.Logging createXvmConfigHeartbeatsLogging() {
		return new XvmConfig.Heartbeats.Logging();
	}
	
	public MessageLogger.DetachedWrite createMessageLoggerDetachedWrite() {
		return new MessageLogger.DetachedWrite();
	}
	
	public XvmConfig.MultiThreading.IoThreads.IoThread createXvmConfigMultiThreadingIoThreadsIoThread() {
		return new XvmConfig.MultiThreading.IoThreads.IoThread();
	}

	public XvmConfig.Acceptors.Acceptor createXvmConfigAcceptorsAcceptor() {
		return new XvmConfig.Acceptors.Acceptor();
	}
	
	public XvmConfig.Apps.App createXvmConfigAppsApp() {
		return new XvmConfig.Apps.App();
	}
	
	public XvmConfig.Provisioning.Jvm createXvmConfigProvisioningJvm() {
		return new XvmConfig.Provisioning.Jvm();
	}
	
	public JvmConfig.JvmParamSets.JvmParamSet createJvmConfigJvmParamSetsJvmParamSet() {
		return new JvmConfig.JvmParamSets.JvmParamSet();
	}
	
	public XvmConfigList.Templates.Xvm createXvmConfigListTemplatesXvm() {
		return new XvmConfigList.Templates.Xvm();
	}
	
	public XvmConfigList.Templates.Server createXvmConfigListTemplatesServer() {
		return new XvmConfigList.Templates.Server();
	}
	
	public BusProviderList.Provider createBusProviderListProvider() {
		return new BusProviderList.Provider();
	}
	
	public AppConfigList.App createAppConfigListApp() {
		return new AppConfigList.App();
	}

	public AppConfig.InboundEventMultiplexing createAppConfigInboundEventMultiplexing() {
		return new AppConfig.InboundEventMultiplexing();
	}
	
	public AppConfig.InboundMessageLogging createAppConfigInboundMessageLogging() {
		return new AppConfig.InboundMessageLogging();
	}
	
	public AppConfig.OutboundMessageLogging createAppConfigOutboundMessageLogging() {
		return new AppConfig.OutboundMessageLogging();
	}
	
	public AppConfig.PerTransactionStatsLogging createAppConfigPerTransactionStatsLogging() {
		return new AppConfig.PerTransactionStatsLogging();
	}
	
	public AppConfig.StartupExpectations createAppConfigStartupExpectations() {
		return new AppConfig.StartupExpectations();
	}
	
	/**
	 * Three distinct DetachedSend classes exist: this one under Storage.Icr, one under
	 * Storage.Clustering and one under AppBus. Each has its own create method.
	 */
	public AppConfig.Storage.Icr.DetachedSend createAppConfigStorageIcrDetachedSend() {
		return new AppConfig.Storage.Icr.DetachedSend();
	}
	
	public AppConfig.Storage.Icr.Bus.Properties createAppConfigStorageIcrBusProperties() {
		return new AppConfig.Storage.Icr.Bus.Properties();
	}
	
	public AppConfig.Storage.Persistence.DetachedPersist createAppConfigStoragePersistenceDetachedPersist() {
		return new AppConfig.Storage.Persistence.DetachedPersist();
	}
	
	public AppConfig.Storage.Clustering.DetachedSend createAppConfigStorageClusteringDetachedSend() {
		return new AppConfig.Storage.Clustering.DetachedSend();
	}
	
	public AppConfig.Storage.Clustering.DetachedDispatch createAppConfigStorageClusteringDetachedDispatch() {
		return new AppConfig.Storage.Clustering.DetachedDispatch();
	}
	
	/**
	 * AppConfig.Storage.Factories.Factory and AppConfig.Messaging.Factories.Factory share a simple
	 * name but are unrelated types. Each needs its own method here.
	 */
	public AppConfig.Storage.Factories.Factory createAppConfigStorageFactoriesFactory() {
		return new AppConfig.Storage.Factories.Factory();
	}
	
	public AppConfig.Messaging.Buses createAppConfigMessagingBuses() {
		return new AppConfig.Messaging.Buses();
	}
	
	public AppConfig.Messaging.Factories.Factory createAppConfigMessagingFactoriesFactory() {
		return new AppConfig.Messaging.Factories.Factory();
	}
	
	public AppConfigList.Templates.App createAppConfigListTemplatesApp() {
		return new AppConfigList.Templates.App();
	}
	
	/**
	 * DiscoveryDescriptor.Properties is one of several separate nested Properties classes. Others
	 * appear under AppConfig.Storage.Icr.Bus, BusConfig and Model.Profiles.Profile.Activation, and
	 * this factory creates every one of them.
	 */
	public DiscoveryDescriptor.Properties createDiscoveryDescriptorProperties() {
		return new DiscoveryDescriptor.Properties();
	}
	
	public BusConfigList.Bus createBusConfigListBus() {
		return new BusConfigList.Bus();
	}
	
	public BusConfig.Properties createBusConfigProperties() {
		return new BusConfig.Properties();
	}
	
	public BusConfig.Channels.Channel createBusConfigChannelsChannel() {
		return new BusConfig.Channels.Channel();
	}
	
	public BusConfigList.Templates.Bus createBusConfigListTemplatesBus() {
		return new BusConfigList.Templates.Bus();
	}
	
	public AppBus.DetachedSend createAppBusDetachedSend() {
		return new AppBus.DetachedSend();
	}
	
	public AppBus.Channels.Channel createAppBusChannelsChannel() {
		return new AppBus.Channels.Channel();
	}
	
	/**
	 * Profile has nested SystemDetails, Env, BusProviders, Buses, Apps, Xvms and Servers, matching
	 * the names of Model's own sections. These are still separate classes, so a change to a Model
	 * section does not carry over to the Profile one.
	 */
	public Model.Profiles.Profile.SystemDetails createModelProfilesProfileSystemDetails() {
		return new Model.Profiles.Profile.SystemDetails();
	}

	public Model.Profiles.Profile.Env createModelProfilesProfileEnv() {
		return new Model.Profiles.Profile.Env();
	}

	public Model.Profiles.Profile.BusProviders createModelProfilesProfileBusProviders() {
		return new Model.Profiles.Profile.BusProviders();
	}
	
	public Model.Profiles.Profile.Buses createModelProfilesProfileBuses() {
		return new Model.Profiles.Profile.Buses();
	}
	
	public Model.Profiles.Profile.Apps createModelProfilesProfileApps() {
		return new Model.Profiles.Profile.Apps();
	}

	public Model.Profiles.Profile.Xvms createModelProfilesProfileXvms() {
		return new Model.Profiles.Profile.Xvms();
	}

	public Model.Profiles.Profile.Servers createModelProfilesProfileServers() {
		return new Model.Profiles.Profile.Servers();
	}

	/**
	 * This is the most deeply nested type in the factory, four levels under Model. Its method name
	 * follows the same joining rule as the others.
	 */
	public Model.Profiles.Profile.Activation.Properties createModelProfilesProfileActivationProperties() {
		return new Model.Profiles.Profile.Activation.Properties();
	}
}

/*
 * Builds an embedded test server that hosts a single application class, configured from an XML
 * template plus per-test overrides. The static create method builds the nested configurer, passes
 * it to Main.seedServerConfig for a descriptor, and hands both to the private constructor. The
 * configurer's constructor fills an override map with the app name, server name, main class and
 * either loopback or multicast discovery descriptors, then lays the caller's overrides on top.
 * During configure the template is read with the configurer as property source, so each lookup
 * checks that map before environment substitution. After a successful start, onStartEnd finds the
 * loaded app object, checks its exact class and links it to this server, which lets getApplication
 * return it.
 */
package com.prilavia.server.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.ci.XRuntime;
import com.prilavia.config.VMConfigurer;
import com.prilavia.server.Configurer;
import com.prilavia.server.Main;
import com.prilavia.server.app.SrvAppLoader;
import com.prilavia.server.config.SrvConfigDescriptor;
import com.prilavia.server.embedded.EmbeddedServer;
import com.prilavia.server.embedded.EmbeddedXVM;
import com.prilavia.util.UtlTailoring;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class AepSingleAppTestServer<T extends AbstractAepServerTestApp> extends EmbeddedXVM {
	
	/**
	 * Read once at class load; new Boolean(String) is true only for the text "true" in any letter
	 * case, so an unset property keeps loopback discovery.
	 */
	private static final boolean useMulticastDiscovery = new Boolean(System.getProperty("nv.test.usemcastdiscovery"));
	
	/**
	 * Fluent map of property overrides: each with-method stores its value as a string and returns
	 * this so calls chain, and as a Map<String, String> it can be passed to create.
	 */
	public static class Config extends HashMap<String, String> {
		private static final long serialVersionUID = 1L;
		
		public static final String PROP_NAME_STORE_ENABLED = "store.enabled";
		public static final String PROP_NAME_OUTBOUND_MESSAGE_LOGGING_POLICY = "outbound.message.logging.policy";

		public Config withStoreEnabled(boolean val) {
			this.put(PROP_NAME_STORE_ENABLED, "" + val);
			return this;
		}
		
		public Config withOutboundMessageLoggingPolicy(AepEngine.OutboundMessageLoggingPolicy val) {
			this.put(PROP_NAME_OUTBOUND_MESSAGE_LOGGING_POLICY, "" + val);
			return this;
		}
		
		/**
		 * Writes the same key as withOutboundMessageLoggingPolicy, so whichever of the two is
		 * called last wins.
		 */
		public Config withOutboundMessageLoggingPolicyProperty(AepEngine.OutboundMessageLoggingPolicy val) {
			this.put(PROP_NAME_OUTBOUND_MESSAGE_LOGGING_POLICY, "" + val);
			return this;
		}
		
		/**
		 * Uses a literal key with no constant; "" + val stores "true" or "false".
		 */
		public Config withOutboundMessageLoggingDetached(boolean val) {
			this.put("outbound.message.logging.policy.detachedWrite.enabled", "" + val);
			return this;
		}
	}
	
	/**
	 * One instance acts both as the Configurer given to seedServerConfig and as the property
	 * source consulted while the DDL template is applied.
	 */
	private static class AepServerTestAppConfigurer<T extends AbstractAepServerTestApp> implements Configurer, UtlTailoring.PropertySource {
		
		private final String appName;
		private final String instanceId;
		private final String serverName;
		private final Class<T> applicationClass;
		private final UtlTailoring.PropertySource envResolver = UtlTailoring.ENV_SUBSTITUTION_RESOLVER;
		/**
		 * Package-visible and filled entirely in the constructor; getValue checks it before the
		 * environment resolver.
		 */
		final Map<String, String> overrides = new HashMap<String, String>();
		/**
		 * Resolved with Class.getResource, so a path without a leading slash is looked up in this
		 * class's package; a ddlPath override replaces it.
		 */
		private String ddlPath = "single-app-server-template.xml";
		
		AepServerTestAppConfigurer(String appName, String instanceId, Class<T> applicationClass, Map<String, String> configOverrides) {
			this.appName = appName;
			this.instanceId = instanceId;
			this.serverName = appName + "-" + instanceId;
			this.applicationClass = applicationClass;
			
			// always disable auto shutdown on last app stop for the server tests presently
			XRuntime.getProps().setProperty("nv.server.autostop.onlastappstop", "false");
			
			// Defaults go in first so that the later putAll of configOverrides can replace any of
			// them, for example a caller's own store.descriptor.
			overrides.put("application.name", appName);
			overrides.put("application.server.name", appName + "-" + instanceId);
			overrides.put("application.main.class", applicationClass.getName());
			
			overrides.put("transport.descriptor", "loopback://.");
			String additionalDiscoveryParams = configOverrides != null ? configOverrides.get("additionalDiscoveryParams") : null;
			if (additionalDiscoveryParams==null) {
				additionalDiscoveryParams = "";
			}
			else {
				additionalDiscoveryParams = "&"+additionalDiscoveryParams;
			}
			if (!useMulticastDiscovery) {							
				overrides.put("store.descriptor", "native://loopback://clusterdiscovery&initWaitTime=1000"+additionalDiscoveryParams);
				// Only this descriptor carries memberName, set to serverName, e.g.
				// myApp-standalone.
				overrides.put("store.discovery.descriptor", "loopback://clusterdiscovery&initWaitTime=1&memberName=" + serverName+additionalDiscoveryParams);							
				overrides.put("server.discoveryDescriptor", "loopback://serverdiscovery&initWaitTime=1"+additionalDiscoveryParams);
			}
			else {
				overrides.put("store.descriptor", "native://mcast://224.0.1.200:4090&initWaitTime=1000"+additionalDiscoveryParams);
				overrides.put("store.discovery.descriptor", "mcast://224.0.1.200:4090&initWaitTime=1&memberName=" + serverName+additionalDiscoveryParams);
				overrides.put("server.discoveryDescriptor", "mcast://224.0.1.200:4090&initWaitTime=1"+additionalDiscoveryParams);
			}
			
			// Caller overrides go both into this map and into the properties returned by
			// XRuntime.getProps(); the ddlPath and additionalDiscoveryParams keys are copied along
			// with the rest.
			if (configOverrides != null) {
				overrides.putAll(configOverrides);
				XRuntime.getProps().putAll(configOverrides);
				
				String ddlPath = configOverrides != null ? configOverrides.get("ddlPath") : null;
				if (ddlPath != null) {
					this.ddlPath = ddlPath;
				}
			}
		}
		
		/**
		 * Applies the DDL template through VMConfigurer with this object as property source, then
		 * returns --name serverName as the server arguments, ignoring args. An unresolvable path
		 * throws before any stream opens, and the finally closes the stream even when
		 * configuration fails.
		 */
		@Override
		public String[] configure(String[] args) throws Exception {
			URL ddl = AepSingleAppTestServer.class.getResource(ddlPath);
			if (ddl == null) {
				throw new Exception("Could not resolve ddl '" + ddlPath + "'");
			}
			InputStream is = ddl.openStream();
			try {
				VMConfigurer.configure(is, this);
			}
			finally {
				is.close();
			}
			return new String[] {"--name", serverName};
		}

		/**
		 * Override map first; keys absent there, or mapped to null, fall through to the
		 * environment resolver with the caller's default.
		 */
		@Override
		public String getValue(String key, String defaultValue) {
			String override = overrides.get(key);
			if (override != null) {
				return override;
			}
			return envResolver.getValue(key, defaultValue);
		}

		public final String getAppName() {
			return appName;
		}

		public final String getInstanceId() {
			return instanceId;
		}

		public final String getServerName() {
			return serverName;
		}

		public final Class<T> getApplicationClass() {
			return applicationClass;
		}
	}
	
	/**
	 * These copy the configurer's values once in the constructor.
	 */
	private final String appName;
	private final String instanceId;
	private final String serverName;
	private final Class<T> applicationClass;
	/**
	 * Set only by onStartEnd after a start with no error; it stays null if no loader is found for
	 * appName.
	 */
	private T application;
	/**
	 * The copy made in create, or null when no overrides were given.
	 */
	private final Map<String, String> configOverrides;
	
	/**
	 * Private, so instances come only from create, which has already seeded the descriptor from
	 * this same configurer.
	 */
	private AepSingleAppTestServer(AepServerTestAppConfigurer<T> configurer, SrvConfigDescriptor descriptor, Map<String, String> configOverides) {
		super(configurer, descriptor);
		this.appName = configurer.getAppName();
		this.instanceId = configurer.getInstanceId();
		this.serverName = configurer.getServerName();
		this.applicationClass = configurer.getApplicationClass();
		this.configOverrides = configOverides;
	}
	
	/**
	 * Copies the overrides for getConfigOverrides but hands the caller's own map to the
	 * configurer; any exception while seeding is rethrown unchecked, with the app name in the
	 * message.
	 */
	public static final <T extends AbstractAepServerTestApp> AepSingleAppTestServer<T> create(String appName, String instanceId, Class<T> applicationClass, Map<String, String> configOverrides) {
		Map<String, String> config = (configOverrides!=null) ? new HashMap<String,String>(configOverrides) : null;
		AepServerTestAppConfigurer<T> configurer = new AepServerTestAppConfigurer<T>(appName, instanceId, applicationClass, configOverrides);
		try {
			SrvConfigDescriptor descriptor = Main.seedServerConfig(configurer, new String[0]);
			return new AepSingleAppTestServer<T>(configurer, descriptor, config);
		}
		catch (Exception e) {
			throw new RuntimeException("Error loading aep test server for " + appName, e);
		}
	}
	
	@Override
	public void onStartEnd(Throwable error) throws Exception {
		// Skipped when start failed, leaving application null.
		if (error==null) {
			// grab the appMain from the appLoader
			SrvAppLoader loader = getServerController().getAppManager().getAppLoader(appName);
			if (loader != null) {
				Object main = loader.getAppMain();
				// Compares classes exactly, so a subclass of applicationClass is rejected just
				// like an unrelated type.
				if (applicationClass != main.getClass()) {
					throw new Exception("Application '" + appName + "' main class was expected to be type '" + applicationClass.getCanonicalName() + "' but loaded class was '" + main.getClass().getCanonicalName() + ".");
				}
				this.application = (T)main;
				// Lets the app reach this server; from here on getApplication returns it.
				this.application.setServer(this);
			}
		}
	}

	public String getAppName() {
		return appName;
	}

	public String getInstanceId() {
		return instanceId;
	}

	public String getServerName() {
		return serverName;
	}

	/**
	 * Two null cases: before Started the message says to wait for start; once Started it reports
	 * the app as not loaded.
	 */
	public T getApplication() {
		if (application != null) {
			return application;
		}
		if (this.getState() != EmbeddedServer.State.Started) {
			throw new IllegalStateException("Application not available until server started");
		}
		throw new IllegalStateException("Application not loaded.");
	}
	
	@Override
	public String toString() {
		// E.g. ToaTestServer myApp-standalone (MyApp).
		return "ToaTestServer " + getServerName() + " (" + applicationClass.getSimpleName() + ")";
		
	}
	
	/**
	 * Returns the map copied in create, not the one the configurer holds, or null.
	 */
	public Map<String, String> getConfigOverrides() {
		return configOverrides;
	}
	
	
}

/*
 * Runs a test application inside an embedded server whose configuration comes from a DDL template
 * resolved through a map of overrides. create builds the configurer, seeds the server descriptor
 * from it and constructs the server. The configurer answers substitution lookups from its
 * overrides first and from the environment second. When start completes without error, onStartEnd
 * looks up the loaded application main object, checks its class and links it back to this server.
 * getApplication becomes usable only after that step.
 */
package com.prilavia.sma.tck;

import com.prilavia.aep.AepEngine;
import com.prilavia.ci.XRuntime;
import com.prilavia.config.VMConfigurer;
import com.prilavia.ddl.jaxb.Model;
import com.prilavia.server.Configurer;
import com.prilavia.server.Main;
import com.prilavia.server.app.SrvAppLoader;
import com.prilavia.server.config.SrvConfigDescriptor;
import com.prilavia.server.embedded.EmbeddedServer;
import com.prilavia.server.embedded.EmbeddedXVM;
import com.prilavia.util.UtlStr;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

class SMATckTestServer<T extends AbstractSMATckTestApp> extends EmbeddedXVM {
    
    /**
     * Boolean(String) is true only for the text "true" in any case, so an unset property selects
     * loopback discovery.
     */
    static private final boolean useMulticastDiscovery = new Boolean(System.getProperty("nv.test.usemcastdiscovery"));
    
    /**
     * Fluent builder for override entries; each value is stored as its string form, so enum values
     * become their toString text.
     */
    public final static class Config extends HashMap<String, String> {
        private static final long serialVersionUID = 1L;

        public final static String PROP_NAME_STORE_ENABLED                      = "store.enabled";
        public final static String PROP_NAME_OUTBOUND_MESSAGE_LOGGING_POLICY    = "outbound.message.logging.policy";

        public Config withStoreEnabled(boolean val) {
            put(PROP_NAME_STORE_ENABLED, "" + val);
            return this;
        }

        public Config withOutboundMessageLoggingPolicy(AepEngine.OutboundMessageLoggingPolicy val) {
            put(PROP_NAME_OUTBOUND_MESSAGE_LOGGING_POLICY, "" + val);
            return this;
        }
        
        public Config withOutboundMessageLoggingPolicyProperty(Model.Apps.App.OutboundMessageLogging val) {
            put(PROP_NAME_OUTBOUND_MESSAGE_LOGGING_POLICY, "" + val);
            return this;
        }

        public Config withOutboundMessageLoggingDetached(boolean val) {
            // This key has no named constant, and the boolean is stored as "true" or "false".
            put("outbound.message.logging.policy.detachedWrite.enabled", "" + val);
            return this;
        }
    }

    /**
     * Both supplies the DDL substitution values for one application instance and reads the
     * template during configure.
     */
    private static class AepServerTestAppConfigurer<T extends AbstractSMATckTestApp> implements Configurer, UtlStr.ISubstResolver {
        private final String appName;
        private final String instanceId;
        private final String serverName;
        private final Class<T> applicationClass;
        private final UtlStr.ISubstResolver envResolver = new UtlStr.SubstResolverFromEnv();

        final Map<String, String> overrides = new HashMap<String, String>();

        private String ddlPath = "single-app-server-template.xml";
        
        AepServerTestAppConfigurer(String appName, String instanceId, Class<T> applicationClass, Map<String, String> configOverrides) {
            this.appName = appName;
            this.instanceId = instanceId;
            this.serverName = appName + "-" + instanceId;
            this.applicationClass = applicationClass;
            
            // This runtime setting is process-wide, so every server created in the same JVM sees
            // it.
            XRuntime.getProps().setProperty("nv.server.autostop.onlastappstop", "false");
            overrides.put("application.name", appName);
            overrides.put("application.server.name", appName + "-" + instanceId);
            overrides.put("application.main.class", applicationClass.getName());
            overrides.put("transport.descriptor", "loopback://.");

            String additionalDiscoveryParams = configOverrides != null ? configOverrides.get("additionalDiscoveryParams") : null;
            if (additionalDiscoveryParams == null) {
                additionalDiscoveryParams = "";
            } else {
                additionalDiscoveryParams = "&" + additionalDiscoveryParams;
            }

            if (!useMulticastDiscovery) {
                overrides.put("store.descriptor", "native://loopback://clusterdiscovery&initWaitTime=1000" + additionalDiscoveryParams);
                overrides.put("store.discovery.descriptor", "loopback://clusterdiscovery&initWaitTime=1&memberName=" + serverName + additionalDiscoveryParams);
                overrides.put("server.discoveryDescriptor", "loopback://serverdiscovery&initWaitTime=3" + additionalDiscoveryParams);
            } else {
                overrides.put("store.descriptor", "native://mcast://224.0.1.200:4090&initWaitTime=1000" + additionalDiscoveryParams);
                overrides.put("store.discovery.descriptor", "mcast://224.0.1.200:4090&initWaitTime=1&memberName=" + serverName + additionalDiscoveryParams);
                overrides.put("server.discoveryDescriptor", "mcast://224.0.1.200:4090&initWaitTime=3" + additionalDiscoveryParams);
            }
            
            if (configOverrides != null) {
                // Caller entries are applied after the defaults, so a key such as
                // transport.descriptor given by the caller replaces the default value. The same
                // entries are also copied into the global runtime properties.
                overrides.putAll(configOverrides);
                XRuntime.getProps().putAll(configOverrides);

                // A caller-supplied ddlPath replaces the default template name, and a missing key
                // keeps it.
                String ddlPath = configOverrides != null ? configOverrides.get("ddlPath") : null;
                if (ddlPath != null) {
                    this.ddlPath = ddlPath;
                }
            }
        }

        @Override
        public String[] configure(String[] args) throws Exception {
            // A relative name resolves against this class's package on the classpath, and a
            // missing resource throws.
            URL ddl = SMATckTestServer.class.getResource(ddlPath);
            if (ddl != null) {
                InputStream is = ddl.openStream();
                try {
                    VMConfigurer.configure(is, this);
                } finally {
                    // The stream is closed even when configuration fails.
                    is.close();
                }
            } else {
                throw new Exception("Could not resolve ddl '" + ddlPath + "'");
            }

            // The returned arguments name the server as appName-instanceId.
            return new String[] { "--name", serverName };
        }

        @Override
        public String getValue(String key, String defaultValue) {
            // A key whose override is absent, or mapped to null, falls back to the environment
            // resolver with the given default.
            String override = overrides.get(key);
            if (override != null) {
                return override;
            } else {
                return envResolver.getValue(key, defaultValue);
            }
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

    private final Class<T> applicationClass;
    private final String appName;
    private final String instanceId;
    private final String serverName;
    private final Map<String, String> configOverrides;
    private T application;

    /**
     * The configurer's getters supply the identity fields, so they match the names used in the
     * overrides.
     */
    private SMATckTestServer(AepServerTestAppConfigurer<T> configurer, SrvConfigDescriptor descriptor, Map<String, String> configOverides) {
        super(configurer, descriptor);

        this.appName = configurer.getAppName();
        this.instanceId = configurer.getInstanceId();
        this.serverName = configurer.getServerName();
        this.applicationClass = configurer.getApplicationClass();
        this.configOverrides = configOverides;
    }

    public static final <T extends AbstractSMATckTestApp> SMATckTestServer<T> create(String appName, String instanceId, Class<T> applicationClass,
            Map<String, String> configOverrides) {
        // The copy is what getConfigOverrides returns, so later changes to the caller's map do not
        // show up there; when no map is given it stays null.
        Map<String, String> config = null;
        if (configOverrides != null) {
            config = new HashMap<String, String>(configOverrides);
        }

        AepServerTestAppConfigurer<T> configurer = new AepServerTestAppConfigurer<T>(appName, instanceId, applicationClass, configOverrides);
        try {
            // Configuration is seeded before construction, and any failure is rethrown as
            // RuntimeException naming the application.
            SrvConfigDescriptor descriptor = Main.seedServerConfig(configurer, new String[0]);
            return new SMATckTestServer<T>(configurer, descriptor, config);
        } catch (Exception e) {
            throw new RuntimeException("Error loading aep test server for " + appName, e);
        }
    }

    @Override
    public void onStartEnd(Throwable error) throws Exception {
        // Runs only after a successful start. If no loader is registered under appName,
        // application stays null.
        if (error == null) {
            SrvAppLoader loader = getServerController().getAppManager().getAppLoader(appName);
            if (loader != null) {
                Object main = loader.getAppMain();
                // An exact class match is required, so an instance of a subclass of the expected
                // class is rejected.
                if (applicationClass != main.getClass()) {
                    throw new Exception("Application '" + appName + "' main class was expected to be type '" + applicationClass.getCanonicalName()
                            + "' but loaded class was '" + main.getClass().getCanonicalName() + ".");
                }
                application = (T) main;
                // Links the application back to this server.
                application.setServer(this);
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
     * Before start, this throws the not-started message; after start with no bound application, it
     * throws the not-loaded message.
     */
    public T getApplication() {
        if (application != null) {
            return application;
        } else if (getState() != EmbeddedServer.State.Started) {
            throw new IllegalStateException("Application not available until server started");
        } else {
            throw new IllegalStateException("Application not loaded.");
        }
    }

    @Override
    public String toString() {
        return "ToaTestServer " + getServerName() + " (" + applicationClass.getSimpleName() + ")";
    }

    /**
     * Returns the copy made in create, or null.
     */
    public Map<String, String> getConfigOverrides() {
        return configOverrides;
    }
}

/*
 * Starts a server process or sends an admin command to a running one, based on command-line
 * options that an optional Configurer found through ServiceLoader may rewrite first. main loads
 * that Configurer. parseAndSeedConfiguration then parses the options into Args, seeds the config
 * repository from a DDL XML file, merges environment properties, builds the server's
 * SrvConfigDescriptor with any extra apps, and saves it. With action start, the descriptor and
 * Configurer go to a new Main, whose inherited entry point runs the server. Any other action finds
 * the server through a discovery cache and sends the command over an admin session.
 * seedServerConfig does the same parsing and seeding without launching anything.
 */
package com.prilavia.server;

import com.prilavia.ci.ManifestProductInfo;
import com.prilavia.ci.ProductInfo;
import com.prilavia.ci.XRuntime;
import com.prilavia.cli.CliException;
import com.prilavia.cli.CommandExecutor;
import com.prilavia.cli.annotations.Command;
import com.prilavia.cli.annotations.Option;
import com.prilavia.config.ConfigRepositoryFactory;
import com.prilavia.config.IConfigRepository;
import com.prilavia.config.IConfigSimpleEntity;
import com.prilavia.config.VMConfigurer;
import com.prilavia.daemon.DmnMain;
import com.prilavia.discovery.DiscoveryCacheFactory;
import com.prilavia.discovery.EDiscoveryException;
import com.prilavia.discovery.IDiscoveryCache;
import com.prilavia.discovery.IDiscoveryEntity;
import com.prilavia.root.RootConfig;
import com.prilavia.server.admin.AdminSession;
import com.prilavia.server.admin.AdminSessionFactory;
import com.prilavia.server.admin.EAdminOpFailedException;
import com.prilavia.server.config.SrvConfigAppDescriptor;
import com.prilavia.server.config.SrvConfigDescriptor;
import com.prilavia.server.controller.SrvController;
import com.prilavia.trace.Tracer;
import com.prilavia.trace.TracerRegistry;
import com.prilavia.util.UtlAddressDescriptor;
import com.prilavia.util.UtlEnv;
import com.prilavia.util.UtlReflection;
import com.prilavia.util.UtlTailoring;
import com.prilavia.util.UtlTailoring.PropertySource;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;
import java.util.StringTokenizer;

/**
 * Server main.
 */
public final class Main extends DmnMain
{
    @Command(name = "com.prilavia.talon.server.Main", description="Talon XVM Main Entry Point")
    public final static class Args
    {
        /**
         * Raw arguments as parsed, which are the Configurer's rewritten array when one is present.
         * main passes them on unchanged to the daemon entry point.
         */
        public String[] args;

        /**
         * Set by parseAndSeedConfiguration only when help was not requested. main uses a null
         * value here as the signal to exit with code 0.
         */
        public SrvConfigDescriptor descriptor = null;

        /**
         * Executor built in the constructor. configure also uses it to print usage when -h is
         * given.
         */
        public final CommandExecutor parser;

        @Option(shortForm='h', longForm = "help", required=false, defaultValue="false", displayName = "Show Help", description = "Displays this help message")
        public boolean showHelp;

        @Option(shortForm='n', longForm = "name", required=false, displayName = "Xvm Name",
                description = "Specifies the the name of the XVM. For an XVM other than the 'default' XVM, the XVM must be"
                        + " either preconfigured in the configuration repository or configured in DDL XML config file."
                        + "\n\nIf this option is not specified then teh 'default' XVM is used.")
        public String xvmName;

        /**
         * Alias for -c. configure copies it only when -c itself is absent, so -c wins when both
         * are given.
         */
        @Option(shortForm='i', longForm = "inputConfig", required=false, displayName = "Config DDL XML File", description = "Same as -c, --config.")
        public String inputConfigOverlayFileName;

        @Option(shortForm='c', longForm = "config", required=false, displayName = "Config DDL XML File",
                description = "Specifies the name of the DDL configuration input XML used to configure the XVM. "
                        + "\n\nThe file name should be specified without the .xml suffix. It will be used to seed the platform's "
                        + "internal configuration repository. "
                        + "\n\nIf not specified, then the first of config.xml, descriptor.xml, platform.xml, or xplatform.xml found in $NVROOT/conf will be used if found. If none are found and this argument is not specified then the configuration repository is not seeded. When launched without specifying a configuration file, configuration can be done by a Configurer class loaded via ServiceLoader.load(Configurer.class), or existing configuration can be used.")
        public String configOverlayFileName;

        /**
         * When true, parseAndSeedConfiguration skips repository seeding even if a file was named
         * or found by the default lookup.
         */
        @Option(shortForm='s', longForm = "skipOverlayConfig", hidden=false, defaultValue="false", required=false, displayName = "Skip Config File",
                description = "Specifies the name of the class that will be used to localize the DDL configuration file via variable substitution. "
                        + "When not specified the substitution will source replacements from com.prilavia.util.UtlEnv bootstrap environement (which "
                        + "consults System properties, -Dnv.app.propfile and the environment in increasing order of precedence). "
                        + "\n\nThis option is useful when there is an existing config.xml file located in $NVROOT/conf that should be ignored.")

        public boolean skipOverlayConfig;
        /**
         * Passed to the config localizer as the fallback value of nv.ddl.profiles during seeding.
         */
        @Option(shortForm='p', longForm = "profiles", hidden=false, required=false, displayName = "Config Profiles",
                description = "Configures the XVM using the specified comma separated list of configuration profiles when processing the configuration DDL XML file.")
        public String configProfiles;

        /**
         * start launches the server in this process. Every other valid value is sent as a server
         * command through an admin session.
         */
        @Option(shortForm='a', longForm = "action", hidden=false, required=false, defaultValue="start", validOptions={"start", "stop", "kill","threaddump"},displayName = "Action",
                description = "The action to perform on the XVM where:"
                        + "\n\nstart: starts the XVM."
                        + "\nstop: connects to the XVM and issues a shutdown."
                        + "\nkill: connects to the XVM and issues a hard kill command."
                        + "\nthreaddump: connects to the XVM and triggers a thread dump.")
        public String action;

        @Option(shortForm='m', longForm = "managed", hidden=true, required=false, defaultValue="false", displayName = "Wrapper Managed",
                description = "Specifies that the XVM should use the Java service wrapper for launch. "
                        + "This flag expects the XVM to be launched from a Talon distribution that includes "
                        + "the service wrapper configuration and binaries).")
        public boolean managedByWrapper;

        /**
         * Used only when no -n name is given. parseAndSeedConfiguration then takes the server name
         * from the descriptor's address.
         */
        @Option(shortForm='D', longForm = "descriptor", hidden=true, required=false, displayName = "XVM Descriptor",
                description = "Starts an XVM described by a server descriptor string. With this option, a server personality is created on the fly using "
                        + "server configuration specified via the descriptor string and then started up. "
                        + "\n\n<This option is ignored if the --name option is specified>")
        public String xvmDescriptor;

        /**
         * Comma-separated list. Each entry is trimmed and parsed separately, and when this option
         * is set, -C is not consulted.
         */
        @Option(shortForm='A', longForm = "apps", hidden=true, required=false, displayName = "App Descriptors",
                description = "Starts the XVM with apps described by the app descriptor strings. The apps described by the descriptor strings are with appended to the apps "
                        + "already configured for the server being started up (named server if --name is specified or default server otherwise).")
        public String appDescriptors;

        @Option(shortForm='C', longForm = "appclass", hidden=true, required=false, displayName = "App Main Class",
                description = "Starts the server with a single app instance loaded using the specified class name. The app is appended to the apps "
                        + "already configured for the server being started up (named server if --name is specified or default server otherwise). "
                        + "\n\n<This option is ignored if the --apps option is specified>")
        public String appClassName;

        /**
         * Must name a PropertySource with a public no-argument constructor, as
         * instantiateConfigLocalizer requires.
         */
        @Option(shortForm='l', longForm = "configlocalizerclass", hidden=true, required=false, displayName = "Config Localizer Class",
                description = "Specifies the name of the class that will be used to localize the DDL configuration file via variable substitution. "
                        + "When not specified the substitution will source replacements from com.prilavia.util.UtlEnv bootstrap environement (which "
                        + "consults System properties, -Dnv.app.propfile and the environment in increasing order of precedence).")
        public String configLocalizerClassName;

        /**
         * Parsing happens during construction, so a failed parse surfaces as an exception from new
         * Args rather than as a half-filled object.
         */
        public Args(String[] args) throws CliException {
            this.args = args;
            // configure is looked up by name with no parameters, so renaming it or adding
            // parameters would break this reflective lookup.
            parser = CommandExecutor.createExecutor(this, UtlReflection.getMethod(Args.class, "configure", new Class[0]));

            try {
                parser.execute(args);
            } catch (InvocationTargetException e) {
                // Wraps a failure thrown from inside the invoked configure method, so callers need
                // to handle only CliException.
                throw new CliException(e.getMessage(), e);
            }
        }

        /**
         * Resolves the config file name in this order: -c, then -i, then the first default file
         * found. For example, with neither option and only conf/platform.xml present, the name
         * becomes "platform". The name stays null when nothing is found.
         */
        public void configure() {
            if(showHelp) {
                // Help is printed but parsing continues. parseAndSeedConfiguration then skips all
                // seeding because showHelp is true.
                parser.help(System.out);
            }

            if(configOverlayFileName == null) {
                configOverlayFileName = inputConfigOverlayFileName;
            }
            if(configOverlayFileName == null) {
                configOverlayFileName = Main.getDefaultPlatformOverlayConfig();
            }
        }

        private static Args parse(final String[] args) throws CliException {
            return new Args(args);
        }
    }

    /**
     * Creates the server controller from the descriptor and hands it to DmnMain. The cast below
     * assumes the inherited controller field holds that SrvController, so the bootstrap Configurer
     * reaches the controller before the entry point runs.
     */
    private Main(SrvConfigDescriptor configDescriptor, Configurer configurer) {
        super(SrvController.getInstance(configDescriptor));

        SrvController controller = (SrvController)this.controller;
        controller.setBootstrapConfigurer(configurer);
    }

    /**
     * Loads the named class and creates it through its public no-argument constructor. Each
     * reflective failure is turned into a plain Exception whose message names the class. A class
     * that does not implement PropertySource fails the cast with ClassCastException.
     */
    private static final PropertySource instantiateConfigLocalizer(String className) throws Exception {
        Class<?> localizerClass = null;
        try {
            localizerClass = Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new Exception("Config localizer class [" + className + "] could not be found");
        } catch (java.lang.UnsupportedClassVersionError e) {
            throw new Exception("Config localizer class [" + className + "] is not supported by this VM <version=" + System.getProperty("java.vm.version") + ">");
        }

        Constructor<?> constructor = null;
        try {
            constructor = localizerClass.getConstructor(new Class [0]);
        } catch(java.lang.SecurityException e) {
            throw new Exception("access to the default constructor in config localizer class [" + className + "] is denied");
        } catch (NoSuchMethodException e) {
            throw new Exception("the default constructor could not be found in the config localizer class [" + className + "]");
        }

        PropertySource localizer = null;
        try {
            localizer = (PropertySource)constructor.newInstance(new Object[0]);
        } catch(java.lang.IllegalAccessException e) {
            throw new Exception("access to constructor in config localizer class [" + className + "] is denied");
        } catch(java.lang.reflect.InvocationTargetException e) {
            // Rethrows the constructor's own failure as the cause, dropping the reflective
            // wrapper.
            throw new Exception(e.getCause());
        }

        return localizer;
    }

    /**
     * Seeds the config repository from <root>/conf/<config>.xml; config "platform", for example,
     * maps to conf/platform.xml. The file is read through a PropertySource that layers the server
     * name and profiles beneath the chosen localizer. A missing file throws, and no repository
     * change is made.
     */
    private static final void configure(final String xvmName, final String profiles, final String config, final String configLocalizerClassStr) throws Exception {
        File configFile = new File(XRuntime.getRootDirectory().toString() + File.separator + "conf" + File.separator + config + ".xml");
        if(configFile.exists()) {
            // With no localizer class given, substitution falls back to the library's
            // environment-based resolver.
            final PropertySource configLocalizer = (configLocalizerClassStr != null? instantiateConfigLocalizer(configLocalizerClassStr) :  UtlTailoring.ENV_SUBSTITUTION_RESOLVER);
            VMConfigurer.configure(configFile, new PropertySource() {
                @Override
                public String getValue(String key, String defaultValue) {
                    String value = configLocalizer.getValue(key, defaultValue);
                    // The localizer's answer always wins. The name and profiles fill in only when
                    // it returns null. For example, if the localizer yields null for
                    // nv.ddl.profiles and -p was "dev,test", the file sees "dev,test".
                    if(value == null) {
                        if(key.equals("nv.ddl.targetxvm")) {
                            return xvmName;
                        } else if(key.equals("nv.ddl.profiles")) {
                            return profiles;
                        }
                    }
                    return value;
                }
            });
        } else {
            throw new Exception("The config string '" + config + "' is invalid [config file ' " + configFile.getAbsolutePath() + "' was not found.]");
        }
    }

    /**
     * Collects every Configurer registered for ServiceLoader. Zero providers returns null, one
     * returns that provider, and two or more throw ServiceConfigurationError listing each
     * provider's class name. That error is thrown before any provider is used.
     */
    public static final Configurer loadBootstrapConfigurer() throws java.util.ServiceConfigurationError {
        ServiceLoader<Configurer> loader = ServiceLoader.load(Configurer.class);
        Iterator<Configurer> iterator = loader.iterator();
        List<Configurer> configurers = new ArrayList<Configurer>();
        while(iterator.hasNext()){
            configurers.add(iterator.next());
        }
        if(configurers.size() <= 1) {
            Configurer configurer = null;
            if(configurers.size() == 1) {
                configurer = configurers.iterator().next();
            }
            return configurer;
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("Multiple configuration service providers not supported. Detected the following providers:\n");
            for(Configurer configurer : configurers) {
                sb.append("...").append(configurer.getClass().getName()).append("\n");
            }
            throw new java.util.ServiceConfigurationError(sb.toString());
        }
    }

    /**
     * Looks in $NVROOT/conf, taken from the environment properties with "." as the fallback. The
     * first name found is returned in the fixed order config, descriptor, platform, xplatform. For
     * example, if both config.xml and platform.xml exist, the result is "config".
     */
    private static final String getDefaultPlatformOverlayConfig() {
        String NVROOT = UtlEnv.getEnvPropsNoWarn().getProperty("NVROOT", ".");

        if((new File(NVROOT + File.separator + "conf" + File.separator + "config.xml")).exists()) {
            return "config";
        }
        if((new File(NVROOT + File.separator + "conf" + File.separator + "descriptor.xml")).exists()) {
            return "descriptor";
        }
        if((new File(NVROOT + File.separator + "conf" + File.separator + "platform.xml")).exists()) {
            return "platform";
        }
        if((new File(NVROOT + File.separator + "conf" + File.separator + "xplatform.xml")).exists()) {
            return "xplatform";
        }

        return null;
    }

    /**
     * Runs the same parsing and seeding as main without starting anything. It returns null when
     * help was requested.
     */
    public static final SrvConfigDescriptor seedServerConfig(Configurer configurer, String [] args) throws Exception, CliException {
        Args parsed = parseAndSeedConfiguration(configurer, args);
        return parsed.descriptor;
    }

    /**
     * The order of steps matters. The Configurer may rewrite args before parsing. Seeding must
     * precede reading /env and the server entry from the repository. Property updates come before
     * the descriptor is loaded and before the checked and threaded flags are applied. With help
     * requested, none of this happens and the returned Args has a null descriptor.
     */
    private static final Args parseAndSeedConfiguration(Configurer configurer, String [] args) throws Exception, CliException {
        if(configurer != null) {
            try {
                args = configurer.configure(args);
                // A Configurer may return null, which is treated as no arguments rather than being
                // passed to the parser.
                args = args == null? new String[0] : args;
            } catch (Exception e) {
                System.err.println("Exception thrown by the configuration service provider. Exiting...");
                // The exception is rethrown after the message, so main reports it and exits.
                throw e;
            }
        }

        Args options = Args.parse(args);
        if(!options.showHelp) {

            // "default" is assumed only when neither a name nor a descriptor was given. A given
            // name therefore always takes precedence over -D.
            if(options.xvmName == null && options.xvmDescriptor == null) {
                options.xvmName = "default";
            }

            // Seed configuration if specified
            if(!options.skipOverlayConfig && options.configOverlayFileName != null) {
                // The name passed here may still be null when -D is used. In that case the
                // localizer gets null for nv.ddl.targetxvm unless it supplies its own value.
                configure(options.xvmName, options.configProfiles,  options.configOverlayFileName, options.configLocalizerClassName);
            }

            // If a descriptor was specified, then parse it
            UtlAddressDescriptor serverDescriptor = null;
            boolean usingDescriptor = false;
            // A null name at this point means -D was supplied. The server name then becomes the
            // descriptor's address, and the descriptor itself is built from the parsed string
            // instead of being loaded from the repository.
            if(options.xvmName == null) {
                serverDescriptor = UtlAddressDescriptor.parse(options.xvmDescriptor, null);
                options.xvmName = serverDescriptor.address;
                usingDescriptor = true;
            }

            // Set the app name
            XRuntime.setAppName(options.xvmName);

            // Update the properties from config repository
            IConfigRepository repo = ConfigRepositoryFactory.getInstance().getDefaultRepository();
            // Shared properties under /env/default are applied before the server-specific ones
            // under /env/servers/<name>. Copying into System properties happens only when
            // nv.xvm.setsystempropsfromenv is true. Because putAll replaces existing keys, a key
            // present in both entries ends with the server-specific value.
            IConfigSimpleEntity env = repo.getSimpleEntity("/env/default");
            if(env != null) {
                Properties props = env.getProperties();
                XRuntime.updateProps(props);
                if(XRuntime.getValue("nv.xvm.setsystempropsfromenv", false)) {
                    System.getProperties().putAll(props);
                }
            }

            env = repo.getSimpleEntity("/env/servers/" + options.xvmName);
            if(env != null) {
                Properties props = env.getProperties();
                XRuntime.updateProps(props);
                if(XRuntime.getValue("nv.xvm.setsystempropsfromenv", false)) {
                    System.getProperties().putAll(props);
                }
            }

            // Runs only after both property sets are applied, so that config and tracer state
            // built before the merge is dropped.
            RootConfig.flushConfig();
            TracerRegistry.getInstance().clear();

            // Get the descriptor
            SrvConfigDescriptor configDescriptor =
                    (usingDescriptor? SrvConfigDescriptor.create(serverDescriptor) : SrvConfigDescriptor.load(repo, options.xvmName));

            // Apply any apps descriptors
            if(options.appDescriptors != null) {
                // Example: "a,b" yields two apps. Each is saved under the server name and added to
                // the descriptor. An empty string yields no tokens and no apps, and -C is still
                // skipped because the option was non-null.
                StringTokenizer tokenizer = new StringTokenizer(options.appDescriptors, ",");
                if(tokenizer.hasMoreTokens()) {
                    while(tokenizer.hasMoreTokens()) {
                        SrvConfigAppDescriptor appDescriptor = SrvConfigAppDescriptor.create(UtlAddressDescriptor.parse(tokenizer.nextToken().trim(), null));
                        appDescriptor.save(repo, options.xvmName);
                        configDescriptor.addApp(appDescriptor);
                    }
                }
            }
            // Else if an app class name was specified then create the app
            else if(options.appClassName != null) {
                // A single app named "noname" is created with the given main class and stored
                // under the server name.
                SrvConfigAppDescriptor appDescriptor = SrvConfigAppDescriptor.create("noname");
                appDescriptor.setMainClass(options.appClassName);
                appDescriptor.save(repo, options.xvmName);
                configDescriptor.addApp(appDescriptor);
            }

            // Apply configuration to environment
            configDescriptor.save(repo);
            XRuntime.setAppGroup(configDescriptor.getGroup());
            boolean checked = configDescriptor.isChecked();
            RootConfig.setChecked(null, checked);
            boolean threaded = configDescriptor.isMultiThreaded();
            RootConfig.setThreaded(null, threaded);
            options.descriptor = configDescriptor;
        }

        return options;
    }

    /**
     * Exits with -1 on any failure while loading the provider, parsing or configuring. When help
     * was requested it exits with 0. Otherwise it either launches the server or sends the admin
     * command and exits with that command's exit code.
     */
    public static final void main(String [] args) {
        Configurer configurer;
        try {
            configurer = loadBootstrapConfigurer();
            if(configurer != null) {
                System.out.println("   [External configuration service provider '" + configurer.getClass().getName() + "'].");
            } else {
                System.out.println("   [No external configuration service provider]");
            }
        } catch (Throwable e) {
            System.err.println("Failure encountered while loading the configuration service provider. Exiting...");
            e.printStackTrace();
            System.exit(-1);
            return;
        }

        // Parse options
        Args parsed = null;
        try {
            parsed = parseAndSeedConfiguration(configurer, args);
        } catch(CliException e) {
            System.err.println("**** Error parsing xvm options [" + e.getMessage() + "] ****");
            System.exit(-1);
        } catch(Throwable t) {
            System.out.println("**** Error configuring xmv [" + t.toString() + "] ****");
            t.printStackTrace();
            System.exit(-1);
        }

        if(parsed.descriptor != null) {
            final SrvConfigDescriptor configDescriptor = parsed.descriptor;
            // Only "start" runs the server in this process. Launch failures, including those
            // thrown by the entry point, are caught below and exit with -1.
            if(parsed.action.equals("start")) {
                try {
                    System.out.println("");
                    System.out.println("   The Talon XVM");
                    System.out.println("   Copyright (c) 2018 Sample Works, LLC.");
                    System.out.println("   All Rights Reserved.");
                    System.out.println("");
                    printCommonDaemonBanner(getProductInfo());
                    System.out.println("");
                    System.out.println("   Server <name=" + configDescriptor.getName() + " group=" + configDescriptor.getGroup() +">");
                    System.out.print("   Checked=" + configDescriptor.getChecked() + ". ");
                    System.out.print("MultiThreaded=" + configDescriptor.isMultiThreaded() + " [IO=" + configDescriptor.getIOThreadCount() + " Demand=" + configDescriptor.getMaxOnDemandThreadCount() + "].");
                    System.out.println("\n");

                    // Launch the deamon
                    new Main(configDescriptor, configurer).entryPoint(parsed.managedByWrapper, parsed.args);
                } catch(Throwable t) {
                    System.out.println("**** Server '" + configDescriptor.getName() + "': Unhandled fault [" + t.toString() + "] ****");
                    t.printStackTrace();
                    System.exit(-1);
                }
            } else {
                // Get a discovery cache
                String discoveryDescriptor = configDescriptor.getDiscoveryDescriptor();
                IDiscoveryCache discoveryCache = null;
                // Without a server-specific discovery descriptor, the default cache is used. A
                // cache that fails to open exits with -1 before any lookup.
                if(discoveryDescriptor == null) {
                    System.out.println("Attempting to discover xvm (discovery descriptor: " + DiscoveryCacheFactory.DEFAULT_CACHE_DESCRIPTOR + ")");
                    discoveryCache = DiscoveryCacheFactory.getInstance().getDefaultCache();
                } else {
                    try {
                        System.out.println("Attempting to discover xvm (server discovery descriptor: " + discoveryDescriptor + ")");
                        discoveryCache = DiscoveryCacheFactory.getInstance().createCache(discoveryDescriptor);
                    } catch( EDiscoveryException e) {
                        System.out.println("**** Unable to open server discovery cache '" + discoveryDescriptor + "' [" + e.getMessage() + "] ****");
                        System.exit(-1);
                    }
                }

                // Verify discovery entity exists
                IDiscoveryEntity entity = discoveryCache.get("Server", configDescriptor.getName());
                if(entity == null) {
                    System.err.println("**** XVM '" + configDescriptor.getName() + "' not discovered, cannot perform " + parsed.action +" ****");
                    System.exit(-1);
                }

                // Create a admin session
                String clientName = "talon-main-" + System.getProperty("user.name") + "-" + XRuntime.getLocalHostAddressForDisplay("unknown");
                AdminSession session = null;
                Properties connectionProps = new Properties();
                // Starts from a copy of the runtime properties, so the SMA overrides below change
                // only this connection's settings.
                connectionProps.putAll(XRuntime.getProps());
                int exitCode = 0;
                // When SMA admin is enabled, the connection is limited to the sma transport, and
                // the bus name is set only if the configuration gives one.
                if(configDescriptor.getAdmin().getSma().isEnabled()) {
                    connectionProps.setProperty("nv.server.admin.transports", "sma");
                    String adminBusName = configDescriptor.getAdmin().getSma().getBusName();
                    if(adminBusName != null) {
                        connectionProps.setProperty("nv.server.admin.sma.bus.name", adminBusName);
                    }
                }

                try {
                    session = AdminSessionFactory
                            .getDefaultInstance()
                            .createAdminClientSession(clientName, configDescriptor.getName(), null, discoveryCache, Tracer.get("nv.server"), connectionProps);
                    session.open();

                } catch(Exception e) {
                    // A session that was created but failed to open is closed and nulled, so the
                    // command step below is skipped and the exit code stays -1.
                    if(session != null) {
                        session.close();
                        session = null;
                    }
                    System.err.println("**** Error opening admin connection to xvm '" + configDescriptor.getName() + "' [" + e.getMessage() + "] ****");
                    e.printStackTrace();
                    exitCode = -1;
                }

                // Attempt to invoke the command
                if(session != null) {
                    try {
                        System.out.print("Invoking '" + parsed.action + "' on the '" + configDescriptor.getName() + " XVM'...");
                        session.invokeCommand("server", parsed.action);
                        System.out.println("SUCCESS");
                    } catch (EAdminOpFailedException e) {
                        // For kill, an admin failure is reported as success and the exit code
                        // stays 0. For the other actions it sets the exit code to -1.
                        if(parsed.action.equals("kill")) {
                            System.out.println("SUCCESS (" + e.getLocalizedMessage() + ")");
                        } else {
                            System.err.println("**** Error executing XVM command on '" + configDescriptor.getName() + "' [" + e.getMessage() + "] ****");
                            e.printStackTrace();
                            exitCode = -1;
                        }
                    }
                    catch (Exception e) {
                        System.err.println("**** Error executing XVM command on '" + configDescriptor.getName() + "' [" + e.getMessage() + "] ****");
                        e.printStackTrace();
                        exitCode = -1;
                    } finally {
                        // The session is closed whether the command succeeds or fails, before the
                        // discovery cache is closed and the process exits.
                        session.close();
                    }
                }

                // Close the cache
                discoveryCache.close();
                System.exit(exitCode);
            }
        } else {
            System.exit(0);
        }
    }

    /**
     * Reads the product information from the manifest under this fixed key. main prints it in the
     * start banner.
     */
    public final static ProductInfo getProductInfo() {
        return ManifestProductInfo.loadProductInfo("nvx-talon");
    }
}

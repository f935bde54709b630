package com.prilavia.server;

import com.prilavia.ci.ManifestProductInfo;
import com.prilavia.ci.ProductInfo;
import com.prilavia.ci.XRuntime;
import com.prilavia.config.ConfigRepositoryFactory;
import com.prilavia.config.IConfigRepository;
import com.prilavia.config.VMConfigurer;
import com.prilavia.daemon.DmnMain;
import com.prilavia.root.RootConfig;
import com.prilavia.server.config.SrvConfigAppDescriptor;
import com.prilavia.server.config.SrvConfigDescriptor;
import com.prilavia.server.controller.SrvController;
import com.prilavia.util.UtlAddressDescriptor;
import com.prilavia.util.UtlEnv;
import com.prilavia.util.UtlStr.ISubstResolver;

import jargs.gnu.CmdLineParser;
import jargs.gnu.CmdLineParser.Option;
import jargs.gnu.CmdLineParser.OptionException;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;
import java.util.StringTokenizer;

/**
 * The main class for startup and operation of a server.
 * <p>
 * A server provides a landing platform for applications. A server
 * can host multiple applications managing a region of an application topology.
 * <p>
 * This main class implements the entry point for the server. When seeding a
 * server, the main class looks to load external configuration using the service
 * bootstrap configurer plugin. Then it processes, with a built-in command line
 * parser, the command line arguments passed into the server and then loads the
 * configuration profile for the server either from the pre-configured
 * repository (i.e. xml files in the $NVROOT/conf folder) or from the startup
 * arguments or a combination of both. The main class then instantiates a server
 * controller from configuration parsed into this object and then starts up the
 * controller.
 * <p>
 * The server main parses the following command line arguments:
 * <ul>
 * <li><code>[{-n, --name} server name ]</code>
 * </li>
 * Starts a named server. For a server other than the default server, the server
 * must be configured in the server repository. The default server is started if
 * this option is not specified
 * </li>
 * <p>
 * 
 * <li><code>[{-d, --descriptor} server descriptor]</code>
 * </li>
 * Starts a server described by a server descriptor string. With this option, a
 * server personality is created on the fly using server configuration specified
 * via the descriptor string and then started up.
 * </li>
 * <p>
 * 
 * <li><code>[{-a, --apps} comma separated list of app descriptor strings]</code>
 * </li>
 * Starts the server with apps described by the app descriptor strings. The apps
 * described by the descriptor strings are with appended to the apps already
 * configured for the server being started up (named server if --name is
 * specified or default server otherwise).
 * </li>
 * <p>
 * 
 * <li><code>[{-c, --appclass} name of app's main class]</code>
 * </li>
 * Starts the server with a single app instance loaded using the specified class
 * name. The app is appended to the apps already configured for the server being
 * started up (named server if --name is specified or default server otherwise).
 * </li>
 * <p>
 * <code>&lt;This option is ignored if the --apps option is specified&gt;</code>
 * <p>
 * 
 * 
 * <li><code>[{-i, --config} ]</code>
 * </li>
 * Specifies the name of the configuration file (in $NVROOT/conf) to use for
 * configuration. The name of the file should be supplied without suffix.
 * </li>
 * <p>
 * 
 * <li><code>[{-l, --configlocalizerclass} ]</code>
 * </li>
 * Specifies the name of the class that will be used to localize the
 * configuration. The server will instantiate an instance of this class and use
 * it for substitution of variables present in the config (descriptor) files
 * that the server parses on startup specified by the -i option. If this option
 * is not specified, then the configuration will be localized using values
 * looked up via UtlEnv.
 * </li>
 * <p>
 * 
 * <li><code>[{-h, --help} print this help string]</code>
 * </li>
 * 
 * </ul>
 */
public final class Main extends DmnMain {

    private static boolean managedByWrapper = false;

    /**
     * The controller comes from SrvController.getInstance and is handed to DmnMain. The cast reads
     * it back through the inherited field so the bootstrap configurer, which may be null, can be
     * attached.
     */
    private Main(SrvConfigDescriptor configDescriptor, Configurer configurer) {
        super(SrvController.getInstance(configDescriptor));
        SrvController controller = (SrvController) super.controller;
        controller.setBootstrapConfigurer(configurer);
    }

    private static void printUsage() {
        System.err.println("Usage Main [{-n, --name} server name ]");
        System.err.println("             Starts a named server. For a server other than the default server, the server must ");
        System.err.println("             be configured in the server repository. The default server is started if this option ");
        System.err.println("             is not specified.");
        System.err.println("");
        System.err.println("           [{-d, --descriptor} server descriptor]");
        System.err.println("             Starts a server described by a server descriptor string. With this option, a server ");
        System.err.println("             personality is created on the fly using server configuration specified via the descriptor ");
        System.err.println("             string and then started up.");
        System.err.println("             <This option is ignored if the --name option is specified>");
        System.err.println("");
        System.err.println("           [{-a, --apps} comma separated list of app descriptor strings]");
        System.err.println("             Starts the server with apps described by the app descriptor strings. The apps described ");
        System.err.println("             by the descriptor strings are with appended to the apps already configured for the server ");
        System.err.println("             being started up (named server if --name is specified or default server otherwise).");
        System.err.println("");
        System.err.println("           [{-c, --appclass} name of app's main class]");
        System.err.println("             Starts the server with a single app instance loaded using the specified class name. The app ");
        System.err.println("             is appended to the apps already configured for the server being started up (named server if ");
        System.err.println("             --name is specified or default server otherwise).");
        System.err.println("             <This option is ignored if the --apps option is specified>");
        System.err.println("");
        System.err.println("           [{-i, --config} ]");
        System.err.println("             Specifies the name of the configuration files (in $NVROOT/conf) to use for configuration.");
        System.err.println("             The names of the files should supplied without suffix and multiple files can be specified ");
        System.err.println("             delimited by commas. For example, the server will interpret \"app, env\" as a request to");
        System.err.println("             parse the $NVROOT/conf/app.xml and then merge in the $NVROOT/conf/env.xml file.");
        System.err.println("");
        System.err.println("           [{-l, --configlocalizerclass} ]");
        System.err.println("             Specifies the name of the class that will be used to localize the configuration. The server ");
        System.err.println("             will instantiate an instance of this class and use it for substitution of variables present ");
        System.err.println("             in the config (descriptor) files that the server parses on startup specified by the -i option. ");
        System.err.println("             If -i is not specified, then the configuration will be localized using system properties and ");
        System.err.println("             environment variables with environment variables taking precedence over system properties.");
        System.err.println("");
        System.err.println("           [{-h, --help} print this help string]");
    }

    /**
     * Loads the named class and creates it through its public no-argument constructor;
     * getConstructor finds public constructors only. Each lookup failure is rethrown as an
     * Exception that names the class. A class that does not implement ISubstResolver fails with
     * ClassCastException at the cast.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static final ISubstResolver instantiateConfigLocalizer(String className) throws Exception {
        Class resolverClass = null;
        try {
            resolverClass = Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new Exception("Config localizer class [" + className + "] could not be found");
        } catch (UnsupportedClassVersionError ex) {
            throw new Exception("Config localizer class [" + className + "] is not supported by this VM <version=" + System.getProperty("java.vm.version") + ">");
        }

        Constructor constructor = null;
        try {
            Class<?>[] parameterTypes = {};
            constructor = resolverClass.getConstructor(parameterTypes );
        } catch (SecurityException ex) {
            throw new Exception("access to the default constructor in config localizer class [" + className + "] is denied");
        } catch (NoSuchMethodException ex) {
            throw new Exception("the default constructor could not be found in the config localizer class [" + className + "]");
        }

        ISubstResolver localizer = null;
        try {
            Object[] parameterValues = {};
            localizer = (ISubstResolver)constructor.newInstance(parameterValues);
        } catch (IllegalAccessException ex) {
            throw new Exception("access to constructor in config localizer class [" + className + "] is denied");
        } catch (InvocationTargetException ex) {
            // The exception thrown by the constructor is unwrapped so that the caller sees the
            // real cause.
            throw new Exception(ex.getCause());
        }
        return localizer;
    }

    /**
     * Resolves the overlay to <root>/conf/<config>.xml and applies it to the VM configuration.
     * Variables are substituted by the named localizer class if one is given, otherwise through
     * UtlEnv. A file that does not exist is an error, not a silent skip.
     */
    private static final void configure(String config, String configLocalizerClassStr) throws Exception {
        File configFile = new File(XRuntime.getRootDirectory().toString() + File.separator + "conf" + File.separator + config + ".xml");
        if(configFile.exists()) {
            VMConfigurer.configure(configFile, configLocalizerClassStr != null ? instantiateConfigLocalizer(configLocalizerClassStr) : new ISubstResolver() {

                @Override
                public final String getValue(String variable, String value) {
                    return UtlEnv.getValue(variable, value);
                }

            });
        } else {
            throw new Exception("The config string '" + config + "' is invalid [config file ' " + configFile.getAbsolutePath() + "' was not found.]");
        }
    }

    /**
     * Loads bootstrap configurer plugin using services loading.
     * 
     * @return A configurer plugin if one exists
     * 
     * @throws ServiceConfigurationError if multiple plugins registered or if an
     *             error is encountered loading the plugin
     */
    public final static Configurer loadBootstrapConfigurer() throws ServiceConfigurationError {
        final ServiceLoader<Configurer> loader = ServiceLoader.load(Configurer.class);
        Iterator<Configurer> iter = loader.iterator();
        List<Configurer> configurers = new ArrayList<Configurer>();
        while(iter.hasNext()) configurers.add(iter.next());
        if(configurers.size() > 1) {
            StringBuilder sb = new StringBuilder();
            sb.append("Multiple configuration service providers not supported. Detected the following providers:\n");
            for(Configurer configurer : configurers) {
                sb.append("...").append(configurer.getClass().getName()).append("\n");
            }
            throw new ServiceConfigurationError(sb.toString());
        } else if (configurers.size() == 1) {
            return configurers.iterator().next();
        } else {
            return null;
        }
    }

    /**
     * The names are probed in a fixed order and the first that exists wins, so adding config.xml
     * takes precedence over every other file.
     */
    private static final String getDefaultPlatformOverlayConfig() {
        if(new File(XRuntime.getRootDirectory().toString() + File.separator + "conf" + File.separator + "config.xml").exists()) {
            return "config";
        }
        if(new File(XRuntime.getRootDirectory().toString() + File.separator + "conf" + File.separator + "descriptor.xml").exists()) {
            return "descriptor";
        }
        if(new File(XRuntime.getRootDirectory().toString() + File.separator + "conf" + File.separator + "platform.xml").exists()) {
            return "platform";
        }
        if(new File(XRuntime.getRootDirectory().toString() + File.separator + "conf" + File.separator + "xplatform.xml").exists()) {
            return "xplatform";
        }
        return null;
    }
    
    /**
     * @return A server configuration obtained from server startup arguments,
     *         or null if help was requested
     */
    public static final SrvConfigDescriptor seedServerConfig(Configurer configurer, String[] args) throws Exception, OptionException {

        if(configurer != null) {
            try {
                args = configurer.configure(args);
                // A configurer that returns null is treated as having returned no arguments, so
                // the parser still runs with an empty array.
                args = args == null ? (new String[]{}) : args;
            } catch(Exception e) {
                System.err.println("Exception thrown by the configuration service provider. Exiting...");
                throw e;
            }
        } 

        // Build command line parser.
        CmdLineParser parser = new CmdLineParser();
        Option serverNameOption = parser.addStringOption('n', "name");
        Option serverDescriptorOption = parser.addStringOption('d', "descriptor");
        Option appDescriptorsOption = parser.addStringOption('a', "apps");
        Option appClassOption = parser.addStringOption('c', "appclass");
        Option overlayConfigOption = parser.addStringOption('i', "config");
        Option overlayConfigLocalizerClassOption = parser.addStringOption('l', "configlocalizerclass");
        Option managedOption = parser.addBooleanOption('m', "managed");
        Option helpOption = parser.addBooleanOption('h', "help");

        String serverName = null;
        String serverDescriptorStr = null;
        String appDescriptorsStr = null;
        String appClassStr = null;
        String overlayConfig = null;
        String overlayConfigLocalizerClassStr = null;

        try {
            parser.parse(args);
            // Any argument the parser did not recognise makes the process exit with status -1
            // here, without returning to the caller.
            if (parser.getRemainingArgs() != null && parser.getRemainingArgs().length > 0) {
                if (parser.getRemainingArgs().length == 1) {
                    System.err.println("Unrecognized server arguments: '" + parser.getRemainingArgs()[0] + "'");
                } else {
                    System.err.println("Unrecognized server arguments: '" + Arrays.asList(parser.getRemainingArgs()) + "'");
                }

                printUsage();
                System.exit(-1);
            }

            // Help short-circuits all other options: nothing is configured or saved, null is
            // returned, and main prints usage and exits with status 0.
            boolean helpRequested = (Boolean) parser.getOptionValue(helpOption, false);

            if (!helpRequested) {
                serverName = (String) parser.getOptionValue(serverNameOption, null);
                serverDescriptorStr = (String) parser.getOptionValue(serverDescriptorOption, null);
                appDescriptorsStr = (String) parser.getOptionValue(appDescriptorsOption, null);
                appClassStr = (String) parser.getOptionValue(appClassOption, null);
                // When --config is absent, the first of config.xml, descriptor.xml, platform.xml
                // or xplatform.xml found in the conf folder is used. If none exists, no overlay is
                // applied.
                overlayConfig = (String) parser.getOptionValue(overlayConfigOption, getDefaultPlatformOverlayConfig());
                overlayConfigLocalizerClassStr = (String) parser.getOptionValue(overlayConfigLocalizerClassOption, null);
                // The managed flag lives in a static field because main reads it after seeding,
                // when it calls entryPoint.
                managedByWrapper = (Boolean) parser.getOptionValue(managedOption, false);
                // A server name is forced to "default" only when neither --name nor --descriptor
                // is given. So when both are given the name wins and the descriptor is never
                // parsed below.
                if (serverName == null && serverDescriptorStr == null) {
                    serverName = "default";
                }

                // First, process the overlay config if set
                if (overlayConfig != null) {
                    // The overlay is applied before the app name is set and before the default
                    // repository is obtained and read below. A missing overlay file aborts startup
                    // with an exception.
                    configure(overlayConfig, overlayConfigLocalizerClassStr);
                }

                UtlAddressDescriptor serverDescriptor = null;
                boolean usingDescriptor = false;
                // Reaching here means only --descriptor was given. The server name is taken from
                // the descriptor's address, and the config is built from the descriptor rather
                // than loaded from the repository.
                if (serverName == null) {
                    serverDescriptor = UtlAddressDescriptor.parse(serverDescriptorStr, null);
                    serverName = serverDescriptor.address;
                    usingDescriptor = true;
                }

                XRuntime.setAppName(serverName);
                IConfigRepository repo = ConfigRepositoryFactory.getInstance().getDefaultRepository();

                // Update the environment with any "/env" settings in the config repository
                Properties props = repo.getSimpleEntity("/env/default").getProperties();
                // Properties from the "/env/default" entity are copied into the system properties,
                // replacing any with the same key. XRuntime receives the same set, so both views
                // agree.
                System.getProperties().putAll(props);
                XRuntime.updateProps(props);

                // With a descriptor the server config is created fresh; otherwise it must already
                // exist in the repository under the server name.
                SrvConfigDescriptor configDescriptor = usingDescriptor ? SrvConfigDescriptor.create(serverDescriptor) : SrvConfigDescriptor.load(repo, serverName);

                // if no app descriptor passed in, check if a single app can be
                // loaded using the class name provided
                if (appDescriptorsStr != null) {
                    // StringTokenizer drops empty tokens, so "a,,b" yields two apps and a blank
                    // --apps value adds none. Each token is trimmed before it is parsed as an
                    // address descriptor.
                    StringTokenizer tokenizer = new StringTokenizer(appDescriptorsStr, ",");
                    if (tokenizer.hasMoreTokens()) {
                        while (tokenizer.hasMoreTokens()) {
                            SrvConfigAppDescriptor appDescriptor = SrvConfigAppDescriptor.create(UtlAddressDescriptor.parse(tokenizer.nextToken().trim(), null));
                            // Each app is saved to the repository under this server before it is
                            // added to the in-memory descriptor. The server descriptor itself is
                            // saved afterwards.
                            appDescriptor.save(repo, serverName);
                            configDescriptor.addApp(appDescriptor);
                        }
                    }
                } else if (appClassStr != null) {
                    // The single app started from --appclass always gets the fixed name "noname".
                    SrvConfigAppDescriptor appDescriptor = SrvConfigAppDescriptor.create("noname");
                    appDescriptor.setMainClass(appClassStr);
                    appDescriptor.save(repo, serverName);
                    configDescriptor.addApp(appDescriptor);

                }
                // The descriptor is written back with any apps appended above, so the repository
                // reflects what is about to be started.
                configDescriptor.save(repo);

                XRuntime.setAppGroup(configDescriptor.getGroup());

                // The checked and multi-threaded flags are pushed into RootConfig as process-wide
                // settings before the controller is created.
                boolean checked = configDescriptor.isChecked();
                RootConfig.setChecked(null, checked);

                boolean threaded = configDescriptor.isMultiThreaded();
                RootConfig.setThreaded(null, threaded);

                return configDescriptor;

            } else {
                printUsage();
            }
        } catch(OptionException e) {
            System.err.println(e.getMessage());
            throw e;
        }

        return null;
    }

    /**
     * Entry point.
     */
    public final static void main(String[] args) {

        // A failure while discovering the configurer stops the process with status -1 before any
        // argument is parsed.
        Configurer configurer = null;
        try {

            // load bootstrap configurer service plugin if any
            configurer = loadBootstrapConfigurer();
            if(configurer != null) {
                System.out.println("   [External configuration service provider '" + configurer.getClass().getName() + "'].");
            } else {
                System.out.println("   [No external configuration service provider]");
            }

        } catch(Throwable e) {
            System.err.println("Failure encountered while loading the configuration service provider. Exiting...");
            e.printStackTrace();
            System.exit(-1);
            return;
        }

        // now invoke the controller
        try {

            // A null result means help was requested; any other failure surfaces as an exception.
            SrvConfigDescriptor configDescriptor = seedServerConfig(configurer, args);
            if (configDescriptor != null) {
                try {
                    System.out.println("");
                    System.out.println("   The Talon Server");
                    System.out.println("   Copyright (c) 2016 Sample Vendor Corp.");
                    System.out.println("   All Rights Reserved.");
                    System.out.println("");
                    printCommonDaemonBanner(getProductInfo());
                    System.out.println("");
                    System.out.println("   Server <name=" + configDescriptor.getName() + " group=" + configDescriptor.getGroup() + ">");
                    System.out.print("   Checked=" + configDescriptor.getChecked() + ". ");
                    System.out.print("MultiThreaded=" + configDescriptor.isMultiThreaded() + " [IO=" + configDescriptor.getIOThreadCount() + " Demand="
                            + configDescriptor.getMaxOnDemandThreadCount() + "].");
                    System.out.println("\n");

                    Main server = new Main(configDescriptor, configurer);
                    // entryPoint receives the original command-line arguments, not the ones the
                    // configurer may have rewritten.
                    server.entryPoint(managedByWrapper, args);
                } catch(Throwable t) {
                    // Any fault while starting the controller terminates the process with status
                    // -1 after printing the server name and stack trace.
                    System.out.println("**** Server '" + configDescriptor.getName() + "': Unhandled fault [" + t.toString() + "] ****");
                    t.printStackTrace();
                    System.exit(-1);
                }
            } else {
                printUsage();
                System.exit(0);
            }
        } catch(OptionException e) {
            System.err.println(e.getMessage());
            printUsage();
            System.exit(-1);
        } catch(Throwable t) {
            System.out.println("**** Error seeding server configuration: Unhandled fault [" + t.toString() + "] ****");
            t.printStackTrace();
            System.exit(-1);
        }
    }

    /**
     * @return The product info for the server.
     */
    public static final ProductInfo getProductInfo() {
        // Product info is read from the manifest entry keyed "nvx-talon"; the banner above prints
        // it.
        return ManifestProductInfo.loadProductInfo("nvx-talon");
    }
}

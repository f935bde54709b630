/*
 * Loads one server application and drives its lifecycle. It finds the application's jars, either
 * in a versioned subdirectory named by a .verinfo file or on the server classpath, and creates the
 * configured main class through its public no-argument constructor. It then scans that class
 * reflectively for annotated lifecycle methods, accessors and injection points. Callers are
 * expected to construct the loader, then call open(), which fills in configuration, collects
 * command handlers and stats, creates the AepEngine and runs the initializer, then start(), and
 * finally stop() or close(). The inner App keeps the scanned methods and everything built from
 * them, and AepEngineWatcher relays engine and store events to the optional ISrvAppWatcher and to
 * the app manager. Engine activation starts the app's main thread, and close() stops the engine,
 * runs the finalizer and joins that thread.
 */
package com.prilavia.server.app;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.AepEngineDescriptor;
import com.prilavia.aep.AepEventDispatcher;
import com.prilavia.aep.AepMessageSender;
import com.prilavia.aep.IAepApplicationStateFactory;
import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.event.AepApplicationExceptionEvent;
import com.prilavia.aep.event.AepBusBindingCreateFailedEvent;
import com.prilavia.aep.event.AepBusBindingCreatedEvent;
import com.prilavia.aep.event.AepBusBindingDestroyedEvent;
import com.prilavia.aep.event.AepBusBindingDownEvent;
import com.prilavia.aep.event.AepBusBindingOpenFailedEvent;
import com.prilavia.aep.event.AepBusBindingOpenedEvent;
import com.prilavia.aep.event.AepBusBindingOpeningEvent;
import com.prilavia.aep.event.AepBusBindingUpEvent;
import com.prilavia.aep.event.AepChannelDownEvent;
import com.prilavia.aep.event.AepChannelUpEvent;
import com.prilavia.aep.event.AepClientConnectedEvent;
import com.prilavia.aep.event.AepClientDisconnectedEvent;
import com.prilavia.aep.event.AepDuplicateAcknowledgementAlertEvent;
import com.prilavia.aep.event.AepEngineActiveEvent;
import com.prilavia.aep.event.AepEngineCreatedEvent;
import com.prilavia.aep.event.AepEngineStartedEvent;
import com.prilavia.aep.event.AepEngineStoppedEvent;
import com.prilavia.aep.event.AepEngineStoppingEvent;
import com.prilavia.aep.event.AepFlowCreatedEvent;
import com.prilavia.aep.event.AepInboundLogExceptionEvent;
import com.prilavia.aep.event.AepMessageTraceLoggingExceptionEvent;
import com.prilavia.aep.event.AepMessagingFailedEvent;
import com.prilavia.aep.event.AepMessagingPrestartEvent;
import com.prilavia.aep.event.AepMessagingStartFailedEvent;
import com.prilavia.aep.event.AepMessagingStartedEvent;
import com.prilavia.aep.event.AepOutOfOrderSendCommitCompletionAlertEvent;
import com.prilavia.aep.event.AepOutboundLogExceptionEvent;
import com.prilavia.aep.event.AepSendExceptionEvent;
import com.prilavia.aep.event.AepStatsAlertEvent;
import com.prilavia.aep.event.AepStuckAlertEvent;
import com.prilavia.aep.event.AepUnhandledMessageEvent;
import com.prilavia.ci.XRuntime;
import com.prilavia.cli.ArgumentHandler;
import com.prilavia.cli.CliException;
import com.prilavia.cli.CommandExecutor;
import com.prilavia.cli.ConfigInjector;
import com.prilavia.cli.OptionHandler;
import com.prilavia.cli.annotations.Command;
import com.prilavia.event.IEventHandler;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLinkedHashMap;
import com.prilavia.ods.impl.StoreBindingFailedEvent;
import com.prilavia.ods.impl.StoreBindingRoleChangedEvent;
import com.prilavia.ods.impl.StoreMemberDownEvent;
import com.prilavia.ods.impl.StoreMemberInitCompleteEvent;
import com.prilavia.ods.impl.StoreMemberUpEvent;
import com.prilavia.ods.impl.StoreTransactionLogRepairedEvent;
import com.prilavia.server.app.annotations.AppCommandHandler;
import com.prilavia.server.app.annotations.AppCommandHandlerContainersAccessor;
import com.prilavia.server.app.annotations.AppConfiguredAccessor;
import com.prilavia.server.app.annotations.AppEventHandlerAccessor;
import com.prilavia.server.app.annotations.AppEventHandlerContainersAccessor;
import com.prilavia.server.app.annotations.AppFinalizer;
import com.prilavia.server.app.annotations.AppHAPolicy;
import com.prilavia.server.app.annotations.AppInitializer;
import com.prilavia.server.app.annotations.AppInjectionPoint;
import com.prilavia.server.app.annotations.AppMain;
import com.prilavia.server.app.annotations.AppStat;
import com.prilavia.server.app.annotations.AppStatContainersAccessor;
import com.prilavia.server.app.annotations.AppStateFactoryAccessor;
import com.prilavia.server.app.annotations.AppVersion;
import com.prilavia.server.config.SrvConfigAppDescriptor;
import com.prilavia.server.config.SrvConfigDescriptor;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.server.mon.common.ISrvMonEvent;
import com.prilavia.sma.MessageView;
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
import com.prilavia.server.mon.util.SrvMonUtil;
import com.prilavia.server.mon.cnc.SrvMonArgumentDescription;
import com.prilavia.server.mon.cnc.SrvMonCommandDescription;
import com.prilavia.server.mon.cnc.SrvMonListCommandsRequest;
import com.prilavia.server.mon.cnc.SrvMonListCommandsResponse;
import com.prilavia.server.mon.cnc.SrvMonOptionDescription;
import com.prilavia.sma.event.UnhandledMessageEvent;
import com.prilavia.stats.FieldReflectingGauge;
import com.prilavia.stats.IStats;
import com.prilavia.stats.MethodReflectingGauge;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlDataTypes;
import com.prilavia.util.UtlReflection;
import com.prilavia.util.UtlThread;
import com.prilavia.util.UtlThrowable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeMap;

import org.apache.commons.lang.WordUtils;

/**
 * Application loader to load a X-Node application
 * 
 */
public final class SrvAppLoader extends SrvAppObject {

    /**
     * The Application class
     * 
     */
    private final class App {
        
        /**
         * Main thread
         * 
         */
        private final class MainThread extends Thread {

            /**
             * The thread name joins the server config name and the app name, both read from the
             * enclosing loader. The loader's name and configDescriptor fields must therefore be
             * assigned before loadApp builds the App, and the loader constructor does assign them
             * first.
             */
            MainThread() {
                setName("X-Server-" + configDescriptor.getName() + "-App-" + getAppName() + "-Main");
            }

            /**
             * Default Helper to parse the task's command line arguments
             * 
             * @return a command line array
             */
            private final String[] parseAppMainArgs() {
                // Splits the descriptor's MainArgs property on spaces. StringTokenizer drops empty
                // tokens, so "-a  b c" yields ["-a", "b", "c"]. There is no quoting, so no
                // argument can contain a space. A missing property gives an empty array rather
                // than null.
                List<String> args = new ArrayList<String>();
                String mainArgs = appDescriptor.getProperty("MainArgs");
                if (mainArgs != null) {
                    StringTokenizer tokenizer = new StringTokenizer(mainArgs, " ");
                    while (tokenizer.hasMoreTokens()) {
                        args.add(tokenizer.nextToken());
                    }
                }
                return args.toArray(new String[args.size()]);
            }

            /**
             * {@inheritDoc}
             */
            @Override
            public final void run() {
                UtlThread.setDefaultCPUAffinityMask();
                // If scanning found no AppMain method, the thread ends at once. It is still
                // started on engine activation and is still joined by finalise().
                if (mainMethod != null) {
                    try {
                        try {
                            // The String[] is wrapped in a one-element Object[] on purpose. Passed
                            // straight to Method.invoke's varargs parameter, the array would be
                            // spread into separate arguments, and the one-parameter main would
                            // fail with a wrong argument count.
                            Object[] parameters = new Object[1];
                            parameters[0] = parseAppMainArgs();
                            // For a static AppMain method, Method.invoke ignores the receiver, so
                            // both static and instance mains work here.
                            mainMethod.invoke(main, parameters);
                        } catch (java.lang.reflect.InvocationTargetException ite) {
                            // Unwraps the reflective wrapper so that the log shows the
                            // application's own exception and stack trace, not
                            // InvocationTargetException.
                            throw new Exception(ite.getTargetException());
                        }
                    } catch (Exception e) {
                        // A fault in main is only logged at SEVERE. It runs on this thread, so it
                        // never reaches a caller, and nothing here stops the engine because of it.
                        StringBuilder sb = new StringBuilder();
                        sb.append("App '" + getAppName() + "' main thread faulted with error [" + e.toString()
                                + "] with the following stack trace:\n");
                        sb.append(UtlThrowable.prepareStackTrace(e));
                        tracer.log(sb.toString(), Tracer.Level.SEVERE);
                    }
                }
            }
        }

        /**
         * Wraps one command method found in a handler container. A method annotated
         * AppCommandHandler is called directly as (command, args) and must return a String. Any
         * other method is treated as a CLI Command and run through a CommandExecutor, which parses
         * arguments and options. Whether srvAnnotation is null decides the path taken by
         * description, validation and dispatch.
         */
        private final class CommandHandler {

            final Object container;
            final AppCommandHandler srvAnnotation;
            final CommandExecutor executor;
            /**
             * The key under which this handler is registered in commandHandlers: the annotation's
             * command value, or the executor's command name.
             */
            final String command;
            private final Method method;
            /**
             * Sized to the method's parameter count when the handler is built and refilled on each
             * direct dispatch. A direct handler is registered only after validateCommand has
             * confirmed it has exactly two parameters, so slots 0 and 1 always exist when dispatch
             * writes them.
             */
            private final Object[] parameters;

            CommandHandler(Object container, Method method) throws CliException {
                this.srvAnnotation = method.getAnnotation(AppCommandHandler.class);
                this.container = container;

                // When a method carries both AppCommandHandler and Command, the AppCommandHandler
                // path is taken and no executor is built.
                if (srvAnnotation != null) {
                    this.command = srvAnnotation.command();
                    this.executor = null;
                } else {
                    // CommandExecutor.createExecutor may throw CliException for a method it cannot
                    // handle. initCommandHandlers catches that and skips only this method, with a
                    // warning.
                    this.executor = CommandExecutor.createExecutor(container, method);
                    this.command = executor.getCommandName();
                }

                this.method = method;
                this.parameters = new Object[method.getParameterTypes().length];
            }

            /**
             * Generates a command description against this command handler
             * 
             * @return a command description
             */
            public SrvMonCommandDescription createCommandDescription() {
                // Builds the monitoring description for one command. initCommandHandlers calls it
                // once per registered handler while it builds the cached list-commands response.
                SrvMonCommandDescription commandDescription = SrvMonCommandDescription.create();
                if (srvAnnotation != null) {
                    commandDescription.setName(command);
                    // Direct handlers carry no metadata, so the description is made from the class
                    // and method names. WordUtils wraps it at 80 columns, starts each continuation
                    // line with a newline and two spaces, and never splits long words. Additional
                    // arguments are allowed because the handler receives the raw argument array.
                    commandDescription.setDescription(WordUtils.wrap("Invokes " + container.getClass().getName() + "."
                            + method.getName() + "(...).", 80, "\n  ", false));
                    commandDescription.setAdditionalArgs(true);
                    commandDescription.setReturnType(SrvMonUtil.convertToReturnType(method.getReturnType()));
                } else {
                    commandDescription.setName(executor.getCommandName());
                    commandDescription.setAliases(executor.getCommandAliases());
                    commandDescription.setDescription(executor.getCommandDescription());

                    commandDescription.setReturnType(SrvMonUtil.convertToReturnType(executor.getReturnType()));

                    // Add argument descriptions
                    List<ArgumentHandler> argHandlers = executor.getArgumentHandlers();
                    // Each CLI argument handler becomes one argument description. A default value
                    // is sent as its toString() text, or as null when there is none.
                    for (int i = 0; i < argHandlers.size(); i++) {
                        ArgumentHandler aHandler = argHandlers.get(i);

                        SrvMonArgumentDescription argument = SrvMonArgumentDescription.create();
                        argument.setName(aHandler.getName());
                        argument.setPosition(aHandler.getPosition());
                        Object defaultValue = aHandler.getDefaultValue();
                        argument.setDefaultValue(defaultValue == null ? null : defaultValue.toString());
                        argument.setDescription(aHandler.getDescription());
                        argument.setRequired(aHandler.getRequired());
                        argument.setType(SrvMonUtil.convertToArgumentType(aHandler.getArgumentType()));
                        Set<String> validValues = aHandler.getValidValues();
                        // A null valid-values set means any value is accepted and is passed on as
                        // null. Otherwise the values are added one by one, in the set's iteration
                        // order.
                        if (validValues == null) {
                            argument.setValidValues(null);
                        } else {
                            for (String val : validValues) {
                                argument.addValidValues(val);
                            }
                        }

                        commandDescription.addArguments(argument);
                    }
                    // Whether trailing arguments beyond the declared positional ones are accepted
                    // is taken from the executor.
                    commandDescription.setAdditionalArgs(executor.getSupportsRemainingArgs());

                    // Add options descriptions
                    List<OptionHandler> optionHandlers = executor.getOptionHandlers();
                    // Options are described like arguments, but with short and long forms in place
                    // of a name and position.
                    for (int i = 0; i < optionHandlers.size(); i++) {
                        OptionHandler oHandler = optionHandlers.get(i);

                        SrvMonOptionDescription option = SrvMonOptionDescription.create();
                        option.setShortForm(oHandler.getShortForm());
                        option.setLongForm(oHandler.getLongForm());
                        Object defaultValue = oHandler.getDefaultValue();
                        option.setDefaultValue(defaultValue == null ? null : defaultValue.toString());
                        option.setDescription(oHandler.getDescription());
                        option.setRequired(oHandler.getRequired());
                        option.setType(SrvMonUtil.convertToOptionType(oHandler.getOptionType()));
                        Set<String> validValues = oHandler.getValidValues();
                        if (validValues == null) {
                            option.setValidValues(null);
                        } else {
                            for (String val : validValues) {
                                option.addValidValues(val);
                            }
                        }

                        commandDescription.addOptions(option);
                    }

                }
                return commandDescription;
            }

            /**
             * Validates a command handler.
             * 
             */
            public boolean validateCommand(Tracer tracer) {
                // A direct handler must match the fixed call shape that dispatch uses: parameters
                // exactly (String, String[]) in that order, and String as the declared return
                // type. Any other shape is logged at SEVERE and returns false, so
                // initCommandHandlers never registers the handler.
                if (executor == null) {
                    if (method.getParameterTypes().length != 2 || method.getParameterTypes()[0] != String.class
                            || method.getParameterTypes()[1] != String[].class) {
                        tracer.log(
                                "Invalid command parameter singature for AppCommandHandler annotated command, expected (String command, String [] args).",
                                Tracer.Level.SEVERE);
                        return false;
                    } else {
                        Class<?> returnType = method.getReturnType();
                        if (returnType != String.class) {
                            tracer.log("Invalid command return type '" + returnType
                                    + "' for AppCommandHandler annotated command expected String return type.",
                                    Tracer.Level.SEVERE);
                            return false;
                        }
                        return true;
                    }
                } else {
                    // For executor-backed commands, dispatch converts the return value to text
                    // through UtlDataTypes. Array return types are rejected here and make the
                    // handler invalid.
                    boolean valid = true;
                    Class<?> returnType = method.getReturnType();
                    if (returnType != Void.class) {
                        if (returnType.isArray()) {
                            valid = false;
                            tracer.log("Invalid command return type '" + returnType
                                    + "' is not a supported return type for command handlers, arrays aren't supported.",
                                    Tracer.Level.SEVERE);
                        }

                        if (UtlDataTypes.canConvert(returnType, String.class) == false) {
                            tracer.log("Invalid command return type '" + returnType
                                    + "' is not a supported return type for command handlers.", Tracer.Level.SEVERE);
                        }
                    }
                    return valid;
                }
            }

            final String dispatch(String[] args) throws Exception {
                try {
                    // Slot 0 receives the name the handler was registered under and slot 1 the
                    // caller's argument array, matching the (String command, String[] args)
                    // signature checked by validateCommand.
                    if (executor == null) {
                        parameters[0] = command;
                        parameters[1] = args;

                        Object ret = method.invoke(container, parameters);
                        // A null result counts as an error just like a non-String one, because
                        // instanceof is false for null.
                        if (ret instanceof String) {
                            return (String) ret;
                        } else {
                            throw new Exception("invalid command handler [returned value of invalid type]");
                        }
                    } else {
                        // The executor parses args against its argument and option handlers and
                        // runs the method. UtlDataTypes.convert turns whatever the method returns
                        // into a String.
                        return UtlDataTypes.convert(String.class, executor.execute(args));
                    }
                } catch (InvocationTargetException ex) {
                    // An ESrvAppCommandFailure thrown by the handler is rethrown unchanged, so the
                    // caller sees the handler's own failure. Any other exception from the handler
                    // is logged with its stack trace at WARNING and rethrown wrapped in a plain
                    // Exception.
                    Throwable targetException = ex.getTargetException();
                    if (targetException instanceof ESrvAppCommandFailure) {
                        throw (ESrvAppCommandFailure) targetException;
                    }

                    StringBuilder sb = new StringBuilder();
                    sb.append("Application ('" + getAppName() + "') command handler ('" + command
                            + "') faulted with error [" + targetException.toString() + "].\n");
                    sb.append("Stack trace:\n");
                    sb.append(UtlThrowable.prepareStackTrace(targetException));
                    tracer.log(sb.toString(), Tracer.Level.WARNING);

                    throw new Exception(targetException);
                }
            }
        }

        /**
         * Registered handlers keyed by command name. The first handler registered for a name keeps
         * it. initCommandHandlers iterates this map under its monitor when it builds the command
         * list.
         */
        private final XLinkedHashMap<String, CommandHandler> commandHandlers = new XLinkedHashMap<String, CommandHandler>();
        /**
         * The application's main instance. Every reflective callback found while scanning is
         * invoked on this object.
         */
        private final Object main;
        /**
         * Taken from the AppVersion annotation on the main class, or 1 when the annotation is
         * absent.
         */
        private final short version;
        private final MainThread mainThread;
        /**
         * Each Method field below holds the first accepted method for its role. A field stays null
         * when no method is accepted, and the code that uses it then does nothing or returns null.
         */
        private Method initializer;
        private Method eventHandlerAccessor;
        private Method eventHandlerContainersAccessor;
        private Method commandHandlerContainersAccessor;
        /**
         * Built once by initCommandHandlers during open(), then handed out through copy() by
         * getCommands.
         */
        private SrvMonListCommandsResponse commandListResponse;
        private Method configuredObjectAccessor;
        private Method statContainersAccessor;
        private Method stateFactoryAccessor;
        private Method loaderInjector;
        private Method engineDescriptorInjector;
        private Method engineInjector;
        private Method messageSenderInjector;
        private Method mainMethod;
        private Method finalizer;
        /**
         * Set near the end of open(). Until then, dispatchEvent throws IllegalStateException.
         */
        private AepEventDispatcher eventDispatcher;
        /**
         * Set by injectEngine during open(), whether or not the app declares an engine injection
         * point.
         */
        private AepEngine engine;
        private AepMessageSender messageSender;
        /**
         * Stats gathered by initStatProviders, keyed by stat name. Because these are TreeMaps,
         * open() registers each kind in name order, and a later stat with the same name replaces
         * an earlier one.
         */
        private TreeMap<String, IStats.Series> seriesStats = new TreeMap<String, IStats.Series>();
        private TreeMap<String, IStats.Counter> counterStats = new TreeMap<String, IStats.Counter>();
        private TreeMap<String, IStats.Gauge> gaugeStats = new TreeMap<String, IStats.Gauge>();

        /**
         * Constructs a new App.
         * 
         * @param main_
         *            the main object for the application
         */
        App(Object main_) throws Exception {
            // Scans the main class once, at load time, and records at most one method per role.
            // Roles are tested in a fixed else-if order: initializer, finalizer, main, event
            // handler accessor, event handler containers accessor, command handler containers
            // accessor, stat containers accessor, configured objects accessor, state factory
            // accessor, injection point. A method carrying two of these annotations is therefore
            // considered only for the first of them.
            this.main = main_;
            Class<?> clazz = main.getClass();

            if (tracer.debug) {
                tracer.log("...main class='" + clazz.getName() + "'", Tracer.Level.DEBUG);
            }

            AppVersion appVersion = clazz.getAnnotation(AppVersion.class);
            // For example, @AppVersion(3) gives version 3, and a main class without the annotation
            // gives 1.
            this.version = (appVersion == null ? 1 : appVersion.value());

            if (tracer.debug) {
                tracer.log("...version=" + version, Tracer.Level.DEBUG);
            }

            // Created here, but started only when the engine raises its active event, and joined
            // in finalise().
            this.mainThread = new MainThread();

            Method[] methods;
            // The candidates are whatever UtlReflection.collectAllMethods returns for the class.
            // Their order decides which method wins when two carry the same annotation.
            Collection<Method> methodList = UtlReflection.collectAllMethods(clazz);
            methods = methodList.toArray(new Method[0]);

            for (int i = 0; i < methods.length; i++) {
                if (tracer.debug) {
                    tracer.log("...method=" + methods[i], Tracer.Level.DEBUG);
                }
                // Initializer and finalizer methods must take no parameters. The first accessible
                // one is kept and later ones are ignored with a debug note. If making a method
                // accessible fails, the slot stays empty, so a later method with the same
                // annotation can still fill it.
                if (methods[i].isAnnotationPresent(AppInitializer.class)) {
                    Class<?>[] paramTypes = methods[i].getParameterTypes();
                    if (paramTypes.length == 0) {
                        if (initializer == null) {
                            if (ensureAccessible(clazz, methods[i], AppInitializer.class)) {
                                initializer = methods[i];
                                if (tracer.debug) {
                                    tracer.log(".....application initializer", Tracer.Level.DEBUG);
                                }       
                            }
                        } else if (tracer.debug) {
                            tracer.log(".....ignored (duplicate initializer)", Tracer.Level.DEBUG);
                        }
                    } else {
                        if (tracer.debug) {
                            tracer.log(".....ignored (initializer but param count != 0)", Tracer.Level.DEBUG);
                        }
                    }
                } else if (methods[i].isAnnotationPresent(AppFinalizer.class)) {
                    Class<?>[] paramTypes = methods[i].getParameterTypes();
                    if (paramTypes.length == 0) {
                        if (finalizer == null) {
                            if (ensureAccessible(clazz, methods[i], AppFinalizer.class)) {
                                finalizer = methods[i];
                                if (tracer.debug) {
                                    tracer.log(".....application finalizer", Tracer.Level.DEBUG);
                                }
                            }
                        } else if (tracer.debug) {
                            tracer.log(".....ignored (duplicate finalizer)", Tracer.Level.DEBUG);
                        }
                    } else {
                        if (tracer.debug) {
                            tracer.log(".....ignored (finalizer but param count != 0)", Tracer.Level.DEBUG);
                        }
                    }
                } else if (methods[i].isAnnotationPresent(AppMain.class)) {
                    Class<?>[] paramTypes = methods[i].getParameterTypes();
                    // AppMain requires exactly one parameter whose type is an array of String.
                    // Methods with any other signature are skipped.
                    if (paramTypes.length == 1) {
                        if (paramTypes[0].isArray() && paramTypes[0].getComponentType() == String.class) {
                            if (mainMethod == null) {
                                if (ensureAccessible(clazz, methods[i], AppMain.class)) {
                                    mainMethod = methods[i];
                                    if (tracer.debug) {
                                        tracer.log(".....application main", Tracer.Level.DEBUG);
                                    }
                                }
                            } else if (tracer.debug) {
                                tracer.log(".....ignored (duplicate main)", Tracer.Level.DEBUG);
                            }
                        } else {
                            if (tracer.debug) {
                                tracer.log(".....ignored (main but invalid parameter type)", Tracer.Level.DEBUG);
                            }
                        }
                    } else {
                        if (tracer.debug) {
                            tracer.log(".....ignored (main but param count != 0)", Tracer.Level.DEBUG);
                        }
                    }
                } else if (methods[i].isAnnotationPresent(AppEventHandlerAccessor.class)) {
                    Class<?>[] paramTypes = methods[i].getParameterTypes();
                    Class<?> returnType = methods[i].getReturnType();
                    // The event handler accessor must take no parameters and must declare exactly
                    // IEventHandler as its return type. The comparison is by identity, so a method
                    // declared to return a subtype is rejected.
                    if (paramTypes.length == 0) {
                        if (returnType == IEventHandler.class) {
                            if (eventHandlerAccessor == null) {
                                if (ensureAccessible(clazz, methods[i], AppEventHandlerAccessor.class)) {
                                    eventHandlerAccessor = methods[i];
                                    if (tracer.debug) {
                                        tracer.log(".....application event handler accessor", Tracer.Level.DEBUG);
                                    }
                                }
                            } else if (tracer.debug) {
                                tracer.log(".....ignored (duplicate event handler accessor)", Tracer.Level.DEBUG);
                            }
                        } else {
                            if (tracer.debug) {
                                tracer.log(".....ignored (event handler accessor but invalid return type)",
                                        Tracer.Level.DEBUG);
                            }
                        }
                    } else {
                        if (tracer.debug) {
                            tracer.log(".....ignored (event handler accessor but param count != 0)", Tracer.Level.DEBUG);
                        }
                    }
                } else if (methods[i].isAnnotationPresent(AppEventHandlerContainersAccessor.class)) {
                    Class<?>[] paramTypes = methods[i].getParameterTypes();
                    // Container accessors take exactly one parameter declared as java.util.Set.
                    // They are later called with a set that already holds the defaults, and they
                    // add their own objects to it.
                    if (paramTypes.length == 1) {
                        if (paramTypes[0] == Set.class) {
                            if (eventHandlerContainersAccessor == null) {
                                if (ensureAccessible(clazz, methods[i], AppEventHandlerContainersAccessor.class)) {
                                    eventHandlerContainersAccessor = methods[i];
                                    if (tracer.debug) {
                                        tracer.log(".....application event handler containers accessor",
                                                Tracer.Level.DEBUG);
                                    }
                                }
                            } else if (tracer.debug) {
                                tracer
                                        .log(".....ignored (duplicate event handler accessor)",
                                                Tracer.Level.DEBUG);
                            }
                        } else {
                            if (tracer.debug) {
                                tracer
                                        .log(".....ignored (event handler container accessor but invalid parameter type)",
                                                Tracer.Level.DEBUG);
                            }
                        }
                    } else {
                        if (tracer.debug) {
                            tracer.log(".....ignored (event handler container accessor but param count != 0)",
                                    Tracer.Level.DEBUG);
                        }
                    }

                } else if (methods[i].isAnnotationPresent(AppCommandHandlerContainersAccessor.class)) {
                    // Same rules as the event handler containers accessor: one Set parameter, and
                    // the first accessible method is kept.
                    Class<?>[] paramTypes = methods[i].getParameterTypes();
                    if (paramTypes.length == 1) {
                        if (paramTypes[0] == Set.class) {
                            if (commandHandlerContainersAccessor == null) {
                                if (ensureAccessible(clazz, methods[i], AppCommandHandlerContainersAccessor.class)) {
                                    commandHandlerContainersAccessor = methods[i];
                                    if (tracer.debug) {
                                        tracer.log(".....application command handler containers accessor",
                                                Tracer.Level.DEBUG);
                                    }
                                }
                            } else if (tracer.debug) {
                                tracer
                                        .log(".....ignored (duplicate command handler accessor)",
                                                Tracer.Level.DEBUG);
                            }
                        } else {
                            if (tracer.debug) {
                                tracer
                                        .log(".....ignored (command handler container accessor but invalid parameter type)",
                                                Tracer.Level.DEBUG);
                            }
                        }
                    } else {
                        if (tracer.debug) {
                            tracer.log(".....ignored (command handler container accessor but param count != 0)",
                                    Tracer.Level.DEBUG);
                        }
                    }
                } else if (methods[i].isAnnotationPresent(AppStatContainersAccessor.class)) {
                    // Stat container accessors follow the same one-Set-parameter rule. The
                    // containers they add are later scanned for AppStat methods and fields.
                    Class<?>[] paramTypes = methods[i].getParameterTypes();
                    if (paramTypes.length == 1) {
                        if (paramTypes[0] == Set.class) {
                            if (statContainersAccessor == null) {
                                if (ensureAccessible(clazz, methods[i], AppStatContainersAccessor.class)) {
                                    statContainersAccessor = methods[i];
                                    if (tracer.debug) {
                                        tracer.log(".....application stat containers accessor", Tracer.Level.DEBUG);
                                    }
                                }
                            } else if (tracer.debug) {
                                tracer.log(".....ignored (duplicate stat containers accessor)", Tracer.Level.DEBUG);
                            }
                        } else {
                            if (tracer.debug) {
                                tracer
                                        .log(
                                                ".....ignored (stats container accessor but invalid parameter type)",
                                                Tracer.Level.DEBUG);
                            }
                        }
                    } else {
                        if (tracer.debug) {
                            tracer.log(".....ignored (stats container accessor but param count != 0)",
                                    Tracer.Level.DEBUG);
                        }
                    }
                } else if (methods[i].isAnnotationPresent(AppConfiguredAccessor.class)) {
                    // The configured objects accessor follows the same rule. The objects it adds
                    // each receive configuration injection in populateConfiguredObjects.
                    Class<?>[] paramTypes = methods[i].getParameterTypes();
                    if (paramTypes.length == 1) {
                        if (paramTypes[0] == Set.class) {
                            if (configuredObjectAccessor == null) {
                                if (ensureAccessible(clazz, methods[i], AppConfiguredAccessor.class)) {
                                    configuredObjectAccessor = methods[i];
                                    if (tracer.debug) {
                                        tracer.log(".....application configured objects accessor",
                                                Tracer.Level.DEBUG);
                                    }
                                }
                            } else if (tracer.debug) {
                                tracer.log(".....ignored (duplicate configured accessor)", Tracer.Level.DEBUG);
                            }
                        } else {
                            if (tracer.debug) {
                                tracer
                                        .log(
                                                ".....ignored (configured object accessor but invalid parameter type)",
                                                Tracer.Level.DEBUG);
                            }
                        }
                    } else {
                        if (tracer.debug) {
                            tracer.log(".....ignored (configured object accessor but param count != 0)",
                                    Tracer.Level.DEBUG);
                        }
                    }
                } else if (methods[i].isAnnotationPresent(AppStateFactoryAccessor.class)) {
                    Class<?>[] paramTypes = methods[i].getParameterTypes();
                    Class<?> returnType = methods[i].getReturnType();
                    // The state factory accessor must take no parameters and must declare exactly
                    // IAepApplicationStateFactory as its return type. open() passes its result to
                    // AepEngine.create.
                    if (paramTypes.length == 0) {
                        if (returnType == IAepApplicationStateFactory.class) {
                            if (stateFactoryAccessor == null) {
                                if (ensureAccessible(clazz, methods[i], AppStateFactoryAccessor.class)) {
                                    stateFactoryAccessor = methods[i];
                                    if (tracer.debug) {
                                        tracer.log(".....application state factory accessor", Tracer.Level.DEBUG);
                                    }
                                }
                            } else if (tracer.debug) {
                                tracer.log(".....ignored (duplicate state factory accessor)", Tracer.Level.DEBUG);
                            }
                        } else {
                            if (tracer.debug) {
                                tracer.log(".....ignored (state factory accessor but invalid return type)",
                                        Tracer.Level.DEBUG);
                            }
                        }
                    } else {
                        if (tracer.debug) {
                            tracer.log(".....ignored (state factory accessor but param count != 0)",
                                    Tracer.Level.DEBUG);
                        }
                    }
                    
                } else if (methods[i].isAnnotationPresent(AppInjectionPoint.class)) {
                    Class<?>[] paramTypes = methods[i].getParameterTypes();
                    // Injection points take one parameter, and its declared type, compared by
                    // identity, picks the slot: SrvAppLoader, AepEngine, AepEngineDescriptor or
                    // AepMessageSender. Accessibility is ensured before the type test, so a method
                    // with an unknown parameter type is still made accessible before it is
                    // ignored.
                    if (paramTypes.length == 1) {
                        if (ensureAccessible(clazz, methods[i], AppInjectionPoint.class)) {
                            if (paramTypes[0] == SrvAppLoader.class) {
                                if (loaderInjector == null) {
                                    loaderInjector = methods[i];
                                    if (tracer.debug) {
                                        tracer.log(".....application loader injector", Tracer.Level.DEBUG);
                                    }
                                } else if (tracer.debug) {
                                    tracer
                                            .log(".....ignored (duplicate application loader injector)",
                                                    Tracer.Level.DEBUG);
                                }
                            } else if (paramTypes[0] == AepEngine.class) {
                                if (engineInjector == null) {
                                    engineInjector = methods[i];
                                    if (tracer.debug) {
                                        tracer.log(".....application engine injector", Tracer.Level.DEBUG);
                                    }
                                } else if (tracer.debug) {
                                    tracer
                                            .log(".....ignored (duplicate application engine injector)",
                                                    Tracer.Level.DEBUG);
                                }
                            } else if (paramTypes[0] == AepEngineDescriptor.class) {
                                if (engineDescriptorInjector == null) {
                                    engineDescriptorInjector = methods[i];
                                    if (tracer.debug) {
                                        tracer.log(".....application engine descriptor injector", Tracer.Level.DEBUG);
                                    }
                                } else if (tracer.debug) {
                                    tracer
                                            .log(
                                                    ".....ignored (duplicate application engine descriptor injector)",
                                                    Tracer.Level.DEBUG);
                                }
                            } else if (paramTypes[0] == AepMessageSender.class) {
                                if (messageSenderInjector == null) {
                                    messageSenderInjector = methods[i];
                                    if (tracer.debug) {
                                        tracer.log(".....application message sender injector", Tracer.Level.DEBUG);
                                    }
                                } else if (tracer.debug) {
                                    tracer
                                            .log(
                                                    ".....ignored (duplicate application message sender injector)",
                                                    Tracer.Level.DEBUG);
                                }
                            } else if (tracer.debug) {
                                tracer.log(".....ignored (unknown injection type)", Tracer.Level.DEBUG);
                            }
                        }
                    } else {
                        if (tracer.debug) {
                            tracer.log(".....ignored (injection point but param count != 1)",
                                    Tracer.Level.DEBUG);
                        }
                    }
                                        
                } else {
                    if (tracer.debug) {
                        tracer.log(".....ignored (not annotated)", Tracer.Level.DEBUG);
                    }
                }
            }
        }

        /**
         * Initialises the command handlers for the application
         * 
         * @throws Exception
         *             in case of problems
         */
        @SuppressWarnings("unchecked")
        final void initCommandHandlers() throws Exception {

            // Obtain the set of command handler containers
            if (tracer.debug) {
                tracer.log("...command handlers containers...", Tracer.Level.DEBUG);
            }
            Object object;
            // The containers are the main, followed by whatever the command handler containers
            // accessor adds, and the LinkedHashSet keeps that order. Because the first handler for
            // a name wins, a command defined on the main takes precedence over a command with the
            // same name in an added container.
            Set<Object> commandHandlerContainers = getCommandHandlerContainers();
            for (Iterator<Object> itr = commandHandlerContainers.iterator(); itr.hasNext();) {
                // A null entry aborts open() with IllegalArgumentException instead of being
                // skipped.
                if ((object = itr.next()) == null) {
                    throw new IllegalArgumentException(
                            "Adding a null command handler container in to the set of handler containers set is not supported.");
                }
                Class<?> clazz = object.getClass();
                if (tracer.debug) {
                    tracer.log("......class='" + clazz.getName() + "'", Tracer.Level.DEBUG);
                }

                Method[] methods;
                Collection<Method> methodList = UtlReflection.collectAllMethods(clazz);
                methods = methodList.toArray(new Method[0]);

                for (int i = 0; i < methods.length; i++) {
                    if (tracer.debug) {
                        tracer.log(".........method=" + methods[i], Tracer.Level.DEBUG);
                    }

                    AppCommandHandler srvAnnotation = methods[i].getAnnotation(AppCommandHandler.class);
                    Command cliAnnotation = methods[i].getAnnotation(Command.class);
                    if (srvAnnotation == null && cliAnnotation == null) {
                        if (tracer.debug) {
                            tracer.log(".....ignored (not annotated)", Tracer.Level.DEBUG);
                        }
                    } else {
                        // Every annotation present on the method must allow the method to be made
                        // accessible. If any required setAccessible attempt fails, the method is
                        // dropped.
                        if ((srvAnnotation == null || ensureAccessible(clazz, methods[i], AppCommandHandler.class))
                                && (cliAnnotation == null || ensureAccessible(clazz, methods[i], Command.class))) {
                            try {
                                CommandHandler handler = new CommandHandler(object, methods[i]);
                                // For a duplicate command name, the first registered handler is
                                // kept and each later one is logged as a warning. Validation runs
                                // only for names that are not yet taken.
                                CommandHandler existing = commandHandlers.get(handler.command);
                                if (existing == null) {
                                    if (handler.validateCommand(tracer) == false) {
                                        tracer.log(".....ignored invalid command handler for '" + handler.command
                                                + "' command", Tracer.Level.WARNING);
                                    } else {
                                        commandHandlers.put(handler.command, handler);
                                        if (tracer.debug) {
                                            tracer.log(".....handler for '" + handler.command + "' command",
                                                    Tracer.Level.DEBUG);
                                        }
                                    }
                                } else {
                                    tracer.log(".....ignored (duplicate command handler)", Tracer.Level.WARNING);
                                }
                            } catch (Exception e) {
                                // Failures while building a handler, such as CliException from
                                // createExecutor, drop only this one method. Other commands stay
                                // available.
                                tracer.log(".....invalid command handler: " + e.getMessage() + " " + methods[i]
                                        + " will not be available as a command handler.", Tracer.Level.WARNING);
                            }
                        }
                    }
                }
            }

            // create the commands list response
            commandListResponse = SrvMonListCommandsResponse.create();
            // The response is created even when there are no handlers, so it is never null once
            // this method returns. Descriptions are added under the commandHandlers monitor while
            // iterating with its reusable value iterator.
            if (commandHandlers.size() > 0) {
                synchronized (commandHandlers) {
                    XIterator<CommandHandler> commandIterator = commandHandlers.reuseableValueIterator();
                    while (commandIterator.hasNext()) {
                        CommandHandler handler = commandIterator.next();
                        commandListResponse.addCommands(handler.createCommandDescription());
                    }
                }
            }
            commandListResponse.sync();
        }

        private boolean ensureAccessible(Class<?> containerClass, Method method,
                Class<? extends Annotation> annotation) {
            // Returns true at once if the method is already accessible. Otherwise it tries
            // setAccessible(true). On a SecurityException it logs a warning naming the annotation
            // and the declaring class, and returns false so the caller ignores the method.
            if (!method.isAccessible()) {
                try {
                    method.setAccessible(true);
                } catch (SecurityException se) {
                    tracer.log(annotation.getSimpleName() + " annotated method '" + method.toString()
                            + " declared in " + containerClass.getCanonicalName()
                            + " is not accessible and will be ingnored.", Tracer.Level.WARNING);
                    return false;
                }

                if (tracer.debug) {
                    tracer.log("....." + annotation.getSimpleName() + " annotated method '" + method.toString()
                            + " declared in " + containerClass.getCanonicalName() + " was made accessible.",
                            Tracer.Level.DEBUG);
                }
            }

            return true;
        }

        /**
         * Initialises the stat providers for the application
         * 
         * @throws Exception
         *             in case of problems
         */
        final void initStatProviders() throws Exception {

            // Obtain the set of containers
            if (tracer.debug) {
                tracer.log("...stat provider containers...", Tracer.Level.DEBUG);
            }
            Object object;
            // Stat containers are the main plus whatever the accessor adds, held in a HashSet.
            // Unlike command handler containers, their scan order is therefore not defined. Stats
            // are keyed by name, so the order matters only when two stats share a name.
            Set<Object> statContainers = getStatContainers();
            for (Iterator<Object> itr = statContainers.iterator(); itr.hasNext();) {
                object = itr.next();
                Class<?> clazz = object.getClass();

                if (tracer.debug) {
                    tracer.log("......class='" + clazz.getName() + "'", Tracer.Level.DEBUG);
                }

                Method[] methods;
                Collection<Method> methodList = UtlReflection.collectAllMethods(clazz);
                methods = methodList.toArray(new Method[0]);

                for (int i = 0; i < methods.length; i++) {
                    if (tracer.debug) {
                        tracer.log(".........method=" + methods[i], Tracer.Level.DEBUG);
                    }

                    // An AppStat method must take no parameters. Its return type picks the kind,
                    // tested as Series, then Counter, then Gauge, so a type that implements more
                    // than one counts as the first match. The method is invoked once, here. The
                    // object it returns is stored under its own getName(), and a null return is
                    // skipped.
                    if (UtlReflection.isAnnotationPresent(methods[i], AppStat.class)) {
                        Class<?>[] paramTypes = methods[i].getParameterTypes();
                        Class<?> returnType = methods[i].getReturnType();
                        if (paramTypes.length == 0) {
                            if (!ensureAccessible(clazz, methods[i], AppStat.class)) {
                                if (tracer.debug) {
                                    tracer.log(".....ignored inaccessible AppStat", Tracer.Level.DEBUG);
                                }
                            } else if (IStats.Series.class.isAssignableFrom(returnType)) {
                                IStats.Series series = (IStats.Series) methods[i].invoke(object);
                                if (series != null) {
                                    this.seriesStats.put(series.getName(), series);
                                } else if (tracer.debug) {
                                    tracer.log(".....ignored null AppStat", Tracer.Level.DEBUG);
                                }
                            } else if (IStats.Counter.class.isAssignableFrom(returnType)) {
                                IStats.Counter counter = (IStats.Counter) methods[i].invoke(object);
                                if (counter != null) {
                                    this.counterStats.put(counter.getName(), counter);
                                } else if (tracer.debug) {
                                    tracer.log(".....ignored null AppStat", Tracer.Level.DEBUG);
                                }
                            } else if (IStats.Gauge.class.isAssignableFrom(returnType)) {
                                IStats.Gauge gauge = (IStats.Gauge) methods[i].invoke(object);
                                if (gauge != null) {
                                    this.gaugeStats.put(gauge.getName(), gauge);
                                } else if (tracer.debug) {
                                    tracer.log(".....ignored null AppStat", Tracer.Level.DEBUG);
                                }
                            } else {
                                // A method with any other return type becomes a stat only when the
                                // annotation's gauge flag is set, and it is then wrapped in a
                                // MethodReflectingGauge. Without an explicit name, the gauge is
                                // named SimpleClassName.methodName; for example, a depth() method
                                // on class OrderBook gives OrderBook.depth.
                                AppStat appStat = UtlReflection.getAnnotation(methods[i], AppStat.class);
                                if (appStat.gauge()) {
                                    String name = appStat.name();
                                    if (name.length() == 0) {
                                        name = clazz.getSimpleName() + "." + methods[i].getName();
                                    }
                                    
                                    // A gauge that cannot be built is logged and skipped, so one
                                    // bad stat does not abort open().
                                    try {
                                        gaugeStats.put(name, new MethodReflectingGauge(name, object, methods[i]));
                                    } catch (Throwable thrown) {
                                        tracer.log(".....could not use method as Gauge stat: " + thrown.getMessage(), Tracer.Level.WARNING);
                                    }
                                } else if (tracer.debug) {
                                    tracer.log(".....ignored non stat return type: " + returnType.getCanonicalName(), Tracer.Level.DEBUG);
                                }
                            }
                        } else {
                            if (tracer.debug) {
                                tracer.log(".....ignored (AppStat provider handler param count != 0)",
                                        Tracer.Level.DEBUG);
                            }
                        }
                    } else {
                        if (tracer.debug) {
                            tracer.log(".....ignored (not annotated)", Tracer.Level.DEBUG);
                        }
                    }
                }
                
                // Fields are scanned next, by the same rules as methods. A Series, Counter or
                // Gauge field is read once through reflection. Any other annotated field becomes a
                // FieldReflectingGauge when gauge is set.
                Field[] fields;
                Collection<Field> fieldList = UtlReflection.collectAllFields(clazz);
                fields = fieldList.toArray(new Field[0]);

                for (int i = 0; i < fields.length; i++) {
                    if (tracer.debug) {
                        tracer.log(".........field=" + fields[i], Tracer.Level.DEBUG);
                    }

                    if (fields[i].isAnnotationPresent(AppStat.class)) {
                        Class<?> fieldType = fields[i].getType();
                        if (IStats.Series.class.isAssignableFrom(fieldType)) {
                            // Fields are made accessible without the SecurityException handling
                            // that methods get through ensureAccessible, so a refusal here
                            // propagates and aborts open().
                            if (!fields[i].isAccessible()) {
                                fields[i].setAccessible(true);
                            }
                            IStats.Series series = (IStats.Series) fields[i].get(object);
                            if (series != null) {
                                this.seriesStats.put(series.getName(), series);
                            } else if (tracer.debug) {
                                tracer.log(".....ignored null " + fields[i].getName() + "' AppStat", Tracer.Level.DEBUG);
                            }
                        } else if (IStats.Counter.class.isAssignableFrom(fieldType)) {
                            if (!fields[i].isAccessible()) {
                                fields[i].setAccessible(true);
                            }
                            IStats.Counter counter = (IStats.Counter) fields[i].get(object);
                            if (counter != null) {
                                this.counterStats.put(counter.getName(), counter);
                            } else if (tracer.debug) {
                                tracer.log(".....ignored null " + fields[i].getName() + "' AppStat", Tracer.Level.DEBUG);
                            }
                        } else if (IStats.Gauge.class.isAssignableFrom(fieldType)) {
                            if (!fields[i].isAccessible()) {
                                fields[i].setAccessible(true);
                            }
                            IStats.Gauge gauge = (IStats.Gauge) fields[i].get(object);
                            if (gauge != null) {
                                this.gaugeStats.put(gauge.getName(), gauge);
                            } else if (tracer.debug) {
                                tracer.log(".....ignored null " + fields[i].getName() + "' AppStat", Tracer.Level.DEBUG);
                            }
                        } else {
                            AppStat appStat = fields[i].getAnnotation(AppStat.class);
                            if (appStat.gauge()) {
                                String name = appStat.name();
                                if (name.length() == 0) {
                                    // For example, an unnamed gauge annotation on a field count of
                                    // class Book gives the name Book.count.
                                    name = clazz.getSimpleName() + "." + fields[i].getName();
                                }
                                
                                try {
                                    gaugeStats.put(name, new FieldReflectingGauge(name, object, fields[i]));
                                } catch (Throwable thrown) {
                                    tracer.log(".....could not use field as Gauge stat: " + thrown.getMessage(), Tracer.Level.WARNING);
                                }
                            }
                            if (tracer.debug) {                        
                                tracer.log(".....ignored non stat field type: " + fieldType.getCanonicalName(), Tracer.Level.DEBUG);
                            }
                        }
                    } else {
                        if (tracer.debug) {
                            tracer.log(".....ignored (not annotated)", Tracer.Level.DEBUG);
                        }
                    }
                }
            }
        }

        /**
         * Performs config injections on all objects 
         * 
         * @throws Exception
         *             if population fails for any reason
         */
        final void populateConfiguredObjects() throws Exception {
            // Obtain the set of containers
            if (tracer.debug) {
                tracer.log("...configured objects...", Tracer.Level.DEBUG);
            }
            Object obj;
            // Configured objects are the main plus whatever the configured objects accessor adds.
            // Each object gets its own ConfigInjector, and any exception from populate()
            // propagates and aborts open().
            Set<Object> cfgObjects = getConfiguredObjects();
            for (Iterator<Object> itr = cfgObjects.iterator(); itr.hasNext();) {
                obj = itr.next();
                Class<?> clazz = obj.getClass();

                if (tracer.debug) {
                    tracer.log("......class='" + clazz.getName() + "'", Tracer.Level.DEBUG);
                }

                ConfigInjector cfgInjector = ConfigInjector.createInjector(obj);                             
                cfgInjector.populate();
            }
        }

        /**
         * Sets the event dispatcher to use for the application
         * 
         * @param eventDispatcher
         *            the event dispatcher to use for the application
         */
        final void setEventDispatcher(AepEventDispatcher eventDispatcher) {
            this.eventDispatcher = eventDispatcher;
        }

        /**
         * Gets the app main
         * 
         * @return the main that this app wraps
         */
        final Object getMain() {
            return main;
        }

        /**
         * If there is a AppInjectionPoint annotated SrvAppLoader method assigned to
         * this App, we inject the App with an SrvAppLoader instance.
         * 
         * @throws Exception
         *             if the injection fails
         */
        final void injectLoader() throws Exception {
            // Does nothing when the main declares no SrvAppLoader injection point. The injection
            // method's own exception is taken out of InvocationTargetException and rethrown
            // wrapped in a plain Exception. Every reflective callback below follows the same
            // pattern.
            if (loaderInjector != null) {
                try {
                    Object[] parameters = new Object[1];
                    parameters[0] = SrvAppLoader.this;
                    loaderInjector.invoke(main, parameters);
                } catch (java.lang.reflect.InvocationTargetException ite) {
                    Throwable targetException = ite.getTargetException();
                    throw new Exception(targetException);
                }
            }
        }

        /**
         * If there is a EngineDescriptor a AppInjectionPoint annotated method
         * assigned to this App, we inject the App with an AepEngineDescriptor instance.
         * 
         * @param descriptor
         *            the engine descriptor to inject
         * 
         * @throws Exception
         *             if the injection fails
         */
        final void injectEngineDescriptor(AepEngineDescriptor descriptor) throws Exception {
            // open() later passes this same descriptor object to AepEngine.create, so any change
            // the app makes to it here takes effect in the engine.
            if (engineDescriptorInjector != null) {
                try {
                    Object[] parameters = new Object[1];
                    parameters[0] = descriptor;
                    engineDescriptorInjector.invoke(main, parameters);
                } catch (java.lang.reflect.InvocationTargetException ite) {
                    Throwable targetException = ite.getTargetException();
                    throw new Exception(targetException);
                }
            }
        }

        /**
         * If there is a AppInjectionPoint annotated method assigned to this App,
         * we inject the App with its AepEngine instance.
         * 
         * @throws Exception
         *             if the injection fails
         */
        final void injectEngine(AepEngine engine) throws Exception {
            // The engine is stored before the optional injection, so getEngine works for apps
            // without an engine injection point, and the engine stays stored even if the injection
            // method throws.
            this.engine = engine;
            if (engineInjector != null) {
                try {
                    Object[] parameters = new Object[1];
                    parameters[0] = engine;
                    engineInjector.invoke(main, parameters);
                } catch (java.lang.reflect.InvocationTargetException ite) {
                    Throwable targetException = ite.getTargetException();
                    throw new Exception(targetException);
                }
            }
        }

        /**
         * If there is a AppInjectionPoint annotated method assigned to this App,
         * we inject the App with an AepMessageSender instance for sending messages.
         * 
         * @throws Exception
         *             if the injection fails
         */
        final void injectMessageSender() throws Exception {
            // A sender is created only when the app declares an injection point for one. Otherwise
            // getMessageSender stays null, and open() passes null instead of a sender list to
            // AepEngine.create.
            if (messageSenderInjector != null) {
                messageSender = AepMessageSender.create();
                try {
                    Object[] parameters = new Object[1];
                    parameters[0] = messageSender;
                    messageSenderInjector.invoke(main, parameters);
                } catch (java.lang.reflect.InvocationTargetException ite) {
                    Throwable targetException = ite.getTargetException();
                    throw new Exception(targetException);
                }
            }
        }

        /**
         * Helper to obtain the application's version (as declared via an AppVersion
         * annotation on the main).
         * 
         * @return the application's version
         */
        final short getVersion() {
            return this.version;
        }

        /**
         * Helper to cause the application to get initialised. This involves
         * invoking its AppInitializer method (if defined)
         * 
         * @throws Exception
         *             if the initialisation fails
         */
        final void initialize() throws Exception {
            // open() calls this only after the engine has been created and injected and the event
            // dispatcher has been set, so the initializer may use both.
            if (initializer != null) {
                try {
                    Object[] parameters = new Object[0];
                    initializer.invoke(main, parameters);
                } catch (java.lang.reflect.InvocationTargetException ite) {
                    Throwable targetException = ite.getTargetException();
                    throw new Exception(targetException);
                }
            }
        }

        /**
         * Activates the Applications main thread.
         */
        final void activate() {
            // Called from the watcher's engine active handler. A Java thread can be started only
            // once, so a second call throws IllegalThreadStateException.
            this.mainThread.start();
        }

        /**
         * Helper to cause a command handler to be run
         * 
         * @param command
         *            the command to dispatch
         * 
         * @throws Exception
         *             thrown in case of error
         */
        final String issueCommand(String command, String[] args) throws Exception {
            // Looks up the exact command name. An empty registry or an unknown name ends in an
            // "unknown command" Exception. Exceptions from the handler itself come through from
            // dispatch.
            if (commandHandlers.size() > 0) {
                CommandHandler commandHandler = commandHandlers.get(command);
                if (commandHandler != null) {
                    return commandHandler.dispatch(args);
                }
            }

            throw new Exception("unknown command '" + command + "'");
        }

        /**
         * Helper to get command descriptions for this app 
         * 
         * @return get the list of command descriptions
         * 
         * @throws Exception
         *             thrown in case of error
         */
        final SrvMonListCommandsResponse getCommands(SrvMonListCommandsRequest request) throws Exception {
             // Returns copy() of the response that initCommandHandlers cached, so the list shows
             // the handlers found at open time.
             return SrvAppLoader.this.app.commandListResponse.copy();
        }

        /**
         * Helper to dispatch an event to this application
         * 
         * @param event
         *            the event to dispatch
         */
        final void dispatchEvent(Object event) {
            // The dispatcher is created during open(), so dispatching before open fails fast
            // instead of losing the event.
            if (this.eventDispatcher == null) {
                throw new IllegalStateException("event cannot be dispatched before the app loader is opened");
            }
            this.eventDispatcher.dispatchToEventHandlers(event);
        }

        /**
         * Helper to get the application's state factory (as defined by an
         * AppStateFactoryAccessor annotation on the main), if one exists.
         * 
         * @return the application's state factory, or null if one is not defined
         * 
         * @throws Exception
         *             if the obtaining the factory fails
         */
        final IAepApplicationStateFactory getStateFactory() throws Exception {
            // Returns null when there is no state factory accessor. AepEngine.create then receives
            // null for the factory.
            IAepApplicationStateFactory factory = null;
            if (stateFactoryAccessor != null) {
                try {
                    Object[] parameters = new Object[0];
                    factory = (IAepApplicationStateFactory) stateFactoryAccessor.invoke(main, parameters);
                } catch (java.lang.reflect.InvocationTargetException ite) {
                    Throwable targetException = ite.getTargetException();
                    throw new Exception(targetException);
                }
            }

            return factory;
        }

        /**
         * Helper to get the containers that should be used to construct the
         * application's AepEngine (defaults to the main and the app lifecycle
         * events watcher).
         * 
         * @return set of containers to use
         * 
         * @throws Exception
         *             thrown in case of error
         */
        final Set<Object> getEventHandlerContainers() throws Exception {
            // A new AepEngineWatcher is added first, then the main, then whatever the accessor
            // adds. The LinkedHashSet keeps that order and ignores repeats. open() calls this once
            // and passes the same set to both AepEngine.create and AepEventDispatcher.create.
            Set<Object> containers = new LinkedHashSet<Object>();
            containers.add(new AepEngineWatcher());
            containers.add(main);
            if (eventHandlerContainersAccessor != null) {
                try {
                    Object[] parameters = new Object[1];
                    parameters[0] = containers;
                    eventHandlerContainersAccessor.invoke(main, parameters);
                } catch (java.lang.reflect.InvocationTargetException ite) {
                    Throwable targetException = ite.getTargetException();
                    throw new Exception(targetException);
                }
            }

            return containers;
        }

        /**
         * Helper to get the containers that should be used for scanning for command
         * handler methods (e.g. {@link AppCommandHandler} or
         * {@link com.prilavia.cli.annotations.Command} annotated).
         * 
         * @return set of command handler containers
         * 
         * @throws Exception
         *             thrown in case of error
         */
        final Set<Object> getCommandHandlerContainers() throws Exception {
            // The main is added first. The accessor receives the set itself and may add more
            // containers, and a null it adds makes initCommandHandlers throw.
            Set<Object> containers = new LinkedHashSet<Object>();
            containers.add(main);
            if (commandHandlerContainersAccessor != null) {
                try {
                    Object[] parameters = new Object[1];
                    parameters[0] = containers;
                    commandHandlerContainersAccessor.invoke(main, parameters);
                } catch (java.lang.reflect.InvocationTargetException ite) {
                    Throwable targetException = ite.getTargetException();
                    throw new Exception(targetException);
                }
            }

            return containers;
        }

        /**
         * Helper to get the containers that should be used for scanning for stat
         * provider methods (e.g. AppStat).
         * 
         * @return set of stat provider containers
         * 
         * @throws Exception
         *             thrown in case of error
         */
        final Set<Object> getStatContainers() throws Exception {
            // A HashSet, so the order in which stat containers are scanned is not defined.
            Set<Object> containers = new HashSet<Object>();
            containers.add(main);
            if (statContainersAccessor != null) {
                try {
                    Object[] parameters = new Object[1];
                    parameters[0] = containers;
                    statContainersAccessor.invoke(main, parameters);
                } catch (java.lang.reflect.InvocationTargetException ite) {
                    Throwable targetException = ite.getTargetException();
                    throw new Exception(targetException);
                }
            }

            return containers;
        }

        /**
         * Helper to get the configured objects to populate 
         * 
         * @return set of configured objects
         * 
         * @throws Exception
         *             thrown in case of error
         */
        final Set<Object> getConfiguredObjects() throws Exception {
            // Same pattern for configured objects: the main first, then the accessor's additions.
            Set<Object> objects = new HashSet<Object>();
            objects.add(main);
            if (configuredObjectAccessor != null) {
                try {
                    Object[] parameters = new Object[1];
                    parameters[0] = objects;
                    configuredObjectAccessor.invoke(main, parameters);
                } catch (java.lang.reflect.InvocationTargetException ite) {
                    Throwable targetException = ite.getTargetException();
                    throw new Exception(targetException);
                }
            }

            return objects;
        }

        /**
         * Helper to get the application's default event handler (as defined by an
         * AppEventHandlerAccessor annotation on the main), if one exists.
         * 
         * @return the application's default event handler, or null if one is not defined
         * 
         * @throws Exception
         *             if the obtaining the event handler fails
         */
        final IEventHandler getDefaultEventHandler() throws Exception {
            // Null when there is no accessor. open() passes the result to both the engine and the
            // event dispatcher as the default handler.
            IEventHandler eventHandler = null;
            if (eventHandlerAccessor != null) {
                try {
                    Object[] parameters = new Object[0];
                    eventHandler = (IEventHandler) eventHandlerAccessor.invoke(main, parameters);
                } catch (java.lang.reflect.InvocationTargetException ite) {
                    Throwable targetException = ite.getTargetException();
                    throw new Exception(targetException);
                }
            }

            return eventHandler;
        }

        /**
         * Helper to get the application's AepEngine instance (if it exists)
         * 
         * @return the application's engine, or null if none exists
         */
        final AepEngine getEngine() {
            return engine;
        }

        /**
         * Helper to get the application's AepMessageSender instance (if it exists)
         * 
         * @return the application's AepMessageSender, or null if none exists
         */
        final AepMessageSender getMessageSender() {
            return messageSender;
        }

        /**
         * Helper to start the application's engine
         * 
         * @throws Exception
         *             if the start fails
         */
        final void start() throws Exception {
            // A failure in engine start is printed, logged at WARNING, and rethrown as a new
            // Exception that carries only the message text, or toString() when the message is
            // null.
            tracer.log("Starting application [" + getAppName() + "]...", Tracer.Level.INFO);
            try {
                engine.start();
            } catch (Exception e) {
                e.printStackTrace();
                String error = e.getMessage() == null ? e.toString() : e.getMessage();
                tracer.log("...start failed [" + error + "]", Tracer.Level.WARNING);
                throw new Exception(error);
            }
        }

        /**
         * Helper to stop the application (stops the engine).
         * 
         * @throws Exception
         *             if the stop fails
         */
        final void stop() throws Exception {
            // the apps table lock is released while the engine stops and is
            // acquired again afterwards
            appManager.releaseAppsTableLock();
            // The finally block takes the lock again even when engine.stop() throws, so the caller
            // always holds it on return.
            try {
                engine.stop();
            } finally {
                appManager.acquireAppsTableLock();
            }
        }

        /**
         * Helper to cause the application to get finalised.
         * 
         * @throws Exception
         *             if the finalise fails
         */
        final void finalise() throws Exception {
            // The finalizer runs first. The main thread is then interrupted and joined, so close()
            // returns only after main has exited. join returns at once for a thread that was never
            // started. An exception from the finalizer skips the interrupt and the join.
            if (finalizer != null) {
                try {
                    Object[] parameters = new Object[0];
                    finalizer.invoke(main, parameters);
                } catch (java.lang.reflect.InvocationTargetException ite) {
                    Throwable targetException = ite.getTargetException();
                    throw new Exception(targetException);
                }
            }

            this.mainThread.interrupt();
            this.mainThread.join();
        }
    }

    /**
     * Watcher for engine lifecycle events to raise consolidated app lifecycle events
     * 
     */
    public final class AepEngineWatcher {
        /**
         * Stamps the monitoring message that backs an event with this application as its source
         * and the event's time, and returns it.
         */
        private final MessageView mon(final MessageView message, final long eventTime) {
            // Only monitoring events are stamped, and other messages are returned unchanged. The
            // source is the app name, and the timestamp is the event's own time, not the time it
            // is relayed.
            if (message instanceof ISrvMonEvent) {
                ((ISrvMonEvent)message).setEventSource(getAppName());
                ((ISrvMonEvent)message).setEventTimestampAsTimestamp(eventTime);
            }
            return message;
        }

        /**
         * Passes the monitoring message that backs an event, if any, to the watcher.
         */
        @SuppressWarnings("unchecked")
        private final <E extends IRogMessage & IRogCopyableNode<? extends IRogMessage> & ISrvMonEvent> void monEvent(final MessageView message, final long eventTime) {
            // Generic relay for events that have no dedicated watcher callback. It does nothing
            // when there is no watcher or when the backing message is not a monitoring event. The
            // cast is unchecked and exists only to satisfy the signature of onAppMonEvent.
            if (appWatcher != null && message instanceof ISrvMonEvent) {
                appWatcher.onAppMonEvent(getAppName(), (E)mon(message, eventTime));
            }
        }
        /**
         * Each handler first calls SrvMonUtil.setBackingMessage on the event and then reads
         * getBackingMessage. Events with a dedicated watcher callback cast the stamped message to
         * their specific lifecycle message type. The others go through monEvent.
         */
        @EventHandler
        public final void onBusBindingCreated(AepBusBindingCreatedEvent event) {
            SrvMonUtil.setBackingMessage(event);
            if (appWatcher != null) {
                appWatcher.onAppBusBindingCreated((SrvMonAppBusBindingCreatedMessage)mon(event.getBackingMessage(), event.getEventTime()));
            }
        }

        /**
         * A failed binding creation has no dedicated callback and is relayed generically.
         */
        @EventHandler
        public final void onBusBindingCreateFailed(AepBusBindingCreateFailedEvent event) {
            SrvMonUtil.setBackingMessage(event);
            monEvent(event.getBackingMessage(), event.getEventTime());
        }

        /**
         * Engine creation is relayed generically. The watcher's dedicated lifecycle callbacks
         * begin with the started event.
         */
        @EventHandler
        public final void onEngineCreated(AepEngineCreatedEvent event) {
            SrvMonUtil.setBackingMessage(event);
            monEvent(event.getBackingMessage(), event.getEventTime());
        }

        /**
         * Store membership and initialization events are relayed generically, stamped with this
         * app as their source.
         */
        @EventHandler
        public final void onStoreMemberUp(StoreMemberUpEvent event) {
            SrvMonUtil.setBackingMessage(event);
            monEvent(event.getBackingMessage(), event.getEventTime());
        }

        @EventHandler
        public final void onStoreMemberInitComplete(StoreMemberInitCompleteEvent event) {
            SrvMonUtil.setBackingMessage(event);
            monEvent(event.getBackingMessage(), event.getEventTime());
        }

        /**
         * A started engine is reported through onAppStarted with its specific lifecycle message.
         */
        @EventHandler
        public final void onEngineStarted(AepEngineStartedEvent event) {
            SrvMonUtil.setBackingMessage(event);
            if (appWatcher != null) {
                appWatcher.onAppStarted((SrvMonAppEngineStartedMessage)mon(event.getBackingMessage(), event.getEventTime()));
            }
        }

        /**
         * The opening, opened and open-failed stages of a bus binding each have their own watcher
         * callback.
         */
        @EventHandler
        public final void onBusBindingOpening(AepBusBindingOpeningEvent event) {
            SrvMonUtil.setBackingMessage(event);
            if (appWatcher != null) {
                appWatcher.onAppBusBindingOpening((SrvMonAppBusBindingOpeningMessage)mon(event.getBackingMessage(), event.getEventTime()));
            }
        }

        @EventHandler
        public final void onBusBindingOpened(AepBusBindingOpenedEvent event) {
            SrvMonUtil.setBackingMessage(event);
            if (appWatcher != null) {
                appWatcher.onAppBusBindingOpened((SrvMonAppBusBindingOpenedMessage)mon(event.getBackingMessage(), event.getEventTime()));
            }
        }

        @EventHandler
        public final void onBusBindingOpenFailed(AepBusBindingOpenFailedEvent event) {
            SrvMonUtil.setBackingMessage(event);
            if (appWatcher != null) {
                appWatcher.onAppBusBindingOpenFailed((SrvMonAppBusBindingOpenFailedMessage)mon(event.getBackingMessage(), event.getEventTime()));
            }
        }

        /**
         * Channel up is reported through its dedicated callback. Channel down is reported the same
         * way further below.
         */
        @EventHandler
        public final void onChannelUp(AepChannelUpEvent event) {
            SrvMonUtil.setBackingMessage(event);
            if (appWatcher != null) {
                appWatcher.onAppChannelUp((SrvMonAppChannelUpMessage)mon(event.getBackingMessage(), event.getEventTime()));
            }
        }

        /**
         * Binding-up and messaging lifecycle events have no dedicated callback and go through
         * monEvent.
         */
        @EventHandler
        public final void onBusBindingUp(AepBusBindingUpEvent event) {
            SrvMonUtil.setBackingMessage(event);
            monEvent(event.getBackingMessage(), event.getEventTime());
        }

        @EventHandler
        public final void onMessagingPrestart(AepMessagingPrestartEvent event) {
            SrvMonUtil.setBackingMessage(event);
            monEvent(event.getBackingMessage(), event.getEventTime());
        }

        @EventHandler
        public final void onMessagingStarted(AepMessagingStartedEvent event) {
            SrvMonUtil.setBackingMessage(event);
            monEvent(event.getBackingMessage(), event.getEventTime());
        }

        @EventHandler
        public final void onMessagingStartFailed(AepMessagingStartFailedEvent event) {
            SrvMonUtil.setBackingMessage(event);
            monEvent(event.getBackingMessage(), event.getEventTime());
        }

        /**
         * The watcher is told the app is active before the main thread starts.
         */
        @EventHandler
        public final void onEngineActive(AepEngineActiveEvent event) {
            SrvMonUtil.setBackingMessage(event);
            if (appWatcher != null) {
                appWatcher.onAppActive((SrvMonAppEngineActiveMessage)mon(event.getBackingMessage(), event.getEventTime()));
            }

            // Activation starts the app's main thread whether or not a watcher exists.
            app.activate();
        }

        /**
         * Store role changes, member loss and binding failures are relayed generically.
         */
        @EventHandler
        public final void onStoreBindingRoleChange(StoreBindingRoleChangedEvent event) {
            SrvMonUtil.setBackingMessage(event);
            monEvent(event.getBackingMessage(), event.getEventTime());
        }

        @EventHandler
        public final void onStoreMemberDown(StoreMemberDownEvent event) {
            SrvMonUtil.setBackingMessage(event);
            monEvent(event.getBackingMessage(), event.getEventTime());
        }

        @EventHandler
        public final void onStoreBindingFailed(StoreBindingFailedEvent event) {
            SrvMonUtil.setBackingMessage(event);
            monEvent(event.getBackingMessage(), event.getEventTime());
        }

        @EventHandler
        public final void onChannelDown(AepChannelDownEvent event) {
            SrvMonUtil.setBackingMessage(event);
            if (appWatcher != null) {
                appWatcher.onAppChannelDown((SrvMonAppChannelDownMessage)mon(event.getBackingMessage(), event.getEventTime()));
            }
        }

        /**
         * A binding going down is reported through the watcher's onAppBusBindingFailed callback.
         */
        @EventHandler
        public final void onBusBindingDown(AepBusBindingDownEvent event) {
            SrvMonUtil.setBackingMessage(event);
            if (appWatcher != null) {
                appWatcher.onAppBusBindingFailed((SrvMonAppBusBindingDownMessage)mon(event.getBackingMessage(), event.getEventTime()));
            }
        }

        @EventHandler
        public final void onMessagingFailed(AepMessagingFailedEvent event) {
            SrvMonUtil.setBackingMessage(event);
            monEvent(event.getBackingMessage(), event.getEventTime());
        }

        @EventHandler
        public final void onBusBindingDestroyed(AepBusBindingDestroyedEvent event) {
            SrvMonUtil.setBackingMessage(event);
            if (appWatcher != null) {
                appWatcher.onAppBusBindingDestroyed((SrvMonAppBusBindingDestroyedMessage)mon(event.getBackingMessage(), event.getEventTime()));
            }
        }

        @EventHandler
        public final void onClientConnected(AepClientConnectedEvent event) {
            // Client connect and disconnect events carry no backing message. The watcher receives
            // the app name and the client's name instead.
            if (appWatcher != null) {
                appWatcher.onAppClientConnected(getAppName(), event.getClient().getName());
            }        
        }

        @EventHandler
        public final void onClientDisconnected(AepClientDisconnectedEvent event) {
            if (appWatcher != null) {
                appWatcher.onAppClientDisconnected(getAppName(), event.getClient().getName());
            }        
        }

        @EventHandler
        public final void onFlowCreated(AepFlowCreatedEvent event) {
            if (appWatcher != null) {
                // Flow creation passes the event time and the flow id straight to the watcher
                // rather than a monitoring message.
                appWatcher.onAppFlowCreated(getAppName(), event.getEventTime(), event.getFlowId());
            }        
        }

        @EventHandler
        public final void onEngineStopped(AepEngineStoppedEvent event) {
            SrvMonUtil.setBackingMessage(event);
            // The watcher hears of the stop first, if there is one.
            if (appWatcher != null) {
                appWatcher.onAppStopped((SrvMonAppEngineStoppedMessage)mon(event.getBackingMessage(), event.getEventTime()));
            }
            // The app manager is told of the stop even when there is no watcher.
            appManager.onAppStopped(SrvAppLoader.this);
        }

        @EventHandler
        public final void onEngineStopping(AepEngineStoppingEvent event) {
            SrvMonUtil.setBackingMessage(event);
            monEvent(event.getBackingMessage(), event.getEventTime());
        }

        @EventHandler
        public final void onStoreTransactionLogRepaired(StoreTransactionLogRepairedEvent event) {
            SrvMonUtil.setBackingMessage(event);
            monEvent(event.getBackingMessage(), event.getEventTime());
        }

        /**
         * Alert events, such as duplicate acknowledgements, log and send exceptions, stats alerts
         * and stuck alerts, are all relayed generically.
         */
        @EventHandler
        public final void onDuplicateAcknowledgement(AepDuplicateAcknowledgementAlertEvent event) {
            SrvMonUtil.setBackingMessage(event);
            monEvent(event.getBackingMessage(), event.getEventTime());
        }

        @EventHandler
        public final void onInboundLogException(AepInboundLogExceptionEvent event) {
            SrvMonUtil.setBackingMessage(event);
            monEvent(event.getBackingMessage(), event.getEventTime());
        }

        @EventHandler
        public final void onOutboundLogException(AepOutboundLogExceptionEvent event) {
            SrvMonUtil.setBackingMessage(event);
            monEvent(event.getBackingMessage(), event.getEventTime());
        }

        @EventHandler
        public final void onOutOfOrderSendCommitCompletion(AepOutOfOrderSendCommitCompletionAlertEvent event) {
            SrvMonUtil.setBackingMessage(event);
            monEvent(event.getBackingMessage(), event.getEventTime());
        }

        @EventHandler
        public final void onSendException(AepSendExceptionEvent event) {
            SrvMonUtil.setBackingMessage(event);
            monEvent(event.getBackingMessage(), event.getEventTime());
        }

        @EventHandler
        public final void onStatsAlert(AepStatsAlertEvent event) {
            SrvMonUtil.setBackingMessage(event);
            monEvent(event.getBackingMessage(), event.getEventTime());
        }

        @EventHandler
        public final void onStuckAlert(AepStuckAlertEvent event) {
            SrvMonUtil.setBackingMessage(event);
            monEvent(event.getBackingMessage(), event.getEventTime());
        }

        /**
         * Both the engine's and the messaging layer's unhandled message events are relayed, each
         * through monEvent.
         */
        @EventHandler
        public final void onAepUnhandledMessage(AepUnhandledMessageEvent event) {
            SrvMonUtil.setBackingMessage(event);
            monEvent(event.getBackingMessage(), event.getEventTime());
        }

        @EventHandler
        public final void onUnhandledMessage(UnhandledMessageEvent event) {
            SrvMonUtil.setBackingMessage(event);
            monEvent(event.getBackingMessage(), event.getEventTime());
        }

        @EventHandler
        public final void onTrappedException(AepMessageTraceLoggingExceptionEvent event) {
            SrvMonUtil.setBackingMessage(event);
            monEvent(event.getBackingMessage(), event.getEventTime());
        }

        /**
         * Application exceptions raised inside the engine reach the watcher as generic monitoring
         * events.
         */
        @EventHandler
        public final void onAepApplicationExceptionEvent(AepApplicationExceptionEvent event) {
            SrvMonUtil.setBackingMessage(event);
            monEvent(event.getBackingMessage(), event.getEventTime());
        }
    }

    /**
     * The loader's app name, used in logs, thread names, the engine descriptor and every watcher
     * callback.
     */
    private final String name;
    private final SrvConfigDescriptor configDescriptor;
    private final SrvAppManager appManager;
    /**
     * Optional. Every callback site checks it for null, so a loader can run without monitoring.
     */
    private final ISrvAppWatcher appWatcher;
    private final SrvConfigAppDescriptor appDescriptor;
    /**
     * Final, so this loader wraps a single App for its whole lifetime.
     */
    private final App app;

    /**
     * Non-null once an asynchronous start has been scheduled. After that, any further start() call
     * throws, and stop() waits for this thread to finish.
     */
    private Thread appStarter;
    
    // a memory reserve retained throughout the lifetime of the loader and
    // released on unload or reload
    private byte [] memoryReserve;
    
    // The version of the application's jars chosen at load (see prepareApplicationJarUrls)
    private volatile String jarVersion;

    /**
     * Constructs a new app loader.
     * 
     * @param name
     *            the app name
     * @param configDescriptor
     *            the config descriptor
     * @param appManager
     *            the app manager
     * @param appWatcher
     *            the app watcher
     * @param memoryReserveAmount
     *            the amount of memory to reserve for this app
     * 
     * @throws Exception
     *             if there is a problem loading the app
     */
    SrvAppLoader(String name, SrvConfigDescriptor configDescriptor, SrvAppManager appManager, ISrvAppWatcher appWatcher, int memoryReserveAmount) throws Exception {
        this.name = name;
        this.configDescriptor = configDescriptor;
        this.appManager = appManager;
        this.appWatcher = appWatcher;

        tracer.log("Loading application [" + getAppName() + "]...", Tracer.Level.INFO);
        try {
            // The reserve is allocated before anything else is loaded. A negative amount throws
            // NegativeArraySizeException, which the catch below reports like any other load
            // failure.
            this.memoryReserve = new byte[memoryReserveAmount];
            // appDescriptor must be assigned before loadApp, because the jar directory path and
            // the main class name both come from it.
            this.appDescriptor = SrvConfigAppDescriptor.load(configDescriptor.getName(), getAppName());
            this.app = loadApp(appDescriptor.getMainClass());
            if (appWatcher != null) {
                // The watcher hears of the load only after the main class has been created and
                // scanned.
                appWatcher.onAppLoaded(this);
            }
        } catch (Exception e) {
            // Every load failure is logged at WARNING and rethrown as a plain Exception with only
            // the message, or toString() when the message is null.
            String error = e.getMessage() == null ? e.toString() : e.getMessage();
            tracer.log("...load failed [" + error + "]", Tracer.Level.WARNING);
            throw new Exception(error);
        }
    }

    /**
     * Retrieves the version that is current according to the following algorithm.
     * 
     * <li>If .verinfo file in the application's jar directory exists then it will
     * be used to search for the pointer to the current version (<current=[version]>
     * <li>If no current version was defined, the default version directory will be
     * used for loading jars
     * 
     * @return the current jar version
     * @throws Exception
     *             if it fails to calculate the current jar version
     */
    private final int getCurrentJarVersion(File dir) throws Exception {
        // Reads the key current from dir/.verinfo as a Java properties file. A missing file or a
        // missing key gives 0, which means the base directory. For example, a file containing
        // current=3 returns 3. A non-numeric value makes Integer.valueOf throw
        // NumberFormatException, which this method does not catch.
        File verinfoFile = new File(dir + "/.verinfo");
        if (verinfoFile.exists()) {
            Properties props = new Properties();
            try {
                FileInputStream fis = new FileInputStream(verinfoFile);
                try {
                    props.load(fis);
                    return Integer.valueOf(props.getProperty("current", "0"));
                } catch (IOException e) {
                    throw new Exception("I/O exception encountered while loading .verinfo property file [" + e.toString() + "]");
                } finally {
                    try {
                        // The stream is closed in finally, and a failure while closing is ignored
                        // so it cannot hide the result.
                        fis.close();
                    } catch (Exception e) {
                        ; // best effort
                    }
                }
            } catch (FileNotFoundException e) {
                // Covers the file disappearing between the exists() check and opening it.
                return 0;
            }

        } else {
            return 0;
        }
    }

    /**
     * Convenience helper to prepare the URLs for each jar file in the application's
     * artifact directory.
     * 
     * <li>If .verinfo file in the application's jar directory exists then it will
     * be used to search for the pointer to the current version (<current=[version]>
     * <li>If no current version was defined, the default version directory will be
     * used for loading jars
     * 
     * If an artifacts directory does not exist for the application or it holds no
     * jars, null is returned and the server classpath is used.
     * 
     * @return an array of URLs for each jar in the artifact directory, or null
     * @throws Exception
     *             if it fails to build the URL list
     */
    private final URL[] prepareApplicationJarUrls() throws Exception {
        // Example: for an app named orders whose .verinfo says current=2, jars are read from the
        // apps/orders/2 directory under the Java lib directory. With no .verinfo, or with
        // current=0, they come from apps/orders itself. jarVersion is recorded only when the base
        // directory exists, and otherwise it stays null.
        File dir = new File(XRuntime.getJavaLibDirectory() + "/apps/" + appDescriptor.getName());
        if (dir.exists()) {
            int version = getCurrentJarVersion(dir);
            this.jarVersion = String.valueOf(version);
            if (version > 0) {
                dir = new File(dir + "/" + version);
            }
        }
        // A version whose subdirectory does not exist also falls back to the server classpath,
        // with only a debug log.
        if (dir.exists()) {
            if (tracer.debug) {
                tracer.log("Adding directory '" + dir + "' to application classpath.", Tracer.Level.DEBUG);
            }

            // Only names ending in .jar are used. listFiles gives no guaranteed order, so the
            // order of the URLs, and therefore the class lookup order among jars, is not fixed.
            File[] files = dir.listFiles(new FilenameFilter() {
                public final boolean accept(File dir, String name) {
                    return name.endsWith(".jar");
                }
            });

            // A directory with no jars falls through to return null, the same as when there is no
            // directory.
            if (files.length > 0) {
                URL[] urls = new URL[files.length];
                for (int i = 0; i < files.length; i++) {
                    try {
                        urls[i] = new URL("file://localhost/" + files[i].getAbsolutePath());
                    } catch (MalformedURLException me) {
                        throw new InternalError("Received a 'malformed URL' exception for a hand crafted URL string!");
                    }
                }
                return urls;
            }
        } else if (tracer.debug) {
            tracer
                    .log(
                            "Using server classpath as application classpath (application artifact directory '"
                                    + dir + "' does not exist).", Tracer.Level.DEBUG);
        }

        return null;
    }

    /**
     * Helper method used to load the application's main class and wrap an
     * instance of it. The application's jars are used to build an application
     * specific classloader. If there are no application jars the context class
     * loader of the current thread is used. If the context class loader is not
     * available or cannot load the class, the class loader of the current class is used.
     * 
     * @return the loaded application
     * @throws Exception
     *             if it fails to load the application
     */
    private final App loadApp(String className) throws Exception {
        // When the app has jars, only a URLClassLoader over them is tried, with the system class
        // loader as its parent, and a missing class there is fatal. Without jars, the thread's
        // context loader is tried first and then this class's own loader.
        if (className != null) {
            // open the main class
            Class<?> appClass = null;
            try {
                URL[] urls = prepareApplicationJarUrls();
                if (urls != null) {
                    ClassLoader loader = new URLClassLoader(urls);
                    try {
                        appClass = loader.loadClass(className);
                    } catch (ClassNotFoundException ce) {
                        tracer.log("failed to load main class [" + className + "] from application jars: "
                                + getClassLoaderDetails(loader), Tracer.Level.SEVERE);
                        throw new Exception("application main class [" + className + "] could not be found");
                    }
                } else {
                    ClassLoader loader = Thread.currentThread().getContextClassLoader();
                    if (loader != null) {
                        // load from context loader
                        try {
                            appClass = loader.loadClass(className);
                        } catch (ClassNotFoundException ce) {
                            if (tracer.debug) {
                                tracer.log("failed to load main class [" + className + "] from context loader: "
                                        + getClassLoaderDetails(loader), Tracer.Level.DEBUG);
                            }
                        }
                    }
                    if (appClass == null) {
                        loader = getClass().getClassLoader();
                        // load from this classloader
                        try {
                            appClass = loader.loadClass(className);
                        } catch (ClassNotFoundException ce) {
                            if (tracer.debug) {
                                tracer.log("failed to load main class [" + className + "] from current classloader: "
                                        + getClassLoaderDetails(loader), Tracer.Level.SEVERE);
                            }

                            throw new Exception("application main class [" + className + "] could not be found");
                        }
                    }
                }
            } catch (java.lang.UnsupportedClassVersionError ce) {
                // An UnsupportedClassVersionError, raised for a class compiled for a newer VM, is
                // turned into an Exception that names this VM's version.
                throw new Exception("application main class [" + className + "] is not supported by this VM <version="
                        + System.getProperty("java.vm.version") + ">");
            }

            // Get the constructor and instantiate the application
            Constructor<?> constructor = null;
            try {
                Class<?>[] parameterTypes = new Class[0];
                // getConstructor finds only public constructors, so the main class needs a public
                // no-argument constructor.
                constructor = appClass.getConstructor(parameterTypes);
            } catch (java.lang.SecurityException se) {
                throw new Exception("access to the default constructor in application main class [" + className
                        + "] is denied");
            } catch (java.lang.NoSuchMethodException me) {
                throw new Exception("the default constructor could not be found in the application main class ["
                        + className + "]");
            }

            // Now create an instance of the application
            try {
                Object[] parameters = new Object[0];
                // The App constructor scans the new instance at once. An exception thrown by the
                // main's constructor is rethrown with that exception as its cause.
                return new App(constructor.newInstance(parameters));
            } catch (java.lang.IllegalAccessException ie) {
                throw new Exception("access to constructor in application main class [" + className + "] is denied");
            } catch (java.lang.reflect.InvocationTargetException ite) {
                throw new Exception(ite.getCause());
            }
        } else {
            throw new Exception("application main class not specified");
        }
    }

    /**
     * Returns true if this is an internal admin app.
     * 
     * @return true if internal admin app
     */
    final boolean isAdminApp() {
        // Compares only the main class's simple name, so the package is not taken into account.
        return this.app.getMain().getClass().getSimpleName().equals("SrvControllerAdminApp");
    }

    /**
     * Opens the application by scanning for callbacks and calling initializers etc.
     * 
     * @throws Exception
     *             if opening the application fails
     */
    final void open() throws Exception {
        // Wires the app in a fixed order, and each step relies on the ones before it. The loader
        // is injected first. The engine descriptor is prepared and injected before the engine
        // exists. Stats and the message sender are collected before AepEngine.create needs them.
        // The initializer runs last, once the engine and the dispatcher are in place.
        tracer.log("Opening application [" + getAppName() + "]...", Tracer.Level.INFO);
        try {
            // inject the loader into the app
            this.app.injectLoader();

            // obtain descriptor and do necessary adjustments
            // and inject as necessary
            AepEngineDescriptor engineDescriptor;
            // A stored descriptor for the app name is loaded if one exists; otherwise a new one is
            // created under that name.
            if (AepEngineDescriptor.exists(getAppName())) {
                engineDescriptor = AepEngineDescriptor.load(getAppName());
            } else {
                engineDescriptor = AepEngineDescriptor.create(getAppName());
            }

            // An AppHAPolicy annotation on the main class overrides the descriptor's HA policy
            // before the app's injection point sees the descriptor.
            if (this.app.main.getClass().getAnnotation(AppHAPolicy.class) != null) {
                AppHAPolicy haPolicyAnnotation = this.app.main.getClass().getAnnotation(AppHAPolicy.class);
                
                engineDescriptor.setHAPolicy(haPolicyAnnotation.value());
            }
            // Injection comes after the HA override, so the app can still change any descriptor
            // setting, including the policy, before the engine is created.
            this.app.injectEngineDescriptor(engineDescriptor);
            
            // Perform configuration injection on all required objects.
            this.app.populateConfiguredObjects();
            
            // Initialise command handlers.
            this.app.initCommandHandlers();

            // Obtain the containers that will form the engine.
            Set<Object> eventHandlerContainers = this.app.getEventHandlerContainers();
            // The containers and the default handler are fetched once and reused for both the
            // engine and the event dispatcher below.
            IEventHandler defaultEventHandler = this.app.getDefaultEventHandler();

            // Initialise the users stat providers.
            this.app.initStatProviders();
            
            // Initialise the message sender.
            this.app.injectMessageSender();
            
            // Create the engine now with all the containers.
            if (engineDescriptor.getStore() == null) {
                // A descriptor without a store is logged as non-clustered. With a store, its HA
                // and replication policies are logged.
                tracer.log("...non-clustered.", Tracer.Level.INFO);
            } else {
                tracer.log("...clustered {" + engineDescriptor.getHAPolicy() + ", Replication=" + engineDescriptor.getReplicationPolicy() + "}...", Tracer.Level.INFO);
            }

            // The message sender, when there is one, is passed as a one-element list.
            AepEngine engine = AepEngine.create(engineDescriptor, this.app.getStateFactory(), eventHandlerContainers, defaultEventHandler, (this.app.getMessageSender() == null ? null : Arrays.asList(this.app.getMessageSender())),
                    null);    
            // Injected straight after creation, before stats are registered and before the
            // initializer runs.
            this.app.injectEngine(engine);

            // Register the user stats with the engine stat group
            for (IStats.Counter counter : this.app.counterStats.values()) {
                // Registration order is counters, then gauges, then series, each sorted by name by
                // its TreeMap.
                engine.registerCounterStat(counter);
            }
            for (IStats.Gauge gauge : this.app.gaugeStats.values()) {
                engine.registerGaugeStat(gauge);
            }
            for (IStats.Series latencies : this.app.seriesStats.values()) {
                engine.registerSeriesStat(latencies);
            }

            // Create the apps ed dispatcher with the containers.
            this.app.setEventDispatcher(AepEventDispatcher.create(eventHandlerContainers, defaultEventHandler));

            // Now cause the application to be initialized.
            this.app.initialize();

            // Inform the watch of the app open.
            if (appWatcher != null) {
                appWatcher.onAppInitialized(this, System.currentTimeMillis());
            }
        } catch (Exception e) {
            // Failures are printed, logged, and rethrown with the original exception as cause.
            // Load, start and stop, by contrast, keep only the message.
            e.printStackTrace();
            
            String error = e.getMessage() == null ? e.toString() : e.getMessage();
            tracer.log("...open failed [" + error + "]", Tracer.Level.WARNING);
            throw new Exception(error, e);
        }
    }

    /**
     * Starts the application by scheduling the engine to be started
     * 
     * @param async
     *            whether to perform the start operation asynchronously
     * 
     * @throws Exception
     *             if starting the application fails
     */
    final void start(boolean async) throws Exception {
        // Once an asynchronous start has been scheduled, any further start call fails with
        // IllegalStateException.
        if (this.appStarter != null) {
            throw new IllegalStateException("app has already been scheduled previously for start");    
        }
        
        if (async) {
            tracer.log("Scheduling application [" + getAppName() + "] start...", Tracer.Level.INFO);
            // The starter thread catches everything. App.start has already logged any failure, and
            // the caller has returned by then.
            this.appStarter = new Thread() {
                public final void run() {
                    try {
                        SrvAppLoader.this.app.start();
                    } catch (Throwable t) {
                    }
                }
            };
            this.appStarter.start();
        } else {
            // A synchronous start passes App.start's exception on to the caller.
            this.app.start();
        }
    }

    /**
     * Causes an application command to be issued against this loader.
     * 
     * @param command
     *            the command
     * @param args
     *            the command arguments
     * 
     * @return the command output (if any)
     * @throws Exception
     */
    final String issueAppCommand(String command, String[] args) throws Exception {
        // Unknown commands raise an Exception naming the command. Handler failures come back as
        // described in dispatch.
        return this.app.issueCommand(command, args);
    }

    /**
     * Helper method for obtaining the command list for this app 
     * 
     * @return command list
     * @throws Exception
     */
    final SrvMonListCommandsResponse getAppCommands(SrvMonListCommandsRequest request) throws Exception {
        return this.app.getCommands(request);
    }
    
    /**
     * Dispatches an event to this application.
     * 
     * It is important to note that it is the responsibility of the application
     * container to make sure that because of this delivery an app is loaded if
     * necessary (and or started). But for efficiency this should be done
     * before this method is called since this method provides no synchronization
     * with respect to app operations such as start, stop, close etc.
     * 
     * @param event the event to deliver to this app
     */
    final void dispatchEvent(Object event) {
        // Throws IllegalStateException if called before open() has set the event dispatcher.
        this.app.dispatchEvent(event);
    }

    /**
     * Helper to cause the application to get stopped
     * 
     * @throws Exception
     */
    final void stop() throws Exception {
        tracer.log("Stopping application [" + getAppName() + "]...", Tracer.Level.INFO);
        // Copied to a local so that the join loop works on one fixed reference.
        final Thread appStarter = this.appStarter;
        if (appStarter != null) {
            // Waits until any scheduled asynchronous start has finished before stopping the
            // engine. join is retried after each interrupt, so an interrupt cannot cut the wait
            // short.
            while (true) {
                try {
                    appStarter.join();
                    break;
                } catch (InterruptedException ex) {
                    // ignore
                }
            }
        }
        try {
            // A failure in engine stop is logged and rethrown as a new Exception with only the
            // message.
            this.app.stop();
        } catch (Exception e) {
            e.printStackTrace();
            
            String error = e.getMessage() == null ? e.toString() : e.getMessage();
            tracer.log("...stop failed [" + error + "]", Tracer.Level.WARNING);
            throw new Exception(error);
        }
    }

    /**
     * Helper to cause the application to get closed (will stop the engine).
     */
    final void close() {
        // release our memory reserve
        this.memoryReserve = null;
        // Stops the app, finalises it, then tells the watcher. Any exception is logged as an
        // unload error and not thrown, and an exception at one step skips the steps after it. The
        // memory reserve was already dropped, so it is released even when unloading fails.
        try {
            tracer.log("Unloading application [" + getAppName() + "]...", Tracer.Level.INFO);

            // stop the app
            this.stop();

            // now cause the application to be finalised.
            this.app.finalise();
            
            // inform watcher app has now closed
            if (appWatcher != null) {
                // Reported with the descriptor's app name and the current wall-clock time in
                // milliseconds.
                appWatcher.onAppUnloaded(this.appDescriptor.getName(), System.currentTimeMillis());
            }
        } catch (Exception e) {
            String error = e.getMessage() == null ? e.toString() : e.getMessage();
            tracer.log("...unload error [" + error + "]", Tracer.Level.WARNING);    
        }
    }

    /**
     * Accessor for the server descriptor.
     * 
     * @return the server descriptor
     */
    public final SrvConfigDescriptor getServerDescriptor() {
        return this.configDescriptor;
    }

    /**
     * Accessor for the app descriptor.
     * 
     * @return the app descriptor
     */
    public final SrvConfigAppDescriptor getAppDescriptor() {
        return this.appDescriptor;
    }

    /**
     * Accessor for the app name.
     * 
     * @return the app name
     */
    public final String getAppName() {
        return this.name;
    }

    /**
     * @return The version of the application's jars in use (the one chosen from the application's
     *         jar directory when it was loaded), or null when the application has no jar directory.
     */
    public final String getAppJarVersion() {
        return jarVersion;
    }

    /**
     * Accessor for the app version.
     * 
     * @return the app version
     */
    public final short getAppVersion() {
        return this.app.getVersion();
    }

    /**
     * Accessor for the app main instance
     * 
     * @return the app main instance
     */
    public final Object getAppMain() {
        return this.app.getMain();
    }

    /**
     * Accessor for the apps engine instance
     * 
     * @return the apps engine instance
     */
    public final AepEngine getAppEngine() {
        return this.app.getEngine();
    }

    /**
     * Returns the app manager that this loader belongs to.
     * 
     * @return the app manager
     */
    public final SrvAppManager getAppManager() {
        return appManager;
    }
    
    /**
     * Schedules app unload
     * 
     * @throws ESrvAppException
     *             if scheduling fails
     */
    public final void scheduleAppUnload() throws ESrvAppException {
        // release our memory reserve
        this.memoryReserve = null;
        // The reserve is dropped before the request reaches the app manager, so it is released
        // even if scheduling throws ESrvAppException.
        appManager.scheduleAppUnload(getAppName());        
    }

    /**
     * Schedules app reload
     * 
     * @throws ESrvAppException
     *             if scheduling fails
     */
    public final void scheduleAppReload() throws ESrvAppException {
        // release our memory reserve
        this.memoryReserve = null;
        // As with unload, the reserve is released before the reload request is passed to the app
        // manager.
        appManager.scheduleAppReload(getAppName());
    }

    /**
     * Schedules app event
     * 
     * @throws ESrvAppException
     *             if delivery fails
     */
    public final void scheduleAppEvent(Object event) throws ESrvAppException {
        // The event is handed to the app manager by app name rather than dispatched here directly.
        appManager.scheduleAppEvent(getAppName(), event);
    }

    /**
     * Helper to obtain class loader details.
     */
    private final static String getClassLoaderDetails(ClassLoader loader) {
        // Used only for log text: null for a null loader, the list of URLs for a URLClassLoader,
        // and toString() for any other loader.
        if (loader == null) {
            return null;
        }

        if (loader instanceof URLClassLoader) {
            return Arrays.asList(((URLClassLoader) loader).getURLs()).toString();
        }

        return loader.toString();
    }
}

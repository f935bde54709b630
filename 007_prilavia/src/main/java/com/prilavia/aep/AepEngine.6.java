package com.prilavia.aep;

import com.eaio.uuid.UUID;
import com.prilavia.aep.event.AepBusBindingCreateFailedEvent;
import com.prilavia.aep.event.AepBusBindingCreatedEvent;
import com.prilavia.aep.event.AepMessageTraceLoggingExceptionEvent;
import com.prilavia.event.Event;
import com.prilavia.event.IEventHandler;
import com.prilavia.event.IEventMultiplexer;
import com.prilavia.event.IEventSource;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreEventHandler;
import com.prilavia.ods.OdsException;
import com.prilavia.ods.OdsExpectationNotMetException;
import com.prilavia.ods.StoreBindingFactory;
import com.prilavia.ods.StoreDescriptor;
import com.prilavia.rog.IRogGraphCollection;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogMessageLogger;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.impl.RogGraphCollection;
import com.prilavia.rog.log.RogLog;
import com.prilavia.rog.log.RogLogUtil;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessageChannelDescriptor;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessagingProviderRegistry;
import com.prilavia.sma.SmaException;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlThrowable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public final class AepEngine extends AepObject implements IStoreEventHandler, IEventHandler, IEventSource
{
    public enum HAPolicy
    {
        EventSourcing,
        StateReplication
    };

    public static enum StartupExpectation
    {
        Role,
        LogEmptiness
    }

    private enum ExceptionHandlingPolicy
    {
        TrapAndDiscard,
        TrapAndFail,
        PassThrough
    }

    /**
     * Static, so all engines in this JVM share one control bus name, made unique by a random UUID.
     */
    static final String CONTROL_BUS_NAME = "control-" + (new UUID()).toString();
    /**
     * Per instance, so each engine gets its own client bus name.
     */
    public final String CLIENT_BUS_NAME = "client-" + (new UUID()).toString();

    // tracer
    private final String tracePrefix;

    // engine descriptor
    private final AepEngineDescriptor engineDescriptor;

    // dispatcher
    private final AepEventDispatcher dispatcher;

    // bus descriptors
    private final Map<String, MessageBusDescriptor> busDescriptors;

    // optional ods store descriptor
    private final StoreDescriptor storeDescriptor;

    // bus managers
    private final List<AepBusManager> busManagerList;
    private final Map<String, AepBusManager> busManagers;
    private final Map<String, AepBusManager> serverBusManagers;
    private final Map<String, AepBusManager> internalBusManagers;

    // statistics
    private final AepEngineStats stats;

    // ha policy
    private final HAPolicy haPolicy;

    // inbound message logging policy
    private final InboundMessageLoggingPolicy inboundMessageLoggingPolicy;

    // administrative flag
    private final boolean administrative;

    // capture statistics by message type
    private final boolean captureMessageTypeStats;

    // tracers
    private final Tracer evTracer;
    private final Tracer msgTracer;

    // msg tracer flags
    private final boolean msgTracerJson;
    private final RogLogUtil.JsonPrettyPrintStyle msgTracerJsonStyle;
    private final RogLogUtil.MetadataDisplayPolicy msgTracerMetadataDisplay;
    private final boolean msgTracerFilterUnsetFields;

    // event multiplexer
    private final IEventMultiplexer multiplexer;

    // optional ods store
    private final IStoreBinding store;

    // optional inbound message logger
    private volatile IRogMessageLogger inboundMessageLogger;

    // active message
    private volatile IRogMessage activeMessage;

    /**
     * Reports a handler failure according to policy. TrapAndDiscard logs it, TrapAndFail logs it
     * and stops the engine, and PassThrough rethrows it to the caller.
     */
    private final void handleEventHandlingException(Event event, Throwable e, ExceptionHandlingPolicy policy)
    {
        switch (policy)
        {
            case TrapAndDiscard:
            case TrapAndFail:
            {
                String eventStr = null;

                // be sure we can stringize the event
                try
                {
                    eventStr = event.toString();
                }
                catch (Throwable t)
                {
                    eventStr = event.getClass().getSimpleName() + "(toString() failed with: " + t.getMessage() + ")";
                }

                // handle the exception
                StringBuilder sb;
                try
                {
                    sb = new StringBuilder();
                    sb.append("Application ('" + engineDescriptor.getName() + "') event handler faulted with error [" + e.toString() + "].\n");
                    sb.append(eventStr).append("\n");
                    sb.append("Stack trace:\n");
                    sb.append(UtlThrowable.prepareStackTrace(e));
                    switch (policy)
                    {
                        case TrapAndDiscard:
                        {
                            sb.append("Ignoring...");
                            break;
                        }
                        case TrapAndFail:
                        {
                            sb.append("Stopping engine...");
                            break;
                        }
                    }
                    tracer.log(sb.toString(), Tracer.Level.SEVERE);

                    if (policy == ExceptionHandlingPolicy.TrapAndFail)
                    {
                        // stop() takes an Exception, so an Error is wrapped before the engine is
                        // stopped.
                        stop((e instanceof Error ? new Exception(e) : (Exception) e));
                    }
                }
                catch (Throwable t)
                {
                    sb = new StringBuilder();
                    sb.append("Application ('" + engineDescriptor.getName() + "') event handler encountered error [" + e.toString() + "] while stopping engine on event handling failure.\n");
                    sb.append("Stack trace:\n");
                    sb.append(UtlThrowable.prepareStackTrace(t));
                    tracer.log(sb.toString(), Tracer.Level.SEVERE);
                }
                break;
            }
            case PassThrough:
            {
                // PassThrough rethrows unchecked throwables unchanged and wraps checked ones, so
                // callers only ever see Errors or RuntimeExceptions.
                if (e instanceof Error)
                {
                    throw (Error) e;
                }
                else if (e instanceof RuntimeException)
                {
                    throw (RuntimeException) e;
                }
                else
                {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    private final void dispatchEvent(Event event, ExceptionHandlingPolicy policy)
    {
        // The guard avoids building the trace string when debug is off.
        if (evTracer.debug)
        {
            evTracer.log("<D> [" + event.getClass().getSimpleName() + "<" + event.getType() + ">]", Tracer.Level.DEBUG);
        }

        try
        {
            // The engine is set as the source before handlers see the event.
            event.setSource(this);
            dispatcher.onEvent(event);
        }
        catch (Throwable e)
        {
            handleEventHandlingException(event, e, policy);
        }
    }

    /**
     * The event is disposed even when dispatch throws, which PassThrough does. Callers must not
     * touch the event after this returns.
     */
    private final void dispatchAndDisposeEvent(Event event, ExceptionHandlingPolicy policy)
    {
        try
        {
            dispatchEvent(event, policy);
        }
        finally
        {
            event.dispose();
        }
    }

    final void msgTrace(String prefix, IRogNode message)
    {
        try
        {
            if (msgTracerJson)
            {
                RogLogUtil.traceObjectJson(tracePrefix + " " + prefix,
                                           message,
                                           msgTracerMetadataDisplay,
                                           msgTracerFilterUnsetFields,
                                           msgTracerJsonStyle,
                                           msgTracer,
                                           Tracer.Level.DEBUG);
            }
            else
            {
                // Off prints only the body and Only prints only the metadata. Any other policy
                // prints both, metadata first.
                if (msgTracerMetadataDisplay != RogLogUtil.MetadataDisplayPolicy.Off)
                {
                    msgTracer.log(tracePrefix + " " + message.metadataToString(), Tracer.Level.DEBUG);
                }
                if (msgTracerMetadataDisplay != RogLogUtil.MetadataDisplayPolicy.Only)
                {
                    msgTracer.log(tracePrefix + " " + message.toString(), Tracer.Level.DEBUG);
                }
            }
        }
        catch (Throwable e)
        {
            // A failure while tracing must not break the path being traced. It becomes an event
            // dispatched with TrapAndDiscard, blamed on the traced message when that is a message
            // and otherwise on the active one.
            IRogMessage trigger = activeMessage;
            if (message instanceof IRogMessage)
            {
                trigger = ((IRogMessage) message);
            }
            dispatchAndDisposeEvent(AepMessageTraceLoggingExceptionEvent.create(prefix + " Message Trace Logging", e, trigger), AepEngine.ExceptionHandlingPolicy.TrapAndDiscard);
        }
    }

    private final AepEngineStats.MessageTypeStats getMessageTypeStats(MessageView message)
    {
        if (captureMessageTypeStats)
        {
            AepEngineStats.MessageTypeStats typeStats = null;
            // Packs the vfid into the upper bits and the type into the lower 16, so one int keys
            // each message type. For example, vfid 3 and type 7 give 0x30007 (196615).
            int key = (message.getVfid() << 16) | message.getType();
            // The lookup runs without the lock and only the insert is synchronized. Two threads
            // that miss at the same time each build an entry, and the later put replaces the
            // earlier one in the table.
            typeStats = (AepEngineStats.MessageTypeStats) stats.msgTypeStatsTable.get(key);
            if (typeStats == null)
            {
                typeStats = stats.newMessageTypeStats(message.getClass().getSimpleName(), key);
                synchronized (stats.msgTypeStatsTable)
                {
                    stats.msgTypeStatsTable.put(key, typeStats);
                }
            }
            return typeStats;
        }
        else
        {
            return null;
        }
    }

    /**
     * Any exception from the registry is treated as no server provider.
     */
    private final boolean serverProviderExists()
    {
        try
        {
            return MessagingProviderRegistry.getInstance().getProvider("server") != null;
        }
        catch (Exception e)
        {
            return false;
        }
    }

    /**
     * Adds a "default" channel keyed by ${RoutingKey} when the bus has none. The engine always
     * registers a join=true config for "default", even when the channel already existed.
     */
    private final MessageBusDescriptor addDefaultChannel(MessageBusDescriptor busDescriptor)
    {
        MessageChannelDescriptor channelDescriptor = busDescriptor.getChannel("default");
        if (channelDescriptor == null)
        {
            busDescriptor.addChannel(
                    (channelDescriptor = MessageChannelDescriptor.create("default", busDescriptor))
                            .setChannelKey("${RoutingKey}"));
        }
        engineDescriptor.addChannel(busDescriptor.getName(), "default", AepEngineDescriptor.ChannelConfig.from("join=true"));
        return busDescriptor;
    }

    /**
     * Fills busDescriptors keyed by bus name, so a later put with the same name replaces an
     * earlier one. The order is configured buses, then the direct app bus, then the client bus,
     * then the control bus. A configured bus that fails to load is only warned about. A failure on
     * the built-in buses is fatal.
     */
    private final void loadBusDescriptors()
    {
        // engine buses
        Set<String> busNames = engineDescriptor.getBuses();
        if (busNames.size() > 0)
        {
            for (Iterator<String> i = busNames.iterator(); i.hasNext();)
            {
                String busName = (String) i.next();
                try
                {
                    MessageBusDescriptor busDescriptor = MessageBusDescriptor.load(busName, engineDescriptor.getName());
                    busDescriptors.put(busDescriptor.getName(), busDescriptor);
                    if (tracer.debug)
                    {
                        tracer.log(tracePrefix + " Loaded bus '" + busName + "'.", Tracer.Level.DEBUG);
                    }
                }
                catch (SmaException e)
                {
                    String error = e.getMessage() == null ? e.toString() : e.getMessage();
                    tracer.log(tracePrefix + " Failed to load bus '" + busName + "' [" + error + "]", Tracer.Level.WARNING);
                }
            }
        }

        // default direct app bus
        if (!MessageBusDescriptor.exists(engineDescriptor.getName()) &&
            serverProviderExists())
        {
            MessageBusDescriptor appDirectBusDescriptor = addDefaultChannel(MessageBusDescriptor.create(engineDescriptor.getName()));
            try
            {
                appDirectBusDescriptor.setProviderConfig("direct://" + engineDescriptor.getName());
            }
            catch (SmaException e)
            {
                String error = e.getMessage() == null ? e.toString() : e.getMessage();
                tracer.log(tracePrefix + " Failed to localize app's server bus '" + engineDescriptor.getName() + "' [" + error + "]", Tracer.Level.SEVERE);
                throw new RuntimeException(e);
            }
            busDescriptors.put(appDirectBusDescriptor.getName(), appDirectBusDescriptor);
            if (tracer.debug)
            {
                tracer.log(tracePrefix + " Created direct app bus '" + engineDescriptor.getName() + "'.", Tracer.Level.DEBUG);
            }
        }

        if (serverProviderExists())
        {
            MessageBusDescriptor clientBusDescriptor = MessageBusDescriptor.create(CLIENT_BUS_NAME);
            try
            {
                clientBusDescriptor.setProviderConfig("server://.");
            }
            catch (SmaException e)
            {
                String error = e.getMessage() == null ? e.toString() : e.getMessage();
                tracer.log(tracePrefix + " Failed to localize client bus '" + CLIENT_BUS_NAME + "' [" + error + "]", Tracer.Level.SEVERE);
                throw new RuntimeException(e);
            }
            busDescriptors.put(clientBusDescriptor.getName(), clientBusDescriptor);
            if (tracer.debug)
            {
                tracer.log(tracePrefix + " Created client bus '" + CLIENT_BUS_NAME + "'.", Tracer.Level.DEBUG);
            }
        }

        // control bus
        MessageBusDescriptor controlBusDescriptor = MessageBusDescriptor.create(CONTROL_BUS_NAME);
        controlBusDescriptor.addChannel(MessageChannelDescriptor.create("nil", controlBusDescriptor));
        try
        {
            controlBusDescriptor.setProviderConfig("nil://.");
        }
        catch (SmaException e)
        {
            String error = e.getMessage() == null ? e.toString() : e.getMessage();
            tracer.log(tracePrefix + " Failed to localize control bus '" + CONTROL_BUS_NAME + "' [" + error + "]", Tracer.Level.SEVERE);
            throw new RuntimeException(e);
        }
        busDescriptors.put(controlBusDescriptor.getName(), controlBusDescriptor);
        engineDescriptor.addChannel(CONTROL_BUS_NAME, "nil", AepEngineDescriptor.ChannelConfig.from("join=false"));

        if (tracer.debug)
        {
            tracer.log(tracePrefix + " Created control bus '" + CONTROL_BUS_NAME + "'.", Tracer.Level.DEBUG);
        }
    }

    /**
     * Builds a copy of the direct bus with the same name. It copies each channel's id, qos, key
     * and filter and all provider settings, and forces Provider to "server". The source descriptor
     * is left unchanged.
     */
    private final MessageBusDescriptor createServerBusDescriptor(MessageBusDescriptor directBusDescriptor)
    {
        MessageBusDescriptor serverBusDescriptor = MessageBusDescriptor.create(directBusDescriptor.getName());

        for (Iterator<MessageChannelDescriptor> i = directBusDescriptor.getChannels().iterator(); i.hasNext();)
        {
            MessageChannelDescriptor directBusChannelDescriptor = i.next();

            MessageChannelDescriptor serverBusChannelDescriptor = MessageChannelDescriptor.create(directBusChannelDescriptor.getName(), serverBusDescriptor);
            serverBusChannelDescriptor.setChannelId(directBusChannelDescriptor.getChannelId());
            serverBusChannelDescriptor.setChannelQos(directBusChannelDescriptor.getChannelQos());
            serverBusChannelDescriptor.setChannelKey(directBusChannelDescriptor.getChannelKey());
            serverBusChannelDescriptor.setChannelFilter(directBusChannelDescriptor.getChannelFilter());

            serverBusDescriptor.addChannel(serverBusChannelDescriptor);
        }

        Properties providerConfigProps = new Properties();
        providerConfigProps.putAll(directBusDescriptor.getProviderConfig());
        providerConfigProps.setProperty("Provider", "server");
        serverBusDescriptor.setProviderConfig(providerConfigProps);

        return serverBusDescriptor;
    }

    private final void createBusManagers()
    {
        int id = 0;
        for (MessageBusDescriptor busDescriptor : busDescriptors.values())
        {
            Properties providerConfig = busDescriptor.getProviderConfig();
            String busProvider = providerConfig.getProperty("Provider");

            boolean isDirectBus = busProvider != null && (busProvider.equals("p2p") || busProvider.equals("direct"));
            // A direct or p2p bus addressed to this engine's own name is this engine's inbound
            // bus. It is rebuilt as a server bus before its manager is created.
            if (isDirectBus &&
                providerConfig.getProperty("Address").equals(engineDescriptor.getName()))
            {
                busDescriptor = createServerBusDescriptor(busDescriptor);
            }

            // Uses the provider read before any rebuild, so every direct or p2p bus counts as a
            // server bus, whatever its address.
            boolean isServerBus = isDirectBus || (busProvider != null && busProvider.equals("server"));
            boolean isInternal = isBusBindingInternal(busDescriptor.getName());
            AepBusManager busManager = null;
            try
            {
                Properties properties = engineDescriptor.getBusManagerProperties(busDescriptor.getName());
                // Ids are taken in iteration order. The increment happens while the arguments are
                // evaluated, so a constructor that throws still consumes an id.
                busManager = new AepBusManager(this,
                                               id++,
                                               busDescriptor,
                                               multiplexer,
                                               properties == null ? new Properties() : properties,
                                               administrative || isInternal,
                                               tracer,
                                               msgTracer,
                                               tracePrefix);

                AepBusBindingCreatedEvent bindingCreatedEvent = AepBusBindingCreatedEvent.create(busDescriptor.getName());
                try
                {
                    onBusBindingCreated(bindingCreatedEvent);
                }
                finally
                {
                    bindingCreatedEvent.dispose();
                }
            }
            catch (Exception e)
            {
                tracer.log(tracePrefix + " Failed to create bus manager for bus ('" + busDescriptor.getName() + "') [" + e.toString() + "]",
                           Tracer.Level.SEVERE);
                onBusBindingCreateFailed(AepBusBindingCreateFailedEvent.create(busDescriptor.getName(), e));
            }

            if (busManager != null)
            {
                busManagers.put(busDescriptor.getName(), busManager);
                busManagerList.add(busManager);
                if (isServerBus)
                {
                    serverBusManagers.put(busDescriptor.getName(), busManager);
                }
                if (isBusBindingInternal(busDescriptor.getName()))
                {
                    internalBusManagers.put(busDescriptor.getName(), busManager);
                }
            }
        }
    }

    /**
     * Returns null when the engine names no store, the named store does not exist, or loading
     * fails. Only the last case is logged, as a warning.
     */
    private final StoreDescriptor loadStoreDescriptor()
    {
        String storeName = engineDescriptor.getStore();
        if (storeName != null && StoreDescriptor.exists(storeName))
        {
            try
            {
                StoreDescriptor storeDescriptor = StoreDescriptor.load(storeName);
                if (tracer.debug)
                {
                    tracer.log(tracePrefix + " Loaded engine store '" + storeName + "'.", Tracer.Level.DEBUG);
                }
                return storeDescriptor;
            }
            catch (OdsException e)
            {
                String error = e.getMessage() == null ? e.toString() : e.getMessage();
                tracer.log(tracePrefix + " Failed to load engine store '" + storeName + "' [" + error + "]", Tracer.Level.WARNING);
                return null;
            }
        }
        return null;
    }

    /**
     * Holds the pair built by createStore. The store is null when there is no store descriptor;
     * flows is always set.
     */
    private final class CreateStoreReturnValue
    {
        IStoreBinding store;
        IRogGraphCollection flows;
    }

    private final CreateStoreReturnValue createStore()
    {
        CreateStoreReturnValue ret = new AepEngine.CreateStoreReturnValue();
        if (storeDescriptor != null)
        {
            // The member name stays null. It is passed as-is to the factory and shown as "null" in
            // the log lines.
            String memberName = null;
            try
            {
                // Bit 2 is always set and bit 1 is added for EventSourcing. For example,
                // EventSourcing passes 3 and StateReplication passes 2.
                int flags = 2 | (haPolicy == HAPolicy.EventSourcing ? 1 : 0);

                // Under EventSourcing the engine binds the store directly and keeps flows in
                // memory. Under StateReplication the flow collection owns the store binding and
                // the engine takes the store from it.
                if (haPolicy == HAPolicy.EventSourcing)
                {
                    ret.store = StoreBindingFactory.getInstance().createBinding(memberName, storeDescriptor, this, flags);
                    ret.flows = RogGraphCollection.createUnbackedCollection(1024);
                }
                else
                {
                    ret.flows = RogGraphCollection.create(memberName, storeDescriptor, this, flags, 1024);
                    ret.store = ret.flows.getStore();
                    if (tracer.debug)
                    {
                        tracer.log(tracePrefix + " Created new flow collection (store=" + ret.store + ").", Tracer.Level.DEBUG);
                    }
                }

                if (tracer.debug)
                {
                    tracer.log(tracePrefix + " Created engine store '" + storeDescriptor.getName() + "' (member id='" + memberName + "').", Tracer.Level.DEBUG);
                }
            }
            catch (Exception e)
            {
                String error = e.getMessage() == null ? e.toString() : e.getMessage();
                tracer.log(tracePrefix + " Failed to create engine store '" + storeDescriptor.getName() + "' (member id='" + memberName + "') [" + error + "].",
                           Tracer.Level.WARNING);
                // A descriptor that exists but cannot be bound is fatal, unlike a missing
                // descriptor, which falls back to unbacked flows.
                throw new RuntimeException(e);
            }
        }
        else
        {
            if (tracer.debug)
            {
                tracer.log(tracePrefix + " No engine store to create, creating unbacked flow collection.", Tracer.Level.DEBUG);
            }
            ret.flows = RogGraphCollection.createUnbackedCollection(1024);
        }
        return ret;
    }

    private final void openStore(Map<IStoreBinding.StartupExpectation, Enum<?>> expectations) throws EAepException
    {
        if (storeDescriptor != null)
        {
            try
            {
                store.open(expectations);

                if (tracer.debug)
                {
                    tracer.log(tracePrefix + " Opened engine store.", Tracer.Level.DEBUG);
                }
            }
            catch (Exception e)
            {
                String error = e.getMessage() == null ? e.toString() : e.getMessage();
                tracer.log(tracePrefix + " Failed to open engine store '" + storeDescriptor.getName() + "' [" + error + "].", Tracer.Level.WARNING);
                // Unmet store expectations are translated to the engine's own expectation
                // exception so callers handle one type.
                if (e instanceof OdsExpectationNotMetException)
                {
                    throw storeToAepExpectationNotMetException((OdsExpectationNotMetException) e);
                }
                else
                {
                    throw new EAepException(e);
                }
            }
        }
        else
        {
            if (tracer.debug)
            {
                tracer.log(tracePrefix + " No engine store to open.", Tracer.Level.DEBUG);
            }
            // Without a store the engine always starts standalone. Only a Backup role expectation
            // can fail here; other roles are accepted and other expectation kinds are ignored. A
            // null map is allowed.
            if (expectations != null)
            {
                for (IStoreBinding.StartupExpectation expectation : expectations.keySet())
                {
                    Enum<?> value = expectations.get(expectation);
                    switch (expectation)
                    {
                        case Role:
                        {
                            if (value instanceof IStoreBinding.Role)
                            {
                                // only need to check for backup case
                                if ((IStoreBinding.Role) value == IStoreBinding.Role.Backup)
                                {
                                    throw new EAepExpectationNotMetException(StartupExpectation.Role,
                                                                             IStoreBinding.Role.Backup,
                                                                             null,
                                                                             "mismatch startup role expectation (expected=backup, actual=standalone)");
                                }
                            }
                            else
                            {
                                throw new EAepException("role expectation must of type IStoreBinding.Role");
                            }
                            break;
                        }
                        default:
                        {
                            // NO OP
                        }
                    }
                }
            }
        }
    }

    private final void closeStore(Exception cause)
    {
        if (store != null)
        {
            try
            {
                // Bit 1 is always set and bit 2 is added when a cause is given. For example, a
                // clean close passes 1 and a close on failure passes 3.
                int flags = 1;
                if (cause != null)
                {
                    flags |= 2;
                }
                store.close(flags);

                if (tracer.debug)
                {
                    tracer.log(tracePrefix + " Closed engine store '" + storeDescriptor.getName() + "' (cause=" + (cause != null ? cause.toString() : "null") + ").",
                               Tracer.Level.DEBUG);
                }
            }
            catch (Exception e)
            {
                String error = e.getMessage() == null ? e.toString() : e.getMessage();
                tracer.log(tracePrefix + " Failed to close engine store '" + storeDescriptor.getName() + "' [" + error + "]", Tracer.Level.WARNING);
                e.printStackTrace();
            }
        }
    }

    /**
     * Only UseDedicated opens a logger; every other policy leaves inboundMessageLogger unset. The
     * logger is named after the engine with an ".in" suffix.
     */
    private final void openInboundMessageLogger() throws EAepException
    {
        if (tracer.debug)
        {
            tracer.log(tracePrefix + " Initializing inbound message logger...", Tracer.Level.DEBUG);
        }
        switch (inboundMessageLoggingPolicy)
        {
            case Off:
                if (tracer.debug)
                {
                    tracer.log(tracePrefix + " ...inbound message logging is Off", Tracer.Level.DEBUG);
                }
                break;
            case UseDedicated:
                if (tracer.debug)
                {
                    tracer.log(tracePrefix + " ...creating the inbound message logger", Tracer.Level.DEBUG);
                }
                try
                {
                    // Marks the configured logging properties before the log is created from them.
                    engineDescriptor.getInboundMessageLoggingProperties().setProperty("isPureMessageLogger", "true");
                    inboundMessageLogger = RogLog.create(engineDescriptor.getName() + ".in", engineDescriptor.getInboundMessageLoggingProperties());
                    inboundMessageLogger.open();
                }
                catch (Exception e)
                {
                    // Creation or open failures surface as EAepException.
                    throw new EAepException(e);
                }
        }
    }

}

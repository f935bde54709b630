package com.prilavia.aep;
import com.prilavia.aep.event.AepEngineStartedEvent;
import com.prilavia.daemon.thread.DmnScheduler;
import com.prilavia.event.IEventHandler;
import com.prilavia.event.IEventMultiplexer;
import com.prilavia.event.IEventSource;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreEventHandler;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.ods.StoreObjectFactoryRegistry;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogMessageLogger;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFactory;
import com.prilavia.sma.MessageViewFactoryRegistry;
import com.prilavia.sma.MessageViewFilter;
import com.prilavia.sma.event.MessageEvent;
import com.prilavia.stats.IStats;
import com.prilavia.sto.StoTypeFactory;
import com.prilavia.sto.StoTypeFactoryRegistry;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlThread;
import com.prilavia.util.UtlThrowable;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Engine whose lifecycle runs Init, Starting, Started, then Stopping and Stopped. Factories,
 * environment providers and user stats can be registered only in Init. The engine is itself a
 * store event handler, an event handler and an event source.
 */
public final class AepEngine extends AepObject implements IStoreEventHandler, IEventHandler, IEventSource {

    private final String tracePrefix;

    private final AepEngineDescriptor engineDescriptor;

    /**
     * Fixed-capacity table of environment providers; slots 0 to numEnvironmentProviderProxies - 1
     * are filled.
     */
    private final AepEnvironmentProviderProxy[] environmentProviderProxies;

    private final Map<String, AepBusManager> busManagers;

    private final Map<String, AepBusManager> serverBusManagers;

    private final AepEngineStats stats;

    private final HAPolicy haPolicy;

    private final ReplicationPolicy replicationPolicy;

    private final MessagingStartFailPolicy messagingStartFailPolicy;

    private final MessageBusBindingFailPolicy messageBusBindingFailPolicy;

    private final InboundMessageLoggingPolicy inboundMessageLoggingPolicy;

    private final OutboundMessageLoggingPolicy outboundMessageLoggingPolicy;

    private final EventMultiplexerType emuxType;

    /**
     * Health check period in milliseconds; 0 or less disables the check.
     */
    private final long stuckAlertThreshold;

    private final Tracer schedTracer;

    /**
     * Lock held for the whole of start() and notified when start finishes, whatever the outcome.
     */
    private final Object engineStartCompletionNotifier;

    private final IEventMultiplexer multiplexer;

    private final IStoreBinding store;

    /**
     * Count of registered providers, and also the id the next provider will get.
     */
    private int numEnvironmentProviderProxies;

    /**
     * Together with activeMessage and inMessagingStarted, this tells cancelSchedule whether it is
     * being called from a handler on the dispatch thread.
     */
    private volatile Thread activeThread;

    private volatile IRogMessage activeMessage;

    private volatile boolean inMessagingStarted;

    /**
     * Moves Init, then Starting, then Started; a failed start goes straight to Stopped.
     */
    private volatile State state;

    private volatile MessagingState messagingState;

    /**
     * The last role set, read by isPrimary.
     */
    private volatile IStoreBinding.Role role;

    private volatile MessageViewFilter messageFilter;

    private volatile IAepPredispatchMessageHandler predispatchMessageHandler;

    private volatile IAepPostdispatchMessageHandler postdispatchMessageHandler;

    private volatile IAepAsynchronousEventHandler asynchronousEventHandler;

    private enum ExceptionHandlingPolicy {
        TrapAndDiscard,
        TrapAndFail,
        PassThrough
    };

    public enum State {

        Init,
        Starting,
        Started,
        Stopping,
        Stopped
    };

    /**
     * Messaging has no Stopping state.
     */
    public enum MessagingState {

        Init,
        Starting,
        Started,
        Stopped
    };

    public enum HAPolicy {

        /**
         * Persistence replication through event sourcing
         */
        EventSourcing,
        /**
         * Persistence replication through state replication
         */
        StateReplication
    };

    public enum ReplicationPolicy {

        /**
         * Replication mode where replication writes are asynchronously sent
         * to the replica.
         */
        Asynchronous,

        /**
         * Pipelined replication mode.
         */
        Pipelined;
    };

    public enum MessagingStartFailPolicy {

        /**
         * Do not fail {@link #waitForMessagingToStart} regardless of any failures
         */
        NeverFail,

        /**
         * Fail {@link #waitForMessagingToStart} if any bus binding fails
         */
        FailIfOneBindingFails,

        /**
         * Fail {@link #waitForMessagingToStart} if all bus bindings fail
         */
        FailIfAllBindingsFail
    };

    public enum MessageHandlingPolicy {

        /**
         * Discards all messages.
         */
        Discard,

        /**
         * Noop messages.
         */
        Noop,

        /**
         * Delivers messages fully to the application.
         */
        Normal
    };

    public enum EventMultiplexerType {

        /**
         * Event multiplexer that uses a single dedicated multiplexer thread.
         */
        DedicatedThreaded,

        /**
         * Event multiplexer that uses as many threads as required to ensure serialization
         */
        FreeThreadedSerialized
    };

    public enum MessageBusBindingFailPolicy {

        /**
         * Continue retrying indefinitely when getting a binding failure
         */
        Reconnect,

        /**
         * Attempt to stop the engine as soon as any binding failure occurs
         */
        FailIfAnyBindingFails
    };

    public enum InboundMessageLoggingPolicy {
        Off,
        UseDedicated
    }

    public enum OutboundMessageLoggingPolicy {
        Off,
        UseDedicated
    }

    public enum AppExceptionHandlingPolicy {

        LogExceptionAndContinue,

        /**
         * Stop the engine, rolling back the current transaction.
         */
        RollbackAndStop,

        /**
         * Quarantine the message that participated in the exception and stop.
         */
        QuarantineAndStop
    }

    public enum MessageSendExceptionHandlingPolicy {

        /**
         * Log warning and continue.
         */
        LogExceptionAndContinue,

        /**
         * Treat as stability failure (i.e stop the engine immediately)
         */
        TreatAsStabilityFailure
    }

    public enum StartupExpectation {
        /**
         * The roles that the engine is expected to start up with.
         */
        Role,

        /**
         * The expected emptiness of the store's transaction log at start up.
         */
        LogEmptiness
    };
    /**
     * These policies are volatile so that setters called from another thread take effect on the
     * next read.
     */
    private volatile MessageHandlingPolicy messageHandlingPolicy;
    private volatile AppExceptionHandlingPolicy appExceptionHandlingPolicy;
    private volatile MessageSendExceptionHandlingPolicy sendExceptionHandlingPolicy;
    private volatile IRogMessageLogger inboundMessageLogger;
    private volatile IRogMessageLogger outboundMessageLogger;
    /**
     * Written by start() and read by the health-check task on a scheduler thread.
     */
    private volatile ScheduledFuture<?> healthCheck;

    /**
     * Retrieves the HA policy of the engine.
     *
     * @return the engine's HA policy.
     */
    public final HAPolicy getHAPolicy() {
        return haPolicy;
    }

    /**
     * Retrieves the replication policy on the engine.
     *
     * @return the engine's replication policy.
     */
    public final ReplicationPolicy getReplicationPolicy() {
        return replicationPolicy;
    }

    /**
     * Returns the messaging start fail policy.
     *
     * @return the messaging start fail policy
     */
    public final MessagingStartFailPolicy getMessagingStartFailPolicy() {
        return messagingStartFailPolicy;
    }

    /**
     * Returns the message bus binding fail policy.
     *
     * @return the message bus binding fail policy
     */
    public final MessageBusBindingFailPolicy getMessageBusBindingFailPolicy() {
        return messageBusBindingFailPolicy;
    }

    /**
     * Returns the inbound message logging policy.
     *
     * @return the inbound message logging policy
     */
    public final InboundMessageLoggingPolicy getInboundMessageLoggingPolicy() {
        return inboundMessageLoggingPolicy;
    }

    /**
     * Returns the outbound message logging policy.
     *
     * @return the  outbound message logging policy
     */
    public final OutboundMessageLoggingPolicy getOutboundMessageLoggingPolicy() {
        return outboundMessageLoggingPolicy;
    }

    /**
     * Set the current {@link MessageHandlingPolicy}. This can be invoked by another thread; the change takes
     * effect immediately.
     *
     * @param messageHandlingPolicy The new policy to use.
     */
    public final void setMessageHandlingPolicy(final MessageHandlingPolicy messageHandlingPolicy) {
        this.messageHandlingPolicy = messageHandlingPolicy;
    }

    /**
     * Returns the message handling policy.
     *
     * @return the message handling policy
     */
    public final MessageHandlingPolicy getMessageHandlingPolicy() {
        return messageHandlingPolicy;
    }

    /**
     * Set the current {@link AppExceptionHandlingPolicy}. This can be invoked by another thread; the change takes
     * effect immediately.
     *
     * @param appExceptionHandlingPolicy The new policy to use.
     */
    public final void setAppExceptionHandlingPolicy(final AppExceptionHandlingPolicy appExceptionHandlingPolicy) {
        this.appExceptionHandlingPolicy = appExceptionHandlingPolicy;
    }

    /**
     * Returns the app exception handling policy.
     *
     * @return the app exception handling policy
     */
    public final AppExceptionHandlingPolicy getAppExceptionHandlingPolicy() {
        return appExceptionHandlingPolicy;
    }

    /**
     * Set the current {@link AepEngine.MessageSendExceptionHandlingPolicy}. This can be invoked by another thread; the
     * change takes effect immediately.
     *
     * @param messageSendExceptionHandlingPolicy The new policy to use.
     *
     */
    public final void setMessageSendExceptionHandlingPolicy(final MessageSendExceptionHandlingPolicy messageSendExceptionHandlingPolicy) {
        this.sendExceptionHandlingPolicy = messageSendExceptionHandlingPolicy;
    }

    /**
     * Gets the current message send exception handling policy.
     *
     * @return the message send exception handling policy
     */
    public final MessageSendExceptionHandlingPolicy getMessageSendExceptionHandlingPolicy() {
        return sendExceptionHandlingPolicy;
    }

    /**
     * Gets the event multiplexer type to be used by this engine.
     *
     * @return the {@link EventMultiplexerType} to be used for this engine
     */
    public final EventMultiplexerType getEventMultiplexerType() {
        return emuxType;
    }

    /**
     * Registers the specified {@link MessageViewFactory} to be used to create view objects.
     * <p>
     * This method can only be invoked when the engine is in 'initialized' state.
     *
     * @param factory the factory to register
     *
     * @return itself
     * @throws IllegalArgumentException if <code>factory</code> is <code>null</code>
     * @throws IllegalStateException    if the engine is not in {@link State#Init} state
     */
    public final AepEngine registerMessageFactory(MessageViewFactory factory) {
        if (factory == null) {
            throw new IllegalArgumentException("factory cannot be null");
        }
        // Registration goes to the registry returned by getInstance(), not into this engine.
        if (state == State.Init) {
            MessageViewFactoryRegistry.getInstance().registerMessageViewFactory(factory);
        } else {
            throw new IllegalStateException("invalid state '" + state + "'");
        }
        return this;
    }

    /**
     * Registers the {@link IStoreObjectFactory} with the ODS layer.
     * <p>
     * This method can only be invoked when the engine is in 'initialized' state.
     *
     * @param factory the {@link IStoreObjectFactory} to register.
     *
     * @return itself
     * @throws IllegalArgumentException if <code>factory</code> is <code>null</code>
     * @throws IllegalStateException    if the engine is not in {@link State#Init} state
     */
    public final AepEngine registerObjectFactory(IStoreObjectFactory factory) {
        if (factory == null) {
            throw new IllegalArgumentException("factory cannot be null");
        }
        if (state == State.Init) {
            StoreObjectFactoryRegistry.getInstance().registerObjectFactory(factory);
        } else {
            throw new IllegalStateException("invalid state '" + state + "'");
        }
        return this;
    }

    /**
     * Registers the {@link StoTypeFactory} with the STO layer.
     * <p>
     * This method can only be invoked when the engine is in 'initialized' state.
     *
     * @param factory the {@link StoTypeFactory} to register.
     *
     * @return itself
     * @throws IllegalArgumentException if <code>factory</code> is <code>null</code>
     * @throws IllegalStateException    if the engine is not in {@link State#Init} state
     **/
    public final AepEngine registerTypeFactory(StoTypeFactory factory) {
        if (factory == null) {
            throw new IllegalArgumentException("factory cannot be null");
        }
        if (state == State.Init) {
            StoTypeFactoryRegistry.getInstance().registerTypeFactory(factory);
        } else {
            throw new IllegalStateException("invalid state '" + state + "'");
        }
        return this;
    }

    /**
     * This is a convenience method that will determine the factory type and register it appropriately.
     *
     * @param factory the factory to register
     *
     * @return this instance to allow chaining calls.
     * @throws IllegalArgumentException if <code>factory</code> is <code>null</code>
     * @throws IllegalStateException    if the engine is not in {@link State#Init} state
     */
    public final AepEngine registerFactory(final Object factory) {
        if (factory == null) {
            throw new IllegalArgumentException("factory cannot be null");
        }
        // Unlike the single-kind register methods, a null state is let through here. A factory
        // implementing several of the interfaces is registered with each matching registry; one
        // implementing none is accepted and ignored.
        if (state != null && state != State.Init) {
            throw new IllegalStateException("invalid state '" + state + "'");
        }

        if (factory instanceof MessageViewFactory) {
            MessageViewFactoryRegistry.getInstance().registerMessageViewFactory((MessageViewFactory) factory);
        }
        if (factory instanceof IStoreObjectFactory) {
            StoreObjectFactoryRegistry.getInstance().registerObjectFactory((IStoreObjectFactory) factory);
        }
        if (factory instanceof StoTypeFactory) {
            StoTypeFactoryRegistry.getInstance().registerTypeFactory((StoTypeFactory) factory);
        }

        return this;
    }

    /**
     * Registers an {@link IAepEnvironmentProvider} with the engine.
     *
     * @param provider the provider to register
     *
     * @return this instance to allow chaining calls.
     * @throws IllegalArgumentException if <code>provider</code> is <code>null</code>
     * @throws IllegalStateException    if the engine is not in {@link State#Init} state or the maximum
     *                                  number of providers is already registered
     */
    public final AepEngine registerEnvironmentProvider(IAepEnvironmentProvider provider) {
        if (provider == null) {
            throw new IllegalArgumentException("provider cannot be null");
        }
        if (state == State.Init) {
            // The array length fixes the maximum number of providers. Ids are handed out 0, 1, 2
            // and so on in registration order, so with a length of 4 the fifth registration
            // throws.
            if (numEnvironmentProviderProxies == environmentProviderProxies.length) {
                throw new IllegalStateException(
                    "max environment provider count reached (max=" + environmentProviderProxies.length + ")");
            }
            // Post-increment gives the proxy the old count as its id, and that id is also its slot
            // in the array.
            AepEnvironmentProviderProxy proxy = new AepEnvironmentProviderProxy(numEnvironmentProviderProxies++, provider);
            environmentProviderProxies[proxy.getId()] = proxy;
        } else {
            throw new IllegalStateException("invalid state '" + state + "'");
        }
        return this;
    }

    /**
     * Registers a custom series stat to be used by the engine. Must be done before the engine is started.
     *
     * @param series custom series stat to be added to engine
     *
     * @throws IllegalStateException if invoked after the engine has started.
     */
    public final void registerSeriesStat(IStats.Series series) {
        // User stats can be added only while the engine is in Init.
        if (state == State.Init) {
            stats.addUserSeriesStat(series);
        } else {
            throw new IllegalStateException("Cannot add user stat after engine start (" + state + ")");
        }
    }

    /**
     * Registers a custom counter stat to be used by the engine. Must be done before the engine is started.
     *
     * @param counter custom counter stat to be added to engine
     *
     * @throws IllegalStateException if invoked after the engine has started.
     */
    public final void registerCounterStat(IStats.Counter counter) {
        if (state == State.Init) {
            stats.addUserCounterStat(counter);
        } else {
            throw new IllegalStateException("Cannot add user stat after engine start (" + state + ")");
        }
    }

    /**
     * Registers a custom gauge stat to be used by the engine. Must be done before the engine is started.
     *
     * @param gauge custom gauge stat to be added to engine
     *
     * @throws IllegalStateException if invoked after the engine has started.
     */
    public final void registerGaugeStat(IStats.Gauge gauge) {
        if (state == State.Init) {
            stats.addUserGaugeStat(gauge);
        } else {
            throw new IllegalStateException("Cannot add user stat after engine start (" + state + ")");
        }
    }

    /**
     * Sets the central handler for incoming, application messages
     *
     * @param handler handler for application messages before dispatch
     */
    @Deprecated
    public final void setCentralMessageHandler(IAepPredispatchMessageHandler handler) {
        setPredispatchMessageHandler(handler);
    }

    /**
     * Sets the central handler for incoming, application messages
     *
     * @param handler handler for application messages before dispatch
     *
     * @return the previous handler registered in the engine or null if one was not set previously.
     */
    public final IAepPredispatchMessageHandler setPredispatchMessageHandler(IAepPredispatchMessageHandler handler) {
        // Returns the handler it replaced. The field is volatile, so a change made by another
        // thread is seen on the next read.
        IAepPredispatchMessageHandler previous = predispatchMessageHandler;
        predispatchMessageHandler = handler;
        return previous;
    }

    /**
     * Sets the post-dispatch central handler for incoming, application messages.
     *
     * @param handler handler for application messages after dispatch
     *
     * @return the previous handler registered in the engine or null if one was not set previously.
     */
    public final IAepPostdispatchMessageHandler setPostdispatchMessageHandler(IAepPostdispatchMessageHandler handler) {
        IAepPostdispatchMessageHandler previous = postdispatchMessageHandler;
        postdispatchMessageHandler = handler;
        return previous;
    }

    /**
     * Sets the handler for asynchronous events.
     *
     * @param handler the handler for asynchronous events.
     */
    public final void setAsynchronousEventHandler(IAepAsynchronousEventHandler handler) {
        asynchronousEventHandler = handler;
    }

    /**
     * Sets the message filter of the engine.
     *
     * @param messageFilter the message filter to apply
     */
    public final void setMessageFilter(MessageViewFilter messageFilter) {
        this.messageFilter = messageFilter;
    }

    /**
     * Starts the engine with the given startup expectations.
     * <p>
     * If expectations are given, they replace the startup expectations of the engine descriptor.
     *
     * @param expectations the startup expectations, or null to keep those of the engine descriptor.
     * @throws IllegalStateException if this method is called in a state other than {@link State#Init} or {@link State#Started}.
     * @throws EAepException         if the engine fails to start properly
     **/
    @Deprecated
    public final void start(final Map<StartupExpectation, Enum<?>> expectations) throws EAepException {
        // A non-null map replaces all of the descriptor's expectations, so an empty map clears
        // them. The change is made on the descriptor itself and outlives this call.
        if (expectations != null) {
            engineDescriptor.getStartupExpectations().clear();
            engineDescriptor.getStartupExpectations().putAll(expectations);
        }
        start();
    }

    /**
     * Starts the engine. Does nothing if the engine has already started.
     *
     * @throws IllegalStateException if this method is called in a state other than {@link State#Init} or {@link State#Started}.
     * @throws EAepException         if the engine fails to start properly
     **/
    public final void start() throws EAepException {
        if (tracer.debug) {
            tracer.log(tracePrefix+ " Starting engine '" + engineDescriptor.getName() + "'...", Tracer.Level.DEBUG);
        }

        if (state == State.Init) {
            // The notifier's monitor is held for the whole start so that the notifyAll in the
            // finally is legal. Waiters on it wake only once start has either succeeded or failed,
            // never partway through.
            synchronized (engineStartCompletionNotifier) {
                try {
                    // Any EAepException raised in this block, from here on, is caught below and
                    // leaves the engine Stopped.
                    multiplexer.open();
                    state = State.Starting;
                    openInboundMessageLogger();
                    if (inboundMessageLogger != null) {
                        inboundMessageLogger.setContainsInboundMessages(true);
                    }
                    openOutboundMessageLogger();
                    if (outboundMessageLogger != null) {
                        outboundMessageLogger.setContainsOutboundMessages(true);
                    }
                    // The descriptor's startup expectations are translated into the store's own
                    // form before the store is opened.
                    openStore(engineExpectationsToStoreExpectations(engineDescriptor.getStartupExpectations()));
                    // The started event is dispatched under TrapAndDiscard, not under a policy
                    // that fails the start.
                    dispatchAndDisposeEvent(AepEngineStartedEvent.create(), ExceptionHandlingPolicy.TrapAndDiscard);
                    // Without a store the engine takes the Primary role. With a store it takes
                    // whatever role the store reports.
                    checkAndGoActive(store == null ? IStoreBinding.Role.Primary : store.getRole());
                    // Started is set only after the role has been applied, so isPrimary already
                    // answers during Starting.
                    state = State.Started;

                    // A threshold of 0 or less disables the health check. Otherwise the first run
                    // comes after one threshold and then every threshold; a value of 500 runs the
                    // check at 500 ms, 1000 ms, 1500 ms and so on after start.
                    if (stuckAlertThreshold > 0) {
                        healthCheck = DmnScheduler.getExecutor().scheduleAtFixedRate(new Runnable() {

                            @Override
                            public void run() {
                                // The task cancels its own future once it sees the engine Stopped.
                                // It runs on a scheduler thread, which is why healthCheck and
                                // state are read through volatile fields.
                                if (state == State.Stopped) {
                                    healthCheck.cancel(true);
                                }
                                // Every Throwable is caught so that a failing check is logged as
                                // SEVERE rather than escaping the periodic task.
                                try {
                                    performHealthChecks();
                                } catch (Throwable t) {
                                    tracer.log(AepEngine.this.tracePrefix+ " Failure in engine health check. " +UtlThrowable.prepareStackTrace(t),
                                        Tracer.Level.SEVERE);
                                }
                            }
                        }, stuckAlertThreshold, stuckAlertThreshold, TimeUnit.MILLISECONDS);
                    }

                    // ICR is reported as "Off" when there is no store.
                    IStoreBinding.InterClusterReplicationRole icrRole = store != null ? store.getInterClusterReplicationRole() : null;
                    tracer.log(tracePrefix+ " Engine started [" + (isClustered() ? "Clustered" : "Standalone")
                        + (isClustered() ? ", " + role : "") + ", " + (isPersistent() ? "Persistent" : "Non-Persistent") + ", ICR "
                        + (icrRole == null ? "Off" : icrRole) + "].", Tracer.Level.INFO);

                    // The affinity dump runs only for non-administrative engines with affinity
                    // masks enabled and tracing at CONFIG or finer. A failure here is only logged
                    // as a warning and never fails the start.
                    if (!engineDescriptor.getAdministrative() && UtlThread.cpuAffinityMasksEnabled()
                        && tracer.getLevel().val <= Tracer.Level.CONFIG.val) {
                        try {
                            StringBuilder sb = new StringBuilder();
                            UtlThread.dumpAffinitizationState(sb, "  ");
                            tracer.log(tracePrefix+ " Thread Affinitization State:\n" + sb, Tracer.Level.CONFIG);
                        } catch (Throwable t) {
                            tracer.log("Error getting affinization summary " +UtlThrowable.prepareStackTrace(t), Tracer.Level.WARNING);
                        }
                    }
                } catch (EAepException e) {
                    // On a start failure the engine is stopped with that failure as its cause. The
                    // state is forced to Stopped even if stopping itself throws, and the original
                    // exception is rethrown, not the stop failure.
                    try {
                        stop(e);
                    } catch (Exception e1) {
                        tracer.log(tracePrefix+ " Failed to stop engine after start failure [" + e1.toString() + "].", Tracer.Level.WARNING);
                    } finally {
                        state = State.Stopped;
                    }
                    if (tracer.debug) {
                        tracer.log(tracePrefix+ " Engine start failed [" + e.toString() + "].", Tracer.Level.DEBUG);
                    }
                    throw e;
                } finally {
                    // Runs on success and on failure alike, so no thread waiting on the notifier
                    // is left blocked.
                    engineStartCompletionNotifier.notifyAll();
                }
            }
        } else if (state != State.Started) {
            throw new IllegalStateException("invalid state '" + state + "'");
        } else {
            if (tracer.debug) {
                tracer.log(tracePrefix+ " ...already started.", Tracer.Level.DEBUG);
            }
        }
    }

    /**
     * Waits for messaging to start. If messaging fails to start, the engine is stopped with the failure.
     *
     * @throws IllegalStateException if this method is called in a state that is not {@link State#Started}.
     * @throws EAepException         if messaging fails to start properly
     */
    public final void waitForMessagingToStart() throws EAepException {
        // A null result means messaging started. Otherwise the engine is stopped with that
        // exception before the same exception is rethrown to the caller.
        if (state == State.Started) {
            EAepException ret = checkAndWaitForMessagingToStart();
            if (ret != null) {
                stop(ret);
                throw ret;
            }
        } else {
            throw new IllegalStateException("invalid state '" + state + "'");
        }
    }

    /**
     * Gets the state.
     *
     * @return the state
     */
    public final State getState() {
        return state;
    }

    /**
     * Gets the messaging state.
     *
     * @return the messagingState
     */
    public final MessagingState getMessagingState() {
        return messagingState;
    }

    /**
     * Gets the store binding of the engine.
     *
     * @return Returns the binding
     **/
    public final IStoreBinding getStore() {
        return store;
    }

    /**
     * Gets the bus managers of the engine.
     *
     * @return the bus managers
     */
    public final Collection<AepBusManager> getBusManagers() {
        return busManagers.values();
    }

    /**
     * Gets the event multiplexer for this engine.
     * <p>
     * Only available on a started primary engine.
     *
     * @return the event multiplexer of the engine.
     */
    public final IEventMultiplexer getEventMultiplexer() {
        // Started is tested first because isPrimary would itself throw in Init or Stopped.
        if (state == State.Started && isPrimary()) {
            return multiplexer;
        } else if (state != State.Started) {
            throw new IllegalStateException("invalid state '" + state + "'");
        } else {
            throw new IllegalStateException("cannot be invoked on a backup");
        }
    }

    /**
     * Returns whether or not the current thread is the engine's active dispatch thread.
     *
     * @return true, if is dispatch thread
     */
    public final boolean isDispatchThread() {
        // Compares against the volatile activeThread, so any thread may ask.
        return Thread.currentThread() == activeThread;
    }

    /**
     * Convenience function for blocking calls to {@link #injectMessage(IRogMessage, boolean)}.
     *
     * @param message the message to inject
     */
    public void injectMessage(IRogMessage message) {
        injectMessage(message, false, 0);
    }

    /**
     * Inject the specified message. If invoked on a non-primary, this will do nothing.
     *
     * @param message     a managed IRogMessage object to inject into the engine.
     * @param nonBlocking whether the message is to be injected without blocking.
     **/
    public void injectMessage(IRogMessage message, boolean nonBlocking) {
        injectMessage(message, nonBlocking, 0);
    }

    /**
     * Inject the specified message. If invoked on a non-primary, this will do nothing.
     *
     * @param message     a managed IRogMessage object to inject into the engine.
     * @param nonBlocking whether the message is to be injected without blocking.
     * @param delay       number of milliseconds to delay the delivery of the message to the multiplexer.
     *
     * @throws IllegalArgumentException if passed a null message.
     **/
    public final void injectMessage(IRogMessage message, boolean nonBlocking, int delay) {
        if (message == null) {
            throw new IllegalArgumentException("cannot inject a null message");
        }
        // Null messages and states other than Starting or Started are rejected. Even so, the
        // message is delivered only when the engine is Started and primary; during Starting or on
        // a backup it is dropped without error.
        if (state != State.Starting && state != State.Started) {
            throw new IllegalStateException("invalid state '" + state + "'");
        }
        // when started, check if primary
        if (state == State.Started && isPrimary()) {
            // A delay of exactly zero goes straight to the multiplexer. Any other value, including
            // a negative one, goes through scheduleEvent.
            if (delay == 0) {
                MessageEvent messageEvent = MessageEvent.create(null, null, message, null);
                try {
                    // Tag 0 of the message is pointed at its carrying event before the event is
                    // handed over.
                    message.setTag(0, messageEvent);
                    // The second argument is 1 for a non-blocking multiplex and 0 for a blocking
                    // one.
                    multiplexer.multiplexEvent(messageEvent, nonBlocking ? 1 : 0);
                } finally {
                    // Disposed in finally, so this reference is released even if multiplexing
                    // throws.
                    messageEvent.dispose();
                }
            } else {
                MessageEvent messageEvent = MessageEvent.create(null, null, message, null);
                messageEvent.setDelay(delay);
                try {
                    message.setTag(0, messageEvent);
                    multiplexer.scheduleEvent(messageEvent);
                } finally {
                    messageEvent.dispose();
                }
            }
        }
    }

    @Deprecated
    public final void multiplexMessage(IRogMessage message, boolean nonBlocking) {
        injectMessage(message, nonBlocking, 0);
    }

    @Deprecated
    public final void multiplexMessage(IRogMessage message) {
        injectMessage(message, false, 0);
    }

    /**
     * Schedules the specified message.
     *
     * @param messageOrObject the message to schedule.
     *
     * @return the associated schedule event
     *
     * @throws IllegalArgumentException if passed a null message
     **/
    public final AepScheduleEvent scheduleMessage(IRogMessage messageOrObject) {
        return scheduleMessage(messageOrObject, 0, AepScheduleEvent.HAPolicy.Cancel);
    }

    /**
     * Schedules the message for delivery to the engine.
     *
     * @param messageOrObject the message to schedule.
     * @param delay           number of milliseconds to delay the delivery of the message.
     *
     * @return the associated schedule event
     *
     * @throws IllegalArgumentException if passed a null message
     **/
    public final AepScheduleEvent scheduleMessage(IRogMessage messageOrObject, int delay) {
        return scheduleMessage(messageOrObject, delay, AepScheduleEvent.HAPolicy.Cancel);
    }

    /**
     * Schedule the specified message
     *
     * @param messageOrObject the message to schedule.
     * @param delay           number of milliseconds to schedule the message for.
     * @param haPolicy        HA policy of the schedule
     *
     * @return the associated schedule event
     *
     * @throws IllegalArgumentException if passed a null message, HA policy or using {@link AepScheduleEvent.HAPolicy#Resume}
     */
    public final AepScheduleEvent scheduleMessage(IRogMessage messageOrObject, int delay, AepScheduleEvent.HAPolicy haPolicy) {
        // The Resume HA policy is refused for messages and objects alike. The shorter overloads
        // default to Cancel and a zero delay.
        if (messageOrObject == null) {
            throw new IllegalArgumentException("cannot schedule a null message");
        }
        if (haPolicy == null) {
            throw new IllegalArgumentException("schedule's HA policy cannot be null");
        }

        // At the moment the resume is not yet finished
        if (haPolicy == AepScheduleEvent.HAPolicy.Resume) {
            throw new IllegalArgumentException("the 'Resume' policy is in experimental phase and not supported for use right now");
        }

        return scheduleObjectOrMessage(messageOrObject, delay, haPolicy);
    }

    /**
     * Schedules the object for delivery to the engine.
     *
     * @param object to schedule.
     *
     * @return the new AepScheduleEvent
     **/
    public final AepScheduleEvent scheduleObject(final Object object) {
        return scheduleObject(object, 0, AepScheduleEvent.HAPolicy.Cancel);
    }

    /**
     * Schedules the object for delivery to the engine.
     *
     * @param object   to schedule.
     * @param interval number of milliseconds for the schedule.
     *
     * @return the new AepScheduleEvent
     **/
    public final AepScheduleEvent scheduleObject(final Object object, final int interval) {
        return scheduleObject(object, interval, AepScheduleEvent.HAPolicy.Cancel);
    }

    /**
     * Schedule the specified object
     *
     * @param object   to schedule.
     * @param interval number of milliseconds for the schedule.
     * @param haPolicy HA policy of the schedule
     *
     * @return the associated schedule event
     *
     * @throws IllegalArgumentException if passed a null haPolicy or using {@link AepScheduleEvent.HAPolicy#Resume}
     */
    public final AepScheduleEvent scheduleObject(final Object object, final int interval, AepScheduleEvent.HAPolicy haPolicy) {
        if (haPolicy == null) {
            throw new IllegalArgumentException("HA policy cannot be null");
        }
        if (haPolicy == AepScheduleEvent.HAPolicy.Resume) {
            throw new IllegalArgumentException("the 'Resume' policy is in experimental phase and not supported for use right now");
        }

        return scheduleObjectOrMessage(object, interval, haPolicy);
    }

    /**
     * Cancels the specified schedule.
     * <p>
     * This method must be invoked on the dispatch thread from a message, 'messaging started' or schedule event handler.
     *
     * @param event The schedule event that is to be canceled.
     *
     * @throws IllegalArgumentException if passed a null event
     * @throws IllegalStateException    if not invoked from a handler on the dispatch thread or in an invalid state
     **/
    public final void cancelSchedule(AepScheduleEvent event) {
        if (event == null) {
            throw new IllegalArgumentException("cancel event cannot be null");
        }

        // The handler marker and the thread check together require a handler running on the
        // dispatch thread; either condition alone is rejected.
        if (activeMessage == null && !inMessagingStarted) {
            throw new IllegalStateException(
                "must be invoked from a message, 'messaging started' or schedule event handler");
        }
        if (activeThread != Thread.currentThread()) {
            throw new IllegalStateException("invoked by a non handler dispatch thread");
        }
        if (state != State.Starting && state != State.Started) {
            throw new IllegalStateException("invalid state '" + state + "'");
        }
        // On a started primary, a not-yet-activated schedule is unscheduled and removed at once.
        // An activated one has its internal scheduling event unscheduled and a cancel message
        // scheduled, and is left in Cancelling.
        if (state == State.Started && isPrimary()) {
            // There is no default branch. A schedule in any other state, such as one already
            // Cancelling, is left untouched, so a repeated cancel changes nothing.
            switch (event.getState()) {
                case NotActivated: {
                    unscheduleScheduleInternalSchedulingEvent(event);
                    cancelAndRemoveSchedule(event);
                    break;
                }
                case Activated: {
                    unscheduleScheduleInternalSchedulingEvent(event);
                    scheduleScheduleCancelMessage(event);
                    event.setState(AepScheduleEvent.State.Cancelling);
                    break;
                }
            }
        } else {
            // not started or not primary
            switch (event.getState()) {
                // When not started or not primary, nothing is unscheduled or scheduled. A
                // not-yet-activated schedule is removed, and an activated one is only marked
                // Cancelling.
                case NotActivated: {
                    cancelAndRemoveSchedule(event);
                    break;
                }
                case Activated: {
                    event.setState(AepScheduleEvent.State.Cancelling);
                    break;
                }
            }
        }
        if (schedTracer.debug) {
            schedTracer.log("Sched #" + event.getId() + " --> cancel --> " + event.getState(), Tracer.Level.DEBUG);
        }
    }

    /**
     * Gets the current inbound message logger instance, if one was specified.
     *
     * @return the current inbound message logger
     */
    public final IRogMessageLogger getInboundMessageLogger() {
        return this.inboundMessageLogger;
    }

    /**
     * Gets the current outbound message logger instance, if one was specified.
     *
     * @return the current outbound message logger
     */
    public final IRogMessageLogger getOutboundMessageLogger() {
        return this.outboundMessageLogger;
    }

    /**
     * Returns true if this engine [last set] role is Primary
     *
     * @return whether or not this engine is the primary
     **/
    public final boolean isPrimary() {
        // Throws in Init and Stopped. In the other states it reports the last role set, which may
        // still be Primary while Stopping.
        if (state == State.Starting || state == State.Started || state == State.Stopping) {
            return role == IStoreBinding.Role.Primary;
        }
        throw new IllegalStateException("invalid state '" + state + "'");

    }

    /**
     * Gets the server bus binding associated with the specified busName.
     *
     * @param busName the name of the bus
     *
     * @return returns a server bound binding or null if none exists.
     */
    public final MessageBusBinding getServerBusBinding(String busName) {
        // Only server-bound buses are looked up; an unknown name gives null rather than an
        // exception.
        AepBusManager busManager = serverBusManagers.get(busName);
        return busManager != null ? busManager.getBusBinding() : null;
    }

    /**
     * Gets the {@link IAepEngineStats} object for the engine
     *
     * @return the {@link IAepEngineStats} object for the engine
     */
    public final IAepEngineStats getStats() {
        return stats;
    }

    /**
     * Gets the application state associated with the flow.
     *
     * @param flowid the flow identifier as specified on a message.
     *
     * @return the associated application state or null.
     */
    @SuppressWarnings("unchecked")
    public final <T> T getApplicationState(int flowid) {
        // Flow ids start at 0. The engine may be in Init, Starting or Started, but messaging must
        // not yet be Started or Stopped, so application state can be fetched by flow id only
        // before messaging starts.
        if (flowid < 0) {
            throw new IllegalArgumentException("flow id must be >= 0");
        }
        if (state != State.Init && state != State.Starting && state != State.Started) {
            throw new IllegalStateException("invalid state '" + state + "'");
        }

        if (messagingState != MessagingState.Init && messagingState != MessagingState.Starting) {
            throw new IllegalStateException("invalid messaging state '" + messagingState + "'");
        }

        if (tracer.debug) {
            tracer.log(
                tracePrefix+ " Getting application state in flow (id=" + flowid + ") on application's request.", Tracer.Level.DEBUG);
        }
        return (T) getApplicationState(getFlow(flowid), null);
    }

    /**
     * Gets the application state of the flow the message belongs to.
     *
     * @return the associated application state or null.
     */
    @SuppressWarnings("unchecked")
    public final <T> T getApplicationState(MessageView message) {
        if (message == null) {
            throw new IllegalArgumentException("message cannot be null");
        }
        // Unlike the flow-id overload, this one does not check the messaging state.
        if (state != AepEngine.State.Starting && state != AepEngine.State.Started) {
            throw new IllegalStateException("invalid state '" + state + "'");
        }
        // tag 1 holds the message's flow
        return (T) ((AepFlow) message.getTag(1)).getApplicationState();
    }

}

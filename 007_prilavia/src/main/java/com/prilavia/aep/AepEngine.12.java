package com.prilavia.aep;

import com.prilavia.aep.event.AepTransactionStageEvent;
import com.prilavia.aep.messages.AepClusterControlMessage;
import com.prilavia.aep.messages.AepMessageFactory;
import com.prilavia.event.IEventHandler;
import com.prilavia.event.IEventMultiplexer;
import com.prilavia.event.IEventSource;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreEventHandler;
import com.prilavia.ods.StoreObjectFactoryRegistry;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSubheaderRR;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogMessageLogger;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageLatencyManager;
import com.prilavia.sma.MessageViewFactory;
import com.prilavia.sma.MessageViewFactoryRegistry;
import com.prilavia.sma.MessageWaypointListener;
import com.prilavia.sma.MessageWaypointListenerRegistry;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.impl.MessageChannelBase;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlTime;
import java.util.Properties;
import java.util.concurrent.ScheduledFuture;

public final class AepEngine extends AepObject implements IStoreEventHandler, IEventHandler, IEventSource {
    public enum State {
        Init, Starting, Started, Stopping, Stopped
    }

    public enum HAPolicy {
        EventSourcing, StateReplication
    }

    /**
     * A parsed key template: fixed key parts, variable parts and default values used in
     * resolution.
     */
    private static final class ParsedChannelKey {
        final XString[] keyParts;
        final String[][] variableKeyParts;
        final MessageChannel.RawKeyResolutionTable defaultValues;

        ParsedChannelKey(XString[] keyParts, String[][] variableKeyParts, MessageChannel.RawKeyResolutionTable defaultValues) {
            this.keyParts = keyParts;
            this.variableKeyParts = variableKeyParts;
            this.defaultValues = defaultValues;
        }
    }

    private final String tracePrefix;

    private final AepEngineDescriptor engineDescriptor;
    private final MessageViewFactory rawMessageViewFactory;
    private final AepEnvironmentProviderProxy[] environmentProviderProxies;

    private final AepEngineStats stats;
    private final AepSysStats systats;
    private final Transaction transaction;
    private final OutboundMessagingContext outboundMessagingContext;
    private final HAPolicy haPolicy;
    private final boolean replicateUnsolicitedSends;
    private final boolean sequenceUnsolicitedSends;
    private final boolean sequenceUnsolicitedWithSolicitedSends;
    private final boolean disposeOnSend;
    private final boolean captureTxnLatencyStats;
    private final boolean setOutboundMessageAsReadOnly;
    private final boolean setSupportMetadata;
    private final boolean setOutboundSequenceNumbers;

    private final Tracer snoTracer;
    private final Tracer msgTracer;

    private final Object engineStopCompletionNotifier;

    private final int senderId;
    private final IEventMultiplexer multiplexer;

    private int numEnvironmentProviderProxies;

    private MessageChannel controlChannel;
    private volatile MessageChannel quarantineChannel;
    private volatile Thread activeThread;
    private volatile IRogMessage activeMessage;
    private volatile IRogMessageLogger inboundMessageLogger;
    private volatile IRogMessageLogger outboundMessageLogger;
    private boolean inAppExceptionHandler;
    private volatile State state;
    private volatile IStoreBinding.Role role;
    private volatile ScheduledFuture<?> healthCheck;
    private volatile long lastTransaction;
    private volatile Exception lastTransactionCause;
    private MessageChannel replicateByMessagingChannel;

    public final long getEngineTime() {
        // Under event sourcing, a handler on the dispatch thread reads time from the active
        // message's pre-processing timestamp, so the value is tied to that message and not the
        // wall clock. Other callers get wall-clock time.
        if (haPolicy == HAPolicy.EventSourcing && isDispatchThread()) {
            IRogMessage activeMessage = this.activeMessage;
            return activeMessage != null ? activeMessage.getPreProcessingTs() : System.currentTimeMillis();
        } else {
            return System.currentTimeMillis();
        }
    }

    /**
     * Null context is checked only when Started; any other state throws IllegalStateException
     * first.
     */
    public final void resumeCommit(AepTransactionStageEvent.ICommitContext context) {
        if (state == State.Started) {
            if (context == null) {
                throw new IllegalArgumentException("commit context cannot be null");
            }
            AepResumeTransactionEvent event = AepResumeTransactionEvent.create((Transaction.CommitContext) context);
            // This method owns the event and disposes it even if multiplexing throws.
            try {
                multiplexer.multiplexEvent(event, 1);
            } finally {
                event.dispose();
            }
        } else {
            throw new IllegalStateException("invalid state '" + state + "'");
        }
    }

    static {
        StoreObjectFactoryRegistry.getInstance().registerObjectFactory(new AepFlowFactory());
        StoreObjectFactoryRegistry.getInstance().registerObjectFactory(new AepEnvironmentFactory());
        StoreObjectFactoryRegistry.getInstance().registerObjectFactory(new AepMessageFactory());
        MessageViewFactoryRegistry.getInstance().registerMessageViewFactory(new AepMessageFactory());
    }
    /**
     * Reusable scratch buffer for key resolution, shared by every send on this engine and not
     * synchronized.
     */
    private final XString messageKeyBuilder = XString.create(256, true, true);

    private final void sendMessageInternal(MessageChannel channel, IRogMessage message,
                                           Properties keyResolutionTable,
                                           final MessageChannel.RawKeyResolutionTable rawKeyResolutionTable) {
        // The time is taken before the state check, so the send latency covers the whole call. It
        // stays 0 when neither stats flag is on, and is then never read.
        final long ts = (captureTxnLatencyStats || MessageLatencyManager.captureMsgLatencyStats) ? UtlTime
                .now() : 0;
        if (state != State.Starting && state != State.Started) {
            throw new IllegalStateException("invalid state '" + state + "'");
        }

        if (message == null) {
            throw new IllegalArgumentException("outbound message cannot be null");
        }
        // An inbound message may only be sent again on the quarantine channel or the
        // replicate-by-messaging channel; a null field never matches.
        if (message.getIsInboundMessage() && ((quarantineChannel == null || channel != quarantineChannel) &&
                                              (replicateByMessagingChannel == null || channel != replicateByMessagingChannel))) {
            throw new IllegalArgumentException("inbound message cannot be sent outbound");
        }
        if (message.getIsOutboundMessage()) {
            throw new IllegalArgumentException("message cannot be sent repeatedly");
        }
        // This is checked for every role, even though the non-primary branch below never uses the
        // channel argument.
        if (haPolicy == HAPolicy.EventSourcing && (message.getMessageBus() == null || message.getMessageChannel() == null)) {
            throw new IllegalArgumentException("When using event sourcing, the message bus and channel fields should be set in sent messages");
        }

        if (setSupportMetadata) {
            message.setOutTs(System.currentTimeMillis());
        }

        // always set these flags in outbound messages.
        message.setAsMessage(true);
        // The outbound flag is set before any branch, so even a message discarded below counts as
        // sent and is rejected if sent again.
        message.setAsOutboundMessage(true);
        if (setOutboundMessageAsReadOnly) {
            message.setAsReadOnly();
        }

        boolean needsSyncForKeyResolution = message.getMessageReflector() != null && message.getMessageReflector().needsSync();

        // Under event sourcing a non-primary engine does not send. A send made on the dispatch
        // thread during a handler is sequenced and queued, and a backup also logs it; any other
        // send is dropped.
        if (haPolicy == HAPolicy.EventSourcing && role != IStoreBinding.Role.Primary) {
            if (activeThread == Thread.currentThread() && activeMessage != null)  {
                // The sequence number is taken before key resolution, so it is used up even if
                // resolution throws.
                long sno = outboundMessagingContext.nextSno();
                // ensure message is synced
                if (needsSyncForKeyResolution) {
                    message.sync();
                }

                // resolve key already set?
                XString key = message.getMessageKeyAsRaw();
                XString resolvedKey = key;
                // resolve key.
                if (resolvedKey == null) {
                    try {
                        // parse key template
                        ParsedChannelKey parsedKey = outboundMessagingContext.getParsedChannelKey(message);
                        // resolve key using the raw key resolution table
                        if (keyResolutionTable == null) {
                            resolvedKey = MessageChannelBase.resolveMessageKey(messageKeyBuilder,
                                                    parsedKey.keyParts, parsedKey.variableKeyParts, message, rawKeyResolutionTable, null,
                                                    parsedKey.defaultValues);
                        } else {
                            // resolve key using the property based key resolution table
                            final String strKey = MessageChannelBase.resolveMessageKey(parsedKey.keyParts,
                                                    parsedKey.variableKeyParts, message, keyResolutionTable, null,
                                                    parsedKey.defaultValues);
                            if (strKey != null) {
                                // convert to xstring
                                messageKeyBuilder.setValue(strKey);
                                resolvedKey = messageKeyBuilder;
                            }
                        }
                    } catch (SmaException e) {
                        throw new RuntimeException(e);
                    }
                }

                // set if anything was resolved
                if (key == null && resolvedKey != null) {
                    message.setMessageKeyAsRaw(resolvedKey);
                    // The shared builder is reset once its key has been set on the message, so the
                    // next send starts from an empty buffer.
                    messageKeyBuilder.reset();
                }

                // set sno and sender information
                if (setOutboundSequenceNumbers) {
                    message.setMessageSender(senderId);
                    message.setMessageSequenceNumber(sno);
                }
                // set metadata
                message.setInMsgsInTransaction(transaction.currentCommitContext.hasInboundMsgs);
                message.setTransactionId(transaction.id());
                // queue or log depending on role in group
                IStoreBinding.Role role = this.getStore().getRole();
                if (snoTracer.debug) {
                    snoTracer.log("--> [" + senderId + ", " + sno + "] Q", Tracer.Level.DEBUG);
                }
                if (msgTracer.debug) {
                    msgTrace("[MSG-OUT-Q]", message);
                }
                outboundMessagingContext.enqueInOutboundQueue(message);
                if (role == IStoreBinding.Role.Backup) {
                    outboundMessagingContext.enqueForLogging(message);
                }
            } else {
                if (snoTracer.debug) {
                    snoTracer.log(new StringBuilder().append("--> [").append(senderId).append(", ").append("?] X").toString(), Tracer.Level.DEBUG);
                }
                if (tracer.debug) {
                    tracer.log(tracePrefix
                            + " Discarding outbound message (operating with event sourcing, primary/backup being initialized OR backup in normal state, unsolicited send)",
                            Tracer.Level.DEBUG);
                }
            }
        } else {

            // ensure valid channel.
            if (channel == null) {
                // The channel is checked only on this path; the non-primary event sourcing path
                // accepts a null channel.
                throw new IllegalArgumentException("outbound channel cannot be null");
            }
            if (checked) {
                if (!(channel.getMessageBusBinding().getAttachment() instanceof AepBusManager)) {
                    throw new IllegalArgumentException(
                            "channel is not an AEP managed channel. channels used with this method must be obtained from AEP");
                }
            }
            try {
                // ensure message is synced
                if (needsSyncForKeyResolution) {
                    message.sync();
                }

                // resolve key already set?
                XString key = message.getMessageKeyAsRaw();
                XString resolvedKey = key;
                // resolve key.
                if (resolvedKey == null) {
                    // A caller's raw table cannot be combined with a channel that has a Properties
                    // table, or the reverse. When neither caller nor channel has a Properties
                    // table, raw resolution is used even if the raw table is null.
                    if (rawKeyResolutionTable != null && channel.getKeyResolutionTable() != null) {
                        throw new IllegalArgumentException(
                                "A RawKeyResolutionTable cannot be used with a channel configured with a Properties based KRT.");
                    } else  if (keyResolutionTable != null && channel.getRawKeyResolutionTable() != null) {
                        throw new IllegalArgumentException(
                                "A Properties based KRT cannot be used with a channel configured with a RawKeyResolutionTable.");
                    } else if (keyResolutionTable == null && channel.getKeyResolutionTable() == null) {
                        // resolve key using raw key resolution properties
                        resolvedKey = channel.resolveMessageKeyToRaw(messageKeyBuilder, message, rawKeyResolutionTable);
                    } else {
                        // resolve the key using the property based key resolution table.
                        final String strKey = channel.resolveMessageKey(message,
                                keyResolutionTable);
                        if (strKey != null) {
                            // convert to xstring
                            messageKeyBuilder.setValue(strKey);
                            resolvedKey = messageKeyBuilder;
                        }
                    }
                }

                // set if anything was resolved
                if (key == null && resolvedKey != null) {
                    message.setMessageKeyAsRaw(resolvedKey);
                    messageKeyBuilder.reset();
                }

                // validate
                if (resolvedKey != null || key != null) {
                    channel.validateResolvedMessageKey(message);
                }

                // set sender info
                if (setOutboundSequenceNumbers) {
                    message.setMessageSender(senderId);
                }

                // in dispatch thread?
                if (activeThread == Thread.currentThread() && activeMessage != null) {

                    // set message origin time for latency measurements
                    if (MessageLatencyManager.captureMsgLatencyStats) {
                        message.setOriginTs(activeMessage.getOriginTs());
                    }

                    // set sender info
                    if (setOutboundSequenceNumbers) {
                        message.setMessageSequenceNumber(outboundMessagingContext.nextSno());
                    }

                    // send message
                    this.sendMessageCore(channel, message);

                } else {
                    // set timestamp from when sendMessage was entered
                    if (MessageLatencyManager.captureMsgLatencyStats) {
                        message.setSendTs(ts);
                        // An unsolicited message with no origin time uses its creation time, so
                        // origin latency is never measured from zero.
                        if (message.getOriginTs() == 0) {
                            message.setOriginTs(message.getCreateTs());
                        }
                        MessageWaypointListenerRegistry
                                .dispatch(MessageWaypointListener.Waypoint.o, MessageWaypointListener.MessagingDirection.Outbound,
                                        message);
                    }
                    // send by multiplexing if unsolicited sends are replicated in a cluster
                    // or if they are sequenced with solicited sends.
                    if ((isClustered() && replicateUnsolicitedSends) || sequenceUnsolicitedWithSolicitedSends) {
                        multiplexer.multiplexEvent(AepSendEvent.create(channel, message), 0);
                    } else {
                        AepEngineStats.MessageTypeStats typeStats = getMessageTypeStats(message);

                            // Counters go up before the send, so they include a send that then
                            // throws.
                            if (channel.getQos() == MessageChannel.Qos.BestEffort) {
                                stats.numMsgsSentBestEffort++;
                                if (typeStats != null) {
                                    typeStats.numMsgsSentBestEffort++;
                                }
                            } else {
                                stats.numMsgsSentGuaranteed++;
                                if (typeStats != null) {
                                    typeStats.numMsgsSentGuaranteed++;
                                }
                            }
                            // -1 marks a send made outside any transaction. The sequence number is
                            // 0 unless unsolicited sends are sequenced.
                            message.setTransactionId(-1);
                            if (setOutboundSequenceNumbers) {
                            message.setMessageSequenceNumber(
                                    sequenceUnsolicitedSends ? outboundMessagingContext.nextSno() : 0);
                            }
                            if (snoTracer.debug) {
                                snoTracer.log("--> [" + senderId + ", " + message.getMessageSequenceNumber() + "] U", Tracer.Level.DEBUG);
                            }
                            int flags = 60;
                            if (needsSyncForKeyResolution) {
                                flags |= 2;
                            }
                            channel.sendMessage(message, null, flags);

                            if (msgTracer.debug) {
                                msgTrace("[MSG-OUT]", message);
                            }

                            if (outboundMessageLogger != null) {
                                try {
                                    outboundMessageLogger.log(message, true);
                                } catch (Throwable e) {
                                    handleOutboundMessageLoggerException(e, message);
                                }
                            }
                        }
                    }
            } catch (SmaException e) {
                throw new RuntimeException(e);
            }
        }
        // With disposeOnSend the message is disposed on every path, including a drop, so the
        // caller must not touch it after this returns.
        if (disposeOnSend) {
            message.dispose();
        }

        if (captureTxnLatencyStats) {
            stats.msgSendLatencies.add(UtlTime.now() - ts);
        }
    }

    public final void sendMessage(MessageChannel channel, IRogMessage message,
                                  Properties keyResolutionTable) {
        this.sendMessageInternal(channel, message, keyResolutionTable, null);
    }

    public final void sendMessage(MessageChannel channel, IRogMessage message,
            MessageChannel.RawKeyResolutionTable keyResolutionTable) {
        this.sendMessageInternal(channel, message, null, keyResolutionTable);
    }

    public final void sendMessage(MessageChannel channel, IRogMessage message,
            String key, Properties keyResolutionTable) {
        // A null message skips setting the key so the internal send reports it. An explicit
        // non-null key skips key resolution.
        if (message != null) {
            message.setMessageKey(key);
        }
        this.sendMessageInternal(channel, message, keyResolutionTable, null);
    }

    public final void sendMessage(MessageChannel channel, IRogMessage message,
            XString key, MessageChannel.RawKeyResolutionTable keyResolutionTable) {
        if (message != null) {
            message.setMessageKeyAsRaw(key);
        }
        this.sendMessageInternal(channel, message, null, keyResolutionTable);
    }

    public final void sendMessage(MessageChannel channel, IRogMessage message) {
        this.sendMessageInternal(channel, message, null, null);
    }

    public final void replyToClient(MessageChannel channel, PktPacket request, PktPacket reply,
                             int replyCount, int replyNum) throws Exception {
        // Channel and request are checked before the state, so bad arguments are reported in any
        // state.
        if (channel == null) {
            throw new IllegalArgumentException("outbound channel cannot be null");
        }
        if (request == null) {
            throw new IllegalArgumentException("inbound request cannot be null");
        }
        if (state == State.Started) {
            if (reply == null) {
                reply = PktFactory.getInstance().createPacket(260);
            }
            // The reply is sent only if it was prepared; otherwise nothing is sent and no error is
            // raised.
            if (PktSubheaderRR.prepareReply(request, reply, replyCount, replyNum)) {
                channel.sendMessage(rawMessageViewFactory.wrap((short) 0,
                        1, reply), null,
                        1);
            }
        } else {
            throw new IllegalStateException("invalid state '" + state + "'");
        }
    }

    public final void replyToClientWithError(MessageChannel channel, PktPacket request,
                                        PktPacket reply, long errorCode) throws Exception {
        if (channel == null) {
            throw new IllegalArgumentException("outbound channel cannot be null");
        }
        if (request == null) {
            throw new IllegalArgumentException("inbound request cannot be null");
        }
        if (state == State.Started) {
            if (reply == null) {
                reply = PktFactory.getInstance().createPacket(260);
            }
            if (PktSubheaderRR.prepareReply(request, reply, errorCode)) {
                channel.sendMessage(rawMessageViewFactory.wrap((short) 0,
                        1, reply), null,
                        1);
            }
        } else {
            throw new IllegalStateException("invalid state '" + state + "'");
        }
    }


    public final void setAsLastTransaction(final Exception cause, final boolean ignoreIfStarting, final boolean lastClusterTransaction) {
        if (state == State.Started) {
            // Callers must be on the active thread, inside a message handler or the application
            // exception handler.
            if (activeThread != Thread.currentThread() || (activeMessage == null && !inAppExceptionHandler)) {
                throw new IllegalStateException(
                        "invoked from outside of a message handler");
            }
            // Only a primary records the last transaction, unless a cluster-wide one is asked for;
            // a Started backup otherwise does nothing.
            if (isPrimary() || lastClusterTransaction) {
                lastTransactionCause = cause;
                lastTransaction = transaction.id();
                // mark the active message as the last transaction
                if (activeMessage != null) {
                    activeMessage.setAsLastTransaction(true);
                }
                // if configured for state replication, backup will determine last transaction
                // via a control message.
                if (lastClusterTransaction && haPolicy == HAPolicy.StateReplication) {
                    final AepClusterControlMessage controlMessage = AepClusterControlMessage.create();
                    controlMessage.setAsInternal(true);
                    controlMessage.setAsLastTransaction(true);
                    if (cause != null) {
                        // toString stands in when the cause has no message, so the control message
                        // always carries some text.
                        controlMessage.setLastTransactionCause(cause.getMessage() != null ? cause.getMessage() : cause.toString());
                    }
                    sendMessage(controlChannel, controlMessage);
                }
                if (tracer.debug) {
                    tracer.log(
                            tracePrefix + " Set #" + lastTransaction
                                    + " as last transaction. Engine will stop after current transaction.",
                            Tracer.Level.DEBUG);
                }
            }
        } else if (ignoreIfStarting == false || state != State.Starting) {
            throw new IllegalStateException("invalid state '" + state + "'");
        }
    }

    public final void setAsLastTransaction(final Exception cause, final boolean ignoreIfStarting) {
        setAsLastTransaction(cause, ignoreIfStarting, false);
    }

    private final void stopCore(Exception cause, boolean preserveChannelJoins) {
        stats.close();
        systats.close();
        stopMessaging(cause, preserveChannelJoins);
        closeStore(cause);
        for(int i=0;i< numEnvironmentProviderProxies;++i) {
            environmentProviderProxies[i].close();
        }
        if (inboundMessageLogger != null) {
            inboundMessageLogger.close();
        }
        if (outboundMessageLogger != null) {
            outboundMessageLogger.close();
        }
        multiplexer.close();
        transaction.close();
        if (healthCheck != null) {
            healthCheck.cancel(true);
        }
        // The state is set last, so a waiter that sees Stopped knows every resource above has
        // already been closed.
        state = State.Stopped;
    }

    private final void waitForStopToComplete() {
        synchronized (engineStopCompletionNotifier) {
            // The state is rechecked after every wakeup, and an interrupt does not end the wait,
            // so this returns only once the state is Stopped.
            while (state != State.Stopped) {
                try {
                    engineStopCompletionNotifier.wait();
                } catch (InterruptedException ie) {
                    // ignore
                }
            }
        }
    }

    public final void stop(Exception cause) {
        if (tracer.debug) {
            tracer.log(tracePrefix + " Stopping engine '" + engineDescriptor.getName() + "' (cause=" + (cause == null ? "null":cause.toString()) + ")...",
                    Tracer.Level.DEBUG);
        }
        switch (state) {
        case Init:
            // Stopping before start passes no cause and keeps channel joins.
            this.stopCore(null, true);
            break;
        case Starting:
        case Started:
            if (tracer.debug) {
                tracer.log(tracePrefix + " Scheduling stop...", Tracer.Level.DEBUG);
            }
            // State must change before the stop event is queued, so that any call to stop made
            // meanwhile, including from the dispatch thread, sees Stopping rather than scheduling
            // a second stop.
            state = State.Stopping;
            this.multiplexer.multiplexEvent(AepEngineStopEvent.create(cause), 0);
            // The state is already Stopping here, so this call takes the Stopping branch and waits
            // for the stop event to finish unless it runs on the active thread.
            stop(cause);
            break;
        case Stopping:
            // Waiting is skipped on the active thread, so a stop called from inside a handler
            // returns and lets that handler finish.
            if (Thread.currentThread() != activeThread) {
                if (tracer.debug) {
                    tracer.log(tracePrefix + " Waiting for stop to complete...", Tracer.Level.DEBUG);
                }
                waitForStopToComplete();
                if (tracer.debug) {
                    tracer.log(tracePrefix + " ...stop is complete...", Tracer.Level.DEBUG);
                }
            } else {
                if (tracer.debug) {
                    tracer.log(tracePrefix + " ...not waiting for stop to complete...", Tracer.Level.DEBUG);
                }
            }
            break;
        case Stopped:
            if (tracer.debug) {
                tracer.log(tracePrefix + " ...already stopped", Tracer.Level.DEBUG);
            }
            break;
        default:
            throw new IllegalStateException("invalid state '" + state + "'");
        }
    }

    public final void stop() {
        stop(null);
    }

    @Override
    public final String getName() {
        return engineDescriptor.getName();
    }
}

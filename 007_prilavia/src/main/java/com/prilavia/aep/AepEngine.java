/*
 * Runs an application engine that turns inbound bus messages and store replication events into
 * transactions. onEvent is the single entry the multiplexer calls: it opens a Transaction, routes
 * each event by its type to handlers that dispatch to application code, and decides when to
 * commit. A commit rolls touched flows forward, then replicates or persists to the store according
 * to role and HA policy, commits outbound sends through the bus managers, and finally logs and
 * acknowledges inbound events once send commits complete in launch order. OutboundMessagingContext
 * keeps outbound sequence numbers, a backup queue for retransmission and a log queue. start opens
 * loggers, store and messaging; stop queues a stop event so teardown runs on the dispatch thread.
 */
package com.prilavia.aep;

import cern.colt.bitvector.BitVector;
import cern.colt.map.OpenLongObjectHashMap;
import com.prilavia.event.Event;
import com.prilavia.event.IEventHandler;
import com.prilavia.event.IEventMultiplexer;
import com.prilavia.event.IEventSource;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreEventHandler;
import com.prilavia.ods.StoreDescriptor;
import com.prilavia.rog.IRogGraphCollection;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogMessageLogger;
import com.prilavia.rog.log.RogLogUtil;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageChannelDescriptor;
import com.prilavia.sma.MessageViewFactory;
import com.prilavia.sma.MessageViewFilter;
import com.prilavia.sma.event.MessageEvent;
import com.prilavia.sma.impl.MessageChannelBase;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlList;
import com.prilavia.util.UtlPlist;
import com.prilavia.util.UtlPool;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.prilavia.aep.event.AepTransactionStageEvent;
import com.prilavia.event.IEventAcknowledger;
import com.prilavia.ods.IStorePersister;
import com.prilavia.ods.StoreCommitEntry;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageLatencyManager;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.event.MessageChannelEvent;
import com.prilavia.trace.Tracer.Level;
import com.prilavia.util.UtlTime;
import java.util.concurrent.atomic.AtomicInteger;
import com.prilavia.aep.event.AepOutOfOrderSendCommitCompletionAlertEvent;
import com.prilavia.ods.IStoreCommitCompletionEvent;
import com.prilavia.ods.OdsException;
import com.prilavia.util.UtlThrowable;
import cern.colt.function.LongObjectProcedure;
import com.eaio.uuid.UUID;
import java.util.concurrent.ScheduledFuture;
import com.prilavia.aep.event.AepEngineCreatedEvent;
import com.prilavia.ci.XRuntime;
import com.prilavia.emx.nio.tcp.EmxNioTcpNwLnkPeerEndpoint;
import com.prilavia.event.EventMultiplexerFreeThreadedSerialized;
import com.prilavia.event.EventMultiplexerSingleThreaded;
import com.prilavia.io.IOBuffer;
import com.prilavia.ods.StoreObjectFactoryRegistry;
import com.prilavia.rog.impl.RogDirectMetadata;
import com.prilavia.sma.MessageViewFactoryRegistry;
import com.prilavia.util.UtlBuffer;
import com.prilavia.util.UtlFile;
import com.prilavia.util.UtlThread;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;
import com.prilavia.aep.event.AepBusBindingCreateFailedEvent;
import com.prilavia.aep.event.AepBusBindingCreatedEvent;
import com.prilavia.aep.event.AepMessageTraceLoggingExceptionEvent;
import com.prilavia.ods.OdsExpectationNotMetException;
import com.prilavia.ods.StoreBindingFactory;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.impl.RogGraphCollection;
import com.prilavia.rog.log.RogLog;
import com.prilavia.sma.MessagingProviderRegistry;
import com.prilavia.sma.SmaException;
import java.util.Properties;
import com.prilavia.aep.event.AepBusBindingDestroyedEvent;
import com.prilavia.aep.event.AepFlowCreatedEvent;
import com.prilavia.aep.event.AepInboundLogExceptionEvent;
import com.prilavia.aep.event.AepMessagingStartedEvent;
import com.prilavia.aep.event.AepOutboundLogExceptionEvent;
import com.prilavia.aep.event.AepUnhandledMessageEvent;
import com.prilavia.aep.messages.AepClusterControlMessage;
import com.prilavia.aep.event.AepApplicationExceptionEvent;
import com.prilavia.aep.event.AepEngineActiveEvent;
import com.prilavia.aep.event.AepMessagingPrestartEvent;
import com.prilavia.aep.event.AepMessagingStartFailedEvent;
import com.prilavia.aep.event.AepStateCreatedEvent;
import com.prilavia.aep.messages.AepScheduleActivateMessage;
import com.prilavia.aep.messages.AepScheduleCancelMessage;
import com.prilavia.aep.messages.AepScheduleCreateMessage;
import com.prilavia.aep.messages.AepScheduleIntervalExpiryMessage;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.rog.IRogCopyableNode;
import java.nio.ByteBuffer;
import com.prilavia.aep.event.AepBusBindingOpenFailedEvent;
import com.prilavia.aep.event.AepBusBindingOpenedEvent;
import com.prilavia.aep.event.AepBusBindingOpeningEvent;
import com.prilavia.aep.event.AepBusBindingUpEvent;
import com.prilavia.aep.event.AepChannelUpEvent;
import com.prilavia.ods.IStoreBindingRoleChangedEvent;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectAddedEvent;
import com.prilavia.ods.IStoreObjectReceivedEvent;
import com.prilavia.ods.IStoreObjectRemovedEvent;
import com.prilavia.ods.IStoreObjectUpdatedEvent;
import com.prilavia.sma.MessageWaypointListener;
import com.prilavia.sma.MessageWaypointListenerRegistry;
import com.prilavia.sma.event.MessageBatchEvent;
import com.prilavia.sma.event.MessageStabilityBatchEvent;
import com.prilavia.sma.event.MessageStabilityEvent;
import com.prilavia.aep.event.AepBusBindingDownEvent;
import com.prilavia.aep.event.AepChannelDownEvent;
import com.prilavia.aep.event.AepMessagingFailedEvent;
import com.prilavia.aep.event.AepStatsAlertEvent;
import com.prilavia.aep.event.AepStuckAlertEvent;
import com.prilavia.ods.IStoreBindingFailedEvent;
import com.prilavia.ods.IStoreMemberInitCompleteEvent;
import com.prilavia.stats.IStatsAlert;
import com.prilavia.aep.event.AepEngineStartedEvent;
import com.prilavia.daemon.thread.DmnScheduler;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.stats.IStats;
import com.prilavia.sto.StoTypeFactory;
import com.prilavia.sto.StoTypeFactoryRegistry;
import java.util.concurrent.TimeUnit;
import com.prilavia.aep.messages.AepMessageFactory;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSubheaderRR;
import com.prilavia.aep.event.AepEngineStoppedEvent;
import com.prilavia.aep.event.AepEngineStoppingEvent;
import com.prilavia.ods.IStoreEvent;
import com.prilavia.ods.IStoreMemberControlEvent;
import com.prilavia.stats.Stats;

/**
 * The engine is reached two ways: the store calls onEvent(IStoreEvent), which mostly forwards into
 * the multiplexer, and the multiplexer calls onEvent(Event), where all transaction work is done.
 * Most private state below is touched only from that second path, while the volatile fields are
 * also read or written by other threads such as the health check and public setters.
 */
public final class AepEngine extends AepObject implements IStoreEventHandler, IEventHandler, IEventSource {
	
	// The engine's state
	public enum State { 
		/**
		 * start() proceeds only from Init, and the register methods and user stat registration
		 * accept calls only while the engine is still in this state.
		 */
		Init, 
		/**
		 * Set by start() after the multiplexer opens; store events raised while the store opens
		 * are handled in line on the calling thread in this state, and app exceptions here stop
		 * the engine unless the policy is LogExceptionAndContinue.
		 */
		Starting, 
		Started, 
		/**
		 * stop() sets Stopping before queuing the stop event; from then on onEvent handles only
		 * that stop event and acquires every other event instead of processing it.
		 */
		Stopping, 
		/**
		 * Set by stopCore, or by start() after a failed start; stop() is then a no-op and
		 * isPrimary() throws.
		 */
		Stopped 
	};
	
	// The state of the engine's messaging system within a started engine
	public enum MessagingState { Init, Starting, Started, Stopped }
	
	// The engine's high-availability policy
	public enum HAPolicy { 
		/**
		 * Under EventSourcing the backup replays replicated inbound messages through onMessage,
		 * outbound sends on a non-primary are queued rather than sent, and every sent message must
		 * name its bus and channel.
		 */
		EventSourcing, 
		/**
		 * Under StateReplication flows live in a store-backed collection, committed outbound
		 * messages are sent to the store, and a backup keeps replicated outbound messages in the
		 * outbound queue for retransmission.
		 */
		StateReplication 
	}

	// The engine's replication policy
	public enum ReplicationPolicy {
		/**
		 * doStoreCommitCore issues the store commit without a completion event and marks it done
		 * at once.
		 */
		Asynchronous,
		/**
		 * doStoreCommitCore passes a completion event and marks the commit done in line only when
		 * the store reports it finished synchronously; otherwise the completion event finishes it
		 * later.
		 */
		Pipelined
	}
	
	// The engine's messaging start-fail policy
	public enum MessagingStartFailPolicy { 
		/**
		 * The start fails only if every external binding failed and each of those bus managers
		 * ended in the FAILED state; an internal binding failure still fails the start.
		 */
		NeverFail, 
		/**
		 * startMessaging stops opening further bindings at the first external failure and reports
		 * failure.
		 */
		FailIfOneBindingFails, 
		/**
		 * Fails only when no external binding opened; with only internal buses this flag starts
		 * false, so it cannot fail on that ground.
		 */
		FailIfAllBindingsFail 
	}

	// Message handling policy 
	public enum MessageHandlingPolicy {
		/**
		 * onMessage returns before the event is acknowledged, added to the transaction or
		 * dispatched.
		 */
		Discard,
		/**
		 * The message still joins the transaction and is acknowledged at commit, but onFlowEvent
		 * skips the application dispatch.
		 */
		Noop,
		/**
		 * The only policy under which onFlowEvent dispatches to handlers, runs pre and post
		 * dispatch hooks and forwards to the replicate-by-messaging channel.
		 */
		Normal
	}

	// Event multiplexer type 
	public enum EventMultiplexerType {
		/**
		 * The constructor builds an EventMultiplexerSingleThreaded for this type.
		 */
		DedicatedThreaded,
		/**
		 * The constructor builds an EventMultiplexerFreeThreadedSerialized for this type.
		 */
		FreeThreadedSerialized
	}

	// Message bus binding failure policy
	public enum MessageBusBindingFailPolicy {
		/**
		 * onBusBindingDown only dispatches the down event to the application and leaves the engine
		 * running.
		 */
		Reconnect,
		/**
		 * onBusBindingDown stops the engine with the binding's cause and then dispatches a
		 * messaging failed event.
		 */
		FailIfAnyBindingFails
	}
	
	// Inbound message logging policy
	public enum InboundMessageLoggingPolicy {
		/**
		 * openInboundMessageLogger creates no logger, so inboundMessageLogger stays null and
		 * inbound logging is skipped.
		 */
		Off,
		/**
		 * openInboundMessageLogger creates a RogLog named after the engine with a ".in" suffix and
		 * opens it during start.
		 */
		UseDedicated
	}
	
	/**
	 * handleInboundMessageLoggerException chooses between these after a log failure.
	 */
	public enum InboundMessageLoggingFailurePolicy {
		/**
		 * The inbound logger is closed and set to null; later inbound logging is skipped while the
		 * engine keeps running.
		 */
		StopLogging,
		/**
		 * The engine is stopped and the failure is rethrown to the caller of the logging step.
		 */
		StopEngine
	}
	
	// Outbound message logging policy
	public enum OutboundMessageLoggingPolicy {
		/**
		 * openOutboundMessageLogger creates no logger, so enqueForLogging queues nothing.
		 */
		Off,
		/**
		 * openOutboundMessageLogger creates a RogLog named after the engine with a ".out" suffix.
		 */
		UseDedicated
	}
	
	/**
	 * handleOutboundMessageLoggerException chooses between these after an outbound log failure.
	 */
	public enum OutboundMessageLoggingFailurePolicy {
		/**
		 * The outbound logger is closed and nulled and its pending log queue is emptied without
		 * releasing the queued messages.
		 */
		StopLogging,
		/**
		 * The engine is stopped and a RuntimeException wrapping the failure is thrown.
		 */
		StopEngine
	}
	
	// App exception handling policy
	public enum AppExceptionHandlingPolicy {
		/**
		 * The handler exception is logged and the transaction proceeds to commit normally.
		 */
		LogExceptionAndContinue,
		/**
		 * The current transaction is rolled back and marked as the last one, so the engine stops
		 * once earlier transactions complete.
		 */
		RollbackAndStop,
		/**
		 * Rolls back like RollbackAndStop, but also sends a copy of the offending message to the
		 * quarantine channel when one is set.
		 */
		QuarantineAndStop
	}

	// Message send exception handling policy
	public enum MessageSendExceptionHandlingPolicy {
		/**
		 * Read and written only through the accessor pair below; a setter change takes effect
		 * through a volatile field.
		 */
		LogExceptionAndContinue,
		TreatAsStabilityFailure
	}
	
    // Parsed channel key of a bus channel
    private static final class ParsedChannelKey {
        /**
         * Channel key template split once per channel into literal parts, variable names and
         * defaults, so a non-primary under event sourcing can resolve message keys in
         * sendMessageInternal without a live channel.
         */
        final XString[] keyParts;
        final String[][] variableKeyParts;
        final MessageChannel.RawKeyResolutionTable defaultValues;
        ParsedChannelKey(XString[] keyParts, String[][] variableKeyParts, MessageChannel.RawKeyResolutionTable defaultValues) {
            this.keyParts = keyParts;
            this.variableKeyParts = variableKeyParts;
            this.defaultValues = defaultValues;
        }
    }
    
    // Outbound context
    private final class OutboundMessagingContext {
        /**
         * Backup outbound queue of messages in rising sequence-number order;
         * retransmitOutboundQueue resends them once messaging starts, and each entry holds a
         * reference taken by acquire().
         */
        private final UtlPlist<IRogMessage> queue = UtlPlist.create();
        /**
         * Messages waiting to be written to the outbound logger; flushLogQueue drains them once
         * their transaction commits.
         */
        private final UtlPlist<IRogMessage> logqueue = UtlPlist.create();
        /**
         * Maps bus name to channel name to parsed key; filled once in the constructor and only
         * read afterwards.
         */
        private final Map<String, Map<String, ParsedChannelKey>> channelKeyParts = new HashMap<String, Map<String, ParsedChannelKey>>();
        /**
         * Last outbound sequence number handed out or adopted; zero until the first send.
         */
        private long sno;
        /**
         * Highest outbound sequence number known to be stable, from stability events or from
         * completed send commits.
         */
        private long stableSno;
        
        /**
         * Parses every channel key of every bus descriptor; it is built in the engine constructor
         * after loadBusDescriptors, so busDescriptors already holds every bus, including the
         * internal control bus.
         */
        OutboundMessagingContext() {
            if (tracer.debug) { tracer.log(tracePrefix + " Initializing channel keys in outbound messaging context...", Tracer.Level.DEBUG); }
            if (busDescriptors.size() > 0) {
                for (MessageBusDescriptor busDescriptor : busDescriptors.values()) {
                    Map<String, ParsedChannelKey> channelParsedKeys = new HashMap<String, ParsedChannelKey>();
                    channelKeyParts.put(busDescriptor.getName(), channelParsedKeys);
                    for (MessageChannelDescriptor channelDescriptor : busDescriptor.getChannels()) {
                        XString[] keyParts = MessageChannelBase.parseKey(channelDescriptor.getChannelKey());
                        MessageChannel.RawKeyResolutionTable defaultValues = MessageChannelBase.parseChannelKeyVariableDefaults(channelDescriptor.getChannelKey());
                        String[][] variableKeyParts = MessageChannelBase.parseChannelKeyVariables(keyParts);
                        channelParsedKeys.put(channelDescriptor.getName(), new ParsedChannelKey(keyParts, variableKeyParts, defaultValues));
                        if (tracer.debug) { tracer.log(tracePrefix + " ...[channel=" + channelDescriptor.getName() + ", key=" + channelDescriptor.getChannelKey() + ", parts=" + channelParsedKeys.get(channelDescriptor.getName()).keyParts.length + "]", Tracer.Level.DEBUG); }
                    }
                }
            }
            else {
                if (tracer.debug) { tracer.log(tracePrefix + " ...no channels", Tracer.Level.DEBUG); }
            }
        }
        
        /**
         * Pre-increments, so with sno at 0 the first number handed out is 1; the value is mirrored
         * into stats for monitoring.
         */
        final long nextSno() {
            stats.outboundSno = ++sno;
            return sno;
        }
        
        /**
         * Adopts a number from elsewhere, as a StateReplication backup does for each replicated
         * outbound message, so numbering continues from there after failover.
         */
        final void setSno(long sno) {
            stats.outboundSno = this.sno = sno;
        }
        
        final long sno() {
            return sno;
        }
        
        /**
         * Called with a completed commit's last outbound sno and from each message stability
         * event; the value is mirrored into stats.
         */
        final void setStableSno(long sno) {
            stats.outboundStableSno = this.stableSno = sno;
            if (this.stableSno > sno) {
                throw new InternalError("outbound stable sequence number is greater than outbound sequence number (sno=" + sno + "stable=" + this.stableSno + ")!");
            }
        }
        
        /**
         * Resolves the parsed key by the message's bus name then channel name; an unknown bus or
         * channel throws IllegalArgumentException naming it, never returns null.
         */
        final ParsedChannelKey getParsedChannelKey(IRogMessage message) {
            ParsedChannelKey result = null;
            String busName = message.getMessageBus();
            String channelName = message.getMessageChannel(); 
            Map<String, ParsedChannelKey> options = channelKeyParts.get(busName);
            if (options != null) {
                result = options.get(channelName);
                if (result != null) {
                    return result;
                }
                throw new IllegalArgumentException("invalid channel name in message: " + channelName);
            }
            throw new IllegalArgumentException("invalid bus name in message: " + busName);
        }
                
        /**
         * Appends only when the incoming sequence number exceeds the tail's, keeping the queue
         * strictly increasing; e.g. with tail sno 7, a message with sno 7 is dropped and one with
         * sno 8 is appended.
         */
        final void enqueInOutboundQueue(IRogMessage message) {
            UtlPlist.Element<IRogMessage> tail = queue.last();
            if (tail == null || tail.getObject().getMessageSequenceNumber() < message.getMessageSequenceNumber()) {
                // The queue keeps its own reference; pruneOutboundQueue or retransmitOutboundQueue
                // releases it with dispose().
                message.acquire();
                queue.append(message);
            }
            stats.backupOutboundQueueSize = queue.count();
        }
        
        /**
         * Removes from the head every message whose transaction id is at or below the given id and
         * stops at the first newer one, relying on transaction order. E.g. ids 3,3,4,5 pruned with
         * 4 removes three messages and returns 3. commit calls it on a backup with the stable id.
         */
        final int pruneOutboundQueue(long transactionId) {
            int removed = 0;
            UtlPlist.Element<IRogMessage> element;
            while ((element = queue.first()) != null) {
                IRogMessage message = element.getObject();
                if (message.getTransactionId() <= transactionId) {
                    if (snoTracer.debug) { snoTracer.log("--- [" + message.getMessageSequenceNumber() + "] QX", Tracer.Level.DEBUG); }
                    queue.remove(element);
                    message.dispose();
                    ++removed;
                }
                else {
                    break;
                }
            }
            stats.backupOutboundQueueSize = queue.count();
            return removed;
        }
        
        /**
         * Drains the whole queue once messaging has started: external messages are flagged as
         * possible duplicates and resent through sendMessageCore on the channel with the same name
         * in the current bus manager, while internal messages are discarded without sending.
         */
        final void retransmitOutboundQueue() {
            UtlPlist.Element<IRogMessage> element;
            while ((element = queue.first()) != null) {
                IRogMessage message = element.getObject();
                if (!message.getIsInternal()) {
                    String busName = message.getMessageBus();
                    String channelName = message.getMessageChannel();
                    AepBusManager mgr = busManagers.get(busName);
                    if (mgr != null) {
                        MessageChannel channel = mgr.getChannel(channelName);
                        if (channel != null) {
                            // The possible-duplicate flag also makes sendMessageCore skip
                            // transaction sequence metadata and makes
                            // doOutboundMessageReplicatePrepare skip these messages.
                            message.setPossibleDuplicate();
                            // sendMessageCore needs an open transaction; onEvent opens one before
                            // handling the messaging started event that leads here.
                            sendMessageCore(channel, message);
                        
                            AepEngineStats.MessageTypeStats messageStats = getMessageTypeStats(message);
                            // Every resend is counted both engine-wide and per message type when
                            // type stats are captured.
                            AepEngine.this.stats.numMsgsResent += 1;
                            if (messageStats != null) {
                                messageStats.numMsgsResent += 1;
                            }
                        }
                        else {
                            throw new InternalError("channel '" + channelName + "' not found in engine's bus manager ('" + mgr + "') during retransmit");
                        }
                    }
                    else {
                        throw new InternalError("bus '" + busName + "' not found in engine's bus manager set during retransmit");
                    }
                }
                // Each entry is removed and its queue reference released whether it was resent or
                // was internal.
                queue.remove(element);
                message.dispose();
            }
            stats.backupOutboundQueueSize = queue.count();
        }
        
        /**
         * Queues nothing when there is no outbound logger, so no reference is taken that could
         * leak.
         */
        final void enqueForLogging(IRogMessage message) {
            if (outboundMessageLogger != null) {
                message.acquire();
                logqueue.append(message);
                stats.backupOutboundLogQueueSize = logqueue.count();
            }
        }
        
        /**
         * Logs and removes every queued message whose transaction id is at or below the committing
         * context's id and stops at the first newer one; returns how many were logged.
         */
        final int flushLogQueue(Transaction.CommitContext commitContext, boolean stripInternalBusChannelElements) {
        	int msgCount = 0;
        	boolean logsync = false;
            UtlPlist.Element<IRogMessage> element;
            while ((element = logqueue.first()) != null) {
                IRogMessage message = element.getObject();
                if (message.getTransactionId() <= commitContext.id) {
	                // sync the log at the last message of each transaction
	                logsync = element.next() == null || message.getTransactionId() != ((IRogMessage) ((UtlPlist.Element<?>) element.next()).getObject()).getTransactionId();
	                if (msgTracer.debug) { msgTrace("[MSG-PER]", message); }
                	// Stamping the stable transaction id is optional; doOutboundMessageLogging
                	// asks for it only under EventSourcing.
                	if (stripInternalBusChannelElements) {
                		commitContext.prepareOutboundMessageForLoggingAndOrReplication(message);
                	}
	                outboundMessageLogger.log(message, logsync);
	                logqueue.remove(element);
	                // Releases the reference taken by enqueForLogging once the logger has been
	                // handed the message.
	                message.dispose();	
	                ++msgCount;
                }
                else {
                	break;
                }
            }
            stats.backupOutboundLogQueueSize = logqueue.count();
            return msgCount;
        }
        
        /**
         * Empties the log queue; with dispose false the queued references are not released, which
         * is how handleOutboundMessageLoggerException calls it after a logger failure.
         */
        final void clearLogQueue(boolean dispose) {
            UtlPlist.Element<IRogMessage> element;
            while ((element = logqueue.first()) != null) {
                IRogMessage message = element.getObject();
                logqueue.remove(element);
                if (dispose && message != null) {
                    message.dispose();
                }
            }
        }
    }

    /**
     * Monitor for messaging start plus the outcome of the last attempt; a null status means
     * success, and waiters read status() after being notified.
     */
    private final class MessagingStartCompletionNotifier {
    	private EAepException status;
    	final MessagingStartCompletionNotifier status(EAepException status) {
    		this.status = status;
    		return this;
    	}
    	final EAepException status() {
    		return status;
    	}
    }
    
    // Transaction
    final class Transaction {
        /**
         * Id of the transaction being built; starts at 1, rises by one per commit, and is
         * overwritten from the store during replay and member initialization.
         */
        private long id = 1;
        /**
         * Id of the last transaction that fully completed; onCommitComplete sets it from the
         * finished context.
         */
        private long stableId;

        /**
         * Flows touched by the open transaction; commit rolls each forward and rollback rolls each
         * back, unlinking as it goes so the list ends empty.
         */
        private final UtlList flows;
        
        /**
         * Pool of inbound event lists, one per commit context, returned in onCommitComplete.
         */
        private final UtlPool<EventList> eventListPool;
    	/**
    	 * Growable array of one transaction's inbound events, pooled; it also keeps a running mean
    	 * of the messages' post-wire timestamps for the in-out and in-ack latency stats.
    	 */
    	private final class EventList implements UtlPool.Item<EventList> {
    		private Event[] array;
    		private int size;
    		private UtlPool<EventList> pool;
    		/**
    		 * Mean post-wire timestamp of the messages appended so far; 0 when none carried one.
    		 */
    		private long meanInTs;
    		private int meanInTsMsgCount;
    		
            /**
             * Called when the pool hands the list out; onCommitComplete clears it before
             * disposing, so a non-empty list here means that order was broken.
             */
            @Override
            public final EventList init() {
            	if (size > 0) {
            		throw new InternalError("a transaction's event list was not empty when released to its pool!");
            	}
            	meanInTs = 0;
            	meanInTsMsgCount = 0;
            	return this;
            }

            @Override
            public final EventList setPool(UtlPool<EventList> pool) {
           		this.pool = pool;
           		return this;
            }
            
            public final UtlPool<EventList> getPool() {
            	return this.pool;
            }

    		/**
    		 * Adds an event and updates the mean timestamp; returns the list for chaining.
    		 */
    		final EventList append(Event e) {
    			// message event
    			if (e.getType() == 105) {
    				long postWireTs = ((MessageEvent) e).getMessageView().getPostWireTs(); 
    				if (postWireTs > 0) {
	    				// Incremental mean (n*old + x)/(n+1), truncated by integer division; e.g.
	    				// mean 100 over one message plus a timestamp of 200 gives (100+200)/2 =
	    				// 150. Timestamps of zero or less are left out.
	    				meanInTs = ((meanInTsMsgCount * meanInTs) + postWireTs) / ++meanInTsMsgCount;
    				}
    				if (tracer.debug) { tracer.log(tracePrefix + " In timestamp = " + meanInTs + ".", Tracer.Level.DEBUG); }
    			}
    			// Allocated on first append at 256 slots and doubled when full, so a 300-event
    			// batch grows it once to 512.
    			if (array == null) {
    				array = new Event[256];
    			}
    			if (size == array.length) {
    				array = Arrays.copyOf(array, array.length * 2);
    			}
    			array[size++] = e;
    			return this;
    		}
    		final Event[] array() {
    			return array;
    		}
    		final int count() {
    			return size;
    		}
    		/**
    		 * Resets only the count; the old references remain in the array until overwritten.
    		 */
    		final void clear() {
    			size = 0;
    		}    		
    		/**
    		 * Returns the list to its pool; the caller must clear it first or the next init
    		 * throws.
    		 */
    		final void dispose() {
    			if (this.pool != null) {
    				this.pool.put(this);
    			}
    		}
    	}
    	/**
    	 * Lets the pool create event lists and arrays of them on demand.
    	 */
    	final class EventListFactory implements UtlPool.Factory<EventList> {
            @Override
            public final EventList createItem(Object state) {
                return new EventList();
            }
            @Override
            public final EventList[] createItemArray(int size) {
                return new EventList[size];
            }
    	}

        /**
         * Pool of bus manager lists, one per transaction that sends.
         */
        private final UtlPool<BusManagerList> busManagerListPool;
        /**
         * Set of bus managers a transaction enqueued sends on, indexed by each manager's id, with
         * the outbound slice saved per manager and, when sequence alerts are on, a bit set of the
         * managers involved. Reference counted so onSendCommitComplete can keep it alive after its
         * context is released.
         */
        private final class BusManagerList implements UtlPool.Item<BusManagerList> {
        	private final AepBusManager[] array;
        	private BitVector involved;
        	private AepBusManager.OutboundQueue.Slice[] saved;
        	private int size;
            private int ownershipCount = 1;
    		private UtlPool<BusManagerList> pool;
    		
    		/**
    		 * Arrays are sized by the engine's bus manager count when the list is built;
    		 * createBusManagers numbers managers from 0, so each id indexes directly.
    		 */
    		BusManagerList() {
        		this.array = new AepBusManager[AepEngine.this.busManagers.size()];
    			this.involved = enableSendCommitCompleteSequenceAlerts ? new BitVector(AepEngine.this.busManagers.size()) : null;
    			this.saved = new AepBusManager.OutboundQueue.Slice[AepEngine.this.busManagers.size()];
    		}
    		
            /**
             * Resets the reference count to 1 for the new owner and clears the involvement bits; a
             * non-empty list means a prior owner failed to remove every manager.
             */
            @Override
            public final BusManagerList init() {
            	if (size > 0) {
            		throw new InternalError("a transaction's bus manager list was not empty when released to its pool!");
            	}
            	if (enableSendCommitCompleteSequenceAlerts) {
            		involved.clear();
            	}
            	ownershipCount = 1;
            	return this;
            }

    		@Override
            public final BusManagerList setPool(UtlPool<BusManagerList> pool) {
           		this.pool = pool;
           		return this;
            }
            
            public final UtlPool<BusManagerList> getPool() {
            	return this.pool;
            }
            
    		/**
    		 * Adding the same manager twice is a no-op and size counts distinct managers; a
    		 * different manager with the same id is an internal error.
    		 */
    		final BusManagerList add(AepBusManager manager) {
    			int id = manager.id();
        		if (array[id] == null) {
        			array[id] = manager;
        			if (enableSendCommitCompleteSequenceAlerts) {
        				involved.set(id);
        			}
        			++size;
        		}
        		else if (array[id] != manager) {
        			throw new InternalError("duplicate bus manager with same id!");
        		}
        		return this;
        	}
    		
    		/**
    		 * Called as each bus's send commit completes; when size reaches 0, every send of the
    		 * transaction is done. Removing an absent manager is an internal error.
    		 */
    		final BusManagerList remove(AepBusManager mgr) {
    			if (array[mgr.id()] != null) {
    				array[mgr.id()] = null;
    				--size;
    			}
    			else {
    				throw new InternalError("attempt to remove an absent bus manager from transaction bus manager list");
    			}
        		return this;
        	}
    		/**
    		 * Saves the slice returned by busManager.complete(); saving twice for one manager
    		 * without clearing in between is an internal error.
    		 */
    		final BusManagerList save(AepBusManager mgr, AepBusManager.OutboundQueue.Slice slice) {
    			int id = mgr.id();
        		if (this.saved[id] == null) {        			
        			this.saved[id] = slice;
        		}
        		else {
        			throw new InternalError("overrwriting saved transaction context!");
        		}
        		return this;
    		}
    		/**
    		 * doOutboundMessageReplicatePrepare and doSendComplete read without clearing;
    		 * doSendCommit reads and clears before committing the slice.
    		 */
    		final AepBusManager.OutboundQueue.Slice saved(AepBusManager mgr, boolean clear) {
    			int id = mgr.id(); 
    			AepBusManager.OutboundQueue.Slice result = this.saved[id];
    			if (clear) {
    				this.saved[id] = null;
    			}
            	return result;
    		}
        	final AepBusManager[] array() {
        		return array;
        	}
        	final int count() {
        		return size;
        	}
        	
            /**
             * Adds an owner; each acquire must be matched by a dispose.
             */
            public void acquire() {
            	++this.ownershipCount;
            }
            
            /**
             * Goes back to the pool only when the last owner releases it.
             */
            final void dispose() {
            	if (--this.ownershipCount == 0 && pool != null) {
    				this.pool.put(this);
            	}
            }
            /**
             * Tells whether this list's send completion may be reported after the other's. With
             * sequence alerts off it always answers true; identical bus sets answer false, e.g.
             * {0,1} against {0,1}; disjoint sets answer true, e.g. {0} against {1}.
             */
            public final boolean canCompleteAfter(BusManagerList other) {
            	if (enableSendCommitCompleteSequenceAlerts) {
            		if (this.involved.equals(other.involved)) {
            			return false;
            		}
	            	BitVector commonBusManagers = this.involved.copy();
	    			commonBusManagers.and(other.involved);
	    			if (commonBusManagers.cardinality() == 0) {
	    				return true;
	    			}
	    			commonBusManagers.or(this.involved);
	    			return commonBusManagers.equals(this.involved) ? true : false;
            	}
            	return true;
            }
        }
        /**
         * Lets the pool create bus manager lists on demand.
         */
        final class BusManagerListFactory implements UtlPool.Factory<BusManagerList> {
            @Override
            public final BusManagerList createItem(Object state) {
                return new BusManagerList();
            }
            @Override
            public final BusManagerList[] createItemArray(int size) {
                return new BusManagerList[size];
            }
        }
        /**
         * Bus managers the open transaction sent through; commit hands the list to the commit
         * context and resets this to null.
         */
        private BusManagerList busManagers;

        /**
         * Pool of commit contexts; start() takes one per transaction and onCommitComplete returns
         * it.
         */
        private final UtlPool<CommitContext> commitContextPool;
        /**
         * Context of the open transaction; null from commit until the next start(), which is what
         * isStarted tests.
         */
        private CommitContext currentCommitContext;
        /**
         * Commit contexts in launch order; onSendCommitComplete releases them only from the head,
         * so transactions complete in order even when bus acknowledgements arrive out of order.
         */
        private final UtlPlist<CommitContext> sendCommitCompletionQueue;
        /**
         * Count of inbound messages in the open transaction, used for support metadata and reset
         * at commit.
         */
        private int inboundSno;
        /**
         * Count of outbound messages in the open transaction, used for support metadata and reset
         * at commit.
         */
        private int outboundSno;
        /**
         * Guaranteed sends enqueued in the open transaction; commit adds it to stats and uses it
         * to set hasGuarOutboundMsgs.
         */
        private int numGuaranteedMsgsEnqueued;
        /**
         * Best-effort sends enqueued in the open transaction; commit adds it to stats.
         */
        private int numBestEffortMsgsEnqueued;
        /**
         * Receipt time of the transaction's first event, captured only with transaction latency
         * stats; 0 means unset.
         */
        private long startTs;
        /**
         * Time spent between event receipt and dispatch, summed over the transaction's messages.
         */
        private int cumulativeMessagePreProcessingTimeBeforeStart;
        /**
         * Time spent in application handlers, summed over the transaction's messages.
         */
        private int cumulativeMessageProcessingTimeBeforeStart;

        /**
         * All three pools are named after the engine and created with threaded set to false.
         */
        Transaction() {
            this.flows = UtlList.create();
            this.eventListPool = UtlPool.create("aep.txn.evlist", AepEngine.this.engineDescriptor.getName(), new EventListFactory(), UtlPool.Params.create().setThreaded(false));
            this.busManagerListPool = UtlPool.create("aep.txn.bmlist", AepEngine.this.engineDescriptor.getName(), new BusManagerListFactory(), UtlPool.Params.create().setThreaded(false));
            this.commitContextPool = UtlPool.create("aep.txn.commitctx", AepEngine.this.engineDescriptor.getName(), new CommitContextFactory(), UtlPool.Params.create().setThreaded(false));
            this.sendCommitCompletionQueue = UtlPlist.create();
        }

        /**
         * Lets the pool create commit contexts on demand.
         */
        final class CommitContextFactory implements UtlPool.Factory<CommitContext> {
            @Override
            public final CommitContext createItem(Object params) {
                return new CommitContext();
            }

            @Override
            public final CommitContext[] createItemArray(int count) {
                return new CommitContext[count];
            }
        }

        /**
         * Acknowledges one inbound event and always disposes it. Exceptions are printed rather
         * than rethrown, so onCommitComplete goes on acknowledging the rest of the list.
         */
        private final void ackEvent(Event event) {
            try {

                IEventAcknowledger acknowledger = event.getAcknowledger();
                AepBusManager busManager = null;
                if (acknowledger != null) {
                    if (event instanceof MessageChannelEvent) {
                        MessageChannel msgChannel = ((MessageChannelEvent)event).getMessageChannel();
                        if (msgChannel != null) {
                            // The bus manager is reached through the binding's attachment, which
                            // holds the AepBusManager.
                            busManager = (AepBusManager)msgChannel.getMessageBusBinding().getAttachment();
                        }
                    }
                }

                if (tracer.debug) {
                    tracer.log(tracePrefix + " Acknowledging event " + event, Level.DEBUG);
                    tracer.log(tracePrefix + " ...event=" + event, Level.DEBUG);
                    tracer.log(tracePrefix + " ...acknowledger=" + acknowledger, Level.DEBUG);
                    tracer.log(tracePrefix + " ...busManager=" + busManager, Level.DEBUG);
                }

                if (acknowledger != null) {
                    if ((snoTracer.debug) && (event instanceof MessageEvent)) {
                        snoTracer.log("--> [" + AepEngine.this.senderId + ", " + ((MessageEvent)event).getMessageView().getMessageSequenceNumber() + "] ACK", Level.DEBUG);
                    }
                    acknowledger.ack(event);
                    // A bus manager whose acks need a flush joins the transaction currently being
                    // built.
                    if ((busManager != null) && (busManager.acksRequireFlush())) {
                        AepEngine.this.transaction.addBusManager(busManager);
                    }
                }

                // Counted as processed even when the event has no acknowledger.
                ++AepEngine.this.stats.numFlowEventsProcComplete;
            }
            catch (Throwable e) {
                e.printStackTrace();
            }
            finally {
                event.dispose();
            }

        }

        /**
         * Stamps the messages recorded by environment providers, held in slots 0 to
         * numEnvironmentProviderProxies-1 of messagesToReplicate, for replication; empty slots are
         * skipped. Returns the context so the launchCommit steps chain.
         */
        private final CommitContext doEnvironmentChangeMessageReplicatePrepare(CommitContext context) {

            // ...prepare messages for replication, log and trace

            IRogMessage[] messages = context.messagesToReplicate;

            if (txnTracer.debug) {
                txnTracer.log("Txn #" + context.id + "(" + context.stableId + ")..doEnvironmentChangeMessageReplicatePrepare", Level.DEBUG);
            }
            if (tracer.debug) {
                tracer.log(tracePrefix + " Preparing environment change messages...", Level.DEBUG);
            }

            for (int i = 0; i < numEnvironmentProviderProxies; i++) {
                if (messages[i] != null) {
                    messages[i] = context.prepareInboundMessageForLoggingAndOrReplication(messages[i]);
                    if (msgTracer.debug) {
                        msgTrace("[MSG-REPL-OUT]", messages[i]);
                    }
                }
            }

            if (tracer.debug) {
                tracer.log(tracePrefix + " Prepared " + numEnvironmentProviderProxies + " environment change messages for replication.", Level.DEBUG);
            }

            return context;
        }

        /**
         * One entry reused for every persisted message; init overwrites all of its fields each
         * time.
         */
        private final StoreCommitEntry messagePersisterCommitEntry = StoreCommitEntry.create();

        /**
         * Writes one message as a Send commit entry carrying the context's ids; commitStart and
         * commitEnd bracket the transaction's messages. Checked exceptions are wrapped unchecked,
         * and the serialized packet is disposed in finally either way.
         */
        private final void persistMessage(IRogMessage msg, IStorePersister persister, CommitContext context, boolean commitStart, boolean commitEnd) {
            messagePersisterCommitEntry.init(
                                             IStoreBinding.Operation.Send,
                                             msg.getId(), msg.getOfid(), msg.getType(),
                                             context.id, context.stableId, 0,
                                             msg, msg.serializeToPacket(), msg.getContentEncodingType(),
                                             commitStart, commitEnd);
            try {
                persister.writeCommitEntry(messagePersisterCommitEntry, false, false);
            }
            catch (Exception e) {
                if (e instanceof RuntimeException) {
                    throw (RuntimeException)e;
                }
                throw new RuntimeException(e);
            }
            finally {
                messagePersisterCommitEntry.serializedObject.dispose();
            }
        }

        /**
         * Runs only when replicating by messaging with a store that has a persister: each inbound
         * IRogMessage is prepared and written, the entry at index 0 flagged as commit start and
         * the last index as commit end. E.g. three events mark i=0 start and i=2 end.
         */
        private final CommitContext doInboundMessagePersist(CommitContext context) {
            IStorePersister persister;
            if (replicateByMessaging && (store != null) && ((persister = store.getPersister()) != null)) {

                if (txnTracer.debug) {
                    txnTracer.log("Txn #" + context.id + "(" + context.stableId + ")..doInboundMessagePersist", Level.DEBUG);
                }
                if (tracer.debug) {
                    tracer.log(tracePrefix + " Persisting inbound messages...", Level.DEBUG);
                }

                // ...persist messages

                int numPrepared = 0;
                EventList events = context.events;
                if (events != null) {
                    Event[] array = events.array();
                    if (array != null) {
                        int count = events.count();
                        for (int i = 0; i < count; i++) {
                            if (array[i] instanceof MessageEvent) {
                                MessageView view = ((MessageEvent)array[i]).getMessageView();
                                if (view instanceof IRogMessage) {
                                    persistMessage(context.prepareInboundMessageForLoggingAndOrReplication((IRogMessage)view), persister, context, (i == 0), (i == (count - 1)));
                                    if (msgTracer.debug) {
                                        msgTrace("[MSG-PER]", (IRogMessage)view);
                                    }
                                    numPrepared++;
                                }
                            }
                        }
                    }
                }

                if (tracer.debug) {
                    tracer.log(tracePrefix + " Persisted " + numPrepared + " messages.", Level.DEBUG);
                }
            }

            return context;
        }

        /**
         * Appends each inbound IRogMessage after the environment slots, starting from
         * messagesToReplicateCount, which init and onCommitComplete reset to
         * numEnvironmentProviderProxies. Capacity is numEnvironmentProviderProxies plus max(1,
         * adaptiveCommitBatchCeiling); with replicateInParallel it runs once per message from
         * onMessage.
         */
        private final CommitContext doInboundMessageReplicatePrepare(CommitContext context) {
            if (txnTracer.debug) {
                txnTracer.log("Txn #" + context.id + "(" + context.stableId + ")..doInboundMessageReplicatePrepare", Level.DEBUG);
            }
            if (tracer.debug) {
                tracer.log(tracePrefix + " Replicating inbound messages...", Level.DEBUG);
            }

            // ...prepare messages for replication, log and trace

            int numPrepared = 0;
            EventList events = context.events;
            if (events != null) {
                Event[] array = events.array();
                if (array != null) {
                    int count = events.count();
                    for (int i = 0; i < count; i++) {
                        if (array[i] instanceof MessageEvent) {
                            MessageEvent event = (MessageEvent)array[i];
                            MessageView view = event.getMessageView();
                            if (view instanceof IRogMessage) {
                                context.messagesToReplicate[context.messagesToReplicateCount++] = context.prepareInboundMessageForLoggingAndOrReplication((IRogMessage)view);
                                if (msgTracer.debug) {
                                    msgTrace("[MSG-REPL-OUT]", (IRogMessage)view);
                                }
                                numPrepared++;
                            }
                        }
                    }
                }
            }

            if (tracer.debug) {
                tracer.log(tracePrefix + " Prepared " + numPrepared + " inbound messages for replication.", Level.DEBUG);
            }

            return context;
        }

        /**
         * Under StateReplication, hands each outbound message in every bus manager's saved slice
         * to the store; needs doSendComplete to have saved the slices first. Nothing is sent when
         * solicited-send replication is off.
         */
        private final CommitContext doOutboundMessageReplicatePrepare(CommitContext context) {
            if (txnTracer.debug) {
                txnTracer.log("Txn #" + context.id + "(" + context.stableId + ")..doOutboundMessageReplicatePrepare", Level.DEBUG);
            }

            // ...prepare messages for replication, log and trace
            if (replicateSolicitedSends) {
                if (tracer.debug) {
                    tracer.log(tracePrefix + " Replicating outbound messages...", Level.DEBUG);
                }
                BusManagerList busManagers = context.busManagers;
                if ((busManagers != null) && (busManagers.count() > 0)) {
                    AepBusManager[] array = busManagers.array();
                    for (AepBusManager busManager : array) {
                        if (busManager != null) {
                            if (tracer.debug) {
                                tracer.log(tracePrefix + "... replicating messages enqueued in '" + busManager + "'...", Level.DEBUG);
                            }
                            int numReplicated = 0;

                            AepBusManager.OutboundQueue.Slice slice = busManagers.saved(busManager, false);
                            UtlList elements = slice.elements();

                            AepBusManager.OutboundQueue.SliceElement element = (AepBusManager.OutboundQueue.SliceElement)elements.first();
                            while (element != null) {
                                // Messages flagged as possible duplicates, which
                                // retransmitOutboundQueue marks, are not sent to the store.
                                if (!element.message.isPossibleDuplicate()) {
                                    store.send(context.prepareOutboundMessageForLoggingAndOrReplication(element.message));
                                    if (msgTracer.debug) {
                                        msgTrace("[MSG-REPL-OUT]", element.message);
                                    }
                                    numReplicated++;
                                }
                                element = (AepBusManager.OutboundQueue.SliceElement)element.next();
                            }

                            if (tracer.debug) {
                                tracer.log(tracePrefix + " ...... prepared " + numReplicated + " outbound messages for replication.", Level.DEBUG);
                            }
                        }
                    }
                }
            }
            else if (tracer.debug) {
                tracer.log(tracePrefix + " Configured not to replicate outbound messages...", Level.DEBUG);
            }

            return context;
        }

        /**
         * Calls complete() once per bus manager and saves the returned slice. A manager that
         * already has a saved slice is left alone, which covers a suspended commit that ran this
         * step before being resumed through launchCommit.
         */
        private final CommitContext doSendComplete(CommitContext context) {
            if (txnTracer.debug) {
                txnTracer.log("Txn #" + context.id + "(" + context.stableId + ")..doSendComplete", Level.DEBUG);
            }
            if (tracer.debug) {
                tracer.log(tracePrefix + " Completing outbound messages...", Level.DEBUG);
            }

            BusManagerList busManagers = context.busManagers;
            if ((busManagers != null) && (busManagers.count() > 0)) {
                AepBusManager[] array = busManagers.array();
                for (AepBusManager busManager : array) {
                    if ((busManager != null) && (busManagers.saved(busManager, false) == null)) {
                        if (tracer.debug) {
                            tracer.log(tracePrefix + " Completing messages enqueued in " + busManager + "...", Level.DEBUG);
                        }
                        busManagers.save(busManager, busManager.complete());
                    }
                    else {
                        if (tracer.debug) {
                            tracer.log(tracePrefix + " Already completed messages enqueued in " + busManager + "...", Level.DEBUG);
                        }
                    }
                }
            }

            return context;
        }

        /**
         * Starts the outbound commit on each bus manager with its saved slice, cleared here, and a
         * completion event carrying this context, timestamped with the send commit start.
         */
        private final void doSendCommit(CommitContext context) {
            if (txnTracer.debug) {
                txnTracer.log("Txn #" + context.id + "(" + context.stableId + ")..doSendCommit", Level.DEBUG);
            }

            if (tracer.debug) {
                tracer.log(tracePrefix + " Committing outbound messages...", Level.DEBUG);
            }

            ++stats.numSendCommitsStarted;

            // The store-to-send transition latency applies when a store exists, else the prologue
            // from commit start; the send start timestamp is kept when either latency capture is
            // on.
            if ((captureTxnLatencyStats) || (MessageLatencyManager.captureMsgLatencyStats)) {
                long ts = UtlTime.now();
                if (captureTxnLatencyStats) {
                    if (store != null) {
                        stats.commitTransitionLatencies.add(ts - context.storeCommitCompleteTs);
                    }
                    else {
                        stats.commitPrologueLatencies.add(ts - context.commitStartTs);
                    }
                }
                context.sendCommitStartTs = ts;
            }

            BusManagerList busManagers = context.busManagers;
            if ((busManagers != null) && (busManagers.count() > 0)) {
                AepBusManager[] array = busManagers.array();
                for (AepBusManager busManager : array) {
                    if (busManager != null) {
                        if (tracer.debug) {
                            tracer.log(tracePrefix + " Committing messages enqueued in " + busManager + "...", Level.DEBUG);
                        }
                        AepSendCommitCompletionEvent event = AepSendCommitCompletionEvent.create(busManager.getBusBinding(), false);
                        event.setAttachment(context);
                        busManager.commit(busManagers.saved(busManager, true), event, context.sendCommitStartTs);
                    }
                }
            }
            else {
                if (tracer.debug) {
                    tracer.log(tracePrefix + " No outbound messages to commit.", Level.DEBUG);
                }
                // With nothing to send, a completion event with no source is scheduled so this
                // transaction still passes through onSendCommitComplete and completes in order
                // behind earlier ones.
                AepSendCommitCompletionEvent event = AepSendCommitCompletionEvent.create(null, false);
                event.setAttachment(context);
                // The same value as
                // ZERO_OUTBOUND_MESSAGE_TXN_SEND_COMMIT_COMPLETION_EVENT_PRIORITY.
                event.setDelay(-1000);
                AepEngine.this.multiplexer.scheduleEvent(event);
            }
        }

        /**
         * State of one transaction from commit() to onCommitComplete: ids, inbound events, bus
         * managers still sending, the store commit countdown, timestamps and messages to
         * replicate. Pooled; it is also the handle the transaction stage event and resumeCommit
         * pass to the application.
         */
        final class CommitContext implements UtlPool.Item<CommitContext>, AepTransactionStageEvent.ICommitContext {
            private long id;
            private long stableId;
            private EventList events;
            private BusManagerList busManagers;
            private UtlPool<CommitContext> pool;
            private long commitStartTs;
            /**
             * Countdown deciding when the store commit is done: doStoreCommitCore sets 1 on
             * in-line completion, doStoreCommit decrements, and a later completion event
             * increments under parallel replication; reaching 0 triggers onStoreCommitComplete.
             */
            private AtomicInteger storeCommitState = new AtomicInteger(0);
            private long storeCommitStartTs;
            private long storeCommitCompleteTs;
            private boolean sendCommitComplete;
            private long sendCommitStartTs;
            private long sendCommitCompleteTs;
            private boolean hasInboundMsgs;
            private boolean hasOutboundMsgs;
            private boolean hasGuarOutboundMsgs;
            private long lastOutboundSno;
            private long meanOutTs;
            private int meanOutTsMsgCount;
            private int sendCommitCompletionProcTime;
            /**
             * Next free slot for replicated inbound messages, always just past the environment
             * provider slots.
             */
            private int messagesToReplicateCount; // pre-set 
            private final IRogMessage[] messagesToReplicate;

            /**
             * Sized for one message per environment provider plus the adaptive batch ceiling, with
             * at least one inbound slot when the ceiling is 0.
             */
            CommitContext() {
                this.messagesToReplicate = new IRogMessage[AepEngine.this.numEnvironmentProviderProxies + Math.max(1, AepEngine.this.adaptiveCommitBatchCeiling)];
                this.messagesToReplicateCount = AepEngine.this.numEnvironmentProviderProxies;
            }

            /**
             * Handles one bus's completion: on success folds the event's mean out timestamp into
             * this context and removes that bus manager, answering true once none remain, or at
             * once for the sourceless zero-send event. On failure it stops the engine and answers
             * false.
             */
            final boolean onSendCommitComplete(AepSendCommitCompletionEvent event) {

                if (event.getStatus() == null) {

                    long ts;
                    if ((ts = event.getMeanOutTs()) > 0) {
                        // Same incremental mean as EventList.append, over each bus's reported mean
                        // out timestamp.
                        this.meanOutTs = ((meanOutTsMsgCount * this.meanOutTs) + ts) / ++meanOutTsMsgCount;
                    }
                    if (tracer.debug) {
                        tracer.log(tracePrefix + " Out timestamp = " + this.meanOutTs + ".", Level.DEBUG);
                    }

                    MessageBusBinding busBinding = (MessageBusBinding)event.getSource();
                    if (busBinding == null) {
                        return true;
                    }

                    return (this.busManagers.remove((AepBusManager)busBinding.getAttachment()).count() == 0);
                }
                else {
                    tracer.log(tracePrefix + " Outbound send failed [" + event.getStatus().toString() + "]. Shutting down...", Level.SEVERE);
                    AepEngine.this.stop(event.getStatus());
                    return false;
                }
            }

            /**
             * Stamps the stable transaction id and whether this transaction sent anything, before
             * logging or replication; returns the message for chaining.
             */
            final IRogMessage prepareInboundMessageForLoggingAndOrReplication(IRogMessage msg) {
                msg.setStableTransactionId(stableId);
                msg.setOutMsgsInTransaction(hasOutboundMsgs);
                return msg;
            }

            /**
             * Stamps only the stable transaction id on an outbound message.
             */
            final IRogMessage prepareOutboundMessageForLoggingAndOrReplication(IRogMessage msg) {
                msg.setStableTransactionId(stableId);
                return msg;
            }

            /**
             * Releases the event list, the bus manager list and then the context itself;
             * onCommitComplete nulls both fields first, so only the pool return normally happens
             * here.
             */
            final void dispose() {
                if (events != null) {
                    events.dispose();
                }
                if (busManagers != null) {
                    busManagers.dispose();
                }
                if (pool != null) {
                    pool.put(this);
                }
            }

            /**
             * Requires the events and bus manager fields to be null, as onCommitComplete leaves
             * them, and resets per-transaction flags and timestamps; stableId is not reset because
             * start() and commit() overwrite it.
             */
            @Override
            public final CommitContext init() {
                if (events != null) {
                    throw new InternalError("a commit context's event list is non-null when released to its pool!");
                }
                if (busManagers != null) {
                    throw new InternalError("a commit context's bus manager list is non-null when released to its pool!");
                }
                this.id = 0;
                this.sendCommitComplete = false;
                this.storeCommitState.set(0);
                this.hasGuarOutboundMsgs = false;
                this.hasOutboundMsgs = false;
                this.hasInboundMsgs = false;
                this.lastOutboundSno = 0;
                this.meanOutTs = 0;
                this.meanOutTsMsgCount = 0;

                this.commitStartTs = 0;
                this.storeCommitStartTs = 0;
                this.storeCommitCompleteTs = 0;
                this.sendCommitStartTs = 0;
                this.sendCommitCompleteTs = 0;
                this.sendCommitCompletionProcTime = 0;

                return this;
            }

            @Override
            public final CommitContext setPool(UtlPool<CommitContext> pool) {
                this.pool = pool;
                return this;
            }

            public final UtlPool<CommitContext> getPool() {
                return this.pool;
            }

            /**
             * Lets stage event handlers see how many inbound events the transaction holds.
             */
            @Override
            public final int getInboundEventCount() {
                return (this.events != null) ? this.events.count() : 0;
            }

            /**
             * Returns the backing array, which may be longer than getInboundEventCount().
             */
            @Override
            public final Event[] getInboundEvents() {
                return (this.events != null) ? this.events.array() : null;
            }

            /**
             * Returns true if send commit complete for this context can be processed after send commit complete for the supplied one.
             */
            public final boolean canSendCommmitCompleteAfter(CommitContext context) {
                // True if either side sent nothing, if this side has guaranteed sends and the
                // other has none, or if the bus manager lists allow it. E.g. this with only
                // best-effort sends and other with none gives true by the second clause.
                return ((!this.hasOutboundMsgs) || (!context.hasOutboundMsgs) || ((this.hasGuarOutboundMsgs) && (!context.hasGuarOutboundMsgs)) || (this.busManagers.canCompleteAfter(context.busManagers)));
            }
        }
        /**
         * Lets store replay and member initialization move the transaction counter to the store's
         * value.
         */
        final void id(long id) {
            this.id = id;
        }
        final long id() {
            return this.id;
        }
        /**
         * Set from replicated events and by onCommitComplete after each completed transaction.
         */
        final void stableId(long id) {
        	this.stableId = id;
        }
        final long stableId() {
            return this.stableId;
        }
 

        /**
         * Adds a flow once per transaction; a flow already linked must belong to this list,
         * otherwise it is an internal error.
         */
        final void addFlow(AepFlow flow) {
            if(!flow.isLinked()) {
                if(tracer.debug)
                    tracer.log(
                        tracePrefix + " Adding flow '" + flow.getFlowId() + "' to current transaction...",
                        Tracer.Level.DEBUG
                    );
                flows.append(flow);
            }
            else if(flow.head != flows) {
            	throw new InternalError("flow is in a list but not transaction's flow list!");
            }
            else if(tracer.debug) {
                tracer.log(
                    tracePrefix + " Flow '" + flow.getFlowId() + "' is already in current transaction...",
                    Tracer.Level.DEBUG
                );
            }
        }
        
        /**
         * Requires start() to have run, since it writes into currentCommitContext; the event list
         * is taken from the pool on first use.
         */
        final void addEvent(Event event) {
            if(tracer.debug)
    			tracer.log(
    					tracePrefix + " Adding event to current transaction...",
    					Tracer.Level.DEBUG
    			);

            if(currentCommitContext.events == null) {
                currentCommitContext.events = eventListPool.get(null);
            }
            currentCommitContext.events.append(event);
        }
        /**
         * The list is taken from the pool on the first send of the transaction and may receive the
         * same manager many times.
         */
        final void addBusManager(AepBusManager busManager) {
            if(tracer.debug)
    			tracer.log(
    					tracePrefix + " Adding bus manager '" + busManager.getBusBinding().getName() + "' to current transaction...",
    					Tracer.Level.DEBUG
    			);

            if(busManagers == null) {
                busManagers = busManagerListPool.get(null);;
            }
            busManagers.add(busManager);
        }

        /**
         * True from start() until commit() hands the context off.
         */
        final boolean isStarted() {
            return this.currentCommitContext != null;
        }
        /**
         * Takes a fresh context and copies the current ids into it; onEvent calls this on the
         * first event after each commit.
         */
        final void start(final long startingEventReceiptTs) {   
        	this.currentCommitContext = commitContextPool.get(null);
            this.currentCommitContext.id = this.id;
            this.currentCommitContext.stableId = this.stableId;
            if(captureTxnLatencyStats) {
                // Save pre-first-message timings
            	startTs = startingEventReceiptTs;
            	cumulativeMessagePreProcessingTimeBeforeStart = 0;
            	cumulativeMessageProcessingTimeBeforeStart = 0;
            }
        }

        /**
         * Issues the store commit for the context under the replication policy; without a store
         * the commit counts as done at once. Store failures become an InternalError.
         */
        private final void doStoreCommitCore(CommitContext context) {
            if(store != null) {
                try {
                    switch(replicationPolicy) {
                        case Pipelined: {
                            IStoreCommitCompletionEvent completionEvent = store.createCommitCompletionEvent();
                            completionEvent.setAttachment(context);
                            store.commit(
                                context.id,
                                context.stableId,
                                context.messagesToReplicate,
                                context.messagesToReplicateCount,
                                completionEvent.setDispatch(true),
                                8
                            );
                            // Completed in line, so the completion event is not needed
                            if(completionEvent.wasSyncComplete()) {
                                completionEvent.dispose();
                                // Completed in line, so the countdown is armed for doStoreCommit
                                // to finish it directly.
                                context.storeCommitState.set(1);
                            }
                            break;
                        }
                        case Asynchronous: {
                            store.commit(
                                context.id,
                                context.stableId,
                                context.messagesToReplicate,
                                context.messagesToReplicateCount,
                                null,
                                0
                            );
                            context.storeCommitState.set(1);
                            break;
                        }
                        default:
                            break;
                    }
                }
                catch(OdsException e) {
                    throw new InternalError("failure encountered in committing the application store [" + e.toString() + "]");
                }
            }
            else {
                context.storeCommitState.set(1);
            }
        }

        /**
         * Counts and times the store commit, issues it unless it was already issued per message,
         * then finishes it if the countdown allows.
         */
        private final void doStoreCommit(CommitContext context) {
            if(txnTracer.debug)
                txnTracer.log(
                    "Txn #" + context.id + "(" + context.stableId + ")..doStoreCommit",
                    Tracer.Level.DEBUG
                );
            if(tracer.debug)
                tracer.log(
                    tracePrefix + " Committing store...",
                    Tracer.Level.DEBUG
                );

            stats.numStoreCommitsStarted++;
            if(captureTxnLatencyStats) {
                long now = UtlTime.now();
                stats.commitPrologueLatencies.add(now - context.commitStartTs);
                context.storeCommitStartTs = now;
            }

            // With replicateInParallel, onMessage already issued the core commit for each message,
            // so only the countdown runs here.
            if(!replicateInParallel) {
                doStoreCommitCore(context);
            }

            // The store commit is complete once its state counts down to zero
            if(context.storeCommitState.decrementAndGet() == 0) {
                // E.g. an in-line commit sets 1 and the decrement gives 0, so completion runs now;
                // a pipelined commit still pending leaves 0, the decrement gives -1, and the
                // completion event handler finishes it later.
                onStoreCommitComplete(context);
            }
        }

        /**
         * Logs each inbound IRogMessage of the context, flushing on the last event; a logger
         * failure goes to the inbound failure policy and the loop continues with the next message.
         */
        private final CommitContext doInboundMessageLogging(CommitContext context, boolean prepareMessage) {
            if(txnTracer.debug)
                txnTracer.log(
                    "Txn #" + context.id + "(" + context.stableId + ")..doInboundMessageLogging",
                    Tracer.Level.DEBUG
                );
            if(tracer.debug)
                tracer.log(
                    tracePrefix + " Logging inbound messages (prepare=" + prepareMessage + ")...",
                    Tracer.Level.DEBUG
                );

            if(inboundMessageLogger != null) {
                EventList events = context.events;
                if(events != null) {
                    Event[] array = events.array();
                    if(array != null) {
                        int count = events.count();
                        for(int i = 0; i < count; i++) {
                            if(array[i] instanceof MessageEvent) {
                                MessageView view = ((MessageEvent)array[i]).getMessageView();
                                if(view instanceof IRogMessage) {
                                    IRogMessage message = (IRogMessage)view;
                                    try {
                                        if(prepareMessage) {
                                            // Stamping is optional; onCommitComplete asks for it
                                            // only under StateReplication.
                                            context.prepareInboundMessageForLoggingAndOrReplication(message);
                                        }
                                        // Flush with the last message of the transaction
                                        inboundMessageLogger.log(message, i == count - 1);
                                    }
                                    catch(Throwable e) {
                                        handleInboundMessageLoggerException(e, view);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return context;
        }

        /**
         * Flushes the outbound log queue up to this context and flushes the logger without sync
         * unless a store exists whose persistence quorum is met; failures go to the outbound
         * failure policy.
         */
        private final void doOutboundMessageLogging(CommitContext context, boolean prepareMessage) {
            if(txnTracer.debug)
                txnTracer.log(
                    "Txn #" + context.id + "(" + context.stableId + ")..doOutboundMessageLogging",
                    Tracer.Level.DEBUG
                );
            if(tracer.debug)
                tracer.log(
                    tracePrefix + " Logging outbound messages (prepare=" + prepareMessage + ")...",
                    Tracer.Level.DEBUG
                );

            if(outboundMessageLogger != null) {
                try {
                    int count = outboundMessagingContext.flushLogQueue(context, prepareMessage);
                    if(tracer.debug)
                        tracer.log(
                            tracePrefix + " ..." + count + " messages were dispatched for logging.",
                            Tracer.Level.DEBUG
                        );

                    if(store != null && store.isPersistenceQuorumMet()) {
                        if(tracer.debug)
                            tracer.log(
                                tracePrefix + " ...not flushing the log (persistence quorum is met).",
                                Tracer.Level.DEBUG
                            );
                    }
                    else {
                        if(tracer.debug)
                            tracer.log(
                                tracePrefix + " ...flushing the log (sync=false).",
                                Tracer.Level.DEBUG
                            );
                        outboundMessageLogger.flush(false);
                    }
                }
                catch(Throwable e) {
                    handleOutboundMessageLoggerException(e, null);
                }
            }
            else if(tracer.debug) {
                tracer.log(
                    tracePrefix + " ...outbound message logging is not enabled",
                    Tracer.Level.DEBUG
                );
            }
        }

        /**
         * Final per-context step once ordering allows: records send latency and completes the
         * transaction.
         */
        private final void onSendCommitCompleteOrdered(CommitContext context) {
            if(txnTracer.debug)
                txnTracer.log(
                    "Txn #" + context.id + "(" + context.stableId + ")..onSendCommitCompleteOrdered",
                    Tracer.Level.DEBUG
                );

            stats.numSendCommitsCompleted++;
            if(context.sendCommitStartTs > 0) {
                long now = UtlTime.now();
                stats.commitSendLatencies.add(now - context.sendCommitStartTs);
                context.sendCommitCompleteTs = now;
            }
            onCommitComplete(context);
        }

        /**
         * Runs when every bus of a context reported completion: records in-out latency, advances
         * the stable outbound sno, marks the context done and releases completed contexts from the
         * head of the queue, optionally raising an out-of-order alert.
         */
        private final void onSendCommitComplete(CommitContext context) {
            if(txnTracer.debug)
                txnTracer.log(
                    "Txn #" + context.id + "(" + context.stableId + ")..onSendCommitComplete",
                    Tracer.Level.DEBUG
                );
            if(tracer.debug)
                tracer.log(
                    tracePrefix + " All send commits are complete (txn #" + context.id + ").",
                    Tracer.Level.DEBUG
                );

            EventList events = context.events;
            long meanInTs = events != null ? events.meanInTs : 0L;
            long meanOutTs = context.meanOutTs;
            if(meanInTs > 0 && meanOutTs > 0) {
                if(tracer.debug)
                    tracer.log(
                        tracePrefix + " ...in-out latency = " + (meanOutTs - meanInTs) / 1000L + " us.",
                        Tracer.Level.DEBUG
                    );
                stats.inOutLatencies.add(meanOutTs - meanInTs);
            }
            else if(tracer.debug) {
                tracer.log(
                    tracePrefix + " ...in-out latency not calculated.",
                    Tracer.Level.DEBUG
                );
            }

            // The transaction's last outbound sno becomes stable because all its sends have
            // completed.
            outboundMessagingContext.setStableSno(context.lastOutboundSno);
            try {
                context.sendCommitComplete = true;

                long thisTxnId = context.id;
                boolean thisHasOutboundMsgs = context.hasOutboundMsgs;
                boolean thisHasGuarOutboundMsgs = context.hasGuarOutboundMsgs;
                boolean terminatedAheadOfIncompleteOutOfOrder = false;
                boolean thisReleased = false;
                boolean releasedAfterThis = false;
                boolean releasedAfterThisOutOfOrder = false;
                long firstReleasedTxnId = -1L;
                long lastReleasedTxnId = -1L;
                long firstIncompleteTxnId = -1L;

                BusManagerList busManagerList = context.busManagers;
                if(busManagerList != null) {
                    // Extra reference keeps this context's bus manager list valid for the
                    // comparisons below even after onCommitComplete releases the context.
                    busManagerList.acquire();
                }

                // Release completed transactions in order, stopping at the first incomplete one
                UtlPlist.Element<CommitContext> element;
                // Releases done contexts from the head in launch order and stops at the first
                // incomplete one. E.g. queue 5,6,7 with 6 finishing first releases nothing; when 5
                // finishes, 5 and 6 are released and 7 blocks.
                while((element = sendCommitCompletionQueue.first()) != null) {
                    CommitContext queueContext = element.getObject();
                    if(queueContext.sendCommitComplete) {
                        if(enableSendCommitCompleteSequenceAlerts) {
                            firstReleasedTxnId = firstReleasedTxnId == -1L ? queueContext.id : firstReleasedTxnId;
                            lastReleasedTxnId = queueContext.id;
                            // Updated before thisReleased, so it only turns true for contexts
                            // released after this one in the same pass.
                            releasedAfterThis |= thisReleased;
                            thisReleased |= queueContext == context;
                            if(releasedAfterThis && !releasedAfterThisOutOfOrder) {
                                releasedAfterThisOutOfOrder = thisHasOutboundMsgs
                                    && queueContext.hasOutboundMsgs
                                    && thisHasGuarOutboundMsgs == queueContext.hasGuarOutboundMsgs
                                    && !busManagerList.canCompleteAfter(queueContext.busManagers);
                            }
                        }
                        sendCommitCompletionQueue.remove(element);
                        onSendCommitCompleteOrdered(queueContext);
                        continue;
                    }

                    if(enableSendCommitCompleteSequenceAlerts) {
                        firstIncompleteTxnId = queueContext.id;
                        // Records whether the blocking earlier context was allowed to finish after
                        // this one.
                        terminatedAheadOfIncompleteOutOfOrder = !queueContext.canSendCommmitCompleteAfter(context);
                    }
                    break;
                }

                if(busManagerList != null) {
                    busManagerList.dispose();
                }

                // Alerts only for a transaction that sent messages and was either held behind a
                // context that could not complete after it, or released ahead of later contexts
                // whose order against it was not allowed.
                if(enableSendCommitCompleteSequenceAlerts
                    && thisHasOutboundMsgs
                    && ((!thisReleased && terminatedAheadOfIncompleteOutOfOrder) || (releasedAfterThis && releasedAfterThisOutOfOrder))) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("\n").append(getDescriptor().getName()).append(": Received an out-of-order send commit completion").append("\n");
                    sb.append("Stack trace:\n");
                    sb.append(UtlThrowable.prepareStackTrace(new Exception()));
                    sb.append("Transaction ids {").append("\n");
                    sb.append("...completed=").append(thisTxnId).append("\n");
                    sb.append("...first released=").append(firstReleasedTxnId).append("\n");
                    sb.append("...last released=").append(lastReleasedTxnId).append("\n");
                    sb.append("...first incomplete=").append(firstIncompleteTxnId).append("\n");
                    sb.append("Logging exception and continuing...\n");
                    tracer.log(sb.toString(), Tracer.Level.SEVERE);
                    try {
                        // The alert event goes through the multiplexer; a failure to queue it is
                        // printed and ignored.
                        multiplexer.multiplexEvent(
                            AepOutOfOrderSendCommitCompletionAlertEvent.create(thisTxnId, firstReleasedTxnId, lastReleasedTxnId, firstIncompleteTxnId),
                            0
                        );
                    }
                    catch(Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
            finally {
                stats.sendCommitCompletionQueueSize = sendCommitCompletionQueue.count();
            }
        }

        /**
         * Send commit follows store commit, so outbound messages go out only after the store has
         * the transaction.
         */
        private final void onStoreCommitComplete(CommitContext context) {
            if(txnTracer.debug)
                txnTracer.log(
                    "Txn #" + context.id + "(" + context.stableId + ")..onStoreCommitComplete",
                    Tracer.Level.DEBUG
                );

            stats.numStoreCommitsCompleted++;
            if(context.storeCommitStartTs > 0) {
                long now = UtlTime.now();
                stats.commitStoreLatencies.add(now - context.storeCommitStartTs);
                context.storeCommitCompleteTs = now;
            }

            if(tracer.debug)
                tracer.log(
                    tracePrefix + " Store commit is complete (txn #" + context.id + ").",
                    Tracer.Level.DEBUG
                );

            doSendCommit(context);
        }

        /**
         * Last stage of a transaction: records latency, logs inbound messages on a primary,
         * acknowledges and releases events, logs outbound messages, releases environment messages,
         * advances the stable id, stops the engine if this was the last transaction, and returns
         * the context.
         */
        private final void onCommitComplete(CommitContext context) {
            if(txnTracer.debug)
                txnTracer.log(
                    "Txn #" + context.id + "(" + context.stableId + ")..CommitComplete",
                    Tracer.Level.DEBUG
                );
            if(tracer.debug)
                tracer.log(
                    tracePrefix + " Transaction #" + context.id + " is complete.",
                    Tracer.Level.DEBUG
                );

            EventList events = context.events;
            long meanInTs = events != null ? events.meanInTs : 0L;
            if(meanInTs > 0) {
                long currTs = UtlTime.now();
                if(tracer.debug)
                    tracer.log(
                        tracePrefix + " ...in-ack latency = " + (currTs - meanInTs) / 1000L + " us.",
                        Tracer.Level.DEBUG
                    );
                stats.inAckLatencies.add(currTs - meanInTs);
            }
            else if(tracer.debug) {
                tracer.log(
                    tracePrefix + " ...in-ack latency not calculated.",
                    Tracer.Level.DEBUG
                );
            }

            // Log and acknowledge the inbound events
            if(events != null) {
                try {
                    // Inbound logging happens only on a primary; messages are stamped only under
                    // StateReplication.
                    if(role == IStoreBinding.Role.Primary) {
                        doInboundMessageLogging(context, haPolicy == HAPolicy.StateReplication);
                    }
                    Event[] array = events.array();
                    int count = events.count();
                    if(array != null) {
                        for(int i = 0; i < count; i++) {
                            // Acknowledgement happens only here, after the store and send commits,
                            // so the sender is released only for committed work.
                            ackEvent(array[i]);
                        }
                    }
                }
                finally {
                    // Cleared before dispose because EventList.init rejects a non-empty list.
                    events.clear();
                    events.dispose();
                }
            }

            // Outbound messages are stamped for logging only under EventSourcing.
            doOutboundMessageLogging(context, haPolicy == HAPolicy.EventSourcing);

            context.events = null;
            BusManagerList busManagers = context.busManagers;
            if(busManagers != null) {
                busManagers.dispose();
                context.busManagers = null;
            }

            // Environment messages are released and their slots emptied so the pooled context
            // starts clean.
            IRogMessage[] messagesToReplicate = context.messagesToReplicate;
            for(int i = 0; i < numEnvironmentProviderProxies; i++) {
                if(messagesToReplicate[i] != null) {
                    messagesToReplicate[i].dispose();
                    messagesToReplicate[i] = null;
                }
            }
            // Inbound replication restarts just past the environment slots.
            context.messagesToReplicateCount = numEnvironmentProviderProxies;

            stats.numCommitsCompleted++;
            lastCommitCompleteTs = System.currentTimeMillis();
            if(captureTxnLatencyStats) {
                long now = UtlTime.now();
                if(context.sendCommitCompleteTs > 0) {
                    stats.commitEpilogueLatencies.add(now - context.sendCommitCompleteTs);
                }
                stats.commitFullLatencies.add(now - context.commitStartTs);
            }

            // A transaction set by setAsLastTransaction, or learned from a replicated control
            // message, stops the engine once it completes.
            if(lastTransaction == context.id) {
                if(tracer.debug)
                    tracer.log(
                        tracePrefix + " Transaction #" + lastTransaction + " is last transaction. Stopping engine.",
                        Tracer.Level.DEBUG
                    );
                stop(lastTransactionCause);
            }

            // Completed in queue order, so the stable id only moves forward.
            stableId(context.id);
            context.dispose();
        }
	
		
		/**
		 * Optionally dispatches a stage event that may suspend the commit; a suspended commit only
		 * completes its sends and waits for resumeCommit, which re-enters with appResumed true so
		 * no second stage event is sent. Otherwise the context joins the completion queue and goes
		 * through store and send commit.
		 */
		final void launchCommit(final CommitContext context, final boolean appResumed)
		{			
			boolean suspend = false;
			if (AepEngine.this.dispatchTransactionStageEvents && !appResumed)
			{
				AepTransactionStageEvent event = AepTransactionStageEvent.create(context);
				try 
				{			
					dispatchEvent(event, ExceptionHandlingPolicy.TrapAndDiscard);
					// Suspension needs both the engine setting and the handler's request.
					suspend = AepEngine.this.enableTransactionCommitSuspension && event.getSuspend();
				}
				finally
				{				
					event.dispose();			
				}
			}
			
			if (!suspend)
			{
				// Queued before any commit step starts, so completions are released in launch
				// order.
				sendCommitCompletionQueue.append(context);
				stats.sendCommitCompletionQueueSize++;
	
				// Store replication path; without a store, or when replicating by messaging, the
				// else branch persists and sends directly.
				if (AepEngine.this.store != null && !AepEngine.this.replicateByMessaging)
				{
					switch (haPolicy)
					{
						case EventSourcing:
							// With parallel replication the inbound messages were replicated per
							// message already, so only send completion and the store countdown
							// remain.
							if (AepEngine.this.replicateInParallel)
							{
								doStoreCommit(
									doSendComplete(context)
								);	
							}
							else
							{
								// Innermost call runs first: send completion, environment prepare,
								// inbound prepare, then store commit.
								doStoreCommit(
										doInboundMessageReplicatePrepare(
												doEnvironmentChangeMessageReplicatePrepare(
														doSendComplete(context) 
												)
										)
								);
							}
						break;
						
						case StateReplication:
							// State replication replicates outbound messages from the saved slices
							// instead of inbound messages.
							doStoreCommit(
									doOutboundMessageReplicatePrepare(
											doEnvironmentChangeMessageReplicatePrepare(
													doSendComplete(context) 
											)
									)
							);					
						break;
						default:
							throw new InternalError("unknown HA policy '" + AepEngine.this.haPolicy + "'"); 
					}
				}
				else
				{
					// No store replication here: inbound messages are persisted when a persister
					// exists, then the send commit starts.
					doSendCommit(doInboundMessagePersist(context));
				}
			}
			else
			{
				if (AepEngine.this.txnTracer.debug)
				{
					AepEngine.this.txnTracer.log("Txn #"+context.id+"("+context.stableId+")..suspend", Tracer.Level.DEBUG);
				}
				doSendComplete(context);
			}
		}
		
		/**
		 * Closes the open transaction: records pre-commit latencies, rolls flows forward, moves
		 * state into the commit context and resets per-transaction counters. A primary then
		 * captures environment recordings and launches the commit; a backup ends playback, prunes
		 * its outbound queue and completes at once.
		 */
		final void commit() throws Exception
		{					
			long commitStartTs = AepEngine.this.captureTxnLatencyStats ? UtlTime.now() : 0;
			// Only set when transaction latency capture is on, so these stats are skipped
			// otherwise.
			if (this.startTs > 0)
			{				
				// pre-processing time - the amount of unknown time before the start of this txn
				stats.msgPreProcessingLatencies.add(this.cumulativeMessagePreProcessingTimeBeforeStart);
				
				// message processing time - the amount of time spent in user code processing this event chain before committing
				stats.msgProcessingLatencies.add(this.cumulativeMessageProcessingTimeBeforeStart);
				
				// commit start time - the time between the beginning of the txn and the commit, less the
				// message processing time observed in user code
				stats.commitStartLatencies.add(commitStartTs - this.startTs - this.cumulativeMessageProcessingTimeBeforeStart);
			}
			
			if (AepEngine.this.tracer.debug)
			{
				AepEngine.this.tracer.log(AepEngine.this.tracePrefix+" Committing event instruction pointers...", Tracer.Level.DEBUG);
			}

			// commit flows
			if (this.flows.count() > 0)
			{
				AepFlow flow = null;
				// Unlinking first empties the list so the loop ends, and frees each flow to join
				// the next transaction.
				while ((flow = (AepFlow)this.flows.first()) != null)
				{
					if (AepEngine.this.tracer.debug)
					{
						AepEngine.this.tracer.log(AepEngine.this.tracePrefix+" ...flow="+flow.getFlowId()+"...", Tracer.Level.DEBUG);
					}
					flow.unlink();
					flow.rollfwd();
				}
			}
			else
			{
				if(AepEngine.this.tracer.debug)
				{
					AepEngine.this.tracer.log(AepEngine.this.tracePrefix+" ...no flows in transaction.", Tracer.Level.DEBUG);
				}
			}

			// stage commit
			final CommitContext commitContext =  this.currentCommitContext;
			// Null makes the next event's onEvent call start() for a new context.
			this.currentCommitContext = null;
			commitContext.id = this.id;
			commitContext.stableId = this.stableId;
			commitContext.busManagers = this.busManagers;
			commitContext.hasGuarOutboundMsgs = this.numGuaranteedMsgsEnqueued > 0;
			// Last outbound sno handed out so far; becomes the stable sno once this transaction's
			// sends complete.
			commitContext.lastOutboundSno = outboundMessagingContext.sno();
			
			AepEngine.this.stats.numMsgsSentBestEffort += this.numBestEffortMsgsEnqueued;
			AepEngine.this.stats.numMsgsSentGuaranteed += this.numGuaranteedMsgsEnqueued;
			AepEngine.this.stats.numTransactions++;
			AepEngine.this.stats.numCommitsStarted++;			

			this.numBestEffortMsgsEnqueued = 0;
			this.numGuaranteedMsgsEnqueued = 0;
			this.busManagers = null;
			this.inboundSno = 0;
			this.outboundSno = 0;
			commitContext.commitStartTs = commitStartTs;
			this.startTs = 0;
			if (AepEngine.this.txnTracer.debug)
			{
				AepEngine.this.txnTracer.log("Txn #"+this.id+"("+this.stableId+")..Commit", Tracer.Level.DEBUG);
			}
			// Ids are consumed at commit, so the next transaction gets a new id before this one
			// finishes.
			this.id++;
			
			// start the commit process
			if (AepEngine.this.role == IStoreBinding.Role.Primary)
			{				
				for (int i=0; i < numEnvironmentProviderProxies; i++)
				{
					// Recordings end only for providers that started recording; failures become a
					// RuntimeException that onEvent turns into a stop.
					if (AepEngine.this.environmentProviderProxies[i].inRecord())
					{
						try 
						{
							commitContext.messagesToReplicate[i] = AepEngine.this.environmentProviderProxies[i].endRecording();
							// Tags the environment message with this transaction's id before
							// replication.
							commitContext.messagesToReplicate[i].setTransactionId(commitContext.id);
						}
						catch (Throwable throwable)
						{
							throw new RuntimeException("Application ('"+AepEngine.this.engineDescriptor.getName()+"') environment provider faulted with error ["+throwable.toString()+"] on transaction commit.", throwable);
						}
					}
				}
				
				launchCommit(commitContext, false);
			}
	        else
	        {
		        // With checking on, a backup transaction that enqueued sends is an internal error,
		        // since a backup does not send.
		        if (AepEngine.this.checked && commitContext.busManagers != null && commitContext.busManagers.count() > 0)
		        {
		            throw new InternalError("transaction contains bus managers when operating in backup mode!");
		        }
	
		        for (int i=0; i < numEnvironmentProviderProxies; i++)
		        {
		            if (AepEngine.this.environmentProviderProxies[i].inPlayback())
		            {
		            	AepEngine.this.environmentProviderProxies[i].endPlayback();
		            }
		        }
	
		        // Outbound messages of transactions up to the last completed one are dropped;
		        // later ones stay for possible retransmission.
		        final int pruned = outboundMessagingContext.pruneOutboundQueue(stableId());
		        if (AepEngine.this.tracer.debug)
		        {
		            AepEngine.this.tracer.log("Pruned "+pruned+" message from outbound queue from txid "+stableId(), Tracer.Level.DEBUG);
		        }
		        
		        // A backup has nothing to replicate or send, so the transaction completes here.
		        onCommitComplete(commitContext);
	        }
		}
		
		/**
		 * Undoes the open transaction: flows roll back, each bus manager discards its enqueued
		 * sends, events are cleared but not acknowledged, and store changes roll back. The context
		 * stays open and the id is unchanged, so the next commit uses it.
		 */
		final void rollback()
		{ 
			if (AepEngine.this.tracer.debug)
			{
				AepEngine.this.tracer.log(AepEngine.this.tracePrefix+" Rolling back event instruction pointers...", Tracer.Level.DEBUG);
			}
			
			// rollback flows
			AepFlow flow = null;
			while ((flow = (AepFlow)this.flows.first()) != null)
			{
				if (AepEngine.this.tracer.debug)
				{
					AepEngine.this.tracer.log(AepEngine.this.tracePrefix+" ...flow="+flow.getFlowId()+"...", Tracer.Level.DEBUG);
				}
				flow.unlink();
				flow.rollback();
			}
			
			// rollback outbound messages
			if (AepEngine.this.tracer.debug)
			{
				AepEngine.this.tracer.log(AepEngine.this.tracePrefix+" Rolling back outbound messages...", Tracer.Level.DEBUG);
			}
			if (this.busManagers != null && this.busManagers.count() > 0)
			{
			    final AepBusManager[] busManagerArray = this.busManagers.array();
			    for (int i = 0; i < busManagerArray.length; i++)
			    {
			        if (busManagerArray[i] != null)
			        {
		            	busManagerArray[i].rollback();
					}
			    }
			}

			// clear out enqueued events since they were rolled back
			if (this.currentCommitContext.events != null)
			{
				// Cleared without acknowledgement; the caller has already turned auto-ack off for
				// the failing event.
				this.currentCommitContext.events.clear();
			}

			// rollback storage
			if (AepEngine.this.store != null)
			{
				if (AepEngine.this.tracer.debug)
				{
					AepEngine.this.tracer.log(AepEngine.this.tracePrefix+" Rolling back store changes...", Tracer.Level.DEBUG);
				}
				AepEngine.this.store.rollback();
			}
			else
			{
				if (AepEngine.this.tracer.debug)
				{
					AepEngine.this.tracer.log(AepEngine.this.tracePrefix+" No store changes to roll back (engine is not attached to a store).", Tracer.Level.DEBUG);
				}
			}

			// increment txn rollback stats
			AepEngine.this.stats.numTransactions++;
			AepEngine.this.stats.numRollbacks++;

			// re-init transient state variables
			this.numBestEffortMsgsEnqueued = 0;
			this.numGuaranteedMsgsEnqueued = 0;
		}
	
		/**
		 * Returns true once the last bus of the context completed and ordered completion ran;
		 * otherwise only that bus was removed.
		 */
		final boolean onSendCommitComplete(AepSendCommitCompletionEvent event)
		{
			boolean rc = false;
			CommitContext context = (CommitContext)event.getAttachment();
			if (context.onSendCommitComplete(event))
			{
				onSendCommitComplete(context);
				rc = true;
			}
			else
			{	
				if (AepEngine.this.tracer.debug)
				{
					AepEngine.this.tracer.log(AepEngine.this.tracePrefix+" All send commits are not yet complete (remaining="+context.busManagers.count()+").", Tracer.Level.DEBUG);
				}
			}
			return rc;
		}
		
		/**
		 * Returns false for completions not carrying an AEP commit context, so the caller
		 * dispatches them to the application.
		 */
		final boolean onStoreCommitComplete(IStoreCommitCompletionEvent event)
		{
			boolean rc = false;
			Object attachment = event.getAttachment();
			if (attachment instanceof CommitContext)
			{
				CommitContext context = (CommitContext)attachment;
				// Without parallel replication each completion finishes the commit; with it, the
				// countdown must return to 0 first.
				if (!AepEngine.this.replicateInParallel || context.storeCommitState.incrementAndGet() == 0)
				{
					onStoreCommitComplete(context);
				}
				rc = true;
			}
			return rc;
		}
		
		/**
		 * Closes the three pools during stopCore.
		 */
		final void close()
		{
			this.eventListPool.close();
			this.busManagerListPool.close();
			this.commitContextPool.close();
		}
    }
    
    // Exception handling policy
    private enum ExceptionHandlingPolicy {
        /**
         * Logs the handler failure and carries on.
         */
        TrapAndDiscard,
        /**
         * Logs the handler failure and stops the engine.
         */
        TrapAndFail,
        /**
         * Rethrows the handler failure unchecked to the caller.
         */
        PassThrough
    }
    
    // Event multiplexer priorities
    private static final int ZERO_OUTBOUND_MESSAGE_TXN_SEND_COMMIT_COMPLETION_EVENT_PRIORITY = -1000;
    /**
     * Same value as the delay set on deferred store events in onEvent(IStoreEvent).
     */
    private static final int STORE_MEMBER_CONTROL_EVENT_PRIORITY = -1001;

    // The engine's trace prefix
    private final String tracePrefix;
    
    // The engine's descriptor
    private final AepEngineDescriptor engineDescriptor;
    
    // The state factory for the engine
    private final IAepApplicationStateFactory stateFactory;

    // Our event dispatcher
    private final AepEventDispatcher dispatcher;
    
    // Raw message view factory
    private final MessageViewFactory rawMessageViewFactory;
    
    // Environment provider proxies
    private final AepEnvironmentProviderProxy[] environmentProviderProxies;

    // Map of our message bus descriptors
    private final Map<String, MessageBusDescriptor> busDescriptors;

    // The store descriptor
    private final StoreDescriptor storeDescriptor;

    // The managers for each bus
    private final List<AepBusManager> busManagerList;
    /**
     * Buses by name in creation order; that order drives opening, starting and closing.
     */
    private final Map<String, AepBusManager> busManagers;
    /**
     * Buses whose provider is direct, p2p or server; getServerBusBinding looks up here.
     */
    private final Map<String, AepBusManager> serverBusManagers;
    /**
     * The engine's control and client buses, hidden from application events and tolerated only as
     * total failures at start.
     */
    private final Map<String, AepBusManager> internalBusManagers;
    
    // The engine's statistics
    private final AepEngineStats stats;
    /**
     * System stats, closed with the engine stats in stopCore.
     */
    private final AepSysStats systats;
    
    // The messaging transaction state
    private final Transaction transaction;
    
    // Outbound message context 
    private final OutboundMessagingContext outboundMessagingContext;
    
    // The engine's ha policy
    private final HAPolicy haPolicy;
    
    // The engine's replication policy
    private final ReplicationPolicy replicationPolicy;
    
    // The engine's messaging start-fail policy
    private final MessagingStartFailPolicy messagingStartFailPolicy;

    // The engine's bus binding failure policy
    private final MessageBusBindingFailPolicy messageBusBindingFailPolicy;
    
    // The logging policies
    private final InboundMessageLoggingPolicy inboundMessageLoggingPolicy;
    /**
     * Read by handleInboundMessageLoggerException after a log failure.
     */
    private final InboundMessageLoggingFailurePolicy inboundMessageLoggingFailurePolicy;
    /**
     * Decides in openOutboundMessageLogger whether an outbound logger exists.
     */
    private final OutboundMessageLoggingPolicy outboundMessageLoggingPolicy;
    /**
     * Read by handleOutboundMessageLoggerException after a log failure.
     */
    private final OutboundMessageLoggingFailurePolicy outboundMessageLoggingFailurePolicy;

    // The engine's event multiplexer type
    private final EventMultiplexerType emuxType;
    
    // The engine's adaptive commit batch ceiling
    private final int adaptiveCommitBatchCeiling; 
    
    // Whether transaction stage events are to be dispatched
    private final boolean dispatchTransactionStageEvents;
    
    // Whether transaction commit suspension is enabled
    private final boolean enableTransactionCommitSuspension;
    
    // The replication behavior of send operations
    private final boolean replicateSolicitedSends;
    /**
     * With clustering, sends from outside a handler are queued as AepSendEvent so they are
     * processed inside a transaction.
     */
    private final boolean replicateUnsolicitedSends;
    /**
     * Direct unsolicited sends get a fresh outbound sno instead of 0.
     */
    private final boolean sequenceUnsolicitedSends;
    /**
     * Queues every unsolicited send through the multiplexer, clustered or not.
     */
    private final boolean sequenceUnsolicitedWithSolicitedSends;
    
    // Whether messages are disposed on send
    private final boolean disposeOnSend;
    
    // The cluster heartbeat interval
    private final int clusterHeartbeatInterval;
    
    // Whether we are administrative
    private final boolean administrative;
    
    // The "stuck" alert threshold
    private final long stuckAlertThreshold;
    
    // Whether to preserve channel joins over a stop
    private final boolean preserveChannelJoinsOnStop;
    
    // Capture & share per msg type stats
    private final boolean captureMessageTypeStats;

    // Capture msg transaction latency stats
    private final boolean captureTxnLatencyStats;

    // Capture msg event latency stats
    private final boolean captureEvLatencyStats;

    // Whether duplicate checking is enabled
    private final boolean duplicateChecking;

    // Perform midstream msg init validation
    private final boolean midstreamInitializationValidation;
    
    // Whether to synchronize on bus manager sequences before firing commit complete
    // event(s).
    private final boolean enableSendCommitCompleteSequenceAlerts;
    
    // Set inbound messages to RO
    private final boolean setInboundMessageAsReadOnly;
    
    // Set outbound messages to RO
    private final boolean setOutboundMessageAsReadOnly;
    
    // Whether to replicate by messaging
    private final boolean replicateByMessaging;
    
    // The name of the channel used for replication by messaging
    private final String replicateByMessagingChannelName;
    
    // Whether replication is in parallel
    private final boolean replicateInParallel;

    // Whether to set support metadata on outbound messages
    private final boolean setSupportMetadata;
    
    // Whether to set outbound sno's before sending a message
    private final boolean setOutboundSequenceNumbers;
    
    // The engine's tracers
    private final Tracer snoTracer;
    /**
     * Enabled by the descriptor's event trace flag; logs each event received and dispatched.
     */
    private final Tracer evTracer;
    /**
     * Enabled by the descriptor's message trace flag; its debug flag gates every msgTrace call.
     */
    private final Tracer msgTracer;
    /**
     * Enabled by the descriptor's transaction trace flag; logs each commit stage by transaction
     * id.
     */
    private final Tracer txnTracer;
    /**
     * Enabled by the descriptor's schedule trace flag; logs schedule state changes.
     */
    private final Tracer schedTracer;
    
    // The message tracer config
    private final boolean msgTracerJson;
    /**
     * JSON layout for message traces when msgTracerJson is set.
     */
    private final RogLogUtil.JsonPrettyPrintStyle msgTracerJsonStyle;
    /**
     * Off hides metadata, Only hides the message body, in non-JSON traces.
     */
    private final RogLogUtil.MetadataDisplayPolicy msgTracerMetadataDisplay;
    /**
     * Passed to JSON tracing to leave unset fields out.
     */
    private final boolean msgTracerFilterUnsetFields;
    
    // Notifiers and serializers
    private final Object engineStartCompletionNotifier;
    /**
     * Serializes role changes in checkAndGoActive.
     */
    private final Object roleChangeSerializer;
    /**
     * Messaging start monitor and result; see startMessaging and onMessagingStarted.
     */
    private final MessagingStartCompletionNotifier messagingStartCompletionNotifier;
    /**
     * Callers of stop() off the dispatch thread wait here until the stop event has been processed.
     */
    private final Object engineStopCompletionNotifier;
    
    // The engine's sender id
    private final int senderId;
    
    // Schedules
    private final OpenLongObjectHashMap schedules;
    /**
     * One reusable visitor applied to all schedules when messaging starts.
     */
    private final AepEngine.ScheduleRecoverer scheduleRecoverer;
    /**
     * Schedules found cancelled during recovery, removed after the scan so the map is not changed
     * while it is iterated.
     */
    private final List<AepScheduleEvent> cancelledSchedules;
    
    // The engine's event multiplexer
    private final IEventMultiplexer multiplexer;
    
    // The store binding
    private final IStoreBinding store;
    
    // Flow graph collection 
    private final IRogGraphCollection flows;
    
    // Control channel
    private MessageChannel controlChannel;
    
	// Adaptive transaction commit batching
	private int adaptiveCommitBatchCountdown;
    
    // The number of environment provider proxies
    private int numEnvironmentProviderProxies;
    
    // Message handling policy
    private volatile MessageHandlingPolicy messageHandlingPolicy;
    
    // App exception handling policy
    private volatile AppExceptionHandlingPolicy appExceptionHandlingPolicy;
    
    // Message send exception handling policy
    private volatile MessageSendExceptionHandlingPolicy sendExceptionHandlingPolicy;
    
    // Message loggers
    private volatile IRogMessageLogger inboundMessageLogger;
    /**
     * Volatile because a failure handler nulls it and other threads' sends read it.
     */
    private volatile IRogMessageLogger outboundMessageLogger;

    // The thread the engine is running in
    private volatile Thread activeThread;
    
    // The message currently being processed
    private volatile IRogMessage activeMessage;
    
    // Whether we are in messaging started processing
    private volatile boolean inMessagingStarted;
    
    // Whether we are in an app exception handler
    private boolean inAppExceptionHandler;
    
    // Engine state
    private volatile State state;
    
    // Messaging state
    private volatile MessagingState messagingState;
    
    // Role state
    private volatile IStoreBinding.Role role;
   
    // Last transaction ID
    private volatile long lastTransaction;
    
    // Last transaction cause
    private volatile Exception lastTransactionCause;
    
    // Quarantine
    private volatile MessageChannel quarantineChannel;
    
    // The message filter
    private volatile MessageViewFilter messageFilter;

    // Optional message listeners
    private volatile IAepPredispatchMessageHandler predispatchMessageHandler;
    /**
     * Called after each successful application dispatch of a message.
     */
    private volatile IAepPostdispatchMessageHandler postdispatchMessageHandler;
    /**
     * Receives stuck alerts from the health check thread.
     */
    private volatile IAepAsynchronousEventHandler asynchronousEventHandler;
    /**
     * Wall time of the last completed commit; -1 until a commit completes or the health check
     * first sees started commits.
     */
    private volatile long lastCommitCompleteTs = -1;
	
	/**
	 * Visits each schedule when messaging starts on a new primary: active schedules with the
	 * Cancel HA policy are collected for removal, Reactivate ones are activated again, and
	 * cancelled ones are collected.
	 */
	private final class ScheduleRecoverer implements LongObjectProcedure
	{
		private int reactivated;

		final ScheduleRecoverer reset()
		{
			this.reactivated = 0;
			return this;
		}
		
		final int reactivated()
		{
			return this.reactivated;
		}
		
		@Override
		public final boolean apply(long first, Object second) 
		{
			// The map holds AepScheduleEvent values only, keyed by schedule id.
			AepScheduleEvent event = (AepScheduleEvent)second;
			switch (event.getState())
			{
				case NotActivated:
				case Activated:
					switch (event.getHAPolicy())
					{
					case Cancel:
						cancelledSchedules.add(event);
						break;
					case Reactivate:
						++reactivated;
						// Reset to NotActivated first because activateSchedule rejects any other
						// state.
						activateSchedule(event.setState(AepScheduleEvent.State.NotActivated));
						break;
					default:					
					}
					break;
				case Cancelling:
				case Cancelled:
					cancelledSchedules.add(event);
					break;
				default:
					throw new InternalError("unknown schedule event state '" + event.getState() + "'");
			}
			
			// Returning true keeps the scan going over every schedule.
			return true;
		}		
	}
	
	@Deprecated
	public static enum MessageSendPolicy
	{
		ReplicateBeforeSend
	}
	
	/**
	 * Each value maps one-to-one to a store startup expectation in
	 * engineExpectationsToStoreExpectations.
	 */
	public static enum StartupExpectation
	{
		Role,
		LogEmptiness
	}
	/**
	 * Commits completed at the last pipeline alert; an alert needs progress beyond it.
	 */
	private long lastStuckAlertCommitCompleteCount = -1;
	/**
	 * Commits pending at the previous health check.
	 */
	private long lastHealthCheckPendingCommitCount = 0;
	/**
	 * Wall time the last event finished; updated only when a stuck threshold is set.
	 */
	private volatile long lastEventProcessedTs = -1;
	/**
	 * Events processed at the last handler alert; an alert needs progress beyond it.
	 */
	private long lastStuckAlertEventProcessedCount = -1;
	/**
	 * Events pending at the previous health check.
	 */
	private long lastHealthCheckEventPendingCount = -1;
	/**
	 * True while messages are being batched into one transaction without committing yet.
	 */
	private boolean inCommitBatch = false;
	/**
	 * Next schedule id; on a backup it follows the ids in replicated create messages.
	 */
	private long nextScheduleId;
	/**
	 * Handle of the periodic health check, cancelled on stop.
	 */
	private volatile ScheduledFuture<?> healthCheck;
	/**
	 * Channel that inbound messages are forwarded to when replicating by messaging; found while
	 * bindings open.
	 */
	private MessageChannel replicateByMessagingChannel;

	/**
	 * Random per class load, so the control bus name does not clash with a configured bus; shared
	 * by every engine in the JVM.
	 */
	static final String CONTROL_BUS_NAME = "control-"+new UUID().toString();
	/**
	 * Random per engine, unlike the control bus name.
	 */
	public final String CLIENT_BUS_NAME = "client-"+new UUID().toString();
	
	public static final String DEFAULT_CHANNEL_NAME = "default";
	public static final String DEFAULT_CHANNEL_ROUTING_KEY = "RoutingKey";
	/**
	 * Expands to "${RoutingKey}", a key built from the one routing variable.
	 */
	public static final String DEFAULT_CHANNEL_KEY = "${"+DEFAULT_CHANNEL_ROUTING_KEY+"}";
	
	/**
	 * Filled with the engine name to form the stats interval property.
	 */
	public static final String STATS_INTERVAL_PROPNAME = "nv.aep.%s.stats.interval";

	/**
	 * Filled with the engine name to form the system stats interval property.
	 */
	public static final String SYSTATS_INTERVAL_PROPNAME = "nv.aep.%s.systats.interval";

    /**
     * Carries the store binding and flow collection out of createStore so both final fields can be
     * assigned in the constructor.
     */
    private final class CreateStoreReturnValue {
        IStoreBinding store;
        IRogGraphCollection flows;

    }

    /**
     * Builds the engine in a fixed order: policies from the descriptor, factory registration, bus
     * descriptors, dispatcher, transaction and outbound context, tracers, multiplexer, store and
     * flows, bus managers, then stats; it then sets Init and dispatches the created event. The
     * outbound context parses the bus descriptors' channel keys, and bus managers are given the
     * multiplexer, so those steps must keep their order.
     */
    @SuppressWarnings ({
            "rawtypes",
            "unchecked",
            "synthetic-access"
    })
    private AepEngine(
        final AepEngineDescriptor engineDescriptor,
        final IAepApplicationStateFactory stateFactory,
        final Set<Object> eventHandlerContainers,
        final IEventHandler defaultEventHandler,
        final Collection<AepMessageSender> messageSenders) {
        // Set first because every trace message below uses it.
        tracePrefix = "[AepEngine<" + engineDescriptor.getName() + ">]";

        if (tracer.debug) {
            tracer.log(tracePrefix + " Creating engine...", Tracer.Level.DEBUG);
        }
        this.engineDescriptor = engineDescriptor;
        this.stateFactory = stateFactory;
        // Fixed-size array; registerEnvironmentProvider fails once it is full.
        environmentProviderProxies =
            new AepEnvironmentProviderProxy[engineDescriptor
                .getMaxEnvironmentProviders()];

        busDescriptors = new LinkedHashMap<String, MessageBusDescriptor>();
        busManagers = new LinkedHashMap<String, AepBusManager>();
        busManagerList = new ArrayList<AepBusManager>();
        serverBusManagers = new LinkedHashMap<String, AepBusManager>();
        internalBusManagers = new LinkedHashMap<String, AepBusManager>();
        haPolicy = engineDescriptor.getHAPolicy();
        replicationPolicy = engineDescriptor.getReplicationPolicy();
        messagingStartFailPolicy = engineDescriptor.getMessagingStartFailPolicy();
        messageBusBindingFailPolicy = engineDescriptor.getMessageBusBindingFailPolicy();
        inboundMessageLoggingPolicy = engineDescriptor.getInboundMessageLoggingPolicy();
        inboundMessageLoggingFailurePolicy = engineDescriptor.getInboundMessageLoggingFailurePolicy();
        outboundMessageLoggingPolicy = engineDescriptor.getOutboundMessageLoggingPolicy();
        outboundMessageLoggingFailurePolicy = engineDescriptor.getOutboundMessageLoggingFailurePolicy();
        appExceptionHandlingPolicy = engineDescriptor.getAppExceptionHandlingPolicy();
        sendExceptionHandlingPolicy = engineDescriptor.getMessageSendExceptionHandlingPolicy();
        messageHandlingPolicy = engineDescriptor.getMessageHandlingPolicy();
        emuxType = engineDescriptor.getEventMultiplexerType();
        dispatchTransactionStageEvents = engineDescriptor.getDispatchTransactionStageEvents();
        enableTransactionCommitSuspension = engineDescriptor.getEnableTransactionCommitSuspension();
        replicateSolicitedSends = engineDescriptor.getReplicateSolicitedSends();
        replicateUnsolicitedSends = engineDescriptor.getReplicateUnsolicitedSends();
        sequenceUnsolicitedSends = engineDescriptor.getSequenceUnsolicitedSends();
        sequenceUnsolicitedWithSolicitedSends = engineDescriptor.getSequenceUnsolicitedWithSolicitedSends();
        disposeOnSend = engineDescriptor.getDisposeOnSend();
        clusterHeartbeatInterval = engineDescriptor.getClusterHeartbeatInterval();
        // Uses the descriptor value when positive, otherwise 64 if the runtime optimizes for
        // throughput and 0 for no batching. E.g. a descriptor value of 0 with throughput
        // optimization gives 64.
        adaptiveCommitBatchCeiling =
            engineDescriptor.getAdaptiveCommitBatchCeiling() > 0 ? engineDescriptor.getAdaptiveCommitBatchCeiling()
                : (XRuntime.optimizeForThroughput() ? 64 : 0);
        // The countdown starts full; onEvent decrements it per committable event and refills it
        // after each commit.
        adaptiveCommitBatchCountdown = adaptiveCommitBatchCeiling;
        administrative = engineDescriptor.getAdministrative();
        // Descriptor value times 1000, used as milliseconds by the health check; e.g. 5 gives 5000
        // ms, and 0 disables stuck alerts.
        stuckAlertThreshold = engineDescriptor.getStuckAlertEventThreshold() * 1000;
        duplicateChecking = engineDescriptor.getPerformDuplicateChecking();
        midstreamInitializationValidation = engineDescriptor.getPerformMidstreamInitializationValidation();
        enableSendCommitCompleteSequenceAlerts = engineDescriptor.getEnableSendCommitCompleteSequenceAlerts();
        setInboundMessageAsReadOnly = engineDescriptor.getSetInboundMessagesAsReadOnly();
        setOutboundMessageAsReadOnly = engineDescriptor.getSetOutboundMessagesAsReadOnly();
        captureMessageTypeStats = engineDescriptor.getCaptureMessageTypeStats();
        captureTxnLatencyStats = engineDescriptor.getCaptureTransactionLatencyStats();
        captureEvLatencyStats = engineDescriptor.getCaptureEventLatencyStats();
        replicateByMessaging = engineDescriptor.getReplicateByMessaging();
        replicateByMessagingChannelName = engineDescriptor.getReplicateByMessagingChannelName();
        replicateInParallel = engineDescriptor.getReplicateInParallel();
        setSupportMetadata = engineDescriptor.getSetSupportMetadata();
        setOutboundSequenceNumbers = engineDescriptor.getSetOutboundSequenceNumbers();

        // This factory wraps raw reply packets in replyToClient; start cannot go on without it.
        this.rawMessageViewFactory =
            MessageViewFactoryRegistry
                .getInstance()
                .getMessageViewFactory(
                    (short) 1);
        if (rawMessageViewFactory == null) {
            throw new RuntimeException("Fatal error: Unable to load the raw message view factory");
        }
        try {
            final List<String> messageFactories = engineDescriptor.getMessageFactories();
            for (final String factoryClassName : messageFactories) {
                // registerFactory runs while state is still null here, which it allows.
                registerFactory(MessageViewFactoryRegistry.loadViewFactory(factoryClassName));
            }
            List<String> stateFactoryClasses = engineDescriptor.getStateFactories();
            for (final String factoryClassName : stateFactoryClasses) {
                registerFactory(StoreObjectFactoryRegistry.loadObjectFactory(factoryClassName));
            }
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }

        // set defaults if necessary
        if (outboundMessageLoggingPolicy == OutboundMessageLoggingPolicy.UseDedicated
            && engineDescriptor.getOutboundMessageLoggingProperties().getProperty(
                "detachedMessageSerialization") == null) {
            // Defaults detachedMessageSerialization from a runtime property, with "true" as
            // fallback, only when the logging properties leave it unset.
            engineDescriptor.getOutboundMessageLoggingProperties().setProperty(
                "detachedMessageSerialization",
                XRuntime.getValue(
                    "nv.aep.detachedoutboundlogserialization",
                    "true"));
        }
        if (inboundMessageLoggingPolicy == InboundMessageLoggingPolicy.UseDedicated
            && engineDescriptor.getInboundMessageLoggingProperties().getProperty(
                "detachedMessageSerialization") == null) {
            engineDescriptor.getInboundMessageLoggingProperties().setProperty(
                "detachedMessageSerialization",
                XRuntime.getValue(
                    "nv.aep.detachedinboundlogserialization",
                    "true"));
        }

        // load store and bus descriptors
        storeDescriptor = loadStoreDescriptor();
        // Fills busDescriptors, which the outbound context and the bus managers read later.
        loadBusDescriptors();

        // init message sender event handlers
        if (messageSenders != null) {
            // Each sender's init result is added as an event handler container before the
            // dispatcher is built from the set.
            for (final AepMessageSender messageSender : messageSenders) {
                eventHandlerContainers.add(messageSender.init(
                    busDescriptors,
                    this));
            }
        }

        // create dispatcher
        dispatcher =
            AepEventDispatcher
                .create(
                    eventHandlerContainers,
                    defaultEventHandler,
                    stateFactory);

        // transaction and outbound messaging contexts
        transaction = new Transaction();
        // Zero means no last transaction; onEvent treats any nonzero value as pending shutdown.
        lastTransaction = 0;
        // Must follow loadBusDescriptors because it parses their channel keys.
        outboundMessagingContext = new OutboundMessagingContext();

        preserveChannelJoinsOnStop = engineDescriptor.getPreserveChannelJoinsOnStop();

        // scheduling
        schedules = new OpenLongObjectHashMap(256, 0.1, 0.5);
        // Schedule ids start at 1.
        nextScheduleId = 1L;
        scheduleRecoverer = new ScheduleRecoverer();
        cancelledSchedules = new ArrayList<AepScheduleEvent>();

        // category tracers
        snoTracer = Tracer.create(engineDescriptor.getEnableSequenceNumberTrace() ? Tracer.Level.DEBUG : Tracer.Level.OFF);
        // Each category tracer is bound to its own name so it can be configured on its own.
        snoTracer.bind("nv.aep.sno");
        evTracer = Tracer.create(engineDescriptor.getEnableEventTrace() ? Tracer.Level.DEBUG : Tracer.Level.OFF);
        evTracer.bind("nv.aep.event");
        txnTracer = Tracer.create(engineDescriptor.getEnableTransactionTrace() ? Tracer.Level.DEBUG : Tracer.Level.OFF);
        txnTracer.bind("nv.aep.txn");
        schedTracer = Tracer.create(engineDescriptor.getEnableScheduleTrace() ? Tracer.Level.DEBUG : Tracer.Level.OFF);
        schedTracer.bind("nv.aep.sched");
        msgTracer = Tracer.create(engineDescriptor.getEnableMessageTrace() ? Tracer.Level.DEBUG : Tracer.Level.OFF);
        msgTracer.bind("nv.aep.msg");

        // message trace properties
        msgTracerJson = engineDescriptor.getMessageTraceInJson();
        msgTracerJsonStyle = engineDescriptor.getMessageTraceJsonStyle();
        msgTracerMetadataDisplay = engineDescriptor.getMessageTraceMetadataDisplayPolicy();
        msgTracerFilterUnsetFields = engineDescriptor.getMessageTraceFilterUnsetFields();

        roleChangeSerializer = new Object();
        engineStartCompletionNotifier = new Object();
        messagingStartCompletionNotifier = new MessagingStartCompletionNotifier();
        engineStopCompletionNotifier = new Object();
        // Identifies this engine as sender on outbound messages; engines with the same name get
        // the same id.
        senderId = engineDescriptor.getName().hashCode();

        // Administrative engines skip configuration logging.
        if (!engineDescriptor.getAdministrative()) {
            // log the engine descriptor
            tracer.log(
                engineDescriptor.toString(),
                Tracer.Level.CONFIG);

            if (tracer.getLevel().val <= Tracer.Level.CONFIG.val) {
                // log the bus provider addresses
                tracer.log(
                    "Bus Provider Addresses {",
                    Tracer.Level.CONFIG);
                for (final Iterator busDescriptorsIterator = busDescriptors.values().iterator(); busDescriptorsIterator
                    .hasNext();) {
                    final MessageBusDescriptor busDescriptor = (MessageBusDescriptor) busDescriptorsIterator.next();
                    // Internal buses are left out of the provider address listing.
                    if (!isBusBindingInternal(busDescriptor.getName())) {
                        // log the full provider address of the bus descriptor
                        try {
                            tracer.log(
                                "..." + busDescriptor.getName() + ": "
                                    + busDescriptor.getProviderConfigAsAddressDescriptor().toFullString(),
                                Tracer.Level.CONFIG);
                        } catch (final Throwable th) {
                            tracer.log(
                                "..." + busDescriptor.getName() + ": Provide address error: " + th.getMessage(),
                                Tracer.Level.WARNING);
                        }
                    }
                }
            }
            tracer.log(
                "}",
                Tracer.Level.CONFIG);

            if (XRuntime.optimizeForLatency()) {
                tracer.log(
                    "...OPTIMIZED FOR..........................LATENCY",
                    Tracer.Level.CONFIG);
            } else if (XRuntime.optimizeForThroughput()) {
                tracer.log(
                    "...OPTIMIZED FOR..........................THROUGHPUT",
                    Tracer.Level.CONFIG);
            } else {
                tracer.log(
                    "...OPTIMIZED FOR..........................NONE",
                    Tracer.Level.CONFIG);
            }
            tracer.log(
                "...NATIVE NETWORK IO IS..................."
                    + (EmxNioTcpNwLnkPeerEndpoint.isNativeNetworkIOEnabled() ? "ENABLED" : "DISABLED"),
                Tracer.Level.CONFIG);
            tracer.log(
                "...NATIVE FILE IO IS......................" + (UtlFile.isNativeFileIOEnabled() ? "ENABLED" : "DISABLED"),
                Tracer.Level.CONFIG);
            tracer.log(
                "...NATIVE TIME IS........................." + (UtlTime.isNativeTimeEnabled() ? "ENABLED" : "DISABLED"),
                Tracer.Level.CONFIG);
            tracer.log(
                "...EPOCH OFFSET TIME IS..................." + (UtlTime.isEpochOffsetTimeEnabled() ? "ENABLED" : "DISABLED"),
                Tracer.Level.CONFIG);
            tracer.log(
                "...NATIVE BUFFER MANAGEMENT IS............" + (UtlBuffer.isNativeBufferManagementEnabled() ? "ENABLED" : "DISABLED"),
                Tracer.Level.CONFIG);
            tracer.log(
                "...UNSAFE BUFFER MANAGEMENT IS............" + (UtlBuffer.isUnsafeBufferManagementEnabled() ? "ENABLED" : "DISABLED"),
                Tracer.Level.CONFIG);
            tracer.log(
                "...NATIVE BUFFERS ARE....................." + (IOBuffer.isNativeXIOBufferEnabled() ? "ENABLED" : "DISABLED"),
                Tracer.Level.CONFIG);
            tracer.log(
                "...SINGLE MASTER DIRECT BUFFER IS........." + (IOBuffer.isSingleMasterDirectBufferEnabled() ? "ENABLED" : "DISABLED"),
                Tracer.Level.CONFIG);
            tracer.log(
                "...NATIVE STRING BUFFERS ARE.............." + (XString.isNativeXStringEnabled() ? "ENABLED" : "DISABLED"),
                Tracer.Level.CONFIG);
            tracer.log(
                "...NATIVE METADATA IS....................." + (RogDirectMetadata.isNativeMetadataEnabled() ? "ENABLED" : "DISABLED"),
                Tracer.Level.CONFIG);
            tracer.log(
                "...POOL LOCK FREE CONCURRENCY IS.........." + (UtlPool.isLockFreeConcurrencyEnabled() ? "ENABLED" : "DISABLED"),
                Tracer.Level.CONFIG);
            tracer.log(
                "...POOL DETACHED WASH IS.................." + (UtlPool.isDetachedWashEnabled() ? "ENABLED" : "DISABLED"),
                Tracer.Level.CONFIG);
            tracer.log(
                "...THREAD AFFINITIZATION IS..............." + (UtlThread.cpuAffinityMasksEnabled() ? "ENABLED" : "DISABLED"),
                Tracer.Level.CONFIG);
            if (XRuntime.conserveCPU()) {
                tracer.log(
                    "...CPU CONSERVATION IS....................ENABLED",
                    Tracer.Level.CONFIG);
            }
            tracer.log(
                "}",
                Tracer.Level.CONFIG);
        }

        // create multiplexer
        switch (emuxType) {
            case FreeThreadedSerialized:
                // The engine passes itself as the event handler the multiplexer calls.
                multiplexer =
                    EventMultiplexerFreeThreadedSerialized
                        .create(
                            engineDescriptor.getName(),
                            engineDescriptor.getAdministrative(),
                            this,
                            engineDescriptor.getEventMultiplexerProperties());
                break;
            case DedicatedThreaded:
                multiplexer =
                    EventMultiplexerSingleThreaded
                        .create(
                            engineDescriptor.getName(),
                            engineDescriptor.getAdministrative(),
                            this,
                            engineDescriptor.getEventMultiplexerProperties());
                break;
            default:
                throw new IllegalArgumentException("unknown event multiplexer type");
        }

        // load store and flows
        final CreateStoreReturnValue ret = createStore();
        // Under StateReplication this store comes from the flow collection.
        store = ret.store;
        flows = ret.flows;

        // create bus managers
        createBusManagers();

        // create stats/sysstats
        stats =
            new AepEngineStats(
                this,
                engineDescriptor.getName(),
                String.format(
                    "nv.aep.%s.stats.interval",
                    engineDescriptor.getName()),
                captureEvLatencyStats);
        systats =
            new AepSysStats(
                this,
                engineDescriptor.getName(),
                String.format(
                    "nv.aep.%s.systats.interval",
                    engineDescriptor.getName()));

        // Set only here; until now state is null, which registerFactory allows for the calls
        // above.
        state = State.Init;
        messagingState = MessagingState.Init;

        // dispatch created event
        dispatchAndDisposeEvent(
            AepEngineCreatedEvent.create(),
            ExceptionHandlingPolicy.TrapAndDiscard);

        if (tracer.debug) {
            tracer.log(tracePrefix + " Engine created successfully.", Tracer.Level.DEBUG);
        }
    }

    /**
     * Reports a failure raised by an application event handler according to the policy: the
     * trapping policies log the event and stack, TrapAndFail also stops the engine, and
     * PassThrough rethrows unchecked.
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
                    // Stringifying can itself fail, so a fallback naming the class and the error
                    // is used.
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
                        // stop needs an Exception, so an Error is wrapped.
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

    /**
     * Marks the engine as the event source, then hands the event to the dispatcher; any failure
     * goes to handleEventHandlingException.
     */
    private final void dispatchEvent(Event event, ExceptionHandlingPolicy policy)
    {
        if (evTracer.debug)
        {
            evTracer.log("<D> [" + event.getClass().getSimpleName() + "<" + event.getType() + ">]", Tracer.Level.DEBUG);
        }

        try
        {
            event.setSource(this);
            dispatcher.onEvent(event);
        }
        catch (Throwable e)
        {
            handleEventHandlingException(event, e, policy);
        }
    }

    /**
     * Disposes the event even when the policy rethrows.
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

    /**
     * Traces a message as JSON or text per configuration; a tracing failure becomes a trace
     * logging exception event naming the message, or the active message when the node is not a
     * message.
     */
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
            IRogMessage trigger = activeMessage;
            if (message instanceof IRogMessage)
            {
                trigger = ((IRogMessage) message);
            }
            dispatchAndDisposeEvent(AepMessageTraceLoggingExceptionEvent.create(prefix + " Message Trace Logging", e, trigger), AepEngine.ExceptionHandlingPolicy.TrapAndDiscard);
        }
    }

    /**
     * Returns per-type stats keyed by (vfid << 16) | type, creating them on first use, or null
     * when type stats are off. E.g. vfid 2 and type 5 give key 131077.
     */
    private final AepEngineStats.MessageTypeStats getMessageTypeStats(MessageView message)
    {
        if (captureMessageTypeStats)
        {
            AepEngineStats.MessageTypeStats typeStats = null;
            int key = (message.getVfid() << 16) | message.getType();
            typeStats = (AepEngineStats.MessageTypeStats) stats.msgTypeStatsTable.get(key);
            if (typeStats == null)
            {
                typeStats = stats.newMessageTypeStats(message.getClass().getSimpleName(), key);
                // Only the insert is synchronized, guarding the table against concurrent readers.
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
     * A registry failure counts as no server provider.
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
     * Adds a "default" channel keyed by the routing key when absent, and registers it with the
     * engine as joined.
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
     * Loads configured buses, where a load failure only warns and skips that bus, then adds a
     * direct app bus named after the engine when none is configured and a server provider exists,
     * a client bus when a server provider exists, and always the internal control bus.
     */
    private final void loadBusDescriptors()
    {
        // engine buses
        Set<String> busNames = engineDescriptor.getBuses();
        if (busNames.size() > 0)
        {
            for (Iterator<String> i = busNames.iterator(); i.hasNext();)
            {
                String busName = i.next();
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
        // The control bus has a single "nil" channel, added to the engine unjoined below.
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
     * Copies a direct bus with every channel's id, QoS, key and filter, but with the provider set
     * to server, so the engine serves its own direct address.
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

    /**
     * Builds one bus manager per descriptor with ids counted from 0, and files each under its
     * name, as a server bus if direct or server, and as internal if it is the control or client
     * bus. A failure is logged and reported as a create failed event, and that bus is left out.
     */
    private final void createBusManagers()
    {
        int id = 0;
        for (MessageBusDescriptor busDescriptor : busDescriptors.values())
        {
            Properties providerConfig = busDescriptor.getProviderConfig();
            String busProvider = providerConfig.getProperty("Provider");

            boolean isDirectBus = busProvider != null && (busProvider.equals("p2p") || busProvider.equals("direct"));
            if (isDirectBus &&
                providerConfig.getProperty("Address").equals(engineDescriptor.getName()))
            {
                busDescriptor = createServerBusDescriptor(busDescriptor);
            }

            boolean isServerBus = isDirectBus || (busProvider != null && busProvider.equals("server"));
            boolean isInternal = isBusBindingInternal(busDescriptor.getName());
            AepBusManager busManager = null;
            try
            {
                Properties properties = engineDescriptor.getBusManagerProperties(busDescriptor.getName());
                // id++ is evaluated before the constructor runs, so a failed creation still uses
                // up its id.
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
                // Creation failures do not abort construction; the engine goes on without this
                // bus.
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
     * Returns null when no store is named, the named store does not exist, or it fails to load,
     * and the engine then runs without a store.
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
     * Under EventSourcing creates a store binding and an unbacked flow collection; under
     * StateReplication creates a store-backed flow collection and takes its store. Without a store
     * descriptor only an unbacked collection is made. Creation failures are rethrown unchecked.
     */
    private final CreateStoreReturnValue createStore()
    {
        CreateStoreReturnValue ret = new AepEngine.CreateStoreReturnValue();
        if (storeDescriptor != null)
        {
            String memberName = null;
            try
            {
                int flags = 2 | (haPolicy == HAPolicy.EventSourcing ? 1 : 0);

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

    /**
     * Opens the store with the given expectations, turning an unmet expectation into the engine's
     * exception type. Without a store only a Backup role expectation fails, since the engine will
     * run as standalone primary.
     */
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

    /**
     * Closes the store with an extra flag when a cause is given; failures are logged and printed
     * but not rethrown, so shutdown continues.
     */
    private final void closeStore(Exception cause)
    {
        if (store != null)
        {
            try
            {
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
     * Creates and opens the dedicated inbound logger when configured; any failure aborts start
     * through EAepException.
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
                    // Marks the log as a pure message log before creating it.
                    engineDescriptor.getInboundMessageLoggingProperties().setProperty("isPureMessageLogger", "true");
                    inboundMessageLogger = RogLog.create(engineDescriptor.getName() + ".in", engineDescriptor.getInboundMessageLoggingProperties());
                    inboundMessageLogger.open();
                }
                catch (Exception e)
                {
                    throw new EAepException(e);
                }
        }
    }

	/**
	 * Open the outbound message logger if required.
	 */
	private final void openOutboundMessageLogger() throws EAepException {
		if (tracer.debug) {
			tracer.log(tracePrefix + " Initializing outbound message logger...", Tracer.Level.DEBUG);
		}
		switch (outboundMessageLoggingPolicy) {
			case Off : {
				if (tracer.debug) {
					tracer.log(tracePrefix + " ...outbound message logging is off (configured to be Off)", Tracer.Level.DEBUG);
				}
				break;
			}
			case UseDedicated : {
				if (tracer.debug) {
					tracer.log(tracePrefix + " ...creating the outbound message logger", Tracer.Level.DEBUG);
				}
				try {
					// Marks the log as a pure message log before creating it.
					engineDescriptor.getOutboundMessageLoggingProperties().setProperty("isPureMessageLogger", "true");
					outboundMessageLogger = RogLog.create(engineDescriptor.getName() + ".out",
							engineDescriptor.getOutboundMessageLoggingProperties());
					outboundMessageLogger.open();
				} catch (Exception e) {
					throw new EAepException(e);
				}
				break;
			}
		}
	}

	/**
	 * Logs the failure and dispatches an outbound log exception event, then applies the outbound
	 * failure policy.
	 */
	private final void handleOutboundMessageLoggerException(Throwable e, MessageView triggeringMessage) {
		StringBuilder sb = new StringBuilder();
		sb.append("Failed to log an outbound message [" + e.getMessage() + "].\n");
		sb.append("Stack trace:\n");
		sb.append(UtlThrowable.prepareStackTrace(e));
		tracer.log(sb.toString(), Tracer.Level.SEVERE);

		dispatchAndDisposeEvent(AepOutboundLogExceptionEvent.create(e, null), ExceptionHandlingPolicy.TrapAndDiscard);

		switch (outboundMessageLoggingFailurePolicy) {
			case StopLogging : {
				tracer.log("Outbound message logging failure policy is StopLogging, closing outbound log.", Tracer.Level.SEVERE);
				try {
					outboundMessageLogger.close();
				} catch (Throwable t) {
					tracer.log("Failed to cleanly close outbound message logger after failure (will ignore): "
							+ UtlThrowable.prepareStackTrace(t), Tracer.Level.SEVERE);
					dispatchAndDisposeEvent(AepOutboundLogExceptionEvent.create(new RuntimeException(
							"Failed to cleanly close outbound message logger after failure: " + t.getMessage(), t),
							triggeringMessage), ExceptionHandlingPolicy.TrapAndDiscard);
				} finally {
					// Nulled even if close failed, so later sends and commits stop logging.
					outboundMessageLogger = null;
					try {
						// Queued references are not released here.
						outboundMessagingContext.clearLogQueue(false);
					} catch (Throwable e1) {
						tracer.log("Error cleaning up outbound log queue: " + UtlThrowable.prepareStackTrace(e1), Tracer.Level.WARNING);
					}
				}
				break;
			}
			case StopEngine : {
				tracer.log("Outbound message logging failure policy is StopEngine, stopping engine.", Tracer.Level.SEVERE);
				RuntimeException failure = new RuntimeException(
						"Outbound logging failed with a failure policy of StopEngine, cause [" + e.getMessage() + "]",
						e);
				stop(failure);
				throw failure;
			}
		}
	}

	/**
	 * Logs the failure and dispatches an inbound log exception event naming the message, then
	 * applies the inbound failure policy.
	 */
	private final void handleInboundMessageLoggerException(Throwable e, MessageView triggeringMessage) {
		StringBuilder sb = new StringBuilder();
		sb.append("Failed to log an inbound message [" + e.toString() + "].\n");
		sb.append("Stack trace:\n");
		sb.append(UtlThrowable.prepareStackTrace(e));
		tracer.log(sb.toString(), Tracer.Level.SEVERE);

		dispatchAndDisposeEvent(AepInboundLogExceptionEvent.create(e, triggeringMessage),
				ExceptionHandlingPolicy.TrapAndDiscard);

		switch (inboundMessageLoggingFailurePolicy) {
			case StopLogging : {
				tracer.log("Inbound message logging failure policy is StopLogging, closing inbound log.", Tracer.Level.SEVERE);
				try {
					inboundMessageLogger.close();
				} catch (Throwable t) {
					tracer.log("Failed to cleanly close inbound message logger after failure (will ignore): "
							+ UtlThrowable.prepareStackTrace(t), Tracer.Level.SEVERE);
					dispatchAndDisposeEvent(AepInboundLogExceptionEvent.create(
							new RuntimeException("Failed to cleanly close inbound message logger after failure: "
									+ t.getMessage(), t), triggeringMessage),
							ExceptionHandlingPolicy.TrapAndDiscard);
				} finally {
					// Nulled even if close failed, so later commits skip inbound logging.
					inboundMessageLogger = null;
				}
				break;
			}
			case StopEngine : {
				tracer.log("Inbound message logging failure policy is StopEngine, stopping engine.", Tracer.Level.SEVERE);
				RuntimeException failure = new RuntimeException(
						"Inbound logging failed with a failure policy of StopEngine, cause [" + e.getMessage() + "]",
						e);
				stop(failure);
				throw failure;
			}
		}
	}

	/**
	 * Opens every bus binding under the messaging start monitor, finds the quarantine and
	 * replicate-by-messaging channels, works out success under the start fail policy and queues a
	 * messaging started event carrying any failure. Runs only while the engine is Starting or
	 * Started and messaging is still Init.
	 */
	private final void startMessaging() throws EAepException {
		if (tracer.debug) {
			tracer.log(tracePrefix + " Starting messaging...", Tracer.Level.DEBUG);
		}
		synchronized (messagingStartCompletionNotifier) {
			if ((state == State.Starting || state == State.Started) && messagingState == MessagingState.Init) {

				// assign startup state
				messagingState = MessagingState.Starting;

				// setup quarantine if any
				String quarantineBusName = null;
				String quarantineChannelName = null;
				if (engineDescriptor.getQuarantineChannel() != null) {
					// Expects "channel@bus"; e.g. "q@bus1" gives channel q on bus1. Any other
					// shape leaves both null, and the quarantine check below then fails the start.
					String[] strs = engineDescriptor.getQuarantineChannel().split("@");
					if (strs.length == 2) {
						quarantineChannelName = strs[0];
						quarantineBusName = strs[1];
					}
				}

				/*
				 * Lookup the replicate by messaging channel and bus names if any
				 */
				String replicateByMessagingBusName = null;
				String replicateByMessagingChannelName = null;
				if (replicateByMessaging && this.replicateByMessagingChannelName != null) {
					// Same "channel@bus" form as the quarantine setting.
					String[] strs = this.replicateByMessagingChannelName.split("@");
					if (strs.length == 2) {
						replicateByMessagingChannelName = strs[0];
						replicateByMessagingBusName = strs[1];
					}
				}

				// start bus bindings 
				Iterator<AepBusManager> iterator = busManagers.values().iterator();
				EAepException status = null;
				boolean internalBindingFailed = false;
				boolean allBindingsEstablished = true;
				boolean allBindingsFailed = false;
				boolean allBindingsFailedPermanently = false;
				if (iterator.hasNext()) {

					// only track external binding failures when there are external buses
					allBindingsFailed = busManagers.size() > internalBusManagers.size();
					allBindingsFailedPermanently = busManagers.size() > internalBusManagers.size();

					do {
						AepBusManager busManager = iterator.next();
						// A null status means the binding opened.
						EAepException openStatus = busManager.open();
						if (openStatus == null) {
							/*
							 * Acquire references to the quarantine & replicate by messaging channels
							 * if they exist.
							 */
							if (quarantineChannel == null && quarantineBusName != null && quarantineBusName
									.equalsIgnoreCase(busManager.getBusBinding().getDescriptor().getName())) {
								try {
									// A lookup failure leaves the channel null, which the
									// quarantine check below reports.
									quarantineChannel = busManager.getBusBinding()
											.getMessageChannel(quarantineChannelName);
								} catch (SmaException ignore) {
								}
							}
							if (replicateByMessagingChannel == null && replicateByMessagingBusName != null
									&& replicateByMessagingBusName.equalsIgnoreCase(
											busManager.getBusBinding().getDescriptor().getName())) {
								try {
									replicateByMessagingChannel = busManager.getBusBinding()
											.getMessageChannel(replicateByMessagingChannelName);
								} catch (SmaException e) {
									e.printStackTrace();
								}
							}

							/*
							 * Set a routing key on the "default" channel if it exists.
							 */
							try {
								MessageChannel defaultChannel = busManager.getBusBinding().getMessageChannel("default");
								if (defaultChannel != null) {
									// Resolves the default channel's "${RoutingKey}" key to "1".
									Properties krt = new Properties();
									krt.setProperty("RoutingKey", "1");
									defaultChannel.setKeyResolutionTable(krt);
								}
							} catch (SmaException e) {
								// no-op if there's no default channel
							}
						}
						// Any internal binding failure fails the whole start at once.
						if (isBusBindingInternal(busManager.getBusDescriptor().getName())) {
							if (openStatus != null) {
								status = openStatus;
								internalBindingFailed = true;
								break;
							}
						} else {
							// Each flag narrows with every external binding; e.g. with two
							// external buses where one opens, allBindingsEstablished and
							// allBindingsFailed both end false.
							status = openStatus;
							allBindingsFailed &= status != null;
							allBindingsFailedPermanently &= (status != null)
									&& (busManager.getState() == AepBusManager.State.FAILED);
							allBindingsEstablished &= status == null;

							/*
							 * Stop at the first failure if one failed binding should fail the start.
							 */
							if (status != null && messagingStartFailPolicy == MessagingStartFailPolicy.FailIfOneBindingFails) {
								break;
							}
						}
					} while (iterator.hasNext());
				}

				/*
				 * Calculate the overall status
				 */
				boolean failed = internalBindingFailed;
				// E.g. two external buses with one failing: NeverFail succeeds unless all failed
				// permanently, FailIfOneBindingFails fails, FailIfAllBindingsFail succeeds.
				if (!failed) {
					switch (messagingStartFailPolicy) {
						case NeverFail : {
							failed = allBindingsFailedPermanently;
							break;
						}
						case FailIfOneBindingFails : {
							failed = !allBindingsEstablished;
							break;
						}
						case FailIfAllBindingsFail : {
							failed = allBindingsFailed;
							break;
						}
					}
				}

				// check if we failed if there is a quarantine channel configured but one wasn't found
				if (!failed && engineDescriptor.getQuarantineChannel() != null && quarantineChannel == null) {
					failed = true;
					status = new EAepException(
							"configured quarantine channel '" + engineDescriptor.getQuarantineChannel() + "' is not valid");
				}

				// notify that messaging has started
				multiplexer.multiplexEvent(AepMessagingStartedEvent.create((failed) ? status : null), 0);
			}
		}
	}

	/**
	 * Waits on the messaging start monitor while messaging is Init, or Starting on an engine not
	 * yet stopped, then returns the recorded start status, null on success.
	 */
	private final EAepException checkAndWaitForMessagingToStart() {
		if (messagingState == MessagingState.Init || messagingState == MessagingState.Starting) {
			/*
			 * Wait for messaging start to complete
			 */
			synchronized (messagingStartCompletionNotifier) {
				while (messagingState == MessagingState.Init || (messagingState == MessagingState.Starting
						&& state != State.Stopped)) {
					try {
						messagingStartCompletionNotifier.wait();
						return messagingStartCompletionNotifier.status();
					} catch (InterruptedException ignore) {
					}
				}
			}
		}
		return messagingStartCompletionNotifier.status();
	}

	/**
	 * Closes every bus manager, preserving channel joins as asked, dispatches a destroyed event
	 * for each, marks messaging Stopped and wakes any thread waiting for messaging to start.
	 */
	private final void stopMessaging(Exception cause, boolean preserveChannelJoins) {
		if (tracer.debug) {
			tracer.log(tracePrefix + " Stopping messaging (cause=" + ((cause == null) ? "null" : cause.toString()) + ")...",
					Tracer.Level.DEBUG);
		}
		synchronized (messagingStartCompletionNotifier) {
			Iterator<AepBusManager> iterator = busManagers.values().iterator();
			while (iterator.hasNext()) {
				/*
				 * close bus binding
				 */
				AepBusManager busManager = iterator.next();
				busManager.close(cause, preserveChannelJoins);
				/*
				 * Handle the destruction of the bus binding
				 */
				AepBusBindingDestroyedEvent bindingDestroyedEvent = AepBusBindingDestroyedEvent
						.create(busManager.getBusDescriptor().getName());
				try {
					onBusBindingDestroyed(bindingDestroyedEvent);
				} finally {
					bindingDestroyedEvent.dispose();
				}
			}
			messagingState = MessagingState.Stopped;
			messagingStartCompletionNotifier.notifyAll();
		}
	}

	/**
	 * Under the role serializer, acts only when the role changes: any role but Backup starts
	 * messaging. A store-less engine passes Primary and reports as Standalone.
	 */
	private final void checkAndGoActive(IStoreBinding.Role role) throws EAepException {
		boolean goActive = false;
		synchronized (roleChangeSerializer) {
			if (role != this.role) {
				String roleStr = (store != null) ? role.toString() : "Standalone";
				if (tracer.debug) {
					tracer.log(tracePrefix + " Engine is " + roleStr, Tracer.Level.DEBUG);
				}

				goActive = role != IStoreBinding.Role.Backup;
				this.role = role;
				if (goActive) {
					// engine has become active
					startMessaging();
				}
			}
		}
	}

	/**
	 * Returns the flow for an id, creating it, adding it to the flow collection and announcing it
	 * to the application on first use; a creation failure becomes an InternalError.
	 */
	private final AepFlow getFlow(int flowid) {
		if (tracer.debug) {
			tracer.log(tracePrefix + " Getting flow (id=" + flowid + ").", Tracer.Level.DEBUG);
		}
		AepFlow flow = (AepFlow) flows.get(flowid);
		if (flow == null) {
			if (tracer.debug) {
				tracer.log(tracePrefix + " ...flow does not exist.", Tracer.Level.DEBUG);
			}
			try {
				if (tracer.debug) {
					tracer.log(tracePrefix + " ...creating a new flow object...", Tracer.Level.DEBUG);
				}
				flow = new AepFlow(flowid);
				flows.add(flow);
				if (tracer.debug) {
					tracer.log(tracePrefix + " ...added flow to collection (store=" + flow.getBinding() + ").",
							Tracer.Level.DEBUG);
				}

				stats.numFlows++;

				// notify the application of the new flow
				dispatchAndDisposeEvent(AepFlowCreatedEvent.create(flowid), ExceptionHandlingPolicy.TrapAndDiscard);

			} catch (Exception e) {
				throw new InternalError(
						"Failed to create a new flow object for flow <id=" + flowid + ">. [" + e.toString() + "]");
			}
		} else if (tracer.debug) {
			tracer.log(tracePrefix + " ...flow already exists.", Tracer.Level.DEBUG);
		}

		// check if we need to set the engine
		if (flow.getAepEngine() == null) {
			// Flows created by the store, rather than here, get the engine attached on first
			// lookup.
			flow.setAepEngine(this);
		}

		return flow;
	}

	/**
	 * Returns the flow's application state, creating it through the state factory on first use and
	 * announcing it. Without a factory, or when it returns null, the flow stays without state;
	 * factory exceptions become a RuntimeException.
	 */
	private final IRogNode getApplicationState(AepFlow flow, MessageView view) {
		IRogNode state;
		if ((state = flow.getApplicationState()) == null) {
			if (tracer.debug) {
				tracer.log(tracePrefix + " Application state does not exist. creating...", Tracer.Level.DEBUG);
			}
			if (stateFactory != null) {
				try {
					state = stateFactory.createState(view);
					if (tracer.debug) {
						tracer.log(
								tracePrefix + " ...application state factory returned '"
										+ ((state == null) ? "null" : state.getClass().getName())
										+ "' as the flow state...",
								Tracer.Level.DEBUG);
					}
				} catch (Throwable e) {
					StringBuilder sb = new StringBuilder();
					sb.append("Application ('" + engineDescriptor.getName()
							+ "') state factory threw faulted with error [" + e.toString()
							+ "] during state creation with the following stack trace:\n");
					sb.append(UtlThrowable.prepareStackTrace(e));
					tracer.log(sb.toString(), Tracer.Level.SEVERE);
					throw new RuntimeException("Application state factory threw an exception when creating a state object ["
							+ e.toString() + "]");
				}
			} else {
				if (tracer.debug) {
					tracer.log(tracePrefix + " ...application does not support flow based state.", Tracer.Level.DEBUG);
				}
			}
			if (state != null) {
				flow.setApplicationState(state);
				onApplicationStateCreated(state);
			}
		}
		return state;
	}

	private final AepFlow getFlow(MessageView view) {
		if (tracer.debug) {
			tracer.log(tracePrefix + " Getting message's flow.", Tracer.Level.DEBUG);
		}
		// A null view maps to flow 0.
		final AepFlow flow = getFlow((view == null) ? 0 : view.getMessageFlow());
		// Called only so the state exists before dispatch; the result is not used here.
		getApplicationState(flow, view); // ensure state factory has been called
		if (tracer.debug) {
			tracer.log(tracePrefix + " Message is in flow '" + flow.getFlowId() + "'.", Tracer.Level.DEBUG);
		}
		return flow;
	}

	/**
	 * Dispatches one message to the application inside the open transaction: stamps timing,
	 * optionally forwards to the replication channel, runs pre and post dispatch hooks, or handles
	 * an internal cluster control message. Handler failures go to
	 * handleAppMessageHandlingException, and the message's temporary tags are always cleared.
	 */
	private final void onFlowEvent(MessageEvent event, long preProcessingTs, long eventReceiptTs) {
		/*
		 * Track the fact that we've received a message
		 */
		stats.numFlowEventsRcvd++;

		try {
			if (tracer.debug) {
				tracer.log(tracePrefix + " Dispatching event to application...", Tracer.Level.DEBUG);
			}
			activeMessage = (IRogMessage) event.getMessageView();
			if (messageHandlingPolicy == MessageHandlingPolicy.Normal) {

				if (state != State.Starting) {
					// Only a started primary stamps a new pre-processing time, so a message
					// replayed during start keeps its stored value.
					if (isPrimary()) {
						activeMessage.setPreProcessingTs(
								(preProcessingTs == 0) ? System.currentTimeMillis() : preProcessingTs);
					}
				}
				if (replicateByMessagingChannel != null) {
					activeMessage.setMessageBus(
							replicateByMessagingChannel.getMessageBusBinding().getDescriptor().getName());
					activeMessage.setMessageChannel(replicateByMessagingChannel.getDescriptor().getName());
					activeMessage.acquire();
					// acquire keeps the message alive for this extra send.
					sendMessage(replicateByMessagingChannel, activeMessage);
				}
				// check if this is an external message
				if (!activeMessage.getIsInternal()) {

					long ts = captureTxnLatencyStats ? UtlTime.now() : 0;

					/*
					 * compute the time spent before message processing
					 */
					if (captureTxnLatencyStats && eventReceiptTs > 0) {
						// Time the message spent between receipt and dispatch, added to the
						// transaction total.
						transaction.cumulativeMessagePreProcessingTimeBeforeStart += ts - eventReceiptTs;
					}
					try {
						// check for a predispatch
						IAepPredispatchMessageHandler predispatchMessageHandler = this.predispatchMessageHandler;
						if (predispatchMessageHandler != null) {
							predispatchMessageHandler.onMessage(activeMessage);
						}

						// PassThrough lets a handler exception reach the catch below and the app
						// exception policy.
						dispatchEvent(event, ExceptionHandlingPolicy.PassThrough);

						// check for a postdispatch
						IAepPostdispatchMessageHandler postdispatchMessageHandler = this.postdispatchMessageHandler;
						if (postdispatchMessageHandler != null) {
							postdispatchMessageHandler.postMessage(activeMessage);
						}

						// Messages no handler claimed raise an unhandled message event instead of
						// being dropped unnoticed.
						if (!event.isHandled()) {
							dispatchAndDisposeEvent(AepUnhandledMessageEvent.create(event),
									ExceptionHandlingPolicy.TrapAndDiscard);
						}
						stats.numFlowEventsProcSuccess++;
					} finally {
						if (captureTxnLatencyStats) {
							long now = UtlTime.now();
							transaction.cumulativeMessageProcessingTimeBeforeStart += now - ts;

							AepEngineStats.MessageTypeStats typeStats = getMessageTypeStats(activeMessage);
							if (typeStats != null) {
								typeStats.msgProcessingLatencies.add(now - ts);
							}
						}
					}
				} else if (activeMessage.getVfid() == 34) {
					// internal cluster control message
					switch (activeMessage.getType()) {
						case 1 : {
							onClusterControlMessage((AepClusterControlMessage) activeMessage);
							break;
						}
					}
				}
			}
		} catch (Throwable t) {

			/*
			 * Track the fact that we've failed
			 */
			stats.numFlowEventsProcFail++;

			handleAppMessageHandlingException("message handler", event, t);
		} finally {
			/*
			 * Free up any temporary tags.
			 */
			activeMessage.setTag(0, null);
			activeMessage.setTag(3, null);
			activeMessage.setTag(1, null);
			activeMessage.setTag(4, null);

			/*
			 * Record the time that processing completed
			 */
			activeMessage.setPostProcessingTs(System.currentTimeMillis());
			activeMessage = null;

			if (tracer.debug) {
				tracer.log(tracePrefix + " Event dispatch is complete.", Tracer.Level.DEBUG);
			}
		}
	}

	/**
	 * Applies the app exception policy to a failed handler or filter. While Starting or on a
	 * backup, anything but LogExceptionAndContinue throws so the engine stops. On a primary,
	 * RollbackAndStop and QuarantineAndStop roll back and mark the last transaction. Whatever
	 * happens, the failure is logged and an application exception event is dispatched.
	 */
	private final void handleAppMessageHandlingException(String operation, MessageEvent event, Throwable e) {
		MessageView view = event.getMessageView();
		StringBuilder sb = new StringBuilder();
		sb.append("Application ('" + engineDescriptor.getName() + "') " + operation + " faulted with error [" + e.toString() + "].\n");
		sb.append("Stack trace:\n");
		sb.append(UtlThrowable.prepareStackTrace(e));
		// Lets setAsLastTransaction be called without an active message while this handler runs.
		inAppExceptionHandler = true;
		try {
			if (state == State.Starting || role == IStoreBinding.Role.Backup) {
				switch (appExceptionHandlingPolicy) {
					case LogExceptionAndContinue: {
						sb.append("Logging exception and continuing...\n");
						break;
					}
					default: {
						sb.append("In 'Starting' state or in Backup. Engine will shutdown...\n");
						throw new RuntimeException(sb.toString(), e);
					}
				}
			} else {
				try {
					switch (appExceptionHandlingPolicy) {
						case LogExceptionAndContinue: {
							sb.append("Logging exception and continuing...\n");
							break;
						}
						case RollbackAndStop: {
							sb.append("Rolling back current transaction...\n");
							// Auto-ack off keeps the rolled-back message unacknowledged by its
							// event.
							event.setAutoAck(false);
							transaction.rollback();
							sb.append("Waiting for prior transactions to complete and stopping engine...\n");
							setAsLastTransaction(new EAepAppException(e), true);
							break;
						}
						case QuarantineAndStop: {
							sb.append("Rolling back current transaction...\n");
							event.setAutoAck(false);
							transaction.rollback();
							if (view instanceof IRogMessage) {
								sb.append("Quarantining offending message and stopping engine...\n");

								IRogMessage toQuarantine = (IRogMessage)view;
								if (view instanceof IRogCopyableNode) {
									// A copy is sent when possible, keeping the original message
									// unchanged.
									toQuarantine = (IRogMessage)((IRogCopyableNode)view).copy();
								}

								AepQuarantineEvent quarantineEvent = AepQuarantineEvent.create(event.getMessageView(), event.getAcknowledger());
								// The quarantine event takes over the acknowledger and joins the
								// rolled-back transaction, so the message is acknowledged once
								// that transaction commits; the original event loses the
								// acknowledger so it is not acknowledged twice.
								transaction.addEvent(quarantineEvent);
								event.setAcknowledger(null);
								if (quarantineChannel != null) {
									toQuarantine.setMessageBus(quarantineChannel.getMessageBusBinding().getDescriptor().getName());
									toQuarantine.setMessageChannel(quarantineChannel.getDescriptor().getName());
									if (engineDescriptor.getQuarantineMessageKey() != null) {
										toQuarantine.setMessageKey(engineDescriptor.getQuarantineMessageKey());
									}
									sendMessage(quarantineChannel, toQuarantine);
								}

								// Last transaction with lastClusterTransaction false, so no
								// control message goes to backups.
								setAsLastTransaction(new EAepAppException(e), true, false);
								break;
							} else {
								setAsLastTransaction(new EAepAppException(e), true, false);
								sb.append("Can't quarantine message of type '" + view.getClass().getName() + "'...\n");
								throw new RuntimeException("Can't quarantine message of type '" + view.getClass().getName());
							}
						}
						default: {
							throw new EAepException("unknown application exception handling policy '" + appExceptionHandlingPolicy + "'");
						}
					}
				} catch (Throwable e1) {
					sb.append("FATAL: App exception handling code threw an exception...\n");
					sb.append(UtlThrowable.prepareStackTrace(e1));
					tracer.log(sb.toString(), Tracer.Level.SEVERE);
					throw new RuntimeException("App exception handling code threw an exception: " + e.getLocalizedMessage(), e);
				}
			}
		} finally {
			tracer.log(sb.toString(), Tracer.Level.SEVERE);
			if (view instanceof IRogMessage) {
				dispatchAndDisposeEvent(AepApplicationExceptionEvent.create(e, (IRogMessage)view), ExceptionHandlingPolicy.TrapAndDiscard);
			} else {
				dispatchAndDisposeEvent(AepApplicationExceptionEvent.create(e, null), ExceptionHandlingPolicy.TrapAndDiscard);
			}

			inAppExceptionHandler = false;
		}
	}

	/**
	* Notifies the application that a new state instance has been created.
	*
	* @param state
	*            The created state instance.
	*/
	private final void onApplicationStateCreated(IRogNode state) {
		dispatchAndDisposeEvent(AepStateCreatedEvent.create(state), ExceptionHandlingPolicy.TrapAndDiscard);
	}

	/**
	 * Records the start result and messaging state, dispatches the started event and then either
	 * an active or a start failed event, and wakes waiters. It must run while holding
	 * messagingStartCompletionNotifier, as its callers do, since notifyAll needs that monitor.
	 */
	private final void completeMessagingStartedEventProcessing(AepMessagingStartedEvent event) {
		Exception status = event.getStatus();

		if (status != null) {
			EAepException e = (status instanceof EAepException) ? (EAepException)status : new EAepException(status);
			messagingStartCompletionNotifier.status(e);
			messagingState = MessagingState.Stopped;
		} else {
			messagingStartCompletionNotifier.status(null);
			messagingState = MessagingState.Started;
		}

		// Lets handlers of these events schedule and cancel schedules without an active message.
		inMessagingStarted = true;
		try {
			dispatchEvent(event, ExceptionHandlingPolicy.TrapAndDiscard);

			dispatchAndDisposeEvent(
				(status != null) ? AepMessagingStartFailedEvent.create(status) : AepEngineActiveEvent.create(),
				ExceptionHandlingPolicy.TrapAndDiscard
			);
		} finally {
			inMessagingStarted = false;
		}
		messagingStartCompletionNotifier.notifyAll();

		if(status == null) {
			tracer.log(tracePrefix + " Messaging started.", Tracer.Level.INFO);
		}
		else {
			tracer.log(tracePrefix + " Messaging start failed [" + (status.getMessage() == null ? status.toString() : status.getMessage()) + "].", Tracer.Level.SEVERE);
		}

	}

	/**
	 * Closes every bus manager, preserving channel joins only when there is a failure status,
	 * completes the messaging started processing with the failure, then stops the engine.
	 */
	private final void onMessagingStartFail(AepMessagingStartedEvent event) {
		Exception status = event.getStatus();

		Iterator<AepBusManager> iterator = busManagers.values().iterator();
		while (iterator.hasNext()) {
			iterator.next().close(status, status != null);
		}

		completeMessagingStartedEventProcessing(event);
		stop(event.getStatus());
	}

	/**
	 * Finishes messaging start on the dispatch thread, but only if messaging is still Starting,
	 * since a stop may have overtaken the event. On success it retransmits the backup queue,
	 * injects prestart messages, recovers schedules, starts the heartbeat and starts every bus
	 * manager; any exception, or a failed start, goes to onMessagingStartFail.
	 */
	private final void onMessagingStarted(AepMessagingStartedEvent event) {
		if(tracer.debug) tracer.log(tracePrefix + " Completing messaging start (status=" + event.getStatus() + ")...", Tracer.Level.DEBUG);

		synchronized(messagingStartCompletionNotifier) {
			// ignore if messaging was supplanted by stop() being called
			if (messagingState == MessagingState.Starting) {
				// if successful, retransmit outbound queue, restore schedules and give way
				// for the application incoming queue
				boolean success = event.getStatus() == null;
				if (success) {
					try {
						outboundMessagingContext.retransmitOutboundQueue();
						tracer.log(tracePrefix + " Retransmitted " + stats.numMsgsResent + " message" + (stats.numMsgsResent == 1 ? "." : "s."), Tracer.Level.INFO);

						AepMessagingPrestartEvent prestartEvent = AepMessagingPrestartEvent.create();
						try {
							dispatchEvent(prestartEvent, ExceptionHandlingPolicy.TrapAndDiscard);
							if (prestartEvent.getFirstMessage() != null) {
								// Created with no channel or acknowledger, so the injected message
								// is processed like one sourced locally.
								MessageEvent messageEvent = MessageEvent.create(null, null, prestartEvent.getFirstMessage(), null);
								// tag 0 holds the message event
								prestartEvent.getFirstMessage().setTag(0, messageEvent);
								multiplexer.multiplexEvent(messageEvent, 0); // emulate null ack on multiplexer
							}

							for (MessageView initialMessage : prestartEvent.getInitialMessages()) {
								MessageEvent messageEvent = MessageEvent.create(null, null, initialMessage, null);
								initialMessage.setTag(0, messageEvent);

								// emulate null ack on multiplexer
								multiplexer.multiplexEvent(messageEvent, 0);
							}
						} finally {
							prestartEvent.dispose();
						}
						// Recovery runs before the cancelled schedules are removed, so the map is
						// not changed during the scan.
						schedules.forEachPair(scheduleRecoverer.reset());

						// go thru and remove all schedules which have been cancelled
						for (AepScheduleEvent scheduleEvent : cancelledSchedules) {
							cancelAndRemoveSchedule(scheduleEvent);
						}
						tracer.log(tracePrefix + " Reactivated " + scheduleRecoverer.reactivated() + " schedule" + (scheduleRecoverer.reactivated() == 1 ? "." : "s."), Tracer.Level.INFO);
						tracer.log(tracePrefix + " Cancelled " + cancelledSchedules.size() + " schedule" + (cancelledSchedules.size() == 1 ? "." : "s."), Tracer.Level.INFO);

						cancelledSchedules.clear();

						// start heartbeat
						if (clusterHeartbeatInterval > 0) {
							AepClusterControlMessage controlMessage = AepClusterControlMessage.create();
							controlMessage.setAsInternal(true);
							scheduleObjectOrMessageCore(controlMessage, clusterHeartbeatInterval, AepScheduleEvent.HAPolicy.Cancel);
						}

						Iterator<AepBusManager> iterator = busManagers.values().iterator();
						while (iterator.hasNext()) {
							// Bus managers start only after retransmission and schedule recovery.
							iterator.next().start();
						}
						completeMessagingStartedEventProcessing(event);
					} catch (Exception e) {
						event.setStatus(e);
						onMessagingStartFail(event);
					}
				}
				// if unsuccessful, initiate shutdown.
				else {
					onMessagingStartFail(event);
				}
			}
			else {
				if (messagingState == MessagingState.Started) {
					throw new InternalError("messaging state is started in the 'messaging started' event handler");
				}
				if (tracer.debug) tracer.log(tracePrefix + " Messaging was stopped while 'messaging started' event was in transit", Tracer.Level.DEBUG);
			}
		}
	}

	/**
	 * Only a started primary queues the activate message; elsewhere activation waits for the
	 * replicated activate message.
	 */
	private final void activateSchedule(AepScheduleEvent event) {
		if (event.getState() != AepScheduleEvent.State.NotActivated) {
			throw new InternalError("attempt to activate an already activated schedule");
		}
		// activate schedule...
		if (state == State.Started && isPrimary()) {
			scheduleScheduleActivateMessage(event);
		}
	}

	/**
	 * Marks the schedule cancelled, forgets it and releases it.
	 */
	private final void cancelAndRemoveSchedule(AepScheduleEvent event) {
		event.setState(AepScheduleEvent.State.Cancelled);
		schedules.removeKey(event.getId());
		event.dispose();
	}

	/**
	 * Fires a schedule: a message schedule dispatches its message as a flow event in the current
	 * transaction, an object schedule dispatches the schedule event with the triggering message
	 * active. The trigger's pre-processing time is used for both. A repeating schedule is queued
	 * again on the primary; a one-shot one is removed unless it is already Cancelling.
	 */
	private final void onScheduleIntervalExpiry(AepScheduleEvent event, IRogMessage message) {
		IRogMessage messageToDispatch = event.getMessage();

		if (messageToDispatch != null) {
			MessageEvent messageEvent = MessageEvent.create(null, null, messageToDispatch, null);
			// tags: 0 = message event, 4 = schedule event, 1 = flow
			messageToDispatch.setTag(0, messageEvent);
			messageToDispatch.setTag(4, event);
			messageToDispatch.setTag(1, getFlow(messageToDispatch));
			messageToDispatch.setAsMessage(true);
			// The scheduled message joins the current transaction.
			messageToDispatch.setTransactionId(transaction.id());
			messageToDispatch.setPreProcessingTs(message.getPreProcessingTs());

			onFlowEvent(messageEvent, message.getPreProcessingTs(), 0);
			messageEvent.dispose();
		} else {
			activeMessage = message;
			try {
				dispatchEvent(event, ExceptionHandlingPolicy.TrapAndDiscard);
			} finally {
				activeMessage = null;
			}
		}

		// Records dispatch time from the trigger's pre-processing time.
		event.setDispatchTime(message.getPreProcessingTs());

		// if this was a repeat - activate again...
		if (event.getState() != AepScheduleEvent.State.Cancelling) {
			if (event.isRepeating()) {
				if (isPrimary()) {
					scheduleScheduleIntervalExpiryMessage(event);
				}
			} else {
				cancelAndRemoveSchedule(event);
			}
		}
	}

	/**
	 * Under StateReplication, answers each heartbeat by sending a control message on the control
	 * channel, then renews the heartbeat schedule when a heartbeat interval is set.
	 */
	private final void onClusterControlMessage(AepClusterControlMessage message) {
		// state replication replies with a state replication "noop"
		if (haPolicy == HAPolicy.StateReplication) {
			AepClusterControlMessage controlMessage = AepClusterControlMessage.create();
			controlMessage.setAsInternal(true);
			sendMessage(controlChannel, controlMessage);
		}

		// reschedule if auto
		if (clusterHeartbeatInterval > 0) {
			// re-schedule heartbeat
			AepClusterControlMessage controlMessage = AepClusterControlMessage.create();
			controlMessage.setAsInternal(true);
			scheduleObjectOrMessageCore(controlMessage, clusterHeartbeatInterval, AepScheduleEvent.HAPolicy.Cancel);
		}
	}

	/**
	 * Reusable buffer for deserializing schedule metadata on a backup.
	 */
	private final PktBuffer tmpBuffer = PktBuffer.create((PktSerializable)null, 1, true);
	/**
	 * On a primary the schedule must already exist; on a backup it must not, and is rebuilt from
	 * the create message with its dispatch message deserialized, and nextScheduleId moves past the
	 * replicated id. Either way the schedule is then activated.
	 */
	private final void onScheduleCreateMessage(AepScheduleCreateMessage message) {
		AepScheduleEvent event = (AepScheduleEvent)schedules.get(message.getScheduleId());
		if (event == null) {
			if (isPrimary()) {
				throw new InternalError("schedule for id=" + message.getScheduleId() + " does not exist on a primary!!");
			}

			// on backup, need to recreate object proxy of message
			if (message.getMessageDispatch()) {
				MessageViewFactory factory = MessageViewFactoryRegistry.getInstance().getMessageViewFactory(message.getFactoryId());

				// A backup cannot rebuild the message without the factory registered under the id
				// in the create message.
				if (factory == null) {
					throw new IllegalStateException("failed to create schedule [cannot find object factory (id=" + message.getFactoryId() + ")]");
				}

				try {
					IRogMessage dispatchMessage = (IRogMessage) factory.wrap(message.getObjectType(), message.getMessageEncodingType(), ByteBuffer.wrap(message.getSerializedMessageOrObject()));

					byte[] serializedMessageMetadata = message.getSerializedMessageMetadata();
					tmpBuffer.setLength(serializedMessageMetadata.length);
					tmpBuffer.putFrom(0, serializedMessageMetadata, 0, serializedMessageMetadata.length);

					dispatchMessage.deserializeMetadata(tmpBuffer, true);
					schedules.put(message.getScheduleId(), event = AepScheduleEvent.create(
						message.getScheduleId(),
						dispatchMessage,
						message.getDelayOrInterval(),
						AepScheduleEvent.HAPolicy.valueOf(message.getHaPolicy())
					));
				} catch (Exception e) {
					throw (e instanceof RuntimeException) ? (RuntimeException)e : new RuntimeException(e);
				}
			} else {
				schedules.put(message.getScheduleId(), event = AepScheduleEvent.create(
					message.getScheduleId(),
					(Object)null,
					message.getDelayOrInterval(),
					AepScheduleEvent.HAPolicy.valueOf(message.getHaPolicy())
				));
			}

			// make sure our next schedule id is > this schedule's id
			nextScheduleId = message.getScheduleId() + 1;
		} else if (!isPrimary()) {
			throw new InternalError("schedule for id=" + message.getScheduleId() + " already exists during schedule creation on a backup!");
		}

		if (schedTracer.debug) {
			schedTracer.log("Sched #" + message.getScheduleId() + " <-- create --> " + event.getState(), Tracer.Level.DEBUG);
		}

		// activate schedule
		activateSchedule(event);
	}

	/**
	 * A NotActivated schedule becomes Activated: a positive delay queues an expiry on the primary,
	 * a zero delay fires at once. Cancelling ignores the message; other states are internal
	 * errors.
	 */
	private final void onScheduleActivateMessage(AepScheduleActivateMessage message) {
		AepScheduleEvent event = (AepScheduleEvent)schedules.get(message.getScheduleId());
		if (event != null) {
			// schedule exists on this node
			switch (event.getState()) {
				case NotActivated: {
					event.setState(AepScheduleEvent.State.Activated);

					// if this is a delayed schedule, schedule an expiry message to occur
					event.setScheduledTime(message.getPreProcessingTs());
					if (event.getDelay() > 0) {
						if (isPrimary()) {
							scheduleScheduleIntervalExpiryMessage(event);
						}
					} else {
						onScheduleIntervalExpiry(event, message);
					}
					break;
				}
				case Activated: {
					throw new InternalError("received a schedule activate message in Activated state!");
				}
				case Cancelling: {
					break;
				}
				case Cancelled: {
					throw new InternalError("received a schedule activate message in Cancelled state!");
				}
				default: {
					throw new InternalError("unknown schedule state '" + event.getState() + "'");
				}
			}
			if (schedTracer.debug) {
				schedTracer.log("Sched #" + message.getScheduleId() + " <-- activate --> " + event.getState(), Tracer.Level.DEBUG);
			}
		} else {
			throw new InternalError("schedule for id=" + message.getScheduleId() + " could not be found!");
		}
	}

	/**
	 * Fires an Activated schedule, ignores one that is Cancelling, and treats other states or
	 * unknown ids as internal errors.
	 */
	private final void onScheduleIntervalExpiryMessage(AepScheduleIntervalExpiryMessage message) {
		AepScheduleEvent event = (AepScheduleEvent)schedules.get(message.getScheduleId());
		if (event != null) {
			// schedule exists on this node
			switch (event.getState()) {
				case NotActivated: {
					throw new InternalError("received a schedule interval expiry message in NotActivated state!");
				}
				case Activated: {
					onScheduleIntervalExpiry(event, message);
					break;
				}
				case Cancelling: {
					break;
				}
				case Cancelled: {
					throw new InternalError("received a schedule interval expiry message in Cancelled state!");
				}
				default: {
					throw new InternalError("unknown schedule state '" + event.getState() + "'");
				}
			}
			if (schedTracer.debug) {
				schedTracer.log("Sched #" + message.getScheduleId() + " <-- expiry --> " + event.getState(), Tracer.Level.DEBUG);
			}
		} else {
			throw new InternalError("schedule event for id=" + message.getScheduleId() + " could not be found!");
		}
	}

	/**
	 * Only a schedule that is Cancelling may receive the cancel message; it is then removed.
	 */
	private final void onScheduleCancelMessage(AepScheduleCancelMessage message) {
		AepScheduleEvent event = (AepScheduleEvent)schedules.get(message.getScheduleId());
		if (event != null) {
			// schedule exists on this node
			switch (event.getState()) {
				case NotActivated: {
					throw new InternalError("received a schedule cancel message in NotActivated state!");
				}
				case Activated: {
					throw new InternalError("received a schedule cancel message in Activated state!");
				}
				case Cancelling: {
					cancelAndRemoveSchedule(event);
					break;
				}
				case Cancelled: {
					throw new InternalError("received a schedule cancel message in Cancelled state!");
				}
			}
			if (schedTracer.debug) {
				schedTracer.log("Sched #" + message.getScheduleId() + " <-- cancel --> " + event.getState(), Tracer.Level.DEBUG);
			}
		} else {
			throw new InternalError("schedule event for id=" + message.getScheduleId() + " could not be found!");
		}
	}

    /**
     * Takes an inbound message into the open transaction: stamps message flags, transaction id and
     * metadata, updates latency, applies Discard, detects duplicates per sender and flow, queues
     * the event on its flow, replicates in parallel if configured, dispatches it, and handles
     * internal schedule messages.
     */
    private final void onMessage(MessageEvent event, long eventReceiptTs) {
        IRogMessage message = (IRogMessage) event.getMessageView();
        message.setAsMessage(true);
        message.setAsInboundMessage(true);
        message.setTransactionId(transaction.id());
        if (setSupportMetadata && message.getTransactionInSequenceNumber() == 0) {
            // Counts inbound messages of the transaction; a message that already carries a number
            // keeps it.
            message.setTransactionInSequenceNumber(++transaction.inboundSno);
        }
        if (setInboundMessageAsReadOnly) {
            message.setAsReadOnly();
        }
        MessageWaypointListenerRegistry.dispatch(MessageWaypointListener.Waypoint.i,
                MessageWaypointListener.MessagingDirection.Inbound, message);
        if (eventReceiptTs > 0L) {
            message.setReceiveTs(eventReceiptTs);
            // tag 3 holds the message's latency manager
            MessageLatencyManager latencyManager = (MessageLatencyManager) message.getTag(3);
            if (latencyManager != null) {
                latencyManager.update(message, MessageLatencyManager.MessagingDirection.Inbound);
            }
        }
        if (tracer.debug) {
            tracer.log(tracePrefix + " Processing message event " + event + "...", Tracer.Level.DEBUG);
        }
        if (msgTracer.debug) {
            msgTrace("[MSG-IN]", message);
        }
        if (messageHandlingPolicy == MessageHandlingPolicy.Discard) {
            if (tracer.debug) {
                tracer.log(tracePrefix + " Discarding received message (handling policy='discard')", Tracer.Level.DEBUG);
            }
            return;
        }
        // Auto-ack off plus acquire hands acknowledgement and the event's life to the transaction,
        // which acknowledges it in onCommitComplete.
        event.setAutoAck(false);
        event.acquire();
        AepFlow flow = getFlow(message);
        int sender = message.getMessageSender();
        long sno = message.getMessageSequenceNumber();
        long flowSno = flow.getLastSno(sender);
        boolean isDuplicate = false;
        if (tracer.debug) {
            tracer.log(tracePrefix + " Message is {sender='" + sender + "', sno=" + sno + "} flow {id="
                    + flow.getFlowId() + ", sno=" + flowSno + "}.", Tracer.Level.DEBUG);
        }
        // A message is a duplicate only with checking on, a sequence number above 1, and the
        // flow's last number from that sender at or past it. E.g. last sno 10 from sender S: sno 9
        // is a duplicate and 11 is processed; sno 0 or 1 is never a duplicate.
        if (duplicateChecking && sno > 1L && flowSno >= sno) {
            if (snoTracer.debug) {
                snoTracer.log("<-- [" + sender + ", " + sno + ", " + flow.getFlowId() + ", " + flowSno + "] DUP",
                        Tracer.Level.DEBUG);
            }
            if (tracer.debug) {
                tracer.log(tracePrefix + " Message is a duplicate.", Tracer.Level.DEBUG);
            }
            if (msgTracer.debug) {
                msgTrace("MSG-IN-DUP", message);
            }
            isDuplicate = true;
            // A duplicate is acknowledged at once and never dispatched.
            transaction.ackEvent(event);
        } else {
            if (!duplicateChecking && snoTracer.debug) {
                snoTracer.log("**** Duplicate checking is disabled *****", Tracer.Level.DEBUG);
            }
            if (snoTracer.debug) {
                snoTracer.log("<-- [" + sender + ", " + sno + ", " + flow.getFlowId() + ", " + flowSno + "] OK",
                        Tracer.Level.DEBUG);
            }
            flow.setLastSno(sender, sno);
            message.setTag(1, flow);
            // enque returns the event to process next, which may differ from the event given.
            MessageEvent processEvent = flow.enque(event);
            if (tracer.debug) {
                tracer.log(tracePrefix + " Next event to process=" + processEvent + ".", Tracer.Level.DEBUG);
            }
            transaction.addFlow(flow);
            transaction.addEvent(processEvent);
            // Parallel replication issues the store commit for each message as it arrives on a
            // primary.
            if (replicateInParallel && isPrimary()) {
                transaction.doStoreCommitCore(transaction.doInboundMessageReplicatePrepare(transaction.currentCommitContext));
            }
            transaction.currentCommitContext.hasInboundMsgs = true;
            onFlowEvent(processEvent, 0L, eventReceiptTs);
            // engine internal schedule messages
            if (message.getVfid() == 34) {
                switch (message.getType()) {
                    case 2:
                        onScheduleCreateMessage((AepScheduleCreateMessage) message);
                        break;
                    case 3:
                        onScheduleActivateMessage((AepScheduleActivateMessage) message);
                        break;
                    case 4:
                        onScheduleIntervalExpiryMessage((AepScheduleIntervalExpiryMessage) message);
                        break;
                    case 5:
                        onScheduleCancelMessage((AepScheduleCancelMessage) message);
                        break;
                    default:
                        break;
                }
            }
        }
        updateRcvdMessageStats(message, event, false, isDuplicate);
    }

    /**
     * Counts received messages by channel QoS, or as sourced locally when the event has no source,
     * plus filtered and duplicate counts, both engine-wide and per type.
     */
    private final void updateRcvdMessageStats(MessageView message, MessageEvent event, boolean filtered,
            boolean duplicate) {
        AepEngineStats.MessageTypeStats typeStats = getMessageTypeStats(message);
        MessageChannel channel;
        if (event.getSource() != null) {
            channel = event.getMessageChannel();
        } else {
            channel = null;
        }
        if (channel != null) {
            if (channel.getQos() == MessageChannel.Qos.BestEffort) {
                stats.numMsgsRcvdBestEffort += 1L;
                if (typeStats != null) {
                    typeStats.numMsgsRcvdBestEffort += 1L;
                }
            } else {
                stats.numMsgsRcvdGuaranteed += 1L;
                if (typeStats != null) {
                    typeStats.numMsgsRcvdGuaranteed += 1L;
                }
            }
        } else {
            // no channel: the message was sourced locally
            stats.numMsgsSourced += 1L;
            if (typeStats != null) {
                typeStats.numMsgsSourced += 1L;
            }
        }
        if (duplicate) {
            stats.numDupMsgsRcvd += 1L;
            if (typeStats != null) {
                typeStats.numDupMsgsRcvd += 1L;
            }
        }
        if (filtered) {
            stats.numMsgsFiltered += 1L;
            if (typeStats != null) {
                typeStats.numMsgsFiltered += 1L;
            }
        }
    }

    /**
     * Unlinks and processes each event of a batch in order, disposing each even if processing
     * throws.
     */
    private final void onMessageBatch(MessageBatchEvent batchEvent, long eventReceiptTs) {
        UtlList eventBatch = batchEvent.getEventBatch();
        if (tracer.debug) {
            tracer.log(tracePrefix + " Number of events in batch=" + eventBatch.count() + "", Tracer.Level.DEBUG);
        }
        MessageEvent event = null;
        while ((event = (MessageEvent) eventBatch.first()) != null) {
            event.unlink();
            try {
                onMessage(event, eventReceiptTs);
            } finally {
                event.dispose();
            }
        }
    }

    /**
     * Events for the internal control and client buses are not dispatched to the application.
     */
    private final void onBusBindingCreated(AepBusBindingCreatedEvent event) {
        if (!isBusBindingInternal(event.getBusBindingName())) {
            dispatchEvent(event, ExceptionHandlingPolicy.TrapAndDiscard);
        }
    }

    private final void onBusBindingCreateFailed(AepBusBindingCreateFailedEvent event) {
        if (!isBusBindingInternal(event.getBusBindingName())) {
            dispatchEvent(event, ExceptionHandlingPolicy.TrapAndDiscard);
        }
    }

    private final void onBusBindingOpening(AepBusBindingOpeningEvent event) {
        if (!isBusBindingInternal(event.getBusBindingName())) {
            dispatchEvent(event, ExceptionHandlingPolicy.TrapAndDiscard);
        }
    }

    private final void onBusBindingOpened(AepBusBindingOpenedEvent event) {
        if (!isBusBindingInternal(event.getBusBindingName())) {
            dispatchEvent(event, ExceptionHandlingPolicy.TrapAndDiscard);
        }
    }

    private final void onBusBindingOpenFailed(AepBusBindingOpenFailedEvent event) {
        if (!isBusBindingInternal(event.getBusBindingName())) {
            dispatchEvent(event, ExceptionHandlingPolicy.TrapAndDiscard);
        }
    }

    /**
     * Captures the control channel when it comes up; only external channel events reach the
     * application.
     */
    private final void onChannelUp(AepChannelUpEvent event) {
        String busBindingName = event.getMessageBusBinding().getName();
        if (isBusBindingInternal(busBindingName)) {
            if (busBindingName.equals(CONTROL_BUS_NAME)) {
                controlChannel = event.getMessageChannel();
            }
        } else {
            dispatchEvent(event, ExceptionHandlingPolicy.TrapAndDiscard);
        }
    }

    private final void onBusBindingUp(AepBusBindingUpEvent event) {
        if (!isBusBindingInternal(event.getMessageBusBinding().getName())) {
            dispatchEvent(event, ExceptionHandlingPolicy.TrapAndDiscard);
        }
    }

    /**
     * The stable sno follows the sequence number of each stabilized message.
     */
    private final void onMessageStability(MessageStabilityEvent event) {
        outboundMessagingContext.setStableSno(((IRogMessage) event.getMessageView()).getMessageSequenceNumber());
        dispatchEvent(event, ExceptionHandlingPolicy.TrapAndDiscard);
    }

    /**
     * Unlinks and handles each stability event in order, disposing each even if handling throws.
     */
    private final void onMessageStabilityBatch(MessageStabilityBatchEvent batchEvent) {
        UtlList eventBatch = batchEvent.getEventBatch();
        if (tracer.debug) {
            tracer.log(tracePrefix + " Number of events in batch=" + eventBatch.count() + "", Tracer.Level.DEBUG);
        }
        MessageStabilityEvent event = null;
        while ((event = (MessageStabilityEvent) eventBatch.first()) != null) {
            event.unlink();
            try {
                onMessageStability(event);
            } finally {
                event.dispose();
            }
        }
    }

    /**
     * Assigns an outbound sno on the dispatch thread, then sends inside the current transaction;
     * always disposes the send event.
     */
    private final void onSend(AepSendEvent event) {
        try {
            if (tracer.debug) {
                tracer.log(tracePrefix + " Processing send event " + event + "...", Tracer.Level.DEBUG);
            }
            IRogMessage message = event.getMessage();
            if (setOutboundSequenceNumbers) {
                message.setMessageSequenceNumber(outboundMessagingContext.nextSno());
            }
            sendMessageCore(event.getMessageChannel(), message);
        } finally {
            event.dispose();
        }
    }

    /**
     * Routes a bus's send completion to the transaction and, with latency capture, adds its
     * processing time to the context until the last completion, then records the total.
     */
    private final void onSendCommitComplete(AepSendCommitCompletionEvent event) {
        long ts = captureTxnLatencyStats ? UtlTime.now() : 0L;
        Transaction.CommitContext commitContext = captureTxnLatencyStats
                ? (Transaction.CommitContext) event.getAttachment() : null;
        Transaction.EventList events = captureTxnLatencyStats ? commitContext.events : null;
        // A context with no inbound events contributes nothing to this stat.
        int eventCount = captureTxnLatencyStats & events != null ? events.count() : 0;
        int sendCommitCompletionProcTime = captureTxnLatencyStats ? commitContext.sendCommitCompletionProcTime : 0;
        boolean sendCommitComplete = false;
        try {
            if (tracer.debug) {
                tracer.log(tracePrefix + " A send commit is complete (owners=" + event.owners() + ").",
                        Tracer.Level.DEBUG);
            }
            sendCommitComplete = transaction.onSendCommitComplete(event);
        } finally {
            event.dispose();
            if (captureTxnLatencyStats && eventCount > 0) {
                long now = UtlTime.now();
                sendCommitCompletionProcTime += (int) (now - ts);
                if (sendCommitComplete) {
                    stats.txnLeg3ProcTimes.add(sendCommitCompletionProcTime);
                } else {
                    // accumulate until the last send commit of the transaction completes
                    commitContext.sendCommitCompletionProcTime = sendCommitCompletionProcTime;
                }
            }
        }
    }

    /**
     * Re-enters launchCommit with appResumed true so no second stage event is dispatched.
     */
    private final void onResumeTransaction(AepResumeTransactionEvent event) {
        if (txnTracer.debug) {
            txnTracer.log("Txn #" + event.getCommitContext().id + "(" + event.getCommitContext().stableId + ")..resume",
                    Tracer.Level.DEBUG);
        }
        if (tracer.debug) {
            tracer.log(tracePrefix + " Transaction #" + event.getCommitContext().id + " resumed.", Tracer.Level.DEBUG);
        }
        transaction.launchCommit(event.getCommitContext(), true);
    }

    /**
     * A messaging start failure here is dropped; the role change is dispatched either way.
     */
    private final void onRoleChange(IStoreBindingRoleChangedEvent event) {
        try {
            checkAndGoActive(event.getRole());
        } catch (EAepException e) {
            // the role change is still dispatched below
        }
        dispatchEvent((Event) event, ExceptionHandlingPolicy.TrapAndDiscard);
    }

    /**
     * Completions that are not AEP commits go to the application; processing time is recorded with
     * latency capture.
     */
    private final void onStoreCommitComplete(IStoreCommitCompletionEvent event) {
        if (tracer.debug) {
            tracer.log(tracePrefix + " A store commit is complete.", Tracer.Level.DEBUG);
        }
        long ts = captureTxnLatencyStats ? UtlTime.now() : 0L;
        try {
            if (!transaction.onStoreCommitComplete(event)) {
                if (tracer.debug) {
                    tracer.log(tracePrefix + " Commit is not an AEP commit (attachment=" + event.getAttachment() + ").",
                            Tracer.Level.DEBUG);
                }
                dispatchEvent((Event) event, ExceptionHandlingPolicy.TrapAndDiscard);
            }
        } finally {
            if (captureTxnLatencyStats) {
                stats.txnLeg2ProcTimes.add(UtlTime.now() - ts);
            }
        }
    }

    /**
     * For a replicated state node, announces newly created application state, adopts the
     * replicated transaction ids and returns whether this ends the replicated transaction, which
     * tells onEvent to commit. Other objects are dispatched and never commit.
     */
    private final boolean onObjectAddition(IStoreObjectAddedEvent event) {
        IStoreObject object = event.getObject();
        if (tracer.debug) {
            tracer.log(tracePrefix + " Received an object added event (object=" + object + " id=" + object.getId() + ")",
                    Tracer.Level.DEBUG);
        }
        if (object instanceof IRogNode) {
            IRogNode node = (IRogNode) object;
            if (msgTracer.debug) {
                msgTrace("[OBJ-ADD-IN]", node);
            }
            AepFlow flow = (AepFlow) flows.get(node.getGraphId());
            if (tracer.debug) {
                tracer.log(tracePrefix + " ...flow=" + flow, Tracer.Level.DEBUG);
            }
            IRogNode state = flow != null ? flow.getApplicationState() : null;
            if (tracer.debug) {
                tracer.log(tracePrefix + " ...state=" + state, Tracer.Level.DEBUG);
            }
            if (state == node) {
                onApplicationStateCreated(state);
            }
            transaction.id(event.getTransactionId());
            transaction.stableId(event.getStableTransactionId());
            return event.isCommitEnd();
        }
        if (tracer.debug) {
            tracer.log(tracePrefix + " ...object is not an AEP managed state element.", Tracer.Level.DEBUG);
        }
        dispatchEvent((Event) event, ExceptionHandlingPolicy.TrapAndDiscard);
        return false;
    }

    /**
     * For a replicated state node, adopts the replicated transaction ids and returns whether this
     * ends the replicated transaction; other objects are dispatched to the application.
     */
    private final boolean onObjectUpdate(IStoreObjectUpdatedEvent event) {
        IStoreObject object = event.getObject();
        if (tracer.debug) {
            tracer.log(tracePrefix + " Received an object update event (object=" + object + " id=" + object.getId()
                    + ")", Tracer.Level.DEBUG);
        }
        if (object instanceof IRogNode) {
            IRogNode node = (IRogNode) object;
            if (msgTracer.debug) {
                msgTrace("[OBJ-UPD-IN]", node);
            }
            transaction.id(event.getTransactionId());
            transaction.stableId(event.getStableTransactionId());
            return event.isCommitEnd();
        }
        if (tracer.debug) {
            tracer.log(tracePrefix + " ...object is not an AEP managed state element.", Tracer.Level.DEBUG);
        }
        dispatchEvent((Event) event, ExceptionHandlingPolicy.TrapAndDiscard);
        return false;
    }

    /**
     * Same handling as updates, for removed nodes.
     */
    private final boolean onObjectRemoval(IStoreObjectRemovedEvent event) {
        IStoreObject object = event.getObject();
        if (tracer.debug) {
            tracer.log(tracePrefix + " Received an object removed event (object=" + object + " id=" + object.getId()
                    + ")", Tracer.Level.DEBUG);
        }
        if (object instanceof IRogNode) {
            IRogNode node = (IRogNode) object;
            if (msgTracer.debug) {
                msgTrace("[OBJ-REM-IN]", node);
            }
            transaction.id(event.getTransactionId());
            transaction.stableId(event.getStableTransactionId());
            return event.isCommitEnd();
        }
        if (tracer.debug) {
            tracer.log(tracePrefix + " ...object is not an AEP managed state element.", Tracer.Level.DEBUG);
        }
        dispatchEvent((Event) event, ExceptionHandlingPolicy.TrapAndDiscard);
        return false;
    }

    /**
     * Applies a replicated message. Under EventSourcing an application message is replayed through
     * onMessage; under StateReplication it is queued for retransmission and may carry the last
     * transaction marker. Environment provider messages start playback on their proxy. Returns
     * whether the replicated transaction ends here; non-message objects are dropped with a
     * warning.
     */
    private final boolean onObjectReceipt(IStoreObjectReceivedEvent event) {
        IStoreObject object = event.getObject();
        if (tracer.debug) {
            tracer.log(tracePrefix + " Received an object received event (object=" + object + " id=" + object.getId()
                    + ")", Tracer.Level.DEBUG);
        }
        if (object instanceof IRogMessage) {
            IRogMessage message = (IRogMessage) object;
            if (msgTracer.debug) {
                msgTrace("[MSG-REPL-IN]", message);
            }
            if (state == State.Starting) {
                // Messages received while starting are flagged as replayed.
                message.setAsReplayedMessage(true);
            }
            if (haPolicy == HAPolicy.EventSourcing) {
                long transactionId = transaction.id();
                // With validation on, a member at transaction 1 must see transaction 2 next;
                // anything else means it joined mid-stream.
                if (midstreamInitializationValidation && transactionId == 1L && event.getTransactionId() != 2L) {
                    throw new IllegalStateException(role + " invalid transaction id (exp=2, actual="
                            + event.getTransactionId() + ")");
                }
            }
            transaction.id(event.getTransactionId());
            transaction.stableId(event.getStableTransactionId());
            // -1 marks a message that no environment provider recorded.
            int environmentProviderId = AepEnvironmentProviderProxy.getId(message);
            if (environmentProviderId == -1) {
                if (haPolicy == HAPolicy.EventSourcing) {
                    // replay the replicated message as if it had been received
                    message.acquire();
                    MessageEvent messageEvent = MessageEvent.create(null, null, message, null);
                    try {
                        message.setTag(0, messageEvent);
                        onMessage(messageEvent, 0L);
                    } finally {
                        messageEvent.dispose();
                    }
                } else {
                    if (haPolicy != HAPolicy.StateReplication) {
                        throw new InternalError("Received a message  ('" + object.getClass().getSimpleName()
                                + "') through the store with unknown HA policy ['" + haPolicy + "'].");
                    }
                    if (message.getMessageReflector() != null && message.getMessageReflector().needsSync()) {
                        // Syncs reflected fields before the message is queued for retransmission.
                        message.sync();
                    }
                    outboundMessagingContext.enqueInOutboundQueue(message);
                    outboundMessagingContext.setSno(message.getMessageSequenceNumber());
                    // Outside start, a replicated control message marked as last transaction sets
                    // the last transaction and its cause on this backup.
                    if (state != State.Starting && message.getIsLastTransaction()
                            && message instanceof AepClusterControlMessage) {
                        AepClusterControlMessage controlMessage = (AepClusterControlMessage) message;
                        lastTransactionCause = controlMessage.getLastTransactionCause() != null
                                ? new Exception(controlMessage.getLastTransactionCause()) : null;
                        lastTransaction = event.getTransactionId();
                    }
                }
            } else {
                environmentProviderProxies[environmentProviderId].startPlayback(message);
            }
            return event.isCommitEnd();
        }
        tracer.log(tracePrefix + " Received a store message ('" + object.getClass().getSimpleName()
                + "') through the store that not an ROG message. Discarding...", Tracer.Level.WARNING);
        return false;
    }

    /***************************************************
     * STORE EVENT HANDLING
     ***************************************************/

    final private void onStoreMemberInitComplete(IStoreMemberInitCompleteEvent event) {
        // For this member only, sets the next transaction id one past the store's last, e.g. last
        // 41 gives next 42; the event is dispatched for any member.
        if (tracer.debug) {
            tracer.log(
                tracePrefix + " Received a store member init complete event " +
                "(member=" + (event.getMember() == store.getMember() ? "self" : event.getMember().getName()) + ", " +
                "lastTransactionId=" + event.getLastTransactionId() + ")",
                Tracer.Level.DEBUG
                );
        }

        // Self?
        if (event.getMember() == store.getMember()) {
            // Derive store role
            final IStoreBinding.Role role = getStore().getRole();

            // Synchronize to the last transaction id
            this.transaction.id(event.getLastTransactionId() + 1);

            // Trace 
            if (role == IStoreBinding.Role.Primary) {
                tracer.log(
                    "Initialization complete. Synchronized to transaction id " +
                    "#" + event.getLastTransactionId() + " in the store.",
                    Tracer.Level.INFO
                );
            } else {
                tracer.log(
                    "Initialization complete. Synchronized to transaction id " +
                    "#" + event.getLastTransactionId() + " on the primary.",
                    Tracer.Level.INFO
                );
            }

        }

        // Dispatch event
        this.dispatchEvent(
            (Event)event,
            ExceptionHandlingPolicy.TrapAndDiscard
        );
    }

    /**
     * Logs the store binding failure and stops the engine with its cause.
     */
    final private void onStoreBindingFailed(IStoreBindingFailedEvent event) {
        if (tracer.debug) {
            tracer.log(
                tracePrefix + " Received a store binding failed event " +
                 "(cause=" + event.getCause() + ")",
                Tracer.Level.DEBUG
            );
        }

        tracer.log(
                "Store binding failure: " +
                        (event.getCause() != null ? UtlThrowable.prepareStackTrace(event.getCause()) : " no cause reported."),
                Tracer.Level.WARNING
        );

        // Shut down 
        this.stop(event.getCause());
    }

    /**
     * Handles a channel down event.
     * @param event
     */
    final private void onChannelDown(AepChannelDownEvent event) {
        // grab the name of the bus binding
        String busBindingName = event.getMessageBusBinding().getName();

        // internal bindings are not dispatched; only the control bus channel is of interest
        if (isBusBindingInternal(busBindingName)) {
            // The control channel is also taken from down events, so the field tracks its current
            // channel object.
            if (busBindingName.equals(CONTROL_BUS_NAME)) {
                this.controlChannel = event.getMessageChannel();
            }
        } else {
            dispatchEvent(
                event,
                ExceptionHandlingPolicy.TrapAndDiscard
            );
        }
    }

    /** 
     * Handles a bus binding down event. 
     * @param event
     */
    final private void onBusBindingDown(AepBusBindingDownEvent event) {
        // External binding loss is dispatched first, then may stop the engine under
        // FailIfAnyBindingFails; the event is disposed here in every case.
        try {
            if (!isBusBindingInternal(event.getMessageBusBinding().getName())) {
                // Dispatch event
                dispatchEvent(
                    event,
                    ExceptionHandlingPolicy.TrapAndDiscard
                );

                if (tracer.debug) {
                    tracer.log(
                        tracePrefix + " Processing bus binding down event " +
                        event + "...",
                        Tracer.Level.DEBUG
                    );
                }
    
                // Stop?
                if (messageBusBindingFailPolicy == MessageBusBindingFailPolicy.FailIfAnyBindingFails) {
                    if (tracer.debug) {
                        tracer.log(
                            tracePrefix + " Stopping the engine...",
                            Tracer.Level.DEBUG
                        );
                    }
        
                    // Stop!
                    stop(event.getCause());
        
                    // Dispatch a messaging failed event so that the application can handle it
                    dispatchEvent(
                        AepMessagingFailedEvent.create(event.getCause()),
                        ExceptionHandlingPolicy.TrapAndDiscard
                    );
        
                } else if (tracer.debug) {
                    tracer.log(
                        tracePrefix + " Nothing to be done. " +
                        "Message bus binding fail policy is '" +
                        messageBusBindingFailPolicy + "'.",
                        Tracer.Level.DEBUG
                    );
                }
            }
        } finally {
            // Dispose the event
            event.dispose();
        }
    }

    /**
     * Handles the bus binding destroyed event. 
     * @param event
     */
    final private void onBusBindingDestroyed(AepBusBindingDestroyedEvent event) {
        // Only external binding destruction reaches the application.
        if (!isBusBindingInternal(event.getBusBindingName())) 
            dispatchEvent(
                event,
                ExceptionHandlingPolicy.TrapAndDiscard
            );
    }

    /**
     * Helper to send the message.
     * @param channel
     * @param message
     */
    final private void sendMessageCore(
        final MessageChannel channel, final IRogMessage message
    ) {
        // Enqueues one message on its bus manager inside the open transaction: counts it by QoS,
        // tags it with the transaction id and inbound flag, adds support metadata, adds the bus
        // manager to the transaction and queues the message for logging. Needs start() to have
        // run.
        if (tracer.debug) {
            tracer.log(
                tracePrefix + " Sending message " + message + " " +
                "through channel '" + channel.getName() + "@" +
                channel.getMessageBusBinding().getName() + "'...",
                Tracer.Level.DEBUG
            );
        }

        long ts = captureTxnLatencyStats ? UtlTime.now() : 0;

        // Update stats
        final AepEngineStats.MessageTypeStats typeStats = getMessageTypeStats(message);
        if (channel.getQos() == MessageChannel.Qos.Guaranteed) {
            transaction.numGuaranteedMsgsEnqueued++;
            if (typeStats != null) typeStats.numMsgsSentGuaranteed++;
        } else {
            transaction.numBestEffortMsgsEnqueued++;
            if (typeStats != null) typeStats.numMsgsSentBestEffort++;
        }

        // Tag the message with the current txn id
        message.setTransactionId(transaction.id());

        // Flow stats through the current txn
        transaction.currentCommitContext.hasOutboundMsgs = true;

        // Denote its in the context of an inbound?
        message.setInMsgsInTransaction(
            transaction.currentCommitContext.hasInboundMsgs
        );

        // Update txn metadata
        if (setSupportMetadata && !message.isPossibleDuplicate()) {
            // Records the inbound count and the next outbound position within the transaction.
            message.setTransactionInSequenceNumber(transaction.inboundSno);
            message.setTransactionOutSequenceNumber(++transaction.outboundSno);
        }

        // Enque it to the bus manager
        final AepBusManager busManager = (AepBusManager)channel.getMessageBusBinding().getAttachment();
        if (tracer.debug) {
            tracer.log(tracePrefix + " ...qos=" + channel.getQos(), Tracer.Level.DEBUG);
            tracer.log(tracePrefix + " ...sender=" + message.getMessageSender(), Tracer.Level.DEBUG);
            tracer.log(tracePrefix + " ...flow=" + message.getMessageFlow(), Tracer.Level.DEBUG);
            tracer.log(tracePrefix + " ...sno=" + message.getMessageSequenceNumber(), Tracer.Level.DEBUG);
            tracer.log(tracePrefix + " ...key=" + message.getMessageKey(), Tracer.Level.DEBUG);
            tracer.log(tracePrefix + " ...busmgr=<" + busManager + ">", Tracer.Level.DEBUG);
        }
        if (snoTracer.debug) snoTracer.log("--> [" + this.senderId + ", " + message.getMessageSequenceNumber() + "]"+(message.isPossibleDuplicate()?" R":""),Tracer.Level.DEBUG);
        // The bus manager holds the message until the transaction's send commit.
        busManager.enque(channel, message);
        // The bus manager list drives doSendComplete and doSendCommit for this transaction.
        transaction.addBusManager(busManager);

        // For recovery logging
        this.outboundMessagingContext.enqueForLogging(message);

        // Update stats
        if (captureTxnLatencyStats) this.stats.msgSendCoreLatencies.add(UtlTime.now() - ts);
    }

    /**
     * Helper to convert from high level expectations to store ones.
     * @param engineExpectations
     * @return The map of store level expectations
     */
    final private Map<IStoreBinding.StartupExpectation, Enum<?>> engineExpectationsToStoreExpectations(
        final Map<StartupExpectation, Enum<?>> engineExpectations
    ) {
        // Convert?
        if (engineExpectations != null) {
            // Create map
            final Map<IStoreBinding.StartupExpectation, Enum<?>> storeExpectations = new HashMap<IStoreBinding.StartupExpectation, Enum<?>>();
            // For each entry in the passed in map...
            for (StartupExpectation engineExpectation : engineExpectations.keySet()) {
                // Skim
                switch (engineExpectation) {
                    // The role expectation passes through unchanged.
                    case Role: {
                        storeExpectations.put(IStoreBinding.StartupExpectation.Role, engineExpectations.get(engineExpectation));
                        break;
                    }
                    // The log emptiness expectation passes through unchanged.
                    case LogEmptiness: {
                        storeExpectations.put(IStoreBinding.StartupExpectation.LogEmptiness, engineExpectations.get(engineExpectation));
                        break;
                    }
                }
            }

            // Done
            return storeExpectations;

        } else {
            return null;
        }
    }

    /**
     * Helper to convert from store exception to high level aep application exception.
     * @param enme
     * @return The new appliction exception
     */
    final private EAepExpectationNotMetException storeToAepExpectationNotMetException(OdsExpectationNotMetException enme) {
        // Maps the store's unmet expectation to the engine's own type, keeping value, data and
        // message; an unknown type maps to null.
        if (enme.getUnmetExpectationType() == IStoreBinding.StartupExpectation.Role) {
            return new EAepExpectationNotMetException(
                StartupExpectation.Role, enme.getUnmetExpectationValue(), enme.getUnmetExpectationData(), enme.getMessage()
            );
        } else if (enme.getUnmetExpectationType() == IStoreBinding.StartupExpectation.LogEmptiness) {
            return new EAepExpectationNotMetException(
                StartupExpectation.LogEmptiness, enme.getUnmetExpectationValue(), enme.getUnmetExpectationData(), enme.getMessage()
            );
        } else {
            return new EAepExpectationNotMetException(
                null, null, null, enme.getMessage()
            );
        }
    }

    /**
     * Helper method needed to schedule the creation message. The message to dispatch, if any,
     * is carried in serialized form (metadata and payload).
     */
    private final void scheduleScheduleCreateMessage(AepScheduleEvent event) {
        // Builds the replicated create message: for a message schedule it carries the factory id,
        // type, serialized metadata and payload so a backup can rebuild the message, plus the
        // delay and HA policy, and queues it through the multiplexer.
        AepScheduleCreateMessage message = AepScheduleCreateMessage.create();
        message.setAsInternal(true);
        message.setScheduleId(event.getId());
        if (event.getMessage() != null) {
            IRogMessage dispatchMessage = event.getMessage();
            message.setMessageDispatch(true);
            message.setFactoryId(dispatchMessage.getOfid());
            message.setObjectType(dispatchMessage.getType());
            
            // serialize the metadata
            final PktBuffer metadata = PktBuffer.create((PktSerializable)null, dispatchMessage.getSerializedMetadataLength(), false);
            message.serializeMetadata(metadata, 0);
            
            // Sized by the dispatch message's serialized metadata length.
            byte[] metadataBytes = new byte[dispatchMessage.getSerializedMetadataLength()];
            metadata.getTo(0,  metadataBytes,  0,  metadataBytes.length);
            message.setSerializedMessageMetadata(metadataBytes);

            // serialize the message    
            message.setSerializedMessageOrObject(dispatchMessage.serializeToByteArray());
            
            metadata.reset();
        }
        message.setDelayOrInterval(event.getDelay());
        message.setHaPolicy(event.getHAPolicy().toString());
        event.setInternalSchedulingEvent(MessageEvent.create(null, null, message, null).setDelay(Integer.MIN_VALUE));
        multiplexer.scheduleEvent(event.getInternalSchedulingEvent());
    }

    /**
     * Helper method needed to schedule the activation message.
     * 
     */
    private final void scheduleScheduleActivateMessage(AepScheduleEvent event) {
        // Queues the activate message; the event is kept on the schedule so cancelSchedule can
        // unschedule it.
        AepScheduleActivateMessage message = AepScheduleActivateMessage.create();
        message.setAsInternal(true);
        message.setScheduleId(event.getId());
        event.setInternalSchedulingEvent(MessageEvent.create(null, null, message, null).setDelay(Integer.MIN_VALUE+1));
        multiplexer.scheduleEvent(event.getInternalSchedulingEvent());
    }

    /**
     * Helper method needed to schedule the interval expiry message.
     * 
     */
    private final void scheduleScheduleIntervalExpiryMessage(AepScheduleEvent event) {
        // The expiry message is delayed by the schedule's delay, so it fires one interval after
        // activation.
        AepScheduleIntervalExpiryMessage message = AepScheduleIntervalExpiryMessage.create();
        message.setAsInternal(true);
        message.setScheduleId(event.getId());
        event.setInternalSchedulingEvent(MessageEvent.create(null, null, message, null).setDelay(event.getDelay()));
        multiplexer.scheduleEvent(event.getInternalSchedulingEvent());
    }

    /**
     * Helper method needed to schedule the cancel message.
     * 
     */
    private final void scheduleScheduleCancelMessage(AepScheduleEvent event) {
        // The cancel message is not kept on the schedule, so it cannot be unscheduled.
        AepScheduleCancelMessage message = AepScheduleCancelMessage.create();
        message.setAsInternal(true);
        message.setScheduleId(event.getId());
        multiplexer.scheduleEvent(MessageEvent.create(null, null, message, null).setDelay(Integer.MIN_VALUE+2));
    }

    /**
     * Helper method needed to unschedule the internal events.
     * 
     */
    private final void unscheduleScheduleInternalSchedulingEvent(AepScheduleEvent event) {
        // Unschedules and forgets whichever internal message is pending for the schedule.
        multiplexer.unscheduleEvent(event.getInternalSchedulingEvent());
        event.setInternalSchedulingEvent(null);
    }

    /**
     * Registers a new schedule under the next id. Outside a message handler a primary queues a
     * create message; inside one it is activated at once.
     */
    private final AepScheduleEvent scheduleObjectOrMessageCore(Object object, int delayOrInterval, AepScheduleEvent.HAPolicy haPolicy) {
        // assign an id/counter and create the handle
        AepScheduleEvent scheduleEvent = 
            object instanceof IRogMessage ?
            AepScheduleEvent.create(nextScheduleId++, (IRogMessage)object, delayOrInterval, haPolicy) :
            AepScheduleEvent.create(nextScheduleId++, object, delayOrInterval, haPolicy);
        
        // all schedules must be tracked regardless of how they are activated etc
        schedules.put(scheduleEvent.getId(), scheduleEvent);
        if (schedTracer.debug) schedTracer.log("Sched #"+scheduleEvent.getId()+" --> create --> "+scheduleEvent.getState(),Tracer.Level.DEBUG);        

        // what to do?
        if (activeMessage == null) {
            // not in a txn. if primary, we need to send a message
            if (isPrimary()) scheduleScheduleCreateMessage(scheduleEvent);
        } else {
            // in a txn, activate directly
            activateSchedule(scheduleEvent);
        }
        
        // return the handle
        return scheduleEvent;
    }

    /**
     * Scheduling needs the dispatch thread inside a message, 'messaging started' or schedule
     * handler, with the engine Starting or Started.
     */
    private final AepScheduleEvent scheduleObjectOrMessage(Object object, int delayOrInterval, AepScheduleEvent.HAPolicy haPolicy) {
        if (activeMessage == null && !inMessagingStarted) throw new IllegalStateException("must be invoked from a message, 'messaging started' or schedule event handler");
        if (activeThread != Thread.currentThread()) throw new IllegalStateException("invoked by a non handler dispatch thread");
        if (state != State.Starting && state != State.Started) throw new IllegalStateException("invalid state '"+state+"'");
            
        return scheduleObjectOrMessageCore(object, delayOrInterval, haPolicy);
    }
    
    /**
     * Called periodically from the scheduler thread. A pipeline alert needs commits pending with
     * no completion within the threshold; a handler alert needs events pending with no processing
     * within it. Each fires only if progress was made since the last alert and work was also
     * pending at the previous check.
     */
    private final void performHealthChecks() {
        if (tracer.debug) {
            tracer.log(tracePrefix + "Checking health, pipeline: " + (stats.numCommitsStarted - stats.numCommitsCompleted), Tracer.Level.DEBUG);
            tracer.log(tracePrefix + "Checking health, currentComplete: " + stats.numCommitsCompleted + ", lastComplete: " + lastStuckAlertCommitCompleteCount + " " + (System.currentTimeMillis() - lastCommitCompleteTs) + "ms ago, alert at: " + stuckAlertThreshold, Tracer.Level.DEBUG);
            tracer.log(tracePrefix + "Checking health, eventsReceived : " + stats.numEventsRcvd + ", eventsProcessed: " + stats.numEventsProcessed  + " " + (System.currentTimeMillis() - lastEventProcessedTs) + "ms ago" + ", alert at: " + stuckAlertThreshold, Tracer.Level.DEBUG);
        }
        
        if (stuckAlertThreshold > 0) {
            long numCommitsCompleted = stats.numCommitsCompleted;
            int numCommitsPending = (int) (stats.numCommitsStarted - numCommitsCompleted);

            long numEventsProcessed = stats.numEventsProcessed;
            int numEventsPending = (int) (stats.numEventsRcvd - numEventsProcessed);

            // Have we been running long enough to start tracking a pipeline and the lastCommitCompleteTs is not set yet?
            if (lastCommitCompleteTs == -1 && stats.numCommitsStarted > 0) {
                // Starts the clock from the first check that sees started commits.
                lastCommitCompleteTs = System.currentTimeMillis();
            }

            // Have we been running long enough to start tracking event handling and the lastEventProcessedTs is not set yet?
            if (lastEventProcessedTs == -1 && stats.numEventsRcvd > 0) {
                // Starts the clock from the first check that sees received events.
                lastEventProcessedTs = System.currentTimeMillis();
            }


            // E.g. threshold 5000 ms, 3 commits pending, last completion 6000 ms ago: alert
            // candidate.
            boolean txnPipelineAlert = numCommitsPending > 0 &&
               (System.currentTimeMillis() - lastCommitCompleteTs) > stuckAlertThreshold;

            if (txnPipelineAlert) {
                // Progress since the last alert and commits were already pending at the previous check?
                if (lastStuckAlertCommitCompleteCount < numCommitsCompleted && lastHealthCheckPendingCommitCount > 0) {
                    AepStuckAlertEvent alertEvent =
                        AepStuckAlertEvent.create(
                            AepStuckAlertEvent.Reason.HungTransactionPipeline,
                                lastEventProcessedTs,
                                lastCommitCompleteTs,
                                numCommitsPending
                        );
                    StringBuilder sb = new StringBuilder();
                    sb
                       .append("\n")
                       .append(getDescriptor().getName())
                       .append(" stuck transaction pipeline detected:")
                       .append("\n");
                    sb.append(alertEvent.toString());

                    tracer.log(sb.toString(), Tracer.Level.WARNING);
                    if (asynchronousEventHandler != null) {
                        asynchronousEventHandler.onEvent(alertEvent);
                    }
                    alertEvent.dispose();

                    // Track the completed count at which we last alerted
                    lastStuckAlertCommitCompleteCount = numCommitsCompleted;
                }
            } else if (numEventsPending > 0 &&
               (System.currentTimeMillis() - lastEventProcessedTs) > stuckAlertThreshold) {
                // Progress since the last alert and events were already pending at the previous check?
                if (lastStuckAlertEventProcessedCount < numEventsProcessed && lastHealthCheckEventPendingCount > 0) {
                    AepStuckAlertEvent alertEvent =
                            AepStuckAlertEvent.create(
                              AepStuckAlertEvent.Reason.HungEventHandler,
                              lastEventProcessedTs,
                              lastCommitCompleteTs,
                              numEventsPending);
                    StringBuilder sb = new StringBuilder();
                    // Read once, since the dispatch thread may clear the field meanwhile.
                    Thread activeThread = this.activeThread;
                    sb
                       .append("\n")
                       .append(getDescriptor().getName())
                       .append(" stuck event handler detected:")
                       .append("\n");
                    sb.append(alertEvent.toString()).append("\n");
                    if (activeThread != null) {
                        sb.append("Stack Trace:\n");
                        // Includes the dispatch thread's current stack to show where the handler
                        // is stuck.
                        UtlThrowable.prepareStackTrace(sb, activeThread.getStackTrace());
                    }
                    String message = sb.toString();
                    tracer.log(message, Tracer.Level.WARNING);
                    alertEvent.setMessage(message);

                    if (asynchronousEventHandler != null) {
                        asynchronousEventHandler.onEvent(alertEvent);
                    }
                    alertEvent.dispose();

                    // Track the processed count at which we last alerted
                    lastStuckAlertEventProcessedCount = numEventsProcessed;
                }
            }

            // Remember the pending counts for the next check
            lastHealthCheckPendingCommitCount = numCommitsPending;
            lastHealthCheckEventPendingCount = numEventsPending;
        }
    }

    /**
     * Turns a stats alert into an application event.
     */
    final void onStatsAlert(IStatsAlert alert) {
        dispatchAndDisposeEvent(AepStatsAlertEvent.create(alert.getMetricName(), alert.getMetricValue(), alert.getMetricAlertThreshold(), alert.getType()), ExceptionHandlingPolicy.TrapAndDiscard);
    }

    /**
     * Gives package code the multiplexer without the state checks of getEventMultiplexer.
     */
    final IEventMultiplexer getEventMultiplexerInternal() {
        return multiplexer;
    }

    /**
     * Only the control and client buses count as internal.
     */
    final boolean isBusBindingInternal(String name) {
        return name.equals(CONTROL_BUS_NAME) || name.equals(CLIENT_BUS_NAME);
    }

    /**
     * Appends each bus manager's stats in creation order.
     */
    final void collectBusManagerStats(List<IAepBusManagerStats> busManagerStats) {
        for (int i=0; i < busManagerList.size(); i++) {
            AepBusManager busManager =  busManagerList.get(i);
            busManagerStats.add(busManager.getStats());
        }
    }

    /***************************************************
     * CREATE
     ***************************************************/

    public static final AepEngine create(
        AepEngineDescriptor engineDescriptor,
        IAepApplicationStateFactory stateFactory,
        Set<Object> eventHandlerContainers,
        IEventHandler defaultEventHandler,
        Collection<AepMessageSender> messageSenders,
        IAepWatcher watcher
    ) {
        // Builds the engine; it is returned in Init state.
        return new AepEngine(
            engineDescriptor,
            stateFactory,
            eventHandlerContainers,
            defaultEventHandler,
            messageSenders
        );
    }

    public static final AepEngine create(
            AepEngineDescriptor engineDescriptor,
            IAepApplicationStateFactory stateFactory,
            Set<Object> eventHandlerContainers,
            IEventHandler defaultEventHandler,
            IAepWatcher watcher
    ) {
        // Same as the full factory with no message senders.
        return create(
            engineDescriptor,
            stateFactory,
            eventHandlerContainers,
            defaultEventHandler,
            null,
            watcher
        );
    }

    /***************************************************
     * PUBLIC INSTANCE METHODS
     ***************************************************/

    /**
     * Accessor for the associated dispatcher
     * @return AepEventDispatcher
     */
    public final AepEventDispatcher getEventDispatcher() {
    	// Gives access to the dispatcher that routes events to handlers.
    	return this.dispatcher;
    }

    /**
     * Accessor for the engine descriptor
     * @return EngineDescriptor
     */
    public final AepEngineDescriptor getDescriptor() {
        return engineDescriptor;
    }

    /**
     * Clustered means the store descriptor has a replicator.
     */
    public final boolean isClustered() {
        return storeDescriptor != null && storeDescriptor.getReplicator() != null;
    }

    /**
     * Persistent means the store descriptor has a persister.
     */
    public final boolean isPersistent() {
        return storeDescriptor != null && storeDescriptor.getPersister() != null;
    }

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
        // Volatile, so the dispatch thread sees the change on its next message.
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
        // Volatile, so the next handler failure uses the new policy.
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
        // Volatile, so readers on other threads see the new policy.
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
        // Registers in the global registry, shared by every engine in the JVM.
        if (factory == null) {
            throw new IllegalArgumentException("factory cannot be null");
        }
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
        // Registers in the global store object registry.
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
        // Registers in the global type registry.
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
        // A null state is allowed because the constructor calls this before it sets Init.
        if (state != null && state != State.Init) {
            throw new IllegalStateException("invalid state '" + state + "'");
        }

        // One object may implement several factory kinds and is registered for each.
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
        // Providers get ids 0, 1, ... in registration order, up to the array size set by the
        // descriptor.
        if (provider == null) {
            throw new IllegalArgumentException("provider cannot be null");
        }
        if (state == State.Init) {
            if (numEnvironmentProviderProxies == environmentProviderProxies.length) {
                throw new IllegalStateException(
                    "max environment provider count reached (max=" + environmentProviderProxies.length + ")");
            }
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
        // Stats can be added only before start.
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
        // Same as setPredispatchMessageHandler, discarding the previous handler.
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
        // Volatile read and write; onFlowEvent reads the field once per message.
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
        // Volatile read and write; onFlowEvent reads the field once per message.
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
        // Read by the health check thread when it raises stuck alerts.
        asynchronousEventHandler = handler;
    }

    /**
     * Sets the message filter of the engine.
     *
     * @param messageFilter the message filter to apply
     */
    public final void setMessageFilter(MessageViewFilter messageFilter) {
        // Read once per message event by onEvent.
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
        // The expectations replace those in the descriptor before starting.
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

        // Start order: open the multiplexer, go Starting, open loggers, open the store with its
        // expectations, dispatch the started event, take the role and maybe start messaging, then
        // go Started and schedule health checks. A failure stops the engine, marks it Stopped and
        // rethrows; waiters on the start monitor are woken either way.
        if (state == State.Init) {
            synchronized (engineStartCompletionNotifier) {
                try {
                    // Opened first so events raised during start can be queued.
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
                    openStore(engineExpectationsToStoreExpectations(engineDescriptor.getStartupExpectations()));
                    dispatchAndDisposeEvent(AepEngineStartedEvent.create(), ExceptionHandlingPolicy.TrapAndDiscard);
                    // Without a store the engine acts as primary.
                    checkAndGoActive(store == null ? IStoreBinding.Role.Primary : store.getRole());
                    state = State.Started;

                    if (stuckAlertThreshold > 0) {
                        healthCheck = DmnScheduler.getExecutor().scheduleAtFixedRate(new Runnable() {

                            @Override
                            public void run() {
                                // Cancels itself once the engine has stopped.
                                if (state == State.Stopped) {
                                    healthCheck.cancel(true);
                                }
                                try {
                                    performHealthChecks();
                                } catch (Throwable t) {
                                    tracer.log(AepEngine.this.tracePrefix+ " Failure in engine health check. " +UtlThrowable.prepareStackTrace(t),
                                        Tracer.Level.SEVERE);
                                }
                            }
                        }, stuckAlertThreshold, stuckAlertThreshold, TimeUnit.MILLISECONDS);
                    }

                    IStoreBinding.InterClusterReplicationRole icrRole = store != null ? store.getInterClusterReplicationRole() : null;
                    tracer.log(tracePrefix+ " Engine started [" + (isClustered() ? "Clustered" : "Standalone")
                        + (isClustered() ? ", " + role : "") + ", " + (isPersistent() ? "Persistent" : "Non-Persistent") + ", ICR "
                        + (icrRole == null ? "Off" : icrRole) + "].", Tracer.Level.INFO);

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
                    // Releases store events that onEvent(IStoreEvent) held back during start.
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
        // Waits for the messaging start result; a failure stops the engine and is rethrown.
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
        // Only a started primary may inject events directly.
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
        // True only while this thread is inside onEvent.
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
        // Only a started primary queues the message, immediately or after the delay; in Starting,
        // or on a backup, the call returns without doing anything.
        if (message == null) {
            throw new IllegalArgumentException("cannot inject a null message");
        }
        if (state != State.Starting && state != State.Started) {
            throw new IllegalStateException("invalid state '" + state + "'");
        }
        // when started, check if primary
        if (state == State.Started && isPrimary()) {
            if (delay == 0) {
                MessageEvent messageEvent = MessageEvent.create(null, null, message, null);
                try {
                    message.setTag(0, messageEvent);
                    // The flag selects a non-blocking enqueue.
                    multiplexer.multiplexEvent(messageEvent, nonBlocking ? 1 : 0);
                } finally {
                    // Releases this method's reference to the event after queuing it.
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
        if (messageOrObject == null) {
            throw new IllegalArgumentException("cannot schedule a null message");
        }
        if (haPolicy == null) {
            throw new IllegalArgumentException("schedule's HA policy cannot be null");
        }

        // At the moment the resume is not yet finished
        if (haPolicy == AepScheduleEvent.HAPolicy.Resume) {
            // Resume is rejected before scheduling.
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
        // Must run on the dispatch thread inside a handler. On a started primary a NotActivated
        // schedule is removed at once and an Activated one gets a cancel message and becomes
        // Cancelling; elsewhere NotActivated is removed and Activated becomes Cancelling. Other
        // states are left unchanged.
        if (event == null) {
            throw new IllegalArgumentException("cancel event cannot be null");
        }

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
        if (state == State.Started && isPrimary()) {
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
        // Throws in Init and Stopped, where no role is known.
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
        // Returns null for buses that are not direct, p2p or server.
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
        // Only before messaging has started, while state can still be set up.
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
        // Reads the flow onMessage placed in tag 1; valid only for messages the engine is
        // processing.
        if (message == null) {
            throw new IllegalArgumentException("message cannot be null");
        }
        if (state != AepEngine.State.Starting && state != AepEngine.State.Started) {
            throw new IllegalStateException("invalid state '" + state + "'");
        }
        // tag 1 holds the message's flow
        return (T) ((AepFlow) message.getTag(1)).getApplicationState();
    }

    /**
     * Under EventSourcing on the dispatch thread, returns the active message's pre-processing
     * time, which onFlowEvent sets only on a started primary, so replay reuses the stored value;
     * otherwise returns wall time.
     */
    public final long getEngineTime() {
        if (haPolicy == HAPolicy.EventSourcing && isDispatchThread()) {
            IRogMessage activeMessage = this.activeMessage;
            return activeMessage != null ? activeMessage.getPreProcessingTs() : System.currentTimeMillis();
        } else {
            return System.currentTimeMillis();
        }
    }

    /**
     * Queues a resume event so launchCommit runs on the dispatch thread.
     */
    public final void resumeCommit(AepTransactionStageEvent.ICommitContext context) {
        if (state == State.Started) {
            if (context == null) {
                throw new IllegalArgumentException("commit context cannot be null");
            }
            AepResumeTransactionEvent event = AepResumeTransactionEvent.create((Transaction.CommitContext) context);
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
        // Registers the engine's own flow, environment and message factories when the class loads.
        StoreObjectFactoryRegistry.getInstance().registerObjectFactory(new AepFlowFactory());
        StoreObjectFactoryRegistry.getInstance().registerObjectFactory(new AepEnvironmentFactory());
        StoreObjectFactoryRegistry.getInstance().registerObjectFactory(new AepMessageFactory());
        MessageViewFactoryRegistry.getInstance().registerMessageViewFactory(new AepMessageFactory());
    }
    /**
     * Reused key buffer, reset after each key is copied into a message.
     */
    private final XString messageKeyBuilder = XString.create(256, true, true);

    /**
     * Validates the send, then takes one of three paths. A non-primary under EventSourcing queues
     * handler sends for retransmission and drops the rest. Otherwise the key is resolved; handler
     * sends go through sendMessageCore inside the transaction, and sends from other threads are
     * either queued as send events or sent directly without a transaction.
     */
    private final void sendMessageInternal(MessageChannel channel, IRogMessage message,
                                           Properties keyResolutionTable,
                                           final MessageChannel.RawKeyResolutionTable rawKeyResolutionTable) {
        final long ts = (captureTxnLatencyStats || MessageLatencyManager.captureMsgLatencyStats) ? UtlTime
                .now() : 0;
        if (state != State.Starting && state != State.Started) {
            throw new IllegalStateException("invalid state '" + state + "'");
        }

        if (message == null) {
            throw new IllegalArgumentException("outbound message cannot be null");
        }
        // An inbound message may only be resent to the quarantine or replicate-by-messaging
        // channel.
        if (message.getIsInboundMessage() && ((quarantineChannel == null || channel != quarantineChannel) &&
                                              (replicateByMessagingChannel == null || channel != replicateByMessagingChannel))) {
            throw new IllegalArgumentException("inbound message cannot be sent outbound");
        }
        // The outbound flag set below blocks sending the same message twice.
        if (message.getIsOutboundMessage()) {
            throw new IllegalArgumentException("message cannot be sent repeatedly");
        }
        // A backup has no channel object, so routing must be on the message.
        if (haPolicy == HAPolicy.EventSourcing && (message.getMessageBus() == null || message.getMessageChannel() == null)) {
            throw new IllegalArgumentException("When using event sourcing, the message bus and channel fields should be set in sent messages");
        }

        if (setSupportMetadata) {
            message.setOutTs(System.currentTimeMillis());
        }

        // always set these flags in outbound messages.
        message.setAsMessage(true);
        message.setAsOutboundMessage(true);
        if (setOutboundMessageAsReadOnly) {
            message.setAsReadOnly();
        }

        boolean needsSyncForKeyResolution = message.getMessageReflector() != null && message.getMessageReflector().needsSync();

        // A non-primary under event sourcing never sends; it records what a primary would have
        // sent.
        if (haPolicy == HAPolicy.EventSourcing && role != IStoreBinding.Role.Primary) {
            if (activeThread == Thread.currentThread() && activeMessage != null)  {
                // A number is consumed per queued send whether or not it is set on the message.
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
                            // Resolves the key from the parsed template, as the channel itself
                            // would.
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
                    // Writes the key only when the message had none and one was resolved.
                    message.setMessageKeyAsRaw(resolvedKey);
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
                // A backup also logs the queued message.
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
                    // A key table form cannot be mixed with a channel configured with the other
                    // form.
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
                    // Validates whenever the message has a key.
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
                        // Carries the triggering message's origin time for latency tracking.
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
                        // Records send time and origin for latency tracking of sends from other
                        // threads.
                        message.setSendTs(ts);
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
                        // Queued as an AepSendEvent so onSend assigns the sno and sends inside a
                        // transaction.
                        multiplexer.multiplexEvent(AepSendEvent.create(channel, message), 0);
                    } else {
                        AepEngineStats.MessageTypeStats typeStats = getMessageTypeStats(message);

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
                            // -1 marks a send made outside any transaction.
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

                            // Direct sends are logged one by one with sync.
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
        // With dispose-on-send, the caller's reference is released after any path above.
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

    /**
     * Prepares the reply against the request, creating a packet when none is given, and sends it
     * raw on the channel; nothing is sent when preparation reports false.
     */
    public final void replyToClient(MessageChannel channel, PktPacket request, PktPacket reply,
                             int replyCount, int replyNum) throws Exception {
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
            if (PktSubheaderRR.prepareReply(request, reply, replyCount, replyNum)) {
                channel.sendMessage(rawMessageViewFactory.wrap((short) 0,
                        1, reply), null,
                        1);
            }
        } else {
            throw new IllegalStateException("invalid state '" + state + "'");
        }
    }

    /**
     * Same as replyToClient, but the reply carries an error code.
     */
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


    /**
     * Marks the current transaction as the last one; must be called on the dispatch thread inside
     * a message handler or the app exception handler. A primary, or any member when
     * lastClusterTransaction is set, records the id and cause; under StateReplication a
     * cluster-wide last transaction also sends a control message so backups learn it.
     */
    public final void setAsLastTransaction(final Exception cause, final boolean ignoreIfStarting, final boolean lastClusterTransaction) {
        if (state == State.Started) {
            if (activeThread != Thread.currentThread() || (activeMessage == null && !inAppExceptionHandler)) {
                throw new IllegalStateException(
                        "invoked from outside of a message handler");
            }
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

    /**
     * Teardown order: stats, messaging, store, environment providers, loggers, multiplexer,
     * transaction pools, health check, then Stopped.
     */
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
        state = State.Stopped;
    }

    /**
     * Blocks until stopCore sets Stopped; interrupts are ignored.
     */
    private final void waitForStopToComplete() {
        synchronized (engineStopCompletionNotifier) {
            while (state != State.Stopped) {
                try {
                    engineStopCompletionNotifier.wait();
                } catch (InterruptedException ie) {
                    // ignore
                }
            }
        }
    }

    /**
     * From Init, tears down at once. From Starting or Started, sets Stopping, queues a stop event
     * and falls into the Stopping case, which waits for completion unless called on the dispatch
     * thread; that thread handles the stop event itself, so waiting there would never end.
     */
    public final void stop(Exception cause) {
        if (tracer.debug) {
            tracer.log(tracePrefix + " Stopping engine '" + engineDescriptor.getName() + "' (cause=" + (cause == null ? "null":cause.toString()) + ")...",
                    Tracer.Level.DEBUG);
        }
        switch (state) {
        case Init:
            this.stopCore(null, true);
            break;
        case Starting:
        case Started:
            if (tracer.debug) {
                tracer.log(tracePrefix + " Scheduling stop...", Tracer.Level.DEBUG);
            }
            state = State.Stopping;
            this.multiplexer.multiplexEvent(AepEngineStopEvent.create(cause), 0);
            stop(cause);
            break;
        case Stopping:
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
	
	/**
	 * Main dispatch: opens a transaction if needed, then routes by event type. Message, batch,
	 * send and messaging started events are committable; other events run commands or store work
	 * without committing, unless a replicated transaction ends. Afterwards it decides whether to
	 * commit now or keep batching. While Stopping only the stop event is handled.
	 */
	@Override
	public final void onEvent(Event event) {
		
		if (tracer.debug) tracer.log(tracePrefix + " Received an event (event=" + event + ")", Tracer.Level.DEBUG);
		
		// Receipt time is taken only when some latency capture needs it.
		long eventReceiptTs = (captureTxnLatencyStats || MessageLatencyManager.captureMsgLatencyStats || captureEvLatencyStats) 
				? UtlTime.now() 
				: 0;
		
		stats.numEventsRcvd++;
		// Marks this thread as the dispatch thread for the checks in send, schedule and
		// setAsLastTransaction.
		activeThread = Thread.currentThread();
		
		short eventType = event.getType();

		if (evTracer.debug) {
			if (event instanceof MessageEvent) {
				evTracer.log("<-- [" + event.getClass().getSimpleName() + "<"+eventType+"> (" + ((MessageEvent)event).getMessageView().getClass().getSimpleName() + ")] "  + ((state == State.Stopping && eventType != 513) ? "X" : ""), Tracer.Level.DEBUG);
			} else if (event instanceof IStoreObjectReceivedEvent) {
				evTracer.log("<-- [" + event.getClass().getSimpleName() + "<"+eventType+"> (" + ((IStoreObjectReceivedEvent)event).getObject().getClass().getSimpleName() + ")] "  + ((state == State.Stopping && eventType != 513) ? "X" : ""), Tracer.Level.DEBUG);
			} else if (event instanceof IStoreObjectAddedEvent) {
				evTracer.log("<-- [" + event.getClass().getSimpleName() + "<"+eventType+"> (" + ((IStoreObjectAddedEvent)event).getObject().getClass().getSimpleName() + ")] "  + ((state == State.Stopping && eventType != 513) ? "X" : ""), Tracer.Level.DEBUG);
			} else if (event instanceof IStoreObjectUpdatedEvent) {
				evTracer.log("<-- [" + event.getClass().getSimpleName() + "<"+eventType+"> (" + ((IStoreObjectUpdatedEvent)event).getObject().getClass().getSimpleName() + ")] "  + ((state == State.Stopping && eventType != 513) ? "X" : ""), Tracer.Level.DEBUG);
			} else if (event instanceof IStoreObjectRemovedEvent) {
				evTracer.log("<-- [" + event.getClass().getSimpleName() + "<"+eventType+"> (" + ((IStoreObjectRemovedEvent)event).getObject().getClass().getSimpleName() + ")] "  + ((state == State.Stopping && eventType != 513) ? "X" : ""), Tracer.Level.DEBUG);
			} else if (event instanceof MessageStabilityEvent) {
				evTracer.log("<-- [" + event.getClass().getSimpleName() + "<"+eventType+"> (" + ((MessageStabilityEvent)event).getMessageView().getClass().getSimpleName() + ")] "  + ((state == State.Stopping && eventType != 513) ? "X" : ""), Tracer.Level.DEBUG);
			} else {
				evTracer.log("<-- [" + event.getClass().getSimpleName() + "<"+eventType+">] "  + ((state == State.Stopping && eventType != 513) ? "X" : ""), Tracer.Level.DEBUG);
			}
		}
		
		try {
			
			// Process normally
			//
			if (state != State.Stopping) {
								
				// Each transaction starts with the first event after a commit.
				if (!transaction.isStarted())
					transaction.start(eventReceiptTs);
				
				boolean doCommit = true;
				boolean doTransactionOnBoundaryOnly = false;
				boolean isFiltered = false;
				// Events other than types 105, 106, 509 and 508, or any event once a last
				// transaction is set, go to the command switch with doCommit false; there
				// committable events are only acquired, so nothing new joins a transaction that is
				// about to be last.
				if (!(eventType == 105 
							||	eventType == 106
							|| eventType == 509
							|| eventType == 508)
						|| lastTransaction != 0) {
					
					doCommit = false;
					
					switch(eventType) {
					
					// Commands: perform some AEP work and complete handling
					case 516:
						onResumeTransaction((AepResumeTransactionEvent) event);
						break;
					case 504: {
						onChannelUp((AepChannelUpEvent) event);
						break;
					}
					case 505: {
						onChannelDown((AepChannelDownEvent) event);
						break;
					}
					case 511: {
						onBusBindingUp((AepBusBindingUpEvent) event);
						break;
					}
					case 512: {
						onBusBindingDown((AepBusBindingDownEvent) event);
						break;	
					}
					case 104: {
						onMessageStability((MessageStabilityEvent) event);
						break;
					}
						
					case 107: {
						onMessageStabilityBatch((MessageStabilityBatchEvent) event);
						break;
					}
					
					case 534: {
						onBusBindingOpening((AepBusBindingOpeningEvent)event);
						break;
					}
					
					case 535: {
						onBusBindingOpened((AepBusBindingOpenedEvent)event);
						break;
					}
					
					case 536:
						onBusBindingOpenFailed((AepBusBindingOpenFailedEvent)event);
						break;
	
					case 302: {
						onRoleChange((IStoreBindingRoleChangedEvent)event);
						break;
					}

					case 506:
						onSendCommitComplete((AepSendCommitCompletionEvent) event);
						break;

					case 105:
					case 106:
					case 508:
						// Acquired and left unprocessed.
						event.acquire(); // For later use
						break;
					
					// Internal handlers
					case 305: {
						onStoreMemberInitComplete((IStoreMemberInitCompleteEvent)event);						
						break;
					}
		
					case 301:
						onStoreBindingFailed((IStoreBindingFailedEvent) event);
						break;

					case 303:
						onStoreCommitComplete((IStoreCommitCompletionEvent) event);
						break;
						
					case 312:
					case 313:
					case 314:
					case 315:
					case 316:
					case 317:
					case 318:
					case 319:
					case 320: {
						// Member control events go straight to the store.
						store.processMemberControlEvent((IStoreMemberControlEvent)event);
						break;
					}
					
					// Object model
					case 307:
					case 308:
					case 309:
					case 310:
	
						if (captureTxnLatencyStats) {
							if (transaction.startTs == 0)
								transaction.startTs = UtlTime.now();
						}
						
						switch (eventType) {
						case 307:
							// Commit when the replicated transaction's last object has arrived.
							doCommit = onObjectAddition((IStoreObjectAddedEvent) event);
							break;
						case 308:
							doCommit = onObjectRemoval((IStoreObjectRemovedEvent) event);
							break;
						case 309:
							doCommit = onObjectReceipt((IStoreObjectReceivedEvent) event);
							break;
						case 310:
							doCommit = onObjectUpdate((IStoreObjectUpdatedEvent) event);
							break;
						}
	
						break;
						
					// Any other event type goes to the application.
					default:
						dispatchEvent(event, ExceptionHandlingPolicy.TrapAndDiscard);
	
					} // end event handling switch
				}
				else { // process if not filtered
					if (eventType == 105) {
						MessageViewFilter messageFilter = this.messageFilter;
						if (messageFilter != null) {
							MessageEvent msgEvent = (MessageEvent)event;
							MessageView messageView = msgEvent.getMessageView();
							long filterStartTs = captureTxnLatencyStats ? UtlTime.now() : 0;
							boolean handlingException = false;
							try {
								isFiltered = messageFilter.filter(messageView);
							} catch (Throwable t) {
								// A filter failure counts as filtered and goes to the app
								// exception policy.
								isFiltered = true; // filter on uncaught app exception
								handlingException = true;								
								handleAppMessageHandlingException("message filter", msgEvent, t);
							}
							if (!handlingException && isFiltered) {
								doCommit = false;
								updateRcvdMessageStats(messageView, msgEvent, true , false);
								if (tracer.debug)
									tracer.log(tracePrefix + " Filtered message event " + event + "...", Tracer.Level.DEBUG);
								if (msgTracer.debug) {
									if (messageView instanceof IRogNode)
										msgTrace("[MSG-IN-FILTERED]", ((IRogNode)messageView));
								}
							}
							if (captureTxnLatencyStats) {
								long now = UtlTime.now();
								stats.msgFilteringLatencies.add(now - filterStartTs);
								AepEngineStats.MessageTypeStats msgStats = getMessageTypeStats(messageView);
								if (msgStats != null)
									msgStats.msgFilteringLatencies.add(now - filterStartTs);
							}
						}
					}
					
					if (!isFiltered) {
						if (((eventType == 105) ||
								(eventType == 106))
							&&	!inCommitBatch)
						{
							// Environment providers start recording at the first message of a
							// commit batch.
							for (int i = 0; i < numEnvironmentProviderProxies; i++) {
								try {
									environmentProviderProxies[i].startRecording();
								} catch (Throwable t) {
									throw new RuntimeException("Application ('" + engineDescriptor.getName() + "') environment provider faulted with error [" + t.toString() + "] on transaction start.", t);
								}
							}
						}
							
						switch(eventType) {
						case 105:
							doTransactionOnBoundaryOnly = true;
							onMessage((MessageEvent) event, eventReceiptTs);
							break;
						case 106:
							doTransactionOnBoundaryOnly = true;
							onMessageBatch((MessageBatchEvent) event, eventReceiptTs);
							break;
						case 508:
							doTransactionOnBoundaryOnly = true;
							onSend((AepSendEvent) event);
							break;
						case 509:
							// With parallel replication, any inbound messages already queued are
							// replicated before messaging start is handled.
							if (replicateInParallel) {
								transaction.doStoreCommitCore(transaction.doInboundMessageReplicatePrepare(transaction.currentCommitContext));
							} 
							onMessagingStarted((AepMessagingStartedEvent) event);
							break;
							
						}
					}
				}
	
				// Commit if needed
				//
				
				boolean commitNow = doCommit && (!doTransactionOnBoundaryOnly || lastTransaction > 0 || !isPrimary());
				
				// Sends committable primary events that are not boundary-only commit at once;
				// boundary-only events commit at once only when a last transaction is set or on a
				// non-primary. Otherwise a non-committable event that ends a batch flushes an open
				// batch; else the countdown decides. E.g. ceiling 3: messages take it to 2, 1, 0,
				// committing on the third or at end of batch; ceiling 0 commits every message.
				if (!commitNow)
					commitNow = ((!doCommit && inCommitBatch) && event.isEndOfBatch());
				
				if (!commitNow)
					commitNow = doCommit 
							&& (adaptiveCommitBatchCountdown <= 0 || --adaptiveCommitBatchCountdown == 0 || event.isEndOfBatch());
				
					// The batch stays open across events until a commit.
					if (!commitNow && doCommit)
						inCommitBatch = true;
				
				if (commitNow) {   
					
					inCommitBatch = false;
					
					// Refills the countdown for the next batch.
					adaptiveCommitBatchCountdown = adaptiveCommitBatchCeiling;
					try {
						long startTs = transaction.startTs;
						if (tracer.debug)
							tracer.log(tracePrefix + " Committing current transaction (#" + transaction.id() + ")...", Tracer.Level.DEBUG);
						// A commit failure stops the engine with the failure.
						transaction.commit();
						if (captureTxnLatencyStats)
							stats.txnLeg1ProcTimes.add(UtlTime.now() - startTs - transaction.cumulativeMessageProcessingTimeBeforeStart);							
					} 
					catch (Throwable t) {
						StringBuilder sb = new StringBuilder();
						sb.append("AEP transaction commit faulted with error [" + t.toString() + "] with the following stack trace:\n");
						sb.append(UtlThrowable.prepareStackTrace(t));
						sb.append("Stopping engine...\n");
						tracer.log(sb.toString(), Tracer.Level.SEVERE);
						stop(t instanceof Exception ? ((Exception) t) : new Exception(t));
					}
				}
			}
			else {
				// While Stopping, only the stop event is handled.
				switch(eventType) {
					case 513:
						Exception cause = ((AepEngineStopEvent)event).getCause();
						// The stopping event handler may change whether channel joins are
						// preserved.
						boolean preserveChannelJoins = cause != null || preserveChannelJoinsOnStop; // Always preserve on error
						AepEngineStoppingEvent stoppingEvent = AepEngineStoppingEvent.create(cause, preserveChannelJoins);
						try {
							dispatchEvent(stoppingEvent, ExceptionHandlingPolicy.PassThrough);
							preserveChannelJoins = stoppingEvent.getPreserveChannelJoins();
						} catch (Throwable t) {
							// A failing handler forces joins to be preserved.
							preserveChannelJoins = true;
							handleEventHandlingException(stoppingEvent, t, ExceptionHandlingPolicy.TrapAndDiscard);
							if (cause == null)
								tracer.log("Channel joins will be preserved for app '" + getName() + "' because of error in AepEngineStoppingEvent handling", Tracer.Level.SEVERE);
						} finally {
							stoppingEvent.dispose();
						}
						// Tears down, then tells the application and wakes threads waiting in
						// stop().
						stopCore(cause, preserveChannelJoins);
						dispatchAndDisposeEvent(AepEngineStoppedEvent.create(cause), ExceptionHandlingPolicy.TrapAndDiscard);
						synchronized(engineStopCompletionNotifier) {
							engineStopCompletionNotifier.notifyAll();
						}
						if (tracer.debug) tracer.log(tracePrefix + " Engine stopped successfully.", Tracer.Level.DEBUG);
						break;
					default: 
						// Other events are acquired and left unprocessed during stop.
						event.acquire(); // For later use
				}
			}
		} catch (Throwable t) {
			// An unhandled fault stops a started engine; in other states it is rethrown unchecked.
			if (state == State.Started) {
				StringBuilder sb = new StringBuilder();
				sb.append("Received unhandled fault [" + t.toString() + "] with the following stack trace:\n");				
				sb.append(UtlThrowable.prepareStackTrace(t));
				sb.append("Stopping engine...\n");
				tracer.log(sb.toString(), Tracer.Level.SEVERE);
				stop(t instanceof Exception ? ((Exception) t) : new Exception(t));
			}
			else {
				// Rethrow
				if (t instanceof Error) 
					throw ((Error) t);
				else if (t instanceof RuntimeException)
					throw ((RuntimeException) t);
				else
					throw new RuntimeException(t);
			}
		} finally {
			
			// Clears the dispatch thread mark and counts the event as processed even after a
			// fault.
			activeThread = null;
			stats.numEventsProcessed++;

			if (stuckAlertThreshold > 0)
				lastEventProcessedTs = System.currentTimeMillis();

			if (captureEvLatencyStats) {
				// Per-type latency managers are indexed by event type; a type without one is
				// logged, not recorded.
				Stats.LatencyManager eventLatencyManager = stats.eventLatencies[eventType];
				if (eventLatencyManager != null)
					eventLatencyManager.add(UtlTime.now() - eventReceiptTs);
				else
					tracer.log(tracePrefix + " *** Latency manager for event '" + eventType + "' is not allocated. Not recording latency ***.", Tracer.Level.WARNING);
			}

		}
						
	}

	/**
	 * Entry for store callbacks. While Starting, one event type is held until start finishes and
	 * the rest are handled in line on the calling thread. While Started, member and binding events
	 * are deferred with a priority delay, commit completions are handled in line, and others are
	 * queued. In other states store events are dropped.
	 */
	@Override
	public final void onEvent(IStoreEvent storeEvent) {
		boolean dispatch;
		boolean nonBlocking;
		boolean deferred;
		switch (state) {
		case Starting:
			if (storeEvent.getType() == 314) {
				// Hold the event until the engine has finished starting
				synchronized (engineStartCompletionNotifier) {
					// Blocks the store's thread until start() leaves Starting and notifies.
					while (state == State.Starting) {
						try {
							engineStartCompletionNotifier.wait();
						} catch (InterruptedException e) {}
					}
					// Re-entered so the event is handled under the new state.
					onEvent(storeEvent);
				}
				return;
			}
			dispatch = false;
			nonBlocking = false;
			deferred = false;
			// Events during start, such as replay while the store opens, are processed on the
			// calling thread.
			onEvent((Event) storeEvent);
			break;
		case Started:
			switch(storeEvent.getType()) {
			case 301:
			case 304:
			case 305:
			case 306:
			case 312:
			case 313:
			case 314:
			case 315:
			case 316:
			case 317:
			case 318:
			case 319:
			case 320:
				dispatch = true;
				nonBlocking = false;
				deferred = true;
				// The same value as STORE_MEMBER_CONTROL_EVENT_PRIORITY.
				storeEvent.setDelay(-1001);
				break;
			case 303:
				dispatch = false;
				nonBlocking = true;
				deferred = false;
				// Commit completions are handled directly on the store's thread rather than
				// queued.
				onStoreCommitComplete((IStoreCommitCompletionEvent) storeEvent);
				break;
			default:
				dispatch = true;
				nonBlocking = false;
				deferred = false;
				break;
			}
			break;
		default:
			dispatch = false;
			nonBlocking = false;
			deferred = false;
			break;
		}
		
		// Deferred events are scheduled; the others are multiplexed as blocking.
		if (dispatch) {
			if (deferred)
				multiplexer.scheduleEvent((Event) storeEvent);
			else 
				multiplexer.multiplexEvent((Event) storeEvent, nonBlocking ? 1 : 0);
		}
	}
    
}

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

public final class AepEngine extends AepObject implements IStoreEventHandler, IEventHandler, IEventSource {
	
	// The engine's state
	public enum State { 
		Init, 
		Starting, 
		Started, 
		Stopping, 
		Stopped 
	};
	
	// The state of the engine's messaging system within a started engine
	public enum MessagingState { Init, Starting, Started, Stopped }
	
	// The engine's high-availability policy
	public enum HAPolicy { 
		EventSourcing, 
		StateReplication 
	}

	// The engine's replication policy
	public enum ReplicationPolicy {
		Asynchronous,
		Pipelined
	}
	
	// The engine's messaging start-fail policy
	public enum MessagingStartFailPolicy { 
		NeverFail, 
		FailIfOneBindingFails, 
		FailIfAllBindingsFail 
	}

	// Message handling policy 
	public enum MessageHandlingPolicy {
		Discard,
		Noop,
		Normal
	}

	// Event multiplexer type 
	public enum EventMultiplexerType {
		DedicatedThreaded,
		FreeThreadedSerialized
	}

	// Message bus binding failure policy
	public enum MessageBusBindingFailPolicy {
		Reconnect,
		FailIfAnyBindingFails
	}
	
	// Inbound message logging policy
	public enum InboundMessageLoggingPolicy {
		Off,
		UseDedicated
	}
	
	public enum InboundMessageLoggingFailurePolicy {
		StopLogging,
		StopEngine
	}
	
	// Outbound message logging policy
	public enum OutboundMessageLoggingPolicy {
		Off,
		UseDedicated
	}
	
	public enum OutboundMessageLoggingFailurePolicy {
		StopLogging,
		StopEngine
	}
	
	// App exception handling policy
	public enum AppExceptionHandlingPolicy {
		LogExceptionAndContinue,
		RollbackAndStop,
		QuarantineAndStop
	}

	// Message send exception handling policy
	public enum MessageSendExceptionHandlingPolicy {
		LogExceptionAndContinue,
		TreatAsStabilityFailure
	}
	
    // Parsed channel key of a bus channel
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
    
    // Outbound context
    private final class OutboundMessagingContext {
        private final UtlPlist<IRogMessage> queue = UtlPlist.create();
        private final UtlPlist<IRogMessage> logqueue = UtlPlist.create();
        private final Map<String, Map<String, ParsedChannelKey>> channelKeyParts = new HashMap<String, Map<String, ParsedChannelKey>>();
        private long sno;
        private long stableSno;
        
        /**
         * Built once from the engine's bus descriptors, so busDescriptors must already be set when
         * this context is constructed. Buses or channels added later have no parsed key here.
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
        
        final long nextSno() {
            // Pre-increment, so the first number handed out after a reset to 0 is 1. The engine
            // stats mirror every change.
            stats.outboundSno = ++sno;
            return sno;
        }
        
        final void setSno(long sno) {
            stats.outboundSno = this.sno = sno;
        }
        
        final long sno() {
            return sno;
        }
        
        final void setStableSno(long sno) {
            stats.outboundStableSno = this.stableSno = sno;
            if (this.stableSno > sno) {
                throw new InternalError("outbound stable sequence number is greater than outbound sequence number (sno=" + sno + "stable=" + this.stableSno + ")!");
            }
        }
        
        final ParsedChannelKey getParsedChannelKey(IRogMessage message) {
            ParsedChannelKey result = null;
            String busName = message.getMessageBus();
            String channelName = message.getMessageChannel(); 
            // Every lookup is by bus name and then channel name. An unknown bus or an unknown
            // channel throws IllegalArgumentException instead of returning null.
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
                
        final void enqueInOutboundQueue(IRogMessage message) {
            UtlPlist.Element<IRogMessage> tail = queue.last();
            // Appends only when the queue is empty or the message's sequence number is above the
            // tail's, so the queue stays in ascending sequence order and a message at or below the
            // tail is silently not queued. The reference is acquired only when the message is
            // actually appended, and it is released by prune or retransmit.
            if (tail == null || tail.getObject().getMessageSequenceNumber() < message.getMessageSequenceNumber()) {
                message.acquire();
                queue.append(message);
            }
            stats.backupOutboundQueueSize = queue.count();
        }
        
        final int pruneOutboundQueue(long transactionId) {
            int removed = 0;
            UtlPlist.Element<IRogMessage> element;
            // Removes from the head while transaction ids are at or below the given id and stops
            // at the first later one, so this relies on the queue also being in transaction order.
            // With queued transaction ids 3, 3, 4, 5, pruning at 4 removes three messages and
            // returns 3.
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
        
        final void retransmitOutboundQueue() {
            UtlPlist.Element<IRogMessage> element;
            // Drains the whole queue. Internal messages are dropped without being sent. All others
            // are flagged as possible duplicates and resent on their original bus and channel.
            while ((element = queue.first()) != null) {
                IRogMessage message = element.getObject();
                if (!message.getIsInternal()) {
                    String busName = message.getMessageBus();
                    String channelName = message.getMessageChannel();
                    AepBusManager mgr = busManagers.get(busName);
                    if (mgr != null) {
                        MessageChannel channel = mgr.getChannel(channelName);
                        if (channel != null) {
                            message.setPossibleDuplicate();
                            sendMessageCore(channel, message);
                        
                            AepEngineStats.MessageTypeStats messageStats = getMessageTypeStats(message);
                            AepEngine.this.stats.numMsgsResent += 1;
                            if (messageStats != null) {
                                messageStats.numMsgsResent += 1;
                            }
                        }
                        else {
                            // The throw comes before the remove below, so the failing message
                            // stays at the head of the queue.
                            throw new InternalError("channel '" + channelName + "' not found in engine's bus manager ('" + mgr + "') during retransmit");
                        }
                    }
                    else {
                        throw new InternalError("bus '" + busName + "' not found in engine's bus manager set during retransmit");
                    }
                }
                queue.remove(element);
                message.dispose();
            }
            stats.backupOutboundQueueSize = queue.count();
        }
        
        final void enqueForLogging(IRogMessage message) {
            // Messages are queued for logging only when an outbound logger is present. The
            // acquired reference is released when flushLogQueue logs the message or when
            // clearLogQueue is called with dispose true.
            if (outboundMessageLogger != null) {
                message.acquire();
                logqueue.append(message);
                stats.backupOutboundLogQueueSize = logqueue.count();
            }
        }
        
        final int flushLogQueue(Transaction.CommitContext commitContext, boolean stripInternalBusChannelElements) {
        	int msgCount = 0;
        	boolean logsync = false;
            UtlPlist.Element<IRogMessage> element;
            // Drains from the head while messages belong to the committed transaction or an
            // earlier one and stops at the first later one, which assumes the log queue is in
            // transaction order. Each logged message is disposed, releasing the reference taken in
            // enqueForLogging.
            while ((element = logqueue.first()) != null) {
                IRogMessage message = element.getObject();
                if (message.getTransactionId() <= commitContext.id) {
	                // sync the log at the last message of each transaction
	                logsync = element.next() == null || message.getTransactionId() != ((IRogMessage) ((UtlPlist.Element<?>) (Object) element.next()).getObject()).getTransactionId();
	                if (msgTracer.debug) { msgTrace("[MSG-PER]", message); }
                	// Stripping happens before the log call so the logged form is the prepared
                	// one.
                	if (stripInternalBusChannelElements) {
                		commitContext.prepareOutboundMessageForLoggingAndOrReplication(message);
                	}
	                outboundMessageLogger.log(message, logsync);
	                logqueue.remove(element);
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
         * With dispose false, messages are unlinked but the references taken in enqueForLogging
         * are not released here.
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

    private final class MessagingStartCompletionNotifier {
    	private EAepException status;
    	/**
    	 * Returns this so the status can be set and the notifier passed on in one expression.
    	 */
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
        private long id;
        private long stableId;

        private final UtlList flows;
        
        private final UtlPool<EventList> eventListPool;
    	private final class EventList implements UtlPool.Item<EventList> {
    		private Event[] array;
    		private int size;
    		private UtlPool<EventList> pool;
    		private long meanInTs;
    		private int meanInTsMsgCount;
    		
            @Override
            public final EventList init() {
            	// The list must be cleared before release, otherwise reuse from the pool throws.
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

    		final EventList append(Event e) {
    			// message event
    			if (e.getType() == 105) {
    				long postWireTs = ((MessageEvent) e).getMessageView().getPostWireTs(); 
    				if (postWireTs > 0) {
	    				// Running mean in integer arithmetic: mean = (n * mean + ts) / (n + 1),
	    				// truncated. With a mean of 100 over one message and a new timestamp of
	    				// 103, the result is (100 + 103) / 2 = 101. Timestamps of zero or less are
	    				// neither averaged nor counted.
	    				meanInTs = ((meanInTsMsgCount * meanInTs) + postWireTs) / ++meanInTsMsgCount;
    				}
    				if (tracer.debug) { tracer.log(tracePrefix + " In timestamp = " + meanInTs + ".", Tracer.Level.DEBUG); }
    			}
    			// Storage is allocated lazily at 256 slots and doubled when full, for example from
    			// 256 to 512.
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
    		 * Only the count is reset. Earlier event references stay in the array until they are
    		 * overwritten.
    		 */
    		final void clear() {
    			size = 0;
    		}    		
    		final void dispose() {
    			// A list created without a pool is simply dropped.
    			if (this.pool != null) {
    				this.pool.put(this);
    			}
    		}
    	}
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

        private final UtlPool<BusManagerList> busManagerListPool;
        private final class BusManagerList implements UtlPool.Item<BusManagerList> {
        	private final AepBusManager[] array;
        	private BitVector involved;
        	private AepBusManager.OutboundQueue.Slice[] saved;
        	private int size;
            /**
             * Starts at 1 for the creator. Each acquire adds one, and the list returns to its pool
             * only when dispose brings the count to zero.
             */
            private int ownershipCount = 1;
    		private UtlPool<BusManagerList> pool;
    		
    		BusManagerList() {
        		// Every per-manager array is allocated once, at construction, with one slot per
        		// bus manager.
        		this.array = new AepBusManager[busManagers.size()];
    			this.involved = enableSendCommitCompleteSequenceAlerts ? new BitVector(busManagers.size()) : null;
    			this.saved = new AepBusManager.OutboundQueue.Slice[busManagers.size()];
    		}
    		
            @Override
            public final BusManagerList init() {
            	// A list must have had all its managers removed before it goes back to its pool.
            	// Reuse resets the ownership count to 1 and clears the involvement bits.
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
    		 * Indexed by manager id, so ids must be below the array length. Adding the same
    		 * manager twice is a no-op, while a different manager with an id already present
    		 * throws.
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
    		 * Removing a manager that is not in the list throws rather than being ignored.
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
    		 * Each manager has at most one saved slice. A second save throws until the slot is
    		 * emptied by saved(mgr, true).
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
        	
            public void acquire() {
            	++this.ownershipCount;
            }
            
            final void dispose() {
            	if (--this.ownershipCount == 0 && pool != null) {
    				this.pool.put(this);
            	}
            }
            /**
             * When send commit complete sequence alerts are off, this always answers true.
             * Identical sets of involved bus managers answer false, and disjoint sets answer true.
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
        private BusManagerList busManagers;

        private final UtlPool<CommitContext> commitContextPool;
        private CommitContext currentCommitContext;
        private final UtlPlist<CommitContext> sendCommitCompletionQueue;
        private int inboundSno;
        private int outboundSno;
        private int numGuaranteedMsgsEnqueued;
        private int numBestEffortMsgsEnqueued;
        private long startTs;
        private int cumulativeMessagePreProcessingTimeBeforeStart;
        private int cumulativeMessageProcessingTimeBeforeStart;
    }
    
    // Exception handling policy
    private enum ExceptionHandlingPolicy {
        TrapAndDiscard,
        TrapAndFail,
        PassThrough
    }
    
    // Event multiplexer priorities
    private static final int ZERO_OUTBOUND_MESSAGE_TXN_SEND_COMMIT_COMPLETION_EVENT_PRIORITY = -1000;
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
    private final Map<String, AepBusManager> busManagers;
    private final Map<String, AepBusManager> serverBusManagers;
    private final Map<String, AepBusManager> internalBusManagers;
    
    // The engine's statistics
    private final AepEngineStats stats;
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
    private final InboundMessageLoggingFailurePolicy inboundMessageLoggingFailurePolicy;
    private final OutboundMessageLoggingPolicy outboundMessageLoggingPolicy;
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
    private final boolean replicateUnsolicitedSends;
    private final boolean sequenceUnsolicitedSends;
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
    private final Tracer evTracer;
    private final Tracer msgTracer;
    private final Tracer txnTracer;
    private final Tracer schedTracer;
    
    // The message tracer config
    private final boolean msgTracerJson;
    private final RogLogUtil.JsonPrettyPrintStyle msgTracerJsonStyle;
    private final RogLogUtil.MetadataDisplayPolicy msgTracerMetadataDisplay;
    private final boolean msgTracerFilterUnsetFields;
    
    // Notifiers and serializers
    private final Object engineStartCompletionNotifier;
    private final Object roleChangeSerializer;
    private final MessagingStartCompletionNotifier messagingStartCompletionNotifier;
    private final Object engineStopCompletionNotifier;
    
    // The engine's sender id
    private final int senderId;
    
    // Schedules
    private final OpenLongObjectHashMap schedules;
    private final AepEngine.ScheduleRecoverer scheduleRecoverer;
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
    private volatile IAepPostdispatchMessageHandler postdispatchMessageHandler;
    private volatile IAepAsynchronousEventHandler asynchronousEventHandler;
    
}

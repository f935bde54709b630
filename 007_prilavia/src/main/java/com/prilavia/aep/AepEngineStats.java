/*
 * Collects and reports an engine's runtime statistics. The engine elsewhere updates volatile
 * counters as messages, events, flows and commits pass through. Alongside them sit a latency
 * manager per processing stage, a table of per-message-type counters keyed by int, and
 * user-registered series, counters and gauges. The report method get reads each counter once and
 * computes the latency managers. It formats totals with rates since startTime and rates since the
 * last report, appends sections fetched from the engine's multiplexer, store, message loggers and
 * bus managers, and finally calls stamp so the next report's interval rates begin where this one
 * ended. The outstanding-commit metric is fed at each report, and its alerts reach the engine
 * through a listener.
 */
package com.prilavia.aep;

import cern.colt.bitvector.BitVector;
import cern.colt.function.IntObjectProcedure;
import cern.colt.map.OpenIntObjectHashMap;

import com.prilavia.event.EventFactory;
import com.prilavia.event.IEventMultiplexer;
import com.prilavia.event.IEventMultiplexerStats;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreBindingStats;
import com.prilavia.ods.IStorePersister;
import com.prilavia.ods.IStorePersisterStats;
import com.prilavia.rog.IRogMessageLogger;
import com.prilavia.stats.IStats;
import com.prilavia.stats.IStatsAlert;
import com.prilavia.stats.Stats;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The ITP implementation of the IAepEngineStats interface.
 */
final class AepEngineStats extends Stats implements IAepEngineStats
{
	/**
	 * The owning engine, queried at report time for its multiplexer, store, message loggers and
	 * bus managers, and handed every stats alert.
	 */
	private final AepEngine engine;
    
	/**
	 * One formatter serves both the engine-wide report and every per-type line, since the per-type
	 * get reads it from this outer object.
	 */
	private final NumberFormat format;
    /**
     * Set by init; every since-start rate divides by the milliseconds elapsed from this time.
     */
    private long startTime;
    /**
     * Set by each stamp; interval rates in both the engine-wide and the per-type reports divide by
     * the milliseconds elapsed since this time.
     */
    private long deltaStartTime;
    /**
     * Snapshot taken at the last stamp; the Last fields are written only by stamp and read only by
     * get. Example: 900 now and 400 at the last stamp over 500 ms gives (900 - 400) * 1000 / 500 =
     * 1000 per second.
     */
    private long numMsgsRcvdBestEffortLast;
    private long numMsgsRcvdGuaranteedLast;
    private long numMsgsSourcedLast;
    private long numMsgsFilteredLast;
    private long numMsgsSentBestEffortLast;
    private long numMsgsSentGuaranteedLast;
    private long numEventsRcvdLast;
    private long numFlowEventsRcvdLast;
    private long numTransactionsLast;
    
    /**
     * Counters and levels written outside this class and read here; volatile so a reporting thread
     * sees recent values without a lock.
     */
    volatile int numFlows;
    volatile long numMsgsRcvdBestEffort;
    volatile long numMsgsRcvdGuaranteed;
    volatile long numMsgsSourced;
    volatile long numMsgsFiltered;
    /**
     * Duplicates, resends, processed events, flow outcomes and commit counts are reported as
     * totals only, so they have no Last snapshot.
     */
    volatile long numDupMsgsRcvd;
    volatile long numMsgsSentBestEffort;
    volatile long numMsgsSentGuaranteed;
    volatile long numMsgsResent;
    volatile long numEventsRcvd;
    volatile long numEventsProcessed;
    volatile long numFlowEventsRcvd;
    volatile long numFlowEventsProcSuccess;
    volatile long numFlowEventsProcFail;
    volatile long numFlowEventsProcComplete;
    volatile long numTransactions;
    volatile long numCommitsStarted;
    volatile long numCommitsCompleted;
    volatile long numSendCommitsStarted;
    volatile long numSendCommitsCompleted;
    /**
     * Queue sizes are current levels, not running totals, and are printed as they stand.
     */
    volatile int sendCommitCompletionQueueSize;
    volatile long numStoreCommitsStarted;
    volatile long numStoreCommitsCompleted;
    volatile long numRollbacks;
    volatile int backupOutboundQueueSize;
    volatile int backupOutboundLogQueueSize;
    /**
     * Outbound sequence numbers are printed as plain values, with no rate.
     */
    volatile long outboundSno;
    volatile long outboundStableSno;
    /**
     * Per-message-type entries keyed by the int that getMessageTypeId and getMessageFactoryId
     * split. Code walking it here synchronizes on the table itself.
     */
    final OpenIntObjectHashMap msgTypeStatsTable; 

    /**
     * Reused visitor, so stamping every type allocates nothing per call.
     */
    private final MessageTypeStatsStamper msgTypeStatsStamper = new MessageTypeStatsStamper();

    /**
     * Colt callback; returning true makes forEachPair go on to the next entry, so all types are
     * stamped.
     */
    private final class MessageTypeStatsStamper implements IntObjectProcedure
	{
		@Override
		public final boolean apply(int key, Object value)
		{
			((MessageTypeStats)value).stamp();
			return true;
		}
	}

    /**
     * Reused visitor. Its builder field carries the target from sb(...) into apply, so sb(...)
     * must be called before each walk.
     */
    private final MessageTypeStatsGetter msgTypeStatsGetter = new MessageTypeStatsGetter();

    private final class MessageTypeStatsGetter implements IntObjectProcedure
	{
    	StringBuilder sb;

		/**
		 * Sets the target builder and returns this, so the visitor can be passed straight to
		 * forEachPair.
		 */
		final MessageTypeStatsGetter sb(StringBuilder sb)
		{
			this.sb = sb;
			return this;
		}

		/**
		 * Returns true so every type gets a chance to append its line.
		 */
		@Override
		public final boolean apply(int key, Object value)
		{
			((MessageTypeStats)value).get(sb);
			return true;
		}
	}

	/**
	 * Engine-wide latency managers, computed and then printed in get in this declaration order.
	 * Each label is six characters wide, some padded with a leading space, so report columns line
	 * up.
	 */
	final LatencyManager msgPreProcessingLatencies = new LatencyManager("mpproc");
    final LatencyManager msgProcessingLatencies = new LatencyManager(" mproc");
    final LatencyManager msgFilteringLatencies = new LatencyManager(" mfilt");
    final LatencyManager msgSendLatencies = new LatencyManager(" msend");
    final LatencyManager msgSendCoreLatencies = new LatencyManager("msendc");
    final LatencyManager commitStartLatencies = new LatencyManager("cstart");
    final LatencyManager commitPrologueLatencies = new LatencyManager("cprolo");
    final LatencyManager commitSendLatencies = new LatencyManager(" csend");
    final LatencyManager commitTransitionLatencies = new LatencyManager("ctrans");
    final LatencyManager commitStoreLatencies = new LatencyManager("cstore");
    final LatencyManager commitEpilogueLatencies = new LatencyManager("cepilo");
    final LatencyManager commitFullLatencies = new LatencyManager(" cfull");
    final LatencyManager txnLeg1ProcTimes = new LatencyManager(" tleg1");
    final LatencyManager txnLeg2ProcTimes = new LatencyManager(" tleg2");
    final LatencyManager txnLeg3ProcTimes = new LatencyManager(" tleg3");
    final LatencyManager inOutLatencies = new LatencyManager(" inout");
    final LatencyManager inAckLatencies = new LatencyManager(" inack");
    /**
     * One slot per event type id, 0 to 32767, the non-negative short range. Slots are filled only
     * for types registered at construction when captureEvLatencyStats is true, so otherwise all
     * stay null and the report prints its no-event-latencies line.
     */
    final LatencyManager eventLatencies[] = new LatencyManager[32768];
    /**
     * User stats added through the add methods below; the report walks them by index in the order
     * they were added.
     */
    final ArrayList<IStats.Series> userSeriesStats = new ArrayList<IStats.Series>();
    final ArrayList<IStats.Counter> userCounterStats = new ArrayList<IStats.Counter>();
    final ArrayList<IStats.Gauge> userGaugeStats = new ArrayList<IStats.Gauge>();
    
    /**
     * Holds commits started minus commits completed; the value is refreshed only at the end of
     * each get.
     */
    private final LongMetric numCommitsOutstandingMetric = new LongMetric("numCommitsOutstanding");
        
	AepEngineStats(AepEngine engine, String engineId, String enableStatsAlert, boolean captureEvLatencyStats) 
    {
        super("nv.aep", engineId, "nv.aep.engine.stats", enableStatsAlert);
        this.engine = engine;
        format = NumberFormat.getInstance();
        format.setMaximumFractionDigits(2);
        // Colt arguments are initial capacity 2048, minimum load factor 0.1 and maximum load
        // factor 0.5, so the table grows once more than half its slots are in use.
        msgTypeStatsTable = new OpenIntObjectHashMap(2048, 0.1, 0.5);
        if (captureEvLatencyStats) {
        	initializeEventLatencyManagers();
        }
        // Registers the listener that hands every stats alert to the engine.
        addAlertListener(new AlertListener());
        // Kept last, so any periodic output begins only after the table, latency managers and
        // listener above are in place.
        startPeriodicOutputIfConfigured();
    }
	
	private final void initializeEventLatencyManagers()
	{
        // Bit i is set when event type i is registered; types registered after this loop runs get
        // no latency manager.
        BitVector registeredEventTypes = EventFactory.getInstance().getRegisteredEventTypes();
        for (int i=0; i < eventLatencies.length; i++) {
            if (registeredEventTypes.get(i)) {
                // Each manager is labelled with its registered type's name, which heads its lines
                // in the event latency section.
                eventLatencies[i] = new LatencyManager(EventFactory.getInstance().getEventType((short) i).getName());
            }
        }
	}

	/**
	 * Starts a new interval by recording the time and copying each counter that has an interval
	 * rate into its Last field.
	 */
	private void stamp() 
    {
        deltaStartTime = System.currentTimeMillis();

        numMsgsRcvdBestEffortLast = numMsgsRcvdBestEffort;
        numMsgsRcvdGuaranteedLast = numMsgsRcvdGuaranteed;
        numMsgsSourcedLast = numMsgsSourced;
        numMsgsFilteredLast = numMsgsFiltered;
        numMsgsSentBestEffortLast = numMsgsSentBestEffort;
        numMsgsSentGuaranteedLast = numMsgsSentGuaranteed;
    
        numEventsRcvdLast = numEventsRcvd;
        numFlowEventsRcvdLast = numFlowEventsRcvd;
        numTransactionsLast = numTransactions;
        
        // may be invoked before construction has finished initializing the table
        if (msgTypeStatsTable != null) {
        	// Locks the table so the per-type stamps do not interleave with other walks of it that
        	// take the same lock.
        	synchronized(msgTypeStatsTable) {
        		msgTypeStatsTable.forEachPair(msgTypeStatsStamper);
        	}
        }
    }
	
	/**
	 * Builds a per-type entry; the key given becomes its type field, which the id getters split.
	 */
	final MessageTypeStats newMessageTypeStats(String name, int key)
	{
		return new MessageTypeStats(name, key);
	}

	/**
	 * Per-message-type counters and two latency managers. As an inner class it reads the outer
	 * startTime, deltaStartTime and format, so its rates use the same windows as the engine-wide
	 * report.
	 */
	final class MessageTypeStats implements IMessageTypeStats 
	{
		final String name;
		/**
		 * Full int key, holding the factory id in the high half and the type id in the low half.
		 */
		final int type;
		private long numMsgsRcvdBestEffortLast;
		private long numMsgsRcvdGuaranteedLast;
		private long numMsgsSourcedLast;
		private long numMsgsSentBestEffortLast;
		private long numMsgsSentGuaranteedLast;
		private long numMsgsFilteredLast;
        volatile long numMsgsRcvdBestEffort;
        volatile long numMsgsRcvdGuaranteed;
        volatile long numMsgsFiltered;
        volatile long numMsgsSourced;
        volatile long numDupMsgsRcvd;
        volatile long numMsgsSentBestEffort;
        volatile long numMsgsSentGuaranteed;
        volatile long numMsgsResent;
        /**
         * Share labels with the engine-wide managers; in the report they appear under a header
         * naming the type.
         */
        final LatencyManager msgProcessingLatencies = new LatencyManager(" mproc"); 
        final LatencyManager msgFilteringLatencies = new LatencyManager(" mfilt"); 
		
		MessageTypeStats(String name, int type)
		{
			this.name = name;
			this.type = type;		
		}
		
		/**
		 * Copies current counts into the Last fields. It runs after each per-type report and again
		 * through the outer stamp's walk of the table.
		 */
		private void stamp()
		{
	        numMsgsRcvdBestEffortLast = numMsgsRcvdBestEffort;
	        numMsgsRcvdGuaranteedLast = numMsgsRcvdGuaranteed;
	        numMsgsFilteredLast = numMsgsFiltered;
	        numMsgsSourcedLast = numMsgsSourced;
	        numMsgsSentBestEffortLast = numMsgsSentBestEffort;
	        numMsgsSentGuaranteedLast = numMsgsSentGuaranteed;
		}
		
		/**
		 * Zeroes each counter together with its Last copy, so the next interval rate starts from
		 * zero rather than going negative. The outer start and stamp times are left alone.
		 */
		final public void reset() 
		{
	        numMsgsRcvdBestEffort = 0L;
	        numMsgsRcvdBestEffortLast = 0L;
	        numMsgsRcvdGuaranteed = 0L;
	        numMsgsRcvdGuaranteedLast = 0L;
	        numMsgsFiltered = 0L;
	        numMsgsFilteredLast = 0L;
	        numMsgsSentBestEffort = 0L;
	        numMsgsSentBestEffortLast = 0L;
	        numMsgsSentGuaranteed = 0L;
	        numMsgsSentGuaranteedLast = 0L;
	        numDupMsgsRcvd = 0L;
	        numMsgsResent = 0L;

	        numMsgsSourced = 0L;
	        numMsgsSourcedLast = 0L;

	        msgProcessingLatencies.reset();
	        msgFilteringLatencies.reset();
		}
		
		/**
		 * Appends one line of counts and rates for this type, then its latencies. It is reached
		 * from the outer get through MessageTypeStatsGetter while that get holds its lock.
		 */
		protected final void get(StringBuilder sb) 
		{
		    long currentTime = System.currentTimeMillis();
		    // Both windows come from the outer object, so a type first seen partway through a run
		    // still has its since-start rate averaged over the whole time since init.
		    long deltaTime = currentTime - deltaStartTime;
		    long deltaTotalTime = currentTime - startTime;
		
	        // Each volatile counter is read once, so a count and both of its rates use the same
	        // value.
	        long numMsgsRcvdBestEffortCurrent = numMsgsRcvdBestEffort;
	        long numMsgsRcvdGuaranteedCurrent = numMsgsRcvdGuaranteed;
	        long numMsgsFilteredCurrent = numMsgsFiltered;
	        long numMsgsSourcedCurrent = numMsgsSourced;
	        long numDupMsgsRcvdCurrent = numDupMsgsRcvd;
	        long numMsgsSentBestEffortCurrent = numMsgsSentBestEffort;
	        long numMsgsSentGuaranteedCurrent = numMsgsSentGuaranteed;
	        long numMsgsResentCurrent = numMsgsResent;

	        msgProcessingLatencies.compute();
			msgFilteringLatencies.compute();
			
		    String numMsgsRcvdStr = format.format(numMsgsRcvdBestEffortCurrent + numMsgsRcvdGuaranteedCurrent);
		    // Long arithmetic truncates the rate: 7 messages over 2000 ms gives 7 * 1000 / 2000 =
		    // 3, not 3.5.
		    String msgRecvRateStr = format.format(((numMsgsRcvdBestEffortCurrent + numMsgsRcvdGuaranteedCurrent) * 1000) / deltaTotalTime);
		    // Interval rate: growth since the last stamp, per second of the time elapsed since
		    // that stamp.
		    String deltaMsgRecvRateStr = format.format((((numMsgsRcvdBestEffortCurrent + numMsgsRcvdGuaranteedCurrent) - (numMsgsRcvdBestEffortLast + numMsgsRcvdGuaranteedLast)) * 1000) / deltaTime);
		    
		    String numMsgsRcvdBestEffortStr = format.format(numMsgsRcvdBestEffortCurrent);
		    String bestEffortMsgRecvRateStr = format.format((numMsgsRcvdBestEffortCurrent * 1000) / deltaTotalTime);
		    String deltaBestEffortMsgRecvRateStr = format.format(((numMsgsRcvdBestEffortCurrent - numMsgsRcvdBestEffortLast) * 1000) / deltaTime);
		    
		    String numMsgsRcvdGuaranteedStr = format.format(numMsgsRcvdGuaranteedCurrent);
		    String guaranteedMsgRecvRateStr = format.format((numMsgsRcvdGuaranteedCurrent * 1000) / deltaTotalTime);
		    String deltaGuaranteedMsgRecvRateStr = format.format(((numMsgsRcvdGuaranteedCurrent - numMsgsRcvdGuaranteedLast) * 1000) / deltaTime);

		    String numMsgsFilteredStr = format.format(numMsgsFilteredCurrent);
		    String msgFilteredRateStr = format.format((numMsgsFilteredCurrent * 1000) / deltaTotalTime);
		    String deltaMsgFilteredRateStr = format.format(((numMsgsFilteredCurrent - numMsgsFilteredLast) * 1000) / deltaTime);

		    String numMsgsSourcedStr = format.format(numMsgsSourcedCurrent);
		    String msgSourceRateStr = format.format((numMsgsSourcedCurrent * 1000) / deltaTotalTime);
		    String deltaMsgSourceRateStr = format.format(((numMsgsSourcedCurrent - numMsgsSourcedLast) * 1000) / deltaTime);
	        
		    String numDupMsgsRcvdStr = format.format(numDupMsgsRcvdCurrent);
		    
		    String numMsgsSentStr = format.format(numMsgsSentBestEffortCurrent + numMsgsSentGuaranteedCurrent);
		    String msgSendRateStr = format.format(((numMsgsSentBestEffortCurrent + numMsgsSentGuaranteedCurrent) * 1000) / deltaTotalTime);
		    String deltaMsgSendRateStr = format.format((((numMsgsSentBestEffortCurrent + numMsgsSentGuaranteedCurrent) - (numMsgsSentBestEffortLast + numMsgsSentGuaranteedLast)) * 1000) / deltaTime);

		    String numMsgsSentBestEffortStr = format.format(numMsgsSentBestEffortCurrent);
		    String bestEffortMsgSendRateStr = format.format((numMsgsSentBestEffortCurrent * 1000) / deltaTotalTime);
		    String deltaBestEffortMsgSendRateStr = format.format(((numMsgsSentBestEffortCurrent - numMsgsSentBestEffortLast) * 1000) / deltaTime);
	        
		    String numMsgsSentGuaranteedStr = format.format(numMsgsSentGuaranteedCurrent);
		    String guaranteedMsgSendRateStr = format.format((numMsgsSentGuaranteedCurrent * 1000) / deltaTotalTime);
		    String deltaGuaranteedMsgSendRateStr = format.format(((numMsgsSentGuaranteedCurrent - numMsgsSentGuaranteedLast) * 1000) / deltaTime);

		    String numMsgsResentStr = format.format(numMsgsResentCurrent);

		    // Left-justified and padded to 50 characters, so the In groups line up across types.
		    sb.append(String.format("%-50s", name));
		    // Each group reads count(sinceStartRate intervalRate). In lists the total, best
		    // effort, guaranteed, sourced and filtered groups, then duplicates alone in
		    // parentheses.
		    sb.append("In{");
		    sb.append(numMsgsRcvdStr + "(" + msgRecvRateStr + " " + deltaMsgRecvRateStr + ") ");
		    sb.append(numMsgsRcvdBestEffortStr + "(" + bestEffortMsgRecvRateStr + " " + deltaBestEffortMsgRecvRateStr + ") ");
		    sb.append(numMsgsRcvdGuaranteedStr + "(" + guaranteedMsgRecvRateStr + " " + deltaGuaranteedMsgRecvRateStr + ") ");
		    sb.append(numMsgsSourcedStr + "(" + msgSourceRateStr + " " + deltaMsgSourceRateStr + ") ");
		    sb.append(numMsgsFilteredStr + "(" + msgFilteredRateStr + " " + deltaMsgFilteredRateStr + ") ");
		    sb.append("(" + numDupMsgsRcvdStr + ")");
		    sb.append("}");
		    // Out lists the total, best effort and guaranteed groups, then resends alone in
		    // parentheses.
		    sb.append(" Out{");
		    sb.append(numMsgsSentStr + "(" + msgSendRateStr + " " + deltaMsgSendRateStr + ") ");
		    sb.append(numMsgsSentBestEffortStr + "(" + bestEffortMsgSendRateStr + " " + deltaBestEffortMsgSendRateStr + ") ");
		    sb.append(numMsgsSentGuaranteedStr + "(" + guaranteedMsgSendRateStr + " " + deltaGuaranteedMsgSendRateStr + ") ");
		    sb.append("(" + numMsgsResentStr + ")");
		    sb.append("}");

		    sb.append("\n");
		    
			sb.append("[").append(name).append(" Latencies]");
			msgProcessingLatencies.get(sb);
			msgFilteringLatencies.get(sb);

			// Stamps after writing, so this type's next interval starts from the values just
			// reported.
			stamp();
		}

		public String getMessageTypeName() 
		{
			return name;
		}

		/**
		 * The type id is the low 16 bits of the key the engine files this type's stats under
		 * ((vfid << 16) | type).
		 */
		public short getMessageTypeId()
		{
			// Example: key 0x00030007 gives type id 7 here and factory id 3 from
			// getMessageFactoryId.
			return (short)(type & 0xFFFF);
		}

		/**
		 * The factory id (vfid) is the high 16 bits of the key.
		 */
		public short getMessageFactoryId()
		{
			// The shift moves the high half down, and the cast keeps only its low 16 bits, so the
			// result is the key's high half.
			return (short)(type >> 16);
		}

		public Latencies getMsgProcessingLatencies()
		{
			return msgProcessingLatencies;
		}

		public Latencies getMsgFilteringLatencies()
		{
			return msgFilteringLatencies;
		}

		/**
		 * Not collected per message type by this engine (null); see the engine-wide latencies.
		 */
		public Latencies getMsgCreateToOfferLatencies()
		{
			return null;
		}

		/**
		 * Not collected per message type by this engine (null); see the engine-wide latencies.
		 */
		public Latencies getMsgOfferToPollLatencies()
		{
			return null;
		}

		/**
		 * Not collected per message type by this engine (null); see the engine-wide latencies.
		 */
		public Latencies getMsgPreProcessingLatencies()
		{
			return null;
		}

		/**
		 * Getters return the live volatile value, which may have moved on since the last report.
		 */
		final public long getNumMsgsRcvdBestEffort() 
		{
			return numMsgsRcvdBestEffort;
		}

		final public long getNumMsgsRcvdGuaranteed() 
		{
			return numMsgsRcvdGuaranteed;
		}

        final public long getNumMsgsFiltered() 
		{
			return numMsgsFiltered;
		}

        final public long getNumMsgsSourced() 
		{
			return numMsgsSourced;
		}

        final public long getNumDupMsgsRcvd() 
		{
			return numDupMsgsRcvd;
		}

        final public long getNumMsgsSentBestEffort() 
		{
			return numMsgsSentBestEffort;
		}

        final public long getNumMsgsSentGuaranteed() 
		{
			return numMsgsSentGuaranteed;
		}

        final public long getNumMsgsResent() 
		{
			return numMsgsResent;
		}
	}
	
	/**
	 * Starts the since-start clock and takes the first stamp, so the first report's two windows
	 * begin together.
	 */
	protected final void init()
	{
        startTime = System.currentTimeMillis();
        stamp();
	}

    /**
     * Builds the full engine report into sb. It is synchronized on this so two reports cannot
     * interleave their compute, format and stamp steps, while the volatile counters keep changing
     * as it runs.
     */
    public final synchronized void get(StringBuilder sb)
    {
        long currentTime = System.currentTimeMillis();
        long deltaTime = currentTime - deltaStartTime;
        long deltaTotalTime = currentTime - startTime;

        // Every counter is read once into a local, so each count and the rates derived from it
        // agree.
        int numFlowsCurrent = numFlows;

        long numMsgsRcvdBestEffortCurrent = numMsgsRcvdBestEffort;
        long numMsgsRcvdGuaranteedCurrent = numMsgsRcvdGuaranteed;
        long numMsgsSourcedCurrent = numMsgsSourced;
        long numMsgsFilteredCurrent = numMsgsFiltered;
        long numDupMsgsRcvdCurrent = numDupMsgsRcvd;
        long numMsgsSentBestEffortCurrent = numMsgsSentBestEffort;
        long numMsgsSentGuaranteedCurrent = numMsgsSentGuaranteed;
        long numMsgsResentCurrent = numMsgsResent;

        long numEventsRcvdCurrent = numEventsRcvd;
        long numEventsProcessedCurrent = numEventsProcessed;
        long numFlowEventsRcvdCurrent = numFlowEventsRcvd;
        long numFlowEventsProcSuccessCurrent = numFlowEventsProcSuccess;
        long numFlowEventsProcFailCurrent = numFlowEventsProcFail;
        long numFlowEventsProcCompleteCurrent = numFlowEventsProcComplete;
        
        long numTransactionsCurrent = numTransactions;
        long numCommitsStartedCurrent = numCommitsStarted;
        long numCommitsCompletedCurrent = numCommitsCompleted;
        long numSendCommitsStartedCurrent = numSendCommitsStarted;
        long numSendCommitsCompletedCurrent = numSendCommitsCompleted;
        long sendCommitCompletionQueueSizeCurrent = sendCommitCompletionQueueSize;
        long numStoreCommitsStartedCurrent = numStoreCommitsStarted;
        long numStoreCommitsCompletedCurrent = numStoreCommitsCompleted;
        long numRollbacksCurrent = numRollbacks;

        // All latency managers are computed before any text is built; each is printed further down
        // in the same order.
        msgPreProcessingLatencies.compute();
		msgProcessingLatencies.compute();
		msgFilteringLatencies.compute();
        msgSendLatencies.compute();
        msgSendCoreLatencies.compute();
        commitStartLatencies.compute();
        commitPrologueLatencies.compute();
        commitSendLatencies.compute();
        commitTransitionLatencies.compute();
        commitStoreLatencies.compute();
        commitEpilogueLatencies.compute();
        commitFullLatencies.compute();
        txnLeg1ProcTimes.compute();
        txnLeg2ProcTimes.compute();
        txnLeg3ProcTimes.compute();
        inOutLatencies.compute();
        inAckLatencies.compute();
        
        // Only slots holding a manager with at least one sample are computed, the same test the
        // printing loop below uses.
        for (int i = 0; i < eventLatencies.length; i++) {
			if (eventLatencies[i] != null && eventLatencies[i].count() > 0) {
				eventLatencies[i].compute();
			}
		}
        
        // Series are computed only when sequenceNumber() is above zero, and counters only when
        // getCount() is; gauges are never computed here.
        for(int i=0; i < userSeriesStats.size(); i++)
        {
        	IStats.Series latencies = userSeriesStats.get(i);
        	if(latencies.sequenceNumber() > 0)
        	{
        		latencies.compute();
        	}
        }
        
        for(int i=0; i < userCounterStats.size(); i++)
        {
        	IStats.Counter counter = userCounterStats.get(i);
        	if(counter.getCount() > 0)
        	{
        		counter.compute();
        	}
        }

        String numMsgsRcvdStr = format.format(numMsgsRcvdBestEffortCurrent + numMsgsRcvdGuaranteedCurrent);
        // Since-start rate per second, truncated: 12,000 messages 4,000 ms after init give 12,000
        // * 1000 / 4,000 = 3,000.
        String msgRecvRateStr = format.format(((numMsgsRcvdBestEffortCurrent + numMsgsRcvdGuaranteedCurrent) * 1000) / deltaTotalTime);
        // Interval rate from the Last snapshot: 12,000 now and 9,000 at the last stamp over 1,500
        // ms give 3,000 * 1000 / 1,500 = 2,000.
        String deltaMsgRecvRateStr = format.format((((numMsgsRcvdBestEffortCurrent + numMsgsRcvdGuaranteedCurrent) - (numMsgsRcvdBestEffortLast + numMsgsRcvdGuaranteedLast)) * 1000) / deltaTime);
        
        String numMsgsRcvdBestEffortStr = format.format(numMsgsRcvdBestEffortCurrent);
        String bestEffortMsgRecvRateStr = format.format((numMsgsRcvdBestEffortCurrent * 1000) / deltaTotalTime);
        String deltaBestEffortMsgRecvRateStr = format.format(((numMsgsRcvdBestEffortCurrent - numMsgsRcvdBestEffortLast) * 1000) / deltaTime);
        
        String numMsgsRcvdGuaranteedStr = format.format(numMsgsRcvdGuaranteedCurrent);
        String guaranteedMsgRecvRateStr = format.format((numMsgsRcvdGuaranteedCurrent * 1000) / deltaTotalTime);
        String deltaGuaranteedMsgRecvRateStr = format.format(((numMsgsRcvdGuaranteedCurrent - numMsgsRcvdGuaranteedLast) * 1000) / deltaTime);

        String numMsgsSourcedStr = format.format(numMsgsSourcedCurrent);
        String msgSourceRateStr = format.format((numMsgsSourcedCurrent * 1000) / deltaTotalTime);
        String deltaMsgSourceRateStr = format.format(((numMsgsSourcedCurrent - numMsgsSourcedLast) * 1000) / deltaTime);
        
        String numMsgsFilteredStr = format.format(numMsgsFilteredCurrent);
        String msgFilteredRateStr = format.format((numMsgsFilteredCurrent * 1000) / deltaTotalTime);
        String deltaMsgFilteredRateStr = format.format(((numMsgsFilteredCurrent - numMsgsFilteredLast) * 1000) / deltaTime);
        
        String numDupMsgsRcvdStr = format.format(numDupMsgsRcvdCurrent);
        
        String numMsgsSentStr = format.format(numMsgsSentBestEffortCurrent + numMsgsSentGuaranteedCurrent);
        String msgSendRateStr = format.format(((numMsgsSentBestEffortCurrent + numMsgsSentGuaranteedCurrent) * 1000) / deltaTotalTime);
        String deltaMsgSendRateStr = format.format((((numMsgsSentBestEffortCurrent + numMsgsSentGuaranteedCurrent) - (numMsgsSentBestEffortLast + numMsgsSentGuaranteedLast)) * 1000) / deltaTime);

        String numMsgsSentBestEffortStr = format.format(numMsgsSentBestEffortCurrent);
        String bestEffortMsgSendRateStr = format.format((numMsgsSentBestEffortCurrent * 1000) / deltaTotalTime);
        String deltaBestEffortMsgSendRateStr = format.format(((numMsgsSentBestEffortCurrent - numMsgsSentBestEffortLast) * 1000) / deltaTime);
        
        String numMsgsSentGuaranteedStr = format.format(numMsgsSentGuaranteedCurrent);
        String guaranteedMsgSendRateStr = format.format((numMsgsSentGuaranteedCurrent * 1000) / deltaTotalTime);
        String deltaGuaranteedMsgSendRateStr = format.format(((numMsgsSentGuaranteedCurrent - numMsgsSentGuaranteedLast) * 1000) / deltaTime);

        String numMsgsResentStr = format.format(numMsgsResentCurrent);
        
        // Read straight from the volatile fields; these and the backup queue sizes are not part of
        // the snapshot above.
        String outboundSnoStr = format.format(outboundSno);
        String outboundStableSnoStr = format.format(outboundStableSno);
        
        String numEventsRcvdStr = format.format(numEventsRcvdCurrent);
        String eventRecvRateStr = format.format((numEventsRcvdCurrent * 1000) / deltaTotalTime);
        String deltaEventRecvRateStr = format.format(((numEventsRcvdCurrent - numEventsRcvdLast) * 1000) / deltaTime);

        String numEventsProcessedStr = format.format(numEventsProcessedCurrent);
        
        String numFlowEventsRcvdStr = format.format(numFlowEventsRcvdCurrent);
        String numFlowEventsProcSuccessStr = format.format(numFlowEventsProcSuccessCurrent);
        String numFlowEventsProcFailStr = format.format(numFlowEventsProcFailCurrent);
        String numFlowEventsProcCompleteStr = format.format(numFlowEventsProcCompleteCurrent);
        String flowEventRecvRateStr = format.format((numFlowEventsRcvdCurrent * 1000) / deltaTotalTime);
        String deltaFlowEventRecvRateStr = format.format(((numFlowEventsRcvdCurrent - numFlowEventsRcvdLast) * 1000) / deltaTime);

        String numTransactionsStr = format.format(numTransactionsCurrent);
        String transactionRateStr = format.format((numTransactionsCurrent * 1000) / deltaTotalTime);
        String deltaTransactionRateStr = format.format(((numTransactionsCurrent - numTransactionsLast) * 1000) / deltaTime);

        String numCommitsStartedCurrentStr = format.format(numCommitsStartedCurrent);
        String numCommitsCompletedCurrentStr = format.format(numCommitsCompletedCurrent);
        String numSendCommitsStartedCurrentStr = format.format(numSendCommitsStartedCurrent);
        String numSendCommitsCompletedCurrentStr = format.format(numSendCommitsCompletedCurrent);
        String sendCommitCompletionQueueSizeCurrentStr = format.format(sendCommitCompletionQueueSizeCurrent);
        String numStoreCommitsStartedCurrentStr = format.format(numStoreCommitsStartedCurrent);
        String numStoreCommitsCompletedCurrentStr = format.format(numStoreCommitsCompletedCurrent);
        // Integer average of successful flow events per started commit, 0 when none have started:
        // 250 and 100 give 2.
        long avgNumFlowEventsPerTransaction = numCommitsStartedCurrent == 0 ? 0 
        		: numFlowEventsProcSuccessCurrent / numCommitsStartedCurrent;

        // Report order: Flows, Msg, Ev and Txn summary lines, then the message-type, latency,
        // multiplexer, store, logger, bus manager and user stats sections.
        sb.append("Flows.{");
        sb.append(numFlowsCurrent);
        sb.append("}").append("\n");
        sb.append("Msg...{");
        sb.append("In{");
        sb.append(numMsgsRcvdStr).append("(").append(msgRecvRateStr).append(" ").append(deltaMsgRecvRateStr).append(") ");
        sb.append(numMsgsRcvdBestEffortStr).append("(").append(bestEffortMsgRecvRateStr).append(" ").append(deltaBestEffortMsgRecvRateStr).append(") ");
        sb.append(numMsgsRcvdGuaranteedStr).append("(").append(guaranteedMsgRecvRateStr).append(" ").append(deltaGuaranteedMsgRecvRateStr).append(") ");
        sb.append(numMsgsSourcedStr).append("(").append(msgSourceRateStr).append(" ").append(deltaMsgSourceRateStr).append(") ");
        sb.append(numMsgsFilteredStr).append("(").append(msgFilteredRateStr).append(" ").append(deltaMsgFilteredRateStr).append(") ");
        sb.append("(").append(numDupMsgsRcvdStr).append(")");
        sb.append("}");
        sb.append(" Out{");
        sb.append(numMsgsSentStr).append("(").append(msgSendRateStr).append(" ").append(deltaMsgSendRateStr).append(") ");
        sb.append(numMsgsSentBestEffortStr).append("(").append(bestEffortMsgSendRateStr).append(" ").append(deltaBestEffortMsgSendRateStr).append(") ");
        sb.append(numMsgsSentGuaranteedStr).append("(").append(guaranteedMsgSendRateStr).append(" ").append(deltaGuaranteedMsgSendRateStr).append(") ");
        // Out also carries a group of outbound sequence number, stable sequence number and the two
        // backup queue sizes, placed before the resend count.
        sb.append("(").append(outboundSnoStr).append(" ").append(outboundStableSnoStr).append(" ").append(backupOutboundQueueSize).append(" ").append(backupOutboundLogQueueSize).append(") ");
        sb.append("(").append(numMsgsResentStr).append(")");        
        sb.append("}");
        sb.append("}").append("\n");
        
        sb.append("Ev....{");
        // Events are shown as processed/received, then flow events as
        // received[success,fail,complete], each followed by since-start and interval rates.
        sb.append(numEventsProcessedStr).append("/").append(numEventsRcvdStr).append("(").append(eventRecvRateStr).append(" ").append(deltaEventRecvRateStr).append(") ");
        sb.append(numFlowEventsRcvdStr).append("[").append(numFlowEventsProcSuccessStr).append(",").append(numFlowEventsProcFailStr).append(",").append(numFlowEventsProcCompleteStr).append("]").append("(").append(flowEventRecvRateStr).append(" ").append(deltaFlowEventRecvRateStr).append(")");
        sb.append("}").append("\n");
        
        sb.append("Txn...{");
        // Transaction count, then groups for commits, send commits with the completion queue size,
        // and store commits with rollbacks, then the rates and the flow-events-per-commit average.
        sb.append(numTransactionsStr)
            .append("[")
                .append("(").append(numCommitsStartedCurrentStr).append(",").append(numCommitsCompletedCurrentStr).append(")")
                .append(",")
                .append("(").append(numSendCommitsStartedCurrentStr).append(",").append(numSendCommitsCompletedCurrentStr).append(" (").append(sendCommitCompletionQueueSizeCurrentStr).append("))")
                .append(",")
                .append("(").append(numStoreCommitsStartedCurrentStr).append(",").append(numStoreCommitsCompletedCurrentStr).append(",").append(numRollbacksCurrent)
            .append("]")
            .append("(").append(transactionRateStr).append(" ").append(deltaTransactionRateStr).append(") ")
            .append(avgNumFlowEventsPerTransaction);
        sb.append("}").append("\n");
        
        sb.append("[Message Type Specific]\n");
        
        // The unlocked isEmpty check skips the lock when nothing is stored. Size is tested again
        // under the lock because entries can change in between, and only that case prints the
        // zero-types note.
        if(!msgTypeStatsTable.isEmpty())
        {
        	synchronized (msgTypeStatsTable) 
	        {
	        	if(msgTypeStatsTable.size() > 0)
	        	{
	        		// Hands the builder to the shared getter and walks every type, each appending
	        		// its own line and latencies.
	        		msgTypeStatsTable.forEachPair(msgTypeStatsGetter.sb(sb));        		
	        	}
	        	else
	        	{
	        		sb.append("...0 message types.");
	        	}
			}
        }

        // Printed in the same order they were computed above.
        sb.append("\n[Transaction Latencies]\n");
        msgPreProcessingLatencies.get(sb);
		msgProcessingLatencies.get(sb);
		msgFilteringLatencies.get(sb);
        msgSendLatencies.get(sb);
        msgSendCoreLatencies.get(sb);
        commitStartLatencies.get(sb);
        commitPrologueLatencies.get(sb);
        commitSendLatencies.get(sb);
        commitTransitionLatencies.get(sb);
        commitStoreLatencies.get(sb);
        commitEpilogueLatencies.get(sb);
        commitFullLatencies.get(sb);
        txnLeg1ProcTimes.get(sb);
        txnLeg2ProcTimes.get(sb);
        txnLeg3ProcTimes.get(sb);
        inOutLatencies.get(sb);
        inAckLatencies.get(sb);

        sb.append("[Event Latencies]\n");
        int numEventLatencies = 0;
        // Prints only managers with samples and counts them, so a run with none prints a single
        // placeholder line.
        for (int i = 0; i < eventLatencies.length; i++) {
			if (eventLatencies[i] != null && eventLatencies[i].count() > 0) {
                eventLatencies[i].get(sb);
                numEventLatencies++;
			}
        }
        if (numEventLatencies == 0) {
        	sb.append("...no event latencies.").append("\n");
        }

		// The multiplexer is used without a null check, unlike the store and loggers below.
		IEventMultiplexer mux = engine.getEventMultiplexerInternal();
		sb.append("\n").append("[Event Multiplexer (").append(mux.getName()).append(")]").append("\n");
        mux.getStats().get(sb);
        
        IStoreBinding storeBinding = engine.getStore();
        // The store section appears only when the engine has a store binding.
        if (storeBinding != null) {
	        sb.append("\n").append("[Store (").append(storeBinding.getDescriptor().getName()).append(")]").append("\n");
	        storeBinding.getStats().get(sb);
        }

        // Each logger section always prints its heading; a placeholder replaces the stats when the
        // logger is absent or is not an IStorePersister.
        IStorePersisterStats inboundLogStats = getInboundMessageLoggerStats();
        sb.append("\n").append("[Inbound Message Logger]").append("\n");
        if (inboundLogStats != null) {
	        inboundLogStats.get(sb);
        } else {
    		sb.append("<No Inbound Message Logger>").append("\n");
        }
        
        IStorePersisterStats outboundLogStats = getOutboundMessageLoggerStats();
        sb.append("\n").append("[Outbound Message Logger]").append("\n");
        if (outboundLogStats != null) {
	        outboundLogStats.get(sb);
        } else {
    		sb.append("<No Outbound Message Logger>").append("\n");
        }

        // One section per bus manager, in the collection's iteration order; a null collection
        // prints none.
        Collection<AepBusManager> busManagers = engine.getBusManagers();
        if (busManagers != null) {
			for (AepBusManager busManager : busManagers) {
		        sb.append("\n").append("[Bus Manager (").append(busManager.getName()).append(")]").append("\n");
		        busManager.getStats().get(sb);
			}
        }
        
        // A user section appears only when something is registered in it. Series with no samples
        // are left out, while every counter and gauge is printed.
        if(userSeriesStats.size() > 0)
        {
        	sb.append("\n").append("[User Series Stats]");
        	for(int i=0; i < userSeriesStats.size(); i++)
        	{
        		IStats.Series series = userSeriesStats.get(i);
        		if(series.sample() > 0)
        		{
        			sb.append("\n");
        			series.get(sb, format);
        		}
        	}
        	sb.append("\n");
        }
        
        if(userCounterStats.size() > 0)
        {
        	sb.append("\n").append("[User Counter Stats]");
        	for(int i=0; i < userCounterStats.size(); i++)
        	{
        		IStats.Counter counter = userCounterStats.get(i);
        		sb.append("\n...").append(counter.getNameAsRaw()).append(": ");
        		counter.get(sb, format);
        	}
        	sb.append("\n");
        }

        if(userGaugeStats.size() > 0)
        {
        	sb.append("\n").append("[User Gauge Stats]");
        	for(int i=0; i < userGaugeStats.size(); i++)
        	{
        		IStats.Gauge gauge = userGaugeStats.get(i);
        		sb.append("\n...").append(gauge.getNameAsRaw()).append(": ");
        		gauge.get(sb, format);
        	}
        	sb.append("\n");
        }

        // The metric is set only here, so between reports it holds the difference as of the latest
        // one: 120 started and 115 completed set it to 5.
        numCommitsOutstandingMetric.setValue(numCommitsStartedCurrent - numCommitsCompletedCurrent);
        
        // Stamping last makes the next report's interval start at the end of this one.
        stamp();
    }
    
    /**
     * Engine-wide getters return live volatile values, not the snapshot used by the last report.
     */
    public final int getNumFlows() 
	{
		return numFlows;
	}

	public final long getNumMsgsRcvdBestEffort() 
	{
		return numMsgsRcvdBestEffort;
	}

	public final long getNumMsgsRcvdGuaranteed() 
	{
		return numMsgsRcvdGuaranteed;
	}

    public final long getNumMsgsSourced() 
	{
		return numMsgsSourced;
	}

    public final long getNumMsgsFiltered() 
	{
		return numMsgsFiltered;
	}

    public final long getNumDupMsgsRcvd() 
	{
		return numDupMsgsRcvd;
	}

    public final long getNumMsgsSentBestEffort() 
	{
		return numMsgsSentBestEffort;
	}

    public final long getNumMsgsSentGuaranteed() 
	{
		return numMsgsSentGuaranteed;
	}

    public final long getNumMsgsResent() 
	{
		return numMsgsResent;
	}

    public final long getNumEventsRcvd() 
	{
		return numEventsRcvd;
	}

	public final long getNumEventsProcessed() 
	{
		return numEventsProcessed;
	}

	public final long getNumFlowEventsRcvd() 
	{
		return numFlowEventsRcvd;
	}

	public final long getNumFlowEventsProcSuccess() 
	{
		return numFlowEventsProcSuccess;
	}

	public final long getNumFlowEventsProcFail() 
	{
		return numFlowEventsProcFail;
	}

    public final long getNumFlowEventsProcComplete() 
	{
		return numFlowEventsProcComplete;
	}

	public final long getNumTransactions() 
	{
		return numTransactions;
	}

	public final long getNumCommitsStarted() 
	{
		return numCommitsStarted;
	}

    public final long getNumCommitsCompleted() 
	{
		return numCommitsCompleted;
	}
	
    /**
     * Sets the outstanding-commit limit; alerts raised from this metric reach engine.onStatsAlert
     * through AlertListener.
     */
    public final void setNumCommitsOutstandingAlertThreshold(long threshold)
    {
    	numCommitsOutstandingMetric.setAlertThreshold(threshold, true);
    }
    
    public final void clearNumCommitsOutstandingAlertThreshold()
    {
    	// A null threshold clears the limit, through the same call that sets one.
    	numCommitsOutstandingMetric.setAlertThreshold(null, true);
    }

	public final long getNumSendCommitsStarted() 
	{
		return numSendCommitsStarted;
	}

    public final long getNumSendCommitsCompleted() 
	{
		return numSendCommitsCompleted;
	}

    public final int getSendCommitCompletionQueueSize() 
	{
		return sendCommitCompletionQueueSize;
	}

    public final long getNumStoreCommitsStarted() 
	{
		return numStoreCommitsStarted;
	}

    public final long getNumStoreCommitsCompleted() 
	{
		return numStoreCommitsCompleted;
	}

    @Deprecated
    public final int getStoreCommitCompletionQueueSize() 
	{
		// No field backs this; it always returns 0.
		return 0;
	}

    public final long getNumRollbacks() 
	{
		return numRollbacks;
	}

	/**
	 * This engine rolls transactions back only as a whole, never partially, so this is always 0.
	 */
	public final long getNumPartialRollbacks()
	{
		return 0L;
	}

    public final int getBackupOutboundQueueSize() 
	{
		return backupOutboundQueueSize;
	}

    public final int getBackupOutboundLogQueueSize() 
	{
		return backupOutboundLogQueueSize;
	}

    public final long getOutboundSequenceNumber()
    {
    	return outboundSno;
    }

    public final long getOutboundStableSequenceNumber()
    {
    	return outboundStableSno;
    }

	public final Latencies getMsgPreProcessingLatencies() 
	{
		return msgPreProcessingLatencies;
	}

	public final Latencies getMsgProcessingLatencies() 
	{
		return msgProcessingLatencies;
	}

	public final Latencies getMsgFilteringLatencies() 
	{
		return msgFilteringLatencies;
	}

    public final IStats.Latencies getMsgSendLatencies() 
	{
		return msgSendLatencies;
	}

	public final Latencies getMsgSendCoreLatencies() 
	{
		return msgSendCoreLatencies;
	}

    public final IStats.Latencies getCommitStartLatencies() 
	{
		return commitStartLatencies;
	}

	public final Latencies getCommitPrologueLatencies() 
	{
		return commitPrologueLatencies;
	}

	public final Latencies getCommitSendLatencies() 
	{
		return commitSendLatencies;
	}

	/**
	 * Alias that returns the same manager as getCommitSendLatencies.
	 */
	public final Latencies getSendCommitLatencies() 
	{
		return getCommitSendLatencies();
	}
	
	public final Latencies getCommitStoreLatencies() 
	{
		return commitStoreLatencies;
	}

	/**
	 * Alias that returns the same manager as getCommitStoreLatencies.
	 */
	public final Latencies getStoreCommitLatencies() 
	{
		return getCommitStoreLatencies();
	}

	public final Latencies getCommitTransitionLatencies() 
	{
		return commitTransitionLatencies;
	}

	/**
	 * Returns the transition manager, the same object getCommitTransitionLatencies returns.
	 */
	public final Latencies getCommitTransactionLatencies() 
	{
		return commitTransitionLatencies;
	}

	public final Latencies getCommitEpilogueLatencies() 
	{
		return commitEpilogueLatencies;
	}

	public final Latencies getCommitFullLatencies() 
	{
		return commitFullLatencies;
	}

	public final Latencies getTransactionLeg1ProcessingTimes() 
	{
		return txnLeg1ProcTimes;
	}

	public final Latencies getTransactionLeg2ProcessingTimes() 
	{
		return txnLeg2ProcTimes;
	}

	public final Latencies getTransactionLeg3ProcessingTimes() 
	{
		return txnLeg3ProcTimes;
	}

	public final Latencies getInOutLatencies() 
	{
		return inOutLatencies;
	}

	public final Latencies getInAckLatencies() 
	{
		return inAckLatencies;
	}

	/**
	 * Returns the live table; code walking it should lock on the table, as stamp and get do.
	 */
	public final OpenIntObjectHashMap getMessageTypeStatsTable()
	{
		return msgTypeStatsTable;
	}

	/**
	 * Builds a new list on each call from the engine's current bus managers; it is empty when the
	 * engine has none.
	 */
	public final List<IAepBusManagerStats> getBusManagerStats() 
	{
		List<IAepBusManagerStats> stats = new ArrayList<IAepBusManagerStats>();
		Collection<AepBusManager> busManagers = engine.getBusManagers();
		if (busManagers != null) {
			for (AepBusManager busManager : busManagers) {
				stats.add(busManager.getStats());
			}
		}
		return stats;
	}
	
	/**
	 * Fills the caller's list through the engine instead of building a new one here.
	 */
	public final void getBusManagerStats(List<IAepBusManagerStats> busManagerStats) 
	{
		engine.collectBusManagerStats(busManagerStats);
	}
	
	@Deprecated
	public IStoreBindingStats getStoreStats()
	{
		return getStoreBindingStats();
	}
	
	public IStoreBindingStats getStoreBindingStats()
	{
		// Null when the engine has no store binding; otherwise the binding's own stats object.
		return engine.getStore() != null ? engine.getStore().getStats() : null;
	}

	public IStorePersisterStats getInboundMessageLoggerStats() 
	{
		IRogMessageLogger log = engine.getInboundMessageLogger();
		// Only a logger that is an IStorePersister has stats to give. Any other logger, or none,
		// yields null, which get prints as a placeholder.
		if (log != null && log instanceof IStorePersister) {
			return ((IStorePersister) log).getStats();
		}
		return null;
	}

	public IStorePersisterStats getOutboundMessageLoggerStats() 
	{
		IRogMessageLogger log = engine.getOutboundMessageLogger();
		if (log != null && log instanceof IStorePersister) {
			return ((IStorePersister) log).getStats();
		}
		return null;
	}

	/**
	 * This engine keeps no per-transaction stats log, so there are no stats for one (null).
	 */
	public IStorePersisterStats getPerTransactionStatsLoggerStats()
	{
		return null;
	}

	public IEventMultiplexerStats getEventMultiplexerStats() 
	{
		// Like get, this assumes the engine always supplies a multiplexer.
		return engine.getEventMultiplexerInternal().getStats();
	}
	
	public List<IStats.Series> getUserSeriesStats()
	{
		// Returns the live list the report walks, not a copy, so items added through it are
		// reported too.
		return userSeriesStats;
	}
	
	final void addUserSeriesStat(IStats.Series series)
	{
		// Appended at the end, so reports list user stats in the order they were added.
		userSeriesStats.add(series);
	}

	public List<IStats.Counter> getUserCounterStats()
	{
		return userCounterStats;
	}
	
	final void addUserCounterStat(IStats.Counter counter)
	{
		// Counters are printed in every report once added, even while their count is zero.
		userCounterStats.add(counter);
	}

	public List<IStats.Gauge> getUserGaugeStats()
	{
		return userGaugeStats;
	}
	
    public void addUserGaugeStat(IStats.Gauge  gauge)
	{
		// Gauges are printed but never computed by the report.
		userGaugeStats.add(gauge);
	}
    
    /**
     * Passes each alert delivered to it straight to the engine.
     */
    private final class AlertListener implements IAlertListener
    {
		@Override
		public final void onStatsAlert(IStatsAlert alert)
		{
			engine.onStatsAlert(alert);
		}
    }
}

/*
 * Collects statistics for one store binding: commit counters that other code in the package
 * increments, a set of latency and queue-size trackers, and the binding's data size. get renders
 * them as text. Each counter is shown with its rate since init and its rate since the previous
 * get, followed by the trackers and then the replicator, persister and ICR sender sections. Each
 * of those sections falls back to a placeholder when its component is absent or unavailable. The
 * rate baseline is shared state: stamp records it in init and again at the end of every get, so
 * each get's delta rates cover the interval since the last one.
 */
package com.prilavia.ods.impl;

import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreBindingStats;
import com.prilavia.ods.IStorePersisterStats;
import com.prilavia.ods.IStoreReplicatorStats;
import com.prilavia.ods.IStoreSenderStats;
import com.prilavia.stats.IStats;
import com.prilavia.stats.Stats;

import java.text.NumberFormat;

final class StoreBindingStats extends Stats implements IStoreBindingStats {

    /**
     * Renders counts and rates with at most two fraction digits, though rates are already whole
     * numbers because they come from long division.
     */
    private final NumberFormat format;
    /**
     * startTime is the base for the since-start rates; deltaStartTime is the base for the delta
     * rates and moves on every stamp.
     */
    private long startTime, deltaStartTime;
    private StoreBindingImpl binding;    
    /**
     * Counter values captured by the latest stamp, subtracted from the current values to get the
     * delta rates.
     */
    private long numCommitsSentLast, numCommitEntriesSentLast, numCommitsReceivedLast, numCommitEntriesReceivedLast;
    private long numCommitCompletionsSentLast, numCommitCompletionsReceivedLast;
    /**
     * Running totals that this class only reads; volatile lets the reporting thread see values
     * written by other threads.
     */
    volatile long numCommitsSent, numCommitEntriesSent, numCommitsReceived, numCommitEntriesReceived;
    volatile long numCommitCompletionsSent, numCommitCompletionsReceived;
    /**
     * Store data size as recorded by other code, returned unchanged by getDataSize.
     */
    volatile long storeDataSize;
    /**
     * Latency trackers, plus cqs, which is exposed as a series of commit queue sizes; the
     * one-letter labels are padded with spaces to three characters.
     */
    final LatencyManager cqs = new LatencyManager("cqs"), s = new LatencyManager("  s"), s2w = new LatencyManager("s2w"), s2p =  new LatencyManager("s2p"),    
        w = new LatencyManager("  w"), w2d =  new LatencyManager("w2d"), d = new LatencyManager("  d"), per = new LatencyManager("per"),
        icr = new LatencyManager("icr"), idx = new LatencyManager("idx"), c = new LatencyManager("  c");         
    
    /**
     * binding and format are assigned before startPeriodicOutputIfConfigured is called, so any
     * output it triggers finds them set.
     */
    StoreBindingStats(StoreBindingImpl binding, String name, String startProp) {
    	super("nv.ods", name, "nv.ods.stats", startProp);
    	format = NumberFormat.getInstance();
    	format.setMaximumFractionDigits(2);    	
		this.binding = binding;
		startPeriodicOutputIfConfigured();
    }
    
    /**
     * Records the current time and each counter as the baseline for the next delta rates.
     */
    private void stamp() {
    	deltaStartTime = System.currentTimeMillis();
    	numCommitsSentLast = numCommitsSent;
    	numCommitEntriesSentLast =  numCommitEntriesSent;
    	numCommitsReceivedLast = numCommitsReceived;
    	numCommitEntriesReceivedLast = numCommitEntriesReceived;
    	numCommitCompletionsSentLast = numCommitCompletionsSent;
    	numCommitCompletionsReceivedLast = numCommitCompletionsReceived;
    }
    
	/**
	 * Sets both time bases to the same moment, so since-start and delta rates begin together.
	 */
	protected final void init() {
    	startTime = System.currentTimeMillis();
    	stamp();
	}

	@Override
	public final synchronized void get(StringBuilder sb) {
    	// Each volatile counter is read once into a local, so the count and both rates printed for
    	// it use the same value even while other threads keep incrementing it.
    	long currentTime = System.currentTimeMillis();
    	long deltaTime = currentTime - deltaStartTime;
    	long deltaTotalTime = currentTime - startTime;
    	long numCommitsSentCurrent = numCommitsSent;
    	long numCommitEntriesSentCurrent = numCommitEntriesSent;
    	long numCommitsReceivedCurrent = numCommitsReceived;
    	long numCommitEntriesReceivedCurrent = numCommitEntriesReceived;
    	long numCommitCompletionsSentCurrent = numCommitCompletionsSent;
    	long numCommitCompletionsReceivedCurrent = numCommitCompletionsReceived;
    	
        // Every tracker computes its figures before any of them is appended below.
        cqs.compute();        
    	s.compute();
    	s2w.compute();
    	s2p.compute();       
        w.compute();
        w2d.compute();
        d.compute();
        per.compute();        
        icr.compute();
        idx.compute();
        c.compute();
        
        String commitsSentStr = format.format(numCommitsSentCurrent);
        // Rates are per second. For example, 5000 commits over 10000 ms since start gives
        // 5000*1000/10000 = 500. With 4000 at the last stamp and 2000 ms since then, the delta
        // rate is 1000*1000/2000 = 500.
        String commitSendRateStr = format.format((numCommitsSentCurrent * 1000L)/deltaTotalTime);
        String deltaCommitSendRateStr = format.format(((numCommitsSentCurrent - numCommitsSentLast) * 1000L)/deltaTime);
        String packetsSentStr = format.format(numCommitEntriesSentCurrent);
        String packetSendRateStr = format.format((numCommitEntriesSentCurrent * 1000L)/deltaTotalTime);
        String deltaPacketSendRateStr = format.format(((numCommitEntriesSentCurrent - numCommitEntriesSentLast) * 1000L)/deltaTime);
        String commitsReceivedStr = format.format(numCommitsReceivedCurrent);
        String commitReceiptRateStr = format.format((numCommitsReceivedCurrent * 1000L)/deltaTotalTime);
        String deltaCommitReceiptRateStr = format.format(((numCommitsReceivedCurrent - numCommitsReceivedLast) * 1000L)/deltaTime);
        String packetsReceivedStr = format.format(numCommitEntriesReceivedCurrent);        
        String packetReceiptStr = format.format((numCommitEntriesReceivedCurrent * 1000L)/deltaTotalTime);
        String deltaPacketReceiptStr = format.format(((numCommitEntriesReceivedCurrent - numCommitEntriesReceivedLast) * 1000L)/deltaTime);
        String commitCompletionsSentStr = format.format(numCommitCompletionsSentCurrent);
        String commitCompletionSendRateStr = format.format((numCommitCompletionsSentCurrent * 1000L)/deltaTotalTime);
        String deltaCommitCompletionSendRateStr = format.format(((numCommitCompletionsSentCurrent - numCommitCompletionsSentLast) * 1000L)/deltaTime);
        String commitCompletionsReceivedStr = format.format(numCommitCompletionsReceivedCurrent);
        String commitCompletionReceiveRateStr = format.format((numCommitCompletionsReceivedCurrent * 1000L)/deltaTotalTime);        
        String deltaCommitCompletionReceiveRateStr = format.format(((numCommitCompletionsReceivedCurrent - numCommitCompletionsReceivedLast) * 1000L)/deltaTime);
        
        sb.append("{");
        // Role appears as null unless the binding is open, because it goes through getRole.
        sb.append("role=").append(getRole()).append(" ");
        sb.append("state=").append(getState());
        sb.append("size=").append(binding.sizeUnprotected());
        sb.append("}").append("\n");
        // In lists commits then entries received, and Out lists commits then entries sent, each as
        // total(rate-since-start delta-rate).
        sb.append("Commit..{").append("\n");
        sb.append("...In{");
        sb.append(commitsReceivedStr).append("(").append(commitReceiptRateStr).append(" ").append(deltaCommitReceiptRateStr).append(") ");
        sb.append(packetsReceivedStr).append("(").append(packetReceiptStr).append(" ").append(deltaPacketReceiptStr).append(") ");        
        sb.append("}").append("\n");
        sb.append("...Out{");
        sb.append(commitsSentStr).append("(").append(commitSendRateStr).append(" ").append(deltaCommitSendRateStr).append(") ");
        sb.append(packetsSentStr).append("(").append(packetSendRateStr).append(" ").append(deltaPacketSendRateStr).append(") ");        
        sb.append("}").append("\n");        
        sb.append("...Complete{");
        // Complete shows completions received first, then completions sent.
        sb.append(commitCompletionsReceivedStr).append("(").append(commitCompletionReceiveRateStr).append(" ").append(deltaCommitCompletionReceiveRateStr).append(") ");
        sb.append(commitCompletionsSentStr).append("(").append(commitCompletionSendRateStr).append(" ").append(deltaCommitCompletionSendRateStr).append(") ");
        sb.append("}").append("\n");
        sb.append("}").append("\n");
        sb.append("[Store Latencies]\n");
        
        //
        // Store Latencies
        //        
        cqs.get(sb);       
        s.get(sb);
        s2w.get(sb);
        s2p.get(sb);        
        w.get(sb);
        w2d.get(sb);
        d.get(sb);
        per.get(sb);
        icr.get(sb);
        idx.get(sb);
        c.get(sb);
        
		//
		// Replicator
		//        
		sb.append("\n").append("[Replicator]").append("\n");		
		// This section, like the persister and ICR sender sections, writes a placeholder line when
		// its stats accessor returns null.
		IStoreReplicatorStats repStats = getReplicatorStats();
		if (repStats != null) {
			repStats.get(sb);
		} 
		else {
			sb.append("<No replicator>").append("\n");
		}

		//
		// Persister
		//
		sb.append("\n").append("[Persister]").append("\n");
        IStorePersisterStats perStats = getPersisterStats();
        if (perStats != null) {
            perStats.get(sb);
        }
		else {
			sb.append("<No persister>").append("\n");
		}
        
    	//
    	// ICRSender
        //
		sb.append("\n").append("[ICRSender]").append("\n");
        IStoreSenderStats icrStats = getICRSenderStats();
		if (icrStats != null) {
        	icrStats.get(sb);
		}
		else {
			sb.append("<No ICR Sender>").append("\n");
		}
		
		// The delta baseline moves only after everything is written, so the next get reports rates
		// over the interval starting at this call.
		stamp();
    }    
    
    @Override
    public final IStoreBinding getBinding() {
    	return binding;
    }
    
    @Override
    public final IStoreBinding.Role getRole() {
        // Any state other than Open yields null instead of the binding's role.
        return binding.getState() == IStoreBinding.State.Open ? binding.getRole() : null;
    }

    @Override
    public final IStoreBinding.State getState() {
    	return binding.getState();
    }
     
	@Override
	public final long getNumCommitsSent() {
		return numCommitsSent;
	}

	@Override
	public final long getNumCommitEntriesSent() {
		return numCommitEntriesSent;
	}

	@Override
	public final long getNumCommitsReceived() {
		return numCommitsReceived;
	}

	@Override
	public final long getNumCommitEntriesReceived() {
		return numCommitEntriesReceived;
	}
	
	@Override
	public final long getNumCommitCompletionsSent() {
		return numCommitCompletionsSent;
	}

	@Override
	public final long getNumCommitCompletionsReceived() {
		return numCommitCompletionsReceived;
	}    
	
	@Override
	public final IStoreReplicatorStats getReplicatorStats() {
    	// Null when the binding is closed, when it is standalone and so has no replicator, or when
    	// the binding throws IllegalStateException.
    	if (binding.getState() != IStoreBinding.State.Closed) {
    		try {
    			return !binding.isStandalone() ? binding.getReplicator().getStats() : null;
    		}
    		catch (IllegalStateException e) {
    			return null;
    		}
    	}
    	else {
    		return null;
    	}
	}

	@Override
	public final IStorePersisterStats getPersisterStats() {
    	if (binding.getState() != IStoreBinding.State.Closed) {
    		try {
    			// Null when the binding is closed, when no persister is set, or when the binding
    			// throws IllegalStateException.
    			return binding.getPersister() != null ? binding.getPersister().getStats() : null;
    		}
    		catch (IllegalStateException e) {
    			return null;
    		}
    	}
    	else {
    		return null;
    	}
	}
	
	@Override
	public final IStoreSenderStats getICRSenderStats() {
    	if (binding.getState() != IStoreBinding.State.Closed) {
    		try {
    			// Same rules as the persister stats, keyed on the ICR sender.
    			return binding.getICRSender() != null ?	binding.getICRSender().getStats() : null;
    		}
    		catch (IllegalStateException e) {
    			return null;
    		}
    	}
		else {
    		return null;
    	}
	}	
	
	@Override
	public IStats.Latencies getIndexLatencies() {
		// Index latencies are exposed only after at least one sample has been counted.
		return idx.count() > 0 ? idx : null;
	}

	@Override
	public IStats.Latencies getPersisterLatencies() {
    	if (binding.getState() != IStoreBinding.State.Closed) {
    		try {
    			// The per tracker is returned only while a persister exists, under the same
    			// closed-state and IllegalStateException rules as getPersisterStats.
    			return binding.getPersister() != null ? per : null;
    		}
    		catch (IllegalStateException e) {
    			return null;
    		}
    	}
		else {
    		return null;
    	}
	}

	@Override
	public IStats.Latencies getIcrSendLatencies() {
    	if (binding.getState() != IStoreBinding.State.Closed) {
    		try {
    			// The icr tracker follows the same rules, keyed on the ICR sender being present.
    			return binding.getICRSender() != null ? icr : null;
    		}
    		catch (IllegalStateException e) {
    			return null;
    		}
    	}
		else {
    		return null;
    	}
	}
	
	@Override
	public final IStats.Latencies getCommitLatencies() {
		// This and the queue-size, serialize, wire and deserialize trackers below are returned
		// whatever the binding's state.
		return c;
	}

	@Override
	public final IStats.Series getCommitQueueSizes() {
		return cqs;
	}

	@Override
	public IStats.Latencies getSerializeLatencies() {
		return s;
	}

	@Override
	public IStats.Latencies getSerializeToPersistLatencies() {
		return s2p;
	}

	@Override
	public IStats.Latencies getSerializeToWireLatencies() {
		return s2w;
	}

	@Override
	public IStats.Latencies getWireLatencies() {
		return w;
	}

	@Override
	public IStats.Latencies getWireToDeserializeLatencies() {
		return w2d;
	}

	@Override
	public IStats.Latencies getDeserializeLatencies() {
		return d;
	}
	
	@Override
	public final long getDataSize() {
		// Read without a lock; volatile makes the latest write visible.
		return storeDataSize;
	}
}

package com.prilavia.util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import com.higherfrequencytrading.affinity.AffinityLock;
import com.higherfrequencytrading.affinity.AffinitySupport;
import com.higherfrequencytrading.affinity.CpuLayout;
import com.higherfrequencytrading.affinity.impl.NoCpuLayout;

/**
 * Thread utility methods and constants.
 */
public final class UtlThread
{
    /**
     * The vanilla-java CPU layout.
     */
	private static CpuLayout cpuLayout;

	/**
	 * The last mask applied to a thread. Fields are volatile for readers outside the map's lock.
	 */
	private final static class AffinitizationRecord
    {
        private volatile Thread thread;
        private volatile long mask;
    }

	private static final Logger affinityLogger = Logger.getLogger(AffinityLock.class.getName());
	/**
	 * WeakHashMap isn't thread-safe, so updates and the dump synchronize on the map itself.
	 */
	private final static WeakHashMap<Thread,AffinitizationRecord> affinitizationRecords = new WeakHashMap<Thread,AffinitizationRecord>();

	static
	{
		CpuLayout layout = null;
		// The affinity library's logger is raised to WARNING during detection and restored in
		// finally, even when detection fails.
		Level level = affinityLogger.getLevel();
		Object detectedLayout = null;
		try
		{
			affinityLogger.setLevel(Level.WARNING);
			detectedLayout = AffinityLock.cpuLayout();
		}
		catch (Throwable thrown)
		{
			// Catching Throwable also covers linkage errors from the native library. The
			// placeholder is then treated as no layout.
			detectedLayout = new NoCpuLayout(Runtime.getRuntime().availableProcessors());
		}
		finally
		{
			affinityLogger.setLevel(level);
		}

		// A NoCpuLayout, whether returned or created above, leaves cpuLayout null, and every
		// affinity call then does nothing.
		if (detectedLayout instanceof NoCpuLayout)
		{
			cpuLayout = null;
		}
		else
		{
			cpuLayout = (CpuLayout)detectedLayout;
		}

		try
		{
			if (cpuLayout == null && cpuAffinityMasksEnabled())
			{
				System.err.println("WARNING: UNABLE TO DETERMINE CPU LAYOUT. CPU AFFINITIZATION WILL NOT BE PERFORMED.");
			}
			// validate the configured default mask
			parseAffinityMask(UtlEnv.getValue("nv.defaultcpuaffinitymask", "0"));
		}
		catch (Exception e)
		{
			// A bad default mask is reported but doesn't fail class initialization.
			System.err.println("Error parsing affinity mask settings: " + e.getLocalizedMessage());
			e.printStackTrace();
		}
	}

    /**
     * Gets whether CPU affinity masks are enabled.
     * @return - true if affinity masks are enabled, false otherwise.
     */
	public static final boolean cpuAffinityMasksEnabled()
    {
    	return UtlEnv.getValue("nv.enablecpuaffinitymasks", false);
    }
	
    /**
     * Sets the CPU affinity for the current thread.
     * @param mask - bitmask
     */
	public static final void setCPUAffinityMask(long mask)
    {
		// Acts only with a detected layout and nv.enablecpuaffinitymasks true, and the property is
		// reread on every call.
		if(cpuLayout != null && cpuAffinityMasksEnabled())
		{
			try
	        {
	        	if (cpuLayout != null)
	        	{
					AffinitySupport.setAffinity(mask);
	        		Thread thread = Thread.currentThread();
					// For example, mask 6 appends " (aff=[1(...),2(...)])" with socket, core and
					// thread ids.
					thread.setName(Thread.currentThread().getName() + " (aff=" + decodeAffinityMask(mask, true) + ")");
	        		// register the thread as a known affinitized thread
					synchronized (affinitizationRecords) {
						AffinitizationRecord record = affinitizationRecords.get(thread);
						if (record == null) {
							record = new AffinitizationRecord();
							record.thread = thread;
							affinitizationRecords.put(thread, record);
						}
						record.thread = thread;
						record.mask = mask;
					}
	        	}
	        }
	        catch (Throwable thrown)
	        {
	        	// Failures are printed, not rethrown, so callers can't tell whether affinity was
	        	// applied.
	        	thrown.printStackTrace();
	        	if(thrown.getCause() != null) {
	        		thrown.getCause().printStackTrace();
	        	}
	        }
		}
    }


    /**
     * Sets the CPU affinity for the current thread.
     * 
     * @param affinity - affinity expressed as an array of processors, eg. [1,19,20].
     */
	public static void setCPUAffinityMask(String affinity)
    {
		// The checks come first, so a malformed string isn't parsed while affinity is disabled.
		if(cpuLayout != null && cpuAffinityMasksEnabled()) {
			setCPUAffinityMask(parseAffinityMask(affinity));
		}
    }
	
    /**
     * Sets the current thread's affinity to the configured default mask.
     */
	public static void setDefaultCPUAffinityMask()
    {
		setCPUAffinityMask(getDefaultCPUAffinityMask());
    }

	/**
	 * Gets the configured default CPU affinity mask (nv.defaultcpuaffinitymask, "0" for none).
	 */
	public static String getDefaultCPUAffinityMask()
    {
		return UtlEnv.getValue("nv.defaultcpuaffinitymask", "0");
    }

    /**
     * Parses an affinity string and returns the mask versions.
     * 
     * @param affinity - string form of affinity (eg. [0,1,2])
     */
	public static long parseAffinityMask(String affinity)
    {
    	// Two forms are accepted: a bracketed core list, or a decimal long used directly.
    	// "[0,2,3]" gives 1+4+8 = 13, the same as "13".
    	if (affinity.startsWith("["))
    	{
    		if (!affinity.endsWith("]"))
    		{
    			throw new IllegalArgumentException("Invalid affinity mask: '" + affinity + "' expected 'mask | [x,y,...,z]'");
    		}

    		long mask = 0;
			for(String core: affinity.substring(1, affinity.length() - 1).split(","))
			{
				// A parenthesized suffix from decodeAffinityMask(mask, true) is stripped so
				// decoded output parses back, e.g. "1(s0c1t0)" gives 1.
				if(core.indexOf("(") > 0)
				{
					core = core.substring(0, core.indexOf("("));
				}
				// "[]" yields one empty entry and throws NumberFormatException, so
				// decodeAffinityMask(0) doesn't parse back.
				short coreNum = Short.parseShort(core.trim());
				// The mask is a 64-bit long, so only cores 0 to 63 fit.
				if (coreNum > 63)
				{
					throw new IllegalArgumentException("Support for cpu affinity beyond core 64 not supported");
				}
				mask |= 1L << coreNum;
			}
			return mask;
    	}
    	else
    	{
	        try
	        {
	        	// Only decimal is accepted, so for example "0x3" is rejected.
	        	return Long.parseLong(affinity);
	        }
	        catch(NumberFormatException nfe)
	        {
	        	throw new IllegalArgumentException("Invalid affinity mask: '" + affinity + "' expected 'mask | [x,y,...,z]'");
	        }
    	}
    }

    /**
     * Translates the affinity mask to a human readable form.
     * @param mask - the affinity mask.
     * @return Human readable form, eg. [0,1,2,10]
     */
	public static final String decodeAffinityMask(long mask)
    {
		return decodeAffinityMask(mask, false);
    }

    /**
     * Translates the affinity mask to a human readable form and optionally returns a mask that
     * contains physical information (socket, core, thread), which is useful for setting thread
     * affinities more determnistically.
     * 
     * @param mask - the affinity mask.
     * 
     * @return Human readable form, eg. [0,1,2,10] or potentially "[19,1(s1c0t1),20(s0c0t0)]
     */
	public static final String decodeAffinityMask(long mask, boolean physicalFormat)
    {
    	if(mask == 0)
    	{
    		return "[]";
    	}

    	StringBuffer buf = new StringBuffer();
    	buf.append("[");

    	boolean first = true;
    	for (int i = 0; i < 64; i++)
    	{
    		// Bit i means CPU i, so mask 13 gives "[0,2,3]".
    		if((1L << i & mask) != 0)
    		{
    			if(!first) {
    				buf.append(",");
    			} else {
    				first = false;
    			}
    			buf.append(i);
    			// Without a layout, the physical format is identical to the plain one.
    			if (physicalFormat && cpuLayout != null) {
    				buf.append("(");
    				buf.append("s").append(cpuLayout.socketId(i));
    				buf.append("c").append(cpuLayout.coreId(i));
    				buf.append("t").append(cpuLayout.threadId(i));
    				buf.append(")");
    			}
    		}
    	}

    	buf.append("]");
    	return buf.toString();

    }
    
    /**
     * Dumps the CPU layout.
     * @param to the appendable to which we should dump
     */
    public static final void dumpProcessorLayout(Appendable to)
    {
    	if(cpuLayout != null) {
    		try
            {
	            to.append(cpuLayout.toString());
            }
            catch (IOException e)
            {
            	throw new RuntimeException(e.getMessage(), e);
            }

    	} else {
    		try
            {
	            to.append("Processor Layout Unavailable");
            }
            catch (IOException e)
            {
            	throw new RuntimeException(e.getMessage(), e);
            }
    	}
    }
    
    /**
     * Dumps the affinitization state of the known threads.
     * @param to the appendable to which we should dump
     */
    public static final void dumpAffinitizationState(Appendable to, String prefix)
    {
    	if(cpuLayout == null)
    	{
    		try
            {
	            to.append(prefix).append("Processor Layout Unavailable");
            }
            catch (IOException e)
            {
            	throw new RuntimeException(e.getMessage(), e);
            }
    		return;
    	}
    	
        try {
        	if (cpuAffinityMasksEnabled()) {
        		ArrayList<AffinitizationRecord> records = new ArrayList<AffinitizationRecord>();
        		synchronized (affinitizationRecords) {
        			// Dead threads are pruned, then records are copied under the lock so output is
        			// written without holding it.
        			Iterator<Thread> threadIterator = affinitizationRecords.keySet().iterator();
        			while (threadIterator.hasNext()) {
        				Thread t = threadIterator.next();
        				if (!t.isAlive()) {
        					threadIterator.remove();
        				}
        			}
        			records.addAll(affinitizationRecords.values());
        		}
        		
        		// The default mask is reparsed on every dump.
        		final long defaultAffMask = parseAffinityMask(UtlEnv.getValue("nv.defaultcpuaffinitymask", "0"));
        		HashSet<Thread> affinitizedSet = new HashSet<Thread>();
        		for (int c = 0; c < cpuLayout.cpus(); c++) {
        			if(c > 0) {
        				to.append("\n");
        			}
        			to.append(prefix).append(String.format("Cpu %2d (", c));
        			to.append(String.format("socket: %-2d,", cpuLayout.socketId(c)));
        			to.append(String.format(" coreid: %-2d,", cpuLayout.coreId(c)));
        			to.append(String.format(" thread: %-2d", cpuLayout.threadId(c)));
        			to.append(")");
        			if( (1L << c & defaultAffMask) != 0) {
        				to.append(" (DEFAULT)");
        			}

        			boolean noThreads = true;
        			for (int i = 0; i < records.size(); i++) {
        				AffinitizationRecord record = records.get(i);
        				// A thread whose mask covers several CPUs is listed under each of them.
        				if ( (1L << c & record.mask) != 0) {
        					noThreads = false;
        					affinitizedSet.add(record.thread);
        					to.append("\n").append(prefix).append("  -").append(record.thread.getName());
        					to.append(" [id=").append(String.valueOf(record.thread.getId()));
        					to.append(", state=").append(record.thread.getState().toString()).append("]");
        				}
        			}
        			if(noThreads) {
        				to.append("\n").append(prefix).append("  -").append("No Threads");
        			}
        		}
        		
        		// The 10 spare slots allow for threads started after activeCount(). enumerate
        		// silently drops any beyond the array and sees only the current thread group.
        		Thread[] allThreadArray = new Thread[Thread.activeCount() + 10 ];
        		int count = Thread.enumerate(allThreadArray);
        		HashSet<Thread> allThreads = new HashSet<Thread>();
        		for (int i=0;i<count;i++) {
        			allThreads.add(allThreadArray[i]);
        		}
        		allThreads.removeAll(affinitizedSet);

        		if(!allThreads.isEmpty()) {
	        		to.append("\n\n").append(prefix).append("Unaffinitized:");
	        		for (Thread t:allThreads) {
	    				to.append("\n").append(prefix).append("  -").append(t.getName());
	    				to.append(" [id=").append(String.valueOf(t.getId()));
	    				to.append(", state=").append(t.getState().toString()).append("]");
	            		// Threads with a record whose mask hits no CPU in the layout end up here
	            		// marked "(configured)".
	            		boolean configured;
	            		synchronized (affinitizationRecords) {
	            			configured = affinitizationRecords.containsKey(t);
	            		}
	            		to.append(configured ? "(configured)" : "(not configured)");
	        		}
        		}
        	} else {
        		to.append(prefix).append("Thread affinitization is not enabled.");
        	}
        }
        catch (IOException e) {
        	throw new RuntimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Gets the affinity for a particular thread.
     * 
     * @param thread the thread to get an affinity for
     * 
     * @return the affinity string for the specified thread, null if no no record is found
     */
    /**
     * Forgets a thread's affinitization record and thread stats (e.g. when the thread ends).
     */
    public static final void deregister(Thread thread) {
        synchronized (affinitizationRecords) {
            affinitizationRecords.remove(thread);
        }
        synchronized (threadStats) {
            threadStats.remove(thread);
        }
    }

    /**
     * Returns the barrier to use for a sequence barrier: no wait instrumentation is available
     * here, so the barrier itself.
     */
    public static final com.lmax.disruptor.SequenceBarrier asIntrumentedSequenceBarrier(com.lmax.disruptor.SequenceBarrier barrier) {
        return barrier;
    }

    /**
     * Wait statistics of a registered thread: the time it spent and the number of times it went
     * between preWait() and postWait(), and its affinity.
     */
    public static final class ThreadStats {
        private final Thread thread;
        private volatile long waitStart;
        private volatile long waitTime;
        private volatile long waitCount;

        ThreadStats(Thread thread) {
            this.thread = thread;
        }

        /** Called by the thread just before it waits. */
        public final void preWait() {
            waitStart = System.nanoTime();
        }

        /** Called by the thread just after it waited. */
        public final void postWait() {
            if (waitStart != 0) {
                waitTime += System.nanoTime() - waitStart;
                waitCount++;
                waitStart = 0;
            }
        }

        /** Total wait time in nanoseconds */
        public final long getWaitTime() {
            return waitTime;
        }

        public final long getWaitCount() {
            return waitCount;
        }

        /** The thread's CPU affinity, or null if it is not affinitized */
        public final String getAffinityString() {
            return getAffinityFor(thread);
        }
    }

    private final static WeakHashMap<Thread,ThreadStats> threadStats = new WeakHashMap<Thread,ThreadStats>();

    /**
     * Gets the stats of a registered thread, or null.
     */
    public static final ThreadStats getThreadStats(Thread thread) {
        synchronized (threadStats) {
            return threadStats.get(thread);
        }
    }

    /**
     * Gets the stats of a thread, registering the thread first if needed.
     */
    public static final ThreadStats registerOrGetThreadStats(Thread thread) {
        synchronized (threadStats) {
            ThreadStats stats = threadStats.get(thread);
            if (stats == null) {
                threadStats.put(thread, stats = new ThreadStats(thread));
            }
            return stats;
        }
    }

    /**
     * Appends a dump of all live threads: name, state, affinity and stack.
     */
    public static final void triggerThreadDump(StringBuilder sb) {
        for (java.util.Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
            final Thread thread = entry.getKey();
            sb.append('"').append(thread.getName()).append("\" id=").append(thread.getId()).append(' ').append(thread.getState());
            final String affinity = getAffinityFor(thread);
            if (affinity != null) sb.append(" (aff=").append(affinity).append(')');
            sb.append('\n');
            UtlThrowable.prepareStackTrace(sb, entry.getValue());
            sb.append('\n');
        }
    }

    public static final String getAffinityFor(Thread thread) {
		AffinitizationRecord record;
		synchronized (affinitizationRecords) {
			record = affinitizationRecords.get(thread);
		}
		if(record == null) {
			return null;
		}
		return decodeAffinityMask(record.mask);
    }
    
    /**
     * Prints the detected layout, or "Processor Layout Unavailable".
     */
    public static final void main(String args[]) {
    	StringBuffer sb = new StringBuffer();
    	dumpProcessorLayout(sb);
    	System.out.println(sb);
    }
}

/*
 * Builds a text report of JVM state from the platform management beans: OS load, heap and non-heap
 * memory, JIT compile time, GC counts, thread counts and a per-thread CPU table. Per-thread CPU
 * and user times are cached in ThreadStats entries keyed by thread id. Each get call stamps those
 * entries, so the table shows both running totals and the change since the previous stamp. init
 * records startTime and the first deltaStartTime, and get restamps deltaStartTime when it
 * finishes. get is synchronized, so only one caller at a time stamps the shared table.
 */
package com.prilavia.aep;

import com.prilavia.stats.Stats;

import java.lang.management.CompilationMXBean;
import java.lang.management.GarbageCollectorMXBean;
import java.lang.management.ManagementFactory;
import java.lang.management.MemoryMXBean;
import java.lang.management.MemoryUsage;
import java.lang.management.OperatingSystemMXBean;
import java.lang.management.ThreadInfo;
import java.lang.management.ThreadMXBean;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Internal implementation of IAepSysStats
 */
final class AepSysStats extends Stats implements IAepSysStats {

	// THREAD INFO HELPER CLASS
	private final class ThreadStats {
		/**
		 * Per-thread snapshot in nanoseconds: the last and current CPU and user times, read from
		 * the ThreadMXBean, which reports -1 when the thread is dead or CPU timing is disabled.
		 */
		private final long id;
		private final String name;
		private long cpuTimeLast;
		private long usrTimeLast;
		private long cpuTimeCurrent;
		private long usrTimeCurrent;

		ThreadStats(long id, String name) {
			this.id = id;
			this.name = name;
			init();
		}

		/**
 		 * Update cpuTime and usrTime
 		 */
		private final void init() {
			this.cpuTimeCurrent = threadBean.getThreadCpuTime(id);
			this.usrTimeCurrent = threadBean.getThreadUserTime(id);
		}

		/**
 		 * Update current & last cpuTime and usrTime
 		 */
		final void stamp() {
			// Current is copied into last before it is re-read; doing it in the other order would
			// make every delta zero.
			this.cpuTimeLast = this.cpuTimeCurrent;
			this.cpuTimeCurrent = threadBean.getThreadCpuTime(id);

			this.usrTimeLast = this.usrTimeCurrent;
			this.usrTimeCurrent = threadBean.getThreadUserTime(id);
		}
	}

	// MX BEANS
	private final OperatingSystemMXBean osBean;
	private final MemoryMXBean memoryBean;
	private final ThreadMXBean threadBean;
	private final CompilationMXBean jitBean;

	// HELPERS
	private final NumberFormat format;
	private final Map<Long, ThreadStats> threadsStats;
	private long startTime;
	private long deltaStartTime;

	// UNIT CONSTANTS
	private static final long gb = 1024 * 1024 * 1024;
	private static final long mb = 1024 * 1024;
	private static final long kb = 1024;

	/**
	 * Thresholds in microseconds, because nanoTimeToStr divides its input by 1000 before
	 * comparing.
	 */
	private static final long micro = 1000 * 1000;
	private static final long milli = 1000;

	/**
	 * Help convert bytes to a print string
	 * @param 	val the val to print
	 * @return	numeric string with a suffix
	 */
	private final String memToStr(long val) {
		// For example, 1610612736 bytes gives "1.5G", 5242880 gives "5M", and anything under 1024
		// bytes gives "0K".
		if (val >= gb) {
			return String.format("%.1f", (double)val / (double)gb) + "G";
		} else if (val >= mb) {
			return String.format("%d", val / mb) + "M";
		} else {
			return String.format("%d", val / kb) + "K";
		}
	}

	/**
	 * Help convert nano seconds to a print string
	 * @param 	val	the val to print
	 * @return	time string with a unit suffix 
	 */
	private final String nanoTimeToStr(long val) {
		// For example, 2500000 ns becomes 2500 us and prints "2m", while 3200000000 ns becomes
		// 3200000 us and prints "3.2s". Any input between -999 and 999, including -1 for an
		// unavailable time, truncates to 0 and prints "0".
		val /= 1000;
		
		if (val == 0) {
			return "0";
		} else if (val < milli) {
			return String.format("%d", val) + "u";
		} else if (val < micro) {
			return String.format("%d", val / 1000) + "m";
		} else {
			return String.format("%.1f", (double)val / (double)micro) + "s";
		}
	}

	/**
	 * @param	engine the engine
	 * @param   name the stats name
	 * @param	startProp the property controlling periodic output
	 */
	AepSysStats(AepEngine engine, String name, String startProp) {
		// All beans, the formatter and the map are assigned before startPeriodicOutputIfConfigured
		// is called.
		super("nv.aep.aep", name, "nv.aep.aep.engine.systats", startProp);

		// init number formatter
		this.format = NumberFormat.getInstance();
		this.format.setMaximumFractionDigits(2);

		this.osBean = ManagementFactory.getOperatingSystemMXBean();
		this.memoryBean = ManagementFactory.getMemoryMXBean();
		this.threadBean = ManagementFactory.getThreadMXBean();
		this.jitBean = ManagementFactory.getCompilationMXBean();
		this.threadsStats = new HashMap<Long, ThreadStats>();

		startPeriodicOutputIfConfigured();
	}

	/**
	 * Handle time stamping info
	 */
	private void stamp() {
		this.deltaStartTime = System.currentTimeMillis();
	}

	/* (non-Javadoc)
	 * @see com.prilavia.stats.Stats#init()
	 */
	@Override
	protected final void init() {
		this.startTime = System.currentTimeMillis();
		stamp();
	}

	/* (non-Javadoc)
	 * @see com.prilavia.stats.Stats#get(java.lang.StringBuilder)
	 */
	public synchronized final void get(StringBuilder sb) {
		long currentTime = System.currentTimeMillis();
		long deltaTime = currentTime - this.deltaStartTime;
		long deltaTotalTime = currentTime - this.startTime;

		// update os info
		sb.append(String.format("System: %d processors load average: %.2f", this.osBean.getAvailableProcessors(), this.osBean.getSystemLoadAverage())).append("\n"); 

		// memory usages
		MemoryUsage heapUsage = this.memoryBean.getHeapMemoryUsage(); 
		MemoryUsage nonHeapUsage = this.memoryBean.getNonHeapMemoryUsage();
		sb.append(String.format("Memory: HEAP %s init %s used %s commit %s max  NON-HEAP %s init %s used %s commit %s max",
			memToStr(heapUsage.getInit()), memToStr(heapUsage.getUsed()), memToStr(heapUsage.getCommitted()), memToStr(heapUsage.getMax()),
			memToStr(nonHeapUsage.getInit()), memToStr(nonHeapUsage.getUsed()), memToStr(nonHeapUsage.getCommitted()), memToStr(nonHeapUsage.getMax()))).append("\n");

		// jit info
		sb.append(String.format("JIT: %s, time: %d ms", this.jitBean.getName(), this.jitBean.isCompilationTimeMonitoringSupported() ? this.jitBean.getTotalCompilationTime() : -1)).append("\n");

		// gc info
		List<GarbageCollectorMXBean> gcBeans = ManagementFactory.getGarbageCollectorMXBeans();
		sb.append("GC:"); 
		for (GarbageCollectorMXBean gcBean : gcBeans) 
			sb.append(String.format(" [%d %d ms]", gcBean.getCollectionCount(), gcBean.getCollectionTime()));
		sb.append("\n");

		// summarize thread counts
		sb.append(String.format("Threads: %d total (%d daemon) %d peak", this.threadBean.getThreadCount(), threadBean.getDaemonThreadCount(), this.threadBean.getPeakThreadCount())).append("\n");

		// thread table header
		sb.append(String.format("  %-5s %-10s %-5s %-5s %-5s %-5s %-6s %-15s %s", "ID", "CPU", "CPU%", "USER%", "DCPU", "DCPU%", "DUSER%", "STATE", "NAME")).append("\n");

		// update all (and summarize against total) to see the threads
		long [] ids = this.threadBean.getAllThreadIds();
		long totalCpuTime = 0;
		long totalDeltaCpuTime = 0;

		// First pass over the live thread ids: add an entry for each thread not yet seen whose
		// ThreadInfo is non-null, stamp each entry, and sum current and delta CPU times to serve
		// as the percentage denominators.
		for (int i = 0; i < ids.length; i++) {
			// find thread in our table
			ThreadStats threadStats = this.threadsStats.get(ids[i]);
			if (threadStats == null) {
				// use ThreadInfo to ensure that thread is alive.
				ThreadInfo tinfo = this.threadBean.getThreadInfo(ids[i]);
				if(tinfo != null) {
					this.threadsStats.put(ids[i], threadStats = new ThreadStats(ids[i], tinfo.getThreadName()));
				}
			}
			if (threadStats == null) {
				continue;
			}
			threadStats.stamp();
			totalCpuTime += threadStats.cpuTimeCurrent;
			totalDeltaCpuTime += (threadStats.cpuTimeCurrent - threadStats.cpuTimeLast);
		}

		// update print table with thread info
		for (ThreadStats threadStats : this.threadsStats.values()) {
			// Each percentage is rounded up and guarded against a zero divisor. For example, 3 of
			// 7 total nanos gives ceil(42.86) = 43, so the column can add up to more than 100.
			long cpuTimePct = totalCpuTime > 0 ? (long) Math.ceil((threadStats.cpuTimeCurrent * 100.0) / (double) totalCpuTime) : 0;
			long usrTimePct = threadStats.cpuTimeCurrent > 0 ? (long) Math.ceil((threadStats.usrTimeCurrent * 100.0) / (double) threadStats.cpuTimeCurrent) : 0;
			long cpuTimeDelta = (threadStats.cpuTimeCurrent - threadStats.cpuTimeLast);
			long cpuTimeDeltaPct =  totalDeltaCpuTime > 0 ? (long) Math.ceil((cpuTimeDelta * 100.0) / (double) totalDeltaCpuTime) : 0;
			long usrTimeDelta = (threadStats.usrTimeCurrent - threadStats.usrTimeLast);
			long usrTimeDeltaPct =  cpuTimeDelta > 0 ? (long) Math.ceil((usrTimeDelta * 100.0) / (double) cpuTimeDelta) : 0;
			
			// use ThreadInfo to ensure that thread is alive.
			ThreadInfo tinfo = this.threadBean.getThreadInfo(threadStats.id);
			if(tinfo != null) {
				sb.append(String.format("  %-5d %-10s %-5d %-5d %-5s %-5d %-6d %-15s %s", 
					threadStats.id, nanoTimeToStr(threadStats.cpuTimeCurrent), cpuTimePct, usrTimePct, nanoTimeToStr(cpuTimeDelta), cpuTimeDeltaPct, usrTimeDeltaPct, tinfo.getThreadState(), threadStats.name)).append("\n");
			}
		}

		// Restamping last marks the end of this interval, so the next report's delta starts here.
		stamp();
	}

	@Override
	public final OperatingSystemMXBean getOsBean() {
		return this.osBean;
	}

	@Override
	public final MemoryMXBean getMemoryBean() {
		return this.memoryBean;
	}

	@Override
	public final ThreadMXBean getThreadBean() {
		return this.threadBean;
	}

	@Override
	public final CompilationMXBean getJitBean() {
		return this.jitBean;
	}

}

package com.prilavia.server.controller;
import com.prilavia.ci.XRuntime;
import com.prilavia.daemon.controller.DmnController;
import com.prilavia.lang.XIntLinkedHashMap;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.server.app.ISrvAppServerStopper;
import com.prilavia.server.mon.SrvMonSysDiskStats;
import com.prilavia.server.mon.SrvMonSysGCCollectorStats;
import com.prilavia.server.mon.SrvMonSysGCStats;
import com.prilavia.server.mon.SrvMonSysIndividualThreadStats;
import com.prilavia.server.mon.SrvMonSysJITStats;
import com.prilavia.server.mon.SrvMonSysMemoryStats;
import com.prilavia.server.mon.SrvMonSysMemoryUsage;
import com.prilavia.server.mon.SrvMonSysStats;
import com.prilavia.server.mon.SrvMonSysThreadStats;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlFile;
import com.prilavia.util.UtlThrowable;

import java.io.File;
import java.lang.management.CompilationMXBean;
import java.lang.management.GarbageCollectorMXBean;
import java.lang.management.ManagementFactory;
import java.lang.management.MemoryMXBean;
import java.lang.management.MemoryUsage;
import java.lang.management.OperatingSystemMXBean;
import java.lang.management.ThreadInfo;
import java.lang.management.ThreadMXBean;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SrvController extends DmnController implements ISrvAppServerStopper
{
    //================================================================================
    // Private Data
    //================================================================================
    private final StatsRunner statsRunner;

    //================================================================================
    // StatsRunner Class
    //================================================================================
    public static final class StatsRunner extends Thread
    {
        private final Threads threads;

        /**
         * Collects JVM and OS figures into a SrvMonSysStats tree and, at debug level, logs them.
         * Thread figures avoid allocation per thread when both reflective accessors loaded.
         */
        public static final class Sys
        {
            //================================================================================
            // Private Data
            //================================================================================
            private final XIntLinkedHashMap<Thread.State> threadStates;
            private final MemoryMXBean memoryBean;
            private final OperatingSystemMXBean osBean;
            private final ThreadMXBean threadBean;
            private final CompilationMXBean jitBean;

            private final Tracer tracer;

            private final StringBuilder sb;

            private final Method zgThreadAccessor;
            private final Field zgThreadStateField;

            private final StatsRunner statsRunner;

            private final File[] fileRoots;

            Sys(StatsRunner statsRunner)
            {
                this.threadStates = new XIntLinkedHashMap<>();
                // Roots are listed once, so roots that appear after construction are not reported.
                this.fileRoots = File.listRoots();

                this.statsRunner = statsRunner;

                // The trace level comes from the "nv.server.stats.sys.trace" setting and defaults
                // to "config". Its debug flag gates print().
                this.tracer = Tracer.create(Tracer.getLevel(XRuntime.getValue("nv.server.stats.sys.trace", "config")));
                this.tracer.bind("nv.server.stats.sys");

                this.memoryBean = ManagementFactory.getMemoryMXBean();
                this.osBean = ManagementFactory.getOperatingSystemMXBean();
                this.threadBean = ManagementFactory.getThreadMXBean();

                boolean zgThreadStats = true;
                Method zgThreadAccessorCandidate = null;
                try {
                    // This looks up a non-public method on the runtime class of the platform
                    // thread bean. If the method is absent, has another return type, or cannot be
                    // made accessible, the catch below leaves the accessor null.
                    zgThreadAccessorCandidate = threadBean.getClass().getDeclaredMethod("getThreads");
                    if (!zgThreadAccessorCandidate.getReturnType().equals(Thread[].class)) {
                        throw new Exception("Unexpected return type on native ThreadMX bean accessor '" + zgThreadAccessorCandidate + "'");
                    }
                    zgThreadAccessorCandidate.setAccessible(true);
                    final Thread[] threads = (Thread[])zgThreadAccessorCandidate.invoke(threadBean);
                    // Touching the result makes a null return from getThreads throw here, inside
                    // the try. That disables the accessor at startup instead of on every sample.
                    threads.hashCode();
                }
                catch (Throwable e) {
                    zgThreadAccessorCandidate = null;
                    tracer.log("Couldn't load zero garbage ThreadMXBean accessor: " + e.getMessage() + " ... Server stats will produce garbage!", Tracer.Level.WARNING);
                }
                finally {
                    // Assigning the final field in finally covers both the success and the failure
                    // path, so the field is definitely assigned either way.
                    zgThreadAccessor = zgThreadAccessorCandidate;
                    // zgThreadStats is used only for the availability message logged below.
                    zgThreadStats &= (zgThreadAccessor != null);
                }

                Field zgThreadStateFieldCandidate = null;
                try {
                    zgThreadStateFieldCandidate = Thread.class.getDeclaredField("threadStatus");
                    if (zgThreadStateFieldCandidate.getType() != int.class) {
                        throw new Exception("Unexpected field type for '" + zgThreadAccessorCandidate + "'");
                    }

                    // reading the raw status field lets thread states be looked up without allocating
                    zgThreadStateFieldCandidate.setAccessible(true);

                    // A trial read, so that any access failure shows up once at construction and
                    // not on every sample.
                    zgThreadStateFieldCandidate.getInt(Thread.currentThread());
                }
                catch (Throwable e) {
                    zgThreadStateFieldCandidate = null;
                    tracer.log("Couldn't load zero garbage thread state accessor: " + e.getMessage() + " ... Server stats will produce garbage!", Tracer.Level.WARNING);
                }
                finally {
                    zgThreadStateField = zgThreadStateFieldCandidate;
                    zgThreadStats &= (zgThreadStateField != null);
                }

                tracer.log("ZERO GARBAGE THREAD STATS ARE..." + (zgThreadStats ? "AVAILABLE" : "UNAVAILABLE"), Tracer.Level.CONFIG);

                this.jitBean = ManagementFactory.getCompilationMXBean();
                this.sb = new StringBuilder();
            }

            private final void populateSystemInfo(final SrvMonSysStats stats)
            {
                stats.setAvailableProcessors(osBean.getAvailableProcessors());
                // The platform bean returns a negative load average where the value is not
                // available, and that negative value is stored as is.
                stats.setSystemLoadAverage(osBean.getSystemLoadAverage());
            }

            private final void populateMemoryInfo(final SrvMonSysStats stats)
            {
                final SrvMonSysMemoryStats memoryStats = SrvMonSysMemoryStats.create();
                final SrvMonSysMemoryUsage heapUsage = SrvMonSysMemoryUsage.create();
                final MemoryUsage beanHeapUsage = memoryBean.getHeapMemoryUsage();
                heapUsage.setInit(beanHeapUsage.getInit());
                heapUsage.setUsed(beanHeapUsage.getUsed());
                heapUsage.setCommitted(beanHeapUsage.getCommitted());
                // The platform bean reports max as -1 when it is undefined.
                heapUsage.setMax(beanHeapUsage.getMax());
                memoryStats.setHeapUsage(heapUsage);

                final SrvMonSysMemoryUsage nonHeapUsage = SrvMonSysMemoryUsage.create();
                final MemoryUsage beanNonHeapUsage = memoryBean.getNonHeapMemoryUsage();
                nonHeapUsage.setInit(beanNonHeapUsage.getInit());
                nonHeapUsage.setUsed(beanNonHeapUsage.getUsed());
                nonHeapUsage.setCommitted(beanNonHeapUsage.getCommitted());
                nonHeapUsage.setMax(beanNonHeapUsage.getMax());
                memoryStats.setNonHeapUsage(nonHeapUsage);

                stats.setMemoryStats(memoryStats);
            }

            private final void populateThreadInfo(final SrvMonSysStats sysStats)
            {
                final SrvMonSysThreadStats threadStats = SrvMonSysThreadStats.create();
                threadStats.setThreadCount(threadBean.getThreadCount());
                threadStats.setDaemonThreadCount(threadBean.getDaemonThreadCount());
                threadStats.setPeakThreadCount(threadBean.getPeakThreadCount());

                Thread[] threads = null;

                try {
                    // If the accessor could not be loaded, this call throws. The catch leaves
                    // threads null, so the id-based path below runs instead.
                    threads = (Thread[])zgThreadAccessor.invoke(threadBean, (Object[])null);
                }
                catch(Throwable e) {
                    tracer.log("Error getting MX Bean threads: " + e.getMessage(), Tracer.Level.WARNING);
                }

                if (threads != null) {
                    for (int i=0; i < threads.length; ++i) {
                        final SrvMonSysIndividualThreadStats individualThreadStats = SrvMonSysIndividualThreadStats.create();
                        individualThreadStats.setId(threads[i].getId());

                        final XString tName = statsRunner.lookupThreadName(threads[i]);
                        individualThreadStats.lendName(tName);

                        //----------------------------------------------------
                        // Set state
                        //----------------------------------------------------
                        Thread.State state = null;
                        // Used only when the raw status field could be read at construction.
                        if (zgThreadStateField != null) {
                            try {
                                final int tstatus = zgThreadStateField.getInt(threads[i]);
                                // Each distinct raw status value costs one getState() call, and
                                // the result is cached. Later threads with the same value get
                                // their Thread.State from the cache without allocating. This
                                // relies on the status-to-state mapping staying fixed for the life
                                // of the JVM.
                                state = threadStates.get(tstatus);
                                if (state == null) {
                                    state = threads[i].getState();
                                    threadStates.put(tstatus, state);
                                }
                            }
                            catch(Throwable e) {
                                if (tracer.debug)
                                    tracer.log("Error getting thread state" + UtlThrowable.prepareStackTrace(e), Tracer.Level.DEBUG);
                            }
                        }
                        // If don't have state, use inefficient interface
                        if (state == null) {
                            state = threads[i].getState();
                        }
                        individualThreadStats.setState(state.toString());

                        //----------------------------------------------------
                        // set CPU time
                        //----------------------------------------------------
                        individualThreadStats.setCpuTime(threadBean.getThreadCpuTime(threads[i].getId()));

                        //----------------------------------------------------
                        // Set User time
                        //----------------------------------------------------
                        individualThreadStats.setUsrTime(threadBean.getThreadUserTime(threads[i].getId()));

                        threadStats.addIndividualThreadStats(individualThreadStats);
                    }
                }
                else {
                    // In this path a thread can end between getAllThreadIds and getThreadInfo.
                    // getThreadInfo then returns null, hence the placeholders, and the CPU and
                    // user time calls return -1 for such a thread.
                    final long[] ids = threadBean.getAllThreadIds();
                    for (int i=0; i < ids.length; ++i) {
                        final SrvMonSysIndividualThreadStats individualThreadStats = SrvMonSysIndividualThreadStats.create();
                        individualThreadStats.setId(ids[i]);

                        final ThreadInfo tinfo = threadBean.getThreadInfo(ids[i]);
                        // Placeholders are used for a thread that ended before its info was read.
                        individualThreadStats.setName(tinfo != null ? tinfo.getThreadName() : "<defunct>");
                        individualThreadStats.setState(tinfo != null ? tinfo.getThreadState().toString() : "<unavailable>");
                        individualThreadStats.setCpuTime(threadBean.getThreadCpuTime(ids[i]));
                        individualThreadStats.setUsrTime(threadBean.getThreadUserTime(ids[i]));

                        threadStats.addIndividualThreadStats(individualThreadStats);
                    }
                }
                sysStats.setThreadStats(threadStats);
            }

            private final void populateJITInfo(final SrvMonSysStats stats)
            {
                final SrvMonSysJITStats jitStats = SrvMonSysJITStats.create();
                jitStats.setName(jitBean.getName());
                // -1 marks that compilation time monitoring is unsupported, and print shows it as
                // "-1 ms".
                jitStats.setTotalCompilationTime(jitBean.isCompilationTimeMonitoringSupported() ? jitBean.getTotalCompilationTime() : -1L);
                stats.setJitStats(jitStats);
            }

            private final void populateGCInfo(final SrvMonSysStats sysStats)
            {
                final SrvMonSysGCStats gcStats = SrvMonSysGCStats.create();
                final List<GarbageCollectorMXBean> gcBeans = ManagementFactory.getGarbageCollectorMXBeans();
                for (int i=0; i < gcBeans.size(); ++i) {
                    final GarbageCollectorMXBean gcBean = gcBeans.get(i);
                    final SrvMonSysGCCollectorStats stats = SrvMonSysGCCollectorStats.create();
                    stats.setCollectorName(gcBean.getName());
                    stats.setCollectionCount(gcBean.getCollectionCount());
                    stats.setCollectionTime(gcBean.getCollectionTime());
                    gcStats.addCollectorsStats(stats);
                }
                sysStats.setGcStats(gcStats);
            }

            private final void populateDiskInfo(final SrvMonSysStats sysStats)
            {
                for (int i=0; i < fileRoots.length; ++i) {
                    final SrvMonSysDiskStats diskStats = SrvMonSysDiskStats.create();
                    diskStats.setRootPath(fileRoots[i].getPath());
                    diskStats.setTotalSpace(fileRoots[i].getTotalSpace());
                    diskStats.setUsableSpace(fileRoots[i].getUsableSpace());
                    diskStats.setFreeSpace(fileRoots[i].getFreeSpace());
                    sysStats.addDiskStats(diskStats);
                }
            }

            /**
             * Every call builds a fresh stats tree through the create() factories, filled in the
             * order shown.
             */
            final SrvMonSysStats createForHeartbeat()
            {
                final SrvMonSysStats stats = SrvMonSysStats.create();
                populateSystemInfo(stats);
                populateMemoryInfo(stats);
                populateThreadInfo(stats);
                populateJITInfo(stats);
                populateGCInfo(stats);
                populateDiskInfo(stats);
                return stats;
            }

            final void print(final long collectionStartWallTime, final String serverName, final String serverPid, final int appCount, final SrvMonSysStats stats, final long collectionElapsedTime)
            {
                //--------------------------------------------------------------
                //  Prepare and print the system-level stats but only if debug is enabled
                //--------------------------------------------------------------
                if (tracer.debug) {

                    // The builder is reused for every print to avoid allocating a new one, so it
                    // is reset first. It is not guarded for concurrent callers.
                    sb.setLength(0);
                    sb.append("\n");
                    sb.append("[System Stats]").append("\n");
                    tracer.log(formatForPrint(collectionStartWallTime, serverName, serverPid, appCount, stats, collectionElapsedTime, sb).toString(), Tracer.Level.DEBUG);
                }
            }

            /**
             * collectionStartWallTime is read as epoch milliseconds, and collectionElapsedTime is
             * printed as nanoseconds.
             */
            public static final void formatGeneralInfoForPrint(final long collectionStartWallTime, final String serverName, final String serverPid, final int appCount, final long collectionElapsedTime, final StringBuilder sb)
            {
                sb.append(String.format("%s '%s' server (pid=%s) %d apps (collection time=%d ns)", new Date(collectionStartWallTime), serverName, serverPid, appCount, collectionElapsedTime)).append("\n");
            }

            public static final void formatSystemInfoForPrint(final SrvMonSysStats stats, final StringBuilder sb)
            {
                sb.append(String.format("System: %d processors load average: %.2f", stats.getAvailableProcessors(), stats.getSystemLoadAverage())).append("\n");
            }

            public static final void formatMemoryInfoForPrint(final SrvMonSysStats stats, final StringBuilder sb)
            {
                sb.append(String.format("Memory: HEAP %s init %s used %s commit %s max  NON-HEAP %s init %s used %s commit %s max",
                                                                memToStr(stats.getMemoryStats().getHeapUsage().getInit()),
                                                                memToStr(stats.getMemoryStats().getHeapUsage().getUsed()),
                                                                memToStr(stats.getMemoryStats().getHeapUsage().getCommitted()),
                                                                memToStr(stats.getMemoryStats().getHeapUsage().getMax()),
                                                                memToStr(stats.getMemoryStats().getNonHeapUsage().getInit()),
                                                                memToStr(stats.getMemoryStats().getNonHeapUsage().getUsed()),
                                                                memToStr(stats.getMemoryStats().getNonHeapUsage().getCommitted()),
                                                                memToStr(stats.getMemoryStats().getNonHeapUsage().getMax()))).append("\n");
            }

            public static final void formatThreadInfoForPrint(final SrvMonSysStats stats, final StringBuilder sb)
            {
                sb.append(String.format("Threads: %d total (%d daemon) %d peak", stats.getThreadStats().getThreadCount(), stats.getThreadStats().getDaemonThreadCount(), stats.getThreadStats().getPeakThreadCount())).append("\n");
            }

            public static final void formatDiskInfoForPrint(final SrvMonSysStats stats, final StringBuilder sb)
            {
                final XIterator<SrvMonSysDiskStats> i = stats.getDiskStatsIterator();
                sb.append("Disk:\n");
                while (i.hasNext()) {
                    final SrvMonSysDiskStats diskStats = i.next();
                    sb.append(String.format(String.format("  [%s Total: %s, Usable: %5s, Free: %5s]\n", diskStats.getRootPath(), UtlFile.readableFileSize(diskStats.getTotalSpace()), UtlFile.readableFileSize(diskStats.getUsableSpace()), UtlFile.readableFileSize(diskStats.getFreeSpace()))));
                }
            }

            public static final void formatJITInfoForPrint(final SrvMonSysStats stats, final StringBuilder sb)
            {
                sb.append(String.format("JIT: %s, time: %d ms", stats.getJitStats().getName(), stats.getJitStats().getTotalCompilationTime())).append("\n");
            }

            public static final void formatGCInfoForPrint(final SrvMonSysStats stats, final StringBuilder sb)
            {
                // Each collector is printed only as its count and time in milliseconds, without
                // its name.
                for (SrvMonSysGCCollectorStats collectorStats: stats.getGcStats().getCollectorsStats()) {
                    sb.append(String.format(" [%d %d ms]", collectorStats.getCollectionCount(), collectorStats.getCollectionTime()));
                }
                sb.append("\n");
            }

            /**
             * Appends to the caller's builder and returns that same builder. The sections are
             * written in this order, with disk before threads.
             */
            public static final StringBuilder formatForPrint(final long collectionStartWallTime, final String serverName, final String serverPid, final int appCount, final SrvMonSysStats stats, final long collectionElapsedTime, final StringBuilder sb)
            {
                formatGeneralInfoForPrint(collectionStartWallTime, serverName, serverPid, appCount, collectionElapsedTime, sb);
                formatSystemInfoForPrint(stats, sb);
                formatMemoryInfoForPrint(stats, sb);
                formatDiskInfoForPrint(stats, sb);
                formatThreadInfoForPrint(stats, sb);
                formatJITInfoForPrint(stats, sb);
                formatGCInfoForPrint(stats, sb);
                return sb;
            }
        }
        /**
         * Keeps per-thread CPU history between calls of formatForPrint, so it can show both
         * cumulative and interval figures.
         */
        public static final class Threads
        {
            /**
             * Maintains stats information across iterations for a single thread.
             */
            private final class ThreadStats
            {
                private final long id;
                private final String name;
                private String state;
                private long cpuTimeLast;
                private long usrTimeLast;
                private long cpuTimeCurrent;
                private long usrTimeCurrent;
                private boolean exists;

                ThreadStats(final SrvMonSysIndividualThreadStats individualThreadStats)
                {
                    this.id = individualThreadStats.getId();
                    // The name is captured once per thread id. A thread renamed later keeps the
                    // name it had when first seen.
                    this.name = individualThreadStats.getName();
                    init(individualThreadStats);
                }

                private final void init(final SrvMonSysIndividualThreadStats individualThreadStats)
                {
                    cpuTimeCurrent = individualThreadStats.getCpuTime();
                    usrTimeCurrent = individualThreadStats.getUsrTime();
                    state = individualThreadStats.getState();
                }

                final void clearExists()
                {
                    exists = false;
                }

                final void stamp(final SrvMonSysIndividualThreadStats individualThreadStats)
                {
                    cpuTimeLast = cpuTimeCurrent;
                    cpuTimeCurrent = individualThreadStats.getCpuTime();
                    usrTimeLast = usrTimeCurrent;
                    usrTimeCurrent = individualThreadStats.getUsrTime();
                    state = individualThreadStats.getState();
                    exists = true;
                }
            }

            //================================================================================
            // Private Data
            //================================================================================
            private final Map<Long,ThreadStats> threadsStats;
            private final Tracer tracer;

            private final StringBuilder sb;

            public Threads()
            {
                this.threadsStats = new HashMap<>();
                // The trace level comes from "nv.server.stats.thread.trace" and defaults to
                // "config".
                this.tracer = Tracer.create(Tracer.getLevel(XRuntime.getValue("nv.server.stats.thread.trace", "config")));
                this.tracer.bind("nv.server.stats.thread");

                this.sb = new StringBuilder();
            }

            private final void formatHeaderForPrint(final StringBuilder sb)
            {
                sb.append(String.format("%-5s %-5s %-5s %-5s %-5s %-5s %-6s %-15s %s", "ID", "CPU", "CPU%", "USER%", "DCPU", "DCPU%", "DUSER%", "STATE", "NAME")).append("\n");
            }

            final void print(final SrvMonSysStats stats)
            {
                if (tracer.debug) {

                    sb.setLength(0);
                    sb.append("\n");
                    sb.append("[Thread Stats]").append("\n");
                    tracer.log(formatForPrint(stats, sb).toString(), Tracer.Level.DEBUG);
                }
            }

            /**
             * This method holds state across calls: each call advances the per-thread history.
             * Deltas therefore cover the span since the previous call of this method, not since
             * the previous collection. When debug is off, print() never gets here and the history
             * does not move.
             */
            public final StringBuilder formatForPrint(final SrvMonSysStats stats, final StringBuilder sb)
            {
                formatHeaderForPrint(sb);

                // Mark every known thread as unseen first; stamp() marks the ones still reported,
                // and the sweep below drops the rest. Clearing has to come before stamping and the
                // sweep after it, or live threads would be removed or dead ones kept.
                for (final ThreadStats threadStats : threadsStats.values()) {
                    threadStats.clearExists();
                }

                long totalCpuTime = 0;
                long totalDeltaCpuTime = 0;
                for (final SrvMonSysIndividualThreadStats individualThreadStats : stats.getThreadStats().getIndividualThreadStats()) {
                    ThreadStats threadStats = threadsStats.get(individualThreadStats.getId());
                    if (threadStats == null) {
                        // Only new thread ids get an entry. Existing entries are updated in place
                        // by stamp() below.
                        threadsStats.put(individualThreadStats.getId(), threadStats = new ThreadStats(individualThreadStats));
                    }

                    // On a thread's first sighting the constructor's init() has already stored its
                    // current times, so stamp() copies them into "last" and the first delta is 0.
                    // For example, a first sample of 500 ns gives last=500 and current=500, so the
                    // delta is 0; a next sample of 800 gives a delta of 300.
                    threadStats.stamp(individualThreadStats);
                    totalCpuTime += threadStats.cpuTimeCurrent;
                    totalDeltaCpuTime += (threadStats.cpuTimeCurrent - threadStats.cpuTimeLast);
                }

                // Removal goes through the iterator, because removing from the map while iterating
                // its values by any other route would fail.
                for (Iterator<ThreadStats> itr = threadsStats.values().iterator(); itr.hasNext();) {
                    if (!itr.next().exists)
                        itr.remove();
                }

                for (final ThreadStats threadStats : threadsStats.values()) {
                    // Math.ceil rounds any non-zero share up to at least 1. For example, 1 of 1000
                    // ns gives 1, and 250 of 1000 gives 25. Because of the rounding, the column
                    // can add up to more than 100.
                    final long cpuTimePct = totalCpuTime > 0 ? (long)Math.ceil(threadStats.cpuTimeCurrent * 100.0 / totalCpuTime) : 0;
                    // User time is a share of this thread's own CPU time, not of the total. For
                    // example, 300 user of 400 CPU gives 75.
                    final long usrTimePct = threadStats.cpuTimeCurrent > 0 ? (long)Math.ceil(threadStats.usrTimeCurrent * 100.0 / threadStats.cpuTimeCurrent) : 0;
                    final long cpuTimeDelta = (threadStats.cpuTimeCurrent - threadStats.cpuTimeLast);
                    // Both percentages are 0 when their divisor is 0, for example when no thread
                    // used CPU between two calls.
                    final long cpuTimeDeltaPct = totalDeltaCpuTime > 0 ? (long)Math.ceil(cpuTimeDelta * 100.0 / totalDeltaCpuTime) : 0;
                    final long usrTimeDelta = (threadStats.usrTimeCurrent - threadStats.usrTimeLast);
                    final long usrTimeDeltaPct = cpuTimeDelta > 0 ? (long)Math.ceil(usrTimeDelta * 100.0 / cpuTimeDelta) : 0;

                    sb.append(String.format("%-5d %-7s %-5d %-5d %-5s %-5d %-6d %-15s %s", threadStats.id, nanoTimeToStr(threadStats.cpuTimeCurrent), cpuTimePct, usrTimePct, nanoTimeToStr(cpuTimeDelta), cpuTimeDeltaPct, usrTimeDeltaPct, threadStats.state, threadStats.name)).append("\n");
                }

                return sb;
            }
        }

    }
}

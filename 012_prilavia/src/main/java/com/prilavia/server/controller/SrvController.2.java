package com.prilavia.server.controller;
import com.prilavia.daemon.controller.DmnController;
import com.prilavia.lang.XIntLinkedHashMap;
import com.prilavia.lang.XString;
import com.prilavia.memory.MemoryStats;
import com.prilavia.server.app.ISrvAppServerStopper;
import com.prilavia.server.config.SrvConfigDescriptor;
import com.prilavia.server.mon.SrvMonSysDiskStats;
import com.prilavia.server.mon.SrvMonSysGCCollectorStats;
import com.prilavia.server.mon.SrvMonSysGCStats;
import com.prilavia.server.mon.SrvMonSysIndividualThreadStats;
import com.prilavia.server.mon.SrvMonSysJITStats;
import com.prilavia.server.mon.SrvMonSysMemoryIOBufCounters;
import com.prilavia.server.mon.SrvMonSysMemoryNativeCounters;
import com.prilavia.server.mon.SrvMonSysMemoryOffHeapUsage;
import com.prilavia.server.mon.SrvMonSysMemoryStats;
import com.prilavia.server.mon.SrvMonSysMemoryUsage;
import com.prilavia.server.mon.SrvMonSysStats;
import com.prilavia.server.mon.SrvMonSysThreadStats;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlThread;
import com.prilavia.util.UtlThrowable;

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
import java.util.List;

public final class SrvController extends DmnController implements
        ISrvAppServerStopper {

    private final StatsRunner statsRunner;
    
    public static final class StatsRunner extends Thread {
    
        private final SrvConfigDescriptor.Heartbeats config;
        private final Threads threads;
        
        /**
         * Collects system statistics (CPU, memory, threads, JIT, GC, disk) into a SrvMonSysStats.
         * Reflective accessors resolved once at construction let thread stats be read without the
         * usual bean calls. Each accessor is null when it could not be resolved.
         */
        public final static class Sys {
            private final StatsRunner statsRunner;            
            private final SrvControllerFileSystemAccessor.FileRoot[] fileRoots;
            private final boolean collectNonZGStats;            
           
            private final boolean collectIndividualThreadStats;
            private final MemoryMXBean memoryBean;
            private final OperatingSystemMXBean osBean;
            private final ThreadMXBean threadBean;
            private final CompilationMXBean jitBean;            
            
            private final Method zgThreadAccessor;
            private final Field zgThreadStateField;            
            /**
             * These are not final because at most one of them is set inside the try block below.
             */
            private Field zgCharArrayThreadNameField, zgStringThreadNameField;

            /**
             * Used only from populateThreadInfo.
             */
            private final XIntLinkedHashMap<Thread.State> threadStates = new XIntLinkedHashMap<Thread.State>();
            private final StringBuilder sb;
            private final Tracer tracer;
            
            /**
             * Mirrors the platform OS bean getters so the rest of this class can use them without
             * a compile-time dependency. It is implemented by the class loaded by name in the
             * constructor.
             */
            public interface SunOperatingSystemMXBean {
                public long getCommittedVirtualMemorySize();
                public long getTotalSwapSpaceSize();
                public long getFreeSwapSpaceSize();
                public long getFreePhysicalMemorySize();
                public long getTotalPhysicalMemorySize();                
                public long getProcessCpuTime();
                public double getProcessCpuLoad();
                public double getSystemCpuLoad();
                public boolean enhancedProcessorLoadStatsAvailable();
            }
            private final SunOperatingSystemMXBean sunOsBean;
            
            /**
             * All reflective lookups are probed once here. Each one that fails is logged and left
             * null, and the sampling methods fall back for it.
             */
            Sys(StatsRunner statsRunner){
                this.statsRunner = statsRunner;
                this.tracer = Tracer.get("nv.server.stats.sys");
                
                // initialize mem stats
                this.memoryBean = ManagementFactory.getMemoryMXBean();
                this.osBean = ManagementFactory.getOperatingSystemMXBean();

                // initialize thread stats
                this.threadBean = ManagementFactory.getThreadMXBean();

                boolean zgThreadStats = true;
                Method zgThreadAccessorCandidate = null;
                try {
                    try {
                        zgThreadAccessorCandidate = this.threadBean.getClass().getDeclaredMethod("getThreads");
                    }
                    catch (final NoSuchMethodException e) {
                        // getDeclaredMethod does not search superclasses, so the bean's direct
                        // superclass is tried when its own class does not declare getThreads.
                        zgThreadAccessorCandidate = this.threadBean.getClass().getSuperclass().getDeclaredMethod("getThreads");
                    }            
                    
                    // Anything other than Thread[] is rejected here, so the cast in
                    // populateThreadInfo holds whenever the accessor is non-null.
                    if (!zgThreadAccessorCandidate.getReturnType().equals(Thread[].class)) {
                        throw new Exception("Unexpected return type on native ThreadMX bean accessor '" + zgThreadAccessorCandidate + "'");
                    }
                    // The trial invoke below makes a failure show up once at construction instead
                    // of on every sample. Calling hashCode on the result also turns a null return
                    // into an exception, which clears the accessor.
                    zgThreadAccessorCandidate.setAccessible(true);
                    ((Thread[]) zgThreadAccessorCandidate.invoke(this.threadBean)).hashCode();
                }
                catch (final Throwable e) {
                    zgThreadAccessorCandidate = null;
                    tracer.log("Couldn't load zero garbage ThreadMXBean accessor: " + e.toString() + " ... Server stats will produce garbage!", Tracer.Level.WARNING);
                }
                finally {
                    // The finally block assigns the final field on both the success and failure
                    // paths. zgThreadStats only drives the CONFIG log line below.
                    this.zgThreadAccessor = zgThreadAccessorCandidate;
                    zgThreadStats &= this.zgThreadAccessor != null;
                }

                Field zgThreadStateFieldCandidate = null;
                try {
                    zgThreadStateFieldCandidate = Thread.class.getDeclaredField("threadStatus");                
                    if (zgThreadStateFieldCandidate.getType() != Integer.TYPE) {
                        throw new Exception("Unexpected field type for '" + zgThreadAccessorCandidate + "'");
                    }
                    zgThreadStateFieldCandidate.setAccessible(true);
                    // A trial read on the current thread confirms the field is readable before it
                    // is kept.
                    zgThreadStateFieldCandidate.getInt(Thread.currentThread());
                }
                catch (final Throwable e) {
                    zgThreadStateFieldCandidate = null; 
                    tracer.log("Couldn't load zero garbage thread state accessor: " + e.getMessage() + " ... Server stats will produce garbage!", Tracer.Level.WARNING);
                }
                finally {                
                    this.zgThreadStateField = zgThreadStateFieldCandidate;
                    zgThreadStats &= this.zgThreadStateField != null;
                }
                
                Field zgThreadNameFieldCandidate = null;
                try {
                    zgThreadNameFieldCandidate = Thread.class.getDeclaredField("name");
                    // Depending on the runtime, the name field is either a char[] or a String. At
                    // most one of the two name fields ends up set. An unexpected type or a null
                    // test read leaves both null.
                    if (zgThreadNameFieldCandidate.getType() == char[].class) {
                        zgThreadNameFieldCandidate.setAccessible(true);

                        final char[] testGet =  (char[]) zgThreadNameFieldCandidate.get(Thread.currentThread());
                        if (testGet == null) {
                            throw new Exception("Failed to get thread name via reflection (null)");
                        }
                        else {
                            zgCharArrayThreadNameField = zgThreadNameFieldCandidate;
                        }
                    }
                    else {
                        if (zgThreadNameFieldCandidate.getType() != String.class) {
                            throw new Exception("Unexpected field type for '" + zgThreadNameFieldCandidate + "'");
                        }
                        else {
                            zgThreadNameFieldCandidate.setAccessible(true);

                            final String testGet = (String) zgThreadNameFieldCandidate.get(Thread.currentThread());
                            if (testGet == null) {
                                throw new Exception("Failed to get thread name via reflection (null)");
                            }
                            else {
                                zgStringThreadNameField = zgThreadNameFieldCandidate;
                            }
                        }
                    }              
                }
                catch (final Throwable e) {                    
                    // A missing name accessor does not clear zgThreadStats; it only stops renamed
                    // threads from being noticed.
                    zgThreadNameFieldCandidate = null;
                    tracer.log("Couldn't load zero garbage thread name accessor: " + e.getMessage() + " ... Server stats may not register updated thread names.", Tracer.Level.WARNING);
                }


                // initialize jit stats
                jitBean = ManagementFactory.getCompilationMXBean();
                sb = new StringBuilder();

                collectNonZGStats = statsRunner.config.isCollectNonZGStats();

                SunOperatingSystemMXBean sunOsMbean = null;
                try { 
                    // The accessor is loaded by name so that a runtime without the needed platform
                    // bean classes leaves sunOsBean null instead of failing construction. Catching
                    // Throwable covers both a missing class and a link error.
                    sunOsMbean = (SunOperatingSystemMXBean) Class.forName("com.prilavia.server.controller.SrvControllerSunOsMbeanAccessor").newInstance();
                }
                catch (final Throwable t) {
                    tracer.log("Sun os mbean not available ("+ t.getMessage() + ") some processor and memory system stats will not be available.", Tracer.Level.WARNING);
                }
                this.sunOsBean = sunOsMbean;

                // Enhanced file roots are requested only when non-zero-garbage stats are enabled;
                // otherwise the standard roots are used.
                this.fileRoots = collectNonZGStats ? SrvControllerFileSystemAccessor.getEnhancedFileRootsIfAvailable() :
                    SrvControllerFileSystemAccessor.getStandardFileRoots();

                // Availability here reflects only the thread accessor and the thread state field,
                // not the name field.
                tracer.log("ZERO GARBAGE THREAD STATS ARE....." + (zgThreadStats ? "AVAILABLE" : "UNAVAILABLE"), Tracer.Level.CONFIG);
                tracer.log("SYSTEM DISK STATS ARE............." + (SrvControllerFileSystemAccessor.areEnhandedFileSystemRootsAvailable() ? "AVAILABLE" : "UNAVAILABLE"), Tracer.Level.CONFIG);
                tracer.log("SYSTEM MEM STATS ARE.............." + (sunOsBean != null ? "AVAILABLE" : "UNAVAILABLE"), Tracer.Level.CONFIG);
                tracer.log("ENHANCED CPU STATS ARE............" + ((sunOsBean != null && sunOsBean.enhancedProcessorLoadStatsAvailable()) ? "AVAILABLE" : "UNAVAILABLE"), Tracer.Level.CONFIG);
                tracer.log("NON ZERO GARBAGE STATS ARE........" + (collectNonZGStats ? "ENABLED" : "DISABLED"), Tracer.Level.CONFIG);

                this.collectIndividualThreadStats = statsRunner.config.isCollectIndividualThreadStats();
            }

            /**
             * The load average comes straight from the standard bean, which reports a negative
             * value where it is unavailable.
             */
            private final void populateSystemInfo(final SrvMonSysStats stats){
                stats.setAvailableProcessors(osBean.getAvailableProcessors());
                stats.setSystemLoadAverage(osBean.getSystemLoadAverage());
                // CPU load figures need the platform bean, non-zero-garbage collection enabled,
                // and the bean's own report that enhanced load stats exist.
                if (sunOsBean != null && collectNonZGStats && sunOsBean.enhancedProcessorLoadStatsAvailable()) {
                    stats.setProcessCpuLoad(sunOsBean.getProcessCpuLoad());
                    stats.setSystemCpuLoad(sunOsBean.getSystemCpuLoad());
                }
            }
            
            /**
             * Heap and non-heap usage come from the standard memory bean. Off-heap, native and IO
             * buffer counters come from MemoryStats.
             */
            private final void populateMemoryInfo(final SrvMonSysStats stats){

                final SrvMonSysMemoryStats sysMemoryStats = SrvMonSysMemoryStats.create();
                final MemoryStats memoryStats = MemoryStats.getInstance();
                
                SrvMonSysMemoryUsage heapUsage = SrvMonSysMemoryUsage.create();
                MemoryUsage beanHeapUsage = memoryBean.getHeapMemoryUsage();
                heapUsage.setInit(beanHeapUsage.getInit());
                heapUsage.setUsed(beanHeapUsage.getUsed());
                heapUsage.setCommitted(beanHeapUsage.getCommitted());
                heapUsage.setMax(beanHeapUsage.getMax());
                sysMemoryStats.setHeapUsage(heapUsage);
                
                SrvMonSysMemoryUsage nonHeapUsage = SrvMonSysMemoryUsage.create();
                MemoryUsage beanNonHeapUsage = memoryBean.getNonHeapMemoryUsage();
                nonHeapUsage.setInit(beanNonHeapUsage.getInit());
                nonHeapUsage.setUsed(beanNonHeapUsage.getUsed());
                nonHeapUsage.setCommitted(beanNonHeapUsage.getCommitted());
                nonHeapUsage.setMax(beanNonHeapUsage.getMax());
                sysMemoryStats.setNonHeapUsage(nonHeapUsage);

                SrvMonSysMemoryOffHeapUsage offHeapUsage = SrvMonSysMemoryOffHeapUsage.create();
                // The total is pooled plus live, for example 3 MB pooled + 5 MB live = 8 MB. Each
                // getter is called again on the next lines, so the three numbers are separate
                // reads.
                offHeapUsage.setUsedTotal(memoryStats.getOffHeapMemoryUsedPooled() + memoryStats.getOffHeapMemoryUsedLive());
                offHeapUsage.setUsedLive(memoryStats.getOffHeapMemoryUsedLive());
                offHeapUsage.setUsedPooled(memoryStats.getOffHeapMemoryUsedPooled());
                sysMemoryStats.setOffHeapUsage(offHeapUsage);
                
                SrvMonSysMemoryNativeCounters nativeCounters = SrvMonSysMemoryNativeCounters.create();
                nativeCounters.setAllocCount(memoryStats.getNativeStatsCounters().getAllocCount());
                nativeCounters.setAllocBytes(memoryStats.getNativeStatsCounters().getAllocBytes());
                nativeCounters.setReallocCount(memoryStats.getNativeStatsCounters().getReallocCount());
                nativeCounters.setReallocBytes(memoryStats.getNativeStatsCounters().getReallocBytes());
                nativeCounters.setFreeCount(memoryStats.getNativeStatsCounters().getFreeCount());
                nativeCounters.setFreeBytes(memoryStats.getNativeStatsCounters().getFreeBytes());
                sysMemoryStats.setNativeCounters(nativeCounters);
                
                SrvMonSysMemoryIOBufCounters iobufCounters = SrvMonSysMemoryIOBufCounters.create();
                iobufCounters.setDirectBufferAllocCount(memoryStats.getIOBufferStatsCounters().getDirectBufferAllocCount());
                iobufCounters.setDirectBufferAllocBytes(memoryStats.getIOBufferStatsCounters().getDirectBufferAllocBytes());
                iobufCounters.setDirectBufferPoolAllocCount(memoryStats.getIOBufferStatsCounters().getDirectBufferPoolAllocCount());
                iobufCounters.setDirectBufferPoolAllocBytes(memoryStats.getIOBufferStatsCounters().getDirectBufferPoolAllocBytes());
                iobufCounters.setDirectBufferGCDisposeCount(memoryStats.getIOBufferStatsCounters().getDirectBufferGCDisposeCount());
                iobufCounters.setDirectBufferGCDisposeBytes(memoryStats.getIOBufferStatsCounters().getDirectBufferGCDisposeBytes());
                iobufCounters.setDirectBufferPoolDisposeCount(memoryStats.getIOBufferStatsCounters().getDirectBufferPoolDisposeCount());
                iobufCounters.setDirectBufferPoolDisposeBytes(memoryStats.getIOBufferStatsCounters().getDirectBufferPoolDisposeBytes());
                iobufCounters.setDirectBufferPoolLeakCount(memoryStats.getIOBufferStatsCounters().getDirectBufferPoolLeakCount());
                iobufCounters.setDirectBufferPoolLeakBytes(memoryStats.getIOBufferStatsCounters().getDirectBufferPoolLeakBytes());
                sysMemoryStats.setIobufCounters(iobufCounters);

                // With no platform OS bean, the system memory size fields are left as create()
                // gives them.
                if (sunOsBean != null) {
                    sysMemoryStats.setCommittedVirtualMemorySize(sunOsBean.getCommittedVirtualMemorySize());
                    sysMemoryStats.setFreePhysicalMemorySize(sunOsBean.getFreePhysicalMemorySize());
                    sysMemoryStats.setFreeSwapSpaceSize(sunOsBean.getFreeSwapSpaceSize());
                    sysMemoryStats.setTotalPhysicalMemorySize(sunOsBean.getTotalPhysicalMemorySize());
                    sysMemoryStats.setTotalSwapSpaceSize(sunOsBean.getTotalSwapSpaceSize());
                }

                stats.setMemoryStats(sysMemoryStats);
            }
            
            /**
             * Counts are always set. Per-thread entries are added only when individual thread
             * stats are configured.
             */
            private final void populateThreadInfo(final SrvMonSysStats sysStats){
                final SrvMonSysThreadStats threadStats = SrvMonSysThreadStats.create();
                threadStats.setThreadCount(threadBean.getThreadCount());
                threadStats.setDaemonThreadCount(threadBean.getDaemonThreadCount());
                threadStats.setPeakThreadCount(threadBean.getPeakThreadCount());                                

                if (collectIndividualThreadStats) {

                    Thread[] threads = null;
                    try {                        
                        // If the accessor is null or the call throws, threads stays null and the
                        // ThreadMXBean id/ThreadInfo path below is used for this sample, logging a
                        // warning each time.
                        threads = (Thread[]) zgThreadAccessor.invoke(threadBean, (Object[]) null);
                    }
                    catch (final Throwable e) {
                        tracer.log("Error getting MX Bean threads: " + e.getMessage(), Tracer.Level.WARNING);
                    }

                    if (threads != null) {
                        for (int i = 0; i < threads.length; i++) {                                                                                

                            final SrvMonSysIndividualThreadStats individualThreadStats = SrvMonSysIndividualThreadStats.create();

                            individualThreadStats.setId(threads[i].getId());

                            char[] charArrayName = null;
                            String stringName = null;
                            // A failed read leaves the name null, and the cached name is then kept
                            // without a length check.
                            if (zgCharArrayThreadNameField != null) {
                                try {
                                    charArrayName = (char[]) zgCharArrayThreadNameField.get(threads[i]);
                                } 
                                catch (final Throwable e) {
                                    // ignored
                                    if (tracer.debug) {
                                        tracer.log("Error getting thread name" + UtlThrowable.prepareStackTrace(e), Tracer.Level.DEBUG );
                                    }
                                }                            
                            }
                            else
                            if (zgStringThreadNameField != null) {
                                try {
                                    stringName = (String) zgStringThreadNameField.get(threads[i]);
                                } catch (final Throwable e) {
                                    // ignored
                                    if (tracer.debug) {
                                        tracer.log("Error getting thread name" + UtlThrowable.prepareStackTrace(e), Tracer.Level.DEBUG );
                                    }
                                }
                            }
                            // The cached name is refreshed only when its length differs from the
                            // name read from the thread's field, so a rename to a name of the same
                            // length keeps the old cached value. When neither name field could be
                            // resolved, the cached name is always used as is.
                            XString tName = statsRunner.lookupThreadName(threads[i]);
                            if ((charArrayName != null && tName.length() != charArrayName.length) || (stringName != null && tName.length() != stringName.length())) {
                                statsRunner.threadNameCache.remove(threads[i]);
                                tName = statsRunner.lookupThreadName(threads[i]);
                            }
                            individualThreadStats.setNameFrom(tName);

                            Thread.State state = null;
                            if (zgThreadStateField != null) {
                                try {
                                    final int status = zgThreadStateField.getInt(threads[i]);
                                    // Maps the raw threadStatus int to a Thread.State. It is
                                    // filled lazily from getState() the first time each status
                                    // value is seen, so later samples with the same status skip
                                    // getState().
                                    state = threadStates.get(status);
                                    if (state == null) {
                                        state = threads[i].getState();
                                        threadStates.put(status, state);
                                    }                                
                                } 
                                catch (final Throwable e) {
                                    // ignored
                                    if (tracer.debug) {
                                        tracer.log("Error getting thread state" + UtlThrowable.prepareStackTrace(e), Tracer.Level.DEBUG );
                                    }
                                }
                            }  
                            // Used when there is no state field or the read failed.
                            if (state == null) {                            
                                state = threads[i].getState();
                            }
                            individualThreadStats.setState(state.toString());

                            // ThreadMXBean returns -1 for threads that are not alive or when CPU
                            // time measurement is disabled. Threads still in NEW are skipped too,
                            // and the > 0 checks leave the time fields unset for -1 or 0.
                            if (threads[i].isAlive() && state != Thread.State.NEW) {
                                final long cpuTime = threadBean.getThreadCpuTime(threads[i].getId());
                                final long userTime = threadBean.getThreadUserTime(threads[i].getId());
                                // The collect time is taken after both CPU readings, so it never
                                // precedes them.
                                final long collectTime = System.nanoTime();
                                if (cpuTime > 0) {
                                    individualThreadStats.setCpuTime(cpuTime);
                                }
                                if (userTime > 0) {
                                    individualThreadStats.setUsrTime(userTime);
                                }
                                individualThreadStats.setCollectTime(collectTime);
                            }
                            else {
                                individualThreadStats.setCollectTime(System.nanoTime());
                            }
                            // get affinity and wait time data
                            final UtlThread.ThreadStats stats = UtlThread.getThreadStats(threads[i]);
                            // getThreadStats may return null, and then no affinity or wait data is
                            // set. Wait time and count are recorded only once at least one wait
                            // was counted.
                            if (stats != null) {
                                individualThreadStats.setAffinity(stats.getAffinityString());
                                final long waitCount = stats.getWaitCount();
                                if (waitCount > 0) {                            
                                    individualThreadStats.setWaitTime(stats.getWaitTime());
                                    individualThreadStats.setWaitCount(waitCount);
                                }
                            }

                            threadStats.addIndividualThreadStats(individualThreadStats);
                        }
                    }
                    else {
                        long[] ids = threadBean.getAllThreadIds();
                        for (int i = 0; i < ids.length; i++) {                                                                                

                            final SrvMonSysIndividualThreadStats individualThreadStats = SrvMonSysIndividualThreadStats.create();
                            individualThreadStats.setId(ids[i]);
                            // getThreadInfo returns null for a thread that ended after
                            // getAllThreadIds, hence the placeholder name and state.
                            ThreadInfo tinfo = threadBean.getThreadInfo(ids[i]);
                            individualThreadStats.setName(tinfo != null ? tinfo.getThreadName() : "<defunct>");                                                            
                            individualThreadStats.setState(tinfo != null ? tinfo.getThreadState().toString() : "<unavailable>");
                    
                            final long cpuTime = threadBean.getThreadCpuTime(ids[i]);
                            final long userTime = threadBean.getThreadUserTime(ids[i]);
                            final long collectTime = System.nanoTime();
                            
                            if (cpuTime > 0) {
                                individualThreadStats.setCpuTime(cpuTime);
                            }
                            if (userTime > 0) {
                                individualThreadStats.setUsrTime(userTime);
                            }
                            individualThreadStats.setCollectTime(collectTime);
                            threadStats.addIndividualThreadStats(individualThreadStats);
                        }
                    }
                }
                
                sysStats.setThreadStats(threadStats);
            }            
            
            private final void populateJITInfo(final SrvMonSysStats stats){
                SrvMonSysJITStats jitStats = SrvMonSysJITStats.create();
                jitStats.setName(jitBean.getName());
                // -1 marks a JVM that does not support compilation time monitoring.
                jitStats.setTotalCompilationTime(jitBean.isCompilationTimeMonitoringSupported() ? jitBean.getTotalCompilationTime() : -1);
                stats.setJitStats(jitStats);
            }
            
            private final void populateGCInfo(final SrvMonSysStats sysStats){

                final SrvMonSysGCStats gcStats = SrvMonSysGCStats.create();

                final List<GarbageCollectorMXBean> gcBeans = ManagementFactory.getGarbageCollectorMXBeans();
                for (int i = 0; i < gcBeans.size(); i++) {
                    GarbageCollectorMXBean gcBean = gcBeans.get(i);
                    
                    final SrvMonSysGCCollectorStats stats = SrvMonSysGCCollectorStats.create();
                    stats.setCollectorName(gcBean.getName());
                    stats.setCollectionCount(gcBean.getCollectionCount());
                    // Both values are cumulative since JVM start. The bean reports -1 when a value
                    // is undefined for that collector.
                    stats.setCollectionTime(gcBean.getCollectionTime()); // in ms                      
                    gcStats.addCollectorsStats(stats);
                }

                sysStats.setGcStats(gcStats);
            }              
            
            private final void populateDiskInfo(final SrvMonSysStats sysStats){
                // Adds one entry per file root; an empty root array adds none.
                for (int i = 0; i < fileRoots.length; i++) {
                    SrvMonSysDiskStats diskStats = SrvMonSysDiskStats.create();
                    diskStats.setRootPath(fileRoots[i].getPath());
                    diskStats.setTotalSpace(fileRoots[i].getTotalSpace());
                    diskStats.setUsableSpace(fileRoots[i].getUsableSpace());
                    diskStats.setFreeSpace(fileRoots[i].getFreeSpace());                    
                    sysStats.addDiskStats(diskStats);
                }
            }
        }

    }


}

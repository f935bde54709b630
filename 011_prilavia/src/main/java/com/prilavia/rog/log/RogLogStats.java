/*
 * Reports disk statistics for a RogLog on top of the base packet-persister stats. get appends the
 * base output, then the allocated size ("Disk Size") and the used size ("Used"), each with two
 * rates. The sizes are read from the log only while it is open. The sizes from the previous get
 * are kept so the next call can compute rates for the interval between calls.
 */
package com.prilavia.rog.log;

import com.prilavia.ods.impl.StorePacketPersisterStatsBase;
import com.prilavia.util.UtlFile;

final class RogLogStats extends StorePacketPersisterStatsBase implements IRogLogStats {

    private final RogLog log;
    /**
     * Sizes seen by the previous get. Both start at 0, so the first interval rate counts the whole
     * size.
     */
    private long fileSizeLast;
    private long fileSizeUsedLast;

    RogLogStats(RogLog log, String name, String startProp) {
        super(log, "nv.rog.log", name, "nv.rog.log.stats", startProp);
        this.log = log;
        // Runs only after log is assigned, because get and the size getters dereference it.
        this.startPeriodicOutputIfConfigured();
    }

    @Override
    public final synchronized void get(StringBuilder sb) {
        long currentTime = System.currentTimeMillis();
        long deltaTime = currentTime - deltaStartTime;
        long deltaTotalTime = currentTime - startTime;
        long fileSizeCurrent = getFileSize();
        long fileSizeUsedCurrent = getFileSizeUsed();
        // Bytes times 1000 over elapsed milliseconds gives bytes per second. For example,
        // 10,000,000 bytes after 5,000 ms since startTime gives 2,000,000 per second. The delta
        // rates divide the change since the last call by the time since deltaStartTime.
        double fileSizeRate = ((double)fileSizeCurrent * 1000) / deltaTotalTime;
        double deltaFileSizeRate = ((double)(fileSizeCurrent - fileSizeLast) * 1000) / deltaTime;
        double fileSizeUsedRate = ((double)fileSizeUsedCurrent * 1000) / deltaTotalTime;
        double deltaFileSizeUsedRate = ((double)(fileSizeUsedCurrent - fileSizeUsedLast) * 1000) / deltaTime;
        fileSizeLast = fileSizeCurrent;
        fileSizeUsedLast = fileSizeUsedCurrent;
        super.get(sb);
        sb.append(
            String.format(
                "Disk Size{%s(%s %s)} Used{%s(%s %s)}",
                UtlFile.readableFileSize(fileSizeCurrent),
                UtlFile.readableFileSize((long)fileSizeRate),
                UtlFile.readableFileSize((long)deltaFileSizeRate),
                UtlFile.readableFileSize(fileSizeUsedCurrent),
                UtlFile.readableFileSize((long)fileSizeUsedRate),
                UtlFile.readableFileSize((long)deltaFileSizeUsedRate)
            )
        );
    }

    /**
     * @see com.prilavia.rog.log.IRogLogStats#getFileSizeUsed()
     */
    @Override
    public long getFileSizeUsed() {
        if(log.isOpen()) {
            try {
                return log.getSize();
            } catch(Throwable t) {
                // A closed log or any Throwable gives -1, and that value then flows into the rates
                // as if it were a size.
                return -1;
            }
        }
        return -1;
    }

    /**
     * @see com.prilavia.rog.log.IRogLogStats#getFileSize()
     */
    @Override
    public long getFileSize() {
        if(log.isOpen()) {
            try {
                return log.getAllocatedSize();
            } catch(Throwable t) {
                return -1;
            }
        }
        return -1;
    }
}

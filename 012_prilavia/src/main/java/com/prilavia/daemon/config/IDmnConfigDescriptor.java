package com.prilavia.daemon.config;

/**
 * The settings a daemon controller needs from its configuration: identity, checking and the
 * threading layout its thread manager is opened with.
 */
public interface IDmnConfigDescriptor {

    public String getName();

    public short getVersion();

    public void setGroup(String group);

    public String getGroup();

    public boolean isChecked();

    public void setPrintDescriptor(boolean printDescriptor);

    public boolean isPrintDescriptor();

    public void setMultiThreaded(boolean multiThreaded);

    public boolean isMultiThreaded();

    /**
     * The thread manager reads this only when isMultiThreaded() is true. Otherwise no IO threads
     * are started.
     */
    public void setIOThreadCount(int ioThreadCount);

    public int getIOThreadCount();

    /**
     * threadId is the IO thread index, from 0 to getIOThreadCount()-1. A mask of 0 leaves that
     * thread on the default affinity.
     */
    public void setIOThreadCPUAffinityMask(int threadId, long mask);

    public long getIOThreadCPUAffinityMask(int threadId);

    public long[] getIOThreadCPUAffinityMasks();

    public void setMaxOnDemandThreadCount(int maxOnDemandThreadCount);

    public int getMaxOnDemandThreadCount();
}

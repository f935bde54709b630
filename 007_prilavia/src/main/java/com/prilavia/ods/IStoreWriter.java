package com.prilavia.ods;

/**
 * Interface for classes that write committed operations to a log.
 */
public interface IStoreWriter
{
    /** Parameters used by log writers.
     */
    public static final class Parameters
    {
    	/**
    	 * Immutable once built, so one Parameters instance can be shared by several writers.
    	 */
    	private final boolean detached;
    	
    	/** Constructor.
    	 * 
    	 * @param detached True if the writer should be operated in detached mode.
    	 */
    	public Parameters(boolean detached)
    	{
    		this.detached = detached;
    	}
    	
    	/** Indicates whether the writer should operate in detached mode. 
    	 * 
    	 * @return True if the writer should be operated in detached mode, false if not.
    	 */
    	public final boolean isDetached()
    	{
    		return detached;
    	}
    }
    
    /** Some counters of things logged. */
    public static interface LogCounters
    {
        /** Accesses the number of puts.
         * @return The number of puts.
         */
        public int getNumPuts();

        /** Accesses the number of updates.
         * @return The number of updates.
         */
        public int getNumUpdates();

        /** Accesses the number of removes.
         * @return The number of removes.
         */
        public int getNumRemoves();

        /** Accesses the number of sends.
         * @return The number of sends.
         */
        public int getNumSends();

        /** Accesses the number of messages.
         * @return The number of messages.
         */
        public int getNumMessages();

        /** Accesses the number of orphans.
         * @return The number of orphans.
         */
        public int getNumOrphans();

        /** Accesses the number of transactions.
         * @return The number of transactions.
         */
        public int getNumTransactions();

        /** Accesses the number of duplicate transactions.
         * @return The number of duplicate transactions.
         */
        public int getNumDupTransactions();

        /** Accesses the number of gap transactions.
         * @return The number of gap transactions.
         */
        public int getNumGapTransactions();

        /** Accesses the number of partial transactions.
         * @return The number of partial transactions.
         */
        public int getNumPartialTransactions();
    }

    /** Returns the writer parameters.
     *
     * @return The parameters.
     */
	IStoreWriter.Parameters getParameters();

	/** Returns whether the writer is shared.
     *
     * @return True if shared, false if not.
     */
	boolean isShared();

	/** Callback that indicates the binding has changed roles.
     *
     * @param role The new role.
     */
    public void onRoleChange(IStoreBinding.Role role);

    /** Writes an entry to the log.
     *
     * @param entry The entry to write.
     * @param updateCache True if the entry's stats should be added to the cache counters.
     * @param normalized True if the commit was normalized, false otherwise.
     */
    public void writeCommitEntry(StoreCommitEntry entry, boolean updateCache, boolean normalized);

	/**
     * Syncs the log.
     */
    public void sync();
}

package com.prilavia.ods;

/**
 * An object implementing this class supports writing the commits that make up
 * the basis for changes stored in a persister.
 */
public interface IStoreWriter {
	/**
	 * Per-log counts; the duplicate, gap, partial and orphan counts record irregular transactions
	 * and entries found in the log.
	 */
	interface LogCounters {
		int getNumPuts();
		int getNumUpdates();
		int getNumRemoves();
		int getNumSends();
		int getNumMessages();
		int getNumOrphans();
		int getNumTransactions();
        int getNumDupTransactions();
        int getNumGapTransactions();
		int getNumPartialTransactions();
	}
    
	/**
     * Persister parameters
     */
    public final static class Parameters {
        /**
         * When true, persistence is detached from the source thread.
         */
        private final boolean detached;
        /**
         * When true, each commit is flushed.
         */
        private final boolean flushOnCommit;

        /**
         * Immutable once constructed, so a writer's parameters cannot change after creation.
         */
        public Parameters(boolean detached, boolean flushOnCommit) {
            this.detached = detached;
            this.flushOnCommit = flushOnCommit;
        }

        public final boolean isDetached() {
            return detached;
        }

        public final boolean isFlushOnCommit() {
            return flushOnCommit;
        }
    }

	/**
	 * @return The parameters for this writer
	 */
	public Parameters getParameters();


	/**
	 * @return True if this writer is (currently) shared
	 */
    public boolean isShared();

    /**
	 * Role change notification for the primary persister.   Mainly used - and valid - for the orphan deleters which care about if they are primary or not
	 */
	public void onRoleChange(IStoreBinding.Role role);


	/**
	 * Writes the provided commit entry
	 * @param entry The entry to write
     * @param release If true, releases the entry once written
     * @param overlayForks If true, overlays a fork
	 */
	public void writeCommitEntry(StoreCommitEntry entry, boolean release, boolean overlayForks);


	/**
	 * Forces sync of data to underlying stable storage
	 */
	public void sync();
}

package com.prilavia.ods;

import com.prilavia.io.IOElasticBuffer;

import java.io.IOException;

/**
 * An object implementing this class supports reading the commits from a store.
 *
 */
public interface IStoreReader {
	/**
	 * Interface for a callback passed into {@link #read(ReadCallback)}
	 */
	public interface ReadCallback {
		/**
		 * Invoked with the metadata present at the start of the file.
		 * @param metadata The metadata (may be null)
		 */
		public void metadata(IOElasticBuffer metadata);

		/**
		 * Invoked for each entry
		 * @param entry The entry read. This entry is valid only for the duration
		 * of this method
		 * @return false to stop scanning
		 */
		public boolean entry(StoreCommitEntry entry);

		/**
		 * Invoked when the source has been fully scanned.
		 * @param referentialIntegrityHash of all objects assigned
		 */
		public void done(long referentialIntegrityHash);
	}

	/**
	 * Interface for an iterative reader.
	 *
	 * Readers must be closed by calling {@link #close()}
	 */
	public interface IterativeReader {
		/**
		 * Interface used to collect stats for this reader
		 */
		public interface Stats {
			/**
			 * Start time of the read; elapsedTime is measured from it.
			 */
			public long startTime();
			/**
			 * Adds the time spent in one read leg to the total readTime.
			 */
			public void  recordReadLegTime(long readLegTime);
			/**
			 * Total of the leg times recorded so far.
			 */
			public long readTime();
			public long elapsedTime();
			/**
			 * Counts entries, which are distinct from transactions, so this can exceed
			 * numTransactionsRead.
			 */
			public int numEntriesRead();
			public int numTransactionsRead();
		}

		/**
		 * Opens this iterative reader
		 */
		public boolean open();

		/**
		 * @return The metadata for the persister
		 */
		public IOElasticBuffer metadata();

		/**
		 * Seeks to the start position
		 * @param position
		 * @throws IOException
		 */
		public void seek(long position) throws IOException;

		/**
		 * Returns the next entry to read
		 * @return The next read commit entry (null for no next entry)
		 * @throws Exception
		 */
		public StoreCommitEntry next() throws Exception;

		/**
		 * @return Statistics collected for this reader
		 */
		public Stats stats();

		/**
		 * Closes this reader and releases all resources
		 */
		public void close();

	}

	/**
	 * Reads the persister metadata into the buffer supplied by the caller.
	 */
	void readMetadata(IOElasticBuffer metdataBuffer);

	/**
	 * Returns a reader that the caller must close; the flags select which log data is read during
	 * recovery.
	 */
	public IterativeReader iterativeReader(int recoveryLogDataFlags) throws Exception;

    /**
     * Scans through the callback, which may stop early by returning false from entry.
     */
    boolean read(ReadCallback callback) throws Exception;

	/**
	 * Same as read(callback), restricted by the recovery log data flags.
	 */
	boolean read(ReadCallback callback, int recoveryLogDataFlags) throws Exception;
}

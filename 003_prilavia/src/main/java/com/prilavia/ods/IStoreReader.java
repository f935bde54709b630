package com.prilavia.ods;

import com.prilavia.pkt.PktBuffer;

import java.io.IOException;

/**
 * Read side of a persister: whole-log callback reads, or pull-style iterative reads.
 */
public interface IStoreReader {
	/**
	 * Read the metadata for the previous written log.
	 * 
	 * @param targetBuffer packet buffer
	 */
	void readMetadata(PktBuffer targetBuffer);

	/**
	 * Interface used to return iterative objects from
	 * the store
	 */
	public static interface IterativeReader {
		/**
		 * Get performance statistics for the reader.
		 * 
		 * @return the stats
		 */
		public Stats stats();

		/**
		 * Interface providing access to iterative reader stats
		 */
		public static interface Stats {

			/**
			 * The start time of the reader (as per {@link System#nanoTime()}.
			 * 
			 * @return time in nanoseconds.
			 */
			public long startTime();

			/**
			 * Record the time taken in the physical read leg
			 * 
			 * @param readLegNanos the read leg time in nanoseconds
			 */
			public void recordReadLegTime(long readLegNanos);

			/**
			 * Get the total time spent reading.
			 * 
			 * @return time in nanoseconds.
			 */
			public long readTime();

			/**
			 * Get the total elapsed time since instance creation.
			 * 
			 * @return time in nanoseconds.
			 */
			public long elapsedTime();

			/**
			 * Get the number of entries read (including those from aborted/rolledback transactions)
			 * 
			 * @return number of entries.
			 */
			public int numEntriesRead();

			/**
			 * Get the number of transactions read (including aborted/rolledback transactions).
			 * 
			 * @return number of transactions.
			 */
			public int numTransactionsRead();
		}

		/**
		 * Opens this iterative reader
		 * 
		 * @return true if the reader could successfully be opened using the default policy
		 */
		boolean open();

		/**
		 * Gets metadata associated with the file.
		 * 
		 * @return the metadata buffer or null if the reader has not yet been opened.
		 */
		PktBuffer metadata();

		/**
		 * Set the next file pointer position to be read by the reader.
		 * 
		 * @param fp the position
		 * 
		 * @throws IOException if the position was invalid
		 */
		void seek(long fp) throws IOException;

		/**
		 * Gets the next entry in the log
		 * 
		 * @return the next entry in the log or null if none is found.
		 */
		StoreCommitEntry next() throws Exception;

		/**
		 * Close the reader
		 */
		void close();
	};

	/**
	 * Gets an iterative reader
	 * 
	 * @param maxEntries the maximum number of entries
	 * 
	 * @return the iterative reader
	 */
	public IterativeReader iterativeReader(final int maxEntries) throws Exception;

	/**
	 * Interface that must be implmented by client code that needs to be notified of the entries that have been read from the persister.
	 */
	public static interface ReadCallback {

		/**
		 * Called with the read metadata.
		 * 
		 * @param serializedMetadata serialized/marshalled metadata
		 */
		public void metadata(PktBuffer serializedMetadata);

		/**
		 * Called on each entry read
		 * 
		 * @param entry the read entry. This entry may be recycled and should not be retained beyond this call.
		 * 
		 * @return if <code>true</code>, the reader will continue reading entries, otherwise aborting subsequent read.
		 */
		public boolean entry(StoreCommitEntry entry);

		/**
		 * Called when the read is done.
		 * 
		 * @param totalReadTxns total number of transactions read.
		 */
		public void done(long totalReadTxns);
	}

	/**
	 * Read the contents of the commit log.
	 * 
	 * @param callback the callback through which read entries are returned.
	 * 
	 * @return true if the reading is complete, or false if it needs to continue.
	 */
	public boolean read(ReadCallback callback) throws Exception;

	/**
	 * Read the contents of the commit log.
	 * 
	 * @param callback the callback through which read entries are returned.
	 * @param readLegTimeoutMs the read leg timeout in milliseconds
	 * 
	 * @return true if the reading is complete, or false if it needs to continue.
	 */
	public boolean read(ReadCallback callback, int readLegTimeoutMs) throws Exception;
}

package com.prilavia.ods;

/**
 * Adds data file sizes to the writer statistics; used size is reported separately from total size.
 */
public interface IStorePersisterStats extends IStoreWriterStats {
    /**
	 * @return The current data file size
	 */
	public long getFileSize();

	/**
	 * @return The current data file size used
	 */
	public long getFileSizeUsed();
}

/*
 * Sender statistics declare no members beyond the inherited writer statistics.
 */
package com.prilavia.ods;

public interface IStoreSenderStats extends IStoreWriterStats {
		
}

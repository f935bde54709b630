package com.prilavia.ods;

import com.prilavia.pkt.PktBuffer;

/** A reader capable of reading from its backing log.
 */
public interface IStoreReader
{
    /** Callback for handling read events as they are read by
    * the {@link IStoreReader#read(ReadCallback)} method.
    */
    public static interface ReadCallback
    {
        /** Callback that indicates metadata has been read.
        *
        * @param buffer the buffer containing the metadata.
        */
        public void metadata(PktBuffer buffer);

        /** Callback that indicates the end of the log has been reached.
        *
        * @param commitCount The number of commits read from the log.
        */
        public void done(long commitCount);

        /**
         * Callback that indicates a commit entry has been read.
         *
         * @param entry The entry read off the log.
         */
        public void entry(StoreCommitEntry entry);
    }

    /**
     * Reads metadata from the log.
     *
     * @param buffer The buffer into which to read the metadata.
     */
    void readMetadata(PktBuffer buffer);

    /** Reads the log.
    *
    * @param callback the object to notify as read events occur.
    *
    * @throws Exception Thrown if an operation cannot be carried out.
    */
    void read(ReadCallback callback) throws Exception;
}

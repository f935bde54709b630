package com.prilavia.aep;

import java.nio.ByteBuffer;

/**
 * An application's source of environment data (e.g. clock readings, random numbers) that must be
 * the same on the primary and the backup. On the primary the engine gives the provider a buffer to
 * record into at each transaction's start and replicates what was recorded with the transaction;
 * on the backup it gives the provider the replicated data to play back.
 */
public interface IAepEnvironmentProvider {
    /**
     * What the provider is to do with the buffer of a transaction.
     */
    public static enum TransactionAction {
        /**
         * Write the environment data used by the transaction into the buffer.
         */
        Record,
        /**
         * Read the environment data recorded by the primary from the buffer.
         */
        Playback
    }

    /**
     * Lets the provider grow the buffer it records into.
     */
    public static interface BufferManager {
        /**
         * Resizes the record buffer to hold len bytes of data, keeping its contents and position.
         *
         * @return The buffer to go on recording into (it may be a new one).
         */
        public ByteBuffer resize(int len);
    }

    /**
     * Called once when the provider is registered with the engine.
     */
    public void setBufferManager(BufferManager bufferManager);

    /**
     * Called at the start of a transaction with the buffer to record into or play back from.
     */
    public void onTransactionStart(ByteBuffer buffer, TransactionAction action);

    /**
     * Called at the end of the transaction; the buffer may not be used after it.
     */
    public void onTransactionEnd();

    /**
     * Called when the engine stops.
     */
    public void close();
}

package com.prilavia.rog;

import com.eaio.uuid.UUID;

import java.util.List;

/**
 * Receives the changes read from a transaction log by change data capture.
 */
public interface IRogChangeDataCaptureHandler {

    /**
     * The kind of change made to an object.
     */
    public enum ChangeType {
        Put,
        Update,
        Remove,
        Send,
        Noop
    }

    /**
     * Why reading a log ended.
     */
    public enum LogCompletionReason {
        /** The log was closed. */
        Closed,
        /** Reading went on to the next log. */
        MovedOntoNextLog,
        /** The log holds no checkpoint to read from. */
        LogNotCheckpointed,
        /** Reading failed. */
        Error
    }

    public void onLogStart(int logNumber);

    public void onCheckpointStart(long checkpointVersion);

    /**
     * @return whether change data capture should go on past this checkpoint.
     */
    public boolean onCheckpointComplete(long checkpointVersion);

    public void onWait();

    /**
     * @return whether change data capture should go on.
     */
    public boolean handleChange(UUID objectId, ChangeType changeType, List<IRogNode> entries);

    /**
     * errorCause is a Throwable, so any kind of failure can be passed.
     */
    public void onLogComplete(int logNumber, LogCompletionReason reason, Throwable errorCause);
}

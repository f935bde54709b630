package com.prilavia.sma;

import com.prilavia.event.IEventHandler;
import com.prilavia.event.IEventSource;
import com.prilavia.lang.XString;

/**
 * A binding to underlying message bus, implemented as part of an MOM provider.
 */
public interface MessageBusBinding extends IEventSource {
    /** The property controlling whether to set flow on the recordrefs as they are deserialized by the message */
    final static String PROP_SET_FLOW_ON_RECEIPT = "nv.sma.setflowonreceipt";

    /** Default value of the property controlling whether to set flow on the recordrefs as they are deserialized by the message */
    final static boolean PROP_SET_FLOW_ON_RECEIPT_DEFAULT = false;

    /** The property controlling whether to set the sno on the message as it is deserialized from the wire */
    final static String PROP_SET_SNO_ON_RECEIPT = "nv.sma.setsnoonreceipt";

    /** Default value of the property controlling whether to set the sno on the message as it is deserialized from the wire */
    final static boolean PROP_SET_SNO_ON_RECEIPT_DEFAULT = true;

    /** The property controlling whether to set the bus and channel on the message as it is deserialized from the wire */
    final static String PROP_SET_BUS_AND_CHANNEL_ON_RECEIPT = "nv.sma.setbusandchannelonreceipt";

    /** Default value of the property controlling whether to set the bus and channel on the message as it is deserialized from the wire */
    final static boolean PROP_SET_BUS_AND_CHANNEL_ON_RECEIPT_DEFAULT = false;

    /** The property controlling whether to set the key on the message as it is deserialized from the wire */
    final static String PROP_SET_KEY_ON_RECEIPT = "nv.sma.setkeyonreceipt";

    /** Default value of the property controlling whether to set the key on the message as it is deserialized from the wire */
    final static boolean PROP_SET_KEY_ON_RECEIPT_DEFAULT = false;

    /**
     * A listener for callbacks for stats related events on a message bus.
     */
    public static interface StatsListener {
        /**
         * Called when an ack is received.
         */
        void onAck();
    }

    /** Flag used when joining a channel to preserve its current join state */
    public final static int PRESERVE_CHANNEL_JOINS = 1;

    /**
     * The context used for flushing a message bus.
     */
    public static abstract class FlushContext {
        /** The means of flushing a message bus */
        public static enum FlushMode {
            /** Wait until all the messages are flushed to the wire */
            SYNC_BLOCKING,

            /** Return if this flush cannot be completed without blocking (for a bus that supports non-blocking flush). */
            SYNC_NON_BLOCKING,

            /** Flush the bus asynchronously. See the flush context for details on how the flush status is communicated to the caller */
            ASYNC
        }

        /** The flush mode of this context */
        public final FlushMode flushMode;

        /**
         * C'tor.
         * 
         * @param flushMode
         *            The flush mode for this context.
         */
        private FlushContext(FlushMode flushMode) {
            // The constructor is private, so only the three context classes nested in this
            // interface can extend FlushContext. A flush implementation can therefore rely on
            // flushMode to tell which of the three it was handed.
            this.flushMode = flushMode;
        }

        /**
         * Prepares this context for re-use.
         */
        public abstract FlushContext reset();


        /**
         * Subclasses wrap this text in brackets and add their own outcome fields after it.
         */
        public String toString() {
            return "flushMode=" + flushMode;
        }
    }

    /**
     * A specific flush context for controlling how synchronous blocking flushes provide their outcome to callers.
     */
    public final static class SynchronousBlockingFlushContext extends FlushContext {
        /** Value set to true when the flush operation is complete */
        public boolean complete;

        /**
         * C'tor.
         */
        public SynchronousBlockingFlushContext() {
            // The mode is fixed by the subclass and final, so reset() never has to restore it.
            super(FlushMode.SYNC_BLOCKING);
        }


        /**
         * Only the outcome flag is cleared. Returning this lets reset be chained into the next
         * flush call.
         */
        public final FlushContext reset() {
            this.complete = false;
            return this;
        }


        public final String toString() {
            return "[" + super.toString() + " complete=" + complete + "]";
        }
    }

    /**
     * A specific flush context for controlling how synchronous non-blocking flushes provide their outcome to callers.
     */
    public final static class SynchronousNonBlockingFlushContext extends FlushContext {
        /** Value set to true when the flush operation is complete */
        public boolean complete;

        /**
         * C'tor.
         */
        public SynchronousNonBlockingFlushContext() {
            // Fixed to SYNC_NON_BLOCKING. complete stays false after a flush that returned before
            // it could finish without blocking.
            super(FlushMode.SYNC_NON_BLOCKING);
        }


        /**
         * Same reuse rule as the blocking context: clear the outcome and return this instance.
         */
        public final FlushContext reset() {
            this.complete = false;
            return this;
        }


        public final String toString() {
            return "[" + super.toString() + " complete=" + complete + "]";
        }
    }

    /**
     * A specific flush context for controlling how asynchronous flushes provide their outcome to callers.
     */
    public final static class AsynchronousFlushContext extends FlushContext {
        /**
         * Allows the flush to know if it was previously asked to start flushing. This value is reset to false when
         * reset() is called on the context before it can be reused.
         */
        public boolean inProgress;

        /** Value set to true when the asynchronous flush is asked for a sync to occur */
        public boolean syncComplete;

        /** Set to null or an exception if one occurs during a flush operation */
        public Exception status;

        /**
         * C'tor.
         */
        public AsynchronousFlushContext() {
            // Fixed to ASYNC. The outcome arrives later through inProgress, syncComplete and
            // status, not through the flush call's return.
            super(FlushMode.ASYNC);
        }


        /**
         * All three outcome fields go back to their initial values so the context can be reused. A
         * status left over from an earlier failed flush would otherwise be read as the outcome of
         * the next one. A stale inProgress would make the flush act as if this request had already
         * been started.
         */
        public final FlushContext reset() {
            this.inProgress = false;
            this.syncComplete = false;
            this.status = null;

            // Returns the same instance, so a caller can write flush(ctx.reset()).
            return this;
        }


        public final String toString() {
            // A null status means no exception was recorded, and it prints as "ok".
            return "[" + super.toString() + " inProgress=" + inProgress + ", syncComplete=" + syncComplete + ", status=" + (status == null ? "ok" : status.toString())
                    + "]";
        }
    }

    /**
     * Supplies the sequence numbers stamped on outbound messages.
     */
    public static interface SequenceNumberGenerator {
        /**
         * @return the next sequence number.
         */
        public long nextSno();
    }

    /** Represents the lifecycle state of a message bus. */
    public static enum State {
        /** The message bus is opened */
        Open,

        /** The message bus is in the process of closing */
        Closing,

        /** The message bus has failed */
        Failed,

        /** The message bus is closed */
        Closed
    };

    /**
     * Sets opaque data to be associated with this bus.
     * 
     * @param data
     *            Opaque data to be set.
     */
    public void setAttachment(Object data);

    /**
     * Gets opaque data associated with this bus.
     * 
     * @return Opaque data.
     */
    public Object getAttachment();

    /**
     * Sets the stats listener for this bus binding.
     * 
     * @param statsListener
     *            The stats listener for callbacks for when this bus receives acks
     */
    public void setStatsListener(StatsListener statsListener);

    /**
     * Sets the generator of the sequence numbers stamped on outbound messages.
     */
    public void setSequenceNumberGenerator(SequenceNumberGenerator generator);

    /**
     * Gets the id of this bus.
     * 
     * @return The id of this bus.
     */
    public int getId();

    /**
     * Gets the type of this bus.
     * 
     * @return The type of this bus.
     */
    public String getType();

    /**
     * Gets the type of this bus as raw.
     * 
     * @return The type of this bus.
     */
    public XString getTypeAsRaw();

    /**
     * Gets the name of this message bus as raw.
     * 
     * @return The name of this message bus.
     */
    public XString getNameAsRaw();

    /**
     * Gets the user name being used by this bus binding.
     * 
     * @return The user name being used by this bus binding.
     */
    public String getUserName();

    /**
     * Gets the descriptor (if any) used to create this message bus.
     * 
     * @return The descriptor used to create this message bus.
     */
    public MessageBusDescriptor getDescriptor();

    /**
     * Gets the latency manager for this message bus.
     * 
     * @return The latency manager for this message bus, or null if none.
     */
    public MessageLatencyManager getLatencyManager();

    /**
     * Gets stats for this bus binding.
     * 
     * @param sb
     *            The string builder to stat into.
     */
    public void getStats(StringBuilder sb);

    /**
     * Gets the event handler for this message bus binding.
     * 
     * @return The event handler for this message bus binding.
     */
    public IEventHandler getEventHandler();

    /**
     * Gets the state of this bus binding.
     * 
     * @return The state for this bus binding.
     */
    public State getState();

    /**
     * Gets the message channel with the specified name or null if none exists.
     * 
     * @param channelName
     *            The name of the channel to get.
     * @return The message channel with the specified name or null if none exists.
     * @throws SmaException
     *             Thrown if thrown by underlying provider.
     */
    public MessageChannel getMessageChannel(String channelName) throws SmaException;

    /**
     * Starts this MessageBusBinding so that joined message channels may receive messages and sent messages may start
     * being flushed from this message bus.
     * 
     * @throws SmaException
     *             Thrown for lifecycle or underlying provider errors.
     */
    public void start() throws SmaException;

    /**
     * Flushes the outgoing message queue for this bus.
     * 
     * @param context
     *            The context in which this method is invoked. See {@link FlushContext} for details.
     * @throws SmaException
     *             Thrown for I/O or underlying transport exceptions.
     */
    public void flush(FlushContext context) throws SmaException;

    /**
     * Returns true if this bus can fail, false otherwise. A bus that cannot fail provides an API to simply shut itself
     * down on a fatal error.
     * 
     * @return True if this bus can fail, false otherwise.
     */
    public boolean canFail();

    /**
     * Returns true if this bus requires flushing to send ack requests. If this is false then acking is done at the
     * bottom layer. If this is true then acking is done at the top layer.
     * 
     * @return True if this bus requires flushing to send ack requests.
     */
    public boolean acksRequireFlush();

    /**
     * Fails this message bus.
     * 
     * @param failureCause
     *            The cause of the failure.
     * @param closeTransport
     *            True to close the underlying transport.
     * @throws SmaException
     *             Thrown for lifecycle or underlying transport errors.
     */
    public void fail(final Exception failureCause, final boolean closeTransport) throws SmaException;

    /**
     * Closes this bus and all of the connections it has joined.
     * 
     * @param flags
     *            ALREADY_SYNCD if channels have already been sync'd. This allows the SMA layer not to sync.
     * @throws SmaException
     *             Thrown if underlying provider threw an exception. The bus will not be closed in this case.
     */
    public void close(int flags) throws SmaException;

    /**
     * Closes this bus normally, making sure any outgoing queues have been flushed.
     * 
     * @throws SmaException
     *             Thrown if underlying provider threw an exception. The bus will not be closed in this case.
     */
    public void close() throws SmaException;
}

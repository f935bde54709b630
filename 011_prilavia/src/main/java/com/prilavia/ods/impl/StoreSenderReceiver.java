package com.prilavia.ods.impl;

import com.prilavia.event.Event;
import com.prilavia.event.IEventHandler;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.OdsException;
import com.prilavia.ods.StoreInterClusterReplicatorDescriptor;
import com.prilavia.pkt.PktPacket;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageBusBindingFactory;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageChannelDescriptor;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.event.MessageBusBindingFailedEvent;
import com.prilavia.sma.event.MessageEvent;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlThrowable;

import java.util.Arrays;

/**
 * Common base for the sending and receiving sides of an inter-cluster
 * store replicator.
 * <p>
 * This is an internal class.
 */
abstract class StoreSenderReceiver extends StorePacketPersisterBase
        implements
            IEventHandler
{
    // State
    private static enum State
    {
        /**
         * null means not yet opened; open() accepts only null. The lifecycle is Opening, then Open
         * or Failed, then Closing, then Closed.
         */
        Open, Opening, Failed, Closing, Closed
    }

    // Error handler
    public static interface ErrorHandler
    {
        void onError(Exception e);
    }

    // Acks
    private final UnackedEvents unackedEvents;
    /**
     * Volatile because doFail can run on the bus event thread while setErrorHandler is called from
     * another thread.
     */
    private volatile ErrorHandler errorHandler;

    // Fields
    protected final String storeName;
    protected final StoreInterClusterReplicatorDescriptor descriptor;
    protected final MessageBusDescriptor busDescriptor;
    protected final String channelName;
    protected MessageBusBinding binding;
    protected MessageChannel channel;
    protected volatile State state;

    /**
     * Initializes the ICR sender receiver with given properties
     *
     * @param idSuffix   persister id suffix
     * @param storeName  store name
     * @param descriptor replicator descriptor
     *
     * @throws OdsException
     */
    protected StoreSenderReceiver(
        String idSuffix,
        String storeName,
        StoreInterClusterReplicatorDescriptor descriptor) throws OdsException
    {
        super(idSuffix, descriptor.getProperties());
        this.storeName = storeName;
        this.descriptor = descriptor;
        this.unackedEvents = new UnackedEvents();
        if (tracer.debug)
            tracer.log(
                tracePrefix() + "Creating ICR replicator (name='" + descriptor.getName() + ", store='" + storeName + "', role=" + descriptor.getRole() + "')...",
                Tracer.Level.DEBUG);

        // Create bus descriptor
        try
        {
            busDescriptor = MessageBusDescriptor.create("icr-" + storeName);
            // The channel name includes only the store name, so a sender and a receiver for the
            // same store meet on the same channel.
            MessageChannelDescriptor channelDescriptor = MessageChannelDescriptor.create(channelName = "$XICR$/" + storeName, busDescriptor);
            channelDescriptor.setChannelQos(MessageChannel.Qos.Guaranteed);
            channelDescriptor.setChannelId((short) 1);
            busDescriptor.addChannel(channelDescriptor);
            busDescriptor.setProviderConfig(descriptor.getUrl());
        }
        catch (SmaException e)
        {
            throw new OdsException(e);
        }
    }

    @Override
    protected final void doFail(Exception cause)
    {
        // The state is set before the handlers run, so any events that arrive during the callbacks
        // fall into the not-open branch of onEvent.
        state = State.Failed;
        onFailure(cause);
        // Read into a local once, so a concurrent setErrorHandler(null) cannot cause a null call
        // between the check and the invocation.
        final ErrorHandler eh = errorHandler;
        if (eh != null)
            eh.onError(cause);
    }

    @Override
    protected final String tracePrefix()
    {
        if (descriptor != null)
        {
            // The descriptor is checked for null because this method can run from the base
            // constructor, before the descriptor field is assigned.
            return descriptor.getRole() == IStoreBinding.InterClusterReplicationRole.Sender ? "[StoreSender->'" +
                getName() + "'] " : "[StoreReceiver->'" + getName() + "'] ";
        }
        else
        {
            return "[StoreSenderReceiver->'?'] ";
        }
    }

    /**
     * Called when an message is received
     *
     * @param packet contained packet
     * @return true if the pending events can be acknowledged
     */
    protected abstract boolean onMessage(PktPacket packet) throws Exception;

    /**
     * Gets the replicator name
     *
     * @return name
     */
    final String getName()
    {
        return descriptor.getName();
    }

    /**
     * Gets the replicator descriptor
     *
     * @return descriptor
     */
    final StoreInterClusterReplicatorDescriptor getDescriptor()
    {
        return descriptor;
    }

    /**
     * Sets the error handler for this replicator
     *
     * @param errorHandler
     */
    final void setErrorHandler(ErrorHandler errorHandler)
    {
        this.errorHandler = errorHandler;
    }

    /**
     * Gets the error handler for this replicator
     *
     * @return the error handler
     */
    final ErrorHandler getErrorHandler()
    {
        return errorHandler;
    }

    /**
     * Opens this replicator
     *
     * @throws Exception
     */
    final void open() throws Exception
    {
        // A replicator can be opened once only; after close the state is Closed, not null, so it
        // cannot be reopened.
        if (state != null)
            throw new IllegalStateException("already open");
        state = State.Opening;
        if (tracer.debug)
            tracer.log(tracePrefix() + "Opening (url=" + descriptor.getUrl() + ")...", Tracer.Level.DEBUG);
        try
        {
            // The binding name combines the replicator name and role, so a sender and a receiver
            // in the same process get distinct bindings.
            binding = MessageBusBindingFactory.getInstance().createBinding(descriptor.getName() + "-" + descriptor.getRole().toString(), busDescriptor, this);
            channel = binding.getMessageChannel(channelName);
            if (descriptor.getRole() != IStoreBinding.InterClusterReplicationRole.Sender)
            {
                if (tracer.debug)
                    tracer.log(tracePrefix() + "Joining channel '" + channelName + "'...", Tracer.Level.DEBUG);
                // Only non-sender roles join the channel, because only receivers need incoming
                // messages.
                channel.join(0);
            }
            else if (tracer.debug)
            {
                tracer.log(tracePrefix() + "Not joining channel since ICR sender.", Tracer.Level.DEBUG);
            }
            binding.start();
            state = State.Open;
        }
        catch (Exception e)
        {
            tracer.log(tracePrefix() + "Failed to open binding [" + e.toString() + "].", Tracer.Level.SEVERE);
            // The state stays Opening after a failed open, so isOpen() still reports true and
            // close() will still run.
            throw new OdsException(e);
        }
    }

    /**
     * Returns true if this replicator can accept writes
     *
     * @return true if open
     */
    final boolean isOpen()
    {
        // Failed counts as open so that writes keep being accepted; doWrite and doFlush then drop
        // them while a failure is set.
        return state == State.Open || state == State.Opening || state == State.Failed;
    }

    /**
     * Closes the replicator
     *
     * @param fail indicates whether it should be closed as a failure
     */
    final void close(boolean fail)
    {
        // Makes close idempotent: Closing and Closed return at once. A never-opened replicator
        // (state null) still goes through close.
        if (state != null && state != State.Opening && state != State.Open && state != State.Failed)
            return;

        state = State.Closing;
        try
        {
            super.stop();

            // Close binding
            if (binding != null)
            {
                try
                {
                    if (fail)
                        binding.fail(null, false);
                    else
                        binding.close();
                }
                catch (Exception e)
                {
                    tracer.log(tracePrefix() + "Failed to close binding [" + e.toString() + "].", Tracer.Level.WARNING);
                }
                finally
                {
                    // Cleared even when close throws, so a later close does not try to close the
                    // binding again.
                    binding = null;
                }
            }
        }
        finally
        {
            // Always ends Closed, even when super.stop() throws.
            state = State.Closed;
        }
    }

    /**
     * Responsible for processing incoming MessageEvents
     */
    @Override
    public final void onEvent(Event replicationEvent)
    {
        // Events are handled while Opening as well, because binding.start() can deliver events
        // before the state becomes Open.
        if (state == State.Open || state == State.Opening)
        {
            switch (replicationEvent.getType())
            {
                case 105:
                    final MessageEvent messageEvent = (MessageEvent) replicationEvent;
                    // As per SMA's docs:
                    //
                    // acknowledges that the message has been delivered
                    // to the receiving code provided the client has opted
                    // for manual acknowledgements.
                    //
                    // This lets SMA reclaim resources associated with the
                    // event. The MessageView provided by the event must
                    // not be used after acknowledging the event and any
                    // reference to the content of the message should be
                    // abandoned before the event is acknowledged.
                    //
                    messageEvent.setAutoAck(false);

                    // Grab message, make sure it is of the right kind
                    Object message = messageEvent.getMessageView().getMessage();
                    if (message instanceof PktPacket)
                    {
                        final PktPacket packet = (PktPacket) message;
                        try
                        {
                            // We cannot acknowledge un-processed
                            // packets back to the bus.
                            //
                            // Establish the list of un-processed
                            // packets pending acknowledgement.
                            //
                            unackedEvents.append(replicationEvent);

                            // Call handler, if the packet was completely
                            // processed, at this point, we can ack it and
                            // the associated "sequence range" associated
                            // with it before that if any.
                            if (onMessage(packet))
                            {
                                // Once we processed and acknowledged up
                                // to this point (basically all events
                                // appended up to this point like the
                                // associated sequence, if any), we can
                                // now safely acknowledge, and dispose, all
                                // unacked events with potentially a
                                // sequence range event.
                                final Event[] replicationEvents = unackedEvents.array();
                                final int count = unackedEvents.count();
                                // The loop stops early if the state leaves Open or Opening. The skipped
                                // events are neither acknowledged nor disposed, yet clear() below
                                // still drops them. An ack that throws is logged, and the event is
                                // still disposed.
                                for (int i = 0; i < count && (state == State.Open || state == State.Opening); i++)
                                {
                                    Event replicationEventToAck = replicationEvents[i];
                                    try
                                    {
                                        replicationEventToAck.getAcknowledger().ack(replicationEventToAck);
                                    }
                                    catch (Throwable error)
                                    {
                                        final StringBuilder sb = new StringBuilder();
                                        sb.append("Error during acknowledging processing of an ICR message [" + error.toString() + "].\n");
                                        sb.append("Message:\n");
                                        sb.append(((MessageEvent) replicationEventToAck).getMessageView().getMessage().toString()).append("\n");
                                        sb.append("Stack trace:\n");
                                        sb.append(UtlThrowable.prepareStackTrace(error));
                                        tracer.log(sb.toString(), Tracer.Level.WARNING);
                                    }
                                    finally
                                    {
                                        replicationEventToAck.dispose();
                                    }
                                }

                                // Clear un-processed events pending acknowledgement
                                unackedEvents.clear();
                            }
                        }
                        catch (Throwable error)
                        {
                            // Errors are wrapped because doFail accepts only Exception. Any events
                            // still pending stay in the list and are not acknowledged.
                            error.printStackTrace();
                            if (error instanceof Error)
                                doFail(new RuntimeException(error));
                            else
                                doFail((Exception) error);
                        }
                    }
                    else
                    {
                        doFail(new Exception("received invalid message [contained message is not a packet]"));
                    }
                    break;
                case 102:
                    doFail(((MessageBusBindingFailedEvent) replicationEvent).getCause());
                    break;

            }
        }
        else
        {
            switch (replicationEvent.getType())
            {
                case 105:
                    tracer.log("Received ICR Message while in " + state, Tracer.Level.WARNING);
                    // The event is acquired here and is never acknowledged or disposed on this
                    // path.
                    replicationEvent.acquire();
                    break;
            }
        }
    }

    /**
     * Helper class to track acknowledgeable events
     * accumulating out of order sequence range and
     * message events throughout a packet processing.
     */
    private final class UnackedEvents
    {
        // The array causing no GC allocation
        // on the critical path as it will
        // have its max initial size after
        // some initial processing and basically
        // be zero allocation after that.
        private Event[] array;
        private int size;

        // Append another event.
        final void append(Event replicationEvent)
        {
            // Lazy init
            if (array == null)
                array = new Event[256];

            // Grow, if need be
            if (size == array.length)
                array = Arrays.copyOf(array, array.length * 2);

            // Add
            array[size++] = replicationEvent.acquire();
        }

        // The array
        final Event[] array()
        {
            return array;
        }

        // The events count
        final int count()
        {
            return size;
        }

        // Clears the list
        final void clear()
        {
            // Only the size is reset. The old slots keep their references until they are
            // overwritten.
            size = 0;
        }
    }
}

/*
 * Connects a store replicator to a message bus and passes the packets it receives to a subclass.
 * The constructor builds a bus descriptor with one guaranteed-QoS channel named after the store.
 * open() creates a binding that delivers its events back to onEvent; only non-sender roles join
 * the channel. Incoming packets go to onMessage and are held unacknowledged until it returns true,
 * and then every held event is acknowledged and disposed as one batch. Failures from the binding
 * or from processing go through doFail. The volatile state field gates open, close and event
 * dispatch, and open succeeds only while state is still null.
 */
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
 * Base class for sender/receiver implementations.
 * 
 */
abstract class StoreSenderReceiver extends StorePacketPersisterBase implements IEventHandler {

    /**
     * Callback that doFail invokes after the state is set to Failed and onFailure has run. It is
     * read through a volatile field, so a handler set on another thread is seen by the event
     * thread.
     */
    public interface ErrorHandler {
        void onError(Exception ex);
    }

    // Implementation Note                                                      
    // -----------------------                                                  
    //            
    // Messages received are held unacknowledged until onMessage indicates
    // that they may be acknowledged, at which point all held messages are
    // acknowledged as a batch.
    //

    private final class UnackedEvents {
        /**
         * Allocated with 256 slots on the first append and doubled when full, so the 257th append
         * copies into a 512-slot array. clear only resets size, so the array is kept and later
         * appends overwrite its slots.
         */
        private Event[] array;
        private int     size;

        final void append(Event event) {
            if (array == null) array = new Event[256];
            if (size == array.length) {
                array = Arrays.copyOf(array, array.length * 2);
            }
            // acquire keeps the event alive past the handler call while it waits for
            // acknowledgment; the matching dispose runs in onEvent after the batch ack.
            array[size++] = event.acquire();
        }

        /**
         * Returns the backing array, which is null before the first append and may be longer than
         * count(), so callers must bound iteration by count().
         */
        final Event[] array() {
            return array;
        }

        final int count() {
            return size;
        }

        final void clear() {
            size = 0;
        }
    };

    /**
     * The lifecycle states.
     */
    private static enum State {
        /**
         * state is null before open, Opening while the binding is built, Open once it is started,
         * Failed after doFail, Closing while close runs, and Closed afterwards.
         */
        Open, Opening, Failed, Closing, Closed,
    }

    protected final String                  storeName;
    protected final StoreInterClusterReplicatorDescriptor descriptor;
    protected final MessageBusDescriptor    busDescriptor;
    protected final String                  channelName;
    protected MessageBusBinding             binding;
    protected MessageChannel                channel;
    protected volatile State                state;

    private final UnackedEvents             unackedEvents;
    private volatile ErrorHandler           errorHandler;

    /**
     * Creates an instance
     * 
     * @param idSuffix
     *            The suffix to use to identify the stream.
     * @param storeName
     *            The name of the store.
     * @param descriptor
     *            The descriptor.
     * 
     * @throws OdsException
     *             Thrown on failure to create the replicator.
     */
    protected StoreSenderReceiver(final String idSuffix, final String storeName,
                                  final StoreInterClusterReplicatorDescriptor descriptor) throws OdsException {
        // tracePrefix handles a null descriptor, which is what it sees if it is called before this
        // constructor assigns descriptor.
        super(idSuffix, descriptor.getProperties());

        this.storeName = storeName;
        this.descriptor = descriptor;
        this.unackedEvents = new UnackedEvents();

        if (tracer.debug)
            tracer.log(
                       tracePrefix() + "Creating ICR replicator (name='" + descriptor.getName() + ", store='"
                                          + storeName + "', role=" + descriptor.getRole() + "')...",
                       Tracer.Level.DEBUG);

        try {
            // Bus and channel names are derived from the store name: store "orders" gives bus
            // "icr-orders" and channel "$XICR$/orders". The provider config is the descriptor URL,
            // and any SmaException is wrapped in OdsException.
            this.busDescriptor = MessageBusDescriptor.create("icr-" + storeName);
            MessageChannelDescriptor mcd;
            this.channelName = "$XICR$/" + storeName;
            mcd = MessageChannelDescriptor.create(channelName, busDescriptor);
            mcd.setChannelQos(MessageChannel.Qos.Guaranteed);
            mcd.setChannelId((short) 0x01);
            busDescriptor.addChannel(mcd);
            busDescriptor.setProviderConfig(descriptor.getUrl());
        }
        catch (final SmaException ex) {
            throw new OdsException(ex);
        }
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.prilavia.ods.impl.StorePacketPersisterBase#doFail(java.lang.Exception)
     */
    @Override
    protected final void doFail(Exception ex) {
        // Failed is set before the callbacks run, so from then on onEvent no longer dispatches
        // messages to onMessage, while isOpen and close still treat the object as open.
        state = State.Failed;
        onFailure(ex);
        ErrorHandler handler = this.errorHandler;
        if (handler != null) {
            handler.onError(ex);
        }
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.prilavia.ods.impl.StorePacketPersisterBase#tracePrefix()
     */
    @Override
    protected final String tracePrefix() {
        // The prefix depends on the role: Sender gives "[StoreSender->'name'] " and any other role
        // gives "[StoreReceiver->'name'] ".
        if (descriptor != null) {
            return descriptor.getRole() == IStoreBinding.InterClusterReplicationRole.Sender ? "[StoreSender->'" + getName()
                                                                                    + "'] "
                                                                              : "[StoreReceiver->'" + getName()
                                                                                    + "'] ";
        }
        else {
            return "[StoreSenderReceiver->'?'] ";
        }
    }

    /**
     * Called for each received packet. Returning true acknowledges every event held since the last
     * true return, returning false keeps this event held, and a thrown exception is routed to
     * doFail.
     */
    protected abstract boolean onMessage(final PktPacket packet) throws Exception;

    final String getName() {
        return this.descriptor.getName();
    }

    final StoreInterClusterReplicatorDescriptor getDescriptor() {
        return this.descriptor;
    }

    final void setErrorHandler(ErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    final ErrorHandler getErrorHandler() {
        return this.errorHandler;
    }

    /**
     * Only a never-opened instance may open; after close the state is Closed, so calling open
     * again throws.
     */
    final void open() throws Exception {
        if (this.state != null) throw new IllegalStateException("already open");

        this.state = State.Opening;

        if (tracer.debug) tracer.log(tracePrefix() + "Opening (url=" + this.descriptor.getUrl() + ")...", Tracer.Level.DEBUG);
        try {
            // The binding name is the descriptor name plus the role, and this object is registered
            // as the event handler, so bus events arrive in onEvent.
            this.binding = MessageBusBindingFactory.getInstance().createBinding(descriptor.getName() + "-" + descriptor.getRole().toString(),
                                                                                busDescriptor,
                                                                                this);
            this.channel = binding.getMessageChannel(this.channelName);
            // Only non-sender roles join the channel.
            if (this.descriptor.getRole() != IStoreBinding.InterClusterReplicationRole.Sender) {
                if (tracer.debug) tracer.log(tracePrefix() + "Joining channel '" + this.channelName + "'...",
                                             Tracer.Level.DEBUG);
                channel.join(0);
            }
            else {
                if (tracer.debug) tracer.log(tracePrefix() + "Not joining channel since ICR sender.", Tracer.Level.DEBUG);
            }
            // Open is set only after start succeeds. On any exception the state stays Opening and
            // the error is logged and rethrown as OdsException; close still accepts Opening.
            binding.start();
            state = State.Open;
        }
        catch (final Exception ex) {
            tracer.log(tracePrefix() + "Failed to open binding [" + ex.toString() + "].", Tracer.Level.SEVERE);
            throw new OdsException(ex);
        }
    }

    final boolean isOpen() {
        // Returns true for every state before close begins, including Opening and Failed.
        return this.state == State.Open || this.state == State.Opening || this.state == State.Failed;
    }

    final void close(boolean crashing) {
        // close acts only from null, Opening, Open or Failed; from Closing or Closed it does
        // nothing, so repeated calls have no effect.
        if (this.state == null || this.state == State.Opening || this.state == State.Open || this.state == State.Failed) {
            this.state = State.Closing;
            try {
                if (this.descriptor.getRole() == IStoreBinding.InterClusterReplicationRole.Sender) {
                    // Only the sender role stops the base persister.
                    super.stop();
                }
                if (binding != null) {
                    try {
                        // When crashing, binding.fail is used instead of an orderly close. An
                        // error from either call is logged as a warning, and the binding reference
                        // is dropped either way.
                        if (crashing) {
                            binding.fail(null, false);
                        }
                        else {
                            binding.close();
                        }
                    }
                    catch (final Exception ex) {
                        tracer.log(tracePrefix() + "Failed to close binding [" + ex.toString() + "].",
                                   Tracer.Level.WARNING);
                    }
                    finally {
                        this.binding = null;
                    }
                }
            }
            finally {
                // Closed is set in a finally block, so even if super.stop throws the object ends
                // in Closed.
                this.state = State.Closed;
            }
        }
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.prilavia.event.IEventHandler#onEvent(com.prilavia.event.Event)
     */
    @Override
    public final void onEvent(Event event) {
        // Outside Open and Opening, including Failed, only message events (type 105) are handled:
        // they are logged, then acquired without being acknowledged. Other event types are
        // ignored.
        if (this.state != State.Open && this.state != State.Opening) {
            // Dump it
            switch (event.getType()) {
                case 105: {
                    tracer.log("Received ICR Message while in " + this.state, Tracer.Level.WARNING);
                    // retain the event without acknowledging it
                    event.acquire();
                    break;
                }
            }
        }
        else {
            switch (event.getType()) {
                // The cast shows type 102 is a binding-failure event; its cause is passed to
                // doFail.
                case 102: {
                    doFail(((MessageBusBindingFailedEvent) event).getCause());
                    break;
                }

                case 105: {
                    MessageEvent me = (MessageEvent) event;
                    // Auto-ack is turned off so the bus does not acknowledge the message when
                    // handling returns; the batch loop below acknowledges it.
                    me.setAutoAck(false);
                    Object msg = me.getMessageView().getMessage();
                    if (msg instanceof PktPacket) {
                        // The event is appended before onMessage runs, so it is included in the
                        // batch when that same call returns true.
                        try {
                            // hold the message as unacknowledged
                            unackedEvents.append(event);

                            // process the message
                            if (onMessage((PktPacket) msg)) {
                                // acknowledge events
                                Event[] events = unackedEvents.array();
                                // Acknowledges held events in arrival order. For example, if
                                // onMessage returned false for two packets and true for the third,
                                // all three are acked here. Each event is disposed after its ack;
                                // a failed ack is logged with the message and stack trace, and the
                                // loop goes on.
                                for (int e = 0, lim = unackedEvents.count(); e < lim; e++) {
                                    // An event is acked only while the state is Open; in any other
                                    // state the loop skips it.
                                    if (this.state == State.Open) {
                                        Event ev = events[e];
                                        try {
                                            ev.getAcknowledger().ack(ev);
                                        }
                                        catch (Throwable ex) {
                                            StringBuilder sb = new StringBuilder();
                                            sb.append("Error during acknowledging processing of an ICR message ["
                                                      + ex.toString() + "].\n");
                                            sb.append("Message:\n");
                                            sb.append(((MessageEvent) ev).getMessageView().getMessage().toString())
                                                .append("\n");
                                            sb.append("Stack trace:\n");
                                            sb.append(UtlThrowable.prepareStackTrace(ex));
                                            tracer.log(sb.toString(), Tracer.Level.WARNING);
                                        }
                                        finally {
                                            ev.dispose();
                                        }
                                    }
                                }
                                // The count is reset only after a true return, so held events
                                // build up across false returns.
                                unackedEvents.clear();
                            }
                        }
                        catch (Throwable ex) {
                            // An Error is wrapped in RuntimeException because doFail takes an
                            // Exception. Either way the state becomes Failed and later message
                            // events are held without processing.
                            ex.printStackTrace();
                            if (ex instanceof Error) {
                                doFail(new RuntimeException(ex));
                            }
                            else {
                                doFail((Exception) ex);
                            }
                        }
                    }
                    else {
                        // A message that is not a PktPacket fails the replicator and is not added
                        // to the held events.
                        doFail(new Exception("received invalid message [contained message is not a packet]"));
                    }
                    break;
                }
            }
        }
    }
}

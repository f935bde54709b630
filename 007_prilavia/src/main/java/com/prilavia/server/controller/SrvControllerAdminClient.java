/*
 * Buffers outgoing packets for one admin connection and sends them from the controller's
 * main-thread dispatcher. enque appends to outQueue and, when asked, schedules FlushAction;
 * flushScheduled keeps at most one flush pending, and FlushAction clears it before draining. All
 * queue and state access locks on the client instance. Once close marks it Closed, new packets are
 * ignored and pending flushes do nothing.
 */
package com.prilavia.server.controller;

import com.prilavia.emx.EmxActionExecutor;
import com.prilavia.emx.IEmxAction;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.pkt.PktPacket;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageViewFactory;
import com.prilavia.sma.MessageViewFactoryRegistry;
import com.prilavia.sma.SmaException;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlList;

final class SrvControllerAdminClient extends SrvControllerObject {

    private final class FlushAction implements IEmxAction<Object, Object> {

        private final MessageViewFactory rawMessageViewFactory;
        private final MessageBusBinding.SynchronousNonBlockingFlushContext flushContext;

        /**
         * Fails construction of the whole client with a RuntimeException when no factory is
         * registered under id 1.
         */
        FlushAction() {
            rawMessageViewFactory = MessageViewFactoryRegistry.getInstance().getMessageViewFactory((short) 1);
            if (rawMessageViewFactory == null) throw new RuntimeException("Fatal error: Unable to load the raw message view factory");
            flushContext = new MessageBusBinding.SynchronousNonBlockingFlushContext();
        }

        @Override
        public final Object execute(IEmxDispatcher dispatcher, Object signature) throws Exception {
            synchronized(SrvControllerAdminClient.this) {
                if (state == State.Open) {
                    flushScheduled = false;
                    try {
                        PktPacket packet;
                        // Sends queued packets in order, unlinking each after its send attempt so
                        // first() yields the next. It stops early when a send was accepted but its
                        // flush context is not complete, leaving the rest queued for a later
                        // flush.
                        while ( (packet = (PktPacket) outQueue.first()) != null) {
                            boolean sent = channel.sendMessage(rawMessageViewFactory.wrap((short) 0, 1, packet), flushContext.reset(), 0);
                            packet.unlink();
                            if (sent && !flushContext.complete) break;
                        }
                        // Only a fully drained queue triggers a flush of the bus binding.
                        if (outQueue.count() == 0) {
                            channel.getMessageBusBinding().flush(flushContext.reset());
                        }
                    }
                    catch(Exception e) {
                        // An error ends this pass; packets still queued wait for the next
                        // scheduled flush.
                        if (e.getMessage() != null) {
                            tracer.log("Failed to send enqueued data to client '" + channel.getName() + "' [" + e.getMessage() + "]", Tracer.Level.WARNING);
                        }
                        else {
                            e.printStackTrace();
                        }
                    }
                }
                return null;
            }
        }
    }

    private enum State {
        Open,
        Closed;
    }

    private final MessageChannel channel;
    private final IEmxDispatcher flusher;
    private final EmxActionExecutor<Object, Object> actionExecutor;
    private final FlushAction flushAction;
    private final UtlList outQueue;
    /**
     * True from the moment a FlushAction is handed to the dispatcher until it starts, so repeated
     * enque calls with flush set schedule it once.
     */
    private volatile boolean flushScheduled;
    private volatile State state;

    SrvControllerAdminClient(SrvController controller, MessageChannel channel) {
        this.channel = channel;
        this.flusher = controller.getThreadManager().getThreadPool().getMainThread().getDispatcher();
        this.actionExecutor = new EmxActionExecutor<Object,Object>();
        this.flushAction = new FlushAction();
        this.outQueue = UtlList.create();
        this.state = State.Open;
    }

    /**
     * Must be called while holding this client's lock. If invoke throws, the exception is dropped
     * and flushScheduled stays false, so the next flush request tries again.
     */
    private final void flushUnprotected() {
        if (!flushScheduled) {
            try {
                actionExecutor.invoke(flusher, flushAction, null, 0);
                flushScheduled = true;
            }
            catch(Exception e) {}
        }
    }

    final String getName() {
        return channel.getName();
    }

    final void enque(PktPacket packet, boolean flush) {
        synchronized(this) {
            if (state == State.Open) {
                outQueue.append(packet);
                if (flush) {
                    flushUnprotected();
                }
            }
        }
    }

    final void flush() {
        synchronized(this) {
            if (state == State.Open) {
                flushUnprotected();
            }
        }
    }

    /**
     * The state becomes Closed even if closing the channel throws an SmaException, which is
     * ignored.
     */
    final void close() {
        synchronized(this) {
            try {
                channel.close();
            }
            catch(SmaException e) {
            }
            finally {
                state = State.Closed;
            }
        }
    }
}

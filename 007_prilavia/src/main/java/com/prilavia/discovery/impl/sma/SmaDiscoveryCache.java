/*
 * Carries discovery packets over a message bus. doOpen builds a bus descriptor with one discovery
 * channel, binds with this object as the event handler, joins the channel and starts the binding.
 * If that first connect fails, a daemon thread retries every 300 ms until a connect succeeds or
 * the thread is shut down. doBroadcast wraps each packet in a raw message view and sends it on the
 * channel, and onEvent hands incoming packets to onPacket. connect and doBroadcast hold this
 * object's monitor while they use the shared binding and channel, and doClose stops the retry
 * thread before it tears down the binding.
 */
package com.prilavia.discovery.impl.sma;

import com.prilavia.ci.XRuntime;
import com.prilavia.discovery.EDiscoveryException;
import com.prilavia.discovery.impl.DiscoveryCacheBase;
import com.prilavia.event.Event;
import com.prilavia.event.IEventHandler;
import com.prilavia.pkt.PktPacket;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageBusBindingFactory;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageChannelDescriptor;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.RawMessageViewFactory;
import com.prilavia.sma.event.MessageEvent;
import com.prilavia.sma.event.UnhandledMessageEvent;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlAddressDescriptor;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlThread;
import com.prilavia.util.UtlThrowable;

final class SmaDiscoveryCache extends DiscoveryCacheBase implements IEventHandler {

    /**
     * Retries connect() on its own daemon thread. The loop ends after the first successful
     * connect, on an interrupt, or once shutdown sets done.
     */
    private final class Reconnector extends Thread {
        private boolean done = false;
        /**
         * shutdown runs on another thread and reads this flag, so it interrupts the thread only
         * while it sits in sleep and leaves a connect attempt in progress to finish.
         */
        private volatile boolean sleeping = false;

        Reconnector() {
            setName("X-EDP-SMA-Reconnector");
            setDaemon(true);
        }

        /**
         * Blocks until the thread has exited. If the calling thread is interrupted, the interrupt
         * is swallowed and join is called again, so the method returns only after a join completes
         * normally.
         */
        final void shutdown() {
            done = true;
            if (sleeping) {
                this.interrupt();
            }
            while (true) {
                try {
                    join();
                    break;
                } catch (InterruptedException e) {
                }
            }
        }

        @Override
        public final void run() {
            UtlThread.setDefaultCPUAffinityMask();
            while (!done) {
                try {
                    sleeping = true;
                    try {
                        // The delay comes before each attempt, including the first, so the first
                        // retry happens 300 ms after the failed connect in doOpen.
                        sleep(300);
                    } finally {
                        sleeping = false;
                    }
                    // connect returns true only after the binding has started. On failure it has
                    // already cleared binding and channel through disconnect, so each pass starts
                    // from a null binding.
                    if (connect()) {
                        done = true;
                    }
                } catch (InterruptedException e) {
                    done = true;
                }
            }
        }
    }

    /**
     * Read once when the class loads. A "discoveryChannel" entry in the address descriptor's props
     * overrides it on each connect.
     */
    private static final String DISCOVERY_CHANNEL = UtlProps.getValue(XRuntime.getProps(), "nv.sma.discovery.channel", "_XEDP_");

    private RawMessageViewFactory rawViewFactory;

    private MessageBusBinding binding;
    private MessageChannel channel;
    private Reconnector reconnector;

    SmaDiscoveryCache(UtlAddressDescriptor descriptor, int flags) throws EDiscoveryException {
        super(descriptor, flags);
    }

    private final String getTracePrefix() {
        return "[SmaDiscoveryCache-" + getLocalMemberName() + "]";
    }

    private final void startReconnector() {
        if (tracer.debug) {
            tracer.log(getTracePrefix() + " Starting reconnector....", Tracer.Level.DEBUG);
        }
        reconnector = new Reconnector();
        reconnector.start();
    }

    private final void stopReconnector() {
        if (reconnector != null) {
            if (tracer.debug) {
                tracer.log(getTracePrefix() + " Stopping reconnector...", Tracer.Level.DEBUG);
            }
            try {
                reconnector.shutdown();
            } finally {
                reconnector = null;
            }
        } else {
            if (tracer.debug) {
                tracer.log(getTracePrefix() + " Reconnector is not active.", Tracer.Level.DEBUG);
            }
        }
    }

    private final boolean connect() {
        synchronized (this) {
            try {
                // An address of "." selects the bus named "discovery". Any other address is used
                // as the bus name as it stands.
                String busName = descriptor.address.equals(".") ? "discovery" : descriptor.address;
                MessageBusDescriptor busDescriptor = MessageBusDescriptor.create(busName);

                //Add the discovery channel
                String discoveryChannel = DISCOVERY_CHANNEL;

                if (descriptor.props.get("discoveryChannel") != null) {
                    discoveryChannel = (String) descriptor.props.get("discoveryChannel");
                }

                busDescriptor.addChannel(MessageChannelDescriptor.create(discoveryChannel, busDescriptor));

                //Add the custom properties
                busDescriptor.setProviderConfig(descriptor.toFullString());
                // The provider config carries the whole descriptor except discoveryChannel, which
                // was used above only to choose the channel name.
                busDescriptor.getProviderConfig().remove("discoveryChannel");

                if (tracer.debug) {
                    tracer.log(getTracePrefix() + " Connecting to the discovery bus '" + busDescriptor.getName() + "'...", Tracer.Level.DEBUG);
                }

                // Passing this object as the handler routes bus events to onEvent. The channel is
                // looked up and joined before binding.start() is called.
                binding = MessageBusBindingFactory.getInstance().createBinding(getLocalMemberName(), busDescriptor, this);
                channel = binding.getMessageChannel(discoveryChannel);
                this.channel.join(0);

                this.binding.start();

                return true;
            } catch (Exception e) {
                tracer.log(getTracePrefix() + " Bus connect failed [" + e.toString() + "].", Tracer.Level.WARNING);
                disconnect();
                return false;
            }
        }
    }

    /**
     * Clears binding and channel in the finally block, even when close throws, so a later
     * doBroadcast treats the connection as down.
     */
    private final void disconnect() {
        if (binding != null) {
            try {
                //Close the bus binding
                if (tracer.debug) {
                    tracer.log(getTracePrefix() + " Closing connection to discovery bus...", Tracer.Level.DEBUG);
                }
                binding.close();
            } catch (Exception e) {
                tracer.log(getTracePrefix() + " Failed to close discovery bus binding [" + e.toString() + "].", Tracer.Level.WARNING);
            } finally {
                binding = null;
                channel = null;
            }
        } else {
            if (tracer.debug) {
                tracer.log(getTracePrefix() + " Discovery bus connection is already closed.", Tracer.Level.DEBUG);
            }
        }
    }

    /**
     * The view factory is created before connecting, so doBroadcast can wrap packets as soon as a
     * binding exists. Opening does not fail when the bus is unreachable, because the reconnector
     * takes over instead.
     */
    protected final void doOpen() throws EDiscoveryException {
        rawViewFactory = RawMessageViewFactory.create(null);

        if (tracer.debug) {
            tracer.log(getTracePrefix() + " Opening (connecting to the discovery bus)...", Tracer.Level.DEBUG);
        }

        if (!connect()) {
            if (tracer.debug) {
                tracer.log(getTracePrefix() + " Connect failed.", Tracer.Level.DEBUG);
            }
            startReconnector();
        } else {
            if (tracer.debug) {
                tracer.log(getTracePrefix() + " Open (connect) successful.", Tracer.Level.DEBUG);
            }
        }
    }

    protected final void doBroadcast(PktPacket packet) throws EDiscoveryException {
        synchronized (this) {
            // binding is null until a connect succeeds and again after disconnect. Packets sent
            // during those times are dropped with a warning and are not queued.
            if (binding != null) {
                try {
                    // Each packet gets a fresh view, which is disposed after the send.
                    MessageView view = rawViewFactory.wrap((short) 0, 1, packet);
                    channel.sendMessage(view, null, 1);
                    view.dispose();
                } catch(Exception e) {
                    // Send failures are logged at SEVERE with the stack trace and not rethrown, so
                    // callers never see them.
                    StringBuilder sb = new StringBuilder();
                    sb.append("Failed to send discovery packet [" + e.toString() + "].\n");
                    sb.append("Stack trace:\n");
                    sb.append(UtlThrowable.prepareStackTrace(e));
                    tracer.log(sb.toString(), Tracer.Level.SEVERE);
                }
            } else {
                tracer.log(getTracePrefix() + " Failed to send discovery packet [bus connection is down].", Tracer.Level.WARNING);
            }
        }
    }

    /**
     * The reconnector is stopped first, so it cannot bind again after disconnect has closed the
     * binding.
     */
    protected final void doClose() {
        if (tracer.debug) {
            tracer.log(getTracePrefix() + " Closing...", Tracer.Level.DEBUG);
        }
        stopReconnector();
        disconnect();
    }

    @Override
    public final void onEvent(Event event) {
        if (event instanceof MessageEvent) {
            // The message is cast to PktPacket, so a message of any other type on this channel
            // throws ClassCastException here.
            this.onPacket((PktPacket) ((MessageEvent) event).getMessageView().getMessage());
        } else if (event instanceof UnhandledMessageEvent) {
            Object message = ((UnhandledMessageEvent) event).getUnwrappedMessage();
            tracer.log(getTracePrefix() + " Received an unhandled message\'" + message + "\'.", Tracer.Level.WARNING);
        } else {
            tracer.log(getTracePrefix() + " Received an unknown event \'" + event.getClass().getSimpleName() + "\'.", Tracer.Level.WARNING);
        }
    }
}

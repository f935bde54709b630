/*
 * Connects a message bus binding to an in-process loopback agent taken from LoopbackBus. doOpen
 * reads the provider config, registers the queue wait strategy for this user name and connects, so
 * agent stays null until doOpen has run; start, publish, subscribe and close all depend on it.
 * Channels call subscribe, unsubscribe and publish, which forward to the agent. The agent calls
 * back onMessage, onPublishComplete and onProcessingComplete. Inbound messages are routed to the
 * channel matching the metadata's channel name and id, and acknowledgers report each finished
 * sequence number back to the agent.
 */
package com.prilavia.sma.impl.loopback;

import com.prilavia.ci.XRuntime;
import com.prilavia.event.IEventHandler;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageChannelDescriptor;
import com.prilavia.sma.MessageLatencyManager;
import com.prilavia.sma.MessageMetadata;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.impl.MessageBusBindingBase;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlTime;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.Properties;

public final class LoopbackMessageBusBinding extends MessageBusBindingBase
{
    /**
     * Provider config keys; values under these keys override the defaults applied in doOpen.
     */
    private static final String SERIALIZE_MESSAGES = "serialize_messages";
    private static final String QUEUE_WAIT_STRATEGY = "queue_wait_strategy";

    /**
     * Read by channels through serializeMessages() to choose between publishing a serialized
     * ByteBuffer and the message object itself.
     */
    private boolean serializeMessages;
    private LoopbackBus.AgentQueueWaitStrategy queueWaitStrategy;
    /**
     * Every subscription, publish, start, close and processing-completion call goes through this
     * agent.
     */
    private LoopbackBus.Agent agent;

    /**
     * Acknowledger for one inbound message, keyed by the bus sequence number; acknowledging hands
     * that number back to the agent through onProcessingComplete.
     */
    private final class LoopbackAcknowledger extends MessageBusBindingBase.Acknowledger<LoopbackAcknowledger>
    {
        long sno;
        
        /**
         * Returns this so createAcknowledger can build and set it in one expression.
         */
        final LoopbackAcknowledger init (long sno)
        {
            this.sno = sno;
            return this;
        }
        
        @Override
        public final void doAck()
        {
            if (LoopbackMessageBusBinding.this.tracer.debug)
                LoopbackMessageBusBinding.this.tracer.log(LoopbackMessageBusBinding.this.tracePrefix + "Processing for message (sno=" + this.sno + ") is complete. Acknowledging...", Tracer.Level.DEBUG);
            LoopbackMessageBusBinding.this.onProcessingComplete(sno);
        }
        
        @Override
        protected void doReset() 
        {
            // -1 marks an acknowledger that holds no message after reset.
            this.sno = -1;
        }
    }

    final boolean serializeMessages()
    {
        return serializeMessages;
    }
    
    final void subscribe(String topic)
    {
        agent.subscribe(topic);            
    }

    final void unsubscribe(String topic)
    {
        agent.unsubscribe(topic);            
    }
    
    /**
     * Timestamps are taken only when latency capture is globally on and this binding has a latency
     * manager. The post-send timestamp is stamped on the view and fed to the manager as outbound.
     * Any exception from the agent, including runtime ones, reaches callers as SmaException.
     */
    final void publish(LoopbackMessageChannel channel, String topic, MessageView view, Object message, MessageMetadata metadata) throws SmaException
    {
        try
        {
            if (MessageLatencyManager.captureMsgLatencyStats && latencyManager != null) 
                view.setPreWireTs(UtlTime.now()); 
            
            agent.publish(channel, topic, view, message, metadata);
            
            if (MessageLatencyManager.captureMsgLatencyStats && latencyManager != null) 
                latencyManager.update(view.setPostWireSendTs(UtlTime.now()), MessageLatencyManager.MessagingDirection.Outbound);
        }
        catch (Exception e)
        {
            throw new SmaException(e);
        }
    }
    
    /**
     * A loopback publish counts as finished once agent.publish returns, so the flush context is
     * marked done at once. A null context means no flush was requested. Every supported mode
     * returns true, and an unknown mode throws.
     */
    final boolean markAsComplete(MessageBusBinding.FlushContext flushContext)
    {
        if (flushContext == null)
            return true;

        switch (flushContext.flushMode) 
        {
            case SYNC_BLOCKING:
                final MessageBusBinding.SynchronousBlockingFlushContext syncBlockingFlushContext = (MessageBusBinding.SynchronousBlockingFlushContext) flushContext;
                syncBlockingFlushContext.complete = true;
                break;

            case SYNC_NON_BLOCKING:
                final MessageBusBinding.SynchronousNonBlockingFlushContext syncNonBlockingFlushContext = (MessageBusBinding.SynchronousNonBlockingFlushContext) flushContext;
                syncNonBlockingFlushContext.complete = true;
                break;

            case ASYNC:
                final MessageBusBinding.AsynchronousFlushContext asyncFlushContext = (MessageBusBinding.AsynchronousFlushContext) flushContext;
                // Async flush ends with no work in progress, the synchronous part complete and the
                // status field cleared.
                asyncFlushContext.inProgress = false;
                asyncFlushContext.syncComplete = true;
                asyncFlushContext.status = null;
                break;

            default:
                throw new IllegalStateException("unsupported flush mode '" + flushContext.flushMode + "'");
        }
        return true;
    }
    
    /**
     * The metadata is acquired here and disposed in the finally block, so it stays usable only for
     * the length of this call. Any failure, including a missing channel or an exception from the
     * channel, is turned into a handling-fault report instead of reaching the agent.
     */
    final void onMessage(long sno, String topic, Object message, MessageMetadata metadata, boolean ackRequired, long originTs, long preWireTs)
    {
        if (metadata != null)
            metadata.acquire();
        try
        {
            // Receive timestamp passed to the channel as the post-wire time; it is 0 when latency
            // capture is off.
            long now = MessageLatencyManager.captureMsgLatencyStats ? UtlTime.now() : 0;
            final LoopbackMessageChannel channel =
                (LoopbackMessageChannel) findMessageChannelForInboundMessageDispatch(metadata.getMessageChannelNameAsRaw(), metadata.getMessageChannelId());
            if (channel == null)
            {
                if (tracer.debug)
                    tracer.log(tracePrefix + "Channel (name=" + metadata.getMessageChannelName() + ", id="+metadata.getMessageChannelId()+") not found (or not joined) for inbound message with [sno=" + sno + ", topic=" + topic + "].", Tracer.Level.DEBUG);
                // Thrown into the outer catch so that an unknown or unjoined channel is reported
                // the same way as a dispatch failure.
                throw new Exception(tracePrefix + "Channel (name=" + metadata.getMessageChannelName() + ", id="+metadata.getMessageChannelId()+") not found (or not joined) for inbound message with [sno=" + sno + ", topic=" + topic + "].");
            }
            
            if (tracer.debug)
                tracer.log(tracePrefix + "Dispatching message sent on channel '" + metadata.getMessageChannelName() + "' via channel '" + channel.getName() + "'.", Tracer.Level.DEBUG);
            try
            {
                channel.onMessage(sno, message, metadata, ackRequired, topic, originTs, preWireTs, now);
            }
            catch (Exception e)
            {
                if (tracer.debug)
                    tracer.log(tracePrefix + "Channel threw exception '" + e + "' on processing received message", Tracer.Level.DEBUG);
                throw e;
            }
        }
        catch (Throwable e)
        {
            // Copies the metadata's serialized bytes out of its buffer before the finally block
            // disposes it.
            byte[] serializedMetadata = null;
            if (metadata != null)
            {
                serializedMetadata = new byte[metadata.getSerializedLength()];
                metadata.getBuffer().getTo(0, serializedMetadata, 0, serializedMetadata.length);
            }

            byte[] serializedMessage = null;
            if (message != null)
            {
                // String payloads are copied as UTF-8 bytes. Payloads that are neither String nor
                // ByteBuffer are reported with a null byte array.
                if (message instanceof String)
                {
                    try
                    {
                        serializedMessage = ((String) message).getBytes("utf-8");
                    }
                    catch (UnsupportedEncodingException e1)
                    {
                        tracer.log(LoopbackMessageBusBinding.this.tracePrefix + "Error serializing unhandled String encoded message to utf 8", Tracer.Level.WARNING);
                    }
                }
                else if (message instanceof ByteBuffer)
                {
                    ByteBuffer bbMessage = (ByteBuffer) message;
                    serializedMessage = new byte[bbMessage.remaining()];
                    // The position is restored after the copy so the buffer's remaining bytes are
                    // not used up for anyone still reading it.
                    final int pos = bbMessage.position();
                    try
                    {
                        ((ByteBuffer) message).get(serializedMessage, 0, serializedMessage.length);
                    }
                    finally
                    {
                        bbMessage.position(pos);
                    }
                }
            }

            // An acknowledger is passed only when the sender required one, so the fault handler
            // can still complete the message.
            super.onInboundMessageHandlingFault(sno, topic, metadata, message, serializedMetadata, serializedMessage, ackRequired ? createAcknowledger(sno) : null, e);
        }
        finally
        {
            if (metadata != null)
            {
                metadata.dispose();
            }
        }
    }
    
    /**
     * Exceptions thrown by the channel are logged and swallowed so they never propagate back into
     * the agent's callback.
     */
    final void onPublishComplete(LoopbackMessageChannel channel, MessageView view, MessageMetadata metadata, Exception status)
    {
        try
        {
            channel.onPublishComplete(view, metadata, status);
        }
        catch (Exception e)
        {
            tracer.log(tracePrefix + "Channel threw exception '" + e + "' on processing publish completion", Tracer.Level.SEVERE);
            e.printStackTrace();
        }
    }

    /**
     * Failures from the agent are logged rather than thrown, so an acknowledgement never fails for
     * the caller.
     */
    final void onProcessingComplete(long sno)
    {
        try 
        {
            agent.onProcessingComplete(sno);
        }
        catch (Exception e)
        {
            tracer.log(tracePrefix + "Bus threw exception '" + e + "' on processing process completion (sno=" + sno + ")", Tracer.Level.SEVERE);
            e.printStackTrace();
        }
    }
    
    @Override
    final protected void doOpen() throws SmaException
    {
        final Properties providerConfig = descriptor.getProviderConfig();

        if (tracer.debug)
            tracer.log(tracePrefix + "Opening binding (props=" + providerConfig + ")...", Tracer.Level.DEBUG);

        // The provider config value wins. When it is absent, the runtime property is used, and
        // when that is also absent the default is true.
        serializeMessages = UtlProps.getValue(providerConfig, SERIALIZE_MESSAGES, UtlProps.getValue(XRuntime.getProps(), "nv.sma.loopback.serializemessages", true));
        
        try
        {
            // valueOf needs the exact enum constant name, with a default of "Sleeping". An unknown
            // name throws IllegalArgumentException, which is wrapped as SmaException.
            queueWaitStrategy = LoopbackBus.AgentQueueWaitStrategy.valueOf(UtlProps.getValue(providerConfig, QUEUE_WAIT_STRATEGY, "Sleeping"));
        }
        catch (Exception e)
        {
            throw new SmaException(e);
        }

        final String address = UtlProps.getValue(providerConfig, "Address", null);
        if (tracer.debug)
            tracer.log("Setting agent parameters for '" + this.getUserName() + "' (queueWaitStrategy=" + queueWaitStrategy + ")...", Tracer.Level.DEBUG);
        // The wait strategy is registered for this user name on the bus instance for the
        // configured address, before connect is called on that same instance.
        LoopbackBus.getInstance(address).getAgentParameters(this.getUserName()).setQueueWaitStrategy(queueWaitStrategy);
        this.agent = LoopbackBus.getInstance(address).connect(this);
    }

    final LoopbackAcknowledger createAcknowledger (long sno)
    {
        return new LoopbackAcknowledger().init(sno);
    }

    @Override
    final protected MessageChannel doGetMessageChannel(MessageChannelDescriptor descriptor) throws SmaException
    {
        return new LoopbackMessageChannel(descriptor, this);
    }

    @Override
    final protected void doStart() throws SmaException
    {
        try
        {
            this.agent.start();
        }
        catch (Exception e)
        {
            // An existing SmaException is rethrown as is to avoid wrapping it twice.
            if (e instanceof SmaException)
                throw (SmaException) e;
            throw new SmaException(e);
        }
    }

    @Override
    final protected void doFlush(MessageBusBinding.FlushContext flushContext) throws SmaException
    {
        // Nothing is ever buffered, so flushing only marks the context complete.
        markAsComplete(flushContext);
    }

    @Override
    final protected boolean doCanFail()
    {
        return true;
    }
    
    /**
     * Acknowledgements go straight to the agent through onProcessingComplete and do not wait for a
     * flush.
     */
    @Override
    final protected boolean doAcksRequireFlush()
    {
        return false;
    }

    @Override
    final protected void doClose() throws SmaException
    {
        agent.close();
    }
    
    /**
     * Package-private; bindings are created through LoopbackProvider.doCreateBinding.
     */
    LoopbackMessageBusBinding(String userName, MessageBusDescriptor descriptor, IEventHandler eventHandler) throws SmaException
    {
        super(null, userName, descriptor, eventHandler);
    }
}

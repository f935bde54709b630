/*
 * Implements a loopback message channel on top of LoopbackMessageBusBinding. doSend builds V2
 * metadata from the view, picks the payload according to the encoding type, derives a topic from
 * the message key and the channel name, and hands all of it to the binding's publish. doJoin and
 * doLeave map filters to topics and subscribe or unsubscribe through the binding. The binding
 * calls onMessage for each inbound delivery, which passes the payload unchanged to the base
 * dispatch, and onPublishComplete, which reports message stability. The filters field keeps what
 * doJoin subscribed so that doLeave removes the same topics.
 */
package com.prilavia.sma.impl.loopback;

import com.prilavia.lang.XString;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageChannelDescriptor;
import com.prilavia.sma.MessageLatencyManager;
import com.prilavia.sma.MessageMetadata;
import com.prilavia.sma.MessageMetadataFactory;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageWaypointListener;
import com.prilavia.sma.MessageWaypointListenerRegistry;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.impl.MessageChannelBase;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlBuffer;
import com.prilavia.util.UtlTime;

import java.nio.ByteBuffer;

public final class LoopbackMessageChannel extends MessageChannelBase
{
    private final LoopbackMessageBusBinding binding;
    /**
     * Filters from the last doJoin. A null or empty value means the channel name alone was the
     * topic.
     */
    private String[] filters;

    /**
     * Topic rule, shared with unsubscribe. For channel "orders" with the prefix setting on, filter
     * "eu" gives "orders/eu". With the prefix off it gives "eu". A null filter gives "orders".
     */
    private final void subscribe(String filter, boolean topicStartsWithChannel) throws SmaException
    {
        String topic = (filter == null) ? getName() : ((topicStartsWithChannel) ? (getName() + "/" + filter) : filter);
        if (tracer.debug)
            tracer.log(this.tracePrefix + "Subscribing to '" + topic + "'...", Tracer.Level.DEBUG);
        binding.subscribe(topic);
    }

    private final void unsubscribe(String filter, boolean topicStartsWithChannel) throws SmaException
    {
        String topic = (filter == null) ? getName() : ((topicStartsWithChannel) ? (getName() + "/" + filter) : filter);
        if (tracer.debug)
            tracer.log(this.tracePrefix + "Unsubscribing from '" + topic + "'...", Tracer.Level.DEBUG);
        binding.unsubscribe(topic);
    }

    final void onMessage(long sno, Object message, MessageMetadata metadata, boolean ackRequired, String topic, long sendTs, long preWireTs, long postWireTs)
    {
        if (tracer.debug)
            tracer.log(tracePrefix + "Received message (sno=" + sno + ") is " + message + ". Metadata is " + metadata, Tracer.Level.DEBUG);
        // Pre-deserialize timestamp for latency stats; it is 0 when capture is off.
        long preDeserializeTs = (MessageLatencyManager.captureMsgLatencyStats) ? UtlTime.now() : 0L;

        // Waypoint d1 fires with the raw inbound payload before any handling.
        MessageWaypointListenerRegistry.dispatch(MessageWaypointListener.Waypoint.d1, MessageWaypointListener.MessagingDirection.Inbound, message);

        Object smaMessage = null;
        // encoding types: 1 = CUSTOM, 3 = XBUF, 4 = PROTOBUF, 5 = JSON
        switch (metadata.getMessageEncodingType())
        {
            case MessageView.ENCODING_TYPE_CUSTOM:
            case MessageView.ENCODING_TYPE_XBUF:
            case MessageView.ENCODING_TYPE_PROTOBUF:
                // The inner switch only traces which encoding was seen; all three encodings are
                // handled the same way.
                switch (metadata.getMessageEncodingType())
                {
                    case MessageView.ENCODING_TYPE_CUSTOM:
                        if (tracer.debug)
                            tracer.log(tracePrefix + "Encoding type is CUSTOM. Dispatching as is...", Tracer.Level.DEBUG);
                        break;
                    case MessageView.ENCODING_TYPE_XBUF:
                        if (tracer.debug)
                            tracer.log(tracePrefix + "Encoding type is XBUF. Dispatching as is...", Tracer.Level.DEBUG);
                        break;
                    case MessageView.ENCODING_TYPE_PROTOBUF:
                        if (tracer.debug)
                            tracer.log(tracePrefix + "Encoding type is PROTOBUF. Dispatching as is...", Tracer.Level.DEBUG);
                        break;
                }

                // No deserialization happens here. The payload is delivered exactly as published:
                // a ByteBuffer when the sender serialized it, otherwise the sender's message
                // object.
                smaMessage = message;
                if (message instanceof ByteBuffer && tracer.debug)
                {
                    tracer.log(tracePrefix + "--------------------------------------------------", Tracer.Level.DEBUG);
                    tracer.log(tracePrefix  + UtlBuffer.dump((ByteBuffer) message), Tracer.Level.DEBUG);
                    tracer.log(tracePrefix + "--------------------------------------------------", Tracer.Level.DEBUG);
                }
                break;

            case MessageView.ENCODING_TYPE_JSON:
                if (tracer.debug)
                    tracer.log(tracePrefix + "Encoding type is JSON. Dispatching as is...", Tracer.Level.DEBUG);
                smaMessage = message;
                if (message instanceof String && tracer.debug)
                {
                    tracer.log(tracePrefix + "--------------------------------------------------", Tracer.Level.DEBUG);
                    tracer.log(tracePrefix + (String) message, Tracer.Level.DEBUG);
                    tracer.log(tracePrefix + "--------------------------------------------------", Tracer.Level.DEBUG);
                }
                break;

            default:
                // This exception is caught by the binding's onMessage and reported as an inbound
                // handling fault.
                throw new RuntimeException("unknown encoding type: " + metadata.getMessageEncodingType());
        }

        if (tracer.debug)
        {
            tracer.log(tracePrefix + "Dispatching...", Tracer.Level.DEBUG);
            tracer.log(tracePrefix + "... Timestamps {", Tracer.Level.DEBUG);
            tracer.log(tracePrefix + "... ...preDeserialize=" + preDeserializeTs, Tracer.Level.DEBUG);
            tracer.log(tracePrefix + "... }", Tracer.Level.DEBUG);
        }
        // The received topic becomes the message key only when the binding is set to key on
        // receipt. It includes the channel prefix whenever the sender added one.
        XString messageKey = (binding.isSetKeyOnReceipt()) ? (topic != null ? XString.create(topic, false, false) : null) : null;
        
        // The acknowledger uses the bus sequence number sno, not the message sequence number
        // carried in the metadata.
        onMessage(smaMessage, metadata.getMessageViewFactory(), metadata.getMessageViewType(), metadata.getMessageEncodingType(),  metadata.getMessageSender(), metadata.getMessageFlow(),
              metadata.getMessageSno(), messageKey, ackRequired ? binding.createAcknowledger(sno) : null, sendTs, preWireTs, postWireTs, preDeserializeTs);
    }

    final void onPublishComplete(MessageView view, MessageMetadata metadata, Exception status)
    {
        if (tracer.debug)
        {
            if (status == null)
                tracer.log(tracePrefix + "Publish for sno=" + metadata.getMessageSno() + " positively acknowledged", Tracer.Level.DEBUG);
            else
                tracer.log(tracePrefix + "Publish for sno=" + metadata.getMessageSno() + " negatively acknowledged (status=" + status + ").", Tracer.Level.DEBUG);
        }

        // A null status is a positive acknowledgement; a non-null status carries the failure to
        // onMessageStability.
        onMessageStability(view, status);
    }

    @Override
    protected final boolean doSend(MessageView view, MessageBusBinding.FlushContext flushContext, int flags) throws SmaException
    {
        if (tracer.debug)
            tracer.log(tracePrefix + "Received request to send message...", Tracer.Level.DEBUG);

        MessageWaypointListenerRegistry.dispatch(MessageWaypointListener.Waypoint.s1, MessageWaypointListener.MessagingDirection.Outbound, view);
        if (MessageLatencyManager.captureMsgLatencyStats) 
            view.setPreSerializeTs(UtlTime.now());

        // The metadata carries this channel's id and raw name, which the receiving binding uses to
        // find the matching channel.
        MessageMetadata metadata = MessageMetadataFactory.getInstance().createMessageMetadata();
        metadata.serializeV2((byte) view.getMessageEncodingType(), view.getVfid(), view.getType(), view.getMessageSender(), view.getMessageFlow(),
                             view.getMessageSequenceNumber(), wireInfo.getChannelId(), wireInfo.getChannelNameAsRaw());

        Object message = null;
        switch (view.getMessageEncodingType())
        {
            case MessageView.ENCODING_TYPE_CUSTOM:
            case MessageView.ENCODING_TYPE_XBUF:
            case MessageView.ENCODING_TYPE_PROTOBUF:
                switch (view.getMessageEncodingType())
                {
                    case MessageView.ENCODING_TYPE_CUSTOM:
                        if (tracer.debug)
                            tracer.log(tracePrefix + "Encoding type is CUSTOM.", Tracer.Level.DEBUG);
                        break;
                    case MessageView.ENCODING_TYPE_XBUF:
                        if (tracer.debug)
                            tracer.log(tracePrefix + "Encoding type is XBUF.", Tracer.Level.DEBUG);
                        break;
                    case MessageView.ENCODING_TYPE_PROTOBUF:
                        if (tracer.debug)
                            tracer.log(tracePrefix + "Encoding type is PROTOBUF.", Tracer.Level.DEBUG);
                        break;
                }

                // When the binding serializes messages (default true), a ByteBuffer is published.
                // Otherwise the message object itself is published, so the receiver gets that same
                // object.
                if (binding.serializeMessages())
                {
                    if (tracer.debug)
                        tracer.log(tracePrefix + "...serializing...", Tracer.Level.DEBUG);
                    message = view.serializeToByteBuffer();
                }
                else
                {
                    if (tracer.debug)
                        tracer.log(tracePrefix + "...not serializing...", Tracer.Level.DEBUG);
                    message = view.getMessage();
                }
                break;

            // JSON always publishes getMessage(), whatever the serializeMessages setting is.
            case MessageView.ENCODING_TYPE_JSON:
                if (tracer.debug)
                    tracer.log(tracePrefix + "Encoding type is JSON.", Tracer.Level.DEBUG);
                message = view.getMessage();
                break;

            default:
                throw new SmaException("unsupported encoding type '" + view.getMessageEncodingType() + "'");
        }

        String key = view.getMessageKey();
        boolean topicStartsWithChannel = binding.topicStartsWithChannel();
        // Without a key and without the channel prefix there would be no topic to publish on.
        if (key == null && !topicStartsWithChannel)
            throw new SmaException("send performed with null key but binding configured to not prepend topic with channel");

        // For example, channel "orders" with key "eu" gives "orders/eu" with the prefix and "eu"
        // without it. A null key gives "orders".
        String topic = (key == null) ? getName() : (topicStartsWithChannel ? (getName() + "/" + key) : key);
        if (MessageLatencyManager.captureMsgLatencyStats)
            view.setPostSerializeTs(UtlTime.now());
        MessageWaypointListenerRegistry.dispatch(MessageWaypointListener.Waypoint.s2, MessageWaypointListener.MessagingDirection.Outbound, view);

        if (tracer.debug)
        {
            tracer.log(tracePrefix + "Publishing message. Message is " + message + ", metadata is " + metadata + ", topic is '" + topic + "'", Tracer.Level.DEBUG);
            tracer.log(tracePrefix + "... Timestamps {", Tracer.Level.DEBUG);
            tracer.log(tracePrefix + "... ...preSerialize=" + view.getPreSerializeTs(), Tracer.Level.DEBUG);
            tracer.log(tracePrefix + "... ...postSerialize=" + view.getPostSerializeTs(), Tracer.Level.DEBUG);
            tracer.log(tracePrefix + "... }", Tracer.Level.DEBUG);
        }

        // The message is handed to the bus before the flush context is marked complete, so a
        // completed flush always follows the publish call.
        binding.publish(this, topic, view, message, metadata);

        // markAsComplete returns true for every supported flush mode and for a null context.
        return binding.markAsComplete(flushContext);
    }

    @Override
    protected final void doJoin(String[] filters, int flags) throws SmaException
    {
        boolean topicStartsWithChannel = binding.topicStartsWithChannel();

        // Same rule as in doSend: with no filters and no channel prefix there is no topic to
        // subscribe to.
        if ((filters == null || filters.length == 0) && !topicStartsWithChannel)
            throw new SmaException("join performed with null filter but binding configured to not prepend subscription with channel");

        if (filters == null || filters.length == 0)
            subscribe(null, topicStartsWithChannel);
        else
        {
            for (String filter : filters)
                subscribe(filter, topicStartsWithChannel);
        }

        // Stored only after every subscribe succeeds. If one subscribe throws, the earlier
        // subscriptions remain and the previous filters are kept.
        this.filters = filters;
    }

    @Override
    protected final void doLeave(int flags) throws SmaException
    {
        boolean topicStartsWithChannel = binding.topicStartsWithChannel();

        // Uses the filters saved by doJoin, so leave unsubscribes exactly the topics that join
        // built.
        if ((filters == null || filters.length == 0) && !topicStartsWithChannel)
            throw new SmaException("leave performed with null filter but binding configured to not prepend subscription with channel");

        if (filters == null || filters.length == 0)
            unsubscribe(null, topicStartsWithChannel);
        else
        {
            for (String filter : filters)
                unsubscribe(filter, topicStartsWithChannel);
        }
    }

    /**
     * There is nothing to release here; subscriptions are removed in doLeave.
     */
    @Override
    protected final void doClose() throws SmaException
    {
        if (tracer.debug)
            tracer.log(tracePrefix + "Closing channel...", Tracer.Level.DEBUG);
    }

    @Override
    public final String getType()
    {
        return "Loopback";
    }

    /**
     * The binding is kept with its loopback type for the package-private publish, subscribe and
     * acknowledger calls.
     */
    LoopbackMessageChannel(MessageChannelDescriptor descriptor, LoopbackMessageBusBinding binding) throws SmaException
    {
        super(null, descriptor, binding);
        this.binding = binding;
    }
}

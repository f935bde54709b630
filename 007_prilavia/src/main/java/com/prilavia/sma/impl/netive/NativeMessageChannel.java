package com.prilavia.sma.impl.netive;

import com.prilavia.pkt.PktPacket;
import com.prilavia.root.RootConfig;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageChannelDescriptor;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.impl.MessageBusBindingBase;
import com.prilavia.sma.impl.MessageChannelBase;

/**
 * {@link MessageChannelBase} implementation that sends messages through a
 * {@link NativeMessageBusBinding}, giving subclasses the chance to send
 * already encoded packets directly.
 * 
 */
public abstract class NativeMessageChannel extends MessageChannelBase {

    private final NativeMessageBusBinding binding;

    /**
     * Initializes a new {@link NativeMessageChannel} with the specified {@link MessageChannelDescriptor}
     * and {@link MessageBusBinding}.
     * 
     * @param config
     *            The {@link RootConfig.ObjectConfig} to use for the new channel.
     * @param descriptor
     *            The {@link MessageChannelDescriptor} describing this {@link NativeMessageChannel}.
     * @param binding
     *            The {@link MessageBusBinding} to use with this {@link MessageChannelBase}.
     * @throws SmaException
     *             Thrown if an error occurred while initializing the channel.
     */
    protected NativeMessageChannel(RootConfig.ObjectConfig config, MessageChannelDescriptor descriptor, MessageBusBindingBase binding) throws SmaException {
        super(config, descriptor, binding);

        // The cast fails with a ClassCastException unless the binding passed in is a
        // NativeMessageBusBinding, so this channel can only be created on that binding type.
        this.binding = (NativeMessageBusBinding) binding;
    }

    /**
     * Template method: invoked when the message to send is already an encoded
     * packet, allowing a subclass to send the packet itself instead of going
     * through the binding. By default nothing is sent here and the message
     * is passed on to the binding.
     * 
     * @param packet The packet to send
     * @param flags The send flags to use.
     * @return true if the send was performed
     * @throws SmaException Thrown if unable to send the message packet
     */
    protected boolean doRawSend(PktPacket packet, int flags) throws SmaException {
        return false;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.sma.impl.MessageChannelBase#doSend(com.prilavia.sma.MessageView,
     *      com.prilavia.sma.MessageBusBinding.FlushContext, int)
     */
    @Override
    protected final boolean doSend(MessageView messageView, MessageBusBinding.FlushContext flushContext, int flags) throws SmaException {

        // Send flag bit 1 becomes the native flush bit 0x10; other caller flags are not passed to
        // the binding.
        int nvxFlags = 0;
        // Map the low latency send flag onto the native flush flag
        if ((flags & 1) == 1)
            nvxFlags |= 0x10;

        // Raw packets need only be encoded once so check for the view packet support
        if (messageView.getMessageEncodingType() == MessageView.ENCODING_TYPE_CUSTOM && messageView.getMessage() instanceof PktPacket) {
            // A true result means the subclass already sent the packet, so the binding is skipped
            // and false is returned to the caller.
            if (doRawSend((PktPacket) messageView.getMessage(), nvxFlags)) return false;
        }

        // Reached when the message is not an encoded packet or when doRawSend declined it; the
        // binding gets the mapped native flags, not the caller's flags.
        return binding.send(this, wireInfo.getChannelNameAsRaw(), wireInfo.getChannelId(), messageView, flushContext, nvxFlags);
    }
}

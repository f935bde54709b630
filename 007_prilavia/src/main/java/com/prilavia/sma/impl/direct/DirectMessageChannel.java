/*
 * Channel type for DirectMessageBusBinding. Its join, leave and close hooks do nothing, so joining
 * or leaving does no work of its own here, and its packets travel over the binding's single client
 * connection. getType reports 'direct'.
 */
package com.prilavia.sma.impl.direct;

import com.prilavia.sma.MessageChannelDescriptor;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.impl.netive.NativeMessageChannel;

public final class DirectMessageChannel extends NativeMessageChannel {

    /**
     * Package-private: instances come from the binding's doGetMessageChannel.
     */
    DirectMessageChannel(MessageChannelDescriptor descriptor, DirectMessageBusBinding binding) throws SmaException {
        super(null, descriptor, binding);
    }

    /* (non-Javadoc)
     * @see com.prilavia.sma.impl.MessageChannelBase#doJoin(java.lang.String[], int)
     */
    @Override
    protected final void doJoin(String[] filterExpressions, int flags) throws SmaException {
    }

    /* (non-Javadoc)
     * @see com.prilavia.sma.impl.MessageChannelBase#doLeave(int)
     */
    @Override
    protected final void doLeave(int flags) throws SmaException {
    }

    /* (non-Javadoc)
     * @see com.prilavia.sma.impl.MessageChannelBase#doClose()
     */
    @Override
    protected final void doClose() throws SmaException {
    }

    /* (non-Javadoc)
     * @see com.prilavia.sma.impl.MessageChannelBase#getType()
     */
    @Override
    public final String getType() {
        return "direct";
    }
}

/*
 * A channel for the nil binding whose operations do nothing: joining, leaving and closing are
 * empty, sends are dropped, and its type is reported as "nil".
 */
package com.prilavia.sma.impl.nil;

import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageChannelDescriptor;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.impl.MessageChannelBase;

public final class NilMessageChannel extends MessageChannelBase {

    @SuppressWarnings("cast")
    NilMessageChannel(MessageChannelDescriptor descriptor, NilMessageBusBinding binding) throws SmaException {
        // Only a NilMessageBusBinding can be passed here, so a nil channel always belongs to a nil
        // binding.
        super(null, descriptor, binding);
    }

    @Override
    protected final boolean doSend(MessageView view, MessageBusBinding.FlushContext context, int flags)
            throws SmaException {
        // Every send reports false, for any view, context or flags.
        return false;
    }

    @Override
    protected final void doJoin(String[] aliases, int flags) throws SmaException {
    }

    @Override
    protected final void doLeave(int flags) throws SmaException {
    }

    @Override
    protected final void doClose() throws SmaException {
    }

    @Override
    public final String getType() {
        return "nil";
    }

}

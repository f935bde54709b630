/*
 * Stands in as a message bus binding that does no work: opening, starting, flushing and closing
 * are empty, each requested channel becomes a new NilMessageChannel bound to this binding, and it
 * reports that it cannot fail and that acknowledgements need no flush.
 */
package com.prilavia.sma.impl.nil;

import com.prilavia.event.IEventHandler;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageChannelDescriptor;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.impl.MessageBusBindingBase;

public final class NilMessageBusBinding extends MessageBusBindingBase {

    @SuppressWarnings("cast")
    NilMessageBusBinding(String userName, MessageBusDescriptor descriptor, IEventHandler eventHandler)
            throws SmaException {
        // The first base argument is null; the user name, descriptor and event handler go to the
        // base unchanged.
        super(null, userName, descriptor, eventHandler);
    }

    @Override
    protected final void doOpen() throws SmaException {
    }

    @Override
    protected final MessageChannel doGetMessageChannel(MessageChannelDescriptor descriptor) throws SmaException {
        return new NilMessageChannel(descriptor, this);
    }

    @Override
    protected final void doStart() throws SmaException {
    }

    @Override
    protected final void doFlush(MessageBusBinding.FlushContext context) throws SmaException {
    }

    @Override
    protected final boolean doCanFail() {
        return false;
    }

    @Override
    protected final boolean doAcksRequireFlush() {
        return false;
    }


    @Override
    protected final void doClose() throws SmaException {
    }
}

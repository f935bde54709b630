/*
 * Adapts an Xbuf field container laid over this body's packet buffer, created in initialize. The
 * serialized length comes from the container, and received bodies call desync on it.
 */
package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBodyVariable;
import com.prilavia.xbuf.XbufFieldContainer;

import java.util.Properties;

public abstract class PktBodyXbufContainer extends PktBodyVariable {

    private XbufFieldContainer container;

    protected PktBodyXbufContainer(final int bodyType, final Properties props, final boolean unsafe) {
        super(bodyType, unsafe);
    }

    @Override
    public final void initialize() {
        container = XbufFieldContainer.create(buffer);
    }

    @Override
    protected final void postDeserialize(int bodyLength) {
        this.container.desync();
    }

    @Override
    protected final boolean isResettable() {
        return true;
    }

    @Override
    protected final void doReset() {
        super.doReset();
        // The container must already exist here, so initialize has to run before any reset.
        container.reset();
    }
    
    @Override
    public final int doGetSerializedLength() {
        return container.getSerializedLength();
    }

    public final XbufFieldContainer getContainer() {
        return container;
    }
}

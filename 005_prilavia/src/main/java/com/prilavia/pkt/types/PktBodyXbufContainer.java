package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBodyVariable;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufFieldContainer;

import java.util.Properties;

/**
 * The {@code PktBodyXbufContainer} class is a base {@link com.prilavia.pkt.PktBodyVariable} class that provides
 * {@link com.prilavia.xbuf.XbufFieldContainer} support.
 */
public abstract class PktBodyXbufContainer extends PktBodyVariable {

    // =================================================
    // members
    // =================================================
    private XbufFieldContainer container;

    // =================================================
    // construction
    // =================================================
    /**
     * Constructs a new PktBodyXbufContainer
     *
     * @param type   - The packet body type.
     * @param props  - Not used.
     * @param direct - Passed on to the superclass.
     */
    protected PktBodyXbufContainer(int type, Properties props, boolean direct) {
        super(type, direct);

    }

    // =================================================
    // overrides
    // =================================================

    /**
     * Creates the field container over this body's buffer.
     */
    public final void initialize() {
        // The container is null until this runs, and reset, deserialize and length calls
        // dereference it. This must be called before any of them.
        this.container = XbufFieldContainer.create(buffer);
    }

    /**
     * Desyncs the field container after deserialization.
     */
    protected final void postDeserialize(final int serializedBodyLength) {

        // with packet body desync disabled in the deserialize context only the frame
        // container is desynced, otherwise the default desync policy applies.

        if (deserializeContext != null
                &&
                deserializeContext.isPacketBodyDesyncDisabled()) {
            // Desync is limited to the frame container when the context turns off body desync.
            container.desync(XbufDesyncPolicy.FrameContainer);
        } else {
            container.desync();
        }
    }

    protected final boolean isResettable() {
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final void doReset() {
        // The superclass reset runs before the container reset.
        super.doReset();
        container.reset();
    }


    protected final int doGetSerializedLength() {
        // The body length is whatever the container reports as its serialized length.
        return this.container.getSerializedLength();
    }

	/**
	 * @return The XBuf field container for this object.
	 */
    public final XbufFieldContainer getContainer() {
        return this.container;
    }
}

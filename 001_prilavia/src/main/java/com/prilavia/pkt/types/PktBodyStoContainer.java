/*
 * Backs a packet body with an STO field container whose bytes live in the packet's own buffer. The
 * container is made lazily by getContainer or on deserialize, and it calls back into allocate when
 * it needs a larger buffer. doGetSerializedLength syncs the container and takes the backing
 * buffer's position as the body length.
 */
package com.prilavia.pkt.types;

import com.prilavia.ci.XRuntime;
import com.prilavia.sto.EStoInsufficientSpaceException;
import com.prilavia.sto.IStoBufferManager;
import com.prilavia.sto.StoFieldContainer;
import com.prilavia.util.UtlProps;

import java.nio.ByteBuffer;
import java.util.Properties;

public abstract class PktBodyStoContainer extends PktBodyData implements IStoBufferManager {

    /**
     * Starting buffer length for a container made by getContainer, read once at class load from
     * the runtime properties, with 256 passed as the default.
     */
    private final static int defaultBufferSize = UtlProps.getValue(XRuntime.getProps(), "nv.packet.sto.defaultbuffersize", 256);
 
    private StoFieldContainer container;
    /**
     * True only while allocate runs, so that a length query made while the buffer grows does not
     * re-enter container.sync.
     */
    private boolean inalloc;
        
    protected PktBodyStoContainer(final int bodyType, final Properties props, final boolean unsafe) {
        super(bodyType, props, unsafe);
    }

    @Override
    protected final void postDeserialize(int bodyLength) {
        super.postDeserialize(bodyLength);
        final ByteBuffer buffer = this.buffer.getBufferForWrite();
        // A deserialized body with no container yet wraps the received bytes; an existing
        // container is rebound only if the write buffer object is no longer the one it holds.
        if (this.container == null) {
            this.container = StoFieldContainer.create(buffer);
            this.container.setBackingBufferManager(this);
        } else if (this.container.getBackingBuffer() != buffer) {
            this.container.changeBackingBuffer(buffer);
        }
    }
    
    @Override
    protected final void doReset() {
        // When a container exists, it is reset instead of calling the superclass reset.
        if (container != null) {
            container.reset();
        } else {
            super.doReset();
        }
    }

    @Override
    public final int doGetSerializedLength() {
        // skip syncing while the container is asking for more buffer space
        if (this.container != null && !inalloc) {
            try {
                this.container.sync();
                // After sync, the backing buffer's position counts the bytes written, and this
                // becomes the buffer length that the superclass reports.
                setBufferLength(this.container.getBackingBuffer().position());
            } catch (EStoInsufficientSpaceException e) {
                throw new InternalError("Insufficient space in backing packet buffer [" + this.container.getBackingBuffer()
                        + "] to serialize STO container");
            }
        }
        return super.doGetSerializedLength();
    }

    @Override
    public final ByteBuffer allocate(int currentRequiredLength) {
        inalloc = true;
        try {
            // Sets the packet buffer to the length the container asked for and returns the
            // buffer's write view, which the container then writes into.
            setBufferLength(currentRequiredLength);
            return this.buffer.getBufferForWrite();
        } finally {
            inalloc = false;
        }
    }

    public final StoFieldContainer getContainer() {
        if (this.container == null) {
            // The buffer is sized to defaultBufferSize before the new container is attached to its
            // write view.
            setBufferLength(defaultBufferSize);
            this.container = StoFieldContainer.create();
            this.container.setBackingBuffer(this.buffer.getBufferForWrite());
            this.container.setBackingBufferManager(this);
        }
        return this.container;
    }

}

/*
 * Defines a variable-length packet body of type 859 whose buffer holds a two-byte provider ID
 * followed by a data region. Callers write data through getDataBufferForRecord or resize and
 * record how many bytes they wrote with setDataLength. After deserialization, postDeserialize
 * derives the data length from the total length. The serialized length is always the two-byte ID
 * plus datalen, so datalen must be set before the body is serialized.
 */
package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBodyVariable;
import com.prilavia.util.UtlProps;

import java.nio.ByteBuffer;
import java.util.Properties;

/**
 * Variable length packet body carrying environment data together with
 * the ID of the provider that sent it.
 */
public final class PktBodyAepEnvironmentDataPacket extends PktBodyVariable {

    private boolean direct;
    /**
     * Number of data bytes after the provider ID; it is cleared on reset and changed only by
     * setDataLength and postDeserialize.
     */
    private int datalen;

    //struct md { 	
    //      Short  prov
    //      data[]  
    //  }

    ///////////////////////////////////////////////////////////////////////////////////////
    // PACKET BODY LAYOUT:

    private int ID_POS = 0;
    /**
     * Data starts right after the two-byte provider ID, at offset 2.
     */
    private int DATA_POS = ID_POS + 2;

    // PACKET BODY LAYOUT END
    ///////////////////////////////////////////////////////////////////////////////////////

    protected PktBodyAepEnvironmentDataPacket(int type, Properties props, boolean direct) {
        super(type, direct);
        this.direct = direct;
        this.datalen = 0;
    }

    private PktBodyAepEnvironmentDataPacket(Properties props, boolean direct) {
        this(859, props, direct);
    }

    public static PktBody create(Properties props) {
        // The "Direct" property is read only when properties are given; with none, the body is not
        // direct.
        return new PktBodyAepEnvironmentDataPacket(props, props != null ? UtlProps.getValue(props, "Direct", false) : false);
    }

    public static PktBody create() {
        return create(null);
    }

    //
    // Overriden methods
    //

    @Override
    protected final void doReset() {
        super.doReset();
        this.datalen = 0;
    }

    public final int doGetSerializedLength() {
        // For example, 10 data bytes give a serialized length of 12.
        return DATA_POS + datalen;
    }

    protected final void postDeserialize(int len) {
        // Subtracts the ID field, so a received length of 12 gives 10 data bytes.
        this.datalen = len - DATA_POS;
    }

    protected final boolean isResettable() {
        return true;
    }

    //
    // Public methods
    //

    public final ByteBuffer resize(int len) {
        if (len < 0) {
            throw new IllegalArgumentException("length cannot be < 0");
        }
        // Saves the write position so that it can be restored after the buffer length changes,
        // letting a caller keep writing where it left off.
        int oldPos = buffer.getIOBufferForWrite().getBufferUnsafe().position();
        // Sets the length to the ID field plus the requested data, e.g. 100 becomes 102. This does
        // not change datalen, so setDataLength is still needed.
        buffer.setLength(DATA_POS+len).getIOBufferForWrite().getBufferUnsafe().position(oldPos);
        return buffer.getIOBufferForWrite().getBufferUnsafe();
    }

    public final void setProviderId(short id) {
        buffer.putShort(ID_POS, id);
    }

    public final short getProviderId() {
        return buffer.getShort(ID_POS);
    }

    public final void setDataLength(int len) {
        this.datalen = len;
    }

    public final int getDataLength() {
        return datalen;
    }

    public final ByteBuffer getDataBufferForRecord() {
        // Creates a 256-byte buffer when none exists yet.
        if (buffer.getIOBuffer() == null) {
            this.buffer.setLength(256);
        }
        // Extends the length to the full capacity and places the position at the data offset, so
        // record writes start after the provider ID.
        return (ByteBuffer) buffer.setLength(buffer.getIOBuffer().getCapacity())
                .getIOBufferForWrite().getBufferUnsafe().position(DATA_POS);
    }

    public final ByteBuffer getDataBufferForPlayback() {
        // Positions the existing buffer at the start of the data for reading.
        return (ByteBuffer) buffer.getIOBuffer().getBufferUnsafe().position(DATA_POS);
    }
 
    //
    // Overriden object methods
    //

    @Override
    public final String toString() {
        return "{"
        +"direct=" + direct
        +" id="+getProviderId()
        +" datalen="+getDataLength()
        +"}";
    }
}

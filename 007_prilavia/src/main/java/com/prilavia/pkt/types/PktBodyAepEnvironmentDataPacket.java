package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBodyVariable;
import com.prilavia.util.UtlProps;

import java.nio.ByteBuffer;
import java.util.Properties;

/**
 * Body laid out as a two-byte provider id at offset 0 followed by environment data of datalen
 * bytes starting at offset 2.
 */
public final class PktBodyAepEnvironmentDataPacket extends PktBodyVariable {
    private boolean direct;
    private int ID_POS = 0;
    private int DATA_POS = ID_POS + 2;

    private int datalen;

    protected PktBodyAepEnvironmentDataPacket(int type, Properties props, boolean direct) {
        super(type, direct);
        this.direct = direct;
        datalen = 0;
    }

    private PktBodyAepEnvironmentDataPacket(Properties props, boolean direct) {
        this(859, props, direct);
    }

    /**
     * Creates a new instance of PktBodyAepEnvironmentDataPacket.
     */
    public static PktBody create(Properties props) {
        // With no properties the body is built non-direct; otherwise the "Direct" property
        // decides, defaulting to false.
        return new PktBodyAepEnvironmentDataPacket(props, props != null ? UtlProps.getValue(props, "Direct", false) : false);
    }

    /**
     * Creates a new instance of PktBodyAepEnvironmentDataPacket.
     */
    public static PktBody create() {
        return create(null);
    }

    @Override
    protected final void doReset() {
        super.doReset();
        datalen = 0;
    }

    /**
     * Serialized length is the id field plus the data, so 10 data bytes give 2 + 10 = 12.
     */
    public final int doGetSerializedLength() {
        return DATA_POS + datalen;
    }

    /**
     * The data length is recovered from the received body length minus the two-byte id, so a
     * 12-byte body gives datalen 10.
     */
    protected final void postDeserialize(int len) {
        datalen = len - DATA_POS;
    }

    protected final boolean isResettable() {
        return true;
    }

    /**
     * Resizes the packet body to the specified data length.
     * @param len Required length of the data buffer
     * @return ByteBuffer containing the resized data buffer, positioned to the current write position
     */
    public final ByteBuffer resize(int len) {
        // Negative lengths are rejected before the buffer is touched.
        if (len < 0) throw new IllegalArgumentException("length cannot be < 0");
        // The write position is saved and restored so that growing the buffer does not move where
        // the caller is writing.
        final int oldPos = buffer.getBufferForWrite().position();
        buffer.setLength(DATA_POS + len).getBufferForWrite().position(oldPos);
        return buffer.getBufferForWrite();
    }

    /**
     * Sets the unique identifier of the environment data provider.
     * @param id Unique identifier of the environment data provider
     */
    public final void setProviderId(short id) {
        buffer.putShort(ID_POS, id);
    }

    /**
     * Returns the unique identifier of the environment data provider.
     * @return Unique identifier of the environment data provider
     */
    public final short getProviderId() {
        return buffer.getShort(ID_POS);
    }

    /**
     * Sets the length of the encoded environment specific data of the packet.
     * @param len Length of the environment specific data
     */
    public final void setDataLength(int len) {
        this.datalen = len;
    }

    /**
     * Returns the length of the encoded environment specific data of the packet
     * @return Length of the environment specific data
     */
    public final int getDataLength() {
        return datalen;
    }

    /**
     * Returns the packet body's data buffer which can be used for storing
     * environment specific packet data. This buffer is set at the appropriate
     * offset such that no additional offsets are necessary in order to write
     * the environment specific data.
     * @return ByteBuffer for storing the environment data (position is set)
     */
    public final ByteBuffer getDataBufferForRecord() {
        // A body with no backing buffer yet gets 256 bytes before the capacity is read.
        if (buffer.getIOBuffer() == null) {
            buffer.setLength(256);
        }
        // The length is widened to the full capacity so the caller may write up to it, and the
        // position skips the id field.
        return (ByteBuffer)buffer.setLength(buffer.getIOBuffer().getCapacity()).getBufferForWrite().position(DATA_POS);
    }

    /**
     * Returns the packet body's data buffer which contains the environment
     * specific portion of the packet that was encoded. This buffer is set at
     * the appropriate offset such that no additional offsets are necessary in
     * order to read the environment specific data.
     * @return ByteBuffer containing the environment data (position is set)
     */
    public final ByteBuffer getDataBufferForPlayback() {
        // Positioned past the two-byte id so the caller reads the data from its first byte.
        return (ByteBuffer)buffer.getBufferForRead().position(DATA_POS);
    }

    public final String toString() {
        return "{direct=" + direct + " id=" + getProviderId() + " datalen=" + getDataLength() +"}";
    }
}

package com.prilavia.pkt.types;

import com.prilavia.io.IOElasticBuffer;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBodyVariable;

import java.util.Properties;

/**
 * <tt>DataPacket</tt>s form the body of the {@link PktBodyTypesBase#DATA} packet type.
 * <P>
 * The <tt>DATA</tt> packet is a simple body type designed to provide access to raw data buffers.
 */
public class PktBodyData extends PktBodyVariable
{
    /**
     * Length of the raw data, kept separately because the body has no length prefix of its own.
     */
    private int len = 0;

    /**
     * Properties are ignored; subclasses pass their own body type.
     */
    protected PktBodyData(int type, Properties props)
    {
        super(type);
    }

    /**
     * As above, with a native (direct) or heap backed buffer.
     */
    protected PktBodyData(int type, Properties props, boolean isNative)
    {
        super(type, isNative);
    }

    private PktBodyData(Properties props)
    {
        this(PktBodyTypesBase.DATA, props);
    }

    /**
     * A {@link PktBodyFactory} that can be used to create {@link PktBodyData} instances.
     */
    public static PktBody create(Properties props) { return new PktBodyData(props); }

    /**
     * A {@link PktBodyFactory} that can be used to create {@link PktBodyData} instances.
     */
    public static PktBody create() { return create(null); }

    @Override
    protected int doGetSerializedLength() { return len; }

    /**
     * On read the framework supplies the body length, which becomes the data length.
     */
    @Override
    protected void postDeserialize(int len)
    {
        this.len = len;
    }

    @Override
    protected boolean isResettable() { return true; }

    /**
     * Sets the packet data length.
     *
     * @param len The packet data length.
     */
    public final void setBufferLength(int len)
    {
        // Recording len before resizing keeps doGetSerializedLength in step with the buffer.
        IOElasticBuffer buffer = this.buffer;
        this.len = len;
        // Resize the backing buffer
        buffer.setLength(len);
    }

    /**
     * Gets the packet data length.
     *
     * @return The packet data length.
     */
    public final int getBufferLength() { return len; }

    /**
     * {@inheritDoc}
     * <P>
     * <DataPacket string format: <len=<i>data len</i>>>
     */
    @Override
    public final String toString() { return "<len=" + getBufferLength() + ">"; }
}

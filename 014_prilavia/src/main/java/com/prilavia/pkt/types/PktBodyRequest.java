package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBodyFixed;

import java.util.Properties;

/**
 * <tt>RequestPacket</tt>s form the body of the {@link PktBodyTypesBase#REQUEST} packet type.
 *
 * <P>
 * The <tt>REQUEST</tt> packet is a simple body type with no packet data.
 */
public final class PktBodyRequest extends PktBodyFixed
{
    /**
     * Fixed body of length 0; properties are ignored.
     */
    private PktBodyRequest(Properties props)
    {
        // Zero fixed length means no body data follows the header.
        super(PktBodyTypesBase.REQUEST, 0);
    }

    /**
     * A {@link PktBodyFactory} that can be used to create {@link PktBodyRequest} instances.
     */
    public static PktBody create(Properties props) { return new PktBodyRequest(props); }

    /**
     * A {@link PktBodyFactory} that can be used to create {@link PktBodyRequest} instances.
     */
    public static PktBody create() { return create(null); }

    /**
     * {@inheritDoc}
     * <P>
     * <RequestPacket string format: <>>
     */
    @Override
    public final String toString() { return "<>"; }
}

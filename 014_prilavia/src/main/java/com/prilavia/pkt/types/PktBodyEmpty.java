package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBodyFixed;

import java.util.Properties;

/**
 * <tt>EmptyPacket</tt>s initialize {@link PktBodyTypesBase#EMPTY} packets.
 * <P>
 * The <tt>EMPTY</tt> packet type is a simple body type with no packet data.
 */
public final class PktBodyEmpty extends PktBodyFixed
{
    /**
     * Fixed body of length 0; properties are ignored.
     */
    private PktBodyEmpty(Properties props)
    {
        // Zero fixed length means nothing follows the header.
        super(PktBodyTypesBase.EMPTY, 0);
    }

    /**
     * A {@link PktBodyFactory} that can be used to create {@link PktBodyEmpty} instances.
     */
    public static PktBody create(Properties props) { return new PktBodyEmpty(props); }

    /**
     * A {@link PktBodyFactory} that can be used to create {@link PktBodyEmpty} instances.
     */
    public static PktBody create() { return create(null); }

    /**
     * {@inheritDoc}
     * <P>
     * <EmptyPacket string format: <>>
     */
    @Override
    public final String toString() { return "<>"; }
}

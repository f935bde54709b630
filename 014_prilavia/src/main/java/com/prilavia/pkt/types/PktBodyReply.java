package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBodyFixed;

import java.util.Properties;

/**
 * <tt>ReplyPacket</tt>s form the body of the {@link PktBodyTypesBase#REPLY} packet type.
 *
 * <P>
 * The <tt>REPLY</tt> packet is a simple body type with no packet data.
 */
public final class PktBodyReply extends PktBodyFixed
{
    /**
     * Fixed body of length 0; properties are ignored.
     */
    private PktBodyReply(Properties props)
    {
        super(PktBodyTypesBase.REPLY, 0);
    }

    /**
     * A {@link PktBodyFactory} that can be used to create {@link PktBodyReply} instances.
     */
    public static PktBody create(Properties props) { return new PktBodyReply(props); }

    /**
     * A {@link PktBodyFactory} that can be used to create {@link PktBodyReply} instances.
     */
    public static PktBody create() { return create(null); }

    /**
     * {@inheritDoc}
     * <P>
     * <ReplyPacket string format: <>>
     */
    @Override
    public final String toString() { return "<>"; }
}

package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBodyVariable;

import java.util.Properties;

/**
 * <tt>RecoveryLogEOFMarkerPacket</tt>s indicate an end of recovery log file.
 * <P>
 * The <tt>RECOVERY_LOG_EOF_MARKER</tt> packet is a marker type with no body data that forms the body of the
 * {@link PktBodyTypesBase#RECOVERY_LOG_EOF_MARKER} packet type.
 */
public final class PktBodyRecoveryLogEOFMarker extends PktBodyVariable
{
    /**
     * Properties are ignored; this marker carries no data.
     */
    private PktBodyRecoveryLogEOFMarker(Properties props)
    {
        super(PktBodyTypesBase.RECOVERY_LOG_EOF_MARKER);
    }

    /**
     * A {@link PktBodyFactory} that can be used to create {@link PktBodyRecoveryLogEOFMarker} instances.
     */
    public static PktBody create(Properties props) { return new PktBodyRecoveryLogEOFMarker(props); }

    /**
     * A {@link PktBodyFactory} that can be used to create {@link PktBodyRecoveryLogEOFMarker} instances.
     */
    public static PktBody create() { return create(null); }

    /**
     * Zero length: the packet type alone signals end of log.
     */
    @Override
    public final int doGetSerializedLength() { return 0; }

    /**
     * {@inheritDoc}
     * <P>
     * <RecoveryLogEOFMarkerPacket string format: <>>
     */
    @Override
    public final String toString() { return "<>"; }
}

package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBodyVariable;

import java.util.Properties;

/**
 * A PktBody type for end-of-file marker.
 */
public final class PktBodyRecoveryLogEOFMarker extends PktBodyVariable {

    /**
     * Body type 262; the marker carries no payload and props is unused.
     */
    private PktBodyRecoveryLogEOFMarker(final Properties props) {    
        super(262, false);
    }
   
    /**
     * Creates a new end-of-file marker body.
     */
    public static PktBody create(final Properties props) {
        return new PktBodyRecoveryLogEOFMarker(props);
    }

    /**
     * Creates a new end-of-file marker body.
     */
    public static PktBody create() {
        return PktBodyRecoveryLogEOFMarker.create(null);
    }
    
    @Override
    public final int doGetSerializedLength() {
        // The marker is identified by its type alone, so the body is empty.
        return 0;
    }
    
    /**
     * For debugging.
     */
    @Override
    public final String toString() {
        return "<>";
    }

}

package com.prilavia.pkt;

import java.util.Properties;

/**
 * FUC subheaders carry no data beyond the subheader type.
 *
 * Header Layout
 * <PRE>
 *      0       1
 *  ----------------
 *  | Type(1B)
 * </PRE>
 *
 */
public final class PktSubheaderFUC extends PktSubheaderFixed {
    private PktSubheaderFUC(Properties p) {
        // Type 3 with no fields after the preamble, so the serialized length is always 1 byte.
        super(3, false, 0);
    }

    /**
     * Static constructor for this instance
     *
     * @param props - ignored
     *
     * @return the new PktSubheader instance
     */
    public static PktBody create(Properties props) {
        return new PktSubheaderFUC(props);
    }

    /**
     * Static constructor for this instance
     *
     * @return the new PktSubheader instance
     */
    public static PktBody create() {
        return create(null);
    }

    @Override
    public final boolean equals(Object obj) {
        // Every FUC is equal to every other, since the type is its only content; this matches the
        // constant hash code.
        return obj instanceof PktSubheaderFUC;
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}

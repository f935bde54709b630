/*
 * A fixed body of type code 256 with no fields. It forwards the direct flag, which create always
 * sets to false, and toString prints empty brackets.
 */
package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBodyFixed;

import java.util.Properties;

public final class PktBodyEmpty extends PktBodyFixed
{
    private PktBodyEmpty(Properties props, boolean direct) {
        super(256, direct, 0);
    }
    
    public static PktBody create(Properties props) { return new PktBodyEmpty(props, false); }
    public static PktBody create() { return PktBodyEmpty.create(null); }

    public final String toString() {
        return "<>";
    }
}

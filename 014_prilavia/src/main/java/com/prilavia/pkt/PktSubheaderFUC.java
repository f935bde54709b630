package com.prilavia.pkt;

import com.prilavia.io.IOBuffer;

import java.nio.ByteBuffer;
import java.util.Properties;

/**
 * The PktSubheaderFUC class is a fixed length subheader with no
 * content beyond its type byte.
 * 
 */
public final class PktSubheaderFUC extends PktSubheaderFixed {
    /**
     * Creates a FUC subheader.
     * 
     * @param props
     * 
     * @return The created subheader.
     */
    public final static PktBody create(Properties props) {
        return new PktSubheaderFUC(props);
    }
    public final static PktBody create() {
        return create(null);
    }

    private PktSubheaderFUC(Properties props) {
        // Type 3 has no content bytes, so its serialized length is the preamble alone.
        super(3, 0);
    }

    public final static int calcSerializedLength(ByteBuffer buffer, int offset) {
        return PREAMBLE_LENGTH;
    }
    public final static int calcSerializedLength(IOBuffer buffer, int offset) {
        return PREAMBLE_LENGTH;
    }
    public final static int calcSerializedLength(long addr, int offset) {
        return PREAMBLE_LENGTH;
    }
    
    /**
     * Every FUC subheader compares equal to every other, which is why the hash is a constant.
     */
    public final boolean equals(Object o) {
        return (o instanceof PktSubheaderFUC);
    }
    public final int hashCode() {return 0;}
}

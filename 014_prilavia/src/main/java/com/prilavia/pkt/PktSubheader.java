package com.prilavia.pkt;

import com.prilavia.io.IOBuffer;

import java.nio.ByteBuffer;

/**
 * The PktSubheader class is used to streamline the development of subheaders
 * in the core packet object. The first byte of a subheader holds its type.
 * 
 */
public abstract class PktSubheader extends PktBody {
    public final static byte V1 = 1;
    public final static byte VERSION = V1;

    public final static int PREAMBLE_LENGTH_V1 = 1 /* byte = 1 byte */;
    public final static int PREAMBLE_LENGTH = PREAMBLE_LENGTH_V1;
    
    /**
     * The type byte is always at offset 0 of the subheader. getType returns it as a signed byte
     * widened to int.
     */
    private final static int TYPE_POS = 0;
    
    protected PktSubheader(int type) {
        super(type);
    }
    
    public final static int getType(ByteBuffer buffer, int offset) {
        return buffer.get(offset + TYPE_POS);
    }
    public final static int getType(IOBuffer buffer, int offset) {
        return buffer.getByte(offset + TYPE_POS);
    }
    public final static int getType(long addr, int offset) {
        return IOBuffer.getByte(addr, offset + TYPE_POS);
    }

    @Override
    protected void doSync() {
        // Syncing writes this subheader's type into its first byte.
        buffer.put(TYPE_POS, (byte) this.type);
    }
    
    public abstract int getSerializedLength(ByteBuffer buffer, int offset);
    public abstract int getSerializedLength(IOBuffer buffer, int offset);
    public abstract int getSerializedLength(long addr, int offset);
}

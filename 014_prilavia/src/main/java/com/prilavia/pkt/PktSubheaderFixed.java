/*
 * Gives subheaders whose size does not depend on their content a fixed serialized length. Every
 * length query returns the same stored value, whatever buffer or offset is passed.
 */
package com.prilavia.pkt;

import com.prilavia.io.IOBuffer;

import java.nio.ByteBuffer;

/**
 * Base class for subheaders whose serialized length is fixed: the preamble
 * plus a content length given at construction.
 * 
 */
public abstract class PktSubheaderFixed extends PktSubheader {
    
    /**
     * Total length including the type byte: the request/reply subheader passes 16 and stores 17.
     */
    private int len;
    
    protected PktSubheaderFixed(int type, int len) {
        super(type);

        init(PREAMBLE_LENGTH + len);
    }
    
    private final void init(int len) {
        this.len = len;
    }

    @Override
    protected final boolean isResettable() {
        return true;
    }
    @Override
    public final int doGetSerializedLength() {
        return len;
    }
    @Override
    public final int getSerializedLength(ByteBuffer buffer, int offset) {
        return len;
    }
    @Override
    public final int getSerializedLength(IOBuffer buffer, int offset) {
        return len;
    }
    @Override
    public final int getSerializedLength(long addr, int offset) {
        return len;
    }
}

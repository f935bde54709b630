package com.prilavia.quark;

/**
 * Holds refs to a buf/offset/length triplet
 */
public final class QuarkPacket {

    /**
     * The fields are public and can be changed in place; init only stores the reference, so the
     * buffer is shared with the caller.
     */
    public QuarkBuffer buf;
    public int offset;
    public int length;

    /**
     * Init method
     * 
     * @param buf to initialize with
     * @param offset to initialize with
     * @param length to initialize with
     * @return this packet
     */
    public QuarkPacket init(QuarkBuffer buf, int offset, int length) {
        this.buf = buf;
        this.offset = offset;
        this.length = length;
        return this;
    }
}

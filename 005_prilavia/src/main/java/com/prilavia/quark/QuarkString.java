package com.prilavia.quark;

/**
 * A string held as bytes in native memory that it does not own: setFrom() points it at them, so
 * it is valid only while that memory holds them.
 */
public final class QuarkString {
    private long addr;
    private int offset;
    private int len;

    /**
     * Points this string at the len bytes at offset from the native address addr.
     */
    public final QuarkString setFrom(long addr, int offset, int len) {
        this.addr = addr;
        this.offset = offset;
        this.len = len;
        return this;
    }

    @Override
    public final String toString() {
        // Decodes a new String on every call; the native bytes must still be there.
        byte[] bytes = new byte[len];
        QuarkBuffer.getTo(addr, offset, bytes, 0, len);
        return new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
    }
}

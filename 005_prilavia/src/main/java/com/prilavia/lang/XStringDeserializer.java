package com.prilavia.lang;

import com.prilavia.quark.QuarkBuffer;

/**
 * A reusable view of a string serialized (as UTF-8 bytes) in native memory: init() points it at
 * the bytes, which must stay valid while it is used; getTo() copies them out.
 */
public final class XStringDeserializer {
    private long addr;
    private int offset;
    private int len;

    private XStringDeserializer() {
    }

    public static XStringDeserializer create() {
        return new XStringDeserializer();
    }

    /**
     * Points this deserializer at the len bytes at addr + offset.
     */
    public final XStringDeserializer init(long addr, int offset, int len) {
        this.addr = addr;
        this.offset = offset;
        this.len = len;
        return this;
    }

    public final int serializedLength() {
        return len;
    }

    /**
     * Copies the bytes to the native address to + toOffset and returns their number.
     */
    public final int getTo(long to, int toOffset) {
        // Copies raw bytes with no bounds check; both ranges must be valid native memory of at
        // least len bytes.
        QuarkBuffer.copy(addr, offset, to, toOffset, len);
        return len;
    }

    /**
     * Sets the XString to the string.
     */
    public final void getTo(XString to) {
        // setValueFromMemory() takes one absolute address, so addr and offset are added here.
        to.setValueFromMemory(addr + offset, len);
    }
}

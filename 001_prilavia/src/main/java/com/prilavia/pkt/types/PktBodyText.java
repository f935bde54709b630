/*
 * Carries one nullable string as a 4-byte signed length at offset 0, followed by its UTF-8 bytes
 * at offset 4. setText writes both into the packet buffer and getText decodes them back.
 * Subclasses may pass their own type code and override the byte-copy helpers. Deserialized bodies
 * become read-only.
 */
package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBodyVariable;

import java.util.Properties;

public class PktBodyText extends PktBodyVariable {

    protected int     TEXTLEN_POS;
    protected int     TEXT_POS;
    /**
     * False until setText or deserialization. While false, the length slot is never read, getText
     * returns null and the body is 4 bytes long.
     */
    private boolean hasValue;
    private boolean readOnly;

    /**
     * Creates a new PktBodyText instance.
     */
    private PktBodyText(final Properties props, final boolean unsafe) {
        super(258, unsafe);
    }

    protected PktBodyText(int type, final Properties props, final boolean unsafe) {
        super(type, unsafe);
    }
    
    /**
     * Creates a new text body.
     */
    public static PktBody create(final Properties props) {
        return new PktBodyText(props, false);
    }

    /**
     * Creates a new text body.
     */
    public static PktBody create() {
        return create(null);
    }
    
    private final void updateFieldOffsets() {
        TEXTLEN_POS = 0;
        TEXT_POS = TEXTLEN_POS + 4;
    }
    
    private final void init() {
        updateFieldOffsets();
        readOnly = false;
        hasValue = false;
    }
    
    /**
     * setText stores the returned count as the length prefix, and getText later passes that prefix
     * to fromBackingBuffer, so an override must return the number that fromBackingBuffer can read
     * back.
     */
    protected int toBackingBuffer(byte[] valBytes) {
        buffer.putFrom(TEXT_POS, valBytes, 0, valBytes.length);
        return valBytes.length;
    }

    /**
     * getText calls this only with a positive length.
     */
    protected byte[] fromBackingBuffer(int valLen) {
        byte[] v = new byte[valLen];
        buffer.getTo(TEXT_POS, v, 0, valLen);
        return v;
    }
    
    @Override
    protected final void initialize() {
        init();
    }

    @Override
    protected final boolean isResettable() {
        return true;
    }
    
    @Override
    protected final void doReset() {
        super.doReset();
        init();
    }

    @Override
    public final int doGetSerializedLength() {
        // The -1 empty-string marker is clamped to zero, so null or empty text gives 4 bytes,
        // while the 6-byte UTF-8 encoding of "héllo" gives 10.
        return 4 + Math.max(0, hasValue ? buffer.getInt(TEXTLEN_POS) : 0);
    }

    @Override
    public final void postDeserialize(int bodyLength) {
        // Received bytes are taken to already hold a length prefix, so getText can read them at
        // once and any later setText call throws.
        readOnly = true;
        hasValue = true;
    }

    /**
     * Sets the text to the given value.
     *
     * @param val The text
     */
    public final void setText(final String val) {
        if (readOnly) throw new IllegalStateException("body is ready only");
        
        // a length of 0 marks null, -1 marks the empty string
        byte[] valBytes;
        int valLen;
        if (val == null) {
            valBytes = null;
            valLen = 0;
        } else {
            try {
                valBytes = val.getBytes("UTF-8");
                valLen = valBytes.length == 0 ? -1 : valBytes.length;
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        }
        updateFieldOffsets();
        // Only a non-empty encoding copies bytes. Null and empty write just the marker, leaving
        // any earlier bytes after the prefix in place, where getText never reads them.
        if (valBytes != null && valBytes.length > 0) buffer.putInt(TEXTLEN_POS, toBackingBuffer(valBytes));
        else buffer.putInt(TEXTLEN_POS, valLen);
        hasValue = true;
    }

    /**
     * Gets the text in this message.
     * 
     * @return The text
     */
    public final String getText() {
        if (hasValue) {
            int valLen = buffer.getInt(TEXTLEN_POS);
            if (valLen == 0) return null;
            if (valLen < 0) return "";
            try {
                return new String(fromBackingBuffer(valLen), "UTF-8");
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        }
        return null;
    }

    /**
     * For debugging.
     */
    @Override
    public String toString() {
        return "<text=" + getText() + ">";
    }

}

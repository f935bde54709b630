/*
 * Holds the single text of several server bodies as a length followed by UTF-8 bytes in the body's
 * buffer. A setter encodes the text and writes it at once, while a received body decodes it only
 * on the first getText and then keeps the bytes. Deserializing makes the body read only until
 * doReset runs initialize.
 */
package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBodyVariable;

/**
 * The shape of the server packet bodies that carry one text (an admin command, its result, a
 * trace record): the length-prefixed UTF-8 text. The length is a signed short: 0 means null, -1
 * an empty text, a positive value the byte count that follows.
 */
abstract class PktBodyServerText extends PktBodyVariable {
    private static final int TEXTLEN_POS = 0;
    private static final int TEXT_POS = TEXTLEN_POS + 2;

    private short textLen;
    private byte[] text;

    private boolean readOnly;

    PktBodyServerText(int type, boolean direct) {
        super(type, direct);
    }

    public final void initialize() {
        textLen = 0;
        text = null;
        readOnly = false;
    }

    protected final boolean isResettable() {
        return true;
    }

    @Override
    protected final void doReset() {
        super.doReset();
        initialize();
    }

    /**
     * Example: "hello" is 5 bytes, giving 2 + 5 = 7; null or empty text gives 2.
     */
    public final int doGetSerializedLength() {
        return 2 + Math.max(0, textLen);
    }

    public final void postDeserialize(final int len) {
        textLen = buffer.getShort(TEXTLEN_POS);
        // Dropping any cached bytes makes the next getText decode what was just received instead
        // of an older value.
        text = null;
        readOnly = true;
    }

    final void setText(String value) {
        if (readOnly) {
            throw new IllegalStateException("body is read only");
        }
        if (value == null) {
            text = null;
            textLen = 0;
        }
        else {
            try {
                text = value.getBytes("UTF-8");
            }
            catch (Exception ex) {
                throw new RuntimeException(ex);
            }
            // An empty text is stored as -1 so that 0 keeps meaning null.
            textLen = (short) (text.length == 0 ? -1 : text.length);
        }
        buffer.putShort(TEXTLEN_POS, textLen);
        if (text != null && text.length > 0) {
            buffer.putFrom(TEXT_POS, text, 0, textLen);
        }
    }

    final String getText() {
        // The cache is filled once; later calls decode the same bytes without touching the buffer.
        if (text == null) {
            textLen = buffer.getShort(TEXTLEN_POS);
            if (textLen == 0) {
                return null;
            }
            // A length of -1 gives a zero-length array, which decodes to "".
            text = new byte[Math.max(0, textLen)];
            if (textLen > 0) {
                buffer.getTo(TEXT_POS, text, 0, textLen);
            }
        }
        try {
            return new String(text, "UTF-8");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}

package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBodyVariable;

import java.util.Properties;

/**
 * <tt>PktBodyText</tt> packets forms the body of the
 * {@link PktBodyTypesBase#TEXT} body type.
 * <P>
 * The <tt>TEXT</tt> body type is a simple variable length body type
 * that can be used by applications who need to transport arbitrary text.
 */
public class PktBodyText extends PktBodyVariable
{

    /**
     * Layout is a 4-byte int length at offset 0 followed by the text bytes; subclasses write at
     * TEXT_POS.
     */
    protected int TEXTLEN_POS;
    protected int TEXT_POS;

    /**** BEGIN: INSTANCE STATE *******************************************************************/
    private boolean hasValue;
    private boolean readOnly;
    /**** END: INSTANCE STATE *********************************************************************/

    private PktBodyText(Properties props)
    {
        super(PktBodyTypesBase.TEXT);
    }

    /**
     * Lets subclasses such as the compressed variant reuse this layout under their own type.
     */
    protected PktBodyText(int type, Properties props)
    {
        super(type);
    }

    /**
     * A {@link PktBodyFactory} that can be used to create {@link PktBodyText} instances.
     */
    public static PktBody create(Properties props) { return new PktBodyText(props); }

    /**
     * A {@link PktBodyFactory} that can be used to create {@link PktBodyText} instances.
     */
    public static PktBody create() { return create(null); }

    private final void updateFieldOffsets()
    {
        TEXTLEN_POS = 0;
        TEXT_POS = TEXTLEN_POS +
                4;
    }

    private final void resetFields()
    {
        updateFieldOffsets();

        readOnly = false;
        hasValue = false;
    }

    /**
     * Writes the bytes at TEXT_POS and returns the count stored in the length field; subclasses
     * may transform the bytes.
     */
    protected int toBackingBuffer(byte[] text)
    {
        buffer.putFrom(TEXT_POS, text, 0, text.length);
        return text.length;
    }

    protected byte[] fromBackingBuffer(int textLen)
    {
        byte[] text = new byte[textLen];
        buffer.getTo(TEXT_POS, text, 0, textLen);
        return text;
    }

    @Override
    protected final void initialize()
    {
        resetFields();
    }

    @Override
    protected final boolean isResettable() { return true; }

    @Override
    protected final void doReset()
    {
        super.doReset();
        resetFields();
    }

    @Override
    public final int doGetSerializedLength()
    {
        // Length encoding: 0 means null, -1 means empty string; max(0, ..) keeps -1 from shrinking
        // the size below the 4-byte prefix.
        return 4 + Math.max(0, hasValue ? buffer.getInt(TEXTLEN_POS) : 0);
    }

    @Override
    public final void postDeserialize(int len)
    {
        // Once read from the wire the body is read only and its length field is trusted.
        readOnly = true;
        hasValue = true;
    }

    /**
     * Sets the packet's text contents.
     *
     * @param val The text value to set
     */
    public final void setText(String val)
    {
        if (readOnly) {
            throw new IllegalStateException("body is ready only");
        }
        byte[] text = null;
        int textLen = 0;
        if (val == null) {
            text = null;
            textLen = 0;
        } else {
            try {
                text = val.getBytes("UTF-8");
                // An empty string is stored as -1 so it stays distinct from null (0).
                textLen = text.length == 0 ? -1 : text.length;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        updateFieldOffsets();
        if (text != null && text.length > 0) {
            // The stored length is whatever toBackingBuffer returns, e.g. the compressed size in a
            // subclass.
            buffer.putInt(TEXTLEN_POS, toBackingBuffer(text));
        } else {
            buffer.putInt(TEXTLEN_POS, textLen);
        }

        hasValue = true;

    }

    /**
     * Gets the packet's text contents.
     *
     * @return The text value of the packet, which can be <tt>null</tt>.
     */
    public final String getText()
    {
        String val = null;
        // Without a value set or deserialized, the buffer is not read and null is returned.
        if (hasValue) {
            int textLen = buffer.getInt(TEXTLEN_POS);
            if (textLen == 0) {
                val = null;
            } else if (textLen < 0) {
                val = "";
            } else {
                try {
                    byte[] text = fromBackingBuffer(textLen);
                    val = new String(text, "UTF-8");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }

        return val;
    }

    /**
     * {@inheritDoc}
     * <P>
     * <TextPacket string format: <text=<i>text</i>>>
     */
    @Override
    public String toString() { return "<text=" + getText() + ">"; }
}

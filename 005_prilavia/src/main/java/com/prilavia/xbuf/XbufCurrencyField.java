/*
 * Stores a java.util.Currency as exactly three ASCII bytes of its currency code, with three zero
 * bytes standing for null. Pinned fields read and write those bytes directly at contentOffset in
 * the field's buffer. Unpinned fields keep the Currency object in the container's fieldValues slot
 * until the container marks the field framed; after that, getValue reads from the buffer instead.
 * contentSync writes the value into a buffer and contentDesync reads it back into the container,
 * both working on a fixed three-byte slot.
 */
package com.prilavia.xbuf;

import com.prilavia.pkt.PktBuffer;

import java.io.UnsupportedEncodingException;
import java.util.Currency;

/**
 * Class representing a currency field (java.util.Currency).
 */
public final class XbufCurrencyField extends XbufReferenceTypeField<Currency>
{
    /**
     * Three zero bytes written in place of a null currency; deserialize compares against this
     * pattern to return null.
     */
    private static final byte[] nilCurrency = new byte[] { 0, 0, 0 };

    /**
     * Constructor.
     * 
     * @param id
     *            See Xbuf.Field.
     * @param name
     *            See Xbuf.Field.
     * @param pinned
     *            See Xbuf.Field.
     */
    private XbufCurrencyField(short id, String name, boolean pinned)
    {
        super(XbufField.Type.CURRENCY, id, name, pinned);
    }

    /**
     * Builder method.
     * 
     * @param id
     *            See Xbuf.Field.
     * @param name
     *            See Xbuf.Field.
     * @param pinned
     *            See Xbuf.Field.
     * @return The built field.
     */
    public static final XbufCurrencyField create(short id, String name, boolean pinned)
    {
        return new XbufCurrencyField(id, name, pinned);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final int contentSync(PktBuffer buffer, int offset)
    {
        serialize(buffer, offset, getValue());
        // Returns 3 even for a null value, because serialize then writes the zero pattern;
        // serializedLength instead reports 0 for null.
        return 3;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final int contentDesync(PktBuffer buffer, int offset, int length)
    {
        if (length != 3) {
            throw new InternalError("request to deserialize currency with length != 3 (length=" + length + ")");
        }
        // The decoded Currency, or null for the zero pattern, goes to the container directly;
        // unlike the primitive fields there is no reusable holder object.
        container.setValue(this, deserialize(buffer, offset, length));
        return 3;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final int contentLength()
    {
        return 3;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final String contentAsString()
    {
        return this.toString(getValue());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final boolean contentClear()
    {
        if (pinned) {
            // Passing null makes serialize write the zero pattern, so a later getValue on this
            // pinned field reads back null.
            serialize(buffer, contentOffset, null);
            return true;
        }
        return container.clearValue(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final int serializedLength(Currency val)
    {
        return val == null ? 0 : 3;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final int serialize(PktBuffer buffer, int offset, Currency val)
    {
        byte[] code = nilCurrency;
        try {
            if (val != null) {
                // A code such as "USD" becomes the three bytes 'U', 'S', 'D', which fill the slot
                // exactly.
                code = val.getCurrencyCode().getBytes("us-ascii");
                // Protects the fixed three-byte slot: a code of any other length throws before
                // anything is written to the buffer.
                if (code.length != 3) {
                    throw new IllegalArgumentException("Unsupported currency code: " + val.getCurrencyCode());
                }
            }
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("Error decoding currency code", e);
        }
        buffer.putFrom(offset, code, 0, code.length);
        return 3;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final Currency deserialize(PktBuffer buffer, int offset, int length)
    {
        byte[] currencyCode = new byte[3];
        // nil stays true only while each byte read matches the zero pattern. Any nonzero byte
        // clears it, and the bytes are then passed to Currency.getInstance, which throws
        // IllegalArgumentException for a code it does not know.
        boolean nil = true;
        for (int i = 0; i < 3; i++) {
            currencyCode[i] = buffer.get(offset + i);
            if (nil && currencyCode[i] != nilCurrency[i]) {
                nil = false;
            }
        }
        try {
            return nil ? null : Currency.getInstance(new String(currencyCode, "us-ascii"));
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("Error decoding currency code", e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final String toString(Currency val)
    {
        return val == null ? null : val.toString();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void setReferenceValue(Currency val)
    {
        setValue(val);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Currency getReferenceValue()
    {
        return getValue();
    }

    /**
     * Sets the Currency value of this field.
     * 
     * @param value
     *            A Currency value for this field.
     */
    public final void setValue(Currency value)
    {
        if (container == null) {
            throw new IllegalStateException("cannot set value for a field not in a container");
        }
        if (container.readOnly[index]) {
            throw new IllegalStateException("field is read only");
        }
        if (pinned) {
            serialize(buffer, contentOffset, value);
        } else {
            container.setValue(this, value);
        }
    }

    /**
     * Sets the currency value of this from the specified field.
     * <p>
     * Not supported: after validating the field state and argument this always throws.
     * 
     * @param field
     *            A field of the same type.
     * @throws UnsupportedOperationException
     *             Always, once the checks pass.
     */
    public final void setValueFrom(XbufCurrencyField field)
    {
        if (container == null) {
            throw new IllegalStateException("cannot set value for a field not in a container");
        }
        if (container.readOnly[index]) {
            throw new IllegalStateException("field is read only");
        }
        if (field == null) {
            throw new IllegalArgumentException("field cannot be null");
        }
        throw new UnsupportedOperationException();
    }

    /**
     * @return The Currency value that maybe null.
     */
    public final Currency getValue()
    {
        if (container == null) {
            throw new IllegalStateException("cannot get value for a field not in a container");
        }
        // Until the container frames this field, an unpinned value lives only in fieldValues, with
        // null meaning unset. Once the field is framed, the bytes at contentOffset are read
        // instead.
        if (!pinned && !container.framed[index]) {
            Object value = container.fieldValues[index];
            return value != null ? (Currency) value : null;
        } else {
            // Reads with the fixed length of 3, matching contentLength, so no stored length is
            // consulted.
            return deserialize(buffer, contentOffset, 3);
        }
    }
}

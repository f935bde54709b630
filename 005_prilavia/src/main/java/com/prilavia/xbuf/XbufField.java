package com.prilavia.xbuf;

import com.google.protobuf.CodedOutputStream;
import com.prilavia.ci.XRuntime;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.util.UtlListElement;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The base class for all XBuf field implementations.
 */
public abstract class XbufField extends UtlListElement {

    protected static final boolean ENABLE_VARLIST_INDEXES = XRuntime.getValue("nv.xbuf.enablevarlistindexes", true);

    public static final class VarintDesyncLength {
        public int value;
    }

    /**
     * An enum that defines wire types for xbuf data encoding
     */
    public enum WireType {
        /**
         * Codes match protobuf where they overlap (0 varint, 1 fixed64, 2 length-delimited, 5
         * fixed32); 6 and 7 are extra one- and two-byte widths. A length of 0 means the size is
         * not fixed by the wire type.
         */
        VARINT((byte) 0, 0), INT1((byte) 6, 1), INT2((byte) 7, 2), INT4((byte) 5, 4), INT8((byte) 1, 8), HASLEN((byte) 2, 0);

        public final byte code;
        public final int length;

        /*
         * Private constructor
         */
        private WireType(byte code, int length) {
            this.code = code;
            this.length = length;
        }

        /**
         * Matches a wire type code to a WireType
         * 
         * @param code
         *            The code
         * @return Returns the WireType.
         */
        public static final WireType from(byte code) {
            switch (code) {
                case 0:
                    return VARINT;
                case 1:
                    return INT8;
                case 2:
                    return HASLEN;
                case 5:
                    return INT4;
                case 6:
                    return INT1;
                case 7:
                    return INT2;
                default:
                    throw new EXbufFieldCorruptException("unsupported field wire type code [" + code + "]");
            }
        }
    }

    /**
     * An enumeration describing the different supported xbuf field data types
     */
    public enum Type {

        /**
         * The variableLength flag, not the wire type, decides whether a field may be pinned; for
         * example CURRENCY and UUID are HASLEN yet fixed length and so pinnable.
         */
        BYTE(WireType.INT1, false), BYTE_ARRAY(WireType.HASLEN, true), VARBYTE(WireType.VARINT, true), VARBYTE_LIST(WireType.VARINT, true), CHAR(
                WireType.INT2, false), CHAR_ARRAY(WireType.HASLEN, true), VARCHAR(WireType.VARINT, true), VARCHAR_LIST(WireType.VARINT, true), SHORT(
                WireType.INT2, false), SHORT_ARRAY(WireType.HASLEN, true), VARSHORT(WireType.VARINT, true), VARSHORT_LIST(WireType.VARINT, true), INTEGER(
                WireType.INT4, false), INTEGER_ARRAY(WireType.HASLEN, true), VARINTEGER(WireType.VARINT, true), VARINTEGER_LIST(WireType.VARINT,
                true), FLOAT(WireType.INT4, false), FLOAT_ARRAY(WireType.HASLEN, true), FLOAT_LIST(WireType.INT4, false), LONG(WireType.INT8,
                false), LONG_ARRAY(WireType.HASLEN, true), VARLONG(WireType.VARINT, true), VARLONG_LIST(WireType.VARINT, true), DOUBLE(
                WireType.INT8, false), DOUBLE_ARRAY(WireType.HASLEN, true), DOUBLE_LIST(WireType.INT8, false), STRING(WireType.HASLEN, true), STRING_LIST(
                WireType.HASLEN, true), BOOLEAN(WireType.INT1, false), BOOLEAN_ARRAY(WireType.HASLEN, true), VARBOOLEAN(WireType.VARINT, true), VARBOOLEAN_LIST(
                WireType.VARINT, true), DATE(WireType.INT8, false), DATE_ARRAY(WireType.HASLEN, true), VARDATE(WireType.VARINT, true), VARDATE_LIST(
                WireType.VARINT, true), CURRENCY(WireType.HASLEN, false), CURRENCY_LIST(WireType.HASLEN, false), UUID(WireType.HASLEN, false), UUID_ARRAY(
                WireType.HASLEN, true), COMPOUND(WireType.HASLEN, true), COMPOUND_LIST(WireType.HASLEN, true);

        public final WireType wireType;
        public final boolean variableLength;

        /*
         * Private constructor
         */
        private Type(WireType wireType, boolean variableLength) {
            this.wireType = wireType;
            this.variableLength = variableLength;
        }
    }

    /**
     * An enum defining the null value checking behavior of a field when attempts to access its value occur when it has none.
     */
    public enum NullValueCheckPolicy {
        Throw, Ignore, Unchecked
    }

    /* common field state */
    protected final VarintDesyncLength varintDesyncLength = new VarintDesyncLength();
    protected final Type type;
    protected final String name;
    protected final boolean repeating;
    protected final boolean shouldPin;

    /* user defined field id */
    public final short id;

    int posInSchema;
    protected boolean pinned;
    protected XbufFieldContainer container;
    protected PktBuffer buffer;
    protected int offset;
    protected int contentOffset;
    protected int contentLength;

    /**
     * The index of the field within its container.
     */
    public int index;

    /*
     * Constructor
     */
    protected XbufField(Type type, short id, String name, boolean shouldPin) {
        this(type, id, name, shouldPin, false);
    }

    /*
     * Constructor
     */
    protected XbufField(Type type, short id, String name, boolean shouldPin, boolean repeating) {

        // validate field configuration
        if (type.variableLength) {
            if (shouldPin) {
                throw new IllegalArgumentException("variable length fields cannot be pinned");
            }
        }

        this.type = type;
        this.id = id;
        this.name = name;
        this.shouldPin = shouldPin;
        this.repeating = repeating;
        // -1 in index and the offsets means not bound to a container, not synced and not framed.
        this.index = -1;
        this.contentLength = -1;
        this.contentOffset = -1;
        this.offset = -1;
    }

    /**
     * Determines the field length, given a buffer + offset. NB: Side effect is setting the value of the provided desyncLength
     * object to the number of bytes the length occupies.
     * 
     * Uses varint compression, which is based on the Protobuffers implementation
     * 
     * @param buffer
     *            the buffer
     * @param offset
     *            the offset
     * @return the field length
     */
    protected final static int fieldLength(PktBuffer buffer, int offset, VarintDesyncLength desyncLength) {
        return desyncVarint32(buffer, offset, desyncLength);
    }

    /**
     * Returns a wire type from a tag (which is the first part of a field encoded using wire format)
     * 
     * @param tag
     *            The tag bit value
     * @return THe wire type of the field
     */
    private final static WireType fieldType(int tag) {
        // The low three bits of a tag are the wire type code and the rest is the field id, as in
        // protobuf; an unknown code throws from WireType.from.
        return WireType.from((byte) (tag & 0x07));
    }

    /**
     * Returns a field id from a tag
     * 
     * @param tag
     *            The tag value
     * @return field id.
     */
    protected final static short fieldId(int tag) {
        // Unsigned shift, so ids wider than 15 bits are truncated by the cast to short.
        return (short) (tag >>> 3);
    }

    /**
     * Returns a field id
     * 
     * @param buffer
     *            the buffer containing the field
     * @param offset
     *            The buffer offset to the first byte of the field tag
     * @return the field id
     */
    public final static short fieldId(PktBuffer buffer, int offset, VarintDesyncLength desyncLength) {
        return fieldId(desyncVarint32(buffer, offset, desyncLength));
    }

    /**
     * Skips the field (given a buffer + offset). Works for all xbuf data types.
     * 
     * @param buffer
     *            The buffer containing the field.
     * @param offset
     *            The offset for the field.
     * @return The number of bytes skipped.
     */
    public final static int skip(PktBuffer buffer, int offset, VarintDesyncLength desyncLength) {
        // Sets desyncLength to the tag's byte count; it must be read into tagLength before the
        // next varint read overwrites it.
        int tag = desyncVarint32(buffer, offset, desyncLength);
        int tagLength = desyncLength.value;

        WireType wireType = fieldType(tag);
        // A length of zero marks the variable-size wire types: HASLEN is skipped by its encoded
        // length prefix, VARINT by decoding the varint to find where it ends.
        if (wireType.length == 0) {
            if (wireType == WireType.HASLEN) {
                // Total is tag bytes plus content length plus length-prefix bytes. The call order
                // matters: fieldLength sets desyncLength.value before it is added.
                return tagLength + fieldLength(buffer, offset + tagLength, desyncLength) + desyncLength.value;
            } else {
                desyncVarint64(buffer, offset + tagLength, desyncLength);
                return tagLength + desyncLength.value;
            }
        }

        // Fixed-size wire types skip tag plus the constant width, e.g. INT4 with a one-byte tag
        // skips 5 bytes.
        return tagLength + wireType.length;
    }

    /**
     * Sync's an int as a varint32, loosely based upon Google protobuffers implementation
     * 
     * @param value
     * @param buffer
     * @param offset
     * @return the encoded varint length
     */
    public final static int syncVarint32(int value, ByteBuffer buffer, int offset) {
        int len = 0;
        while (true) {
            // Stops once no bits remain above the low seven. The shift is unsigned, so a negative
            // value takes five bytes instead of looping forever.
            if ((value & ~0x7F) == 0) {
                buffer.put(offset + len++, (byte) value);
                break;
            } else {
                buffer.put(offset + len++, (byte) ((value & 0x7F) | 0x80));
                value >>>= 7;
            }
        }
        return len;
    }

    /**
     * Sync's an int as a varint32, loosely based upon Google protobuffers implementation
     * 
     * @param value
     * @param buffer
     * @param offset
     * @return The encoded varint length.
     */
    public final static int syncVarint32(int value, PktBuffer buffer, int offset) {
        int len = 0;
        while (true) {
            if ((value & ~0x7F) == 0) {
                buffer.put(offset + len++, (byte) value);
                break;
            } else {
                buffer.put(offset + len++, (byte) ((value & 0x7F) | 0x80));
                value >>>= 7;
            }
        }
        return len;
    }

    /**
     * De-syncs a varint32, typically used for is loading length values from the buffer. NB: Side effect is that after return, a
     * DesyncLength value is set in the provided desyncLength object.
     * 
     * Uses varint compression, which is based on the Protobuffers implementation.
     * 
     * @param buffer
     *            The buffer containing the varint.
     * @param offset
     *            The offset for the varint.
     * @param desyncLength
     *            A DesyncLength object for the varint length to be returned.
     * @return The value of the varint32.
     */
    public final static int desyncVarint32(PktBuffer buffer, int offset, VarintDesyncLength desyncLength) {
        // Reset before reading so the caller always sees the byte count of this varint alone, from
        // 1 to 10.
        desyncLength.value = 0;
        int value;
        // Example: bytes 0xAC 0x02 decode as 0x2C | (0x02 << 7) = 300 and leave desyncLength.value
        // at 2.
        byte tmp = buffer.get(offset + desyncLength.value++);
        if (tmp >= 0) {
            return tmp;
        }
        value = tmp & 0x7f;
        // A set high bit marks a continuation byte, so a non-negative signed byte ends the varint;
        // each 7-bit group is placed at the next multiple of 7 bits, least significant group
        // first.
        if ((tmp = buffer.get(offset + desyncLength.value++)) >= 0) {
            value |= tmp << 7;
        } else {
            value |= (tmp & 0x7f) << 7;
            if ((tmp = buffer.get(offset + desyncLength.value++)) >= 0) {
                value |= tmp << 14;
            } else {
                value |= (tmp & 0x7f) << 14;
                if ((tmp = buffer.get(offset + desyncLength.value++)) >= 0) {
                    value |= tmp << 21;
                } else {
                    value |= (tmp & 0x7f) << 21;
                    // The fifth byte supplies bits 28 and up; any bits shifted past 31 are lost,
                    // so only the low four bits of that byte reach the int result.
                    value |= (tmp = buffer.get(offset + desyncLength.value++)) << 28;
                    if (tmp < 0) {
                        // Discard upper 32 bits.
                        for (int i = 0; i < 5; i++) {
                            if (buffer.get(offset + desyncLength.value++) >= 0) {
                                return value;
                            }
                        }
                        throw new EXbufFieldCorruptException("malformed serialized varint in buffer");
                    }
                }
            }
        }
        return value;
    }

    /**
     * Syncs a long as a varint64.
     * 
     * Uses varint compression, which is based on the Protobuffers implementation.
     * 
     * @param value
     *            The value that will be sync'd.
     * @param buffer
     *            The buffer to write the varint to.
     * @param offset
     *            The offset for the varint.
     * @return The encoded byte array length.
     */
    public final static int syncVarint64(long value, PktBuffer buffer, int offset) {
        int len = 0;
        while (true) {
            // Unsigned shifting means a negative long always takes ten bytes; the cast to int
            // before masking keeps only the low seven bits being written.
            if ((value & ~0x7F) == 0) {
                buffer.put(offset + len++, (byte) value);
                break;
            } else {
                buffer.put(offset + len++, (byte) ((((int) value) & 0x7F) | 0x80));
                value >>>= 7;
            }
        }
        return len;
    }

    /**
     * De-syncs a varint64, typically used for loading length values from the buffer. NB: Side effect is that after return, a
     * DesyncLength value is set in the provided desyncLength object.
     * 
     * Uses varint compression, which is based on the Protobuffers implementation.
     * 
     * @param buffer
     *            The buffer containing the varint.
     * @param offset
     *            The offset for the varint.
     * @param desyncLength
     *            A DesyncLength object for the varint length to be returned.
     * @return The value of the varint64.
     */
    public final static long desyncVarint64(PktBuffer buffer, int offset, VarintDesyncLength desyncLength) {
        desyncLength.value = 0;
        long result = 0;
        // At most ten bytes are read, since ten groups of seven bits cover 64 bits; a tenth byte
        // with its continuation bit set is treated as corruption.
        for (int shift = 0; shift < 64; shift += 7) {
            final byte b = buffer.get(offset + desyncLength.value++);
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new EXbufFieldCorruptException("malformed serialized varint in buffer");
    }

    /*
     * Internal implementation
     */
    final XbufField setPosInSchema(int val) {
        this.posInSchema = val;
        return this;
    }

    /**
     * Initializes the field, binding it to its container and resetting its offsets.
     * 
     * @param container
     *            The container to which the field belongs.
     * @param index
     *            The index of the field within the object.
     */
    final void init(XbufFieldContainer container, int index) {
        this.container = container;
        this.index = index;
        // Binding resets all offsets, so earlier sync or framing positions never carry over to a
        // new container.
        this.buffer = container.getBackingBuffer();
        this.contentLength = -1;
        this.contentOffset = -1;
        this.offset = -1;
    }

    /**
     * Syncs the fields header (id tag and variable field length, if applicable) to the buffer
     * 
     * @param buffer
     *            The buffer to sync to
     * @param offset
     *            The offset within the buffer
     * @param length
     *            The length of field content, which will be encoded as a varint, after the header. Ignored if wire type is not
     *            HASLEN
     */
    final void syncHeader(PktBuffer buffer, int offset, int length) {

        // Match Google protobuffers field encoding style for forward/backward compat
        int len = syncVarint32(id << 3 | type.wireType.code, buffer, offset);
        if (type.wireType == WireType.HASLEN) {
            len += syncVarint32(length, buffer, offset + len);
        }
    }

    /**
     * Synchronizes a header to a buffer.
     * 
     * @param buffer
     *            The buffer to sync to.
     * @param offset
     *            The offset for the header.
     * @param id
     *            The id for the field.
     * @param type
     *            The field type that the header will sync for.
     * @param contentLength
     *            The length of the data, written only if the wire type is HASLEN.
     * @return The total header length.
     */
    public final static int syncHeader(PktBuffer buffer, int offset, int id, Type type, int contentLength) {

        // Match Google protobuffers field encoding style for forward/backward compat
        int len = syncVarint32(id << 3 | type.wireType.code, buffer, offset);
        if (type.wireType == WireType.HASLEN) {
            len += syncVarint32(contentLength, buffer, offset + len);
        }
        return len;
    }

    /**
     * Gets the header length, which is the length of the id tag and variable field length (if a string, or hasLength type)
     * 
     * @param id
     *            The id to lookup
     * @param type
     *            The type of field.
     * @param contentLength
     *            The content length for header, which will encoded as a varint if applicable.
     * @return Length of header
     */
    final static int headerLength(int id, Type type, int contentLength) {

        // Match Google protobuffers field encoding style for forward/backward compat
        int tagLength = CodedOutputStream.computeTagSize(id);
        if (type.wireType == WireType.HASLEN) {
            return tagLength + CodedOutputStream.computeRawVarint32Size(contentLength);
        } else {
            return tagLength;
        }
    }

    /**
     * Pins this field at the given offset.
     * 
     * @param offset
     *            The offset to pin this field at
     * @param sync
     *            True to sync to the pinned offset. False if not.
     * @return int The length of the pinned field.
     */
    final int pin(int offset, boolean sync) {

        // If a variable length field, blow
        if (type.variableLength) {
            throw new InternalError("cannot pin a variable length field");
        }

        // Fixed field offset, so offset to the start of the field header
        this.offset = offset;
        this.contentLength = this.contentLength();
        int headerLength = headerLength(id, type, this.contentLength);
        this.contentOffset = offset + headerLength;

        // Sync to buffer?
        if (sync) {
            // Only HASLEN fields carry a length prefix; -1 is passed for other wire types and is
            // ignored by syncHeader.
            this.syncHeader(this.buffer, offset, type.wireType == WireType.HASLEN ? this.contentLength : -1);
            this.contentSync(buffer, contentOffset);
        }

        // Set pinned
        pinned = true;

        // Done
        return headerLength + contentLength;
    }

    /**
     * Returns the shifted offset that can be used for sync header for this field
     * 
     * @param offset
     *            The offset to shift
     * @return The shifted offset
     */
    final int shiftForHeader(int offset) {
        return offset + headerLength();
    }

    /**
     * Syncs the value to the buffer at the offset and returns the length
     * 
     * @param buffer
     *            The buffer to sync to
     * @param offset
     *            The offset within the buffer to sync to
     * @return The length of the field value as synced to the buffer
     */
    protected abstract int contentSync(PktBuffer buffer, int offset);

    /**
     * Desyncs field content from a buffer
     * 
     * @param buffer
     *            The buffer to desync from
     * @param offset
     *            The offset for the field
     * @param length
     *            The length of the data to sync
     *
     * @return The number of buffer position bytes desynced from the buffer, which is different for some content types (i.e. arrays
     *         vs lists), but common for scalars etc.
     */
    protected abstract int contentDesync(PktBuffer buffer, int offset, int length);

    /**
     * Called when a field becomes framed.
     */
    protected void contentFramed() {

    }

    /**
     * Returns the content length (in bytes) of the field.
     * 
     * @return The content length.
     */
    protected abstract int contentLength();

    /**
     * Clears the value from the field.
     * 
     * @return True if the call modified the field, false otherwise.
     */
    protected abstract boolean contentClear();

    /**
     * Returns the field content as a human readable string for display purposes.
     * 
     * @return A human readable string of the field content for display purposes.
     */
    protected abstract String contentAsString();

    /**
     * Gets the type for this field.
     * 
     * @return The type of this field.
     */
    public final Type type() {
        return type;
    }

    /**
     * Gets the field id
     * 
     * @return The field id
     */
    public final short id() {
        return id;
    }

    /**
     * Gets the name of the field
     * 
     * @return The field name
     */
    public final String name() {
        return name;
    }

    /**
     * @return True if the runtime should check this field as potentially a candidate for putting into the write pin map, false if
     *         not
     */
    public final boolean shouldPin() {
        return shouldPin;
    }

    /**
     * @return True if the field is pinned, and false f not
     */
    public final boolean pinned() {
        return pinned;
    }

    /**
     * Returns whether or not the field is a repeating field
     * 
     * @return True if repeating, and false if not
     */
    public final boolean repeating() {
        return repeating;
    }

    /**
     * @return True if the field is read only, false if not.
     */
    public final boolean readOnly() {
        if (container == null) {
            throw new IllegalStateException("cannot get readonly status for a field not in a container");
        }
        return container.readOnly[index];
    }

    /**
     * @return True if field is variable length; false if not
     */
    public final boolean variableLength() {
        return type.variableLength;
    }

    /**
     * Gets the header length which is the number of bytes it takes in the message to encode the id and length, if applicable
     * 
     * @return The header byte length
     */
    public final int headerLength() {
        if (container == null) {
            throw new IllegalStateException("cannot get header length for a field not in a container");
        }

        // Match Google protobuffer encoding style for forward/backward compat
        int tagLength = CodedOutputStream.computeTagSize(id);
        if (type.wireType == WireType.HASLEN) {
            // A framed field's header is exactly what was read off the wire, so its size comes
            // from the recorded offsets rather than being recomputed.
            if (container.framed[index]) {
                return contentOffset - offset;
            } else if (!pinned && container.fieldValues[index] == null) {
                // A length-encoded field with no value is written with length -1, which as a
                // varint always takes ten bytes.
                return tagLength + CodedOutputStream.computeRawVarint32Size(-1);
            } else {
                return tagLength + CodedOutputStream.computeRawVarint32Size(contentLength());
            }
        } else {
            return tagLength;
        }
    }

    /**
     * Returns the offset of the field in the buffer; -1 if not synced or framed.
     * 
     * @return The offset of the field in the current buffer if one has been set. -1 if not synced or framed.
     */
    public final int offset() {
        if (container == null) {
            throw new IllegalStateException("cannot get the offset of a field not in a container");
        }
        return offset;
    }

    /**
     * Returns the offset of the fields content in the buffer, if framed; -1 if not
     * 
     * @return The offset of the field content in the current framing buffer. A value of -1 means its not framed/synced
     */
    public final int getContentOffset() {
        if (container == null) {
            throw new IllegalStateException("cannot get the content offset of a field not in a container");
        }
        return contentOffset;
    }

    /**
     * Returns the content length of field in buffer if framed, -1 if not
     * 
     * @return The length, which is a -1 if not framed
     */
    public final int getContentLength() {
        if (container == null) {
            throw new IllegalStateException("cannot get the content length of a field not in a container");
        }
        return contentLength;
    }

    /**
     * Gets the serialized length of the field, considering id, length (if applicable) and content
     * 
     * @return The serialized length
     */
    public final int length() {
        // Repeating fields report content length only. A framed field uses the recorded length,
        // and an unpinned HASLEN field without a value counts only its header.
        return repeating ? contentLength() : headerLength()
                + (container.framed[index] ? contentLength : (type.wireType == WireType.HASLEN && !pinned
                        && container.fieldValues[index] == null ? 0 : contentLength()));
    }

    /**
     * @return The container that this field belongs to
     */
    public final XbufFieldContainer container() {
        return container;
    }

    /**
     * @return True is the field has a value, false if not
     */
    public final boolean hasValue() {
        if (repeating) {
            throw new IllegalStateException("cannot check value for a repeating field");
        }
        if (container == null) {
            throw new IllegalStateException("cannot check value for a field not in a container");
        }
        // Pinned and framed fields always report a value, regardless of hasValues.
        return pinned || container.framed[index] ? true : container.hasValues[index];
    }

    /**
     * Clears the value from the field.
     * 
     * @return True if the call modified the field, false otherwise.
     */
    public final boolean clearValue() {
        if (container == null) {
            throw new IllegalStateException("cannot clear value for a field not in a container");
        }
        if (container.readOnly[index]) {
            throw new IllegalStateException("field is read only");
        }
        return contentClear();
    }

    /**
     * Syncs the value to the buffer at the offset and returns the length
     * 
     * @param buffer
     *            The buffer to sync to
     * @param offset
     *            The offset within the buffer to sync to
     * @return The field length
     */
    public final int sync(PktBuffer buffer, int offset) {
        if (buffer == null) {
            throw new IllegalArgumentException("buffer is null");
        }
        // Only a foreign buffer is checked for little-endian order; the field's own backing buffer
        // is accepted as is.
        if (buffer != this.buffer && buffer.getByteOrder() != ByteOrder.LITTLE_ENDIAN) {
            throw new IllegalArgumentException("buffer byte order must be little endian");
        }
        if (container.framed[index]) {
            throw new IllegalStateException("attempt to sync a framed field!");
        }
        if (pinned) {
            throw new IllegalStateException("attempt to sync a pinned field!");
        }
        this.offset = offset;
        if (repeating) {
            this.contentOffset = offset;
            this.contentLength = contentSync(buffer, offset);
            return this.contentLength;
        } else {
            // A length encoded field without a value is written as a header only, with a length of -1
            int headerLength = headerLength();
            // Writing length -1 lets desync recognise the absent value and clear the field on
            // read.
            if (type.wireType == WireType.HASLEN && container.fieldValues[index] == null) {
                syncHeader(buffer, offset, -1);
                this.contentOffset = -1;
                this.contentLength = -1;
                return headerLength;
            }
            // Content is written first at the offset past the header so its actual length is
            // known, then the header with that length is written in front. headerLength was
            // computed from contentLength() beforehand, so the two must agree or the content would
            // be misplaced.
            int len = contentSync(buffer, offset + headerLength);

            // Sync header
            syncHeader(buffer, offset, type.wireType == WireType.HASLEN ? len : -1);
            this.contentOffset = offset + headerLength;
            this.contentLength = len;

            // Return length written
            return headerLength + len;
        }
    }

    /**
     * Desyncs the field from the buffer, or, if frameOnly is set, only records the field's position and length in the buffer.
     * 
     * @param buffer
     *            The buffer to desync from
     * @param offset
     *            The offset within the buffer to desync from
     * @param frameOnly
     *            True to only frame the field (not applied to repeating or varint fields)
     * @return The field length from the desync process
     */
    public final int desync(PktBuffer buffer, int offset, boolean frameOnly) {

        if (buffer == null) {
            throw new IllegalArgumentException("buffer is null");
        }
        if (buffer != this.buffer && buffer.getByteOrder() != ByteOrder.LITTLE_ENDIAN) {
            throw new IllegalArgumentException("buffer byte order must be little endian");
        }
        if (pinned) {
            throw new IllegalStateException("attempt to desync a pinned field!");
        }
        this.offset = offset;

        // Full desync unless only framing was requested for a non repeated, non varint field
        if (repeating || type.wireType == WireType.VARINT || !frameOnly) {
            // Desync Tag.
            int tag = desyncVarint32(buffer, offset, varintDesyncLength);
            int tagLength = varintDesyncLength.value;

            // A mismatched id means the caller is positioned on a different field, and decoding
            // would misread its bytes.
            if (id != fieldId(tag)) {
                throw new IllegalArgumentException("attempt to desync a field using a different field on the wire!");
            }

            // Desync Value
            if (type.wireType == WireType.HASLEN) {
                int len = fieldLength(buffer, offset + tagLength, varintDesyncLength);
                int headerLength = tagLength + varintDesyncLength.value;

                // Clear the value, if called for
                if (!repeating && len < 0) {
                    container.setValue(this, null);
                    return headerLength;
                } else {
                    return headerLength + contentDesync(buffer, offset + headerLength, len);
                }
            } else {
                // Variable-length non-HASLEN content receives -1 so the content decoder finds its
                // own end; fixed widths pass the wire type's byte count.
                return tagLength + contentDesync(buffer, offset + tagLength, type.variableLength ? -1 : type.wireType.length);
            }
        } else {

            // Get header
            int headerLength = CodedOutputStream.computeTagSize(id);

            // Get the content length, either from the wire (HASLEN) or from the fixed wire type length
            int contentLength = -1;
            if (type.wireType.length == 0) {
                if (type.wireType == WireType.HASLEN) {
                    contentLength = fieldLength(buffer, offset + headerLength, varintDesyncLength);
                    headerLength += varintDesyncLength.value;
                    // A length of -1 marks a field synced without a value, so clear it as a full desync would
                    if (contentLength < 0) {
                        container.setValue(this, null);
                        return headerLength;
                    }
                } else {
                    throw new InternalError("framing desync fell through to a non length encoded, variable length type");
                }
            } else {
                contentLength = type.wireType.length;
            }

            // Framed, so set offset/length, read only and notify contentFramed()
            this.contentOffset = offset + headerLength;
            this.contentLength = contentLength;
            // Framing keeps a reference to the caller's buffer and marks the field read only,
            // since its value now lives in that buffer rather than in the container.
            this.buffer = buffer;
            container.framed[index] = true;
            container.readOnly[index] = true;
            contentFramed();

            // Done, skip data field
            return headerLength + contentLength;
        }
    }

    /**
     * Desyncs from the specified buffer/offset
     * 
     * @param buffer
     *            The buffer to desync from
     * @param offset
     *            The offset within the buffer
     * @return The field length from the desync process
     */
    public final int desync(PktBuffer buffer, int offset) {
        return desync(buffer, offset, false);
    }
    
    /**
     * Copy serialized value for this field into the provided PktBuffer.
     * 
     * @param buffer
     *            The buffer to sync to
     * @param offset
     *            The offset in the PktBuffer to sync at
     * @return The length of the value that was copied.
     */
    public final int copySerialized(PktBuffer buffer, int offset) 
    {
        if (buffer == null) {
            throw new IllegalArgumentException("buffer is null");
        }
        if (offset < 0) {
            throw new IllegalArgumentException("invalid offset " + offset);
        }
        if (repeating) {
        	throw new UnsupportedOperationException("operation is not currently supported for repeating fields");
        }
        // Copies the bytes at this field's recorded offset in the container's backing buffer,
        // header included; this only matches the value if the field was synced, pinned or framed
        // there.
        if (hasValue()) {
        	int length = length();
        	buffer.putFrom(offset, container.getBackingBuffer(), this.offset(), length);
        	return length;
        }
        return 0;
    }
    
    @Override
    public final String toString() {
        return "{" + this.name + "," + this.type.toString() + "," + this.id + "," + this.index + "," + (this.pinned ? "pin" : "nor")
                + ",[" + this.contentAsString() + "]}";
    }
}

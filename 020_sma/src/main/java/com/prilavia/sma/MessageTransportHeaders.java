package com.prilavia.sma;

import com.prilavia.ci.XRuntime;
import com.prilavia.io.IOBuffer;
import com.prilavia.io.IOElasticBuffer;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.util.UtlBuffer;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlProps;

import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Represents a set of headers attached to a message
 * for transport/fabric manipulation purposes.
 */
public class MessageTransportHeaders implements
        UtlPool.Item<MessageTransportHeaders>,
        XIterator<MessageTransportHeaders.Header>,
        Iterable<MessageTransportHeaders.Header> {

    /**
     * A single shared pool supplies instances, and it is created as threaded so it can be used
     * from several threads.
     */
    final static UtlPool<MessageTransportHeaders> headerPool =
        UtlPool.create(
            "sma_transport_headers",
            "singleton",
            new UtlPool.Factory<MessageTransportHeaders>() {

                @Override
                public MessageTransportHeaders[] createItemArray(int size) {
                    return new MessageTransportHeaders[size];
                }

                @Override
                public MessageTransportHeaders createItem(Object object) {
                    return new MessageTransportHeaders();
                }
            },
            UtlPool.Params.create().setThreaded(true)
        );

    /**
     * Header wire types
     */
    public enum HeaderType {

        /**
         * 8-bit byte type
         */
        Byte(0x01, false),

        /**
         * 8-bit bool type
         */
        Boolean(0x02, false),

        /**
         * 16-bit character type
         */
        Char(0x03, false),

        /**
         * 16-bit short type
         */
        Short(0x04, false),

        /**
         * 32-bit int type
         */
        Int(0x05, false),

        /**
         * 32-bit float type
         */
        Float(0x06, false),

        /**
         * 64-bit long type
         */
        Long(0x07, false),

        /**
         * 64-bit double type
         */
        Double(0x08, false),

        /**
         * 16bit len prefixed UTF8 string
         */
        String(0x09, true),

        /**
         * 16bit len prefixed binary data
         */
        Binary(0x0A, true);

        private final byte wireCode;
        private final boolean isLengthEncoded;

        HeaderType(int wireCode, boolean isLengthEncoded) {
            this.wireCode = (byte) wireCode;
            this.isLengthEncoded = isLengthEncoded;
        }

        final boolean isLengthEncoded() {
            return this.isLengthEncoded;
        }

        /**
         * Returns the HeaderType for the given wire code
         *
         * @param wireCode The wire code for the header type
         *
         * @return The header type
         */
        public static HeaderType from(byte wireCode) {
            // The String and Long codes are checked first. Any unknown code throws, and wrap turns
            // that into a corruption error with a buffer dump.
            if (wireCode == String.wireCode)
                return String;
            else if (wireCode == Long.wireCode)
                return Long;
            else if (wireCode == Byte.wireCode)
                return Byte;
            else if (wireCode == Boolean.wireCode)
                return Boolean;
            else if (wireCode == Char.wireCode)
                return  Char;
            else if (wireCode == Short.wireCode)
                return Short;
            else if (wireCode == Int.wireCode)
                return Int;
            else if (wireCode == Float.wireCode)
                return Float;
            else if (wireCode == Double.wireCode)
                return Double;
            else if (wireCode == Binary.wireCode)
                return Binary;
            else throw new IllegalArgumentException("Invalid Transport Header Wire Type: " + wireCode);
        }
    };

    /**
     * Represents a wrapper around the underlying
     * data of a header element allowing access
     * to name and value data via a variety of
     * basic types and as a generic java.lang object.
     */
    public final class Header {

        private final XString name = XString.create(32, true, true);
        private final XString value = XString.create(32, true, true);

        private HeaderType type;
        private int valueOffset, valueLen;

        /**
         * Returns the name XString accessor for the header.
         * <p>
         * Note: No copying is done here, so this accessor is
         * backed by the buffer in a read only fashion and is
         * intended for fast lookups in map scenarios/serialization
         *
         * @see Header#getName()
         *
         * @return The name of the header
         */
        public final XString getNameUnsafe() {
            return this.name;
        }

        /**
         * Returns the name of the header
         *
         * @return The name of the header
         */
        public final String getName() {
            return this.name.toString();
        }

        /**
         * Returns the type of the header
         *
         * @return The type of the header
         */
        public final HeaderType getType() {
            return type;
        }

        /**
         * <p>
         * Returns the value cast as an XString including read only
         * access to the underlying buffer as well as a handy
         * getValue() accessors to cast the value to java string
         * in one fell swoop.
         * <p>
         * Note this method is primarily used as the mechanism for
         * implementing getStringValue(). Its preferable
         * to use the various accessors directly.
         * <p>
         * The purpose of this accessor is to allow efficient lookups
         * without allocations for strings or binary data, as well
         * as facilitating efficient UTF-8 encoding when this transport
         * protocol is going to be pushed into a buffer for transport.
         *
         * @return The XString representing the value of the header.
         */
        public final XString getStringValueUnsafe() {
            // The value view is filled lazily on first access and reused until the next wrap
            // resets it.
            if (!value.isInitialized())
                getStringValueTo(this.value);
            return this.value;
        }

        /**
         * <p>
         * Sets the given XString to be backed by the underlying buffer
         * for the value of the header.
         *
         * @param dest The XString to set up as a buffer wrapper for the header
         */
        public final void getStringValueTo(XString dest) {
            switch (this.type) {
            case String:
                // String and Binary values are exposed as views onto the headers buffer with no
                // copy. They become invalid once the buffer is replaced or disposed.
                dest.setValue(MessageTransportHeaders.this.buffer, this.valueOffset, this.valueLen, true);
                break;
            case Char:
                dest.reset();
                dest.append(MessageTransportHeaders.this.buffer.getChar(this.valueOffset));
                break;
            case Binary:
                dest.setValue(MessageTransportHeaders.this.buffer, this.valueOffset, this.valueLen, true);
                break;
            case Boolean:
                dest.reset();
                dest.append(getBooleanValue());
                break;
            case Byte:
                dest.setValue(getByteValue());
                break;
            case Double:
                // For Double and Float, dest is reset and the text is then appended.
                dest.reset();
                dest.append("" + getDoubleValue());
                break;
            case Float:
                dest.reset();
                dest.append("" + getFloatValue());
                break;
            case Int:
                dest.setValue(getIntValue());
                break;
            case Long:
                dest.setValue(getLongValue());
                break;
            case Short:
                dest.setValue(getShortValue());
                break;
            default:
                throw new IllegalArgumentException("Unknown header type " + this.type);
            }
        }

        /**
         * Returns the value cast as a String
         *
         * @return The string representation of the value of the header
         */
        public String getStringValue() {
            final XString v = getStringValueUnsafe();
            if (v == null)
                return null;
            return v.getValue();
        }

        /**
         * Returns the value of the header cast as a long
         *
         * @return The value cast as a long
         */
        public long getLongValue() {
            switch (this.type) {
            case String:
                // A String value is parsed as a number, so numeric text headers can be read as
                // longs.
                return getStringValueUnsafe().getValueAsLong();
            case Char:
                throw new NumberFormatException("Inconvertible header type " + this.type);
            case Binary:
                throw new NumberFormatException("Inconvertible header type " + this.type);
            case Boolean:
                throw new NumberFormatException("Inconvertible header type " + this.type);
            case Byte:
                return MessageTransportHeaders.this.buffer.get(this.valueOffset);
            case Double:
                // Floating values are truncated toward zero by the cast, for example 3.9 reads as
                // 3.
                return (long) MessageTransportHeaders.this.buffer.getDouble(this.valueOffset);
            case Float:
                return (long) MessageTransportHeaders.this.buffer.getFloat(this.valueOffset);
            case Int:
                return MessageTransportHeaders.this.buffer.getInt(this.valueOffset);
            case Long:
                return MessageTransportHeaders.this.buffer.getLong(this.valueOffset);
            case Short:
                return MessageTransportHeaders.this.buffer.getShort(this.valueOffset);
            default:
                throw new NumberFormatException("Unknown header type " + this.type);
            }
        }

        /**
         * Returns the value of the header cast as an int
         *
         * @return The value cast as an int
         */
        public int getIntValue() {
            // Wider values wrap on narrowing rather than failing, for example a Long of 2^32 reads
            // as 0.
            return (int) getLongValue();
        }

        /**
         * Returns the value of the header cast as a short
         *
         * @return The value cast as a short
         */
        public short getShortValue() {
            return (short) getLongValue();
        }

        /**
         * Returns the value of the header cast as a byte
         *
         * @return The value cast as a byte
         */
        public short getByteValue() {
            // The value is narrowed to a byte first, so it wraps: an Int of 300 reads as 44.
            return (byte)getLongValue();
        }

        /**
         * Returns the binary value (only valid if of type Binary)
         *
         * @return A byte array representing the underlying binary value
         */
        public byte[] getBinaryValue() {
            if (this.type == HeaderType.Binary) {
                // A fresh array is returned, so it stays valid after the headers are reused.
                final byte[] rc = new byte[this.valueLen];
                UtlBuffer.copy(
                    MessageTransportHeaders.this.buffer.getBufferUnsafe(),
                    this.valueOffset,
                    rc, 0,
                    this.valueLen
                );
                return rc;
            } else {
                throw new IllegalArgumentException("Incompatible header type " + this.type);
            }
        }

        /**
         * Returns the encoded length of the header value in bytes
         *
         * @return The number of bytes needed to encode the underlying header value
         */
        public int getEncodedValueLength() {
            return this.valueLen;
        }

        /**
         * Copies the binary data into the given data buffer at the given offset
         *
         * @param target The target buffer to copy the binary data into
         * @param offset The offset to copy the data to
         *
         * @return The number of bytes copied
         */
        public int getBinaryValueTo(IOElasticBuffer target, int offset) {
            target.putFrom(offset, MessageTransportHeaders.this.buffer, this.valueOffset, this.valueLen);
            return this.valueLen;
        }

        /**
         * Copies the binary data into the given data buffer at the given offset
         *
         * @param target The target buffer to copy the binary data into
         * @param offset The offset to copy the data to
         *
         * @return The number of bytes copied
         */
        public int getBinaryValueTo(IOBuffer target, int offset) {
            target.putFrom(offset, MessageTransportHeaders.this.buffer, this.valueOffset, this.valueLen);
            return this.valueLen;
        }

        /**
         * Copies the binary data into the given data buffer at its current position
         *
         * @param target The target buffer to copy the binary data into
         *
         * @return The number of bytes copied
         */
        public int getBinaryValueTo(ByteBuffer target) {
            // The capacity is checked up front, so nothing is written unless the whole value fits.
            if (target.remaining()<this.valueLen)
                throw new BufferOverflowException();
            final int newPos = target.position() + this.valueLen;
            UtlBuffer.copy(
                MessageTransportHeaders.this.buffer.getBufferUnsafe(), this.valueOffset,
                target, target.position(),
                this.valueLen
            );
            // The position is advanced explicitly because the copy is done by absolute index.
            target.position(newPos);
            return this.valueLen;
        }

        /**
         * Returns the value cast of the header as a boolean
         *
         * @return The value cast as a boolean
         */
        public boolean getBooleanValue() {
            if (this.type == HeaderType.Boolean)
                return MessageTransportHeaders.this.buffer.get(this.valueOffset) == 1 ? true : false;
            else if (this.type == HeaderType.String) {
                final XString v = getStringValueUnsafe();
                // Only the exact spellings "true" and "TRUE" are accepted. Other strings and other
                // types read as false.
                if (v.compareTo("true")==0 || v.compareTo("TRUE")==0)
                    return true;
            }
            return false;
        }

        /**
         * Returns the value of the header as a char
         *
         * @return The value of the header as a char
         */
        public char getCharValue() {
            if (this.type == HeaderType.Char)
                return MessageTransportHeaders.this.buffer.getChar(this.valueOffset);
            else throw new IllegalArgumentException("Invalid header type: " + this.type);
        }

        /**
         * Returns the value of the header as a double
         *
         * @return The value of the header as a double
         */
        public double getDoubleValue() {
            switch (this.type) {
            case String:
                // String values are parsed with Double.valueOf, which throws NumberFormatException
                // on text that is not numeric.
                return Double.valueOf(getStringValueUnsafe().getValue());
            case Char:
                throw new NumberFormatException("Inconvertible header type " + this.type);
            case Binary:
                throw new NumberFormatException("Inconvertible header type " + this.type);
            case Boolean:
                throw new NumberFormatException("Inconvertible header type " + this.type);
            case Byte:
                return MessageTransportHeaders.this.buffer.get(this.valueOffset);
            case Double:
                return MessageTransportHeaders.this.buffer.getDouble(this.valueOffset);
            case Float:
                return MessageTransportHeaders.this.buffer.getFloat(this.valueOffset);
            case Int:
                return MessageTransportHeaders.this.buffer.getInt(this.valueOffset);
            case Long:
                return MessageTransportHeaders.this.buffer.getLong(this.valueOffset);
            case Short:
                return MessageTransportHeaders.this.buffer.getShort(this.valueOffset);
            default:
                throw new NumberFormatException("Unknown header type " + this.type);
            }
        }

        /**
         * Returns the value of the header as a float
         *
         * @return The value of the header as a float
         */
        public float getFloatValue() {
            return (float) getDoubleValue();
        }

        /**
         * Returns the header value cast to the appropriate POJO
         * based on the wire type.
         *
         * @return The value of the header as a POJO
         */
        public final Object getValue() {
            switch (this.type) {
            case String:
                return getStringValue();
            case Char:
                return MessageTransportHeaders.this.buffer.getChar(this.valueOffset);
            case Binary:
                return getBinaryValue();
            case Boolean:
                return getBooleanValue();
            case Byte:
                return MessageTransportHeaders.this.buffer.get(this.valueOffset);
            case Double:
                return MessageTransportHeaders.this.buffer.getDouble(this.valueOffset);
            case Float:
                return MessageTransportHeaders.this.buffer.getFloat(this.valueOffset);
            case Int:
                return MessageTransportHeaders.this.buffer.getInt(this.valueOffset);
            case Long:
                return MessageTransportHeaders.this.buffer.getLong(this.valueOffset);
            case Short:
                return MessageTransportHeaders.this.buffer.getShort(this.valueOffset);
            default:
                throw new NumberFormatException("Unknown header type " + this.type);
            }
        }

        /**
         * Moves this wrapper to the header offset provided.
         *
         * @param offset The offset of the header being wrapped
         *
         * @return The offset of the next header entry in the transport headers
         */
        final int wrap(int offset) {
            // The cached value view is cleared so getStringValueUnsafe rebuilds it for the newly
            // wrapped header instead of returning the previous header's value.
            this.value.reset();
            final int limit = MessageTransportHeaders.this.buffer.getLength();
            short len = MessageTransportHeaders.this.buffer.getShort(offset);
            offset += 2;
            // The name length must be non-negative and leave at least the type byte inside the
            // buffer. Because the check uses >=, a name ending exactly at the limit is rejected,
            // since no type code would follow it.
            if (len < 0 || len >= limit - offset)
                throw new IllegalArgumentException("Invalid transport header name length at position " + (offset - 2) + ": " + len);
            this.name.setValue(MessageTransportHeaders.this.buffer, offset, len, true);
            offset += this.name.getSerializedLength();
            try {
                this.type = HeaderType.from(MessageTransportHeaders.this.buffer.get(offset));
            } catch (IllegalArgumentException e) {
                throw new IllegalArgumentException(
                    "Invalid tranport header type at position " + offset + ": " + e.getMessage()
                    + " ... wire corruption? "
                    + UtlBuffer.dump("BackingBuffer", MessageTransportHeaders.this.buffer.getBufferUnsafe(), 0, MessageTransportHeaders.this.buffer.getLength())
                );
            }
            // The value starts one byte past the wire code. For String and Binary it is moved 2
            // more bytes to skip the short length prefix.
            this.valueOffset = offset+1;
            switch (this.type) {
            case String:
                this.valueLen = MessageTransportHeaders.this.buffer.getShort(this.valueOffset);
                this.valueOffset += 2;
                break;
            case Char:
                this.valueLen = 2;
                break;
            case Binary:
                this.valueLen = MessageTransportHeaders.this.buffer.getShort(this.valueOffset);
                this.valueOffset += 2;
                break;
            case Boolean:
                this.valueLen = 1;
                break;
            case Byte:
                this.valueLen = 1;
                break;
            case Double:
                this.valueLen = 8;
                break;
            case Float:
                this.valueLen = 4;
                break;
            case Int:
                this.valueLen = 4;
                break;
            case Long:
                this.valueLen = 8;
                break;
            case Short:
                this.valueLen = 2;
                break;
            }
            // The value must end within the buffer length. A short read as a negative value (a
            // corrupt prefix) is rejected here.
            if (this.valueLen < 0 || this.valueLen > limit - this.valueOffset)
                throw new IllegalArgumentException("Invalid transport header value length at position " + this.valueOffset + ": " + this.valueLen);
            // The return value is the offset of the next header. The iterator and the string and
            // JSON writers all advance by it.
            return this.valueOffset + this.valueLen;
        }
    }

    private final Header header = new Header();

    private UtlPool<MessageTransportHeaders> pool;
    private IOBuffer buffer;
    private byte flags;
    private int nextHeader = HEADER_LENGTH;

    private static final byte VERSION = 0x01;
    private static final int OFFSET_VERSION = 0;
    private static final int OFFSET_LENGTH = 1;
    private static final int OFFSET_VARIABLE_PORTION = 5;
    private static final int HEADER_LENGTH = OFFSET_VARIABLE_PORTION;
    private static final byte FLG_READ_ONLY = 0x01;

    private MessageTransportHeaders() {}

    /**
     * On first use this allocates the 5-byte prefix plus bytesNeeded and stamps the version. Later
     * calls grow the buffer by bytesNeeded beyond the current length.
     */
    private final IOBuffer ensureCapacity(int bytesNeeded) {
        if (this.buffer==null) {
            this.buffer = IOBuffer.create(HEADER_LENGTH+bytesNeeded, true);
            this.buffer.put(OFFSET_VERSION, VERSION);
        } else {
            // The result is reassigned because growing may return a different buffer instance.
            this.buffer = this.buffer.ensureCapacity(this.buffer.getLength()+bytesNeeded);
        }
        return this.buffer;
    }

    private final void checkReadOnly() {
        if (isReadOnly())
            throw new IllegalStateException("not modifiable");
    }

    /**
     * Gets the latest version of the transport headers in use
     *
     * @return The current serialization version
     */
    public static final short getLatestVersion() {
        return VERSION;
    }

    /**
     * Provisions a new set of message transport headers
     */
    public static MessageTransportHeaders create() {
        return headerPool.get(null);
    }

    /**
     *
     * Checks to see if the headers collection can be modified
     *
     * @return <code>true</code> if this message is read only
     */
    public boolean isReadOnly() {
        return (this.flags & FLG_READ_ONLY) != 0;
    }

    /**
     * Returns the number of bytes required to serialize these transport headers.
     *
     * @return The minimum buffer length required to serialize the message transport headers
     */
    public final int serializedLength() {
        if (this.buffer==null)
            return HEADER_LENGTH;
        else return this.buffer.getLength();
    }

    /**
     * De-serializes a set of message transport headers from the given data buffer
     *
     * @param buffer The buffer to read the serialized form from
     * @param offset The offset to start reading from (0 based)
     *
     * @return The number of bytes deserialized
     */
    public final int deserialize(IOElasticBuffer buffer, int offset) {
        return deserialize(buffer.getIOBufferForRead(), offset+buffer.getOffset());
    }

    /**
     * De-serializes a set of message transport headers into this object from the given buffer
     *
     * @param buffer The buffer to de-serialize from
     * @param offset The offset to start de-serializing from
     *
     * @return Returns the number of bytes read during de-serialization
     *
     */
    public final int deserialize(IOBuffer buffer, int offset) {
        byte version = buffer.getBufferUnsafe().get(offset+OFFSET_VERSION);
        if (version != VERSION)
            throw new IllegalArgumentException(
                "Invalid transport header version '" + version + "': "
                + UtlBuffer.dump(
                    "BackingBuffer",
                    buffer.getBufferUnsafe(),
                    0,
                    buffer.getLength()
                )
            );
        // The previous buffer is released only after the version check passes, so a bad version
        // leaves the existing headers intact. A bad length, however, is detected after this point
        // and leaves the object empty.
        if (this.buffer!=null) {
            this.buffer.dispose();
            this.buffer=null;
        }
        int serializedLen = buffer.getBufferUnsafe().getInt(offset+OFFSET_LENGTH);
        // serializedLen must cover at least the fixed 5-byte prefix (1 version byte and a 4-byte
        // length) and must fit in the source after offset. A corrupt length is rejected here
        // before any copy is attempted.
        if (serializedLen < HEADER_LENGTH || serializedLen > buffer.getBufferUnsafe().capacity() - offset)
            throw new IllegalArgumentException("Invalid transport header length '" + serializedLen + "'");
        // The local buffer is sized to exactly serializedLen. ensureCapacity adds HEADER_LENGTH
        // back, so the subtraction here keeps the copy from reading past the source or leaving a
        // tail.
        ensureCapacity(serializedLen-HEADER_LENGTH);
        UtlBuffer.copy(
            buffer.getBufferUnsafe(), offset,
            this.buffer.getBufferUnsafe(), 0,
            serializedLen
        );
        return serializedLen;
    }

    /**
     * De-serializes a set of message transport headers into this object from the given buffer
     *
     * @param buffer The buffer to de-serialize from
     *
     * @return Returns the number of bytes read during de-serialization
     *
     */
    public final int deserialize(ByteBuffer buffer) {
        byte version = buffer.get(OFFSET_VERSION);
        if (version != VERSION)
            throw new IllegalArgumentException(
                "Invalid transport header version '" + version + "': "
                + UtlBuffer.dump(
                    "BackingBuffer",
                    buffer,
                    0,
                    buffer.limit()
                )
            );
        if (this.buffer!=null) {
            this.buffer.dispose();
            this.buffer=null;
        }
        final int serializedLen = buffer.getInt(OFFSET_LENGTH);
        if (serializedLen < HEADER_LENGTH || serializedLen > buffer.limit())
            throw new IllegalArgumentException("Invalid transport header length '" + serializedLen + "'");
        ensureCapacity(serializedLen-HEADER_LENGTH);
        UtlBuffer.copy(
            buffer, 0,
            this.buffer.getBufferUnsafe(), 0,
            serializedLen
        );
        return serializedLen;
    }

    /**
     * Serializes the transport headers into the given buffer at the given offset
     *
     * @param buffer The buffer to serialize to
     * @param offset The offset to start serializing to
     *
     * @return The number of bytes written
     */
    public final int serialize(IOBuffer buffer, int offset) {
        // A call with 0 guarantees a buffer exists, so an empty set still serializes its 5-byte
        // prefix.
        ensureCapacity(0);
        final int len = this.buffer.getLength();
        this.buffer.putInt(OFFSET_LENGTH, len);
        buffer.putFrom(offset, this.buffer, 0, len);
        return len;
    }

    /**
     * Serializes the transport headers into the given buffer at the given offset
     *
     * @param buffer The buffer to serialize to
     * @param offset The offset to start serializing to
     *
     * @return The number of bytes written
     */
    public final int serialize(IOElasticBuffer buffer, int offset) {
        ensureCapacity(0);
        final int len = this.buffer.getLength();
        this.buffer.putInt(OFFSET_LENGTH, len);
        buffer.putFrom(offset, this.buffer, 0, len);
        return len;
    }

    /**
     * Serializes the transport headers into the given buffer at its current position
     *
     * @param buffer The buffer to serialize to
     *
     * @return The number of bytes written
     */
    public final int serialize(ByteBuffer buffer) {
        ensureCapacity(0);
        final int len = this.buffer.getLength();
        this.buffer.putInt(OFFSET_LENGTH, len);
        // The borrowed buffer is released in finally, even if put overflows the target.
        ByteBuffer b = this.buffer.takeBuffer();
        try {
            buffer.put(b);
        } finally {
            this.buffer.releaseBuffer();
        }
        return len;
    }

    /**
     * Determines the serialized length of those header values held within a buffer at the given offset
     *
     * @param buffer The buffer to read the serialized data from
     * @param offset The offset to read from
     *
     * @return The number of bytes representing the transport headers
     */
    public final static int getSerializedLength(IOElasticBuffer buffer, int offset) {
        // This reads only the length field of the serialized prefix and does not validate the
        // version.
        return buffer.getInt(offset + OFFSET_LENGTH);
    }

    /**
     * Determines the serialized length of those header values held within a buffer at the given offset
     *
     * @param buffer The buffer to read the serialized data from
     * @param offset The offset to read from
     *
     * @return The number of bytes representing the transport headers
     */
    public final static int getSerializedLength(IOBuffer buffer, int offset) {
        return buffer.getBufferUnsafe().getInt(offset + OFFSET_LENGTH);
    }

    /**
     * Creates a copy of these transport headers
     *
     * @return The copy of these transport headers
     */
    public final MessageTransportHeaders copy() {
        MessageTransportHeaders copy = MessageTransportHeaders.create();
        if (this.buffer!=null) {
            // The copy is sized to match the source exactly. ensureCapacity adds the prefix length
            // back.
            copy.ensureCapacity(this.buffer.getLength()-HEADER_LENGTH);
            // The source length field is brought up to date first so the copied prefix is correct.
            this.buffer.putInt(OFFSET_LENGTH, this.buffer.getLength());
            copy.buffer.putFrom(0, this.buffer, 0, this.buffer.getLength());
        }
        return copy;
    }

    /* (non-Javadoc)
     * @see com.prilavia.lang.XIterator#hasNext()
     */
    @Override
    public final boolean hasNext() {
        // The iteration state lives in this object, so only one iteration may run at a time.
        // Nested loops or getValue during a for-each would move the shared cursor.
        return this.buffer!=null && this.nextHeader < this.buffer.getLength();
    }

    /* (non-Javadoc)
     * @see com.prilavia.lang.XIterator#next()
     */
    @Override
    public final Header next() {
        if (!hasNext())
            throw new NoSuchElementException();
        // The same Header instance is returned on every call and rewrapped each time, so callers
        // must copy any values they keep.
        this.nextHeader = this.header.wrap(this.nextHeader);
        return this.header;
    }

    /* (non-Javadoc)
     * @see java.util.Iterator#remove()
     */
    @Override
    public final void remove() {
        throw new java.lang.UnsupportedOperationException();
    }

    /**
     * Rewinds the header iteration to the first header
     *
     * @return This iterator positioned at the first header
     */
    public final XIterator<Header> toFirst() {
        this.nextHeader = HEADER_LENGTH;
        return this;
    }

    /* (non-Javadoc)
     * @see java.lang.Iterable#iterator()
     */
    @Override
    public final Iterator<Header> iterator() {
        // Each for-each rewinds the shared cursor to the first header.
        return toFirst();
    }

    private final int serializeHeaderKey(CharSequence name, HeaderType type, int dataLen) {
        checkReadOnly();
        final int nameLength = IOBuffer.calculateUTFLength(name);
        // Name lengths are written as a signed short, so 32767 bytes is the maximum.
        if (nameLength>Short.MAX_VALUE)
            throw new IllegalArgumentException("Header name exceeds maximum length: " + nameLength);
        // New headers are always appended at the current end. An unallocated buffer starts right
        // after the 5-byte fixed prefix.
        int len = this.buffer!=null ? this.buffer.getLength() : HEADER_LENGTH;
        // The space reserved is the 2-byte name length, the name, the 1-byte wire code and the
        // data. Length-encoded types reserve 2 more bytes for their value-length prefix. Example:
        // name "id" with an int gives 2 + 2 + 1 + 4 = 9 bytes, and the string "ab" gives 4 + 2 + 1
        // + 2 = 9 bytes.
        this.buffer = ensureCapacity(2 * (type.isLengthEncoded ? 2 : 1) + nameLength + 1 + dataLen);
        this.buffer.putShort(len, (short)nameLength);
        len+=2;
        this.buffer.putCharSequenceUTF(len, name);
        len+=nameLength;
        this.buffer.put(len, type.wireCode);
        if (type.isLengthEncoded()) {
            // The pre-increment steps past the wire code byte before the 2-byte value length is
            // written, so the value itself starts at len+2.
            this.buffer.putShort(++len, (short)dataLen);
            return len+2;
        }
        // For fixed-size types the value begins directly after the 1-byte wire code.
        return len+1;
    }

    private final int serializeHeaderKey(XString name, HeaderType type, int dataLen) {
        checkReadOnly();
        final int nameLength = name.getSerializedLength();
        if (nameLength>Short.MAX_VALUE)
            throw new IllegalArgumentException("Header name exceeds maximum length: " + name.getSerializedLength());
        int len = this.buffer!=null ? this.buffer.getLength() : HEADER_LENGTH;
        this.buffer = ensureCapacity(2 * (type.isLengthEncoded ? 2 : 1) + nameLength + 1 + dataLen);
        this.buffer.putShort(len, (short)nameLength);
        len+=2;
        // The XString's serialized bytes are copied raw, matching the length written just before
        // them.
        putXString(name, len);
        len+=nameLength;
        this.buffer.put(len, type.wireCode);
        if (type.isLengthEncoded()) {
            this.buffer.putShort(++len, (short)dataLen);
            return len+2;
        }
        return len+1;
    }

    private final void putXString(XString str, int offset) {
        this.buffer.putFrom(offset, str.getBackingBuffer(), 0, str.getSerializedLength());
    }

    /**
     * Adds a message transport header of the given name and byte value
     *
     * @param name The name of the transport header
     * @param value The byte value of the transport header
     */
    public final void addHeader(CharSequence name, byte value) {
        int offset = serializeHeaderKey(name, HeaderType.Byte, 1);
        this.buffer.put(offset, value);
    }

    /**
     * Adds a message transport header of the given name and boolean value
     *
     * @param name The name of the transport header
     * @param value The boolean value of the transport header
     */
    public final void addHeader(CharSequence name, boolean value) {
        int offset = serializeHeaderKey(name, HeaderType.Boolean, 1);
        this.buffer.put(offset, value?(byte)0x01:(byte)0x00);
    }

    /**
     * Adds a message transport header of the given name and char value
     *
     * @param name The name of the transport header
     * @param value The char value of the transport header
     */
    public final void addHeader(CharSequence name, char value) {
        int offset = serializeHeaderKey(name, HeaderType.Char, 2);
        this.buffer.putChar(offset, value);
    }

    /**
     * Adds a message transport header of the given name and short value
     *
     * @param name The name of the transport header
     * @param value The short value of the transport header
     */
    public final void addHeader(CharSequence name, short value) {
        int offset = serializeHeaderKey(name, HeaderType.Short, 2);
        this.buffer.putShort(offset, value);
    }

    /**
     * Adds a message transport header of the given name and int value
     *
     * @param name The name of the transport header
     * @param value The int value of the transport header
     */
    public final void addHeader(CharSequence name, int value) {
        int offset = serializeHeaderKey(name, HeaderType.Int, 4);
        this.buffer.putInt(offset, value);
    }

    /**
     * Adds a message transport header of the given name and float value
     *
     * @param name The name of the transport header
     * @param value The float value of the transport header
     */
    public final void addHeader(CharSequence name, float value) {
        int offset = serializeHeaderKey(name, HeaderType.Float, 4);
        this.buffer.putFloat(offset, value);
    }

    /**
     * Adds a message transport header of the given name and long value
     *
     * @param name The name of the transport header
     * @param value The long value of the transport header
     */
    public final void addHeader(CharSequence name, long value) {
        int offset = serializeHeaderKey(name, HeaderType.Long, 8);
        this.buffer.putLong(offset, value);
    }

    /**
     * Adds a message transport header of the given name and double value
     *
     * @param name The name of the transport header
     * @param value The double value of the transport header
     */
    public final void addHeader(CharSequence name, double value) {
        int offset = serializeHeaderKey(name, HeaderType.Double, 8);
        this.buffer.putDouble(offset, value);
    }

    /**
     * Adds a message transport header of the given name and byte value
     *
     * @param name The name of the transport header
     * @param value The byte value of the transport header
     */
    public final void addHeader(XString name, byte value) {
        int offset = serializeHeaderKey(name, HeaderType.Byte, 1);
        this.buffer.put(offset, value);
    }

    /**
     * Adds a message transport header of the given name and boolean value
     *
     * @param name The name of the transport header
     * @param value The boolean value of the transport header
     */
    public final void addHeader(XString name, boolean value) {
        int offset = serializeHeaderKey(name, HeaderType.Boolean, 1);
        this.buffer.put(offset, value?(byte)0x01:(byte)0x00);
    }

    /**
     * Adds a message transport header of the given name and char value
     *
     * @param name The name of the transport header
     * @param value The char value of the transport header
     */
    public final void addHeader(XString name, char value) {
        int offset = serializeHeaderKey(name, HeaderType.Char, 2);
        this.buffer.putChar(offset, value);
    }

    /**
     * Adds a message transport header of the given name and short value
     *
     * @param name The name of the transport header
     * @param value The short value of the transport header
     */
    public final void addHeader(XString name, short value) {
        int offset = serializeHeaderKey(name, HeaderType.Short, 2);
        this.buffer.putShort(offset, value);
    }

    /**
     * Adds a message transport header of the given name and int value
     *
     * @param name The name of the transport header
     * @param value The int value of the transport header
     */
    public final void addHeader(XString name, int value) {
        int offset = serializeHeaderKey(name, HeaderType.Int, 4);
        this.buffer.putInt(offset, value);
    }

    /**
     * Adds a message transport header of the given name and float value
     *
     * @param name The name of the transport header
     * @param value The float value of the transport header
     */
    public final void addHeader(XString name, float value) {
        int offset = serializeHeaderKey(name, HeaderType.Float, 4);
        this.buffer.putFloat(offset, value);
    }

    /**
     * Adds a message transport header of the given name and long value
     *
     * @param name The name of the transport header
     * @param value The long value of the transport header
     */
    public final void addHeader(XString name, long value) {
        int offset = serializeHeaderKey(name, HeaderType.Long, 8);
        this.buffer.putLong(offset, value);
    }

    /**
     * Adds a message transport header of the given name and double value
     *
     * @param name The name of the transport header
     * @param value The double value of the transport header
     */
    public final void addHeader(XString name, double value) {
        int offset = serializeHeaderKey(name, HeaderType.Double, 8);
        this.buffer.putDouble(offset, value);
    }

    /**
     * Adds a message transport header of the given name and string value
     *
     * @param name The name of the transport header
     * @param value The string value of the transport header
     *
     * @remark value may not exceed a serialized size of 32,767
     */
    public final void addHeader(CharSequence name, CharSequence value) {
        final int valueLength = IOBuffer.calculateUTFLength(value);
        // The UTF-8 byte count, not the char count, is limited to the signed short range.
        if (valueLength>Short.MAX_VALUE)
            throw new IllegalArgumentException("Header value exceeds maximum length: " + valueLength);
        int offset = serializeHeaderKey(name, HeaderType.String, valueLength);
        this.buffer.putCharSequenceUTF(offset, value);
    }

    /**
     * Copies the contents of the byte array into the header value
     *
     * @param name The name of the binary transport header
     * @param src The byte array to copy to the contents of the transport header
     * @param srcOffset The offset to read bytes from
     * @param length The number of bytes to copy
     *
     * @remark length may not exceed a serialized size of 32,767
     */
    public final void addHeader(CharSequence name, byte[] src, int srcOffset, int length) {
        // The length is checked because it is stored as a short prefix.
        if (length>Short.MAX_VALUE)
            throw new IllegalArgumentException("Binary header value cannot exceed length of " + Short.MAX_VALUE);
        int offset = serializeHeaderKey(name, HeaderType.Binary, length);
        this.buffer.putFrom(offset, src, srcOffset, length);
    }

    /**
     * Copies the contents of the IOBuffer into the header value
     *
     * @param name The name of the binary transport header
     * @param src The IOBuffer to copy from
     * @param srcOffset The offset to read bytes from
     * @param length The number of bytes to copy
     *
     * @remark length may not exceed a serialized size of 32,767
     */
    public final void addHeader(CharSequence name, IOBuffer src, int srcOffset, int length) {
        if (length>Short.MAX_VALUE)
            throw new IllegalArgumentException("Binary header value cannot exceed length of " + Short.MAX_VALUE);
        int offset = serializeHeaderKey(name, HeaderType.Binary, length);
        this.buffer.putFrom(offset, src, srcOffset, length);
    }

    /**
     * Adds a transport header with the given name holding the provided
     * value.
     *
     * @param name The name of the header
     * @param value The value to add for the header (must be one of /String, /Boolean, /Byte, /Character
     * /Short, /Integer, /Long, /Float, /Double, byte[], IOBuffer)
     *
     * @return a reference to this set of transport headers
     */
    public MessageTransportHeaders addHeader(CharSequence name, Object value) {
        // Null values are rejected because the wire format has no null type.
        if (value == null)
            throw new NullPointerException();
        if (value instanceof String) {
            // A String value dispatches to the CharSequence string overload and is stored as the
            // String wire type.
            addHeader(name, (String)value);
        } else if (value instanceof Boolean) {
            addHeader(name, ((Boolean)value).booleanValue());
        } else if (value instanceof Byte) {
            addHeader(name, ((Byte)value).byteValue());
        } else if (value instanceof Character) {
            addHeader(name, ((Character)value).charValue());
        } else if (value instanceof Short) {
            addHeader(name, ((Short)value).shortValue());
        } else if (value instanceof Integer) {
            addHeader(name, ((Integer)value).intValue());
        } else if (value instanceof Long) {
            addHeader(name, ((Long)value).longValue());
        } else if (value instanceof Float) {
            addHeader(name, ((Float)value).floatValue());
        } else if (value instanceof Double) {
            addHeader(name, ((Double)value).doubleValue());
        } else if (value instanceof byte[]) {
            // A byte[] value is stored whole as Binary.
            addHeader(name, (byte[])value, 0, ((byte[])value).length);
        } else if (value instanceof IOBuffer) {
            addHeader(name, (IOBuffer)value, 0, ((IOBuffer)value).getLength());
        } else {
            throw new IllegalArgumentException("Unssupported value type: " + value.getClass());
        }
        return this;
    }

    /**
     * Adds a transport header with the given name holding the provided
     * value.
     *
     * @param name The name of the header
     * @param value The value to add for the header (must be one of /String, /Boolean, /Byte, /Character
     * /Short, /Integer, /Long, /Float, /Double, byte[], IOBuffer)
     *
     * @return a reference to this set of transport headers
     */
    public MessageTransportHeaders addHeader(XString name, Object value) {
        if (value == null)
            throw new NullPointerException();
        if (value instanceof String) {
            addHeader(name, (String)value);
        } else if (value instanceof Boolean) {
            addHeader(name, ((Boolean)value).booleanValue());
        } else if (value instanceof Byte) {
            addHeader(name, ((Byte)value).byteValue());
        } else if (value instanceof Character) {
            addHeader(name, ((Character)value).charValue());
        } else if (value instanceof Short) {
            addHeader(name, ((Short)value).shortValue());
        } else if (value instanceof Integer) {
            addHeader(name, ((Integer)value).intValue());
        } else if (value instanceof Long) {
            addHeader(name, ((Long)value).longValue());
        } else if (value instanceof Float) {
            addHeader(name, ((Float)value).floatValue());
        } else if (value instanceof Double) {
            addHeader(name, ((Double)value).doubleValue());
        } else if (value instanceof byte[]) {
            addHeader(name, (byte[])value, 0, ((byte[])value).length);
        } else if (value instanceof IOBuffer) {
            addHeader(name, (IOBuffer)value, 0, ((IOBuffer)value).getLength());
        } else {
            throw new IllegalArgumentException("Unssupported value type: " + value.getClass());
        }
        return this;
    }

    /**
     * Adds the given name/value XString transport header
     *
     * @param name The name of the transport header
     * @param value The value of the transport header
     *
     * @remark value may not exceed a serialized size of 32,767
     */
    public final void addHeader(XString name, XString value) {
        int valueLen = value.getSerializedLength();
        if (valueLen>Short.MAX_VALUE)
            throw new IllegalArgumentException("Header value exceeds maximum length: " + valueLen);
        int offset = serializeHeaderKey(name, HeaderType.String, valueLen);
        putXString(value, offset);
    }

    /**
     * Adds a string header to this block
     *
     * @param name The name of the string header
     * @param value The string value to add
     *
     * @remark value may not exceed a serialized size of 32,767
     */
    public final void addHeader(XString name, String value) {
        int valueLen = IOBuffer.calculateUTFLength(value);
        if (valueLen>Short.MAX_VALUE)
            throw new IllegalArgumentException("Header value exceeds maximum length: " + valueLen);
        int offset = serializeHeaderKey(name, HeaderType.String, valueLen);
        this.buffer.putCharSequenceUTF(offset, value);
    }

    /**
     * Adds a binary data header with the given name to the transport.
     *
     * @param name The name of the header to add
     * @param src The buffer holding the binary data
     * @param srcOffset The offset to read from
     * @param length The number of bytes to read
     *
     * @remark length may not exceed a serialized size of 32,767
     */
    public final void addHeader(XString name, IOBuffer src, int srcOffset, int length) {
        if (length>Short.MAX_VALUE)
            throw new IllegalArgumentException("Binary header value cannot exceed length of " + Short.MAX_VALUE);
        int offset = serializeHeaderKey(name, HeaderType.Binary, length);
        this.buffer.putFrom(offset, src, srcOffset, length);
    }

    /**
     * Adds a binary data header with the given name to the transport.
     *
     * @param name The name of the header to add
     * @param src The byte array holding the binary data
     * @param srcOffset The offset to read from
     * @param length The number of bytes to read
     *
     * @remark length may not exceed a serialized size of 32,767
     */
    public final void addHeader(XString name, byte[] src, int srcOffset, int length) {
        if (length>Short.MAX_VALUE)
            throw new IllegalArgumentException("Binary header value cannot exceed length of " + Short.MAX_VALUE);
        int offset = serializeHeaderKey(name, HeaderType.Binary, length);
        this.buffer.putFrom(offset, src, srcOffset, length);
    }

    /**
     * Returns the headers as a java map. This method allocates a new Map to hold the
     * scalar values of the headers and should be used carefully.
     *
     * @return A map of java types representing the value of the transport headers
     */
    public Map<String, Object> toMap() {
        // Both an unallocated buffer and a buffer holding only the 5-byte prefix mean there are no
        // headers.
        if (this.buffer==null || this.buffer.getLength()<=HEADER_LENGTH)
            return Collections.emptyMap();
        Map<String, Object> rc = new HashMap<String, Object>();
        getAllTo(rc);
        // The map is read-only; values are already detached copies.
        return Collections.unmodifiableMap(rc);
    }

    /**
     * Adds the current headers to the given map as java objects with String keys
     *
     * @param headers The map to add the header entries to
     */
    public void getAllTo(Map<String, Object> headers) {
        if (this.buffer==null || this.buffer.getLength()<=HEADER_LENGTH)
            return;
        // Duplicate names are allowed on the wire, and the later header overwrites the earlier one
        // in the map.
        for (Header h : this)
            headers.put(h.getName().toString(), h.getValue());
    }


    /**
     * Performs a linear search for the header value matching the provided key
     *
     * @param key The key to find
     * @return The mapped value or null if not found
     */
    public Object getValue(String key) {
        // The search reuses the shared iterator, which disturbs any iteration in progress. With
        // duplicate names the first match wins.
        XIterator<Header> headers = this.toFirst();
        while (headers.hasNext()) {
            Header h = headers.next();
            if (key.equals(h.getName()))
                return h.getValue();
        }
        return null;
    }

    /**
     * Returns this item to its pool (no-op if not provisioned from a pool)
     */
    public final void dispose() {
        // Disposing returns the object to its pool, and the pool's init releases the buffer.
        // Callers must not use it afterwards.
        if (this.pool != null)
            this.pool.put(this);
    }

    @Override
    public final MessageTransportHeaders init() {
        // Pool reuse starts from an empty, writable set with the cursor back at the first header.
        if (this.buffer != null) {
            this.buffer.dispose();
            this.buffer = null;
        }
        this.flags = 0;
        this.nextHeader = HEADER_LENGTH;
        return this;
    }

    @Override
    public final MessageTransportHeaders setPool(UtlPool<MessageTransportHeaders> pool) {
        this.pool = pool;
        return this;
    }

    public final UtlPool<MessageTransportHeaders> getPool() {
        return this.pool;
    }

    @Override
    public String toString() {
        int len = this.buffer != null ? this.buffer.getLength() : 0;
        if (this.buffer==null || len <= HEADER_LENGTH) {
            return "TransportHeaders[<empty>]";
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("TransportHeaders[len=").append(len).append("]{");
            // A private Header is used so printing does not move the shared iteration cursor.
            Header header = new Header();
            int nextHeader = HEADER_LENGTH;
            while (nextHeader < len) {
                if (nextHeader>HEADER_LENGTH)
                    sb.append(", ");
                nextHeader = header.wrap(nextHeader);
                sb.append(header.getNameUnsafe()).append("=");
                sb.append(header.getStringValueUnsafe());
            }
            sb.append("}");
            return sb.toString();
        }
    }

    /**
     * Serialize these headers to JSON. This is satisfied by a call to toJsonString(true, 0, false, sb) if the configuration option nv.indent.json is true.
     * Otherwise this is a call to toJsonString(false, 0, false, sb)
     *
     * @param sb The stringbuilder to serialize to
     */
    public void toJsonString(StringBuilder sb) {
        // Pretty printing is enabled by the nv.indent.json property and is off by default.
        toJsonString(
            UtlProps.getValue(XRuntime.getProps(), "nv.indent.json", false),
            0,
            false,
            sb
        );
    }

    /**
     * Serialize these headers to JSON.
     *
     * @param isPretty Indicates if pretty print is desired.
     * @param indentDepth The number of layers deep this is to start indented printing.
     * @param noSpaces Supresses the usual space after a field and prior to a value in normal json.
     * @param sb The stringbuilder to append the JSON to.
     *
     */
    public void toJsonString(boolean isPretty, int indentDepth, boolean noSpaces, StringBuilder sb) {
        int len = this.buffer != null ? this.buffer.getLength() : 0;
        sb.append("{");
        ++indentDepth;
        if (this.buffer==null || len <= HEADER_LENGTH) {
            sb.append("}");
        } else {
            // A separate Header keeps the shared cursor untouched while the JSON is written.
            Header header = new Header();
            int nextHeader = HEADER_LENGTH;
            while (nextHeader < len) {
                if (nextHeader > HEADER_LENGTH)
                    sb.append(",");
                if (isPretty) {
                    sb.append("\n");
                    for (int i = 0; i < indentDepth; ++i)
                        sb.append("  ");
                } else if (!noSpaces) {
                    sb.append(" ");
                }
                nextHeader = header.wrap(nextHeader);
                sb.append("\"").append(header.getNameUnsafe()).append("\":").append(noSpaces ? "" : " ");
                switch (header.getType()) {
                case String:
                    // String values are written between quotes without escaping.
                    sb.append("\"").append(header.getStringValueUnsafe()).append("\"");
                    break;
                case Char:
                    sb.append("\"").append(header.getStringValueUnsafe()).append("\"");
                    break;
                case Binary:
                    sb.append("[");
                    indentDepth++;
                    // Binary values are written as a JSON array of signed byte numbers.
                    for (int i = 0; i < header.valueLen; ++i) {
                        if (i > 0)
                            sb.append(",");
                        if (isPretty) {
                            sb.append("\n");
                            for (int j = 0; j < indentDepth; ++j)
                                sb.append("  ");
                        } else if (!noSpaces) {
                            sb.append(" ");
                        }
                        sb.append(MessageTransportHeaders.this.buffer.get(header.valueOffset + i));
                    }
                    indentDepth--;
                    if (isPretty) {
                        sb.append("\n");
                        for (int j = 0; j < indentDepth; ++j)
                            sb.append("  ");
                    }
                    sb.append("]");
                    break;
                case Boolean:
                    sb.append(header.getBooleanValue());
                    break;
                case Byte:
                    sb.append(header.getByteValue());
                    break;
                case Double:
                    sb.append(header.getDoubleValue());
                    break;
                case Float:
                    sb.append(header.getFloatValue());
                    break;
                case Int:
                    sb.append(header.getIntValue());
                    break;
                case Long:
                    sb.append(header.getLongValue());
                    break;
                case Short:
                    sb.append(header.getShortValue());
                    break;
                }
            }
            --indentDepth;
            if (isPretty) {
                sb.append("\n");
                for (int i = 0; i < indentDepth; ++i)
                    sb.append("  ");
            }
            sb.append("}");
        }
    }


    /**
     * Exercises basic formatting to JSON
     *
     * @param args <serialized-dataset>
     */
    public static void main(String[] args) {
        // A wrong argument count prints the expected form and stops.
        if (args.length!=1) {
            System.err.println("Expected buffer dump as input in the form: \"<01000000 1500056d 73676964 00000007 00000001 00>\"");
            return;
        }
        final MessageTransportHeaders headers = MessageTransportHeaders.create();
        headers.deserialize(UtlBuffer.fromDump(args[0]));
        StringBuilder sb = new StringBuilder();
        sb.append("\"messageTransportHeaders\": ");
        headers.toJsonString(true, 0, false, sb);
        System.out.println(sb);
    }
}

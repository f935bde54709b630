package com.prilavia.io;

import com.prilavia.util.UtlBuffer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UTFDataFormatException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class IOElasticBuffer
{
    private static final ThreadLocal<StringBuilder> UTF_BUILDER = new ThreadLocal<>();
    
    public static interface IOBufferSizer {

        int getSerializedLength();
    }
    
    /**
     * The name part 014 uses for a buffer owner that gives the length to allocate.
     */
    public static interface Sizer extends IOBufferSizer {
    }

    public static interface Initializer {
        public void initializeBuffer();
    }
    
    private final class InputStreamImpl extends InputStream
    {
        private int pos;
        
        final InputStreamImpl init(final int pos)
        {
            this.pos = pos;
            return this;
        }

        /**
         * {@inheritDoc}
         * 
         * @see java.io.InputStream#read()
         */
        @Override
        public final int read() throws IOException
        {
            return pos < length ? (0xff & get(pos++)) : -1;
        }

        /**
         * {@inheritDoc}
         * 
         * @see java.io.InputStream#read(byte[], int, int)
         */
        @Override
        public final int read(final byte[] bytes, int off, int len) throws IOException
        {
            int remaining = length - pos;
            if (remaining > 0) {
                len = Math.min(len, remaining);
                getTo(pos, bytes, off, len);
                pos += len;
                return len;
            }
            return -1;
        }
    }
    
    private final class OutputStreamImpl extends OutputStream
    {
        private int pos;
        
        final OutputStreamImpl init(final int pos)
        {
            this.pos = pos;
            return this;
        }

        /**
         * {@inheritDoc}
         * 
         * @see java.io.OutputStream#write(int)
         */
        @Override
        public final void write(final int b) throws IOException
        {
            put(pos++, (byte)b);
        }
        
        /**
         * {@inheritDoc}
         * 
         * @see java.io.OutputStream#write(byte[])
         */
        @Override
        public final void write(final byte[] b) throws IOException
        {
            write(b, 0, b.length);
        }

        /**
         * {@inheritDoc}
         * 
         * @see java.io.OutputStream#write(byte[], int, int)
         */
        @Override
        public final void write(final byte[] b, int off, int len) throws IOException
        {
            putFrom(pos, b, off, len);
            pos += len;
        }
    }
    
    private final IOBufferSizer owner;
    private final boolean isNative;
    private final int bufferLength;
    private final InputStreamImpl is;
    private final OutputStreamImpl os;
    
    private IOBuffer ioBuffer;
    private Initializer initializer;
    private int offset;
    private int length;
    private int capacity;
    private boolean copyOnWrite;
    private boolean failOnWrite;
    private int resumptionLength;
    private ByteOrder byteOrder;
    
    /**
     * Constructor
     */
    protected IOElasticBuffer(final IOBufferSizer owner, final int bufferLength, final boolean isNative)
    {
        if (bufferLength <= 0 && owner == null) {
            throw new IllegalArgumentException("buffer length or buffer owner needs to be provided");
        }

        this.owner = owner;
        this.bufferLength = bufferLength;
        this.isNative = isNative;
        
        this.is = new InputStreamImpl();
        this.os = new OutputStreamImpl();
    }
    
    /**
     * Creates a new instance.
     * 
     * @return The new instance
     */
    public static IOElasticBuffer create(final IOBufferSizer sizer, final int bufferLength, final boolean isNative)
    {
        return new IOElasticBuffer(sizer, bufferLength, isNative);
    }

    /**
     * Called internally to create backing buffer.
     */
    private final IOBuffer createBackingBuffer(final int length, final boolean invokeInitializer)
    {
        // Allocation size is the largest of the requested length and a default size. The default
        // is the high-water mark saved by the last reset, otherwise the fixed buffer length,
        // otherwise the owner's serialized length. For example, a request for 10 bytes after a
        // reset that recorded 200 allocates 200.
        int allocLength = 
            Math.max(
                length, 
                this.resumptionLength > 0 ? this.resumptionLength : 
                    (this.bufferLength > 0 ? this.bufferLength : this.owner.getSerializedLength()));
        this.ioBuffer = IOBuffer.create(allocLength, length, isNative);
        this.offset = 0;
        // Length is set to the full allocation here, so callers that need a smaller logical length
        // must overwrite it afterwards, as setLength does.
        this.length = allocLength;
        // The saved high-water mark only sizes the first allocation after a reset, so it is
        // cleared once used.
        this.resumptionLength = 0;
        this.capacity = this.ioBuffer.getCapacity();
        // A freshly allocated buffer is owned exclusively, so any earlier copy-on-write sharing no
        // longer applies.
        this.copyOnWrite = false;
        // A byte order chosen before any backing buffer existed is applied to the buffer now.
        if (this.byteOrder != null) {
            this.ioBuffer.setByteOrder(byteOrder);
        }
        // The initializer runs only on first creation. Growth and copy-on-write copies pass false,
        // because their contents are copied over from the old buffer.
        if (invokeInitializer && this.initializer != null) {
            initializer.initializeBuffer();
        }
        return this.ioBuffer;
    }
    
    /**
     * Called internally to set the length, growing the backing buffer if needed.
     */
    private final IOElasticBuffer setLength(final int newLength, final boolean fromPut)
    {
        if (newLength < 0) {
            throw new IllegalArgumentException("length cannot be < 0");
        }
        // With no buffer yet, allocation covers at least newLength. Only an explicit setLength
        // trims the length back to the requested value.
        if (this.ioBuffer == null) {
            createBackingBuffer(newLength, true);
            if (!fromPut) {
                this.length = newLength;
            }
        } else if (newLength > this.length && newLength > capacity) {
            // The old buffer, offset and length are saved first, because createBackingBuffer
            // overwrites all three fields.
            IOBuffer ioBuffer = this.ioBuffer;
            int offset = this.offset;
            int length = this.length;
            IOBuffer newBuffer = createBackingBuffer(newLength, false);
            // The new buffer starts at offset 0, and only the old logical length of bytes is
            // copied over. Bytes past that point keep whatever the new allocation holds.
            this.length = newLength;
            UtlBuffer.copy(ioBuffer.getBuffer(), offset, newBuffer.getBuffer(), 0, length);
            // The old buffer is disposed only after the copy, since its contents are still being
            // read until then.
            ioBuffer.dispose();
        } else {
            IOBuffer ioBuffer = this.ioBuffer;
            int offset = this.offset;
            this.length = newLength;
            // The high-water mark records the furthest byte in use, counted from the start of the
            // backing buffer, so it includes the offset.
            ioBuffer.adjustHighwater(offset + newLength);
        }
        return this;
    }
    
    /**
     * Get UTF-8 internal.
     * 
     * @param index
     * @param len
     * @return false if the length is -1 (null string), true otherwise.
     */
    private final boolean getUTFInternal(final int index, final int len, final Appendable appendable) throws IOException
    {
        if (len < -1 || len > Integer.MAX_VALUE) {
            throw new UTFDataFormatException("UTF length invalid " + len);
        }
        if (len == -1) return false;
        int utflen = len;
        
        int c, char2, char3;
        int count = 0;
    
        // Fast path: plain ASCII bytes are non-negative as signed bytes and map one to one onto
        // chars. The loop stops at the first byte whose high bit is set.
        while (count < utflen) {
            c = get(index + count);
            if (c < 0) break;    // non-ascii byte, continue with multi-byte decoding
            count++;
            appendable.append((char)c);
        }
    
        while (count < utflen) {
            c = getUnsignedByte(index + count++);
            // The top four bits of the lead byte give the sequence length: 0 to 7 is one byte, 12
            // or 13 is two bytes, 14 is three bytes. Any other value, such as a stray continuation
            // byte, is rejected.
            switch (c >> 4) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                    appendable.append((char)c);
                    break;
                case 12:
                case 13:
                    if (count > utflen) {
                        throw new UTFDataFormatException("malformed input: partial character at end");
                    }
                    char2 = getUnsignedByte(index + count++);
                    if ((char2 & 0xC0) != 0x80) {
                        throw new UTFDataFormatException("malformed input around byte " + count);
                    }
                    // For example, bytes 0xC3 0xA9 give ((0x03) << 6) | 0x29, which is 0xE9.
                    c = (char) (((c & 0x1F) << 6) | (char2 & 0x3F));
                    appendable.append((char)c);
                    break;
                case 14:
                    if (count > utflen) {
                        throw new UTFDataFormatException("malformed input: partial character at end");
                    }
                    char2 = getUnsignedByte(index + count++);
                    char3 = get(index + count++);
                    if (((char2 & 0xC0) != 0x80) ||
                        ((char3 & 0xC0) != 0x80))
                    {
                        throw new UTFDataFormatException("malformed input around byte " + (count-1));
                    }
                    // For example, bytes 0xE2 0x82 0xAC give (0x2 << 12) | (0x02 << 6) | 0x2C,
                    // which is 0x20AC.
                    c = (char) (((c     & 0x0F) << 12) |
                                          ((char2 & 0x3F) << 6)  |
                                           (char3 & 0x3F));
                    appendable.append((char)c);
                    break;
                default:
                    throw new UTFDataFormatException("malformed input around byte " + (--count));
            }
        }
        
        return true;
    }
    
    /**
     * Sets the initializer to use for the buffer
     * 
     * @param initializer
     * 
     * @return This object for convenience.
     */
    public final IOElasticBuffer setInitializer(final Initializer initializer) {
        this.initializer = initializer;
        return this;
    }
    
    /**
     * Returns the initializer.
     * 
     * @return The initializer.
     */
    public final Initializer getInitializer() {
        return this.initializer;
    }
    
    /**
     * Returns whether or not this buffer is a "native" one.
     * 
     * @return true if this is a native buffer, false otherwise.
     */
    public final boolean isNative() {
        return isNative;
    }
    
    /**
     * Sets the byte order of this buffer.
     * 
     * @return This object for convenience.
     */
    public final IOElasticBuffer setByteOrder(final ByteOrder order) {
        this.byteOrder = order;
        if (this.ioBuffer != null) {
            this.ioBuffer.setByteOrder(order);
        }
        return this;
    }
    
    /**
     * Returns the byte order set on this buffer.
     * 
     * @return The buffer's byte order, or null if none was set.
     */
    public final ByteOrder getByteOrder() {
        return this.byteOrder;
    }
    
    /**
     * Resets the buffer, disposing of the backing buffer and clearing length, offset and flags.
     */
    public final void reset()
    {
        if (this.ioBuffer != null) {
            this.resumptionLength = ioBuffer.getHighwater();
            this.ioBuffer.dispose();
            this.ioBuffer = null;
        }
        this.capacity = 0;
        this.length = 0;
        this.offset = 0;
        this.copyOnWrite = false;
        this.failOnWrite = false;
    }
    
    /**
     * Called if uninitialized to ensure a backing buffer exists.
     * 
     * @return The buffer.
     */
    public final IOBuffer ensureBackingBufferExists()
    {
        // Creates the buffer lazily on first access, so reads of a fresh instance see a newly
        // allocated and initialized buffer.
        return this.ioBuffer = (this.ioBuffer == null ? createBackingBuffer(0, true) : this.ioBuffer);
    }
    
    /**
     * Wraps an existing IO buffer. The current buffer is disposed of,
     * and this one is acquired.
     *
     * @param ioBuffer The buffer to wrap.
     * @param offset   The offset into this buffer.
     * @param length   The valid length that has been serialized in this buffer.
     */
    public final void wrapIOBuffer(final IOBuffer ioBuffer, final int offset, final int length)
    {
        if (ioBuffer == null) {
            throw new IllegalArgumentException("the IO buffer to set cannot be null");
        }
        if (offset < 0) {
            throw new IllegalArgumentException("the IO buffer offset must be >= 0");
        }
        if (length < 0) {
            throw new IllegalArgumentException("the buffer length must be >= 0");
        }

        if (this.ioBuffer != ioBuffer) {
            if (this.ioBuffer != null) {
                this.ioBuffer.dispose();
            }
            this.ioBuffer = ioBuffer;
            ioBuffer.acquire();
        }
        this.offset = offset;
        this.length = length;
        // Capacity -1 makes every growth past the current length reallocate, so writes never
        // extend into the wrapped buffer's bytes beyond this view.
        this.capacity = -1;
    }
    
    /**
     * Returns the backing IO buffer, which may be null if not yet constructed.
     * 
     * @return The backing IO buffer.
     */
    public final IOBuffer getIOBuffer()
    {
        return this.ioBuffer;
    }
    
    /**
     * Returns the raw backing byte buffer for reading. This method will
     * contruct the backing buffer if not already constructed. 
     * 
     * @return The raw byte buffer.
     */
    public final ByteBuffer getBufferForRead()
    {
        return ensureBackingBufferExists().getBuffer();
    }
    
    /**
     * Set fail on write.
     * 
     * @return This object for convenience.
     */
    public final IOElasticBuffer setFailOnWrite()
    {
        this.failOnWrite = true;
        this.copyOnWrite = false;
        return this;
    }
    
    /**
     * Clear fail on write.
     * 
     * @return This object for convenience.
     */
    public final IOElasticBuffer clearFailOnWrite()
    {
        this.failOnWrite = false;
        return this;
    }
    
    /**
     * Returns whether or not fail on write has been set for this buffer.
     * 
     * @return True if set, false otherwise.
     */
    public final boolean isFailOnWrite()
    {
        return this.failOnWrite;
    }
    
    /**
     * Set copy on write.
     * 
     * @return This object for convenience.
     */
    public final IOElasticBuffer setCopyOnWrite()
    {
        // The two modes are exclusive. Once fail-on-write is set, copy-on-write cannot be enabled.
        if (this.failOnWrite) {
            throw new IllegalStateException("'copy on write' cannot be set on a buffer that is " +
                "already marked as 'fail on write'");
        }
        this.copyOnWrite = true;
        return this;
    }
    
    /**
     * Clear copy on write.
     * 
     * @return This object for convenience.
     */
    public final IOElasticBuffer clearCopyOnWrite()
    {
        this.copyOnWrite = false;
        return this;
    }
    
    /**
     * Returns whether or not copy on write has been set for this buffer.
     * 
     * @return True if set, false otherwise.
     */
    public final boolean isCopyOnWrite()
    {
        return this.copyOnWrite;
    }
    
    /**
     * Returns the raw backing byte buffer for writing to.
     * 
     * @return The raw byte buffer.
     */
    public final ByteBuffer getBufferForWrite()
    {
        if (failOnWrite) {
            throw new IllegalStateException("attempt to modify a read-only buffer");
        }
        // On the first write to a copy-on-write buffer, the logical bytes are copied into a
        // private buffer at offset 0, and the shared buffer is released. createBackingBuffer
        // clears the flag, so the copy happens only once.
        if (this.ioBuffer != null && this.copyOnWrite) {
            IOBuffer ioBuffer = this.ioBuffer;
            int offset = this.offset;
            int length = this.length;
            IOBuffer newBuffer = this.createBackingBuffer(length, false);
            this.length = length;
            UtlBuffer.copy(ioBuffer.getBuffer(), offset, newBuffer.getBuffer(), 0, length);
            ioBuffer.dispose();
        }
        return ensureBackingBufferExists().getBuffer();
    }
    
    /**
     * Returns the offset of the buffer.
     * 
     * @return The offset.
     */
    public final int getOffset()
    {
        return this.offset;
    }

    /**
     * Sets the length of the buffer.
     * 
     * @param length  The length of data written into the buffer.
     * 
     * @return This object for convenience.
     */
    public final IOElasticBuffer setLength(final int length)
    {
        return setLength(length, false);
    }
    
    /**
     * Returns the length of the buffer.
     * 
     * @return The length.
     */
    public final int getLength()
    {
        return this.length;
    }

    /**
     * Puts a byte into the buffer.
     * 
     * @param index The index of the byte to put into the buffer.
     * @param value The value to put.
     * 
     * @return This object for convenience.
     */
    public final IOElasticBuffer put(final int index, final byte value)
    {
        // Each put first extends the length to cover its last byte, and only then fetches the
        // write buffer. A growth that reallocates therefore moves the data before the write lands.
        // For example, a put at index 7 needs a length of 8.
        int offsetBeyondLastSerializedByte = index + 1;
        if (offsetBeyondLastSerializedByte > this.length) {
            setLength(offsetBeyondLastSerializedByte, true);
        }
        getBufferForWrite().put(this.offset + index, value);
        return this;
    }

    /**
     * Puts a char into the buffer.
     * 
     * @param index The index of the char to put into the buffer.
     * @param value The value to put.
     * 
     * @return This object for convenience.
     */
    public final IOElasticBuffer putChar(final int index, final char value)
    {
        int offsetBeyondLastSerializedByte = index + 2;
        if (offsetBeyondLastSerializedByte > this.length) {
            setLength(offsetBeyondLastSerializedByte, true);
        }
        getBufferForWrite().putChar(this.offset + index, value);
        return this;
    }
    
    /**
     * Writes a single char in modified UTF-8 format.
     * 
     * @return The number of bytes written.
     */
    public final int putCharUTF8(final int index, final char c)
    {
        int utflen = calculateUTFLength(c);
        // The length grows by the encoded size: 1 for 0x0001 to 0x007F, 2 for 0 and 0x0080 to
        // 0x07FF, and 3 above 0x07FF.
        int offsetBeyondLastSerializedByte = index + 1 * utflen;
        if (offsetBeyondLastSerializedByte > this.length) {
            setLength(offsetBeyondLastSerializedByte, true);
        }

        // The write buffer is fetched after setLength, because growth or copy-on-write may replace
        // it.
        ByteBuffer buffer = getBufferForWrite();

        if ((c >= 0x0001) && (c <= 0x007F)) {
            buffer.put(index + this.offset, (byte)c);
            return 1;
        } else if (c > 0x07FF) {
            buffer.put(index + this.offset + 0, (byte)(0xE0 | ((c >> 12) & 0x0F)));
            buffer.put(index + this.offset + 1, (byte)(0x80 | ((c >>  6) & 0x3F)));
            buffer.put(index + this.offset + 2, (byte)(0x80 | ((c >>  0) & 0x3F)));
            return 3;
        } else {
            buffer.put(index + this.offset + 0, (byte)(0xC0 | ((c >>  6) & 0x1F)));
            buffer.put(index + this.offset + 1, (byte)(0x80 | ((c >>  0) & 0x3F)));
            return 2;
        }
    }
    
    /**
     * Writes a short into the buffer.
     * 
     * @param index The index of the short to write into the buffer.
     * @param value The value to write.
     * 
     * @return This object for convenience.
     */
    public final IOElasticBuffer putShort(final int index, final short value)
    {
        int offsetBeyondLastSerializedByte = index + 2;
        if (offsetBeyondLastSerializedByte > this.length) {
            setLength(offsetBeyondLastSerializedByte, true);
        }
        getBufferForWrite().putShort(this.offset + index, value);
        return this;
    }

    /**
     * Writes an int into the buffer.
     * 
     * @param index The index of the int to write into the buffer.
     * @param value The value to write.
     * 
     * @return This object for convenience.
     */
    public final IOElasticBuffer putInt(final int index, final int value)
    {
        int offsetBeyondLastSerializedByte = index + 4;
        if (offsetBeyondLastSerializedByte > this.length) {
            setLength(offsetBeyondLastSerializedByte, true);
        }
        getBufferForWrite().putInt(this.offset + index, value);
        return this;
    }

    /**
     * Writes an float into the buffer.
     * 
     * @param index The index of the float to write into the buffer.
     * @param value The value to write.
     * 
     * @return This object for convenience.
     */
    public final IOElasticBuffer putFloat(final int index, final float value)
    {
        int offsetBeyondLastSerializedByte = index + 4;
        if (offsetBeyondLastSerializedByte > this.length) {
            setLength(offsetBeyondLastSerializedByte, true);
        }
        getBufferForWrite().putFloat(this.offset + index, value);
        return this;
    }

    /**
     * Writes a long into the buffer.
     * 
     * @param index The index of the long to write into the buffer.
     * @param value The value to write.
     * 
     * @return This object for convenience.
     */
    public final IOElasticBuffer putLong(final int index, final long value)
    {
        int offsetBeyondLastSerializedByte = index + 8;
        if (offsetBeyondLastSerializedByte > this.length) {
            setLength(offsetBeyondLastSerializedByte, true);
        }
        getBufferForWrite().putLong(this.offset + index, value);
        return this;
    }
    
    /**
     * Writes an double into the buffer.
     * 
     * @param index The index of the double to write into the buffer.
     * @param value The value to write.
     * 
     * @return This object for convenience.
     */
    public final IOElasticBuffer putDouble(final int index, final double value)
    {
        int offsetBeyondLastSerializedByte = index + 8;
        if (offsetBeyondLastSerializedByte > this.length) {
            setLength(offsetBeyondLastSerializedByte, true);
        }
        getBufferForWrite().putDouble(this.offset + index, value);
        return this;
    }
    
    /**
     * Writes a String into the buffer.
     * 
     * @param index The index at which to write the String.
     * @param value The value to write.
     * 
     * @return The number of bytes written.
     */
    public final int putString(final int index, final String value)
    {
        return putCharSequenceUTF(index, value);
    }
    
    /**
     * Returns the encoded byte count for one char. The char 0 counts as 2 bytes, because modified
     * UTF-8 never writes a zero byte.
     */
    public static final int calculateUTFLength(final char c)
    {
        if ((c >= 0x0001) && (c <= 0x007F)) {
            return 1;
        } else if (c > 0x07FF) {
            return 3;
        } else {
            return 2;
        }
    }
    
    /**
     * Sums the per-char encoded sizes. A null sequence counts as 0 bytes. For example, "aé€" is 1
     * + 2 + 3, which is 6.
     */
    public static final int calculateUTFLength(final CharSequence str)
    {
        if (str == null) return 0;
        int strlen = str.length();
        int utflen = 0;
        for (int i = 0; i < strlen; i++) {
            int c = str.charAt(i);
            utflen += calculateUTFLength((char)c);
        }
        return utflen;
    }
    
    /**
     * Write a string in UTF-8 format.
     * 
     * @param index The index to write it at.
     * @param str The string to write.
     * 
     * @return The number of bytes written.
     */
    public final int putCharSequenceUTF(final int index, final CharSequence str)
    {
        // A null sequence writes nothing and returns 0. The length is not touched, so a reader
        // cannot tell it apart from an empty string through this method alone.
        if (str == null) return 0;

        long strlen = str.length();
        int utflen = calculateUTFLength(str);

        if (utflen > Integer.MAX_VALUE) {
            throw new IllegalArgumentException(new UTFDataFormatException("encoded string too long: " + utflen + " bytes"));
        }
        
        // The exact encoded size is known before writing, so the buffer is grown only once.
        int offsetBeyondLastSerializedByte = index + utflen * 1;
        if (offsetBeyondLastSerializedByte > this.length) {
            setLength(offsetBeyondLastSerializedByte, true);
        }
        ByteBuffer buffer = getBufferForWrite();
        
        int i, c, pos = index + this.offset;
        i = 0;
        
        // ASCII fast path. Once a char needs more than one byte, the general loop below handles
        // the rest.
        while (i < strlen) {
            c = str.charAt(i);
            if (!((c >= 0x0001) && (c <= 0x007F))) break;
            buffer.put(pos++, (byte)c);
            i++;
        }
        
        for (; i < strlen; i++) {
            c = str.charAt(i);
            if ((c >= 0x0001) && (c <= 0x007F)) {
                buffer.put(pos++, (byte)c);
            } else if (c > 0x07FF) {
                buffer.put(pos++, (byte)(0xE0 | ((c >> 12) & 0x0F)));
                buffer.put(pos++, (byte)(0x80 | ((c >>  6) & 0x3F)));
                buffer.put(pos++, (byte)(0x80 | ((c >>  0) & 0x3F)));
            } else {
                buffer.put(pos++, (byte)(0xC0 | ((c >>  6) & 0x1F)));
                buffer.put(pos++, (byte)(0x80 | ((c >>  0) & 0x3F)));
            }
        }
        
        return utflen;
    }
    
    /**
     * Puts from a byte buffer.
     * 
     * @param index     The index to write to.
     * @param buffer    The buffer.
     * @param bufferOffset    The offset into the buffer.
     * @param length    The length.
     * 
     * @return This object for convenience.
     */
    public final IOElasticBuffer putFrom(final int index, final ByteBuffer buffer, final int bufferOffset, final int length)
    {
        int offsetBeyondLastSerializedByte = index + length;
        if (offsetBeyondLastSerializedByte > this.length) {
            setLength(offsetBeyondLastSerializedByte, true);
        }
        UtlBuffer.copy(buffer, bufferOffset, getBufferForWrite(), this.offset + index, length);
        return this;
    }
    
    /**
     * Puts from a byte buffer.
     * 
     * @param index     The index to write to.
     * @param buffer  The buffer.
     * @param length  The length.
     * 
     * @return This object for convenience.
     */
    public final IOElasticBuffer putFrom(final int index, final ByteBuffer buffer, final int length)
    {
        // Copies from the source buffer's current position. Whether that position moves depends on
        // UtlBuffer.copy.
        return putFrom(index, buffer, buffer.position(), length);
    }
    
    /**
     * Puts data from the given buffer into this one.
     * 
     * @param index     The starting index to write at.
     * @param buffer    The buffer to copy data from.
     * @param bufferOffset    The offset into the buffer where data is to be copied from.
     * @param length    The length of data to be copied.
     * 
     * @return This object for convenience.
     */
    public final IOElasticBuffer putFrom(final int index, final IOBuffer buffer, final int bufferOffset, final int length)
    {
        int offsetBeyondLastSerializedByte = index + length;
        if (offsetBeyondLastSerializedByte > this.length) {
            setLength(offsetBeyondLastSerializedByte, true);
        }
        UtlBuffer.copy(buffer.getBuffer(), bufferOffset, getBufferForWrite(), this.offset + index, length);
        return this;
    }
    
    /**
     * Puts data from the given buffer into this one.
     * 
     * @param index     The starting index to write at.
     * @param buffer    The buffer to copy data from.
     * @param bufferOffset    The offset into the buffer where data is to be copied from.
     * @param length    The length of data to be copied.
     */
    public final void putFrom(final int index, final IOElasticBuffer buffer, final int bufferOffset, final int length)
    {
        int offsetBeyondLastSerializedByte = index + length;
        if (offsetBeyondLastSerializedByte > this.length) {
            setLength(offsetBeyondLastSerializedByte, true);
        }
        // The source's own offset is added, because bufferOffset is relative to that buffer's
        // logical start.
        UtlBuffer.copy(buffer.getIOBuffer().getBuffer(), buffer.getOffset() + bufferOffset, getBufferForWrite(), this.offset + index, length);
    }
    
    /**
     * Puts from a byte array.
     * 
     * @param index     The index to write to.
     * @param array     The array.
     * @param arrayOffset    The offset into the array.
     * @param length    The length.
     * 
     * @return This object for convenience.
     */
    public final IOElasticBuffer putFrom(final int index, final byte[] array, final int arrayOffset, final int length)
    {
        int offsetBeyondLastSerializedByte = index + length;
        if (offsetBeyondLastSerializedByte > this.length) {
            setLength(offsetBeyondLastSerializedByte, true);
        }
        UtlBuffer.copy(array, arrayOffset, getBufferForWrite(), this.offset + index, length);
        return this;
    }
    
    /**
     * Puts from a char array.
     * 
     * @param index     The index to write to.
     * @param array     The array.
     * @param arrayOffset    The offset into the array.
     * @param length    The length.
     * 
     * @return This object for convenience.
     */
    public final IOElasticBuffer putFrom(final int index, final char[] array, final int arrayOffset, final int length)
    {
        // The length here counts array elements, so the bytes needed are elements times element
        // width. For example, 5 chars need 10 bytes.
        int offsetBeyondLastSerializedByte = index + length * 16 / 8;
        if (offsetBeyondLastSerializedByte > this.length) {
            setLength(offsetBeyondLastSerializedByte, true);
        }
        UtlBuffer.copy(array, arrayOffset, getBufferForWrite(), this.offset + index, length);
        return this;
    }
    
    /**
     * Puts from a short array.
     * 
     * @param index     The index to write to.
     * @param array     The array.
     * @param arrayOffset    The offset into the array.
     * @param length    The length.
     * 
     * @return This object for convenience.
     */
    public final IOElasticBuffer putFrom(final int index, final short[] array, final int arrayOffset, final int length)
    {
        int offsetBeyondLastSerializedByte = index + length * 16 / 8;
        if (offsetBeyondLastSerializedByte > this.length) {
            setLength(offsetBeyondLastSerializedByte, true);
        }
        UtlBuffer.copy(array, arrayOffset, getBufferForWrite(), this.offset + index, length);
        return this;
    }
    
    /**
     * Puts from an int array.
     * 
     * @param index     The index to write to.
     * @param array     The array.
     * @param arrayOffset    The offset into the array.
     * @param length    The length.
     * 
     * @return This object for convenience.
     */
    public final IOElasticBuffer putFrom(final int index, final int[] array, final int arrayOffset, final int length)
    {
        int offsetBeyondLastSerializedByte = index + length * 32 / 8;
        if (offsetBeyondLastSerializedByte > this.length) {
            setLength(offsetBeyondLastSerializedByte, true);
        }
        UtlBuffer.copy(array, arrayOffset, getBufferForWrite(), this.offset + index, length);
        return this;
    }
    
    /**
     * Puts from a float array.
     * 
     * @param index     The index to write to.
     * @param array     The array.
     * @param arrayOffset    The offset into the array.
     * @param length    The length.
     * 
     * @return This object for convenience.
     */
    public final IOElasticBuffer putFrom(final int index, final float[] array, final int arrayOffset, final int length)
    {
        int offsetBeyondLastSerializedByte = index + length * 32 / 8;
        if (offsetBeyondLastSerializedByte > this.length) {
            setLength(offsetBeyondLastSerializedByte, true);
        }
        UtlBuffer.copy(array, arrayOffset, getBufferForWrite(), this.offset + index, length);
        return this;
    }
    
    /**
     * Puts from a long array.
     * 
     * @param index     The index to write to.
     * @param array     The array.
     * @param arrayOffset    The offset into the array.
     * @param length    The length.
     * 
     * @return This object for convenience.
     */
    public final IOElasticBuffer putFrom(final int index, final long[] array, final int arrayOffset, final int length)
    {
        int offsetBeyondLastSerializedByte = index + length * 64 / 8;
        if (offsetBeyondLastSerializedByte > this.length) {
            setLength(offsetBeyondLastSerializedByte, true);
        }
        UtlBuffer.copy(array, arrayOffset, getBufferForWrite(), this.offset + index, length);
        return this;
    }
    
    /**
     * Puts from a double array.
     * 
     * @param index     The index to write to.
     * @param array     The array.
     * @param arrayOffset    The offset into the array.
     * @param length    The length.
     * 
     * @return This object for convenience.
     */
    public final IOElasticBuffer putFrom(final int index, final double[] array, final int arrayOffset, final int length)
    {
        int offsetBeyondLastSerializedByte = index + length * 64 / 8;
        if (offsetBeyondLastSerializedByte > this.length) {
            setLength(offsetBeyondLastSerializedByte, true);
        }
        UtlBuffer.copy(array, arrayOffset, getBufferForWrite(), this.offset + index, length);
        return this;
    }
    
    /**
     * Puts from the given native address + offset.
     * 
     * @param index     The index to write to.
     * @param address   The native address to copy from.
     * @param addressOffset    The offset into the native array to copy from.
     * @param length    The length.
     */
    public final void putFromNative(final int index, final long address, final int addressOffset, final int length)
    {
        int offsetBeyondLastSerializedByte = index + length;
        if (offsetBeyondLastSerializedByte > this.length) {
            setLength(offsetBeyondLastSerializedByte, true);
        }
        UtlBuffer.copyFromNative(address, addressOffset, getBufferForWrite(), this.offset + index, length);
    }
    
    /**
     * Get a byte from the buffer.
     * 
     * @param index The index at which to read it from.
     * 
     * @return The value.
     */
    public final byte get(final int index)
    {
        // Reads do not check against the logical length. They are bounded only by the backing
        // buffer.
        return getBufferForRead().get(this.offset + index);
    }
    
    /**
     * Get an unsigned byte from the buffer.
     * 
     * @param index The index at which to read it from.
     * 
     * @return The value.
     */
    public final int getUnsignedByte(final int index)
    {
        return getBufferForRead().get(this.offset + index) & 0x00ff;
    }
    
    /**
     * get a char from the ByteBuffer.
     * 
     * @param index The index of the first byte to read.
     * 
     * @return The char.
     */
    public final char getChar(int index)
    {
        return getBufferForRead().getChar(this.offset + index);
    }
    
    /**
     * Get a short from the buffer.
     * 
     * @param index The index at which to read it from.
     * 
     * @return The value.
     */
    public final short getShort(final int index)
    {
        return getBufferForRead().getShort(this.offset + index);
    }
    
    public final int getUnsignedShort(final int index)
    {
        // The mask removes sign extension. For example, a short of -1 reads as 65535.
        return getBufferForRead().getShort(this.offset + index) & 0x00ffff;
    }
    
    /**
     * Get a int from the buffer.
     * 
     * @param index The index at which to read it from.
     * @return The value.
     */
    public final int getInt(final int index)
    {
        return getBufferForRead().getInt(this.offset + index);
    }
    
    /**
     * Get a unsigned int from the buffer.
     * 
     * @param index The index at which to read it from.
     * @return The value.
     */
    public final long getUnsignedInt(final int index)
    {
        // The long mask keeps the sign bit out. For example, an int of -1 reads as 4294967295.
        return getBufferForRead().getInt(this.offset + index) & 0x00000000ffffffffL;
    }
    
    /**
     * Get a float from the buffer.
     * 
     * @param index The index at which to read it from.
     * @return The value.
     */
    public final float getFloat(final int index)
    {
        return getBufferForRead().getFloat(this.offset + index);
    }
    
    /**
     * Get a long from the buffer.
     * 
     * @param index The index at which to read it from.
     * @return The value.
     */
    public final long getLong(final int index)
    {
        return getBufferForRead().getLong(this.offset + index);
    }
    
    /**
     * Get a double from the buffer.
     * 
     * @param index The index at which to read it from.
     * @return The value.
     */
    public final double getDouble(final int index)
    {
        return getBufferForRead().getDouble(this.offset + index);
    }
    
    /**
     * Gets a String from the buffer.
     * 
     * @param index The index at which to read the String.
     * @param length The encoded length of the String to read at the index, or -1 for null.
     * 
     * @return The String.
     */
    public final String getString(final int index, final int length)
    {
        // One builder per thread is reused across calls, so it is cleared before each use. The
        // returned String is an independent copy.
        StringBuilder sb = UTF_BUILDER.get();
        if (sb == null) {
            // The builder's initial capacity is at least 32, even for a null string with length
            // -1.
            sb = new StringBuilder(Math.max(32, length));
            UTF_BUILDER.set(sb);
        } else {
            sb.setLength(0);
        }
        try {
            if (!getUTFInternal(index, length, sb)) {
                return null;
            }
            return sb.toString();
        } catch (IOException ioe) {
            // Decoding errors are wrapped in an unchecked exception, so this method declares no
            // IOException.
            throw new RuntimeException("Error reading String value from buffer: " + ioe.getMessage(), ioe);
        }
    }
    
    /**
     * Get into a byte buffer.
     * 
     * @param index     The index to read from.
     * @param buffer    The buffer.
     * @param bufferOffset    The offset into the buffer.
     * @param length    The length.
     * 
     * @return This object for convenience.
     */
    public final IOElasticBuffer getTo(final int index, final ByteBuffer buffer, final int bufferOffset, final int length)
    {
        UtlBuffer.copy(getBufferForRead(), this.offset + index, buffer, bufferOffset, length);
        return this;
    }
    
    /**
     * Get into a byte buffer.
     * 
     * @param index     The index to read from.
     * @param buffer  The buffer.
     * @param length  The length.
     * 
     * @return This object for convenience.
     */
    public final IOElasticBuffer getTo(final int index, final ByteBuffer buffer, final int length)
    {
        return getTo(index, buffer, buffer.position(), length);
    }
    
    /**
     * Get into a byte array.
     * 
     * @param index     The index to read from.
     * @param array     The array.
     * @param arrayOffset    The offset into the array.
     * @param length    The length.
     * 
     * @return This object for convenience.
     */
    public final IOElasticBuffer getTo(final int index, final byte[] array, final int arrayOffset, final int length)
    {
        UtlBuffer.copy(getBufferForRead(), this.offset + index, array, arrayOffset, length);
        return this;
    }
    
    /**
     * Get into a char array.
     * 
     * @param index     The index to read from.
     * @param array     The array.
     * @param arrayOffset    The offset into the array.
     * @param length    The length.
     * 
     * @return This object for convenience.
     */
    public final IOElasticBuffer getTo(final int index, final char[] array, final int arrayOffset, final int length)
    {
        UtlBuffer.copy(getBufferForRead(), this.offset + index, array, arrayOffset, length);
        return this;
    }
    
    /**
     * Get into a short array.
     * 
     * @param index     The index to read from.
     * @param array     The array.
     * @param arrayOffset    The offset into the array.
     * @param length    The length.
     * 
     * @return This object for convenience.
     */
    public final IOElasticBuffer getTo(final int index, final short[] array, final int arrayOffset, final int length)
    {
        UtlBuffer.copy(getBufferForRead(), this.offset + index, array, arrayOffset, length);
        return this;
    }
    
    /**
     * Get into a int array.
     * 
     * @param index     The index to read from.
     * @param array     The array.
     * @param arrayOffset    The offset into the array.
     * @param length    The length.
     * 
     * @return This object for convenience.
     */
    public final IOElasticBuffer getTo(final int index, final int[] array, final int arrayOffset, final int length)
    {
        UtlBuffer.copy(getBufferForRead(), this.offset + index, array, arrayOffset, length);
        return this;
    }
    
    /**
     * Get into a float array.
     * 
     * @param index     The index to read from.
     * @param array     The array.
     * @param arrayOffset    The offset into the array.
     * @param length    The length.
     * 
     * @return This object for convenience.
     */
    public final IOElasticBuffer getTo(final int index, final float[] array, final int arrayOffset, final int length)
    {
        UtlBuffer.copy(getBufferForRead(), this.offset + index, array, arrayOffset, length);
        return this;
    }
    
    /**
     * Get into a long array.
     * 
     * @param index     The index to read from.
     * @param array     The array.
     * @param arrayOffset    The offset into the array.
     * @param length    The length.
     * 
     * @return This object for convenience.
     */
    public final IOElasticBuffer getTo(final int index, final long[] array, final int arrayOffset, final int length)
    {
        UtlBuffer.copy(getBufferForRead(), this.offset + index, array, arrayOffset, length);
        return this;
    }
    
    /**
     * Get into a double array.
     * 
     * @param index     The index to read from.
     * @param array     The array.
     * @param arrayOffset    The offset into the array.
     * @param length    The length.
     * 
     * @return This object for convenience.
     */
    public final IOElasticBuffer getTo(final int index, final double[] array, final int arrayOffset, final int length)
    {
        UtlBuffer.copy(getBufferForRead(), this.offset + index, array, arrayOffset, length);
        return this;
    }
    
    /**
     * Buffer to native address.
     * 
     * @param index     The index to read from.
     * @param address   The native address to copy to.
     * @param addressOffset    The offset into the native address to copy to.
     * @param length    The length.
     * 
     * @return This object for convenience.
     */
    public final IOElasticBuffer getToNative(final int index, final long address, final int addressOffset, final int length)
    {
        UtlBuffer.copyToNative(getBufferForRead(), this.offset + index, address, addressOffset, length);
        return this;
    }
    
    /**
     * Returns an input stream
     * 
     * @param index The index to start at.
     */
    public final InputStream inputStream(final int index)
    {
        return is.init(index);
    }

    /**
     * Returns an output stream
     * 
     * @param index The index to start at.
     */
    public final OutputStream outputStream(final int index)
    {
        return os.init(index);
    }
    
    /**
     * Wipes the buffer.
     * 
     * @param offset
     * @param len
     */
    public final void wipe(final int offset, final int len)
    {
        UtlBuffer.wipe(getBufferForWrite(), this.offset + offset, len);
    }
    
    /**
     * Forking is not supported.
     * 
     * @throws UnsupportedOperationException always.
     */
    public IOElasticBuffer fork()
    {
        throw new UnsupportedOperationException("packet buffer forking is currently not supported");
    }
    
    /**
     * Returns a hexdump of the given buffer at the given offset to the given length.
     * 
     * @param prefix
     * @param index
     * @param len
     * 
     * @return The dump
     */
    public final String dump(final String prefix, final int index, final int len)
    {
        return UtlBuffer.dump(prefix, getBufferForRead(), this.offset + index, len);
    }
    
    /** 
     * {@inheritDoc}
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public final String toString()
    {
        return "[buf=" + this.ioBuffer +
               ", offset=" + this.offset +
               ", length=" + this.length +
               ", fow=" + failOnWrite +
               ", cow=" + copyOnWrite + "]";
    }

    // ---- newer API used by part 014 (native backed, owner or length sized) ----

    /**
     * Creates a native backed buffer sized by its owner.
     */
    public static IOElasticBuffer create(final IOBufferSizer sizer)
    {
        return new IOElasticBuffer(sizer, 0, true);
    }

    /**
     * Creates a native backed buffer allocating the given length.
     */
    public static IOElasticBuffer create(final int bufferLength)
    {
        return new IOElasticBuffer(null, bufferLength, true);
    }

    /**
     * Resets the buffer; unless rememberLength is set, the next backing buffer is sized afresh
     * rather than at least as large as the disposed one.
     */
    public final void reset(final boolean rememberLength)
    {
        reset();
        if (!rememberLength) {
            this.resumptionLength = 0;
        }
    }

    /**
     * Returns the backing IO buffer (may be null) without creating it.
     */
    public final IOBuffer getBackingBufferUnsafe()
    {
        return this.ioBuffer;
    }

    public final boolean hasBackingBuffer()
    {
        return this.ioBuffer != null;
    }

    /**
     * Whether this buffer is a view wrapped over another's IO buffer (until a write grows it).
     */
    public final boolean isWrapped()
    {
        return this.ioBuffer != null && this.capacity == -1;
    }

    /**
     * Makes this buffer a view of the other's backing buffer and contents.
     */
    public final void shareBackingBuffer(final IOElasticBuffer other)
    {
        wrapIOBuffer(other.ensureBackingBufferExists(), other.offset, other.length);
    }

    public final void wrapBackingBuffer(final IOBuffer ioBuffer, final int offset, final int length)
    {
        wrapIOBuffer(ioBuffer, offset, length);
    }

    public final IOElasticBuffer putByte(final int index, final byte value)
    {
        return put(index, value);
    }

    public final IOElasticBuffer getTo(final int index, final IOBuffer buffer, final int bufferOffset, final int length)
    {
        return getTo(index, buffer.getBuffer(), bufferOffset, length);
    }

    public final IOElasticBuffer putFrom(final int index, final long address, final int addressOffset, final int length)
    {
        putFromNative(index, address, addressOffset, length);
        return this;
    }

    /**
     * Returns the backing IO buffer ready for writing (a shared copy-on-write buffer is first copied).
     */
    public final IOBuffer getIOBufferForWrite()
    {
        getBufferForWrite();
        return this.ioBuffer;
    }

    /**
     * Writes the characters of the sequence one byte each (ASCII) at the index, growing the buffer
     * as needed; returns the number of bytes written.
     */
    public final int putASCIICharSequence(final int index, final CharSequence str)
    {
        if (str == null) return 0;
        final int len = str.length();
        if (index + len > this.length) {
            setLength(index + len, true);
        }
        final ByteBuffer buffer = getBufferForWrite();
        for (int i = 0; i < len; i++) {
            buffer.put(this.offset + index + i, (byte)str.charAt(i));
        }
        return len;
    }

    // ---- newer API used by part 020 ----

    /**
     * Returns the backing IO buffer for reading, constructing it if needed; offsets into it are
     * relative to {@link #getOffset()}.
     */
    public final IOBuffer getIOBufferForRead()
    {
        return ensureBackingBufferExists();
    }
}

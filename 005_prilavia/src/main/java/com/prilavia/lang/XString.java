package com.prilavia.lang;

import com.prilavia.io.IOBuffer;
import com.prilavia.io.IOElasticBuffer;
import com.prilavia.quark.QuarkBuffer;
import com.prilavia.util.UtlEnv;

import java.nio.ByteBuffer;

/**
 * A reusable string held as UTF-8 bytes in a backing {@link IOElasticBuffer} (native or heap).
 * <p>
 * A new XString is uninitialized (and null). The first set initializes it. An immutable XString
 * takes one value: once initialized, setting, appending, clearing or resetting it throws
 * IllegalStateException. A mutable one may be changed at will.
 */
public class XString implements CharSequence, Comparable<CharSequence>, Appendable {
    /**
     * Creates XStrings of one type.
     *
     * @param <T> the XString type created
     */
    public interface Factory<T extends XString> extends IXStringFactory<T> {
        public T[] createArray(int size);

        public T create();

        public T create(String initialValue);

        public T create(String initialValue, boolean mutable);

        public T create(XString initialValue, boolean mutable);
    }

    /**
     * Read once when the class loads, so changing the setting later has no effect in a running
     * JVM.
     */
    private static final boolean NATIVE_ENABLED = UtlEnv.getValue("nv.xstring.usenative", false);
    private static final int DEFAULT_LENGTH = 16;

    private final IOElasticBuffer buffer;
    private final boolean isNative;
    /**
     * Serialized (UTF-8) length of the value in bytes.
     */
    private int len;
    private boolean isNull = true;
    /**
     * The decoded value, kept until the bytes change.
     */
    private String value;
    protected boolean mutable;
    protected boolean initialized;

    /**
     * @param isNative whether the backing buffer is in native memory
     * @param mutable whether the value may change once set
     * @param initialLength initial length of the backing buffer in bytes
     */
    protected XString(boolean isNative, boolean mutable, int initialLength) {
        this.isNative = isNative;
        this.mutable = mutable;
        // A length of zero or less falls back to DEFAULT_LENGTH (16 bytes).
        this.buffer = IOElasticBuffer.create(null, initialLength > 0 ? initialLength : DEFAULT_LENGTH, isNative);
    }

    /**
     * Whether XStrings are by default backed by native memory (setting nv.xstring.usenative).
     */
    public static boolean isNativeXStringEnabled() {
        return NATIVE_ENABLED;
    }

    /**
     * An uninitialized immutable XString.
     */
    public static XString create() {
        return new XString(NATIVE_ENABLED, false, DEFAULT_LENGTH);
    }

    /**
     * An immutable XString holding value.
     */
    public static XString create(String value) {
        XString s = new XString(NATIVE_ENABLED, false, IOElasticBuffer.calculateUTFLength(value));
        s.initialize(value);
        return s;
    }

    public static XString create(String value, boolean mutable) {
        return create(value, mutable, NATIVE_ENABLED);
    }

    public static XString create(String value, boolean mutable, boolean isNative) {
        XString s = new XString(isNative, mutable, IOElasticBuffer.calculateUTFLength(value));
        s.initialize(value);
        return s;
    }

    public static XString create(int initialLength, boolean mutable) {
        return new XString(NATIVE_ENABLED, mutable, initialLength);
    }

    public static XString create(int initialLength, boolean mutable, boolean isNative) {
        return new XString(isNative, mutable, initialLength);
    }

    private void checkWritable() {
        // An uninitialized immutable string passes, so its first set succeeds. reset() is checked
        // too, so once set, an immutable string can never return to uninitialized.
        if (initialized && !mutable) {
            throw new IllegalStateException("attempt to modify an immutable XString");
        }
    }

    private XString set(String val) {
        value = val;
        isNull = val == null;
        // len is the number of bytes written from offset 0. For null nothing is written and len
        // becomes 0. The given String is kept, so getValue() need not decode it.
        len = val == null ? 0 : buffer.putCharSequenceUTF(0, val);
        initialized = true;
        return this;
    }

    private XString setBytes(IOElasticBuffer from, int offset, int length) {
        buffer.putFrom(0, from, offset, length);
        // Clearing the cached String makes getValue() decode the new bytes on its next call.
        value = null;
        isNull = false;
        len = length;
        initialized = true;
        return this;
    }

    /**
     * Sets the value without the mutability check (used by factories on a new or pooled string).
     */
    public void initialize(String val) {
        set(val);
    }

    public void initializeFrom(XString from) {
        // Skips the mutability check. An uninitialized source also counts as null, since isNull
        // starts true.
        if (from == null || from.isNull) {
            set(null);
        } else {
            setBytes(from.buffer, 0, from.len);
            // Must follow setBytes(), which clears value; sharing the source's decoded String
            // spares a decode.
            value = from.value;
        }
    }

    public void setValue(String val) {
        checkWritable();
        set(val);
    }

    public void setValue(CharSequence val) {
        checkWritable();
        set(val == null ? null : val.toString());
    }

    public void setValue(XString val) {
        checkWritable();
        initializeFrom(val);
    }

    /**
     * Sets the value to the decimal form of val.
     */
    public void setValue(long val) {
        checkWritable();
        set(Long.toString(val));
    }

    /**
     * Sets the value to the length UTF-8 bytes at offset in from.
     */
    public void setValue(IOElasticBuffer from, int offset, int length) {
        checkWritable();
        setBytes(from, offset, length);
    }

    /**
     * Sets the value to the length UTF-8 bytes at offset in from. With wrap the string is a view
     * onto those bytes (copied on the string's first write) and is only valid while from holds
     * them; else they are copied.
     */
    public void setValue(IOBuffer from, int offset, int length, boolean wrap) {
        checkWritable();
        if (wrap) {
            // The length is not taken from the view; len is set from length below.
            buffer.wrapIOBuffer(from, offset, length);
            buffer.setCopyOnWrite();
        } else {
            buffer.putFrom(0, from, offset, length);
        }
        value = null;
        isNull = false;
        len = length;
        initialized = true;
    }

    /**
     * Sets the value to the length UTF-8 bytes at the (absolute) offset in from.
     */
    public void setValue(ByteBuffer from, int offset, int length) {
        checkWritable();
        buffer.putFrom(0, from, offset, length);
        value = null;
        isNull = false;
        len = length;
        initialized = true;
    }

    /**
     * Sets the value to the UTF-8 bytes between the position and the limit of from.
     */
    public void setValue(ByteBuffer from) {
        checkWritable();
        // remaining() is limit minus position, e.g. position 4 and limit 10 give 6 bytes.
        int length = from.remaining();
        buffer.putFrom(0, from, from.position(), length);
        value = null;
        isNull = false;
        len = length;
        initialized = true;
    }

    /**
     * Sets the value to the len UTF-8 bytes at the native address addr.
     */
    public void setValueFromMemory(long addr, int len) {
        checkWritable();
        buffer.putFromNative(0, addr, 0, len);
        this.value = null;
        this.isNull = false;
        this.len = len;
        this.initialized = true;
    }

    /**
     * Empties the value (to "", not null), keeping the backing buffer.
     */
    public XString clear() {
        checkWritable();
        return set("");
    }

    /**
     * Returns the string to its uninitialized (null) state.
     */
    public void reset() {
        checkWritable();
        value = null;
        isNull = true;
        len = 0;
        initialized = false;
    }

    public final boolean isInitialized() {
        return initialized;
    }

    public final boolean isNull() {
        return isNull;
    }

    public final boolean isMutable() {
        return mutable;
    }

    public final boolean isImmutable() {
        return !mutable;
    }

    public final boolean isNative() {
        return isNative;
    }

    /**
     * The value, or null.
     */
    public String getValue() {
        // Decodes at most once per change of bytes. Empty bytes give "" without reading the
        // buffer; a null value stays null.
        if (value == null && !isNull) {
            value = len == 0 ? "" : buffer.getString(0, len);
        }
        return value;
    }

    public long getValueAsLong() {
        // A null value makes Long.parseLong throw NumberFormatException, as does any value that is
        // not a decimal long.
        return Long.parseLong(getValue());
    }

    /**
     * The length of the value in UTF-8 bytes.
     */
    public final int getSerializedLength() {
        return len;
    }

    public final IOElasticBuffer getBackingBuffer() {
        return buffer;
    }

    /**
     * Writes a 0 byte just past the value in the backing buffer, for readers of null terminated
     * strings.
     */
    public final void padForNullTerminator() {
        // The 0 is written at index len and is not counted in len, so any later set or append may
        // overwrite it.
        buffer.put(len, (byte)0);
    }

    /**
     * Writes the UTF-8 bytes of the value at offset in to and returns their number.
     */
    public final int copyInto(IOElasticBuffer to, int offset) {
        if (len > 0) {
            to.putFrom(offset, buffer, 0, len);
        }
        return len;
    }

    public final int copyInto(ByteBuffer to, int offset) {
        if (len > 0) {
            buffer.getTo(0, to, offset, len);
        }
        return len;
    }

    public final void copyInto(XString to) {
        to.setValue(this);
    }

    private XString append0(String s) {
        checkWritable();
        // A null or uninitialized string takes s as its whole value, so appending "a" to null
        // gives "a", not "nulla".
        if (isNull) {
            return set(s);
        }
        // The old value must be read before len grows; decoding after the write would include s
        // and add it twice.
        String v = getValue();
        len += buffer.putCharSequenceUTF(len, s);
        value = v + s;
        initialized = true;
        return this;
    }

    public XString append(String s) {
        return append0(String.valueOf(s));
    }

    public XString append(XString s) {
        // A null XString appends "null", as StringBuilder does; an XString holding null also gives
        // "null" through String.valueOf.
        return append0(s == null ? "null" : String.valueOf(s.getValue()));
    }

    public XString append(CharSequence s) {
        return append0(String.valueOf(s));
    }

    public XString append(CharSequence s, int start, int end) {
        // As with StringBuilder, null is turned into "null" before start and end are applied; bad
        // bounds throw from substring().
        return append0(String.valueOf(s == null ? "null" : s).substring(start, end));
    }

    public XString append(char c) {
        return append0(String.valueOf(c));
    }

    public XString append(boolean v) {
        return append0(String.valueOf(v));
    }

    public XString append(long v) {
        return append0(String.valueOf(v));
    }

    public XString append(int v) {
        return append0(String.valueOf(v));
    }

    public XString append(double v) {
        return append0(String.valueOf(v));
    }

    public XString append(float v) {
        return append0(String.valueOf(v));
    }

    public XString append(Object v) {
        return append0(String.valueOf(v));
    }

    /**
     * Replaces the char at index (as counted by length() and charAt()).
     */
    public void setCharAt(int index, char c) {
        checkWritable();
        // Goes through a String because index counts UTF-16 chars, not UTF-8 bytes.
        StringBuilder sb = new StringBuilder(getValue());
        sb.setCharAt(index, c);
        set(sb.toString());
    }

    public int indexOf(char c) {
        return isNull ? -1 : getValue().indexOf(c);
    }

    @Override
    public int length() {
        // Counts UTF-16 chars, not bytes: "é" has length 1 but a serialized length of 2.
        return isNull ? 0 : getValue().length();
    }

    @Override
    public char charAt(int index) {
        return getValue().charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return getValue().subSequence(start, end);
    }

    @Override
    public int compareTo(CharSequence o) {
        // A null value compares as "null", because toString() goes through String.valueOf.
        return CharSequence.compare(toString(), o == null ? "null" : o.toString());
    }

    /**
     * Equal to another XString with the same value.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof XString)) {
            return false;
        }
        XString other = (XString)o;
        // Two null strings are equal, and a null string never equals a non-null one, even an empty
        // one.
        if (isNull || other.isNull) {
            return isNull == other.isNull;
        }
        if (len != other.len) {
            return false;
        }
        // Compares the UTF-8 bytes. The same text always encodes to the same bytes, so this
        // matches comparing the values.
        for (int i = 0; i < len; i++) {
            if (buffer.get(i) != other.buffer.get(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the bytes, so the hash agrees with equals(). It differs from String.hashCode() of
        // the same text, and null and "" both hash to 0.
        int h = 0;
        for (int i = 0; i < len; i++) {
            h = 31 * h + buffer.get(i);
        }
        return h;
    }

    @Override
    public String toString() {
        return String.valueOf(getValue());
    }

    // The set/get forms below are the names the 4.0 code (010 messages) uses for the members above.

    public final void setFrom(String val) {
        setValue(val);
    }

    public final void setFrom(CharSequence val) {
        setValue(val);
    }

    public final void setFrom(long val) {
        setValue(val);
    }

    public final void setFrom(XString val) {
        setValue(val);
    }

    /**
     * Sets the value to the len UTF-8 bytes at offset in from.
     */
    public final void setFrom(byte[] from, int offset, int len) {
        checkWritable();
        buffer.putFrom(0, from, offset, len);
        this.value = null;
        this.isNull = false;
        this.len = len;
        this.initialized = true;
    }

    public final void getTo(XString to) {
        to.setValue(this);
    }

    /**
     * Writes the UTF-8 bytes of the value to the native address addr + offset and returns their
     * number.
     */
    public final int getTo(long addr, int offset) {
        if (len > 0) {
            // Goes through a heap array because the bytes are copied to a raw native address.
            byte[] bytes = new byte[len];
            buffer.getTo(0, bytes, 0, len);
            QuarkBuffer.putFrom(addr, offset, bytes, 0, len);
        }
        return len;
    }

    public final String getAsString() {
        return getValue();
    }

    /**
     * Whether a (non null) value is set.
     */
    public final boolean hasValue() {
        return initialized && !isNull;
    }

    public final int serializedLength() {
        return len;
    }

    /**
     * Returns the string to its uninitialized (null) state, releasing the backing buffer's memory
     * if releaseBuffer is set.
     */
    public final void clear(boolean releaseBuffer) {
        // reset() runs the mutability check first, so an initialized immutable string throws
        // before its buffer is released.
        reset();
        if (releaseBuffer) {
            buffer.reset();
        }
    }

    /**
     * The value with its state, for traces.
     */
    public String toDiagnosticString() {
        return getClass().getSimpleName() + "[" + (initialized ? (isNull ? "null" : "'" + getValue() + "'") : "uninitialized")
            + ", " + len + " bytes" + (mutable ? ", mutable" : "") + (isNative ? ", native" : "") + "]";
    }
}

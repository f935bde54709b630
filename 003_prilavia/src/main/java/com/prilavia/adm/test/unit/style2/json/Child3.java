/*
 * Holds one record of thirty-one optional fields (four Enumeration-typed values, eight primitives,
 * a Date, a Currency, two Strings and an array form of most of these) and moves it to and from
 * JSON through the shared Factory.mapper Jackson instance. Each field pairs a private value slot
 * with one bit of _fieldBitmask[0]. Setters write both, clear methods reset both, and has methods
 * read only the bit, so the bit, not the value, decides whether a field counts as set. A readOnly
 * flag, once raised, makes the set, add and list-set methods throw. Parsing lets Jackson update an
 * existing instance through the annotated setters, and writing serializes the annotated getters to
 * UTF-8 bytes, which the buffer and native methods copy in or out. clone, copy and copyInto
 * rebuild another instance through the public setters, and isValid requires intField and
 * pooledStringField to be set.
 */
package com.prilavia.adm.test.unit.style2.json;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.protobuf.ByteString;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XBooleanArrayIterator;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteArrayIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharArrayIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDateArrayIterator;
import com.prilavia.lang.XDateIterator;
import com.prilavia.lang.XDoubleArrayIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatArrayIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntArrayIterator;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLongArrayIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortArrayIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringArrayIterator;
import com.prilavia.lang.XStringIterator;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.util.UtlBuffer;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

@AdmGenerated(encoding = "Json", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.style2.json.Factory.class, vfid = -1, ofid = -1, typeId = 4)
@JsonPropertyOrder({
	"enumField",
	"intEnumField",
	"charEnumField",
	"stringEnumField",
	"booleanField",
	"byteField",
	"charField",
	"shortField",
	"intField",
	"longField",
	"floatField",
	"doubleField",
	"dateField",
	"currencyField",
	"enumArrayField",
	"intEnumArrayField",
	"charEnumArrayField",
	"stringEnumArrayField",
	"booleanArrayField",
	"byteArrayField",
	"charArrayField",
	"shortArrayField",
	"intArrayField",
	"longArrayField",
	"floatArrayField",
	"doubleArrayField",
	"stringField",
	"stringArrayField",
	"pooledStringField",
	"dateArrayField",
	"currencyArrayField"
})
public class Child3 implements IChild3 {
	// Shared zero-length array for callers that need an empty Child3[] without allocating one.
	public static final Child3[] EMPTY_ARRAY = new Child3[0];

	// One presence bit per field, bits 0 through 30, from 0x1 for enumField up to 0x40000000 for
	// currencyArrayField, in the same order as the JSON property list. The array reference is
	// final and only its word changes. It is also written as the JSON property "_xFieldBitmask_"
	// beside the values. Example: after setIntField(5) and setStringField("a") the word is 0x100 |
	// 0x4000000 = 0x4000100.
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[1];

	// Raised only by setAsReadOnly and never lowered by any method in this class. The typed
	// setters, add methods, list setters and iterator setters test it first and throw
	// IllegalStateException when it is true.
	private boolean readOnly;

	// Value slots, one per presence bit. A slot's content only counts while its bit is set. After
	// a clear the slot holds null, false, 0 or 0.0, which the plain getters still return.
	private Enumeration _usrEnumField;
	private IntEnumeration _usrIntEnumField;
	private CharEnumeration _usrCharEnumField;
	private StringEnumeration _usrStringEnumField;
	private boolean _usrBooleanField;
	private byte _usrByteField;
	private char _usrCharField;
	private short _usrShortField;
	private int _usrIntField;
	private long _usrLongField;
	private float _usrFloatField;
	private double _usrDoubleField;
	private Date _usrDateField;
	private Currency _usrCurrencyField;
	private Enumeration[] _usrEnumArrayField;
	private IntEnumeration[] _usrIntEnumArrayField;
	private CharEnumeration[] _usrCharEnumArrayField;
	private StringEnumeration[] _usrStringEnumArrayField;
	private boolean[] _usrBooleanArrayField;
	private byte[] _usrByteArrayField;
	private char[] _usrCharArrayField;
	private short[] _usrShortArrayField;
	private int[] _usrIntArrayField;
	private long[] _usrLongArrayField;
	private float[] _usrFloatArrayField;
	private double[] _usrDoubleArrayField;
	private String _usrStringField;
	private String[] _usrStringArrayField;
	private String _usrPooledStringField;
	private Date[] _usrDateArrayField;
	private Currency[] _usrCurrencyArrayField;

	// Starts with every presence bit clear, readOnly false and each slot at its Java default, so
	// every has method returns false.
	public Child3() {
		// no-op
	}

	// Package-private. Builds an empty instance, then lets Jackson's reader fill it in place from
	// the JSON text. Each property present in the text therefore passes through the same setter,
	// readOnly check and bitmask logic as a direct call. Checked parse failures escape as
	// Exception for the static factories to wrap.
	Child3(String json) throws Exception {
		// A null string yields an empty instance rather than a parse error.
		if (json != null) {
			Factory.mapper.reader()
				.withValueToUpdate(this)
				.readValue(json);
		}
	}

	// Marked @JsonCreator, so Jackson obtains new Child3 instances from this no-argument factory
	// when it deserializes one, and then applies properties through the setters.
	@JsonCreator
	public static Child3 create() {
		return new Child3();
	}

	// Parses a JSON string into a new instance, and a null string gives an empty one.
	// RuntimeExceptions pass through unchanged and checked exceptions are wrapped in a
	// RuntimeException, so callers need no throws clause.
	public static Child3 createFromJson(String json) {
		try {
			return new Child3(json);
		} catch(Exception e) {
			// Rethrowing as is keeps the original type, such as an IllegalStateException raised
			// inside a setter, instead of hiding it under a wrapper.
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	// Copies the buffer's remaining bytes with protobuf's ByteString, decodes them as UTF-8, and
	// parses the text as createFromJson does. There is no mark/reset here, unlike
	// deserializeFromByteBuffer, so the caller should not expect the buffer position to be
	// restored.
	public static Child3 createFromSerializedJson(final ByteBuffer serializedJson) {
		try {
			return new Child3(ByteString.copyFrom(serializedJson).toStringUtf8());
		} catch(Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	// Byte-array variant: the whole array is copied, decoded as UTF-8 and parsed, with the same
	// rethrow-or-wrap handling of failures.
	public static Child3 createFromSerializedJson(final byte[] serializedJson) {
		try {
			return new Child3(ByteString.copyFrom(serializedJson).toStringUtf8());
		} catch(Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	// Alias of createFromSerializedJson(byte[]) with identical decoding and exception behaviour.
	public static Child3 createFrom(final byte[] serializedJson) {
		return createFromSerializedJson(serializedJson);
	}

	// Resets all thirty-one fields by calling each clear method, which leaves bits 0 through 30 of
	// the mask at zero. readOnly is left as it was. The two deserialize methods call this before
	// parsing so that fields absent from the new JSON do not keep old values.
	public final void clearContent() {
		clearEnumField();
		clearIntEnumField();
		clearCharEnumField();
		clearStringEnumField();
		clearBooleanField();
		clearByteField();
		clearCharField();
		clearShortField();
		clearIntField();
		clearLongField();
		clearFloatField();
		clearDoubleField();
		clearDateField();
		clearCurrencyField();
		clearEnumArrayField();
		clearIntEnumArrayField();
		clearCharEnumArrayField();
		clearStringEnumArrayField();
		clearBooleanArrayField();
		clearByteArrayField();
		clearCharArrayField();
		clearShortArrayField();
		clearIntArrayField();
		clearLongArrayField();
		clearFloatArrayField();
		clearDoubleArrayField();
		clearStringField();
		clearStringArrayField();
		clearPooledStringField();
		clearDateArrayField();
		clearCurrencyArrayField();
	}

	// One-way switch. Nothing here sets readOnly back to false, while clone and copy produce new,
	// writable instances.
	public final void setAsReadOnly() {
		this.readOnly = true;
	}

	public final boolean getIsReadOnly() {
		return this.readOnly;
	}

	// Fixed id for enumField. The thirty-one ids in this class are all distinct, and each id is
	// separate from the field's presence bit (0x1 here).
	public static final int getEnumFieldFieldId() {
		return 32737;
	}

	// Stores the reference and ties bit 0x1 to nullness: a non-null value marks enumField set, and
	// null marks it unset. So setEnumField(null) ends in the same state as clearEnumField, except
	// that this call also checks readOnly.
	@Override
	@JsonProperty("enumField")
	public void setEnumField(final Enumeration val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrEnumField = val;
		if (val != null) {
			_fieldBitmask[0] |= 0x1L;
		} else {
			_fieldBitmask[0] &= ~0x1L;
		}
	}

	// Fluent form for chained building, e.g. create().enumField(a).intField(3). @JsonIgnore keeps
	// Jackson from seeing it as a second accessor for the property.
	@JsonIgnore
	public Child3 enumField(final Enumeration val) {
		setEnumField(val);
		return this;
	}

	// Returns the slot even when unset, which is then null. Include.NON_NULL leaves an unset
	// enumField out of the JSON output.
	@Override
	@JsonProperty("enumField")
	@JsonInclude(Include.NON_NULL)
	public Enumeration getEnumField() {
		return _usrEnumField;
	}

	// Decides by the presence bit, not by the value, and throws ERogFieldNotSetException when bit
	// 0x1 is clear.
	@Override
	@JsonIgnore
	public Enumeration getEnumFieldOrThrow() {
		if (!hasEnumField()) { throw new ERogFieldNotSetException("Field has not been set"); }
		return getEnumField();
	}

	// Returns defaultIfNotSet only while bit 0x1 is clear. Once the field is set, the stored value
	// wins.
	@Override
	@JsonIgnore
	public Enumeration getEnumField(final Enumeration defaultIfNotSet) {
		return hasEnumField() ? getEnumField() : defaultIfNotSet;
	}

	// Drops both the slot and bit 0x1 in one step, so getEnumField() then returns null and
	// hasEnumField() false.
	@Override
	public void clearEnumField() {
		_usrEnumField = null;
		_fieldBitmask[0] &= ~0x1L;
	}

	// Presence test shared by the OrThrow and default getters, clone, copyInto and toString.
	@Override
	public boolean hasEnumField() {
		return (_fieldBitmask[0] & 0x1L) == 0x1L;
	}

	public static final int getIntEnumFieldFieldId() {
		return 32735;
	}

	// Same null-to-bit rule as setEnumField, using bit 0x2.
	@Override
	@JsonProperty("intEnumField")
	public void setIntEnumField(final IntEnumeration val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrIntEnumField = val;
		if (val != null) {
			_fieldBitmask[0] |= 0x2L;
		} else {
			_fieldBitmask[0] &= ~0x2L;
		}
	}

	// Chainable wrapper around setIntEnumField that returns this.
	@JsonIgnore
	public Child3 intEnumField(final IntEnumeration val) {
		setIntEnumField(val);
		return this;
	}

	@Override
	@JsonProperty("intEnumField")
	@JsonInclude(Include.NON_NULL)
	public IntEnumeration getIntEnumField() {
		return _usrIntEnumField;
	}

	// Throws when bit 0x2 is clear, even though getIntEnumField() would simply return null.
	@Override
	@JsonIgnore
	public IntEnumeration getIntEnumFieldOrThrow() {
		if (!hasIntEnumField()) { throw new ERogFieldNotSetException("Field has not been set"); }
		return getIntEnumField();
	}

	@Override
	@JsonIgnore
	public IntEnumeration getIntEnumField(final IntEnumeration defaultIfNotSet) {
		return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
	}

	@Override
	public void clearIntEnumField() {
		_usrIntEnumField = null;
		_fieldBitmask[0] &= ~0x2L;
	}

	@Override
	public boolean hasIntEnumField() {
		return (_fieldBitmask[0] & 0x2L) == 0x2L;
	}

	public static final int getCharEnumFieldFieldId() {
		return 32733;
	}

	// CharEnumeration slot on bit 0x4. Null clears the bit.
	@Override
	@JsonProperty("charEnumField")
	public void setCharEnumField(final CharEnumeration val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrCharEnumField = val;
		if (val != null) {
			_fieldBitmask[0] |= 0x4L;
		} else {
			_fieldBitmask[0] &= ~0x4L;
		}
	}

	@JsonIgnore
	public Child3 charEnumField(final CharEnumeration val) {
		setCharEnumField(val);
		return this;
	}

	@Override
	@JsonProperty("charEnumField")
	@JsonInclude(Include.NON_NULL)
	public CharEnumeration getCharEnumField() {
		return _usrCharEnumField;
	}

	@Override
	@JsonIgnore
	public CharEnumeration getCharEnumFieldOrThrow() {
		if (!hasCharEnumField()) { throw new ERogFieldNotSetException("Field has not been set"); }
		return getCharEnumField();
	}

	@Override
	@JsonIgnore
	public CharEnumeration getCharEnumField(final CharEnumeration defaultIfNotSet) {
		return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
	}

	@Override
	public void clearCharEnumField() {
		_usrCharEnumField = null;
		_fieldBitmask[0] &= ~0x4L;
	}

	@Override
	public boolean hasCharEnumField() {
		return (_fieldBitmask[0] & 0x4L) == 0x4L;
	}

	public static final int getStringEnumFieldFieldId() {
		return 32731;
	}

	// StringEnumeration slot on bit 0x8. Null clears the bit.
	@Override
	@JsonProperty("stringEnumField")
	public void setStringEnumField(final StringEnumeration val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrStringEnumField = val;
		if (val != null) {
			_fieldBitmask[0] |= 0x8L;
		} else {
			_fieldBitmask[0] &= ~0x8L;
		}
	}

	@JsonIgnore
	public Child3 stringEnumField(final StringEnumeration val) {
		setStringEnumField(val);
		return this;
	}

	@Override
	@JsonProperty("stringEnumField")
	@JsonInclude(Include.NON_NULL)
	public StringEnumeration getStringEnumField() {
		return _usrStringEnumField;
	}

	@Override
	@JsonIgnore
	public StringEnumeration getStringEnumFieldOrThrow() {
		if (!hasStringEnumField()) { throw new ERogFieldNotSetException("Field has not been set"); }
		return getStringEnumField();
	}

	@Override
	@JsonIgnore
	public StringEnumeration getStringEnumField(final StringEnumeration defaultIfNotSet) {
		return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
	}

	@Override
	public void clearStringEnumField() {
		_usrStringEnumField = null;
		_fieldBitmask[0] &= ~0x8L;
	}

	@Override
	public boolean hasStringEnumField() {
		return (_fieldBitmask[0] & 0x8L) == 0x8L;
	}

	public static final int getBooleanFieldFieldId() {
		return 32729;
	}

	// A primitive cannot be null, so this setter sets bit 0x10 even for false.
	// setBooleanField(false) and clearBooleanField leave the same slot value but opposite
	// presence.
	@Override
	@JsonProperty("booleanField")
	public void setBooleanField(final boolean val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrBooleanField = val;
		_fieldBitmask[0] |= 0x10L;
	}

	@JsonIgnore
	public Child3 booleanField(final boolean val) {
		setBooleanField(val);
		return this;
	}

	// Jackson boxes the primitive, and the box is never null, so NON_NULL suppresses nothing:
	// booleanField is written even when unset, as false.
	@Override
	@JsonProperty("booleanField")
	@JsonInclude(Include.NON_NULL)
	public boolean getBooleanField() {
		return _usrBooleanField;
	}

	@Override
	@JsonIgnore
	public boolean getBooleanFieldOrThrow() {
		if (!hasBooleanField()) { throw new ERogFieldNotSetException("Field has not been set"); }
		return getBooleanField();
	}

	// Example: after clearBooleanField, getBooleanField(true) returns true while getBooleanField()
	// returns false.
	@Override
	@JsonIgnore
	public boolean getBooleanField(final boolean defaultIfNotSet) {
		return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
	}

	@Override
	public void clearBooleanField() {
		_usrBooleanField = false;
		_fieldBitmask[0] &= ~0x10L;
	}

	@Override
	public boolean hasBooleanField() {
		return (_fieldBitmask[0] & 0x10L) == 0x10L;
	}

	public static final int getByteFieldFieldId() {
		return 32727;
	}

	// Sets bit 0x20 for every byte value, 0 included.
	@Override
	@JsonProperty("byteField")
	public void setByteField(final byte val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrByteField = val;
		_fieldBitmask[0] |= 0x20L;
	}

	@JsonIgnore
	public Child3 byteField(final byte val) {
		setByteField(val);
		return this;
	}

	// As with every primitive getter, the JSON output always contains byteField, as 0 when unset.
	@Override
	@JsonProperty("byteField")
	@JsonInclude(Include.NON_NULL)
	public byte getByteField() {
		return _usrByteField;
	}

	@Override
	@JsonIgnore
	public byte getByteFieldOrThrow() {
		if (!hasByteField()) { throw new ERogFieldNotSetException("Field has not been set"); }
		return getByteField();
	}

	@Override
	@JsonIgnore
	public byte getByteField(final byte defaultIfNotSet) {
		return hasByteField() ? getByteField() : defaultIfNotSet;
	}

	@Override
	public void clearByteField() {
		_usrByteField = 0;
		_fieldBitmask[0] &= ~0x20L;
	}

	@Override
	public boolean hasByteField() {
		return (_fieldBitmask[0] & 0x20L) == 0x20L;
	}

	public static final int getCharFieldFieldId() {
		return 32725;
	}

	// Sets bit 0x40 for any char, char 0 included.
	@Override
	@JsonProperty("charField")
	public void setCharField(final char val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrCharField = val;
		_fieldBitmask[0] |= 0x40L;
	}

	@JsonIgnore
	public Child3 charField(final char val) {
		setCharField(val);
		return this;
	}

	@Override
	@JsonProperty("charField")
	@JsonInclude(Include.NON_NULL)
	public char getCharField() {
		return _usrCharField;
	}

	@Override
	@JsonIgnore
	public char getCharFieldOrThrow() {
		if (!hasCharField()) { throw new ERogFieldNotSetException("Field has not been set"); }
		return getCharField();
	}

	@Override
	@JsonIgnore
	public char getCharField(final char defaultIfNotSet) {
		return hasCharField() ? getCharField() : defaultIfNotSet;
	}

	@Override
	public void clearCharField() {
		_usrCharField = 0;
		_fieldBitmask[0] &= ~0x40L;
	}

	@Override
	public boolean hasCharField() {
		return (_fieldBitmask[0] & 0x40L) == 0x40L;
	}

	public static final int getShortFieldFieldId() {
		return 32723;
	}

	// Sets bit 0x80 for any short value.
	@Override
	@JsonProperty("shortField")
	public void setShortField(final short val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrShortField = val;
		_fieldBitmask[0] |= 0x80L;
	}

	@JsonIgnore
	public Child3 shortField(final short val) {
		setShortField(val);
		return this;
	}

	@Override
	@JsonProperty("shortField")
	@JsonInclude(Include.NON_NULL)
	public short getShortField() {
		return _usrShortField;
	}

	@Override
	@JsonIgnore
	public short getShortFieldOrThrow() {
		if (!hasShortField()) { throw new ERogFieldNotSetException("Field has not been set"); }
		return getShortField();
	}

	@Override
	@JsonIgnore
	public short getShortField(final short defaultIfNotSet) {
		return hasShortField() ? getShortField() : defaultIfNotSet;
	}

	@Override
	public void clearShortField() {
		_usrShortField = 0;
		_fieldBitmask[0] &= ~0x80L;
	}

	@Override
	public boolean hasShortField() {
		return (_fieldBitmask[0] & 0x80L) == 0x80L;
	}

	public static final int getIntFieldFieldId() {
		return 32721;
	}

	// Bit 0x100. intField is one of the two fields that isValid and getValidationErrors require.
	@Override
	@JsonProperty("intField")
	public void setIntField(final int val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrIntField = val;
		_fieldBitmask[0] |= 0x100L;
	}

	@JsonIgnore
	public Child3 intField(final int val) {
		setIntField(val);
		return this;
	}

	@Override
	@JsonProperty("intField")
	@JsonInclude(Include.NON_NULL)
	public int getIntField() {
		return _usrIntField;
	}

	@Override
	@JsonIgnore
	public int getIntFieldOrThrow() {
		if (!hasIntField()) { throw new ERogFieldNotSetException("Field has not been set"); }
		return getIntField();
	}

	// Example: with intField never set, getIntField(7) returns 7 and getIntField() returns 0.
	// After setIntField(0), both return 0 because the bit is now set.
	@Override
	@JsonIgnore
	public int getIntField(final int defaultIfNotSet) {
		return hasIntField() ? getIntField() : defaultIfNotSet;
	}

	// After this, isValid returns false until intField is set again.
	@Override
	public void clearIntField() {
		_usrIntField = 0;
		_fieldBitmask[0] &= ~0x100L;
	}

	@Override
	public boolean hasIntField() {
		return (_fieldBitmask[0] & 0x100L) == 0x100L;
	}

	public static final int getLongFieldFieldId() {
		return 32719;
	}

	// Bit 0x200. Every long value, including 0 and negatives, marks the field set.
	@Override
	@JsonProperty("longField")
	public void setLongField(final long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrLongField = val;
		_fieldBitmask[0] |= 0x200L;
	}

	@JsonIgnore
	public Child3 longField(final long val) {
		setLongField(val);
		return this;
	}

	@Override
	@JsonProperty("longField")
	@JsonInclude(Include.NON_NULL)
	public long getLongField() {
		return _usrLongField;
	}

	@Override
	@JsonIgnore
	public long getLongFieldOrThrow() {
		if (!hasLongField()) { throw new ERogFieldNotSetException("Field has not been set"); }
		return getLongField();
	}

	@Override
	@JsonIgnore
	public long getLongField(final long defaultIfNotSet) {
		return hasLongField() ? getLongField() : defaultIfNotSet;
	}

	@Override
	public void clearLongField() {
		_usrLongField = 0;
		_fieldBitmask[0] &= ~0x200L;
	}

	@Override
	public boolean hasLongField() {
		return (_fieldBitmask[0] & 0x200L) == 0x200L;
	}

	public static final int getFloatFieldFieldId() {
		return 32717;
	}

	// Bit 0x400. NaN and negative zero are stored as given and also mark the field set.
	@Override
	@JsonProperty("floatField")
	public void setFloatField(final float val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrFloatField = val;
		_fieldBitmask[0] |= 0x400L;
	}

	@JsonIgnore
	public Child3 floatField(final float val) {
		setFloatField(val);
		return this;
	}

	@Override
	@JsonProperty("floatField")
	@JsonInclude(Include.NON_NULL)
	public float getFloatField() {
		return _usrFloatField;
	}

	@Override
	@JsonIgnore
	public float getFloatFieldOrThrow() {
		if (!hasFloatField()) { throw new ERogFieldNotSetException("Field has not been set"); }
		return getFloatField();
	}

	@Override
	@JsonIgnore
	public float getFloatField(final float defaultIfNotSet) {
		return hasFloatField() ? getFloatField() : defaultIfNotSet;
	}

	@Override
	public void clearFloatField() {
		_usrFloatField = 0.0F;
		_fieldBitmask[0] &= ~0x400L;
	}

	@Override
	public boolean hasFloatField() {
		return (_fieldBitmask[0] & 0x400L) == 0x400L;
	}

	public static final int getDoubleFieldFieldId() {
		return 32715;
	}

	// Bit 0x800, with the same always-set rule as the other primitives.
	@Override
	@JsonProperty("doubleField")
	public void setDoubleField(final double val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrDoubleField = val;
		_fieldBitmask[0] |= 0x800L;
	}

	@JsonIgnore
	public Child3 doubleField(final double val) {
		setDoubleField(val);
		return this;
	}

	@Override
	@JsonProperty("doubleField")
	@JsonInclude(Include.NON_NULL)
	public double getDoubleField() {
		return _usrDoubleField;
	}

	@Override
	@JsonIgnore
	public double getDoubleFieldOrThrow() {
		if (!hasDoubleField()) { throw new ERogFieldNotSetException("Field has not been set"); }
		return getDoubleField();
	}

	@Override
	@JsonIgnore
	public double getDoubleField(final double defaultIfNotSet) {
		return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
	}

	@Override
	public void clearDoubleField() {
		_usrDoubleField = 0.0;
		_fieldBitmask[0] &= ~0x800L;
	}

	@Override
	public boolean hasDoubleField() {
		return (_fieldBitmask[0] & 0x800L) == 0x800L;
	}

	public static final int getDateFieldFieldId() {
		return 32710;
	}

	// Stores the caller's Date reference, not a copy, so later changes to that Date object show
	// through this instance. Null clears bit 0x1000.
	@Override
	@JsonProperty("dateField")
	public void setDateField(final Date val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrDateField = val;
		if (val != null) {
			_fieldBitmask[0] |= 0x1000L;
		} else {
			_fieldBitmask[0] &= ~0x1000L;
		}
	}

	@JsonIgnore
	public Child3 dateField(final Date val) {
		setDateField(val);
		return this;
	}

	@Override
	@JsonProperty("dateField")
	@JsonInclude(Include.NON_NULL)
	public Date getDateField() {
		return _usrDateField;
	}

	// Epoch-millisecond form of setDateField. A value of 0 or more becomes a new Date, and a
	// negative value is taken as no date and clears bit 0x1000.
	@Override
	public void setDateFieldAsTimestamp(final long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Example: 0 stores the epoch instant and marks the field set, while -1 or -500 store null
		// and leave hasDateField() false.
		final Date valAsDate = val >= 0 ? new Date(val) : null;
		_usrDateField = valAsDate;
		if (valAsDate != null) {
			_fieldBitmask[0] |= 0x1000L;
		} else {
			_fieldBitmask[0] &= ~0x1000L;
		}
	}

	// Reads the slot directly and returns -1 for a null Date, matching the negative-means-absent
	// rule of setDateFieldAsTimestamp.
	@Override
	@JsonIgnore
	public long getDateFieldAsTimestamp() {
		return _usrDateField == null ? -1 : _usrDateField.getTime();
	}

	@Override
	@JsonIgnore
	public Date getDateFieldOrThrow() {
		if (!hasDateField()) { throw new ERogFieldNotSetException("Field has not been set"); }
		return getDateField();
	}

	// Throws on an unset field instead of returning the -1 sentinel.
	@Override
	@JsonIgnore
	public long getDateFieldAsTimestampOrThrow() {
		if (!hasDateField()) { throw new ERogFieldNotSetException("Field has not been set"); }
		return getDateFieldAsTimestamp();
	}

	@Override
	@JsonIgnore
	public Date getDateField(final Date defaultIfNotSet) {
		return hasDateField() ? getDateField() : defaultIfNotSet;
	}

	// Example: unset with default 99 returns 99, and after setDateFieldAsTimestamp(10) it returns
	// 10.
	@Override
	@JsonIgnore
	public long getDateFieldAsTimestamp(final long defaultIfNotSet) {
		return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
	}

	@Override
	public void clearDateField() {
		_usrDateField = null;
		_fieldBitmask[0] &= ~0x1000L;
	}

	@Override
	public boolean hasDateField() {
		return (_fieldBitmask[0] & 0x1000L) == 0x1000L;
	}

	public static final int getCurrencyFieldFieldId() {
		return 32708;
	}

	// Bit 0x2000. The Currency reference is stored as given, and null clears the bit.
	@Override
	@JsonProperty("currencyField")
	public void setCurrencyField(final Currency val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrCurrencyField = val;
		if (val != null) {
			_fieldBitmask[0] |= 0x2000L;
		} else {
			_fieldBitmask[0] &= ~0x2000L;
		}
	}

	@JsonIgnore
	public Child3 currencyField(final Currency val) {
		setCurrencyField(val);
		return this;
	}

	@Override
	@JsonProperty("currencyField")
	@JsonInclude(Include.NON_NULL)
	public Currency getCurrencyField() {
		return _usrCurrencyField;
	}

	@Override
	@JsonIgnore
	public Currency getCurrencyFieldOrThrow() {
		if (!hasCurrencyField()) { throw new ERogFieldNotSetException("Field has not been set"); }
		return getCurrencyField();
	}

	@Override
	@JsonIgnore
	public Currency getCurrencyField(final Currency defaultIfNotSet) {
		return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
	}

	@Override
	public void clearCurrencyField() {
		_usrCurrencyField = null;
		_fieldBitmask[0] &= ~0x2000L;
	}

	@Override
	public boolean hasCurrencyField() {
		return (_fieldBitmask[0] & 0x2000L) == 0x2000L;
	}

	public static final int getEnumArrayFieldFieldId() {
		return 32736;
	}

	// Stores the array reference itself, so later writes into the caller's array are visible here.
	// Any non-null array, even a zero-length one, sets bit 0x4000.
	@Override
	@JsonProperty("enumArrayField")
	public void setEnumArrayField(final Enumeration[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrEnumArrayField = val;
		if (val != null) {
			_fieldBitmask[0] |= 0x4000L;
		} else {
			_fieldBitmask[0] &= ~0x4000L;
		}
	}

	// Fills enumArrayField from an iterator. A null iterator unsets the field. An iterator with no
	// elements stores a new zero-length array, which counts as set.
	@Override
	@JsonIgnore
	public void setEnumArrayFieldFrom(final XIterator<Enumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Delegating to the setter keeps bit handling in one place.
		if (val == null) {
			setEnumArrayField(null);
		} else {
			// Rewinding first makes the result independent of how far the caller had already
			// advanced the iterator.
			val.toFirst();
			// No elements: a zero-length array is stored, so hasEnumArrayField semantics follow
			// the non-null rule of the setter.
			if (!val.hasNext()) {
				setEnumArrayField(new Enumeration[0]);
			} else {
				Enumeration[] vArray;
				// Array-backed iterators skip element-by-element reading. The array from array()
				// is used as is when its length equals length(); otherwise length() elements
				// starting at offset() are copied into a new array.
				if (val instanceof XArrayIterator) {
					final XArrayIterator<Enumeration> a = (XArrayIterator<Enumeration>)val;
					vArray = a.array();
					// Example: a backing array of 10 with offset 2 and length 3 gives a new
					// 3-element array holding indexes 2, 3 and 4.
					if (vArray.length != a.length()) {
						vArray = new Enumeration[a.length()];
						System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
					}
				} else {
					// The generic path makes two passes. This first pass only counts elements, so
					// the array can be sized exactly.
					int len = 0;
					while (val.hasNext()) {
						val.next();
						len++;
					}
					vArray = new Enumeration[len];
					// Rewind between passes, because counting left the iterator at its end.
					val.toFirst();
					for(int i = 0; i < len; i++) {
						vArray[i] = val.next();
					}
					// Final rewind hands the iterator back positioned at its start for the caller.
					val.toFirst();
				}
				setEnumArrayField(vArray);
			}
		}
	}

	// Appends one value by allocating a new array one element longer, so each call copies the
	// whole array and n calls cost O(n squared). The old array object is not written. A null value
	// is appended as a null element.
	@Override
	@JsonIgnore
	public void addEnumArrayField(final Enumeration val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		final Enumeration[] vArray;
		if (_usrEnumArrayField == null) {
			vArray = new Enumeration[1];
			vArray[0] = val;
		} else {
			// Example: [A, B] plus C copies two elements into a new array of length 3 and writes C
			// at index 2.
			vArray = new Enumeration[_usrEnumArrayField.length + 1];
			System.arraycopy(_usrEnumArrayField, 0, vArray, 0, _usrEnumArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		// Storing through the setter sets bit 0x4000 even if the field was unset before the call.
		setEnumArrayField(vArray);
	}

	@JsonIgnore
	public Child3 enumArrayField(final Enumeration[] val) {
		setEnumArrayField(val);
		return this;
	}

	// Copies the list element by element into a fresh array, so later changes to the list do not
	// reach this instance.
	@Override
	@JsonIgnore
	public void setEnumArrayFieldList(final List<Enumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Unlike setEnumArrayField, an empty list unsets the field. Example: an empty list clears
		// bit 0x4000 and the slot, while setEnumArrayField(new Enumeration[0]) marks the field
		// set.
		if (val == null || val.isEmpty()) {
			_fieldBitmask[0] &= ~0x4000L;
			_usrEnumArrayField = null;
		} else {
			_usrEnumArrayField = new Enumeration[val.size()];
			for (int i = 0; i < val.size(); i++) {
				_usrEnumArrayField[i] = val.get(i);
			}
			_fieldBitmask[0] |= 0x4000L;
		}
	}

	// Never returns null: an unset field yields Enumeration.EMPTY_ARRAY. With NON_EMPTY, both an
	// unset field and a zero-length array are left out of the JSON output.
	@Override
	@JsonProperty("enumArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public Enumeration[] getEnumArrayField() {
		return _usrEnumArrayField != null ? _usrEnumArrayField : Enumeration.EMPTY_ARRAY;
	}

	// Same result as getEnumArrayField, which already substitutes the empty array.
	@Override
	public Enumeration[] getEnumArrayFieldEmptyIfNull() {
		return getEnumArrayField();
	}

	// Builds a new XIndexedList sized to the array and adds each element in order. An unset field
	// gives a list created with capacity 0.
	@Override
	@JsonIgnore
	public XIndexedList<Enumeration> getEnumArrayFieldList() {
		getEnumArrayField();
		XIndexedList<Enumeration> list = null;
		if (_usrEnumArrayField != null) { 
			list = new XIndexedList<Enumeration>(_usrEnumArrayField.length);
			for (int i = 0; i < _usrEnumArrayField.length; i++) {
				list.add(_usrEnumArrayField[i]);
			}
		} else {
			list = new XIndexedList<Enumeration>(0);
		}
		return list;
	}

	// Wraps the stored array, or the empty array when unset, in a new XArrayIterator. An unset
	// field therefore iterates zero elements.
	@Override
	@JsonIgnore
	public XIterator<Enumeration> getEnumArrayFieldIterator() {
		return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
	}

	// Clears the slot and bit 0x4000 together. The getter then returns the shared empty array.
	@Override
	public void clearEnumArrayField() {
		_usrEnumArrayField = null;
		_fieldBitmask[0] &= ~0x4000L;
	}

	public static final int getIntEnumArrayFieldFieldId() {
		return 32734;
	}

	// IntEnumeration[] slot on bit 0x8000. The array is kept by reference, and a zero-length array
	// counts as set.
	@Override
	@JsonProperty("intEnumArrayField")
	public void setIntEnumArrayField(final IntEnumeration[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrIntEnumArrayField = val;
		if (val != null) {
			_fieldBitmask[0] |= 0x8000L;
		} else {
			_fieldBitmask[0] &= ~0x8000L;
		}
	}

	// Same rules as setEnumArrayFieldFrom: null unsets, no elements stores a zero-length array,
	// and array-backed iterators are read through offset() and length().
	@Override
	@JsonIgnore
	public void setIntEnumArrayFieldFrom(final XIterator<IntEnumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setIntEnumArrayField(null);
		} else {
			val.toFirst();
			if (!val.hasNext()) {
				setIntEnumArrayField(new IntEnumeration[0]);
			} else {
				IntEnumeration[] vArray;
				if (val instanceof XArrayIterator) {
					final XArrayIterator<IntEnumeration> a = (XArrayIterator<IntEnumeration>)val;
					vArray = a.array();
					if (vArray.length != a.length()) {
						vArray = new IntEnumeration[a.length()];
						System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
					}
				} else {
					int len = 0;
					while (val.hasNext()) {
						val.next();
						len++;
					}
					vArray = new IntEnumeration[len];
					val.toFirst();
					for(int i = 0; i < len; i++) {
						vArray[i] = val.next();
					}
					val.toFirst();
				}
				setIntEnumArrayField(vArray);
			}
		}
	}

	// Copy-and-append, growing by one element per call.
	@Override
	@JsonIgnore
	public void addIntEnumArrayField(final IntEnumeration val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		final IntEnumeration[] vArray;
		if (_usrIntEnumArrayField == null) {
			vArray = new IntEnumeration[1];
			vArray[0] = val;
		} else {
			vArray = new IntEnumeration[_usrIntEnumArrayField.length + 1];
			System.arraycopy(_usrIntEnumArrayField, 0, vArray, 0, _usrIntEnumArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setIntEnumArrayField(vArray);
	}

	@JsonIgnore
	public Child3 intEnumArrayField(final IntEnumeration[] val) {
		setIntEnumArrayField(val);
		return this;
	}

	// Null or an empty list clears bit 0x8000. Otherwise a fresh array holds the list's elements
	// in order.
	@Override
	@JsonIgnore
	public void setIntEnumArrayFieldList(final List<IntEnumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null || val.isEmpty()) {
			_fieldBitmask[0] &= ~0x8000L;
			_usrIntEnumArrayField = null;
		} else {
			_usrIntEnumArrayField = new IntEnumeration[val.size()];
			for (int i = 0; i < val.size(); i++) {
				_usrIntEnumArrayField[i] = val.get(i);
			}
			_fieldBitmask[0] |= 0x8000L;
		}
	}

	// Falls back to IntEnumeration.EMPTY_ARRAY when unset. NON_EMPTY keeps empty arrays out of the
	// JSON.
	@Override
	@JsonProperty("intEnumArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public IntEnumeration[] getIntEnumArrayField() {
		return _usrIntEnumArrayField != null ? _usrIntEnumArrayField : IntEnumeration.EMPTY_ARRAY;
	}

	@Override
	public IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
		return getIntEnumArrayField();
	}

	@Override
	@JsonIgnore
	public XIndexedList<IntEnumeration> getIntEnumArrayFieldList() {
		getIntEnumArrayField();
		XIndexedList<IntEnumeration> list = null;
		if (_usrIntEnumArrayField != null) { 
			list = new XIndexedList<IntEnumeration>(_usrIntEnumArrayField.length);
			for (int i = 0; i < _usrIntEnumArrayField.length; i++) {
				list.add(_usrIntEnumArrayField[i]);
			}
		} else {
			list = new XIndexedList<IntEnumeration>(0);
		}
		return list;
	}

	@Override
	@JsonIgnore
	public XIterator<IntEnumeration> getIntEnumArrayFieldIterator() {
		return new XArrayIterator<IntEnumeration>(getIntEnumArrayFieldEmptyIfNull());
	}

	@Override
	public void clearIntEnumArrayField() {
		_usrIntEnumArrayField = null;
		_fieldBitmask[0] &= ~0x8000L;
	}

	public static final int getCharEnumArrayFieldFieldId() {
		return 32732;
	}

	// CharEnumeration[] slot on bit 0x10000, stored by reference.
	@Override
	@JsonProperty("charEnumArrayField")
	public void setCharEnumArrayField(final CharEnumeration[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrCharEnumArrayField = val;
		if (val != null) {
			_fieldBitmask[0] |= 0x10000L;
		} else {
			_fieldBitmask[0] &= ~0x10000L;
		}
	}

	// Iterator fill for bit 0x10000. Non-array iterators are counted, rewound, copied and rewound
	// again.
	@Override
	@JsonIgnore
	public void setCharEnumArrayFieldFrom(final XIterator<CharEnumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setCharEnumArrayField(null);
		} else {
			val.toFirst();
			if (!val.hasNext()) {
				setCharEnumArrayField(new CharEnumeration[0]);
			} else {
				CharEnumeration[] vArray;
				if (val instanceof XArrayIterator) {
					final XArrayIterator<CharEnumeration> a = (XArrayIterator<CharEnumeration>)val;
					vArray = a.array();
					if (vArray.length != a.length()) {
						vArray = new CharEnumeration[a.length()];
						System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
					}
				} else {
					int len = 0;
					while (val.hasNext()) {
						val.next();
						len++;
					}
					vArray = new CharEnumeration[len];
					val.toFirst();
					for(int i = 0; i < len; i++) {
						vArray[i] = val.next();
					}
					val.toFirst();
				}
				setCharEnumArrayField(vArray);
			}
		}
	}

	// Example: appending to a 4-element array allocates 5 slots, copies 4 and writes the new value
	// last.
	@Override
	@JsonIgnore
	public void addCharEnumArrayField(final CharEnumeration val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		final CharEnumeration[] vArray;
		if (_usrCharEnumArrayField == null) {
			vArray = new CharEnumeration[1];
			vArray[0] = val;
		} else {
			vArray = new CharEnumeration[_usrCharEnumArrayField.length + 1];
			System.arraycopy(_usrCharEnumArrayField, 0, vArray, 0, _usrCharEnumArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setCharEnumArrayField(vArray);
	}

	@JsonIgnore
	public Child3 charEnumArrayField(final CharEnumeration[] val) {
		setCharEnumArrayField(val);
		return this;
	}

	// Empty input unsets the field here, whereas the array setter would mark it set.
	@Override
	@JsonIgnore
	public void setCharEnumArrayFieldList(final List<CharEnumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null || val.isEmpty()) {
			_fieldBitmask[0] &= ~0x10000L;
			_usrCharEnumArrayField = null;
		} else {
			_usrCharEnumArrayField = new CharEnumeration[val.size()];
			for (int i = 0; i < val.size(); i++) {
				_usrCharEnumArrayField[i] = val.get(i);
			}
			_fieldBitmask[0] |= 0x10000L;
		}
	}

	// Returns CharEnumeration.EMPTY_ARRAY when unset, so callers may iterate the result without a
	// null check.
	@Override
	@JsonProperty("charEnumArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public CharEnumeration[] getCharEnumArrayField() {
		return _usrCharEnumArrayField != null ? _usrCharEnumArrayField : CharEnumeration.EMPTY_ARRAY;
	}

	@Override
	public CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
		return getCharEnumArrayField();
	}

	@Override
	@JsonIgnore
	public XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
		getCharEnumArrayField();
		XIndexedList<CharEnumeration> list = null;
		if (_usrCharEnumArrayField != null) { 
			list = new XIndexedList<CharEnumeration>(_usrCharEnumArrayField.length);
			for (int i = 0; i < _usrCharEnumArrayField.length; i++) {
				list.add(_usrCharEnumArrayField[i]);
			}
		} else {
			list = new XIndexedList<CharEnumeration>(0);
		}
		return list;
	}

	@Override
	@JsonIgnore
	public XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
		return new XArrayIterator<CharEnumeration>(getCharEnumArrayFieldEmptyIfNull());
	}

	@Override
	public void clearCharEnumArrayField() {
		_usrCharEnumArrayField = null;
		_fieldBitmask[0] &= ~0x10000L;
	}

	public static final int getStringEnumArrayFieldFieldId() {
		return 32730;
	}

	// StringEnumeration[] slot on bit 0x20000, stored by reference.
	@Override
	@JsonProperty("stringEnumArrayField")
	public void setStringEnumArrayField(final StringEnumeration[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrStringEnumArrayField = val;
		if (val != null) {
			_fieldBitmask[0] |= 0x20000L;
		} else {
			_fieldBitmask[0] &= ~0x20000L;
		}
	}

	// Iterator fill for bit 0x20000, following the same null, empty and array-backed rules as the
	// other enumeration arrays.
	@Override
	@JsonIgnore
	public void setStringEnumArrayFieldFrom(final XIterator<StringEnumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setStringEnumArrayField(null);
		} else {
			val.toFirst();
			if (!val.hasNext()) {
				setStringEnumArrayField(new StringEnumeration[0]);
			} else {
				StringEnumeration[] vArray;
				if (val instanceof XArrayIterator) {
					final XArrayIterator<StringEnumeration> a = (XArrayIterator<StringEnumeration>)val;
					vArray = a.array();
					if (vArray.length != a.length()) {
						vArray = new StringEnumeration[a.length()];
						System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
					}
				} else {
					int len = 0;
					while (val.hasNext()) {
						val.next();
						len++;
					}
					vArray = new StringEnumeration[len];
					val.toFirst();
					for(int i = 0; i < len; i++) {
						vArray[i] = val.next();
					}
					val.toFirst();
				}
				setStringEnumArrayField(vArray);
			}
		}
	}

	// Null is appended as a null element rather than rejected.
	@Override
	@JsonIgnore
	public void addStringEnumArrayField(final StringEnumeration val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		final StringEnumeration[] vArray;
		if (_usrStringEnumArrayField == null) {
			vArray = new StringEnumeration[1];
			vArray[0] = val;
		} else {
			vArray = new StringEnumeration[_usrStringEnumArrayField.length + 1];
			System.arraycopy(_usrStringEnumArrayField, 0, vArray, 0, _usrStringEnumArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setStringEnumArrayField(vArray);
	}

	@JsonIgnore
	public Child3 stringEnumArrayField(final StringEnumeration[] val) {
		setStringEnumArrayField(val);
		return this;
	}

	// Null or an empty list clears bit 0x20000.
	@Override
	@JsonIgnore
	public void setStringEnumArrayFieldList(final List<StringEnumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null || val.isEmpty()) {
			_fieldBitmask[0] &= ~0x20000L;
			_usrStringEnumArrayField = null;
		} else {
			_usrStringEnumArrayField = new StringEnumeration[val.size()];
			for (int i = 0; i < val.size(); i++) {
				_usrStringEnumArrayField[i] = val.get(i);
			}
			_fieldBitmask[0] |= 0x20000L;
		}
	}

	// Empty or unset arrays are omitted from the JSON output by NON_EMPTY.
	@Override
	@JsonProperty("stringEnumArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public StringEnumeration[] getStringEnumArrayField() {
		return _usrStringEnumArrayField != null ? _usrStringEnumArrayField : StringEnumeration.EMPTY_ARRAY;
	}

	@Override
	public StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
		return getStringEnumArrayField();
	}

	@Override
	@JsonIgnore
	public XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
		getStringEnumArrayField();
		XIndexedList<StringEnumeration> list = null;
		if (_usrStringEnumArrayField != null) { 
			list = new XIndexedList<StringEnumeration>(_usrStringEnumArrayField.length);
			for (int i = 0; i < _usrStringEnumArrayField.length; i++) {
				list.add(_usrStringEnumArrayField[i]);
			}
		} else {
			list = new XIndexedList<StringEnumeration>(0);
		}
		return list;
	}

	@Override
	@JsonIgnore
	public XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
		return new XArrayIterator<StringEnumeration>(getStringEnumArrayFieldEmptyIfNull());
	}

	@Override
	public void clearStringEnumArrayField() {
		_usrStringEnumArrayField = null;
		_fieldBitmask[0] &= ~0x20000L;
	}

	public static final int getBooleanArrayFieldFieldId() {
		return 32728;
	}

	// boolean[] slot on bit 0x40000, stored by reference.
	@Override
	@JsonProperty("booleanArrayField")
	public void setBooleanArrayField(final boolean[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrBooleanArrayField = val;
		if (val != null) {
			_fieldBitmask[0] |= 0x40000L;
		} else {
			_fieldBitmask[0] &= ~0x40000L;
		}
	}

	// Same iterator rules, but for primitive booleans: XBooleanIterator supplies the values, and
	// XBooleanArrayIterator is the array-backed type given the direct path.
	@Override
	@JsonIgnore
	public void setBooleanArrayFieldFrom(final XBooleanIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setBooleanArrayField(null);
		} else {
			val.toFirst();
			if (!val.hasNext()) {
				// An empty iterator stores the shared AdmRuntime.EMPTY_BOOLEAN_ARRAY instead of a
				// new array, and that still marks the field set.
				setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
			} else {
				boolean[] vArray;
				if (val instanceof XBooleanArrayIterator) {
					final XBooleanArrayIterator a = (XBooleanArrayIterator)val;
					vArray = a.array();
					if (vArray.length != a.length()) {
						vArray = new boolean[a.length()];
						System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
					}
				} else {
					int len = 0;
					while (val.hasNext()) {
						val.next();
						len++;
					}
					vArray = new boolean[len];
					val.toFirst();
					for(int i = 0; i < len; i++) {
						vArray[i] = val.next();
					}
					val.toFirst();
				}
				setBooleanArrayField(vArray);
			}
		}
	}

	// Example: false appended to [true] yields a new array [true, false].
	@Override
	@JsonIgnore
	public void addBooleanArrayField(final boolean val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		final boolean[] vArray;
		if (_usrBooleanArrayField == null) {
			vArray = new boolean[1];
			vArray[0] = val;
		} else {
			vArray = new boolean[_usrBooleanArrayField.length + 1];
			System.arraycopy(_usrBooleanArrayField, 0, vArray, 0, _usrBooleanArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setBooleanArrayField(vArray);
	}

	@JsonIgnore
	public Child3 booleanArrayField(final boolean[] val) {
		setBooleanArrayField(val);
		return this;
	}

	// For the primitive and later arrays the roles are reversed from the enumeration arrays: the
	// JSON getter delegates to the EmptyIfNull method, which does the null substitution.
	@Override
	@JsonProperty("booleanArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public boolean[] getBooleanArrayField() {
		return getBooleanArrayFieldEmptyIfNull();
	}

	// Returns AdmRuntime.EMPTY_BOOLEAN_ARRAY when unset, never null.
	@Override
	public boolean[] getBooleanArrayFieldEmptyIfNull() {
		return _usrBooleanArrayField != null ? _usrBooleanArrayField : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
	}

	// Iterator over the stored array, or over the empty constant when unset.
	@Override
	@JsonIgnore
	public XBooleanIterator getBooleanArrayFieldIterator() {
		return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
	}

	@Override
	public void clearBooleanArrayField() {
		_usrBooleanArrayField = null;
		_fieldBitmask[0] &= ~0x40000L;
	}

	public static final int getByteArrayFieldFieldId() {
		return 32726;
	}

	// byte[] slot on bit 0x80000, stored by reference.
	@Override
	@JsonProperty("byteArrayField")
	public void setByteArrayField(final byte[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrByteArrayField = val;
		if (val != null) {
			_fieldBitmask[0] |= 0x80000L;
		} else {
			_fieldBitmask[0] &= ~0x80000L;
		}
	}

	// Array-backed XByteArrayIterator input takes the direct path. Other byte iterators are
	// counted and copied in two passes.
	@Override
	@JsonIgnore
	public void setByteArrayFieldFrom(final XByteIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setByteArrayField(null);
		} else {
			val.toFirst();
			if (!val.hasNext()) {
				setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
			} else {
				byte[] vArray;
				if (val instanceof XByteArrayIterator) {
					final XByteArrayIterator a = (XByteArrayIterator)val;
					vArray = a.array();
					if (vArray.length != a.length()) {
						vArray = new byte[a.length()];
						System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
					}
				} else {
					int len = 0;
					while (val.hasNext()) {
						val.next();
						len++;
					}
					vArray = new byte[len];
					val.toFirst();
					for(int i = 0; i < len; i++) {
						vArray[i] = val.next();
					}
					val.toFirst();
				}
				setByteArrayField(vArray);
			}
		}
	}

	// Example: appending 7 to a 4-byte array allocates 5 bytes, copies 4 and writes 7 at index 4.
	@Override
	@JsonIgnore
	public void addByteArrayField(final byte val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		final byte[] vArray;
		if (_usrByteArrayField == null) {
			vArray = new byte[1];
			vArray[0] = val;
		} else {
			vArray = new byte[_usrByteArrayField.length + 1];
			System.arraycopy(_usrByteArrayField, 0, vArray, 0, _usrByteArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setByteArrayField(vArray);
	}

	@JsonIgnore
	public Child3 byteArrayField(final byte[] val) {
		setByteArrayField(val);
		return this;
	}

	// Jackson writes a byte[] as a base64 string. NON_EMPTY drops it when empty or unset.
	@Override
	@JsonProperty("byteArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public byte[] getByteArrayField() {
		return getByteArrayFieldEmptyIfNull();
	}

	@Override
	public byte[] getByteArrayFieldEmptyIfNull() {
		return _usrByteArrayField != null ? _usrByteArrayField : AdmRuntime.EMPTY_BYTE_ARRAY;
	}

	@Override
	@JsonIgnore
	public XByteIterator getByteArrayFieldIterator() {
		return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
	}

	@Override
	public void clearByteArrayField() {
		_usrByteArrayField = null;
		_fieldBitmask[0] &= ~0x80000L;
	}

	public static final int getCharArrayFieldFieldId() {
		return 32724;
	}

	// char[] slot on bit 0x100000, stored by reference.
	@Override
	@JsonProperty("charArrayField")
	public void setCharArrayField(final char[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrCharArrayField = val;
		if (val != null) {
			_fieldBitmask[0] |= 0x100000L;
		} else {
			_fieldBitmask[0] &= ~0x100000L;
		}
	}

	// Iterator fill for chars, with XCharArrayIterator as the array-backed type.
	@Override
	@JsonIgnore
	public void setCharArrayFieldFrom(final XCharIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setCharArrayField(null);
		} else {
			val.toFirst();
			if (!val.hasNext()) {
				setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
			} else {
				char[] vArray;
				if (val instanceof XCharArrayIterator) {
					final XCharArrayIterator a = (XCharArrayIterator)val;
					vArray = a.array();
					if (vArray.length != a.length()) {
						vArray = new char[a.length()];
						System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
					}
				} else {
					int len = 0;
					while (val.hasNext()) {
						val.next();
						len++;
					}
					vArray = new char[len];
					val.toFirst();
					for(int i = 0; i < len; i++) {
						vArray[i] = val.next();
					}
					val.toFirst();
				}
				setCharArrayField(vArray);
			}
		}
	}

	// Copy-and-append, one char longer per call.
	@Override
	@JsonIgnore
	public void addCharArrayField(final char val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		final char[] vArray;
		if (_usrCharArrayField == null) {
			vArray = new char[1];
			vArray[0] = val;
		} else {
			vArray = new char[_usrCharArrayField.length + 1];
			System.arraycopy(_usrCharArrayField, 0, vArray, 0, _usrCharArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setCharArrayField(vArray);
	}

	@JsonIgnore
	public Child3 charArrayField(final char[] val) {
		setCharArrayField(val);
		return this;
	}

	// Never null. Empty or unset arrays are left out of the JSON.
	@Override
	@JsonProperty("charArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public char[] getCharArrayField() {
		return getCharArrayFieldEmptyIfNull();
	}

	@Override
	public char[] getCharArrayFieldEmptyIfNull() {
		return _usrCharArrayField != null ? _usrCharArrayField : AdmRuntime.EMPTY_CHAR_ARRAY;
	}

	@Override
	@JsonIgnore
	public XCharIterator getCharArrayFieldIterator() {
		return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
	}

	@Override
	public void clearCharArrayField() {
		_usrCharArrayField = null;
		_fieldBitmask[0] &= ~0x100000L;
	}

	public static final int getShortArrayFieldFieldId() {
		return 32722;
	}

	// short[] slot on bit 0x200000, stored by reference.
	@Override
	@JsonProperty("shortArrayField")
	public void setShortArrayField(final short[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrShortArrayField = val;
		if (val != null) {
			_fieldBitmask[0] |= 0x200000L;
		} else {
			_fieldBitmask[0] &= ~0x200000L;
		}
	}

	// Iterator fill for shorts, with XShortArrayIterator as the array-backed type.
	@Override
	@JsonIgnore
	public void setShortArrayFieldFrom(final XShortIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setShortArrayField(null);
		} else {
			val.toFirst();
			if (!val.hasNext()) {
				setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
			} else {
				short[] vArray;
				if (val instanceof XShortArrayIterator) {
					final XShortArrayIterator a = (XShortArrayIterator)val;
					vArray = a.array();
					if (vArray.length != a.length()) {
						vArray = new short[a.length()];
						System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
					}
				} else {
					int len = 0;
					while (val.hasNext()) {
						val.next();
						len++;
					}
					vArray = new short[len];
					val.toFirst();
					for(int i = 0; i < len; i++) {
						vArray[i] = val.next();
					}
					val.toFirst();
				}
				setShortArrayField(vArray);
			}
		}
	}

	// Each append reallocates, so building large arrays one value at a time is quadratic.
	@Override
	@JsonIgnore
	public void addShortArrayField(final short val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		final short[] vArray;
		if (_usrShortArrayField == null) {
			vArray = new short[1];
			vArray[0] = val;
		} else {
			vArray = new short[_usrShortArrayField.length + 1];
			System.arraycopy(_usrShortArrayField, 0, vArray, 0, _usrShortArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setShortArrayField(vArray);
	}

	@JsonIgnore
	public Child3 shortArrayField(final short[] val) {
		setShortArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("shortArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public short[] getShortArrayField() {
		return getShortArrayFieldEmptyIfNull();
	}

	@Override
	public short[] getShortArrayFieldEmptyIfNull() {
		return _usrShortArrayField != null ? _usrShortArrayField : AdmRuntime.EMPTY_SHORT_ARRAY;
	}

	@Override
	@JsonIgnore
	public XShortIterator getShortArrayFieldIterator() {
		return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
	}

	@Override
	public void clearShortArrayField() {
		_usrShortArrayField = null;
		_fieldBitmask[0] &= ~0x200000L;
	}

	public static final int getIntArrayFieldFieldId() {
		return 32720;
	}

	// int[] slot on bit 0x400000, stored by reference.
	@Override
	@JsonProperty("intArrayField")
	public void setIntArrayField(final int[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrIntArrayField = val;
		if (val != null) {
			_fieldBitmask[0] |= 0x400000L;
		} else {
			_fieldBitmask[0] &= ~0x400000L;
		}
	}

	// Iterator fill for ints. An empty iterator stores AdmRuntime.EMPTY_INT_ARRAY and marks the
	// field set.
	@Override
	@JsonIgnore
	public void setIntArrayFieldFrom(final XIntIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setIntArrayField(null);
		} else {
			val.toFirst();
			if (!val.hasNext()) {
				setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
			} else {
				int[] vArray;
				if (val instanceof XIntArrayIterator) {
					final XIntArrayIterator a = (XIntArrayIterator)val;
					vArray = a.array();
					if (vArray.length != a.length()) {
						vArray = new int[a.length()];
						System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
					}
				} else {
					int len = 0;
					while (val.hasNext()) {
						val.next();
						len++;
					}
					vArray = new int[len];
					val.toFirst();
					for(int i = 0; i < len; i++) {
						vArray[i] = val.next();
					}
					val.toFirst();
				}
				setIntArrayField(vArray);
			}
		}
	}

	// Example: appending 9 to [1, 2] yields [1, 2, 9] in a newly allocated array.
	@Override
	@JsonIgnore
	public void addIntArrayField(final int val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		final int[] vArray;
		if (_usrIntArrayField == null) {
			vArray = new int[1];
			vArray[0] = val;
		} else {
			vArray = new int[_usrIntArrayField.length + 1];
			System.arraycopy(_usrIntArrayField, 0, vArray, 0, _usrIntArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setIntArrayField(vArray);
	}

	@JsonIgnore
	public Child3 intArrayField(final int[] val) {
		setIntArrayField(val);
		return this;
	}

	// Returns the stored array itself, so writes into the returned array change this instance.
	@Override
	@JsonProperty("intArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public int[] getIntArrayField() {
		return getIntArrayFieldEmptyIfNull();
	}

	@Override
	public int[] getIntArrayFieldEmptyIfNull() {
		return _usrIntArrayField != null ? _usrIntArrayField : AdmRuntime.EMPTY_INT_ARRAY;
	}

	@Override
	@JsonIgnore
	public XIntIterator getIntArrayFieldIterator() {
		return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
	}

	@Override
	public void clearIntArrayField() {
		_usrIntArrayField = null;
		_fieldBitmask[0] &= ~0x400000L;
	}

	public static final int getLongArrayFieldFieldId() {
		return 32718;
	}

	// long[] slot on bit 0x800000, stored by reference.
	@Override
	@JsonProperty("longArrayField")
	public void setLongArrayField(final long[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrLongArrayField = val;
		if (val != null) {
			_fieldBitmask[0] |= 0x800000L;
		} else {
			_fieldBitmask[0] &= ~0x800000L;
		}
	}

	// Iterator fill for longs, with XLongArrayIterator as the array-backed type.
	@Override
	@JsonIgnore
	public void setLongArrayFieldFrom(final XLongIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setLongArrayField(null);
		} else {
			val.toFirst();
			if (!val.hasNext()) {
				setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
			} else {
				long[] vArray;
				if (val instanceof XLongArrayIterator) {
					final XLongArrayIterator a = (XLongArrayIterator)val;
					vArray = a.array();
					if (vArray.length != a.length()) {
						vArray = new long[a.length()];
						System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
					}
				} else {
					int len = 0;
					while (val.hasNext()) {
						val.next();
						len++;
					}
					vArray = new long[len];
					val.toFirst();
					for(int i = 0; i < len; i++) {
						vArray[i] = val.next();
					}
					val.toFirst();
				}
				setLongArrayField(vArray);
			}
		}
	}

	// Copy-and-append, one element longer per call.
	@Override
	@JsonIgnore
	public void addLongArrayField(final long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		final long[] vArray;
		if (_usrLongArrayField == null) {
			vArray = new long[1];
			vArray[0] = val;
		} else {
			vArray = new long[_usrLongArrayField.length + 1];
			System.arraycopy(_usrLongArrayField, 0, vArray, 0, _usrLongArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setLongArrayField(vArray);
	}

	@JsonIgnore
	public Child3 longArrayField(final long[] val) {
		setLongArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("longArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public long[] getLongArrayField() {
		return getLongArrayFieldEmptyIfNull();
	}

	@Override
	public long[] getLongArrayFieldEmptyIfNull() {
		return _usrLongArrayField != null ? _usrLongArrayField : AdmRuntime.EMPTY_LONG_ARRAY;
	}

	@Override
	@JsonIgnore
	public XLongIterator getLongArrayFieldIterator() {
		return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
	}

	@Override
	public void clearLongArrayField() {
		_usrLongArrayField = null;
		_fieldBitmask[0] &= ~0x800000L;
	}

	public static final int getFloatArrayFieldFieldId() {
		return 32716;
	}

	// float[] slot on bit 0x1000000, stored by reference.
	@Override
	@JsonProperty("floatArrayField")
	public void setFloatArrayField(final float[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrFloatArrayField = val;
		if (val != null) {
			_fieldBitmask[0] |= 0x1000000L;
		} else {
			_fieldBitmask[0] &= ~0x1000000L;
		}
	}

	// Iterator fill for floats, with XFloatArrayIterator as the array-backed type.
	@Override
	@JsonIgnore
	public void setFloatArrayFieldFrom(final XFloatIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setFloatArrayField(null);
		} else {
			val.toFirst();
			if (!val.hasNext()) {
				setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
			} else {
				float[] vArray;
				if (val instanceof XFloatArrayIterator) {
					final XFloatArrayIterator a = (XFloatArrayIterator)val;
					vArray = a.array();
					if (vArray.length != a.length()) {
						vArray = new float[a.length()];
						System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
					}
				} else {
					int len = 0;
					while (val.hasNext()) {
						val.next();
						len++;
					}
					vArray = new float[len];
					val.toFirst();
					for(int i = 0; i < len; i++) {
						vArray[i] = val.next();
					}
					val.toFirst();
				}
				setFloatArrayField(vArray);
			}
		}
	}

	// Copy-and-append. NaN values are appended as given.
	@Override
	@JsonIgnore
	public void addFloatArrayField(final float val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		final float[] vArray;
		if (_usrFloatArrayField == null) {
			vArray = new float[1];
			vArray[0] = val;
		} else {
			vArray = new float[_usrFloatArrayField.length + 1];
			System.arraycopy(_usrFloatArrayField, 0, vArray, 0, _usrFloatArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setFloatArrayField(vArray);
	}

	@JsonIgnore
	public Child3 floatArrayField(final float[] val) {
		setFloatArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("floatArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public float[] getFloatArrayField() {
		return getFloatArrayFieldEmptyIfNull();
	}

	@Override
	public float[] getFloatArrayFieldEmptyIfNull() {
		return _usrFloatArrayField != null ? _usrFloatArrayField : AdmRuntime.EMPTY_FLOAT_ARRAY;
	}

	@Override
	@JsonIgnore
	public XFloatIterator getFloatArrayFieldIterator() {
		return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
	}

	@Override
	public void clearFloatArrayField() {
		_usrFloatArrayField = null;
		_fieldBitmask[0] &= ~0x1000000L;
	}

	public static final int getDoubleArrayFieldFieldId() {
		return 32714;
	}

	// double[] slot on bit 0x2000000, stored by reference.
	@Override
	@JsonProperty("doubleArrayField")
	public void setDoubleArrayField(final double[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrDoubleArrayField = val;
		if (val != null) {
			_fieldBitmask[0] |= 0x2000000L;
		} else {
			_fieldBitmask[0] &= ~0x2000000L;
		}
	}

	// Iterator fill for doubles, with XDoubleArrayIterator as the array-backed type.
	@Override
	@JsonIgnore
	public void setDoubleArrayFieldFrom(final XDoubleIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setDoubleArrayField(null);
		} else {
			val.toFirst();
			if (!val.hasNext()) {
				setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
			} else {
				double[] vArray;
				if (val instanceof XDoubleArrayIterator) {
					final XDoubleArrayIterator a = (XDoubleArrayIterator)val;
					vArray = a.array();
					if (vArray.length != a.length()) {
						vArray = new double[a.length()];
						System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
					}
				} else {
					int len = 0;
					while (val.hasNext()) {
						val.next();
						len++;
					}
					vArray = new double[len];
					val.toFirst();
					for(int i = 0; i < len; i++) {
						vArray[i] = val.next();
					}
					val.toFirst();
				}
				setDoubleArrayField(vArray);
			}
		}
	}

	// Copy-and-append, one element longer per call.
	@Override
	@JsonIgnore
	public void addDoubleArrayField(final double val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		final double[] vArray;
		if (_usrDoubleArrayField == null) {
			vArray = new double[1];
			vArray[0] = val;
		} else {
			vArray = new double[_usrDoubleArrayField.length + 1];
			System.arraycopy(_usrDoubleArrayField, 0, vArray, 0, _usrDoubleArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setDoubleArrayField(vArray);
	}

	@JsonIgnore
	public Child3 doubleArrayField(final double[] val) {
		setDoubleArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("doubleArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public double[] getDoubleArrayField() {
		return getDoubleArrayFieldEmptyIfNull();
	}

	@Override
	public double[] getDoubleArrayFieldEmptyIfNull() {
		return _usrDoubleArrayField != null ? _usrDoubleArrayField : AdmRuntime.EMPTY_DOUBLE_ARRAY;
	}

	@Override
	@JsonIgnore
	public XDoubleIterator getDoubleArrayFieldIterator() {
		return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
	}

	@Override
	public void clearDoubleArrayField() {
		_usrDoubleArrayField = null;
		_fieldBitmask[0] &= ~0x2000000L;
	}

	public static final int getStringFieldFieldId() {
		return 32713;
	}

	// String slot on bit 0x4000000. An empty string is non-null, so it counts as set.
	@Override
	@JsonProperty("stringField")
	public void setStringField(final String val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrStringField = val;
		if (val != null) {
			_fieldBitmask[0] |= 0x4000000L;
		} else {
			_fieldBitmask[0] &= ~0x4000000L;
		}
	}

	// Chainable String form returning this.
	@JsonIgnore
	public Child3 stringField(final String val) {
		setStringField(val);
		return this;
	}

	// Chainable XString form. It goes through setStringFieldFrom, so a null XString unsets the
	// field.
	@JsonIgnore
	public Child3 stringField(final XString val) {
		setStringFieldFrom(val);
		return this;
	}

	// NON_NULL keeps an unset stringField out of the JSON output.
	@Override
	@JsonProperty("stringField")
	@JsonInclude(Include.NON_NULL)
	public String getStringField() {
		return _usrStringField;
	}

	// Null, uninitialized or null-valued XStrings unset the field. An immutable XString has its
	// getValue() result stored. Any other XString is rejected.
	@Override
	@JsonIgnore
	public void lendStringField(final XString val) {
		if (val == null || !val.isInitialized() || val.isNull()) {
			setStringField((String)null);
			return;
		}
		// The mutability check comes after the null checks, so an uninitialized mutable XString
		// clears the field instead of throwing IllegalArgumentException.
		if (!val.isImmutable()) {
			throw new IllegalArgumentException("value is mutable");
		}
		setStringField(val.getValue());
	}

	// Stores the decimal text of a long, e.g. 42 becomes "42" and -7 becomes "-7". The readOnly
	// check happens inside setStringField.
	@Override
	@JsonIgnore
	public void setStringFieldFrom(long val) {
		setStringField(String.valueOf(val));
	}

	// Creates an XString through the caller's factory, passing false as the second argument.
	// Returns null when the slot is null, which is also the unset case.
	@Override
	@JsonIgnore
	public <T extends XString> T getStringFieldTo(final XString.Factory<T> factory) {
		final String val = getStringField();
		if (val != null) {
			return factory.create(val, false);
		} else {
			return null;
		}
	}

	// Unlike lendStringField, there is no initialization or mutability check: the XString's
	// current getValue() result is stored, and a null XString unsets the field.
	@Override
	@JsonIgnore
	public void setStringFieldFrom(final XString val) {
		setStringField(val != null ? val.getValue() : null);
	}

	// Writes the stored value, or null when unset, into the caller's XString through setValue. val
	// itself must not be null.
	@Override
	@JsonIgnore
	public void getStringFieldTo(XString val) { 
		val.setValue(getStringField());
	}

	// Builds a new XString from the stored String through XString.create on each call.
	@Override
	@JsonIgnore
	public XString getStringFieldUnsafe() {
		return XString.create(getStringField());
	}

	// An empty string counts as set, so only a never-set, cleared or null-assigned field throws.
	@Override
	@JsonIgnore
	public String getStringFieldOrThrow() {
		if (!hasStringField()) { throw new ERogFieldNotSetException("Field has not been set"); }
		return getStringField();
	}

	// Checks the bit first, so an unset field throws before the factory is called.
	@Override
	@JsonIgnore
	public <T extends XString> T getStringFieldToOrThrow(final XString.Factory<T> factory) {
		if (!hasStringField()) { throw new ERogFieldNotSetException("Field has not been set"); }
		return getStringFieldTo(factory);
	}

	// Throws for an unset field before touching val, leaving the caller's XString unchanged.
	@Override
	@JsonIgnore
	public void getStringFieldToOrThrow(XString val) {
		if (!hasStringField()) { throw new ERogFieldNotSetException("Field has not been set"); }
		getStringFieldTo(val);
	}

	// Throws for an unset field, otherwise builds a new XString as getStringFieldUnsafe does.
	@Override
	@JsonIgnore
	public XString getStringFieldUnsafeOrThrow() {
		if (!hasStringField()) { throw new ERogFieldNotSetException("Field has not been set"); }
		return getStringFieldUnsafe();
	}

	// Example: unset with default "n/a" returns "n/a", and after setStringField("") it returns "".
	@Override
	@JsonIgnore
	public String getStringField(final String defaultIfNotSet) {
		return hasStringField() ? getStringField() : defaultIfNotSet;
	}

	// Returns the caller's default object when unset, without calling the factory.
	@Override
	@JsonIgnore
	public <T extends XString> T getStringFieldTo(final XString.Factory<T> factory, final T defaultIfNotSet) {
		if (!hasStringField()) {
			return defaultIfNotSet;
		} else {
			return getStringFieldTo(factory);
		}
	}

	// When unset, defaultIfNotSet is copied into val through the XString overload of setValue.
	@Override
	@JsonIgnore
	public void getStringFieldTo(XString val, XString defaultIfNotSet) {
		if (hasStringField()) {
			getStringFieldTo(val);
		} else {
			val.setValue(defaultIfNotSet);
		}
	}

	// The default is returned as the same object, not a copy.
	@Override
	@JsonIgnore
	public XString getStringFieldUnsafe(final XString defaultIfNotSet) {
		return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
	}

	// Clears the slot and bit 0x4000000 together.
	@Override
	public void clearStringField() {
		_usrStringField = null;
		_fieldBitmask[0] &= ~0x4000000L;
	}

	// Tests bit 0x4000000 only.
	@Override
	public boolean hasStringField() {
		return (_fieldBitmask[0] & 0x4000000L) == 0x4000000L;
	}

	public static final int getStringArrayFieldFieldId() {
		return 32712;
	}

	// String[] slot on bit 0x8000000. The array is stored by reference, and null elements inside
	// it are kept.
	@Override
	@JsonProperty("stringArrayField")
	public void setStringArrayField(final String[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrStringArrayField = val;
		if (val != null) {
			_fieldBitmask[0] |= 0x8000000L;
		} else {
			_fieldBitmask[0] &= ~0x8000000L;
		}
	}

	// An empty iterator stores AdmRuntime.EMPTY_STRING_ARRAY, which marks the field set.
	@Override
	@JsonIgnore
	public void setStringArrayFieldFrom(final XIterator<String> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setStringArrayField(null);
		} else {
			val.toFirst();
			if (!val.hasNext()) {
				setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
			} else {
				String[] vArray;
				// The direct path is taken only for XStringArrayIterator. Other XIterator<String>
				// implementations go through the two-pass count and fill.
				if (val instanceof XStringArrayIterator) {
					final XStringArrayIterator a = (XStringArrayIterator)val;
					vArray = a.array();
					if (vArray.length != a.length()) {
						vArray = new String[a.length()];
						System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
					}
				} else {
					int len = 0;
					while (val.hasNext()) {
						val.next();
						len++;
					}
					vArray = new String[len];
					val.toFirst();
					for(int i = 0; i < len; i++) {
						vArray[i] = val.next();
					}
					val.toFirst();
				}
				setStringArrayField(vArray);
			}
		}
	}

	// Null strings are appended as null elements.
	@Override
	@JsonIgnore
	public void addStringArrayField(final String val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		final String[] vArray;
		if (_usrStringArrayField == null) {
			vArray = new String[1];
			vArray[0] = val;
		} else {
			vArray = new String[_usrStringArrayField.length + 1];
			System.arraycopy(_usrStringArrayField, 0, vArray, 0, _usrStringArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setStringArrayField(vArray);
	}

	@JsonIgnore
	public Child3 stringArrayField(final String[] val) {
		setStringArrayField(val);
		return this;
	}

	// Never null. Empty or unset arrays are left out of the JSON.
	@Override
	@JsonProperty("stringArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public String[] getStringArrayField() {
		return getStringArrayFieldEmptyIfNull();
	}

	// Returns AdmRuntime.EMPTY_STRING_ARRAY when unset.
	@Override
	public String[] getStringArrayFieldEmptyIfNull() {
		return _usrStringArrayField != null ? _usrStringArrayField : AdmRuntime.EMPTY_STRING_ARRAY;
	}

	@Override
	@JsonIgnore
	public XStringIterator getStringArrayFieldIterator() {
		return new XStringArrayIterator(getStringArrayFieldEmptyIfNull());
	}

	@Override
	public void clearStringArrayField() {
		_usrStringArrayField = null;
		_fieldBitmask[0] &= ~0x8000000L;
	}

	public static final int getPooledStringFieldFieldId() {
		return 32711;
	}

	// Bit 0x10000000. pooledStringField is the second field that isValid requires, so clearing it
	// or passing null makes the instance invalid.
	@Override
	@JsonProperty("pooledStringField")
	public void setPooledStringField(final String val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrPooledStringField = val;
		if (val != null) {
			_fieldBitmask[0] |= 0x10000000L;
		} else {
			_fieldBitmask[0] &= ~0x10000000L;
		}
	}

	@JsonIgnore
	public Child3 pooledStringField(final String val) {
		setPooledStringField(val);
		return this;
	}

	// Chainable XString form. A null XString unsets the field.
	@JsonIgnore
	public Child3 pooledStringField(final XString val) {
		setPooledStringFieldFrom(val);
		return this;
	}

	// NON_NULL omits an unset pooledStringField from the JSON output.
	@Override
	@JsonProperty("pooledStringField")
	@JsonInclude(Include.NON_NULL)
	public String getPooledStringField() {
		return _usrPooledStringField;
	}

	// Same null, initialization and mutability rules as lendStringField, applied to
	// pooledStringField.
	@Override
	@JsonIgnore
	public void lendPooledStringField(final XString val) {
		if (val == null || !val.isInitialized() || val.isNull()) {
			setPooledStringField((String)null);
			return;
		}
		if (!val.isImmutable()) {
			throw new IllegalArgumentException("value is mutable");
		}
		setPooledStringField(val.getValue());
	}

	// Stores the decimal text of the long, e.g. 0 is stored as "0".
	@Override
	@JsonIgnore
	public void setPooledStringFieldFrom(long val) {
		setPooledStringField(String.valueOf(val));
	}

	// Factory-based read that returns null when the slot is null.
	@Override
	@JsonIgnore
	public <T extends XString> T getPooledStringFieldTo(final XString.Factory<T> factory) {
		final String val = getPooledStringField();
		if (val != null) {
			return factory.create(val, false);
		} else {
			return null;
		}
	}

	// Stores the XString's current value without a mutability check. A null XString unsets the
	// field.
	@Override
	@JsonIgnore
	public void setPooledStringFieldFrom(final XString val) {
		setPooledStringField(val != null ? val.getValue() : null);
	}

	// Copies the stored value, or null when unset, into the caller's XString.
	@Override
	@JsonIgnore
	public void getPooledStringFieldTo(XString val) { 
		val.setValue(getPooledStringField());
	}

	@Override
	@JsonIgnore
	public XString getPooledStringFieldUnsafe() {
		return XString.create(getPooledStringField());
	}

	@Override
	@JsonIgnore
	public String getPooledStringFieldOrThrow() {
		if (!hasPooledStringField()) { throw new ERogFieldNotSetException("Field has not been set"); }
		return getPooledStringField();
	}

	@Override
	@JsonIgnore
	public <T extends XString> T getPooledStringFieldToOrThrow(final XString.Factory<T> factory) {
		if (!hasPooledStringField()) { throw new ERogFieldNotSetException("Field has not been set"); }
		return getPooledStringFieldTo(factory);
	}

	@Override
	@JsonIgnore
	public void getPooledStringFieldToOrThrow(XString val) {
		if (!hasPooledStringField()) { throw new ERogFieldNotSetException("Field has not been set"); }
		getPooledStringFieldTo(val);
	}

	@Override
	@JsonIgnore
	public XString getPooledStringFieldUnsafeOrThrow() {
		if (!hasPooledStringField()) { throw new ERogFieldNotSetException("Field has not been set"); }
		return getPooledStringFieldUnsafe();
	}

	// Returns defaultIfNotSet only while bit 0x10000000 is clear.
	@Override
	@JsonIgnore
	public String getPooledStringField(final String defaultIfNotSet) {
		return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;
	}

	@Override
	@JsonIgnore
	public <T extends XString> T getPooledStringFieldTo(final XString.Factory<T> factory, final T defaultIfNotSet) {
		if (!hasPooledStringField()) {
			return defaultIfNotSet;
		} else {
			return getPooledStringFieldTo(factory);
		}
	}

	// When unset, copies the default XString's value into val.
	@Override
	@JsonIgnore
	public void getPooledStringFieldTo(XString val, XString defaultIfNotSet) {
		if (hasPooledStringField()) {
			getPooledStringFieldTo(val);
		} else {
			val.setValue(defaultIfNotSet);
		}
	}

	@Override
	@JsonIgnore
	public XString getPooledStringFieldUnsafe(final XString defaultIfNotSet) {
		return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
	}

	// Clears the slot and bit 0x10000000, after which isValid returns false.
	@Override
	public void clearPooledStringField() {
		_usrPooledStringField = null;
		_fieldBitmask[0] &= ~0x10000000L;
	}

	// Tests bit 0x10000000 only.
	@Override
	public boolean hasPooledStringField() {
		return (_fieldBitmask[0] & 0x10000000L) == 0x10000000L;
	}

	public static final int getDateArrayFieldFieldId() {
		return 32709;
	}

	// Date[] slot on bit 0x20000000. Both the array and its Date elements are held by reference.
	@Override
	@JsonProperty("dateArrayField")
	public void setDateArrayField(final Date[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrDateArrayField = val;
		if (val != null) {
			_fieldBitmask[0] |= 0x20000000L;
		} else {
			_fieldBitmask[0] &= ~0x20000000L;
		}
	}

	// Iterator fill for dates. An empty iterator stores AdmRuntime.EMPTY_DATE_ARRAY and marks the
	// field set.
	@Override
	@JsonIgnore
	public void setDateArrayFieldFrom(final XIterator<Date> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setDateArrayField(null);
		} else {
			val.toFirst();
			if (!val.hasNext()) {
				setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
			} else {
				Date[] vArray;
				// The array-backed path applies only to XDateArrayIterator.
				if (val instanceof XDateArrayIterator) {
					final XDateArrayIterator a = (XDateArrayIterator)val;
					vArray = a.array();
					if (vArray.length != a.length()) {
						vArray = new Date[a.length()];
						System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
					}
				} else {
					int len = 0;
					while (val.hasNext()) {
						val.next();
						len++;
					}
					vArray = new Date[len];
					val.toFirst();
					for(int i = 0; i < len; i++) {
						vArray[i] = val.next();
					}
					val.toFirst();
				}
				setDateArrayField(vArray);
			}
		}
	}

	// Copy-and-append. The appended Date object is shared with the caller.
	@Override
	@JsonIgnore
	public void addDateArrayField(final Date val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		final Date[] vArray;
		if (_usrDateArrayField == null) {
			vArray = new Date[1];
			vArray[0] = val;
		} else {
			vArray = new Date[_usrDateArrayField.length + 1];
			System.arraycopy(_usrDateArrayField, 0, vArray, 0, _usrDateArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setDateArrayField(vArray);
	}

	@JsonIgnore
	public Child3 dateArrayField(final Date[] val) {
		setDateArrayField(val);
		return this;
	}

	// Never null. Empty or unset arrays are left out of the JSON.
	@Override
	@JsonProperty("dateArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public Date[] getDateArrayField() {
		return getDateArrayFieldEmptyIfNull();
	}

	// Returns AdmRuntime.EMPTY_DATE_ARRAY when unset.
	@Override
	public Date[] getDateArrayFieldEmptyIfNull() {
		return _usrDateArrayField != null ? _usrDateArrayField : AdmRuntime.EMPTY_DATE_ARRAY;
	}

	@Override
	@JsonIgnore
	public XDateIterator getDateArrayFieldIterator() {
		return new XDateArrayIterator(getDateArrayFieldEmptyIfNull());
	}

	@Override
	public void clearDateArrayField() {
		_usrDateArrayField = null;
		_fieldBitmask[0] &= ~0x20000000L;
	}

	public static final int getCurrencyArrayFieldFieldId() {
		return 32707;
	}

	// Currency[] slot on bit 0x40000000, the highest bit used in _fieldBitmask[0].
	@Override
	@JsonProperty("currencyArrayField")
	public void setCurrencyArrayField(final Currency[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrCurrencyArrayField = val;
		if (val != null) {
			_fieldBitmask[0] |= 0x40000000L;
		} else {
			_fieldBitmask[0] &= ~0x40000000L;
		}
	}

	@Override
	@JsonIgnore
	public void setCurrencyArrayFieldFrom(final XIterator<Currency> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setCurrencyArrayField(null);
		} else {
			val.toFirst();
			if (!val.hasNext()) {
				// An empty iterator stores AdmRuntime.EMPTY_CURRENCY_ARRAY and marks the field
				// set.
				setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
			} else {
				Currency[] vArray;
				// Currency uses the generic XArrayIterator for the direct path, as the enumeration
				// arrays do.
				if (val instanceof XArrayIterator) {
					final XArrayIterator<Currency> a = (XArrayIterator<Currency>)val;
					vArray = a.array();
					if (vArray.length != a.length()) {
						vArray = new Currency[a.length()];
						System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
					}
				} else {
					int len = 0;
					while (val.hasNext()) {
						val.next();
						len++;
					}
					vArray = new Currency[len];
					val.toFirst();
					for(int i = 0; i < len; i++) {
						vArray[i] = val.next();
					}
					val.toFirst();
				}
				setCurrencyArrayField(vArray);
			}
		}
	}

	// Copy-and-append, one element longer per call.
	@Override
	@JsonIgnore
	public void addCurrencyArrayField(final Currency val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		final Currency[] vArray;
		if (_usrCurrencyArrayField == null) {
			vArray = new Currency[1];
			vArray[0] = val;
		} else {
			vArray = new Currency[_usrCurrencyArrayField.length + 1];
			System.arraycopy(_usrCurrencyArrayField, 0, vArray, 0, _usrCurrencyArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setCurrencyArrayField(vArray);
	}

	@JsonIgnore
	public Child3 currencyArrayField(final Currency[] val) {
		setCurrencyArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("currencyArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public Currency[] getCurrencyArrayField() {
		return getCurrencyArrayFieldEmptyIfNull();
	}

	// Returns AdmRuntime.EMPTY_CURRENCY_ARRAY when unset.
	@Override
	public Currency[] getCurrencyArrayFieldEmptyIfNull() {
		return _usrCurrencyArrayField != null ? _usrCurrencyArrayField : AdmRuntime.EMPTY_CURRENCY_ARRAY;
	}

	// Iterator over the stored array, or over the empty constant when unset.
	@Override
	@JsonIgnore
	public XIterator<Currency> getCurrencyArrayFieldIterator() {
		return new XArrayIterator<Currency>(getCurrencyArrayFieldEmptyIfNull());
	}

	@Override
	public void clearCurrencyArrayField() {
		_usrCurrencyArrayField = null;
		_fieldBitmask[0] &= ~0x40000000L;
	}

	// Serializes the instance with Factory.mapper into a fresh byte array, following the getters'
	// JSON annotations and the declared property order. Unset object-valued scalars and empty or
	// unset arrays are omitted, and primitives are always written. Checked exceptions are wrapped
	// in RuntimeException, and runtime ones are rethrown as is.
	public final byte[] serializeToByteArray() {
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			Factory.mapper.writeValue(baos, this);
			return baos.toByteArray();
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	// Wraps a freshly serialized array, so the buffer starts at position 0 with its limit at the
	// JSON length.
	public final ByteBuffer serializeToByteBuffer() {
		return ByteBuffer.wrap(serializeToByteArray());
	}

	// Content lives in Java fields, not in a backing buffer.
	public final boolean isBufferBacked() {
		return false;
	}

	// Finds the length by serializing in full and discarding the bytes, so it costs as much as
	// serializeToByteArray.
	@JsonIgnore
	public final int getSerializeToNativeLength() {
		return serializeToByteArray().length;
	}

	// Writes the JSON bytes to native memory at address with addressOffset and returns the byte
	// count. Each call serializes afresh, so a size taken earlier from getSerializeToNativeLength
	// matches only if the content has not changed in between.
	public final int serializeToNative(final long address, final int addressOffset) {
		final byte[] bytes = serializeToByteArray();
		// Stages the bytes in a temporary IOBuffer so UtlBuffer.copyToNative can copy from its
		// buffer. The IOBuffer is disposed once the copy is done.
		final IOBuffer buf = IOBuffer.create(bytes.length, true);
		buf.getBufferUnsafe().put(bytes, 0, bytes.length);
		UtlBuffer.copyToNative(buf.getBufferUnsafe(), 0, address, addressOffset, bytes.length);
		buf.dispose();
		return bytes.length;
	}

	// Replaces the content with the JSON in array: the bytes are decoded as UTF-8, the instance is
	// cleared, and Jackson updates it in place. Every exception, runtime ones included, is wrapped
	// in a new RuntimeException. If parsing fails after the clear, the instance is left empty or
	// partly filled.
	public final Child3 deserializeFromByteArray(final byte[] array) {
		try {
			final String val = ByteString.copyFrom(array).toStringUtf8();
			// Clearing first turns the read into a full replacement rather than a merge. Without
			// it, fields absent from the new JSON would keep their old values.
			clearContent();
			Factory.mapper.reader()
				.withValueToUpdate(this)
				.readValue(val);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return this;
	}

	// ByteBuffer form of deserializeFromByteArray. It reads the remaining bytes, and the buffer's
	// position is restored whatever the outcome.
	public final Child3 deserializeFromByteBuffer(final ByteBuffer buffer) {
		// mark here and reset in finally put the position back where it was, even when parsing
		// throws. This replaces any mark the caller had set on the buffer.
		buffer.mark();
		try {
			final String val = ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
			clearContent();
			Factory.mapper.reader()
				.withValueToUpdate(this)
				.readValue(val);
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			buffer.reset();
		}
		return this;
	}

	// Copies length bytes from native memory at address with addressOffset into a temporary
	// IOBuffer. It parses them through deserializeFromByteBuffer, then releases and disposes the
	// temporary buffer.
	public final Child3 deserializeFromNative(final long address, final int addressOffset, final int length) {
		final IOBuffer buf = IOBuffer.create(length, true);
		UtlBuffer.copyFromNative(address, addressOffset, buf.getBufferUnsafe(), 0, length);
		deserializeFromByteBuffer(buf.takeBuffer());
		buf.releaseBuffer().dispose();
		return this;
	}

	// No reference counting: acquire returns this, getOwnerCount reports Integer.MAX_VALUE, and
	// dispose does nothing, so the instance's lifetime is left to the garbage collector.
	public final boolean isReferenceCounted() {
		return false;
	}

	public final Child3 acquire() {
		return this;
	}

	public final int getOwnerCount() {
		return Integer.MAX_VALUE;
	}

	public final void dispose() {
	}

	// Builds a writable copy through create() and the public setters; readOnly is not carried
	// over. Set scalars are copied by value or reference, so a Date or Currency object is shared
	// with the original. Arrays get new array objects, but Date elements inside them are shared.
	@Override
	public final Object clone() {
		// create() returns a fresh instance, so none of the setters below meets a read-only check.
		final Child3 clonee = create();
		if (hasEnumField()) {
			clonee.setEnumField(getEnumField());
		}
		if (hasIntEnumField()) {
			clonee.setIntEnumField(getIntEnumField());
		}
		if (hasCharEnumField()) {
			clonee.setCharEnumField(getCharEnumField());
		}
		if (hasStringEnumField()) {
			clonee.setStringEnumField(getStringEnumField());
		}
		if (hasBooleanField()) {
			clonee.setBooleanField(getBooleanField());
		}
		if (hasByteField()) {
			clonee.setByteField(getByteField());
		}
		if (hasCharField()) {
			clonee.setCharField(getCharField());
		}
		if (hasShortField()) {
			clonee.setShortField(getShortField());
		}
		if (hasIntField()) {
			clonee.setIntField(getIntField());
		}
		if (hasLongField()) {
			clonee.setLongField(getLongField());
		}
		if (hasFloatField()) {
			clonee.setFloatField(getFloatField());
		}
		if (hasDoubleField()) {
			clonee.setDoubleField(getDoubleField());
		}
		if (hasDateField()) {
			clonee.setDateField(getDateField());
		}
		if (hasCurrencyField()) {
			clonee.setCurrencyField(getCurrencyField());
		}
		{
			// Enumeration arrays are duplicated element by element into a new array of the same
			// length, while the elements themselves are shared.
			final Enumeration[] cloner_enumArrayField = getEnumArrayField();
			if (cloner_enumArrayField != null) {
				final Enumeration[] clonee_enumArrayField = new Enumeration[cloner_enumArrayField.length];
				for (int i = 0; i < cloner_enumArrayField.length; i++) {
					clonee_enumArrayField[i] = cloner_enumArrayField[i];
				}
				clonee.setEnumArrayField(clonee_enumArrayField);
			} else { 
				clonee.setEnumArrayField(null);
			}
		}
		{
			final IntEnumeration[] cloner_intEnumArrayField = getIntEnumArrayField();
			if (cloner_intEnumArrayField != null) {
				final IntEnumeration[] clonee_intEnumArrayField = new IntEnumeration[cloner_intEnumArrayField.length];
				for (int i = 0; i < cloner_intEnumArrayField.length; i++) {
					clonee_intEnumArrayField[i] = cloner_intEnumArrayField[i];
				}
				clonee.setIntEnumArrayField(clonee_intEnumArrayField);
			} else { 
				clonee.setIntEnumArrayField(null);
			}
		}
		{
			final CharEnumeration[] cloner_charEnumArrayField = getCharEnumArrayField();
			if (cloner_charEnumArrayField != null) {
				final CharEnumeration[] clonee_charEnumArrayField = new CharEnumeration[cloner_charEnumArrayField.length];
				for (int i = 0; i < cloner_charEnumArrayField.length; i++) {
					clonee_charEnumArrayField[i] = cloner_charEnumArrayField[i];
				}
				clonee.setCharEnumArrayField(clonee_charEnumArrayField);
			} else { 
				clonee.setCharEnumArrayField(null);
			}
		}
		{
			final StringEnumeration[] cloner_stringEnumArrayField = getStringEnumArrayField();
			if (cloner_stringEnumArrayField != null) {
				final StringEnumeration[] clonee_stringEnumArrayField = new StringEnumeration[cloner_stringEnumArrayField.length];
				for (int i = 0; i < cloner_stringEnumArrayField.length; i++) {
					clonee_stringEnumArrayField[i] = cloner_stringEnumArrayField[i];
				}
				clonee.setStringEnumArrayField(clonee_stringEnumArrayField);
			} else { 
				clonee.setStringEnumArrayField(null);
			}
		}
		{
			// Primitive arrays use array clone(), which yields a new array holding the same
			// values.
			final boolean[] cloner_booleanArrayField = getBooleanArrayField();
			if (cloner_booleanArrayField != null) {
				clonee.setBooleanArrayField(cloner_booleanArrayField.clone());
			} else { 
				clonee.clearBooleanArrayField();
			}
		}
		{
			final byte[] cloner_byteArrayField = getByteArrayField();
			if (cloner_byteArrayField != null) {
				clonee.setByteArrayField(cloner_byteArrayField.clone());
			} else { 
				clonee.clearByteArrayField();
			}
		}
		{
			final char[] cloner_charArrayField = getCharArrayField();
			if (cloner_charArrayField != null) {
				clonee.setCharArrayField(cloner_charArrayField.clone());
			} else { 
				clonee.clearCharArrayField();
			}
		}
		{
			final short[] cloner_shortArrayField = getShortArrayField();
			if (cloner_shortArrayField != null) {
				clonee.setShortArrayField(cloner_shortArrayField.clone());
			} else { 
				clonee.clearShortArrayField();
			}
		}
		{
			final int[] cloner_intArrayField = getIntArrayField();
			if (cloner_intArrayField != null) {
				clonee.setIntArrayField(cloner_intArrayField.clone());
			} else { 
				clonee.clearIntArrayField();
			}
		}
		{
			final long[] cloner_longArrayField = getLongArrayField();
			if (cloner_longArrayField != null) {
				clonee.setLongArrayField(cloner_longArrayField.clone());
			} else { 
				clonee.clearLongArrayField();
			}
		}
		{
			final float[] cloner_floatArrayField = getFloatArrayField();
			if (cloner_floatArrayField != null) {
				clonee.setFloatArrayField(cloner_floatArrayField.clone());
			} else { 
				clonee.clearFloatArrayField();
			}
		}
		{
			final double[] cloner_doubleArrayField = getDoubleArrayField();
			if (cloner_doubleArrayField != null) {
				clonee.setDoubleArrayField(cloner_doubleArrayField.clone());
			} else { 
				clonee.clearDoubleArrayField();
			}
		}
		if (hasStringField()) {
			clonee.setStringField(getStringField());
		}
		{
			final String[] cloner_stringArrayField = getStringArrayField();
			if (cloner_stringArrayField != null) {
				clonee.setStringArrayField(cloner_stringArrayField.clone());
			} else { 
				clonee.clearStringArrayField();
			}
		}
		if (hasPooledStringField()) {
			clonee.setPooledStringField(getPooledStringField());
		}
		{
			// Date[].clone() is shallow, so both instances then refer to the same Date objects.
			final Date[] cloner_dateArrayField = getDateArrayField();
			if (cloner_dateArrayField != null) {
				clonee.setDateArrayField(cloner_dateArrayField.clone());
			} else { 
				clonee.clearDateArrayField();
			}
		}
		{
			final Currency[] cloner_currencyArrayField = getCurrencyArrayField();
			if (cloner_currencyArrayField != null) {
				clonee.setCurrencyArrayField(cloner_currencyArrayField.clone());
			} else { 
				clonee.clearCurrencyArrayField();
			}
		}
		return clonee;
	}

	// Makes a new writable instance and fills it through copyInto.
	public final Child3 copy() {
		final Child3 copy = create();
		copyInto(copy);
		return copy;
	}

	// Overwrites copy so that each scalar's presence matches this instance: set fields are copied
	// and unset ones are cleared on the target. Arrays get new array objects, as in clone. The
	// target must not be read-only.
	public final void copyInto(Child3 copy) {
		// Checked once up front, so a read-only target is rejected with its own message before any
		// field is touched.
		if (copy.readOnly) {
			throw new IllegalStateException("copy target is read only");
		}
		// The else branches matter when copy already held data. Clearing makes an unset source
		// field unset on the target instead of leaving the target's old value.
		if (hasEnumField()) {
			copy.setEnumField(getEnumField());
		} else {
			copy.clearEnumField();
		}
		if (hasIntEnumField()) {
			copy.setIntEnumField(getIntEnumField());
		} else {
			copy.clearIntEnumField();
		}
		if (hasCharEnumField()) {
			copy.setCharEnumField(getCharEnumField());
		} else {
			copy.clearCharEnumField();
		}
		if (hasStringEnumField()) {
			copy.setStringEnumField(getStringEnumField());
		} else {
			copy.clearStringEnumField();
		}
		if (hasBooleanField()) {
			copy.setBooleanField(getBooleanField());
		} else {
			copy.clearBooleanField();
		}
		if (hasByteField()) {
			copy.setByteField(getByteField());
		} else {
			copy.clearByteField();
		}
		if (hasCharField()) {
			copy.setCharField(getCharField());
		} else {
			copy.clearCharField();
		}
		if (hasShortField()) {
			copy.setShortField(getShortField());
		} else {
			copy.clearShortField();
		}
		if (hasIntField()) {
			copy.setIntField(getIntField());
		} else {
			copy.clearIntField();
		}
		if (hasLongField()) {
			copy.setLongField(getLongField());
		} else {
			copy.clearLongField();
		}
		if (hasFloatField()) {
			copy.setFloatField(getFloatField());
		} else {
			copy.clearFloatField();
		}
		if (hasDoubleField()) {
			copy.setDoubleField(getDoubleField());
		} else {
			copy.clearDoubleField();
		}
		if (hasDateField()) {
			copy.setDateField(getDateField());
		} else {
			copy.clearDateField();
		}
		if (hasCurrencyField()) {
			copy.setCurrencyField(getCurrencyField());
		} else {
			copy.clearCurrencyField();
		}
		{
			// A fresh array for the target means later element writes on either instance do not
			// affect the other.
			final Enumeration[] copier_enumArrayField = getEnumArrayField();
			if (copier_enumArrayField != null) {
				final Enumeration[] copy_enumArrayField = new Enumeration[copier_enumArrayField.length];
				for (int i = 0; i < copier_enumArrayField.length; i++) {
					copy_enumArrayField[i] = copier_enumArrayField[i];
				}
				copy.setEnumArrayField(copy_enumArrayField);
			} else { 
				copy.setEnumArrayField(null);
			}
		}
		{
			final IntEnumeration[] copier_intEnumArrayField = getIntEnumArrayField();
			if (copier_intEnumArrayField != null) {
				final IntEnumeration[] copy_intEnumArrayField = new IntEnumeration[copier_intEnumArrayField.length];
				for (int i = 0; i < copier_intEnumArrayField.length; i++) {
					copy_intEnumArrayField[i] = copier_intEnumArrayField[i];
				}
				copy.setIntEnumArrayField(copy_intEnumArrayField);
			} else { 
				copy.setIntEnumArrayField(null);
			}
		}
		{
			final CharEnumeration[] copier_charEnumArrayField = getCharEnumArrayField();
			if (copier_charEnumArrayField != null) {
				final CharEnumeration[] copy_charEnumArrayField = new CharEnumeration[copier_charEnumArrayField.length];
				for (int i = 0; i < copier_charEnumArrayField.length; i++) {
					copy_charEnumArrayField[i] = copier_charEnumArrayField[i];
				}
				copy.setCharEnumArrayField(copy_charEnumArrayField);
			} else { 
				copy.setCharEnumArrayField(null);
			}
		}
		{
			final StringEnumeration[] copier_stringEnumArrayField = getStringEnumArrayField();
			if (copier_stringEnumArrayField != null) {
				final StringEnumeration[] copy_stringEnumArrayField = new StringEnumeration[copier_stringEnumArrayField.length];
				for (int i = 0; i < copier_stringEnumArrayField.length; i++) {
					copy_stringEnumArrayField[i] = copier_stringEnumArrayField[i];
				}
				copy.setStringEnumArrayField(copy_stringEnumArrayField);
			} else { 
				copy.setStringEnumArrayField(null);
			}
		}
		{
			// Cloned primitive arrays are independent of the source arrays.
			final boolean[] copier_booleanArrayField = getBooleanArrayField();
			if (copier_booleanArrayField != null) {
				copy.setBooleanArrayField(copier_booleanArrayField.clone());
			} else { 
				copy.clearBooleanArrayField();
			}
		}
		{
			final byte[] copier_byteArrayField = getByteArrayField();
			if (copier_byteArrayField != null) {
				copy.setByteArrayField(copier_byteArrayField.clone());
			} else { 
				copy.clearByteArrayField();
			}
		}
		{
			final char[] copier_charArrayField = getCharArrayField();
			if (copier_charArrayField != null) {
				copy.setCharArrayField(copier_charArrayField.clone());
			} else { 
				copy.clearCharArrayField();
			}
		}
		{
			final short[] copier_shortArrayField = getShortArrayField();
			if (copier_shortArrayField != null) {
				copy.setShortArrayField(copier_shortArrayField.clone());
			} else { 
				copy.clearShortArrayField();
			}
		}
		{
			final int[] copier_intArrayField = getIntArrayField();
			if (copier_intArrayField != null) {
				copy.setIntArrayField(copier_intArrayField.clone());
			} else { 
				copy.clearIntArrayField();
			}
		}
		{
			final long[] copier_longArrayField = getLongArrayField();
			if (copier_longArrayField != null) {
				copy.setLongArrayField(copier_longArrayField.clone());
			} else { 
				copy.clearLongArrayField();
			}
		}
		{
			final float[] copier_floatArrayField = getFloatArrayField();
			if (copier_floatArrayField != null) {
				copy.setFloatArrayField(copier_floatArrayField.clone());
			} else { 
				copy.clearFloatArrayField();
			}
		}
		{
			final double[] copier_doubleArrayField = getDoubleArrayField();
			if (copier_doubleArrayField != null) {
				copy.setDoubleArrayField(copier_doubleArrayField.clone());
			} else { 
				copy.clearDoubleArrayField();
			}
		}
		if (hasStringField()) {
			copy.setStringField(getStringField());
		} else {
			copy.clearStringField();
		}
		{
			final String[] copier_stringArrayField = getStringArrayField();
			if (copier_stringArrayField != null) {
				copy.setStringArrayField(copier_stringArrayField.clone());
			} else { 
				copy.clearStringArrayField();
			}
		}
		if (hasPooledStringField()) {
			copy.setPooledStringField(getPooledStringField());
		} else {
			copy.clearPooledStringField();
		}
		{
			final Date[] copier_dateArrayField = getDateArrayField();
			if (copier_dateArrayField != null) {
				copy.setDateArrayField(copier_dateArrayField.clone());
			} else { 
				copy.clearDateArrayField();
			}
		}
		{
			final Currency[] copier_currencyArrayField = getCurrencyArrayField();
			if (copier_currencyArrayField != null) {
				copy.setCurrencyArrayField(copier_currencyArrayField.clone());
			} else { 
				copy.clearCurrencyArrayField();
			}
		}
	}

	// Valid means both intField and pooledStringField are set. Other fields are optional, and no
	// field's value is inspected.
	@Override
	public final boolean isValid() {
		if (!hasIntField()) { return false; }
		if (!hasPooledStringField()) { return false; }
		return true;
	}

	// Adds one message per missing required field to results, in the order intField then
	// pooledStringField, each prefixed by errorPrefix when it is not null. Nothing is added for a
	// valid instance.
	@Override
	public final void getValidationErrors(final List<XString> results, final String errorPrefix) {
		// A null list is rejected before any check, so no partial work happens.
		if (results == null) { throw new IllegalStateException("Results list cannot be null."); }
		if (!hasIntField()) {
			// Capacity is the message length plus the prefix length. "intField is not set" is 19
			// characters, so the prefix "row.7: " (7 characters) gives 26.
			final XString error = XString.create(19 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
			if (errorPrefix != null) error.append(errorPrefix);
			error.append("intField is not set");
			results.add(error);
		}
		if (!hasPooledStringField()) {
			// 28 is the length of "pooledStringField is not set". With no prefix, the capacity is
			// exactly 28.
			final XString error = XString.create(28 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
			if (errorPrefix != null) error.append(errorPrefix);
			error.append("pooledStringField is not set");
			results.add(error);
		}
	}

	// Builds a one-line description in braces. Scalars appear only when set, while each of the
	// fifteen arrays always appears through Arrays.toString, as [] when empty or unset.
	@Override
	public final String toString() { 
		// A new formatter per call renders dateField in GMT as yyyyMMdd-HH:mm:ss.SSS.
		// SimpleDateFormat is not thread-safe, and keeping it local means no formatter is shared
		// between threads.
		final DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

		StringBuilder builder = new StringBuilder();
		builder.append("{");
		// c counts the entries written so far, and only the first entry gets no leading comma.
		// Example: with only intField=5 set, the text starts {IntField=5,EnumArrayField=[],...
		int c = 0;
		if (hasEnumField()) {
			builder.append((0 == c++) ? "" : ",").append("EnumField=").append(getEnumField());
		}
		if (hasIntEnumField()) {
			builder.append((0 == c++) ? "" : ",").append("IntEnumField=").append(getIntEnumField());
		}
		if (hasCharEnumField()) {
			builder.append((0 == c++) ? "" : ",").append("CharEnumField=").append(getCharEnumField());
		}
		if (hasStringEnumField()) {
			builder.append((0 == c++) ? "" : ",").append("StringEnumField=").append(getStringEnumField());
		}
		if (hasBooleanField()) {
			builder.append((0 == c++) ? "" : ",").append("BooleanField=").append(getBooleanField());
		}
		if (hasByteField()) {
			builder.append((0 == c++) ? "" : ",").append("ByteField=").append(getByteField());
		}
		if (hasCharField()) {
			builder.append((0 == c++) ? "" : ",").append("CharField=").append(getCharField());
		}
		if (hasShortField()) {
			builder.append((0 == c++) ? "" : ",").append("ShortField=").append(getShortField());
		}
		if (hasIntField()) {
			builder.append((0 == c++) ? "" : ",").append("IntField=").append(getIntField());
		}
		if (hasLongField()) {
			builder.append((0 == c++) ? "" : ",").append("LongField=").append(getLongField());
		}
		if (hasFloatField()) {
			builder.append((0 == c++) ? "" : ",").append("FloatField=").append(getFloatField());
		}
		if (hasDoubleField()) {
			builder.append((0 == c++) ? "" : ",").append("DoubleField=").append(getDoubleField());
		}
		if (hasDateField()) {
			// Example: new Date(0) prints as DateField=19700101-00:00:00.000.
			builder.append((0 == c++) ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
		}
		if (hasCurrencyField()) {
			builder.append((0 == c++) ? "" : ",").append("CurrencyField=").append(getCurrencyField());
		}
		// From here the array entries are written without a presence check, which is why even an
		// empty instance prints all fifteen array names.
		builder.append((0 == c++) ? "" : ",").append("EnumArrayField=").append(java.util.Arrays.toString(getEnumArrayField()));
		builder.append((0 == c++) ? "" : ",").append("IntEnumArrayField=").append(java.util.Arrays.toString(getIntEnumArrayField()));
		builder.append((0 == c++) ? "" : ",").append("CharEnumArrayField=").append(java.util.Arrays.toString(getCharEnumArrayField()));
		builder.append((0 == c++) ? "" : ",").append("StringEnumArrayField=").append(java.util.Arrays.toString(getStringEnumArrayField()));
		builder.append((0 == c++) ? "" : ",").append("BooleanArrayField=").append(java.util.Arrays.toString(getBooleanArrayField()));
		builder.append((0 == c++) ? "" : ",").append("ByteArrayField=").append(java.util.Arrays.toString(getByteArrayField()));
		builder.append((0 == c++) ? "" : ",").append("CharArrayField=").append(java.util.Arrays.toString(getCharArrayField()));
		builder.append((0 == c++) ? "" : ",").append("ShortArrayField=").append(java.util.Arrays.toString(getShortArrayField()));
		builder.append((0 == c++) ? "" : ",").append("IntArrayField=").append(java.util.Arrays.toString(getIntArrayField()));
		builder.append((0 == c++) ? "" : ",").append("LongArrayField=").append(java.util.Arrays.toString(getLongArrayField()));
		builder.append((0 == c++) ? "" : ",").append("FloatArrayField=").append(java.util.Arrays.toString(getFloatArrayField()));
		builder.append((0 == c++) ? "" : ",").append("DoubleArrayField=").append(java.util.Arrays.toString(getDoubleArrayField()));
		if (hasStringField()) {
			builder.append((0 == c++) ? "" : ",").append("StringField=").append(getStringField());
		}
		builder.append((0 == c++) ? "" : ",").append("StringArrayField=").append(java.util.Arrays.toString(getStringArrayField()));
		if (hasPooledStringField()) {
			builder.append((0 == c++) ? "" : ",").append("PooledStringField=").append(getPooledStringField());
		}
		builder.append((0 == c++) ? "" : ",").append("DateArrayField=").append(java.util.Arrays.toString(getDateArrayField()));
		builder.append((0 == c++) ? "" : ",").append("CurrencyArrayField=").append(java.util.Arrays.toString(getCurrencyArrayField()));
		// Closing brace ends the description, and the entry order follows the declared field
		// order.
		builder.append("}");
		return builder.toString();
	}
}

/*
 * Holds five optional values (an int, a CharEnumeration, an array of CharEnumeration, a byte array
 * and a String) and converts them to and from JSON through the shared Factory.mapper. Each value
 * has a bit in one long bitmask: setters set it, clear methods and null setters clear it, and the
 * has, OrThrow and default-taking getters, toString and the copy methods all read it.
 * Deserializing first clears this instance, then lets Jackson update it in place through the
 * annotated setters. Serializing runs the same mapper into bytes, which the ByteBuffer and
 * native-memory methods wrap or copy. Once setAsReadOnly is called, every setter throws
 * IllegalStateException.
 */
package com.prilavia.adm.test.unit.evo.v1.json;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.protobuf.ByteString;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XByteArrayIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.util.UtlBuffer;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

@AdmGenerated(compatLevel = "4.1.0", encoding = "Json", admVersion = "Unknown Version", buildInfo = "${build.version.string}", date = "3/6/24 10:39 PM")
@AdmFactoryInfo(factoryClass = Factory.class, typeId = 200, vfid = -100, ofid = -100)
@JsonPropertyOrder({"IntField", "CharEnumField", "CharEnumArrayField", "fieldA", "fieldC"})
public final class EvoEntity implements IEvoEntity {

	public static final EvoEntity[] EMPTY_ARRAY = new EvoEntity[0];

	// Presence bits are 1 for IntField, 2 for CharEnumField, 4 for CharEnumArrayField, 8 for
	// fieldA and 0x10 for fieldC. The annotation writes the array into the JSON as
	// "_xFieldBitmask_" next to the values.
	private final @JsonProperty(value="_xFieldBitmask_") long[] _fieldBitmask = new long [1];

	// Set only by setAsReadOnly and never reset here. Setters and copyInto, when this object is
	// the target, check it.
	private boolean readOnly;

	private int _usrIntField;

	private CharEnumeration _usrCharEnumField;

	private CharEnumeration[] _usrCharEnumArrayField;

	private byte[] _usrFieldA;

	private String _usrFieldC;

	public EvoEntity() {
	}

	// A null json leaves every field unset. Otherwise Jackson fills this instance in place rather
	// than building a new one.
	EvoEntity(String json) throws Exception {
		if(json != null) {
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
		}
	}

	// @JsonCreator makes Jackson call this factory whenever it needs a fresh instance.
	@JsonCreator
	public static EvoEntity create() {
		return new EvoEntity();
	}

	public static EvoEntity createFromJson(String json) {
		// Runtime exceptions pass through unchanged. Checked ones, such as Jackson parse errors,
		// are wrapped in a RuntimeException.
		try {
			return new EvoEntity(json);
		} catch(Exception e) {
			if(e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	public static EvoEntity createFromSerializedJson(ByteBuffer serializedJson) {
		try {
			// The whole remaining content of the buffer is decoded as UTF-8. Unlike
			// deserializeFromByteBuffer, this method does not restore the buffer position
			// afterwards.
			return new EvoEntity(ByteString.copyFrom(serializedJson).toStringUtf8());
		} catch(Exception e) {
			if(e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	public static EvoEntity createFromSerializedJson(byte[] serializedJson) {
		try {
			return new EvoEntity(ByteString.copyFrom(serializedJson).toStringUtf8());
		} catch(Exception e) {
			if(e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	public static EvoEntity createFrom(byte[] serializedJson) {
		return createFromSerializedJson(serializedJson);
	}

	// Resets all five values and their bits. The deserialize methods call this first, so any
	// property missing from the JSON ends up unset instead of keeping an old value.
	public final void clearContent() {
		clearIntField();
		clearCharEnumField();
		clearCharEnumArrayField();
		clearFieldA();
		clearFieldC();
	}

	public final void setAsReadOnly() {
		readOnly = true;
	}

	public final boolean getIsReadOnly() {
		return this.readOnly;
	}

	// Field ids are 1, 2, 3, 5 and 7. They are not contiguous and do not match the bitmask bit
	// positions.
	public static final int getIntFieldFieldId() {
		return 1;
	}

	@Override
	@JsonProperty("IntField")
	public final void setIntField(final int val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_usrIntField = val;
		// The bit is set even for 0, so hasIntField can tell an explicit 0 from a field that was
		// never set.
		_fieldBitmask[0] |= 1L;
	}

	@JsonIgnore
	public final EvoEntity intField(final int val) {
		setIntField(val);
		return this;
	}

	@Override
	@JsonProperty("IntField")
	@JsonInclude(value=JsonInclude.Include.NON_NULL)
	public final int getIntField() {
		// An int getter can never return null, so NON_NULL never drops IntField: an unset field is
		// written as 0, and only the bitmask property records whether it was set.
		return _usrIntField;
	}

	@Override
	@JsonIgnore
	public final int getIntFieldOrThrow() {
		// Throws whenever the bit is clear, including after clearIntField or a deserialization
		// whose bitmask lacks bit 1.
		if(!hasIntField()) throw new ERogFieldNotSetException("Field has not been set");
		return getIntField();
	}

	@Override
	@JsonIgnore
	public final int getIntField(final int defaultIfNotSet) {
		return hasIntField() ? getIntField() : defaultIfNotSet;
	}

	@Override
	public final void clearIntField() {
		// Zeroes the value as well as the bit, so the plain getter returns 0 after a clear.
		_usrIntField = 0;
		_fieldBitmask[0] &= ~1L;
	}

	@Override
	public final boolean hasIntField() {
		return (_fieldBitmask[0] & 1L) == 1L;
	}

	public static final int getCharEnumFieldFieldId() {
		return 2;
	}

	@Override
	@JsonProperty("CharEnumField")
	public final void setCharEnumField(final CharEnumeration val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_usrCharEnumField = val;
		// Passing null behaves exactly like clearCharEnumField.
		if(null != val) _fieldBitmask[0] |= 2L;
		else _fieldBitmask[0] &= ~2L;
	}

	@JsonIgnore
	public final EvoEntity charEnumField(final CharEnumeration val) {
		setCharEnumField(val);
		return this;
	}

	@Override
	@JsonProperty("CharEnumField")
	@JsonInclude(value=JsonInclude.Include.NON_NULL)
	public final CharEnumeration getCharEnumField() {
		return _usrCharEnumField;
	}

	@Override
	@JsonIgnore
	public final CharEnumeration getCharEnumFieldOrThrow() {
		if(!hasCharEnumField()) throw new ERogFieldNotSetException("Field has not been set");
		return getCharEnumField();
	}

	@Override
	@JsonIgnore
	public final CharEnumeration getCharEnumField(final CharEnumeration defaultIfNotSet) {
		return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
	}

	@Override
	public final void clearCharEnumField() {
		_usrCharEnumField = null;
		_fieldBitmask[0] &= ~2L;
	}

	@Override
	public final boolean hasCharEnumField() {
		return (_fieldBitmask[0] & 2L) == 2L;
	}

	public static final int getCharEnumArrayFieldFieldId() {
		return 3;
	}

	@Override
	@JsonProperty("CharEnumArrayField")
	public final void setCharEnumArrayField(final CharEnumeration[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_usrCharEnumArrayField = val;
		if(null != val) _fieldBitmask[0] |= 4L;
		else _fieldBitmask[0] &= ~4L;
	}

	@Override
	@JsonIgnore
	public final void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val) {
		// A null iterator unsets the field. An iterator with no elements stores an empty array and
		// marks the field set.
		if (readOnly) throw new IllegalStateException("node is read only");
		if(val == null) {
			setCharEnumArrayField(null);
		} else {
			val.toFirst();
			if(!val.hasNext()) {
				setCharEnumArrayField(new CharEnumeration[0]);
			} else {
				CharEnumeration[] vArray;
				// With an array-backed iterator, the backing array itself is stored when its
				// length equals the iterated length. For example, a backing array of 10 with
				// offset 2 and length 3 is copied into a new 3-element array from indices 2 to 4.
				if(val instanceof XArrayIterator) {
					@SuppressWarnings("unchecked")
					final XArrayIterator<CharEnumeration> a = (XArrayIterator<CharEnumeration>) val;
					vArray = a.array();
					// copy out only the iterated window when it doesn't span the whole backing array
					if(vArray.length != a.length()) {
						vArray = new CharEnumeration[a.length()];
						System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
					}
				} else {
					// Any other iterator is walked twice, once to count and once to fill. It is
					// rewound at the end so the caller gets it back positioned at the start.
					int len = 0;
					while(val.hasNext()) {
						val.next();
						len++;
					}
					vArray = new CharEnumeration[len];
					val.toFirst();
					for(int i=0; i < len; i++) {
						vArray[i] = val.next();
					}
					val.toFirst();
				}
				setCharEnumArrayField(vArray);
			}
		}
	}

	@Override
	@JsonIgnore
	public final void addCharEnumArrayField(final CharEnumeration val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// Each call allocates a new array one element longer and copies the old contents in, so n
		// appends cost O(n²) copying. A null element is stored as given.
		final CharEnumeration[] vArray;
		if(_usrCharEnumArrayField == null) {
			vArray = new CharEnumeration[1];
			vArray[0] = val;
		} else {
			vArray = new CharEnumeration[_usrCharEnumArrayField.length+1];
			System.arraycopy(_usrCharEnumArrayField, 0, vArray, 0, _usrCharEnumArrayField.length);
			vArray[vArray.length-1] = val;
		}
		setCharEnumArrayField(vArray);
	}

	@JsonIgnore
	public final EvoEntity charEnumArrayField(final CharEnumeration[] val) {
		setCharEnumArrayField(val);
		return this;
	}

	@Override
	@JsonIgnore
	public final void setCharEnumArrayFieldList(List<CharEnumeration> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// Unlike setCharEnumArrayField with a zero-length array, a null or empty list leaves the
		// field unset.
		if(val == null || val.isEmpty()) {
			_fieldBitmask[0] &= ~4L;
			_usrCharEnumArrayField = null;
		} else {
			_usrCharEnumArrayField = new CharEnumeration[val.size()];
			for(int i=0; i < val.size(); i++) {
				_usrCharEnumArrayField[i] = val.get(i);
			}
			_fieldBitmask[0] |= 4L;
		}
	}

	// NON_EMPTY drops both a null and a zero-length array from the JSON, so an empty array that is
	// set is not written as a property.
	@Override
	@JsonProperty("CharEnumArrayField")
	@JsonInclude(value=JsonInclude.Include.NON_EMPTY)
	public final CharEnumeration[] getCharEnumArrayField() {
		return _usrCharEnumArrayField;
	}

	@Override
	public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
		CharEnumeration[] val = getCharEnumArrayField();
		// Falls back to the shared CharEnumeration.EMPTY_ARRAY instead of allocating a new array.
		return val != null ? val : CharEnumeration.EMPTY_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
		getCharEnumArrayField();
		XIndexedList<CharEnumeration> list = null;
		if(_usrCharEnumArrayField != null) {
			// Builds a new list on every call. Adding to or replacing elements in that list does
			// not change the stored array.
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
	public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
		// Never null: an unset field gives an iterator over the shared empty array.
		return new XArrayIterator<CharEnumeration>(getCharEnumArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearCharEnumArrayField() {
		_usrCharEnumArrayField = null;
		_fieldBitmask[0] &= ~4L;
	}

	public static final int getFieldAFieldId() {
		return 5;
	}

	@Override
	@JsonProperty("fieldA")
	public final void setFieldA(final byte[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_usrFieldA = val;
		// Passing null behaves like clearFieldA.
		if(null != val) _fieldBitmask[0] |= 8L;
		else _fieldBitmask[0] &= ~8L;
	}

	@Override
	@JsonIgnore
	public final void setFieldAFrom(XByteIterator val) {
		// Same rules as setCharEnumArrayFieldFrom: a null iterator unsets the field, an empty
		// iterator stores AdmRuntime.EMPTY_BYTE_ARRAY, and the backing array is reused only when
		// it is iterated in full.
		if (readOnly) throw new IllegalStateException("node is read only");
		if(val == null) {
			setFieldA(null);
		} else {
			val.toFirst();
			if(!val.hasNext()) {
				setFieldA(AdmRuntime.EMPTY_BYTE_ARRAY);
			} else {
				byte[] vArray;
				if(val instanceof XByteArrayIterator) {
					XByteArrayIterator a = (XByteArrayIterator)val;
					vArray = a.array();
					// copy out only the iterated window when it doesn't span the whole backing array
					if(vArray.length != a.length()) {
						vArray = new byte[a.length()];
						System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
					}
				} else {
					int len = 0;
					while(val.hasNext()) {
						val.next();
						len++;
					}
					vArray = new byte[len];
					val.toFirst();
					for(int i=0; i < len; i++) {
						vArray[i] = val.next();
					}
					val.toFirst();
				}
				setFieldA(vArray);
			}
		}
	}

	@Override
	@JsonIgnore
	public final void addFieldA(final byte val) {
		// Grows the array by one element per call, copying the whole array each time.
		if (readOnly) throw new IllegalStateException("node is read only");
		final byte[] vArray;
		if(_usrFieldA == null) {
			vArray = new byte[1];
			vArray[0] = val;
		} else {
			vArray = new byte[_usrFieldA.length+1];
			System.arraycopy(_usrFieldA, 0, vArray, 0, _usrFieldA.length);
			vArray[vArray.length-1] = val;
		}
		setFieldA(vArray);
	}

	@JsonIgnore
	public final EvoEntity fieldA(final byte[] val) {
		setFieldA(val);
		return this;
	}

	@Override
	@JsonProperty("fieldA")
	@JsonInclude(value=JsonInclude.Include.NON_EMPTY)
	public final byte[] getFieldA() {
		return _usrFieldA;
	}

	@Override
	public final byte[] getFieldAEmptyIfNull() {
		return _usrFieldA != null ? _usrFieldA : AdmRuntime.EMPTY_BYTE_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XByteIterator getFieldAIterator() {
		return new XByteArrayIterator(getFieldAEmptyIfNull());
	}

	@Override
	public final void clearFieldA() {
		_usrFieldA = null;
		_fieldBitmask[0] &= ~8L;
	}

	public static final int getFieldCFieldId() {
		return 7;
	}

	@Override
	@JsonProperty("fieldC")
	public final void setFieldC(final String val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_usrFieldC = val;
		// Presence of fieldC is tracked by bit 0x10. A null value clears it.
		if(null != val) _fieldBitmask[0] |= 0x10L;
		else _fieldBitmask[0] &= ~0x10L;
	}

	@JsonIgnore
	public final EvoEntity fieldC(final String val) {
		setFieldC(val);
		return this;
	}

	@JsonIgnore
	public final EvoEntity fieldC(XString val) {
		// A null XString leaves fieldC unset.
		setFieldCFrom(val);
		return this;
	}

	@Override
	@JsonProperty("fieldC")
	@JsonInclude(value=JsonInclude.Include.NON_NULL)
	public final String getFieldC() {
		return _usrFieldC;
	}

	@Override
	@JsonIgnore
	public final void lendFieldC(XString val) {
		// A null, uninitialized or null-valued XString unsets the field. A mutable XString is
		// rejected before anything changes, and an immutable one has its String value stored.
		if (val != null && val.isInitialized() && !val.isNull()) {
			if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			setFieldC(val.getValue());
		} else {
			setFieldC((String)null);
		}
	}

	@Override
	@JsonIgnore
	public final void setFieldCFrom(long val) {
		// Stores the decimal text of the number, for example 42 becomes "42".
		setFieldC(String.valueOf(val));
	}

	@Override
	@JsonIgnore
	public final <T extends XString> T getFieldCTo(XString.Factory<T> factory) {
		final String val = getFieldC();
		// Returns null instead of calling the factory when fieldC holds no value.
		return (val != null) ? factory.create(val, false) : null;
	}

	@Override
	@JsonIgnore
	public final void setFieldCFrom(XString val) {
		setFieldC(val != null ? val.getValue() : null);
	}

	@Override
	@JsonIgnore
	public final void getFieldCTo(XString val) {
		// The target must not be null. It receives null when fieldC is unset.
		val.setValue(getFieldC());
	}

	@Override
	@JsonIgnore
	public final XString getFieldCUnsafe() {
		// Creates a new XString on every call.
		return XString.create(getFieldC());
	}

	@Override
	@JsonIgnore
	public final String getFieldCOrThrow() {
		if(!hasFieldC()) throw new ERogFieldNotSetException("Field has not been set");
		return getFieldC();
	}

	@Override
	@JsonIgnore
	public final <T extends XString> T getFieldCToOrThrow(XString.Factory<T> factory) {
		if(!hasFieldC()) throw new ERogFieldNotSetException("Field has not been set");
		return getFieldCTo(factory);
	}

	@Override
	@JsonIgnore
	public final void getFieldCToOrThrow(XString to) {
		if(!hasFieldC()) throw new ERogFieldNotSetException("Field has not been set");
		getFieldCTo(to);
	}

	@Override
	@JsonIgnore
	public XString getFieldCUnsafeOrThrow() {
		if(!hasFieldC()) throw new ERogFieldNotSetException("Field has not been set");
		return getFieldCUnsafe();
	}

	@Override
	@JsonIgnore
	public final String getFieldC(String defaultIfNotSet) {
		return hasFieldC() ? getFieldC() : defaultIfNotSet;
	}

	@Override
	@JsonIgnore
	public final <T extends XString> T getFieldCTo(XString.Factory<T> factory, T defaultIfNotSet) {
		return (!hasFieldC()) ? defaultIfNotSet : getFieldCTo(factory);
	}

	@Override
	@JsonIgnore
	public final void getFieldCTo(XString to, XString defaultIfNotSet) {
		if(hasFieldC()) {
			getFieldCTo(to);
		} else {
			// The default XString is passed to setValue as is, not converted to a String.
			to.setValue(defaultIfNotSet);
		}
	}

	@Override
	@JsonIgnore
	public final XString getFieldCUnsafe(XString defaultIfNotSet) {
		return hasFieldC() ? getFieldCUnsafe() : defaultIfNotSet;
	}

	@Override
	public final void clearFieldC() {
		_usrFieldC = null;
		_fieldBitmask[0] &= ~0x10L;
	}

	@Override
	public final boolean hasFieldC() {
		return (_fieldBitmask[0] & 0x10L) == 0x10L;
	}

	public final byte[] serializeToByteArray() {
		// The output holds the bitmask property and the value properties, ordered as listed in
		// @JsonPropertyOrder and subject to each getter's JsonInclude rule.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			Factory.mapper.writeValue(baos,this);
			return baos.toByteArray();
		} catch(Exception e) {
			if(e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	public final ByteBuffer serializeToByteBuffer() {
		// Wraps a freshly serialized array, so the returned buffer starts at position 0 and shares
		// no storage with this object.
		return ByteBuffer.wrap(serializeToByteArray());
	}

	public final boolean isBufferBacked() {
		return false;
	}

	@JsonIgnore
	public final int getSerializeToNativeLength() {
		return serializeToByteArray().length;
	}

	public final int serializeToNative(long address, int addressOffset) {
		// The bytes go through a temporary IOBuffer before being copied to address plus
		// addressOffset. The caller must reserve at least getSerializeToNativeLength bytes there.
		// Returns the number of bytes written.
		byte[] bytes = serializeToByteArray();
		IOBuffer buf = IOBuffer.create(bytes.length, true);
		buf.getBufferUnsafe().put(bytes, 0, bytes.length);
		UtlBuffer.copyToNative(buf.getBufferUnsafe(), 0, address, addressOffset, bytes.length);
		buf.dispose();
		return bytes.length;
	}

	public final EvoEntity deserializeFromByteArray(byte[] array) {
		try {
			// Every exception is wrapped in a new RuntimeException, runtime ones included, unlike
			// the create methods, which rethrow runtime exceptions unchanged.
			String val = ByteString.copyFrom(array).toStringUtf8();
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
			return this;
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	public final EvoEntity deserializeFromByteBuffer(ByteBuffer buffer) {
		// mark and the reset in finally put the position back where it started, even when parsing
		// fails. Any mark the caller had set on the buffer is replaced.
		buffer.mark();
		try {
			String val = ByteString.copyFrom(buffer,buffer.remaining()).toStringUtf8();
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
			return this;
		} catch(Exception e) {
			throw new RuntimeException(e);
		} finally {
			buffer.reset();
		}
	}

	public final EvoEntity deserializeFromNative(long address, int addressOffset, int length) {
		// Copies length bytes starting at address plus addressOffset into a temporary IOBuffer,
		// parses them, then disposes of the buffer.
		final IOBuffer buf = IOBuffer.create(length, true);
		UtlBuffer.copyFromNative(address, addressOffset, buf.getBufferUnsafe(), 0, length);
		this.deserializeFromByteBuffer(buf.takeBuffer());
		buf.releaseBuffer().dispose();
		return this;
	}

	// There is no reference counting: acquire returns the same instance, the owner count is
	// reported as Integer.MAX_VALUE, and dispose does nothing.
	public final boolean isReferenceCounted() {
		return false;
	}

	public final EvoEntity acquire() {
		return this;
	}

	public final int getOwnerCount() {
		return Integer.MAX_VALUE;
	}

	public final void dispose() {
	}

	@Override
	public final Object clone() {
		// The clone starts empty and not read-only, so fields unset here stay unset there. Both
		// arrays are copied into new arrays; the enum elements and the String are shared.
		final EvoEntity clonee = create();
		if(hasIntField()) {
			clonee.setIntField(this.getIntField());
		}
		if(hasCharEnumField()) {
			clonee.setCharEnumField(this.getCharEnumField());
		}
		final CharEnumeration[] cloner_CharEnumArrayField = this.getCharEnumArrayField();
		if(cloner_CharEnumArrayField != null) {
			final CharEnumeration[] clonee_CharEnumArrayField = new CharEnumeration[cloner_CharEnumArrayField.length];
			for(int i=0; i < cloner_CharEnumArrayField.length; i++) {
				clonee_CharEnumArrayField[i] = cloner_CharEnumArrayField[i];
			}
			clonee.setCharEnumArrayField(clonee_CharEnumArrayField);
		} else {
			clonee.setCharEnumArrayField(null);
		}
		final byte[] cloner_fieldA = this.getFieldA();
		if(cloner_fieldA !=  null) {
			clonee.setFieldA(cloner_fieldA.clone());
		} else {
			clonee.clearFieldA();
		}
		if(hasFieldC()) {
			clonee.setFieldC(this.getFieldC());
		}
		return clonee;
	}

	public final EvoEntity copy() {
		final EvoEntity copy = create();
		copyInto(copy);
		return copy;
	}

	public final void copyInto(EvoEntity copy) {
		// Every field of the target is either overwritten or cleared, so the target ends up
		// matching this object whatever it held before.
		if (copy.readOnly) throw new IllegalStateException("copy target is read only");
		if(hasIntField()) {
			copy.setIntField(this.getIntField());
		} else {
			copy.clearIntField();
		}
		if(hasCharEnumField()) {
			copy.setCharEnumField(this.getCharEnumField());
		} else {
			copy.clearCharEnumField();
		}
		final CharEnumeration[] copier_CharEnumArrayField = this.getCharEnumArrayField();
		if(copier_CharEnumArrayField != null) {
			final CharEnumeration[] copy_CharEnumArrayField = new CharEnumeration[copier_CharEnumArrayField.length];
			for(int i=0; i < copier_CharEnumArrayField.length; i++) {
				copy_CharEnumArrayField[i] = copier_CharEnumArrayField[i];
			}
			copy.setCharEnumArrayField(copy_CharEnumArrayField);
		} else {
			copy.setCharEnumArrayField(null);
		}
		final byte[] copier_fieldA = this.getFieldA();
		if(copier_fieldA !=  null) {
			copy.setFieldA(copier_fieldA.clone());
		} else {
			copy.clearFieldA();
		}
		if(hasFieldC()) {
			copy.setFieldC(this.getFieldC());
		} else {
			copy.clearFieldC();
		}
	}

	@Override
	public final boolean isValid() {
		// No rule is checked: the object is always valid, and getValidationErrors only rejects a
		// null results list without adding anything.
		return true;
	}

	@Override
	public final void getValidationErrors(List<XString> results, String errorPrefix) {
		if (null == results) throw new IllegalStateException("Results list cannot be null.");
	}

	@Override
	public final String toString() {
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

		StringBuilder builder = new StringBuilder();
		builder.append("{");
		// c counts the entries already written, so a comma goes before every entry but the first.
		// The two array fields are always printed, as "null" when unset. For example, with only
		// IntField set to 5 the result is {IntField=5,CharEnumArrayField=null,FieldA=null}.
		int c = 0;
		if(hasIntField()) builder.append(c++ == 0 ? "" : ",").append("IntField=").append(getIntField());
		if(hasCharEnumField()) builder.append(c++ == 0 ? "" : ",").append("CharEnumField=").append(getCharEnumField());
		builder.append(c++ == 0 ? "" : ",").append("CharEnumArrayField=").append(Arrays.toString(getCharEnumArrayField()));
		builder.append(c++ == 0 ? "" : ",").append("FieldA=").append(Arrays.toString(getFieldA()));
		if(hasFieldC()) builder.append(c++ == 0 ? "" : ",").append("FieldC=").append(getFieldC());
		builder.append("}");
		return builder.toString();
	}
}

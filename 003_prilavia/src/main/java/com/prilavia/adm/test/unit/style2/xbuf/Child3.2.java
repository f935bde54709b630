package com.prilavia.adm.test.unit.style2.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.util.UtlPool;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufVariableEnumField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.nio.ByteBuffer;
import java.util.List;

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@JsonPropertyOrder({"enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "pooledStringField", "dateArrayField", "currencyArrayField"})
@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.style2.xbuf.Factory.class, vfid = -1, ofid = -1, typeId = 4)
public class Child3 implements IXbufDesyncer, UtlPool.Item<Child3>, IChild3 {
	
	private XbufFieldContainer _container;
	private final XbufVariableShortField _fldXRogType;
	private final XbufVariableEnumField<Enumeration> _fldEnumField;
	private final XbufVariableEnumField<IntEnumeration> _fldIntEnumField;
	private final XbufVariableEnumField<CharEnumeration> _fldCharEnumField;
	private final XbufVariableEnumField<StringEnumeration> _fldStringEnumField;

	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;
	private static long[] _fieldInterestBitmask;
	private static volatile boolean _objectInstantiated;

	// Set by every setter and clear call, including clearContent, even when the value does not
	// change.
	private boolean _isDirty;
	// Static and shared by every instance, and fixed for new instances once one has been created.
	private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(Child3.class);
	// Static default for the class; setDesyncPolicy changes it for all instances, while
	// setPreserializedFields only swaps the policy on one container.
	private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(Child3.class);

	// Checked by the setters only; the clear methods do not check it and still change a read-only
	// object.
	private boolean readOnly;
	
	// factory for pooling
	private static final class Factory implements UtlPool.Factory<Child3> {
		
		@Override
		public final Child3 createItem(Object arg) {
			// initialBackingBufferSize is used here but not declared in this class.
			return new Child3(initialBackingBufferSize);
		}

		@Override
		public final Child3[] createItemArray(int size) {
			return new Child3[size];
		}
		
	}
	
	public static Child3 createFrom(byte[] serializedXbuf) {
		return Child3.createFromSerializedXbufContainer(serializedXbuf);
	}
		
	public static final void setDesyncPolicy(XbufDesyncPolicy val) {
		_desyncPolicy = val;
	}

	public static final XbufDesyncPolicy getDesyncPolicy() {
		return _desyncPolicy;
	}

	// Builds the static interest mask from field ids, one bit per field. Bit 0x1 is set
	// unconditionally, so xRogType (id 1) is always of interest whatever the list holds; an empty
	// list leaves only that bit. Ids not listed here are ignored, and a duplicate id sets the same
	// bit twice with no effect. For example, ids 32752 and 32751 give 0x1 | 0x2 | 0x8000 = 0x8003.
	public static final void setFieldInterest(List<Integer> fieldIds) {
		// Refused once any instance exists, because objects already built would keep the mask that
		// was in force when they were made.
		if (_objectInstantiated) {
			throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
		}
		// The mask is rebuilt from scratch on each call, so a second call replaces the first
		// rather than adding to it.
		_fieldInterestBitmask = new long[1];
		_fieldInterestBitmask[0] |= 0x1l;
		if (fieldIds.contains(32752)) {
			_fieldInterestBitmask[0] |= 0x2l;
		}
		if (fieldIds.contains(32750)) {
			_fieldInterestBitmask[0] |= 0x4l;
		}
		if (fieldIds.contains(32748)) {
			_fieldInterestBitmask[0] |= 0x8l;
		}
		if (fieldIds.contains(32746)) {
			_fieldInterestBitmask[0] |= 0x10l;
		}
		if (fieldIds.contains(32744)) {
			_fieldInterestBitmask[0] |= 0x20l;
		}
		if (fieldIds.contains(32742)) {
			_fieldInterestBitmask[0] |= 0x40l;
		}
		if (fieldIds.contains(32740)) {
			_fieldInterestBitmask[0] |= 0x80l;
		}
		if (fieldIds.contains(32738)) {
			_fieldInterestBitmask[0] |= 0x100l;
		}
		if (fieldIds.contains(32736)) {
			_fieldInterestBitmask[0] |= 0x200l;
		}
		if (fieldIds.contains(32734)) {
			_fieldInterestBitmask[0] |= 0x400l;
		}
		if (fieldIds.contains(32732)) {
			_fieldInterestBitmask[0] |= 0x800l;
		}
		if (fieldIds.contains(32730)) {
			_fieldInterestBitmask[0] |= 0x1000l;
		}
		// The ids do not map to bits in numeric order: 32725 takes 0x2000 and 32751 takes 0x8000,
		// so the bit for a field must come from this table and not from its id.
		if (fieldIds.contains(32725)) {
			_fieldInterestBitmask[0] |= 0x2000l;
		}
		if (fieldIds.contains(32723)) {
			_fieldInterestBitmask[0] |= 0x4000l;
		}
		if (fieldIds.contains(32751)) {
			_fieldInterestBitmask[0] |= 0x8000l;
		}
		if (fieldIds.contains(32749)) {
			_fieldInterestBitmask[0] |= 0x10000l;
		}
		if (fieldIds.contains(32747)) {
			_fieldInterestBitmask[0] |= 0x20000l;
		}
		if (fieldIds.contains(32745)) {
			_fieldInterestBitmask[0] |= 0x40000l;
		}
		if (fieldIds.contains(32743)) {
			_fieldInterestBitmask[0] |= 0x80000l;
		}
		if (fieldIds.contains(32741)) {
			_fieldInterestBitmask[0] |= 0x100000l;
		}
		if (fieldIds.contains(32739)) {
			_fieldInterestBitmask[0] |= 0x200000l;
		}
		if (fieldIds.contains(32737)) {
			_fieldInterestBitmask[0] |= 0x400000l;
		}
		if (fieldIds.contains(32735)) {
			_fieldInterestBitmask[0] |= 0x800000l;
		}
		if (fieldIds.contains(32733)) {
			_fieldInterestBitmask[0] |= 0x1000000l;
		}
		if (fieldIds.contains(32731)) {
			_fieldInterestBitmask[0] |= 0x2000000l;
		}
		if (fieldIds.contains(32729)) {
			_fieldInterestBitmask[0] |= 0x4000000l;
		}
		if (fieldIds.contains(32728)) {
			_fieldInterestBitmask[0] |= 0x8000000l;
		}
		if (fieldIds.contains(32727)) {
			_fieldInterestBitmask[0] |= 0x10000000l;
		}
		if (fieldIds.contains(32726)) {
			_fieldInterestBitmask[0] |= 0x20000000l;
		}
		if (fieldIds.contains(32724)) {
			_fieldInterestBitmask[0] |= 0x40000000l;
		}
		if (fieldIds.contains(32722)) {
			_fieldInterestBitmask[0] |= 0x80000000l;
		}
	}

	@SuppressWarnings("unused")
	private final void clearFieldReferences() {
	}
	

	// Clears every field through its own clear method, so every has-check reads false afterwards
	// and the object is marked dirty.
	public final void clearContent() {
		clearXRogType();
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

	// Copies each has-state into the matching bit of _fieldBitmask, setting it when present and
	// clearing it when absent, so the mask can be serialized with the object. Only the scalar
	// fields listed here are tracked; enum and array fields are left untouched.
	public final void syncFieldBitmask() {
		if (hasXRogType()) {
			_fieldBitmask[0] |= 0x1l;
		} else {
			_fieldBitmask[0] &= ~0x1l;
		}
		if (hasBooleanField()) {
			_fieldBitmask[0] |= 0x20l;
		} else {
			_fieldBitmask[0] &= ~0x20l;
		}
		if (hasByteField()) {
			_fieldBitmask[0] |= 0x40l;
		} else {
			_fieldBitmask[0] &= ~0x40l;
		}
		if (hasCharField()) {
			_fieldBitmask[0] |= 0x80l;
		} else {
			_fieldBitmask[0] &= ~0x80l;
		}
		if (hasShortField()) {
			_fieldBitmask[0] |= 0x100l;
		} else {
			_fieldBitmask[0] &= ~0x100l;
		}
		if (hasIntField()) {
			_fieldBitmask[0] |= 0x200l;
		} else {
			_fieldBitmask[0] &= ~0x200l;
		}
		if (hasLongField()) {
			_fieldBitmask[0] |= 0x400l;
		} else {
			_fieldBitmask[0] &= ~0x400l;
		}
		if (hasFloatField()) {
			_fieldBitmask[0] |= 0x800l;
		} else {
			_fieldBitmask[0] &= ~0x800l;
		}
		if (hasDoubleField()) {
			_fieldBitmask[0] |= 0x1000l;
		} else {
			_fieldBitmask[0] &= ~0x1000l;
		}
		if (hasDateField()) {
			_fieldBitmask[0] |= 0x2000l;
		} else {
			_fieldBitmask[0] &= ~0x2000l;
		}
		if (hasCurrencyField()) {
			_fieldBitmask[0] |= 0x4000l;
		} else {
			_fieldBitmask[0] &= ~0x4000l;
		}
		if (hasStringField()) {
			_fieldBitmask[0] |= 0x8000000l;
		} else {
			_fieldBitmask[0] &= ~0x8000000l;
		}
		if (hasPooledStringField()) {
			_fieldBitmask[0] |= 0x20000000l;
		} else {
			_fieldBitmask[0] &= ~0x20000000l;
		}
	}

	// Inverse of syncFieldBitmask: a zero bit clears the matching field, while a set bit leaves
	// the field's current value as it is. Both methods must use the same bit for each field.
	public final void desyncFieldBitmask() {
		if((this._fieldBitmask[0] & 0x1l) == 0) {
			clearXRogType();
		}
		if((this._fieldBitmask[0] & 0x20l) == 0) {
			clearBooleanField();
		}
		if((this._fieldBitmask[0] & 0x40l) == 0) {
			clearByteField();
		}
		if((this._fieldBitmask[0] & 0x80l) == 0) {
			clearCharField();
		}
		if((this._fieldBitmask[0] & 0x100l) == 0) {
			clearShortField();
		}
		if((this._fieldBitmask[0] & 0x200l) == 0) {
			clearIntField();
		}
		if((this._fieldBitmask[0] & 0x400l) == 0) {
			clearLongField();
		}
		if((this._fieldBitmask[0] & 0x800l) == 0) {
			clearFloatField();
		}
		if((this._fieldBitmask[0] & 0x1000l) == 0) {
			clearDoubleField();
		}
		if((this._fieldBitmask[0] & 0x2000l) == 0) {
			clearDateField();
		}
		if((this._fieldBitmask[0] & 0x4000l) == 0) {
			clearCurrencyField();
		}
		if((this._fieldBitmask[0] & 0x8000000l) == 0) {
			clearStringField();
		}
		if((this._fieldBitmask[0] & 0x20000000l) == 0) {
			clearPooledStringField();
		}
	}

	@JsonIgnore
	public final PktBuffer getBackingBuffer() {
		return _container.getBackingBuffer();
	}
	
	// Like setFieldInterest, this must run before the first instance is created; later instances
	// would not pick up the new hints.
	public static final void optimizeFor(int val) {
		if (_objectInstantiated) {
			throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		}
		_optimizationHints = val;
	}

	public final void setAsReadOnly() {
		readOnly = true;
	}
	
	public final boolean getIsReadOnly() {
		return readOnly;
	}

	// Feeds the first getLength() bytes of the preserialized buffer into this object. An empty or
	// zero-length buffer still runs a deserialize, of an empty byte array, so both paths reset the
	// container the same way under the FrameContainer policy.
	public final void setPreserializedFields(PktBuffer preserialized) {
		final int length = preserialized.getLength();
		if (length > 0) {
			final IOBuffer iobuf = preserialized.getIOBuffer();
			final ByteBuffer src = iobuf.takeBuffer();

			// deserialize with the container policy temporarily switched to FrameContainer
			final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
			try {
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				try {
					// Caps the read at the preserialized length so bytes past it in the borrowed
					// ByteBuffer are not parsed.
					src.limit(length);
					deserializeFromByteBuffer(src);
				} finally {
					// The buffer taken from the IOBuffer is handed back whether or not
					// deserialization succeeds; this inner finally runs before the policy is
					// restored.
					iobuf.releaseBuffer();
				}
			} finally {
				_container.setDesyncPolicy(desyncPolicy);
			}
		} else {
			final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
			try {
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
			} finally {
				_container.setDesyncPolicy(desyncPolicy);
			}
		}
	}


	public static final int getXRogTypeFieldId() {
		return 1;
	}
	
	@JsonProperty("xRogType")
	public void setXRogType(short val) {
		// Setters throw once setAsReadOnly has been called; there is no way to turn the flag back
		// off here.
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldXRogType.setValue(val);
		_isDirty = true;
	}

	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public short getXRogType() {
		return _fldXRogType.getValue();
	}

	@JsonIgnore
	public void setXRogTypeFrom(XbufVariableShortField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Null is rejected here, while the plain enum setters treat null as a clear.
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldXRogType.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public XbufVariableShortField getXRogTypeField() {
		return _fldXRogType;
	}

	public boolean hasXRogType() {
		return _fldXRogType.hasValue();
	}
	
	public void clearXRogType() {
		_fldXRogType.clearValue();
		_isDirty = true;
	}
	public static final int getEnumFieldFieldId() {
		return 32752;
	}
	
	@Override
	@JsonProperty("enumField")
	public void setEnumField(Enumeration val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// A null argument clears the field instead of storing it, so a later hasEnumField returns
		// false.
		if (val != null) {
			_fldEnumField.setValue(val);
		} else {
			_fldEnumField.clearValue();
		}
		_isDirty = true;
	}

	@JsonIgnore
	public void setEnumFieldFrom(XbufVariableEnumField<Enumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldEnumField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public XbufVariableEnumField<Enumeration> getEnumFieldField() {
		return _fldEnumField;
	}

	@JsonIgnore
	public Child3 enumField(Enumeration val) {
		setEnumField(val);
		return this;
	}

	@Override
	@JsonProperty("enumField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public Enumeration getEnumField() {
		// Returns null when unset so the NON_NULL rule leaves the property out of JSON.
		return _fldEnumField.hasValue() ? (Enumeration) _fldEnumField.getValue() : null;
	}

	@Override
	@JsonIgnore
	public Enumeration getEnumFieldOrThrow() {
		// Throws when unset, rather than returning null as getEnumField does.
		if (!hasEnumField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getEnumField();
	}

	@Override
	@JsonIgnore
	public Enumeration getEnumField(Enumeration defaultIfNotSet) {
		return hasEnumField() ? getEnumField() : defaultIfNotSet;
	}

	@Override
	public boolean hasEnumField() {
		return _fldEnumField.hasValue();
	}
	
	@Override
	public void clearEnumField() {
		_fldEnumField.clearValue();
		_isDirty = true;
	}
	public static final int getIntEnumFieldFieldId() {
		return 32750;
	}
	
	@Override
	@JsonProperty("intEnumField")
	public void setIntEnumField(IntEnumeration val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null) {
			_fldIntEnumField.setValue(val);
		} else {
			_fldIntEnumField.clearValue();
		}
		_isDirty = true;
	}

	@JsonIgnore
	public void setIntEnumFieldFrom(XbufVariableEnumField<IntEnumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldIntEnumField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public XbufVariableEnumField<IntEnumeration> getIntEnumFieldField() {
		return _fldIntEnumField;
	}

	@JsonIgnore
	public Child3 intEnumField(IntEnumeration val) {
		setIntEnumField(val);
		return this;
	}

	@Override
	@JsonProperty("intEnumField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public IntEnumeration getIntEnumField() {
		return _fldIntEnumField.hasValue() ? (IntEnumeration) _fldIntEnumField.getValue() : null;
	}

	@Override
	@JsonIgnore
	public IntEnumeration getIntEnumFieldOrThrow() {
		if (!hasIntEnumField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getIntEnumField();
	}

	@Override
	@JsonIgnore
	public IntEnumeration getIntEnumField(IntEnumeration defaultIfNotSet) {
		return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
	}

	@Override
	public boolean hasIntEnumField() {
		return _fldIntEnumField.hasValue();
	}
	
	@Override
	public void clearIntEnumField() {
		_fldIntEnumField.clearValue();
		_isDirty = true;
	}
	public static final int getCharEnumFieldFieldId() {
		return 32748;
	}
	
	@Override
	@JsonProperty("charEnumField")
	public void setCharEnumField(CharEnumeration val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null) {
			_fldCharEnumField.setValue(val);
		} else {
			_fldCharEnumField.clearValue();
		}
		_isDirty = true;
	}

	@JsonIgnore
	public void setCharEnumFieldFrom(XbufVariableEnumField<CharEnumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldCharEnumField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public XbufVariableEnumField<CharEnumeration> getCharEnumFieldField() {
		return _fldCharEnumField;
	}

	@JsonIgnore
	public Child3 charEnumField(CharEnumeration val) {
		setCharEnumField(val);
		return this;
	}

	@Override
	@JsonProperty("charEnumField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public CharEnumeration getCharEnumField() {
		return _fldCharEnumField.hasValue() ? (CharEnumeration) _fldCharEnumField.getValue() : null;
	}

	@Override
	@JsonIgnore
	public CharEnumeration getCharEnumFieldOrThrow() {
		if (!hasCharEnumField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getCharEnumField();
	}

	@Override
	@JsonIgnore
	public CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet) {
		return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
	}

	@Override
	public boolean hasCharEnumField() {
		return _fldCharEnumField.hasValue();
	}
	
	@Override
	public void clearCharEnumField() {
		_fldCharEnumField.clearValue();
		_isDirty = true;
	}
	public static final int getStringEnumFieldFieldId() {
		return 32746;
	}
	
	@Override
	@JsonProperty("stringEnumField")
	public void setStringEnumField(StringEnumeration val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null) {
			_fldStringEnumField.setValue(val);
		} else {
			_fldStringEnumField.clearValue();
		}
		_isDirty = true;
	}

}

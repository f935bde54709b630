package com.prilavia.adm.test.unit.xbuf;

import cern.colt.map.OpenIntObjectHashMap;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XDateIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringIterator;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyField;
import com.prilavia.xbuf.XbufCurrencyListField;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufDoubleListField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufFloatField;
import com.prilavia.xbuf.XbufFloatListField;
import com.prilavia.xbuf.XbufRepeatedDateFieldBuffer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufStringListField;
import com.prilavia.xbuf.XbufVariableBooleanField;
import com.prilavia.xbuf.XbufVariableBooleanListField;
import com.prilavia.xbuf.XbufVariableByteField;
import com.prilavia.xbuf.XbufVariableByteListField;
import com.prilavia.xbuf.XbufVariableCharField;
import com.prilavia.xbuf.XbufVariableCharListField;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableDateListField;
import com.prilavia.xbuf.XbufVariableEnumField;
import com.prilavia.xbuf.XbufVariableEnumListField;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableIntListField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableLongListField;
import com.prilavia.xbuf.XbufVariableShortField;
import com.prilavia.xbuf.XbufVariableShortListField;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;
import java.util.Map;

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 6)
@JsonPropertyOrder({ "xRogType", "enumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "xRogLongKeyField", "enumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "dateArrayField", "currencyArrayField", "childEntityField", "childField", "xRogStrKeyField" })
public final class ChildEntity extends RogContainerNode implements IChildEntity, IXbufDesyncer, IRogJsonizable {
	private static final ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<>(RogNode.getFields().size() + 16);
	private PktPacket _packet;
	private XbufFieldContainer _container;

	private final XbufStringListField _fldStringArrayField;
	private final XbufVariableDateListField _fldDateArrayField;
	private final XbufCurrencyListField _fldCurrencyArrayField;
	private final Child2.Field _fldChildField;
	private final XbufStringField _fldXRogStrKeyField;
	private boolean _isDirty;

	private static final OpenIntObjectHashMap fieldMapById;
	private static final Map<String, Integer> fieldMapByName;

	@Override
	public final String[] getStringArrayFieldEmptyIfNull() {
		final String[] val = getStringArrayField();

		return val != null ? val : _fldStringArrayField.getValuesAsArray();
	}

	@Override
	@JsonIgnore
	public final XStringIterator getStringArrayFieldIterator() {
		return _fldStringArrayField.getValueIterator();
	}

	@Override
	@SuppressWarnings("unchecked")
	public final void clearStringArrayField() {
		_fldStringArrayField.clearValue();

		_isDirty = true;
	}

	public static final int getDateArrayFieldFieldId() {
		return 32731;
	}

	public static final XbufRepeatedDateFieldBuffer createDateArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return XbufVariableDateListField.createFieldBuffer((short) 32731, false, XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
	}

	@Override
	@JsonProperty("dateArrayField")
	public final void setDateArrayField(Date[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		// The update is recorded only when the reference differs from the current array;
		// getDateArrayField builds an array when set, so a set field usually records.
		if (val != this.getDateArrayField()) {
			recordFieldUpdate(28L, getDateArrayField());
		}
		// Always clears first. A null or zero-length array leaves the field unset, so
		// getDateArrayField then returns null rather than an empty array.
		_fldDateArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldDateArrayField.setValues(val);
		}

		_isDirty = true;
	}

	@SuppressWarnings("unchecked")
	@Override
	@JsonIgnore
	public final void setDateArrayFieldFrom(XIterator<Date> val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		// Unlike setDateArrayField, this records the update unconditionally, even when the
		// iterator holds the same dates.
		recordFieldUpdate(28L, getDateArrayField());
		_fldDateArrayField.clearValue();
		// toFirst rewinds the iterator before the emptiness check, so an iterator that was partly
		// consumed is still copied from its start.
		if (val != null && val.toFirst().hasNext()) {
			_fldDateArrayField.setValuesFrom(val);
		}

		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void addDateArrayField(Date val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		recordFieldUpdate(28L, getDateArrayField());
		_fldDateArrayField.addValue(val);

		_isDirty = true;
	}

	@JsonIgnore
	public final ChildEntity dateArrayField(Date[] val) {
		setDateArrayField(val);

		return this;
	}

	@Override
	@JsonProperty("dateArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Date[] getDateArrayField() {
		// Null means the list was never set or was cleared. A set list is returned as an array
		// built from the field.
		if (_fldDateArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldDateArrayField.getValuesAsArray();
		}

		return null;
	}

	@Override
	public final Date[] getDateArrayFieldEmptyIfNull() {
		final Date[] val = getDateArrayField();

		return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XDateIterator getDateArrayFieldIterator() {
		return _fldDateArrayField.getValueIterator();
	}

	@Override
	@SuppressWarnings("unchecked")
	public final void clearDateArrayField() {
		_fldDateArrayField.clearValue();

		_isDirty = true;
	}

	public static final int getCurrencyArrayFieldFieldId() {
		return 32729;
	}

	@Override
	@JsonProperty("currencyArrayField")
	public final void setCurrencyArrayField(Currency[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		// Same rules as setDateArrayField: record only on a reference change, clear always, and
		// leave the field unset for null or empty input.
		if (val != this.getCurrencyArrayField()) {
			recordFieldUpdate(29L, getCurrencyArrayField());
		}
		_fldCurrencyArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldCurrencyArrayField.setValues(val);
		}

		_isDirty = true;
	}

	@SuppressWarnings("unchecked")
	@Override
	@JsonIgnore
	public final void setCurrencyArrayFieldFrom(XIterator<Currency> val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		// Records unconditionally and rewinds the iterator, as in setDateArrayFieldFrom.
		recordFieldUpdate(29L, getCurrencyArrayField());
		_fldCurrencyArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			_fldCurrencyArrayField.setValuesFrom(val);
		}

		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void addCurrencyArrayField(Currency val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		recordFieldUpdate(29L, getCurrencyArrayField());
		_fldCurrencyArrayField.addValue(val);

		_isDirty = true;
	}

	@JsonIgnore
	public final ChildEntity currencyArrayField(Currency[] val) {
		setCurrencyArrayField(val);

		return this;
	}

	@Override
	@JsonProperty("currencyArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Currency[] getCurrencyArrayField() {
		if (_fldCurrencyArrayField.getValuesOrNullIfNotSet() != null) {
			return (Currency[]) _fldCurrencyArrayField.getValuesAsArray();
		}

		return null;
	}

	@Override
	public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
		final Currency[] val = getCurrencyArrayField();

		// Falls back to the field's own getValuesAsArray when unset, instead of a shared constant
		// as for dates.
		return val != null ? val : (Currency[]) _fldCurrencyArrayField.getValuesAsArray();
	}

	@Override
	@JsonIgnore
	@SuppressWarnings("unchecked")
	public final XIterator<Currency> getCurrencyArrayFieldIterator() {
		return (XIterator) _fldCurrencyArrayField.getValueIterator();
	}

	@Override
	@SuppressWarnings("unchecked")
	public final void clearCurrencyArrayField() {
		_fldCurrencyArrayField.clearValue();

		_isDirty = true;
	}

	public static final int getChildEntityFieldFieldId() {
		return 32728;
	}

	@Override
	@SuppressWarnings("unchecked")
	public final void setChildEntityField(ChildEntityL2 val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		// A reference compare skips setChild when the same child is set again; passing null
		// removes the child.
		if (val != this.getChildEntityField()) {
			setChild(30L, val);
		}

	}

	@JsonIgnore
	public final ChildEntity childEntityField(ChildEntityL2 val) {
		setChildEntityField(val);

		return this;
	}

	@Override
	public final ChildEntityL2 getChildEntityField() {
		return (ChildEntityL2) getChild(30L);
	}

	@Override
	@JsonIgnore
	public final ChildEntityL2 getChildEntityFieldOrThrow() {
		// Presence is determined by getChild(30L) being non-null, which is the same lookup the
		// getter uses.
		if (!hasChildEntityField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}

		return getChildEntityField();
	}

	@Override
	@JsonIgnore
	public final ChildEntityL2 getChildEntityField(ChildEntityL2 defaultIfNotSet) {
		return hasChildEntityField() ? getChildEntityField() : defaultIfNotSet;
	}

	@Override
	public final boolean hasChildEntityField() {
		return getChild(30L) != null;
	}

	@Override
	public final void clearChildEntityField() {
		setChildEntityField(null);
	}

	public static final int getChildFieldFieldId() {
		return 32727;
	}

	@Override
	@JsonProperty("childField")
	public final void setChildField(Child2 val) {
		// Disposes the old child before the field is overwritten, so a node replaced here is
		// released exactly once; passing the same instance again skips both the dispose and the
		// update record.
		if (readOnly) throw new IllegalStateException("node is read only");

		final Child2 existing = this.getChildField();
		if (existing != null && (val != existing)) {
			existing.dispose();
		}

		if (val != existing) {
			// The update is recorded with both old and new values only when the reference actually
			// changes, so setting the same child twice leaves no duplicate entry.
			recordFieldUpdate(_idxChildField, existing, val);

			if (val != null) {
				_fldChildField.setValue(val);
			}
			else {
				_fldChildField.clearValue();
			}

			_isDirty = true;
		}

	}

	@Override
	public final void lendChildField(Child2 val) {
		if (val != null) {
			val.acquire();
		}

		setChildField(val);
	}

	@JsonIgnore
	public final ChildEntity childField(Child2 val) {
		setChildField(val);

		return this;
	}

	@Override
	@JsonProperty("childField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Child2 getChildField() {
		return (Child2) _fldChildField.getValue();
	}

	/**
	 * Copies the contents of this field into the supplied Child2.
	 * <p>
	 *
	 * If there is no value, to will be cleared.
	 *
	 * @param to
	 *            The node to copy the field to
	 */
	@Override
	@JsonIgnore
	public final void getChildFieldTo(Child2 to) {
		// When no value is present, the target is cleared rather than left unchanged, so it never
		// keeps stale content.
		if (hasChildField()) {
			getChildField().copyInto(to);
		}
		else {
			to.clearContent();
		}
	}

	@Override
	public final Child2 takeChildField() {
		final Child2 val = getChildField();

		if (val != null) {
			val.acquire();
		}

		return val;
	}

	@Override
	@JsonIgnore
	public final Child2 getChildFieldOrThrow() {
		if (!hasChildField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}

		return getChildField();
	}

	/**
	 * Copies the contents of this field into the supplied Child2.
	 * <p>
	 *
	 * Throws if there is no value.
	 *
	 * @param val
	 *            The node to copy the field to
	 */
	@Override
	@JsonIgnore
	public final void getChildFieldToOrThrow(Child2 val) {
		if (!hasChildField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}

		getChildFieldTo(val);
	}

	@Override
	@JsonIgnore
	public final Child2 takeChildFieldOrThrow() {
		if (!hasChildField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}

		return takeChildField();
	}

	@Override
	@JsonIgnore
	public final Child2 getChildField(Child2 defaultIfNotSet) {
		return hasChildField() ? getChildField() : defaultIfNotSet;
	}

	@Override
	@JsonIgnore
	public Child2 takeChildField(Child2 defaultIfNotSet) {
		return hasChildField() ? takeChildField() : defaultIfNotSet;
	}

	@Override
	public final boolean hasChildField() {
		return _fldChildField.hasValue();
	}

	@Override
	public final void clearChildField() {
		final Child2 existing = getChildField();
		if (existing != null) {
			existing.dispose();
		}

		_fldChildField.clearValue();

		_isDirty = true;
	}

	public static final int getXRogStrKeyFieldFieldId() {
		return 32767;
	}

	@Override
	@JsonProperty("xRogStrKeyField")
	public final void setXRogStrKeyField(String val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		final String existing = getXRogStrKeyField();
		// Records an update only when the value changes: null to non-null, non-null to null, or a
		// different string by equals, so repeated identical sets are not logged.
		if ((val == null && val != existing) || (val != null && !val.equals(existing))) {
			recordFieldUpdate(_idxXRogStrKeyField, existing, val);
		}

		if (val != null) {
			_fldXRogStrKeyField.setValue(val);
		}
		else {
			_fldXRogStrKeyField.clearValue();
		}

		_isDirty = true;

	}

	@Override
	@JsonProperty("xRogStrKeyField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getXRogStrKeyField() {
		return _fldXRogStrKeyField.getValue();
	}

	@Override
	@JsonIgnore
	public final void lendXRogStrKeyField(XString val) {
		// A value that is null, not initialized or null-valued goes through
		// setXRogStrKeyField(null), which clears the field.
		if (readOnly) throw new IllegalStateException("node is read only");

		if (val != null && val.isInitialized() && !val.isNull()) {
			// Only immutable strings are lent, because the field keeps the caller's instance
			// rather than copying it; a mutable one could change under the field after this call.
			if (!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			final XString existing = _fldXRogStrKeyField.getRawValue();
			if (val != existing) {
				recordFieldUpdate(_idxXRogStrKeyField, (existing != null) ? existing.getValue() : null, (val != null) ? val.getValue() : null);
			}

			_fldXRogStrKeyField.setValue(val);
			_isDirty = true;
		}
		else {
			setXRogStrKeyField((String) null);
		}
	}

	@Override
	@JsonIgnore
	public final void setXRogStrKeyFieldFrom(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		final XString existing = _fldXRogStrKeyField.getRawValue();
		// Compares numerically by parsing the stored string as a long. A stored value that is not
		// a decimal long makes Long.valueOf throw NumberFormatException before anything is set.
		if ((existing == null) || (existing.getValue() == null) || (val != Long.valueOf(existing.getValue()).longValue())) {
			recordFieldUpdate(_idxXRogStrKeyField, (existing != null) ? existing.getValue() : null, String.valueOf(val));
		}

		_fldXRogStrKeyField.setValueFrom(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	@SuppressWarnings("unchecked")
	public final <T extends XString> T getXRogStrKeyFieldTo(XString.Factory<T> factory) {
		// Returns null without calling the factory when the field is unset, so no instance is
		// created for an empty field.
		if (_fldXRogStrKeyField.hasValue()) {
			T to = (T) factory.create(false);
			_fldXRogStrKeyField.getValueTo(to);

			return to;
		}
		return null;
	}

	@Override
	@JsonIgnore
	public final void setXRogStrKeyFieldFrom(XString val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		final XString existing = _fldXRogStrKeyField.getRawValue();
		if (val != existing) {
			recordFieldUpdate(_idxXRogStrKeyField, (existing != null) ? existing.getValue() : null, (val != null) ? val.getValue() : null);
		}

		if (val != null && !val.isNull()) {
			_fldXRogStrKeyField.setValueFrom(val);
		}
		else {
			_fldXRogStrKeyField.clearValue();
		}

		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void getXRogStrKeyFieldTo(XString val) {
		_fldXRogStrKeyField.getValueTo(val);
	}

	@Override
	@JsonIgnore
	public final XString getXRogStrKeyFieldUnsafe() {
		return _fldXRogStrKeyField.getRawValue();
	}

	/**
	 * Copies the contents of the supplied XbufStringField into this field.
	 */
	@JsonIgnore
	public final void setXRogStrKeyFieldFrom(XbufStringField val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		
		String existing = getXRogStrKeyField();
		// The compare is by reference, not equals, so an equal but distinct string is still
		// recorded as an update.
		if (val.getValue() != existing) {
			recordFieldUpdate(_idxXRogStrKeyField, existing, val.getValue());
		}
		_fldXRogStrKeyField.setValueFrom(val);

		_isDirty = true;
	}

	/**
	 * Returns a reference to the underlying XbufStringField
	 * <p>
	 * It is caller's responsibility to ensure that references to the underlying field are not maintained beyond
	 * the duration of its use.
	 * 
	 * @return The underlying xbuf string field
	 */
	@JsonIgnore
	public final XbufStringField getXRogStrKeyFieldField() {
		return _fldXRogStrKeyField;
	}

	@Override
	public final boolean hasXRogStrKeyField() {
		return _fldXRogStrKeyField.hasValue();
	}

	@Override
	@SuppressWarnings("unchecked")
	public final void clearXRogStrKeyField() {
		_fldXRogStrKeyField.clearValue();

		_isDirty = true;
	}

	public final boolean isDirty() {
		return _isDirty;
	}

	public static final XbufSchema createSchema() {
		// The array size must equal the number of entries below. Ids are the wire field ids; the
		// array and date list ids must match the id getters and createDateArrayFieldFieldBuffer,
		// or encoded data would not map to these fields.
		final XbufField[] fields = new XbufField[28];

		fields[0] = XbufVariableShortField.create((short) 1, "XRogType");
		fields[1] = XbufVariableEnumField.create((short) 32752, "EnumField", _adpEnumField);
		fields[2] = XbufVariableBooleanField.create((short) 32750, "BooleanField");
		fields[3] = XbufVariableByteField.create((short) 32748, "ByteField");
		fields[4] = XbufVariableCharField.create((short) 32746, "CharField");
		fields[5] = XbufVariableShortField.create((short) 32744, "ShortField");
		fields[6] = XbufVariableIntField.create((short) 32742, "IntField");
		fields[7] = XbufVariableLongField.create((short) 32740, "LongField");
		fields[8] = XbufFloatField.create((short) 32738, "FloatField", false);
		fields[9] = XbufDoubleField.create((short) 32736, "DoubleField", false);
		fields[10] = XbufVariableDateField.create((short) 32732, "DateField");
		fields[11] = XbufCurrencyField.create((short) 32730, "CurrencyField", false);
		fields[12] = XbufVariableLongField.create((short) 32766, "XRogLongKeyField");
		fields[13] = XbufVariableEnumListField.create((short) 32751, "EnumArrayField", _adpEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
		fields[14] = XbufVariableBooleanListField.create((short) 32749, "BooleanArrayField");
		fields[15] = XbufVariableByteListField.create((short) 32747, "ByteArrayField");
		fields[16] = XbufVariableCharListField.create((short) 32745, "CharArrayField");
		fields[17] = XbufVariableShortListField.create((short) 32743, "ShortArrayField");
		fields[18] = XbufVariableIntListField.create((short) 32741, "IntArrayField");
		fields[19] = XbufVariableLongListField.create((short) 32739, "LongArrayField");
		fields[20] = XbufFloatListField.create((short) 32737, "FloatArrayField");
		fields[21] = XbufDoubleListField.create((short) 32735, "DoubleArrayField");
		fields[22] = XbufStringField.create((short) 32734, "StringField");
		fields[23] = XbufStringListField.create((short) 32733, "StringArrayField", false, XbufField.NullValueCheckPolicy.Throw);
		fields[24] = XbufVariableDateListField.create((short) 32731, "DateArrayField", false, XbufField.NullValueCheckPolicy.Throw);
		fields[25] = XbufCurrencyListField.create((short) 32729, "CurrencyArrayField", false, XbufField.NullValueCheckPolicy.Throw);
		fields[26] = Child2.Field.create((short) 32727, "ChildField");
		fields[27] = XbufStringField.create((short) 32767, "XRogStrKeyField");

		return XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}

	@Override
	public final byte[] serializeToByteArray() {
		// Syncs pending field changes into the packet before copying, so the bytes reflect the
		// current field values.
		sync();
		PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		byte[] array = new byte[bodyBuffer.getLength()];
		// Copies the whole body, length bytes from offset 0, into a new array owned by the caller.
		bodyBuffer.getTo(0, array, 0, array.length);

		return array;
	}

	@Override
	public final ByteBuffer serializeToByteBuffer() {
		sync();
		PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
		// The buffer is allocated to exactly the body length, so capacity equals the number of
		// bytes copied.
		bodyBuffer.getTo(0, buffer, buffer.capacity());

		return buffer;
	}

	@Override
	public final IOBuffer serializeToIOBuffer(boolean useNative) {
		sync();
		PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
		bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());

		return ioBuffer;
	}

	@Override
	public final PktPacket serializeToPacket() {
		sync();
		// Returns the entity's own packet with an extra reference acquired; the caller must
		// release it, and the packet is shared with this entity.
		_packet.acquire();

		return _packet;
	}

	@Override
	public final ChildEntity deserializeFromByteArray(byte[] array) {
		try {
			// Existing field references are dropped and the container is reset before parsing, so
			// no old values survive into the new content.
			clearFieldReferences();

			_container.reset();
			_packet.getBody().deserialize(array, 0, array.length);
			// The freshly decoded state is treated as clean.
			_isDirty = false;

			return this;
		}
		catch (Exception e) {
			// Any parse failure is rethrown unchecked; the entity may then be left reset or partly
			// filled.
			throw new RuntimeException(e);
		}
	}

}

/*
 * Wraps a protocol buffer Model.Child2 message behind a typed Java API whose state is held by a
 * built message, a builder, or both, switched lazily through builder(), message() and
 * messageOrBuilder(). Scalar and string fields read and write the proto directly. Array fields and
 * Child3 children also keep decoded Java arrays and wrapper objects in the _usr cache fields,
 * which getters fill from the proto on demand and setters replace. Child3 wrappers are the one
 * place where the proto can lag behind the object: their edits reach this message only when sync()
 * runs, and serializeToByteArray() and copyInto() call it first. A read-only flag blocks the
 * setters, and a one-word presence bitmask, exposed to Jackson, mirrors which scalar and string
 * fields are set through syncFieldBitmask() and desyncFieldBitmask().
 */
package com.prilavia.aep.test.unit.generated.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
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
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.util.UtlBuffer;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * The factory annotation ties the class to Factory and to the schema identifiers declared just
 * below. The Jackson property order fixes the key order when an instance is written as JSON, so
 * changing a field's place in this list changes the JSON output order.
 */
@AdmGenerated(
	encoding="Protobuf",
	compatLevel="4.1.0",
	admVersion="Unknown Version",
	date="3/6/24 10:40 PM",
	buildInfo="${build.version.string}")
@AdmFactoryInfo(
	factoryClass=Factory.class,
	vfid=-3,
	ofid=Child2.SCHEMA_OFID,
	typeId=Child2.SCHEMA_TYPE_ID)
@JsonPropertyOrder({
	"enumField",
	"enumWithZeroField",
	"booleanField",
	"byteField",
	"shortField",
	"intField",
	"longField",
	"floatField",
	"doubleField",
	"dateField",
	"charField",
	"currencyField",
	"enumArrayField",
	"enumWithZeroArrayField",
	"booleanArrayField",
	"byteArrayField",
	"shortArrayField",
	"intArrayField",
	"longArrayField",
	"floatArrayField",
	"doubleArrayField",
	"stringField",
	"pooledStringField",
	"stringArrayField",
	"dateArrayField",
	"charArrayField",
	"currencyArrayField",
	"child3Field",
	"child3ArrayField"
})
public final class Child2 implements IChild2 {

	/*
	 * Message type identifiers 
	 */
	public static final int SCHEMA_TYPE_ID = 101;
	// Referenced as ofid by the factory annotation above; the same value also appears there as
	// vfid.
	public static final int SCHEMA_OFID = -3;
	// A zero-length array has no slots to write, so one shared instance can stand for no elements
	// wherever a Child2 array is expected.
	public static final Child2[] EMPTY_ARRAY = new Child2[0];



	/*
	 * Internal optimized representation fields
	 */
	@JsonProperty(value="_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[1];

	// Set only by setAsReadOnly() and not cleared anywhere in this class. Every setter checks it
	// and throws IllegalStateException, and copyInto() refuses a read-only target. clone() builds
	// a fresh instance, so a clone is writable even when its source is read-only.
	private boolean readOnly;
	// Together with _protoBuilder this holds the proto state. When both are non-null, the message
	// was built from the builder and the builder has not been written since, because builder()
	// drops the message before handing the builder out for a write. When both are null, nothing
	// has been read or written yet.
	private Model.Child2 _protoMessage;
	private Model.Child2.Builder _protoBuilder;

	// Decoded copies of repeated fields. Null means either not decoded yet or empty, since getters
	// fill a cache only when the proto count is above zero. Array setters store the caller's array
	// reference itself as the cache. The single-element add methods for primitive, string, date
	// and currency arrays drop the cache instead of growing it.
	private Enumeration[] _usrEnumArrayField;
	private EnumerationWithZero[] _usrEnumWithZeroArrayField;
	private boolean[] _usrBooleanArrayField;
	private byte[] _usrByteArrayField;
	private short[] _usrShortArrayField;
	private int[] _usrIntArrayField;
	private long[] _usrLongArrayField;
	private float[] _usrFloatArrayField;
	private double[] _usrDoubleArrayField;
	private String[] _usrStringArrayField;
	private Date[] _usrDateArrayField;
	private char[] _usrCharArrayField;
	private Currency[] _usrCurrencyArrayField;
	// Unlike the other caches, these wrappers can be newer than the proto. Edits made to a cached
	// wrapper reach this object's proto only through sync(), and setChild3ArrayField() leaves the
	// proto list empty until then.
	private Child3 _usrChild3Field;
	private Child3[] _usrChild3ArrayField;

	// Starts with neither a message nor a builder, so isDirty() is true and the first access
	// creates an empty builder.
	public Child2() {
	}

	// Adopts protoMessage through message(val), which also decodes the Child3 caches. A null
	// leaves the object empty, like the public constructor.
	Child2(Model.Child2 protoMessage) {
		if (protoMessage != null) {
			this.message(protoMessage);
		}
	}

	public static Child2 create() {
		return new Child2();
	}

	public static Child2 createFromProtoMessage(Model.Child2 protoMessage) {
		return new Child2(protoMessage);
	}

	// Parses a Child2 from the buffer's bytes. Checked exceptions from parsing, such as
	// IOException or InvalidProtocolBufferException, are wrapped in RuntimeException, and runtime
	// exceptions pass through unchanged, so callers see only unchecked failures.
	public static Child2 createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
		try {
			CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
			// The size limit is the buffer's remaining byte count, so input that would need more
			// bytes than that fails to parse instead of being read further.
			cis.setSizeLimit(serializedProtoMessage.remaining());
			return new Child2(Model.Child2.parseFrom(cis));
		} catch (Exception e) { 
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	// parseFrom treats the whole array as one message. A malformed array surfaces as a
	// RuntimeException wrapping InvalidProtocolBufferException.
	public static Child2 createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
		try {
			return new Child2(Model.Child2.parseFrom(serializedProtoMessage));
		} catch (Exception e) { 
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	// Reads the packet body's buffer from offset 0 with the size limit set to the buffer's
	// reported length, so the whole body is parsed as one serialized Child2.
	public static Child2 createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
		try {
			PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
			CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
			cis.setSizeLimit(buffer.getLength());
			return new Child2(Model.Child2.parseFrom(cis));
		} catch (Exception e) { 
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	// Same as the byte-array factory, with the same exception handling.
	public static Child2 createFrom(byte[] serializedProtoMessage) {
		return createFromSerializedProtoMessage(serializedProtoMessage);
	}

	// Drops every decoded array and Child3 wrapper so that the next getter rebuilds it from
	// whatever message is adopted next. The deserialize methods call it before message(val).
	// Without it, getters would keep returning arrays decoded from the previous content, because a
	// non-null cache is returned as is.
	private final void clearCachedFieldValues() {
		this._usrEnumArrayField = null;
		this._usrEnumWithZeroArrayField = null;
		this._usrBooleanArrayField = null;
		this._usrByteArrayField = null;
		this._usrShortArrayField = null;
		this._usrIntArrayField = null;
		this._usrLongArrayField = null;
		this._usrFloatArrayField = null;
		this._usrDoubleArrayField = null;
		this._usrStringArrayField = null;
		this._usrDateArrayField = null;
		this._usrCharArrayField = null;
		this._usrCurrencyArrayField = null;
		this._usrChild3Field = null;
		this._usrChild3ArrayField = null;
	}

	// Empties every field through its clear method, and each of those goes through builder().
	// Afterwards the object is builder-backed and all caches are null. Child3 objects are emptied
	// in place before they are detached, so a caller still holding a wrapper from getChild3Field()
	// or getChild3ArrayField() sees it cleared as well.
	public final void clearContent() {
		clearEnumField();
		clearEnumWithZeroField();
		clearBooleanField();
		clearByteField();
		clearShortField();
		clearIntField();
		clearLongField();
		clearFloatField();
		clearDoubleField();
		clearDateField();
		clearCharField();
		clearCurrencyField();
		clearEnumArrayField();
		clearEnumWithZeroArrayField();
		clearBooleanArrayField();
		clearByteArrayField();
		clearShortArrayField();
		clearIntArrayField();
		clearLongArrayField();
		clearFloatArrayField();
		clearDoubleArrayField();
		clearStringField();
		clearPooledStringField();
		clearStringArrayField();
		clearDateArrayField();
		clearCharArrayField();
		clearCurrencyArrayField();
		// getChild3Field() decodes a wrapper from the proto when none is cached, so the child is
		// cleared whether it was cached or only present in the message.
		if (this.getChild3Field() != null) {
			this.getChild3Field().clearContent();
		}
		clearChild3Field();
		if (this.getChild3ArrayField() != null) {
			for (Child3 v : this.getChild3ArrayField()) {
				if (v != null) {
					v.clearContent();
				}
			}
		}
		clearChild3ArrayField();
	}

	// Writes each tracked field's presence into the single bitmask word: the bit is set when the
	// has method is true and cleared otherwise, and other bits are left untouched. Only the
	// numeric, boolean, date, char, currency and two string fields are tracked; the enum fields,
	// all arrays and child3Field have no bit. For example, with only intField and stringField set,
	// the word becomes 0x20 | 0x200000 = 0x200020.
	public final void syncFieldBitmask() {
		if (hasBooleanField()) {
			this._fieldBitmask[FieldIdxBooleanField] |= FieldMaskBooleanField;
		} else {
			this._fieldBitmask[FieldIdxBooleanField] &= ~FieldMaskBooleanField;
		}
		if (hasByteField()) {
			this._fieldBitmask[FieldIdxByteField] |= FieldMaskByteField;
		} else {
			this._fieldBitmask[FieldIdxByteField] &= ~FieldMaskByteField;
		}
		if (hasShortField()) {
			this._fieldBitmask[FieldIdxShortField] |= FieldMaskShortField;
		} else {
			this._fieldBitmask[FieldIdxShortField] &= ~FieldMaskShortField;
		}
		if (hasIntField()) {
			this._fieldBitmask[FieldIdxIntField] |= FieldMaskIntField;
		} else {
			this._fieldBitmask[FieldIdxIntField] &= ~FieldMaskIntField;
		}
		if (hasLongField()) {
			this._fieldBitmask[FieldIdxLongField] |= FieldMaskLongField;
		} else {
			this._fieldBitmask[FieldIdxLongField] &= ~FieldMaskLongField;
		}
		if (hasFloatField()) {
			this._fieldBitmask[FieldIdxFloatField] |= FieldMaskFloatField;
		} else {
			this._fieldBitmask[FieldIdxFloatField] &= ~FieldMaskFloatField;
		}
		if (hasDoubleField()) {
			this._fieldBitmask[FieldIdxDoubleField] |= FieldMaskDoubleField;
		} else {
			this._fieldBitmask[FieldIdxDoubleField] &= ~FieldMaskDoubleField;
		}
		if (hasDateField()) {
			this._fieldBitmask[FieldIdxDateField] |= FieldMaskDateField;
		} else {
			this._fieldBitmask[FieldIdxDateField] &= ~FieldMaskDateField;
		}
		if (hasCharField()) {
			this._fieldBitmask[FieldIdxCharField] |= FieldMaskCharField;
		} else {
			this._fieldBitmask[FieldIdxCharField] &= ~FieldMaskCharField;
		}
		if (hasCurrencyField()) {
			this._fieldBitmask[FieldIdxCurrencyField] |= FieldMaskCurrencyField;
		} else {
			this._fieldBitmask[FieldIdxCurrencyField] &= ~FieldMaskCurrencyField;
		}
		if (hasStringField()) {
			this._fieldBitmask[FieldIdxStringField] |= FieldMaskStringField;
		} else {
			this._fieldBitmask[FieldIdxStringField] &= ~FieldMaskStringField;
		}
		if (hasPooledStringField()) {
			this._fieldBitmask[FieldIdxPooledStringField] |= FieldMaskPooledStringField;
		} else {
			this._fieldBitmask[FieldIdxPooledStringField] &= ~FieldMaskPooledStringField;
		}
		// Child3 wrappers, decoded first by the getters if needed, then sync their own masks, so
		// the whole tree is updated in one call.
		if (this.getChild3Field() != null) {
			this.getChild3Field().syncFieldBitmask();
		}

		XIterator<Child3> _usrChild3ArrayFieldValues = this.getChild3ArrayFieldIterator();
		while (_usrChild3ArrayFieldValues.hasNext()) {
			Child3 v = _usrChild3ArrayFieldValues.next();
			if (v != null) {
				v.syncFieldBitmask();
			}
		}
	}

	// Reverses syncFieldBitmask: each tracked field whose bit is clear is cleared, while a set bit
	// leaves its field as it is and sets nothing. The primitive getters are written to JSON even
	// when absent (Include.ALWAYS), so reading such JSON back through the setters marks those
	// defaults present. Running this with the mask read from the same JSON clears them again.
	// Child3 wrappers repeat it on their own masks.
	public final void desyncFieldBitmask() {
		if ((_fieldBitmask[FieldIdxBooleanField] & FieldMaskBooleanField) == 0) {
			clearBooleanField();
		}
		if ((_fieldBitmask[FieldIdxByteField] & FieldMaskByteField) == 0) {
			clearByteField();
		}
		if ((_fieldBitmask[FieldIdxShortField] & FieldMaskShortField) == 0) {
			clearShortField();
		}
		if ((_fieldBitmask[FieldIdxIntField] & FieldMaskIntField) == 0) {
			clearIntField();
		}
		if ((_fieldBitmask[FieldIdxLongField] & FieldMaskLongField) == 0) {
			clearLongField();
		}
		if ((_fieldBitmask[FieldIdxFloatField] & FieldMaskFloatField) == 0) {
			clearFloatField();
		}
		if ((_fieldBitmask[FieldIdxDoubleField] & FieldMaskDoubleField) == 0) {
			clearDoubleField();
		}
		if ((_fieldBitmask[FieldIdxDateField] & FieldMaskDateField) == 0) {
			clearDateField();
		}
		if ((_fieldBitmask[FieldIdxCharField] & FieldMaskCharField) == 0) {
			clearCharField();
		}
		if ((_fieldBitmask[FieldIdxCurrencyField] & FieldMaskCurrencyField) == 0) {
			clearCurrencyField();
		}
		if ((_fieldBitmask[FieldIdxStringField] & FieldMaskStringField) == 0) {
			clearStringField();
		}
		if ((_fieldBitmask[FieldIdxPooledStringField] & FieldMaskPooledStringField) == 0) {
			clearPooledStringField();
		}
		if (this.getChild3Field() != null) {
			this.getChild3Field().desyncFieldBitmask();
		}

		XIterator<Child3> _usrChild3ArrayFieldValues = this.getChild3ArrayFieldIterator();
		while (_usrChild3ArrayFieldValues.hasNext()) {
			Child3 v = _usrChild3ArrayFieldValues.next();
			if (v != null) {
				v.desyncFieldBitmask();
			}
		}
	}

	// Returns the builder that every write goes through, creating it when needed. When a builder
	// exists it holds the latest proto state, so there are three cases: reuse it, start one from
	// the current message with mergeFrom, or start an empty one.
	private final Model.Child2.Builder builder() {
		if (_protoBuilder != null) {
			// A message built earlier by message() would go stale once the caller writes to the
			// builder, so it is dropped here and rebuilt on the next message() call.
			if (_protoMessage != null) {
				_protoMessage = null;
			}
			return _protoBuilder;
		}
		// mergeFrom copies the immutable message's fields into a fresh builder. The message is
		// then dropped because the builder is about to diverge from it.
		if (_protoMessage != null) {
			_protoBuilder = Model.Child2.newBuilder();
			_protoBuilder.mergeFrom(_protoMessage);
			_protoMessage = null;
			return _protoBuilder;
		}
		_protoBuilder = Model.Child2.newBuilder();
		return _protoBuilder;
	}

	// Returns the built message without syncing Child3 wrappers, so edits made to cached children
	// since the last sync() are not in it. When a builder exists, the built message is kept
	// alongside it. Both stay valid until the next write, which goes through builder() and drops
	// the message.
	public final Model.Child2 message() {
		if (_protoMessage != null) return _protoMessage;
		if (_protoBuilder != null) {
			_protoMessage = _protoBuilder.build();
			return _protoMessage;
		}
		// With no state at all, an empty message is built and its builder is discarded, leaving
		// the object message-only so that isDirty() becomes false.
		_protoBuilder = Model.Child2.newBuilder();
		_protoMessage = _protoBuilder.build();
		_protoBuilder = null;
		return _protoMessage;
	}

	// The read path used by every getter and has method. The builder is preferred: when both exist
	// they hold the same content, and when only the builder exists it is the sole source. On an
	// empty object this creates a builder, so a plain read makes a fresh object builder-backed.
	private final Model.Child2OrBuilder messageOrBuilder() {
		if (_protoBuilder != null) return _protoBuilder;
		if (_protoMessage != null) return _protoMessage;
		_protoBuilder = Model.Child2.newBuilder();
		return _protoBuilder;
	}

	// Replaces the state outright with val and discards any builder along with its unbuilt writes.
	// It does not clear the array caches, so callers that reuse an object call
	// clearCachedFieldValues() or clearContent() first.
	private final void message(Model.Child2 val) {
		this._protoMessage = val;
		this._protoBuilder = null;
		// The Child3 caches are decoded right away because sync() rebuilds the proto Child3 list
		// only from _usrChild3ArrayField. A list left undecoded here would be emptied by the next
		// sync().
		this.getChild3Field();
		this.getChild3ArrayField();
	}

	// True when a builder exists or no message has been built. sync() uses it to decide whether a
	// cached child3Field must be written back. A child adopted from a proto and only read stays
	// message-backed and is skipped, while any write to it creates a builder and makes it dirty.
	public final boolean isDirty() {
		return _protoBuilder != null || _protoMessage == null;
	}

	// Freezes this object and, through the getters, decodes and freezes every Child3 wrapper,
	// including array entries, so setter calls on them throw too. Null array entries are skipped.
	public final void setAsReadOnly() {
		readOnly = true;
		if (this.getChild3Field() != null) {
			this.getChild3Field().setAsReadOnly();
		}

		XIterator<Child3> _usrChild3ArrayFieldValues = this.getChild3ArrayFieldIterator();
		while (_usrChild3ArrayFieldValues.hasNext()) {
			Child3 v = _usrChild3ArrayFieldValues.next();
			if (v != null) {
				v.setAsReadOnly();
			}
		}
	}

	public final boolean getIsReadOnly() {
		return readOnly;
	}

	/* Standard Fields */
	public static final int getEnumFieldFieldId() {
		return EnumFieldFieldId;
	}



	// The enum is stored by number: val.val is looked up with the proto enum's valueOf. A null
	// argument clears the field instead of storing anything.
	@Override
	@JsonProperty(value="enumField")
	public final void setEnumField(Enumeration val) {
		if (readOnly) throw new IllegalStateException("node is read only");


		if (val != null) {
			builder().setEnumField(Model.Enumeration.valueOf(val.val));
		} else {
			builder().clearEnumField();
		}
	}

	// The has check comes first because a proto getter on an unset enum field returns the enum's
	// default rather than signalling absence; with the check, an unset field reads as null. The
	// proto value is mapped back by number through Enumeration.fromValue.
	@Override
	@JsonProperty(value="enumField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Enumeration getEnumField() {


		Model.Enumeration val = messageOrBuilder().hasEnumField() ? messageOrBuilder().getEnumField() : null;

		return val == null ? null : Enumeration.fromValue(val.getNumber());
	}

	@Override
	public final void clearEnumField() {
		builder().clearEnumField();
	}

	@Override
	public final boolean hasEnumField() {
		return messageOrBuilder().hasEnumField();
	}

	public static final int getEnumWithZeroFieldFieldId() {
		return EnumWithZeroFieldFieldId;
	}



	// Uses the same number-based conversion and null-clears rule as setEnumField, here for
	// EnumerationWithZero.
	@Override
	@JsonProperty(value="enumWithZeroField")
	public final void setEnumWithZeroField(EnumerationWithZero val) {
		if (readOnly) throw new IllegalStateException("node is read only");


		if (val != null) {
			builder().setEnumWithZeroField(Model.EnumerationWithZero.valueOf(val.val));
		} else {
			builder().clearEnumWithZeroField();
		}
	}

	@Override
	@JsonProperty(value="enumWithZeroField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final EnumerationWithZero getEnumWithZeroField() {


		Model.EnumerationWithZero val = messageOrBuilder().hasEnumWithZeroField() ? messageOrBuilder().getEnumWithZeroField() : null;

		return val == null ? null : EnumerationWithZero.fromValue(val.getNumber());
	}

	@Override
	public final void clearEnumWithZeroField() {
		builder().clearEnumWithZeroField();
	}

	@Override
	public final boolean hasEnumWithZeroField() {
		return messageOrBuilder().hasEnumWithZeroField();
	}

	public static final int getBooleanFieldFieldId() {
		return BooleanFieldFieldId;
	}



	@Override
	@JsonProperty(value="booleanField")
	public final void setBooleanField(boolean val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		builder().setBooleanField(val);
	}

	// Returns false both when the field holds false and when it is absent; hasBooleanField() tells
	// the two apart. Include.ALWAYS makes Jackson write the value even when absent, and
	// desyncFieldBitmask() undoes the resulting presence on read-back.
	@Override
	@JsonProperty(value="booleanField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final boolean getBooleanField() {
		return messageOrBuilder().hasBooleanField() ? messageOrBuilder().getBooleanField() : false;
	}

	@Override
	public final void clearBooleanField() {
		builder().clearBooleanField();
	}

	@Override
	public final boolean hasBooleanField() {
		return messageOrBuilder().hasBooleanField();
	}

	public static final int getByteFieldFieldId() {
		return ByteFieldFieldId;
	}



	@Override
	@JsonProperty(value="byteField")
	public final void setByteField(byte val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		builder().setByteField(val);
	}

	// The cast to byte keeps only the low 8 bits of the stored number. A stored 300 would read
	// back as 44 and 255 as -1, while values written through setByteField start in byte range and
	// round-trip. Absent reads as 0.
	@Override
	@JsonProperty(value="byteField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final byte getByteField() {
		return messageOrBuilder().hasByteField() ? (byte)messageOrBuilder().getByteField() : (byte)0;
	}

	@Override
	public final void clearByteField() {
		builder().clearByteField();
	}

	@Override
	public final boolean hasByteField() {
		return messageOrBuilder().hasByteField();
	}

	public static final int getShortFieldFieldId() {
		return ShortFieldFieldId;
	}



	@Override
	@JsonProperty(value="shortField")
	public final void setShortField(short val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		builder().setShortField(val);
	}

	// The cast keeps only the low 16 bits, so a stored 70000 would read back as 4464. Values
	// written through setShortField round-trip. Absent reads as 0.
	@Override
	@JsonProperty(value="shortField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getShortField() {
		return messageOrBuilder().hasShortField() ? (short)messageOrBuilder().getShortField() : (short)0;
	}

	@Override
	public final void clearShortField() {
		builder().clearShortField();
	}

	@Override
	public final boolean hasShortField() {
		return messageOrBuilder().hasShortField();
	}

	public static final int getIntFieldFieldId() {
		return IntFieldFieldId;
	}



	@Override
	@JsonProperty(value="intField")
	public final void setIntField(int val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		builder().setIntField(val);
	}

	// Absent reads as 0, the same as a stored 0, so hasIntField() is needed to tell them apart.
	// The long, float and double getters below follow the same rule with 0L, 0f and 0d.
	@Override
	@JsonProperty(value="intField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final int getIntField() {
		return messageOrBuilder().hasIntField() ? messageOrBuilder().getIntField() : 0;
	}

	@Override
	public final void clearIntField() {
		builder().clearIntField();
	}

	@Override
	public final boolean hasIntField() {
		return messageOrBuilder().hasIntField();
	}

	public static final int getLongFieldFieldId() {
		return LongFieldFieldId;
	}



	@Override
	@JsonProperty(value="longField")
	public final void setLongField(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		builder().setLongField(val);
	}

	@Override
	@JsonProperty(value="longField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getLongField() {
		return messageOrBuilder().hasLongField() ? messageOrBuilder().getLongField() : 0L;
	}

	@Override
	public final void clearLongField() {
		builder().clearLongField();
	}

	@Override
	public final boolean hasLongField() {
		return messageOrBuilder().hasLongField();
	}

	public static final int getFloatFieldFieldId() {
		return FloatFieldFieldId;
	}



	@Override
	@JsonProperty(value="floatField")
	public final void setFloatField(float val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		builder().setFloatField(val);
	}

	@Override
	@JsonProperty(value="floatField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final float getFloatField() {
		return messageOrBuilder().hasFloatField() ? messageOrBuilder().getFloatField() : 0f;
	}

	@Override
	public final void clearFloatField() {
		builder().clearFloatField();
	}

	@Override
	public final boolean hasFloatField() {
		return messageOrBuilder().hasFloatField();
	}

	public static final int getDoubleFieldFieldId() {
		return DoubleFieldFieldId;
	}



	@Override
	@JsonProperty(value="doubleField")
	public final void setDoubleField(double val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		builder().setDoubleField(val);
	}

	@Override
	@JsonProperty(value="doubleField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final double getDoubleField() {
		return messageOrBuilder().hasDoubleField() ? messageOrBuilder().getDoubleField() : 0d;
	}

	@Override
	public final void clearDoubleField() {
		builder().clearDoubleField();
	}

	@Override
	public final boolean hasDoubleField() {
		return messageOrBuilder().hasDoubleField();
	}

	public static final int getDateFieldFieldId() {
		return DateFieldFieldId;
	}



	// Stored as epoch milliseconds from Date.getTime(), so only the instant is kept. A null clears
	// the field.
	@Override
	@JsonProperty(value="dateField")
	public final void setDateField(Date val) {
		if (readOnly) throw new IllegalStateException("node is read only");


		if (val != null) {
			builder().setDateField(val.getTime());
		} else {
			builder().clearDateField();
		}
	}

	// Builds a new Date on each call, so changing the returned object does not change the stored
	// value.
	@Override
	@JsonProperty(value="dateField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Date getDateField() {

		return messageOrBuilder().hasDateField() ? new Date(messageOrBuilder().getDateField()) : null;
	}

	// Takes epoch milliseconds directly. Any negative value clears the field instead of storing
	// it: -1000 leaves the field absent, whereas setDateField(new Date(-1000)) stores it. Zero is
	// stored.
	@Override
	public final void setDateFieldAsTimestamp(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		if (val >= 0) {

			builder().setDateField(val);

		} else {
			builder().clearDateField();
		}
	}

	// Returns -1 for an absent field. A -1 stored through setDateField also reads back as -1, so
	// hasDateField() is the reliable presence test.
	@Override
	public final long getDateFieldAsTimestamp() {

		return messageOrBuilder().hasDateField() ? messageOrBuilder().getDateField() : -1L;
	}

	@Override
	public final void clearDateField() {
		builder().clearDateField();
	}

	@Override
	public final boolean hasDateField() {
		return messageOrBuilder().hasDateField();
	}

	public static final int getCharFieldFieldId() {
		return CharFieldFieldId;
	}



	// The char widens to its numeric code on the way into the proto.
	@Override
	@JsonProperty(value="charField")
	public final void setCharField(char val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		builder().setCharField(val);
	}

	// The cast back to char keeps the low 16 bits of the stored number. Absent reads as '\0', the
	// same as a stored zero.
	@Override
	@JsonProperty(value="charField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final char getCharField() {
		return messageOrBuilder().hasCharField() ? (char)messageOrBuilder().getCharField() : '\0';
	}

	@Override
	public final void clearCharField() {
		builder().clearCharField();
	}

	@Override
	public final boolean hasCharField() {
		return messageOrBuilder().hasCharField();
	}

	public static final int getCurrencyFieldFieldId() {
		return CurrencyFieldFieldId;
	}



	// Stores the currency code string from getCurrencyCode(). A null clears the field.
	@Override
	@JsonProperty(value="currencyField")
	public final void setCurrencyField(Currency val) {
		if (readOnly) throw new IllegalStateException("node is read only");


		if (val != null) {
			builder().setCurrencyField(val.getCurrencyCode());
		} else {
			builder().clearCurrencyField();
		}
	}

	// Currency.getInstance rebuilds the object from the stored code and throws
	// IllegalArgumentException for a code the JDK does not recognise, such as one received in a
	// parsed message.
	@Override
	@JsonProperty(value="currencyField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Currency getCurrencyField() {

		return messageOrBuilder().hasCurrencyField() ? Currency.getInstance(messageOrBuilder().getCurrencyField()) : null;
	}

	@Override
	public final void clearCurrencyField() {
		builder().clearCurrencyField();
	}

	@Override
	public final boolean hasCurrencyField() {
		return messageOrBuilder().hasCurrencyField();
	}

	public static final int getEnumArrayFieldFieldId() {
		return EnumArrayFieldFieldId;
	}



	// The caller's array becomes the cache as is, while the proto list receives only its non-null
	// entries. For {A, null, B}, the getter keeps returning the three-slot array, but the proto
	// holds 2 entries. Serialization, and any decode after the cache is dropped, see those 2.
	@Override
	@JsonProperty(value="enumArrayField")
	public final void setEnumArrayField(Enumeration[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");


		this._usrEnumArrayField = val;
		builder().clearEnumArrayField();
		if (val != null) {
			for (int i = 0; i < val.length; i++) {
				if (val[i] != null) {
					builder().addEnumArrayField(Model.Enumeration.valueOf(val[i].val));
				}
			}
		}
	}

	// Rewinds the iterator first and leaves it rewound, so callers can read it again. A null
	// clears the field, and an empty iterator stores a zero-length array. Otherwise the elements
	// are gathered into an array and passed to setEnumArrayField(), which applies its
	// null-dropping rule.
	@Override
	@JsonIgnore
	public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		if (val == null) {
			setEnumArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setEnumArrayField(new Enumeration[0]);
			return;
		}

		Enumeration[] vArray = null;
		// For an array-backed iterator, the backing array itself is used when its length equals
		// the iterator's length, so the field then shares that array with the iterator. Otherwise
		// the a.length() elements starting at a.offset() are copied out: a backing length of 10,
		// offset 2 and length 3 copies slots 2 to 4.
		if (val instanceof XArrayIterator) {
			XArrayIterator<Enumeration> a = (XArrayIterator)val;
			vArray = a.array();
			if(vArray.length != a.length()) {
				vArray = new Enumeration[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			// Other iterators are walked twice, once to count and once to fill, because their
			// length is not known up front.
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new Enumeration[len];
			val.toFirst();
			for (int i = 0; i < len; i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setEnumArrayField(vArray);
	}

	// Null is ignored. Each add copies the cached array into one that is one longer and resets the
	// whole proto list, so n adds cost O(n squared). The add starts from the cache; a cache that
	// was never filled is first rebuilt from the proto list.
	@Override
	@JsonIgnore
	public final void addEnumArrayField(Enumeration val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		if (val == null) return;
		Enumeration[] vArray;
		getEnumArrayField();
		if (_usrEnumArrayField == null) {
			vArray = new Enumeration[1];
			vArray[0] = val;
		} else {
			vArray = new Enumeration[_usrEnumArrayField.length + 1];
			System.arraycopy(_usrEnumArrayField, 0, vArray, 0, _usrEnumArrayField.length);
			vArray[vArray.length -1] = val;
		}
		setEnumArrayField(vArray);
	}

	// Unlike setEnumArrayField(), this drops the cache rather than setting it, so the next getter
	// decodes from the proto and null entries simply disappear. A list of {A, null, B} reads back
	// as a two-element array.
	@Override
	@JsonIgnore
	public final void setEnumArrayFieldList(List<Enumeration> val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		this._usrEnumArrayField = null;
		builder().clearEnumArrayField();
		if (val != null) {
			for (int i = 0; i < val.size(); i++) {
				Enumeration v = val.get(i);
				if (v != null) {
					builder().addEnumArrayField(Model.Enumeration.valueOf(v.val));
				}
			}
		}
	}

	// Decodes the proto list once into the cache and returns the cache itself, not a copy. An
	// empty or missing list yields null, not an empty array. Writing into the returned array
	// changes what later getters and clone() see, but not the proto.
	@Override
	@JsonProperty(value="enumArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Enumeration[] getEnumArrayField() {
		if (_usrEnumArrayField == null && messageOrBuilder().getEnumArrayFieldCount() > 0) {
			this._usrEnumArrayField = new Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
			int i = 0;
			for (Model.Enumeration val : messageOrBuilder().getEnumArrayFieldList()) {
				this._usrEnumArrayField[i++] = Enumeration.fromValue(val.getNumber());
			}
		}
		return this._usrEnumArrayField;
	}

	@Override
	public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
		Enumeration[] val = getEnumArrayField();
		return val != null ? val : Enumeration.EMPTY_ARRAY;
	}

	// Builds a fresh XIndexedList from the cached array on each call, empty rather than null when
	// there are no elements. Adding to or removing from it does not change the field.
	@Override
	@JsonIgnore
	public final XIndexedList<Enumeration> getEnumArrayFieldList() {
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

	// Iterates over the cached array, or over an empty one when the field is empty, so the
	// iterator never receives a null array.
	@Override
	@JsonIgnore
	public final XIterator<Enumeration> getEnumArrayFieldIterator() {
		return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
	}

	// Proto and cache are cleared together so that a later getter cannot return the old array.
	@Override
	public final void clearEnumArrayField() {
		builder().clearEnumArrayField();
		_usrEnumArrayField = null;
	}

	public static final int getEnumWithZeroArrayFieldFieldId() {
		return EnumWithZeroArrayFieldFieldId;
	}



	// Follows the same rules as setEnumArrayField(): the caller's array becomes the cache and only
	// non-null entries reach the proto.
	@Override
	@JsonProperty(value="enumWithZeroArrayField")
	public final void setEnumWithZeroArrayField(EnumerationWithZero[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");


		this._usrEnumWithZeroArrayField = val;
		builder().clearEnumWithZeroArrayField();
		if (val != null) {
			for (int i = 0; i < val.length; i++) {
				if (val[i] != null) {
					builder().addEnumWithZeroArrayField(Model.EnumerationWithZero.valueOf(val[i].val));
				}
			}
		}
	}

	@Override
	@JsonIgnore
	public final void setEnumWithZeroArrayFieldFrom(XIterator<EnumerationWithZero> val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		if (val == null) {
			setEnumWithZeroArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setEnumWithZeroArrayField(new EnumerationWithZero[0]);
			return;
		}

		EnumerationWithZero[] vArray = null;
		if (val instanceof XArrayIterator) {
			XArrayIterator<EnumerationWithZero> a = (XArrayIterator)val;
			vArray = a.array();
			if(vArray.length != a.length()) {
				vArray = new EnumerationWithZero[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new EnumerationWithZero[len];
			val.toFirst();
			for (int i = 0; i < len; i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setEnumWithZeroArrayField(vArray);
	}

	@Override
	@JsonIgnore
	public final void addEnumWithZeroArrayField(EnumerationWithZero val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		if (val == null) return;
		EnumerationWithZero[] vArray;
		getEnumWithZeroArrayField();
		if (_usrEnumWithZeroArrayField == null) {
			vArray = new EnumerationWithZero[1];
			vArray[0] = val;
		} else {
			vArray = new EnumerationWithZero[_usrEnumWithZeroArrayField.length + 1];
			System.arraycopy(_usrEnumWithZeroArrayField, 0, vArray, 0, _usrEnumWithZeroArrayField.length);
			vArray[vArray.length -1] = val;
		}
		setEnumWithZeroArrayField(vArray);
	}

	@Override
	@JsonIgnore
	public final void setEnumWithZeroArrayFieldList(List<EnumerationWithZero> val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		this._usrEnumWithZeroArrayField = null;
		builder().clearEnumWithZeroArrayField();
		if (val != null) {
			for (int i = 0; i < val.size(); i++) {
				EnumerationWithZero v = val.get(i);
				if (v != null) {
					builder().addEnumWithZeroArrayField(Model.EnumerationWithZero.valueOf(v.val));
				}
			}
		}
	}

	@Override
	@JsonProperty(value="enumWithZeroArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final EnumerationWithZero[] getEnumWithZeroArrayField() {
		if (_usrEnumWithZeroArrayField == null && messageOrBuilder().getEnumWithZeroArrayFieldCount() > 0) {
			this._usrEnumWithZeroArrayField = new EnumerationWithZero[messageOrBuilder().getEnumWithZeroArrayFieldCount()];
			int i = 0;
			for (Model.EnumerationWithZero val : messageOrBuilder().getEnumWithZeroArrayFieldList()) {
				this._usrEnumWithZeroArrayField[i++] = EnumerationWithZero.fromValue(val.getNumber());
			}
		}
		return this._usrEnumWithZeroArrayField;
	}

	@Override
	public final EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull() {
		EnumerationWithZero[] val = getEnumWithZeroArrayField();
		return val != null ? val : EnumerationWithZero.EMPTY_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XIndexedList<EnumerationWithZero> getEnumWithZeroArrayFieldList() {
		getEnumWithZeroArrayField();
		XIndexedList<EnumerationWithZero> list = null;
		if (_usrEnumWithZeroArrayField != null) {
			list = new XIndexedList<EnumerationWithZero>(_usrEnumWithZeroArrayField.length);
			for (int i = 0; i < _usrEnumWithZeroArrayField.length; i++) {
				list.add(_usrEnumWithZeroArrayField[i]);
			}
		} else {
			list = new XIndexedList<EnumerationWithZero>(0);
		}
		return list;
	}

	@Override
	@JsonIgnore
	public final XIterator<EnumerationWithZero> getEnumWithZeroArrayFieldIterator() {
		return new XArrayIterator<EnumerationWithZero>(getEnumWithZeroArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearEnumWithZeroArrayField() {
		builder().clearEnumWithZeroArrayField();
		_usrEnumWithZeroArrayField = null;
	}

	public static final int getBooleanArrayFieldFieldId() {
		return BooleanArrayFieldFieldId;
	}



	// Primitive elements cannot be null, so unlike the enum arrays, the cache and the proto list
	// hold the same values after this call.
	@Override
	@JsonProperty(value="booleanArrayField")
	public final void setBooleanArrayField(boolean[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");


		this._usrBooleanArrayField = val;
		builder().clearBooleanArrayField();
		if (val != null) {
			for (boolean v : val) builder().addBooleanArrayField(new Boolean(v));
		}
	}

	// An array-backed iterator goes through setBooleanArrayField(), with the same length-based
	// reuse or copy as the enum version.
	@Override
	@JsonIgnore
	public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		if (val == null) {
			setBooleanArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
			return;
		}
		if (val instanceof XBooleanArrayIterator) {
			XBooleanArrayIterator a = (XBooleanArrayIterator)val;
			boolean[] vArray = a.array();
			if(vArray.length != a.length()) {
				vArray = new boolean[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setBooleanArrayField(vArray);
			val.toFirst();
		} else {
			// Any other iterator is written straight into the proto in one pass with the cache
			// left null, so the next getter decodes it.
			this._usrBooleanArrayField = null;
			builder().clearBooleanArrayField();
			while (val.hasNext()) {
				boolean v = val.next();
				builder().addBooleanArrayField(new Boolean(v));
			}
			val.toFirst();
		}
	}

	// Drops the cache and appends to the proto only, so each add costs a constant amount and the
	// next getter decodes the whole list once. The enum and Child3 add methods instead rebuild the
	// array on every add.
	@Override
	@JsonIgnore
	public final void addBooleanArrayField(boolean v) {
		if (readOnly) throw new IllegalStateException("node is read only");

		this._usrBooleanArrayField = null;
		builder().addBooleanArrayField(new Boolean(v));
	}

	// Proto Boolean values are unboxed into a new boolean array on the first read after a change,
	// and that array is returned until the next change.
	@Override
	@JsonProperty(value="booleanArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final boolean[] getBooleanArrayField() {
		if (_usrBooleanArrayField == null && messageOrBuilder().getBooleanArrayFieldCount() > 0) {
			this._usrBooleanArrayField = new boolean[messageOrBuilder().getBooleanArrayFieldCount()];
			int i = 0;
			for (Boolean val : messageOrBuilder().getBooleanArrayFieldList()) {
				this._usrBooleanArrayField[i++] = val;
			}
		}
		return this._usrBooleanArrayField;
	}

	@Override
	public final boolean[] getBooleanArrayFieldEmptyIfNull() {
		boolean[] val = getBooleanArrayField();
		return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XBooleanIterator getBooleanArrayFieldIterator() {
		return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearBooleanArrayField() {
		builder().clearBooleanArrayField();
		_usrBooleanArrayField = null;
	}

	public static final int getByteArrayFieldFieldId() {
		return ByteArrayFieldFieldId;
	}



	// Each byte is widened with its sign into an Integer for the proto list, and the getter
	// narrows it back with byteValue(), so (byte)-1 is stored as -1 and reads back as -1.
	@Override
	@JsonProperty(value="byteArrayField")
	public final void setByteArrayField(byte[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");


		this._usrByteArrayField = val;
		builder().clearByteArrayField();
		if (val != null) {
			for (byte v : val) builder().addByteArrayField(new Integer(v));
		}
	}

	@Override
	@JsonIgnore
	public final void setByteArrayFieldFrom(XByteIterator val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		if (val == null) {
			setByteArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
			return;
		}
		if (val instanceof XByteArrayIterator) {
			XByteArrayIterator a = (XByteArrayIterator)val;
			byte[] vArray = a.array();
			if(vArray.length != a.length()) {
				vArray = new byte[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setByteArrayField(vArray);
			val.toFirst();
		} else {
			this._usrByteArrayField = null;
			builder().clearByteArrayField();
			while (val.hasNext()) {
				byte v = val.next();
				builder().addByteArrayField(new Integer(v));
			}
			val.toFirst();
		}
	}

	@Override
	@JsonIgnore
	public final void addByteArrayField(byte v) {
		if (readOnly) throw new IllegalStateException("node is read only");

		this._usrByteArrayField = null;
		builder().addByteArrayField(new Integer(v));
	}

	// byteValue() keeps the low 8 bits, so a list entry of 200 from a parsed message would read
	// back as -56.
	@Override
	@JsonProperty(value="byteArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final byte[] getByteArrayField() {
		if (_usrByteArrayField == null && messageOrBuilder().getByteArrayFieldCount() > 0) {
			this._usrByteArrayField = new byte[messageOrBuilder().getByteArrayFieldCount()];
			int i = 0;
			for (Integer val : messageOrBuilder().getByteArrayFieldList()) {
				this._usrByteArrayField[i++] = val.byteValue();
			}
		}
		return this._usrByteArrayField;
	}

	@Override
	public final byte[] getByteArrayFieldEmptyIfNull() {
		byte[] val = getByteArrayField();
		return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XByteIterator getByteArrayFieldIterator() {
		return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearByteArrayField() {
		builder().clearByteArrayField();
		_usrByteArrayField = null;
	}

	public static final int getShortArrayFieldFieldId() {
		return ShortArrayFieldFieldId;
	}



	// Shorts are widened with their sign into Integer and narrowed back with shortValue(). A
	// parsed entry of 40000 would read back as -25536.
	@Override
	@JsonProperty(value="shortArrayField")
	public final void setShortArrayField(short[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");


		this._usrShortArrayField = val;
		builder().clearShortArrayField();
		if (val != null) {
			for (short v : val) builder().addShortArrayField(new Integer(v));
		}
	}

	@Override
	@JsonIgnore
	public final void setShortArrayFieldFrom(XShortIterator val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		if (val == null) {
			setShortArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
			return;
		}
		if (val instanceof XShortArrayIterator) {
			XShortArrayIterator a = (XShortArrayIterator)val;
			short[] vArray = a.array();
			if(vArray.length != a.length()) {
				vArray = new short[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setShortArrayField(vArray);
			val.toFirst();
		} else {
			this._usrShortArrayField = null;
			builder().clearShortArrayField();
			while (val.hasNext()) {
				short v = val.next();
				builder().addShortArrayField(new Integer(v));
			}
			val.toFirst();
		}
	}

	@Override
	@JsonIgnore
	public final void addShortArrayField(short v) {
		if (readOnly) throw new IllegalStateException("node is read only");

		this._usrShortArrayField = null;
		builder().addShortArrayField(new Integer(v));
	}

	@Override
	@JsonProperty(value="shortArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final short[] getShortArrayField() {
		if (_usrShortArrayField == null && messageOrBuilder().getShortArrayFieldCount() > 0) {
			this._usrShortArrayField = new short[messageOrBuilder().getShortArrayFieldCount()];
			int i = 0;
			for (Integer val : messageOrBuilder().getShortArrayFieldList()) {
				this._usrShortArrayField[i++] = val.shortValue();
			}
		}
		return this._usrShortArrayField;
	}

	@Override
	public final short[] getShortArrayFieldEmptyIfNull() {
		short[] val = getShortArrayField();
		return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XShortIterator getShortArrayFieldIterator() {
		return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearShortArrayField() {
		builder().clearShortArrayField();
		_usrShortArrayField = null;
	}

	public static final int getIntArrayFieldFieldId() {
		return IntArrayFieldFieldId;
	}



	@Override
	@JsonProperty(value="intArrayField")
	public final void setIntArrayField(int[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");


		this._usrIntArrayField = val;
		builder().clearIntArrayField();
		if (val != null) {
			for (int v : val) builder().addIntArrayField(new Integer(v));
		}
	}

	@Override
	@JsonIgnore
	public final void setIntArrayFieldFrom(XIntIterator val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		if (val == null) {
			setIntArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
			return;
		}
		if (val instanceof XIntArrayIterator) {
			XIntArrayIterator a = (XIntArrayIterator)val;
			int[] vArray = a.array();
			if(vArray.length != a.length()) {
				vArray = new int[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setIntArrayField(vArray);
			val.toFirst();
		} else {
			this._usrIntArrayField = null;
			builder().clearIntArrayField();
			while (val.hasNext()) {
				int v = val.next();
				builder().addIntArrayField(new Integer(v));
			}
			val.toFirst();
		}
	}

	@Override
	@JsonIgnore
	public final void addIntArrayField(int v) {
		if (readOnly) throw new IllegalStateException("node is read only");

		this._usrIntArrayField = null;
		builder().addIntArrayField(new Integer(v));
	}

	@Override
	@JsonProperty(value="intArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final int[] getIntArrayField() {
		if (_usrIntArrayField == null && messageOrBuilder().getIntArrayFieldCount() > 0) {
			this._usrIntArrayField = new int[messageOrBuilder().getIntArrayFieldCount()];
			int i = 0;
			for (Integer val : messageOrBuilder().getIntArrayFieldList()) {
				this._usrIntArrayField[i++] = val;
			}
		}
		return this._usrIntArrayField;
	}

	@Override
	public final int[] getIntArrayFieldEmptyIfNull() {
		int[] val = getIntArrayField();
		return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XIntIterator getIntArrayFieldIterator() {
		return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearIntArrayField() {
		builder().clearIntArrayField();
		_usrIntArrayField = null;
	}

	public static final int getLongArrayFieldFieldId() {
		return LongArrayFieldFieldId;
	}



	@Override
	@JsonProperty(value="longArrayField")
	public final void setLongArrayField(long[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");


		this._usrLongArrayField = val;
		builder().clearLongArrayField();
		if (val != null) {
			for (long v : val) builder().addLongArrayField(new Long(v));
		}
	}

	@Override
	@JsonIgnore
	public final void setLongArrayFieldFrom(XLongIterator val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		if (val == null) {
			setLongArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
			return;
		}
		if (val instanceof XLongArrayIterator) {
			XLongArrayIterator a = (XLongArrayIterator)val;
			long[] vArray = a.array();
			if(vArray.length != a.length()) {
				vArray = new long[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setLongArrayField(vArray);
			val.toFirst();
		} else {
			this._usrLongArrayField = null;
			builder().clearLongArrayField();
			while (val.hasNext()) {
				long v = val.next();
				builder().addLongArrayField(new Long(v));
			}
			val.toFirst();
		}
	}

	@Override
	@JsonIgnore
	public final void addLongArrayField(long v) {
		if (readOnly) throw new IllegalStateException("node is read only");

		this._usrLongArrayField = null;
		builder().addLongArrayField(new Long(v));
	}

	@Override
	@JsonProperty(value="longArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final long[] getLongArrayField() {
		if (_usrLongArrayField == null && messageOrBuilder().getLongArrayFieldCount() > 0) {
			this._usrLongArrayField = new long[messageOrBuilder().getLongArrayFieldCount()];
			int i = 0;
			for (Long val : messageOrBuilder().getLongArrayFieldList()) {
				this._usrLongArrayField[i++] = val;
			}
		}
		return this._usrLongArrayField;
	}

	@Override
	public final long[] getLongArrayFieldEmptyIfNull() {
		long[] val = getLongArrayField();
		return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XLongIterator getLongArrayFieldIterator() {
		return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearLongArrayField() {
		builder().clearLongArrayField();
		_usrLongArrayField = null;
	}

	public static final int getFloatArrayFieldFieldId() {
		return FloatArrayFieldFieldId;
	}



	@Override
	@JsonProperty(value="floatArrayField")
	public final void setFloatArrayField(float[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");


		this._usrFloatArrayField = val;
		builder().clearFloatArrayField();
		if (val != null) {
			for (float v : val) builder().addFloatArrayField(new Float(v));
		}
	}

	@Override
	@JsonIgnore
	public final void setFloatArrayFieldFrom(XFloatIterator val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		if (val == null) {
			setFloatArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
			return;
		}
		if (val instanceof XFloatArrayIterator) {
			XFloatArrayIterator a = (XFloatArrayIterator)val;
			float[] vArray = a.array();
			if(vArray.length != a.length()) {
				vArray = new float[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setFloatArrayField(vArray);
			val.toFirst();
		} else {
			this._usrFloatArrayField = null;
			builder().clearFloatArrayField();
			while (val.hasNext()) {
				float v = val.next();
				builder().addFloatArrayField(new Float(v));
			}
			val.toFirst();
		}
	}

	@Override
	@JsonIgnore
	public final void addFloatArrayField(float v) {
		if (readOnly) throw new IllegalStateException("node is read only");

		this._usrFloatArrayField = null;
		builder().addFloatArrayField(new Float(v));
	}

	@Override
	@JsonProperty(value="floatArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final float[] getFloatArrayField() {
		if (_usrFloatArrayField == null && messageOrBuilder().getFloatArrayFieldCount() > 0) {
			this._usrFloatArrayField = new float[messageOrBuilder().getFloatArrayFieldCount()];
			int i = 0;
			for (Float val : messageOrBuilder().getFloatArrayFieldList()) {
				this._usrFloatArrayField[i++] = val;
			}
		}
		return this._usrFloatArrayField;
	}

	@Override
	public final float[] getFloatArrayFieldEmptyIfNull() {
		float[] val = getFloatArrayField();
		return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XFloatIterator getFloatArrayFieldIterator() {
		return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearFloatArrayField() {
		builder().clearFloatArrayField();
		_usrFloatArrayField = null;
	}

	public static final int getDoubleArrayFieldFieldId() {
		return DoubleArrayFieldFieldId;
	}



	@Override
	@JsonProperty(value="doubleArrayField")
	public final void setDoubleArrayField(double[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");


		this._usrDoubleArrayField = val;
		builder().clearDoubleArrayField();
		if (val != null) {
			for (double v : val) builder().addDoubleArrayField(new Double(v));
		}
	}

	@Override
	@JsonIgnore
	public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		if (val == null) {
			setDoubleArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
			return;
		}
		if (val instanceof XDoubleArrayIterator) {
			XDoubleArrayIterator a = (XDoubleArrayIterator)val;
			double[] vArray = a.array();
			if(vArray.length != a.length()) {
				vArray = new double[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setDoubleArrayField(vArray);
			val.toFirst();
		} else {
			this._usrDoubleArrayField = null;
			builder().clearDoubleArrayField();
			while (val.hasNext()) {
				double v = val.next();
				builder().addDoubleArrayField(new Double(v));
			}
			val.toFirst();
		}
	}

	@Override
	@JsonIgnore
	public final void addDoubleArrayField(double v) {
		if (readOnly) throw new IllegalStateException("node is read only");

		this._usrDoubleArrayField = null;
		builder().addDoubleArrayField(new Double(v));
	}

	@Override
	@JsonProperty(value="doubleArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final double[] getDoubleArrayField() {
		if (_usrDoubleArrayField == null && messageOrBuilder().getDoubleArrayFieldCount() > 0) {
			this._usrDoubleArrayField = new double[messageOrBuilder().getDoubleArrayFieldCount()];
			int i = 0;
			for (Double val : messageOrBuilder().getDoubleArrayFieldList()) {
				this._usrDoubleArrayField[i++] = val;
			}
		}
		return this._usrDoubleArrayField;
	}

	@Override
	public final double[] getDoubleArrayFieldEmptyIfNull() {
		double[] val = getDoubleArrayField();
		return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XDoubleIterator getDoubleArrayFieldIterator() {
		return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearDoubleArrayField() {
		builder().clearDoubleArrayField();
		_usrDoubleArrayField = null;
	}

	public static final int getStringFieldFieldId() {
		return StringFieldFieldId;
	}



	// A null clears the field, so setting null and clearing have the same effect; a null string is
	// never stored.
	@Override
	@JsonProperty(value="stringField")
	public final void setStringField(String val) {
		if (readOnly) throw new IllegalStateException("node is read only");


		if (val != null) {
			builder().setStringField(val);
		} else {
			builder().clearStringField();
		}
	}

	@Override
	@JsonProperty(value="stringField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getStringField() {


		return messageOrBuilder().hasStringField() ? messageOrBuilder().getStringField() : null;
	}

	// Takes the value from an XString. Null, uninitialized or null-valued input clears the field.
	// Otherwise the XString must report itself immutable, or IllegalArgumentException is thrown
	// before anything changes. The read-only check happens inside setStringField().
	@Override
	@JsonIgnore
	public final void lendStringField(XString val) {


		if (val == null || !val.isInitialized() || val.isNull()) {
			setStringField((String)null);
		} else {

			if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");

			setStringField(val.getValue());
		}
	}

	// Stores the decimal text of the number, so -42 becomes "-42".
	@Override
	@JsonIgnore
	public final void setStringFieldFrom(long val) {

		setStringField(String.valueOf(val));
	}

	// Returns null for an absent field; otherwise the factory makes an XString from the stored
	// string, with false passed as its second argument.
	@Override
	@JsonIgnore
	public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {

		String val = getStringField();
		if (val != null) {
			return factory.create(val, false);
		} else {
			return null;
		}
	}

	@Override
	@JsonIgnore
	public final void setStringFieldFrom(XString val) {

		setStringField(val != null ? val.getValue() : null);
	}

	// Writes the value into the given XString, which must not be null. An absent field sets its
	// value to null.
	@Override
	@JsonIgnore
	public final void getStringFieldTo(XString val) {

		val.setValue(getStringField());
	}

	// Wraps the current value in a new XString on each call, passing null when the field is
	// absent.
	@Override
	@JsonIgnore
	public final XString getStringFieldUnsafe() {

		return XString.create(getStringField());
	}

	@Override
	public final void clearStringField() {
		builder().clearStringField();
	}

	@Override
	public final boolean hasStringField() {
		return messageOrBuilder().hasStringField();
	}

	public static final int getPooledStringFieldFieldId() {
		return PooledStringFieldFieldId;
	}



	// Follows the same rule as setStringField(): a null clears the field.
	@Override
	@JsonProperty(value="pooledStringField")
	public final void setPooledStringField(String val) {
		if (readOnly) throw new IllegalStateException("node is read only");


		if (val != null) {
			builder().setPooledStringField(val);
		} else {
			builder().clearPooledStringField();
		}
	}

	@Override
	@JsonProperty(value="pooledStringField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getPooledStringField() {


		return messageOrBuilder().hasPooledStringField() ? messageOrBuilder().getPooledStringField() : null;
	}

	// Applies the same null, initialization and immutability checks as lendStringField().
	@Override
	@JsonIgnore
	public final void lendPooledStringField(XString val) {


		if (val == null || !val.isInitialized() || val.isNull()) {
			setPooledStringField((String)null);
		} else {

			if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");

			setPooledStringField(val.getValue());
		}
	}

	@Override
	@JsonIgnore
	public final void setPooledStringFieldFrom(long val) {

		setPooledStringField(String.valueOf(val));
	}

	@Override
	@JsonIgnore
	public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {

		String val = getPooledStringField();
		if (val != null) {
			return factory.create(val, false);
		} else {
			return null;
		}
	}

	@Override
	@JsonIgnore
	public final void setPooledStringFieldFrom(XString val) {

		setPooledStringField(val != null ? val.getValue() : null);
	}

	@Override
	@JsonIgnore
	public final void getPooledStringFieldTo(XString val) {

		val.setValue(getPooledStringField());
	}

	@Override
	@JsonIgnore
	public final XString getPooledStringFieldUnsafe() {

		return XString.create(getPooledStringField());
	}

	@Override
	public final void clearPooledStringField() {
		builder().clearPooledStringField();
	}

	@Override
	public final boolean hasPooledStringField() {
		return messageOrBuilder().hasPooledStringField();
	}

	public static final int getStringArrayFieldFieldId() {
		return StringArrayFieldFieldId;
	}



	// Every element is checked before anything is modified, so a NullPointerException for a null
	// element leaves the previous value in place. Each element is copied with new String before it
	// goes into the proto list, while the caller's array itself becomes the cache.
	@Override
	@JsonProperty(value="stringArrayField")
	public final void setStringArrayField(String[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		if (val != null && val.length > 0) {
			for (int i = 0; i < val.length; i++) {
				if (val[i] == null) {
					throw new NullPointerException("Can't add a null value to an array field.");
				}
			}
		}
		this._usrStringArrayField = val;
		builder().clearStringArrayField();
		if (val != null) {
			for (String v : val) builder().addStringArrayField(new String(v));
		}
	}

	// Scans the iterator for nulls first and throws before any state changes. It then rewinds and
	// stores an empty array for an empty iterator, reuses or copies an array-backed iterator's
	// array, or streams other iterators straight into the proto with the cache left null. The
	// iterator is left rewound.
	@Override
	@JsonIgnore
	public final void setStringArrayFieldFrom(XIterator<String> val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		if (val == null) {
			setStringArrayField(null);
			return;
		}
		if (val.toFirst().hasNext()) {
			// check if any null values
			while (val.hasNext()) {
				if (val.next() == null) {
					throw new NullPointerException("Can't add a null value to an array field.");
				}
			}
			val.toFirst();
		}
		val.toFirst();
		if (!val.hasNext()) {
			setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
			return;
		}
		if (val instanceof XStringArrayIterator) {
			XStringArrayIterator a = (XStringArrayIterator)val;
			String[] vArray = a.array();
			if(vArray.length != a.length()) {
				vArray = new String[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setStringArrayField(vArray);
			val.toFirst();
		} else {
			this._usrStringArrayField = null;
			builder().clearStringArrayField();
			while (val.hasNext()) {
				String v = val.next();
				builder().addStringArrayField(new String(v));
			}
			val.toFirst();
		}
	}

	// A null is rejected. Otherwise the cache is dropped and a copy of the string is appended to
	// the proto, to be decoded on the next read.
	@Override
	@JsonIgnore
	public final void addStringArrayField(String v) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (v == null) {
			throw new NullPointerException("Can't add a null value to an array field.");
		}
		this._usrStringArrayField = null;
		builder().addStringArrayField(new String(v));
	}

	@Override
	@JsonProperty(value="stringArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final String[] getStringArrayField() {
		if (_usrStringArrayField == null && messageOrBuilder().getStringArrayFieldCount() > 0) {
			this._usrStringArrayField = new String[messageOrBuilder().getStringArrayFieldCount()];
			int i = 0;
			for (String val : messageOrBuilder().getStringArrayFieldList()) {
				this._usrStringArrayField[i++] = val;
			}
		}
		return this._usrStringArrayField;
	}

	@Override
	public final String[] getStringArrayFieldEmptyIfNull() {
		String[] val = getStringArrayField();
		return val != null ? val : AdmRuntime.EMPTY_STRING_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XStringIterator getStringArrayFieldIterator() {
		return new XStringArrayIterator(getStringArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearStringArrayField() {
		builder().clearStringArrayField();
		_usrStringArrayField = null;
	}

	public static final int getDateArrayFieldFieldId() {
		return DateArrayFieldFieldId;
	}



	// Nulls are rejected before any change, as for strings. Each Date is reduced to epoch
	// milliseconds in the proto, while the cache keeps the caller's Date objects. Mutating one of
	// them changes what the getter returns but not what is serialized.
	@Override
	@JsonProperty(value="dateArrayField")
	public final void setDateArrayField(Date[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		if (val != null && val.length > 0) {
			for (int i = 0; i < val.length; i++) {
				if (val[i] == null) {
					throw new NullPointerException("Can't add a null value to an array field.");
				}
			}
		}
		this._usrDateArrayField = val;
		builder().clearDateArrayField();
		if (val != null) {
			for (Date v : val) builder().addDateArrayField(v.getTime());
		}
	}

	@Override
	@JsonIgnore
	public final void setDateArrayFieldFrom(XIterator<Date> val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		if (val == null) {
			setDateArrayField(null);
			return;
		}
		if (val.toFirst().hasNext()) {
			// check if any null values
			while (val.hasNext()) {
				if (val.next() == null) {
					throw new NullPointerException("Can't add a null value to an array field.");
				}
			}
			val.toFirst();
		}
		val.toFirst();
		if (!val.hasNext()) {
			setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
			return;
		}
		if (val instanceof XDateArrayIterator) {
			XDateArrayIterator a = (XDateArrayIterator)val;
			Date[] vArray = a.array();
			if(vArray.length != a.length()) {
				vArray = new Date[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setDateArrayField(vArray);
			val.toFirst();
		} else {
			this._usrDateArrayField = null;
			builder().clearDateArrayField();
			while (val.hasNext()) {
				Date v = val.next();
				builder().addDateArrayField(v.getTime());
			}
			val.toFirst();
		}
	}

	@Override
	@JsonIgnore
	public final void addDateArrayField(Date v) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (v == null) {
			throw new NullPointerException("Can't add a null value to an array field.");
		}
		this._usrDateArrayField = null;
		builder().addDateArrayField(v.getTime());
	}

	// Creates the Date objects once and caches them, so unlike getDateField(), repeated calls
	// return the same Date instances.
	@Override
	@JsonProperty(value="dateArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Date[] getDateArrayField() {
		if (_usrDateArrayField == null && messageOrBuilder().getDateArrayFieldCount() > 0) {
			this._usrDateArrayField = new Date[messageOrBuilder().getDateArrayFieldCount()];
			int i = 0;
			for (long val : messageOrBuilder().getDateArrayFieldList()) {
				this._usrDateArrayField[i++] = new Date(val);
			}
		}
		return this._usrDateArrayField;
	}

	@Override
	public final Date[] getDateArrayFieldEmptyIfNull() {
		Date[] val = getDateArrayField();
		return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XDateIterator getDateArrayFieldIterator() {
		return new XDateArrayIterator(getDateArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearDateArrayField() {
		builder().clearDateArrayField();
		_usrDateArrayField = null;
	}

	public static final int getCharArrayFieldFieldId() {
		return CharArrayFieldFieldId;
	}



	// Each char is stored as its numeric code in an Integer, from 0 to 65535.
	@Override
	@JsonProperty(value="charArrayField")
	public final void setCharArrayField(char[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");


		this._usrCharArrayField = val;
		builder().clearCharArrayField();
		if (val != null) {
			for (char v : val) builder().addCharArrayField(new Integer(v));
		}
	}

	@Override
	@JsonIgnore
	public final void setCharArrayFieldFrom(XCharIterator val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		if (val == null) {
			setCharArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
			return;
		}
		if (val instanceof XCharArrayIterator) {
			XCharArrayIterator a = (XCharArrayIterator)val;
			char[] vArray = a.array();
			if(vArray.length != a.length()) {
				vArray = new char[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setCharArrayField(vArray);
			val.toFirst();
		} else {
			this._usrCharArrayField = null;
			builder().clearCharArrayField();
			while (val.hasNext()) {
				char v = val.next();
				builder().addCharArrayField(new Integer(v));
			}
			val.toFirst();
		}
	}

	@Override
	@JsonIgnore
	public final void addCharArrayField(char v) {
		if (readOnly) throw new IllegalStateException("node is read only");

		this._usrCharArrayField = null;
		builder().addCharArrayField(new Integer(v));
	}

	@Override
	@JsonProperty(value="charArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final char[] getCharArrayField() {
		if (_usrCharArrayField == null && messageOrBuilder().getCharArrayFieldCount() > 0) {
			this._usrCharArrayField = new char[messageOrBuilder().getCharArrayFieldCount()];
			int i = 0;
			for (Integer val : messageOrBuilder().getCharArrayFieldList()) {
				this._usrCharArrayField[i++] = (char)val.shortValue();
			}
		}
		return this._usrCharArrayField;
	}

	@Override
	public final char[] getCharArrayFieldEmptyIfNull() {
		char[] val = getCharArrayField();
		return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XCharIterator getCharArrayFieldIterator() {
		return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearCharArrayField() {
		builder().clearCharArrayField();
		_usrCharArrayField = null;
	}

	public static final int getCurrencyArrayFieldFieldId() {
		return CurrencyArrayFieldFieldId;
	}



	// Nulls are rejected before any change. Each currency is stored as its code, and the caller's
	// array becomes the cache.
	@Override
	@JsonProperty(value="currencyArrayField")
	public final void setCurrencyArrayField(Currency[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		if (val != null && val.length > 0) {
			for (int i = 0; i < val.length; i++) {
				if (val[i] == null) {
					throw new NullPointerException("Can't add a null value to an array field.");
				}
			}
		}
		this._usrCurrencyArrayField = val;
		builder().clearCurrencyArrayField();
		if (val != null) {
			for (Currency v : val) builder().addCurrencyArrayField(v.getCurrencyCode());
		}
	}

	@Override
	@JsonIgnore
	public final void setCurrencyArrayFieldFrom(XIterator<Currency> val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		if (val == null) {
			setCurrencyArrayField(null);
			return;
		}
		if (val.toFirst().hasNext()) {
			// check if any null values
			while (val.hasNext()) {
				if (val.next() == null) {
					throw new NullPointerException("Can't add a null value to an array field.");
				}
			}
			val.toFirst();
		}
		val.toFirst();
		if (!val.hasNext()) {
			setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
			return;
		}
		if (val instanceof XArrayIterator) {
			XArrayIterator<Currency> a = (XArrayIterator)val;
			Currency[] vArray = a.array();
			if(vArray.length != a.length()) {
				vArray = new Currency[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setCurrencyArrayField(vArray);
			val.toFirst();
		} else {
			this._usrCurrencyArrayField = null;
			builder().clearCurrencyArrayField();
			while (val.hasNext()) {
				Currency v = val.next();
				builder().addCurrencyArrayField(v.getCurrencyCode());
			}
			val.toFirst();
		}
	}

	@Override
	@JsonIgnore
	public final void addCurrencyArrayField(Currency v) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (v == null) {
			throw new NullPointerException("Can't add a null value to an array field.");
		}
		this._usrCurrencyArrayField = null;
		builder().addCurrencyArrayField(v.getCurrencyCode());
	}

	// Each stored code is turned back into a Currency with Currency.getInstance, which throws
	// IllegalArgumentException for a code the JDK does not recognise.
	@Override
	@JsonProperty(value="currencyArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Currency[] getCurrencyArrayField() {
		if (_usrCurrencyArrayField == null && messageOrBuilder().getCurrencyArrayFieldCount() > 0) {
			this._usrCurrencyArrayField = new Currency[messageOrBuilder().getCurrencyArrayFieldCount()];
			int i = 0;
			for (String val : messageOrBuilder().getCurrencyArrayFieldList()) {
				this._usrCurrencyArrayField[i++] = Currency.getInstance(val);
			}
		}
		return this._usrCurrencyArrayField;
	}

	@Override
	public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
		Currency[] val = getCurrencyArrayField();
		return val != null ? val : AdmRuntime.EMPTY_CURRENCY_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XIterator<Currency> getCurrencyArrayFieldIterator() {
		return new XArrayIterator<Currency>(getCurrencyArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearCurrencyArrayField() {
		builder().clearCurrencyArrayField();
		_usrCurrencyArrayField = null;
	}

	public static final int getChild3FieldFieldId() {
		return Child3FieldFieldId;
	}



	// The wrapper itself becomes the cache, and its current message is copied into the builder.
	// Later writes to the wrapper change only the wrapper until sync() finds it dirty and writes
	// it back. A null clears both the cache and the proto field.
	@Override
	@JsonProperty(value="child3Field")
	public final void setChild3Field(Child3 val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		this._usrChild3Field = val;
		if (val != null) {
			builder().setChild3Field(val.message());
		} else {
			builder().clearChild3Field();
		}
	}

	@Override
	public final void lendChild3Field(Child3 val) {
		setChild3Field(val);
	}

	// Decodes the child message into a wrapper once and then returns that same wrapper, so edits
	// made through it persist and are picked up by sync().
	@Override
	@JsonProperty(value="child3Field")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Child3 getChild3Field() {


		if (_usrChild3Field == null && messageOrBuilder().hasChild3Field()) {

			this._usrChild3Field = Child3.createFromProtoMessage(messageOrBuilder().getChild3Field());
		}
		return _usrChild3Field;
	}

	// Copies the child into the given target through Child3.copyInto, or clears the target when
	// the field is absent. The target must not be null.
	@Override
	@JsonIgnore
	public final void getChild3FieldTo(Child3 to) {


		if (hasChild3Field()) {
			getChild3Field().copyInto(to);
		} else {
			to.clearContent();
		}
	}

	// Returns the cached wrapper; the field keeps it, so the same object stays attached to this
	// one.
	@Override
	public final Child3 takeChild3Field() {
		return this.getChild3Field();
	}


	@Override
	public final void clearChild3Field() {
		builder().clearChild3Field();
		_usrChild3Field = null;
	}

	@Override
	public final boolean hasChild3Field() {
		return messageOrBuilder().hasChild3Field();
	}

	public static final int getChild3ArrayFieldFieldId() {
		return Child3ArrayFieldFieldId;
	}



	// Only the cache is set, and the proto list is cleared and stays empty until sync() rebuilds
	// it. Getters read the cache, so they see the new children at once. Serialization and
	// copyInto() run sync() first, so they see them too.
	@Override
	@JsonProperty(value="child3ArrayField")
	public final void setChild3ArrayField(Child3[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");


		builder().clearChild3ArrayField();
		this._usrChild3ArrayField = val;
	}

	@Override
	@JsonIgnore
	public final void setChild3ArrayFieldFrom(XIterator<Child3> val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		if (val == null) {
			setChild3ArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setChild3ArrayField(new Child3[0]);
			return;
		}

		Child3[] vArray = null;
		if (val instanceof XArrayIterator) {
			XArrayIterator<Child3> a = (XArrayIterator)val;
			vArray = a.array();
			if(vArray.length != a.length()) {
				vArray = new Child3[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new Child3[len];
			val.toFirst();
			for (int i = 0; i < len; i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setChild3ArrayField(vArray);
	}

	// A null is ignored. The cache, decoded first if needed, is copied into an array one slot
	// longer with val at the end, so n adds cost O(n squared) copying. The proto is updated only
	// at sync().
	@Override
	@JsonIgnore
	public final void addChild3ArrayField(Child3 val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		if (val == null) return;
		Child3[] vArray;
		getChild3ArrayField();
		if (_usrChild3ArrayField == null) {
			vArray = new Child3[1];
			vArray[0] = val;
		} else {
			vArray = new Child3[_usrChild3ArrayField.length + 1];
			System.arraycopy(_usrChild3ArrayField, 0, vArray, 0, _usrChild3ArrayField.length);
			vArray[vArray.length -1] = val;
		}
		setChild3ArrayField(vArray);
	}

	// The lend variants delegate to the set and add methods, so the given children are held by
	// reference rather than copied.
	@Override
	@JsonIgnore
	public final void lendChild3ArrayFieldFrom(XIterator<Child3> val) {
		setChild3ArrayFieldFrom(val);
	}

	@Override
	@JsonProperty(value="child3ArrayField")
	public final void lendChild3ArrayField(Child3 val) {
		addChild3ArrayField(val);
	}

	@Override
	public final void lendChild3ArrayField(Child3[] val) {
		setChild3ArrayField(val);
	}

	// Wraps each proto child in a new Child3 on the first read and caches the array, so later
	// calls return the same wrappers.
	@Override
	@JsonProperty(value="child3ArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Child3[] getChild3ArrayField() {
		if (_usrChild3ArrayField == null && messageOrBuilder().getChild3ArrayFieldCount() > 0) {
			this._usrChild3ArrayField = new Child3[messageOrBuilder().getChild3ArrayFieldCount()];
			int i = 0;
			for (Model.Child3 val : messageOrBuilder().getChild3ArrayFieldList()) {
				this._usrChild3ArrayField[i++] = Child3.createFromProtoMessage(val);
			}
		}
		return this._usrChild3ArrayField;
	}

	@Override
	public final Child3[] getChild3ArrayFieldEmptyIfNull() {
		Child3[] val = getChild3ArrayField();
		return val != null ? val : Child3.EMPTY_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XIterator<Child3> getChild3ArrayFieldIterator() {
		return new XArrayIterator<Child3>(getChild3ArrayFieldEmptyIfNull());
	}

	@Override
	public final Child3[] takeChild3ArrayField() {
		return this.getChild3ArrayField();
	}


	// Clearing the cache matters here as well: otherwise the next sync() would put the cached
	// children back into the proto list.
	@Override
	public final void clearChild3ArrayField() {
		builder().clearChild3ArrayField();
		_usrChild3ArrayField = null;
	}

	// sync() first pushes Child3 edits into the builder, and then the built message is encoded.
	public final byte[] serializeToByteArray() {
		sync();
		byte[] bytes = message().toByteArray();
		// builder() drops the message just built and leaves the object builder-backed, so
		// isDirty() reports true after serialization and the next message() call builds again.
		builder();
		return bytes;
	}

	public final ByteBuffer serializeToByteBuffer() {
		return ByteBuffer.wrap(serializeToByteArray());
	}

	public final boolean isBufferBacked() {
		return false;
	}

	// Serializes the whole object just to measure it, so calling this before serializeToNative()
	// encodes the content twice.
	@JsonIgnore
	public final int getSerializeToNativeLength() {
		return serializeToByteArray().length;
	}

	// Encodes the object, stages the bytes in a temporary IOBuffer and copies them to the native
	// location at address plus addressOffset. The caller must have room there for
	// getSerializeToNativeLength() bytes. Returns the number of bytes written.
	public final int serializeToNative(long address, int addressOffset) {
		byte[] bytes = serializeToByteArray();
		IOBuffer buf = IOBuffer.create(bytes.length, true);
		buf.getBufferUnsafe().put(bytes, 0, bytes.length);
		UtlBuffer.copyToNative(buf.getBufferUnsafe(), 0, address, addressOffset, bytes.length);
		buf.dispose();
		return bytes.length;
	}

	// Parses before touching any state, so a malformed array throws and leaves the object as it
	// was. On success the caches are dropped and the parsed message is adopted, which also
	// discards any builder.
	public final Child2 deserializeFromByteArray(byte[] array) {
		Model.Child2 val;
		try {
			val = Model.Child2.parseFrom(array);
		} catch (InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		}
		clearCachedFieldValues();
		this.message(val);
		return this;
	}

	// mark() and the reset() in the finally block return the buffer's position to where it
	// started, whether parsing succeeds or fails, so the caller can read the same bytes again. Any
	// mark the caller had set is replaced.
	public final Child2 deserializeFromByteBuffer(final ByteBuffer buffer) {
		buffer.mark();
		Model.Child2 val;
		try {
			val = Model.Child2.parseFrom(UtlBuffer.inputStream(buffer));
		} catch (InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		} catch (IOException e) {
			throw new RuntimeException(e);
		} finally {
			buffer.reset();
		}
		clearCachedFieldValues();
		this.message(val);
		return this;
	}

	// Pushes Child3 content into this object's builder. Each child is synced before its message is
	// taken, so grandchildren are included. Clearing the list goes through builder(), so after
	// this call the object is builder-backed.
	public final void sync() {
		if (this._usrChild3Field != null) {
			this._usrChild3Field.sync();
			if (this._usrChild3Field.isDirty()) {
				builder().setChild3Field(this._usrChild3Field.message());
			}
		}
		// The proto list is rebuilt entirely from the cache, skipping null entries. A cache of {a,
		// null, b} becomes a list of 2 messages, and a null cache leaves the list empty.
		builder().clearChild3ArrayField();
		if (this._usrChild3ArrayField != null) {
			for (Child3 v : this._usrChild3ArrayField) {
				if (v != null) {
					v.sync();
					builder().addChild3ArrayField(v.message());
				}
			}
		}
	}

	// Copies length bytes from the native location into a temporary buffer, parses them through
	// deserializeFromByteBuffer(), and then disposes of the buffer.
	public final Child2 deserializeFromNative(long address, int addressOffset, int length) {
		IOBuffer buf = IOBuffer.create(length, true);
		UtlBuffer.copyFromNative(address, addressOffset, buf.getBufferUnsafe(), 0, length);
		deserializeFromByteBuffer(buf.takeBuffer());
		buf.releaseBuffer().dispose();
		return this;
	}

	// Reference counting is not used here: acquire() returns the same object, the owner count is
	// reported as Integer.MAX_VALUE, and dispose() does nothing.
	public final boolean isReferenceCounted() {
		return false;
	}

	public final Child2 acquire() {
		return this;
	}

	public final int getOwnerCount() {
		return Integer.MAX_VALUE;
	}

	public final void dispose() {}

	// Deep copy built through the public setters on a fresh, writable instance; the read-only flag
	// is not copied. Scalar fields are copied only when present, so absent fields stay absent. The
	// clone's Child3 array goes in through setChild3ArrayField(), so it reaches the clone's proto
	// only when the clone is synced.
	@Override
	public final Object clone() {
		Child2 clonee = create();
		if (this.hasEnumField()) {
			clonee.setEnumField(this.getEnumField());
		}
		if (this.hasEnumWithZeroField()) {
			clonee.setEnumWithZeroField(this.getEnumWithZeroField());
		}
		if (this.hasBooleanField()) {
			clonee.setBooleanField(this.getBooleanField());
		}
		if (this.hasByteField()) {
			clonee.setByteField(this.getByteField());
		}
		if (this.hasShortField()) {
			clonee.setShortField(this.getShortField());
		}
		if (this.hasIntField()) {
			clonee.setIntField(this.getIntField());
		}
		if (this.hasLongField()) {
			clonee.setLongField(this.getLongField());
		}
		if (this.hasFloatField()) {
			clonee.setFloatField(this.getFloatField());
		}
		if (this.hasDoubleField()) {
			clonee.setDoubleField(this.getDoubleField());
		}
		if (this.hasDateField()) {
			clonee.setDateField(this.getDateField());
		}
		if (this.hasCharField()) {
			clonee.setCharField(this.getCharField());
		}
		if (this.hasCurrencyField()) {
			clonee.setCurrencyField(this.getCurrencyField());
		}
		// Enum arrays are copied slot by slot into new arrays, so any null slots are kept in the
		// clone's cache. The clone's setter then drops them from its proto list as usual.
		Enumeration[] cloner_enumArrayField = this.getEnumArrayField();
		if (cloner_enumArrayField != null) {
			Enumeration[] clonee_enumArrayField = new Enumeration[cloner_enumArrayField.length];
			for (int i = 0; i < cloner_enumArrayField.length; i++) {
				clonee_enumArrayField[i] = cloner_enumArrayField[i];
			}
			clonee.setEnumArrayField(clonee_enumArrayField);
		} else {
			clonee.setEnumArrayField(null);
		}
		EnumerationWithZero[] cloner_enumWithZeroArrayField = this.getEnumWithZeroArrayField();
		if (cloner_enumWithZeroArrayField != null) {
			EnumerationWithZero[] clonee_enumWithZeroArrayField = new EnumerationWithZero[cloner_enumWithZeroArrayField.length];
			for (int i = 0; i < cloner_enumWithZeroArrayField.length; i++) {
				clonee_enumWithZeroArrayField[i] = cloner_enumWithZeroArrayField[i];
			}
			clonee.setEnumWithZeroArrayField(clonee_enumWithZeroArrayField);
		} else {
			clonee.setEnumWithZeroArrayField(null);
		}
		boolean[] cloner_booleanArrayField = this.getBooleanArrayField();
		if (cloner_booleanArrayField != null) {
			clonee.setBooleanArrayField(cloner_booleanArrayField.clone());
		} else {
			clonee.clearBooleanArrayField();
		}
		byte[] cloner_byteArrayField = this.getByteArrayField();
		if (cloner_byteArrayField != null) {
			clonee.setByteArrayField(cloner_byteArrayField.clone());
		} else {
			clonee.clearByteArrayField();
		}
		short[] cloner_shortArrayField = this.getShortArrayField();
		if (cloner_shortArrayField != null) {
			clonee.setShortArrayField(cloner_shortArrayField.clone());
		} else {
			clonee.clearShortArrayField();
		}
		int[] cloner_intArrayField = this.getIntArrayField();
		if (cloner_intArrayField != null) {
			clonee.setIntArrayField(cloner_intArrayField.clone());
		} else {
			clonee.clearIntArrayField();
		}
		long[] cloner_longArrayField = this.getLongArrayField();
		if (cloner_longArrayField != null) {
			clonee.setLongArrayField(cloner_longArrayField.clone());
		} else {
			clonee.clearLongArrayField();
		}
		float[] cloner_floatArrayField = this.getFloatArrayField();
		if (cloner_floatArrayField != null) {
			clonee.setFloatArrayField(cloner_floatArrayField.clone());
		} else {
			clonee.clearFloatArrayField();
		}
		double[] cloner_doubleArrayField = this.getDoubleArrayField();
		if (cloner_doubleArrayField != null) {
			clonee.setDoubleArrayField(cloner_doubleArrayField.clone());
		} else {
			clonee.clearDoubleArrayField();
		}
		if (this.hasStringField()) {
			clonee.setStringField(this.getStringField());
		}
		if (this.hasPooledStringField()) {
			clonee.setPooledStringField(this.getPooledStringField());
		}
		String[] cloner_stringArrayField = this.getStringArrayField();
		if (cloner_stringArrayField != null) {
			clonee.setStringArrayField(cloner_stringArrayField.clone());
		} else {
			clonee.clearStringArrayField();
		}
		Date[] cloner_dateArrayField = this.getDateArrayField();
		if (cloner_dateArrayField != null) {
			clonee.setDateArrayField(cloner_dateArrayField.clone());
		} else {
			clonee.clearDateArrayField();
		}
		char[] cloner_charArrayField = this.getCharArrayField();
		if (cloner_charArrayField != null) {
			clonee.setCharArrayField(cloner_charArrayField.clone());
		} else {
			clonee.clearCharArrayField();
		}
		Currency[] cloner_currencyArrayField = this.getCurrencyArrayField();
		if (cloner_currencyArrayField != null) {
			clonee.setCurrencyArrayField(cloner_currencyArrayField.clone());
		} else {
			clonee.clearCurrencyArrayField();
		}
		// Children are cloned recursively, so the clone shares no Child3 wrappers with this
		// object. Null array entries stay null.
		Child3 cloner_child3Field = this.getChild3Field();
		if (cloner_child3Field != null) {
			clonee.setChild3Field((Child3)cloner_child3Field.clone());
		} else {
			clonee.setChild3Field(null);
		}
		Child3[] cloner_child3ArrayField = this.getChild3ArrayField();
		if (cloner_child3ArrayField != null) {
			Child3[] clonee_child3ArrayField = new Child3[cloner_child3ArrayField.length];
			for (int i = 0; i < cloner_child3ArrayField.length; i++) {
				clonee_child3ArrayField[i] = cloner_child3ArrayField[i] != null ? (Child3)cloner_child3ArrayField[i].clone() : null;
			}
			clonee.setChild3ArrayField(clonee_child3ArrayField);
		} else {
			clonee.setChild3ArrayField(null);
		}
		return clonee;
	}

	public final Child2 copy() {
		Child2 copy = create();
		this.copyInto(copy);
		return copy;
	}

	// Gives the copy the same content as this object. this.sync() runs first and moves this object
	// into the builder-backed state, so the call changes the source's internal state even though
	// its content stays the same.
	public final void copyInto(Child2 copy) {
		if (copy.readOnly) throw new IllegalStateException("copy target is read only");
		this.sync();
		// The target is cleared first because message() below does not reset caches. This drops
		// the target's old array caches and empties its Child3 wrappers in place; without it, the
		// target's getters could keep returning its previous arrays.
		copy.clearContent();
		// The builder is cloned before building, so later writes to either object's builder do not
		// reach the other. message() on the copy then decodes its own Child3 wrappers.
		if (this._protoBuilder != null) {
			copy.message(this._protoBuilder.clone().build());
		} else if (this._protoMessage != null) {
			// A built message cannot be changed by either object, so both can refer to it.
			copy.message(this.message());
		} else {
			copy.message(builder().clone().build());
		}
		// Brings the copy's presence bitmask in line with the adopted content.
		copy.syncFieldBitmask();
	}

	// No field rules are checked: every instance reports valid, and getValidationErrors adds
	// nothing to results.
	public final boolean isValid() {

		return true;
	}

	public final void getValidationErrors(List<XString> results, String errorPrefix) {

	}

	// Prints the present scalar and string fields as Name=value pairs inside braces, with the
	// counter c adding a comma before every entry after the first. Dates use the pattern below in
	// GMT, so new Date(0) prints as 19700101-00:00:00.000. A fresh formatter is built on each
	// call, so no formatter is shared between calls.
	@Override
	public final String toString() {

		DateFormat dateFormat =  new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		builder.append("{");
		int c = 0;

		if (this.hasEnumField()) {
			builder.append(0 == c++ ? "" : ",").append("EnumField=").append(this.getEnumField());
		}
		if (this.hasEnumWithZeroField()) {
			builder.append(0 == c++ ? "" : ",").append("EnumWithZeroField=").append(this.getEnumWithZeroField());
		}
		if (this.hasBooleanField()) {
			builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(this.getBooleanField());
		}
		if (this.hasByteField()) {
			builder.append(0 == c++ ? "" : ",").append("ByteField=").append(this.getByteField());
		}
		if (this.hasShortField()) {
			builder.append(0 == c++ ? "" : ",").append("ShortField=").append(this.getShortField());
		}
		if (this.hasIntField()) {
			builder.append(0 == c++ ? "" : ",").append("IntField=").append(this.getIntField());
		}
		if (this.hasLongField()) {
			builder.append(0 == c++ ? "" : ",").append("LongField=").append(this.getLongField());
		}
		if (this.hasFloatField()) {
			builder.append(0 == c++ ? "" : ",").append("FloatField=").append(this.getFloatField());
		}
		if (this.hasDoubleField()) {
			builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(this.getDoubleField());
		}
		if (this.hasDateField()) {
			builder.append(0 == c++ ? "" : ",").append("DateField=").append(this.getDateField() == null ? "null" : dateFormat.format(this.getDateField()));
		}
		if (this.hasCharField()) {
			builder.append(0 == c++ ? "" : ",").append("CharField=").append(this.getCharField());
		}
		if (this.hasCurrencyField()) {
			builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(this.getCurrencyField());
		}
		// Array fields are printed whether or not they hold elements. Arrays.toString prints an
		// absent array as null, as in EnumArrayField=null.
		builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(Arrays.toString(this.getEnumArrayField()));
		builder.append(0 == c++ ? "" : ",").append("EnumWithZeroArrayField=").append(Arrays.toString(this.getEnumWithZeroArrayField()));
		builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=").append(Arrays.toString(this.getBooleanArrayField()));
		builder.append(0 == c++ ? "" : ",").append("ByteArrayField=").append(Arrays.toString(this.getByteArrayField()));
		builder.append(0 == c++ ? "" : ",").append("ShortArrayField=").append(Arrays.toString(this.getShortArrayField()));
		builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append(Arrays.toString(this.getIntArrayField()));
		builder.append(0 == c++ ? "" : ",").append("LongArrayField=").append(Arrays.toString(this.getLongArrayField()));
		builder.append(0 == c++ ? "" : ",").append("FloatArrayField=").append(Arrays.toString(this.getFloatArrayField()));
		builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=").append(Arrays.toString(this.getDoubleArrayField()));
		if (this.hasStringField()) {
			builder.append(0 == c++ ? "" : ",").append("StringField=").append(this.getStringField());
		}
		if (this.hasPooledStringField()) {
			builder.append(0 == c++ ? "" : ",").append("PooledStringField=").append(this.getPooledStringField());
		}
		builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(Arrays.toString(this.getStringArrayField()));
		builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(Arrays.toString(this.getDateArrayField()));
		builder.append(0 == c++ ? "" : ",").append("CharArrayField=").append(Arrays.toString(this.getCharArrayField()));
		builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString(this.getCurrencyArrayField()));
		if (this.hasChild3Field()) {
			builder.append(0 == c++ ? "" : ",").append("Child3Field=").append(this.getChild3Field());
		}
		builder.append(0 == c++ ? "" : ",").append("Child3ArrayField=").append(Arrays.toString(this.getChild3ArrayField()));
		builder.append("}");

		return builder.toString();
	}





	// Field ids returned by the static get...FieldId() methods. Only the fields tracked by
	// syncFieldBitmask() also have a word index and a one-bit mask. Every index is 0, so all the
	// masks fit in the single long of _fieldBitmask.
	public static final int EnumFieldFieldId = 2;

	public static final int EnumWithZeroFieldFieldId = 4;

	public static final int BooleanFieldFieldId = 6;
	private static final int FieldIdxBooleanField = 0;
	private static final long FieldMaskBooleanField = 0x4l;

	public static final int ByteFieldFieldId = 8;
	private static final int FieldIdxByteField = 0;
	private static final long FieldMaskByteField = 0x8l;

	public static final int ShortFieldFieldId = 10;
	private static final int FieldIdxShortField = 0;
	private static final long FieldMaskShortField = 0x10l;

	public static final int IntFieldFieldId = 12;
	private static final int FieldIdxIntField = 0;
	private static final long FieldMaskIntField = 0x20l;

	public static final int LongFieldFieldId = 14;
	private static final int FieldIdxLongField = 0;
	private static final long FieldMaskLongField = 0x40l;

	public static final int FloatFieldFieldId = 16;
	private static final int FieldIdxFloatField = 0;
	private static final long FieldMaskFloatField = 0x80l;

	public static final int DoubleFieldFieldId = 18;
	private static final int FieldIdxDoubleField = 0;
	private static final long FieldMaskDoubleField = 0x100l;

	public static final int DateFieldFieldId = 28;
	private static final int FieldIdxDateField = 0;
	private static final long FieldMaskDateField = 0x200l;

	public static final int CharFieldFieldId = 30;
	private static final int FieldIdxCharField = 0;
	private static final long FieldMaskCharField = 0x400l;

	public static final int CurrencyFieldFieldId = 32;
	private static final int FieldIdxCurrencyField = 0;
	private static final long FieldMaskCurrencyField = 0x800l;

	public static final int EnumArrayFieldFieldId = 3;

	public static final int EnumWithZeroArrayFieldFieldId = 5;

	public static final int BooleanArrayFieldFieldId = 7;

	public static final int ByteArrayFieldFieldId = 9;

	public static final int ShortArrayFieldFieldId = 11;

	public static final int IntArrayFieldFieldId = 13;

	public static final int LongArrayFieldFieldId = 15;

	public static final int FloatArrayFieldFieldId = 17;

	public static final int DoubleArrayFieldFieldId = 19;

	public static final int StringFieldFieldId = 20;
	private static final int FieldIdxStringField = 0;
	private static final long FieldMaskStringField = 0x200000l;

	public static final int PooledStringFieldFieldId = 32718;
	private static final int FieldIdxPooledStringField = 0;
	private static final long FieldMaskPooledStringField = 0x400000l;

	public static final int StringArrayFieldFieldId = 21;

	public static final int DateArrayFieldFieldId = 29;

	public static final int CharArrayFieldFieldId = 31;

	public static final int CurrencyArrayFieldFieldId = 33;

	public static final int Child3FieldFieldId = 26;

	public static final int Child3ArrayFieldFieldId = 27;

}

package com.prilavia.adm.test.unit.proto;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.util.UtlBuffer;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Currency;
import java.util.Date;

@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 2)
@JsonPropertyOrder({ "xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField",
		"byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField",
		"currencyField", "xRogLongKey", "xRogShortKey", "xRogDoubleKey", "xRogFloatKey", "xRogIntKey", "xRogByteKey",
		"xRogCharKey", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField",
		"booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField",
		"floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "pooledStringField",
		"dateArrayField", "currencyArrayField", "childField", "childArrayField", "longMapField", "childQueueField",
		"xRogStrKey" })

public final class Child1 extends RogContainerNode implements IChild1, IRogJsonizable {

	@Override
	@JsonProperty("childArrayField")
	public final void lendChildArrayField(Child2 val) {
		addChildArrayField(val);
	}

	@Override
	public final void lendChildArrayField(Child2[] val) {
		setChildArrayField(val);
	}

	@JsonIgnore
	public final Child1 childArrayField(Child2[] val) {
		setChildArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("childArrayField")
	@JsonInclude(value = JsonInclude.Include.NON_EMPTY)
	public final Child2[] getChildArrayField() {
		// The array is built from the message only once, on the first read while no cached array
		// exists. After that, the cached array is authoritative until it is cleared or a
		// deserialize call resets the cache. A message with no elements leaves the result null.
		if (_usrChildArrayField == null && messageOrBuilder().getChildArrayFieldCount() > 0) {
			_usrChildArrayField = new Child2[messageOrBuilder().getChildArrayFieldCount()];
			int i = 0;
			for (com.prilavia.adm.test.unit.proto.Model.Child2 val : messageOrBuilder().getChildArrayFieldList()) {
				// Each element is a new Child2 wrapping its own proto message. Edits to it reach
				// this message only when sync() copies the array back.
				_usrChildArrayField[i++] = Child2.createFromProtoMessage(val);
			}
		}
		return _usrChildArrayField;
	}

	@Override
	public final Child2[] getChildArrayFieldEmptyIfNull() {
		final Child2[] val = getChildArrayField();
		// Callers of this variant never see null. An empty or absent field yields the shared
		// Child2.EMPTY_ARRAY.
		return val != null ? val : Child2.EMPTY_ARRAY;
	}

	@JsonIgnore
	@Override
	public final XIterator<Child2> getChildArrayFieldIterator() {
		return new XArrayIterator<Child2>(getChildArrayFieldEmptyIfNull());
	}

	@Override
	public final Child2[] takeChildArrayField() {
		// This returns the same cached array as the getter, not a copy, so changes to it are
		// visible through this node.
		return getChildArrayField();
	}

	@Override
	public final void clearChildArrayField() {
		// Both the builder list and the cache must be dropped. Otherwise the next sync() would
		// write the cached elements back.
		builder().clearChildArrayField();
		_usrChildArrayField = null;
	}

	public final static int getLongMapFieldFieldId() {
		return 32704;
	}

	@Override
	public final ChildEntityLongMap getLongMapField() {
		// The map lives as child node 44 and is created on first access, so this getter never
		// returns null.
		ChildEntityLongMap val = (ChildEntityLongMap) getChild(44L);
		if (val == null) {
			setChild(44L, val = ChildEntityLongMap.create());
		}
		return val;
	}

	public final static int getChildQueueFieldFieldId() {
		return 32703;
	}

	@Override
	public final ChildEntityQueue getChildQueueField() {
		// The queue lives as child node 45 and is created on first access, just like the map.
		ChildEntityQueue val = (ChildEntityQueue) getChild(45L);
		if (val == null) {
			setChild(45L, val = ChildEntityQueue.create());
		}
		return val;
	}

	public final static int getXRogStrKeyFieldId() {
		return 32760;
	}

	@JsonProperty("xRogStrKey")
	@Override
	public final void setXRogStrKey(String val) {
		// Writes are refused once the node is read-only, before any change is recorded.
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		final String old = getXRogStrKey();
		// An update is recorded only when the value actually changes. Null to null and equal
		// strings record nothing.
		if ((val == null && val != old) || (val != null && !val.equals(old))) {
			recordFieldUpdate(_idxXRogStrKey, old, val);
		}
		// A null value clears the field, so hasXRogStrKey() then reports false and the getter
		// returns null.
		if (val != null) {
			builder().setXRogStrKey(val);
		} else {
			builder().clearXRogStrKey();
		}
	}

	@JsonProperty("xRogStrKey")
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	@Override
	public final String getXRogStrKey() {
		return messageOrBuilder().hasXRogStrKey() ? messageOrBuilder().getXRogStrKey() : null;
	}

	@JsonIgnore
	@Override
	public final void lendXRogStrKey(XString val) {
		// An absent, uninitialized or null XString all clear the key.
		if (val == null || !val.isInitialized() || val.isNull()) {
			setXRogStrKey((String) null);
		} else if (!val.isImmutable()) {
			throw new IllegalArgumentException("value is mutable");
		} else {
			setXRogStrKey(val.getValue());
		}
	}

	@JsonIgnore
	@Override
	public final void setXRogStrKeyFrom(long val) {
		// The long is stored in decimal form, for example 42 becomes "42".
		setXRogStrKey(String.valueOf(val));
	}

	@JsonIgnore
	@Override
	public final <T extends XString> T getXRogStrKeyTo(XString.Factory<T> factory) {
		final String val = getXRogStrKey();
		if (val != null) {
			return factory.create(val, false);
		}
		return null;
	}

	@JsonIgnore
	@Override
	public final void setXRogStrKeyFrom(XString val) {
		setXRogStrKey(val != null ? val.getValue() : null);
	}

	@JsonIgnore
	@Override
	public final void getXRogStrKeyTo(XString val) {
		// The target's value is overwritten, and it becomes null when the key is unset.
		val.setValue(getXRogStrKey());
	}

	@JsonIgnore
	@Override
	public final XString getXRogStrKeyUnsafe() {
		return XString.create(getXRogStrKey());
	}

	@Override
	public final void clearXRogStrKey() {
		builder().clearXRogStrKey();
	}

	@Override
	public final boolean hasXRogStrKey() {
		return messageOrBuilder().hasXRogStrKey();
	}

	@Override
	public final byte[] serializeToByteArray() {
		// Cached objects are flushed into the builder first, so their edits appear in the bytes.
		sync();
		final byte[] bytes = message().toByteArray();
		// The call that follows switches back to the builder, so the node stays editable after
		// serializing.
		builder();
		return bytes;
	}

	@Override
	public final ByteBuffer serializeToByteBuffer() {
		return ByteBuffer.wrap(serializeToByteArray());
	}

	@Override
	public final PktPacket serializeToPacket() {
		// This sync() runs before serializeToByteBuffer(), which syncs again on its own.
		sync();
		final ByteBuffer serializedMessage = serializeToByteBuffer();
		final PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create()
				.setBuffer(serializedMessage);
		try {
			// The packet is created with type id 257, and its body is filled by parsing the
			// protobuf bytes just produced.
			final PktPacket packet = PktFactory.getInstance().createPacket(257);
			packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
			builder();
			return packet;
		} catch (Exception e) {
			// Runtime exceptions propagate unchanged. Checked exceptions are wrapped in a
			// RuntimeException.
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			throw new RuntimeException(e);
		}
	}

	@Override
	public final Child1 deserializeFromByteArray(byte[] array) {
		com.prilavia.adm.test.unit.proto.Model.Child1 val;
		try {
			val = com.prilavia.adm.test.unit.proto.Model.Child1.parseFrom(array);
		} catch (InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		}
		// Cached field values are dropped before the new message is installed, so no getter can
		// return data from the previous message.
		clearCachedFieldValues();
		message(val);
		return this;
	}

	@Override
	public final Child1 deserializeFromByteBuffer(ByteBuffer buffer) {
		// Parsing consumes the buffer. The mark and the reset in the finally block restore the
		// caller's position, even when parsing fails.
		buffer.mark();
		com.prilavia.adm.test.unit.proto.Model.Child1 val;
		try {
			val = com.prilavia.adm.test.unit.proto.Model.Child1
					.parseFrom(UtlBuffer.inputStream(buffer));
		} catch (InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		} catch (IOException e) {
			throw new RuntimeException(e);
		} finally {
			buffer.reset();
		}
		clearCachedFieldValues();
		message(val);
		return this;
	}

	@Override
	public final Child1 deserializeFromPacket(PktPacket packet) {
		com.prilavia.adm.test.unit.proto.Model.Child1 val;
		try {
			val = com.prilavia.adm.test.unit.proto.Model.Child1
					.parseFrom(packet.getBody().getBuffer().inputStream(0));
		} catch (InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		clearCachedFieldValues();
		message(val);
		return this;
	}

	@Override
	public final void sync() {
		// The single child is synced first and copied into the builder only when it reports itself
		// dirty.
		if (_usrChildField != null) {
			_usrChildField.sync();
			if (_usrChildField.isDirty()) {
				builder().setChildField(_usrChildField.message());
			}
		}
		// The repeated child list is rebuilt from the cached array on every sync. Null entries in
		// the array are skipped, so the message may hold fewer elements than the array.
		builder().clearChildArrayField();
		if (_usrChildArrayField != null) {
			for (Child2 v : _usrChildArrayField) {
				if (v != null) {
					v.sync();
					builder().addChildArrayField(v.message());
				}
			}
		}
		// Slot 4 of the container is refreshed with the current message after the children have
		// been written back.
		setMessage(4, message());
	}

	@Override
	public final IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Protobuf;
	}

	@Override
	public final PktPacket serialize() {
		return serializeToPacket();
	}

	@Override
	public final Child1 deserialize(PktPacket packet) {
		return deserializeFromPacket(packet);
	}

	// This sets a field by its numeric id. Ids not handled here go to the superclass. For
	// primitive and key fields a null value causes a NullPointerException during unboxing. Enum,
	// date, currency, child and array fields treat null as clearing the field.
	public final IStoreObject setFieldValue(int id, Object val) {
		boolean processed = false;
		if (!processed && id == 4) {
			if (val != null) {
				// Each enum is mapped to its proto counterpart through the enum's val.
				builder().setEnumField(com.prilavia.adm.test.unit.proto.Model.Enumeration.valueOf(((Enumeration) val).val));
			} else {
				builder().clearEnumField();
			}
			;
			processed = true;
		}
		if (!processed && id == 5) {
			if (val != null) {
				builder().setIntEnumField(
						com.prilavia.adm.test.unit.proto.Model.IntEnumeration.valueOf(((IntEnumeration) val).val));
			} else {
				builder().clearIntEnumField();
			}
			;
			processed = true;
		}
		if (!processed && id == 6) {
			if (val != null) {
				builder().setCharEnumField(
						com.prilavia.adm.test.unit.proto.Model.CharEnumeration.valueOf(((CharEnumeration) val).val));
			} else {
				builder().clearCharEnumField();
			}
			;
			processed = true;
		}
		if (!processed && id == 7) {
			if (val != null) {
				builder().setStringEnumField(
						com.prilavia.adm.test.unit.proto.Model.StringEnumeration.valueOf(((StringEnumeration) val).val));
			} else {
				builder().clearStringEnumField();
			}
			;
			processed = true;
		}
		if (!processed && id == 8) {
			builder().setBooleanField(((Boolean) val).booleanValue());
			processed = true;
		}
		if (!processed && id == 9) {
			builder().setByteField(((Byte) val).byteValue());
			processed = true;
		}
		if (!processed && id == 10) {
			builder().setCharField(((Character) val).charValue());
			processed = true;
		}
		if (!processed && id == 11) {
			builder().setShortField(((Short) val).shortValue());
			processed = true;
		}
		if (!processed && id == 12) {
			builder().setIntField(((Integer) val).intValue());
			processed = true;
		}
		if (!processed && id == 13) {
			builder().setLongField(((Long) val).longValue());
			processed = true;
		}
		if (!processed && id == 14) {
			builder().setFloatField(((Float) val).floatValue());
			processed = true;
		}
		if (!processed && id == 15) {
			builder().setDoubleField(((Double) val).doubleValue());
			processed = true;
		}
		// The field is cleared first, so a null value leaves it unset. A date is stored as epoch
		// milliseconds, so new Date(1500) is stored as 1500.
		if (!processed && id == 16) {
			builder().clearDateField();
			if (val != null) {
				builder().setDateField(((Date) val).getTime());
			}
			;
			processed = true;
		}
		if (!processed && id == 17) {
			builder().clearCurrencyField();
			if (val != null) {
				// A currency is stored as its ISO code, for example "USD".
				builder().setCurrencyField(((Currency) val).getCurrencyCode());
			}
			;
			processed = true;
		}
		if (!processed && id == 18) {
			builder().setXRogLongKey(((Long) val).longValue());
			processed = true;
		}
		if (!processed && id == 19) {
			builder().setXRogShortKey(((Short) val).shortValue());
			processed = true;
		}
		if (!processed && id == 20) {
			builder().setXRogDoubleKey(((Double) val).doubleValue());
			processed = true;
		}
		if (!processed && id == 21) {
			builder().setXRogFloatKey(((Float) val).floatValue());
			processed = true;
		}
		if (!processed && id == 22) {
			builder().setXRogIntKey(((Integer) val).intValue());
			processed = true;
		}
		if (!processed && id == 23) {
			builder().setXRogByteKey(((Byte) val).byteValue());
			processed = true;
		}
		if (!processed && id == 24) {
			builder().setXRogCharKey(((Character) val).charValue());
			processed = true;
		}
		if (!processed && id == 25) {
			// Array fields keep the given array as the cache and also rewrite the builder list,
			// element by element.
			_usrEnumArrayField = (Enumeration[]) val;
			builder().clearEnumArrayField();
			if (val != null) {
				for (Enumeration v : (Enumeration[]) val)
					builder().addEnumArrayField(
							com.prilavia.adm.test.unit.proto.Model.Enumeration.valueOf(v.val));
			}
			;
			processed = true;
		}
		if (!processed && id == 26) {
			_usrIntEnumArrayField = (IntEnumeration[]) val;
			builder().clearIntEnumArrayField();
			if (val != null) {
				for (IntEnumeration v : (IntEnumeration[]) val)
					builder().addIntEnumArrayField(
							com.prilavia.adm.test.unit.proto.Model.IntEnumeration.valueOf(v.val));
			}
			;
			processed = true;
		}
		if (!processed && id == 27) {
			_usrCharEnumArrayField = (CharEnumeration[]) val;
			builder().clearCharEnumArrayField();
			if (val != null) {
				for (CharEnumeration v : (CharEnumeration[]) val)
					builder().addCharEnumArrayField(
							com.prilavia.adm.test.unit.proto.Model.CharEnumeration.valueOf(v.val));
			}
			;
			processed = true;
		}
		if (!processed && id == 28) {
			_usrStringEnumArrayField = (StringEnumeration[]) val;
			builder().clearStringEnumArrayField();
			if (val != null) {
				for (StringEnumeration v : (StringEnumeration[]) val)
					builder().addStringEnumArrayField(
							com.prilavia.adm.test.unit.proto.Model.StringEnumeration.valueOf(v.val));
			}
			;
			processed = true;
		}
		if (!processed && id == 29) {
			_usrBooleanArrayField = (boolean[]) val;
			builder().clearBooleanArrayField();
			if (val != null) {
				for (boolean v : (boolean[]) val)
					builder().addBooleanArrayField(new Boolean(v));
			}
			;
			processed = true;
		}
		if (!processed && id == 30) {
			_usrByteArrayField = (byte[]) val;
			builder().clearByteArrayField();
			if (val != null) {
				// Bytes, chars and shorts are widened to Integer in the message. For example, byte
				// -1 is stored as -1 and char 'A' as 65.
				for (byte v : (byte[]) val)
					builder().addByteArrayField(new Integer(v));
			}
			;
			processed = true;
		}
		if (!processed && id == 31) {
			_usrCharArrayField = (char[]) val;
			builder().clearCharArrayField();
			if (val != null) {
				for (char v : (char[]) val)
					builder().addCharArrayField(new Integer(v));
			}
			;
			processed = true;
		}
		if (!processed && id == 32) {
			_usrShortArrayField = (short[]) val;
			builder().clearShortArrayField();
			if (val != null) {
				for (short v : (short[]) val)
					builder().addShortArrayField(new Integer(v));
			}
			;
			processed = true;
		}
		if (!processed && id == 33) {
			_usrIntArrayField = (int[]) val;
			builder().clearIntArrayField();
			if (val != null) {
				for (int v : (int[]) val)
					builder().addIntArrayField(new Integer(v));
			}
			;
			processed = true;
		}
		if (!processed && id == 34) {
			_usrLongArrayField = (long[]) val;
			builder().clearLongArrayField();
			if (val != null) {
				for (long v : (long[]) val)
					builder().addLongArrayField(new Long(v));
			}
			;
			processed = true;
		}
		if (!processed && id == 35) {
			_usrFloatArrayField = (float[]) val;
			builder().clearFloatArrayField();
			if (val != null) {
				for (float v : (float[]) val)
					builder().addFloatArrayField(new Float(v));
			}
			;
			processed = true;
		}
		if (!processed && id == 36) {
			_usrDoubleArrayField = (double[]) val;
			builder().clearDoubleArrayField();
			if (val != null) {
				for (double v : (double[]) val)
					builder().addDoubleArrayField(new Double(v));
			}
			;
			processed = true;
		}
		if (!processed && id == 37) {
			builder().setStringField((String) val);
			processed = true;
		}
		if (!processed && id == 38) {
			_usrStringArrayField = (String[]) val;
			builder().clearStringArrayField();
			if (val != null) {
				for (String v : (String[]) val)
					builder().addStringArrayField(new String(v));
			}
			;
			processed = true;
		}
		if (!processed && id == 39) {
			builder().setPooledStringField((String) val);
			processed = true;
		}
		if (!processed && id == 40) {
			_usrDateArrayField = (Date[]) val;
			builder().clearDateArrayField();
			if (val != null) {
				for (Date v : (Date[]) val)
					builder().addDateArrayField(v.getTime());
			}
			;
			processed = true;
		}
		if (!processed && id == 41) {
			_usrCurrencyArrayField = (Currency[]) val;
			builder().clearCurrencyArrayField();
			if (val != null) {
				for (Currency v : (Currency[]) val)
					builder().addCurrencyArrayField(v.getCurrencyCode());
			}
			;
			processed = true;
		}
		if (!processed && id == 42) {
			_usrChildField = (Child2) val;
			if (val != null) {
				// The child's message is copied into the builder now. Later edits to the child are
				// copied only if sync() finds it dirty.
				builder().setChildField(((Child2) val).message());
			} else {
				builder().clearChildField();
			}
			;
			processed = true;
		}
		if (!processed && id == 43) {
			// Only the cache is set for this field. The builder list is rebuilt from it at the
			// next sync().
			_usrChildArrayField = (Child2[]) val;
			processed = true;
		}
		if (!processed && id == 46) {
			builder().setXRogStrKey((String) val);
			processed = true;
		}
		// Any id not matched above is delegated unchanged to the superclass.
		if (!processed) {
			super.setFieldValue(id, val);
		}
		return this;
	}

	// These arrays cache the decoded field values. A null entry means the value must be read from
	// the message again.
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
	private String[] _usrStringArrayField;
	private Date[] _usrDateArrayField;
	private Currency[] _usrCurrencyArrayField;
	private Child2 _usrChildField;
	private Child2[] _usrChildArrayField;

}

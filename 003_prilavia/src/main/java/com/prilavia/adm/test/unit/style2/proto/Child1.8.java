package com.prilavia.adm.test.unit.style2.proto;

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

@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", date = "3/6/24 10:39 PM", admVersion = "Unknown Version", buildInfo="${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, typeId = 2, vfid = -1, ofid = -1)
@JsonPropertyOrder({"xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "xRogLongKey", "xRogShortKey", "xRogDoubleKey", "xRogFloatKey", "xRogIntKey", "xRogByteKey", "xRogCharKey", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "pooledStringField", "dateArrayField", "currencyArrayField", "childField", "childArrayField", "longMapField", "childQueueField", "xRogStrKey"})
public final class Child1 extends RogContainerNode implements IChild1, IRogJsonizable {
        private Enumeration[] _usrEnumArrayField;
	private IntEnumeration[] _usrIntEnumArrayField;
	private CharEnumeration[] _usrCharEnumArrayField;
	private StringEnumeration[] _usrStringEnumArrayField;
	private boolean [] _usrBooleanArrayField;
	private byte [] _usrByteArrayField;
	private char [] _usrCharArrayField;
	private short [] _usrShortArrayField;
	private int [] _usrIntArrayField;
	private long [] _usrLongArrayField;
	private float [] _usrFloatArrayField;
	private double [] _usrDoubleArrayField;
	private String [] _usrStringArrayField;
	private Date [] _usrDateArrayField;
	private Currency [] _usrCurrencyArrayField;
	private Child2 _usrChildField;
	private Child2[] _usrChildArrayField;
        
        @Override
        @JsonIgnore
	public final void addChildArrayField(Child2 val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			return;
		}

		Child2[] vArray;
		if (_usrChildArrayField == null) {
			vArray = new Child2[1];
			vArray[0] = val;
		} else {
			vArray = new Child2[_usrChildArrayField.length + 1];
			System.arraycopy(_usrChildArrayField, 0, vArray, 0,
					_usrChildArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		// Going through the setter keeps read-only checks and update tracking in one place.
		setChildArrayField(vArray);
	}

        @Override
        @JsonIgnore
        public final void lendChildArrayFieldFrom(XIterator<Child2> val) {
            setChildArrayFieldFrom(val);
        }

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
            // Never returns null, so JSON output with NON_EMPTY skips the field when no children
            // exist.
            return getChildArrayFieldEmptyIfNull();
	}
        
        // Child objects are built lazily from the message on first access and then cached; later
        // changes go through the cache, and sync writes them back to the builder.
        private final Child2[] getChildArrayFieldCore() {
		// When the message holds no entries the cache stays null, so this returns null and callers
		// needing an array use the EmptyIfNull variant.
		if (_usrChildArrayField == null
				&& messageOrBuilder().getChildArrayFieldCount() > 0) {
			_usrChildArrayField = new Child2[messageOrBuilder()
					.getChildArrayFieldCount()];
			int i = 0;
			for (Model.Child2 val : messageOrBuilder()
					.getChildArrayFieldList()) {
				_usrChildArrayField[i++] = Child2
						.createFromProtoMessage(val);
			}
		}
		return _usrChildArrayField;
	}

	@Override
	public final Child2[] getChildArrayFieldEmptyIfNull() {
		Child2[] val = getChildArrayFieldCore();
		return val != null ? val : Child2.EMPTY_ARRAY;
	}

        @Override
        @JsonIgnore
        public final XIterator<Child2> getChildArrayFieldIterator() {
            return new XArrayIterator(getChildArrayFieldEmptyIfNull());
        }

	@Override
	public final Child2[] takeChildArrayField() {
            // Returns the same cached array the getter returns; the field is not cleared by taking
            // it.
            final Child2[] val = getChildArrayField();        
            return val;
        }

	@Override
	public final void clearChildArrayField() {
		// Both the builder entries and the cache are cleared; clearing only one would let sync or
		// the lazy getter restore the old children.
		builder().clearChildArrayField();
		_usrChildArrayField = null;
	}
        
        public static final int getLongMapFieldFieldId(){ return 32704; }

        
	@Override
	public final ChildEntityLongMap getLongMapField(){
            // The map is created and attached on first access, so this getter never returns null
            // and calling it adds the child to the node.
            ChildEntityLongMap val = (ChildEntityLongMap) getChild((long)44);
            if (val == null) {
                setChild((long)44, val = ChildEntityLongMap.create());
            }
            return val;        
        }

        public static final int getChildQueueFieldFieldId(){ return 32703; }

        
	@Override
	public final ChildEntityQueue getChildQueueField(){
            // Like the map getter, the queue is created and attached on first access, so the
            // result is never null.
            ChildEntityQueue val = (ChildEntityQueue) getChild((long)45);
            if (val == null) {
                setChild((long)45, val = ChildEntityQueue.create());
            }
            return val;        
        }

        public static final int getXRogStrKeyFieldId(){ return 32760; }

	@Override
	@JsonProperty("xRogStrKey")
	public final void setXRogStrKey(String val) {
            if (readOnly) {
                throw new IllegalStateException("node is read only");
            }
            // An update is recorded only when the value really changes, comparing nulls by
            // identity and strings with equals.
            final String old = getXRogStrKey();
            if (val == null && val != old ||
                val != null && !val.equals(old)) {
                recordFieldUpdate(_idxXRogStrKey, old, val);
            }
            // A null value clears the protobuf field, since protobuf string setters do not accept
            // null.
            if (val != null) {
                builder().setXRogStrKey(val);
            }
            else {
                builder().clearXRogStrKey();
            }
        }

	@Override
	@JsonProperty("xRogStrKey")
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public final String getXRogStrKey() {
            // Absence is reported as null instead of the protobuf default empty string.
            return messageOrBuilder().hasXRogStrKey() ? messageOrBuilder()
                        .getXRogStrKey() : null;
	}
	@Override
	@JsonIgnore
	public final void lendXRogStrKey(XString val) {
            // An uninitialized or null XString clears the key; a mutable one is refused because
            // its content could change after being stored.
            if (val != null && val.isInitialized() && !val.isNull()) {
                if (val.isImmutable()) {
                    setXRogStrKey(val.getValue());
                }
                else {
                    throw new IllegalArgumentException("value is mutable");
                }
            }
            else {
                setXRogStrKey((String)null);
            }
        }

	@Override
	@JsonIgnore
	public final void setXRogStrKeyFrom(long val) {
            // Example: a value of 42 is stored as the string "42".
            setXRogStrKey(String.valueOf(val));
	}

	@Override
	@JsonIgnore
	public final <T extends XString> T getXRogStrKeyTo(XString.Factory<T> factory) {
            String val = getXRogStrKey();
            if (val != null) {
                // A new XString is made only when the key is present; otherwise the result is
                // null.
                return (T)factory.create(val, false);
            }
            return null;
	}

	@Override
	@JsonIgnore
	public final void setXRogStrKeyFrom(XString val) {
            setXRogStrKey(val != null ? val.getValue() : null);
	}

	@Override
	@JsonIgnore
	public final void getXRogStrKeyTo(XString val) {
            // The target must not be null; it is given null when the key is absent.
            val.setValue(getXRogStrKey());
	}

	@Override
	@JsonIgnore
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
            // Cached child objects must be flushed into the builder before message() is taken,
            // otherwise edits made through child references would be missing from the bytes.
            sync();
            final byte[] bytes = message().toByteArray();
            // Calling builder() after taking the bytes leaves the node editable again for further
            // setters.
            builder();
            return bytes;
	}

	@Override
	public final ByteBuffer serializeToByteBuffer() {
            return ByteBuffer.wrap(serializeToByteArray());
	}
        
	@Override
	public final PktPacket serializeToPacket() {
            // The packet body is produced by re-reading the serialized protobuf bytes, so the
            // packet carries exactly what serializeToByteArray would return.
            sync();
            final ByteBuffer serializedMessage = serializeToByteBuffer();
            final PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
            try {
                final PktPacket packet = PktFactory.getInstance().createPacket(257);
                packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
                // Switches back to builder mode only on success; on failure the exception
                // propagates and that step is skipped.
                builder();
                return packet;
            }
            catch (Exception e) {
                // Checked exceptions are wrapped so callers only ever see unchecked exceptions;
                // runtime exceptions pass through unchanged.
                if (e instanceof RuntimeException) {
                    throw (RuntimeException)e;
                }
                else {
                    throw new RuntimeException(e);
                }
            }
	}

	@Override
	public final Child1 deserializeFromByteArray(byte[] array) {
            Model.Child1 val;
            try {
                val = Model.Child1.parseFrom(array);
            }
            catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
            // Cached field objects built from the previous message are dropped before the new
            // message is installed, so getters rebuild them from the parsed data instead of
            // returning stale values.
            clearCachedFieldValues();
            message(val);
            return this;
	}

	@Override
	public final Child1 deserializeFromByteBuffer(ByteBuffer buffer) {
            // The mark and the reset in the finally block restore the buffer position whether
            // parsing succeeds or fails, so the caller's buffer appears unread.
            buffer.mark();            
            Model.Child1 val;
            try {
                val = Model.Child1.parseFrom(UtlBuffer.inputStream(buffer));
            }
            catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            finally {
                buffer.reset();
            }
            clearCachedFieldValues();
            message(val);
            return this;
	}

	@Override
	public final Child1 deserializeFromPacket(PktPacket packet) {
            Model.Child1 val;
            try {
                val = Model.Child1.parseFrom(packet.getBody().getBuffer().inputStream(0));
            }
            catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
            catch (IOException e) {
                throw new RuntimeException(e);
            }
            clearCachedFieldValues();
            message(val);
            return this;
	}
              
	@Override
	public final void sync() {
            // The single child is pushed into the builder only when it reports itself dirty, after
            // syncing its own nested state first, so an unchanged child keeps the message already
            // held by the builder.
            if (_usrChildField != null) {
                _usrChildField.sync();
                if (_usrChildField.isDirty()) {
                    builder().setChildField(_usrChildField.message());
                }
            }
            // The repeated field is rebuilt from scratch on every sync, so the builder always
            // mirrors the cached array exactly; null entries in the array are dropped rather than
            // encoded.
            builder().clearChildArrayField();
            if (_usrChildArrayField != null) {
                for (final Child2 v: _usrChildArrayField) {
                    if (v != null) {
                        v.sync();
                         builder().addChildArrayField(v.message());
                    }
                }
            }
            // The finished message is stored under slot 4 only after both child fields have been
            // copied into the builder, so it reflects the cached child objects.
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

	// Each branch writes straight into the builder and skips readOnly checks and update recording;
	// ids not handled here are passed to the superclass.
	public final IStoreObject setFieldValue(int id, Object val) {
		boolean processed = false;
		if (!processed && id == 4) {
                    if (val != null) {
                        builder().setEnumField(Model.Enumeration.valueOf(((Enumeration) val).val));
                    }
                    else {
                        builder().clearEnumField();
                    }
                    processed = true;
		}
		if (!processed && id == 5) {
                    if (val != null) {
                        builder().setIntEnumField(Model.IntEnumeration.valueOf(((IntEnumeration) val).val));
                    }
                    else {
                        builder().clearIntEnumField();
                    }
                    processed = true;
		}
		if (!processed && id == 6) {
                    if (val != null) {
                        builder().setCharEnumField(Model.CharEnumeration.valueOf(((CharEnumeration) val).val));
                    }
                    else {
                        builder().clearCharEnumField();
                    }
                    processed = true;
		}
		if (!processed && id == 7) {
                    if (val != null) {
                        builder().setStringEnumField(Model.StringEnumeration.valueOf(((StringEnumeration) val).val));
                    }
                    else {
                        builder().clearStringEnumField();
                    }
                    processed = true;
		}
		if (!processed && id == 8) {
                    // Boxed values are unboxed here, so a null value for a primitive field throws
                    // NullPointerException instead of clearing it.
                    builder().setBooleanField((Boolean) val);
                    processed = true;

		}
		if (!processed && id == 9) {
                    builder().setByteField((Byte) val);
                    processed = true;
		}
		if (!processed && id == 10) {
                    builder().setCharField((Character) val);
                    processed = true;
		}
		if (!processed && id == 11) {
                    builder().setShortField((Short) val);
                    processed = true;
		}
		if (!processed && id == 12) {
                    builder().setIntField((Integer) val);
                    processed = true;

		}
		if (!processed && id == 13) {
                    builder().setLongField((Long) val);
                    processed = true;

		}
		if (!processed && id == 14) {
                    builder().setFloatField((Float) val);
                    processed = true;
		}
		if (!processed && id == 15) {
                    builder().setDoubleField((Double) val);
                    processed = true;
		}
                if (!processed && id == 16) {
                    // The field is cleared first, so a null value leaves it unset; a date is
                    // stored as epoch milliseconds from getTime.
                    builder().clearDateField();
                    if (val != null) {
                        builder().setDateField(((Date) val).getTime());
                    }
                    processed = true;
		}
		if (!processed && id == 17) {
                    builder().clearCurrencyField();
                    if (val != null) {
                        // A currency is stored by its ISO code, for example "USD".
                        builder().setCurrencyField(((Currency) val).getCurrencyCode());
                    }
                    processed = true;
		}
                if (!processed && id == 18) {
                    builder().setXRogLongKey((Long) val);
                    processed = true;
		}
		if (!processed && id == 19) {
                    builder().setXRogShortKey((Short) val);
                    processed = true;
		}
		if (!processed && id == 20) {
                    builder().setXRogDoubleKey((Double) val);
                    processed = true;
		}
		if (!processed && id == 21) {
                    builder().setXRogFloatKey((Float) val);
                    processed = true;
		}
		if (!processed && id == 22) {
                    builder().setXRogIntKey((Integer) val);
                    processed = true;
		}
		if (!processed && id == 23) {
                    builder().setXRogByteKey((Byte) val);
                    processed = true;
		}
		if (!processed && id == 24) {
                    builder().setXRogCharKey((Character) val);
                    processed = true;
		}
		if (!processed && id == 25) {
                    // Array ids update both the cached array and the builder so later getters and
                    // sync agree; a null array empties the field, while a null element throws.
                    _usrEnumArrayField = (Enumeration []) val;
                    builder().clearEnumArrayField();
                    if (val != null) {
                        for (final Enumeration v: (Enumeration []) val) {
                            builder().addEnumArrayField(Model.Enumeration.valueOf(v.val));
                        }
                    }
                    processed = true;

		}
		if (!processed && id == 26) {
                    _usrIntEnumArrayField = (IntEnumeration[]) val;
                    builder().clearIntEnumArrayField();
                    if (val != null) {
                        for (final IntEnumeration v : (IntEnumeration []) val) {
                            builder().addIntEnumArrayField(Model.IntEnumeration.valueOf(v.val));
                        }
                    }
                    processed = true;

		}
		if (!processed && id == 27) {
                    _usrCharEnumArrayField = (CharEnumeration[]) val;
                    builder().clearCharEnumArrayField();
                    if (val != null) {
                        for (final CharEnumeration v : (CharEnumeration [])val) {
                            builder().addCharEnumArrayField(Model.CharEnumeration.valueOf(v.val));

                        }
                    }
                    processed = true;
		}
		if (!processed && id == 28) {
                    _usrStringEnumArrayField = (StringEnumeration[]) val;
                    builder().clearStringEnumArrayField();
                    if (val != null) {
                        for (final StringEnumeration v : (StringEnumeration[]) val) {
                            builder().addStringEnumArrayField(Model.StringEnumeration.valueOf(v.val));
                        }
                    }
                    processed = true;
		}
		if (!processed && id == 29) {
                    _usrBooleanArrayField = (boolean[]) val;
                    builder().clearBooleanArrayField();
                    if (val != null) {
                        for (final boolean v : (boolean[]) val) {
                            builder().addBooleanArrayField(v);
                        }
                    }
                    processed = true;
		}
		if (!processed && id == 30) {
                    _usrByteArrayField = (byte[]) val;
                    builder().clearByteArrayField();
                    if (val != null) {
                        for (final byte v : (byte[]) val) {
                            builder().addByteArrayField(v);
                        }
                    }
                    processed = true;
		}
		if (!processed && id == 31) {
                    _usrCharArrayField = (char[]) val;
                    builder().clearCharArrayField();
                    if (val != null) {
                        for (final char v : (char[]) val) {
                            // Characters are widened to their int code; for example 'A' is stored
                            // as 65.
                            builder().addCharArrayField((int)v);
                        }
                    }
                    processed = true;

		}
		if (!processed && id == 32) {
                    _usrShortArrayField = (short[]) val;
                    builder().clearShortArrayField();
                    if (val != null) {
                        for (final short v : (short[]) val) {
                            builder().addShortArrayField(v);
                        }
                    }
                    processed = true;
		}
		if (!processed && id == 33) {
                    _usrIntArrayField = (int[]) val;
                    builder().clearIntArrayField();
                    if (val != null) {
                        for (final int v : (int[]) val) {
                            builder().addIntArrayField(v);
                        }
                    }
                    processed = true;
		}
		if (!processed && id == 34) {
                    _usrLongArrayField = (long[]) val;
                    builder().clearLongArrayField();
                    if (val != null) {
                        for (final long v : (long[]) val) {
                            builder().addLongArrayField(v);
                        }
                    }
                    processed = true;

		}
		if (!processed && id == 35) {
                    _usrFloatArrayField = (float[]) val;
                    builder().clearFloatArrayField();
                    if (val != null) {
                        for (final float v : (float[]) val) {
                            builder().addFloatArrayField(v);
                        }
                    }
                    processed = true;
		}
		if (!processed && id == 36) {
                    _usrDoubleArrayField = (double[]) val;
                    builder().clearDoubleArrayField();
                    if (val != null) {
                        for (final double v : (double[]) val) {
                            builder().addDoubleArrayField(v);
                        }
                    }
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
                        for (final String v : (String[]) val) {
                            // Each string is copied before being added; a null element throws
                            // here.
                            builder().addStringArrayField(new String(v));
                        }
                    }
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
                        for (final Date v : (Date [])val) {
                            builder().addDateArrayField(v.getTime());
                        }
                    }
                    processed = true;
		}
                if (!processed && id == 41) {
                    _usrCurrencyArrayField = (Currency[]) val;
                    builder().clearCurrencyArrayField();
                    if (val != null) {
                        for (final Currency v : (Currency [])val) {
                            builder().addCurrencyArrayField(v.getCurrencyCode());
                        }
                    }
                    processed = true;
		}
		if (!processed && id == 42) {
                    // The child message is copied into the builder now, and sync copies it again
                    // if the child is later marked dirty.
                    _usrChildField = (Child2) val;
                    if (val != null) {
                        builder().setChildField(((Child2) val).message());
                    }
                    else {
                        builder().clearChildField();
                    }
                    processed = true;
		}
		if (!processed && id == 43) {
                    // Only the cache is set for this id; the builder picks up these children at
                    // the next sync, which rebuilds the field from the cache.
                    _usrChildArrayField = (Child2[]) val;
                    processed = true;
		}
                if (!processed && id == 46) {
		    builder().setXRogStrKey((String) val);
                    processed = true;
		}
		if (!processed) {
                    super.setFieldValue(id, val);
		}
		return this;
	}
}

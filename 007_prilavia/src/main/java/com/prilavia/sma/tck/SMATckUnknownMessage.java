package com.prilavia.sma.tck;

import cern.colt.map.OpenIntObjectHashMap;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.Message;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XString;
import com.prilavia.link.ILnkMessage;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlReflection;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;

@JsonPropertyOrder({"xRogType", "stringField"})
@AdmGenerated(encoding = "Xbuf", compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:57 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
@AdmFactoryInfo(factoryClass = SMATckUnregisteredFactory.class, vfid = -1001, typeId = 2, ofid = -1001)
public final class SMATckUnknownMessage extends RogNode implements ISMATckUnknownMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {

	public static final SMATckUnknownMessage[] EMPTY_ARRAY = new SMATckUnknownMessage[0];
	
	private final void clearFieldReferences() {
	}

	// packetized xbuf
	private PktPacket _packet;
	private XbufFieldContainer _container;
	private int _lateSyncBoundary;
    
	private final XbufVariableShortField _fldXRogType;
	private final XbufStringField _fldStringField;
	private final XbufSchema _schema;
	{
		// Each instance builds its own schema, so field objects are never shared between messages.
		// Fields are looked up by id, 1 and 35.
		_schema = createSchema();
		_fldXRogType = (XbufVariableShortField)_schema.field((short)1);
		_fldStringField = (XbufStringField)_schema.field((short)35);
	}
	static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

	private static final RogField<SMATckUnknownMessage, Short> _accXRogType = new RogField<SMATckUnknownMessage, Short>( 0, "xRogType", SMATckUnknownMessage.class, "xRogType", Short.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(SMATckUnknownMessage node, Short value) {
			if (value == null) {
				node.clearXRogType();
			} else {
				node.setXRogType(value);
			}
		}

		@Override
		public final Short getValue(SMATckUnknownMessage node) {
			return node.getXRogType();
		}

		// Bit 0 of the interest and field bitmasks is XRogType (field id 1) and bit 1 is
		// StringField (field id 35); setFieldInterest, syncFieldBitmask, desyncFieldBitmask and
		// desync all rely on this mapping.
		@Override
		public final boolean appendValueTo(SMATckUnknownMessage node, XString target) {
			if (!node.hasXRogType()) return false;
			target.append(node.getXRogType());
			return true;
		}

		@Override
		public final boolean isFieldSet(SMATckUnknownMessage node) {
			return node.hasXRogType();
		}
	};
	private static final RogField<SMATckUnknownMessage, String> _accStringField = new RogField<SMATckUnknownMessage, String>( 0, "stringField", SMATckUnknownMessage.class, "stringField", String.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(SMATckUnknownMessage node, String value) {
			if (value == null) {
				node.clearStringField();
			} else {
				node.setStringField(value);
			}
		}

		@Override
		public final String getValue(SMATckUnknownMessage node) {
			return node.getStringField();
		}

		@Override
		public final boolean appendValueTo(SMATckUnknownMessage node, XString target) {
			if (!node.hasStringField()) return false;
			// Appends the raw XString, so this path avoids building a String. An uninitialized raw
			// value counts as absent even when hasStringField reports a value.
			XString value = node._fldStringField.getRawValue();
			if (value == null || !value.isInitialized()) return false;
			target.append(value);
			return true;
		}

		@Override
		public final boolean isFieldSet(SMATckUnknownMessage node) {
			return node.hasStringField();
		}
	};

	private static final HashMap<String, RogField<SMATckUnknownMessage, ?>> reflectableFields = new HashMap<String, RogField<SMATckUnknownMessage,?>>(2);

	static {
		// Each field is registered under both its schema name and its property name, so reflection
		// lookups accept either capitalization of the first letter.
		reflectableFields.put("XRogType", _accXRogType);
		reflectableFields.put("xRogType", _accXRogType);
		reflectableFields.put("StringField", _accStringField);
		reflectableFields.put("stringField", _accStringField);
	}

	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;
	private static long[] _fieldInterestBitmask;
	// This is volatile so a configuration call on another thread sees that an instance exists and
	// refuses the change.
	private static volatile boolean _objectInstantiated;

	SMATckUnknownMessage() {
		this(null, PktFactory.getInstance().createPacket(-32799769));
	}

    SMATckUnknownMessage(UUID id, PktPacket packet) {
        super((short)-1001, (short)-1001, (short)2, id, false);
        _fieldBitmask = new long[1];
        _objectInstantiated = true;
        setContentContainer(packet);
        setMessageReflector(this);
    }
    /**
     * Creates a new instance of the SMATckUnknownMessage class. If available, will get the instance from the
     * internal resource pool.
     *
     * @return a new instance of the SMATckUnknownMessage class
     */
    public static SMATckUnknownMessage create() {
        return SMATckUnregisteredFactory.createSMATckUnknownMessage();
    }

    /**
     * Creates a new instance of the SMATckUnknownMessage class with the given id. If available, will get the
     * instance from the internal resource pool.
     *
     * @return a new instance of the SMATckUnknownMessage class
     */
    public static SMATckUnknownMessage create(UUID id) {
        return SMATckUnregisteredFactory.createSMATckUnknownMessage(id);
    }

    /**
     * Creates a new instance of the SMATckUnknownMessage class. If available, will get the instance from the
     * internal resource pool.
     *
     * @return a new instance of the SMATckUnknownMessage class
     */
    public static SMATckUnknownMessage createFromXbufContainerPacket(PktPacket packet) {
        return SMATckUnregisteredFactory.createSMATckUnknownMessageFromXbufContainerPacket(packet);
    }

    /**
     * Creates a new instance of the SMATckUnknownMessage class from a serialized Xbuf container packet
     * If available, will get the instance from the internal resource pool.
     *
     * @return a new instance of the SMATckUnknownMessage class
     */
    public static SMATckUnknownMessage createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return SMATckUnregisteredFactory.createSMATckUnknownMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    /**
     * Creates a new instance of the SMATckUnknownMessage class from a serialized Xbuf container packet
     * If available, will get the instance from the internal resource pool.
     *
     * @return a new instance of the SMATckUnknownMessage class
     */
    public static SMATckUnknownMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return SMATckUnregisteredFactory.createSMATckUnknownMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    /**
     * Creates a new instance of the SMATckUnknownMessage class from a serialized Xbuf message
     * If available, will get the instance from the internal resource pool.
     *
     * @return a new instance of the SMATckUnknownMessage class
     */
    public static SMATckUnknownMessage createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return SMATckUnregisteredFactory.createSMATckUnknownMessageFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Creates a new instance of the SMATckUnknownMessage class from a serialized Xbuf message
     * If available, will get the instance from the internal resource pool.
     *
     * @return a new instance of the SMATckUnknownMessage class
     */
    public static SMATckUnknownMessage createFromSerializedXbufContainer(byte[] serializedContainer) {
        return SMATckUnregisteredFactory.createSMATckUnknownMessageFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Creates a new instance of the SMATckUnknownMessage class from a raw rog-format Json string
     * If available, will get the instance from the internal resource pool.
     *
     * @return a new instance of the SMATckUnknownMessage class
     */
    public static SMATckUnknownMessage createFromRawJson(String json) {
        return SMATckUnregisteredFactory.createSMATckUnknownMessageFromRawJson(json);
    }

    /**
     * Creates a new instance of the SMATckUnknownMessage class from a Rog-formatted JSON string
     * If available, will get the instance from the internal resource pool.
     *
     * @return a new instance of the SMATckUnknownMessage class
     */
    public static SMATckUnknownMessage createFromJson(String json) {
        return SMATckUnregisteredFactory.createSMATckUnknownMessageFromJson(json);
    }

    /**
     * Creates a new instance of the SMATckUnknownMessage class from a serialized Xbuf message
     *
     * @return a new instance of the SMATckUnknownMessage class
     */
    public static SMATckUnknownMessage createFrom(ByteBuffer serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Creates a new instance of the SMATckUnknownMessage class from a serialized Xbuf message
     *
     * @return a new instance of the SMATckUnknownMessage class
     */
    public static SMATckUnknownMessage createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    public static final void setDesyncPolicy(XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }
    private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;
    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    // Interest is recorded once per class and read when each instance's schema is set up, so
    // changing it after any instance exists would leave instances with different schemas. The
    // XRogType bit is always set, and only id 35 among the given ids has any effect. For example,
    // ids [35] give the mask 0b11 and an empty list gives 0b01.
    public static final void setFieldInterest(List<Integer> fieldIds) {
        if (_objectInstantiated)
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");

        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 1L;
        if (fieldIds.contains(35)) {
            _fieldInterestBitmask[0] |= 2L;
        }

    }

	public final void clearContent() {
		clearXRogType();
		clearStringField();
	}

	public final void syncFieldBitmask() {
        if (hasXRogType()) {
            _fieldBitmask[0] |= 1L;
        } else {
            _fieldBitmask[0] &= ~1L;
        }
        if (hasStringField()) {
            _fieldBitmask[0] |= 2L;
        } else {
            _fieldBitmask[0] &= ~2L;
        }
	}

	public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & 1L) == 0L) {
            clearXRogType();
        }
        if ((_fieldBitmask[0] & 2L) == 0L) {
            clearStringField();
        }
	}

	/**
	 * Gets the underlying buffer that backs this object. Note that
	 * this buffer should not be retained beyond this method.
	 *
	 * @return the backing buffer
	 */
	public final PktBuffer getBackingBuffer() {
		return _container.getBackingBuffer();
	}

	private final void setContentContainer(PktPacket packet) {
		// Tag 3 links the packet back to this message. The old packet's tag is cleared before that
		// packet is disposed, so the old packet stops pointing at this object.
		packet.setTag(3, this);
		_container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
		// Schema, desyncer and policy are installed only on a container that has none yet. A
		// container that already has a schema keeps its existing setup, and the late sync boundary
		// is then left unchanged.
		if (_container.getSchema() == null) {
			_container.setDesyncer(this)
					.setDesyncPolicy(_desyncPolicy)
					.setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
			_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
		}
		// A container built fresh, rather than decoded, gets the type field filled from the node
		// type, so that serialized output always carries XRogType.
		if (!_container.getWasDesyncd()) {
			setXRogType(getType());
		}
		super.setMessage(ENCODING_TYPE_XBUF, packet);
		if (_packet != null) {
			_packet.setTag(3, null);
			_packet.dispose();
		}
		_packet = packet;
		// This message holds one reference on its packet. dispose releases that reference when the
		// node's own count reaches zero.
		packet.acquire();
	}

    private static int _optimizationHints;
    public static final int SPARSE_CONTENT = 1;
    public static final int SPARSE_INTEREST = 2;

    // This is checked against any instance ever created, as with field interest, because sync and
    // desync read the hints on every call.
    public static final void optimizeFor(int val) {
        if (_objectInstantiated)
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");

        _optimizationHints = val;
    }
	/**
	 * Gets the underlying packet for this message
	 */
	@Override
	public final PktPacket getPacket() {
		return _packet;
	}

	//
	// Message implementation
	//

	/**
	 * Serializes this object as a Protobuf message
	 *
	 * @return the Protobuf message equivalent of this object
	 */
	@Override
	public final com.google.protobuf.Message serializeToProtobuf() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Serializes this object as a raw Rog formatted json string
	 *
	 * @return the raw json equivalent of this object
	 */
	public final String serializeToRawJson() {
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			SMATckUnregisteredFactory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception ex) {
			// Runtime exceptions pass through as they are, and checked exceptions are wrapped, so
			// callers see only unchecked exceptions.
			if (ex instanceof RuntimeException) {
				throw (RuntimeException)ex;
			}
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Serializes this object as a Rog Json string, marshalling the
	 * internal bitmask.
	 *
	 * @return a Rog formatted Json representation of this object
	 */
	@Override
	public final String serializeToJson() {
		// The bitmask is refreshed from the actual field presence first, so the emitted
		// _xFieldBitmask_ matches what the JSON contains.
		syncFieldBitmask();
		return serializeToRawJson();
	}


	/**
	 * Deserialize this object from the given Protobuf message
	 *
	 * @param message the protobuf message containing the data to load into this object
	 * @returns this object
	 */
	@Override
	public final SMATckUnknownMessage deserializeFromProtobuf(com.google.protobuf.Message message) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Deserializes this object from the given serially formatted JSON string.
	 * This overload does not attempt to load the default field activity
	 * bitmask (i.e. no attempt is made to parse the _xFieldBitmask_ attribute on the JSON).
	 *
	 * @param json the serially formatted JSON containing the data to load into this object
	 * @returns this object
	 */
	public final SMATckUnknownMessage deserializeFromRawJson(String json) {
		try {
			// Fields are cleared before the JSON is read into this object, so fields absent from
			// the JSON end up unset rather than keeping stale values.
			clearContent();
			SMATckUnregisteredFactory.mapper.reader().withValueToUpdate(this).readValue(json);
			return this;
		}
		catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Deserializes this object from the given Json string and configures the internal bitmask
	 * to that supplied in the string.
	 *
	 * @param json the serially formatted JSON containing the data to load into this object
	 */
	@Override
	public final SMATckUnknownMessage deserializeFromJson(String json) {
		deserializeFromRawJson(json);
		// After the raw read, any field whose bit is clear in the loaded bitmask is cleared, even
		// if the JSON also gave that field a value.
		desyncFieldBitmask();
		return this;
	}

	/**
	 * Sets this {@code SMATckUnknownMessage} as read-only. Once this is called, attempting to 
	 * modify this object will result in an {@code IllegalStateException}.
	 */
	@Override
	public final void setAsReadOnly() {
		super.setAsReadOnly();
	}

	/* (non-Javadoc)
	 * @see com.prilavia.rog.IRogNode#dispose()
	 */
	@Override
	public int dispose() {
		int val = super.dispose();
		// Packet and bitmask state are released only when the last reference goes away. A nonzero
		// count leaves everything in place for the remaining holders.
		if (val == 0) {
			clearFieldReferences();
			_packet.dispose();
			Arrays.fill(_fieldBitmask, 0);
			_isDirty = false;
		}
		return val;
	}

	
	/* (non-Javadoc)
	 * @see com.prilavia.rog.IRogNode#undispose(com.eaio.uuid.UUID)
	 */
	@Override
	public void undispose(UUID id) {
		super.undispose(id);
		if (!_container.getWasDesyncd()) {
			setXRogType(getType());
		}
		// Takes back the packet reference that dispose released, so dispose and undispose stay
		// balanced.
		_packet.acquire();
	}
	public static final int getXRogTypeFieldId() {
		return 1;
	}

	@JsonProperty("xRogType")
	public final void setXRogType(short val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		_fldXRogType.setValue(val);
		_isDirty = true;
	}

	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getXRogType() {
		return _fldXRogType.getValue();
	}

	@JsonIgnore
	public final void setXRogTypeFrom(XbufVariableShortField val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		if (val == null)
			throw new IllegalArgumentException("val cannot be null");
			
		_fldXRogType.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableShortField getXRogTypeField() {
		return _fldXRogType;
	}

	public final boolean hasXRogType() {
		return _fldXRogType.hasValue();
	}

	public final void clearXRogType() {
		_fldXRogType.clearValue();
		_isDirty = true;
	}

	public static final int getStringFieldFieldId() {
		return 35;
	}

	@Override
	@JsonProperty("stringField")
	public final void setStringField(String val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		// A null value clears the field, so a null setter call and clearStringField leave the same
		// state.
		if (val != null) {
			_fldStringField.setValue(val);
		} else {
			_fldStringField.clearValue();
		}
		_isDirty = true;
	}
	
	@Override
	@JsonProperty("stringField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getStringField() {
		return _fldStringField.getValue();
	}

	@Override
	@JsonIgnore
	public final void lendStringField(XString val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		// An uninitialized or null XString clears the field. Only an immutable value may be lent,
		// because the field keeps a reference to it rather than a copy.
		if (!val.isInitialized() || val.isNull()) {
			setStringField((String)null);
		} else {
			if (!val.isImmutable())
				throw new IllegalArgumentException("value is mutable");
			_fldStringField.setValue(val);
			_isDirty = true;
		}
	}

	@Override
	@JsonIgnore
	public final void setStringFieldFrom(long val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		_fldStringField.setValueFrom(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
		final XString val = getStringFieldUnsafe();
		if (val != null)
			return factory.create(val, false);
		else
			return null;
	}
	
	@Override
	@JsonIgnore
	public final void setStringFieldFrom(XString val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		// A null or null-valued XString clears the field instead of throwing. The XbufStringField
		// overload below instead rejects null.
		if (val == null || val.isNull())
			_fldStringField.clearValue();
		else
			_fldStringField.setValueFrom(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void getStringFieldTo(XString val) {
		_fldStringField.getValueTo(val);
	}

	@Override
	@JsonIgnore
	public final XString getStringFieldUnsafe() {
		return _fldStringField.getRawValue();
	}

	@JsonIgnore
	public final void setStringFieldFrom(XbufStringField val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		if (val == null)
			throw new IllegalArgumentException("val cannot be null");
		_fldStringField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufStringField getStringFieldField() {
		return _fldStringField;
	}

	@Override
	public final boolean hasStringField() {
		return _fldStringField.hasValue();
	}

	@Override
	public final void clearStringField() {
		_fldStringField.clearValue();
		_isDirty = true;
	}

	public final boolean isDirty() {
		return _isDirty;
	}

	private boolean _isDirty;
	public static final XbufSchema createSchema() {

        @SuppressWarnings("unchecked")
        final XbufSchema schema = XbufSchema.create(new XbufField[] {
            XbufVariableShortField.create((short)1, "XRogType"),
            XbufStringField.create((short)35, "StringField")
        }, fieldMapByName, fieldMapById);
		return schema;
	}

	@Override
	public final byte[] serializeToByteArray() {
		sync();
		final PktBuffer buffer = _packet.getBody().getBuffer();
		final byte[] array = new byte[buffer.getLength()];
		// sync runs first so the copied bytes include any pending field changes. The result is a
		// detached copy of the body, with length equal to the buffer length.
		buffer.getTo(0, array, 0, array.length);
		return array;
	}

	@Override
	public final java.nio.ByteBuffer serializeToByteBuffer() {
		sync();
		final PktBuffer buffer = _packet.getBody().getBuffer();
		java.nio.ByteBuffer target = java.nio.ByteBuffer.allocate(buffer.getLength());
		buffer.getTo(0, target, target.capacity());
		return target;
	}

	/**
	 * Serializes the content into a new IOBuffer.
	 *
	 * @param useNative indicates whether or not to use native storage for IOBuffer
	 * @return the IOBuffer containing the serialized content
	 */
	@Override
	public final IOBuffer serializeToIOBuffer(boolean useNative) {
		sync();
		final PktBuffer buffer = _packet.getBody().getBuffer();
		IOBuffer target = IOBuffer.create(buffer.getLength(), useNative);
		buffer.getTo(0, target.getBuffer(), buffer.getLength());
		return target;
	}

	/**
	 * Returns this message as a packet, with the refcount increased by 1 on this object and the returned packet
	 *
	 * @return this message as a packet, with this object ref count increased
	 */
	@Override
	public final PktPacket serializeToPacket() {
		sync();
		// The caller receives an extra reference and must dispose the returned packet. This
		// object's own reference is not handed over.
		_packet.acquire();
		return _packet;
	}


	@Override
	public final SMATckUnknownMessage deserializeFromByteArray(byte[] array) {
		try {
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(array, 0, array.length);
			_isDirty = false;
			return this;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	@Override
	public final SMATckUnknownMessage deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
		// The caller's buffer position is restored in finally, so reading does not consume the
		// buffer even when deserialization fails.
		buffer.mark();
		try {
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(buffer, buffer.remaining());
			_isDirty = false;
			return this;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			buffer.reset();
		}
	}
	
	/**
	 * Deserialize this object from the given packet This call will dispose the packet
	 *
	 * @param packet the packet to deserialize from
	 * @returns this object
	 */
	@Override
	public final SMATckUnknownMessage deserializeFromPacket(PktPacket packet) {
		try {
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
			_isDirty = false;
			return this;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			// The given packet is disposed even if decoding throws. Its bytes are copied into this
			// message's own packet, so the argument must not be used afterwards.
			packet.dispose();
		}
	}

	@Override
	public final void sync() {
		// With SPARSE_CONTENT set, the container syncs itself and the per-field path below is
		// skipped, even when nothing is dirty.
		if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
			_container.sync();
			return;
		}
		if (!_isDirty) return;
		final PktBuffer buffer = _container.getBackingBuffer();
		int backingBufferPosition = _container.syncPrepare();
        try {
            if (_lateSyncBoundary == Integer.MAX_VALUE)
            	return;
            final boolean[] _fieldsWithValues = _container.getHasValues();
            // A field is re-encoded here only if its ordinal (0 for XRogType, 1 for StringField)
            // is at or past the late sync boundary and it holds a value. Each sync returns the
            // bytes written, which moves the write position on, so the fields must stay in schema
            // order.
            if (0 >= _lateSyncBoundary && _fieldsWithValues[_fldXRogType.index]) {
                backingBufferPosition += _fldXRogType.sync(buffer, backingBufferPosition);
            }
            if (1 >= _lateSyncBoundary && _fieldsWithValues[_fldStringField.index]) {
                backingBufferPosition += _fldStringField.sync(buffer, backingBufferPosition);
            }
		} finally {
            // This runs even on the early return, so the container is always closed out and the
            // dirty flag cleared after syncPrepare.
            _container.syncDone();
			_isDirty = false;
		}
	}

	@Override
	protected final boolean isPooled() {
		// Pooled status comes from the packet. A message with no packet, or whose packet has no
		// pool, is never treated as pooled.
		return _packet != null && _packet.getPool() != null;
	}

    @Override
    public final SMATckUnknownMessage copy() {
        // Copying goes through a serialize and deserialize round trip into a new instance. The
        // temporary native buffer is freed before the non-serialized copyable fields are
        // transferred.
        IOBuffer buffer = serializeToIOBuffer(true);
        SMATckUnknownMessage copy = create();
        copy.deserializeFromByteBuffer(buffer.getBuffer());
        buffer.dispose();
        copyCopyableFieldsToCopy(copy);
        return copy;
    }

    @Override
    public final void copyInto(SMATckUnknownMessage copy) {
        // The same round trip as copy(), into the given target.
        IOBuffer buffer = serializeToIOBuffer(true);
        copy.deserializeFromByteBuffer(buffer.getBuffer());
        buffer.dispose();
        copyCopyableFieldsToCopy(copy);
    }
    
    private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();
    public final int desync(PktBuffer buffer, int offset, boolean framing) {

        // With either optimization hint set, this method consumes no bytes and leaves decoding to
        // the container.
        if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST)
            return 0;
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT)
            return 0;

        int limit = buffer.getLength();
        int len = 0;

        // Each step stops once offset plus the consumed length reaches the buffer length, so a
        // truncated or empty encoding yields only the fields read so far.
        if (((offset + len) >= limit))
            return len;

        // Fields are expected in ascending id order (1, then 35). A field id that does not match
        // the next expected id ends the scan, and its bytes are not counted in the returned
        // length.
        int _fld = XbufField.fieldId(buffer, (offset + len), varintDesyncLength);

        if (_fld == 1) {
            // bit 0 of the interest bitmask is the XRogType field
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L) == 0L) {
                len += XbufField.skip(buffer, offset + len, varintDesyncLength);
            } else {
                len += _fldXRogType.desync(buffer, offset + len, framing);
            }

            if ((offset + len) >= limit)
                return len;

            _fld = XbufField.fieldId(buffer, (offset + len), varintDesyncLength);
        }
        if (_fld == 35) {
            // bit 1 of the interest bitmask is the StringField field
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2L) == 0L) {
                len += XbufField.skip(buffer, offset + len, varintDesyncLength);
            } else {
                len += _fldStringField.desync(buffer, offset + len, framing);
            }

            if ((offset + len) >= limit)
                return len;

            _fld = XbufField.fieldId(buffer, (offset + len), varintDesyncLength);
        }

        return len;
    }

	@Override
	public boolean needsSync() {
		return false;
	}

	@Override
	public final boolean fieldExists(final Object message, final String name) {
		if (name == null)
			throw new IllegalArgumentException("name cannot be null");
		if (reflectableFields.containsKey(name)) return true;
		return UtlReflection.hasPath(message, name);
	}

	@Override
	public final boolean isFieldReflectable(final Object message, final String name) {
		if (name == null)
			throw new IllegalArgumentException("name cannot be null");
		if (reflectableFields.containsKey(name)) return true;
		// A name not in the accessor table counts as reflectable only if its unwrapped type is
		// scalar-like: an enum, a primitive, Date, Currency, String or an XString. Array types are
		// never reflectable.
		final Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
		if (c == null || c.isArray()) return false;
		if (c.isEnum() || c.isPrimitive()) return true;
		if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) return true;
		return false;
	}

	@Override
	public final String getFieldValueAsString(final Object message, final String name) {
		if (name == null)
			throw new IllegalArgumentException("name cannot be null");
		return getFieldValueAsString(message, name.split("\\."));
	}

	@Override
	public final String getFieldValueAsString(final Object message, final String[] pathComponents) {
		if (pathComponents == null || pathComponents.length == 0)
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		// A dotted path is resolved through reflection on this object, and the message argument is
		// ignored. A single name is resolved only through the accessor table, and an unknown name
		// gives null.
		if (pathComponents.length != 1) {
			final Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return object == null ? null : String.valueOf(object);
		}
		final RogField<SMATckUnknownMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
		if (accessor != null) {
			final Object val = accessor.getValue(this);
			return val != null ? val.toString() : null;
		}
		return null;
	}

	@Override
	public final XString getFieldValueAsRawString(final Object message, final String name) {
		if (name == null)
			throw new IllegalArgumentException("name cannot be null");
		return getFieldValueAsRawString(message, name.split("\\."));
	}

	@Override
	public final XString getFieldValueAsRawString(final Object message, final String[] pathComponents) {
		if (pathComponents == null || pathComponents.length == 0)
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		if (pathComponents.length != 1) {
			final Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return object == null ? null : XString.create(object.toString());
		}
		final RogField<SMATckUnknownMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
		if (accessor != null) {
			final Object val = accessor.getValue(this);
			return val != null ? XString.create(val.toString()) : null;
		}
		return null;
	}

	@Override
	public final boolean appendFieldValueTo(final Object message, final String name, final XString target) {
		if (name == null)
			throw new IllegalArgumentException("name cannot be null");
		return appendFieldValueTo(message, name.split("\\."), target);
	}

	@Override
	public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
		if (pathComponents == null || pathComponents.length == 0)
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		if (pathComponents.length != 1) {
			final Object object = UtlReflection.getProperty(this, 0, pathComponents);
			if (object == null) return false;
			target.append(object.toString());
			return true;
		}
		final RogField<SMATckUnknownMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
		if (accessor != null) {
			return accessor.appendValueTo(this, target);
		}
		return false;
	}

	@Override
	public final IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Xbuf;
	}

	@Override
	public final PktPacket serialize() {
		return serializeToPacket();
	}

	@Override
	public final SMATckUnknownMessage deserialize(PktPacket packet) {
		return deserializeFromPacket(packet);
	}

	@Override
	public final IStoreObject setFieldValue(int fieldId, Object val) {
		return this;
	}

	/**
	 * Serializes this message to a Json formatted string. Optionally
	 * wraps the message together with its metadata.
	 *
	 * @param includeMetadata indicates whether to wrap the message
	 * @param metadataObjectName the name to use for the metadata attribute or null to use default of 'metadata'
	 * @param payloadObjectName the name to use for the data attribute or null to use default of 'data'
	 * @return the Json representation of this message
	 */
	@Override
	public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // A new mapper is built on every call. Only annotated members are used, so that the
        // property order, includes and ignores declared on this class are what decide the output.
        final ObjectMapper mapper = new ObjectMapper();
        final boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper
           .configure(MapperFeature.USE_ANNOTATIONS, true)
           .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
           .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
           .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
           .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
           .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
           .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
       .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
       .configure(SerializationFeature.INDENT_OUTPUT, indent);
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        // Dates are written in GMT with millisecond precision, for example 20240101-13:05:00.250.
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                // With metadata included, the output is {"metadata": {...}, "data": {...}}, and
                // either key can be renamed. The closing brace written after the payload completes
                // the outer object.
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            throw new RuntimeException(ex);
        }
	}

	@Override
	public final String toJsonString() {
		return toJsonString(false, null, null);
	}

	@Override
	protected final void visitFields(final RogGraphVisitor visitor) {
		visitField(visitor, "xRogType", Short.valueOf(getXRogType()));
		visitField(visitor, "stringField", getStringField());
	}

	@Override
	public final String toString() {
		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		final StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		builder.append(" {");
		builder.append("XRogType=").append(getXRogType());
		builder.append(",");
		builder.append("StringField=").append(getStringField());
		builder.append("}");
		return builder.toString();
	}

	public static final class PacketBody extends PktBodyXbufContainer {
		private PacketBody(Properties props, boolean direct) {
			super(-32799769, props, direct);
		}

		public static PktBody create(Properties props) {
			return new PacketBody(props, true);
		}

		public static PktBody create() {
			return PacketBody.create(null);
		}
	}

    // These tables map a field id and a schema name to the field's ordinal (id 1 is ordinal 0, id
    // 35 is ordinal 1). They must match the array order in createSchema and the bit positions used
    // above.
    private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(2, 0, 0.5);
    private final static Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(2);
    static {
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(35, 1);
        fieldMapByName.put("StringField", 1);
    }
}

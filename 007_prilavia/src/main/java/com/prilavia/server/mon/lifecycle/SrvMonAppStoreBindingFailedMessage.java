/*
 * Holds one message with three fields: a short type tag, a long timestamp and a string cause.
 * Their values live in an xbuf field container inside a reference-counted packet. Construction
 * binds that packet's container to this object's schema and desyncer. Setters mark the object
 * dirty so that sync() writes changed fields back into the packet buffer before any serialize
 * method copies bytes out. Incoming bytes are parsed by desync(), which honours a class-wide
 * field-interest bitmask and optimization hints; both must be set before the first instance
 * exists. Reflection accessors, id and name maps and Jackson-annotated getters and setters expose
 * the same fields to generic lookups and JSON.
 */
package com.prilavia.server.mon.lifecycle;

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
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlReflection;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.Properties;
import java.util.TimeZone;

@AdmGenerated(
		    compatLevel = "3.4.0", 
		    admVersion = "nvx-adm v3.5 (build 41)", 
		    date = "12/30/16 1:56 PM",
		    buildInfo = "nvx-talon 3.5.0 (raven)",
		    encoding = "Xbuf"
		  )
@AdmFactoryInfo(factoryClass = SrvMonLifecycleFactory.class, typeId = 18, ofid = 34, vfid = 34)
@JsonPropertyOrder({"xRogType", "timestamp", "cause"})
public final class SrvMonAppStoreBindingFailedMessage extends com.prilavia.rog.impl.RogNode implements ISrvMonAppStoreBindingFailedMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable
{
	// Shared zero-length array, so callers that need an empty array of this type need not allocate
	// one.
	public static final SrvMonAppStoreBindingFailedMessage[] EMPTY_ARRAY = new SrvMonAppStoreBindingFailedMessage[0];

	// Packet currently backing this message. setContentContainer releases the previous packet and
	// acquires the new one, and dispose releases it once the reference count reaches zero.
	private PktPacket _packet;
	// Container taken from the packet body. sync writes into its backing buffer, and each
	// deserialize method resets it before reading.
	private XbufFieldContainer _container;
	// Read from the container when the schema is first attached. sync only writes fields whose
	// schema index is at or above this value, and Integer.MAX_VALUE makes sync write nothing.
	private int _lateSyncBoundary;
	private final XbufVariableShortField _fldXRogType;
	private final XbufVariableLongField _fldTimestamp;
	private final XbufStringField _fldCause;
	// Field initializers run after super() but before the rest of the constructor body, so the
	// _schema.field lookups in the constructor already see this schema.
	private final XbufSchema _schema = createSchema();

	// Builds a fresh packet from the shared PktFactory and passes no id.
	SrvMonAppStoreBindingFailedMessage()
	{
		this(null, PktFactory.getInstance().createPacket(1118192));
	}

	SrvMonAppStoreBindingFailedMessage(UUID id, PktPacket packet)
	{
		// The three shorts equal the ofid, vfid and typeId given in the class's AdmFactoryInfo
		// annotation.
		super((short)34, (short)34, (short)18, id, false);
		this._fldXRogType = (XbufVariableShortField)_schema.field((short)1);
		this._fldTimestamp = (XbufVariableLongField)_schema.field((short)16);
		this._fldCause = (XbufStringField)_schema.field((short)17);
	    // One long is enough because the three fields use only bits 0, 1 and 2.
	    this._fieldBitmask = new long[1];
		// The flag is static, so after the first construction of any instance, setFieldInterest
		// and optimizeFor throw.
		_objectInstantiated = true;
		this.varintDesyncLength = new XbufField.VarintDesyncLength();
		// This must come after the field lookups, because setContentContainer may call
		// setXRogType, which writes _fldXRogType.
		setContentContainer(packet);
		setMessageReflector(this);
	}

	public static SrvMonAppStoreBindingFailedMessage create()
	{
		return SrvMonLifecycleFactory.createSrvMonAppStoreBindingFailedMessage();
	}

	public static SrvMonAppStoreBindingFailedMessage create(UUID id)
	{
		return SrvMonLifecycleFactory.createSrvMonAppStoreBindingFailedMessage(id);
	}

	// Each static create method only forwards to the matching SrvMonLifecycleFactory method. The
	// two createFrom overloads below are shorthands for createFromSerializedXbufContainer.
	public static SrvMonAppStoreBindingFailedMessage createFromXbufContainerPacket(PktPacket packet)
	{
		return SrvMonLifecycleFactory.createSrvMonAppStoreBindingFailedMessageFromXbufContainerPacket(packet);
	}

	public static SrvMonAppStoreBindingFailedMessage createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket)
	{
		return SrvMonLifecycleFactory.createSrvMonAppStoreBindingFailedMessageFromSerializedXbufContainerPacket(serializedPacket);
	}

	public static SrvMonAppStoreBindingFailedMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket)
	{
		return SrvMonLifecycleFactory.createSrvMonAppStoreBindingFailedMessageFromSerializedXbufContainerPacket(serializedPacket);
	}

	public static SrvMonAppStoreBindingFailedMessage createFromSerializedXbufContainer(ByteBuffer serializedContainer)
	{
		return SrvMonLifecycleFactory.createSrvMonAppStoreBindingFailedMessageFromSerializedXbufContainer(serializedContainer);
	}

	public static SrvMonAppStoreBindingFailedMessage createFromSerializedXbufContainer(byte[] serializedContainer)
	{
		return SrvMonLifecycleFactory.createSrvMonAppStoreBindingFailedMessageFromSerializedXbufContainer(serializedContainer);
	}

	public static SrvMonAppStoreBindingFailedMessage createFromRawJson(String json)
	{
		return SrvMonLifecycleFactory.createSrvMonAppStoreBindingFailedMessageFromRawJson(json);
	}

	public static SrvMonAppStoreBindingFailedMessage createFromJson(String json)
	{
		return SrvMonLifecycleFactory.createSrvMonAppStoreBindingFailedMessageFromJson(json);
	}

	public final static SrvMonAppStoreBindingFailedMessage createFrom(ByteBuffer serializedContainer) { return createFromSerializedXbufContainer(serializedContainer); }
	public final static SrvMonAppStoreBindingFailedMessage createFrom(byte[] serializedContainer) { return createFromSerializedXbufContainer(serializedContainer); }


	 /**
	 * Packet body holding the xbuf container of this message type.
	 */
	public final static class PacketBody extends PktBodyXbufContainer
	{
		/**
		 * The constructor is private, so instances come only from the create methods, which always
		 * pass direct as true.
		 */
		private PacketBody(Properties props, boolean direct)
		{
			super(1118192, props, direct);
		}

		public final static PktBody create(Properties props)
		{
			return new PacketBody(props, true);
		}

		/**
		 * Same as create(Properties) with null properties.
		 */
		public final static PktBody create()
		{
			return create(null);
		}
	}


	// Read once when the class loads from the runtime property nv.rog.useFieldReflectors, with a
	// default of true.
	final static boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
	// Reflective accessor for XRogType. A null value clears the field instead of being unboxed,
	// and appendValueTo returns false when the field is unset, so callers can tell an absent field
	// from a stored zero.
	private final static com.prilavia.rog.impl.RogField<SrvMonAppStoreBindingFailedMessage, Short> _accXRogType = new com.prilavia.rog.impl.RogField<SrvMonAppStoreBindingFailedMessage, Short>(0, "xRogType", SrvMonAppStoreBindingFailedMessage.class, "xRogType", Short.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(SrvMonAppStoreBindingFailedMessage node, Short value)
		{
			if (value == null)
				node.clearXRogType();
			else
				node.setXRogType(value);
		}
		public final Short getValue(SrvMonAppStoreBindingFailedMessage node)
		{
			return node.getXRogType();
		}
		public final boolean appendValueTo(SrvMonAppStoreBindingFailedMessage node, com.prilavia.lang.XString target)
		{
			if (!node.hasXRogType()) return false;
			target.append(node.getXRogType());
			return true;
		}
		public final boolean isFieldSet(SrvMonAppStoreBindingFailedMessage node)
		{
			return node.hasXRogType();
		}
	};
	// Timestamp accessor with the same null and unset rules as the XRogType accessor.
	private final static com.prilavia.rog.impl.RogField<SrvMonAppStoreBindingFailedMessage, Long> _accTimestamp = new com.prilavia.rog.impl.RogField<SrvMonAppStoreBindingFailedMessage, Long>(0, "timestamp", SrvMonAppStoreBindingFailedMessage.class, "timestamp", Long.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(SrvMonAppStoreBindingFailedMessage node, Long value)
		{
			if (value == null)
				node.clearTimestamp();
			else
				node.setTimestamp(value);
		}
		public final Long getValue(SrvMonAppStoreBindingFailedMessage node)
		{
			return node.getTimestamp();
		}
		public final boolean appendValueTo(SrvMonAppStoreBindingFailedMessage node, com.prilavia.lang.XString target)
		{
			if (!node.hasTimestamp()) return false;
			target.append(node.getTimestamp());
			return true;
		}
		public final boolean isFieldSet(SrvMonAppStoreBindingFailedMessage node)
		{
			return node.hasTimestamp();
		}
	};
	// appendValueTo appends the raw XString without converting to String. It also returns false
	// when hasCause is true but the raw value is null or not initialized.
	private final static com.prilavia.rog.impl.RogField<SrvMonAppStoreBindingFailedMessage, String> _accCause = new com.prilavia.rog.impl.RogField<SrvMonAppStoreBindingFailedMessage, String>(0, "cause", SrvMonAppStoreBindingFailedMessage.class, "cause", String.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(SrvMonAppStoreBindingFailedMessage node, String value)
		{
			if (value == null)
				node.clearCause();
			else
				node.setCause(value);
		}
		public final String getValue(SrvMonAppStoreBindingFailedMessage node)
		{
			return node.getCause();
		}
		public final boolean appendValueTo(SrvMonAppStoreBindingFailedMessage node, com.prilavia.lang.XString target)
		{
			if (!node.hasCause()) return false;
			final com.prilavia.lang.XString value = node._fldCause.getRawValue();
			if (value != null && value.isInitialized())
			{
				target.append(value);
				return true;
			}
			return false;
		}
		public final boolean isFieldSet(SrvMonAppStoreBindingFailedMessage node)
		{
			return node.hasCause();
		}
	};


	// Each accessor is stored under both a capitalised name and a lower-camel name, so "Cause" and
	// "cause" resolve to the same accessor.
	private final static java.util.HashMap<String, com.prilavia.rog.impl.RogField<SrvMonAppStoreBindingFailedMessage, ?>> reflectableFields = new java.util.HashMap<String, com.prilavia.rog.impl.RogField<SrvMonAppStoreBindingFailedMessage, ?>>(3);
	static
	{
		reflectableFields.put("XRogType", _accXRogType); reflectableFields.put("xRogType", _accXRogType); 
		reflectableFields.put("Timestamp", _accTimestamp); reflectableFields.put("timestamp", _accTimestamp); 
		reflectableFields.put("Cause", _accCause); reflectableFields.put("cause", _accCause); 
	}


	// Bit 0 is XRogType, bit 1 Timestamp and bit 2 Cause. The mask is written to JSON under
	// _xFieldBitmask_ and is brought into step with the field values only by syncFieldBitmask and
	// desyncFieldBitmask.
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;
	// Class-wide and null until setFieldInterest runs. While null, desync parses every field.
	private static long[] _fieldInterestBitmask;
	// Volatile, so a construction on one thread is seen by the setFieldInterest and optimizeFor
	// checks on other threads.
	private static volatile boolean _objectInstantiated;

	// Set by every setter and clear method. sync skips writing while it is false, unless
	// SPARSE_CONTENT is set. It is cleared after sync, after each deserialize, and by dispose when
	// the count reaches zero.
	private boolean _isDirty;
	// Bit flags for optimizeFor. Either flag makes desync return 0 at once, and SPARSE_CONTENT
	// also makes sync hand the work to the container.
	public static final int SPARSE_CONTENT = 1;
	public static final int SPARSE_INTEREST = 2;
	private static int _optimizationHints;
	// Class-wide default. It is applied to a container only when setContentContainer attaches the
	// schema, so a change affects only containers bound afterwards.
	private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;

	// Colt open-addressing map from field id to schema index, with initial capacity 3, minimum
	// load factor 0.0 and maximum load factor 0.5.
	private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(3, 0.0, 0.5);
	// Keyed only by the capitalised field names, unlike reflectableFields.
	private final static java.util.Map<String, Integer> fieldMapByName = new java.util.HashMap<String, Integer>(3);
	static
	{
		// field id / field name -> index in the schema
		fieldMapById.put(1, 0); fieldMapByName.put("XRogType", 0);
		fieldMapById.put(16, 1); fieldMapByName.put("Timestamp", 1);
		fieldMapById.put(17, 2); fieldMapByName.put("Cause", 2);
	}

	// Scratch object passed to XbufField.fieldId and skip during desync. Each instance holds its
	// own.
	private final XbufField.VarintDesyncLength varintDesyncLength;

	public static final void setDesyncPolicy(XbufDesyncPolicy val)
	{
		_desyncPolicy = val;
	}

	public final static XbufDesyncPolicy getDesyncPolicy()
	{
		return _desyncPolicy;
	}

	// Replaces any earlier interest mask. Bit 0 (XRogType) is always set, ids 16 and 17 map to
	// bits 1 and 2, and other ids are ignored. For example, the list [17] gives the mask 1 | 4 =
	// 5, so desync skips Timestamp but reads Cause.
	public static final void setFieldInterest(java.util.List<Integer> fieldIds)
	{
		if (_objectInstantiated)
			throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");

		_fieldInterestBitmask = new long[1];
		_fieldInterestBitmask[0] |= 1L;
		if (fieldIds.contains(16)) _fieldInterestBitmask[0] |= 2L;
		if (fieldIds.contains(17)) _fieldInterestBitmask[0] |= 4L;
	}

	// Binds this message to a packet. The packet is tagged with this object in slot 3. The schema,
	// desyncer and policy are attached only if the container has no schema yet. The packet is then
	// set as this message's content. Only after that is the previous packet untagged and released
	// and the new one acquired.
	private final void setContentContainer(PktPacket packet)
	{
		packet.setTag(3, this);
		_container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
		// A container that already has a schema keeps its existing settings and late-sync
		// boundary.
		if (_container.getSchema() == null)
		{
			_container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
			_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
		}
		
		// The type tag is written only when the container was not filled from parsed bytes, so
		// parsed content keeps the value it arrived with.
		if (!_container.getWasDesyncd())
		{
			setXRogType(getType());
		}
		setMessage(ENCODING_TYPE_XBUF, packet);
		if (_packet != null)
		{
			// The old packet's tag is cleared before it is disposed, so that packet no longer
			// points back at this message.
			_packet.setTag(3, null);
			_packet.dispose();
		}
		_packet = packet;
		// This reference is held until dispose brings the count to zero.
		packet.acquire();
	}

	private final void clearFieldReferences()
	{
	}

	// Clears all three fields and marks the message dirty. JSON reading calls this first so that
	// fields missing from the JSON end up unset.
	public final void clearContent() {
		clearXRogType();
		clearTimestamp();
		clearCause();
	}

	/**
	 * Forces the bitmask of used fields to be populated based on type specific fields
	 */
	public final void syncFieldBitmask()
	{
		// For example, with only Timestamp set, the mask ends up as 2.
		if (hasXRogType()) {
			_fieldBitmask[0] |= 1L;
		} else {
			_fieldBitmask[0] &= ~1L;
		}
		if (hasTimestamp()) {
			_fieldBitmask[0] |= 2L;
		} else {
			_fieldBitmask[0] &= ~2L;
		}
		if (hasCause()) {
			_fieldBitmask[0] |= 4L;
		} else {
			_fieldBitmask[0] &= ~4L;
		}
	}

	/**
	 * Forces the hasXXX values to be populated based on the bitmask of used fields.
	 */
	public final void desyncFieldBitmask()
	{
		// This method only clears fields, never sets them, so a set bit on a field with no value
		// leaves it absent. For example, a mask of 4 clears XRogType and Timestamp and leaves
		// Cause as it is.
		if ((_fieldBitmask[0] & 1L)== 0 ) {
			clearXRogType();
		}
		if ((_fieldBitmask[0] & 2L)== 0 ) {
			clearTimestamp();
		}
		if ((_fieldBitmask[0] & 4L)== 0 ) {
			clearCause();
		}
	}

	// The buffer can lag behind the setters until sync runs.
	public final PktBuffer getBackingBuffer()
	{
		return _container.getBackingBuffer();
	}

	// The value replaces the stored hints. Combine flags with bitwise or; for example,
	// SPARSE_CONTENT | SPARSE_INTEREST gives 3.
	public final static void optimizeFor(int val)
	{
		if (_objectInstantiated)
			throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");

		_optimizationHints = val;
	}

	// Returns the packet without acquiring it, unlike serializeToPacket.
	public final PktPacket getPacket()
	{
		return _packet;
	}

	public final Message serializeToProtobuf()
	{
		throw new UnsupportedOperationException();
	}

	// Writes with the factory's shared mapper and decodes the bytes as UTF-8. Checked exceptions
	// are wrapped in RuntimeException, and runtime exceptions are rethrown unchanged. The bitmask
	// is not synced first, so the _xFieldBitmask_ value may not match the fields.
	public final String serializeToRawJson()
	{
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try
		{
			SrvMonLifecycleFactory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		}
		catch (Exception e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException)e;

			throw new RuntimeException(e);
		}
	}

	// Brings the bitmask into step with the field values before writing, so the JSON mask shows
	// which fields are present.
	public final String serializeToJson()
	{
		syncFieldBitmask();
		return serializeToRawJson();
	}

	public final SrvMonAppStoreBindingFailedMessage deserializeFromProtobuf(Message message)
	{
		throw new UnsupportedOperationException();
	}

	// Clears the content, then updates this same object in place through withValueToUpdate. Every
	// exception, runtime ones included, is wrapped in a new RuntimeException.
	public final SrvMonAppStoreBindingFailedMessage deserializeFromRawJson(String json)
	{
		try
		{
			clearContent();
			SrvMonLifecycleFactory.mapper.reader().withValueToUpdate(this).readValue(json);
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
		return this;
	}

	// After reading, any field whose bit in _fieldBitmask is 0 is cleared. A field present in the
	// JSON but with a zero bit therefore ends up unset.
	public final SrvMonAppStoreBindingFailedMessage deserializeFromJson(String json)
	{
		deserializeFromRawJson(json);
		desyncFieldBitmask();
		return this;
	}

	public final void setAsReadOnly()
	{
	    super.setAsReadOnly();
	}

	// super.dispose returns the remaining reference count. Only at zero are the packet released,
	// the bitmask zeroed and the dirty flag cleared. The packet reference is kept so that
	// undispose can acquire it again.
	public int dispose()
	{
		final int count = super.dispose();
		if (count == 0) 
		{
			clearFieldReferences();
			_packet.dispose();
			Arrays.fill(_fieldBitmask, 0L);
			_isDirty = false;
		}
		return count;
	}

	// Restores the message after dispose. The type tag is rewritten when the container was not
	// filled from parsed bytes, and the packet is acquired again so that dispose and undispose
	// stay balanced.
	public void undispose(UUID id)
	{
		super.undispose(id);
		if (!_container.getWasDesyncd())
		{
			setXRogType(getType());
		}
		_packet.acquire();
	}
	// The field id getters return the ids used in createSchema and the keys of fieldMapById: 1, 16
	// and 17.
	public final static int getXRogTypeFieldId()
	{
		return 1;
	}

	// Throws IllegalStateException on a read-only node. It is also called internally with
	// getType() when a container is bound.
	@JsonProperty("xRogType")
	public final void setXRogType(short val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		_fldXRogType.setValue(val);
		_isDirty = true;
	}


	// Always written to JSON, even when hasXRogType is false.
	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getXRogType()
	{
		return _fldXRogType.getValue();
	}

	// Copies the value from another field object. A null argument is rejected.
	@JsonIgnore
	public final void setXRogTypeFrom(XbufVariableShortField val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null"); 
		_fldXRogType.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableShortField getXRogTypeField()
	{
		return _fldXRogType;
	}


	public final boolean hasXRogType()
	{
		return _fldXRogType.hasValue();
	}

	// Marks the message dirty so that the next sync rewrites the buffer.
	public final void clearXRogType()
	{
		_fldXRogType.clearValue();
		_isDirty = true;
	}
	public final static int getTimestampFieldId()
	{
		return 16;
	}

	// Same read-only check and dirty marking as setXRogType.
	@JsonProperty("timestamp")
	public final void setTimestamp(long val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		_fldTimestamp.setValue(val);
		_isDirty = true;
	}


	// Always written to JSON, even when unset.
	@JsonProperty("timestamp")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getTimestamp()
	{
		return _fldTimestamp.getValue();
	}

	@JsonIgnore
	public final void setTimestampFrom(XbufVariableLongField val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null"); 
		_fldTimestamp.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableLongField getTimestampField()
	{
		return _fldTimestamp;
	}


	public final boolean hasTimestamp()
	{
		return _fldTimestamp.hasValue();
	}

	public final void clearTimestamp()
	{
		_fldTimestamp.clearValue();
		_isDirty = true;
	}
	public final static int getCauseFieldId()
	{
		return 17;
	}

	// A null argument clears the field instead of storing a value.
	@JsonProperty("cause")
	public final void setCause(String val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		if (val != null)
			_fldCause.setValue(val);
		else
			_fldCause.clearValue();
		_isDirty = true;
	}


	// Left out of the JSON when getCause returns null.
	@JsonProperty("cause")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getCause()
	{
		return _fldCause.getValue();
	}

	// An uninitialized or null-valued XString clears the field through setCause. Any other value
	// must be immutable, or IllegalArgumentException is thrown.
	@JsonIgnore
	public final void lendCause(XString val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		if (!val.isInitialized() || val.isNull()) {
			setCause((String)null);
		} else {
			if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			_fldCause.setValue(val);
			_isDirty = true;
		}
	}

	// Hands the long to the field's setValueFrom after the read-only check, then marks the message
	// dirty.
	@JsonIgnore
	public final void setCauseFrom(long val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		_fldCause.setValueFrom(val);
		_isDirty = true;
	}

	// Builds a new XString of the factory's type from the raw value, passing false as the second
	// argument. Returns null when there is no raw value.
	@JsonIgnore
	public final <T extends XString> T getCauseTo(XString.Factory<T> factory)
	{
		final XString val = getCauseUnsafe();
		if (val != null)
		{
			return factory.create(val, false);
		}
		return null;
	}

	// A null reference or a null-valued XString clears the field. Unlike lendCause, this method
	// does not check immutability.
	@JsonIgnore
	public final void setCauseFrom(XString val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		if (val == null || val.isNull()) {
			_fldCause.clearValue();
		} else {
			_fldCause.setValueFrom(val);
		}
		_isDirty = true;
	}

	// Fills the caller's XString from the field instead of returning a new object.
	@JsonIgnore
	public final void getCauseTo(XString val)
	{
		_fldCause.getValueTo(val);
	}

	// Returns the field's raw XString directly. This is the same object that the Cause accessor's
	// appendValueTo and getCauseTo(factory) read.
	@JsonIgnore
	public final XString getCauseUnsafe()
	{
		return _fldCause.getRawValue();
	}

	@JsonIgnore
	public final void setCauseFrom(XbufStringField val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null"); 
		_fldCause.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufStringField getCauseField()
	{
		return _fldCause;
	}


	public final boolean hasCause()
	{
		return _fldCause.hasValue();
	}

	public final void clearCause()
	{
		_fldCause.clearValue();
		_isDirty = true;
	}

	public final boolean isDirty()
	{
		return _isDirty;
	}


    // Array order gives the schema indices 0, 1 and 2, which must match the values in fieldMapById
    // and the index checks in sync. For example, id 16 maps to index 1, which is Timestamp. Static
    // initializers fill both maps before any instance calls this.
    public final static XbufSchema createSchema()
    {
		final XbufField[] children = new XbufField[3];
		children[0] = XbufVariableShortField.create((short)1, "XRogType");
		children[1] = XbufVariableLongField.create((short)16, "Timestamp");
		children[2] = XbufStringField.create((short)17, "Cause");


		return XbufSchema.create(children, fieldMapByName, fieldMapById);
    }

	// Syncs first so the buffer reflects every setter call, then copies the full body length into
	// a new array.
	public final byte[] serializeToByteArray()
	{
		sync();
		final PktBuffer bodyBuffer = _packet.getBody().getBuffer();			
		final byte[] array = new byte[bodyBuffer.getLength()];
		bodyBuffer.getTo(0, array, 0, array.length);
		return array;
	}

	// Syncs, then copies the body into a heap ByteBuffer whose capacity equals the body length.
	public final ByteBuffer serializeToByteBuffer()
	{
		sync();
		final PktBuffer bodyBuffer = _packet.getBody().getBuffer();			
		final ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
		bodyBuffer.getTo(0, buffer, buffer.capacity());
		return buffer;
	}

	// useNative is passed to IOBuffer.create. The caller receives the buffer and disposes it when
	// done, as copy() does.
	public final IOBuffer serializeToIOBuffer(boolean useNative)
	{
		sync();
		final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		final IOBuffer buffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
		bodyBuffer.getTo(0, buffer.getBuffer(), bodyBuffer.getLength());
		return buffer;
	}

	// The acquire adds a reference that belongs to the caller.
	public final PktPacket serializeToPacket()
	{
		sync();
		_packet.acquire();
		return _packet;
	}

	// Resets the container and parses the bytes into this message's own packet body. The message
	// is then marked clean because the buffer matches the fields. Any exception is wrapped in
	// RuntimeException.
	public final SrvMonAppStoreBindingFailedMessage deserializeFromByteArray(byte[] array)
	{
		try
		{
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(array, 0, array.length);
			_isDirty = false;
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
		return this;
	}

	// The buffer is marked before parsing and reset in the finally block, so the caller's position
	// is unchanged even when parsing fails.
	public final SrvMonAppStoreBindingFailedMessage deserializeFromByteBuffer(ByteBuffer buffer)
	{
		buffer.mark();
		try
		{
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(buffer, buffer.remaining());
			_isDirty = false;
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
		finally
		{
			buffer.reset();
		}
		return this;
	}

	// Copies the given packet's body bytes into this message's own packet, then disposes the given
	// packet in the finally block. One reference to it is therefore consumed whether or not
	// parsing succeeds.
	public final SrvMonAppStoreBindingFailedMessage deserializeFromPacket(PktPacket packet)
	{
		try
		{
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
			_isDirty = false;
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
		finally
		{
			packet.dispose();
		}
		return this;
	}


	// With SPARSE_CONTENT, the container syncs itself whatever the dirty flag says. Otherwise a
	// clean message returns at once. syncPrepare gives the write position, and each set field at
	// or above the boundary is written in index order, with pos advanced by the bytes written. For
	// example, with a boundary of 1 and Timestamp and Cause set, Cause is written right after
	// Timestamp.
	public final void sync()
	{
		if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
			_container.sync();
			return;
		}
		if (!_isDirty)
			return;

		final PktBuffer buffer = _container.getBackingBuffer();
		int pos = _container.syncPrepare();
		try
		{
			// This early return still runs the finally block, so syncDone is called and the dirty
			// flag is cleared.
			if (_lateSyncBoundary == java.lang.Integer.MAX_VALUE) return;
			final boolean[] hasValues = _container.getHasValues();
			if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
				pos += _fldXRogType.sync(buffer, pos);
			}
			if (1 >= _lateSyncBoundary && hasValues[_fldTimestamp.index]) {
				pos += _fldTimestamp.sync(buffer, pos);
			}
			if (2 >= _lateSyncBoundary && hasValues[_fldCause.index]) {
				pos += _fldCause.sync(buffer, pos);
			}
		}
		finally
		{
			// The finally block runs on success, early return or exception, so the container is
			// never left mid-sync.
			_container.syncDone();
			_isDirty = false;
		}
	}

	// True only when the packet came from a pool.
	@Override
	protected final boolean isPooled() {
		return (_packet != null && _packet.getPool() != null);
	}

	// Serializing syncs this message into a temporary native buffer. That buffer is parsed into a
	// new instance from create(), disposed, and then copyCopyableFieldsToCopy is applied to the
	// new instance.
	public final SrvMonAppStoreBindingFailedMessage copy()
	{
		final IOBuffer buffer = serializeToIOBuffer(true);
		final SrvMonAppStoreBindingFailedMessage copy = SrvMonAppStoreBindingFailedMessage.create();
		copy.deserializeFromByteBuffer(buffer.getBuffer());
		buffer.dispose();
		copyCopyableFieldsToCopy(copy);
		return copy;
	}

	// Returns the number of bytes consumed from pos. Ids are checked in the fixed order 1, 16, 17,
	// each at most once, and an id that does not match stops parsing. For example, bytes holding
	// id 17 and then id 1 read Cause and return without reading XRogType. Fields outside the
	// interest mask are skipped, not parsed.
	public final int desync(PktBuffer buffer, int pos, boolean frameOnly)
	{
		if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
			return 0;
		}
		if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) {
			return 0;
		}
		final int limit = buffer.getLength();
		int len = 0;

		// An empty range consumes nothing.
		if (pos + len >= limit) return len;
		short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);

		// XRogType
		if (id == 1)
		{
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 1L) != 0 ?
					_fldXRogType.desync(buffer, pos + len, frameOnly) :
					XbufField.skip(buffer, pos + len, varintDesyncLength);
			// Using -1 once the range is used up makes every later id check fail.
			id = pos + len >= limit ? -1 : XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// Timestamp
		if (id == 16)
		{
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 2L) != 0 ?
					_fldTimestamp.desync(buffer, pos + len, frameOnly) :
					XbufField.skip(buffer, pos + len, varintDesyncLength);
			id = pos + len >= limit ? -1 : XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// Cause
		if (id == 17)
		{
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 4L) != 0 ?
					_fldCause.desync(buffer, pos + len, frameOnly) :
					XbufField.skip(buffer, pos + len, varintDesyncLength);
			id = pos + len >= limit ? -1 : XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		return len;
	}

	public boolean needsSync() { return false; }

	// A known field name is answered from reflectableFields. Any other name is checked as a
	// property path on the message argument.
	public final boolean fieldExists(Object message, String name)
	{
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		return reflectableFields.containsKey(name) || 
				UtlReflection.hasPath(message, name);
	}

	// Names not in the map are judged by the unwrapped return type. Arrays and unresolvable names
	// give false; enums, primitives, Date, Currency, String and XString subtypes give true.
	public final boolean isFieldReflectable(Object message, String name)
	{
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		if (reflectableFields.containsKey(name)) return true;
		final Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
		if (c == null || c.isArray()) return false;
		if (c.isEnum() || c.isPrimitive()) return true;
		return c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c);
	}

	// Splits on dots, so "a.b" takes the multi-component path route.
	public final String getFieldValueAsString(Object message, String name)
	{
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		return getFieldValueAsString(message, name.split("\\."));
	}

	// A single component is resolved only through reflectableFields against this message. Longer
	// paths go through UtlReflection starting at this. Null comes from an unknown name or a null
	// value. Primitive fields give their getter value even when unset.
	public final String getFieldValueAsString(Object message, String[] pathComponents) 
	{
		if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		if (pathComponents.length != 1) {
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return object == null ? null : String.valueOf(object);
		} else {
			final com.prilavia.rog.impl.RogField<SrvMonAppStoreBindingFailedMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
			if (accessor != null) {
				final Object val = accessor.getValue(this);
				return val != null ? val.toString() : null;
			}
		}
		return null;
	}

	public final XString getFieldValueAsRawString(Object message, String name)
	{
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		return getFieldValueAsRawString(message, name.split("\\."));
	}

	// Same lookup as getFieldValueAsString, but the result is wrapped in a new XString.
	public final XString getFieldValueAsRawString(Object message, String[] pathComponents) 
	{
		if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		if (pathComponents.length != 1) {
			final Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return object == null ? null : XString.create(object.toString());
		} else {
			final com.prilavia.rog.impl.RogField<SrvMonAppStoreBindingFailedMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
			if (accessor != null) {
				final Object val = accessor.getValue(this);
				return val != null ? XString.create(val.toString()) : null;
			}
		}
		return null;
	}

	public final boolean appendFieldValueTo(Object message, String name, XString target)
	{
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		return appendFieldValueTo(message, name.split("\\."), target);
	}

	// A single component delegates to the accessor's appendValueTo, which returns false for an
	// unset field, unlike getFieldValueAsString.
	public final boolean appendFieldValueTo(Object message, String[] pathComponents, XString target) 
	{
		if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		if (pathComponents.length != 1) {
			final Object object = UtlReflection.getProperty(this, 0, pathComponents);
			if (object == null) return false;
			target.append(object.toString());
			return true;
		} else {
			final com.prilavia.rog.impl.RogField<SrvMonAppStoreBindingFailedMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
			if (accessor != null) {
				return accessor.appendValueTo(this, target);
			}
		}
		return false;
	}


	public final IStoreObject.EncodingType getContentEncodingType()
	{
	    return IStoreObject.EncodingType.Xbuf;
	}

	// serialize and deserialize are aliases for the packet forms, so each follows the same acquire
	// and dispose rules.
	public final PktPacket serialize()
	{
		return serializeToPacket();
	}

	public final SrvMonAppStoreBindingFailedMessage deserialize(PktPacket packet)
	{
		return deserializeFromPacket(packet);
	}

	public final IStoreObject setFieldValue(int id, Object val){return this;}


	// A new ObjectMapper is built on every call, using annotations and no auto-detection, so only
	// the annotated members appear. Indentation comes from nv.indent.json. With metadata on, null
	// names and no indent, the output is {"metadata":M, "data": P}.
	public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName)
	{
		final ObjectMapper mapper = new ObjectMapper();
		final boolean indent = XRuntime.getValue("nv.indent.json", false);

	    mapper.configure(MapperFeature.USE_ANNOTATIONS, true);
	    mapper.configure(MapperFeature.AUTO_DETECT_GETTERS, false);
	    mapper.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false);
	    mapper.configure(MapperFeature.AUTO_DETECT_FIELDS, false);
	    mapper.configure(MapperFeature.AUTO_DETECT_SETTERS, false);
	    mapper.configure(MapperFeature.AUTO_DETECT_CREATORS, false);
	    mapper.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true);
	    mapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
		mapper.configure(SerializationFeature.INDENT_OUTPUT, indent);

		// Any Date values this mapper writes use this pattern in GMT.
		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT")); 
		mapper.setDateFormat(dateFormat);

		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try
		{
			if (includeMetadata) {
				StringBuffer sb = new StringBuffer();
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
		}
		catch (Exception e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException)e;

			throw new RuntimeException(e);
		}
	}

	public final String toJsonString()
	{
		return toJsonString(false, null, null);
	}

	// Each field's getter result is passed to the visitor under its JSON name.
	@Override
	protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor)
	{
		visitField(visitor, "xRogType", getXRogType());
		visitField(visitor, "timestamp", getTimestamp());
		visitField(visitor, "cause", getCause());
	}

	// Appends the base toString, then each field's getter result, so unset fields show whatever
	// the getters return.
	public final String toString()
	{
		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT")); 

		final StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		builder.append(" {");

		builder.append("XRogType=").append(getXRogType());
		builder.append(",");
		builder.append("Timestamp=").append(getTimestamp());
		builder.append(",");
		builder.append("Cause=").append(getCause());
		builder.append("}");
		return builder.toString();
	}

}

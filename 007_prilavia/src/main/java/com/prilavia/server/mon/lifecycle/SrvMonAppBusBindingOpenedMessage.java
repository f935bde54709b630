package com.prilavia.server.mon.lifecycle;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.util.UtlReflection;

/**
 * The message published when a bus binding is opened.
 */
@AdmGenerated(
	encoding="Xbuf",
	compatLevel="3.4.0",
	admVersion="nvx-adm v3.5 (build 41)", 
	date="12/30/16 1:56 PM",
	buildInfo = "nvx-talon 3.5.0 (raven)"
)
@AdmFactoryInfo(
	factoryClass = com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.class,
	vfid = 34,
	ofid = 34,
	typeId = 8
)
@JsonPropertyOrder({
	"xRogType",
	"timestamp",
	"busBindingName"
})
@SuppressWarnings("all")
final public class SrvMonAppBusBindingOpenedMessage extends com.prilavia.rog.impl.RogNode implements com.prilavia.server.mon.lifecycle.ISrvMonAppBusBindingOpenedMessage, com.prilavia.link.ILnkMessage, com.prilavia.sma.MessageReflector, com.prilavia.xbuf.IXbufDesyncer, com.prilavia.rog.IRogJsonizable
{
	// packet body
	/** Do not use - for code (de)serialization purposes only */
	public final static class PacketBody extends com.prilavia.pkt.types.PktBodyXbufContainer
	{
		private PacketBody(java.util.Properties props, boolean poolable) { super(1118182, props, poolable); }
		
		/** Do not use - for code (de)serialization purposes only */
		public static com.prilavia.pkt.PktBody create(java.util.Properties props)
		{
			return new PacketBody(props, true);
		}
		
		/** Do not use - for code (de)serialization purposes only */
		public static com.prilavia.pkt.PktBody create()
		{
			return create(null);
		}
	}
	// empty array instance
	public final static SrvMonAppBusBindingOpenedMessage[] EMPTY_ARRAY = new SrvMonAppBusBindingOpenedMessage[0];
	
	// data
	private com.prilavia.pkt.PktPacket _packet;
	private com.prilavia.xbuf.XbufFieldContainer _container;
	private int _lateSyncBoundary;
	
	// fields
	/** Do not use - for code (de)serialization purposes only */
	private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
	/** Do not use - for code (de)serialization purposes only */
	private final com.prilavia.xbuf.XbufVariableLongField _fldTimestamp;
	/** Do not use - for code (de)serialization purposes only */
	private final com.prilavia.xbuf.XbufStringField _fldBusBindingName;
	
	// schema
	/** Do not use - for code (de)serialization purposes only */
	private final com.prilavia.xbuf.XbufSchema _schema;
	
	// reflection
	static final boolean USE_FIELD_REFLECTORS = com.prilavia.ci.XRuntime.getValue("nv.rog.useFieldReflectors", true);
	private static final com.prilavia.rog.impl.RogField<SrvMonAppBusBindingOpenedMessage, Short> _accXRogType = new com.prilavia.rog.impl.RogField<SrvMonAppBusBindingOpenedMessage, Short>(0, "xRogType", SrvMonAppBusBindingOpenedMessage.class, "xRogType", Short.class, null) {
		private static final long serialVersionUID = 1L;

		// A null value clears the field, so a boxed null never reaches the primitive setter.
		public final void setValue(SrvMonAppBusBindingOpenedMessage node, Short value) 
		{ 
			if (value == null) 
			{
				node.clearXRogType();
			}
			else
			{
				node.setXRogType(value); 
			}
		}
		
		public final Short getValue(SrvMonAppBusBindingOpenedMessage node)
		{
			return node.getXRogType();
		}
		
		
		
		public final boolean appendValueTo(SrvMonAppBusBindingOpenedMessage node, com.prilavia.lang.XString target)
		{
			if (!node.hasXRogType()) return false;
			target.append(node.getXRogType());
			return true;
		}

		public final boolean isFieldSet(SrvMonAppBusBindingOpenedMessage node)
		{
			return node.hasXRogType();
		}
	};
	private static final com.prilavia.rog.impl.RogField<SrvMonAppBusBindingOpenedMessage, Long> _accTimestamp = new com.prilavia.rog.impl.RogField<SrvMonAppBusBindingOpenedMessage, Long>(0, "timestamp", SrvMonAppBusBindingOpenedMessage.class, "timestamp", Long.class, null) {
		private static final long serialVersionUID = 1L;

		// A null value clears the field instead of unboxing null.
		public final void setValue(SrvMonAppBusBindingOpenedMessage node, Long value) 
		{ 
			if (value == null) 
			{
				node.clearTimestamp();
			}
			else
			{
				node.setTimestamp(value); 
			}
		}
		
		public final Long getValue(SrvMonAppBusBindingOpenedMessage node)
		{
			return node.getTimestamp();
		}
		
		
		
		public final boolean appendValueTo(SrvMonAppBusBindingOpenedMessage node, com.prilavia.lang.XString target)
		{
			if (!node.hasTimestamp()) return false;
			target.append(node.getTimestamp());
			return true;
		}

		public final boolean isFieldSet(SrvMonAppBusBindingOpenedMessage node)
		{
			return node.hasTimestamp();
		}
	};
	private static final com.prilavia.rog.impl.RogField<SrvMonAppBusBindingOpenedMessage, String> _accBusBindingName = new com.prilavia.rog.impl.RogField<SrvMonAppBusBindingOpenedMessage, String>(0, "busBindingName", SrvMonAppBusBindingOpenedMessage.class, "busBindingName", String.class, null) {
		private static final long serialVersionUID = 1L;

		// A null value clears the field.
		public final void setValue(SrvMonAppBusBindingOpenedMessage node, String value) 
		{ 
			if (value == null) 
			{
				node.clearBusBindingName();
			}
			else
			{
				node.setBusBindingName(value); 
			}
		}
		
		public final String getValue(SrvMonAppBusBindingOpenedMessage node)
		{
			return node.getBusBindingName();
		}
		
		
		
		public final boolean appendValueTo(SrvMonAppBusBindingOpenedMessage node, com.prilavia.lang.XString target)
		{
			if (!node.hasBusBindingName()) return false;
			com.prilavia.lang.XString value = node._fldBusBindingName.getRawValue();
			// A present field whose raw value is missing or uninitialized appends nothing and
			// reports false.
			if(value == null || !value.isInitialized()) return false;
			target.append(value);
			return true;
		}

		public final boolean isFieldSet(SrvMonAppBusBindingOpenedMessage node)
		{
			return node.hasBusBindingName();
		}
	};

	// reflectable fields
	private final static java.util.HashMap<String, com.prilavia.rog.impl.RogField<SrvMonAppBusBindingOpenedMessage, ?>> reflectableFields = new java.util.HashMap<>(3);

	static
	{
		// Each field is registered under both its capitalized schema name and its JSON property
		// name, so lookups by either spelling succeed.
		reflectableFields.put("XRogType", _accXRogType);
		reflectableFields.put("xRogType", _accXRogType);
		reflectableFields.put("Timestamp", _accTimestamp);
		reflectableFields.put("timestamp", _accTimestamp);
		reflectableFields.put("BusBindingName", _accBusBindingName);
		reflectableFields.put("busBindingName", _accBusBindingName);
	}

	
	// ROG: field support
	/** Do not use - for code (de)serialization purposes only */
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;
	/** Do not use - for code (de)serialization purposes only */
	private static long[] _fieldInterestBitmask;
	/** Do not use - for code (de)serialization purposes only */
	private static volatile boolean _objectInstantiated = false;
	/** Do not use - for code (de)serialization purposes only */
	private boolean _isDirty;
	
	// optimization
	/** Do not use - for code (de)serialization purposes only */
	public final static int SPARSE_CONTENT = 1;
	/** Do not use - for code (de)serialization purposes only */
	public final static int SPARSE_INTEREST = 2;
	private static int _optimizationHints;
	
	// desync
	private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy = com.prilavia.xbuf.XbufDesyncPolicy.Copy;
	
	// field by id map
	/** Do not use - for code (de)serialization purposes only */
	private final static cern.colt.map.OpenIntObjectHashMap fieldMapById = new cern.colt.map.OpenIntObjectHashMap(3, 0, 0.5);
	static
	{
		// Maps wire field ids 1, 16 and 18 to field indexes 0, 1 and 2; these must agree with
		// createSchema and the bit positions used in the bitmasks.
		fieldMapById.put(1, 0);
		fieldMapById.put(16, 1);
		fieldMapById.put(18, 2);
	}
	
	
	// field by name map
	/** Do not use - for code (de)serialization purposes only */
	private final static java.util.Map<String, Integer> fieldMapByName = new java.util.HashMap<>(3);
	static
	{
		fieldMapByName.put("XRogType", 0);
		fieldMapByName.put("Timestamp", 1);
		fieldMapByName.put("BusBindingName", 2);
	}

	/** Do not use - for code (de)serialization purposes only */
	SrvMonAppBusBindingOpenedMessage()
	{
		this(null, com.prilavia.pkt.PktFactory.getInstance().createPacket(1118182));
	}
	
	/** Do not use - for code (de)serialization purposes only */
	SrvMonAppBusBindingOpenedMessage(UUID objectId, com.prilavia.pkt.PktPacket packet)
	{
		super((short) 34, (short) 34, (short) 8, objectId, false);
		_schema = createSchema();
		_fldXRogType = (com.prilavia.xbuf.XbufVariableShortField) _schema.field((short) 1);
		_fldTimestamp = (com.prilavia.xbuf.XbufVariableLongField) _schema.field((short) 16);
		_fldBusBindingName = (com.prilavia.xbuf.XbufStringField) _schema.field((short) 18);
		_fieldBitmask = new long[1];
		// Set on every construction; from here on setFieldInterest and optimizeFor throw
		// IllegalStateException.
		_objectInstantiated = true;
		varintDesyncLength = new com.prilavia.xbuf.XbufField.VarintDesyncLength();
		setContentContainer(packet);
		setMessageReflector(this);
	}

	/**
	* Creates a new instance of SrvMonAppBusBindingOpenedMessage.
	*/
	public static SrvMonAppBusBindingOpenedMessage create()
	{
		return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppBusBindingOpenedMessage();
	}

	/**
	* Creates a new instance of SrvMonAppBusBindingOpenedMessage.
	*/
	public static SrvMonAppBusBindingOpenedMessage create(UUID objectId)
	{
		return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppBusBindingOpenedMessage(objectId);
	}

	/**
	* Creates a SrvMonAppBusBindingOpenedMessage from a container packet.
	*/
	public static SrvMonAppBusBindingOpenedMessage createFromXbufContainerPacket(com.prilavia.pkt.PktPacket packet)
	{
		return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppBusBindingOpenedMessageFromXbufContainerPacket(packet);
	}		

	/**
	* Creates a SrvMonAppBusBindingOpenedMessage from a byte buffer of a serialized container packet.
	*/
	public static SrvMonAppBusBindingOpenedMessage createFromSerializedXbufContainerPacket(java.nio.ByteBuffer buffer)
	{
		return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainerPacket(buffer);
	}		

	/**
	* Creates a SrvMonAppBusBindingOpenedMessage from a byte array of a serialized container packet.
	*/
	public static SrvMonAppBusBindingOpenedMessage createFromSerializedXbufContainerPacket(byte[] bytes)
	{
		return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainerPacket(bytes);
	}		

	/**
	* Creates a SrvMonAppBusBindingOpenedMessage from a byte buffer of a serialized container.
	*/
	public static SrvMonAppBusBindingOpenedMessage createFromSerializedXbufContainer(java.nio.ByteBuffer buffer)
	{
		return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainer(buffer);
	}		

	/**
	* Creates a SrvMonAppBusBindingOpenedMessage from a byte array of a serialized container.
	*/
	public static SrvMonAppBusBindingOpenedMessage createFromSerializedXbufContainer(byte[] bytes)
	{
		return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainer(bytes);
	}		

	/**
	* Creates a SrvMonAppBusBindingOpenedMessage from a raw json string.
	*/
	public static SrvMonAppBusBindingOpenedMessage createFromRawJson(String json)
	{
		return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppBusBindingOpenedMessageFromRawJson(json);
	}		

	/**
	* Creates a SrvMonAppBusBindingOpenedMessage from a json string.
	*/
	public static SrvMonAppBusBindingOpenedMessage createFromJson(String json)
	{
		return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppBusBindingOpenedMessageFromJson(json);
	}		

	/**
	* Creates a SrvMonAppBusBindingOpenedMessage from a byte buffer of a serialized container.
	*/
	public static SrvMonAppBusBindingOpenedMessage createFrom(java.nio.ByteBuffer buffer)
	{
		return createFromSerializedXbufContainer(buffer);
	}		

	/**
	* Creates a SrvMonAppBusBindingOpenedMessage from a byte array of a serialized container.
	*/
	public static SrvMonAppBusBindingOpenedMessage createFrom(byte[] bytes)
	{
		return createFromSerializedXbufContainer(bytes);
	}		

	// xbuf
	
	/**
	* Sets the policy for what happens when a true desync occurs
	*/
	public final static void setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy val)
	{
		_desyncPolicy = val;
	}
	
	/**
	* Gets the desync policy setting
	*/
	public final static com.prilavia.xbuf.XbufDesyncPolicy getDesyncPolicy()
	{
		return _desyncPolicy;
	}
	
	/**
	* Causes partial desync to only desync the fields with the ids specified. All other fields
	* are skipped; field xRogType is always desync'd.
	* 
	* NOTE: Must be set before any objects of this class have been instantiated and applies to all instances.
	*/
	public final static void setFieldInterest(java.util.List<Integer> fieldIds)
	{
		// The interest mask is baked into the schema when the first instance attaches its
		// container, so changing it afterwards would leave existing containers with a different
		// mask.
		if (_objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
			
		// Bit layout matches the field indexes: bit 1L is xRogType (id 1, always set), 2L is
		// timestamp (id 16), 4L is busBindingName (id 18). For example, fieldIds [18] gives mask 1
		// | 4 = 5.
		_fieldInterestBitmask = new long[1];
		_fieldInterestBitmask[0] = 0;
		_fieldInterestBitmask[0] |= 1L;
		if (fieldIds.contains(16))
		{
			_fieldInterestBitmask[0] |= 2L;
		}
		if (fieldIds.contains(18))
		{
			_fieldInterestBitmask[0] |= 4L;
		}
	}
	
	// ROG: support
	/** Do not use - for code (de)serialization purposes only */
	private final void setContentContainer(com.prilavia.pkt.PktPacket packet)
	{
		// Tag 3 links the packet back to this message.
		packet.setTag(3, this);
		_container = ((com.prilavia.pkt.types.PktBodyXbufContainer) packet.getBody()).getContainer();
		// Only a fresh container gets the desyncer, policy and schema; a container that already
		// carries a schema keeps its own, and the late-sync boundary is then not refreshed.
		if(_container.getSchema() == null)
		{
			_container
				.setDesyncer(this)
				.setDesyncPolicy(_desyncPolicy)
				.setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
			_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
		}
		// The type tag is written only for locally built content; a container already filled from
		// the wire keeps the decoded value.
		if (!_container.getWasDesyncd())
		{
			setXRogType(getType());
		}
		setMessage(ENCODING_TYPE_XBUF, packet);
		// The old packet is untagged and released before the new one is taken, so a packet never
		// keeps a tag pointing at this message after being replaced. The new packet is acquired
		// once for this message's hold.
		if (_packet != null)
		{
			_packet.setTag(3, null);
			_packet.dispose();
		}
		_packet = packet;
		_packet.acquire();
	}


	private final void clearFieldReferences()
	{
	}
	/** Do not use - for code (de)serialization purposes only */
	public final void clearContent()
	{
		clearXRogType();
		clearTimestamp();
		clearBusBindingName();
	}
	
	/** Do not use - for code (de)serialization purposes only */
	public final void syncFieldBitmask()
	{
		// synchronize fields
		if (hasXRogType()) _fieldBitmask[0] |= 1L;
		else _fieldBitmask[0] &= ~1L;
		if (hasTimestamp()) _fieldBitmask[0] |= 2L;
		else _fieldBitmask[0] &= ~2L;
		if (hasBusBindingName()) _fieldBitmask[0] |= 4L;
		else _fieldBitmask[0] &= ~4L;
	}

	/** Do not use - for code (de)serialization purposes only */
	public final void desyncFieldBitmask()
	{
		// desynchronize fields
		if ((_fieldBitmask[0] & 1L) == 0) clearXRogType();
		if ((_fieldBitmask[0] & 2L) == 0) clearTimestamp();
		if ((_fieldBitmask[0] & 4L) == 0) clearBusBindingName();
	}

	/** Do not use - for code (de)serialization purposes only */
	public final com.prilavia.pkt.PktBuffer getBackingBuffer()
	{
		return _container.getBackingBuffer();
	}
	
	/**
	* Provides hints for when to optimize operations. For example, you can specify
	* that this object will have sparse content (ie, very few fields being set) or
	* that it will have sparse interest (ie, individual clients will likely only
	* access a few of the fields on the object)
	* 
	* NOTE: Must be set before any objects of this class have been instantiated and applies
	* to all instances
	*/
	public final static void optimizeFor(int flags)
	{
		if (_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		_optimizationHints = flags;
	}

	/**
	* Gets the packet that is backing this message - only applicable for Xbuf encoded messages.
	*/
	public final com.prilavia.pkt.PktPacket getPacket()
	{
		return _packet;
	}
	
	/**
	* Not supported for this type; always throws UnsupportedOperationException.
	*/
	public final com.google.protobuf.Message serializeToProtobuf()
	{
		throw new UnsupportedOperationException();
	}

	/**
	* Serializes to an un-encoded Json string.
	*/
	public final String serializeToRawJson()
	{
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try {
			com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
	    } catch (Exception ex){
			// Runtime exceptions are rethrown as they are; checked ones are wrapped.
			if(ex instanceof RuntimeException) throw (RuntimeException)ex;
			throw new RuntimeException(ex);
		}
	}
	
	/**
	* Serializes this message into a json string.
	*/
	public final String serializeToJson()
	{
		// The bitmask is serialized as "_xFieldBitmask_", so it is refreshed first so the JSON
		// records which fields are present.
		syncFieldBitmask();
		return serializeToRawJson();
	}

	/**
	* Not supported for this type; always throws UnsupportedOperationException.
	*/
	public final SrvMonAppBusBindingOpenedMessage deserializeFromProtobuf(com.google.protobuf.Message message)
	{
		throw new UnsupportedOperationException();
	}

	/**
	* Deserializes an un-encoded Json string. 
	*/
	public final SrvMonAppBusBindingOpenedMessage deserializeFromRawJson(String json)
	{
		try {
			// Reading updates this instance in place, so content is cleared first; otherwise
			// fields missing from the JSON would keep old values.
			clearContent();
			com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.mapper.reader().withValueToUpdate(this).readValue(json);
			return this;
	    } catch (Exception ex){ throw new RuntimeException(ex); }
	}
	
	/**
	* Deserializes this message from a json string. 
	*/
	public final SrvMonAppBusBindingOpenedMessage deserializeFromJson(String json)
	{
		deserializeFromRawJson(json);
		// Fields whose bit was absent in the JSON bitmask are cleared after reading, so defaults
		// Jackson may have applied do not count as set.
		desyncFieldBitmask();
		return this;
	}
	
	/**
	 * Marks this node as read only.
	 */
	public final void setAsReadOnly()
	{
		super.setAsReadOnly();
	}

	/**
	* Decrements the reference count of this object and, should it drop to 0,
	* releases the backing packet and resets the field state.
	*/
	public int dispose()
	{
		int count = super.dispose();
		// Only the last release frees the packet and resets the presence mask and dirty flag;
		// earlier calls just lower the count.
		if(count == 0)
		{
			clearFieldReferences();
			_packet.dispose();
			java.util.Arrays.fill(_fieldBitmask, 0L);
			_isDirty = false;
		}
		return count;
	}

	/**
	* Undisposes the object (thereby changing its oid). For use by containers
	* only - should not otherwise be called directly
	*/
	public void undispose(final com.eaio.uuid.UUID objectId)
	{
		super.undispose(objectId);
		// A reused instance whose container did not come from the wire gets its type tag written
		// again, and the packet is re-acquired to balance the release in dispose.
		if(!_container.getWasDesyncd())
		{
			setXRogType(getType());
		}
		_packet.acquire();
	}

	/**
	 * Gets the id of field xRogType.
	 */
	public static final int getXRogTypeFieldId()
	{
		return 1;
	}

	/**
	 * Setter for field xRogType.
	 */
	@JsonProperty("xRogType")
	public final void setXRogType(short val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldXRogType.setValue(val);
		_isDirty = true;
	}	
	/**
	 * Getter for field xRogType.
	 */
	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getXRogType()
	{
		return _fldXRogType.getValue();
	}

	/**
	 * Sets the field for xRogType from another field.
	 */
	@JsonIgnore
	public final void setXRogTypeFrom(com.prilavia.xbuf.XbufVariableShortField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		_fldXRogType.setValueFrom(val);
		_isDirty = true;
	}
	
	/**
	 * Gets the underlying field for xRogType.
	 */
	@JsonIgnore
	public final com.prilavia.xbuf.XbufVariableShortField getXRogTypeField()
	{
		return _fldXRogType;
	}

	/**
	* Indicates if field xRogType currently has a value
	*/
	public final boolean hasXRogType()
	{
		return _fldXRogType.hasValue();
	}
	
	/**
	* Clears the value for field xRogType.
	*/
	public final void clearXRogType()
	{
		_fldXRogType.clearValue();
		_isDirty = true;
	}
	/**
	 * Gets the id of field timestamp.
	 */
	public static final int getTimestampFieldId()
	{
		return 16;
	}

	/**
	 * Setter for field timestamp.
	 */
	@JsonProperty("timestamp")
	public final void setTimestamp(long val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldTimestamp.setValue(val);
		_isDirty = true;
	}	
	/**
	 * Getter for field timestamp.
	 */
	@JsonProperty("timestamp")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getTimestamp()
	{
		return _fldTimestamp.getValue();
	}

	/**
	 * Sets the field for timestamp from another field.
	 */
	@JsonIgnore
	public final void setTimestampFrom(com.prilavia.xbuf.XbufVariableLongField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		_fldTimestamp.setValueFrom(val);
		_isDirty = true;
	}
	
	/**
	 * Gets the underlying field for timestamp.
	 */
	@JsonIgnore
	public final com.prilavia.xbuf.XbufVariableLongField getTimestampField()
	{
		return _fldTimestamp;
	}

	/**
	* Indicates if field timestamp currently has a value
	*/
	public final boolean hasTimestamp()
	{
		return _fldTimestamp.hasValue();
	}
	
	/**
	* Clears the value for field timestamp.
	*/
	public final void clearTimestamp()
	{
		_fldTimestamp.clearValue();
		_isDirty = true;
	}
	/**
	 * Gets the id of field busBindingName.
	 */
	public static final int getBusBindingNameFieldId()
	{
		return 18;
	}

	/**
	 * Setter for field busBindingName.
	 */
	@JsonProperty("busBindingName")
	public final void setBusBindingName(String val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		// Null clears the field rather than storing a null value.
		if(val != null)
		{
			_fldBusBindingName.setValue(val);
		}
		else
		{
			_fldBusBindingName.clearValue();
		}
		_isDirty = true;
	}	
	/**
	 * Getter for field busBindingName.
	 */
	@JsonProperty("busBindingName")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getBusBindingName()
	{
		return _fldBusBindingName.getValue();
	}

	/**
	 * Lends an immutable value to field busBindingName.
	 */
	@JsonIgnore
	public final void lendBusBindingName(com.prilavia.lang.XString val)
	{ 
		if (readOnly) throw new IllegalStateException("node is read only");
		// An uninitialized or null value clears the field instead of lending it; a mutable value
		// is rejected because the field would otherwise keep a reference that can change under it.
		if(!val.isInitialized() || val.isNull()) {
			setBusBindingName((String)null);
			return;
		}
		if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
		_fldBusBindingName.setValue(val);
		_isDirty = true;
	}	
	/**
	 * Sets the field for busBindingName from a raw long value.
	 */
	@JsonIgnore
	public final void setBusBindingNameFrom(long val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldBusBindingName.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Gets a copy of the value of busBindingName instance.
	 */
	@JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getBusBindingNameTo(com.prilavia.lang.XString.Factory<T> factory)
	{
	    com.prilavia.lang.XString val = getBusBindingNameUnsafe();
		if(val != null) {
			return factory.create(val, false);
		}
		return null;
	}

	/**
	 * Sets the field for busBindingName from another field.
	 */
	@JsonIgnore
	public final void setBusBindingNameFrom(com.prilavia.lang.XString val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		// A null or null-valued source clears the field.
		if(val != null && !val.isNull()) {
			_fldBusBindingName.setValueFrom(val);
		} else {
			_fldBusBindingName.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Gets the value of busBindingName instance.
	 */
	@JsonIgnore
	public final void getBusBindingNameTo(com.prilavia.lang.XString target)
	{
		_fldBusBindingName.getValueTo(target);	
	}

	/**
	 * Gets the unsafe value of busBindingName instance. For library use only!
	 */
	@JsonIgnore
	public final com.prilavia.lang.XString getBusBindingNameUnsafe()
	{
		return _fldBusBindingName.getRawValue();
	}
	
	/** 
	 * Sets the field for busBindingName from another field.
	 */
	@JsonIgnore
	public final void setBusBindingNameFrom(com.prilavia.xbuf.XbufStringField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		_fldBusBindingName.setValueFrom(val);
		_isDirty = true;
	}
	
	/**
	 * Gets the underlying field for busBindingName.
	 */
	@JsonIgnore
	public final com.prilavia.xbuf.XbufStringField getBusBindingNameField()
	{
		return _fldBusBindingName;
	}

	/**
	* Indicates if field busBindingName currently has a value
	*/
	public final boolean hasBusBindingName()
	{
		return _fldBusBindingName.hasValue();
	}
	
	/**
	* Clears the value for field busBindingName.
	*/
	public final void clearBusBindingName()
	{
		_fldBusBindingName.clearValue();
		_isDirty = true;
	}
	
	/**
	* Convenience method to check if any fields have been updated since the last sync.
	*/
	public final boolean isDirty()
	{
		return _isDirty;
	}

	public final static com.prilavia.xbuf.XbufSchema createSchema()
	{
		// Ids here must match the id-to-index maps and the ascending order desync expects.
		return com.prilavia.xbuf.XbufSchema.create(new com.prilavia.xbuf.XbufField[] {
			com.prilavia.xbuf.XbufVariableShortField.create((short) 1, "XRogType"),
			com.prilavia.xbuf.XbufVariableLongField.create((short) 16, "Timestamp"),
			com.prilavia.xbuf.XbufStringField.create((short) 18, "BusBindingName")
		}, fieldMapByName, fieldMapById);
	}
	

	public final byte[] serializeToByteArray()
	{
		sync();		
		com.prilavia.pkt.PktBuffer buffer = _packet.getBody().getBuffer();
		byte[] buff = new byte[buffer.getLength()];
		buffer.getTo(0, buff, 0, buff.length);
		return buff;
	}		

	public final java.nio.ByteBuffer serializeToByteBuffer()
	{
		sync();		
		com.prilavia.pkt.PktBuffer buffer = _packet.getBody().getBuffer();
		java.nio.ByteBuffer buff = java.nio.ByteBuffer.allocate(buffer.getLength());
		buffer.getTo(0, buff, buff.capacity());
		return buff;
	}		
	
	public final com.prilavia.io.IOBuffer serializeToIOBuffer(boolean useNative)
	{
		sync();
		com.prilavia.pkt.PktBuffer buffer = _packet.getBody().getBuffer();
		com.prilavia.io.IOBuffer buff = com.prilavia.io.IOBuffer.create(buffer.getLength(), useNative);
		buffer.getTo(0, buff.getBuffer(), buffer.getLength());
		return buff;
	}		
			
	public final com.prilavia.pkt.PktPacket serializeToPacket()
	{
		sync();
		// The caller receives an extra reference and must dispose it; this message keeps its own.
		_packet.acquire();
		return _packet;
	}

	public final SrvMonAppBusBindingOpenedMessage deserializeFromByteArray(byte[] buffer)
	{
	    try {
			clearFieldReferences();
			_container.reset();
			// The container is reset first so stale field state does not mix with the newly read
			// bytes; the result is not dirty because it matches the buffer.
			_packet.getBody().deserialize(buffer, 0, buffer.length);
		    _isDirty = false;
		    return this;
	    } catch (Exception ex) { throw new RuntimeException(ex); }
	}		

	public final SrvMonAppBusBindingOpenedMessage deserializeFromByteBuffer(java.nio.ByteBuffer buffer)
	{
		// The buffer position is restored in the finally block, so the caller's ByteBuffer is left
		// where it was even on failure.
		buffer.mark();
	    try {
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(buffer, buffer.remaining());
		    _isDirty = false;
		    return this;
	    } catch (Exception ex) { throw new RuntimeException(ex); }
	    finally { buffer.reset(); }
	}		
	
	public final SrvMonAppBusBindingOpenedMessage deserializeFromPacket(com.prilavia.pkt.PktPacket packet)
	{
	    try {
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
		    _isDirty = false;
		    return this;
	    } catch (Exception ex) { throw new RuntimeException(ex); }
	    finally { packet.dispose(); }
	}		

	public final void sync()
	{
		// check if container only
		if((_optimizationHints & com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingOpenedMessage.SPARSE_CONTENT) == com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingOpenedMessage.SPARSE_CONTENT)
		{
			_container.sync();
			return;
		}
		if(!_isDirty) return;
		com.prilavia.pkt.PktBuffer buffer = _container.getBackingBuffer();
		int pos = _container.syncPrepare();
		try {
			// A boundary of Integer.MAX_VALUE means no field is synced late, so the whole encoding
			// is left to syncPrepare; the finally block still runs syncDone and clears the dirty
			// flag on this early return.
			if(_lateSyncBoundary == Integer.MAX_VALUE) return;
			boolean[] hasValues = _container.getHasValues();
			// sync field xRogType
			if(0 >= _lateSyncBoundary && hasValues[_fldXRogType.index])
			{
				pos += _fldXRogType.sync(buffer, pos);
			}
			// sync field timestamp
			if(1 >= _lateSyncBoundary && hasValues[_fldTimestamp.index])
			{
				pos += _fldTimestamp.sync(buffer, pos);
			}
			// sync field busBindingName
			if(2 >= _lateSyncBoundary && hasValues[_fldBusBindingName.index])
			{
				pos += _fldBusBindingName.sync(buffer, pos);
			}
		} finally { 
			_container.syncDone();
			_isDirty = false;
		}
	}

	protected final boolean isPooled()
	{
		// Pooled means a packet exists and belongs to a pool.
		return _packet != null && _packet.getPool() != null;
	}
	
	public final com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingOpenedMessage copy()
	{
		// The copy goes through a serialized round trip, so it shares no buffer with this message;
		// the temporary native buffer is released before returning.
		com.prilavia.io.IOBuffer b = serializeToIOBuffer(true);
		com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingOpenedMessage copy = com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingOpenedMessage.create();
		copy.deserializeFromByteBuffer(b.getBuffer());
		b.dispose();
		copyCopyableFieldsToCopy(copy);
		return copy;
	}

	private final com.prilavia.xbuf.XbufField.VarintDesyncLength varintDesyncLength;
	public final int desync(com.prilavia.pkt.PktBuffer buffer, int pos, boolean frameOnly)
	{
		// check if container only
		if((_optimizationHints & com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingOpenedMessage.SPARSE_CONTENT) == com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingOpenedMessage.SPARSE_CONTENT) return 0;
		// check if sparsely accessed
		if((_optimizationHints & com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingOpenedMessage.SPARSE_INTEREST) == com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingOpenedMessage.SPARSE_INTEREST) return 0;
		int limit = buffer.getLength(), len = 0;
		// An empty or fully consumed buffer yields 0 without reading a field id.
		if(pos + len >= limit) return len;
		// Each field block runs only if the next id on the wire matches, so fields must arrive in
		// ascending id order (1, 16, 18); an out-of-order or unknown id ends the loop early and
		// the returned length covers only what was consumed.
		short id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		// desync field xRogType
		if(id == 1)
		{
			// desync it if interested or no field interest is set, otherwise skip it
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 1L) != 0)
			? _fldXRogType.desync(buffer, pos + len, frameOnly)
			: com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) return len;
			id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		// desync field timestamp
		if(id == 16)
		{
			// desync it if interested or no field interest is set, otherwise skip it
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 2L) != 0)
			? _fldTimestamp.desync(buffer, pos + len, frameOnly)
			: com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) return len;
			id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		// desync field busBindingName
		if(id == 18)
		{
			// desync it if interested or no field interest is set, otherwise skip it
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 4L) != 0)
			? _fldBusBindingName.desync(buffer, pos + len, frameOnly)
			: com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) return len;
			id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		return len;
	}

	public boolean needsSync()
	{
		// Always false for this type.
		return false;
	}


	@Override
	public final boolean fieldExists(Object object, String fieldName) {
		if (fieldName == null)
			throw new IllegalArgumentException("name cannot be null");
		// A name is considered present if it is a registered accessor or a path reflection can
		// resolve on the given object.
		return reflectableFields.containsKey(fieldName)
				|| UtlReflection.hasPath(object, fieldName);
	}

	@Override
	public final boolean isFieldReflectable(Object object, String fieldName) {
		if (fieldName == null)
			throw new IllegalArgumentException("name cannot be null");
		if (reflectableFields.containsKey(fieldName))
			return true;
		// Names that are not registered count as reflectable only for non-array enum, primitive,
		// Date, Currency, String or XString return types.
		Class<?> rt = UtlReflection.getUnwrappedReturnType(object.getClass(), fieldName);
		if (rt == null || rt.isArray())
			return false;
		if (rt.isEnum() || rt.isPrimitive())
			return true;
		else if (rt == java.util.Date.class || rt == java.util.Currency.class || rt == String.class
				|| com.prilavia.lang.XString.class.isAssignableFrom(rt))
			return true;
		else
			return false;
	}

	@Override
	public final String getFieldValueAsString(Object object, String fieldName) {
		if (fieldName == null)
			throw new IllegalArgumentException("name cannot be null");
		return getFieldValueAsString(object, fieldName.split("\\."));
	}

	@Override
	public final String getFieldValueAsString(Object object, String[] fields) {
		if (fields == null || fields.length == 0)
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		if (fields.length != 1) {
			// Dotted paths with more than one component go through generic reflection; single
			// names use the registered accessors and yield null when unknown.
			Object val = UtlReflection.getProperty(this, 0, fields);
			return val == null ? null : String.valueOf(val);
		}
		com.prilavia.rog.impl.RogField<SrvMonAppBusBindingOpenedMessage, ?> acc = reflectableFields
				.get(fields[0]);
		if (acc == null) {
			return null;
		} else {
			Object val = acc.getValue(this);
			return val == null ? null : val.toString();
		}
	}

	@Override
	public final com.prilavia.lang.XString getFieldValueAsRawString(Object object, String fieldName) {
		if (fieldName == null)
			throw new IllegalArgumentException("name cannot be null");
		return getFieldValueAsRawString(object, fieldName.split("\\."));
	}

	@Override
	public final com.prilavia.lang.XString getFieldValueAsRawString(Object object, String[] fields) {
		if (fields == null || fields.length == 0)
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		if (fields.length != 1) {
			Object val = UtlReflection.getProperty(this, 0, fields);
			return val == null ? null : com.prilavia.lang.XString.create(val.toString());
		}
		com.prilavia.rog.impl.RogField<SrvMonAppBusBindingOpenedMessage, ?> acc = reflectableFields
				.get(fields[0]);
		if (acc == null) {
			return null;
		} else {
			Object val = acc.getValue(this);
			return val == null ? null : com.prilavia.lang.XString.create(val.toString());
		}
	}

	@Override
	public final boolean appendFieldValueTo(Object object, String fieldName,
			com.prilavia.lang.XString sb) {
		if (fieldName == null)
			throw new IllegalArgumentException("name cannot be null");
		return appendFieldValueTo(object, fieldName.split("\\."), sb);
	}

	@SuppressWarnings("unchecked")
	@Override
	public final boolean appendFieldValueTo(Object object, String[] fields, com.prilavia.lang.XString sb) {
		if (fields == null || fields.length == 0)
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		if (fields.length != 1) {
			Object val = UtlReflection.getProperty(this, 0, fields);
			if (val == null)
				return false;
			sb.append(val.toString());
			return true;
		}
		com.prilavia.rog.impl.RogField<SrvMonAppBusBindingOpenedMessage, ?> acc = reflectableFields
				.get(fields[0]);
		if (acc == null)
			return false;
		else {
			return ((com.prilavia.rog.impl.RogField<SrvMonAppBusBindingOpenedMessage, Object>) acc).appendValueTo(this,
					sb);
		}
	}
	
	public final com.prilavia.pkt.PktPacket serialize()
	{
		return serializeToPacket();
	}
	
	public final SrvMonAppBusBindingOpenedMessage deserialize(com.prilavia.pkt.PktPacket packet)
	{
		return deserializeFromPacket(packet);
	}
	
	@Override
	public final com.prilavia.ods.IStoreObject setFieldValue(int id, Object val)
	{
		// Ignores the id and value and returns this unchanged.
		return this;
	}
	
	@Override
	public final String toJsonString(boolean metadata, String metadataName, String payloadTag) {
		com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
		boolean indentJson = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
		// Only annotated members are serialized, since auto-detection is off; dates use a GMT
		// pattern such as 20240101-13:05:09.250.
		mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
			.configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
			.configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indentJson);
		java.text.DateFormat df = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		df.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(df);
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try {
			if(metadata) {
				StringBuffer sb = new StringBuffer();
				// The payload is wrapped as {"metadata": ..., "data": ...}, with the key names
				// defaulting when null, and the closing brace is added after the payload.
				sb.append("{\"").append(metadataName == null ? "metadata" : metadataName).append("\":");
				sb.append(metadataToJsonString()).append(",");
				sb.append(indentJson ? "\n" : " ");
				sb.append("\"").append(payloadTag == null ? "data" : payloadTag).append("\":");
				sb.append(indentJson ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));
			}
			mapper.writeValue(baos, this);
			if(metadata) {
				baos.write((indentJson ? "\n}" : "}").getBytes("utf-8"));
			}
			return new String(baos.toByteArray(), "utf-8");
	    } catch (Exception ex){
			if(ex instanceof RuntimeException) throw (RuntimeException)ex;
			throw new RuntimeException(ex);
		}
	}
	public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
		return com.prilavia.ods.IStoreObject.EncodingType.Xbuf;
	}
	
	public final String toJsonString(){
		return toJsonString(false, null, null);
	}


	@Override
	protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor) {
		visitField(visitor, "xRogType", Short.valueOf(getXRogType()));
		visitField(visitor, "timestamp", Long.valueOf(getTimestamp()));
		visitField(visitor, "busBindingName", getBusBindingName());
	}

	public final String toString()
	{
	    java.text.DateFormat df = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
	    df.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		builder.append(super.toString());		
		builder.append(" {");		
		builder.append("XRogType=").append(getXRogType());
		builder.append(",");
		builder.append("Timestamp=").append(getTimestamp());
		builder.append(",");
		builder.append("BusBindingName=").append(getBusBindingName());
		builder.append("}");
		return builder.toString();
	}
}

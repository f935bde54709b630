package com.prilavia.adm.test.unit.style2.xbuf;

import cern.colt.map.OpenIntObjectHashMap;

import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.ci.XRuntime;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XString;
import com.prilavia.link.ILnkMessage;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufFloatField;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Properties;

@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = (short) 300)
@JsonPropertyOrder( value={"xRogType", "salary", "ssn"})
public final class EmployeeSalarayUpdateMessage extends RogNode implements IEmployeeSalarayUpdateMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable
{
 
	public static final EmployeeSalarayUpdateMessage[] EMPTY_ARRAY = new EmployeeSalarayUpdateMessage[0];

	/**
	 * Wrapper class for packet body
	 */
	public static final class PacketBody extends PktBodyXbufContainer
	{
		private PacketBody(Properties props, boolean borrow)
		{
 			super(-33067, props, borrow);
		}

		/**
		 * Create an instance.
		 * 
		 * @param	props The client-specific packet properties 
		 */
		public static PktBody create(Properties props)
		{
			return new PacketBody(props, true);
		}

		/**
		 * Create an instance.
		 * 
		 */
		public static PktBody create()
		{
			return create(null);
		}
	}

	static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

	private static final RogField<EmployeeSalarayUpdateMessage, Short> _accXRogType = new RogField<EmployeeSalarayUpdateMessage, Short>(0, "xRogType", EmployeeSalarayUpdateMessage.class, "xRogType", Short.class, null)
	{
		private static final long serialVersionUID = 1;

		@Override
		public final void setValue(EmployeeSalarayUpdateMessage node, Short value)
		{
			// A null value means the field is cleared, not set to the primitive default.
			if (value == null)
	 			node.clearXRogType();
			else
 				node.setXRogType((short) value);
		}

		@Override
		public final Short getValue(EmployeeSalarayUpdateMessage node)
		{
			return node.getXRogType();
		}

		@Override
		@SuppressWarnings("unchecked")
		public final boolean appendValueTo(EmployeeSalarayUpdateMessage node, XString target)
		{
			if (!node.hasXRogType())
			{
				return false;
			}
			target.append(node.getXRogType());
			return true;
		}

		@Override
		public final boolean isFieldSet(EmployeeSalarayUpdateMessage node)
		{
			return node.hasXRogType();
		}
	};

	private static final RogField<EmployeeSalarayUpdateMessage, Float> _accSalary = new RogField<EmployeeSalarayUpdateMessage, Float>(0, "salary", EmployeeSalarayUpdateMessage.class, "salary", Float.class, null)
	{
		private static final long serialVersionUID = 1;

		@Override
		public final void setValue(EmployeeSalarayUpdateMessage node, Float value)
		{
			if (value == null)
	 			node.clearSalary();
			else
 				node.setSalary((float) value);
		}

		@Override
		public final Float getValue(EmployeeSalarayUpdateMessage node)
		{
			return node.getSalary();
		}

		@Override
		@SuppressWarnings("unchecked")
		public final boolean appendValueTo(EmployeeSalarayUpdateMessage node, XString target)
		{
			if (!node.hasSalary())
			{
				return false;
			}
			// The base class formats the float. Returning false for an unset field stops the
			// primitive default of 0.0 from being appended as if it were real.
			return super.appendValueTo(node, target);
 		}

		@Override
		public final boolean isFieldSet(EmployeeSalarayUpdateMessage node)
		{
			return node.hasSalary();
		}
	};

	private static final RogField<EmployeeSalarayUpdateMessage, String> _accSsn = new RogField<EmployeeSalarayUpdateMessage, String>(0, "ssn", EmployeeSalarayUpdateMessage.class, "ssn", String.class, null)
	{
		private static final long serialVersionUID = 1;

		@Override
		public final void setValue(EmployeeSalarayUpdateMessage node, String value)
		{
			if (value == null)
	 			node.clearSsn();
			else
 				node.setSsn(value);
		}

		@Override
		public final String getValue(EmployeeSalarayUpdateMessage node)
		{
			return node.getSsn();
		}

		@Override
		@SuppressWarnings("unchecked")
		public final boolean appendValueTo(EmployeeSalarayUpdateMessage node, XString target)
		{
			if (!node.hasSsn())
			{
				return false;
			}
  			// The raw backing XString is appended without building a String. A value that is
  			// missing or not initialized counts as not appended.
  			XString value = node._fldSsn.getRawValue();
  		 	if (value != null && value.isInitialized())
			{
				target.append(value);
				return true;
			}
			return false;
		}

		@Override
		public final boolean isFieldSet(EmployeeSalarayUpdateMessage node)
		{
			return node.hasSsn();
		}
	};
	// Each accessor is registered under both its schema name and its Jackson property name, so
	// reflective lookups work with either spelling. For example, "Salary" and "salary" return the
	// same accessor.
	private static final java.util.HashMap<String, RogField<EmployeeSalarayUpdateMessage, ?>> reflectableFields = new java.util.HashMap<String, RogField<EmployeeSalarayUpdateMessage, ?>>(3);
	static
	{
		reflectableFields.put("XRogType", _accXRogType);
		reflectableFields.put("xRogType", _accXRogType);
		reflectableFields.put("Salary", _accSalary);
		reflectableFields.put("salary", _accSalary);
		reflectableFields.put("Ssn", _accSsn);
		reflectableFields.put("ssn", _accSsn);
	}

 
	// Cached content container
	private PktPacket _packet;
	private XbufFieldContainer _container;
	private int _lateSyncBoundary;
 
	// fields
	private final XbufVariableShortField _fldXRogType;
	private final XbufFloatField _fldSalary;
	private final XbufStringField _fldSsn;

	// Create schema object
	private final XbufSchema _schema = createSchema();
 	// Construct field tracking map
	@com.fasterxml.jackson.annotation.JsonProperty(value="_xFieldBitmask_")
	private final long[] _fieldBitmask;
	private static long[] _fieldInterestBitmask;
	private static volatile boolean _objectInstantiated = false;
	private boolean _isDirty;

	private static int _optimizationHints = com.prilavia.xbuf.XbufHeuristics.getDefaultOptimizationHints(EmployeeSalarayUpdateMessage.class);
	private static XbufDesyncPolicy _desyncPolicy = com.prilavia.xbuf.XbufHeuristics.getDefaultDesyncPolicy(EmployeeSalarayUpdateMessage.class);

	// Schema lookup maps: field id to field index and field name to field index
	private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(3, 0.0, 0.5);
	private static final Map<String, Integer> fieldMapByName = new java.util.HashMap<String, Integer>(3);
	static
	{
		fieldMapById.put(1, 0);
		fieldMapByName.put("XRogType", 0);
		fieldMapById.put(32751, 1);
		fieldMapByName.put("Salary", 1);
		fieldMapById.put(32752, 2);
		fieldMapByName.put("Ssn", 2);
	}

	private final XbufField.VarintDesyncLength varintDesyncLength;

	/**
	 * Default constructor - use factory to create instances
	 */
	EmployeeSalarayUpdateMessage()
	{
		this(null, com.prilavia.pkt.PktFactory.getInstance().createPacket(-33067));
	}

	/**
	 * Constructor - use factory to create instances
	 */
	EmployeeSalarayUpdateMessage(com.eaio.uuid.UUID id, PktPacket packet)
	{
		super((short) -1, (short) -1, (short) 300, id, false);
		_fldXRogType = (XbufVariableShortField) _schema.field("XRogType");
		_fldSalary = (XbufFloatField) _schema.field("Salary");
		_fldSsn = (XbufStringField) _schema.field("Ssn");
		_fieldBitmask = new long[1];

		_objectInstantiated = true;
		varintDesyncLength = new XbufField.VarintDesyncLength();
		setContentContainer(packet);
		setMessageReflector(this);
	}

	/**
	 * Create method.
	 *
	 * @return The created ADM object.
	 */
	public static EmployeeSalarayUpdateMessage create()
	{
 		return Factory.createEmployeeSalarayUpdateMessage();
 	}
	/**
	 * Create method.
	 *
	 * @param id The id of the ADM object.
	 * @return The created ADM object.
	 */
	public static EmployeeSalarayUpdateMessage create(com.eaio.uuid.UUID id)
	{
 		return Factory.createEmployeeSalarayUpdateMessage(id);
 	}
	public static EmployeeSalarayUpdateMessage createFromXbufContainerPacket(PktPacket packet)
	{
  		return Factory.createEmployeeSalarayUpdateMessageFromXbufContainerPacket(packet);
 	}
	public static EmployeeSalarayUpdateMessage createFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket)
	{
  		return Factory.createEmployeeSalarayUpdateMessageFromSerializedXbufContainerPacket(serializedPacket);
 	}
	public static EmployeeSalarayUpdateMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket)
	{
  		return Factory.createEmployeeSalarayUpdateMessageFromSerializedXbufContainerPacket(serializedPacket);
 	}
	public static EmployeeSalarayUpdateMessage createFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer)
	{
  		return Factory.createEmployeeSalarayUpdateMessageFromSerializedXbufContainer(serializedContainer);
 	}
	public static EmployeeSalarayUpdateMessage createFromSerializedXbufContainer(byte[] serializedContainer)
	{
  		return Factory.createEmployeeSalarayUpdateMessageFromSerializedXbufContainer(serializedContainer);
 	}
	public static EmployeeSalarayUpdateMessage createFromRawJson(String json)
	{
  		return Factory.createEmployeeSalarayUpdateMessageFromRawJson(json);
 	}
	public static EmployeeSalarayUpdateMessage createFromJson(String json)
	{
  		return Factory.createEmployeeSalarayUpdateMessageFromJson(json);
 	}
	public static EmployeeSalarayUpdateMessage createFrom(java.nio.ByteBuffer serializedContainer)
	{
  		return EmployeeSalarayUpdateMessage.createFromSerializedXbufContainer(serializedContainer);
 	}
	public static EmployeeSalarayUpdateMessage createFrom(byte[] serializedContainer)
	{
  		return EmployeeSalarayUpdateMessage.createFromSerializedXbufContainer(serializedContainer);
 	}
	public static final void setDesyncPolicy(XbufDesyncPolicy val)
	{
		_desyncPolicy = val;	
	}

	public static final XbufDesyncPolicy getDesyncPolicy()
	{
		return _desyncPolicy;	
	}

	/**
	 * Sets the ids of the fields of interest for desyncing. Fields not in this list are skipped when desyncing.
	 * This must be set before the first object of this class is instantiated.
	 */
	public static final void setFieldInterest(List<Integer> fieldIds)
	{
		// This is checked against any instance of the class, not just the current one, because the
		// mask is handed to the schema when a packet is first attached.
		if (_objectInstantiated)
			throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
		// Each call replaces the mask rather than adding to it. Bit positions follow schema
		// indexes: bit 1 is id 32751 and bit 4 is id 32752.
		_fieldInterestBitmask = new long[1];
		// The type field is always of interest.
		_fieldInterestBitmask[0] |= 0x0000000000000001L;
 		if (fieldIds.contains(32751))
		{
			_fieldInterestBitmask[0] |= 0x0000000000000002L;
 		}		
 		if (fieldIds.contains(32752))
		{
			_fieldInterestBitmask[0] |= 0x0000000000000004L;
 		}		
	}

	/**
	 * Set the outermost Xbuf container packet for this message.
	 */
	private final void setContentContainer(PktPacket packet)
	{
		// Store a reference to this message on the packet
		packet.setTag(3, this);
		// Hold on to the content container for the packet
		_container = ((PktBodyXbufContainer) packet.getBody()).getContainer();
		// The schema, desyncer and field interest mask are installed only on a container that has
		// no schema yet. Because of that, the late sync boundary is read only in that case and
		// otherwise keeps its previous value.
		if (_container.getSchema() == null)
		{
			// Set the schema on the content container
			_container.setDesyncer(this)
				.setDesyncPolicy(_desyncPolicy)
 				.setSchema(_schema.setFieldInterest(_fieldInterestBitmask))
				; 

			_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
		}
 		// The type field is stamped only on a container that did not come from desyncing, so a
 		// received message keeps the type it was encoded with.
 		if (!_container.getWasDesyncd())  
	 		setXRogType(getType());
 
		// The new packet is tagged and registered before the old one is released, and it is
		// acquired last, so this message holds exactly one reference to whichever packet it
		// currently caches.
		setMessage(ENCODING_TYPE_XBUF, packet);
		// Release the old packet, if any
		if (_packet != null)
		{
			_packet.setTag(3, null);
			_packet.dispose();
		}
		// Cache the packet
		this._packet = packet;
		// Acquire the new packet
		packet.acquire();
	}
	/**
	 * Clear field references
	 */
	private final void clearFieldReferences()
	{
 	}
	/*
	 * Clears the content of all fields
	 */
	public final void clearContent()
	{
 		clearXRogType();
 		clearSalary();
 		clearSsn();
 	}
	public final void syncFieldBitmask()
	{

        if (this.hasXRogType())
		{
			_fieldBitmask[0] |= 0x0000000000000001L;
        }
		else
		{
			_fieldBitmask[0] &= ~0x0000000000000001L;
		}

        if (this.hasSalary())
		{
			_fieldBitmask[0] |= 0x0000000000000002L;
        }
		else
		{
			_fieldBitmask[0] &= ~0x0000000000000002L;
		}

        if (this.hasSsn())
		{
			_fieldBitmask[0] |= 0x0000000000000004L;
        }
		else
		{
			_fieldBitmask[0] &= ~0x0000000000000004L;
		}

	}

	public final void desyncFieldBitmask()
	{
        if ((_fieldBitmask[0] & 0x0000000000000001L) == 0)
        {
            this.clearXRogType();
        }

        if ((_fieldBitmask[0] & 0x0000000000000002L) == 0)
        {
            this.clearSalary();
        }

        if ((_fieldBitmask[0] & 0x0000000000000004L) == 0)
        {
            this.clearSsn();
        }

	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final PktBuffer getBackingBuffer()
	{
		return _container.getBackingBuffer();
	}

	/**
	 * Sets the optimization hints.
	 * <p>
	 * The optimization hints must be set before the first object of this class is instantiated.
	 * 
	 * @param val The optimization hints for this ADM type.
	 */
	public static final void optimizeFor(int val)
	{
		// Hints are read on every sync and desync call, but changing them once instances exist
		// would make those instances behave differently from how their containers were set up.
		if (_objectInstantiated)
			throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		
		_optimizationHints = val;
	}

	/**
	 * Returns the backing packet.
	 * 
	 * @return The backing packet.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final PktPacket getPacket()
	{
		return _packet;
	}
	/**
	 * Protobuf serialization is not supported.
	 * 
	 * @return Never returns, always throws.
	 * @throws UnsupportedOperationException Protobuf serialization is not supported
	 */
	public final com.google.protobuf.Message serializeToProtobuf()
	{
		throw new java.lang.UnsupportedOperationException();
	}
	/**
	 * Serialize to raw Json.
	 * <p>
	 * Raw serialization uses the default Jackson mapper
	 *  
	 * @return The raw Json serialized form.
	 */
  	@SuppressWarnings("unchecked")
	public final String serializeToRawJson()
	{
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try
		{
		    Factory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		}
		catch (Exception e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			throw new RuntimeException(e);
		}
	}
	/**
	 * Serialize to Json.
	 * <p>
	 * Json serialization also synchronizes the bitfield before the raw Jackson serialization is done
	 *  
	 * @return The Json serialized form.
	 */
	public final String serializeToJson()
	{
 		// Setting the bitmask from the current has-state before writing means the serialized
 		// bitmask matches the fields being output.
 		this.syncFieldBitmask();
 		return serializeToRawJson();
	}
	/**
	 * Protobuf deserialization is not supported.
	 * 
	 * @param message Unused
	 * @return Never returns, always throws.
	 * @throws UnsupportedOperationException Protobuf deserialization is not supported
	 */
	public final EmployeeSalarayUpdateMessage deserializeFromProtobuf(com.google.protobuf.Message message)
	{
		throw new java.lang.UnsupportedOperationException();
	}
	/**
	 * Deserialize from raw Json.
	 * <p>
	 * Raw deserialization uses the default Jackson mapper
	 * 
	 * @param json The Json serialized form 
	 */
	public final EmployeeSalarayUpdateMessage deserializeFromRawJson(String json)
	{
		try
		{
			// Fields are cleared first so that any field missing from the JSON ends up unset,
			// instead of keeping its old value after the update.
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
		return this;
	}
	/**
	 * Deserialize from Json.
	 * <p>
	 * Json Deserialization also desyncs the bitfield
	 * 
	 * @param json The Json serialized form 
	 */
	public final EmployeeSalarayUpdateMessage deserializeFromJson(String json)
	{
		this.deserializeFromRawJson(json);
 		// The bitmask carried in the JSON decides which fields stay set: any field whose bit is 0
 		// is cleared after the raw read.
 		this.desyncFieldBitmask();
 		return this;
	}
	/**
	 * Set as read only.
	 * <p>
	 * This should not be called - it is provided for framework use.
	 */
	public final void setAsReadOnly()
	{
		super.setAsReadOnly();
	}
	/**
	 * Dispose.
	 * <p>
	 * When the reference count drops to zero, the packet is released and
	 * the field bitmask and dirty state are reset.
	 *
	 * @return The new reference count.
	 */
	public int dispose()
	{
		// Only when the last reference is gone is the packet released and the per-instance state
		// reset. A nonzero count leaves everything in place.
		int count = super.dispose();
		if (count == 0)
		{
			// No longer valid
			clearFieldReferences();
 			_packet.dispose();
			Arrays.fill(_fieldBitmask, 0);
			// not dirty
			_isDirty = false;
		}
		return count;
	}

	/**
	 * Undispose. 
	 * <p>
	 * Reverses the dispose operation.
	 */
	public void undispose(com.eaio.uuid.UUID id)
	{
		super.undispose(id);
		// This mirrors setContentContainer: the type is stamped again unless the content was
		// desynced, and the packet is reacquired to balance the dispose.
		if (!_container.getWasDesyncd())  
 			setXRogType(getType());
 		// Re-acquire the packet
		_packet.acquire();
	}

	/**
	 * Sets the XbufFieldContainer from a preserialized buffer.
	 * <p>
	 * This is an advanced method for hosting messages.
	 */
	public final void setPreserializedFields(PktBuffer buffer)
	{
		int length = buffer.getLength();
		if (length >0)
		{
			IOBuffer iobuf = buffer.getIOBuffer();
			// The limit is set to the reported length because the taken buffer may be larger than
			// the valid bytes. The buffer is released even when deserializing fails.
			ByteBuffer bytebuf = iobuf.takeBuffer();
			XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
			try
			{
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				try
				{
					bytebuf.limit(length);
					deserializeFromByteBuffer(bytebuf);
				}
				finally
				{
					iobuf.releaseBuffer();
				}
			}
			finally
			{
				_container.setDesyncPolicy(desyncPolicy);
			}
		}
		else
		{
			XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
			try
			{
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
 				// With an empty buffer, the deserialize still runs so that the container is reset
 				// and left empty, rather than keeping its old fields.
 				deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
			}
			finally
			{
				_container.setDesyncPolicy(desyncPolicy);
			}
		}
	}

	//
	// field accessors
	// field: xRogType
 	public static final int getXRogTypeFieldId()
	{
		return 1;
	}


	/**
	 * Set field.
	 *
	 * @param val The value.
	 */

	@com.fasterxml.jackson.annotation.JsonProperty(value="xRogType")
  	public final void setXRogType(short val)
	{
		if (readOnly)
			throw new IllegalStateException("node is read only");
 	 
		_fldXRogType.setValue(val);
  	 	_isDirty = true;
  	}

	/**
	 * Get field.
	 * <p>Note that primitive fields types are not nullable. If the field has not been set,
	 * the property's value will be the default value for the primitive type. While
	 * a call to {@code hasXRogType()} will indicate with certainity whether the
	 * field has been set, the application developer is advised to evaluate the actual
	 * usecase intent of the has/get contract - for instance, in many uses cases, the
	 * status of set vs not set will be incidental to the business model.
	 * 
	 * @return The value.
	 */

	@com.fasterxml.jackson.annotation.JsonProperty(value="xRogType")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
  	public final short getXRogType()
	{
 		return _fldXRogType.getValue();
   	}

	/**
	 * Set from field.
	 *
	 * @param val The value.
	 */

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setXRogTypeFrom(XbufVariableShortField val)
	{
		if (readOnly)
			throw new IllegalStateException("node is read only");
		if (val == null)
			throw new IllegalArgumentException("val cannot be null");

		_fldXRogType.setValueFrom(val);
		 	_isDirty = true;
   	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XbufVariableShortField getXRogTypeField()
	{
		return _fldXRogType;
    }

	public final boolean hasXRogType()
	{
 		return _fldXRogType.hasValue();
    }


	public final void clearXRogType()
	{
 		_fldXRogType.clearValue();
  		_isDirty = true;
  	}
	// field: salary
 	public static final int getSalaryFieldId()
	{
		return 32751;
	}


	/**
	 * Set field.
	 *
	 * @param val The value.
	 */

	@com.fasterxml.jackson.annotation.JsonProperty(value="salary")
  	public final void setSalary(float val)
	{
		if (readOnly)
			throw new IllegalStateException("node is read only");
 	 
		_fldSalary.setValue(val);
  	 	_isDirty = true;
  	}

	/**
	 * Set the salary.
	 *
	 * @param val The value.
	 * @return The object that the setter was called on.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final EmployeeSalarayUpdateMessage salary(float val)
	{
		setSalary(val);
		return this;
    }
	/**
	 * Get field.
	 * <p>Note that primitive fields types are not nullable. If the field has not been set,
	 * the property's value will be the default value for the primitive type. While
	 * a call to {@code hasSalary()} will indicate with certainity whether the
	 * field has been set, the application developer is advised to evaluate the actual
	 * usecase intent of the has/get contract - for instance, in many uses cases, the
	 * status of set vs not set will be incidental to the business model.
	 * 
	 * @return The value.
	 */

	@com.fasterxml.jackson.annotation.JsonProperty(value="salary")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
  	public final float getSalary()
	{
 		return _fldSalary.getValue();
   	}

	/**
	 * Set from field.
	 *
	 * @param val The value.
	 */

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setSalaryFrom(XbufFloatField val)
	{
		if (readOnly)
			throw new IllegalStateException("node is read only");
		if (val == null)
			throw new IllegalArgumentException("val cannot be null");

		_fldSalary.setValueFrom(val);
		 	_isDirty = true;
   	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XbufFloatField getSalaryField()
	{
		return _fldSalary;
    }

	/**
	 * Get field or throws if not set.
	 * <p>Note that primitive fields types are not nullable. If the
	 * field has not been set, this accessor throws rather than returning the
	 * default value for the primitive type
	 * 
	 * @return The value.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final float getSalaryOrThrow()
	{
		if (!hasSalary())
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getSalary();
    }
	/**
	 * Get field, if set, or a default value if it is not set.
	 * <p>Note that primitive fields types are not nullable. If the
	 * field has not been set, this accessor returns the
	 * default value supplied
	 * 
	 * @param defaultIfNotSet The default value to return if the field is not set.
	 * @return The value if set, otherwise the default value.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final float getSalary(float defaultIfNotSet)
	{
		return hasSalary() ? getSalary() : defaultIfNotSet;
    }

	public final boolean hasSalary()
	{
 		return _fldSalary.hasValue();
    }


	public final void clearSalary()
	{
 		_fldSalary.clearValue();
  		_isDirty = true;
  	}
	// field: ssn
 	public static final int getSsnFieldId()
	{
		return 32752;
	}


	/**
	 * Set field.
	 *
	 * @param val The value.
	 */

	@com.fasterxml.jackson.annotation.JsonProperty(value="ssn")
  	public final void setSsn(String val)
	{

		if (readOnly)
			throw new IllegalStateException("node is read only");
		if (val != null)
		{
	 			_fldSsn.setValue(val);
		}
		else
		{
 			_fldSsn.clearValue();
		}
 		_isDirty = true;

  	}

	/**
	 * Set the ssn.
	 *
	 * @param val The value.
	 * @return The object that the setter was called on.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final EmployeeSalarayUpdateMessage ssn(String val)
	{
		setSsn(val);
		return this;
    }
	
	/**
	 * Set the ssn.
	 *
	 * @param val The value.
	 * @return The object that the setter was called on.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final EmployeeSalarayUpdateMessage ssn(XString val)
	{
		setSsnFrom(val);
		return this;
    }
	/**
	 * Get field.
	 * 
	 * @return The value, or null if not set.
	 */

	@com.fasterxml.jackson.annotation.JsonProperty(value="ssn")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
  	public final String getSsn()
	{
 		return _fldSsn.getValue();
   	}

	/**
	 * Lend field.
	 *
	 * @param val The value.
	 */

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void lendSsn(XString val)
	{
		if (readOnly)
			throw new IllegalStateException("node is read only");
		// Null, uninitialized or null-valued input clears the field. Only immutable XStrings are
		// kept without a copy, because the field keeps a reference to the lender's instance.
		if (val == null || !val.isInitialized() || val.isNull())
		{
 			setSsn((String) null);
    	 			return;
  		}
		if (!val.isImmutable())
			throw new IllegalArgumentException("value is mutable");
 		_fldSsn.setValue(val);
		_isDirty = true;
		
    }

	/**
	 * Set from field.
	 *
	 * @param val The value.
	 */

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setSsnFrom(long val)
	{
		if (readOnly)
			throw new IllegalStateException("node is read only");
 		_fldSsn.setValueFrom(val);
		 	_isDirty = true;
   	}

	/**
	 * Get field.
	 *
	 * @param factory The factory used to create the instance to return
	 * @return The value, or null if not set.
	 */

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final <T extends XString> T getSsnTo(XString.Factory<T> factory)
	{
	    	if (_fldSsn.hasValue())
		{
			T to = factory.create(false);
			_fldSsn.getValueTo(to);
			return to;
		}
		return null;
    }

	/**
	 * Set from field.
	 *
	 * @param val The value.
	 */

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setSsnFrom(XString val)
	{
		if (readOnly)
			throw new IllegalStateException("node is read only");

		if (val == null || val.isNull())
		{
 			_fldSsn.clearValue();
		}
		else
		{
 			_fldSsn.setValueFrom(val);
		}
 		_isDirty = true;

  	}

	/**
	 * Get field.
	 *
	 * @param val The instance to fill with the value set, if any.
	 */

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void getSsnTo(XString val)
	{
 		_fldSsn.getValueTo(val);
   	}

	/**
	 * Get unsafe field.
	 *
	 * @return A handle to the backing field, or null if not set. The caller must not retain this instance
	 * beyond the scope of the use, nor must it make any mutations. Further, it is important to note
	 * that when having read locks ensure that reference is discarded if the lock is released.
	 */

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XString getSsnUnsafe()
	{
		return _fldSsn.getRawValue();
	}

	/**
	 * Set from field.
	 *
	 * @param val The instance to set into this ADM.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setSsnFrom(XbufStringField val)
	{
		if (readOnly)
			throw new IllegalStateException("node is read only");
		if (val == null)
			throw new IllegalArgumentException("val cannot be null");

		_fldSsn.setValueFrom(val);
		 	_isDirty = true;
   	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XbufStringField getSsnField()
	{
		return _fldSsn;
    }

	 	public final boolean hasSsn()
	{
 		return _fldSsn.hasValue();
    }


	/**
	 * Get field or throws if not set.
	 * 
	 * @return The value.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final String getSsnOrThrow()
	{
		if (!hasSsn())
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getSsn();
    }

	/**
	 * Get field or throw if not set.
	 *
	 * @param factory The factory used to create the instance to return
	 * @return The value.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final <T extends XString> T getSsnToOrThrow(XString.Factory<T> factory)
	{
		if (!hasSsn())
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getSsnTo(factory);
    }
	/**
	 * Get field or throw if not set.
	 *
	 * @param val The instance to fill with the value.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void getSsnToOrThrow(XString val)
	{
		if (!hasSsn())
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		getSsnTo(val);
    }
	/**
	 * Get the unsafe field or throw if it isn't set.
	 *
	 * @return The value, or throws if not set.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public XString getSsnUnsafeOrThrow()
	{
		if (!hasSsn())
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getSsnUnsafe();
    }
	/**
	 * Get field, if set, or a default value if it is not set.
	 * 
	 * @param defaultIfNotSet The default value to return if the field is not set.
	 * @return The value if set, otherwise the default value.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final String getSsn(String defaultIfNotSet)
	{
		return hasSsn() ? getSsn() : defaultIfNotSet;
    }

	/**
	 * Get field or default.
	 * 
	 * @param factory The factory used to create the instance to return
	 * @param defaultIfNotSet The default value to return if the field is not set.
	 * @return The value if set, otherwise the default value.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final <T extends XString> T getSsnTo(XString.Factory<T> factory, T defaultIfNotSet)
	{
		if (!hasSsn())
			return defaultIfNotSet;
		return getSsnTo(factory);
    }

	/**
	 * Get field or default.
	 * 
	 * @param val The instance to fill with the value if set, otherwise with the default value.
	 * @param defaultIfNotSet The default value to set if the field is not set.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void getSsnTo(XString val, XString defaultIfNotSet)
	{
		if (hasSsn())
			getSsnTo(val);
		else
			val.setValue(defaultIfNotSet);
    }

	/**
	 * Get the unsafe field or default.
	 * 
	 * @param defaultIfNotSet The default value to return if the field is not set.
	 * @return The value if set, otherwise the default value.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XString getSsnUnsafe(XString defaultIfNotSet)
	{
		return hasSsn() ? getSsnUnsafe() : defaultIfNotSet;
    }
 

	public final void clearSsn()
	{
 		_fldSsn.clearValue();
  		_isDirty = true;
  	}
 
	/**
	 * Is the message dirty.
	 * <p>
	 * Returns true if the message requires syncing before it can be accurately transmitted or read from the backing
	 * bytes.
	 * 
	 * @return True if the message requires syncing, false otherwise.
	 */
	public final boolean isDirty()
	{
		return _isDirty;
	}

	//
	// Schema implementation
	//

	/**
	 * Creates the xbuf schema information for this type. The schema is used to strategically optimize
	 * marshalling and unmarshalling.
	 */
	public static final com.prilavia.xbuf.XbufSchema createSchema()
	{
		// The order here sets each field's index, and that index must match fieldMapById and
		// fieldMapByName, the bit positions in the bitmasks, and the order of the checks in sync
		// and desync.
		XbufField[] fields = new XbufField[3];

        fields[0] = XbufVariableShortField.create((short) 1, "XRogType");
        // Salary and Ssn have ids 32751 and 32752, while the type field is 1. Ids only need to
        // match the encoded stream, not be dense.
        fields[1] = XbufFloatField.create((short) 32751, "Salary", false);
 
        fields[2] = XbufStringField.create((short) 32752, "Ssn");

		return XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}

	/**
	 * Serialize this ADM instance and return the byte array
	 */
	public final byte[] serializeToByteArray()
	{
		sync();
		PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		byte[] array = new byte[bodyBuffer.getLength()];
		bodyBuffer.getTo(0, array, 0, array.length);
		return array;
	}
	/**
	 * Serialize this ADM instance and return the byte buffer
	 */
	public final java.nio.ByteBuffer serializeToByteBuffer()
	{
		sync();
		PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(bodyBuffer.getLength());
		bodyBuffer.getTo(0, buffer, buffer.capacity());
		return buffer;
	}
	/**
	 * Serialize this ADM instance and return an IO buffer with the bytes
	 */
	public final IOBuffer serializeToIOBuffer(boolean useNative)
	{
		sync();
		PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
		bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
		return ioBuffer;
	}
	/**
	 * Serialize this ADM instance and return the packet.
	 * <p>
	 * This will acquire the packet before returning it - caller is responsible
	 * for disposing it when done with it.
	 * 
	 */
	public final PktPacket serializeToPacket()
	{
		sync();
		// The extra acquire belongs to the caller. Without the matching dispose, the packet can
		// never return to its pool.
		_packet.acquire();
		return _packet;
	}
	/**
	 * Deserialize this ADM instance from a byte array
	 * 
	 * @param array The array to deserialize from
	 */
	public final EmployeeSalarayUpdateMessage deserializeFromByteArray(byte[] array)
	{
		try
		{
			clearFieldReferences();
			// Reset the container to its beginning state
			_container.reset();
			// Deserialize into the packet body
			_packet.getBody().deserialize(array, 0, array.length);
			// Clear dirty status
 			_isDirty = false;
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
		return this;
	}
	/**
	 * Deserialize this ADM instance from a byte buffer
	 *
	 * @param buffer The byte buffer to deserialize from
	 */
	public final EmployeeSalarayUpdateMessage deserializeFromByteBuffer(java.nio.ByteBuffer buffer)
	{
		// mark and reset put the caller's buffer back at its original position even after a failed
		// deserialize, so the same bytes can be read again.
		buffer.mark();
		try
		{
			clearFieldReferences();
			// Reset the container to its beginning state
			_container.reset();
			// Deserialize into the packet body
			_packet.getBody().deserialize(buffer, buffer.remaining());
			// Clear dirty status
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
	/**
	 * Deserialize this ADM instance from a packet.
	 * <p>
	 * This will adopt the content of the given packet and dispose
	 * the packet on completion.
	 * 
	 * @param packet The packet to deserialize from
	 */
	public final EmployeeSalarayUpdateMessage deserializeFromPacket(PktPacket packet)
	{
		try
		{
			clearFieldReferences();
			// Reset the container to its beginning state
			_container.reset();
			// Deserialize into the packet body
			_packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
			// Clear dirty status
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
	public final void sync()
	{
		// Hint bit 1 hands the whole sync to the container and skips the dirty check, so the
		// container syncs even when no setter has run.
		if ((_optimizationHints & 1) == 1)
		{
   			_container.sync();
			return;
		}			
	    if (!_isDirty)
	    	return;

    	    PktBuffer buffer = _container.getBackingBuffer();
        int pos = _container.syncPrepare();
	    
		try
		{
			// A boundary of Integer.MAX_VALUE means no field is synced late, so nothing is written
			// here; the finally block still calls syncDone and clears the dirty flag.
			if (_lateSyncBoundary == Integer.MAX_VALUE)
    	    	return;

 			boolean[] hasValues = _container.getHasValues();

			// A field is written here only if its schema index is at or past the late sync
			// boundary and it has a value. Each sync call returns the bytes written, which moves
			// pos to where the next field starts.
			if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index])
			{
  				pos += _fldXRogType.sync(buffer, pos);
			}

			if (1 >= _lateSyncBoundary && hasValues[_fldSalary.index])
			{
  				pos += _fldSalary.sync(buffer, pos);
			}

			if (2 >= _lateSyncBoundary && hasValues[_fldSsn.index])
			{
  				pos += _fldSsn.sync(buffer, pos);
			}
		}
		finally
		{
			// This runs even on the early return and on an exception, so syncPrepare is always
			// paired with syncDone, and a failed sync still leaves the message marked not dirty.
			_container.syncDone();
			// Reset dirty map
 			_isDirty = false;
		}
	}

	protected final boolean isPooled()
	{
		return (_packet != null && _packet.getPool() != null);
	}

	/**
	 * Creates a copy of this message object, including all assigned field values
	 * however the copy is a shallow copy.
	 */
	public final EmployeeSalarayUpdateMessage copy()
	{
		EmployeeSalarayUpdateMessage copy = create();
		copyInto(copy);
		return copy;
	}

	/**
	 * Creates a copy into another message object
	 */
	public final void copyInto(EmployeeSalarayUpdateMessage copy)
	{
		if (copy.readOnly)
			throw new IllegalStateException("copy target is read only");

		// The copy goes through the serialized bytes, which syncs this message first. The
		// temporary native buffer is released and disposed once the target has read it.
		IOBuffer buffer = serializeToIOBuffer(true);
		copy.deserializeFromByteBuffer(buffer.takeBuffer());
		buffer.releaseBuffer().dispose();

		copyCopyableFieldsToCopy(copy);
	}

	/**
	 * Allow the xbuf container logic to decide what fields to skip
	 */
	public final int desync(PktBuffer buffer, int pos, boolean frameOnly)
	{
		// The same hint value that makes sync delegate wholly to the container also disables this
		// per-field desync, and the container is left to decode on its own.
		if ((_optimizationHints & 1) == 1)
		{
			return 0;
		}			

		if ((_optimizationHints & 2) == 2)
		{
			return 0;
		}			

		int limit = buffer.getLength();
		int len = 0;
		// Fields are read in schema order, and each block runs only if the next id matches, so an
		// id out of order ends the loop rather than being searched for. Running past the buffer
		// length returns the bytes consumed so far.
		if (pos + len >= limit)
			return len;
		short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);

		if (id == 1)
		{
			// The skip branch applies only once setFieldInterest has built the interest mask; with
			// no mask, every field is desynced. The type bit is always set in that mask, so in
			// practice the type field is never skipped.
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000000000000001L) == 0 ? 
				XbufField.skip(buffer, pos + len, varintDesyncLength) :
 			_fldXRogType.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
 		}

		if (id == 32751)
		{
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000000000000002L) == 0 ? 
				XbufField.skip(buffer, pos + len, varintDesyncLength) :
 			_fldSalary.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
 		}

		if (id == 32752)
		{
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000000000000004L) == 0 ? 
				XbufField.skip(buffer, pos + len, varintDesyncLength) :
 			_fldSsn.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
 		}

   		return len;
	}

	public boolean needsSync()
	{
		return false;
	}

	@Override
	public final boolean fieldExists(Object root, String expr)
	{
		if (expr == null)
			throw new IllegalArgumentException("name cannot be null");
		return reflectableFields.containsKey(expr) || com.prilavia.util.UtlReflection.hasPath(root, expr);
	}
	
	@Override
	public final boolean isFieldReflectable(Object root, String expr)
	{
		if (expr == null)
			throw new IllegalArgumentException("name cannot be null");

		if (reflectableFields.containsKey(expr))
			return true;

		// Not reflectable if it isn't a path that exists
		Class<?> c = com.prilavia.util.UtlReflection.getUnwrappedReturnType(root.getClass(), expr);
		if (c == null || c.isArray())
			return false;

		// Enums and primitives are always reflectable
		if (c.isEnum() || c.isPrimitive())
			return true;

		// Dates, currencies, strings and XStrings are reflectable
		if (c == java.util.Date.class || c == java.util.Currency.class || c == String.class || XString.class.isAssignableFrom(c))
			return true;

		// Not otherwise reflectable
		return false;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public final String getFieldValueAsString(Object root, String expr)
	{
		if (expr == null)
			throw new IllegalArgumentException("name cannot be null");

		return getFieldValueAsString(root, expr.split("\\."));
	}
	@Override
	@SuppressWarnings("unchecked")
	public final String getFieldValueAsString(Object root, String[] expr)
	{
		if (expr == null || expr.length == 0)
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

		// A dotted path with more than one part goes to general property reflection starting at
		// this object. A single name uses only the accessor table and returns null when the name
		// is not known.
		if (expr.length != 1)
		{
			Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, expr);
			return object == null ? null : String.valueOf(object);
		}

		RogField<EmployeeSalarayUpdateMessage, ?> accessor = reflectableFields.get(expr[0]);
		if (accessor != null)
		{
			Object val = accessor.getValue(this);
			return val != null ? val.toString() : null;
		}

		return null;
	}

	@SuppressWarnings("unchecked")
	public final XString getFieldValueAsRawString(Object root, String expr)
	{
		if (expr == null)
			throw new IllegalArgumentException("name cannot be null");

		return getFieldValueAsRawString(root, expr.split("\\."));
	}
	@SuppressWarnings("unchecked")
	public final XString getFieldValueAsRawString(Object root, String[] expr)
	{
		if (expr == null || expr.length == 0)
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

		if (expr.length != 1)
		{
			Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, expr);
			return object == null ? null : XString.create(object.toString());
		}

		RogField<EmployeeSalarayUpdateMessage, ?> accessor = reflectableFields.get(expr[0]);
		if (accessor != null)
		{
			Object val = accessor.getValue(this);
			return val != null ? XString.create(val.toString()) : null;
		}

		return null;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public final boolean appendFieldValueTo(Object root, String expr, XString compliment)
	{
		if (expr == null)
			throw new IllegalArgumentException("name cannot be null");

		return appendFieldValueTo(root, expr.split("\\."), compliment);
	}

	@SuppressWarnings("unchecked")
	@Override
	public final boolean appendFieldValueTo(Object root, String[] expr, XString compliment)
	{
		if (expr == null || expr.length == 0)
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

		if (expr.length != 1)
		{
			Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, expr);
			if (object == null)
				return false;

			compliment.append(object.toString());
			return true;
		}

		RogField<EmployeeSalarayUpdateMessage, ?> accessor = reflectableFields.get(expr[0]);
		if (accessor != null)
		{
			return accessor.appendValueTo(this, compliment);
		}

		return false;
	}

	@Override
	public final IStoreObject.EncodingType getContentEncodingType()
	{
		return com.prilavia.ods.IStoreObject.EncodingType.Xbuf;
	}

	@Override
	public final PktPacket serialize()
	{
		return serializeToPacket();
	}

	@Override
	public final EmployeeSalarayUpdateMessage deserialize(PktPacket packet)
	{
		// IStoreObjects adopt and dispose packets
		return deserializeFromPacket(packet);
	}

	public final IStoreObject setFieldValue(int fid, Object value)
	{
		return this;
	}

	@Override
	public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName)
	{
		ObjectMapper mapper = new ObjectMapper();
	    // A new mapper is built on every call, so a change to the indent property takes effect on
	    // the next call. Only annotated members are serialized.
	    boolean indent = XRuntime.getValue("nv.indent.json", false);
	    
		mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
		 .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
		 .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
		 .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
		 .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
		 .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
		 .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
		 .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
		 .configure(SerializationFeature.INDENT_OUTPUT, indent);

		// Dates are formatted in GMT
		final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);

		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try
		{
			if (includeMetadata)
			{
				StringBuffer sb = new StringBuffer();
				// The output is built by hand as {"metadata": ..., "data": ...}. The closing brace
				// added after the payload balances the opening brace written here.
				sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
				sb.append(metadataToJsonString()).append(",");
				sb.append(indent ? "\n" : " ");
				sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
				sb.append(indent ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));
			}

			mapper.writeValue(baos, this);

			if (includeMetadata)
				baos.write((indent ? "\n}" : "}").getBytes("utf-8"));

			return new String(baos.toByteArray(), "utf-8");
		}
		catch (Exception e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			throw new RuntimeException(e);
		}
	}

	@Override
	public final String toJsonString()
	{
	    return toJsonString(false, null, null);
	}

	@Override
	protected final void visitFields(RogGraphVisitor v)
	{
  		visitField(v, "xRogType", Short.valueOf(getXRogType()));
  		visitField(v, "salary", Float.valueOf(getSalary()));
  		visitField(v, "ssn", getSsn());
  	}

	@Override
	public final boolean isValid()
	{
 		// Salary and ssn must both be set for the message to be valid. The type field is not
 		// checked.
 		if (!this.hasSalary())
			return false;
 		if (!this.hasSsn())
			return false;
 		return true;
	}
	
	@Override
	public final void getValidationErrors(List<XString> results, String errorPrefix)
	{
		if (results == null)
			throw new IllegalStateException("Results list cannot be null.");
 		if (!this.hasSalary())
		{
			// The capacity is worked out in advance to fit the text exactly. For example, a prefix
			// of "msg." gives 4 + 6 + 11 = 21 characters for "msg.salary is not set".
			final XString error = XString.create((errorPrefix==null ? 0 : errorPrefix.length()) + "salary".length() + " is not set".length(), true);
			if (errorPrefix != null)
				error.append(errorPrefix);				
			error.append("salary").append(" is not set");
			results.add(error);
		}
 		if (!this.hasSsn())
		{
			final XString error = XString.create((errorPrefix==null ? 0 : errorPrefix.length()) + "ssn".length() + " is not set".length(), true);
			if (errorPrefix != null)
				error.append(errorPrefix);				
			error.append("ssn").append(" is not set");
			results.add(error);
		}
 	}

	/**
	 * Format string
	 * 
	 * @return A formatted string
	 */
    
	public final String toString()
	{
		final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		// c counts the fields already written, so a comma goes before every field except the
		// first. Fields that are not set are left out.
		builder.append(super.toString()).append(" {"); int c=0;
 		if (hasXRogType())
		{
			builder.append(((0==c++)?"":",")).append("XRogType=").append(getXRogType());
		}
 		if (hasSalary())
		{
			builder.append(((0==c++)?"":",")).append("Salary=").append(getSalary());
		}
 		if (hasSsn())
		{
			builder.append(((0==c++)?"":",")).append("Ssn=").append(getSsn());
		}
		builder.append("}");
		return builder.toString();
	}

}

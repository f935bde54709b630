/*
 * Holds one monitoring event with three optional fields: a short type tag (wire id 1), a long
 * timestamp (id 16) and a string bus binding name (id 18). The values live in field objects of an
 * Xbuf container inside a reference-counted packet. Setters and clears write those objects and
 * mark the message dirty; sync() later writes the dirty values into the packet's backing buffer.
 * When a buffer is parsed, the container calls back into desync(), which reads the fields in
 * ascending id order. The static field-interest and optimization settings must be set before the
 * first instance is built, because every constructor sets a flag that makes those setters throw
 * afterwards. Name-based access goes through a static table of RogField accessors, and JSON goes
 * through Jackson.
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
import com.prilavia.xbuf.XbufVariableLongField;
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

@AdmGenerated(
        encoding = "Xbuf",
        compatLevel = "3.4.0",
        admVersion = "nvx-adm v3.5 (build 41)",
        date = "12/30/16 1:56 PM",
        buildInfo = "nvx-talon 3.5.0 (raven)")
@JsonPropertyOrder({
    "xRogType",
    "timestamp",
    "busBindingName"
})
@AdmFactoryInfo(factoryClass = com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.class, vfid = 34, ofid = 34, typeId = 1)
public final class SrvMonAppBusBindingCreatedMessage extends RogNode implements ISrvMonAppBusBindingCreatedMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable
{
    // Shared zero-length array, so callers that need an empty array of this type do not allocate
    // one.
    public static final SrvMonAppBusBindingCreatedMessage[] EMPTY_ARRAY = new SrvMonAppBusBindingCreatedMessage[0];
    
	// Packet whose Xbuf-container body holds the field data. setContentContainer swaps it in and
	// releases the previous one; dispose releases it once the node's reference count reaches zero.
	private PktPacket _packet;
	// Container taken from the packet body; syncing, parsing and resetting all go through it.
	private XbufFieldContainer _container;
	// Field index, read from the container when the schema is first attached; sync only writes
	// fields whose index is at or past it. For example, a boundary of 1 makes sync write timestamp
	// and busBindingName but skip xRogType, and Integer.MAX_VALUE makes it write none.
	private int _lateSyncBoundary;
    // Field object for wire id 1, looked up from this instance's schema in the constructor.
    private final XbufVariableShortField _fldXRogType;
    // Field object for wire id 16.
    private final XbufVariableLongField _fldTimestamp;
    // Field object for wire id 18.
    private final XbufStringField _fldBusBindingName;
	// Built per instance in a field initializer, so it exists before the constructor body looks
	// fields up in it.
	private final XbufSchema _schema = SrvMonAppBusBindingCreatedMessage.createSchema();
    // Read once at class load from the runtime setting nv.rog.useFieldReflectors, defaulting to
    // true.
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
    // Name-based accessor for xRogType; passing null to setValue clears the field instead of
    // setting it.
    private static final RogField<SrvMonAppBusBindingCreatedMessage, Short> _accXRogType = new RogField<SrvMonAppBusBindingCreatedMessage, Short>(
		0,
		"xRogType",
		SrvMonAppBusBindingCreatedMessage.class,
		"xRogType",
		Short.class,
		null
	) {
		private static final long serialVersionUID = 1L;
		public final void setValue(SrvMonAppBusBindingCreatedMessage node, Short val) {
			if (val == null) {
				node.clearXRogType();
			} else {
				node.setXRogType(val);
			}
		}
		public final Short getValue(SrvMonAppBusBindingCreatedMessage node) {
			return node.getXRogType();
		}
		
		public final boolean appendValueTo(SrvMonAppBusBindingCreatedMessage node, XString dest) {
            // An unset field appends nothing and returns false, so callers can tell absent from
            // zero.
            if (!node.hasXRogType()) return false; 
			dest.append(node.getXRogType());
			return true;
		}
		
        public final boolean isFieldSet(SrvMonAppBusBindingCreatedMessage node) {
            return node.hasXRogType();
        }    
	};

    // Name-based accessor for timestamp, with the same null-clears rule as the xRogType accessor.
    private static final RogField<SrvMonAppBusBindingCreatedMessage, Long> _accTimestamp = new RogField<SrvMonAppBusBindingCreatedMessage, Long>(
		0,
		"timestamp",
		SrvMonAppBusBindingCreatedMessage.class,
		"timestamp",
		Long.class,
		null
	) {
		private static final long serialVersionUID = 1L;
		public final void setValue(SrvMonAppBusBindingCreatedMessage node, Long val) {
			if (val == null) {
				node.clearTimestamp();
			} else {
				node.setTimestamp(val);
			}
		}
		public final Long getValue(SrvMonAppBusBindingCreatedMessage node) {
			return node.getTimestamp();
		}
		
		public final boolean appendValueTo(SrvMonAppBusBindingCreatedMessage node, XString dest) {
            // Returns false for an unset field, so an absent timestamp is not reported as 0.
            if (!node.hasTimestamp()) return false; 
			dest.append(node.getTimestamp());
			return true;
		}
		
        public final boolean isFieldSet(SrvMonAppBusBindingCreatedMessage node) {
            return node.hasTimestamp();
        }    
	};

    // Name-based accessor for busBindingName, with the same null-clears rule.
    private static final RogField<SrvMonAppBusBindingCreatedMessage, String> _accBusBindingName = new RogField<SrvMonAppBusBindingCreatedMessage, String>(
		0,
		"busBindingName",
		SrvMonAppBusBindingCreatedMessage.class,
		"busBindingName",
		String.class,
		null
	) {
		private static final long serialVersionUID = 1L;
		public final void setValue(SrvMonAppBusBindingCreatedMessage node, String val) {
			if (val == null) {
				node.clearBusBindingName();
			} else {
				node.setBusBindingName(val);
			}
		}
		public final String getValue(SrvMonAppBusBindingCreatedMessage node) {
			return node.getBusBindingName();
		}
		
		public final boolean appendValueTo(SrvMonAppBusBindingCreatedMessage node, XString dest) {
            if (!node.hasBusBindingName()) return false; 
			// Appends the stored XString directly, with no String conversion. It also returns
			// false if the raw value is missing or uninitialized, even when the field reports a
			// value.
			XString val = node._fldBusBindingName.getRawValue();
			if (val == null || !val.isInitialized()) return false;
			dest.append(val);
			return true;
		}
		
        public final boolean isFieldSet(SrvMonAppBusBindingCreatedMessage node) {
            return node.hasBusBindingName();
        }    
	};

	// Each accessor is registered under both its capitalised and its lower-camel name, so lookups
	// accept either spelling.
	private static final HashMap<String, RogField<SrvMonAppBusBindingCreatedMessage, ?>> reflectableFields = new HashMap<String, RogField<SrvMonAppBusBindingCreatedMessage, ?>>(3);
	static {
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);
        reflectableFields.put("Timestamp", _accTimestamp);
        reflectableFields.put("timestamp", _accTimestamp);
        reflectableFields.put("BusBindingName", _accBusBindingName);
        reflectableFields.put("busBindingName", _accBusBindingName);
	}
	
    // Presence bits exported to and read from JSON: bit 0 is xRogType, bit 1 timestamp, bit 2
    // busBindingName. They are kept in step by syncFieldBitmask and desyncFieldBitmask.
    @JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;
    // Class-wide interest mask used by desync; while it is null, every field is decoded.
    // setFieldInterest fills it.
    private static long[] _fieldInterestBitmask;
    // Set by every constructor; once it is true, setFieldInterest and optimizeFor throw
    // IllegalStateException.
    private static volatile boolean _objectInstantiated;
    // Set by every setter and clear. sync, the byte and packet deserializers, and dispose reset
    // it. sync does nothing while it is false unless SPARSE_CONTENT is in effect.
    private boolean _isDirty;
    
    // Hint bit: sync hands all work to the container and desync decodes nothing.
    public static final int SPARSE_CONTENT = 1;
	// Hint bit: desync decodes nothing.
	public static final int SPARSE_INTEREST = 2;
    // Bitwise OR of the hint constants; set only through optimizeFor.
    private static int _optimizationHints;
    // Policy handed to a container when this class first attaches its schema to it; it defaults to
    // Copy.
    private static XbufDesyncPolicy _desyncPolicy;
    
    // Maps wire id to field index (1→0, 16→1, 18→2) and names to the same indexes; both maps are
    // passed to createSchema.
    private final static OpenIntObjectHashMap fieldMapById;
    private final static Map<String, Integer> fieldMapByName;
    // Scratch object handed to every fieldId and skip call in desync, reused instead of allocated
    // per field.
    private final XbufField.VarintDesyncLength varintDesyncLength;
    
	static {
		_desyncPolicy = XbufDesyncPolicy.Copy;
		
        // Colt map with initial capacity 3, minimum load factor 0 and maximum load factor 0.5.
        fieldMapById = new OpenIntObjectHashMap(3, 0, 0.5);
        fieldMapByName = new HashMap<String, Integer>(3);
        
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(16, 1);
        fieldMapByName.put("Timestamp", 1);
        fieldMapById.put(18, 2);
        fieldMapByName.put("BusBindingName", 2);
	}
	
    // object model
    
    SrvMonAppBusBindingCreatedMessage() {
    	// Builds a new packet whose body type number is the same one PacketBody passes to its
    	// superclass, and starts with no UUID.
    	this(null, PktFactory.getInstance().createPacket(1118175));
    }
    
    // The order matters. Field lookups need the schema from the field initializer, and
    // setContentContainer must run after them because it may call setXRogType.
    SrvMonAppBusBindingCreatedMessage(UUID id, PktPacket packet) {
		super((short) 34, (short) 34, (short) 1, id, false);
    	_fldXRogType = (XbufVariableShortField) _schema.field((short) 1);
        _fldTimestamp = (XbufVariableLongField) _schema.field((short) 16);
        _fldBusBindingName = (XbufStringField) _schema.field((short) 18);
        _fieldBitmask = new long[1];
        // From here on, the class-wide interest and optimization settings are frozen.
        _objectInstantiated = true;
        this.varintDesyncLength = new XbufField.VarintDesyncLength();
    	// Attaches the packet, stamps the type tag if the packet was not parsed, and acquires the
    	// packet.
    	setContentContainer(packet);
        setMessageReflector(this);
	}

    // Factories
    
    public static SrvMonAppBusBindingCreatedMessage create() {
		// The factory methods all delegate to SrvMonLifecycleFactory, which decides how instances
		// are built or reused.
		return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreatedMessage();
	}
	 
	public static SrvMonAppBusBindingCreatedMessage create(UUID id) {
		return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreatedMessage(id);
	}
	
	public static SrvMonAppBusBindingCreatedMessage createFromXbufContainerPacket(PktPacket packet) {
		return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreatedMessageFromXbufContainerPacket(packet);
	}
     
    public static SrvMonAppBusBindingCreatedMessage createFromSerializedXbufContainerPacket(ByteBuffer buffer) {
		return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreatedMessageFromSerializedXbufContainerPacket(buffer);
    }

    public static SrvMonAppBusBindingCreatedMessage createFromSerializedXbufContainerPacket(byte[] array) {
		return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreatedMessageFromSerializedXbufContainerPacket(array);
    }

    public static SrvMonAppBusBindingCreatedMessage createFromSerializedXbufContainer(ByteBuffer buffer) {
		return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreatedMessageFromSerializedXbufContainer(buffer);
    }

    public static SrvMonAppBusBindingCreatedMessage createFromSerializedXbufContainer(byte[] array) {
		return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreatedMessageFromSerializedXbufContainer(array);
    }

	public static SrvMonAppBusBindingCreatedMessage createFromRawJson(String json) {
		return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreatedMessageFromRawJson(json);
	}
	
	public static SrvMonAppBusBindingCreatedMessage createFromJson(String json) {
		return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreatedMessageFromJson(json);
	}
	
    // Reads a serialized container without a packet header; same as
    // createFromSerializedXbufContainer.
    public static SrvMonAppBusBindingCreatedMessage createFrom(ByteBuffer buffer) {
    	return createFromSerializedXbufContainer(buffer);
    }
    
    public static SrvMonAppBusBindingCreatedMessage createFrom(byte[] array) {
    	return createFromSerializedXbufContainer(array);
    }
	
    // static settings & accessors
    
    public final static void setDesyncPolicy(XbufDesyncPolicy policy) {
    	_desyncPolicy = policy;
    }
    
    public final static XbufDesyncPolicy getDesyncPolicy() {
    	return _desyncPolicy;
    }
	
	// Bit 0 is always set, so the type tag is always decoded. Ids 16 and 18 map to bits 1 and 2,
	// and other ids are ignored. For example, passing [18] gives the mask 0b101 = 5, so desync
	// skips timestamp bytes instead of decoding them.
	public static final void setFieldInterest(List<Integer> fieldIds) {
		if (_objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
		_fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= (0x1L << 0);
        if (fieldIds.contains(16)) _fieldInterestBitmask[0] |= (0x1L << 1);
        if (fieldIds.contains(18)) _fieldInterestBitmask[0] |= (0x1L << 2);
	}

    private final void setContentContainer(PktPacket  packet) {
		// Tags slot 3 of the packet with this message so the packet can lead back to its owner.
		packet.setTag(3, this);
		_container = ((PktBodyXbufContainer) packet.getBody()).getContainer();
		
		// sync the schema only if it hasn't been set yet
		if (_container.getSchema() == null) {
			_container
				.setDesyncer(this)
				.setDesyncPolicy(_desyncPolicy)
				.setSchema(_schema.setFieldInterest(_fieldInterestBitmask))
				;
			_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
		}
		
		// initialize the xRogType field if the packet is not being derserialized
		if (!_container.getWasDesyncd()) setXRogType(getType());
		setMessage(ENCODING_TYPE_XBUF, packet);
		
		// clear the old packet if there is one
		if (_packet != null) {
			_packet.setTag(3, null);
			_packet.dispose();
		}
		
		// set the new packet
		_packet = packet;
    	// This message now holds its own reference; dispose releases it when the node's count
    	// reaches zero.
    	packet.acquire();
    }
    
	private final void clearFieldReferences() {
		// this type has no ref-type fields
	}

	// Clears all three fields and leaves the message dirty.
	public final void clearContent() {
        clearXRogType();
        clearTimestamp();
        clearBusBindingName();
	}
	
	
	// Sets each bit to match the field's presence. For example, if only timestamp is set, the mask
	// becomes 2. serializeToJson calls this first, so the exported bitmask is current.
	public final void syncFieldBitmask() {
		if (hasXRogType()) _fieldBitmask[0] |= (0x1 << 0);
		else _fieldBitmask[0] &= ~(0x1 << 0);
		if (hasTimestamp()) _fieldBitmask[0] |= (0x1 << 1);
		else _fieldBitmask[0] &= ~(0x1 << 1);
		if (hasBusBindingName()) _fieldBitmask[0] |= (0x1 << 2);
		else _fieldBitmask[0] &= ~(0x1 << 2);
	}
	
	// Reverses syncFieldBitmask after a JSON read. The getters for xRogType and timestamp are
	// always written to JSON, so reading them back sets them even when they were absent; clearing
	// the fields whose bit is 0 restores that absence.
	public final void desyncFieldBitmask() {
		if ((_fieldBitmask[0] & (0x1 << 0)) == 0) clearXRogType();
		if ((_fieldBitmask[0] & (0x1 << 1)) == 0) clearTimestamp();
		if ((_fieldBitmask[0] & (0x1 << 2)) == 0) clearBusBindingName();
	}

	public final PktBuffer getBackingBuffer() {
		return _container.getBackingBuffer();
	}
    
    public final static void optimizeFor(int hints) {
    	// Must run before any instance exists, like setFieldInterest.
    	if (_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
    	_optimizationHints = hints;
    }
    
    // IRogJsonizable, JSON Serialization/Deserialization
	
    public final PktPacket getPacket() {
    	return _packet;
    }
    
    public final Message serializeToProtobuf() {
    	// This type has no protobuf form.
    	throw new UnsupportedOperationException();
    }
    
	// Writes the fields through the factory's shared Jackson mapper without refreshing the bitmask
	// first. Checked exceptions are wrapped in RuntimeException; runtime exceptions are rethrown
	// as they are.
	public final String serializeToRawJson() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
        	SrvMonLifecycleFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException) e; 
            else throw new RuntimeException(e);
        }
	}
	
    public final String serializeToJson() {
    	syncFieldBitmask();
	    return serializeToRawJson();
    }

    public final SrvMonAppBusBindingCreatedMessage deserializeFromProtobuf(Message message) {
	    throw new UnsupportedOperationException();
    }

	public final SrvMonAppBusBindingCreatedMessage deserializeFromRawJson(String json) {
		try {
			// Clearing first means fields missing from the JSON end up unset, not left over from
			// earlier content.
			clearContent();
			// Jackson updates this instance in place rather than building a new one.
			SrvMonLifecycleFactory.mapper.reader().withValueToUpdate(this).readValue(json);
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public final SrvMonAppBusBindingCreatedMessage deserializeFromJson(String json) {
		deserializeFromRawJson(json);
		// Clears the fields whose presence bit in the parsed JSON is 0.
		desyncFieldBitmask();
		return this;
    }
	    
	// ILnkMessage methods
    
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

	// RogNode overrides
    @Override
    public int dispose() {
    	// The base class returns the remaining reference count; only the last release tears down
    	// packet state.
    	int count = super.dispose();
    	
    	if (count == 0) {
			// clear message refs
			clearFieldReferences();
			
			// release the packet
			_packet.dispose();
			
			// clear the field bitmask
			Arrays.fill(_fieldBitmask, 0);
			
			// dirty flag
			_isDirty = false;
    	}
	    
    	return count;
    }

    @Override
    public void undispose(UUID id) {
    	// Reverses dispose: restamps the type tag for unparsed content and takes the packet
    	// reference back.
    	super.undispose(id);
    	// initialize the xRogType field if the packet is not being derserialized
		if (!_container.getWasDesyncd()) setXRogType(getType());
    	_packet.acquire();
    }

    // Field Accessors

    public final static int getXRogTypeFieldId() {
        return 1;
    }

	@JsonProperty("xRogType")
	public final void setXRogType(short val) {
		// Read-only nodes reject writes with IllegalStateException.
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldXRogType.setValue(val);
		_isDirty = true;
	}
	
	@JsonProperty("xRogType")
    @JsonInclude(value=JsonInclude.Include.ALWAYS)
	public final short getXRogType() {
		return _fldXRogType.getValue();
	}
	
	@JsonIgnore
	public final void setXRogTypeFrom(XbufVariableShortField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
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

    public final static int getTimestampFieldId() {
        return 16;
    }

	@JsonProperty("timestamp")
	public final void setTimestamp(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldTimestamp.setValue(val);
		_isDirty = true;
	}
	
	@JsonProperty("timestamp")
    @JsonInclude(value=JsonInclude.Include.ALWAYS)
	public final long getTimestamp() {
		return _fldTimestamp.getValue();
	}
	
	@JsonIgnore
	public final void setTimestampFrom(XbufVariableLongField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldTimestamp.setValueFrom(val);
		_isDirty = true;
	}
	
	@JsonIgnore
	public final XbufVariableLongField getTimestampField() {
		return _fldTimestamp;
	}
	
	public final boolean hasTimestamp() {
		return _fldTimestamp.hasValue();
	}
	
	public final void clearTimestamp() {
	    _fldTimestamp.clearValue();
		_isDirty = true;
	}

    public final static int getBusBindingNameFieldId() {
        return 18;
    }

	@JsonProperty("busBindingName")
	public final void setBusBindingName(String val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// Null clears the field, so setBusBindingName(null) behaves like clearBusBindingName apart
		// from the read-only check.
		if (val != null) _fldBusBindingName.setValue(val);
		else _fldBusBindingName.clearValue();
		_isDirty = true;
	}
	
	@JsonProperty("busBindingName")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
	public final String getBusBindingName() {
		return _fldBusBindingName.getValue();
	}
	
	@JsonIgnore
	public final void lendBusBindingName(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (!val.isInitialized() || val.isNull()) {
            setBusBindingName((String) null);
        } else if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
		} else {
			_fldBusBindingName.setValue(val);
			_isDirty = true;
		}
	}

	@JsonIgnore
	public final void setBusBindingNameFrom(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldBusBindingName.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final <T extends XString> T getBusBindingNameTo(XString.Factory<T> factory) {
		XString val = getBusBindingNameUnsafe();
		if (val != null) return factory.create(val, false);
		return null;
	}

	@JsonIgnore
	public final void setBusBindingNameFrom(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null argument, or an XString holding null, clears the field instead of copying.
        if (val == null || val.isNull()) _fldBusBindingName.clearValue();
		else _fldBusBindingName.setValueFrom(val);
		_isDirty = true;
	}
	
	@JsonIgnore
	public final void getBusBindingNameTo(XString dest) {
        _fldBusBindingName.getValueTo(dest);
	}
	
	@JsonIgnore
	public final XString getBusBindingNameUnsafe() {
		return _fldBusBindingName.getRawValue();
	}
	
	@JsonIgnore
	public final void setBusBindingNameFrom(XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldBusBindingName.setValueFrom(val);
		_isDirty = true;
	}
	
	@JsonIgnore
	public final XbufStringField getBusBindingNameField() {
		return _fldBusBindingName;
	}
	
	public final boolean hasBusBindingName() {
		return _fldBusBindingName.hasValue();
	}
	
	public final void clearBusBindingName() {
	    _fldBusBindingName.clearValue();
		_isDirty = true;
	}

	public final boolean isDirty() {
		return _isDirty;
	}
	
	// Xbuf helpers
	
	public static final XbufSchema createSchema() {
		// Field ids and names here must match the entries in fieldMapById and fieldMapByName.
		return XbufSchema.create(
			new XbufField[]{
                XbufVariableShortField.create((short) 1, "XRogType"),
                XbufVariableLongField.create((short) 16, "Timestamp"),
                XbufStringField.create((short) 18, "BusBindingName")
            }, 
			fieldMapByName, 
			fieldMapById
		);
	}
	
	public final byte[] serializeToByteArray() {
		// Syncing first means the copied bytes reflect the latest setter calls.
		this.sync();
		PktBuffer b = _packet.getBody().getBuffer();
		// Copies the whole body, from offset 0 to its current length.
		byte[] array = new byte[b.getLength()];
		b.getTo(0, array, 0, array.length);
		return array;
	}

	public final java.nio.ByteBuffer serializeToByteBuffer() {
		this.sync();
		PktBuffer b = _packet.getBody().getBuffer();
		// The buffer is heap-allocated and sized exactly to the body length.
		java.nio.ByteBuffer bb = java.nio.ByteBuffer.allocate(b.getLength());
		b.getTo(0, bb, bb.capacity());
		return bb;
	}
	
    public final IOBuffer serializeToIOBuffer(boolean nativeAllocation) {
		this.sync();
		PktBuffer b = _packet.getBody().getBuffer();
        // nativeAllocation is passed to IOBuffer.create; copy() asks for true.
        IOBuffer io = IOBuffer.create(b.getLength(), nativeAllocation);
        b.getTo(0, io.getBuffer(), b.getLength());
        return io;
    }

	public final PktPacket serializeToPacket() {
		this.sync();
		// Acquires the packet so the caller holds its own reference and must dispose it.
		_packet	.acquire();
		return _packet;
	}
	
	public final SrvMonAppBusBindingCreatedMessage deserializeFromByteArray(byte[] array) {
		try {
			clearFieldReferences();
			// Resets the container before parsing so values from earlier content do not survive.
			_container.reset();
			_packet.getBody().deserialize(array, 0, array.length);
			// The message now matches its buffer, so there is nothing for sync to write.
			_isDirty = false;
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public final SrvMonAppBusBindingCreatedMessage deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
		// mark and reset restore the caller's buffer position even when parsing throws.
		buffer.mark();
		try {
			clearFieldReferences();
			_container.reset();
			_packet	.getBody()
					.deserialize(buffer, buffer.remaining());
			_isDirty = false;
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			buffer.reset();
		}
	}
	
	public final SrvMonAppBusBindingCreatedMessage deserializeFromPacket(PktPacket  packet) {
		try {
			clearFieldReferences();
			_container.reset();
			// Copies bytes from the given packet's body into this message's own packet.
			_packet	.getBody()
					.deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
			_isDirty = false;
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			// The given packet is always disposed, so the caller gives up its reference whether
			// parsing succeeds or fails.
			packet.dispose();
		}
	}
	
    public final void sync() {
        // With SPARSE_CONTENT the container does the whole sync. Otherwise, a message that is not
        // dirty has nothing to write.
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
        	_container.sync();
        	return;
        } else if (!_isDirty) return;
        
		PktBuffer buffer = _container.getBackingBuffer();
		// syncPrepare returns the write position, and each field's sync returns the byte count it
		// wrote, which advances pos. For example, if all three fields are set and the boundary is
		// 0, xRogType is written at pos, timestamp right after it, then busBindingName.
		int pos = _container.syncPrepare();
		try {
			// A boundary of MAX_VALUE writes nothing here, but the finally block still calls
			// syncDone and clears the dirty flag.
			if (_lateSyncBoundary == Integer.MAX_VALUE) return;
			boolean[] hasValues = _container.getHasValues();
			if (0 >= _lateSyncBoundary) {
				if (hasValues[_fldXRogType.index]) pos += _fldXRogType.sync(buffer, pos);
			}
			if (1 >= _lateSyncBoundary) {
				if (hasValues[_fldTimestamp.index]) pos += _fldTimestamp.sync(buffer, pos);
			}
			if (2 >= _lateSyncBoundary) {
				if (hasValues[_fldBusBindingName.index]) pos += _fldBusBindingName.sync(buffer, pos);
			}
		} finally {
			// Runs even if a field sync throws, so the container is never left mid-sync and the
			// dirty flag is always cleared.
			_container.syncDone();
			_isDirty = false;
		}
    }
    
    protected final boolean isPooled() {
        // True only when a packet is attached and that packet belongs to a pool.
        return _packet != null && _packet.getPool() != null;
    }
    
    // Copies by serializing into a native IOBuffer and parsing it into a new instance. The buffer
    // is disposed before the base class's copyable fields are copied over.
    public final SrvMonAppBusBindingCreatedMessage copy() {
    	IOBuffer buffer = serializeToIOBuffer(true);
    	SrvMonAppBusBindingCreatedMessage copy = SrvMonAppBusBindingCreatedMessage.create();
    	copy.deserializeFromByteBuffer(buffer.getBuffer());
        buffer.dispose();
        copyCopyableFieldsToCopy(copy);
        return copy;
   }

	public final int desync(PktBuffer buffer, int pos, boolean lazy) {
    	// Either sparse hint makes this method decode nothing and report 0 bytes consumed.
    	if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) return 0;
    	else if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) return 0;
    	
		int limit = buffer.getLength();
        int len = 0;
        int   id;

        // Fields are read in ascending id order 1, 16, 18, and each read stops at the buffer
        // limit. A field missing from the buffer fails its id check and is passed over. For
        // example, a buffer holding only ids 16 and 18 skips the first block and decodes the other
        // two.
        if(pos+len >= limit) return len;
        id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);

        if(id == 1) {
            // When interest is set and this field's bit is 0, its bytes are skipped rather than
            // decoded; the length is added either way, so later fields stay aligned.
            len+=((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (0x1L << 0)) == 0)) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldXRogType.desync(buffer, pos+len, lazy);
            if(pos+len >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if(id == 16) {
            len+=((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (0x1L << 1)) == 0)) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldTimestamp.desync(buffer, pos+len, lazy);
            if(pos+len >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if(id == 18) {
            len+=((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (0x1L << 2)) == 0)) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldBusBindingName.desync(buffer, pos+len, lazy);
            if(pos+len >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }

        // Returns the total number of bytes consumed, measured from pos.
        return len;
    }

    @Override
    public boolean needsSync() {
    	// Always reports false here.
    	return false;
    }
    
 	// MessageReflector methods
 	
	@Override
	public final boolean fieldExists(Object node, String name) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		// Known field names answer from the accessor table; any other name is checked as a
		// reflection path on the node.
		if (reflectableFields.containsKey(name)) return true;
		return UtlReflection.hasPath(node, name);
	}

	@Override
	public final boolean isFieldReflectable(Object node, String name) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		if (reflectableFields.containsKey(name)) return true;
		// Other names count as reflectable only if they resolve to a non-array enum, primitive,
		// Date, Currency, String or XString type.
		Class<?> type = UtlReflection.getUnwrappedReturnType(node.getClass(), name);
		if (type == null || type.isArray()) return false;
		else if (type.isEnum() || type.isPrimitive()) return true;
		else if (type == Date.class || type == Currency.class || type == String.class || XString.class.isAssignableFrom(type)) return true;
		else return false;
	}

	public final String getFieldValueAsString(Object node, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        // Dotted names are split into path components, so "a.b" becomes ["a", "b"].
        return getFieldValueAsString(node, name.split("\\."));
	}

    public final String getFieldValueAsString(Object node, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        // Multi-part paths are resolved by UtlReflection starting at this message. A single name
        // goes through the accessor table, and an unknown name returns null.
        if (pathComponents.length != 1) {
            Object val = UtlReflection.getProperty(this, 0, pathComponents);
            return val == null ? null : String.valueOf(val);
        } else {
            RogField<SrvMonAppBusBindingCreatedMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                return val != null ? val.toString() : null;
            } else {
                return null;
            }
        }
    }

	public final XString getFieldValueAsRawString(Object node, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(node, name.split("\\."));
	}

    public final XString getFieldValueAsRawString(Object node, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length != 1) {
            Object val = UtlReflection.getProperty(this, 0, pathComponents);
            // Same lookup as getFieldValueAsString, but the text is wrapped in a new XString.
            return val == null ? null : XString.create(val.toString());
        } else {
            RogField<SrvMonAppBusBindingCreatedMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                return val != null ? XString.create(val.toString()) : null;
            } else {
                return null;
            }
        }
    }
    
	public final boolean appendFieldValueTo(Object node, String name, XString dest) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(node, name.split("\\."), dest);
    }

	@SuppressWarnings({
		"unchecked",
		"rawtypes"
	})
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString dest) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length != 1) {
            // For a multi-part path, a null value appends nothing and returns false. For a single
            // name, the accessor's appendValueTo decides, and it returns false for an unset field.
            Object val = UtlReflection.getProperty(this, 0, pathComponents);
            if (val == null) return false;
            dest.append(val.toString());
        } else {
            RogField<SrvMonAppBusBindingCreatedMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                return accessor.appendValueTo(this, dest);
            } else {
                return false;
            }
        }
        return true;
    }

	// IStoreObject methods
	
    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
    	// Tells the store this content is Xbuf-encoded.
    	return IStoreObject.EncodingType.Xbuf;
    }

    @Override
    public final PktPacket serialize() {
    	// The returned packet carries an extra reference that the caller must release.
    	return serializeToPacket();
    }

    @Override
    public final SrvMonAppBusBindingCreatedMessage deserialize(PktPacket  packet) {
    	// Disposes the given packet, as deserializeFromPacket does.
    	return deserializeFromPacket(packet);
    }

    @Override
    public final IStoreObject setFieldValue(int fieldId, Object value) {
	    // Returns this without changing any field.
	    return this;
    }

	// IRogJsonizable
	
	public final String toJsonString(boolean includeMeta, String metaObjectName, String dataObjectName) {
		// Builds a fresh mapper for each call with auto-detection turned off, so only members
		// annotated for Jackson are written. Dates are written in GMT using the pattern below.
		ObjectMapper mapper = new ObjectMapper();
		boolean indent = XRuntime.getValue("nv.indent.json", false);
		mapper  .configure(MapperFeature.USE_ANNOTATIONS, true)
				.configure(MapperFeature.AUTO_DETECT_GETTERS, false)
				.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
				.configure(MapperFeature.AUTO_DETECT_FIELDS, false)
				.configure(MapperFeature.AUTO_DETECT_SETTERS, false)
				.configure(MapperFeature.AUTO_DETECT_CREATORS, false)
				.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
				.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
				.configure(SerializationFeature.INDENT_OUTPUT, indent)
				;
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    	dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));	
		mapper.setDateFormat(dateFormat);
		
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
        	// With includeMeta, the output is {"metadata": <meta>, "data": <fields>}, using the
        	// given names when they are not null. Without indentation the data part looks like
        	// {"metadata":{...}, "data": {...}}.
        	if (includeMeta) {
        		StringBuffer dataBegin = new StringBuffer();
        		dataBegin.append("{\"").append(metaObjectName == null ? "metadata" : metaObjectName).append("\":");
        		dataBegin.append(metadataToJsonString()).append(",");
        		dataBegin.append(indent ? "\n" : " ");
        		dataBegin.append("\"").append(dataObjectName == null ? "data" : dataObjectName).append("\":");
        		dataBegin.append(indent ? "\n" : " ");
        		baos.write(dataBegin.toString().getBytes("utf-8"));
        	}
        	mapper.writeValue(baos, this);
        	if (includeMeta) {
        		// Closes the wrapper object that was opened for the metadata.
        		baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
        	}
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException) e; 
            else throw new RuntimeException(e);
        }
	}

	@Override
	public final String toJsonString() {
		return toJsonString(false, null, null);
	}
	
	@Override
	protected final void visitFields(RogGraphVisitor visitor) {
        // Primitive values are boxed for the visitor; busBindingName may be passed as null.
        visitField(visitor, "xRogType", Short.valueOf(getXRogType()));
        visitField(visitor, "timestamp", Long.valueOf(getTimestamp()));
        visitField(visitor, "busBindingName", getBusBindingName());
	}

	// toString
   
    public final String toString() {
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    	dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    	StringBuilder builder = new StringBuilder();
    	// Appends the fields after the base class text, as
    	// {XRogType=...,Timestamp=...,BusBindingName=...}.
    	builder.append(super.toString());
        builder.append(" {");
        builder.append("XRogType=").append(this.getXRogType());
        builder.append(",");
        builder.append("Timestamp=").append(this.getTimestamp());
        builder.append(",");
        builder.append("BusBindingName=").append(this.getBusBindingName());
        builder.append("}");
        return builder.toString();
   }


    
	// Packet body type for this message, registered with the same body type number as the default
	// constructor's packet.
	public static final class PacketBody extends PktBodyXbufContainer 
	{
		private PacketBody(Properties ogConfig, boolean registerForReconfig) {
			// create() passes a null config; both create methods register the body for
			// reconfiguration.
			super(1118175, ogConfig, registerForReconfig);
		}
		
		public static PktBody create(Properties ogConfig) {
			return new PacketBody(ogConfig, true);
		}
		
		public static PktBody create() {
			return create(null);
		}
	}
}

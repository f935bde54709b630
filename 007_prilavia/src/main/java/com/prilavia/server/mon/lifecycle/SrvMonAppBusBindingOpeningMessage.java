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

/**
 * ADM generated class
 */
@AdmGenerated(compatLevel = "3.4.0",
              encoding = "Xbuf",
              admVersion = "nvx-adm v3.5 (build 41)",
              buildInfo = "nvx-talon 3.5.0 (raven)",
              date = "12/30/16 1:56 PM")
@AdmFactoryInfo(factoryClass = SrvMonLifecycleFactory.class,
                vfid = 34,
                ofid = 34,
                typeId = 7)
@JsonPropertyOrder({"xRogType", "timestamp", "busBindingName"})
public final class SrvMonAppBusBindingOpeningMessage
	extends RogNode
	implements ISrvMonAppBusBindingOpeningMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {

    public static final com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingOpeningMessage[] EMPTY_ARRAY = new com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingOpeningMessage[0];
    private PktPacket _packet;
    private XbufFieldContainer _container;
    private int _lateSyncBoundary;
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableLongField _fldTimestamp;
    private final XbufStringField _fldBusBindingName;
    // Created during instance initialization, before the constructor body runs, so the field
    // lookups in the constructor can resolve ids 1, 16 and 18 against it. Each instance builds its
    // own schema, but all schemas share the static id and name maps.
    private final XbufSchema _schema = createSchema();
    final static boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    private static final RogField<com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingOpeningMessage, Short> _accXRogType = new RogField<com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingOpeningMessage, Short>(0, "xRogType", com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingOpeningMessage.class, "xRogType", Short.class, null) {

        private static final long serialVersionUID = 1L;

    	@Override
        public final void setValue(com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingOpeningMessage node, Short value) {
            if (value == null) {
                node.clearXRogType();
            } else {
                node.setXRogType((short) value);
            }
        }

        @Override
        public final Short getValue(com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingOpeningMessage node) {
            // When the field is unset, this returns whatever the field's getValue gives rather
            // than null. Use isFieldSet to tell an absent value from a stored one.
            return node.getXRogType();
        }

        @Override
        public final boolean appendValueTo(com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingOpeningMessage node, XString target) {
            if (!node.hasXRogType()) {
                return false;
            }
            target.append(node.getXRogType());
            return true;
        }

        @Override
        public final boolean isFieldSet(com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingOpeningMessage node) {
            return node.hasXRogType();
        }
    };

    private static final RogField<com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingOpeningMessage, Long> _accTimestamp = new RogField<com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingOpeningMessage, Long>(0, "timestamp", com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingOpeningMessage.class, "timestamp", Long.class, null) {

        private static final long serialVersionUID = 1L;

    	@Override
        public final void setValue(com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingOpeningMessage node, Long value) {
            if (value == null) {
                node.clearTimestamp();
            } else {
                node.setTimestamp((long) value);
            }
        }

        @Override
        public final Long getValue(com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingOpeningMessage node) {
            return node.getTimestamp();
        }

        @Override
        public final boolean appendValueTo(com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingOpeningMessage node, XString target) {
            if (!node.hasTimestamp()) {
                return false;
            }
            target.append(node.getTimestamp());
            return true;
        }

        @Override
        public final boolean isFieldSet(com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingOpeningMessage node) {
            return node.hasTimestamp();
        }
    };

    private static final RogField<com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingOpeningMessage, String> _accBusBindingName = new RogField<com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingOpeningMessage, String>(0, "busBindingName", com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingOpeningMessage.class, "busBindingName", String.class, null) {

        private static final long serialVersionUID = 1L;

    	@Override
        public final void setValue(com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingOpeningMessage node, String value) {
            if (value == null) {
                node.clearBusBindingName();
            } else {
                node.setBusBindingName(value);
            }
        }

        @Override
        public final String getValue(com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingOpeningMessage node) {
            return node.getBusBindingName();
        }

        @Override
        public final boolean appendValueTo(com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingOpeningMessage node, XString target) {
            if (!node.hasBusBindingName()) {
                return false;
            }
            XString value = node._fldBusBindingName.getRawValue();
            // A field that is marked present can still have an uninitialized raw value. In that
            // case nothing is appended and the call reports false.
            if (value == null || !value.isInitialized()) {
                return false;
            }
            target.append(value);
            return true;
        }

        @Override
        public final boolean isFieldSet(com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingOpeningMessage node) {
            return node.hasBusBindingName();
        }
    };

    private static final HashMap<String, RogField<com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingOpeningMessage, ?>> reflectableFields = new HashMap<String, RogField<com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingOpeningMessage, ?>>(3);

    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    private static long[] _fieldInterestBitmask;
    private static volatile boolean _objectInstantiated;
    private boolean _isDirty;
    private static XbufDesyncPolicy _desyncPolicy;
    private static final OpenIntObjectHashMap fieldMapById;
    private static final Map<String, Integer> fieldMapByName;
    static {
        // Each field is registered under both its capitalized name and its camel-case name, so
        // reflection lookups accept either spelling.
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);
        reflectableFields.put("Timestamp", _accTimestamp);
        reflectableFields.put("timestamp", _accTimestamp);
        reflectableFields.put("BusBindingName", _accBusBindingName);
        reflectableFields.put("busBindingName", _accBusBindingName);
        _desyncPolicy = XbufDesyncPolicy.Copy;
        // field id -> index and field name -> index, shared by all schemas of this type
        fieldMapById = new OpenIntObjectHashMap(3, 0.0, 0.5);
        fieldMapByName = new HashMap<String, Integer>(3);
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(16, 1);
        fieldMapByName.put("Timestamp", 1);
        fieldMapById.put(18, 2);
        fieldMapByName.put("BusBindingName", 2);
    }

    SrvMonAppBusBindingOpeningMessage() {
        // Builds a packet for body type 1118181, the same id the PacketBody constructor passes,
        // and sets no id.
        this(null, PktFactory.getInstance().createPacket(1118181));
    }

    /**
     * Protected ctor
     */
    SrvMonAppBusBindingOpeningMessage(final UUID id, final PktPacket packet) {
		// The values 34, 34 and 7 match vfid, ofid and typeId in the factory annotation.
		super((short) 34, (short) 34, (short) 7, id, false);
        _fldXRogType = ((XbufVariableShortField) _schema.field((short) 1));
        _fldTimestamp = ((XbufVariableLongField) _schema.field((short) 16));
        _fldBusBindingName = ((XbufStringField) _schema.field((short) 18));
        _fieldBitmask = new long[1];
        // The flag is static and never reset, so after the first construction setFieldInterest and
        // optimizeFor throw for the rest of the JVM's life.
        _objectInstantiated = true;

        // The desync length holder must exist before setContentContainer runs, because binding the
        // container registers this object as its desyncer.
        varintDesyncLength = new XbufField.VarintDesyncLength();
        setContentContainer(packet);
        setMessageReflector(this);
    }

    /**
     * Returns a new instance from an available pool or heap (if the pool is exhausted).
     *
     * @return SrvMonAppBusBindingOpeningMessage instance
     */
    public static SrvMonAppBusBindingOpeningMessage create() {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingOpeningMessage();
    }

    /**
     * Returns a new instance from an available pool or heap (if the pool is exhausted).
     *
     * @param id  identity for the object that is to be created.
     *
     * @return SrvMonAppBusBindingOpeningMessage instance
     */
    public static SrvMonAppBusBindingOpeningMessage create(final UUID id) {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingOpeningMessage(id);
    }

    /**
     * <b>Internal Use Only</b>
     * 
     * Returns a new instance from an available pool or heap (if the pool is exhausted).  This method is called when an object is being rematerialized.
     * 
     * @param packet  packet whose body buffer contains the received serialized form of the object.
     * @return SrvMonAppBusBindingOpeningMessage 	instance
     */
    public static SrvMonAppBusBindingOpeningMessage createFromXbufContainerPacket(final PktPacket packet) {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingOpeningMessageFromXbufContainerPacket(packet);
    }

    /**
     * <b>Internal Use Only</b>
     * 
     * Returns a new instance from an available pool or heap (if the pool is exhausted).  Serialized state in the buffer is expected to be an Xbuf packet object corresponding to the SrvMonAppBusBindingOpeningMessage type including an id.
     * 
     * @param serializedPacket  packet whose body buffer contains the received serialized form of the object.
     * @return SrvMonAppBusBindingOpeningMessage 	instance
     */
    public static SrvMonAppBusBindingOpeningMessage createFromSerializedXbufContainerPacket(final ByteBuffer serializedPacket) {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    /**
     * <b>Internal Use Only</b>
     * 
     * Returns a new instance from an available pool or heap (if the pool is exhausted).  Serialized state in the buffer is expected to be an Xbuf packet object corresponding to the SrvMonAppBusBindingOpeningMessage type including an id.
     * 
     * @param serializedPacket  packet whose body buffer contains the received serialized form of the object.
     * @return SrvMonAppBusBindingOpeningMessage 	instance
     */
    public static SrvMonAppBusBindingOpeningMessage createFromSerializedXbufContainerPacket(final byte[] serializedPacket) {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    /**
     * <b>Internal Use Only</b>
     * 
     * Returns a new instance from an available pool or heap (if the pool is exhausted).  Serialized state in the buffer is expected to be an Xbuf container instance corresponding to the SrvMonAppBusBindingOpeningMessage type not including an id.
     * 
     * @param serializedContainer  buffer that contains the received serialized form of the object.
     * @return SrvMonAppBusBindingOpeningMessage 	instance
     */
    public static SrvMonAppBusBindingOpeningMessage createFromSerializedXbufContainer(final ByteBuffer serializedContainer) {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * <b>Internal Use Only</b>
     * 
     * Returns a new instance from an available pool or heap (if the pool is exhausted).  Serialized state in the buffer is expected to be an Xbuf container instance corresponding to the SrvMonAppBusBindingOpeningMessage type not including an id.
     * 
     * @param serializedContainer  buffer that contains the received serialized form of the object.
     * @return SrvMonAppBusBindingOpeningMessage 	instance
     */
    public static SrvMonAppBusBindingOpeningMessage createFromSerializedXbufContainer(final byte[] serializedContainer) {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * <b>Internal Use Only</b>
     * 
     * Returns a new instance from an available pool or heap (if the pool is exhausted).  Serialized state in the buffer is expected to be a JSON instance corresponding to the SrvMonAppBusBindingOpeningMessage type not including an id.
     * 
     * @param json  a serialized JSON packet.
     * @return SrvMonAppBusBindingOpeningMessage 	instance
     */
    public static SrvMonAppBusBindingOpeningMessage createFromRawJson(final String json) {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingOpeningMessageFromRawJson(json);
    }

    /**
     * <b>Internal Use Only</b>
     * 
     * Returns a new instance from an available pool or heap (if the pool is exhausted).  Serialized state in the buffer is expected to be a meta-data wrapped JSON instance corresponding to the SrvMonAppBusBindingOpeningMessage type not including an id.
     * 
     * @param json  a serialized JSON packet.
     * @return SrvMonAppBusBindingOpeningMessage 	instance
     */
    public static SrvMonAppBusBindingOpeningMessage createFromJson(final String json) {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingOpeningMessageFromJson(json);
    }

    /**
     * Returns a new instance from an available pool or heap (if the pool is exhausted). Serialized
     * state is expected to be an Xbuf container instance corresponding to the SrvMonAppBusBindingOpeningMessage type.
     * 
     * @param serializedContainer  buffer that contains the received serialized form of the object.
     * @return SrvMonAppBusBindingOpeningMessage 	instance
     */
    public static SrvMonAppBusBindingOpeningMessage createFrom(final ByteBuffer serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Returns a new instance from an available pool or heap (if the pool is exhausted). Serialized
     * state is expected to be an Xbuf container instance corresponding to the SrvMonAppBusBindingOpeningMessage type.
     * 
     * @param serializedContainer  buffer that contains the received serialized form of the object.
     * @return SrvMonAppBusBindingOpeningMessage 	instance
     */
    public static SrvMonAppBusBindingOpeningMessage createFrom(final byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Allows for the setting of a policy to determine how fields that have been added in newer
     * versions of the object should be manged if the object instance was deserialized from an
     * older version of the object (and is being sent in another message, persisted to the
     * store, or copied). Setting this to Ignore will result in the new fields being
     * explicitly ignored and left out and Copy will result in these fields being copied regardless if they are unknown.
     * 
     * @param val  The XbufDesyncPolicy value to use for deserialization.
     */
    public final static void setDesyncPolicy(final XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    /**
     * Allows for the determination of the XbufDesyncPolicy. The default policy if setDesyncPolicy
     * has not been invoked, is <b>XbufDesyncPolicy.Copy</b>.
     * 
     * @return  The XbufDesyncPolicy in use.
     */
    public final static XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    /**
     * Allows you to set interest in only a subset of fields {@link
     * ISrvMonAppBusBindingOpeningMessage} object tpye.  This method can only be invoked before the first
     * object of this type has been instantiated.
     * 
     * @param fieldIds  list of fields to be interested in.
     */
    public final static void setFieldInterest(final List<Integer> fieldIds) {
        // The schema picks up the interest mask only when the first packet container is bound.
        // Once any instance exists, changing the mask could no longer take effect consistently, so
        // the change is rejected.
        if(_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        // The mask is rebuilt from scratch on each call, so ids left out of the list lose
        // interest. Bit 0 (XRogType, id 1) is always set no matter what the list holds. For
        // example, passing [18] gives mask 1|4 = 5, and passing an empty list gives 1.
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 1; // always set field 0
        if (fieldIds.contains(16)) { // Timestamp
            _fieldInterestBitmask[0] |= 2;
        }
        if (fieldIds.contains(18)) { // BusBindingName
            _fieldInterestBitmask[0] |= 4;
        }
    }

    /**
     * <b>Internal Use Only</b><br/>
     * Assigns a packet container to the object. The packet must be of the appropriate type for
     * the object as the packet will be reflected upon in order to locate the
     * XbufFieldContainer.
     */
    private final void setContentContainer(PktPacket packet) {
        // The object is tagged on the new packet before the old packet is released. Replacing a
        // packet clears the old tag and disposes the old packet, so each instance holds exactly
        // one acquired packet.
        packet.setTag(3, this);
        _container = ((PktBodyXbufContainer) packet.getBody()).getContainer();
        
        // The schema, desyncer and policy are set only on a container that has no schema yet. A
        // container that already has one keeps its existing setup and its late-sync boundary.
        if (_container.getSchema()==null) {
            _container.setDesyncer(this)
                      .setDesyncPolicy(_desyncPolicy)
                      .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        
        // Post set synchronization
        if(!_container.getWasDesyncd()) {
            setXRogType(getType()); // Initialized based on type
        }
        
		// set message reference on packet
        setMessage(ENCODING_TYPE_XBUF, packet);
        
        if(_packet!=null) {
		// clear tag on and release old packet
            _packet.setTag(3, null);
    		_packet.dispose();
        }
        
        // set new packet
        _packet = packet;
        // Acquire is paired with the dispose in dispose() and with the release of the old packet
        // above.
        packet.acquire();
    }

    private final void clearFieldReferences() {
    }

    /**
     * Clears the values of all fields.
     */
    public final void clearContent() {
        // Reset state
        clearXRogType();
        clearTimestamp();
        clearBusBindingName();
    }

    /**
     * Updates the field bitmask from the fields that currently have a value.
     */
    public final void syncFieldBitmask() {
        if(hasXRogType()) {
			_fieldBitmask[0] |= 1; // 0
		} else {
			_fieldBitmask[0] &= ~1; // 0
		}
        if(hasTimestamp()) {
			_fieldBitmask[0] |= 2; // 1
		} else {
			_fieldBitmask[0] &= ~2; // 1
		}
        if(hasBusBindingName()) {
			_fieldBitmask[0] |= 4; // 2
		} else {
			_fieldBitmask[0] &= ~4; // 2
		}
    }

    /**
     * Clears the fields whose bit is not set in the field bitmask.
     */
    public final void desyncFieldBitmask() {
        if((_fieldBitmask[0] & 1) == 0) {
			clearXRogType(); // 0
		}
        if((_fieldBitmask[0] & 2) == 0) {
			clearTimestamp(); // 1
		}
        if((_fieldBitmask[0] & 4) == 0) {
			clearBusBindingName(); // 2
		}
    }

    /**
     * Internal method
     */
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    private static int _optimizationHints;
    public final static int SPARSE_CONTENT = 1; // Good if only a few fields in the object have content
    public final static int SPARSE_INTEREST = 2; // Good if receiving few fields relative to how many the type can actually contain
    /**
     * Determines if and how the class will optimize itself based on know characteristics of
     * instances of its use during the lifetime of the JVM. Note that this method can only
     * be invoked before the first object of this type has been instantiated. The valid
     * optimization values are:
     * <ul>
     * <li>SPARSE_CONTENT - Good if only a few fields in the object will have content</li>
     * <li>SPARSE_INTEREST - Good if receiving few fields relative to how many the type can actually contain</li>
     * </ul>
     * @param optimization
     */
    public final static void optimizeFor(int optimization) {
        if(_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = optimization;
    }

    /**
     * @see ILnkMessage#getPacket()
     */
    @Override
    public final PktPacket getPacket() {
        return _packet;
    }

    /**
     * @see IStoreObject#serializeToProtobuf()
     */
    @Override
    public final Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    public final String serializeToRawJson() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            SrvMonLifecycleFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch(Exception e) {
            if(e instanceof RuntimeException) {
                throw ((RuntimeException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * @see IStoreObject#serializeToJson()
     */
    @Override
    public final String serializeToJson() {
        // The field bitmask is refreshed before writing, so the JSON "_xFieldBitmask_" property
        // reflects which fields are currently set.
        syncFieldBitmask();
        return serializeToRawJson();
    }

    /**
     * @see IStoreObject#deserializeFromProtobuf(Message)
     */
    @Override
    public final SrvMonAppBusBindingOpeningMessage deserializeFromProtobuf(Message message) {
        throw new UnsupportedOperationException();
    }

    public final SrvMonAppBusBindingOpeningMessage deserializeFromRawJson(final String json) {
        try {
            // Fields are cleared first so that properties missing from the JSON end up unset
            // rather than keeping their old values.
            clearContent();
            SrvMonLifecycleFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * @see IStoreObject#deserializeFromJson(String)
     */
    @Override
    public final SrvMonAppBusBindingOpeningMessage deserializeFromJson(final String json) {
        deserializeFromRawJson(json);
        // After the JSON is read, any field whose bit in "_xFieldBitmask_" is 0 is cleared, even
        // if the JSON gave it a value.
        desyncFieldBitmask();
        return this;
    }

    /**
     * @see IStoreObject#setAsReadOnly()
     */
    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    /**
     * @see IStoreObject#dispose()
     */
    @Override
    public int dispose() {
        // The packet is released and the field bitmask is zeroed only when the reference count
        // reaches 0. While other holders remain, the state is left as it is.
        int count = super.dispose();
        if(count == 0) {
            // Null out field references
            clearFieldReferences();
            
            // Release packet
            _packet.dispose();
            
            // Reset state
            Arrays.fill(_fieldBitmask, 0L);
            _isDirty = false;
        }
        return count;
    }

    /**
     * @see IStoreObject#undispose(UUID)
     */
    @Override
    public void undispose(UUID id) {
        // This mirrors the state reset in dispose. XRogType is re-stamped unless the content came
        // from desync, and the packet is acquired again to balance the dispose.
        super.undispose(id);
        
        // Post set synchronization
        if(!_container.getWasDesyncd()) {
            setXRogType(getType());
        }

        // acquire
        _packet.acquire();
    }

    /**
     * Returns the Xbuf field identifier associated with the field XRogType
     */
    public final static int getXRogTypeFieldId() {
        return 1;
    }

    /**
     * Persistent backing packet use. The type of a Rog object. Used when serializing with a specific codec, to facilitate reverse mapping.
     */
    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldXRogType.setValue(val);
        _isDirty = true;
        
    }

    /**
     * Persistent backing packet use. The type of a Rog object. Used when serializing with a specific codec, to facilitate reverse mapping.
     */
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    /**
     * <b>Internal use only</b>
     * Copy from another field.
     */
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * <b>Internal use only</b>
     * Obtain underlying field.
     */
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    /**
     * Returns true if the field XRogType has a value.
     */
    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    /**
     * Clears the value of the field XRogType.
     */
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
        
    }

    /**
     * Returns the Xbuf field identifier associated with the field Timestamp
     */
    public final static int getTimestampFieldId() {
        return 16;
    }

    /**
     * @see ISrvMonAppBusBindingOpeningMessage#setTimestamp(long)
     */
    @Override
    @JsonProperty("timestamp")
    public final void setTimestamp(long val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldTimestamp.setValue(val);
        _isDirty = true;
        
    }

    /**
     * @see ISrvMonAppBusBindingOpeningMessage#getTimestamp()
     */
    @Override
    @JsonProperty("timestamp")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getTimestamp() {
        return _fldTimestamp.getValue();
    }

    /**
     * <b>Internal use only</b>
     * Copy from another field.
     */
    @JsonIgnore
    public final void setTimestampFrom(XbufVariableLongField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldTimestamp.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * <b>Internal use only</b>
     * Obtain underlying field.
     */
    @JsonIgnore
    public final XbufVariableLongField getTimestampField() {
        return _fldTimestamp;
    }

    /**
     * @see ISrvMonAppBusBindingOpeningMessage#hasTimestamp()
     */
    @Override
    public final boolean hasTimestamp() {
        return _fldTimestamp.hasValue();
    }

    /**
     * @see ISrvMonAppBusBindingOpeningMessage#clearTimestamp()
     */
    @Override
    public final void clearTimestamp() {
        _fldTimestamp.clearValue();
        _isDirty = true;
        
    }

    /**
     * Returns the Xbuf field identifier associated with the field BusBindingName
     */
    public final static int getBusBindingNameFieldId() {
        return 18;
    }

    /**
     * @see ISrvMonAppBusBindingOpeningMessage#setBusBindingName(String)
     */
    @Override
    @JsonProperty("busBindingName")
    public final void setBusBindingName(final String val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null value clears the field instead of storing an empty value.
        if(val != null) {
            _fldBusBindingName.setValue(val);
        } else {
            _fldBusBindingName.clearValue();
        }
        _isDirty = true;
        
    }

    /**
     * @see ISrvMonAppBusBindingOpeningMessage#getBusBindingName()
     */
    @Override
    @JsonProperty("busBindingName")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getBusBindingName() {
        return _fldBusBindingName.getValue();
    }

    /**
     * @see ISrvMonAppBusBindingOpeningMessage#lendBusBindingName(XString)
     */
    @Override
    @JsonIgnore
    public final void lendBusBindingName(final XString val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // An uninitialized or null XString clears the field. Otherwise the XString is stored
        // directly rather than copied, so it has to be immutable or the call throws.
        if(!val.isInitialized() || val.isNull()) {
            setBusBindingName((String) null);
        } else if(!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        } else {
            _fldBusBindingName.setValue(val);
            _isDirty = true;
        }
    }

    /**
     * @see ISrvMonAppBusBindingOpeningMessage#setBusBindingNameFrom(long)
     */
    @Override
    @JsonIgnore
    public final void setBusBindingNameFrom(final long val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldBusBindingName.setValueFrom(val);
        _isDirty = true;
        
    }

    /**
     * @see ISrvMonAppBusBindingOpeningMessage#getBusBindingNameTo(XString.Factory)
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getBusBindingNameTo(final XString.Factory<T> factory) {
        XString val = getBusBindingNameUnsafe();
        if(val != null) {
            // The returned copy is created non-growable from the raw value. An unset field gives
            // null.
            return factory.create(val, false); // return ungrowable
        } else {
            return null;
        }
    }

    /**
     * @see ISrvMonAppBusBindingOpeningMessage#setBusBindingNameFrom(XString)
     */
    @Override
    @JsonIgnore
    public final void setBusBindingNameFrom(final XString val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null || val.isNull()) {
            _fldBusBindingName.clearValue();
        } else {
            _fldBusBindingName.setValueFrom(val);
        }
        _isDirty = true;
        
    }

    /**
     * @see ISrvMonAppBusBindingOpeningMessage#getBusBindingNameTo(XString)
     */
    @Override
    @JsonIgnore
    public final void getBusBindingNameTo(final XString val) {
        _fldBusBindingName.getValueTo(val);
    }

    /**
     * @see ISrvMonAppBusBindingOpeningMessage#getBusBindingNameUnsafe()
     */
    @Override
    @JsonIgnore
    public final XString getBusBindingNameUnsafe() {
        return _fldBusBindingName.getRawValue();
    }

    /**
     * <b>Internal use only</b>
     * Copy from another field.
     */
    @JsonIgnore
    public final void setBusBindingNameFrom(XbufStringField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldBusBindingName.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * <b>Internal use only</b>
     * Obtain underlying field.
     */
    @JsonIgnore
    public final XbufStringField getBusBindingNameField() {
        return _fldBusBindingName;
    }

    /**
     * @see ISrvMonAppBusBindingOpeningMessage#hasBusBindingName()
     */
    @Override
    public final boolean hasBusBindingName() {
        return _fldBusBindingName.hasValue();
    }

    /**
     * @see ISrvMonAppBusBindingOpeningMessage#clearBusBindingName()
     */
    @Override
    public final void clearBusBindingName() {
        _fldBusBindingName.clearValue();
        _isDirty = true;
        
    }

    /**
     * Returns true if a field was changed since the last sync or deserialization.
     */
    public final boolean isDirty() {
        return _isDirty;
    }

    /**
     * Initializes and returns the schema for this object.
     */
    public final static XbufSchema createSchema() {
        XbufField[] fields = new XbufField[3];
        fields[0] = XbufVariableShortField.create((short) 1, "XRogType");
        fields[1] = XbufVariableLongField.create((short) 16, "Timestamp");
        fields[2] = XbufStringField.create((short) 18, "BusBindingName");
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    /**
     * @see IStoreObject#serializeToByteArray()
     */
    @Override
    public final byte[] serializeToByteArray() {
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    /**
     * @see IStoreObject#serializeToByteBuffer()
     */
    @Override
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    /**
     * @see IStoreObject#serializeToIOBuffer(boolean)
     */
    @Override
    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBuffer(), bodyBuffer.getLength());
        return ioBuffer;
    }

    /**
     * @see IStoreObject#serializeToPacket()
     */
    @Override
    public final PktPacket serializeToPacket() {
        sync();
        // The caller receives an extra reference to this object's own packet and must dispose it.
        // The packet is not copied.
        _packet.acquire();
        return _packet;
    }

    /**
     * @see IStoreObject#deserializeFromByteArray(byte[])
     */
    @Override
    public final SrvMonAppBusBindingOpeningMessage deserializeFromByteArray(byte[] array) {
        try {
            // Clear current state
            clearFieldReferences();
            // Resetting the container drops the old field state before the new bytes are parsed.
            // The dirty flag is cleared afterwards because the fields now match the buffer.
            _container.reset();
            
            // Deserialize new state
            _packet.getBody().deserialize(array, 0, array.length);
            
            // Reset is dirty
            _isDirty = false;
            
            // Return self
            return this;
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * @see IStoreObject#deserializeFromByteBuffer(ByteBuffer)
     */
    @Override
    public final SrvMonAppBusBindingOpeningMessage deserializeFromByteBuffer(ByteBuffer buffer) {
        // mark and reset leave the caller's buffer position unchanged, even when deserialization
        // fails.
        buffer.mark();
        try {
            // Clear current state
            clearFieldReferences();
            _container.reset();
            
            // Deserialize new state
            _packet.getBody().deserialize(buffer, buffer.remaining());
            
            // Reset is dirty
            _isDirty = false;
            
            // Return self
            return this;
        } catch(Exception e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
    }

    /**
     * @see IStoreObject#deserializeFromPacket(PktPacket)
     */
    @Override
    public final SrvMonAppBusBindingOpeningMessage deserializeFromPacket(PktPacket packet) {
        try {
            // Clear current state
            clearFieldReferences();
            _container.reset();
            
            // Deserialize new state
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            
            // Reset is dirty
            _isDirty = false;
            
            // Return self
            return this;
        } catch(Exception e) {
            throw new RuntimeException(e);
        } finally {
            // The passed packet is disposed even on failure. Its bytes are copied into this
            // object's packet, so the caller gives up its reference.
            packet.dispose(); // Dispose packet
        }
    }

    /**
     * Writes the values of the set fields into the backing buffer if the object is dirty.
     */
    @Override
    public final void sync() {
        // With SPARSE_CONTENT set, the container does the whole sync and the dirty check is
        // skipped, so the container writes even when this object reports itself clean.
        if((_optimizationHints&1) == 1) { // SPARSE CONTENT
            _container.sync();
            return;
        } else if(!_isDirty) {
            return;
        }
        PktBuffer buffer = _container.getBackingBuffer();
        int pos = _container.syncPrepare();
        try {
            // A boundary of Integer.MAX_VALUE means no field falls at or after the late-sync
            // boundary, so nothing is written. The finally block still calls syncDone and clears
            // the dirty flag.
            if(_lateSyncBoundary == Integer.MAX_VALUE) return; // no fields
            boolean[] hasValues = _container.getHasValues();
        		// A field is written only if its index is at or after the late-sync boundary and
        		// the container reports a value for it. Fields are visited in schema order (index
        		// 0, 1, 2), so pos advances by each field's encoded length in that order.
        		if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) { //XRogType
                    pos += _fldXRogType.sync(buffer, pos);
                }    		if (1 >= _lateSyncBoundary && hasValues[_fldTimestamp.index]) { //Timestamp
                    pos += _fldTimestamp.sync(buffer, pos);
                }    		if (2 >= _lateSyncBoundary && hasValues[_fldBusBindingName.index]) { //BusBindingName
                    pos += _fldBusBindingName.sync(buffer, pos);
                }
        } finally {
            // notify container
            _container.syncDone();
            // clear status
            _isDirty = false;
        }
    }

    /**
     * Indicates if the object is acquired from the JVM heap or is a pooled object.
     * @return false if it is acquired from the heap and true if it is acquired from an object pool.
     */
    @Override
    protected final boolean isPooled() {
        // An object counts as pooled only when it has a packet and that packet came from a pool.
        return _packet != null && _packet.getPool() != null;
    }

    /**
     * @see IStoreObject#copy()
     */
    @Override
    public final SrvMonAppBusBindingOpeningMessage copy() {
        // The copy is made by a serialize and deserialize round trip through a native IOBuffer.
        // The buffer is disposed once the new object has read it.
        IOBuffer buffer = serializeToIOBuffer(true);
        SrvMonAppBusBindingOpeningMessage copy = create();
        copy.deserializeFromByteBuffer(buffer.getBuffer());
        buffer.dispose();
        // Runs after deserialization, so whatever this step copies is applied on top of the
        // round-tripped field values.
        copyCopyableFieldsToCopy(copy);
        return copy;
    }

    private final XbufField.VarintDesyncLength varintDesyncLength;

    /**
     * <b>Internal Use Only</b>
     * 
     * Allows for a deserialized object to skip unknown fields.
     * 
     */
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
        // Both optimization hints turn off field-by-field desync. Returning 0 means no bytes are
        // consumed here.
        if((_optimizationHints&1) == 1) { // SPARSE_CONTENT
            return 0;
        }

        if((_optimizationHints&SPARSE_INTEREST) == SPARSE_INTEREST) {
            return 0;
        }

        int len = 0;
        int limit = buffer.getLength();
        // Fields are matched only in ascending id order 1, 16, 18. An id that is out of order or
        // unknown stops the scan. The returned length covers only the fields consumed up to that
        // point.
        if((pos+len)>= limit) return len;
        short id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        // XRogType
        if(id == 1) {
            // If a field interest mask is set and this field's bit is clear, the field's bytes are
            // skipped rather than decoded, but they still count toward the length. A null mask
            // means every field is of interest.
            len+=(_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 1) != 0) ? _fldXRogType.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
            // Stops once the next read would start at or past the end of the buffer. This keeps
            // fieldId from reading beyond the limit.
            if((pos+len)>= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }

        // Timestamp
        if(id == 16) {
            len+=(_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 2) != 0) ? _fldTimestamp.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
            if((pos+len)>= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }

        // BusBindingName
        if(id == 18) {
            len+=(_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 4) != 0) ? _fldBusBindingName.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
            if((pos+len)>= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }

        return len;
    }

    /**
     * @return false
     */
    @Override
    public boolean needsSync() {
        return false;
    }

    /**
     * @see com.prilavia.sma.MessageReflector#fieldExists(Object, String)
     */
    @Override
    public final boolean fieldExists(final Object message, final String name) {
        if(name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // A name counts as existing if the accessor table has it or if reflection finds the path
        // on the given message object.
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    /**
     * @see com.prilavia.sma.MessageReflector#isFieldReflectable(Object, String)
     */
    @Override
    public final boolean isFieldReflectable(final Object message, final String name) {
        if(name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        if(reflectableFields.containsKey(name)) {
            return true;
        }
        Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        // Reflectable types are primitives, enums, Date, Currency, String and XString subtypes.
        // Arrays, and return types that cannot be found, are never reflectable.
        if(c != null && !c.isArray()) {
            if(!c.isEnum() && !c.isPrimitive()) {
                if(c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) {
                    return true;
                }
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * @see com.prilavia.sma.MessageReflector#getFieldValueAsString(Object, String)
     */
    @Override
    public final String getFieldValueAsString(final Object message, final String name) {
        if(name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return getFieldValueAsString(message, name.split("\\."));
    }

    /**
     * @see com.prilavia.sma.MessageReflector#getFieldValueAsString(Object, String[])
     */
    @Override
    public final String getFieldValueAsString(final Object message, final String[] pathComponents) {
        if(pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        // Dotted paths with more than one component are resolved by general reflection on this
        // object. A single name goes through the accessor table, and an unknown name or a null
        // value gives null.
        if(pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }
        RogField<com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingOpeningMessage, ? > accessor = reflectableFields.get(pathComponents[0]);
        if(accessor != null) {
            Object val = accessor.getValue(this);
            if (val != null) {
                return val.toString();
            }
        }
        return null;
    }

    /**
     * @see com.prilavia.sma.MessageReflector#getFieldValueAsRawString(Object, String)
     */
    @Override
    public final XString getFieldValueAsRawString(final Object message, final String name) {
        if(name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    /**
     * @see com.prilavia.sma.MessageReflector#getFieldValueAsRawString(Object, String[])
     */
    @Override
    public final XString getFieldValueAsRawString(final Object message, final String[] pathComponents) {
        if(pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if(pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : XString.create(object.toString());
        }
        RogField<com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingOpeningMessage, ? > accessor = reflectableFields.get(pathComponents[0]);
        if(accessor != null) {
            Object val = accessor.getValue(this);
            if (val != null) {
                return XString.create(val.toString());
            }
        }
        return null;
    }

    /**
     * @see com.prilavia.sma.MessageReflector#appendFieldValueTo(Object, String, XString)
     */
    @Override
    public final boolean appendFieldValueTo(final Object message, final String name, final XString target) {
        if(name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    /**
     * @see com.prilavia.sma.MessageReflector#appendFieldValueTo(Object, String[], XString)
     */
    @Override
    public final boolean appendFieldValueTo(final Object node, final String[] pathComponents, final XString target) {
        if(pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if(pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if(object == null) {
                return false;
            } else {
                target.append(object.toString());
                return true;
            }
        }
        RogField<com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingOpeningMessage, ? > accessor = reflectableFields.get(pathComponents[0]);
        if(accessor != null) {
            return accessor.appendValueTo(this, target);
        }
        return false;
    }

    /**
     * @see IStoreObject#getContentEncodingType()
     */
    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }

    /**
     * Same as serializeToPacket().
     */
    @Override
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    /**
     * Same as deserializeFromPacket(PktPacket).
     */
    @Override
    public final com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingOpeningMessage deserialize(com.prilavia.pkt.PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    /**
     * Does nothing and returns this object.
     */
    @Override
    public final IStoreObject setFieldValue(final int id, final Object val) {
        return this;
    }

    @Override
    public final String toJsonString(final boolean includeMetadata, final String metadataObjectName, final String payloadObjectName) {
        // A fresh mapper is built on each call, with auto-detection turned off so that only
        // annotated properties are written. Dates are formatted in GMT, for example
        // 20240102-03:04:05.006.
        ObjectMapper mapper = (new ObjectMapper());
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
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            if(includeMetadata) {
                // open container
                StringBuffer sb = new StringBuffer();
                // When metadata is included, the output has the form {"metadata": {...}, "data":
                // {...}}, and the null names default to "metadata" and "data".
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                
                // output meta data
                sb.append(metadataToJsonString()).append(",");
                
                // write container open of payload and flush
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            
            // write body
            mapper.writeValue(baos, this);
            
            if(includeMetadata) {
                // write container close
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch(Exception e) {
            if(e instanceof RuntimeException) {
                throw ((RuntimeException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    /**
     * @see com.prilavia.rog.impl.RogNode#visitFields(com.prilavia.rog.impl.RogGraphVisitor)
     */
    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
        // Unset numeric fields are visited with whatever their getters return, so visitors cannot
        // tell an unset value from a stored one.
        visitField(visitor, "xRogType", Short.valueOf(getXRogType()));
        visitField(visitor, "timestamp", Long.valueOf(getTimestamp()));
        visitField(visitor, "busBindingName", getBusBindingName());
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public final String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString()).append(" {");
        builder.append("XRogType=").append(getXRogType()).append(",");
        builder.append("Timestamp=").append(getTimestamp()).append(",");
        builder.append("BusBindingName=").append(getBusBindingName());
        builder.append("}");
        return builder.toString();
    }

    /**
     * Packet body used for serializing/deserializing objects of the type SrvMonAppBusBindingOpeningMessage.
     */
    public static final class PacketBody
        extends PktBodyXbufContainer {

        /**
         * @see PktBodyXbufContainer#PktBodyXbufContainer(int,Properties,boolean)
         */
        private PacketBody(final Properties props, final boolean direct) {
            // This body type id has to match the one the no-arg message constructor uses when it
            // creates its packet.
            super(1118181, props, direct);
        }

        /**
         * Returns a newly created instance of a SrvMonAppBusBindingOpeningMessage PktBody
         */
        public final static PktBody create(final Properties props) {
            return new com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingOpeningMessage.PacketBody(props, true);
        }

        /**
         * Returns a newly created instance of a SrvMonAppBusBindingOpeningMessage PktBody
         */
        public final static PktBody create() {
            return create(null);
        }
    }
}

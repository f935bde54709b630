package com.prilavia.server.mon.cnc;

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
import com.prilavia.adm.runtime.AdmRuntime;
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
import com.prilavia.xbuf.XbufHeuristics;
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
    encoding="Xbuf"
  , compatLevel="4.1.0"
  , admVersion="Unknown Version"
  , date="3/6/24 11:24 PM"
  , buildInfo="nvx-talon 3.16 (raven)"
)
@AdmFactoryInfo(
    factoryClass=com.prilavia.server.mon.cnc.SrvMonCncFactory.class
  , vfid=0x24
  , ofid=0x24
  , typeId=1
)
@JsonPropertyOrder ({ 
  "xRogType", "correlationId", "adminClientId", "xvmName", "adminClientCompatLevel", "entity"
})

public final class SrvMonListCommandsRequest extends RogNode       
	         implements ISrvMonListCommandsRequest, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable
{
	// The packet body type is identified by 1183709, the same id the default constructor passes
	// when it creates its packet.
	public static final class PacketBody extends PktBodyXbufContainer {
		public static PktBody create(Properties props) { return new PacketBody(props, true); };
		public static PktBody create() { return create(null); };
	    private PacketBody(Properties props, boolean direct) {
	    	super(1183709, props, direct);
	    }
	}

    public static final SrvMonListCommandsRequest[] EMPTY_ARRAY = new SrvMonListCommandsRequest[0];
    final static boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    // Field accessors for reflection support
    private static final RogField<SrvMonListCommandsRequest,Short> _accXRogType = new RogField<SrvMonListCommandsRequest,Short>(0, "xRogType", SrvMonListCommandsRequest.class, "xRogType", Short.class, null) {
        private static final long serialVersionUID = 1L;

		@Override public final void setValue(SrvMonListCommandsRequest  node, Short value) {
            // A null value clears the field rather than storing a default.
            if (value == null) node.clearXRogType(); else node.setXRogType(value);
        }

        @Override public final Short getValue(SrvMonListCommandsRequest  node) {
            return node.getXRogType();
        }
        @Override public final boolean appendValueTo(SrvMonListCommandsRequest node, XString target) {
        	if (!node.hasXRogType()) return false;
            target.append(node.getXRogType());
            return true;
        }

        @Override public final boolean isFieldSet(SrvMonListCommandsRequest  node) {
            return node.hasXRogType();
        }
    };

    private static final RogField<SrvMonListCommandsRequest,Long> _accCorrelationId = new RogField<SrvMonListCommandsRequest,Long>(0, "correlationId", SrvMonListCommandsRequest.class, "correlationId", Long.class, null) {
        private static final long serialVersionUID = 1L;

		@Override public final void setValue(SrvMonListCommandsRequest  node, Long value) {
            if (value == null) node.clearCorrelationId(); else node.setCorrelationId(value);
        }

        @Override public final Long getValue(SrvMonListCommandsRequest  node) {
            return node.getCorrelationId();
        }
        @Override public final boolean appendValueTo(SrvMonListCommandsRequest node, XString target) {
        	if (!node.hasCorrelationId()) return false;
            target.append(node.getCorrelationId());
            return true;
        }

        @Override public final boolean isFieldSet(SrvMonListCommandsRequest  node) {
            return node.hasCorrelationId();
        }
    };

    private static final RogField<SrvMonListCommandsRequest,String> _accAdminClientId = new RogField<SrvMonListCommandsRequest,String>(0, "adminClientId", SrvMonListCommandsRequest.class, "adminClientId", String.class, null) {
        private static final long serialVersionUID = 1L;

		@Override public final void setValue(SrvMonListCommandsRequest  node, String value) {
            if (value == null) node.clearAdminClientId(); else node.setAdminClientId(value);
        }

        @Override public final String getValue(SrvMonListCommandsRequest  node) {
            return node.getAdminClientId();
        }
        @Override public final boolean appendValueTo(SrvMonListCommandsRequest node, XString target) {
        	if (!node.hasAdminClientId()) return false;
        	// The raw XString is appended directly, avoiding a String conversion. A raw value that
        	// is set but not initialized reports false, as if the field were absent.
        	XString value = node._fldAdminClientId.getRawValue();
        	if (value != null && value.isInitialized()) {
        		target.append(value);
        		return true;
        	}
        	return false;
        }

        @Override public final boolean isFieldSet(SrvMonListCommandsRequest  node) {
            return node.hasAdminClientId();
        }
    };

    private static final RogField<SrvMonListCommandsRequest,String> _accXvmName = new RogField<SrvMonListCommandsRequest,String>(0, "xvmName", SrvMonListCommandsRequest.class, "xvmName", String.class, null) {
        private static final long serialVersionUID = 1L;

		@Override public final void setValue(SrvMonListCommandsRequest  node, String value) {
            if (value == null) node.clearXvmName(); else node.setXvmName(value);
        }

        @Override public final String getValue(SrvMonListCommandsRequest  node) {
            return node.getXvmName();
        }
        @Override public final boolean appendValueTo(SrvMonListCommandsRequest node, XString target) {
        	if (!node.hasXvmName()) return false;
        	XString value = node._fldXvmName.getRawValue();
        	if (value != null && value.isInitialized()) {
        		target.append(value);
        		return true;
        	}
        	return false;
        }

        @Override public final boolean isFieldSet(SrvMonListCommandsRequest  node) {
            return node.hasXvmName();
        }
    };

    private static final RogField<SrvMonListCommandsRequest,String> _accAdminClientCompatLevel = new RogField<SrvMonListCommandsRequest,String>(0, "adminClientCompatLevel", SrvMonListCommandsRequest.class, "adminClientCompatLevel", String.class, null) {
        private static final long serialVersionUID = 1L;

		@Override public final void setValue(SrvMonListCommandsRequest  node, String value) {
            if (value == null) node.clearAdminClientCompatLevel(); else node.setAdminClientCompatLevel(value);
        }

        @Override public final String getValue(SrvMonListCommandsRequest  node) {
            return node.getAdminClientCompatLevel();
        }
        @Override public final boolean appendValueTo(SrvMonListCommandsRequest node, XString target) {
        	if (!node.hasAdminClientCompatLevel()) return false;
        	XString value = node._fldAdminClientCompatLevel.getRawValue();
        	if (value != null && value.isInitialized()) {
        		target.append(value);
        		return true;
        	}
        	return false;
        }

        @Override public final boolean isFieldSet(SrvMonListCommandsRequest  node) {
            return node.hasAdminClientCompatLevel();
        }
    };

    private static final RogField<SrvMonListCommandsRequest,String> _accEntity = new RogField<SrvMonListCommandsRequest,String>(0, "entity", SrvMonListCommandsRequest.class, "entity", String.class, null) {
        private static final long serialVersionUID = 1L;

		@Override public final void setValue(SrvMonListCommandsRequest  node, String value) {
            if (value == null) node.clearEntity(); else node.setEntity(value);
        }

        @Override public final String getValue(SrvMonListCommandsRequest  node) {
            return node.getEntity();
        }
        @Override public final boolean appendValueTo(SrvMonListCommandsRequest node, XString target) {
        	if (!node.hasEntity()) return false;
        	XString value = node._fldEntity.getRawValue();
        	if (value != null && value.isInitialized()) {
        		target.append(value);
        		return true;
        	}
        	return false;
        }

        @Override public final boolean isFieldSet(SrvMonListCommandsRequest  node) {
            return node.hasEntity();
        }
    };

	// Each accessor is registered under both its capitalized schema name and its camel-case JSON
	// name, so lookups work with either spelling. That gives 12 entries in a map created with an
	// initial capacity of 6.
	private static final HashMap<String,RogField<SrvMonListCommandsRequest,?>> reflectableFields = new HashMap<String,RogField<SrvMonListCommandsRequest,?>>(6);
    static {
       
        reflectableFields.put("XRogType",_accXRogType);
        reflectableFields.put("xRogType",_accXRogType);
       
        reflectableFields.put("CorrelationId",_accCorrelationId);
        reflectableFields.put("correlationId",_accCorrelationId);
       
        reflectableFields.put("AdminClientId",_accAdminClientId);
        reflectableFields.put("adminClientId",_accAdminClientId);
       
        reflectableFields.put("XvmName",_accXvmName);
        reflectableFields.put("xvmName",_accXvmName);
       
        reflectableFields.put("AdminClientCompatLevel",_accAdminClientCompatLevel);
        reflectableFields.put("adminClientCompatLevel",_accAdminClientCompatLevel);
       
        reflectableFields.put("Entity",_accEntity);
        reflectableFields.put("entity",_accEntity);
       
    }

    private PktPacket _packet;
    private XbufFieldContainer _container;
    private int _lateSyncBoundary;
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableLongField _fldCorrelationId;
    private final XbufStringField _fldAdminClientId;
    private final XbufStringField _fldXvmName;
    private final XbufStringField _fldAdminClientCompatLevel;
    private final XbufStringField _fldEntity;
    private final XbufSchema _schema = createSchema();
    @JsonProperty("_xFieldBitmask_") final private long[] _fieldBitmask;
    private static long[] _fieldInterestBitmask;
    private static volatile boolean _objectInstantiated;
    private boolean _isDirty;
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonListCommandsRequest.class);
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonListCommandsRequest.class);

    SrvMonListCommandsRequest () {
		this(null, PktFactory.getInstance().createPacket(1183709));
    }

    SrvMonListCommandsRequest(UUID uuid, PktPacket packet) {
        // The two 36 values match the factory's vfid and ofid (0x24), and 1 matches its typeId.
        super((short)36, (short)36, (short)1 , uuid, false);
        _fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
        _fldCorrelationId = (XbufVariableLongField)_schema.field("CorrelationId");
        _fldAdminClientId = (XbufStringField)_schema.field("AdminClientId");
        _fldXvmName = (XbufStringField)_schema.field("XvmName");
        _fldAdminClientCompatLevel = (XbufStringField)_schema.field("AdminClientCompatLevel");
        _fldEntity = (XbufStringField)_schema.field("Entity");
        _fieldBitmask = new long[1];
        _objectInstantiated = true;

        // Read the content from the packet
        setContentContainer(packet);

        // Initialize message reflector
        setMessageReflector(this);
    }

    /**
     * Creates a new SrvMonListCommandsRequest instance using factories.
     */
    public static SrvMonListCommandsRequest create() {
    	return SrvMonCncFactory.createSrvMonListCommandsRequest();
    }

    /**
     * Creates a new SrvMonListCommandsRequest message using a factory.
     */
    public static SrvMonListCommandsRequest create(UUID id) {
    	return SrvMonCncFactory.createSrvMonListCommandsRequest(id);
    }

    /**
     * Creates a new SrvMonListCommandsRequest from an XbufContainer Packet using a factory
     */
    public static SrvMonListCommandsRequest createFromXbufContainerPacket(PktPacket packet) {
    	return SrvMonCncFactory.createSrvMonListCommandsRequestFromXbufContainerPacket(packet);
    }

    /**
     * Creates a new SrvMonListCommandsRequest from a serialized XbufContainer packet using factories
     */
    public static SrvMonListCommandsRequest createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
    	return SrvMonCncFactory.createSrvMonListCommandsRequestFromSerializedXbufContainerPacket(serializedPacket);
    }

    /**
     * Creates a new SrvMonListCommandsRequest from a serialized XbufContainer packet using factories 
     */
    public static SrvMonListCommandsRequest createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
    	return SrvMonCncFactory.createSrvMonListCommandsRequestFromSerializedXbufContainerPacket(serializedPacket);
    }

    /**
     * Creates a new SrvMonListCommandsRequest from a serialized XbufContainer message using factories
     */
    public static SrvMonListCommandsRequest createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
    	return SrvMonCncFactory.createSrvMonListCommandsRequestFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Creates a new SrvMonListCommandsRequest from a serialized XbufContainer message using factories
     */
    public static SrvMonListCommandsRequest createFromSerializedXbufContainer(byte[] serializedContainer) {
    	return SrvMonCncFactory.createSrvMonListCommandsRequestFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Creates a SrvMonListCommandsRequest from raw json using factories.
     */
    public static SrvMonListCommandsRequest createFromRawJson(String json) {
    	return SrvMonCncFactory.createSrvMonListCommandsRequestFromRawJson(json);
    }

    /**
     * Creates a new SrvMonListCommandsRequest from json using factories
     */
    public static SrvMonListCommandsRequest createFromJson(String json) {
    	return SrvMonCncFactory.createSrvMonListCommandsRequestFromJson(json);
    }

    /**
     * Creates a new SrvMonListCommandsRequest message from a serialized XbufContainer using factories
     */
    public static SrvMonListCommandsRequest createFrom(ByteBuffer serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Creates a new SrvMonListCommandsRequest from a serialized XbufContainer using factories
     */
    public static SrvMonListCommandsRequest createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Sets the desync policy to use for all SrvMonListCommandsRequest instances.
     */
    public static final void setDesyncPolicy(XbufDesyncPolicy val) { _desyncPolicy = val; }

    /**
     * Returns the desync policy for all SrvMonListCommandsRequest instances.
     */
    public static final XbufDesyncPolicy getDesyncPolicy() { return _desyncPolicy; }

    /**
     * Sets the target field interest to use for all new SrvMonListCommandsRequest instances.
     * 
     * Only fields in the specified collection will be de-synced; all other fields are skipped.
     * The xRogType field is always included.
     * 
     * Field interest must be set before creating any instances of the SrvMonListCommandsRequest object.
     */
    public static final void setFieldInterest(List<Integer> fieldIds) {
        // The mask is read when the first instance is built and its schema is set up, so changing
        // it after any instance exists would leave older instances inconsistent. The static flag
        // set in the constructor enforces this ordering.
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        // Each call builds a new mask from scratch, so interest does not accumulate across calls.
        _fieldInterestBitmask = new long[1];
        // Bit 0x01 (xRogType) is always set, so the type is always decoded. Each other field id
        // maps to one bit in schema-index order: 217 to 0x02, 216 to 0x04, 218 to 0x08, 219 to
        // 0x10 and 16 to 0x20. For example, the list [216, 16] gives 0x01|0x04|0x20 = 0x25.
        _fieldInterestBitmask[0] |= 0x01l;
        if (fieldIds.contains(217)) _fieldInterestBitmask[0] |= 0x02l;
        if (fieldIds.contains(216)) _fieldInterestBitmask[0] |= 0x04l;
        if (fieldIds.contains(218)) _fieldInterestBitmask[0] |= 0x08l;
        if (fieldIds.contains(219)) _fieldInterestBitmask[0] |= 0x10l;
        if (fieldIds.contains(16)) _fieldInterestBitmask[0] |= 0x20l;
    }

    // Binds this node to a packet: the node is tagged on the packet, the container's schema is set
    // up once, the type is stamped, and ownership passes from any previous packet to the new one.
    private final void setContentContainer(PktPacket packet) {
        // Initialize packet and reference the packet content
        packet.setTag(3, this);
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        // A container that already carries a schema keeps its desyncer, policy and late sync
        // boundary. Only a fresh container gets this node's schema, with the class-wide field
        // interest mask applied.
        if (_container.getSchema() == null) {
            _container.setDesyncer(this)
                      .setDesyncPolicy(_desyncPolicy)
                      .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // The type field is stamped only on containers that were not filled from the wire, so a
        // decoded message keeps the type value it arrived with.
        if (!_container.getWasDesyncd()) {
        	setXRogType(getType());
        }
        setMessage(ENCODING_TYPE_XBUF, packet);
        // The old packet is untagged before it is disposed, so it no longer points back at this
        // node if it is pooled and reused.
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }

        // Save packet, and acquire it so that the backing buffer isn't reclaimed.
       	_packet = packet;
        // Acquiring the packet keeps its backing buffer from being reclaimed while this node
        // refers to it. dispose and undispose release and re-acquire this hold.
        packet.acquire();
    }   

	private final void clearFieldReferences() {
    }

    public final void clearContent() {
        clearXRogType();
        clearCorrelationId();
        clearAdminClientId();
        clearXvmName();
        clearAdminClientCompatLevel();
        clearEntity();
    }

    // Each bit mirrors one field's presence, in the same bit order as the field interest mask. For
    // example, with only xRogType and entity set, word 0 ends as 0x21. The JSON form relies on
    // this mask being current.
    public final void syncFieldBitmask() {
        if (hasXRogType()) _fieldBitmask[0] |= 0x01l; else _fieldBitmask[0] &= ~0x01l;
        if (hasCorrelationId()) _fieldBitmask[0] |= 0x02l; else _fieldBitmask[0] &= ~0x02l;
        if (hasAdminClientId()) _fieldBitmask[0] |= 0x04l; else _fieldBitmask[0] &= ~0x04l;
        if (hasXvmName()) _fieldBitmask[0] |= 0x08l; else _fieldBitmask[0] &= ~0x08l;
        if (hasAdminClientCompatLevel()) _fieldBitmask[0] |= 0x10l; else _fieldBitmask[0] &= ~0x10l;
        if (hasEntity()) _fieldBitmask[0] |= 0x20l; else _fieldBitmask[0] &= ~0x20l;
    }

    // The reverse of syncFieldBitmask: any field whose bit is clear is cleared, so fields that
    // JSON set but the mask marks absent do not survive.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & 0x01l) == 0) clearXRogType();
        if ((_fieldBitmask[0] & 0x02l) == 0) clearCorrelationId();
        if ((_fieldBitmask[0] & 0x04l) == 0) clearAdminClientId();
        if ((_fieldBitmask[0] & 0x08l) == 0) clearXvmName();
        if ((_fieldBitmask[0] & 0x10l) == 0) clearAdminClientCompatLevel();
        if ((_fieldBitmask[0] & 0x20l) == 0) clearEntity();
    }

    /**
     * Get the underlying backing buffer
     */
    @JsonIgnore public final PktBuffer getBackingBuffer() { return _container.getBackingBuffer(); }

    /**
     * Sets the target optimization hints for all new SrvMonListCommandsRequest instances. 
     * <p>
     * Optimization settings must be made before creating any instances of the SrvMonListCommandsRequest class
     * and apply globally to all new instances.
     * 
     * @see XbufHeuristics
     */
    public static final void optimizeFor(int val) {
        // Hints are read by every instance's sync and desync, so they must be fixed before the
        // first instance exists; this uses the same instantiation flag as the field interest mask.
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }

    /**
     * Gets the backing packet
     */
    @JsonIgnore public final PktPacket getPacket() { return _packet; }

    /**
     * Serialize to a protobuf message.
     *
     * @throws UnsupportedOperationException serialization to proto buf is not supported 
     */
    public final Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    /**
     * Serialize to a raw json string representation without re-syncing the field bitmask
     */
    public final String serializeToRawJson() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            SrvMonCncFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            throw new RuntimeException(ex);
        }
    }

    /**
     * Serializes to a json string representation.
     */
    public final String serializeToJson() {
        // The bitmask is refreshed first so the serialized "_xFieldBitmask_" matches the current
        // field presence.
        syncFieldBitmask();
        return serializeToRawJson();
    }

    /**
     * Deserialize from a protobuf message.
     *
     * @throws UnsupportedOperationException deserialization from proto buf is not supported
     */
    public final SrvMonListCommandsRequest deserializeFromProtobuf(Message message) {
        throw new UnsupportedOperationException();
    }

    /**
     * Deserialize from a json string representation
     */
    public final SrvMonListCommandsRequest deserializeFromRawJson(String json) {
        try {
           	// The content is cleared first so the fields absent from the JSON do not keep earlier
           	// values. Jackson then updates this same instance instead of creating a new one.
           	clearContent();
            SrvMonCncFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Deserialize from a json string representation and desync field bitmask to update fields that should not be deserialized
     */
    public final SrvMonListCommandsRequest deserializeFromJson(String json) {
       	deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    /**
     * Indicates that the node can not be written to.
     */
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    /**
     * Releases the node to return to the underlying pool
     */
    @Override
    public int dispose() {
        // Cleanup runs only when the reference count falls to zero. At that point the packet hold
        // taken in setContentContainer is released and the presence mask and dirty flag are reset
        // for reuse from the pool.
        int count = super.dispose();
        if (count == 0) {
            clearFieldReferences();
            _packet.dispose();
            Arrays.fill(_fieldBitmask, 0l);
            _isDirty = false;
        }
        return count;
    }

    /**
     * Undisposes the node and reacquires its packet.
     */
    @Override public void undispose(UUID uuid) {
        // This mirrors setContentContainer. The type is restamped unless the container was decoded
        // from the wire, and the packet is re-acquired to balance the release done in dispose.
        super.undispose(uuid);
        if (!_container.getWasDesyncd()) {
	        setXRogType(getType());
        }
       	_packet.acquire();
    }

    /**
     * Sets field values using a preserialized buffer.
     * 
     * @param buffer Contains the preserialized properties of an SrvMonListCommandsRequest instance.
     */
    public final void setPreserializedFields(final PktBuffer buffer) {
        int bufferLen = buffer.getLength();
        if (bufferLen > 0) {
            IOBuffer iobuf = buffer.getIOBuffer();
            ByteBuffer bytebuf = iobuf.takeBuffer();
            // The current desync policy is saved and restored in finally, so the temporary
            // FrameContainer policy never outlives this call, even if deserialization throws.
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // The limit caps the read at the buffer's logical length, since the underlying
                    // ByteBuffer may have more capacity than the data it holds.
                    bytebuf.limit(bufferLen);
                    this.deserializeFromByteBuffer(bytebuf);
                } finally {
                    iobuf.releaseBuffer();
                }
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        } else {
          final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
          try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                // An empty buffer still runs through deserialization with a zero-length array, so
                // the container is reset to an empty state rather than left holding old values.
                this.deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
       }
    }

    /**
     * Get the field id for the 'xRogType' field.
     */
    public static final int getXRogTypeFieldId() { return 1; }

    
    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
    	return _fldXRogType.getValue();
    }
    
    
    /**
     * Populates this field from a XbufVariableShortField.
     *
     * @see XbufVariableShortField
     */
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the xbuffer field associated with the xRogType property.
     */
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    /**
     * Returns true if a value for property xRogType has been set.
     */
    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    /**
     * Clears the value associated with property xRogType.
     */
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    /**
     * Get the field id for the 'correlationId' field.
     */
    public static final int getCorrelationIdFieldId() { return 217; }

    
    @JsonProperty("correlationId")
    public final void setCorrelationId(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldCorrelationId.setValue(val);
        _isDirty = true;
    }

    
    @JsonProperty("correlationId")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getCorrelationId() {
    	return _fldCorrelationId.getValue();
    }
    
    
    /**
     * Populates this field from a XbufVariableLongField.
     *
     * @see XbufVariableLongField
     */
    @JsonIgnore
    public final void setCorrelationIdFrom(XbufVariableLongField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldCorrelationId.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the xbuffer field associated with the correlationId property.
     */
    @JsonIgnore
    public final XbufVariableLongField getCorrelationIdField() {
        return _fldCorrelationId;
    }

    /**
     * Returns true if a value for property correlationId has been set.
     */
    public final boolean hasCorrelationId() {
        return _fldCorrelationId.hasValue();
    }

    /**
     * Clears the value associated with property correlationId.
     */
    public final void clearCorrelationId() {
        _fldCorrelationId.clearValue();
        _isDirty = true;
    }

    /**
     * Get the field id for the 'adminClientId' field.
     */
    public static final int getAdminClientIdFieldId() { return 216; }

    
    @JsonProperty("adminClientId")
    public final void setAdminClientId(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            _fldAdminClientId.setValue(val);
        } else {
            _fldAdminClientId.clearValue();
        }
        _isDirty = true;
    }

    
    @JsonProperty("adminClientId")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getAdminClientId() {
    	return _fldAdminClientId.getValue();
    }

    
    /**
     * Sets property adminClientId to reference an immutable XString value.
     * A null, uninitialized or null-valued XString clears the field.
     *
     * @see XString
     */
    @JsonIgnore
    @Override public final void lendAdminClientId(XString val) {
    	if (readOnly) throw new IllegalStateException("node is read only");
         // A null, uninitialized or null-valued XString clears the field. Otherwise only an
         // immutable XString is accepted, because the field keeps a reference to it rather than a
         // copy of its contents.
         if (val == null || !val.isInitialized() || val.isNull()) {
            setAdminClientId((String)null);
         } else {
             if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            _fldAdminClientId.setValue(val);
            _isDirty = true;
         }
    }

    /**
     * Populates this field with a long value.
     */
    @JsonIgnore
    @Override public final void setAdminClientIdFrom(long val) {
    	if (readOnly) throw new IllegalStateException("node is read only");
        _fldAdminClientId.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Retrieves the value to a target XString. Returns null if the field
     * is not set.
     */
    @JsonIgnore
    @Override public final <T extends XString> T getAdminClientIdTo(XString.Factory<T> factory) {
        if (_fldAdminClientId.hasValue()) {
            // The result is built through the factory only when a value exists, so an unset field
            // yields null rather than an empty XString.
            T to = factory.create(false);
            _fldAdminClientId.getValueTo(to);
            return to;
        }
        return null;
    }

    /**
     * Populates this field with an XString value.
     */
    @JsonIgnore
    @Override public final void setAdminClientIdFrom(XString val) {
    	if (readOnly) throw new IllegalStateException("node is read only");
        // Unlike the lend method, this accepts a mutable XString and copies its value; a null or
        // null-valued XString clears the field.
        if (val == null || val.isNull()) {
            _fldAdminClientId.clearValue();
        } else {
            _fldAdminClientId.setValueFrom(val);
        }
        _isDirty = true;
    }

    /**
     * Retrieves the value to a target XString. The caller is responsible
     * for checking if the field is set prior to this call.
     */
    @JsonIgnore 
    @Override public final void getAdminClientIdTo(XString val) { 
        // Nothing here checks for presence; on an unset field the target's contents come from the
        // field's own getValueTo behavior.
        _fldAdminClientId.getValueTo(val);
    }

    /**
     * Returns a reference to the raw value. May be in an uninitialized state.
     */
    @JsonIgnore
    @Override public final XString getAdminClientIdUnsafe() {
        return _fldAdminClientId.getRawValue();
    }

    /**
     * Populates this field from a XbufStringField.
     *
     * @see XbufStringField
     */
    @JsonIgnore
    public final void setAdminClientIdFrom(XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldAdminClientId.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the xbuffer field associated with the adminClientId property.
     */
    @JsonIgnore
    public final XbufStringField getAdminClientIdField() {
        return _fldAdminClientId;
    }

    /**
     * Returns true if a value for property adminClientId has been set.
     */
    public final boolean hasAdminClientId() {
        return _fldAdminClientId.hasValue();
    }

    /**
     * Clears the value associated with property adminClientId.
     */
    public final void clearAdminClientId() {
        _fldAdminClientId.clearValue();
        _isDirty = true;
    }

    /**
     * Get the field id for the 'xvmName' field.
     */
    public static final int getXvmNameFieldId() { return 218; }

    
    @JsonProperty("xvmName")
    public final void setXvmName(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            _fldXvmName.setValue(val);
        } else {
            _fldXvmName.clearValue();
        }
        _isDirty = true;
    }

    
    @JsonProperty("xvmName")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getXvmName() {
    	return _fldXvmName.getValue();
    }

    
    /**
     * Sets property xvmName to reference an immutable XString value.
     * A null, uninitialized or null-valued XString clears the field.
     *
     * @see XString
     */
    @JsonIgnore
    @Override public final void lendXvmName(XString val) {
    	if (readOnly) throw new IllegalStateException("node is read only");
         if (val == null || !val.isInitialized() || val.isNull()) {
            setXvmName((String)null);
         } else {
             if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            _fldXvmName.setValue(val);
            _isDirty = true;
         }
    }

    /**
     * Populates this field with a long value.
     */
    @JsonIgnore
    @Override public final void setXvmNameFrom(long val) {
    	if (readOnly) throw new IllegalStateException("node is read only");
        _fldXvmName.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Retrieves the value to a target XString. Returns null if the field
     * is not set.
     */
    @JsonIgnore
    @Override public final <T extends XString> T getXvmNameTo(XString.Factory<T> factory) {
        if (_fldXvmName.hasValue()) {
            T to = factory.create(false);
            _fldXvmName.getValueTo(to);
            return to;
        }
        return null;
    }

    /**
     * Populates this field with an XString value.
     */
    @JsonIgnore
    @Override public final void setXvmNameFrom(XString val) {
    	if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null || val.isNull()) {
            _fldXvmName.clearValue();
        } else {
            _fldXvmName.setValueFrom(val);
        }
        _isDirty = true;
    }

    /**
     * Retrieves the value to a target XString. The caller is responsible
     * for checking if the field is set prior to this call.
     */
    @JsonIgnore 
    @Override public final void getXvmNameTo(XString val) { 
        _fldXvmName.getValueTo(val);
    }

    /**
     * Returns a reference to the raw value. May be in an uninitialized state.
     */
    @JsonIgnore
    @Override public final XString getXvmNameUnsafe() {
        return _fldXvmName.getRawValue();
    }

    /**
     * Populates this field from a XbufStringField.
     *
     * @see XbufStringField
     */
    @JsonIgnore
    public final void setXvmNameFrom(XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldXvmName.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the xbuffer field associated with the xvmName property.
     */
    @JsonIgnore
    public final XbufStringField getXvmNameField() {
        return _fldXvmName;
    }

    /**
     * Returns true if a value for property xvmName has been set.
     */
    public final boolean hasXvmName() {
        return _fldXvmName.hasValue();
    }

    /**
     * Clears the value associated with property xvmName.
     */
    public final void clearXvmName() {
        _fldXvmName.clearValue();
        _isDirty = true;
    }

    /**
     * Get the field id for the 'adminClientCompatLevel' field.
     */
    public static final int getAdminClientCompatLevelFieldId() { return 219; }

    
    @JsonProperty("adminClientCompatLevel")
    public final void setAdminClientCompatLevel(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            _fldAdminClientCompatLevel.setValue(val);
        } else {
            _fldAdminClientCompatLevel.clearValue();
        }
        _isDirty = true;
    }

    
    @JsonProperty("adminClientCompatLevel")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getAdminClientCompatLevel() {
    	return _fldAdminClientCompatLevel.getValue();
    }

    
    /**
     * Sets property adminClientCompatLevel to reference an immutable XString value.
     * A null, uninitialized or null-valued XString clears the field.
     *
     * @see XString
     */
    @JsonIgnore
    @Override public final void lendAdminClientCompatLevel(XString val) {
    	if (readOnly) throw new IllegalStateException("node is read only");
         if (val == null || !val.isInitialized() || val.isNull()) {
            setAdminClientCompatLevel((String)null);
         } else {
             if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            _fldAdminClientCompatLevel.setValue(val);
            _isDirty = true;
         }
    }

    /**
     * Populates this field with a long value.
     */
    @JsonIgnore
    @Override public final void setAdminClientCompatLevelFrom(long val) {
    	if (readOnly) throw new IllegalStateException("node is read only");
        _fldAdminClientCompatLevel.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Retrieves the value to a target XString. Returns null if the field
     * is not set.
     */
    @JsonIgnore
    @Override public final <T extends XString> T getAdminClientCompatLevelTo(XString.Factory<T> factory) {
        if (_fldAdminClientCompatLevel.hasValue()) {
            T to = factory.create(false);
            _fldAdminClientCompatLevel.getValueTo(to);
            return to;
        }
        return null;
    }

    /**
     * Populates this field with an XString value.
     */
    @JsonIgnore
    @Override public final void setAdminClientCompatLevelFrom(XString val) {
    	if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null || val.isNull()) {
            _fldAdminClientCompatLevel.clearValue();
        } else {
            _fldAdminClientCompatLevel.setValueFrom(val);
        }
        _isDirty = true;
    }

    /**
     * Retrieves the value to a target XString. The caller is responsible
     * for checking if the field is set prior to this call.
     */
    @JsonIgnore 
    @Override public final void getAdminClientCompatLevelTo(XString val) { 
        _fldAdminClientCompatLevel.getValueTo(val);
    }

    /**
     * Returns a reference to the raw value. May be in an uninitialized state.
     */
    @JsonIgnore
    @Override public final XString getAdminClientCompatLevelUnsafe() {
        return _fldAdminClientCompatLevel.getRawValue();
    }

    /**
     * Populates this field from a XbufStringField.
     *
     * @see XbufStringField
     */
    @JsonIgnore
    public final void setAdminClientCompatLevelFrom(XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldAdminClientCompatLevel.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the xbuffer field associated with the adminClientCompatLevel property.
     */
    @JsonIgnore
    public final XbufStringField getAdminClientCompatLevelField() {
        return _fldAdminClientCompatLevel;
    }

    /**
     * Returns true if a value for property adminClientCompatLevel has been set.
     */
    public final boolean hasAdminClientCompatLevel() {
        return _fldAdminClientCompatLevel.hasValue();
    }

    /**
     * Clears the value associated with property adminClientCompatLevel.
     */
    public final void clearAdminClientCompatLevel() {
        _fldAdminClientCompatLevel.clearValue();
        _isDirty = true;
    }

    /**
     * Get the field id for the 'entity' field.
     */
    public static final int getEntityFieldId() { return 16; }

    
    @JsonProperty("entity")
    public final void setEntity(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            _fldEntity.setValue(val);
        } else {
            _fldEntity.clearValue();
        }
        _isDirty = true;
    }

    
    @JsonProperty("entity")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getEntity() {
    	return _fldEntity.getValue();
    }

    
    /**
     * Sets property entity to reference an immutable XString value.
     * A null, uninitialized or null-valued XString clears the field.
     *
     * @see XString
     */
    @JsonIgnore
    @Override public final void lendEntity(XString val) {
    	if (readOnly) throw new IllegalStateException("node is read only");
         if (val == null || !val.isInitialized() || val.isNull()) {
            setEntity((String)null);
         } else {
             if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            _fldEntity.setValue(val);
            _isDirty = true;
         }
    }

    /**
     * Populates this field with a long value.
     */
    @JsonIgnore
    @Override public final void setEntityFrom(long val) {
    	if (readOnly) throw new IllegalStateException("node is read only");
        _fldEntity.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Retrieves the value to a target XString. Returns null if the field
     * is not set.
     */
    @JsonIgnore
    @Override public final <T extends XString> T getEntityTo(XString.Factory<T> factory) {
        if (_fldEntity.hasValue()) {
            T to = factory.create(false);
            _fldEntity.getValueTo(to);
            return to;
        }
        return null;
    }

    /**
     * Populates this field with an XString value.
     */
    @JsonIgnore
    @Override public final void setEntityFrom(XString val) {
    	if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null || val.isNull()) {
            _fldEntity.clearValue();
        } else {
            _fldEntity.setValueFrom(val);
        }
        _isDirty = true;
    }

    /**
     * Retrieves the value to a target XString. The caller is responsible
     * for checking if the field is set prior to this call.
     */
    @JsonIgnore 
    @Override public final void getEntityTo(XString val) { 
        _fldEntity.getValueTo(val);
    }

    /**
     * Returns a reference to the raw value. May be in an uninitialized state.
     */
    @JsonIgnore
    @Override public final XString getEntityUnsafe() {
        return _fldEntity.getRawValue();
    }

    /**
     * Populates this field from a XbufStringField.
     *
     * @see XbufStringField
     */
    @JsonIgnore
    public final void setEntityFrom(XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldEntity.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the xbuffer field associated with the entity property.
     */
    @JsonIgnore
    public final XbufStringField getEntityField() {
        return _fldEntity;
    }

    /**
     * Returns true if a value for property entity has been set.
     */
    public final boolean hasEntity() {
        return _fldEntity.hasValue();
    }

    /**
     * Clears the value associated with property entity.
     */
    public final void clearEntity() {
        _fldEntity.clearValue();
        _isDirty = true;
    }

    public final boolean isDirty() { return _isDirty; }
    // The field ids written here (0x01, 0xd9, 0xd8, 0xda, 0xdb and 0x10, which are 1, 217, 216,
    // 218, 219 and 16 in decimal) must match the field id getters and the id and name maps below.
    // The array order gives the schema index used by sync, desync and the bitmasks.
    public static final XbufSchema createSchema() {
        XbufField[] fields = new XbufField[6];
        fields[0] = XbufVariableShortField.create((short)0x01, "XRogType");
        fields[1] = XbufVariableLongField.create((short)0xd9, "CorrelationId");
        fields[2] = XbufStringField.create((short)0xd8, "AdminClientId");
        fields[3] = XbufStringField.create((short)0xda, "XvmName");
        fields[4] = XbufStringField.create((short)0xdb, "AdminClientCompatLevel");
        fields[5] = XbufStringField.create((short)0x10, "Entity");
        // The static maps used here are declared further down the file. This method still finds
        // them filled because it is only called when an instance is built, after class
        // initialization has finished.
        return XbufSchema.create(fields, fieldMapByName, fieldMapById );
    }

    /**
     * Serializes the buffer backing this message to a byte array.
     */
    public final byte[] serializeToByteArray() {
        // sync runs first so the bytes copied out reflect any field changes not yet written to the
        // buffer.
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    /**
     * Serializes the buffer backing this message to a new ByteBuffer (allocated).
     */
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        ByteBuffer buffer =  ByteBuffer.allocate( bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    /**
     * Serializes the buffer backing this message to a new IOBuffer (allocated).
     */
    public final IOBuffer serializeToIOBuffer(boolean isDirect) {
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), isDirect);
        bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
        return ioBuffer;
    }

    /**
     * Serializes the buffer backing this message to a wrapped packet instance.
     */
    public final PktPacket serializeToPacket() {
        sync();
        // The caller receives an acquired reference and is responsible for disposing it; the node
        // keeps its own hold.
        _packet.acquire();
        return _packet;
    }

    /**
     * Populates the API by deserializing from a byte array
     *
     * @param array Byte array containing a serialized xbuffer
     */
    public final SrvMonListCommandsRequest deserializeFromByteArray(byte[] array) {
 
        try {        
            clearFieldReferences();
            _container.reset();
            // The container is reset before decoding so fields from the previous content do not
            // linger. The dirty flag is cleared because the buffer now matches the fields.
            _packet.getBody().deserialize(array, 0, array.length);
            _isDirty = false;
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Populates the API by deserializing from a ByteBuffer
     *
     * @param mutableBuffer Byte buffer containing a packet with a serialized xbuffer container
     */
    public final SrvMonListCommandsRequest deserializeFromByteBuffer(ByteBuffer mutableBuffer) {
        // The caller's position is restored in finally through mark and reset, so the buffer's
        // position is unchanged whether or not decoding succeeds.
        mutableBuffer.mark();
        try {        
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(mutableBuffer, mutableBuffer.remaining());
            _isDirty = false;
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            mutableBuffer.reset();
        }
    }

    /**
     * Populates the API by deserializing from a packet
     *
     * @param packet packet with a serialized xbuffer container
     */
    public final SrvMonListCommandsRequest deserializeFromPacket(PktPacket packet) {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            // The source packet is always disposed, even on failure, so the caller hands over its
            // reference by calling this method.
            packet.dispose();
        }
    }

    /**
     * Updates/lays out the buffer associated with this API to ensure
     * that it is consistent with in memory values
     */
    public final void sync() {

        //- With optimization hint 1 the whole container syncs itself
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }

        // A node with no changes since the last sync or deserialize leaves the buffer untouched.
        if (!_isDirty) return;
        PktBuffer buffer = _container.getBackingBuffer();
        // syncPrepare is paired with syncDone in the finally block, so the container is closed out
        // and the dirty flag is cleared even on an early return or an exception.
        int pos = _container.syncPrepare();

        try {
            //- No field lies at or past the late sync boundary
            if (_lateSyncBoundary == Integer.MAX_VALUE) return;

            // Sync fields
            boolean[] hasValues = _container.getHasValues();
            // Only fields whose schema index is at or past the late sync boundary and which hold a
            // value are written. They are written in index order, each advancing pos by the bytes
            // it wrote. For example, with boundary 2 and only AdminClientId and Entity set, those
            // two are appended one after the other and the earlier fields are left as they are.
            if (0 >= _lateSyncBoundary  &&
                hasValues[_fldXRogType.index]) {
                pos += _fldXRogType.sync(buffer, pos);
            }

            if (1 >= _lateSyncBoundary  &&
                hasValues[_fldCorrelationId.index]) {
                pos += _fldCorrelationId.sync(buffer, pos);
            }

            if (2 >= _lateSyncBoundary  &&
                hasValues[_fldAdminClientId.index]) {
                pos += _fldAdminClientId.sync(buffer, pos);
            }

            if (3 >= _lateSyncBoundary  &&
                hasValues[_fldXvmName.index]) {
                pos += _fldXvmName.sync(buffer, pos);
            }

            if (4 >= _lateSyncBoundary  &&
                hasValues[_fldAdminClientCompatLevel.index]) {
                pos += _fldAdminClientCompatLevel.sync(buffer, pos);
            }

            if (5 >= _lateSyncBoundary  &&
                hasValues[_fldEntity.index]) {
                pos += _fldEntity.sync(buffer, pos);
            }

       } finally {
           _container.syncDone();
           _isDirty = false;
       }
    }

    // The node counts as pooled only when it has a packet and that packet belongs to a pool.
    protected final boolean isPooled() {
        return _packet != null && _packet.getPool() != null;
    }

    public final SrvMonListCommandsRequest copy() {
        SrvMonListCommandsRequest copy = create();
        copyInto(copy);
        return copy;
    }

    public final void copyInto(SrvMonListCommandsRequest copy) {

        // Confirm that copy is not in a read only state
        if (copy.readOnly) throw new IllegalStateException("copy target is read only");

        // Serialize and deserialize
        IOBuffer buffer = serializeToIOBuffer(true);
        // The copy is made through a full serialize and deserialize round trip into a direct
        // buffer, and the temporary buffer is released and disposed straight afterwards.
        copy.deserializeFromByteBuffer(buffer.takeBuffer());
        buffer.releaseBuffer().dispose();

        // Copy the copyable fields
        copyCopyableFieldsToCopy(copy);
    }

    /**
     * De-synchronizes the buffer backing this message by (re)initializing
     * its fields
     */
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {

        // Nothing to desync with optimization hint 1
        if ((_optimizationHints & 1) == 1) {
             return 0;
       }

       // Nothing to desync with optimization hint 2
        if ((_optimizationHints & 2) == 2) {
             return 0;
        }

       // Initialize field offsets
        int pos1 = 0;
        int len = buffer.getLength();

        // An empty or exhausted buffer returns 0 at once, before any field id is read, so reading
        // never runs past the buffer length.
        if (pos + pos1 >= len) return pos1;
        // Fields are read in schema order (0x01, 0xd9, 0xd8, 0xda, 0xdb, 0x10); each block
        // consumes its field only if the next id on the wire matches, so an absent field is passed
        // over and the next block tests the same id. A field that arrives out of this order is not
        // matched by any later block, and desync stops there, returning the bytes consumed so far.
        short fieldId1 = XbufField.fieldId(buffer, pos + pos1, varintDesyncLength);
        if (fieldId1 == 0x01) {

            // Initialize field
            pos1 += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x01l) == 0 ?
                XbufField.skip(buffer, pos + pos1, varintDesyncLength) : _fldXRogType.desync(buffer, pos + pos1, frameOnly);
            // After each field the position is checked against the length again, so a buffer that
            // ends after any field stops cleanly instead of reading a field id past the end.
            if (pos + pos1 >= len) return pos1;
            fieldId1 = XbufField.fieldId(buffer, pos + pos1, varintDesyncLength);
        }

        if (fieldId1 == 0xd9) {

            // Initialize field
            pos1 += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x02l) == 0 ?
                XbufField.skip(buffer, pos + pos1, varintDesyncLength) : _fldCorrelationId.desync(buffer, pos + pos1, frameOnly);
            if (pos + pos1 >= len) return pos1;
            fieldId1 = XbufField.fieldId(buffer, pos + pos1, varintDesyncLength);
        }

        if (fieldId1 == 0xd8) {

            // Initialize field
            pos1 += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x04l) == 0 ?
                XbufField.skip(buffer, pos + pos1, varintDesyncLength) : _fldAdminClientId.desync(buffer, pos + pos1, frameOnly);
            if (pos + pos1 >= len) return pos1;
            fieldId1 = XbufField.fieldId(buffer, pos + pos1, varintDesyncLength);
        }

        if (fieldId1 == 0xda) {

            // Initialize field
            pos1 += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x08l) == 0 ?
                XbufField.skip(buffer, pos + pos1, varintDesyncLength) : _fldXvmName.desync(buffer, pos + pos1, frameOnly);
            if (pos + pos1 >= len) return pos1;
            fieldId1 = XbufField.fieldId(buffer, pos + pos1, varintDesyncLength);
        }

        if (fieldId1 == 0xdb) {

            // Initialize field
            pos1 += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x10l) == 0 ?
                XbufField.skip(buffer, pos + pos1, varintDesyncLength) : _fldAdminClientCompatLevel.desync(buffer, pos + pos1, frameOnly);
            if (pos + pos1 >= len) return pos1;
            fieldId1 = XbufField.fieldId(buffer, pos + pos1, varintDesyncLength);
        }

        if (fieldId1 == 0x10) {

            // Initialize field
            pos1 += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x20l) == 0 ?
                XbufField.skip(buffer, pos + pos1, varintDesyncLength) : _fldEntity.desync(buffer, pos + pos1, frameOnly);
            if (pos + pos1 >= len) return pos1;
            fieldId1 = XbufField.fieldId(buffer, pos + pos1, varintDesyncLength);
        }
        // The return value is the count of bytes consumed relative to pos, not an absolute offset.
        return pos1;
    }

    public boolean needsSync() { return false; }

    /**
     * Determines if a named field exists.
     */
    public final boolean fieldExists(Object payload, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // A name counts as existing if it is a direct reflectable field or a path that resolves on
        // the payload.
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(payload, name);
    }

    /**
     * Determines if a named field is reflectable
     */
    public final boolean isFieldReflectable(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        if (reflectableFields.containsKey(name)) return true;
        // Names that are not direct fields are judged by the getter's return type. Arrays and
        // unresolvable names are not reflectable; enums, primitives, Date, Currency, String and
        // XString types are.
        Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (c == null || c.isArray()) {
            return false;
        }
        if (c.isEnum() || c.isPrimitive()) {
            return true;
        }
        if (c == Date.class ||
            c == Currency.class ||
            c == String.class ||
            XString.class.isAssignableFrom(c)) {
            return true;
        }
        return false;
    }

    /**
     * Gets the current value of a named field.
     *
     * Note that both components of a named property (get and set) must be public
     * for the field to be reflectable.
     */
    public final String getFieldValueAsString(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return getFieldValueAsString(message, name.split("\\."));
    }

    /**
     * Gets the current value of a named field identified by path components.
     *
     * Note that both components of a named property (get and set) must be public
     * for the field to be reflectable.
     */
   public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        // A dotted path with more than one component is resolved by reflection against this node.
        // A single component uses the accessor map, and an unknown name yields null.
        if (pathComponents.length != 1) {
        	Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        } else {
            RogField<SrvMonListCommandsRequest,?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                if (val != null) return val.toString();
            }
            return null;
        }
    }

    /**
     * Gets the current value of a named field as an XString.
     *
     * Note that both components of a named property (get and set) must be public
     * for the field to be reflectable.
     */
    public final XString getFieldValueAsRawString(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    /**
     * Gets the current value of a named field identified by path components as a raw XString
     *
     * Note that both components of a named property (get and set) must be public
     * for the field to be reflectable.
     */
   public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (pathComponents.length != 1) {
        	Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : XString.create(String.valueOf(object));
        } else {
            RogField<SrvMonListCommandsRequest,?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                if (val != null) return XString.create(val.toString());
            }
            return null;
        }
    }

    /**
     * Appends the current value of a named field to an XString
     *
     * Note that both components of a named property (get and set) must be public
     * for the field to be reflectable.
     *
     * @param name must be the full path name of the field to set
     * @param target is the XString target to write to
     * @return true if the field was set, false otherwise
     */
    public final boolean appendFieldValueTo(Object message, String name, XString target) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    /**
     * Appends the current value of a named field to an XString
     *
     * Note that both components of a named property (get and set) must be public
     * for the field to be reflectable.
     *
     * @param pathComponents must be the path components to the field to append
     * @param target is the XString target to write to
     * @return true if the field was set, false otherwise
     */
    public final boolean appendFieldValueTo(Object payload, String[] pathComponents, XString target) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (pathComponents.length != 1) {
        	// For a multi-component path a null property value reports false. A single-component
        	// path defers to the accessor, which also reports false for an unset field.
        	Object object = UtlReflection.getProperty(this, 0, pathComponents);
        	if (object == null) {
        		return false;
        	}
            target.append(object.toString());
            return true;
        } else {
            RogField<SrvMonListCommandsRequest,?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                return accessor.appendValueTo(this, target);
            }
            return false;
        }
    }

    // From IStoreObject
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }

    public final PktPacket serialize() {
        // Just return the packet
        return serializeToPacket();
    }

    public final SrvMonListCommandsRequest deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    // Field updates by id are ignored; the node is returned unchanged.
    public final IStoreObject setFieldValue(int fieldId, Object value) {
        // No-op; returns this
        return this;
    }

    public final String toJsonString() {
    	return toJsonString(false, null, null);
    }

    /**
     * Serializes to json
     */
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // A new mapper is built on every call. Only annotated members are serialized, because
        // auto-detection is turned off, and dates are written in GMT using the pattern shown.
        ObjectMapper mapper = new ObjectMapper();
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
        	// With metadata, the output is wrapped in an outer object holding the metadata and
        	// payload under their given names, falling back to "metadata" and "data". The closing
        	// brace is written after the payload.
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
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            throw new RuntimeException(ex);
        }
    }

    /**
     * Visits the node's fields.
     */
    protected final void visitFields(RogGraphVisitor v) {
       
        visitField(v, "xRogType", getXRogType());
       
        visitField(v, "correlationId", getCorrelationId());
       
        visitField(v, "adminClientId", getAdminClientId());
       
        visitField(v, "xvmName", getXvmName());
       
        visitField(v, "adminClientCompatLevel", getAdminClientCompatLevel());
       
        visitField(v, "entity", getEntity());
       
    }

    // Field id map and field name map
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(6, 0.0, 0.5);
    private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(6);
    static {
        // Each wire id maps to a schema index, and each capitalized name maps to the same index,
        // for example 0xd9 and "CorrelationId" both map to 1.
        fieldMapById.put(0x01, 0x00);
        fieldMapByName.put("XRogType", 0x00);
        fieldMapById.put(0xd9, 0x01);
        fieldMapByName.put("CorrelationId", 0x01);
        fieldMapById.put(0xd8, 0x02);
        fieldMapByName.put("AdminClientId", 0x02);
        fieldMapById.put(0xda, 0x03);
        fieldMapByName.put("XvmName", 0x03);
        fieldMapById.put(0xdb, 0x04);
        fieldMapByName.put("AdminClientCompatLevel", 0x04);
        fieldMapById.put(0x10, 0x05);
        fieldMapByName.put("Entity", 0x05);
    }

    /**
     * The XbufField VarintDesyncLength instance used to de-synchronize contents
     */
    private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();

    /**
     * Returns a string representation of this message.
     */
    public final String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder b = new StringBuilder();
        b.append(super.toString());
        b.append(" {");
        // The counter puts a comma before every entry except the first, and only fields that are
        // set are listed.
        int c = 0;
        if (hasXRogType()) {
            b.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
        }
        if (hasCorrelationId()) {
            b.append(0 == c++ ? "" : ",").append("CorrelationId=").append(getCorrelationId());
        }
        if (hasAdminClientId()) {
            b.append(0 == c++ ? "" : ",").append("AdminClientId=").append(getAdminClientId());
        }
        if (hasXvmName()) {
            b.append(0 == c++ ? "" : ",").append("XvmName=").append(getXvmName());
        }
        if (hasAdminClientCompatLevel()) {
            b.append(0 == c++ ? "" : ",").append("AdminClientCompatLevel=").append(getAdminClientCompatLevel());
        }
        if (hasEntity()) {
            b.append(0 == c++ ? "" : ",").append("Entity=").append(getEntity());
        }

        b.append("}");
        return b.toString();
    }
}

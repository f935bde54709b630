/*
 * Holds one message with five fields (a short type tag, a long correlation id and three strings)
 * in an Xbuf field container inside a packet, and moves it between that binary form, JSON and
 * reflective lookup by name. Setters write into field handles taken from a per-instance schema and
 * mark the object dirty. sync then writes changed fields into the container's backing buffer
 * before any binary output, and desync reads fields back by wire id in a fixed order. JSON output
 * carries a bitmask of which fields are set, which is applied again on input. Static settings for
 * field interest and optimization hints must be made before the first instance is built, because
 * every constructor sets a flag that makes those setters throw.
 */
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

/**
 * The factory ids here (36, 36, 6) are the same values the constructor passes to the superclass.
 * The property order fixes JSON key order to the schema's field index order.
 */
@AdmGenerated(encoding="Xbuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 11:24 PM", buildInfo="nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonCncFactory.class, vfid = 36, ofid = 36, typeId = 6)
@JsonPropertyOrder(value = { "xRogType", "correlationId", "adminClientId", "xvmName", "adminClientCompatLevel" }, alphabetic = false)
public final class SrvMonStopTraceWatchRequest extends RogNode implements com.prilavia.server.mon.cnc.ISrvMonStopTraceWatchRequest, com.prilavia.link.ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {

    // Shared zero-length array. Having no elements, it cannot be changed, so one instance can
    // serve every caller.
    public static final SrvMonStopTraceWatchRequest[] EMPTY_ARRAY = new SrvMonStopTraceWatchRequest[0];


    // Packet body type bound to the same body type number the no-argument constructor hands to
    // createPacket, so packets made either way carry the same body kind.
    public static final class PacketBody extends com.prilavia.pkt.types.PktBodyXbufContainer {
        /**
         * Private, so bodies are built only through the create methods.
         */
        private PacketBody(Properties props, boolean direct) {
            super(1183714, props, direct);
        }
        /**
         * Always builds a direct body; the properties are passed through unchanged.
         */
        public static PktBody create(Properties props) {
            return new PacketBody(props, true);
        }
        /**
         * Same as create(props) with no properties.
         */
        public static PktBody create() {
            return create(null);
        }
    }

    // reflector
	static final boolean USE_FIELD_REFLECTORS
        = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    // Reflective accessor for the type tag. A null boxed value clears the field, because the
    // primitive setter cannot store null. appendValueTo reports false for an unset field, so
    // callers can tell "absent" from "written".
    private static final RogField<SrvMonStopTraceWatchRequest, Short> _accXRogType =
        new RogField<SrvMonStopTraceWatchRequest, Short>(0L, "xRogType", SrvMonStopTraceWatchRequest.class, "xRogType", Short.class, null)  {
		private static final long serialVersionUID = 1L;
        @Override public final void setValue(SrvMonStopTraceWatchRequest node, Short value) {
            if (value == null) {
                node.clearXRogType();
            } else {
                node.setXRogType(value.shortValue());
            }
        }
        @Override public final Short getValue(SrvMonStopTraceWatchRequest node) {
            return node.getXRogType();
        }
        // Appends the numeric value and returns true only when the field has a value; nothing is
        // appended otherwise.
        @Override public final boolean appendValueTo(SrvMonStopTraceWatchRequest node, XString target) {
            if (!node.hasXRogType()) {
                return false;
            }
            target.append(node.getXRogType());
            return true;
        }
        @Override public final boolean isFieldSet(SrvMonStopTraceWatchRequest node) {
            return node.hasXRogType();
        }
    };
    // Accessor for the correlation id, following the same pattern as the type tag but boxing a
    // long.
    private static final RogField<SrvMonStopTraceWatchRequest, Long> _accCorrelationId =
        new RogField<SrvMonStopTraceWatchRequest, Long>(0L, "correlationId", SrvMonStopTraceWatchRequest.class, "correlationId", Long.class, null)  {
		private static final long serialVersionUID = 1L;
        @Override public final void setValue(SrvMonStopTraceWatchRequest node, Long value) {
            if (value == null) {
                node.clearCorrelationId();
            } else {
                node.setCorrelationId(value.longValue());
            }
        }
        @Override public final Long getValue(SrvMonStopTraceWatchRequest node) {
            return node.getCorrelationId();
        }
        @Override public final boolean appendValueTo(SrvMonStopTraceWatchRequest node, XString target) {
            if (!node.hasCorrelationId()) {
                return false;
            }
            target.append(node.getCorrelationId());
            return true;
        }
        @Override public final boolean isFieldSet(SrvMonStopTraceWatchRequest node) {
            return node.hasCorrelationId();
        }
    };
    // Accessor for the admin client id. Its appendValueTo copies the field's raw XString into the
    // target rather than going through getValue's String.
    private static final RogField<SrvMonStopTraceWatchRequest, String> _accAdminClientId =
        new RogField<SrvMonStopTraceWatchRequest, String>(0L, "adminClientId", SrvMonStopTraceWatchRequest.class, "adminClientId", String.class, null)  {
		private static final long serialVersionUID = 1L;
        @Override public final void setValue(SrvMonStopTraceWatchRequest node, String value) {
            if (value == null) {
                node.clearAdminClientId();
            } else {
                node.setAdminClientId(value);
            }
        }
        @Override public final String getValue(SrvMonStopTraceWatchRequest node) {
            return node.getAdminClientId();
        }
        @Override public final boolean appendValueTo(SrvMonStopTraceWatchRequest node, XString target) {
            if (!node.hasAdminClientId()) {
                return false;
            }
            XString value = node._fldAdminClientId.getRawValue();
            // A null or uninitialized raw value still yields false, even after hasAdminClientId
            // reported true.
            if (value != null && value.isInitialized()) {
                target.append(value);
                return true;
            }
            return false;
        }
        @Override public final boolean isFieldSet(SrvMonStopTraceWatchRequest node) {
            return node.hasAdminClientId();
        }
    };
    // Accessor for the xvm name, with the same null-clears and raw-append behaviour as the admin
    // client id accessor.
    private static final RogField<SrvMonStopTraceWatchRequest, String> _accXvmName =
        new RogField<SrvMonStopTraceWatchRequest, String>(0L, "xvmName", SrvMonStopTraceWatchRequest.class, "xvmName", String.class, null)  {
		private static final long serialVersionUID = 1L;
        @Override public final void setValue(SrvMonStopTraceWatchRequest node, String value) {
            if (value == null) {
                node.clearXvmName();
            } else {
                node.setXvmName(value);
            }
        }
        @Override public final String getValue(SrvMonStopTraceWatchRequest node) {
            return node.getXvmName();
        }
        @Override public final boolean appendValueTo(SrvMonStopTraceWatchRequest node, XString target) {
            if (!node.hasXvmName()) {
                return false;
            }
            XString value = node._fldXvmName.getRawValue();
            if (value != null && value.isInitialized()) {
                target.append(value);
                return true;
            }
            return false;
        }
        @Override public final boolean isFieldSet(SrvMonStopTraceWatchRequest node) {
            return node.hasXvmName();
        }
    };
    // Accessor for the admin client compat level, with the same rules as the other string
    // accessors.
    private static final RogField<SrvMonStopTraceWatchRequest, String> _accAdminClientCompatLevel =
        new RogField<SrvMonStopTraceWatchRequest, String>(0L, "adminClientCompatLevel", SrvMonStopTraceWatchRequest.class, "adminClientCompatLevel", String.class, null)  {
		private static final long serialVersionUID = 1L;
        @Override public final void setValue(SrvMonStopTraceWatchRequest node, String value) {
            if (value == null) {
                node.clearAdminClientCompatLevel();
            } else {
                node.setAdminClientCompatLevel(value);
            }
        }
        @Override public final String getValue(SrvMonStopTraceWatchRequest node) {
            return node.getAdminClientCompatLevel();
        }
        @Override public final boolean appendValueTo(SrvMonStopTraceWatchRequest node, XString target) {
            if (!node.hasAdminClientCompatLevel()) {
                return false;
            }
            XString value = node._fldAdminClientCompatLevel.getRawValue();
            if (value != null && value.isInitialized()) {
                target.append(value);
                return true;
            }
            return false;
        }
        @Override public final boolean isFieldSet(SrvMonStopTraceWatchRequest node) {
            return node.hasAdminClientCompatLevel();
        }
    };
    // Name-to-accessor table used by the reflection methods. Every field is registered under two
    // keys, so "XvmName" and "xvmName" return the same accessor.
    private final static HashMap<String, RogField<SrvMonStopTraceWatchRequest, ?>> reflectableFields = new HashMap<String, RogField<SrvMonStopTraceWatchRequest, ?>>(5);


    static {
        // First key is the schema field name and second is the JSON property name. Both point at
        // one accessor, so lookups by either spelling agree.
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);
        reflectableFields.put("CorrelationId", _accCorrelationId);
        reflectableFields.put("correlationId", _accCorrelationId);
        reflectableFields.put("AdminClientId", _accAdminClientId);
        reflectableFields.put("adminClientId", _accAdminClientId);
        reflectableFields.put("XvmName", _accXvmName);
        reflectableFields.put("xvmName", _accXvmName);
        reflectableFields.put("AdminClientCompatLevel", _accAdminClientCompatLevel);
        reflectableFields.put("adminClientCompatLevel", _accAdminClientCompatLevel);
    }
 
    // Packet this object holds a reference on. It is acquired in setContentContainer and released
    // in dispose or when replaced.
    private PktPacket _packet;
    // Container inside the packet body. It supplies the backing buffer, the per-index has-value
    // flags and the schema used by sync.
    private XbufFieldContainer _container;
    // sync writes only fields whose index is at or above this value; Integer.MAX_VALUE makes it
    // write none itself. It is read from the container only when the schema is first assigned,
    // otherwise it keeps its default of 0, meaning every set field is written.
    private int _lateSyncBoundary;
    // Field handles are looked up by name from _schema in the constructor, so their index values
    // match the maps built in the static block below.
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableLongField _fldCorrelationId;
    private final XbufStringField _fldAdminClientId;
    private final XbufStringField _fldXvmName;
    private final XbufStringField _fldAdminClientCompatLevel;
    // Built per instance by createSchema. Field initializers run before the constructor body, so
    // the field handles can be looked up from it there.
    private final XbufSchema _schema = createSchema();

    // Bit i mirrors whether the field at index i is set. syncFieldBitmask fills it before JSON
    // output and desyncFieldBitmask applies it after JSON input; it is written under the key
    // _xFieldBitmask_.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;

    // When null, desync parses every field. Otherwise a clear bit makes desync skip that field's
    // bytes instead of loading it.
    private static long[] _fieldInterestBitmask;
    // Set by every constructor and never reset here. Once true, setFieldInterest and optimizeFor
    // throw.
    private static volatile boolean _objectInstantiated;

    // Set by every setter and clear method, and reset by sync and the deserialize methods. sync
    // does nothing while it is false, unless hint bit 1 is on.
    private boolean _isDirty;

    // Bit value 1 makes sync delegate wholly to the container and makes desync return 0; bit value
    // 2 only makes desync return 0.
    private static int _optimizationHints
        = XbufHeuristics.getDefaultOptimizationHints(SrvMonStopTraceWatchRequest.class);
    // Policy given to a container at the moment its schema is first assigned in
    // setContentContainer.
    private static XbufDesyncPolicy _desyncPolicy
        = XbufHeuristics.getDefaultDesyncPolicy(SrvMonStopTraceWatchRequest.class);

	// Wire field id to schema index. The colt map is created with capacity 5, minimum load factor
	// 0.0 and maximum load factor 0.5.
	private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(5, 0.0d, 0.5d);
	// Schema field name to schema index, passed with fieldMapById into every schema createSchema
	// builds.
	private final static Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(5);

    static {
        // Ids 1, 217, 216, 218, 219 map to indices 0 through 4. Index order does not follow
        // numeric id order (216 sits after 217), and desync, sync and the bitmasks all rely on
        // this index order.
        fieldMapById.put(1, 0); fieldMapByName.put("XRogType", 0);
        fieldMapById.put(217, 1); fieldMapByName.put("CorrelationId", 1);
        fieldMapById.put(216, 2); fieldMapByName.put("AdminClientId", 2);
        fieldMapById.put(218, 3); fieldMapByName.put("XvmName", 3);
        fieldMapById.put(219, 4); fieldMapByName.put("AdminClientCompatLevel", 4);
    }

    // Per-instance scratch handed to XbufField.fieldId and skip during desync, reused across calls
    // rather than allocated each time.
    private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();

    // Builds a fresh packet of this type's body number from the factory singleton and assigns no
    // id.
    SrvMonStopTraceWatchRequest() {
        this(null, PktFactory.getInstance().createPacket(1183714));
    }

    // Main constructor. The field handles must be assigned before setContentContainer, because
    // that method can call setXRogType, which writes through _fldXRogType.
    SrvMonStopTraceWatchRequest(UUID id, PktPacket packet) {
        super((short)36, (short)36, (short)6, id, false);
        _fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
        _fldCorrelationId = (XbufVariableLongField)_schema.field("CorrelationId");
        _fldAdminClientId = (XbufStringField)_schema.field("AdminClientId");
        _fldXvmName = (XbufStringField)_schema.field("XvmName");
        _fldAdminClientCompatLevel = (XbufStringField)_schema.field("AdminClientCompatLevel");
        _fieldBitmask = new long[1];
		// Set before the packet is bound. From here on, the static field-interest and optimization
		// setters throw.
		_objectInstantiated = true;
        // Binds the packet and, for a container not filled from bytes, stamps the type tag. Only
        // after that is the object registered as its own reflector.
        setContentContainer(packet);
        setMessageReflector(this);
    }

    // Delegates to the factory, which chooses how the instance is obtained.
    public static SrvMonStopTraceWatchRequest create() {
        return SrvMonCncFactory.createSrvMonStopTraceWatchRequest();
    }

    // Same as create() but with the given id.
    public static SrvMonStopTraceWatchRequest create(UUID id) {
        return SrvMonCncFactory.createSrvMonStopTraceWatchRequest(id);
    }

    // Wraps an existing Xbuf container packet through the factory.
    public static SrvMonStopTraceWatchRequest createFromXbufContainerPacket(final PktPacket packet) {
        return SrvMonCncFactory.createSrvMonStopTraceWatchRequestFromXbufContainerPacket(packet);
    }

    // Builds from a serialized packet held in a ByteBuffer.
    public static SrvMonStopTraceWatchRequest createFromSerializedXbufContainerPacket(final ByteBuffer serializedPacket) {
        return SrvMonCncFactory.createSrvMonStopTraceWatchRequestFromSerializedXbufContainerPacket(serializedPacket);
    }

    // Builds from a serialized packet held in a byte array.
    public static SrvMonStopTraceWatchRequest createFromSerializedXbufContainerPacket(final byte[] serializedPacket) {
        return SrvMonCncFactory.createSrvMonStopTraceWatchRequestFromSerializedXbufContainerPacket(serializedPacket);
    }

    // Builds from a serialized container only, without a packet frame, held in a ByteBuffer.
    public static SrvMonStopTraceWatchRequest createFromSerializedXbufContainer(final ByteBuffer serializedContainer) {
        return SrvMonCncFactory.createSrvMonStopTraceWatchRequestFromSerializedXbufContainer(serializedContainer);
    }

    // Byte-array form of createFromSerializedXbufContainer.
    public static SrvMonStopTraceWatchRequest createFromSerializedXbufContainer(final byte[] serializedContainer) {
        return SrvMonCncFactory.createSrvMonStopTraceWatchRequestFromSerializedXbufContainer(serializedContainer);
    }

    // Builds from JSON without applying the field bitmask; see deserializeFromRawJson.
    public static SrvMonStopTraceWatchRequest createFromRawJson(final String json) {
        return SrvMonCncFactory.createSrvMonStopTraceWatchRequestFromRawJson(json);
    }

    // Builds from JSON and applies the field bitmask; see deserializeFromJson.
    public static SrvMonStopTraceWatchRequest createFromJson(final String json) {
        return SrvMonCncFactory.createSrvMonStopTraceWatchRequestFromJson(json);
    }

    // Short alias that reads a serialized container, not a packet.
    public static SrvMonStopTraceWatchRequest createFrom(final ByteBuffer serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    // Byte-array alias of createFromSerializedXbufContainer.
    public static SrvMonStopTraceWatchRequest createFrom(final byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    // Has no instantiation guard. It only affects containers whose schema is assigned after the
    // call, since setContentContainer reads the policy at that moment only.
    public static final void setDesyncPolicy(XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    // Builds the interest mask from wire ids. Bit 0 is always set, so the type tag is always
    // parsed; ids that are not among the four known ones are ignored. For example, the list [216]
    // gives bits 0 and 2, which is 5. A null list throws NullPointerException on contains.
    public static final void setFieldInterest(final List<Integer> fieldIds) {
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        // A new array replaces any earlier mask, so repeated calls do not accumulate interests.
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= (1l << 0);
        if (fieldIds.contains(217)) _fieldInterestBitmask[0] |= (1l << 1);
        if (fieldIds.contains(216)) _fieldInterestBitmask[0] |= (1l << 2);
        if (fieldIds.contains(218)) _fieldInterestBitmask[0] |= (1l << 3);
        if (fieldIds.contains(219)) _fieldInterestBitmask[0] |= (1l << 4);
    }

    // Attaches this object to a packet. It tags the packet back to this object, extracts the
    // container, configures the container once, stamps the type tag when the content is not from
    // bytes, then swaps out any previously held packet.
    private final void setContentContainer(PktPacket packet) {

        // the schema is only assigned the first time the container is seen
        packet.setTag(3, this);
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        // A container that already has a schema keeps its desyncer, policy and schema, and
        // _lateSyncBoundary is then left as it was.
        if (_container.getSchema() == null) {
            _container
                .setDesyncer(this)
                .setDesyncPolicy(_desyncPolicy)
                .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));

            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // When the container was filled by desync, the type tag read from the bytes is kept;
        // otherwise the node's own type is written in.
        if (!_container.getWasDesyncd()) {
	        setXRogType(getType());
        }
        setMessage(ENCODING_TYPE_XBUF, packet);

        // Clears the old packet's back-reference before releasing it, so that packet no longer
        // points at this object.
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        // Acquired after being stored. This reference is released in dispose, or here when the
        // packet is later replaced.
        packet.acquire();
    }
 
    private final void clearFieldReferences() {
    }

    // Clears all five fields, each marking the object dirty. deserializeFromRawJson calls this
    // first, so keys missing from the JSON leave their fields unset rather than stale.
    public final void clearContent() {
        
        clearXRogType();
        clearCorrelationId();
        clearAdminClientId();
        clearXvmName();
        clearAdminClientCompatLevel();
    }

    // Rebuilds bit i from the has-value state of field index i. For example, with only the
    // correlation id and xvm name set, bits 1 and 3 give 10.
    public final void syncFieldBitmask() {

        // sync field bitmask
        if (hasXRogType()) { _fieldBitmask[0] |= (1l << 0); } else { _fieldBitmask[0] &= ~(1l << 0); };
        if (hasCorrelationId()) { _fieldBitmask[0] |= (1l << 1); } else { _fieldBitmask[0] &= ~(1l << 1); };
        if (hasAdminClientId()) { _fieldBitmask[0] |= (1l << 2); } else { _fieldBitmask[0] &= ~(1l << 2); };
        if (hasXvmName()) { _fieldBitmask[0] |= (1l << 3); } else { _fieldBitmask[0] &= ~(1l << 3); };
        if (hasAdminClientCompatLevel()) { _fieldBitmask[0] |= (1l << 4); } else { _fieldBitmask[0] &= ~(1l << 4); };
    }

    // Clears every field whose bit is 0 and leaves fields with a 1 bit untouched. A mask of 10
    // (binary 1010) clears the type tag, the admin client id and the compat level.
    public final void desyncFieldBitmask() {
        
        if ((_fieldBitmask[0] & (1l << 0)) == 0l) { clearXRogType(); }
        if ((_fieldBitmask[0] & (1l << 1)) == 0l) { clearCorrelationId(); }
        if ((_fieldBitmask[0] & (1l << 2)) == 0l) { clearAdminClientId(); }
        if ((_fieldBitmask[0] & (1l << 3)) == 0l) { clearXvmName(); }
        if ((_fieldBitmask[0] & (1l << 4)) == 0l) { clearAdminClientCompatLevel(); }
    }

    // Buffer the container serializes into; sync writes fields here.
    @JsonIgnore
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    // Throws once any instance exists. The value is read by sync and desync on every call.
    public static final void optimizeFor(int val) {
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }

    // Returns the held packet without acquiring it, unlike serializeToPacket.
    @JsonIgnore
    public final PktPacket getPacket() {
        return _packet;
    }

    /**
     * {@inheritDoc}
     *
     * <p><b>Note:</b> This method throws an unsupported operation exception. 
     * Protocol Buffers is not supported by this type.
     *
     */
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    // Writes with the factory's shared mapper without refreshing the bitmask, so _xFieldBitmask_
    // shows the state from the last syncFieldBitmask. Checked exceptions are wrapped and runtime
    // exceptions are rethrown unchanged.
    public final String serializeToRawJson() {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        try {
            SrvMonCncFactory.mapper.writeValue(baos, this);
            // Bytes produced by the mapper are decoded as UTF-8.
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    // Refreshes the bitmask first, so the JSON records exactly which fields are set now.
    public final String serializeToJson() {
        syncFieldBitmask();
        return serializeToRawJson();
    }

    /**
     * {@inheritDoc}
     *
     * <p><b>Note:</b> This method throws an unsupported operation exception. 
     * Protocol Buffers is not supported by this type.
     *
     */
    @Override
    public final SrvMonStopTraceWatchRequest deserializeFromProtobuf(final com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }

    // Clears the fields, then lets the mapper update this object in place through its annotated
    // setters. Any exception, runtime ones included, comes out wrapped in a new RuntimeException;
    // a read-only node fails in the first setter.
    public final SrvMonStopTraceWatchRequest deserializeFromRawJson(final String json) {
		try {
            clearContent();
            SrvMonCncFactory.mapper.reader()
                .withValueToUpdate(this)
                .readValue(json);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return this;
    }

    // After the raw read, the bitmask from the input clears fields that were unset at the source.
    @Override
    public final SrvMonStopTraceWatchRequest deserializeFromJson(final String json) {
		deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    // After this call, every setter and clear path that checks readOnly throws
    // IllegalStateException.
    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    // Nothing here is torn down until the superclass reports a count of 0. At zero the packet
    // reference is released, the bitmask is zeroed and the dirty flag is cleared.
    @Override
    public int dispose() {
        int count = super.dispose();
        if (count == 0) {
            clearFieldReferences();
            _packet.dispose();
            Arrays.fill(_fieldBitmask, 0l);
            _isDirty = false;
        }
        return count;
    }

    // Reverses dispose. It stamps the type tag again unless the container was filled by desync,
    // then re-acquires the packet released at count zero.
    @Override
    public void undispose(UUID id) {
        super.undispose(id);
        if (!_container.getWasDesyncd()) {
           setXRogType(getType());
        }
        _packet.acquire();
    }

    // Loads fields from a pre-serialized buffer with the container switched to the FrameContainer
    // policy. The prior policy is restored in a finally block even if deserialization throws. A
    // zero-length buffer still resets the container through an empty array.
    public final void setPreserializedFields(final PktBuffer buffer)
    { 
        int length = buffer.getLength();
        if (length > 0) {
            final IOBuffer iobuf = buffer.getIOBuffer();
            final ByteBuffer bytebuf = iobuf.takeBuffer();
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // Caps the read at the PktBuffer's length, so bytes beyond it in the taken
                    // buffer are not parsed.
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                } finally {
                    // The buffer taken from the IOBuffer is handed back whether or not
                    // deserialization succeeds.
                    iobuf.releaseBuffer();
                }
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        } else {
            // An empty input still resets the container and body, leaving no fields set.
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    // field property methods

    public static final int getXRogTypeFieldId() { return 1; }

    // Also called from setContentContainer and undispose to stamp the node type, so those paths
    // pass through this read-only check as well.
    @JsonProperty(value = "xRogType")
    public final void setXRogType(final short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    // ALWAYS inclusion writes the key even when the field is unset.
    @JsonProperty(value = "xRogType")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    // Copies from another field handle; null is rejected rather than treated as a clear.
    @JsonIgnore
    public final void setXRogTypeFrom(final XbufVariableShortField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    // Returns the live field handle. Writes made through it do not set _isDirty, which sync
    // checks.
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    // has value methods.

    public final boolean hasXRogType() { return _fldXRogType.hasValue(); }

    // clear value methods.

    public final void clearXRogType() {
        // Marks the object dirty even when the field was already unset.
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    // field property methods

    public static final int getCorrelationIdFieldId() { return 217; }

    // Stores the correlation id and marks the object dirty; throws on a read-only node.
    @Override
    @JsonProperty(value = "correlationId")
    public final void setCorrelationId(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldCorrelationId.setValue(val);
        _isDirty = true;
    }

    // ALWAYS inclusion writes the key even when the field is unset.
    @Override
    @JsonProperty(value = "correlationId")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final long getCorrelationId() {
        return _fldCorrelationId.getValue();
    }

    // Copies from another long field handle; null is rejected.
    @JsonIgnore
    public final void setCorrelationIdFrom(final XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldCorrelationId.setValueFrom(val);
        _isDirty = true;
    }

    // Live handle; changes made through it do not set _isDirty.
    @JsonIgnore
    public final XbufVariableLongField getCorrelationIdField() {
        return _fldCorrelationId;
    }

    // has value methods.

    @Override
    public final boolean hasCorrelationId() { return _fldCorrelationId.hasValue(); }

    // clear value methods.

    @Override
    public final void clearCorrelationId() {
        // Marks the object dirty even when the field was already unset.
        _fldCorrelationId.clearValue();
        _isDirty = true;
    }

    // field property methods

    public static final int getAdminClientIdFieldId() { return 216; }

    // A null argument clears the field instead of storing null, so a JSON null also leaves it
    // unset.
    @Override
    @JsonProperty(value = "adminClientId")
    public final void setAdminClientId(final String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != null) {
            _fldAdminClientId.setValue(val);
        } else {
            _fldAdminClientId.clearValue();
        }
        _isDirty = true;
    }

    // NON_NULL inclusion drops the key from JSON output when the value is null.
    @Override
    @JsonProperty(value = "adminClientId")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final String getAdminClientId() {
        return _fldAdminClientId.getValue();
    }
    // lend methods

    @Override
    @JsonIgnore
    public final void lendAdminClientId(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null && val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }

            _fldAdminClientId.setValue(val);
            _isDirty = true;
        }
        else {
            setAdminClientId((String)null);
        }
    }

    // Passes the long straight to the field handle, with no null case to handle.
    @Override
    @JsonIgnore
    public final void setAdminClientIdFrom(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldAdminClientId.setValueFrom(val);
        _isDirty = true;
    }

    // Returns null when the field is unset. Otherwise it creates a new XString from the factory
    // with create(false) and copies the value into it.
    @Override
    @JsonIgnore
    public final <T extends XString> T getAdminClientIdTo(final XString.Factory<T> factory) {
        if (_fldAdminClientId.hasValue()) {
            T to = factory.create(false);
            _fldAdminClientId.getValueTo(to);
            return to;
        }
        return null;
    }

    // Unlike the lend method, this needs neither immutability nor initialization; a null or
    // null-valued argument clears the field.
    @Override
    @JsonIgnore
    public final void setAdminClientIdFrom(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != null && !val.isNull()) {
            _fldAdminClientId.setValueFrom(val);
        }
        else {
            _fldAdminClientId.clearValue();
        }
        _isDirty = true;
    }

    // Copies into the caller's XString with no has-value check beforehand.
    @Override
    @JsonIgnore
    public final void getAdminClientIdTo(final XString val) {
        _fldAdminClientId.getValueTo(val);
    }

    // Returns the field's raw value object as held, the same object the reflective accessor
    // appends from.
    @Override
    @JsonIgnore
    public final XString getAdminClientIdUnsafe() {
        return _fldAdminClientId.getRawValue();
    }

    // Copies from another string field handle; null is rejected.
    @JsonIgnore
    public final void setAdminClientIdFrom(final XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldAdminClientId.setValueFrom(val);
        _isDirty = true;
    }

    // Live handle; changes made through it do not set _isDirty.
    @JsonIgnore
    public final XbufStringField getAdminClientIdField() {
        return _fldAdminClientId;
    }

    // has value methods.

    @Override
    public final boolean hasAdminClientId() { return _fldAdminClientId.hasValue(); }

    // clear value methods.

    @Override
    public final void clearAdminClientId() {
        // Marks the object dirty even when the field was already unset.
        _fldAdminClientId.clearValue();
        _isDirty = true;
    }

    // field property methods

    public static final int getXvmNameFieldId() { return 218; }

    // Same null-clears rule as setAdminClientId.
    @Override
    @JsonProperty(value = "xvmName")
    public final void setXvmName(final String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != null) {
            _fldXvmName.setValue(val);
        } else {
            _fldXvmName.clearValue();
        }
        _isDirty = true;
    }

    // NON_NULL inclusion drops the key from JSON output when the value is null.
    @Override
    @JsonProperty(value = "xvmName")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final String getXvmName() {
        return _fldXvmName.getValue();
    }
    // lend methods

    @Override
    @JsonIgnore
    public final void lendXvmName(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null && val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }

            _fldXvmName.setValue(val);
            _isDirty = true;
        }
        else {
            setXvmName((String)null);
        }
    }

    // Passes the long straight to the field handle.
    @Override
    @JsonIgnore
    public final void setXvmNameFrom(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldXvmName.setValueFrom(val);
        _isDirty = true;
    }

    // Returns null when unset, otherwise a new factory-made XString holding a copy of the value.
    @Override
    @JsonIgnore
    public final <T extends XString> T getXvmNameTo(final XString.Factory<T> factory) {
        if (_fldXvmName.hasValue()) {
            T to = factory.create(false);
            _fldXvmName.getValueTo(to);
            return to;
        }
        return null;
    }

    // A null or null-valued argument clears the field; no immutability check is made.
    @Override
    @JsonIgnore
    public final void setXvmNameFrom(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != null && !val.isNull()) {
            _fldXvmName.setValueFrom(val);
        }
        else {
            _fldXvmName.clearValue();
        }
        _isDirty = true;
    }

    // Copies into the caller's XString with no has-value check.
    @Override
    @JsonIgnore
    public final void getXvmNameTo(final XString val) {
        _fldXvmName.getValueTo(val);
    }

    // Returns the raw value object the field holds.
    @Override
    @JsonIgnore
    public final XString getXvmNameUnsafe() {
        return _fldXvmName.getRawValue();
    }

    // Null is rejected rather than treated as a clear.
    @JsonIgnore
    public final void setXvmNameFrom(final XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldXvmName.setValueFrom(val);
        _isDirty = true;
    }

    // Live handle; changes made through it do not set _isDirty.
    @JsonIgnore
    public final XbufStringField getXvmNameField() {
        return _fldXvmName;
    }

    // has value methods.

    @Override
    public final boolean hasXvmName() { return _fldXvmName.hasValue(); }

    // clear value methods.

    @Override
    public final void clearXvmName() {
        // Marks the object dirty even when the field was already unset.
        _fldXvmName.clearValue();
        _isDirty = true;
    }

    // field property methods

    public static final int getAdminClientCompatLevelFieldId() { return 219; }

    // Same null-clears rule as the other string setters.
    @Override
    @JsonProperty(value = "adminClientCompatLevel")
    public final void setAdminClientCompatLevel(final String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != null) {
            _fldAdminClientCompatLevel.setValue(val);
        } else {
            _fldAdminClientCompatLevel.clearValue();
        }
        _isDirty = true;
    }

    // NON_NULL inclusion drops the key from JSON output when the value is null.
    @Override
    @JsonProperty(value = "adminClientCompatLevel")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final String getAdminClientCompatLevel() {
        return _fldAdminClientCompatLevel.getValue();
    }
    // lend methods

    @Override
    @JsonIgnore
    public final void lendAdminClientCompatLevel(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null && val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }

            _fldAdminClientCompatLevel.setValue(val);
            _isDirty = true;
        }
        else {
            setAdminClientCompatLevel((String)null);
        }
    }

    // Passes the long straight to the field handle.
    @Override
    @JsonIgnore
    public final void setAdminClientCompatLevelFrom(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldAdminClientCompatLevel.setValueFrom(val);
        _isDirty = true;
    }

    // Returns null when unset, otherwise a new factory-made XString holding a copy of the value.
    @Override
    @JsonIgnore
    public final <T extends XString> T getAdminClientCompatLevelTo(final XString.Factory<T> factory) {
        if (_fldAdminClientCompatLevel.hasValue()) {
            T to = factory.create(false);
            _fldAdminClientCompatLevel.getValueTo(to);
            return to;
        }
        return null;
    }

    // A null or null-valued argument clears the field.
    @Override
    @JsonIgnore
    public final void setAdminClientCompatLevelFrom(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != null && !val.isNull()) {
            _fldAdminClientCompatLevel.setValueFrom(val);
        }
        else {
            _fldAdminClientCompatLevel.clearValue();
        }
        _isDirty = true;
    }

    // Copies into the caller's XString with no has-value check.
    @Override
    @JsonIgnore
    public final void getAdminClientCompatLevelTo(final XString val) {
        _fldAdminClientCompatLevel.getValueTo(val);
    }

    // Returns the raw value object the field holds.
    @Override
    @JsonIgnore
    public final XString getAdminClientCompatLevelUnsafe() {
        return _fldAdminClientCompatLevel.getRawValue();
    }

    // Null is rejected rather than treated as a clear.
    @JsonIgnore
    public final void setAdminClientCompatLevelFrom(final XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldAdminClientCompatLevel.setValueFrom(val);
        _isDirty = true;
    }

    // Live handle; changes made through it do not set _isDirty.
    @JsonIgnore
    public final XbufStringField getAdminClientCompatLevelField() {
        return _fldAdminClientCompatLevel;
    }

    // has value methods.

    @Override
    public final boolean hasAdminClientCompatLevel() { return _fldAdminClientCompatLevel.hasValue(); }

    // clear value methods.

    @Override
    public final void clearAdminClientCompatLevel() {
        // Marks the object dirty even when the field was already unset.
        _fldAdminClientCompatLevel.clearValue();
        _isDirty = true;
    }

    // utility methods

    public final boolean isDirty() {
        return _isDirty;
    }

    // Array positions must match the indices in fieldMapByName and fieldMapById, since handles and
    // bitmask bits are addressed by index. Every call builds new field objects but shares the two
    // static maps.
    public final static XbufSchema createSchema() {
        XbufField[] fields = new XbufField[5];
        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = XbufVariableLongField.create((short)217, "CorrelationId");
        fields[2] = XbufStringField.create((short)216, "AdminClientId");
        fields[3] = XbufStringField.create((short)218, "XvmName");
        fields[4] = XbufStringField.create((short)219, "AdminClientCompatLevel");

        return XbufSchema.create(
            fields, 
            fieldMapByName, 
            fieldMapById
        );
    }

    // Syncs first so the copied bytes include the latest field values, then copies exactly the
    // body buffer's length.
    @Override
    public final byte[] serializeToByteArray() {
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    // The buffer is allocated at exactly the body length, so its capacity equals the copied size.
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    // The caller chooses a native or heap buffer and owns the returned IOBuffer.
    public final IOBuffer serializeToIOBuffer(final boolean useNative) {
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
        return ioBuffer;
    }

    // Returns the held packet itself with one more reference, so the caller must dispose it once.
    @Override
    public final PktPacket serializeToPacket() {
        sync();
        _packet.acquire();
        return _packet;
    }

    // Resets the container before reading, so fields absent from the array end up unset. The dirty
    // flag is cleared because the content now matches the bytes. A null array fails inside the try
    // and surfaces as a wrapped exception.
    @Override
    public final SrvMonStopTraceWatchRequest deserializeFromByteArray(final byte[] array) {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(array, 0, array.length);
            _isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Reads all remaining bytes. The mark and reset in finally return the caller's buffer to its
    // starting position, even on failure.
    @Override
    public final SrvMonStopTraceWatchRequest deserializeFromByteBuffer(final ByteBuffer buffer) {
        buffer.mark();
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
    }

    // Copies the given packet's body bytes into this object's own packet. The given packet is
    // disposed in finally, so the caller gives up its reference whether or not parsing succeeds.
    @Override
    public final SrvMonStopTraceWatchRequest deserializeFromPacket(final PktPacket packet) {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            packet.dispose();
        }
    }

    // Writes changed fields into the backing buffer. syncPrepare supplies the start position, and
    // each field's sync returns the bytes it wrote, which advances pos. For example, with boundary
    // 0 and only the first two fields set, field 0 is written at pos and field 1 straight after
    // it. syncDone and the dirty reset run in finally, including on the early return.
    public final void sync() {
        // With hint bit 1 on, the container does all the work and the dirty flag is neither
        // checked nor cleared.
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }
        if (!_isDirty) {
            return;
        }

        final PktBuffer buffer = _container.getBackingBuffer();
        int pos = _container.syncPrepare();
        try {
            if (_lateSyncBoundary == Integer.MAX_VALUE) {
                // all fields are late synced
                return;
            }

            // Per-index has-value flags from the container, used to skip unset fields.
            final boolean[] hasValues = _container.getHasValues();

            // A field is written only when its index is at or above the boundary and it has a
            // value. The order here is index order, which sets the byte layout.
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) { pos += _fldXRogType.sync(buffer, pos); }
            if (1 >= _lateSyncBoundary && hasValues[_fldCorrelationId.index]) { pos += _fldCorrelationId.sync(buffer, pos); }
            if (2 >= _lateSyncBoundary && hasValues[_fldAdminClientId.index]) { pos += _fldAdminClientId.sync(buffer, pos); }
            if (3 >= _lateSyncBoundary && hasValues[_fldXvmName.index]) { pos += _fldXvmName.sync(buffer, pos); }
            if (4 >= _lateSyncBoundary && hasValues[_fldAdminClientCompatLevel.index]) { pos += _fldAdminClientCompatLevel.sync(buffer, pos); }
        } finally {
            _container.syncDone();
            _isDirty = false;
        }
    }

    // True only when a packet is held and that packet came from a pool.
    protected final boolean isPooled() {
        return _packet != null && _packet.getPool() != null;
    }

    // The new instance comes from the factory, then receives this object's content through
    // copyInto.
    @Override
    public final SrvMonStopTraceWatchRequest copy() {
        final SrvMonStopTraceWatchRequest copy = SrvMonStopTraceWatchRequest.create();
        copyInto(copy);
        return copy;
    }

    // Copies by round-tripping through a native IOBuffer, then copies the superclass's copyable
    // fields. A read-only target throws before any work is done.
    @Override
    public final void copyInto(SrvMonStopTraceWatchRequest copy) {
        if (copy.readOnly) {
            throw new IllegalStateException("copy target is read only");
        }
        final IOBuffer buffer = serializeToIOBuffer(true);
        copy.deserializeFromByteBuffer(buffer.takeBuffer());
        // The taken buffer is handed back and the IOBuffer disposed once the target has read it.
        buffer.releaseBuffer().dispose();
        copyCopyableFieldsToCopy(copy);
    }

    // Parses fields in the fixed order 1, 217, 216, 218, 219 and returns the bytes consumed. Each
    // check consumes the field only if the current id matches, then reads the next id unless the
    // limit is reached. An out-of-order field stops parsing: with 216 followed by 217, only 216 is
    // consumed and that length is returned.
    public final int desync(final PktBuffer buffer, int pos, boolean frameOnly) {
        if ((_optimizationHints & 1) == 1) return 0;
        if ((_optimizationHints & 2) == 2) return 0;

        final int limit = buffer.getLength();
        int len = 0;

        // A position at or past the buffer length returns 0 without reading an id.
        if (pos + len >= limit) return len;

        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        if (id == 1) {
            // A field whose interest bit is clear is skipped over, so its bytes still count toward
            // len but its value is not loaded.
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1l << 0)) == 0l ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 217) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1l << 1)) == 0l ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCorrelationId.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 216) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1l << 2)) == 0l ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldAdminClientId.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 218) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1l << 3)) == 0l ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXvmName.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 219) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1l << 4)) == 0l ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldAdminClientCompatLevel.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        return len;
    }

    // Always reports that no sync is needed.
    public boolean needsSync() {
        return false;
    }

    // reflectable methods

    /**
     * {@inheritDoc}
     *
     */
    public final boolean fieldExists(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");

        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    /**
     * {@inheritDoc}
     *
     */
    public final boolean isFieldReflectable(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");

        if (reflectableFields.containsKey(name)) {
            return true;
        }
        Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (c != null && !c.isArray()) {
            if (c.isEnum() || c.isPrimitive()) {
                return true;
            }
            if (c == Date.class || 
                c == Currency.class ||
                c == String.class || 
                XString.class.isAssignableFrom(c)) {
                return true;
            }
        }
        return false;
    }

    /**
     * {@inheritDoc}
     *
     */
    public final String getFieldValueAsString(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return getFieldValueAsString(message, name.split("\\."));
    }

    /**
     * {@inheritDoc}
     *
     */
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        } else if (pathComponents.length != 1) {
            Object o = UtlReflection.getProperty(this, 0, pathComponents);
            return (o == null) ? null : String.valueOf(o);
        } else {
            RogField<SrvMonStopTraceWatchRequest, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                if (val != null) {
                    return val.toString();
                }
                return null;
            }
            return null;
        }
    }

    /**
     * {@inheritDoc}
     *
     */
    public final XString getFieldValueAsRawString(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    /**
     * {@inheritDoc}
     *
     */
    public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        } else if (pathComponents.length != 1) {
            Object o = UtlReflection.getProperty(this, 0, pathComponents);
            return (o == null) ? null : XString.create(o.toString());
        } else {
            RogField<SrvMonStopTraceWatchRequest, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                if (val != null) {
                    return XString.create(val.toString());
                }
                return null;
            }
            return null;
        }
    }

    /**
     * {@inheritDoc}
     *
     */
    public final boolean appendFieldValueTo(Object message, String name, XString target) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    /**
     * {@inheritDoc}
     *
     */
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        } else if (pathComponents.length != 1) {
            Object o = UtlReflection.getProperty(this, 0, pathComponents);
            if (o == null) {
                return false;
            }
            target.append(o.toString());
            return true;
        } else {
            RogField<SrvMonStopTraceWatchRequest, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                return accessor.appendValueTo(this, target);
            }
            return false;
        }
    }

    // Content of this type is always Xbuf-encoded.
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }

    // Same as serializeToPacket, so the caller receives an acquired reference.
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    // Same as deserializeFromPacket, which disposes the given packet.
    @Override
    public final SrvMonStopTraceWatchRequest deserialize(final PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    public final IStoreObject setFieldValue(final int id, final Object val) {
        return this; // no-op
    }

    // Builds a new mapper on each call with auto-detection off, so only annotated members are
    // written; indentation follows the nv.indent.json runtime value, defaulting to false. The
    // field bitmask is not refreshed first. With metadata and no indent, the output looks like
    // {"metadata":{...}, "data": {...}}.
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {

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
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                // A null name falls back to "metadata"; a null payload name falls back to "data"
                // below.
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }

            mapper.writeValue(baos, this);
            
            if (includeMetadata) {
                // Closes the wrapper object opened before the payload, only when metadata was
                // included.
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }

            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }

    }

    // Payload only, with no metadata wrapper.
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }


    // Visits every field under its JSON name in index order, including unset ones, with their
    // getter values.
    protected final void visitFields(RogGraphVisitor visitor) {
        visitField(visitor, "xRogType", getXRogType());
        visitField(visitor, "correlationId", getCorrelationId());
        visitField(visitor, "adminClientId", getAdminClientId());
        visitField(visitor, "xvmName", getXvmName());
        visitField(visitor, "adminClientCompatLevel", getAdminClientCompatLevel());
    }

    // Lists only the set fields after the superclass text, using schema names. The counter keeps a
    // comma off the first entry, so the result looks like "... {CorrelationId=7,XvmName=abc}".
    @Override
    public final String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        int c = 0;
        if (hasXRogType()) { builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType()); }
        if (hasCorrelationId()) { builder.append(0 == c++ ? "" : ",").append("CorrelationId=").append(getCorrelationId()); }
        if (hasAdminClientId()) { builder.append(0 == c++ ? "" : ",").append("AdminClientId=").append(getAdminClientId()); }
        if (hasXvmName()) { builder.append(0 == c++ ? "" : ",").append("XvmName=").append(getXvmName()); }
        if (hasAdminClientCompatLevel()) { builder.append(0 == c++ ? "" : ",").append("AdminClientCompatLevel=").append(getAdminClientCompatLevel()); }
        builder.append("}");
        return builder.toString();
    }

}

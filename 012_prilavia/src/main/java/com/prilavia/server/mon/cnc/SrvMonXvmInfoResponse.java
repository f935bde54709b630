/*
 * Models a response message whose eight fields (a type code, a correlation id, a nested header
 * node and five strings) live in an Xbuf field container carried by a packet. Setters write
 * through per-field schema objects and mark the node dirty; sync writes the set fields into the
 * container's backing buffer in schema order, and desync reads them back in the same fixed order,
 * skipping fields left out of a class-wide interest mask. Static accessor tables serve lookups by
 * field name and path, and Jackson annotations drive the JSON form. Class-wide settings (field
 * interest, optimization hints) must be set before the first instance is constructed.
 */
package com.prilavia.server.mon.cnc;

import cern.colt.map.OpenIntObjectHashMap;

import com.eaio.uuid.UUID;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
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
import com.prilavia.server.mon.common.SrvMonXvmHeader;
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

import java.util.Currency;
import java.util.Date;

/**
 * The factory annotation ties this class to SrvMonCncFactory, and the constructor passes the same
 * three short values (36, 36, 9) to RogNode. The JSON property order lists the fields in the same
 * order as the schema built by createSchema.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonCncFactory.class, vfid = 36, ofid = 36, typeId = 9)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({
    "xRogType",
    "correlationId",
    "xvmHeader",
    "adminClientId",
    "xvmName",
    "xvmAdminVersion",
    "systemName",
    "systemVersion"
})
public final class SrvMonXvmInfoResponse extends RogNode implements ISrvMonXvmInfoResponse, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {

    // Shared zero-length array, so callers that need an empty result do not allocate one each
    // time.
    public static final SrvMonXvmInfoResponse[] EMPTY_ARRAY = new SrvMonXvmInfoResponse[0];

    // Packet body type for this message: it passes the constant 1183717 to the Xbuf container
    // body, and the no-argument constructor below asks PktFactory for a packet with that same
    // constant.
    public final static class PacketBody extends PktBodyXbufContainer {

        private PacketBody(java.util.Properties properties, boolean initialize) {
            super(1183717, properties, initialize);
        }

        /**
         * Always builds an initialized body; the no-argument overload passes null properties.
         */
        public static PktBody create(java.util.Properties properties) {
            return new PacketBody(properties, true);
        }

        public static PktBody create() {
            return create(null);
        }
    }

    // Read once at class load from the runtime setting "nv.rog.useFieldReflectors", defaulting to
    // true when the setting is absent.
    static final boolean USE_FIELD_REFLECTORS = com.prilavia.ci.XRuntime.getValue("nv.rog.useFieldReflectors", true);

    // Each RogField accessor adapts one field to generic get, set and append calls. For this one,
    // setting a null value clears the field rather than storing anything, and appendValueTo
    // reports false when the field is unset.
    private final static RogField<SrvMonXvmInfoResponse, Short> _accXRogType = new RogField<SrvMonXvmInfoResponse, Short>(0L,"xRogType", SrvMonXvmInfoResponse.class, "xRogType", Short.class, null) {
        private static final long serialVersionUID = 1L;

        public final void setValue(SrvMonXvmInfoResponse node, Short value) {
            if (value == null) {
                node.clearXRogType();
            } else {
                node.setXRogType(value);
            }
        }

        public final Short getValue(SrvMonXvmInfoResponse node) {
            return node.getXRogType();
        }

        public final boolean appendValueTo(SrvMonXvmInfoResponse node, XString target) {
            if (!node.hasXRogType()) {
                return false;
            } else {
                target.append(node.getXRogType());
                return true;
            }
        }

        public final boolean isFieldSet(SrvMonXvmInfoResponse node) {
            return node.hasXRogType();
        }
    };

    // Boxed accessor for the correlation id: a null Long clears the field, and any other value is
    // unboxed into setCorrelationId.
    private final static RogField<SrvMonXvmInfoResponse, Long> _accCorrelationId = new RogField<SrvMonXvmInfoResponse, Long>(0L,"correlationId", SrvMonXvmInfoResponse.class, "correlationId", Long.class, null) {
        private static final long serialVersionUID = 1L;

        public final void setValue(SrvMonXvmInfoResponse node, Long value) {
            if (value == null) {
                node.clearCorrelationId();
            } else {
                node.setCorrelationId(value);
            }
        }

        public final Long getValue(SrvMonXvmInfoResponse node) {
            return node.getCorrelationId();
        }

        public final boolean appendValueTo(SrvMonXvmInfoResponse node, XString target) {
            if (!node.hasCorrelationId()) {
                return false;
            } else {
                target.append(node.getCorrelationId());
                return true;
            }
        }

        public final boolean isFieldSet(SrvMonXvmInfoResponse node) {
            return node.hasCorrelationId();
        }
    };

    // String accessor. appendValueTo appends the raw XString held by the field, so no java String
    // is built. It still returns false when the field claims a value but the raw XString is null
    // or not initialized.
    private final static RogField<SrvMonXvmInfoResponse, String> _accAdminClientId = new RogField<SrvMonXvmInfoResponse, String>(0L,"adminClientId", SrvMonXvmInfoResponse.class, "adminClientId", String.class, null) {
        private static final long serialVersionUID = 1L;

        public final void setValue(SrvMonXvmInfoResponse node, String value) {
            if (value == null) {
                node.clearAdminClientId();
            } else {
                node.setAdminClientId(value);
            }
        }

        public final String getValue(SrvMonXvmInfoResponse node) {
            return node.getAdminClientId();
        }

        public final boolean appendValueTo(SrvMonXvmInfoResponse node, XString target) {
            if (!node.hasAdminClientId()) {
                return false;
            } else {
                XString value = node._fldAdminClientId.getRawValue();
                if (value == null || !value.isInitialized()) {
                    return false;
                }
                target.append(value);
                return true;
            }
        }

        public final boolean isFieldSet(SrvMonXvmInfoResponse node) {
            return node.hasAdminClientId();
        }
    };

    // Same pattern as the admin client id accessor, applied to the xvm name field.
    private final static RogField<SrvMonXvmInfoResponse, String> _accXvmName = new RogField<SrvMonXvmInfoResponse, String>(0L,"xvmName", SrvMonXvmInfoResponse.class, "xvmName", String.class, null) {
        private static final long serialVersionUID = 1L;

        public final void setValue(SrvMonXvmInfoResponse node, String value) {
            if (value == null) {
                node.clearXvmName();
            } else {
                node.setXvmName(value);
            }
        }

        public final String getValue(SrvMonXvmInfoResponse node) {
            return node.getXvmName();
        }

        public final boolean appendValueTo(SrvMonXvmInfoResponse node, XString target) {
            if (!node.hasXvmName()) {
                return false;
            } else {
                XString value = node._fldXvmName.getRawValue();
                if (value == null || !value.isInitialized()) {
                    return false;
                }
                target.append(value);
                return true;
            }
        }

        public final boolean isFieldSet(SrvMonXvmInfoResponse node) {
            return node.hasXvmName();
        }
    };

    // Same pattern as the admin client id accessor, applied to the xvm admin version field.
    private final static RogField<SrvMonXvmInfoResponse, String> _accXvmAdminVersion = new RogField<SrvMonXvmInfoResponse, String>(0L,"xvmAdminVersion", SrvMonXvmInfoResponse.class, "xvmAdminVersion", String.class, null) {
        private static final long serialVersionUID = 1L;

        public final void setValue(SrvMonXvmInfoResponse node, String value) {
            if (value == null) {
                node.clearXvmAdminVersion();
            } else {
                node.setXvmAdminVersion(value);
            }
        }

        public final String getValue(SrvMonXvmInfoResponse node) {
            return node.getXvmAdminVersion();
        }

        public final boolean appendValueTo(SrvMonXvmInfoResponse node, XString target) {
            if (!node.hasXvmAdminVersion()) {
                return false;
            } else {
                XString value = node._fldXvmAdminVersion.getRawValue();
                if (value == null || !value.isInitialized()) {
                    return false;
                }
                target.append(value);
                return true;
            }
        }

        public final boolean isFieldSet(SrvMonXvmInfoResponse node) {
            return node.hasXvmAdminVersion();
        }
    };

    // Same pattern as the admin client id accessor, applied to the system name field.
    private final static RogField<SrvMonXvmInfoResponse, String> _accSystemName = new RogField<SrvMonXvmInfoResponse, String>(0L,"systemName", SrvMonXvmInfoResponse.class, "systemName", String.class, null) {
        private static final long serialVersionUID = 1L;

        public final void setValue(SrvMonXvmInfoResponse node, String value) {
            if (value == null) {
                node.clearSystemName();
            } else {
                node.setSystemName(value);
            }
        }

        public final String getValue(SrvMonXvmInfoResponse node) {
            return node.getSystemName();
        }

        public final boolean appendValueTo(SrvMonXvmInfoResponse node, XString target) {
            if (!node.hasSystemName()) {
                return false;
            } else {
                XString value = node._fldSystemName.getRawValue();
                if (value == null || !value.isInitialized()) {
                    return false;
                }
                target.append(value);
                return true;
            }
        }

        public final boolean isFieldSet(SrvMonXvmInfoResponse node) {
            return node.hasSystemName();
        }
    };

    // Same pattern as the admin client id accessor, applied to the system version field.
    private final static RogField<SrvMonXvmInfoResponse, String> _accSystemVersion = new RogField<SrvMonXvmInfoResponse, String>(0L,"systemVersion", SrvMonXvmInfoResponse.class, "systemVersion", String.class, null) {
        private static final long serialVersionUID = 1L;

        public final void setValue(SrvMonXvmInfoResponse node, String value) {
            if (value == null) {
                node.clearSystemVersion();
            } else {
                node.setSystemVersion(value);
            }
        }

        public final String getValue(SrvMonXvmInfoResponse node) {
            return node.getSystemVersion();
        }

        public final boolean appendValueTo(SrvMonXvmInfoResponse node, XString target) {
            if (!node.hasSystemVersion()) {
                return false;
            } else {
                XString value = node._fldSystemVersion.getRawValue();
                if (value == null || !value.isInitialized()) {
                    return false;
                }
                target.append(value);
                return true;
            }
        }

        public final boolean isFieldSet(SrvMonXvmInfoResponse node) {
            return node.hasSystemVersion();
        }
    };

    // Name lookup table for the single-segment path methods. Each accessor is stored under both
    // its capitalized and its lower-camel name, so "SystemName" and "systemName" reach the same
    // accessor. The header has no accessor, so single-segment lookups of it through this table
    // miss.
    private final static java.util.HashMap<String, RogField<SrvMonXvmInfoResponse, ?>> reflectableFields = new java.util.HashMap<String, RogField<SrvMonXvmInfoResponse, ?>>(7);
    static {
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);
        reflectableFields.put("CorrelationId", _accCorrelationId);
        reflectableFields.put("correlationId", _accCorrelationId);
        reflectableFields.put("AdminClientId", _accAdminClientId);
        reflectableFields.put("adminClientId", _accAdminClientId);
        reflectableFields.put("XvmName", _accXvmName);
        reflectableFields.put("xvmName", _accXvmName);
        reflectableFields.put("XvmAdminVersion", _accXvmAdminVersion);
        reflectableFields.put("xvmAdminVersion", _accXvmAdminVersion);
        reflectableFields.put("SystemName", _accSystemName);
        reflectableFields.put("systemName", _accSystemName);
        reflectableFields.put("SystemVersion", _accSystemVersion);
        reflectableFields.put("systemVersion", _accSystemVersion);
    };

    // Packet that owns this node's bytes. setContentContainer acquires it and disposes the one it
    // replaces; dispose and undispose release and reacquire it.
    private PktPacket _packet;
    // Container taken from the packet body; it holds the schema, the per-field has-value flags and
    // the backing buffer that sync writes into.
    private XbufFieldContainer _container;
    // Schema index from which sync writes fields itself; indexes below it are not written by sync.
    // Integer.MAX_VALUE makes sync write nothing.
    private int _lateSyncBoundary;
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableLongField _fldCorrelationId;
    // Holds the nested header node rather than a scalar, which is why several methods dispose,
    // clear or sync the header separately.
    private final SrvMonXvmHeader.Field _fldXvmHeader;
    private final XbufStringField _fldAdminClientId;
    private final XbufStringField _fldXvmName;
    private final XbufStringField _fldXvmAdminVersion;
    private final XbufStringField _fldSystemName;
    private final XbufStringField _fldSystemVersion;
    // Built per instance; instance initializers run before the constructor body, so the schema
    // exists when the constructor looks up its fields by name.
    private final XbufSchema _schema = createSchema();
    // One long whose bit i tracks whether the field at schema index i is set; it is carried in
    // JSON as "_xFieldBitmask_". Bit 2 (the header) is never written by syncFieldBitmask.
    @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask;
    // Static and shared by all instances; null until setFieldInterest runs, and while null desync
    // decodes every field.
    private static long[] _fieldInterestBitmask;
    // Volatile so a flag set by one thread's constructor is seen by threads later calling
    // setFieldInterest or optimizeFor.
    private static volatile boolean _objectInstantiated;
    // Set by every setter and clear method, cleared by sync, the deserialize methods and a dispose
    // that returns 0; sync skips writing while it is false and no header is held.
    private boolean _isDirty;
    // Class-wide hints; bit value 1 hands both sync and desync to the container, bit value 2 makes
    // desync return 0 without reading.
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonXvmInfoResponse.class);
    // Applied to a container only when it has no schema yet, in setContentContainer.
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonXvmInfoResponse.class);
    // Maps wire field id to schema index, for example 6019 to 2 and 16 to 6; fieldMapByName maps
    // the capitalized name to the same index. Both are handed to XbufSchema.create.
    private static final OpenIntObjectHashMap fieldMapById;
    private static final java.util.Map<String, Integer> fieldMapByName;
    static {
        // Colt map with initial capacity 8, minimum load factor 0.0 and maximum load factor 0.5.
        fieldMapById = new OpenIntObjectHashMap(8, 0.0, 0.5);
        fieldMapByName = new java.util.HashMap<String, Integer>(8);
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(217, 1);
        fieldMapByName.put("CorrelationId", 1);
        fieldMapById.put(6019, 2);
        fieldMapByName.put("XvmHeader", 2);
        fieldMapById.put(216, 3);
        fieldMapByName.put("AdminClientId", 3);
        fieldMapById.put(218, 4);
        fieldMapByName.put("XvmName", 4);
        fieldMapById.put(6020, 5);
        fieldMapByName.put("XvmAdminVersion", 5);
        fieldMapById.put(16, 6);
        fieldMapByName.put("SystemName", 6);
        fieldMapById.put(17, 7);
        fieldMapByName.put("SystemVersion", 7);
    }

    // Scratch object passed to every fieldId and skip call in desync; it is per instance, so two
    // nodes never share it.
    private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();

    // Builds a node with a null id on a fresh packet created for body type 1183717.
    SrvMonXvmInfoResponse() {
        this(null, com.prilavia.pkt.PktFactory.getInstance().createPacket(1183717));
    }

    // Field lookups must come before setContentContainer, because that method may call
    // setXRogType, which uses _fldXRogType. Each cast must match the field type that createSchema
    // creates under that name, or construction fails with ClassCastException.
    SrvMonXvmInfoResponse(UUID id, PktPacket packet) {
        super((short)36, (short)36, (short)9, id, false);
        _fldXRogType = (XbufVariableShortField) _schema.field("XRogType");
        _fldCorrelationId = (XbufVariableLongField) _schema.field("CorrelationId");
        _fldXvmHeader = (SrvMonXvmHeader.Field) _schema.field("XvmHeader");
        _fldAdminClientId = (XbufStringField) _schema.field("AdminClientId");
        _fldXvmName = (XbufStringField) _schema.field("XvmName");
        _fldXvmAdminVersion = (XbufStringField) _schema.field("XvmAdminVersion");
        _fldSystemName = (XbufStringField) _schema.field("SystemName");
        _fldSystemVersion = (XbufStringField) _schema.field("SystemVersion");
        _fieldBitmask = new long[1];
        // From here on setFieldInterest and optimizeFor throw IllegalStateException for every
        // later call, whichever instance set the flag.
        _objectInstantiated = true;
        setContentContainer(packet);
        setMessageReflector(this);
    }

    // Creation goes through SrvMonCncFactory rather than a constructor, which is package-private;
    // the overload with a UUID passes that id along.
    public static SrvMonXvmInfoResponse create() {
        return SrvMonCncFactory.createSrvMonXvmInfoResponse();
    }

    public static SrvMonXvmInfoResponse create(UUID id) {
        return SrvMonCncFactory.createSrvMonXvmInfoResponse(id);
    }

    // Wraps an existing packet whose body is an Xbuf container; the serialized variants below
    // build the node from raw bytes instead.
    public static SrvMonXvmInfoResponse createFromXbufContainerPacket(PktPacket packet) {
        return SrvMonCncFactory.createSrvMonXvmInfoResponseFromXbufContainerPacket(packet);
    }

    public static SrvMonXvmInfoResponse createFromSerializedXbufContainerPacket(java.nio.ByteBuffer content) {
        return SrvMonCncFactory.createSrvMonXvmInfoResponseFromSerializedXbufContainerPacket(content);
    }

    public static SrvMonXvmInfoResponse createFromSerializedXbufContainerPacket(byte[] content) {
        return SrvMonCncFactory.createSrvMonXvmInfoResponseFromSerializedXbufContainerPacket(content);
    }

    public static SrvMonXvmInfoResponse createFromSerializedXbufContainer(java.nio.ByteBuffer content) {
        return SrvMonCncFactory.createSrvMonXvmInfoResponseFromSerializedXbufContainer(content);
    }

    public static SrvMonXvmInfoResponse createFromSerializedXbufContainer(byte[] content) {
        return SrvMonCncFactory.createSrvMonXvmInfoResponseFromSerializedXbufContainer(content);
    }

    public static SrvMonXvmInfoResponse createFromRawJson(String content) {
        return SrvMonCncFactory.createSrvMonXvmInfoResponseFromRawJson(content);
    }

    public static SrvMonXvmInfoResponse createFromJson(String content) {
        return SrvMonCncFactory.createSrvMonXvmInfoResponseFromJson(content);
    }

    // createFrom overloads are plain aliases of the serialized-container factories.
    public static SrvMonXvmInfoResponse createFrom(java.nio.ByteBuffer content) {
        return createFromSerializedXbufContainer(content);
    }

    public static SrvMonXvmInfoResponse createFrom(byte[] content) {
        return createFromSerializedXbufContainer(content);
    }

    // Static, so it affects later containers of every instance; containers that already have a
    // schema keep the policy they were given.
    public static final void setDesyncPolicy(XbufDesyncPolicy desyncPolicy) {
        _desyncPolicy = desyncPolicy;
    }

    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    // Rebuilds the interest mask from wire ids. Bit 0 is always set, so xRogType is always
    // decoded. Each listed id sets the bit of its schema index. Example: a list holding 217 and 16
    // sets bits 0, 1 and 6, a mask value of 67. Ids this class does not know are ignored.
    public static final void setFieldInterest(java.util.List<Integer> fieldInterest) {
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        // A fresh array replaces any earlier mask, so repeated calls do not merge their lists.
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= (1L << 0L);
        if (fieldInterest.contains(217)) {
            _fieldInterestBitmask[0] |= (1L << 1L);
        }
        if (fieldInterest.contains(6019)) {
            _fieldInterestBitmask[0] |= (1L << 2L);
            // The header gets the same id list so its own fields follow the same interest.
            SrvMonXvmHeader.setFieldInterest(fieldInterest);
        }
        if (fieldInterest.contains(216)) {
            _fieldInterestBitmask[0] |= (1L << 3L);
        }
        if (fieldInterest.contains(218)) {
            _fieldInterestBitmask[0] |= (1L << 4L);
        }
        if (fieldInterest.contains(6020)) {
            _fieldInterestBitmask[0] |= (1L << 5L);
        }
        if (fieldInterest.contains(16)) {
            _fieldInterestBitmask[0] |= (1L << 6L);
        }
        if (fieldInterest.contains(17)) {
            _fieldInterestBitmask[0] |= (1L << 7L);
        }
    }

    // Attaches a packet to this node: tags slot 3 of the packet with this node, takes its
    // container, configures the container if it has no schema, stamps the type code unless the
    // bytes were decoded, registers the packet as the message, and only then releases any previous
    // packet.
    private final void setContentContainer(PktPacket packet) {
        packet.setTag(3, this);
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        // A container that already has a schema keeps its desyncer, policy and schema, and
        // _lateSyncBoundary keeps its current value (0 on a new object, so sync then considers
        // every index).
        if (_container.getSchema() == null) {
            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // A container decoded from bytes keeps the type code it carried; only a fresh one is
        // stamped with getType().
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        setMessage(ENCODING_TYPE_XBUF, packet);
        // The old packet's tag is cleared before it is disposed, so the tag does not keep pointing
        // at this node.
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        // Acquiring here is balanced by the dispose calls in dispose and in the next replacement.
        packet.acquire();
    }
    // Disposes the held header node but leaves the field set; callers either reset the container
    // right after or are disposing the whole node.
    private final void clearFieldReferences() {
        if (getXvmHeader() != null) {
            getXvmHeader().dispose();
        }
    }

    // The clear methods do not check readOnly, so this runs on read-only nodes too. The header's
    // content is cleared before clearXvmHeader disposes it and empties the field.
    public final void clearContent() {
        clearXRogType();
        clearCorrelationId();
        if (getXvmHeader() != null) {
            getXvmHeader().clearContent();
        }
        clearXvmHeader();
        clearAdminClientId();
        clearXvmName();
        clearXvmAdminVersion();
        clearSystemName();
        clearSystemVersion();
    }

    // Copies each field's presence into _fieldBitmask so that JSON output carries it; the header
    // syncs its own mask, and bit 2 here is left as it was.
    public final void syncFieldBitmask() {
        if (hasXRogType()) {
            _fieldBitmask[0] |= (1L << 0L);
        } else {
            _fieldBitmask[0] &= ~(1L << 0L);
        }
        if (hasCorrelationId()) {
            _fieldBitmask[0] |= (1L << 1L);
        } else {
            _fieldBitmask[0] &= ~(1L << 1L);
        }
        if (getXvmHeader() != null) {
            getXvmHeader().syncFieldBitmask();
        }
        if (hasAdminClientId()) {
            _fieldBitmask[0] |= (1L << 3L);
        } else {
            _fieldBitmask[0] &= ~(1L << 3L);
        }
        if (hasXvmName()) {
            _fieldBitmask[0] |= (1L << 4L);
        } else {
            _fieldBitmask[0] &= ~(1L << 4L);
        }
        if (hasXvmAdminVersion()) {
            _fieldBitmask[0] |= (1L << 5L);
        } else {
            _fieldBitmask[0] &= ~(1L << 5L);
        }
        if (hasSystemName()) {
            _fieldBitmask[0] |= (1L << 6L);
        } else {
            _fieldBitmask[0] &= ~(1L << 6L);
        }
        if (hasSystemVersion()) {
            _fieldBitmask[0] |= (1L << 7L);
        } else {
            _fieldBitmask[0] &= ~(1L << 7L);
        }
    }

    // Runs after JSON is read: any field whose bit is 0 is cleared, even if the JSON gave it a
    // value. Example: a mask of 3 keeps only xRogType and correlationId, and clears all five
    // strings.
    public final void desyncFieldBitmask() {
        if (((_fieldBitmask[0] & (1L << 0L)) == 0L)) {
            clearXRogType();
        }
        if (((_fieldBitmask[0] & (1L << 1L)) == 0L)) {
            clearCorrelationId();
        }
        if (getXvmHeader() != null) {
            getXvmHeader().desyncFieldBitmask();
        }
        if (((_fieldBitmask[0] & (1L << 3L)) == 0L)) {
            clearAdminClientId();
        }
        if (((_fieldBitmask[0] & (1L << 4L)) == 0L)) {
            clearXvmName();
        }
        if (((_fieldBitmask[0] & (1L << 5L)) == 0L)) {
            clearXvmAdminVersion();
        }
        if (((_fieldBitmask[0] & (1L << 6L)) == 0L)) {
            clearSystemName();
        }
        if (((_fieldBitmask[0] & (1L << 7L)) == 0L)) {
            clearSystemVersion();
        }
    }

    // Returns the buffer without calling sync, so it may not yet hold values set since the last
    // sync.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    // Static; it takes effect only when set before the first instance, otherwise it throws.
    public static final void optimizeFor(int optimizationHints) {
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = optimizationHints;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final PktPacket getPacket() {
        return _packet;
    }

    // Always throws; this type has no protobuf form.
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    // Writes with the factory's shared mapper and does not refresh the bitmask, so
    // "_xFieldBitmask_" shows the state from the last sync or desync. Checked exceptions are
    // wrapped, runtime ones rethrown as they are.
    public final String serializeToRawJson() {
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            SrvMonCncFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) throw (RuntimeException) ex;
            throw new RuntimeException(ex);
        }
    }

    // Refreshing the bitmask first makes the JSON's presence mask match the current fields.
    public final String serializeToJson() {
        syncFieldBitmask();
        return serializeToRawJson();
    }

    @Override
    public final SrvMonXvmInfoResponse deserializeFromProtobuf(com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }

    // clearContent runs first, so fields absent from the JSON end unset rather than keeping old
    // values; the mapper then updates this instance in place. Every exception, runtime or not, is
    // wrapped.
    public final SrvMonXvmInfoResponse deserializeFromRawJson(String json) {
        try {
            clearContent();
            SrvMonCncFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    // Reads the JSON, then applies the presence mask it carried, so the mask decides which fields
    // stay set.
    @Override
    public final SrvMonXvmInfoResponse deserializeFromJson(String json) {
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    // Marks the header read-only too, so the nested node cannot be changed through getXvmHeader.
    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
        if (getXvmHeader() != null) {
            getXvmHeader().setAsReadOnly();
        }
    }

    // Cleanup runs only when super.dispose returns 0. The packet reference is kept after disposal,
    // which undispose relies on to reacquire it.
    @Override
    public int dispose() {
        int rv = super.dispose();
        if (rv == 0) {
            clearFieldReferences();
            _packet.dispose();
            java.util.Arrays.fill(_fieldBitmask, 0L);
            _isDirty = false;
        }
        return rv;
    }

    // Reverses dispose for reuse: stamps the type code again unless the container was decoded, and
    // acquires the packet to balance the dispose above.
    @Override
    public void undispose(UUID id) {
        super.undispose(id);
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        _packet.acquire();
    }

    // Decodes preserialized bytes into this node with the FrameContainer policy, restoring the
    // previous policy in a finally block whether decoding succeeds or throws. With zero length it
    // decodes an empty array instead, which still resets the container.
    public final void setPreserializedFields(PktBuffer buffer) {
        int length = buffer.getLength();
        if (length > 0) {
            IOBuffer iobuf = buffer.getIOBuffer();
            java.nio.ByteBuffer content = iobuf.takeBuffer();
            XbufDesyncPolicy oldPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // Limits the NIO buffer to the logical length, since the taken buffer may be
                    // larger than the content.
                    content.limit(length);
                    deserializeFromByteBuffer(content);
                } finally {
                    // Inner finally releases the taken buffer before the outer finally restores
                    // the policy.
                    iobuf.releaseBuffer();
                }
            } finally {
                _container.setDesyncPolicy(oldPolicy);
            }
        } else {
            XbufDesyncPolicy oldPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(oldPolicy);
            }
        }
    }

    // These static id getters return the wire ids used in createSchema, fieldMapById and desync;
    // the values must stay in step across all four.
    public static final int getXRogTypeFieldId() {
        return 1;
    }

    // Also called from setContentContainer and undispose with getType(), so a read-only node would
    // throw there.
    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    public final void setXRogType(short xRogType) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldXRogType.setValue(xRogType);
        _isDirty = true;
    }

    // Included in JSON even when unset; the value then comes from the field object.
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS) @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    // Copies the value from another field of the same kind; a null field is rejected before
    // anything changes.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField field) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (field == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldXRogType.setValueFrom(field);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    // Like the other clear methods it does not check readOnly, and it marks the node dirty even
    // when the field was already empty.
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    public static final int getCorrelationIdFieldId() {
        return 217;
    }

    // The long is stored as a variable-length field on the wire.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("correlationId")
    public final void setCorrelationId(long correlationId) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldCorrelationId.setValue(correlationId);
        _isDirty = true;
    }

    // Always written to JSON, like xRogType, while the string fields are written only when
    // non-null.
    @Override
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS) @com.fasterxml.jackson.annotation.JsonProperty("correlationId")
    public final long getCorrelationId() {
        return _fldCorrelationId.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setCorrelationIdFrom(XbufVariableLongField field) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (field == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldCorrelationId.setValueFrom(field);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableLongField getCorrelationIdField() {
        return _fldCorrelationId;
    }

    @Override
    public final boolean hasCorrelationId() {
        return _fldCorrelationId.hasValue();
    }

    @Override
    public final void clearCorrelationId() {
        _fldCorrelationId.clearValue();
        _isDirty = true;
    }

    public static final int getXvmHeaderFieldId() {
        return 6019;
    }

    // Takes over the caller's reference without acquiring it. A different old header is disposed;
    // passing the header already held keeps it undisposed. Null clears the field.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("xvmHeader")
    public final void setXvmHeader(SrvMonXvmHeader xvmHeader) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        SrvMonXvmHeader oldNode = getXvmHeader();
        if ((oldNode != null) && (xvmHeader != oldNode)) {
            oldNode.dispose();
        }
        if (xvmHeader != null) {
            _fldXvmHeader.setValue(xvmHeader);
        } else {
            _fldXvmHeader.clearValue();
        }
        _isDirty = true;
    }

    // Acquires before storing, so the caller keeps its own reference and still owes a dispose on
    // it.
    @Override
    public final void lendXvmHeader(SrvMonXvmHeader node) {
        if (node != null) {
            node.acquire();
        }
        setXvmHeader(node);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL) @com.fasterxml.jackson.annotation.JsonProperty("xvmHeader")
    public final SrvMonXvmHeader getXvmHeader() {
        return _fldXvmHeader.getValue();
    }

    // Fills the caller's node by copy when a header is set, otherwise clears it, so the caller's
    // node never keeps stale content.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getXvmHeaderTo(SrvMonXvmHeader value) {
        if (hasXvmHeader()) {
            getXvmHeader().copyInto(value);
        } else {
            value.clearContent();
        }
    }

    // The acquire gives the caller its own reference, which it must dispose; the field still holds
    // the header.
    @Override
    public final SrvMonXvmHeader takeXvmHeader() {
        SrvMonXvmHeader val = getXvmHeader();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    @Override
    public final boolean hasXvmHeader() {
        return _fldXvmHeader.hasValue();
    }

    // Disposes the held header before emptying the field, releasing the reference this node owned.
    @Override
    public final void clearXvmHeader() {
        SrvMonXvmHeader oldNode = getXvmHeader();
        if (oldNode != null) {
            oldNode.dispose();
        }
        _fldXvmHeader.clearValue();
        _isDirty = true;
    }

    public static final int getAdminClientIdFieldId() {
        return 216;
    }

    // A null string clears the field instead of storing an empty value.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("adminClientId")
    public final void setAdminClientId(String adminClientId) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (adminClientId != null) {
            _fldAdminClientId.setValue(adminClientId);
        } else {
            _fldAdminClientId.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL) @com.fasterxml.jackson.annotation.JsonProperty("adminClientId")
    public final String getAdminClientId() {
        return _fldAdminClientId.getValue();
    }

    // A null, uninitialized or null-valued XString clears the field through setAdminClientId;
    // otherwise the XString must be immutable or IllegalArgumentException is thrown, and it is
    // passed straight to the field.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendAdminClientId(XString value) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (value == null || !value.isInitialized() || value.isNull()) {
            setAdminClientId((String)null);
        } else {
            if (!value.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldAdminClientId.setValue(value);
            _isDirty = true;
        }
    }

    // Passes the long to the field's own setValueFrom; no check beyond readOnly is made here.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setAdminClientIdFrom(long value) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldAdminClientId.setValueFrom(value);
        _isDirty = true;
    }

    // Returns null when unset; otherwise the factory creates a fresh XString (argument false) and
    // the field fills it.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends XString> T getAdminClientIdTo(XString.Factory<T> factory) {
        if (_fldAdminClientId.hasValue()) {
            T value = factory.create(false);
            _fldAdminClientId.getValueTo(value);
            return value;
        } else {
            return null;
        }
    }

    // A null or null-valued XString clears the field, matching the String setter.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setAdminClientIdFrom(XString value) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (value != null && !value.isNull()) {
            _fldAdminClientId.setValueFrom(value);
        } else {
            _fldAdminClientId.clearValue();
        }
        _isDirty = true;
    }

    // No presence check here; what the target holds when the field is unset is up to the field.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getAdminClientIdTo(XString value) {
        _fldAdminClientId.getValueTo(value);
    }

    // Returns the field's raw XString, the same object the accessor's appendValueTo appends.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XString getAdminClientIdUnsafe() {
        return _fldAdminClientId.getRawValue();
    }

    // Copies from another string field; null is rejected with IllegalArgumentException.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setAdminClientIdFrom(XbufStringField field) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (field == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldAdminClientId.setValueFrom(field);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufStringField getAdminClientIdField() {
        return _fldAdminClientId;
    }

    @Override
    public final boolean hasAdminClientId() {
        return _fldAdminClientId.hasValue();
    }

    @Override
    public final void clearAdminClientId() {
        _fldAdminClientId.clearValue();
        _isDirty = true;
    }

    public static final int getXvmNameFieldId() {
        return 218;
    }

    // Same rules as setAdminClientId: null clears, and a read-only node throws.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("xvmName")
    public final void setXvmName(String xvmName) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (xvmName != null) {
            _fldXvmName.setValue(xvmName);
        } else {
            _fldXvmName.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL) @com.fasterxml.jackson.annotation.JsonProperty("xvmName")
    public final String getXvmName() {
        return _fldXvmName.getValue();
    }

    // Same rules as lendAdminClientId: empty inputs clear, mutable ones are rejected.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendXvmName(XString value) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (value == null || !value.isInitialized() || value.isNull()) {
            setXvmName((String)null);
        } else {
            if (!value.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldXvmName.setValue(value);
            _isDirty = true;
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setXvmNameFrom(long value) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldXvmName.setValueFrom(value);
        _isDirty = true;
    }

    // Returns null when unset, otherwise a factory-made XString filled from the field.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends XString> T getXvmNameTo(XString.Factory<T> factory) {
        if (_fldXvmName.hasValue()) {
            T value = factory.create(false);
            _fldXvmName.getValueTo(value);
            return value;
        } else {
            return null;
        }
    }

    // Null or null-valued input clears the field.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setXvmNameFrom(XString value) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (value != null && !value.isNull()) {
            _fldXvmName.setValueFrom(value);
        } else {
            _fldXvmName.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getXvmNameTo(XString value) {
        _fldXvmName.getValueTo(value);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XString getXvmNameUnsafe() {
        return _fldXvmName.getRawValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setXvmNameFrom(XbufStringField field) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (field == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldXvmName.setValueFrom(field);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufStringField getXvmNameField() {
        return _fldXvmName;
    }

    @Override
    public final boolean hasXvmName() {
        return _fldXvmName.hasValue();
    }

    @Override
    public final void clearXvmName() {
        _fldXvmName.clearValue();
        _isDirty = true;
    }

    public static final int getXvmAdminVersionFieldId() {
        return 6020;
    }

    // Same rules as setAdminClientId, for the xvm admin version.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("xvmAdminVersion")
    public final void setXvmAdminVersion(String xvmAdminVersion) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (xvmAdminVersion != null) {
            _fldXvmAdminVersion.setValue(xvmAdminVersion);
        } else {
            _fldXvmAdminVersion.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL) @com.fasterxml.jackson.annotation.JsonProperty("xvmAdminVersion")
    public final String getXvmAdminVersion() {
        return _fldXvmAdminVersion.getValue();
    }

    // Same rules as lendAdminClientId, for the xvm admin version.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendXvmAdminVersion(XString value) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (value == null || !value.isInitialized() || value.isNull()) {
            setXvmAdminVersion((String)null);
        } else {
            if (!value.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldXvmAdminVersion.setValue(value);
            _isDirty = true;
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setXvmAdminVersionFrom(long value) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldXvmAdminVersion.setValueFrom(value);
        _isDirty = true;
    }

    // Returns null when unset, otherwise a factory-made XString filled from the field.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends XString> T getXvmAdminVersionTo(XString.Factory<T> factory) {
        if (_fldXvmAdminVersion.hasValue()) {
            T value = factory.create(false);
            _fldXvmAdminVersion.getValueTo(value);
            return value;
        } else {
            return null;
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setXvmAdminVersionFrom(XString value) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (value != null && !value.isNull()) {
            _fldXvmAdminVersion.setValueFrom(value);
        } else {
            _fldXvmAdminVersion.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getXvmAdminVersionTo(XString value) {
        _fldXvmAdminVersion.getValueTo(value);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XString getXvmAdminVersionUnsafe() {
        return _fldXvmAdminVersion.getRawValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setXvmAdminVersionFrom(XbufStringField field) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (field == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldXvmAdminVersion.setValueFrom(field);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufStringField getXvmAdminVersionField() {
        return _fldXvmAdminVersion;
    }

    @Override
    public final boolean hasXvmAdminVersion() {
        return _fldXvmAdminVersion.hasValue();
    }

    @Override
    public final void clearXvmAdminVersion() {
        _fldXvmAdminVersion.clearValue();
        _isDirty = true;
    }

    public static final int getSystemNameFieldId() {
        return 16;
    }

    // Same rules as setAdminClientId, for the system name.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("systemName")
    public final void setSystemName(String systemName) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (systemName != null) {
            _fldSystemName.setValue(systemName);
        } else {
            _fldSystemName.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL) @com.fasterxml.jackson.annotation.JsonProperty("systemName")
    public final String getSystemName() {
        return _fldSystemName.getValue();
    }

    // Same rules as lendAdminClientId, for the system name.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendSystemName(XString value) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (value == null || !value.isInitialized() || value.isNull()) {
            setSystemName((String)null);
        } else {
            if (!value.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldSystemName.setValue(value);
            _isDirty = true;
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setSystemNameFrom(long value) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldSystemName.setValueFrom(value);
        _isDirty = true;
    }

    // Returns null when unset, otherwise a factory-made XString filled from the field.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends XString> T getSystemNameTo(XString.Factory<T> factory) {
        if (_fldSystemName.hasValue()) {
            T value = factory.create(false);
            _fldSystemName.getValueTo(value);
            return value;
        } else {
            return null;
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setSystemNameFrom(XString value) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (value != null && !value.isNull()) {
            _fldSystemName.setValueFrom(value);
        } else {
            _fldSystemName.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getSystemNameTo(XString value) {
        _fldSystemName.getValueTo(value);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XString getSystemNameUnsafe() {
        return _fldSystemName.getRawValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setSystemNameFrom(XbufStringField field) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (field == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldSystemName.setValueFrom(field);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufStringField getSystemNameField() {
        return _fldSystemName;
    }

    @Override
    public final boolean hasSystemName() {
        return _fldSystemName.hasValue();
    }

    @Override
    public final void clearSystemName() {
        _fldSystemName.clearValue();
        _isDirty = true;
    }

    public static final int getSystemVersionFieldId() {
        return 17;
    }

    // Same rules as setAdminClientId, for the system version.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("systemVersion")
    public final void setSystemVersion(String systemVersion) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (systemVersion != null) {
            _fldSystemVersion.setValue(systemVersion);
        } else {
            _fldSystemVersion.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL) @com.fasterxml.jackson.annotation.JsonProperty("systemVersion")
    public final String getSystemVersion() {
        return _fldSystemVersion.getValue();
    }

    // Same rules as lendAdminClientId, for the system version.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendSystemVersion(XString value) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (value == null || !value.isInitialized() || value.isNull()) {
            setSystemVersion((String)null);
        } else {
            if (!value.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldSystemVersion.setValue(value);
            _isDirty = true;
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setSystemVersionFrom(long value) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldSystemVersion.setValueFrom(value);
        _isDirty = true;
    }

    // Returns null when unset, otherwise a factory-made XString filled from the field.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends XString> T getSystemVersionTo(XString.Factory<T> factory) {
        if (_fldSystemVersion.hasValue()) {
            T value = factory.create(false);
            _fldSystemVersion.getValueTo(value);
            return value;
        } else {
            return null;
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setSystemVersionFrom(XString value) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (value != null && !value.isNull()) {
            _fldSystemVersion.setValueFrom(value);
        } else {
            _fldSystemVersion.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getSystemVersionTo(XString value) {
        _fldSystemVersion.getValueTo(value);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XString getSystemVersionUnsafe() {
        return _fldSystemVersion.getRawValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setSystemVersionFrom(XbufStringField field) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (field == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldSystemVersion.setValueFrom(field);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufStringField getSystemVersionField() {
        return _fldSystemVersion;
    }

    @Override
    public final boolean hasSystemVersion() {
        return _fldSystemVersion.hasValue();
    }

    @Override
    public final void clearSystemVersion() {
        _fldSystemVersion.clearValue();
        _isDirty = true;
    }

    // True after any setter or clear since the last sync or deserialize.
    public final boolean isDirty() {
        return _isDirty;
    }

    // Array position is the schema index used everywhere else: the bitmask bits, the
    // _lateSyncBoundary comparisons in sync and the order desync expects on the wire. Reordering
    // these entries requires matching changes in fieldMapById, fieldMapByName, the bit shifts and
    // both sync and desync.
    public static final XbufSchema createSchema() {
        XbufField[] fields = new XbufField[8];
        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = XbufVariableLongField.create((short)217, "CorrelationId");
        fields[2] = SrvMonXvmHeader.Field.create((short)6019, "XvmHeader");
        fields[3] = XbufStringField.create((short)216, "AdminClientId");
        fields[4] = XbufStringField.create((short)218, "XvmName");
        fields[5] = XbufStringField.create((short)6020, "XvmAdminVersion");
        fields[6] = XbufStringField.create((short)16, "SystemName");
        fields[7] = XbufStringField.create((short)17, "SystemVersion");
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    // Syncs first so the bytes include pending setter changes, then copies the body buffer into a
    // new array sized to its length.
    @Override
    public final byte[] serializeToByteArray() {
        sync();
        PktBuffer buffer = _packet.getBody().getBuffer();
        byte[] array = new byte[buffer.getLength()];
        buffer.getTo(0, array, 0, array.length);
        return array;
    }

    // Syncs, then copies the body into a newly allocated heap buffer of exactly the body's length.
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        sync();
        PktBuffer buffer = _packet.getBody().getBuffer();
        java.nio.ByteBuffer content = java.nio.ByteBuffer.allocate(buffer.getLength());
        buffer.getTo(0, content, content.capacity());
        return content;
    }

    // Syncs, then copies into a new IOBuffer that the caller owns and must dispose; a direct
    // buffer is requested when tryUsingDirectBuffer is true.
    public final IOBuffer serializeToIOBuffer(boolean tryUsingDirectBuffer) {
        sync();
        PktBuffer buffer = _packet.getBody().getBuffer();
        IOBuffer iobuf = IOBuffer.create(buffer.getLength(), tryUsingDirectBuffer);
        buffer.getTo(0, iobuf.getBufferUnsafe(), buffer.getLength());
        return iobuf;
    }

    // Acquires before returning, so the caller gets its own reference and must dispose it; the
    // node keeps its own.
    @Override
    public final PktPacket serializeToPacket() {
        sync();
        _packet.acquire();
        return _packet;
    }

    // Releases the header, resets the container and decodes into the existing packet, then marks
    // the node clean. A null array fails with a NullPointerException inside the try, so it
    // surfaces wrapped in a RuntimeException.
    @Override
    public final SrvMonXvmInfoResponse deserializeFromByteArray(byte[] array) {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(array, 0, array.length);
            _isDirty = false;
            return this;
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    // mark and reset restore the caller's buffer position whether decoding succeeds or throws, so
    // the caller's buffer is not consumed.
    @Override
    public final SrvMonXvmInfoResponse deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
        buffer.mark();
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false;
            return this;
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        } finally {
            buffer.reset();
        }
    }

    // Copies the given packet's body bytes into this node's own packet, then disposes the given
    // packet in finally, even on failure, so the caller hands over its reference.
    @Override
    public final SrvMonXvmInfoResponse deserializeFromPacket(PktPacket packet) {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(
                packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength()
            );
            _isDirty = false;
            return this;
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        } finally {
            packet.dispose();
        }
    }

    // Two paths. When optimization hint bit 1 is set, the container syncs itself and the dirty
    // flag is neither checked nor cleared. Otherwise the fields are written here, and nothing is
    // written unless a setter or clear has marked the node dirty since the last sync or
    // deserialize, or the node holds a header.
    public final void sync() {
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }
        // A clean node without a header is left untouched, which avoids rewriting a buffer that
        // was just decoded. The header may have changed through its getter.
        if (!_isDirty && !hasXvmHeader()) return;
        // Fetched before syncPrepare, which returns the offset where field bytes start.
        PktBuffer buffer = _container.getBackingBuffer();
        int offset = _container.syncPrepare();
        try {
            // Nothing is written, but finally still calls syncDone and clears the dirty flag.
            if (_lateSyncBoundary == Integer.MAX_VALUE) return;
            boolean[] hasValues = _container.getHasValues();
            // Each field is written only when its index is at or above the boundary. Example: with
            // a boundary of 3, indexes 0 to 2 are not written here and the five string fields are
            // written in order, each advancing offset by the bytes it used.
            if (0 >= _lateSyncBoundary) {
                // hasValues is indexed by the field's schema index; unset fields are skipped and
                // take no space.
                if (hasValues[_fldXRogType.index]) {
                    offset += _fldXRogType.sync(buffer, offset);
                }
            }
            if (1 >= _lateSyncBoundary) {
                if (hasValues[_fldCorrelationId.index]) {
                    offset += _fldCorrelationId.sync(buffer, offset);
                }
            }
            if (2 >= _lateSyncBoundary) {
                if (hasValues[_fldXvmHeader.index]) {
                    offset += _fldXvmHeader.sync(buffer, offset);
                }
            }
            if (3 >= _lateSyncBoundary) {
                if (hasValues[_fldAdminClientId.index]) {
                    offset += _fldAdminClientId.sync(buffer, offset);
                }
            }
            if (4 >= _lateSyncBoundary) {
                if (hasValues[_fldXvmName.index]) {
                    offset += _fldXvmName.sync(buffer, offset);
                }
            }
            if (5 >= _lateSyncBoundary) {
                if (hasValues[_fldXvmAdminVersion.index]) {
                    offset += _fldXvmAdminVersion.sync(buffer, offset);
                }
            }
            if (6 >= _lateSyncBoundary) {
                if (hasValues[_fldSystemName.index]) {
                    offset += _fldSystemName.sync(buffer, offset);
                }
            }
            if (7 >= _lateSyncBoundary) {
                if (hasValues[_fldSystemVersion.index]) {
                    offset += _fldSystemVersion.sync(buffer, offset);
                }
            }
        } finally {
            // Runs on every exit, including the early return, so the container always leaves its
            // sync state and the node becomes clean.
            _container.syncDone();
            _isDirty = false;
        }
    }

    // True only when a packet is attached and it came from a pool.
    protected final boolean isPooled() {
        return ((_packet != null) && (_packet.getPool() != null));
    }

    // The copy comes from create(), so it goes through the same factory path as any new node.
    @Override
    public final SrvMonXvmInfoResponse copy() {
        SrvMonXvmInfoResponse target = SrvMonXvmInfoResponse.create();
        copyInto(target);
        return target;
    }

    // A read-only target is rejected before any work. The copy goes through bytes: this node is
    // serialized (which syncs it), decoded into the target, and the temporary buffer is released;
    // copyCopyableFieldsToCopy then copies what RogNode tracks apart from the fields.
    @Override
    public final void copyInto(SrvMonXvmInfoResponse target) {
        if (target.readOnly) {
            throw new IllegalStateException("copy target is read only");
        }
        IOBuffer iobuf = serializeToIOBuffer(true);
        target.deserializeFromByteBuffer(iobuf.takeBuffer());
        iobuf.releaseBuffer().dispose();
        copyCopyableFieldsToCopy(target);
    }

    // Called by the container, since this node registers itself as the desyncer. Returns the count
    // of bytes consumed from offset. Fields are matched only in schema order: each check consumes
    // one field and reads the next id, so a repeated, unknown or out-of-order id stops parsing.
    // Example: ids 1, 217, 16 are all consumed; ids 16 then 217 consume only 16.
    public final int desync(PktBuffer buffer, int offset, boolean batchMode) {
        // Either hint bit makes this return 0 without reading, leaving decoding to the container.
        if ((_optimizationHints & 1) == 1) {
            return 0;
        }
        if ((_optimizationHints & 2) == 2) {
            return 0;
        }
        int length = buffer.getLength();
        int skip = 0;
        // At or past the end of the buffer nothing is read and 0 is returned.
        if (((offset + skip) >= length)) return skip;
        short fid = XbufField.fieldId(buffer, (offset + skip), this.varintDesyncLength);
        if (fid == 1) {
            // With no interest mask every field is decoded; otherwise a field outside the mask is
            // skipped with XbufField.skip, which still advances skip past its bytes.
            skip += ((_fieldInterestBitmask == null) || ((_fieldInterestBitmask[0] & (1L << 0L)) != 0L)) ? _fldXRogType.desync(buffer, (offset + skip), batchMode) : XbufField.skip(buffer, (offset + skip), this.varintDesyncLength);
            // Stops as soon as the consumed bytes reach the buffer length, so no id is read past
            // the end.
            if (((offset + skip)) >= length) {
                 return skip;
            }
            fid = XbufField.fieldId(buffer, (offset + skip), this.varintDesyncLength);
        }
        if (fid == 217) {
            skip += ((_fieldInterestBitmask == null) || ((_fieldInterestBitmask[0] & (1L << 1L)) != 0L)) ? _fldCorrelationId.desync(buffer, (offset + skip), batchMode) : XbufField.skip(buffer, (offset + skip), this.varintDesyncLength);
            if (((offset + skip)) >= length) {
                 return skip;
            }
            fid = XbufField.fieldId(buffer, (offset + skip), this.varintDesyncLength);
        }
        if (fid == 6019) {
            skip += ((_fieldInterestBitmask == null) || ((_fieldInterestBitmask[0] & (1L << 2L)) != 0L)) ? _fldXvmHeader.desync(buffer, (offset + skip), batchMode) : XbufField.skip(buffer, (offset + skip), this.varintDesyncLength);
            if (((offset + skip)) >= length) {
                 return skip;
            }
            fid = XbufField.fieldId(buffer, (offset + skip), this.varintDesyncLength);
        }
        if (fid == 216) {
            skip += ((_fieldInterestBitmask == null) || ((_fieldInterestBitmask[0] & (1L << 3L)) != 0L)) ? _fldAdminClientId.desync(buffer, (offset + skip), batchMode) : XbufField.skip(buffer, (offset + skip), this.varintDesyncLength);
            if (((offset + skip)) >= length) {
                 return skip;
            }
            fid = XbufField.fieldId(buffer, (offset + skip), this.varintDesyncLength);
        }
        if (fid == 218) {
            skip += ((_fieldInterestBitmask == null) || ((_fieldInterestBitmask[0] & (1L << 4L)) != 0L)) ? _fldXvmName.desync(buffer, (offset + skip), batchMode) : XbufField.skip(buffer, (offset + skip), this.varintDesyncLength);
            if (((offset + skip)) >= length) {
                 return skip;
            }
            fid = XbufField.fieldId(buffer, (offset + skip), this.varintDesyncLength);
        }
        if (fid == 6020) {
            skip += ((_fieldInterestBitmask == null) || ((_fieldInterestBitmask[0] & (1L << 5L)) != 0L)) ? _fldXvmAdminVersion.desync(buffer, (offset + skip), batchMode) : XbufField.skip(buffer, (offset + skip), this.varintDesyncLength);
            if (((offset + skip)) >= length) {
                 return skip;
            }
            fid = XbufField.fieldId(buffer, (offset + skip), this.varintDesyncLength);
        }
        if (fid == 16) {
            skip += ((_fieldInterestBitmask == null) || ((_fieldInterestBitmask[0] & (1L << 6L)) != 0L)) ? _fldSystemName.desync(buffer, (offset + skip), batchMode) : XbufField.skip(buffer, (offset + skip), this.varintDesyncLength);
            if (((offset + skip)) >= length) {
                 return skip;
            }
            fid = XbufField.fieldId(buffer, (offset + skip), this.varintDesyncLength);
        }
        if (fid == 17) {
            skip += ((_fieldInterestBitmask == null) || ((_fieldInterestBitmask[0] & (1L << 7L)) != 0L)) ? _fldSystemVersion.desync(buffer, (offset + skip), batchMode) : XbufField.skip(buffer, (offset + skip), this.varintDesyncLength);
            if (((offset + skip)) >= length) {
                 return skip;
            }
            fid = XbufField.fieldId(buffer, (offset + skip), this.varintDesyncLength);
        }
        return skip;
    }

    public boolean needsSync() {
        return false;
    }

    // A null path throws. A name from the accessor table is accepted without reflection; any other
    // path, including dotted ones, is checked with UtlReflection.hasPath on node.
    public final boolean fieldExists(Object node, String path) {
        if (path == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return reflectableFields.containsKey(path) || UtlReflection.hasPath(node, path);
    }

    // Table names are reflectable. Other paths are judged by the unwrapped getter return type on
    // the message's class: none or an array gives false; enums, primitives, Date, Currency, String
    // and XString types give true. The header's type is none of these, so "xvmHeader" gives false.
    public final boolean isFieldReflectable(Object message, String path) {
        if (path == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        if (reflectableFields.containsKey(path)) return true;
        Class<?> returnType = UtlReflection.getUnwrappedReturnType(message.getClass(), path);
        if (returnType == null || returnType.isArray()) {
            return false;
        }
        if (returnType.isEnum() || returnType.isPrimitive()) {
            return true;
        } else if (
                returnType == Date.class ||
                returnType == Currency.class ||
                returnType == String.class ||
                XString.class.isAssignableFrom(returnType)
            ) {
            return true;
        }
        return false;
    }

    // Splits on a literal dot, so "xvmHeader.x" becomes two segments and takes the reflection
    // path.
    public final String getFieldValueAsString(Object node, String path) {
        if (path == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return getFieldValueAsString(node, path.split("\\."));
    }

    // Reads from this instance; node is not consulted. Multi-segment paths go through
    // UtlReflection.getProperty starting at segment 0. A single segment uses the accessor table,
    // and an unknown name or unset value gives null.
    public final String getFieldValueAsString(Object node, String[] paths) {
        if (paths == null || paths.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (paths.length != 1) {
            Object value = UtlReflection.getProperty(this, 0, paths);
            return value == null ? null : String.valueOf(value);
        }
        RogField<SrvMonXvmInfoResponse, ?> accessor = reflectableFields.get(paths[0]);
        if (accessor != null) {
            Object value = accessor.getValue(this);
            return value == null ? null : value.toString();
        }
        return null;
    }

    public final XString getFieldValueAsRawString(Object node, String path) {
        if (path == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return getFieldValueAsRawString(node, path.split("\\."));
    }

    // Same lookup as getFieldValueAsString, but the result is wrapped in a new XString built from
    // toString.
    public final XString getFieldValueAsRawString(Object node, String[] paths) {
        if (paths == null || paths.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (paths.length != 1) {
            Object value = UtlReflection.getProperty(this, 0, paths);
            return value == null ? null : XString.create(value.toString());
        }
        RogField<SrvMonXvmInfoResponse, ?> accessor = reflectableFields.get(paths[0]);
        if (accessor != null) {
            Object value = accessor.getValue(this);
            return value == null ? null : XString.create(value.toString());
        }
        return null;
    }

    public final boolean appendFieldValueTo(Object node, String path, XString buffer) {
        if (path == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return appendFieldValueTo(node, path.split("\\."), buffer);
    }

    // Single segments use the accessor's appendValueTo, which appends nothing and returns false
    // for unset fields; multi-segment paths append the property's toString and return false only
    // when it is null.
    @SuppressWarnings("unchecked")
    public final boolean appendFieldValueTo(Object node, String[] paths, XString buffer) {
        if (paths == null || paths.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (paths.length != 1) {
            Object value = UtlReflection.getProperty(this, 0, paths);
            if (value == null) {
                return false;
            } else {
                buffer.append(value.toString());
                return true;
            }
        }
        RogField<SrvMonXvmInfoResponse, ?> accessor = reflectableFields.get(paths[0]);
        if (accessor != null) {
            return accessor.appendValueTo(this, buffer);
        }
        return false;
    }

    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }

    // Alias of serializeToPacket, so the returned packet carries a reference the caller must
    // dispose.
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    // Alias of deserializeFromPacket, which disposes the input packet.
    @Override
    public final SrvMonXvmInfoResponse deserialize(PktPacket input) {
        return this.deserializeFromPacket(input);
    }

    public final IStoreObject setFieldValue(int fieldId, Object value) {
        return this;
    }

    // Builds a new mapper per call with auto-detection off, so only members annotated for Jackson
    // appear. Dates use a GMT pattern. With metadata, the output has the shape {"metadata":M,
    // "data": P} with spaces when not indented; null names fall back to "metadata" and "data".
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        com.fasterxml.jackson.databind.ObjectMapper objectMapper = new com.fasterxml.jackson.databind.ObjectMapper();
        // Indentation comes from the runtime setting "nv.indent.json", false by default, and also
        // decides whether the wrapper uses newlines or spaces.
        boolean indentJson = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
        objectMapper
            .configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indentJson);
        java.text.DateFormat dateFormat =
            new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        objectMapper.setDateFormat(dateFormat);
        java.io.ByteArrayOutputStream os = new java.io.ByteArrayOutputStream();
        try {
            if (includeMetadata) {
                StringBuffer buf = new StringBuffer();
                buf.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                buf.append(metadataToJsonString()).append(",");
                buf.append(indentJson ? "\n" : " ");
                buf.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                buf.append(indentJson ? "\n" : " ");
                os.write(buf.toString().getBytes("utf-8"));
            }
            objectMapper.writeValue(os, this);
            if (includeMetadata) {
                StringBuffer buf = new StringBuffer();
                buf.append(indentJson ? "\n}" : "}");
                os.write(buf.toString().getBytes("utf-8"));
            }
            return new String(os.toByteArray(), "utf-8");
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) throw (RuntimeException)ex;
            throw new RuntimeException(ex);
        }
    }

    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    // Visits all eight fields through their getters whether or not they are set, so unset strings
    // and the header arrive as their getter results.
    protected final void visitFields(RogGraphVisitor visitor) {
        visitField(visitor, "xRogType", getXRogType());
        visitField(visitor, "correlationId", getCorrelationId());
        visitField(visitor, "xvmHeader", getXvmHeader());
        visitField(visitor, "adminClientId", getAdminClientId());
        visitField(visitor, "xvmName", getXvmName());
        visitField(visitor, "xvmAdminVersion", getXvmAdminVersion());
        visitField(visitor, "systemName", getSystemName());
        visitField(visitor, "systemVersion", getSystemVersion());
    }

    // Lists only fields that are set, separated by commas without spaces. Example: with just the
    // correlation id 42 and the system name "abc" set, the braces hold
    // "CorrelationId=42,SystemName=abc".
    @Override
    public final String toString() {
        java.text.DateFormat dateFormat =
            new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString()).append(" {");
        int count = 0;
        if (hasXRogType())  builder.append(0 == count++ ? "" : ",").append("XRogType=").append(getXRogType());
        if (hasCorrelationId())  builder.append(0 == count++ ? "" : ",").append("CorrelationId=").append(getCorrelationId());
        if (hasXvmHeader())  builder.append(0 == count++ ? "" : ",").append("XvmHeader=").append(getXvmHeader());
        if (hasAdminClientId())  builder.append(0 == count++ ? "" : ",").append("AdminClientId=").append(getAdminClientId());
        if (hasXvmName())  builder.append(0 == count++ ? "" : ",").append("XvmName=").append(getXvmName());
        if (hasXvmAdminVersion())  builder.append(0 == count++ ? "" : ",").append("XvmAdminVersion=").append(getXvmAdminVersion());
        if (hasSystemName())  builder.append(0 == count++ ? "" : ",").append("SystemName=").append(getSystemName());
        if (hasSystemVersion())  builder.append(0 == count++ ? "" : ",").append("SystemVersion=").append(getSystemVersion());
        builder.append("}");
        return builder.toString();
    }
}

/*
 * Holds one monitoring response message whose fields are a type short, a correlation id, a header
 * sub-object, two strings and a list of app-info objects, all stored in an Xbuf-encoded packet
 * body. Setters write into per-field Xbuf field objects and set a dirty flag. sync() writes those
 * values into the packet's backing buffer before any serialize call, and desync() parses them back
 * out of a buffer in schema order. The header and app-info children are reference counted: plain
 * setters take over the caller's reference and dispose whatever they replace, lend methods acquire
 * first, and take methods acquire before returning. Field interest and optimization hints are
 * static and can only be changed before the first instance is constructed.
 */
package com.prilavia.server.mon.cnc;

import cern.colt.map.OpenIntObjectHashMap;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XIterator;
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
import com.prilavia.server.mon.SrvMonAppInfo;
import com.prilavia.server.mon.common.SrvMonXvmHeader;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlReflection;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufListField;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

@AdmGenerated(date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)", admVersion = "Unknown Version", compatLevel = "4.1.0", encoding="Xbuf")
@AdmFactoryInfo(factoryClass=SrvMonCncFactory.class, vfid=36, ofid=36, typeId=13)
@JsonPropertyOrder({"xRogType","correlationId","xvmHeader","adminClientId","xvmName","loadedApps"})
public final class SrvMonGetLoadedAppsResponse extends RogNode implements ISrvMonGetLoadedAppsResponse, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {

    public static final SrvMonGetLoadedAppsResponse[] EMPTY_ARRAY = new SrvMonGetLoadedAppsResponse[0];
    // Packet body type whose Xbuf container is created with the same body id that the no-argument
    // constructor passes to PktFactory.createPacket.
    public static final class PacketBody extends PktBodyXbufContainer {
    	private PacketBody(java.util.Properties props, boolean fetchBuffer) {
            super(1183721, props, fetchBuffer);
        }
        /**
         * Always passes fetchBuffer as true; the no-argument overload below forwards null
         * properties.
         */
        public static final PktBody create(java.util.Properties props) {
            return new PacketBody(props, true);
        }
        public static final PktBody create() {
            return create(null);
        }
    }

  
    // Read once when the class loads, from the runtime property nv.rog.useFieldReflectors, and
    // true when the property is absent.
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
    // Adapts XRogType for name-based reflection: a null value clears the field, any other value is
    // unboxed into the setter, and appendValueTo appends and returns true only when the field is
    // set.
    private static final RogField< SrvMonGetLoadedAppsResponse, Short> _accXRogType
        = new RogField< SrvMonGetLoadedAppsResponse, Short>(0L, "xRogType", SrvMonGetLoadedAppsResponse.class, "xRogType", Short.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(SrvMonGetLoadedAppsResponse node, Short value) {
            if (value == null) node.clearXRogType();
            else node.setXRogType(value);
        }
        public final Short getValue(SrvMonGetLoadedAppsResponse node) {
            return node.getXRogType();
        }
        public final boolean appendValueTo(SrvMonGetLoadedAppsResponse node, XString target) {
            if (node.hasXRogType()) {
                target.append(node.getXRogType());
                return true;
            }
            return false;
        }
        public final boolean isFieldSet(SrvMonGetLoadedAppsResponse node) {
            return node.hasXRogType();
        }
    };

    // Same adapter pattern for CorrelationId; the boxed Long is unboxed into setCorrelationId, so
    // a null clears the field instead of throwing.
    private static final RogField< SrvMonGetLoadedAppsResponse, Long> _accCorrelationId
        = new RogField< SrvMonGetLoadedAppsResponse, Long>(0L, "correlationId", SrvMonGetLoadedAppsResponse.class, "correlationId", Long.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(SrvMonGetLoadedAppsResponse node, Long value) {
            if (value == null) node.clearCorrelationId();
            else node.setCorrelationId(value);
        }
        public final Long getValue(SrvMonGetLoadedAppsResponse node) {
            return node.getCorrelationId();
        }
        public final boolean appendValueTo(SrvMonGetLoadedAppsResponse node, XString target) {
            if (node.hasCorrelationId()) {
                target.append(node.getCorrelationId());
                return true;
            }
            return false;
        }
        public final boolean isFieldSet(SrvMonGetLoadedAppsResponse node) {
            return node.hasCorrelationId();
        }
    };

    private static final RogField< SrvMonGetLoadedAppsResponse, String> _accAdminClientId
        = new RogField< SrvMonGetLoadedAppsResponse, String>(0L, "adminClientId", SrvMonGetLoadedAppsResponse.class, "adminClientId", String.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(SrvMonGetLoadedAppsResponse node, String value) {
            if (value == null) node.clearAdminClientId();
            else node.setAdminClientId(value);
        }
        public final String getValue(SrvMonGetLoadedAppsResponse node) {
            return node.getAdminClientId();
        }
        public final boolean appendValueTo(SrvMonGetLoadedAppsResponse node, XString target) {
            if (node.hasAdminClientId()) {
                // Appends the raw XString held by the field, not a decoded String, and returns
                // false if that raw value is null or uninitialized even though hasAdminClientId
                // reported a value.
                final XString value = node._fldAdminClientId.getRawValue();
                if (value != null && value.isInitialized()) {
                    target.append(value);
                    return true;
                }
            }
            return false;
        }
        public final boolean isFieldSet(SrvMonGetLoadedAppsResponse node) {
            return node.hasAdminClientId();
        }
    };

    private static final RogField< SrvMonGetLoadedAppsResponse, String> _accXvmName
        = new RogField< SrvMonGetLoadedAppsResponse, String>(0L, "xvmName", SrvMonGetLoadedAppsResponse.class, "xvmName", String.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(SrvMonGetLoadedAppsResponse node, String value) {
            if (value == null) node.clearXvmName();
            else node.setXvmName(value);
        }
        public final String getValue(SrvMonGetLoadedAppsResponse node) {
            return node.getXvmName();
        }
        public final boolean appendValueTo(SrvMonGetLoadedAppsResponse node, XString target) {
            if (node.hasXvmName()) {
                final XString value = node._fldXvmName.getRawValue();
                if (value != null && value.isInitialized()) {
                    target.append(value);
                    return true;
                }
            }
            return false;
        }
        public final boolean isFieldSet(SrvMonGetLoadedAppsResponse node) {
            return node.hasXvmName();
        }
    };

    // Each accessor is registered under both the capitalised schema name and the camel-case JSON
    // name, so "XvmName" and "xvmName" resolve alike. XvmHeader and LoadedApps have no entry, so
    // single-component lookups of them find no accessor.
    private static final HashMap<String, RogField< SrvMonGetLoadedAppsResponse, ?>> reflectableFields = new HashMap<String, RogField< SrvMonGetLoadedAppsResponse, ?>>(4);
    static {
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);
        reflectableFields.put("CorrelationId", _accCorrelationId);
        reflectableFields.put("correlationId", _accCorrelationId);
        reflectableFields.put("AdminClientId", _accAdminClientId);
        reflectableFields.put("adminClientId", _accAdminClientId);
        reflectableFields.put("XvmName", _accXvmName);
        reflectableFields.put("xvmName", _accXvmName);
    }

    // Receives each value handed out by getLoadedAppsIterator together with whether it was
    // desynced for that iteration; only those desynced values are disposed, and elements already
    // held by the list are left alone.
    private static final XbufListField.IteratedValueNotificationReceiver<SrvMonAppInfo>
    _ivnrLoadedApps = new XbufListField.IteratedValueNotificationReceiver<SrvMonAppInfo>() {    public final void
       handleIteratedValue(SrvMonAppInfo value, boolean wasDesyncd) {

    if (wasDesyncd) {
    	value.dispose();
    }
        }
    };
    // The packet this message owns. It holds one acquired reference, and setContentContainer tags
    // it with this object in tag slot 3.
    private PktPacket _packet;
    // Xbuf container taken from the packet body; it carries the schema, the backing buffer and the
    // per-field has-value flags that sync reads.
    private XbufFieldContainer _container;
    // Schema index from which sync writes fields itself; Integer.MAX_VALUE makes sync write none
    // of the six fields.
    private int _lateSyncBoundary;
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableLongField _fldCorrelationId;
    private final SrvMonXvmHeader.Field _fldXvmHeader;
    private final XbufStringField _fldAdminClientId;
    private final XbufStringField _fldXvmName;
    private final SrvMonAppInfo.ListField _fldLoadedApps;
    // Runs as an instance initializer before the constructor body, so the schema already exists
    // when the constructor looks up each typed field by name.
    private final XbufSchema _schema = createSchema();
    // Presence bits serialized to JSON as _xFieldBitmask_: 1 XRogType, 2 CorrelationId, 8
    // AdminClientId, 16 XvmName; bits 4 and 32 are never written here because the header and app
    // infos keep their own bitmasks.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    // Builds a fresh packet with the body id used by PacketBody and passes no UUID.
    SrvMonGetLoadedAppsResponse() {
        this(null, PktFactory.getInstance().createPacket(1183721));
    }

    // The ids given to super match vfid, ofid and typeId in the factory annotation. The casts
    // below must match the field types listed in createSchema, or construction fails with
    // ClassCastException.
    SrvMonGetLoadedAppsResponse(com.eaio.uuid.UUID id, PktPacket packet) {
        super((short) 36, (short) 36, (short) 13, id, false);
        _fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
        _fldCorrelationId = (XbufVariableLongField)_schema.field("CorrelationId");
        _fldXvmHeader = (SrvMonXvmHeader.Field)_schema.field("XvmHeader");
        _fldAdminClientId = (XbufStringField)_schema.field("AdminClientId");
        _fldXvmName = (XbufStringField)_schema.field("XvmName");
        _fldLoadedApps = (SrvMonAppInfo.ListField)_schema.field("LoadedApps");
        // Set before setContentContainer applies the static field interest to the schema; from now
        // on setFieldInterest and optimizeFor throw.
        _objectInstantiated = true;
        varintDesyncLength = new XbufField.VarintDesyncLength();
        // Must run after the typed fields are resolved, because it may call setXRogType, which
        // writes through _fldXRogType.
        setContentContainer(packet);
        setMessageReflector(this);
    }
    // The static create and createFrom methods all delegate to SrvMonCncFactory; the createFrom
    // overloads treat their input as a serialized container without a packet wrapper.
    public static SrvMonGetLoadedAppsResponse create() {
        return SrvMonCncFactory.createSrvMonGetLoadedAppsResponse();
    }
    public static SrvMonGetLoadedAppsResponse create(com.eaio.uuid.UUID id) {
        return SrvMonCncFactory.createSrvMonGetLoadedAppsResponse(id);
    }
    public static SrvMonGetLoadedAppsResponse createFromXbufContainerPacket(PktPacket p) {
        return SrvMonCncFactory.createSrvMonGetLoadedAppsResponseFromXbufContainerPacket(p);
    }
    public static SrvMonGetLoadedAppsResponse createFromSerializedXbufContainerPacket(ByteBuffer buf) {
        return SrvMonCncFactory.createSrvMonGetLoadedAppsResponseFromSerializedXbufContainerPacket(buf);
    }
    public static SrvMonGetLoadedAppsResponse createFromSerializedXbufContainerPacket(byte[] ba) {
        return SrvMonCncFactory.createSrvMonGetLoadedAppsResponseFromSerializedXbufContainerPacket(ba);
    }
    public static SrvMonGetLoadedAppsResponse createFromSerializedXbufContainer(ByteBuffer buf) {
        return SrvMonCncFactory.createSrvMonGetLoadedAppsResponseFromSerializedXbufContainer(buf);
    }
    public static SrvMonGetLoadedAppsResponse createFromSerializedXbufContainer(byte[] ba) {
        return SrvMonCncFactory.createSrvMonGetLoadedAppsResponseFromSerializedXbufContainer(ba);
    }
    public static SrvMonGetLoadedAppsResponse createFromRawJson(String json) {
        return SrvMonCncFactory.createSrvMonGetLoadedAppsResponseFromRawJson(json);
    }
    public static SrvMonGetLoadedAppsResponse createFromJson(String json) {
        return SrvMonCncFactory.createSrvMonGetLoadedAppsResponseFromJson(json);
    }
    public static SrvMonGetLoadedAppsResponse createFrom(ByteBuffer buffer) {
        return createFromSerializedXbufContainer(buffer);
    }
    public static SrvMonGetLoadedAppsResponse createFrom(byte[] ba) {
        return createFromSerializedXbufContainer(ba);
    }

    // Unlike field interest and optimization hints, this setter has no instantiation guard. The
    // policy is only read by setContentContainer when a container has no schema yet, so containers
    // that are already configured keep their old policy.
    public static final void setDesyncPolicy(XbufDesyncPolicy val) { _desyncPolicy = val; }
    public static final XbufDesyncPolicy getDesyncPolicy() { return _desyncPolicy; }


            
    // Null means every field is of interest, which is how desync tests it. Bit 1 is always set.
    // Example: setFieldInterest([217, 16]) yields 1|2|32 = 35 and also forwards the list to
    // SrvMonAppInfo.setFieldInterest, while XvmHeader, AdminClientId and XvmName are skipped
    // during desync.
    private static long[] _fieldInterestBitmask;
    public static final void setFieldInterest(List<Integer> fieldIds) {
        // The bitmask is baked into the schema when each instance's container is first set up, so
        // a change after the first instance exists could not reach it.
        if (_objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 1L;
        if (fieldIds.contains(217)) _fieldInterestBitmask[0] |= 2L;
        if (fieldIds.contains(6019)) {
            _fieldInterestBitmask[0] |= 4L;
            SrvMonXvmHeader.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(216)) _fieldInterestBitmask[0] |= 8L;
        if (fieldIds.contains(218)) _fieldInterestBitmask[0] |= 16L;
        if (fieldIds.contains(16)) {
            _fieldInterestBitmask[0] |= 32L;
            SrvMonAppInfo.setFieldInterest(fieldIds);
        }
    }


    // Volatile so that a constructor running on one thread is seen by setFieldInterest or
    // optimizeFor called on another.
    private static volatile boolean _objectInstantiated;

    // Set by every setter, clear, add and lend method. Cleared by sync, by each deserialize method
    // and by dispose at reference count zero. When false, sync returns without writing unless hint
    // bit 1 is set.
    private boolean _isDirty;

    // Bit 1 makes sync delegate entirely to the container and makes desync return 0; bit 2 also
    // makes desync return 0.
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonGetLoadedAppsResponse.class);
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonGetLoadedAppsResponse.class);

    // Registers this object on the packet and binds the container. The container is only
    // configured with this object as desyncer, the class desync policy and the interest-filtered
    // schema when it has no schema yet, so a container that already has one keeps its setup.
    private final void setContentContainer(PktPacket packet) {
        packet.setTag(3, this);
        _container = ((PktBodyXbufContainer) packet.getBody()).getContainer();
        if (_container.getSchema() == null) {
            _container.setDesyncer(this)
                .setDesyncPolicy(_desyncPolicy)
                .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // A container that was desynced already carries parsed content, so the type is stamped
        // only on content that was not read from bytes.
        if (!_container.getWasDesyncd()) setXRogType( getType());
        setMessage(ENCODING_TYPE_XBUF, packet);
        // The previous packet is released only after the new container is bound; clearing tag 3
        // first means that packet no longer points back at this message.
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        // Balances the dispose that dispose() performs on _packet when the reference count reaches
        // zero.
        packet.acquire();
    }

    // Releases the header and every list element this message holds a reference to, but leaves the
    // field values in place. The deserialize methods call it before resetting the container, and
    // dispose calls it at count zero.
    private final void clearFieldReferences() {
        if (getXvmHeader() != null) getXvmHeader().dispose();
        XIterator<SrvMonAppInfo> _usrLoadedAppsIt = _fldLoadedApps.getValueIterator(true);
        if (_usrLoadedAppsIt != null) {
          while (_usrLoadedAppsIt.hasNext()) {
             SrvMonAppInfo v = _usrLoadedAppsIt.next();
             if (v != null) {
                v.dispose();
             }
          }
        }

    }
 
    // Each child's content is cleared while this message still holds it; clearXvmHeader and
    // clearLoadedApps then dispose the children and empty the fields. deserializeFromRawJson
    // relies on this so that properties missing from the JSON end up unset.
    public final void clearContent() {
        clearXRogType();
        clearCorrelationId();
        if (getXvmHeader() != null) getXvmHeader().clearContent();
        clearXvmHeader();
        clearAdminClientId();
        clearXvmName();
        XIterator<SrvMonAppInfo> _usrLoadedAppsValues = _fldLoadedApps.getValueIterator(true);
        while (_usrLoadedAppsValues.hasNext()) {
            SrvMonAppInfo v = _usrLoadedAppsValues.next();
            if (v != null) v.clearContent();
        } 

        clearLoadedApps();
    }

    // Copies presence into _fieldBitmask before JSON output, setting or clearing each bit so it
    // mirrors has*(). Example: with XRogType, CorrelationId and XvmName set, the word becomes
    // 1|2|16 = 19. Header and app infos are recursed into instead of getting a bit.
    public final void syncFieldBitmask() {
        if (hasXRogType()) _fieldBitmask[0] |= 1L; else _fieldBitmask[0] &= ~1L;
        if (hasCorrelationId()) _fieldBitmask[0] |= 2L; else _fieldBitmask[0] &= ~2L;
        if (getXvmHeader() != null) getXvmHeader().syncFieldBitmask();
        if (hasAdminClientId()) _fieldBitmask[0] |= 8L; else _fieldBitmask[0] &= ~8L;
        if (hasXvmName()) _fieldBitmask[0] |= 16L; else _fieldBitmask[0] &= ~16L;
        XIterator<SrvMonAppInfo> _usrLoadedAppsValues = _fldLoadedApps.getValueIterator(true);
        while (_usrLoadedAppsValues.hasNext()) {
            SrvMonAppInfo v = _usrLoadedAppsValues.next();
            if (v != null) v.syncFieldBitmask();
        } 
    }

    // The reverse step after a JSON read: xRogType and correlationId are always emitted
    // (Include.ALWAYS), so reading them back sets them. A zero bit then clears them again,
    // restoring "unset" for fields that were unset when written.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & 1L) == 0) clearXRogType();
        if ((_fieldBitmask[0] & 2L) == 0) clearCorrelationId();
        if (getXvmHeader() != null) getXvmHeader().desyncFieldBitmask();
        if ((_fieldBitmask[0] & 8L) == 0) clearAdminClientId();
        if ((_fieldBitmask[0] & 16L) == 0) clearXvmName();
        XIterator<SrvMonAppInfo> _usrLoadedAppsValues = _fldLoadedApps.getValueIterator(true);
        while (_usrLoadedAppsValues.hasNext()) {
            SrvMonAppInfo v = _usrLoadedAppsValues.next();
            if (v != null) v.desyncFieldBitmask();
        } 
    }

    // Excluded from JSON; exposes the container's buffer, which only holds current values after
    // sync().
    @JsonIgnore
    public final com.prilavia.pkt.PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    // Same guard as setFieldInterest, since hints decide how every instance's sync and desync
    // behave.
    public static final void optimizeFor(int val) {
        if (_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        _optimizationHints = val;
    }

    @JsonIgnore
    public final PktPacket getPacket() {
        return _packet;
    }

    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }
    // Uses the factory's shared mapper and does not refresh the bitmask first. Runtime exceptions
    // propagate unchanged, and checked ones are wrapped.
    public final String serializeToRawJson() {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            SrvMonCncFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch(Exception e) {
                if (e instanceof RuntimeException) throw (RuntimeException)e;
                throw new RuntimeException(e);
        }
    }
    // Refreshes _fieldBitmask first so _xFieldBitmask_ in the output matches the fields actually
    // set.
    public final String serializeToJson() {
        syncFieldBitmask();
        return serializeToRawJson();
    } 
    public final SrvMonGetLoadedAppsResponse deserializeFromProtobuf(com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }
    // Reads into this same instance through withValueToUpdate after clearing it. Any failure, even
    // a runtime one, is wrapped; the content is already cleared by then, so a failed read leaves a
    // partly filled message.
    public final SrvMonGetLoadedAppsResponse deserializeFromRawJson(String json) {
        try { 
            this.clearContent();
            SrvMonCncFactory.mapper.reader().withValueToUpdate(this).readValue(json); 
            return this;
        } catch(Exception e) {
                throw new RuntimeException(e);
        }
    }
    // Applies the bitmask read from _xFieldBitmask_ after the raw read, so fields written as
    // defaults but marked absent become unset.
    public final SrvMonGetLoadedAppsResponse deserializeFromJson(String json) {
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    // Propagates read-only to the header and each app info so those children also refuse changes.
    public final void setAsReadOnly() {
        super.setAsReadOnly();
        if (getXvmHeader() != null) getXvmHeader().setAsReadOnly();
        XIterator<SrvMonAppInfo> _usrLoadedAppsValues = _fldLoadedApps.getValueIterator(true);
        while (_usrLoadedAppsValues.hasNext()) {
            SrvMonAppInfo v = _usrLoadedAppsValues.next();
            if (v != null) v.setAsReadOnly();
        } 
    }

    // Resources are released only when the superclass reports no remaining references. _packet
    // keeps its reference variable so undispose can reacquire it.
    public int dispose() {
        int count = super.dispose();
        if (count == 0) {
            clearFieldReferences();
            _packet.dispose();
            java.util.Arrays.fill(_fieldBitmask, 0L);
            _isDirty = false;
        }
        return count;
    }

    // Re-stamps the type unless the content came from desync, and reacquires the packet released
    // at count zero.
    public void undispose(com.eaio.uuid.UUID id) {
        super.undispose(id);
        if (!_container.getWasDesyncd()) setXRogType( getType());
        _packet.acquire();
    }
    // Loads serialized field bytes into this message with the container temporarily on the
    // FrameContainer policy; the outer finally restores the previous policy even if parsing
    // throws. The limit keeps parsing to the buffer's valid length, and the inner finally returns
    // the IOBuffer's ByteBuffer.
    public final void setPreserializedFields(com.prilavia.pkt.PktBuffer buffer) {
        final int length = buffer.getLength();
        if (length > 0) {
            final com.prilavia.io.IOBuffer iobuf = buffer.getIOBuffer();
            final ByteBuffer bytebuf = iobuf.takeBuffer();
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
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
                deserializeFromByteArray( AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    
        // Wire ids 1, 217, 6019, 216, 218 and 16 returned by these getters match createSchema,
        // fieldMapById and the ids desync tests for.
        public static final int getXRogTypeFieldId() {
            return 1;
        }
        
        // Every setter throws on a read-only node before touching the field, then marks the
        // message dirty so the next sync writes it.
        @JsonProperty("xRogType")
        public final void setXRogType(short val) {
            if (readOnly) throw new IllegalStateException("node is read only");
            _fldXRogType.setValue(val);
            _isDirty = true;
        }
        
        // Include.ALWAYS makes the value appear in JSON even when the field is unset, which is why
        // desyncFieldBitmask must be able to clear it again.
        @JsonProperty("xRogType")
        @JsonInclude(JsonInclude.Include.ALWAYS)
        public final short getXRogType() {
            return _fldXRogType.getValue();
        }
        
        // Copies from another Xbuf field of the same kind; null is rejected instead of being
        // treated as clear.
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

        
        public static final int getCorrelationIdFieldId() {
            return 217;
        }
        
        @Override
        @JsonProperty("correlationId")
        public final void setCorrelationId(long val) {
            if (readOnly) throw new IllegalStateException("node is read only");
            _fldCorrelationId.setValue(val);
            _isDirty = true;
        }
        
        @Override
        @JsonProperty("correlationId")
        @JsonInclude(JsonInclude.Include.ALWAYS)
        public final long getCorrelationId() {
            return _fldCorrelationId.getValue();
        }
        
        @JsonIgnore
        public final void setCorrelationIdFrom(XbufVariableLongField val) {
            if (readOnly) throw new IllegalStateException("node is read only");
            if (val == null) throw new IllegalArgumentException("val cannot be null");
            _fldCorrelationId.setValueFrom(val);
            _isDirty = true;
        }

        @JsonIgnore
        public final XbufVariableLongField getCorrelationIdField() {
            return _fldCorrelationId;
        }

        @Override
        public final boolean hasCorrelationId() {
            return _fldCorrelationId.hasValue();
        }

        public final void clearCorrelationId() {
            _fldCorrelationId.clearValue();
            _isDirty = true;
        }

        
        public static final int getXvmHeaderFieldId() {
            return 6019;
        }
        
        // Takes over the caller's reference without acquiring. The old header is disposed unless
        // the same object is being set again, which would otherwise release the header still in
        // use. A null clears the field.
        @Override
        @JsonProperty("xvmHeader")
        public final void setXvmHeader(com.prilavia.server.mon.common.SrvMonXvmHeader val) {
            if (readOnly) throw new IllegalStateException("node is read only");
            final com.prilavia.server.mon.common.SrvMonXvmHeader existing = getXvmHeader();
            if (existing != null && val != existing) existing.dispose();
            if (val != null) _fldXvmHeader.setValue(val);
            else _fldXvmHeader.clearValue();
            _isDirty = true;
        }
        
        // Acquires first so the caller keeps its own reference after this message takes one over
        // through setXvmHeader.
        @Override        
        public final void lendXvmHeader(com.prilavia.server.mon.common.SrvMonXvmHeader val) {
            if (val != null) val.acquire();
            setXvmHeader(val);
        }
        
        @Override
        @JsonProperty("xvmHeader")
        @JsonInclude(JsonInclude.Include.NON_NULL)
        public final com.prilavia.server.mon.common.SrvMonXvmHeader getXvmHeader() {
            return _fldXvmHeader.getValue();
        }
        
        // The target always ends up mirroring this field: it receives a copy when a header is set,
        // and is cleared otherwise.
        @Override
        @JsonIgnore
        public final void getXvmHeaderTo(com.prilavia.server.mon.common.SrvMonXvmHeader to) { 
            if (hasXvmHeader()) getXvmHeader().copyInto(to);
            else to.clearContent();
        }
        
        // Acquires before returning, so the header stays alive after this message disposes it; the
        // caller must dispose the returned reference.
        @Override
        public final com.prilavia.server.mon.common.SrvMonXvmHeader takeXvmHeader() {
            final com.prilavia.server.mon.common.SrvMonXvmHeader val = getXvmHeader();
            if (val != null) val.acquire();
            return val;
        }
    
        @Override
        public final boolean hasXvmHeader() {
            return _fldXvmHeader.hasValue();
        }

        // Disposes the current header before dropping it from the field, so its reference is not
        // leaked.
        @Override
        public final void clearXvmHeader() {
            final com.prilavia.server.mon.common.SrvMonXvmHeader existing = getXvmHeader();
            if (existing != null) existing.dispose();
            _fldXvmHeader.clearValue();
            _isDirty = true;
        }

        
        public static final int getAdminClientIdFieldId() {
            return 216;
        }
        
        // A null value clears the field rather than storing an empty string.
        @Override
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
        
        @Override
        @JsonProperty("adminClientId")
        @JsonInclude(JsonInclude.Include.NON_NULL)
        public final String getAdminClientId() {
            return _fldAdminClientId.getValue();
        }
        
        // Null, uninitialized or null-valued XStrings clear the field. Otherwise the field
        // receives the XString object itself through setValue, so a mutable one is rejected with
        // IllegalArgumentException.
        @JsonIgnore
        public final void lendAdminClientId(com.prilavia.lang.XString val) {
            if (readOnly) throw new IllegalStateException("node is read only");
            if (val == null || !val.isInitialized() || val.isNull()) {
                setAdminClientId((String)null);
            } else {
                if (!val.isImmutable()) {
                    throw new IllegalArgumentException("value is mutable");
                }
                _fldAdminClientId.setValue(val);
                _isDirty = true;  
            }
        }
        
        // Passes the long straight to the field's setValueFrom, with the same read-only check and
        // dirty marking as the other setters.
        @Override
        @JsonIgnore
        public final void setAdminClientIdFrom(long val) {
            if (readOnly) throw new IllegalStateException("node is read only");
            _fldAdminClientId.setValueFrom(val);
            _isDirty = true;  
        }
        
        // Returns null when unset; otherwise creates a target with factory.create(false) and fills
        // it from the field.
        @Override
        @JsonIgnore
        public final <T extends XString> T getAdminClientIdTo(com.prilavia.lang.XString.Factory<T> factory) { 
            if (_fldAdminClientId.hasValue()) {
                final T to = factory.create(false);
                _fldAdminClientId.getValueTo(to);
                return to;
            }
            return null;
        }
        
        // Unlike lendAdminClientId this accepts mutable XStrings because it uses setValueFrom;
        // null or null-valued input clears the field.
        @Override
        @JsonIgnore
        public final void setAdminClientIdFrom(com.prilavia.lang.XString val) {
            if (readOnly) throw new IllegalStateException("node is read only");
            if (val == null || val.isNull()) {
                 _fldAdminClientId.clearValue();
            } else { 
                _fldAdminClientId.setValueFrom(val);
            }
            _isDirty = true;  
        }
        
        // No presence check here: the target is filled by whatever getValueTo does for an unset
        // field.
        @Override
        @JsonIgnore
        public final void getAdminClientIdTo(com.prilavia.lang.XString val) { 
            _fldAdminClientId.getValueTo(val); 
        }
        
        // Returns the raw XString object the field holds, the same value appendValueTo in
        // _accAdminClientId appends.
        @Override
        @JsonIgnore
        public final XString getAdminClientIdUnsafe() {
            return _fldAdminClientId.getRawValue();
        }
        
        @JsonIgnore
        public final void setAdminClientIdFrom(XbufStringField val) {
            if (readOnly) throw new IllegalStateException("node is read only");
            if (val == null) throw new IllegalArgumentException("val cannot be null");
            _fldAdminClientId.setValueFrom(val);
            _isDirty = true;
        }

        @JsonIgnore
        public final XbufStringField getAdminClientIdField() {
            return _fldAdminClientId;
        }

        @Override
        public final boolean hasAdminClientId() {
            return _fldAdminClientId.hasValue();
        }

        public final void clearAdminClientId() {
            _fldAdminClientId.clearValue();
            _isDirty = true;
        }

        
        public static final int getXvmNameFieldId() {
            return 218;
        }
        
        @Override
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
        
        @Override
        @JsonProperty("xvmName")
        @JsonInclude(JsonInclude.Include.NON_NULL)
        public final String getXvmName() {
            return _fldXvmName.getValue();
        }
        
        // Same rules as lendAdminClientId: empty-like input clears, and anything else must be
        // immutable because the object itself is stored.
        @JsonIgnore
        public final void lendXvmName(com.prilavia.lang.XString val) {
            if (readOnly) throw new IllegalStateException("node is read only");
            if (val == null || !val.isInitialized() || val.isNull()) {
                setXvmName((String)null);
            } else {
                if (!val.isImmutable()) {
                    throw new IllegalArgumentException("value is mutable");
                }
                _fldXvmName.setValue(val);
                _isDirty = true;  
            }
        }
        
        @Override
        @JsonIgnore
        public final void setXvmNameFrom(long val) {
            if (readOnly) throw new IllegalStateException("node is read only");
            _fldXvmName.setValueFrom(val);
            _isDirty = true;  
        }
        
        @Override
        @JsonIgnore
        public final <T extends XString> T getXvmNameTo(com.prilavia.lang.XString.Factory<T> factory) { 
            if (_fldXvmName.hasValue()) {
                final T to = factory.create(false);
                _fldXvmName.getValueTo(to);
                return to;
            }
            return null;
        }
        
        // Mirrors setAdminClientIdFrom(XString): null or null-valued input clears, and other input
        // goes through setValueFrom.
        @Override
        @JsonIgnore
        public final void setXvmNameFrom(com.prilavia.lang.XString val) {
            if (readOnly) throw new IllegalStateException("node is read only");
            if (val == null || val.isNull()) {
                 _fldXvmName.clearValue();
            } else { 
                _fldXvmName.setValueFrom(val);
            }
            _isDirty = true;  
        }
        
        @Override
        @JsonIgnore
        public final void getXvmNameTo(com.prilavia.lang.XString val) { 
            _fldXvmName.getValueTo(val); 
        }
        
        // Returns the field's raw XString without conversion.
        @Override
        @JsonIgnore
        public final XString getXvmNameUnsafe() {
            return _fldXvmName.getRawValue();
        }
        
        @JsonIgnore
        public final void setXvmNameFrom(XbufStringField val) {
            if (readOnly) throw new IllegalStateException("node is read only");
            if (val == null) throw new IllegalArgumentException("val cannot be null");
            _fldXvmName.setValueFrom(val);
            _isDirty = true;
        }

        @JsonIgnore
        public final XbufStringField getXvmNameField() {
            return _fldXvmName;
        }

        @Override
        public final boolean hasXvmName() {
            return _fldXvmName.hasValue();
        }

        public final void clearXvmName() {
            _fldXvmName.clearValue();
            _isDirty = true;
        }

        
        public static final int getLoadedAppsFieldId() {
            return 16;
        }
        
        // Disposes every element currently held, empties the list, then adds the non-null entries
        // without acquiring them, so the list takes over the caller's references. Example: [a,
        // null, b] stores a and b. A null array leaves the list cleared.
        @Override
        @JsonProperty("loadedApps")
        public final void setLoadedApps(final com.prilavia.server.mon.SrvMonAppInfo[] val) {
        		if (readOnly) throw new IllegalStateException("node is read only");
        		final XIterator<SrvMonAppInfo> existing = _fldLoadedApps.getValueIterator(true);
        		if (existing != null && existing.hasNext()) {
        			while(existing.hasNext()) {
        				final com.prilavia.server.mon.SrvMonAppInfo v = existing.next();
        				if (v != null) v.dispose();
        			}
        		}
        		_fldLoadedApps.clearValue();
            if (val != null) {
	        		for(int i=0; i < val.length; ++i) {
	        			if (val[i] != null) _fldLoadedApps.addValue(val[i]);
	        		}
            }
	            _isDirty =true;
	        }
        
        // Same replace-and-dispose sequence as setLoadedApps, fed from an iterator. toFirst
        // rewinds it before reading, and acquire chooses between taking over and sharing each
        // element's reference.
        private final void setLoadedAppsFrom(XIterator<com.prilavia.server.mon.SrvMonAppInfo>  val, boolean acquire) {
	        	if (readOnly) throw new IllegalStateException("node is read only");
	        	final XIterator<SrvMonAppInfo> existing = _fldLoadedApps.getValueIterator(true);
        		if (existing != null && existing.hasNext()) {
        			while(existing.hasNext()) {
        				final com.prilavia.server.mon.SrvMonAppInfo v = existing.next();
        				if (v != null) v.dispose();
        			}
        		}
	        	_fldLoadedApps.clearValue();
            if (val != null && val.toFirst().hasNext()) {
            		while (val.hasNext()) {
            			final com.prilavia.server.mon.SrvMonAppInfo v = val.next();
            			if (v != null) {
            				if (acquire) v.acquire();
            				_fldLoadedApps.addValue(v);
            			}
            		}
            }
            _isDirty = true;        
        }
        
        @Override
        @JsonIgnore
        public final void setLoadedAppsFrom(XIterator<com.prilavia.server.mon.SrvMonAppInfo>  val) {
            setLoadedAppsFrom(val,false);
        }

        @Override        
        @JsonIgnore
        public final void lendLoadedAppsFrom(XIterator<com.prilavia.server.mon.SrvMonAppInfo>  val) {
            setLoadedAppsFrom(val, true);
        }
        
        // Acquires each non-null element so the caller keeps its references; setLoadedApps then
        // takes over the extra ones.
        @Override        
        public final void lendLoadedApps(final com.prilavia.server.mon.SrvMonAppInfo[] val) {
            if (val != null) {
            		for(int i=0; i < val.length; ++i) {
            			if (val[i] != null) val[i].acquire();
            		}
            }
            setLoadedApps(val);
        }    
        
        // Appends without disposing anything and without acquiring; a null element is ignored,
        // though the read-only check still runs first.
        @Override        
        @JsonProperty("loadedApps")
        public final void addLoadedApps(final com.prilavia.server.mon.SrvMonAppInfo val) {
        		if (readOnly) throw new IllegalStateException("node is read only");
        		if (val == null) return;
            _fldLoadedApps.addValue(val);
            _isDirty = true;
        }
        
        // If the node is read only, addLoadedApps throws before the acquire, so no reference is
        // leaked.
        @Override        
        @JsonProperty("loadedApps")
        public final void lendLoadedApps(final com.prilavia.server.mon.SrvMonAppInfo val) {
        		addLoadedApps(val);
            if (val != null) val.acquire();
        }
        
        // Returns null when the list was never set, as opposed to set but empty; NON_EMPTY keeps
        // both cases out of JSON.
        @Override
        @JsonProperty("loadedApps")
        @JsonInclude(JsonInclude.Include.NON_EMPTY)
        public final com.prilavia.server.mon.SrvMonAppInfo[] getLoadedApps() {
            if (_fldLoadedApps.getValuesOrNullIfNotSet() != null) {
                return _fldLoadedApps.getValuesAsArray();
            }
            return null;
        }
        
        // When getLoadedApps yields null, falls back to the list's getValuesAsArray for the unset
        // list.
        @Override
        public final com.prilavia.server.mon.SrvMonAppInfo[] getLoadedAppsEmptyIfNull() {
        		com.prilavia.server.mon.SrvMonAppInfo[] val = getLoadedApps();
            return val != null ? val : _fldLoadedApps.getValuesAsArray();
        }
        
        // Uses _ivnrLoadedApps so elements desynced only for this iteration are disposed again.
        @Override
        public final XIterator<SrvMonAppInfo> getLoadedAppsIterator() { 
            return _fldLoadedApps.getValueIterator(false,_ivnrLoadedApps);
        }
        
        // Acquires every returned element, so the caller must dispose each one.
        @Override
        public final com.prilavia.server.mon.SrvMonAppInfo[] takeLoadedApps() {
            final com.prilavia.server.mon.SrvMonAppInfo[] val = getLoadedApps();
            if (val != null) {
	            for(int i=0; i < val.length; ++i) {
	               if (val[i] != null) val[i].acquire();
	            }
            }
            return val;
        }

        // Disposes each element before emptying the list, so references held by this message are
        // released.
        @Override
        public final void clearLoadedApps() {
            final XIterator<SrvMonAppInfo> iterator= _fldLoadedApps.getValueIterator(true);
            if (iterator != null && iterator.hasNext()) {
            		while (iterator.hasNext()) {
            			final com.prilavia.server.mon.SrvMonAppInfo v = iterator.next();
            			if (v != null) v.dispose();
            		}
            }
            _fldLoadedApps.clearValue();
            _isDirty = true;
        }


       public final boolean isDirty () { return _isDirty; }

    // The position of each field in this array is its schema index (0 to 5), which sync compares
    // against _lateSyncBoundary and which fieldMapById and fieldMapByName record. The instance
    // initializer calls it after class initialization has filled both maps.
    public static final XbufSchema createSchema() {
        return XbufSchema.create(
            new XbufField[] {
            	XbufVariableShortField.create((short)1,"XRogType"),
            	XbufVariableLongField.create((short)217,"CorrelationId"),
            	SrvMonXvmHeader.Field.create((short)6019,"XvmHeader"),
            	XbufStringField.create((short)216,"AdminClientId"),
            	XbufStringField.create((short)218,"XvmName"),
            	SrvMonAppInfo.ListField.create((short)16,"LoadedApps")
            }, fieldMapByName, fieldMapById
        );
    }

    // Syncs first so the body buffer holds every current value, then copies exactly the body's
    // length into a new array.
    public final byte[] serializeToByteArray() {
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    // Heap ByteBuffer sized to the synced body length and filled from offset 0.
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    // The caller owns the returned IOBuffer, which is allocated natively or on the heap according
    // to the flag.
    public final com.prilavia.io.IOBuffer serializeToIOBuffer(boolean allocateInNativeMemory) {
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final com.prilavia.io.IOBuffer ioBuffer = com.prilavia.io.IOBuffer.create(bodyBuffer.getLength(), allocateInNativeMemory);
        bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
        return ioBuffer;
    }

    // Acquires before returning, so the caller's reference is separate from the one this message
    // keeps and must be disposed by the caller.
    public final PktPacket serializeToPacket() {
        sync();
        _packet.acquire();
        return _packet;
    }

    // Old children are released before the container is reset so their references are not lost,
    // and the dirty flag is cleared because the content now matches the bytes. Any failure is
    // wrapped in RuntimeException.
    public final SrvMonGetLoadedAppsResponse deserializeFromByteArray(byte[] array) {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(array, 0, array.length);
            _isDirty = false;
            return this;
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Reads every remaining byte; the mark and the reset in finally restore the caller's buffer
    // position even when parsing fails.
    public final SrvMonGetLoadedAppsResponse deserializeFromByteBuffer(ByteBuffer buffer) {
        buffer.mark();
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false;
            return this;
        } catch(Exception e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
    }

    // Copies the given packet's body into this message's own packet, then disposes the given
    // packet in finally, so the caller's reference is consumed even on failure.
    public final SrvMonGetLoadedAppsResponse deserializeFromPacket(PktPacket packet) {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        } catch(Exception e) {
            throw new RuntimeException(e);
        } finally {
            packet.dispose();
        }
    }
    
   
    // With hint bit 1 the container syncs everything itself. Otherwise each set field whose schema
    // index is at or above _lateSyncBoundary is written at pos+total, and total grows by the bytes
    // written. Example: with boundary 3 and all fields set, only AdminClientId, XvmName and
    // LoadedApps are written, in that order.
    public final void sync() {
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }
        if (!_isDirty) return;
        final PktBuffer buffer = _container.getBackingBuffer();
        
        int pos = _container.syncPrepare();
        int total=0;
        try {
            // Returning inside try still runs finally, so syncDone is called and the dirty flag is
            // cleared even when this method writes nothing itself.
            if (_lateSyncBoundary == Integer.MAX_VALUE) return;
            final boolean[] hasValues = _container.getHasValues();
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) 
                total+=_fldXRogType.sync(buffer, pos+total);
            
            if (1 >= _lateSyncBoundary && hasValues[_fldCorrelationId.index]) 
                total+=_fldCorrelationId.sync(buffer, pos+total);
            
            if (2 >= _lateSyncBoundary && hasValues[_fldXvmHeader.index]) 
                total+=_fldXvmHeader.sync(buffer, pos+total);
            
            if (3 >= _lateSyncBoundary && hasValues[_fldAdminClientId.index]) 
                total+=_fldAdminClientId.sync(buffer, pos+total);
            
            if (4 >= _lateSyncBoundary && hasValues[_fldXvmName.index]) 
                total+=_fldXvmName.sync(buffer, pos+total);
            
            if (5 >= _lateSyncBoundary && hasValues[_fldLoadedApps.index]) 
                total+=_fldLoadedApps.sync(buffer, pos+total);
        } finally {
             _container.syncDone();
            _isDirty = false;
        }
    }
    // True only when a packet exists and came from a pool.
    protected final boolean isPooled() {
        return _packet != null && _packet.getPool() != null;
    } 


  
    // The copy comes from the factory, so it is a fresh instance whose content is then filled by
    // copyInto.
    public final SrvMonGetLoadedAppsResponse copy() {
        final SrvMonGetLoadedAppsResponse copy = create();
        copyInto(copy);
        return copy;
    }
    
      
    // Copies by a byte round trip: serialize into a native IOBuffer, parse it into the target,
    // then release and dispose the buffer. The superclass then copies its own fields. Because
    // serializing syncs, this also clears the source's dirty flag.
    public final void copyInto(SrvMonGetLoadedAppsResponse copy) {
        if (copy.readOnly) throw new IllegalStateException("copy target is read only");
        final IOBuffer buffer = serializeToIOBuffer(true);
        copy.deserializeFromByteBuffer(buffer.takeBuffer());
        buffer.releaseBuffer().dispose();
        copyCopyableFieldsToCopy(copy);
    }

    
    // Per-instance object handed to every XbufField.fieldId and XbufField.skip call in desync.
    private final XbufField.VarintDesyncLength varintDesyncLength;
    // Walks the fields in schema order. Each read id is compared with the next expected id, and a
    // match is either parsed (interest mask null or bit set) or skipped, with the consumed bytes
    // added to len. The walk stops when pos+len reaches the buffer length. Example: a buffer with
    // ids 1 then 216 parses XRogType, passes the 217 and 6019 tests, then parses AdminClientId; an
    // id arriving out of order, or unknown, is left unread and len is returned.
    public final int desync(PktBuffer buffer, int pos, boolean checkPolicy) {
        if ((_optimizationHints & 1) == 1) return 0;
        if ((_optimizationHints & 2) == 2) return 0;
        final int limit = buffer.getLength();
		    int len=0;

        if (pos + len >= limit) return len;
        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        if (id == 1) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 1L) != 0 ? _fldXRogType.desync(buffer, pos + len, checkPolicy) : XbufField.skip(buffer, pos + len, varintDesyncLength));
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 217) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 2L) != 0 ? _fldCorrelationId.desync(buffer, pos + len, checkPolicy) : XbufField.skip(buffer, pos + len, varintDesyncLength));
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 6019) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 4L) != 0 ? _fldXvmHeader.desync(buffer, pos + len, checkPolicy) : XbufField.skip(buffer, pos + len, varintDesyncLength));
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 216) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 8L) != 0 ? _fldAdminClientId.desync(buffer, pos + len, checkPolicy) : XbufField.skip(buffer, pos + len, varintDesyncLength));
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 218) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 16L) != 0 ? _fldXvmName.desync(buffer, pos + len, checkPolicy) : XbufField.skip(buffer, pos + len, varintDesyncLength));
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 16) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 32L) != 0 ? _fldLoadedApps.desync(buffer, pos + len, checkPolicy) : XbufField.skip(buffer, pos + len, varintDesyncLength));
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        return len;

    }

 	public boolean needsSync() {
 		return false;
 	}

 
    // Checks the accessor map first, then falls back to a reflective path lookup on the message
    // argument, which also covers dotted paths.
    public final boolean fieldExists(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return reflectableFields.containsKey(name) || com.prilavia.util.UtlReflection.hasPath(message, name);
    }
    // Map names are always reflectable. Other names are resolved by return type on message's
    // class: arrays such as loadedApps are rejected, while enums, primitives, Date, Currency,
    // String and XString subtypes are accepted. Any other type, such as the header class, gives
    // false.
    public final boolean isFieldReflectable(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        else if (reflectableFields.containsKey(name)) return true;
        else {
            Class<?> c = com.prilavia.util.UtlReflection.getUnwrappedReturnType(message.getClass(), name);
            if (c == null || c.isArray()) return false;
            else if (c.isEnum() || c.isPrimitive()) return true;
            else if (c == java.util.Date.class || c == java.util.Currency.class || c == String.class || XString.class.isAssignableFrom(c)) return true;
        }
        return false;
    }
    // "xvmHeader.xvmName" becomes two components, so the lookup goes through reflection instead of
    // the accessor map.
    public final String getFieldValueAsString(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsString(message, name.split("\\."));
    }
    // Multi-component paths are resolved against this object through UtlReflection, not against
    // the message argument. Single names use only the accessor map, so "loadedApps" returns null.
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        else if (pathComponents.length != 1) {
             final Object object = UtlReflection.getProperty(this, 0, pathComponents); 
             return object == null ? null : String.valueOf(object);
        }
        else {
            final RogField< SrvMonGetLoadedAppsResponse, ?> accessor = reflectableFields.get(pathComponents[0]);
             if (accessor  != null) {
                 final Object val = accessor.getValue(this);
                 return val != null ? val.toString() : null;
             }
        }
        return null;
    }
    public final XString getFieldValueAsRawString(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(message, name.split("\\."));
    }
    // Same resolution as getFieldValueAsString, but the toString result is wrapped in a new
    // XString.
    public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        else if (pathComponents.length != 1) {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents); 
            return object == null ? null : com.prilavia.lang.XString.create(object.toString());
        }
        else {
            final RogField< SrvMonGetLoadedAppsResponse, ?> accessor = reflectableFields.get(pathComponents[0]);
             if (accessor  != null) {
                 final Object val = accessor.getValue(this);
                 return val != null ? com.prilavia.lang.XString.create(val.toString()) : null;
             }
        }
        return null;
    }

    public final boolean appendFieldValueTo(Object message, String name, XString target) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(message, name.split("\\."), target);
    }
    // Returns true only when something was appended: for a path, a non-null property's toString;
    // for a single name, whatever the accessor's appendValueTo reports.
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        else if (pathComponents.length != 1) {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents); 
            if (object != null) {
                target.append(object.toString());
                return true;
            }
        }
        else {
            final RogField< SrvMonGetLoadedAppsResponse, ?> accessor = reflectableFields.get(pathComponents[0]);
             if (accessor  != null) return accessor.appendValueTo(this, target);
        }
        return false;

    }

    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }
    public final PktPacket serialize() {
        return this.serializeToPacket();
    }
    public final SrvMonGetLoadedAppsResponse deserialize(PktPacket from) {
       return this.deserializeFromPacket(from);
    }
    public final IStoreObject setFieldValue(int fieldId, Object val) {
        return this;
    }
    
    
    // Builds a new mapper on every call that only sees annotated members (all auto-detection off);
    // indentation follows the nv.indent.json property, and dates use the GMT pattern. With the
    // metadata wrapper, the non-indented output is {"metadata":M, "data": {...}}, using the
    // default names when the given names are null.
    public final String toJsonString(boolean useMetadataTransformer, String metadataObjectName, String payloadObjectName) {
        ObjectMapper mapper = new ObjectMapper();
        boolean indented = XRuntime.getValue("nv.indent.json", false);
        mapper
        .configure(MapperFeature.USE_ANNOTATIONS, true)
        .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
        .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
        .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
        .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
        .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
        .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
        .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
        .configure(SerializationFeature.INDENT_OUTPUT, indented)
        ;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            if (useMetadataTransformer) {
                final StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indented ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indented ? "\n" : " ");
                
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (useMetadataTransformer) baos.write((indented ? "\n}" : "}").getBytes("utf-8"));
            return new String(baos.toByteArray(), "utf-8");
        } catch(Exception e) {
                if (e instanceof RuntimeException) throw (RuntimeException)e;
                throw new RuntimeException(e);
        }
    }
    
    // Plain JSON of this message without the metadata wrapper.
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }
    // Passes every field to the visitor under its JSON name, whether set or not.
    protected final void visitFields(RogGraphVisitor visitor) {
        
              visitField(visitor, "xRogType", this.getXRogType());
                visitField(visitor, "correlationId", this.getCorrelationId());
              visitField(visitor, "xvmHeader", this.getXvmHeader());
              visitField(visitor, "adminClientId", this.getAdminClientId());
              visitField(visitor, "xvmName", this.getXvmName());
               visitField(visitor, "loadedApps", this.getLoadedApps());
    }
    
    // Lists only the fields that are set, with a comma before every entry but the first.
    // LoadedApps is always appended and shows "null" when the list was never set, e.g.
    // {XRogType=13,LoadedApps=null}.
    @Override
    public final String toString() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        int c=0;
        
         if(this.hasXRogType()) builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
         if(this.hasCorrelationId()) builder.append(0 == c++ ? "" : ",").append("CorrelationId=").append(getCorrelationId());
          if(this.hasXvmHeader()) builder.append(0 == c++ ? "" : ",").append("XvmHeader=").append(getXvmHeader());
        if(this.hasAdminClientId()) builder.append(0 == c++ ? "" : ",").append("AdminClientId=").append(getAdminClientId());
        if(this.hasXvmName()) builder.append(0 == c++ ? "" : ",").append("XvmName=").append(getXvmName());
          
          builder.append(0 == c++ ? "" : ",").append("LoadedApps=").append(Arrays.toString(this.getLoadedApps()));
          builder.append("}");
        return builder.toString();
    }
    
    // Map wire ids and schema names to the same schema indices as the order in createSchema; both
    // maps are handed to XbufSchema.create.
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(6, 0, 0.5);
    private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(6);
    static {
        fieldMapById.put(1, 0); fieldMapByName.put("XRogType", 0);
         fieldMapById.put(217, 1); fieldMapByName.put("CorrelationId", 1);
         fieldMapById.put(6019, 2); fieldMapByName.put("XvmHeader", 2);
         fieldMapById.put(216, 3); fieldMapByName.put("AdminClientId", 3);
         fieldMapById.put(218, 4); fieldMapByName.put("XvmName", 4);
         fieldMapById.put(16, 5); fieldMapByName.put("LoadedApps", 5);
    }
    
}

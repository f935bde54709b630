/*
 * Holds one client-connect monitoring message in an Xbuf field container inside a pooled packet.
 * The message has five fields: a type code, an event timestamp, a nested header, an event-source
 * string and nested client info. Setters write into per-instance field objects and mark the
 * message dirty. sync then writes those values into the packet's backing buffer before any
 * serialize call copies the buffer or hands out the packet, and desync reads fields back in schema
 * order. Nested header and client-info objects are reference counted, so setters, clears and
 * dispose release the ones the message holds. Static field-interest and optimization settings must
 * be set before the first instance is built, because the constructor raises the flag that locks
 * them. JSON goes through Jackson annotations, and a name-to-accessor map serves reflective
 * lookups by path.
 */
package com.prilavia.server.mon.lifecycle;

import cern.colt.map.OpenIntObjectHashMap;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.protobuf.Message;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XString;
import com.prilavia.link.ILnkMessage;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.server.mon.SrvMonAppClientInfo;
import com.prilavia.server.mon.common.SrvMonXvmHeader;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlReflection;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonLifecycleFactory.class, vfid = 34, ofid = 34, typeId = 305)
@JsonPropertyOrder({"xRogType", "eventTimestamp", "xvmHeader", "eventSource", "clientInfo"})
public final class SrvMonAppClientConnectMessage extends RogNode implements ISrvMonAppClientConnectMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable { public static final class PacketBody extends PktBodyXbufContainer { private PacketBody(Properties props, boolean isPooled) { super(1118479, props, isPooled); } public static PktBody create(Properties props) { return new PacketBody(props, true); } public static PktBody create() { return create(null); } }

    // Shared zero-length array, so callers needing an empty result of this type need not allocate
    // one.
    public static final SrvMonAppClientConnectMessage[] EMPTY_ARRAY = new SrvMonAppClientConnectMessage[0];
    
    // Read once at class load from the runtime property, with true when the property is absent.
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
    // Reflection accessor for the type code. A null value clears the field instead of storing
    // anything, and appendValueTo returns false when the field is unset, so callers can tell an
    // absent value from an appended one.
    private static final RogField<SrvMonAppClientConnectMessage, Short> _accXRogType = new RogField<SrvMonAppClientConnectMessage, Short>(0L, "xRogType", SrvMonAppClientConnectMessage.class, "xRogType", Short.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(SrvMonAppClientConnectMessage entity, Short val) { if (val == null)  entity.clearXRogType(); else entity.setXRogType((short)val); }
        @Override public final Short getValue(SrvMonAppClientConnectMessage entity) { return entity.getXRogType(); }
        @Override public final boolean appendValueTo(SrvMonAppClientConnectMessage entity, XString to) { if (!entity.hasXRogType()) return false; to.append(entity.getXRogType()); return true; }
        @Override public final boolean isFieldSet(SrvMonAppClientConnectMessage entity) { return entity.hasXRogType(); }
    };
    // Same pattern as the type code. For a set timestamp, appending falls back to the base
    // RogField formatting.
    private static final RogField<SrvMonAppClientConnectMessage, Date> _accEventTimestamp = new RogField<SrvMonAppClientConnectMessage, Date>(0L, "eventTimestamp", SrvMonAppClientConnectMessage.class, "eventTimestamp", Date.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(SrvMonAppClientConnectMessage entity, Date val) { if (val == null)  entity.clearEventTimestamp(); else entity.setEventTimestamp(val); }
        @Override public final Date getValue(SrvMonAppClientConnectMessage entity) { return entity.getEventTimestamp(); }
        @Override public final boolean appendValueTo(SrvMonAppClientConnectMessage entity, XString to) { if (!entity.hasEventTimestamp()) return false; return super.appendValueTo(entity, to); }
        @Override public final boolean isFieldSet(SrvMonAppClientConnectMessage entity) { return entity.hasEventTimestamp(); }
    };
    // Appends the field's raw XString straight into the target instead of building a String. It
    // returns false when the field is unset, or when the raw value is null or uninitialized.
    private static final RogField<SrvMonAppClientConnectMessage, String> _accEventSource = new RogField<SrvMonAppClientConnectMessage, String>(0L, "eventSource", SrvMonAppClientConnectMessage.class, "eventSource", String.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(SrvMonAppClientConnectMessage entity, String val) { if (val == null)  entity.clearEventSource(); else entity.setEventSource(val); }
        @Override public final String getValue(SrvMonAppClientConnectMessage entity) { return entity.getEventSource(); }
        @Override public final boolean appendValueTo(SrvMonAppClientConnectMessage entity, XString to) { if (!entity.hasEventSource()) return false; final XString _val = entity._fldEventSource.getRawValue(); if (_val != null && _val.isInitialized()) { to.append(_val); return true; } else return false; }
        @Override public final boolean isFieldSet(SrvMonAppClientConnectMessage entity) { return entity.hasEventSource(); }
    };
    // Each accessor is registered under both the capitalized schema name and the camel-case JSON
    // name, so "EventSource" and "eventSource" resolve to the same accessor. Only the three scalar
    // fields are here; xvmHeader and clientInfo are reached only through UtlReflection path
    // lookups.
    private final static HashMap<String, RogField<SrvMonAppClientConnectMessage, ?>> reflectableFields = new HashMap<String, RogField<SrvMonAppClientConnectMessage, ?>>(3);
    static {
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);
        reflectableFields.put("EventTimestamp", _accEventTimestamp);
        reflectableFields.put("eventTimestamp", _accEventTimestamp);
        reflectableFields.put("EventSource", _accEventSource);
        reflectableFields.put("eventSource", _accEventSource);
    }

    // Packet currently backing this message. setContentContainer swaps it in and holds one acquire
    // on it, and dispose releases that reference when the message's own count reaches zero.
    private com.prilavia.pkt.PktPacket _packet;
    // Container inside the packet body. It holds the field values and the hasValues flags that
    // sync consults.
    private XbufFieldContainer _container;
    // Schema index from which sync writes fields; with Integer.MAX_VALUE, sync writes none. It is
    // assigned only when setContentContainer finds a container with no schema yet.
    private int _lateSyncBoundary;
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableDateField _fldEventTimestamp;
    private final SrvMonXvmHeader.Field _fldXvmHeader;
    private final XbufStringField _fldEventSource;
    private final SrvMonAppClientInfo.Field _fldClientInfo;
    // Each instance builds its own schema, so the field objects below belong to this instance
    // alone. The initializer runs before the constructor body, which looks the fields up by name
    // in it.
    private final com.prilavia.xbuf.XbufSchema _schema = createSchema();
    // Presence bits for the scalar fields: 1 for XRogType, 2 for EventTimestamp, 8 for
    // EventSource. syncFieldBitmask writes them and desyncFieldBitmask reads them, and they travel
    // in JSON as "_xFieldBitmask_".
    @JsonProperty("_xFieldBitmask_") private final long []_fieldBitmask;
    // Static and shared by all instances. When null, desync reads every field. Otherwise bit 1 is
    // XRogType, 2 EventTimestamp, 4 XvmHeader, 8 EventSource and 16 ClientInfo.
    private static long[] _fieldInterestBitmask;
    // Set by every constructor call. It is volatile so the guards in setFieldInterest and
    // optimizeFor see it across threads; once it is true, both throw.
    private static volatile boolean _objectInstantiated;
    // Set by every setter and clear, and reset by deserialize and sync. Without optimization hint
    // bit 1, sync returns at once while this is false.
    private boolean _isDirty;

    // Package-private: builds a fresh packet of this message's packet type with no id. Public
    // creation goes through the factory methods below.
    SrvMonAppClientConnectMessage() {
        this(null, com.prilavia.pkt.PktFactory.getInstance().createPacket(1118479));
    }

    // The field objects must be resolved from _schema before setContentContainer runs, because
    // that call may stamp the type code through _fldXRogType. Raising _objectInstantiated here
    // locks the static interest and optimization settings for good.
    SrvMonAppClientConnectMessage(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket packet) {
        super((short)34, (short)34, (short)305, id, false); 
        _fldXRogType = (XbufVariableShortField) _schema.field("XRogType");
        _fldEventTimestamp = (XbufVariableDateField) _schema.field("EventTimestamp");
        _fldXvmHeader = (SrvMonXvmHeader.Field) _schema.field("XvmHeader");
        _fldEventSource = (XbufStringField) _schema.field("EventSource");
        _fldClientInfo = (SrvMonAppClientInfo.Field) _schema.field("ClientInfo");
        _fieldBitmask = new long[1];
        _objectInstantiated = true;
        varintDesyncLength = new XbufField.VarintDesyncLength();
        setContentContainer(packet);
        setMessageReflector(this);
    }

    // Every static create and createFrom variant delegates to SrvMonLifecycleFactory, which
    // decides how instances are built or taken from a pool.
    public static SrvMonAppClientConnectMessage create() { return SrvMonLifecycleFactory.createSrvMonAppClientConnectMessage(); }

    public static SrvMonAppClientConnectMessage create(com.eaio.uuid.UUID id) { return SrvMonLifecycleFactory.createSrvMonAppClientConnectMessage(id); }

    public static SrvMonAppClientConnectMessage createFromXbufContainerPacket(PktPacket packet) { return SrvMonLifecycleFactory.createSrvMonAppClientConnectMessageFromXbufContainerPacket(packet); }
    
    public static SrvMonAppClientConnectMessage createFromSerializedXbufContainerPacket(java.nio.ByteBuffer buffer) { return SrvMonLifecycleFactory.createSrvMonAppClientConnectMessageFromSerializedXbufContainerPacket(buffer); }

    public static SrvMonAppClientConnectMessage createFromSerializedXbufContainerPacket(byte[] buffer) { return SrvMonLifecycleFactory.createSrvMonAppClientConnectMessageFromSerializedXbufContainerPacket(buffer); }

    public static SrvMonAppClientConnectMessage createFromSerializedXbufContainer(java.nio.ByteBuffer buffer) { return SrvMonLifecycleFactory.createSrvMonAppClientConnectMessageFromSerializedXbufContainer(buffer); }

    public static SrvMonAppClientConnectMessage createFromSerializedXbufContainer(byte[] buffer) { return SrvMonLifecycleFactory.createSrvMonAppClientConnectMessageFromSerializedXbufContainer(buffer); }
    
    public static SrvMonAppClientConnectMessage createFromRawJson(String json) { return SrvMonLifecycleFactory.createSrvMonAppClientConnectMessageFromRawJson(json); }
    
    public static SrvMonAppClientConnectMessage createFromJson(String json) { return SrvMonLifecycleFactory.createSrvMonAppClientConnectMessageFromJson(json); }
    
    // Both createFrom overloads are shorthand for the container form, not the packet form, of the
    // serialized bytes.
    public static SrvMonAppClientConnectMessage createFrom(java.nio.ByteBuffer buffer) { return createFromSerializedXbufContainer(buffer); }

    public static SrvMonAppClientConnectMessage createFrom(byte[] buffer) { return createFromSerializedXbufContainer(buffer); }

    // Static policy, applied only to containers that get their schema in setContentContainer after
    // this call. Containers that already have a schema keep the policy they have.
    public static final void setDesyncPolicy(XbufDesyncPolicy val) { _desyncPolicy = val; }
    public static final XbufDesyncPolicy getDesyncPolicy() { return _desyncPolicy; }

    // Builds the static interest mask from wire field ids. Bit 1 is always set, so the type code
    // is always read. Example: ids [6022, 317] give 1|2|16 = 19, so desync skips the header and
    // the event source; the same list is also passed to SrvMonAppClientInfo.setFieldInterest. It
    // throws once any instance exists.
    public static final void setFieldInterest(java.util.List<Integer> fieldIds) {
        if (_objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        SrvMonAppClientConnectMessage._fieldInterestBitmask = new long[1];
        SrvMonAppClientConnectMessage._fieldInterestBitmask[0] |= 1;
        if (fieldIds.contains(6022)) SrvMonAppClientConnectMessage._fieldInterestBitmask[0] |= 2;
        if (fieldIds.contains(6019)) { SrvMonAppClientConnectMessage._fieldInterestBitmask[0] |= 4; SrvMonXvmHeader.setFieldInterest(fieldIds); }
        if (fieldIds.contains(6021)) SrvMonAppClientConnectMessage._fieldInterestBitmask[0] |= 8;
        if (fieldIds.contains(317)) { SrvMonAppClientConnectMessage._fieldInterestBitmask[0] |= 16; SrvMonAppClientInfo.setFieldInterest(fieldIds); }
    }

    // Tags the packet at slot 3 with this message so the packet can lead back to it. A container
    // with no schema yet is wired with this object as desyncer, the current static policy, the
    // interest-filtered schema and its late-sync boundary; a container that already has a schema
    // keeps all of these.
    private final void setContentContainer(PktPacket packet) {
        packet.setTag(3, this);
        _container = ((PktBodyXbufContainer) packet.getBody()).getContainer();
        if (this._container.getSchema() == null) {
            this._container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            this._lateSyncBoundary = this._container.getLateSyncBoundaryFieldNumber();
        }
        // The type code is stamped only when the container did not come from desynced bytes, so a
        // decoded value is not overwritten.
        if (!_container.getWasDesyncd()) setXRogType(this.getType());
        super.setMessage(ENCODING_TYPE_XBUF, packet);
        // The old packet, if any, is untagged and released before the new one is acquired. The
        // message therefore holds exactly one reference on its current packet.
        if (this._packet != null) { this._packet.setTag(3, null); this._packet.dispose(); }
        (this._packet = packet).acquire();
    }

    // Disposes the nested objects without clearing their field slots. The deserialize methods
    // reset the container right after this, and dispose calls it once the count reaches zero.
    private final void clearFieldReferences() {
        if(getXvmHeader() != null) getXvmHeader().dispose();
        if(getClientInfo() != null) getClientInfo().dispose();
    }

    // The header's content is cleared before clearXvmHeader disposes it. Read-only is not checked
    // on this path, since clears do not check it.
    public final void clearContent() {
        clearXRogType();
        clearEventTimestamp();
        if(getXvmHeader() != null) getXvmHeader().clearContent();
        clearXvmHeader();
        clearEventSource();
        // A ClientInfo that another holder still references keeps its content.
        if(getClientInfo() != null && getClientInfo().getOwnerCount() == 1) getClientInfo().clearContent();
        clearClientInfo();
    }

    // Copies the presence of the scalar fields into the bitmask. The nested header and client info
    // sync their own masks, so bits 4 and 16 are not touched here. Call this before writing JSON
    // that should carry accurate bits.
    public final void syncFieldBitmask() {
        if(hasXRogType()) _fieldBitmask[0] |= 1;
        else _fieldBitmask[0] &= ~1;
        if(hasEventTimestamp()) _fieldBitmask[0] |= 2;
        else _fieldBitmask[0] &= ~2;
        if (getXvmHeader() != null) getXvmHeader().syncFieldBitmask();
        if(hasEventSource()) _fieldBitmask[0] |= 8;
        else _fieldBitmask[0] &= ~8;
        if (getClientInfo() != null) getClientInfo().syncFieldBitmask();
    }

    // Inverse of syncFieldBitmask: clears each scalar field whose bit is zero. Example: a mask of
    // 1 clears EventTimestamp and EventSource even if the JSON just read supplied them.
    public final void desyncFieldBitmask() {
        if((_fieldBitmask[0] & 1) == 0) clearXRogType();
        if((_fieldBitmask[0] & 2) == 0) clearEventTimestamp();
        if (getXvmHeader() != null) getXvmHeader().desyncFieldBitmask();
        if((_fieldBitmask[0] & 8) == 0) clearEventSource();
        if (getClientInfo() != null) getClientInfo().desyncFieldBitmask();
    }

    @JsonIgnore public final com.prilavia.pkt.PktBuffer getBackingBuffer() { return _container.getBackingBuffer(); }

    // Static hint bits. Bit 1 makes sync delegate entirely to the container and makes desync read
    // nothing. Bit 2 also makes desync read nothing.
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonAppClientConnectMessage.class);
    // Like setFieldInterest, this throws after the first instance is built, so every instance sees
    // the same hints.
    public static final void optimizeFor(int hints) { 
        if (_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        _optimizationHints = hints; 
    }

    @JsonIgnore public final PktPacket getPacket() { return _packet; }

    public final Message serializeToProtobuf() { throw new UnsupportedOperationException(); }

    // Writes with the factory's shared mapper without syncing the bitmask, so "_xFieldBitmask_"
    // carries whatever it last held. Checked exceptions are wrapped in RuntimeException; runtime
    // exceptions are rethrown unchanged.
    public final String serializeToRawJson() {
        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            SrvMonLifecycleFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) { if(e instanceof RuntimeException) throw (RuntimeException)e; else throw new RuntimeException(e); }
    }

    // Syncs the bitmask first, so the JSON bits match the fields currently set.
    public final String serializeToJson() {
        this.syncFieldBitmask();
        return this.serializeToRawJson();
    }

    public final SrvMonAppClientConnectMessage deserializeFromProtobuf(Message msg) { throw new UnsupportedOperationException(); }

    // Clears the content first, so fields missing from the JSON do not keep old values. Jackson
    // then updates this same instance in place, and every exception, runtime or not, is wrapped.
    public final SrvMonAppClientConnectMessage deserializeFromRawJson(String json) {
        try {
            this.clearContent();
            SrvMonLifecycleFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    // Applies the bitmask read from the JSON after the fields, so scalars whose bits are zero end
    // up unset.
    public final SrvMonAppClientConnectMessage deserializeFromJson(String json) {
        this.deserializeFromRawJson(json);
        this.desyncFieldBitmask();
        return this;
    }

    // Read-only status is pushed down to the nested header and client info, so they reject writes
    // too.
    @Override public final void setAsReadOnly() {
        super.setAsReadOnly();
        if (getXvmHeader() != null) getXvmHeader().setAsReadOnly();
        if (getClientInfo() != null) getClientInfo().setAsReadOnly();
    }

    // Cleanup runs only when the base count reaches zero: nested objects are disposed, the packet
    // reference is released, and the bitmask and dirty flag are reset. A nonzero count leaves
    // everything in place. The base count is returned either way.
    @Override public int dispose() {
        int refCnt = super.dispose();
        if(refCnt == 0) {
            clearFieldReferences();
            _packet.dispose();
            Arrays.fill(_fieldBitmask, 0L);
            _isDirty = false;
        }
        return refCnt;
    }

    // On reuse the type code is stamped again, unless the container holds desynced data. The
    // packet is reacquired to balance the release in dispose.
    @Override public void undispose(com.eaio.uuid.UUID id) {
        super.undispose(id);
        if (!_container.getWasDesyncd()) setXRogType(this.getType());
        _packet.acquire();
    }

    // Decodes the buffer's first length bytes into this message, with the container switched to
    // the FrameContainer policy for the call. The previous policy is restored in the outer finally
    // even when decoding fails, and the borrowed ByteBuffer is released in the inner one.
    public final void setPreserializedFields(com.prilavia.pkt.PktBuffer buffer) {
        int length = buffer.getLength();
        if(length > 0) {
            com.prilavia.io.IOBuffer iobuffer = buffer.getIOBuffer();
            java.nio.ByteBuffer bytebuffer = iobuffer.takeBuffer();
            final com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy = this._container.getDesyncPolicy();
            try {
                this._container.setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy.FrameContainer);
                try {
                    bytebuffer.limit(length);
                    deserializeFromByteBuffer(bytebuffer);
                } finally {
                    iobuffer.releaseBuffer();
                }
            } finally {
                this._container.setDesyncPolicy(desyncPolicy);
            }
        } else {
            // With zero length, an empty byte array is decoded under the same temporary policy.
            // That still disposes nested objects and resets the container.
            final com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy = this._container.getDesyncPolicy();
            try {
                this._container.setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy.FrameContainer);
                deserializeFromByteArray(com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                this._container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    // The wire ids returned by these getters match the ids in createSchema, desync,
    // setFieldInterest and fieldMapById.
    public static final int getXRogTypeFieldId() { return 1; }
    // Every setter throws when the node is read-only and marks the message dirty.
    @JsonProperty("xRogType") public final void setXRogType(short val) { if (readOnly) throw new IllegalStateException("node is read only"); _fldXRogType.setValue(val); _isDirty = true; }
    @JsonProperty("xRogType") @JsonInclude(JsonInclude.Include.ALWAYS) public final short getXRogType() { return _fldXRogType.getValue(); }
    @JsonIgnore public final void setXRogTypeFrom(com.prilavia.xbuf.XbufVariableShortField val) { if (readOnly) throw new IllegalStateException("node is read only"); if (val == null) throw new IllegalArgumentException("val cannot be null"); _fldXRogType.setValueFrom(val); _isDirty = true; }
    @JsonIgnore public final XbufVariableShortField getXRogTypeField() { return _fldXRogType; }
    public final boolean hasXRogType() { return _fldXRogType.hasValue(); }
    // Clears skip the read-only check that setters make, and still mark the message dirty.
    public final void clearXRogType() { _fldXRogType.clearValue(); _isDirty = true; }

    public static final int getEventTimestampFieldId() { return 6022; }
    // A null date or a negative epoch time clears the field instead of storing it. Example: new
    // Date(-1) leaves the timestamp unset.
    @Override @JsonProperty("eventTimestamp") public final void setEventTimestamp(Date val) { if (readOnly) throw new IllegalStateException("node is read only"); if (val != null && val.getTime() >= 0) _fldEventTimestamp.setValue(val); else _fldEventTimestamp.clearValue(); _isDirty = true; }
    @Override @JsonProperty("eventTimestamp") @JsonInclude(JsonInclude.Include.NON_NULL) public final Date getEventTimestamp() { return _fldEventTimestamp.getValue(); }
    // Same rule for raw epoch milliseconds: -1 clears the field, while 0 is stored.
    @Override @JsonIgnore public final void setEventTimestampAsTimestamp(long val) { if (readOnly) throw new IllegalStateException("node is read only"); if (val >= 0) _fldEventTimestamp.setValueAsTimestamp(val);  else _fldEventTimestamp.clearValue(); _isDirty = true; }
    @Override @JsonIgnore public final long getEventTimestampAsTimestamp() { return _fldEventTimestamp.getValueAsTimestamp(); }
    @JsonIgnore public final void setEventTimestampFrom(com.prilavia.xbuf.XbufVariableDateField val) { if (readOnly) throw new IllegalStateException("node is read only"); if (val == null) throw new IllegalArgumentException("val cannot be null"); _fldEventTimestamp.setValueFrom(val); _isDirty = true; }
    @JsonIgnore public final XbufVariableDateField getEventTimestampField() { return _fldEventTimestamp; }
    @Override public final boolean hasEventTimestamp() { return _fldEventTimestamp.hasValue(); }
    @Override public final void clearEventTimestamp() { _fldEventTimestamp.clearValue(); _isDirty = true; }

    public static final int getXvmHeaderFieldId() { return 6019; }
    // Replacing the header disposes the one held, unless it is the same object. The new header is
    // stored without an acquire, so the caller's reference passes to the message; clearing
    // disposes the held header.
    @Override @JsonProperty("xvmHeader") public final void setXvmHeader(SrvMonXvmHeader val) { if (readOnly) throw new IllegalStateException("node is read only"); final SrvMonXvmHeader _existing = getXvmHeader(); if (_existing != null && val != _existing) _existing.dispose(); if (val != null) _fldXvmHeader.setValue(val); else _fldXvmHeader.clearValue(); _isDirty = true; }
    // Lending acquires first, so the caller keeps its own reference and the message holds a
    // separate one.
    @Override public final void lendXvmHeader(SrvMonXvmHeader val) { if (val != null) val.acquire(); setXvmHeader(val); }
    @Override @JsonProperty("xvmHeader") @JsonInclude(JsonInclude.Include.NON_NULL) public final SrvMonXvmHeader getXvmHeader() { return _fldXvmHeader.getValue(); }
    // Copies into the caller's object, or clears it when the header is unset, so the target never
    // keeps stale content.
    @Override @JsonIgnore public final void getXvmHeaderTo(SrvMonXvmHeader to) { if(hasXvmHeader()) getXvmHeader().copyInto(to); else to.clearContent(); }
    // Acquires an extra reference for the caller, who must dispose it; the message keeps its own.
    @Override public final SrvMonXvmHeader takeXvmHeader() { final SrvMonXvmHeader val = getXvmHeader(); if (val != null) val.acquire(); return val; }
    @Override public final boolean hasXvmHeader() { return _fldXvmHeader.hasValue(); }
    @Override public final void clearXvmHeader() { final SrvMonXvmHeader _existing = getXvmHeader(); if (_existing != null) _existing.dispose(); _fldXvmHeader.clearValue(); _isDirty = true; }

    public static final int getEventSourceFieldId() { return 6021; }
    @Override @JsonProperty("eventSource") public final void setEventSource(String val) { if (readOnly) throw new IllegalStateException("node is read only"); if (val != null) _fldEventSource.setValue(val); else _fldEventSource.clearValue(); _isDirty = true; }
    @Override @JsonProperty("eventSource") @JsonInclude(JsonInclude.Include.NON_NULL) public final String getEventSource() { return _fldEventSource.getValue(); }
    // Only an initialized, non-null, immutable XString is stored directly; a mutable one throws. A
    // null, uninitialized or null-valued XString clears the field through setEventSource(null).
    @Override @JsonIgnore public final void lendEventSource(com.prilavia.lang.XString val) { if (readOnly) throw new IllegalStateException("node is read only"); if (val != null && val.isInitialized() && !val.isNull()) { if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable"); _fldEventSource.setValue(val); _isDirty = true; }  else setEventSource((String)null); }
    @Override @JsonIgnore public final void setEventSourceFrom(long val) { if (readOnly) throw new IllegalStateException("node is read only"); _fldEventSource.setValueFrom(val); _isDirty = true; }
    // A new XString is created from the factory only when the field is set; otherwise null is
    // returned and nothing is allocated.
    @Override @JsonIgnore public final <T extends com.prilavia.lang.XString> T getEventSourceTo(com.prilavia.lang.XString.Factory<T> factory) { if(_fldEventSource.hasValue()) { final T to = factory.create(false); _fldEventSource.getValueTo(to); return to; } return null; }
    // A null XString, or one holding null, clears the field instead of copying.
    @Override @JsonIgnore public final void setEventSourceFrom(com.prilavia.lang.XString val) { if (readOnly) throw new IllegalStateException("node is read only"); if (val != null && !val.isNull()) _fldEventSource.setValueFrom(val); else _fldEventSource.clearValue(); _isDirty = true; }
    @Override @JsonIgnore public final void getEventSourceTo(com.prilavia.lang.XString to) { _fldEventSource.getValueTo(to); }
    @Override @JsonIgnore public final com.prilavia.lang.XString getEventSourceUnsafe() { return _fldEventSource.getRawValue(); }
    @JsonIgnore public final void setEventSourceFrom(com.prilavia.xbuf.XbufStringField val) { if (readOnly) throw new IllegalStateException("node is read only"); if (val == null) throw new IllegalArgumentException("val cannot be null"); _fldEventSource.setValueFrom(val); _isDirty = true; }
    @JsonIgnore public final XbufStringField getEventSourceField() { return _fldEventSource; }
    @Override public final boolean hasEventSource() { return _fldEventSource.hasValue(); }
    @Override public final void clearEventSource() { _fldEventSource.clearValue(); _isDirty = true; }

    public static final int getClientInfoFieldId() { return 317; }
    // Same ownership rules as setXvmHeader: a replaced ClientInfo is disposed, and the new one is
    // stored without an acquire.
    @Override @JsonProperty("clientInfo") public final void setClientInfo(SrvMonAppClientInfo val) { if (readOnly) throw new IllegalStateException("node is read only"); final SrvMonAppClientInfo _existing = getClientInfo(); if (_existing != null && val != _existing) _existing.dispose(); if (val != null) _fldClientInfo.setValue(val); else _fldClientInfo.clearValue(); _isDirty = true; }
    @Override public final void lendClientInfo(SrvMonAppClientInfo val) { if (val != null) val.acquire(); setClientInfo(val); }
    @Override @JsonProperty("clientInfo") @JsonInclude(JsonInclude.Include.NON_NULL) public final SrvMonAppClientInfo getClientInfo() { return _fldClientInfo.getValue(); }
    // Copies into the caller's object, or clears it when ClientInfo is unset.
    @Override @JsonIgnore public final void getClientInfoTo(SrvMonAppClientInfo to) { if(hasClientInfo()) getClientInfo().copyInto(to); else to.clearContent(); }
    // The caller gets its own acquired reference and must dispose it.
    @Override public final SrvMonAppClientInfo takeClientInfo() { final SrvMonAppClientInfo val = getClientInfo(); if (val != null) val.acquire(); return val; }
    @Override public final boolean hasClientInfo() { return _fldClientInfo.hasValue(); }
    @Override public final void clearClientInfo() { final SrvMonAppClientInfo _existing = getClientInfo(); if (_existing != null) _existing.dispose(); _fldClientInfo.clearValue(); _isDirty = true; }

    public final boolean isDirty() { return _isDirty; }
        
    // The array order fixes schema indexes 0 to 4. These must match fieldMapById, fieldMapByName
    // and the literal indexes that sync compares with the late-sync boundary.
    public final static com.prilavia.xbuf.XbufSchema createSchema() {
       final com.prilavia.xbuf.XbufField[] rawFields = new com.prilavia.xbuf.XbufField[] {
            XbufVariableShortField.create((short)1, "XRogType"),
            XbufVariableDateField.create((short)6022, "EventTimestamp"),
            SrvMonXvmHeader.Field.create((short)6019, "XvmHeader"),
            XbufStringField.create((short)6021, "EventSource"),
            SrvMonAppClientInfo.Field.create((short)317, "ClientInfo")
            };
       return com.prilavia.xbuf.XbufSchema.create(rawFields, fieldMapByName, fieldMapById);
    }

    // Syncs first, then copies the whole body into a new array sized to the body length.
    public final byte[] serializeToByteArray() {
        this.sync();
        final com.prilavia.pkt.PktBuffer _buffer = _packet.getBody().getBuffer();
        final byte[] buffer = new byte[_buffer.getLength()];
        _buffer.getTo(0, buffer, 0, buffer.length);
        return buffer;
    }

    // Syncs first, then copies the body into a newly allocated heap buffer of exactly the body
    // length.
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        this.sync();
        final com.prilavia.pkt.PktBuffer  _buffer = _packet.getBody().getBuffer();
        final java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(_buffer.getLength());
        _buffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    // Syncs first. The returned IOBuffer belongs to the caller, who must dispose it, as copyInto
    // does.
    public final com.prilavia.io.IOBuffer serializeToIOBuffer(boolean isNative) {
        this.sync();
        final com.prilavia.pkt.PktBuffer _buffer = _packet.getBody().getBuffer();
        final com.prilavia.io.IOBuffer buffer = com.prilavia.io.IOBuffer.create(_buffer.getLength(), isNative);
        _buffer.getTo(0, buffer.getBufferUnsafe(), _buffer.getLength());
        return buffer;
    }

    // Returns the live packet with an extra reference acquired, so the caller must dispose it
    // once.
    @Override public final com.prilavia.pkt.PktPacket serializeToPacket() {
        this.sync();
        _packet.acquire();
        return _packet;
    }

    // Nested references are disposed and the container reset before decoding, so no old value
    // survives. The message is clean afterwards, since the buffer matches its content.
    @Override public final SrvMonAppClientConnectMessage deserializeFromByteArray(byte[] buffer) {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer, 0, buffer.length);
            _isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // mark and reset restore the caller's buffer position even when decoding fails, so the same
    // bytes can be read again. All remaining bytes are decoded.
    @Override public final SrvMonAppClientConnectMessage deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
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

    // Decodes a copy of the given packet's body into this message's own packet. The given packet
    // is disposed in finally on every path, so the call takes over the caller's reference.
    @Override public final SrvMonAppClientConnectMessage deserializeFromPacket(PktPacket packet) {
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

    // With hint bit 1 the container syncs itself whatever the dirty flag says; otherwise a clean
    // message returns at once.
    public final void sync() {
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        } else if (!_isDirty) return;
        // syncPrepare gives the start position. Each field at or past the late-sync boundary that
        // has a value is written, and pos advances by the bytes written. Example: with boundary 2,
        // XRogType and EventTimestamp are skipped, and the header, source and client info are
        // written when set.
        com.prilavia.pkt.PktBuffer buffer = this._container.getBackingBuffer();
        int pos = _container.syncPrepare();
        try {
            // Returning here still runs the finally block, so syncDone is called and the dirty
            // flag is cleared.
            if (_lateSyncBoundary == Integer.MAX_VALUE) return;
            final boolean[] hasValues = _container.getHasValues();
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) pos += _fldXRogType.sync(buffer, pos);
            if (1 >= _lateSyncBoundary && hasValues[_fldEventTimestamp.index]) pos += _fldEventTimestamp.sync(buffer, pos);
            if (2 >= _lateSyncBoundary && hasValues[_fldXvmHeader.index]) pos += _fldXvmHeader.sync(buffer, pos);
            if (3 >= _lateSyncBoundary && hasValues[_fldEventSource.index]) pos += _fldEventSource.sync(buffer, pos);
            if (4 >= _lateSyncBoundary && hasValues[_fldClientInfo.index]) pos += _fldClientInfo.sync(buffer, pos);
        } finally {
            _container.syncDone();
            _isDirty = false;
        }
    }

    // Pooled means the backing packet came from a packet pool.
    protected final boolean isPooled() { return _packet != null && _packet.getPool() != null; }

    @Override public final SrvMonAppClientConnectMessage copy() { final SrvMonAppClientConnectMessage copy = SrvMonAppClientConnectMessage.create(); copyInto(copy); return copy; }

    // Copies by a byte round trip. This message is synced into a native IOBuffer, the target
    // decodes it, the buffer is released and disposed, and the base class copies whatever it
    // handles. A read-only target throws before anything is serialized.
    @Override public final void copyInto(SrvMonAppClientConnectMessage copy) {
        if (copy.readOnly)
            throw new IllegalStateException("copy target is read only");
        IOBuffer stash = this.serializeToIOBuffer(true);
        copy.deserializeFromByteBuffer(stash.takeBuffer());
        stash.releaseBuffer().dispose();
        copyCopyableFieldsToCopy(copy);
    }

    // Reads the serialized fields in schema order; fields outside the field interest are skipped.
    public final int desync(com.prilavia.pkt.PktBuffer buffer, int offset, boolean syncSchema) {
        // Either optimization hint bit 1 or bit 2 makes desync consume nothing and return 0.
        if ((_optimizationHints & 1) == 1) return 0;
        else if ((_optimizationHints & 2) == 2) return 0;
        // delta counts the bytes consumed past offset, and is the return value.
        int delta = 0;
        final int length = buffer.getLength();
        // An offset at or past the buffer length reads nothing.
        if ((offset + delta) >= length) { return delta; }
        short fieldId = XbufField.fieldId(buffer, offset + delta, varintDesyncLength);
        // Ids are matched only in schema order: 1, 6022, 6019, 6021, 317. A field outside the
        // interest mask is passed over with XbufField.skip without being stored. An id that
        // matches no later step ends the method with the bytes consumed so far; reaching the
        // buffer end returns at once.
        if (fieldId == 1) { delta += (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 1) != 0)) ? _fldXRogType.desync(buffer, offset + delta, syncSchema) : XbufField.skip(buffer, offset + delta, varintDesyncLength); if ((offset + delta) < length) { fieldId = XbufField.fieldId(buffer, offset + delta, varintDesyncLength); } else { return delta; } }
        if (fieldId == 6022) { delta += (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 2) != 0)) ? _fldEventTimestamp.desync(buffer, offset + delta, syncSchema) : XbufField.skip(buffer, offset + delta, varintDesyncLength); if ((offset + delta) < length) { fieldId = XbufField.fieldId(buffer, offset + delta, varintDesyncLength); } else { return delta; } }
        if (fieldId == 6019) { delta += (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 4) != 0)) ? _fldXvmHeader.desync(buffer, offset + delta, syncSchema) : XbufField.skip(buffer, offset + delta, varintDesyncLength); if ((offset + delta) < length) { fieldId = XbufField.fieldId(buffer, offset + delta, varintDesyncLength); } else { return delta; } }
        if (fieldId == 6021) { delta += (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 8) != 0)) ? _fldEventSource.desync(buffer, offset + delta, syncSchema) : XbufField.skip(buffer, offset + delta, varintDesyncLength); if ((offset + delta) < length) { fieldId = XbufField.fieldId(buffer, offset + delta, varintDesyncLength); } else { return delta; } }
        if (fieldId == 317) { delta += (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 16) != 0)) ? _fldClientInfo.desync(buffer, offset + delta, syncSchema) : XbufField.skip(buffer, offset + delta, varintDesyncLength); if ((offset + delta) < length) { fieldId = XbufField.fieldId(buffer, offset + delta, varintDesyncLength); } else { return delta; } }
        return delta;
    }

    // Scratch holder for varint lengths, reused by every fieldId and skip call this instance
    // makes.
    private final XbufField.VarintDesyncLength varintDesyncLength;

    public boolean needsSync() { return false; } 
    // Looks in the accessor map first, then asks UtlReflection whether messageData has the path.
    public final boolean fieldExists(Object messageData, String path) {
        if (path == null) throw new IllegalArgumentException("name cannot be null");
        return reflectableFields.containsKey(path) || UtlReflection.hasPath(messageData, path);
    }

    // A path is reflectable when it is in the accessor map, or when its reflected type is an enum,
    // primitive, Date, Currency, String or XString subtype. Arrays, unresolved paths and nested
    // message types give false.
    public final boolean isFieldReflectable(Object messageData, String path) {
        if (path == null) throw new IllegalArgumentException("name cannot be null");
        if (reflectableFields.containsKey(path)) return true;
        final Class<?> type = UtlReflection.getUnwrappedReturnType(messageData.getClass(), path);
        if (type == null || type.isArray()) return false;
        else if(type.isEnum() || type.isPrimitive()) return true;
        else if (type == Date.class || type == Currency.class || type == String.class ||XString.class.isAssignableFrom(type)) return true;
        return false;
    }

    // Splits on dots, so "clientInfo.x" becomes two components.
    public final String getFieldValueAsString(Object messageData, String path) {
        if (path == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsString(messageData, path.split("\\."));
    }
    // Multi-part paths are resolved by reflection starting from this message, not from
    // messageData. A single name is looked up only in the accessor map, so "xvmHeader" alone
    // returns null.
    public final String getFieldValueAsString(Object messageData, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        else if (pathComponents.length != 1) {
            final Object target = UtlReflection.getProperty(this, 0, pathComponents);
            return (target == null) ? null : String.valueOf(target);
        } else {
            final RogField<SrvMonAppClientConnectMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                final Object target = accessor.getValue(this);
                return (target != null) ? target.toString() : null;
            } else return null;
        }
    }

    // Same resolution rules as getFieldValueAsString, wrapping the text in a new XString.
    public final XString getFieldValueAsRawString(Object messageData, String path) {
        if (path == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(messageData, path.split("\\."));
    }
    public final XString getFieldValueAsRawString(Object messageData, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        else if (pathComponents.length != 1) {
            final Object target = UtlReflection.getProperty(this, 0, pathComponents);
            return (target == null) ? null : XString.create(target.toString());
        } else {
            final RogField<SrvMonAppClientConnectMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                final Object target = accessor.getValue(this);
                return (target != null) ? XString.create(target.toString()) : null;
            } else return null;
        }
    }

    // Splits on dots, like the other path methods.
    public final boolean appendFieldValueTo(Object messageData, String path, XString to) {
        if (path == null) throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(messageData, path.split("\\."), to);
    }
    // Returns false when the path resolves to null or names no accessor. Single names use the
    // accessor's own append, which also returns false for unset fields.
    public final boolean appendFieldValueTo(Object messageData, String [] pathComponents, XString to) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        else if (pathComponents.length != 1) {
            final Object target = UtlReflection.getProperty(this, 0, pathComponents);
            if (target == null) return false;
            to.append(target.toString());
            return true;
        } else {
            final RogField<SrvMonAppClientConnectMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) return accessor.appendValueTo(this, to);
            else return false;
        }
    }

    public final IStoreObject.EncodingType getContentEncodingType() { return IStoreObject.EncodingType.Xbuf; }

    public final com.prilavia.pkt.PktPacket serialize() { return serializeToPacket(); }

    @Override public final SrvMonAppClientConnectMessage deserialize(com.prilavia.pkt.PktPacket packet) { return deserializeFromPacket(packet); }

    public final IStoreObject setFieldValue(int id, Object value) { return this; }

    // Builds a new mapper on each call with annotation-only detection, so only @JsonProperty
    // members are written. Dates are formatted in GMT as yyyyMMdd-HH:mm:ss.SSS, and the bitmask is
    // not synced first.
    public final String toJsonString(boolean includeSummary, String summaryKey, String dataKey) {
        final com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        final boolean prettyPrintJson = XRuntime.getValue("nv.indent.json", false);
        mapper
            .configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, prettyPrintJson);
        final java.text.DateFormat dfmt = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dfmt.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dfmt);
        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // With a summary the output is {"metadata": <metadata>, "data": <message>}; null keys
            // fall back to those two names. A newline or a space follows each key, depending on
            // the indent setting.
            if (includeSummary) {
                final StringBuffer buffer = new StringBuffer();
                buffer.append("{\"").append(summaryKey == null ? "metadata" : summaryKey).append("\":");
                buffer.append(this.metadataToJsonString()).append(",");
                buffer.append(prettyPrintJson ? "\n" : " ");
                buffer.append("\"").append(dataKey == null ? "data" : dataKey).append("\":");
                buffer.append(prettyPrintJson ? "\n" : " ");
                baos.write(buffer.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeSummary) {
                baos.write((prettyPrintJson ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) { if(e instanceof RuntimeException) throw (RuntimeException)e; else throw new RuntimeException(e); }
    }

    public final String toJsonString() { return this.toJsonString(false, null, null); }

    // Visits the five fields in schema order. Nested objects are passed as they are, null when
    // unset.
    protected final void visitFields(RogGraphVisitor visitor) {
        visitField(visitor, "xRogType", getXRogType());
        visitField(visitor, "eventTimestamp", getEventTimestamp());
        visitField(visitor, "xvmHeader", getXvmHeader());
        visitField(visitor, "eventSource", getEventSource());
        visitField(visitor, "clientInfo", getClientInfo());
    }

    // Lists only the fields that are set, separated by commas. c counts the fields appended so
    // far, so the first gets no comma. Example: with only the event source set, the text ends "
    // {EventSource=x}".
    @Override public final String toString() {
        final java.text.DateFormat dfmt = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dfmt.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        final StringBuilder buffer = new StringBuilder();
        buffer.append(super.toString()).append(" {");
        int c = 0;
        if(hasXRogType()) buffer.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
        if(hasEventTimestamp()) buffer.append(0 == c++ ? "" : ",").append("EventTimestamp=").append(getEventTimestamp() == null ? "null" : dfmt.format(getEventTimestamp()));
        if(hasXvmHeader()) buffer.append(0 == c++ ? "" : ",").append("XvmHeader=").append(getXvmHeader());
        if(hasEventSource()) buffer.append(0 == c++ ? "" : ",").append("EventSource=").append(getEventSource());
        if(hasClientInfo()) buffer.append(0 == c++ ? "" : ",").append("ClientInfo=").append(getClientInfo());
        buffer.append("}");
        return buffer.toString();
    }
    // Static initializers run at class load, before any instance can call createSchema or
    // setContentContainer, even though these fields are declared last.
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonAppClientConnectMessage.class);
    // Maps wire ids to schema indexes. Both maps are passed to XbufSchema.create in createSchema.
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(5, 0.0, 0.5);
    private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(5);
    static {
        // Each id and name pair maps to the same index as its position in the createSchema array.
        // Changing one requires changing the schema array and the literal indexes in sync as well.
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(6022, 1);
        fieldMapByName.put("EventTimestamp", 1);
        fieldMapById.put(6019, 2);
        fieldMapByName.put("XvmHeader", 2);
        fieldMapById.put(6021, 3);
        fieldMapByName.put("EventSource", 3);
        fieldMapById.put(317, 4);
        fieldMapByName.put("ClientInfo", 4);
    }
}

/*
 * Holds one monitoring message with three fields (a short type code, an application name and a
 * client name) inside an Xbuf container that lives in the body of a pooled packet. Setters write
 * into per-field Xbuf objects and mark the node dirty. sync() writes those values back into the
 * container's backing buffer before any serialize call copies bytes out. desync() is called back
 * by the container to parse fields from a buffer in ascending field-id order. JSON goes through
 * Jackson annotations, and reflective lookups go through the RogField accessor table. The static
 * desync policy, field interest and optimization hints are captured when instances are built, so
 * field interest and optimization hints must be set before the first constructor runs.
 */
package com.prilavia.server.mon;

import cern.colt.map.OpenIntObjectHashMap;

import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.ci.XRuntime;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.util.UtlReflection;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.nio.ByteBuffer;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Properties;

@Deprecated
@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass = SrvMonFactory.class, vfid = 32, ofid = 32, typeId = 9)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({"xRogType", "appName", "clientName"})
public final class SrvMonAppClientDisconnectMessage extends com.prilavia.rog.impl.RogNode implements ISrvMonAppClientDisconnectMessage, com.prilavia.link.ILnkMessage, com.prilavia.sma.MessageReflector, com.prilavia.xbuf.IXbufDesyncer, com.prilavia.rog.IRogJsonizable {

    // Shared zero-length array, so callers that need an empty result do not allocate one.
    public static final SrvMonAppClientDisconnectMessage [] EMPTY_ARRAY = new SrvMonAppClientDisconnectMessage [0];
    // Packet body type that carries this message's Xbuf container. It passes the same numeric body
    // id that the no-argument constructor passes to PktFactory.createPacket, so both paths produce
    // the same kind of body.
    public static final class PacketBody extends PktBodyXbufContainer {
        private PacketBody(Properties props, boolean existingStream) {
            super(1052649, props, existingStream);
        }
        /**
         * Always passes existingStream as true; the no-argument overload delegates here with null
         * properties.
         */
        public static PktBody create(Properties props) {
            return new PacketBody(props, true);
        }
        public static PktBody create() {
            return create(null);
        }
    }

    /**
     * Application flag indicating whether reflectable APIs are enabled.
     * <P>
     * System property: nv.rog.useFieldReflectors
     * <P>
     * Enabled by default, but can be disabled by setting the VM property to false.
     */
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
    // Reflective accessor for the type field. A null value clears the field instead of storing
    // anything, so reflection callers can unset it; appendValueTo returns false and leaves the
    // target untouched when the field is unset.
    private static final com.prilavia.rog.impl.RogField<SrvMonAppClientDisconnectMessage, Short> _accXRogType = new com.prilavia.rog.impl.RogField<SrvMonAppClientDisconnectMessage, Short>(0, "xRogType", SrvMonAppClientDisconnectMessage.class, "xRogType", Short.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(SrvMonAppClientDisconnectMessage node, Short value) { if (value == null) node.clearXRogType(); else node.setXRogType(value); }
        @Override public final Short getValue(SrvMonAppClientDisconnectMessage node) { return node.getXRogType(); }
        @Override public final boolean appendValueTo(SrvMonAppClientDisconnectMessage node, com.prilavia.lang.XString target) { if (!node.hasXRogType()) return false; target.append(node.getXRogType()); return true; }
        @Override public final boolean isFieldSet(SrvMonAppClientDisconnectMessage node) { return node.hasXRogType(); }
    };
    private static final com.prilavia.rog.impl.RogField<SrvMonAppClientDisconnectMessage, String> _accAppName = new com.prilavia.rog.impl.RogField<SrvMonAppClientDisconnectMessage, String>(0, "appName", SrvMonAppClientDisconnectMessage.class, "appName", String.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(SrvMonAppClientDisconnectMessage node, String value) { if (value == null) node.clearAppName(); else node.setAppName(value); }
        @Override public final String getValue(SrvMonAppClientDisconnectMessage node) { return node.getAppName(); }
        // Appends the raw XString rather than calling getAppName, so no String is built. It
        // returns false when the field is unset or the raw value is null or uninitialized.
        @Override public final boolean appendValueTo(SrvMonAppClientDisconnectMessage node, com.prilavia.lang.XString target) { if (!node.hasAppName()) return false; final com.prilavia.lang.XString value = node._fldAppName.getRawValue(); if (value == null || !value.isInitialized()) return false; target.append(value); return true; }
        @Override public final boolean isFieldSet(SrvMonAppClientDisconnectMessage node) { return node.hasAppName(); }
    };
    private static final com.prilavia.rog.impl.RogField<SrvMonAppClientDisconnectMessage, String> _accClientName = new com.prilavia.rog.impl.RogField<SrvMonAppClientDisconnectMessage, String>(0, "clientName", SrvMonAppClientDisconnectMessage.class, "clientName", String.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(SrvMonAppClientDisconnectMessage node, String value) { if (value == null) node.clearClientName(); else node.setClientName(value); }
        @Override public final String getValue(SrvMonAppClientDisconnectMessage node) { return node.getClientName(); }
        // Same rules as the application-name accessor: it reads the raw XString and reports false
        // for an unset, null or uninitialized value.
        @Override public final boolean appendValueTo(SrvMonAppClientDisconnectMessage node, com.prilavia.lang.XString target) { if (!node.hasClientName()) return false; final com.prilavia.lang.XString value = node._fldClientName.getRawValue(); if (value == null || !value.isInitialized()) return false; target.append(value); return true; }
        @Override public final boolean isFieldSet(SrvMonAppClientDisconnectMessage node) { return node.hasClientName(); }
    };
    // Each accessor is registered under both the capitalized schema name and the lower-camel JSON
    // name. For example, "appName" and "AppName" resolve to the same accessor in
    // getFieldValueAsString and appendFieldValueTo.
    private static final java.util.HashMap<String, com.prilavia.rog.impl.RogField<SrvMonAppClientDisconnectMessage, ?>> reflectableFields = new java.util.HashMap<String, com.prilavia.rog.impl.RogField<SrvMonAppClientDisconnectMessage, ?>>(3);
    static {
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);
        reflectableFields.put("AppName", _accAppName);
        reflectableFields.put("appName", _accAppName);
        reflectableFields.put("ClientName", _accClientName);
        reflectableFields.put("clientName", _accClientName);
    }

    static {
        // Loads the per-class defaults. optimizeFor can replace the hints only before the first
        // instance exists. setDesyncPolicy can replace the policy at any time, but only containers
        // configured after that call pick it up.
        _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonAppClientDisconnectMessage.class);
        _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonAppClientDisconnectMessage.class);
    }
    // The packet this node owns. setContentContainer acquires it and disposes any previous one;
    // dispose releases it when the node's count reaches zero, and undispose acquires it again.
    private PktPacket _packet = null;
    private XbufFieldContainer _container = null;
    // Copied from the container when this node installs the schema. sync writes a field only when
    // the field's ordinal is at or above this value. For example, a boundary of 1 writes AppName
    // and ClientName but not XRogType, and Integer.MAX_VALUE makes sync write nothing.
    private int _lateSyncBoundary;
    private final XbufVariableShortField _fldXRogType;
    private final XbufStringField _fldAppName;
    private final XbufStringField _fldClientName;
    // Instance initializers run after the super constructor and before the constructor body, so
    // the schema exists when the body looks up the three field objects by name.
    private final XbufSchema _schema = createSchema();
    // One bit per field: 1 for XRogType, 2 for AppName, 4 for ClientName. It is emitted in JSON as
    // _xFieldBitmask_ so that deserializeFromJson can clear fields the sender had unset.
    @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Stays null until setFieldInterest runs. While it is null, desync parses every field instead
    // of skipping any.
    private static long[] _fieldInterestBitmask;
    // Set by every constructor and never reset here. Once it is true, setFieldInterest and
    // optimizeFor throw.
    private static volatile boolean _objectInstantiated;
    // Set by every setter and clear method, and cleared by sync and by the deserialize methods.
    // Unless hint bit 1 is set, sync does nothing while this flag is false.
    private boolean _isDirty;
    private static int _optimizationHints;
    private static XbufDesyncPolicy _desyncPolicy;
    // Maps the wire ids 1, 16 and 17 to the ordinals 0, 1 and 2. fieldMapByName maps the schema
    // names to the same ordinals, and createSchema hands both maps to XbufSchema.create.
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(3, 0, 0.5);
    private static final Map<String, Integer> fieldMapByName = new java.util.HashMap<>(3);
    static {
        // j and i advance together, so the id map and the name map agree on each field's ordinal.
        // A new field needs both puts, placed in the same order as the array in createSchema.
        int j = 0;
        int i = 0;
        fieldMapById.put(1, j++);
        fieldMapByName.put("XRogType", i++);
        fieldMapById.put(16, j++);
        fieldMapByName.put("AppName", i++);
        fieldMapById.put(17, j++);
        fieldMapByName.put("ClientName", i++);
    }

    // Builds a node with no id over a freshly created packet.
    SrvMonAppClientDisconnectMessage() {
        this (null, PktFactory.getInstance().createPacket(1052649));
    }

    // The node takes the factory ids and type id named in the class annotation. varintDesyncLength
    // and the field references are assigned before setContentContainer registers this node as the
    // container's desyncer and sets XRogType, because both of those use them.
    SrvMonAppClientDisconnectMessage(com.eaio.uuid.UUID id, PktPacket packet) {
        super((short)32, (short)32, (short)9, id, false);
        _fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
        _fldAppName = (XbufStringField)_schema.field("AppName");
        _fldClientName = (XbufStringField)_schema.field("ClientName");
        _fieldBitmask = new long[1];
        _objectInstantiated = true;
        
        varintDesyncLength = new XbufField.VarintDesyncLength();
        setContentContainer(packet);
        setMessageReflector(this);
    }

    // Every static factory delegates to SrvMonFactory, which calls the package-private
    // constructors.
    public static SrvMonAppClientDisconnectMessage create() {
        return SrvMonFactory.createSrvMonAppClientDisconnectMessage();
    }

    public static SrvMonAppClientDisconnectMessage create(com.eaio.uuid.UUID id) {
        return SrvMonFactory.createSrvMonAppClientDisconnectMessage(id);
    }

    public static SrvMonAppClientDisconnectMessage createFromXbufContainerPacket(PktPacket packet) {
        return SrvMonFactory.createSrvMonAppClientDisconnectMessageFromXbufContainerPacket(packet);
    }

    public static SrvMonAppClientDisconnectMessage createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return SrvMonFactory.createSrvMonAppClientDisconnectMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static SrvMonAppClientDisconnectMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return SrvMonFactory.createSrvMonAppClientDisconnectMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static SrvMonAppClientDisconnectMessage createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return SrvMonFactory.createSrvMonAppClientDisconnectMessageFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonAppClientDisconnectMessage createFromSerializedXbufContainer(byte[] serializedContainer) {
        return SrvMonFactory.createSrvMonAppClientDisconnectMessageFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonAppClientDisconnectMessage createFromRawJson(String json) {
        return SrvMonFactory.createSrvMonAppClientDisconnectMessageFromRawJson(json);
    }

    public static SrvMonAppClientDisconnectMessage createFromJson(String json) {
        return SrvMonFactory.createSrvMonAppClientDisconnectMessageFromJson(json);
    }

    // Shorthand for createFromSerializedXbufContainer.
    public static SrvMonAppClientDisconnectMessage createFrom(ByteBuffer serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonAppClientDisconnectMessage createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Sets the desync policy to use for instances of this class
     *
     * @param val the desync policy
     */
    public final static void setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy val) {
        // This setter has no instantiation guard. Nodes already built keep whatever policy their
        // container was given in setContentContainer.
        _desyncPolicy = val;
    }

    /**
     * Gets the desync policy to use for instances of this class
     *
     */
    public final static com.prilavia.xbuf.XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    /**
     * Sets the fields in which the application is interested
     *
     * <i>This method must only be called during system initialization; calling
     * this after any instance of this class has been instantiated will result
     * in an exception</i>
     *
     * @param fieldIds the ids of the fields in which the application is
     * interested
     */
    public final static void setFieldInterest(List<Integer> fieldIds) {
        // The interest bitmask is baked into the schema when the first container is configured, so
        // changing it afterwards is refused.
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        // Replaces any earlier mask. Bit 1 is always set, so XRogType is always parsed; only ids
        // 16 and 17 add bits, and other ids are ignored. For example, the list [17] gives mask 5:
        // XRogType and ClientName are parsed and AppName is skipped.
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 1L;
        if (fieldIds.contains(16)) _fieldInterestBitmask[0] |= 2L;
        if (fieldIds.contains(17)) _fieldInterestBitmask[0] |= 4L;
    }


    // Tag slot 3 links the packet back to this node. A container that already has a schema keeps
    // it, along with its own boundary and policy. XRogType is stamped from getType only when the
    // container was not filled by desync, so parsed data keeps its own value. The old packet is
    // untagged and disposed before the new one is stored and acquired.
    private final void setContentContainer(PktPacket packet) {
        packet.setTag(3, this);
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        if (_container.getSchema() == null) {
            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        setMessage(ENCODING_TYPE_XBUF, packet);
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        packet.acquire();
    }


    private final void clearFieldReferences() {
    }

    // Each clear also marks the node dirty. deserializeFromRawJson calls this first so that fields
    // absent from the JSON end up unset.
    public final void clearContent() {
        clearXRogType();
        clearAppName();
        clearClientName();
    }

    // Copies each field's has-state into its bit, so the bitmask matches the fields before JSON
    // output.
    public final void syncFieldBitmask() {
        if (hasXRogType()) _fieldBitmask[0] |= 1L; else _fieldBitmask[0] &= ~1L;
        if (hasAppName()) _fieldBitmask[0] |= 2L; else _fieldBitmask[0] &= ~2L;
        if (hasClientName()) _fieldBitmask[0] |= 4L; else _fieldBitmask[0] &= ~4L;
    }

    // Only clears fields, never sets them. For example, a mask of 3 clears ClientName and leaves
    // XRogType and AppName as they were.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & 1L) == 0L) clearXRogType();
        if ((_fieldBitmask[0] & 2L) == 0L) clearAppName();
        if ((_fieldBitmask[0] & 4L) == 0L) clearClientName();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    // Hint bit 1 makes sync delegate entirely to the container and makes desync return 0. Hint bit
    // 2 also makes desync return 0.
    public final static void optimizeFor(int val) {
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final PktPacket getPacket() {
        return _packet;
    }

    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new java.lang.UnsupportedOperationException();
    }

    // Uses the shared factory mapper and decodes the bytes as UTF-8. Unchecked exceptions pass
    // through unchanged; checked ones are wrapped in RuntimeException.
    public final String serializeToRawJson() {
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            SrvMonFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (java.lang.Exception ex) {
            if (ex instanceof RuntimeException) throw (RuntimeException)ex;
            throw new RuntimeException(ex);
        }
    }

    // Refreshes the bitmask first; the raw variant writes whatever bitmask is currently stored.
    public final String serializeToJson() {
        syncFieldBitmask();
        return serializeToRawJson();
    }

    @Override
    public final SrvMonAppClientDisconnectMessage deserializeFromProtobuf(com.google.protobuf.Message message) {
        throw new java.lang.UnsupportedOperationException();
    }

    // Clears every field, then lets Jackson update this same instance in place. Every exception,
    // including unchecked ones, comes back wrapped in a new RuntimeException.
    public final SrvMonAppClientDisconnectMessage deserializeFromRawJson(String json) {
        try {
            clearContent();
            SrvMonFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (java.lang.Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public final SrvMonAppClientDisconnectMessage deserializeFromJson(String json) {
        // After the raw read, the bitmask taken from the JSON clears any field whose bit is zero.
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    @Override
    public int dispose() {
        // The superclass returns the remaining reference count. Only when it reaches zero does the
        // node dispose its packet and reset the bitmask and the dirty flag.
        int count = super.dispose();
        if (count == 0) {
            clearFieldReferences();
            _packet.dispose();
            java.util.Arrays.fill(_fieldBitmask, 0);
            _isDirty = false;
        }
        return count;
    }

    @Override
    public void undispose(com.eaio.uuid.UUID id) {
        // Pairs with dispose. It re-stamps XRogType for containers that were not desync'd and
        // acquires the packet again that dispose released.
        super.undispose(id);
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        _packet.acquire();
    }

    // Temporarily forces the FrameContainer policy and restores the container's previous policy in
    // a finally block, even if parsing fails. The ByteBuffer's limit is cut to the reported length
    // so only valid bytes are read, and the IOBuffer is released before the policy is restored. A
    // zero length parses an empty array, which resets the container.
    public final void setPreserializedFields(PktBuffer buffer) {
        final int length = buffer.getLength();
        if (length > 0) {
            final IOBuffer iobuf = buffer.getIOBuffer();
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
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    // Field ids 1, 16 and 17 match createSchema, fieldMapById and the checks in desync.
    public final static int getXRogTypeFieldId() {
        return 1;
    }

    @com.fasterxml.jackson.annotation.JsonProperty(value = "xRogType")
    public final void setXRogType(short val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    // Always included in JSON, even when unset; the two name getters use NON_NULL and are left out
    // when null.
    @com.fasterxml.jackson.annotation.JsonProperty(value = "xRogType")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setXRogTypeFrom(com.prilavia.xbuf.XbufVariableShortField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    public final static int getAppNameFieldId() {
        return 16;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value = "appName")
    public final void setAppName(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            _fldAppName.setValue(val);
        }
        else {
            _fldAppName.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value = "appName")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getAppName() {
        return _fldAppName.getValue();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendAppName(com.prilavia.lang.XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null || !val.isInitialized() || val.isNull()) {
            setAppName((String)null);
            return;
        }
        if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
        _fldAppName.setValue(val);
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setAppNameFrom(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldAppName.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString>T getAppNameTo(com.prilavia.lang.XString.Factory<T> factory) {
        if (_fldAppName.hasValue()) {
            T to = factory.create(false);
            _fldAppName.getValueTo(to);
            return to;
        }
        return null;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setAppNameFrom(com.prilavia.lang.XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Null or a null-valued XString clears the field. Unlike lendAppName, it needs no
        // immutable value and does not test isInitialized.
        if (val == null || val.isNull()) _fldAppName.clearValue();
        else _fldAppName.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getAppNameTo(com.prilavia.lang.XString val) {
        // Fills the caller's XString; what happens when the field is unset is left to the field
        // object.
        _fldAppName.getValueTo(val);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getAppNameUnsafe() {
        // Returns the field's raw XString, the same object the reflective accessor appends.
        return _fldAppName.getRawValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setAppNameFrom(com.prilavia.xbuf.XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldAppName.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getAppNameField() {
        return _fldAppName;
    }

    @Override
    public final boolean hasAppName() {
        return _fldAppName.hasValue();
    }

    @Override
    public final void clearAppName() {
        _fldAppName.clearValue();
        _isDirty = true;
    }

    public final static int getClientNameFieldId() {
        return 17;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value = "clientName")
    public final void setClientName(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            _fldClientName.setValue(val);
        }
        else {
            _fldClientName.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value = "clientName")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getClientName() {
        return _fldClientName.getValue();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendClientName(com.prilavia.lang.XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null || !val.isInitialized() || val.isNull()) {
            setClientName((String)null);
            return;
        }
        if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
        _fldClientName.setValue(val);
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setClientNameFrom(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldClientName.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString>T getClientNameTo(com.prilavia.lang.XString.Factory<T> factory) {
        if (_fldClientName.hasValue()) {
            T to = factory.create(false);
            _fldClientName.getValueTo(to);
            return to;
        }
        return null;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setClientNameFrom(com.prilavia.lang.XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Same clearing rule as setAppNameFrom with an XString argument.
        if (val == null || val.isNull()) _fldClientName.clearValue();
        else _fldClientName.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getClientNameTo(com.prilavia.lang.XString val) {
        _fldClientName.getValueTo(val);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getClientNameUnsafe() {
        return _fldClientName.getRawValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setClientNameFrom(com.prilavia.xbuf.XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldClientName.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getClientNameField() {
        return _fldClientName;
    }

    @Override
    public final boolean hasClientName() {
        return _fldClientName.hasValue();
    }

    @Override
    public final void clearClientName() {
        _fldClientName.clearValue();
        _isDirty = true;
    }

    public final boolean isDirty() {
        return _isDirty;
    }

    // The array order sets each field's ordinal. That ordinal is used by the field index, the
    // bitmask bit and the late-sync boundary comparison, and it must agree with fieldMapById and
    // fieldMapByName.
    public final static com.prilavia.xbuf.XbufSchema createSchema() {
        return com.prilavia.xbuf.XbufSchema.create(new XbufField[] {
            XbufVariableShortField.create((short)1, "XRogType"),
            XbufStringField.create((short)16, "AppName"),
            XbufStringField.create((short)17, "ClientName")
        }, fieldMapByName, fieldMapById);
    }

    @Override
    public final byte[] serializeToByteArray() {
        // Syncs first so the body buffer holds the current field values, then copies exactly the
        // body's length into a new array the caller owns.
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        byte [] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    public final ByteBuffer serializeToByteBuffer() {
        // Allocates a heap buffer sized to the body length after sync and copies the body into it.
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        // Creates a native or heap buffer according to useNative; copyInto asks for native and
        // releases and disposes it afterwards.
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
        return ioBuffer;
    }

    @Override
    public final PktPacket serializeToPacket() {
        // Acquires the packet before returning it, so the caller holds its own reference and must
        // dispose it.
        sync();
        _packet.acquire();
        return _packet;
    }

    @Override
    public final SrvMonAppClientDisconnectMessage deserializeFromByteArray(byte[] array) {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(array, 0, array.length);
            _isDirty = false;
            return this;
        } catch (java.lang.Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public final SrvMonAppClientDisconnectMessage deserializeFromByteBuffer(ByteBuffer buffer) {
        // mark and reset leave the caller's buffer position where it was, even when parsing fails.
        buffer.mark();
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false;
            return this;
        } catch (java.lang.Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            buffer.reset();
        }
    }

    @Override
    public final SrvMonAppClientDisconnectMessage deserializeFromPacket(PktPacket packet) {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        } catch (java.lang.Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            packet.dispose();
        }
    }

    // syncPrepare returns the write start position. Each present field at or past the boundary
    // writes itself there and advances pos by the bytes written. For example, with boundary 0 and
    // only ClientName set, only ClientName is written, at the start position. syncDone runs and
    // the dirty flag clears in the finally block, even on the early return for an
    // Integer.MAX_VALUE boundary.
    public final void sync() {
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }
        if (!_isDirty) return;
        final PktBuffer buffer = _container.getBackingBuffer();
        int pos = _container.syncPrepare();
        try {
            if (_lateSyncBoundary == Integer.MAX_VALUE) return;
            final boolean[] hasValues = _container.getHasValues();
            if (0 >= _lateSyncBoundary) {
                if (hasValues[_fldXRogType.index]) pos += _fldXRogType.sync(buffer, pos); 
            }
            if (1 >= _lateSyncBoundary) {
                if (hasValues[_fldAppName.index]) pos += _fldAppName.sync(buffer, pos); 
            }
            if (2 >= _lateSyncBoundary) {
                if (hasValues[_fldClientName.index]) pos += _fldClientName.sync(buffer, pos); 
            }
        } finally {
            _container.syncDone();
            _isDirty = false;
        }
    }

    // True only when the node has a packet and that packet reports a pool.
    protected final boolean isPooled() {
        return _packet != null && _packet.getPool() != null;
    }

    @Override
    public final SrvMonAppClientDisconnectMessage copy() {
        SrvMonAppClientDisconnectMessage copy = create();
        copyInto(copy);
        return copy;
    }

    @Override
    public final void copyInto(SrvMonAppClientDisconnectMessage copy) {
        // Round-trips this node's bytes through a native IOBuffer. The target's container is reset
        // before parsing, so its previous field values are replaced. The buffer is released and
        // disposed before the copyable fields are handed over.
        if (copy.readOnly) throw new IllegalStateException("copy target is read only");
        IOBuffer buffer = serializeToIOBuffer(true);
        copy.deserializeFromByteBuffer(buffer.takeBuffer());
        buffer.releaseBuffer().dispose();
        copyCopyableFieldsToCopy(copy);
    }

    // Scratch object passed to fieldId and skip; each instance has its own.
    private final XbufField.VarintDesyncLength varintDesyncLength;
    // Called by the container to parse fields, and returns the number of bytes consumed. Fields
    // are matched only in ascending id order 1, 16, 17, so an id that does not match the next
    // expected one stops parsing there. A field outside the interest mask is skipped rather than
    // decoded. For example, a buffer holding only field 17 fails the checks for 1 and 16, then
    // parses 17 and returns its length. Reaching the buffer limit also returns early.
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
        if ((_optimizationHints & 1) == 1) return 0;
        if ((_optimizationHints & 2) == 2) return 0;
        final int limit = buffer.getLength();
        int len = 0;
        if (pos + len >= limit) return len;
        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        if (id == 1) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 16) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldAppName.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 17) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldClientName.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        return len;
    }

    public boolean needsSync() {
        return false;
    }

    // Checks the accessor table first, then falls back to a reflective path check on the given
    // message.
    public final boolean fieldExists(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    // Names not in the accessor table are judged by their unwrapped return type. Enums,
    // primitives, Date, Currency, String and XString subtypes count as reflectable; arrays,
    // unknown names and other types do not.
    public final boolean isFieldReflectable(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        if (reflectableFields.containsKey(name)) return true;
        Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (c == null || c.isArray()) return false;
        if (c.isEnum() || c.isPrimitive()) return true;
        if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) {
            return true;
        }
        return false;
    }

    public final String getFieldValueAsString(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        // Splits on dots, so "a.b" becomes two components and takes the reflective property walk.
        return getFieldValueAsString(message, name.split("\\."));
    }

    // A single component is looked up in the accessor table, and an unknown name gives null.
    // Several components are resolved by UtlReflection.getProperty against this node, not against
    // the message argument.
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length != 1) {
            Object o = UtlReflection.getProperty(this, 0, pathComponents);
            return o == null ? null : String.valueOf(o);
        }
        com.prilavia.rog.impl.RogField<SrvMonAppClientDisconnectMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            Object val = accessor.getValue(this);
            if (val != null) return val.toString();
            return null;
        }
        return null;
    }

    public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    // Same lookup as getFieldValueAsString, but the result's toString is wrapped in a new XString.
    public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String [] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length != 1) {
            Object o = UtlReflection.getProperty(this, 0, pathComponents);
            return o == null ? null : com.prilavia.lang.XString.create(o.toString());
        }
        com.prilavia.rog.impl.RogField<SrvMonAppClientDisconnectMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            Object val = accessor.getValue(this);
            if (val != null) return com.prilavia.lang.XString.create(val.toString());
            return null;
        }
        return null;
    }

    public final boolean appendFieldValueTo(Object message, String name, com.prilavia.lang.XString target) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    // A single component uses the accessor's appendValueTo, which reports false for an unset
    // field. A dotted path appends the property's toString and is false only when the property is
    // null.
    public final boolean appendFieldValueTo(Object node, String [] pathComponents, com.prilavia.lang.XString target) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length != 1) {
            Object o = UtlReflection.getProperty(this, 0, pathComponents);
            if (o == null) return false;
            target.append(o.toString());
            return true;
        }
        com.prilavia.rog.impl.RogField<SrvMonAppClientDisconnectMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) return accessor.appendValueTo(this, target);
        return false;
    }

    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }

    // Returns an acquired packet, so the caller must dispose it.
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    @Override
    public final SrvMonAppClientDisconnectMessage deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    public final IStoreObject setFieldValue(int id, Object val) {
        return this; // not supported
    }

    // Builds a fresh mapper on each call with auto-detection off, so only annotated properties are
    // written. Indentation comes from nv.indent.json. With metadata and no indent, the output has
    // the form {"metadata":M, "data": {...}}, and a null name falls back to "metadata" or "data".
    // Unlike serializeToJson, it does not refresh the bitmask first.
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        mapper
            .configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent)
            ;
        // Any dates are written in GMT with millisecond precision.
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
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
        } catch (java.lang.Exception ex) {
            if (ex instanceof RuntimeException) throw (RuntimeException)ex;
            throw new RuntimeException(ex);
        }
    }

    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor) {
        // Passes every getter's value to the visitor, whether or not the field is set.
        visitField(visitor, "xRogType", getXRogType());
        visitField(visitor, "appName", getAppName());
        visitField(visitor, "clientName", getClientName());
    }

    @Override
    public final String toString() {
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString()).append(" {");
        int c = 0;
        if (hasXRogType()) builder.append(0 == c++ ? "" : ",").append("XRogType").append('=').append(getXRogType());
        if (hasAppName()) builder.append(0 == c++ ? "" : ",").append("AppName").append('=').append(getAppName());
        if (hasClientName()) builder.append(0 == c++ ? "" : ",").append("ClientName").append('=').append(getClientName());
        builder.append("}");
        return builder.toString();
    }
}

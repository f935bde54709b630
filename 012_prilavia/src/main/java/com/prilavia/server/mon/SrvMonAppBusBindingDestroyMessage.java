/*
 * Holds one message with a short type field and two string fields, appName and busBindingName,
 * backed by a packet whose Xbuf field container stores the values. Setters write into schema
 * fields and mark the instance dirty; sync writes changed fields into the packet buffer before any
 * byte, buffer or packet serialization, and desync reads fields back from a buffer in id order 1,
 * 16, 17. Static settings (optimization hints, desync policy, field interest) are shared by all
 * instances, and two of them may only change before the first instance exists. JSON goes through
 * Jackson annotations, and string-path reflection goes through a name-to-accessor map.
 */
package com.prilavia.server.mon;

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
import com.prilavia.xbuf.XbufVariableShortField;

import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;

@Deprecated
@AdmGenerated(date = "3/6/24 11:24 PM", 
              encoding = "Xbuf", 
              admVersion = "Unknown Version", 
              compatLevel = "4.1.0", 
              buildInfo = "nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonFactory.class
        ,ofid = 32, vfid = 32, typeId = 5    		)
@JsonPropertyOrder(value = {"xRogType", "appName", "busBindingName"})
@SuppressWarnings("all")
public final class SrvMonAppBusBindingDestroyMessage extends RogNode implements ISrvMonAppBusBindingDestroyMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {

    // Shared zero-length array, so callers that need an empty result can reuse one instance
    // instead of allocating.
    public static final SrvMonAppBusBindingDestroyMessage[] EMPTY_ARRAY =
        new SrvMonAppBusBindingDestroyMessage[0];
        
    // Packet body type for this message; its constructor is private, so bodies come only from the
    // create methods, which always request a direct body.
    public static final class PacketBody extends PktBodyXbufContainer {
        private PacketBody(Properties props, boolean direct) {
            // Passes the same body type code that the message's no-arg constructor gives the
            // packet factory.
            super(1052645, props, direct);
        }
        public static PktBody create(Properties props) {
            return new PacketBody(props, true);
        }
        /**
         * Delegates with null, so the body gets no properties.
         */
        public static PktBody create() { return create(null); }
    }

    /**
     * Whether field level reflectors are enabled (nv.rog.useFieldReflectors).
     */
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    /*
     * static field setup
     */
    private final static RogField<SrvMonAppBusBindingDestroyMessage, Short> _accXRogType = 
        new RogField<SrvMonAppBusBindingDestroyMessage, Short>(0, "xRogType", SrvMonAppBusBindingDestroyMessage.class, "xRogType", Short.class, null) {
        private static final long serialVersionUID = 1L;
        // A null value clears the field rather than storing anything, so reflection can unset
        // xRogType.
        public final void setValue(SrvMonAppBusBindingDestroyMessage node, Short value) { 
            if (value == null)
            	node.clearXRogType();
            else
            	node.setXRogType(value);
        }
        public final Short getValue(SrvMonAppBusBindingDestroyMessage node) { 
            return node.getXRogType();
        }
        // Returns false without touching target when xRogType is unset; otherwise it appends the
        // short value and returns true.
        public final boolean appendValueTo(SrvMonAppBusBindingDestroyMessage node, XString target) {
            if(!node.hasXRogType()) return false;
            target.append(node.getXRogType());
            return true;
        }
        public final boolean isFieldSet(SrvMonAppBusBindingDestroyMessage node) {
            return node.hasXRogType();
        }
    };
    private final static RogField<SrvMonAppBusBindingDestroyMessage, String> _accAppName = 
        new RogField<SrvMonAppBusBindingDestroyMessage, String>(0, "appName", SrvMonAppBusBindingDestroyMessage.class, "appName", String.class, null) {
        private static final long serialVersionUID = 1L;
        // Same null-clears rule as the xRogType accessor; a non-null string goes through
        // setAppName, which also enforces read-only.
        public final void setValue(SrvMonAppBusBindingDestroyMessage node, String value) { 
            if (value == null)
            	node.clearAppName();
            else
            	node.setAppName(value);
        }
        public final String getValue(SrvMonAppBusBindingDestroyMessage node) { 
            return node.getAppName();
        }
        public final boolean appendValueTo(SrvMonAppBusBindingDestroyMessage node, XString target) {
            // Appends the field's raw XString, so no String is built; it returns false when the
            // field is unset or its raw value is missing or not initialized, so true means text
            // was appended.
            if(!node.hasAppName()) return false;
            XString val = node._fldAppName.getRawValue();
            if(val != null && val.isInitialized()) {
                target.append(val);
                return true;
            }
            return false;
        }
        public final boolean isFieldSet(SrvMonAppBusBindingDestroyMessage node) {
            return node.hasAppName();
        }
    };
    private final static RogField<SrvMonAppBusBindingDestroyMessage, String> _accBusBindingName = 
        new RogField<SrvMonAppBusBindingDestroyMessage, String>(0, "busBindingName", SrvMonAppBusBindingDestroyMessage.class, "busBindingName", String.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(SrvMonAppBusBindingDestroyMessage node, String value) { 
            if (value == null)
            	node.clearBusBindingName();
            else
            	node.setBusBindingName(value);
        }
        public final String getValue(SrvMonAppBusBindingDestroyMessage node) { 
            return node.getBusBindingName();
        }
        public final boolean appendValueTo(SrvMonAppBusBindingDestroyMessage node, XString target) {
            // Mirrors appName: only an initialized raw value is appended.
            if(!node.hasBusBindingName()) return false;
            XString val = node._fldBusBindingName.getRawValue();
            if(val != null && val.isInitialized()) {
                target.append(val);
                return true;
            }
            return false;
        }
        public final boolean isFieldSet(SrvMonAppBusBindingDestroyMessage node) {
            return node.hasBusBindingName();
        }
    };
    // Maps names to accessors for single-segment reflection lookups in the getFieldValue and
    // appendFieldValueTo methods.
    static
    private final HashMap<String, RogField<SrvMonAppBusBindingDestroyMessage, ?>> reflectableFields =
        new HashMap<String, RogField<SrvMonAppBusBindingDestroyMessage, ?>>(3);
    static {
        // Each accessor is registered under both the capitalized schema name and the lowercase
        // JSON name, so either spelling resolves, e.g. both AppName and appName.
        reflectableFields.put("XRogType", _accXRogType); reflectableFields.put("xRogType", _accXRogType);
        reflectableFields.put("AppName", _accAppName); reflectableFields.put("appName", _accAppName);
        reflectableFields.put("BusBindingName", _accBusBindingName); reflectableFields.put("busBindingName", _accBusBindingName);
    }

    // Packet currently backing this instance; this instance holds one acquired reference to it,
    // released when setContentContainer replaces it or when dispose drops the last reference.
    private PktPacket _packet;
    // Field container inside the packet body; field reads, writes and sync all go through it.
    private XbufFieldContainer _container;
    // Ordinal from which sync writes fields itself; Integer.MAX_VALUE makes sync write none. It
    // stays 0 when the container already had a schema, so in that case sync considers every field.
    private int _lateSyncBoundary;
    private final XbufVariableShortField _fldXRogType;
    private final XbufStringField _fldAppName;
    private final XbufStringField _fldBusBindingName;
    // Built per instance from the static id and name maps; instance initializers run after super,
    // so the schema exists before the constructor body looks up fields in it.
    private final XbufSchema _schema = createSchema();
    // One bit per field (1 xRogType, 2 appName, 4 busBindingName), exposed to JSON under
    // _xFieldBitmask_ through syncFieldBitmask and desyncFieldBitmask.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Shared by all instances; while null, desync decodes every field. setFieldInterest builds it,
    // and setContentContainer attaches it to the schema.
    private static long[] _fieldInterestBitmask;
    // Set by every setter and clearer and reset by sync, dispose and the byte, buffer and packet
    // deserialize methods; sync does nothing while it is false unless hint bit 1 is set.
    private boolean _isDirty;

    /*
     * Static field data to tune desyncing.
     */
    static private int _optimizationHints = 0;
    // Applied to a container only when setContentContainer installs the schema, so changing it
    // later does not affect the containers of existing instances.
    static private XbufDesyncPolicy _desyncPolicy;
    // Maps wire field id to schema index (1 to 0, 16 to 1, 17 to 2); fieldMapByName maps schema
    // name to the same index. The static block below fills both before any instance builds its
    // schema.
    static private final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(3, 0, 0.5);
    static private final Map<String,Integer> fieldMapByName = new HashMap<String,Integer>(3);
    static {
        // Defaults come from XbufHeuristics for this class; optimizeFor and setDesyncPolicy can
        // replace them.
        _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonAppBusBindingDestroyMessage.class);
        _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonAppBusBindingDestroyMessage.class);
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(16, 1);
        fieldMapByName.put("AppName", 1);
        fieldMapById.put(17, 2);
        fieldMapByName.put("BusBindingName", 2);
    }
    // Per-instance scratch passed to every fieldId and skip call in desync, so instances do not
    // share it.
    private final XbufField.VarintDesyncLength varintDesyncLength;

    //
    // Indicates an instance of this class has been created
    //
    private static volatile boolean _objectInstantiated;

    // Creates a fresh packet of this message's body type with no id.
    SrvMonAppBusBindingDestroyMessage() {
        this(null, PktFactory.getInstance().createPacket(1052645));   
    }

    // Looks up the three fields before setContentContainer runs, because that method may call
    // setXRogType, which needs _fldXRogType. Setting _objectInstantiated locks setFieldInterest
    // and optimizeFor for good.
    SrvMonAppBusBindingDestroyMessage(com.eaio.uuid.UUID id, PktPacket packet) {
        super((short)32, (short)32, (short)5, id, false);
        _fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
        _fldAppName = (XbufStringField)_schema.field("AppName");
        _fldBusBindingName = (XbufStringField)_schema.field("BusBindingName");
        _fieldBitmask = new long[1];
        _objectInstantiated = true;
        varintDesyncLength = new XbufField.VarintDesyncLength();
        setContentContainer(packet);
        setMessageReflector(this);
    }

    // Every static create method delegates to SrvMonFactory.
    public static SrvMonAppBusBindingDestroyMessage create() {
        return SrvMonFactory.createSrvMonAppBusBindingDestroyMessage();
    }

    public static SrvMonAppBusBindingDestroyMessage create(com.eaio.uuid.UUID id) {
        return SrvMonFactory.createSrvMonAppBusBindingDestroyMessage(id);
    }

    // Wraps an existing packet rather than allocating one; the methods below decode serialized
    // bytes or JSON into a new instance.
    public static SrvMonAppBusBindingDestroyMessage createFromXbufContainerPacket(PktPacket packet) {
    	return SrvMonFactory.createSrvMonAppBusBindingDestroyMessageFromXbufContainerPacket(packet);
    }

    public static SrvMonAppBusBindingDestroyMessage createFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket) {
    	return SrvMonFactory.createSrvMonAppBusBindingDestroyMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static SrvMonAppBusBindingDestroyMessage createFromSerializedXbufContainerPacket(final byte[] serializedPacket) {
    	return SrvMonFactory.createSrvMonAppBusBindingDestroyMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static SrvMonAppBusBindingDestroyMessage createFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer) {
    	return SrvMonFactory.createSrvMonAppBusBindingDestroyMessageFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonAppBusBindingDestroyMessage createFromSerializedXbufContainer(final byte[] serializedContainer) {
    	return SrvMonFactory.createSrvMonAppBusBindingDestroyMessageFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonAppBusBindingDestroyMessage createFromRawJson(final String json) {
    	return SrvMonFactory.createSrvMonAppBusBindingDestroyMessageFromRawJson(json);
    }

    public static SrvMonAppBusBindingDestroyMessage createFromJson(final String json) {
    	return SrvMonFactory.createSrvMonAppBusBindingDestroyMessageFromJson(json);
    }

    // Alias for createFromSerializedXbufContainer; the byte array overload below does the same.
    public static SrvMonAppBusBindingDestroyMessage createFrom(java.nio.ByteBuffer serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonAppBusBindingDestroyMessage createFrom(byte[] serializedContainer) {
    	return createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Sets the desync policy for this message.
     */
    public final static void setDesyncPolicy(XbufDesyncPolicy val) {
        SrvMonAppBusBindingDestroyMessage._desyncPolicy = val;
    }

    /**
     * Gets the desync policy for this message.
     */
    public final static XbufDesyncPolicy getDesyncPolicy() { return _desyncPolicy; }

    /**
     * Instructs the code generated schema compiler to use field interest when decoding instances.
     * The xRogType field is always of interest.
     */
    public final static void setFieldInterest(java.util.List<Integer> fieldIds) {
        // Throws once any instance exists, because the interest mask reaches a schema only when an
        // instance sets up its container.
        if(_objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        // Replaces any earlier mask. Bit 1 (xRogType) is always set, and bits 2 and 4 follow ids
        // 16 and 17. Example: a list holding only 17 gives mask 5, so desync skips appName.
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 1L; 
        if(fieldIds.contains(16)) _fieldInterestBitmask[0] |= 2L;
        if(fieldIds.contains(17)) _fieldInterestBitmask[0] |= 4L;
    }

    private final void setContentContainer(PktPacket packet) {
        // Tags the packet with this instance in slot 3; the old packet's tag is cleared below when
        // it is replaced.
        packet.setTag(3, this);
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        // Only a container without a schema gets this instance as desyncer, plus the static
        // policy, schema and field interest; a container that already has a schema keeps its
        // setup.
        if(_container.getSchema() == null) {      
            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        } 
        // A container that desync has not filled gets the message type written into xRogType; a
        // container that has been filled keeps the decoded value.
        if(! _container.getWasDesyncd()) {
            setXRogType(getType());
        }
        setMessage(ENCODING_TYPE_XBUF, packet);
        // Releases the old packet only after the new one is registered: it untags the old packet
        // so it no longer points here, then disposes this instance's reference to it.
        if(_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        // This instance's own reference to the new packet, later released by dispose or by the
        // next replacement.
        packet.acquire();
    }

    private final void clearFieldReferences() {}

    /**
     * {@inheritDoc}
     */
    public final void clearContent() {
        // Clears each field through its clear method, which also marks the instance dirty.
        clearXRogType();
        clearAppName();
        clearBusBindingName();
    }

    /**
     * {@inheritDoc}
     */
    public final void syncFieldBitmask() {
        // Rebuilds each bit from the current field state. Example: with only appName set, the mask
        // becomes 2.
        if(hasXRogType()) _fieldBitmask[0] |= 1L; else _fieldBitmask[0] &= ~1L;
        if(hasAppName()) _fieldBitmask[0] |= 2L; else _fieldBitmask[0] &= ~2L;
        if(hasBusBindingName()) _fieldBitmask[0] |= 4L; else _fieldBitmask[0] &= ~4L;
    }

    /**
     * {@inheritDoc}
     */
    public final void desyncFieldBitmask() {
    	// Only clears: a zero bit clears its field, and a set bit leaves the field as it is.
    	// Example: mask 3 clears busBindingName only.
    	if((_fieldBitmask[0] & 1L) == 0L) clearXRogType();
    	if((_fieldBitmask[0] & 2L) == 0L) clearAppName();
    	if((_fieldBitmask[0] & 4L) == 0L) clearBusBindingName();
    }

    /**
     * Returns the PktBuffer backing this instance's field container.
     * @return PktBuffer The container's backing buffer.
     */
    @JsonIgnore
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    /**
     * Global static optimization hint for controlling the performance properties of this class.
     */
    public final static void optimizeFor(int val) {
        // Same rule as setFieldInterest; sync and desync read the hints on every call, but the
        // hints must be fixed before the first instance.
        if(_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        _optimizationHints = val;
    }

    /**
     * Returns the underling packet used to back the content of this object.
     * @return PktPacket
     */
    @JsonIgnore
    public final PktPacket getPacket() {
        return _packet;
    }

    public final com.google.protobuf.Message serializeToProtobuf() {
        // Protobuf encoding is not supported; this always throws.
        throw new UnsupportedOperationException();    
    }

    public final String serializeToRawJson() {
        // Uses the factory's shared mapper and does not sync the field bitmask first; checked
        // exceptions are wrapped, and runtime ones are rethrown as is.
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            SrvMonFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch(Exception ex) {
            if(ex instanceof RuntimeException) throw (RuntimeException)ex;
            throw new RuntimeException(ex);
        }
    }

    public final String serializeToJson() {
        // Syncs the bitmask first so the _xFieldBitmask_ property matches the fields that are set.
        this.syncFieldBitmask();
        return serializeToRawJson();
    }

    @Override
    public final SrvMonAppBusBindingDestroyMessage deserializeFromProtobuf(com.google.protobuf.Message message) {
    	throw new UnsupportedOperationException();
    }

    public final SrvMonAppBusBindingDestroyMessage deserializeFromRawJson(String json) {
    	try {
            // Clears all fields first so fields missing from the JSON do not keep old values; the
            // reader then updates this instance in place rather than creating a new one.
            clearContent();
            SrvMonFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public final SrvMonAppBusBindingDestroyMessage deserializeFromJson(String json) {
        deserializeFromRawJson(json);
        // After the read, clears each field whose bit in _fieldBitmask is zero; see
        // desyncFieldBitmask.
        this.desyncFieldBitmask();
        return this;
    }

    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    @Override
    public int dispose() {
        // super.dispose returns the remaining reference count; the packet, bitmask and dirty flag
        // are released or reset only when it reaches 0.
        int refs = super.dispose();
        if(refs == 0) {
            clearFieldReferences();
            _packet.dispose();
            Arrays.fill(_fieldBitmask, 0L);
            _isDirty = false;
        }
        return refs;
    }

    @Override
    public void undispose(com.eaio.uuid.UUID id) {
        // Reverses dispose: it rewrites the type id unless the container holds decoded data, then
        // reacquires the packet reference that dispose gave up.
        super.undispose(id);
        if(! _container.getWasDesyncd()) {
            setXRogType(getType());
        }
        _packet.acquire();
    }

    /**
     * {@inheritDoc}
     */
    public final void setPreserializedFields(PktBuffer encoding) {
        // A non-empty encoding is decoded from the buffer's bytes, and an empty one decodes an
        // empty array. Either way the container policy is FrameContainer during the decode and is
        // restored in finally, even when decoding throws.
        int len;
        if((len=encoding.getLength()) > 0) {
            IOBuffer iobuf = encoding.getIOBuffer();
            // The taken buffer must be handed back; the inner finally does that before the outer
            // finally restores the policy.
            ByteBuffer bbuf = iobuf.takeBuffer();
            XbufDesyncPolicy existingDesyncPolicy = _container.getDesyncPolicy();
            try
            {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try
                {
                    // Limits reading to the encoding's length. Example: a length of 12 in a larger
                    // buffer decodes only the first 12 bytes.
                    bbuf.limit(len);
                    deserializeFromByteBuffer(bbuf);
                } finally {
                    iobuf.releaseBuffer();
                }
            }
            finally
               {
                   _container.setDesyncPolicy(existingDesyncPolicy);
               }
        } else { 
            XbufDesyncPolicy existingDesyncPolicy = _container.getDesyncPolicy();
            try
            {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(existingDesyncPolicy);
            }
        }
    }

    // Wire ids are 1 for xRogType, 16 for appName and 17 for busBindingName, matching fieldMapById
    // and createSchema.
    public final static int getXRogTypeFieldId() { return 1; }
    /**
     * {@inheritDoc}
     */
    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
		// Setters reject a read-only node with IllegalStateException, then mark the instance dirty
		// so the next sync writes the buffer.
		if(readOnly) throw new java.lang.IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        _isDirty = true;
    }
    /**
     * {@inheritDoc}
     */
    @JsonProperty("xRogType")
    @JsonInclude(value=JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    /**
     * Sets xRogType from the value in the specified XbufField.
     * @param val XbufField holding value.
     */
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
		if(readOnly) throw new java.lang.IllegalStateException("node is read only");
		if(val == null) throw new java.lang.IllegalArgumentException("val cannot be null");
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns the field instance backing xRogType. There is 
     * no memory copy so handle with care.
     * @return XbufVariableShortField instance containing xRogType.
     */
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    /**
     * {@inheritDoc}
     */
    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    /**
     * {@inheritDoc}
     */
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }
    public final static int getAppNameFieldId() { return 16; }
    /**
     * {@inheritDoc}
     */
    @JsonProperty("appName")
    public final void setAppName(String val) {
		// A null string clears the field instead of storing null.
		if(readOnly) throw new java.lang.IllegalStateException("node is read only");
        if(val != null) 
            _fldAppName.setValue(val);
        else 
            _fldAppName.clearValue();
        _isDirty = true;
    }

    /**
     * {@inheritDoc}
     */
    @JsonProperty("appName")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final String getAppName() {
        // Because of NON_NULL, JSON leaves appName out whenever this returns null.
        return _fldAppName.getValue();
    }
    /**
     * {@inheritDoc}
     */
    @JsonIgnore
    public final void lendAppName(XString val) {
		// Requires an immutable XString; null, uninitialized or null-valued input instead clears
		// the field through setAppName, which also marks the instance dirty.
		if(readOnly) throw new java.lang.IllegalStateException("node is read only");
		if(val != null && val.isInitialized() && !val.isNull()) {
			// A mutable value is refused with IllegalArgumentException, and the field keeps its
			// old value.
			if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			_fldAppName.setValue(val);
			_isDirty = true;
		} else {
			setAppName((String)null);
		}
    }

    /**
     * {@inheritDoc}
     */
    @JsonIgnore
    public final void setAppNameFrom(long val) {
		if(readOnly) throw new java.lang.IllegalStateException("node is read only");
        _fldAppName.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * {@inheritDoc}
     */
    @JsonIgnore
    public final <T extends XString> T getAppNameTo(XString.Factory<T> factory) {
        // Returns null when unset; otherwise it creates an XString from the factory and copies the
        // value into it.
        if(_fldAppName.hasValue()) {
            T val = factory.create(false);
            _fldAppName.getValueTo(val);
            return val;
        } else {
        	return null;
        }
    }

    /**
     * {@inheritDoc}
     */
    @JsonIgnore
    public final void setAppNameFrom(XString val) {
		if(readOnly) throw new java.lang.IllegalStateException("node is read only");
		// Null or null-valued input clears the field; unlike lendAppName, there is no immutability
		// check.
		if(val != null && !val.isNull()) {
			_fldAppName.setValueFrom(val);
		} else {
			_fldAppName.clearValue();
		}
		_isDirty = true;
    }

    /**
     * {@inheritDoc}
     */
    @JsonIgnore
    public final void getAppNameTo(XString val) {
        _fldAppName.getValueTo(val);
    }
    /**
     * {@inheritDoc}
     */
    @JsonIgnore
    public final XString getAppNameUnsafe() {
        // Returns the field's raw XString itself, the same object the accessor's appendValueTo
        // reads.
        return _fldAppName.getRawValue();
    }

    /**
     * Sets AppName from the value in the specified XbufField.
     * @param val XbufField holding value.
     */
    @JsonIgnore
    public final void setAppNameFrom(XbufStringField val) {
        if(readOnly) throw new java.lang.IllegalStateException("node is read only");
        // Unlike the String and XString setters, a null field here is an error, not a clear.
        if(val == null) throw new java.lang.IllegalArgumentException("val cannot be null");
        _fldAppName.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns the field instance backing appName. There is 
     * no memory copy so handle with care.
     * @return XbufStringField instance containing appName.
     */
    @JsonIgnore
    public final XbufStringField getAppNameField() {
        return _fldAppName;
    }

    /**
     * {@inheritDoc}
     */
    public final boolean hasAppName() {
        return _fldAppName.hasValue();
    }

    /**
     * {@inheritDoc}
     */
    public final void clearAppName() {
        _fldAppName.clearValue();
        _isDirty = true;
    }
    public final static int getBusBindingNameFieldId() { return 17; }
    /**
     * {@inheritDoc}
     */
    @JsonProperty("busBindingName")
    public final void setBusBindingName(String val) {
		// A null string clears the field, as in setAppName.
		if(readOnly) throw new java.lang.IllegalStateException("node is read only");
        if(val != null) 
            _fldBusBindingName.setValue(val);
        else 
            _fldBusBindingName.clearValue();
        _isDirty = true;
    }

    /**
     * {@inheritDoc}
     */
    @JsonProperty("busBindingName")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final String getBusBindingName() {
        return _fldBusBindingName.getValue();
    }
    /**
     * {@inheritDoc}
     */
    @JsonIgnore
    public final void lendBusBindingName(XString val) {
		// Same rules as lendAppName: an immutable XString is required, and null-like input clears
		// the field.
		if(readOnly) throw new java.lang.IllegalStateException("node is read only");
		if(val != null && val.isInitialized() && !val.isNull()) {
			if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			_fldBusBindingName.setValue(val);
			_isDirty = true;
		} else {
			setBusBindingName((String)null);
		}
    }

    /**
     * {@inheritDoc}
     */
    @JsonIgnore
    public final void setBusBindingNameFrom(long val) {
		if(readOnly) throw new java.lang.IllegalStateException("node is read only");
        _fldBusBindingName.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * {@inheritDoc}
     */
    @JsonIgnore
    public final <T extends XString> T getBusBindingNameTo(XString.Factory<T> factory) {
        // Returns null when unset, as getAppNameTo does.
        if(_fldBusBindingName.hasValue()) {
            T val = factory.create(false);
            _fldBusBindingName.getValueTo(val);
            return val;
        } else {
        	return null;
        }
    }

    /**
     * {@inheritDoc}
     */
    @JsonIgnore
    public final void setBusBindingNameFrom(XString val) {
		if(readOnly) throw new java.lang.IllegalStateException("node is read only");
		// Null or null-valued input clears the field, with no immutability check.
		if(val != null && !val.isNull()) {
			_fldBusBindingName.setValueFrom(val);
		} else {
			_fldBusBindingName.clearValue();
		}
		_isDirty = true;
    }

    /**
     * {@inheritDoc}
     */
    @JsonIgnore
    public final void getBusBindingNameTo(XString val) {
        _fldBusBindingName.getValueTo(val);
    }
    /**
     * {@inheritDoc}
     */
    @JsonIgnore
    public final XString getBusBindingNameUnsafe() {
        return _fldBusBindingName.getRawValue();
    }

    /**
     * Sets BusBindingName from the value in the specified XbufField.
     * @param val XbufField holding value.
     */
    @JsonIgnore
    public final void setBusBindingNameFrom(XbufStringField val) {
        if(readOnly) throw new java.lang.IllegalStateException("node is read only");
        // A null field throws instead of clearing.
        if(val == null) throw new java.lang.IllegalArgumentException("val cannot be null");
        _fldBusBindingName.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns the field instance backing busBindingName. There is 
     * no memory copy so handle with care.
     * @return XbufStringField instance containing busBindingName.
     */
    @JsonIgnore
    public final XbufStringField getBusBindingNameField() {
        return _fldBusBindingName;
    }

    /**
     * {@inheritDoc}
     */
    public final boolean hasBusBindingName() {
        return _fldBusBindingName.hasValue();
    }

    /**
     * {@inheritDoc}
     */
    public final void clearBusBindingName() {
        _fldBusBindingName.clearValue();
        _isDirty = true;
    }

    /**
     * Returns true if this instance is flagged as dirty.
     * @return boolean 
     */
    public final boolean isDirty() {
        return _isDirty;
    }

    // field map factory method used to create a new instance of this message's schema.
    public final static XbufSchema createSchema() {
        // Array order matches the indexes in fieldMapById and fieldMapByName (XRogType 0, AppName
        // 1, BusBindingName 2).
        XbufField fields[] = new XbufField[3];
        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = XbufStringField.create((short)16, "AppName");
        fields[2] = XbufStringField.create((short)17, "BusBindingName");
        return XbufSchema.create(
            fields,
            fieldMapByName,
            fieldMapById
        );
    }


    /**
     * {@inheritDoc}
     */
    public final byte[] serializeToByteArray() {
        // Syncs first so pending field changes are in the buffer, then copies all getLength bytes
        // of the packet body's buffer into a new array.
        sync();
        PktBuffer pktbuf = (_packet.getBody()).getBuffer();
        byte[] buf = new byte[pktbuf.getLength()];
        pktbuf.getTo(0, buf, 0, buf.length);
        return buf;
    }

    public final java.nio.ByteBuffer serializeToByteBuffer() {
        sync();
        PktBuffer pktbuf = (_packet.getBody()).getBuffer();
        // Heap buffer sized exactly to the body's length.
        java.nio.ByteBuffer buf = java.nio.ByteBuffer.allocate(pktbuf.getLength());
        pktbuf.getTo(0, buf, buf.capacity());
        return buf;
    }

    public final IOBuffer serializeToIOBuffer(boolean preferNative) {
        sync();
        PktBuffer pktbuf = (_packet.getBody()).getBuffer();
        // preferNative is passed on to IOBuffer.create; the returned buffer belongs to the caller.
        IOBuffer iobuf = IOBuffer.create(pktbuf.getLength(), preferNative);
        pktbuf.getTo(0, iobuf.getBufferUnsafe(), pktbuf.getLength());
        return iobuf;
    }

    public final PktPacket serializeToPacket() {
        sync();
        // Acquires before returning, so the caller gets its own reference and must dispose it,
        // while this instance keeps its own.
        _packet.acquire();
        return _packet;
    }

    /**
     * {@inheritDoc}
     */
    public final SrvMonAppBusBindingDestroyMessage deserializeFromByteArray(final byte[] buf) {
        try {
            clearFieldReferences();
            // Resets the container before the body decodes buf, then clears the dirty flag because
            // the buffer now matches the fields; any failure is wrapped in RuntimeException.
            _container.reset();
            _packet.getBody().deserialize(buf, 0, buf.length);
            _isDirty = false;
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public final SrvMonAppBusBindingDestroyMessage deserializeFromByteBuffer(final java.nio.ByteBuffer buffer) {
        // The mark here and the reset in finally put the caller's buffer position back where it
        // was, whether decoding succeeds or throws, so the same buffer can be read again.
        buffer.mark();
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false;
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            buffer.reset();
        }
    }

    // Decodes the given packet's body bytes into this instance's own packet, then always disposes
    // the given packet, even on failure, so the caller gives up its reference.
    public final SrvMonAppBusBindingDestroyMessage deserializeFromPacket(final PktPacket packet) {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            packet.dispose();
        }
    }

    /**
     * Syncs modified fields into the internal buffer.
     */
    public final void sync() {
        // Hint bit 1 hands the whole sync to the container and ignores the dirty flag.
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }
        if (!_isDirty)
            return;
        final PktBuffer buf = _container.getBackingBuffer();
        // syncPrepare gives the write index for the fields handled below; syncDone in finally runs
        // on every path after this point, including the early return.
        int index = _container.syncPrepare();
        try {
            // Integer.MAX_VALUE places every field before the boundary, so nothing is written
            // here.
            if (_lateSyncBoundary == Integer.MAX_VALUE) {
                return;
            }
            boolean[] hasValues = _container.getHasValues();
            // Each field whose ordinal is at or past the boundary and that holds a value is
            // written after the previous one, advancing index by the bytes it wrote. Example: with
            // boundary 1 and both names set, xRogType is skipped, appName is written at index and
            // busBindingName right after it.
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                index += _fldXRogType.sync(buf, index);
            }
            if (1 >= _lateSyncBoundary && hasValues[_fldAppName.index]) {
                index += _fldAppName.sync(buf, index);
            }
            if (2 >= _lateSyncBoundary && hasValues[_fldBusBindingName.index]) {
                index += _fldBusBindingName.sync(buf, index);
            }
        } finally {
            _container.syncDone();
            // Cleared even if a field sync throws.
            _isDirty = false;
        }
    }

    protected final boolean isPooled() {
        // True only when a packet exists and came from a pool.
        return _packet != null && _packet.getPool() != null;
    }

    /**
     * Returns a copy of this instance using the standard factory facility.
     * @return A copy of this instance.
     */
    public final SrvMonAppBusBindingDestroyMessage copy() {
        // Gets a new instance from the factory and fills it through copyInto.
        SrvMonAppBusBindingDestroyMessage copy = create();
        copyInto(copy);
        return copy;
    }

    /**
     * Copies the field content of this instance into the specified instance.
     * @param copy The instance who's field content is to be replaced with the
     * field content of this instance.
     */
    public final void copyInto(SrvMonAppBusBindingDestroyMessage copy) {
        // Serializes this instance, which syncs it, into a buffer and decodes that into the
        // target. It then releases and disposes the buffer before copyCopyableFieldsToCopy copies
        // the remaining copyable fields.
        if (copy.readOnly) throw new java.lang.IllegalStateException("copy target is read only");
        IOBuffer iobuf = serializeToIOBuffer(true);
        copy.deserializeFromByteBuffer(iobuf.takeBuffer());
        iobuf.releaseBuffer().dispose();
        copyCopyableFieldsToCopy(copy);
    }

    /**
     * {@inheritDoc}
     */
    public final int desync(PktBuffer buffer, int index, boolean assumeInternedStrings) {
        // Either hint bit 1 or hint bit 2 turns off decoding here, and 0 bytes are reported as
        // consumed.
        if((_optimizationHints & 1) == 1) return 0;
        if((_optimizationHints & 2) == 2) return 0;
        // idx counts the bytes consumed from index; each step stops once idx+index reaches the
        // buffer length.
        int idx = 0;
        int end = buffer.getLength();
        if((idx+index) >= end) return idx;
        short __tmpFld;
        // Fields are read only in id order 1, 16, 17, each only if the next id matches. A field
        // whose interest bit is clear is skipped rather than decoded, and a null mask decodes all
        // fields. Example: ids 1 then 17 read xRogType, fail the 16 test and read busBindingName.
        if((__tmpFld=XbufField.fieldId(buffer, (idx+index), varintDesyncLength)) == 1) {
            idx += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L) == 0L) ? XbufField.skip(buffer, (idx+index), varintDesyncLength) :_fldXRogType.desync(buffer, (idx + index), assumeInternedStrings);
            if((idx+index) >= end) return idx;
            __tmpFld = XbufField.fieldId(buffer, (idx+index), varintDesyncLength);
        } 
        if(__tmpFld == 16) {
            idx += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2L) == 0L) ? XbufField.skip(buffer, (idx+index), varintDesyncLength) :_fldAppName.desync(buffer, (idx + index), assumeInternedStrings);
            if((idx+index) >= end) return idx;
            __tmpFld = XbufField.fieldId(buffer, (idx+index), varintDesyncLength);
        } 
        if(__tmpFld == 17) {
            idx += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4L) == 0L) ? XbufField.skip(buffer, (idx+index), varintDesyncLength) :_fldBusBindingName.desync(buffer, (idx + index), assumeInternedStrings);
            if((idx+index) >= end) return idx;
            // Any id after 17 is peeked but not consumed, so the returned count stops before it.
            __tmpFld = XbufField.fieldId(buffer, (idx+index), varintDesyncLength);
        } 
        return idx;
    }
    public boolean needsSync() {
        return false;
    }

    //
    // Field reflection
    //
    public final boolean fieldExists(Object container, String fieldName) {
        // Known accessor names answer first; other names, including dotted paths, are checked by
        // UtlReflection against container.
        if (fieldName == null) throw new IllegalArgumentException("name cannot be null");
        return reflectableFields.containsKey(fieldName) || UtlReflection.hasPath(container, fieldName);
    }
    public final boolean isFieldReflectable(Object container, String fieldName) {
        if (fieldName == null) throw new IllegalArgumentException("name cannot be null");
        if(reflectableFields.containsKey(fieldName)) return true;
        // Resolves the getter's return type by name: unknown fields and arrays are not
        // reflectable, while enums, primitives, Date, Currency, String and any XString type are.
        Class<?> type = UtlReflection.getUnwrappedReturnType(container.getClass(), fieldName);
        if(type == null || type.isArray()) return false;
        if(type.isEnum() || type.isPrimitive()) {
            return true;
        } else {
            if(type == Date.class || type == Currency.class || type == String.class || XString.class.isAssignableFrom(type)) {
                return true;
            }
        }
        return false;
    }
    public final String getFieldValueAsString(Object container, String fieldName) {
        if (fieldName == null) throw new IllegalArgumentException("name cannot be null");
		// Splits on dots, so "a.b" becomes two segments.
		return getFieldValueAsString(container, fieldName.split("\\."));
    }
    public final String getFieldValueAsString(Object container, String[] paths) {
        if (paths == null || paths.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        // A multi-segment path is read by reflection from this instance; a single segment goes
        // through reflectableFields and yields null for an unknown name or a null value.
        if(paths.length != 1) {
        	Object val = UtlReflection.getProperty(this, 0, paths);
        	return val != null ? String.valueOf(val) : null;
        }
    	RogField<SrvMonAppBusBindingDestroyMessage, ?> acc = reflectableFields.get(paths[0]);
    	if(acc != null) {
    		Object val = acc.getValue(this);	
            return val == null ? null : val.toString();
    	}
        return null;
    }
    public final XString getFieldValueAsRawString(Object container, String fieldName) {
        if (fieldName == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(container, fieldName.split("\\."));
    }
    public final XString getFieldValueAsRawString(Object node, String[]paths) {
        if (paths == null || paths.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if(paths.length != 1) {
        	Object val = UtlReflection.getProperty(this, 0, paths);
        	// Converts the value's toString into a new XString, and null stays null.
        	return val == null ? null : XString.create(val.toString());
        }
    	RogField<SrvMonAppBusBindingDestroyMessage, ?> acc = reflectableFields.get(paths[0]);
    	if(acc != null) {
    		Object val = acc.getValue(this);	
            return val == null ? null : XString.create(val.toString());
    	}
        return null;
    }		
    public final boolean appendFieldValueTo(Object container, String fieldName, XString target) {
        if (fieldName == null) throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(container, fieldName.split("\\."), target);
    }
    public final boolean appendFieldValueTo(Object node, String[] paths, XString target) {
        if (paths == null || paths.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if(paths.length != 1) {
            Object val = UtlReflection.getProperty(this, 0, paths);
            // Returns false and leaves target unchanged when the path yields null.
            if(val == null) return false;
            target.append(val.toString());
            return true;
        } 
    	RogField<SrvMonAppBusBindingDestroyMessage, ?> acc = reflectableFields.get(paths[0]);
    	// False for an unknown name or when the accessor appends nothing.
    	return acc != null && acc.appendValueTo(this, target);
    }

    //
    // Encoding and packet serialization
    //
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }
    // serialize returns an acquired packet that the caller must dispose; deserialize decodes the
    // packet it is given and disposes it.
    public final PktPacket serialize() {
        return serializeToPacket();
    }
    public final SrvMonAppBusBindingDestroyMessage deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }
    // Ignores both arguments and returns this unchanged.
    public final IStoreObject setFieldValue(final int fieldId, Object value) { return this; }

    //
    // JSON and toString generation
    //
    public final String toJsonString(boolean includeMetadata, String metdataPropertyName, String payloadPropertyName) {
        // Each call makes a fresh mapper that uses only annotated members, with auto-detection
        // off. It writes dates as yyyyMMdd-HH:mm:ss.SSS in GMT and indents output when
        // nv.indent.json is true.
        ObjectMapper m = new ObjectMapper();
    	final boolean indent = XRuntime.getValue("nv.indent.json", false);    	
        m
        .configure(MapperFeature.USE_ANNOTATIONS, true)
        .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
        .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
        .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
        .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
        .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
        .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
        .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
        .configure(SerializationFeature.INDENT_OUTPUT, indent);
        SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        fmt.setTimeZone(TimeZone.getTimeZone("GMT"));
        m.setDateFormat(fmt);
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // With metadata, the payload is wrapped in an object, and null property names fall
            // back to metadata and data. Example without indent: metadata {} and payload P give
            // {"metadata":{}, "data": P}.
            if(includeMetadata) {
                final StringBuffer buf = new StringBuffer();
                buf
                .append("{\"")
                .append(metdataPropertyName == null ? "metadata" : metdataPropertyName)
                .append("\":");
                buf.append(metadataToJsonString()).append(",");
                buf.append(indent ? "\n" : " ");
                buf.append("\"").append(payloadPropertyName == null ? "data" : payloadPropertyName).append("\":");
                buf.append(indent ? "\n" : " ");
                baos.write(buf.toString().getBytes("utf-8"));
            }
        	m.writeValue(baos, this);
            // Closes the wrapper object opened by the metadata prefix.
            if(includeMetadata)
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            return new String(baos.toByteArray(), "utf-8");
        } catch(Exception ex) {
            if(ex instanceof RuntimeException) throw (RuntimeException)ex;
            throw new RuntimeException(ex);
        }
    }
    public final String toJsonString() { return toJsonString(false, null, null); }

    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
        // Visits the fields in schema order with their current getter values.
        visitField(visitor, "xRogType", getXRogType());
        visitField(visitor, "appName", getAppName());
        visitField(visitor, "busBindingName", getBusBindingName());
    }

    public final String toString() {
        SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        fmt.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder buf = new StringBuilder();
        buf.append(super.toString()).append(" {");
        // counter puts a comma before every entry except the first, and unset fields are left out.
        // Example: with only AppName set to x, {AppName=x} follows the super string.
        int counter = 0;
        if(hasXRogType()) buf.append(0 == counter++ ? "" : ",").append("XRogType=").append(getXRogType());
        if(hasAppName()) buf.append(0 == counter++ ? "" : ",").append("AppName=").append(getAppName());
        if(hasBusBindingName()) buf.append(0 == counter++ ? "" : ",").append("BusBindingName=").append(getBusBindingName());
        buf.append("}");
        return buf.toString();
    }

}

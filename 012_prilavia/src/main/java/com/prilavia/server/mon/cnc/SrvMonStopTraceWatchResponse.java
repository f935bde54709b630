package com.prilavia.server.mon.cnc;

import cern.colt.map.OpenIntObjectHashMap;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.ObjectMapper;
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

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version"
        , buildInfo = "nvx-talon 3.16 (raven)", date = "3/6/24 11:24 PM", encoding = "Xbuf" ) 

@AdmFactoryInfo ( factoryClass = SrvMonCncFactory.class, vfid = 36, ofid = 36, typeId = 7 ) 
@com.fasterxml.jackson.annotation.JsonPropertyOrder(value = {"xRogType", "correlationId", "xvmHeader", "adminClientId", "xvmName"})
public final class SrvMonStopTraceWatchResponse extends RogNode implements ISrvMonStopTraceWatchResponse, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {

    /**
     * An empty array of SrvMonStopTraceWatchResponse
     */
    public static final SrvMonStopTraceWatchResponse[] EMPTY_ARRAY = new SrvMonStopTraceWatchResponse[0];
    /**
     * A Transport Packet Body for Xbuf Container
     */
    public static final class PacketBody extends PktBodyXbufContainer {
        /**
         * @param props optional Properties to associate with the packet body
         */
        private PacketBody(final Properties props, boolean direct) {
            // The body type id 1183715 must match the id passed to createPacket in the no-argument
            // constructor, so that the packet carries an Xbuf container body of this type.
            super(1183715, props, direct);
        }

        /**
         * @param props optional Properties to associate with the packet body
         * @return a new packet body for this type 
         */
        public static PktBody create(final Properties props) { 
            return new PacketBody(props, true);
        }

        /**
         * @return a new packet body for this type 
         */
        public static PktBody create() { 
            return create(null);
        }
    }

    // This is read once at class load, so changing the runtime property later has no effect on
    // this class.
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
    final static private RogField<SrvMonStopTraceWatchResponse, Short> _accXRogType = new RogField<SrvMonStopTraceWatchResponse, Short>(0L, "xRogType", SrvMonStopTraceWatchResponse.class, "xRogType", Short.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(SrvMonStopTraceWatchResponse node, Short value) {
            if (value == null) {
                node.clearXRogType();
            }        
            else {
                node.setXRogType(value);
            }    
        }
        @Override
        public final Short getValue(SrvMonStopTraceWatchResponse node) {
            return node.getXRogType();
        }
        @Override
        public final boolean appendValueTo(SrvMonStopTraceWatchResponse node, XString target) {
            if (!node.hasXRogType()) {
                return false;
            }
            target.append(node.getXRogType());
            return true;
        }
        @Override
        public final boolean isFieldSet(SrvMonStopTraceWatchResponse node) {
           return node.hasXRogType();
        }
    };
    final static private RogField<SrvMonStopTraceWatchResponse, Long> _accCorrelationId = new RogField<SrvMonStopTraceWatchResponse, Long>(0L, "correlationId", SrvMonStopTraceWatchResponse.class, "correlationId", Long.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(SrvMonStopTraceWatchResponse node, Long value) {
            if (value == null) {
                node.clearCorrelationId();
            }        
            else {
                node.setCorrelationId(value);
            }    
        }
        @Override
        public final Long getValue(SrvMonStopTraceWatchResponse node) {
            return node.getCorrelationId();
        }
        @Override
        public final boolean appendValueTo(SrvMonStopTraceWatchResponse node, XString target) {
            if (!node.hasCorrelationId()) {
                return false;
            }
            target.append(node.getCorrelationId());
            return true;
        }
        @Override
        public final boolean isFieldSet(SrvMonStopTraceWatchResponse node) {
           return node.hasCorrelationId();
        }
    };
    final static private RogField<SrvMonStopTraceWatchResponse, String> _accAdminClientId = new RogField<SrvMonStopTraceWatchResponse, String>(0L, "adminClientId", SrvMonStopTraceWatchResponse.class, "adminClientId", String.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(SrvMonStopTraceWatchResponse node, String value) {
            if (value == null) {
                node.clearAdminClientId();
            }        
            else {
                node.setAdminClientId(value);
            }    
        }
        @Override
        public final String getValue(SrvMonStopTraceWatchResponse node) {
            return node.getAdminClientId();
        }
        @Override
        public final boolean appendValueTo(SrvMonStopTraceWatchResponse node, XString target) {
            if (!node.hasAdminClientId()) {
               return false;
            }
            // appendValueTo copies the raw XString rather than calling getValue, which avoids
            // building a String. An uninitialised raw value appends nothing and reports false.
            XString value = node._fldAdminClientId.getRawValue();
            if (value != null && value.isInitialized()) { 
               target.append(value);
               return true;
            }
            return false;
        }
        @Override
        public final boolean isFieldSet(SrvMonStopTraceWatchResponse node) {
           return node.hasAdminClientId();
        }
    };
    final static private RogField<SrvMonStopTraceWatchResponse, String> _accXvmName = new RogField<SrvMonStopTraceWatchResponse, String>(0L, "xvmName", SrvMonStopTraceWatchResponse.class, "xvmName", String.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(SrvMonStopTraceWatchResponse node, String value) {
            if (value == null) {
                node.clearXvmName();
            }        
            else {
                node.setXvmName(value);
            }    
        }
        @Override
        public final String getValue(SrvMonStopTraceWatchResponse node) {
            return node.getXvmName();
        }
        @Override
        public final boolean appendValueTo(SrvMonStopTraceWatchResponse node, XString target) {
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
        @Override
        public final boolean isFieldSet(SrvMonStopTraceWatchResponse node) {
           return node.hasXvmName();
        }
    };

    // Each field is registered under both its capitalised and its camel-case name, so reflection
    // lookups succeed with either spelling. Four fields give eight keys.
    private static final HashMap<String, RogField<SrvMonStopTraceWatchResponse, ?>> reflectableFields = new HashMap<String, RogField<SrvMonStopTraceWatchResponse, ?>>(4);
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

    // bound fields
    private PktPacket _packet;
    private XbufFieldContainer _container;
    private int _lateSyncBoundary;
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableLongField _fldCorrelationId;
    private final SrvMonXvmHeader.Field _fldXvmHeader;
    private final XbufStringField _fldAdminClientId;
    private final XbufStringField _fldXvmName;

    // schema
    private final XbufSchema _schema;
    // bitmask for fields with values
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // bitmask of field we are interested in desyncing
    private static long[] _fieldInterestBitmask;
    // set once the first object of this class is instantiated
    private static volatile boolean _objectInstantiated;
    // flag indicating we have dirty fields to sync
    private boolean _isDirty;

    // static optimization hints and other static helper fields
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonStopTraceWatchResponse.class);
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonStopTraceWatchResponse.class);
    private static final OpenIntObjectHashMap fieldMapById;
    private static final Map<String, Integer> fieldMapByName;
    static {
        // This maps wire field ids to schema slot indexes. Slot indexes are also the bit positions
        // used in the field bitmasks (for example, id 216 is slot 3, which is bit 1L<<3).
        // createSchema must list the fields in the same slot order.
        fieldMapById = new OpenIntObjectHashMap(5, 0, 0.5);
        fieldMapByName = new HashMap<String, Integer>(5);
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
    }

    // desyncer helpers
    private final XbufField.VarintDesyncLength varintDesyncLength;

    /**
     * Creates a new instance of this type outside of the factory.
     * This method is here for rare cases where instances must be created 
     * outside the factory. It is recommended that instances are created
     * through the appropriate <type>Factory class.
     */
    SrvMonStopTraceWatchResponse() {
        this(null, 
            PktFactory.getInstance().createPacket(1183715));
    }

    SrvMonStopTraceWatchResponse(UUID id, PktPacket packet) {
        // The values 36, 36 and 7 match the vfid, ofid and typeId in @AdmFactoryInfo on this
        // class. All three must change together.
        super((short) 36, (short) 36, (short) 7, id, false);
        _schema = createSchema();
        _fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
        _fldCorrelationId = (XbufVariableLongField)_schema.field("CorrelationId");
        _fldXvmHeader = (SrvMonXvmHeader.Field)_schema.field("XvmHeader");
        _fldAdminClientId = (XbufStringField)_schema.field("AdminClientId");
        _fldXvmName = (XbufStringField)_schema.field("XvmName");
        _fieldBitmask = new long[1];
        // Once this is set, setFieldInterest and optimizeFor throw from then on.
        _objectInstantiated = true;
        varintDesyncLength = new XbufField.VarintDesyncLength();
        // The schema fields must be bound first, because setContentContainer may call setXRogType,
        // which writes through _fldXRogType.
        setContentContainer(packet);
        setMessageReflector(this);
    }

    /**
     * Creates an SrvMonStopTraceWatchResponse instance.
     */
    public static SrvMonStopTraceWatchResponse create() {
        return SrvMonCncFactory.createSrvMonStopTraceWatchResponse();
    }

    /**
     * Creates an SrvMonStopTraceWatchResponse instance with the ID supplied.
     * <p>
     * It is recommended that the default static <tt>create()</tt> method be used.
     */
    public static SrvMonStopTraceWatchResponse create(final UUID id) {
        return SrvMonCncFactory.createSrvMonStopTraceWatchResponse(id);
    }

    public static SrvMonStopTraceWatchResponse createFromXbufContainerPacket(PktPacket packet) {
        return SrvMonCncFactory.createSrvMonStopTraceWatchResponseFromXbufContainerPacket(packet);
    }

    public static SrvMonStopTraceWatchResponse createFromSerializedXbufContainerPacket(final ByteBuffer serializedPacket) {
        return SrvMonCncFactory.createSrvMonStopTraceWatchResponseFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static SrvMonStopTraceWatchResponse createFromSerializedXbufContainerPacket(final byte[] serializedPacket) {
        return SrvMonCncFactory.createSrvMonStopTraceWatchResponseFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static SrvMonStopTraceWatchResponse createFromSerializedXbufContainer(final ByteBuffer serializedContainer) {
        return SrvMonCncFactory.createSrvMonStopTraceWatchResponseFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonStopTraceWatchResponse createFromSerializedXbufContainer(final byte[] serializedContainer) {
        return SrvMonCncFactory.createSrvMonStopTraceWatchResponseFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonStopTraceWatchResponse createFromRawJson(final String serializedJsonRepresentation) {
        return SrvMonCncFactory.createSrvMonStopTraceWatchResponseFromRawJson(serializedJsonRepresentation);
    }

    public static SrvMonStopTraceWatchResponse createFromJson(final String serializedJsonRepresentation) {
        return SrvMonCncFactory.createSrvMonStopTraceWatchResponseFromJson(serializedJsonRepresentation);
    }

    /**
     * Creates an <tt>SrvMonStopTraceWatchResponse</tt> from the serialized representation supplied.  
     * NOTE: This method assumes the buffer is consumable and will take the contents directly
     * from the buffer (ie: not copied).
     * @return an SrvMonStopTraceWatchResponse instance created from the buffer provided
     */
    public static SrvMonStopTraceWatchResponse createFrom(final ByteBuffer serializedContainer) {
       return createFromSerializedXbufContainer(serializedContainer);
    } 

    /**
     * Creates an <tt>SrvMonStopTraceWatchResponse</tt> from the serialized representation supplied.
     * @return an SrvMonStopTraceWatchResponse instance created from the byte array provided
     */
    public static SrvMonStopTraceWatchResponse createFrom(final byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    } 

    /**
     * Sets the backing container's desyncing policy. 
     * Note that this must be called before the first object of this class is instantiated.
     */
    public final static void setDesyncPolicy(final XbufDesyncPolicy val) {
        _desyncPolicy = val; 
    }

    /**
     * Gets the backing container's desyncing policy for this object. 
     */
    public final static XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    /**
     * Sets which field IDs to desync.  All fields not in this list will not be
     * available, allowing a subscriber to effectively filter the fields they are
     * interested in viewing.
     * NOTE: The default behavior across all objects of this type that do not have 
     * a specified desync policy will be set in each constructed object, so care must
     * be taken to ensure this method is only ever called once per JVM and that it
     * is called before the first object of this class is instantiated.
     */
    public final static void setFieldInterest(List<Integer> fieldIds) {
        // The interest mask is read into each schema when an object is built, so changing it after
        // the first object exists would give objects with different field sets. That is why a late
        // call throws.
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        // Each call builds a fresh mask, replacing any earlier one, so the list passed must name
        // every field wanted.
        _fieldInterestBitmask = new long[1];
        // Bit 0 (XRogType) is always included whatever the list says, so the type of a desynced
        // object can still be read.
        _fieldInterestBitmask[0] |= (1L<<0);
        if (fieldIds.contains(217)) {
           _fieldInterestBitmask[0] |= (1L<<1);
        }
        if (fieldIds.contains(6019)) {
           _fieldInterestBitmask[0] |= (1L<<2);
           // The nested header type receives the same id list, so interest in its inner fields
           // follows from the same call.
           SrvMonXvmHeader.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(216)) {
           _fieldInterestBitmask[0] |= (1L<<3);
        }
        if (fieldIds.contains(218)) {
           _fieldInterestBitmask[0] |= (1L<<4);
        }
    }

    // Binds this object to the given packet. Any earlier packet is untagged and disposed, and the
    // new packet is acquired, so this object owns one reference to the packet it holds.
    private final void setContentContainer(PktPacket packet) {
        packet.setTag(3, this); // tag the packet against the con for clients that require access to a tag through a packet
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        // Only a container with no schema yet is set up, so a container reused from a pool keeps
        // its existing desyncer, policy and schema.
        if (_container.getSchema() == null) {
            _container.setDesyncer(this)
                    .setDesyncPolicy(_desyncPolicy)
                    .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // On a fresh container the type id is stamped into XRogType. On a container that was
        // desynced from received bytes, the value read from the wire is kept.
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }

        setMessage(ENCODING_TYPE_XBUF, packet);
        // The old packet is released only after the new one has been tagged and set as the
        // message, so the object is never left without a bound packet.
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        _packet.acquire();
    }

    // Disposes the nested header before the container is reset or the object is disposed. The
    // header is not cleared from the field here.
    private final void clearFieldReferences() {
        if (getXvmHeader() != null) { getXvmHeader().dispose(); }
    }

    /**
     * Clears this object's contents
     */
    public final void clearContent() {
        clearXRogType();
        clearCorrelationId();
        // The header's contents are cleared before clearXvmHeader disposes it, so any other holder
        // of the header sees it empty.
        if (getXvmHeader() != null) { getXvmHeader().clearContent(); }
        clearXvmHeader();
        clearAdminClientId();
        clearXvmName();
    }

    /**
     * Syncs the field bitmask of this object and its sub-objects only.
     */
    public final void syncFieldBitmask() {
        if (hasXRogType()) {
            _fieldBitmask[0] |= (1L<<0);
        }
        else {
            _fieldBitmask[0] &= ~(1L<<0);
        }
        if (hasCorrelationId()) {
            _fieldBitmask[0] |= (1L<<1);
        }
        else {
            _fieldBitmask[0] &= ~(1L<<1);
        }
        // The header's own bit (bit 2) is not set or cleared here. The header keeps its own
        // bitmask through its syncFieldBitmask call.
        if (getXvmHeader() != null) { getXvmHeader().syncFieldBitmask(); }
        if (hasAdminClientId()) {
            _fieldBitmask[0] |= (1L<<3);
        }
        else {
            _fieldBitmask[0] &= ~(1L<<3);
        }
        if (hasXvmName()) {
            _fieldBitmask[0] |= (1L<<4);
        }
        else {
            _fieldBitmask[0] &= ~(1L<<4);
        }
    }

    /**
     * Desyncs this object's field bitmask and its sub-objects only.
     */
    public final void desyncFieldBitmask() {
        // A clear bit means the field was absent when the bitmask was recorded, so any value now
        // present is removed. A set bit leaves the current value as it is.
        if ((_fieldBitmask[0] & (1L<<0)) == 0) {
            clearXRogType();
        }
        if ((_fieldBitmask[0] & (1L<<1)) == 0) {
            clearCorrelationId();
        }
        if (getXvmHeader() != null) { getXvmHeader().desyncFieldBitmask(); }
        if ((_fieldBitmask[0] & (1L<<3)) == 0) {
            clearAdminClientId();
        }
        if ((_fieldBitmask[0] & (1L<<4)) == 0) {
            clearXvmName();
        }
    }

    /**
     * @return the container's backing buffer.
     */
    @JsonIgnore
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    /**
     * Sets the optimization hints for this class. 
     * * Note that this must be called before the first object of this class is instantiated.
     */
    public final static void optimizeFor(final int val) {
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val; 
    }

    /**
     * Gets the packet for this object.
     * @return PktPacket
     */
    @JsonIgnore
    public final PktPacket getPacket() {
        return _packet;
    }

    /**
     * Serializes this object (in it's current state) to a Protobuf instance.
     */
    public final Message serializeToProtobuf() {
        // TODO: Not done yet
        throw new UnsupportedOperationException();
    }

    /**
     * Serializes this object (in it's current state) to Json without any additions or changes to the field bitmask.
     */
    public final String serializeToRawJson() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream(); 
        try {
            SrvMonCncFactory.mapper.writeValue(baos, this); 
            return new String(baos.toByteArray(),"utf-8");
        }
        catch (final Exception ex) {
            if (ex instanceof RuntimeException) {
                // Runtime exceptions from the mapper are rethrown unchanged. Checked exceptions
                // are wrapped.
                throw (RuntimeException)ex;
            } 
            else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Serializes this object (in it's current state) to Json and syncs this object's field bitmask.
     */
    public final String serializeToJson() {
        // The bitmask is synced first, so the JSON's _xFieldBitmask_ reflects which fields
        // currently hold values.
        syncFieldBitmask();
        return serializeToRawJson();
    }

    /**
     * Deserializes the object from the Protobuf instance supplied.  This method will clear this objects
     * values first and before setting the values of the protobuf instance.
     */
    @Override
    public final SrvMonStopTraceWatchResponse deserializeFromProtobuf(Message message) {
        // TODO: Not done yet
        throw new UnsupportedOperationException();
    }

    /**
     * Deserializes the object from the Json string supplied.  This method will clear this objects
     * values first and before setting the values of the json.  Unlike deserializeFromJson() this method
     * does not attempt to interpret or manipulate the this object's field bitmask - just uses it as is.
     */
    public final SrvMonStopTraceWatchResponse deserializeFromRawJson(final String json) {
        try {
            // Contents are cleared before reading, so fields missing from the JSON end up unset
            // rather than keeping old values.
            clearContent();
            SrvMonCncFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } 
        catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Deserializes the object from the Json string supplied.  This method will clear this objects
     * values first and before setting the values of the json.  Note that deserializing from Json will
     * results in attempts to desync (sync back actually) previously desired fields.    
     */
    @Override
    public final SrvMonStopTraceWatchResponse deserializeFromJson(final String json) {
        deserializeFromRawJson(json);
        // After reading, fields whose bit is clear in the bitmask carried by the JSON are cleared
        // again, even if the JSON gave them a value.
        desyncFieldBitmask();
        return this;
    }

    /**
     * Sets this object to read only and all of it's sub objects
     */
    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
        if (getXvmHeader() != null) { getXvmHeader().setAsReadOnly(); }
    }

    /**
     * Disposes this object.
     */
    @Override
    public int dispose() {
        // Teardown only runs when the reference count from super reaches 0. Earlier releases just
        // lower the count.
        int count = super.dispose();
        if (count == 0) {
            clearFieldReferences();
            // This releases the reference acquired in setContentContainer or undispose.
            _packet.dispose();
            Arrays.fill(_fieldBitmask, 0);
            _isDirty = false;
        } 
        return count;
    }

    /**
     * Un-disposes this object.
     */
    @Override
    public void undispose(final UUID id) {
        super.undispose(id);
        // This mirrors setContentContainer. A reused object gets its type restamped unless its
        // container was desynced, and it takes back the packet reference that dispose released.
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        _packet.acquire();
    }

    /**
     * Sets serialized fields from the provided buffer.
     */
    public final void setPreserializedFields(final PktBuffer buffer) {
        // A zero-length buffer still goes through deserialization with an empty array, so the
        // container is reset and left empty.
        int length = buffer.getLength();
        if (length > 0) {
            IOBuffer iobuf = buffer.getIOBuffer();
            ByteBuffer bytebuf = iobuf.takeBuffer();
            XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                // FrameContainer is forced only for the duration of the load, and the earlier
                // policy is restored in the outer finally block, even on failure.
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // The limit keeps the read to the buffer's logical length, which can be
                    // shorter than the taken ByteBuffer.
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                }
                finally {
                    iobuf.releaseBuffer();
                }
            }
            finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
        else {
            XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            }
            finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }            
    }

    /**
     * Gets the XRogType field Id
     */
    public final static int getXRogTypeFieldId() {
        return 1;
    }

    /**
     * Sets the <b><tt>xRogType</tt></b> field.
     * @param val short.
     */
    @JsonProperty(value = "xRogType")
    public final void setXRogType(short val) {
        // Every mutator checks the read-only flag first, so a read-only node throws before any
        // field is touched.
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    /**
     * Gets the <b><tt>xRogType</tt></b> field.
     * @return short
     */
    @JsonProperty(value = "xRogType")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    /**
     * Sets the <b><tt>xRogType</tt></b> data from the supplied field
     */
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        if (val == null) { throw new IllegalArgumentException("val cannot be null"); }
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
   }

    /**
     * Gets the <b><tt>xRogType</tt></b> field.
     * @return XbufVariableShortField 
     */
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    /**
     * @return true if the <b><tt>xRogType</tt></b> field has a value (ie: non-null) 
     */
    public final boolean hasXRogType() { 
        return _fldXRogType.hasValue(); 
    }

    /**
     * Clears the <b><tt>xRogType</tt></b> field.
     */
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }


    /**
     * Gets the CorrelationId field Id
     */
    public final static int getCorrelationIdFieldId() {
        return 217;
    }

    /**
     * Sets the <b><tt>correlationId</tt></b> field.
     * @param val long.
     */
    @Override
    @JsonProperty(value = "correlationId")
    public final void setCorrelationId(long val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        _fldCorrelationId.setValue(val);
        _isDirty = true;
    }

    /**
     * Gets the <b><tt>correlationId</tt></b> field.
     * @return long
     */
    @Override
    @JsonProperty(value = "correlationId")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getCorrelationId() {
        return _fldCorrelationId.getValue();
    }

    /**
     * Sets the <b><tt>correlationId</tt></b> data from the supplied field
     */
    @JsonIgnore
    public final void setCorrelationIdFrom(XbufVariableLongField val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        if (val == null) { throw new IllegalArgumentException("val cannot be null"); }
        _fldCorrelationId.setValueFrom(val);
        _isDirty = true;
   }

    /**
     * Gets the <b><tt>correlationId</tt></b> field.
     * @return XbufVariableLongField 
     */
    @JsonIgnore
    public final XbufVariableLongField getCorrelationIdField() {
        return _fldCorrelationId;
    }

    /**
     * @return true if the <b><tt>correlationId</tt></b> field has a value (ie: non-null) 
     */
    @Override
    public final boolean hasCorrelationId() { 
        return _fldCorrelationId.hasValue(); 
    }

    /**
     * Clears the <b><tt>correlationId</tt></b> field.
     */
    @Override
    public final void clearCorrelationId() {
        _fldCorrelationId.clearValue();
        _isDirty = true;
    }


    /**
     * Gets the XvmHeader field Id
     */
    public final static int getXvmHeaderFieldId() {
        return 6019;
    }

    /**
     * Sets the <b><tt>xvmHeader</tt></b> field. Note that if the val is replacing an existing value, that value will be disposed.
     * @param val SrvMonXvmHeader, null clears the field 
     */
    @Override
    @JsonProperty(value = "xvmHeader")
    public final void setXvmHeader(final SrvMonXvmHeader val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        final SrvMonXvmHeader existing = getXvmHeader();
        // The old header is disposed only when it is a different object. Setting the same instance
        // again keeps it alive.
        if (existing != null && val != existing) { 
            existing.dispose(); 
        }
        if (val != null) {
            _fldXvmHeader.setValue(val);
        }
        else {
            _fldXvmHeader.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Lends the supplied <b><tt>xvmHeader</tt></b> value to this object.  Note that if the setter is replacing an existing value, 
     * that value will be disposed as part of this operation.
     * @param val SrvMonXvmHeader, null clears the field 
     */
    @Override
    public final void lendXvmHeader(final SrvMonXvmHeader val) {
        // The extra acquire balances the dispose this object will later run on the header, so the
        // caller's own reference stays valid.
        if (val != null) {
            val.acquire();
        }
        setXvmHeader(val);
    }


    /**
     * Gets the <b><tt>xvmHeader</tt></b> object.
     * @return SrvMonXvmHeader
     */
    @Override
    @JsonProperty(value = "xvmHeader")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final SrvMonXvmHeader getXvmHeader() {
        return _fldXvmHeader.getValue();
    }

    /**
     * Copies the <b><tt>xvmHeader</tt></b> field into the field supplied if it is set, otherwise clears the field supplied.
     * @param to SrvMonXvmHeader the object to copy to 
     */
    @Override
    @JsonIgnore
    public final void getXvmHeaderTo(final SrvMonXvmHeader to) {
        if (hasXvmHeader()) {
            getXvmHeader().copyInto(to);
        }
        else {
            to.clearContent(); 
        }
    }

    /**
     * Takes the object's <b><tt>xvmHeader</tt></b> field. NOTE:  A release of this 
     * object should not be done to this object (unless a subsequent acquisition is make) and
     * hands responsibility for the field to the caller.
     * @return SrvMonXvmHeader the field previously held by this object
     */
    @Override
    public final SrvMonXvmHeader takeXvmHeader() {
        SrvMonXvmHeader val = getXvmHeader();
        // The acquire gives the caller its own reference. This object still holds the header,
        // which will also be disposed when it is cleared or replaced.
        if (val != null) { val.acquire(); }
        return val;
    }

    /**
     * @return true if the <b><tt>xvmHeader</tt></b> field has a value (ie: non-null) 
     */
    @Override
    public final boolean hasXvmHeader() { 
        return _fldXvmHeader.hasValue(); 
    }

    /**
     * Clears the <b><tt>xvmHeader</tt></b> field disposing the existing object, if any.
     */
    @Override
    public final void clearXvmHeader() {
        final SrvMonXvmHeader existing = getXvmHeader();
        if (existing != null) { 
            existing.dispose(); 
        }
        _fldXvmHeader.clearValue();
        _isDirty = true;
    }


    /**
     * Gets the AdminClientId field Id
     */
    public final static int getAdminClientIdFieldId() {
        return 216;
    }

    /**
     * Sets the <b><tt>adminClientId</tt></b> field.
     * @param val String.
     */
    @Override
    @JsonProperty(value = "adminClientId")
    public final void setAdminClientId(final String val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        if (val != null) {
            _fldAdminClientId.setValue(val);
        }
        else {
            _fldAdminClientId.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Gets the <b><tt>adminClientId</tt></b> field.
     * @return String
     */
    @Override
    @JsonProperty(value = "adminClientId")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getAdminClientId() {
        return _fldAdminClientId.getValue();
    }

    /**
     * Lends the supplied <b><tt>adminClientId</tt></b> XString value to this object.  The value must be
     * immutable; a null or unset value clears the field.
     * @param val XString 
     */
    @Override
    @JsonIgnore
    public final void lendAdminClientId(XString val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        // Only an initialised, non-null XString is held directly, and it must be immutable because
        // it is stored without copying. Anything else clears the field.
        if (val != null && val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldAdminClientId.setValue(val);
            _isDirty = true;
            return;
        }
        setAdminClientId((String)null);
    }

    /**
     * Sets a value for <b><tt>adminClientId</tt></b> from the supplied long value.
     * @param val long.
     */
    @Override
    @JsonIgnore
    public final void setAdminClientIdFrom(long val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        _fldAdminClientId.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the <b><tt>adminClientId</tt></b> as an XString instance of the type supplied by the XString factory
     * @param  <T> - the XString type to set the result to
     * @param  factory - the factory to use to create the result
     * @returns <T> or null if the field is not set
     */
    @Override
    @JsonIgnore
    @SuppressWarnings("unchecked")
    public final <T extends com.prilavia.lang.XString> T getAdminClientIdTo(final XString.Factory<T> factory) {
        if (_fldAdminClientId.hasValue()) {
            // The result is built through the factory only when the field is set, so null means
            // unset rather than empty.
            final T to = factory.create(false);
            _fldAdminClientId.getValueTo(to);
            return to;
        }
        return null;
    }

    /**
     * Sets the <b><tt>adminClientId</tt></b> data from the supplied XString value
     */
    @Override
    @JsonIgnore
    public final void setAdminClientIdFrom(final XString val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        if (val != null && !val.isNull()) {
            _fldAdminClientId.setValueFrom(val);
        }
        else {
            _fldAdminClientId.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Copies the <b><tt>adminClientId</tt></b> into the XString value supplied.
     */
    @Override
    @JsonIgnore
    public final void getAdminClientIdTo(final XString val) {
        _fldAdminClientId.getValueTo(val);
    }

    /**
     * Unsafe API - returns XString instance held my backing field. Do no re-use or dispose returned XString instance. Note: Do not hold onto
     * the return value as it is volatile as the underlying data may change and or get rendered invalid if this object is handed back to the pool.
     * @return XString instance held by this field 
     */
    @Override
    @JsonIgnore
    public final XString getAdminClientIdUnsafe() { 
        return _fldAdminClientId.getRawValue();
    }

    /**
     * Sets the <b><tt>adminClientId</tt></b> data from the supplied field
     */
    @JsonIgnore
    public final void setAdminClientIdFrom(XbufStringField val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        if (val == null) { throw new IllegalArgumentException("val cannot be null"); }
        _fldAdminClientId.setValueFrom(val);
        _isDirty = true;
   }

    /**
     * Gets the <b><tt>adminClientId</tt></b> field.
     * @return XbufStringField 
     */
    @JsonIgnore
    public final XbufStringField getAdminClientIdField() {
        return _fldAdminClientId;
    }

    /**
     * @return true if the <b><tt>adminClientId</tt></b> field has a value (ie: non-null) 
     */
    @Override
    public final boolean hasAdminClientId() { 
        return _fldAdminClientId.hasValue(); 
    }

    /**
     * Clears the <b><tt>adminClientId</tt></b> field.
     */
    @Override
    public final void clearAdminClientId() {
        _fldAdminClientId.clearValue();
        _isDirty = true;
    }


    /**
     * Gets the XvmName field Id
     */
    public final static int getXvmNameFieldId() {
        return 218;
    }

    /**
     * Sets the <b><tt>xvmName</tt></b> field.
     * @param val String.
     */
    @Override
    @JsonProperty(value = "xvmName")
    public final void setXvmName(final String val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        if (val != null) {
            _fldXvmName.setValue(val);
        }
        else {
            _fldXvmName.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Gets the <b><tt>xvmName</tt></b> field.
     * @return String
     */
    @Override
    @JsonProperty(value = "xvmName")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getXvmName() {
        return _fldXvmName.getValue();
    }

    /**
     * Lends the supplied <b><tt>xvmName</tt></b> XString value to this object.  The value must be
     * immutable; a null or unset value clears the field.
     * @param val XString 
     */
    @Override
    @JsonIgnore
    public final void lendXvmName(XString val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        if (val != null && val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldXvmName.setValue(val);
            _isDirty = true;
            return;
        }
        // A null, uninitialised or null-valued XString clears the field instead of storing an
        // empty value.
        setXvmName((String)null);
    }

    /**
     * Sets a value for <b><tt>xvmName</tt></b> from the supplied long value.
     * @param val long.
     */
    @Override
    @JsonIgnore
    public final void setXvmNameFrom(long val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        _fldXvmName.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the <b><tt>xvmName</tt></b> as an XString instance of the type supplied by the XString factory
     * @param  <T> - the XString type to set the result to
     * @param  factory - the factory to use to create the result
     * @returns <T> or null if the field is not set
     */
    @Override
    @JsonIgnore
    @SuppressWarnings("unchecked")
    public final <T extends com.prilavia.lang.XString> T getXvmNameTo(final XString.Factory<T> factory) {
        if (_fldXvmName.hasValue()) {
            final T to = factory.create(false);
            _fldXvmName.getValueTo(to);
            return to;
        }
        return null;
    }

    /**
     * Sets the <b><tt>xvmName</tt></b> data from the supplied XString value
     */
    @Override
    @JsonIgnore
    public final void setXvmNameFrom(final XString val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        if (val != null && !val.isNull()) {
            _fldXvmName.setValueFrom(val);
        }
        else {
            _fldXvmName.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Copies the <b><tt>xvmName</tt></b> into the XString value supplied.
     */
    @Override
    @JsonIgnore
    public final void getXvmNameTo(final XString val) {
        _fldXvmName.getValueTo(val);
    }

    /**
     * Unsafe API - returns XString instance held my backing field. Do no re-use or dispose returned XString instance. Note: Do not hold onto
     * the return value as it is volatile as the underlying data may change and or get rendered invalid if this object is handed back to the pool.
     * @return XString instance held by this field 
     */
    @Override
    @JsonIgnore
    public final XString getXvmNameUnsafe() { 
        return _fldXvmName.getRawValue();
    }

    /**
     * Sets the <b><tt>xvmName</tt></b> data from the supplied field
     */
    @JsonIgnore
    public final void setXvmNameFrom(XbufStringField val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        if (val == null) { throw new IllegalArgumentException("val cannot be null"); }
        _fldXvmName.setValueFrom(val);
        _isDirty = true;
   }

    /**
     * Gets the <b><tt>xvmName</tt></b> field.
     * @return XbufStringField 
     */
    @JsonIgnore
    public final XbufStringField getXvmNameField() {
        return _fldXvmName;
    }

    /**
     * @return true if the <b><tt>xvmName</tt></b> field has a value (ie: non-null) 
     */
    @Override
    public final boolean hasXvmName() { 
        return _fldXvmName.hasValue(); 
    }

    /**
     * Clears the <b><tt>xvmName</tt></b> field.
     */
    @Override
    public final void clearXvmName() {
        _fldXvmName.clearValue();
        _isDirty = true;
    }


    /**
     * @return true if this object is dirty and in need of syncing.
     */
    public final boolean isDirty() {
        return _isDirty;
    }

    /**
     * @return the XbufSchema for this type
     */
    public final static XbufSchema createSchema() {
        // The array slot of each field is its index in fieldMapById and its bit in the bitmasks.
        // Reordering the slots breaks sync order and bit meanings.
        XbufField fields[] = new XbufField[5];
        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = XbufVariableLongField.create((short)217, "CorrelationId");
        fields[2] = SrvMonXvmHeader.Field.create((short)6019, "XvmHeader");
        fields[3] = XbufStringField.create((short)216, "AdminClientId");
        fields[4] = XbufStringField.create((short)218, "XvmName");

        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    /**
     * Serializes the packet for this instance.
     */
    @Override
    public final byte[] serializeToByteArray() {
        // sync updates to container
        sync();

        // extract the body of the packet, copy it to a new buffer and return buffer.
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // The body is copied, so the returned array does not depend on the pooled packet
        // afterwards.
        final byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    /**
    * Updates the xbuf container and serializes the packet. 
    * Sync the object before serialization and then copy the body of the PktBuffer into a new ByteBuffer.
    */
    public final ByteBuffer serializeToByteBuffer() {

        // Sync the object before serialization
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
        // extract the body of the packet, copy it to a new buffer and return buffer.
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    /**
    * Updates the xbuf container and serializes the packet.
    */
    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        // Sync the object before serialization
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        IOBuffer ioBuffer =  IOBuffer.create(bodyBuffer.getLength(), useNative);
        // The copy length is taken from the body length, matching the capacity given to
        // IOBuffer.create.
        bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
        return ioBuffer;
    }


    /**
     * Serializes the packet for this instance.  It will return the underlying packet
     * without making any modifications or copies.
     */
    @Override
    public final PktPacket serializeToPacket() {
        // sync updates to container
        sync();

        // The caller receives its own reference and must dispose it. The packet is not copied.
        _packet.acquire();
        return _packet;
    }

    /**
     * Deserializes the object from the byte array serialized form provided.
     */
    @Override
    public final SrvMonStopTraceWatchResponse deserializeFromByteArray(final byte[] array) {
        try {
            //clear existing contents
            clearFieldReferences();
            _container.reset();

            // and set serialized version into the container.
            _packet.getBody().deserialize(array, 0, array.length);

            // The freshly loaded state matches the bytes, so there is nothing to sync until a
            // setter runs.
            _isDirty = false;
            return this;
        }
        catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Deserializes the object from the buffer serialized form supplied.  Note that this method  
     * attempts to desync the remaining contents in the buffer and therefore the provided buffer 
     * will have a mark set and will be reset on return to the same position it was when the 
     * method was entered. 
     */
    @Override
    public final SrvMonStopTraceWatchResponse deserializeFromByteBuffer(final ByteBuffer buffer) {
        // The mark lets the finally block restore the caller's position, even if deserialization
        // throws.
        buffer.mark();
        try {
            //clear existing contents
            clearFieldReferences();
            _container.reset();

            // and set serialized version into the container.
            _packet.getBody().deserialize(buffer, buffer.remaining());

            _isDirty = false;
            return this;
        }
        catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
        finally {
            buffer.reset();
        }
    }

    /**
     * Deserializes the object from the packet specified.
     */
    @Override
    public final SrvMonStopTraceWatchResponse deserializeFromPacket(PktPacket packet) {
        try {
            //clear existing contents
            clearFieldReferences();
            _container.reset();

            // and set serialized version into the container.
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());

            _isDirty = false;
            return this;
        }
        catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
        finally {
            // The source packet is always disposed, on success or failure, so ownership passes to
            // this call. Its bytes are loaded into this object's own packet.
            packet.dispose();
        }
    }

    /**
     * Syncs this object and it's sub-objects changes to the underlying XbufContainer 
     * from the bound fields.
     */
    public final void sync() {
        // Bit 1 of the optimization hints hands syncing wholly to the container; otherwise only
        // dirty objects are synced field by field, so a setter that forgets to set _isDirty leaves
        // its change out of the serialized form.
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
        }
        else {
            if (!_isDirty) {
                return;
            }
            final PktBuffer buffer = _container.getBackingBuffer();
            int pos = _container.syncPrepare();
            try {
                // must be last one synced
                if (_lateSyncBoundary == Integer.MAX_VALUE) {
                    return;
                }

                final boolean[] hasValues = _container.getHasValues();
                // Fields are written in schema order and each sync returns the bytes it wrote, so
                // pos moves forward. For example, a 2-byte XRogType written at pos 10 puts
                // CorrelationId at 12. Only fields at or above the late sync boundary that hold a
                // value are written.
                if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) { pos += _fldXRogType.sync(buffer, pos); }
                if (1 >= _lateSyncBoundary && hasValues[_fldCorrelationId.index]) { pos += _fldCorrelationId.sync(buffer, pos); }
                if (2 >= _lateSyncBoundary && hasValues[_fldXvmHeader.index]) { pos += _fldXvmHeader.sync(buffer, pos); }
                if (3 >= _lateSyncBoundary && hasValues[_fldAdminClientId.index]) { pos += _fldAdminClientId.sync(buffer, pos); }
                if (4 >= _lateSyncBoundary && hasValues[_fldXvmName.index]) { pos += _fldXvmName.sync(buffer, pos); }
            }
            finally  {
                // This runs even if a field sync throws, so the container is never left in a
                // prepared state and the object is not retried as dirty.
                _container.syncDone();
                _isDirty = false;
            }
        }
    }
    
    /**
     * @return true if this object is pooled versus constructed.  
     */
    protected final boolean isPooled() {
        // Objects built by the no-argument constructor get their packet from createPacket. They
        // count as pooled only if that packet reports a pool.
        return (_packet != null && _packet.getPool() != null);
    }
    /**
     * Performs a deep copy of this object into a newly created object
     * @return the copied object
     */
    public final SrvMonStopTraceWatchResponse copy() {
        final SrvMonStopTraceWatchResponse copy = create();
        copyInto(copy);
        return copy;
    }

    /**
     * Perform a deep copy of this object into the target object supplied
     * @param copy the target object to copy into
     */
    public final void copyInto(final SrvMonStopTraceWatchResponse copy) {
        if (copy.readOnly) {
            throw new IllegalStateException("copy target is read only");
        }
        // The copy goes through a serialize and deserialize round trip, so this object is synced
        // first and the target's earlier contents are replaced.
        final IOBuffer buffer = serializeToIOBuffer(true);
        copy.deserializeFromByteBuffer(buffer.takeBuffer());
        // The byte buffer is released and the IOBuffer disposed only after the target has finished
        // deserializing from it.
        buffer.releaseBuffer().dispose();
        copyCopyableFieldsToCopy(copy);
    }

    /**
     * Desyncs field data into it's corresponding bound field from the underlying XbufContainer. 
     * If <tt>frameOnly==true</tt>, then it is the responsibility of the caller 
     * to lazily call desync on the bound field if interested in accessing it's field
     * directly or indirectly through the object model APIs.
     * @param buffer ByteBuffer with the Xbuf Data
     * @param pos initial position in the buffer to start desync from
     * @param frameOnly flag indicating if field data should be desynced or only framed
     * @return the total size of the intrinsic and extrinsic data framed or desynced.
     */
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
        // Bits 1 and 2 of the optimization hints turn off per-field desync here and report 0 bytes
        // consumed, leaving the container to do the work.
        if ((_optimizationHints & 1) == 1) {
            return 0;
        }
        if ((_optimizationHints & 2) == 2) {
            return 0;
        }

        // desync ranges of field data
        int len = 0;
        // Fields are read in the same fixed order the schema writes them: 1, 217, 6019, 216, 218.
        // An id that is missing or out of order is not matched again, so the later checks fall
        // through and the bytes consumed so far are returned.
        final int limit = buffer.getLength();
        // An empty buffer, or pos at or past the end, consumes nothing.
        if (pos+len >= limit) { return len; }
        short id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);

        if (id == 1) {
            // With no field interest set, every field is desynced. Otherwise fields outside the
            // interest mask are skipped over, so they use up their bytes in the buffer but stay
            // unset on the object.
            len += ((_fieldInterestBitmask == null) || (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L<<0)) != 0))
                    ? _fldXRogType.desync(buffer, pos+len, frameOnly)
                    : XbufField.skip(buffer, pos+len, varintDesyncLength);
            // The scan stops as soon as the end of the buffer is reached, so trailing optional
            // fields that are absent are simply left unset.
            if (pos+len >= limit) { return len; }
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }

        if (id == 217) {
            len += ((_fieldInterestBitmask == null) || (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L<<1)) != 0))
                    ? _fldCorrelationId.desync(buffer, pos+len, frameOnly)
                    : XbufField.skip(buffer, pos+len, varintDesyncLength);
            if (pos+len >= limit) { return len; }
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }

        if (id == 6019) {
            len += ((_fieldInterestBitmask == null) || (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L<<2)) != 0))
                    ? _fldXvmHeader.desync(buffer, pos+len, frameOnly)
                    : XbufField.skip(buffer, pos+len, varintDesyncLength);
            if (pos+len >= limit) { return len; }
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }

        if (id == 216) {
            len += ((_fieldInterestBitmask == null) || (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L<<3)) != 0))
                    ? _fldAdminClientId.desync(buffer, pos+len, frameOnly)
                    : XbufField.skip(buffer, pos+len, varintDesyncLength);
            if (pos+len >= limit) { return len; }
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }

        if (id == 218) {
            len += ((_fieldInterestBitmask == null) || (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L<<4)) != 0))
                    ? _fldXvmName.desync(buffer, pos+len, frameOnly)
                    : XbufField.skip(buffer, pos+len, varintDesyncLength);
            if (pos+len >= limit) { return len; }
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }

        // This is the total number of bytes framed, desynced or skipped from pos. It does not
        // include an unrecognised trailing field.
        return len;
    }

    /**
     * @return true if this object needs syncing after being inserted into a container.
     */
    public boolean needsSync() {
        return false;
    }

    /**
     * @see com.prilavia.sma.MessageReflector
     */
    public final boolean fieldExists(final Object message, String name) {
        if (name == null) { throw new IllegalArgumentException("name cannot be null"); }
        // Names that are not registered fall back to a reflective path lookup on the message
        // passed in.
        return (reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name));
    }

    /**
     * @see com.prilavia.sma.MessageReflector
     */
    public final boolean isFieldReflectable(final Object message, String name) {
        if (name == null) { throw new IllegalArgumentException("name cannot be null"); }

        if (reflectableFields.containsKey(name))  {
            return true;
        }

        final Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        // Only scalar-like types count as reflectable: enums, primitives, Date, Currency, String
        // and XString. Arrays, other objects and unresolved paths do not.
        if (c == null || c.isArray()) {
            return false;
        }

        if (c.isEnum() || c.isPrimitive())  {
            return true;
        }

        if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c))  {
            return true;
        }

        return false;
    }

    /**
     * @see com.prilavia.sma.MessageReflector
     */
    public final String getFieldValueAsString(final Object message, String name) {
        if (name == null) { throw new IllegalArgumentException("name cannot be null"); }
        return getFieldValueAsString(message, name.split("\\."));
    }

    /**
     * @see com.prilavia.sma.MessageReflector
     */
    public final String getFieldValueAsString(final Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }

        // Dotted paths are resolved reflectively from this object. Only single names use the
        // registered accessors, and an unknown single name gives null.
        if (pathComponents.length != 1) {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }

        final RogField<SrvMonStopTraceWatchResponse, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            Object val = accessor.getValue(this); 
            if (val != null) { 
                return val.toString();
            }
            else {
                return null;
            }
        }
        return null;
    }

    /**
     * @see com.prilavia.sma.MessageReflector
     */
    public final XString getFieldValueAsRawString(final Object message, String name) {
        if (name == null) { throw new IllegalArgumentException("name cannot be null"); }
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    /**
     * @see com.prilavia.sma.MessageReflector 
     */
    public final XString getFieldValueAsRawString(final Object message, String[] pathComponents) { 
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }

        if (pathComponents.length != 1) {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : XString.create(object.toString());
        }

        final RogField<SrvMonStopTraceWatchResponse, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            Object val = accessor.getValue(this); 
            if (val != null) { 
                return XString.create(val.toString());
            }
            else {
                return null;
            }
        }
        return null;
    }

    /**
     * @see com.prilavia.sma.MessageReflector
     */
    public final boolean appendFieldValueTo(final Object message, String name, XString target) {
        if (name == null) { throw new IllegalArgumentException("name cannot be null"); }
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    /**
     * @see com.prilavia.sma.MessageReflector
     */
    public final boolean appendFieldValueTo(final Object node, String[] pathComponents, XString target) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }

        // A property that is null or missing along the path appends nothing and returns false.
        if (pathComponents.length != 1) {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) {
                return false;
            }
            target.append(object.toString());
            return true;
        }

        final RogField<SrvMonStopTraceWatchResponse, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            return accessor.appendValueTo(this, target);
        }
        return false;
    }

     /**
     *  @see com.prilavia.sma.MessageReflector
     */
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }

    /**
     *  @see com.prilavia.link.ILnkMessage
     */
    public final PktPacket serialize()
    {
        return serializeToPacket();
    }

    /**
     *  @see com.prilavia.link.ILnkMessage
     */
    @Override
    public final SrvMonStopTraceWatchResponse deserialize(final PktPacket packet) 
    {
        return deserializeFromPacket(packet);
    }

    /**
     * @see com.prilavia.sma.MessageReflector
     */
    public final IStoreObject setFieldValue(int id, Object val) {
        // TODO: implement
        return this;
    }

    /**
     * Serializes this object to Json
     */
    public final String toJsonString(boolean includeMetadata, final String metadataObjectName, final String payloadObjectName) {
        // A new mapper is built on each call with annotation-only detection, so only the
        // @JsonProperty members are written. This is separate from the shared factory mapper.
        final ObjectMapper mapper = new ObjectMapper();
        final boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
        .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
        .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
        .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
        .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
        .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
        .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
        .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
        .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);
        // Dates are written in GMT using the pattern yyyyMMdd-HH:mm:ss.SSS, so output does not
        // depend on the host time zone.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        ByteArrayOutputStream baos = new ByteArrayOutputStream(); 
        try {
            if (includeMetadata) {
               final StringBuffer sb = new StringBuffer();
               // With metadata included, the output is wrapped as {"metadata": ..., "data": ...},
               // and null names fall back to those defaults.
               sb.append("{\""); sb.append(metadataObjectName == null ? "metadata" : metadataObjectName); sb.append("\":");
               sb.append(metadataToJsonString());
               sb.append(",");
               sb.append(indent ? "\n" : " ");
               sb.append("\""); sb.append(payloadObjectName == null ? "data" : payloadObjectName); sb.append("\":");
               sb.append(indent ? "\n" : " ");
               baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this); 
            if (includeMetadata) {
               baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(),"utf-8");
        }
        catch (final Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } 
            else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Serializes this object to Json, without the metadata section
     */
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    /**
     * Visits all the fields of this object and the fields of its subobjects
     * @param visitor visitor callback
     */
    protected final void visitFields(RogGraphVisitor visitor) {
        visitField(visitor, "xRogType", getXRogType());
        visitField(visitor, "correlationId", getCorrelationId());
        visitField(visitor, "xvmHeader", getXvmHeader());
        visitField(visitor, "adminClientId", getAdminClientId());
        visitField(visitor, "xvmName", getXvmName());
    }

    @Override
    public final java.lang.String toString() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString()); builder.append(" {");
        int c = 0;
        if (hasXRogType()) {
            builder.append((0==c++ ? "" : ",")).append("XRogType=").append(getXRogType());
        }
        if (hasCorrelationId()) {
            builder.append((0==c++ ? "" : ",")).append("CorrelationId=").append(getCorrelationId());
        }
        if (hasXvmHeader()) {
            builder.append((0==c++ ? "" : ",")).append("XvmHeader=").append(getXvmHeader());
        }
        if (hasAdminClientId()) {
            builder.append((0==c++ ? "" : ",")).append("AdminClientId=").append(getAdminClientId());
        }
        if (hasXvmName()) {
            builder.append((0==c++ ? "" : ",")).append("XvmName=").append(getXvmName());
        }
        builder.append("}");
        return builder.toString();
    }
}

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

@AdmGenerated(encoding="Xbuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 11:24 PM", buildInfo="nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass=SrvMonCncFactory.class, vfid=36, ofid=36, typeId=18)
@JsonPropertyOrder({
 "xRogType",
 "correlationId",
 "adminClientId",
 "xvmName",
 "adminClientCompatLevel"
})
public final class SrvMonStopAppWatchCommand extends RogNode implements ISrvMonStopAppWatchCommand, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {

    public static final SrvMonStopAppWatchCommand[] EMPTY_ARRAY = new SrvMonStopAppWatchCommand[0];

    /**
     * Base packet body implementation for SrvMonStopAppWatchCommand
     *
     */
    public static final class PacketBody extends PktBodyXbufContainer {

        private PacketBody(Properties props, boolean tracking) {
            super(1183726, props, tracking);
        }

        /**
         * Creates a new packet body object with custom packet pool properties.
         *
         * @param props pool properties
         * @return a new packet body
         */
        public static PktBody create(Properties props) {
            return new PacketBody(props, true);
        }

        /**
         * Creates a new packet body object
         *
         * @return a new packet body
         */
        public static PktBody create() {
            return create(null);
        }
    }

    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    private static final RogField<SrvMonStopAppWatchCommand, Short> _accXRogType = new RogField<SrvMonStopAppWatchCommand, Short>(
        0L, "xRogType", SrvMonStopAppWatchCommand.class, "xRogType", Short.class, null
    ) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(SrvMonStopAppWatchCommand node, Short value) {
            // A null value clears the field rather than storing a default.
            if(value == null) node.clearXRogType();
            else node.setXRogType(value);
        }
        @Override
        public final Short getValue(SrvMonStopAppWatchCommand node) {
            return node.getXRogType();
        }
        @Override
        public final boolean appendValueTo(SrvMonStopAppWatchCommand node, XString target) {
            if (node.hasXRogType()) {
               target.append(node.getXRogType());
               return true;
            }
            return false;
         }
        @Override
        public final boolean isFieldSet(SrvMonStopAppWatchCommand node) {
             return node.hasXRogType();
        }
    };
    private static final RogField<SrvMonStopAppWatchCommand, Long> _accCorrelationId = new RogField<SrvMonStopAppWatchCommand, Long>(
        0L, "correlationId", SrvMonStopAppWatchCommand.class, "correlationId", Long.class, null
    ) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(SrvMonStopAppWatchCommand node, Long value) {
            if(value == null) node.clearCorrelationId();
            else node.setCorrelationId(value);
        }
        @Override
        public final Long getValue(SrvMonStopAppWatchCommand node) {
            return node.getCorrelationId();
        }
        @Override
        public final boolean appendValueTo(SrvMonStopAppWatchCommand node, XString target) {
            if (node.hasCorrelationId()) {
               target.append(node.getCorrelationId());
               return true;
            }
            return false;
         }
        @Override
        public final boolean isFieldSet(SrvMonStopAppWatchCommand node) {
             return node.hasCorrelationId();
        }
    };
    private static final RogField<SrvMonStopAppWatchCommand, String> _accAdminClientId = new RogField<SrvMonStopAppWatchCommand, String>(
        0L, "adminClientId", SrvMonStopAppWatchCommand.class, "adminClientId", String.class, null
    ) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(SrvMonStopAppWatchCommand node, String value) {
            if(value == null) node.clearAdminClientId();
            else node.setAdminClientId(value);
        }
        @Override
        public final String getValue(SrvMonStopAppWatchCommand node) {
            return node.getAdminClientId();
        }
        @Override
        public final boolean appendValueTo(SrvMonStopAppWatchCommand node, XString target) {
            // An unset field, or a raw value that is null or uninitialized, appends nothing and
            // returns false.
            if (node.hasAdminClientId()) {
               final XString value = node._fldAdminClientId.getRawValue();
               if (value != null && value.isInitialized()) {
                      target.append(value);
                   return true;
               }
            }
            return false;
         }
        @Override
        public final boolean isFieldSet(SrvMonStopAppWatchCommand node) {
             return node.hasAdminClientId();
        }
    };
    private static final RogField<SrvMonStopAppWatchCommand, String> _accXvmName = new RogField<SrvMonStopAppWatchCommand, String>(
        0L, "xvmName", SrvMonStopAppWatchCommand.class, "xvmName", String.class, null
    ) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(SrvMonStopAppWatchCommand node, String value) {
            if(value == null) node.clearXvmName();
            else node.setXvmName(value);
        }
        @Override
        public final String getValue(SrvMonStopAppWatchCommand node) {
            return node.getXvmName();
        }
        @Override
        public final boolean appendValueTo(SrvMonStopAppWatchCommand node, XString target) {
            if (node.hasXvmName()) {
               final XString value = node._fldXvmName.getRawValue();
               if (value != null && value.isInitialized()) {
                      target.append(value);
                   return true;
               }
            }
            return false;
         }
        @Override
        public final boolean isFieldSet(SrvMonStopAppWatchCommand node) {
             return node.hasXvmName();
        }
    };
    private static final RogField<SrvMonStopAppWatchCommand, String> _accAdminClientCompatLevel = new RogField<SrvMonStopAppWatchCommand, String>(
        0L, "adminClientCompatLevel", SrvMonStopAppWatchCommand.class, "adminClientCompatLevel", String.class, null
    ) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(SrvMonStopAppWatchCommand node, String value) {
            if(value == null) node.clearAdminClientCompatLevel();
            else node.setAdminClientCompatLevel(value);
        }
        @Override
        public final String getValue(SrvMonStopAppWatchCommand node) {
            return node.getAdminClientCompatLevel();
        }
        @Override
        public final boolean appendValueTo(SrvMonStopAppWatchCommand node, XString target) {
            if (node.hasAdminClientCompatLevel()) {
               final XString value = node._fldAdminClientCompatLevel.getRawValue();
               if (value != null && value.isInitialized()) {
                      target.append(value);
                   return true;
               }
            }
            return false;
         }
        @Override
        public final boolean isFieldSet(SrvMonStopAppWatchCommand node) {
             return node.hasAdminClientCompatLevel();
        }
    };

    // Each field is registered under both its schema name and its JSON property name, so lookups
    // work with either capitalization.
    private static final HashMap<String,RogField<SrvMonStopAppWatchCommand,?>> reflectableFields = new HashMap<String,RogField<SrvMonStopAppWatchCommand,?>>(5);
    static {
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

    private PktPacket _packet;
    private XbufFieldContainer _container;

    // last "eagerly serialized" field (will be MAX_VALUE when late syncing is disabled)
    private int _lateSyncBoundary;

    // field declarations
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableLongField _fldCorrelationId;
    private final XbufStringField _fldAdminClientId;
    private final XbufStringField _fldXvmName;
    private final XbufStringField _fldAdminClientCompatLevel;

    // schema declaration
    private final XbufSchema _schema;

    // field presence mask used for json serialization
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;

    private static long[] _fieldInterestBitmask;

    static private volatile boolean _objectInstantiated;

    private boolean _isDirty;
    // Both this and _desyncPolicy are seeded from XbufHeuristics in the static initializer and are
    // shared by every instance.
    private static int _optimizationHints;
    private static XbufDesyncPolicy _desyncPolicy;

    private static final OpenIntObjectHashMap fieldMapById;
    private static final Map<String,Integer> fieldMapByName;
    private final XbufField.VarintDesyncLength varintDesyncLength;

    // A new instance gets a fresh packet from the factory, and the base node gets a null id.
    SrvMonStopAppWatchCommand() {
        this(null, PktFactory.getInstance().createPacket(1183726));
    }

    SrvMonStopAppWatchCommand(UUID id, PktPacket packet) {
        super((short)36, (short)36, (short)18, id, false);
        _schema = createSchema();

        // initialize field object pointers
        _fldXRogType = (com.prilavia.xbuf.XbufVariableShortField)_schema.field("XRogType");
        _fldCorrelationId = (com.prilavia.xbuf.XbufVariableLongField)_schema.field("CorrelationId");
        _fldAdminClientId = (com.prilavia.xbuf.XbufStringField)_schema.field("AdminClientId");
        _fldXvmName = (com.prilavia.xbuf.XbufStringField)_schema.field("XvmName");
        _fldAdminClientCompatLevel = (com.prilavia.xbuf.XbufStringField)_schema.field("AdminClientCompatLevel");
        _fieldBitmask = new long[1];
        // Setting this static flag blocks any later setFieldInterest or optimizeFor call for the
        // whole class. It is never reset.
        _objectInstantiated = true;
        varintDesyncLength = new XbufField.VarintDesyncLength();
        setContentContainer(packet);
        setMessageReflector(this);
    }

    public static SrvMonStopAppWatchCommand create() {
        return SrvMonCncFactory.createSrvMonStopAppWatchCommand();
    }

    public static SrvMonStopAppWatchCommand create(UUID id) {
        return SrvMonCncFactory.createSrvMonStopAppWatchCommand(id);
    }

    public static SrvMonStopAppWatchCommand createFromXbufContainerPacket(PktPacket packet) {
        return SrvMonCncFactory.createSrvMonStopAppWatchCommandFromXbufContainerPacket(packet);
    }

    public static SrvMonStopAppWatchCommand createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return SrvMonCncFactory.createSrvMonStopAppWatchCommandFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static SrvMonStopAppWatchCommand createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return SrvMonCncFactory.createSrvMonStopAppWatchCommandFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static SrvMonStopAppWatchCommand createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return SrvMonCncFactory.createSrvMonStopAppWatchCommandFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonStopAppWatchCommand createFromSerializedXbufContainer(byte[] serializedContainer) {
        return SrvMonCncFactory.createSrvMonStopAppWatchCommandFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonStopAppWatchCommand createFromRawJson(String json) {
        return SrvMonCncFactory.createSrvMonStopAppWatchCommandFromRawJson(json);
    }

    public static SrvMonStopAppWatchCommand createFromJson(String json) {
        return SrvMonCncFactory.createSrvMonStopAppWatchCommandFromJson(json);
    }

    public static SrvMonStopAppWatchCommand createFrom(ByteBuffer serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonStopAppWatchCommand createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    public static final void setDesyncPolicy(XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    // Must be called before any instance exists, because the mask is attached to each schema when
    // its container is first set up. Field ids map to mask bits as follows: 217 to bit 1, 216 to
    // bit 2, 218 to bit 3, 219 to bit 4. Bit 0, the type field, is always set. For example,
    // passing [216] gives a mask of 0b101 = 5. Any id not listed here is ignored.
    public static final void setFieldInterest(List<Integer> fieldIds) {
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        // The mask is rebuilt from scratch on every call, so a second call replaces the first
        // rather than adding to it.
        _fieldInterestBitmask = new long[1];

        // always include the type field
        _fieldInterestBitmask[0] |= 0x01;

        // and mask in bits for the fields of interest
        if (fieldIds.contains(217)) {
            _fieldInterestBitmask[0] |= (1L << 1);
        }
        if (fieldIds.contains(216)) {
            _fieldInterestBitmask[0] |= (1L << 2);
        }
        if (fieldIds.contains(218)) {
            _fieldInterestBitmask[0] |= (1L << 3);
        }
        if (fieldIds.contains(219)) {
            _fieldInterestBitmask[0] |= (1L << 4);
        }
    }

    // The order matters. The packet is first tagged with this node. The schema and desyncer are
    // installed only when the container has no schema yet. The type is stamped only when the
    // content did not come from desyncing. Last, any previously held packet is untagged and
    // disposed before the new one is stored and acquired.
    private final void setContentContainer(PktPacket p) {
        p.setTag(3, this);
        _container = ((PktBodyXbufContainer)p.getBody()).getContainer();
        if (_container.getSchema() == null) {
            // The late-sync boundary is read only once, right after the schema is installed. A
            // container that already had a schema leaves _lateSyncBoundary at its default of 0,
            // which means sync writes every present field.
            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }

        // stamp the type unless the container was populated by desyncing
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        setMessage(ENCODING_TYPE_XBUF,p);
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = p;
        // This node holds one reference on the packet. It is released in dispose once the node's
        // own count reaches 0.
        p.acquire();
    }

    private final void clearFieldReferences() {
    }

    /**
    * Clears all of the fields in this node.
    */
    public final void clearContent() {
       clearXRogType();
       clearCorrelationId();
       clearAdminClientId();
       clearXvmName();
       clearAdminClientCompatLevel();
    }


    /**
     * Synchronizes the field bitmask to reflect the current field states of the instance.
     */
    public final void syncFieldBitmask() {

        if (hasXRogType()) {
           _fieldBitmask[0] |= 1L << (0); 
        } else {
           _fieldBitmask[0] &= ~(1L << (0));
        }

        if (hasCorrelationId()) {
           _fieldBitmask[0] |= 1L << (1); 
        } else {
           _fieldBitmask[0] &= ~(1L << (1));
        }

        if (hasAdminClientId()) {
           _fieldBitmask[0] |= 1L << (2); 
        } else {
           _fieldBitmask[0] &= ~(1L << (2));
        }

        if (hasXvmName()) {
           _fieldBitmask[0] |= 1L << (3); 
        } else {
           _fieldBitmask[0] &= ~(1L << (3));
        }

        if (hasAdminClientCompatLevel()) {
           _fieldBitmask[0] |= 1L << (4); 
        } else {
           _fieldBitmask[0] &= ~(1L << (4));
        }
    }

    /**
     * Desynchronizes the field bitmask by clearing fields with missing field bitmask bits.
     */
    public final void desyncFieldBitmask() {

        if((_fieldBitmask[0] & (1L << 0)) == 0) { 
            clearXRogType();
        }

        if((_fieldBitmask[0] & (1L << 1)) == 0) { 
            clearCorrelationId();
        }

        if((_fieldBitmask[0] & (1L << 2)) == 0) { 
            clearAdminClientId();
        }

        if((_fieldBitmask[0] & (1L << 3)) == 0) { 
            clearXvmName();
        }

        if((_fieldBitmask[0] & (1L << 4)) == 0) { 
            clearAdminClientCompatLevel();
        }
    }

    /**
    * Returns the backing buffer associated with this store (if any).
    * @return PktBuffer backing buffer
    */
    @JsonIgnore
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    public static final void optimizeFor(int hints) {
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = hints;
    }

    /**
    * Returns the packet associated with this object
    * @return the packet containing this node
    */
    @JsonIgnore
    public final PktPacket getPacket() {
        return _packet;
    }

    public final Message serializeToProtobuf() {
        // This node does not support protocol buffer message serialization.
        throw new UnsupportedOperationException();
    }

    public final String serializeToRawJson() {
        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            SrvMonCncFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
         } catch(Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            throw new RuntimeException(ex);
        }
      }

    // The bitmask is synced first, so the emitted _xFieldBitmask_ shows which fields are present.
    public final String serializeToJson() {
        syncFieldBitmask();
        return serializeToRawJson();

    }

    @Override
    public final SrvMonStopAppWatchCommand deserializeFromProtobuf(Message proto) {
        // This node does not support protocol buffer message deserialization.
        throw new UnsupportedOperationException();
    }

    // Content is cleared before reading, so properties missing from the JSON stay unset. Every
    // exception, including runtime ones, is wrapped in a new RuntimeException.
    public final SrvMonStopAppWatchCommand deserializeFromRawJson(String json) {
        try {
            clearContent();
            SrvMonCncFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public final SrvMonStopAppWatchCommand deserializeFromJson(String json) {
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    /**
     * Switches the object to read only state.
     */
    @Override
    public final void setAsReadOnly() {
      super.setAsReadOnly();
    }

    // Packet disposal and bitmask reset happen only when the reference count drops to 0. Any other
    // count leaves the node's state untouched.
    @Override
    public int dispose() {
        final int c = super.dispose();
        if (c == 0) {
            // clear all field references
            clearFieldReferences();
            _packet.dispose();
            Arrays.fill(_fieldBitmask, 0L);
            _isDirty = false;
        }
        return c;
    }

    // This mirrors dispose: the type is stamped again unless the content was desyncd, and the
    // packet reference released in dispose is taken back.
    @Override
    public void undispose(UUID withId) {
        super.undispose(withId);
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        _packet.acquire();
    }

    // Preserialized bytes are decoded with the FrameContainer policy, and the prior policy is
    // always restored afterwards. A zero or negative length deserializes an empty array, which
    // resets the container instead of leaving old content in place.
    public final void setPreserializedFields(PktBuffer preserializedFields) {
        final int length = preserializedFields.getLength();
        if (length > 0) {
            final IOBuffer iobuf = preserializedFields.getIOBuffer();
            final ByteBuffer bytebuf = iobuf.takeBuffer();
            final XbufDesyncPolicy priorDesyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // The limit confines decoding to the first "length" bytes of the taken buffer.
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                } finally {
                    // The taken buffer is released even when deserialization throws.
                    iobuf.releaseBuffer();
                }
            } finally {
                _container.setDesyncPolicy(priorDesyncPolicy);
            }
        } else {
            final XbufDesyncPolicy priorDesyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(priorDesyncPolicy);
            }
        }
    }


    /**
     * Returns the field id for the {@code xRogType} field.
     *
     */
    public static final int getXRogTypeFieldId() {
        return 1;
    }

    /**
     * Sets the value of the {@code xRogType} field.
     *
     * @param val the field value
     */
    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // set the field value
        _fldXRogType.setValue(val);

        // update dirty state
        _isDirty = true;
    }

    /**
     * Returns the value of the {@code xRogType} field.
     *
     * @return the value of the field
     */
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    /**
     * Sets the value of the {@code xRogType} field from the specified {@code XbufVariableShortField}.
     *
     * @param val the field value to copy (must be initialized)
     */
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        // set the field value
        _fldXRogType.setValueFrom(val);

        // update dirty state
        _isDirty = true;
    }

    /**
     * Returns the {@code xRogType} field itself
     *
     * @return the field
     */
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    /**
     * Returns a boolean that indicates if a value has been set in the {@code xRogType} field.
     *
     * @return true if a value has been set in the field, false if not
     */
    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    /**
     * Clears the {@code xRogType} field.
     */
    public final void clearXRogType() {
        // clear the field
        _fldXRogType.clearValue();

        // update dirty state
        _isDirty = true;
    }


    /**
     * Returns the field id for the {@code correlationId} field.
     *
     */
    public static final int getCorrelationIdFieldId() {
        return 217;
    }

    /**
     * Sets the value of the {@code correlationId} field.
     *
     * See also {@link #hasCorrelationId()} and {@link #clearCorrelationId()}.
     * @param val the field value
     */
    @Override
    @JsonProperty("correlationId")
    public final void setCorrelationId(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // set the field value
        _fldCorrelationId.setValue(val);

        // update dirty state
        _isDirty = true;
    }

    /**
     * Returns the value of the {@code correlationId} field.
     *
     * @return the value of the field
     */
    @Override
    @JsonProperty("correlationId")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getCorrelationId() {
        return _fldCorrelationId.getValue();
    }

    /**
     * Sets the value of the {@code correlationId} field from the specified {@code XbufVariableLongField}.
     *
     * @param val the field value to copy (must be initialized)
     */
    @JsonIgnore
    public final void setCorrelationIdFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        // set the field value
        _fldCorrelationId.setValueFrom(val);

        // update dirty state
        _isDirty = true;
    }

    /**
     * Returns the {@code correlationId} field itself
     *
     * @return the field
     */
    @JsonIgnore
    public final XbufVariableLongField getCorrelationIdField() {
        return _fldCorrelationId;
    }

    /**
     * Returns a boolean that indicates if a value has been set in the {@code correlationId} field.
     *
     * @return true if a value has been set in the field, false if not
     */
    @Override
    public final boolean hasCorrelationId() {
        return _fldCorrelationId.hasValue();
    }

    /**
     * Clears the {@code correlationId} field.
     */
    @Override
    public final void clearCorrelationId() {
        // clear the field
        _fldCorrelationId.clearValue();

        // update dirty state
        _isDirty = true;
    }


    /**
     * Returns the field id for the {@code adminClientId} field.
     *
     */
    public static final int getAdminClientIdFieldId() {
        return 216;
    }

    /**
     * Sets the value of the {@code adminClientId} field.
     *
     * See also {@link #hasAdminClientId()} and {@link #clearAdminClientId()}.
     * @param val the field value
     */
    @Override
    @JsonProperty("adminClientId")
    public final void setAdminClientId(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // set the field value
        if(val != null) {
            _fldAdminClientId.setValue(val);
        } else {
            _fldAdminClientId.clearValue();
        }

        // update dirty state
        _isDirty = true;
    }

    /**
     * Returns the value of the {@code adminClientId} field.
     *
     * @return the value of the field
     */
    @Override
    @JsonProperty("adminClientId")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getAdminClientId() {
        // return the field value
        return _fldAdminClientId.getValue();
    }

    /**
     * Lends the value of the {@code adminClientId} field from the specified {@code XString}.
     * The incoming value is used directly and not copied, so it must be immutable
     * and must not be modified afterwards.
     *
     * @param val the field value to lend
     */
    @Override
    @JsonIgnore
    public final void lendAdminClientId(XString val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null, uninitialized or null-valued string clears the field instead of lending it.
        if(val == null || !val.isInitialized() || val.isNull()) {
            setAdminClientId(((String)null));
            return;
        }
        // Only an immutable string may be shared without copying. A mutable one is rejected, and
        // the field is left unchanged.
        if(!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }

        // set the field value
        _fldAdminClientId.setValue(val);


        // update dirty state
        _isDirty = true;
    }

    /**
     * Sets the value of the {@code adminClientId} field from the specified {@code long}.
     *
     * @param val the field value to copy
     */
    @Override
    @JsonIgnore
    public final void setAdminClientIdFrom(long val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // set the field value
        _fldAdminClientId.setValueFrom(val);


        // update dirty state
        _isDirty = true;
    }

    /**
     * Returns the value of the {@code adminClientId} field.
     *
     * @param factory the factory used to create the returned value
     * @return the field value object or null if not set
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getAdminClientIdTo(XString.Factory<T> factory) {
        // Returns null when the field is unset. Otherwise it fills a fresh value from the factory.
        if(_fldAdminClientId.hasValue()) {
            final T to = factory.create(false);
            _fldAdminClientId.getValueTo(to);
            return to;
        } else {
            return null;
        }

    }

    /**
     * Sets the value of the {@code adminClientId} field from the specified {@code XString}.
     *
     * @param val the field value to copy (must be initialized)
     */
    @Override
    @JsonIgnore
    public final void setAdminClientIdFrom(XString val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // set the field value
        if(val != null && !val.isNull()) {
            _fldAdminClientId.setValueFrom(val);
        } else {
            _fldAdminClientId.clearValue();
        }


        // update dirty state
        _isDirty = true;
    }

    /**
     * Returns the value of the {@code adminClientId} field into the specified {@code val}.
     *
     * @param val the value object to use (must be initialized)
     */
    @Override
    @JsonIgnore
    public final void getAdminClientIdTo(XString val) {
        _fldAdminClientId.getValueTo(val);
    }

    /**
     * Returns the raw value of the {@code adminClientId} field without copying it.
     *
     * @return the raw field value
     */
    @Override
    @JsonIgnore
    public final XString getAdminClientIdUnsafe() {
        // return the field value
        return _fldAdminClientId.getRawValue();
    }

    /**
     * Sets the value of the {@code adminClientId} field from the specified {@code XbufStringField}.
     *
     * @param val the field value to copy (must be initialized)
     */
    @JsonIgnore
    public final void setAdminClientIdFrom(XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        // set the field value
        _fldAdminClientId.setValueFrom(val);

        // update dirty state
        _isDirty = true;
    }

    /**
     * Returns the {@code adminClientId} field itself
     *
     * @return the field
     */
    @JsonIgnore
    public final XbufStringField getAdminClientIdField() {
        return _fldAdminClientId;
    }

    /**
     * Returns a boolean that indicates if a value has been set in the {@code adminClientId} field.
     *
     * @return true if a value has been set in the field, false if not
     */
    @Override
    public final boolean hasAdminClientId() {
        return _fldAdminClientId.hasValue();
    }

    /**
     * Clears the {@code adminClientId} field.
     */
    @Override
    public final void clearAdminClientId() {
        // clear the field
        _fldAdminClientId.clearValue();

        // update dirty state
        _isDirty = true;
    }


    /**
     * Returns the field id for the {@code xvmName} field.
     *
     */
    public static final int getXvmNameFieldId() {
        return 218;
    }

    /**
     * Sets the value of the {@code xvmName} field.
     *
     * See also {@link #hasXvmName()} and {@link #clearXvmName()}.
     * @param val the field value
     */
    @Override
    @JsonProperty("xvmName")
    public final void setXvmName(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // set the field value
        if(val != null) {
            _fldXvmName.setValue(val);
        } else {
            _fldXvmName.clearValue();
        }

        // update dirty state
        _isDirty = true;
    }

    /**
     * Returns the value of the {@code xvmName} field.
     *
     * @return the value of the field
     */
    @Override
    @JsonProperty("xvmName")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getXvmName() {
        // return the field value
        return _fldXvmName.getValue();
    }

    /**
     * Lends the value of the {@code xvmName} field from the specified {@code XString}.
     * The incoming value is used directly and not copied, so it must be immutable
     * and must not be modified afterwards.
     *
     * @param val the field value to lend
     */
    @Override
    @JsonIgnore
    public final void lendXvmName(XString val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null, uninitialized or null-valued string clears the field instead of lending it.
        if(val == null || !val.isInitialized() || val.isNull()) {
            setXvmName(((String)null));
            return;
        }
        // Only an immutable string may be shared without copying. A mutable one is rejected, and
        // the field is left unchanged.
        if(!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }

        // set the field value
        _fldXvmName.setValue(val);


        // update dirty state
        _isDirty = true;
    }

    /**
     * Sets the value of the {@code xvmName} field from the specified {@code long}.
     *
     * @param val the field value to copy
     */
    @Override
    @JsonIgnore
    public final void setXvmNameFrom(long val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // set the field value
        _fldXvmName.setValueFrom(val);


        // update dirty state
        _isDirty = true;
    }

    /**
     * Returns the value of the {@code xvmName} field.
     *
     * @param factory the factory used to create the returned value
     * @return the field value object or null if not set
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getXvmNameTo(XString.Factory<T> factory) {
        if(_fldXvmName.hasValue()) {
            final T to = factory.create(false);
            _fldXvmName.getValueTo(to);
            return to;
        } else {
            return null;
        }

    }

    /**
     * Sets the value of the {@code xvmName} field from the specified {@code XString}.
     *
     * @param val the field value to copy (must be initialized)
     */
    @Override
    @JsonIgnore
    public final void setXvmNameFrom(XString val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // set the field value
        if(val != null && !val.isNull()) {
            _fldXvmName.setValueFrom(val);
        } else {
            _fldXvmName.clearValue();
        }


        // update dirty state
        _isDirty = true;
    }

    /**
     * Returns the value of the {@code xvmName} field into the specified {@code val}.
     *
     * @param val the value object to use (must be initialized)
     */
    @Override
    @JsonIgnore
    public final void getXvmNameTo(XString val) {
        _fldXvmName.getValueTo(val);
    }

    /**
     * Returns the raw value of the {@code xvmName} field without copying it.
     *
     * @return the raw field value
     */
    @Override
    @JsonIgnore
    public final XString getXvmNameUnsafe() {
        // return the field value
        return _fldXvmName.getRawValue();
    }

    /**
     * Sets the value of the {@code xvmName} field from the specified {@code XbufStringField}.
     *
     * @param val the field value to copy (must be initialized)
     */
    @JsonIgnore
    public final void setXvmNameFrom(XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        // set the field value
        _fldXvmName.setValueFrom(val);

        // update dirty state
        _isDirty = true;
    }

    /**
     * Returns the {@code xvmName} field itself
     *
     * @return the field
     */
    @JsonIgnore
    public final XbufStringField getXvmNameField() {
        return _fldXvmName;
    }

    /**
     * Returns a boolean that indicates if a value has been set in the {@code xvmName} field.
     *
     * @return true if a value has been set in the field, false if not
     */
    @Override
    public final boolean hasXvmName() {
        return _fldXvmName.hasValue();
    }

    /**
     * Clears the {@code xvmName} field.
     */
    @Override
    public final void clearXvmName() {
        // clear the field
        _fldXvmName.clearValue();

        // update dirty state
        _isDirty = true;
    }


    /**
     * Returns the field id for the {@code adminClientCompatLevel} field.
     *
     */
    public static final int getAdminClientCompatLevelFieldId() {
        return 219;
    }

    /**
     * Sets the value of the {@code adminClientCompatLevel} field.
     *
     * See also {@link #hasAdminClientCompatLevel()} and {@link #clearAdminClientCompatLevel()}.
     * @param val the field value
     */
    @Override
    @JsonProperty("adminClientCompatLevel")
    public final void setAdminClientCompatLevel(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // set the field value
        if(val != null) {
            _fldAdminClientCompatLevel.setValue(val);
        } else {
            _fldAdminClientCompatLevel.clearValue();
        }

        // update dirty state
        _isDirty = true;
    }

    /**
     * Returns the value of the {@code adminClientCompatLevel} field.
     *
     * @return the value of the field
     */
    @Override
    @JsonProperty("adminClientCompatLevel")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getAdminClientCompatLevel() {
        // return the field value
        return _fldAdminClientCompatLevel.getValue();
    }

    /**
     * Lends the value of the {@code adminClientCompatLevel} field from the specified {@code XString}.
     * The incoming value is used directly and not copied, so it must be immutable
     * and must not be modified afterwards.
     *
     * @param val the field value to lend
     */
    @Override
    @JsonIgnore
    public final void lendAdminClientCompatLevel(XString val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null, uninitialized or null-valued string clears the field instead of lending it.
        if(val == null || !val.isInitialized() || val.isNull()) {
            setAdminClientCompatLevel(((String)null));
            return;
        }
        // Only an immutable string may be shared without copying. A mutable one is rejected, and
        // the field is left unchanged.
        if(!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }

        // set the field value
        _fldAdminClientCompatLevel.setValue(val);


        // update dirty state
        _isDirty = true;
    }

    /**
     * Sets the value of the {@code adminClientCompatLevel} field from the specified {@code long}.
     *
     * @param val the field value to copy
     */
    @Override
    @JsonIgnore
    public final void setAdminClientCompatLevelFrom(long val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // set the field value
        _fldAdminClientCompatLevel.setValueFrom(val);


        // update dirty state
        _isDirty = true;
    }

    /**
     * Returns the value of the {@code adminClientCompatLevel} field.
     *
     * @param factory the factory used to create the returned value
     * @return the field value object or null if not set
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getAdminClientCompatLevelTo(XString.Factory<T> factory) {
        if(_fldAdminClientCompatLevel.hasValue()) {
            final T to = factory.create(false);
            _fldAdminClientCompatLevel.getValueTo(to);
            return to;
        } else {
            return null;
        }

    }

    /**
     * Sets the value of the {@code adminClientCompatLevel} field from the specified {@code XString}.
     *
     * @param val the field value to copy (must be initialized)
     */
    @Override
    @JsonIgnore
    public final void setAdminClientCompatLevelFrom(XString val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // set the field value
        if(val != null && !val.isNull()) {
            _fldAdminClientCompatLevel.setValueFrom(val);
        } else {
            _fldAdminClientCompatLevel.clearValue();
        }


        // update dirty state
        _isDirty = true;
    }

    /**
     * Returns the value of the {@code adminClientCompatLevel} field into the specified {@code val}.
     *
     * @param val the value object to use (must be initialized)
     */
    @Override
    @JsonIgnore
    public final void getAdminClientCompatLevelTo(XString val) {
        _fldAdminClientCompatLevel.getValueTo(val);
    }

    /**
     * Returns the raw value of the {@code adminClientCompatLevel} field without copying it.
     *
     * @return the raw field value
     */
    @Override
    @JsonIgnore
    public final XString getAdminClientCompatLevelUnsafe() {
        // return the field value
        return _fldAdminClientCompatLevel.getRawValue();
    }

    /**
     * Sets the value of the {@code adminClientCompatLevel} field from the specified {@code XbufStringField}.
     *
     * @param val the field value to copy (must be initialized)
     */
    @JsonIgnore
    public final void setAdminClientCompatLevelFrom(XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        // set the field value
        _fldAdminClientCompatLevel.setValueFrom(val);

        // update dirty state
        _isDirty = true;
    }

    /**
     * Returns the {@code adminClientCompatLevel} field itself
     *
     * @return the field
     */
    @JsonIgnore
    public final XbufStringField getAdminClientCompatLevelField() {
        return _fldAdminClientCompatLevel;
    }

    /**
     * Returns a boolean that indicates if a value has been set in the {@code adminClientCompatLevel} field.
     *
     * @return true if a value has been set in the field, false if not
     */
    @Override
    public final boolean hasAdminClientCompatLevel() {
        return _fldAdminClientCompatLevel.hasValue();
    }

    /**
     * Clears the {@code adminClientCompatLevel} field.
     */
    @Override
    public final void clearAdminClientCompatLevel() {
        // clear the field
        _fldAdminClientCompatLevel.clearValue();

        // update dirty state
        _isDirty = true;
    }

    /**
    * Returns the dirty state of the content. True indicates that the packet
    * will need to be synched prior to its content being sent.
    * @return true the content is dirty and requires syncing
    */
    public final boolean isDirty() {
        return _isDirty;
    }

    // creates and populates the schema declaration
    public static final XbufSchema createSchema() {

        // Position in this array is the field's schema index. It drives sync order, desync order
        // and bitmask bits, so reordering it changes the wire layout.
        XbufField[] fields = new XbufField[5];

        fields[0] = XbufVariableShortField.create((short)1, "XRogType");

        fields[1] = XbufVariableLongField.create((short)217, "CorrelationId");

        fields[2] = XbufStringField.create((short)216, "AdminClientId");

        fields[3] = XbufStringField.create((short)218, "XvmName");

        fields[4] = XbufStringField.create((short)219, "AdminClientCompatLevel");
        return XbufSchema.create(fields,fieldMapByName,fieldMapById);
    }

     /*
      * Serializes the node to a byte[]
      * @return an array
      */
     @Override
     public final byte[] serializeToByteArray() {
         // Every serializer syncs first, so pending field changes reach the buffer before it is
         // copied out.
         sync();
         final PktBuffer packetBuffer = _packet.getBody().getBuffer();
         final byte[] bytes = new byte[packetBuffer.getLength()];
         packetBuffer.getTo(0, bytes, 0, bytes.length);
         return bytes;
     }

     /*
      * Serializes the node to a ByteBuffer
      * @return a ByteBuffer
      */
     public final ByteBuffer serializeToByteBuffer() {
         sync();
         final PktBuffer packetBuffer = _packet.getBody().getBuffer();
         // The returned buffer is left at position 0 with the serialized length as its capacity.
         final ByteBuffer buffer = ByteBuffer.allocate(packetBuffer.getLength());
         packetBuffer.getTo(0, buffer, buffer.capacity());
         return buffer;
       }

     /*
      * Serializes the node to a IO buffer
      * @return a new IO buffer holding the serialized data
      */
     public final IOBuffer serializeToIOBuffer(boolean nativeBuffer) {
         sync();
         final PktBuffer packetBuffer = _packet.getBody().getBuffer();
         final IOBuffer buffer = IOBuffer.create(packetBuffer.getLength(), nativeBuffer);
         packetBuffer.getTo(0, buffer.getBufferUnsafe(), packetBuffer.getLength());
         return buffer;
     }

     /**
      * Serializes the node to a packet.
      * @return PktPacket
      */
     @Override
     public final PktPacket serializeToPacket() {
         // Each call adds a reference to the packet. The caller owns that reference and must
         // dispose it.
         sync();
         _packet.acquire();
         return _packet;
     }

     /*
      * Deserializes the node from a byte[]
      * @param bytes a byte[] to resync from
      */
     @Override
     public final SrvMonStopAppWatchCommand deserializeFromByteArray(final byte[] bytes) {
         try {
               clearFieldReferences();
               // The container is reset before decoding, so fields absent from the input end up
               // unset instead of keeping old values.
               _container.reset();
               _packet.getBody().deserialize(bytes,0,bytes.length);
               // The freshly decoded content matches its buffer, so there is nothing to re-sync.
               _isDirty = false;
               return this;
         } catch(Exception e) {
            throw new RuntimeException(e);
        }
     }

     /*
      * Deserializes the node from a ByteBuffer
      * @param buffer the ByteBuffer to resync from; its position is restored afterwards
      */
     @Override
     public final SrvMonStopAppWatchCommand deserializeFromByteBuffer(ByteBuffer buffer) {
         // The caller's buffer position is restored even on failure. Only the node's content
         // changes.
         buffer.mark();
         try {
                clearFieldReferences();
                _container.reset();
                // The bytes are decoded from the current position up to the limit.
                _packet.getBody().deserialize(buffer, buffer.remaining());
                _isDirty = false;
                return this;
         } catch(Exception e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
     }

     /**
      * Deserializes the node from a packet and disposes the packet.
      * @param packet the packet to be deserialized from
      */
     @Override
     public final SrvMonStopAppWatchCommand deserializeFromPacket(PktPacket packet) {
        // The source packet is disposed in every case, even when decoding throws, so the caller
        // must not use it afterwards. Its bytes are copied into this node's own packet body.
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

    public final void sync() {
        // Bit 1 of the optimization hints hands serialization entirely to the container. The dirty
        // flag is neither checked nor cleared on this path.
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }
        // A clean node already matches its backing buffer, so re-serializing would only repeat
        // work.
        if (!_isDirty) {
            return;
        }
        final PktBuffer buffer = _container.getBackingBuffer();
        int wrote = _container.syncPrepare();
        try {
            // Integer.MAX_VALUE means late syncing is disabled, so syncPrepare has already written
            // everything. Returning inside the try still runs syncDone and clears the dirty flag.
            if(_lateSyncBoundary == Integer.MAX_VALUE) return;
            final boolean[] hasValues = _container.getHasValues();

            // Fields are written in schema order, and a field is written here only if its index is
            // at or past the late-sync boundary. Fields before the boundary were already
            // serialized eagerly by the container. With a boundary of 2, for example, only
            // AdminClientId, XvmName and AdminClientCompatLevel are written here, each at the
            // running offset "wrote".
            if ((0 >= _lateSyncBoundary) && hasValues[_fldXRogType.index]) {
               wrote += _fldXRogType.sync(buffer, wrote);
            }

            if ((1 >= _lateSyncBoundary) && hasValues[_fldCorrelationId.index]) {
               wrote += _fldCorrelationId.sync(buffer, wrote);
            }

            if ((2 >= _lateSyncBoundary) && hasValues[_fldAdminClientId.index]) {
               wrote += _fldAdminClientId.sync(buffer, wrote);
            }

            if ((3 >= _lateSyncBoundary) && hasValues[_fldXvmName.index]) {
               wrote += _fldXvmName.sync(buffer, wrote);
            }

            if ((4 >= _lateSyncBoundary) && hasValues[_fldAdminClientCompatLevel.index]) {
               wrote += _fldAdminClientCompatLevel.sync(buffer, wrote);
            }
        } finally {
            // complete sync
            _container.syncDone();
            _isDirty = false;
        }
     }

    // A node counts as pooled only when it has a packet and that packet came from a pool.
    protected final boolean isPooled() {
        return _packet != null && _packet.getPool() != null;
    }

    @Override
    public final SrvMonStopAppWatchCommand copy() {
        SrvMonStopAppWatchCommand copy = create();
        copyInto(copy);
        return copy;
    }

    // The copy is made by a full serialize and deserialize round trip through a native IO buffer.
    // The target's previous content is therefore replaced, not merged.
    @Override
    public final void copyInto(SrvMonStopAppWatchCommand copy) {
        if (copy.readOnly) {
            throw new IllegalStateException("copy target is read only");
        }
        IOBuffer buff = serializeToIOBuffer(true);
        copy.deserializeFromByteBuffer(buff.takeBuffer());
        // The temporary buffer is released and disposed once the target has decoded it.
        buff.releaseBuffer().dispose();
        copyCopyableFieldsToCopy(copy);
    }

    public final int desync(final PktBuffer buffer, int offset, boolean copyRequired) {
        final int bufferLimit;
        int accumulated = 0;

        // skip this method if requested via an optimization hint
        if ((_optimizationHints & 1) == 1) {
            return accumulated;
        }

        // skip this method if requested via an optimization hint
        if ((_optimizationHints & 2) == 2) {
            return accumulated;
        }

        // An empty buffer, or an offset already at the end, yields 0 bytes consumed.
        if ((bufferLimit = buffer.getLength()) <= offset + accumulated) {
            return accumulated;
        }

        // Fields are read in the same order sync writes them: ids 1, 217, 216, 218, 219. Each
        // block consumes its field only if the next id on the wire matches. An unexpected or
        // out-of-order id stops parsing, and the bytes consumed so far are returned.
        short id = XbufField.fieldId(buffer, offset + accumulated, varintDesyncLength);

        if (id == 1) {
            // field id 1
            if((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1L << (0))) == 0)) {
               accumulated += XbufField.skip(buffer, offset + accumulated, varintDesyncLength);
            } else {
               accumulated += _fldXRogType.desync(buffer, offset + accumulated, copyRequired);
            }
            // Parsing stops once the offset reaches the buffer length, so a field id is never read
            // past the end of the data.
            if (bufferLimit <= offset + accumulated) return accumulated;
            id = XbufField.fieldId(buffer, offset + accumulated, varintDesyncLength);
        }

        if (id == 217) {
            // field id 217
            if((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1L << (1))) == 0)) {
               accumulated += XbufField.skip(buffer, offset + accumulated, varintDesyncLength);
            } else {
               accumulated += _fldCorrelationId.desync(buffer, offset + accumulated, copyRequired);
            }
            if (bufferLimit <= offset + accumulated) return accumulated;
            id = XbufField.fieldId(buffer, offset + accumulated, varintDesyncLength);
        }

        if (id == 216) {
            // field id 216
            if((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1L << (2))) == 0)) {
               accumulated += XbufField.skip(buffer, offset + accumulated, varintDesyncLength);
            } else {
               accumulated += _fldAdminClientId.desync(buffer, offset + accumulated, copyRequired);
            }
            if (bufferLimit <= offset + accumulated) return accumulated;
            id = XbufField.fieldId(buffer, offset + accumulated, varintDesyncLength);
        }

        if (id == 218) {
            // field id 218
            if((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1L << (3))) == 0)) {
               accumulated += XbufField.skip(buffer, offset + accumulated, varintDesyncLength);
            } else {
               accumulated += _fldXvmName.desync(buffer, offset + accumulated, copyRequired);
            }
            if (bufferLimit <= offset + accumulated) return accumulated;
            id = XbufField.fieldId(buffer, offset + accumulated, varintDesyncLength);
        }

        if (id == 219) {
            // field id 219
            if((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1L << (4))) == 0)) {
               accumulated += XbufField.skip(buffer, offset + accumulated, varintDesyncLength);
            } else {
               accumulated += _fldAdminClientCompatLevel.desync(buffer, offset + accumulated, copyRequired);
            }
            if (bufferLimit <= offset + accumulated) return accumulated;
            id = XbufField.fieldId(buffer, offset + accumulated, varintDesyncLength);
        }

        return accumulated;
    }

    public boolean needsSync() {
        return false;
    }

    public final boolean fieldExists(Object subject, String field) {
        if(field == null) throw new IllegalArgumentException("name cannot be null");
        return reflectableFields.containsKey(field) || UtlReflection.hasPath(subject, field);
    }

    public final boolean isFieldReflectable(Object subject, String name) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        if(reflectableFields.containsKey(name)) return true;
        // A reflected property counts as reflectable only if its type is a non-array enum, a
        // primitive, Date, Currency, String or an XString.
        final Class<?> c = UtlReflection.getUnwrappedReturnType(subject.getClass(), name);
        if(c == null || c.isArray()) return false;
        if(c.isEnum() || c.isPrimitive()) {
            return true;
        }
        if(c != Date.class && c != Currency.class && c != String.class && !XString.class.isAssignableFrom(c)) {
            return false;
        }
        return true;
    }

    public final String getFieldValueAsString(Object subject, String name) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsString(subject, name.split("\\."));
    }

    // A dotted path with more than one segment goes through reflection. A single name is served
    // from the accessor table, and an unknown name returns null.
    public final String getFieldValueAsString(Object subject, String[] fields) {
        if(fields == null || fields.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if(fields.length != 1) {
            final Object property = UtlReflection.getProperty(this, 0, fields);
            return property == null ? null : String.valueOf(property);
        }
        RogField<SrvMonStopAppWatchCommand, ?> accessor;
        if((accessor = reflectableFields.get(fields[0])) != null) {
            Object val; return (val = accessor.getValue(this)) != null ? val.toString() : null;
        }
        return null;
    }

    public final XString getFieldValueAsRawString(Object subject, String name) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(subject, name.split("\\."));
    }

    public final XString getFieldValueAsRawString(Object subject, String[] fields) {
        if(fields == null || fields.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if(fields.length != 1) {
            final Object property = UtlReflection.getProperty(this, 0, fields);
            return property == null ? null : XString.create(property.toString());
        }
        RogField<SrvMonStopAppWatchCommand, ?> accessor;
        if((accessor = reflectableFields.get(fields[0])) != null) {
            Object val; return (val = accessor.getValue(this)) != null ? XString.create(val.toString()) : null;
        }
        return null;
    }

    public final boolean appendFieldValueTo(Object subject, String name, XString value) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(subject, name.split("\\."), value);
    }

    public final boolean appendFieldValueTo(Object subject, String[] fields, XString value) {
        if(fields == null || fields.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        // For a multi-segment path, a null property appends nothing and returns false.
        if(fields.length != 1) {
            final Object property = UtlReflection.getProperty(this, 0, fields);
            if(property == null) return false;
            value.append(property.toString());
            return true;
        }
        RogField<SrvMonStopAppWatchCommand, ?> accessor;
        if((accessor = reflectableFields.get(fields[0])) != null) {
            return accessor.appendValueTo(this, value);
        }
        return false;
    }

    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }

    public final PktPacket serialize() {
        return serializeToPacket();
    }

    @Override
    public final SrvMonStopAppWatchCommand deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    // Setting a value by field id has no effect. It just returns this node.
    public final IStoreObject setFieldValue(int fieldId, Object value) {
        return this;
    }

    /**
     * Returns a JSON representation of this message.
     *
     * @param includeMetadata 'true' also includes the message metadata,
     * 'false' only includes the message payload
     * @param channelKey the metadata key to use (if null a default of "metadata"
     * is used)
     * @param payloadKey the payload key to use (if null a default of "data" is
     * used)
     * @return a JSON representation of this message
     */
    public final String toJsonString(boolean includeMetadata, final String channelKey, final String payloadKey) {
        // A new mapper is built on each call. Only annotated members are serialized, and dates are
        // formatted in GMT.
        final ObjectMapper mapper = new ObjectMapper();
        final boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, indent);
        final DateFormat df = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        df.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(df);
        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            if(includeMetadata) {
                final StringBuffer sb = new StringBuffer();
                // A null key falls back to "metadata" or "data". The metadata and payload are
                // wrapped in one outer object, which the trailing brace closes.
                sb.append("{\"").append(channelKey == null ? "metadata" : channelKey).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");    
                sb.append("\"").append(payloadKey == null ? "data" :  payloadKey).append("\":");
                sb.append(indent ? "\n" : " ");    
                baos.write(sb.toString().getBytes("utf-8"));
            } 
            mapper.writeValue(baos, this);
            if(includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch(Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a JSON representation of this message without metadata.
     *
     * @return a JSON representation of this message
     */
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    protected final void visitFields(RogGraphVisitor visitor) {
        visitField(visitor, "xRogType", getXRogType());
        visitField(visitor, "correlationId", getCorrelationId());
        visitField(visitor, "adminClientId", getAdminClientId());
        visitField(visitor, "xvmName", getXvmName());
        visitField(visitor, "adminClientCompatLevel", getAdminClientCompatLevel());
    }

    @Override
    public final String toString() {
        // Only fields that are set are listed, separated by commas, with no comma before the first
        // one.
        final DateFormat df = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        df.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString()).append(" {");
        int c = 0;
        if (hasXRogType()) {
            builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
        }
        if (hasCorrelationId()) {
            builder.append(0 == c++ ? "" : ",").append("CorrelationId=").append(getCorrelationId());
        }
        if (hasAdminClientId()) {
            builder.append(0 == c++ ? "" : ",").append("AdminClientId=").append(getAdminClientId());
        }
        if (hasXvmName()) {
            builder.append(0 == c++ ? "" : ",").append("XvmName=").append(getXvmName());
        }
        if (hasAdminClientCompatLevel()) {
            builder.append(0 == c++ ? "" : ",").append("AdminClientCompatLevel=").append(getAdminClientCompatLevel());
        }
        builder.append("}");
        return builder.toString();
    }

    static {
        _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonStopAppWatchCommand.class);
        _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonStopAppWatchCommand.class);
        fieldMapById = new OpenIntObjectHashMap(5, 0, 0.5d);
        fieldMapByName = new HashMap<String,Integer>(5);

        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(217, 1);
        fieldMapByName.put("CorrelationId", 1);
        fieldMapById.put(216, 2);
        fieldMapByName.put("AdminClientId", 2);
        fieldMapById.put(218, 3);
        fieldMapByName.put("XvmName", 3);
        fieldMapById.put(219, 4);
        fieldMapByName.put("AdminClientCompatLevel", 4);
    }
}

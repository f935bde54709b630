package com.prilavia.server.mon.lifecycle;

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
import com.prilavia.xbuf.XbufFieldContainer;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;
import java.util.TimeZone;

/**
 * Sent when an application engine is stopped.
 */
@AdmGenerated(encoding="Xbuf",
              compatLevel="3.4.0",
              admVersion="nvx-adm v3.5 (build 41)",
              date="12/30/16 1:56 PM",
              buildInfo="nvx-talon 3.5.0 (raven)")
@AdmFactoryInfo(typeId=23, factoryClass=com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.class, vfid=34, ofid=34)
@JsonPropertyOrder({"xRogType", "timestamp", "cause"})
public final class SrvMonAppEngineStoppedMessage extends RogNode implements ISrvMonAppEngineStoppedMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable
{
    public static final SrvMonAppEngineStoppedMessage[] EMPTY_ARRAY = new SrvMonAppEngineStoppedMessage[0];
    
    private PktPacket _packet;
    private XbufFieldContainer _container;
    private int _lateSyncBoundary;
    
    // xRogType 1
    private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;

    // timestamp 16
    private final com.prilavia.xbuf.XbufVariableLongField _fldTimestamp;

    // cause 17
    private final com.prilavia.xbuf.XbufStringField _fldCause;

    private final com.prilavia.xbuf.XbufSchema _schema = createSchema();
        
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
    
    // Reflectors
    

    /**
     * xRogType 1
     */
    private final static RogField<SrvMonAppEngineStoppedMessage, Short> _accXRogType = new RogField<SrvMonAppEngineStoppedMessage, Short>(
        0, "xRogType", SrvMonAppEngineStoppedMessage.class, "xRogType", Short.class, null
    ) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(SrvMonAppEngineStoppedMessage node, Short value) {
            if (value == null) node.clearXRogType();
            else node.setXRogType(value);
        }
        @Override
        public final Short getValue(SrvMonAppEngineStoppedMessage node) {
            return node.getXRogType();
        }
        @Override
        public final boolean appendValueTo(SrvMonAppEngineStoppedMessage node, com.prilavia.lang.XString target) {
            if (!node.hasXRogType()) return false;
            target.append(node.getXRogType());
            return true;
        }
        @Override
        public final boolean isFieldSet(SrvMonAppEngineStoppedMessage node) {
            return node.hasXRogType();
        }
    };
    

    /**
     * timestamp 16
     */
    private final static RogField<SrvMonAppEngineStoppedMessage, Long> _accTimestamp = new RogField<SrvMonAppEngineStoppedMessage, Long>(
        0, "timestamp", SrvMonAppEngineStoppedMessage.class, "timestamp", Long.class, null
    ) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(SrvMonAppEngineStoppedMessage node, Long value) {
            if (value == null) node.clearTimestamp();
            else node.setTimestamp(value);
        }
        @Override
        public final Long getValue(SrvMonAppEngineStoppedMessage node) {
            return node.getTimestamp();
        }
        @Override
        public final boolean appendValueTo(SrvMonAppEngineStoppedMessage node, com.prilavia.lang.XString target) {
            if (!node.hasTimestamp()) return false;
            target.append(node.getTimestamp());
            return true;
        }
        @Override
        public final boolean isFieldSet(SrvMonAppEngineStoppedMessage node) {
            return node.hasTimestamp();
        }
    };
    

    /**
     * cause 17
     */
    private final static RogField<SrvMonAppEngineStoppedMessage, String> _accCause = new RogField<SrvMonAppEngineStoppedMessage, String>(
        0, "cause", SrvMonAppEngineStoppedMessage.class, "cause", String.class, null
    ) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(SrvMonAppEngineStoppedMessage node, String value) {
            if (value == null) node.clearCause();
            else node.setCause(value);
        }
        @Override
        public final String getValue(SrvMonAppEngineStoppedMessage node) {
            return node.getCause();
        }
        @Override
        public final boolean appendValueTo(SrvMonAppEngineStoppedMessage node, com.prilavia.lang.XString target) {
            if (!node.hasCause()) return false;
            com.prilavia.lang.XString value = node._fldCause.getRawValue();
            if (value != null && value.isInitialized()) {
                target.append(value);
                return true;
            }
            return false;
        }
        @Override
        public final boolean isFieldSet(SrvMonAppEngineStoppedMessage node) {
            return node.hasCause();
        }
    };
    
    private final static HashMap<String, RogField<SrvMonAppEngineStoppedMessage, ?>> reflectableFields = new HashMap<String, RogField<SrvMonAppEngineStoppedMessage, ?>>(3);
    
    static {
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);
        reflectableFields.put("Timestamp", _accTimestamp);
        reflectableFields.put("timestamp", _accTimestamp);
        reflectableFields.put("Cause", _accCause);
        reflectableFields.put("cause", _accCause);
        
    }

    @JsonProperty(value = "_xFieldBitmask_")
    private final long[] _fieldBitmask;
    private static long[] _fieldInterestBitmask;
    private static volatile boolean _objectInstantiated;

    private boolean _isDirty;
    
    public final static int SPARSE_CONTENT = 1;    
    public final static int SPARSE_INTEREST = 2;    
    private static int _optimizationHints;


    private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy = com.prilavia.xbuf.XbufDesyncPolicy.Copy;
        
    private final static cern.colt.map.OpenIntObjectHashMap fieldMapById;
    private final static java.util.Map<String, Integer> fieldMapByName;     
    static {
        fieldMapById = new cern.colt.map.OpenIntObjectHashMap(3, 0.0, 0.5);
        fieldMapByName = new java.util.HashMap<String, Integer>(3); 
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(16, 1);
        fieldMapByName.put("Timestamp", 1);
        fieldMapById.put(17, 2);
        fieldMapByName.put("Cause", 2);
        
    }
    
    /**
     * Constructor
     */
    SrvMonAppEngineStoppedMessage() {
        this(null, PktFactory.getInstance().createPacket(1118197));
    }

    /**
     * Constructor
     * 
     * @param id the id to be used for this node
     * @param packet the packet
     */
    SrvMonAppEngineStoppedMessage(UUID id, PktPacket packet) {
        // The field handles are fetched from _schema, which is built by the field initializer
        // before this body runs. Setting _objectInstantiated here is what makes later calls to
        // setFieldInterest and optimizeFor throw.
        super((short)34, (short) 34, (short) 23, id, false);
        _fldXRogType = (com.prilavia.xbuf.XbufVariableShortField) _schema.field((short) 1);
        _fldTimestamp = (com.prilavia.xbuf.XbufVariableLongField) _schema.field((short) 16);
        _fldCause = (com.prilavia.xbuf.XbufStringField) _schema.field((short) 17);
        _fieldBitmask = new long[1];
        _objectInstantiated = true;
        // This must be assigned before setContentContainer, because that call can register this
        // object as the container's desyncer, and desync reads varintDesyncLength.
        varintDesyncLength = new com.prilavia.xbuf.XbufField.VarintDesyncLength();
        setContentContainer(packet);
        setMessageReflector(this);
        
    }
    
    /**
     * Static factory method for {@link SrvMonAppEngineStoppedMessage}
     * 
     * @return the new {@link SrvMonAppEngineStoppedMessage}
     */
    public static SrvMonAppEngineStoppedMessage create() {
        return SrvMonLifecycleFactory.createSrvMonAppEngineStoppedMessage();
    }

    /**
     * Static factory method for {@link SrvMonAppEngineStoppedMessage}
     * 
     * @param id the new value for {@link #getId}.
     * 
     * @return the new {@link SrvMonAppEngineStoppedMessage}
     */
    public static SrvMonAppEngineStoppedMessage create(UUID id) {
        return SrvMonLifecycleFactory.createSrvMonAppEngineStoppedMessage(id);
    }
    
    public static SrvMonAppEngineStoppedMessage createFromXbufContainerPacket(PktPacket packet) {
        return SrvMonLifecycleFactory.createSrvMonAppEngineStoppedMessageFromXbufContainerPacket(packet);
    }
    
    public static SrvMonAppEngineStoppedMessage createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return SrvMonLifecycleFactory.createSrvMonAppEngineStoppedMessageFromSerializedXbufContainerPacket(serializedPacket);
    }
    
    public static SrvMonAppEngineStoppedMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return SrvMonLifecycleFactory.createSrvMonAppEngineStoppedMessageFromSerializedXbufContainerPacket(serializedPacket);
    }
        
    public static SrvMonAppEngineStoppedMessage createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return SrvMonLifecycleFactory.createSrvMonAppEngineStoppedMessageFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonAppEngineStoppedMessage createFromSerializedXbufContainer(byte[] serializedContainer) {
        return SrvMonLifecycleFactory.createSrvMonAppEngineStoppedMessageFromSerializedXbufContainer(serializedContainer);
    }
    
    public static SrvMonAppEngineStoppedMessage createFromRawJson(String json) {
        return SrvMonLifecycleFactory.createSrvMonAppEngineStoppedMessageFromRawJson(json);
    }
    
    public static SrvMonAppEngineStoppedMessage createFromJson(String json) {
        return SrvMonLifecycleFactory.createSrvMonAppEngineStoppedMessageFromJson(json);
    }
    
    public static SrvMonAppEngineStoppedMessage createFrom(ByteBuffer serializedContainer) {
        return SrvMonAppEngineStoppedMessage.createFromSerializedXbufContainer(serializedContainer);
    }
                    
    public static SrvMonAppEngineStoppedMessage createFrom(byte[] serializedContainer) {
        return SrvMonAppEngineStoppedMessage.createFromSerializedXbufContainer(serializedContainer);
    }
    
    public final static void setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }
    
    public final static com.prilavia.xbuf.XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }
         
    /**
     * Tells this class that you are interested only in a certain set of fields. Fields not in this list will not be desynced. Note that necessary header fields
     * (xRogType, etc) will always be added to what you specify.   
     * <br/><b>NOTE: THIS MUST BE CALLED BEFORE ANY OBJECT OF THIS TYPE HAS BEEN INSTANTIATED.</b>
     * 
     * @param fieldIds the list of fieldIds you are interested in 
     */
    public final static void setFieldInterest(List<Integer> fieldIds) {
        // _objectInstantiated is static and is set by every constructor. After the first instance
        // of this class exists, the interest set can no longer change for the rest of the process.
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        // Bit 0x1 (xRogType) is always set, whatever the list holds. Bits 0x2 and 0x4 map to field
        // ids 16 and 17. For example, the list [17] gives the mask 0x5, so timestamp is skipped
        // during desync. A null list throws a NullPointerException after the mask has been
        // replaced.
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 0x1L;
        if (fieldIds.contains(16)) {
            _fieldInterestBitmask[0] |= 0x2L;
        }
        if (fieldIds.contains(17)) {
            _fieldInterestBitmask[0] |= 0x4L;
        }
        
    }
    
    // Order matters in this method. The schema and desyncer are attached only the first time a
    // container is seen, so a container that was already set up keeps its first schema and
    // interest mask. The old packet is untagged and disposed only after the new one is installed,
    // and the new packet is acquired last, so this node holds exactly one reference to the packet
    // it keeps.
    private final void setContentContainer(PktPacket packet) {
        packet.setTag(3, this);
        _container = ((com.prilavia.pkt.types.PktBodyXbufContainer)packet.getBody()).getContainer();
        // _lateSyncBoundary is read only when the schema is attached here. If the container
        // already had a schema, the field keeps its Java default of 0, and sync then writes every
        // field that has a value.
        if (_container.getSchema() == null) {
        	_container.setDesyncer(this)
        		.setDesyncPolicy(_desyncPolicy)
        		.setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        	_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // A container that was never desynced holds no content, so it is stamped with this node's
        // type. A packet that was parsed keeps the xRogType it carried.
        if (!_container.getWasDesyncd()) {
            // this is a new message.  initialize the messagetype. 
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
    
    public final void clearContent() {
        clearXRogType();
        clearTimestamp();
        clearCause();
        
    }
    
    // The bit positions follow the schema indexes: 1 for xRogType, 2 for timestamp, 4 for cause. A
    // message with only cause set therefore gives a mask of 0x5, because xRogType is set at
    // construction. The mask is written to JSON as _xFieldBitmask_.
    public final void syncFieldBitmask() {
        if (hasXRogType()) _fieldBitmask[0] |= 1L;
        else _fieldBitmask[0] &= ~1L;
        if (hasTimestamp()) _fieldBitmask[0] |= 2L;
        else _fieldBitmask[0] &= ~2L;
        if (hasCause()) _fieldBitmask[0] |= 4L;
        else _fieldBitmask[0] &= ~4L;
    }
        
    // This is the inverse of syncFieldBitmask. It must run after the JSON has been read into the
    // mask, so that fields whose bit is clear are cleared even if the JSON gave them a value.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & 1L) == 0) clearXRogType();
        if ((_fieldBitmask[0] & 2L) == 0) clearTimestamp();
        if ((_fieldBitmask[0] & 4L) == 0) clearCause();
    }
            
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }
    
    // The hints are static and are read on every sync and desync call. Like the field interest,
    // they are frozen once the first instance exists.
    public final static void optimizeFor(int val) {
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }
            
    @Override
    public final PktPacket getPacket() {
        return _packet;
    }
    
    @Override
    public final Message serializeToProtobuf() {
    	throw new UnsupportedOperationException();
    }

    public final String serializeToRawJson() {
    	ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
			SrvMonLifecycleFactory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8"); 
		} catch (Exception e) {
			// Unchecked exceptions from Jackson are rethrown unchanged. Checked exceptions,
			// including the one for an unsupported encoding, are wrapped.
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}  
    }

    @Override
    public final String serializeToJson() {
        // The bitmask is refreshed first so that the _xFieldBitmask_ property in the output
        // matches the fields that are set right now.
        syncFieldBitmask();
        return serializeToRawJson();
    }


    @Override
    public final SrvMonAppEngineStoppedMessage deserializeFromProtobuf(Message message) {
    	throw new UnsupportedOperationException();
    }

    public final SrvMonAppEngineStoppedMessage deserializeFromRawJson(final String json) {
        try {
            // The content is cleared before Jackson updates this object in place, so fields that
            // are missing from the JSON do not keep old values. Because of this, xRogType is also
            // cleared unless the JSON supplies it.
            clearContent();
            SrvMonLifecycleFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
         } catch (Exception e) {
            throw new RuntimeException(e);
        }      
    }
    
    @Override
    public final SrvMonAppEngineStoppedMessage deserializeFromJson(final String json) {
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
        // The packet is released and local state is reset only when the reference count returned
        // by the superclass reaches 0. The packet itself stays attached so that undispose can
        // reuse it.
        int count = super.dispose();
        if (count == 0) {
            clearFieldReferences();
            _packet.dispose();
            Arrays.fill(_fieldBitmask, 0);
            _isDirty = false;
        }
        return count;
    }
    
    @Override
    public void undispose(UUID id) {
        super.undispose(id);
        // This mirrors setContentContainer: an unparsed container gets its type stamped again, and
        // the packet reference given up in dispose is taken back.
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        _packet.acquire();
    }
    
    
    /**
     * @return the id of the field 'xRogType'.
     */
    public final static int getXRogTypeFieldId() {
        return 1;
    }
    
    /**
     * Sets the field value for {@link #getXRogType}.
     * 
     * @param val the new value for {@link #getXRogType}.
     */
    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        _isDirty = true;
    }
        
    /**
     * Gets the field value for {@link #getXRogType}.
     * 
     * @return the value of {@link #getXRogType}.
     */
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }
        
    /**
     * Avoids a copy by setting the xbuf field {@link #getXRogType} to the value of field 'val'.
     *  
     * @param val the xbuf field from which a value is to be obtained and applied to {@link #getXRogType}.
     */
    @JsonIgnore
    public final void setXRogTypeFrom(com.prilavia.xbuf.XbufVariableShortField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }
        
    /**
     * Gets the xbuf field object for {@link #getXRogType}.
     * 
     * @return the xbuf field object for {@link #getXRogType}. 
     */
    @JsonIgnore
    public final com.prilavia.xbuf.XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }
        
    /**
     * Determines if field 'xRogType' has been set in this {@link SrvMonAppEngineStoppedMessage}.
     * 
     * @return <code>true</code> if field 'xRogType' has been set; <code>false</code> otherwise. 
     */
    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }
    
    /**
     * Clears the value set on field 'xRogType' in this {@link SrvMonAppEngineStoppedMessage}.
     */
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }
    
    /**
     * @return the id of the field 'timestamp'.
     */
    public final static int getTimestampFieldId() {
        return 16;
    }
    
    /**
     * Sets the field value for {@link #getTimestamp}.
     * 
     * @param val the new value for {@link #getTimestamp}.
     */
    @Override
    @JsonProperty("timestamp")
    public final void setTimestamp(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldTimestamp.setValue(val);
        _isDirty = true;
    }
        
    /**
     * Gets the field value for {@link #getTimestamp}.
     * 
     * @return the value of {@link #getTimestamp}.
     */
    @Override
    @JsonProperty("timestamp")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getTimestamp() {
        return _fldTimestamp.getValue();
    }
        
    /**
     * Avoids a copy by setting the xbuf field {@link #getTimestamp} to the value of field 'val'.
     *  
     * @param val the xbuf field from which a value is to be obtained and applied to {@link #getTimestamp}.
     */
    @JsonIgnore
    public final void setTimestampFrom(com.prilavia.xbuf.XbufVariableLongField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTimestamp.setValueFrom(val);
        _isDirty = true;
    }
        
    /**
     * Gets the xbuf field object for {@link #getTimestamp}.
     * 
     * @return the xbuf field object for {@link #getTimestamp}. 
     */
    @JsonIgnore
    public final com.prilavia.xbuf.XbufVariableLongField getTimestampField() {
        return _fldTimestamp;
    }
        
    /**
     * Determines if field 'timestamp' has been set in this {@link SrvMonAppEngineStoppedMessage}.
     * 
     * @return <code>true</code> if field 'timestamp' has been set; <code>false</code> otherwise. 
     */
    @Override
    public final boolean hasTimestamp() {
        return _fldTimestamp.hasValue();
    }
    
    /**
     * Clears the value set on field 'timestamp' in this {@link SrvMonAppEngineStoppedMessage}.
     */
    @Override
    public final void clearTimestamp() {
        _fldTimestamp.clearValue();
        _isDirty = true;
    }
    
    /**
     * @return the id of the field 'cause'.
     */
    public final static int getCauseFieldId() {
        return 17;
    }
    
    /**
     * Sets the field value for {@link #getCause}.
     * 
     * @param val the new value for {@link #getCause}.
     */
    @Override
    @JsonProperty("cause")
    public final void setCause(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null value clears the field. It is not stored as a value.
        if (val != null) {
            _fldCause.setValue(val);
        } else {
            _fldCause.clearValue();
        }
        _isDirty = true;
    }
        
    /**
     * Gets the field value for {@link #getCause}.
     * 
     * @return the value of {@link #getCause}.
     */
    @Override
    @JsonProperty("cause")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getCause() {
        return _fldCause.getValue();
    }
        
    /**
     * Lends the value of field 'val' to {@link #getCause}. 
     *  
     * @param val the value to be lent to the xbuf field {@link #getCause} or <code>null</code> to clear the current value of {@link #getCause}.
     */
    @Override
    @JsonIgnore
    public final void lendCause(com.prilavia.lang.XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Passing an XString that is uninitialized or null-valued clears the field. Any other
        // value must be immutable, because it is lent to the field without being copied.
        if (val == null || !val.isInitialized() || val.isNull()) {
            setCause((String)null);
            return;
        }
        if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
        _fldCause.setValue(val);
        _isDirty = true;
    }
    
    /**
     * Sets the field value for {@link #getCause} as a string representation of the long value specified.
     * 
     * @param val the long value to be copied as a string to {@link #getCause}.
     */
    @Override
    @JsonIgnore
    public final void setCauseFrom(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldCause.setValueFrom(val);
        _isDirty = true;
    }
        
    /**
     * Duplicates the value of the xbuf field {@link #getCause} by returning a copy of its value as a string.
     * 
     * @param factory the factory to use for creating the returned value
     * 
     * @return the value of the xbuf field {@link #getCause} or <code>null</code> if no value has been set. 
     */
    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getCauseTo(com.prilavia.lang.XString.Factory<T> factory) {
        // A new copy is created from the raw value through the factory. When the field is unset,
        // null is returned and the factory is not called.
        com.prilavia.lang.XString val = getCauseUnsafe();
        if (val != null) return factory.create(val, false); 
        return null;
    }
        
    /**
     * Copies the value of field 'val' to the field {@link #getCause}.
     * 
     * @param val the value to be copied to {@link #getCause} or <code>null</code> to clear the current value of {@link #getCause}. 
     */
    @Override
    @JsonIgnore
    public final void setCauseFrom(com.prilavia.lang.XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null && !val.isNull()) {
            _fldCause.setValueFrom(val);
        } else {
            _fldCause.clearValue();
        }
        _isDirty = true;
    }
        
    /**
     * Copies the value of the xbuf field {@link #getCause} to the field 'val'. This avoids a string copy by getting the value to a re-usable string.
     * 
     * @param val the destination string for the value of {@link #getCause} or <code>null</code> if no value has been set on this field. 
     */
    @Override
    @JsonIgnore
    public final void getCauseTo(com.prilavia.lang.XString val) {
        _fldCause.getValueTo(val);
    }
        
    /**
     * Gets the raw internal utf8 reference for {@link #getCause} if set or <code>null</code> if not set.
     * WARNING: this utf8 reference may be modified by a subsequent call to deserialize methods in xbuf.
     * 
     * @return the raw internal utf8 reference for {@link #getCause} if set or <code>null</code> if not set.
     */
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XString getCauseUnsafe() {
        return _fldCause.getRawValue();
    }
    
    /**
     * Avoids a copy by setting the xbuf field {@link #getCause} to the value of field 'val'.
     *  
     * @param val the xbuf field from which a value is to be obtained and applied to {@link #getCause}.
     */
    @JsonIgnore
    public final void setCauseFrom(com.prilavia.xbuf.XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldCause.setValueFrom(val);
        _isDirty = true;
    }
        
    /**
     * Gets the xbuf field object for {@link #getCause}.
     * 
     * @return the xbuf field object for {@link #getCause}. 
     */
    @JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getCauseField() {
        return _fldCause;
    }
        
    /**
     * Determines if field 'cause' has been set in this {@link SrvMonAppEngineStoppedMessage}.
     * 
     * @return <code>true</code> if field 'cause' has been set; <code>false</code> otherwise. 
     */
    @Override
    public final boolean hasCause() {
        return _fldCause.hasValue();
    }
    
    /**
     * Clears the value set on field 'cause' in this {@link SrvMonAppEngineStoppedMessage}.
     */
    @Override
    public final void clearCause() {
        _fldCause.clearValue();
        _isDirty = true;
    }
    
    public final boolean isDirty() {
        return _isDirty;
    }
            
    public static final com.prilavia.xbuf.XbufSchema createSchema() {
        com.prilavia.xbuf.XbufField[] fields = new com.prilavia.xbuf.XbufField[3];
        fields[0] = com.prilavia.xbuf.XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = com.prilavia.xbuf.XbufVariableLongField.create((short)16, "Timestamp");
        fields[2] = com.prilavia.xbuf.XbufStringField.create((short)17, "Cause");
        return com.prilavia.xbuf.XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }
    
    @Override
    public final byte[] serializeToByteArray() {
        // sync runs first so that any dirty field values are written into the body buffer before
        // its bytes are copied.
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    @Override
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
        // ByteBuffer.allocate returns a buffer with position 0 and limit equal to capacity.
        // Because of that, this method's effect on the buffer's position is not shown here.
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    @Override
    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBuffer(), bodyBuffer.getLength());
        return ioBuffer;
    }

    @Override
    public final PktPacket serializeToPacket() {
        sync();
        // The returned packet carries an extra reference. The caller owns that reference and must
        // dispose it, or the packet will never go back to its pool.
        _packet.acquire();
        return _packet;
    }
    
    @Override
    public final SrvMonAppEngineStoppedMessage deserializeFromByteArray(byte[] array) {
        try {
            clearFieldReferences();
            // The container is reset before each parse, so fields that are missing from the input
            // are not carried over from the previous content. _isDirty is cleared because the
            // buffer now matches the fields.
            _container.reset();
            _packet.getBody().deserialize(array, 0, array.length);
            _isDirty = false;
        } catch (Exception e) {
        	throw new RuntimeException(e);
        }
        
        return this;
    }
    
    @Override
    public final SrvMonAppEngineStoppedMessage deserializeFromByteBuffer(ByteBuffer buffer) {
        // The buffer's position is restored in the finally block, whether the parse succeeds or
        // fails, so the caller's ByteBuffer position is left as it was.
        buffer.mark();
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false;
        } catch (Exception e) {
        	throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
        
        return this;
    }
    
    @Override
    public final SrvMonAppEngineStoppedMessage deserializeFromPacket(PktPacket packet) {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            // This method takes ownership of the incoming packet: its bytes are copied into this
            // node's own packet, and the incoming packet is disposed even if the parse throws.
            packet.dispose();
        }
        
        return this;
    }
    
    @Override
    public final void sync() {        
        // With SPARSE_CONTENT the container syncs itself, and the dirty check and field-by-field
        // writes below are skipped.
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
        	_container.sync();
        	return;
        }
        if (!_isDirty) return;
        PktBuffer buffer = _container.getBackingBuffer();
        int pos = _container.syncPrepare();
        try {
	        
	        // A boundary of Integer.MAX_VALUE means that syncPrepare alone is enough. The finally
	        // block still runs, so syncDone is always paired with syncPrepare and _isDirty is
	        // always cleared.
	        if (_lateSyncBoundary == Integer.MAX_VALUE) return;
	        
	        boolean[] hasValues = _container.getHasValues();
	        
	        
	        // xRogType 1
	        if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
	            pos += _fldXRogType.sync(buffer, pos);
	        }
	        
	        // timestamp 16
	        if (1 >= _lateSyncBoundary && hasValues[_fldTimestamp.index]) {
	            pos += _fldTimestamp.sync(buffer, pos);
	        }
	        
	        // cause 17
	        if (2 >= _lateSyncBoundary && hasValues[_fldCause.index]) {
	            pos += _fldCause.sync(buffer, pos);
	        }
	    } finally {
	        _container.syncDone();
	        _isDirty = false;
	    }
    }

    @Override
    protected final boolean isPooled() {
        return _packet != null && _packet.getPool() != null;
    }
        
    @Override
    public final SrvMonAppEngineStoppedMessage copy() {
        // The copy is made through a full serialize and parse round trip. The temporary native
        // buffer is disposed afterwards, and any fields the superclass marks as copyable are then
        // copied over separately.
        IOBuffer buffer  = serializeToIOBuffer(true);
        SrvMonAppEngineStoppedMessage copy = create();
        copy.deserializeFromByteBuffer(buffer.getBuffer());
        buffer.dispose();
        copyCopyableFieldsToCopy(copy);
        return copy;
    }
    
    private final com.prilavia.xbuf.XbufField.VarintDesyncLength varintDesyncLength;
    // Fields are expected in ascending id order (1, 16, 17). A field that is out of order or
    // unknown stops the scan, and the count of bytes consumed so far is returned. Each step stops
    // at the buffer limit. A field whose bit is clear in the interest mask is skipped without
    // being parsed, and a null mask means every field is parsed. When either sparse hint is set, 0
    // is returned and nothing is consumed.
    public final int desync(com.prilavia.pkt.PktBuffer buffer, int pos, boolean frameOnly) {
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
        	return 0;
        }
        if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) {
        	return 0;
        }
        
        int limit = buffer.getLength();
        int len = 0;        
        if (pos + len >= limit) return len;
        
        short id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
        
        if (id == 1) {
            len += (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x1L) != 0L)) ? _fldXRogType.desync(buffer, pos + len, frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer, pos + len, this.varintDesyncLength);
	        if (pos + len >= limit) return len;
	        id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
        }
        if (id == 16) {
            len += (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x2L) != 0L)) ? _fldTimestamp.desync(buffer, pos + len, frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer, pos + len, this.varintDesyncLength);
	        if (pos + len >= limit) return len;
	        id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
        }
        if (id == 17) {
            len += (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x4L) != 0L)) ? _fldCause.desync(buffer, pos + len, frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer, pos + len, this.varintDesyncLength);
	        if (pos + len >= limit) return len;
	        id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
        }
        
        return len;
    }
    
    @Override
    public boolean needsSync() {
        return false;
    }
    
    @Override
    public final boolean fieldExists(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }
    
    @Override
    public final boolean isFieldReflectable(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");

        // known fields of this message are always reflectable
        if (reflectableFields.containsKey(name)) return true;
        
        // reflect our message
        Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        // Arrays and types that cannot be resolved are not reflectable. Only enums, primitives,
        // Date, Currency, String and XString types are.
        if (c == null || c.isArray()) return false;
        if (c.isEnum() || c.isPrimitive()) return true;
        if (c == java.util.Date.class || c == java.util.Currency.class || c == String.class) return true;
        if (com.prilavia.lang.XString.class.isAssignableFrom(c)) return true;
        return false;
    }
    
    @Override
    public final String getFieldValueAsString(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsString(message, name.split("\\."));
    }
    
    @Override
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        // A dotted path such as "a.b" is resolved by generic reflection on this node, and the
        // message argument is ignored. A single name is looked up only among the three known
        // fields, and an unknown name gives null.
        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }
        
        // Look up the field accessor
		RogField<SrvMonAppEngineStoppedMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            Object val = accessor.getValue(this);
            if (val != null) return val.toString();
            return null;
        }
        
        return null;
    }
    
    @Override
    public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(message, name.split("\\."));
    }
    
    @Override
    public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : com.prilavia.lang.XString.create(object.toString());
        }
        
        // Look up the field accessor
		RogField<SrvMonAppEngineStoppedMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            Object val = accessor.getValue(this);
            if (val != null) return com.prilavia.lang.XString.create(val.toString());
            return null;
        }
        
        return null;
    }
    
    @Override
    public final boolean appendFieldValueTo(Object message, String name, com.prilavia.lang.XString target) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(message, name.split("\\."), target);
    }
    
    @Override
    public final boolean appendFieldValueTo(Object message, String[] pathComponents, com.prilavia.lang.XString target) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) return false;
            target.append(object.toString());
            return true;
        }    
        
        // Look up the field accessor
		RogField<SrvMonAppEngineStoppedMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            // For cause, this appends the raw XString without first converting it to a String. It
            // returns false when the field is unset or the raw value is not initialized.
            return accessor.appendValueTo(this, target);
        }
        
        return false;        
    }
     
    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }
    
    @Override
    public final PktPacket serialize() {
        return serializeToPacket(); 
    }
    
    @Override
    public final SrvMonAppEngineStoppedMessage deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }
          
    // No field is changed: the id and the value are ignored, and this object is returned as is.
    @Override
    public final IStoreObject setFieldValue(int id, Object val) {
        return this;
    }
    
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
		// A new mapper is built on every call. Only annotated properties are serialized, because
		// auto-detection is turned off. Dates are formatted in GMT, for example
		// 20240101-00:00:00.000.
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
        	// The metadata wrapper is written by hand around the mapper output. For example, with
        	// default names it gives {"metadata":<meta>, "data":<payload>}.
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
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
    }

    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }
    
    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
        // getXRogType and getTimestamp return primitives, so unset fields are visited with
        // whatever value the field getters return for them, not as null. getCause can give null.
        visitField(visitor, "xRogType", Short.valueOf(getXRogType()));  
        visitField(visitor, "timestamp", Long.valueOf(getTimestamp()));  
        visitField(visitor, "cause", getCause());  
    }
    
    @Override
    public final String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder  builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        builder.append("XRogType").append('=').append(getXRogType());
        builder.append(",");
        builder.append("Timestamp").append('=').append(getTimestamp());
        builder.append(",");
        builder.append("Cause").append('=').append(getCause());
        builder.append("}");
        return builder.toString();
    }
        
    public static final class PacketBody extends PktBodyXbufContainer {
        
        /**
         * The id 1118197 must match the packet type that the no-argument constructor creates, or
         * setContentContainer's cast of the body will fail.
         */
        private PacketBody(Properties props, boolean direct) {
            super(1118197, props, direct);
        }
        
        /**
         * Factory method.
         * 
         * @param props optional properties.
         * 
         * @return the new PacketBody instance.
         */
        public static PktBody create(Properties props) {
            return new PacketBody(props, true);
        }
        
        /**
         * Factory method.
         * 
         * @return the new PacketBody instance.
         */
        public static PktBody create() {
            return create(null);
        }
    }  
}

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
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;

/**
 * Message type carried in an Xbuf field container on a PktPacket. The object borrows its packet,
 * so the reference counts set up in setContentContainer and released in dispose must stay in step.
 */
@JsonPropertyOrder({ "xRogType", "correlationId", "xvmHeader", "adminClientId", "xvmName", "commands" })
@AdmFactoryInfo(factoryClass = SrvMonCncFactory.class, ofid = 36, vfid = 36, typeId = 2)
@AdmGenerated(encoding = "Xbuf", admVersion = "Unknown Version", compatLevel = "4.1.0", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
public final class SrvMonListCommandsResponse extends RogNode
		implements ISrvMonListCommandsResponse, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {
    public final static SrvMonListCommandsResponse[] EMPTY_ARRAY = new SrvMonListCommandsResponse[0];
	public final static class PacketBody extends PktBodyXbufContainer {
		private PacketBody(Properties props, boolean pooled) {
			super(1183710, props, pooled);
		}
		public static PktBody create(Properties props) {
			return new PacketBody(props, true);
		}
		public static PktBody create() {
			return create(null);
		}
	}
    
     
    public static SrvMonListCommandsResponse create() {
    	return SrvMonCncFactory.createSrvMonListCommandsResponse();
    }
         
    public static SrvMonListCommandsResponse create(UUID uuid) {
        return SrvMonCncFactory.createSrvMonListCommandsResponse(uuid);
    }

    public static SrvMonListCommandsResponse createFromXbufContainerPacket(PktPacket packet) {
        return SrvMonCncFactory.createSrvMonListCommandsResponseFromXbufContainerPacket(packet);
    }

    public static SrvMonListCommandsResponse createFromSerializedXbufContainerPacket(ByteBuffer bbuf) {
        return SrvMonCncFactory.createSrvMonListCommandsResponseFromSerializedXbufContainerPacket(bbuf);
    }
    
    public static SrvMonListCommandsResponse createFromSerializedXbufContainerPacket(byte[] buf) {
        return SrvMonCncFactory.createSrvMonListCommandsResponseFromSerializedXbufContainerPacket(buf);
    }
    
    public static SrvMonListCommandsResponse createFromSerializedXbufContainer(ByteBuffer bbuf) {
        return SrvMonCncFactory.createSrvMonListCommandsResponseFromSerializedXbufContainer(bbuf);
    }
    
    public static SrvMonListCommandsResponse createFromSerializedXbufContainer(byte[] buf) {
        return SrvMonCncFactory.createSrvMonListCommandsResponseFromSerializedXbufContainer(buf);
    }
    
    public static SrvMonListCommandsResponse createFromRawJson(String rawJson) {
    	return SrvMonCncFactory.createSrvMonListCommandsResponseFromRawJson(rawJson);
    }
    
    public static SrvMonListCommandsResponse createFromJson(String json) {
        return SrvMonCncFactory.createSrvMonListCommandsResponseFromJson(json);
    }
    
    public static SrvMonListCommandsResponse createFrom(ByteBuffer byteBuffer) {
    	return SrvMonListCommandsResponse.createFromSerializedXbufContainer(byteBuffer);
    }
       
    public static SrvMonListCommandsResponse createFrom(byte[] bytes) {
    	return SrvMonListCommandsResponse.createFromSerializedXbufContainer(bytes);
    }
       
    
    /* Reflection Access Fields */
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
        	
		
    private final static RogField<SrvMonListCommandsResponse, Short> _accXRogType = new RogField<SrvMonListCommandsResponse, Short>(0, "xRogType", SrvMonListCommandsResponse.class, "xRogType", Short.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(SrvMonListCommandsResponse node, Short value) {
        	if(value == null) {
        		node.clearXRogType();
        	}
        	else {
        		node.setXRogType(value);
        	}
        }
        @Override public final Short getValue(SrvMonListCommandsResponse node) {
            return node.getXRogType();
        }
        @Override public final boolean appendValueTo(SrvMonListCommandsResponse node, XString xstring) {
        	if(!node.hasXRogType()) return false;
        	xstring.append(node.getXRogType());
        	return true;
        }
        @Override public final boolean isFieldSet(SrvMonListCommandsResponse node) {
        	return node.hasXRogType();
        }
    };
    		
    private final static RogField<SrvMonListCommandsResponse, Long> _accCorrelationId = new RogField<SrvMonListCommandsResponse, Long>(0, "correlationId", SrvMonListCommandsResponse.class, "correlationId", Long.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(SrvMonListCommandsResponse node, Long value) {
        	if(value == null) {
        		node.clearCorrelationId();
        	}
        	else {
        		node.setCorrelationId(value);
        	}
        }
        @Override public final Long getValue(SrvMonListCommandsResponse node) {
            return node.getCorrelationId();
        }
        @Override public final boolean appendValueTo(SrvMonListCommandsResponse node, XString xstring) {
        	if(!node.hasCorrelationId()) return false;
        	xstring.append(node.getCorrelationId());
        	return true;
        }
        @Override public final boolean isFieldSet(SrvMonListCommandsResponse node) {
        	return node.hasCorrelationId();
        }
    };
    		
    private final static RogField<SrvMonListCommandsResponse, String> _accAdminClientId = new RogField<SrvMonListCommandsResponse, String>(0, "adminClientId", SrvMonListCommandsResponse.class, "adminClientId", String.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(SrvMonListCommandsResponse node, String value) {
        	if(value == null) {
        		node.clearAdminClientId();
        	}
        	else {
        		node.setAdminClientId(value);
        	}
        }
        @Override public final String getValue(SrvMonListCommandsResponse node) {
            return node.getAdminClientId();
        }
        @Override public final boolean appendValueTo(SrvMonListCommandsResponse node, XString xstring) {
        	if(!node.hasAdminClientId()) return false;
            XString rawValue = node._fldAdminClientId.getRawValue();
            // A string that is set but has no initialized raw value appends nothing and reports
            // false.
            if(rawValue != null && rawValue.isInitialized()) { xstring.append(rawValue); } else { return false; }
        	return true;
        }
        @Override public final boolean isFieldSet(SrvMonListCommandsResponse node) {
        	return node.hasAdminClientId();
        }
    };
    		
    private final static RogField<SrvMonListCommandsResponse, String> _accXvmName = new RogField<SrvMonListCommandsResponse, String>(0, "xvmName", SrvMonListCommandsResponse.class, "xvmName", String.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(SrvMonListCommandsResponse node, String value) {
        	if(value == null) {
        		node.clearXvmName();
        	}
        	else {
        		node.setXvmName(value);
        	}
        }
        @Override public final String getValue(SrvMonListCommandsResponse node) {
            return node.getXvmName();
        }
        @Override public final boolean appendValueTo(SrvMonListCommandsResponse node, XString xstring) {
        	if(!node.hasXvmName()) return false;
            XString rawValue = node._fldXvmName.getRawValue();
            if(rawValue != null && rawValue.isInitialized()) { xstring.append(rawValue); } else { return false; }
        	return true;
        }
        @Override public final boolean isFieldSet(SrvMonListCommandsResponse node) {
        	return node.hasXvmName();
        }
    };
    		
   /* Reflection Access Table */
    private final static HashMap<String,RogField<SrvMonListCommandsResponse,?>> reflectableFields;
    static {
    	reflectableFields = new HashMap<String,RogField<SrvMonListCommandsResponse,?>>(4);
			
    	// Each accessor is registered under both its capitalized and its lower-case name, so
    	// lookups accept either form.
    	reflectableFields.put("XRogType",                    _accXRogType);
    	reflectableFields.put("xRogType",                    _accXRogType);
			
    	reflectableFields.put("CorrelationId",                    _accCorrelationId);
    	reflectableFields.put("correlationId",                    _accCorrelationId);
			
    	reflectableFields.put("AdminClientId",                    _accAdminClientId);
    	reflectableFields.put("adminClientId",                    _accAdminClientId);
			
    	reflectableFields.put("XvmName",                    _accXvmName);
    	reflectableFields.put("xvmName",                    _accXvmName);
			
    };
		
    /* Value Notification Receivers */
 	private static final XbufListField.IteratedValueNotificationReceiver<SrvMonCommandDescription> _ivnrCommands = new XbufListField.IteratedValueNotificationReceiver<SrvMonCommandDescription>() {
		@Override public final void handleIteratedValue(SrvMonCommandDescription value, boolean disposalRequired) {
			if(disposalRequired) {
				value.dispose();
			}
		}
	};
    
    /* Members */
    private PktPacket _packet; 
    private XbufFieldContainer _container;
    private int _lateSyncBoundary;
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableLongField _fldCorrelationId;
    private final SrvMonXvmHeader.Field _fldXvmHeader;
    private final XbufStringField _fldAdminClientId;
    private final XbufStringField _fldXvmName;
    private final SrvMonCommandDescription.ListField _fldCommands;
    private final XbufSchema _schema = createSchema();
    @JsonProperty("_xFieldBitmask_")  private final long[] _fieldBitmask;
    private static long[] _fieldInterestBitmask;
    private static volatile boolean _objectInstantiated;
    private boolean _isDirty;
    private static int _optimizationHints;
    private static XbufDesyncPolicy _desyncPolicy;
    private static final OpenIntObjectHashMap fieldMapById;
    private static final Map<String, Integer> fieldMapByName;

    /* Default heuristics and the field id/name to schema index maps */
    static {
        _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonListCommandsResponse.class);
        _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonListCommandsResponse.class);
        // Maps wire field ids and names to schema indexes 0-5. These indexes must match the field
        // order in createSchema and the bits used in the bitmasks.
        fieldMapById = new OpenIntObjectHashMap(6, 0.0, 0.5);
        fieldMapByName = new HashMap<String, Integer>(6);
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
        fieldMapById.put(16, 5);
        fieldMapByName.put("Commands", 5);
    }

       
    /* Ctor */
    SrvMonListCommandsResponse() {
    	this(null, PktFactory.getInstance().createPacket(1183710));
    }
	
    SrvMonListCommandsResponse(UUID uuid, PktPacket packet) {
        super((short)0x24, (short)0x24, (short)2, uuid, false);

        /* Get the field refs */
                
        _fldXRogType = _schema.field("XRogType");
        
        _fldCorrelationId = _schema.field("CorrelationId");
        
        _fldXvmHeader = _schema.field("XvmHeader");
        
        _fldAdminClientId = _schema.field("AdminClientId");
        
        _fldXvmName = _schema.field("XvmName");
        
        _fldCommands = _schema.field("Commands");
        
        /* Build the field bitmask */
        _fieldBitmask = new long[1];

        /* From here on field interest and optimizations can no longer be changed */
        _objectInstantiated = true;

        /* Associate with the packet */
        setContentContainer(packet);

        /* Register the proxies */
        setMessageReflector(this);
    }
    /* Static Methods */
        
    public static final void setDesyncPolicy(XbufDesyncPolicy policy) {
        _desyncPolicy = policy;
    }
    
    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    // The interest bits match the schema indexes: 1=XRogType, 2=CorrelationId, 4=XvmHeader,
    // 8=AdminClientId, 0x10=XvmName, 0x20=Commands. XRogType is always included. The list is
    // passed on to the nested types only when their field is selected. The field ids are checked
    // with contains, so fieldIds must not be null.
    public static final void setFieldInterest(final List<Integer> fieldIds) {
    	// The first instance installs the interest into the shared schema, so any later change
    	// would apply to only some messages.
    	if(_objectInstantiated) {
    		throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
    	}
    	_fieldInterestBitmask = new long[1];
    	_fieldInterestBitmask[0] |= 1L;		
    	if(fieldIds.contains(217)) {
    	    _fieldInterestBitmask[0] |= 2L;		
    	}		
    	if(fieldIds.contains(6019)) {
    	    _fieldInterestBitmask[0] |= 4L;		
    	    SrvMonXvmHeader.setFieldInterest(fieldIds);
    	}		
    	if(fieldIds.contains(216)) {
    	    _fieldInterestBitmask[0] |= 8L;		
    	}		
    	if(fieldIds.contains(218)) {
    	    _fieldInterestBitmask[0] |= 0x10L;		
    	}		
    	if(fieldIds.contains(16)) {
    	    _fieldInterestBitmask[0] |= 0x20L;		
    	    SrvMonCommandDescription.setFieldInterest(fieldIds);
    	}		
    }
		
    /* Methods */
	
    private final void setContentContainer(PktPacket packet) {
    	// Setting the tag first lets the packet find its owning message. The tag on the previous
    	// packet is cleared below, before that packet is released.
    	packet.setTag(3, this);
    	_container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        // Only a fresh container gets its desyncer, policy and schema. A container that already
        // has a schema keeps its existing settings.
        if(_container.getSchema() == null) {
        	_container.setDesyncer(this)
        	           .setDesyncPolicy(_desyncPolicy)
        	           .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        	_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }

        // Stamps the type id only on messages built locally. A desynced message keeps the value
        // that was decoded from the wire.
        if(!_container.getWasDesyncd()) {
            setXRogType(super.getType());
        }
        
        setMessage(ENCODING_TYPE_XBUF, packet);
        // Releases the earlier packet only after the new one has been wired in. The new packet is
        // then acquired, so this object holds a single reference.
        if(_packet != null) {
        	_packet.setTag(3, null);
        	_packet.dispose();
        }
        _packet = packet;
        _packet.acquire();
   }
    
    final private void clearFieldReferences() {
    	if(getXvmHeader() != null) getXvmHeader().dispose();
			// The iterator is created with true, and each element is disposed so its references
			// are released before the container is reset or reused.
			XIterator<SrvMonCommandDescription> _usrCommandsIt = _fldCommands.getValueIterator(true);
			if(_usrCommandsIt != null) { while(_usrCommandsIt.hasNext()) { SrvMonCommandDescription v = _usrCommandsIt.next();if(v != null) v.dispose(); } };
    }
          
    /**
     * Clears reference fields by deeply calling clearContent on them, then this object, such
     * that all of the encapsulated data is zeroed.
     * ATTENTION: this is a potentially costly operation!
     */
    public final void clearContent() {
        // Each nested value has clearContent called before its field is cleared, because clearing
        // the field disposes the value.
        clearXRogType();
        clearCorrelationId();
        if(getXvmHeader() != null) getXvmHeader().clearContent();
        clearXvmHeader();
        clearAdminClientId();
        clearXvmName();
			XIterator<SrvMonCommandDescription> _usrCommandsValues = _fldCommands.getValueIterator(true);
		    while(_usrCommandsValues.hasNext()) { 
		    	SrvMonCommandDescription v = _usrCommandsValues.next(); 
		    	if(v != null) v.clearContent(); 
		    }
		    clearCommands();
    }
        
    /**
     * Sets the field bitmask that records which fields are set and which are not. <br>
     * This method recurses into all reachable structured field values. 
     * ATTENTION: this is a potentially costly operation!
     */
    public final void syncFieldBitmask() {
	    // Bit 4 (XvmHeader) and bit 0x20 (Commands) are never set here. Only their nested bitmasks
	    // are synced.
	    if(hasXRogType()) { _fieldBitmask[0] |= 1L;} else { _fieldBitmask[0] &= ~1L; }
	    if(hasCorrelationId()) { _fieldBitmask[0] |= 2L;} else { _fieldBitmask[0] &= ~2L; }
    	if(getXvmHeader() != null) getXvmHeader().syncFieldBitmask();
	    if(hasAdminClientId()) { _fieldBitmask[0] |= 8L;} else { _fieldBitmask[0] &= ~8L; }
	    if(hasXvmName()) { _fieldBitmask[0] |= 0x10L;} else { _fieldBitmask[0] &= ~0x10L; }
		XIterator<SrvMonCommandDescription> _usrCommandsValues = _fldCommands.getValueIterator(true);
	    while(_usrCommandsValues.hasNext()) { 
	    	SrvMonCommandDescription v = _usrCommandsValues.next(); 
	    	if(v != null) v.syncFieldBitmask(); 
	    }
    }
        
    /**
     * Clears all fields whose bitmask does not indicate they are set. <br>
     * ATTENTION: the field bitmask must be set accurately via {@link #syncFieldBitmask()}
     * in order for this to work properly.
     */
    public final void desyncFieldBitmask() {
        // Relies on a bitmask previously filled by syncFieldBitmask or by JSON input. A bit of 0
        // clears the field even if a value is present.
        if(!((_fieldBitmask[0] & 1L) != 0)) {  clearXRogType(); }
        if(!((_fieldBitmask[0] & 2L) != 0)) {  clearCorrelationId(); }
    	if(getXvmHeader() != null) getXvmHeader().desyncFieldBitmask();
        if(!((_fieldBitmask[0] & 8L) != 0)) {  clearAdminClientId(); }
        if(!((_fieldBitmask[0] & 0x10L) != 0)) {  clearXvmName(); }
			XIterator<SrvMonCommandDescription> _usrCommandsValues = _fldCommands.getValueIterator(true);
		    while(_usrCommandsValues.hasNext()) { 
		    	SrvMonCommandDescription v = _usrCommandsValues.next(); 
		    	if(v != null) v.desyncFieldBitmask(); 
		    }
    }

	/**
	 * Gets the buffer backing this message's container.
	 */
    @JsonIgnore
    public final com.prilavia.pkt.PktBuffer getBackingBuffer() {
    	return _container.getBackingBuffer();
    }

    public static final void optimizeFor(int optimizationHints) {
    	if(_objectInstantiated) {
    		throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
    	}
    	_optimizationHints = optimizationHints;
    }

    @JsonIgnore
    public final PktPacket getPacket() {
        return _packet;
    }
    
    public final Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }
    
	public final String serializeToRawJson() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			SrvMonCncFactory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception ex) {
			if(ex instanceof RuntimeException) throw (RuntimeException)ex;
			throw new RuntimeException(ex);
		}
	}
	
	public final String serializeToJson() {
		// The bitmask is synced first so that the _xFieldBitmask_ property in the JSON reflects
		// which fields are set.
		syncFieldBitmask();
		return serializeToRawJson();
	}

    @Override
    public final SrvMonListCommandsResponse deserializeFromProtobuf(Message message) {
        throw new UnsupportedOperationException();
    }
		
	/**
	 * Clears this message and populates it from the specified raw json.
	 */
	public final SrvMonListCommandsResponse deserializeFromRawJson(String json) {
	    try {
	        // Clears existing content before Jackson updates this instance in place. Otherwise
	        // values absent from the JSON would survive.
	        clearContent();
            SrvMonCncFactory.mapper.reader().withValueToUpdate(this).readValue(json);
	        return this;
	    } catch (Exception ex) {
	        throw new RuntimeException (ex);
	    }
	}

	/**
	 * {@inheritDoc}
	 */
	@Override public final SrvMonListCommandsResponse deserializeFromJson(String json) {
	    deserializeFromRawJson(json);
	    // Fields whose bit was 0 in the incoming bitmask are cleared after parsing.
	    desyncFieldBitmask();
	    return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override public final void setAsReadOnly() {
		super.setAsReadOnly();
    	if(getXvmHeader() != null) getXvmHeader().setAsReadOnly();
			XIterator<SrvMonCommandDescription> _usrCommandsValues = _fldCommands.getValueIterator(true);
		    while(_usrCommandsValues.hasNext()) { 
		    	SrvMonCommandDescription v = _usrCommandsValues.next(); 
		    	if(v != null) v.setAsReadOnly(); 
		    }
	}
	
    @Override
    public int dispose() {
        // Cleanup runs only when the last reference is dropped. The packet stays attached so that
        // undispose can acquire it again.
        final int count = super.dispose();
        if (count == 0) {
            clearFieldReferences();
            _packet.dispose();
            Arrays.fill(_fieldBitmask, 0L);
            _isDirty = false;
        }
        return count;
    }
    
    @Override
    public void undispose(UUID uuid) {
        super.undispose(uuid);
        if (!_container.getWasDesyncd()) {
            setXRogType(super.getType());
        }
        // Matches the packet release done in dispose, so the pooled instance owns its packet
        // again.
        _packet.acquire();
    }

    // A body with zero length deserializes an empty array, which leaves the message empty. Both
    // paths temporarily force the FrameContainer policy and restore the previous policy in
    // finally, even if decoding throws.
    public final void setPreserializedFields(PktBuffer bodyContent) {
		final int expectedSize = bodyContent.getLength();
		if (expectedSize > 0) {
			IOBuffer bytes = bodyContent.getIOBuffer();
			ByteBuffer bbuf = bytes.takeBuffer();
	        XbufDesyncPolicy policy = _container.getDesyncPolicy();
	        try {
	            _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
		        try {
					// Limits the borrowed buffer to the body length so that decoding does not read
					// stale bytes past the end.
					bbuf.limit(expectedSize);
                    deserializeFromByteBuffer(bbuf);
		        } finally {
		        	// Always returns the buffer taken from the IOBuffer, whether or not decoding
		        	// succeeds.
		        	bytes.releaseBuffer();
		        }
	        } finally {
	            _container.setDesyncPolicy(policy);
	        }
	        return;
		} 
    	
        XbufDesyncPolicy policy = _container.getDesyncPolicy();
        try {
            _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
            deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
        } finally {
            _container.setDesyncPolicy(policy);
        }
	}
	    
        
    /* Statics */
    
    /**
     * Gets the XRogType field id
     * @return The field id
     */
    public final static int getXRogTypeFieldId() {
        return 1;
    }
    /**
     * Sets xRogType to the specified value.
     * @param val The new value.
     */
	@JsonProperty("xRogType")
    public final void setXRogType(short val) {
    	// Read-only applies only to the setters. clearXRogType and the other clear methods do not
    	// check the flag.
    	if(readOnly) throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        _isDirty = true;
    }
	/**
	* Gets the value of xRogType.
	* @return The xRogType value.
	*/
	@JsonProperty("xRogType")
	@JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    /**
	* Sets xRogType to the value referenced, not copied, by the specified field instance.
	* @param The new field value.
	* @exception IllegalArgumentException if val is null
	*/
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
    	if(readOnly) throw new IllegalStateException("node is read only");
	    if(val == null) throw new IllegalArgumentException("val cannot be null");
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

	@JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    /**
     * Answers the question of whether xRogType is set
     */
    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    /**
     * Clears xRogType, such that hasXRogType returns false.
     */
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }	
    
    /**
     * Gets the CorrelationId field id
     * @return The field id
     */
    public final static int getCorrelationIdFieldId() {
        return 217;
    }
      
	@JsonProperty("correlationId")
    @Override public final void setCorrelationId(long val) {
    	if(readOnly) throw new IllegalStateException("node is read only");
        _fldCorrelationId.setValue(val);
        _isDirty = true;
    }
	/**
	* Gets the value of correlationId.
	* @return The correlationId value.
	*/
	@Override
	@JsonProperty("correlationId")
	@JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getCorrelationId() {
        return _fldCorrelationId.getValue();
    }

    /**
	* Sets correlationId to the value referenced, not copied, by the specified field instance.
	* @param The new field value.
	* @exception IllegalArgumentException if val is null
	*/
    @JsonIgnore
    public final void setCorrelationIdFrom(XbufVariableLongField val) {
    	if(readOnly) throw new IllegalStateException("node is read only");
	    if(val == null) throw new IllegalArgumentException("val cannot be null");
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
    
    @Override
	public final void clearCorrelationId() {
    	 _fldCorrelationId.clearValue();
        _isDirty = true;
    }	
    
    /**
     * Gets the XvmHeader field id
     * @return The field id
     */
    public final static int getXvmHeaderFieldId() {
        return 6019;
    }
	/**
	* Sets XvmHeader to the specified value.
	* @param The new value.
	*/
	@Override
	@JsonProperty("xvmHeader")
    public final void setXvmHeader(SrvMonXvmHeader val) {
    	if(readOnly) throw new IllegalStateException("node is read only");
	    // Disposes the previous header only when it is replaced by a different instance. Setting
	    // the same instance again keeps it alive.
	    SrvMonXvmHeader existingNode = getXvmHeader();
	    if(existingNode != null && val != existingNode) {
	        existingNode.dispose(); // notice this is disposal of an existing node when a new node is being added
        }	    
    	if(val != null) {
	    	_fldXvmHeader.setValue(val);
    	}
    	else {
    		_fldXvmHeader.clearValue();
    	}
    	_isDirty = true;
    }

	/**
	* Lends XvmHeader to the specified value.
	* @param The new value.
	*/
	@Override
    public final void lendXvmHeader(SrvMonXvmHeader val) {
    	// Lending acquires on the caller's behalf, so the later dispose by this message does not
    	// free the caller's reference.
    	if(val != null) {
    		val.acquire();
    	}
    	setXvmHeader(val);
    }

	/**
	* Gets the value of xvmHeader.
	* @return The xvmHeader value or null if not set.
	*/
	@Override
	@JsonProperty("xvmHeader")
	@JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final SrvMonXvmHeader getXvmHeader() {
        return _fldXvmHeader.getValue();
    }

	/**
	* Copies the xvmHeader field content into the specified target, or clears the
	* target's content if xvmHeader is not set.
	* 
	* @param to An instance of SrvMonXvmHeader to copy the value on to.
	*/
	@Override
	@JsonIgnore
	public final void getXvmHeaderTo(SrvMonXvmHeader to) {
	    if(hasXvmHeader()) {
	    	getXvmHeader().copyInto(to);
	    }
	    else {
	    	to.clearContent();
	    }
	}
	
    /** 
     * Gets the field value, acquiring a reference to it on behalf of the caller.
     * @return the xvmHeader value.
     */    
    @Override
    final public SrvMonXvmHeader takeXvmHeader() {
    	// The caller receives its own reference and must dispose it. The result is null when the
    	// header is not set.
    	SrvMonXvmHeader result =  getXvmHeader();
    	if(result != null) result.acquire();
    	return result;
    }

	/**
	* Answers the question of whether xvmHeader is set
	*/
	@Override 
	public final boolean hasXvmHeader() {
        return _fldXvmHeader.hasValue();
    }

	/**
	* Clears xvmHeader, such that hasXvmHeader returns false.
	*/
	@Override
	public final void clearXvmHeader() {
	    SrvMonXvmHeader existingNode = getXvmHeader();
	    if(existingNode != null) {
	        existingNode.dispose();
	    }
    	 _fldXvmHeader.clearValue();
        _isDirty = true;
    }	
    
    /**
     * Gets the AdminClientId field id
     * @return The field id
     */
    public final static int getAdminClientIdFieldId() {
        return 216;
    }
	/**
	* Sets AdminClientId to the specified value.
	* @param The new value.
	*/
	@Override
	@JsonProperty("adminClientId")
    public final void setAdminClientId(String val) {
    	if(readOnly) throw new IllegalStateException("node is read only");
    	if(val != null) {
	    	_fldAdminClientId.setValue(val);
    	}
    	else {
    		_fldAdminClientId.clearValue();
    	}
    	_isDirty = true;
    }

	/**
	* Gets the value of adminClientId.
	* @return The adminClientId String value or null if not set.
	* ATTENTION: accessing this field value via this method results in the allocation of a String instance value. 
	* For better performance you should use one of the XString variants such as {@link #getAdminClientIdUnsafe} or 
	* {@link #getAdminClientIdField}.
	*/
	@Override
	@JsonProperty("adminClientId")
    @JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getAdminClientId() {
        return _fldAdminClientId.getValue();
    }

    /**
	* Sets adminClientId to the value referenced, not copied, by the specified XString instance.
	* @param The new XString value.
	*/
	@Override
	@JsonIgnore
    public final void lendAdminClientId(XString val) {
    	if(readOnly) throw new IllegalStateException("node is read only");
    	// A null, uninitialized or null-valued XString clears the field. A mutable string is
    	// rejected, because the field would reference it without copying.
    	if(val == null || !val.isInitialized() || val.isNull()) {
    		setAdminClientId((String)null);
    		return;
    	}
    	if(!val.isImmutable()) {
    		throw new IllegalArgumentException("value is mutable");
    	}
    	_fldAdminClientId.setValue(val);
    	_isDirty = true;
    }
	
	/** 
	* Sets adminClientId from the specified long value.
	* @param the long value.
	*/
	@Override
	@JsonIgnore
	public final void setAdminClientIdFrom(long val) {
    	if(readOnly) throw new IllegalStateException("node is read only");
    	_fldAdminClientId.setValueFrom(val);
    	_isDirty = true;
	}

	/**
	* Gets an XString instance created via the provided factory containing the AdminClientId if set, otherwise null. 
	*
	* @returns Either null or an XString instance containing the AdminClientId field value.
	*/
	@Override
	@JsonIgnore
	public final <T extends XString> T getAdminClientIdTo(XString.Factory<T> stringFactory) {
	    if(_fldAdminClientId.hasValue()) {
	        T result = stringFactory.create(false);
	        _fldAdminClientId.getValueTo(result);
		    return result;
	    }
	    return null;
    }

	/**
	* Sets adminClientId with the specified XString instance value.
	* @param src The XString instance containing the value.
	*/
	@Override
	@JsonIgnore
    public final void setAdminClientIdFrom(XString src) {
    	if(readOnly) throw new IllegalStateException("node is read only");
	    if(src == null || src.isNull()) {
	    	_fldAdminClientId.clearValue();
	    }
	    else {
	    	_fldAdminClientId.setValueFrom(src);
	    }
        _isDirty = true;
    }

	/** 
	* Copies the value of adminClientId into the specified target string. 
	* @param target The target to copy to.
	*/
	@Override
	@JsonIgnore
    public final void getAdminClientIdTo(XString target) {
	    _fldAdminClientId.getValueTo(target);
    }

	/**
	* Gets a raw XString pointing the unsafe in memory backing used to map the field. For safe
	* access you should use other methods of this API that result in you providing it
	* an XString instance and thereby a copy is performed to it.
	* 
	* ATTENTION: use this method with care.
	*/
	@Override
	@JsonIgnore
    public final XString getAdminClientIdUnsafe() {
    	return _fldAdminClientId.getRawValue();
    }

    /**
     * Sets the admin client id 
     * @param the admin client id field (source field)
     */
    @JsonIgnore
    public final void setAdminClientIdFrom(XbufStringField field) {
    	if(readOnly) throw new IllegalStateException("node is read only");
    	if(field == null) throw new IllegalArgumentException("val cannot be null");
    	_fldAdminClientId.setValueFrom(field);
        _isDirty = true;
    }
    
	/**
	* Gets the raw XbufStringField instance that contains the value of adminClientId.
	* @return The adminClientId XbufStringField instance value.
	*/
    @JsonIgnore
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
    
    /**
     * Gets the XvmName field id
     * @return The field id
     */
    public final static int getXvmNameFieldId() {
        return 218;
    }
	/**
	* Sets XvmName to the specified value.
	* @param The new value.
	*/
	@Override
	@JsonProperty("xvmName")
    public final void setXvmName(String val) {
    	if(readOnly) throw new IllegalStateException("node is read only");
    	if(val != null) {
	    	_fldXvmName.setValue(val);
    	}
    	else {
    		_fldXvmName.clearValue();
    	}
    	_isDirty = true;
    }

	/**
	* Gets the value of xvmName.
	* @return The xvmName String value or null if not set.
	* ATTENTION: accessing this field value via this method results in the allocation of a String instance value. 
	* For better performance you should use one of the XString variants such as {@link #getXvmNameUnsafe} or 
	* {@link #getXvmNameField}.
	*/
	@Override
	@JsonProperty("xvmName")
    @JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getXvmName() {
        return _fldXvmName.getValue();
    }

    /**
	* Sets xvmName to the value referenced, not copied, by the specified XString instance.
	* @param The new XString value.
	*/
	@Override
	@JsonIgnore
    public final void lendXvmName(XString val) {
    	if(readOnly) throw new IllegalStateException("node is read only");
    	// A null, uninitialized or null-valued XString clears the field. A mutable string is
    	// rejected, because the field would reference it without copying.
    	if(val == null || !val.isInitialized() || val.isNull()) {
    		setXvmName((String)null);
    		return;
    	}
    	if(!val.isImmutable()) {
    		throw new IllegalArgumentException("value is mutable");
    	}
    	_fldXvmName.setValue(val);
    	_isDirty = true;
    }
	
	/** 
	* Sets xvmName from the specified long value.
	* @param the long value.
	*/
	@Override
	@JsonIgnore
	public final void setXvmNameFrom(long val) {
    	if(readOnly) throw new IllegalStateException("node is read only");
    	_fldXvmName.setValueFrom(val);
    	_isDirty = true;
	}

	/**
	* Gets an XString instance created via the provided factory containing the XvmName if set, otherwise null. 
	*
	* @returns Either null or an XString instance containing the XvmName field value.
	*/
	@Override
	@JsonIgnore
	public final <T extends XString> T getXvmNameTo(XString.Factory<T> stringFactory) {
	    if(_fldXvmName.hasValue()) {
	        T result = stringFactory.create(false);
	        _fldXvmName.getValueTo(result);
		    return result;
	    }
	    return null;
    }

	/**
	* Sets xvmName with the specified XString instance value.
	* @param src The XString instance containing the value.
	*/
	@Override
	@JsonIgnore
    public final void setXvmNameFrom(XString src) {
    	if(readOnly) throw new IllegalStateException("node is read only");
	    if(src == null || src.isNull()) {
	    	_fldXvmName.clearValue();
	    }
	    else {
	    	_fldXvmName.setValueFrom(src);
	    }
        _isDirty = true;
    }

	/** 
	* Copies the value of xvmName into the specified target string. 
	* @param target The target to copy to.
	*/
	@Override
	@JsonIgnore
    public final void getXvmNameTo(XString target) {
	    _fldXvmName.getValueTo(target);
    }

	/**
	* Gets a raw XString pointing the unsafe in memory backing used to map the field. For safe
	* access you should use other methods of this API that result in you providing it
	* an XString instance and thereby a copy is performed to it.
	* 
	* ATTENTION: use this method with care.
	*/
	@Override
	@JsonIgnore
    public final XString getXvmNameUnsafe() {
    	return _fldXvmName.getRawValue();
    }

    /**
     * Sets the xvm name 
     * @param the xvm name field (source field)
     */
    @JsonIgnore
    public final void setXvmNameFrom(XbufStringField field) {
    	if(readOnly) throw new IllegalStateException("node is read only");
    	if(field == null) throw new IllegalArgumentException("val cannot be null");
    	_fldXvmName.setValueFrom(field);
        _isDirty = true;
    }
    
	/**
	* Gets the raw XbufStringField instance that contains the value of xvmName.
	* @return The xvmName XbufStringField instance value.
	*/
    @JsonIgnore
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
    
    /**
     * Gets the Commands field id
     * @return The field id
     */
    public final static int getCommandsFieldId() {
        return 16;
    }
	/**
	* Sets Commands to the specified array.
	* @param value The array to set commands to.
	*/	
	@Override
	@JsonProperty("commands")
    public final void setCommands(SrvMonCommandDescription[] val) {
    	if(readOnly) throw new IllegalStateException("node is read only");
		// The current elements are disposed before the list is cleared. Null array entries are
		// skipped and not added.
		XIterator<SrvMonCommandDescription> existingValues = _fldCommands.getValueIterator(true);
		if(existingValues != null && existingValues.hasNext()) {
		    while(existingValues.hasNext()) {
		        SrvMonCommandDescription v = existingValues.next();
		        if(v != null) v.dispose();
		    }
		}
		_fldCommands.clearValue();
		if(val != null) {
			for(int i=0;i<val.length;++i) {
			    if(val[i] != null) _fldCommands.addValue(val[i]);
			}
		}
		_isDirty = true;
	}

    final private void setCommandsFrom(XIterator<SrvMonCommandDescription> from, boolean lend) {
    	if(readOnly) throw new IllegalStateException("node is read only");
		XIterator<SrvMonCommandDescription> existingValues = _fldCommands.getValueIterator(true); 
		if(existingValues != null && existingValues.hasNext()) {
		    while(existingValues.hasNext()) {
		        SrvMonCommandDescription v = existingValues.next();
		        if(v != null) v.dispose();
		    }
		}
		_fldCommands.clearValue();
		// toFirst rewinds the source iterator, so it can be passed in after it has already been
		// consumed. With lend set, each element is acquired so both owners hold a reference.
		if(from != null && from.toFirst().hasNext()) {
		    while(from.hasNext()) {
		    	SrvMonCommandDescription v = from.next();
		    	if(v != null) { if(lend) v.acquire(); _fldCommands.addValue(v); }
		    }
		} 
 		_isDirty = true;
    }

    /**
	* Sets commands with the specified instances referenced by the specified iterator. The values are not
	* copied by use of the {@link SrvMonCommandDescription#copyInto} method.
	* @param src The iterator over SrvMonCommandDescription instances containing the value.
	*/
	@Override
	@JsonIgnore
    public final void setCommandsFrom(XIterator<SrvMonCommandDescription> src) {
    	setCommandsFrom(src, false);
    }
	
	/**
	* Lends commands the values of the specified iterator, acquiring each of them.
	* @param val The iterator over the SrvMonCommandDescription values.
	*/
	@Override
	@JsonIgnore
    public final void lendCommandsFrom(XIterator<SrvMonCommandDescription> val) {
		setCommandsFrom(val, true);
    }
	
	/**
	* Lends commands to the specified SrvMonCommandDescription elements.
	* @param val The SrvMonCommandDescription elements to add this collection to.
	*/	
	@Override	
    public final void lendCommands(SrvMonCommandDescription[] val) {
		// Elements are acquired before setCommands, which disposes the old ones. If the same
		// instance appears in both the old and new lists, this order keeps it from being freed.
		if(val != null) { for(int i = 0; i < val.length; ++i) { if(val[i] != null) { val[i].acquire(); } } }
		setCommands(val);
    }
	
	/**
	* Adds the specified value to the end of the Commands collection. 
	* @param val The value to add
	*/
    @Override 
	@JsonProperty("commands")
    public final void addCommands(SrvMonCommandDescription val) {
    	if(readOnly) throw new IllegalStateException("node is read only");
	    if(val == null) return;
	    _fldCommands.addValue(val);
        _isDirty = true;
    }
	
	/**
	* Lends commands to the specified SrvMonCommandDescription instance.
	* @param val The SrvMonCommandDescription instances to lend to this collection.
	*/
    @Override 
	@JsonProperty("commands")
	public final void lendCommands(SrvMonCommandDescription val) {
		// Adds the element first and then acquires it. A null argument does nothing.
		addCommands(val);
    	if(val != null) {
    		val.acquire();
    	}
    }
	
	/** 
	* Gets the commands values, or null if not set.
	*/
    @Override 
	@JsonProperty("commands")
    @JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final SrvMonCommandDescription[] getCommands() {
        // Returns null for an unset list, and the NON_EMPTY JSON rule omits the property in that
        // case.
        if(_fldCommands.getValuesOrNullIfNotSet() != null) {
	        return _fldCommands.getValuesAsArray();
        } 
        return null;
    }

    /** 					
	* Gets an array representation of commands. 
	* @returns an array representation of commands or a 0-length array if its value is not set (never null).
	*/	
	@Override
	public final SrvMonCommandDescription[] getCommandsEmptyIfNull() {
		SrvMonCommandDescription[] val = getCommands();
		// When the list is unset, falls back to the field's own array, which the method's contract
		// says is never null.
		return val != null ?  val : _fldCommands.getValuesAsArray();
    }
	
	/** 
	* Gets an iterator of commands values. 
	* @returns an iterator over the commands values.
	*/	
	@Override 
    public final XIterator<SrvMonCommandDescription> getCommandsIterator() {
    	// Elements that need disposal after iteration are disposed through _ivnrCommands.
    	return _fldCommands.getValueIterator(false, _ivnrCommands);
    }
    
    /**
     * Gets the commands values, acquiring a reference to each of them on behalf of the caller.
     * @return the commands values
     */
    @Override 
    public final SrvMonCommandDescription[] takeCommands() {
        SrvMonCommandDescription[] val = getCommands();
        if(val != null) {
            for(int i=0;i<val.length;++i) {
                if(val[i] != null) {
                	val[i].acquire();
                }
            }
        }
        return val;
    }
    
    /** 
    * Clears commands, disposing the existing values.
    */
    @Override
    public final void clearCommands() {
	    XIterator<SrvMonCommandDescription> iterator = _fldCommands.getValueIterator(true);
	    if(iterator != null && iterator.hasNext()) {
	        while(iterator.hasNext()) {
	            SrvMonCommandDescription v = iterator.next();
	            if(v != null) v.dispose();
	        }
	    }
    	_fldCommands.clearValue();
        _isDirty = true;
    }
        
    public final boolean isDirty() {
        return _isDirty;
    }
    
    /** Creates a descriptor for the serialized format of this message */
    public final static XbufSchema createSchema() {
    	// The order of the fields here fixes their indexes, and both sync and desync depend on
    	// that order.
    	return XbufSchema.create(	new XbufField[] {
    		XbufVariableShortField.create((short)1,"XRogType"),
    		XbufVariableLongField.create((short)217,"CorrelationId"),
    		SrvMonXvmHeader.Field.create((short)6019,"XvmHeader"),
    		XbufStringField.create((short)216,"AdminClientId"),
    		XbufStringField.create((short)218,"XvmName"),
    		SrvMonCommandDescription.ListField.create((short)16,"Commands"),
    	}, fieldMapByName, fieldMapById);
    }
    
    @Override public final byte[] serializeToByteArray() {
        sync();
        final PktBuffer buffer = _packet.getBody().getBuffer();
        byte[] bytes = new byte[buffer.getLength()];
        buffer.getTo(0, bytes, 0, bytes.length);
        return bytes;
    }
    
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        final PktBuffer buffer = _packet.getBody().getBuffer();
        ByteBuffer bbuf = ByteBuffer.allocate(buffer.getLength());
        buffer.getTo(0, bbuf, bbuf.capacity());
        return bbuf;
    }
    
    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        final PktBuffer buffer = _packet.getBody().getBuffer();
        IOBuffer ioBuffer =  IOBuffer.create(buffer.getLength(), useNative);
        buffer.getTo(0, ioBuffer.getBufferUnsafe(), buffer.getLength());
        return ioBuffer;
    }
    
    @Override public final PktPacket serializeToPacket() {
        sync();
        // The returned packet carries an extra reference, which the caller must dispose.
        _packet.acquire();
        return _packet;
    }
    
    @Override public final SrvMonListCommandsResponse deserializeFromByteArray(byte[] serializedContainer) {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            _isDirty = false;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return this;
    }
    
    @Override public final SrvMonListCommandsResponse deserializeFromByteBuffer(ByteBuffer serializedContainer) {
    	// mark and reset leave the caller's buffer position where it was, even when decoding
    	// fails.
    	serializedContainer.mark();
    	try {
	        clearFieldReferences();
	        _container.reset();
	        _packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
	        _isDirty = false;
    	}
    	catch(Exception e) {
    		throw new RuntimeException(e);
    	}
    	finally {
    		serializedContainer.reset();
    	}
        return this;
    }
    
    @Override public final SrvMonListCommandsResponse deserializeFromPacket(PktPacket packet) {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
        }
        catch(Exception e) {
        	throw new RuntimeException(e);
        }
        finally {
        	// The packet passed in is consumed, and it is disposed whether decoding succeeds or
        	// fails.
        	packet.dispose();
        }
        return this;
    }
    
    public final void sync() {
        // When optimization hint bit 1 is set, the container does the whole sync itself and the
        // dirty check is bypassed.
        if((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }

        // A clean message is already in its buffer, so there is nothing to write.
        if(!_isDirty) return;
        
        final PktBuffer buffer = _container.getBackingBuffer();
        int pos = _container.syncPrepare();
        try {
    		// A boundary of Integer.MAX_VALUE means no field is synced late. The finally block
    		// still runs, so syncDone is called and the dirty flag is cleared.
    		if (_lateSyncBoundary == Integer.MAX_VALUE) return;
            
            final boolean[] hasValues = _container.getHasValues();

	        // Fields are synced in schema order, and each step moves pos forward by the bytes it
	        // wrote. Fields with an index below _lateSyncBoundary are skipped, because syncPrepare
	        // already placed them. With a boundary of 2, for example, only XvmHeader,
	        // AdminClientId, XvmName and Commands are written here.
	        if(0 >= _lateSyncBoundary) { if(hasValues[_fldXRogType.index]) { pos+=_fldXRogType.sync(buffer, pos); } }
		    if(1 >= _lateSyncBoundary) { if(hasValues[_fldCorrelationId.index]) { pos+=_fldCorrelationId.sync(buffer, pos); } }
			if(2 >= _lateSyncBoundary) { if(hasValues[_fldXvmHeader.index]) { pos+=_fldXvmHeader.sync(buffer, pos); } }
			if(3 >= _lateSyncBoundary) { if(hasValues[_fldAdminClientId.index]) { pos+=_fldAdminClientId.sync(buffer, pos); } }
			if(4 >= _lateSyncBoundary) { if(hasValues[_fldXvmName.index]) { pos+=_fldXvmName.sync(buffer, pos); } }
			if(5 >= _lateSyncBoundary) { if(hasValues[_fldCommands.index]) { pos+=_fldCommands.sync(buffer, pos); } }
        } finally {
            _container.syncDone();
            _isDirty = false;
        }
        
    }

	protected final boolean isPooled() {
		return _packet != null && _packet.getPool() != null;
	} 
	
	/**
	 * Creates a new instance and copies the content of this message into it.
	 */
	@Override public final SrvMonListCommandsResponse copy() {
		SrvMonListCommandsResponse copy = create();
		copyInto(copy);
		return copy;
	}
	    
	/** 
	   Copies the content of this message into the provided target.
	   @param copy	the instance to copy into
	 */
	@Override public final void copyInto(SrvMonListCommandsResponse copy) {
       	// Only the target's read-only flag is checked. The source may be read-only.
       	if(copy.readOnly) {
    		throw new IllegalStateException("copy target is read only");
    	}
    
        // The copy is made by serializing and deserializing, so the target shares no field objects
        // with the source. The temporary native buffer is released and disposed afterwards.
        IOBuffer buffer = serializeToIOBuffer(true); 
        copy.deserializeFromByteBuffer(buffer.takeBuffer());
        buffer.releaseBuffer().dispose();
        copyCopyableFieldsToCopy(copy);
	}

	// Reads fields in the fixed schema order 1, 217, 6019, 216, 218, 16. An id that arrives out of
	// that order is not consumed, and the returned length stops before it. Fields excluded by the
	// interest bitmask are skipped rather than decoded. A null bitmask means every field is of
	// interest.
	public final int desync(PktBuffer buffer, int pos, boolean lazy) {
	    // Either optimization hint bit disables desync here, and 0 bytes are reported as consumed.
	    if((_optimizationHints & 1) == 1) return 0;
	    if((_optimizationHints & 2) == 2) return 0;
	    
		int limit = buffer.getLength();
		int len = 0;

		// Stops as soon as the position reaches the buffer length. An empty buffer therefore
		// yields 0.
		if(pos + len >= limit) return len;
		short fid = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		if(fid == 1) {
			len += (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 1L) != 0))  ? 
					_fldXRogType.desync(buffer, pos+len, lazy) : XbufField.skip(buffer, pos+len, varintDesyncLength);
			if(pos + len >= limit) return len;
			fid = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(fid == 217) {
			len += (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 2L) != 0))  ? 
					_fldCorrelationId.desync(buffer, pos+len, lazy) : XbufField.skip(buffer, pos+len, varintDesyncLength);
			if(pos + len >= limit) return len;
			fid = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(fid == 6019) {
			len += (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 4L) != 0))  ? 
					_fldXvmHeader.desync(buffer, pos+len, lazy) : XbufField.skip(buffer, pos+len, varintDesyncLength);
			if(pos + len >= limit) return len;
			fid = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(fid == 216) {
			len += (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 8L) != 0))  ? 
					_fldAdminClientId.desync(buffer, pos+len, lazy) : XbufField.skip(buffer, pos+len, varintDesyncLength);
			if(pos + len >= limit) return len;
			fid = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(fid == 218) {
			len += (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x10L) != 0))  ? 
					_fldXvmName.desync(buffer, pos+len, lazy) : XbufField.skip(buffer, pos+len, varintDesyncLength);
			if(pos + len >= limit) return len;
			fid = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(fid == 16) {
			len += (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x20L) != 0))  ? 
					_fldCommands.desync(buffer, pos+len, lazy) : XbufField.skip(buffer, pos+len, varintDesyncLength);
			if(pos + len >= limit) return len;
			fid = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		
		return len;
	}
    private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();


	public boolean needsSync() {
	    return false;
	}

    /* Rog Field Proxy Methods */

    /** 
     * Answers the question of whether a path maps to a field of this message.
     * @param Message The graph message
     * @param String path The fully qualified path (from the perspective of the argument message).
     * @return boolean indicating whether the path refers to a field
     */
    public final boolean fieldExists(Object message, String fullyQualifiedPath) {
        if(fullyQualifiedPath == null) throw new IllegalArgumentException("name cannot be null");
        return reflectableFields.containsKey(fullyQualifiedPath) || UtlReflection.hasPath(message, fullyQualifiedPath);
    }
        
    /** 
     * Answers the question of whether the field a path refers to can be reflected, i.e. is an
     * optimized field or a non-array enum, primitive, Date, Currency, String or XString.
     */
    public final boolean isFieldReflectable(Object message, String fullyQualifiedPath) {
        if(fullyQualifiedPath == null) throw new IllegalArgumentException("name cannot be null");

        // First check the optimized fields
        if(reflectableFields.containsKey(fullyQualifiedPath)) return true;
       
        // Field is not optimized - so use default reflective property mechanism
        Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), fullyQualifiedPath);
        if(c == null || c.isArray()) return false;
        
        // Do standard reflective field reflective property mechanism checks
        if(c.isEnum() || c.isPrimitive()) return true;
        
        // Do extended checks
		if(c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) return true; 
        return false;
    }
    
    /** 
     * Gets the string value of a field in an RDM message.
     * @param Message the message to get the field value from
     * @param String path the field handle to get
     * @return String|null Returns the string value of the field or null if its not set.
     */
    public final String getFieldValueAsString(Object message, String fullyQualifiedPath) {
        if(fullyQualifiedPath == null) throw new IllegalArgumentException("name cannot be null");
        // Paths are split on dots. A single component is looked up in the accessor table, and a
        // longer path is resolved by reflection.
        return getFieldValueAsString(message, fullyQualifiedPath.split("\\."));
    }
    
    /** 
     * Gets the string value of a field in an RDM message.
     * @param Object message the message to get the field value from
     * @param String[] pathComponents the array of path components to get
     * @returns String|null Returns the string value of the field or null if its not set.
     */
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
			
        // Only names in reflectableFields resolve as single components, in either capitalization.
        // XvmHeader and Commands return null here.
        if(pathComponents.length == 1) {
            RogField<SrvMonListCommandsResponse,?> accessor = reflectableFields.get(pathComponents[0]);
            if(accessor != null) {
            	final Object val = accessor.getValue(this);
            	return val != null ? val.toString() : null;
            }
            return null;
        }
        
        final Object object = UtlReflection.getProperty(this, 0, pathComponents);
    		return object == null ? null : String.valueOf(object);
    }
    
    /** 
     * Gets the raw string value of a field.
     * @param Object message The message to get the field value from
     * @param String path The field handle to get.
     * @return XString|null Returns the string value of the field or null if its not set.
     */
    public final XString getFieldValueAsRawString(Object message, String fullyQualifiedPath) {
        if(fullyQualifiedPath == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(message, fullyQualifiedPath.split("\\."));
    }
    
    /** 
     * Gets the raw string value of a field.
     * @param Object message The message to get the field value from
     * @param String[] pathComponents The array of path components to get.
     * @return XString|null Returns the string value of the field or null if its not set.
     */
    public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
			
        if(pathComponents.length == 1) {
            RogField<SrvMonListCommandsResponse,?> accessor = reflectableFields.get(pathComponents[0]);
            if(accessor != null) {
             	final Object val = accessor.getValue(this);
            	return val != null ? XString.create(val.toString()) : null;
            }
            return null;
        }
        
        final Object object = UtlReflection.getProperty(this, 0, pathComponents);
        return object == null ? null : XString.create(object.toString());
    }

    /**
     * Appends the string value of a field in an RDM message to the provided XString.
     * @param message A message instance containing the field to get
     * @param fullyQualifiedPath A path that maps to a field in this message
     * @param target An XString to append the field value to.
     * @return boolean indicating whether the string was appended to.
     */
        public final boolean appendFieldValueTo(Object message, String fullyQualifiedPath, XString target) {
            if(fullyQualifiedPath == null) throw new IllegalArgumentException("name cannot be null");
            return appendFieldValueTo(message, fullyQualifiedPath.split("\\."), target);
        }
        
		public final boolean appendFieldValueTo(Object message, String[] pathComponents, XString target) {
            if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
    			
            if(pathComponents.length == 1) {
                // Returns false for an unknown name or an unset value. It also returns false for
                // an uninitialized raw string.
                RogField<SrvMonListCommandsResponse,?> accessor = reflectableFields.get(pathComponents[0]);
                return accessor != null && accessor.appendValueTo(this, target);
            }
            
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if(object == null) return false;
        	target.append(object.toString());
        	return true;
        }
                
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }
	
		public final PktPacket serialize() {
    	return serializeToPacket();
    }

    @Override public final SrvMonListCommandsResponse deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }
        
    // Ignores the id and data, and returns this instance unchanged.
    public final IStoreObject setFieldValue(int id, Object data) {
		return this;	
    }

	public final String toJsonString(final boolean includeMetaData, final String metadataPropertyName, final String dataPropertyName) {
		ObjectMapper mapper = new ObjectMapper();

		final boolean indent = XRuntime.getValue("nv.indent.json", false);

		// Only annotated members are serialized or read, because all auto-detection is turned off.
		mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
			  .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
			  .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
			  .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
			  .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
			  .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
			  .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
			  .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
			  .configure(SerializationFeature.INDENT_OUTPUT, indent);

		// Set the fix json date format on the mapper
		final SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		// Dates in the JSON are formatted in GMT, for example 20240101-00:00:00.000.
		format.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(format);

		final ByteArrayOutputStream stream = new ByteArrayOutputStream();
		try {
			if(includeMetaData) {
				final StringBuffer buffer = new StringBuffer();
				// When metadata is included, the output is wrapped as {"metadata": ..., "data":
				// ...}. The property names fall back to those defaults when null is passed.
				buffer.append("{\"").append(metadataPropertyName == null ? "metadata" : metadataPropertyName).append("\":");
				buffer.append(metadataToJsonString()).append(",");
				buffer.append(indent ? "\n" : " ");
				buffer.append("\"").append(dataPropertyName == null ? "data" : dataPropertyName).append("\":");
				buffer.append(indent ? "\n" : " ");
				stream.write(buffer.toString().getBytes("utf-8"));
			}

			mapper.writeValue(stream, this);

			if(includeMetaData) {
				stream.write((indent ? "\n}" : "}").getBytes("utf-8")); // trailing JSON "}"
			}		

			return new String(stream.toByteArray(), "utf-8");
		} catch (Exception ex) {
			if(ex instanceof RuntimeException) 
				throw (RuntimeException)ex;
			throw new RuntimeException(ex);
		}
	}

	public final String toJsonString() {
		return toJsonString(false, null, null);
	}
    
	protected final void visitFields(RogGraphVisitor visitor) {
	    visitField(visitor, "xRogType", getXRogType());
	    visitField(visitor, "correlationId", getCorrelationId());
	    visitField(visitor, "xvmHeader", getXvmHeader());
	    visitField(visitor, "adminClientId", getAdminClientId());
	    visitField(visitor, "xvmName", getXvmName());
				visitField(visitor, "commands", getCommands());
	}
    
    @Override
	public final String toString() {
		final SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		format.setTimeZone(TimeZone.getTimeZone("GMT"));
		
        StringBuilder buf = new StringBuilder();
        buf.append(super.toString());
        buf.append(" {");
        
        int c = 0;
		if(hasXRogType())
			buf.append(0== c++?"":",").append("XRogType").append("=").append(getXRogType());
		
		if(hasCorrelationId())
			buf.append(0== c++?"":",").append("CorrelationId").append("=").append(getCorrelationId());
				
		if(hasXvmHeader())
			buf.append(0== c++?"":",").append("XvmHeader").append("=").append(getXvmHeader());
				
		if(hasAdminClientId())
			buf.append(0== c++?"":",").append("AdminClientId").append("=").append(getAdminClientId());
				
		if(hasXvmName())
			buf.append(0== c++?"":",").append("XvmName").append("=").append(getXvmName());
				
			// Commands is always printed, and shows as null when it is unset.
			buf.append(0== c++?"":",").append("Commands").append("=").append(Arrays.toString(getCommands()));
							        
        buf.append("}");
        return buf.toString();
    }

	
													
}

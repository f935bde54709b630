package com.prilavia.adm.test.unit.xbuf;

import cern.colt.map.OpenIntObjectHashMap;

import com.eaio.uuid.UUID;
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
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.rog.impl.RogRootNode;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;

@AdmGenerated(encoding="Xbuf",compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-1, ofid=-1, typeId=13)
@JsonPropertyOrder(alphabetic=false, value={ "xRogType", "fixlenField", "varlenField", "entityField", "queueField", "stringMapField", "longMapField" })
public final class Parent2 extends RogRootNode implements IParent2, IXbufDesyncer, IRogJsonizable
{
	public final static Parent2[] EMPTY_ARRAY = new Parent2[0];
	
	public final static class PacketBody
		extends PktBodyXbufContainer
	{
		private PacketBody(Properties props, boolean pooled) {
			super(-32780, props, pooled);
		}						
		
		public static PktBody create(Properties props) {
			return new PacketBody(props, true);
		}		
		
		public static PktBody create() {
			return create(null);
		}
	}
	
	//
	// Field ids	
	//
    private static final int _fidXRogType = 4;
    private static final int _fidFixlenField = 5;
    private static final int _fidVarlenField = 6;
    private static final int _fidEntityField = 7;
    private static final int _fidQueueField = 8;
    private static final int _fidStringMapField = 9;
    private static final int _fidLongMapField = 10;
    
    
    //
    // Typed Rog node fields
    //
	private final static RogField<Parent2,Short> _idxXRogType = new RogField<Parent2,Short>(_fidXRogType, "xRogType", Parent2.class, "xRogType", Short.class, null) {
		private static final long serialVersionUID = 1L;
	    	
    	@Override 
    	public final void setValue(Parent2 n, Short value) {
    		if(value == null) { n.clearXRogType(); } else { n.setXRogType(value); }
    	}
    		
    	@Override
    	public final Short getValue(Parent2 n) {
    		return n.getXRogType();
    	}
    };
    	
	private final static RogField<Parent2,Integer> _idxFixlenField = new RogField<Parent2,Integer>(_fidFixlenField, "fixlenField", Parent2.class, "fixlenField", Integer.class, null) {
		private static final long serialVersionUID = 1L;
	    	
    	@Override 
    	public final void setValue(Parent2 n, Integer value) {
    		if(value == null) { n.clearFixlenField(); } else { n.setFixlenField(value); }
    	}
    		
    	@Override
    	public final Integer getValue(Parent2 n) {
    		return n.getFixlenField();
    	}
    };
    	
	private final static RogField<Parent2,String> _idxVarlenField = new RogField<Parent2,String>(_fidVarlenField, "varlenField", Parent2.class, "varlenField", String.class, null) {
		private static final long serialVersionUID = 1L;
	    	
    	@Override 
    	public final void setValue(Parent2 n, String value) {
    		if(value == null) { n.clearVarlenField(); } else { n.setVarlenField(value); }
    	}
    		
    	@Override
    	public final String getValue(Parent2 n) {
    		return n.getVarlenField();
    	}
    };
    	
    
    //
    // Class Members
    //
    private PktPacket _packet;
    private XbufFieldContainer _container;
    private int _lateSyncBoundary;
        
	private final XbufVariableShortField _fldXRogType;
	private final XbufVariableIntField _fldFixlenField;
	private final XbufStringField _fldVarlenField;
    private final XbufSchema _schema;
    @JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask;
	private static long[] _fieldInterestBitmask;
    private static volatile boolean _objectInstantiated;
	private boolean _isDirty;
    private static int _optimizationHints;
    private static XbufDesyncPolicy _desyncPolicy;


	// Capacity is the base node fields plus the three value fields added below.
	private final static ArrayList<RogField<? extends RogNode,?>> fields = new ArrayList<RogField<? extends RogNode,?>>(RogNode.getFields().size()+3);
	static
	{
		fields.add(_idxXRogType);
		fields.add(_idxFixlenField);
		fields.add(_idxVarlenField);
        _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(Parent2.class);
        _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(Parent2.class);
	}
	
	private final static OpenIntObjectHashMap fieldMapById;
    private final static Map<String,Integer> fieldMapByName;
    
	static
	{
		// Maps wire field ids to schema positions, matching the order in createSchema. For
		// example, id 32751 maps to position 2, which is VarlenField. Both maps must stay in step
		// with createSchema.
		fieldMapById = new OpenIntObjectHashMap(7,0.0,0.5);
		fieldMapByName = new HashMap<String,Integer>(7);
		fieldMapById.put(1, Integer.valueOf(0)); fieldMapByName.put("XRogType", Integer.valueOf(0));
		fieldMapById.put(32752, Integer.valueOf(1)); fieldMapByName.put("FixlenField", Integer.valueOf(1));
		fieldMapById.put(32751, Integer.valueOf(2)); fieldMapByName.put("VarlenField", Integer.valueOf(2));
	}
	

    Parent2()
    {
        // The default constructor builds its own packet, of the same type id as PacketBody, with
        // appId -1 and a null id.
        this(-1, null, PktFactory.getInstance().createPacket(-32780));
    }

    Parent2(int appId, UUID id, PktPacket p)
    {
		super((short)-1, (short)-1, (short)13, id, true, appId);

		_schema = createSchema();
		_fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
		_fldFixlenField = (XbufVariableIntField)_schema.field("FixlenField");
		_fldVarlenField = (XbufStringField)_schema.field("VarlenField");
        _fieldBitmask = new long[1];
        // This is set on first construction, which locks setFieldInterest and optimizeFor for all
        // later callers.
        _objectInstantiated = true;
        varintDesyncLength = new XbufField.VarintDesyncLength();
        setContentContainer(p);    	
    }


    /**
     * Creates an instance of Parent2 using the factory for tag Parent2.
     * @param appId The appId to pass to the factory
     * @return An instance of Parent2
     */
    public static Parent2 create(int appId)
    {
        return Factory.createParent2(appId);
    }


    /**
     * Creates an instance of Parent2 using the factory for tag Parent2.
     * @param appId The appId to pass to the factory
     * @param id The id to use for the object
     * @return An instance of Parent2
     */
    public static Parent2 create(int appId, UUID id)
    {
        return Factory.createParent2(appId, id);
	}


    /**
     * Creates an instance of Parent2 using the factory for tag Parent2.
     * @param appId The appId to pass to the factory
     * @param p The packet
     * @return An instance of Parent2
     */
    public static Parent2 createFromXbufContainerPacket(int appId, PktPacket p)
    {
        return Factory.createParent2FromXbufContainerPacket(appId, p);
	}


    /**
     * Creates an instance of Parent2 using the factory for tag Parent2.
     * @param appId The appId to pass to the factory
     * @param bb The serialized packet
     * @return An instance of Parent2
     */
    public static Parent2 createFromSerializedXbufContainerPacket(int appId, ByteBuffer bb)
    {
        return Factory.createParent2FromSerializedXbufContainerPacket(appId, bb);
	}


    /**
     * Creates an instance of Parent2 using the factory for tag Parent2.
     * @param appId The appId to pass to the factory
     * @param ba The serialized packet
     * @return An instance of Parent2
     */
    public static Parent2 createFromSerializedXbufContainerPacket(int appId, byte[] ba)
    {
        return Factory.createParent2FromSerializedXbufContainerPacket(appId, ba);
	}


    /**
     * Creates an instance of Parent2 using the factory for tag Parent2.
     * @param appId The appId to pass to the factory
     * @param bb The XbufContainer payload
     * @return An instance of Parent2
     */
    public static Parent2 createFromSerializedXbufContainer(int appId, ByteBuffer bb)
    {
        return Factory.createParent2FromSerializedXbufContainer(appId, bb);
	}


    /**
     * Creates an instance of Parent2 using the factory for tag Parent2.
     * @param appId The appId to pass to the factory
     * @param ba The serialized XbufContainer payload
     * @return An instance of Parent2
     */
    public static Parent2 createFromSerializedXbufContainer(int appId, byte[] ba)
    {
        return Factory.createParent2FromSerializedXbufContainer(appId, ba);
	}


    /**
     * Creates an instance of Parent2 using the factory for tag Parent2.
     * @param appId The appId to pass to the factory
     * @param json The json
     * @return An instance of Parent2
     */
    public static Parent2 createFromRawJson(int appId, String json)
    {
        return Factory.createParent2FromRawJson(appId, json);
	}


    /**
     * Creates an instance of Parent2 using the factory for tag Parent2.
     * @param appId The appId to pass to the factory
     * @param json The json
     * @return An instance of Parent2
     */
    public static Parent2 createFromJson(int appId, String json)
    {
        return Factory.createParent2FromJson(appId, json);
	}


    /**
     * Deserialize using createFromSerializedXbufContainer.
     * @param appId The appId to pass to the factory
     * @param ba The serialized XbufContainer payload
     * @return An instance of Parent2
     *
     * @see #createFromSerializedXbufContainer(int,byte[])
     */
	public static Parent2 createFrom(int appId, byte[] ba) {
		return createFromSerializedXbufContainer(appId, ba);
	}

	/**
     * Deserialize using createFromSerializedXbufContainer.
     *
     * @param appId   The appId to pass to the factory
     * @param bb      The XbufContainer payload
     * @return The message
     *
     * @see #createFromSerializedXbufContainer(int,ByteBuffer)
     */
	public static Parent2 createFrom(int appId, ByteBuffer bb) {
		return createFromSerializedXbufContainer(appId, bb);
	}    
    
    
    /**
     * Sets the system-wide desync policy for this type.
     * 
     * @param val The desync policy
     */
    public final static void setDesyncPolicy(final XbufDesyncPolicy val) {
        _desyncPolicy = val;    	
    }
    
    
    /**
     * Gets the system-wide desync policy for this type.
     * 
     * @return The desync policy
     */
    public final static XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;    	
    }


    /**
     * Method setFieldInterest. Indicates the fields of interest for this class.
     * 
     * An error is raised if any instances exist at the time this method is 
     * called.
     * 
     * @param fieldIds The field ids to interested in
     */
    public final static void setFieldInterest(List<Integer> fieldIds)
    {
        // _objectInstantiated is set by the first constructor call and never reset, so this check
        // refuses for the rest of the process.
        if(_objectInstantiated) throw new java.lang.IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        
        // The 'xRogType' field is always of interest
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= (1L << 0);		
        
        if(fieldIds.contains(32752)) {        	
        	_fieldInterestBitmask[0] |= (1L << 1);		
        }
        
        if(fieldIds.contains(32751)) {        	
        	_fieldInterestBitmask[0] |= (1L << 2);		
        }
        
        if(fieldIds.contains(32750)) {        	
        	_fieldInterestBitmask[0] |= (1L << 3);		
        }
        
        if(fieldIds.contains(32749)) {        	
        	_fieldInterestBitmask[0] |= (1L << 4);		
        }
        
        if(fieldIds.contains(32748)) {        	
        	_fieldInterestBitmask[0] |= (1L << 5);		
        }
        
        if(fieldIds.contains(32747)) {        	
        	_fieldInterestBitmask[0] |= (1L << 6);		
        }
        
    }
    
    
    // Binds this node to packet p. The schema, desyncer and policy are installed only when the
    // container has no schema yet, so a container that is already set up keeps its own. The
    // late-sync boundary is read at that same point.
    private final void setContentContainer(final PktPacket p)
    {
		p.setTag(3, this);
        _container = ((PktBodyXbufContainer)p.getBody()).getContainer();
        
        if(_container.getSchema() == null) {
            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        
        // xRogType is stamped with the node type only for content that was not desync'd from a
        // buffer. A decoded value is never overwritten.
        if(!_container.getWasDesyncd()) {
			setXRogType(getType());
		}

        setMessage(ENCODING_TYPE_XBUF, p);
        
        // The previous packet is untagged and released only after the new one is in place. The new
        // packet then takes a reference that this node owns until dispose.
        if(_packet != null) {
			_packet.setTag(3, null);        	
        	_packet.dispose();
        }
        
        _packet = p;
		_packet.acquire();
    }
    
    
    private final void clearFieldReferences()
    {    
    }
    
    
    public final void clearContent() 
    {
        clearXRogType();
        clearFixlenField();
        clearVarlenField();
	}	
    
	
	// Mirrors which fields hold a value into the JSON-visible _xFieldBitmask_, using bit n for
	// schema position n. For example, if only fixlenField and varlenField are set, the low bits
	// become 0b110, which is 6.
	public final void syncFieldBitmask()
	{
        if(hasXRogType()) {
			_fieldBitmask[0] |= (1L << 0);
		} else {
			_fieldBitmask[0] &= ~(1L << 0);
		}
		if(hasFixlenField()) {
			_fieldBitmask[0] |= (1L << 1);
		} else {
			_fieldBitmask[0] &= ~(1L << 1);
		}
		if(hasVarlenField()) {
			_fieldBitmask[0] |= (1L << 2);
		} else {
			_fieldBitmask[0] &= ~(1L << 2);
		}
	}


    // This is the inverse of syncFieldBitmask. Any field whose bit is 0 is cleared, so JSON that
    // omits the mask (all zeros) clears every field.
    public final void desyncFieldBitmask()
    {
        if((_fieldBitmask[0] & (1L << 0)) == 0L) {
			clearXRogType();
		}
		if((_fieldBitmask[0] & (1L << 1)) == 0L) {
			clearFixlenField();
		}
		if((_fieldBitmask[0] & (1L << 2)) == 0L) {
			clearVarlenField();
		}
    }
    
    
    /**
     * Gets the packet-managed buffer backing this node.  Treat this as read only.
     * 
     * @return The packet-managed backing buffer
     */
    @JsonIgnore
    public final PktBuffer getBackingBuffer()
    {
        return _container.getBackingBuffer();
    }


    /**
     * Enables the supplied optimization hints.
     *
     * @param val The hints
     */
    public final static void optimizeFor(int val) {
    	// The same one-way flag guards this, because the hints are read on every sync and desync
    	// of every instance.
    	if(_objectInstantiated) throw new java.lang.IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        _optimizationHints = val;
    }
    
    
    /**
     * Not supported
     */
	@Override
    public final com.google.protobuf.Message serializeToProtobuf()
	{
        throw new UnsupportedOperationException();
	}
    
    
    /**
     * Internal method to get all fields as raw json.
     */
	public final String serializeToRawJson()
	{
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {						
			Factory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		} catch(Exception e) {
			if(e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}


    /**
     * Internal method to get all fields with json.
     */
	@Override
	public final String serializeToJson()
	{
		// The mask must be current before writing, or readers would clear fields in
		// desyncFieldBitmask.
		syncFieldBitmask();
        return serializeToRawJson();
	}


    /**
     * Not supported
     */
	@Override
	public final Parent2 deserializeFromProtobuf(com.google.protobuf.Message m)
	{
        throw new UnsupportedOperationException();
	}
    
    
    /**
     * Internal method to set all fields as raw json.
     */
	public final Parent2 deserializeFromRawJson(String json)
	{
		try {
			// Content is cleared first, so fields absent from the JSON do not keep old values when
			// the mapper updates this instance in place.
			clearContent();		
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			return this;
		} catch(Exception e) {
			throw new RuntimeException(e);
		}		
	}


    /**
     * Internal method to set all fields with json.
     */
	@Override
	public final Parent2 deserializeFromJson(String json)
	{
		deserializeFromRawJson(json);
		// The mask is applied after reading, so fields the sender marked unset are cleared even if
		// the JSON carried a value.
		desyncFieldBitmask();
        return this;
	}
    
    
	@Override
	protected final int getLastFid() {
		return 10;
	}
    
    
	@Override
	public final void setAsReadOnly()
	{
		super.setAsReadOnly();
	}
    
    
    // Field state is cleared and the packet released only when the last reference goes, that is
    // when super.dispose returns 0.
    @Override
    public int dispose()
    {
        int ref = super.dispose();

        if(ref == 0)
        {
            clearFieldReferences();
            _packet.dispose();
            Arrays.fill(_fieldBitmask, 0L);
            _isDirty = false;
        }
        return ref;
    }
    
    
    // This reverses dispose. It stamps the type again for content that was not desync'd and takes
    // back the packet reference released at zero.
    @Override
    public void undispose(UUID id)
    {
        super.undispose(id);
        if(!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        _packet.acquire();
    }	
    
    
    @Override
    protected final void onChildAddRollback(RogNode child) {
    }


    @Override
    protected final void onChildRemoveRollback(RogNode child) {
    }


	/**
	 * @see com.prilavia.rog.impl.RogNode#addChild(com.prilavia.rog.IRogNode)
	 */
    @Override
    public final void addChild(IRogNode child)
    {
        // The first matching child type wins. The ids 7 to 10 are the same ids that the accessors
        // use with setChild and getChild.
        boolean found = false;
		
		if(!found && child instanceof ChildEntity) {
			setChild(7L, (ChildEntity)child);
			found = true;
		} 		
		if(!found && child instanceof ChildEntityQueue) {
			setChild(8L, (ChildEntityQueue)child);
			found = true;
		} 		
		if(!found && child instanceof ChildEntityStringMap) {
			setChild(9L, (ChildEntityStringMap)child);
			found = true;
		} 		
		if(!found && child instanceof ChildEntityLongMap) {
			setChild(10L, (ChildEntityLongMap)child);
			found = true;
		} 

        if(!found) throw new IllegalArgumentException("node '" + child + "' is not a child of this object");
    }


	/**
	 * @see com.prilavia.rog.impl.RogNode#removeChild(com.prilavia.rog.IRogNode)
	 */
    @Override
    public final void removeChild(IRogNode child)
    {
        boolean found = false;
		
		if(!found && child instanceof ChildEntity) {
			setChild(7L, null);
			found = true;
		} 		
		if(!found && child instanceof ChildEntityQueue) {
			setChild(8L, null);
			found = true;
		} 		
		if(!found && child instanceof ChildEntityStringMap) {
			setChild(9L, null);
			found = true;
		} 		
		if(!found && child instanceof ChildEntityLongMap) {
			setChild(10L, null);
			found = true;
		} 

        // Any other type is refused rather than ignored, the same as in addChild.
        if(!found) throw new IllegalArgumentException("node '" + child + "' is not a child of this object");
    }
    
	/**
	 * Sets the fields of this node from the supplied preserialized content.
	 */
	public final void setPreserializedFields(PktBuffer content)
	{
		int cl = content.getLength();
		// Empty content still goes through deserialization, using an empty array, so the container
		// is reset and no stale fields remain.
		if(cl > 0) {
            final IOBuffer iob = content.getIOBuffer();
			final ByteBuffer b = iob.takeBuffer();
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                
    			try {
    				// The limit trims the borrowed buffer to the content length. The buffer is
    				// returned to the IOBuffer whether or not decoding succeeds.
    				b.limit(cl);
    				deserializeFromByteBuffer(b);
    			} finally {
    				iob.releaseBuffer();
    			}                
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
		} else {
		    final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                this.deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);            
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
		}
	}
    
	
    public final static int getXRogTypeFieldId() { return 1; }


    /**
     * Sets 'xRogType'
     * @param xRogType The value
     */
	@JsonProperty("xRogType")
	public final void setXRogType(short xRogType)
	{
		// Every setter checks read-only first and records the old and new value before writing.
		// The dirty flag then tells sync that the buffer is stale.
		if(readOnly) throw new IllegalStateException("node is read only");
		final short old = getXRogType();
		if(xRogType != old) {
			recordFieldUpdate(_idxXRogType, old, xRogType);
		}		
	
		_fldXRogType.setValue(xRogType);		
		_isDirty = true;
	}


    /**
     * Gets the System managed 'xRogType' (Id:1) field.
     * 
     * @return The field value.
     */
	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getXRogType()
	{	
		return _fldXRogType.getValue();
	}
    
    
    /**
     * Sets the System managed 'xRogType' (Id:1) field using the supplied field.
     * 
     * @param field The field to take value from.
     */
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField field)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
		if(field == null) throw new IllegalArgumentException("val cannot be null");

		final short old = getXRogType();
		if(field.getValue() != old) {
			recordFieldUpdate(_idxXRogType, old, field.getValue());
		}
        
        _fldXRogType.setValueFrom(field);
        _isDirty = true;        
    }
    
    
    /**
     * Gets the System managed 'xRogType' (Id:1) field.
     * 
     * @return The field.
     */
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField()
    {
        return _fldXRogType;
    }


	/**
     * @return Whether 'xRogType' has been set.
	 */
	public final boolean hasXRogType()
	{
		return _fldXRogType.hasValue();
	}


	/**
	 * Clears 'xRogType' for reuse
	 */
	
	public final void clearXRogType()
	{
		_fldXRogType.clearValue(); 		_isDirty = true;
	}
    
	
    public final static int getFixlenFieldFieldId() { return 32752; }


    /**
	 * Sets 'fixlenField'
     * @param val The value
     */
	@Override
	@JsonProperty(value="fixlenField")
	public final void setFixlenField(int val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		final int old = getFixlenField();
		if(val != old) {
			recordFieldUpdate(_idxFixlenField, old, val);
		}		
	
		_fldFixlenField.setValue(val);		
		_isDirty = true;
	}


    
    /**
     * Sets 'fixlenField'.
     * 
	 * @param val The value
	 * @return this
	 */
	@JsonIgnore
	public final Parent2 fixlenField(int val)
	{
		setFixlenField(val);
		return this;
	}


    /**
     * Gets the System managed 'fixlenField' (Id:32752) field.
     * 
     * @return The field value.
     */
	@Override
	@JsonProperty(value="fixlenField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final int getFixlenField()
	{	
		return _fldFixlenField.getValue();
	}
    
    
    /**
     * Sets the System managed 'fixlenField' (Id:32752) field using the supplied field.
     * 
     * @param field The field to take value from.
     */
    @JsonIgnore
    public final void setFixlenFieldFrom(XbufVariableIntField field)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
		if(field == null) throw new IllegalArgumentException("val cannot be null");

		final int old = getFixlenField();
		if(field.getValue() != old) {
			recordFieldUpdate(_idxFixlenField, old, field.getValue());
		}
        
        _fldFixlenField.setValueFrom(field);
        _isDirty = true;        
    }
    
    
    /**
     * Gets the System managed 'fixlenField' (Id:32752) field.
     * 
     * @return The field.
     */
    @JsonIgnore
    public final XbufVariableIntField getFixlenFieldField()
    {
        return _fldFixlenField;
    }


	/**
	 * Gets 'fixlenField'
	 * @return 'fixlenField'
	 */
	@Override
	@JsonIgnore
	public final int getFixlenFieldOrThrow()
	{
		if(!hasFixlenField()) throw new ERogFieldNotSetException("Field has not been set");
		return getFixlenField();
	}


	/**
	 * Gets 'fixlenField' if set or returns the provided default
	 * @return 'fixlenField' if set or the provided default
	 */
	@Override
	@JsonIgnore
	public final int getFixlenField(int val)
	{
		return hasFixlenField() ? getFixlenField() : val;
	}


	/**
     * @return Whether 'fixlenField' has been set.
	 */
	@Override
	public final boolean hasFixlenField()
	{
		return _fldFixlenField.hasValue();
	}


	/**
	 * Clears 'fixlenField' for reuse
	 */
	@Override
	public final void clearFixlenField()
	{
		_fldFixlenField.clearValue(); 		_isDirty = true;
	}
    
	
    public final static int getVarlenFieldFieldId() { return 32751; }


    /**
	 * Sets 'varlenField'
     * @param val The value
     */
	@Override
	@JsonProperty(value="varlenField")
	public final void setVarlenField(String val)
	{
		// The update is recorded only when the value actually changes, where null counts as a
		// value. Null clears the field instead of storing null.
		if(readOnly) throw new IllegalStateException("node is read only");

		final String old = getVarlenField();
		if(val == null && val != old || val != null && !val.equals(old)) {
			recordFieldUpdate(_idxVarlenField, old, val);
		}

		if(val != null) {		
        	_fldVarlenField.setValue(val);
    	} else {
    		_fldVarlenField.clearValue();
    	}
	
		    
		_isDirty = true;
	}


    
    /**
     * Sets 'varlenField'.
     * 
	 * @param val The value
	 * @return this
	 */
	@JsonIgnore
	public final Parent2 varlenField(String val)
	{
		setVarlenField(val);
		return this;
	}


    
    /**
     * Sets 'varlenField'.
     * 
	 * @param val The value
	 * @return this
	 */
	@JsonIgnore
	public final Parent2 varlenField(XString val)
	{
		setVarlenFieldFrom(val);
		return this;
	}


    /**
     * Gets the System managed 'varlenField' (Id:32751) field.
     * 
     * @return The field value.
     */
	@Override
	@JsonProperty(value="varlenField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getVarlenField()
	{
        return _fldVarlenField.getValue();
	}
    
    
	/**
	 * Lends the supplied immutable value to 'varlenField', clearing the field if the value is null.
	 */
    @Override
    @JsonIgnore
    public final void lendVarlenField(XString val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        // A null, uninitialized or null-valued XString clears the field through setVarlenField.
        // Only immutable values may be lent, because the field keeps the reference instead of
        // copying it.
        if(val != null && val.isInitialized() && !val.isNull()) {
            if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable");        
            
            final XString oldVar = _fldVarlenField.getRawValue();
            // Identity and not equality is compared here, so lending an equal but distinct XString
            // still records an update.
            if(val != oldVar) {
                recordFieldUpdate(_idxVarlenField, (oldVar != null ? oldVar.getValue() : null), (val != null ? val.getValue() : null));
            }
    
            _fldVarlenField.setValue(val);
            _isDirty = true;
        } else {
            setVarlenField((String) null);
        }
    }
    
    
    @Override
    @JsonIgnore
    public final void setVarlenFieldFrom(long val) 
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        final XString oldVar = _fldVarlenField.getRawValue();
        // The old value is compared in text form. An unset old value always counts as a change.
        if(oldVar == null || oldVar.getValue() == null || !String.valueOf(val).equals(oldVar.getValue())) {
            recordFieldUpdate(_idxVarlenField, (oldVar != null ? oldVar.getValue() : null), String.valueOf(val));
        }
        
        _fldVarlenField.setValueFrom(val);
        _isDirty = true;
    }
    
    
	/**
	 * Copies 'varlenField' into a string created by the supplied factory, or returns null if not set.
	 */
	@SuppressWarnings({"rawtypes","unchecked"})
	@Override
	@JsonIgnore
	public final <T extends XString> T getVarlenFieldTo(XString.Factory<T> valFactory) 
	{
		if(_fldVarlenField.hasValue()) {
			final T rr = valFactory.create(false);
			_fldVarlenField.getValueTo(rr);
			return rr;
		} else {
			return null;
		}
	}
    
    
	/**
	 * Sets 'varlenField' from the supplied value, clearing the field if the value is null.
	 */
	@Override
	@JsonIgnore
	public final void setVarlenFieldFrom(XString val) 
	{
        if(readOnly) throw new IllegalStateException("node is read only");
		
		final XString oldVar = _fldVarlenField.getRawValue();
		if(val != oldVar) {
			recordFieldUpdate(_idxVarlenField, (oldVar != null ? oldVar.getValue() : null), (val != null ? val.getValue() : null));
		}
		
		// A null or null-valued XString clears the field. The update above was recorded with null
		// as the new value.
		if(val != null && !val.isNull()) {
			_fldVarlenField.setValueFrom(val);
		} else {
			_fldVarlenField.clearValue();
		}

        _isDirty = true;
	}
    
    
	/**
	 * Copies 'varlenField' into the supplied string.
	 */
	@Override
	@JsonIgnore
	public final void getVarlenFieldTo(XString val) 
	{
		_fldVarlenField.getValueTo(val);
	}


	/**
	 * Gets the System managed unsafe 'varlenField' (Id:32751) field.  Note this API
	 * returns a mutable, internally managed XString value.  Do not retain references to the returned value.
     * 
     * @return The field value.
     */
	@Override
	@JsonIgnore
	public final XString getVarlenFieldUnsafe()
	{
        return _fldVarlenField.getRawValue();
	}
    
	

    /**
     * Sets the System managed 'varlenField' (Id:32751) field using the supplied field.
     * 
     * @param field The field to take value from.
     */
    @JsonIgnore
    public final void setVarlenFieldFrom(XbufStringField field)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
		if(field == null) throw new IllegalArgumentException("val cannot be null");

		final String old = getVarlenField();
		// Reference comparison of the two Strings. An equal string held in a distinct object is
		// still recorded as an update.
		if(field.getValue() != old) {
			recordFieldUpdate(_idxVarlenField, old, field.getValue());
		}
        
        _fldVarlenField.setValueFrom(field);
        _isDirty = true;        
    }
    
    
    /**
     * Gets the System managed 'varlenField' (Id:32751) field.
     * 
     * @return The field.
     */
    @JsonIgnore
    public final XbufStringField getVarlenFieldField()
    {
        return _fldVarlenField;
    }


	/**
	 * Gets 'varlenField'
	 * @return 'varlenField'
	 */
	@Override
	@JsonIgnore
	public final String getVarlenFieldOrThrow()
	{
		if(!hasVarlenField()) throw new ERogFieldNotSetException("Field has not been set");
		return getVarlenField();
	}


	/**
	 * Gets 'varlenField' copied into a string created by the supplied factory.
	 * 
	 * @param factory The factory used to create the returned string
	 * @throws ERogFieldNotSetException If the field has not been set
	 */
	@SuppressWarnings({"unchecked","rawtypes"})
	@Override
	@JsonIgnore
	public final <T extends XString> T getVarlenFieldToOrThrow(XString.Factory<T> factory)
	{
		if(!hasVarlenField()) throw new ERogFieldNotSetException("Field has not been set");
		return getVarlenFieldTo(factory);
	}


	/**
	 * Gets 'varlenField'.  The value is copied into the passed string.
	 * 
	 * @param val The string to copy a value into
	 * @throws ERogFieldNotSetException If the field has not been set
	 */
	@Override
	@JsonIgnore
	public final void getVarlenFieldToOrThrow(XString val)
	{
		if(!hasVarlenField()) throw new ERogFieldNotSetException("Field has not been set");
		getVarlenFieldTo(val);
	}


	/**
	 * Gets 'varlenField'.  The value is either direct referenced (by returning it) or the value is
	 * null.
	 * 
	 * @return The string or null
	 * @throws ERogFieldNotSetException If the field has not been set
	 */
	@Override
	@JsonIgnore
	public XString getVarlenFieldUnsafeOrThrow()
	{
		if(!hasVarlenField()) throw new ERogFieldNotSetException("Field has not been set");
		return getVarlenFieldUnsafe();
	}


	/**
	 * Gets 'varlenField' if set or returns the provided default
	 * @return 'varlenField' if set or the provided default
	 */
	@Override
	@JsonIgnore
	public final String getVarlenField(String val)
	{
		return hasVarlenField() ? getVarlenField() : val;
	}


	/**
	 * Gets 'varlenField' if set or returns the provided default
	 * @return 'varlenField' if set or the provided default
	 */
	@Override
	@SuppressWarnings({"unchecked","rawtypes"})
	@JsonIgnore
	public final <T extends XString> T getVarlenFieldTo(XString.Factory<T> factory, T defaultValue)
	{
		if(!hasVarlenField()) 
			return defaultValue; 
		else
			return getVarlenFieldTo(factory);
	}


	/**
	 * Copies 'varlenField' into the passed string if set, otherwise the provided default
	 */
	@Override
	@JsonIgnore
	public final void getVarlenFieldTo(XString val, XString defaultValue)
	{
		if(!hasVarlenField()) 
			val.setValue(defaultValue);
		else
			getVarlenFieldTo(val);
	}


	/**
	 * Gets 'varlenField' if set or returns the provided default
	 * @return 'varlenField' if set or the provided default
	 */
	@Override
	@JsonIgnore
	public final XString getVarlenFieldUnsafe(XString val)
	{
		return hasVarlenField() ? getVarlenFieldUnsafe() : val;
	}


	/**
     * @return Whether 'varlenField' has been set.
	 */
	@Override
	public final boolean hasVarlenField()
	{
		return _fldVarlenField.hasValue();
	}


	/**
	 * Clears 'varlenField' for reuse
	 */
	@Override
	public final void clearVarlenField()
	{
		_fldVarlenField.clearValue(); 		_isDirty = true;
	}
	
	public final static int getEntityFieldFieldId() { return 32750; }
	
	
	/**
	 * Sets 'entityField'
     * @param entityField The value
	 */
	@Override
	public final void setEntityField(ChildEntity entityField)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		
		// setChild is skipped when the same instance is already attached. Passing null detaches
		// the current child.
		if(entityField != getEntityField()) {
			setChild(7L, entityField);
		}
	}
    
    
    /**
     * Sets 'entityField'.
     * 
	 * @param val The value
	 * @return this
	 */
	@JsonIgnore
	public final Parent2 entityField(ChildEntity val)
	{
		setEntityField(val);
		return this;
	}
	
	
	/**
     * Gets the 'entityField' (Id:32750) field.
	 */
	@Override
	public final ChildEntity getEntityField() 
	{
		return (ChildEntity) getChild(7L);
	}


	/**
	 * Gets 'entityField'
	 * @return 'entityField'
	 */
	@Override
	@JsonIgnore
	public final ChildEntity getEntityFieldOrThrow()
	{
		if(!hasEntityField()) throw new ERogFieldNotSetException("Field has not been set");
		return getEntityField();
	}


	/**
	 * Gets 'entityField' if set or returns the provided default
	 * @return 'entityField' if set or the provided default
	 */
	@Override
	@JsonIgnore
	public final ChildEntity getEntityField(ChildEntity val)
	{
		return hasEntityField() ? getEntityField() : val;
	}


	/**
     * @return Whether 'entityField' has been set.
	 */
	@Override
	public final boolean hasEntityField()
	{
		return getChild(7L) != null;
	}


	/**
	 * Clears 'entityField' for reuse.
	 */
	@Override
	public final void clearEntityField()
	{
		setEntityField(null);
	}
	
	
	public final static int getQueueFieldFieldId() { return 32749; }
	
	
	/**
     * Gets the 'queueField' (Id:32749) field, creating it if not yet set.
	 */
	@Override
	public final ChildEntityQueue getQueueField() 
	{
		ChildEntityQueue childField = (ChildEntityQueue) getChild(8L);
		if(childField == null) {
			setChild(8L, childField = ChildEntityQueue.create());
		}
		return childField;
	}
	
	
	public final static int getStringMapFieldFieldId() { return 32748; }
	
	
	/**
     * Gets the 'stringMapField' (Id:32748) field, creating it if not yet set.
	 */
	@Override
	public final ChildEntityStringMap getStringMapField() 
	{
		ChildEntityStringMap childField = (ChildEntityStringMap) getChild(9L);
		if(childField == null) {
			setChild(9L, childField = ChildEntityStringMap.create());
		}
		return childField;
	}
	
	
	public final static int getLongMapFieldFieldId() { return 32747; }
	
	
	/**
     * Gets the 'longMapField' (Id:32747) field, creating it if not yet set.
	 */
	@Override
	public final ChildEntityLongMap getLongMapField() 
	{
		ChildEntityLongMap childField = (ChildEntityLongMap) getChild(10L);
		if(childField == null) {
			setChild(10L, childField = ChildEntityLongMap.create());
		}
		return childField;
	}
	
	
    
    public final boolean isDirty()
    {
        return _isDirty;
    }
    

	//
	// IXbufDesyncer methods
	//	
	
	public static final XbufSchema createSchema()
    {
    	// The array order fixes each field's schema position (0, 1, 2), which sync, the bitmasks
    	// and fieldMapById all rely on.
    	final XbufField[] fields = new XbufField[3];
        fields[0] = XbufVariableShortField.create((short)1,"XRogType");
        fields[1] = XbufVariableIntField.create((short)32752,"FixlenField");
        fields[2] = XbufStringField.create((short)32751,"VarlenField");
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }


    @Override
    public final byte[] serializeToByteArray() 
    {
    	// Unsynced setter changes live only in the field objects, so the buffer is copied only
    	// after sync.
    	sync(); // Always ensure invariant
        final PktBuffer pb = _packet.getBody().getBuffer();
        final byte[] ba = new byte[pb.getLength()];
        pb.getTo(0, ba, 0, ba.length);
        return ba;
    }
	

    @Override
    public final ByteBuffer serializeToByteBuffer() 
    {
    	sync(); // Always ensure invariant
        final PktBuffer pb = _packet.getBody().getBuffer();
		final ByteBuffer bb = ByteBuffer.allocate(pb.getLength());
		pb.getTo(0, bb, bb.capacity());
        return bb;
	}


    @Override
    public final IOBuffer serializeToIOBuffer(boolean direct)
    {
    	sync(); // Always ensure invariant
        final PktBuffer pb = _packet.getBody().getBuffer();
        final IOBuffer ioBuffer = IOBuffer.create(pb.getLength(), direct);

        pb.getTo(0, ioBuffer.getBufferUnsafe(), pb.getLength());
        return ioBuffer;
    }


	// The returned packet carries an extra reference that the caller must dispose. This node keeps
	// its own reference.
	@Override
	public final PktPacket serializeToPacket()
	{
        sync();
        _packet.acquire();
		return _packet;
	}


	@Override
	public final Parent2 deserializeFromByteArray(byte[] ba)
	{
		try {
			clearFieldReferences();			
	    	_container.reset();
	    	// The container is reset before decoding, so fields missing from ba end up unset and
	    	// not stale. The node is clean afterwards because it now matches the bytes.
	    	_packet.getBody().deserialize(ba, 0, ba.length);
	    	_isDirty = false;
	        return this;
	    } catch(Exception e) {
	    	throw new RuntimeException(e);
	}
	}
	

	@Override
	public final Parent2 deserializeFromByteBuffer(ByteBuffer bb)
	{
		// mark and reset leave the caller's position unchanged, so the same bytes can be read
		// again after this call.
		bb.mark();
		try {
	    	clearFieldReferences();			
	    	_container.reset();
	    	_packet.getBody().deserialize(bb, bb.remaining());
	    	_isDirty = false;
	    } catch(Exception e) {
	    	throw new RuntimeException(e);
		} finally {
			bb.reset();
		}
		
		return this;
	}


	@Override
	public final Parent2 deserializeFromPacket(PktPacket packet)
	{
		try {
	    	clearFieldReferences();			
	    	_container.reset();
	    	_packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
	    	_isDirty = false;
	    	return this;
	    } catch(Exception e) {
	    	throw new RuntimeException(e);
		} finally {
	        // The supplied packet is always disposed, even on failure, so the caller hands over
	        // its reference.
	        packet.dispose();
		}
	}

	
    // Writes changed field values back into the backing buffer. With hint 1 set, the container
    // does the whole job and the dirty flag is neither checked nor cleared here.
    @Override
    public final void sync()
    {
        // Optimization hint 1: let the container sync itself
        if((_optimizationHints & 1) == 1) {
            _container.sync();
        } else {
	        if(!_isDirty) return;
	        
	
	        // Prepare
	        final PktBuffer buffer = _container.getBackingBuffer();
	        
	        // cpos is the write position handed out by the container. Each field sync returns the
	        // bytes it wrote, so cpos moves forward in schema order. For example, a 2-byte
	        // xRogType written at 10 puts fixlenField at 12.
	        int cpos = _container.syncPrepare();
	        
	        // Sync
	        try	{
	        	// Skip if all fields in this object are not synced
	        	if(_lateSyncBoundary == Integer.MAX_VALUE) return;
	        	
	        	final boolean[] hasValues = _container.getHasValues();
	            
	        	// The indexes 0, 1 and 2 are the schema positions set up in createSchema. Only
	        	// fields at or past the late-sync boundary are written, and only if the container
	        	// reports a value.
	        	if(0 >= _lateSyncBoundary) {
				if(hasValues[_fldXRogType.index]) {
					cpos += _fldXRogType.sync(buffer, cpos);
				}
			}
			if(1 >= _lateSyncBoundary) {
				if(hasValues[_fldFixlenField.index]) {
					cpos += _fldFixlenField.sync(buffer, cpos);
				}
			}
			if(2 >= _lateSyncBoundary) {
				if(hasValues[_fldVarlenField.index]) {
					cpos += _fldVarlenField.sync(buffer, cpos);
				}
			}
			    } finally {
	        	// This runs even on an early return or an exception, so syncPrepare is always
	        	// paired with syncDone.
	        	_container.syncDone();
	        	_isDirty = false;
	        }
    }
    }

    
	@SuppressWarnings("unused")
	protected final boolean isPooled()
	{
		if(_packet != null && _packet.getPool() != null) return true; else return false;
	}

	private final XbufField.VarintDesyncLength varintDesyncLength;
    
    // Reads this type's fields from the buffer, starting at cpos, and returns how many bytes it
    // consumed. Fields are expected in schema order: 1, then 32752, then 32751. Reading stops at
    // the first id that does not match the next expected one, and that field is left for the
    // caller. Optimization hints 1 and 2 both return 0, so nothing is consumed here.
    public final int desync(PktBuffer buffer, int cpos, boolean complete)
    {
        // Skip when optimization hint 1 or 2 is set
        if((_optimizationHints & 1) == 1) return 0;
        
        if((_optimizationHints & 2) == 2) return 0;

        
        int pos = 0;
        final int limit = buffer.getLength();

		// Check if we have any new fields supplied that we
		// are yet to look at
		if(cpos+pos >= limit) return pos;
		// The id is peeked here and not consumed. Each branch below advances pos only by what skip
		// or desync reports.
		int fid = XbufField.fieldId(buffer, cpos+pos, varintDesyncLength);

		    
		    if(fid == 1) {	            
	            // A field whose interest bit is clear is skipped but still counted in pos, so the
	            // fields after it stay aligned. A null interest mask means every field is read.
	            pos += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 0)) == 0L) ? XbufField.skip(buffer, cpos+pos, varintDesyncLength) : _fldXRogType.desync(buffer, cpos+pos, complete);
		        
		        // Check if we have any new fields supplied that we are yet to look at
		        if(cpos+pos >= limit) return pos;

				fid = XbufField.fieldId(buffer, cpos+pos, varintDesyncLength); 		    }
		    
		    if(fid == 32752) {	            
	            pos += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 1)) == 0L) ? XbufField.skip(buffer, cpos+pos, varintDesyncLength) : _fldFixlenField.desync(buffer, cpos+pos, complete);
		        
		        // Check if we have any new fields supplied that we are yet to look at
		        if(cpos+pos >= limit) return pos;

				fid = XbufField.fieldId(buffer, cpos+pos, varintDesyncLength); 		    }
		    
		    if(fid == 32751) {	            
	            pos += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 2)) == 0L) ? XbufField.skip(buffer, cpos+pos, varintDesyncLength) : _fldVarlenField.desync(buffer, cpos+pos, complete);
		        
		        // Check if we have any new fields supplied that we are yet to look at
		        if(cpos+pos >= limit) return pos;

				fid = XbufField.fieldId(buffer, cpos+pos, varintDesyncLength); 		    }
		    
        // If fid matched none of the three ids, pos is still 0 and the caller sees no bytes
        // consumed.
        return pos;
		}
    
    
	//
	// IStoreObject methods
	//	
	
	@Override
	public final IStoreObject.EncodingType getContentEncodingType()
	{
		return IStoreObject.EncodingType.Xbuf;
	}
	

	@Override
	public final PktPacket serialize()
	{
		return serializeToPacket();
	}
    
    
	@Override
	public final Parent2 deserialize(PktPacket p)
	{
		return deserializeFromPacket(p);
	}


	// fieldTypeId here is the _fid type id (4 to 6), not the wire id. These writes go straight to
	// the field objects, without read-only checks or update recording. Unknown ids fall through to
	// the superclass.
	public final IStoreObject setFieldValue(int fieldTypeId, Object value)
	{
		boolean found = false;
		
		if(!found && fieldTypeId == 4) {
			_fldXRogType.setValue((Short)value);
			found = true;
		}		
		if(!found && fieldTypeId == 5) {
			_fldFixlenField.setValue((Integer)value);
			found = true;
		}		
		if(!found && fieldTypeId == 6) {
			_fldVarlenField.setValue((String)value);
			found = true;
		}		
		
		if(!found) {
			super.setFieldValue(fieldTypeId, value);
		}
		
		return this;
	}


    
    //
    // IRogJsonizable methods
    //		
	
	@Override
	public final String toJsonString(boolean addObtypednames, String metadataObject, String contentObject)
	{
		ObjectMapper mapper = new ObjectMapper();
		
		boolean indent = XRuntime.getValue("nv.indent.json", false);				
		// Only annotated members are serialized, because auto-detection is off. That is why the
		// getters and setters above carry JsonProperty or JsonIgnore.
		mapper
		.configure(MapperFeature.USE_ANNOTATIONS, true)
		.configure(MapperFeature.AUTO_DETECT_GETTERS, false)
		.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
		.configure(MapperFeature.AUTO_DETECT_FIELDS, false)
		.configure(MapperFeature.AUTO_DETECT_SETTERS, false)
		.configure(MapperFeature.AUTO_DETECT_CREATORS, false)
		.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
		.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
		.configure(SerializationFeature.INDENT_OUTPUT, indent);

		DateFormat df = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		// Dates are formatted in GMT, so the output does not depend on the host's time zone.
		df.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(df);
		
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
		
		try {						
			// With addObtypednames, the output is wrapped as {"metadata": ..., "data": <node
			// json>}. Null names fall back to "metadata" and "data", and the nv.indent.json
			// setting picks newlines or spaces.
			if(addObtypednames) {
				StringBuffer buffer = new StringBuffer();
				buffer.append("{").append("\"").append((metadataObject == null) ? "metadata" : metadataObject).append("\":");
				buffer.append(metadataToJsonString()).append(",");
				buffer.append(indent ? "\n" : " ");
				buffer.append("\"").append((contentObject == null) ? "data" : contentObject).append("\":");
				buffer.append(indent ? "\n" : " ");				
				baos.write(buffer.toString().getBytes("utf-8"));
			}
			
			mapper.writeValue(baos, this);
			
			if(addObtypednames) {
				baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			}
			
			return new String(baos.toByteArray(), "utf-8");
		} catch(Exception e) {
			if(e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	
	@Override
	public final String toJsonString()
	{
		return toJsonString(false, null, null);		
	}
	
	
	@Override
    protected final void visitFields(RogGraphVisitor visitor) {
		visitField(visitor, "xRogType", Short.valueOf(getXRogType()));
		visitField(visitor, "fixlenField", Integer.valueOf(getFixlenField()));
		visitField(visitor, "varlenField", getVarlenField());
		visitField(visitor, "entityField", getEntityField());
		visitField(visitor, "queueField", getQueueField());
		visitField(visitor, "stringMapField", getStringMapField());
		visitField(visitor, "longMapField", getLongMapField());
    }

	
	
	//
	// IRogNode methods
	//
	
	
	public final static List<RogField<? extends RogNode,?>> getFields()
	{
		return fields;
	}
	
	
	@Override
	public final boolean isValid()
	{		
		return true;
	}
	
	
	@Override
	public final void getValidationErrors(List<XString> results, String prefix)
	{
		// A null list is refused even though this type adds no validation errors.
		if(results == null) throw new IllegalStateException("Results list cannot be null.");
	}
	
	
	@Override
    public final String toString()
    {
		DateFormat df = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		df.setTimeZone(TimeZone.getTimeZone("GMT"));
		
		final StringBuilder b = new StringBuilder();
		b.append(super.toString()).append(" {");
        
		// f counts the fields already written, so only the first field has no leading comma.
		int f = 0;
        if(hasXRogType()) {
			b.append(0 == f++ ? "" : ",").append("XRogType=").append(getXRogType());        				
		}
		if(hasFixlenField()) {
			b.append(0 == f++ ? "" : ",").append("FixlenField=").append(getFixlenField());        				
		}
		if(hasVarlenField()) {
			b.append(0 == f++ ? "" : ",").append("VarlenField=").append(getVarlenField());        				
		}
		if(hasEntityField()) {
			b.append(0 == f++ ? "" : ",").append("EntityField=").append(getEntityField());        				
		}     
		// The collection fields are always listed, by size, because their getters create empty
		// ones. Only the scalar and entity fields appear conditionally.
		b.append(0 == f++ ? "" : ",").append("QueueField=").append(getQueueField().size());        				     
		b.append(0 == f++ ? "" : ",").append("StringMapField=").append(getStringMapField().size());        				     
		b.append(0 == f++ ? "" : ",").append("LongMapField=").append(getLongMapField().size());        				     

		return b.append("}").toString();
    }
    
    
}

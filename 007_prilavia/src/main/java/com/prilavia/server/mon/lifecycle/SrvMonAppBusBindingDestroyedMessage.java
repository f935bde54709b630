/*
 * Carries a three-field monitoring message (a short type stamp, a long timestamp and a bus binding
 * name) inside a packet whose body is an xbuf field container. Setters write through per-instance
 * xbuf field objects and mark the message dirty; sync() then encodes the set fields into the
 * container's backing buffer, and the serialize methods copy or hand out that buffer. Incoming
 * bytes take the other path, through the packet body's deserialize and the desync() method
 * registered as the container's desyncer, which walks fields in wire id order. Field interest,
 * optimization hints and desync policy are static and must be set before the first instance is
 * built. JSON goes through Jackson annotations, and named field lookups go through a static
 * accessor map.
 */
package com.prilavia.server.mon.lifecycle;

import cern.colt.map.OpenIntObjectHashMap;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.util.UtlReflection;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.TimeZone;

//
// WARNING!  This class is Auto-Generated!
//
// DO NOT directly modify this class as your changes will be lost.
// THIS CLASS WAS NOT DESIGNED FOR EXTENSION.
// Non-public members are subject to change without warning.

@AdmGenerated(encoding="Xbuf", compatLevel="3.4.0", admVersion="nvx-adm v3.5 (build 41)", date="12/30/16 1:56 PM", buildInfo="nvx-talon 3.5.0 (raven)")
@JsonPropertyOrder({
    "xRogType",
    "timestamp",
    "busBindingName"
})
@AdmFactoryInfo(vfid=34, factoryClass=SrvMonLifecycleFactory.class, ofid=34, typeId=22)
public final class SrvMonAppBusBindingDestroyedMessage extends RogNode implements ISrvMonAppBusBindingDestroyedMessage, com.prilavia.link.ILnkMessage, com.prilavia.sma.MessageReflector, com.prilavia.xbuf.IXbufDesyncer, com.prilavia.rog.IRogJsonizable 
{
    // Shared zero-length array, so callers needing an empty result need not allocate one.
    public static final SrvMonAppBusBindingDestroyedMessage[] EMPTY_ARRAY = new SrvMonAppBusBindingDestroyedMessage[0];

    // Packet currently held by this message; setContentContainer acquires it and releases any
    // previous one, and dispose releases it.
    private com.prilavia.pkt.PktPacket _packet;
    // Xbuf container taken from the packet body; field values, the sync position and the backing
    // buffer all live here.
    private com.prilavia.xbuf.XbufFieldContainer _container;
    // Index of the first field that sync() writes; fields at lower indexes are skipped. It stays
    // 0, meaning every field, unless read from a freshly configured container, and
    // Integer.MAX_VALUE makes sync() write nothing.
    private int _lateSyncBoundary;
    // Field objects are looked up from this instance's schema by wire id (1, 16 and 18) in the
    // constructor; all getters and setters go through them.
    private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
    private final com.prilavia.xbuf.XbufVariableLongField _fldTimestamp;
    private final com.prilavia.xbuf.XbufStringField _fldBusBindingName;
    // Each instance builds its own schema, so the field objects above belong to this instance
    // alone; this initializer runs before the constructor body, which reads fields out of it.
    private final com.prilavia.xbuf.XbufSchema _schema = createSchema();   
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
 // Reflective accessor for xRogType, used through reflectableFields; a null value clears the field
 // instead of setting it, and appendValueTo returns false when the field is unset, so callers can
 // tell absence from a value.
 @SuppressWarnings({"unchecked", "rawtypes"})
    private static final RogField<SrvMonAppBusBindingDestroyedMessage, Short> _accXRogType = new RogField<SrvMonAppBusBindingDestroyedMessage, Short>(0, "xRogType", SrvMonAppBusBindingDestroyedMessage.class, "xRogType", Short.class, null) 
    {
  private static final long serialVersionUID = 1L;

    	@Override
    	public final void setValue(SrvMonAppBusBindingDestroyedMessage node, Short value) 
        {
    	    if (value == null) 
            {
                node.clearXRogType();
            }
    	    else 
            {
                node.setXRogType(value);
            }
    	}      
    	@Override
    	public final Short getValue(SrvMonAppBusBindingDestroyedMessage node) 
        { 
    	    return node.getXRogType();
    	}
    	@Override
    	public final boolean appendValueTo(SrvMonAppBusBindingDestroyedMessage node, XString target) 
        {
    	    if (!node.hasXRogType()) {return false;}
            else
            {
            	target.append(node.getXRogType());
            	return true;
            }
    	}
    	@Override
    	public final boolean isFieldSet(SrvMonAppBusBindingDestroyedMessage node) {return node.hasXRogType();}
    	};
 // Same pattern for timestamp: null clears the field, and an unset field appends nothing and
 // returns false.
 @SuppressWarnings({"unchecked", "rawtypes"})
    private static final RogField<SrvMonAppBusBindingDestroyedMessage, Long> _accTimestamp = new RogField<SrvMonAppBusBindingDestroyedMessage, Long>(0, "timestamp", SrvMonAppBusBindingDestroyedMessage.class, "timestamp", Long.class, null) 
    {
  private static final long serialVersionUID = 1L;

    	@Override
    	public final void setValue(SrvMonAppBusBindingDestroyedMessage node, Long value) 
        {
    	    if (value == null) 
            {
                node.clearTimestamp();
            }
    	    else 
            {
                node.setTimestamp(value);
            }
    	}      
    	@Override
    	public final Long getValue(SrvMonAppBusBindingDestroyedMessage node) 
        { 
    	    return node.getTimestamp();
    	}
    	@Override
    	public final boolean appendValueTo(SrvMonAppBusBindingDestroyedMessage node, XString target) 
        {
    	    if (!node.hasTimestamp()) {return false;}
            else
            {
            	target.append(node.getTimestamp());
            	return true;
            }
    	}
    	@Override
    	public final boolean isFieldSet(SrvMonAppBusBindingDestroyedMessage node) {return node.hasTimestamp();}
    	};
 // Accessor for busBindingName; appendValueTo appends the raw XString held by the field instead of
 // building a String.
 @SuppressWarnings({"unchecked", "rawtypes"})
    private static final RogField<SrvMonAppBusBindingDestroyedMessage, String> _accBusBindingName = new RogField<SrvMonAppBusBindingDestroyedMessage, String>(0, "busBindingName", SrvMonAppBusBindingDestroyedMessage.class, "busBindingName", String.class, null) 
    {
  private static final long serialVersionUID = 1L;

    	@Override
    	public final void setValue(SrvMonAppBusBindingDestroyedMessage node, String value) 
        {
    	    if (value == null) 
            {
                node.clearBusBindingName();
            }
    	    else 
            {
                node.setBusBindingName(value);
            }
    	}      
    	@Override
    	public final String getValue(SrvMonAppBusBindingDestroyedMessage node) 
        { 
    	    return node.getBusBindingName();
    	}
    	@Override
    	public final boolean appendValueTo(SrvMonAppBusBindingDestroyedMessage node, XString target) 
        {
    	    if (!node.hasBusBindingName()) {return false;}
            else
            {
    			final XString value = node._fldBusBindingName.getRawValue();
            	// The has-flag alone is not enough: if the raw value is null or uninitialized,
            	// nothing is appended and false is returned.
            	if ((value != null) && value.isInitialized()) 
    			{
                	target.append(value);
                	return true;
    			}
    			else 
            	{
                	return false;
            	}
            }
    	}
    	@Override
    	public final boolean isFieldSet(SrvMonAppBusBindingDestroyedMessage node) {return node.hasBusBindingName();}
    	};
    // Name-to-accessor map used by the reflector methods below. Each field is registered under
    // both its capitalized and its camel-case name, so "Timestamp" and "timestamp" resolve to the
    // same accessor. The 3 is only an initial capacity for six entries.
    private static final java.util.HashMap<String, RogField<SrvMonAppBusBindingDestroyedMessage, ?>> reflectableFields = new java.util.HashMap<String, RogField<SrvMonAppBusBindingDestroyedMessage, ?>>(3);
    static 
    {
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);
        reflectableFields.put("Timestamp", _accTimestamp);
        reflectableFields.put("timestamp", _accTimestamp);
        reflectableFields.put("BusBindingName", _accBusBindingName);
        reflectableFields.put("busBindingName", _accBusBindingName);
    }

    // Presence bitmask carried in JSON as _xFieldBitmask_: bit 1 is xRogType, bit 2 is timestamp
    // and bit 4 is busBindingName. It is filled by syncFieldBitmask and applied by
    // desyncFieldBitmask; the setters do not keep it current.
    @JsonProperty(value="_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Class-wide field interest built by setFieldInterest; null means no interest was set, and
    // desync then decodes every field.
    private static long[] _fieldInterestBitmask;
    // Set by every constructor and never cleared here; once it is true, setFieldInterest and
    // optimizeFor throw.
    private static volatile boolean _objectInstantiated;    
    // Becomes true after any setter or clear. sync() skips encoding while it is false (except
    // under SPARSE_CONTENT), and deserialization, sync and a final dispose reset it.
    private boolean _isDirty;
    
    /**
     * Optimize the message for space on-the-wire
     */
    public static final int SPARSE_CONTENT = 1;
   
    /**
     * Optimize the message for fields not in field interest
     */
    public static final int SPARSE_INTEREST = 2;
    
    /**
     * Optimizations for this class
     */
    private static int _optimizationHints;
    
    /**
     * Desync policy to use
     */
    private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy;

    // Number of fields in the schema, used to size the two field maps.
    private static final int xbufXbufFieldMapSize = 3;
    // Maps wire field id to schema index: 1 to 0, 16 to 1 and 18 to 2. The Colt map is built with
    // a minimum load factor of 0.0 and a maximum of 0.5.
    private static final OpenIntObjectHashMap fieldMapById;
    // Maps the capitalized field name to the same schema index; both maps are handed to
    // XbufSchema.create.
    private static final java.util.Map<String, Integer> fieldMapByName;
    
    /**
     * State used for varint decoding
     */
    private final com.prilavia.xbuf.XbufField.VarintDesyncLength varintDesyncLength;

    static 
    {
    	// Default desync policy. setDesyncPolicy replaces it, but a container only picks it up
    	// when setContentContainer configures that container.
    	_desyncPolicy = com.prilavia.xbuf.XbufDesyncPolicy.Copy;
        fieldMapById = new OpenIntObjectHashMap(xbufXbufFieldMapSize, 0.0, 0.5);
        fieldMapByName = new java.util.HashMap<String, Integer>(xbufXbufFieldMapSize);
    
		fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
		fieldMapById.put(16, 1);
        fieldMapByName.put("Timestamp", 1);
		fieldMapById.put(18, 2);
        fieldMapByName.put("BusBindingName", 2);
    }


            
    // Builds a message with no store id over a fresh packet of this class's packet type, obtained
    // from PktFactory.
    SrvMonAppBusBindingDestroyedMessage /* Note: do not change from default, non-public constructor */(
        )
	{
		this(null, PktFactory.getInstance().createPacket(1118196));
    }
    
   	SrvMonAppBusBindingDestroyedMessage /* Note: do not change from default, non-public constructor */(
		com.eaio.uuid.UUID id,
		com.prilavia.pkt.PktPacket packet
	)
	{
		// Order matters here: the field objects must be fetched from the schema before
		// setContentContainer, which may call setXRogType, and the bitmask array must exist before
		// any JSON work.
		super((short) 34, (short) 34, (short) 22,  id, false);
        this._fldXRogType = (com.prilavia.xbuf.XbufVariableShortField)_schema.field((short) 1); 
        this._fldTimestamp = (com.prilavia.xbuf.XbufVariableLongField)_schema.field((short) 16); 
        this._fldBusBindingName = (com.prilavia.xbuf.XbufStringField)_schema.field((short) 18); 
        _fieldBitmask = new long[1];
        // Marks the class as in use, which locks field interest and optimization hints, since
        // nothing here resets the flag.
        _objectInstantiated = true;
        varintDesyncLength = new com.prilavia.xbuf.XbufField.VarintDesyncLength();
        setContentContainer(packet);
        setMessageReflector(this);
    }
    
    
    /**
     * Create an instance
	 * 
	 * @return the instance
     */
    public static SrvMonAppBusBindingDestroyedMessage create() 
    {
        // Public construction goes through SrvMonLifecycleFactory rather than the package-private
        // constructors.
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingDestroyedMessage();
    }

    /**
     * Create an instance
     * 
     * @param id id used within a store 
	 * 
	 * @return the instance
     */
    public static SrvMonAppBusBindingDestroyedMessage create(com.eaio.uuid.UUID id) 
    {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingDestroyedMessage(id);
    }

	/**
	 * Create an instance of the message overlaying the supplied xbuf container packet instance 
	 * 
	 * @param packet the packet to overlay
	 * 
	 * @return the instance
	 */
	public static SrvMonAppBusBindingDestroyedMessage createFromXbufContainerPacket(PktPacket packet) 
	{
		// Wraps an existing container packet instead of allocating a new one.
		return SrvMonLifecycleFactory.createSrvMonAppBusBindingDestroyedMessageFromXbufContainerPacket(packet);
	}

	/**
	 * Create an instance of the message deserializing the xbuf container packet from the supplied byte buffer
	 * 
	 * @param serializedPacket the buffer to deserialize
	 * 
	 * @return the instance
	 */
	public static SrvMonAppBusBindingDestroyedMessage createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) 
	{
		return SrvMonLifecycleFactory.createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainerPacket(serializedPacket);
	}

	/**
	 * Create an instance of the message deserializing the xbuf container packet from the supplied byte array
	 * 
	 * @param serializedPacket the array to deserialize
	 * 
	 * @return the instance
	 */
	public static SrvMonAppBusBindingDestroyedMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket) 
	{
		return SrvMonLifecycleFactory.createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainerPacket(serializedPacket);
	}

	/**
	 * Create an instance of the message deserializing the xbuf container from the supplied byte buffer
	 * 
	 * @param serializedContainer the buffer to deserialize
	 * 
	 * @return the instance
	 */
	public static SrvMonAppBusBindingDestroyedMessage createFromSerializedXbufContainer(ByteBuffer serializedContainer) 
	{
		return SrvMonLifecycleFactory.createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainer(serializedContainer);
	}

	/**
	 * Create an instance of the message deserializing the xbuf container from the supplied byte array
	 * 
	 * @param serializedContainer the array to deserialize
	 * 
	 * @return the instance
	 */
	public static SrvMonAppBusBindingDestroyedMessage createFromSerializedXbufContainer(byte[] serializedContainer) 
	{
		return SrvMonLifecycleFactory.createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainer(serializedContainer);
	}

	/**
	 * Create an instance of the message from the supplied json
	 * 
	 * @param json the json
	 * 
	 * @return the instance
	 */
	public static SrvMonAppBusBindingDestroyedMessage createFromRawJson(String json) 
	{
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingDestroyedMessageFromRawJson(json);
    }

	/**
	 * Create an instance of the message from the supplied json
	 * 
	 * @param json the json
	 * 
	 * @return the instance
	 */
	public static SrvMonAppBusBindingDestroyedMessage createFromJson(String json) 
	{
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingDestroyedMessageFromJson(json);
    }

    /**
     * Create an instance of the message deserializing the contents from the supplied xbuf serialized message
     * 
     * @param serializedContainer the buffer to deserialize
     * 
     * @return the instance
     */
    public static SrvMonAppBusBindingDestroyedMessage createFrom(ByteBuffer serializedContainer) { return createFromSerializedXbufContainer(serializedContainer); }
    

    /**
     * Create an instance of the message deserializing the contents from the supplied xbuf serialized message
     * 
     * @param serializedContainer the array to deserialize
     * 
     * @return the instance
     */
    public static SrvMonAppBusBindingDestroyedMessage createFrom(byte[] serializedContainer) { return createFromSerializedXbufContainer(serializedContainer); }
    
    
    // Takes effect only for containers configured after the call; containers already set up keep
    // the policy they were given.
    public static final void  setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy val) { _desyncPolicy=val;}

    
    public static final com.prilavia.xbuf.XbufDesyncPolicy getDesyncPolicy() { return _desyncPolicy;}

    
    /**
     * Set the field interest for this class
     * @param fieldIds 
     *        list of field ids that will be accessed for all instances of this class
     */
    public static final void setFieldInterest(java.util.List<Integer> fieldIds)
    {
        // Field interest is passed into a container's schema when setContentContainer configures
        // that container, so it has to be fixed before any instance exists.
        if(_objectInstantiated)
        {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        // A new mask replaces any earlier one. Bit 1 (xRogType) is always set, whatever ids are
        // given; id 16 adds bit 2 and id 18 adds bit 4. So a list of [18] gives mask 5, and
        // timestamp is then skipped in desync. Ids not in the schema are ignored.
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 1;
        if(fieldIds.contains(16)) 
        {
            _fieldInterestBitmask[0] |= 2;
        }
        if(fieldIds.contains(18)) 
        {
            _fieldInterestBitmask[0] |= 4;
        }    
    }

    // Binds this message to a packet. It tags the packet with this message, configures the
    // container only if the container has no schema yet, and stamps xRogType on content that did
    // not come from decoded bytes.
    private final void setContentContainer(PktPacket packet)
    {
        packet.setTag(3, this);
	    _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();    	    

	    
		// A container that already holds a schema was configured earlier, so its desyncer, policy
		// and late-sync boundary are left as they are, and _lateSyncBoundary keeps its current
		// value.
		if (_container.getSchema() == null)
		{
        	_container
        		.setDesyncer(this)
        		.setDesyncPolicy(_desyncPolicy)
                .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        
        // Fresh content gets its type stamped; decoded content keeps the xRogType it arrived with.
        if (!_container.getWasDesyncd()) 
        {
            setXRogType(getType());
        }
        
        setMessage(ENCODING_TYPE_XBUF, packet);
        // Any previously held packet is untagged and released before the new one is taken, so this
        // message holds a reference to one packet at a time.
        if (_packet != null)
        {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        // This acquire is balanced by the _packet.dispose() in dispose or in the next call to this
        // method.
        packet.acquire();
    }

    private final void clearFieldReferences()
    {
    }

    // Clears all three fields, including xRogType, and marks the message dirty.
    public final void clearContent()
    {
        clearXRogType();
        clearTimestamp();
        clearBusBindingName();
    }
    
    // Rebuilds _fieldBitmask from the fields' has-flags. For example, with only timestamp and
    // busBindingName set, the mask becomes 2 | 4 = 6.
    public final void syncFieldBitmask()
    {
        if (hasXRogType()) _fieldBitmask[0] |= 1;
        else _fieldBitmask[0] &= ~1;
        if (hasTimestamp()) _fieldBitmask[0] |= 2;
        else _fieldBitmask[0] &= ~2;
        if (hasBusBindingName()) _fieldBitmask[0] |= 4;
        else _fieldBitmask[0] &= ~4;
    }
    
    // Inverse of syncFieldBitmask: it clears each field whose bit is 0 but never sets a field.
    // With mask 2, only timestamp survives.
    public final void desyncFieldBitmask()
    {
        if ((_fieldBitmask[0] & 1) == 0) clearXRogType();
        if ((_fieldBitmask[0] & 2) == 0) clearTimestamp();
        if ((_fieldBitmask[0] & 4) == 0) clearBusBindingName();
    }
    
    // Buffer that sync() writes field bytes into.
    public final com.prilavia.pkt.PktBuffer getBackingBuffer()
    {
        return _container.getBackingBuffer();
    }

    
    /**
     * Sets the optimization hints
     * @param val SPARSE_CONTENT optimizes for space on the wire
     *            SPARSE_INTEREST optimizes field interest
     */
    public static final void optimizeFor(int val)
    {
        // Hints are read by sync() and desync() and must be fixed before any instance exists.
        // Values combine by OR; for example, 3 turns on both SPARSE_CONTENT and SPARSE_INTEREST.
        if(_objectInstantiated)
        {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }

    @Override
    public final PktPacket getPacket() {return _packet;}

    // Protobuf is not supported for this xbuf-encoded message, so this always throws.
    @Override
    public final com.google.protobuf.Message serializeToProtobuf()
    {
        throw new java.lang.UnsupportedOperationException();
    }
    
    // Writes this message with the factory's shared Jackson mapper without syncing the field
    // bitmask first. Checked exceptions are wrapped in RuntimeException, and runtime ones are
    // rethrown as they are.
    public final String serializeToRawJson()
    {
    	java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
    	try 
    	{
    		SrvMonLifecycleFactory.mapper.writeValue(baos, this);
    		return new String(baos.toByteArray(), "utf-8"); 
    	}
    	catch (Exception e)
    	{
    		if (e instanceof RuntimeException)
    		{
    			throw (RuntimeException)e;
    		}
    		throw new RuntimeException(e);
    	}
    }

    @Override
    public final String serializeToJson()
    {
        // Refreshes the bitmask so that _xFieldBitmask_ in the output matches which fields are
        // set.
        syncFieldBitmask();
        return serializeToRawJson();
    }

    @Override
    public final SrvMonAppBusBindingDestroyedMessage deserializeFromProtobuf(com.google.protobuf.Message message)
    {
        throw new java.lang.UnsupportedOperationException();
    }
    
    // Clears every field first, so fields absent from the JSON do not keep old values, then lets
    // Jackson update this instance in place through the annotated setters.
    public final SrvMonAppBusBindingDestroyedMessage deserializeFromRawJson(String json)
    {
    	try
    	{
    		clearContent();    		
            SrvMonLifecycleFactory.mapper.reader().withValueToUpdate(this).readValue(json);
    		return this;
        }
    	catch (Exception e)
    	{
    		throw new RuntimeException(e);
    	}
	}

    @Override
    public final SrvMonAppBusBindingDestroyedMessage deserializeFromJson(String json) 
    {
        deserializeFromRawJson(json);
        // Applies the _xFieldBitmask_ read from the JSON, clearing any field whose bit is 0 even
        // if the JSON gave it a value.
        desyncFieldBitmask();
        return this;
    }
   
    @Override
    public final void setAsReadOnly() 
    { 
    	super.setAsReadOnly();
	}

    // The packet is released, and the bitmask and dirty flag reset, only when the count returned
    // by RogNode.dispose reaches 0; a nonzero count leaves everything in place.
    @Override
    public int dispose()
    {
        int count = super.dispose();
        if (count == 0)
        {
            clearFieldReferences();
            _packet.dispose();
            Arrays.fill(_fieldBitmask, 0);
            _isDirty = false;    
        }
        return count;
    }

    // Reverses dispose: it re-acquires the packet still held in _packet and restamps xRogType if
    // the content was not decoded.
    @Override
    public void undispose(com.eaio.uuid.UUID id)
    {
        super.undispose(id);
        if (!_container.getWasDesyncd()) 
        {
            setXRogType(getType());
        }
        _packet.acquire();
    }

	    
    /**
     * Return the field id for xRogType
     * @return static field id for xRogType
     */
    public static final int getXRogTypeFieldId()
    {
        return 1;
    }

    /**
     * Set xRogType
     *
     * @param val
     *     the xRogType
     */
	@JsonProperty(value="xRogType")
    public final void setXRogType(short val) 
    { 
        // Every mutator checks the inherited readOnly flag first and throws before touching the
        // field.
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val); 
        _isDirty = true;
    }
    
    /**
     * Returns xRogType
     *
     * @return
     *     xRogType
     */
	@JsonProperty(value="xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() 
    { 
        return _fldXRogType.getValue();
    }
    
	// Copies the value from another field object of the same kind; null is rejected rather than
	// treated as a clear.
	@JsonIgnore
    public final void setXRogTypeFrom(com.prilavia.xbuf.XbufVariableShortField val)
    { 
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldXRogType.setValueFrom(val); 
        _isDirty = true;
    }
    
    @JsonIgnore
    public final com.prilavia.xbuf.XbufVariableShortField getXRogTypeField()
    {
        return _fldXRogType;
    }
    
    /**
     * Check if xRogType is set on this node
     *
     * @return
     *     true if xRogType is set; false otherwise
     */
    public final boolean hasXRogType()
    {
        return _fldXRogType.hasValue();
    }

    /**
     * Clear xRogType
     */
    public final void clearXRogType()
    {
        // Clearing marks the message dirty so that the next sync re-encodes.
        _fldXRogType.clearValue();
        _isDirty = true;
    }
    /**
     * Return the field id for timestamp
     * @return static field id for timestamp
     */
    public static final int getTimestampFieldId()
    {
        return 16;
    }

    /**
     * Set timestamp
     * 
     * @param val the timestamp  
     */
	@Override
	@JsonProperty(value="timestamp")
    public final void setTimestamp(long val) 
    { 
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldTimestamp.setValue(val); 
        _isDirty = true;
    }
    
    /**
     * Returns timestamp
     * 
     * @return timestamp
     */
	@Override
	@JsonProperty(value="timestamp")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getTimestamp() 
    { 
        return _fldTimestamp.getValue();
    }
    
	@JsonIgnore
    public final void setTimestampFrom(com.prilavia.xbuf.XbufVariableLongField val)
    { 
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTimestamp.setValueFrom(val); 
        _isDirty = true;
    }
    
    @JsonIgnore
    public final com.prilavia.xbuf.XbufVariableLongField getTimestampField()
    {
        return _fldTimestamp;
    }
    
    /**
     * Check if timestamp is set on this node
     * 
     * @return true if timestamp is set; false otherwise
     */
	@Override
    public final boolean hasTimestamp()
    {
        return _fldTimestamp.hasValue();
    }

    /**
     * Clear timestamp
     */
	@Override
    public final void clearTimestamp()
    {
        _fldTimestamp.clearValue();
        _isDirty = true;
    }
    /**
     * Return the field id for busBindingName
     * @return static field id for busBindingName
     */
    public static final int getBusBindingNameFieldId()
    {
        return 18;
    }

    /**
     * Set busBindingName
     * 
     * @param val the busBindingName; <code>null</code> clears the field
     */
	@Override
	@JsonProperty(value="busBindingName")
    public final void setBusBindingName(String val) 
    { 
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null string clears the field, which makes hasBusBindingName false, rather than storing
        // a null.
        if (val != null) _fldBusBindingName.setValue(val);
        else _fldBusBindingName.clearValue();
        _isDirty = true;
    }
    
    /**
     * Returns busBindingName
     * <p>
     * This rendition of the accessor method is copy based. 
     * It is best used when an immutable value is needed or when 
     * there is a desire to hold on to a field value outside of the 
     * confines of the accessor's consumption context.
     * 
     * @return busBindingName
     * 
     * @see #getBusBindingNameUnsafe()
     */
	@Override
	@JsonProperty(value="busBindingName")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getBusBindingName() 
    { 
        // Jackson omits this property from JSON when it returns null, while the numeric getters
        // are always included.
        return _fldBusBindingName.getValue();
    }
    
    /**
     * Assigns a value to this node by simply referencing it.
     *
     * @param val
     *     the value to lend to this field. The provided value 
     *     MUST be immutable and must remain so for the lifetime of this 
     *     node instance.
     */
	@Override
    @JsonIgnore
    public final void lendBusBindingName(XString val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        
        // If the value is null or empty..just clear to optimize the accessor
        if (!val.isInitialized() || val.isNull())
        {
            // An uninitialized or null-valued XString goes through setBusBindingName(null), which
            // clears the field and marks the message dirty.
            setBusBindingName((String)null);
            return;
        }
        
        // The XString is stored by reference rather than copied, so a mutable one is refused.
        if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
        _fldBusBindingName.setValue(val);
        _isDirty = true;
    }
    
    /**
     * Sets the value of the busBindingName from a primitive value
     * 
     * @param val the value
     */
	@Override
    @JsonIgnore
    public final void setBusBindingNameFrom(long val)
    {
        // Conversion of the long is left to the xbuf string field's setValueFrom.
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldBusBindingName.setValueFrom(val); 
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final<T extends XString> T getBusBindingNameTo(XString.Factory<T> factory)
    {
        // Builds the result from the raw backing value through the caller's factory; an unset raw
        // value returns null without calling the factory.
        XString val = getBusBindingNameUnsafe();
        if (val != null) return factory.create(val, false);
        
        return null;
    }
    
    @Override
    @JsonIgnore
    public final void setBusBindingNameFrom(XString val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null XString, or one whose value is null, clears the field, as setBusBindingName(null)
        // does.
        if (val == null || val.isNull()) _fldBusBindingName.clearValue();
        else  _fldBusBindingName.setValueFrom(val);
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void getBusBindingNameTo(XString val)
    {
        // Writes the field value into the caller's XString instead of allocating a new one.
        _fldBusBindingName.getValueTo(val);
    }

    /**
     * @return returns the backing instance containing the value of busBindingName.
     */
	@Override
	@JsonIgnore
    public final XString getBusBindingNameUnsafe()
    {
        // Hands out the field's raw XString itself, with no String built.
        return _fldBusBindingName.getRawValue();
    }
    
    /**
     * Set the backing field from another
	 * @param val the field to set from
	 */
    @JsonIgnore
    public final void setBusBindingNameFrom(com.prilavia.xbuf.XbufStringField val)
    { 
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldBusBindingName.setValueFrom(val); 
        _isDirty = true;
    }
    
    /**
     * @return the backing field used for busBindingName
     */
    @JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getBusBindingNameField()
    {
        return _fldBusBindingName;
    }
    
    /**
     * Check if busBindingName is set on this node
     * 
     * @return true if busBindingName is set; false otherwise
     */
	@Override
    public final boolean hasBusBindingName()
    {
        return _fldBusBindingName.hasValue();
    }

    /**
     * Clear busBindingName
     */
	@Override
    public final void clearBusBindingName()
    {
        _fldBusBindingName.clearValue();
        _isDirty = true;
    }

    /**
     * @return a boolean indicating whether or not this instance 
     * has been mutated since its last serialization
     */
    public final boolean isDirty()
    {
        return _isDirty;
    }

    @Override
    public boolean needsSync()
    {
        return false;
    }

    // Declares the three fields with their wire ids and names. Their order matches the schema
    // indexes 0, 1 and 2 that fieldMapById and fieldMapByName point to.
    public static final com.prilavia.xbuf.XbufSchema createSchema()
	{
		return com.prilavia.xbuf.XbufSchema.create(
			new com.prilavia.xbuf.XbufField[] {
				com.prilavia.xbuf.XbufVariableShortField.create((short) 1, "XRogType"),
				com.prilavia.xbuf.XbufVariableLongField.create((short) 16, "Timestamp"),
				com.prilavia.xbuf.XbufStringField.create((short) 18, "BusBindingName")
			},
			fieldMapByName, fieldMapById);
	}

    @Override
    public final byte[] serializeToByteArray()
    {
    	// sync() runs first so the body buffer holds every change made through the setters; the
    	// bytes are then copied into a new array, so the result does not share the packet's
    	// memory.
    	sync();
    	
        com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    @Override
    public final ByteBuffer serializeToByteBuffer()
    {
    	sync();

    	com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    @Override
    public final IOBuffer serializeToIOBuffer(boolean useNative)
    {
    	sync();
    	
    	com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // useNative is passed straight to IOBuffer.create; the buffer is sized to the synced body
        // length.
        IOBuffer buffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, buffer.getBuffer(), bodyBuffer.getLength());
        return buffer;
    }

    @Override
    public final PktPacket serializeToPacket()
    {
    	// Returns the message's own packet, not a copy; the acquire gives the caller a reference
    	// that it must dispose.
    	sync();

        _packet.acquire();
        return _packet;
    }
    
    @Override
    public final SrvMonAppBusBindingDestroyedMessage deserializeFromByteArray(byte[] array)
    {
        try
        {
            clearFieldReferences();
            // Resets the container so that fields from earlier content do not survive into the
            // decoded result.
            _container.reset();
            
            _packet.getBody().deserialize(array, 0, array.length);

            // Fresh from bytes, the fields match the buffer, so nothing needs re-encoding until a
            // setter runs.
            _isDirty = false;
            return this;
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final SrvMonAppBusBindingDestroyedMessage deserializeFromByteBuffer(ByteBuffer buffer)
    {
    	// The mark, together with the reset in the finally block, restores the caller's buffer
    	// position whether decoding succeeds or throws.
    	buffer.mark();
        try
        {
            clearFieldReferences();
            _container.reset();

            _packet.getBody().deserialize(buffer, buffer.remaining());

            _isDirty = false;
            return this;
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
        finally
        {
        	buffer.reset();
        }        
    }
    
    @Override
    public final SrvMonAppBusBindingDestroyedMessage deserializeFromPacket(PktPacket packet)
    {
        try
        {
            clearFieldReferences();
            _container.reset();

            // Bytes are copied from the supplied packet's body into this message's own packet
            // body.
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            
            _isDirty = false;
            return this;
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
        finally
        {
        	// The supplied packet is disposed even on failure, so calling this hands over the
        	// caller's reference.
        	packet.dispose();
        }
    }
    
    @SuppressWarnings("fallthrough")
    @Override
    public final void sync()
    {
    	// With SPARSE_CONTENT the container encodes itself, and the dirty flag is neither checked
    	// nor cleared here.
    	if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT)
    	{
    		_container.sync();
    	}
    	else
    	{
	    	if (!_isDirty) {return;}
	
        	int pos;
	        com.prilavia.pkt.PktBuffer buffer = _container.getBackingBuffer();
        	
	        // syncPrepare returns the position where field bytes start; each field's sync returns
	        // the number of bytes it wrote, which advances pos.
	        pos = _container.syncPrepare();
	        try
	        {
				// With this boundary no field is written; the finally block still calls syncDone
				// and clears _isDirty.
				if (_lateSyncBoundary == Integer.MAX_VALUE) return;

        		final boolean[] hasValues = _container.getHasValues();
                // switch (0) always enters case 0 and falls through every case, so fields are
                // visited in index order 0, 1, 2. A field is written when its index is at or above
                // _lateSyncBoundary and it has a value. With a boundary of 1, xRogType is skipped,
                // while timestamp and busBindingName, if set, are written.
                switch (0)
                {
				case 0: 
        			if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) 
					{
						pos += _fldXRogType.sync(buffer, pos);
					}
				case 1: 
        			if (1 >= _lateSyncBoundary && hasValues[_fldTimestamp.index]) 
					{
						pos += _fldTimestamp.sync(buffer, pos);
					}
				case 2: 
        			if (2 >= _lateSyncBoundary && hasValues[_fldBusBindingName.index]) 
					{
						pos += _fldBusBindingName.sync(buffer, pos);
					}
							}
	        }
	        finally
	        {
	        	// Runs even if a field sync throws, so the container is closed out and the message
	        	// reads as clean either way.
	        	_container.syncDone();
	            _isDirty = false;
	        }
    	}
    }

    @Override
    protected final boolean isPooled()
    {
        // True only when there is a packet and it carries a pool.
        return (_packet != null && _packet.getPool() != null);
    }
    
    @Override
    public final SrvMonAppBusBindingDestroyedMessage copy()
    {
    	// Round-trips through serialized bytes: it syncs and copies into a native IOBuffer,
    	// decodes into a new factory-made instance, then frees the buffer, so the copy has its own
    	// packet.
    	IOBuffer buffer = serializeToIOBuffer(true);
		
    	SrvMonAppBusBindingDestroyedMessage copy = SrvMonAppBusBindingDestroyedMessage.create();
	    copy.deserializeFromByteBuffer(buffer.getBuffer());
		buffer.dispose();

        // The inherited copyCopyableFieldsToCopy then runs on the new instance.
        copyCopyableFieldsToCopy(copy);
		
        return copy;
    }
    
    // Decodes fields from buffer starting at pos and returns the number of bytes consumed. Ids are
    // checked in the order 1, 16, 18, and reading stops once pos + len reaches the buffer length.
    // Ids 1 then 18 are both read, because the check for 16 just falls through. An id that appears
    // after its turn, such as 1 following 16, ends the walk with the bytes read so far.
    public final int desync(final com.prilavia.pkt.PktBuffer buffer, int pos, final boolean frameOnly)
	{
    	// Either optimization hint disables this walk, returning 0 without reading.
    	if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) return 0;
    	if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) return 0;
    	
        final int limit = buffer.getLength();        
        int len = 0;
        if (pos + len >= limit) {return len;}    
        short id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		if (id == 1) 
		{
            // When field interest is set and this field's bit is clear, the field is skipped over
            // without being decoded. setFieldInterest always sets bit 1, so xRogType is decoded
            // whenever interest exists.
            len += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 1) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {return len;}
			id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 16) 
		{
            len += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 2) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldTimestamp.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {return len;}
			id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 18) 
		{
            len += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 4) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldBusBindingName.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {return len;}
			id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
        return len;
	}

    @Override
    public final boolean fieldExists(Object message, String name)
    {
        if (name == null) {throw new IllegalArgumentException("name cannot be null");}
    	// A name counts as existing if it is a key of reflectableFields or a path that
    	// UtlReflection can follow on message.
    	return reflectableFields.containsKey(name) ||
        		com.prilavia.util.UtlReflection.hasPath(message, name);
    }

    @Override
    public final boolean isFieldReflectable(Object message, String name)
    {
        if (name == null) {throw new IllegalArgumentException("name cannot be null");}
    	if (reflectableFields.containsKey(name)) return true;
    	// A name not in the map must resolve to a non-array return type that is an enum, a
    	// primitive, Date, Currency, String or an XString subtype; a name that doesn't resolve
    	// gives false.
    	Class<?> c = com.prilavia.util.UtlReflection.getUnwrappedReturnType(message.getClass(), name);
    	if (c == null || c.isArray()) return false;
    	return c.isEnum() || c.isPrimitive() || c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c);
    }

  	@Override
  	public final String getFieldValueAsString(Object message, String name)
    {
        if (name == null) {throw new IllegalArgumentException("name cannot be null");}
    	// Dotted names are split into path components; for example, "a.b" becomes two parts and is
    	// then resolved by reflection.
    	return getFieldValueAsString(message, name.split("\\."));
    }
  	
  	@Override
  	public final String getFieldValueAsString(Object message, String[] pathComponents)
    {
        if (pathComponents == null || pathComponents.length == 0) {throw new IllegalArgumentException("pathComponents cannot be null or 0 length");} 
        // Multi-part paths are resolved by UtlReflection starting from this message; single names
        // use the accessor map, and an unknown name yields null.
        if (pathComponents.length != 1)
        {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
    		return object == null ? null : String.valueOf(object);
        }
        
		final RogField<SrvMonAppBusBindingDestroyedMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
		if (accessor != null)
		{
		    final Object val = accessor.getValue(this);
			return (val != null) ? val.toString() : null;
		}
    	return null;
    }

  	@Override
  	public final XString getFieldValueAsRawString(Object message, String name)
    {
        if (name == null) {throw new IllegalArgumentException("name cannot be null");}
    	return getFieldValueAsRawString(message, name.split("\\."));
    }
  	
  	@Override
  	public final XString getFieldValueAsRawString(Object message, String[] pathComponents)
    {
        if (pathComponents == null || pathComponents.length == 0) {throw new IllegalArgumentException("pathComponents cannot be null or 0 length");} 
        if (pathComponents.length != 1)
        {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
    		// Values are turned into a new XString built from their toString.
    		return object == null ? null : XString.create(object.toString());
        }
        
		final RogField<SrvMonAppBusBindingDestroyedMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
		if (accessor != null)
		{
            final Object val = accessor.getValue(this);
			return (val != null) ? XString.create(val.toString()) : null;
		}
        
		return null;
    }

  	@Override
  	public final boolean appendFieldValueTo(Object message, String name, XString target)
    {
        if (name == null) {throw new IllegalArgumentException("name cannot be null");}
    	return appendFieldValueTo(message, name.split("\\."), target);
    }
  	
  	@Override
  	public final boolean appendFieldValueTo(Object message, String[] pathComponents, XString target)
    {
        if (pathComponents == null || pathComponents.length == 0) {throw new IllegalArgumentException("pathComponents cannot be null or 0 length");} 
        if (pathComponents.length != 1)
        {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) {return false;}
            target.append(object.toString());
            return true;
        }
		final RogField<SrvMonAppBusBindingDestroyedMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
		// Single names append through their accessor, which returns false for unset fields;
		// unknown names return false.
		if (accessor != null) return accessor.appendValueTo(this, target);
        return false;
    }
    
    @Override
    public final IStoreObject.EncodingType getContentEncodingType()
    {
    	return IStoreObject.EncodingType.Xbuf;
    }
    
    @Override
    public final PktPacket serialize()
    {
        // The store-level serialize and deserialize are aliases of the packet methods, with the
        // same reference rules: the returned packet is acquired for the caller, and the passed one
        // is disposed.
        return serializeToPacket();
    }
    
    @Override
    public final SrvMonAppBusBindingDestroyedMessage deserialize(PktPacket packet)
    {
        return deserializeFromPacket(packet);
    }
    
    @Override
    public final IStoreObject setFieldValue(int fieldId, Object value)
    {
    	return this;
    }

    /**
     * Serialize this object to json
     * 
     * @param includeMetadata if true, the message metadata is written ahead of the payload
     * @param metadataObjectName the name of the metadata object, "metadata" if <code>null</code>
     * @param payloadObjectName the name of the payload object, "data" if <code>null</code>
     * 
     * @return json String
	 * @throws RuntimeException if there was an issue converting to json
     */
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName)
    {
    	// A new mapper is configured on each call to use annotations only, with auto-detection
    	// off, so only annotated members are written, which in this class are the three fields and
    	// _xFieldBitmask_. The bitmask is written as it stands, without syncFieldBitmask.
    	com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
    	// Indentation comes from the nv.indent.json runtime setting (default false) and is read on
    	// every call.
    	boolean indent = XRuntime.getValue("nv.indent.json", false);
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
        // Dates are formatted in GMT with this pattern.
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        
    	java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
    	try 
    	{
    		// With metadata, the output is wrapped as {"metadata":<metadata>, "data": <payload>},
    		// using the given names when they are non-null; the closing brace is written after the
    		// payload.
    		if (includeMetadata)
    		{
    			StringBuffer sb = new StringBuffer();
    			sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
    			sb.append(metadataToJsonString()).append(",");
    			sb.append(indent ? "\n" : " ");
    			sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
    			sb.append(indent ? "\n" : " ");
    			baos.write(sb.toString().getBytes("utf-8"));
    		}
    		mapper.writeValue(baos, this);
    		if (includeMetadata)
    		{
    			baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
    		}
    		return new String(baos.toByteArray(), "utf-8"); 
    	}
    	catch (Exception e)
    	{
    		if (e instanceof RuntimeException)
    		{
    			throw (RuntimeException)e;
    		}
    		throw new RuntimeException(e);
    	}
    }

    @Override
    public final String toJsonString()
    {
    	return toJsonString(false, null, null);
    }
    
    @Override
    protected final void visitFields(RogGraphVisitor visitor)
    {
        // Reports each field to the visitor with primitives boxed; busBindingName may be null.
        visitField(visitor, "xRogType", Short.valueOf(getXRogType())); 
        visitField(visitor, "timestamp", Long.valueOf(getTimestamp())); 
        visitField(visitor, "busBindingName", getBusBindingName());    	
    }
    
    @Override
    public final String toString()
    {
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        // Produces RogNode's toString followed by {XRogType=..,Timestamp=..,BusBindingName=..},
        // with values read through the getters.
        builder.append(super.toString());
        builder.append(" {");        
            builder.append("XRogType=").append(getXRogType());
        builder.append(",");        
            builder.append("Timestamp=").append(getTimestamp());
        builder.append(",");        
            builder.append("BusBindingName=").append(getBusBindingName());
	    builder.append("}");
        return builder.toString();
    }

    // Packet body type for this message: an xbuf container body carrying the same packet type
    // number that the no-argument constructor requests from PktFactory.
    public static final class PacketBody extends PktBodyXbufContainer
    {
        private PacketBody(java.util.Properties props, boolean direct)
        {
            super(1118196, props, direct);
        }
    
        public static PktBody create(java.util.Properties props)
        {
            // This factory method always passes true for direct.
            return new PacketBody(props, true);
        }
        public static PktBody create()
        {
            // Null properties are passed through to create(props).
            return create(null);
        }
    }
}

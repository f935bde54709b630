package com.prilavia.server.mon;

import cern.colt.map.OpenIntObjectHashMap;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.io.IOElasticBuffer;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufListField;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableLengthField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

@AdmGenerated(
    encoding = "Xbuf",
    compatLevel = "4.1.0",
    admVersion = "Unknown Version",
    date = "3/6/24 11:24 PM",
    buildInfo = "nvx-talon 3.16 (raven)"
)
@AdmFactoryInfo(
    factoryClass = SrvMonFactory.class,
    vfid = 32,
    ofid = 32,
    typeId = 215
)
@JsonPropertyOrder({"collectionCount", "collectionTime", "collectorName"})
public final class SrvMonSysGCCollectorStats		 implements 
    IXbufDesyncer,
    UtlPool.Item<SrvMonSysGCCollectorStats>,
    ISrvMonSysGCCollectorStats
{
    // Defaults to 256 bytes unless overridden through a class property; the buffer can grow beyond
    // this, since it is created with a null sizer and an elastic flag.
    private static final int initialBackingBufferSize = XbufHeuristics.getProperty(SrvMonSysGCCollectorStats.class, "initialbackingbuffersize", 256);
    public final static SrvMonSysGCCollectorStats[] EMPTY_ARRAY = new SrvMonSysGCCollectorStats[0];
    private XbufFieldContainer _container;
    private int _lateSyncBoundary;
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableLongField _fldCollectionCount;
    private final XbufVariableLongField _fldCollectionTime;
    private final XbufStringField _fldCollectorName;
   
     private final XbufSchema _schema;
   private final @JsonProperty("_xFieldBitmask_") long[] _fieldBitmask;
    private static long[] _fieldInterestBitmask;
    private static volatile boolean _objectInstantiated;
    private boolean _isDirty;
    private static int _optimizationHints;
    private static XbufDesyncPolicy _desyncPolicy;
    private final static Factory _factory;
    static {
        _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonSysGCCollectorStats.class);
        _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonSysGCCollectorStats.class);
        _factory = new Factory();
    } 
    // A threaded pool shared by all callers; the Factory builds new instances with the default
    // buffer size when it runs empty.
    private static final UtlPool<SrvMonSysGCCollectorStats> _entityPool =
        UtlPool.create(
            "xbuf.entity",
            "SrvMonSysGCCollectorStatsXbufEntity.0.215",
            _factory,
            XbufHeuristics.configurePoolParams(
                SrvMonSysGCCollectorStats.class,
                UtlPool.Params.create().setThreaded(true)
            )
        )
;
    
    private final UtlReferenceTracker _refTracker;
    private final AtomicInteger _ownershipCount;
    private UtlPool<SrvMonSysGCCollectorStats> _pool;
    private boolean readOnly;
   
   // Shared by every schema instance created by createSchema(), so all instances agree on the
   // id-to-index mapping.
   static private final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(4,0,0.5);
   static private final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(4);
    private final XbufField.VarintDesyncLength varintDesyncLength;
    /**
     *  Creates a new SrvMonSysGCCollectorStats object using the default initial backing buffer size value.
     */
    public SrvMonSysGCCollectorStats() {
        this(initialBackingBufferSize);
    }
    
    /**
     *  Create a new SrvMonSysGCCollectorStats object with the specified initial backing buffer size.
     *
     *  @param initialBackingBufferSize the initial size in bytes for the encoded buffer.
     */
    public SrvMonSysGCCollectorStats(int initialBackingBufferSize) {
    _schema = SrvMonSysGCCollectorStats.createSchema();
    _fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
    _fldCollectionCount = (XbufVariableLongField)_schema.field("CollectionCount");
    _fldCollectionTime = (XbufVariableLongField)_schema.field("CollectionTime");
    _fldCollectorName = (XbufStringField)_schema.field("CollectorName");
    
    _fieldBitmask = new long[1];
      
        // Set before the container is built so setFieldInterest and optimizeFor start rejecting
        // changes from the first construction on.
        _objectInstantiated = true;
        this.varintDesyncLength = new XbufField.VarintDesyncLength();        
        _refTracker = (UtlReferenceTracker.enabled(this.getClass()) ? new UtlReferenceTracker(this) : null);
        _ownershipCount = new AtomicInteger(0);
        // The schema gets the static interest mask as it stands now; a null mask (never set) means
        // all fields are of interest.
        _container = XbufFieldContainer.create(PktBuffer.create((IOElasticBuffer.Sizer)null, initialBackingBufferSize, true))
            .setDesyncer(this).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        // Cached once because sync() compares field positions against it on every call.
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }
        
    /**
     * Retrieves an instance of SrvMonSysGCCollectorStats from this pool.
     * 
     * @return An pooled instance of SrvMonSysGCCollectorStats.
     */
    public static SrvMonSysGCCollectorStats create() {
        // The pool hands out a recycled instance whose count is reset to 1 by undispose(), so the
        // caller owns it and must dispose() it exactly once.
        return _entityPool.get(null).undispose();
    }

    /**
     *  Create a new SrvMonSysGCCollectorStats object from the byte array containing the encoded container, desyncing using the specified desync policy.
     *
     *  @param serializedContainer a byte array containing a serialized container in an encoding defined by the binding used to generate this object.
     *  @param desyncPolicy and enum defining the policy to be used when desyncing the obect.
     */
    public static SrvMonSysGCCollectorStats createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
        SrvMonSysGCCollectorStats entity = create();
        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        entity._container.desync(desyncPolicy);
        return entity;
    }
    
    /**
     *  Create a new SrvMonSysGCCollectorStats object from the specified container byte array using the {@linkplain XbufDesyncPolicy#Copy} desync policy.
     *
     *  @param serializedContainer a byte array containing a serialized container in an encoding defined by the binding used to generate this object.
     */
    public static SrvMonSysGCCollectorStats createFromSerializedXbufContainer(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }

    /**
     *  Create a new SrvMonSysGCCollectorStats object from the specified container byte array using the specified desync policy.
     *
     *  @param serializedContainer a byte array containing a serialized container in an encoding defined by the binding used to generate this object.
     *
     *  @return the deserialized object graph.
     */
    public static SrvMonSysGCCollectorStats createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }

    /**
     *  Create a new SrvMonSysGCCollectorStats object from the specified container byte array using the {@linkplain XbufDesyncPolicy#Copy} desync policy.
     *
     *  @param serializedContainer a byte array containing a serialized container in an encoding defined by the binding used to generate this object.
     *
     *  @return the deserialized object graph.
     */
    public static SrvMonSysGCCollectorStats createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }
    
    /**
     *  Sets the default desync policy to be used for this class.
     */
    public final static void setDesyncPolicy(XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    /**
     *  Gets the default desync policy to be used for this class.
     */
    public final static XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    /**
     *  Sets the list of field ids that need to be retained when this class is desyncd.<br><br>
     *
     *  This must be called before the first object of this class is instantiated.<br>
     *
     *  If field interest is set, only the specified fields are desyncd and accessible to the application.
     *  Note that the full object is still available for serialization irrespective of fields set by this method.
     *
     *  @param field ids to be retained.
     *
     *  @see #optimizeFor(int).
     */
    public final static void setFieldInterest(List<Integer> fieldIds) {
        // The interest mask is read when each instance's schema is built in the constructor, so it
        // can't change once any instance exists; the flag is static and is never reset.
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        // Bit 0 (XRogType) is always set whatever the list holds; bits 1 to 3 map to field ids 16,
        // 17 and 18. For example, [17] gives the mask 0b101. Ids outside these are ignored.
        _fieldInterestBitmask = new long[1];
	 _fieldInterestBitmask[0] |= 1L;
        if (fieldIds.contains(16)) {
            _fieldInterestBitmask[0] |= 1L << 1;
        }
        if (fieldIds.contains(17)) {
            _fieldInterestBitmask[0] |= 1L << 2;
        }
        if (fieldIds.contains(18)) {
            _fieldInterestBitmask[0] |= 1L << 3;
        }
    }
   
    private final void clearFieldReferences() {
           
    }
    

    /**
     *  Removes all field content. Same as init() minus the additional partial disposal semantics implicit in init().
     */
    public final void clearContent() {
        clearXRogType();
        clearCollectionCount();
        clearCollectionTime();
        clearCollectorName();
    }


 
    /**
     *  Updates the Java serialization bitmask with this field's bit activated based on the field's value.
     */
    public final void syncFieldBitmask() {
        // Bit positions match setFieldInterest: bit 0 is XRogType, bits 1 to 3 are ids 16, 17 and
        // 18. For example, only CollectorName set gives 0b1000.
        if (hasXRogType()) {
            _fieldBitmask[0] |= 1L;
        } else {
            _fieldBitmask[0] &= ~(1L);
        }
        if (hasCollectionCount()) {
            _fieldBitmask[0] |= 1L << 1;
        } else {
            _fieldBitmask[0] &= ~(1L << 1);
        }
        if (hasCollectionTime()) {
            _fieldBitmask[0] |= 1L << 2;
        } else {
            _fieldBitmask[0] &= ~(1L << 2);
        }
        if (hasCollectorName()) {
            _fieldBitmask[0] |= 1L << 3;
        } else {
            _fieldBitmask[0] &= ~(1L << 3);
        }
    }


 
    /**
     *  Clears all field that do not have their bit set in the deserialized Java bitmask.
     */
    public final void desyncFieldBitmask() {
        // Any field whose bit is clear in the deserialized mask is cleared, so a mask of 0 empties
        // the object; this is the reverse of syncFieldBitmask.
        if ((_fieldBitmask[0] & 1L) == 0) {
            clearXRogType();
        }
        if ((_fieldBitmask[0] & 1L << 1) == 0) {
            clearCollectionCount();
        }
        if ((_fieldBitmask[0] & 1L << 2) == 0) {
            clearCollectionTime();
        }
        if ((_fieldBitmask[0] & 1L << 3) == 0) {
            clearCollectorName();
        }
    }


 
    /**
    * Gets the backing buffer used by the {@link XbufFieldContainer} for storing this object.
    * <p>
    * Note that this method is for expert use only.
    * @return the packet buffer which contains encoded field data representing a state of this instance
    */
    @JsonIgnore
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    
    /**
     *  Sets the desync optimization mode for this class. This may be set to one or more hints.
     *  <br><br>  
     *  This method must be called before the first object of this class is instantiated. 
     */  
      public final static void optimizeFor(int val) {
        // Hints are read by every instance's sync and desync, so they are fixed before the first
        // instance; like field interest, this guard is static and permanent.
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }
 
    /**
     * Sets this instance as read only.
     */
    public final void setAsReadOnly() {
        this.readOnly = true;
    }

    /**
     * Checks whether this instance is read only.
     * 
     * @return Whether this instance is read only.
     */
    public final boolean getIsReadOnly() {
        return this.readOnly;
    }

    /**
    * Replaces the contents of this node with the preserialized field data held in the buffer.
    * <p>
    * Note that this method is for expert use only.
    * 
    * @param buffer the packet buffer from which fields will be read from. 
    */
    public final void setPreserializedFields(com.prilavia.pkt.PktBuffer buffer) {
        // A zero-length buffer still takes the decode path, with an empty array, so the old
        // contents are replaced by an empty state rather than kept.
        int length = buffer.getLength();
        if (length > 0) {
            IOBuffer iobuf = buffer.getIOBuffer();
            ByteBuffer bytebuf = iobuf.takeBuffer();
            XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                // The container's policy is switched to FrameContainer only for this call and
                // restored in finally, even if decoding throws.
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // The limit bounds the read to the buffer's reported length, since the backing
                    // ByteBuffer may have more capacity; it is released back to the IOBuffer in
                    // finally.
                    bytebuf.limit(length);
					deserializeFromByteBuffer(bytebuf);
                } finally {
                    iobuf.releaseBuffer();
                }
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        } else {
            XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }
    

    /**
     *  Returns the field id of XRogType
     */
    public final static int getXRogTypeFieldId() {
	    return 1;
    }
    /**
     *  Set the value of field XRogType
     */
    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }         _fldXRogType.setValue(val);
        _isDirty = true;
	}


 
    /**
     *  Get the value of field XRogType
     */
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS) 
	public final short getXRogType() {
        return _fldXRogType.getValue();
	}


	@JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
         _fldXRogType.setValueFrom(val);
        _isDirty = true;
	}


	/**
	 *  Return field object for XRogType
	 */
	@JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
		return _fldXRogType;
	}


	/**
     *  True if XRogType has a value set
     */
    public final boolean hasXRogType() {
         return _fldXRogType.hasValue();
    }

	/**
	 *  Clear the value for field XRogType
	 */
	 public final void clearXRogType() {
         _fldXRogType.clearValue();
         _isDirty = true;
	}


    /**
     *  Returns the field id of CollectionCount
     */
    public final static int getCollectionCountFieldId() {
	    return 16;
    }
    /**
     *  Set the value of field CollectionCount
     */
    @Override
    @JsonProperty("collectionCount")
    public final void setCollectionCount(long val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }         _fldCollectionCount.setValue(val);
        _isDirty = true;
	}


 
    /**
     *  Get the value of field CollectionCount
     */
    @Override
    @JsonProperty("collectionCount")
    @JsonInclude(JsonInclude.Include.ALWAYS) 
	public final long getCollectionCount() {
        return _fldCollectionCount.getValue();
	}


	@JsonIgnore
    public final void setCollectionCountFrom(XbufVariableLongField val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
         _fldCollectionCount.setValueFrom(val);
        _isDirty = true;
	}


	/**
	 *  Return field object for CollectionCount
	 */
	@JsonIgnore
    public final XbufVariableLongField getCollectionCountField() {
		return _fldCollectionCount;
	}


	/**
     *  True if CollectionCount has a value set
     */
    @Override
    public final boolean hasCollectionCount() {
         return _fldCollectionCount.hasValue();
    }

	/**
	 *  Clear the value for field CollectionCount
	 */
	 @Override
	 public final void clearCollectionCount() {
         _fldCollectionCount.clearValue();
         _isDirty = true;
	}


    /**
     *  Returns the field id of CollectionTime
     */
    public final static int getCollectionTimeFieldId() {
	    return 17;
    }
    /**
     *  Set the value of field CollectionTime
     */
    @Override
    @JsonProperty("collectionTime")
    public final void setCollectionTime(long val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }         _fldCollectionTime.setValue(val);
        _isDirty = true;
	}


 
    /**
     *  Get the value of field CollectionTime
     */
    @Override
    @JsonProperty("collectionTime")
    @JsonInclude(JsonInclude.Include.ALWAYS) 
	public final long getCollectionTime() {
        return _fldCollectionTime.getValue();
	}


	@JsonIgnore
    public final void setCollectionTimeFrom(XbufVariableLongField val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
         _fldCollectionTime.setValueFrom(val);
        _isDirty = true;
	}


	/**
	 *  Return field object for CollectionTime
	 */
	@JsonIgnore
    public final XbufVariableLongField getCollectionTimeField() {
		return _fldCollectionTime;
	}


	/**
     *  True if CollectionTime has a value set
     */
    @Override
    public final boolean hasCollectionTime() {
         return _fldCollectionTime.hasValue();
    }

	/**
	 *  Clear the value for field CollectionTime
	 */
	 @Override
	 public final void clearCollectionTime() {
         _fldCollectionTime.clearValue();
         _isDirty = true;
	}


    /**
     *  Returns the field id of CollectorName
     */
    public final static int getCollectorNameFieldId() {
	    return 18;
    }
    /**
     *  Set the value of field CollectorName
     */
    @Override
    @JsonProperty("collectorName")
    public final void setCollectorName(String val) {   
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }         
        // A null name clears the field instead of storing a null, so hasCollectorName() turns
        // false; the dirty flag is set either way.
        if (val != null) {
            _fldCollectorName.setValue(val);
        } else {
            _fldCollectorName.clearValue();
        }
        _isDirty = true;
	}


 
    /**
     *  Get the value of field CollectorName
     */
    @Override
    @JsonProperty("collectorName")
    @JsonInclude(JsonInclude.Include.NON_NULL) 
	public final String getCollectorName() {
        return _fldCollectorName.getValue();
	}


 
    /**
     *  Set the value of field CollectorName from val (using lend semantics)
     * 
     * @param val the value to lend from
     * @throws IllegalArgumentException is val is mutable
     */
    @Override
    @JsonIgnore
    public final void lendCollectorName(XString val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null, uninitialized or null-valued XString clears the field; a mutable one is rejected
        // because the field keeps a reference to it rather than a copy.
        if (val == null || !val.isInitialized() || val.isNull()) {
            setCollectorName((String)null);
        } else if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        } else {
            _fldCollectorName.setValue(val);
            _isDirty = true;
        }
     }
   
    @Override
    @JsonIgnore
    public final void setCollectorNameFrom(long val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
         _fldCollectorName.setValueFrom(val);
        _isDirty = true;
	}


 
    @Override
    @JsonIgnore
    public final <T extends XString> T getCollectorNameTo(XString.Factory<T> factory) {
        if (_fldCollectorName.hasValue()) {
            // Returns null when the field is unset, so callers must check for null before use.
            T to = factory.create(false);
            _fldCollectorName.getValueTo(to);
            return to;
        } else {
            return null;
        }
     }
   
    @Override
    @JsonIgnore
    public final void setCollectorNameFrom(XString val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null or null-valued input clears the field instead of throwing, unlike the
        // XbufStringField overload, which rejects null.
        if (val == null || val.isNull()) {
             _fldCollectorName.clearValue();
        } else {
            _fldCollectorName.setValueFrom(val);
        }
        _isDirty = true;
	}


    /**
     *  Copy the value of field CollectorName into val.
     * 
     * @param val The value to copy into.
     */
    @Override
    @JsonIgnore
    public final void getCollectorNameTo(XString val) {
         _fldCollectorName.getValueTo(val);
	}


 
    /**
     *  Dont use unless really known what your doing.
     */
    @Override
    @JsonIgnore
    public final XString getCollectorNameUnsafe() {
        return _fldCollectorName.getRawValue();
	}


	@JsonIgnore
    public final void setCollectorNameFrom(XbufStringField val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
         _fldCollectorName.setValueFrom(val);
        _isDirty = true;
	}


	/**
	 *  Return field object for CollectorName
	 */
	@JsonIgnore
    public final XbufStringField getCollectorNameField() {
		return _fldCollectorName;
	}


	/**
     *  True if CollectorName has a value set
     */
    @Override
    public final boolean hasCollectorName() {
         return _fldCollectorName.hasValue();
    }

	/**
	 *  Clear the value for field CollectorName
	 */
	 @Override
	 public final void clearCollectorName() {
         _fldCollectorName.clearValue();
         _isDirty = true;
	}


     /**
     *  This property is set when any field is mutated.
	*/
    public final boolean isDirty() {
        return _isDirty;
    }
   
     public final static XbufSchema createSchema() {
         // Array order sets each field's index (0 to 3), which must match fieldMapById and
         // fieldMapByName in the static block and the boundary positions tested in sync().
         XbufField[] fields = new XbufField[4];
         fields[0]= XbufVariableShortField.create((short)1, "XRogType");
         fields[1]= XbufVariableLongField.create((short)16, "CollectionCount");
         fields[2]= XbufVariableLongField.create((short)17, "CollectionTime");
         fields[3]= XbufStringField.create((short)18, "CollectorName");
         return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    private final int serializeToPacketBuffer(PktBuffer buffer, int offset) {
        sync();
         PktBuffer containerBuffer =_container.getBackingBuffer();
        int length = containerBuffer.getLength();
        buffer.putFrom(offset, containerBuffer, 0, length);
        return length;
    }
    
     public final byte[] serializeToByteArray() {
        sync();
         PktBuffer containerBuffer =_container.getBackingBuffer();
        byte[] array = new byte[containerBuffer.getLength()];
        containerBuffer.getTo(0, array, 0, array.length);
        return array;
    }
    
    public final ByteBuffer serializeToByteBuffer() {
        sync();
         PktBuffer containerBuffer =_container.getBackingBuffer();
        ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
        containerBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }
    
    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        PktBuffer containerBuffer =_container.getBackingBuffer();
        IOBuffer ioBuffer = IOBuffer.create(containerBuffer.getLength(), useNative);
        containerBuffer.getTo(0, ioBuffer.getBufferUnsafe(), containerBuffer.getLength());
        return ioBuffer;
    }
    
    public final boolean isBufferBacked() {
        return true;
    }
    
    /**
    * Get the number of bytes required when calling {@link #serializeToNative(long, int)}
    * to write the bytes of this message.
    * <p>
    * Note that this method is for expert use only.
    *
    * @return The number of bytes required to write this message.
    */
    @JsonIgnore
    public final int getSerializeToNativeLength() {
        sync();
        return  _container.getBackingBuffer().getLength();
    }


    /**
        * Serialize the message into the specified native memory address.
    * <p>
    * Note that it is up to the caller to ensure that the native memory
    * address that is specified has sufficient storage for this message.
    * <p>
    * Note that this method is for expert use only.
    *
    * @param address The native address to write to.
    * @param addressOffset  The offset within the native address to write to.
    * 
    * @return The number of bytes written.
    */
    public final int serializeToNative(long address, int addressOffset) {
        sync();
        PktBuffer containerBuffer =_container.getBackingBuffer();
        int length = containerBuffer.getLength();
        // The target memory must have at least getSerializeToNativeLength() bytes free.
        containerBuffer.getToNative(0, address, addressOffset, length);
        return length;
    }
    
    private final SrvMonSysGCCollectorStats  deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
         // The container is reset before the copy so no bytes from a previous state trail past the
         // new length; the object is marked clean because the buffer now matches the fields.
         _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    private final SrvMonSysGCCollectorStats deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length) {
        return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }
    
    public final SrvMonSysGCCollectorStats deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final SrvMonSysGCCollectorStats deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length) {
        return deserializeFromIOElasticBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }
    
    public final SrvMonSysGCCollectorStats deserializeFromByteArray(byte[] array, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
         _container.getBackingBuffer().putFrom(0, array, 0, array.length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
    
    public final SrvMonSysGCCollectorStats deserializeFromByteArray(byte[] array) {
        return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
    }
    
    public final SrvMonSysGCCollectorStats deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        // Copies only the remaining bytes from the buffer's current position.
        _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
  
    public final SrvMonSysGCCollectorStats deserializeFromByteBuffer(ByteBuffer buffer) {
        return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
    }

    
    /**
      * This method is used for expert use only.
      */
        
    public final SrvMonSysGCCollectorStats deserializeFromNative(long address, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        // The caller must ensure the native address plus offset holds at least length readable
        // bytes.
        _container.getBackingBuffer().putFromNative(0, address, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    
    /**
      * This method is used for expert use only.
      */
        
    public final SrvMonSysGCCollectorStats deserializeFromNative(long address, int offset, int length) {
        return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
    }


    /**
     * This method is used for expert use only.
     *
     */
    public final void sync() {
        // Hint bit 1 hands the whole sync to the container and ignores the dirty flag, so an
        // unchanged object is still re-synced in this mode.
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }
        if (!_isDirty) {
            return;
        }
        PktBuffer buffer = _container.getBackingBuffer();
        int pos = _container.syncPrepare();
        try {
            // Integer.MAX_VALUE means no field lies at or beyond the late-sync boundary, so there
            // is nothing to write here; syncDone() and clearing the dirty flag still run in the
            // finally block.
            if (_lateSyncBoundary == Integer.MAX_VALUE) {
                return;
            }
            boolean[] hasValues = _container.getHasValues();
            
        // Each field is written only if its schema index is at or above the late-sync boundary, in
        // schema order, and each write advances pos by the bytes written; for example, with a
        // boundary of 2 only CollectionTime and CollectorName are appended.
        if (0 >= _lateSyncBoundary) {
            if (hasValues[_fldXRogType.index]) {
                pos += _fldXRogType.sync(buffer,pos);
            }
        }
            
        if (1 >= _lateSyncBoundary) {
            if (hasValues[_fldCollectionCount.index]) {
                pos += _fldCollectionCount.sync(buffer,pos);
            }
        }
            
        if (2 >= _lateSyncBoundary) {
            if (hasValues[_fldCollectionTime.index]) {
                pos += _fldCollectionTime.sync(buffer,pos);
            }
        }
            
        if (3 >= _lateSyncBoundary) {
            if (hasValues[_fldCollectorName.index]) {
                pos += _fldCollectorName.sync(buffer,pos);
            }
        }
            
        } finally {
            // Runs on every exit, including the early return, so the container is never left
            // mid-sync and the object is marked clean.
            _container.syncDone();
            _isDirty = false;
        }
    }
    

	// Fields are expected in ascending id order (1, 16, 17, 18); each step reads the next id only
	// if the previous one matched, so an out-of-order or unknown id stops decoding and the
	// returned length covers only the fields consumed so far.
	public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
        // Either hint bit makes this desyncer a no-op, leaving field decoding to the container.
        if ((_optimizationHints & 1) == 1) {
            return 0;
        }
        if ((_optimizationHints & 2) == 2) {
            return 0;
        }
        int limit = buffer.getLength();
        int len = 0;
        
        // An empty buffer, or a pos at or past the end, decodes nothing and returns 0.
        if (pos + len >= limit) {
            return len;
        }
        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        if (id == 1) {
            // With no interest mask every field is decoded; otherwise fields whose bit is clear
            // are skipped so the cursor still advances past their bytes.
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 1L) != 0 ? 
                _fldXRogType.desync(buffer,pos + len,frameOnly) :
                XbufField.skip(buffer, pos + len, varintDesyncLength);
            
            if (pos + len >= limit) {
                return len;
            }
            id =  XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
          
        if (id == 16) {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 1L << 1) != 0 ? 
                _fldCollectionCount.desync(buffer,pos + len,frameOnly) :
                XbufField.skip(buffer, pos + len, varintDesyncLength);
            
            if (pos + len >= limit) {
                return len;
            }
            id =  XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
          
        if (id == 17) {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 1L << 2) != 0 ? 
                _fldCollectionTime.desync(buffer,pos + len,frameOnly) :
                XbufField.skip(buffer, pos + len, varintDesyncLength);
            
            if (pos + len >= limit) {
                return len;
            }
            id =  XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
          
        if (id == 18) {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 1L << 3) != 0 ? 
                _fldCollectorName.desync(buffer,pos + len,frameOnly) :
                XbufField.skip(buffer, pos + len, varintDesyncLength);
            
            if (pos + len >= limit) {
                return len;
            }
            // The id read after the last known field is not used; anything after id 18 is left
            // undecoded.
            id =  XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
          
        return len;
    }
   

    
    /**
     *     Clears all the fields become unset.
     *     Also clears all field references for reference field types.
     * 
     *  @return this object.
     */
    @Override
    public final SrvMonSysGCCollectorStats init() {
        clearFieldReferences();
        // Resets the read-only flag and the Java bitmask too, so a pooled instance comes back
        // fully writable and empty.
        _container.reset();
        Arrays.fill(_fieldBitmask, 0L);
        readOnly = false;
        _isDirty = false;
        return this;
    }

    /**
     *  Sets the entity pool type to which this instance should be returned when it is emptied.
     *
     *  @param pool the pool to set.
     *  @return the object on which this method was called.
     *
     */
    @Override
    public final SrvMonSysGCCollectorStats setPool(UtlPool<SrvMonSysGCCollectorStats> pool) {
        _pool = pool;
        return this;
    }


    /**
     * Gets the pool to which this instance should be returned when it is emptied.
     *
     * @return The pool to be used for recycling this instance.
     */
    public final UtlPool<SrvMonSysGCCollectorStats> getPool() {
        return _pool;
    }


    /**
     * Gets whether this instance is reference counted.
     *
     * @return Returns true.
     */
    public final boolean isReferenceCounted() {
        return true;
    }

 
    /**
     * Increments this objects reference count by 1.
     * Unless a {@link UtlPool.Item} is acquired it may dissapear beneath you so acquire any {@link UtlPool.Item} you take a reference on.
     *
     * After using your {@link UtlPool.Item} make sure you call dispose on it to return it to its pool.
     *
     * @return The object on which this was called.
     */
    public final SrvMonSysGCCollectorStats acquire() {
        int val = _ownershipCount.incrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onAcquire(val);
        }

        // acquire() on an entity whose count was zero yields 1, which means it had already gone
        // back to its pool; only pooled instances (non-null _pool) are checked, so a plain
        // constructed instance may be acquired from zero.
        if (val <= 1 && _pool != null) {
            throw new IllegalStateException("attempt to acquire an already disposed entity");
        }

        return this;
    }



    /**
     * Get the total owners (where an owner is someone who has called acquire() or create()) of this {@link UtlPool.Item} instance.
     *
     * @return The total number of owners that currently hold a reference to this instance
     */
    public final int getOwnerCount() {
        return _ownershipCount.get();
    }


    /**
     * Disposes this instance.
     *
     * If an entity was retrived from a pool then that pool entity is returned to its pool.
     *
     */
    public final void dispose() {
        int val = _ownershipCount.decrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onDispose(val);
        }

        // A negative count means dispose() ran more times than create()/acquire(); the decrement
        // has already happened, so the count stays corrupted after the exception.
        if (val < 0 && _pool != null){
            throw new IllegalStateException("attempt to dispose an already disposed entity");
        }

        // Only the owner whose dispose brings the count to exactly zero returns the instance to
        // its pool; instances built with the constructor have no pool and are never recycled here.
        if (val == 0 && _pool != null) {
            _pool.put(this);
        }
    }

    /**
     * Marks this instance as owned by a single owner after it was taken from its pool.
     *
     */
    private final SrvMonSysGCCollectorStats undispose() {
        // getAndSet rather than set so the previous count can be checked: a pooled item handed out
        // by the pool must have been at zero, otherwise two holders would share it.
        int val = _ownershipCount.getAndSet(1);

        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onInit(1);
        }

        if (val != 0 && _pool != null) {
            throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        }

        return this;
    }

    /**
     * Clones a copy of this object.
     *
     * The clone is obtained via {@link #create} and should be disposed when done with.
     * @return clone of this object.
     */
    @Override
    public final Object clone() {
        // Copies field by field through the setters, so only set fields are carried over and the
        // clone starts dirty; the caller owns it and must dispose it.
        final SrvMonSysGCCollectorStats clonee = create();
           if (this.hasXRogType()) {
            clonee.setXRogType(this.getXRogType());
        }
           if (this.hasCollectionCount()) {
            clonee.setCollectionCount(this.getCollectionCount());
        }
           if (this.hasCollectionTime()) {
            clonee.setCollectionTime(this.getCollectionTime());
        }
           if (this.hasCollectorName()) {
            clonee.setCollectorName(this.getCollectorName());
        }
        return clonee;
    }

    /**
     * Creates a copy of this object.
     *
     * The returned object is fully independent of this object - modifying
     * one will have no effect on the other.
     * @return clone of this object.
     */
    public final SrvMonSysGCCollectorStats copy() {
        SrvMonSysGCCollectorStats copy = create();
        copyInto(copy);
        return copy;
    }

    /**
     * Copies the state of this object into another object.
     * Note that copy does not clear contents in this pojo. If required, this can be done by caller by first calling init()
     * @param copy  - the other object to copy this object into
     */
    public final void copyInto(SrvMonSysGCCollectorStats copy) {
        // Checked before sync() so a read-only target isn't touched; the target is overwritten
        // from this object's encoded bytes, not merged field by field.
        if (copy.readOnly) {
            throw new IllegalStateException("target is read only");
        }
        sync();
        copy.deserializeFromIOElasticBuffer(getBackingBuffer(),0,getBackingBuffer().getLength());
  }

    /**
     * Dummy implementation
     */
    public final boolean isValid() {
        return true;
    }

    /**
     * Dummy implementation
     */
    public final void getValidationErrors(List<XString> results, String errorPrefix) {
    }

    @Override
    public final String toString() {
        // The date format is not used by any field printed here.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder          builder = new StringBuilder       ();
        int c = 0;
        builder.append("{");
        if (hasXRogType()) {
            // c counts the fields appended so far, so the comma goes before every field but the
            // first; for example "{CollectionCount=3,CollectorName=x}".
            builder.append(0 == c++ ? "" : ",").append("XRogType=").append(this.getXRogType());
        }
        if (hasCollectionCount()) {
            builder.append(0 == c++ ? "" : ",").append("CollectionCount=").append(this.getCollectionCount());
        }
        if (hasCollectionTime()) {
            builder.append(0 == c++ ? "" : ",").append("CollectionTime=").append(this.getCollectionTime());
        }
        if (hasCollectorName()) {
            builder.append(0 == c++ ? "" : ",").append("CollectorName=").append(this.getCollectorName());
        }
        builder.append("}");

       
       return builder.toString();
    }
    
    public final static class ListField extends XbufListField<SrvMonSysGCCollectorStats> {
         private ListField(short id, String name) {
            super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
        }
        
        public final static ListField create(short id, String name) {
            return new ListField(id, name);
        }

        @Override
        protected final SrvMonSysGCCollectorStats[] createTypeArray(int size) {
            return new SrvMonSysGCCollectorStats[size];
        }
    }
    
    public final static class Field extends XbufVariableLengthField<SrvMonSysGCCollectorStats> {
           private Field(short id, String name) {
            super(XbufField.Type.COMPOUND, id, name);
        }
        
        public final static Field create(short id, String name) {
            return new Field(id, name);
        }
        
        @Override
        protected final int serializedLength(SrvMonSysGCCollectorStats val) {
            // A null element is encoded as zero bytes.
            return val != null ? val._container.getSerializedLength() : 0;
        }
        
        @Override
        protected final int serialize(PktBuffer buffer, int offset, SrvMonSysGCCollectorStats val) {
            return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
        }

        @Override
        protected final SrvMonSysGCCollectorStats deserialize(PktBuffer buffer, int offset, int length) {
            // Each decoded element is a fresh pooled instance that the owning list or field must
            // dispose.
            SrvMonSysGCCollectorStats val = SrvMonSysGCCollectorStats.create();
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }

        @Override
        protected final String toString(SrvMonSysGCCollectorStats val) {
            return val.toString();
        }
    }

    private static final class Factory implements UtlPool.Factory<SrvMonSysGCCollectorStats> {
        @Override
        public final SrvMonSysGCCollectorStats createItem(Object object) {
            return new SrvMonSysGCCollectorStats(SrvMonSysGCCollectorStats.initialBackingBufferSize);
        }

        @Override
        public final SrvMonSysGCCollectorStats[] createItemArray(int size) {
            return new SrvMonSysGCCollectorStats[size];
        }
    }

    static {
        // Maps each wire id and each name to its schema index; this runs after the pool and
        // factory are created, but instances built before it completes would see empty maps.
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(16, 1);
        fieldMapByName.put("CollectionCount", 1);
        fieldMapById.put(17, 2);
        fieldMapByName.put("CollectionTime", 2);
        fieldMapById.put(18, 3);
        fieldMapByName.put("CollectorName", 3);
    }
}

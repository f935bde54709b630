/*
 * Holds one message-metadata record of eleven optional fields (an XRogType short, a long serial
 * number, two ints, two shorts, a byte and four strings) inside an Xbuf field container backed by
 * a growable packet buffer. Setters write through typed field handles taken from the schema and
 * mark the record dirty; sync() then writes the present fields into the backing buffer before any
 * serialize method copies it out. The deserialize methods copy raw bytes into that buffer and call
 * the container's desync. This class is registered as the container's desyncer and parses field
 * ids in a fixed order. Instances come from a shared thread-aware pool, are reference counted, and
 * go back to the pool when the owner count drops to zero. Static settings for field interest and
 * optimization hints must be made before the first instance is built.
 */
package com.prilavia.server.mon.alert;

import cern.colt.map.OpenIntObjectHashMap;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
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
import com.prilavia.xbuf.XbufVariableByteField;
import com.prilavia.xbuf.XbufVariableIntField;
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

/**
 * Jackson writes the listed properties in this order. The class also implements IXbufDesyncer so
 * the container can hand field parsing back to it, and UtlPool.Item so the shared pool can recycle
 * it.
 */
@JsonPropertyOrder({"messageMessageSno","messageMessageFlowId","messageMessageSenderId","messageMessageFactoryId","messageMessageViewId","messageMessageEncodingType","messageMessageBusName","messageMessageChannelName","messageMessageChannelId","messageMessageKey"})
@AdmGenerated(encoding="Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonAlertFactory.class, vfid = 35, ofid = 35, typeId = 1001)
public final class SrvMonMessageMetadata implements IXbufDesyncer, UtlPool.Item<SrvMonMessageMetadata>, ISrvMonMessageMetadata {

    // hints
	private static final int initialBackingBufferSize = XbufHeuristics.getProperty(SrvMonMessageMetadata.class, "initialbackingbuffersize", 256);
     
    // static
    public static final SrvMonMessageMetadata[] EMPTY_ARRAY = new SrvMonMessageMetadata[0];
    
    // private members
    private XbufFieldContainer _container;
    // Schema index from which sync() writes fields itself. Fields whose index is below this value
    // are skipped by the loop in sync(). Integer.MAX_VALUE makes sync() write no field at all. It
    // is read once in the constructor.
    private int _lateSyncBoundary;

    // Typed handles to the eleven schema fields, looked up by name in the constructor. Each
    // handle's index selects its slot in the container's hasValues array.
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableLongField _fldMessageMessageSno;
    private final XbufVariableIntField _fldMessageMessageFlowId;
    private final XbufVariableIntField _fldMessageMessageSenderId;
    private final XbufVariableShortField _fldMessageMessageFactoryId;
    private final XbufVariableShortField _fldMessageMessageViewId;
    private final XbufVariableByteField _fldMessageMessageEncodingType;
    private final XbufStringField _fldMessageMessageBusName;
    private final XbufStringField _fldMessageMessageChannelName;
    private final XbufStringField _fldMessageMessageChannelId;
    private final XbufStringField _fldMessageMessageKey;
    // Built as a field initializer so that the schema already exists when the constructor body
    // looks up the field handles by name. Each instance gets its own schema from createSchema().
    private final XbufSchema _schema =  createSchema();
    

    // One bit per schema index: 0x1 is XRogType, 0x2 is MessageMessageSno, and so on up to 0x400
    // for MessageMessageKey. Eleven fields fit in a single long. syncFieldBitmask fills it,
    // desyncFieldBitmask applies it, and JSON carries it as "_xFieldBitmask_".
    @JsonProperty("_xFieldBitmask_")
    private final long [] _fieldBitmask;
    // Static, and null until setFieldInterest runs. While null, desync parses every field.
    // Otherwise, fields whose bit is clear are skipped over without being read. The constructor
    // also hands it to the schema.
    private static long [] _fieldInterestBitmask;
    // Volatile so that the guards in setFieldInterest and optimizeFor see a constructor's write
    // from any thread. It never returns to false.
    private static volatile boolean _objectInstantiated = false;
	// Set by every setter, lend and clear method. It is reset by sync(), by each deserialize
	// method and by init(). sync() returns early while it is false unless optimization bit 1 is
	// set.
	private boolean _isDirty;

     
    // hints
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonMessageMetadata.class);
    // Static policy read from XbufHeuristics, exposed through getDesyncPolicy and setDesyncPolicy.
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonMessageMetadata.class);

    
    // pooling
    private static final Factory _factory = new Factory();
    private static final UtlPool<SrvMonMessageMetadata> _entityPool;
    static {
    	String poolName = "xbuf.entity";
    	String poolMetricTag = "SrvMonMessageMetadataXbufEntity.-3.1001";
    	// The pool is created threaded, and XbufHeuristics may then adjust the parameters for this
    	// class before the pool is built.
    	UtlPool.Params params = UtlPool.Params.create().setThreaded(true);
    	params = XbufHeuristics.configurePoolParams(SrvMonMessageMetadata.class, params);
    	_entityPool = UtlPool.create(poolName, poolMetricTag, _factory, params);
    }
    // Null unless reference tracking is enabled for this class. acquire, dispose and undispose
    // report to it only when UtlReferenceTracker.TYPE_TRACKING_ENABLED is also true.
    private final UtlReferenceTracker _refTracker;
    // Owner count. It is 0 right after construction, undispose() sets it to 1, acquire() adds one,
    // and dispose() subtracts one, returning the entity to its pool at 0.
    private final AtomicInteger _ownershipCount;
    // Assigned through setPool(). While it is null, the ownership checks in acquire, dispose and
    // undispose never throw and dispose never returns the entity anywhere.
    private UtlPool<SrvMonMessageMetadata> _pool;
	// When true, every set and lend method throws IllegalStateException. It is set by
	// setAsReadOnly() and cleared by init().
	private boolean readOnly;
     

	// Uses the heuristic buffer size described at initialBackingBufferSize.
	public SrvMonMessageMetadata() {
		this(initialBackingBufferSize);
	}
     	// Builds a standalone entity with an owner count of 0. create() instead draws from the
     	// pool and sets the count to 1.
     	public SrvMonMessageMetadata(int initialBackingBufferSize) {
		
     		_fldXRogType = (XbufVariableShortField) _schema.field("XRogType");
     		_fldMessageMessageSno = (XbufVariableLongField) _schema.field("MessageMessageSno");
     		_fldMessageMessageFlowId = (XbufVariableIntField) _schema.field("MessageMessageFlowId");
     		_fldMessageMessageSenderId = (XbufVariableIntField) _schema.field("MessageMessageSenderId");
     		_fldMessageMessageFactoryId = (XbufVariableShortField) _schema.field("MessageMessageFactoryId");
     		_fldMessageMessageViewId = (XbufVariableShortField) _schema.field("MessageMessageViewId");
     		_fldMessageMessageEncodingType = (XbufVariableByteField) _schema.field("MessageMessageEncodingType");
     		_fldMessageMessageBusName = (XbufStringField) _schema.field("MessageMessageBusName");
     		_fldMessageMessageChannelName = (XbufStringField) _schema.field("MessageMessageChannelName");
     		_fldMessageMessageChannelId = (XbufStringField) _schema.field("MessageMessageChannelId");
     		_fldMessageMessageKey = (XbufStringField) _schema.field("MessageMessageKey");
     		// A single long is enough because bit indexes run from 0 to 10.
     		_fieldBitmask = new long[1];
            
     		// From here on, setFieldInterest and optimizeFor throw IllegalStateException.
     		_objectInstantiated = true;
     		
         	// reference tracking
     		_refTracker = UtlReferenceTracker.enabled(this.getClass()) ? new UtlReferenceTracker(this) : null;
     		// A newly built object has no owner until undispose() sets the count to 1.
     		_ownershipCount = new AtomicInteger(0);

     	
     		// create container
     		_container = XbufFieldContainer.create(PktBuffer.create((IOElasticBuffer.Sizer) null, initialBackingBufferSize, true))
     				.setDesyncer(this)
     				.setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
     		// Cached once, because sync() compares every field index against it.
     		_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();

     	}
     // Takes an instance from the shared pool (with a null context) and sets its owner count to 1.
     // undispose throws if the pooled instance still had owners. The caller owns that one
     // reference and releases it with dispose().
     public static SrvMonMessageMetadata create() {
         return _entityPool.get(null).undispose();
     }
     
     // Copies the whole array into the backing buffer at offset 0 and parses it with the given
     // policy. Unlike deserializeFromByteArray, it does not call _container.reset() or clear
     // _isDirty itself. The result is owned by the caller with a count of 1.
     public static SrvMonMessageMetadata createFromSerializedXbufContainer(byte [] serializedContainer, XbufDesyncPolicy desyncPolicy) {
     	final SrvMonMessageMetadata entity = create();
     	entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
     	entity._container.desync(desyncPolicy);
     	return entity;
     }

     // Same as above with the Copy policy.
     public static SrvMonMessageMetadata createFromSerializedXbufContainer(byte [] serializedContainer) {
     	 return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
     }
 
     // Shorter alias for createFromSerializedXbufContainer with an explicit policy.
     public static SrvMonMessageMetadata createFrom(byte [] serializedContainer, XbufDesyncPolicy desyncPolicy) {
    	 return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
     }

     // Shorter alias that uses the Copy policy.
     public static SrvMonMessageMetadata createFrom(byte [] serializedContainer) {
    	 return createFromSerializedXbufContainer(serializedContainer);
     }

     // Replaces the static policy. Unlike setFieldInterest, it has no instantiation guard.
     public static final void setDesyncPolicy(XbufDesyncPolicy val) {
     	_desyncPolicy  = val;
     }
     
     public static final XbufDesyncPolicy getDesyncPolicy() {
     	return _desyncPolicy;
     }
    
    // Builds a new interest mask from wire field ids. Bit 0x1 (XRogType) is always set, and each
    // listed id adds its field's bit. For example, [51, 47] gives 0x1 | 0x2 | 0x80 = 0x83, while
    // an empty list gives 0x1 and ids outside this class add nothing. It must run before any
    // instance exists, because the constructor hands the mask to the schema.
    public static final void setFieldInterest(final List<Integer> fieldIds) {
    	if(_objectInstantiated) {
    		throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
    	}

    	_fieldInterestBitmask =  new long[1];
        _fieldInterestBitmask[0] |= 0x1l;
        if (fieldIds.contains(SrvMonMessageMetadata.getMessageMessageSnoFieldId())) {
	        _fieldInterestBitmask[0] |= 0x2l;
        }
        if (fieldIds.contains(SrvMonMessageMetadata.getMessageMessageFlowIdFieldId())) {
	        _fieldInterestBitmask[0] |= 0x4l;
        }
        if (fieldIds.contains(SrvMonMessageMetadata.getMessageMessageSenderIdFieldId())) {
	        _fieldInterestBitmask[0] |= 0x8l;
        }
        if (fieldIds.contains(SrvMonMessageMetadata.getMessageMessageFactoryIdFieldId())) {
	        _fieldInterestBitmask[0] |= 0x10l;
        }
        if (fieldIds.contains(SrvMonMessageMetadata.getMessageMessageViewIdFieldId())) {
	        _fieldInterestBitmask[0] |= 0x20l;
        }
        if (fieldIds.contains(SrvMonMessageMetadata.getMessageMessageEncodingTypeFieldId())) {
	        _fieldInterestBitmask[0] |= 0x40l;
        }
        if (fieldIds.contains(SrvMonMessageMetadata.getMessageMessageBusNameFieldId())) {
	        _fieldInterestBitmask[0] |= 0x80l;
        }
        if (fieldIds.contains(SrvMonMessageMetadata.getMessageMessageChannelNameFieldId())) {
	        _fieldInterestBitmask[0] |= 0x100l;
        }
        if (fieldIds.contains(SrvMonMessageMetadata.getMessageMessageChannelIdFieldId())) {
	        _fieldInterestBitmask[0] |= 0x200l;
        }
        if (fieldIds.contains(SrvMonMessageMetadata.getMessageMessageKeyFieldId())) {
	        _fieldInterestBitmask[0] |= 0x400l;
        }

    }	
	// Has an empty body; the deserialize methods and init() call it before resetting the
	// container.
	private final void clearFieldReferences() {
	}
	// Clears all eleven fields and marks the entity dirty. It does not check readOnly.
	public final void clearContent() {
		clearXRogType();
		clearMessageMessageSno();
		clearMessageMessageFlowId();
		clearMessageMessageSenderId();
		clearMessageMessageFactoryId();
		clearMessageMessageViewId();
		clearMessageMessageEncodingType();
		clearMessageMessageBusName();
		clearMessageMessageChannelName();
		clearMessageMessageChannelId();
		clearMessageMessageKey();
	}
    // Copies each field's present/absent state into _fieldBitmask. For example, if only
    // MessageMessageSno and MessageMessageKey are present, the mask becomes 0x2 | 0x400 = 0x402.
    public final void syncFieldBitmask() {
        if (this.hasXRogType()) _fieldBitmask[0] |= 0x1l;else _fieldBitmask[0] &= ~0x1l;
        if (this.hasMessageMessageSno()) _fieldBitmask[0] |= 0x2l;else _fieldBitmask[0] &= ~0x2l;
        if (this.hasMessageMessageFlowId()) _fieldBitmask[0] |= 0x4l;else _fieldBitmask[0] &= ~0x4l;
        if (this.hasMessageMessageSenderId()) _fieldBitmask[0] |= 0x8l;else _fieldBitmask[0] &= ~0x8l;
        if (this.hasMessageMessageFactoryId()) _fieldBitmask[0] |= 0x10l;else _fieldBitmask[0] &= ~0x10l;
        if (this.hasMessageMessageViewId()) _fieldBitmask[0] |= 0x20l;else _fieldBitmask[0] &= ~0x20l;
        if (this.hasMessageMessageEncodingType()) _fieldBitmask[0] |= 0x40l;else _fieldBitmask[0] &= ~0x40l;
        if (this.hasMessageMessageBusName()) _fieldBitmask[0] |= 0x80l;else _fieldBitmask[0] &= ~0x80l;
        if (this.hasMessageMessageChannelName()) _fieldBitmask[0] |= 0x100l;else _fieldBitmask[0] &= ~0x100l;
        if (this.hasMessageMessageChannelId()) _fieldBitmask[0] |= 0x200l;else _fieldBitmask[0] &= ~0x200l;
        if (this.hasMessageMessageKey()) _fieldBitmask[0] |= 0x400l;else _fieldBitmask[0] &= ~0x400l;


    }
    // Applies _fieldBitmask in the other direction: it clears the fields whose bit is 0 but never
    // sets a value for a bit that is 1. With 0x402, nine fields are cleared and Sno and Key keep
    // whatever value they hold.
    public final void desyncFieldBitmask() {
        // clear every field whose bit is not set
        if ((_fieldBitmask[0] & 0x1l) == 0x0l) this.clearXRogType();
        if ((_fieldBitmask[0] & 0x2l) == 0x0l) this.clearMessageMessageSno();
        if ((_fieldBitmask[0] & 0x4l) == 0x0l) this.clearMessageMessageFlowId();
        if ((_fieldBitmask[0] & 0x8l) == 0x0l) this.clearMessageMessageSenderId();
        if ((_fieldBitmask[0] & 0x10l) == 0x0l) this.clearMessageMessageFactoryId();
        if ((_fieldBitmask[0] & 0x20l) == 0x0l) this.clearMessageMessageViewId();
        if ((_fieldBitmask[0] & 0x40l) == 0x0l) this.clearMessageMessageEncodingType();
        if ((_fieldBitmask[0] & 0x80l) == 0x0l) this.clearMessageMessageBusName();
        if ((_fieldBitmask[0] & 0x100l) == 0x0l) this.clearMessageMessageChannelName();
        if ((_fieldBitmask[0] & 0x200l) == 0x0l) this.clearMessageMessageChannelId();
        if ((_fieldBitmask[0] & 0x400l) == 0x0l) this.clearMessageMessageKey();


    }
    // Gives the live container buffer. Its content may lag pending setter changes until sync()
    // runs.
    @JsonIgnore
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }
    // Replaces the optimization hints read by sync() and desync(). Like setFieldInterest, it must
    // run before the first instance is built.
    public static final void optimizeFor(int val) {
        if(_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        _optimizationHints = val;
    }    
    // Makes later set and lend calls throw. Only init() turns this off again.
    public final void setAsReadOnly(){
        this.readOnly = true;
    }
    public final boolean getIsReadOnly(){
        return this.readOnly;
    }
    // Loads this entity from an already serialized field region. The buffer's IOBuffer is
    // borrowed, limited to the buffer's length and parsed. For example, a 40-byte buffer gives
    // limit 40, so 40 bytes are copied when the position is 0. The container's desync policy is
    // switched to FrameContainer for the duration. Both finally blocks run even if parsing throws,
    // returning the borrowed buffer and restoring the previous policy.
    public final void setPreserializedFields(final PktBuffer buffer) {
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
            // An empty buffer still runs a full deserialize of a zero-length array, which resets
            // the container and clears _isDirty.
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }
    // Wire field ids are not schema indexes. The schema holds ids 1 and 51–56 at indexes 0–6 and
    // ids 47–50 at indexes 7–10.
    public static final int getXRogTypeFieldId(){
    	return 1;
    }
	// Each typed setter follows the same pattern: it rejects writes on a read-only entity, stores
	// the value in the field handle and marks the entity dirty so that the next sync() rewrites
	// the buffer.
	@JsonProperty("xRogType")
	public final void setXRogType(final short val) {
	    if(this.readOnly) throw new IllegalStateException("node is read only");
	    _fldXRogType.setValue(val);
		this._isDirty = true;
	}
	// Always emitted to JSON. hasXRogType() tells whether a value is actually present.
	@JsonProperty("xRogType")
	@JsonInclude(Include.ALWAYS)	
	public final short getXRogType() {
	    return _fldXRogType.getValue();
	}
	// Copies the value from another field of the same kind. A null argument is rejected with
	// IllegalArgumentException rather than clearing the field.
	@JsonIgnore
	public final void setXRogTypeFrom(final XbufVariableShortField val) {
	    if(this.readOnly) throw new IllegalStateException("node is read only");
	    if(val == null) throw new IllegalArgumentException("val cannot be null");
	    _fldXRogType.setValueFrom(val);
	    this._isDirty = true;	    
	}
	
    // Returns the live handle held by the schema, not a copy.
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField(){
        return _fldXRogType;
    }    
 	public final boolean hasXRogType(){
 	    return _fldXRogType.hasValue();
 	}
    // The clear methods mark the entity dirty but do not check readOnly.
    public final void clearXRogType() {
        _fldXRogType.clearValue();
		this._isDirty = true;
    }
    public static final int getMessageMessageSnoFieldId(){
    	return 51;
    }
	// Stores the value in the MessageMessageSno (wire id 51) field through the shared setter
	// pattern.
	@Override
	@JsonProperty("messageMessageSno")
	public final void setMessageMessageSno(final long val) {
	    if(this.readOnly) throw new IllegalStateException("node is read only");
	    _fldMessageMessageSno.setValue(val);
		this._isDirty = true;
	}
	@Override
	@JsonProperty("messageMessageSno")
	@JsonInclude(Include.ALWAYS)	
	public final long getMessageMessageSno() {
	    return _fldMessageMessageSno.getValue();
	}
	@JsonIgnore
	public final void setMessageMessageSnoFrom(final XbufVariableLongField val) {
	    if(this.readOnly) throw new IllegalStateException("node is read only");
	    if(val == null) throw new IllegalArgumentException("val cannot be null");
	    _fldMessageMessageSno.setValueFrom(val);
	    this._isDirty = true;	    
	}
	
    @JsonIgnore
    public final XbufVariableLongField getMessageMessageSnoField(){
        return _fldMessageMessageSno;
    }    
 	public final boolean hasMessageMessageSno(){
 	    return _fldMessageMessageSno.hasValue();
 	}
    // After this, hasMessageMessageSno() reports false and syncFieldBitmask() clears bit 0x2.
    public final void clearMessageMessageSno() {
        _fldMessageMessageSno.clearValue();
		this._isDirty = true;
    }
    public static final int getMessageMessageFlowIdFieldId(){
    	return 52;
    }
	@Override
	@JsonProperty("messageMessageFlowId")
	public final void setMessageMessageFlowId(final int val) {
	    if(this.readOnly) throw new IllegalStateException("node is read only");
	    _fldMessageMessageFlowId.setValue(val);
		this._isDirty = true;
	}
	@Override
	@JsonProperty("messageMessageFlowId")
	@JsonInclude(Include.ALWAYS)	
	public final int getMessageMessageFlowId() {
	    return _fldMessageMessageFlowId.getValue();
	}
	@JsonIgnore
	public final void setMessageMessageFlowIdFrom(final XbufVariableIntField val) {
	    if(this.readOnly) throw new IllegalStateException("node is read only");
	    if(val == null) throw new IllegalArgumentException("val cannot be null");
	    _fldMessageMessageFlowId.setValueFrom(val);
	    this._isDirty = true;	    
	}
	
    @JsonIgnore
    public final XbufVariableIntField getMessageMessageFlowIdField(){
        return _fldMessageMessageFlowId;
    }    
 	public final boolean hasMessageMessageFlowId(){
 	    return _fldMessageMessageFlowId.hasValue();
 	}
    public final void clearMessageMessageFlowId() {
        _fldMessageMessageFlowId.clearValue();
		this._isDirty = true;
    }
    public static final int getMessageMessageSenderIdFieldId(){
    	return 53;
    }
	@Override
	@JsonProperty("messageMessageSenderId")
	public final void setMessageMessageSenderId(final int val) {
	    if(this.readOnly) throw new IllegalStateException("node is read only");
	    _fldMessageMessageSenderId.setValue(val);
		this._isDirty = true;
	}
	@Override
	@JsonProperty("messageMessageSenderId")
	@JsonInclude(Include.ALWAYS)	
	public final int getMessageMessageSenderId() {
	    return _fldMessageMessageSenderId.getValue();
	}
	@JsonIgnore
	public final void setMessageMessageSenderIdFrom(final XbufVariableIntField val) {
	    if(this.readOnly) throw new IllegalStateException("node is read only");
	    if(val == null) throw new IllegalArgumentException("val cannot be null");
	    _fldMessageMessageSenderId.setValueFrom(val);
	    this._isDirty = true;	    
	}
	
    @JsonIgnore
    public final XbufVariableIntField getMessageMessageSenderIdField(){
        return _fldMessageMessageSenderId;
    }    
 	public final boolean hasMessageMessageSenderId(){
 	    return _fldMessageMessageSenderId.hasValue();
 	}
    public final void clearMessageMessageSenderId() {
        _fldMessageMessageSenderId.clearValue();
		this._isDirty = true;
    }
    public static final int getMessageMessageFactoryIdFieldId(){
    	return 54;
    }
	@Override
	@JsonProperty("messageMessageFactoryId")
	public final void setMessageMessageFactoryId(final short val) {
	    if(this.readOnly) throw new IllegalStateException("node is read only");
	    _fldMessageMessageFactoryId.setValue(val);
		this._isDirty = true;
	}
	@Override
	@JsonProperty("messageMessageFactoryId")
	@JsonInclude(Include.ALWAYS)	
	public final short getMessageMessageFactoryId() {
	    return _fldMessageMessageFactoryId.getValue();
	}
	@JsonIgnore
	public final void setMessageMessageFactoryIdFrom(final XbufVariableShortField val) {
	    if(this.readOnly) throw new IllegalStateException("node is read only");
	    if(val == null) throw new IllegalArgumentException("val cannot be null");
	    _fldMessageMessageFactoryId.setValueFrom(val);
	    this._isDirty = true;	    
	}
	
    @JsonIgnore
    public final XbufVariableShortField getMessageMessageFactoryIdField(){
        return _fldMessageMessageFactoryId;
    }    
 	public final boolean hasMessageMessageFactoryId(){
 	    return _fldMessageMessageFactoryId.hasValue();
 	}
    public final void clearMessageMessageFactoryId() {
        _fldMessageMessageFactoryId.clearValue();
		this._isDirty = true;
    }
    public static final int getMessageMessageViewIdFieldId(){
    	return 55;
    }
	@Override
	@JsonProperty("messageMessageViewId")
	public final void setMessageMessageViewId(final short val) {
	    if(this.readOnly) throw new IllegalStateException("node is read only");
	    _fldMessageMessageViewId.setValue(val);
		this._isDirty = true;
	}
	@Override
	@JsonProperty("messageMessageViewId")
	@JsonInclude(Include.ALWAYS)	
	public final short getMessageMessageViewId() {
	    return _fldMessageMessageViewId.getValue();
	}
	@JsonIgnore
	public final void setMessageMessageViewIdFrom(final XbufVariableShortField val) {
	    if(this.readOnly) throw new IllegalStateException("node is read only");
	    if(val == null) throw new IllegalArgumentException("val cannot be null");
	    _fldMessageMessageViewId.setValueFrom(val);
	    this._isDirty = true;	    
	}
	
    @JsonIgnore
    public final XbufVariableShortField getMessageMessageViewIdField(){
        return _fldMessageMessageViewId;
    }    
 	public final boolean hasMessageMessageViewId(){
 	    return _fldMessageMessageViewId.hasValue();
 	}
    public final void clearMessageMessageViewId() {
        _fldMessageMessageViewId.clearValue();
		this._isDirty = true;
    }
    public static final int getMessageMessageEncodingTypeFieldId(){
    	return 56;
    }
	@Override
	@JsonProperty("messageMessageEncodingType")
	public final void setMessageMessageEncodingType(final byte val) {
	    if(this.readOnly) throw new IllegalStateException("node is read only");
	    _fldMessageMessageEncodingType.setValue(val);
		this._isDirty = true;
	}
	@Override
	@JsonProperty("messageMessageEncodingType")
	@JsonInclude(Include.ALWAYS)	
	public final byte getMessageMessageEncodingType() {
	    return _fldMessageMessageEncodingType.getValue();
	}
	@JsonIgnore
	public final void setMessageMessageEncodingTypeFrom(final XbufVariableByteField val) {
	    if(this.readOnly) throw new IllegalStateException("node is read only");
	    if(val == null) throw new IllegalArgumentException("val cannot be null");
	    _fldMessageMessageEncodingType.setValueFrom(val);
	    this._isDirty = true;	    
	}
	
    @JsonIgnore
    public final XbufVariableByteField getMessageMessageEncodingTypeField(){
        return _fldMessageMessageEncodingType;
    }    
 	public final boolean hasMessageMessageEncodingType(){
 	    return _fldMessageMessageEncodingType.hasValue();
 	}
    public final void clearMessageMessageEncodingType() {
        _fldMessageMessageEncodingType.clearValue();
		this._isDirty = true;
    }
    public static final int getMessageMessageBusNameFieldId(){
    	return 47;
    }
	@Override
	@JsonProperty("messageMessageBusName")
	public final void setMessageMessageBusName(final String val) {
	    if(this.readOnly) throw new IllegalStateException("node is read only");
	    if(val != null)
	        _fldMessageMessageBusName.setValue(val);
	    else
	        _fldMessageMessageBusName.clearValue();
		this._isDirty = true;
	}
	// NON_NULL means Jackson omits the property whenever this getter returns null.
	@Override
	@JsonProperty("messageMessageBusName")
	@JsonInclude(Include.NON_NULL)	
	public final String getMessageMessageBusName() {
	    return _fldMessageMessageBusName.getValue();
	}
	@Override
	@JsonIgnore
	public final void lendMessageMessageBusName(final com.prilavia.lang.XString val) {
	    if(this.readOnly) throw new IllegalStateException("node is read only");
        if(val != null && val.isInitialized() && !val.isNull()) {
        	if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
     		_fldMessageMessageBusName.setValue(val);
     		this._isDirty = true;
        } else {
        	this.setMessageMessageBusName((String)null);
        }
	}
	@Override
	@JsonIgnore
	public final void setMessageMessageBusNameFrom(final long val) {
	    if(this.readOnly) throw new IllegalStateException("node is read only");
    	_fldMessageMessageBusName.setValueFrom(val);
    	this._isDirty = true;
	}
	@Override
	@JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getMessageMessageBusNameTo(final com.prilavia.lang.XString.Factory<T> factory) {
		if(_fldMessageMessageBusName.hasValue()) {
			final T to = factory.create(false);
			_fldMessageMessageBusName.getValueTo(to);
		    return to;    					
		}
		return null;
	}
	@Override
	@JsonIgnore
	public final void setMessageMessageBusNameFrom(final com.prilavia.lang.XString val) {
	    if(this.readOnly) throw new IllegalStateException("node is read only");
		if(val != null && !val.isNull()) {
		    _fldMessageMessageBusName.setValueFrom(val);
		} else {
			_fldMessageMessageBusName.clearValue();
		}
		this._isDirty = true;
	}
	@Override
	@JsonIgnore
	public final void getMessageMessageBusNameTo(final com.prilavia.lang.XString val) {
	    _fldMessageMessageBusName.getValueTo(val);
	}
	@Override
	@JsonIgnore
	public final com.prilavia.lang.XString getMessageMessageBusNameUnsafe() {
	    return _fldMessageMessageBusName.getRawValue();
	}
	@JsonIgnore
	public final void setMessageMessageBusNameFrom(final XbufStringField val) {
	    if(this.readOnly) throw new IllegalStateException("node is read only");
	    if(val == null) throw new IllegalArgumentException("val cannot be null");
	    _fldMessageMessageBusName.setValueFrom(val);
	    this._isDirty = true;	    
	}
	
    @JsonIgnore
    public final XbufStringField getMessageMessageBusNameField(){
        return _fldMessageMessageBusName;
    }    
 	// Reads presence from the field handle. clone(), toString() and syncFieldBitmask() use it to
 	// skip absent fields.
 	public final boolean hasMessageMessageBusName(){
 	    return _fldMessageMessageBusName.hasValue();
 	}
    public final void clearMessageMessageBusName() {
        _fldMessageMessageBusName.clearValue();
		this._isDirty = true;
    }
    public static final int getMessageMessageChannelNameFieldId(){
    	return 48;
    }
	@Override
	@JsonProperty("messageMessageChannelName")
	public final void setMessageMessageChannelName(final String val) {
	    if(this.readOnly) throw new IllegalStateException("node is read only");
	    if(val != null)
	        _fldMessageMessageChannelName.setValue(val);
	    else
	        _fldMessageMessageChannelName.clearValue();
		this._isDirty = true;
	}
	@Override
	@JsonProperty("messageMessageChannelName")
	@JsonInclude(Include.NON_NULL)	
	public final String getMessageMessageChannelName() {
	    return _fldMessageMessageChannelName.getValue();
	}
	@Override
	@JsonIgnore
	public final void lendMessageMessageChannelName(final com.prilavia.lang.XString val) {
	    if(this.readOnly) throw new IllegalStateException("node is read only");
        if(val != null && val.isInitialized() && !val.isNull()) {
        	if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
     		_fldMessageMessageChannelName.setValue(val);
     		this._isDirty = true;
        } else {
        	this.setMessageMessageChannelName((String)null);
        }
	}
	@Override
	@JsonIgnore
	public final void setMessageMessageChannelNameFrom(final long val) {
	    if(this.readOnly) throw new IllegalStateException("node is read only");
    	_fldMessageMessageChannelName.setValueFrom(val);
    	this._isDirty = true;
	}
	@Override
	@JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getMessageMessageChannelNameTo(final com.prilavia.lang.XString.Factory<T> factory) {
		if(_fldMessageMessageChannelName.hasValue()) {
			final T to = factory.create(false);
			_fldMessageMessageChannelName.getValueTo(to);
		    return to;    					
		}
		return null;
	}
	@Override
	@JsonIgnore
	public final void setMessageMessageChannelNameFrom(final com.prilavia.lang.XString val) {
	    if(this.readOnly) throw new IllegalStateException("node is read only");
		if(val != null && !val.isNull()) {
		    _fldMessageMessageChannelName.setValueFrom(val);
		} else {
			_fldMessageMessageChannelName.clearValue();
		}
		this._isDirty = true;
	}
	@Override
	@JsonIgnore
	public final void getMessageMessageChannelNameTo(final com.prilavia.lang.XString val) {
	    _fldMessageMessageChannelName.getValueTo(val);
	}
	@Override
	@JsonIgnore
	public final com.prilavia.lang.XString getMessageMessageChannelNameUnsafe() {
	    return _fldMessageMessageChannelName.getRawValue();
	}
	@JsonIgnore
	public final void setMessageMessageChannelNameFrom(final XbufStringField val) {
	    if(this.readOnly) throw new IllegalStateException("node is read only");
	    if(val == null) throw new IllegalArgumentException("val cannot be null");
	    _fldMessageMessageChannelName.setValueFrom(val);
	    this._isDirty = true;	    
	}
	
    @JsonIgnore
    public final XbufStringField getMessageMessageChannelNameField(){
        return _fldMessageMessageChannelName;
    }    
 	public final boolean hasMessageMessageChannelName(){
 	    return _fldMessageMessageChannelName.hasValue();
 	}
    public final void clearMessageMessageChannelName() {
        _fldMessageMessageChannelName.clearValue();
		this._isDirty = true;
    }
    public static final int getMessageMessageChannelIdFieldId(){
    	return 49;
    }
	@Override
	@JsonProperty("messageMessageChannelId")
	public final void setMessageMessageChannelId(final String val) {
	    if(this.readOnly) throw new IllegalStateException("node is read only");
	    if(val != null)
	        _fldMessageMessageChannelId.setValue(val);
	    else
	        _fldMessageMessageChannelId.clearValue();
		this._isDirty = true;
	}
	@Override
	@JsonProperty("messageMessageChannelId")
	@JsonInclude(Include.NON_NULL)	
	public final String getMessageMessageChannelId() {
	    return _fldMessageMessageChannelId.getValue();
	}
	@Override
	@JsonIgnore
	public final void lendMessageMessageChannelId(final com.prilavia.lang.XString val) {
	    if(this.readOnly) throw new IllegalStateException("node is read only");
        if(val != null && val.isInitialized() && !val.isNull()) {
        	if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
     		_fldMessageMessageChannelId.setValue(val);
     		this._isDirty = true;
        } else {
        	this.setMessageMessageChannelId((String)null);
        }
	}
	@Override
	@JsonIgnore
	public final void setMessageMessageChannelIdFrom(final long val) {
	    if(this.readOnly) throw new IllegalStateException("node is read only");
    	_fldMessageMessageChannelId.setValueFrom(val);
    	this._isDirty = true;
	}
	@Override
	@JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getMessageMessageChannelIdTo(final com.prilavia.lang.XString.Factory<T> factory) {
		if(_fldMessageMessageChannelId.hasValue()) {
			final T to = factory.create(false);
			_fldMessageMessageChannelId.getValueTo(to);
		    return to;    					
		}
		return null;
	}
	@Override
	@JsonIgnore
	public final void setMessageMessageChannelIdFrom(final com.prilavia.lang.XString val) {
	    if(this.readOnly) throw new IllegalStateException("node is read only");
		if(val != null && !val.isNull()) {
		    _fldMessageMessageChannelId.setValueFrom(val);
		} else {
			_fldMessageMessageChannelId.clearValue();
		}
		this._isDirty = true;
	}
	@Override
	@JsonIgnore
	public final void getMessageMessageChannelIdTo(final com.prilavia.lang.XString val) {
	    _fldMessageMessageChannelId.getValueTo(val);
	}
	@Override
	@JsonIgnore
	public final com.prilavia.lang.XString getMessageMessageChannelIdUnsafe() {
	    return _fldMessageMessageChannelId.getRawValue();
	}
	@JsonIgnore
	public final void setMessageMessageChannelIdFrom(final XbufStringField val) {
	    if(this.readOnly) throw new IllegalStateException("node is read only");
	    if(val == null) throw new IllegalArgumentException("val cannot be null");
	    _fldMessageMessageChannelId.setValueFrom(val);
	    this._isDirty = true;	    
	}
	
    @JsonIgnore
    public final XbufStringField getMessageMessageChannelIdField(){
        return _fldMessageMessageChannelId;
    }    
 	public final boolean hasMessageMessageChannelId(){
 	    return _fldMessageMessageChannelId.hasValue();
 	}
    public final void clearMessageMessageChannelId() {
        _fldMessageMessageChannelId.clearValue();
		this._isDirty = true;
    }
    public static final int getMessageMessageKeyFieldId(){
    	return 50;
    }
	@Override
	@JsonProperty("messageMessageKey")
	public final void setMessageMessageKey(final String val) {
	    if(this.readOnly) throw new IllegalStateException("node is read only");
	    if(val != null)
	        _fldMessageMessageKey.setValue(val);
	    else
	        _fldMessageMessageKey.clearValue();
		this._isDirty = true;
	}
	@Override
	@JsonProperty("messageMessageKey")
	@JsonInclude(Include.NON_NULL)	
	public final String getMessageMessageKey() {
	    return _fldMessageMessageKey.getValue();
	}
	@Override
	@JsonIgnore
	public final void lendMessageMessageKey(final com.prilavia.lang.XString val) {
	    if(this.readOnly) throw new IllegalStateException("node is read only");
        if(val != null && val.isInitialized() && !val.isNull()) {
        	if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
     		_fldMessageMessageKey.setValue(val);
     		this._isDirty = true;
        } else {
        	this.setMessageMessageKey((String)null);
        }
	}
	@Override
	@JsonIgnore
	public final void setMessageMessageKeyFrom(final long val) {
	    if(this.readOnly) throw new IllegalStateException("node is read only");
    	_fldMessageMessageKey.setValueFrom(val);
    	this._isDirty = true;
	}
	@Override
	@JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getMessageMessageKeyTo(final com.prilavia.lang.XString.Factory<T> factory) {
		if(_fldMessageMessageKey.hasValue()) {
			final T to = factory.create(false);
			_fldMessageMessageKey.getValueTo(to);
		    return to;    					
		}
		return null;
	}
	@Override
	@JsonIgnore
	public final void setMessageMessageKeyFrom(final com.prilavia.lang.XString val) {
	    if(this.readOnly) throw new IllegalStateException("node is read only");
		if(val != null && !val.isNull()) {
		    _fldMessageMessageKey.setValueFrom(val);
		} else {
			_fldMessageMessageKey.clearValue();
		}
		this._isDirty = true;
	}
	@Override
	@JsonIgnore
	public final void getMessageMessageKeyTo(final com.prilavia.lang.XString val) {
	    _fldMessageMessageKey.getValueTo(val);
	}
	@Override
	@JsonIgnore
	public final com.prilavia.lang.XString getMessageMessageKeyUnsafe() {
	    return _fldMessageMessageKey.getRawValue();
	}
	@JsonIgnore
	public final void setMessageMessageKeyFrom(final XbufStringField val) {
	    if(this.readOnly) throw new IllegalStateException("node is read only");
	    if(val == null) throw new IllegalArgumentException("val cannot be null");
	    _fldMessageMessageKey.setValueFrom(val);
	    this._isDirty = true;	    
	}
	
    @JsonIgnore
    public final XbufStringField getMessageMessageKeyField(){
        return _fldMessageMessageKey;
    }    
 	public final boolean hasMessageMessageKey(){
 	    return _fldMessageMessageKey.hasValue();
 	}
    public final void clearMessageMessageKey() {
        _fldMessageMessageKey.clearValue();
		this._isDirty = true;
    }

     
    // True after any change made since the last sync, deserialize or init.
    public final boolean isDirty() {
    	return _isDirty;
    }
     
     // Array position is the schema index. It fixes the bit in each bitmask, the order sync()
     // writes fields and the order desync() expects them. For example, id 47 sits at position 7,
     // which is bit 0x80. The id and name maps built in the static block at the end give the same
     // position by id or by name.
     public static final XbufSchema createSchema() {
    	 final XbufField [] fields = new XbufField [11];
     	 fields[0] = XbufVariableShortField.create((short) 1, "XRogType");
     	 fields[1] = XbufVariableLongField.create((short) 51, "MessageMessageSno");
     	 fields[2] = XbufVariableIntField.create((short) 52, "MessageMessageFlowId");
     	 fields[3] = XbufVariableIntField.create((short) 53, "MessageMessageSenderId");
     	 fields[4] = XbufVariableShortField.create((short) 54, "MessageMessageFactoryId");
     	 fields[5] = XbufVariableShortField.create((short) 55, "MessageMessageViewId");
     	 fields[6] = XbufVariableByteField.create((short) 56, "MessageMessageEncodingType");
     	 fields[7] = XbufStringField.create((short) 47, "MessageMessageBusName");
     	 fields[8] = XbufStringField.create((short) 48, "MessageMessageChannelName");
     	 fields[9] = XbufStringField.create((short) 49, "MessageMessageChannelId");
     	 fields[10] = XbufStringField.create((short) 50, "MessageMessageKey");
	  	 return XbufSchema.create(fields, _fieldMapByName, _fieldMapById);
     }

	// Syncs first so that the bytes reflect pending setter changes, then copies the whole backing
	// buffer to the target at the given offset. Returns the number of bytes written.
	// Field.serialize uses it to embed this entity in another buffer.
	private final int serializeToPacketBuffer(final PktBuffer buffer, final int offset) {		
		sync();
		final PktBuffer containerBuffer = _container.getBackingBuffer();
		final int len = containerBuffer.getLength();
		buffer.putFrom(offset, containerBuffer, 0, len);
		return len;
	}
     
	// Returns a new array exactly as long as the synced backing buffer.
	public final byte[] serializeToByteArray() {
		sync();
		final PktBuffer containerBuffer = _container.getBackingBuffer();
		final byte[] ret = new byte [containerBuffer.getLength()];	
		containerBuffer.getTo(0, ret, 0, ret.length);
		return ret;
	}
     
	// Allocates a heap ByteBuffer sized to the synced content and copies the bytes into it.
	public final ByteBuffer serializeToByteBuffer() {
		sync();
		final PktBuffer containerBuffer = _container.getBackingBuffer();
		final ByteBuffer ret = ByteBuffer.allocate(containerBuffer.getLength());
		containerBuffer.getTo(0, ret, ret.capacity());
		return ret;
	}

	// Allocates a native or heap IOBuffer, as the flag says, and copies the synced content into
	// it.
	public final com.prilavia.io.IOBuffer serializeToIOBuffer(final boolean useNative) {
		sync();
		final PktBuffer containerBuffer = _container.getBackingBuffer();
		com.prilavia.io.IOBuffer ret = com.prilavia.io.IOBuffer.create(containerBuffer.getLength(), useNative);
	    containerBuffer.getTo(0, ret.getBufferUnsafe(), containerBuffer.getLength());
		return ret;
	}
	
	public final boolean isBufferBacked() { return true; }
	@JsonIgnore
	public final int getSerializeToNativeLength() {
		sync();
		return _container.getBackingBuffer().getLength();
	}
	// Copies the full synced content to the native address plus offset and returns the byte count.
	public final int serializeToNative(final long address, final int addressOffset) {
		sync();
		final PktBuffer containerBuffer = _container.getBackingBuffer();
		final int len = containerBuffer.getLength();
		containerBuffer.getToNative(0, address, addressOffset, len);
		return len;
	}


	// Every deserialize method follows the same order. It resets the container, copies the bytes
	// into the backing buffer at offset 0, desyncs them with the given policy, and marks the
	// entity clean because field state now matches the buffer. Each method returns this for
	// chaining.
	private final SrvMonMessageMetadata deserializeFromPacketBuffer(final PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, buffer, offset, length);
		_container.desync(desyncPolicy);
		this._isDirty = false;
		return this;
	}
	private final SrvMonMessageMetadata deserializeFromPacketBuffer(final PktBuffer buffer, final int offset, final int length) {
		// Defaults to the Copy policy. Field.deserialize uses this overload.
		return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
	}

	// Copies length bytes starting at offset in the elastic buffer. copyInto relies on it to move
	// one entity's synced bytes into another.
	public final SrvMonMessageMetadata deserializeFromIOElasticBuffer(final IOElasticBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, buffer, offset, length);
		_container.desync(desyncPolicy);
		this._isDirty = false;
		return this;
	}
	public final SrvMonMessageMetadata deserializeFromIOElasticBuffer(final IOElasticBuffer buffer, final int offset, final int length) {
		return deserializeFromIOElasticBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
	}
	// Uses the whole array, so a zero-length array leaves a reset, empty entity.
	public final SrvMonMessageMetadata deserializeFromByteArray(final byte[] array, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, array, 0, array.length);
		_container.desync(desyncPolicy);
		this._isDirty = false;
		return this;
	}	
	public final SrvMonMessageMetadata deserializeFromByteArray(final byte[] array) {
		return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
	}	 
	// Copies buffer.remaining() bytes, so the caller's position and limit decide which slice is
	// read.
	public final SrvMonMessageMetadata deserializeFromByteBuffer(final ByteBuffer buffer, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
		_container.desync(desyncPolicy);
		this._isDirty = false;
		return this;
	}
	public final SrvMonMessageMetadata deserializeFromByteBuffer(final ByteBuffer buffer) {
		return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
	}
	// Copies length bytes from native memory at address plus offset.
	public final SrvMonMessageMetadata deserializeFromNative(final long address, final int offset, final int length, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFromNative(0, address, offset, length);
		_container.desync(desyncPolicy);
		this._isDirty = false;
		return this;
	}
	public final SrvMonMessageMetadata deserializeFromNative(final long address, final int offset, final int length) {
		return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
	}
 
	// With optimization bit 1 set, the container does the whole sync, even for a clean entity.
	// Otherwise a clean entity returns at once. Each present field whose schema index is at least
	// _lateSyncBoundary is written in index order, and pos advances by the bytes each write
	// reports. For example, if syncPrepare returned 12 and BusName wrote 9 bytes, Key would start
	// at 21. The finally block always calls syncDone and clears _isDirty, including on the early
	// return and on exceptions.
	public final void sync() {
		if ((_optimizationHints & 1) == 1) {
			_container.sync();
			return;
		}
		if(!this._isDirty) return;
		final PktBuffer buffer = _container.getBackingBuffer();
		int pos = _container.syncPrepare();
		try {
			// At Integer.MAX_VALUE no field passes the boundary test, so the loop is skipped;
			// finally still runs.
			if (_lateSyncBoundary == Integer.MAX_VALUE) return;
			// Indexed by each handle's index. Absent fields write nothing and leave pos unchanged.
			final boolean [] hasValues = _container.getHasValues();
			if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
				pos += _fldXRogType.sync(buffer, pos);
			}
			if (1 >= _lateSyncBoundary && hasValues[_fldMessageMessageSno.index]) {
				pos += _fldMessageMessageSno.sync(buffer, pos);
			}
			if (2 >= _lateSyncBoundary && hasValues[_fldMessageMessageFlowId.index]) {
				pos += _fldMessageMessageFlowId.sync(buffer, pos);
			}
			if (3 >= _lateSyncBoundary && hasValues[_fldMessageMessageSenderId.index]) {
				pos += _fldMessageMessageSenderId.sync(buffer, pos);
			}
			if (4 >= _lateSyncBoundary && hasValues[_fldMessageMessageFactoryId.index]) {
				pos += _fldMessageMessageFactoryId.sync(buffer, pos);
			}
			if (5 >= _lateSyncBoundary && hasValues[_fldMessageMessageViewId.index]) {
				pos += _fldMessageMessageViewId.sync(buffer, pos);
			}
			if (6 >= _lateSyncBoundary && hasValues[_fldMessageMessageEncodingType.index]) {
				pos += _fldMessageMessageEncodingType.sync(buffer, pos);
			}
			if (7 >= _lateSyncBoundary && hasValues[_fldMessageMessageBusName.index]) {
				pos += _fldMessageMessageBusName.sync(buffer, pos);
			}
			if (8 >= _lateSyncBoundary && hasValues[_fldMessageMessageChannelName.index]) {
				pos += _fldMessageMessageChannelName.sync(buffer, pos);
			}
			if (9 >= _lateSyncBoundary && hasValues[_fldMessageMessageChannelId.index]) {
				pos += _fldMessageMessageChannelId.sync(buffer, pos);
			}
			if (10 >= _lateSyncBoundary && hasValues[_fldMessageMessageKey.index]) {
				pos += _fldMessageMessageKey.sync(buffer, pos);
			}
		} finally {
			_container.syncDone();
			this._isDirty = false;
		}
	}

	// Parses fields starting at pos and returns the bytes consumed. Either optimization bit makes
	// it return 0. Ids must appear in schema order: 1, 51–56, 47–50. Each branch only matches the
	// id currently read, so out-of-order or unknown ids stop parsing. For example, bytes holding
	// 47 then 51 parse 47. The next id, 51, fails the checks for 48–50, and the bytes from 51
	// onward are left unconsumed.
	public final int desync(final PktBuffer buffer, final int pos, final boolean frameOnly) {
		if ((_optimizationHints & 1) == 1) {
			return 0;
		}
		if ((_optimizationHints & 2) == 2) {
			return 0;
		}
		// The end of the buffer ends parsing. Every step checks pos + len against it before
		// reading the next id.
		final int limit = buffer.getLength();
		int len = 0;
 			// An empty region, or pos already at the end, returns 0.
 			if (pos + len >= limit) return len;
			// varintDesyncLength is a per-instance holder reused by every fieldId and skip call in
			// this method.
			short id =  XbufField.fieldId(buffer, pos + len, varintDesyncLength);
			if (id == 1) {
    			// A null interest mask means every field is parsed. With a mask, a clear bit skips
    			// the field's bytes but still counts them in len.
    			if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x1l) == 0x0l) 
    			{
    		 		len += XbufField.skip(buffer, pos + len, varintDesyncLength);    				
    			} else {
    		    	len += _fldXRogType.desync(buffer, pos + len, frameOnly);
    			}
 				if (pos + len >= limit) return len;
				id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
			}
			// Id 1 is optional: if it was absent, the first id read here is tested directly
			// against 51.
			if (id == 51) {
    			if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x2l) == 0x0l) 
    			{
    		 		len += XbufField.skip(buffer, pos + len, varintDesyncLength);    				
    			} else {
    		    	len += _fldMessageMessageSno.desync(buffer, pos + len, frameOnly);
    			}
 				if (pos + len >= limit) return len;
				id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
			}
			if (id == 52) {
    			if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x4l) == 0x0l) 
    			{
    		 		len += XbufField.skip(buffer, pos + len, varintDesyncLength);    				
    			} else {
    		    	len += _fldMessageMessageFlowId.desync(buffer, pos + len, frameOnly);
    			}
 				if (pos + len >= limit) return len;
				id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
			}
			if (id == 53) {
    			if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x8l) == 0x0l) 
    			{
    		 		len += XbufField.skip(buffer, pos + len, varintDesyncLength);    				
    			} else {
    		    	len += _fldMessageMessageSenderId.desync(buffer, pos + len, frameOnly);
    			}
 				if (pos + len >= limit) return len;
				id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
			}
			if (id == 54) {
    			if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x10l) == 0x0l) 
    			{
    		 		len += XbufField.skip(buffer, pos + len, varintDesyncLength);    				
    			} else {
    		    	len += _fldMessageMessageFactoryId.desync(buffer, pos + len, frameOnly);
    			}
 				if (pos + len >= limit) return len;
				id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
			}
			if (id == 55) {
    			if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x20l) == 0x0l) 
    			{
    		 		len += XbufField.skip(buffer, pos + len, varintDesyncLength);    				
    			} else {
    		    	len += _fldMessageMessageViewId.desync(buffer, pos + len, frameOnly);
    			}
 				if (pos + len >= limit) return len;
				id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
			}
			if (id == 56) {
    			if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x40l) == 0x0l) 
    			{
    		 		len += XbufField.skip(buffer, pos + len, varintDesyncLength);    				
    			} else {
    		    	len += _fldMessageMessageEncodingType.desync(buffer, pos + len, frameOnly);
    			}
 				if (pos + len >= limit) return len;
				id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
			}
			// After 56, the expected id drops back to 47, because the schema places the four
			// string fields after the numeric ones.
			if (id == 47) {
    			if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x80l) == 0x0l) 
    			{
    		 		len += XbufField.skip(buffer, pos + len, varintDesyncLength);    				
    			} else {
    		    	len += _fldMessageMessageBusName.desync(buffer, pos + len, frameOnly);
    			}
 				if (pos + len >= limit) return len;
				id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
			}
			if (id == 48) {
    			if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x100l) == 0x0l) 
    			{
    		 		len += XbufField.skip(buffer, pos + len, varintDesyncLength);    				
    			} else {
    		    	len += _fldMessageMessageChannelName.desync(buffer, pos + len, frameOnly);
    			}
 				if (pos + len >= limit) return len;
				id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
			}
			if (id == 49) {
    			if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x200l) == 0x0l) 
    			{
    		 		len += XbufField.skip(buffer, pos + len, varintDesyncLength);    				
    			} else {
    		    	len += _fldMessageMessageChannelId.desync(buffer, pos + len, frameOnly);
    			}
 				if (pos + len >= limit) return len;
				id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
			}
			// MessageKey is the last id expected. Any bytes left after it are not consumed by this
			// method.
			if (id == 50) {
    			if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x400l) == 0x0l) 
    			{
    		 		len += XbufField.skip(buffer, pos + len, varintDesyncLength);    				
    			} else {
    		    	len += _fldMessageMessageKey.desync(buffer, pos + len, frameOnly);
    			}
 				if (pos + len >= limit) return len;
				id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
			}
		return len;
	}
	
	// Prepares a pooled entity for reuse. It resets the container, zeroes the field bitmask, drops
	// read-only and marks the entity clean. The owner count and pool link are left unchanged.
	@Override
	public final SrvMonMessageMetadata init() {
		clearFieldReferences();
		_container.reset();
	    Arrays.fill(_fieldBitmask, 0x0l);
		this.readOnly = false;
		this._isDirty = false;
		return this;
	}
	
	// Links the entity to its pool. dispose() returns the entity there, and acquire, dispose and
	// undispose only enforce their checks while this link is set.
	@Override
	public final SrvMonMessageMetadata setPool(final UtlPool<SrvMonMessageMetadata> pool) {
	    _pool = pool;
	    return this;
	}

	public final UtlPool<SrvMonMessageMetadata> getPool() {
	    return _pool;
	}

	// Tells the pool that ownership is tracked through acquire() and dispose().
	public final boolean isReferenceCounted() {
	    return true;
	}

	// Adds an owner. A pooled entity reaching a count of 1 or less here was disposed, so the call
	// throws. The increment has already happened and is not undone. Normal case: a count of 1
	// becomes 2.
	public final SrvMonMessageMetadata acquire() {
	    final int val = _ownershipCount.incrementAndGet();
	    if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onAcquire(val);
	    if (val <= 1 && _pool != null) {
	        throw new IllegalStateException("attempt to acquire an already disposed entity");
	    }
	    return this;
	}

	// Current number of owners, as counted by acquire, dispose and undispose.
	public final int getOwnerCount() {
	    return _ownershipCount.get();
	}

	// Removes an owner. Example: create gives 1, acquire gives 2, dispose gives 1, and a second
	// dispose gives 0 and puts the entity back in its pool. A further dispose gives -1 and throws
	// for pooled entities.
	public final void dispose() {
	    final int val = _ownershipCount.decrementAndGet();
	    if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onDispose(val);
	    if (val < 0 && _pool != null) {
	        throw new IllegalStateException("attempt to dispose an already disposed entity");
	    }
	    if (val == 0 && _pool != null) {
	        _pool.put(this);
	    }
	}

	// Forces the count to 1 and throws if a pooled entity's previous count was not 0. The count
	// stays at 1 even when it throws.
	private final SrvMonMessageMetadata undispose() {
	    final int val = _ownershipCount.getAndSet(1);
	    if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onInit(1);
	    if (val != 0 && _pool != null) {
	        throw new IllegalStateException("attempt to undispose an entity that's not disposed");
	    }
	    return this;
	}
	// Builds a pooled instance with an owner count of 1 and copies each present field through its
	// getter and setter. String fields are copied as Java Strings.
	@Override
	public final Object clone() {
	    final SrvMonMessageMetadata clonee = create();
	    if (this.hasXRogType()) clonee.setXRogType(this.getXRogType());
	    if (this.hasMessageMessageSno()) clonee.setMessageMessageSno(this.getMessageMessageSno());
	    if (this.hasMessageMessageFlowId()) clonee.setMessageMessageFlowId(this.getMessageMessageFlowId());
	    if (this.hasMessageMessageSenderId()) clonee.setMessageMessageSenderId(this.getMessageMessageSenderId());
	    if (this.hasMessageMessageFactoryId()) clonee.setMessageMessageFactoryId(this.getMessageMessageFactoryId());
	    if (this.hasMessageMessageViewId()) clonee.setMessageMessageViewId(this.getMessageMessageViewId());
	    if (this.hasMessageMessageEncodingType()) clonee.setMessageMessageEncodingType(this.getMessageMessageEncodingType());
	    if (this.hasMessageMessageBusName()) clonee.setMessageMessageBusName(this.getMessageMessageBusName());
	    if (this.hasMessageMessageChannelName()) clonee.setMessageMessageChannelName(this.getMessageMessageChannelName());
	    if (this.hasMessageMessageChannelId()) clonee.setMessageMessageChannelId(this.getMessageMessageChannelId());
	    if (this.hasMessageMessageKey()) clonee.setMessageMessageKey(this.getMessageMessageKey());
	    return clonee;
	}
	// Copies by bytes rather than field by field, through copyInto.
	public final SrvMonMessageMetadata copy() {
		final SrvMonMessageMetadata copy = SrvMonMessageMetadata.create();
		copyInto(copy);
		return copy;
	}
    // Rejects a read-only target, syncs this entity, then deserializes its whole backing buffer
    // into the target with the Copy policy. This replaces all of the target's content and leaves
    // the target clean.
    public final void copyInto(final SrvMonMessageMetadata copy) {
    	if(copy.readOnly) throw new IllegalStateException("target is read only");
    	sync();
		copy.deserializeFromIOElasticBuffer(getBackingBuffer(), 0, getBackingBuffer().getLength());
    }
    // Performs no checks and always reports valid. getValidationErrors adds nothing to the results
    // list.
    public final boolean isValid() {
        return true;
    }

    public final void getValidationErrors(final List<com.prilavia.lang.XString> results, final String errorPrefix) {
 	}
 
	// Lists the present fields in schema order as Name=value pairs inside braces. For example,
	// with only Sno 5 and Key "k" set it returns {MessageMessageSno=5,MessageMessageKey=k}, and
	// with nothing set it returns {}.
	@Override
    public final String toString() {
    	final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    	final StringBuilder builder = new StringBuilder();
    	builder.append("{");
    	{
    		// Counts the fields appended so far, so that only the first one is written without a
    		// leading comma.
    		int c = 0;
    		if (hasXRogType()) builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
    		if (hasMessageMessageSno()) builder.append(0 == c++ ? "" : ",").append("MessageMessageSno=").append(getMessageMessageSno());
    		if (hasMessageMessageFlowId()) builder.append(0 == c++ ? "" : ",").append("MessageMessageFlowId=").append(getMessageMessageFlowId());
    		if (hasMessageMessageSenderId()) builder.append(0 == c++ ? "" : ",").append("MessageMessageSenderId=").append(getMessageMessageSenderId());
    		if (hasMessageMessageFactoryId()) builder.append(0 == c++ ? "" : ",").append("MessageMessageFactoryId=").append(getMessageMessageFactoryId());
    		if (hasMessageMessageViewId()) builder.append(0 == c++ ? "" : ",").append("MessageMessageViewId=").append(getMessageMessageViewId());
    		if (hasMessageMessageEncodingType()) builder.append(0 == c++ ? "" : ",").append("MessageMessageEncodingType=").append(getMessageMessageEncodingType());
    		if (hasMessageMessageBusName()) builder.append(0 == c++ ? "" : ",").append("MessageMessageBusName=").append(getMessageMessageBusName());
    		if (hasMessageMessageChannelName()) builder.append(0 == c++ ? "" : ",").append("MessageMessageChannelName=").append(getMessageMessageChannelName());
    		if (hasMessageMessageChannelId()) builder.append(0 == c++ ? "" : ",").append("MessageMessageChannelId=").append(getMessageMessageChannelId());
    		if (hasMessageMessageKey()) builder.append(0 == c++ ? "" : ",").append("MessageMessageKey=").append(getMessageMessageKey());
    	}
    	builder.append("}");
    	return builder.toString();
    }
    // Name-to-index and id-to-index maps for the eleven fields, filled in the static block below.
    // Every createSchema call passes them to XbufSchema.create.
    private static final Map<String, Integer> _fieldMapByName = new HashMap<String, Integer>(11);
    // A Colt open-addressing map from int to Object with initial capacity 11, minimum load factor
    // 0.0 and maximum load factor 0.5.
    private static final OpenIntObjectHashMap _fieldMapById = new OpenIntObjectHashMap(11, 0.0, 0.5);
    static {
    	_fieldMapById.put(1, 0);
        _fieldMapByName.put("XRogType", 0);
    	_fieldMapById.put(51, 1);
        _fieldMapByName.put("MessageMessageSno", 1);
    	_fieldMapById.put(52, 2);
        _fieldMapByName.put("MessageMessageFlowId", 2);
    	_fieldMapById.put(53, 3);
        _fieldMapByName.put("MessageMessageSenderId", 3);
    	_fieldMapById.put(54, 4);
        _fieldMapByName.put("MessageMessageFactoryId", 4);
    	_fieldMapById.put(55, 5);
        _fieldMapByName.put("MessageMessageViewId", 5);
    	_fieldMapById.put(56, 6);
        _fieldMapByName.put("MessageMessageEncodingType", 6);
    	_fieldMapById.put(47, 7);
        _fieldMapByName.put("MessageMessageBusName", 7);
    	_fieldMapById.put(48, 8);
        _fieldMapByName.put("MessageMessageChannelName", 8);
    	_fieldMapById.put(49, 9);
        _fieldMapByName.put("MessageMessageChannelId", 9);
    	_fieldMapById.put(50, 10);
        _fieldMapByName.put("MessageMessageKey", 10);
    }
    // Scratch holder that desync reuses when reading field ids and skipping fields. Being an
    // instance field, it belongs to one entity only.
    private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();

    // Pool factory that builds entities with the heuristic initial buffer size. createItemArray
    // supplies typed arrays of the requested size.
    private static final class Factory implements UtlPool.Factory<SrvMonMessageMetadata> {
        @Override
        public final SrvMonMessageMetadata createItem(final Object context) {
            return new SrvMonMessageMetadata(initialBackingBufferSize);
        }
        public final SrvMonMessageMetadata[] createItemArray(final int size) {
            return new SrvMonMessageMetadata[size];
        }
    }    
    // Lets this entity appear as a nested compound field of another Xbuf entity. Length and
    // serialization delegate to this entity's container and serializeToPacketBuffer, which syncs
    // first. Deserialization takes a fresh pooled entity that the receiver owns with a count of 1.
    public static final class Field extends XbufVariableLengthField<SrvMonMessageMetadata> {
    	private Field(final short id, final String name) {
    		super(XbufField.Type.COMPOUND, id, name);
    	}
    	public static Field create(final short id, final String name) {
    		return new Field(id, name);
    	}
		@Override
        protected final int serializedLength(final SrvMonMessageMetadata val) {
   			// A null entity contributes zero bytes.
   			return val != null ? val._container.getSerializedLength(): 0;
    	}
    	@Override
    	protected final int serialize(final PktBuffer buffer, final int offset, final SrvMonMessageMetadata val) {
			return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
    	}
    	@Override
    	protected final SrvMonMessageMetadata deserialize(final PktBuffer buffer, final int offset, final int length) {
    		// Fills a pooled instance from exactly the given slice using the Copy policy.
    		final SrvMonMessageMetadata val = SrvMonMessageMetadata.create();
			val.deserializeFromPacketBuffer(buffer, offset, length);
    		return val;
    	} 
    	@Override
    	protected final String toString(final SrvMonMessageMetadata val) {
    		return val.toString();
    	}
    }    
    // A list of nested entities. Each element is encoded with a Field that carries the same id and
    // name as the list, and createTypeArray supplies typed arrays for decoded elements.
    public static final class ListField extends XbufListField<SrvMonMessageMetadata> {    	
 		private ListField(short id, String name) {
    		super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
    	}
    	public static ListField create(final short id, final String name) {
    		return new ListField(id, name);

    	}
    	@Override
    	protected final SrvMonMessageMetadata [] createTypeArray(final int size) {
    		return new SrvMonMessageMetadata [size];
    	}
    }
}

/*
 * Holds a six-field record (XRogType, Id, CpuTime, UsrTime, Name, State) as fields of an Xbuf
 * container that owns a packet buffer. Setters write into per-field objects and raise a dirty
 * flag. sync encodes those fields into the backing buffer, and every serialize method calls it
 * first; the deserialize methods copy bytes in and call desync to decode them back into the
 * fields. Instances come from a shared pool and are reference counted through create, acquire and
 * dispose. The static field interest and optimization hints take effect only if set before the
 * first instance is built.
 */
package com.prilavia.server.mon;

import cern.colt.map.OpenIntObjectHashMap;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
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

/**
 * Pooled, reference-counted record bound to its own Xbuf schema. Callers should obtain instances
 * through create() or the createFrom overloads rather than the constructor, because only those set
 * the ownership count to 1 as the pool checks expect.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)") 
@AdmFactoryInfo(factoryClass = SrvMonFactory.class, vfid = 32, ofid = 32, typeId = 218)

@JsonPropertyOrder( { "id", "cpuTime", "usrTime", "name", "state" } )
public final  class SrvMonSysIndividualThreadStats implements IXbufDesyncer, UtlPool.Item<SrvMonSysIndividualThreadStats>, ISrvMonSysIndividualThreadStats
{
    // empty array
	public final static SrvMonSysIndividualThreadStats[] EMPTY_ARRAY = new SrvMonSysIndividualThreadStats[0];
	
	// container
	private XbufFieldContainer _container; 
	
	// late sync field or the last field number
	private int _lateSyncBoundary;
	
	// schema
    private final XbufVariableShortField _fldXRogType;
    // Setters, getters, has and clear methods all delegate to these field objects; they are looked
    // up once in the constructor and never replaced.
    private final XbufVariableLongField _fldId;
    private final XbufVariableLongField _fldCpuTime;
    private final XbufVariableLongField _fldUsrTime;
    private final XbufStringField _fldName;
    private final XbufStringField _fldState;
    // Runs as a field initializer, so the schema exists before the constructor body looks fields
    // up in it. Each instance builds its own schema from the shared static name and id maps.
    private final XbufSchema _schema = createSchema();
    
	// field bitmask
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;
	
	// field interest bitmask
	private static long[] _fieldInterestBitmask;
	
	// set once the first object has been instantiated
	private static volatile boolean _objectInstantiated;
	
	// dirty flag (managed sync)
	private boolean _isDirty;

    // optimization flags (enumerable bit values)
    public final static int SPARSE_CONTENT = 1;
    // Bit values for optimizeFor, combined with OR (3 sets both). With SPARSE_CONTENT set, sync
    // hands encoding to the container and desync decodes nothing itself. SPARSE_INTEREST alone
    // also makes desync return 0 at once.
    public final static int SPARSE_INTEREST = 2;
    
	// optimizations
	private static int _optimizationHints;
	
	// desync policy
    private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;
    

	// Constructor----------------------------------------------------------------------------------------------------

	public SrvMonSysIndividualThreadStats()
	{		
		// Lookups use wire ids 1, 16, 19, 20, 17, 18, while each field's index (0 to 5) follows
		// createSchema's array order; the bitmasks and the hasValues array use the index, not the
		// id.
		this._fldXRogType = (XbufVariableShortField) _schema.field((short) 1);
		this._fldId = (XbufVariableLongField) _schema.field((short) 16);
		this._fldCpuTime = (XbufVariableLongField) _schema.field((short) 19);
		this._fldUsrTime = (XbufVariableLongField) _schema.field((short) 20);
		this._fldName = (XbufStringField) _schema.field((short) 17);
		this._fldState = (XbufStringField) _schema.field((short) 18);

		// One long covers all six fields, with bit k standing for the field at schema index k.
		// Only syncFieldBitmask writes it, and only desyncFieldBitmask reads it.
		this._fieldBitmask = new long[1];
		
		// From here on setFieldInterest and optimizeFor throw, because the interest mask has
		// already been handed to this instance's schema below.
		_objectInstantiated = true;

		// A tracker is created only when tracking is enabled for this class; acquire, dispose and
		// undispose test for null before calling it.
		_refTracker = UtlReferenceTracker.enabled(this.getClass()) ? new UtlReferenceTracker(this) : null;
		// Starts at 0, the disposed state that undispose requires when create() takes the item
		// from the pool.
		_ownershipCount = new AtomicInteger(0);
		
		// create container
		this._container = XbufFieldContainer
				.create(PktBuffer.create((PktSerializable) null, 256, true))
				.setDesyncer(this)
				.setSchema(_schema
						.setFieldInterest(_fieldInterestBitmask)
		);
		
		// Cached once. sync writes a field only when its index is at or above this boundary, and
		// Integer.MAX_VALUE makes sync write no fields at all.
		this._lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
	}

	
	// Takes an instance from the shared pool and sets its count to 1 through undispose, which
	// throws if the pooled item still had owners. The caller owns the result and must dispose it.
	public static SrvMonSysIndividualThreadStats create()
	{
		return _entityPool.get(null).undispose();
	}
	
	// Copies the whole array to offset 0 of a pooled instance's backing buffer, then decodes it
	// into the fields with the given policy. The result carries an ownership count of 1 and must
	// be disposed by the caller.
	public static SrvMonSysIndividualThreadStats createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy)
	{				
		final SrvMonSysIndividualThreadStats entity = SrvMonSysIndividualThreadStats.create();
		entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
		entity._container.desync(desyncPolicy);
		return entity;
	}
	
	// Uses Copy as the policy; it does not read the static _desyncPolicy.
	public static SrvMonSysIndividualThreadStats createFromSerializedXbufContainer(byte[] serializedContainer)
	{		
		return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
	}
	
	// Both createFrom overloads only forward to createFromSerializedXbufContainer with the same
	// arguments.
	public static SrvMonSysIndividualThreadStats createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy)
	{
		return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
	}
	
	public static SrvMonSysIndividualThreadStats createFrom(byte[] serializedContainer)
	{
		return createFromSerializedXbufContainer(serializedContainer);
	}
	    
	
    // Public Static Methods ----------------------------------------------------------------------------------------

    public final static void setDesyncPolicy(XbufDesyncPolicy val)
    {
        // A single static value shared by every instance. The overloads in this class that omit a
        // policy pass Copy directly instead of reading it.
        _desyncPolicy = val;
    }
	     
	public final static XbufDesyncPolicy getDesyncPolicy()
	{
		return _desyncPolicy;
	}
	
    // Must run before any instance exists, otherwise it throws. Bits follow schema index, not wire
    // id; for example, [16, 17] sets bits 0, 1 and 4, giving the value 19. Ids not among the six
    // are ignored, and desync skips uninteresting fields instead of decoding them.
    @SuppressWarnings("deprecation")
    public final static void setFieldInterest(List<Integer> fieldIds)
    {
        if (_objectInstantiated)
        {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        // A fresh array replaces any earlier mask, so interest does not accumulate across calls.
        _fieldInterestBitmask = new long[1];
        
		// XRogType is always included in field interest
		_fieldInterestBitmask[0] |= (1L << 0);		
		// Wire id 16 maps to bit 1 because bits follow schema order. The same rule puts 19 and 20
		// ahead of 17 and 18.
		if (fieldIds.contains(16))
		{
			_fieldInterestBitmask[0] |= (1L << 1);			
		}		
		if (fieldIds.contains(19))
		{
			_fieldInterestBitmask[0] |= (1L << 2);			
		}		
		if (fieldIds.contains(20))
		{
			_fieldInterestBitmask[0] |= (1L << 3);			
		}		
		if (fieldIds.contains(17))
		{
			_fieldInterestBitmask[0] |= (1L << 4);			
		}		
		if (fieldIds.contains(18))
		{
			_fieldInterestBitmask[0] |= (1L << 5);			
		}
    }

	
	// Methods -------------------------------------------------------------------------------------------------------

	private final void clearFieldReferences()
	{
	}
	
	// Clears all six has-flags and marks the record dirty. None of the clear methods checks
	// readOnly, so this also works on a read-only instance.
	public final void clearContent()
	{
	    clearXRogType();
		clearId();
		clearCpuTime();
		clearUsrTime();
		clearName();
		clearState();
	}
	
	// Copies each field's has-value flag into _fieldBitmask, which is written to JSON as
	// _xFieldBitmask_. For example, with only Id and Name set, bits 1 and 4 are set, giving 18.
	public final void syncFieldBitmask()
	{
	    if (hasXRogType()) { _fieldBitmask[0] |= 1L << 0; } else { _fieldBitmask[0] &= ~(1L << 0); }
		if (hasId()) { _fieldBitmask[0] |= 1L << 1; } else { _fieldBitmask[0] &= ~(1L << 1); }
		if (hasCpuTime()) { _fieldBitmask[0] |= 1L << 2; } else { _fieldBitmask[0] &= ~(1L << 2); }
		if (hasUsrTime()) { _fieldBitmask[0] |= 1L << 3; } else { _fieldBitmask[0] &= ~(1L << 3); }
		if (hasName()) { _fieldBitmask[0] |= 1L << 4; } else { _fieldBitmask[0] &= ~(1L << 4); }
		if (hasState()) { _fieldBitmask[0] |= 1L << 5; } else { _fieldBitmask[0] &= ~(1L << 5); }
	}
	
	// The reverse of syncFieldBitmask: it clears every field whose bit is 0 and never sets a
	// value. For example, a mask of 18 keeps Id and Name and clears XRogType, CpuTime, UsrTime and
	// State. Each clear marks the record dirty.
	public final void desyncFieldBitmask()
	{
        long fieldBitmask;
	    
	    if (((fieldBitmask = _fieldBitmask[0]) & (1L << 0)) == 0L) { clearXRogType(); }
		if ((fieldBitmask & (1L << 1)) == 0L) { clearId(); }
		if ((fieldBitmask & (1L << 2)) == 0L) { clearCpuTime(); }
		if ((fieldBitmask & (1L << 3)) == 0L) { clearUsrTime(); }
		if ((fieldBitmask & (1L << 4)) == 0L) { clearName(); }
		if ((fieldBitmask & (1L << 5)) == 0L) { clearState(); }
	}

    // Returns the container's buffer as is; its bytes match the field values only after sync.
    public final PktBuffer getBackingBuffer() 
    {
    	return _container.getBackingBuffer();
	}

    // Replaces the hints wholesale rather than OR-ing them in, and throws once any instance has
    // been built.
    public final static void optimizeFor(int val)
    {
        if (_objectInstantiated)
        {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }
    
    	
    // Blocks every setter, lend and setFrom method. The clear methods and the deserialize methods
    // do not check it, and init resets it to false.
    private boolean readOnly;
    	
	public final void setAsReadOnly()
	{
		readOnly = true;
	}

	public final boolean getIsReadOnly()
	{
		return readOnly;
	}

	// The static id getters return wire ids, not the bit indices used by the masks.
	public final static int getXRogTypeFieldId()
	{
		return 1;
	}
	
	@JsonProperty("xRogType")	
	public final void setXRogType(short val)
	{
		// The check comes before the write, so a rejected call leaves both the value and the dirty
		// flag unchanged.
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldXRogType.setValue(val);
		_isDirty = true;
	}	
	
	// Returns the stored value without checking hasXRogType, so only hasXRogType can tell an
	// absent value from a stored one. ALWAYS means JSON output includes the field even when it is
	// unset.
	@JsonProperty("xRogType")  
	@JsonInclude(JsonInclude.Include.ALWAYS)

	public final short getXRogType()
	{
		return _fldXRogType.getValue();
	}
	
	// A null argument is rejected before this field is touched.
	@JsonIgnore
	public final void setXRogTypeFrom(XbufVariableShortField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
		
		_fldXRogType.setValueFrom(val);
		_isDirty = true;
	}
	
	// Returns the live field object. Writes made through it go around the readOnly check and the
	// dirty flag that the setters maintain.
	@JsonIgnore
	public final XbufVariableShortField getXRogTypeField()
	{
		return _fldXRogType;
	}  
     
	public final boolean hasXRogType()
	{
		return _fldXRogType.hasValue();
	}

	// Marks the record dirty so that the next sync re-encodes the buffer without this field.
	public final void clearXRogType()
	{
		_fldXRogType.clearValue();
		_isDirty = true;
	}
    
	public final static int getIdFieldId()
	{
		return 16;
	}
	
	@Override
	@JsonProperty("id")	
	public final void setId(long val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldId.setValue(val);
		_isDirty = true;
	}	
	
	// As with XRogType, this returns the field's value even when hasId is false.
	@Override
		@JsonProperty("id")  @JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getId()
	{
		return _fldId.getValue();
	}
	
	@JsonIgnore
	public final void setIdFrom(XbufVariableLongField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
    	if (val == null) throw new IllegalArgumentException("val cannot be null");
		
		_fldId.setValueFrom(val);
		_isDirty = true;
	}
	
	@JsonIgnore
	public final XbufVariableLongField getIdField()
	{
		return _fldId;
	}  
     
	// The only way to tell a stored value from an absent one, since getId returns a value either
	// way.
	@Override
	public final boolean hasId()
	{
		return _fldId.hasValue();
	}

	@Override
	public final void clearId()
	{
		_fldId.clearValue();
		_isDirty = true;
	}
    
	// Wire id 19 sits at schema index 2, so its bit in both masks is 1L << 2.
	public final static int getCpuTimeFieldId()
	{
		return 19;
	}
	
	@Override
	@JsonProperty("cpuTime")	
	public final void setCpuTime(long val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldCpuTime.setValue(val);
		_isDirty = true;
	}	
	
	@Override
		@JsonProperty("cpuTime")  @JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getCpuTime()
	{
		return _fldCpuTime.getValue();
	}
	
	@JsonIgnore
	public final void setCpuTimeFrom(XbufVariableLongField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
    	if (val == null) throw new IllegalArgumentException("val cannot be null");
		
		_fldCpuTime.setValueFrom(val);
		_isDirty = true;
	}
	
	@JsonIgnore
	public final XbufVariableLongField getCpuTimeField()
	{
		return _fldCpuTime;
	}  
     
	@Override
	public final boolean hasCpuTime()
	{
		return _fldCpuTime.hasValue();
	}

	@Override
	public final void clearCpuTime()
	{
		_fldCpuTime.clearValue();
		_isDirty = true;
	}
    
	// Wire id 20 sits at schema index 3, ahead of Name and State even though their ids are
	// smaller.
	public final static int getUsrTimeFieldId()
	{
		return 20;
	}
	
	@Override
	@JsonProperty("usrTime")	
	public final void setUsrTime(long val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldUsrTime.setValue(val);
		_isDirty = true;
	}	
	
	@Override
		@JsonProperty("usrTime")  @JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getUsrTime()
	{
		return _fldUsrTime.getValue();
	}
	
	@JsonIgnore
	public final void setUsrTimeFrom(XbufVariableLongField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
    	if (val == null) throw new IllegalArgumentException("val cannot be null");
		
		_fldUsrTime.setValueFrom(val);
		_isDirty = true;
	}
	
	@JsonIgnore
	public final XbufVariableLongField getUsrTimeField()
	{
		return _fldUsrTime;
	}  
     
	@Override
	public final boolean hasUsrTime()
	{
		return _fldUsrTime.hasValue();
	}

	@Override
	public final void clearUsrTime()
	{
		_fldUsrTime.clearValue();
		_isDirty = true;
	}
    
	public final static int getNameFieldId()
	{
		return 17;
	}
	
	@Override
	@JsonProperty("name")	
	public final void setName(String val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		// A null argument clears the field instead of storing null, so hasName then returns false.
		if (val != null) _fldName.setValue(val);
		else _fldName.clearValue();
		_isDirty = true;
	}	
	
	// NON_NULL leaves the property out of JSON when getName returns null, unlike the numeric
	// getters.
	@Override
		@JsonProperty("name")  @JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getName()
	{
		return _fldName.getValue();
	}
	
	// An uninitialized or null-valued XString behaves like setName(null). A mutable one is
	// rejected with IllegalArgumentException before anything is written, so only immutable values
	// are stored this way.
	@Override
	@JsonIgnore
	public final void lendName(XString val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (!val.isInitialized() || val.isNull())
		{
			setName((String)null);
			return;
		}
		if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
		
		_fldName.setValue(val);
		_isDirty = true;
	}

	// Delegates the long argument to the field's setValueFrom and marks the record dirty, as the
	// other setters do.
	@Override
	@JsonIgnore
	public final void setNameFrom(long val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldName.setValueFrom(val);
		_isDirty = true;
	}
	
	// Returns null when the raw value is null; otherwise it builds the caller's XString subtype
	// from the raw value through the factory, passing false.
	@Override
	@JsonIgnore
	@SuppressWarnings("unchecked")
	public final <T extends XString> T getNameTo(XString.Factory<T> factory)
	{
		final XString val = getNameUnsafe();
		if (val != null) return factory.create(val, false);
		return null;
	}
				
	// Unlike lendName, this accepts mutable values; a null reference or a null-valued XString
	// clears the field.
	@Override
	@JsonIgnore
	public final void setNameFrom(XString val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null || val.isNull()) _fldName.clearValue();
		else _fldName.setValueFrom(val);
		_isDirty = true;
	}

	// Writes the value into the caller's holder rather than returning a new object.
	@Override
	@JsonIgnore
	public final void getNameTo(XString val)
	{
		_fldName.getValueTo(val);
	}

	// Returns the field's raw XString directly. getNameTo(factory) builds on this call.
	@Override
	@JsonIgnore
	public final XString getNameUnsafe()
	{
		return _fldName.getRawValue();
	}
	
	@JsonIgnore
	public final void setNameFrom(XbufStringField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
    	if (val == null) throw new IllegalArgumentException("val cannot be null");
		
		_fldName.setValueFrom(val);
		_isDirty = true;
	}
	
	@JsonIgnore
	public final XbufStringField getNameField()
	{
		return _fldName;
	}  
     
	@Override
	public final boolean hasName()
	{
		return _fldName.hasValue();
	}

	@Override
	public final void clearName()
	{
		_fldName.clearValue();
		_isDirty = true;
	}
    
	public final static int getStateFieldId()
	{
		return 18;
	}
	
	// Same null rule as setName: null clears the field instead of storing a value.
	@Override
	@JsonProperty("state")	
	public final void setState(String val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != null) _fldState.setValue(val);
		else _fldState.clearValue();
		_isDirty = true;
	}	
	
	@Override
		@JsonProperty("state")  @JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getState()
	{
		return _fldState.getValue();
	}
	
	// Same rules as lendName: uninitialized or null values clear the field, and mutable values
	// throw before any write.
	@Override
	@JsonIgnore
	public final void lendState(XString val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (!val.isInitialized() || val.isNull())
		{
			setState((String)null);
			return;
		}
		if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
		
		_fldState.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setStateFrom(long val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldState.setValueFrom(val);
		_isDirty = true;
	}
	
	@Override
	@JsonIgnore
	@SuppressWarnings("unchecked")
	public final <T extends XString> T getStateTo(XString.Factory<T> factory)
	{
		// Returns null when no raw value exists; otherwise it builds through the factory, as
		// getNameTo does.
		final XString val = getStateUnsafe();
		if (val != null) return factory.create(val, false);
		return null;
	}
				
	@Override
	@JsonIgnore
	public final void setStateFrom(XString val)
	{
		// Accepts mutable values; a null reference or a null-valued XString clears the field.
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null || val.isNull()) _fldState.clearValue();
		else _fldState.setValueFrom(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void getStateTo(XString val)
	{
		_fldState.getValueTo(val);
	}

	@Override
	@JsonIgnore
	public final XString getStateUnsafe()
	{
		return _fldState.getRawValue();
	}
	
	@JsonIgnore
	public final void setStateFrom(XbufStringField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
    	if (val == null) throw new IllegalArgumentException("val cannot be null");
		
		_fldState.setValueFrom(val);
		_isDirty = true;
	}
	
	@JsonIgnore
	public final XbufStringField getStateField()
	{
		return _fldState;
	}  
     
	@Override
	public final boolean hasState()
	{
		return _fldState.hasValue();
	}

	@Override
	public final void clearState()
	{
		_fldState.clearValue();
		_isDirty = true;
	}
    
	// Set by every setter and clear method. It is reset by the non-sparse sync path, by each
	// deserialize method and by init; with SPARSE_CONTENT, sync leaves it unchanged.
	public final boolean isDirty()
	{
		return _isDirty;
	}
	
    // The array order fixes each field's index 0 to 5, which must match the bit positions and the
    // static maps. Each call builds a new schema over the same shared maps.
    @SuppressWarnings("deprecation")
	public final static XbufSchema createSchema()
	{
		return XbufSchema.create(new XbufField[] {
			XbufVariableShortField.create((short) 1, "XRogType"),
			XbufVariableLongField.create((short) 16, "Id"),
			XbufVariableLongField.create((short) 19, "CpuTime"),
			XbufVariableLongField.create((short) 20, "UsrTime"),
			XbufStringField.create((short) 17, "Name"),
			XbufStringField.create((short) 18, "State")
		}, fieldMapByName, fieldMapById);
	}

    // Serialization methods -----------------------------------------------------------------------------------------
	
    private final int serializeToPacketBuffer(PktBuffer buffer, int offset)
	{
		// Every serialize path syncs first; without that, setter changes made since the last sync
		// could be missing from the buffer.
		sync();  // sync's the xbuf container and hence the raw buffer
		final PktBuffer containerBuffer = _container.getBackingBuffer();
		// This is the length of the whole encoded container, and Field.serialize reports it as the
		// number of bytes written.
		final int length = containerBuffer.getLength();		
		buffer.putFrom(offset, containerBuffer, 0, length);
		return length;
	}

    // Allocates an array of exactly the encoded length and copies the buffer from offset 0.
    public final byte[] serializeToByteArray()
	{
		sync();  // sync's the xbuf container and hence the raw buffer
		final PktBuffer containerBuffer = _container.getBackingBuffer();
		byte[] buffer = new byte[containerBuffer.getLength()];
		containerBuffer.getTo(0, buffer, 0, buffer.length);
		return buffer;
	}
	
	// Capacity equals the encoded length, and that many bytes are copied in.
	public final ByteBuffer serializeToByteBuffer()
	{
		sync();  // sync's the xbuf container and hence the raw buffer
		final PktBuffer containerBuffer = _container.getBackingBuffer();
		ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
		containerBuffer.getTo(0, buffer, buffer.capacity());
		return buffer;
	}
	
	// Allocates an IOBuffer of the encoded length, native or not according to useNative, and
	// copies the bytes into it.
	public final IOBuffer serializeToIOBuffer(boolean useNative)
	{
		sync();  // sync's the xbuf container and hence the raw buffer
		final PktBuffer containerBuffer = _container.getBackingBuffer();
		IOBuffer buffer = IOBuffer.create(containerBuffer.getLength(), useNative);
		containerBuffer.getTo(0, buffer.getBuffer(), containerBuffer.getLength());
		return buffer;
	}

	public final boolean isBufferBacked()
	{
		return true;
	}

	// Syncs first, so the length returned is what serializeToNative will write for the current
	// field values.
	@JsonIgnore
	public final int getSerializeToNativeLength()
	{
		sync();  // sync's the xbuf container and hence the raw buffer
		return _container.getBackingBuffer().getLength();
	}
	
	// The caller must provide at least getSerializeToNativeLength() bytes at address plus
	// addressOffset; the return value is the number of bytes written.
	public final int serializeToNative(long address, int addressOffset)
	{
		sync();  // sync's the xbuf container and hence the raw buffer
		final PktBuffer containerBuffer = _container.getBackingBuffer();
		final int length = containerBuffer.getLength();		
		containerBuffer.getToNative(0, address, addressOffset, length);
		return length;
	}
                  
    // Deserialization methods ---------------------------------------------------------------------------------------	

    private final SrvMonSysIndividualThreadStats deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy)
	{
		clearFieldReferences();
		// Reset comes before the copy so that no state from earlier content survives into the new
		// decode.
		_container.reset();
		_container.getBackingBuffer().putFrom(0, buffer, offset, length);
		_container.desync(desyncPolicy);
		// Cleared because the fields now match the buffer; left set, it would make the next sync
		// re-encode unchanged data.
		_isDirty = false;				
		return this;
	}

	private final SrvMonSysIndividualThreadStats deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length)
	{
		return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
	}
	
	// Resets, copies the whole array to offset 0, decodes with the given policy and clears the
	// dirty flag, returning this for chaining.
	public final SrvMonSysIndividualThreadStats deserializeFromByteArray(byte[] array, XbufDesyncPolicy desyncPolicy)
	{
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, array, 0, array.length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}
	
	public final SrvMonSysIndividualThreadStats deserializeFromByteArray(byte[] array)
	{				
		return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
	}

	public final SrvMonSysIndividualThreadStats deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy)
	{
		clearFieldReferences();
		_container.reset();
		// Copies the buffer's remaining bytes, so the caller must position the buffer at the start
		// of the encoded data.
		_container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}
	
	public final SrvMonSysIndividualThreadStats deserializeFromByteBuffer(ByteBuffer buffer)
	{				
		return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
	}	
	
	// Reads length bytes from address plus offset into the backing buffer, then decodes them as
	// the other deserialize methods do.
	public final SrvMonSysIndividualThreadStats deserializeFromNative(long address, int offset, int length, XbufDesyncPolicy desyncPolicy)
	{
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFromNative(0, address, offset, length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}
	
	public final SrvMonSysIndividualThreadStats deserializeFromNative(long address, int offset, int length)
	{
		return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
	}
                                                        
    // IXbufDesyncer methods ---------------------------------------------------------------------------------------
    
 	public final void sync()
	{
	    // With SPARSE_CONTENT, the container does all the encoding; otherwise the fields are
	    // encoded one by one below.
	    if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT)
	    {
	        _container.sync();
	    }
	    else
	    {
    		// Nothing has changed since the last sync or deserialize, so the buffer is already
    		// current.
    		if (!_isDirty) return;
    		
    		final PktBuffer buffer = _container.getBackingBuffer();
	    	// syncPrepare returns the position where field encoding starts; each field's sync
	    	// returns its byte count, which advances pos.
	    	int pos = _container.syncPrepare(); 
	    	try
			{					
	    		// Returning inside the try still runs the finally block, so syncDone is called and
	    		// the dirty flag is cleared here too.
	    		if (_lateSyncBoundary == Integer.MAX_VALUE) return;
	    		
    			final boolean[] hasValues = _container.getHasValues(); 

				// The field at index k is written only when k is at or above the boundary and it
				// has a value. For example, with a boundary of 4 and all six fields set, only Name
				// and then State are written.
				if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) pos += _fldXRogType.sync(buffer, pos);
				if (1 >= _lateSyncBoundary && hasValues[_fldId.index]) pos += _fldId.sync(buffer, pos);
				if (2 >= _lateSyncBoundary && hasValues[_fldCpuTime.index]) pos += _fldCpuTime.sync(buffer, pos);
				if (3 >= _lateSyncBoundary && hasValues[_fldUsrTime.index]) pos += _fldUsrTime.sync(buffer, pos);
				if (4 >= _lateSyncBoundary && hasValues[_fldName.index]) pos += _fldName.sync(buffer, pos);
				if (5 >= _lateSyncBoundary && hasValues[_fldState.index]) pos += _fldState.sync(buffer, pos);
			}
		    finally 
		    { 
	    		_container.syncDone();
				_isDirty = false;
		    }
	    }
	}
	
	// Decodes fields starting at pos and returns the number of bytes consumed. Either sparse hint
	// makes it return 0 without reading anything.
	public final int desync(PktBuffer buffer, int pos, boolean frameOnly)
	{
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT)
        {
            return 0;
        }
        if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST)
        {
            return 0;
        }

    	// Decoding stops as soon as pos plus len reaches the buffer length, so an empty buffer
    	// yields 0.
    	final int limit = buffer.getLength();
	    short id;
	    int len = 0;
	    
	    if (pos + len >= limit) return len;
	    // Fields are checked in the fixed order 1, 16, 19, 20, 17, 18. A field is decoded when no
	    // interest mask exists or when its bit is set; otherwise it is skipped and only its length
	    // is added.
	    if ((id = XbufField.fieldId(buffer, pos + len, varintDesyncLength)) == 1) { len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 0)) != 0L ? _fldXRogType.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);	    	
		    if (pos + len >= limit) return len;
		    id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
	    }
		// Each block runs only on a match, so a missing field is passed over with id unchanged. An
		// id that no remaining block expects ends the parse, and len then counts only the bytes
		// handled so far.
		if (id == 16) { len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 1)) != 0L ? _fldId.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);	    	
		    if (pos + len >= limit) return len;
		    id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
	    }
		if (id == 19) { len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 2)) != 0L ? _fldCpuTime.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);	    	
		    if (pos + len >= limit) return len;
		    id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
	    }
		if (id == 20) { len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 3)) != 0L ? _fldUsrTime.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);	    	
		    if (pos + len >= limit) return len;
		    id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
	    }
		if (id == 17) { len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 4)) != 0L ? _fldName.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);	    	
		    if (pos + len >= limit) return len;
		    id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
	    }
		if (id == 18) { len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 5)) != 0L ? _fldState.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);	    	
		    if (pos + len >= limit) return len;
		    id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
	    }   
	    
	    // The byte count consumed is returned to the caller, which uses it to advance past this
	    // record.
	    return len;	        
	}

	// UtlPool.Item methods --------------------------------------------------------------------------------------------------------
	
	@Override
	public final SrvMonSysIndividualThreadStats init()
	{
		// Brings the instance back to an empty, writable, clean state. The ownership count is left
		// alone, because undispose sets it.
		clearFieldReferences();			
		_container.reset();
		Arrays.fill(_fieldBitmask, 0L);
		readOnly = false;
		_isDirty = false;
		
		return this;
	}
    
	@Override
	public final SrvMonSysIndividualThreadStats setPool(UtlPool<SrvMonSysIndividualThreadStats> pool)
	{
		// Set through the UtlPool.Item interface; while _pool is null, acquire and dispose skip
		// their ownership checks.
		this._pool = pool;
		return this;
	}
    
	public final UtlPool<SrvMonSysIndividualThreadStats> getPool()
	{
		return _pool;
	}
    
	// Always true: the instance is returned to its pool only when its ownership count reaches 0.
	public final boolean isReferenceCounted()
	{
		return true;
	}	
	
	public final SrvMonSysIndividualThreadStats acquire()
	{				
		// For example, create gives a count of 1 and acquire raises it to 2. A result of 1 or less
		// means the instance had already been disposed.
		final int val = _ownershipCount.incrementAndGet();
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onAcquire(val);		
		if (val <= 1 && _pool != null) throw new IllegalStateException("attempt to acquire an already disposed entity");
		return this;
	}
	
	public final int getOwnerCount()
	{
		return _ownershipCount.get();
	}	
	
	@SuppressWarnings("unchecked")
	public final void dispose()
	{
		// Continuing the example, two disposes take the count from 2 to 0, and the second one
		// returns the instance to its pool.
		final int val = _ownershipCount.decrementAndGet();
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onDispose(val);		
		if (val < 0 && _pool != null) throw new IllegalStateException("attempt to dispose an already disposed entity");
		// Only the dispose that brings the count to exactly 0 returns the instance, so it is
		// pooled at most once per life cycle.
		if (val == 0 && _pool != null)_pool.put(this);
	}
	
	private final SrvMonSysIndividualThreadStats undispose()
	{
		// Forces the count to 1 and then checks that it was 0 before, which rejects handing out a
		// pooled item that still has owners.
		final int val = _ownershipCount.getAndSet(1);
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onInit(1);		
		if (val != 0 && _pool != null) throw new IllegalStateException("attempt to undispose an entity that's not disposed");
		return this;	
	}
	
	// UtlReferenceTracker Fields ------------------------------------------------------------------------------------
	
	private final UtlReferenceTracker _refTracker;
	// Final and shared across all owners of this instance; atomic so that concurrent acquire and
	// dispose calls count correctly.
	private final AtomicInteger _ownershipCount;		
	// Null for instances built directly with the constructor, which turns off the disposed-state
	// checks in acquire, dispose and undispose.
	private UtlPool<SrvMonSysIndividualThreadStats> _pool;

	// Clone ---------------------------------------------------------------------------------------------------------

	@Override
	@SuppressWarnings("deprecation")
	public final Object clone()
	{
		// The clone comes from the pool with a count of 1 and is dirty. Only fields that have
		// values are copied, and the read-only flag is not carried over.
		final SrvMonSysIndividualThreadStats clonee = SrvMonSysIndividualThreadStats.create();
		if (hasXRogType()) clonee.setXRogType(getXRogType()); 
		if (hasId()) clonee.setId(getId()); 
		if (hasCpuTime()) clonee.setCpuTime(getCpuTime()); 
		if (hasUsrTime()) clonee.setUsrTime(getUsrTime()); 
		if (hasName()) clonee.setName(getName()); 
		if (hasState()) clonee.setState(getState()); 
		return clonee;
	}
	
	// Validation Methods --------------------------------------------------------------------------------------------
    
	@Override
	public final boolean isValid()
	{
		// This type declares no validation rules, so every instance reports valid.
		return true;
	}

 	// Adds nothing to results, consistent with isValid always returning true.
 	@Override
	public final void getValidationErrors(List<XString> results, String errorPrefix)
	{
	}


	// Misc ----------------------------------------------------------------------------------------------------------
	
    private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(6);
    // Colt map with initial capacity 6, minimum load factor 0 and maximum load factor 0.5, which
    // keeps the table at most half full.
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(6, 0, 0.5);
    static
    {
    	// Maps each wire id and each name to its schema index 0 to 5; the pairs must follow the
    	// order of createSchema's array.
    	fieldMapById.put(1, 0);    	
    	fieldMapByName.put("XRogType", 0);
    	fieldMapById.put(16, 1);    	
    	fieldMapByName.put("Id", 1);
    	fieldMapById.put(19, 2);    	
    	fieldMapByName.put("CpuTime", 2);
    	fieldMapById.put(20, 3);    	
    	fieldMapByName.put("UsrTime", 3);
    	fieldMapById.put(17, 4);    	
    	fieldMapByName.put("Name", 4);
    	fieldMapById.put(18, 5);    	
    	fieldMapByName.put("State", 5);
    }	
    
	// desync length
	private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();
	
    private static final Factory _factory = new Factory();
    // Named pool that builds items through _factory; create() draws from it and dispose returns
    // items to it.
    private final static UtlPool<SrvMonSysIndividualThreadStats> _entityPool = UtlPool.create("xbuf.entity", "SrvMonSysIndividualThreadStatsXbufEntity.0.218", _factory, UtlPool.Params.create().setThreaded(true));

	// Codec that lets this type be embedded as a compound field in another record's container.
	public final static class Field extends XbufVariableLengthField<SrvMonSysIndividualThreadStats>
	{
		private Field(short id, String name)
		{
			super(XbufField.Type.COMPOUND, id, name);		
		}		

		public static Field create(short id, String name)
		{
			return new Field(id, name);
		}

		@Override
		protected final int serializedLength(SrvMonSysIndividualThreadStats val)
		{
			// A null value encodes to 0 bytes; otherwise the length is that of the record's whole
			// container.
			return val != null ? val._container.getSerializedLength() : 0;
		}

		@Override
		protected final int serialize(PktBuffer buffer, int offset, SrvMonSysIndividualThreadStats val)
		{
			// Serializing through serializeToPacketBuffer runs sync first, so nested records are
			// encoded up to date.
			return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
		}

		@Override
		protected final SrvMonSysIndividualThreadStats deserialize(PktBuffer buffer, int offset, int length)
		{
			// Builds a pooled instance with a count of 1 and fills it by copying and decoding the
			// bytes; whoever receives it must dispose it.
			final SrvMonSysIndividualThreadStats val = SrvMonSysIndividualThreadStats.create();
			val.deserializeFromPacketBuffer(buffer, offset, length);
			return val;
		}

		@Override
		protected final String toString(SrvMonSysIndividualThreadStats val)
		{
			return val.toString();
		}		
	}

	public final static class ListField extends XbufListField<SrvMonSysIndividualThreadStats>
	{
		private ListField(short id, String name)
		{
			// Uses the single-record Field above as the element codec for each list entry.
			super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
		}

		public static ListField create(short id, String name)
		{
			return new ListField(id, name);
		}

		@Override
		protected final SrvMonSysIndividualThreadStats[] createTypeArray(int size)
		{
			return new SrvMonSysIndividualThreadStats[size];
		}
	}	
	
    // Pool factory; each item is a plain constructor call, and the pool argument is ignored.
    private static final class Factory implements UtlPool.Factory<SrvMonSysIndividualThreadStats>
    {
    	@Override
    	public final SrvMonSysIndividualThreadStats createItem(Object arg)
    	{
			return new SrvMonSysIndividualThreadStats();
		}

		@Override
		public final SrvMonSysIndividualThreadStats[] createItemArray(int size)
		{
			return new SrvMonSysIndividualThreadStats[size];
		}
    }
    
	@Override
    public final String toString() 
	{
		final DateFormat sdf = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		sdf.setTimeZone(TimeZone.getTimeZone("GMT"));

		// Prints every getter's value even when a field is absent, so unset numeric fields show
		// their default and unset Name or State show null.
		final StringBuilder builder = new StringBuilder();
		builder.append("{");
		builder.append("XRogType=").append(getXRogType());
		builder.append(",");
		builder.append("Id=").append(getId());
		builder.append(",");
		builder.append("CpuTime=").append(getCpuTime());
		builder.append(",");
		builder.append("UsrTime=").append(getUsrTime());
		builder.append(",");
		builder.append("Name=").append(getName());
		builder.append(",");
		builder.append("State=").append(getState());

		builder.append("}");
		return builder.toString();
    }
}

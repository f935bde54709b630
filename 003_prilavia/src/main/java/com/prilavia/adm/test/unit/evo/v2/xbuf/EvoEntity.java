/*
 * Holds one pooled, reference-counted entity whose field values live in an Xbuf field container
 * backed by a growable packet buffer. Setters write through typed field objects taken from a
 * per-instance schema and mark the entity dirty. Every serialize method first calls sync() to
 * write those fields into the backing buffer and then copies the buffer out. Every deserialize
 * method resets the container, copies bytes in and calls the container's desync, which walks
 * fields in a fixed id order. The static field interest bitmask and optimization hints are shared
 * by all instances and must be set before the first constructor runs. Instances come from a
 * threaded pool through create() and go back to it when dispose() drops the ownership count to
 * zero.
 */
package com.prilavia.adm.test.unit.evo.v2.xbuf;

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
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufListField;
import com.prilavia.xbuf.XbufRepeatedByteFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableByteListField;
import com.prilavia.xbuf.XbufVariableEnumField;
import com.prilavia.xbuf.XbufVariableEnumListField;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableLengthField;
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
 * Entity type with eight schema fields: XRogType at ordinal 0 and seven payload fields at ordinals
 * 1 to 7. Field state lives in an XbufFieldContainer, and instances are recycled through a static
 * UtlPool. The nested Field and ListField types let the entity be embedded, alone or as a list,
 * inside other Xbuf entities.
 */
@AdmGenerated(encoding="Xbuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
@AdmFactoryInfo(factoryClass=com.prilavia.adm.test.unit.evo.v2.xbuf.Factory.class, vfid=-100, ofid=-100, typeId=200)
@JsonPropertyOrder({
	  "IntField"
	,	  "CharEnumField"
	,	  "NewIntField"
	,	  "CharEnumArrayField"
	,	  "fieldA"
	,	  "fieldB"
	,	  "fieldC"
})
// CHECKSTYLE:OFF AbbreviationAsWordInName
// CHECKSTYLE:OFF TypeName
public final class EvoEntity implements 
	 IXbufDesyncer, UtlPool.Item<EvoEntity>
	, IEvoEntity
	{

	// Starting capacity of each instance's backing packet buffer, read from a heuristics property
	// with 256 as the fallback; both the default constructor and the pool factory use it.
	private static final int initialBackingBufferSize = XbufHeuristics.getProperty(EvoEntity.class, "initialbackingbuffersize", 256);
	// Shared zero-length array, so callers that need an empty EvoEntity array do not have to
	// allocate one.
	public static final EvoEntity[] EMPTY_ARRAY = new EvoEntity[0];

// Maps wire ints to CharEnumeration for the single enum field. Zero stands for "no value" in both
// directions: adaptTo(null) gives 0 and adaptFrom(0) gives null. A nonzero int that
// CharEnumeration does not know makes canAdaptFrom false and adaptFrom null.
static final XIntAdapter<CharEnumeration> _adpCharEnumField = new XIntAdapter<CharEnumeration>() {
	public final boolean canAdaptFrom(int from) {
		return from == 0 ? true : CharEnumeration.hasValue(from);
	}
	@Override
	public final CharEnumeration adaptFrom(int from) {
		return from == 0 ? null : CharEnumeration.hasValue(from) ? CharEnumeration.fromValue(from) : null;
	}
	@Override
	public final int adaptTo(CharEnumeration to) {
		return to == null ? 0 : to.val;
	}
	@Override
	public final CharEnumeration[] newArray(int size) {
		// Returns the shared empty array when size is zero, so empty results do not allocate.
		return size == 0 ? CharEnumeration.EMPTY_ARRAY : new CharEnumeration[size];
	}
};

// Applies the same int-to-enum mapping as _adpCharEnumField; this instance is handed to the enum
// list field and to createCharEnumArrayFieldFieldBuffer.
static final XIntAdapter<CharEnumeration> _adpCharEnumArrayField = new XIntAdapter<CharEnumeration>() {
	public final boolean canAdaptFrom(int from) {
		return from == 0 ? true : CharEnumeration.hasValue(from);
	}
	@Override
	public final CharEnumeration adaptFrom(int from) {
		return from == 0 ? null : CharEnumeration.hasValue(from) ? CharEnumeration.fromValue(from) : null;
	}
	@Override
	public final int adaptTo(CharEnumeration to) {
		return to == null ? 0 : to.val;
	}
	@Override
	public final CharEnumeration[] newArray(int size) {
		return size == 0 ? CharEnumeration.EMPTY_ARRAY : new CharEnumeration[size];
	}
};


	// Internal container
	private XbufFieldContainer _container;
	// Field ordinal read from the container after construction. The manual path in sync() writes a
	// field only if its ordinal is at least this value, so Integer.MAX_VALUE makes sync() write no
	// field itself.
	private int _lateSyncBoundary;

	// Fields
	private final XbufVariableShortField _fldXRogType;
	// Each field object is looked up from _schema in the constructor, and the container is given
	// that same schema, so the setters and the container work on one set of field objects.
	private final XbufVariableIntField _fldIntField;
	private final XbufVariableEnumField<CharEnumeration> _fldCharEnumField;
	private final XbufVariableIntField _fldNewIntField;
	private final XbufVariableEnumListField<CharEnumeration> _fldCharEnumArrayField;
	private final XbufVariableByteListField _fldFieldA;
	private final XbufStringField _fldFieldB;
	private final XbufStringField _fldFieldC;

	// Schema
	private final XbufSchema _schema = createSchema();
  // Field presence bitmask
	@JsonProperty(value = "_xFieldBitmask_")
  private final long[] _fieldBitmask;

	// Bit i stands for the field with ordinal i. The value stays null until setFieldInterest runs,
	// and desync treats null as every field being of interest.
	private static long[] _fieldInterestBitmask;
	// Every constructor sets this; once it is true, setFieldInterest and optimizeFor throw. It is
	// volatile so a constructor on one thread is seen by those checks on another.
	private static volatile boolean _objectInstantiated;
	// Every setter and clear method sets this; sync, init and each deserialize method reset it.
	// Unless optimization bit 1 is set, sync() returns at once when it is false.
	private boolean _isDirty;
	// Static bit flags: value 1 makes sync() hand the whole job to the container and makes
	// desync() a no-op; value 2 also makes desync() a no-op.
	private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(EvoEntity.class);
	// Read and written only through setDesyncPolicy and getDesyncPolicy here; the deserialize
	// methods take their policy as an argument or default to Copy.
	private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(EvoEntity.class);

	// Pool
	private static final Factory _factory = new Factory();
	// Threaded pool whose factory builds instances with the default buffer size; XbufHeuristics
	// may adjust the pool parameters for this class.
	private static final UtlPool<EvoEntity> _entityPool = 
		UtlPool.create(
			"xbuf.entity",
			"EvoEntityXbufEntity.100.200",
			_factory,
			XbufHeuristics.configurePoolParams(
				EvoEntity.class,
				UtlPool.Params.create()
					.setThreaded(true)
			)
		);
	// Created only when reference tracking is enabled for this class; every acquire, dispose and
	// undispose checks it for null before notifying it.
	private final UtlReferenceTracker _refTracker;
	// Number of current owners: undispose() sets it to 1 when create() hands the instance out,
	// acquire() adds one and dispose() removes one.
	private final AtomicInteger _ownershipCount;
  // Set through setPool; while it is null, the ownership checks never throw and dispose() never
  // hands the instance back.
  private UtlPool<EvoEntity> _pool;

	// Read only
	private boolean readOnly;

	// Id to ordinal and name to ordinal maps
	private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(8, 0.0, 0.5);
	// Ordinals follow declaration order, not id order, so the static block maps id 19
	// (NewIntField) to ordinal 3 and id 18 (CharEnumArrayField) to ordinal 4. Both maps are passed
	// to XbufSchema.create, so ordinals here must match the array slots in createSchema().
	private final static Map<String,Integer> fieldMapByName = new HashMap<String,Integer>(8);
 	static {
		// Id to ordinal map
		fieldMapById.put(1,0);
		
		// Name to ordinal map
		fieldMapByName.put("XRogType", 	0);

		// Id to ordinal map
		fieldMapById.put(16,1);
		
		// Name to ordinal map
		fieldMapByName.put("IntField", 	1);

		// Id to ordinal map
		fieldMapById.put(17,2);
		
		// Name to ordinal map
		fieldMapByName.put("CharEnumField", 	2);

		// Id to ordinal map
		fieldMapById.put(19,3);
		
		// Name to ordinal map
		fieldMapByName.put("NewIntField", 	3);

		// Id to ordinal map
		fieldMapById.put(18,4);
		
		// Name to ordinal map
		fieldMapByName.put("CharEnumArrayField", 	4);

		// Id to ordinal map
		fieldMapById.put(20,5);
		
		// Name to ordinal map
		fieldMapByName.put("FieldA", 	5);

		// Id to ordinal map
		fieldMapById.put(21,6);
		
		// Name to ordinal map
		fieldMapByName.put("FieldB", 	6);

		// Id to ordinal map
		fieldMapById.put(22,7);
		
		// Name to ordinal map
		fieldMapByName.put("FieldC", 	7);

	}

/**
 * Default constructor.
 */
	public EvoEntity() {
	// Uses the heuristics-derived initial buffer size.
	this(initialBackingBufferSize);
}

// By the time this body runs, the _schema field initializer has already built a fresh schema, so
// the casts below fetch this instance's own field objects. The static interest bitmask is applied
// to the schema here, once, which is why setFieldInterest is refused after the first instance
// exists.
@SuppressWarnings("unchecked")
public EvoEntity(int initialBackingBufferSize) {
	// Create the fields
	_fldXRogType = (XbufVariableShortField)_schema.field("XRogType");

	_fldIntField = (XbufVariableIntField)_schema.field("IntField");

	// The enum fields come from typed schema helpers that bind the CharEnumeration class instead
	// of a plain cast.
	_fldCharEnumField = _schema.variableLengthEnumField("CharEnumField", CharEnumeration.class);

	_fldNewIntField = (XbufVariableIntField)_schema.field("NewIntField");

	_fldCharEnumArrayField = _schema.variableLengthEnumListField("CharEnumArrayField", CharEnumeration.class);

	_fldFieldA = (XbufVariableByteListField)_schema.field("FieldA");

	_fldFieldB = (XbufStringField)_schema.field("FieldB");

	_fldFieldC = (XbufStringField)_schema.field("FieldC");


	// One long is enough because only ordinals 0 to 7 are used.
	_fieldBitmask = new long[1];
	// From here on, setFieldInterest and optimizeFor throw IllegalStateException.
	_objectInstantiated = true;

	// Per-instance scratch object passed to every XbufField.fieldId and skip call in desync; it is
	// declared near desync and assigned here.
	varintDesyncLength = new XbufField.VarintDesyncLength();

	// A null tracker turns off all tracking calls for this instance.
	_refTracker = UtlReferenceTracker.enabled(this.getClass()) ? new UtlReferenceTracker(this) : null;
	// Starts at zero, which undispose() requires before create() hands the instance out.
	_ownershipCount = new AtomicInteger(0);

	// Construct the container
	_container =
		XbufFieldContainer.create(
			PktBuffer.create(
				(IOElasticBuffer.Sizer)null,
				initialBackingBufferSize, 
				true
			)
		)
			.setDesyncer(this)
			.setSchema(_schema.setFieldInterest(_fieldInterestBitmask))
	;
	// Read only after the container and schema are in place, because sync() compares each field
	// ordinal against it.
	_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
}
	
/**
Constructs a new {@link EvoEntity} from a pool. When disposed,
the instance will be returned to the pool. If sharing instances between threads,
ref tracking will be enabled and it is imperative to dispose the instance only
when no longer being used.
@return The new EvoEntity.
*/
public static EvoEntity create() {
	// Takes an instance from the pool and sets its ownership count to 1; undispose throws if a
	// pooled instance still had a nonzero count.
	return _entityPool.get(null).undispose();
}

	/**
	Creates an EvoEntity  instance from a serialized EvoEntity.
	@param serializedContainer the container in bytes
	@param desyncPolicy the desync policy that controls when serialized fields are actually
		deserialized.
	@return a new instance
	*/
	public static EvoEntity createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
		// Takes a pooled instance, copies the whole array to offset 0 of its backing buffer, then
		// lets the container parse it with the given policy.
		final EvoEntity entity = create();
		entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
		entity._container.desync(desyncPolicy);
		return entity;
	}

	/**
		Creates an EvoEntity  instance from a serialized EvoEntity.
		@param serializedContainer the container bytes
		@return a new instance with the default desync policy of copy
	*/
	public static EvoEntity createFromSerializedXbufContainer(byte[] serializedContainer) {
		// Uses the Copy policy.
		return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
	}

	/**
	 Creates an EvoEntity  instance from a serialized EvoEntity.
	 @param serializedContainer the container in bytes
	 @param desyncPolicy the desync policy that controls when serialized fields are actually
		 deserialized.
	 @return a new instance
	 */
	public static EvoEntity createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
		// Alias of createFromSerializedXbufContainer with the same arguments.
		return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
	}

	/**
		Creates an EvoEntity  instance from a serialized EvoEntity.
		@param serializedContainer the container bytes
		@return a new instance with the default desync policy of copy
	*/
	public static EvoEntity createFrom(byte[] serializedContainer) {
		// Alias that also defaults to the Copy policy.
		return createFromSerializedXbufContainer(serializedContainer);
	}


	/**
	 * Sets the desync policy globally for all class instances.
	 * 
	 * @param val
	 */
	public static final void setDesyncPolicy(XbufDesyncPolicy val) {
		// Static, so the new value applies to every instance.
		_desyncPolicy = val;
	}	

	/**
	 * Gets the global desync policy
	 * 
	 * @return
	 */
	public static final XbufDesyncPolicy getDesyncPolicy() {
		return _desyncPolicy;
	}

	/**
	 * Sets the fields of interest by their ids. Fields not of interest are
	 * skipped when desyncing. The XRogType field is always of interest.
	 */
	public static final void setFieldInterest(final List<Integer> fieldIds) {
		// Interest is baked into each schema at construction, so changing it after the first
		// instance would leave instances disagreeing.
		if (_objectInstantiated) {
			throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
		}

		// A fresh mask replaces any earlier one, so each call overrides the previous call rather
		// than adding to it.
		_fieldInterestBitmask = new long[1];

		// Bit 0 (XRogType) is always set. For fieldIds [16, 22] the mask becomes 1 | 2 | 128 =
		// 131; id 19 maps to bit 3 and id 18 to bit 4, following the ordinals.
		_fieldInterestBitmask[0] |= 1;
		if (fieldIds.contains(16)) {
			_fieldInterestBitmask[0] |= 1 << 1;
		}
		if (fieldIds.contains(17)) {
			_fieldInterestBitmask[0] |= 1 << 2;
		}
		if (fieldIds.contains(19)) {
			_fieldInterestBitmask[0] |= 1 << 3;
		}
		if (fieldIds.contains(18)) {
			_fieldInterestBitmask[0] |= 1 << 4;
		}
		if (fieldIds.contains(20)) {
			_fieldInterestBitmask[0] |= 1 << 5;
		}
		if (fieldIds.contains(21)) {
			_fieldInterestBitmask[0] |= 1 << 6;
		}
		if (fieldIds.contains(22)) {
			_fieldInterestBitmask[0] |= 1 << 7;
		}
	}

	/**
	 * Clears all field references the implementation may be holding
	 */
	private final void clearFieldReferences() {
		// Do nothing
	}

	/**
 * Clears all field content
 */
public final void clearContent() {
	// Each clear call sets _isDirty, so the next sync rewrites the buffer.
	clearXRogType();
	clearIntField();
	clearCharEnumField();
	clearNewIntField();
	clearCharEnumArrayField();
	clearFieldA();
	clearFieldB();
	clearFieldC();
}	



  /**
   * Synchronizes the fields bit map with field's values.
   */
  public final void syncFieldBitmask() {
     // Mirrors has-state into the bitmask for ordinals 0, 1, 3, 6 and 7 only; bits 2, 4 and 5 keep
     // whatever they held. With only IntField and FieldB set, those five bits end up as 2 | 64 =
     // 66.
     if (hasXRogType()) {
      _fieldBitmask[0] |= 1 << 0;
	  } else {
	    _fieldBitmask[0] &= ~(1 << 0);
	  }
    if (hasIntField()) {
      _fieldBitmask[0] |= 1 << 1;
	  } else {
	    _fieldBitmask[0] &= ~(1 << 1);
	  }
    if (hasNewIntField()) {
      _fieldBitmask[0] |= 1 << 3;
	  } else {
	    _fieldBitmask[0] &= ~(1 << 3);
	  }
    if (hasFieldB()) {
      _fieldBitmask[0] |= 1 << 6;
	  } else {
	    _fieldBitmask[0] &= ~(1 << 6);
	  }
    if (hasFieldC()) {
      _fieldBitmask[0] |= 1 << 7;
	  } else {
	    _fieldBitmask[0] &= ~(1 << 7);
	  }}
  
  
  /**
   * Desynchronizes the field values with field present bit map.
   */
  public final void desyncFieldBitmask() {
    // The reverse of syncFieldBitmask for the same five ordinals: it clears fields whose bit is
    // zero and never sets a value.
    if ((_fieldBitmask[0] & (1 << 0)) == 0) {
      clearXRogType();
    }
    if ((_fieldBitmask[0] & (1 << 1)) == 0) {
      clearIntField();
    }
    if ((_fieldBitmask[0] & (1 << 3)) == 0) {
      clearNewIntField();
    }
    if ((_fieldBitmask[0] & (1 << 6)) == 0) {
      clearFieldB();
    }
    if ((_fieldBitmask[0] & (1 << 7)) == 0) {
      clearFieldC();
    }
  }

	
/**
 * Returns the backing packet buffer. DANGEROUS!
 * 
 * @return packet buffer
 */
@JsonIgnore
public final PktBuffer getBackingBuffer() {
	// Returns the container's live buffer, not a copy, so writes through it change what later
	// serialize calls emit.
	return _container.getBackingBuffer();
}

	// Stores static hint bits that sync() and desync() test. Refused after the first instance
	// exists, like setFieldInterest.
	public static final void optimizeFor(int val) {
		if (_objectInstantiated) {
			throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		}		
		_optimizationHints = val;
	}

	/**
	 * Sets the object as read only.
	 */
	public final void setAsReadOnly() {
		// Only the setter methods check this flag; init() is the one method that sets it back to
		// false.
		this.readOnly = true;
	}

	public final boolean getIsReadOnly() {
		return this.readOnly;
	}

	// Replaces the whole content from a packet buffer. It switches the container's policy to
	// FrameContainer for the call and restores the previous policy in a finally block, even if
	// parsing throws.
	public final void setPreserializedFields(PktBuffer buffer) {
		int length = buffer.getLength();
		if (length > 0) {
			// Deserialize directly from the buffer's underlying io buffer, framing the container only
			final IOBuffer iobuf = buffer.getIOBuffer();
			// takeBuffer is paired with releaseBuffer in the inner finally, so the buffer is
			// released even when deserialization fails.
			final ByteBuffer bytebuf = iobuf.takeBuffer();

			final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
			try {
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				try {
					// deserializeFromByteBuffer copies remaining() bytes, so capping the limit at
					// the packet length keeps it from reading past the packet.
					bytebuf.limit(length); // ensure it's not bigger than it ought to be
					deserializeFromByteBuffer(bytebuf);
				} finally {
					iobuf.releaseBuffer();
				}
			} finally {
				_container.setDesyncPolicy(desyncPolicy);
			}
		} else {
			final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
			try {
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				// An empty packet still runs a full deserialize, so the container is reset and
				// ends up with no fields.
				deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
			} finally {
				_container.setDesyncPolicy(desyncPolicy);
			}
		}
	}

// Wire id 1, ordinal 0.
public static final int getXRogTypeFieldId() { return 1; }

@JsonProperty("xRogType")
	public final void setXRogType(short val) {

      // Every setter checks read-only first, so no change happens and _isDirty stays as it was
      // when it throws.
      if (readOnly) {
          throw new IllegalStateException("node is read only");
      }
				
		_fldXRogType.setValue(val);
		// Marks the buffer stale so the next sync() rewrites it.
		_isDirty = true;
	}
	



@JsonProperty("xRogType")
@JsonInclude(value = JsonInclude.Include.ALWAYS)
	public final short getXRogType() {
		// Returns the field's raw value even when it is unset; call hasXRogType to tell the two
		// apart.
		return _fldXRogType.getValue();
	}
	
/**
 * Fast accessor to the xRogType field
 * 
 * @param val
 */
@JsonIgnore
public final void setXRogTypeFrom(XbufVariableShortField val) {

      if (readOnly) {
          throw new IllegalStateException("node is read only");
      }

	if (val == null) {
		throw new IllegalArgumentException("val cannot be null");
	}
	// Takes the value from another field object of the same type rather than from a Java value.
	_fldXRogType.setValueFrom(val);
	_isDirty = true;
}

/**
 * Used to efficiently get the field without any byte copying. Useful when deserializing from a container.
 * 
 * @return
 */
@JsonIgnore

public final XbufVariableShortField getXRogTypeField() {
	// Hands out the internal field object; writes made through it go past the readOnly check and
	// do not set _isDirty.
	return _fldXRogType;	
}

	/**
 * @return true if the field has a value.
 */
	public final boolean hasXRogType() {
		return _fldXRogType.hasValue();
	}
	/**
	 * Clears the field
	 */
	public final void clearXRogType() {
		_fldXRogType.clearValue();
		_isDirty = true;
	}
// Wire id 16, ordinal 1.
public static final int getIntFieldFieldId() { return 16; }

@Override
@JsonProperty("IntField")
	public final void setIntField(int val) {

      if (readOnly) {
          throw new IllegalStateException("node is read only");
      }
				
		_fldIntField.setValue(val);
		_isDirty = true;
	}
	
// Fluent form of setIntField that returns this for chaining.
@JsonIgnore
	public final EvoEntity intField(int val) {
		setIntField(val);
		return this;
	}
	

@Override
@JsonProperty("IntField")
@JsonInclude(value = JsonInclude.Include.ALWAYS)
	public final int getIntField() {
		// When the field is unset this is whatever the field object returns; the OrThrow and
		// default overloads below check hasIntField first.
		return _fldIntField.getValue();
	}
	
/**
 * Fast accessor to the IntField field
 * 
 * @param val
 */
@JsonIgnore
public final void setIntFieldFrom(XbufVariableIntField val) {

      if (readOnly) {
          throw new IllegalStateException("node is read only");
      }

	if (val == null) {
		throw new IllegalArgumentException("val cannot be null");
	}
	_fldIntField.setValueFrom(val);
	_isDirty = true;
}

/**
 * Used to efficiently get the field without any byte copying. Useful when deserializing from a container.
 * 
 * @return
 */
@JsonIgnore

public final XbufVariableIntField getIntFieldField() {
	return _fldIntField;	
}


@Override
@JsonIgnore
public final int getIntFieldOrThrow() {
	// Throws ERogFieldNotSetException instead of returning an unset value.
	if (!hasIntField()) {
		throw new ERogFieldNotSetException("Field has not been set");
	}
	return getIntField();
}


@Override
@JsonIgnore
public final int getIntField(int defaultIfNotSet) {
	// Returns defaultIfNotSet only when the field is unset.
	return hasIntField() ?
		getIntField() :
		defaultIfNotSet;
}

	/**
 * @return true if the field has a value.
 */
	@Override
	public final boolean hasIntField() {
		return _fldIntField.hasValue();
	}
	/**
	 * Clears the field
	 */
	@Override
	public final void clearIntField() {
		_fldIntField.clearValue();
		_isDirty = true;
	}
// Wire id 17, ordinal 2.
public static final int getCharEnumFieldFieldId() { return 17; }

@Override
@JsonProperty("CharEnumField")
	public final void setCharEnumField(CharEnumeration val) {

      if (readOnly) {
          throw new IllegalStateException("node is read only");
      }
				
		// Passing null clears the field instead of storing a null.
		if (val != null) {
			_fldCharEnumField.setValue(val);
		} else {
			_fldCharEnumField.clearValue();
		}
		_isDirty = true;
	}
	
/**
 * Fast accessor to the CharEnumField field
 * 
 * @param val
 */
@JsonIgnore
public final void setCharEnumFieldFrom(XbufVariableEnumField<CharEnumeration> val) {

      if (readOnly) {
          throw new IllegalStateException("node is read only");
      }

	if (val == null) {
		throw new IllegalArgumentException("val cannot be null");
	}
	_fldCharEnumField.setValueFrom(val);
	_isDirty = true;
}

/**
 * Used to efficiently get the field without any byte copying. Useful when deserializing from a container.
 * 
 * @return
 */
@JsonIgnore

public final XbufVariableEnumField<CharEnumeration> getCharEnumFieldField() {
	// Same as the other field accessors: writes through this object skip the readOnly check and
	// the dirty flag.
	return _fldCharEnumField;	
}

@JsonIgnore
public final EvoEntity charEnumField(CharEnumeration val) {
		setCharEnumField(val);
		return this;
	}

@Override
@JsonProperty("CharEnumField")
@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public final CharEnumeration getCharEnumField() {
		// Returns null when unset, which the NON_NULL annotation uses to leave the property out of
		// JSON.
		return _fldCharEnumField.hasValue() ? _fldCharEnumField.getValue() : null;
	}
	
@Override
@JsonIgnore
public final CharEnumeration getCharEnumFieldOrThrow() {
	if (!hasCharEnumField()) {
		throw new ERogFieldNotSetException("Field has not been set");
	}
	return getCharEnumField();
}

@Override
@JsonIgnore
public final CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet) {
	// Falls back to defaultIfNotSet when the enum has no value.
	return hasCharEnumField() ?
		getCharEnumField() :
		defaultIfNotSet;
}

	/**
 * @return true if the field has a value.
 */
	@Override
	public final boolean hasCharEnumField() {
		return _fldCharEnumField.hasValue();
	}
	/**
	 * Clears the field
	 */
	@Override
	public final void clearCharEnumField() {
		_fldCharEnumField.clearValue();
		_isDirty = true;
	}
// Wire id 19, but ordinal 3, so it comes before id 18 in both sync() and desync().
public static final int getNewIntFieldFieldId() { return 19; }

@Override
@JsonProperty("NewIntField")
	public final void setNewIntField(int val) {

      if (readOnly) {
          throw new IllegalStateException("node is read only");
      }
				
		_fldNewIntField.setValue(val);
		_isDirty = true;
	}
	
@JsonIgnore
	public final EvoEntity newIntField(int val) {
		setNewIntField(val);
		return this;
	}
	

@Override
@JsonProperty("NewIntField")
@JsonInclude(value = JsonInclude.Include.ALWAYS)
	public final int getNewIntField() {
		return _fldNewIntField.getValue();
	}
	
/**
 * Fast accessor to the NewIntField field
 * 
 * @param val
 */
@JsonIgnore
public final void setNewIntFieldFrom(XbufVariableIntField val) {

      if (readOnly) {
          throw new IllegalStateException("node is read only");
      }

	if (val == null) {
		throw new IllegalArgumentException("val cannot be null");
	}
	_fldNewIntField.setValueFrom(val);
	_isDirty = true;
}

/**
 * Used to efficiently get the field without any byte copying. Useful when deserializing from a container.
 * 
 * @return
 */
@JsonIgnore

public final XbufVariableIntField getNewIntFieldField() {
	return _fldNewIntField;	
}


@Override
@JsonIgnore
public final int getNewIntFieldOrThrow() {
	if (!hasNewIntField()) {
		throw new ERogFieldNotSetException("Field has not been set");
	}
	return getNewIntField();
}


@Override
@JsonIgnore
public final int getNewIntField(int defaultIfNotSet) {
	return hasNewIntField() ?
		getNewIntField() :
		defaultIfNotSet;
}

	/**
 * @return true if the field has a value.
 */
	@Override
	public final boolean hasNewIntField() {
		return _fldNewIntField.hasValue();
	}
	/**
	 * Clears the field
	 */
	@Override
	public final void clearNewIntField() {
		_fldNewIntField.clearValue();
		_isDirty = true;
	}
public static final int getCharEnumArrayFieldFieldId() { return 18; }
	

// Builds a standalone repeated-enum buffer tagged with id 18 and the same adapter as this field:
// no safe references, and nulls follow the Ignore policy.
public static final XbufRepeatedEnumFieldBuffer<CharEnumeration> createCharEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
	return XbufRepeatedEnumFieldBuffer.createFieldBuffer(
		/* fieldId */ (short)18, 
		/* useSafeReferences */ false, 
		XbufField.NullValueCheckPolicy.Ignore, 
		initialBufferLength,
		isNative,
		_adpCharEnumArrayField
	);
}


@Override
@JsonProperty("CharEnumArrayField")
	public final void setCharEnumArrayField(CharEnumeration[] val) {

      if (readOnly) {
          throw new IllegalStateException("node is read only");
      }
				
		// When both the new and the current value are empty, it returns without touching the
		// field, so _isDirty is not set. Example: calling setCharEnumArrayField(null) on an
		// already empty list changes nothing.
		if ((val == null || val.length == 0) && _fldCharEnumArrayField.getValues().size() == 0) return;
		if (val != null && val.length > 0) {
			// A non-empty array replaces all elements; a null or empty one clears the list.
			_fldCharEnumArrayField.setValues(val);
		} else {
			_fldCharEnumArrayField.clearValue();
		}
		_isDirty = true;
	}
	

@Override
@JsonIgnore
	public final void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val) {

      if (readOnly) {
          throw new IllegalStateException("node is read only");
      }
				
		if (val != null) {
			// A null iterator clears the list; any other iterator replaces the contents with its
			// elements.
			_fldCharEnumArrayField.setValuesFrom(val);
		} else {
			_fldCharEnumArrayField.clearValue();
		}
		_isDirty = true;
	}
	


@Override
@JsonProperty("CharEnumArrayField")
	public final void addCharEnumArrayField(CharEnumeration val) {

      if (readOnly) {
          throw new IllegalStateException("node is read only");
      }
				
		// Appends one element to the existing list instead of replacing it.
		_fldCharEnumArrayField.addValue(val);
		_isDirty = true;
	}
	
@JsonIgnore
	public final EvoEntity charEnumArrayField(CharEnumeration[] val) {
		setCharEnumArrayField(val);
		return this;
	}
	

@Override
@Deprecated
@JsonIgnore
	public final void setCharEnumArrayFieldList(List<CharEnumeration> val) {

      if (readOnly) {
          throw new IllegalStateException("node is read only");
      }
				
		// Uses the same empty-to-empty early return, then clears and adds each element one by one;
		// the clear call already sets _isDirty.
		if ((val == null || val.isEmpty()) && _fldCharEnumArrayField.getValues().size() == 0) return;
		clearCharEnumArrayField();
		if (val != null && val.size() > 0) {
			for (int i=0; i < val.size(); i++) {
				_fldCharEnumArrayField.addValue(val.get(i));
			}
		}
		_isDirty = true;
	}
	


@Override
@JsonProperty("CharEnumArrayField")
@JsonInclude(value = JsonInclude.Include.NON_EMPTY)
	public final CharEnumeration[] getCharEnumArrayField() {
		// Returns null rather than an empty array when there are no elements;
		// getCharEnumArrayFieldEmptyIfNull swaps that null for the shared empty array.
		if (_fldCharEnumArrayField.getValues().size() > 0) {
			return _fldCharEnumArrayField.getValuesAsArray();
		}
		return null;
	}
	
@Override
public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
	final CharEnumeration[] val = this.getCharEnumArrayField();
	return val != null ? val : CharEnumeration.EMPTY_ARRAY;
}
	
@Override
@JsonIgnore
public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
	// Builds a new list on every call, so changes to the result never reach the field.
	XIndexedList<CharEnumeration> rc = new XIndexedList<CharEnumeration>();
	if (_fldCharEnumArrayField.getValues().size() > 0) {
		// Copy values
		final XIterator<CharEnumeration> it = _fldCharEnumArrayField.getValueIterator();
		while (it.hasNext()) rc.add(it.next());
	}
	return rc;
}
	

@Override
@JsonIgnore
public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
	// Returns the field's own iterator without copying the elements.
	return _fldCharEnumArrayField.getValueIterator();
}
	
	@Override
	public final void clearCharEnumArrayField() {
		_fldCharEnumArrayField.clearValue();
		_isDirty = true;
	}
// Wire id 20, ordinal 5.
public static final int getFieldAFieldId() { return 20; }
	

// Builds a standalone repeated-byte buffer tagged with field id 20.
public static final XbufRepeatedByteFieldBuffer createFieldAFieldBuffer(int initialBufferLength, boolean isNative) {
	return XbufVariableByteListField.createFieldBuffer(
		/* fieldId */ (short)20, 
		initialBufferLength,
		isNative
	);
}


@Override
@JsonProperty("fieldA")
	public final void setFieldA(byte[] val) {

      if (readOnly) {
          throw new IllegalStateException("node is read only");
      }
				
		// Clears first, so a null or empty array leaves the field unset; _isDirty is set either
		// way.
		_fldFieldA.clearValue();
		if (val != null && val.length > 0) {
			_fldFieldA.setValues(val);
		}
		_isDirty = true;
	}
	

@Override
@JsonIgnore
	public final void setFieldAFrom(XByteIterator val) {

      if (readOnly) {
          throw new IllegalStateException("node is read only");
      }
				
		_fldFieldA.clearValue();
		// toFirst() rewinds the iterator before the emptiness check, so an iterator already read
		// to the end is still used from its start.
		if (val != null && val.toFirst().hasNext()) {
			_fldFieldA.setValuesFrom(val);
		}
		_isDirty = true;
	}
	


@Override
@JsonIgnore
	public final void addFieldA(byte val) {

      if (readOnly) {
          throw new IllegalStateException("node is read only");
      }
				
		// Appends one byte to the current contents.
		_fldFieldA.addValue(val);
		_isDirty = true;
	}
	
@JsonIgnore
	public final EvoEntity fieldA(byte[] val) {
		setFieldA(val);
		return this;
	}
	

@Override
@JsonProperty("fieldA")
@JsonInclude(value = JsonInclude.Include.NON_EMPTY)
	public final byte[] getFieldA() {
		// getValuesOrNullIfNotSet tells unset apart from set, and null makes the NON_EMPTY
		// annotation leave the property out of JSON.
		if (_fldFieldA.getValuesOrNullIfNotSet() != null) {
			return _fldFieldA.getValuesAsArray();
		}
		return null;
	}
	
@Override
public final byte[] getFieldAEmptyIfNull() {
	final byte[] val = this.getFieldA();
	// Swaps null for the shared empty byte array.
	return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
}
	

@Override
@JsonIgnore
public final XByteIterator getFieldAIterator() {
	return _fldFieldA.getValueIterator();
}
	
	@Override
	public final void clearFieldA() {
		_fldFieldA.clearValue();
		_isDirty = true;
	}
// Wire id 21, ordinal 6.
public static final int getFieldBFieldId() { return 21; }

@Override
@JsonProperty("fieldB")
	public final void setFieldB(String val) {

      if (readOnly) {
          throw new IllegalStateException("node is read only");
      }
				
		// Passing null clears the field.
		if (val != null) {
			_fldFieldB.setValue(val);
		} else {
			_fldFieldB.clearValue();
		}
		_isDirty = true;
	}
	
@JsonIgnore
	public final EvoEntity fieldB(String val) {
		setFieldB(val);
		return this;
	}
	

// Fluent form that copies from an XString through setFieldBFrom.
@JsonIgnore
	public final EvoEntity fieldB(XString val) {
		setFieldBFrom(val);
		return this;
	}
	

@Override
@JsonProperty("fieldB")
@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public final String getFieldB() {
		return _fldFieldB.getValue();
	}
	

@Override
@JsonIgnore
	public final void lendFieldB(XString val) {

      if (readOnly) {
          throw new IllegalStateException("node is read only");
      }
				
		// A null, uninitialized or null-valued XString clears the field through setFieldB(null). A
		// mutable XString is rejected, so only immutable strings are stored through setValue.
		if (val == null || !val.isInitialized() || val.isNull()) {
			setFieldB((String) null);
			return;
		} else if (!val.isImmutable()) {
			throw new IllegalArgumentException("value is mutable");
		}
		_fldFieldB.setValue(val);
		_isDirty = true;
	}
	

@Override
@JsonIgnore
	public final void setFieldBFrom(long val) {

      if (readOnly) {
          throw new IllegalStateException("node is read only");
      }
				
		// Passes the long straight to the string field's setValueFrom.
		_fldFieldB.setValueFrom(val);
		_isDirty = true;
	}
	

@Override
@JsonIgnore
	public final<T extends XString> T getFieldBTo(XString.Factory<T> factory) {
		// Makes a new XString with factory.create(false) and fills it; returns null when the field
		// is unset.
		if (_fldFieldB.hasValue()) {
			final T to = factory.create(false);
			_fldFieldB.getValueTo(to);
			return to;
		}
		return null;
		}
		

@Override
@JsonIgnore
	public final void setFieldBFrom(XString val) {

      if (readOnly) {
          throw new IllegalStateException("node is read only");
      }
				
		// A null XString, or one holding null, clears the field instead of copying.
		if (val != null && !val.isNull()) {
			_fldFieldB.setValueFrom(val);
		} else {
			_fldFieldB.clearValue();
		}
		_isDirty = true;
	}
	

@Override
@JsonIgnore
	public final void getFieldBTo(XString val) {
		// Writes into the caller's XString instead of allocating a new one.
		_fldFieldB.getValueTo(val);
	}
	

@Override
@JsonIgnore
	public final XString getFieldBUnsafe() {
		// Returns the raw XString held by the field object.
		return _fldFieldB.getRawValue();
	}
	

/**
 * Fast accessor to the FieldB field
 * 
 * @param val
 */
@JsonIgnore
public final void setFieldBFrom(XbufStringField val) {

      if (readOnly) {
          throw new IllegalStateException("node is read only");
      }

	if (val == null) {
		throw new IllegalArgumentException("val cannot be null");
	}
	_fldFieldB.setValueFrom(val);
	_isDirty = true;
}

/**
 * Used to efficiently get the field without any byte copying. Useful when deserializing from a container.
 * 
 * @return
 */
@JsonIgnore

public final XbufStringField getFieldBField() {
	// Hands out the internal string field; writes through it go past the readOnly check and do not
	// set _isDirty.
	return _fldFieldB;	
}


@Override
@JsonIgnore
public final String getFieldBOrThrow() {
	if (!hasFieldB()) {
		throw new ERogFieldNotSetException("Field has not been set");
	}
	return getFieldB();
}

@Override
@JsonIgnore
public final<T extends XString> T getFieldBToOrThrow(XString.Factory<T> factory) {
	if (!hasFieldB()) {
		throw new ERogFieldNotSetException("Field has not been set");
	}
	return getFieldBTo(factory);
}

@Override
@JsonIgnore
public final void getFieldBToOrThrow(XString val) {
	if (!hasFieldB()) {
		throw new ERogFieldNotSetException("Field has not been set");
	}
	getFieldBTo(val);
}

@Override
@JsonIgnore
public XString getFieldBUnsafeOrThrow() {
	if (!hasFieldB()) {
		throw new ERogFieldNotSetException("Field has not been set");
	}
	return getFieldBUnsafe();
}

@Override
@JsonIgnore
public final String getFieldB(String defaultIfNotSet) {
	return hasFieldB() ?
		getFieldB() :
		defaultIfNotSet;
}

@Override
@JsonIgnore
public final<T extends XString> T getFieldBTo(XString.Factory<T> factory, T defaultIfNotSet) {
	// Uses the factory only when the field is set; otherwise returns the caller's default object.
	return (!hasFieldB()) ?
		defaultIfNotSet :
		this.getFieldBTo(factory);
}

@Override
@JsonIgnore
public final void getFieldBTo(XString val, XString defaultIfNotSet) {
	if (hasFieldB()) {
		getFieldBTo(val);
	} else {
		// When unset, copies the default into the caller's XString so it always ends up holding
		// some value.
		val.setValue(defaultIfNotSet);
	}
}

@Override
@JsonIgnore
public final XString getFieldBUnsafe(XString defaultIfNotSet) {
	return hasFieldB() ?
		getFieldBUnsafe() :
		defaultIfNotSet;
}

	/**
 * @return true if the field has a value.
 */
	@Override
	public final boolean hasFieldB() {
		return _fldFieldB.hasValue();
	}
	/**
	 * Clears the field
	 */
	@Override
	public final void clearFieldB() {
		_fldFieldB.clearValue();
		_isDirty = true;
	}
// Wire id 22, ordinal 7; its methods behave the same as those for FieldB.
public static final int getFieldCFieldId() { return 22; }

@Override
@JsonProperty("fieldC")
	public final void setFieldC(String val) {

      if (readOnly) {
          throw new IllegalStateException("node is read only");
      }
				
		if (val != null) {
			_fldFieldC.setValue(val);
		} else {
			_fldFieldC.clearValue();
		}
		_isDirty = true;
	}
	
@JsonIgnore
	public final EvoEntity fieldC(String val) {
		setFieldC(val);
		return this;
	}
	

@JsonIgnore
	public final EvoEntity fieldC(XString val) {
		setFieldCFrom(val);
		return this;
	}
	

@Override
@JsonProperty("fieldC")
@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public final String getFieldC() {
		return _fldFieldC.getValue();
	}
	

@Override
@JsonIgnore
	public final void lendFieldC(XString val) {

      if (readOnly) {
          throw new IllegalStateException("node is read only");
      }
				
		// Same rules as lendFieldB: null-like input clears the field and a mutable XString throws.
		if (val == null || !val.isInitialized() || val.isNull()) {
			setFieldC((String) null);
			return;
		} else if (!val.isImmutable()) {
			throw new IllegalArgumentException("value is mutable");
		}
		_fldFieldC.setValue(val);
		_isDirty = true;
	}
	

@Override
@JsonIgnore
	public final void setFieldCFrom(long val) {

      if (readOnly) {
          throw new IllegalStateException("node is read only");
      }
				
		_fldFieldC.setValueFrom(val);
		_isDirty = true;
	}
	

@Override
@JsonIgnore
	public final<T extends XString> T getFieldCTo(XString.Factory<T> factory) {
		// Returns null when unset; otherwise a new XString made by the factory and filled from the
		// field.
		if (_fldFieldC.hasValue()) {
			final T to = factory.create(false);
			_fldFieldC.getValueTo(to);
			return to;
		}
		return null;
		}
		

@Override
@JsonIgnore
	public final void setFieldCFrom(XString val) {

      if (readOnly) {
          throw new IllegalStateException("node is read only");
      }
				
		// A null or null-valued XString clears the field.
		if (val != null && !val.isNull()) {
			_fldFieldC.setValueFrom(val);
		} else {
			_fldFieldC.clearValue();
		}
		_isDirty = true;
	}
	

@Override
@JsonIgnore
	public final void getFieldCTo(XString val) {
		_fldFieldC.getValueTo(val);
	}
	

@Override
@JsonIgnore
	public final XString getFieldCUnsafe() {
		return _fldFieldC.getRawValue();
	}
	

/**
 * Fast accessor to the FieldC field
 * 
 * @param val
 */
@JsonIgnore
public final void setFieldCFrom(XbufStringField val) {

      if (readOnly) {
          throw new IllegalStateException("node is read only");
      }

	if (val == null) {
		throw new IllegalArgumentException("val cannot be null");
	}
	_fldFieldC.setValueFrom(val);
	_isDirty = true;
}

/**
 * Used to efficiently get the field without any byte copying. Useful when deserializing from a container.
 * 
 * @return
 */
@JsonIgnore

public final XbufStringField getFieldCField() {
	return _fldFieldC;	
}


@Override
@JsonIgnore
public final String getFieldCOrThrow() {
	if (!hasFieldC()) {
		throw new ERogFieldNotSetException("Field has not been set");
	}
	return getFieldC();
}

@Override
@JsonIgnore
public final<T extends XString> T getFieldCToOrThrow(XString.Factory<T> factory) {
	if (!hasFieldC()) {
		throw new ERogFieldNotSetException("Field has not been set");
	}
	return getFieldCTo(factory);
}

@Override
@JsonIgnore
public final void getFieldCToOrThrow(XString val) {
	if (!hasFieldC()) {
		throw new ERogFieldNotSetException("Field has not been set");
	}
	getFieldCTo(val);
}

@Override
@JsonIgnore
public XString getFieldCUnsafeOrThrow() {
	if (!hasFieldC()) {
		throw new ERogFieldNotSetException("Field has not been set");
	}
	return getFieldCUnsafe();
}

@Override
@JsonIgnore
public final String getFieldC(String defaultIfNotSet) {
	return hasFieldC() ?
		getFieldC() :
		defaultIfNotSet;
}

@Override
@JsonIgnore
public final<T extends XString> T getFieldCTo(XString.Factory<T> factory, T defaultIfNotSet) {
	return (!hasFieldC()) ?
		defaultIfNotSet :
		this.getFieldCTo(factory);
}

@Override
@JsonIgnore
public final void getFieldCTo(XString val, XString defaultIfNotSet) {
	if (hasFieldC()) {
		getFieldCTo(val);
	} else {
		// When unset, the default value is copied into val.
		val.setValue(defaultIfNotSet);
	}
}

@Override
@JsonIgnore
public final XString getFieldCUnsafe(XString defaultIfNotSet) {
	return hasFieldC() ?
		getFieldCUnsafe() :
		defaultIfNotSet;
}

	/**
 * @return true if the field has a value.
 */
	@Override
	public final boolean hasFieldC() {
		return _fldFieldC.hasValue();
	}
	/**
	 * Clears the field
	 */
	@Override
	public final void clearFieldC() {
		_fldFieldC.clearValue();
		_isDirty = true;
	}
	
// True after any setter or clear call since the last sync, init or deserialize.
public final boolean isDirty() {
	return _isDirty;
}

/**
 * Creates the xbuf schema of this type
 * 
 * @return xbuf schema
 */
public static final XbufSchema createSchema() {
	// Array slots are ordinals and must match fieldMapByName and fieldMapById. The _schema field
	// initializer calls this once per instance, so each instance gets its own field objects.
	final XbufField[] fields = new XbufField[8];
	fields[0] = XbufVariableShortField.create(
		(short)1,
		"XRogType"
	);
	fields[1] = XbufVariableIntField.create(
		(short)16,
		"IntField"
	);
	fields[2] = XbufVariableEnumField.create(
		(short)17,
		"CharEnumField",
		_adpCharEnumField
	);
	fields[3] = XbufVariableIntField.create(
		(short)19,
		"NewIntField"
	);
	// Enum list with unsafe references and nulls handled by the Ignore policy, using the shared
	// list adapter.
	fields[4] = XbufVariableEnumListField.create(
		(short)18,
		"CharEnumArrayField",
		_adpCharEnumArrayField,
		false, // safe references
		XbufField.NullValueCheckPolicy.Ignore
	);
	fields[5] = XbufVariableByteListField.create(
		(short)20,
		"FieldA"
	);
	fields[6] = XbufStringField.create(
		(short)21,
		"FieldB"
	);
	fields[7] = XbufStringField.create(
		(short)22,
		"FieldC"
	);
	return XbufSchema.create(
		fields, 
		fieldMapByName, 
		fieldMapById
	);
}

	/****************************************
	  Serialization/Deserialization
	*****************************************/
	private final int serializeToPacketBuffer(PktBuffer buffer, int offset) {
		// Syncs first so the buffer holds all edits, then copies the whole container to offset in
		// the target; returns the number of bytes copied, which is what Field.serialize reports.
		sync();
		final PktBuffer containerBuffer = _container.getBackingBuffer();
		final int length = containerBuffer.getLength();
		buffer.putFrom(offset, containerBuffer, 0, length);
		return length;
	}
	
	/**
	 * Method used for serialization.
	 */
	public final byte[] serializeToByteArray() {
		sync();
		final PktBuffer containerBuffer = _container.getBackingBuffer();
		// Sizes the array exactly to the synced container length.
		final byte[] array = new byte[containerBuffer.getLength()];
		containerBuffer.getTo(0, array, 0, array.length);
		return array;
	}

	/**
	 * Method used for serialization.
	 */
	public final ByteBuffer serializeToByteBuffer() {
		sync();
		final PktBuffer containerBuffer = _container.getBackingBuffer();
		// Heap ByteBuffer whose capacity equals the serialized length.
		final ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
		containerBuffer.getTo(0, buffer, buffer.capacity());
		return buffer;
	}

	/**
	 * Method used for serialization.
	 */
	public final IOBuffer serializeToIOBuffer(boolean useNative) {
		sync();
		final PktBuffer containerBuffer = _container.getBackingBuffer();
		// Allocates an IOBuffer of exactly the serialized length, on or off heap as useNative
		// says.
		final IOBuffer ioBuffer = IOBuffer.create(containerBuffer.getLength(), useNative);
		containerBuffer.getTo(0, ioBuffer.getBufferUnsafe(), containerBuffer.getLength());
		return ioBuffer;
	}

	/**
	 * Method used for serialization.
	 * 
	 * <b>Important:</b> If {@link #isBufferBacked()} is true use {@link #getSerializeToNativeLength()} to determine the number of bytes to
	 * be used.
	 */
	public final boolean isBufferBacked() {
		// Always true for this type, so callers must size native writes with
		// getSerializeToNativeLength.
		return true;
	}

	/**
	 * Method used for serialization.
	 * 
	 * @return the number of bytes written by {@link #serializeToNative(long, int)}.
	 */
	@JsonIgnore
	public final int getSerializeToNativeLength() {
		// Syncs before measuring, because writing pending fields can change the buffer length.
		sync();
		return _container.getBackingBuffer().getLength();
	}

	/**
	 * Method used for serialization.
	 * 
	 * <p/><b>Important:</b> use {@link #getSerializeToNativeLength()} to determine the number of bytes written.
	 * 
	 * @return The length of serialized bytes.
	 */
	public final int serializeToNative(long address, int addressOffset) {
		sync();
		final PktBuffer containerBuffer = _container.getBackingBuffer();
		final int length = containerBuffer.getLength();
		// Copies the synced bytes to the native address plus addressOffset.
		containerBuffer.getToNative(0, address, addressOffset, length);
		return length;
	}

	/**
	 * @param buffer
	 * @param offset
	 * @param length
	 * @return self
	 */
	private final EvoEntity deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
		// Order matters: reset the container, copy the bytes to offset 0, desync with the policy,
		// then mark clean because the fields now match the buffer.
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, buffer, offset, length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}
	/**
	 * @param buffer
	 * @param offset
	 * @param length
	 * @return self
	 */
	private final EvoEntity deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length) {
		// Copy-policy form used by Field.deserialize.
		return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
	}

	/**
	 * @param buffer
	 * @param offset
	 * @param length
	 * @return self
	 */
	public final EvoEntity deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, buffer, offset, length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}
	/**
	 * @param buffer
	 * @param offset
	 * @param length
	 * @return self
	 */
	public final EvoEntity deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length) {
		// Defaults to the Copy policy; copyInto relies on this overload.
		return deserializeFromIOElasticBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
	}

	/**
	 * @param array
	 * @return self
	 */
	public final EvoEntity deserializeFromByteArray(byte[] array, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, array, 0, array.length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}
	/**
	 * @param array
	 * @return self
	 */
	public final EvoEntity deserializeFromByteArray(byte[] array) {
		return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
	}

	/**
	 * @param buffer
	 * @return self
	 */
	public final EvoEntity deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		// Copies buffer.remaining() bytes, so the caller controls the length through position and
		// limit.
		_container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}
	/**
	 * @param buffer
	 * @return self
	 */
	public final EvoEntity deserializeFromByteBuffer(ByteBuffer buffer) {
		return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
	}

	/**
	 * @param length
	 * @param address
	 * @return self
	 */
	public final EvoEntity deserializeFromNative(long address, int offset, int length, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		// Copies length bytes from the native address plus offset into the start of the backing
		// buffer.
		_container.getBackingBuffer().putFromNative(0, address, offset, length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}
	/**
	 * @param length
	 * @param address
	 * @return self
	 */
	public final EvoEntity deserializeFromNative(long address, int offset, int length) {
		return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
	}

	// With optimization bit 1 set, the container does the whole sync. Otherwise a clean entity
	// returns at once; a dirty one gets its start position from syncPrepare and writes each
	// present field whose ordinal is at least _lateSyncBoundary, in ordinal order, advancing pos
	// by the bytes each writes. Example: with boundary 5 and FieldA and FieldB set, only ordinals
	// 5 to 7 qualify, so FieldA is written, then FieldB.
	public final void sync() {
		// With optimization hint 1 set, the container does a full sync itself.
		if ((_optimizationHints & 1) == 1) {
			_container.sync();
			return;
		} else if (!_isDirty) {
		  // Otherwise, we check to see whether we're dirty.
		  // If not, no-op
		  
			return;
		}
		PktBuffer buffer = _container.getBackingBuffer();
		int pos = _container.syncPrepare();
		try {
			// If the late sync boundary is end, this is a no-op
			if (_lateSyncBoundary == Integer.MAX_VALUE) {
				// This early return still runs the finally block, so syncDone is called and the
				// dirty flag is cleared.
				return;
			}
			// Otherwise, sync schema and all eagerly synced fields up to the boundary
			final boolean[] hasValues = _container.getHasValues();
			// Ordinal 0; the pattern repeats for ordinals 1 to 7 below, and hasValues is indexed
			// by each field's index.
			if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index])  pos += _fldXRogType.sync(buffer, pos);
      if (1 >= _lateSyncBoundary && hasValues[_fldIntField.index])  pos += _fldIntField.sync(buffer, pos);
      if (2 >= _lateSyncBoundary && hasValues[_fldCharEnumField.index])  pos += _fldCharEnumField.sync(buffer, pos);
      if (3 >= _lateSyncBoundary && hasValues[_fldNewIntField.index])  pos += _fldNewIntField.sync(buffer, pos);
      if (4 >= _lateSyncBoundary && hasValues[_fldCharEnumArrayField.index])  pos += _fldCharEnumArrayField.sync(buffer, pos);
      if (5 >= _lateSyncBoundary && hasValues[_fldFieldA.index])  pos += _fldFieldA.sync(buffer, pos);
      if (6 >= _lateSyncBoundary && hasValues[_fldFieldB.index])  pos += _fldFieldB.sync(buffer, pos);
      if (7 >= _lateSyncBoundary && hasValues[_fldFieldC.index])  pos += _fldFieldC.sync(buffer, pos);
		} finally {
			// Always pairs syncPrepare with syncDone and marks the entity clean, even if a field
			// sync throws.
			_container.syncDone();
			_isDirty = false;
		}
	}	
	
	/*********
	 * Desyncronization methods
	 ****************/

	/**
	 * Method used to parse a list of initial field offsets.
	 * 
	 * @param buffer
	 * @param pos
	 * @return - length of the message
	 */
	public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
		// With optimization hint 1 set, this is a no op
		if ((_optimizationHints & 1) == 1) {
			// With either optimization bit set, desync consumes nothing and reports zero bytes.
			return 0;
		}
		// With optimization hint 2 set, this is a no op
		if ((_optimizationHints & 2) == 2) {
			return 0;
		}

		// Walks fields in the fixed id order 1, 16, 17, 19, 18, 20, 21, 22; each matching field is
		// parsed or skipped, and len adds up the bytes consumed from pos. A field out of this
		// order ends the walk: for ids 18 then 19, 18 is consumed and the loop has passed 19, so
		// only the length of field 18 comes back.
		int len = 0;
		final int limit = buffer.getLength();
		// An empty buffer, or pos at or past the end, consumes nothing.
		if ((len + pos) >= limit)
			return len;
		short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		if (id == 1) {
			// Mask bit 1 is ordinal 0. A field of interest is parsed; any other field is skipped
			// by length, so parsing still stays in step with the bytes.
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 1) != 0L) ? _fldXRogType.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if ((len + pos) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 16) {
			// Mask value 2 is ordinal 1; each later check uses 2 to the power of that field's
			// ordinal.
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 2) != 0L) ? _fldIntField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if ((len + pos) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 17) {
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 4) != 0L) ? _fldCharEnumField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if ((len + pos) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 19) {
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 8) != 0L) ? _fldNewIntField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if ((len + pos) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 18) {
			// Id 18 tests mask 16 because its ordinal is 4, even though it comes after id 19.
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 16) != 0L) ? _fldCharEnumArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if ((len + pos) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 20) {
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 32) != 0L) ? _fldFieldA.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if ((len + pos) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 21) {
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 64) != 0L) ? _fldFieldB.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if ((len + pos) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 22) {
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 128) != 0L) ? _fldFieldC.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if ((len + pos) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		return len;
	}

	// Assigned in the constructor and reused for every field id read in desync.
	private final XbufField.VarintDesyncLength varintDesyncLength;

	/**
	 * Clears all field content
	 */
	@Override
public final EvoEntity init() {
		// Returns the entity to an empty, writable, clean state; the ownership count and pool
		// reference are left alone.
		clearFieldReferences();
		_container.reset();
		Arrays.fill(_fieldBitmask, 0L);
		readOnly = false;
		_isDirty = false;
		return this;
}

@Override
public final EvoEntity setPool(UtlPool<EvoEntity> pool) {
  // Stored so dispose() knows where to return the instance.
  this._pool = pool;
	return this;
}

public final UtlPool<EvoEntity> getPool() {
  return this._pool;
}

	public final boolean isReferenceCounted() {
		return true;
	}

// Adds an owner. If the result is 1 or less while pooled, the instance had no owners, so it
// throws, with the count already raised. Example: 1 becomes 2 and passes; 0 becomes 1 and throws.
public final EvoEntity acquire() {
	final int val = _ownershipCount.incrementAndGet();
	if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
		_refTracker.onAcquire(val);
	}
	if (val <= 1 && _pool != null) {
		throw new IllegalStateException("attempt to acquire an already disposed entity");
	}
	return this;
}
	
public final int getOwnerCount() {
	return _ownershipCount.get();
}

// Drops an owner. Reaching zero puts the instance back in the pool; going below zero throws.
// Example: create gives 1, acquire 2, dispose 1, dispose 0, at which point it is pooled.
public final void dispose() {
	final int val = _ownershipCount.decrementAndGet();
	if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
		_refTracker.onDispose(val);
	}
	if (val < 0 && _pool != null) {
		throw new IllegalStateException("attempt to dispose an already disposed entity");
	} else if (val == 0 && _pool != null) {
		_pool.put(this);
	}
}

private final EvoEntity undispose() {
	// getAndSet forces the count to 1 before checking, so the count is already 1 when the
	// not-disposed exception is thrown.
	final int val = _ownershipCount.getAndSet(1);
	if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
		_refTracker.onInit(1);
	}
	if (val != 0 && _pool != null) {
		throw new IllegalStateException("attempt to undispose an entity that's not disposed");
	}
	return this;
}

	
@Override
public final Object clone() {
	// Builds the copy through the public setters on a pooled instance, so the result holds one
	// ownership count from create(). The enum array is copied element by element and fieldA with
	// array clone.
	final EvoEntity clonee = EvoEntity.create();
	if (hasXRogType()) {
		clonee.setXRogType(getXRogType());
	}

	if (hasIntField()) {
		clonee.setIntField(getIntField());
	}

	if (hasCharEnumField()) {
		clonee.setCharEnumField(getCharEnumField());
	}

	if (hasNewIntField()) {
		clonee.setNewIntField(getNewIntField());
	}

	final CharEnumeration[] cloner_CharEnumArrayField = getCharEnumArrayField();
	if (cloner_CharEnumArrayField != null) {
		final CharEnumeration[] clonee_CharEnumArrayField = new CharEnumeration[cloner_CharEnumArrayField.length];
		for (int i = 0; i < cloner_CharEnumArrayField.length; i++) {
			clonee_CharEnumArrayField[i] = cloner_CharEnumArrayField[i];
		}
		clonee.setCharEnumArrayField(clonee_CharEnumArrayField);
	} else {
		// Passes null, which the setter ignores when the fresh target list is already empty.
		clonee.setCharEnumArrayField((CharEnumeration[]) null);
	}

	final byte[] cloner_fieldA = getFieldA();
	if (cloner_fieldA != null) {
		clonee.setFieldA(cloner_fieldA.clone());
	} else {
		clonee.clearFieldA();
	}

	if (hasFieldB()) {
		clonee.setFieldB(getFieldB());
	}

	if (hasFieldC()) {
		clonee.setFieldC(getFieldC());
	}

	return clonee;
}

/**
 * Deep clones the object.
 */
	public final EvoEntity copy() {
	// Takes a pooled target and fills it from this entity's synced bytes.
	final EvoEntity copy = create();
	copyInto(copy);
	return copy;
}

/**
 * Copies this object to a clone of this object that's initialized by the caller.
 * 
 * @param copy
 */
public final void copyInto(EvoEntity copy) {
	// The target must be writable. This entity is synced first so its buffer is current, then the
	// target reparses those bytes with the Copy policy, replacing all of its content.
	if (copy.readOnly) {
		throw new IllegalStateException("target is read only");
	}
	sync();
	copy.deserializeFromIOElasticBuffer(getBackingBuffer(), 0, getBackingBuffer().getLength());
}
	
	/**
	 * Tests the validity of the type. This type does not support validity so will always return true.
	 * 
	 * @return true
	 */
	@Override
	public final boolean isValid() {
		// No validation rules exist for this type, so this always returns true.
		return true;
	}

	 /**
 	 * @param results
 	 * @param errorPrefix
 	 */
@Override
@SuppressWarnings({"unused"})
	public final void getValidationErrors(List<XString> results, String errorPrefix) {
		// Only rejects a null list; no errors are ever added.
		if (results == null) {
			throw new IllegalStateException("Results list cannot be null.");
		}
	}	

	/**
	 * <p/><b>Important:</b> Using toString in performance sensitive paths will have impact on performance.
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public final String toString() {
		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		
		final StringBuilder builder = new StringBuilder();
		builder.append("{");
		// c counts the entries appended so far, so only the first has no leading comma. The two
		// array fields are always printed, and Arrays.toString(null) prints "null". With only
		// IntField=5 set, the output is {IntField=5,CharEnumArrayField=null,FieldA=null}.
		int c = 0;
		if (hasXRogType()) {
			builder.append(0 == c++ ? "" : ",").append("XRogType").append('=').append(
				getXRogType());
			}
		if (hasIntField()) {
			builder.append(0 == c++ ? "" : ",").append("IntField").append('=').append(
				getIntField());
			}
		if (hasCharEnumField()) {
			builder.append(0 == c++ ? "" : ",").append("CharEnumField").append('=').append(
				getCharEnumField());
			}
		if (hasNewIntField()) {
			builder.append(0 == c++ ? "" : ",").append("NewIntField").append('=').append(
				getNewIntField());
			}
		builder.append(0 ==c++ ? "" : ",").append("CharEnumArrayField").append('=').append(
			java.util.Arrays.toString(getCharEnumArrayField()));
		builder.append(0 ==c++ ? "" : ",").append("FieldA").append('=').append(
			java.util.Arrays.toString(getFieldA()));
		if (hasFieldB()) {
			builder.append(0 == c++ ? "" : ",").append("FieldB").append('=').append(
				getFieldB());
			}
		if (hasFieldC()) {
			builder.append(0 == c++ ? "" : ",").append("FieldC").append('=').append(
				getFieldC());
			}
			
		builder.append("}");
		return builder.toString();
	}
	




// List field of embedded entities whose element handler is a Field with the same id and name.
public final static class ListField extends XbufListField<EvoEntity> {
	private ListField(short id, String name) {
		super(
			XbufField.Type.COMPOUND_LIST,
			id, 
			name,
			Field.create(id, name)
		);
	}
	public final static ListField create(short id, String name) {
		return new ListField(id, name);
	}

	@Override
	protected final EvoEntity[] createTypeArray(int size) {
		return new EvoEntity[size];
	}
}

// Compound field that embeds one EvoEntity, using its container bytes as the field payload.
public static final class Field extends XbufVariableLengthField<EvoEntity> {
		private Field(short id, String name) {
			super(XbufField.Type.COMPOUND, id, name);
		}
		public final static Field create(short id, String name) {
			return new Field(id, name);
		}
		
		@Override
		protected final int serializedLength(EvoEntity val) {
			// Takes the length from the container and counts a null entity as zero bytes.
			return val != null ? val._container.getSerializedLength() : 0;
		}

		@Override
		protected final int serialize(PktBuffer buffer, int offset, EvoEntity val) {
			// serializeToPacketBuffer syncs the embedded entity before copying, so pending edits
			// are included.
			return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
		}
		
		@Override
		protected final EvoEntity deserialize(PktBuffer buffer, int offset, int length) {
			// Each decoded value comes from the pool and starts with one ownership count held by
			// the receiver.
			final EvoEntity val = EvoEntity.create();
			val.deserializeFromPacketBuffer(buffer, offset, length);
			return val;
		}

		@Override
		protected final String toString(EvoEntity val) {
			return val.toString();
		}
	}

	// Pool factory that ignores its argument and builds each instance with the default buffer
	// size.
	private final static class Factory implements UtlPool.Factory<EvoEntity>{
		@Override
		public final EvoEntity createItem(Object object) {
			return new EvoEntity(initialBackingBufferSize);
		}

		@Override
		public final EvoEntity[] createItemArray(int size) {
			return new EvoEntity[size];
		}
	}
}
// CHECKSTYLE:ON TypeName
// CHECKSTYLE:ON AbbreviationAsWordInName

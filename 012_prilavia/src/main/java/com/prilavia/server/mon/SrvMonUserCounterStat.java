/*
 * Holds a monitoring record of three fields in an xbuf field container whose backing packet buffer
 * is the wire form: an XRogType short (id 1), a Count long (id 17) and a Name string (id 16).
 * Setters write into per-field objects and mark the entity dirty. sync writes those fields into
 * the backing buffer before any serialize or copy, and the deserialize methods reset the
 * container, copy bytes in and let desync parse them back in the order of ids 1, 17, 16. Instances
 * come from a threaded pool with an atomic owner count: create hands one out with a count of 1,
 * acquire adds owners, and dispose returns the entity to the pool when the count reaches zero.
 * Field interest and optimization hints are class-wide and must be set before the first instance
 * is constructed.
 */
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

/**
 * <h2>ADM</h2>
 * 
 * <p>
 * <pre>
 * Type SrvMonUserCounterStat [,compatlevel=4.1.0,typeid=220,vfid=32,ofid=32,provider=xbuf
 * 				,msg:ISrvMonUserCounterStat]
 * {
 *   XRogType xRogType;@1
 *   Long count;@17
 *   String name;@16
 * }
 * </pre>
 * </p>
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonFactory.class, vfid = 32, ofid = 32, typeId = 220)
@JsonPropertyOrder(
{
	"count", 
	"name"
})
public final class SrvMonUserCounterStat 
	implements 
		IXbufDesyncer, 
		UtlPool.Item<SrvMonUserCounterStat>, 
		ISrvMonUserCounterStat
{
	// Statics
	private static final int initialBackingBufferSize = com.prilavia.xbuf.XbufHeuristics.getProperty(SrvMonUserCounterStat.class, "initialbackingbuffersize", 256);
	// Shared zero-length array, usable wherever an empty result of this type is needed without
	// allocating.
	public final static SrvMonUserCounterStat [] EMPTY_ARRAY = new SrvMonUserCounterStat []{};

	// Backing container
	private XbufFieldContainer _container;
	// sync writes only fields whose index is at or above this value, and Integer.MAX_VALUE makes
	// it write none of them.
	private int _lateSyncBoundary;

	// Xbuf Fields
	private final XbufVariableShortField _fldXRogType;
	private final XbufVariableLongField _fldCount;
	private final XbufStringField _fldName;

	// Fields
	private final XbufSchema _schema = createSchema();
	// Holds one bit per field (0x1 XRogType, 0x2 Count, 0x4 Name) and is exposed to JSON;
	// syncFieldBitmask fills it and desyncFieldBitmask reads it back, while the setters do not
	// keep it current.
	@JsonProperty("_xFieldBitmask_")
	private final long []_fieldBitmask;
	// Stays null until setFieldInterest runs; while it is null desync parses every field, and
	// otherwise desync skips the fields whose bit is off.
	private static long [] _fieldInterestBitmask;
	// Every constructor sets this; once it is true, optimizeFor and setFieldInterest throw,
	// because the constructor has already passed the interest mask into a schema.
	private static volatile boolean _objectInstantiated;
	// Setters and clear calls set this; deserialize, init and sync reset it. sync returns early
	// while it is false unless hint bit 1 is set.
	private boolean _isDirty;

	// Properties
	private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonUserCounterStat.class);
	// Class-wide policy that is only stored and returned by its accessors here; the deserialize
	// overloads without a policy pass Copy rather than this value.
	private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonUserCounterStat.class);

	// Pooling
	private static final Factory _factory = new Factory();
	// Threaded pool whose items are built by Factory; create draws from it and dispose puts
	// entities back.
	private static final UtlPool<SrvMonUserCounterStat> _entityPool = UtlPool.create("xbuf.entity", "SrvMonUserCounterStatXbufEntity.0.220", _factory, XbufHeuristics.configurePoolParams(SrvMonUserCounterStat.class, UtlPool.Params.create().setThreaded(true)));

	// Ref counting
	private final UtlReferenceTracker _refTracker;
	// Owner count: 1 after create, raised by acquire and lowered by dispose; 0 means a pooled
	// entity sits in its pool. It is atomic because the pool is threaded.
	private final AtomicInteger _ownershipCount;

	// Pool trackers
	private UtlPool<SrvMonUserCounterStat> _pool;

	// Read-only
	private boolean readOnly;

	// Colt map from wire field id to schema index, built with initial capacity 3, minimum load
	// factor 0 and maximum load factor 0.5.
	private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(3, .0, 0.5);
	private final static Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(3);

	// The indexes 0, 1 and 2 must match each field's position in the array built by createSchema,
	// since sync and desync look up presence by field index.
	static
	{
		fieldMapById.put(1, 0);
		fieldMapByName.put("XRogType", 0);
		fieldMapById.put(17, 1);
		fieldMapByName.put("Count", 1);
		fieldMapById.put(16, 2);
		fieldMapByName.put("Name", 2);
	}

	// Takes an entity from the pool and sets its owner count to 1; the caller owns it and must
	// call dispose once to return it.
	public static SrvMonUserCounterStat create()
	{
		return _entityPool.get(null).undispose();
	}

	// Copies the raw bytes to offset 0 of a pooled entity's backing buffer and parses them with
	// the given policy, giving a caller-owned entity.
	public static SrvMonUserCounterStat createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy)
	{
		SrvMonUserCounterStat entity = create();
		entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
		entity._container.desync(desyncPolicy);
		return entity;
	}

	// Uses the Copy policy; the two createFrom overloads below only forward to these methods.
	public static SrvMonUserCounterStat createFromSerializedXbufContainer(byte[] serializedContainer)
	{
		return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
	}

	public static SrvMonUserCounterStat createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy)
	{
		return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
	}

	public static SrvMonUserCounterStat createFrom(byte[] serializedContainer)
	{
		return createFromSerializedXbufContainer(serializedContainer);
	}

	public static final void setDesyncPolicy(XbufDesyncPolicy val)
	{
		_desyncPolicy = val;
	}

	public static final XbufDesyncPolicy getDesyncPolicy()
	{
		return _desyncPolicy;
	}
	
	// Builds a one-word mask in which XRogType (0x1) is always kept, while Count (id 17, 0x2) and
	// Name (id 16, 0x4) are kept only if listed. For example, [16] gives 0x5, so desync skips
	// Count. Other ids in the list have no effect.
	public static final void setFieldInterest(List<Integer> fieldIds)
	{
		if(_objectInstantiated)
		{
			throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
		}
		// A fresh mask replaces the result of any earlier call rather than adding to it.
		_fieldInterestBitmask = new long[1];

		_fieldInterestBitmask[0] |= 0x0001L; // xRogType

		if(fieldIds.contains(17)) // count
		{
			_fieldInterestBitmask[0] |= 0x0002L; // count
		}

		if(fieldIds.contains(16)) // name
		{
			_fieldInterestBitmask[0] |= 0x0004L; // name
		}
	}

	// Uses the heuristic initial buffer size, which is 256 unless configured.
	public SrvMonUserCounterStat()
	{
		this(initialBackingBufferSize);
	}

	// Looks up the typed field objects by name in this instance's own schema. It then builds the
	// container over an elastic packet buffer of the given initial size, with this entity as
	// desyncer so container parsing calls back into desync.
	public SrvMonUserCounterStat(int initialBackingBufferSize)
	{
		_fldXRogType = (XbufVariableShortField) _schema.field("XRogType");
		_fldCount = (XbufVariableLongField) _schema.field("Count");
		_fldName = (XbufStringField) _schema.field("Name");
		_fieldBitmask = new long[1];
		_objectInstantiated = true;

		_container = XbufFieldContainer.create(PktBuffer.create((IOElasticBuffer.Sizer) null, initialBackingBufferSize, true))
							.setDesyncer(this)
							.setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
		_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
		// A tracker is made only when tracking is enabled for this class; acquire, dispose and
		// undispose check it for null before use.
		_refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
		_ownershipCount = new AtomicInteger(0);
	}

	private final void clearFieldReferences()
	{
		// no op
	}

	// Clears all three fields and leaves the entity dirty.
	public final void clearContent()
	{
		clearXRogType();
		clearCount();
		clearName();
	}

	// Mirrors field presence into _fieldBitmask. With only Name set the mask becomes 0x4, because
	// bits for absent fields are cleared rather than left over from earlier calls.
	public final void syncFieldBitmask()
	{
		if(hasXRogType())
		{
			_fieldBitmask[0] |= 0x0001L;
		}
		else
		{
			_fieldBitmask[0] &= ~0x0001L;
		}

		if(hasCount())
		{
			_fieldBitmask[0] |= 0x0002L;
		}
		else
		{
			_fieldBitmask[0] &= ~0x0002L;
		}

		if(hasName())
		{
			_fieldBitmask[0] |= 0x0004L;
		}
		else
		{
			_fieldBitmask[0] &= ~0x0004L;
		}
	}

	// Reverse of syncFieldBitmask: it clears each field whose bit is 0 and leaves the others as
	// they are, so a mask of 0x5 clears only Count.
	public final void desyncFieldBitmask()
	{
		if((_fieldBitmask[0] & 0x0001L) == 0)
		{
			clearXRogType();
		}

		if((_fieldBitmask[0] & 0x0002L) == 0)
		{
			clearCount();
		}

		if((_fieldBitmask[0] & 0x0004L) == 0)
		{
			clearName();
		}
	}

	// Returns the live buffer, which reflects field changes only after sync.
	@JsonIgnore
	public final PktBuffer getBackingBuffer()
	{
		return _container.getBackingBuffer();
	}

	// Hint bit 1 makes sync delegate to the container and makes desync return 0; bit 2 also makes
	// desync return 0.
	public static final void optimizeFor(int val)
	{
		if(_objectInstantiated)
		{
			throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		}
		_optimizationHints = val;
	}

	// Read-only blocks the set and lend methods and use as a copyInto target; init turns it off
	// again.
	public final void setAsReadOnly()
	{
		this.readOnly = true;
	}

	public final boolean getIsReadOnly()
	{
		return this.readOnly;
	}

	// Loads field bytes that are already serialized by framing them under the FrameContainer
	// policy. The outer finally restores the container's previous policy even if parsing throws.
	public final void setPreserializedFields(PktBuffer buffer)
	{
		int length = buffer.getLength();
		if(length > 0)
		{
			IOBuffer iobuf = buffer.getIOBuffer();
			ByteBuffer bytebuf = iobuf.takeBuffer();
			XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
			try
			{
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				try
				{
					// The limit makes buffer.remaining(), which deserializeFromByteBuffer copies,
					// equal exactly the buffer's length; the inner finally gives the ByteBuffer
					// back to its IOBuffer.
					bytebuf.limit(length);
					deserializeFromByteBuffer(bytebuf); // frames the fields
				}
				finally
				{
					iobuf.releaseBuffer();
				}
			}
			finally
			{
				_container.setDesyncPolicy(desyncPolicy);
			}
		}
		else
		{
			// An empty buffer resets the container from a zero-length array, leaving no field set.
			XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
			try
			{
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY); // clears fields
			}
			finally
			{
				_container.setDesyncPolicy(desyncPolicy);
			}
		}
	}


	// 1

	// Field: xRogType
	public static final int getXRogTypeFieldId()
	{
		return 1;
	}

	// Each setter throws IllegalStateException on a read-only entity and marks the entity dirty,
	// so the next sync rewrites the buffer.
	@JsonProperty("xRogType")
	public final void setXRogType(short val)
	{
		if(readOnly)
		{
			throw new IllegalStateException("node is read only");
		}

		_fldXRogType.setValue(val);
		_isDirty = true;
	}

	// JSON always includes xRogType and count, while name is left out when it is null.
	@JsonProperty("xRogType") @JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getXRogType()
	{
		return _fldXRogType.getValue();
	}
	
	// Copies the value from another field object; null is rejected rather than treated as a clear.
	@JsonIgnore
	public final void setXRogTypeFrom(XbufVariableShortField val)
	{
		if(readOnly)
		{
			throw new IllegalStateException("node is read only");
		}
		if(val == null)
		{
			throw new IllegalArgumentException("val cannot be null");
		}

		_fldXRogType.setValueFrom(val);
		_isDirty = true;
	}

	// Returns the entity's own field object, not a copy.
	@JsonIgnore
	public final XbufVariableShortField getXRogTypeField()
	{
		return _fldXRogType;
	}

	public final boolean hasXRogType()
	{
		return _fldXRogType.hasValue();
	}

	public final void clearXRogType()
	{
		_fldXRogType.clearValue();
		_isDirty = true;
	}

	// 17

	// Field: count
	public static final int getCountFieldId()
	{
		return 17;
	}

	@JsonProperty("count")
	public final void setCount(long val)
	{
		if(readOnly)
		{
			throw new IllegalStateException("node is read only");
		}

		_fldCount.setValue(val);
		_isDirty = true;
	}

	@JsonProperty("count") @JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getCount()
	{
		return _fldCount.getValue();
	}
	
	@JsonIgnore
	public final void setCountFrom(XbufVariableLongField val)
	{
		if(readOnly)
		{
			throw new IllegalStateException("node is read only");
		}
		if(val == null)
		{
			throw new IllegalArgumentException("val cannot be null");
		}

		_fldCount.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableLongField getCountField()
	{
		return _fldCount;
	}

	public final boolean hasCount()
	{
		return _fldCount.hasValue();
	}

	public final void clearCount()
	{
		_fldCount.clearValue();
		_isDirty = true;
	}

	// 16

	// Field: name
	public static final int getNameFieldId()
	{
		return 16;
	}

	// A null name clears the field rather than storing null, so hasName turns false.
	@JsonProperty("name")
	public final void setName(String val)
	{
		if(readOnly)
		{
			throw new IllegalStateException("node is read only");
		}

		if(val != null)
		{
			_fldName.setValue(val);
		}
		else
		{
			_fldName.clearValue();
		}
		_isDirty = true;
	}

	@JsonProperty("name") @JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getName()
	{
		return _fldName.getValue();
	}

	// Accepts only immutable values. A null, uninitialized or null-valued XString clears the name,
	// and a mutable one throws IllegalArgumentException.
	@JsonIgnore
	public final void lendName(XString val)
	{
		if(readOnly)
		{
			throw new IllegalStateException("node is read only");
		}

		if(val != null && val.isInitialized() && !val.isNull())
		{
			if(val.isImmutable())
			{
				_fldName.setValue(val);
			}
			else
			{
				throw new IllegalArgumentException("value is mutable");
			}
		}
		else
		{
			setName((String) null);
		}

		_isDirty = true;
	}
	
	@JsonIgnore
	public final void setNameFrom(long val)
	{
		if(readOnly)
		{
			throw new IllegalStateException("node is read only");
		}

		_fldName.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * If the value is set, copies it into a new value created by the given factory
	 * and returns it. Otherwise, returns null.
	 */
	@JsonIgnore
	public final <T extends XString> T getNameTo(XString.Factory<T> factory)
	{
		if(_fldName.hasValue())
		{
			T to = factory.create(false);
			_fldName.getValueTo(to);
			return to;
		}
		else
		{
			return null;
		}
	}

	// Copies from an XString; null or a null-valued XString clears the field instead.
	@JsonIgnore
	public final void setNameFrom(XString val)
	{
		if(readOnly)
		{
			throw new IllegalStateException("node is read only");
		}

		if(val != null && !val.isNull())
		{
			_fldName.setValueFrom(val);
		}
		else
		{
			_fldName.clearValue();
		}
		_isDirty = true;
	}

	// Fills the caller's XString from the field.
	@JsonIgnore
	public final void getNameTo(XString val)
	{
		_fldName.getValueTo(val);
	}

	@JsonIgnore
	public final XString getNameUnsafe()
	{
		return _fldName.getRawValue();
	}

	@JsonIgnore
	public final void setNameFrom(XbufStringField val)
	{
		if(readOnly)
		{
			throw new IllegalStateException("node is read only");
		}
		if(val == null)
		{
			throw new IllegalArgumentException("val cannot be null");
		}

		_fldName.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufStringField getNameField()
	{
		return _fldName;
	}

	public final boolean hasName()
	{
		return _fldName.hasValue();
	}

	public final void clearName()
	{
		_fldName.clearValue();
		_isDirty = true;
	}

	public final boolean isDirty()
	{
		return _isDirty;
	}

	// Methods
	public final static XbufSchema createSchema()
	{
		final XbufField[] fields =
		{
			XbufVariableShortField.create((short)1, "XRogType"), XbufVariableLongField.create((short)17, "Count"), XbufStringField.create((short)16, "Name"), 

		};
		return XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}

	// Used by Field.serialize: it syncs, appends the whole backing buffer at the offset and
	// returns its byte count.
	private final int serializeToPacketBuffer(PktBuffer buffer, int offset) 
	{
		sync();
		final PktBuffer containerBuffer = _container.getBackingBuffer();
		final int length = containerBuffer.getLength();
		buffer.putFrom(offset, containerBuffer, 0, length);
		return length;
	}

	// Each serialize variant calls sync first so pending field changes reach the backing buffer,
	// then copies the buffer's full length out.
	public final byte[] serializeToByteArray()
	{
		sync();
		final PktBuffer containerBuffer = _container.getBackingBuffer();
		final byte[] array = new byte[containerBuffer.getLength()];
		containerBuffer.getTo(0, array, 0, array.length);
		return array;
	}

	public final ByteBuffer serializeToByteBuffer()
	{
		sync();
		final PktBuffer containerBuffer = _container.getBackingBuffer();
		final ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());

		containerBuffer.getTo(0, buffer, buffer.capacity());
		return buffer;
	}

	// useNative is passed to IOBuffer.create, and the result is sized to the backing buffer's
	// length.
	public final IOBuffer serializeToIOBuffer(boolean useNative)
	{
		sync();
		final PktBuffer containerBuffer = _container.getBackingBuffer();
		final IOBuffer ioBuffer = IOBuffer.create(containerBuffer.getLength(), useNative);
		containerBuffer.getTo(0, ioBuffer.getBufferUnsafe(), containerBuffer.getLength());
		return ioBuffer;
	}

	public final boolean isBufferBacked()
	{
		return true;
	}

	// Call this before serializeToNative to size the target memory; both call sync, so the length
	// matches what is written if no field changes in between.
	@JsonIgnore
	public final int getSerializeToNativeLength()
	{
		sync();
		return _container.getBackingBuffer().getLength();
	}

	// Writes length bytes to raw memory at address plus addressOffset; the caller must provide at
	// least getSerializeToNativeLength bytes there.
	public final int serializeToNative(final long address, final int addressOffset)
	{
		sync();
		final PktBuffer containerBuffer = _container.getBackingBuffer();
		final int length = containerBuffer.getLength();
		containerBuffer.getToNative(0, address, addressOffset, length);
		return length;
	}

	// Every deserialize variant follows the same steps: reset the container, copy the bytes to
	// offset 0 of the backing buffer, parse them with the policy, and clear the dirty flag because
	// the fields now match the buffer.
	private SrvMonUserCounterStat deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length,
				XbufDesyncPolicy desyncPolicy)
	{
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, buffer, offset, length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	private SrvMonUserCounterStat deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length)
	{
		return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
	}

	public final SrvMonUserCounterStat deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset,
				int length, XbufDesyncPolicy desyncPolicy)
	{
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, buffer, offset, length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	public final SrvMonUserCounterStat deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length)
	{
		return deserializeFromIOElasticBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
	}

	public final SrvMonUserCounterStat deserializeFromByteArray(byte[] array, XbufDesyncPolicy desyncPolicy)
	{
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, array, 0, array.length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	public final SrvMonUserCounterStat deserializeFromByteArray(byte[] array)
	{
		return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
	}

	// Copies buffer.remaining() bytes starting at the buffer's current position.
	public final SrvMonUserCounterStat deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy)
	{
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	public final SrvMonUserCounterStat deserializeFromByteBuffer(ByteBuffer buffer)
	{
		return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
	}

	public final SrvMonUserCounterStat deserializeFromNative(long address, int offset,
				int length, XbufDesyncPolicy desyncPolicy)
	{
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFromNative(0, address, offset, length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	public final SrvMonUserCounterStat deserializeFromNative(long address, int offset, int length)
	{
		return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
	}

	// Writes fields into the backing buffer between syncPrepare and syncDone. The finally block
	// calls syncDone and clears the dirty flag, so both happen even on the early MAX_VALUE return
	// or an exception.
	public final void sync()
	{
		// hint bit 1: the container syncs itself
		if((_optimizationHints & 1) == 1)
		{
			_container.sync();
			return;
		}

		if(!_isDirty) return;
		final PktBuffer buffer = _container.getBackingBuffer();

		int pos = _container.syncPrepare();
		try
		{
			if(_lateSyncBoundary == Integer.MAX_VALUE) return;

			// Fields are appended in index order from the position syncPrepare returned, each only
			// if present and at or after the boundary. With boundary 1 and all fields set, Count
			// and then Name are written, each advancing pos by the bytes it wrote.
			final boolean [] hasValues = _container.getHasValues();
			if(0 >= _lateSyncBoundary && hasValues[_fldXRogType.index])
			{
				pos += _fldXRogType.sync(buffer, pos);
			}
			if(1 >= _lateSyncBoundary && hasValues[_fldCount.index])
			{
				pos += _fldCount.sync(buffer, pos);
			}
			if(2 >= _lateSyncBoundary && hasValues[_fldName.index])
			{
				pos += _fldName.sync(buffer, pos);
			}
		}
		finally
		{
			_container.syncDone();
			_isDirty = false;
		}
	}

	// Parses fields from pos onward and returns the number of bytes consumed. Ids are tested in
	// the fixed order 1, 17, 16, so parsing stops at the buffer limit or at an id that doesn't fit
	// the rest of that order. A buffer holding only id 16 passes the first two tests and parses
	// Name.
	public final int desync(PktBuffer buffer, int pos, boolean frameOnly)
	{
		if((_optimizationHints & 1) == 1)
		{
			return 0;
		}
		if((_optimizationHints & 2) == 2)
		{
			return 0;
		}

		final int limit = buffer.getLength();
		int len = 0;
		if(pos + len >= limit) return len;
		short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		if(id == 1)
		{
			// A field outside the interest mask is stepped over with skip, so its bytes still
			// count toward len without being parsed into the field.
			len += ((_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x0001L) != 0) ? _fldXRogType.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength));
			if(pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 17)
		{
			len += ((_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x0002L) != 0) ? _fldCount.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength));
			if(pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 16)
		{
			len += ((_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x0004L) != 0) ? _fldName.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength));
			if(pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		return len;
	}

	// Returns an entity to empty: the container is reset, the bitmask zeroed, and the entity made
	// writable and not dirty.
	public final SrvMonUserCounterStat init()
	{
		clearFieldReferences();
		_container.reset();
		Arrays.fill(_fieldBitmask, 0);
		readOnly = false;
		_isDirty = false;
		return this;
	}

	public final SrvMonUserCounterStat setPool(UtlPool<SrvMonUserCounterStat> pool)
	{
		_pool = pool;
		return this;
	}

	public final UtlPool<SrvMonUserCounterStat> getPool()
	{
		return _pool;
	}

	public final boolean isReferenceCounted()
	{
		return true;
	}

	// Adds an owner. A result of 1 on a pooled entity means the count was 0, so the entity was
	// already disposed and this throws; an entity without a pool never throws here.
	public final SrvMonUserCounterStat acquire()
	{
		final int val = _ownershipCount.incrementAndGet();
		if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onAcquire(val);
		if(val > 1 || _pool == null) return this;
		throw new IllegalStateException("attempt to acquire an already disposed entity");
	}

	public final int getOwnerCount()
	{
		return _ownershipCount.get();
	}

	// Drops an owner. At exactly 0 a pooled entity goes back to its pool, and going below 0 on a
	// pooled entity throws.
	public final void dispose()
	{
		final int val = _ownershipCount.decrementAndGet();
		if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onDispose(val);
		if(val >= 0 || _pool == null) 
		{
			if(val == 0 && _pool != null)
			{
				_pool.put(this);
			}
			return;
		}
		throw new IllegalStateException("attempt to dispose an already disposed entity");
	}

	// Used by create: forces the count to 1 and throws if a pooled entity still had owners, for
	// example a count of 2 when it came from the pool.
	private final SrvMonUserCounterStat undispose()
	{
		final int val = _ownershipCount.getAndSet(1);
		if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onInit(1);
		if(val == 0 || _pool == null) return this;
		throw new IllegalStateException("attempt to undispose an entity that's not disposed");
	}

    // Builds a new pooled entity by calling the setter for each present field, so the clone stays
    // dirty until it is synced; copy transfers the serialized bytes instead.
    public final Object clone()
    {
    	final SrvMonUserCounterStat clonee = SrvMonUserCounterStat.create();
		if(hasXRogType())
		{
			clonee.setXRogType(getXRogType());
		}
		if(hasCount())
		{
			clonee.setCount(getCount());
		}
		if(hasName())
		{
			clonee.setName(getName());
		}
		return clonee;
    }

    public final SrvMonUserCounterStat copy()
    {
    	final SrvMonUserCounterStat copy = SrvMonUserCounterStat.create();
    	copyInto(copy);
    	return copy;
    }

    // Syncs this entity so its buffer is current, then replaces the target's content by parsing
    // those bytes with the Copy policy; the target ends up not dirty.
    public final void copyInto(SrvMonUserCounterStat copy)
    {
    	if(copy.readOnly) throw new IllegalStateException("target is read only");
    	this.sync();

		copy.deserializeFromIOElasticBuffer(this.getBackingBuffer(), 0, this.getBackingBuffer().getLength());
    }

    public final boolean isValid()
    {
        return true;
    }

    public final void getValidationErrors(List<XString> results, String errorPrefix)
    {
    }

	// Lets this type serve as a nested compound field of another xbuf type, written and read as a
	// block of this entity's container bytes.
	public static final class Field extends XbufVariableLengthField<SrvMonUserCounterStat>
	{
		private Field(short id, String name)
		{
			super(Type.COMPOUND, id, name);
		}

		public final static Field create(short id, String name)
		{
			return new Field(id, name);
		}

		/**
		 * A null value takes 0 bytes; otherwise the length comes from the container's serialized
		 * length.
		 */
		protected final int serializedLength(SrvMonUserCounterStat val)
		{
			return val != null 
					? val._container.getSerializedLength()
					: 0;
		}

		protected final int serialize(PktBuffer buffer, int offset, SrvMonUserCounterStat val)
		{
			return val != null 
					? val.serializeToPacketBuffer(buffer, offset)
					: 0;
		}

		/**
		 * Each read makes a new pooled entity with an owner count of 1, and whoever ends up
		 * holding it must dispose it.
		 */
		protected final SrvMonUserCounterStat deserialize(PktBuffer buffer, int offset, int length)
		{
			final SrvMonUserCounterStat val = SrvMonUserCounterStat.create();
			val.deserializeFromPacketBuffer(buffer, offset, length);
			return val;
		}

		protected final String toString(SrvMonUserCounterStat val)
		{
			return val.toString();
		}
	}

	// List form whose elements are handled by a Field with the same id and name.
	public static final class ListField extends XbufListField<SrvMonUserCounterStat>
	{
		private ListField(short id, String name)
		{
			super(Type.COMPOUND_LIST, id, name,  Field.create(id, name));
		}

		public static ListField create(short id, String name)
		{
			return new ListField(id, name);
		}

		protected final SrvMonUserCounterStat [] createTypeArray(int size)
		{
			return new SrvMonUserCounterStat[size];
		}
	}

    // Lists only present fields, with commas placed by the counter c. With Count 5 and Name "a"
    // set the result is {Count=5,Name=a}, and with no field set it is {}.
    public final String toString()
    {
    	final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
	  	dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();

        builder.append("{");
        int c = 0;
		if(hasXRogType())
		{
			builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
		}
		if(hasCount())
		{
			builder.append(0 == c++ ? "" : ",").append("Count=").append(getCount());
		}
		if(hasName())
		{
			builder.append(0 == c++ ? "" : ",").append("Name=").append(getName());
		}

        builder.append("}");
        return builder.toString();
    }

    // Pool factory: each item is a new entity with the heuristic initial buffer size, and the
    // object argument is not used.
    private static final class Factory implements UtlPool.Factory<SrvMonUserCounterStat>
    {
    	public final SrvMonUserCounterStat createItem(Object object)
    	{
    		return new SrvMonUserCounterStat(initialBackingBufferSize);
    	}

    	public final SrvMonUserCounterStat [] createItemArray(int size)
    	{
    		return new SrvMonUserCounterStat[size];
    	}
    }

	// Per-instance helper passed to each fieldId and skip call in desync, so instances don't share
	// it.
	private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();

}

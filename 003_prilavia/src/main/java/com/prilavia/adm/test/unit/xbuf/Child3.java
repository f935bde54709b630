package com.prilavia.adm.test.unit.xbuf;

import cern.colt.map.OpenIntObjectHashMap;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOElasticBuffer;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyField;
import com.prilavia.xbuf.XbufCurrencyListField;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufDoubleListField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufFloatField;
import com.prilavia.xbuf.XbufFloatListField;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufStringListField;
import com.prilavia.xbuf.XbufVariableBooleanField;
import com.prilavia.xbuf.XbufVariableBooleanListField;
import com.prilavia.xbuf.XbufVariableByteField;
import com.prilavia.xbuf.XbufVariableByteListField;
import com.prilavia.xbuf.XbufVariableCharField;
import com.prilavia.xbuf.XbufVariableCharListField;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableDateListField;
import com.prilavia.xbuf.XbufVariableEnumField;
import com.prilavia.xbuf.XbufVariableEnumListField;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableIntListField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableLongListField;
import com.prilavia.xbuf.XbufVariableShortField;
import com.prilavia.xbuf.XbufVariableShortListField;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

@AdmGenerated(
	encoding="Xbuf",
	compatLevel="4.1.0",
	buildInfo="${build.version.string}",
	admVersion="Unknown Version",
	date="3/6/24 10:39 PM"
)
@AdmFactoryInfo(
	factoryClass=com.prilavia.adm.test.unit.xbuf.Factory.class,
	vfid=-1,
	ofid=-1,
	typeId=4
)
@JsonPropertyOrder({
	"enumField",
	"intEnumField",
	"charEnumField",
	"stringEnumField",
	"booleanField",
	"byteField",
	"charField",
	"shortField",
	"intField",
	"longField",
	"floatField",
	"doubleField",
	"dateField",
	"currencyField",
	"enumArrayField",
	"intEnumArrayField",
	"charEnumArrayField",
	"stringEnumArrayField",
	"booleanArrayField",
	"byteArrayField",
	"charArrayField",
	"shortArrayField",
	"intArrayField",
	"longArrayField",
	"floatArrayField",
	"doubleArrayField",
	"stringField",
	"stringArrayField",
	"pooledStringField",
	"dateArrayField",
	"currencyArrayField"
})
public final class Child3 implements IXbufDesyncer, UtlPool.Item<Child3>, IChild3 {
	private static final class Factory implements UtlPool.Factory<Child3> {
		/**
		 * @see com.prilavia.util.UtlPool.Factory#createItem(java.lang.Object)
		 */
		@Override
		public final Child3 createItem(Object key) {
			// The pool key is ignored, and every pooled item gets the same heuristic buffer size.
			return new Child3(initialBackingBufferSize);
		}

		/** 
		 * @see com.prilavia.util.UtlPool.Factory#createItemArray(int)
		 */
		@Override
		public final Child3[] createItemArray(int size) {
			return new Child3[size];
		}
	}

	/*=========================
	 *    Constants
	 *=========================*/
	private static final int initialBackingBufferSize = XbufHeuristics.getProperty(Child3.class, "initialbackingbuffersize", 256);
	
	// A shared zero-length array; it is never written, so one instance can serve all callers.
	public static final Child3[] EMPTY_ARRAY = new Child3[0];
	
	// The same zero-means-null mapping is repeated in every adapter below; each field keeps its
	// own adapter instance even where the enum type is the same.
	static final XIntAdapter<Enumeration> _adpEnumField = new XIntAdapter<Enumeration>() {
		public final boolean canAdaptFrom(int from) {
			// Zero is the encoding of a null value, so it is always accepted even though it is not
			// a member of the enumeration.
			return from == 0 ? true : Enumeration.hasValue(from);
		}
		@Override
		public final Enumeration adaptFrom(int from) {
			// An unknown nonzero code yields null, just as zero does, so a value from a newer or
			// foreign schema reads back as unset instead of throwing.
			return from == 0 ? null : Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null;
		}
		@Override
		public final int adaptTo(Enumeration to) {
			// Null writes as 0, which matches the zero accepted by canAdaptFrom and so round-trips
			// back to null.
			return to == null ? 0 : to.val;
		}
		@Override
		public final Enumeration[] newArray(int size) {
			// A zero-length request returns the enum's shared empty array, so callers must never
			// write into the result.
			if (size == 0) {
				return Enumeration.EMPTY_ARRAY;
			}
			return new Enumeration[size];
		}
	};	
	static final XIntAdapter<IntEnumeration> _adpIntEnumField = new XIntAdapter<IntEnumeration>() {
		public final boolean canAdaptFrom(int from) {
			return from == 0 ? true : IntEnumeration.hasValue(from);
		}
		@Override
		public final IntEnumeration adaptFrom(int from) {
			return from == 0 ? null : IntEnumeration.hasValue(from) ? IntEnumeration.fromValue(from) : null;
		}
		@Override
		public final int adaptTo(IntEnumeration to) {
			return to == null ? 0 : to.val;
		}
		@Override
		public final IntEnumeration[] newArray(int size) {
			if (size == 0) {
				return IntEnumeration.EMPTY_ARRAY;
			}
			return new IntEnumeration[size];
		}
	};	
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
			if (size == 0) {
				return CharEnumeration.EMPTY_ARRAY;
			}
			return new CharEnumeration[size];
		}
	};	
	static final XIntAdapter<StringEnumeration> _adpStringEnumField = new XIntAdapter<StringEnumeration>() {
		public final boolean canAdaptFrom(int from) {
			return from == 0 ? true : StringEnumeration.hasValue(from);
		}
		@Override
		public final StringEnumeration adaptFrom(int from) {
			return from == 0 ? null : StringEnumeration.hasValue(from) ? StringEnumeration.fromValue(from) : null;
		}
		@Override
		public final int adaptTo(StringEnumeration to) {
			return to == null ? 0 : to.val;
		}
		@Override
		public final StringEnumeration[] newArray(int size) {
			if (size == 0) {
				return StringEnumeration.EMPTY_ARRAY;
			}
			return new StringEnumeration[size];
		}
	};	
	static final XIntAdapter<Enumeration> _adpEnumArrayField = new XIntAdapter<Enumeration>() {
		public final boolean canAdaptFrom(int from) {
			return from == 0 ? true : Enumeration.hasValue(from);
		}
		@Override
		public final Enumeration adaptFrom(int from) {
			return from == 0 ? null : Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null;
		}
		@Override
		public final int adaptTo(Enumeration to) {
			return to == null ? 0 : to.val;
		}
		@Override
		public final Enumeration[] newArray(int size) {
			if (size == 0) {
				return Enumeration.EMPTY_ARRAY;
			}
			return new Enumeration[size];
		}
	};	
	static final XIntAdapter<IntEnumeration> _adpIntEnumArrayField = new XIntAdapter<IntEnumeration>() {
		public final boolean canAdaptFrom(int from) {
			return from == 0 ? true : IntEnumeration.hasValue(from);
		}
		@Override
		public final IntEnumeration adaptFrom(int from) {
			return from == 0 ? null : IntEnumeration.hasValue(from) ? IntEnumeration.fromValue(from) : null;
		}
		@Override
		public final int adaptTo(IntEnumeration to) {
			return to == null ? 0 : to.val;
		}
		@Override
		public final IntEnumeration[] newArray(int size) {
			if (size == 0) {
				return IntEnumeration.EMPTY_ARRAY;
			}
			return new IntEnumeration[size];
		}
	};	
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
			if (size == 0) {
				return CharEnumeration.EMPTY_ARRAY;
			}
			return new CharEnumeration[size];
		}
	};	
	static final XIntAdapter<StringEnumeration> _adpStringEnumArrayField = new XIntAdapter<StringEnumeration>() {
		public final boolean canAdaptFrom(int from) {
			return from == 0 ? true : StringEnumeration.hasValue(from);
		}
		@Override
		public final StringEnumeration adaptFrom(int from) {
			return from == 0 ? null : StringEnumeration.hasValue(from) ? StringEnumeration.fromValue(from) : null;
		}
		@Override
		public final int adaptTo(StringEnumeration to) {
			return to == null ? 0 : to.val;
		}
		@Override
		public final StringEnumeration[] newArray(int size) {
			if (size == 0) {
				return StringEnumeration.EMPTY_ARRAY;
			}
			return new StringEnumeration[size];
		}
	};	

	/*=========================
	 *  Instance Fields
	 *=========================*/
	private XbufFieldContainer _container;
	// Cached from the container in the constructor and not refreshed in the code shown.
	private int _lateSyncBoundary;

	/*=========================
	 *    Field Declarations 
	 *=========================*/
	private final XbufVariableShortField _fldXRogType;
	private final XbufVariableEnumField<Enumeration> _fldEnumField;
	private final XbufVariableEnumField<IntEnumeration> _fldIntEnumField;
	private final XbufVariableEnumField<CharEnumeration> _fldCharEnumField;
	private final XbufVariableEnumField<StringEnumeration> _fldStringEnumField;
	private final XbufVariableBooleanField _fldBooleanField;
	private final XbufVariableByteField _fldByteField;
	private final XbufVariableCharField _fldCharField;
	private final XbufVariableShortField _fldShortField;
	private final XbufVariableIntField _fldIntField;
	private final XbufVariableLongField _fldLongField;
	private final XbufFloatField _fldFloatField;
	private final XbufDoubleField _fldDoubleField;
	private final XbufVariableDateField _fldDateField;
	private final XbufCurrencyField _fldCurrencyField;
	private final XbufVariableEnumListField<Enumeration> _fldEnumArrayField;
	private final XbufVariableEnumListField<IntEnumeration> _fldIntEnumArrayField;
	private final XbufVariableEnumListField<CharEnumeration> _fldCharEnumArrayField;
	private final XbufVariableEnumListField<StringEnumeration> _fldStringEnumArrayField;
	private final XbufVariableBooleanListField _fldBooleanArrayField;
	private final XbufVariableByteListField _fldByteArrayField;
	private final XbufVariableCharListField _fldCharArrayField;
	private final XbufVariableShortListField _fldShortArrayField;
	private final XbufVariableIntListField _fldIntArrayField;
	private final XbufVariableLongListField _fldLongArrayField;
	private final XbufFloatListField _fldFloatArrayField;
	private final XbufDoubleListField _fldDoubleArrayField;
	private final XbufStringField _fldStringField;
	private final XbufStringListField _fldStringArrayField;
	private final XbufStringField _fldPooledStringField;
	private final XbufVariableDateListField _fldDateArrayField;
	private final XbufCurrencyListField _fldCurrencyArrayField;

	/*=========================
	 *   Reference Tracking
	 *=========================*/
	private final UtlReferenceTracker _refTracker;
	// Counts current holders of this instance; it must be read and updated atomically because the
	// pool is threaded.
	private final AtomicInteger _ownershipCount;
	
	// pool support
	private UtlPool<Child3> _pool;
	
	// Nothing in the constructors sets this flag, so a new instance starts writable.
	private boolean readOnly;
	
	/*===============================
	 * Lookup maps by field id and name
	 *===============================*/
	private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(32, 0, 0.5);
	private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(32);
	static {
		// Each field's index is its registration order, shared by both maps, so the id lookup and
		// the name lookup resolve to the same slot. Moving, inserting or removing an entry shifts
		// the index of every entry after it.
		int fieldIdx = 0;
	
		fieldMapById.put(1, fieldIdx);
		fieldMapByName.put("XRogType", fieldIdx);
		fieldIdx++;
	
		// Wire ids are not in index order: scalar fields take even ids counting down from 32752
		// and their list forms take odd ids, for example EnumField is 32752 and EnumArrayField is
		// 32751, while the string, date and currency fields break the pattern. The ids must match
		// the schema, so they cannot be renumbered freely.
		fieldMapById.put(32752, fieldIdx);
		fieldMapByName.put("EnumField", fieldIdx);
		fieldIdx++;
	
		fieldMapById.put(32750, fieldIdx);
		fieldMapByName.put("IntEnumField", fieldIdx);
		fieldIdx++;
	
		fieldMapById.put(32748, fieldIdx);
		fieldMapByName.put("CharEnumField", fieldIdx);
		fieldIdx++;
	
		fieldMapById.put(32746, fieldIdx);
		fieldMapByName.put("StringEnumField", fieldIdx);
		fieldIdx++;
	
		fieldMapById.put(32744, fieldIdx);
		fieldMapByName.put("BooleanField", fieldIdx);
		fieldIdx++;
	
		fieldMapById.put(32742, fieldIdx);
		fieldMapByName.put("ByteField", fieldIdx);
		fieldIdx++;
	
		fieldMapById.put(32740, fieldIdx);
		fieldMapByName.put("CharField", fieldIdx);
		fieldIdx++;
	
		fieldMapById.put(32738, fieldIdx);
		fieldMapByName.put("ShortField", fieldIdx);
		fieldIdx++;
	
		fieldMapById.put(32736, fieldIdx);
		fieldMapByName.put("IntField", fieldIdx);
		fieldIdx++;
	
		fieldMapById.put(32734, fieldIdx);
		fieldMapByName.put("LongField", fieldIdx);
		fieldIdx++;
	
		fieldMapById.put(32732, fieldIdx);
		fieldMapByName.put("FloatField", fieldIdx);
		fieldIdx++;
	
		fieldMapById.put(32730, fieldIdx);
		fieldMapByName.put("DoubleField", fieldIdx);
		fieldIdx++;
	
		fieldMapById.put(32725, fieldIdx);
		fieldMapByName.put("DateField", fieldIdx);
		fieldIdx++;
	
		fieldMapById.put(32723, fieldIdx);
		fieldMapByName.put("CurrencyField", fieldIdx);
		fieldIdx++;
	
		fieldMapById.put(32751, fieldIdx);
		fieldMapByName.put("EnumArrayField", fieldIdx);
		fieldIdx++;
	
		fieldMapById.put(32749, fieldIdx);
		fieldMapByName.put("IntEnumArrayField", fieldIdx);
		fieldIdx++;
	
		fieldMapById.put(32747, fieldIdx);
		fieldMapByName.put("CharEnumArrayField", fieldIdx);
		fieldIdx++;
	
		fieldMapById.put(32745, fieldIdx);
		fieldMapByName.put("StringEnumArrayField", fieldIdx);
		fieldIdx++;
	
		fieldMapById.put(32743, fieldIdx);
		fieldMapByName.put("BooleanArrayField", fieldIdx);
		fieldIdx++;
	
		fieldMapById.put(32741, fieldIdx);
		fieldMapByName.put("ByteArrayField", fieldIdx);
		fieldIdx++;
	
		fieldMapById.put(32739, fieldIdx);
		fieldMapByName.put("CharArrayField", fieldIdx);
		fieldIdx++;
	
		fieldMapById.put(32737, fieldIdx);
		fieldMapByName.put("ShortArrayField", fieldIdx);
		fieldIdx++;
	
		fieldMapById.put(32735, fieldIdx);
		fieldMapByName.put("IntArrayField", fieldIdx);
		fieldIdx++;
	
		fieldMapById.put(32733, fieldIdx);
		fieldMapByName.put("LongArrayField", fieldIdx);
		fieldIdx++;
	
		fieldMapById.put(32731, fieldIdx);
		fieldMapByName.put("FloatArrayField", fieldIdx);
		fieldIdx++;
	
		fieldMapById.put(32729, fieldIdx);
		fieldMapByName.put("DoubleArrayField", fieldIdx);
		fieldIdx++;
	
		fieldMapById.put(32728, fieldIdx);
		fieldMapByName.put("StringField", fieldIdx);
		fieldIdx++;
	
		fieldMapById.put(32727, fieldIdx);
		fieldMapByName.put("StringArrayField", fieldIdx);
		fieldIdx++;
	
		fieldMapById.put(32726, fieldIdx);
		fieldMapByName.put("PooledStringField", fieldIdx);
		fieldIdx++;
	
		fieldMapById.put(32724, fieldIdx);
		fieldMapByName.put("DateArrayField", fieldIdx);
		fieldIdx++;
	
		fieldMapById.put(32722, fieldIdx);
		fieldMapByName.put("CurrencyArrayField", fieldIdx);
		fieldIdx++;
	}
	
	// scratch
	private final XbufField.VarintDesyncLength varintDesyncLength;
	
	/*=========================
	 *   Schema Declaration
	 *=========================*/
	private final XbufSchema _schema = createSchema();
	
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;
	
	// Static and never assigned here, so it is null unless set elsewhere, and it is passed to
	// every new instance's schema as it stands.
	private static long[] _fieldInterestBitmask;
	
	// Volatile so that a write from one constructing thread is seen by threads checking it without
	// a lock.
	private static volatile boolean _objectInstantiated = false;
	
	private boolean _isDirty;

	/*===========================
	 *  Optimization & De-Sync Hints
	 *===========================*/
	private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(Child3.class);

	// This class-wide default policy is read once at class load.
	private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(Child3.class);

	private static final Factory _factory = new Factory();
	// The pool is threaded, so create() may be called from several threads at once.
	private static final UtlPool<Child3> _entityPool = UtlPool
		.create(
			"xbuf.entity",
			"Child3XbufEntity.1.4",
			_factory,
			XbufHeuristics.configurePoolParams(Child3.class, UtlPool.Params.create().setThreaded(true)));

	/*=======================================
	 *  Constructors and Creation
	 *=======================================*/

	/**
	 * Creates a new, unpooled Child3 instance.
	 */
	public Child3() {
		// Uses the same heuristic size as pooled instances.
		this(initialBackingBufferSize);
	}

	/**
	 * Creates a new, unpooled Child3 instance.
	 *
	 * @param initialBackingBufferSize
	 *				the number of bytes to have the xbuf container initially preallocated with.
	 */
	public Child3(final int initialBackingBufferSize) {
		_fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
		_fldEnumField = _schema.variableLengthEnumField("EnumField", Enumeration.class);
		_fldIntEnumField = _schema.variableLengthEnumField("IntEnumField", IntEnumeration.class);
		_fldCharEnumField = _schema.variableLengthEnumField("CharEnumField", CharEnumeration.class);
		_fldStringEnumField = _schema.variableLengthEnumField("StringEnumField", StringEnumeration.class);
		_fldBooleanField = (XbufVariableBooleanField)_schema.field("BooleanField");
		_fldByteField = (XbufVariableByteField)_schema.field("ByteField");
		_fldCharField = (XbufVariableCharField)_schema.field("CharField");
		_fldShortField = (XbufVariableShortField)_schema.field("ShortField");
		_fldIntField = (XbufVariableIntField)_schema.field("IntField");
		_fldLongField = (XbufVariableLongField)_schema.field("LongField");
		_fldFloatField = (XbufFloatField)_schema.field("FloatField");
		_fldDoubleField = (XbufDoubleField)_schema.field("DoubleField");
		_fldDateField = (XbufVariableDateField)_schema.field("DateField");
		_fldCurrencyField = (XbufCurrencyField)_schema.field("CurrencyField");
		_fldEnumArrayField = _schema.variableLengthEnumListField("EnumArrayField", Enumeration.class);
		_fldIntEnumArrayField = _schema.variableLengthEnumListField("IntEnumArrayField", IntEnumeration.class);
		_fldCharEnumArrayField = _schema.variableLengthEnumListField("CharEnumArrayField", CharEnumeration.class);
		_fldStringEnumArrayField = _schema.variableLengthEnumListField("StringEnumArrayField", StringEnumeration.class);
		_fldBooleanArrayField = (XbufVariableBooleanListField)_schema.field("BooleanArrayField");
		_fldByteArrayField = (XbufVariableByteListField)_schema.field("ByteArrayField");
		_fldCharArrayField = (XbufVariableCharListField)_schema.field("CharArrayField");
		_fldShortArrayField = (XbufVariableShortListField)_schema.field("ShortArrayField");
		_fldIntArrayField = (XbufVariableIntListField)_schema.field("IntArrayField");
		_fldLongArrayField = (XbufVariableLongListField)_schema.field("LongArrayField");
		// Order matters: the container, schema and field interest are wired up here, so every _fld
		// lookup above must come from the same _schema instance this container is given, or reads
		// and writes would target another schema's fields.
		_fldFloatArrayField = (XbufFloatListField)_schema.field("FloatArrayField");
		_fldDoubleArrayField = (XbufDoubleListField)_schema.field("DoubleArrayField");
		_fldStringField = (XbufStringField)_schema.field("StringField");
		_fldStringArrayField = (XbufStringListField)_schema.field("StringArrayField");
		_fldPooledStringField = (XbufStringField)_schema.field("PooledStringField");
		_fldDateArrayField = (XbufVariableDateListField)_schema.field("DateArrayField");
		_fldCurrencyArrayField = (XbufCurrencyListField)_schema.field("CurrencyArrayField");
		// One long holds 64 field bits, which covers the 32 fields registered in the static maps.
		_fieldBitmask = new long[1];
		// This static flag is set by every constructor and never cleared here, so once any Child3
		// exists it stays true for the rest of the class's life.
		_objectInstantiated = true;
		this.varintDesyncLength = new XbufField.VarintDesyncLength();
		// The tracker exists only when reference tracking is enabled for this class; otherwise it
		// is null, so any use of _refTracker must check for null.
		_refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
		// Ownership starts at zero for both pooled and unpooled instances.
		this._ownershipCount = new AtomicInteger(0);
		this._container = XbufFieldContainer.create(
			PktBuffer.create((IOElasticBuffer.Sizer)null, initialBackingBufferSize, true)).setDesyncer(this).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
		_lateSyncBoundary =_container.getLateSyncBoundaryFieldNumber();
	}

	/**
	 * Returns a pooled {@link Child3} whose container backing buffer holds a
	 * copy of the supplied bytes, desynced with the specified desync policy.
	 * The desync policy applies only to the xbuf container layer.
	 * 
	 * @param serializedContainer A byte[] with the container contents.
	 * @param desyncPolicy The desync policy to apply to the container.
	 * @return an entity with the contents.
	 */	
	public static Child3 createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
		// The entity comes from the shared pool, so the caller owns it and holds whatever the pool
		// hands back, not a freshly built instance.
		Child3 entity = create();
		// The bytes are copied into the backing buffer at offset 0 before desync, so desync parses
		// them rather than an empty buffer; a null array throws here, and an empty array copies
		// nothing and desyncs an empty container.
		entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
		
		// The policy passed here applies to this call only; the class-wide _desyncPolicy is left
		// unchanged.
		entity._container.desync(desyncPolicy);
		return entity;
	}


	/**
	 * Creates a new {@link Child3}.
	 */
	public static Child3 create() {
		// The key passed to the pool is null because the Factory ignores it and every pooled
		// Child3 is built alike; undispose marks the recycled instance live again before it is
		// handed out.
		return _entityPool.get(null).undispose();
	}

}

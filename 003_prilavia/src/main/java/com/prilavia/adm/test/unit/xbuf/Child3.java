/*
 * Holds a record of thirty-two typed fields, read and written through per-field objects, with
 * their bytes kept in an xbuf field container over a packet buffer. Setters and clear methods
 * change a field and mark the record dirty. sync then writes every set field into the backing
 * buffer in a fixed schema order, and the serialize methods copy those bytes out. The deserialize
 * methods reset the container, copy bytes in and desync them; the instance registers itself as the
 * container's desyncer, and its desync method reads field ids back in that same order, decoding or
 * skipping each one. Class-wide settings (field interest, optimization hints) must be set before
 * the first instance is built, and pooled instances pass between the pool and their owners through
 * create, acquire and dispose.
 */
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
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.io.IOBuffer;
import com.prilavia.rog.ERogFieldNotSetException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Date;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.xbuf.XbufRepeatedByteFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedCharFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedDoubleFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedFloatFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedIntFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedLongFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedShortFieldBuffer;
import com.prilavia.lang.XDateIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringIterator;
import com.prilavia.xbuf.XbufRepeatedDateFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedStringFieldBuffer;
import java.util.Currency;
import java.util.Arrays;
import com.prilavia.xbuf.XbufListField;
import com.prilavia.xbuf.XbufVariableLengthField;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;


/**
 * Each field holds one position from 0 to 31, given by its slot in createSchema. That position is
 * also its value in fieldMapById and fieldMapByName, its bit (1 << position) in _fieldBitmask and
 * in the interest mask, and its place in the order that sync writes and desync reads. Any new
 * field must take the same position in all of these.
 */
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
	// Pool callback. Every item the pool creates is a normal instance built with the class-wide
	// initial buffer size, and the key the pool passes in is ignored.
	private static final class Factory implements UtlPool.Factory<Child3> {
		/**
		 * @see com.prilavia.util.UtlPool.Factory#createItem(java.lang.Object)
		 */
		@Override
		public final Child3 createItem(Object key) {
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
	
	// Shared zero-length array, so callers that need an empty Child3[] do not have to allocate
	// one.
	public static final Child3[] EMPTY_ARRAY = new Child3[0];
	
	// Maps wire ints to Enumeration constants for the scalar enum field. Zero is the encoding for
	// no value: canAdaptFrom always accepts it, it adapts to null, and a null constant adapts back
	// to 0. canAdaptFrom rejects a non-zero int that matches no constant, and adaptFrom turns such
	// an int into null instead of throwing.
	static final XIntAdapter<Enumeration> _adpEnumField = new XIntAdapter<Enumeration>() {
		public final boolean canAdaptFrom(int from) {
			return from == 0 ? true : Enumeration.hasValue(from);
		}
		@Override
		public final Enumeration adaptFrom(int from) {
			// Example: from = 0 gives null, from equal to a defined constant's val gives that
			// constant, and any other int gives null.
			return from == 0 ? null : Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null;
		}
		@Override
		public final int adaptTo(Enumeration to) {
			return to == null ? 0 : to.val;
		}
		@Override
		public final Enumeration[] newArray(int size) {
			// Size zero returns the enum's shared empty array instead of a new one, so callers
			// must not expect a distinct instance each time.
			if (size == 0) {
				return Enumeration.EMPTY_ARRAY;
			}
			return new Enumeration[size];
		}
	};
	
	// Same zero-means-null mapping as _adpEnumField, here for IntEnumeration values; the wire form
	// is the constant's int val.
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
	
	// Same mapping for CharEnumeration. The wire value is still the constant's int val, not a
	// char.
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
	
	// Same mapping for StringEnumeration. adaptTo returns the constant's int val, so the wire form
	// is a number, not text.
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
	
	// Separate adapter instance for the list field with the same mapping as _adpEnumField.
	// createSchema and createEnumArrayFieldFieldBuffer both use it, so list values built either
	// way match.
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
	
	// List-field adapter for IntEnumeration with the same mapping as _adpIntEnumField;
	// createIntEnumArrayFieldFieldBuffer passes it too.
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
	
	// List-field adapter for CharEnumeration; createSchema and createCharEnumArrayFieldFieldBuffer
	// both use it.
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
	
	// List-field adapter for StringEnumeration; createSchema and
	// createStringEnumArrayFieldFieldBuffer both use it.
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
	// Schema position below which sync writes nothing itself. It is read once from the container
	// at the end of the constructor. Integer.MAX_VALUE makes sync skip every field.
	private int _lateSyncBoundary;

	/*=========================
	 *    Field Declarations 
	 *=========================*/
	private final XbufVariableShortField _fldXRogType;
	// Per-instance field objects, all taken from this instance's own schema in the constructor.
	// Each one holds its value and an index into the container's has-values array, and sync uses
	// that index.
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
	// Owner count. It is 0 while a pooled entity is disposed, undispose sets it to 1, acquire
	// raises it and dispose lowers it. When it reaches 0 the entity goes back to its pool.
	private final AtomicInteger _ownershipCount;
	
	// pool support
	private UtlPool<Child3> _pool;
	
	// Set by setAsReadOnly and cleared only by init. Every setter checks it and throws
	// IllegalStateException; the clear methods do not check it.
	private boolean readOnly;
	
	/*===============================
	 * Lookup maps by field id and name
	 *===============================*/
	private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(32, 0, 0.5);
	// Lookup from field name to position, filled alongside fieldMapById, a Colt map created with
	// capacity 32 and maximum load factor 0.5. The keys are the schema names, which start with a
	// capital letter, unlike the JSON property names.
	private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(32);
	static {
		// Runs once at class load, before any instance exists, which matters because createSchema
		// passes both maps to XbufSchema.create. fieldIdx advances in the same order as the
		// fields[] slots there, so each id and name maps to that field's position: id 32752 and
		// "EnumField" both map to 1, and id 32722 and "CurrencyArrayField" both map to 31.
		int fieldIdx = 0;
	
		fieldMapById.put(1, fieldIdx);
		fieldMapByName.put("XRogType", fieldIdx);
		fieldIdx++;
	
		// The ids are not in ascending order. Positions follow field kind (scalars, then the
		// primitive lists, then strings, date lists and currency lists), and sync writes and
		// desync expects fields in this order, not in id order.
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
	
	// One long covers all 32 positions: bit p (value 1 << p) stands for the field at position p.
	// For example, BooleanField at position 5 is 32 and CurrencyArrayField at 31 is 2147483648. It
	// is exposed to JSON as _xFieldBitmask_, and only syncFieldBitmask and desyncFieldBitmask keep
	// it in step with the fields.
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;
	
	// Class-wide interest mask with the same bit layout. It stays null until setFieldInterest
	// runs, and desync treats null as interest in every field.
	private static long[] _fieldInterestBitmask;
	
	// Set by the first constructor call and never reset. It is volatile so that the guards in
	// setFieldInterest and optimizeFor see it from any thread.
	private static volatile boolean _objectInstantiated = false;
	
	// Set by every setter and clear method, and cleared by sync and by the deserialize methods.
	// While it is false, sync returns without writing unless hint bit 1 is set.
	private boolean _isDirty;

	/*===========================
	 *  Optimization & De-Sync Hints
	 *===========================*/
	private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(Child3.class);

	// Class default policy, changed only by setDesyncPolicy. The create and deserialize methods
	// shown here take their policy as an argument or use Copy.
	private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(Child3.class);

	private static final Factory _factory = new Factory();
	// One threaded pool shared by all instances, drawn from by create(). Its parameters start from
	// a threaded configuration and XbufHeuristics then adjusts them for this class. Items come
	// from Factory.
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
		this(initialBackingBufferSize);
	}

	/**
	 * Creates a new, unpooled Child3 instance.
	 *
	 * @param initialBackingBufferSize
	 *				the number of bytes to have the xbuf container initially preallocated with.
	 */
	public Child3(final int initialBackingBufferSize) {
		// Each lookup casts to the concrete field class, so a schema entry of another kind fails
		// here with ClassCastException. The names must match those used in createSchema exactly.
		_fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
		// Enum fields are fetched through the typed schema calls, which bind the enum class,
		// instead of through a cast.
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
		_fldFloatArrayField = (XbufFloatListField)_schema.field("FloatArrayField");
		_fldDoubleArrayField = (XbufDoubleListField)_schema.field("DoubleArrayField");
		_fldStringField = (XbufStringField)_schema.field("StringField");
		_fldStringArrayField = (XbufStringListField)_schema.field("StringArrayField");
		_fldPooledStringField = (XbufStringField)_schema.field("PooledStringField");
		_fldDateArrayField = (XbufVariableDateListField)_schema.field("DateArrayField");
		_fldCurrencyArrayField = (XbufCurrencyListField)_schema.field("CurrencyArrayField");
		// One word is enough because the schema has exactly 32 positions, bits 0 to 31.
		_fieldBitmask = new long[1];
		// Set before the container exists. From here on, setFieldInterest and optimizeFor throw,
		// including after instances the pool builds through Factory.
		_objectInstantiated = true;
		// Scratch length holder, shared by every fieldId and skip call in desync on this instance
		// instead of being allocated per call.
		this.varintDesyncLength = new XbufField.VarintDesyncLength();
		// Tracking object exists only when tracking is enabled for this class. The acquire,
		// dispose and undispose hooks test it for null before use.
		_refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
		// Starts at 0. create() raises it to 1 through undispose, while an instance built with new
		// keeps 0 and has no pool, so its count checks never throw.
		this._ownershipCount = new AtomicInteger(0);
		// The container gets a packet buffer preallocated to initialBackingBufferSize bytes, this
		// instance as its desyncer, and this instance's schema carrying the class-wide interest
		// mask, which is null unless setFieldInterest ran earlier.
		this._container = XbufFieldContainer.create(
			PktBuffer.create((IOElasticBuffer.Sizer)null, initialBackingBufferSize, true)).setDesyncer(this).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
		// Read after the container is configured, because the container supplies the boundary.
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
		// Pooled entity with owner count 1. The caller owns it and is expected to dispose it.
		Child3 entity = create();
		// The bytes are copied to offset 0 of the backing buffer, so the array must hold a whole
		// container image. A null array throws NullPointerException when its length is read.
		entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
		
		// Decoding uses the policy passed in, not the class default held in _desyncPolicy.
		entity._container.desync(desyncPolicy);
		return entity;
	}


	/**
	 * Creates a new {@link Child3}.
	 */
	public static Child3 create() {
		// The pool key is null because Factory ignores it. undispose sets the owner count to 1 and
		// throws if a pooled item still had owners.
		return _entityPool.get(null).undispose();
	}

	 /**
	 * Create new instance by deserializing the contained serialized XbufContainer instance.
	 * <p>To serialize, retrieve RogNode.getBackingBuffer().getIOBuffer().getJVMBuffer() and copy
	 * <code>RogNode.getBackingBuffer().getLength()</code> bytes into the byte array.
	 * <p>This method utilizes the XbufDesyncPolicy.Copy option. If you wish to use a different policy, 
	 * use createFromSerializedXbufContainer()
	 * 
	 * @param serializedContainer - XbufContainer buffer 
	 * @return new Child3
	 */
	public static Child3 createFromSerializedXbufContainer(final byte[] serializedContainer) {
		// Copy is the policy used when the caller does not choose one.
		return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
	}
	
	/**
	 * Create new instance by deserializing the contained serialized XbufContainer instance.
	 *  
	 * @param serializedContainer - XbufContainer buffer 
	 * @param desyncPolicy - The desync policy to use
	 * @return new Child3
	 */
	public static Child3 createFrom(final byte[] serializedContainer, final XbufDesyncPolicy desyncPolicy) {
		return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
	}
	
	
	/**
	 * Create new instance by deserializing the contained serialized XbufContainer instance.
	 *  
	 * @param serializedContainer - XbufContainer buffer 
	 * @return new Child3
	 */
	public static Child3 createFrom(final byte[] serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}
	
	/**
	 * Set default desync policy to use for the class.
	 */
	public static final void setDesyncPolicy(final XbufDesyncPolicy val) {
		// No guard on _objectInstantiated here, unlike setFieldInterest and optimizeFor, so this
		// can be changed at any time.
		_desyncPolicy = val;
	}
	
	/**
	 * Get default desync policy in use for the class.
	 */
	public static final XbufDesyncPolicy getDesyncPolicy() {
		return _desyncPolicy;
	}
	
	/**
	 * Set field interest for the class. This must be set before instantiating any instances of this class.
	 * For instance, to only deserialize the following fields:
	 * 
	 * <ul>
	 * 	<li>fieldA, id = 65534</li>
	 * 	<li>fieldC, id = 65532</li>
	 * 	<li>fieldE, id = 65530</li>
	 * </ul> 
	 * 
	 * Then the following must be executed (assuming SimpleNode is the node being configured and its package is com.bar.foo):
	 * <pre>
	 * ArrayList<Integer> interests = new ArrayList<Integer>();
	 * interests.add(65534);
	 * interests.add(65532);
	 * interests.add(65530);
	 * com.bar.foo.SimpleNode.setFieldInterest(interests);
	 * </pre>
	 * 
	 * @param fieldIds - List of fieldIds to set interest on
	 * 
	 * @exception IllegalStateException if called after the first object of this class has been instantiated.
	 */
	public static final void setFieldInterest(final List<Integer> fieldIds) {
		// Any constructor call sets _objectInstantiated, including the pool's calls through
		// Factory. After that the mask can no longer change.
		if(_objectInstantiated) {
			throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
		}
		
		// Each call replaces any earlier mask. Bit 0 (XRogType, id 1) is always set, so the type
		// field is always decoded whatever list is passed.
		_fieldInterestBitmask = new long[1];
		_fieldInterestBitmask[0] |= 1;

		// contains boxes each id to Integer, so the list has to hold Integer values, and a null
		// list throws NullPointerException. Example: [32752, 32722] gives 1 | 2 | 2147483648,
		// which is 0x80000003. Ids the schema does not know set no bit.
		if(fieldIds.contains(32752)) {
			_fieldInterestBitmask[0] |= 2;
		}

		if(fieldIds.contains(32750)) {
			_fieldInterestBitmask[0] |= 4;
		}

		if(fieldIds.contains(32748)) {
			_fieldInterestBitmask[0] |= 8;
		}

		if(fieldIds.contains(32746)) {
			_fieldInterestBitmask[0] |= 16;
		}

		if(fieldIds.contains(32744)) {
			_fieldInterestBitmask[0] |= 32;
		}

		if(fieldIds.contains(32742)) {
			_fieldInterestBitmask[0] |= 64;
		}

		if(fieldIds.contains(32740)) {
			_fieldInterestBitmask[0] |= 128;
		}

		if(fieldIds.contains(32738)) {
			_fieldInterestBitmask[0] |= 256;
		}

		if(fieldIds.contains(32736)) {
			_fieldInterestBitmask[0] |= 512;
		}

		if(fieldIds.contains(32734)) {
			_fieldInterestBitmask[0] |= 1024;
		}

		if(fieldIds.contains(32732)) {
			_fieldInterestBitmask[0] |= 2048;
		}

		if(fieldIds.contains(32730)) {
			_fieldInterestBitmask[0] |= 4096;
		}

		if(fieldIds.contains(32725)) {
			_fieldInterestBitmask[0] |= 8192;
		}

		if(fieldIds.contains(32723)) {
			_fieldInterestBitmask[0] |= 16384;
		}

		if(fieldIds.contains(32751)) {
			_fieldInterestBitmask[0] |= 32768;
		}

		if(fieldIds.contains(32749)) {
			_fieldInterestBitmask[0] |= 65536;
		}

		if(fieldIds.contains(32747)) {
			_fieldInterestBitmask[0] |= 131072;
		}

		if(fieldIds.contains(32745)) {
			_fieldInterestBitmask[0] |= 262144;
		}

		if(fieldIds.contains(32743)) {
			_fieldInterestBitmask[0] |= 524288;
		}

		if(fieldIds.contains(32741)) {
			_fieldInterestBitmask[0] |= 1048576;
		}

		if(fieldIds.contains(32739)) {
			_fieldInterestBitmask[0] |= 2097152;
		}

		if(fieldIds.contains(32737)) {
			_fieldInterestBitmask[0] |= 4194304;
		}

		if(fieldIds.contains(32735)) {
			_fieldInterestBitmask[0] |= 8388608;
		}

		if(fieldIds.contains(32733)) {
			_fieldInterestBitmask[0] |= 16777216;
		}

		if(fieldIds.contains(32731)) {
			_fieldInterestBitmask[0] |= 33554432;
		}

		if(fieldIds.contains(32729)) {
			_fieldInterestBitmask[0] |= 67108864;
		}

		if(fieldIds.contains(32728)) {
			_fieldInterestBitmask[0] |= 134217728;
		}

		if(fieldIds.contains(32727)) {
			_fieldInterestBitmask[0] |= 268435456;
		}

		if(fieldIds.contains(32726)) {
			_fieldInterestBitmask[0] |= 536870912;
		}

		if(fieldIds.contains(32724)) {
			_fieldInterestBitmask[0] |= 1073741824;
		}

		if(fieldIds.contains(32722)) {
			// The L suffix is required: 2147483648 does not fit in an int, and an int with only
			// bit 31 set is negative, so it would set all upper 32 bits when widened to long.
			_fieldInterestBitmask[0] |= 2147483648L;
		}

	}

	private final void clearFieldReferences() {
		
	}
	
	// Clears all 32 fields in schema order. Each clear marks the record dirty, so the next sync
	// rewrites the container. Because it is only a chain of clear calls, it also works on a
	// read-only node.
	public final void clearContent() {
		clearXRogType();
		
		clearEnumField();
		
		clearIntEnumField();
		
		clearCharEnumField();
		
		clearStringEnumField();
		
		clearBooleanField();
		
		clearByteField();
		
		clearCharField();
		
		clearShortField();
		
		clearIntField();
		
		clearLongField();
		
		clearFloatField();
		
		clearDoubleField();
		
		clearDateField();
		
		clearCurrencyField();
		
		clearEnumArrayField();
		
		clearIntEnumArrayField();
		
		clearCharEnumArrayField();
		
		clearStringEnumArrayField();
		
		clearBooleanArrayField();
		
		clearByteArrayField();
		
		clearCharArrayField();
		
		clearShortArrayField();
		
		clearIntArrayField();
		
		clearLongArrayField();
		
		clearFloatArrayField();
		
		clearDoubleArrayField();
		
		clearStringField();
		
		clearStringArrayField();
		
		clearPooledStringField();
		
		clearDateArrayField();
		
		clearCurrencyArrayField();
		
	}

	// Copies the has-value state of thirteen scalar fields into _fieldBitmask: XRogType, the ten
	// primitive, date and currency fields, and the two string fields. Enum and list fields have no
	// step here, so their bits keep whatever value they had. Example: with only IntField set, bit
	// 9 (512) is the only one of these thirteen bits left on.
	public final void syncFieldBitmask() {
		if(hasXRogType()) {
			// Each pair sets or clears exactly one bit, so the bits of other fields are never
			// changed.
			_fieldBitmask[0] |= 1;
		} else {
			_fieldBitmask[0] &= ~1;
		}
		
		if(hasBooleanField()) {
			_fieldBitmask[0] |= 32;
		} else {
			_fieldBitmask[0] &= ~32;
		}
		
		if(hasByteField()) {
			_fieldBitmask[0] |= 64;
		} else {
			_fieldBitmask[0] &= ~64;
		}
		
		if(hasCharField()) {
			_fieldBitmask[0] |= 128;
		} else {
			_fieldBitmask[0] &= ~128;
		}
		
		if(hasShortField()) {
			_fieldBitmask[0] |= 256;
		} else {
			_fieldBitmask[0] &= ~256;
		}
		
		if(hasIntField()) {
			_fieldBitmask[0] |= 512;
		} else {
			_fieldBitmask[0] &= ~512;
		}
		
		if(hasLongField()) {
			_fieldBitmask[0] |= 1024;
		} else {
			_fieldBitmask[0] &= ~1024;
		}
		
		if(hasFloatField()) {
			_fieldBitmask[0] |= 2048;
		} else {
			_fieldBitmask[0] &= ~2048;
		}
		
		if(hasDoubleField()) {
			_fieldBitmask[0] |= 4096;
		} else {
			_fieldBitmask[0] &= ~4096;
		}
		
		if(hasDateField()) {
			_fieldBitmask[0] |= 8192;
		} else {
			_fieldBitmask[0] &= ~8192;
		}
		
		if(hasCurrencyField()) {
			_fieldBitmask[0] |= 16384;
		} else {
			_fieldBitmask[0] &= ~16384;
		}
		
		if(hasStringField()) {
			_fieldBitmask[0] |= 134217728;
		} else {
			_fieldBitmask[0] &= ~134217728;
		}
		
		if(hasPooledStringField()) {
			_fieldBitmask[0] |= 536870912;
		} else {
			_fieldBitmask[0] &= ~536870912;
		}
		
	}

	// The reverse direction for the same thirteen fields. A zero bit clears that field and a one
	// bit leaves it as it is; no value is ever set from the mask.
	public final void desyncFieldBitmask() {
		if((_fieldBitmask[0] & 1) == 0) {
			clearXRogType();
		}
		
		if((_fieldBitmask[0] & 32) == 0) {
			clearBooleanField();
		}
		
		if((_fieldBitmask[0] & 64) == 0) {
			clearByteField();
		}
		
		if((_fieldBitmask[0] & 128) == 0) {
			clearCharField();
		}
		
		if((_fieldBitmask[0] & 256) == 0) {
			clearShortField();
		}
		
		if((_fieldBitmask[0] & 512) == 0) {
			clearIntField();
		}
		
		if((_fieldBitmask[0] & 1024) == 0) {
			clearLongField();
		}
		
		if((_fieldBitmask[0] & 2048) == 0) {
			clearFloatField();
		}
		
		if((_fieldBitmask[0] & 4096) == 0) {
			clearDoubleField();
		}
		
		if((_fieldBitmask[0] & 8192) == 0) {
			clearDateField();
		}
		
		if((_fieldBitmask[0] & 16384) == 0) {
			clearCurrencyField();
		}
		
		if((_fieldBitmask[0] & 134217728) == 0) {
			clearStringField();
		}
		
		if((_fieldBitmask[0] & 536870912) == 0) {
			clearPooledStringField();
		}
		
	}

		
	/**
	* Convenience method to get access to the backing buffer
	*/
	@JsonIgnore
	public final PktBuffer getBackingBuffer() {
			return _container.getBackingBuffer();
	}
	
	// Replaces the whole hint word. Bit value 1 makes sync hand off to the container and makes
	// desync return 0. Bit value 2 makes desync return 0 but leaves sync as it is. It must be
	// called before any instance exists.
	public static final void optimizeFor(final int val) {
		if(_objectInstantiated) {
			throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		}
		
		_optimizationHints = val;
	}
	
	// One-way until init: after this call every setter throws IllegalStateException, but the clear
	// methods still work.
	public final void setAsReadOnly() {
		readOnly = true;
	}
	
	public final boolean getIsReadOnly() {
		return readOnly;
	}
	
	// Loads the buffer's bytes under the FrameContainer policy, then restores whatever policy the
	// container had before, even if deserializing throws.
	public final void setPreserializedFields(final PktBuffer buffer) {
		final int len = buffer.getLength();
		// An empty buffer still goes through a deserialize, of a zero-length array, so the
		// container is reset rather than left as it was.
		if(len > 0) {
			final IOBuffer iobuf = buffer.getIOBuffer();
			// takeBuffer is paired with releaseBuffer in the inner finally block, so the borrowed
			// ByteBuffer is returned whether or not deserializing succeeds.
			final ByteBuffer bytebuf = iobuf.takeBuffer();
			final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
			try {
					_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
					try {
						// Setting the limit to len makes remaining() equal the valid byte count
						// when the position is 0, since deserializeFromByteBuffer copies exactly
						// remaining() bytes.
						bytebuf.limit(len);
						deserializeFromByteBuffer(bytebuf);
					} finally {
						iobuf.releaseBuffer();
					}
			} finally {
				_container.setDesyncPolicy(desyncPolicy);
			}
		} else {
			// The policy is swapped around the empty deserialize as well, so FrameContainer
			// applies on both paths.
			final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
			try {
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
			} finally {
				 _container.setDesyncPolicy(desyncPolicy);
			}
		}	
	}

	// Wire id of the type field. It is the only low id, sits at position 0, and is the first field
	// sync writes and desync reads.
	public static final int getXRogTypeFieldId() {
		return 1;
	}

	@JsonProperty("xRogType")
	public final void setXRogType(final short val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldXRogType.setValue(val);
		_isDirty = true;
	}
	
	// Always included in JSON. When the field has no value, the field object decides what getValue
	// returns, so hasXRogType is the way to tell an unset type apart.
	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getXRogType() {
		return _fldXRogType.getValue();
	}
	
	// Copies from another field object of the same kind. Null is rejected with
	// IllegalArgumentException, unlike the enum and string setters, which treat null as a clear.
	@JsonIgnore
	public final void setXRogTypeFrom(final XbufVariableShortField val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldXRogType.setValueFrom(val);
		_isDirty = true;
	}
	
	
	@JsonIgnore
	public final XbufVariableShortField getXRogTypeField() {
		return _fldXRogType;
	}
	
	// Reports the field object's own has-value state, the same state syncFieldBitmask copies into
	// bit 0.
	public final boolean hasXRogType() {
		return _fldXRogType.hasValue();
	}
	
	// Does not check readOnly, and always marks the record dirty even if the field was already
	// clear.
	public final void clearXRogType() {
		_fldXRogType.clearValue();
		_isDirty = true;
	}

	// Wire id 32752. It is the key for position 1 in fieldMapById and is tested by desync and
	// setFieldInterest as bit 0x2.
	public static final int getEnumFieldFieldId() {
		return 32752;
	}
	
	// A null value clears the field instead of storing 0. Either path marks the record dirty.
	@Override
	@JsonProperty("enumField")
	public final void setEnumField(final Enumeration val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val != null) {
			   _fldEnumField.setValue(val);
		} else {
			_fldEnumField.clearValue();
		}
		_isDirty = true;
	}
	
	// Field-to-field copy. Unlike setEnumField, null here is an error, not a clear.
	@JsonIgnore
	public final void setEnumFieldFrom(final XbufVariableEnumField<Enumeration> val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldEnumField.setValueFrom(val);
		_isDirty = true;
	}
	
	@JsonIgnore
	public final XbufVariableEnumField<Enumeration> getEnumFieldField() {
		return _fldEnumField;
	}
		
	// Fluent form of setEnumField that returns this for chaining. It is hidden from JSON so that
	// only the setter is bound.
	@JsonIgnore
	public final Child3 enumField(final Enumeration val) {
		setEnumField(val);
		return this;
	}

	// Returns null when unset, and NON_NULL then leaves it out of the JSON output.
	@Override
	@JsonProperty("enumField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Enumeration getEnumField() {
		return _fldEnumField.hasValue() ? _fldEnumField.getValue() : null;
	}
	
	// Throws ERogFieldNotSetException when unset, for callers that must not confuse a missing
	// value with null.
	@Override
	@JsonIgnore
	public final Enumeration getEnumFieldOrThrow() {
		if(!hasEnumField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getEnumField();
	}

	// The default is returned only when the field has no value and is never stored.
	@Override
	@JsonIgnore
	public final Enumeration getEnumField(final Enumeration defaultIfNotSet) {
		return hasEnumField() ? getEnumField() : defaultIfNotSet;
	}
	
	@Override
	public final boolean hasEnumField() {
		return _fldEnumField.hasValue();
	}
	
	@Override
	public final void clearEnumField() {
		_fldEnumField.clearValue();
		_isDirty = true;
	}
		

	// Wire id 32750, position 2, interest bit 0x4.
	public static final int getIntEnumFieldFieldId() {
		return 32750;
	}
	
	// Same rules as setEnumField: null clears, and anything else is stored as an int through
	// _adpIntEnumField.
	@Override
	@JsonProperty("intEnumField")
	public final void setIntEnumField(final IntEnumeration val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val != null) {
			   _fldIntEnumField.setValue(val);
		} else {
			_fldIntEnumField.clearValue();
		}
		_isDirty = true;
	}
	
	@JsonIgnore
	public final void setIntEnumFieldFrom(final XbufVariableEnumField<IntEnumeration> val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldIntEnumField.setValueFrom(val);
		_isDirty = true;
	}
	
	@JsonIgnore
	public final XbufVariableEnumField<IntEnumeration> getIntEnumFieldField() {
		return _fldIntEnumField;
	}
		
	@JsonIgnore
	public final Child3 intEnumField(final IntEnumeration val) {
		setIntEnumField(val);
		return this;
	}

	@Override
	@JsonProperty("intEnumField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final IntEnumeration getIntEnumField() {
		// Null when unset, which NON_NULL keeps out of JSON.
		return _fldIntEnumField.hasValue() ? _fldIntEnumField.getValue() : null;
	}
	
	@Override
	@JsonIgnore
	public final IntEnumeration getIntEnumFieldOrThrow() {
		if(!hasIntEnumField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getIntEnumField();
	}

	@Override
	@JsonIgnore
	public final IntEnumeration getIntEnumField(final IntEnumeration defaultIfNotSet) {
		// Example: with the field unset, passing a constant returns that constant and the field
		// stays unset.
		return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
	}
	
	@Override
	public final boolean hasIntEnumField() {
		return _fldIntEnumField.hasValue();
	}
	
	@Override
	public final void clearIntEnumField() {
		_fldIntEnumField.clearValue();
		_isDirty = true;
	}
		

	// Wire id 32748, position 3, interest bit 0x8.
	public static final int getCharEnumFieldFieldId() {
		return 32748;
	}
	
	// Stored as the constant's int val, like the other enum fields. Null clears.
	@Override
	@JsonProperty("charEnumField")
	public final void setCharEnumField(final CharEnumeration val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val != null) {
			   _fldCharEnumField.setValue(val);
		} else {
			_fldCharEnumField.clearValue();
		}
		_isDirty = true;
	}
	
	@JsonIgnore
	public final void setCharEnumFieldFrom(final XbufVariableEnumField<CharEnumeration> val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldCharEnumField.setValueFrom(val);
		_isDirty = true;
	}
	
	@JsonIgnore
	public final XbufVariableEnumField<CharEnumeration> getCharEnumFieldField() {
		return _fldCharEnumField;
	}
		
	@JsonIgnore
	public final Child3 charEnumField(final CharEnumeration val) {
		setCharEnumField(val);
		return this;
	}

	@Override
	@JsonProperty("charEnumField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final CharEnumeration getCharEnumField() {
		// Null when unset. The adapter maps 0 to null, so an absent value and a stored 0 read the
		// same here.
		return _fldCharEnumField.hasValue() ? _fldCharEnumField.getValue() : null;
	}
	
	@Override
	@JsonIgnore
	public final CharEnumeration getCharEnumFieldOrThrow() {
		if(!hasCharEnumField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getCharEnumField();
	}

	@Override
	@JsonIgnore
	public final CharEnumeration getCharEnumField(final CharEnumeration defaultIfNotSet) {
		return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
	}
	
	@Override
	public final boolean hasCharEnumField() {
		return _fldCharEnumField.hasValue();
	}
	
	@Override
	public final void clearCharEnumField() {
		_fldCharEnumField.clearValue();
		_isDirty = true;
	}

  // Wire id 32746, position 4, interest bit 0x10.
  public static final int getStringEnumFieldFieldId() {
	return 32746;
  }

  @Override
  public final boolean hasStringEnumField() {
	return _fldStringEnumField.hasValue();
  }

  @Override
  public final void clearStringEnumField() {
	_fldStringEnumField.clearValue();
	_isDirty = true;
  }

  // Null clears. Any other constant is stored as an int through _adpStringEnumField, not as text.
  @Override
  @JsonProperty("stringEnumField")
  public final void setStringEnumField(final StringEnumeration val) {
	if (readOnly) {
	  throw new IllegalStateException("node is read only");
	}
	if (val != null) {
	  _fldStringEnumField.setValue(val);
	}
	else {
	  _fldStringEnumField.clearValue();
	}
	_isDirty = true;
  }

  @JsonIgnore
  public final void setStringEnumFieldFrom(final XbufVariableEnumField<StringEnumeration> val) {
	if (readOnly) {
	  throw new IllegalStateException("node is read only");
	}
	if (val == null) {
	  throw new IllegalArgumentException("val cannot be null");
	}
	_fldStringEnumField.setValueFrom(val);
	_isDirty = true;
  }

  @JsonIgnore
  public final XbufVariableEnumField<StringEnumeration> getStringEnumFieldField() {
	return _fldStringEnumField;
  }

  @JsonIgnore
  public final Child3 stringEnumField(final StringEnumeration val) {
	setStringEnumField(val);
	return this;
  }

  @Override
  @JsonProperty("stringEnumField")
  @JsonInclude(JsonInclude.Include.NON_NULL)
  public final StringEnumeration getStringEnumField() {
	// Returns null when unset, and NON_NULL then leaves it out of JSON.
	return _fldStringEnumField.hasValue()?_fldStringEnumField.getValue():null;
  }

  @Override
  @JsonIgnore
  public final StringEnumeration getStringEnumFieldOrThrow() {
	if (!hasStringEnumField()) {
	  throw new ERogFieldNotSetException("Field has not been set");
	}
	return getStringEnumField();
  }

  @Override
  @JsonIgnore
  public final StringEnumeration getStringEnumField(final StringEnumeration defaultIfNotSet) {
	return hasStringEnumField()?getStringEnumField():defaultIfNotSet;
  }

  // Wire id 32744, position 5, bit 32 in both bitmasks.
  public static final int getBooleanFieldFieldId() {
	return 32744;
  }

  @Override
  public final boolean hasBooleanField() {
	return _fldBooleanField.hasValue();
  }

  @Override
  public final void clearBooleanField() {
	_fldBooleanField.clearValue();
	_isDirty = true;
  }

  // Primitive setters cannot clear, so clearBooleanField is the only way to make the field absent
  // again. false is stored as a present value.
  @Override
  @JsonProperty("booleanField")
  public final void setBooleanField(final boolean val) {
	if (readOnly) {
	  throw new IllegalStateException("node is read only");
	}
	_fldBooleanField.setValue(val);
	_isDirty = true;
  }

  @JsonIgnore
  public final Child3 booleanField(final boolean val) {
	setBooleanField(val);
	return this;
  }

  // JSON always carries a value here, and reading that JSON back calls setBooleanField, so a field
  // that was absent comes back as present.
  @Override
  @JsonProperty("booleanField")
  @JsonInclude(JsonInclude.Include.ALWAYS)
  public final boolean getBooleanField() {
	return _fldBooleanField.getValue();
  }

  @JsonIgnore
  public final void setBooleanFieldFrom(final XbufVariableBooleanField val) {
	if (readOnly) {
	  throw new IllegalStateException("node is read only");
	}
	if (val == null) {
	  throw new IllegalArgumentException("val cannot be null");
	}
	_fldBooleanField.setValueFrom(val);
	_isDirty = true;
  }

  @JsonIgnore
  public final XbufVariableBooleanField getBooleanFieldField() {
	return _fldBooleanField;
  }

  @Override
  @JsonIgnore
  public final boolean getBooleanFieldOrThrow() {
	if (!hasBooleanField()) {
	  throw new ERogFieldNotSetException("Field has not been set");
	}
	return getBooleanField();
  }

  @Override
  @JsonIgnore
  public final boolean getBooleanField(final boolean defaultIfNotSet) {
	// Example: when unset, getBooleanField(true) returns true without storing it.
	return hasBooleanField()?getBooleanField():defaultIfNotSet;
  }

  // Wire id 32742, position 6, bit 64.
  public static final int getByteFieldFieldId() {
	return 32742;
  }

  @Override
  public final boolean hasByteField() {
	return _fldByteField.hasValue();
  }

  @Override
  public final void clearByteField() {
	_fldByteField.clearValue();
	_isDirty = true;
  }

  // Any byte, including 0, is stored as a present value. Only clearByteField makes the field
  // absent.
  @Override
  @JsonProperty("byteField")
  public final void setByteField(final byte val) {
	if (readOnly) {
	  throw new IllegalStateException("node is read only");
	}
	_fldByteField.setValue(val);
	_isDirty = true;
  }

  @JsonIgnore
  public final Child3 byteField(final byte val) {
	setByteField(val);
	return this;
  }

  // Included in JSON even when unset, so use hasByteField to tell absent from 0.
  @Override
  @JsonProperty("byteField")
  @JsonInclude(JsonInclude.Include.ALWAYS)
  public final byte getByteField() {
	return _fldByteField.getValue();
  }

  @JsonIgnore
  public final void setByteFieldFrom(final XbufVariableByteField val) {
	if (readOnly) {
	  throw new IllegalStateException("node is read only");
	}
	if (val == null) {
	  throw new IllegalArgumentException("val cannot be null");
	}
	_fldByteField.setValueFrom(val);
	_isDirty = true;
  }

  @JsonIgnore
  public final XbufVariableByteField getByteFieldField() {
	return _fldByteField;
  }

  @Override
  @JsonIgnore
  public final byte getByteFieldOrThrow() {
	if (!hasByteField()) {
	  throw new ERogFieldNotSetException("Field has not been set");
	}
	return getByteField();
  }

  @Override
  @JsonIgnore
  public final byte getByteField(final byte defaultIfNotSet) {
	return hasByteField()?getByteField():defaultIfNotSet;
  }

  // Wire id 32740, position 7, bit 128.
  public static final int getCharFieldFieldId() {
	return 32740;
  }

  @Override
  public final boolean hasCharField() {
	return _fldCharField.hasValue();
  }

  @Override
  public final void clearCharField() {
	_fldCharField.clearValue();
	_isDirty = true;
  }

  // Any char, including '\0', is stored as a present value.
  @Override
  @JsonProperty("charField")
  public final void setCharField(final char val) {
	if (readOnly) {
	  throw new IllegalStateException("node is read only");
	}
	_fldCharField.setValue(val);
	_isDirty = true;
  }

  @JsonIgnore
  public final Child3 charField(final char val) {
	setCharField(val);
	return this;
  }

  @Override
  @JsonProperty("charField")
  @JsonInclude(JsonInclude.Include.ALWAYS)
  public final char getCharField() {
	return _fldCharField.getValue();
  }

  @JsonIgnore
  public final void setCharFieldFrom(final XbufVariableCharField val) {
	if (readOnly) {
	  throw new IllegalStateException("node is read only");
	}
	if (val == null) {
	  throw new IllegalArgumentException("val cannot be null");
	}
	_fldCharField.setValueFrom(val);
	_isDirty = true;
  }

  @JsonIgnore
  public final XbufVariableCharField getCharFieldField() {
	return _fldCharField;
  }

  @Override
  @JsonIgnore
  public final char getCharFieldOrThrow() {
	if (!hasCharField()) {
	  throw new ERogFieldNotSetException("Field has not been set");
	}
	return getCharField();
  }

  @Override
  @JsonIgnore
  public final char getCharField(final char defaultIfNotSet) {
	return hasCharField()?getCharField():defaultIfNotSet;
  }

  // Wire id 32738, position 8, bit 256.
  public static final int getShortFieldFieldId() {
	return 32738;
  }

  @Override
  public final boolean hasShortField() {
	return _fldShortField.hasValue();
  }

  @Override
  public final void clearShortField() {
	_fldShortField.clearValue();
	_isDirty = true;
  }

  // Stored through the variable-length short field. Storing 0 still counts as set.
  @Override
  @JsonProperty("shortField")
  public final void setShortField(final short val) {
	if (readOnly) {
	  throw new IllegalStateException("node is read only");
	}
	_fldShortField.setValue(val);
	_isDirty = true;
  }

  @JsonIgnore
  public final Child3 shortField(final short val) {
	setShortField(val);
	return this;
  }

  @Override
  @JsonProperty("shortField")
  @JsonInclude(JsonInclude.Include.ALWAYS)
  public final short getShortField() {
	return _fldShortField.getValue();
  }

  @JsonIgnore
  public final void setShortFieldFrom(final XbufVariableShortField val) {
	if (readOnly) {
	  throw new IllegalStateException("node is read only");
	}
	if (val == null) {
	  throw new IllegalArgumentException("val cannot be null");
	}
	_fldShortField.setValueFrom(val);
	_isDirty = true;
  }

  @JsonIgnore
  public final XbufVariableShortField getShortFieldField() {
	return _fldShortField;
  }

  @Override
  @JsonIgnore
  public final short getShortFieldOrThrow() {
	if (!hasShortField()) {
	  throw new ERogFieldNotSetException("Field has not been set");
	}
	return getShortField();
  }

  @Override
  @JsonIgnore
  public final short getShortField(final short defaultIfNotSet) {
	return hasShortField()?getShortField():defaultIfNotSet;
  }

  // Wire id 32736, position 9, bit 512. IntField is one of the two fields isValid requires.
  public static final int getIntFieldFieldId() {
	return 32736;
  }

  @Override
  public final boolean hasIntField() {
	return _fldIntField.hasValue();
  }

  @Override
  public final void clearIntField() {
	_fldIntField.clearValue();
	_isDirty = true;
  }

  // Setting any int, including 0, satisfies isValid's IntField check.
  @Override
  @JsonProperty("intField")
  public final void setIntField(final int val) {
	if (readOnly) {
	  throw new IllegalStateException("node is read only");
	}
	_fldIntField.setValue(val);
	_isDirty = true;
  }

  @JsonIgnore
  public final Child3 intField(final int val) {
	setIntField(val);
	return this;
  }

  @Override
  @JsonProperty("intField")
  @JsonInclude(JsonInclude.Include.ALWAYS)
  public final int getIntField() {
	return _fldIntField.getValue();
  }

  @JsonIgnore
  public final void setIntFieldFrom(final XbufVariableIntField val) {
	if (readOnly) {
	  throw new IllegalStateException("node is read only");
	}
	if (val == null) {
	  throw new IllegalArgumentException("val cannot be null");
	}
	_fldIntField.setValueFrom(val);
	_isDirty = true;
  }

  @JsonIgnore
  public final XbufVariableIntField getIntFieldField() {
	return _fldIntField;
  }

  @Override
  @JsonIgnore
  public final int getIntFieldOrThrow() {
	if (!hasIntField()) {
	  throw new ERogFieldNotSetException("Field has not been set");
	}
	return getIntField();
  }

  @Override
  @JsonIgnore
  public final int getIntField(final int defaultIfNotSet) {
	// Example: getIntField(-1) returns -1 only when hasIntField is false, so -1 can stand for
	// absence if real values are never -1.
	return hasIntField()?getIntField():defaultIfNotSet;
  }

  // Wire id 32734, position 10, bit 1024.
  public static final int getLongFieldFieldId() {
	return 32734;
  }

  @Override
  public final boolean hasLongField() {
	return _fldLongField.hasValue();
  }

  @Override
  public final void clearLongField() {
	_fldLongField.clearValue();
	_isDirty = true;
  }

  // Stored through the variable-length long field. Storing 0 still counts as set.
  @Override
  @JsonProperty("longField")
  public final void setLongField(final long val) {
	if (readOnly) {
	  throw new IllegalStateException("node is read only");
	}
	_fldLongField.setValue(val);
	_isDirty = true;
  }

  @JsonIgnore
  public final Child3 longField(final long val) {
	setLongField(val);
	return this;
  }

  @Override
  @JsonProperty("longField")
  @JsonInclude(JsonInclude.Include.ALWAYS)
  public final long getLongField() {
	return _fldLongField.getValue();
  }

  @JsonIgnore
  public final void setLongFieldFrom(final XbufVariableLongField val) {
	if (readOnly) {
	  throw new IllegalStateException("node is read only");
	}
	if (val == null) {
	  throw new IllegalArgumentException("val cannot be null");
	}
	_fldLongField.setValueFrom(val);
	_isDirty = true;
  }

  @JsonIgnore
  public final XbufVariableLongField getLongFieldField() {
	return _fldLongField;
  }

  @Override
  @JsonIgnore
  public final long getLongFieldOrThrow() {
	if (!hasLongField()) {
	  throw new ERogFieldNotSetException("Field has not been set");
	}
	return getLongField();
  }

  @Override
  @JsonIgnore
  public final long getLongField(final long defaultIfNotSet) {
	return hasLongField()?getLongField():defaultIfNotSet;
  }

  // Wire id 32732, position 11, bit 2048.
  public static final int getFloatFieldFieldId() {
	return 32732;
  }

  @Override
  public final boolean hasFloatField() {
	return _fldFloatField.hasValue();
  }

  @Override
  public final void clearFloatField() {
	_fldFloatField.clearValue();
	_isDirty = true;
  }

  // Float and double use XbufFloatField and XbufDoubleField, created with a false flag in
  // createSchema, instead of the variable-length kinds used for the integer types.
  @Override
  @JsonProperty("floatField")
  public final void setFloatField(final float val) {
	if (readOnly) {
	  throw new IllegalStateException("node is read only");
	}
	_fldFloatField.setValue(val);
	_isDirty = true;
  }

  @JsonIgnore
  public final Child3 floatField(final float val) {
	setFloatField(val);
	return this;
  }

  @Override
  @JsonProperty("floatField")
  @JsonInclude(JsonInclude.Include.ALWAYS)
  public final float getFloatField() {
	return _fldFloatField.getValue();
  }

  @JsonIgnore
  public final void setFloatFieldFrom(final XbufFloatField val) {
	if (readOnly) {
	  throw new IllegalStateException("node is read only");
	}
	if (val == null) {
	  throw new IllegalArgumentException("val cannot be null");
	}
	_fldFloatField.setValueFrom(val);
	_isDirty = true;
  }

  @JsonIgnore
  public final XbufFloatField getFloatFieldField() {
	return _fldFloatField;
  }

  @Override
  @JsonIgnore
  public final float getFloatFieldOrThrow() {
	if (!hasFloatField()) {
	  throw new ERogFieldNotSetException("Field has not been set");
	}
	return getFloatField();
  }

  @Override
  @JsonIgnore
  public final float getFloatField(final float defaultIfNotSet) {
	return hasFloatField()?getFloatField():defaultIfNotSet;
  }

  // Wire id 32730, position 12, bit 4096.
  public static final int getDoubleFieldFieldId() {
	return 32730;
  }

  @Override
  public final boolean hasDoubleField() {
	return _fldDoubleField.hasValue();
  }

  @Override
  public final void clearDoubleField() {
	_fldDoubleField.clearValue();
	_isDirty = true;
  }

  @Override
  @JsonProperty("doubleField")
  public final void setDoubleField(final double val) {
	if (readOnly) {
	  throw new IllegalStateException("node is read only");
	}
	// NaN and negative values are passed to the field object as they are; no checks happen here.
	_fldDoubleField.setValue(val);
	_isDirty = true;
  }

  @JsonIgnore
  public final Child3 doubleField(final double val) {
	setDoubleField(val);
	return this;
  }

  @Override
  @JsonProperty("doubleField")
  @JsonInclude(JsonInclude.Include.ALWAYS)
  public final double getDoubleField() {
	return _fldDoubleField.getValue();
  }

  @JsonIgnore
  public final void setDoubleFieldFrom(final XbufDoubleField val) {
	if (readOnly) {
	  throw new IllegalStateException("node is read only");
	}
	if (val == null) {
	  throw new IllegalArgumentException("val cannot be null");
	}
	_fldDoubleField.setValueFrom(val);
	_isDirty = true;
  }

  @JsonIgnore
  public final XbufDoubleField getDoubleFieldField() {
	return _fldDoubleField;
  }

  @Override
  @JsonIgnore
  public final double getDoubleFieldOrThrow() {
	if (!hasDoubleField()) {
	  throw new ERogFieldNotSetException("Field has not been set");
	}
	return getDoubleField();
  }

  @Override
  @JsonIgnore
  public final double getDoubleField(final double defaultIfNotSet) {
	return hasDoubleField()?getDoubleField():defaultIfNotSet;
  }

  // Wire id 32725, position 13, bit 8192.
  public static final int getDateFieldFieldId() {
	return 32725;
  }

  @Override
  @JsonProperty("dateField")
  public final void setDateField(final Date val) {
	if (readOnly) {
	  throw new IllegalStateException("node is read only");
	}
	// Null and dates before the epoch both clear the field. new Date(-1) clears it, and new
	// Date(0) is stored.
	if (val != null && val.getTime() >= 0) {
	  _fldDateField.setValue(val);
	}
	else {
	  _fldDateField.clearValue();
	}
	_isDirty = true;
  }

  @JsonIgnore
  public final Child3 dateField(final Date val) {
	setDateField(val);
	return this;
  }

  @Override
  @JsonProperty("dateField")
  @JsonInclude(JsonInclude.Include.NON_NULL)
  public final Date getDateField() {
	// No has-check here, unlike the enum getters, so the field object decides what an unset date
	// returns.
	return _fldDateField.getValue();
  }

  @Override
  @JsonIgnore
  public final void setDateFieldAsTimestamp(final long val) {
	if (readOnly) {
	  throw new IllegalStateException("node is read only");
	}
	// Same epoch rule for raw millisecond timestamps: -1 clears, and 0 stores the epoch.
	if (val >= 0) {
	  _fldDateField.setValueAsTimestamp(val);
	}
	else {
	  _fldDateField.clearValue();
	}
	_isDirty = true;
  }

  @Override
  @JsonIgnore
  public final long getDateFieldAsTimestamp() {
	return _fldDateField.getValueAsTimestamp();
  }

  @JsonIgnore
  public final void setDateFieldFrom(final XbufVariableDateField val) {
	if (readOnly) {
	  throw new IllegalStateException("node is read only");
	}
	if (val == null) {
	  throw new IllegalArgumentException("val cannot be null");
	}
	_fldDateField.setValueFrom(val);
	_isDirty = true;
  }

  @JsonIgnore
  public final XbufVariableDateField getDateFieldField() {
	return _fldDateField;
  }

  @Override
  @JsonIgnore
  public final Date getDateFieldOrThrow() {
	if (!hasDateField()) {
	  throw new ERogFieldNotSetException("Field has not been set");
	}
	return getDateField();
  }

  @Override
  @JsonIgnore
  public final long getDateFieldAsTimestampOrThrow() {
	// Throws when unset, which the plain timestamp getter does not do.
	if (!hasDateField()) {
	  throw new ERogFieldNotSetException("Field has not been set");
	}
	return getDateFieldAsTimestamp();
  }

  @Override
  @JsonIgnore
  public final Date getDateField(final Date defaultIfNotSet) {
	return hasDateField()?getDateField():defaultIfNotSet;
  }

  @Override
  @JsonIgnore
  public final long getDateFieldAsTimestamp(final long defaultIfNotSet) {
	// Example: with the field unset, getDateFieldAsTimestamp(-1L) returns -1, a value the setter
	// can never store.
	return hasDateField()?getDateFieldAsTimestamp():defaultIfNotSet;
  }
	
	@Override
	public final boolean hasDateField()
	{
		return _fldDateField.hasValue();
	}
	
	@Override
	public final void clearDateField() 
	{
		_fldDateField.clearValue();
		_isDirty = true;
	}
	
	// Wire id 32723, position 14, bit 16384.
	public static final int getCurrencyFieldFieldId()
	{
		return 32723;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("currencyField")
	public final void setCurrencyField(java.util.Currency val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}
		// Null clears. Any Currency instance is passed to the field object as it is.
		if(val != null)
		{
			_fldCurrencyField.setValue(val);
		}
		else
		{
			_fldCurrencyField.clearValue();
		}
		_isDirty = true;
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Child3 currencyField(java.util.Currency val)
	{
		setCurrencyField(val);
		return this;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("currencyField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final java.util.Currency getCurrencyField()
	{
		// Returns the field object's value directly. NON_NULL keeps a null out of JSON.
		return _fldCurrencyField.getValue();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setCurrencyFieldFrom(com.prilavia.xbuf.XbufCurrencyField val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}
		if (val == null)
		{
			throw new IllegalArgumentException("val cannot be null");
		}
		
		_fldCurrencyField.setValueFrom(val);
		_isDirty = true;
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.xbuf.XbufCurrencyField getCurrencyFieldField()
	{
		return _fldCurrencyField;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final java.util.Currency getCurrencyFieldOrThrow()
	{
		if(!hasCurrencyField())
		{
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		}
		return getCurrencyField();
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final java.util.Currency getCurrencyField(java.util.Currency defaultIfNotSet)
	{
		return (hasCurrencyField()) ? getCurrencyField() : defaultIfNotSet;
	}
	
	@Override
	public final boolean hasCurrencyField()
	{
		return _fldCurrencyField.hasValue();
	}

	@Override
	public final void clearCurrencyField() 
	{
		_fldCurrencyField.clearValue();
		_isDirty = true;
	}
	
	// Wire id 32751, position 15, bit 32768.
	public static final int getEnumArrayFieldFieldId()
	{
		return 32751;
	}
	public static final com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer<Enumeration> createEnumArrayFieldFieldBuffer(int initialBufferLength,boolean isNative)
	{
		// Builds a standalone repeated buffer with this field's id, the list adapter and the
		// Ignore null policy, the same settings as the schema entry, so values built in it match
		// this field.
		return com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer.<Enumeration>createFieldBuffer((short) 32751,false,com.prilavia.xbuf.XbufField.NullValueCheckPolicy.Ignore,initialBufferLength,isNative,_adpEnumArrayField);
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("enumArrayField")
	public final void setEnumArrayField(Enumeration[] val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}
		
		// Nothing to do when both the input and the current list are empty. This early return also
		// leaves _isDirty as it was.
		if((val == null || val.length == 0) && _fldEnumArrayField.getValues().size() == 0)
		{
			return;
		}
		// A non-empty array replaces the list. A null or empty array clears a non-empty list.
		if(val != null && val.length > 0)
		{
			_fldEnumArrayField.setValues(val);
		}
		else
		{
			_fldEnumArrayField.clearValue();
		}
		_isDirty = true;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<Enumeration> val) 
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}
	
		// Null clears the list. Unlike the primitive list setters, the iterator is passed on
		// without a toFirst call or an empty check.
		if(val != null)
		{
			_fldEnumArrayField.setValuesFrom(val);
		}
		else
		{
			_fldEnumArrayField.clearValue();
		}
		_isDirty = true;    
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("enumArrayField")
	public final void addEnumArrayField(Enumeration val) 
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}
			
		// Appends without clearing. The list was created with NullValueCheckPolicy.Ignore in
		// createSchema.
		_fldEnumArrayField.addValue(val);
		_isDirty = true;    
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Child3 enumArrayField(Enumeration[] val)
	{
		setEnumArrayField(val);
		return this;
	}
	
	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setEnumArrayFieldList(List<Enumeration> val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}
		
		// Same empty shortcut as setEnumArrayField. Otherwise the list is cleared and rebuilt by
		// appending the elements in list order, reading them by index.
		if((val == null || val.isEmpty()) && _fldEnumArrayField.getValues().size() == 0)
		{
			return;
		}
		
		clearEnumArrayField();
		if(val != null && val.size() > 0)
		{
			for (int i = 0; i < val.size(); i++) 
			{
				_fldEnumArrayField.addValue(val.get(i));
			}
		}
		_isDirty = true;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("enumArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final Enumeration[] getEnumArrayField()
	{
		// An empty list reads as null, so NON_EMPTY leaves it out of JSON and
		// getEnumArrayFieldEmptyIfNull puts in the shared empty array.
		if(_fldEnumArrayField.getValues().size() > 0)
		{
			return _fldEnumArrayField.getValuesAsArray();
		}
		return null;
	}
	
	@Override
	public final Enumeration[] getEnumArrayFieldEmptyIfNull()
	{
		Enumeration[] val = getEnumArrayField();
		// The shared EMPTY_ARRAY is returned when there are no values, so callers must not write
		// into it.
		return (val != null) ? val : Enumeration.EMPTY_ARRAY;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList()
	{
		// Builds a new XIndexedList on every call by walking the field's iterator, so adding to or
		// removing from the result does not change the field.
		com.prilavia.lang.XIndexedList<Enumeration> rc = new com.prilavia.lang.XIndexedList<Enumeration>();
		if(_fldEnumArrayField.getValues().size() > 0)
		{
			for(com.prilavia.lang.XIterator<Enumeration> it = _fldEnumArrayField.getValueIterator(); it.hasNext();)
			{
				rc.add(it.next());
			}
		}
		return rc;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator()
	{
		return _fldEnumArrayField.getValueIterator();
	}

	@Override
	public final void clearEnumArrayField() 
	{
		_fldEnumArrayField.clearValue();
		_isDirty = true;
	}
	
	// Wire id 32749, position 16, bit 65536.
	public static final int getIntEnumArrayFieldFieldId()
	{
		return 32749;
	}
	public static final com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer<IntEnumeration> createIntEnumArrayFieldFieldBuffer(int initialBufferLength,boolean isNative)
	{
		return com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer.<IntEnumeration>createFieldBuffer((short) 32749,false,com.prilavia.xbuf.XbufField.NullValueCheckPolicy.Ignore,initialBufferLength,isNative,_adpIntEnumArrayField);
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("intEnumArrayField")
	public final void setIntEnumArrayField(IntEnumeration[] val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}
		
		// Same rule as setEnumArrayField: empty input with an empty list returns early without
		// marking the record dirty.
		if((val == null || val.length == 0) && _fldIntEnumArrayField.getValues().size() == 0)
		{
			return;
		}
		if(val != null && val.length > 0)
		{
			_fldIntEnumArrayField.setValues(val);
		}
		else
		{
			_fldIntEnumArrayField.clearValue();
		}
		_isDirty = true;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setIntEnumArrayFieldFrom(com.prilavia.lang.XIterator<IntEnumeration> val) 
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}
	
		if(val != null)
		{
			// Null clears. A non-null iterator is passed on as it is.
			_fldIntEnumArrayField.setValuesFrom(val);
		}
		else
		{
			_fldIntEnumArrayField.clearValue();
		}
		_isDirty = true;    
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("intEnumArrayField")
	public final void addIntEnumArrayField(IntEnumeration val) 
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}
			
		// Appends to the current values. Null handling follows the Ignore policy given in
		// createSchema.
		_fldIntEnumArrayField.addValue(val);
		_isDirty = true;    
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Child3 intEnumArrayField(IntEnumeration[] val)
	{
		setIntEnumArrayField(val);
		return this;
	}
	
	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setIntEnumArrayFieldList(List<IntEnumeration> val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}
		
		if((val == null || val.isEmpty()) && _fldIntEnumArrayField.getValues().size() == 0)
		{
			return;
		}
		
		clearIntEnumArrayField();
		if(val != null && val.size() > 0)
		{
			for (int i = 0; i < val.size(); i++) 
			{
				_fldIntEnumArrayField.addValue(val.get(i));
			}
		}
		_isDirty = true;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("intEnumArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final IntEnumeration[] getIntEnumArrayField()
	{
		// Null when empty, so JSON leaves the property out.
		if(_fldIntEnumArrayField.getValues().size() > 0)
		{
			return _fldIntEnumArrayField.getValuesAsArray();
		}
		return null;
	}
	
	@Override
	public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull()
	{
		IntEnumeration[] val = getIntEnumArrayField();
		return (val != null) ? val : IntEnumeration.EMPTY_ARRAY;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XIndexedList<IntEnumeration> getIntEnumArrayFieldList()
	{
		com.prilavia.lang.XIndexedList<IntEnumeration> rc = new com.prilavia.lang.XIndexedList<IntEnumeration>();
		if(_fldIntEnumArrayField.getValues().size() > 0)
		{
			for(com.prilavia.lang.XIterator<IntEnumeration> it = _fldIntEnumArrayField.getValueIterator(); it.hasNext();)
			{
				rc.add(it.next());
			}
		}
		return rc;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XIterator<IntEnumeration> getIntEnumArrayFieldIterator()
	{
		return _fldIntEnumArrayField.getValueIterator();
	}

	@Override
	public final void clearIntEnumArrayField() 
	{
		_fldIntEnumArrayField.clearValue();
		_isDirty = true;
	}
	
	// Wire id 32747, position 17, bit 131072.
	public static final int getCharEnumArrayFieldFieldId()
	{
		return 32747;
	}
	public static final com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer<CharEnumeration> createCharEnumArrayFieldFieldBuffer(int initialBufferLength,boolean isNative)
	{
		return com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer.<CharEnumeration>createFieldBuffer((short) 32747,false,com.prilavia.xbuf.XbufField.NullValueCheckPolicy.Ignore,initialBufferLength,isNative,_adpCharEnumArrayField);
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("charEnumArrayField")
	public final void setCharEnumArrayField(CharEnumeration[] val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}
		
		// Empty input with an empty list returns early. Otherwise a non-empty array replaces the
		// values and an empty or null array clears them.
		if((val == null || val.length == 0) && _fldCharEnumArrayField.getValues().size() == 0)
		{
			return;
		}
		if(val != null && val.length > 0)
		{
			_fldCharEnumArrayField.setValues(val);
		}
		else
		{
			_fldCharEnumArrayField.clearValue();
		}
		_isDirty = true;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setCharEnumArrayFieldFrom(com.prilavia.lang.XIterator<CharEnumeration> val) 
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}
	
		if(val != null)
		{
			_fldCharEnumArrayField.setValuesFrom(val);
		}
		else
		{
			_fldCharEnumArrayField.clearValue();
		}
		_isDirty = true;    
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("charEnumArrayField")
	public final void addCharEnumArrayField(CharEnumeration val) 
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}
			
		// Appends without clearing. The Ignore null policy applies.
		_fldCharEnumArrayField.addValue(val);
		_isDirty = true;    
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Child3 charEnumArrayField(CharEnumeration[] val)
	{
		setCharEnumArrayField(val);
		return this;
	}
	
	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setCharEnumArrayFieldList(List<CharEnumeration> val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}
		
		if((val == null || val.isEmpty()) && _fldCharEnumArrayField.getValues().size() == 0)
		{
			return;
		}
		
		clearCharEnumArrayField();
		if(val != null && val.size() > 0)
		{
			for (int i = 0; i < val.size(); i++) 
			{
				_fldCharEnumArrayField.addValue(val.get(i));
			}
		}
		_isDirty = true;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("charEnumArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final CharEnumeration[] getCharEnumArrayField()
	{
		if(_fldCharEnumArrayField.getValues().size() > 0)
		{
			return _fldCharEnumArrayField.getValuesAsArray();
		}
		return null;
	}
	
	@Override
	public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull()
	{
		CharEnumeration[] val = getCharEnumArrayField();
		return (val != null) ? val : CharEnumeration.EMPTY_ARRAY;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XIndexedList<CharEnumeration> getCharEnumArrayFieldList()
	{
		com.prilavia.lang.XIndexedList<CharEnumeration> rc = new com.prilavia.lang.XIndexedList<CharEnumeration>();
		if(_fldCharEnumArrayField.getValues().size() > 0)
		{
			for(com.prilavia.lang.XIterator<CharEnumeration> it = _fldCharEnumArrayField.getValueIterator(); it.hasNext();)
			{
				rc.add(it.next());
			}
		}
		return rc;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XIterator<CharEnumeration> getCharEnumArrayFieldIterator()
	{
		return _fldCharEnumArrayField.getValueIterator();
	}

	@Override
	public final void clearCharEnumArrayField() 
	{
		_fldCharEnumArrayField.clearValue();
		_isDirty = true;
	}
	
	// Wire id 32745, position 18, bit 262144.
	public static final int getStringEnumArrayFieldFieldId()
	{
		return 32745;
	}
	public static final com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer<StringEnumeration> createStringEnumArrayFieldFieldBuffer(int initialBufferLength,boolean isNative)
	{
		return com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer.<StringEnumeration>createFieldBuffer((short) 32745,false,com.prilavia.xbuf.XbufField.NullValueCheckPolicy.Ignore,initialBufferLength,isNative,_adpStringEnumArrayField);
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("stringEnumArrayField")
	public final void setStringEnumArrayField(StringEnumeration[] val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}
		
		// Same early return and replace-or-clear rules as the other enum list setters.
		if((val == null || val.length == 0) && _fldStringEnumArrayField.getValues().size() == 0)
		{
			return;
		}
		if(val != null && val.length > 0)
		{
			_fldStringEnumArrayField.setValues(val);
		}
		else
		{
			_fldStringEnumArrayField.clearValue();
		}
		_isDirty = true;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setStringEnumArrayFieldFrom(com.prilavia.lang.XIterator<StringEnumeration> val) 
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}
	
		if(val != null)
		{
			_fldStringEnumArrayField.setValuesFrom(val);
		}
		else
		{
			_fldStringEnumArrayField.clearValue();
		}
		_isDirty = true;    
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("stringEnumArrayField")
	public final void addStringEnumArrayField(StringEnumeration val) 
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}
			
		// Appends without clearing. The Ignore null policy applies.
		_fldStringEnumArrayField.addValue(val);
		_isDirty = true;    
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Child3 stringEnumArrayField(StringEnumeration[] val)
	{
		setStringEnumArrayField(val);
		return this;
	}
	
	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setStringEnumArrayFieldList(List<StringEnumeration> val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}
		
		if((val == null || val.isEmpty()) && _fldStringEnumArrayField.getValues().size() == 0)
		{
			return;
		}
		
		clearStringEnumArrayField();
		if(val != null && val.size() > 0)
		{
			for (int i = 0; i < val.size(); i++) 
			{
				_fldStringEnumArrayField.addValue(val.get(i));
			}
		}
		_isDirty = true;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("stringEnumArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final StringEnumeration[] getStringEnumArrayField()
	{
		if(_fldStringEnumArrayField.getValues().size() > 0)
		{
			return _fldStringEnumArrayField.getValuesAsArray();
		}
		return null;
	}
	
	@Override
	public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull()
	{
		StringEnumeration[] val = getStringEnumArrayField();
		return (val != null) ? val : StringEnumeration.EMPTY_ARRAY;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XIndexedList<StringEnumeration> getStringEnumArrayFieldList()
	{
		com.prilavia.lang.XIndexedList<StringEnumeration> rc = new com.prilavia.lang.XIndexedList<StringEnumeration>();
		if(_fldStringEnumArrayField.getValues().size() > 0)
		{
			for(com.prilavia.lang.XIterator<StringEnumeration> it = _fldStringEnumArrayField.getValueIterator(); it.hasNext();)
			{
				rc.add(it.next());
			}
		}
		return rc;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XIterator<StringEnumeration> getStringEnumArrayFieldIterator()
	{
		return _fldStringEnumArrayField.getValueIterator();
	}

	@Override
	public final void clearStringEnumArrayField() 
	{
		_fldStringEnumArrayField.clearValue();
		_isDirty = true;
	}

	// Wire id 32743, position 19, bit 524288.
	public static final int getBooleanArrayFieldFieldId()
	{
		return 32743;
	}
	public static final com.prilavia.xbuf.XbufRepeatedBooleanFieldBuffer createBooleanArrayFieldFieldBuffer(int initialBufferLength,boolean isNative)
	{
		// Standalone buffer for this id, built by the list field class itself. Primitive lists
		// take no adapter and no null policy.
		return com.prilavia.xbuf.XbufVariableBooleanListField.createFieldBuffer((short) 32743,initialBufferLength,isNative);
	}

	@Override
	@JsonProperty("booleanArrayField")
	public final void setBooleanArrayField(final boolean[] val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		// Always clears first and stores only a non-empty array, so null and an empty array both
		// leave the field cleared. The record is marked dirty in every case, unlike the enum list
		// setters.
		_fldBooleanArrayField.clearValue();
		if(val != null && val.length > 0)
			_fldBooleanArrayField.setValues(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setBooleanArrayFieldFrom(final XBooleanIterator val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		_fldBooleanArrayField.clearValue();
		// toFirst is called on the iterator before hasNext is tested. An iterator with no elements
		// leaves the field cleared.
		if(val != null && val.toFirst().hasNext())
			_fldBooleanArrayField.setValuesFrom(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void addBooleanArrayField(final boolean val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		// Appends to the current values without clearing them.
		_fldBooleanArrayField.addValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final Child3 booleanArrayField(boolean[] val) {
		setBooleanArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("booleanArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final boolean[] getBooleanArrayField() {
		// Null when the field has no values set, which NON_EMPTY then leaves out of JSON.
		if(_fldBooleanArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldBooleanArrayField.getValuesAsArray();
		}
		return null;
	}


	@Override
	public final boolean[] getBooleanArrayFieldEmptyIfNull() {
		final boolean[] val = getBooleanArrayField();
		// Falls back to the shared AdmRuntime empty array, so the result must not be written into.
		return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XBooleanIterator getBooleanArrayFieldIterator() {
		return _fldBooleanArrayField.getValueIterator();
	}

	@Override
	public final void clearBooleanArrayField() {
		_fldBooleanArrayField.clearValue();
		_isDirty = true;
	}

	// Wire id 32741, position 20, bit 1048576.
	public final static int getByteArrayFieldFieldId() {
		return 32741;
	}

	public final static XbufRepeatedByteFieldBuffer createByteArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return XbufVariableByteListField.createFieldBuffer((short)32741, initialBufferLength, isNative);
	}

	@Override
	@JsonProperty("byteArrayField")
	public final void setByteArrayField(final byte[] val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		// Same clear-then-set pattern as the boolean list: null and empty arrays leave the field
		// cleared.
		_fldByteArrayField.clearValue();
		if(val != null && val.length > 0)
			_fldByteArrayField.setValues(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setByteArrayFieldFrom(final XByteIterator val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		_fldByteArrayField.clearValue();
		// toFirst is called before the emptiness test. An empty iterator leaves the field cleared.
		if(val != null && val.toFirst().hasNext())
			_fldByteArrayField.setValuesFrom(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void addByteArrayField(final byte val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		_fldByteArrayField.addValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final Child3 byteArrayField(byte[] val) {
		setByteArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("byteArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final byte[] getByteArrayField() {
		if(_fldByteArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldByteArrayField.getValuesAsArray();
		}
		return null;
	}


	@Override
	public final byte[] getByteArrayFieldEmptyIfNull() {
		final byte[] val = getByteArrayField();
		// The shared AdmRuntime empty byte array is returned when unset.
		return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XByteIterator getByteArrayFieldIterator() {
		return _fldByteArrayField.getValueIterator();
	}

	@Override
	public final void clearByteArrayField() {
		_fldByteArrayField.clearValue();
		_isDirty = true;
	}

	// Wire id 32739, position 21, bit 2097152.
	public final static int getCharArrayFieldFieldId() {
		return 32739;
	}

	public final static XbufRepeatedCharFieldBuffer createCharArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return XbufVariableCharListField.createFieldBuffer((short)32739, initialBufferLength, isNative);
	}

	@Override
	@JsonProperty("charArrayField")
	public final void setCharArrayField(final char[] val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		// Clears, then stores only a non-empty array. The record is always marked dirty.
		_fldCharArrayField.clearValue();
		if(val != null && val.length > 0)
			_fldCharArrayField.setValues(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setCharArrayFieldFrom(final XCharIterator val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		_fldCharArrayField.clearValue();
		if(val != null && val.toFirst().hasNext())
			_fldCharArrayField.setValuesFrom(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void addCharArrayField(final char val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		_fldCharArrayField.addValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final Child3 charArrayField(char[] val) {
		setCharArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("charArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final char[] getCharArrayField() {
		if(_fldCharArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldCharArrayField.getValuesAsArray();
		}
		return null;
	}


	@Override
	public final char[] getCharArrayFieldEmptyIfNull() {
		final char[] val = getCharArrayField();
		// The shared AdmRuntime empty char array is returned when unset.
		return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XCharIterator getCharArrayFieldIterator() {
		return _fldCharArrayField.getValueIterator();
	}

	@Override
	public final void clearCharArrayField() {
		_fldCharArrayField.clearValue();
		_isDirty = true;
	}

	// Wire id 32737, position 22, bit 4194304.
	public final static int getShortArrayFieldFieldId() {
		return 32737;
	}

	public final static XbufRepeatedShortFieldBuffer createShortArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return XbufVariableShortListField.createFieldBuffer((short)32737, initialBufferLength, isNative);
	}

	@Override
	@JsonProperty("shortArrayField")
	public final void setShortArrayField(final short[] val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		// Clears, then stores only a non-empty array.
		_fldShortArrayField.clearValue();
		if(val != null && val.length > 0)
			_fldShortArrayField.setValues(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setShortArrayFieldFrom(final XShortIterator val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		_fldShortArrayField.clearValue();
		if(val != null && val.toFirst().hasNext())
			_fldShortArrayField.setValuesFrom(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void addShortArrayField(final short val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		_fldShortArrayField.addValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final Child3 shortArrayField(short[] val) {
		setShortArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("shortArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final short[] getShortArrayField() {
		if(_fldShortArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldShortArrayField.getValuesAsArray();
		}
		return null;
	}


	@Override
	public final short[] getShortArrayFieldEmptyIfNull() {
		final short[] val = getShortArrayField();
		// The shared empty short array is returned when unset.
		return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XShortIterator getShortArrayFieldIterator() {
		return _fldShortArrayField.getValueIterator();
	}

	@Override
	public final void clearShortArrayField() {
		_fldShortArrayField.clearValue();
		_isDirty = true;
	}

	// Wire id 32735, position 23, bit 8388608.
	public final static int getIntArrayFieldFieldId() {
		return 32735;
	}

	public final static XbufRepeatedIntFieldBuffer createIntArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return XbufVariableIntListField.createFieldBuffer((short)32735, initialBufferLength, isNative);
	}

	@Override
	@JsonProperty("intArrayField")
	public final void setIntArrayField(final int[] val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		// Clears, then stores only a non-empty array. null and new int[0] give the same cleared
		// state.
		_fldIntArrayField.clearValue();
		if(val != null && val.length > 0)
			_fldIntArrayField.setValues(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setIntArrayFieldFrom(final XIntIterator val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		_fldIntArrayField.clearValue();
		if(val != null && val.toFirst().hasNext())
			_fldIntArrayField.setValuesFrom(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void addIntArrayField(final int val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		_fldIntArrayField.addValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final Child3 intArrayField(int[] val) {
		setIntArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("intArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final int[] getIntArrayField() {
		// Null when unset. Otherwise a fresh array comes from getValuesAsArray.
		if(_fldIntArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldIntArrayField.getValuesAsArray();
		}
		return null;
	}


	@Override
	public final int[] getIntArrayFieldEmptyIfNull() {
		final int[] val = getIntArrayField();
		return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XIntIterator getIntArrayFieldIterator() {
		return _fldIntArrayField.getValueIterator();
	}

	@Override
	public final void clearIntArrayField() {
		_fldIntArrayField.clearValue();
		_isDirty = true;
	}

	// Wire id 32733, position 24, bit 16777216.
	public final static int getLongArrayFieldFieldId() {
		return 32733;
	}

	public final static XbufRepeatedLongFieldBuffer createLongArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return XbufVariableLongListField.createFieldBuffer((short)32733, initialBufferLength, isNative);
	}

	@Override
	@JsonProperty("longArrayField")
	public final void setLongArrayField(final long[] val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		// Clears, then stores only a non-empty array.
		_fldLongArrayField.clearValue();
		if(val != null && val.length > 0)
			_fldLongArrayField.setValues(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setLongArrayFieldFrom(final XLongIterator val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		_fldLongArrayField.clearValue();
		if(val != null && val.toFirst().hasNext())
			_fldLongArrayField.setValuesFrom(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void addLongArrayField(final long val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		_fldLongArrayField.addValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final Child3 longArrayField(long[] val) {
		setLongArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("longArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final long[] getLongArrayField() {
		if(_fldLongArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldLongArrayField.getValuesAsArray();
		}
		return null;
	}


	@Override
	public final long[] getLongArrayFieldEmptyIfNull() {
		final long[] val = getLongArrayField();
		return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XLongIterator getLongArrayFieldIterator() {
		return _fldLongArrayField.getValueIterator();
	}

	@Override
	public final void clearLongArrayField() {
		_fldLongArrayField.clearValue();
		_isDirty = true;
	}

	// Wire id 32731, position 25, bit 33554432.
	public final static int getFloatArrayFieldFieldId() {
		return 32731;
	}

	public final static XbufRepeatedFloatFieldBuffer createFloatArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return XbufFloatListField.createFieldBuffer((short)32731, initialBufferLength, isNative);
	}

	@Override
	@JsonProperty("floatArrayField")
	public final void setFloatArrayField(final float[] val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		// Clears, then stores only a non-empty array.
		_fldFloatArrayField.clearValue();
		if(val != null && val.length > 0)
			_fldFloatArrayField.setValues(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setFloatArrayFieldFrom(final XFloatIterator val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		_fldFloatArrayField.clearValue();
		if(val != null && val.toFirst().hasNext())
			_fldFloatArrayField.setValuesFrom(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void addFloatArrayField(final float val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		_fldFloatArrayField.addValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final Child3 floatArrayField(float[] val) {
		setFloatArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("floatArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final float[] getFloatArrayField() {
		if(_fldFloatArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldFloatArrayField.getValuesAsArray();
		}
		return null;
	}


	@Override
	public final float[] getFloatArrayFieldEmptyIfNull() {
		final float[] val = getFloatArrayField();
		return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XFloatIterator getFloatArrayFieldIterator() {
		return _fldFloatArrayField.getValueIterator();
	}

	@Override
	public final void clearFloatArrayField() {
		_fldFloatArrayField.clearValue();
		_isDirty = true;
	}

	// Wire id 32729, position 26, bit 67108864.
	public final static int getDoubleArrayFieldFieldId() {
		return 32729;
	}

	public final static XbufRepeatedDoubleFieldBuffer createDoubleArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return XbufDoubleListField.createFieldBuffer((short)32729, initialBufferLength, isNative);
	}

	@Override
	@JsonProperty("doubleArrayField")
	public final void setDoubleArrayField(final double[] val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		// Clears, then stores only a non-empty array.
		_fldDoubleArrayField.clearValue();
		if(val != null && val.length > 0)
			_fldDoubleArrayField.setValues(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setDoubleArrayFieldFrom(final XDoubleIterator val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		_fldDoubleArrayField.clearValue();
		if(val != null && val.toFirst().hasNext())
			_fldDoubleArrayField.setValuesFrom(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void addDoubleArrayField(final double val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		_fldDoubleArrayField.addValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final Child3 doubleArrayField(double[] val) {
		setDoubleArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("doubleArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	final public double[] getDoubleArrayField() {
		if (_fldDoubleArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldDoubleArrayField.getValuesAsArray();
		}
		return null;
	}

	@Override
	final public double[] getDoubleArrayFieldEmptyIfNull() {
		final double[] val = getDoubleArrayField();
		return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
	}

	@Override
	@JsonIgnore
	final public XDoubleIterator getDoubleArrayFieldIterator() {
		return _fldDoubleArrayField.getValueIterator();
	}

	@Override
	final public void clearDoubleArrayField() {
		_fldDoubleArrayField.clearValue();
		_isDirty = true;
	}

	// Wire id 32728, position 27, bit 134217728.
	public static final int getStringFieldFieldId() {
		return 32728;
	}

	@Override
	@JsonProperty("stringField")
	final public void setStringField(String val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Null clears. The empty string is stored as a present value.
		if (val != null) {
			_fldStringField.setValue(val);
		} else {
			_fldStringField.clearValue();
		}
		_isDirty = true;
	}

	@JsonIgnore
	final public Child3 stringField(String val) {
		setStringField(val);
		return this;
	}

	@JsonIgnore
	final public Child3 stringField(XString val) {
		// The XString form goes through setStringFieldFrom, so a null or null-valued XString
		// clears the field.
		setStringFieldFrom(val);
		return this;
	}

	@Override
	@JsonProperty("stringField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	final public String getStringField() {
		return _fldStringField.getValue();
	}

	@Override
	@JsonIgnore
	final public void lendStringField(XString val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Only an initialized, non-null XString is stored, and it must be immutable; a mutable one
		// throws IllegalArgumentException. Null, uninitialized or null-valued inputs clear the
		// field through setStringField(null).
		if (val != null && val.isInitialized() && !val.isNull()) {
			if (val.isImmutable()) {
				_fldStringField.setValue(val);
			} else {
				throw new IllegalArgumentException("value is mutable");
			}
		} else {
			setStringField((String) null);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	final public void setStringFieldFrom(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Passes the long straight to the field object. No null or range check happens here.
		_fldStringField.setValueFrom(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	final public <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory) {
		// A new XString comes from factory.create(false) only when the field is set. Otherwise the
		// result is null and the factory is not called.
		if (_fldStringField.hasValue()) {
			final T to = factory.create(false);
			_fldStringField.getValueTo(to);
			return to;
		} else {
			return null;
		}
	}

	@Override
	@JsonIgnore
	final public void setStringFieldFrom(com.prilavia.lang.XString val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Null or a null-valued XString clears. Anything else is copied in through setValueFrom.
		if (val == null || val.isNull()) {
			_fldStringField.clearValue();
		} else {
			_fldStringField.setValueFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	final public void getStringFieldTo(com.prilavia.lang.XString val) {
		// Writes into the caller's XString without a has-check. Callers who want an error when the
		// field is absent use getStringFieldToOrThrow.
		_fldStringField.getValueTo(val);
	}

	@Override
	@JsonIgnore
	final public com.prilavia.lang.XString getStringFieldUnsafe() {
		// Returns the field's raw XString from getRawValue, not a String built from it.
		return _fldStringField.getRawValue();
	}

	@JsonIgnore
	final public void setStringFieldFrom(com.prilavia.xbuf.XbufStringField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Field-to-field copy rejects null, while the XString overload treats null as a clear.
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldStringField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	final public XbufStringField getStringFieldField() {
		return _fldStringField;
	}

	@Override
	@JsonIgnore
	final public String getStringFieldOrThrow() {
		if (!hasStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getStringField();
	}

	@Override
	@JsonIgnore
	final public <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory) {
		if (!hasStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getStringFieldTo(factory);
	}

	@Override
	@JsonIgnore
	final public void getStringFieldToOrThrow(com.prilavia.lang.XString val) {
		if (!hasStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		getStringFieldTo(val);
	}

	@Override
	@JsonIgnore
	public com.prilavia.lang.XString getStringFieldUnsafeOrThrow() {
		if (!hasStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getStringFieldUnsafe();
	}

	@Override
	@JsonIgnore
	final public String getStringField(String defaultIfNotSet) {
		return hasStringField() ? getStringField() : defaultIfNotSet;
	}

	@Override
	@JsonIgnore
	final public <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultIfNotSet) {
		if (!hasStringField()) {
			return defaultIfNotSet;
		}
		return getStringFieldTo(factory);
	}

	@Override
	@JsonIgnore
	final public void getStringFieldTo(com.prilavia.lang.XString val, com.prilavia.lang.XString defaultIfNotSet) {
		// When unset, the default is copied into val through setValue, so val always receives a
		// value.
		if (hasStringField()) {
			getStringFieldTo(val);
		} else {
			val.setValue(defaultIfNotSet);
		}
	}

	@Override
	@JsonIgnore
	final public com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString defaultIfNotSet) {
		// Returns the raw value when set, otherwise the default object itself.
		return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
	}

	@Override
	final public boolean hasStringField() {
		return _fldStringField.hasValue();
	}

	@Override
	final public void clearStringField() {
		_fldStringField.clearValue();
		_isDirty = true;
	}

	// Wire id 32727, position 28, bit 268435456.
	public static final int getStringArrayFieldFieldId() {
		return 32727;
	}

	public static final XbufRepeatedStringFieldBuffer createStringArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		// Uses NullValueCheckPolicy.Throw, as the schema entry does, unlike the enum lists, which
		// use Ignore.
		return XbufStringListField.createFieldBuffer((short) 32727, false, XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
	}

	@Override
	@JsonProperty("stringArrayField")
	final public void setStringArrayField(String[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Clears first, then stores only a non-empty array.
		_fldStringArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldStringArrayField.setValues(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	final public void setStringArrayFieldFrom(XIterator<String> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldStringArrayField.clearValue();
		// toFirst is called before the emptiness test. An empty iterator leaves the list cleared.
		if (val != null && val.toFirst().hasNext()) {
			_fldStringArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	final public void addStringArrayField(String val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Appends to the current values. The list was created with NullValueCheckPolicy.Throw in
		// createSchema.
		_fldStringArrayField.addValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	final public Child3 stringArrayField(String[] val) {
		setStringArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("stringArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	final public String[] getStringArrayField() {
		// Null when unset, which NON_EMPTY leaves out of JSON.
		if (_fldStringArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldStringArrayField.getValuesAsArray();
		}
		return null;
	}

	@Override
	final public String[] getStringArrayFieldEmptyIfNull() {
		final String[] val = getStringArrayField();
		return val != null ? val : _fldStringArrayField.getValuesAsArray();
	}

	@Override
	@JsonIgnore
	final public XStringIterator getStringArrayFieldIterator() {
		return _fldStringArrayField.getValueIterator();
	}

	@Override
	final public void clearStringArrayField() {
		_fldStringArrayField.clearValue();
		_isDirty = true;
	}

	// Wire id 32726, position 29, bit 536870912. PooledStringField is the second field isValid
	// requires.
	public static final int getPooledStringFieldFieldId() {
		return 32726;
	}

	@Override
	@JsonProperty("pooledStringField")
	final public void setPooledStringField(String val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Null clears, and clearing makes isValid return false. The empty string counts as set.
		if (val != null) {
			_fldPooledStringField.setValue(val);
		} else {
			_fldPooledStringField.clearValue();
		}
		_isDirty = true;
	}

	@JsonIgnore
	final public Child3 pooledStringField(String val) {
		setPooledStringField(val);
		return this;
	}

	@JsonIgnore
	final public Child3 pooledStringField(XString val) {
		// The XString form goes through setPooledStringFieldFrom, so a null or null-valued XString
		// clears.
		setPooledStringFieldFrom(val);
		return this;
	}

	@Override
	@JsonProperty("pooledStringField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	final public String getPooledStringField() {
		return _fldPooledStringField.getValue();
	}

	@Override
	@JsonIgnore
	final public void lendPooledStringField(XString val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Same admission rule as lendStringField: the XString must be initialized, non-null and
		// immutable, otherwise it throws or clears.
		if (val != null && val.isInitialized() && !val.isNull()) {
			if (val.isImmutable()) {
				_fldPooledStringField.setValue(val);
			} else {
				throw new IllegalArgumentException("value is mutable");
			}
		} else {
			setPooledStringField((String) null);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	final public void setPooledStringFieldFrom(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Passes the long to the field object unchecked.
		_fldPooledStringField.setValueFrom(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	final public <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory) {
		// The factory is called only when a value is present. Otherwise null is returned.
		if (_fldPooledStringField.hasValue()) {
			final T to = factory.create(false);
			_fldPooledStringField.getValueTo(to);
			return to;
		} else {
			return null;
		}
	}

	@Override
	@JsonIgnore
	final public void setPooledStringFieldFrom(com.prilavia.lang.XString val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Null or a null-valued XString clears. Anything else is copied in.
		if (val == null || val.isNull()) {
			_fldPooledStringField.clearValue();
		} else {
			_fldPooledStringField.setValueFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	final public void getPooledStringFieldTo(com.prilavia.lang.XString val) {
		// No has-check. Use the OrThrow form when absence must be reported.
		_fldPooledStringField.getValueTo(val);
	}

	@Override
	@JsonIgnore
	final public com.prilavia.lang.XString getPooledStringFieldUnsafe() {
		return _fldPooledStringField.getRawValue();
	}

	@JsonIgnore
	final public void setPooledStringFieldFrom(com.prilavia.xbuf.XbufStringField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Null is an error here, not a clear.
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldPooledStringField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	final public XbufStringField getPooledStringFieldField() {
		return _fldPooledStringField;
	}

	@Override
	@JsonIgnore
	final public String getPooledStringFieldOrThrow() {
		if (!hasPooledStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getPooledStringField();
	}

	@Override
	@JsonIgnore
	final public <T extends com.prilavia.lang.XString> T getPooledStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory) {
		if (!hasPooledStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getPooledStringFieldTo(factory);
	}

	@Override
	@JsonIgnore
	final public void getPooledStringFieldToOrThrow(com.prilavia.lang.XString val) {
		if (!hasPooledStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		getPooledStringFieldTo(val);
	}

	@Override
	@JsonIgnore
	public com.prilavia.lang.XString getPooledStringFieldUnsafeOrThrow() {
		if (!hasPooledStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getPooledStringFieldUnsafe();
	}

	@Override
	@JsonIgnore
	final public String getPooledStringField(String defaultIfNotSet) {
		return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;
	}

	@Override
	@JsonIgnore
	final public <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultIfNotSet) {
		if (!hasPooledStringField()) {
			return defaultIfNotSet;
		}
		return getPooledStringFieldTo(factory);
	}

	@Override
	@JsonIgnore
	final public void getPooledStringFieldTo(com.prilavia.lang.XString val, com.prilavia.lang.XString defaultIfNotSet) {
		// When unset, the default is copied into val, so val is always written.
		if (hasPooledStringField()) {
			getPooledStringFieldTo(val);
		} else {
			val.setValue(defaultIfNotSet);
		}
	}

	@Override
	@JsonIgnore
	final public com.prilavia.lang.XString getPooledStringFieldUnsafe(com.prilavia.lang.XString defaultIfNotSet) {
		return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
	}

	@Override
	final public boolean hasPooledStringField() {
		return _fldPooledStringField.hasValue();
	}

	@Override
	final public void clearPooledStringField() {
		_fldPooledStringField.clearValue();
		_isDirty = true;
	}

	// Wire id 32724, position 30, bit 1073741824.
	public static final int getDateArrayFieldFieldId() {
		return 32724;
	}

	public static final XbufRepeatedDateFieldBuffer createDateArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		// Throw null policy, matching the schema entry for this list.
		return XbufVariableDateListField.createFieldBuffer((short) 32724, false, XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
	}

	@Override
	@JsonProperty("dateArrayField")
	final public void setDateArrayField(Date[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Clears first, then stores only a non-empty array.
		_fldDateArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldDateArrayField.setValues(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	final public void setDateArrayFieldFrom(XIterator<Date> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldDateArrayField.clearValue();
		// toFirst is called before the emptiness test. An empty iterator leaves the list cleared.
		if (val != null && val.toFirst().hasNext()) {
			_fldDateArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	final public void addDateArrayField(Date val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Appends to the current values under the Throw null policy.
		_fldDateArrayField.addValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	final public Child3 dateArrayField(Date[] val) {
		setDateArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("dateArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	final public Date[] getDateArrayField() {
		if (_fldDateArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldDateArrayField.getValuesAsArray();
		}
		return null;
	}

	@Override
	final public Date[] getDateArrayFieldEmptyIfNull() {
		final Date[] val = getDateArrayField();
		// The shared AdmRuntime empty date array is returned when unset.
		return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
	}

	@Override
	@JsonIgnore
	final public XDateIterator getDateArrayFieldIterator() {
		return _fldDateArrayField.getValueIterator();
	}

	@Override
	final public void clearDateArrayField() {
		_fldDateArrayField.clearValue();
		_isDirty = true;
	}

	// Wire id 32722, position 31, bit 2147483648, the highest bit of the 32.
	public static final int getCurrencyArrayFieldFieldId() {
		return 32722;
	}

	@Override
	@JsonProperty("currencyArrayField")
	final public void setCurrencyArrayField(Currency[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Clears first, then stores only a non-empty array.
		_fldCurrencyArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldCurrencyArrayField.setValues(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	final public void setCurrencyArrayFieldFrom(XIterator<Currency> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldCurrencyArrayField.clearValue();
		// toFirst is called before the emptiness test. An empty iterator leaves the list cleared.
		if (val != null && val.toFirst().hasNext()) {
			_fldCurrencyArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	final public void addCurrencyArrayField(Currency val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Appends to the current values under the Throw null policy.
		_fldCurrencyArrayField.addValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	final public Child3 currencyArrayField(Currency[] val) {
		setCurrencyArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("currencyArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	final public Currency[] getCurrencyArrayField() {
		// Null when unset, which NON_EMPTY leaves out of JSON.
		if (_fldCurrencyArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldCurrencyArrayField.getValuesAsArray();
		}
		return null;
	}

	@Override
	final public Currency[] getCurrencyArrayFieldEmptyIfNull() {
		final Currency[] val = getCurrencyArrayField();
		return val != null ? val : _fldCurrencyArrayField.getValuesAsArray();
	}

	@Override
	@JsonIgnore
	final public XIterator<Currency> getCurrencyArrayFieldIterator() {
		// A wrong element type would only surface when an element is read.
		return _fldCurrencyArrayField.getValueIterator();
	}

	@Override
	final public void clearCurrencyArrayField() {
		_fldCurrencyArrayField.clearValue();
		_isDirty = true;
	}

	// True after any set or clear since the last sync or deserialize. With hint bit 1 set, sync
	// leaves this flag alone, so it can stay true after a sync.
	public final boolean isDirty() { return _isDirty; }

	// Public and static, but also called once per instance through the _schema initializer, so
	// each instance gets its own field objects. A field's slot here is its position, and it must
	// match fieldMapById and fieldMapByName, the bits in _fieldBitmask and setFieldInterest, and
	// the sync and desync order.
	public static final XbufSchema createSchema() {
		final XbufField[] fields = new XbufField[32];
		
		fields[0] = XbufVariableShortField.create((short) 1,"XRogType");
		
		fields[1] = XbufVariableEnumField.create((short) 32752, "EnumField", _adpEnumField);
		
		fields[2] = XbufVariableEnumField.create((short) 32750, "IntEnumField", _adpIntEnumField);
		
		fields[3] = XbufVariableEnumField.create((short) 32748, "CharEnumField", _adpCharEnumField);
		
		fields[4] = XbufVariableEnumField.create((short) 32746, "StringEnumField", _adpStringEnumField);
		
		fields[5] = XbufVariableBooleanField.create((short) 32744, "BooleanField");
		
		fields[6] = XbufVariableByteField.create((short) 32742, "ByteField");
		
		fields[7] = XbufVariableCharField.create((short) 32740, "CharField");
		
		fields[8] = XbufVariableShortField.create((short) 32738, "ShortField");
		
		fields[9] = XbufVariableIntField.create((short) 32736, "IntField");
		
		fields[10] = XbufVariableLongField.create((short) 32734, "LongField");
		
		// Float, double and currency scalars take a third false argument. List fields take false
		// plus a null-check policy, Ignore for enums and Throw for strings, dates and currencies.
		fields[11] = XbufFloatField.create((short) 32732, "FloatField", false);
		
		fields[12] = XbufDoubleField.create((short) 32730, "DoubleField", false);
		
		fields[13] = XbufVariableDateField.create((short) 32725, "DateField");
		
		fields[14] = XbufCurrencyField.create((short) 32723, "CurrencyField", false);
		
		fields[15] = XbufVariableEnumListField.create((short) 32751, "EnumArrayField", _adpEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
		
		fields[16] = XbufVariableEnumListField.create((short) 32749, "IntEnumArrayField", _adpIntEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
		
		fields[17] = XbufVariableEnumListField.create((short) 32747, "CharEnumArrayField", _adpCharEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
		
		fields[18] = XbufVariableEnumListField.create((short) 32745, "StringEnumArrayField", _adpStringEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
		
		fields[19] = XbufVariableBooleanListField.create((short) 32743, "BooleanArrayField");
		
		fields[20] = XbufVariableByteListField.create((short) 32741, "ByteArrayField");
		
		fields[21] = XbufVariableCharListField.create((short) 32739, "CharArrayField");
		
		fields[22] = XbufVariableShortListField.create((short) 32737, "ShortArrayField");
		
		fields[23] = XbufVariableIntListField.create((short) 32735, "IntArrayField");
		
		fields[24] = XbufVariableLongListField.create((short) 32733, "LongArrayField");
		
		fields[25] = XbufFloatListField.create((short) 32731, "FloatArrayField");
		
		fields[26] = XbufDoubleListField.create((short) 32729, "DoubleArrayField");
		
		fields[27] = XbufStringField.create((short) 32728, "StringField");
		
		fields[28] = XbufStringListField.create((short) 32727, "StringArrayField", false, XbufField.NullValueCheckPolicy.Throw);
		
		fields[29] = XbufStringField.create((short) 32726, "PooledStringField");
		
		fields[30] = XbufVariableDateListField.create((short) 32724, "DateArrayField", false, XbufField.NullValueCheckPolicy.Throw);
		
		fields[31] = XbufCurrencyListField.create((short) 32722, "CurrencyArrayField", false, XbufField.NullValueCheckPolicy.Throw);

		// The schema receives the static lookup maps, which the static block has already filled by
		// the time any instance exists.
		return XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}

	// Syncs first so the backing buffer holds every pending change, then copies its full length
	// into dest at offset and returns that length. The nested Field uses this when the record is
	// embedded in another.
	private final int serializeToPacketBuffer(final PktBuffer dest, final int offset) {
		sync();
		final PktBuffer src = _container.getBackingBuffer();
		final int len = src.getLength();
		dest.putFrom(offset, src, 0, len);
		return len;
	}

	public final byte[] serializeToByteArray() {
		sync();
		final PktBuffer src = _container.getBackingBuffer();
		// The array is exactly the backing buffer's length after sync, which is the serialized
		// size.
		final byte[] dest = new byte[src.getLength()];
		src.getTo(0, dest, 0, dest.length);
		return dest;
	}

	public final ByteBuffer serializeToByteBuffer() {
		sync();
		final PktBuffer src = _container.getBackingBuffer();
		// Heap buffer sized to exactly the serialized length.
		final ByteBuffer dest = ByteBuffer.allocate(src.getLength());
		src.getTo(0, dest, dest.capacity());
		return dest;
	}

	public final IOBuffer serializeToIOBuffer(final boolean nativeIfNeeded) {
		sync();
		final PktBuffer src = _container.getBackingBuffer();
		// nativeIfNeeded is passed to IOBuffer.create, which picks the kind of buffer.
		final IOBuffer dest = IOBuffer.create(src.getLength(), nativeIfNeeded);
		src.getTo(0, dest.getBufferUnsafe(), src.getLength());
		return dest;
	}

	// BufferBacked
	public final boolean isBufferBacked() { return true; }
	// Syncs before measuring, so the length matches what serializeToNative copies right after.
	@JsonIgnore
	public final int getSerializeToNativeLength() {sync();return _container.getBackingBuffer().getLength();}
 
	public final int serializeToNative(long destAddr, int destOffset)
	{
		// destAddr is a raw address. The caller must have room there for at least
		// getSerializeToNativeLength bytes starting at destOffset.
		sync();
		PktBuffer src = _container.getBackingBuffer();
		int len = src.getLength();
		src.getToNative(0, destAddr, destOffset, len);
		return len;
	}

	// Resets the container before copying so nothing from earlier content survives, then decodes
	// with the given policy and marks the record clean, since its state now matches the bytes.
	private final Child3 deserializeFromPacketBuffer(final PktBuffer src, final int offset, final int len, final XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		final PktBuffer dest = _container.getBackingBuffer();
		// Copies len bytes from src at offset into the start of the backing buffer.
		dest.putFrom(0, src, offset, len);
		_container.desync(desyncPolicy);
		_isDirty =  false;
		
		return this;
	}
	private final Child3 deserializeFromPacketBuffer(final PktBuffer src, final int offset, final int len) {
		return deserializeFromPacketBuffer(src, offset, len, XbufDesyncPolicy.Copy);
	}

	// Same reset, copy and desync steps. copyInto calls this with another instance's backing
	// buffer as src.
	public final Child3 deserializeFromIOElasticBuffer(final IOElasticBuffer src, final int offset, final int len, final XbufDesyncPolicy desyncPolicy) {
		
		clearFieldReferences();
		_container.reset();
		final PktBuffer dest = _container.getBackingBuffer();
		dest.putFrom(0, src, offset, len);
		_container.desync(desyncPolicy);
		this._isDirty =  false;
		
		return this;
	}
	public final Child3 deserializeFromIOElasticBuffer(final IOElasticBuffer src, final int offset, final int len) {
		return deserializeFromIOElasticBuffer(src, offset, len, XbufDesyncPolicy.Copy);
	}

	// A zero-length array, as setPreserializedFields passes for an empty buffer, gives a reset,
	// empty record.
	public final Child3 deserializeFromByteArray(final byte[] src, final XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		final PktBuffer dest = _container.getBackingBuffer();
		dest.putFrom(0,src,0,src.length);
		_container.desync(desyncPolicy);
		this._isDirty =  false;
		
		return this;
	}
	public final Child3 deserializeFromByteArray(final byte[] src) {
		return deserializeFromByteArray(src, XbufDesyncPolicy.Copy);
	}

	public final Child3 deserializeFromByteBuffer(final ByteBuffer src, final XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		final PktBuffer dest = _container.getBackingBuffer();
		// Copies src.remaining() bytes, so the caller sets the position and limit to frame the
		// data.
		dest.putFrom(0,src,src.remaining());
		_container.desync(desyncPolicy);
		this._isDirty =  false;
		
		return this;
	}
	public final Child3 deserializeFromByteBuffer(final ByteBuffer src) {
		return deserializeFromByteBuffer(src, XbufDesyncPolicy.Copy);
	}

	public final Child3 deserializeFromNative(final long srcAddr, int offset, int len, final XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		final PktBuffer dest = _container.getBackingBuffer();
		// Copies len bytes from the raw address plus offset. The caller must make sure that range
		// is readable memory.
		dest.putFromNative(0, srcAddr, offset, len);
		_container.desync(desyncPolicy);
		this._isDirty =  false;
		
		return this;
}
	public final Child3 deserializeFromNative(final long srcAddr, int offset, int len) {
		return deserializeFromNative(srcAddr, offset, len, XbufDesyncPolicy.Copy);
	}

	public final void sync() {
		// Lowest hint bit: the container tracks and syncs its own dirty fields
		if ((_optimizationHints&1) == 1) {
			// In this mode _isDirty is neither checked nor cleared, and the boundary and per-field
			// steps below are bypassed.
			_container.sync();
			return;
		}
		// Without hint bit 1, a clean record skips all work, so every mutator must keep setting
		// _isDirty or its change never reaches the bytes.
		if (_isDirty == false) return;

		final PktBuffer _syncBuffer = _container.getBackingBuffer();
		// syncPrepare returns the byte position where field output starts. Each field's sync
		// returns how many bytes it wrote, and _syncPos advances by that amount.
		int _syncPos =  _container.syncPrepare();
		// The finally block calls syncDone and marks the record clean on every exit, including the
		// early return for MAX_VALUE and any exception thrown by a field.
		try {
			// A boundary of Integer.MAX_VALUE means no position qualifies, so all per-field steps
			// are skipped.
			if (_lateSyncBoundary == Integer.MAX_VALUE) return;

			// Has-value flags indexed by each field's index. Unset fields write nothing.
			final boolean [] hasValues = _container.getHasValues();

			// Position i is written only when i >= _lateSyncBoundary and the field has a value.
			// Example: a boundary of 27 skips positions 0 to 26 and considers only StringField,
			// StringArrayField, PooledStringField, DateArrayField and CurrencyArrayField, while a
			// boundary of 0 considers all 32. The order is fixed and must match what desync reads.
			if ( 0 >= _lateSyncBoundary &&  hasValues[_fldXRogType.index ]) _syncPos += _fldXRogType.sync(_syncBuffer, _syncPos);
			if ( 1 >= _lateSyncBoundary &&  hasValues[_fldEnumField.index ]) _syncPos += _fldEnumField.sync(_syncBuffer, _syncPos);
			if ( 2 >= _lateSyncBoundary &&  hasValues[_fldIntEnumField.index ]) _syncPos += _fldIntEnumField.sync(_syncBuffer, _syncPos);
			if ( 3 >= _lateSyncBoundary &&  hasValues[_fldCharEnumField.index ]) _syncPos += _fldCharEnumField.sync(_syncBuffer, _syncPos);
			if ( 4 >= _lateSyncBoundary &&  hasValues[_fldStringEnumField.index ]) _syncPos += _fldStringEnumField.sync(_syncBuffer, _syncPos);
			if ( 5 >= _lateSyncBoundary &&  hasValues[_fldBooleanField.index ]) _syncPos += _fldBooleanField.sync(_syncBuffer, _syncPos);
			if ( 6 >= _lateSyncBoundary &&  hasValues[_fldByteField.index ]) _syncPos += _fldByteField.sync(_syncBuffer, _syncPos);
			if ( 7 >= _lateSyncBoundary &&  hasValues[_fldCharField.index ]) _syncPos += _fldCharField.sync(_syncBuffer, _syncPos);
			if ( 8 >= _lateSyncBoundary &&  hasValues[_fldShortField.index ]) _syncPos += _fldShortField.sync(_syncBuffer, _syncPos);
			if ( 9 >= _lateSyncBoundary &&  hasValues[_fldIntField.index ]) _syncPos += _fldIntField.sync(_syncBuffer, _syncPos);
			if ( 10 >= _lateSyncBoundary &&  hasValues[_fldLongField.index ]) _syncPos += _fldLongField.sync(_syncBuffer, _syncPos);
			if ( 11 >= _lateSyncBoundary &&  hasValues[_fldFloatField.index ]) _syncPos += _fldFloatField.sync(_syncBuffer, _syncPos);
			if ( 12 >= _lateSyncBoundary &&  hasValues[_fldDoubleField.index ]) _syncPos += _fldDoubleField.sync(_syncBuffer, _syncPos);
			if ( 13 >= _lateSyncBoundary &&  hasValues[_fldDateField.index ]) _syncPos += _fldDateField.sync(_syncBuffer, _syncPos);
			if ( 14 >= _lateSyncBoundary &&  hasValues[_fldCurrencyField.index ]) _syncPos += _fldCurrencyField.sync(_syncBuffer, _syncPos);
			if ( 15 >= _lateSyncBoundary &&  hasValues[_fldEnumArrayField.index ]) _syncPos += _fldEnumArrayField.sync(_syncBuffer, _syncPos);
			if ( 16 >= _lateSyncBoundary &&  hasValues[_fldIntEnumArrayField.index ]) _syncPos += _fldIntEnumArrayField.sync(_syncBuffer, _syncPos);
			if ( 17 >= _lateSyncBoundary &&  hasValues[_fldCharEnumArrayField.index ]) _syncPos += _fldCharEnumArrayField.sync(_syncBuffer, _syncPos);
			if ( 18 >= _lateSyncBoundary &&  hasValues[_fldStringEnumArrayField.index ]) _syncPos += _fldStringEnumArrayField.sync(_syncBuffer, _syncPos);
			if ( 19 >= _lateSyncBoundary &&  hasValues[_fldBooleanArrayField.index ]) _syncPos += _fldBooleanArrayField.sync(_syncBuffer, _syncPos);
			if ( 20 >= _lateSyncBoundary &&  hasValues[_fldByteArrayField.index ]) _syncPos += _fldByteArrayField.sync(_syncBuffer, _syncPos);
			if ( 21 >= _lateSyncBoundary &&  hasValues[_fldCharArrayField.index ]) _syncPos += _fldCharArrayField.sync(_syncBuffer, _syncPos);
			if ( 22 >= _lateSyncBoundary &&  hasValues[_fldShortArrayField.index ]) _syncPos += _fldShortArrayField.sync(_syncBuffer, _syncPos);
			if ( 23 >= _lateSyncBoundary &&  hasValues[_fldIntArrayField.index ]) _syncPos += _fldIntArrayField.sync(_syncBuffer, _syncPos);
			if ( 24 >= _lateSyncBoundary &&  hasValues[_fldLongArrayField.index ]) _syncPos += _fldLongArrayField.sync(_syncBuffer, _syncPos);
			if ( 25 >= _lateSyncBoundary &&  hasValues[_fldFloatArrayField.index ]) _syncPos += _fldFloatArrayField.sync(_syncBuffer, _syncPos);
			if ( 26 >= _lateSyncBoundary &&  hasValues[_fldDoubleArrayField.index ]) _syncPos += _fldDoubleArrayField.sync(_syncBuffer, _syncPos);
			if ( 27 >= _lateSyncBoundary &&  hasValues[_fldStringField.index ]) _syncPos += _fldStringField.sync(_syncBuffer, _syncPos);
			if ( 28 >= _lateSyncBoundary &&  hasValues[_fldStringArrayField.index ]) _syncPos += _fldStringArrayField.sync(_syncBuffer, _syncPos);
			if ( 29 >= _lateSyncBoundary &&  hasValues[_fldPooledStringField.index ]) _syncPos += _fldPooledStringField.sync(_syncBuffer, _syncPos);
			if ( 30 >= _lateSyncBoundary &&  hasValues[_fldDateArrayField.index ]) _syncPos += _fldDateArrayField.sync(_syncBuffer, _syncPos);
			if ( 31 >= _lateSyncBoundary &&  hasValues[_fldCurrencyArrayField.index ]) _syncPos += _fldCurrencyArrayField.sync(_syncBuffer, _syncPos);

		} finally {
			_container.syncDone();
			_isDirty =  false;
		}
	}

	// Decodes container bytes starting at pos and returns the number of bytes consumed, as the
	// desyncer the container was given in the constructor.
	public final int desync(PktBuffer buffer, int pos, boolean frameOnly)
	{
		// either optimization hint 1 or 2 suppresses desync entirely
		if ((_optimizationHints & 1) == 1) {
			return 0;
		}

		if ((_optimizationHints & 2) == 2) {
			return 0;
		}

		// Bytes at or past the buffer's length are never read. Each step below compares pos + len
		// with this limit before reading the next id.
		final int limit = buffer.getLength();
		int len = 0;

		// A start position already at or past the limit consumes nothing and returns 0.
		if (pos + len >= limit) {
			return len;
		}

		// The first id is read once, and after each matched field the next id is read, so a field
		// is taken only if its id arrives in schema order. An unknown or out-of-order id matches
		// none of the later checks, decoding stops, and the bytes consumed so far are returned.
		// Example: ids 1 then 32736 decode XRogType, fall through the checks for 32752 to 32738,
		// and decode IntField.
		short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);

		if (id == (short) 1) { // rogType
			// When an interest mask exists and this field's bit is clear, skip moves past the
			// field's bytes without decoding them. With no mask, every field is decoded. frameOnly
			// is passed on to the field's own desync.
			len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x1L) == 0) ?
					XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly);

			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 32752) { // enumField
			// Each block repeats the same pattern with its own id and bit. For id 32752 the bit is
			// 0x2, matching position 1.
			len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x2L) == 0) ?
					XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldEnumField.desync(buffer, pos + len, frameOnly);

			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 32750) { // intEnumField
			len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x4L) == 0) ?
					XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldIntEnumField.desync(buffer, pos + len, frameOnly);

			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 32748) { // charEnumField
			len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x8L) == 0) ?
					XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCharEnumField.desync(buffer, pos + len, frameOnly);

			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 32746) { // stringEnumField
			len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x10L) == 0) ?
					XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldStringEnumField.desync(buffer, pos + len, frameOnly);

			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 32744) { // booleanField
			len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x20L) == 0) ?
					XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldBooleanField.desync(buffer, pos + len, frameOnly);

			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 32742) { // byteField
			len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x40L) == 0) ?
					XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldByteField.desync(buffer, pos + len, frameOnly);

			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 32740) { // charField
			len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x80L) == 0) ?
					XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCharField.desync(buffer, pos + len, frameOnly);

			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 32738) { // shortField
			len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x100L) == 0) ?
					XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldShortField.desync(buffer, pos + len, frameOnly);

			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 32736) { // intField
			len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x200L) == 0) ?
					XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldIntField.desync(buffer, pos + len, frameOnly);

			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 32734) { // longField
			len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x400L) == 0) ?
					XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldLongField.desync(buffer, pos + len, frameOnly);

			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 32732) { // floatField
			len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x800L) == 0) ?
					XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldFloatField.desync(buffer, pos + len, frameOnly);

			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 32730) { // doubleField
			len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x1000L) == 0) ?
					XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDoubleField.desync(buffer, pos + len, frameOnly);

			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 32725) { // dateField
			len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x2000L) == 0) ?
					XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDateField.desync(buffer, pos + len, frameOnly);

			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 32723) { // currencyField
			len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x4000L) == 0) ?
					XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCurrencyField.desync(buffer, pos + len, frameOnly);

			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 32751) { // enumArrayField
			len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x8000L) == 0) ?
					XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldEnumArrayField.desync(buffer, pos + len, frameOnly);

			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 32749) { // intEnumArrayField
			len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x10000L) == 0) ?
					XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldIntEnumArrayField.desync(buffer, pos + len, frameOnly);

			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 32747) { // charEnumArrayField
			len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x20000L) == 0) ?
					XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCharEnumArrayField.desync(buffer, pos + len, frameOnly);

			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 32745) { // stringEnumArrayField
			len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x40000L) == 0) ?
					XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldStringEnumArrayField.desync(buffer, pos + len, frameOnly);

			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 32743) { // booleanArrayField
			len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x80000L) == 0) ?
					XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldBooleanArrayField.desync(buffer, pos + len, frameOnly);

			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 32741) { // byteArrayField
			len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x100000L) == 0) ?
					XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldByteArrayField.desync(buffer, pos + len, frameOnly);

			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 32739) { // charArrayField
			len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x200000L) == 0) ?
					XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCharArrayField.desync(buffer, pos + len, frameOnly);

			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 32737) { // shortArrayField
			len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x400000L) == 0) ?
					XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldShortArrayField.desync(buffer, pos + len, frameOnly);

			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 32735) { // intArrayField
			len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x800000L) == 0) ?
					XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldIntArrayField.desync(buffer, pos + len, frameOnly);

			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 32733) { // longArrayField
			len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x1000000L) == 0) ?
					XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldLongArrayField.desync(buffer, pos + len, frameOnly);

			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 32731) { // floatArrayField
			len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x2000000L) == 0) ?
					XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldFloatArrayField.desync(buffer, pos + len, frameOnly);

			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 32729) { // doubleArrayField
			len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x4000000L) == 0) ?
					XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDoubleArrayField.desync(buffer, pos + len, frameOnly);

			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 32728) { // stringField
			len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x8000000L) == 0) ?
					XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldStringField.desync(buffer, pos + len, frameOnly);

			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 32727) { // stringArrayField
			len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x10000000L) == 0) ?
					XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldStringArrayField.desync(buffer, pos + len, frameOnly);

			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 32726) { // pooledStringField
			len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x20000000L) == 0) ?
					XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldPooledStringField.desync(buffer, pos + len, frameOnly);

			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 32724) { // dateArrayField
			len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x40000000L) == 0) ?
					XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDateArrayField.desync(buffer, pos + len, frameOnly);

			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 32722) { // currencyArrayField
			// The last bit needs the long literal 0x80000000L for the same reason as in
			// setFieldInterest.
			len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x80000000L) == 0) ?
					XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCurrencyArrayField.desync(buffer, pos + len, frameOnly);

			if (pos + len >= limit) {
				return len;
			}

			// The id read after the last field is never compared, since no check follows.
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// Also reached when the last id read matches none of the fields after the current one.
		return len;
	}

	// Prepares an instance for reuse: resets the container, zeroes the field bitmask, lifts the
	// read-only flag and marks the record clean. The owner count and pool are left alone;
	// undispose and setPool handle those.
	@Override
	public final Child3 init()
	{
		clearFieldReferences();
		_container.reset();

		Arrays.fill(_fieldBitmask, 0);
		readOnly = false;
		_isDirty = false;

		return this;
	}

	// A null pool makes acquire, dispose and undispose skip their state checks, and dispose then
	// never returns the instance anywhere.
	@Override
	public final Child3 setPool(UtlPool<Child3> pool)
	{
		_pool = pool;

		return this;
	}

	public final UtlPool<Child3> getPool()
	{
		return _pool;
	}

	public final boolean isReferenceCounted()
	{
		return true;
	}

	// reference counting/pooling
	public final Child3 acquire() {
		// The count is raised before the check, so a failed acquire still leaves it incremented.
		// On a pooled instance, a result of 1 or less means the count was 0 (disposed) and throws.
		// A live instance at 1 goes to 2 and succeeds.
		int val = _ownershipCount.incrementAndGet();
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onAcquire(val);
		if (val <= 1 && _pool != null) throw new IllegalStateException("attempt to acquire an already disposed entity");
		return this;
	}

	public final int getOwnerCount() {
		return _ownershipCount.get();
	}

	public final void dispose() {
		// Decrements first. Reaching exactly 0 returns a pooled instance to its pool, and going
		// below 0 means dispose ran more times than the instance had owners. Unpooled instances
		// never throw and are never pooled.
		int val = _ownershipCount.decrementAndGet();
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onDispose(val);
		if (val < 0 && _pool != null) throw new IllegalStateException("attempt to dispose an already disposed entity");
		if (val == 0 && _pool != null) _pool.put(this);
	}

	private final Child3 undispose() {
		// Forces the count to 1 and only then checks the old value. A non-zero old value on a
		// pooled instance throws IllegalStateException, with the count already set to 1.
		int val = _ownershipCount.getAndSet(1);
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onInit(1);
		if (val != 0 && _pool != null) throw new IllegalStateException("attempt to undispose an entity that's not disposed");
		return this;
	}

	// object methods
	public final Object clone() {
		// Builds a pooled copy through the public setters, so the copy is dirty and owned once by
		// the caller. Scalar and string fields are copied only when set.
		Child3 clonee = create();
		if (hasXRogType()) clonee.setXRogType(getXRogType());
		if (hasEnumField()) clonee.setEnumField(getEnumField());
		if (hasIntEnumField()) clonee.setIntEnumField(getIntEnumField());
		if (hasCharEnumField()) clonee.setCharEnumField(getCharEnumField());
		if (hasStringEnumField()) clonee.setStringEnumField(getStringEnumField());
		if (hasBooleanField()) clonee.setBooleanField(getBooleanField());
		if (hasByteField()) clonee.setByteField(getByteField());
		if (hasCharField()) clonee.setCharField(getCharField());
		if (hasShortField()) clonee.setShortField(getShortField());
		if (hasIntField()) clonee.setIntField(getIntField());
		if (hasLongField()) clonee.setLongField(getLongField());
		if (hasFloatField()) clonee.setFloatField(getFloatField());
		if (hasDoubleField()) clonee.setDoubleField(getDoubleField());
		if (hasDateField()) clonee.setDateField(getDateField());
		if (hasCurrencyField()) clonee.setCurrencyField(getCurrencyField());
		{ Enumeration[] cloner_enumArrayField = getEnumArrayField();
		// Enum lists are copied into fresh arrays element by element. When the source is empty,
		// the getter returns null, and passing null either returns early or clears the target's
		// list.
		if (cloner_enumArrayField != null) { Enumeration[] clonee_enumArrayField = new Enumeration[cloner_enumArrayField.length]; for (int i=0; i<cloner_enumArrayField.length; i++) clonee_enumArrayField[i] = cloner_enumArrayField[i]; clonee.setEnumArrayField(clonee_enumArrayField); } else clonee.setEnumArrayField(null); }
		{ IntEnumeration[] cloner_intEnumArrayField = getIntEnumArrayField();
		if (cloner_intEnumArrayField != null) { IntEnumeration[] clonee_intEnumArrayField = new IntEnumeration[cloner_intEnumArrayField.length]; for (int i=0; i<cloner_intEnumArrayField.length; i++) clonee_intEnumArrayField[i] = cloner_intEnumArrayField[i]; clonee.setIntEnumArrayField(clonee_intEnumArrayField); } else clonee.setIntEnumArrayField(null); }
		{ CharEnumeration[] cloner_charEnumArrayField = getCharEnumArrayField();
		if (cloner_charEnumArrayField != null) { CharEnumeration[] clonee_charEnumArrayField = new CharEnumeration[cloner_charEnumArrayField.length]; for (int i=0; i<cloner_charEnumArrayField.length; i++) clonee_charEnumArrayField[i] = cloner_charEnumArrayField[i]; clonee.setCharEnumArrayField(clonee_charEnumArrayField); } else clonee.setCharEnumArrayField(null); }
		{ StringEnumeration[] cloner_stringEnumArrayField = getStringEnumArrayField();
		if (cloner_stringEnumArrayField != null) { StringEnumeration[] clonee_stringEnumArrayField = new StringEnumeration[cloner_stringEnumArrayField.length]; for (int i=0; i<cloner_stringEnumArrayField.length; i++) clonee_stringEnumArrayField[i] = cloner_stringEnumArrayField[i]; clonee.setStringEnumArrayField(clonee_stringEnumArrayField); } else clonee.setStringEnumArrayField(null); }
		{ boolean[] cloner_booleanArrayField = getBooleanArrayField();
		// The other lists are copied with the array's own clone(), which is shallow: Date and
		// Currency elements are the same objects the getter returned.
		if (cloner_booleanArrayField != null) clonee.setBooleanArrayField(cloner_booleanArrayField.clone()); else clonee.clearBooleanArrayField(); }
		{ byte[] cloner_byteArrayField = getByteArrayField();
		if (cloner_byteArrayField != null) clonee.setByteArrayField(cloner_byteArrayField.clone()); else clonee.clearByteArrayField(); }
		{ char[] cloner_charArrayField = getCharArrayField();
		if (cloner_charArrayField != null) clonee.setCharArrayField(cloner_charArrayField.clone()); else clonee.clearCharArrayField(); }
		{ short[] cloner_shortArrayField = getShortArrayField();
		if (cloner_shortArrayField != null) clonee.setShortArrayField(cloner_shortArrayField.clone()); else clonee.clearShortArrayField(); }
		{ int[] cloner_intArrayField = getIntArrayField();
		if (cloner_intArrayField != null) clonee.setIntArrayField(cloner_intArrayField.clone()); else clonee.clearIntArrayField(); }
		{ long[] cloner_longArrayField = getLongArrayField();
		if (cloner_longArrayField != null) clonee.setLongArrayField(cloner_longArrayField.clone()); else clonee.clearLongArrayField(); }
		{ float[] cloner_floatArrayField = getFloatArrayField();
		if (cloner_floatArrayField != null) clonee.setFloatArrayField(cloner_floatArrayField.clone()); else clonee.clearFloatArrayField(); }
		{ double[] cloner_doubleArrayField = getDoubleArrayField();
		if (cloner_doubleArrayField != null) clonee.setDoubleArrayField(cloner_doubleArrayField.clone()); else clonee.clearDoubleArrayField(); }
		if (hasStringField()) clonee.setStringField(getStringField());
		{ String[] cloner_stringArrayField = getStringArrayField();
		if (cloner_stringArrayField != null) clonee.setStringArrayField(cloner_stringArrayField.clone()); else clonee.clearStringArrayField(); }
		if (hasPooledStringField()) clonee.setPooledStringField(getPooledStringField());
		{ Date[] cloner_dateArrayField = getDateArrayField();
		if (cloner_dateArrayField != null) clonee.setDateArrayField(cloner_dateArrayField.clone()); else clonee.clearDateArrayField(); }
		{ Currency[] cloner_currencyArrayField = getCurrencyArrayField();
		if (cloner_currencyArrayField != null) clonee.setCurrencyArrayField(cloner_currencyArrayField.clone()); else clonee.clearCurrencyArrayField(); }
		return clonee;
	}

	// Byte-level copy. Unlike clone, it syncs and serializes this record, then deserializes the
	// bytes into a fresh pooled instance, which ends up clean rather than dirty.
	public final Child3 copy() {
		Child3 copy = create();
		copyInto(copy);
		return copy;
	}

	public final void copyInto(Child3 copy) {
		// A read-only target is refused before anything is written.
		if (copy.readOnly) throw new IllegalStateException("target is read only");
		// Syncing first makes the backing buffer current. The target then resets its container,
		// copies the whole buffer and desyncs with the Copy policy.
		sync();
		copy.deserializeFromIOElasticBuffer(getBackingBuffer(), 0, getBackingBuffer().getLength());
	}

	public final boolean isValid() {
		// Only IntField and PooledStringField are required. Every other field may be absent.
		if (!hasIntField()) return false;
		if (!hasPooledStringField()) return false;

		return true;
	}

	public final void getValidationErrors(List<XString> results, String errorPrefix) {
		// A null list throws IllegalStateException, not NullPointerException.
		if (results == null) throw new IllegalStateException("Results list cannot be null.");
		if (!hasIntField()) {
			// Capacity 19 is exactly the length of "intField is not set", plus the prefix length
			// when a prefix is given. The true flag is passed to XString.create.
			XString error = XString.create(19 + (errorPrefix == null ? 0 : errorPrefix.length()),true);
			if (errorPrefix != null) error.append(errorPrefix);
			error.append("intField is not set");
			results.add(error);
		}
		if (!hasPooledStringField()) {
			// 28 is the length of "pooledStringField is not set". Both messages are added in field
			// order, so one call can report two errors.
			XString error = XString.create(28 + (errorPrefix == null ? 0 : errorPrefix.length()),true);
			if (errorPrefix != null) error.append(errorPrefix);
			error.append("pooledStringField is not set");
			results.add(error);
		}

	}

	public final String toString() {
		// A new formatter per call avoids sharing a SimpleDateFormat, which keeps mutable state.
		// Dates print in GMT as yyyyMMdd-HH:mm:ss.SSS.
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		builder.append("{");
		// c counts the entries written so far, and only the first entry gets no leading comma.
		int c = 0;
		// Scalar and string fields appear only when set, but every list field is always printed,
		// as null when empty. Example: with only IntField = 5 set, the output begins
		// {IntField=5,EnumArrayField=null,IntEnumArrayField=null.
		if (hasXRogType()) builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
		if (hasEnumField()) builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
		if (hasIntEnumField()) builder.append(0 == c++ ? "" : ",").append("IntEnumField=").append(getIntEnumField());
		if (hasCharEnumField()) builder.append(0 == c++ ? "" : ",").append("CharEnumField=").append(getCharEnumField());
		if (hasStringEnumField()) builder.append(0 == c++ ? "" : ",").append("StringEnumField=").append(getStringEnumField());
		if (hasBooleanField()) builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
		if (hasByteField()) builder.append(0 == c++ ? "" : ",").append("ByteField=").append(getByteField());
		if (hasCharField()) builder.append(0 == c++ ? "" : ",").append("CharField=").append(getCharField());
		if (hasShortField()) builder.append(0 == c++ ? "" : ",").append("ShortField=").append(getShortField());
		if (hasIntField()) builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField());
		if (hasLongField()) builder.append(0 == c++ ? "" : ",").append("LongField=").append(getLongField());
		if (hasFloatField()) builder.append(0 == c++ ? "" : ",").append("FloatField=").append(getFloatField());
		if (hasDoubleField()) builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(getDoubleField());
		if (hasDateField()) builder.append(0 == c++ ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
		if (hasCurrencyField()) builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
		builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
		builder.append(0 == c++ ? "" : ",").append("IntEnumArrayField=").append(Arrays.toString(getIntEnumArrayField()));
		builder.append(0 == c++ ? "" : ",").append("CharEnumArrayField=").append(Arrays.toString(getCharEnumArrayField()));
		builder.append(0 == c++ ? "" : ",").append("StringEnumArrayField=").append(Arrays.toString(getStringEnumArrayField()));
		builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField()));
		builder.append(0 == c++ ? "" : ",").append("ByteArrayField=").append(Arrays.toString(getByteArrayField()));
		builder.append(0 == c++ ? "" : ",").append("CharArrayField=").append(Arrays.toString(getCharArrayField()));
		builder.append(0 == c++ ? "" : ",").append("ShortArrayField=").append(Arrays.toString(getShortArrayField()));
		builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append(Arrays.toString(getIntArrayField()));
		builder.append(0 == c++ ? "" : ",").append("LongArrayField=").append(Arrays.toString(getLongArrayField()));
		builder.append(0 == c++ ? "" : ",").append("FloatArrayField=").append(Arrays.toString(getFloatArrayField()));
		builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField()));
		if (hasStringField()) builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
		builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
		if (hasPooledStringField()) builder.append(0 == c++ ? "" : ",").append("PooledStringField=").append(getPooledStringField());
		builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
		builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
		builder.append("}");
		return builder.toString();
	}

	
	// List-of-records field type for use in other schemas. It pairs the COMPOUND_LIST type with a
	// Field of the same id and name for its elements.
	public static final class ListField extends XbufListField<Child3> {
		private ListField(short id, String name) { super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name)); }
		public static ListField create(short id, String name) { return new ListField(id, name); }
		protected final Child3[] createTypeArray(int size) {
			// Array factory for the element type, used by the list base class.
			return new Child3[size];
		}
		
	}
	
	// Field type that embeds a Child3 as one variable-length value inside another container.
	public static final class Field extends XbufVariableLengthField<Child3> {
		private Field(short id, String name) { super(XbufField.Type.COMPOUND, id, name); }
		public static Field create(short id, String name) { return new Field(id, name); }
		protected final int serializedLength(Child3 val) {
			// Null encodes as zero bytes. Otherwise the size is the container's serialized length.
			return val != null ? val._container.getSerializedLength() : 0;
		}
		protected final int serialize(PktBuffer buffer, int offset, Child3 val) {
			// serializeToPacketBuffer syncs the nested record before copying its bytes at offset,
			// and returns the byte count written.
			return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
		}
		protected final Child3 deserialize(PktBuffer buffer, int offset, int length) {
			// Each decoded nested value is a new pooled instance with owner count 1, filled from
			// the given byte range with the Copy policy. Whoever receives it must dispose it.
			Child3 val = Child3.create();
			val.deserializeFromPacketBuffer(buffer, offset, length);
			return val;
		}
		protected final String toString(Child3 val) { return val.toString(); }
		
	}
}

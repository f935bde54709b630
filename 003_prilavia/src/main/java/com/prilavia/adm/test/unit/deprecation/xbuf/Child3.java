/*
 * Holds one entity whose thirty-one fields live in an XbufFieldContainer on a growable PktBuffer.
 * Typed accessors read and write per-field Xbuf field objects and set a dirty flag. Each serialize
 * call runs sync, which writes the set fields into the backing buffer in schema order when the
 * entity is dirty. Deserialization resets the container, copies raw bytes in and desyncs; through
 * setDesyncer the container can call back into desync, which walks field ids in that same order
 * and decodes or skips each one. Instances come from a threaded UtlPool and are reference counted,
 * and the nested Field and ListField let other entities embed this one as a compound value.
 */
package com.prilavia.adm.test.unit.deprecation.xbuf;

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
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDateIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringIterator;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyField;
import com.prilavia.xbuf.XbufCurrencyListField;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufDoubleListField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufField.NullValueCheckPolicy;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufFloatField;
import com.prilavia.xbuf.XbufFloatListField;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufListField;
import com.prilavia.xbuf.XbufRepeatedBooleanFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedByteFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedCharFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedDateFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedDoubleFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedFloatFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedIntFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedLongFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedShortFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedStringFieldBuffer;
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
import com.prilavia.xbuf.XbufVariableLengthField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableLongListField;
import com.prilavia.xbuf.XbufVariableShortField;
import com.prilavia.xbuf.XbufVariableShortListField;

import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Xbuf entity (type-id = 1003).
 */
@AdmGenerated(date="3/6/24 10:39 PM", compatLevel="4.1.0", admVersion="Unknown Version", buildInfo="${build.version.string}", encoding="Xbuf")
@AdmFactoryInfo(factoryClass=com.prilavia.adm.test.unit.deprecation.xbuf.Factory.class, vfid=-1, ofid=-1, typeId=1003)
@JsonPropertyOrder({ "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "dateArrayField", "currencyArrayField" })
public final class Child3 implements IXbufDesyncer,UtlPool.Item<Child3>,IChild3  {

  /**
   * Determines the initial size of the backing buffer of an Xbuf entity.
   * As fields are added at run time, the buffer will be resized accordingly
   */
  private static final int initialBackingBufferSize = XbufHeuristics.getProperty(Child3.class, "initialbackingbuffersize", 256);

  /**
   * Empty array of type Child3.
   */
  public static final Child3[] EMPTY_ARRAY = new Child3[0];

  //
  // Enum Adapters
  //

  static final XIntAdapter<Enumeration> _adpEnumField = new XIntAdapter<Enumeration>() {

    // Accepts 0 unconditionally, because adaptTo writes 0 for a null enum. Any other int is
    // accepted only when Enumeration.hasValue recognises it. For example, 0 gives true, and a
    // value that hasValue rejects gives false.
    public final boolean  canAdaptFrom(int from) {
      return from == 0 ? true : Enumeration.hasValue(from);
    }

    /** {@inheritDoc} */
    @Override
    public final Enumeration adaptFrom(int from) {
      // Turns a wire int back into an Enumeration in three cases. 0 becomes null, a recognised
      // value goes through fromValue, and an unrecognised nonzero value also becomes null instead
      // of throwing. getEnumField can therefore return null even though hasEnumField is true.
      return from == 0 ? null : Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null;
    }

    /** {@inheritDoc} */
    @Override
    public final int adaptTo(Enumeration to)  {
      // The inverse of adaptFrom: null is written as 0 and a constant as its val. A null that is
      // set, encoded and decoded therefore comes back as null.
      return to == null ? 0 : to.val;
    }

    /** {@inheritDoc} */
    @Override
    public final Enumeration[] newArray(int size) {
      // A zero size returns the shared Enumeration.EMPTY_ARRAY instead of allocating. Callers must
      // not store into an empty result or rely on its identity. Any other size gets a fresh array.
      return size == 0 ? Enumeration.EMPTY_ARRAY : new Enumeration[size];
    }
  };

  // Adapter for IntEnumField with the same contract as _adpEnumField, but against IntEnumeration.
  // 0 and null map to each other, unknown nonzero ints decode to null, and a zero-length request
  // yields the shared empty constant.
  static final XIntAdapter<IntEnumeration> _adpIntEnumField = new XIntAdapter<IntEnumeration>() {

    public final boolean  canAdaptFrom(int from) {
      return from == 0 ? true : IntEnumeration.hasValue(from);
    }

    /** {@inheritDoc} */
    @Override
    public final IntEnumeration adaptFrom(int from) {
      // Same three-way choice as the Enumeration adapter. 0 gives null, a value that
      // IntEnumeration.hasValue accepts gives fromValue, and anything else gives null.
      return from == 0 ? null : IntEnumeration.hasValue(from) ? IntEnumeration.fromValue(from) : null;
    }

    /** {@inheritDoc} */
    @Override
    public final int adaptTo(IntEnumeration to)  {
      return to == null ? 0 : to.val;
    }

    /** {@inheritDoc} */
    @Override
    public final IntEnumeration[] newArray(int size) {
      return size == 0 ? IntEnumeration.EMPTY_ARRAY : new IntEnumeration[size];
    }
  };

  // Adapter for CharEnumField, the same in shape as the others but bound to CharEnumeration.
  // createSchema passes it to the field at schema position 3.
  static final XIntAdapter<CharEnumeration> _adpCharEnumField = new XIntAdapter<CharEnumeration>() {

    public final boolean  canAdaptFrom(int from) {
      return from == 0 ? true : CharEnumeration.hasValue(from);
    }

    /** {@inheritDoc} */
    @Override
    public final CharEnumeration adaptFrom(int from) {
      // Only ints that CharEnumeration.hasValue accepts become constants; 0 and unknown codes both
      // read back as null.
      return from == 0 ? null : CharEnumeration.hasValue(from) ? CharEnumeration.fromValue(from) : null;
    }

    /** {@inheritDoc} */
    @Override
    public final int adaptTo(CharEnumeration to)  {
      return to == null ? 0 : to.val;
    }

    /** {@inheritDoc} */
    @Override
    public final CharEnumeration[] newArray(int size) {
      return size == 0 ? CharEnumeration.EMPTY_ARRAY : new CharEnumeration[size];
    }
  };

  // Adapter for StringEnumField over StringEnumeration. Like every adapter here it converts int
  // codes through hasValue, fromValue and val, whatever the enum's name suggests.
  static final XIntAdapter<StringEnumeration> _adpStringEnumField = new XIntAdapter<StringEnumeration>() {

    public final boolean  canAdaptFrom(int from) {
      return from == 0 ? true : StringEnumeration.hasValue(from);
    }

    /** {@inheritDoc} */
    @Override
    public final StringEnumeration adaptFrom(int from) {
      return from == 0 ? null : StringEnumeration.hasValue(from) ? StringEnumeration.fromValue(from) : null;
    }

    /** {@inheritDoc} */
    @Override
    public final int adaptTo(StringEnumeration to)  {
      // Writes 0 for null, so clearing and storing null produce the same encoded code.
      return to == null ? 0 : to.val;
    }

    /** {@inheritDoc} */
    @Override
    public final StringEnumeration[] newArray(int size) {
      return size == 0 ? StringEnumeration.EMPTY_ARRAY : new StringEnumeration[size];
    }
  };

  // A separate adapter instance for the list field EnumArrayField. It behaves exactly like
  // _adpEnumField, but it is the one handed to both the schema list field and
  // createEnumArrayFieldFieldBuffer. Standalone field buffers and the entity therefore encode
  // elements the same way.
  static final XIntAdapter<Enumeration> _adpEnumArrayField = new XIntAdapter<Enumeration>() {

    public final boolean  canAdaptFrom(int from) {
      return from == 0 ? true : Enumeration.hasValue(from);
    }

    /** {@inheritDoc} */
    @Override
    public final Enumeration adaptFrom(int from) {
      // Applied per list element: 0 decodes to null and an unknown code also decodes to null, so a
      // list read back can hold null entries.
      return from == 0 ? null : Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null;
    }

    /** {@inheritDoc} */
    @Override
    public final int adaptTo(Enumeration to)  {
      return to == null ? 0 : to.val;
    }

    /** {@inheritDoc} */
    @Override
    public final Enumeration[] newArray(int size) {
      return size == 0 ? Enumeration.EMPTY_ARRAY : new Enumeration[size];
    }
  };

  // Element adapter for IntEnumArrayField, used at schema position 16 and by
  // createIntEnumArrayFieldFieldBuffer.
  static final XIntAdapter<IntEnumeration> _adpIntEnumArrayField = new XIntAdapter<IntEnumeration>() {

    public final boolean  canAdaptFrom(int from) {
      return from == 0 ? true : IntEnumeration.hasValue(from);
    }

    /** {@inheritDoc} */
    @Override
    public final IntEnumeration adaptFrom(int from) {
      return from == 0 ? null : IntEnumeration.hasValue(from) ? IntEnumeration.fromValue(from) : null;
    }

    /** {@inheritDoc} */
    @Override
    public final int adaptTo(IntEnumeration to)  {
      return to == null ? 0 : to.val;
    }

    /** {@inheritDoc} */
    @Override
    public final IntEnumeration[] newArray(int size) {
      return size == 0 ? IntEnumeration.EMPTY_ARRAY : new IntEnumeration[size];
    }
  };

  // Element adapter for CharEnumArrayField, used at schema position 17 and by the deprecated
  // createCharEnumArrayFieldFieldBuffer.
  static final XIntAdapter<CharEnumeration> _adpCharEnumArrayField = new XIntAdapter<CharEnumeration>() {

    public final boolean  canAdaptFrom(int from) {
      return from == 0 ? true : CharEnumeration.hasValue(from);
    }

    /** {@inheritDoc} */
    @Override
    public final CharEnumeration adaptFrom(int from) {
      return from == 0 ? null : CharEnumeration.hasValue(from) ? CharEnumeration.fromValue(from) : null;
    }

    /** {@inheritDoc} */
    @Override
    public final int adaptTo(CharEnumeration to)  {
      return to == null ? 0 : to.val;
    }

    /** {@inheritDoc} */
    @Override
    public final CharEnumeration[] newArray(int size) {
      return size == 0 ? CharEnumeration.EMPTY_ARRAY : new CharEnumeration[size];
    }
  };

  // Element adapter for StringEnumArrayField, used at schema position 18 and by
  // createStringEnumArrayFieldFieldBuffer.
  static final XIntAdapter<StringEnumeration> _adpStringEnumArrayField = new XIntAdapter<StringEnumeration>() {

    public final boolean  canAdaptFrom(int from) {
      return from == 0 ? true : StringEnumeration.hasValue(from);
    }

    /** {@inheritDoc} */
    @Override
    public final StringEnumeration adaptFrom(int from) {
      return from == 0 ? null : StringEnumeration.hasValue(from) ? StringEnumeration.fromValue(from) : null;
    }

    /** {@inheritDoc} */
    @Override
    public final int adaptTo(StringEnumeration to)  {
      return to == null ? 0 : to.val;
    }

    /** {@inheritDoc} */
    @Override
    public final StringEnumeration[] newArray(int size) {
      // Zero again yields the shared StringEnumeration.EMPTY_ARRAY constant; nonzero sizes
      // allocate.
      return size == 0 ? StringEnumeration.EMPTY_ARRAY : new StringEnumeration[size];
    }
  };

  //
  // Internal members
  //

  private XbufFieldContainer _container;
  // Schema position read once from the container in the constructor. In sync, a field is written
  // only when its position is at or above this boundary. Integer.MAX_VALUE makes sync write no
  // field at all.
  private int _lateSyncBoundary;
  // The field objects are looked up by name from this instance's schema in the constructor and are
  // final. A pooled entity therefore keeps the same field objects each time it is reused, and
  // every accessor goes through them.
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
  private final XbufVariableDateListField _fldDateArrayField;
  private final XbufCurrencyListField _fldCurrencyArrayField;
  // This instance initializer runs before the constructor body, so the schema exists when the
  // constructor looks fields up by name. Each instance builds its own schema, but all of them
  // share the static name and id maps.
  private final XbufSchema _schema = createSchema();
  // One long of presence bits, exposed to JSON as _xFieldBitmask_. Bit n stands for schema
  // position n, for example 1L for XRogType and 0x20L for BooleanField at position 5. The bits are
  // written by syncFieldBitmask, read by desyncFieldBitmask and zeroed by init.
  @JsonProperty("_xFieldBitmask_")
  private final long[] _fieldBitmask;
  // Static and null until setFieldInterest runs. While null, desync decodes every field. Otherwise
  // bit n, using the same position mapping as _fieldBitmask, decides whether the field at position
  // n is decoded or skipped.
  private static long[] _fieldInterestBitmask;
  // Volatile so that the guard in setFieldInterest and optimizeFor sees a true written by a
  // constructor on another thread. Pool creations run the constructor too, so the first pooled
  // entity already closes both setters.
  private static volatile boolean _objectInstantiated;
  // Set by every mutator, including the clear methods. It is cleared by sync's finally block, by
  // each deserialize method and by init. When it is false, sync writes nothing unless optimization
  // hint bit 1 is on.
  private boolean _isDirty;
  // Only bits 1 and 2 are tested here. Bit 1 makes sync delegate to the container and makes desync
  // return 0, while bit 2 makes desync alone return 0.
  private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(Child3.class);
  // Type-wide desync policy, seeded from XbufHeuristics. Unlike the field interest and the
  // optimization hints, it has no instantiation guard, so setDesyncPolicy may change it at any
  // time.
  private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(Child3.class);
  // Instance of the nested Factory, the pool's only way to build new entities.
  private static final Factory _factory = new Factory();
  // Pool that create draws from, configured as threaded and tuned by XbufHeuristics for this
  // class. Its factory builds entities with initialBackingBufferSize.
  private static final UtlPool<Child3> _entityPool = UtlPool.create("xbuf.entity", "Child3XbufEntity.1.1003", _factory, XbufHeuristics.configurePoolParams(Child3.class, UtlPool.Params.create().setThreaded(true)));
  // Null unless reference tracking is enabled for this class. acquire, dispose and undispose
  // report only when the global flag is on and this is non-null.
  private final UtlReferenceTracker _refTracker;
  // Owner count. It is 0 after construction; undispose sets it to 1, acquire raises it and dispose
  // lowers it.
  private final AtomicInteger _ownershipCount;
  // Assigned through setPool. While it is null, acquire, dispose and undispose skip their state
  // checks, and dispose never returns the entity anywhere.
  private UtlPool<Child3> _pool;
  // Set by setAsReadOnly and cleared only by init. The setters and adders throw
  // IllegalStateException while it is true.
  private boolean readOnly;

  /**
   * Creates a new Child3 instance.
   */
  public Child3() {
    // Uses the type-wide default size, which XbufHeuristics resolves with 256 as the fallback.
    this(initialBackingBufferSize);
  }

  /**
   * Creates a new Child3 instance with an initial backing buffer.
   *
   * @param initialBackingBufferSize
   *            The initial size in bytes of the backing buffer.
   */
  public Child3(int initialBackingBufferSize) {
    // Every name passed to the schema here must match the name given in createSchema exactly,
    // since the lookup is by string.
    _fldXRogType = _schema.field("XRogType");
    // Enum fields use the typed lookup that also takes the enum class, so the returned field
    // object is typed for that enum.
    _fldEnumField = _schema.variableLengthEnumField("EnumField", Enumeration.class);
    _fldIntEnumField = _schema.variableLengthEnumField("IntEnumField", IntEnumeration.class);
    _fldCharEnumField = _schema.variableLengthEnumField("CharEnumField", CharEnumeration.class);
    _fldStringEnumField = _schema.variableLengthEnumField("StringEnumField", StringEnumeration.class);
    _fldBooleanField = _schema.field("BooleanField");
    _fldByteField = _schema.field("ByteField");
    _fldCharField = _schema.field("CharField");
    _fldShortField = _schema.field("ShortField");
    _fldIntField = _schema.field("IntField");
    _fldLongField = _schema.field("LongField");
    _fldFloatField = _schema.field("FloatField");
    _fldDoubleField = _schema.field("DoubleField");
    _fldDateField = _schema.field("DateField");
    _fldCurrencyField = _schema.field("CurrencyField");
    // List enum fields use the matching typed list lookup, again keyed by the schema name.
    _fldEnumArrayField = _schema.variableLengthEnumListField("EnumArrayField", Enumeration.class);
    _fldIntEnumArrayField = _schema.variableLengthEnumListField("IntEnumArrayField", IntEnumeration.class);
    _fldCharEnumArrayField = _schema.variableLengthEnumListField("CharEnumArrayField", CharEnumeration.class);
    _fldStringEnumArrayField = _schema.variableLengthEnumListField("StringEnumArrayField", StringEnumeration.class);
    _fldBooleanArrayField = _schema.field("BooleanArrayField");
    _fldByteArrayField = _schema.field("ByteArrayField");
    _fldCharArrayField = _schema.field("CharArrayField");
    _fldShortArrayField = _schema.field("ShortArrayField");
    _fldIntArrayField = _schema.field("IntArrayField");
    _fldLongArrayField = _schema.field("LongArrayField");
    _fldFloatArrayField = _schema.field("FloatArrayField");
    _fldDoubleArrayField = _schema.field("DoubleArrayField");
    _fldStringField = _schema.field("StringField");
    _fldStringArrayField = _schema.field("StringArrayField");
    _fldDateArrayField = _schema.field("DateArrayField");
    _fldCurrencyArrayField = _schema.field("CurrencyArrayField");
    // A single long is enough because the schema has 31 positions, occupying bits 0 to 30.
    _fieldBitmask = new long[1];
    // From here on, setFieldInterest and optimizeFor throw for the whole type.
    _objectInstantiated = true;
    // Scratch object handed to XbufField.fieldId and XbufField.skip during desync. Each entity
    // owns its own.
    varintDesyncLength = new XbufField.VarintDesyncLength();
    _refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
    _ownershipCount = new AtomicInteger(0);
    // The backing PktBuffer is built with a null sizer, the requested initial size and a true
    // flag. setDesyncer(this) registers this entity as the desyncer for the container. The schema
    // receives the interest mask as it stands at this moment, so a mask set later never reaches
    // this entity.
    _container = XbufFieldContainer.create(PktBuffer.create((IOElasticBuffer.Sizer)null, initialBackingBufferSize, true)).setDesyncer(this).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
    // Read after the container exists, because the boundary comes from it. The value is cached for
    // every later sync.
    _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
  }

  /**
   * Creates a new entity instance.
   *
   * @return The new instance.
   */
  public static Child3 create() {
    // Returns a pooled entity or one built by Factory. undispose then sets its owner count to 1
    // and throws if a pool-attached entity was not at 0.
    Child3 entity = _entityPool.get(null);
    return entity.undispose();
  }

  /**
   * Creates a new entity instance from a byte array containing the
   * serialized representation of a shallow Xbuf container.
   *
   * @param serializedContainer
   *            The byte array containing the serialized container.
   * @param desyncPolicy
   *            The desync policy to use when desyncing the new entity's container.
   * @return The new entity instance.
   */
  public static Child3 createFromSerializedXbufContainer(
    byte[] serializedContainer,
    XbufDesyncPolicy desyncPolicy) {
    Child3 entity = Child3.create();
    // Writes the whole array at offset 0 of the backing buffer. Unlike deserializeFromByteArray,
    // it does not reset the container first and does not clear the dirty flag.
    entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
    // The container decodes the bytes it now holds using the caller's policy.
    entity._container.desync(desyncPolicy);
    return entity;
  }

  /**
   * Creates a new entity instance from a byte array containing the
   * serialized representation of a shallow Xbuf container.
   * <p>
   *
   * When using this method, the new entity's container will be desynced
   * using {@link XbufDesyncPolicy#Copy}.
   *
   * @param serializedContainer
   *             The byte array containing the serialized container.
   * @return The new entity instance.
   */
  public static Child3 createFromSerializedXbufContainer(byte[] serializedContainer) {
    // Copy is the default policy for the one-argument form.
    return createFromSerializedXbufContainer(
      serializedContainer,
      XbufDesyncPolicy.Copy
    );
  }

  /**
   * Equivalent to {@link #createFromSerializedXbufContainer(byte[], XbufDesyncPolicy)}
   */
  public static Child3 createFrom(
    byte[] serializedContainer,
    XbufDesyncPolicy desyncPolicy) {
    // Plain alias that forwards all arguments unchanged.
    return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
  }

  /**
   * Equivalent to {@link #createFromSerializedXbufContainer(byte[])}
   */
  public static Child3 createFrom(byte[] serializedContainer) {
    return createFromSerializedXbufContainer(serializedContainer);
  }

  //---------------------------------------------------------------------------
  // Static utility methods.
  //---------------------------------------------------------------------------

  /**
   * Sets the desync policy for this type.
   *
   * @param val
   *            The policy to apply.
   */
  public static final void setDesyncPolicy(XbufDesyncPolicy val) {
    // Applies to the type, not to a single entity.
    _desyncPolicy = val;
  }

  /**
   * Retrieves the desync policy for this type.
   *
   * @return The policy in effect.
   */
  public static final XbufDesyncPolicy getDesyncPolicy() {
    return _desyncPolicy;
  }

  /**
   * Limits unmarshalling to a subset of fields. Must be called before the
   * first instance of this class is created.
   *
   * @param fieldIds The list of ids to decode.
   */
  public static final void setFieldInterest(java.util.List<Integer> fieldIds) {
    // Checked first, so a call after any constructor has run leaves the old mask untouched and
    // throws.
    if (_objectInstantiated)
      throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");

    // Each call builds a fresh mask and replaces the previous one instead of adding to it. Bit 0
    // is always set, so XRogType is decoded whatever the list holds. An empty list therefore gives
    // a mask of 1.
    _fieldInterestBitmask = new long[1];
    _fieldInterestBitmask[0] |= 1L;
    // contains boxes the int, so the list must hold Integer values. For example, a list of just
    // 32736 yields 1 | 0x200 = 0x201, which decodes only XRogType and IntField.
    if (fieldIds.contains(32752)) _fieldInterestBitmask[0] |= 2L;
    if (fieldIds.contains(32750)) _fieldInterestBitmask[0] |= 4L;
    if (fieldIds.contains(32748)) _fieldInterestBitmask[0] |= 8L;
    if (fieldIds.contains(32746)) _fieldInterestBitmask[0] |= 0x10L;
    if (fieldIds.contains(32744)) _fieldInterestBitmask[0] |= 0x20L;
    if (fieldIds.contains(32742)) _fieldInterestBitmask[0] |= 0x40L;
    if (fieldIds.contains(32740)) _fieldInterestBitmask[0] |= 0x80L;
    if (fieldIds.contains(32738)) _fieldInterestBitmask[0] |= 0x100L;
    if (fieldIds.contains(32736)) _fieldInterestBitmask[0] |= 0x200L;
    if (fieldIds.contains(32734)) _fieldInterestBitmask[0] |= 0x400L;
    if (fieldIds.contains(32732)) _fieldInterestBitmask[0] |= 0x800L;
    if (fieldIds.contains(32730)) _fieldInterestBitmask[0] |= 0x1000L;
    // Bits follow schema position, not id order. Id 32726 (DateField, position 13) gets 0x2000,
    // while 32728 (StringField, position 27) gets 0x8000000 further down.
    if (fieldIds.contains(32726)) _fieldInterestBitmask[0] |= 0x2000L;
    if (fieldIds.contains(32724)) _fieldInterestBitmask[0] |= 0x4000L;
    if (fieldIds.contains(32751)) _fieldInterestBitmask[0] |= 0x8000L;
    if (fieldIds.contains(32749)) _fieldInterestBitmask[0] |= 0x10000L;
    if (fieldIds.contains(32747)) _fieldInterestBitmask[0] |= 0x20000L;
    if (fieldIds.contains(32745)) _fieldInterestBitmask[0] |= 0x40000L;
    if (fieldIds.contains(32743)) _fieldInterestBitmask[0] |= 0x80000L;
    if (fieldIds.contains(32741)) _fieldInterestBitmask[0] |= 0x100000L;
    if (fieldIds.contains(32739)) _fieldInterestBitmask[0] |= 0x200000L;
    if (fieldIds.contains(32737)) _fieldInterestBitmask[0] |= 0x400000L;
    if (fieldIds.contains(32735)) _fieldInterestBitmask[0] |= 0x800000L;
    if (fieldIds.contains(32733)) _fieldInterestBitmask[0] |= 0x1000000L;
    if (fieldIds.contains(32731)) _fieldInterestBitmask[0] |= 0x2000000L;
    if (fieldIds.contains(32729)) _fieldInterestBitmask[0] |= 0x4000000L;
    // StringField is id 32728 at schema position 27, hence 1L << 27.
    if (fieldIds.contains(32728)) _fieldInterestBitmask[0] |= 0x8000000L;
    if (fieldIds.contains(32727)) _fieldInterestBitmask[0] |= 0x10000000L;
    if (fieldIds.contains(32725)) _fieldInterestBitmask[0] |= 0x20000000L;
    // Position 30, CurrencyArrayField, is the highest bit used.
    if (fieldIds.contains(32723)) _fieldInterestBitmask[0] |= 0x40000000L;
  }

  /**
   * Clears field references before a reset; this type holds none.
   */
  private final void clearFieldReferences() {
  }

  /**
   * Clears the entire content of this entity.
   */
  public final void clearContent() {
    // Clears every field through its clear method. Each of these sets _isDirty, so the next sync
    // rewrites the buffer with nothing set.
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
    clearDateArrayField();
    clearCurrencyArrayField();
  }

  /**
   * Synchronizes the field bitmask by ensuring that each bit
   * associated with a field reflects whether that field is set.
   */
  public final void syncFieldBitmask() {
    // Mirrors presence into _fieldBitmask for twelve fields only: XRogType, the nine primitive,
    // date and currency scalars, and StringField. The enum scalars and all list fields have no bit
    // maintained here.
    if (hasXRogType()) {
      _fieldBitmask[0] |= 1L;
    }
    else {
      // Clearing the bit when the field is unset keeps a stale bit from an earlier value from
      // surviving.
      _fieldBitmask[0] &= ~1L;
    }
    // BooleanField sits at schema position 5, so its bit is 1L << 5 = 0x20.
    if (hasBooleanField()) {
      _fieldBitmask[0] |= 0x20L;
    }
    else {
      _fieldBitmask[0] &= ~0x20L;
    }
    if (hasByteField()) {
      _fieldBitmask[0] |= 0x40L;
    }
    else {
      _fieldBitmask[0] &= ~0x40L;
    }
    if (hasCharField()) {
      _fieldBitmask[0] |= 0x80L;
    }
    else {
      _fieldBitmask[0] &= ~0x80L;
    }
    if (hasShortField()) {
      _fieldBitmask[0] |= 0x100L;
    }
    else {
      _fieldBitmask[0] &= ~0x100L;
    }
    if (hasIntField()) {
      _fieldBitmask[0] |= 0x200L;
    }
    else {
      _fieldBitmask[0] &= ~0x200L;
    }
    if (hasLongField()) {
      _fieldBitmask[0] |= 0x400L;
    }
    else {
      _fieldBitmask[0] &= ~0x400L;
    }
    if (hasFloatField()) {
      _fieldBitmask[0] |= 0x800L;
    }
    else {
      _fieldBitmask[0] &= ~0x800L;
    }
    if (hasDoubleField()) {
      _fieldBitmask[0] |= 0x1000L;
    }
    else {
      _fieldBitmask[0] &= ~0x1000L;
    }
    if (hasDateField()) {
      _fieldBitmask[0] |= 0x2000L;
    }
    else {
      _fieldBitmask[0] &= ~0x2000L;
    }
    if (hasCurrencyField()) {
      _fieldBitmask[0] |= 0x4000L;
    }
    else {
      _fieldBitmask[0] &= ~0x4000L;
    }
    // StringField is at position 27, so it jumps to 0x8000000 after CurrencyField's 0x4000.
    if (hasStringField()) {
      _fieldBitmask[0] |= 0x8000000L;
    }
    else {
      _fieldBitmask[0] &= ~0x8000000L;
    }
  }

  /**
   * Desyncs the field bitmask by ensuring that field
   * that have a zero bit for their corresponding entry in the
   * bitmask array are not set.
   */
  public final void desyncFieldBitmask() {
    // Works in the opposite direction to syncFieldBitmask and only ever clears, never sets. For
    // example, a bitmask of 0x21 keeps XRogType and BooleanField and clears ByteField through
    // CurrencyField and StringField. Enum scalars and list fields are left alone.
    if ((_fieldBitmask[0] & 1L) == 0L) clearXRogType();
    if ((_fieldBitmask[0] & 0x20L) == 0L) clearBooleanField();
    if ((_fieldBitmask[0] & 0x40L) == 0L) clearByteField();
    if ((_fieldBitmask[0] & 0x80L) == 0L) clearCharField();
    if ((_fieldBitmask[0] & 0x100L) == 0L) clearShortField();
    if ((_fieldBitmask[0] & 0x200L) == 0L) clearIntField();
    if ((_fieldBitmask[0] & 0x400L) == 0L) clearLongField();
    if ((_fieldBitmask[0] & 0x800L) == 0L) clearFloatField();
    if ((_fieldBitmask[0] & 0x1000L) == 0L) clearDoubleField();
    if ((_fieldBitmask[0] & 0x2000L) == 0L) clearDateField();
    if ((_fieldBitmask[0] & 0x4000L) == 0L) clearCurrencyField();
    // Each clear here also marks the entity dirty.
    if ((_fieldBitmask[0] & 0x8000000L) == 0L) clearStringField();
  }

  /**
   * Retrieves the backing buffer of the Xbuf field container associated with this instance.
   *
   * @return The backing buffer.
   */
  @JsonIgnore
  public final PktBuffer getBackingBuffer() {
    // Returns the live container buffer. Its bytes match the fields only after a sync.
    return _container.getBackingBuffer();
  }

  //
  // Optimization methods.
  //

  /**
   * Optimizes the marshalling for this type.
   *
   * @param val
   *            The optimization hint.
   */
  public static final void optimizeFor(int val) {
    // Same guard as setFieldInterest. Hints must be fixed before any entity exists.
    if (_objectInstantiated)
      throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");

    // Replaces the hints as a whole; the old bits are not merged.
    _optimizationHints = val;
  }

  /**
   * Sets this entity as read-only.
   *
   * <p>
   * A read-only entity cannot have its value changed. Attempting to change the value results in an <code>IllegalStateException</code>.
   */
  public final void setAsReadOnly() {
    // Stays on until init resets it.
    this.readOnly = true;
  }

  /**
   * Determines if this entity was set as read-only.
   *
   * <p>
   * A read-only entity cannot have its value changed. Attempting to change the value results in an <code>IllegalStateException</code>.
   *
   * @return True if read only, otherwise false.
   */
  public final boolean getIsReadOnly() {
    return this.readOnly;
  }

  /**
   * Sets serialized fields.
   *
   * @param buffer The buffer containing the serialized fields.
   */
  public final void setPreserializedFields(PktBuffer buffer) {
    // A positive length takes the byte-buffer path; zero or less loads an empty array instead.
    final int length = buffer.getLength();
    if (length > 0) {
      final IOBuffer iobuf = buffer.getIOBuffer();
      // The ByteBuffer taken here must be handed back with releaseBuffer, which the inner finally
      // does.
      final ByteBuffer bytebuf = iobuf.takeBuffer();

      // The current policy is saved so the outer finally can restore it even if decoding throws.
      final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
      try {
        // The container's policy is FrameContainer only while these fields load.
        _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
        try {
          // Capping the limit at length makes remaining() end at length, and
          // deserializeFromByteBuffer copies exactly the remaining bytes.
          bytebuf.limit(length);
          // Resets the container, copies the bytes and desyncs them; the dirty flag ends false.
          deserializeFromByteBuffer(bytebuf);
        }
        finally {
          // Releases the taken buffer whether or not the decode succeeded.
          iobuf.releaseBuffer();
        }
      }
      finally {
        // Puts back the policy saved above, so the swap is invisible to later calls.
        _container.setDesyncPolicy(desyncPolicy);
      }
    }
    else {
      final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
      try {
        _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
        // With no preserialized bytes, the entity is loaded from an empty array and ends with no
        // fields set.
        deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
      }
      finally {
        // Same restore as the non-empty path.
        _container.setDesyncPolicy(desyncPolicy);
      }
    }
  }


  //
  // XRogType accessors.
  //

  public static final int getXRogTypeFieldId() {
    // The only id outside the 327xx range. It sits at schema position 0 and is always first in the
    // encoded order that desync expects.
    return 1;
  }

  @JsonProperty("xRogType")
  public final void setXRogType(short val) {

    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    // set the value.
    _fldXRogType.setValue(val);
    // Marks the entity dirty so the next sync writes the new value.
    _isDirty = true;
  }

  @JsonProperty("xRogType")
  @JsonInclude(Include.ALWAYS)
  public final short getXRogType() {
    // Returns the field's value without checking hasXRogType. Callers must use hasXRogType to tell
    // an unset field from a set one.
    return _fldXRogType.getValue();
  }

  @JsonIgnore
  public final void setXRogTypeFrom(XbufVariableShortField val) {

    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    // A null source is rejected with IllegalArgumentException instead of being read as a clear.
    if (val == null) throw new IllegalArgumentException("val cannot be null");

    // set the value.
    _fldXRogType.setValueFrom(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final XbufVariableShortField getXRogTypeField() {
    return _fldXRogType;
  }

  public final boolean hasXRogType() {
    // Presence comes from the field object, not from _fieldBitmask.
    return _fldXRogType.hasValue();
  }

  public final void clearXRogType() {

    // clear the value.
    _fldXRogType.clearValue();

    // Marks dirty even if the field was already unset.
    _isDirty = true;
  }

  //
  // EnumField accessors.
  //

  public static final int getEnumFieldFieldId() {
    // The id desync expects right after XRogType; it maps to interest bit 2L and schema position
    // 1.
    return 32752;
  }

  @JsonProperty("enumField")
  public final void setEnumField(Enumeration val) {

    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    // A null argument clears the field instead of storing null, so the getter then returns null
    // and hasEnumField returns false.
    if (val != null) {
      _fldEnumField.setValue(val);
    }
    else {
      _fldEnumField.clearValue();
    }
    _isDirty = true;
  }

  @JsonIgnore
  public final void setEnumFieldFrom(XbufVariableEnumField<Enumeration> val) {

    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    if (val == null) throw new IllegalArgumentException("val cannot be null");

    // set the value.
    _fldEnumField.setValueFrom(val);
    // Copies from another field object of the same enum type.
    _isDirty = true;
  }

  @JsonIgnore
  public final XbufVariableEnumField<Enumeration> getEnumFieldField() {
    return _fldEnumField;
  }

  @JsonIgnore
  public final Child3 enumField(Enumeration val) {
    setEnumField(val);
    // Fluent form that returns this for chaining.
    return this;
  }

  @JsonProperty("enumField")
  @JsonInclude(Include.NON_NULL)
  public final Enumeration getEnumField() {
    // Returns null when unset, which together with NON_NULL leaves the property out of JSON.
    return _fldEnumField.hasValue() ? _fldEnumField.getValue() : null;
  }

  @JsonIgnore
  public final Enumeration getEnumFieldOrThrow() {
    // throw if not set.
    if (!hasEnumField()) {
      // Throws instead of returning null, so callers can tell an unset field from a decoded null.
      throw new ERogFieldNotSetException("Field has not been set");
    }

    return getEnumField();
  }

  @JsonIgnore
  public final Enumeration getEnumField(Enumeration defaultIfNotSet) {
    // Falls back to the caller's value only when the field is unset.
    return hasEnumField() ? getEnumField() : defaultIfNotSet;
  }

  public final boolean hasEnumField() {
    return _fldEnumField.hasValue();
  }

  public final void clearEnumField() {

    // clear the value.
    _fldEnumField.clearValue();

    _isDirty = true;
  }

  //
  // IntEnumField accessors.
  //

  public static final int getIntEnumFieldFieldId() {
    // Second enum scalar id, at schema position 2 and interest bit 4L.
    return 32750;
  }

  @JsonProperty("intEnumField")
  public final void setIntEnumField(IntEnumeration val) {

    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    if (val != null) {
      // As with EnumField, null clears the value instead of storing it.
      _fldIntEnumField.setValue(val);
    }
    else {
      _fldIntEnumField.clearValue();
    }
    _isDirty = true;
  }

  @JsonIgnore
  public final void setIntEnumFieldFrom(XbufVariableEnumField<IntEnumeration> val) {

    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    if (val == null) throw new IllegalArgumentException("val cannot be null");

    // set the value.
    _fldIntEnumField.setValueFrom(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final XbufVariableEnumField<IntEnumeration> getIntEnumFieldField() {
    return _fldIntEnumField;
  }

  @JsonIgnore
  public final Child3 intEnumField(IntEnumeration val) {
    setIntEnumField(val);
    return this;
  }

  @JsonProperty("intEnumField")
  @JsonInclude(Include.NON_NULL)
  public final IntEnumeration getIntEnumField() {
    // Same null-when-unset rule as getEnumField.
    return _fldIntEnumField.hasValue() ? _fldIntEnumField.getValue() : null;
  }

  @JsonIgnore
  public final IntEnumeration getIntEnumFieldOrThrow() {
    // throw if not set.
    if (!hasIntEnumField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    }

    return getIntEnumField();
  }

  @JsonIgnore
  public final IntEnumeration getIntEnumField(IntEnumeration defaultIfNotSet) {
    return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
  }

  public final boolean hasIntEnumField() {
    return _fldIntEnumField.hasValue();
  }

  public final void clearIntEnumField() {

    // clear the value.
    _fldIntEnumField.clearValue();

    _isDirty = true;
  }

  //
  // CharEnumField accessors.
  //

  public static final int getCharEnumFieldFieldId() {
    // CharEnumField id, at schema position 3 and interest bit 8L.
    return 32748;
  }

  // The CharEnumField accessors are deprecated, yet the field is still synced, decoded, cloned and
  // printed like the others.
  @Deprecated
  @JsonProperty("charEnumField")
  public final void setCharEnumField(CharEnumeration val) {

    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    if (val != null) {
      _fldCharEnumField.setValue(val);
    }
    else {
      _fldCharEnumField.clearValue();
    }
    _isDirty = true;
  }

  @Deprecated
  @JsonIgnore
  public final void setCharEnumFieldFrom(XbufVariableEnumField<CharEnumeration> val) {

    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    if (val == null) throw new IllegalArgumentException("val cannot be null");

    // set the value.
    _fldCharEnumField.setValueFrom(val);
    _isDirty = true;
  }

  @Deprecated
  @JsonIgnore
  public final XbufVariableEnumField<CharEnumeration> getCharEnumFieldField() {
    return _fldCharEnumField;
  }

  @Deprecated
  @JsonIgnore
  public final Child3 charEnumField(CharEnumeration val) {
    setCharEnumField(val);
    return this;
  }

  @Deprecated
  @JsonProperty("charEnumField")
  @JsonInclude(Include.NON_NULL)
  public final CharEnumeration getCharEnumField() {
    // Null when unset, otherwise the adapted constant.
    return _fldCharEnumField.hasValue() ? _fldCharEnumField.getValue() : null;
  }

  @Deprecated
  @JsonIgnore
  public final CharEnumeration getCharEnumFieldOrThrow() {
    // throw if not set.
    if (!hasCharEnumField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    }

    return getCharEnumField();
  }

  @Deprecated
  @JsonIgnore
  public final CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet) {
    return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
  }

  @Deprecated
  public final boolean hasCharEnumField() {
    return _fldCharEnumField.hasValue();
  }

  @Deprecated
  public final void clearCharEnumField() {

    // clear the value.
    _fldCharEnumField.clearValue();

    _isDirty = true;
  }

  //
  // StringEnumField accessors.
  //

  public static final int getStringEnumFieldFieldId() {
    // StringEnumField id, at schema position 4 and interest bit 0x10L.
    return 32746;
  }

  @JsonProperty("stringEnumField")
  public final void setStringEnumField(StringEnumeration val) {

    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    if (val != null) {
      _fldStringEnumField.setValue(val);
    }
    else {
      _fldStringEnumField.clearValue();
    }
    // Set or clear, both paths mark the entity dirty.
    _isDirty = true;
  }

  @JsonIgnore
  public final void setStringEnumFieldFrom(XbufVariableEnumField<StringEnumeration> val) {

    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    if (val == null) throw new IllegalArgumentException("val cannot be null");

    // set the value.
    _fldStringEnumField.setValueFrom(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final XbufVariableEnumField<StringEnumeration> getStringEnumFieldField() {
    return _fldStringEnumField;
  }

  @JsonIgnore
  public final Child3 stringEnumField(StringEnumeration val) {
    setStringEnumField(val);
    return this;
  }

  @JsonProperty("stringEnumField")
  @JsonInclude(Include.NON_NULL)
  public final StringEnumeration getStringEnumField() {
    return _fldStringEnumField.hasValue() ? _fldStringEnumField.getValue() : null;
  }

  @JsonIgnore
  public final StringEnumeration getStringEnumFieldOrThrow() {
    // throw if not set.
    if (!hasStringEnumField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    }

    return getStringEnumField();
  }

  @JsonIgnore
  public final StringEnumeration getStringEnumField(StringEnumeration defaultIfNotSet) {
    return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
  }

  public final boolean hasStringEnumField() {
    return _fldStringEnumField.hasValue();
  }

  public final void clearStringEnumField() {

    // clear the value.
    _fldStringEnumField.clearValue();

    _isDirty = true;
  }

  //
  // BooleanField accessors.
  //

  public static final int getBooleanFieldFieldId() {
    // BooleanField id, at position 5. Its bit 0x20L is used in both the interest mask and the
    // field bitmask.
    return 32744;
  }

  @JsonProperty("booleanField")
  public final void setBooleanField(boolean val) {

    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    // set the value.
    _fldBooleanField.setValue(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final Child3 booleanField(boolean val) {
    setBooleanField(val);
    return this;
  }

  @JsonProperty("booleanField")
  @JsonInclude(Include.ALWAYS)
  public final boolean getBooleanField() {
    // A primitive getter, so an unset field still yields a boolean. Check hasBooleanField first,
    // or use the OrThrow or default form.
    return _fldBooleanField.getValue();
  }

  @JsonIgnore
  public final void setBooleanFieldFrom(XbufVariableBooleanField val) {

    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    if (val == null) throw new IllegalArgumentException("val cannot be null");

    // set the value.
    _fldBooleanField.setValueFrom(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final XbufVariableBooleanField getBooleanFieldField() {
    return _fldBooleanField;
  }

  @JsonIgnore
  public final boolean getBooleanFieldOrThrow() {
    // throw if not set.
    if (!hasBooleanField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    }

    // Goes through getBooleanField only after confirming presence.
    return getBooleanField();
  }

  @JsonIgnore
  public final boolean getBooleanField(boolean defaultIfNotSet) {
    // With the field unset, for example getBooleanField(true) returns true.
    return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
  }

  public final boolean hasBooleanField() {
    return _fldBooleanField.hasValue();
  }

  public final void clearBooleanField() {

    // clear the value.
    _fldBooleanField.clearValue();

    _isDirty = true;
  }

  //
  // ByteField accessors.
  //

  public static final int getByteFieldFieldId() {
    // ByteField id, at position 6 and bit 0x40L.
    return 32742;
  }

  @JsonProperty("byteField")
  public final void setByteField(byte val) {

    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    // set the value.
    _fldByteField.setValue(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final Child3 byteField(byte val) {
    setByteField(val);
    return this;
  }

  @JsonProperty("byteField")
  @JsonInclude(Include.ALWAYS)
  public final byte getByteField() {
    // Primitive result that does not check presence.
    return _fldByteField.getValue();
  }

  @JsonIgnore
  public final void setByteFieldFrom(XbufVariableByteField val) {

    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    if (val == null) throw new IllegalArgumentException("val cannot be null");

    // set the value.
    _fldByteField.setValueFrom(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final XbufVariableByteField getByteFieldField() {
    return _fldByteField;
  }

  @JsonIgnore
  public final byte getByteFieldOrThrow() {
    // throw if not set.
    if (!hasByteField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    }

    return getByteField();
  }

  @JsonIgnore
  public final byte getByteField(byte defaultIfNotSet) {
    return hasByteField() ? getByteField() : defaultIfNotSet;
  }

  public final boolean hasByteField() {
    return _fldByteField.hasValue();
  }

  public final void clearByteField() {

    // clear the value.
    _fldByteField.clearValue();

    _isDirty = true;
  }

  //
  // CharField accessors.
  //

  public static final int getCharFieldFieldId() {
    // CharField id, at position 7 and bit 0x80L.
    return 32740;
  }

  @JsonProperty("charField")
  public final void setCharField(char val) {

    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    // set the value.
    _fldCharField.setValue(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final Child3 charField(char val) {
    setCharField(val);
    return this;
  }

  @JsonProperty("charField")
  @JsonInclude(Include.ALWAYS)
  public final char getCharField() {
    return _fldCharField.getValue();
  }

  @JsonIgnore
  public final void setCharFieldFrom(XbufVariableCharField val) {

    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    if (val == null) throw new IllegalArgumentException("val cannot be null");

    // set the value.
    _fldCharField.setValueFrom(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final XbufVariableCharField getCharFieldField() {
    return _fldCharField;
  }

  @JsonIgnore
  public final char getCharFieldOrThrow() {
    // throw if not set.
    if (!hasCharField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    }

    return getCharField();
  }

  @JsonIgnore
  public final char getCharField(char defaultIfNotSet) {
    return hasCharField() ? getCharField() : defaultIfNotSet;
  }

  public final boolean hasCharField() {
    return _fldCharField.hasValue();
  }

  public final void clearCharField() {

    // clear the value.
    _fldCharField.clearValue();

    _isDirty = true;
  }

  //
  // ShortField accessors.
  //

  public static final int getShortFieldFieldId() {
    // ShortField id, at position 8 and bit 0x100L.
    return 32738;
  }

  @JsonProperty("shortField")
  public final void setShortField(short val) {

    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    // set the value.
    _fldShortField.setValue(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final Child3 shortField(short val) {
    setShortField(val);
    return this;
  }

  @JsonProperty("shortField")
  @JsonInclude(Include.ALWAYS)
  public final short getShortField() {
    return _fldShortField.getValue();
  }

  @JsonIgnore
  public final void setShortFieldFrom(XbufVariableShortField val) {

    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    if (val == null) throw new IllegalArgumentException("val cannot be null");

    // set the value.
    _fldShortField.setValueFrom(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final XbufVariableShortField getShortFieldField() {
    return _fldShortField;
  }

  @JsonIgnore
  public final short getShortFieldOrThrow() {
    // throw if not set.
    if (!hasShortField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    }

    return getShortField();
  }

  @JsonIgnore
  public final short getShortField(short defaultIfNotSet) {
    return hasShortField() ? getShortField() : defaultIfNotSet;
  }

  public final boolean hasShortField() {
    return _fldShortField.hasValue();
  }

  public final void clearShortField() {

    // clear the value.
    _fldShortField.clearValue();

    _isDirty = true;
  }

  //
  // IntField accessors.
  //

  public static final int getIntFieldFieldId() {
    // IntField id, at position 9 and bit 0x200L.
    return 32736;
  }

  @JsonProperty("intField")
  public final void setIntField(int val) {

    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    // set the value.
    _fldIntField.setValue(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final Child3 intField(int val) {
    setIntField(val);
    return this;
  }

  @JsonProperty("intField")
  @JsonInclude(Include.ALWAYS)
  public final int getIntField() {
    // Primitive result that does not check presence. Zero here does not prove the field is set.
    return _fldIntField.getValue();
  }

  @JsonIgnore
  public final void setIntFieldFrom(XbufVariableIntField val) {

    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    if (val == null) throw new IllegalArgumentException("val cannot be null");

    // set the value.
    _fldIntField.setValueFrom(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final XbufVariableIntField getIntFieldField() {
    return _fldIntField;
  }

  @JsonIgnore
  public final int getIntFieldOrThrow() {
    // throw if not set.
    if (!hasIntField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    }

    return getIntField();
  }

  @JsonIgnore
  public final int getIntField(int defaultIfNotSet) {
    return hasIntField() ? getIntField() : defaultIfNotSet;
  }

  public final boolean hasIntField() {
    return _fldIntField.hasValue();
  }

  public final void clearIntField() {

    // clear the value.
    _fldIntField.clearValue();

    _isDirty = true;
  }

  //
  // LongField accessors.
  //

  public static final int getLongFieldFieldId() {
    // LongField id, at position 10 and bit 0x400L.
    return 32734;
  }

  @JsonProperty("longField")
  public final void setLongField(long val) {

    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    // set the value.
    _fldLongField.setValue(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final Child3 longField(long val) {
    setLongField(val);
    return this;
  }

  @JsonProperty("longField")
  @JsonInclude(Include.ALWAYS)
  public final long getLongField() {
    return _fldLongField.getValue();
  }

  @JsonIgnore
  public final void setLongFieldFrom(XbufVariableLongField val) {

    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    if (val == null) throw new IllegalArgumentException("val cannot be null");

    // set the value.
    _fldLongField.setValueFrom(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final XbufVariableLongField getLongFieldField() {
    return _fldLongField;
  }

  @JsonIgnore
  public final long getLongFieldOrThrow() {
    // throw if not set.
    if (!hasLongField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    }

    return getLongField();
  }

  @JsonIgnore
  public final long getLongField(long defaultIfNotSet) {
    return hasLongField() ? getLongField() : defaultIfNotSet;
  }

  public final boolean hasLongField() {
    return _fldLongField.hasValue();
  }

  public final void clearLongField() {

    // clear the value.
    _fldLongField.clearValue();

    _isDirty = true;
  }

  //
  // FloatField accessors.
  //

  public static final int getFloatFieldFieldId() {
    // FloatField id, at position 11 and bit 0x800L.
    return 32732;
  }

  @JsonProperty("floatField")
  public final void setFloatField(float val) {

    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    // set the value.
    _fldFloatField.setValue(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final Child3 floatField(float val) {
    setFloatField(val);
    return this;
  }

  @JsonProperty("floatField")
  @JsonInclude(Include.ALWAYS)
  public final float getFloatField() {
    return _fldFloatField.getValue();
  }

  @JsonIgnore
  public final void setFloatFieldFrom(XbufFloatField val) {

    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    if (val == null) throw new IllegalArgumentException("val cannot be null");

    // set the value.
    _fldFloatField.setValueFrom(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final XbufFloatField getFloatFieldField() {
    return _fldFloatField;
  }

  @JsonIgnore
  public final float getFloatFieldOrThrow() {
    // throw if not set.
    if (!hasFloatField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    }

    return getFloatField();
  }

  @JsonIgnore
  public final float getFloatField(float defaultIfNotSet) {
    return hasFloatField() ? getFloatField() : defaultIfNotSet;
  }

  public final boolean hasFloatField() {
    return _fldFloatField.hasValue();
  }

  public final void clearFloatField() {

    // clear the value.
    _fldFloatField.clearValue();

    _isDirty = true;
  }

  //
  // DoubleField accessors.
  //

  public static final int getDoubleFieldFieldId() {
    // DoubleField id, at position 12 and bit 0x1000L.
    return 32730;
  }

  @JsonProperty("doubleField")
  public final void setDoubleField(double val) {

    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    // set the value.
    _fldDoubleField.setValue(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final Child3 doubleField(double val) {
    setDoubleField(val);
    return this;
  }

  @JsonProperty("doubleField")
  @JsonInclude(Include.ALWAYS)
  public final double getDoubleField() {
    return _fldDoubleField.getValue();
  }

  @JsonIgnore
  public final void setDoubleFieldFrom(XbufDoubleField val) {

    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    if (val == null) throw new IllegalArgumentException("val cannot be null");

    // set the value.
    _fldDoubleField.setValueFrom(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final XbufDoubleField getDoubleFieldField() {
    return _fldDoubleField;
  }

  @JsonIgnore
  public final double getDoubleFieldOrThrow() {
    // throw if not set.
    if (!hasDoubleField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    }

    return getDoubleField();
  }

  @JsonIgnore
  public final double getDoubleField(double defaultIfNotSet) {
    return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
  }

  public final boolean hasDoubleField() {
    return _fldDoubleField.hasValue();
  }

  public final void clearDoubleField() {

    // clear the value.
    _fldDoubleField.clearValue();

    _isDirty = true;
  }

  //
  // DateField accessors.
  //

  public static final int getDateFieldFieldId() {
    // DateField id, at position 13 and bit 0x2000L. It is not the next value after DoubleField's
    // 32730, so ids and positions must not be assumed to run in step.
    return 32726;
  }

  @JsonProperty("dateField")
  public final void setDateField(Date val) {

    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    // set the value.
    boolean valSet = false;
    // valSet stays false for null and for negative times, which both fall through to the clear
    // below. For example, new Date(-1) clears the field, while new Date(0) stores the epoch.
    if (val != null) {
      // a negative date is treated like null: the current value is cleared
      if (val.getTime() >= 0) {
        _fldDateField.setValue(val);
        valSet = true;
      }
    }

    if (!valSet) {
      // Clears for both null and negative input, so no negative date is ever stored.
      _fldDateField.clearValue();
    }
    _isDirty = true;
  }

  @JsonIgnore
  public final Child3 dateField(Date val) {
    setDateField(val);
    return this;
  }

  @JsonProperty("dateField")
  @JsonInclude(Include.NON_NULL)
  public final Date getDateField() {
    // Returns the field value directly, with no presence check.
    return _fldDateField.getValue();
  }

  @JsonIgnore
  public final void setDateFieldAsTimestamp(long val) {

    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    // set the value.
    // a negative timestamp is treated like null: the current value is cleared
    if (val >= 0) {
      // Zero is accepted, so the epoch itself can be stored as a timestamp.
      _fldDateField.setValueAsTimestamp(val);
    }
    // else clear/null
    else {
      _fldDateField.clearValue();
    }


    _isDirty = true;
  }

  @JsonIgnore
  public final long getDateFieldAsTimestamp() {
    // Reads the raw timestamp without checking presence.
    return _fldDateField.getValueAsTimestamp();
  }

  @JsonIgnore
  public final void setDateFieldFrom(XbufVariableDateField val) {

    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    if (val == null) throw new IllegalArgumentException("val cannot be null");

    // set the value.
    _fldDateField.setValueFrom(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final XbufVariableDateField getDateFieldField() {
    return _fldDateField;
  }

  @JsonIgnore
  public final Date getDateFieldOrThrow() {
    // throw if not set.
    if (!hasDateField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    }

    return getDateField();
  }

  @JsonIgnore
  public final long getDateFieldAsTimestampOrThrow() {
    // throw if not set.
    if (!hasDateField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    }

    return getDateFieldAsTimestamp();
  }

  @JsonIgnore
  public final Date getDateField(Date defaultIfNotSet) {
    return hasDateField() ? getDateField() : defaultIfNotSet;
  }

  @JsonIgnore
  public final long getDateFieldAsTimestamp(long defaultIfNotSet) {
    // Timestamp form of the default getter. With the field unset, getDateFieldAsTimestamp(-1L)
    // returns -1.
    return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
  }

  public final boolean hasDateField() {
    return _fldDateField.hasValue();
  }

  public final void clearDateField() {

    // clear the value.
    _fldDateField.clearValue();

    _isDirty = true;
  }

  //
  // CurrencyField accessors.
  //

  public static final int getCurrencyFieldFieldId() {
    // CurrencyField id, at position 14 and bit 0x4000L.
    return 32724;
  }

  @JsonProperty("currencyField")
  public final void setCurrencyField(Currency val) {

    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    // Null clears instead of storing.
    if (val != null) {
      _fldCurrencyField.setValue(val);
    }
    else {
      _fldCurrencyField.clearValue();
    }
    _isDirty = true;
  }

  @JsonIgnore
  public final Child3 currencyField(Currency val) {
    setCurrencyField(val);
    return this;
  }

  @JsonProperty("currencyField")
  @JsonInclude(Include.NON_NULL)
  public final Currency getCurrencyField() {
    // Returns the field value without checking presence.
    return _fldCurrencyField.getValue();
  }

  @JsonIgnore
  public final void setCurrencyFieldFrom(XbufCurrencyField val) {

    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    if (val == null) throw new IllegalArgumentException("val cannot be null");

    // set the value.
    _fldCurrencyField.setValueFrom(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final XbufCurrencyField getCurrencyFieldField() {
    return _fldCurrencyField;
  }

  @JsonIgnore
  public final Currency getCurrencyFieldOrThrow() {
    // throw if not set.
    if (!hasCurrencyField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    }

    return getCurrencyField();
  }

  @JsonIgnore
  public final Currency getCurrencyField(Currency defaultIfNotSet) {
    return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
  }

  public final boolean hasCurrencyField() {
    return _fldCurrencyField.hasValue();
  }

  public final void clearCurrencyField() {

    // clear the value.
    _fldCurrencyField.clearValue();

    _isDirty = true;
  }

  //
  // EnumArrayField accessors.
  //

  public static final int getEnumArrayFieldFieldId() {
    // EnumArrayField id, at position 15 and bit 0x8000L. It is the first list field in the schema
    // order.
    return 32751;
  }

  public static final XbufRepeatedEnumFieldBuffer<Enumeration> createEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
    // Builds a standalone buffer with the same id, flag, null policy and adapter that createSchema
    // uses, so its contents encode compatibly with this entity's EnumArrayField.
    return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short)32751, false, NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpEnumArrayField);
  }

  @JsonProperty("enumArrayField")
  public final void setEnumArrayField(Enumeration[] val) {
    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    // Acts only if the new array is non-empty or the field currently holds values. Setting null or
    // an empty array on an already empty field neither changes the field nor marks the entity
    // dirty.
    if ((val != null && val.length != 0) || (_fldEnumArrayField.getValues().size() != 0)) {
      if (val != null && val.length > 0) {
        _fldEnumArrayField.setValues(val);
      }
      else {
        // Reached only when the field had values and the new array is null or empty, so the field
        // is emptied.
        _fldEnumArrayField.clearValue();
      }
      _isDirty = true;
    }
  }

  @JsonIgnore
  public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {

    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    if (val != null) {
      // Unlike the array setter, this always marks dirty, and a null iterator clears.
      _fldEnumArrayField.setValuesFrom(val);
    }
    else {
      _fldEnumArrayField.clearValue();
    }
    _isDirty = true;
  }

  @JsonProperty("enumArrayField")
  public final void addEnumArrayField(Enumeration val) {
    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    // Appends one element. How a null element is treated is left to the field's
    // NullValueCheckPolicy.Ignore setting from createSchema.
    _fldEnumArrayField.addValue(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final Child3 enumArrayField(Enumeration[] val) {
    setEnumArrayField(val);
    return this;
  }

  @Deprecated
  @JsonIgnore
  public final void setEnumArrayFieldList(java.util.List<Enumeration> val) {
    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    // Same change-only rule as the array setter. It clears first and then appends element by
    // element, so a failing add leaves a partly filled field.
    if ((val != null && !val.isEmpty()) || (_fldEnumArrayField.getValues().size() != 0)) {
      clearEnumArrayField();
      if (val != null && val.size() > 0) {
        for (int i=0; i < val.size(); ++i) {
          // Uses index access, so a list with slow get(i) makes this loop slower.
          _fldEnumArrayField.addValue(val.get(i));
        }
      }
      _isDirty = true;
    }
  }

  @JsonProperty("enumArrayField")
  @JsonInclude(Include.NON_EMPTY)
  public final Enumeration[] getEnumArrayField() {
    // An empty field returns null instead of an empty array, which with NON_EMPTY keeps it out of
    // JSON.
    if (_fldEnumArrayField.getValues().size() > 0) {
      return _fldEnumArrayField.getValuesAsArray();
    }
    return null;
  }

  public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
    final Enumeration[] val = getEnumArrayField();
    // Gives callers a non-null result by substituting the shared empty constant.
    return (val != null) ? val : Enumeration.EMPTY_ARRAY;
  }

  @JsonIgnore
  public final XIndexedList<Enumeration> getEnumArrayFieldList() {
    // Builds a new list on every call and fills it from the iterator. Adding to it does not change
    // the entity.
    XIndexedList<Enumeration> rc = new XIndexedList<Enumeration>();
    if (_fldEnumArrayField.getValues().size() > 0) {
      XIterator<Enumeration> it = _fldEnumArrayField.getValueIterator();
      while (it.hasNext()) {
        rc.add(it.next());
      }
    }
    return rc;
  }

  @JsonIgnore
  public final XIterator<Enumeration> getEnumArrayFieldIterator() {
    // Iterates the field's own values, not a copy.
    return _fldEnumArrayField.getValueIterator();
  }

  public final void clearEnumArrayField() {

    // clear the value.
    _fldEnumArrayField.clearValue();

    // Clearing always marks dirty, unlike the guarded array setter.
    _isDirty = true;
  }

  //
  // IntEnumArrayField accessors.
  //

  public static final int getIntEnumArrayFieldFieldId() {
    // IntEnumArrayField id, at position 16 and bit 0x10000L.
    return 32749;
  }

  public static final XbufRepeatedEnumFieldBuffer<IntEnumeration> createIntEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
    return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short)32749, false, NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpIntEnumArrayField);
  }

  @JsonProperty("intEnumArrayField")
  public final void setIntEnumArrayField(IntEnumeration[] val) {
    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    // Same no-op rule: an empty set on an empty field changes nothing and leaves _isDirty alone.
    if ((val != null && val.length != 0) || (_fldIntEnumArrayField.getValues().size() != 0)) {
      if (val != null && val.length > 0) {
        _fldIntEnumArrayField.setValues(val);
      }
      else {
        _fldIntEnumArrayField.clearValue();
      }
      _isDirty = true;
    }
  }

  @JsonIgnore
  public final void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> val) {

    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    if (val != null) {
      _fldIntEnumArrayField.setValuesFrom(val);
    }
    else {
      _fldIntEnumArrayField.clearValue();
    }
    _isDirty = true;
  }

  @JsonProperty("intEnumArrayField")
  public final void addIntEnumArrayField(IntEnumeration val) {
    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    _fldIntEnumArrayField.addValue(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final Child3 intEnumArrayField(IntEnumeration[] val) {
    setIntEnumArrayField(val);
    return this;
  }

  @Deprecated
  @JsonIgnore
  public final void setIntEnumArrayFieldList(java.util.List<IntEnumeration> val) {
    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    // Clears and re-adds only when either side is non-empty.
    if ((val != null && !val.isEmpty()) || (_fldIntEnumArrayField.getValues().size() != 0)) {
      clearIntEnumArrayField();
      if (val != null && val.size() > 0) {
        for (int i=0; i < val.size(); ++i) {
          _fldIntEnumArrayField.addValue(val.get(i));
        }
      }
      _isDirty = true;
    }
  }

  @JsonProperty("intEnumArrayField")
  @JsonInclude(Include.NON_EMPTY)
  public final IntEnumeration[] getIntEnumArrayField() {
    // Null instead of an empty array when no values are held.
    if (_fldIntEnumArrayField.getValues().size() > 0) {
      return _fldIntEnumArrayField.getValuesAsArray();
    }
    return null;
  }

  public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
    final IntEnumeration[] val = getIntEnumArrayField();
    return (val != null) ? val : IntEnumeration.EMPTY_ARRAY;
  }

  @JsonIgnore
  public final XIndexedList<IntEnumeration> getIntEnumArrayFieldList() {
    XIndexedList<IntEnumeration> rc = new XIndexedList<IntEnumeration>();
    if (_fldIntEnumArrayField.getValues().size() > 0) {
      XIterator<IntEnumeration> it = _fldIntEnumArrayField.getValueIterator();
      while (it.hasNext()) {
        rc.add(it.next());
      }
    }
    return rc;
  }

  @JsonIgnore
  public final XIterator<IntEnumeration> getIntEnumArrayFieldIterator() {
    return _fldIntEnumArrayField.getValueIterator();
  }

  public final void clearIntEnumArrayField() {

    // clear the value.
    _fldIntEnumArrayField.clearValue();

    _isDirty = true;
  }

  //
  // CharEnumArrayField accessors.
  //

  public static final int getCharEnumArrayFieldFieldId() {
    // CharEnumArrayField id, at position 17 and bit 0x20000L.
    return 32747;
  }

  /**
   * @deprecated
   */
  @Deprecated
  public static final XbufRepeatedEnumFieldBuffer<CharEnumeration> createCharEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
    return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short)32747, false, NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpCharEnumArrayField);
  }

  /**
   * @deprecated
   */
  @Deprecated
  @JsonProperty("charEnumArrayField")
  public final void setCharEnumArrayField(CharEnumeration[] val) {
    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    // Deprecated, but it keeps the same change-only rule as the other enum list setters.
    if ((val != null && val.length != 0) || (_fldCharEnumArrayField.getValues().size() != 0)) {
      if (val != null && val.length > 0) {
        _fldCharEnumArrayField.setValues(val);
      }
      else {
        _fldCharEnumArrayField.clearValue();
      }
      _isDirty = true;
    }
  }

  /**
   * @deprecated
   */
  @Deprecated
  @JsonIgnore
  public final void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val) {

    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    if (val != null) {
      _fldCharEnumArrayField.setValuesFrom(val);
    }
    else {
      _fldCharEnumArrayField.clearValue();
    }
    _isDirty = true;
  }

  @JsonProperty("charEnumArrayField")
  public final void addCharEnumArrayField(CharEnumeration val) {
    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    _fldCharEnumArrayField.addValue(val);
    // The adder carries no deprecation marker, unlike the other CharEnumArrayField accessors.
    _isDirty = true;
  }

  /**
   * @deprecated
   */
  @Deprecated
  @JsonIgnore
  public final Child3 charEnumArrayField(CharEnumeration[] val) {
    setCharEnumArrayField(val);
    return this;
  }

  /**
   * @deprecated
   */
  @Deprecated
  @JsonIgnore
  public final void setCharEnumArrayFieldList(java.util.List<CharEnumeration> val) {
    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    if ((val != null && !val.isEmpty()) || (_fldCharEnumArrayField.getValues().size() != 0)) {
      clearCharEnumArrayField();
      if (val != null && val.size() > 0) {
        for (int i=0; i < val.size(); ++i) {
          _fldCharEnumArrayField.addValue(val.get(i));
        }
      }
      _isDirty = true;
    }
  }

  /**
   * @deprecated
   */
  @Deprecated
  @JsonProperty("charEnumArrayField")
  @JsonInclude(Include.NON_EMPTY)
  public final CharEnumeration[] getCharEnumArrayField() {
    // Null when empty, so toString prints null for an empty list.
    if (_fldCharEnumArrayField.getValues().size() > 0) {
      return _fldCharEnumArrayField.getValuesAsArray();
    }
    return null;
  }

  /**
   * @deprecated
   */
  @Deprecated
  public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
    final CharEnumeration[] val = getCharEnumArrayField();
    return (val != null) ? val : CharEnumeration.EMPTY_ARRAY;
  }

  /**
   * @deprecated
   */
  @Deprecated
  @JsonIgnore
  public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
    XIndexedList<CharEnumeration> rc = new XIndexedList<CharEnumeration>();
    if (_fldCharEnumArrayField.getValues().size() > 0) {
      XIterator<CharEnumeration> it = _fldCharEnumArrayField.getValueIterator();
      while (it.hasNext()) {
        rc.add(it.next());
      }
    }
    return rc;
  }

  /**
   * @deprecated
   */
  @Deprecated
  @JsonIgnore
  public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
    return _fldCharEnumArrayField.getValueIterator();
  }

  /**
   * @deprecated
   */
  @Deprecated
  public final void clearCharEnumArrayField() {

    // clear the value.
    _fldCharEnumArrayField.clearValue();

    _isDirty = true;
  }

  //
  // StringEnumArrayField accessors.
  //

  public static final int getStringEnumArrayFieldFieldId() {
    // StringEnumArrayField id, at position 18 and bit 0x40000L.
    return 32745;
  }

  public static final XbufRepeatedEnumFieldBuffer<StringEnumeration> createStringEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
    return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short)32745, false, NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpStringEnumArrayField);
  }

  @JsonProperty("stringEnumArrayField")
  public final void setStringEnumArrayField(StringEnumeration[] val) {
    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    // Same rule: nothing happens when both the new and the current contents are empty.
    if ((val != null && val.length != 0) || (_fldStringEnumArrayField.getValues().size() != 0)) {
      if (val != null && val.length > 0) {
        _fldStringEnumArrayField.setValues(val);
      }
      else {
        _fldStringEnumArrayField.clearValue();
      }
      _isDirty = true;
    }
  }

  @JsonIgnore
  public final void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> val) {

    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    if (val != null) {
      _fldStringEnumArrayField.setValuesFrom(val);
    }
    else {
      _fldStringEnumArrayField.clearValue();
    }
    _isDirty = true;
  }

  @JsonProperty("stringEnumArrayField")
  public final void addStringEnumArrayField(StringEnumeration val) {
    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    _fldStringEnumArrayField.addValue(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final Child3 stringEnumArrayField(StringEnumeration[] val) {
    setStringEnumArrayField(val);
    return this;
  }

  @Deprecated
  @JsonIgnore
  public final void setStringEnumArrayFieldList(java.util.List<StringEnumeration> val) {
    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    if ((val != null && !val.isEmpty()) || (_fldStringEnumArrayField.getValues().size() != 0)) {
      clearStringEnumArrayField();
      if (val != null && val.size() > 0) {
        for (int i=0; i < val.size(); ++i) {
          _fldStringEnumArrayField.addValue(val.get(i));
        }
      }
      _isDirty = true;
    }
  }

  @JsonProperty("stringEnumArrayField")
  @JsonInclude(Include.NON_EMPTY)
  public final StringEnumeration[] getStringEnumArrayField() {
    if (_fldStringEnumArrayField.getValues().size() > 0) {
      return _fldStringEnumArrayField.getValuesAsArray();
    }
    return null;
  }

  public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
    final StringEnumeration[] val = getStringEnumArrayField();
    return (val != null) ? val : StringEnumeration.EMPTY_ARRAY;
  }

  @JsonIgnore
  public final XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
    XIndexedList<StringEnumeration> rc = new XIndexedList<StringEnumeration>();
    if (_fldStringEnumArrayField.getValues().size() > 0) {
      XIterator<StringEnumeration> it = _fldStringEnumArrayField.getValueIterator();
      while (it.hasNext()) {
        rc.add(it.next());
      }
    }
    return rc;
  }

  @JsonIgnore
  public final XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
    return _fldStringEnumArrayField.getValueIterator();
  }

  public final void clearStringEnumArrayField() {

    // clear the value.
    _fldStringEnumArrayField.clearValue();

    _isDirty = true;
  }

  //
  // BooleanArrayField accessors.
  //

  public static final int getBooleanArrayFieldFieldId() {
    // BooleanArrayField id, at position 19 and bit 0x80000L.
    return 32743;
  }

  public static final XbufRepeatedBooleanFieldBuffer createBooleanArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
    // Primitive list buffers are made by the list field class itself, with no adapter or null
    // policy.
    return XbufVariableBooleanListField.createFieldBuffer((short)32743, initialBufferLength, isNative);
  }

  // Primitive list setters differ from the enum ones. They always clear and always mark dirty, and
  // a null or empty array leaves the field empty.
  @JsonProperty("booleanArrayField")
  public final void setBooleanArrayField(boolean[] val) {

    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    // clear the field
    _fldBooleanArrayField.clearValue();

    // then add values
    if (val != null && val.length > 0) {
      // Reached only for a non-empty array, after the clear above.
      _fldBooleanArrayField.setValues(val);
    }

    _isDirty = true;
  }

  @JsonIgnore
  public final void setBooleanArrayFieldFrom(XBooleanIterator val) {

    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");
    // clear the field
    _fldBooleanArrayField.clearValue();

    // then add values
    if (val != null && val.toFirst().hasNext()) {
      // The emptiness test is made after toFirst(); an iterator that yields nothing leaves the
      // field cleared but still marks dirty.
      _fldBooleanArrayField.setValuesFrom(val);
    }

    _isDirty = true;
  }

  @JsonIgnore
  public final void addBooleanArrayField(boolean val) {
    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    // Appends to whatever values are already held.
    _fldBooleanArrayField.addValue(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final Child3 booleanArrayField(boolean[] val) {
    setBooleanArrayField(val);
    return this;
  }

  @JsonProperty("booleanArrayField")
  @JsonInclude(Include.NON_EMPTY)
  public final boolean[] getBooleanArrayField() {
    // Null comes back when the field reports no values, so getBooleanArrayField never returns an
    // empty array.
    if (_fldBooleanArrayField.getValuesOrNullIfNotSet() != null) {
      return _fldBooleanArrayField.getValuesAsArray();
    }
    return null;
  }

  public final boolean[] getBooleanArrayFieldEmptyIfNull() {
    final boolean[] val = getBooleanArrayField();
    // Shared empty constant from AdmRuntime, so callers must not store into it.
    return (val != null) ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
  }

  @JsonIgnore
  public final XBooleanIterator getBooleanArrayFieldIterator() {
    return _fldBooleanArrayField.getValueIterator();
  }

  public final void clearBooleanArrayField() {

    // clear the value.
    _fldBooleanArrayField.clearValue();

    _isDirty = true;
  }

  //
  // ByteArrayField accessors.
  //

  public static final int getByteArrayFieldFieldId() {
    // ByteArrayField id, at position 20 and bit 0x100000L.
    return 32741;
  }

  public static final XbufRepeatedByteFieldBuffer createByteArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
    return XbufVariableByteListField.createFieldBuffer((short)32741, initialBufferLength, isNative);
  }

  @JsonProperty("byteArrayField")
  public final void setByteArrayField(byte[] val) {

    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    // clear the field
    _fldByteArrayField.clearValue();

    // then add values
    if (val != null && val.length > 0) {
      // A non-empty array replaces the contents that were just cleared.
      _fldByteArrayField.setValues(val);
    }

    _isDirty = true;
  }

  @JsonIgnore
  public final void setByteArrayFieldFrom(XByteIterator val) {

    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");
    // clear the field
    _fldByteArrayField.clearValue();

    // then add values
    if (val != null && val.toFirst().hasNext()) {
      _fldByteArrayField.setValuesFrom(val);
    }

    _isDirty = true;
  }

  @JsonIgnore
  public final void addByteArrayField(byte val) {
    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    _fldByteArrayField.addValue(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final Child3 byteArrayField(byte[] val) {
    setByteArrayField(val);
    return this;
  }

  @JsonProperty("byteArrayField")
  @JsonInclude(Include.NON_EMPTY)
  public final byte[] getByteArrayField() {
    // Null when unset, otherwise an array of the values.
    if (_fldByteArrayField.getValuesOrNullIfNotSet() != null) {
      return _fldByteArrayField.getValuesAsArray();
    }
    return null;
  }

  public final byte[] getByteArrayFieldEmptyIfNull() {
    final byte[] val = getByteArrayField();
    return (val != null) ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
  }

  @JsonIgnore
  public final XByteIterator getByteArrayFieldIterator() {
    return _fldByteArrayField.getValueIterator();
  }

  public final void clearByteArrayField() {

    // clear the value.
    _fldByteArrayField.clearValue();

    _isDirty = true;
  }

  //
  // CharArrayField accessors.
  //

  public static final int getCharArrayFieldFieldId() {
    // CharArrayField id, at position 21 and bit 0x200000L.
    return 32739;
  }

  public static final XbufRepeatedCharFieldBuffer createCharArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
    return XbufVariableCharListField.createFieldBuffer((short)32739, initialBufferLength, isNative);
  }

  @JsonProperty("charArrayField")
  public final void setCharArrayField(char[] val) {

    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    // clear the field
    _fldCharArrayField.clearValue();

    // then add values
    if (val != null && val.length > 0) {
      _fldCharArrayField.setValues(val);
    }

    _isDirty = true;
  }

  @JsonIgnore
  public final void setCharArrayFieldFrom(XCharIterator val) {

    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");
    // clear the field
    _fldCharArrayField.clearValue();

    // then add values
    if (val != null && val.toFirst().hasNext()) {
      _fldCharArrayField.setValuesFrom(val);
    }

    _isDirty = true;
  }

  @JsonIgnore
  public final void addCharArrayField(char val) {
    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    _fldCharArrayField.addValue(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final Child3 charArrayField(char[] val) {
    setCharArrayField(val);
    return this;
  }

  @JsonProperty("charArrayField")
  @JsonInclude(Include.NON_EMPTY)
  public final char[] getCharArrayField() {
    if (_fldCharArrayField.getValuesOrNullIfNotSet() != null) {
      return _fldCharArrayField.getValuesAsArray();
    }
    return null;
  }

  public final char[] getCharArrayFieldEmptyIfNull() {
    final char[] val = getCharArrayField();
    return (val != null) ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
  }

  @JsonIgnore
  public final XCharIterator getCharArrayFieldIterator() {
    return _fldCharArrayField.getValueIterator();
  }

  public final void clearCharArrayField() {

    // clear the value.
    _fldCharArrayField.clearValue();

    _isDirty = true;
  }

  //
  // ShortArrayField accessors.
  //

  public static final int getShortArrayFieldFieldId() {
    // ShortArrayField id, at position 22 and bit 0x400000L.
    return 32737;
  }

  public static final XbufRepeatedShortFieldBuffer createShortArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
    return XbufVariableShortListField.createFieldBuffer((short)32737, initialBufferLength, isNative);
  }

  @JsonProperty("shortArrayField")
  public final void setShortArrayField(short[] val) {

    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    // clear the field
    _fldShortArrayField.clearValue();

    // then add values
    if (val != null && val.length > 0) {
      _fldShortArrayField.setValues(val);
    }

    _isDirty = true;
  }

  @JsonIgnore
  public final void setShortArrayFieldFrom(XShortIterator val) {

    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");
    // clear the field
    _fldShortArrayField.clearValue();

    // then add values
    if (val != null && val.toFirst().hasNext()) {
      _fldShortArrayField.setValuesFrom(val);
    }

    _isDirty = true;
  }

  @JsonIgnore
  public final void addShortArrayField(short val) {
    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    _fldShortArrayField.addValue(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final Child3 shortArrayField(short[] val) {
    setShortArrayField(val);
    return this;
  }

  @JsonProperty("shortArrayField")
  @JsonInclude(Include.NON_EMPTY)
  public final short[] getShortArrayField() {
    if (_fldShortArrayField.getValuesOrNullIfNotSet() != null) {
      return _fldShortArrayField.getValuesAsArray();
    }
    return null;
  }

  public final short[] getShortArrayFieldEmptyIfNull() {
    final short[] val = getShortArrayField();
    return (val != null) ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
  }

  @JsonIgnore
  public final XShortIterator getShortArrayFieldIterator() {
    return _fldShortArrayField.getValueIterator();
  }

  public final void clearShortArrayField() {

    // clear the value.
    _fldShortArrayField.clearValue();

    _isDirty = true;
  }

  //
  // IntArrayField accessors.
  //

  public static final int getIntArrayFieldFieldId() {
    // IntArrayField id, at position 23 and bit 0x800000L.
    return 32735;
  }

  public static final XbufRepeatedIntFieldBuffer createIntArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
    return XbufVariableIntListField.createFieldBuffer((short)32735, initialBufferLength, isNative);
  }

  @JsonProperty("intArrayField")
  public final void setIntArrayField(int[] val) {

    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    // clear the field
    _fldIntArrayField.clearValue();

    // then add values
    if (val != null && val.length > 0) {
      // For example, {1,2} stores two ints, while new int[0] leaves the field empty and still
      // marks dirty.
      _fldIntArrayField.setValues(val);
    }

    _isDirty = true;
  }

  @JsonIgnore
  public final void setIntArrayFieldFrom(XIntIterator val) {

    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");
    // clear the field
    _fldIntArrayField.clearValue();

    // then add values
    if (val != null && val.toFirst().hasNext()) {
      _fldIntArrayField.setValuesFrom(val);
    }

    _isDirty = true;
  }

  @JsonIgnore
  public final void addIntArrayField(int val) {
    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    _fldIntArrayField.addValue(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final Child3 intArrayField(int[] val) {
    setIntArrayField(val);
    return this;
  }

  @JsonProperty("intArrayField")
  @JsonInclude(Include.NON_EMPTY)
  public final int[] getIntArrayField() {
    if (_fldIntArrayField.getValuesOrNullIfNotSet() != null) {
      return _fldIntArrayField.getValuesAsArray();
    }
    return null;
  }

  public final int[] getIntArrayFieldEmptyIfNull() {
    final int[] val = getIntArrayField();
    return (val != null) ? val : AdmRuntime.EMPTY_INT_ARRAY;
  }

  @JsonIgnore
  public final XIntIterator getIntArrayFieldIterator() {
    return _fldIntArrayField.getValueIterator();
  }

  public final void clearIntArrayField() {

    // clear the value.
    _fldIntArrayField.clearValue();

    _isDirty = true;
  }

  //
  // LongArrayField accessors.
  //

  public static final int getLongArrayFieldFieldId() {
    // LongArrayField id, at position 24 and bit 0x1000000L.
    return 32733;
  }

  public static final XbufRepeatedLongFieldBuffer createLongArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
    return XbufVariableLongListField.createFieldBuffer((short)32733, initialBufferLength, isNative);
  }

  @JsonProperty("longArrayField")
  public final void setLongArrayField(long[] val) {

    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    // clear the field
    _fldLongArrayField.clearValue();

    // then add values
    if (val != null && val.length > 0) {
      _fldLongArrayField.setValues(val);
    }

    _isDirty = true;
  }

  @JsonIgnore
  public final void setLongArrayFieldFrom(XLongIterator val) {

    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");
    // clear the field
    _fldLongArrayField.clearValue();

    // then add values
    if (val != null && val.toFirst().hasNext()) {
      _fldLongArrayField.setValuesFrom(val);
    }

    _isDirty = true;
  }

  @JsonIgnore
  public final void addLongArrayField(long val) {
    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    _fldLongArrayField.addValue(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final Child3 longArrayField(long[] val) {
    setLongArrayField(val);
    return this;
  }

  @JsonProperty("longArrayField")
  @JsonInclude(Include.NON_EMPTY)
  public final long[] getLongArrayField() {
    if (_fldLongArrayField.getValuesOrNullIfNotSet() != null) {
      return _fldLongArrayField.getValuesAsArray();
    }
    return null;
  }

  public final long[] getLongArrayFieldEmptyIfNull() {
    final long[] val = getLongArrayField();
    return (val != null) ? val : AdmRuntime.EMPTY_LONG_ARRAY;
  }

  @JsonIgnore
  public final XLongIterator getLongArrayFieldIterator() {
    return _fldLongArrayField.getValueIterator();
  }

  public final void clearLongArrayField() {

    // clear the value.
    _fldLongArrayField.clearValue();

    _isDirty = true;
  }

  //
  // FloatArrayField accessors.
  //

  public static final int getFloatArrayFieldFieldId() {
    // FloatArrayField id, at position 25 and bit 0x2000000L.
    return 32731;
  }

  public static final XbufRepeatedFloatFieldBuffer createFloatArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
    return XbufFloatListField.createFieldBuffer((short)32731, initialBufferLength, isNative);
  }

  @JsonProperty("floatArrayField")
  public final void setFloatArrayField(float[] val) {

    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    // clear the field
    _fldFloatArrayField.clearValue();

    // then add values
    if (val != null && val.length > 0) {
      _fldFloatArrayField.setValues(val);
    }

    _isDirty = true;
  }

  @JsonIgnore
  public final void setFloatArrayFieldFrom(XFloatIterator val) {

    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");
    // clear the field
    _fldFloatArrayField.clearValue();

    // then add values
    if (val != null && val.toFirst().hasNext()) {
      _fldFloatArrayField.setValuesFrom(val);
    }

    _isDirty = true;
  }

  @JsonIgnore
  public final void addFloatArrayField(float val) {
    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    _fldFloatArrayField.addValue(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final Child3 floatArrayField(float[] val) {
    setFloatArrayField(val);
    return this;
  }

  @JsonProperty("floatArrayField")
  @JsonInclude(Include.NON_EMPTY)
  public final float[] getFloatArrayField() {
    if (_fldFloatArrayField.getValuesOrNullIfNotSet() != null) {
      return _fldFloatArrayField.getValuesAsArray();
    }
    return null;
  }

  public final float[] getFloatArrayFieldEmptyIfNull() {
    final float[] val = getFloatArrayField();
    return (val != null) ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
  }

  @JsonIgnore
  public final XFloatIterator getFloatArrayFieldIterator() {
    return _fldFloatArrayField.getValueIterator();
  }

  public final void clearFloatArrayField() {

    // clear the value.
    _fldFloatArrayField.clearValue();

    _isDirty = true;
  }

  //
  // DoubleArrayField accessors.
  //

  public static final int getDoubleArrayFieldFieldId() {
    // DoubleArrayField id, at position 26 and bit 0x4000000L.
    return 32729;
  }

  public static final XbufRepeatedDoubleFieldBuffer createDoubleArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
    return XbufDoubleListField.createFieldBuffer((short)32729, initialBufferLength, isNative);
  }

  @JsonProperty("doubleArrayField")
  public final void setDoubleArrayField(double[] val) {

    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    // clear the field
    _fldDoubleArrayField.clearValue();

    // then add values
    if (val != null && val.length > 0) {
      _fldDoubleArrayField.setValues(val);
    }

    _isDirty = true;
  }

  @JsonIgnore
  public final void setDoubleArrayFieldFrom(XDoubleIterator val) {

    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");
    // clear the field
    _fldDoubleArrayField.clearValue();

    // then add values
    if (val != null && val.toFirst().hasNext()) {
      _fldDoubleArrayField.setValuesFrom(val);
    }

    _isDirty = true;
  }

  @JsonIgnore
  public final void addDoubleArrayField(double val) {
    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    _fldDoubleArrayField.addValue(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final Child3 doubleArrayField(double[] val) {
    setDoubleArrayField(val);
    return this;
  }

  @JsonProperty("doubleArrayField")
  @JsonInclude(Include.NON_EMPTY)
  public final double[] getDoubleArrayField() {
    if (_fldDoubleArrayField.getValuesOrNullIfNotSet() != null) {
      return _fldDoubleArrayField.getValuesAsArray();
    }
    return null;
  }

  public final double[] getDoubleArrayFieldEmptyIfNull() {
    final double[] val = getDoubleArrayField();
    return (val != null) ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
  }

  @JsonIgnore
  public final XDoubleIterator getDoubleArrayFieldIterator() {
    return _fldDoubleArrayField.getValueIterator();
  }

  public final void clearDoubleArrayField() {

    // clear the value.
    _fldDoubleArrayField.clearValue();

    _isDirty = true;
  }

  //
  // StringField accessors.
  //

  public static final int getStringFieldFieldId() {
    // StringField id, at position 27 and bit 0x8000000L, listed after the primitive lists in the
    // schema.
    return 32728;
  }

  @JsonProperty("stringField")
  public final void setStringField(String val) {

    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    // Null clears. An empty string is still a value and sets the field.
    if (val != null) {
      _fldStringField.setValue(val);
    }
    else {
      _fldStringField.clearValue();
    }
    _isDirty = true;
  }

  @JsonIgnore
  public final Child3 stringField(String val) {
    setStringField(val);
    return this;
  }

  @JsonIgnore
  public final Child3 stringField(XString val) {
    // Routes through setStringFieldFrom, so a null or null-valued XString clears.
    setStringFieldFrom(val);
    return this;
  }

  @JsonProperty("stringField")
  @JsonInclude(Include.NON_NULL)
  public final String getStringField() {
    // Returns the field value directly, without a presence check.
    return _fldStringField.getValue();
  }

  @JsonIgnore
  public final void lendStringField(XString val) {

    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    // set the value.
    if (val != null && val.isInitialized() && !val.isNull()) {
      // Only an immutable XString is accepted here; a mutable one throws IllegalArgumentException
      // and leaves the field and the dirty flag unchanged.
      if (val.isImmutable()) {
        _fldStringField.setValue(val);
        _isDirty = true;
      }
      else {
        throw new IllegalArgumentException("value is mutable");
      }
    }
    else {
      // A null, uninitialized or null-valued XString clears the field through setStringField,
      // which also marks dirty.
      setStringField((String)null);
    }
  }

  @JsonIgnore
  public final void setStringFieldFrom(long val) {

    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    // set the value.
    _fldStringField.setValueFrom(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
    if (_fldStringField.hasValue()) {
      // A new XString is made from the factory and filled by getValueTo. An unset field returns
      // null and calls no factory.
      final T to = factory.create(false);
      _fldStringField.getValueTo(to);
      return to;
    }
    return null;
  }

  @JsonIgnore
  public final void setStringFieldFrom(XString val) {

    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    // set the value.
    if (val != null && !val.isNull()) {
      // Null or null-valued input clears instead of writing.
      _fldStringField.setValueFrom(val);
    }
    else {
      _fldStringField.clearValue();
    }
    _isDirty = true;
  }

  @JsonIgnore
  public final void getStringFieldTo(XString val) {
    // Copies into the caller's XString without checking presence.
    _fldStringField.getValueTo(val);
  }

  @JsonIgnore
  public final XString getStringFieldUnsafe() {
    // Returns getRawValue() without checking presence.
    return _fldStringField.getRawValue();
  }

  @JsonIgnore
  public final void setStringFieldFrom(XbufStringField val) {

    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    // Explicit IllegalArgumentException for a null source field.
    if (val == null) throw new IllegalArgumentException("val cannot be null");

    // set the value.
    _fldStringField.setValueFrom(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final XbufStringField  getStringFieldField() {
    return _fldStringField;
  }

  @JsonIgnore
  public final String getStringFieldOrThrow() {
    // throw if not set.
    if (!hasStringField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    }

    return getStringField();
  }

  @JsonIgnore
  public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory) {
    // throw if not set.
    if (!hasStringField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    }

    // Presence is confirmed before the factory copy.
    return getStringFieldTo(factory);
  }

  @JsonIgnore
  public final void getStringFieldToOrThrow(XString val) {
    // throw if not set.
    if (!hasStringField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    }

    getStringFieldTo(val);
  }

  @JsonIgnore
  public  XString getStringFieldUnsafeOrThrow() {
    // throw if not set.
    if (!hasStringField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    }

    return getStringFieldUnsafe();
  }

  @JsonIgnore
  public final String getStringField(String defaultIfNotSet) {
    return hasStringField() ? getStringField() : defaultIfNotSet;
  }

  @JsonIgnore
  public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
    if (!hasStringField()) {
      // Returns the caller's default unchanged when the field is unset.
      return defaultIfNotSet;
    }

    return getStringFieldTo(factory);
  }

  @JsonIgnore
  public final void getStringFieldTo(XString val, XString defaultIfNotSet) {
    if (hasStringField()) {
      getStringFieldTo(val);
    }
    else {
      // When the field is unset, the default is copied into val, so val must be non-null.
      val.setValue(defaultIfNotSet);
    }
  }

  @JsonIgnore
  public final XString getStringFieldUnsafe(XString defaultIfNotSet) {
    // Unsafe raw value when present, otherwise the caller's default.
    return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
  }

  public final boolean hasStringField() {
    return _fldStringField.hasValue();
  }

  public final void clearStringField() {

    // clear the value.
    _fldStringField.clearValue();

    _isDirty = true;
  }

  //
  // StringArrayField accessors.
  //

  public static final int getStringArrayFieldFieldId() {
    // StringArrayField id, at position 28 and bit 0x10000000L.
    return 32727;
  }

  public static final XbufRepeatedStringFieldBuffer createStringArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
    // Uses NullValueCheckPolicy.Throw, the same as the schema's StringArrayField, so standalone
    // buffers follow the same null rule.
    return XbufStringListField.createFieldBuffer((short)32727, false, NullValueCheckPolicy.Throw, initialBufferLength, isNative);
  }

  @JsonProperty("stringArrayField")
  public final void setStringArrayField(String[] val) {

    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    // clear the field
    _fldStringArrayField.clearValue();

    // then add values
    if (val != null && val.length > 0) {
      // Replaces the cleared contents with the given strings.
      _fldStringArrayField.setValues(val);
    }

    _isDirty = true;
  }

  @JsonIgnore
  public final void setStringArrayFieldFrom(XIterator<String> val) {

    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");
    // clear the field
    _fldStringArrayField.clearValue();

    // then add values
    if (val != null && val.toFirst().hasNext()) {
      _fldStringArrayField.setValuesFrom(val);
    }

    _isDirty = true;
  }

  @JsonIgnore
  public final void addStringArrayField(String val) {
    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    // Null handling follows the Throw policy set in createSchema.
    _fldStringArrayField.addValue(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final Child3 stringArrayField(String[] val) {
    setStringArrayField(val);
    return this;
  }

  @JsonProperty("stringArrayField")
  @JsonInclude(Include.NON_EMPTY)
  public final String[] getStringArrayField() {
    // Null when unset, otherwise the values as an array.
    if (_fldStringArrayField.getValuesOrNullIfNotSet() != null) {
      return _fldStringArrayField.getValuesAsArray();
    }
    return null;
  }

  public final String[] getStringArrayFieldEmptyIfNull() {
    final String[] val = getStringArrayField();
    return (val != null) ? val : _fldStringArrayField.getValuesAsArray();
  }

  @JsonIgnore
  public final XStringIterator getStringArrayFieldIterator() {
    return _fldStringArrayField.getValueIterator();
  }

  public final void clearStringArrayField() {

    // clear the value.
    _fldStringArrayField.clearValue();

    _isDirty = true;
  }

  //
  // DateArrayField accessors.
  //

  public static final int getDateArrayFieldFieldId() {
    // DateArrayField id, at position 29 and bit 0x20000000L.
    return 32725;
  }

  public static final XbufRepeatedDateFieldBuffer createDateArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
    // Date lists also use the Throw null policy, matching createSchema.
    return XbufVariableDateListField.createFieldBuffer((short)32725, false, NullValueCheckPolicy.Throw, initialBufferLength, isNative);
  }

  @JsonProperty("dateArrayField")
  public final void setDateArrayField(Date[] val) {

    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    // clear the field
    _fldDateArrayField.clearValue();

    // then add values
    if (val != null && val.length > 0) {
      // Replaces the cleared contents with the given dates.
      _fldDateArrayField.setValues(val);
    }

    _isDirty = true;
  }

  @JsonIgnore
  public final void setDateArrayFieldFrom(XIterator<Date> val) {

    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");
    // clear the field
    _fldDateArrayField.clearValue();

    // then add values
    if (val != null && val.toFirst().hasNext()) {
      _fldDateArrayField.setValuesFrom(val);
    }

    _isDirty = true;
  }

  @JsonIgnore
  public final void addDateArrayField(Date val) {
    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    _fldDateArrayField.addValue(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final Child3 dateArrayField(Date[] val) {
    setDateArrayField(val);
    return this;
  }

  @JsonProperty("dateArrayField")
  @JsonInclude(Include.NON_EMPTY)
  public final Date[] getDateArrayField() {
    if (_fldDateArrayField.getValuesOrNullIfNotSet() != null) {
      return _fldDateArrayField.getValuesAsArray();
    }
    return null;
  }

  public final Date[] getDateArrayFieldEmptyIfNull() {
    final Date[] val = getDateArrayField();
    // The shared AdmRuntime empty date array is returned when nothing is set.
    return (val != null) ? val : AdmRuntime.EMPTY_DATE_ARRAY;
  }

  @JsonIgnore
  public final XDateIterator getDateArrayFieldIterator() {
    return _fldDateArrayField.getValueIterator();
  }

  public final void clearDateArrayField() {

    // clear the value.
    _fldDateArrayField.clearValue();

    _isDirty = true;
  }

  //
  // CurrencyArrayField accessors.
  //

  public static final int getCurrencyArrayFieldFieldId() {
    // CurrencyArrayField id, at position 30 and bit 0x40000000L, the last field.
    return 32723;
  }

  @JsonProperty("currencyArrayField")
  public final void setCurrencyArrayField(Currency[] val) {

    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    // clear the field
    _fldCurrencyArrayField.clearValue();

    // then add values
    if (val != null && val.length > 0) {
      // Replaces the cleared contents with the given currencies.
      _fldCurrencyArrayField.setValues(val);
    }

    _isDirty = true;
  }

  @JsonIgnore
  public final void setCurrencyArrayFieldFrom(XIterator<Currency> val) {

    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");
    // clear the field
    _fldCurrencyArrayField.clearValue();

    // then add values
    if (val != null && val.toFirst().hasNext()) {
      _fldCurrencyArrayField.setValuesFrom(val);
    }

    _isDirty = true;
  }

  @JsonIgnore
  public final void addCurrencyArrayField(Currency val) {
    // assert writable
    if (this.readOnly) throw new IllegalStateException("node is read only");

    _fldCurrencyArrayField.addValue(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final Child3 currencyArrayField(Currency[] val) {
    setCurrencyArrayField(val);
    return this;
  }

  @JsonProperty("currencyArrayField")
  @JsonInclude(Include.NON_EMPTY)
  public final Currency[] getCurrencyArrayField() {
    if (_fldCurrencyArrayField.getValuesOrNullIfNotSet() != null) {
      // Null when unset, otherwise the values as an array.
      return _fldCurrencyArrayField.getValuesAsArray();
    }
    return null;
  }

  public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
    final Currency[] val = getCurrencyArrayField();
    return (val != null) ? val : _fldCurrencyArrayField.getValuesAsArray();
  }

  @JsonIgnore
  public final XIterator<Currency> getCurrencyArrayFieldIterator() {
    return _fldCurrencyArrayField.getValueIterator();
  }

  public final void clearCurrencyArrayField() {

    // clear the value.
    _fldCurrencyArrayField.clearValue();

    _isDirty = true;
  }

  /** {@inheritDoc} */
    public final boolean isDirty() {
  // True after any mutation since the last sync, load or init.
  return _isDirty;
  }

  /**
   * Creates and returns the schema to be used by all Xbuf containers for an Xbuf entity.
   *
   * @return The schema.
   */
  public static final XbufSchema createSchema() {
    // Array index equals schema position. The same index drives sync's boundary tests, both
    // bitmasks, the static id and name maps and the order desync reads ids in, so reordering
    // entries means changing all of them together.
    XbufField[] fields = new XbufField[31];
    // Position 0 is XRogType with id 1.
    fields[0] = XbufVariableShortField.create((short)1, "XRogType");
    fields[1] = XbufVariableEnumField.create((short)32752, "EnumField", _adpEnumField);
    fields[2] = XbufVariableEnumField.create((short)32750, "IntEnumField", _adpIntEnumField);
    fields[3] = XbufVariableEnumField.create((short)32748, "CharEnumField", _adpCharEnumField);
    fields[4] = XbufVariableEnumField.create((short)32746, "StringEnumField", _adpStringEnumField);
    fields[5] = XbufVariableBooleanField.create((short)32744, "BooleanField");
    fields[6] = XbufVariableByteField.create((short)32742, "ByteField");
    fields[7] = XbufVariableCharField.create((short)32740, "CharField");
    fields[8] = XbufVariableShortField.create((short)32738, "ShortField");
    fields[9] = XbufVariableIntField.create((short)32736, "IntField");
    fields[10] = XbufVariableLongField.create((short)32734, "LongField");
    // The float, double and currency scalars are created with an extra false flag that the other
    // scalars do not take.
    fields[11] = XbufFloatField.create((short)32732, "FloatField", false);
    fields[12] = XbufDoubleField.create((short)32730, "DoubleField", false);
    fields[13] = XbufVariableDateField.create((short)32726, "DateField");
    fields[14] = XbufCurrencyField.create((short)32724, "CurrencyField", false);
    // Enum list fields get their element adapter, a false flag and the Ignore null policy.
    fields[15] = XbufVariableEnumListField.create((short)32751, "EnumArrayField", _adpEnumArrayField, false, NullValueCheckPolicy.Ignore);
    fields[16] = XbufVariableEnumListField.create((short)32749, "IntEnumArrayField", _adpIntEnumArrayField, false, NullValueCheckPolicy.Ignore);
    fields[17] = XbufVariableEnumListField.create((short)32747, "CharEnumArrayField", _adpCharEnumArrayField, false, NullValueCheckPolicy.Ignore);
    fields[18] = XbufVariableEnumListField.create((short)32745, "StringEnumArrayField", _adpStringEnumArrayField, false, NullValueCheckPolicy.Ignore);
    fields[19] = XbufVariableBooleanListField.create((short)32743, "BooleanArrayField");
    fields[20] = XbufVariableByteListField.create((short)32741, "ByteArrayField");
    fields[21] = XbufVariableCharListField.create((short)32739, "CharArrayField");
    fields[22] = XbufVariableShortListField.create((short)32737, "ShortArrayField");
    fields[23] = XbufVariableIntListField.create((short)32735, "IntArrayField");
    fields[24] = XbufVariableLongListField.create((short)32733, "LongArrayField");
    fields[25] = XbufFloatListField.create((short)32731, "FloatArrayField");
    fields[26] = XbufDoubleListField.create((short)32729, "DoubleArrayField");
    fields[27] = XbufStringField.create((short)32728, "StringField");
    // String, date and currency lists use the Throw null policy instead.
    fields[28] = XbufStringListField.create((short)32727, "StringArrayField", false, NullValueCheckPolicy.Throw);
    fields[29] = XbufVariableDateListField.create((short)32725, "DateArrayField", false, NullValueCheckPolicy.Throw);
    fields[30] = XbufCurrencyListField.create((short)32723, "CurrencyArrayField", false, NullValueCheckPolicy.Throw);
    // Builds the schema from the fields plus the static name and id maps filled in the static
    // block.
    return XbufSchema.create(fields, fieldMapByName, fieldMapById);
  }

  //
  // Serialization/Deserialization methods
  //

  /**
   * Synchronizes and serializes this instance to the supplied buffer.
   *
   * @param buffer
   *            The buffer.
   * @param offset
   *            The offset at which to start writing.
   *
   * @return The number of bytes written.
   */
  private final int serializeToPacketBuffer(
    PktBuffer buffer,
    int offset) {
    // sync
    sync();

    // serialize
    XbufFieldContainer container = _container;
    // After sync, the backing buffer's length is the serialized length, and its bytes are copied
    // as they are.
    PktBuffer containerBuffer = container.getBackingBuffer();
    int length = containerBuffer.getLength();
    // Writes starting at the caller's offset. The caller's buffer must accept length bytes from
    // there.
    buffer.putFrom(offset, containerBuffer, 0, length);

    // The byte count written, which the enclosing Field.serialize passes back.
    return length;
  }

  /**
   * Synchronizes and serializes this instance into a byte array.
   * <p>
   *
   * To get the serialized length, call the array's length property.
   *
   * @return A byte array containing the serialized form.
   */
  public final byte[] serializeToByteArray() {
    // sync
    sync();

    // serialize
    XbufFieldContainer container = _container;
    PktBuffer containerBuffer = container.getBackingBuffer();
    // The array is sized to exactly the synced length, so its length property gives the serialized
    // size.
    byte[] array = new byte[containerBuffer.getLength()];
    containerBuffer.getTo(0, array, 0, array.length);
    return array;
  }

  /**
   * Synchronizes and serializes this instance into a byte buffer.
   * @return A newly allocated non-direct byte buffer containing the serialized form.
   */
  public final ByteBuffer serializeToByteBuffer() {
    // sync
    sync();

    // serialize
    XbufFieldContainer container = _container;
    PktBuffer containerBuffer = container.getBackingBuffer();
    // A heap buffer sized to the synced length; getTo fills its full capacity.
    ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
    containerBuffer.getTo(0, buffer, buffer.capacity());
    return buffer;
  }

  /**
   * Synchronizes and serializes this instance into a newly allocated IOBuffer. The caller is responsible
   * for managing the release of the IOBuffer.
   *
   * @param useNative True if the allocated buffer should be native, otherwise
   *                  false.
   * @return A newly allocated IOBuffer containing the encoded form.
   */
  public final IOBuffer serializeToIOBuffer(boolean useNative) {
    // sync
    sync();

    // serialize
    XbufFieldContainer container = _container;
    PktBuffer containerBuffer = container.getBackingBuffer();
    // The allocated IOBuffer belongs to the caller, who must release it.
    IOBuffer ioBuffer = IOBuffer.create(containerBuffer.getLength(), useNative);
    containerBuffer.getTo(0, ioBuffer.getBufferUnsafe(), containerBuffer.getLength());
    return ioBuffer;
  }

  /**
   * This method always returns <code>true</code>.
   * @return True.
   */
  public final boolean isBufferBacked() {
    // Constant true: every instance keeps its data in the container's PktBuffer.
    return true;
  }

  /**
   * Synchronizes this instance and returns its serialized length.
   *
   * @return the length of the entity.
   */
  @JsonIgnore
  public final int getSerializeToNativeLength() {
    // Syncs first so the length reported matches what serializeToNative would write next.
    sync();
    return _container.getBackingBuffer().getLength();
  }

  /**
   * Synchronizes and serializes this instance to native memory.
   *
   * @param  address       The natively addressable address to write to.
   * @param  addressOffset The offset from the natively addressable address to start writing at.
   *
   * @return The bytes written.
   */
  public final int serializeToNative(
    long address,
    int addressOffset) {
    sync();
    XbufFieldContainer container = _container;
    PktBuffer containerBuffer = container.getBackingBuffer();
    int length = containerBuffer.getLength();
    // Copies raw bytes to the native address plus offset. The target must have room for the length
    // returned by getSerializeToNativeLength.
    containerBuffer.getToNative(0, address, addressOffset, length);
    return length;
  }

  /**
   * Deserializes the supplied data into this packet buffer backed entity, desyncing using the supplied policy..
   *
   * @param  buffer The buffer holding the serialized data.
   * @param  offset The offset within the supplied buffer at which the encoded data starts.
   * @param  length The length in bytes of the encoded data.
   * @param  desyncPolicy The desync policy to use when desyncing.
   *
   * @return This instance, which is now the deserialized form of the encoded data.
   */
  private final Child3 deserializeFromPacketBuffer(
    PktBuffer buffer,
    int offset,
    int length,
    XbufDesyncPolicy desyncPolicy) {
    // Called first in every load. It has no work in this type but keeps the same sequence as the
    // other load paths.
    clearFieldReferences();
    // Reset comes before the copy so the container starts empty before the new bytes are decoded.
    _container.reset();
    _container.getBackingBuffer().putFrom(0, buffer, offset, length);
    // Decoding may call back into desync when this entity is the container's desyncer.
    _container.desync(desyncPolicy);
    // The buffer and the fields now agree, so the next sync has nothing to rewrite until a mutator
    // runs.
    _isDirty = false;
    return this;
  }

  /**
   * Deserializes the supplied data into this instance, desyncing using {@link XbufDesyncPolicy#Copy}.
   *
   * @param  buffer The buffer holding the serialized data.
   * @param  offset The offset within the supplied buffer at which the encoded data starts.
   * @param  length The length in bytes of the encoded data.
   *
   * @return This instance, which is now the deserialized form of the encoded data.
   */
  private final Child3 deserializeFromPacketBuffer(
    PktBuffer buffer,
    int offset,
    int length) {
    // Used by Field.deserialize, always with the Copy policy.
    return deserializeFromPacketBuffer(
      buffer,
      offset,
      length,
      XbufDesyncPolicy.Copy
    );
  }

  /**
   * Deserializes the supplied data into this instance, desyncing using the supplied policy.
   *
   * @param  buffer The buffer holding the serialized data.
   * @param  offset The offset within the supplied buffer at which the encoded data starts.
   * @param  length The length in bytes of the encoded data.
   * @param  desyncPolicy The desync policy to use when desyncing.
   *
   * @return This instance, which is now the deserialized form of the encoded data.
   */
  public final Child3 deserializeFromIOElasticBuffer(
    IOElasticBuffer buffer,
    int offset,
    int length,
    XbufDesyncPolicy desyncPolicy) {
    clearFieldReferences();
    _container.reset();
    // Same reset, copy and desync order as the packet-buffer form, but the source is an
    // IOElasticBuffer. copyInto relies on this form.
    _container.getBackingBuffer().putFrom(0, buffer, offset, length);
    _container.desync(desyncPolicy);
    _isDirty = false;
    return this;
  }

  /**
   * Deserializes the supplied data into this instance, desyncing using {@link XbufDesyncPolicy#Copy}.
   *
   * @param  buffer The buffer holding the serialized data.
   * @param  offset The offset within the supplied buffer at which the encoded data starts.
   * @param  length The length in bytes of the encoded data.
   *
   * @return This instance, which is now the deserialized form of the encoded data.
   */
  public final Child3 deserializeFromIOElasticBuffer(
    IOElasticBuffer buffer,
    int offset,
    int length) {
    return deserializeFromIOElasticBuffer(
      buffer,
      offset,
      length,
      XbufDesyncPolicy.Copy
    );
  }

  /**
   * Deserializes the supplied data into this instance, desyncing using the supplied policy.
   * <p>
   *
   * The length of the array is used as the length of the serialized entity.
   *
   * @param  array The array holding the serialized data.
   * @param  desyncPolicy The desync policy to use when desyncing.
   *
   * @return This instance, which is now the deserialized form of the encoded data.
   */
  public final Child3 deserializeFromByteArray(byte[] array, XbufDesyncPolicy desyncPolicy) {
    clearFieldReferences();
    _container.reset();
    // The whole array is taken as the encoded entity; an empty array leaves no fields set.
    _container.getBackingBuffer().putFrom(0, array, 0, array.length);
    _container.desync(desyncPolicy);
    _isDirty = false;
    return this;
  }

  /**
   * Deserializes the supplied data into this instance, desyncing using {@link XbufDesyncPolicy#Copy}.
   * <p>
   *
   * The length of the array is used as the length of the serialized entity.
   *
   * @param  array The array holding the serialized data.
   *
   * @return This instance, which is now the deserialized form of the encoded data.
   */
  public final Child3 deserializeFromByteArray(byte[] array) {
    return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
  }

  /**
   * Deserializes the supplied data into this instance, desyncing using the supplied policy.
   *
   * @param  buffer The ByteBuffer holding the serialized data.
   * @param  desyncPolicy The desync policy to use when desyncing.
   *
   * @return This instance, which is now the deserialized form of the encoded data.
   */
  public final Child3 deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy) {
    clearFieldReferences();
    _container.reset();
    // Copies remaining() bytes, so the caller's position and limit frame the data.
    // setPreserializedFields sets the limit for this reason.
    _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
    _container.desync(desyncPolicy);
    _isDirty = false;
    return this;
  }

  /**
   * Deserializes the supplied data into this instance, desyncing using {@link XbufDesyncPolicy#Copy}.
   *
   * @param  buffer The ByteBuffer holding the serialized data.
   *
   * @return This instance, which is now the deserialized form of the encoded data.
   */
  public final Child3 deserializeFromByteBuffer(ByteBuffer buffer) {
    return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
  }

  /**
   * Deserializes data read from native memory into this instance, desyncing using the supplied policy.
   *
   * @param nativeAddress     The address of the block of memory from which to read.
   * @param length            The length in bytes to read.
   * @param desyncPolicy      The desync policy to use when desyncing.
   *
   * @return This instance, which is now the deserialized form of the encoded data.
   */
  public final Child3 deserializeFromNative(long nativeAddress, int offset, int length, XbufDesyncPolicy desyncPolicy) {
    clearFieldReferences();
    _container.reset();
    // Reads length bytes from the native address plus offset into the backing buffer.
    _container.getBackingBuffer().putFromNative(0, nativeAddress, offset, length);
    _container.desync(desyncPolicy);
    _isDirty = false;
    return this;
  }

  /**
   * Deserializes data read from native memory into this instance, desyncing using {@link XbufDesyncPolicy#Copy}.
   *
   * @param nativeAddress     The address of the block of memory from which to read.
   * @param length            The length in bytes to read.
   *
   * @return This instance, which is now the deserialized form of the encoded data.
   */
  public final Child3 deserializeFromNative(long nativeAddress, int offset, int length) {
    return deserializeFromNative(nativeAddress, offset, length, XbufDesyncPolicy.Copy);
  }

  //
  // Internal methods
  //

  /** {@inheritDoc} */
  public final void sync() {
    // handle the short circuit case.
    if ((_optimizationHints & 1) == 1) {
      // The container syncs on its own. This path neither reads nor clears _isDirty.
      _container.sync();
      return;
    }

    // A clean entity returns at once; the backing buffer already holds the current state.
    if (!_isDirty) {
      return;
    }

    // bootstrap
    PktBuffer buffer = _container.getBackingBuffer();
    // syncPrepare gives the position where field writing starts; each written field advances it.
    int pos = _container.syncPrepare();

    try {
      // With a MAX_VALUE boundary, nothing is written, but the finally still calls syncDone and
      // clears the dirty flag.
      if (_lateSyncBoundary == Integer.MAX_VALUE) {
        return;
      }

      // Presence flags indexed by each field's own index, not by the literal positions tested
      // beside them.
      boolean[] hasValues = _container.getHasValues();
      // A field is written only if its schema position is at or above the boundary and it has a
      // value. For example, with a boundary of 27, only StringField, StringArrayField,
      // DateArrayField and CurrencyArrayField can be written here.
      if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
        // Each field's sync returns the bytes it wrote, which move pos on for the next field.
        pos += _fldXRogType.sync(buffer, pos);
      }
      if (1 >= _lateSyncBoundary && hasValues[_fldEnumField.index]) {
        pos += _fldEnumField.sync(buffer, pos);
      }
      if (2 >= _lateSyncBoundary && hasValues[_fldIntEnumField.index]) {
        pos += _fldIntEnumField.sync(buffer, pos);
      }
      if (3 >= _lateSyncBoundary && hasValues[_fldCharEnumField.index]) {
        pos += _fldCharEnumField.sync(buffer, pos);
      }
      if (4 >= _lateSyncBoundary && hasValues[_fldStringEnumField.index]) {
        pos += _fldStringEnumField.sync(buffer, pos);
      }
      if (5 >= _lateSyncBoundary && hasValues[_fldBooleanField.index]) {
        pos += _fldBooleanField.sync(buffer, pos);
      }
      if (6 >= _lateSyncBoundary && hasValues[_fldByteField.index]) {
        pos += _fldByteField.sync(buffer, pos);
      }
      if (7 >= _lateSyncBoundary && hasValues[_fldCharField.index]) {
        pos += _fldCharField.sync(buffer, pos);
      }
      if (8 >= _lateSyncBoundary && hasValues[_fldShortField.index]) {
        pos += _fldShortField.sync(buffer, pos);
      }
      if (9 >= _lateSyncBoundary && hasValues[_fldIntField.index]) {
        pos += _fldIntField.sync(buffer, pos);
      }
      if (10 >= _lateSyncBoundary && hasValues[_fldLongField.index]) {
        pos += _fldLongField.sync(buffer, pos);
      }
      if (11 >= _lateSyncBoundary && hasValues[_fldFloatField.index]) {
        pos += _fldFloatField.sync(buffer, pos);
      }
      if (12 >= _lateSyncBoundary && hasValues[_fldDoubleField.index]) {
        pos += _fldDoubleField.sync(buffer, pos);
      }
      if (13 >= _lateSyncBoundary && hasValues[_fldDateField.index]) {
        pos += _fldDateField.sync(buffer, pos);
      }
      if (14 >= _lateSyncBoundary && hasValues[_fldCurrencyField.index]) {
        pos += _fldCurrencyField.sync(buffer, pos);
      }
      // List fields follow the scalars, in the same order createSchema lists them.
      if (15 >= _lateSyncBoundary && hasValues[_fldEnumArrayField.index]) {
        pos += _fldEnumArrayField.sync(buffer, pos);
      }
      if (16 >= _lateSyncBoundary && hasValues[_fldIntEnumArrayField.index]) {
        pos += _fldIntEnumArrayField.sync(buffer, pos);
      }
      if (17 >= _lateSyncBoundary && hasValues[_fldCharEnumArrayField.index]) {
        pos += _fldCharEnumArrayField.sync(buffer, pos);
      }
      if (18 >= _lateSyncBoundary && hasValues[_fldStringEnumArrayField.index]) {
        pos += _fldStringEnumArrayField.sync(buffer, pos);
      }
      if (19 >= _lateSyncBoundary && hasValues[_fldBooleanArrayField.index]) {
        pos += _fldBooleanArrayField.sync(buffer, pos);
      }
      if (20 >= _lateSyncBoundary && hasValues[_fldByteArrayField.index]) {
        pos += _fldByteArrayField.sync(buffer, pos);
      }
      if (21 >= _lateSyncBoundary && hasValues[_fldCharArrayField.index]) {
        pos += _fldCharArrayField.sync(buffer, pos);
      }
      if (22 >= _lateSyncBoundary && hasValues[_fldShortArrayField.index]) {
        pos += _fldShortArrayField.sync(buffer, pos);
      }
      if (23 >= _lateSyncBoundary && hasValues[_fldIntArrayField.index]) {
        pos += _fldIntArrayField.sync(buffer, pos);
      }
      if (24 >= _lateSyncBoundary && hasValues[_fldLongArrayField.index]) {
        pos += _fldLongArrayField.sync(buffer, pos);
      }
      if (25 >= _lateSyncBoundary && hasValues[_fldFloatArrayField.index]) {
        pos += _fldFloatArrayField.sync(buffer, pos);
      }
      if (26 >= _lateSyncBoundary && hasValues[_fldDoubleArrayField.index]) {
        pos += _fldDoubleArrayField.sync(buffer, pos);
      }
      // StringField at position 27 comes after the primitive lists, matching its place in the
      // schema.
      if (27 >= _lateSyncBoundary && hasValues[_fldStringField.index]) {
        pos += _fldStringField.sync(buffer, pos);
      }
      if (28 >= _lateSyncBoundary && hasValues[_fldStringArrayField.index]) {
        pos += _fldStringArrayField.sync(buffer, pos);
      }
      if (29 >= _lateSyncBoundary && hasValues[_fldDateArrayField.index]) {
        pos += _fldDateArrayField.sync(buffer, pos);
      }
      if (30 >= _lateSyncBoundary && hasValues[_fldCurrencyArrayField.index]) {
        pos += _fldCurrencyArrayField.sync(buffer, pos);
      }
    }
    finally {
      // syncDone and the dirty reset run even if a field's sync throws, so a failed sync still
      // leaves the entity marked clean.
      _container.syncDone();
      _isDirty = false;
    }
  }

  /** {@inheritDoc} */
  public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
    // handle the short circuit case.
    if ((_optimizationHints & 1) == 1) {
      // With hint bit 1 on, this method consumes no bytes.
      return 0;
    }

    // Hint bit 2 alone also makes this method consume nothing.
    if ((_optimizationHints & 2) == 2) {
      return 0;
    }

    // limit is the absolute end of the data, while len counts bytes consumed from pos.
    int limit = buffer.getLength();
    int len = 0;

    // No bytes left means nothing to decode.
    if (pos+len >= limit) return len;
    // Reads the next field id, using this entity's scratch length holder.
    short id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    // Each id is tried once, in schema order. A field missing from the buffer is passed over
    // because its id does not match, but an id that arrives after a later one in this sequence is
    // not matched again, and the method returns the bytes consumed so far.
    if (id == 1) {
      // A null interest mask decodes the field; otherwise bit 1L decides between decoding and
      // XbufField.skip. Both return the field's byte length, so len advances the same either way.
      len += (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 1L) != 0)) ? _fldXRogType.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
      // Stops as soon as the consumed bytes reach the end of the data.
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32752) {
      // EnumField is decoded only when interest bit 2L is set or no mask exists.
      len += (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 2L) != 0)) ? _fldEnumField.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32750) {
      len += (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 4L) != 0)) ? _fldIntEnumField.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32748) {
      len += (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 8L) != 0)) ? _fldCharEnumField.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32746) {
      len += (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x10L) != 0)) ? _fldStringEnumField.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32744) {
      // BooleanField at position 5 tests interest bit 0x20L.
      len += (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x20L) != 0)) ? _fldBooleanField.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32742) {
      len += (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x40L) != 0)) ? _fldByteField.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32740) {
      len += (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x80L) != 0)) ? _fldCharField.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32738) {
      len += (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x100L) != 0)) ? _fldShortField.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32736) {
      len += (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x200L) != 0)) ? _fldIntField.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32734) {
      len += (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x400L) != 0)) ? _fldLongField.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32732) {
      len += (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x800L) != 0)) ? _fldFloatField.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32730) {
      len += (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x1000L) != 0)) ? _fldDoubleField.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32726) {
      // DateField id 32726 at position 13 tests bit 0x2000L.
      len += (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x2000L) != 0)) ? _fldDateField.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32724) {
      len += (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x4000L) != 0)) ? _fldCurrencyField.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32751) {
      // EnumArrayField at position 15 tests 0x8000L, the first list field in the sequence.
      len += (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x8000L) != 0)) ? _fldEnumArrayField.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32749) {
      len += (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x10000L) != 0)) ? _fldIntEnumArrayField.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32747) {
      len += (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x20000L) != 0)) ? _fldCharEnumArrayField.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32745) {
      len += (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x40000L) != 0)) ? _fldStringEnumArrayField.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32743) {
      len += (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x80000L) != 0)) ? _fldBooleanArrayField.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32741) {
      len += (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x100000L) != 0)) ? _fldByteArrayField.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32739) {
      len += (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x200000L) != 0)) ? _fldCharArrayField.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32737) {
      len += (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x400000L) != 0)) ? _fldShortArrayField.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32735) {
      len += (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x800000L) != 0)) ? _fldIntArrayField.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32733) {
      len += (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x1000000L) != 0)) ? _fldLongArrayField.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32731) {
      len += (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x2000000L) != 0)) ? _fldFloatArrayField.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32729) {
      len += (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x4000000L) != 0)) ? _fldDoubleArrayField.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32728) {
      // StringField id 32728 at position 27 tests 0x8000000L.
      len += (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x8000000L) != 0)) ? _fldStringField.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32727) {
      len += (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x10000000L) != 0)) ? _fldStringArrayField.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32725) {
      len += (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x20000000L) != 0)) ? _fldDateArrayField.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32723) {
      // CurrencyArrayField, the last id tried, at position 30 with bit 0x40000000L.
      len += (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x40000000L) != 0)) ? _fldCurrencyArrayField.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    // Total bytes consumed from pos, decoded and skipped alike.
    return len;
  }

  /** {@inheritDoc} */
  @Override
  public final Child3 init() {
    // Brings the entity back to an empty, writable state. The owner count and the pool are not
    // touched.
    clearFieldReferences();
    _container.reset();
    // reinitialize the field bitmask
    java.util.Arrays.fill(_fieldBitmask, 0L);
    this.readOnly = false;
    _isDirty = false;
    return this;
  }

  /** {@inheritDoc} */
  public final Child3 setPool(UtlPool<Child3> pool) {
    // Stores the owning pool and returns this for chaining.
    _pool = pool;
    return this;
  }

  /** {@inheritDoc} */
  public final UtlPool<Child3> getPool() {
    return _pool;
  }

  /** {@inheritDoc} */
  public final boolean isReferenceCounted() {
    // Always true for this type.
    return true;
  }

  /** {@inheritDoc} */
  public final Child3 acquire() {
    // The count is incremented before the check. With a pool attached, a result of 1 or less means
    // the count was 0 or below, so the call throws, leaving the count incremented. For example, 1
    // becomes 2 and succeeds, while 0 becomes 1 and throws.
    final int val = _ownershipCount.incrementAndGet();
    if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
      _refTracker.onAcquire(val);
    }
    if (val <= 1 && _pool != null) {
      throw new IllegalStateException("attempt to acquire an already disposed entity");
    }
    return this;
  }

  /** {@inheritDoc} */
  public final int getOwnerCount() {
    return _ownershipCount.get();
  }

  /** {@inheritDoc} */
  public final void dispose() {
    // Each dispose removes one owner. At exactly 0 the entity goes back to its pool, and below 0
    // the call throws. For example, 2 becomes 1 and nothing else happens, while 1 becomes 0 and
    // pool.put runs.
    final int val = _ownershipCount.decrementAndGet();
    if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
      _refTracker.onDispose(val);
    }
    if (val < 0 && _pool != null) {
      throw new IllegalStateException("attempt to dispose an already disposed entity");
    }
    if (val == 0 && _pool != null) {
      _pool.put(this);
    }
  }

  /**
   * Undisposes this item. Returns this item.
   * NOTE: This method is intended for use ONLY when utilizing entities from a pool.
   */
  private final Child3 undispose() {
    // Forces the count to 1 and reads the old value. With a pool attached, any old value other
    // than 0 throws after the count has already been overwritten.
    final int val = _ownershipCount.getAndSet(1);
    if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
      // Reports an owner count of 1 to the tracker when tracking is active.
      _refTracker.onInit(1);
    }
    if (val != 0 && _pool != null) {
      throw new IllegalStateException("attempt to undispose an entity that's not disposed");
    }
    return this;
  }

  /**
   * Clones this instance.
   *
   * @return A clone of this instance
   */
  @Override
  public final Object clone() {
    // create new instance
    Child3 clonee = create();

    // clone xRogType
    if (hasXRogType()) {
      // Scalars are copied only when set, through the public setters.
      clonee.setXRogType(getXRogType());
    }

    // clone enumField
    if (hasEnumField()) {
      clonee.setEnumField(getEnumField());
    }

    // clone intEnumField
    if (hasIntEnumField()) {
      clonee.setIntEnumField(getIntEnumField());
    }

    // clone charEnumField
    if (hasCharEnumField()) {
      clonee.setCharEnumField(getCharEnumField());
    }

    // clone stringEnumField
    if (hasStringEnumField()) {
      clonee.setStringEnumField(getStringEnumField());
    }

    // clone booleanField
    if (hasBooleanField()) {
      clonee.setBooleanField(getBooleanField());
    }

    // clone byteField
    if (hasByteField()) {
      clonee.setByteField(getByteField());
    }

    // clone charField
    if (hasCharField()) {
      clonee.setCharField(getCharField());
    }

    // clone shortField
    if (hasShortField()) {
      clonee.setShortField(getShortField());
    }

    // clone intField
    if (hasIntField()) {
      clonee.setIntField(getIntField());
    }

    // clone longField
    if (hasLongField()) {
      clonee.setLongField(getLongField());
    }

    // clone floatField
    if (hasFloatField()) {
      clonee.setFloatField(getFloatField());
    }

    // clone doubleField
    if (hasDoubleField()) {
      clonee.setDoubleField(getDoubleField());
    }

    // clone dateField
    if (hasDateField()) {
      clonee.setDateField(getDateField());
    }

    // clone currencyField
    if (hasCurrencyField()) {
      clonee.setCurrencyField(getCurrencyField());
    }

    // clone enumArrayField
    final Enumeration[] cloner_enumArrayField = getEnumArrayField();
    if (cloner_enumArrayField != null) {
      // A fresh array with the same enum constants. It is copied element by element.
      final Enumeration[] clonee_enumArrayField = new Enumeration[cloner_enumArrayField.length];
      for (int i=0; i<cloner_enumArrayField.length; ++i) {
        clonee_enumArrayField[i] = cloner_enumArrayField[i];
      }
      clonee.setEnumArrayField(clonee_enumArrayField);
    }
    else {
      // On a fresh entity with an empty list, the change-only rule makes this a no-op.
      clonee.setEnumArrayField((Enumeration[])null);
    }

    // clone intEnumArrayField
    final IntEnumeration[] cloner_intEnumArrayField = getIntEnumArrayField();
    if (cloner_intEnumArrayField != null) {
      final IntEnumeration[] clonee_intEnumArrayField = new IntEnumeration[cloner_intEnumArrayField.length];
      for (int i=0; i<cloner_intEnumArrayField.length; ++i) {
        clonee_intEnumArrayField[i] = cloner_intEnumArrayField[i];
      }
      clonee.setIntEnumArrayField(clonee_intEnumArrayField);
    }
    else {
      clonee.setIntEnumArrayField((IntEnumeration[])null);
    }

    // clone charEnumArrayField
    final CharEnumeration[] cloner_charEnumArrayField = getCharEnumArrayField();
    if (cloner_charEnumArrayField != null) {
      final CharEnumeration[] clonee_charEnumArrayField = new CharEnumeration[cloner_charEnumArrayField.length];
      for (int i=0; i<cloner_charEnumArrayField.length; ++i) {
        clonee_charEnumArrayField[i] = cloner_charEnumArrayField[i];
      }
      clonee.setCharEnumArrayField(clonee_charEnumArrayField);
    }
    else {
      clonee.setCharEnumArrayField((CharEnumeration[])null);
    }

    // clone stringEnumArrayField
    final StringEnumeration[] cloner_stringEnumArrayField = getStringEnumArrayField();
    if (cloner_stringEnumArrayField != null) {
      final StringEnumeration[] clonee_stringEnumArrayField = new StringEnumeration[cloner_stringEnumArrayField.length];
      for (int i=0; i<cloner_stringEnumArrayField.length; ++i) {
        clonee_stringEnumArrayField[i] = cloner_stringEnumArrayField[i];
      }
      clonee.setStringEnumArrayField(clonee_stringEnumArrayField);
    }
    else {
      clonee.setStringEnumArrayField((StringEnumeration[])null);
    }

    // clone booleanArrayField
    final boolean[] cloner_booleanArrayField = getBooleanArrayField();
    if (cloner_booleanArrayField != null) {
      // clone() copies the primitive array before handing it to the setter.
      clonee.setBooleanArrayField(cloner_booleanArrayField.clone());
    }
    else {
      // The clonee's field is cleared explicitly when the source has no values.
      clonee.clearBooleanArrayField();
    }

    // clone byteArrayField
    final byte[] cloner_byteArrayField = getByteArrayField();
    if (cloner_byteArrayField != null) {
      clonee.setByteArrayField(cloner_byteArrayField.clone());
    }
    else {
      clonee.clearByteArrayField();
    }

    // clone charArrayField
    final char[] cloner_charArrayField = getCharArrayField();
    if (cloner_charArrayField != null) {
      clonee.setCharArrayField(cloner_charArrayField.clone());
    }
    else {
      clonee.clearCharArrayField();
    }

    // clone shortArrayField
    final short[] cloner_shortArrayField = getShortArrayField();
    if (cloner_shortArrayField != null) {
      clonee.setShortArrayField(cloner_shortArrayField.clone());
    }
    else {
      clonee.clearShortArrayField();
    }

    // clone intArrayField
    final int[] cloner_intArrayField = getIntArrayField();
    if (cloner_intArrayField != null) {
      clonee.setIntArrayField(cloner_intArrayField.clone());
    }
    else {
      clonee.clearIntArrayField();
    }

    // clone longArrayField
    final long[] cloner_longArrayField = getLongArrayField();
    if (cloner_longArrayField != null) {
      clonee.setLongArrayField(cloner_longArrayField.clone());
    }
    else {
      clonee.clearLongArrayField();
    }

    // clone floatArrayField
    final float[] cloner_floatArrayField = getFloatArrayField();
    if (cloner_floatArrayField != null) {
      clonee.setFloatArrayField(cloner_floatArrayField.clone());
    }
    else {
      clonee.clearFloatArrayField();
    }

    // clone doubleArrayField
    final double[] cloner_doubleArrayField = getDoubleArrayField();
    if (cloner_doubleArrayField != null) {
      clonee.setDoubleArrayField(cloner_doubleArrayField.clone());
    }
    else {
      clonee.clearDoubleArrayField();
    }

    // clone stringField
    if (hasStringField()) {
      // StringField is copied as a plain String.
      clonee.setStringField(getStringField());
    }

    // clone stringArrayField
    final String[] cloner_stringArrayField = getStringArrayField();
    if (cloner_stringArrayField != null) {
      // A shallow array copy; String elements are immutable.
      clonee.setStringArrayField(cloner_stringArrayField.clone());
    }
    else {
      clonee.clearStringArrayField();
    }

    // clone dateArrayField
    final Date[] cloner_dateArrayField = getDateArrayField();
    if (cloner_dateArrayField != null) {
      // clone() copies the array but not the Date objects inside it.
      clonee.setDateArrayField(cloner_dateArrayField.clone());
    }
    else {
      clonee.clearDateArrayField();
    }

    // clone currencyArrayField
    final Currency[] cloner_currencyArrayField = getCurrencyArrayField();
    if (cloner_currencyArrayField != null) {
      clonee.setCurrencyArrayField(cloner_currencyArrayField.clone());
    }
    else {
      clonee.clearCurrencyArrayField();
    }

    // The clonee holds every field the source had set, in its own pooled entity.
    return clonee;
  }

  /**
   * Creates and returns a copy of this entity.
   *
   * @return The copy.
   */
  public final Child3 copy() {
    // Unlike clone, copy moves the encoded bytes instead of going field by field.
    Child3 copy = create();
    copyInto(copy);
    return copy;
  }

  /**
   * Copies the state of this entity to the target entity.
   *
   * @param copy
   *              The entity to copy state into.
   */
  public final void copyInto(Child3 copy) {
    // Checks that the target is not read-only before anything else, so a read-only target is left
    // unchanged.
    if (copy.readOnly)  throw new IllegalStateException("target is read only");
    // Syncs first so the copied bytes match this entity's current fields.
    sync();
    // The target discards its old content and decodes this entity's whole buffer with the Copy
    // policy, ending clean.
    copy.deserializeFromIOElasticBuffer(getBackingBuffer(), 0, getBackingBuffer().getLength());
  }

  //
  // Validation methods.
  //

  /** {@inheritDoc} */
  public final boolean isValid() {
    // Always true; no field rules are checked.
    return true;
    }

    /** {@inheritDoc} */
    public final void getValidationErrors(
    java.util.List<com.prilavia.lang.XString> results,
    String errorPrefix) {
    // assert a results list was supplied
    if (results == null) throw new IllegalStateException("Results list cannot be null.");
    }

  //
  // Utility methods.
  //

  /**
   * toString() implementation.
   *
   * @return toString()'s result.
   */
  @Override
  public final String toString() {
    // A new formatter on each call, since SimpleDateFormat instances are not thread-safe.
    final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    // Dates are printed in GMT whatever the default time zone.
    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    StringBuilder builder = new StringBuilder();
    builder.append("{");
    // c counts entries appended so far, so only the first one has no leading comma. With only
    // IntField set to 5, the text starts {IntField=5,EnumArrayField=null.
    int c=0;
    if (hasXRogType()) {
      builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
    }
    if (hasEnumField()) {
      builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
    }
    if (hasIntEnumField()) {
      builder.append(0 == c++ ? "" : ",").append("IntEnumField=").append(getIntEnumField());
    }
    if (hasCharEnumField()) {
      builder.append(0 == c++ ? "" : ",").append("CharEnumField=").append(getCharEnumField());
    }
    if (hasStringEnumField()) {
      builder.append(0 == c++ ? "" : ",").append("StringEnumField=").append(getStringEnumField());
    }
    if (hasBooleanField()) {
      builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
    }
    if (hasByteField()) {
      builder.append(0 == c++ ? "" : ",").append("ByteField=").append(getByteField());
    }
    if (hasCharField()) {
      builder.append(0 == c++ ? "" : ",").append("CharField=").append(getCharField());
    }
    if (hasShortField()) {
      builder.append(0 == c++ ? "" : ",").append("ShortField=").append(getShortField());
    }
    if (hasIntField()) {
      builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField());
    }
    if (hasLongField()) {
      builder.append(0 == c++ ? "" : ",").append("LongField=").append(getLongField());
    }
    if (hasFloatField()) {
      builder.append(0 == c++ ? "" : ",").append("FloatField=").append(getFloatField());
    }
    if (hasDoubleField()) {
      builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(getDoubleField());
    }
    if (hasDateField()) {
      builder.append(0 == c++ ? "" : ",").append("DateField=");
      // Checked again inside hasDateField before formatting, so a null value prints as null.
      if (getDateField() == null) {
        builder.append("null");
      } else {
        builder.append(dateFormat.format(getDateField()));
      }
    }
    if (hasCurrencyField()) {
      builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
    }
    // List fields are always printed. An empty list prints null, because its getter returns null
    // and Arrays.toString(null) yields null.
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
    // StringField appears only when set, between the primitive lists and the string list.
    if (hasStringField()) {
      builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
    }
    builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
    builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
    builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
    builder.append("}");
    // The list-field entries are always present, so the output is never just {}.
    return builder.toString();
  }

  //
  // Xbuf Fields
  //

  /**
   * Xbuf list field class for the {@link Child3} type.
   */
  public static final class ListField extends XbufListField<Child3> {

    /**
     * Creates a new field instance.
     *
     * @param id The unique id of the field.
     * @param name The field's simple name.
     */
    private ListField(short id, String name) {
      // A compound list whose elements use a Field built with the same id and name.
      super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
    }

    /**
     * Creates a new field instance.
     *
     * @param id The unique id of the field.
     * @param name The field's simple name.
     * @return The new field instance.
     */
    public static ListField create(short id, String name) {
      // The only way to build one, since the constructor is private.
      return new ListField(id, name);
    }

    /** {@inheritDoc} */
		@Override
		protected final Child3[] createTypeArray(int size) {
			// Typed arrays for the list's contents.
			return new Child3[size];
		}
	}

	/**
	 * Xbuf field class for the {@link Child3} type.
	 */
	public static final class Field extends XbufVariableLengthField<Child3> {

		/**
		 * Creates a new field instance.
		 *
		 * @param id The unique id of the field.
		 * @param name The field's simple name.
		 */
		private Field(short id, String name) {
			// Marks the field as a compound value encoded by an embedded entity.
			super(XbufField.Type.COMPOUND, id, name);
		}

		/**
		 * Creates a new field instance.
		 *
		 * @param id The unique id of the field.
		 * @param name The field's simple name.
		 * @return The new field instance.
		 */
		public static Field create(short id, String name) {
			return new Field(id, name);
		}

		/** {@inheritDoc} */
		@Override
		protected final int serializedLength(Child3 val) {
			// Reads the container's length without syncing, while serialize below does sync before
			// copying. A null value counts as 0 bytes.
			return (val != null) ? val._container.getSerializedLength() : 0;
		}

		/** {@inheritDoc} */
		@Override
		protected final int serialize(PktBuffer buffer, int offset, Child3 val) {
			// Syncs the embedded entity and copies its buffer; a null value writes nothing.
			return (val != null) ? val.serializeToPacketBuffer(buffer, offset) : 0;
		}

		/** {@inheritDoc} */
		@Override
		protected final Child3 deserialize(PktBuffer buffer, int offset, int length) {
			// Takes a pooled entity, which starts with one ownership, and loads it with the Copy
			// policy. The caller must dispose it.
			Child3 val = Child3.create();
			val.deserializeFromPacketBuffer(buffer, offset, length);
			return val;
		}

		/** {@inheritDoc} */
		@Override
		protected final String toString(Child3 val) {
			// Delegates to the entity's toString; a null value throws NullPointerException.
			return val.toString();
		}
	}

  //
  // Factory.
  //

	/**
	 * Factory used only for pooling {@link Child3} instances.
	 */
	private static final class Factory implements UtlPool.Factory<Child3>{

		/** {@inheritDoc} */
		@Override
		public final Child3 createItem(Object object) {
			// The argument is ignored; every pooled entity gets the type-wide initial buffer size.
			return new Child3(initialBackingBufferSize);
		}

		/** {@inheritDoc} */
		@Override
		public final Child3[] createItemArray(int size) {
			// Typed arrays for the pool.
			return new Child3[size];
		}
	}

  //
  // Static members
  //

  private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(31, 0D, 0.5D);
  // Map from field name to schema position, sized for the 31 fields.
  private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(31);
  // Per-instance scratch for varint lengths during desync; it is created in the constructor.
  private final XbufField.VarintDesyncLength varintDesyncLength;

  //
  // Static ctor.
  //

  static {
    // Each id and name pair must carry the same position as in createSchema. For example, id 1 and
    // XRogType both map to 0, and id 32723 and CurrencyArrayField both map to 30.
    fieldMapById.put(1, 0);
    fieldMapByName.put("XRogType", 0);
    fieldMapById.put(32752, 1);
    fieldMapByName.put("EnumField", 1);
    fieldMapById.put(32750, 2);
    fieldMapByName.put("IntEnumField", 2);
    fieldMapById.put(32748, 3);
    fieldMapByName.put("CharEnumField", 3);
    fieldMapById.put(32746, 4);
    fieldMapByName.put("StringEnumField", 4);
    fieldMapById.put(32744, 5);
    fieldMapByName.put("BooleanField", 5);
    fieldMapById.put(32742, 6);
    fieldMapByName.put("ByteField", 6);
    fieldMapById.put(32740, 7);
    fieldMapByName.put("CharField", 7);
    fieldMapById.put(32738, 8);
    fieldMapByName.put("ShortField", 8);
    fieldMapById.put(32736, 9);
    fieldMapByName.put("IntField", 9);
    fieldMapById.put(32734, 10);
    fieldMapByName.put("LongField", 10);
    fieldMapById.put(32732, 11);
    fieldMapByName.put("FloatField", 11);
    fieldMapById.put(32730, 12);
    fieldMapByName.put("DoubleField", 12);
    // DateField is position 13 under id 32726, the same pairing as in the schema array.
    fieldMapById.put(32726, 13);
    fieldMapByName.put("DateField", 13);
    fieldMapById.put(32724, 14);
    fieldMapByName.put("CurrencyField", 14);
    fieldMapById.put(32751, 15);
    fieldMapByName.put("EnumArrayField", 15);
    fieldMapById.put(32749, 16);
    fieldMapByName.put("IntEnumArrayField", 16);
    fieldMapById.put(32747, 17);
    fieldMapByName.put("CharEnumArrayField", 17);
    fieldMapById.put(32745, 18);
    fieldMapByName.put("StringEnumArrayField", 18);
    fieldMapById.put(32743, 19);
    fieldMapByName.put("BooleanArrayField", 19);
    fieldMapById.put(32741, 20);
    fieldMapByName.put("ByteArrayField", 20);
    fieldMapById.put(32739, 21);
    fieldMapByName.put("CharArrayField", 21);
    fieldMapById.put(32737, 22);
    fieldMapByName.put("ShortArrayField", 22);
    fieldMapById.put(32735, 23);
    fieldMapByName.put("IntArrayField", 23);
    fieldMapById.put(32733, 24);
    fieldMapByName.put("LongArrayField", 24);
    fieldMapById.put(32731, 25);
    fieldMapByName.put("FloatArrayField", 25);
    fieldMapById.put(32729, 26);
    fieldMapByName.put("DoubleArrayField", 26);
    // StringField is position 27 under id 32728, after the primitive lists.
    fieldMapById.put(32728, 27);
    fieldMapByName.put("StringField", 27);
    fieldMapById.put(32727, 28);
    fieldMapByName.put("StringArrayField", 28);
    fieldMapById.put(32725, 29);
    fieldMapByName.put("DateArrayField", 29);
    // Last entry; the maps hold 31 pairs, one per schema field.
    fieldMapById.put(32723, 30);
    fieldMapByName.put("CurrencyArrayField", 30);
  }
}

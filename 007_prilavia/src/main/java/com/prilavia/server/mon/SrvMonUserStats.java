/*
 * Holds one short value (XRogType) and three lists of nested stat objects (counters, series and
 * gauges) inside an Xbuf field container over a packet buffer, and keeps them in step with that
 * buffer's bytes. Setters write into per-instance field objects and set a dirty flag. `sync()`
 * then writes dirty fields into the backing buffer, and every serialize method calls it before
 * copying bytes out. Deserializing goes the other way: nested references are disposed, the
 * container is reset, bytes are copied in, and the container calls back `desync` here to read
 * fields in the fixed id order 1, 16, 17, 18. Instances come from a shared threaded pool through
 * `create()` and are reference counted, returning to the pool when `dispose()` brings the owner
 * count to zero. Field interest and optimization hints are class-wide and must be set before the
 * first constructor call.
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
import com.prilavia.lang.XIterator;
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

@AdmGenerated(encoding="Xbuf", compatLevel="3.4.0", admVersion="nvx-adm v3.5 (build 41)", date="12/30/16 1:56 PM", buildInfo="nvx-talon 3.5.0 (raven)")
@AdmFactoryInfo(factoryClass=com.prilavia.server.mon.SrvMonFactory.class, vfid=32, ofid=32, typeId=222)
@JsonPropertyOrder({"counters","series","gauges"})
public final class SrvMonUserStats implements IXbufDesyncer, UtlPool.Item<SrvMonUserStats>, ISrvMonUserStats {
  // Shared zero-length array that callers can return instead of allocating an empty one.
  public final static SrvMonUserStats[] EMPTY_ARRAY = new SrvMonUserStats[0];

  // Owns the backing buffer and the per-field values; it is created with this object as its
  // desyncer, so container desyncs route back into `desync(PktBuffer, int, boolean)`.
  private XbufFieldContainer _container;
  // Schema index from which `sync()` starts writing fields itself: a field with index i is written
  // only when i >= this value, and Integer.MAX_VALUE makes `sync()` write nothing.
  private int _lateSyncBoundary;
  // The four field objects are looked up from this instance's own schema in the constructor, so
  // they are never shared between instances.
  private final XbufVariableShortField _fldXRogType;
  private final SrvMonUserCounterStat.ListField _fldCounters;
  private final SrvMonUserSeriesStat.ListField _fldSeries;
  private final SrvMonUserGaugeStat.ListField _fldGauges;
  // Built per instance by `createSchema()`, which is why each object gets its own field objects
  // rather than static ones.
  private final XbufSchema _schema = createSchema();

  // Presence bits used by `syncFieldBitmask`/`desyncFieldBitmask`; only bit 0x001 (XRogType) is
  // used here, and the array is also exposed to JSON as "_xFieldBitmask_".
  @JsonProperty("_xFieldBitmask_")
  private final long[] _fieldBitmask;
  // Class-wide read mask checked in `desync`: bits 0x01, 0x02, 0x04 and 0x08 stand for field ids
  // 1, 16, 17 and 18; null means every field is read.
  private static long[] _fieldInterestBitmask;
  // Latched by the constructor and checked by `setFieldInterest` and `optimizeFor`; it is volatile
  // so a constructor on one thread is seen by those static setters on another.
  private static volatile boolean _objectInstantiated;

  // Set by each mutator and cleared by `sync()`, the deserialize methods and `init()`; when it is
  // false, `sync()` returns without touching the buffer unless SPARSE_CONTENT is set.
  private boolean _isDirty;

  // optimization hint: sync is left to the container and desync reads no fields
  public final static int SPARSE_CONTENT = 0x01;

  // optimization hint: desync reads no fields
  public final static int SPARSE_INTEREST = 0x02;

  // Bitwise OR of SPARSE_CONTENT and SPARSE_INTEREST, read on every `sync` and `desync` call.
  private static int _optimizationHints;
  // Class-wide policy stored and returned through `setDesyncPolicy`/`getDesyncPolicy`; the
  // deserialize overloads in this class pass their policy explicitly.
  private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;

  // pkt item impl
  private final static com.prilavia.server.mon.SrvMonUserStats.Factory _factory = new Factory();
  // One pool for the whole class, created threaded so `create()` and `dispose()` may run on
  // different threads.
  private final static UtlPool<SrvMonUserStats> _entityPool
    = UtlPool.create(
        "xbuf.entity",
        "SrvMonUserStatsXbufEntity.0.222",
        _factory,
        UtlPool.Params.create()
          .setThreaded(true)
    );
  // Non-null only when reference tracking is enabled for this class; `acquire`, `dispose` and
  // `undispose` report count changes to it.
  private final UtlReferenceTracker _refTracker;
  // Number of owners: `undispose()` sets it to 1, `acquire()` adds one, `dispose()` subtracts one,
  // and reaching 0 returns a pooled instance to its pool.
  private final AtomicInteger _ownershipCount;
  // Null for an instance made with `new` outside the pool; with a null pool the ownership checks
  // never throw and `dispose()` never recycles.
  private UtlPool<com.prilavia.server.mon.SrvMonUserStats> _pool;
  // Checked by the set, add and lend-from mutators, which throw IllegalStateException while it is
  // true; cleared by `init()`.
  private boolean readOnly;

  // field map
  private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(4,0.0,0.5);
  // Maps a field name to the same schema index as `fieldMapById`.
  private static final Map<String,Integer> fieldMapByName = new HashMap<String,Integer>(4);
  static {
    // Ids 1, 16, 17, 18 map to indexes 0 to 3; these indexes are the positions in the container's
    // has-values array and the numbers compared against `_lateSyncBoundary` in `sync()`.
    fieldMapById.put(1, 0);
    fieldMapByName.put("XRogType", 0);
    fieldMapById.put(16, 1);
    fieldMapByName.put("Counters", 1);
    fieldMapById.put(17, 2);
    fieldMapByName.put("Series", 2);
    fieldMapById.put(18, 3);
    fieldMapByName.put("Gauges", 3);
  }

  // Temp vars used in desyncing a frame
  private final XbufField.VarintDesyncLength varintDesyncLength;

  /**
   * Constructor
   */
  public SrvMonUserStats() {
    // The casts hold only because `createSchema()` builds these exact field types under ids 1, 16,
    // 17 and 18.
    _fldXRogType = (com.prilavia.xbuf.XbufVariableShortField)_schema.field((short)1);
    _fldCounters = (com.prilavia.server.mon.SrvMonUserCounterStat.ListField)_schema.field((short)16);
    _fldSeries = (com.prilavia.server.mon.SrvMonUserSeriesStat.ListField)_schema.field((short)17);
    _fldGauges = (com.prilavia.server.mon.SrvMonUserGaugeStat.ListField)_schema.field((short)18);
    // One long is enough, since only bit 0x001 is used.
    _fieldBitmask = new long[1];
    // From here on, `setFieldInterest` and `optimizeFor` throw, because the container below has
    // already latched the interest mask.
    _objectInstantiated = true;
    varintDesyncLength = new XbufField.VarintDesyncLength();
    _refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
    // Starts at 0 so that the `undispose()` call in `create()` passes its "was disposed" check and
    // moves the count to 1.
    _ownershipCount = new AtomicInteger(0);

    // The backing packet buffer is created with 256 as its size argument; the schema receives the
    // static interest mask as it is at this moment, which may be null.
    _container
      = XbufFieldContainer
          .create(PktBuffer.create((PktSerializable)null, 256, true))
          .setDesyncer(this)
          .setSchema(_schema.setFieldInterest(_fieldInterestBitmask))
    ;
    // Read once, so it stays fixed for the life of this instance.
    _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
  }

  // Pkt Item Impl

  /**
   * @return a pooled instance of a SrvMonUserStats.
   */
  public final static SrvMonUserStats create() {
    // Takes a free or new instance from the pool, then `undispose()` sets the owner count to 1 and
    // throws if that instance had not been at 0.
    return _entityPool.get((Object)null).undispose();
  }

  /**
   * Create a SrvMonUserStats from the provided serialized byte array.
   *
   * @param serializedContainer
   *          the serialized byte array
   * @param desyncPolicy
   *          desync policy to use to optimize the resulting instance
   */
  public static SrvMonUserStats createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
    // The serialized bytes are copied to offset 0 of the backing buffer, and the container desync
    // then fills the field objects through this class's `desync` callback.
    SrvMonUserStats entity = create();
    entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
    entity._container.desync(desyncPolicy);
    return entity;
  }

  /**
   * Create a SrvMonUserStats from the provided serialized byte array. Uses a desync policy of Copy.
   *
   * @param serializedContainer
   *          the serialized byte array
   */
  public static SrvMonUserStats createFromSerializedXbufContainer(byte[] serializedContainer) {
    // Defaults to XbufDesyncPolicy.Copy.
    return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
  }

  /**
   * Create a SrvMonUserStats from the provided serialized byte array.
   *
   * @param serializedContainer
   *          the serialized byte array
   * @param desyncPolicy
   *          desync policy to use to optimize the resulting instance
   */
  public static SrvMonUserStats createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
    // Alias of `createFromSerializedXbufContainer` with the same arguments.
    return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
  }

  /**
   * Create a SrvMonUserStats from the provided serialized byte array. Uses a desync policy of Copy.
   *
   * @param serializedContainer
   *          the serialized byte array
   */
  public static SrvMonUserStats createFrom(byte[] serializedContainer) {
    // Alias of the one-argument `createFromSerializedXbufContainer`.
    return createFromSerializedXbufContainer(serializedContainer);
  }

  /**
   * Set the desync policy for all instances of this type being deserialized.
   *
   * By default the desync policy is Copy.
   *
   * @param val
   */
  public final static void setDesyncPolicy(XbufDesyncPolicy val) {
    // Stores the class-wide policy; instances already built are unaffected.
    _desyncPolicy = val;
  }

  /**
   * @return the desync policy for all instances of this type being deserialized.
   */
  public final static XbufDesyncPolicy getDesyncPolicy() {
    return _desyncPolicy;
  }

  /**
   * Set a field interest for all instances of this type being deserialized. This must be called before the first object of this class is
   * instantiated. By default all fields will be interested.
   *
   * @param fieldIds
   *          list of field ids
   * @throws IllegalStateException
   *           if an object of this class has already been instantiated
   */
  public final static void setFieldInterest(List<Integer> fieldIds) {
    // Once any instance exists, its container already holds the old mask, so a late change is
    // refused.
    if(_objectInstantiated) {
      throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
    }
    // A fresh mask replaces any earlier call, and bit 0x01 is set no matter what, so XRogType is
    // always read. Example: fieldIds [16, 18] gives 0x01|0x02|0x08 = 0x0B, so series are skipped.
    // The same id list is also passed on to the nested types whose lists are wanted.
    _fieldInterestBitmask = new long[1];
    _fieldInterestBitmask[0] |= 0x01;
    if(fieldIds.contains(16)) {
      _fieldInterestBitmask[0] |= 0x02;
      com.prilavia.server.mon.SrvMonUserCounterStat.setFieldInterest(fieldIds);
    }
    if(fieldIds.contains(17)) {
      _fieldInterestBitmask[0] |= 0x04;
      com.prilavia.server.mon.SrvMonUserSeriesStat.setFieldInterest(fieldIds);
    }
    if(fieldIds.contains(18)) {
      _fieldInterestBitmask[0] |= 0x08;
      com.prilavia.server.mon.SrvMonUserGaugeStat.setFieldInterest(fieldIds);
    }
  }

  // Releases this object's reference to each nested element, skipping null iterators and null
  // entries, but leaves the lists themselves in place; each caller follows it with
  // `_container.reset()`.
  private final void clearFieldReferences() {
    {
      XIterator<SrvMonUserCounterStat> _countersIt = getCountersIterator();
      if(_countersIt != null) {
        while(_countersIt.hasNext()) {
          SrvMonUserCounterStat v = _countersIt.next();
          if(v != null) {
            v.dispose();
          }
        }
      }
    }
    {
      XIterator<SrvMonUserSeriesStat> _seriesIt = getSeriesIterator();
      if(_seriesIt != null) {
        while(_seriesIt.hasNext()) {
          SrvMonUserSeriesStat v = _seriesIt.next();
          if(v != null) {
            v.dispose();
          }
        }
      }
    }
    {
      XIterator<SrvMonUserGaugeStat> _gaugesIt = getGaugesIterator();
      if(_gaugesIt != null) {
        while(_gaugesIt.hasNext()) {
          SrvMonUserGaugeStat v = _gaugesIt.next();
          if(v != null) {
            v.dispose();
          }
        }
      }
    }
  }

  // Clears XRogType, then for each list empties every element's own content before `clear*`
  // disposes the elements and empties the list; clearing first means the content is wiped while
  // this object still holds its reference.
  public final void clearContent() {
    // XRogType
    clearXRogType();

    // Counters
    {
      XIterator<SrvMonUserCounterStat> _countersValues = getCountersIterator();
      while(_countersValues.hasNext()) {
        SrvMonUserCounterStat v = _countersValues.next();
        if(v != null) {
          v.clearContent();
        }
      }
      clearCounters();
    }

    // Series
    {
      XIterator<SrvMonUserSeriesStat> _seriesValues = getSeriesIterator();
      while(_seriesValues.hasNext()) {
        SrvMonUserSeriesStat v = _seriesValues.next();
        if(v != null) {
          v.clearContent();
        }
      }
      clearSeries();
    }

    // Gauges
    {
      XIterator<SrvMonUserGaugeStat> _gaugesValues = getGaugesIterator();
      while(_gaugesValues.hasNext()) {
        SrvMonUserGaugeStat v = _gaugesValues.next();
        if(v != null) {
          v.clearContent();
        }
      }
      clearGauges();
    }
  }

  // Sets or clears bit 0x001 from `hasXRogType()`, then repeats the operation on every nested
  // element; the lists have no bit of their own in this mask.
  public final void syncFieldBitmask() {
    // XRogType
    if(hasXRogType()) {
      _fieldBitmask[0] |= 0x001;
    } else {
      _fieldBitmask[0] &= ~0x001;
    }

    // Counters
    {
      XIterator<SrvMonUserCounterStat> _countersValues = getCountersIterator();
      while(_countersValues.hasNext()) {
        SrvMonUserCounterStat v = _countersValues.next();
        if(v != null) {
          v.syncFieldBitmask();
        }
      }
    }

    // Series
    {
      XIterator<SrvMonUserSeriesStat> _seriesValues = getSeriesIterator();
      while(_seriesValues.hasNext()) {
        SrvMonUserSeriesStat v = _seriesValues.next();
        if(v != null) {
          v.syncFieldBitmask();
        }
      }
    }

    // Gauges
    {
      XIterator<SrvMonUserGaugeStat> _gaugesValues = getGaugesIterator();
      while(_gaugesValues.hasNext()) {
        SrvMonUserGaugeStat v = _gaugesValues.next();
        if(v != null) {
          v.syncFieldBitmask();
        }
      }
    }
  }

  // The reverse of `syncFieldBitmask`: a clear bit 0x001 removes XRogType; a set bit leaves the
  // current value alone. Nested elements apply their own masks.
  public final void desyncFieldBitmask() {
    // XRogType
    if((_fieldBitmask[0] & 0x001) == 0) {
      clearXRogType();
    }

    // Counters
    {
      XIterator<SrvMonUserCounterStat> _countersValues = getCountersIterator();
      while(_countersValues.hasNext()) {
        SrvMonUserCounterStat v = _countersValues.next();
        if(v != null) {
          v.desyncFieldBitmask();
        }
      }
    }

    // Series
    {
      XIterator<SrvMonUserSeriesStat> _seriesValues = getSeriesIterator();
      while(_seriesValues.hasNext()) {
        SrvMonUserSeriesStat v = _seriesValues.next();
        if(v != null) {
          v.desyncFieldBitmask();
        }
      }
    }

    // Gauges
    {
      XIterator<SrvMonUserGaugeStat> _gaugesValues = getGaugesIterator();
      while(_gaugesValues.hasNext()) {
        SrvMonUserGaugeStat v = _gaugesValues.next();
        if(v != null) {
          v.desyncFieldBitmask();
        }
      }
    }
  }

  /**
   * Obtains the backing buffer for this xbuf.
   */
  public final PktBuffer getBackingBuffer() {
    // Shows the raw bytes as they stand, which may lag the fields until `sync()` runs.
    return _container.getBackingBuffer();
  }

  /**
   * Set the optimization hints for all instances of this type.
   *
   * This must be called before the first object of this class is instantiated.
   *
   * @param val
   *          the optimization hints. Accepts values of <code>SPARSE_CONTENT</code> and/or <code>SPARSE_INTEREST</code> ORed together.
   * @throws IllegalStateException
   *           if an object of this class has already been instantiated
   */
  public final static void optimizeFor(int val) {
    // Refused after the first instance, since each constructed container is already set up; pass
    // SPARSE_CONTENT, SPARSE_INTEREST or both ORed together.
    if(_objectInstantiated) {
      throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
    }
    _optimizationHints = val;
  }

  /**
   * Tags all fields in this object, and all objects accessible from this object, as read only. This object can still be changed after this
   * call but all field setters will throw an IllegalStateException.
   */
  public final void setAsReadOnly() {
    // Marks this object and only the elements present now; elements added afterwards are not
    // marked.
    readOnly = true;
    {
      XIterator<SrvMonUserCounterStat> _countersValues = getCountersIterator();
      while(_countersValues.hasNext()) {
        SrvMonUserCounterStat v = _countersValues.next();
        if(v != null) {
          v.setAsReadOnly();
        }
      }
    }
    {
      XIterator<SrvMonUserSeriesStat> _seriesValues = getSeriesIterator();
      while(_seriesValues.hasNext()) {
        SrvMonUserSeriesStat v = _seriesValues.next();
        if(v != null) {
          v.setAsReadOnly();
        }
      }
    }
    {
      XIterator<SrvMonUserGaugeStat> _gaugesValues = getGaugesIterator();
      while(_gaugesValues.hasNext()) {
        SrvMonUserGaugeStat v = _gaugesValues.next();
        if(v != null) {
          v.setAsReadOnly();
        }
      }
    }
  }

  /**
   * @return true if this object has been tagged as read only.
   */
  public final boolean getIsReadOnly() {
    return readOnly;
  }

  // XRogType   field access
  public final static int getXRogTypeFieldId() {
    // Wire id 1, which matches the schema entry and the `desync` check.
    return 1;
  }
  // JSON and code setter; throws while the object is read only, and marks the object dirty so the
  // next `sync()` rewrites the buffer.
  @JsonProperty("xRogType")
  public final void setXRogType(short val) {
    if(readOnly) {
      throw new IllegalStateException("node is read only");
	}

    _fldXRogType.setValue(val);

    _isDirty = true;
  }
  // Always written to JSON, even when unset; for an unset field this returns whatever `getValue()`
  // reports.
  @JsonProperty("xRogType")
  @JsonInclude(value=JsonInclude.Include.ALWAYS)  
  public final short getXRogType() {
    return _fldXRogType.getValue();
  }
  // Copies the value from another field of the same kind; a null source is rejected before
  // anything changes.
  @JsonIgnore
  public final void setXRogTypeFrom(com.prilavia.xbuf.XbufVariableShortField val) {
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
  // True once a value has been set or desynced, and false after a clear.
  public final boolean hasXRogType() {
    return _fldXRogType.hasValue();
  }
  public final void clearXRogType() {
    // Marks the object dirty even when no value was set.
    _fldXRogType.clearValue();

    _isDirty = true;
  }

  // Counters   field access
  public final static int getCountersFieldId() {
    // Wire id 16; `setFieldInterest` maps it to mask bit 0x02.
    return 16;
  }
  // Disposes every current element, empties the list, then adds each non-null entry without
  // acquiring it, so the list takes over the caller's reference. Example: [a, null, b] stores a
  // and b. A null array leaves the list empty.
  @Override
  @JsonProperty("counters")
  public final void setCounters(SrvMonUserCounterStat[] val) {
    if(readOnly) {
      throw new IllegalStateException("node is read only");
	}

    // dispose the old
    {
      XIterator<SrvMonUserCounterStat> existing = _fldCounters.getValueIterator();
      if(existing != null && existing.hasNext()) {
        while(existing.hasNext()) {
          SrvMonUserCounterStat v = existing.next();
          if(v != null) {
            v.dispose();
          }
        }
      }
    }

    // setup the new
    _fldCounters.clearValue();
    if(val != null) {
      for(int i = 0; i < val.length; i++) {
        if(val[i] != null) {
          _fldCounters.addValue(val[i]);
        }
      }
    }
    _isDirty = true;
  }

  @Override
  @JsonIgnore
  public final void setCountersFrom(XIterator<SrvMonUserCounterStat> val) {
    if(readOnly) {
      throw new IllegalStateException("node is read only");
	}

    // dispose the old
    {
      XIterator<SrvMonUserCounterStat> existing = _fldCounters.getValueIterator();
      if(existing != null && existing.hasNext()) {
        while(existing.hasNext()) {
          SrvMonUserCounterStat v = existing.next();
          if(v != null) {
            v.dispose();
          }
        }
      }
    }

    // setup the new
    _fldCounters.clearValue();
    if(val != null && val.toFirst().hasNext()) {
      while(val.hasNext()) {
        SrvMonUserCounterStat v = val.next();
        if(v != null) {
          _fldCounters.addValue(v);
        }
      }
    }
    _isDirty = true;
  }

  @Override
  @JsonIgnore
  public final void lendCountersFrom(XIterator<SrvMonUserCounterStat> val) {
    if(readOnly) {
      throw new IllegalStateException("node is read only");
	}

    // lend the individual items
    if(val != null && val.toFirst().hasNext()) {
      while(val.hasNext()) {
        SrvMonUserCounterStat v = val.next();
        if(v != null) {
          v.acquire();
        }
      }
    }

    // set it
    setCountersFrom(val);
  }

  // Array form of lending: each non-null entry gains an owner, then `setCounters` stores them and
  // does the read-only check.
  @Override
  public final void lendCounters(SrvMonUserCounterStat[] val) {
    // lend the individual items
    if(val != null) {
      for(int i = 0; i < val.length; i++) {
        if(val[i] != null) {
          val[i].acquire();
        }
      }
    }

    // set it
    setCounters(val);
  }

  // Null is ignored; the element is added without an acquire, so ownership passes to this object.
  @Override
  @JsonProperty("counters")
  public final void addCounters(SrvMonUserCounterStat val) {
    if(readOnly) {
      throw new IllegalStateException("node is read only");
	}
    if(val == null) {
      return;
	}

    _fldCounters.addValue(val);

    _isDirty = true;
  }

  // Add first, then acquire: a read-only object throws inside `addCounters` before any count
  // changes, and a null argument changes nothing.
  @Override
  @JsonProperty("counters")
  public final void lendCounters(SrvMonUserCounterStat val) {
    addCounters(val);
    if(val != null) {
      val.acquire();
    }
  }
  // Returns null while the list field is unset, which lets the NON_EMPTY JSON rule leave
  // "counters" out.
  @Override
  @JsonProperty("counters")
  @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
  public final SrvMonUserCounterStat[] getCounters() {
    if(_fldCounters.getValuesOrNullIfNotSet() != null) {
      return _fldCounters.getValuesAsArray();
    } else {
      return null;
    }
  }
  // For an unset list, falls back to `getValuesAsArray()` on the field instead of returning null.
  @Override
  public final SrvMonUserCounterStat[] getCountersEmptyIfNull() {
    SrvMonUserCounterStat[] val = getCounters();
    return val != null ? val : _fldCounters.getValuesAsArray();
  }
  @Override
  public final XIterator<SrvMonUserCounterStat> getCountersIterator() {
    return _fldCounters.getValueIterator();
  }
  // Acquires each returned element, so the caller owns those references and must dispose them; the
  // list keeps its own references as well.
  @Override
  public final SrvMonUserCounterStat[] takeCounters() {
    SrvMonUserCounterStat[] val = getCounters();
    if(val != null) {
      for(int i = 0; i < val.length; i++) {
        if(val[i] != null) {
          val[i].acquire();
        }
      }
    }
    return val;
  }
  // Disposes each element before emptying the list, so the elements this object owned are
  // released.
  @Override
  public final void clearCounters() {
    {
      XIterator<SrvMonUserCounterStat> existing = _fldCounters.getValueIterator();
      if(existing != null && existing.hasNext()) {
        while(existing.hasNext()) {
          SrvMonUserCounterStat v = existing.next();
          if(v != null) {
            v.dispose();
          }
        }
      }
    }
    _fldCounters.clearValue();

    _isDirty = true;
  }

  // Series   field access
  public final static int getSeriesFieldId() {
    // Wire id 17; `setFieldInterest` maps it to mask bit 0x04.
    return 17;
  }
  // Series counterpart of `setCounters`: disposes the old elements, empties the list and adds
  // non-null entries without acquiring them.
  @Override
  @JsonProperty("series")
  public final void setSeries(SrvMonUserSeriesStat[] val) {
    if(readOnly) {
      throw new IllegalStateException("node is read only");
	}

    // dispose the old
    {
      XIterator<SrvMonUserSeriesStat> existing = _fldSeries.getValueIterator();
      if(existing != null && existing.hasNext()) {
        while(existing.hasNext()) {
          SrvMonUserSeriesStat v = existing.next();
          if(v != null) {
            v.dispose();
          }
        }
      }
    }

    // setup the new
    _fldSeries.clearValue();
    if(val != null) {
      for(int i = 0; i < val.length; i++) {
        if(val[i] != null) {
          _fldSeries.addValue(val[i]);
        }
      }
    }
    _isDirty = true;
  }

  // Rewinds the iterator with `toFirst()` before adding, as `setCountersFrom` does.
  @Override
  @JsonIgnore
  public final void setSeriesFrom(XIterator<SrvMonUserSeriesStat> val) {
    if(readOnly) {
      throw new IllegalStateException("node is read only");
	}

    // dispose the old
    {
      XIterator<SrvMonUserSeriesStat> existing = _fldSeries.getValueIterator();
      if(existing != null && existing.hasNext()) {
        while(existing.hasNext()) {
          SrvMonUserSeriesStat v = existing.next();
          if(v != null) {
            v.dispose();
          }
        }
      }
    }

    // setup the new
    _fldSeries.clearValue();
    if(val != null && val.toFirst().hasNext()) {
      while(val.hasNext()) {
        SrvMonUserSeriesStat v = val.next();
        if(v != null) {
          _fldSeries.addValue(v);
        }
      }
    }
    _isDirty = true;
  }

  // Acquires each element first, then `setSeriesFrom` rewinds the consumed iterator and stores the
  // elements.
  @Override
  @JsonIgnore
  public final void lendSeriesFrom(XIterator<SrvMonUserSeriesStat> val) {
    if(readOnly) {
      throw new IllegalStateException("node is read only");
	}

    // lend the individual items
    if(val != null && val.toFirst().hasNext()) {
      while(val.hasNext()) {
        SrvMonUserSeriesStat v = val.next();
        if(v != null) {
          v.acquire();
        }
      }
    }

    // set it
    setSeriesFrom(val);
  }

  // Acquires the non-null entries, then `setSeries` stores them; the read-only check happens
  // inside `setSeries`.
  @Override
  public final void lendSeries(SrvMonUserSeriesStat[] val) {
    // lend the individual items
    if(val != null) {
      for(int i = 0; i < val.length; i++) {
        if(val[i] != null) {
          val[i].acquire();
        }
      }
    }

    // set it
    setSeries(val);
  }

  // Null is ignored; no acquire, so ownership passes to this object.
  @Override
  @JsonProperty("series")
  public final void addSeries(SrvMonUserSeriesStat val) {
    if(readOnly) {
      throw new IllegalStateException("node is read only");
	}
    if(val == null) {
      return;
	}

    _fldSeries.addValue(val);

    _isDirty = true;
  }

  // Adds first, so a read-only object throws before any count changes.
  @Override
  @JsonProperty("series")
  public final void lendSeries(SrvMonUserSeriesStat val) {
    addSeries(val);
    if(val != null) {
      val.acquire();
    }
  }
  // Null while unset, so JSON omits "series".
  @Override
  @JsonProperty("series")
  @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
  public final SrvMonUserSeriesStat[] getSeries() {
    if(_fldSeries.getValuesOrNullIfNotSet() != null) {
      return _fldSeries.getValuesAsArray();
    } else {
      return null;
    }
  }
  @Override
  public final SrvMonUserSeriesStat[] getSeriesEmptyIfNull() {
    SrvMonUserSeriesStat[] val = getSeries();
    return val != null ? val : _fldSeries.getValuesAsArray();
  }
  @Override
  public final XIterator<SrvMonUserSeriesStat> getSeriesIterator() {
    return _fldSeries.getValueIterator();
  }
  // Each returned element carries an extra owner for the caller to dispose.
  @Override
  public final SrvMonUserSeriesStat[] takeSeries() {
    SrvMonUserSeriesStat[] val = getSeries();
    if(val != null) {
      for(int i = 0; i < val.length; i++) {
        if(val[i] != null) {
          val[i].acquire();
        }
      }
    }
    return val;
  }
  // Releases this object's reference to each element before emptying the list.
  @Override
  public final void clearSeries() {
    {
      XIterator<SrvMonUserSeriesStat> existing = _fldSeries.getValueIterator();
      if(existing != null && existing.hasNext()) {
        while(existing.hasNext()) {
          SrvMonUserSeriesStat v = existing.next();
          if(v != null) {
            v.dispose();
          }
        }
      }
    }
    _fldSeries.clearValue();

    _isDirty = true;
  }

  // Gauges   field access
  public final static int getGaugesFieldId() {
    // Wire id 18; `setFieldInterest` maps it to mask bit 0x08.
    return 18;
  }
  // Gauges counterpart of `setCounters`: disposes the old elements, empties the list and adds
  // non-null entries without acquiring them.
  @Override
  @JsonProperty("gauges")
  public final void setGauges(SrvMonUserGaugeStat[] val) {
    if(readOnly) {
      throw new IllegalStateException("node is read only");
	}

    // dispose the old
    {
      XIterator<SrvMonUserGaugeStat> existing = _fldGauges.getValueIterator();
      if(existing != null && existing.hasNext()) {
        while(existing.hasNext()) {
          SrvMonUserGaugeStat v = existing.next();
          if(v != null) {
            v.dispose();
          }
        }
      }
    }

    // setup the new
    _fldGauges.clearValue();
    if(val != null) {
      for(int i = 0; i < val.length; i++) {
        if(val[i] != null) {
          _fldGauges.addValue(val[i]);
        }
      }
    }
    _isDirty = true;
  }

  // Rewinds the iterator with `toFirst()` before adding, as the other from-iterator setters do.
  @Override
  @JsonIgnore
  public final void setGaugesFrom(XIterator<SrvMonUserGaugeStat> val) {
    if(readOnly) {
      throw new IllegalStateException("node is read only");
	}

    // dispose the old
    {
      XIterator<SrvMonUserGaugeStat> existing = _fldGauges.getValueIterator();
      if(existing != null && existing.hasNext()) {
        while(existing.hasNext()) {
          SrvMonUserGaugeStat v = existing.next();
          if(v != null) {
            v.dispose();
          }
        }
      }
    }

    // setup the new
    _fldGauges.clearValue();
    if(val != null && val.toFirst().hasNext()) {
      while(val.hasNext()) {
        SrvMonUserGaugeStat v = val.next();
        if(v != null) {
          _fldGauges.addValue(v);
        }
      }
    }
    _isDirty = true;
  }

  // Acquires each element, then `setGaugesFrom` rewinds the consumed iterator to store them.
  @Override
  @JsonIgnore
  public final void lendGaugesFrom(XIterator<SrvMonUserGaugeStat> val) {
    if(readOnly) {
      throw new IllegalStateException("node is read only");
	}

    // lend the individual items
    if(val != null && val.toFirst().hasNext()) {
      while(val.hasNext()) {
        SrvMonUserGaugeStat v = val.next();
        if(v != null) {
          v.acquire();
        }
      }
    }

    // set it
    setGaugesFrom(val);
  }

  // Acquires the non-null entries, then `setGauges` stores them and does the read-only check.
  @Override
  public final void lendGauges(SrvMonUserGaugeStat[] val) {
    // lend the individual items
    if(val != null) {
      for(int i = 0; i < val.length; i++) {
        if(val[i] != null) {
          val[i].acquire();
        }
      }
    }

    // set it
    setGauges(val);
  }

  // Null is ignored; no acquire, so ownership passes to this object.
  @Override
  @JsonProperty("gauges")
  public final void addGauges(SrvMonUserGaugeStat val) {
    if(readOnly) {
      throw new IllegalStateException("node is read only");
	}
    if(val == null) {
      return;
	}

    _fldGauges.addValue(val);

    _isDirty = true;
  }

  // Adds first, so a read-only object throws before any count changes.
  @Override
  @JsonProperty("gauges")
  public final void lendGauges(SrvMonUserGaugeStat val) {
    addGauges(val);
    if(val != null) {
      val.acquire();
    }
  }
  // Null while unset, so JSON omits "gauges".
  @Override
  @JsonProperty("gauges")
  @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
  public final SrvMonUserGaugeStat[] getGauges() {
    if(_fldGauges.getValuesOrNullIfNotSet() != null) {
      return _fldGauges.getValuesAsArray();
    } else {
      return null;
    }
  }
  @Override
  public final SrvMonUserGaugeStat[] getGaugesEmptyIfNull() {
    SrvMonUserGaugeStat[] val = getGauges();
    return val != null ? val : _fldGauges.getValuesAsArray();
  }
  @Override
  public final XIterator<SrvMonUserGaugeStat> getGaugesIterator() {
    return _fldGauges.getValueIterator();
  }
  // Each returned element carries an extra owner for the caller to dispose.
  @Override
  public final SrvMonUserGaugeStat[] takeGauges() {
    SrvMonUserGaugeStat[] val = getGauges();
    if(val != null) {
      for(int i = 0; i < val.length; i++) {
        if(val[i] != null) {
          val[i].acquire();
        }
      }
    }
    return val;
  }
  // Releases this object's reference to each element before emptying the list.
  @Override
  public final void clearGauges() {
    {
      XIterator<SrvMonUserGaugeStat> existing = _fldGauges.getValueIterator();
      if(existing != null && existing.hasNext()) {
        while(existing.hasNext()) {
          SrvMonUserGaugeStat v = existing.next();
          if(v != null) {
            v.dispose();
          }
        }
      }
    }
    _fldGauges.clearValue();

    _isDirty = true;
  }

  // True after any mutator call since the last `sync`, deserialize or `init`.
  public final boolean isDirty() {
    return _isDirty;
  }

  // Schema Creation
  public final static XbufSchema createSchema() {
    // Array order fixes the schema indexes 0 to 3, which must match
    // `fieldMapById`/`fieldMapByName` and the index checks in `sync()`.
    return
      XbufSchema
        .create(
          new XbufField[] {
            XbufVariableShortField.create((short)1, "XRogType")
          , SrvMonUserCounterStat.ListField.create((short)16, "Counters")
          , SrvMonUserSeriesStat.ListField.create((short)17, "Series")
          , SrvMonUserGaugeStat.ListField.create((short)18, "Gauges")
          },
          fieldMapByName,
          fieldMapById
    );
  }

  // Serialization
  private final int serializeToPacketBuffer(PktBuffer buffer, int offset) {
    // Syncs first so the copied bytes match the current fields, then copies the whole backing
    // buffer to `offset`, returning the number of bytes written; this is how `Field.serialize`
    // embeds this object.
    sync();
    PktBuffer containerBuffer = _container.getBackingBuffer();
    final int length = containerBuffer.getLength();
    buffer.putFrom(offset, containerBuffer, 0, length);
    return length;
  }
  // Like every serialize method here, this calls `sync()` first; the array is sized exactly to the
  // buffer's length.
  public final byte[] serializeToByteArray() {
    sync();
    PktBuffer containerBuffer = _container.getBackingBuffer();
    byte[] array = new byte[containerBuffer.getLength()];
    containerBuffer.getTo(0, array, 0, array.length);
    return array;
  }

  // Allocates a heap buffer of exactly the synced length and copies that many bytes into it.
  public final ByteBuffer serializeToByteBuffer() {
    sync();
    PktBuffer containerBuffer = _container.getBackingBuffer();

    ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
    containerBuffer.getTo(0, buffer, buffer.capacity());
    return buffer;
  }

  // `useNative` is passed to IOBuffer.create; the copy length is the synced buffer length.
  public final IOBuffer serializeToIOBuffer(boolean useNative) {
    sync();
    PktBuffer containerBuffer = _container.getBackingBuffer();
    final IOBuffer ioBuffer = IOBuffer.create(containerBuffer.getLength(), useNative);
    containerBuffer.getTo(0, ioBuffer.getBuffer(), containerBuffer.getLength());    
    return ioBuffer;    
  }

  // Always true: the data always lives in the container's packet buffer.
  public final boolean isBufferBacked() {
    return true;
  }

  @JsonIgnore
  public final int getSerializeToNativeLength() {
    // Syncs so the reported length matches what `serializeToNative` will then write.
    sync();
    return _container.getBackingBuffer().getLength();
  }

  // Copies the synced bytes to native memory at `address` plus `addressOffset` and returns the
  // byte count.
  public final int serializeToNative(long address, int addressOffset) {
    sync();
    PktBuffer containerBuffer = _container.getBackingBuffer();
    final int length = containerBuffer.getLength();
    containerBuffer.getToNative(0, address, addressOffset, length);
    return length;
  }

  // desyncing
  private final SrvMonUserStats deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
    // Disposes nested references first so they are released before `reset()` drops them, copies
    // `length` bytes to offset 0, desyncs, and clears the dirty flag because the fields now match
    // the buffer.
    clearFieldReferences();
    _container.reset();
    _container.getBackingBuffer().putFrom(0, buffer, offset, length);
    _container.desync(desyncPolicy);
    _isDirty = false;
    return this;
  }
  private final SrvMonUserStats deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length) {
    // Uses XbufDesyncPolicy.Copy, as the other one-argument deserialize overloads do.
    return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
  }

  public final SrvMonUserStats deserializeFromByteArray(byte[] array, XbufDesyncPolicy desyncPolicy) {
    // Same steps as the packet-buffer form, copying the whole array to offset 0.
    clearFieldReferences();
    _container.reset();
    _container.getBackingBuffer().putFrom(0, array, 0, array.length);
    _container.desync(desyncPolicy);
    _isDirty = false;
    return this;
  }
  public final SrvMonUserStats deserializeFromByteArray(byte[] array) {
    return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
  }

  public final SrvMonUserStats deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy) {
    clearFieldReferences();
    _container.reset();
    // Copies `buffer.remaining()` bytes, counted from the buffer's current position.
    _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
    _container.desync(desyncPolicy);
    _isDirty = false;
    return this;
  }
  public final SrvMonUserStats deserializeFromByteBuffer(ByteBuffer buffer) {
    return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
  }

  public final SrvMonUserStats deserializeFromNative(long address, int offset, int length, XbufDesyncPolicy desyncPolicy) {
    clearFieldReferences();
    _container.reset();
    // Copies `length` bytes from native memory at `address` plus `offset`.
    _container.getBackingBuffer().putFromNative(0, address, offset, length);
    _container.desync(desyncPolicy);
    _isDirty = false;
    return this;
  }
  public final SrvMonUserStats deserializeFromNative(long address, int offset, int length) {
    return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
  }


  // Frame Handling
  public final void sync() {
    // check if all fields are to be sparse and no undesynced data
    if((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
      // With SPARSE_CONTENT, all writing is left to the container, and the dirty flag is neither
      // checked nor cleared.
      _container.sync();
      return;
    }
    else if(!_isDirty) {
      // Clean objects already match their buffer, so repeated serializes cost nothing.
      return;
    }

    final PktBuffer buffer = _container.getBackingBuffer();
    // `syncPrepare()` returns the buffer position where field bytes start; each field's `sync`
    // returns the bytes it wrote, and that count advances `pos` for the next field.
    int pos = _container.syncPrepare();
    try {
      // early exit if sync boundary is terminal (avoids looking at hasValues)
      if(_lateSyncBoundary == Integer.MAX_VALUE) {
        // Even on this early return, the finally block still calls `syncDone()` and clears the
        // dirty flag.
        return;
      }
      // Indexed by schema index; a field with no value is skipped and writes nothing.
      boolean[] hasValues = _container.getHasValues();

      // XRogType 
      if(0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]){
        // Example: with `_lateSyncBoundary` = 2, XRogType and Counters (indexes 0 and 1) are
        // skipped here, and only Series and Gauges are written.
        pos += _fldXRogType.sync(buffer, pos);
      }

      // Counters 
      if(1 >= _lateSyncBoundary && hasValues[_fldCounters.index]){
        pos += _fldCounters.sync(buffer, pos);
      }

      // Series 
      if(2 >= _lateSyncBoundary && hasValues[_fldSeries.index]){
        pos += _fldSeries.sync(buffer, pos);
      }

      // Gauges 
      if(3 >= _lateSyncBoundary && hasValues[_fldGauges.index]){
        pos += _fldGauges.sync(buffer, pos);
      }
    }
    finally {
      // Runs whether or not a field sync throws, so the container is never left mid-sync.
      _container.syncDone();
      _isDirty = false;
    }
  }

  // Called back by the container; it returns the bytes consumed from `pos`. Either sparse hint
  // makes it read nothing, and it returns 0.
  public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
    // check if all fields are to be sparse
    if((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
      return 0;
    }
    // check if all fields are not to be interested
    else if((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) {
      return 0;
    }

    // The stop test uses the whole buffer length, so reading continues until the data ends or an
    // unexpected id turns up.
    final int limit = buffer.getLength();
    short id;
    int len = 0;

    // early exit if positioned at the end of data
    if(pos+len >= limit) {
      return len;
    }

    // Fields are matched only in ascending id order 1, 16, 17, 18; an id that is out of order or
    // unknown falls through every check and ends parsing. Example: id 16 followed by id 1 reads
    // Counters, then returns, because 1 matches neither 17 nor 18.
    id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);

    // XRogType 
    if(id == 1) {
      // When a mask exists and bit 0x01 is clear, the field's bytes are skipped rather than
      // decoded; both branches return the bytes consumed, so `len` stays aligned with the next
      // field.
      len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x01) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldXRogType.desync(buffer, pos+len, frameOnly);
      // check again to see if we're done
      if(pos+len >= limit) {
        return len;
      }
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }

    // Counters 
    if(id == 16) {
      // Bit 0x02 decides whether the Counters list is decoded or skipped.
      len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x02) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldCounters.desync(buffer, pos+len, frameOnly);
      // check again to see if we're done
      if(pos+len >= limit) {
        return len;
      }
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }

    // Series 
    if(id == 17) {
      // Bit 0x04 decides whether the Series list is decoded or skipped.
      len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x04) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldSeries.desync(buffer, pos+len, frameOnly);
      // check again to see if we're done
      if(pos+len >= limit) {
        return len;
      }
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }

    // Gauges 
    if(id == 18) {
      // Bit 0x08 decides whether the Gauges list is decoded or skipped.
      len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x08) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldGauges.desync(buffer, pos+len, frameOnly);
      // check again to see if we're done
      if(pos+len >= limit) {
        return len;
      }
      // The id read here is not checked against any later field; the method returns the bytes
      // consumed so far.
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }

    // done
    return len;
  }
  // pool implementation
  @Override
  public final SrvMonUserStats init() {
    // Pool reset: releases nested references, empties the container, zeroes the presence mask and
    // clears the read-only and dirty flags; the owner count is left to `undispose()`.
    clearFieldReferences();
    _container.reset();
    Arrays.fill(_fieldBitmask, 0L);
    readOnly = false;
    _isDirty = false;
    return this;
  }

  @Override
  public final SrvMonUserStats setPool(UtlPool<com.prilavia.server.mon.SrvMonUserStats> pool) {
    // A non-null pool turns on the ownership checks in `acquire`, `dispose` and `undispose`.
    _pool = pool;
    return this;
  }

  public final UtlPool<com.prilavia.server.mon.SrvMonUserStats> getPool() {
    return _pool;
  }

  public final boolean isReferenceCounted() {
    // Always true: lifetime is governed by `acquire`/`dispose` counts.
    return true;
  }

  // A result of 1 or less means the count was 0 or below before the increment, i.e. the object had
  // already gone back to the pool. Example: 1 -> 2 is fine; 0 -> 1 throws. The tracker is told
  // before the check.
  public final SrvMonUserStats acquire() {
    final int val = _ownershipCount.incrementAndGet();
    if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
      _refTracker.onAcquire(val);
    }
    if(val <= 1 && _pool != null) {
      throw new IllegalStateException("attempt to acquire an already disposed entity");
    }

    return this;
  }

  public final int getOwnerCount() {
    return _ownershipCount.get();
  }

  // Example: `create()` gives 1, `acquire()` gives 2, `dispose()` gives 1, and a final `dispose()`
  // gives 0, which puts the object back in its pool; one more `dispose()` reaches -1 and throws.
  public final void dispose() {
    final int val = _ownershipCount.decrementAndGet();
    if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
      _refTracker.onDispose(val);
    }
    if(val < 0 && _pool != null) {
      throw new IllegalStateException("attempt to dispose an already disposed entity");
    }
    if(val == 0 && _pool != null) {
      _pool.put(this);
    }
  }

  // Swaps the count to 1 and checks the old value was 0; a pooled object still in use throws here.
  private final SrvMonUserStats undispose() {
    final int val = _ownershipCount.getAndSet(1);
    if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
      _refTracker.onInit(1);
    }
    if(val != 0 && _pool != null) {
      throw new IllegalStateException("attempt to undispose an entity that's not disposed");
    }
    return this;
  }

  @Override
  public final Object clone() {
    // The copy comes from the pool with one owner. Each nested element is cloned rather than
    // shared, so the copy and the original own separate elements.
    SrvMonUserStats clonee = create();

    // XRogType
    if(hasXRogType()) {
      // XRogType is copied only when set, so an unset value stays unset in the copy.
      clonee.setXRogType(getXRogType());
    }

    // Counters
    SrvMonUserCounterStat[] cloner_counters = getCounters();
    if(cloner_counters != null) {
      SrvMonUserCounterStat[] clonee_counters = new SrvMonUserCounterStat[cloner_counters.length];
      for(int i = 0; i < cloner_counters.length; i++) {
        clonee_counters[i] = (SrvMonUserCounterStat)cloner_counters[i].clone();
      }
      clonee.setCounters(clonee_counters);
    }
    else {
      // A null result from `getCounters()` means the list is unset; `setCounters(null)` then
      // leaves the copy's list empty.
      clonee.setCounters(null);
    }

    // Series
    SrvMonUserSeriesStat[] cloner_series = getSeries();
    if(cloner_series != null) {
      SrvMonUserSeriesStat[] clonee_series = new SrvMonUserSeriesStat[cloner_series.length];
      for(int i = 0; i < cloner_series.length; i++) {
        clonee_series[i] = (SrvMonUserSeriesStat)cloner_series[i].clone();
      }
      clonee.setSeries(clonee_series);
    }
    else {
      clonee.setSeries(null);
    }

    // Gauges
    SrvMonUserGaugeStat[] cloner_gauges = getGauges();
    if(cloner_gauges != null) {
      SrvMonUserGaugeStat[] clonee_gauges = new SrvMonUserGaugeStat[cloner_gauges.length];
      for(int i = 0; i < cloner_gauges.length; i++) {
        clonee_gauges[i] = (SrvMonUserGaugeStat)cloner_gauges[i].clone();
      }
      clonee.setGauges(clonee_gauges);
    }
    else {
      clonee.setGauges(null);
    }
    return (Object)clonee;
  }

  // Validation
  @Override
  public final boolean isValid() {
    // No field is required, so any content is valid and no validation errors are reported.
    return true;
  }
  @Override
  public final void getValidationErrors(List<XString> results, String errorPrefix) {
    // no required fields;
  }

  // Print support
  @Override
  public final String toString() {
    // Prints XRogType through its getter even when unset; `Arrays.toString` prints "null" for an
    // unset list.
    DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    StringBuilder builder = new StringBuilder();
    builder.append("{");
    builder.append("XRogType=").append(getXRogType());
    builder.append(",");
    builder.append("Counters=").append(Arrays.toString(getCounters()));
    builder.append(",");
    builder.append("Series=").append(Arrays.toString(getSeries()));
    builder.append(",");
    builder.append("Gauges=").append(Arrays.toString(getGauges()));
    builder.append("}");
    return builder.toString();
  }

  // Field
  static public final class Field extends XbufVariableLengthField<com.prilavia.server.mon.SrvMonUserStats> {
    /**
     * Field codec for embedding an instance inside another message: its length is the container's
     * serialized length, writing goes through `serializeToPacketBuffer` (which syncs first), and a
     * null value takes 0 bytes.
     */
    private Field(short id,String name) {
      super(com.prilavia.xbuf.XbufField.Type.COMPOUND, id, name);
    }
    public final static Field create(short id,String name) {
      return new Field(id, name);
    }
    @Override
    protected final int serializedLength(com.prilavia.server.mon.SrvMonUserStats val) {
      return (val != null) ? val._container.getSerializedLength() : 0;
    }
    @Override
    protected final int serialize(PktBuffer buffer, int offset, com.prilavia.server.mon.SrvMonUserStats val) {
      return (val != null) ? val.serializeToPacketBuffer(buffer, offset) : 0;
    }
    @Override
    protected final com.prilavia.server.mon.SrvMonUserStats deserialize(PktBuffer buffer, int offset, int length) {
      // Takes a pooled instance holding one reference, which then belongs to the value read by the
      // enclosing field.
      com.prilavia.server.mon.SrvMonUserStats val = com.prilavia.server.mon.SrvMonUserStats.create();
      val.deserializeFromPacketBuffer(buffer, offset, length);
      return val;
    }
    @Override
    protected final String toString(com.prilavia.server.mon.SrvMonUserStats val) {
      return val.toString();
    }
  }

  // ListField
  static public final class ListField extends XbufListField<com.prilavia.server.mon.SrvMonUserStats> {
    /**
     * Each list element is encoded with a `Field` that shares the list's id and name.
     */
    private ListField(short id,String name) {
      super(
        com.prilavia.xbuf.XbufField.Type.COMPOUND_LIST,
        id,
        name,
        Field.create(id, name)
      );
    }
    public final static ListField create(short id, String name) {
      return new ListField(id, name);
    }
    @Override
    protected final com.prilavia.server.mon.SrvMonUserStats[] createTypeArray(int size) {
      // Supplies correctly typed arrays for `getValuesAsArray`-style results.
      return new com.prilavia.server.mon.SrvMonUserStats[size];
    }
  }

  // Factory impl
  private final static class Factory implements com.prilavia.util.UtlPool.Factory<com.prilavia.server.mon.SrvMonUserStats> {
    /**
     * Creates plain instances for `_entityPool`; the constructor runs every time, so interest and
     * hints must be set before the pool first builds one.
     */
    @Override
    public final com.prilavia.server.mon.SrvMonUserStats createItem(Object context) {
      return new com.prilavia.server.mon.SrvMonUserStats();
    }
    @Override
    public final com.prilavia.server.mon.SrvMonUserStats[] createItemArray(int size) {
      return new com.prilavia.server.mon.SrvMonUserStats[size];
    }
  }
}

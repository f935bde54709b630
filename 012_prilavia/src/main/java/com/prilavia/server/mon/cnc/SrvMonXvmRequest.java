/*
 * Holds one pooled, reference-counted message with five optional fields: a short, a long and three
 * strings. Setters write into per-field objects taken from a per-instance schema and mark the
 * entity dirty. sync() then writes the set fields into the field container's backing packet
 * buffer, and every serialize method calls sync() before copying those bytes out. The deserialize
 * methods reset the container, copy raw bytes into the backing buffer and call the container's
 * desync, with this entity registered as its desyncer. Two static settings, field interest and
 * optimization hints, are only accepted before the first instance is constructed.
 */
package com.prilavia.server.mon.cnc;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;
import com.prilavia.xbuf.XbufSchema;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * Jackson writes the four listed properties first and in this order, and properties not listed
 * here, such as xRogType and the field bitmask, come after them.
 */
@AdmFactoryInfo(factoryClass = SrvMonCncFactory.class, typeId = 303, ofid = 36, vfid = 36)
@JsonPropertyOrder({"correlationId", "adminClientId", "xvmName", "adminClientCompatLevel"})
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
public final class SrvMonXvmRequest implements com.prilavia.xbuf.IXbufDesyncer, com.prilavia.util.UtlPool.Item<SrvMonXvmRequest>, com.prilavia.server.mon.cnc.ISrvMonXvmRequest
{

  // Read once per class load; when no heuristics property is configured, each new instance starts
  // with a 256-byte backing buffer.
  private static final int initialBackingBufferSize = com.prilavia.xbuf.XbufHeuristics.getProperty(SrvMonXvmRequest.class, "initialbackingbuffersize", 256);

  // Shared zero-length array; with no elements, there is nothing in it that a caller could change.
  public static final com.prilavia.server.mon.cnc.SrvMonXvmRequest[] EMPTY_ARRAY = new com.prilavia.server.mon.cnc.SrvMonXvmRequest[0];

  // Owns the backing buffer and the per-field has-value flags; it is assigned only in the
  // constructor.
  private com.prilavia.xbuf.XbufFieldContainer _container;
  // Index from which sync() writes fields itself; fields whose index is below it are left to the
  // container, and Integer.MAX_VALUE means sync() writes none of them.
  private int _lateSyncBoundary;
  // The five field objects are looked up by name from this instance's schema, so their index
  // values match the positions set in createSchema.
  private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
  private final com.prilavia.xbuf.XbufVariableLongField _fldCorrelationId;
  private final com.prilavia.xbuf.XbufStringField _fldAdminClientId;
  private final com.prilavia.xbuf.XbufStringField _fldXvmName;
  private final com.prilavia.xbuf.XbufStringField _fldAdminClientCompatLevel;

  // Built fresh by each constructor call, so instances do not share schema or field objects.
  private final com.prilavia.xbuf.XbufSchema _schema;

  // Bit i stands for the field at schema index i (0 to 4), so one long is enough; setters do not
  // touch it, and only syncFieldBitmask, desyncFieldBitmask and init change it.
  @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
  private final long[] _fieldBitmask;
  // Stays null unless setFieldInterest is called, and a null mask makes desync decode every field.
  private static long[] _fieldInterestBitmask;
  // Volatile, so a thread calling setFieldInterest or optimizeFor sees that another thread has
  // already constructed an instance.
  private static volatile boolean _objectInstantiated;

  // Set by every set, lend and clear call, and cleared by sync, init and each deserialize method,
  // so sync can skip re-encoding when nothing changed.
  private boolean _isDirty;
  // Bit value 1 makes sync hand all work to the container and makes desync return 0; bit value 2
  // only makes desync return 0.
  private static int _optimizationHints = com.prilavia.xbuf.XbufHeuristics.getDefaultOptimizationHints(SrvMonXvmRequest.class);
  // Read and written only through getDesyncPolicy and setDesyncPolicy; the deserialize overloads
  // without a policy argument pass Copy instead.
  private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy = com.prilavia.xbuf.XbufHeuristics.getDefaultDesyncPolicy(SrvMonXvmRequest.class);

  private final static Factory _factory = new Factory();
  // The pool is created as threaded, and when it has no free item it builds one through the
  // Factory below using the configured initial buffer size.
  private static final com.prilavia.util.UtlPool<SrvMonXvmRequest> _entityPool = com.prilavia.util.UtlPool.create("xbuf.entity", "SrvMonXvmRequestXbufEntity.-4.303", _factory, com.prilavia.xbuf.XbufHeuristics.configurePoolParams(SrvMonXvmRequest.class, com.prilavia.util.UtlPool.Params.create().setThreaded(true)));
  // Null unless reference tracking is enabled for this class, so every call on it is guarded by a
  // null check.
  private final com.prilavia.util.UtlReferenceTracker _refTracker;
  // Counts owners: 0 while the entity sits free in the pool, set to 1 by create, raised by acquire
  // and lowered by dispose.
  private final java.util.concurrent.atomic.AtomicInteger _ownershipCount;
  // Stays null for instances built directly with new, and then acquire and dispose skip their
  // state checks and dispose never returns the entity to a pool.
  private com.prilavia.util.UtlPool<SrvMonXvmRequest> _pool;
  // Checked by every set and lend method and, on the target, by copyInto; init turns it back off.
  private boolean readOnly;

  // Maps wire field id to schema index; createSchema hands this map to the schema, so its values
  // must match the array positions there.
  private static final cern.colt.map.OpenIntObjectHashMap fieldMapById = new cern.colt.map.OpenIntObjectHashMap(5, 0, 0.5);
  static {
    // Wire id 1 is the XRogType field at index 0.
    fieldMapById.put(1, 0);
  }

  // Maps field name to schema index, with the same values as fieldMapById.
  private static final java.util.Map<java.lang.String, Integer> fieldMapByName = new java.util.HashMap(5);
  static {
    fieldMapByName.put("XRogType", 0);
  }

  static {
    // The wire ids are not in index order: 217 maps to index 1, 216 to 2, 218 to 3 and 219 to 4,
    // matching the order of the fields array in createSchema.
    fieldMapById.put(217, 1);
  }

  static {
    fieldMapByName.put("CorrelationId", 1);
  }

  static {
    fieldMapById.put(216, 2);
  }

  static {
    fieldMapByName.put("AdminClientId", 2);
  }

  static {
    fieldMapById.put(218, 3);
  }

  static {
    fieldMapByName.put("XvmName", 3);
  }

  static {
    fieldMapById.put(219, 4);
  }

  static {
    fieldMapByName.put("AdminClientCompatLevel", 4);
  }

  // Scratch object passed to fieldId and skip while desync walks the buffer; each instance has its
  // own, so instances never share it.
  private final com.prilavia.xbuf.XbufField.VarintDesyncLength varintDesyncLength;

  public SrvMonXvmRequest()
  {
    // Uses the class-wide size from the heuristics property.
    this(initialBackingBufferSize);
  }

  public SrvMonXvmRequest(int initialBackingBufferSize)
  {
    // The schema must exist before the five field lookups below, since each of them casts a field
    // fetched from it by name.
    _schema = createSchema();
    _fldXRogType = (com.prilavia.xbuf.XbufVariableShortField) _schema.field("XRogType");
    _fldCorrelationId = (com.prilavia.xbuf.XbufVariableLongField) _schema.field("CorrelationId");
    _fldAdminClientId = (com.prilavia.xbuf.XbufStringField) _schema.field("AdminClientId");
    _fldXvmName = (com.prilavia.xbuf.XbufStringField) _schema.field("XvmName");
    _fldAdminClientCompatLevel = (com.prilavia.xbuf.XbufStringField) _schema.field("AdminClientCompatLevel");

    _fieldBitmask = new long[1];

    // From here on, setFieldInterest and optimizeFor throw, because the interest mask is about to
    // be applied to this instance's schema.
    _objectInstantiated = true;

    varintDesyncLength = new com.prilavia.xbuf.XbufField.VarintDesyncLength();

    // The tracker is created only when tracking is enabled for this class; otherwise the acquire,
    // dispose and undispose hooks are skipped.
    _refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
    _ownershipCount = new java.util.concurrent.atomic.AtomicInteger(0);

    // Wraps a new packet buffer of the requested size in a container, registers this entity as the
    // desyncer and applies the current static interest mask to the schema.
    _container = com.prilavia.xbuf.XbufFieldContainer.create(com.prilavia.pkt.PktBuffer.create((com.prilavia.io.IOElasticBuffer.Sizer) null, initialBackingBufferSize, true))
      .setDesyncer(this)
      .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));

    // Read only after the container exists, since the container supplies the boundary used by
    // every later sync.
    _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
  }

  public static com.prilavia.server.mon.cnc.SrvMonXvmRequest create()
  {
    // Takes a free instance from the pool, or builds a new one if none is free, and undispose sets
    // its owner count to 1; the caller owns that one reference and must dispose it.
    return _entityPool.get(null).undispose();
  }

  public static com.prilavia.server.mon.cnc.SrvMonXvmRequest createFromSerializedXbufContainer(byte[] serializedContainer, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy)
  {
    // Starts from a pooled entity and then copies the whole array into the backing buffer at
    // offset 0 before decoding it with the given policy.
    com.prilavia.server.mon.cnc.SrvMonXvmRequest entity = create();
    entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
    entity._container.desync(desyncPolicy);
    return entity;
  }

  //same as the createFromSerializedXbufContainer above, using the Copy desync policy
  public static com.prilavia.server.mon.cnc.SrvMonXvmRequest createFromSerializedXbufContainer(byte[] serializedContainer)
  {
    return createFromSerializedXbufContainer(serializedContainer, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
  }

  public static com.prilavia.server.mon.cnc.SrvMonXvmRequest createFrom(byte[] serializedContainer, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy)
  {
    // Same as createFromSerializedXbufContainer with the same arguments.
    return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
  }

  public static com.prilavia.server.mon.cnc.SrvMonXvmRequest createFrom(byte[] serializedContainer)
  {
    // Same as createFromSerializedXbufContainer, so it uses the Copy policy.
    return createFromSerializedXbufContainer(serializedContainer);
  }

  /**
   * Sets field desync policy base on the given type of {@link com.prilavia.xbuf.XbufDesyncPolicy}.
   *
   */
  public static final void setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy val)
  {
    // Static, so it affects every instance; unlike setFieldInterest, it can be called at any time.
    _desyncPolicy = val;
  }

  public static final com.prilavia.xbuf.XbufDesyncPolicy getDesyncPolicy()
  {
    return _desyncPolicy;
  }

  /**
   * Sets field interest which defines which fields will be deserialized during {@link #deserializeFromByteBuffer(ByteBuffer)}.
   *
   */
  public static final void setFieldInterest(java.util.List<Integer> fieldIds)
  {
    // The mask is applied when an instance is constructed, so a change made after that could not
    // reach instances already built.
    if(_objectInstantiated) throw new java.lang.IllegalStateException("field interest must be set before the first object of this class has been instantiated");

    // Each call replaces the whole mask, so fields chosen in an earlier call are dropped.
    _fieldInterestBitmask = new long[1];

    // Bit 0 (XRogType) is always set, so that field is always decoded; for example, fieldIds [218]
    // gives 0b01001 = 9.
    _fieldInterestBitmask[0] |= 1L << 0;
    // Wire ids are turned into index bits: 217 sets bit 1, 216 bit 2, 218 bit 3 and 219 bit 4.
    if(fieldIds.contains(217)) _fieldInterestBitmask[0] |= 1L << 1;
    if(fieldIds.contains(216)) _fieldInterestBitmask[0] |= 1L << 2;
    if(fieldIds.contains(218)) _fieldInterestBitmask[0] |= 1L << 3;
    if(fieldIds.contains(219)) _fieldInterestBitmask[0] |= 1L << 4;
  }

  /**
   * This type holds no field references, so there is nothing to clear.
   *
   */
  private final void clearFieldReferences()
  {
  }

  /**
   * Clears the values of all fields.
   *
   */
  public final void clearContent()
  {
    // Each clear call also marks the entity dirty, so the next sync writes the emptied state.
    clearXRogType();
    clearCorrelationId();
    clearAdminClientId();
    clearXvmName();
    clearAdminClientCompatLevel();
  }

  /**
   * Synchronizes the field bitmask with the fields that have values.
   *
   */
  public final void syncFieldBitmask()
  {
    // Sets the bit at each field's index when it has a value and clears it otherwise; with only
    // CorrelationId and XvmName set, the mask becomes 0b01010 = 10.
    if(hasXRogType()) _fieldBitmask[0] |= (1L << 0);
    else _fieldBitmask[0] &= ~(1L << 0);

    if(hasCorrelationId()) _fieldBitmask[0] |= (1L << 1);
    else _fieldBitmask[0] &= ~(1L << 1);

    if(hasAdminClientId()) _fieldBitmask[0] |= (1L << 2);
    else _fieldBitmask[0] &= ~(1L << 2);

    if(hasXvmName()) _fieldBitmask[0] |= (1L << 3);
    else _fieldBitmask[0] &= ~(1L << 3);

    if(hasAdminClientCompatLevel()) _fieldBitmask[0] |= (1L << 4);
    else _fieldBitmask[0] &= ~(1L << 4);
  }

  /**
   * Clears those fields that are not present in the field bitmask.
   *
   */
  public final void desyncFieldBitmask()
  {
    // The inverse of syncFieldBitmask: fields whose bit is set are left alone, so a mask of 2
    // clears every field except CorrelationId.
    if((_fieldBitmask[0] & (1L << 0)) == 0L) clearXRogType();
    if((_fieldBitmask[0] & (1L << 1)) == 0L) clearCorrelationId();
    if((_fieldBitmask[0] & (1L << 2)) == 0L) clearAdminClientId();
    if((_fieldBitmask[0] & (1L << 3)) == 0L) clearXvmName();
    if((_fieldBitmask[0] & (1L << 4)) == 0L) clearAdminClientCompatLevel();
  }

  @JsonIgnore
  public final com.prilavia.pkt.PktBuffer getBackingBuffer()
  {
    // The bytes reflect the latest setters only after sync(); copyInto calls sync first for this
    // reason.
    return _container.getBackingBuffer();
  }

  /**
   * Set optimization hints before the first object of this class has been instantiated.
   *
   * @param val the optimization hints
   */
  public static final void optimizeFor(int val)
  {
    // Hints change how sync and desync behave for the whole class, so they are fixed before any
    // instance exists.
    if(_objectInstantiated) throw new java.lang.IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
    _optimizationHints = val;
  }

  public final void setAsReadOnly()
  {
    // Stays on until init resets it; until then every setter and lend method throws
    // IllegalStateException.
    readOnly = true;
  }

  public final boolean getIsReadOnly()
  {
    return readOnly;
  }

  // Decodes the buffer's first getLength() bytes under the FrameContainer policy and restores the
  // container's previous policy afterwards, even when decoding throws.
  public final void setPreserializedFields(com.prilavia.pkt.PktBuffer buffer)
  {
    final int length = buffer.getLength();
    if(length > 0)
    {
      com.prilavia.io.IOBuffer iobuf = buffer.getIOBuffer();
      // The ByteBuffer taken here is handed back by releaseBuffer in the inner finally, so it is
      // released before the policy is restored.
      java.nio.ByteBuffer bytebuf = iobuf.takeBuffer();

      final com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
      try
      {
        _container.setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy.FrameContainer);

        try
        {
          // deserializeFromByteBuffer copies remaining() bytes, so limiting the buffer to length
          // keeps bytes past the packet's length out of the copy.
          bytebuf.limit(length);
          deserializeFromByteBuffer(bytebuf);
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
      final com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
      try
      {
        _container.setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy.FrameContainer);
        // With no bytes, this still resets the container and copies an empty array, so content
        // from before the call does not stay in the backing buffer.
        deserializeFromByteArray(com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY);
      }
      finally
      {
        _container.setDesyncPolicy(desyncPolicy);
      }
    }
  }

  public static final int getXRogTypeFieldId()
  {
    // Wire id of XRogType; it matches the id given in createSchema and the id checked first in
    // desync.
    return 1;
  }

  @JsonProperty("xRogType")
  public final void setXRogType(short val)
  {
    // Read-only entities reject changes before the field is touched, so a failed call leaves the
    // value and dirty flag as they were.
    if(readOnly) throw new java.lang.IllegalStateException("node is read only");

    _fldXRogType.setValue(val);

    _isDirty = true;
  }

  @JsonProperty("xRogType")
  @JsonInclude(JsonInclude.Include.ALWAYS)
  public final short getXRogType()
  {
    return _fldXRogType.getValue();
  }

  @JsonIgnore
  public final void setXRogTypeFrom(com.prilavia.xbuf.XbufVariableShortField val)
  {
    if(readOnly) throw new java.lang.IllegalStateException("node is read only");

    // Unlike the String setters, the field-copy form treats null as an error instead of clearing.
    if(val == null)
    {
      throw new java.lang.IllegalArgumentException("val cannot be null");
    }

    _fldXRogType.setValueFrom(val);

    _isDirty = true;
  }

  @JsonIgnore
  public final com.prilavia.xbuf.XbufVariableShortField getXRogTypeField()
  {
    return _fldXRogType;
  }

  public final boolean hasXRogType()
  {
    // Reports whether the field holds a value, not whether that value has been synced to the
    // backing buffer.
    return _fldXRogType.hasValue();
  }

  public final void clearXRogType()
  {
    // Clearing does not check readOnly, but it does mark the entity dirty so the next sync drops
    // the field.
    _fldXRogType.clearValue();

    _isDirty = true;
  }

  public static final int getCorrelationIdFieldId()
  {
    // Wire id 217, which sits at schema index 1 and bit 1 of both bitmasks.
    return 217;
  }

  @Override
  @JsonProperty("correlationId")
  public final void setCorrelationId(long val)
  {
    if(readOnly) throw new java.lang.IllegalStateException("node is read only");

    // Writes only the field object; the backing buffer is updated when sync runs.
    _fldCorrelationId.setValue(val);

    _isDirty = true;
  }

  @Override
  @JsonProperty("correlationId")
  @JsonInclude(JsonInclude.Include.ALWAYS)
  public final long getCorrelationId()
  {
    return _fldCorrelationId.getValue();
  }

  @JsonIgnore
  public final void setCorrelationIdFrom(com.prilavia.xbuf.XbufVariableLongField val)
  {
    if(readOnly) throw new java.lang.IllegalStateException("node is read only");

    if(val == null)
    {
      throw new java.lang.IllegalArgumentException("val cannot be null");
    }

    _fldCorrelationId.setValueFrom(val);

    _isDirty = true;
  }

  @JsonIgnore
  public final com.prilavia.xbuf.XbufVariableLongField getCorrelationIdField()
  {
    return _fldCorrelationId;
  }

  @Override
  public final boolean hasCorrelationId()
  {
    // Reports a value set by a setter or decoded by desync.
    return _fldCorrelationId.hasValue();
  }

  @Override
  public final void clearCorrelationId()
  {
    _fldCorrelationId.clearValue();

    _isDirty = true;
  }

  public static final int getAdminClientIdFieldId()
  {
    // Wire id 216, at schema index 2 and bit 2.
    return 216;
  }

  @Override
  @JsonProperty("adminClientId")
  public final void setAdminClientId(String val)
  {
    if(readOnly) throw new java.lang.IllegalStateException("node is read only");

    // A null String clears the field instead of storing null, so hasAdminClientId turns false.
    if(val != null)
    {
      _fldAdminClientId.setValue(val);
    }
    else
    {
      _fldAdminClientId.clearValue();
    }

    _isDirty = true;
  }

  @Override
  @JsonProperty("adminClientId")
  @JsonInclude(JsonInclude.Include.NON_NULL)
  public final String getAdminClientId()
  {
    // Declared NON_NULL for Jackson, so JSON output leaves the property out when this returns
    // null.
    return _fldAdminClientId.getValue();
  }

  @Override
  @JsonIgnore
  public final void lendAdminClientId(com.prilavia.lang.XString val)
  {
    if(readOnly) throw new java.lang.IllegalStateException("node is read only");

    // A null, uninitialized or null-valued XString is handled like setAdminClientId(null) and
    // clears the field.
    if(val == null || !val.isInitialized() || val.isNull())
    {
      setAdminClientId((java.lang.String) null);
      return;
    }

    // Only immutable XString values are accepted here; a mutable one gets IllegalArgumentException
    // and the field is left as it was.
    if(!val.isImmutable()) throw new java.lang.IllegalArgumentException("value is mutable");

    _fldAdminClientId.setValue(val);

    _isDirty = true;
  }

  @Override
  @JsonIgnore
  public final void setAdminClientIdFrom(long val)
  {
    if(readOnly) throw new java.lang.IllegalStateException("node is read only");

    _fldAdminClientId.setValueFrom(val);

    _isDirty = true;
  }

  @Override
  @JsonIgnore
  public final <T extends com.prilavia.lang.XString> T getAdminClientIdTo(com.prilavia.lang.XString.Factory<T> factory)
  {
    // Returns null when the field is unset and calls the factory only when there is a value to
    // copy into.
    T to = null;
    if(_fldAdminClientId.hasValue())
    {
      to = factory.create(false);
      _fldAdminClientId.getValueTo(to);
    }
    return to;
  }

  @Override
  @JsonIgnore
  public final void setAdminClientIdFrom(com.prilavia.lang.XString val)
  {
    if(readOnly) throw new java.lang.IllegalStateException("node is read only");

    // Unlike lendAdminClientId, this accepts mutable XString values and does not check
    // isInitialized.
    if(val == null || val.isNull())
    {
      _fldAdminClientId.clearValue();
    }
    else
    {
      _fldAdminClientId.setValueFrom(val);
    }

    _isDirty = true;
  }

  @Override
  @JsonIgnore
  public final void getAdminClientIdTo(com.prilavia.lang.XString val)
  {
    // Copies the field's value into the caller's XString.
    _fldAdminClientId.getValueTo(val);
  }

  @Override
  @JsonIgnore
  public final com.prilavia.lang.XString getAdminClientIdUnsafe()
  {
    // Returns the field's raw value object as held by the field.
    return _fldAdminClientId.getRawValue();
  }

  @JsonIgnore
  public final void setAdminClientIdFrom(com.prilavia.xbuf.XbufStringField val)
  {
    if(readOnly) throw new java.lang.IllegalStateException("node is read only");

    if(val == null)
    {
      throw new java.lang.IllegalArgumentException("val cannot be null");
    }

    _fldAdminClientId.setValueFrom(val);

    _isDirty = true;
  }

  @JsonIgnore
  public final com.prilavia.xbuf.XbufStringField getAdminClientIdField()
  {
    return _fldAdminClientId;
  }

  @Override
  public final boolean hasAdminClientId()
  {
    return _fldAdminClientId.hasValue();
  }

  @Override
  public final void clearAdminClientId()
  {
    _fldAdminClientId.clearValue();

    _isDirty = true;
  }

  public static final int getXvmNameFieldId()
  {
    // Wire id 218, at schema index 3 and bit 3.
    return 218;
  }

  @Override
  @JsonProperty("xvmName")
  public final void setXvmName(String val)
  {
    if(readOnly) throw new java.lang.IllegalStateException("node is read only");

    // As with the other String setters, null clears the field.
    if(val != null)
    {
      _fldXvmName.setValue(val);
    }
    else
    {
      _fldXvmName.clearValue();
    }

    _isDirty = true;
  }

  @Override
  @JsonProperty("xvmName")
  @JsonInclude(JsonInclude.Include.NON_NULL)
  public final String getXvmName()
  {
    return _fldXvmName.getValue();
  }

  @Override
  @JsonIgnore
  public final void lendXvmName(com.prilavia.lang.XString val)
  {
    if(readOnly) throw new java.lang.IllegalStateException("node is read only");

    // Same rules as lendAdminClientId: empty inputs clear the field and mutable ones are rejected.
    if(val == null || !val.isInitialized() || val.isNull())
    {
      setXvmName((java.lang.String) null);
      return;
    }

    if(!val.isImmutable()) throw new java.lang.IllegalArgumentException("value is mutable");

    _fldXvmName.setValue(val);

    _isDirty = true;
  }

  @Override
  @JsonIgnore
  public final void setXvmNameFrom(long val)
  {
    if(readOnly) throw new java.lang.IllegalStateException("node is read only");

    _fldXvmName.setValueFrom(val);

    _isDirty = true;
  }

  @Override
  @JsonIgnore
  public final <T extends com.prilavia.lang.XString> T getXvmNameTo(com.prilavia.lang.XString.Factory<T> factory)
  {
    // Gives null without calling the factory when XvmName is unset.
    T to = null;
    if(_fldXvmName.hasValue())
    {
      to = factory.create(false);
      _fldXvmName.getValueTo(to);
    }
    return to;
  }

  @Override
  @JsonIgnore
  public final void setXvmNameFrom(com.prilavia.lang.XString val)
  {
    if(readOnly) throw new java.lang.IllegalStateException("node is read only");

    // A null or null-valued XString clears XvmName instead of storing an empty value.
    if(val == null || val.isNull())
    {
      _fldXvmName.clearValue();
    }
    else
    {
      _fldXvmName.setValueFrom(val);
    }

    _isDirty = true;
  }

  @Override
  @JsonIgnore
  public final void getXvmNameTo(com.prilavia.lang.XString val)
  {
    _fldXvmName.getValueTo(val);
  }

  @Override
  @JsonIgnore
  public final com.prilavia.lang.XString getXvmNameUnsafe()
  {
    return _fldXvmName.getRawValue();
  }

  @JsonIgnore
  public final void setXvmNameFrom(com.prilavia.xbuf.XbufStringField val)
  {
    if(readOnly) throw new java.lang.IllegalStateException("node is read only");

    if(val == null)
    {
      throw new java.lang.IllegalArgumentException("val cannot be null");
    }

    _fldXvmName.setValueFrom(val);

    _isDirty = true;
  }

  @JsonIgnore
  public final com.prilavia.xbuf.XbufStringField getXvmNameField()
  {
    return _fldXvmName;
  }

  @Override
  public final boolean hasXvmName()
  {
    return _fldXvmName.hasValue();
  }

  @Override
  public final void clearXvmName()
  {
    _fldXvmName.clearValue();

    _isDirty = true;
  }

  public static final int getAdminClientCompatLevelFieldId()
  {
    // Wire id 219, at schema index 4 and bit 4.
    return 219;
  }

  @Override
  @JsonProperty("adminClientCompatLevel")
  public final void setAdminClientCompatLevel(String val)
  {
    if(readOnly) throw new java.lang.IllegalStateException("node is read only");

    // As with the other String setters, null clears the field.
    if(val != null)
    {
      _fldAdminClientCompatLevel.setValue(val);
    }
    else
    {
      _fldAdminClientCompatLevel.clearValue();
    }

    _isDirty = true;
  }

  @Override
  @JsonProperty("adminClientCompatLevel")
  @JsonInclude(JsonInclude.Include.NON_NULL)
  public final String getAdminClientCompatLevel()
  {
    return _fldAdminClientCompatLevel.getValue();
  }

  @Override
  @JsonIgnore
  public final void lendAdminClientCompatLevel(com.prilavia.lang.XString val)
  {
    if(readOnly) throw new java.lang.IllegalStateException("node is read only");

    // Same rules as the other lend methods: empty inputs clear the field and mutable ones are
    // rejected.
    if(val == null || !val.isInitialized() || val.isNull())
    {
      setAdminClientCompatLevel((java.lang.String) null);
      return;
    }

    if(!val.isImmutable()) throw new java.lang.IllegalArgumentException("value is mutable");

    _fldAdminClientCompatLevel.setValue(val);

    _isDirty = true;
  }

  @Override
  @JsonIgnore
  public final void setAdminClientCompatLevelFrom(long val)
  {
    if(readOnly) throw new java.lang.IllegalStateException("node is read only");

    _fldAdminClientCompatLevel.setValueFrom(val);

    _isDirty = true;
  }

  @Override
  @JsonIgnore
  public final <T extends com.prilavia.lang.XString> T getAdminClientCompatLevelTo(com.prilavia.lang.XString.Factory<T> factory)
  {
    // Gives null without calling the factory when the field is unset.
    T to = null;
    if(_fldAdminClientCompatLevel.hasValue())
    {
      to = factory.create(false);
      _fldAdminClientCompatLevel.getValueTo(to);
    }
    return to;
  }

  @Override
  @JsonIgnore
  public final void setAdminClientCompatLevelFrom(com.prilavia.lang.XString val)
  {
    if(readOnly) throw new java.lang.IllegalStateException("node is read only");

    // A null or null-valued XString clears the field.
    if(val == null || val.isNull())
    {
      _fldAdminClientCompatLevel.clearValue();
    }
    else
    {
      _fldAdminClientCompatLevel.setValueFrom(val);
    }

    _isDirty = true;
  }

  @Override
  @JsonIgnore
  public final void getAdminClientCompatLevelTo(com.prilavia.lang.XString val)
  {
    _fldAdminClientCompatLevel.getValueTo(val);
  }

  @Override
  @JsonIgnore
  public final com.prilavia.lang.XString getAdminClientCompatLevelUnsafe()
  {
    return _fldAdminClientCompatLevel.getRawValue();
  }

  @JsonIgnore
  public final void setAdminClientCompatLevelFrom(com.prilavia.xbuf.XbufStringField val)
  {
    if(readOnly) throw new java.lang.IllegalStateException("node is read only");

    if(val == null)
    {
      throw new java.lang.IllegalArgumentException("val cannot be null");
    }

    _fldAdminClientCompatLevel.setValueFrom(val);

    _isDirty = true;
  }

  @JsonIgnore
  public final com.prilavia.xbuf.XbufStringField getAdminClientCompatLevelField()
  {
    return _fldAdminClientCompatLevel;
  }

  @Override
  public final boolean hasAdminClientCompatLevel()
  {
    return _fldAdminClientCompatLevel.hasValue();
  }

  @Override
  public final void clearAdminClientCompatLevel()
  {
    _fldAdminClientCompatLevel.clearValue();

    _isDirty = true;
  }

  public final boolean isDirty()
  {
    // True after any set, lend or clear call since the last sync, deserialize or init.
    return _isDirty;
  }

  public final static XbufSchema createSchema ()
  {
    // Array position is the field's index, so this order must match fieldMapById, fieldMapByName,
    // the bitmask bits and the order of the checks in sync and desync.
    com.prilavia.xbuf.XbufField[] fields = new com.prilavia.xbuf.XbufField[5];
    fields[0] = com.prilavia.xbuf.XbufVariableShortField.create((short) 1, "XRogType");
    fields[1] = com.prilavia.xbuf.XbufVariableLongField.create((short) 217, "CorrelationId");
    fields[2] = com.prilavia.xbuf.XbufStringField.create((short) 216, "AdminClientId");
    fields[3] = com.prilavia.xbuf.XbufStringField.create((short) 218, "XvmName");
    fields[4] = com.prilavia.xbuf.XbufStringField.create((short) 219, "AdminClientCompatLevel");

    return com.prilavia.xbuf.XbufSchema.create(fields, fieldMapByName, fieldMapById);
  }

  private final int serializeToPacketBuffer(com.prilavia.pkt.PktBuffer buffer, int offset)
  {
    // Syncs first so the bytes copied below include every pending change; the copy starts at
    // offset in the target and covers the container's current length.
    sync();

    final com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
    final int length = containerBuffer.getLength();
    buffer.putFrom(offset, containerBuffer, 0, length);

    // Returns the number of bytes written, which Field.serialize passes on as its own result.
    return length;
  }

  public final byte[] serializeToByteArray()
  {
    sync();

    final com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
    // The array has exactly the synced length, so for example a 40-byte container yields a 40-byte
    // array.
    final byte[] array = new byte[containerBuffer.getLength()];
    containerBuffer.getTo(0, array, 0, array.length);

    return array;
  }

  public final java.nio.ByteBuffer serializeToByteBuffer()
  {
    sync();

    final com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
    // A heap buffer whose capacity equals the synced length; all of those bytes are filled from
    // the container.
    final java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(containerBuffer.getLength());

    containerBuffer.getTo(0, buffer, buffer.capacity());

    return buffer;
  }

  public final com.prilavia.io.IOBuffer serializeToIOBuffer(final boolean useNative)
  {
    sync();

    final com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
    // useNative is passed to IOBuffer.create unchanged; the buffer is sized to the synced length.
    final com.prilavia.io.IOBuffer buffer = com.prilavia.io.IOBuffer.create(containerBuffer.getLength(), useNative);

    containerBuffer.getTo(0, buffer.getBufferUnsafe(), containerBuffer.getLength());

    return buffer;
  }

  public final boolean isBufferBacked()
  {
    // Always true, since every instance keeps its content in a container backing buffer.
    return true;
  }

  @JsonIgnore
  public final int getSerializeToNativeLength()
  {
    // Syncs so that the length returned matches what serializeToNative writes, as long as nothing
    // is set in between.
    sync();

    return _container.getBackingBuffer().getLength();
  }

  public final int serializeToNative(long address, int addressOffset)
  {
    sync();

    final com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
    final int length = containerBuffer.getLength();
    // The caller must supply native memory with room for length bytes starting at address plus
    // addressOffset.
    containerBuffer.getToNative(0, address, addressOffset, length);

    return length;
  }

  private final com.prilavia.server.mon.cnc.SrvMonXvmRequest deserializeFromPacketBuffer(com.prilavia.pkt.PktBuffer buffer, int offset, int length, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy)
  {
    // Resetting the container before the copy keeps bytes and field state from earlier content out
    // of the new decode.
    clearFieldReferences();
    _container.reset();

    _container.getBackingBuffer().putFrom(0, buffer, offset, length);
    _container.desync(desyncPolicy);

    // The fields now match the backing buffer exactly, so there is nothing to re-encode until the
    // next setter.
    _isDirty = false;

    return this;
  }

  private final com.prilavia.server.mon.cnc.SrvMonXvmRequest deserializeFromPacketBuffer(com.prilavia.pkt.PktBuffer buffer, int offset, int length)
  {
    // Default overload using the Copy policy; Field.deserialize calls it for nested entities.
    return deserializeFromPacketBuffer(buffer, offset, length, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
  }

  public final com.prilavia.server.mon.cnc.SrvMonXvmRequest deserializeFromIOElasticBuffer(com.prilavia.io.IOElasticBuffer buffer, int offset, int length, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy)
  {
    clearFieldReferences();
    _container.reset();

    // Same steps as deserializeFromPacketBuffer, but the bytes come from an elastic buffer;
    // copyInto relies on this form.
    _container.getBackingBuffer().putFrom(0, buffer, offset, length);
    _container.desync(desyncPolicy);

    _isDirty = false;

    return this;
  }

  public final com.prilavia.server.mon.cnc.SrvMonXvmRequest deserializeFromIOElasticBuffer(com.prilavia.io.IOElasticBuffer buffer, int offset, int length)
  {
    return deserializeFromIOElasticBuffer(buffer, offset, length, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
  }

  public final com.prilavia.server.mon.cnc.SrvMonXvmRequest deserializeFromByteArray(byte[] array, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy)
  {
    clearFieldReferences();
    _container.reset();

    // The whole array is copied from index 0, so an empty array leaves the buffer with no content
    // after the reset.
    _container.getBackingBuffer().putFrom(0, array, 0, array.length);
    _container.desync(desyncPolicy);

    _isDirty = false;

    return this;
  }

  public final com.prilavia.server.mon.cnc.SrvMonXvmRequest deserializeFromByteArray(byte[] array)
  {
    return deserializeFromByteArray(array, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
  }

  public final com.prilavia.server.mon.cnc.SrvMonXvmRequest deserializeFromByteBuffer(java.nio.ByteBuffer buffer, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy)
  {
    clearFieldReferences();

    _container.reset();

    // Copies remaining() bytes of the ByteBuffer, so the caller decides the range through its
    // position and limit.
    _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
    _container.desync(desyncPolicy);

    _isDirty = false;

    return this;
  }

  public final com.prilavia.server.mon.cnc.SrvMonXvmRequest deserializeFromByteBuffer(java.nio.ByteBuffer buffer)
  {
    return deserializeFromByteBuffer(buffer, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
  }

  public final com.prilavia.server.mon.cnc.SrvMonXvmRequest deserializeFromNative(long address, int offset, int length, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy)
  {
    clearFieldReferences();

    _container.reset();

    // Reads length bytes from native memory at address plus offset; the caller must make sure that
    // range is readable.
    _container.getBackingBuffer().putFromNative(0, address, offset, length);
    _container.desync(desyncPolicy);

    _isDirty = false;

    return this;
  }

  public final com.prilavia.server.mon.cnc.SrvMonXvmRequest deserializeFromNative(long address, int offset, int length)
  {
    return deserializeFromNative(address, offset, length, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
  }

  public final void sync()
  {
    // With hint bit 1, the container does all the encoding and the dirty flag is neither checked
    // nor cleared here.
    if((_optimizationHints & 1) == 1)
    {
      _container.sync();
      return;
    }

    if(!_isDirty) return;

    final com.prilavia.pkt.PktBuffer buffer = _container.getBackingBuffer();
    // syncPrepare returns the position where this method starts appending fields; each field's
    // sync returns the bytes written, which advance pos.
    int pos = _container.syncPrepare();
    try
    {
      // Returning inside the try still runs the finally, so syncDone is called and the dirty flag
      // is cleared.
      if(_lateSyncBoundary == java.lang.Integer.MAX_VALUE) return;

      final boolean[] hasValues = _container.getHasValues();
      // Only fields at or past the boundary that have values are appended, in index order; with
      // boundary 2 and only XvmName set, the single write is XvmName at pos.
      if(0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) { pos += _fldXRogType.sync(buffer, pos); }
      if(1 >= _lateSyncBoundary && hasValues[_fldCorrelationId.index]) { pos += _fldCorrelationId.sync(buffer, pos); }
      if(2 >= _lateSyncBoundary && hasValues[_fldAdminClientId.index]) { pos += _fldAdminClientId.sync(buffer, pos); }
      if(3 >= _lateSyncBoundary && hasValues[_fldXvmName.index]) { pos += _fldXvmName.sync(buffer, pos); }
      if(4 >= _lateSyncBoundary && hasValues[_fldAdminClientCompatLevel.index]) { pos += _fldAdminClientCompatLevel.sync(buffer, pos); }
    }
    finally
    {
      // Runs on every path out of the try, including exceptions, so the container always leaves
      // the prepared sync state.
      _container.syncDone();

      _isDirty = false;
    }
  }

  public final int desync(com.prilavia.pkt.PktBuffer buffer, int pos, boolean frameOnly)
  {
    // Returning 0 means no bytes are consumed here, which leaves decoding to the container under
    // these hints.
    if((_optimizationHints & 1) == 1) return 0;
    if((_optimizationHints & 2) == 2) return 0;

    int len = 0;
    final int limit = buffer.getLength();
    // At or past the buffer's length there is nothing to read, so 0 is returned; the same check
    // after each field stops the walk at the end.
    if(pos + len >= limit) return len;

    // Fields are expected in schema order (ids 1, 217, 216, 218, 219); an id that does not match
    // is tested against the later ids, and an id already passed is never checked again.
    short id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    if(id == 1)
    {
      // A null mask or a set bit decodes the field, and otherwise skip steps over its bytes; in
      // both cases len grows by the bytes consumed.
      len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 0)) != 0L) ? _fldXRogType.desync(buffer, pos + len, frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
      if(pos + len >= limit) return len;
      id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }
    // For a buffer holding ids 1 and 218, the walk decodes XRogType, finds that 218 matches
    // neither 217 nor 216, and then decodes XvmName.
    if(id == 217)
    {
      len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 1)) != 0L) ? _fldCorrelationId.desync(buffer, pos + len, frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
      if(pos + len >= limit) return len;
      id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }
    if(id == 216)
    {
      len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 2)) != 0L) ? _fldAdminClientId.desync(buffer, pos + len, frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
      if(pos + len >= limit) return len;
      id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }
    if(id == 218)
    {
      len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 3)) != 0L) ? _fldXvmName.desync(buffer, pos + len, frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
      if(pos + len >= limit) return len;
      id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }
    if(id == 219)
    {
      len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 4)) != 0L) ? _fldAdminClientCompatLevel.desync(buffer, pos + len, frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
      if(pos + len >= limit) return len;
      id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }
    // Returns the bytes consumed; an unknown id matches no block, so the walk stops there and
    // returns the count so far.
    return len;
  }

  @Override
  public final com.prilavia.server.mon.cnc.SrvMonXvmRequest init()
  {
    clearFieldReferences();
    // Brings the entity back to an empty state: container reset, bitmask zeroed, read-only and
    // dirty flags off.
    _container.reset();

    java.util.Arrays.fill(_fieldBitmask, 0L);

    readOnly = false;
    _isDirty = false;
    return this;
  }

  @Override
  public final com.prilavia.server.mon.cnc.SrvMonXvmRequest setPool(com.prilavia.util.UtlPool<SrvMonXvmRequest> pool)
  {
    // Assigning a pool enables the ownership checks in acquire, dispose and undispose and lets
    // dispose return the entity.
    _pool = pool;
    return this;
  }

  public final com.prilavia.util.UtlPool<SrvMonXvmRequest> getPool()
  {
    return _pool;
  }

  public final boolean isReferenceCounted()
  {
    return true;
  }

  public final com.prilavia.server.mon.cnc.SrvMonXvmRequest acquire()
  {
    // The count goes up first; a result of 1 or less means it was 0 or below, so the entity had
    // already been disposed.
    int val = _ownershipCount.incrementAndGet();
    if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onAcquire(val);
    if(val <= 1 && _pool != null) throw new java.lang.IllegalStateException("attempt to acquire an already disposed entity");
    return this;
  }

  public final int getOwnerCount()
  {
    return _ownershipCount.get();
  }

  public final void dispose()
  {
    // For example, create (1), acquire (2), dispose (1), dispose (0) returns the entity to its
    // pool on the last call.
    int val = _ownershipCount.decrementAndGet();
    if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onDispose(val);
    // A negative count means one more dispose than owners; with a pool set this throws
    // IllegalStateException.
    if(val < 0 && _pool != null) throw new java.lang.IllegalStateException("attempt to dispose an already disposed entity");
    if(val == 0 && _pool != null) _pool.put(this);
  }

  private final com.prilavia.server.mon.cnc.SrvMonXvmRequest undispose()
  {
    // getAndSet puts the count at 1 in one atomic step; any previous value other than 0 means the
    // entity was still owned.
    int val = _ownershipCount.getAndSet(1);
    if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onInit(1);
    if(val != 0 && _pool != null) throw new java.lang.IllegalStateException("attempt to undispose an entity that's not disposed");
    return this;
  }

  @Override
  public final Object clone()
  {
    // Copies field by field through the public setters into a pooled instance, so unset fields
    // stay unset and the new instance starts dirty.
    com.prilavia.server.mon.cnc.SrvMonXvmRequest clonee = create();
    if(hasXRogType()) clonee.setXRogType(getXRogType());
    if(hasCorrelationId()) clonee.setCorrelationId(getCorrelationId());
    if(hasAdminClientId()) clonee.setAdminClientId(getAdminClientId());
    if(hasXvmName()) clonee.setXvmName(getXvmName());
    if(hasAdminClientCompatLevel()) clonee.setAdminClientCompatLevel(getAdminClientCompatLevel());
    return clonee;
  }

  public final com.prilavia.server.mon.cnc.SrvMonXvmRequest copy()
  {
    // The copy is pooled with one owner and gets its content byte by byte from copyInto.
    com.prilavia.server.mon.cnc.SrvMonXvmRequest copy = create();
    copyInto(copy);
    return copy;
  }

  public final void copyInto(com.prilavia.server.mon.cnc.SrvMonXvmRequest copy)
  {
    // Checked before syncing the source, so a read-only target leaves both entities unchanged.
    if(copy.readOnly) throw new java.lang.IllegalStateException("target is read only");
    sync();
    // The target resets itself and decodes the synced bytes with the Copy policy, so its earlier
    // content is replaced and its dirty flag is cleared.
    copy.deserializeFromIOElasticBuffer(getBackingBuffer(), 0, getBackingBuffer().getLength());
  }

  public final boolean isValid()
  {
    // No validation rules are defined for this type, so this returns true.
    return true;
  }


  // Adds no entries to results, since no field has validation rules.
  public final void getValidationErrors(List<com.prilavia.lang.XString> results, String errorPrefix
  )
  {
  }

  @Override
  public final java.lang.String toString()
  {
    java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));

    StringBuilder builder = new StringBuilder();
    builder.append("{");
    // c counts the fields appended so far, so only the first one goes in without a leading comma,
    // as in {CorrelationId=7,XvmName=a}.
    int c = 0;
    // Fields appear in schema index order and only when they have a value, so an empty entity
    // prints {}.
    if(hasXRogType()) builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
    if(hasCorrelationId()) builder.append(0 == c++ ? "" : ",").append("CorrelationId=").append(getCorrelationId());
    if(hasAdminClientId()) builder.append(0 == c++ ? "" : ",").append("AdminClientId=").append((getAdminClientId()));
    if(hasXvmName()) builder.append(0 == c++ ? "" : ",").append("XvmName=").append((getXvmName()));
    if(hasAdminClientCompatLevel()) builder.append(0 == c++ ? "" : ",").append("AdminClientCompatLevel=").append((getAdminClientCompatLevel()));
    builder.append("}");

    return builder.toString();
  }

  // Field codec that lets this entity be embedded as a compound field in another message.
  public static final class Field extends com.prilavia.xbuf.XbufVariableLengthField<com.prilavia.server.mon.cnc.SrvMonXvmRequest>
  {
    private Field(short id, String name)
    {
      super(com.prilavia.xbuf.XbufField.Type.COMPOUND, id, name);
    }

    public static Field create(short id, String name)
    {
      return new Field(id, name);
    }

    @Override
    protected final int serializedLength(com.prilavia.server.mon.cnc.SrvMonXvmRequest val)
    {
      // The size comes from the container without syncing first, and a null value counts as zero
      // bytes.
      return val != null ? val._container.getSerializedLength() : 0;
    }

    @Override
    protected final int serialize(com.prilavia.pkt.PktBuffer buffer, int offset, com.prilavia.server.mon.cnc.SrvMonXvmRequest val)
    {
      // Delegates to serializeToPacketBuffer, which syncs first; null writes nothing and returns
      // 0.
      return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
    }

    @Override
    protected final com.prilavia.server.mon.cnc.SrvMonXvmRequest deserialize(com.prilavia.pkt.PktBuffer buffer, int offset, int length)
    {
      // The decoded value comes from the pool with one owner, which passes to the caller of
      // deserialize.
      com.prilavia.server.mon.cnc.SrvMonXvmRequest val = com.prilavia.server.mon.cnc.SrvMonXvmRequest.create();
      val.deserializeFromPacketBuffer(buffer, offset, length);
      return val;
    }

    @Override
    protected final String toString(com.prilavia.server.mon.cnc.SrvMonXvmRequest val)
    {
      return val.toString();
    }
  }

  public static final class ListField extends com.prilavia.xbuf.XbufListField<com.prilavia.server.mon.cnc.SrvMonXvmRequest>
  {
    private ListField(short id, String name)
    {
      // Each list element is encoded by a Field created with the list's own id and name.
      super(com.prilavia.xbuf.XbufField.Type.COMPOUND_LIST, id, name, com.prilavia.server.mon.cnc.SrvMonXvmRequest.Field.create(id, name));
    }

    public static ListField create(short id, String name)
    {
      return new ListField(id, name);
    }

    @Override
    protected final com.prilavia.server.mon.cnc.SrvMonXvmRequest[] createTypeArray(int size)
    {
      // Gives the list field a typed array to fill with decoded elements.
      return new com.prilavia.server.mon.cnc.SrvMonXvmRequest[size];
    }
  }

  // Pool factory, used whenever the entity pool has no free instance to hand out.
  private static final class Factory implements UtlPool.Factory<SrvMonXvmRequest>
  {
    @Override
    public final SrvMonXvmRequest createItem(Object object)
    {
      // The pool argument is ignored; every new item starts with the class-wide initial buffer
      // size.
      return new SrvMonXvmRequest(initialBackingBufferSize);
    }

    @Override
    public final SrvMonXvmRequest[] createItemArray(int size)
    {
      return new SrvMonXvmRequest[size];
    }
  }
}

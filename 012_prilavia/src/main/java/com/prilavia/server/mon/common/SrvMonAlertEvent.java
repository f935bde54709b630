package com.prilavia.server.mon.common;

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
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableLengthField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Event that contains an Xvm header
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonCommonFactory.class, vfid = 38, ofid = 38, typeId = 6204)
@JsonPropertyOrder({ "eventTimestamp", "xvmHeader", "eventSource" })
public final class SrvMonAlertEvent implements IXbufDesyncer, UtlPool.Item<SrvMonAlertEvent>, ISrvMonAlertEvent {

  // The default initial size of each backing buffer is 256 bytes, unless XbufHeuristics supplies a
  // per-class property value. It can grow later, because the buffer is elastic.
  private static final int initialBackingBufferSize = XbufHeuristics.getProperty(SrvMonAlertEvent.class, "initialbackingbuffersize", 256);

  public static final SrvMonAlertEvent[] EMPTY_ARRAY = new SrvMonAlertEvent[0];

  private XbufFieldContainer _container;
  private int _lateSyncBoundary;
  private final XbufVariableShortField _fldXRogType;
  private final XbufVariableDateField _fldEventTimestamp;
  private final SrvMonXvmHeader.Field _fldXvmHeader;
  private final XbufStringField _fldEventSource;
  private final XbufSchema _schema = createSchema();

  @JsonProperty("_xFieldBitmask_")
  private final long[] _fieldBitmask;
  private static long[] _fieldInterestBitmask;
  // This is set by the first constructor call and never cleared. After that point,
  // setFieldInterest and optimizeFor throw, because both values are read when instances are built
  // or used.
  private static volatile boolean _objectInstantiated;
  private boolean _isDirty;

  private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonAlertEvent.class);
  private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonAlertEvent.class);

  private final static UtlPool.Factory<SrvMonAlertEvent> _factory = new Factory();
  // Instances are pooled in a threaded pool. create() takes from here, and dispose() returns an
  // instance here once its owner count reaches 0.
  private final static UtlPool<SrvMonAlertEvent> _entityPool = UtlPool.create("xbuf.entity", "SrvMonAlertEventXbufEntity.-6.6204", _factory, XbufHeuristics.configurePoolParams(SrvMonAlertEvent.class, UtlPool.Params.create().setThreaded(true)));

  private final UtlReferenceTracker _refTracker;
  private final AtomicInteger _ownershipCount;
  private UtlPool<SrvMonAlertEvent> _pool;
  private boolean readOnly;
  
  public static final int getXRogTypeFieldId() { return 1; } 

  public static final int getEventTimestampFieldId() { return 6022; } 

  public static final int getXvmHeaderFieldId() { return 6019; } 

  public static final int getEventSourceFieldId() { return 6021; } 

  // Maps a wire field id to the field's index in the schema. The index also selects the bit in the
  // bitmasks: index 0 is 0x1, index 1 is 0x2, index 2 is 0x4 and index 3 is 0x8. The two maps and
  // createSchema must stay in step.
  private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(4, 0, 0.5);
  private final static Map<String, Integer> fieldMapByName = new HashMap<>(4);

  static {
    // Ids and indexes here must match the order in createSchema, the bit values in
    // setFieldInterest and syncFieldBitmask, and the index order that sync and desync walk.
    fieldMapById.put(1, 0);
    fieldMapByName.put("XRogType", 0);

    fieldMapById.put(6022, 1);
    fieldMapByName.put("EventTimestamp", 1);

    fieldMapById.put(6019, 2);
    fieldMapByName.put("XvmHeader", 2);

    fieldMapById.put(6021, 3);
    fieldMapByName.put("EventSource", 3);
  }

  private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();

  public SrvMonAlertEvent() {
    this(initialBackingBufferSize);
  }
  
  public SrvMonAlertEvent(int initialBackingBufferSize) {
    // Fields are looked up by name in this instance's schema, so each name must match the names
    // given in createSchema.
    this._fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
    this._fldEventTimestamp = (XbufVariableDateField)_schema.field("EventTimestamp");
    this._fldXvmHeader = (SrvMonXvmHeader.Field)_schema.field("XvmHeader");
    this._fldEventSource = (XbufStringField)_schema.field("EventSource");
    this._fieldBitmask = new long[1];
    // This flag is raised before the container is built. Any later call to setFieldInterest or
    // optimizeFor then fails, because the interest mask has already been handed to the schema on
    // the next lines.
    _objectInstantiated = true;
    this._refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
    this._ownershipCount = new AtomicInteger(0);
    // The field interest mask is null unless setFieldInterest ran first. Null means every field is
    // desynced.
    this._container = XbufFieldContainer.create(PktBuffer.create((IOElasticBuffer.Sizer)null, initialBackingBufferSize, true)).setDesyncer(this).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
    // The boundary is cached once per instance. sync() uses it to decide which field indexes it
    // re-encodes.
    _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
  }

  /**
   * Retrieves an instance of the class for use. Instances of this class are pooled. When
   * a new instance is created the acquire count is set to 1. The acquire count of the instance is
   * incremented on each subsequent call to acquire() and decremented on each call to dispose(). 
   * When the acquire count hits 0, it gets reset and returned to the instance pool for re-use.
   *
   * @return An instance of the class, ready for use.
   * 
   */
  public static SrvMonAlertEvent create() {
    // undispose sets the owner count to 1, so the caller holds the only reference and must dispose
    // it once.
    return _entityPool.get(null).undispose();
  }

  /**
   * Creates an instance deserialized from the specified Xbuf container buffer
   * 
   * @param serializedContainer
   *          The Xbuf container buffer from which to deserialize the instance
   * @param desyncPolicy
   *          The desync policy
   * 
   * @return An instance of the class, deserialized from the specified Xbuf container buffer.
   * 
   */
  public static SrvMonAlertEvent createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
    SrvMonAlertEvent entity = create();
    // The bytes are copied into the freshly pooled container at offset 0 and then desynced. The
    // caller must dispose the returned instance.
    entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
    entity._container.desync(desyncPolicy);
    return entity;
  }

  /**
   * Creates an instance deserialized from the specified Xbuf container buffer
   * 
   * @param serializedContainer
   *          The Xbuf container buffer from which to deserialize the instance
   * 
   * @return An instance of the class, deserialized from the specified Xbuf container buffer.
   * 
   */
  public static SrvMonAlertEvent createFromSerializedXbufContainer(byte[] serializedContainer) {
    // Copy is the default desync policy for the byte array overloads.
    return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
  }

  /**
   * Creates an instance deserialized from the specified Xbuf container buffer
   * 
   * @param serializedContainer
   *          The Xbuf container buffer from which to deserialize the instance
   * @param desyncPolicy
   *          The desync policy
   * 
   * @return An instance of the class, deserialized from the specified Xbuf container buffer.
   * 
   */
  public static SrvMonAlertEvent createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
    return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
  }

  /**
   * Creates an instance deserialized from the specified Xbuf container buffer
   * 
   * @param serializedContainer
   *          The Xbuf container buffer from which to deserialize the instance
   * 
   * @return An instance of the class, deserialized from the specified Xbuf container buffer.
   * 
   */
  public static SrvMonAlertEvent createFrom(byte[] serializedContainer) {
    return createFromSerializedXbufContainer(serializedContainer);
  }

  /**
   * Sets the default desync policy for instances of this class.
   * 
   * @param val
   *          The desync policy to use by default.
   */
  public final static void setDesyncPolicy(XbufDesyncPolicy val) {
    _desyncPolicy = val;
  }

  /**
   * Retrieves the default desync policy for instances of this class.
   * 
   * @return The default desync policy in use by default.
   */
  public final static XbufDesyncPolicy getDesyncPolicy() {
    return _desyncPolicy;
  }

  /**
   * Sets the ids of the fields of interest. Fields that are not of interest are
   * skipped during desync. Must be called before the first instance of this class
   * is created.
   *
   * @param fieldIds
   *          The ids of the fields of interest.
   */
  public final static void setFieldInterest(List<Integer> fieldIds) {
    // The mask is passed to the schema in the constructor, so a change after the first instance
    // would not reach instances that already exist.
    if (_objectInstantiated) {
      throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
    }
    // Bit 0x1 (XRogType) is always set, so that field is always desynced whatever ids are passed.
    // Each other bit follows its index in fieldMapById. For example, the ids 6022 and 6021 give a
    // mask of 0x1 | 0x2 | 0x8 = 0xB.
    _fieldInterestBitmask = new long[1];
    _fieldInterestBitmask[0] |= 0x1;

    if (fieldIds.contains(6022)) {
      _fieldInterestBitmask[0] |= 0x2;
    }
    if (fieldIds.contains(6019)) {
      _fieldInterestBitmask[0] |= 0x4;
      // The nested header type gets the same id list, so its own fields are filtered by the same
      // interest.
      SrvMonXvmHeader.setFieldInterest(fieldIds);
    }
    if (fieldIds.contains(6021)) {
      _fieldInterestBitmask[0] |= 0x8;
    }
  }
  
  // This disposes the header reference held by the field but does not clear the field. Callers
  // reset the container right after this, which drops the value.
  private final void clearFieldReferences() {

    if (getXvmHeader() != null) getXvmHeader().dispose();
  }


  public final void clearContent() {
    clearXRogType();
    clearEventTimestamp();

    // The header content is cleared before clearXvmHeader disposes this instance's reference to
    // it; a header another owner still holds is only detached.
    if (getXvmHeader() != null && getXvmHeader().getOwnerCount() <= 1) getXvmHeader().clearContent();
    clearXvmHeader();
    clearEventSource();
  }

  // Copies the has-value state into _fieldBitmask. Bit 0x4 (XvmHeader) is never set or cleared
  // here; the header syncs its own bitmask instead.
  public final void syncFieldBitmask() {
    if (hasXRogType()) {
      _fieldBitmask[0] |= 0x1;
    } else {
      _fieldBitmask[0] &= ~0x1;
    }

    if (hasEventTimestamp()) {
      _fieldBitmask[0] |= 0x2;
    } else {
      _fieldBitmask[0] &= ~0x2;
    }

    if (getXvmHeader() != null) {
      getXvmHeader().syncFieldBitmask();
    }

    if (hasEventSource()) {
      _fieldBitmask[0] |= 0x8;
    } else {
      _fieldBitmask[0] &= ~0x8;
    }
  }

  // This is the reverse of syncFieldBitmask: any field whose bit is 0 is cleared. The header is
  // again handled through its own bitmask, and bit 0x4 is not consulted.
  public final void desyncFieldBitmask() {
    if ((_fieldBitmask[0] & 0x1) == 0) {
      clearXRogType();
    }

    if ((_fieldBitmask[0] & 0x2) == 0) {
      clearEventTimestamp();
    }

    if (getXvmHeader() != null) {
      getXvmHeader().desyncFieldBitmask();
    }

    if ((_fieldBitmask[0] & 0x8) == 0) {
      clearEventSource();
    }
  }

  /**
   * Retrieves a direct reference to the backing buffer that holds the encoded bytes for
   * the object.
   *
   * @return The backing buffer.
   *
   * @note Do not use this method unless you know exactly what you
   *       are doing.
   */
  @JsonIgnore
  public final PktBuffer getBackingBuffer() {
    return _container.getBackingBuffer();
  }

  /**
   * Set the optimization hints for this class. Optimizations will be applied
   * to all instances of this class once set.
   *
   * @param val
   *          The optimization hint value to set
   */
  public final static void optimizeFor(int val) {
    // Hints are static and read in sync() and desync(), so they are fixed once any instance
    // exists.
    if (_objectInstantiated) {
      throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
    }
    _optimizationHints = val;
  }
  /**
   * Sets the instance as read only. Will cause an {@link IllegalStateException}
   * to be thrown if it is modified once this method has been called
   */
  public final void setAsReadOnly() {
    this.readOnly = true;

    // The read-only flag propagates to the header currently set. A header set later is not
    // covered, but setXvmHeader itself throws while this instance is read only.
    if (getXvmHeader() != null) getXvmHeader().setAsReadOnly();
  }

  /**
   * Gets whether the instance has been set to read only.
   * 
   * @return True if it is read only, else false.
   * @see #setAsReadOnly()
   */
  public final boolean getIsReadOnly() {
    return this.readOnly;
  }
  /**
   * Sets the fields from the specified buffer of pre-serialized field values.
   * 
   * @param buffer
   *          The buffer that contains serialized field values.
   */
  public final void setPreserializedFields(PktBuffer buffer) {
    // A length of 0 takes the else branch and deserializes an empty array, which leaves every
    // field unset.
    int length = buffer.getLength();
    if (length > 0) {
      IOBuffer iobuf = buffer.getIOBuffer();
      ByteBuffer bytebuf = iobuf.takeBuffer();
      XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
      try {
        // FrameContainer is applied only for this call. The outer finally restores the caller's
        // policy even if deserialization throws.
        _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
        try {
          // Limiting to the buffer length keeps deserializeFromByteBuffer from reading past the
          // valid bytes, because it copies buffer.remaining().
          bytebuf.limit(length);
          deserializeFromByteBuffer(bytebuf);
        } finally {
          // The buffer taken from the IOBuffer is released before the policy is restored, whether
          // or not deserialization succeeded.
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
   * Sets the xRogType field.
   *
   * @param val
   *          The primitive value with which to set the field.
   */
  @JsonProperty("xRogType")
  public final void setXRogType(short val) {
    if (readOnly) throw new IllegalStateException("node is read only");

    _fldXRogType.setValue(val);

    _isDirty = true;
  }

  /**
   * Gets the xRogType field.
   *
   * @return The primitive value of the field.
   */
  @JsonProperty("xRogType")
  @JsonInclude(JsonInclude.Include.ALWAYS)
  public final short getXRogType() {
    return _fldXRogType.getValue();
  }

  /**
   * Sets the xRogType field from the specified field.
   * 
   * @note The underlying type of the value MUST match
   * 
   **/
  @JsonIgnore
  public final void setXRogTypeFrom(XbufVariableShortField val) {
    if (readOnly) throw new IllegalStateException("node is read only");

    if (val == null) throw new IllegalArgumentException("val cannot be null");
    _fldXRogType.setValueFrom(val);

    _isDirty = true;
  }

  /**
   * Gets the field implementation for the xRogType
   *
   * @return The field implementation for the xRogType
   */
  @JsonIgnore
  public final XbufVariableShortField getXRogTypeField() {
    return _fldXRogType;
  }

  /**
   * Determines whether field xRogType has been set
   * 
   * @return True if the field has been set, else false
   */
  public final boolean hasXRogType() {
    return _fldXRogType.hasValue();
  }

  /**
   * Clears the xRogType field
   */
  public final void clearXRogType() {
    _fldXRogType.clearValue();

    _isDirty = true;
  }

  /**
   * Sets the eventTimestamp field.
   *
   * @param val
   *          The value with which to set the field.
   */
  @Override
  @JsonProperty("eventTimestamp")
  public final void setEventTimestamp(Date val) {
    if (readOnly) throw new IllegalStateException("node is read only");


    // Null and negative times both clear the field instead of storing a value, so a Date of -1 ms
    // reads back as unset.
    if (val == null || val.getTime() < 0) {
      _fldEventTimestamp.clearValue();
    } else {
      _fldEventTimestamp.setValue(val);
    }

    _isDirty = true;
  }

  /**
   * Gets the eventTimestamp field.
   *
   * @return The value of the field.
   */
  @Override
  @JsonProperty("eventTimestamp")
  @JsonInclude(JsonInclude.Include.NON_NULL)
  public final Date getEventTimestamp() {
    return _fldEventTimestamp.getValue();
  }

  /**
   * Sets the eventTimestamp field as a long value containing the number of millis since the epoch
   *
   * @param val
   *          The primitive value with which to set the field.
   */
  @Override
  @JsonIgnore
  public final void setEventTimestampAsTimestamp(long val) {
    if (readOnly) throw new IllegalStateException("node is read only");

    // This is the same rule as setEventTimestamp: any negative millisecond value, for example -1,
    // clears the field.
    if (val < 0) {
      _fldEventTimestamp.clearValue();
    } else {
      _fldEventTimestamp.setValueAsTimestamp(val);
    }

    _isDirty = true;
    
  }

  /**
   * Gets the eventTimestamp field as a long value containing the number of millis since the epoch
   *
   * @return The primitive value of the field.
   */
  @Override
  @JsonIgnore
  public final long getEventTimestampAsTimestamp() {
    return _fldEventTimestamp.getValueAsTimestamp();
  }


  /**
   * Sets the eventTimestamp field from the specified field.
   * 
   * @note The underlying type of the value MUST match
   * 
   **/
  @JsonIgnore
  public final void setEventTimestampFrom(XbufVariableDateField val) {
    if (readOnly) throw new IllegalStateException("node is read only");

    if (val == null) throw new IllegalArgumentException("val cannot be null");
    _fldEventTimestamp.setValueFrom(val);

    _isDirty = true;
  }

  /**
   * Gets the field implementation for the eventTimestamp
   *
   * @return The field implementation for the eventTimestamp
   */
  @JsonIgnore
  public final XbufVariableDateField getEventTimestampField() {
    return _fldEventTimestamp;
  }

  /**
   * Determines whether field eventTimestamp has been set
   * 
   * @return True if the field has been set, else false
   */
  @Override
  public final boolean hasEventTimestamp() {
    return _fldEventTimestamp.hasValue();
  }

  /**
   * Clears the eventTimestamp field
   */
  @Override
  public final void clearEventTimestamp() {
    _fldEventTimestamp.clearValue();

    _isDirty = true;
  }

  /**
   * Sets the xvmHeader field.
   *
   * @param val
   *          The reference value with which to set the field
   * @note lends this instance to the Xbuf
   */
  @Override
  @JsonProperty("xvmHeader")
  public final void setXvmHeader(SrvMonXvmHeader val) {
    if (readOnly) throw new IllegalStateException("node is read only");

    // The old header is disposed only when it differs from the new one. Setting the same instance
    // again keeps its reference count unchanged.
    SrvMonXvmHeader existing = getXvmHeader();

    if (existing != null && val != existing) existing.dispose();

    if (val != null) {
      // The field takes over the caller's reference. It is disposed when replaced, cleared or
      // reset, so a caller that keeps using val must use lendXvmHeader instead.
      _fldXvmHeader.setValue(val);
    } else {
      _fldXvmHeader.clearValue();
    }

    _isDirty = true;
  }

  /**
   * Lends the specified value to the xvmHeader field.
   *
   * @param val
   *          The reference value with which to set the field.
   * @note val may be released by the library or by the Xbuf owner.
   */
  @Override
  public final void lendXvmHeader(SrvMonXvmHeader val) {
    // The extra acquire balances the dispose that a later replace or clear performs, so the
    // caller's own reference stays valid.
    if (val != null) val.acquire();

    setXvmHeader(val);
  }

  /**
   * Gets the xvmHeader field.
   *
   * @return The reference value of the field.
   */
  @Override
  @JsonProperty("xvmHeader")
  @JsonInclude(JsonInclude.Include.NON_NULL)
  public final SrvMonXvmHeader getXvmHeader() {
    return _fldXvmHeader.getValue();
  }

  /**
   * Copies the xvmHeader field into the given value.
   * 
   * If the field is NOT set, clears the given value.
   * 
   * @param to
   *          The entity into which to copy the field value.
   */
  @Override
  @JsonIgnore
  public final void getXvmHeaderTo(SrvMonXvmHeader to) {
    // When the field is unset, the target is cleared instead of being left with stale content.
    if (hasXvmHeader()) {
      getXvmHeader().copyInto(to);
    } else {
      to.clearContent();
    }
  }

  /**
   * Gets the xvmHeader field, acquiring it on behalf of the caller.
   *
   * @return The acquired value of the field, or null if not set.
   */
  @Override
  public final SrvMonXvmHeader takeXvmHeader() {
    SrvMonXvmHeader val = getXvmHeader();
    // The caller receives its own reference and must dispose it.
    if (val != null) val.acquire();
    return val;
  }

  /**
   * Determines whether field xvmHeader has been set
   * 
   * @return True if the field has been set, else false
   */
  @Override
  public final boolean hasXvmHeader() {
    return _fldXvmHeader.hasValue();
  }

  /**
   * Clears the xvmHeader field
   */
  @Override
  public final void clearXvmHeader() {
    SrvMonXvmHeader existing = getXvmHeader();

    // The reference owned by this instance is released before the field drops the value.
    if (existing != null) existing.dispose();

    _fldXvmHeader.clearValue();

    _isDirty = true;
  }

  /**
   * Sets the eventSource field.
   *
   * @param val
   *          The reference value with which to set the field
   * @note copies the value into the Xbuf.
   */
  @Override
  @JsonProperty("eventSource")
  public final void setEventSource(String val) {
    if (readOnly) throw new IllegalStateException("node is read only");

    if (val != null) {
      _fldEventSource.setValue(val);
    } else {
      _fldEventSource.clearValue();
    }

    _isDirty = true;
  }

  /**
   * Gets the eventSource field.
   *
   * @return The reference value of the field.
   */
  @Override
  @JsonProperty("eventSource")
  @JsonInclude(JsonInclude.Include.NON_NULL)
  public final String getEventSource() {
    return _fldEventSource.getValue();
  }

  /**
   * Lends the specified value to the eventSource field.
   *
   * @param val
   *          The immutable value with which to set the field.
   */
  @Override
  @JsonIgnore
  public final void lendEventSource(XString val) {
    if (readOnly) throw new IllegalStateException("node is read only");

    // Null, uninitialized and null-valued XStrings all clear the field through
    // setEventSource(null). That path also marks the instance dirty.
    if (val == null || !val.isInitialized() || val.isNull()) {
      setEventSource((String)null);
      return;
    }

    // Only immutable XStrings are stored, because the field keeps the given instance.
    if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");

    _fldEventSource.setValue(val);

    _isDirty = true;
  }

  /**
   * Sets the eventSource field from the specified long value.
   *
   * @param val
   *          The value with which to set the field.
   */
  @Override
  @JsonIgnore
  public final void setEventSourceFrom(long val) {
    if (readOnly) throw new IllegalStateException("node is read only");

    _fldEventSource.setValueFrom(val);

    _isDirty = true;
  }

  /**
   * Creates an XString with the given factory and copies the eventSource field into it.
   * 
   * @param factory
   *          The factory with which to create the XString.
   * @return The created XString, or null if the field is not set.
   */
  @Override
  @JsonIgnore
  public final <T extends XString> T getEventSourceTo(XString.Factory<T> factory) {
    // Returns null when the field is unset, and no XString is created through the factory in that
    // case.
    if (_fldEventSource.hasValue()) {
      T to = factory.create(false);

      _fldEventSource.getValueTo(to);

      return to;
    } else {
      return (T)null;
    }
  }

  /**
   * Sets the eventSource field from the specified value.
   *
   * @param val
   *          The value with which to set the field. A null value clears the field.
   */
  @Override
  @JsonIgnore
  public final void setEventSourceFrom(XString val) {
    if (readOnly) throw new IllegalStateException("node is read only");

    if (val == null || val.isNull()) {
      _fldEventSource.clearValue();
    } else {
      _fldEventSource.setValueFrom(val);
    }

    _isDirty = true;
  }

  /**
   * Copies the eventSource field to the specied XString instance.
   * 
   * @param val
   *          The XString instance to copy the eventSource field value to.
   */
  @Override
  @JsonIgnore
  public final void getEventSourceTo(XString val) {
    _fldEventSource.getValueTo(val);
  }

  /**
   * Gets the eventSource field that is not safe for use in multithreaded environments.
   *
   * @return The reference value of the field.
   */
  @Override
  @JsonIgnore
  public final XString getEventSourceUnsafe() {
    return _fldEventSource.getRawValue();
  }

  /**
   * Sets the eventSource field from the specified field.
   * 
   * @note The underlying type of the value MUST match
   * 
   **/
  @JsonIgnore
  public final void setEventSourceFrom(XbufStringField val) {
    if (readOnly) throw new IllegalStateException("node is read only");

    if (val == null) throw new IllegalArgumentException("val cannot be null");
    _fldEventSource.setValueFrom(val);

    _isDirty = true;
  }

  /**
   * Gets the field implementation for the eventSource
   *
   * @return The field implementation for the eventSource
   */
  @JsonIgnore
  public final XbufStringField getEventSourceField() {
    return _fldEventSource;
  }

  /**
   * Determines whether field eventSource has been set
   * 
   * @return True if the field has been set, else false
   */
  @Override
  public final boolean hasEventSource() {
    return _fldEventSource.hasValue();
  }

  /**
   * Clears the eventSource field
   */
  @Override
  public final void clearEventSource() {
    _fldEventSource.clearValue();

    _isDirty = true;
  }

  public final boolean isDirty() {
    return _isDirty;
  }

  // The array order fixes each field's schema index. That index drives the bitmasks, the fieldMap
  // values, and the order sync and desync process fields.
  public final static XbufSchema createSchema() {
    final XbufField[] fields = new XbufField[4];

    fields[0] = XbufVariableShortField.create((short)1, "XRogType");

    fields[1] = XbufVariableDateField.create((short)6022, "EventTimestamp");

    fields[2] = SrvMonXvmHeader.Field.create((short)6019, "XvmHeader");

    fields[3] = XbufStringField.create((short)6021, "EventSource");

    return XbufSchema.create(fields, fieldMapByName, fieldMapById);
  }

  /**
   * Serializes the instance to the specified buffer at the specified offset
   *
   * @param buffer
   *          The buffer serialize the instance to.
   * 
   * @param offset
   *	                The offset within the buffer at which to serialize.
   * 
   * @return The number of bytes serialized.
   */
  private final int serializeToPacketBuffer(PktBuffer buffer, int offset) {
    // sync() runs first so the backing buffer holds the current field values before its bytes are
    // copied.
    sync();

    PktBuffer containerBuffer = _container.getBackingBuffer();
    int length = containerBuffer.getLength();
    buffer.putFrom(offset, containerBuffer, 0, length);
    return length;
  }

  /**
   * Serializes the instance to the a new byte array.
   *
   * @return The newly allocated byte array containing the serialized bytes.
   * 
   */
  public final byte[] serializeToByteArray() {
    sync();

    PktBuffer containerBuffer = _container.getBackingBuffer();
    byte[] array = new byte[containerBuffer.getLength()];
    containerBuffer.getTo(0, array, 0, array.length);
    return array;
  }

  /**
   * Serializes the instance to a new ByteBuffer instance.
   *
   * @return The newly allocated and serialized
   *         ByteBufferinstance.
   */
  public final ByteBuffer serializeToByteBuffer() {
    sync();

    PktBuffer containerBuffer = _container.getBackingBuffer();
    ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
    containerBuffer.getTo(0, buffer, buffer.capacity());
    return buffer;
  }

  /**
   * Serializes the instance to a new IOBuffer instance.
   * 
   * @param useNative
   *          True if a direct buffer should be retrieved, otherwise a
   *          non-direct buffer will be retrieved.
   *
   * @return The newly allocated and serialized IOBuffer instance.
   */
  public final IOBuffer serializeToIOBuffer(boolean useNative) {
    sync();

    PktBuffer containerBuffer = _container.getBackingBuffer();
    IOBuffer ioBuffer = IOBuffer.create(containerBuffer.getLength(), useNative);
    containerBuffer.getTo(0, ioBuffer.getBufferUnsafe(), containerBuffer.getLength());
    return ioBuffer;
  }

  /**
   * Determines whether the underlying implementation type
   * of the buffer in which the instance serializes its bytes
   * to is a ByteBuffer.
   *
   * @return True if the underlying buffer type is a ByteBuffer,
   *         else false if it is a byte array.
   */
  public final boolean isBufferBacked() {
    // This always returns true for this class.
    return true;
  }

  /**
   * Retrieves the serialized length of the object
   *
   * @return The serialized length
   */
  @JsonIgnore
  public final int getSerializeToNativeLength() {
    // Syncing first makes the reported length match what serializeToNative would write.
    sync();
    return _container.getBackingBuffer().getLength();
  }

  /**
   * Serializes the instance to native memory.
   *
   * @param nativeAddr
   *          The address to which to serialize.
   * @param nativeOffset
   *          The offset from the native address to serialize to.
   * @return The number of bytes serialized.
   */
  public final int serializeToNative(long nativeAddr, int nativeOffset) {
    sync();
    PktBuffer containerBuffer = _container.getBackingBuffer();
    int length = containerBuffer.getLength();
    containerBuffer.getToNative(0, nativeAddr, nativeOffset, length);
    return length;
  }

  /**
   * Deserializes an instance from a packet buffer.
   *
   * @param buffer
   *          The packet buffer to deserialize from.
   * @param offset
   *          The packet buffer offset to start the deserialization.
   * 
   * @return The instance of the class deserialized from the array.
   * 
   */
  private final SrvMonAlertEvent deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
    // The held header reference is released before reset discards the container contents.
    // Otherwise a pooled header would never return to its pool.
    clearFieldReferences();
    _container.reset();
    _container.getBackingBuffer().putFrom(0, buffer, offset, length);
    _container.desync(desyncPolicy);

    // Freshly desynced content matches the buffer, so nothing needs re-encoding until a setter
    // runs.
    _isDirty = false;

    return this;
  }

  /**
   * Deserializes an instance from a packet buffer.
   *
   * @param buffer
   *          The packet buffer to deserialize from.
   * @param offset
   *          The packet buffer offset to start the deserialization.
   * 
   * @return The instance of the class deserialized from the array.
   * 
   */
  private final SrvMonAlertEvent deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length) {
    return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
  }

  /**
   * Deserializes an instance from a Elastic buffer.
   *
   * @param buffer
   *          The elastic buffer to deserialize from.
   * @param offset
   *          The elastic buffer offset to start the deserialization.
   * @param length
   *          The length of content to deserialize
   * 
   * @return The instance of the class deserialized from the array.
   * 
   */
  public final SrvMonAlertEvent deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
    clearFieldReferences();
    _container.reset();
    _container.getBackingBuffer().putFrom(0, buffer, offset, length);
    _container.desync(desyncPolicy);

    _isDirty = false;

    return this;
  }

  /**
   * Deserializes an instance from a Elastic buffer.
   *
   * @param buffer
   *          The elastic buffer to deserialize from.
   * @param offset
   *          The elastic buffer offset to start the deserialization.
   * @param length
   *          The length of content to deserialize
   * 
   * @return The instance of the class deserialized from the array.
   * 
   */
  public final SrvMonAlertEvent deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length) {
    return deserializeFromIOElasticBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
  }

  /**
   * Deserializes an instance from the serialized Xbuf encoded content of a byte array.
   *
   * @param array
   *          The array containing the serialized content that will be deserialized.
   * @param desyncPolicy
   *          The desync policy
   * 
   * @return The instance of the class deserialized from the array.
   * 
   */
  public final SrvMonAlertEvent deserializeFromByteArray(byte[] array, XbufDesyncPolicy desyncPolicy) {
    clearFieldReferences();
    _container.reset();
    _container.getBackingBuffer().putFrom(0, array, 0, array.length);
    _container.desync(desyncPolicy);

    _isDirty = false;

    return this;
  }

  /**
   * Deserializes an instance from the serialized Xbuf encoded content of a byte array.
   *
   * @param array
   *          The array containing the serialized content that will be deserialized.
   * 
   * @return The instance of the class deserialized from the array.
   * 
   */
  public final SrvMonAlertEvent deserializeFromByteArray(byte[] array) {
    return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
  }

  /**
   * Deserializes an instance from the serialized Xbuf encoded content of a ByteBuffer
   * instance.
   *
   * @param buffer
   *          The buffer containing the serialized content that will be deserialized.
   * @param desyncPolicy
   *          The desync policy
   * 
   * @return The instance of the class deserialized from the byte buffer.
   * 
   */
  public final SrvMonAlertEvent deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy) {
    clearFieldReferences();
    _container.reset();
    // This copies from the buffer's position up to its limit, so callers control the range by
    // setting the position and limit.
    _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
    _container.desync(desyncPolicy);

    _isDirty = false;

    return this;
  }

  /**
   * Deserializes an instance from the serialized Xbuf encoded content of a ByteBuffer instance.
   *
   * @param buffer
   *          The buffer containing the serialized content that will be deserialized.
   * 
   * @return The instance of the class deserialized from the byte buffer.
   * 
   */
  public final SrvMonAlertEvent deserializeFromByteBuffer(ByteBuffer buffer) {
    return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
  }

  /**
   * Deserializes the instance from native memory.
   *
   * @param nativeAddr
   *          The address from which to deserialize.
   * @param nativeOffset
   *          The offset from the native address to deserialize from.
   * @param nativeLength
   *          The number of bytes to deserialize.
   * @param desyncPolicy
   *          The desync policy
   * 
   * @return This instance, after deserialization
   */
  public final SrvMonAlertEvent deserializeFromNative(long nativeAddr, int nativeOffset, int nativeLength, XbufDesyncPolicy desyncPolicy) {
    clearFieldReferences();
    _container.reset();
    _container.getBackingBuffer().putFromNative(0, nativeAddr, nativeOffset, nativeLength);
    _container.desync(desyncPolicy);

    _isDirty = false;

    return this;
  }

  /**
   * Deserializes the instance from native memory.
   *
   * @param nativeAddr
   *          The address from which to deserialize.
   * @param nativeOffset
   *          The offset from the native address to deserialize from.
   * @param nativeLength
   *          The number of bytes to deserialize.
   * 
   * @return This instance, after deserialization
   */
  public final SrvMonAlertEvent deserializeFromNative(long nativeAddr, int nativeOffset, int nativeLength) {
    return deserializeFromNative(nativeAddr, nativeOffset, nativeLength, XbufDesyncPolicy.Copy);
  }

  // When hint bit 0x1 is set, the container handles encoding itself and the dirty flag is not
  // consulted.
  public final void sync() {
    // optimization hint bit 0x1: let the container sync itself
    if ((_optimizationHints & 1) == 1) {
      _container.sync();
      return;
    }

    // A clean instance without a nested header already has current bytes, so encoding is
    // skipped. A header can change through its getter, so its holder always re-encodes.
    if (!_isDirty && getXvmHeader() == null) return;

    PktBuffer buffer = _container.getBackingBuffer();
    int pos = _container.syncPrepare();
    try {
      final int lateSyncBoundary = _lateSyncBoundary;

      // Integer.MAX_VALUE means no field index reaches the boundary, so no field is re-encoded.
      // syncDone still runs in the finally block.
      if (lateSyncBoundary == Integer.MAX_VALUE) {
        return;
      }

      final boolean[] hasValues = _container.getHasValues();

      // Only fields whose schema index is at or above the late sync boundary are encoded here, in
      // index order, each appended at pos.
      if (0 >= lateSyncBoundary) {
        if (hasValues[_fldXRogType.index]) {
          pos += _fldXRogType.sync(buffer, pos);
        }
      }

      if (1 >= lateSyncBoundary) {
        if (hasValues[_fldEventTimestamp.index]) {
          pos += _fldEventTimestamp.sync(buffer, pos);
        }
      }

      if (2 >= lateSyncBoundary) {
        if (hasValues[_fldXvmHeader.index]) {
          pos += _fldXvmHeader.sync(buffer, pos);
        }
      }

      if (3 >= lateSyncBoundary) {
        if (hasValues[_fldEventSource.index]) {
          pos += _fldEventSource.sync(buffer, pos);
        }
      }

    } finally {
      // The dirty flag is cleared even when encoding throws, so the next sync will not retry
      // unless a setter marks the instance dirty again.
      _container.syncDone();
      _isDirty = false;
    }
  }

  // Returns the number of bytes consumed from pos. Fields are expected in schema order (1, 6022,
  // 6019, 6021). An id that does not match the next expected one skips that step, and any id left
  // after EventSource is left unread.
  public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
    // optimization hint bits 0x1 and 0x2 disable field level desync
    if ((_optimizationHints & 1) == 1) return 0;
    if ((_optimizationHints & 2) == 2) return 0;
    int limit = buffer.getLength();
    int len = 0;

    // Each step stops when pos + len reaches the buffer length, so a buffer that ends early yields
    // only the fields read so far.
    if (pos + len >= limit) return len;
    short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    if (id == 1) {
      // A field outside the interest mask is skipped over but still counted in len. That keeps the
      // following fields at the right offsets.
      len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x1) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly);
      if (pos + len >= limit) return len;
      id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }

    if (id == 6022) {
      len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x2) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldEventTimestamp.desync(buffer, pos + len, frameOnly);
      if (pos + len >= limit) return len;
      id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }

    if (id == 6019) {
      len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x4) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXvmHeader.desync(buffer, pos + len, frameOnly);
      if (pos + len >= limit) return len;
      id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }

    if (id == 6021) {
      len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x8) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldEventSource.desync(buffer, pos + len, frameOnly);
      if (pos + len >= limit) return len;
      id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }

    return len;
  }

  /**
   * Initializes the instance for use, overwriting any existing content
   * 
   */
  @Override
  public final SrvMonAlertEvent init() {
    // The header reference is released before reset, as in the deserialize methods. Read-only and
    // dirty are cleared so a pooled instance comes back writable.
    clearFieldReferences();
    _container.reset();
    Arrays.fill(_fieldBitmask, 0);
    this.readOnly = false;
    _isDirty = false;
    return this;
  }

  @Override
  public final SrvMonAlertEvent setPool(UtlPool<SrvMonAlertEvent> pool) {
    this._pool = pool;
    return this;
  }

  public final UtlPool<SrvMonAlertEvent> getPool() {
    return _pool;
  }

  public final boolean isReferenceCounted() {
    return true;
  }

  /**
   * Increments the acquisition count on this instance, ensuring that it will not
   * be re-used until {@link #dispose} has been called the same number of times
   * that this method has been called.
   */
  public final SrvMonAlertEvent acquire() {
    // A count of 1 after the increment means the count was 0, so the instance had already been
    // returned to its pool. Instances outside a pool are never checked.
    int val = _ownershipCount.incrementAndGet();

    if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onAcquire(val);

    if (val <= 1 && _pool != null) throw new IllegalStateException("attempt to acquire an already disposed entity");

    return this;
  }

  /**
   * Gets the number of entities currently acquired.
   *
   * @return The number of entities currently acquired
   */
  public final int getOwnerCount() {
    return _ownershipCount.get();
  }

  /**
   * Indicates that work is complete on the instance. Decrements the acquisition count;
   * when it reaches 0 the instance is returned to the pool for re-use.
   */
  public final void dispose() {
    // At 0 the instance goes back to its pool. Going below 0 means there were more dispose calls
    // than owners.
    int val = _ownershipCount.decrementAndGet();

    if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onDispose(val);

    if (val < 0 && _pool != null) throw new IllegalStateException("attempt to dispose an already disposed entity");
    if (val == 0 && _pool != null) _pool.put(this);
  }

  private final SrvMonAlertEvent undispose() {
    // Sets the count to exactly 1 for a freshly pooled instance. It throws if any owner still held
    // it.
    int val = _ownershipCount.getAndSet(1);

    if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onInit(1);

    if (val != 0 && _pool != null) throw new IllegalStateException("attempt to undispose an entity that's not disposed");

    return this;
  }

  @Override
  public final Object clone() {
    // Clone copies through the setters, so the header is cloned into a new owned instance instead
    // of being shared. Copy, by contrast, copies the encoded bytes.
    SrvMonAlertEvent clonee = create();

    if (hasXRogType()) clonee.setXRogType(getXRogType());

    if (hasEventTimestamp()) clonee.setEventTimestamp(getEventTimestamp());

    SrvMonXvmHeader cloner_xvmHeader = getXvmHeader();
    if (cloner_xvmHeader != null) {
      clonee.setXvmHeader((SrvMonXvmHeader)cloner_xvmHeader.clone());
    } else {
      clonee.setXvmHeader(null);
    }

    if (hasEventSource()) clonee.setEventSource(getEventSource());

    return clonee;
  }
  /** 
   * Retrieves a copy of the instance
   *
   * @return A copy of the current instance.
   */
  public final SrvMonAlertEvent copy() {
    SrvMonAlertEvent copy = create();
    copyInto(copy);
    return copy;
  }

  /**
   * Copies this instance into the supplied instance, overwriting any existing
   * content.
   *
   * @param copy The instance into which this instance will be copied.
   */
  public final void copyInto(SrvMonAlertEvent copy) {

    // The target is checked here because deserialization bypasses the setter read-only checks.
    if (copy.readOnly) throw new IllegalStateException("target is read only");

    // Syncing first makes the copied bytes include any pending field changes.
    sync();

    copy.deserializeFromIOElasticBuffer(getBackingBuffer(), 0, getBackingBuffer().getLength());

  }

  /**
   * Determines whether the instance is valid at runtime
   *
   * @return true if the instance is valid, else false
   * 
   *  @note see {@link #getValidationErrors} for a list of runtime validation errors.
   */
  public final boolean isValid() {
    return true;
  }

  /**
   * Gets the list of runtime validation errors for this object instance.
   *
   * @param results
   *          The list in which to report runtime validation errors
   * @param errorPrefix
   *          An optional prefix to prepend to all reported errors
   */
  public final void getValidationErrors(List<XString> results, String errorPrefix) {
  }

  /**
   * Gets the string representation suitable for printing to stdout/logs
   * 
   * @return The string representation for this instance
   */
  @Override
  public final String toString() {
    // A new formatter is built on each call, since SimpleDateFormat is not thread safe. Times are
    // shown in GMT.
    DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

    StringBuilder builder = new StringBuilder();
    builder.append("{");

    int c = 0;
    if (hasXRogType()) {
      builder.append(0 == (c++) ? "" : ",").append("XRogType=").append(getXRogType());
    }
    if (hasEventTimestamp()) {
      builder.append(0 == (c++) ? "" : ",").append("EventTimestamp=").append(getEventTimestamp() == null ? "null" : dateFormat.format(getEventTimestamp()));
    }
    if (hasXvmHeader()) {
      builder.append(0 == (c++) ? "" : ",").append("XvmHeader=").append(getXvmHeader());
    }
    if (hasEventSource()) {
      builder.append(0 == (c++) ? "" : ",").append("EventSource=").append(getEventSource());
    }

    builder.append("}");

    return builder.toString();
  }
  /**
   * Instances of this class represent a list field of the class type
   */
  public final static class ListField extends XbufListField<SrvMonAlertEvent> {

    private ListField(short fieldId, String fieldName) {
      super(XbufField.Type.COMPOUND_LIST, fieldId, fieldName, Field.create(fieldId, fieldName));
    }

    /**
     * Creates a list field with the specified id and name.
     * @param fieldId
     *          the unique field identifier
     * @param fieldName
     *          the unique name of the field
     * @return The created list field.
     */
    public final static ListField create(short fieldId, String fieldName) {
      return new ListField(fieldId, fieldName);
    }

    @Override
    protected final SrvMonAlertEvent[] createTypeArray(int size) {
      return new SrvMonAlertEvent[size];
    }
  }

  /**
   * Instances of this class represent a non-list field of the class type
   */
  public final static class Field extends XbufVariableLengthField<SrvMonAlertEvent> {

    private Field(short fieldId, String fieldName) {
      super(XbufField.Type.COMPOUND, fieldId, fieldName);
    }

    /**
     * Creates a non-list field with the specified id and name.
     * @param fieldId
     *          the unique field identifier
     * @param fieldName
     *          the unique name of the field
     * @return The created field.
     */
    public final static Field create(short fieldId, String fieldName) {
      return new Field(fieldId, fieldName);
    }

    @Override
    protected final int serializedLength(SrvMonAlertEvent val) {
      // A null value serializes to 0 bytes.
      return val != null ? val._container.getSerializedLength() : 0;
    }

    @Override
    protected final int serialize(PktBuffer buffer, int offset, SrvMonAlertEvent val) {
      return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
    }

    @Override
    protected final SrvMonAlertEvent deserialize(PktBuffer buffer, int offset, int length) {
      // The returned instance comes from the pool with an owner count of 1. It belongs to whoever
      // holds the field value.
      SrvMonAlertEvent val = SrvMonAlertEvent.create();
      val.deserializeFromPacketBuffer(buffer, offset, length);
      return val;
    }

    @Override
    protected final String toString(SrvMonAlertEvent val) {
      return val.toString();
    }

  }

  private static final class Factory implements UtlPool.Factory<SrvMonAlertEvent> {
    
    @Override
    public final SrvMonAlertEvent createItem(Object context) {
      // Pooled instances always use the class default buffer size.
      return new SrvMonAlertEvent(initialBackingBufferSize);
    }

    @Override
    public final SrvMonAlertEvent[] createItemArray(int size) {
      return new SrvMonAlertEvent[size];
    }
  } 
}

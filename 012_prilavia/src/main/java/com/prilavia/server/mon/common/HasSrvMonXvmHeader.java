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

@AdmGenerated(
  encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", 
  date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)"
)
@AdmFactoryInfo(factoryClass = SrvMonCommonFactory.class, vfid = 38, ofid = 38, typeId = 6201)
@JsonPropertyOrder({
 "xvmHeader"
})
public final class HasSrvMonXvmHeader implements IXbufDesyncer, UtlPool.Item<HasSrvMonXvmHeader>, IHasSrvMonXvmHeader {

  private static final int initialBackingBufferSize = XbufHeuristics.getProperty(HasSrvMonXvmHeader.class, "initialbackingbuffersize", 256);

  public final static HasSrvMonXvmHeader[] EMPTY_ARRAY = new HasSrvMonXvmHeader[0];

  /** Container for this Xbuf */
  private XbufFieldContainer _container;
  private int _lateSyncBoundary;

  /** Field reference for field XRogType */
  private final XbufVariableShortField _fldXRogType;

  /** Field reference for field XvmHeader */
  private final SrvMonXvmHeader.Field _fldXvmHeader;

  /** Reference to schema for this Xbuf */
  private final XbufSchema _schema = createSchema();


  /** Bitmask of transient fields present on-the-wire */
  @JsonProperty ("_xFieldBitmask_")
  private final long[]  _fieldBitmask;

  /** The field interest bit mask or null if all fields should be fully materialized */
  private static long[] _fieldInterestBitmask;

  /** Flag that is set to true once any instances of this object have been instantiated. */
  private static volatile boolean _objectInstantiated;

  /** Dirty flag */
  private boolean _isDirty;

  /** Optimization hint flags */
  private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(HasSrvMonXvmHeader.class);

  /** Desync policy */
  private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(HasSrvMonXvmHeader.class);

  /** Per-class XbufObject factory */
  private final static Factory _factory = new Factory();

  /** Per-class XbufObject pool */
  private final static UtlPool<HasSrvMonXvmHeader> _entityPool = UtlPool.create(
    "xbuf.entity", "HasSrvMonXvmHeaderXbufEntity.-6.6201", _factory, XbufHeuristics.configurePoolParams(HasSrvMonXvmHeader.class, UtlPool.Params.create().setThreaded(true))
  );

  /** Reference tracker */
  private final UtlReferenceTracker _refTracker;

  private final AtomicInteger _ownershipCount;

  /** The entity pool */
  private UtlPool<HasSrvMonXvmHeader> _pool;

  /** Read only flag */
  private boolean readOnly;

  /** Default field id maps */
  private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(2, 0.0, 0.5);
  private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(2);
  static {
    // Maps a wire field id to its schema index: id 1 to index 0 and id 6019 to index 1. The name
    // map must agree with the same indexes.
    fieldMapById.put(1, 0);
    fieldMapByName.put("XRogType", 0);
    fieldMapById.put(6019, 1);
    fieldMapByName.put("XvmHeader", 1);
  }

  /** Pre-allocated buffer for internal use */
  private final XbufField.VarintDesyncLength varintDesyncLength;

  /**
	 * Creates a new instance of HasSrvMonXvmHeader
   */
  public HasSrvMonXvmHeader() {
    this(initialBackingBufferSize);
  }

  /**
   * Creates a new instance of HasSrvMonXvmHeader with a specific
   * initial backing buffer size.
   */
	public HasSrvMonXvmHeader(int initialBackingBufferSize) {
    _fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
    _fldXvmHeader = (SrvMonXvmHeader.Field)_schema.field("XvmHeader");
    _fieldBitmask = new long[1];

    _objectInstantiated = true;
    this.varintDesyncLength = new XbufField.VarintDesyncLength();
    // A tracker is created only when tracking is enabled for this class; every use checks it for
    // null first.
    _refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
    _ownershipCount = new AtomicInteger(0);
    _container = XbufFieldContainer
      .create(PktBuffer.create((IOElasticBuffer.Sizer) null, initialBackingBufferSize, true))
      .setDesyncer(this)
      .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
    // The boundary is read once here, so sync assumes the schema does not change for the life of
    // this instance.
    _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();

  }

  /**
   * Acquires an XbufObject from the pool
   */
  public final static HasSrvMonXvmHeader create() {
    return _entityPool.get(null).undispose();
  }
  /**
   * Acquires and initializes an XbufObject from the pool using the specified serialized content
   */
  public final static HasSrvMonXvmHeader createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
    HasSrvMonXvmHeader entity = create();
    // The bytes are copied into the new entity's backing buffer at offset 0 and then decoded with
    // the given policy; the single-argument overload uses Copy.
    entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
    entity._container.desync(desyncPolicy);
    return entity;
  }

  /**
   * Acquires and initializes an XbufObject from the pool using the specified serialized content
   */
  public final static HasSrvMonXvmHeader createFromSerializedXbufContainer(byte[] serializedContainer) {
    return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
  }

  /**
   * Factory method that creates a new instance of HasSrvMonXvmHeader
   */
  public final static HasSrvMonXvmHeader createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
    return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
  }

  /**
   * Factory method that creates a new instance of HasSrvMonXvmHeader
   */
  public final static HasSrvMonXvmHeader createFrom(byte[] serializedContainer) {
    return createFromSerializedXbufContainer(serializedContainer);
  }

  /**
   * Method that sets the desync policy for all instances of this object type
   */
  public static final void setDesyncPolicy(XbufDesyncPolicy val) {
    _desyncPolicy = val;
  }

  /**
   * Method that gets the desync policy for this object type
   */
  public static final XbufDesyncPolicy getDesyncPolicy() {
    return _desyncPolicy;
  }

  /**
   * Method that sets read interest annotations on this object type
   */
  public static final void setFieldInterest(List<Integer> fieldIds) {
    // The interest mask is read when each instance builds its container, so changing it after the
    // first instance would leave earlier instances with a different view; the same rule applies to
    // optimizeFor.
    if(_objectInstantiated) {
      throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
    }

    // The mask is rebuilt from scratch on every call, so field ids from an earlier call do not
    // carry over. XRogType is always marked of interest regardless of the list.
    _fieldInterestBitmask = new long[1];

    // XRogType 
    _fieldInterestBitmask[0] |= 0x1L;

    // XvmHeader 
    if (fieldIds.contains(6019)) {
      _fieldInterestBitmask[0] |= 0x2L;
      SrvMonXvmHeader.setFieldInterest(fieldIds);
    }
  }

  /**
   * Completely drops all field references from this object.
   */
  private final void clearFieldReferences() {
    // Releases this object's reference to the nested header before the container is reset, so the
    // header can return to its pool.
    if (getXvmHeader() != null) getXvmHeader().dispose();
  }

  /**
   * Clears the header and all fields
   */
  public final void clearContent() {
    clearXRogType();
    // The nested header's content is cleared before this object drops its reference to it, only
    // while this object holds its sole reference.
    if (getXvmHeader() != null && getXvmHeader().getOwnerCount() == 1) getXvmHeader().clearContent();
    clearXvmHeader();
  }

  /**
   * Prepares the header field bitmask
   */
  public final void syncFieldBitmask() {
    // Bit 0 of the bitmask mirrors whether XRogType has a value; the nested header keeps its own
    // bitmask.
    if (hasXRogType()) _fieldBitmask[0] |= 1L; else _fieldBitmask[0] &= ~(1L);
    if (getXvmHeader() != null) getXvmHeader().syncFieldBitmask();
  }

  /**
   * Resets the header field bitmask
   */
  public final void desyncFieldBitmask() {
    // A cleared bit 0 means XRogType was absent, so any local value is cleared to match.
    if((_fieldBitmask[0] & 1L) == 0L) clearXRogType();
    if (getXvmHeader() != null) getXvmHeader().desyncFieldBitmask();
  }

  /**
   *  Gets the backing buffer for this object.
   */
  @JsonIgnore
  public final PktBuffer getBackingBuffer() {
    return _container.getBackingBuffer();
  }

  /**
   * Method that sets optimization hints for all instances of this object type
   */
  public static final void optimizeFor(int val) {
    if(_objectInstantiated) {
      throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
    }
    _optimizationHints = val;
  }

  /**
   * Sets this object as read only.
   */
  public final void setAsReadOnly() {
    readOnly = true;
    if (getXvmHeader() != null) getXvmHeader().setAsReadOnly();
  }

  /**
   * Checks if this object is read only or not.
   */
  public final boolean getIsReadOnly() {
    return readOnly;
  }

  /**
   * Sets the value of preserialized fields from a buffer that contains the serialized payload of the message.
   */
  public final void setPreserializedFields(PktBuffer buffer) {
    int length = buffer.getLength();
    if(length > 0) {
      final IOBuffer ioBuffer = buffer.getIOBuffer();
      // The IO buffer's ByteBuffer is borrowed and must be released in the finally block even if
      // decoding throws. Its limit is set to the payload length so no bytes past the payload are
      // read.
      final ByteBuffer backingBuffer = ioBuffer.takeBuffer();
      final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
      try {
        // The container's desync policy is switched to FrameContainer only for this call and
        // restored afterwards, including on failure.
        _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
        try {
          backingBuffer.limit(length);
          deserializeFromByteBuffer(backingBuffer);
        } finally {
          ioBuffer.releaseBuffer();
        }
      } finally {
        _container.setDesyncPolicy(desyncPolicy);
      }
    }
    else {
      // An empty payload still resets the object by deserializing an empty array, which clears all
      // fields.
      final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
      try {
        _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
        deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
      } finally {
        _container.setDesyncPolicy(desyncPolicy);
      }
    }
  }

  public final static int getXRogTypeFieldId() {
    return 1;
  }

  @JsonProperty ("xRogType") 
  public final void setXRogType(short val) {
    if(readOnly) throw new IllegalStateException("node is read only");
    _fldXRogType.setValue(val);
    _isDirty = true;
  }

  @JsonProperty ("xRogType") 
  @JsonInclude (JsonInclude.Include.ALWAYS)
  public final short getXRogType() {
    return _fldXRogType.getValue();
  }

  @JsonIgnore
  public final void setXRogTypeFrom(XbufVariableShortField val) {
    if(readOnly) throw new IllegalStateException("node is read only");
    if (val == null) throw new IllegalArgumentException("val cannot be null");
    _fldXRogType.setValueFrom(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final XbufVariableShortField getXRogTypeField() {
    return _fldXRogType;
  }

  public final boolean hasXRogType() {
    return _fldXRogType.hasValue();
  }

  public final void clearXRogType() {
    _fldXRogType.clearValue();
    _isDirty = true;
  }

  public final static int getXvmHeaderFieldId() {
    return 6019;
  }

  @Override
  @JsonProperty ("xvmHeader") 
  public final void setXvmHeader(SrvMonXvmHeader val) {
    if(readOnly) throw new IllegalStateException("node is read only");
    final SrvMonXvmHeader xbufObject = getXvmHeader();
    // The previous header is released only when it differs from the new value; setting the same
    // instance again must not drop its last reference.
    if (xbufObject != null && val != xbufObject) {
      xbufObject.dispose();
    }
    if (val != null) {
      _fldXvmHeader.setValue(val);
    }
    else
      _fldXvmHeader.clearValue();
    _isDirty = true;
  }

  /**
   * Acquires a reference to the supplied value and sets it for this field.
   */
  @Override
  public final void lendXvmHeader(SrvMonXvmHeader val) {
    // The extra reference taken here is the one this object will give up when the field is
    // replaced or cleared, so the caller keeps its own reference.
    if (val != null) val.acquire();
    setXvmHeader(val);
  }

  @Override
  @JsonProperty ("xvmHeader") 
  @JsonInclude (JsonInclude.Include.NON_NULL)
  public final SrvMonXvmHeader getXvmHeader() {
    return _fldXvmHeader.getValue();
  }

  /**
   * Copies the contents of this field to the supplied object.
   * If the field has no value then the destination object content is cleared.
   */
  @Override
  @JsonIgnore
  public final void getXvmHeaderTo(SrvMonXvmHeader to) {
    if (hasXvmHeader()) getXvmHeader().copyInto(to);
    else to.clearContent();
  }

  /**
   * Takes (foreign acquire) a reference to the value of this field.
   *
   * The caller <b>must</b> at a later point release its reference to the returned value.
   */
  @Override
  public final SrvMonXvmHeader takeXvmHeader() {
    // The returned value carries an added reference, so it stays valid after this object disposes
    // its own.
    final SrvMonXvmHeader val = getXvmHeader();
    if (val != null) val.acquire();
    return val;
  }

  @Override
  public final boolean hasXvmHeader() {
    return _fldXvmHeader.hasValue();
  }

  @Override
  public final void clearXvmHeader() {
    final SrvMonXvmHeader xbufObject = getXvmHeader();
    if (xbufObject != null) xbufObject.dispose();
    _fldXvmHeader.clearValue();
    _isDirty = true;
  }

  /**
   * Checks whether or not the backing buffer contains unsynced local changes.
   */
  public final boolean isDirty() {
    return _isDirty;
  }

  /**
   * Creates an XbufSchema instance for this Xbuf
   */
  public final static XbufSchema createSchema() {

    return XbufSchema.create(
      new XbufField[] {
        XbufVariableShortField.create((short)1, "XRogType"),
        SrvMonXvmHeader.Field.create((short)6019, "XvmHeader")
      }, fieldMapByName, fieldMapById
    );
  }

  /**
   * Container serialization method.
   * <p>
   * Serializes this object to the specified buffer.
   * </p>
   * @param buffer the buffer to be serialized to
   * @returns the number of bytes the serialized object uses in the buffer
   */
  private final int serializeToPacketBuffer(PktBuffer buffer, int offset) {
    sync();
    PktBuffer localBuffer = _container.getBackingBuffer();
    int localLength = localBuffer.getLength();
    buffer.putFrom(offset, localBuffer, 0, localLength);
    return localLength;
  }

  /**
   * Serializes this object to a byte array
   * @returns a new byte array containing the serialized object
   */
  public final byte[] serializeToByteArray() {
    sync();
    PktBuffer backingBuffer = _container.getBackingBuffer();
    byte[] array = new byte[backingBuffer.getLength()];
    backingBuffer.getTo(0, array, 0, array.length);
    return array;
  }

  /**
   * Serializes this object to a new ByteBuffer
   * @returns the new ByteBuffer containing the serialized object
   */
  public final ByteBuffer serializeToByteBuffer() {
    sync();
    PktBuffer backingBuffer = _container.getBackingBuffer();
    ByteBuffer buffer = ByteBuffer.allocate(backingBuffer.getLength());
    backingBuffer.getTo(0, buffer, buffer.capacity());
    return buffer;
  }

  /**
   * Serializes this object to a new IOBuffer
   * @returns the new IOBuffer containing the serialized object
   */
  public final IOBuffer serializeToIOBuffer(boolean useNative) {
    sync();
    PktBuffer backingBuffer = _container.getBackingBuffer();
    final IOBuffer ioBuffer = IOBuffer.create(backingBuffer.getLength(), useNative);
    backingBuffer.getTo(0, ioBuffer.getBufferUnsafe(), backingBuffer.getLength());
    return ioBuffer;
  }

  /**
   * Checks whether or not this object supports buffer-backed serialization
   */
  public final boolean isBufferBacked() {
    return true;
  }

  /**
   * Calculates and returns the number of bytes needed to serialize this object natively.
   */
  @JsonIgnore
  public final int getSerializeToNativeLength() {
    sync();
    return _container.getBackingBuffer().getLength();
  }

  /**
   * Serializes this object to the specified native buffer.
   * <p>
   * It is up to the caller to make sure the native
   * buffer has enough space to accommodate the entire
   * serialized object.
   * </p>
   * @param address the address of the native buffer
   * @param addressOffset the offset from the address at which to begin writing the serialized object
   * @returns the number of bytes serialized to the buffer (or, in other words, the serialized size of this object)
   */
  public final int serializeToNative(long address, int addressOffset) {
    sync();
    PktBuffer backingBuffer = _container.getBackingBuffer();
    int bufferLength = backingBuffer.getLength();
    backingBuffer.getToNative(0, address, addressOffset, bufferLength);
    return bufferLength;
  }

  /**
   * Container deserialization method.
   * <p>
   * Deserializes this object from a PktBuffer
   * </p>
   * @param buffer the buffer to copy the object from
   * @param offset the offset at which to begin the copy
   * @param length the number of bytes to copy
   */
  private final HasSrvMonXvmHeader deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
    // Field references are dropped before the container is reset and refilled; otherwise the old
    // nested header would keep its reference and never return to its pool. The same order applies
    // to every deserialize variant.
    clearFieldReferences();
    _container.reset();
    _container.getBackingBuffer().putFrom(0, buffer, offset, length);
    _container.desync(desyncPolicy);
    // Freshly loaded content already matches the backing buffer, so no sync is pending.
    _isDirty = false;
    return this;
  }

  private final HasSrvMonXvmHeader deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length) {
    return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
  }

  /**
   * Deserializes this object from a IOElasticBuffer
   * @param buffer the buffer to copy the object from
   * @param offset the offset at which to begin the copy
   * @param length the number of bytes to copy
   */
  public final HasSrvMonXvmHeader deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
    clearFieldReferences();
    _container.reset();
    _container.getBackingBuffer().putFrom(0, buffer, offset, length);
    _container.desync(desyncPolicy);
    _isDirty = false;
    return this;
  }

  public final HasSrvMonXvmHeader deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length) {
    return deserializeFromIOElasticBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
  }

  /**
   * Deserializes this object from a byte array
   * @param array the byte array to deserialize from
   */
  public final HasSrvMonXvmHeader deserializeFromByteArray(byte[] array, XbufDesyncPolicy desyncPolicy) {
    clearFieldReferences();
    _container.reset();
    _container.getBackingBuffer().putFrom(0, array, 0, array.length);
    _container.desync(desyncPolicy);
    _isDirty = false;
    return this;
  }

  public final HasSrvMonXvmHeader deserializeFromByteArray(byte[] array) {
    return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
  }

  /**
   * Deserializes this object from a ByteBuffer
   * @param buffer the buffer to deserialize from
   */
  public final HasSrvMonXvmHeader deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy) {
    clearFieldReferences();
    _container.reset();
    // Only the remaining bytes from the buffer's current position are copied.
    _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
    _container.desync(desyncPolicy);
    _isDirty = false;
    return this;
  }

  public final HasSrvMonXvmHeader deserializeFromByteBuffer(ByteBuffer buffer) {
    return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
  }

  /**
   * Deserializes this object from a native buffer
   * @param address the address of the native buffer
   * @param addressOffset the offset from the address at which to begin reading
   * @param bufferLength the length of the buffer to read
   */
  public final HasSrvMonXvmHeader deserializeFromNative(long address, int addressOffset, int bufferLength, XbufDesyncPolicy desyncPolicy) {
    clearFieldReferences();
    _container.reset();
    _container.getBackingBuffer().putFromNative(0, address, addressOffset, bufferLength);
    _container.desync(desyncPolicy);
    _isDirty = false;
    return this;
  }

  public final HasSrvMonXvmHeader deserializeFromNative(long address, int addressOffset, int bufferLength) {
    return deserializeFromNative(address, addressOffset, bufferLength, XbufDesyncPolicy.Copy);
  }

  /**
   * Synchronizes the internal object state with the backing buffer.
   */
  public final void sync() {
    // optimization hint bit 1: let the container sync itself
    if((_optimizationHints & 1) == 1) {
      _container.sync();
      return;
    }
    else if(!_isDirty) {
      return;
    }

    PktBuffer buffer = _container.getBackingBuffer();
    int pos = _container.syncPrepare();
    try {
      // Integer.MAX_VALUE means no field lies past the boundary, so nothing is written; syncDone
      // still runs and the dirty flag is still cleared by the finally block.
      if(_lateSyncBoundary == Integer.MAX_VALUE) {
        return;
      }
      boolean[] hasValues = _container.getHasValues();
      // Only fields at or after the late sync boundary are written here; each present field
      // returns the bytes it wrote, which advances pos. For example, a 3-byte XRogType at pos 10
      // moves pos to 13 before XvmHeader is written.
      if(0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) pos += _fldXRogType.sync(buffer, pos);
      if(1 >= _lateSyncBoundary && hasValues[_fldXvmHeader.index]) pos += _fldXvmHeader.sync(buffer, pos);
    } finally {
      _container.syncDone();
      _isDirty = false;
    }
  }

  /**
   * Desyncs this object
   */
  public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {

    // optimization hint bits 1 and 2 leave desyncing to the container
    if((_optimizationHints & 1) == 1) {
      return 0;
    }
    else if((_optimizationHints & 2) == 2){
      return 0;
    }

    // Fields are read in ascending id order, 1 then 6019; an id that matches neither, or one out
    // of order, stops decoding and the bytes read so far are returned.
    int len = 0;

    int limit = buffer.getLength();
    // Stop as soon as the read position reaches the buffer length, so an empty buffer desyncs to
    // zero bytes.
    if(pos + len >= limit) return len;

    short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    if(id == 1) {
      // A null interest mask means every field is materialized; otherwise a field not of interest
      // is skipped over without being decoded.
      len += (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x1L) != 0L)) ? _fldXRogType.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
      if(pos + len >= limit) return len;
      id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }

    if(id == 6019) {
      len += (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x2L) != 0L)) ? _fldXvmHeader.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
      if(pos + len >= limit) return len;
      id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }

    return len;
  }

  /** {@inheritDoc} */
  @Override
  public final HasSrvMonXvmHeader init() {
    clearFieldReferences();
    _container.reset();
    // Clears the wire bitmask and the read-only flag so a pooled instance is reused with no state
    // left from its previous owner.
    Arrays.fill(_fieldBitmask, 0L);
    readOnly = false;
    _isDirty = false;
    return this;
  }

  /**
   * Sets the pool that owns the entity and should be return to for future usage
   * @param pool the pool to return to
   */
  @Override
  public final HasSrvMonXvmHeader setPool(UtlPool<HasSrvMonXvmHeader> pool) {
    _pool = pool;
    return this;
  }

  /**
   * Gets the UtlPool associated with this entity or null if none.
   * <p>
   * If non-null, the parent pool is the pool to which dispose() will return the entity.
   * </p>
   */
  public final UtlPool<HasSrvMonXvmHeader> getPool() {
    return _pool;
  }

  /**
   * Returns true if and only if this is a reference counted entity (disposable).
   */
  public final boolean isReferenceCounted() {
    return true;
  }

  /**
   * Atomically acquires a reference to this entity (internal reference count) while ensuring the entity has not been disposed (internal reference count != 0)
   */
  public final HasSrvMonXvmHeader acquire() {
    int val = _ownershipCount.incrementAndGet();
    if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
      _refTracker.onAcquire(val);
    }
    // A count of 1 or less after incrementing means the count was 0 or below before, so the entity
    // had already been disposed and returned to its pool. Entities with no pool skip this check.
    if (val <= 1 && _pool != null) {
      throw new IllegalStateException("attempt to acquire an already disposed entity");
    }
    return this;
  }

  /**
   * Gets the number of owners for this entity.
   */
  public final int getOwnerCount() {
    return _ownershipCount.get();
  }

  /**
   * Atomically disposes the entity (release its internal reference, causing it to be returned to its associated pool when count hits zero)
   */
  public final void dispose() {
    int val = _ownershipCount.decrementAndGet();
    if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
      _refTracker.onDispose(val);
    }
    // A negative count means more dispose calls than references; only pooled entities are checked,
    // so a pool-less instance may go negative silently.
    if (val < 0 && _pool != null) {
      throw new IllegalStateException("attempt to dispose an already disposed entity");
    }
    // Only the transition to exactly 0 returns the entity to its pool, so each acquire must be
    // matched by exactly one dispose.
    if(val == 0 && _pool != null) {
      _pool.put(this);
    }
  }

  /**
   * UNDisposes the entity (acquire its internal reference, causing it to be returned to its associated pool when count hits zero)
   */
  private final HasSrvMonXvmHeader undispose() {
    // The pool hands out items whose count is 0; reset to 1 so the caller holds the single
    // reference. A nonzero previous count on a pooled item means it was never fully disposed and
    // is rejected.
    int val = _ownershipCount.getAndSet(1);
    if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
      _refTracker.onInit(1);
    }
    if (val != 0 && _pool != null) {
      throw new IllegalStateException("attempt to undispose an entity that's not disposed");
    }
    return this;
  }

  /** {@inheritDoc} */
  @Override
  public final Object clone() {
    HasSrvMonXvmHeader clonee = HasSrvMonXvmHeader.create();

    // xRogType
    if(hasXRogType()) {
      clonee.setXRogType(getXRogType());
    }
    // xvmHeader
    final SrvMonXvmHeader cloner_xvmHeader = getXvmHeader();
    if (cloner_xvmHeader != null) {
      // The nested header is cloned rather than shared, so the two objects hold independent
      // references.
      clonee.setXvmHeader((SrvMonXvmHeader)cloner_xvmHeader.clone());
    } else {
      clonee.setXvmHeader(null);
    }
    return clonee;

  }

  /** {@inheritDoc} */
  public final HasSrvMonXvmHeader copy() {
    HasSrvMonXvmHeader copy = HasSrvMonXvmHeader.create();
    copyInto(copy);
    return copy;
  }

  /** {@inheritDoc} */
  public final void copyInto(HasSrvMonXvmHeader copy) {
    if (copy.readOnly) throw new IllegalStateException("target is read only");
    // Pending changes are written to the backing buffer first, because the copy is made from those
    // bytes rather than from the field values.
    sync();
    copy.deserializeFromIOElasticBuffer(getBackingBuffer(), 0, getBackingBuffer().getLength());
  }

  /**
   * Checks if this <code>HasSrvMonXvmHeader</code> is valid based on its field <i>mandatory</i> requirements
   */
  public final boolean isValid() {
    return true;
  }

  /**
   * Gets validation errors for this <code>HasSrvMonXvmHeader</code> based on its field <i>mandatory</i> requirements.
   */
  public final void getValidationErrors(List<XString> results, String errorPrefix) {
  }


  /** {@inheritDoc} */
  @Override
  public final String toString() {
    DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    StringBuilder builder = new StringBuilder();
    builder.append("{");
    int c = 0;
    if(hasXRogType()) builder.append(c++ == 0 ? "" : ",").append("XRogType=").append(getXRogType());
    if(hasXvmHeader()) builder.append(c++ == 0 ? "" : ",").append("XvmHeader=").append(getXvmHeader());
    builder.append("}");
    return builder.toString();
  }


  /**
   * Nested Xbuf factory
   */
  private final static class Factory implements UtlPool.Factory<HasSrvMonXvmHeader> {

    /** {@inheritDoc} */
    @Override
    public final HasSrvMonXvmHeader createItem(Object object) {
      return new HasSrvMonXvmHeader(HasSrvMonXvmHeader.initialBackingBufferSize);
    }

    /** {@inheritDoc} */
    @Override
    public final HasSrvMonXvmHeader[] createItemArray(int size) {
      return new HasSrvMonXvmHeader[size];
    }

  }


  /**
   * Compound field reference for HasSrvMonXvmHeader.
   */
  public final static class Field extends XbufVariableLengthField<HasSrvMonXvmHeader> {

    private Field(short fieldId, String fieldName) {
      super(XbufField.Type.COMPOUND, fieldId, fieldName);
    }

    public final static Field create(short fieldId, String fieldName) {
      return new Field(fieldId, fieldName);
    }

    /** {@inheritDoc} */
    @Override
    protected final int serializedLength(HasSrvMonXvmHeader val) {
      // A null value has length 0 and serializes to no bytes.
      return val != null ? val._container.getSerializedLength() : 0;
    }

    /** {@inheritDoc} */
    @Override
    protected final int serialize(PktBuffer buffer, int offset, HasSrvMonXvmHeader val) {
      return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
    }

    /** {@inheritDoc} */
    @Override
    protected final HasSrvMonXvmHeader deserialize(PktBuffer buffer, int offset, int length) {
      // Each decoded nested value is a new pooled entity, and the field that holds it owns its
      // reference.
      final HasSrvMonXvmHeader val = HasSrvMonXvmHeader.create();
      val.deserializeFromPacketBuffer(buffer, offset, length);
      return val;
    }

    /** {@inheritDoc} */
    @Override
    protected final String toString(HasSrvMonXvmHeader val) {
      return val.toString();
    }
  }

  /**
   * Xbuf list field reference for HasSrvMonXvmHeader
   */
  public final static class ListField extends XbufListField<HasSrvMonXvmHeader> {

    private ListField(short fieldId, String fieldName) {
      super(XbufField.Type.COMPOUND_LIST, fieldId, fieldName, Field.create(fieldId, fieldName));
    }

    public final static ListField create(short fieldId, String fieldName) {
      return new ListField(fieldId, fieldName);
    }

    /** {@inheritDoc} */
    @Override
    protected final HasSrvMonXvmHeader[] createTypeArray(int size) {
     return new HasSrvMonXvmHeader[size];
    }

  }

}

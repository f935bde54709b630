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

@SuppressWarnings("all")
@AdmGenerated(encoding="Xbuf", compatLevel="3.4.0", admVersion="nvx-adm v3.5 (build 41)", date="12/30/16 1:56 PM", buildInfo="nvx-talon 3.5.0 (raven)")
@AdmFactoryInfo(factoryClass=SrvMonFactory.class, vfid=32, ofid=32, typeId=224)
@JsonPropertyOrder({"totalSpace", "usableSpace", "freeSpace", "rootPath"})
public final class SrvMonSysDiskStats implements IXbufDesyncer, UtlPool.Item<SrvMonSysDiskStats>, ISrvMonSysDiskStats {
   public static final SrvMonSysDiskStats[] EMPTY_ARRAY = new SrvMonSysDiskStats[0];
   private XbufFieldContainer _container;
   private int _lateSyncBoundary;
   private final XbufVariableShortField _fldXRogType; // Field Id 1
   private final XbufVariableLongField _fldTotalSpace; // Field Id 17
   private final XbufVariableLongField _fldUsableSpace; // Field Id 18
   private final XbufVariableLongField _fldFreeSpace; // Field Id 19
   private final XbufStringField _fldRootPath; // Field Id 16
   private final XbufSchema _schema = createSchema();
   @JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask;
   private static long[] _fieldInterestBitmask;
   private static volatile boolean _objectInstantiated;
   private boolean _isDirty;
   public static final int SPARSE_CONTENT = 1;
   public static final int SPARSE_INTEREST = 2;
   private static int _optimizationHints;
   private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;
   private static final Factory _factory;
   static {
      _factory = new Factory();
   }
   // The pool is threaded, so entities may be taken and returned across threads. Instances come
   // from the Factory below and are reset by init when reused.
   private static final UtlPool<SrvMonSysDiskStats> _entityPool = UtlPool.create("xbuf.entity", "SrvMonSysDiskStatsXbufEntity.0.224", _factory, UtlPool.Params.create().setThreaded(true));
   private final UtlReferenceTracker _refTracker;
   private final AtomicInteger _ownershipCount;
   private UtlPool<SrvMonSysDiskStats> _pool;
   private boolean readOnly;
   private static final OpenIntObjectHashMap fieldMapById;
   private static final Map<String, Integer> fieldMapByName;
   static {
      fieldMapById = new OpenIntObjectHashMap(5, 0, 0.5);
      fieldMapByName = new HashMap<String, Integer>(5);

      fieldMapById.put(1, 0);
      fieldMapByName.put("XRogType", 0);
      fieldMapById.put(17, 1);
      fieldMapByName.put("TotalSpace", 1);
      fieldMapById.put(18, 2);
      fieldMapByName.put("UsableSpace", 2);
      fieldMapById.put(19, 3);
      fieldMapByName.put("FreeSpace", 3);
      fieldMapById.put(16, 4);
      fieldMapByName.put("RootPath", 4);
   }
   private final XbufField.VarintDesyncLength varintDesyncLength;

   /**
    * Default Constructor
    */
   public SrvMonSysDiskStats() {
      _fldXRogType = (XbufVariableShortField)_schema.field((short) 1);
      _fldTotalSpace = (XbufVariableLongField)_schema.field((short) 17);
      _fldUsableSpace = (XbufVariableLongField)_schema.field((short) 18);
      _fldFreeSpace = (XbufVariableLongField)_schema.field((short) 19);
      _fldRootPath = (XbufStringField)_schema.field((short) 16);

      // This gives one 64-bit word: 1 / 64 is 0 in integer division, so the array length is 1.
      // Bits 1, 2, 4, 8 and 16 stand for fields XRogType, TotalSpace, UsableSpace, FreeSpace and
      // RootPath.
      _fieldBitmask = new long[(1 / 64 + 1)];
      // After this is set, setFieldInterest and optimizeFor throw. The flag is static and never
      // reset, so the first construction locks those settings for the whole class.
      _objectInstantiated = true;
      varintDesyncLength = new XbufField.VarintDesyncLength();

      _refTracker = UtlReferenceTracker.enabled(this.getClass()) ? new UtlReferenceTracker(this) : null;
      _ownershipCount = new AtomicInteger(0);
      // The schema receives the static interest bitmask as it stands at construction time, so
      // later changes cannot reach existing instances.
      _container = XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, true)).setDesyncer(this).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));

      // The boundary is read once at construction and is used by every later sync on this
      // instance.
      _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
   }

   /**
    * Create a new instance.
    */
   public static SrvMonSysDiskStats create() {
      // A pooled entity is reset by init, and undispose then gives it an ownership count of
      // exactly one, owned by the caller.
      SrvMonSysDiskStats entity = _entityPool.get(null);
      entity.undispose();
      return entity;
   }

   /**
    * Create a new instance deserialized from xbuf container.
    * @param serializedContainer the xbuf serialized container.
    * @param desyncPolicy desync policy.
    */
   public static SrvMonSysDiskStats createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
      SrvMonSysDiskStats entity = create();
      // The bytes are copied into the backing buffer at offset zero and decoded under the chosen
      // policy. Unlike deserializeFromByteArray, this path does not clear the dirty flag.
      entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
      entity._container.desync(desyncPolicy);
      return entity;
   }

   public static SrvMonSysDiskStats createFromSerializedXbufContainer(byte[] serializedContainer) {
      return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
   }

   /**
    * Create a new instance deserialized from xbuf container.
    * @param serializedContainer The serialized entity.
    * @param desyncPolicy desync policy.
    */
   public static SrvMonSysDiskStats createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
      return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
   }

   /**
    * Create a new instance deserialized from xbuf container.
    * @param serializedContainer The serialized entity.
    */
   public static SrvMonSysDiskStats createFrom(byte[] serializedContainer) {
      return createFromSerializedXbufContainer(serializedContainer);
   }

   /**
    * Set the default on-demand desync policy.
    * 
    * @param val The default desync policy.
    */
   public static final void setDesyncPolicy(XbufDesyncPolicy val) {
      _desyncPolicy = val;
   }

   /**
    * Get the desync policy.
    * @return the desync policy.
    */
   public static final XbufDesyncPolicy getDesyncPolicy() {
      return _desyncPolicy;
   }

   /**
    * Set the field ids this class should desync.
    *
    * @param fieldIds list of field ids to desync.
    * Note: this must be called before making any instances of this class.
    */
   public static final void setFieldInterest(List<Integer> fieldIds) {
      // The interest mask is static and is captured by each instance's schema when it is built, so
      // it can only be set before the first instance exists.
      if (_objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
      _fieldInterestBitmask = new long[(1 / 64 + 1)];
      // Bit 1, the XRogType field, is always of interest whatever ids are passed. Ids not among 16
      // to 19 are ignored.
      _fieldInterestBitmask[0] |= 1;
      if (fieldIds.contains(17)) _fieldInterestBitmask[0] |= 2;
      if (fieldIds.contains(18)) _fieldInterestBitmask[0] |= 4;
      if (fieldIds.contains(19)) _fieldInterestBitmask[0] |= 8;
      if (fieldIds.contains(16)) _fieldInterestBitmask[0] |= 16;
   }


   /**
    * Clear field references.
    */
   private final void clearFieldReferences() {
   }

   /**
    * Clear node content.
    */
   public final void clearContent() {
      clearXRogType();
      clearTotalSpace();
      clearUsableSpace();
      clearFreeSpace();
      clearRootPath();
   }

   /**
    * Updates the field bitmask.
    */
   public final void syncFieldBitmask() {
      // Each bit mirrors whether the field holds a value, and is set or cleared to match.
      if (hasXRogType()) _fieldBitmask[0] |= 1;
      else _fieldBitmask[0] &= ~1;
      if (hasTotalSpace()) _fieldBitmask[0] |= 2;
      else _fieldBitmask[0] &= ~2;
      if (hasUsableSpace()) _fieldBitmask[0] |= 4;
      else _fieldBitmask[0] &= ~4;
      if (hasFreeSpace()) _fieldBitmask[0] |= 8;
      else _fieldBitmask[0] &= ~8;
      if (hasRootPath()) _fieldBitmask[0] |= 16;
      else _fieldBitmask[0] &= ~16;
   }

   /**
    * Clears the fields that are not set in the field bitmask.
    */
   public final void desyncFieldBitmask() {
      // Any field whose bit is clear is cleared, so the bitmask controls which values are kept.
      if ((_fieldBitmask[0] & 1) == 0) clearXRogType();
      if ((_fieldBitmask[0] & 2) == 0) clearTotalSpace();
      if ((_fieldBitmask[0] & 4) == 0) clearUsableSpace();
      if ((_fieldBitmask[0] & 8) == 0) clearFreeSpace();
      if ((_fieldBitmask[0] & 16) == 0) clearRootPath();
   }

   /*
    * Returns the backing buffer if appropriate
    */
   public final PktBuffer getBackingBuffer() {
      return _container.getBackingBuffer();
   }

   /**
    * Set the type of optimization to use <code>SPARSE_CONTENT</code>|<code>SPARSE_INTEREST</code>.
    *
    * @param val The type of optimization to use.
    *
    * @note Must be called before making any instances of this class.
    */
   public static final void optimizeFor(int val) {
      if (_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
      _optimizationHints = val;
   }

   /*
    * Marks this node as read only
    */
   public final void setAsReadOnly() {
      this.readOnly = true;
   }

   public final boolean getIsReadOnly() {
      return readOnly;
   }

   /**
    * Gets the field id for xRogType.
    *
    * @returns The field id for xRogType.
    */
   public static final int getXRogTypeFieldId() {
      return 1;
   }

   /**
    * Sets the xRogType field.
    *
    * @param val The xRogType field value.
    */
   @JsonProperty("xRogType")
   public final void setXRogType(short val) {
      // Read-only entities reject every setter, but the clear methods do not check the flag.
      if (readOnly) throw new IllegalStateException("node is read only");
      _fldXRogType.setValue(val);
      _isDirty = true;
   }

   /**
    * Gets the xRogType field.
    *
    * @return The xRogType field value.
    */
   @JsonProperty("xRogType")
   @JsonInclude(JsonInclude.Include.ALWAYS)
   public final short getXRogType() {
      return _fldXRogType.getValue();
   }

   /**
    * Sets the xRogType field value from another.
    *
    * @param val The xRogType field to copy.
    */
   @JsonIgnore
   public final void setXRogTypeFrom(XbufVariableShortField val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      if (val == null) throw new IllegalArgumentException("val cannot be null");
      _fldXRogType.setValueFrom(val);
      _isDirty = true;
   }

   /**
    * Gets the xRogType field.
    *
    * @return The xRogType field.
    */
   @JsonIgnore
   public final XbufVariableShortField getXRogTypeField() {
      return _fldXRogType;
   }

   /**
    * Checks if the xRogType field value has been set.
    *
    * @return <b>true</b> if a value has been set for the field, <b>false</b> otherwise.
    */
   public final boolean hasXRogType() {
      return _fldXRogType.hasValue();
   }

   /**
    * Clears the xRogType field value.
    */
   public final void clearXRogType() {
      _fldXRogType.clearValue();
      _isDirty = true;
   }

   /**
    * Gets the field id for totalSpace.
    *
    * @returns The field id for totalSpace.
    */
   public static final int getTotalSpaceFieldId() {
      return 17;
   }

   /**
    * Sets the totalSpace field.
    *
    * @param val The totalSpace field value.
    */
   @JsonProperty("totalSpace")
   public final void setTotalSpace(long val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      _fldTotalSpace.setValue(val);
      _isDirty = true;
   }

   /**
    * Gets the totalSpace field.
    *
    * @return The totalSpace field value.
    */
   @JsonProperty("totalSpace")
   @JsonInclude(JsonInclude.Include.ALWAYS)
   public final long getTotalSpace() {
      return _fldTotalSpace.getValue();
   }

   /**
    * Sets the totalSpace field value from another.
    *
    * @param val The totalSpace field to copy.
    */
   @JsonIgnore
   public final void setTotalSpaceFrom(XbufVariableLongField val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      if (val == null) throw new IllegalArgumentException("val cannot be null");
      _fldTotalSpace.setValueFrom(val);
      _isDirty = true;
   }

   /**
    * Gets the totalSpace field.
    *
    * @return The totalSpace field.
    */
   @JsonIgnore
   public final XbufVariableLongField getTotalSpaceField() {
      return _fldTotalSpace;
   }

   /**
    * Checks if the totalSpace field value has been set.
    *
    * @return <b>true</b> if a value has been set for the field, <b>false</b> otherwise.
    */
   public final boolean hasTotalSpace() {
      return _fldTotalSpace.hasValue();
   }

   /**
    * Clears the totalSpace field value.
    */
   public final void clearTotalSpace() {
      _fldTotalSpace.clearValue();
      _isDirty = true;
   }

   /**
    * Gets the field id for usableSpace.
    *
    * @returns The field id for usableSpace.
    */
   public static final int getUsableSpaceFieldId() {
      return 18;
   }

   /**
    * Sets the usableSpace field.
    *
    * @param val The usableSpace field value.
    */
   @JsonProperty("usableSpace")
   public final void setUsableSpace(long val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      _fldUsableSpace.setValue(val);
      _isDirty = true;
   }

   /**
    * Gets the usableSpace field.
    *
    * @return The usableSpace field value.
    */
   @JsonProperty("usableSpace")
   @JsonInclude(JsonInclude.Include.ALWAYS)
   public final long getUsableSpace() {
      return _fldUsableSpace.getValue();
   }

   /**
    * Sets the usableSpace field value from another.
    *
    * @param val The usableSpace field to copy.
    */
   @JsonIgnore
   public final void setUsableSpaceFrom(XbufVariableLongField val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      if (val == null) throw new IllegalArgumentException("val cannot be null");
      _fldUsableSpace.setValueFrom(val);
      _isDirty = true;
   }

   /**
    * Gets the usableSpace field.
    *
    * @return The usableSpace field.
    */
   @JsonIgnore
   public final XbufVariableLongField getUsableSpaceField() {
      return _fldUsableSpace;
   }

   /**
    * Checks if the usableSpace field value has been set.
    *
    * @return <b>true</b> if a value has been set for the field, <b>false</b> otherwise.
    */
   public final boolean hasUsableSpace() {
      return _fldUsableSpace.hasValue();
   }

   /**
    * Clears the usableSpace field value.
    */
   public final void clearUsableSpace() {
      _fldUsableSpace.clearValue();
      _isDirty = true;
   }

   /**
    * Gets the field id for freeSpace.
    *
    * @returns The field id for freeSpace.
    */
   public static final int getFreeSpaceFieldId() {
      return 19;
   }

   /**
    * Sets the freeSpace field.
    *
    * @param val The freeSpace field value.
    */
   @JsonProperty("freeSpace")
   public final void setFreeSpace(long val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      _fldFreeSpace.setValue(val);
      _isDirty = true;
   }

   /**
    * Gets the freeSpace field.
    *
    * @return The freeSpace field value.
    */
   @JsonProperty("freeSpace")
   @JsonInclude(JsonInclude.Include.ALWAYS)
   public final long getFreeSpace() {
      return _fldFreeSpace.getValue();
   }

   /**
    * Sets the freeSpace field value from another.
    *
    * @param val The freeSpace field to copy.
    */
   @JsonIgnore
   public final void setFreeSpaceFrom(XbufVariableLongField val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      if (val == null) throw new IllegalArgumentException("val cannot be null");
      _fldFreeSpace.setValueFrom(val);
      _isDirty = true;
   }

   /**
    * Gets the freeSpace field.
    *
    * @return The freeSpace field.
    */
   @JsonIgnore
   public final XbufVariableLongField getFreeSpaceField() {
      return _fldFreeSpace;
   }

   /**
    * Checks if the freeSpace field value has been set.
    *
    * @return <b>true</b> if a value has been set for the field, <b>false</b> otherwise.
    */
   public final boolean hasFreeSpace() {
      return _fldFreeSpace.hasValue();
   }

   /**
    * Clears the freeSpace field value.
    */
   public final void clearFreeSpace() {
      _fldFreeSpace.clearValue();
      _isDirty = true;
   }

   /**
    * Gets the field id for rootPath.
    *
    * @returns The field id for rootPath.
    */
   public static final int getRootPathFieldId() {
      return 16;
   }

   /**
    * Sets the rootPath field.
    *
    * @param val The rootPath field value.
    */
   @JsonProperty("rootPath")
   public final void setRootPath(String val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      // A null value clears the field instead of storing null, so hasRootPath becomes false.
      if (val != null) _fldRootPath.setValue(val);
      else _fldRootPath.clearValue();
      _isDirty = true;
   }

   /**
    * Gets the rootPath field.
    *
    * @return The rootPath field value.
    */
   @JsonProperty("rootPath")
   @JsonInclude(JsonInclude.Include.NON_NULL)
   public final String getRootPath() {
      return _fldRootPath.getValue();
   }

   @JsonIgnore
   public final void lendRootPath(XString val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      // An uninitialized or null XString clears the field. Only immutable values are accepted,
      // because the field keeps the reference instead of copying it.
      if (!val.isInitialized() || val.isNull()) setRootPath((String)null);
      else {
         if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
         _fldRootPath.setValue(val);
         _isDirty = true;
      }
   }

   @JsonIgnore
   public final void setRootPathFrom(long val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      _fldRootPath.setValueFrom(val);
      _isDirty = true;
   }

   @JsonIgnore
   public final <T extends XString> T getRootPathTo(XString.Factory<T> factory) {
      // The raw value is handed to the factory; a null value comes back as null.
      final XString val = getRootPathUnsafe();
      return val != null ? factory.create(val, false) : null;
   }

   /**
    * Sets the rootPath field value from another.
    *
    * @param val The rootPath field to copy.
    */
   @JsonIgnore
   public final void setRootPathFrom(XString val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      // A null argument or a null XString clears the field, unlike the field overload, which
      // throws on null.
      if (val == null || val.isNull()) _fldRootPath.clearValue();
      else _fldRootPath.setValueFrom(val);
      _isDirty = true;
   }

   @JsonIgnore
   public final void getRootPathTo(XString val) {
      _fldRootPath.getValueTo(val);
   }

   @JsonIgnore
   public final XString getRootPathUnsafe() {
      return _fldRootPath.getRawValue();
   }

   /**
    * Sets the rootPath field value from another.
    *
    * @param val The rootPath field to copy.
    */
   @JsonIgnore
   public final void setRootPathFrom(XbufStringField val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      if (val == null) throw new IllegalArgumentException("val cannot be null");
      _fldRootPath.setValueFrom(val);
      _isDirty = true;
   }

   /**
    * Gets the rootPath field.
    *
    * @return The rootPath field.
    */
   @JsonIgnore
   public final XbufStringField getRootPathField() {
      return _fldRootPath;
   }

   /**
    * Checks if the rootPath field value has been set.
    *
    * @return <b>true</b> if a value has been set for the field, <b>false</b> otherwise.
    */
   public final boolean hasRootPath() {
      return _fldRootPath.hasValue();
   }

   /**
    * Clears the rootPath field value.
    */
   public final void clearRootPath() {
      _fldRootPath.clearValue();
      _isDirty = true;
   }

   /**
    * Checks if the instance is dirty.
    *
    * @return <b>true</b> if the instance is dirty, <b>false</b> otherwise.
    */
   public final boolean isDirty() {
      return _isDirty;
   }

   /**
    * Create the schema for the xbuf type.
    */
   public static final XbufSchema createSchema() {
      XbufField[] fields = new XbufField[5];

      fields[0] = XbufVariableShortField.create((short) 1, "XRogType");
      fields[1] = XbufVariableLongField.create((short) 17, "TotalSpace");
      fields[2] = XbufVariableLongField.create((short) 18, "UsableSpace");
      fields[3] = XbufVariableLongField.create((short) 19, "FreeSpace");
      fields[4] = XbufStringField.create((short) 16, "RootPath");

      return XbufSchema.create(fields, fieldMapByName, fieldMapById);
   }

   private final int serializeToPacketBuffer(PktBuffer buffer, int offset) {
      // Dirty fields are written to the backing buffer first, so the copy reflects the current
      // values.
      sync();
      final PktBuffer containerBuffer = _container.getBackingBuffer();
      int length = containerBuffer.getLength();
      buffer.putFrom(offset, containerBuffer, 0, length);
      return length;
   }

   /**
    * Serializes to byte array.
    * @return a new byte array containing the serialized xbuf container
    */
   public final byte [] serializeToByteArray() {
      sync();
      final PktBuffer containerBuffer = _container.getBackingBuffer();
      // The array is sized to the exact serialized length. For example, a 40-byte container yields
      // a 40-byte array.
      final byte [] array = new byte[containerBuffer.getLength()];
      containerBuffer.getTo(0, array, 0, array.length);
      return array;
   }

   public final ByteBuffer serializeToByteBuffer() {
      sync();
      final PktBuffer containerBuffer = _container.getBackingBuffer();
      // The buffer is returned with its position as left by getTo; callers may need to flip or
      // rewind it before reading.
      final ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
      containerBuffer.getTo(0, buffer, buffer.capacity());
      return buffer;
   }

   public final IOBuffer serializeToIOBuffer(boolean useNative) {
      sync();
      final PktBuffer containerBuffer = _container.getBackingBuffer();
      final IOBuffer ioBuffer = IOBuffer.create(containerBuffer.getLength(), useNative);
      containerBuffer.getTo(0, ioBuffer.getBuffer(), containerBuffer.getLength());
      return ioBuffer;
   }

   public final boolean isBufferBacked() {
      return true;
   }

   @JsonIgnore
   public final int getSerializeToNativeLength() {
      // Getting the length triggers a sync, because the length is only accurate after dirty fields
      // are written.
      sync();
      return _container.getBackingBuffer().getLength();
   }

   public final int serializeToNative(long address, int addressOffset) {
      sync();
      final PktBuffer containerBuffer = _container.getBackingBuffer();
      final int length = containerBuffer.getLength();
      containerBuffer.getToNative(0, address, addressOffset, length);
      return length;
   }

   private final SrvMonSysDiskStats deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
      clearFieldReferences();
      // The container is reset before the copy so that fields from any previous content are not
      // kept. Desyncing clears the dirty flag because the object now matches its buffer.
      _container.reset();
      _container.getBackingBuffer().putFrom(0, buffer, offset, length);
      _container.desync(desyncPolicy);
      _isDirty = false;
      return this;
   }

   private final SrvMonSysDiskStats deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length) {
      return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
   }

   /**
    * Deserializes the type from a byte array.
    * @param array the byte array containing the serialized xbuf container.
    * @param disPolicy the desync policy
    */
   public final SrvMonSysDiskStats deserializeFromByteArray(byte [] array, XbufDesyncPolicy disPolicy) {
      clearFieldReferences();
      _container.reset();
      _container.getBackingBuffer().putFrom(0, array, 0, array.length);
      _container.desync(disPolicy);
      _isDirty = false;
      return this;
   }

   public final SrvMonSysDiskStats deserializeFromByteArray(byte [] array) {
      return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
   }

   public final SrvMonSysDiskStats deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy) {
      clearFieldReferences();
      _container.reset();
      // buffer.remaining() bytes are copied. Whether the ByteBuffer position moves depends on
      // PktBuffer.putFrom.
      _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
      _container.desync(desyncPolicy);
      _isDirty = false;
      return this;
   }
   public final SrvMonSysDiskStats deserializeFromByteBuffer(ByteBuffer buffer) {
      return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
   }

   public final SrvMonSysDiskStats deserializeFromNative(long address, int offset, int length, XbufDesyncPolicy desyncPolicy) {
      clearFieldReferences();
      _container.reset();
      _container.getBackingBuffer().putFromNative(0, address, offset, length);
      _container.desync(desyncPolicy);
      _isDirty = false;
      return this;
   }
   public final SrvMonSysDiskStats deserializeFromNative(long address, int offset, int length) {
      return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
   }

   /**
    * Syncs dirty fields.
    */
   public final void sync() {
      // With SPARSE_CONTENT the container performs the whole sync itself. The dirty check is
      // bypassed, so this path runs on every call.
      if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
         _container.sync();
         return;
      }
      if (!_isDirty) return;

      final PktBuffer buffer = _container.getBackingBuffer();

      int pos = _container.syncPrepare();
      try {
         // Integer.MAX_VALUE as the boundary means no field takes part in the late sync, so the
         // field writes below are bypassed; syncDone still runs in the finally block.
         if (_lateSyncBoundary == Integer.MAX_VALUE) return;
         final boolean[] hasValues = _container.getHasValues();

         // Each field is written only if its index is at or past the late sync boundary and it
         // holds a value. The position advances by the bytes written, so the write order here
         // fixes the field order in the buffer.
         if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) pos += _fldXRogType.sync(buffer, pos);

         if (1 >= _lateSyncBoundary && hasValues[_fldTotalSpace.index]) pos += _fldTotalSpace.sync(buffer, pos);

         if (2 >= _lateSyncBoundary && hasValues[_fldUsableSpace.index]) pos += _fldUsableSpace.sync(buffer, pos);

         if (3 >= _lateSyncBoundary && hasValues[_fldFreeSpace.index]) pos += _fldFreeSpace.sync(buffer, pos);

         if (4 >= _lateSyncBoundary && hasValues[_fldRootPath.index]) pos += _fldRootPath.sync(buffer, pos);
      } finally {
         _container.syncDone();
         _isDirty = false;
      }
   }

   /**
    * Desyncs fields from a packetbuffer.
    *
    * @param buffer The buffer to desync from.
    * @param pos The position in the buffer to start.
    * @param frameOnly Whether to only determine the length of the serialized object.
    *
    * @return The number of bytes deserialized or to skip.
    */
   public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
      // Skip desyncing completely if optimizing for content.
      if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
         return 0;
      }
      // Nothing is desynced here when optimizing for sparse interest.
      if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) {
         return 0;
      }

      int limit = buffer.getLength();
      int len = 0;
      // When pos already reaches the buffer length there is nothing to read, and zero bytes are
      // reported.
      if (pos + len >= limit) return len;
      // Only the leading field id is read here; each block below consumes at most one field and
      // reads the next id, so fields are expected in the fixed order 1, 17, 18, 19, 16. A field
      // arriving out of this order is not matched by any later block and the loop ends, returning
      // the bytes consumed so far.
      short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      if (id == 1) {
// A null interest bitmask means setFieldInterest was never called, so every field is desynced.
// Otherwise a clear bit means the field is skipped but its length is still counted so the position
// advances past it.
len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1) == 0
? XbufField.skip(buffer, pos + len, varintDesyncLength)
: _fldXRogType.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
      }
      if (id == 17) {
len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2) == 0
? XbufField.skip(buffer, pos + len, varintDesyncLength)
: _fldTotalSpace.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
      }
      if (id == 18) {
len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4) == 0
? XbufField.skip(buffer, pos + len, varintDesyncLength)
: _fldUsableSpace.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
      }
      if (id == 19) {
len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8) == 0
? XbufField.skip(buffer, pos + len, varintDesyncLength)
: _fldFreeSpace.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
      }
      if (id == 16) {
len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16) == 0
? XbufField.skip(buffer, pos + len, varintDesyncLength)
: _fldRootPath.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
      }
      return len;
   }
   /*
    * Init constants.
    *
    * @see com.prilavia.util.UtlPool.Item#init()
    */
   @Override
   public final SrvMonSysDiskStats init() {
      clearFieldReferences();
      // The container, bitmask, read-only flag and dirty flag are all reset, so a pooled entity
      // starts empty and writable.
      _container.reset();
      Arrays.fill(_fieldBitmask, 0l);
      readOnly = false;
      _isDirty = false;
      return this;
   }

   /*
    * Set the pool that the entity is to be returned to on final dispose.
    *
    * @param pool The new pool.
    *
    * @return this entity (for chaining).
    */
   @Override
   public final SrvMonSysDiskStats setPool(UtlPool<SrvMonSysDiskStats> pool) {
      _pool = pool;
      return this;
   }

   /*
    * Get the current pool for this entity.
    *
    * @return The current pool.
    */
   public final UtlPool<SrvMonSysDiskStats> getPool() {
      return _pool;
   }

   /*
    * Return true if this item is reference counted.
    *
    * @return True if this item is reference counted.
    */
   public final boolean isReferenceCounted() {
      return true;
   }

   /*
    * Increment the ownership count of the object.
    *
    * @throws IllegalStateException If the entity was already disposed.
    *
    * @return this entity (for chaining).
    */
   public final SrvMonSysDiskStats acquire() {
      // A pooled entity that is live has a count of at least one, so a result of one or less after
      // incrementing means it had already been disposed. Entities with no pool are not checked.
      int val = _ownershipCount.incrementAndGet();
      if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onAcquire(val);
      if (val <= 1 && _pool != null) throw new IllegalStateException("attempt to acquire an already disposed entity");
      return this;
   }

   /*
    * Get the current number of owners for this entity.
    *
    * @return The current number of owners.
    */
   public final int getOwnerCount() {
      return _ownershipCount.get();
   }

   /*
    * Decrements the ownership count and if it hits 0, returns
    * the entity to its pool if any.
    *
    * Note: any exceptions are propagated out so that callers
    * can decide how to handle exceptions
    * @throws IllegalStateException If the ownership count is less than 0.
    *
    */
   public final void dispose() {
      // When the count reaches zero the entity goes back to its pool and must not be used after
      // that. Going below zero throws, but only when a pool is set.
      int val = _ownershipCount.decrementAndGet();
      if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onDispose(val);
      if (val < 0 && _pool != null) throw new IllegalStateException("attempt to dispose an already disposed entity");
      if (val == 0 && _pool != null) _pool.put(this);
   }

   /*
    * Sets the ownership count to 1 and returns itself.
    *
    * @throws IllegalStateException If the ownership count is not 0.
    *
    * @return this entity (for chaining).
    */
   private final SrvMonSysDiskStats undispose() {
      // The count is forced to one before the check, so a bad undispose still leaves the count at
      // one when it throws.
      int val = _ownershipCount.getAndSet(1);
      if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onInit(1);
      if (val != 0 && _pool != null) {
         throw new IllegalStateException("attempt to undispose an entity that's not disposed");
      }
      return this;
   }

   @Override
   public final Object clone() {
      SrvMonSysDiskStats clonee = create();
      // Only fields that hold values are copied, so unset fields stay unset in the clone. The
      // clone is a new pooled entity with its own ownership count of one.
      if (hasXRogType()) clonee.setXRogType(getXRogType());
      if (hasTotalSpace()) clonee.setTotalSpace(getTotalSpace());
      if (hasUsableSpace()) clonee.setUsableSpace(getUsableSpace());
      if (hasFreeSpace()) clonee.setFreeSpace(getFreeSpace());
      if (hasRootPath()) clonee.setRootPath(getRootPath());
      return clonee;
   }

   @Override
   public final boolean isValid() {
      return true;
   }

   @Override
   public final void getValidationErrors(List<XString> results, String errorPrefix) {
      ;
   }

   /**
    * Returns a string representation of the object.
    *
    * @return A string representation of the object.
    */
   public final String toString() {
      // The date format is unused by the fields shown. Unset numeric fields print as whatever
      // their getters return.
      final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
      dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

      final StringBuilder builder = new StringBuilder();
      builder.append("{");
      builder.append("XRogType=").append(getXRogType());
      builder.append(",");
      builder.append("TotalSpace=").append(getTotalSpace());
      builder.append(",");
      builder.append("UsableSpace=").append(getUsableSpace());
      builder.append(",");
      builder.append("FreeSpace=").append(getFreeSpace());
      builder.append(",");
      builder.append("RootPath=").append(getRootPath());
      builder.append("}");
      return builder.toString();
   }

   ///////////////////////////////////////////////////////////////////////////
   // XbufField implementations for dependent type fields
   ///////////////////////////////////////////////////////////////////////////

   /**
    * XbufField implementation for the type.
    */
   public final static class Field extends XbufVariableLengthField<SrvMonSysDiskStats> {

      /**
       * Constructor.
       *
       * @param id The field id.
       * @param name The field name.
       */
      private Field(short id, String name) {
         super(Type.COMPOUND, id, name);
      }

      /**
       * Create a new field.
       * @param id The field id.
       * @param name The field name.
       * @return the new field.
       */
      public final static Field create(short id, String name) {
         return new Field(id, name);
      }

      @Override
      protected final int serializedLength(SrvMonSysDiskStats val) {
         // A null entity serializes as zero bytes.
         return val != null ? val._container.getSerializedLength() : 0;
      }

      @Override
      protected final int serialize(PktBuffer buffer, int offset, SrvMonSysDiskStats val) {
         return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
      }

      @Override
      protected final SrvMonSysDiskStats deserialize(PktBuffer buffer, int offset, int length) {
         // Each decoded nested value is a new pooled entity owned by the caller, who must dispose
         // it.
         final SrvMonSysDiskStats val = SrvMonSysDiskStats.create();
         val.deserializeFromPacketBuffer(buffer, offset, length);
         return val;
      }

      @Override
      protected final String toString(SrvMonSysDiskStats val) {
         return val.toString();
      }
   }

   /**
    * XbufListField implementation for a list of the type.
    */
   public final static class ListField extends XbufListField<SrvMonSysDiskStats> {

      private ListField(short id, String name) {
         super(Type.COMPOUND_LIST, id, name, Field.create(id, name));
      }

      /**
       * Create a new field.
       * @param id The field id.
       * @param name The field name.
       * @return the new field.
       */
      public final static ListField create(short id, String name) {
         return new ListField(id, name);
      }

      @Override
      protected final SrvMonSysDiskStats[] createTypeArray(int sz) {
         return new SrvMonSysDiskStats[sz];
      }
   }

   /*
    * Pool factory creating new entities.
    */
   private static final class Factory implements UtlPool.Factory<SrvMonSysDiskStats> {
      @Override
      public final SrvMonSysDiskStats createItem(Object context) {
         return new SrvMonSysDiskStats();
      }

      @Override
      public final SrvMonSysDiskStats[] createItemArray(int size) {
         return new SrvMonSysDiskStats[size];
      }
   }
}

package com.prilavia.server.mon;

import cern.colt.map.OpenIntObjectHashMap;

import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XIntAdapter;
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
import com.prilavia.xbuf.XbufVariableEnumField;
import com.prilavia.xbuf.XbufVariableIntField;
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

@AdmGenerated(
  encoding="Xbuf",
  compatLevel="3.4.0",
  admVersion="nvx-adm v3.5 (build 41)",
  date="12/30/16 1:56 PM",
  buildInfo="nvx-talon 3.5.0 (raven)"
  )

@AdmFactoryInfo
  (factoryClass = SrvMonFactory.class,
   vfid=32,
   ofid=32,
   typeId=205
  )
@JsonPropertyOrder( { "role", "state", "size", "numCommitsSent", "numCommitEntriesSent", "numCommitsReceived", "numCommitEntriesReceived", "numCommitCompletionsSent", "numCommitCompletionsReceived", "ICRRole", "serializeLatencies", "serializeToWireLatencies", "serializeToPersistLatencies", "wireLatencies", "wireToDeserializeLatencies", "deserializeLatencies", "persistLatencies", "icrSendLatencies", "indexLatencies", "commitLatencies", "commitQueueSize", "persisterStats", "ICRSenderStats" })

  @SuppressWarnings("all")
public final class SrvMonAppStoreBindingStats
  implements IXbufDesyncer,
    UtlPool.Item<SrvMonAppStoreBindingStats>,
    ISrvMonAppStoreBindingStats {

	/**
	 * An immutable empty array of SrvMonAppStoreBindingStats
	 */
  public static final SrvMonAppStoreBindingStats[] EMPTY_ARRAY = new SrvMonAppStoreBindingStats[0];

  // The XBuf container for this buffer based class
  // Instances of this class have an associated xbuf container
  // that contains the contents of this object.
  //
  private XbufFieldContainer _container;
  // Index from which sync rewrites fields; it is read once from the container at construction.
  private int _lateSyncBoundary;


  //
  // Fields
  //

  private final XbufVariableShortField
    _fldXRogType;
  private final XbufVariableEnumField<SrvMonAppStoreBindingRole>
    _fldRole;
  private final XbufVariableEnumField<SrvMonAppStoreBindingState>
    _fldState;
  private final XbufVariableIntField
    _fldSize;
  private final XbufVariableLongField
    _fldNumCommitsSent;
  private final XbufVariableLongField
    _fldNumCommitEntriesSent;
  private final XbufVariableLongField
    _fldNumCommitsReceived;
  private final XbufVariableLongField
    _fldNumCommitEntriesReceived;
  private final XbufVariableLongField
    _fldNumCommitCompletionsSent;
  private final XbufVariableLongField
    _fldNumCommitCompletionsReceived;
  private final XbufVariableEnumField<SrvMonAppStoreICRRole>
    _fldICRRole;
  private final SrvMonIntSeries.Field
    _fldSerializeLatencies;
  private final SrvMonIntSeries.Field
    _fldSerializeToWireLatencies;
  private final SrvMonIntSeries.Field
    _fldSerializeToPersistLatencies;
  private final SrvMonIntSeries.Field
    _fldWireLatencies;
  private final SrvMonIntSeries.Field
    _fldWireToDeserializeLatencies;
  private final SrvMonIntSeries.Field
    _fldDeserializeLatencies;
  private final SrvMonIntSeries.Field
    _fldPersistLatencies;
  private final SrvMonIntSeries.Field
    _fldIcrSendLatencies;
  private final SrvMonIntSeries.Field
    _fldIndexLatencies;
  private final SrvMonIntSeries.Field
    _fldCommitLatencies;
  private final SrvMonIntSeries.Field
    _fldCommitQueueSize;
  private final SrvMonAppStoreBindingPersisterStats.Field
    _fldPersisterStats;
  private final SrvMonAppStoreBindingICRSenderStats.Field
    _fldICRSenderStats;


  //
  // The schema for this buffer based class
  //
  private final XbufSchema _schema = createSchema();

  // Adapters
  final static XIntAdapter<com.prilavia.server.mon.SrvMonAppStoreBindingRole> _adpRole = new XIntAdapter<com.prilavia.server.mon.SrvMonAppStoreBindingRole>() {

    public final boolean canAdaptFrom(int from) {
      // Zero is accepted as the encoding for "no value"; any other number must be a defined enum
      // value.
      return from == 0 ? true : com.prilavia.server.mon.SrvMonAppStoreBindingRole.hasValue(from);
  }

    @Override
    public final com.prilavia.server.mon.SrvMonAppStoreBindingRole adaptFrom(int from) {
      // Zero and unknown numbers both decode to null, so an unrecognized value reads back as an
      // unset role.
      return from == 0 ? null : com.prilavia.server.mon.SrvMonAppStoreBindingRole.hasValue(from) ? com.prilavia.server.mon.SrvMonAppStoreBindingRole.fromValue(from) : null;
  }

    @Override
    public final int adaptTo(com.prilavia.server.mon.SrvMonAppStoreBindingRole to) {
      // Null encodes as 0, which adaptFrom reads back as null.
      return to == null ? 0 : to.val;
  }

    @Override
    public final com.prilavia.server.mon.SrvMonAppStoreBindingRole[] newArray(int size) {
      // A zero-length request returns the shared empty array instead of allocating.
      if (size == 0) return com.prilavia.server.mon.SrvMonAppStoreBindingRole.EMPTY_ARRAY;
      return new com.prilavia.server.mon.SrvMonAppStoreBindingRole[size];
  }
  };

  final static XIntAdapter<com.prilavia.server.mon.SrvMonAppStoreBindingState> _adpState = new XIntAdapter<com.prilavia.server.mon.SrvMonAppStoreBindingState>() {

    public final boolean canAdaptFrom(int from) {
      return from == 0 ? true : com.prilavia.server.mon.SrvMonAppStoreBindingState.hasValue(from);
  }

    @Override
    public final com.prilavia.server.mon.SrvMonAppStoreBindingState adaptFrom(int from) {
      return from == 0 ? null : com.prilavia.server.mon.SrvMonAppStoreBindingState.hasValue(from) ? com.prilavia.server.mon.SrvMonAppStoreBindingState.fromValue(from) : null;
  }

    @Override
    public final int adaptTo(com.prilavia.server.mon.SrvMonAppStoreBindingState to) {
      return to == null ? 0 : to.val;
  }

    @Override
    public final com.prilavia.server.mon.SrvMonAppStoreBindingState[] newArray(int size) {
      if (size == 0) return com.prilavia.server.mon.SrvMonAppStoreBindingState.EMPTY_ARRAY;
      return new com.prilavia.server.mon.SrvMonAppStoreBindingState[size];
  }
  };

  final static XIntAdapter<com.prilavia.server.mon.SrvMonAppStoreICRRole> _adpICRRole = new XIntAdapter<com.prilavia.server.mon.SrvMonAppStoreICRRole>() {

    public final boolean canAdaptFrom(int from) {
      return from == 0 ? true : com.prilavia.server.mon.SrvMonAppStoreICRRole.hasValue(from);
  }

    @Override
    public final com.prilavia.server.mon.SrvMonAppStoreICRRole adaptFrom(int from) {
      return from == 0 ? null : com.prilavia.server.mon.SrvMonAppStoreICRRole.hasValue(from) ? com.prilavia.server.mon.SrvMonAppStoreICRRole.fromValue(from) : null;
  }

    @Override
    public final int adaptTo(com.prilavia.server.mon.SrvMonAppStoreICRRole to) {
      return to == null ? 0 : to.val;
  }

    @Override
    public final com.prilavia.server.mon.SrvMonAppStoreICRRole[] newArray(int size) {
      if (size == 0) return com.prilavia.server.mon.SrvMonAppStoreICRRole.EMPTY_ARRAY;
      return new com.prilavia.server.mon.SrvMonAppStoreICRRole[size];
  }
  };


  //
  // The field bitmask for this buffer based class
  // This helps keep track of which fields currently
  // have values set on them.
  //
  @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
  private final long[] _fieldBitmask;

  // Bitmasks for fields of interest.
  private static long[] _fieldInterestBitmask;
  // Volatile so that a configuration call on another thread sees that an instance already exists.
  private static volatile boolean _objectInstantiated;

  // Internal dirty flag
  private boolean _isDirty;

  // Sparse flags
  public static final int SPARSE_CONTENT = 1;
  public static final int SPARSE_INTEREST = 2;

  // Optimization hints
  private static int _optimizationHints;

  // Static objects
  private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;
  private static final Factory _factory = new Factory();
  // One threaded pool is shared by every instance of this class; create and dispose go through it.
  private static final UtlPool<SrvMonAppStoreBindingStats> _entityPool = UtlPool.create("xbuf.entity", "SrvMonAppStoreBindingStatsXbufEntity.0.205", _factory, UtlPool.Params.create().setThreaded(true));

  private final UtlReferenceTracker _refTracker;
  private final AtomicInteger _ownershipCount;
  private UtlPool<SrvMonAppStoreBindingStats> _pool;
  private boolean readOnly;

  // Maps a field id to a schema index (id 38 maps to index 10), sized for the 24 fields with a 0.5
  // load factor.
  private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(24, 0, 0.5);
  private static final Map<String,Integer> fieldMapByName = new HashMap<String,Integer>(24);

  static {
    // Index order here must match the order in createSchema, the interest bits, and the sequence
    // in sync and desync.
    fieldMapById.put(1, 0);
    fieldMapByName.put("XRogType", 0);
    fieldMapById.put(16, 1);
    fieldMapByName.put("Role", 1);
    fieldMapById.put(17, 2);
    fieldMapByName.put("State", 2);
    fieldMapById.put(18, 3);
    fieldMapByName.put("Size", 3);
    fieldMapById.put(19, 4);
    fieldMapByName.put("NumCommitsSent", 4);
    fieldMapById.put(20, 5);
    fieldMapByName.put("NumCommitEntriesSent", 5);
    fieldMapById.put(21, 6);
    fieldMapByName.put("NumCommitsReceived", 6);
    fieldMapById.put(22, 7);
    fieldMapByName.put("NumCommitEntriesReceived", 7);
    fieldMapById.put(23, 8);
    fieldMapByName.put("NumCommitCompletionsSent", 8);
    fieldMapById.put(24, 9);
    fieldMapByName.put("NumCommitCompletionsReceived", 9);
    fieldMapById.put(38, 10);
    fieldMapByName.put("ICRRole", 10);
    fieldMapById.put(25, 11);
    fieldMapByName.put("SerializeLatencies", 11);
    fieldMapById.put(26, 12);
    fieldMapByName.put("SerializeToWireLatencies", 12);
    fieldMapById.put(27, 13);
    fieldMapByName.put("SerializeToPersistLatencies", 13);
    fieldMapById.put(28, 14);
    fieldMapByName.put("WireLatencies", 14);
    fieldMapById.put(29, 15);
    fieldMapByName.put("WireToDeserializeLatencies", 15);
    fieldMapById.put(30, 16);
    fieldMapByName.put("DeserializeLatencies", 16);
    fieldMapById.put(31, 17);
    fieldMapByName.put("PersistLatencies", 17);
    fieldMapById.put(32, 18);
    fieldMapByName.put("IcrSendLatencies", 18);
    fieldMapById.put(33, 19);
    fieldMapByName.put("IndexLatencies", 19);
    fieldMapById.put(34, 20);
    fieldMapByName.put("CommitLatencies", 20);
    fieldMapById.put(35, 21);
    fieldMapByName.put("CommitQueueSize", 21);
    fieldMapById.put(36, 22);
    fieldMapByName.put("PersisterStats", 22);
    fieldMapById.put(37, 23);
    fieldMapByName.put("ICRSenderStats", 23);
    }


  //
  // Constructor; instances are normally obtained
  // through the static create method
  //
  public SrvMonAppStoreBindingStats() {
    // Initialize fields
    _fldXRogType = (XbufVariableShortField)_schema.field((short)1);
    // Enum fields are bound to their enum class here; the other fields are looked up by id from
    // the schema.
    _fldRole = _schema.variableLengthEnumField((short)16, com.prilavia.server.mon.SrvMonAppStoreBindingRole.class);
    _fldState = _schema.variableLengthEnumField((short)17, com.prilavia.server.mon.SrvMonAppStoreBindingState.class);
    _fldSize = (XbufVariableIntField)_schema.field((short)18);
    _fldNumCommitsSent = (XbufVariableLongField)_schema.field((short)19);
    _fldNumCommitEntriesSent = (XbufVariableLongField)_schema.field((short)20);
    _fldNumCommitsReceived = (XbufVariableLongField)_schema.field((short)21);
    _fldNumCommitEntriesReceived = (XbufVariableLongField)_schema.field((short)22);
    _fldNumCommitCompletionsSent = (XbufVariableLongField)_schema.field((short)23);
    _fldNumCommitCompletionsReceived = (XbufVariableLongField)_schema.field((short)24);
    _fldICRRole = _schema.variableLengthEnumField((short)38, com.prilavia.server.mon.SrvMonAppStoreICRRole.class);
    _fldSerializeLatencies = (SrvMonIntSeries.Field)_schema.field((short)25);
    _fldSerializeToWireLatencies = (SrvMonIntSeries.Field)_schema.field((short)26);
    _fldSerializeToPersistLatencies = (SrvMonIntSeries.Field)_schema.field((short)27);
    _fldWireLatencies = (SrvMonIntSeries.Field)_schema.field((short)28);
    _fldWireToDeserializeLatencies = (SrvMonIntSeries.Field)_schema.field((short)29);
    _fldDeserializeLatencies = (SrvMonIntSeries.Field)_schema.field((short)30);
    _fldPersistLatencies = (SrvMonIntSeries.Field)_schema.field((short)31);
    _fldIcrSendLatencies = (SrvMonIntSeries.Field)_schema.field((short)32);
    _fldIndexLatencies = (SrvMonIntSeries.Field)_schema.field((short)33);
    _fldCommitLatencies = (SrvMonIntSeries.Field)_schema.field((short)34);
    _fldCommitQueueSize = (SrvMonIntSeries.Field)_schema.field((short)35);
    _fldPersisterStats = (SrvMonAppStoreBindingPersisterStats.Field)_schema.field((short)36);
    _fldICRSenderStats = (SrvMonAppStoreBindingICRSenderStats.Field)_schema.field((short)37);
    _fieldBitmask = new long[1];
    // Marks the class as in use, which locks setFieldInterest and optimizeFor from here on.
    _objectInstantiated = true;
    // A tracker exists only when tracking is enabled for this class; every acquire and dispose
    // hook checks for null.
    _refTracker = UtlReferenceTracker.enabled(SrvMonAppStoreBindingStats.class) ? new UtlReferenceTracker(this) : null;
    _ownershipCount = new AtomicInteger(0);
    // Each instance owns its own 256-byte packet buffer and registers itself as the desyncer for
    // it.
    _container = XbufFieldContainer		.create(PktBuffer.create((PktSerializable)null, 256, true))
    									.setDesyncer(this)
          							.setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
    // Cached once per instance; sync compares every field index against it.
    _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }



  //  class static factory methods (pooling)
  //

  /**
   * Acquires an instance of this class from the pool.
   * @return The created instance
   */
  public static SrvMonAppStoreBindingStats create() {
    // A pooled instance enters with an ownership count of 0; undispose sets it to 1, so the caller
    // holds the single reference.
    return _entityPool.get((Object)null).undispose();
  }

  /**
   * Creates a new object by desyncing the content of a serialized xbuf buffer
   * @param serializedContainer The serialized xbuf container to create from
   * @param desyncPolicy The desync policy to use to derializing the created fields
   * @return The created instance
   */
  public static SrvMonAppStoreBindingStats createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
    // Draws from the pool, so the caller owns the result and must dispose it.
    SrvMonAppStoreBindingStats entity = create();
    // The bytes are copied into the container at offset 0 before desync. The container is not
    // reset first, since create returns an instance already cleared by init.
    entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
    entity._container.desync(desyncPolicy);
    return entity;
  }

  /**
   * Creates a new object by desyncing the content of a serialized xbuf buffer
   * @param serializedContainer The serialized xbuf container to create from
   * @return The created instance
   */
  public static SrvMonAppStoreBindingStats createFromSerializedXbufContainer(byte[] serializedContainer) {
    // The default desync policy for byte arrays is Copy, not the class-wide policy set by
    // setDesyncPolicy.
    return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
  }

  /**
   * Creates a new object by desyncing the content of a serialized xbuf buffer
   * @param serializedContainer The serialized xbuf container to create from
   * @param desyncPolicy The desync policy to use to derializing the created fields
   * @return The created instance
   */
  public static SrvMonAppStoreBindingStats createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
    return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
  }

  /**
   * Creates a new object by desyncing the content of a serialized xbuf buffer
   * @param serializedContainer The serialized xbuf container to create from
   * @return The created instance
   */
  public static SrvMonAppStoreBindingStats createFrom(byte[] serializedContainer) {
    return createFromSerializedXbufContainer(serializedContainer);
  }

  /**
   * Sets the desync policy to use for objects with fields of this class
   * @param val The desync policy to use
   */
  public static final void setDesyncPolicy(XbufDesyncPolicy val) {
    // The static policy only changes what getDesyncPolicy reports; the createFrom and
    // deserializeFrom overloads in this class pass their own policy.
    _desyncPolicy = val;
  }

  /**
   * Gets the desync policy for objects with fields of this class
   */
  public static final XbufDesyncPolicy getDesyncPolicy() {
    return _desyncPolicy;
  }

  /**
   * Sets which of this class's fields to desync.  This can only be called
   * before the first object of this class has been instantiated.
   * @param fieldIds The list of ids to desync. Ids not in this list will not be desynced.
   */
  public static final void setFieldInterest(List<Integer> fieldIds) {
    // The interest bitmask is handed to the schema in the constructor, so a change after the first
    // instance would not reach instances already built. For that reason it is refused once any
    // instance exists.
    if (_objectInstantiated) {
      throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
    }
    // Each call rebuilds the mask from scratch; earlier calls do not accumulate.
    _fieldInterestBitmask = new long[1];
    // Tag field is always in interest
    _fieldInterestBitmask[0] |= 1;
    // Bits are 1 << schema index, not field id. For example, id 16 has index 1 and gives bit 2,
    // and id 38 has index 10 and gives bit 1024.
    if (fieldIds.contains(16)) { _fieldInterestBitmask[0] |= 2; }
    if (fieldIds.contains(17)) { _fieldInterestBitmask[0] |= 4; }
    if (fieldIds.contains(18)) { _fieldInterestBitmask[0] |= 8; }
    if (fieldIds.contains(19)) { _fieldInterestBitmask[0] |= 16; }
    if (fieldIds.contains(20)) { _fieldInterestBitmask[0] |= 32; }
    if (fieldIds.contains(21)) { _fieldInterestBitmask[0] |= 64; }
    if (fieldIds.contains(22)) { _fieldInterestBitmask[0] |= 128; }
    if (fieldIds.contains(23)) { _fieldInterestBitmask[0] |= 256; }
    if (fieldIds.contains(24)) { _fieldInterestBitmask[0] |= 512; }
    if (fieldIds.contains(38)) { _fieldInterestBitmask[0] |= 1024; }
    // Compound fields pass the same id list on to the nested type's own interest setting, so those
    // ids also filter the nested fields. That call throws as well if the nested type has already
    // been instantiated.
    if (fieldIds.contains(25)) { _fieldInterestBitmask[0] |= 2048; com.prilavia.server.mon.SrvMonIntSeries.setFieldInterest(fieldIds); }
    if (fieldIds.contains(26)) { _fieldInterestBitmask[0] |= 4096; com.prilavia.server.mon.SrvMonIntSeries.setFieldInterest(fieldIds); }
    if (fieldIds.contains(27)) { _fieldInterestBitmask[0] |= 8192; com.prilavia.server.mon.SrvMonIntSeries.setFieldInterest(fieldIds); }
    if (fieldIds.contains(28)) { _fieldInterestBitmask[0] |= 16384; com.prilavia.server.mon.SrvMonIntSeries.setFieldInterest(fieldIds); }
    if (fieldIds.contains(29)) { _fieldInterestBitmask[0] |= 32768; com.prilavia.server.mon.SrvMonIntSeries.setFieldInterest(fieldIds); }
    if (fieldIds.contains(30)) { _fieldInterestBitmask[0] |= 65536; com.prilavia.server.mon.SrvMonIntSeries.setFieldInterest(fieldIds); }
    if (fieldIds.contains(31)) { _fieldInterestBitmask[0] |= 131072; com.prilavia.server.mon.SrvMonIntSeries.setFieldInterest(fieldIds); }
    if (fieldIds.contains(32)) { _fieldInterestBitmask[0] |= 262144; com.prilavia.server.mon.SrvMonIntSeries.setFieldInterest(fieldIds); }
    if (fieldIds.contains(33)) { _fieldInterestBitmask[0] |= 524288; com.prilavia.server.mon.SrvMonIntSeries.setFieldInterest(fieldIds); }
    if (fieldIds.contains(34)) { _fieldInterestBitmask[0] |= 1048576; com.prilavia.server.mon.SrvMonIntSeries.setFieldInterest(fieldIds); }
    if (fieldIds.contains(35)) { _fieldInterestBitmask[0] |= 2097152; com.prilavia.server.mon.SrvMonIntSeries.setFieldInterest(fieldIds); }
    // Id 36 has index 22, so 1 << 22 = 4194304.
    if (fieldIds.contains(36)) { _fieldInterestBitmask[0] |= 4194304; com.prilavia.server.mon.SrvMonAppStoreBindingPersisterStats.setFieldInterest(fieldIds); }
    if (fieldIds.contains(37)) { _fieldInterestBitmask[0] |= 8388608; com.prilavia.server.mon.SrvMonAppStoreBindingICRSenderStats.setFieldInterest(fieldIds); }
  }

  /**
   * Disposes the entities referenced by the compound fields
   */
  private final void clearFieldReferences() {
    // Clear the fields
    if (getSerializeLatencies() != null) getSerializeLatencies().dispose();
    if (getSerializeToWireLatencies() != null) getSerializeToWireLatencies().dispose();
    if (getSerializeToPersistLatencies() != null) getSerializeToPersistLatencies().dispose();
    if (getWireLatencies() != null) getWireLatencies().dispose();
    if (getWireToDeserializeLatencies() != null) getWireToDeserializeLatencies().dispose();
    if (getDeserializeLatencies() != null) getDeserializeLatencies().dispose();
    if (getPersistLatencies() != null) getPersistLatencies().dispose();
    if (getIcrSendLatencies() != null) getIcrSendLatencies().dispose();
    if (getIndexLatencies() != null) getIndexLatencies().dispose();
    if (getCommitLatencies() != null) getCommitLatencies().dispose();
    if (getCommitQueueSize() != null) getCommitQueueSize().dispose();
    if (getPersisterStats() != null) getPersisterStats().dispose();
    if (getICRSenderStats() != null) getICRSenderStats().dispose();
  }

  /**
   * Clears the content of all fields
   */
  public final void clearContent() {
      // Clear the fields
      clearXRogType();
      clearRole();
      clearState();
      clearSize();
      clearNumCommitsSent();
      clearNumCommitEntriesSent();
      clearNumCommitsReceived();
      clearNumCommitEntriesReceived();
      clearNumCommitCompletionsSent();
      clearNumCommitCompletionsReceived();
      clearICRRole();
      // Each nested entity has its content cleared before the clear call below disposes it. A
      // nested entity shared with another owner therefore loses its content as well.
      if (getSerializeLatencies() != null) getSerializeLatencies().clearContent();
      clearSerializeLatencies();
      if (getSerializeToWireLatencies() != null) getSerializeToWireLatencies().clearContent();
      clearSerializeToWireLatencies();
      if (getSerializeToPersistLatencies() != null) getSerializeToPersistLatencies().clearContent();
      clearSerializeToPersistLatencies();
      if (getWireLatencies() != null) getWireLatencies().clearContent();
      clearWireLatencies();
      if (getWireToDeserializeLatencies() != null) getWireToDeserializeLatencies().clearContent();
      clearWireToDeserializeLatencies();
      if (getDeserializeLatencies() != null) getDeserializeLatencies().clearContent();
      clearDeserializeLatencies();
      if (getPersistLatencies() != null) getPersistLatencies().clearContent();
      clearPersistLatencies();
      if (getIcrSendLatencies() != null) getIcrSendLatencies().clearContent();
      clearIcrSendLatencies();
      if (getIndexLatencies() != null) getIndexLatencies().clearContent();
      clearIndexLatencies();
      if (getCommitLatencies() != null) getCommitLatencies().clearContent();
      clearCommitLatencies();
      if (getCommitQueueSize() != null) getCommitQueueSize().clearContent();
      clearCommitQueueSize();
      if (getPersisterStats() != null) getPersisterStats().clearContent();
      clearPersisterStats();
      if (getICRSenderStats() != null) getICRSenderStats().clearContent();
      clearICRSenderStats();
  }

  /**
   * Syncs the field bit mask with those set on the object.
   */
  public final void syncFieldBitmask() {
      // Only scalar fields update presence bits here, using bit 1 << index (Size at index 3 uses
      // 8). Compound fields sync their own nested bitmasks.
      if (hasXRogType()) _fieldBitmask[0] |= 1; else _fieldBitmask[0] &= ~1;
      if (hasSize()) _fieldBitmask[0] |= 8; else _fieldBitmask[0] &= ~8;
      if (hasNumCommitsSent()) _fieldBitmask[0] |= 16; else _fieldBitmask[0] &= ~16;
      if (hasNumCommitEntriesSent()) _fieldBitmask[0] |= 32; else _fieldBitmask[0] &= ~32;
      if (hasNumCommitsReceived()) _fieldBitmask[0] |= 64; else _fieldBitmask[0] &= ~64;
      if (hasNumCommitEntriesReceived()) _fieldBitmask[0] |= 128; else _fieldBitmask[0] &= ~128;
      if (hasNumCommitCompletionsSent()) _fieldBitmask[0] |= 256; else _fieldBitmask[0] &= ~256;
      if (hasNumCommitCompletionsReceived()) _fieldBitmask[0] |= 512; else _fieldBitmask[0] &= ~512;
      if (getSerializeLatencies() != null) getSerializeLatencies().syncFieldBitmask();
      if (getSerializeToWireLatencies() != null) getSerializeToWireLatencies().syncFieldBitmask();
      if (getSerializeToPersistLatencies() != null) getSerializeToPersistLatencies().syncFieldBitmask();
      if (getWireLatencies() != null) getWireLatencies().syncFieldBitmask();
      if (getWireToDeserializeLatencies() != null) getWireToDeserializeLatencies().syncFieldBitmask();
      if (getDeserializeLatencies() != null) getDeserializeLatencies().syncFieldBitmask();
      if (getPersistLatencies() != null) getPersistLatencies().syncFieldBitmask();
      if (getIcrSendLatencies() != null) getIcrSendLatencies().syncFieldBitmask();
      if (getIndexLatencies() != null) getIndexLatencies().syncFieldBitmask();
      if (getCommitLatencies() != null) getCommitLatencies().syncFieldBitmask();
      if (getCommitQueueSize() != null) getCommitQueueSize().syncFieldBitmask();
      if (getPersisterStats() != null) getPersisterStats().syncFieldBitmask();
      if (getICRSenderStats() != null) getICRSenderStats().syncFieldBitmask();
  }

  /**
   * Desyncs the field bit mask and clears as necessary.
   */
  public final void desyncFieldBitmask() {
      // A cleared bit clears the matching scalar. Bits that are set leave the current value as it
      // is.
      if ((_fieldBitmask[0] & 1) == 0) clearXRogType();
      if ((_fieldBitmask[0] & 8) == 0) clearSize();
      if ((_fieldBitmask[0] & 16) == 0) clearNumCommitsSent();
      if ((_fieldBitmask[0] & 32) == 0) clearNumCommitEntriesSent();
      if ((_fieldBitmask[0] & 64) == 0) clearNumCommitsReceived();
      if ((_fieldBitmask[0] & 128) == 0) clearNumCommitEntriesReceived();
      if ((_fieldBitmask[0] & 256) == 0) clearNumCommitCompletionsSent();
      if ((_fieldBitmask[0] & 512) == 0) clearNumCommitCompletionsReceived();
      if (getSerializeLatencies() != null) getSerializeLatencies().desyncFieldBitmask();
      if (getSerializeToWireLatencies() != null) getSerializeToWireLatencies().desyncFieldBitmask();
      if (getSerializeToPersistLatencies() != null) getSerializeToPersistLatencies().desyncFieldBitmask();
      if (getWireLatencies() != null) getWireLatencies().desyncFieldBitmask();
      if (getWireToDeserializeLatencies() != null) getWireToDeserializeLatencies().desyncFieldBitmask();
      if (getDeserializeLatencies() != null) getDeserializeLatencies().desyncFieldBitmask();
      if (getPersistLatencies() != null) getPersistLatencies().desyncFieldBitmask();
      if (getIcrSendLatencies() != null) getIcrSendLatencies().desyncFieldBitmask();
      if (getIndexLatencies() != null) getIndexLatencies().desyncFieldBitmask();
      if (getCommitLatencies() != null) getCommitLatencies().desyncFieldBitmask();
      if (getCommitQueueSize() != null) getCommitQueueSize().desyncFieldBitmask();
      if (getPersisterStats() != null) getPersisterStats().desyncFieldBitmask();
      if (getICRSenderStats() != null) getICRSenderStats().desyncFieldBitmask();
  }

  /**
   * Gets the backing xbuf buffer
   */
  public final PktBuffer getBackingBuffer() {
    return _container.getBackingBuffer();
  }

  /**
   * Sets optimization settings to be used by objects of this class
   * @param val An integer telling how optimizations should be done
   */
  public static final void optimizeFor(int val) {
    // Optimization hints are static and read on every sync and desync, so they are fixed before
    // the first instance exists.
    if (_objectInstantiated) {
      throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
    }
    _optimizationHints = val;
  }

  /**
   * Sets this object as read only
   */
  public final void setAsReadOnly() {
    readOnly = true;
    if (getSerializeLatencies() != null) getSerializeLatencies().setAsReadOnly();
    if (getSerializeToWireLatencies() != null) getSerializeToWireLatencies().setAsReadOnly();
    if (getSerializeToPersistLatencies() != null) getSerializeToPersistLatencies().setAsReadOnly();
    if (getWireLatencies() != null) getWireLatencies().setAsReadOnly();
    if (getWireToDeserializeLatencies() != null) getWireToDeserializeLatencies().setAsReadOnly();
    if (getDeserializeLatencies() != null) getDeserializeLatencies().setAsReadOnly();
    if (getPersistLatencies() != null) getPersistLatencies().setAsReadOnly();
    if (getIcrSendLatencies() != null) getIcrSendLatencies().setAsReadOnly();
    if (getIndexLatencies() != null) getIndexLatencies().setAsReadOnly();
    if (getCommitLatencies() != null) getCommitLatencies().setAsReadOnly();
    if (getCommitQueueSize() != null) getCommitQueueSize().setAsReadOnly();
    if (getPersisterStats() != null) getPersisterStats().setAsReadOnly();
    if (getICRSenderStats() != null) getICRSenderStats().setAsReadOnly();
  }

  /**
   * Returns true if this object is read only
   */
  public final boolean getIsReadOnly() {
    return readOnly;
  }

  	    /**
      * Gets the field id for XRogType
      * @xbuf.fieldId 1
      * @return The field id
      */
    public static final int getXRogTypeFieldId() {
      return 1;
    }

      	    /**
      * Sets the optional field XRogType.
      * @xbuf.fieldId 1
      * @param val The value to set
      */
    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
      public final void setXRogType(short val) {
        // Every setter refuses writes once the object is read only. Clear methods do not check
        // this flag.
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        _isDirty = true;
      }


    /**
      * Gets the optional field XRogType. If no value is set
      * the default value is returned.
      * @xbuf.fieldId 1
      * @return The field's value or the default
      */
	  @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
	  @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
      public final short getXRogType() {
        // With no value set, the field's default is returned; hasXRogType tells that apart from a
        // stored value.
        return _fldXRogType.getValue();
      }


    /**
      * Sets the value of the optional field XRogType
      * from the provided field.
      * @param val The value to set
      */
	  @com.fasterxml.jackson.annotation.JsonIgnore
      public final void setXRogTypeFrom(XbufVariableShortField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null source field is refused rather than treated as a clear.
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
      }


    /**
     * Gets the field XRogType
     * @xbuf.fieldId 1
     * @return The field
     */
	  @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
      return _fldXRogType;
    }


    /**
     * Returns true if the field XRogType
     * has a value for the containing object.
     * @xbuf.fieldId 1
     * @return True if the field has a value
     */
    public final boolean hasXRogType() {
      return _fldXRogType.hasValue();
    }

    /**
     * Clears the value of the field XRogType
     * @xbuf.fieldId 1
     */
    public final void clearXRogType() {
      _fldXRogType.clearValue();
      _isDirty = true;
    }
          	    /**
      * Gets the field id for Role
      * @xbuf.fieldId 16
      * @return The field id
      */
    public static final int getRoleFieldId() {
      return 16;
    }

      	    /**
      * Sets the optional field Role.
      * @xbuf.fieldId 16
      * @param val The value to set
      */
    @com.fasterxml.jackson.annotation.JsonProperty("role")
      public final void setRole(com.prilavia.server.mon.SrvMonAppStoreBindingRole val) {
        if (readOnly) throw new IllegalStateException("node is read only");
    		// Null clears the enum instead of storing it, so hasRole is false afterwards and
    		// getRole returns null.
    		if (val != null) {
        _fldRole.setValue(val);
        } else {
        _fldRole.clearValue();
      }
        _isDirty = true;
      }


    /**
      * Sets the value of the optional field Role
      * from the provided field.
      * @param val The value to set
      */
	  @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setRoleFrom(XbufVariableEnumField<com.prilavia.server.mon.SrvMonAppStoreBindingRole> val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      if (val == null) throw new IllegalArgumentException("val cannot be null");
      _fldRole.setValueFrom(val);
      _isDirty = true;
    }

            /**
       * Gets the field Role
       * @return The field
       */
	  @com.fasterxml.jackson.annotation.JsonIgnore
      public final XbufVariableEnumField<com.prilavia.server.mon.SrvMonAppStoreBindingRole> getRoleField() {
        return _fldRole;
      }

          /**
     * Gets the optional field Role
     * @xbuf.fieldId 16
     * @return The field's value or the default
     */
	@com.fasterxml.jackson.annotation.JsonProperty("role")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final com.prilavia.server.mon.SrvMonAppStoreBindingRole getRole() {
      // Without a value the getter returns null, and Jackson then leaves the property out because
      // of NON_NULL.
      return _fldRole.hasValue() ? _fldRole.getValue() : null;
    }

    /**
     * Returns true if the field Role
     * has a value for the containing object.
     * @xbuf.fieldId 16
     * @return True if the field has a value
     */
    public final boolean hasRole() {
      return _fldRole.hasValue();
    }

    /**
     * Clears the value of the field Role
     * @xbuf.fieldId 16
     */
    public final void clearRole() {
      _fldRole.clearValue();
      _isDirty = true;
    }
          	    /**
      * Gets the field id for State
      * @xbuf.fieldId 17
      * @return The field id
      */
    public static final int getStateFieldId() {
      return 17;
    }

      	    /**
      * Sets the optional field State.
      * @xbuf.fieldId 17
      * @param val The value to set
      */
    @com.fasterxml.jackson.annotation.JsonProperty("state")
      public final void setState(com.prilavia.server.mon.SrvMonAppStoreBindingState val) {
        if (readOnly) throw new IllegalStateException("node is read only");
    		if (val != null) {
        _fldState.setValue(val);
        } else {
        _fldState.clearValue();
      }
        _isDirty = true;
      }


    /**
      * Sets the value of the optional field State
      * from the provided field.
      * @param val The value to set
      */
	  @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStateFrom(XbufVariableEnumField<com.prilavia.server.mon.SrvMonAppStoreBindingState> val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      if (val == null) throw new IllegalArgumentException("val cannot be null");
      _fldState.setValueFrom(val);
      _isDirty = true;
    }

            /**
       * Gets the field State
       * @return The field
       */
	  @com.fasterxml.jackson.annotation.JsonIgnore
      public final XbufVariableEnumField<com.prilavia.server.mon.SrvMonAppStoreBindingState> getStateField() {
        return _fldState;
      }

          /**
     * Gets the optional field State
     * @xbuf.fieldId 17
     * @return The field's value or the default
     */
	@com.fasterxml.jackson.annotation.JsonProperty("state")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final com.prilavia.server.mon.SrvMonAppStoreBindingState getState() {
      return _fldState.hasValue() ? _fldState.getValue() : null;
    }

    /**
     * Returns true if the field State
     * has a value for the containing object.
     * @xbuf.fieldId 17
     * @return True if the field has a value
     */
    public final boolean hasState() {
      return _fldState.hasValue();
    }

    /**
     * Clears the value of the field State
     * @xbuf.fieldId 17
     */
    public final void clearState() {
      _fldState.clearValue();
      _isDirty = true;
    }
          	    /**
      * Gets the field id for Size
      * @xbuf.fieldId 18
      * @return The field id
      */
    public static final int getSizeFieldId() {
      return 18;
    }

      	    /**
      * Sets the optional field Size.
      * @xbuf.fieldId 18
      * @param val The value to set
      */
    @com.fasterxml.jackson.annotation.JsonProperty("size")
      public final void setSize(int val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldSize.setValue(val);
        _isDirty = true;
      }


    /**
      * Gets the optional field Size. If no value is set
      * the default value is returned.
      * @xbuf.fieldId 18
      * @return The field's value or the default
      */
	  @com.fasterxml.jackson.annotation.JsonProperty("size")
	  @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
      public final int getSize() {
        // Included in JSON even when unset, where the field default is written.
        return _fldSize.getValue();
      }


    /**
      * Sets the value of the optional field Size
      * from the provided field.
      * @param val The value to set
      */
	  @com.fasterxml.jackson.annotation.JsonIgnore
      public final void setSizeFrom(XbufVariableIntField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldSize.setValueFrom(val);
        _isDirty = true;
      }


    /**
     * Gets the field Size
     * @xbuf.fieldId 18
     * @return The field
     */
	@com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableIntField getSizeField() {
      return _fldSize;
    }


    /**
     * Returns true if the field Size
     * has a value for the containing object.
     * @xbuf.fieldId 18
     * @return True if the field has a value
     */
    public final boolean hasSize() {
      return _fldSize.hasValue();
    }

    /**
     * Clears the value of the field Size
     * @xbuf.fieldId 18
     */
    public final void clearSize() {
      _fldSize.clearValue();
      _isDirty = true;
    }
          	    /**
      * Gets the field id for NumCommitsSent
      * @xbuf.fieldId 19
      * @return The field id
      */
    public static final int getNumCommitsSentFieldId() {
      return 19;
    }

      	    /**
      * Sets the optional field NumCommitsSent.
      * @xbuf.fieldId 19
      * @param val The value to set
      */
    @com.fasterxml.jackson.annotation.JsonProperty("numCommitsSent")
      public final void setNumCommitsSent(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldNumCommitsSent.setValue(val);
        _isDirty = true;
      }


    /**
      * Gets the optional field NumCommitsSent. If no value is set
      * the default value is returned.
      * @xbuf.fieldId 19
      * @return The field's value or the default
      */
	  @com.fasterxml.jackson.annotation.JsonProperty("numCommitsSent")
	  @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
      public final long getNumCommitsSent() {
        return _fldNumCommitsSent.getValue();
      }


    /**
      * Sets the value of the optional field NumCommitsSent
      * from the provided field.
      * @param val The value to set
      */
	  @com.fasterxml.jackson.annotation.JsonIgnore
      public final void setNumCommitsSentFrom(XbufVariableLongField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldNumCommitsSent.setValueFrom(val);
        _isDirty = true;
      }


    /**
     * Gets the field NumCommitsSent
     * @xbuf.fieldId 19
     * @return The field
     */
	@com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableLongField getNumCommitsSentField() {
      return _fldNumCommitsSent;
    }


    /**
     * Returns true if the field NumCommitsSent
     * has a value for the containing object.
     * @xbuf.fieldId 19
     * @return True if the field has a value
     */
    public final boolean hasNumCommitsSent() {
      return _fldNumCommitsSent.hasValue();
    }

    /**
     * Clears the value of the field NumCommitsSent
     * @xbuf.fieldId 19
     */
    public final void clearNumCommitsSent() {
      _fldNumCommitsSent.clearValue();
      _isDirty = true;
    }
          	    /**
      * Gets the field id for NumCommitEntriesSent
      * @xbuf.fieldId 20
      * @return The field id
      */
    public static final int getNumCommitEntriesSentFieldId() {
      return 20;
    }

      	    /**
      * Sets the optional field NumCommitEntriesSent.
      * @xbuf.fieldId 20
      * @param val The value to set
      */
    @com.fasterxml.jackson.annotation.JsonProperty("numCommitEntriesSent")
      public final void setNumCommitEntriesSent(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldNumCommitEntriesSent.setValue(val);
        _isDirty = true;
      }


    /**
      * Gets the optional field NumCommitEntriesSent. If no value is set
      * the default value is returned.
      * @xbuf.fieldId 20
      * @return The field's value or the default
      */
	  @com.fasterxml.jackson.annotation.JsonProperty("numCommitEntriesSent")
	  @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
      public final long getNumCommitEntriesSent() {
        return _fldNumCommitEntriesSent.getValue();
      }


    /**
      * Sets the value of the optional field NumCommitEntriesSent
      * from the provided field.
      * @param val The value to set
      */
	  @com.fasterxml.jackson.annotation.JsonIgnore
      public final void setNumCommitEntriesSentFrom(XbufVariableLongField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldNumCommitEntriesSent.setValueFrom(val);
        _isDirty = true;
      }


    /**
     * Gets the field NumCommitEntriesSent
     * @xbuf.fieldId 20
     * @return The field
     */
	@com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableLongField getNumCommitEntriesSentField() {
      return _fldNumCommitEntriesSent;
    }


    /**
     * Returns true if the field NumCommitEntriesSent
     * has a value for the containing object.
     * @xbuf.fieldId 20
     * @return True if the field has a value
     */
    public final boolean hasNumCommitEntriesSent() {
      return _fldNumCommitEntriesSent.hasValue();
    }

    /**
     * Clears the value of the field NumCommitEntriesSent
     * @xbuf.fieldId 20
     */
    public final void clearNumCommitEntriesSent() {
      _fldNumCommitEntriesSent.clearValue();
      _isDirty = true;
    }
          	    /**
      * Gets the field id for NumCommitsReceived
      * @xbuf.fieldId 21
      * @return The field id
      */
    public static final int getNumCommitsReceivedFieldId() {
      return 21;
    }

      	    /**
      * Sets the optional field NumCommitsReceived.
      * @xbuf.fieldId 21
      * @param val The value to set
      */
    @com.fasterxml.jackson.annotation.JsonProperty("numCommitsReceived")
      public final void setNumCommitsReceived(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldNumCommitsReceived.setValue(val);
        _isDirty = true;
      }


    /**
      * Gets the optional field NumCommitsReceived. If no value is set
      * the default value is returned.
      * @xbuf.fieldId 21
      * @return The field's value or the default
      */
	  @com.fasterxml.jackson.annotation.JsonProperty("numCommitsReceived")
	  @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
      public final long getNumCommitsReceived() {
        return _fldNumCommitsReceived.getValue();
      }


    /**
      * Sets the value of the optional field NumCommitsReceived
      * from the provided field.
      * @param val The value to set
      */
	  @com.fasterxml.jackson.annotation.JsonIgnore
      public final void setNumCommitsReceivedFrom(XbufVariableLongField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldNumCommitsReceived.setValueFrom(val);
        _isDirty = true;
      }


    /**
     * Gets the field NumCommitsReceived
     * @xbuf.fieldId 21
     * @return The field
     */
	@com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableLongField getNumCommitsReceivedField() {
      return _fldNumCommitsReceived;
    }


    /**
     * Returns true if the field NumCommitsReceived
     * has a value for the containing object.
     * @xbuf.fieldId 21
     * @return True if the field has a value
     */
    public final boolean hasNumCommitsReceived() {
      return _fldNumCommitsReceived.hasValue();
    }

    /**
     * Clears the value of the field NumCommitsReceived
     * @xbuf.fieldId 21
     */
    public final void clearNumCommitsReceived() {
      _fldNumCommitsReceived.clearValue();
      _isDirty = true;
    }
          	    /**
      * Gets the field id for NumCommitEntriesReceived
      * @xbuf.fieldId 22
      * @return The field id
      */
    public static final int getNumCommitEntriesReceivedFieldId() {
      return 22;
    }

      	    /**
      * Sets the optional field NumCommitEntriesReceived.
      * @xbuf.fieldId 22
      * @param val The value to set
      */
    @com.fasterxml.jackson.annotation.JsonProperty("numCommitEntriesReceived")
      public final void setNumCommitEntriesReceived(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldNumCommitEntriesReceived.setValue(val);
        _isDirty = true;
      }


    /**
      * Gets the optional field NumCommitEntriesReceived. If no value is set
      * the default value is returned.
      * @xbuf.fieldId 22
      * @return The field's value or the default
      */
	  @com.fasterxml.jackson.annotation.JsonProperty("numCommitEntriesReceived")
	  @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
      public final long getNumCommitEntriesReceived() {
        return _fldNumCommitEntriesReceived.getValue();
      }


    /**
      * Sets the value of the optional field NumCommitEntriesReceived
      * from the provided field.
      * @param val The value to set
      */
	  @com.fasterxml.jackson.annotation.JsonIgnore
      public final void setNumCommitEntriesReceivedFrom(XbufVariableLongField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldNumCommitEntriesReceived.setValueFrom(val);
        _isDirty = true;
      }


    /**
     * Gets the field NumCommitEntriesReceived
     * @xbuf.fieldId 22
     * @return The field
     */
	@com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableLongField getNumCommitEntriesReceivedField() {
      return _fldNumCommitEntriesReceived;
    }


    /**
     * Returns true if the field NumCommitEntriesReceived
     * has a value for the containing object.
     * @xbuf.fieldId 22
     * @return True if the field has a value
     */
    public final boolean hasNumCommitEntriesReceived() {
      return _fldNumCommitEntriesReceived.hasValue();
    }

    /**
     * Clears the value of the field NumCommitEntriesReceived
     * @xbuf.fieldId 22
     */
    public final void clearNumCommitEntriesReceived() {
      _fldNumCommitEntriesReceived.clearValue();
      _isDirty = true;
    }
          	    /**
      * Gets the field id for NumCommitCompletionsSent
      * @xbuf.fieldId 23
      * @return The field id
      */
    public static final int getNumCommitCompletionsSentFieldId() {
      return 23;
    }

      	    /**
      * Sets the optional field NumCommitCompletionsSent.
      * @xbuf.fieldId 23
      * @param val The value to set
      */
    @com.fasterxml.jackson.annotation.JsonProperty("numCommitCompletionsSent")
      public final void setNumCommitCompletionsSent(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldNumCommitCompletionsSent.setValue(val);
        _isDirty = true;
      }


    /**
      * Gets the optional field NumCommitCompletionsSent. If no value is set
      * the default value is returned.
      * @xbuf.fieldId 23
      * @return The field's value or the default
      */
	  @com.fasterxml.jackson.annotation.JsonProperty("numCommitCompletionsSent")
	  @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
      public final long getNumCommitCompletionsSent() {
        return _fldNumCommitCompletionsSent.getValue();
      }


    /**
      * Sets the value of the optional field NumCommitCompletionsSent
      * from the provided field.
      * @param val The value to set
      */
	  @com.fasterxml.jackson.annotation.JsonIgnore
      public final void setNumCommitCompletionsSentFrom(XbufVariableLongField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldNumCommitCompletionsSent.setValueFrom(val);
        _isDirty = true;
      }


    /**
     * Gets the field NumCommitCompletionsSent
     * @xbuf.fieldId 23
     * @return The field
     */
	@com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableLongField getNumCommitCompletionsSentField() {
      return _fldNumCommitCompletionsSent;
    }


    /**
     * Returns true if the field NumCommitCompletionsSent
     * has a value for the containing object.
     * @xbuf.fieldId 23
     * @return True if the field has a value
     */
    public final boolean hasNumCommitCompletionsSent() {
      return _fldNumCommitCompletionsSent.hasValue();
    }

    /**
     * Clears the value of the field NumCommitCompletionsSent
     * @xbuf.fieldId 23
     */
    public final void clearNumCommitCompletionsSent() {
      _fldNumCommitCompletionsSent.clearValue();
      _isDirty = true;
    }
          	    /**
      * Gets the field id for NumCommitCompletionsReceived
      * @xbuf.fieldId 24
      * @return The field id
      */
    public static final int getNumCommitCompletionsReceivedFieldId() {
      return 24;
    }

      	    /**
      * Sets the optional field NumCommitCompletionsReceived.
      * @xbuf.fieldId 24
      * @param val The value to set
      */
    @com.fasterxml.jackson.annotation.JsonProperty("numCommitCompletionsReceived")
      public final void setNumCommitCompletionsReceived(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldNumCommitCompletionsReceived.setValue(val);
        _isDirty = true;
      }


    /**
      * Gets the optional field NumCommitCompletionsReceived. If no value is set
      * the default value is returned.
      * @xbuf.fieldId 24
      * @return The field's value or the default
      */
	  @com.fasterxml.jackson.annotation.JsonProperty("numCommitCompletionsReceived")
	  @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
      public final long getNumCommitCompletionsReceived() {
        return _fldNumCommitCompletionsReceived.getValue();
      }


    /**
      * Sets the value of the optional field NumCommitCompletionsReceived
      * from the provided field.
      * @param val The value to set
      */
	  @com.fasterxml.jackson.annotation.JsonIgnore
      public final void setNumCommitCompletionsReceivedFrom(XbufVariableLongField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldNumCommitCompletionsReceived.setValueFrom(val);
        _isDirty = true;
      }


    /**
     * Gets the field NumCommitCompletionsReceived
     * @xbuf.fieldId 24
     * @return The field
     */
	@com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableLongField getNumCommitCompletionsReceivedField() {
      return _fldNumCommitCompletionsReceived;
    }


    /**
     * Returns true if the field NumCommitCompletionsReceived
     * has a value for the containing object.
     * @xbuf.fieldId 24
     * @return True if the field has a value
     */
    public final boolean hasNumCommitCompletionsReceived() {
      return _fldNumCommitCompletionsReceived.hasValue();
    }

    /**
     * Clears the value of the field NumCommitCompletionsReceived
     * @xbuf.fieldId 24
     */
    public final void clearNumCommitCompletionsReceived() {
      _fldNumCommitCompletionsReceived.clearValue();
      _isDirty = true;
    }
          	    /**
      * Gets the field id for ICRRole
      * @xbuf.fieldId 38
      * @return The field id
      */
    public static final int getICRRoleFieldId() {
      return 38;
    }

      	    /**
      * Sets the optional field ICRRole.
      * @xbuf.fieldId 38
      * @param val The value to set
      */
    @com.fasterxml.jackson.annotation.JsonProperty("ICRRole")
      public final void setICRRole(com.prilavia.server.mon.SrvMonAppStoreICRRole val) {
        if (readOnly) throw new IllegalStateException("node is read only");
    		if (val != null) {
        _fldICRRole.setValue(val);
        } else {
        _fldICRRole.clearValue();
      }
        _isDirty = true;
      }


    /**
      * Sets the value of the optional field ICRRole
      * from the provided field.
      * @param val The value to set
      */
	  @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setICRRoleFrom(XbufVariableEnumField<com.prilavia.server.mon.SrvMonAppStoreICRRole> val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      if (val == null) throw new IllegalArgumentException("val cannot be null");
      _fldICRRole.setValueFrom(val);
      _isDirty = true;
    }

            /**
       * Gets the field ICRRole
       * @return The field
       */
	  @com.fasterxml.jackson.annotation.JsonIgnore
      public final XbufVariableEnumField<com.prilavia.server.mon.SrvMonAppStoreICRRole> getICRRoleField() {
        return _fldICRRole;
      }

          /**
     * Gets the optional field ICRRole
     * @xbuf.fieldId 38
     * @return The field's value or the default
     */
	@com.fasterxml.jackson.annotation.JsonProperty("ICRRole")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final com.prilavia.server.mon.SrvMonAppStoreICRRole getICRRole() {
      return _fldICRRole.hasValue() ? _fldICRRole.getValue() : null;
    }

    /**
     * Returns true if the field ICRRole
     * has a value for the containing object.
     * @xbuf.fieldId 38
     * @return True if the field has a value
     */
    public final boolean hasICRRole() {
      return _fldICRRole.hasValue();
    }

    /**
     * Clears the value of the field ICRRole
     * @xbuf.fieldId 38
     */
    public final void clearICRRole() {
      _fldICRRole.clearValue();
      _isDirty = true;
    }
          	    /**
      * Gets the field id for SerializeLatencies
      * @xbuf.fieldId 25
      * @return The field id
      */
    public static final int getSerializeLatenciesFieldId() {
      return 25;
    }

      	    /**
      * Sets the optional field SerializeLatencies.
      * @xbuf.fieldId 25
      * @param val The value to set
      */
    @com.fasterxml.jackson.annotation.JsonProperty("serializeLatencies")
      public final void setSerializeLatencies(SrvMonIntSeries val) {
        if (readOnly) throw new IllegalStateException("node is read only");
    	// A setter owns the previously held entity and disposes it when it is replaced or cleared.
    	SrvMonIntSeries existing = getSerializeLatencies();
    	// Setting the same instance again skips the dispose, which would otherwise release the
    	// reference still held.
    	if (existing != null && val != existing) {
    	  existing.dispose();
        }
    		// Passing null clears the field, releasing any entity held there.
    		if (val != null) {
        _fldSerializeLatencies.setValue(val);
        } else {
        _fldSerializeLatencies.clearValue();
      }
        _isDirty = true;
      }

      /**
       * Lends the provided SerializeLatencies to this entity
       * @param val
       */

    @Override
    public final void lendSerializeLatencies(SrvMonIntSeries val) {
      // Acquire comes first: the caller keeps its own reference and this entity takes one more,
      // which it later releases on replace or clear. With val equal to the current value, the
      // count still rises by one.
      if (val != null) val.acquire();
      setSerializeLatencies(val);
    }



      /**
     * Gets the optional field SerializeLatencies
     * @xbuf.fieldId 25
     * @return The field's value or the default
     */
	@com.fasterxml.jackson.annotation.JsonProperty("serializeLatencies")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getSerializeLatencies() {
      // Returns the held entity without acquiring it; the reference is valid only while this
      // object keeps it.
      return _fldSerializeLatencies.getValue();
    }

          /**
       * Takes (acquires) the contained SerializeLatencies
       * @return the SerializeLatencies
       */

      @Override
      public final SrvMonIntSeries takeSerializeLatencies() {
        // The returned entity has been acquired, so the caller must dispose it even though this
        // object keeps it too.
        SrvMonIntSeries val = getSerializeLatencies();
        if (val != null) val.acquire();
        return val;
      }

    /**
     * Returns true if the field SerializeLatencies
     * has a value for the containing object.
     * @xbuf.fieldId 25
     * @return True if the field has a value
     */
    public final boolean hasSerializeLatencies() {
      return _fldSerializeLatencies.hasValue();
    }

    /**
     * Clears the value of the field SerializeLatencies
     * @xbuf.fieldId 25
     */
    public final void clearSerializeLatencies() {
      // Clearing disposes the held entity before the reference is dropped, so one clear releases
      // this object's ownership.
      SrvMonIntSeries existing = getSerializeLatencies();
      if (existing != null) {
        existing.dispose();
      }
      _fldSerializeLatencies.clearValue();
      _isDirty = true;
    }
          	    /**
      * Gets the field id for SerializeToWireLatencies
      * @xbuf.fieldId 26
      * @return The field id
      */
    public static final int getSerializeToWireLatenciesFieldId() {
      return 26;
    }

      	    /**
      * Sets the optional field SerializeToWireLatencies.
      * @xbuf.fieldId 26
      * @param val The value to set
      */
    @com.fasterxml.jackson.annotation.JsonProperty("serializeToWireLatencies")
      public final void setSerializeToWireLatencies(SrvMonIntSeries val) {
        if (readOnly) throw new IllegalStateException("node is read only");
    	SrvMonIntSeries existing = getSerializeToWireLatencies();
    	if (existing != null && val != existing) {
    	  existing.dispose();
        }
    		if (val != null) {
        _fldSerializeToWireLatencies.setValue(val);
        } else {
        _fldSerializeToWireLatencies.clearValue();
      }
        _isDirty = true;
      }

      /**
       * Lends the provided SerializeToWireLatencies to this entity
       * @param val
       */

    @Override
    public final void lendSerializeToWireLatencies(SrvMonIntSeries val) {
      if (val != null) val.acquire();
      setSerializeToWireLatencies(val);
    }



      /**
     * Gets the optional field SerializeToWireLatencies
     * @xbuf.fieldId 26
     * @return The field's value or the default
     */
	@com.fasterxml.jackson.annotation.JsonProperty("serializeToWireLatencies")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getSerializeToWireLatencies() {
      return _fldSerializeToWireLatencies.getValue();
    }

          /**
       * Takes (acquires) the contained SerializeToWireLatencies
       * @return the SerializeToWireLatencies
       */

      @Override
      public final SrvMonIntSeries takeSerializeToWireLatencies() {
        SrvMonIntSeries val = getSerializeToWireLatencies();
        if (val != null) val.acquire();
        return val;
      }

    /**
     * Returns true if the field SerializeToWireLatencies
     * has a value for the containing object.
     * @xbuf.fieldId 26
     * @return True if the field has a value
     */
    public final boolean hasSerializeToWireLatencies() {
      return _fldSerializeToWireLatencies.hasValue();
    }

    /**
     * Clears the value of the field SerializeToWireLatencies
     * @xbuf.fieldId 26
     */
    public final void clearSerializeToWireLatencies() {
      SrvMonIntSeries existing = getSerializeToWireLatencies();
      if (existing != null) {
        existing.dispose();
      }
      _fldSerializeToWireLatencies.clearValue();
      _isDirty = true;
    }
          	    /**
      * Gets the field id for SerializeToPersistLatencies
      * @xbuf.fieldId 27
      * @return The field id
      */
    public static final int getSerializeToPersistLatenciesFieldId() {
      return 27;
    }

      	    /**
      * Sets the optional field SerializeToPersistLatencies.
      * @xbuf.fieldId 27
      * @param val The value to set
      */
    @com.fasterxml.jackson.annotation.JsonProperty("serializeToPersistLatencies")
      public final void setSerializeToPersistLatencies(SrvMonIntSeries val) {
        if (readOnly) throw new IllegalStateException("node is read only");
    	SrvMonIntSeries existing = getSerializeToPersistLatencies();
    	if (existing != null && val != existing) {
    	  existing.dispose();
        }
    		if (val != null) {
        _fldSerializeToPersistLatencies.setValue(val);
        } else {
        _fldSerializeToPersistLatencies.clearValue();
      }
        _isDirty = true;
      }

      /**
       * Lends the provided SerializeToPersistLatencies to this entity
       * @param val
       */

    @Override
    public final void lendSerializeToPersistLatencies(SrvMonIntSeries val) {
      if (val != null) val.acquire();
      setSerializeToPersistLatencies(val);
    }



      /**
     * Gets the optional field SerializeToPersistLatencies
     * @xbuf.fieldId 27
     * @return The field's value or the default
     */
	@com.fasterxml.jackson.annotation.JsonProperty("serializeToPersistLatencies")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getSerializeToPersistLatencies() {
      return _fldSerializeToPersistLatencies.getValue();
    }

          /**
       * Takes (acquires) the contained SerializeToPersistLatencies
       * @return the SerializeToPersistLatencies
       */

      @Override
      public final SrvMonIntSeries takeSerializeToPersistLatencies() {
        SrvMonIntSeries val = getSerializeToPersistLatencies();
        if (val != null) val.acquire();
        return val;
      }

    /**
     * Returns true if the field SerializeToPersistLatencies
     * has a value for the containing object.
     * @xbuf.fieldId 27
     * @return True if the field has a value
     */
    public final boolean hasSerializeToPersistLatencies() {
      return _fldSerializeToPersistLatencies.hasValue();
    }

    /**
     * Clears the value of the field SerializeToPersistLatencies
     * @xbuf.fieldId 27
     */
    public final void clearSerializeToPersistLatencies() {
      SrvMonIntSeries existing = getSerializeToPersistLatencies();
      if (existing != null) {
        existing.dispose();
      }
      _fldSerializeToPersistLatencies.clearValue();
      _isDirty = true;
    }
          	    /**
      * Gets the field id for WireLatencies
      * @xbuf.fieldId 28
      * @return The field id
      */
    public static final int getWireLatenciesFieldId() {
      return 28;
    }

      	    /**
      * Sets the optional field WireLatencies.
      * @xbuf.fieldId 28
      * @param val The value to set
      */
    @com.fasterxml.jackson.annotation.JsonProperty("wireLatencies")
      public final void setWireLatencies(SrvMonIntSeries val) {
        if (readOnly) throw new IllegalStateException("node is read only");
    	SrvMonIntSeries existing = getWireLatencies();
    	if (existing != null && val != existing) {
    	  existing.dispose();
        }
    		if (val != null) {
        _fldWireLatencies.setValue(val);
        } else {
        _fldWireLatencies.clearValue();
      }
        _isDirty = true;
      }

      /**
       * Lends the provided WireLatencies to this entity
       * @param val
       */

    @Override
    public final void lendWireLatencies(SrvMonIntSeries val) {
      if (val != null) val.acquire();
      setWireLatencies(val);
    }



      /**
     * Gets the optional field WireLatencies
     * @xbuf.fieldId 28
     * @return The field's value or the default
     */
	@com.fasterxml.jackson.annotation.JsonProperty("wireLatencies")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getWireLatencies() {
      return _fldWireLatencies.getValue();
    }

          /**
       * Takes (acquires) the contained WireLatencies
       * @return the WireLatencies
       */

      @Override
      public final SrvMonIntSeries takeWireLatencies() {
        SrvMonIntSeries val = getWireLatencies();
        if (val != null) val.acquire();
        return val;
      }

    /**
     * Returns true if the field WireLatencies
     * has a value for the containing object.
     * @xbuf.fieldId 28
     * @return True if the field has a value
     */
    public final boolean hasWireLatencies() {
      return _fldWireLatencies.hasValue();
    }

    /**
     * Clears the value of the field WireLatencies
     * @xbuf.fieldId 28
     */
    public final void clearWireLatencies() {
      SrvMonIntSeries existing = getWireLatencies();
      if (existing != null) {
        existing.dispose();
      }
      _fldWireLatencies.clearValue();
      _isDirty = true;
    }
          	    /**
      * Gets the field id for WireToDeserializeLatencies
      * @xbuf.fieldId 29
      * @return The field id
      */
    public static final int getWireToDeserializeLatenciesFieldId() {
      return 29;
    }

      	    /**
      * Sets the optional field WireToDeserializeLatencies.
      * @xbuf.fieldId 29
      * @param val The value to set
      */
    @com.fasterxml.jackson.annotation.JsonProperty("wireToDeserializeLatencies")
      public final void setWireToDeserializeLatencies(SrvMonIntSeries val) {
        if (readOnly) throw new IllegalStateException("node is read only");
    	SrvMonIntSeries existing = getWireToDeserializeLatencies();
    	if (existing != null && val != existing) {
    	  existing.dispose();
        }
    		if (val != null) {
        _fldWireToDeserializeLatencies.setValue(val);
        } else {
        _fldWireToDeserializeLatencies.clearValue();
      }
        _isDirty = true;
      }

      /**
       * Lends the provided WireToDeserializeLatencies to this entity
       * @param val
       */

    @Override
    public final void lendWireToDeserializeLatencies(SrvMonIntSeries val) {
      if (val != null) val.acquire();
      setWireToDeserializeLatencies(val);
    }



      /**
     * Gets the optional field WireToDeserializeLatencies
     * @xbuf.fieldId 29
     * @return The field's value or the default
     */
	@com.fasterxml.jackson.annotation.JsonProperty("wireToDeserializeLatencies")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getWireToDeserializeLatencies() {
      return _fldWireToDeserializeLatencies.getValue();
    }

          /**
       * Takes (acquires) the contained WireToDeserializeLatencies
       * @return the WireToDeserializeLatencies
       */

      @Override
      public final SrvMonIntSeries takeWireToDeserializeLatencies() {
        SrvMonIntSeries val = getWireToDeserializeLatencies();
        if (val != null) val.acquire();
        return val;
      }

    /**
     * Returns true if the field WireToDeserializeLatencies
     * has a value for the containing object.
     * @xbuf.fieldId 29
     * @return True if the field has a value
     */
    public final boolean hasWireToDeserializeLatencies() {
      return _fldWireToDeserializeLatencies.hasValue();
    }

    /**
     * Clears the value of the field WireToDeserializeLatencies
     * @xbuf.fieldId 29
     */
    public final void clearWireToDeserializeLatencies() {
      SrvMonIntSeries existing = getWireToDeserializeLatencies();
      if (existing != null) {
        existing.dispose();
      }
      _fldWireToDeserializeLatencies.clearValue();
      _isDirty = true;
    }
          	    /**
      * Gets the field id for DeserializeLatencies
      * @xbuf.fieldId 30
      * @return The field id
      */
    public static final int getDeserializeLatenciesFieldId() {
      return 30;
    }

      	    /**
      * Sets the optional field DeserializeLatencies.
      * @xbuf.fieldId 30
      * @param val The value to set
      */
    @com.fasterxml.jackson.annotation.JsonProperty("deserializeLatencies")
      public final void setDeserializeLatencies(SrvMonIntSeries val) {
        if (readOnly) throw new IllegalStateException("node is read only");
    	SrvMonIntSeries existing = getDeserializeLatencies();
    	if (existing != null && val != existing) {
    	  existing.dispose();
        }
    		if (val != null) {
        _fldDeserializeLatencies.setValue(val);
        } else {
        _fldDeserializeLatencies.clearValue();
      }
        _isDirty = true;
      }

      /**
       * Lends the provided DeserializeLatencies to this entity
       * @param val
       */

    @Override
    public final void lendDeserializeLatencies(SrvMonIntSeries val) {
      if (val != null) val.acquire();
      setDeserializeLatencies(val);
    }



      /**
     * Gets the optional field DeserializeLatencies
     * @xbuf.fieldId 30
     * @return The field's value or the default
     */
	@com.fasterxml.jackson.annotation.JsonProperty("deserializeLatencies")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getDeserializeLatencies() {
      return _fldDeserializeLatencies.getValue();
    }

          /**
       * Takes (acquires) the contained DeserializeLatencies
       * @return the DeserializeLatencies
       */

      @Override
      public final SrvMonIntSeries takeDeserializeLatencies() {
        SrvMonIntSeries val = getDeserializeLatencies();
        if (val != null) val.acquire();
        return val;
      }

    /**
     * Returns true if the field DeserializeLatencies
     * has a value for the containing object.
     * @xbuf.fieldId 30
     * @return True if the field has a value
     */
    public final boolean hasDeserializeLatencies() {
      return _fldDeserializeLatencies.hasValue();
    }

    /**
     * Clears the value of the field DeserializeLatencies
     * @xbuf.fieldId 30
     */
    public final void clearDeserializeLatencies() {
      SrvMonIntSeries existing = getDeserializeLatencies();
      if (existing != null) {
        existing.dispose();
      }
      _fldDeserializeLatencies.clearValue();
      _isDirty = true;
    }
          	    /**
      * Gets the field id for PersistLatencies
      * @xbuf.fieldId 31
      * @return The field id
      */
    public static final int getPersistLatenciesFieldId() {
      return 31;
    }

      	    /**
      * Sets the optional field PersistLatencies.
      * @xbuf.fieldId 31
      * @param val The value to set
      */
    @com.fasterxml.jackson.annotation.JsonProperty("persistLatencies")
      public final void setPersistLatencies(SrvMonIntSeries val) {
        if (readOnly) throw new IllegalStateException("node is read only");
    	SrvMonIntSeries existing = getPersistLatencies();
    	if (existing != null && val != existing) {
    	  existing.dispose();
        }
    		if (val != null) {
        _fldPersistLatencies.setValue(val);
        } else {
        _fldPersistLatencies.clearValue();
      }
        _isDirty = true;
      }

      /**
       * Lends the provided PersistLatencies to this entity
       * @param val
       */

    @Override
    public final void lendPersistLatencies(SrvMonIntSeries val) {
      if (val != null) val.acquire();
      setPersistLatencies(val);
    }



      /**
     * Gets the optional field PersistLatencies
     * @xbuf.fieldId 31
     * @return The field's value or the default
     */
	@com.fasterxml.jackson.annotation.JsonProperty("persistLatencies")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getPersistLatencies() {
      return _fldPersistLatencies.getValue();
    }

          /**
       * Takes (acquires) the contained PersistLatencies
       * @return the PersistLatencies
       */

      @Override
      public final SrvMonIntSeries takePersistLatencies() {
        SrvMonIntSeries val = getPersistLatencies();
        if (val != null) val.acquire();
        return val;
      }

    /**
     * Returns true if the field PersistLatencies
     * has a value for the containing object.
     * @xbuf.fieldId 31
     * @return True if the field has a value
     */
    public final boolean hasPersistLatencies() {
      return _fldPersistLatencies.hasValue();
    }

    /**
     * Clears the value of the field PersistLatencies
     * @xbuf.fieldId 31
     */
    public final void clearPersistLatencies() {
      SrvMonIntSeries existing = getPersistLatencies();
      if (existing != null) {
        existing.dispose();
      }
      _fldPersistLatencies.clearValue();
      _isDirty = true;
    }
          	    /**
      * Gets the field id for IcrSendLatencies
      * @xbuf.fieldId 32
      * @return The field id
      */
    public static final int getIcrSendLatenciesFieldId() {
      return 32;
    }

      	    /**
      * Sets the optional field IcrSendLatencies.
      * @xbuf.fieldId 32
      * @param val The value to set
      */
    @com.fasterxml.jackson.annotation.JsonProperty("icrSendLatencies")
      public final void setIcrSendLatencies(SrvMonIntSeries val) {
        if (readOnly) throw new IllegalStateException("node is read only");
    	SrvMonIntSeries existing = getIcrSendLatencies();
    	if (existing != null && val != existing) {
    	  existing.dispose();
        }
    		if (val != null) {
        _fldIcrSendLatencies.setValue(val);
        } else {
        _fldIcrSendLatencies.clearValue();
      }
        _isDirty = true;
      }

      /**
       * Lends the provided IcrSendLatencies to this entity
       * @param val
       */

    @Override
    public final void lendIcrSendLatencies(SrvMonIntSeries val) {
      if (val != null) val.acquire();
      setIcrSendLatencies(val);
    }



      /**
     * Gets the optional field IcrSendLatencies
     * @xbuf.fieldId 32
     * @return The field's value or the default
     */
	@com.fasterxml.jackson.annotation.JsonProperty("icrSendLatencies")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getIcrSendLatencies() {
      return _fldIcrSendLatencies.getValue();
    }

          /**
       * Takes (acquires) the contained IcrSendLatencies
       * @return the IcrSendLatencies
       */

      @Override
      public final SrvMonIntSeries takeIcrSendLatencies() {
        SrvMonIntSeries val = getIcrSendLatencies();
        if (val != null) val.acquire();
        return val;
      }

    /**
     * Returns true if the field IcrSendLatencies
     * has a value for the containing object.
     * @xbuf.fieldId 32
     * @return True if the field has a value
     */
    public final boolean hasIcrSendLatencies() {
      return _fldIcrSendLatencies.hasValue();
    }

    /**
     * Clears the value of the field IcrSendLatencies
     * @xbuf.fieldId 32
     */
    public final void clearIcrSendLatencies() {
      SrvMonIntSeries existing = getIcrSendLatencies();
      if (existing != null) {
        existing.dispose();
      }
      _fldIcrSendLatencies.clearValue();
      _isDirty = true;
    }
          	    /**
      * Gets the field id for IndexLatencies
      * @xbuf.fieldId 33
      * @return The field id
      */
    public static final int getIndexLatenciesFieldId() {
      return 33;
    }

      	    /**
      * Sets the optional field IndexLatencies.
      * @xbuf.fieldId 33
      * @param val The value to set
      */
    @com.fasterxml.jackson.annotation.JsonProperty("indexLatencies")
      public final void setIndexLatencies(SrvMonIntSeries val) {
        if (readOnly) throw new IllegalStateException("node is read only");
    	SrvMonIntSeries existing = getIndexLatencies();
    	if (existing != null && val != existing) {
    	  existing.dispose();
        }
    		if (val != null) {
        _fldIndexLatencies.setValue(val);
        } else {
        _fldIndexLatencies.clearValue();
      }
        _isDirty = true;
      }

      /**
       * Lends the provided IndexLatencies to this entity
       * @param val
       */

    @Override
    public final void lendIndexLatencies(SrvMonIntSeries val) {
      if (val != null) val.acquire();
      setIndexLatencies(val);
    }



      /**
     * Gets the optional field IndexLatencies
     * @xbuf.fieldId 33
     * @return The field's value or the default
     */
	@com.fasterxml.jackson.annotation.JsonProperty("indexLatencies")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getIndexLatencies() {
      return _fldIndexLatencies.getValue();
    }

          /**
       * Takes (acquires) the contained IndexLatencies
       * @return the IndexLatencies
       */

      @Override
      public final SrvMonIntSeries takeIndexLatencies() {
        SrvMonIntSeries val = getIndexLatencies();
        if (val != null) val.acquire();
        return val;
      }

    /**
     * Returns true if the field IndexLatencies
     * has a value for the containing object.
     * @xbuf.fieldId 33
     * @return True if the field has a value
     */
    public final boolean hasIndexLatencies() {
      return _fldIndexLatencies.hasValue();
    }

    /**
     * Clears the value of the field IndexLatencies
     * @xbuf.fieldId 33
     */
    public final void clearIndexLatencies() {
      SrvMonIntSeries existing = getIndexLatencies();
      if (existing != null) {
        existing.dispose();
      }
      _fldIndexLatencies.clearValue();
      _isDirty = true;
    }
          	    /**
      * Gets the field id for CommitLatencies
      * @xbuf.fieldId 34
      * @return The field id
      */
    public static final int getCommitLatenciesFieldId() {
      return 34;
    }

      	    /**
      * Sets the optional field CommitLatencies.
      * @xbuf.fieldId 34
      * @param val The value to set
      */
    @com.fasterxml.jackson.annotation.JsonProperty("commitLatencies")
      public final void setCommitLatencies(SrvMonIntSeries val) {
        if (readOnly) throw new IllegalStateException("node is read only");
    	SrvMonIntSeries existing = getCommitLatencies();
    	if (existing != null && val != existing) {
    	  existing.dispose();
        }
    		if (val != null) {
        _fldCommitLatencies.setValue(val);
        } else {
        _fldCommitLatencies.clearValue();
      }
        _isDirty = true;
      }

      /**
       * Lends the provided CommitLatencies to this entity
       * @param val
       */

    @Override
    public final void lendCommitLatencies(SrvMonIntSeries val) {
      if (val != null) val.acquire();
      setCommitLatencies(val);
    }



      /**
     * Gets the optional field CommitLatencies
     * @xbuf.fieldId 34
     * @return The field's value or the default
     */
	@com.fasterxml.jackson.annotation.JsonProperty("commitLatencies")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getCommitLatencies() {
      return _fldCommitLatencies.getValue();
    }

          /**
       * Takes (acquires) the contained CommitLatencies
       * @return the CommitLatencies
       */

      @Override
      public final SrvMonIntSeries takeCommitLatencies() {
        SrvMonIntSeries val = getCommitLatencies();
        if (val != null) val.acquire();
        return val;
      }

    /**
     * Returns true if the field CommitLatencies
     * has a value for the containing object.
     * @xbuf.fieldId 34
     * @return True if the field has a value
     */
    public final boolean hasCommitLatencies() {
      return _fldCommitLatencies.hasValue();
    }

    /**
     * Clears the value of the field CommitLatencies
     * @xbuf.fieldId 34
     */
    public final void clearCommitLatencies() {
      SrvMonIntSeries existing = getCommitLatencies();
      if (existing != null) {
        existing.dispose();
      }
      _fldCommitLatencies.clearValue();
      _isDirty = true;
    }
          	    /**
      * Gets the field id for CommitQueueSize
      * @xbuf.fieldId 35
      * @return The field id
      */
    public static final int getCommitQueueSizeFieldId() {
      return 35;
    }

      	    /**
      * Sets the optional field CommitQueueSize.
      * @xbuf.fieldId 35
      * @param val The value to set
      */
    @com.fasterxml.jackson.annotation.JsonProperty("commitQueueSize")
      public final void setCommitQueueSize(SrvMonIntSeries val) {
        if (readOnly) throw new IllegalStateException("node is read only");
    	SrvMonIntSeries existing = getCommitQueueSize();
    	if (existing != null && val != existing) {
    	  existing.dispose();
        }
    		if (val != null) {
        _fldCommitQueueSize.setValue(val);
        } else {
        _fldCommitQueueSize.clearValue();
      }
        _isDirty = true;
      }

      /**
       * Lends the provided CommitQueueSize to this entity
       * @param val
       */

    @Override
    public final void lendCommitQueueSize(SrvMonIntSeries val) {
      if (val != null) val.acquire();
      setCommitQueueSize(val);
    }



      /**
     * Gets the optional field CommitQueueSize
     * @xbuf.fieldId 35
     * @return The field's value or the default
     */
	@com.fasterxml.jackson.annotation.JsonProperty("commitQueueSize")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getCommitQueueSize() {
      return _fldCommitQueueSize.getValue();
    }

          /**
       * Takes (acquires) the contained CommitQueueSize
       * @return the CommitQueueSize
       */

      @Override
      public final SrvMonIntSeries takeCommitQueueSize() {
        SrvMonIntSeries val = getCommitQueueSize();
        if (val != null) val.acquire();
        return val;
      }

    /**
     * Returns true if the field CommitQueueSize
     * has a value for the containing object.
     * @xbuf.fieldId 35
     * @return True if the field has a value
     */
    public final boolean hasCommitQueueSize() {
      return _fldCommitQueueSize.hasValue();
    }

    /**
     * Clears the value of the field CommitQueueSize
     * @xbuf.fieldId 35
     */
    public final void clearCommitQueueSize() {
      SrvMonIntSeries existing = getCommitQueueSize();
      if (existing != null) {
        existing.dispose();
      }
      _fldCommitQueueSize.clearValue();
      _isDirty = true;
    }
          	    /**
      * Gets the field id for PersisterStats
      * @xbuf.fieldId 36
      * @return The field id
      */
    public static final int getPersisterStatsFieldId() {
      return 36;
    }

      	    /**
      * Sets the optional field PersisterStats.
      * @xbuf.fieldId 36
      * @param val The value to set
      */
    @com.fasterxml.jackson.annotation.JsonProperty("persisterStats")
      public final void setPersisterStats(SrvMonAppStoreBindingPersisterStats val) {
        if (readOnly) throw new IllegalStateException("node is read only");
    	SrvMonAppStoreBindingPersisterStats existing = getPersisterStats();
    	if (existing != null && val != existing) {
    	  existing.dispose();
        }
    		if (val != null) {
        _fldPersisterStats.setValue(val);
        } else {
        _fldPersisterStats.clearValue();
      }
        _isDirty = true;
      }

      /**
       * Lends the provided PersisterStats to this entity
       * @param val
       */

    @Override
    public final void lendPersisterStats(SrvMonAppStoreBindingPersisterStats val) {
      if (val != null) val.acquire();
      setPersisterStats(val);
    }



      /**
     * Gets the optional field PersisterStats
     * @xbuf.fieldId 36
     * @return The field's value or the default
     */
	@com.fasterxml.jackson.annotation.JsonProperty("persisterStats")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final SrvMonAppStoreBindingPersisterStats getPersisterStats() {
      return _fldPersisterStats.getValue();
    }

          /**
       * Takes (acquires) the contained PersisterStats
       * @return the PersisterStats
       */

      @Override
      public final SrvMonAppStoreBindingPersisterStats takePersisterStats() {
        SrvMonAppStoreBindingPersisterStats val = getPersisterStats();
        if (val != null) val.acquire();
        return val;
      }

    /**
     * Returns true if the field PersisterStats
     * has a value for the containing object.
     * @xbuf.fieldId 36
     * @return True if the field has a value
     */
    public final boolean hasPersisterStats() {
      return _fldPersisterStats.hasValue();
    }

    /**
     * Clears the value of the field PersisterStats
     * @xbuf.fieldId 36
     */
    public final void clearPersisterStats() {
      SrvMonAppStoreBindingPersisterStats existing = getPersisterStats();
      if (existing != null) {
        existing.dispose();
      }
      _fldPersisterStats.clearValue();
      _isDirty = true;
    }
          	    /**
      * Gets the field id for ICRSenderStats
      * @xbuf.fieldId 37
      * @return The field id
      */
    public static final int getICRSenderStatsFieldId() {
      return 37;
    }

      	    /**
      * Sets the optional field ICRSenderStats.
      * @xbuf.fieldId 37
      * @param val The value to set
      */
    @com.fasterxml.jackson.annotation.JsonProperty("ICRSenderStats")
      public final void setICRSenderStats(SrvMonAppStoreBindingICRSenderStats val) {
        if (readOnly) throw new IllegalStateException("node is read only");
    	SrvMonAppStoreBindingICRSenderStats existing = getICRSenderStats();
    	if (existing != null && val != existing) {
    	  existing.dispose();
        }
    		if (val != null) {
        _fldICRSenderStats.setValue(val);
        } else {
        _fldICRSenderStats.clearValue();
      }
        _isDirty = true;
      }

      /**
       * Lends the provided ICRSenderStats to this entity
       * @param val
       */

    @Override
    public final void lendICRSenderStats(SrvMonAppStoreBindingICRSenderStats val) {
      if (val != null) val.acquire();
      setICRSenderStats(val);
    }



      /**
     * Gets the optional field ICRSenderStats
     * @xbuf.fieldId 37
     * @return The field's value or the default
     */
	@com.fasterxml.jackson.annotation.JsonProperty("ICRSenderStats")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final SrvMonAppStoreBindingICRSenderStats getICRSenderStats() {
      return _fldICRSenderStats.getValue();
    }

          /**
       * Takes (acquires) the contained ICRSenderStats
       * @return the ICRSenderStats
       */

      @Override
      public final SrvMonAppStoreBindingICRSenderStats takeICRSenderStats() {
        SrvMonAppStoreBindingICRSenderStats val = getICRSenderStats();
        if (val != null) val.acquire();
        return val;
      }

    /**
     * Returns true if the field ICRSenderStats
     * has a value for the containing object.
     * @xbuf.fieldId 37
     * @return True if the field has a value
     */
    public final boolean hasICRSenderStats() {
      return _fldICRSenderStats.hasValue();
    }

    /**
     * Clears the value of the field ICRSenderStats
     * @xbuf.fieldId 37
     */
    public final void clearICRSenderStats() {
      SrvMonAppStoreBindingICRSenderStats existing = getICRSenderStats();
      if (existing != null) {
        existing.dispose();
      }
      _fldICRSenderStats.clearValue();
      _isDirty = true;
    }

  /**
   * Return true, if there are unsynchronized changes for this object.
   * @return _isDirty
   */
  public final boolean isDirty() {
      return _isDirty;
  }


    //
     // Core schema creation
     //

    public static final XbufSchema createSchema() {
      // Array position is the field index used by the bitmasks, by sync and by desync. Reordering
      // entries changes the wire order.
      XbufField[] fields = new XbufField[24];
      fields[0] = XbufVariableShortField.create((short)1, "XRogType");
      fields[1] = XbufVariableEnumField.create((short)16, "Role", _adpRole);
      fields[2] = XbufVariableEnumField.create((short)17, "State", _adpState);
      fields[3] = XbufVariableIntField.create((short)18, "Size");
      fields[4] = XbufVariableLongField.create((short)19, "NumCommitsSent");
      fields[5] = XbufVariableLongField.create((short)20, "NumCommitEntriesSent");
      fields[6] = XbufVariableLongField.create((short)21, "NumCommitsReceived");
      fields[7] = XbufVariableLongField.create((short)22, "NumCommitEntriesReceived");
      fields[8] = XbufVariableLongField.create((short)23, "NumCommitCompletionsSent");
      fields[9] = XbufVariableLongField.create((short)24, "NumCommitCompletionsReceived");
      // ICRRole keeps index 10 even though its id, 38, is the highest.
      fields[10] = XbufVariableEnumField.create((short)38, "ICRRole", _adpICRRole);
      fields[11] = SrvMonIntSeries.Field.create((short)25, "SerializeLatencies");
      fields[12] = SrvMonIntSeries.Field.create((short)26, "SerializeToWireLatencies");
      fields[13] = SrvMonIntSeries.Field.create((short)27, "SerializeToPersistLatencies");
      fields[14] = SrvMonIntSeries.Field.create((short)28, "WireLatencies");
      fields[15] = SrvMonIntSeries.Field.create((short)29, "WireToDeserializeLatencies");
      fields[16] = SrvMonIntSeries.Field.create((short)30, "DeserializeLatencies");
      fields[17] = SrvMonIntSeries.Field.create((short)31, "PersistLatencies");
      fields[18] = SrvMonIntSeries.Field.create((short)32, "IcrSendLatencies");
      fields[19] = SrvMonIntSeries.Field.create((short)33, "IndexLatencies");
      fields[20] = SrvMonIntSeries.Field.create((short)34, "CommitLatencies");
      fields[21] = SrvMonIntSeries.Field.create((short)35, "CommitQueueSize");
      fields[22] = SrvMonAppStoreBindingPersisterStats.Field.create((short)36, "PersisterStats");
      fields[23] = SrvMonAppStoreBindingICRSenderStats.Field.create((short)37, "ICRSenderStats");
      return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }


  //
  // Serialization Support
  //

  /**
   * Serializes the container to a packet buffer.
   *
   * @param buffer The buffer to serialze to
   * @param offset The starting offset of the buffer
   * @return The count of serialized bytes
   */
  private final int serializeToPacketBuffer(PktBuffer buffer, int offset) {
    // Writes pending changes into the backing buffer first; otherwise stale bytes would be copied.
    sync();
    PktBuffer containerBuffer = _container.getBackingBuffer();
    int length = containerBuffer.getLength();
    // Copies exactly the container length to the target offset and returns that count, which the
    // caller uses to advance.
    buffer.putFrom(offset, containerBuffer, 0, length);
    return length;
  }

  /**
   * Serializes the container to a byte array
   * @return The byte array
   */
  public final byte[] serializeToByteArray() {
    sync();
    PktBuffer containerBuffer = _container.getBackingBuffer();
    // The array is sized to the synced length, so it holds no padding.
    byte[] array = new byte[containerBuffer.getLength()];
    containerBuffer.getTo(0, array, 0, array.length);
    return array;
  }

  /**
   * Serializes the object to a byte buffer
   * @return The byte buffer
   */
  public final ByteBuffer serializeToByteBuffer() {
    sync();
    PktBuffer containerBuffer = _container.getBackingBuffer();
    // The buffer is freshly allocated to the exact length; its position after the copy depends on
    // PktBuffer.getTo.
    ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
    containerBuffer.getTo(0, buffer, buffer.capacity());
    return buffer;
  }

    /**
   * Serializes the object to an iobuf
   * @param useNative Whether to use a native (off vm heap) buffer or a java based buffer
   * @return The IO buffer
   */
  public final IOBuffer serializeToIOBuffer(boolean useNative) {
    sync();
    PktBuffer containerBuffer = _container.getBackingBuffer();
    IOBuffer ioBuffer = IOBuffer.create(containerBuffer.getLength(), useNative);
    containerBuffer.getTo(0, ioBuffer.getBuffer(), containerBuffer.getLength());
    return ioBuffer;
  }

    /**
   * Returns true since the object is backed by a buffer
   * @return true
   */
  public final boolean isBufferBacked() {
    // Content always lives in the backing buffer, not in separate Java fields.
    return true;
  }

  /**
   * Gets the length of the object on the native heap
   * @return The serialized length
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final int getSerializeToNativeLength() {
    // Syncs before measuring, so the length matches what serializeToNative will write.
    sync();
    return _container.getBackingBuffer().getLength();
  }

  /**
   * Serializes the object to a native buffer
   * @param address The address to serialize to
   * @param addressOffset The offset of the address to serialize to
   * @return The length of the serialized buffer
   */
  public final int serializeToNative(long address, int addressOffset) {
    sync();
    PktBuffer containerBuffer = _container.getBackingBuffer();
    int length = containerBuffer.getLength();
    containerBuffer.getToNative(0, address, addressOffset, length);
    return length;
  }

  /**
   * Deserializes the object from a packet buffer.
   *
   * @param buffer The buffer to deserialze from
   * @param offset The starting offset of the buffer
   * @param length The length of the packet buffer
   */
  private final SrvMonAppStoreBindingStats deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
    // Releases nested entities, resets the container, copies the bytes, then desyncs. Afterwards
    // the object matches the bytes, so it is marked clean.
    clearFieldReferences();
    _container.reset();
    _container.getBackingBuffer().putFrom(0, buffer, offset, length);
    _container.desync(desyncPolicy);
    // Clean after loading: a later sync writes nothing until a field changes.
    _isDirty = false;
    return this;
  }

  /**
   * Deserializes the object from a packet buffer.
   *
   * @param buffer The buffer to deserialze from
   * @param offset The starting offset of the buffer
   * @param length The length of the packet buffer
   */
  private final SrvMonAppStoreBindingStats deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length) {
    // Nested reads use the Copy policy.
    return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
  }

  /**
   * Deserializes the content of the object from the provided byte array
   * with the given desync policy.
   *
   * @param array The array to deserialize from
   */
  public final SrvMonAppStoreBindingStats deserializeFromByteArray(byte[] array, XbufDesyncPolicy desyncPolicy) {
    clearFieldReferences();
    _container.reset();
    _container.getBackingBuffer().putFrom(0, array, 0, array.length);
    _container.desync(desyncPolicy);
    _isDirty = false;
   return this;
  }

  /**
   * Deserializes the object from the provided byte array
   * with the default desync policy.
   *
   * @param array The array to deserialize from
   */
  public final SrvMonAppStoreBindingStats deserializeFromByteArray(byte[] array) {
    return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
  }

  /**
   * Deserializes the content of the object from the provided
   * ByteBuffer. The ByteBuffer's length is taken into consideration
   * using the buffer's remaining()
   *
   * @param buffer The ByteBuffer to deserialize from
   */
  public final SrvMonAppStoreBindingStats deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy) {
    clearFieldReferences();
    _container.reset();
    // remaining() bytes are taken starting at the buffer's current position.
    _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
    _container.desync(desyncPolicy);
    _isDirty = false;
    return this;
  }

  /**
   * Deserializes the content of the object from the provided
   * ByteBuffer. The ByteBuffer's length is taken into consideration
   * using the buffer's remaining().
   *
   * @param buffer The ByteBuffer to deserialize from
   */
  public final SrvMonAppStoreBindingStats deserializeFromByteBuffer(ByteBuffer buffer) {
    return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
  }

  /**
 * Deserializes the content of the object from a native
 * block of memory starting at the specified offset and
 * of the specified length.
 *
 * @param address The block's base address
 * @param offset The offset within the block
 * @param length The length of the block
 */
  public final SrvMonAppStoreBindingStats deserializeFromNative(long address, int offset, int length, XbufDesyncPolicy desyncPolicy) {
    clearFieldReferences();
    _container.reset();
    // Copies length bytes from address plus offset into the container before desync.
    _container.getBackingBuffer().putFromNative(0, address, offset, length);
    _container.desync(desyncPolicy);
    _isDirty = false;
    return this;
  }

  /**
   * Deserializes the content of the object from a native
   * block of memory starting at the specified offset and
   * of the specified length.
   *
   * @param address The block's base address
   * @param offset The offset within the block
   * @param length The length of the block
   */
  public final SrvMonAppStoreBindingStats deserializeFromNative(long address, int offset, int length) {
    return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
  }

  /**
   * Syncs content to the backing buffer.
   */
  public final void sync() {
    // If the optimization for always synced is set,
    // then simply delegate to the container
    //
    if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
      _container.sync();
      return;
    }

    // If we're not dirty bail early
    if (!_isDirty) {
      return;
    }

    // Sync now
    PktBuffer buffer = _container.getBackingBuffer();
    // syncPrepare returns the write position for the fields below; each sync call advances it by
    // the bytes written.
    int pos = _container.syncPrepare();

    // syncDone and the dirty reset run in the finally block, so even an early return or a throwing
    // field leaves the container out of sync mode.
    try {

      // If the late sync boundary is already back
      // at the beginning, then we've got nothing to sync
      //
      if (_lateSyncBoundary == Integer.MAX_VALUE) {
        return;
      }

      // Sync the fields at or past the late sync boundary
      //
      boolean[] hasValues = _container.getHasValues();

      // XRogType:
      if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
        // A field is written only if its index is at or past the late sync boundary and it holds a
        // value. With a boundary of 11, only the compound fields at indexes 11 to 23 are
        // rewritten.
        pos += _fldXRogType.sync(buffer, pos);
      }

      if (1 >= _lateSyncBoundary && hasValues[_fldRole.index]) {
        pos += _fldRole.sync(buffer, pos);
      }

      if (2 >= _lateSyncBoundary && hasValues[_fldState.index]) {
        pos += _fldState.sync(buffer, pos);
      }

      if (3 >= _lateSyncBoundary && hasValues[_fldSize.index]) {
        pos += _fldSize.sync(buffer, pos);
      }

      if (4 >= _lateSyncBoundary && hasValues[_fldNumCommitsSent.index]) {
        pos += _fldNumCommitsSent.sync(buffer, pos);
      }

      if (5 >= _lateSyncBoundary && hasValues[_fldNumCommitEntriesSent.index]) {
        pos += _fldNumCommitEntriesSent.sync(buffer, pos);
      }

      if (6 >= _lateSyncBoundary && hasValues[_fldNumCommitsReceived.index]) {
        pos += _fldNumCommitsReceived.sync(buffer, pos);
      }

      if (7 >= _lateSyncBoundary && hasValues[_fldNumCommitEntriesReceived.index]) {
        pos += _fldNumCommitEntriesReceived.sync(buffer, pos);
      }

      if (8 >= _lateSyncBoundary && hasValues[_fldNumCommitCompletionsSent.index]) {
        pos += _fldNumCommitCompletionsSent.sync(buffer, pos);
      }

      if (9 >= _lateSyncBoundary && hasValues[_fldNumCommitCompletionsReceived.index]) {
        pos += _fldNumCommitCompletionsReceived.sync(buffer, pos);
      }

      if (10 >= _lateSyncBoundary && hasValues[_fldICRRole.index]) {
        pos += _fldICRRole.sync(buffer, pos);
      }

      // Compound fields are written through their Field type, which serializes the nested entity's
      // own synced container.
      if (11 >= _lateSyncBoundary && hasValues[_fldSerializeLatencies.index]) {
        pos += _fldSerializeLatencies.sync(buffer, pos);
      }

      if (12 >= _lateSyncBoundary && hasValues[_fldSerializeToWireLatencies.index]) {
        pos += _fldSerializeToWireLatencies.sync(buffer, pos);
      }

      if (13 >= _lateSyncBoundary && hasValues[_fldSerializeToPersistLatencies.index]) {
        pos += _fldSerializeToPersistLatencies.sync(buffer, pos);
      }

      if (14 >= _lateSyncBoundary && hasValues[_fldWireLatencies.index]) {
        pos += _fldWireLatencies.sync(buffer, pos);
      }

      if (15 >= _lateSyncBoundary && hasValues[_fldWireToDeserializeLatencies.index]) {
        pos += _fldWireToDeserializeLatencies.sync(buffer, pos);
      }

      if (16 >= _lateSyncBoundary && hasValues[_fldDeserializeLatencies.index]) {
        pos += _fldDeserializeLatencies.sync(buffer, pos);
      }

      if (17 >= _lateSyncBoundary && hasValues[_fldPersistLatencies.index]) {
        pos += _fldPersistLatencies.sync(buffer, pos);
      }

      if (18 >= _lateSyncBoundary && hasValues[_fldIcrSendLatencies.index]) {
        pos += _fldIcrSendLatencies.sync(buffer, pos);
      }

      if (19 >= _lateSyncBoundary && hasValues[_fldIndexLatencies.index]) {
        pos += _fldIndexLatencies.sync(buffer, pos);
      }

      if (20 >= _lateSyncBoundary && hasValues[_fldCommitLatencies.index]) {
        pos += _fldCommitLatencies.sync(buffer, pos);
      }

      if (21 >= _lateSyncBoundary && hasValues[_fldCommitQueueSize.index]) {
        pos += _fldCommitQueueSize.sync(buffer, pos);
      }

      if (22 >= _lateSyncBoundary && hasValues[_fldPersisterStats.index]) {
        pos += _fldPersisterStats.sync(buffer, pos);
      }

      if (23 >= _lateSyncBoundary && hasValues[_fldICRSenderStats.index]) {
        pos += _fldICRSenderStats.sync(buffer, pos);
      }


    } finally {
      _container.syncDone();
      _isDirty = false;
    }
  }

  /**
   * Desyncs the fields found in the provided buffer
   * starting at the specified offset pos.
   * @param buffer The buffer to fetch from
   * @param pos The position of the buffer to start at
   * @return The length of the fields that were desynced
   */
  public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
    // With either sparse hint set, this walk is bypassed entirely and zero bytes are reported as
    // consumed.
    if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) return 0;
    if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) return 0;

    int limit = buffer.getLength();
    int len = 0;
    // An empty or fully consumed buffer returns zero before any id is read.
    if ((pos + len) >= limit) {
      return len;
    }
    // Reads the first field id; each block below handles at most one field and then reads the next
    // id, so fields are only recognized in schema index order (1, 16 to 24, 38, 25 to 37). An id
    // that is out of that order ends the scan, and len covers only the fields consumed before it.
    short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);

    // XRogType
    // Id: 1 Index: 0
    if (id == 1) {
        // A field left out of the interest set is still skipped by its encoded length so the scan
        // stays aligned. A null interest bitmask means every field is desynced.
        len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly);
      // Every block stops as soon as the buffer limit is reached, so a buffer holding only a
      // prefix of the fields desyncs just that prefix.
      if ((pos + len) >= limit) {
        return len;
      }
      id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }

    // Role
    // Id: 16 Index: 1
    if (id == 16) {
        len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldRole.desync(buffer, pos + len, frameOnly);
      if ((pos + len) >= limit) {
        return len;
      }
      id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }

    // State
    // Id: 17 Index: 2
    if (id == 17) {
        len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldState.desync(buffer, pos + len, frameOnly);
      if ((pos + len) >= limit) {
        return len;
      }
      id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }

    // Size
    // Id: 18 Index: 3
    if (id == 18) {
        len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldSize.desync(buffer, pos + len, frameOnly);
      if ((pos + len) >= limit) {
        return len;
      }
      id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }

    // NumCommitsSent
    // Id: 19 Index: 4
    if (id == 19) {
        len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldNumCommitsSent.desync(buffer, pos + len, frameOnly);
      if ((pos + len) >= limit) {
        return len;
      }
      id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }

    // NumCommitEntriesSent
    // Id: 20 Index: 5
    if (id == 20) {
        len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 32) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldNumCommitEntriesSent.desync(buffer, pos + len, frameOnly);
      if ((pos + len) >= limit) {
        return len;
      }
      id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }

    // NumCommitsReceived
    // Id: 21 Index: 6
    if (id == 21) {
        len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 64) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldNumCommitsReceived.desync(buffer, pos + len, frameOnly);
      if ((pos + len) >= limit) {
        return len;
      }
      id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }

    // NumCommitEntriesReceived
    // Id: 22 Index: 7
    if (id == 22) {
        len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 128) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldNumCommitEntriesReceived.desync(buffer, pos + len, frameOnly);
      if ((pos + len) >= limit) {
        return len;
      }
      id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }

    // NumCommitCompletionsSent
    // Id: 23 Index: 8
    if (id == 23) {
        len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 256) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldNumCommitCompletionsSent.desync(buffer, pos + len, frameOnly);
      if ((pos + len) >= limit) {
        return len;
      }
      id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }

    // NumCommitCompletionsReceived
    // Id: 24 Index: 9
    if (id == 24) {
        len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 512) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldNumCommitCompletionsReceived.desync(buffer, pos + len, frameOnly);
      if ((pos + len) >= limit) {
        return len;
      }
      id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }

    // ICRRole
    // Id: 38 Index: 10
    if (id == 38) {
        // ICRRole carries id 38 but index 10, so it must appear on the wire right after id 24 and
        // before id 25. Placed after id 37, it would not be read here.
        len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1024) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldICRRole.desync(buffer, pos + len, frameOnly);
      if ((pos + len) >= limit) {
        return len;
      }
      id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }

    // SerializeLatencies
    // Id: 25 Index: 11
    if (id == 25) {
        // Compound fields from here on desync nested entities; the interest bits continue as 1 <<
        // index, for example index 11 gives 2048.
        len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2048) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldSerializeLatencies.desync(buffer, pos + len, frameOnly);
      if ((pos + len) >= limit) {
        return len;
      }
      id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }

    // SerializeToWireLatencies
    // Id: 26 Index: 12
    if (id == 26) {
        len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4096) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldSerializeToWireLatencies.desync(buffer, pos + len, frameOnly);
      if ((pos + len) >= limit) {
        return len;
      }
      id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }

    // SerializeToPersistLatencies
    // Id: 27 Index: 13
    if (id == 27) {
        len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8192) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldSerializeToPersistLatencies.desync(buffer, pos + len, frameOnly);
      if ((pos + len) >= limit) {
        return len;
      }
      id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }

    // WireLatencies
    // Id: 28 Index: 14
    if (id == 28) {
        len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16384) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldWireLatencies.desync(buffer, pos + len, frameOnly);
      if ((pos + len) >= limit) {
        return len;
      }
      id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }

    // WireToDeserializeLatencies
    // Id: 29 Index: 15
    if (id == 29) {
        len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 32768) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldWireToDeserializeLatencies.desync(buffer, pos + len, frameOnly);
      if ((pos + len) >= limit) {
        return len;
      }
      id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }

    // DeserializeLatencies
    // Id: 30 Index: 16
    if (id == 30) {
        len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 65536) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDeserializeLatencies.desync(buffer, pos + len, frameOnly);
      if ((pos + len) >= limit) {
        return len;
      }
      id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }

    // PersistLatencies
    // Id: 31 Index: 17
    if (id == 31) {
        len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 131072) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldPersistLatencies.desync(buffer, pos + len, frameOnly);
      if ((pos + len) >= limit) {
        return len;
      }
      id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }

    // IcrSendLatencies
    // Id: 32 Index: 18
    if (id == 32) {
        len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 262144) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldIcrSendLatencies.desync(buffer, pos + len, frameOnly);
      if ((pos + len) >= limit) {
        return len;
      }
      id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }

    // IndexLatencies
    // Id: 33 Index: 19
    if (id == 33) {
        len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 524288) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldIndexLatencies.desync(buffer, pos + len, frameOnly);
      if ((pos + len) >= limit) {
        return len;
      }
      id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }

    // CommitLatencies
    // Id: 34 Index: 20
    if (id == 34) {
        len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1048576) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCommitLatencies.desync(buffer, pos + len, frameOnly);
      if ((pos + len) >= limit) {
        return len;
      }
      id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }

    // CommitQueueSize
    // Id: 35 Index: 21
    if (id == 35) {
        len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2097152) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCommitQueueSize.desync(buffer, pos + len, frameOnly);
      if ((pos + len) >= limit) {
        return len;
      }
      id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }

    // PersisterStats
    // Id: 36 Index: 22
    if (id == 36) {
        len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4194304) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldPersisterStats.desync(buffer, pos + len, frameOnly);
      if ((pos + len) >= limit) {
        return len;
      }
      id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }

    // ICRSenderStats
    // Id: 37 Index: 23
    if (id == 37) {
        len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8388608) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldICRSenderStats.desync(buffer, pos + len, frameOnly);
      if ((pos + len) >= limit) {
        return len;
      }
      id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }

    // Returns the total bytes consumed from pos, not an absolute position.
    return len;
  }

  private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();

  //
  // Pool support infrastructure
  //

  /**
   * @see com.prilavia.util.UtlPool.Item#init()
   */
  @Override
  public final SrvMonAppStoreBindingStats init() {
    // Nested entities are disposed before the container is reset; resetting first would drop the
    // references needed to release them.
    clearFieldReferences();
    _container.reset();
    // The presence bitmask is zeroed so a reused instance does not report fields from its previous
    // use.
    Arrays.fill(_fieldBitmask, 0);
    // Reused instances always come back writable.
    readOnly = false;
    _isDirty = false;
    return this;
  }

  /**
   * @see com.prilavia.util.UtlPool.Item#setPool(com.prilavia.util.UtlPool)
   */
  @Override
  public final SrvMonAppStoreBindingStats setPool(UtlPool<SrvMonAppStoreBindingStats> pool) {
    _pool = pool;
    return this;
  }

  /**
   * Gets the pool this object belongs to
   */
  public final UtlPool<SrvMonAppStoreBindingStats> getPool() {
    return _pool;
  }

  // Always reference counted; ownership follows acquire and dispose.
  public final boolean isReferenceCounted() {
    return true;
  }

  /**
   * Increments the ownership count of this object
   */
  public final SrvMonAppStoreBindingStats acquire() {
    // Count after the increment. Seeing 1 or less means the count was 0, that is, the entity was
    // already returned to the pool.
    int val = _ownershipCount.incrementAndGet();
    if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onAcquire(val);
    // The check applies only to pooled instances; an instance built directly with new and no pool
    // is never rejected.
    if (val <= 1 && _pool != null) {
      throw new IllegalStateException("attempt to acquire an already disposed entity");
    }
    return this;
  }

  public final int getOwnerCount() {
      return _ownershipCount.get();
  }

  public final void dispose() {
    // The decrement happens before the checks, so a second dispose drives the count to -1 before
    // it throws.
    int val = _ownershipCount.decrementAndGet();
    if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onDispose(val);
    if (val < 0 && _pool != null) {
      throw new IllegalStateException("attempt to dispose an already disposed entity");
    }
    // The release that brings the count to exactly 0 hands the instance back to the pool, where
    // init clears it before reuse.
    if (val == 0 && _pool != null) {
      _pool.put(this);
    }
  }

  private final SrvMonAppStoreBindingStats undispose() {
    // getAndSet(1) makes the caller the only owner. A nonzero previous count means the instance
    // was still in use while it sat in the pool.
    int val = _ownershipCount.getAndSet(1);
    if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onInit(1);
    if (val != 0 && _pool != null) {
      throw new IllegalStateException("attempt to undispose an entity that's not disposed");
    }
    return this;
  }

  //
 //
 // Cloning Methods
 //

 @Override
 public final Object clone() {
   // The clone comes from the pool with one owner, the caller. Only fields that hold a value are
   // copied, so unset fields stay unset.
   SrvMonAppStoreBindingStats clonee = create();
   if (hasXRogType()) clonee.setXRogType(getXRogType());
   if (hasRole()) clonee.setRole(getRole());
   if (hasState()) clonee.setState(getState());
   if (hasSize()) clonee.setSize(getSize());
   if (hasNumCommitsSent()) clonee.setNumCommitsSent(getNumCommitsSent());
   if (hasNumCommitEntriesSent()) clonee.setNumCommitEntriesSent(getNumCommitEntriesSent());
   if (hasNumCommitsReceived()) clonee.setNumCommitsReceived(getNumCommitsReceived());
   if (hasNumCommitEntriesReceived()) clonee.setNumCommitEntriesReceived(getNumCommitEntriesReceived());
   if (hasNumCommitCompletionsSent()) clonee.setNumCommitCompletionsSent(getNumCommitCompletionsSent());
   if (hasNumCommitCompletionsReceived()) clonee.setNumCommitCompletionsReceived(getNumCommitCompletionsReceived());
   if (hasICRRole()) clonee.setICRRole(getICRRole());
   SrvMonIntSeries cloner_serializeLatencies = getSerializeLatencies();
   if (cloner_serializeLatencies != null) {
     // Nested entities are cloned, not shared; the clone owns its copies and disposes them when
     // they are replaced.
     clonee.setSerializeLatencies((SrvMonIntSeries)cloner_serializeLatencies.clone());
   } else {
     // Redundant on a fresh instance, but it keeps the clone's nested field explicitly empty.
     clonee.setSerializeLatencies(null);
   }
   SrvMonIntSeries cloner_serializeToWireLatencies = getSerializeToWireLatencies();
   if (cloner_serializeToWireLatencies != null) {
     clonee.setSerializeToWireLatencies((SrvMonIntSeries)cloner_serializeToWireLatencies.clone());
   } else {
     clonee.setSerializeToWireLatencies(null);
   }
   SrvMonIntSeries cloner_serializeToPersistLatencies = getSerializeToPersistLatencies();
   if (cloner_serializeToPersistLatencies != null) {
     clonee.setSerializeToPersistLatencies((SrvMonIntSeries)cloner_serializeToPersistLatencies.clone());
   } else {
     clonee.setSerializeToPersistLatencies(null);
   }
   SrvMonIntSeries cloner_wireLatencies = getWireLatencies();
   if (cloner_wireLatencies != null) {
     clonee.setWireLatencies((SrvMonIntSeries)cloner_wireLatencies.clone());
   } else {
     clonee.setWireLatencies(null);
   }
   SrvMonIntSeries cloner_wireToDeserializeLatencies = getWireToDeserializeLatencies();
   if (cloner_wireToDeserializeLatencies != null) {
     clonee.setWireToDeserializeLatencies((SrvMonIntSeries)cloner_wireToDeserializeLatencies.clone());
   } else {
     clonee.setWireToDeserializeLatencies(null);
   }
   SrvMonIntSeries cloner_deserializeLatencies = getDeserializeLatencies();
   if (cloner_deserializeLatencies != null) {
     clonee.setDeserializeLatencies((SrvMonIntSeries)cloner_deserializeLatencies.clone());
   } else {
     clonee.setDeserializeLatencies(null);
   }
   SrvMonIntSeries cloner_persistLatencies = getPersistLatencies();
   if (cloner_persistLatencies != null) {
     clonee.setPersistLatencies((SrvMonIntSeries)cloner_persistLatencies.clone());
   } else {
     clonee.setPersistLatencies(null);
   }
   SrvMonIntSeries cloner_icrSendLatencies = getIcrSendLatencies();
   if (cloner_icrSendLatencies != null) {
     clonee.setIcrSendLatencies((SrvMonIntSeries)cloner_icrSendLatencies.clone());
   } else {
     clonee.setIcrSendLatencies(null);
   }
   SrvMonIntSeries cloner_indexLatencies = getIndexLatencies();
   if (cloner_indexLatencies != null) {
     clonee.setIndexLatencies((SrvMonIntSeries)cloner_indexLatencies.clone());
   } else {
     clonee.setIndexLatencies(null);
   }
   SrvMonIntSeries cloner_commitLatencies = getCommitLatencies();
   if (cloner_commitLatencies != null) {
     clonee.setCommitLatencies((SrvMonIntSeries)cloner_commitLatencies.clone());
   } else {
     clonee.setCommitLatencies(null);
   }
   SrvMonIntSeries cloner_commitQueueSize = getCommitQueueSize();
   if (cloner_commitQueueSize != null) {
     clonee.setCommitQueueSize((SrvMonIntSeries)cloner_commitQueueSize.clone());
   } else {
     clonee.setCommitQueueSize(null);
   }
   SrvMonAppStoreBindingPersisterStats cloner_persisterStats = getPersisterStats();
   if (cloner_persisterStats != null) {
     clonee.setPersisterStats((SrvMonAppStoreBindingPersisterStats)cloner_persisterStats.clone());
   } else {
     clonee.setPersisterStats(null);
   }
   SrvMonAppStoreBindingICRSenderStats cloner_ICRSenderStats = getICRSenderStats();
   if (cloner_ICRSenderStats != null) {
     clonee.setICRSenderStats((SrvMonAppStoreBindingICRSenderStats)cloner_ICRSenderStats.clone());
   } else {
     clonee.setICRSenderStats(null);
   }
   return clonee;
 }

 //
 //
 // Validation
 //

 /**
  * Always returns true.
  */
 @Override
 public final boolean isValid() { return true; }

 /**
  * Adds no validation errors since the object is always valid.
  */
 @Override
 public final void getValidationErrors(List<XString> results, String errorPrefix) {
 }

 /**
  * {@inheritDoc}
  */
 @Override
	public final String toString() {
  // The formatter is built and set to GMT on each call.
  DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
  dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
  StringBuilder builder = new StringBuilder();
  builder.append("{");
   // Unset scalar fields print their default value and unset enum or nested fields print null, so
   // the output does not tell unset apart from a default.
   builder.append("XRogType").append("=").append(getXRogType());
   builder.append(",");
   builder.append("Role").append("=").append(getRole());
   builder.append(",");
   builder.append("State").append("=").append(getState());
   builder.append(",");
   builder.append("Size").append("=").append(getSize());
   builder.append(",");
   builder.append("NumCommitsSent").append("=").append(getNumCommitsSent());
   builder.append(",");
   builder.append("NumCommitEntriesSent").append("=").append(getNumCommitEntriesSent());
   builder.append(",");
   builder.append("NumCommitsReceived").append("=").append(getNumCommitsReceived());
   builder.append(",");
   builder.append("NumCommitEntriesReceived").append("=").append(getNumCommitEntriesReceived());
   builder.append(",");
   builder.append("NumCommitCompletionsSent").append("=").append(getNumCommitCompletionsSent());
   builder.append(",");
   builder.append("NumCommitCompletionsReceived").append("=").append(getNumCommitCompletionsReceived());
   builder.append(",");
   builder.append("ICRRole").append("=").append(getICRRole());
   builder.append(",");
   builder.append("SerializeLatencies").append("=").append(getSerializeLatencies());
   builder.append(",");
   builder.append("SerializeToWireLatencies").append("=").append(getSerializeToWireLatencies());
   builder.append(",");
   builder.append("SerializeToPersistLatencies").append("=").append(getSerializeToPersistLatencies());
   builder.append(",");
   builder.append("WireLatencies").append("=").append(getWireLatencies());
   builder.append(",");
   builder.append("WireToDeserializeLatencies").append("=").append(getWireToDeserializeLatencies());
   builder.append(",");
   builder.append("DeserializeLatencies").append("=").append(getDeserializeLatencies());
   builder.append(",");
   builder.append("PersistLatencies").append("=").append(getPersistLatencies());
   builder.append(",");
   builder.append("IcrSendLatencies").append("=").append(getIcrSendLatencies());
   builder.append(",");
   builder.append("IndexLatencies").append("=").append(getIndexLatencies());
   builder.append(",");
   builder.append("CommitLatencies").append("=").append(getCommitLatencies());
   builder.append(",");
   builder.append("CommitQueueSize").append("=").append(getCommitQueueSize());
   builder.append(",");
   builder.append("PersisterStats").append("=").append(getPersisterStats());
   builder.append(",");
   builder.append("ICRSenderStats").append("=").append(getICRSenderStats());   builder.append("}");
  return builder.toString();
 }

 /**
  * A field type for lists of SrvMonAppStoreBindingStats
  */
  public final static class ListField extends XbufListField<SrvMonAppStoreBindingStats> {
  	private ListField(short id, String name) {
  		// Each list element uses this class's compound Field under the same id and name as the
  		// list.
  		super(Type.COMPOUND_LIST, id, name, com.prilavia.server.mon.SrvMonAppStoreBindingStats.Field.create(id, name));
  	}

  	/**
  	 * Creates a new list field
  	 */
  	public static ListField create(short id, String name) {
  		return new ListField(id, name);
  	}

  	@Override
  	protected final SrvMonAppStoreBindingStats[] createTypeArray(int size) {
  		return new SrvMonAppStoreBindingStats[size];
  	}
  }

  /**
   * A field type for SrvMonAppStoreBindingStats
   */
  public static final class Field extends XbufVariableLengthField<SrvMonAppStoreBindingStats> {

        /**
         * Constructor
         */
        private Field(short id, String name) {
          super(Type.COMPOUND, id, name);
        }

        /**
         * Create a new field
         */
        public static Field create(short id, String name) {
          return new Field(id, name);
        }

        @Override
        protected final int serializedLength(SrvMonAppStoreBindingStats val) {
          // A null value takes zero bytes.
          return val != null ? val._container.getSerializedLength() : 0;
        }

      @Override
      protected final int serialize(PktBuffer buffer, int offset, SrvMonAppStoreBindingStats val) {
        // Writes the nested entity by syncing it and copying its container bytes; a null value
        // writes nothing.
        return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
      }

      @Override
      protected final SrvMonAppStoreBindingStats deserialize(PktBuffer buffer, int offset, int length) {
        // Each decoded nested value is a pooled instance owned by the caller.
        SrvMonAppStoreBindingStats val = SrvMonAppStoreBindingStats.create();
        val.deserializeFromPacketBuffer(buffer, offset, length);
        return val;
      }

        @Override
        protected final String toString(SrvMonAppStoreBindingStats val) {
          return val.toString();
        }

  }

  /**
   * Factory for pooling
   */
  private final static class Factory implements UtlPool.Factory<SrvMonAppStoreBindingStats> {

    @Override
    public final SrvMonAppStoreBindingStats createItem(Object object) {
      // Called by the pool only when it is empty; the constructor marks the class as instantiated.
      return new SrvMonAppStoreBindingStats();
    }

    @Override
    public final SrvMonAppStoreBindingStats[] createItemArray(int size) {
      return new SrvMonAppStoreBindingStats[size];
    }
  }

}

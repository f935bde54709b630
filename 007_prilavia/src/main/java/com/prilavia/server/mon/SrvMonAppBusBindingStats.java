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
import com.prilavia.xbuf.XbufVariableBooleanField;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableLengthField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Aggregated monitoring stats for an AppBus binding.
 */
@AdmGenerated(
	encoding="Xbuf",
	compatLevel="3.4.0",
	admVersion="nvx-adm v3.5 (build 41)",
	date="12/30/16 1:56 PM",
	buildInfo="nvx-talon 3.5.0 (raven)"
)
@AdmFactoryInfo(
	factoryClass=SrvMonFactory.class,
	vfid=32,
	ofid=32,
	typeId=204
)
@JsonPropertyOrder(
	{ 
		"numMsgsRcvd",
		"numMsgsInBatchesRcvd",
		"numMsgBatchesRcvd",
		"numMsgsEnqueued",
		"numMsgsSent",
		"numFlushesSync",
		"numMsgsFlushedSync",
		"numFlushesAsync",
		"numAsyncFlushCompletions",
		"numMsgsFlushedAsync",
		"numStabilityRcvd",
		"numStabilityInBatchesRcvd",
		"numStabilityBatchesRcvd",
		"numPacketsRcvd",
		"numCommits",
		"numRollbacks",
		"numClients",
		"numChannelsUp",
		"numBindingFailures",
		"detachedCommit",
		"internal",
		"numAcksSent",
		"busBindingName",
		"createToSendLatencies",
		"sendToSerializeLatencies",
		"serializeLatencies",
		"serializeToWireLatencies",
		"wireLatencies",
		"wireToDeserializeLatencies",
		"deserializeLatencies",
		"deserializeToReceiveLatencies",
		"originToReceiveLatencies",
		"wireToWireLatencies",
		"disruptorStats",
		"sendToPollLatencies",
		"wireSendLatencies"
	})
public final class SrvMonAppBusBindingStats implements IXbufDesyncer, UtlPool.Item<SrvMonAppBusBindingStats>, ISrvMonAppBusBindingStats
{
	/** An empty array of entities of this type. */        
	public final static SrvMonAppBusBindingStats[] EMPTY_ARRAY = new SrvMonAppBusBindingStats[0];
	// Holds the serialized bytes and per-field presence; setters write into field objects tied to
	// it, and sync() re-encodes dirty fields into its backing buffer.
	private XbufFieldContainer _container;
	// Position (in schema order) from which sync() re-encodes fields; Integer.MAX_VALUE means
	// nothing needs re-encoding.
	private int _lateSyncBoundary;
	// Each instance builds its own schema so the field objects fetched in the constructor belong
	// to this instance only.
	private final XbufSchema _schema = createSchema();
	
	// One bit per scalar field, set by syncFieldBitmask() and read by desyncFieldBitmask(); all
	// fields' bits fit in one long.
	@JsonProperty("_xFieldBitmask_")
	private final long [] _fieldBitmask;
	// Shared by all instances and read during desync; null means every field is decoded.
	private static long [] _fieldInterestBitmask;
	// Set by the first constructor call; after that, setFieldInterest and optimizeFor throw,
	// because existing schemas already captured the old settings.
	private static volatile boolean _objectInstantiated;
	private boolean _isDirty;
	public final static int SPARSE_CONTENT = 1; // 0x1
	public final static int SPARSE_INTEREST = 2; // 0x2
	// Bit flags from SPARSE_CONTENT and SPARSE_INTEREST; fixed before the first instance like the
	// field interest.
	private static int _optimizationHints = 0;
	private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;
	private static final Factory _factory = new Factory();
	// Threaded pool, so create() and dispose() may be called from different threads; items come
	// from Factory.
	private static final UtlPool<SrvMonAppBusBindingStats> _entityPool = UtlPool.create("xbuf.entity", "SrvMonAppBusBindingStatsXbufEntity.0.204", _factory, UtlPool.Params.create().setThreaded(true));
	private final UtlReferenceTracker _refTracker;
	// Reference count; 0 means the entity is back in, or bound for, its pool.
	private final AtomicInteger _ownershipCount;
	private UtlPool<SrvMonAppBusBindingStats> _pool;
	private boolean readOnly;
	private final XbufVariableShortField _fldXRogType;
	private final XbufVariableLongField _fldNumMsgsRcvd;
	private final XbufVariableLongField _fldNumMsgsInBatchesRcvd;
	private final XbufVariableLongField _fldNumMsgBatchesRcvd;
	private final XbufVariableLongField _fldNumMsgsEnqueued;
	private final XbufVariableLongField _fldNumMsgsSent;
	private final XbufVariableLongField _fldNumFlushesSync;
	private final XbufVariableLongField _fldNumMsgsFlushedSync;
	private final XbufVariableLongField _fldNumFlushesAsync;
	private final XbufVariableLongField _fldNumAsyncFlushCompletions;
	private final XbufVariableLongField _fldNumMsgsFlushedAsync;
	private final XbufVariableLongField _fldNumStabilityRcvd;
	private final XbufVariableLongField _fldNumStabilityInBatchesRcvd;
	private final XbufVariableLongField _fldNumStabilityBatchesRcvd;
	private final XbufVariableLongField _fldNumPacketsRcvd;
	private final XbufVariableLongField _fldNumCommits;
	private final XbufVariableLongField _fldNumRollbacks;
	private final XbufVariableIntField _fldNumClients;
	private final XbufVariableIntField _fldNumChannelsUp;
	private final XbufVariableIntField _fldNumBindingFailures;
	private final XbufVariableBooleanField _fldDetachedCommit;
	private final XbufVariableBooleanField _fldInternal;
	private final XbufVariableLongField _fldNumAcksSent;
	private final XbufStringField _fldBusBindingName;
	private final SrvMonIntSeries.Field _fldCreateToSendLatencies;
	private final SrvMonIntSeries.Field _fldSendToSerializeLatencies;
	private final SrvMonIntSeries.Field _fldSerializeLatencies;
	private final SrvMonIntSeries.Field _fldSerializeToWireLatencies;
	private final SrvMonIntSeries.Field _fldWireLatencies;
	private final SrvMonIntSeries.Field _fldWireToDeserializeLatencies;
	private final SrvMonIntSeries.Field _fldDeserializeLatencies;
	private final SrvMonIntSeries.Field _fldDeserializeToReceiveLatencies;
	private final SrvMonIntSeries.Field _fldOriginToReceiveLatencies;
	private final SrvMonIntSeries.Field _fldWireToWireLatencies;
	private final SrvMonDisruptorStats.Field _fldDisruptorStats;
	private final SrvMonIntSeries.Field _fldSendToPollLatencies;
	private final SrvMonIntSeries.Field _fldWireSendLatencies;

	/**
	 * Constructor.
	 */
	public SrvMonAppBusBindingStats()
	{
		// Field ids passed to schema.field must match those in createSchema(), or the cast fails
		// or binds the wrong field.
		_fldXRogType = (XbufVariableShortField)_schema.field((short)1);
		_fldNumMsgsRcvd = (XbufVariableLongField)_schema.field((short)17);
		_fldNumMsgsInBatchesRcvd = (XbufVariableLongField)_schema.field((short)18);
		_fldNumMsgBatchesRcvd = (XbufVariableLongField)_schema.field((short)19);
		_fldNumMsgsEnqueued = (XbufVariableLongField)_schema.field((short)20);
		_fldNumMsgsSent = (XbufVariableLongField)_schema.field((short)21);
		_fldNumFlushesSync = (XbufVariableLongField)_schema.field((short)22);
		_fldNumMsgsFlushedSync = (XbufVariableLongField)_schema.field((short)23);
		_fldNumFlushesAsync = (XbufVariableLongField)_schema.field((short)24);
		_fldNumAsyncFlushCompletions = (XbufVariableLongField)_schema.field((short)25);
		_fldNumMsgsFlushedAsync = (XbufVariableLongField)_schema.field((short)26);
		_fldNumStabilityRcvd = (XbufVariableLongField)_schema.field((short)27);
		_fldNumStabilityInBatchesRcvd = (XbufVariableLongField)_schema.field((short)28);
		_fldNumStabilityBatchesRcvd = (XbufVariableLongField)_schema.field((short)29);
		_fldNumPacketsRcvd = (XbufVariableLongField)_schema.field((short)30);
		_fldNumCommits = (XbufVariableLongField)_schema.field((short)31);
		_fldNumRollbacks = (XbufVariableLongField)_schema.field((short)32);
		_fldNumClients = (XbufVariableIntField)_schema.field((short)33);
		_fldNumChannelsUp = (XbufVariableIntField)_schema.field((short)34);
		_fldNumBindingFailures = (XbufVariableIntField)_schema.field((short)35);
		_fldDetachedCommit = (XbufVariableBooleanField)_schema.field((short)46);
		_fldInternal = (XbufVariableBooleanField)_schema.field((short)48);
		_fldNumAcksSent = (XbufVariableLongField)_schema.field((short)49);
		_fldBusBindingName = (XbufStringField)_schema.field((short)16);
		_fldCreateToSendLatencies = (SrvMonIntSeries.Field)_schema.field((short)36);
		_fldSendToSerializeLatencies = (SrvMonIntSeries.Field)_schema.field((short)37);
		_fldSerializeLatencies = (SrvMonIntSeries.Field)_schema.field((short)38);
		_fldSerializeToWireLatencies = (SrvMonIntSeries.Field)_schema.field((short)39);
		_fldWireLatencies = (SrvMonIntSeries.Field)_schema.field((short)40);
		_fldWireToDeserializeLatencies = (SrvMonIntSeries.Field)_schema.field((short)41);
		_fldDeserializeLatencies = (SrvMonIntSeries.Field)_schema.field((short)42);
		_fldDeserializeToReceiveLatencies = (SrvMonIntSeries.Field)_schema.field((short)43);
		_fldOriginToReceiveLatencies = (SrvMonIntSeries.Field)_schema.field((short)44);
		_fldWireToWireLatencies = (SrvMonIntSeries.Field)_schema.field((short)45);
		_fldDisruptorStats = (SrvMonDisruptorStats.Field)_schema.field((short)47);
		_fldSendToPollLatencies = (SrvMonIntSeries.Field)_schema.field((short)50);
		_fldWireSendLatencies = (SrvMonIntSeries.Field)_schema.field((short)51);
		// One long covers the 37 fields, whose bits run from 1L up to 1L<<36.
		_fieldBitmask = new long[1];
	
		readOnly = false;
		// Freezes the static settings; any setFieldInterest or optimizeFor call after this point
		// throws.
		_objectInstantiated = true;	
		varintDesyncLength = new XbufField.VarintDesyncLength();
		_refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
		_ownershipCount = new AtomicInteger(0);
		// The backing buffer starts at 256 bytes; the schema gets the interest mask that was
		// current at construction time.
		_container = XbufFieldContainer
			.create(PktBuffer.create((PktSerializable)null, 256, true))
			.setDesyncer(this)
			.setSchema(_schema.setFieldInterest(_fieldInterestBitmask))
		;
		
		// Read once here; sync() compares each field's position against it.
		_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
	}

	/**
	 * Factory method to create a <code>SrvMonAppBusBindingStats</code>.
	 *
	 * @return
	 * 		new instance of <code>SrvMonAppBusBindingStats</code>.
	 */
	public static SrvMonAppBusBindingStats create()
	{
		// undispose() sets the owner count to 1, so the caller holds the only reference and must
		// call dispose() once.
		return _entityPool.get(null).undispose();
	}

	/**
	 * Factory method to create an instance of <code>SrvMonAppBusBindingStats</code>
	 * from its wire format.
	 * <p>
	 * The desync policy will be used when desyncing the container. 
	 * </p>
	 * @param serializedContainer
	 * 		byte[] containing serialized Xbuf container for this object.
	 * @param desyncPolicy
	 * 		desync policy to use.
	 *
	 * @return
	 * 		new instance of <code>SrvMonAppBusBindingStats</code>.
	 *
	 * @see #serializeToByteArray()
	 */
	public static SrvMonAppBusBindingStats createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy)
	{
		SrvMonAppBusBindingStats entity = create();
		// Copies the bytes into the pooled buffer at offset 0 before decoding, so the caller's
		// array can be reused afterwards.
		entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
		entity._container.desync(desyncPolicy);
		return entity;
	}

	/**
	 * Factory method to create an instance of <code>SrvMonAppBusBindingStats</code>
	 * from its wire format.
	 * <p>
	 * The container is desynced with <code>XbufDesyncPolicy.Copy</code>. 
	 * </p>
	 * @param serializedContainer
	 * 		byte[] containing serialized Xbuf container for this object.
	 *
	 * @return
	 * 		new instance of <code>SrvMonAppBusBindingStats</code>.
	 *
	 * @see #serializeToByteArray()
	 */
	public static SrvMonAppBusBindingStats createFromSerializedXbufContainer(byte[] serializedContainer)
	{
		return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
	}

	/**
	 * Factory method to create an instance of <code>SrvMonAppBusBindingStats</code>
	 * from its wire format.
	 * <p>
	 * The desync policy will be used when desyncing the container. 
	 * </p>
	 * @param serializedContainer
	 * 		byte[] containing serialized Xbuf container for this object.
	 * @param desyncPolicy
	 * 		desync policy to use.
	 *
	 * @return
	 * 		new instance of <code>SrvMonAppBusBindingStats</code>.
	 *
	 * @see #serializeToByteArray()
	 */
	public static SrvMonAppBusBindingStats createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy)
	{
		return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
	}

	/**
	 * Factory method to create an instance of <code>SrvMonAppBusBindingStats</code>
	 * from its wire format.
	 * <p>
	 * The container is desynced with <code>XbufDesyncPolicy.Copy</code>. 
	 * </p>
	 * @param serializedContainer
	 * 		byte[] containing serialized Xbuf container for this object.
	 *
	 * @return
	 * 		new instance of <code>SrvMonAppBusBindingStats</code>.
	 *
	 * @see #serializeToByteArray()
	 */
	public static SrvMonAppBusBindingStats createFrom(byte[] serializedContainer)
	{
		return createFromSerializedXbufContainer(serializedContainer);
	}

	/**
	 * Sets the desync policy to use when reading objects of this type.
	 * 
	 * @param val
	 * 		desync policy to use.
	 */
	public final static void setDesyncPolicy(XbufDesyncPolicy val)
	{
		// Nothing in this class reads this policy; the desync calls here get their policy from the
		// argument or use Copy.
		_desyncPolicy = val;
	}
	
	/**
	 * Gets desync policy to use when reading objects of this type.
	 * 
	 * @return 
	 * 		desync policy.
	 */
	public final static XbufDesyncPolicy getDesyncPolicy()
	{
		return _desyncPolicy;
	}

	/**
	 * Sets field interest for this class.
	 * <p>
	 * Specifying field interest prevents deserialization of
	 * specified fields. If field interest is specified, all
	 * omitted fields will not be deserialized during a desync
	 * operation.
	 * <p />
	 * @param fieldIds
	 * 		list of integer field IDs indicating interest in the
	 *		fields whose IDs are specified in the list.
	 */
	public final static void setFieldInterest(List<Integer> fieldIds)
	{
		// Throws once any instance exists, since each schema took the mask at construction.
		if (_objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
		_fieldInterestBitmask = new long[1];
		// XRogType is always decoded, whatever ids the list contains.
		_fieldInterestBitmask[0] |= 1L; // XRogType

		if (fieldIds.contains(17)) {
			_fieldInterestBitmask[0] |= 2L; // NumMsgsRcvd
		}

		if (fieldIds.contains(18)) {
			_fieldInterestBitmask[0] |= 4L; // NumMsgsInBatchesRcvd
		}

		if (fieldIds.contains(19)) {
			_fieldInterestBitmask[0] |= 8L; // NumMsgBatchesRcvd
		}

		if (fieldIds.contains(20)) {
			_fieldInterestBitmask[0] |= 16L; // NumMsgsEnqueued
		}

		if (fieldIds.contains(21)) {
			_fieldInterestBitmask[0] |= 32L; // NumMsgsSent
		}

		if (fieldIds.contains(22)) {
			_fieldInterestBitmask[0] |= 64L; // NumFlushesSync
		}

		if (fieldIds.contains(23)) {
			_fieldInterestBitmask[0] |= 128L; // NumMsgsFlushedSync
		}

		if (fieldIds.contains(24)) {
			_fieldInterestBitmask[0] |= 256L; // NumFlushesAsync
		}

		if (fieldIds.contains(25)) {
			_fieldInterestBitmask[0] |= 512L; // NumAsyncFlushCompletions
		}

		if (fieldIds.contains(26)) {
			_fieldInterestBitmask[0] |= 1024L; // NumMsgsFlushedAsync
		}

		if (fieldIds.contains(27)) {
			_fieldInterestBitmask[0] |= 2048L; // NumStabilityRcvd
		}

		if (fieldIds.contains(28)) {
			_fieldInterestBitmask[0] |= 4096L; // NumStabilityInBatchesRcvd
		}

		if (fieldIds.contains(29)) {
			_fieldInterestBitmask[0] |= 8192L; // NumStabilityBatchesRcvd
		}

		if (fieldIds.contains(30)) {
			_fieldInterestBitmask[0] |= 16384L; // NumPacketsRcvd
		}

		if (fieldIds.contains(31)) {
			_fieldInterestBitmask[0] |= 32768L; // NumCommits
		}

		if (fieldIds.contains(32)) {
			_fieldInterestBitmask[0] |= 65536L; // NumRollbacks
		}

		if (fieldIds.contains(33)) {
			_fieldInterestBitmask[0] |= 131072L; // NumClients
		}

		if (fieldIds.contains(34)) {
			_fieldInterestBitmask[0] |= 262144L; // NumChannelsUp
		}

		if (fieldIds.contains(35)) {
			_fieldInterestBitmask[0] |= 524288L; // NumBindingFailures
		}

		if (fieldIds.contains(46)) {
			_fieldInterestBitmask[0] |= 1048576L; // DetachedCommit
		}

		if (fieldIds.contains(48)) {
			_fieldInterestBitmask[0] |= 2097152L; // Internal
		}

		if (fieldIds.contains(49)) {
			_fieldInterestBitmask[0] |= 4194304L; // NumAcksSent
		}

		if (fieldIds.contains(16)) {
			_fieldInterestBitmask[0] |= 8388608L; // BusBindingName
		}

		if (fieldIds.contains(36)) {
			_fieldInterestBitmask[0] |= 16777216L; // CreateToSendLatencies
			// Passes the same id list on, so the nested type filters its own fields by the ids it
			// recognises.
			SrvMonIntSeries.setFieldInterest(fieldIds);
		}

		if (fieldIds.contains(37)) {
			_fieldInterestBitmask[0] |= 33554432L; // SendToSerializeLatencies
			SrvMonIntSeries.setFieldInterest(fieldIds);
		}

		if (fieldIds.contains(38)) {
			_fieldInterestBitmask[0] |= 67108864L; // SerializeLatencies
			SrvMonIntSeries.setFieldInterest(fieldIds);
		}

		if (fieldIds.contains(39)) {
			_fieldInterestBitmask[0] |= 134217728L; // SerializeToWireLatencies
			SrvMonIntSeries.setFieldInterest(fieldIds);
		}

		if (fieldIds.contains(40)) {
			_fieldInterestBitmask[0] |= 268435456L; // WireLatencies
			SrvMonIntSeries.setFieldInterest(fieldIds);
		}

		if (fieldIds.contains(41)) {
			_fieldInterestBitmask[0] |= 536870912L; // WireToDeserializeLatencies
			SrvMonIntSeries.setFieldInterest(fieldIds);
		}

		if (fieldIds.contains(42)) {
			_fieldInterestBitmask[0] |= 1073741824L; // DeserializeLatencies
			SrvMonIntSeries.setFieldInterest(fieldIds);
		}

		if (fieldIds.contains(43)) {
			// Bits from 1L<<31 up need long literals; 2147483648 does not fit in an int.
			_fieldInterestBitmask[0] |= 2147483648L; // DeserializeToReceiveLatencies
			SrvMonIntSeries.setFieldInterest(fieldIds);
		}

		if (fieldIds.contains(44)) {
			_fieldInterestBitmask[0] |= 4294967296L; // OriginToReceiveLatencies
			SrvMonIntSeries.setFieldInterest(fieldIds);
		}

		if (fieldIds.contains(45)) {
			_fieldInterestBitmask[0] |= 8589934592L; // WireToWireLatencies
			SrvMonIntSeries.setFieldInterest(fieldIds);
		}

		if (fieldIds.contains(47)) {
			_fieldInterestBitmask[0] |= 17179869184L; // DisruptorStats
			SrvMonDisruptorStats.setFieldInterest(fieldIds);
		}

		if (fieldIds.contains(50)) {
			_fieldInterestBitmask[0] |= 34359738368L; // SendToPollLatencies
			SrvMonIntSeries.setFieldInterest(fieldIds);
		}

		if (fieldIds.contains(51)) {
			_fieldInterestBitmask[0] |= 68719476736L; // WireSendLatencies
			SrvMonIntSeries.setFieldInterest(fieldIds);
		}

	}

	// Returns the nested entities' references before the container is reset or refilled, so they
	// are not leaked from their pools.
	private final void clearFieldReferences()
	{
		if (getCreateToSendLatencies() != null) {
			getCreateToSendLatencies().dispose();
		}
		if (getSendToSerializeLatencies() != null) {
			getSendToSerializeLatencies().dispose();
		}
		if (getSerializeLatencies() != null) {
			getSerializeLatencies().dispose();
		}
		if (getSerializeToWireLatencies() != null) {
			getSerializeToWireLatencies().dispose();
		}
		if (getWireLatencies() != null) {
			getWireLatencies().dispose();
		}
		if (getWireToDeserializeLatencies() != null) {
			getWireToDeserializeLatencies().dispose();
		}
		if (getDeserializeLatencies() != null) {
			getDeserializeLatencies().dispose();
		}
		if (getDeserializeToReceiveLatencies() != null) {
			getDeserializeToReceiveLatencies().dispose();
		}
		if (getOriginToReceiveLatencies() != null) {
			getOriginToReceiveLatencies().dispose();
		}
		if (getWireToWireLatencies() != null) {
			getWireToWireLatencies().dispose();
		}
		if (getDisruptorStats() != null) {
			getDisruptorStats().dispose();
		}
		if (getSendToPollLatencies() != null) {
			getSendToPollLatencies().dispose();
		}
		if (getWireSendLatencies() != null) {
			getWireSendLatencies().dispose();
		}
	}

	/**
	 * Clears the content of this entity. Each child entity is unset and this
	 * entity's reference to it is disposed, so a child goes back to its pool only
	 * when no other holder still owns a reference to it.
	 * <p>
	 * A child still owned elsewhere (lent or taken) keeps its content.
	 * <p />
	 */
	public final void clearContent()
	{
		clearXRogType();
		clearNumMsgsRcvd();
		clearNumMsgsInBatchesRcvd();
		clearNumMsgBatchesRcvd();
		clearNumMsgsEnqueued();
		clearNumMsgsSent();
		clearNumFlushesSync();
		clearNumMsgsFlushedSync();
		clearNumFlushesAsync();
		clearNumAsyncFlushCompletions();
		clearNumMsgsFlushedAsync();
		clearNumStabilityRcvd();
		clearNumStabilityInBatchesRcvd();
		clearNumStabilityBatchesRcvd();
		clearNumPacketsRcvd();
		clearNumCommits();
		clearNumRollbacks();
		clearNumClients();
		clearNumChannelsUp();
		clearNumBindingFailures();
		clearDetachedCommit();
		clearInternal();
		clearNumAcksSent();
		clearBusBindingName();

		// A child's content is cleared first only while this entity holds its sole reference, then
		// clearX disposes it and unsets the field; a child another holder still owns keeps its content.
		if (getCreateToSendLatencies() != null && getCreateToSendLatencies().getOwnerCount() == 1) {
			getCreateToSendLatencies().clearContent();
		}
		clearCreateToSendLatencies();

		if (getSendToSerializeLatencies() != null && getSendToSerializeLatencies().getOwnerCount() == 1) {
			getSendToSerializeLatencies().clearContent();
		}
		clearSendToSerializeLatencies();

		if (getSerializeLatencies() != null && getSerializeLatencies().getOwnerCount() == 1) {
			getSerializeLatencies().clearContent();
		}
		clearSerializeLatencies();

		if (getSerializeToWireLatencies() != null && getSerializeToWireLatencies().getOwnerCount() == 1) {
			getSerializeToWireLatencies().clearContent();
		}
		clearSerializeToWireLatencies();

		if (getWireLatencies() != null && getWireLatencies().getOwnerCount() == 1) {
			getWireLatencies().clearContent();
		}
		clearWireLatencies();

		if (getWireToDeserializeLatencies() != null && getWireToDeserializeLatencies().getOwnerCount() == 1) {
			getWireToDeserializeLatencies().clearContent();
		}
		clearWireToDeserializeLatencies();

		if (getDeserializeLatencies() != null && getDeserializeLatencies().getOwnerCount() == 1) {
			getDeserializeLatencies().clearContent();
		}
		clearDeserializeLatencies();

		if (getDeserializeToReceiveLatencies() != null && getDeserializeToReceiveLatencies().getOwnerCount() == 1) {
			getDeserializeToReceiveLatencies().clearContent();
		}
		clearDeserializeToReceiveLatencies();

		if (getOriginToReceiveLatencies() != null && getOriginToReceiveLatencies().getOwnerCount() == 1) {
			getOriginToReceiveLatencies().clearContent();
		}
		clearOriginToReceiveLatencies();

		if (getWireToWireLatencies() != null && getWireToWireLatencies().getOwnerCount() == 1) {
			getWireToWireLatencies().clearContent();
		}
		clearWireToWireLatencies();

		if (getDisruptorStats() != null && getDisruptorStats().getOwnerCount() == 1) {
			getDisruptorStats().clearContent();
		}
		clearDisruptorStats();

		if (getSendToPollLatencies() != null && getSendToPollLatencies().getOwnerCount() == 1) {
			getSendToPollLatencies().clearContent();
		}
		clearSendToPollLatencies();

		if (getWireSendLatencies() != null && getWireSendLatencies().getOwnerCount() == 1) {
			getWireSendLatencies().clearContent();
		}
		clearWireSendLatencies();

	}

	/** Synchronize field index bitmask with all fields. */
	public final void syncFieldBitmask()
	{
		// Synchronize field index bitmask with field states.
		if (hasXRogType()) {
			// Bit i tracks field index i in schema order, e.g. NumMsgsRcvd is index 1, so its bit
			// is 2L.
			_fieldBitmask[0] |= 1L;
		} else {
			_fieldBitmask[0] &= ~1L;
		}

		if (hasNumMsgsRcvd()) {
			_fieldBitmask[0] |= 2L;
		} else {
			_fieldBitmask[0] &= ~2L;
		}

		if (hasNumMsgsInBatchesRcvd()) {
			_fieldBitmask[0] |= 4L;
		} else {
			_fieldBitmask[0] &= ~4L;
		}

		if (hasNumMsgBatchesRcvd()) {
			_fieldBitmask[0] |= 8L;
		} else {
			_fieldBitmask[0] &= ~8L;
		}

		if (hasNumMsgsEnqueued()) {
			_fieldBitmask[0] |= 16L;
		} else {
			_fieldBitmask[0] &= ~16L;
		}

		if (hasNumMsgsSent()) {
			_fieldBitmask[0] |= 32L;
		} else {
			_fieldBitmask[0] &= ~32L;
		}

		if (hasNumFlushesSync()) {
			_fieldBitmask[0] |= 64L;
		} else {
			_fieldBitmask[0] &= ~64L;
		}

		if (hasNumMsgsFlushedSync()) {
			_fieldBitmask[0] |= 128L;
		} else {
			_fieldBitmask[0] &= ~128L;
		}

		if (hasNumFlushesAsync()) {
			_fieldBitmask[0] |= 256L;
		} else {
			_fieldBitmask[0] &= ~256L;
		}

		if (hasNumAsyncFlushCompletions()) {
			_fieldBitmask[0] |= 512L;
		} else {
			_fieldBitmask[0] &= ~512L;
		}

		if (hasNumMsgsFlushedAsync()) {
			_fieldBitmask[0] |= 1024L;
		} else {
			_fieldBitmask[0] &= ~1024L;
		}

		if (hasNumStabilityRcvd()) {
			_fieldBitmask[0] |= 2048L;
		} else {
			_fieldBitmask[0] &= ~2048L;
		}

		if (hasNumStabilityInBatchesRcvd()) {
			_fieldBitmask[0] |= 4096L;
		} else {
			_fieldBitmask[0] &= ~4096L;
		}

		if (hasNumStabilityBatchesRcvd()) {
			_fieldBitmask[0] |= 8192L;
		} else {
			_fieldBitmask[0] &= ~8192L;
		}

		if (hasNumPacketsRcvd()) {
			_fieldBitmask[0] |= 16384L;
		} else {
			_fieldBitmask[0] &= ~16384L;
		}

		if (hasNumCommits()) {
			_fieldBitmask[0] |= 32768L;
		} else {
			_fieldBitmask[0] &= ~32768L;
		}

		if (hasNumRollbacks()) {
			_fieldBitmask[0] |= 65536L;
		} else {
			_fieldBitmask[0] &= ~65536L;
		}

		if (hasNumClients()) {
			_fieldBitmask[0] |= 131072L;
		} else {
			_fieldBitmask[0] &= ~131072L;
		}

		if (hasNumChannelsUp()) {
			_fieldBitmask[0] |= 262144L;
		} else {
			_fieldBitmask[0] &= ~262144L;
		}

		if (hasNumBindingFailures()) {
			_fieldBitmask[0] |= 524288L;
		} else {
			_fieldBitmask[0] &= ~524288L;
		}

		if (hasDetachedCommit()) {
			_fieldBitmask[0] |= 1048576L;
		} else {
			_fieldBitmask[0] &= ~1048576L;
		}

		if (hasInternal()) {
			_fieldBitmask[0] |= 2097152L;
		} else {
			_fieldBitmask[0] &= ~2097152L;
		}

		if (hasNumAcksSent()) {
			_fieldBitmask[0] |= 4194304L;
		} else {
			_fieldBitmask[0] &= ~4194304L;
		}

		if (hasBusBindingName()) {
			_fieldBitmask[0] |= 8388608L;
		} else {
			_fieldBitmask[0] &= ~8388608L;
		}

		// Nested entities keep their own bitmasks; this entity's mask has no bits for them.
		if (getCreateToSendLatencies() != null) {
			getCreateToSendLatencies().syncFieldBitmask();
		}

		if (getSendToSerializeLatencies() != null) {
			getSendToSerializeLatencies().syncFieldBitmask();
		}

		if (getSerializeLatencies() != null) {
			getSerializeLatencies().syncFieldBitmask();
		}

		if (getSerializeToWireLatencies() != null) {
			getSerializeToWireLatencies().syncFieldBitmask();
		}

		if (getWireLatencies() != null) {
			getWireLatencies().syncFieldBitmask();
		}

		if (getWireToDeserializeLatencies() != null) {
			getWireToDeserializeLatencies().syncFieldBitmask();
		}

		if (getDeserializeLatencies() != null) {
			getDeserializeLatencies().syncFieldBitmask();
		}

		if (getDeserializeToReceiveLatencies() != null) {
			getDeserializeToReceiveLatencies().syncFieldBitmask();
		}

		if (getOriginToReceiveLatencies() != null) {
			getOriginToReceiveLatencies().syncFieldBitmask();
		}

		if (getWireToWireLatencies() != null) {
			getWireToWireLatencies().syncFieldBitmask();
		}

		if (getDisruptorStats() != null) {
			getDisruptorStats().syncFieldBitmask();
		}

		if (getSendToPollLatencies() != null) {
			getSendToPollLatencies().syncFieldBitmask();
		}

		if (getWireSendLatencies() != null) {
			getWireSendLatencies().syncFieldBitmask();
		}

	}

	/** Clear content of any field that is not marked in the field bitmask. */
	public final void desyncFieldBitmask()
	{
		// Clear fields that are not marked.
		if ((_fieldBitmask[0] & 1L) == 0) {
			clearXRogType();
		}

		// A field whose bit is clear is reset, so only the fields marked in the mask keep their
		// values.
		if ((_fieldBitmask[0] & 2L) == 0) {
			clearNumMsgsRcvd();
		}

		if ((_fieldBitmask[0] & 4L) == 0) {
			clearNumMsgsInBatchesRcvd();
		}

		if ((_fieldBitmask[0] & 8L) == 0) {
			clearNumMsgBatchesRcvd();
		}

		if ((_fieldBitmask[0] & 16L) == 0) {
			clearNumMsgsEnqueued();
		}

		if ((_fieldBitmask[0] & 32L) == 0) {
			clearNumMsgsSent();
		}

		if ((_fieldBitmask[0] & 64L) == 0) {
			clearNumFlushesSync();
		}

		if ((_fieldBitmask[0] & 128L) == 0) {
			clearNumMsgsFlushedSync();
		}

		if ((_fieldBitmask[0] & 256L) == 0) {
			clearNumFlushesAsync();
		}

		if ((_fieldBitmask[0] & 512L) == 0) {
			clearNumAsyncFlushCompletions();
		}

		if ((_fieldBitmask[0] & 1024L) == 0) {
			clearNumMsgsFlushedAsync();
		}

		if ((_fieldBitmask[0] & 2048L) == 0) {
			clearNumStabilityRcvd();
		}

		if ((_fieldBitmask[0] & 4096L) == 0) {
			clearNumStabilityInBatchesRcvd();
		}

		if ((_fieldBitmask[0] & 8192L) == 0) {
			clearNumStabilityBatchesRcvd();
		}

		if ((_fieldBitmask[0] & 16384L) == 0) {
			clearNumPacketsRcvd();
		}

		if ((_fieldBitmask[0] & 32768L) == 0) {
			clearNumCommits();
		}

		if ((_fieldBitmask[0] & 65536L) == 0) {
			clearNumRollbacks();
		}

		if ((_fieldBitmask[0] & 131072L) == 0) {
			clearNumClients();
		}

		if ((_fieldBitmask[0] & 262144L) == 0) {
			clearNumChannelsUp();
		}

		if ((_fieldBitmask[0] & 524288L) == 0) {
			clearNumBindingFailures();
		}

		if ((_fieldBitmask[0] & 1048576L) == 0) {
			clearDetachedCommit();
		}

		if ((_fieldBitmask[0] & 2097152L) == 0) {
			clearInternal();
		}

		if ((_fieldBitmask[0] & 4194304L) == 0) {
			clearNumAcksSent();
		}

		if ((_fieldBitmask[0] & 8388608L) == 0) {
			clearBusBindingName();
		}

		if (getCreateToSendLatencies() != null) {
			getCreateToSendLatencies().desyncFieldBitmask();
		}

		if (getSendToSerializeLatencies() != null) {
			getSendToSerializeLatencies().desyncFieldBitmask();
		}

		if (getSerializeLatencies() != null) {
			getSerializeLatencies().desyncFieldBitmask();
		}

		if (getSerializeToWireLatencies() != null) {
			getSerializeToWireLatencies().desyncFieldBitmask();
		}

		if (getWireLatencies() != null) {
			getWireLatencies().desyncFieldBitmask();
		}

		if (getWireToDeserializeLatencies() != null) {
			getWireToDeserializeLatencies().desyncFieldBitmask();
		}

		if (getDeserializeLatencies() != null) {
			getDeserializeLatencies().desyncFieldBitmask();
		}

		if (getDeserializeToReceiveLatencies() != null) {
			getDeserializeToReceiveLatencies().desyncFieldBitmask();
		}

		if (getOriginToReceiveLatencies() != null) {
			getOriginToReceiveLatencies().desyncFieldBitmask();
		}

		if (getWireToWireLatencies() != null) {
			getWireToWireLatencies().desyncFieldBitmask();
		}

		if (getDisruptorStats() != null) {
			getDisruptorStats().desyncFieldBitmask();
		}

		if (getSendToPollLatencies() != null) {
			getSendToPollLatencies().desyncFieldBitmask();
		}

		if (getWireSendLatencies() != null) {
			getWireSendLatencies().desyncFieldBitmask();
		}

	}

	/**
	 * Access the packet buffer used by this object to store native Xbuf data.
	 *
	 * @return
	 * 		backing packet buffer.
	 */
	public final PktBuffer getBackingBuffer()
	{
		return _container.getBackingBuffer();
	}

	/**
	 * Instructs Xbuf to use specific optimizations to manage objects of this
	 * type.
	 * <p>
	 * The hints are <code>SPARSE_CONTENT</code> and <code>SPARSE_INTEREST</code>.
	 * <p />
	 * @param val
	 * 		optimization hints, specified as a combination of optimizations to use.
	 * 		For example: optimizeFor(SPARSE_CONTENT | SPARSE_INTEREST);
	 */
	public final static void optimizeFor(int val)
	{
		// Same rule as setFieldInterest: later calls would not reach schemas that already exist.
		if (_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		_optimizationHints = val;
	}
	
	/** Set all fields in this entity, including those in nested entities, as read only. */
	public final void setAsReadOnly()
	{
		// Only setters and clearX... see readOnly? No: only setters throw; clearX and init still
		// change the entity.
		readOnly = true;

		if (getCreateToSendLatencies() != null) {
			getCreateToSendLatencies().setAsReadOnly();
		}

		if (getSendToSerializeLatencies() != null) {
			getSendToSerializeLatencies().setAsReadOnly();
		}

		if (getSerializeLatencies() != null) {
			getSerializeLatencies().setAsReadOnly();
		}

		if (getSerializeToWireLatencies() != null) {
			getSerializeToWireLatencies().setAsReadOnly();
		}

		if (getWireLatencies() != null) {
			getWireLatencies().setAsReadOnly();
		}

		if (getWireToDeserializeLatencies() != null) {
			getWireToDeserializeLatencies().setAsReadOnly();
		}

		if (getDeserializeLatencies() != null) {
			getDeserializeLatencies().setAsReadOnly();
		}

		if (getDeserializeToReceiveLatencies() != null) {
			getDeserializeToReceiveLatencies().setAsReadOnly();
		}

		if (getOriginToReceiveLatencies() != null) {
			getOriginToReceiveLatencies().setAsReadOnly();
		}

		if (getWireToWireLatencies() != null) {
			getWireToWireLatencies().setAsReadOnly();
		}

		if (getDisruptorStats() != null) {
			getDisruptorStats().setAsReadOnly();
		}

		if (getSendToPollLatencies() != null) {
			getSendToPollLatencies().setAsReadOnly();
		}

		if (getWireSendLatencies() != null) {
			getWireSendLatencies().setAsReadOnly();
		}

	}

	/**
	 * Checks if node is read only.
	 *
	 * @return
	 * 		true if node is read only.
	 */
	public final boolean getIsReadOnly()
	{
		return readOnly;
	}

	/**
	 * Returns the field ID of the field XRogType of type short.
	 * <p>Used for rogue entity serialization.</p>
	 * <p />
	 */
	public final static int getXRogTypeFieldId()
	{
		return 1;
	}

	/**
	 * Sets the field XRogType of type short.
	 * <p>Used for rogue entity serialization.</p>
	 * <p />
	 *
	 * @param val
	 * 		XRogType of type short to assign to this field.
	 */
	@JsonProperty("xRogType")
	public final void setXRogType(short val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldXRogType.setValue(val);
		_isDirty = true;
	}

	/**
	 * Gets the field XRogType of type short.
	 * <p>Used for rogue entity serialization.</p>
	 * <p />
	 * @return
	 * 		field XRogType of type short.
	 */
	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getXRogType()
	{
		return _fldXRogType.getValue();
	}

	/**
	 * Sets the field XRogType of type short from another
	 * XbufVariableShortField.
	 * <p>Used for rogue entity serialization.</p>
	 * <p />
	 * @param val
	 * 		field that contains a XRogType of type short to 
	 * 		assign to this field.
	 */
	@JsonIgnore
	public final void setXRogTypeFrom(XbufVariableShortField val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldXRogType.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Gets the XRogType field of type short by reference.
	 * <p>Used for rogue entity serialization.</p>
	 * <p />
	 *
	 * @return
	 *		the XRogType field of type short.
	 */
	@JsonIgnore
	public final XbufVariableShortField getXRogTypeField()
	{
		return _fldXRogType;
	}

	/**
	 * Chectks if this field has a value assigned to it.
	 * <p>Used for rogue entity serialization.</p>
	 * <p />
	 *
	 * @return
	 * 		true if XRogType has a value assigned to it.
	 */
	public final boolean hasXRogType()
	{
		return _fldXRogType.hasValue();
	}

	/**
	 * Clears the value this field now has a value assigned to it.
	 * <p>Used for rogue entity serialization.</p>
	 * <p />
	 */
	public final void clearXRogType()
	{
		_fldXRogType.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field ID of the field NumMsgsRcvd of type long.
	 * <p>Number of application messages received from remote JVMs.</p>
	 * <p />
	 */
	public final static int getNumMsgsRcvdFieldId()
	{
		return 17;
	}

	/**
	 * Sets the field NumMsgsRcvd of type long.
	 * <p>Number of application messages received from remote JVMs.</p>
	 * <p />
	 *
	 * @param val
	 * 		NumMsgsRcvd of type long to assign to this field.
	 */
	@JsonProperty("numMsgsRcvd")
	public final void setNumMsgsRcvd(long val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldNumMsgsRcvd.setValue(val);
		_isDirty = true;
	}

	/**
	 * Gets the field NumMsgsRcvd of type long.
	 * <p>Number of application messages received from remote JVMs.</p>
	 * <p />
	 * @return
	 * 		field NumMsgsRcvd of type long.
	 */
	@JsonProperty("numMsgsRcvd")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getNumMsgsRcvd()
	{
		return _fldNumMsgsRcvd.getValue();
	}

	/**
	 * Sets the field NumMsgsRcvd of type long from another
	 * XbufVariableLongField.
	 * <p>Number of application messages received from remote JVMs.</p>
	 * <p />
	 * @param val
	 * 		field that contains a NumMsgsRcvd of type long to 
	 * 		assign to this field.
	 */
	@JsonIgnore
	public final void setNumMsgsRcvdFrom(XbufVariableLongField val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldNumMsgsRcvd.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Gets the NumMsgsRcvd field of type long by reference.
	 * <p>Number of application messages received from remote JVMs.</p>
	 * <p />
	 *
	 * @return
	 *		the NumMsgsRcvd field of type long.
	 */
	@JsonIgnore
	public final XbufVariableLongField getNumMsgsRcvdField()
	{
		return _fldNumMsgsRcvd;
	}

	/**
	 * Chectks if this field has a value assigned to it.
	 * <p>Number of application messages received from remote JVMs.</p>
	 * <p />
	 *
	 * @return
	 * 		true if NumMsgsRcvd has a value assigned to it.
	 */
	public final boolean hasNumMsgsRcvd()
	{
		return _fldNumMsgsRcvd.hasValue();
	}

	/**
	 * Clears the value this field now has a value assigned to it.
	 * <p>Number of application messages received from remote JVMs.</p>
	 * <p />
	 */
	public final void clearNumMsgsRcvd()
	{
		_fldNumMsgsRcvd.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field ID of the field NumMsgsInBatchesRcvd of type long.
	 * <p>Number of application messages received from remote JVMs in batches.</p>
	 * <p />
	 */
	public final static int getNumMsgsInBatchesRcvdFieldId()
	{
		return 18;
	}

	/**
	 * Sets the field NumMsgsInBatchesRcvd of type long.
	 * <p>Number of application messages received from remote JVMs in batches.</p>
	 * <p />
	 *
	 * @param val
	 * 		NumMsgsInBatchesRcvd of type long to assign to this field.
	 */
	@JsonProperty("numMsgsInBatchesRcvd")
	public final void setNumMsgsInBatchesRcvd(long val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldNumMsgsInBatchesRcvd.setValue(val);
		_isDirty = true;
	}

	/**
	 * Gets the field NumMsgsInBatchesRcvd of type long.
	 * <p>Number of application messages received from remote JVMs in batches.</p>
	 * <p />
	 * @return
	 * 		field NumMsgsInBatchesRcvd of type long.
	 */
	@JsonProperty("numMsgsInBatchesRcvd")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getNumMsgsInBatchesRcvd()
	{
		return _fldNumMsgsInBatchesRcvd.getValue();
	}

	/**
	 * Sets the field NumMsgsInBatchesRcvd of type long from another
	 * XbufVariableLongField.
	 * <p>Number of application messages received from remote JVMs in batches.</p>
	 * <p />
	 * @param val
	 * 		field that contains a NumMsgsInBatchesRcvd of type long to 
	 * 		assign to this field.
	 */
	@JsonIgnore
	public final void setNumMsgsInBatchesRcvdFrom(XbufVariableLongField val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldNumMsgsInBatchesRcvd.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Gets the NumMsgsInBatchesRcvd field of type long by reference.
	 * <p>Number of application messages received from remote JVMs in batches.</p>
	 * <p />
	 *
	 * @return
	 *		the NumMsgsInBatchesRcvd field of type long.
	 */
	@JsonIgnore
	public final XbufVariableLongField getNumMsgsInBatchesRcvdField()
	{
		return _fldNumMsgsInBatchesRcvd;
	}

	/**
	 * Chectks if this field has a value assigned to it.
	 * <p>Number of application messages received from remote JVMs in batches.</p>
	 * <p />
	 *
	 * @return
	 * 		true if NumMsgsInBatchesRcvd has a value assigned to it.
	 */
	public final boolean hasNumMsgsInBatchesRcvd()
	{
		return _fldNumMsgsInBatchesRcvd.hasValue();
	}

	/**
	 * Clears the value this field now has a value assigned to it.
	 * <p>Number of application messages received from remote JVMs in batches.</p>
	 * <p />
	 */
	public final void clearNumMsgsInBatchesRcvd()
	{
		_fldNumMsgsInBatchesRcvd.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field ID of the field NumMsgBatchesRcvd of type long.
	 * <p>Number of application batch messages received from remote JVMs.</p>
	 * <p />
	 */
	public final static int getNumMsgBatchesRcvdFieldId()
	{
		return 19;
	}

	/**
	 * Sets the field NumMsgBatchesRcvd of type long.
	 * <p>Number of application batch messages received from remote JVMs.</p>
	 * <p />
	 *
	 * @param val
	 * 		NumMsgBatchesRcvd of type long to assign to this field.
	 */
	@JsonProperty("numMsgBatchesRcvd")
	public final void setNumMsgBatchesRcvd(long val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldNumMsgBatchesRcvd.setValue(val);
		_isDirty = true;
	}

	/**
	 * Gets the field NumMsgBatchesRcvd of type long.
	 * <p>Number of application batch messages received from remote JVMs.</p>
	 * <p />
	 * @return
	 * 		field NumMsgBatchesRcvd of type long.
	 */
	@JsonProperty("numMsgBatchesRcvd")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getNumMsgBatchesRcvd()
	{
		return _fldNumMsgBatchesRcvd.getValue();
	}

	/**
	 * Sets the field NumMsgBatchesRcvd of type long from another
	 * XbufVariableLongField.
	 * <p>Number of application batch messages received from remote JVMs.</p>
	 * <p />
	 * @param val
	 * 		field that contains a NumMsgBatchesRcvd of type long to 
	 * 		assign to this field.
	 */
	@JsonIgnore
	public final void setNumMsgBatchesRcvdFrom(XbufVariableLongField val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldNumMsgBatchesRcvd.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Gets the NumMsgBatchesRcvd field of type long by reference.
	 * <p>Number of application batch messages received from remote JVMs.</p>
	 * <p />
	 *
	 * @return
	 *		the NumMsgBatchesRcvd field of type long.
	 */
	@JsonIgnore
	public final XbufVariableLongField getNumMsgBatchesRcvdField()
	{
		return _fldNumMsgBatchesRcvd;
	}

	/**
	 * Chectks if this field has a value assigned to it.
	 * <p>Number of application batch messages received from remote JVMs.</p>
	 * <p />
	 *
	 * @return
	 * 		true if NumMsgBatchesRcvd has a value assigned to it.
	 */
	public final boolean hasNumMsgBatchesRcvd()
	{
		return _fldNumMsgBatchesRcvd.hasValue();
	}

	/**
	 * Clears the value this field now has a value assigned to it.
	 * <p>Number of application batch messages received from remote JVMs.</p>
	 * <p />
	 */
	public final void clearNumMsgBatchesRcvd()
	{
		_fldNumMsgBatchesRcvd.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field ID of the field NumMsgsEnqueued of type long.
	 * <p>Number of application messages enqueued for sending.</p>
	 * <p />
	 */
	public final static int getNumMsgsEnqueuedFieldId()
	{
		return 20;
	}

	/**
	 * Sets the field NumMsgsEnqueued of type long.
	 * <p>Number of application messages enqueued for sending.</p>
	 * <p />
	 *
	 * @param val
	 * 		NumMsgsEnqueued of type long to assign to this field.
	 */
	@JsonProperty("numMsgsEnqueued")
	public final void setNumMsgsEnqueued(long val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldNumMsgsEnqueued.setValue(val);
		_isDirty = true;
	}

	/**
	 * Gets the field NumMsgsEnqueued of type long.
	 * <p>Number of application messages enqueued for sending.</p>
	 * <p />
	 * @return
	 * 		field NumMsgsEnqueued of type long.
	 */
	@JsonProperty("numMsgsEnqueued")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getNumMsgsEnqueued()
	{
		return _fldNumMsgsEnqueued.getValue();
	}

	/**
	 * Sets the field NumMsgsEnqueued of type long from another
	 * XbufVariableLongField.
	 * <p>Number of application messages enqueued for sending.</p>
	 * <p />
	 * @param val
	 * 		field that contains a NumMsgsEnqueued of type long to 
	 * 		assign to this field.
	 */
	@JsonIgnore
	public final void setNumMsgsEnqueuedFrom(XbufVariableLongField val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldNumMsgsEnqueued.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Gets the NumMsgsEnqueued field of type long by reference.
	 * <p>Number of application messages enqueued for sending.</p>
	 * <p />
	 *
	 * @return
	 *		the NumMsgsEnqueued field of type long.
	 */
	@JsonIgnore
	public final XbufVariableLongField getNumMsgsEnqueuedField()
	{
		return _fldNumMsgsEnqueued;
	}

	/**
	 * Chectks if this field has a value assigned to it.
	 * <p>Number of application messages enqueued for sending.</p>
	 * <p />
	 *
	 * @return
	 * 		true if NumMsgsEnqueued has a value assigned to it.
	 */
	public final boolean hasNumMsgsEnqueued()
	{
		return _fldNumMsgsEnqueued.hasValue();
	}

	/**
	 * Clears the value this field now has a value assigned to it.
	 * <p>Number of application messages enqueued for sending.</p>
	 * <p />
	 */
	public final void clearNumMsgsEnqueued()
	{
		_fldNumMsgsEnqueued.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field ID of the field NumMsgsSent of type long.
	 * <p>Number of application messages sent to remote JVMs.</p>
	 * <p />
	 */
	public final static int getNumMsgsSentFieldId()
	{
		return 21;
	}

	/**
	 * Sets the field NumMsgsSent of type long.
	 * <p>Number of application messages sent to remote JVMs.</p>
	 * <p />
	 *
	 * @param val
	 * 		NumMsgsSent of type long to assign to this field.
	 */
	@JsonProperty("numMsgsSent")
	public final void setNumMsgsSent(long val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldNumMsgsSent.setValue(val);
		_isDirty = true;
	}

	/**
	 * Gets the field NumMsgsSent of type long.
	 * <p>Number of application messages sent to remote JVMs.</p>
	 * <p />
	 * @return
	 * 		field NumMsgsSent of type long.
	 */
	@JsonProperty("numMsgsSent")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getNumMsgsSent()
	{
		return _fldNumMsgsSent.getValue();
	}

	/**
	 * Sets the field NumMsgsSent of type long from another
	 * XbufVariableLongField.
	 * <p>Number of application messages sent to remote JVMs.</p>
	 * <p />
	 * @param val
	 * 		field that contains a NumMsgsSent of type long to 
	 * 		assign to this field.
	 */
	@JsonIgnore
	public final void setNumMsgsSentFrom(XbufVariableLongField val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldNumMsgsSent.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Gets the NumMsgsSent field of type long by reference.
	 * <p>Number of application messages sent to remote JVMs.</p>
	 * <p />
	 *
	 * @return
	 *		the NumMsgsSent field of type long.
	 */
	@JsonIgnore
	public final XbufVariableLongField getNumMsgsSentField()
	{
		return _fldNumMsgsSent;
	}

	/**
	 * Chectks if this field has a value assigned to it.
	 * <p>Number of application messages sent to remote JVMs.</p>
	 * <p />
	 *
	 * @return
	 * 		true if NumMsgsSent has a value assigned to it.
	 */
	public final boolean hasNumMsgsSent()
	{
		return _fldNumMsgsSent.hasValue();
	}

	/**
	 * Clears the value this field now has a value assigned to it.
	 * <p>Number of application messages sent to remote JVMs.</p>
	 * <p />
	 */
	public final void clearNumMsgsSent()
	{
		_fldNumMsgsSent.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field ID of the field NumFlushesSync of type long.
	 * <p>Number of synchronous flushes performed so far.</p>
	 * <p />
	 */
	public final static int getNumFlushesSyncFieldId()
	{
		return 22;
	}

	/**
	 * Sets the field NumFlushesSync of type long.
	 * <p>Number of synchronous flushes performed so far.</p>
	 * <p />
	 *
	 * @param val
	 * 		NumFlushesSync of type long to assign to this field.
	 */
	@JsonProperty("numFlushesSync")
	public final void setNumFlushesSync(long val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldNumFlushesSync.setValue(val);
		_isDirty = true;
	}

	/**
	 * Gets the field NumFlushesSync of type long.
	 * <p>Number of synchronous flushes performed so far.</p>
	 * <p />
	 * @return
	 * 		field NumFlushesSync of type long.
	 */
	@JsonProperty("numFlushesSync")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getNumFlushesSync()
	{
		return _fldNumFlushesSync.getValue();
	}

	/**
	 * Sets the field NumFlushesSync of type long from another
	 * XbufVariableLongField.
	 * <p>Number of synchronous flushes performed so far.</p>
	 * <p />
	 * @param val
	 * 		field that contains a NumFlushesSync of type long to 
	 * 		assign to this field.
	 */
	@JsonIgnore
	public final void setNumFlushesSyncFrom(XbufVariableLongField val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldNumFlushesSync.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Gets the NumFlushesSync field of type long by reference.
	 * <p>Number of synchronous flushes performed so far.</p>
	 * <p />
	 *
	 * @return
	 *		the NumFlushesSync field of type long.
	 */
	@JsonIgnore
	public final XbufVariableLongField getNumFlushesSyncField()
	{
		return _fldNumFlushesSync;
	}

	/**
	 * Chectks if this field has a value assigned to it.
	 * <p>Number of synchronous flushes performed so far.</p>
	 * <p />
	 *
	 * @return
	 * 		true if NumFlushesSync has a value assigned to it.
	 */
	public final boolean hasNumFlushesSync()
	{
		return _fldNumFlushesSync.hasValue();
	}

	/**
	 * Clears the value this field now has a value assigned to it.
	 * <p>Number of synchronous flushes performed so far.</p>
	 * <p />
	 */
	public final void clearNumFlushesSync()
	{
		_fldNumFlushesSync.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field ID of the field NumMsgsFlushedSync of type long.
	 * <p>Number of messages flushed following that last synchronous flush.</p>
	 * <p />
	 */
	public final static int getNumMsgsFlushedSyncFieldId()
	{
		return 23;
	}

	/**
	 * Sets the field NumMsgsFlushedSync of type long.
	 * <p>Number of messages flushed following that last synchronous flush.</p>
	 * <p />
	 *
	 * @param val
	 * 		NumMsgsFlushedSync of type long to assign to this field.
	 */
	@JsonProperty("numMsgsFlushedSync")
	public final void setNumMsgsFlushedSync(long val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldNumMsgsFlushedSync.setValue(val);
		_isDirty = true;
	}

	/**
	 * Gets the field NumMsgsFlushedSync of type long.
	 * <p>Number of messages flushed following that last synchronous flush.</p>
	 * <p />
	 * @return
	 * 		field NumMsgsFlushedSync of type long.
	 */
	@JsonProperty("numMsgsFlushedSync")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getNumMsgsFlushedSync()
	{
		return _fldNumMsgsFlushedSync.getValue();
	}

	/**
	 * Sets the field NumMsgsFlushedSync of type long from another
	 * XbufVariableLongField.
	 * <p>Number of messages flushed following that last synchronous flush.</p>
	 * <p />
	 * @param val
	 * 		field that contains a NumMsgsFlushedSync of type long to 
	 * 		assign to this field.
	 */
	@JsonIgnore
	public final void setNumMsgsFlushedSyncFrom(XbufVariableLongField val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldNumMsgsFlushedSync.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Gets the NumMsgsFlushedSync field of type long by reference.
	 * <p>Number of messages flushed following that last synchronous flush.</p>
	 * <p />
	 *
	 * @return
	 *		the NumMsgsFlushedSync field of type long.
	 */
	@JsonIgnore
	public final XbufVariableLongField getNumMsgsFlushedSyncField()
	{
		return _fldNumMsgsFlushedSync;
	}

	/**
	 * Chectks if this field has a value assigned to it.
	 * <p>Number of messages flushed following that last synchronous flush.</p>
	 * <p />
	 *
	 * @return
	 * 		true if NumMsgsFlushedSync has a value assigned to it.
	 */
	public final boolean hasNumMsgsFlushedSync()
	{
		return _fldNumMsgsFlushedSync.hasValue();
	}

	/**
	 * Clears the value this field now has a value assigned to it.
	 * <p>Number of messages flushed following that last synchronous flush.</p>
	 * <p />
	 */
	public final void clearNumMsgsFlushedSync()
	{
		_fldNumMsgsFlushedSync.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field ID of the field NumFlushesAsync of type long.
	 * <p>Number of asynchronous flushes performed so far.</p>
	 * <p />
	 */
	public final static int getNumFlushesAsyncFieldId()
	{
		return 24;
	}

	/**
	 * Sets the field NumFlushesAsync of type long.
	 * <p>Number of asynchronous flushes performed so far.</p>
	 * <p />
	 *
	 * @param val
	 * 		NumFlushesAsync of type long to assign to this field.
	 */
	@JsonProperty("numFlushesAsync")
	public final void setNumFlushesAsync(long val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldNumFlushesAsync.setValue(val);
		_isDirty = true;
	}

	/**
	 * Gets the field NumFlushesAsync of type long.
	 * <p>Number of asynchronous flushes performed so far.</p>
	 * <p />
	 * @return
	 * 		field NumFlushesAsync of type long.
	 */
	@JsonProperty("numFlushesAsync")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getNumFlushesAsync()
	{
		return _fldNumFlushesAsync.getValue();
	}

	/**
	 * Sets the field NumFlushesAsync of type long from another
	 * XbufVariableLongField.
	 * <p>Number of asynchronous flushes performed so far.</p>
	 * <p />
	 * @param val
	 * 		field that contains a NumFlushesAsync of type long to 
	 * 		assign to this field.
	 */
	@JsonIgnore
	public final void setNumFlushesAsyncFrom(XbufVariableLongField val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldNumFlushesAsync.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Gets the NumFlushesAsync field of type long by reference.
	 * <p>Number of asynchronous flushes performed so far.</p>
	 * <p />
	 *
	 * @return
	 *		the NumFlushesAsync field of type long.
	 */
	@JsonIgnore
	public final XbufVariableLongField getNumFlushesAsyncField()
	{
		return _fldNumFlushesAsync;
	}

	/**
	 * Chectks if this field has a value assigned to it.
	 * <p>Number of asynchronous flushes performed so far.</p>
	 * <p />
	 *
	 * @return
	 * 		true if NumFlushesAsync has a value assigned to it.
	 */
	public final boolean hasNumFlushesAsync()
	{
		return _fldNumFlushesAsync.hasValue();
	}

	/**
	 * Clears the value this field now has a value assigned to it.
	 * <p>Number of asynchronous flushes performed so far.</p>
	 * <p />
	 */
	public final void clearNumFlushesAsync()
	{
		_fldNumFlushesAsync.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field ID of the field NumAsyncFlushCompletions of type long.
	 * <p>Number of asynchronous flushes completed so far.</p>
	 * <p />
	 */
	public final static int getNumAsyncFlushCompletionsFieldId()
	{
		return 25;
	}

	/**
	 * Sets the field NumAsyncFlushCompletions of type long.
	 * <p>Number of asynchronous flushes completed so far.</p>
	 * <p />
	 *
	 * @param val
	 * 		NumAsyncFlushCompletions of type long to assign to this field.
	 */
	@JsonProperty("numAsyncFlushCompletions")
	public final void setNumAsyncFlushCompletions(long val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldNumAsyncFlushCompletions.setValue(val);
		_isDirty = true;
	}

	/**
	 * Gets the field NumAsyncFlushCompletions of type long.
	 * <p>Number of asynchronous flushes completed so far.</p>
	 * <p />
	 * @return
	 * 		field NumAsyncFlushCompletions of type long.
	 */
	@JsonProperty("numAsyncFlushCompletions")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getNumAsyncFlushCompletions()
	{
		return _fldNumAsyncFlushCompletions.getValue();
	}

	/**
	 * Sets the field NumAsyncFlushCompletions of type long from another
	 * XbufVariableLongField.
	 * <p>Number of asynchronous flushes completed so far.</p>
	 * <p />
	 * @param val
	 * 		field that contains a NumAsyncFlushCompletions of type long to 
	 * 		assign to this field.
	 */
	@JsonIgnore
	public final void setNumAsyncFlushCompletionsFrom(XbufVariableLongField val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldNumAsyncFlushCompletions.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Gets the NumAsyncFlushCompletions field of type long by reference.
	 * <p>Number of asynchronous flushes completed so far.</p>
	 * <p />
	 *
	 * @return
	 *		the NumAsyncFlushCompletions field of type long.
	 */
	@JsonIgnore
	public final XbufVariableLongField getNumAsyncFlushCompletionsField()
	{
		return _fldNumAsyncFlushCompletions;
	}

	/**
	 * Chectks if this field has a value assigned to it.
	 * <p>Number of asynchronous flushes completed so far.</p>
	 * <p />
	 *
	 * @return
	 * 		true if NumAsyncFlushCompletions has a value assigned to it.
	 */
	public final boolean hasNumAsyncFlushCompletions()
	{
		return _fldNumAsyncFlushCompletions.hasValue();
	}

	/**
	 * Clears the value this field now has a value assigned to it.
	 * <p>Number of asynchronous flushes completed so far.</p>
	 * <p />
	 */
	public final void clearNumAsyncFlushCompletions()
	{
		_fldNumAsyncFlushCompletions.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field ID of the field NumMsgsFlushedAsync of type long.
	 * <p>Number of messages flushed following the last completed asynchronous flush.</p>
	 * <p />
	 */
	public final static int getNumMsgsFlushedAsyncFieldId()
	{
		return 26;
	}

	/**
	 * Sets the field NumMsgsFlushedAsync of type long.
	 * <p>Number of messages flushed following the last completed asynchronous flush.</p>
	 * <p />
	 *
	 * @param val
	 * 		NumMsgsFlushedAsync of type long to assign to this field.
	 */
	@JsonProperty("numMsgsFlushedAsync")
	public final void setNumMsgsFlushedAsync(long val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldNumMsgsFlushedAsync.setValue(val);
		_isDirty = true;
	}

	/**
	 * Gets the field NumMsgsFlushedAsync of type long.
	 * <p>Number of messages flushed following the last completed asynchronous flush.</p>
	 * <p />
	 * @return
	 * 		field NumMsgsFlushedAsync of type long.
	 */
	@JsonProperty("numMsgsFlushedAsync")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getNumMsgsFlushedAsync()
	{
		return _fldNumMsgsFlushedAsync.getValue();
	}

	/**
	 * Sets the field NumMsgsFlushedAsync of type long from another
	 * XbufVariableLongField.
	 * <p>Number of messages flushed following the last completed asynchronous flush.</p>
	 * <p />
	 * @param val
	 * 		field that contains a NumMsgsFlushedAsync of type long to 
	 * 		assign to this field.
	 */
	@JsonIgnore
	public final void setNumMsgsFlushedAsyncFrom(XbufVariableLongField val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldNumMsgsFlushedAsync.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Gets the NumMsgsFlushedAsync field of type long by reference.
	 * <p>Number of messages flushed following the last completed asynchronous flush.</p>
	 * <p />
	 *
	 * @return
	 *		the NumMsgsFlushedAsync field of type long.
	 */
	@JsonIgnore
	public final XbufVariableLongField getNumMsgsFlushedAsyncField()
	{
		return _fldNumMsgsFlushedAsync;
	}

	/**
	 * Chectks if this field has a value assigned to it.
	 * <p>Number of messages flushed following the last completed asynchronous flush.</p>
	 * <p />
	 *
	 * @return
	 * 		true if NumMsgsFlushedAsync has a value assigned to it.
	 */
	public final boolean hasNumMsgsFlushedAsync()
	{
		return _fldNumMsgsFlushedAsync.hasValue();
	}

	/**
	 * Clears the value this field now has a value assigned to it.
	 * <p>Number of messages flushed following the last completed asynchronous flush.</p>
	 * <p />
	 */
	public final void clearNumMsgsFlushedAsync()
	{
		_fldNumMsgsFlushedAsync.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field ID of the field NumStabilityRcvd of type long.
	 * <p>Number of GROUP stability messages received from remote JVMs.</p>
	 * <p />
	 */
	public final static int getNumStabilityRcvdFieldId()
	{
		return 27;
	}

	/**
	 * Sets the field NumStabilityRcvd of type long.
	 * <p>Number of GROUP stability messages received from remote JVMs.</p>
	 * <p />
	 *
	 * @param val
	 * 		NumStabilityRcvd of type long to assign to this field.
	 */
	@JsonProperty("numStabilityRcvd")
	public final void setNumStabilityRcvd(long val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldNumStabilityRcvd.setValue(val);
		_isDirty = true;
	}

	/**
	 * Gets the field NumStabilityRcvd of type long.
	 * <p>Number of GROUP stability messages received from remote JVMs.</p>
	 * <p />
	 * @return
	 * 		field NumStabilityRcvd of type long.
	 */
	@JsonProperty("numStabilityRcvd")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getNumStabilityRcvd()
	{
		return _fldNumStabilityRcvd.getValue();
	}

	/**
	 * Sets the field NumStabilityRcvd of type long from another
	 * XbufVariableLongField.
	 * <p>Number of GROUP stability messages received from remote JVMs.</p>
	 * <p />
	 * @param val
	 * 		field that contains a NumStabilityRcvd of type long to 
	 * 		assign to this field.
	 */
	@JsonIgnore
	public final void setNumStabilityRcvdFrom(XbufVariableLongField val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldNumStabilityRcvd.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Gets the NumStabilityRcvd field of type long by reference.
	 * <p>Number of GROUP stability messages received from remote JVMs.</p>
	 * <p />
	 *
	 * @return
	 *		the NumStabilityRcvd field of type long.
	 */
	@JsonIgnore
	public final XbufVariableLongField getNumStabilityRcvdField()
	{
		return _fldNumStabilityRcvd;
	}

	/**
	 * Chectks if this field has a value assigned to it.
	 * <p>Number of GROUP stability messages received from remote JVMs.</p>
	 * <p />
	 *
	 * @return
	 * 		true if NumStabilityRcvd has a value assigned to it.
	 */
	public final boolean hasNumStabilityRcvd()
	{
		return _fldNumStabilityRcvd.hasValue();
	}

	/**
	 * Clears the value this field now has a value assigned to it.
	 * <p>Number of GROUP stability messages received from remote JVMs.</p>
	 * <p />
	 */
	public final void clearNumStabilityRcvd()
	{
		_fldNumStabilityRcvd.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field ID of the field NumStabilityInBatchesRcvd of type long.
	 * <p>Number of GROUP stability messages received from remote JVMs in batches.</p>
	 * <p />
	 */
	public final static int getNumStabilityInBatchesRcvdFieldId()
	{
		return 28;
	}

	/**
	 * Sets the field NumStabilityInBatchesRcvd of type long.
	 * <p>Number of GROUP stability messages received from remote JVMs in batches.</p>
	 * <p />
	 *
	 * @param val
	 * 		NumStabilityInBatchesRcvd of type long to assign to this field.
	 */
	@JsonProperty("numStabilityInBatchesRcvd")
	public final void setNumStabilityInBatchesRcvd(long val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldNumStabilityInBatchesRcvd.setValue(val);
		_isDirty = true;
	}

	/**
	 * Gets the field NumStabilityInBatchesRcvd of type long.
	 * <p>Number of GROUP stability messages received from remote JVMs in batches.</p>
	 * <p />
	 * @return
	 * 		field NumStabilityInBatchesRcvd of type long.
	 */
	@JsonProperty("numStabilityInBatchesRcvd")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getNumStabilityInBatchesRcvd()
	{
		return _fldNumStabilityInBatchesRcvd.getValue();
	}

	/**
	 * Sets the field NumStabilityInBatchesRcvd of type long from another
	 * XbufVariableLongField.
	 * <p>Number of GROUP stability messages received from remote JVMs in batches.</p>
	 * <p />
	 * @param val
	 * 		field that contains a NumStabilityInBatchesRcvd of type long to 
	 * 		assign to this field.
	 */
	@JsonIgnore
	public final void setNumStabilityInBatchesRcvdFrom(XbufVariableLongField val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldNumStabilityInBatchesRcvd.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Gets the NumStabilityInBatchesRcvd field of type long by reference.
	 * <p>Number of GROUP stability messages received from remote JVMs in batches.</p>
	 * <p />
	 *
	 * @return
	 *		the NumStabilityInBatchesRcvd field of type long.
	 */
	@JsonIgnore
	public final XbufVariableLongField getNumStabilityInBatchesRcvdField()
	{
		return _fldNumStabilityInBatchesRcvd;
	}

	/**
	 * Chectks if this field has a value assigned to it.
	 * <p>Number of GROUP stability messages received from remote JVMs in batches.</p>
	 * <p />
	 *
	 * @return
	 * 		true if NumStabilityInBatchesRcvd has a value assigned to it.
	 */
	public final boolean hasNumStabilityInBatchesRcvd()
	{
		return _fldNumStabilityInBatchesRcvd.hasValue();
	}

	/**
	 * Clears the value this field now has a value assigned to it.
	 * <p>Number of GROUP stability messages received from remote JVMs in batches.</p>
	 * <p />
	 */
	public final void clearNumStabilityInBatchesRcvd()
	{
		_fldNumStabilityInBatchesRcvd.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field ID of the field NumStabilityBatchesRcvd of type long.
	 * <p>Number of GROUP stability messages batches received from remote JVMs.</p>
	 * <p />
	 */
	public final static int getNumStabilityBatchesRcvdFieldId()
	{
		return 29;
	}

	/**
	 * Sets the field NumStabilityBatchesRcvd of type long.
	 * <p>Number of GROUP stability messages batches received from remote JVMs.</p>
	 * <p />
	 *
	 * @param val
	 * 		NumStabilityBatchesRcvd of type long to assign to this field.
	 */
	@JsonProperty("numStabilityBatchesRcvd")
	public final void setNumStabilityBatchesRcvd(long val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldNumStabilityBatchesRcvd.setValue(val);
		_isDirty = true;
	}

	/**
	 * Gets the field NumStabilityBatchesRcvd of type long.
	 * <p>Number of GROUP stability messages batches received from remote JVMs.</p>
	 * <p />
	 * @return
	 * 		field NumStabilityBatchesRcvd of type long.
	 */
	@JsonProperty("numStabilityBatchesRcvd")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getNumStabilityBatchesRcvd()
	{
		return _fldNumStabilityBatchesRcvd.getValue();
	}

	/**
	 * Sets the field NumStabilityBatchesRcvd of type long from another
	 * XbufVariableLongField.
	 * <p>Number of GROUP stability messages batches received from remote JVMs.</p>
	 * <p />
	 * @param val
	 * 		field that contains a NumStabilityBatchesRcvd of type long to 
	 * 		assign to this field.
	 */
	@JsonIgnore
	public final void setNumStabilityBatchesRcvdFrom(XbufVariableLongField val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldNumStabilityBatchesRcvd.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Gets the NumStabilityBatchesRcvd field of type long by reference.
	 * <p>Number of GROUP stability messages batches received from remote JVMs.</p>
	 * <p />
	 *
	 * @return
	 *		the NumStabilityBatchesRcvd field of type long.
	 */
	@JsonIgnore
	public final XbufVariableLongField getNumStabilityBatchesRcvdField()
	{
		return _fldNumStabilityBatchesRcvd;
	}

	/**
	 * Chectks if this field has a value assigned to it.
	 * <p>Number of GROUP stability messages batches received from remote JVMs.</p>
	 * <p />
	 *
	 * @return
	 * 		true if NumStabilityBatchesRcvd has a value assigned to it.
	 */
	public final boolean hasNumStabilityBatchesRcvd()
	{
		return _fldNumStabilityBatchesRcvd.hasValue();
	}

	/**
	 * Clears the value this field now has a value assigned to it.
	 * <p>Number of GROUP stability messages batches received from remote JVMs.</p>
	 * <p />
	 */
	public final void clearNumStabilityBatchesRcvd()
	{
		_fldNumStabilityBatchesRcvd.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field ID of the field NumPacketsRcvd of type long.
	 * <p>Number of packets received from remote JVMs.</p>
	 * <p />
	 */
	public final static int getNumPacketsRcvdFieldId()
	{
		return 30;
	}

	/**
	 * Sets the field NumPacketsRcvd of type long.
	 * <p>Number of packets received from remote JVMs.</p>
	 * <p />
	 *
	 * @param val
	 * 		NumPacketsRcvd of type long to assign to this field.
	 */
	@JsonProperty("numPacketsRcvd")
	public final void setNumPacketsRcvd(long val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldNumPacketsRcvd.setValue(val);
		_isDirty = true;
	}

	/**
	 * Gets the field NumPacketsRcvd of type long.
	 * <p>Number of packets received from remote JVMs.</p>
	 * <p />
	 * @return
	 * 		field NumPacketsRcvd of type long.
	 */
	@JsonProperty("numPacketsRcvd")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getNumPacketsRcvd()
	{
		return _fldNumPacketsRcvd.getValue();
	}

	/**
	 * Sets the field NumPacketsRcvd of type long from another
	 * XbufVariableLongField.
	 * <p>Number of packets received from remote JVMs.</p>
	 * <p />
	 * @param val
	 * 		field that contains a NumPacketsRcvd of type long to 
	 * 		assign to this field.
	 */
	@JsonIgnore
	public final void setNumPacketsRcvdFrom(XbufVariableLongField val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldNumPacketsRcvd.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Gets the NumPacketsRcvd field of type long by reference.
	 * <p>Number of packets received from remote JVMs.</p>
	 * <p />
	 *
	 * @return
	 *		the NumPacketsRcvd field of type long.
	 */
	@JsonIgnore
	public final XbufVariableLongField getNumPacketsRcvdField()
	{
		return _fldNumPacketsRcvd;
	}

	/**
	 * Chectks if this field has a value assigned to it.
	 * <p>Number of packets received from remote JVMs.</p>
	 * <p />
	 *
	 * @return
	 * 		true if NumPacketsRcvd has a value assigned to it.
	 */
	public final boolean hasNumPacketsRcvd()
	{
		return _fldNumPacketsRcvd.hasValue();
	}

	/**
	 * Clears the value this field now has a value assigned to it.
	 * <p>Number of packets received from remote JVMs.</p>
	 * <p />
	 */
	public final void clearNumPacketsRcvd()
	{
		_fldNumPacketsRcvd.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field ID of the field NumCommits of type long.
	 * <p>Number of commit entries applied.</p>
	 * <p />
	 */
	public final static int getNumCommitsFieldId()
	{
		return 31;
	}

	/**
	 * Sets the field NumCommits of type long.
	 * <p>Number of commit entries applied.</p>
	 * <p />
	 *
	 * @param val
	 * 		NumCommits of type long to assign to this field.
	 */
	@JsonProperty("numCommits")
	public final void setNumCommits(long val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldNumCommits.setValue(val);
		_isDirty = true;
	}

	/**
	 * Gets the field NumCommits of type long.
	 * <p>Number of commit entries applied.</p>
	 * <p />
	 * @return
	 * 		field NumCommits of type long.
	 */
	@JsonProperty("numCommits")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getNumCommits()
	{
		return _fldNumCommits.getValue();
	}

	/**
	 * Sets the field NumCommits of type long from another
	 * XbufVariableLongField.
	 * <p>Number of commit entries applied.</p>
	 * <p />
	 * @param val
	 * 		field that contains a NumCommits of type long to 
	 * 		assign to this field.
	 */
	@JsonIgnore
	public final void setNumCommitsFrom(XbufVariableLongField val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldNumCommits.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Gets the NumCommits field of type long by reference.
	 * <p>Number of commit entries applied.</p>
	 * <p />
	 *
	 * @return
	 *		the NumCommits field of type long.
	 */
	@JsonIgnore
	public final XbufVariableLongField getNumCommitsField()
	{
		return _fldNumCommits;
	}

	/**
	 * Chectks if this field has a value assigned to it.
	 * <p>Number of commit entries applied.</p>
	 * <p />
	 *
	 * @return
	 * 		true if NumCommits has a value assigned to it.
	 */
	public final boolean hasNumCommits()
	{
		return _fldNumCommits.hasValue();
	}

	/**
	 * Clears the value this field now has a value assigned to it.
	 * <p>Number of commit entries applied.</p>
	 * <p />
	 */
	public final void clearNumCommits()
	{
		_fldNumCommits.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field ID of the field NumRollbacks of type long.
	 * <p>Number of rollback entries applied.</p>
	 * <p />
	 */
	public final static int getNumRollbacksFieldId()
	{
		return 32;
	}

	/**
	 * Sets the field NumRollbacks of type long.
	 * <p>Number of rollback entries applied.</p>
	 * <p />
	 *
	 * @param val
	 * 		NumRollbacks of type long to assign to this field.
	 */
	@JsonProperty("numRollbacks")
	public final void setNumRollbacks(long val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldNumRollbacks.setValue(val);
		_isDirty = true;
	}

	/**
	 * Gets the field NumRollbacks of type long.
	 * <p>Number of rollback entries applied.</p>
	 * <p />
	 * @return
	 * 		field NumRollbacks of type long.
	 */
	@JsonProperty("numRollbacks")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getNumRollbacks()
	{
		return _fldNumRollbacks.getValue();
	}

	/**
	 * Sets the field NumRollbacks of type long from another
	 * XbufVariableLongField.
	 * <p>Number of rollback entries applied.</p>
	 * <p />
	 * @param val
	 * 		field that contains a NumRollbacks of type long to 
	 * 		assign to this field.
	 */
	@JsonIgnore
	public final void setNumRollbacksFrom(XbufVariableLongField val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldNumRollbacks.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Gets the NumRollbacks field of type long by reference.
	 * <p>Number of rollback entries applied.</p>
	 * <p />
	 *
	 * @return
	 *		the NumRollbacks field of type long.
	 */
	@JsonIgnore
	public final XbufVariableLongField getNumRollbacksField()
	{
		return _fldNumRollbacks;
	}

	/**
	 * Chectks if this field has a value assigned to it.
	 * <p>Number of rollback entries applied.</p>
	 * <p />
	 *
	 * @return
	 * 		true if NumRollbacks has a value assigned to it.
	 */
	public final boolean hasNumRollbacks()
	{
		return _fldNumRollbacks.hasValue();
	}

	/**
	 * Clears the value this field now has a value assigned to it.
	 * <p>Number of rollback entries applied.</p>
	 * <p />
	 */
	public final void clearNumRollbacks()
	{
		_fldNumRollbacks.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field ID of the field NumClients of type int.
	 * <p>Number of active clients.</p>
	 * <p />
	 */
	public final static int getNumClientsFieldId()
	{
		return 33;
	}

	/**
	 * Sets the field NumClients of type int.
	 * <p>Number of active clients.</p>
	 * <p />
	 *
	 * @param val
	 * 		NumClients of type int to assign to this field.
	 */
	@JsonProperty("numClients")
	public final void setNumClients(int val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldNumClients.setValue(val);
		_isDirty = true;
	}

	/**
	 * Gets the field NumClients of type int.
	 * <p>Number of active clients.</p>
	 * <p />
	 * @return
	 * 		field NumClients of type int.
	 */
	@JsonProperty("numClients")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final int getNumClients()
	{
		return _fldNumClients.getValue();
	}

	/**
	 * Sets the field NumClients of type int from another
	 * XbufVariableIntField.
	 * <p>Number of active clients.</p>
	 * <p />
	 * @param val
	 * 		field that contains a NumClients of type int to 
	 * 		assign to this field.
	 */
	@JsonIgnore
	public final void setNumClientsFrom(XbufVariableIntField val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldNumClients.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Gets the NumClients field of type int by reference.
	 * <p>Number of active clients.</p>
	 * <p />
	 *
	 * @return
	 *		the NumClients field of type int.
	 */
	@JsonIgnore
	public final XbufVariableIntField getNumClientsField()
	{
		return _fldNumClients;
	}

	/**
	 * Chectks if this field has a value assigned to it.
	 * <p>Number of active clients.</p>
	 * <p />
	 *
	 * @return
	 * 		true if NumClients has a value assigned to it.
	 */
	public final boolean hasNumClients()
	{
		return _fldNumClients.hasValue();
	}

	/**
	 * Clears the value this field now has a value assigned to it.
	 * <p>Number of active clients.</p>
	 * <p />
	 */
	public final void clearNumClients()
	{
		_fldNumClients.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field ID of the field NumChannelsUp of type int.
	 * <p>Number of active channels.</p>
	 * <p />
	 */
	public final static int getNumChannelsUpFieldId()
	{
		return 34;
	}

	/**
	 * Sets the field NumChannelsUp of type int.
	 * <p>Number of active channels.</p>
	 * <p />
	 *
	 * @param val
	 * 		NumChannelsUp of type int to assign to this field.
	 */
	@JsonProperty("numChannelsUp")
	public final void setNumChannelsUp(int val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldNumChannelsUp.setValue(val);
		_isDirty = true;
	}

	/**
	 * Gets the field NumChannelsUp of type int.
	 * <p>Number of active channels.</p>
	 * <p />
	 * @return
	 * 		field NumChannelsUp of type int.
	 */
	@JsonProperty("numChannelsUp")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final int getNumChannelsUp()
	{
		return _fldNumChannelsUp.getValue();
	}

	/**
	 * Sets the field NumChannelsUp of type int from another
	 * XbufVariableIntField.
	 * <p>Number of active channels.</p>
	 * <p />
	 * @param val
	 * 		field that contains a NumChannelsUp of type int to 
	 * 		assign to this field.
	 */
	@JsonIgnore
	public final void setNumChannelsUpFrom(XbufVariableIntField val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldNumChannelsUp.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Gets the NumChannelsUp field of type int by reference.
	 * <p>Number of active channels.</p>
	 * <p />
	 *
	 * @return
	 *		the NumChannelsUp field of type int.
	 */
	@JsonIgnore
	public final XbufVariableIntField getNumChannelsUpField()
	{
		return _fldNumChannelsUp;
	}

	/**
	 * Chectks if this field has a value assigned to it.
	 * <p>Number of active channels.</p>
	 * <p />
	 *
	 * @return
	 * 		true if NumChannelsUp has a value assigned to it.
	 */
	public final boolean hasNumChannelsUp()
	{
		return _fldNumChannelsUp.hasValue();
	}

	/**
	 * Clears the value this field now has a value assigned to it.
	 * <p>Number of active channels.</p>
	 * <p />
	 */
	public final void clearNumChannelsUp()
	{
		_fldNumChannelsUp.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field ID of the field NumBindingFailures of type int.
	 * <p>Number of binding failures.</p>
	 * <p />
	 */
	public final static int getNumBindingFailuresFieldId()
	{
		return 35;
	}

	/**
	 * Sets the field NumBindingFailures of type int.
	 * <p>Number of binding failures.</p>
	 * <p />
	 *
	 * @param val
	 * 		NumBindingFailures of type int to assign to this field.
	 */
	@JsonProperty("numBindingFailures")
	public final void setNumBindingFailures(int val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldNumBindingFailures.setValue(val);
		_isDirty = true;
	}

	/**
	 * Gets the field NumBindingFailures of type int.
	 * <p>Number of binding failures.</p>
	 * <p />
	 * @return
	 * 		field NumBindingFailures of type int.
	 */
	@JsonProperty("numBindingFailures")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final int getNumBindingFailures()
	{
		return _fldNumBindingFailures.getValue();
	}

	/**
	 * Sets the field NumBindingFailures of type int from another
	 * XbufVariableIntField.
	 * <p>Number of binding failures.</p>
	 * <p />
	 * @param val
	 * 		field that contains a NumBindingFailures of type int to 
	 * 		assign to this field.
	 */
	@JsonIgnore
	public final void setNumBindingFailuresFrom(XbufVariableIntField val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldNumBindingFailures.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Gets the NumBindingFailures field of type int by reference.
	 * <p>Number of binding failures.</p>
	 * <p />
	 *
	 * @return
	 *		the NumBindingFailures field of type int.
	 */
	@JsonIgnore
	public final XbufVariableIntField getNumBindingFailuresField()
	{
		return _fldNumBindingFailures;
	}

	/**
	 * Chectks if this field has a value assigned to it.
	 * <p>Number of binding failures.</p>
	 * <p />
	 *
	 * @return
	 * 		true if NumBindingFailures has a value assigned to it.
	 */
	public final boolean hasNumBindingFailures()
	{
		return _fldNumBindingFailures.hasValue();
	}

	/**
	 * Clears the value this field now has a value assigned to it.
	 * <p>Number of binding failures.</p>
	 * <p />
	 */
	public final void clearNumBindingFailures()
	{
		_fldNumBindingFailures.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field ID of the field DetachedCommit of type boolean.
	 * <p>True if the binding is detached, false if bound to the engine.</p>
	 * <p />
	 */
	public final static int getDetachedCommitFieldId()
	{
		return 46;
	}

	/**
	 * Sets the field DetachedCommit of type boolean.
	 * <p>True if the binding is detached, false if bound to the engine.</p>
	 * <p />
	 *
	 * @param val
	 * 		DetachedCommit of type boolean to assign to this field.
	 */
	@JsonProperty("detachedCommit")
	public final void setDetachedCommit(boolean val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldDetachedCommit.setValue(val);
		_isDirty = true;
	}

	/**
	 * Gets the field DetachedCommit of type boolean.
	 * <p>True if the binding is detached, false if bound to the engine.</p>
	 * <p />
	 * @return
	 * 		field DetachedCommit of type boolean.
	 */
	@JsonProperty("detachedCommit")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final boolean getDetachedCommit()
	{
		return _fldDetachedCommit.getValue();
	}

	/**
	 * Sets the field DetachedCommit of type boolean from another
	 * XbufVariableBooleanField.
	 * <p>True if the binding is detached, false if bound to the engine.</p>
	 * <p />
	 * @param val
	 * 		field that contains a DetachedCommit of type boolean to 
	 * 		assign to this field.
	 */
	@JsonIgnore
	public final void setDetachedCommitFrom(XbufVariableBooleanField val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldDetachedCommit.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Gets the DetachedCommit field of type boolean by reference.
	 * <p>True if the binding is detached, false if bound to the engine.</p>
	 * <p />
	 *
	 * @return
	 *		the DetachedCommit field of type boolean.
	 */
	@JsonIgnore
	public final XbufVariableBooleanField getDetachedCommitField()
	{
		return _fldDetachedCommit;
	}

	/**
	 * Chectks if this field has a value assigned to it.
	 * <p>True if the binding is detached, false if bound to the engine.</p>
	 * <p />
	 *
	 * @return
	 * 		true if DetachedCommit has a value assigned to it.
	 */
	public final boolean hasDetachedCommit()
	{
		return _fldDetachedCommit.hasValue();
	}

	/**
	 * Clears the value this field now has a value assigned to it.
	 * <p>True if the binding is detached, false if bound to the engine.</p>
	 * <p />
	 */
	public final void clearDetachedCommit()
	{
		_fldDetachedCommit.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field ID of the field Internal of type boolean.
	 * <p>True if the binding is internal, false if external.</p>
	 * <p />
	 */
	public final static int getInternalFieldId()
	{
		return 48;
	}

	/**
	 * Sets the field Internal of type boolean.
	 * <p>True if the binding is internal, false if external.</p>
	 * <p />
	 *
	 * @param val
	 * 		Internal of type boolean to assign to this field.
	 */
	@JsonProperty("internal")
	public final void setInternal(boolean val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldInternal.setValue(val);
		_isDirty = true;
	}

	/**
	 * Gets the field Internal of type boolean.
	 * <p>True if the binding is internal, false if external.</p>
	 * <p />
	 * @return
	 * 		field Internal of type boolean.
	 */
	@JsonProperty("internal")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final boolean getInternal()
	{
		return _fldInternal.getValue();
	}

	/**
	 * Sets the field Internal of type boolean from another
	 * XbufVariableBooleanField.
	 * <p>True if the binding is internal, false if external.</p>
	 * <p />
	 * @param val
	 * 		field that contains a Internal of type boolean to 
	 * 		assign to this field.
	 */
	@JsonIgnore
	public final void setInternalFrom(XbufVariableBooleanField val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldInternal.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Gets the Internal field of type boolean by reference.
	 * <p>True if the binding is internal, false if external.</p>
	 * <p />
	 *
	 * @return
	 *		the Internal field of type boolean.
	 */
	@JsonIgnore
	public final XbufVariableBooleanField getInternalField()
	{
		return _fldInternal;
	}

	/**
	 * Chectks if this field has a value assigned to it.
	 * <p>True if the binding is internal, false if external.</p>
	 * <p />
	 *
	 * @return
	 * 		true if Internal has a value assigned to it.
	 */
	public final boolean hasInternal()
	{
		return _fldInternal.hasValue();
	}

	/**
	 * Clears the value this field now has a value assigned to it.
	 * <p>True if the binding is internal, false if external.</p>
	 * <p />
	 */
	public final void clearInternal()
	{
		_fldInternal.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field ID of the field NumAcksSent of type long.
	 * <p>Number of acks sent to remote JVMs.</p>
	 * <p />
	 */
	public final static int getNumAcksSentFieldId()
	{
		return 49;
	}

	/**
	 * Sets the field NumAcksSent of type long.
	 * <p>Number of acks sent to remote JVMs.</p>
	 * <p />
	 *
	 * @param val
	 * 		NumAcksSent of type long to assign to this field.
	 */
	@JsonProperty("numAcksSent")
	public final void setNumAcksSent(long val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldNumAcksSent.setValue(val);
		_isDirty = true;
	}

	/**
	 * Gets the field NumAcksSent of type long.
	 * <p>Number of acks sent to remote JVMs.</p>
	 * <p />
	 * @return
	 * 		field NumAcksSent of type long.
	 */
	@JsonProperty("numAcksSent")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getNumAcksSent()
	{
		return _fldNumAcksSent.getValue();
	}

	/**
	 * Sets the field NumAcksSent of type long from another
	 * XbufVariableLongField.
	 * <p>Number of acks sent to remote JVMs.</p>
	 * <p />
	 * @param val
	 * 		field that contains a NumAcksSent of type long to 
	 * 		assign to this field.
	 */
	@JsonIgnore
	public final void setNumAcksSentFrom(XbufVariableLongField val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldNumAcksSent.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Gets the NumAcksSent field of type long by reference.
	 * <p>Number of acks sent to remote JVMs.</p>
	 * <p />
	 *
	 * @return
	 *		the NumAcksSent field of type long.
	 */
	@JsonIgnore
	public final XbufVariableLongField getNumAcksSentField()
	{
		return _fldNumAcksSent;
	}

	/**
	 * Chectks if this field has a value assigned to it.
	 * <p>Number of acks sent to remote JVMs.</p>
	 * <p />
	 *
	 * @return
	 * 		true if NumAcksSent has a value assigned to it.
	 */
	public final boolean hasNumAcksSent()
	{
		return _fldNumAcksSent.hasValue();
	}

	/**
	 * Clears the value this field now has a value assigned to it.
	 * <p>Number of acks sent to remote JVMs.</p>
	 * <p />
	 */
	public final void clearNumAcksSent()
	{
		_fldNumAcksSent.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field ID of the field BusBindingName of type String.
	 * <p>The name of the target bus binding.</p>
	 * <p />
	 */
	public final static int getBusBindingNameFieldId()
	{
		return 16;
	}

	/**
	 * Sets the field BusBindingName of type String.
	 * <p>The name of the target bus binding.</p>
	 * <p />
	 *
	 * @param val
	 * 		BusBindingName of type String to assign to this field.
	 */
	@JsonProperty("busBindingName")
	public final void setBusBindingName(String val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// A null value clears the field rather than storing an empty string.
		if (val != null) {
			_fldBusBindingName.setValue(val);
		} else  {
			_fldBusBindingName.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Gets the field BusBindingName of type String.
	 * <p>The name of the target bus binding.</p>
	 * <p />
	 * @return
	 * 		field BusBindingName of type String.
	 */
	@JsonProperty("busBindingName")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getBusBindingName()
	{
		return _fldBusBindingName.getValue();
	}

	/**
	 * Sets the field BusBindingName of type String to refer to an immutable
	 * instance of type <code>XString</code>.
	 * <p>
	 * <b>Use this method with great care -- especially if you are not familiar
	 * with Talon Xbuf nodes and their associated contract. If applied incorrectly,
	 * this method could lead to double-free and other nodes memory allocation related
	 * problems that could disrupt application execution.</b>
	 * </p>
	 * <p>
	 * Sets the passed in <code>XString</code> directly to refer to the passed
	 * in instance. There will not be a local instance created for this. The 
	 * passed in <code>XString</code> must be immutable.
	 * </p>
	 * <p>
	 * This method is useful to avoid copies when transferring ownership from a 
	 * read-only Xbuf node to another.
	 * </p>
	 *
	 * @param val
	 * 		immutable XString instance to set onto this field.
	 */
	@JsonIgnore
	public final void lendBusBindingName(XString val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// An uninitialized or null value clears the field.
		if (!val.isInitialized() || val.isNull()) { setBusBindingName(null); return; }
		// The field keeps this instance without copying it, so a mutable value could change under
		// it.
		if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
		_fldBusBindingName.setValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final void setBusBindingNameFrom(long val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldBusBindingName.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final<T extends XString> T getBusBindingNameTo(XString.Factory<T> factory)
	{
		// Returns null when the field has no raw value; otherwise the factory wraps the value with
		// its second argument false.
		XString val = getBusBindingNameUnsafe(); if (val != null) { return factory.create(val, false); } return null;
	}

	@JsonIgnore
	public final void setBusBindingNameFrom(XString val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
    		// A null or null-valued XString clears the field instead of copying.
    		if (val == null || val.isNull()) { _fldBusBindingName.clearValue(); } else { _fldBusBindingName.setValueFrom(val); }
		_isDirty = true;
	}

	@JsonIgnore
	public final void getBusBindingNameTo(XString val)
	{
		_fldBusBindingName.getValueTo(val);
	}

	@JsonIgnore
	public final XString getBusBindingNameUnsafe()
	{
		return _fldBusBindingName.getRawValue();
	}

	/**
	 * Sets the field BusBindingName of type String from another
	 * XbufStringField.
	 * <p>The name of the target bus binding.</p>
	 * <p />
	 * @param val
	 * 		field that contains a BusBindingName of type String to 
	 * 		assign to this field.
	 */
	@JsonIgnore
	public final void setBusBindingNameFrom(XbufStringField val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldBusBindingName.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Gets the BusBindingName field of type String by reference.
	 * <p>The name of the target bus binding.</p>
	 * <p />
	 *
	 * @return
	 *		the BusBindingName field of type String.
	 */
	@JsonIgnore
	public final XbufStringField getBusBindingNameField()
	{
		return _fldBusBindingName;
	}

	/**
	 * Chectks if this field has a value assigned to it.
	 * <p>The name of the target bus binding.</p>
	 * <p />
	 *
	 * @return
	 * 		true if BusBindingName has a value assigned to it.
	 */
	public final boolean hasBusBindingName()
	{
		return _fldBusBindingName.hasValue();
	}

	/**
	 * Clears the value this field now has a value assigned to it.
	 * <p>The name of the target bus binding.</p>
	 * <p />
	 */
	public final void clearBusBindingName()
	{
		_fldBusBindingName.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field ID of the field CreateToSendLatencies of type SrvMonIntSeries field.
	 * <p>Message create to send latencies for published messages on the binding.</p>
	 * <p />
	 */
	public final static int getCreateToSendLatenciesFieldId()
	{
		return 36;
	}

	/**
	 * Sets the field CreateToSendLatencies of type SrvMonIntSeries field.
	 * <p>Message create to send latencies for published messages on the binding.</p>
	 * <p />
	 *
	 * @param val
	 * 		CreateToSendLatencies of type SrvMonIntSeries field to assign to this field.
	 */
	@JsonProperty("createToSendLatencies")
	public final void setCreateToSendLatencies(SrvMonIntSeries val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		SrvMonIntSeries existing = getCreateToSendLatencies();
		// The old child is disposed only if it differs, so setting the same instance again keeps
		// its reference.
		if (existing != null && val != existing) {
			existing.dispose();
		}
		if (val != null) {
			_fldCreateToSendLatencies.setValue(val);
		} else {
			_fldCreateToSendLatencies.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Sets a reference to the field CreateToSendLatencies of type SrvMonIntSeries field.
	 * <p>Message create to send latencies for published messages on the binding.</p>
	 * <p />
	 * <p>
	 * This method acquires the underlying entity and increases its reference
	 * count. Therefore it should be used ont objects that are managed through
	 * pools and that are based on reference counted ownership contracts.
	 * </p>
	 * @param val
	 * 		field that contains a CreateToSendLatencies of type SrvMonIntSeries field to 
	 * 		assign to this field.
	 */
	public final void lendCreateToSendLatencies(SrvMonIntSeries val)
	{
		if (val != null) { 
			// Adds a reference for the caller, which keeps its own; the setter takes over only the
			// one added here.
			val.acquire();
		}
		setCreateToSendLatencies(val);
	}

	/**
	 * Gets the field CreateToSendLatencies of type SrvMonIntSeries.
	 * <p>Message create to send latencies for published messages on the binding.</p>
	 * <p />
	 * @return
	 * 		field CreateToSendLatencies of type SrvMonIntSeries field.
	 */
	@JsonProperty("createToSendLatencies")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final SrvMonIntSeries getCreateToSendLatencies()
	{
		return _fldCreateToSendLatencies.getValue();
	}

	/**
	 * Gets the CreateToSendLatencies field of type SrvMonIntSeries field and 
	 * acquires a reference to it.
	 * <p>Message create to send latencies for published messages on the binding.</p>
	 * <p />
	 * <p>
	 * This method acquires a reference to the underlying entity. It should be used
	 * with entities that are managed through pools and therefore based on reference
	 * counted ownership contracts.
	 * </p>
	 * @return
	 *		the CreateToSendLatencies field of type SrvMonIntSeries field.
	 */
	public final SrvMonIntSeries takeCreateToSendLatencies()
	{
		// The caller gets its own reference and must dispose it; the entity keeps its own.
		SrvMonIntSeries val = getCreateToSendLatencies(); if (val != null) { val.acquire(); } return val;
	}

	/**
	 * Chectks if this field has a value assigned to it.
	 * <p>Message create to send latencies for published messages on the binding.</p>
	 * <p />
	 *
	 * @return
	 * 		true if CreateToSendLatencies has a value assigned to it.
	 */
	public final boolean hasCreateToSendLatencies()
	{
		return _fldCreateToSendLatencies.hasValue();
	}

	/**
	 * Clears the value this field now has a value assigned to it.
	 * <p>Message create to send latencies for published messages on the binding.</p>
	 * <p />
	 */
	public final void clearCreateToSendLatencies()
	{
		SrvMonIntSeries existing = getCreateToSendLatencies();
		// Releases the entity's reference before unsetting the field, so the child can return to
		// its pool.
		if (existing != null) {
			existing.dispose();
		}
		_fldCreateToSendLatencies.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field ID of the field SendToSerializeLatencies of type SrvMonIntSeries field.
	 * <p>Send to serialize latencies tracked for the binding.</p>
	 * <p />
	 */
	public final static int getSendToSerializeLatenciesFieldId()
	{
		return 37;
	}

	/**
	 * Sets the field SendToSerializeLatencies of type SrvMonIntSeries field.
	 * <p>Send to serialize latencies tracked for the binding.</p>
	 * <p />
	 *
	 * @param val
	 * 		SendToSerializeLatencies of type SrvMonIntSeries field to assign to this field.
	 */
	@JsonProperty("sendToSerializeLatencies")
	public final void setSendToSerializeLatencies(SrvMonIntSeries val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		SrvMonIntSeries existing = getSendToSerializeLatencies();
		if (existing != null && val != existing) {
			existing.dispose();
		}
		if (val != null) {
			_fldSendToSerializeLatencies.setValue(val);
		} else {
			_fldSendToSerializeLatencies.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Sets a reference to the field SendToSerializeLatencies of type SrvMonIntSeries field.
	 * <p>Send to serialize latencies tracked for the binding.</p>
	 * <p />
	 * <p>
	 * This method acquires the underlying entity and increases its reference
	 * count. Therefore it should be used ont objects that are managed through
	 * pools and that are based on reference counted ownership contracts.
	 * </p>
	 * @param val
	 * 		field that contains a SendToSerializeLatencies of type SrvMonIntSeries field to 
	 * 		assign to this field.
	 */
	public final void lendSendToSerializeLatencies(SrvMonIntSeries val)
	{
		if (val != null) { 
			val.acquire();
		}
		setSendToSerializeLatencies(val);
	}

	/**
	 * Gets the field SendToSerializeLatencies of type SrvMonIntSeries.
	 * <p>Send to serialize latencies tracked for the binding.</p>
	 * <p />
	 * @return
	 * 		field SendToSerializeLatencies of type SrvMonIntSeries field.
	 */
	@JsonProperty("sendToSerializeLatencies")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final SrvMonIntSeries getSendToSerializeLatencies()
	{
		return _fldSendToSerializeLatencies.getValue();
	}

	/**
	 * Gets the SendToSerializeLatencies field of type SrvMonIntSeries field and 
	 * acquires a reference to it.
	 * <p>Send to serialize latencies tracked for the binding.</p>
	 * <p />
	 * <p>
	 * This method acquires a reference to the underlying entity. It should be used
	 * with entities that are managed through pools and therefore based on reference
	 * counted ownership contracts.
	 * </p>
	 * @return
	 *		the SendToSerializeLatencies field of type SrvMonIntSeries field.
	 */
	public final SrvMonIntSeries takeSendToSerializeLatencies()
	{
		SrvMonIntSeries val = getSendToSerializeLatencies(); if (val != null) { val.acquire(); } return val;
	}

	/**
	 * Chectks if this field has a value assigned to it.
	 * <p>Send to serialize latencies tracked for the binding.</p>
	 * <p />
	 *
	 * @return
	 * 		true if SendToSerializeLatencies has a value assigned to it.
	 */
	public final boolean hasSendToSerializeLatencies()
	{
		return _fldSendToSerializeLatencies.hasValue();
	}

	/**
	 * Clears the value this field now has a value assigned to it.
	 * <p>Send to serialize latencies tracked for the binding.</p>
	 * <p />
	 */
	public final void clearSendToSerializeLatencies()
	{
		SrvMonIntSeries existing = getSendToSerializeLatencies();
		if (existing != null) {
			existing.dispose();
		}
		_fldSendToSerializeLatencies.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field ID of the field SerializeLatencies of type SrvMonIntSeries field.
	 * <p>Serialize latencies tracked for the binding.</p>
	 * <p />
	 */
	public final static int getSerializeLatenciesFieldId()
	{
		return 38;
	}

	/**
	 * Sets the field SerializeLatencies of type SrvMonIntSeries field.
	 * <p>Serialize latencies tracked for the binding.</p>
	 * <p />
	 *
	 * @param val
	 * 		SerializeLatencies of type SrvMonIntSeries field to assign to this field.
	 */
	@JsonProperty("serializeLatencies")
	public final void setSerializeLatencies(SrvMonIntSeries val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		SrvMonIntSeries existing = getSerializeLatencies();
		if (existing != null && val != existing) {
			existing.dispose();
		}
		if (val != null) {
			_fldSerializeLatencies.setValue(val);
		} else {
			_fldSerializeLatencies.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Sets a reference to the field SerializeLatencies of type SrvMonIntSeries field.
	 * <p>Serialize latencies tracked for the binding.</p>
	 * <p />
	 * <p>
	 * This method acquires the underlying entity and increases its reference
	 * count. Therefore it should be used ont objects that are managed through
	 * pools and that are based on reference counted ownership contracts.
	 * </p>
	 * @param val
	 * 		field that contains a SerializeLatencies of type SrvMonIntSeries field to 
	 * 		assign to this field.
	 */
	public final void lendSerializeLatencies(SrvMonIntSeries val)
	{
		if (val != null) { 
			val.acquire();
		}
		setSerializeLatencies(val);
	}

	/**
	 * Gets the field SerializeLatencies of type SrvMonIntSeries.
	 * <p>Serialize latencies tracked for the binding.</p>
	 * <p />
	 * @return
	 * 		field SerializeLatencies of type SrvMonIntSeries field.
	 */
	@JsonProperty("serializeLatencies")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final SrvMonIntSeries getSerializeLatencies()
	{
		return _fldSerializeLatencies.getValue();
	}

	/**
	 * Gets the SerializeLatencies field of type SrvMonIntSeries field and 
	 * acquires a reference to it.
	 * <p>Serialize latencies tracked for the binding.</p>
	 * <p />
	 * <p>
	 * This method acquires a reference to the underlying entity. It should be used
	 * with entities that are managed through pools and therefore based on reference
	 * counted ownership contracts.
	 * </p>
	 * @return
	 *		the SerializeLatencies field of type SrvMonIntSeries field.
	 */
	public final SrvMonIntSeries takeSerializeLatencies()
	{
		SrvMonIntSeries val = getSerializeLatencies(); if (val != null) { val.acquire(); } return val;
	}

	/**
	 * Chectks if this field has a value assigned to it.
	 * <p>Serialize latencies tracked for the binding.</p>
	 * <p />
	 *
	 * @return
	 * 		true if SerializeLatencies has a value assigned to it.
	 */
	public final boolean hasSerializeLatencies()
	{
		return _fldSerializeLatencies.hasValue();
	}

	/**
	 * Clears the value this field now has a value assigned to it.
	 * <p>Serialize latencies tracked for the binding.</p>
	 * <p />
	 */
	public final void clearSerializeLatencies()
	{
		SrvMonIntSeries existing = getSerializeLatencies();
		if (existing != null) {
			existing.dispose();
		}
		_fldSerializeLatencies.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field ID of the field SerializeToWireLatencies of type SrvMonIntSeries field.
	 * <p>Serialize to wire latencies tracked for the binding.</p>
	 * <p />
	 */
	public final static int getSerializeToWireLatenciesFieldId()
	{
		return 39;
	}

	/**
	 * Sets the field SerializeToWireLatencies of type SrvMonIntSeries field.
	 * <p>Serialize to wire latencies tracked for the binding.</p>
	 * <p />
	 *
	 * @param val
	 * 		SerializeToWireLatencies of type SrvMonIntSeries field to assign to this field.
	 */
	@JsonProperty("serializeToWireLatencies")
	public final void setSerializeToWireLatencies(SrvMonIntSeries val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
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
	 * Sets a reference to the field SerializeToWireLatencies of type SrvMonIntSeries field.
	 * <p>Serialize to wire latencies tracked for the binding.</p>
	 * <p />
	 * <p>
	 * This method acquires the underlying entity and increases its reference
	 * count. Therefore it should be used ont objects that are managed through
	 * pools and that are based on reference counted ownership contracts.
	 * </p>
	 * @param val
	 * 		field that contains a SerializeToWireLatencies of type SrvMonIntSeries field to 
	 * 		assign to this field.
	 */
	public final void lendSerializeToWireLatencies(SrvMonIntSeries val)
	{
		if (val != null) { 
			val.acquire();
		}
		setSerializeToWireLatencies(val);
	}

	/**
	 * Gets the field SerializeToWireLatencies of type SrvMonIntSeries.
	 * <p>Serialize to wire latencies tracked for the binding.</p>
	 * <p />
	 * @return
	 * 		field SerializeToWireLatencies of type SrvMonIntSeries field.
	 */
	@JsonProperty("serializeToWireLatencies")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final SrvMonIntSeries getSerializeToWireLatencies()
	{
		return _fldSerializeToWireLatencies.getValue();
	}

	/**
	 * Gets the SerializeToWireLatencies field of type SrvMonIntSeries field and 
	 * acquires a reference to it.
	 * <p>Serialize to wire latencies tracked for the binding.</p>
	 * <p />
	 * <p>
	 * This method acquires a reference to the underlying entity. It should be used
	 * with entities that are managed through pools and therefore based on reference
	 * counted ownership contracts.
	 * </p>
	 * @return
	 *		the SerializeToWireLatencies field of type SrvMonIntSeries field.
	 */
	public final SrvMonIntSeries takeSerializeToWireLatencies()
	{
		SrvMonIntSeries val = getSerializeToWireLatencies(); if (val != null) { val.acquire(); } return val;
	}

	/**
	 * Chectks if this field has a value assigned to it.
	 * <p>Serialize to wire latencies tracked for the binding.</p>
	 * <p />
	 *
	 * @return
	 * 		true if SerializeToWireLatencies has a value assigned to it.
	 */
	public final boolean hasSerializeToWireLatencies()
	{
		return _fldSerializeToWireLatencies.hasValue();
	}

	/**
	 * Clears the value this field now has a value assigned to it.
	 * <p>Serialize to wire latencies tracked for the binding.</p>
	 * <p />
	 */
	public final void clearSerializeToWireLatencies()
	{
		SrvMonIntSeries existing = getSerializeToWireLatencies();
		if (existing != null) {
			existing.dispose();
		}
		_fldSerializeToWireLatencies.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field ID of the field WireLatencies of type SrvMonIntSeries field.
	 * <p>Wire latencies tracked for the binding.</p>
	 * <p />
	 */
	public final static int getWireLatenciesFieldId()
	{
		return 40;
	}

	/**
	 * Sets the field WireLatencies of type SrvMonIntSeries field.
	 * <p>Wire latencies tracked for the binding.</p>
	 * <p />
	 *
	 * @param val
	 * 		WireLatencies of type SrvMonIntSeries field to assign to this field.
	 */
	@JsonProperty("wireLatencies")
	public final void setWireLatencies(SrvMonIntSeries val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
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
	 * Sets a reference to the field WireLatencies of type SrvMonIntSeries field.
	 * <p>Wire latencies tracked for the binding.</p>
	 * <p />
	 * <p>
	 * This method acquires the underlying entity and increases its reference
	 * count. Therefore it should be used ont objects that are managed through
	 * pools and that are based on reference counted ownership contracts.
	 * </p>
	 * @param val
	 * 		field that contains a WireLatencies of type SrvMonIntSeries field to 
	 * 		assign to this field.
	 */
	public final void lendWireLatencies(SrvMonIntSeries val)
	{
		if (val != null) { 
			val.acquire();
		}
		setWireLatencies(val);
	}

	/**
	 * Gets the field WireLatencies of type SrvMonIntSeries.
	 * <p>Wire latencies tracked for the binding.</p>
	 * <p />
	 * @return
	 * 		field WireLatencies of type SrvMonIntSeries field.
	 */
	@JsonProperty("wireLatencies")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final SrvMonIntSeries getWireLatencies()
	{
		return _fldWireLatencies.getValue();
	}

	/**
	 * Gets the WireLatencies field of type SrvMonIntSeries field and 
	 * acquires a reference to it.
	 * <p>Wire latencies tracked for the binding.</p>
	 * <p />
	 * <p>
	 * This method acquires a reference to the underlying entity. It should be used
	 * with entities that are managed through pools and therefore based on reference
	 * counted ownership contracts.
	 * </p>
	 * @return
	 *		the WireLatencies field of type SrvMonIntSeries field.
	 */
	public final SrvMonIntSeries takeWireLatencies()
	{
		SrvMonIntSeries val = getWireLatencies(); if (val != null) { val.acquire(); } return val;
	}

	/**
	 * Chectks if this field has a value assigned to it.
	 * <p>Wire latencies tracked for the binding.</p>
	 * <p />
	 *
	 * @return
	 * 		true if WireLatencies has a value assigned to it.
	 */
	public final boolean hasWireLatencies()
	{
		return _fldWireLatencies.hasValue();
	}

	/**
	 * Clears the value this field now has a value assigned to it.
	 * <p>Wire latencies tracked for the binding.</p>
	 * <p />
	 */
	public final void clearWireLatencies()
	{
		SrvMonIntSeries existing = getWireLatencies();
		if (existing != null) {
			existing.dispose();
		}
		_fldWireLatencies.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field ID of the field WireToDeserializeLatencies of type SrvMonIntSeries field.
	 * <p>Wire to deserialize latencies tracked for the binding.</p>
	 * <p />
	 */
	public final static int getWireToDeserializeLatenciesFieldId()
	{
		return 41;
	}

	/**
	 * Sets the field WireToDeserializeLatencies of type SrvMonIntSeries field.
	 * <p>Wire to deserialize latencies tracked for the binding.</p>
	 * <p />
	 *
	 * @param val
	 * 		WireToDeserializeLatencies of type SrvMonIntSeries field to assign to this field.
	 */
	@JsonProperty("wireToDeserializeLatencies")
	public final void setWireToDeserializeLatencies(SrvMonIntSeries val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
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
	 * Sets a reference to the field WireToDeserializeLatencies of type SrvMonIntSeries field.
	 * <p>Wire to deserialize latencies tracked for the binding.</p>
	 * <p />
	 * <p>
	 * This method acquires the underlying entity and increases its reference
	 * count. Therefore it should be used ont objects that are managed through
	 * pools and that are based on reference counted ownership contracts.
	 * </p>
	 * @param val
	 * 		field that contains a WireToDeserializeLatencies of type SrvMonIntSeries field to 
	 * 		assign to this field.
	 */
	public final void lendWireToDeserializeLatencies(SrvMonIntSeries val)
	{
		if (val != null) { 
			val.acquire();
		}
		setWireToDeserializeLatencies(val);
	}

	/**
	 * Gets the field WireToDeserializeLatencies of type SrvMonIntSeries.
	 * <p>Wire to deserialize latencies tracked for the binding.</p>
	 * <p />
	 * @return
	 * 		field WireToDeserializeLatencies of type SrvMonIntSeries field.
	 */
	@JsonProperty("wireToDeserializeLatencies")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final SrvMonIntSeries getWireToDeserializeLatencies()
	{
		return _fldWireToDeserializeLatencies.getValue();
	}

	/**
	 * Gets the WireToDeserializeLatencies field of type SrvMonIntSeries field and 
	 * acquires a reference to it.
	 * <p>Wire to deserialize latencies tracked for the binding.</p>
	 * <p />
	 * <p>
	 * This method acquires a reference to the underlying entity. It should be used
	 * with entities that are managed through pools and therefore based on reference
	 * counted ownership contracts.
	 * </p>
	 * @return
	 *		the WireToDeserializeLatencies field of type SrvMonIntSeries field.
	 */
	public final SrvMonIntSeries takeWireToDeserializeLatencies()
	{
		SrvMonIntSeries val = getWireToDeserializeLatencies(); if (val != null) { val.acquire(); } return val;
	}

	/**
	 * Chectks if this field has a value assigned to it.
	 * <p>Wire to deserialize latencies tracked for the binding.</p>
	 * <p />
	 *
	 * @return
	 * 		true if WireToDeserializeLatencies has a value assigned to it.
	 */
	public final boolean hasWireToDeserializeLatencies()
	{
		return _fldWireToDeserializeLatencies.hasValue();
	}

	/**
	 * Clears the value this field now has a value assigned to it.
	 * <p>Wire to deserialize latencies tracked for the binding.</p>
	 * <p />
	 */
	public final void clearWireToDeserializeLatencies()
	{
		SrvMonIntSeries existing = getWireToDeserializeLatencies();
		if (existing != null) {
			existing.dispose();
		}
		_fldWireToDeserializeLatencies.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field ID of the field DeserializeLatencies of type SrvMonIntSeries field.
	 * <p>Deserialize latencies tracked for the binding.</p>
	 * <p />
	 */
	public final static int getDeserializeLatenciesFieldId()
	{
		return 42;
	}

	/**
	 * Sets the field DeserializeLatencies of type SrvMonIntSeries field.
	 * <p>Deserialize latencies tracked for the binding.</p>
	 * <p />
	 *
	 * @param val
	 * 		DeserializeLatencies of type SrvMonIntSeries field to assign to this field.
	 */
	@JsonProperty("deserializeLatencies")
	public final void setDeserializeLatencies(SrvMonIntSeries val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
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
	 * Sets a reference to the field DeserializeLatencies of type SrvMonIntSeries field.
	 * <p>Deserialize latencies tracked for the binding.</p>
	 * <p />
	 * <p>
	 * This method acquires the underlying entity and increases its reference
	 * count. Therefore it should be used ont objects that are managed through
	 * pools and that are based on reference counted ownership contracts.
	 * </p>
	 * @param val
	 * 		field that contains a DeserializeLatencies of type SrvMonIntSeries field to 
	 * 		assign to this field.
	 */
	public final void lendDeserializeLatencies(SrvMonIntSeries val)
	{
		if (val != null) { 
			val.acquire();
		}
		setDeserializeLatencies(val);
	}

	/**
	 * Gets the field DeserializeLatencies of type SrvMonIntSeries.
	 * <p>Deserialize latencies tracked for the binding.</p>
	 * <p />
	 * @return
	 * 		field DeserializeLatencies of type SrvMonIntSeries field.
	 */
	@JsonProperty("deserializeLatencies")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final SrvMonIntSeries getDeserializeLatencies()
	{
		return _fldDeserializeLatencies.getValue();
	}

	/**
	 * Gets the DeserializeLatencies field of type SrvMonIntSeries field and 
	 * acquires a reference to it.
	 * <p>Deserialize latencies tracked for the binding.</p>
	 * <p />
	 * <p>
	 * This method acquires a reference to the underlying entity. It should be used
	 * with entities that are managed through pools and therefore based on reference
	 * counted ownership contracts.
	 * </p>
	 * @return
	 *		the DeserializeLatencies field of type SrvMonIntSeries field.
	 */
	public final SrvMonIntSeries takeDeserializeLatencies()
	{
		SrvMonIntSeries val = getDeserializeLatencies(); if (val != null) { val.acquire(); } return val;
	}

	/**
	 * Chectks if this field has a value assigned to it.
	 * <p>Deserialize latencies tracked for the binding.</p>
	 * <p />
	 *
	 * @return
	 * 		true if DeserializeLatencies has a value assigned to it.
	 */
	public final boolean hasDeserializeLatencies()
	{
		return _fldDeserializeLatencies.hasValue();
	}

	/**
	 * Clears the value this field now has a value assigned to it.
	 * <p>Deserialize latencies tracked for the binding.</p>
	 * <p />
	 */
	public final void clearDeserializeLatencies()
	{
		SrvMonIntSeries existing = getDeserializeLatencies();
		if (existing != null) {
			existing.dispose();
		}
		_fldDeserializeLatencies.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field ID of the field DeserializeToReceiveLatencies of type SrvMonIntSeries field.
	 * <p>Deserialize to receive latencies tracked for the binding.</p>
	 * <p />
	 */
	public final static int getDeserializeToReceiveLatenciesFieldId()
	{
		return 43;
	}

	/**
	 * Sets the field DeserializeToReceiveLatencies of type SrvMonIntSeries field.
	 * <p>Deserialize to receive latencies tracked for the binding.</p>
	 * <p />
	 *
	 * @param val
	 * 		DeserializeToReceiveLatencies of type SrvMonIntSeries field to assign to this field.
	 */
	@JsonProperty("deserializeToReceiveLatencies")
	public final void setDeserializeToReceiveLatencies(SrvMonIntSeries val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		SrvMonIntSeries existing = getDeserializeToReceiveLatencies();
		if (existing != null && val != existing) {
			existing.dispose();
		}
		if (val != null) {
			_fldDeserializeToReceiveLatencies.setValue(val);
		} else {
			_fldDeserializeToReceiveLatencies.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Sets a reference to the field DeserializeToReceiveLatencies of type SrvMonIntSeries field.
	 * <p>Deserialize to receive latencies tracked for the binding.</p>
	 * <p />
	 * <p>
	 * This method acquires the underlying entity and increases its reference
	 * count. Therefore it should be used ont objects that are managed through
	 * pools and that are based on reference counted ownership contracts.
	 * </p>
	 * @param val
	 * 		field that contains a DeserializeToReceiveLatencies of type SrvMonIntSeries field to 
	 * 		assign to this field.
	 */
	public final void lendDeserializeToReceiveLatencies(SrvMonIntSeries val)
	{
		if (val != null) { 
			val.acquire();
		}
		setDeserializeToReceiveLatencies(val);
	}

	/**
	 * Gets the field DeserializeToReceiveLatencies of type SrvMonIntSeries.
	 * <p>Deserialize to receive latencies tracked for the binding.</p>
	 * <p />
	 * @return
	 * 		field DeserializeToReceiveLatencies of type SrvMonIntSeries field.
	 */
	@JsonProperty("deserializeToReceiveLatencies")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final SrvMonIntSeries getDeserializeToReceiveLatencies()
	{
		return _fldDeserializeToReceiveLatencies.getValue();
	}

	/**
	 * Gets the DeserializeToReceiveLatencies field of type SrvMonIntSeries field and 
	 * acquires a reference to it.
	 * <p>Deserialize to receive latencies tracked for the binding.</p>
	 * <p />
	 * <p>
	 * This method acquires a reference to the underlying entity. It should be used
	 * with entities that are managed through pools and therefore based on reference
	 * counted ownership contracts.
	 * </p>
	 * @return
	 *		the DeserializeToReceiveLatencies field of type SrvMonIntSeries field.
	 */
	public final SrvMonIntSeries takeDeserializeToReceiveLatencies()
	{
		SrvMonIntSeries val = getDeserializeToReceiveLatencies(); if (val != null) { val.acquire(); } return val;
	}

	/**
	 * Chectks if this field has a value assigned to it.
	 * <p>Deserialize to receive latencies tracked for the binding.</p>
	 * <p />
	 *
	 * @return
	 * 		true if DeserializeToReceiveLatencies has a value assigned to it.
	 */
	public final boolean hasDeserializeToReceiveLatencies()
	{
		return _fldDeserializeToReceiveLatencies.hasValue();
	}

	/**
	 * Clears the value this field now has a value assigned to it.
	 * <p>Deserialize to receive latencies tracked for the binding.</p>
	 * <p />
	 */
	public final void clearDeserializeToReceiveLatencies()
	{
		SrvMonIntSeries existing = getDeserializeToReceiveLatencies();
		if (existing != null) {
			existing.dispose();
		}
		_fldDeserializeToReceiveLatencies.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field ID of the field OriginToReceiveLatencies of type SrvMonIntSeries field.
	 * <p>Origin to receive latencies tracked for the binding.</p>
	 * <p />
	 */
	public final static int getOriginToReceiveLatenciesFieldId()
	{
		return 44;
	}

	/**
	 * Sets the field OriginToReceiveLatencies of type SrvMonIntSeries field.
	 * <p>Origin to receive latencies tracked for the binding.</p>
	 * <p />
	 *
	 * @param val
	 * 		OriginToReceiveLatencies of type SrvMonIntSeries field to assign to this field.
	 */
	@JsonProperty("originToReceiveLatencies")
	public final void setOriginToReceiveLatencies(SrvMonIntSeries val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		SrvMonIntSeries existing = getOriginToReceiveLatencies();
		if (existing != null && val != existing) {
			existing.dispose();
		}
		if (val != null) {
			_fldOriginToReceiveLatencies.setValue(val);
		} else {
			_fldOriginToReceiveLatencies.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Sets a reference to the field OriginToReceiveLatencies of type SrvMonIntSeries field.
	 * <p>Origin to receive latencies tracked for the binding.</p>
	 * <p />
	 * <p>
	 * This method acquires the underlying entity and increases its reference
	 * count. Therefore it should be used ont objects that are managed through
	 * pools and that are based on reference counted ownership contracts.
	 * </p>
	 * @param val
	 * 		field that contains a OriginToReceiveLatencies of type SrvMonIntSeries field to 
	 * 		assign to this field.
	 */
	public final void lendOriginToReceiveLatencies(SrvMonIntSeries val)
	{
		if (val != null) { 
			val.acquire();
		}
		setOriginToReceiveLatencies(val);
	}

	/**
	 * Gets the field OriginToReceiveLatencies of type SrvMonIntSeries.
	 * <p>Origin to receive latencies tracked for the binding.</p>
	 * <p />
	 * @return
	 * 		field OriginToReceiveLatencies of type SrvMonIntSeries field.
	 */
	@JsonProperty("originToReceiveLatencies")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final SrvMonIntSeries getOriginToReceiveLatencies()
	{
		return _fldOriginToReceiveLatencies.getValue();
	}

	/**
	 * Gets the OriginToReceiveLatencies field of type SrvMonIntSeries field and 
	 * acquires a reference to it.
	 * <p>Origin to receive latencies tracked for the binding.</p>
	 * <p />
	 * <p>
	 * This method acquires a reference to the underlying entity. It should be used
	 * with entities that are managed through pools and therefore based on reference
	 * counted ownership contracts.
	 * </p>
	 * @return
	 *		the OriginToReceiveLatencies field of type SrvMonIntSeries field.
	 */
	public final SrvMonIntSeries takeOriginToReceiveLatencies()
	{
		SrvMonIntSeries val = getOriginToReceiveLatencies(); if (val != null) { val.acquire(); } return val;
	}

	/**
	 * Chectks if this field has a value assigned to it.
	 * <p>Origin to receive latencies tracked for the binding.</p>
	 * <p />
	 *
	 * @return
	 * 		true if OriginToReceiveLatencies has a value assigned to it.
	 */
	public final boolean hasOriginToReceiveLatencies()
	{
		return _fldOriginToReceiveLatencies.hasValue();
	}

	/**
	 * Clears the value this field now has a value assigned to it.
	 * <p>Origin to receive latencies tracked for the binding.</p>
	 * <p />
	 */
	public final void clearOriginToReceiveLatencies()
	{
		SrvMonIntSeries existing = getOriginToReceiveLatencies();
		if (existing != null) {
			existing.dispose();
		}
		_fldOriginToReceiveLatencies.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field ID of the field WireToWireLatencies of type SrvMonIntSeries field.
	 * <p>Wire to wire latencies tracked for the binding.</p>
	 * <p />
	 */
	public final static int getWireToWireLatenciesFieldId()
	{
		return 45;
	}

	/**
	 * Sets the field WireToWireLatencies of type SrvMonIntSeries field.
	 * <p>Wire to wire latencies tracked for the binding.</p>
	 * <p />
	 *
	 * @param val
	 * 		WireToWireLatencies of type SrvMonIntSeries field to assign to this field.
	 */
	@JsonProperty("wireToWireLatencies")
	public final void setWireToWireLatencies(SrvMonIntSeries val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		SrvMonIntSeries existing = getWireToWireLatencies();
		if (existing != null && val != existing) {
			existing.dispose();
		}
		if (val != null) {
			_fldWireToWireLatencies.setValue(val);
		} else {
			_fldWireToWireLatencies.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Sets a reference to the field WireToWireLatencies of type SrvMonIntSeries field.
	 * <p>Wire to wire latencies tracked for the binding.</p>
	 * <p />
	 * <p>
	 * This method acquires the underlying entity and increases its reference
	 * count. Therefore it should be used ont objects that are managed through
	 * pools and that are based on reference counted ownership contracts.
	 * </p>
	 * @param val
	 * 		field that contains a WireToWireLatencies of type SrvMonIntSeries field to 
	 * 		assign to this field.
	 */
	public final void lendWireToWireLatencies(SrvMonIntSeries val)
	{
		if (val != null) { 
			val.acquire();
		}
		setWireToWireLatencies(val);
	}

	/**
	 * Gets the field WireToWireLatencies of type SrvMonIntSeries.
	 * <p>Wire to wire latencies tracked for the binding.</p>
	 * <p />
	 * @return
	 * 		field WireToWireLatencies of type SrvMonIntSeries field.
	 */
	@JsonProperty("wireToWireLatencies")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final SrvMonIntSeries getWireToWireLatencies()
	{
		return _fldWireToWireLatencies.getValue();
	}

	/**
	 * Gets the WireToWireLatencies field of type SrvMonIntSeries field and 
	 * acquires a reference to it.
	 * <p>Wire to wire latencies tracked for the binding.</p>
	 * <p />
	 * <p>
	 * This method acquires a reference to the underlying entity. It should be used
	 * with entities that are managed through pools and therefore based on reference
	 * counted ownership contracts.
	 * </p>
	 * @return
	 *		the WireToWireLatencies field of type SrvMonIntSeries field.
	 */
	public final SrvMonIntSeries takeWireToWireLatencies()
	{
		SrvMonIntSeries val = getWireToWireLatencies(); if (val != null) { val.acquire(); } return val;
	}

	/**
	 * Chectks if this field has a value assigned to it.
	 * <p>Wire to wire latencies tracked for the binding.</p>
	 * <p />
	 *
	 * @return
	 * 		true if WireToWireLatencies has a value assigned to it.
	 */
	public final boolean hasWireToWireLatencies()
	{
		return _fldWireToWireLatencies.hasValue();
	}

	/**
	 * Clears the value this field now has a value assigned to it.
	 * <p>Wire to wire latencies tracked for the binding.</p>
	 * <p />
	 */
	public final void clearWireToWireLatencies()
	{
		SrvMonIntSeries existing = getWireToWireLatencies();
		if (existing != null) {
			existing.dispose();
		}
		_fldWireToWireLatencies.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field ID of the field DisruptorStats of type SrvMonDisruptorStats field.
	 * <p>Stats for disruptor involved in the binding.</p>
	 * <p />
	 */
	public final static int getDisruptorStatsFieldId()
	{
		return 47;
	}

	/**
	 * Sets the field DisruptorStats of type SrvMonDisruptorStats field.
	 * <p>Stats for disruptor involved in the binding.</p>
	 * <p />
	 *
	 * @param val
	 * 		DisruptorStats of type SrvMonDisruptorStats field to assign to this field.
	 */
	@JsonProperty("disruptorStats")
	public final void setDisruptorStats(SrvMonDisruptorStats val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		SrvMonDisruptorStats existing = getDisruptorStats();
		if (existing != null && val != existing) {
			existing.dispose();
		}
		if (val != null) {
			_fldDisruptorStats.setValue(val);
		} else {
			_fldDisruptorStats.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Sets a reference to the field DisruptorStats of type SrvMonDisruptorStats field.
	 * <p>Stats for disruptor involved in the binding.</p>
	 * <p />
	 * <p>
	 * This method acquires the underlying entity and increases its reference
	 * count. Therefore it should be used ont objects that are managed through
	 * pools and that are based on reference counted ownership contracts.
	 * </p>
	 * @param val
	 * 		field that contains a DisruptorStats of type SrvMonDisruptorStats field to 
	 * 		assign to this field.
	 */
	public final void lendDisruptorStats(SrvMonDisruptorStats val)
	{
		if (val != null) { 
			val.acquire();
		}
		setDisruptorStats(val);
	}

	/**
	 * Gets the field DisruptorStats of type SrvMonDisruptorStats.
	 * <p>Stats for disruptor involved in the binding.</p>
	 * <p />
	 * @return
	 * 		field DisruptorStats of type SrvMonDisruptorStats field.
	 */
	@JsonProperty("disruptorStats")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final SrvMonDisruptorStats getDisruptorStats()
	{
		return _fldDisruptorStats.getValue();
	}

	/**
	 * Gets the DisruptorStats field of type SrvMonDisruptorStats field and 
	 * acquires a reference to it.
	 * <p>Stats for disruptor involved in the binding.</p>
	 * <p />
	 * <p>
	 * This method acquires a reference to the underlying entity. It should be used
	 * with entities that are managed through pools and therefore based on reference
	 * counted ownership contracts.
	 * </p>
	 * @return
	 *		the DisruptorStats field of type SrvMonDisruptorStats field.
	 */
	public final SrvMonDisruptorStats takeDisruptorStats()
	{
		SrvMonDisruptorStats val = getDisruptorStats(); if (val != null) { val.acquire(); } return val;
	}

	/**
	 * Chectks if this field has a value assigned to it.
	 * <p>Stats for disruptor involved in the binding.</p>
	 * <p />
	 *
	 * @return
	 * 		true if DisruptorStats has a value assigned to it.
	 */
	public final boolean hasDisruptorStats()
	{
		return _fldDisruptorStats.hasValue();
	}

	/**
	 * Clears the value this field now has a value assigned to it.
	 * <p>Stats for disruptor involved in the binding.</p>
	 * <p />
	 */
	public final void clearDisruptorStats()
	{
		SrvMonDisruptorStats existing = getDisruptorStats();
		if (existing != null) {
			existing.dispose();
		}
		_fldDisruptorStats.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field ID of the field SendToPollLatencies of type SrvMonIntSeries field.
	 * <p>Send to poll latencies tracked for the binding.</p>
	 * <p />
	 */
	public final static int getSendToPollLatenciesFieldId()
	{
		return 50;
	}

	/**
	 * Sets the field SendToPollLatencies of type SrvMonIntSeries field.
	 * <p>Send to poll latencies tracked for the binding.</p>
	 * <p />
	 *
	 * @param val
	 * 		SendToPollLatencies of type SrvMonIntSeries field to assign to this field.
	 */
	@JsonProperty("sendToPollLatencies")
	public final void setSendToPollLatencies(SrvMonIntSeries val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		SrvMonIntSeries existing = getSendToPollLatencies();
		if (existing != null && val != existing) {
			existing.dispose();
		}
		if (val != null) {
			_fldSendToPollLatencies.setValue(val);
		} else {
			_fldSendToPollLatencies.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Sets a reference to the field SendToPollLatencies of type SrvMonIntSeries field.
	 * <p>Send to poll latencies tracked for the binding.</p>
	 * <p />
	 * <p>
	 * This method acquires the underlying entity and increases its reference
	 * count. Therefore it should be used ont objects that are managed through
	 * pools and that are based on reference counted ownership contracts.
	 * </p>
	 * @param val
	 * 		field that contains a SendToPollLatencies of type SrvMonIntSeries field to 
	 * 		assign to this field.
	 */
	public final void lendSendToPollLatencies(SrvMonIntSeries val)
	{
		if (val != null) { 
			val.acquire();
		}
		setSendToPollLatencies(val);
	}

	/**
	 * Gets the field SendToPollLatencies of type SrvMonIntSeries.
	 * <p>Send to poll latencies tracked for the binding.</p>
	 * <p />
	 * @return
	 * 		field SendToPollLatencies of type SrvMonIntSeries field.
	 */
	@JsonProperty("sendToPollLatencies")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final SrvMonIntSeries getSendToPollLatencies()
	{
		return _fldSendToPollLatencies.getValue();
	}

	/**
	 * Gets the SendToPollLatencies field of type SrvMonIntSeries field and 
	 * acquires a reference to it.
	 * <p>Send to poll latencies tracked for the binding.</p>
	 * <p />
	 * <p>
	 * This method acquires a reference to the underlying entity. It should be used
	 * with entities that are managed through pools and therefore based on reference
	 * counted ownership contracts.
	 * </p>
	 * @return
	 *		the SendToPollLatencies field of type SrvMonIntSeries field.
	 */
	public final SrvMonIntSeries takeSendToPollLatencies()
	{
		SrvMonIntSeries val = getSendToPollLatencies(); if (val != null) { val.acquire(); } return val;
	}

	/**
	 * Chectks if this field has a value assigned to it.
	 * <p>Send to poll latencies tracked for the binding.</p>
	 * <p />
	 *
	 * @return
	 * 		true if SendToPollLatencies has a value assigned to it.
	 */
	public final boolean hasSendToPollLatencies()
	{
		return _fldSendToPollLatencies.hasValue();
	}

	/**
	 * Clears the value this field now has a value assigned to it.
	 * <p>Send to poll latencies tracked for the binding.</p>
	 * <p />
	 */
	public final void clearSendToPollLatencies()
	{
		SrvMonIntSeries existing = getSendToPollLatencies();
		if (existing != null) {
			existing.dispose();
		}
		_fldSendToPollLatencies.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field ID of the field WireSendLatencies of type SrvMonIntSeries field.
	 * <p>Wire send latencies tracked for the binding.</p>
	 * <p />
	 */
	public final static int getWireSendLatenciesFieldId()
	{
		return 51;
	}

	/**
	 * Sets the field WireSendLatencies of type SrvMonIntSeries field.
	 * <p>Wire send latencies tracked for the binding.</p>
	 * <p />
	 *
	 * @param val
	 * 		WireSendLatencies of type SrvMonIntSeries field to assign to this field.
	 */
	@JsonProperty("wireSendLatencies")
	public final void setWireSendLatencies(SrvMonIntSeries val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		SrvMonIntSeries existing = getWireSendLatencies();
		if (existing != null && val != existing) {
			existing.dispose();
		}
		if (val != null) {
			_fldWireSendLatencies.setValue(val);
		} else {
			_fldWireSendLatencies.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Sets a reference to the field WireSendLatencies of type SrvMonIntSeries field.
	 * <p>Wire send latencies tracked for the binding.</p>
	 * <p />
	 * <p>
	 * This method acquires the underlying entity and increases its reference
	 * count. Therefore it should be used ont objects that are managed through
	 * pools and that are based on reference counted ownership contracts.
	 * </p>
	 * @param val
	 * 		field that contains a WireSendLatencies of type SrvMonIntSeries field to 
	 * 		assign to this field.
	 */
	public final void lendWireSendLatencies(SrvMonIntSeries val)
	{
		if (val != null) { 
			val.acquire();
		}
		setWireSendLatencies(val);
	}

	/**
	 * Gets the field WireSendLatencies of type SrvMonIntSeries.
	 * <p>Wire send latencies tracked for the binding.</p>
	 * <p />
	 * @return
	 * 		field WireSendLatencies of type SrvMonIntSeries field.
	 */
	@JsonProperty("wireSendLatencies")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final SrvMonIntSeries getWireSendLatencies()
	{
		return _fldWireSendLatencies.getValue();
	}

	/**
	 * Gets the WireSendLatencies field of type SrvMonIntSeries field and 
	 * acquires a reference to it.
	 * <p>Wire send latencies tracked for the binding.</p>
	 * <p />
	 * <p>
	 * This method acquires a reference to the underlying entity. It should be used
	 * with entities that are managed through pools and therefore based on reference
	 * counted ownership contracts.
	 * </p>
	 * @return
	 *		the WireSendLatencies field of type SrvMonIntSeries field.
	 */
	public final SrvMonIntSeries takeWireSendLatencies()
	{
		SrvMonIntSeries val = getWireSendLatencies(); if (val != null) { val.acquire(); } return val;
	}

	/**
	 * Chectks if this field has a value assigned to it.
	 * <p>Wire send latencies tracked for the binding.</p>
	 * <p />
	 *
	 * @return
	 * 		true if WireSendLatencies has a value assigned to it.
	 */
	public final boolean hasWireSendLatencies()
	{
		return _fldWireSendLatencies.hasValue();
	}

	/**
	 * Clears the value this field now has a value assigned to it.
	 * <p>Wire send latencies tracked for the binding.</p>
	 * <p />
	 */
	public final void clearWireSendLatencies()
	{
		SrvMonIntSeries existing = getWireSendLatencies();
		if (existing != null) {
			existing.dispose();
		}
		_fldWireSendLatencies.clearValue();
		_isDirty = true;
	}

	/**
	 * The dirty flag indicates whether the content of this entity was modified
	 * locally.
	 * <p />
	 *
	 * @return
	 * 		true if locally modified, false otherwise.
	 */
	public final boolean isDirty()
	{
		return _isDirty;
	}

	/** Creates and return a schema for this class. */
	public final static XbufSchema createSchema()
	{
		return XbufSchema.create(new XbufField [] {
			XbufVariableShortField.create((short)1, "XRogType"),
			XbufVariableLongField.create((short)17, "NumMsgsRcvd"),
			XbufVariableLongField.create((short)18, "NumMsgsInBatchesRcvd"),
			XbufVariableLongField.create((short)19, "NumMsgBatchesRcvd"),
			XbufVariableLongField.create((short)20, "NumMsgsEnqueued"),
			XbufVariableLongField.create((short)21, "NumMsgsSent"),
			XbufVariableLongField.create((short)22, "NumFlushesSync"),
			XbufVariableLongField.create((short)23, "NumMsgsFlushedSync"),
			XbufVariableLongField.create((short)24, "NumFlushesAsync"),
			XbufVariableLongField.create((short)25, "NumAsyncFlushCompletions"),
			XbufVariableLongField.create((short)26, "NumMsgsFlushedAsync"),
			XbufVariableLongField.create((short)27, "NumStabilityRcvd"),
			XbufVariableLongField.create((short)28, "NumStabilityInBatchesRcvd"),
			XbufVariableLongField.create((short)29, "NumStabilityBatchesRcvd"),
			XbufVariableLongField.create((short)30, "NumPacketsRcvd"),
			XbufVariableLongField.create((short)31, "NumCommits"),
			XbufVariableLongField.create((short)32, "NumRollbacks"),
			XbufVariableIntField.create((short)33, "NumClients"),
			XbufVariableIntField.create((short)34, "NumChannelsUp"),
			XbufVariableIntField.create((short)35, "NumBindingFailures"),
			XbufVariableBooleanField.create((short)46, "DetachedCommit"),
			XbufVariableBooleanField.create((short)48, "Internal"),
			XbufVariableLongField.create((short)49, "NumAcksSent"),
			XbufStringField.create((short)16, "BusBindingName"),
			SrvMonIntSeries.Field.create((short)36, "CreateToSendLatencies"),
			SrvMonIntSeries.Field.create((short)37, "SendToSerializeLatencies"),
			SrvMonIntSeries.Field.create((short)38, "SerializeLatencies"),
			SrvMonIntSeries.Field.create((short)39, "SerializeToWireLatencies"),
			SrvMonIntSeries.Field.create((short)40, "WireLatencies"),
			SrvMonIntSeries.Field.create((short)41, "WireToDeserializeLatencies"),
			SrvMonIntSeries.Field.create((short)42, "DeserializeLatencies"),
			SrvMonIntSeries.Field.create((short)43, "DeserializeToReceiveLatencies"),
			SrvMonIntSeries.Field.create((short)44, "OriginToReceiveLatencies"),
			SrvMonIntSeries.Field.create((short)45, "WireToWireLatencies"),
			SrvMonDisruptorStats.Field.create((short)47, "DisruptorStats"),
			SrvMonIntSeries.Field.create((short)50, "SendToPollLatencies"),
			SrvMonIntSeries.Field.create((short)51, "WireSendLatencies"),
		}, fieldMapByName, fieldMapById);
	}

	private final int serializeToPacketBuffer(PktBuffer buffer, int offset)
	{
		// sync() must run first so the container buffer reflects the latest setter calls.
		sync();
		PktBuffer containerBuffer = _container.getBackingBuffer();
		int length = containerBuffer.getLength();
		buffer.putFrom(offset, containerBuffer, 0, length);
		return length;				
	}

	/**
	 * Serializes this entity into a byte array.
	 * <p />
	 *
	 * @return
	 * 		byte array containing serialized instance data.
	 */
	public final byte[] serializeToByteArray()
	{
		sync();
		PktBuffer containerBuffer = _container.getBackingBuffer();
		// The array is sized to the encoded length, so it holds exactly one entity with no
		// padding.
		byte[] array = new byte[containerBuffer.getLength()];
		containerBuffer.getTo(0, array, 0, array.length);
		return array;
	}

	public final java.nio.ByteBuffer serializeToByteBuffer()
	{
		sync();
		PktBuffer containerBuffer = _container.getBackingBuffer();
		java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(containerBuffer.getLength());
		// The returned buffer's position is not adjusted here.
		containerBuffer.getTo(0, buffer, buffer.capacity());
		return buffer;
	}

	public final IOBuffer serializeToIOBuffer(boolean useNative)
	{
		sync();
		PktBuffer containerBuffer = _container.getBackingBuffer();
		IOBuffer buffer = IOBuffer.create(containerBuffer.getLength(), useNative);
		containerBuffer.getTo(0, buffer.getBuffer(), containerBuffer.getLength());
		return buffer;
	}

	public final boolean isBufferBacked()
	{
		// Always true: every instance keeps its data in a container buffer.
		return true;
	}

	@JsonIgnore
	public final int getSerializeToNativeLength()
	{
		sync();
		PktBuffer containerBuffer = _container.getBackingBuffer();
		return containerBuffer.getLength();
	}

	public final int serializeToNative(long address, int addressOffset)
	{
		sync();
		PktBuffer containerBuffer = _container.getBackingBuffer();
		int length = containerBuffer.getLength();
		containerBuffer.getToNative(0, address, addressOffset, length);
		return length;
	}

	private final SrvMonAppBusBindingStats deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy)
	{
		// Child references are released before reset so the fields do not lose track of pooled
		// children.
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, buffer, offset, length);
		_container.desync(desyncPolicy);
		// Just-decoded content matches the buffer, so no re-encode is needed until a setter runs.
		_isDirty = false;
		return this;
	}

	private final SrvMonAppBusBindingStats deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length)
	{
		return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
	}

	/**
	 * Deserializes this entity from a wire format stored in the specified byte
	 * array.
	 * <p>
	 * The array must contain only wire data with no header, trailer or any other
	 * content than the serialized bytes of this entity.
	 * </p>
	 * <p>
	 * The desync policy used is the one passed in as an argument.
	 * </p>
	 * @param array
	 * 		byte array containing wire data for this field.
	 * @param desyncPolicy
	 * 		desync policy to use when deserializing this object.
	 *
	 * @return
	 * 		populated instance of <code>SrvMonAppBusBindingStats</code>.
	 *
	 * @see #serializeToByteArray()
	 */
	public final SrvMonAppBusBindingStats deserializeFromByteArray(byte[] array, XbufDesyncPolicy desyncPolicy)
	{
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, array, 0, array.length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	/**
	 * Deserializes this entity from a wire format stored in the specified byte
	 * array.
	 * <p>
	 * The array must contain only wire data with no header, trailer or any other
	 * content than the serialized bytes of this entity.
	 * </p>
	 * <p>
	 * The desync policy used is <code>XbufDesyncPolicy.Copy</code>.
	 * </p>
	 * @param array
	 * 		byte array containing wire data for this field.
	 *
	 * @return
	 * 		populated instance of <code>SrvMonAppBusBindingStats</code>.
	 *
	 * @see #serializeToByteArray()
	 */
	public final SrvMonAppBusBindingStats deserializeFromByteArray(byte[] array)
	{
		return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
	}

	public final SrvMonAppBusBindingStats deserializeFromByteBuffer(java.nio.ByteBuffer buffer, XbufDesyncPolicy desyncPolicy)
	{
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	public final SrvMonAppBusBindingStats deserializeFromByteBuffer(java.nio.ByteBuffer buffer)
	{
		return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
	}

	public final SrvMonAppBusBindingStats deserializeFromNative(long address, int offset, int length, XbufDesyncPolicy desyncPolicy)
	{
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFromNative(0, address, offset, length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	public final SrvMonAppBusBindingStats deserializeFromNative(long address, int offset, int length)
	{
		return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
	}

	public final void sync()
	{
		// In sparse-content mode the container does its own encoding and the dirty flag is not
		// checked or cleared.
		if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
			_container.sync();
			return;
		}

		// Don't serialize if not dirty.
		if (!_isDirty) return;

		PktBuffer buffer = _container.getBackingBuffer();
		int pos = _container.syncPrepare();
		try {
			// The finally block still runs on this early return, so syncDone() is called and the
			// flag is cleared.
			if (_lateSyncBoundary == Integer.MAX_VALUE) return;

			boolean [] hasValues = _container.getHasValues();

			// A field is written only if its schema position is at or after the boundary and it
			// has a value; the written length moves pos forward.
			if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
				pos += _fldXRogType.sync(buffer, pos);
			}

			if (1 >= _lateSyncBoundary && hasValues[_fldNumMsgsRcvd.index]) {
				pos += _fldNumMsgsRcvd.sync(buffer, pos);
			}

			if (2 >= _lateSyncBoundary && hasValues[_fldNumMsgsInBatchesRcvd.index]) {
				pos += _fldNumMsgsInBatchesRcvd.sync(buffer, pos);
			}

			if (3 >= _lateSyncBoundary && hasValues[_fldNumMsgBatchesRcvd.index]) {
				pos += _fldNumMsgBatchesRcvd.sync(buffer, pos);
			}

			if (4 >= _lateSyncBoundary && hasValues[_fldNumMsgsEnqueued.index]) {
				pos += _fldNumMsgsEnqueued.sync(buffer, pos);
			}

			if (5 >= _lateSyncBoundary && hasValues[_fldNumMsgsSent.index]) {
				pos += _fldNumMsgsSent.sync(buffer, pos);
			}

			if (6 >= _lateSyncBoundary && hasValues[_fldNumFlushesSync.index]) {
				pos += _fldNumFlushesSync.sync(buffer, pos);
			}

			if (7 >= _lateSyncBoundary && hasValues[_fldNumMsgsFlushedSync.index]) {
				pos += _fldNumMsgsFlushedSync.sync(buffer, pos);
			}

			if (8 >= _lateSyncBoundary && hasValues[_fldNumFlushesAsync.index]) {
				pos += _fldNumFlushesAsync.sync(buffer, pos);
			}

			if (9 >= _lateSyncBoundary && hasValues[_fldNumAsyncFlushCompletions.index]) {
				pos += _fldNumAsyncFlushCompletions.sync(buffer, pos);
			}

			if (10 >= _lateSyncBoundary && hasValues[_fldNumMsgsFlushedAsync.index]) {
				pos += _fldNumMsgsFlushedAsync.sync(buffer, pos);
			}

			if (11 >= _lateSyncBoundary && hasValues[_fldNumStabilityRcvd.index]) {
				pos += _fldNumStabilityRcvd.sync(buffer, pos);
			}

			if (12 >= _lateSyncBoundary && hasValues[_fldNumStabilityInBatchesRcvd.index]) {
				pos += _fldNumStabilityInBatchesRcvd.sync(buffer, pos);
			}

			if (13 >= _lateSyncBoundary && hasValues[_fldNumStabilityBatchesRcvd.index]) {
				pos += _fldNumStabilityBatchesRcvd.sync(buffer, pos);
			}

			if (14 >= _lateSyncBoundary && hasValues[_fldNumPacketsRcvd.index]) {
				pos += _fldNumPacketsRcvd.sync(buffer, pos);
			}

			if (15 >= _lateSyncBoundary && hasValues[_fldNumCommits.index]) {
				pos += _fldNumCommits.sync(buffer, pos);
			}

			if (16 >= _lateSyncBoundary && hasValues[_fldNumRollbacks.index]) {
				pos += _fldNumRollbacks.sync(buffer, pos);
			}

			if (17 >= _lateSyncBoundary && hasValues[_fldNumClients.index]) {
				pos += _fldNumClients.sync(buffer, pos);
			}

			if (18 >= _lateSyncBoundary && hasValues[_fldNumChannelsUp.index]) {
				pos += _fldNumChannelsUp.sync(buffer, pos);
			}

			if (19 >= _lateSyncBoundary && hasValues[_fldNumBindingFailures.index]) {
				pos += _fldNumBindingFailures.sync(buffer, pos);
			}

			if (20 >= _lateSyncBoundary && hasValues[_fldDetachedCommit.index]) {
				pos += _fldDetachedCommit.sync(buffer, pos);
			}

			if (21 >= _lateSyncBoundary && hasValues[_fldInternal.index]) {
				pos += _fldInternal.sync(buffer, pos);
			}

			if (22 >= _lateSyncBoundary && hasValues[_fldNumAcksSent.index]) {
				pos += _fldNumAcksSent.sync(buffer, pos);
			}

			if (23 >= _lateSyncBoundary && hasValues[_fldBusBindingName.index]) {
				pos += _fldBusBindingName.sync(buffer, pos);
			}

			if (24 >= _lateSyncBoundary && hasValues[_fldCreateToSendLatencies.index]) {
				pos += _fldCreateToSendLatencies.sync(buffer, pos);
			}

			if (25 >= _lateSyncBoundary && hasValues[_fldSendToSerializeLatencies.index]) {
				pos += _fldSendToSerializeLatencies.sync(buffer, pos);
			}

			if (26 >= _lateSyncBoundary && hasValues[_fldSerializeLatencies.index]) {
				pos += _fldSerializeLatencies.sync(buffer, pos);
			}

			if (27 >= _lateSyncBoundary && hasValues[_fldSerializeToWireLatencies.index]) {
				pos += _fldSerializeToWireLatencies.sync(buffer, pos);
			}

			if (28 >= _lateSyncBoundary && hasValues[_fldWireLatencies.index]) {
				pos += _fldWireLatencies.sync(buffer, pos);
			}

			if (29 >= _lateSyncBoundary && hasValues[_fldWireToDeserializeLatencies.index]) {
				pos += _fldWireToDeserializeLatencies.sync(buffer, pos);
			}

			if (30 >= _lateSyncBoundary && hasValues[_fldDeserializeLatencies.index]) {
				pos += _fldDeserializeLatencies.sync(buffer, pos);
			}

			if (31 >= _lateSyncBoundary && hasValues[_fldDeserializeToReceiveLatencies.index]) {
				pos += _fldDeserializeToReceiveLatencies.sync(buffer, pos);
			}

			if (32 >= _lateSyncBoundary && hasValues[_fldOriginToReceiveLatencies.index]) {
				pos += _fldOriginToReceiveLatencies.sync(buffer, pos);
			}

			if (33 >= _lateSyncBoundary && hasValues[_fldWireToWireLatencies.index]) {
				pos += _fldWireToWireLatencies.sync(buffer, pos);
			}

			if (34 >= _lateSyncBoundary && hasValues[_fldDisruptorStats.index]) {
				pos += _fldDisruptorStats.sync(buffer, pos);
			}

			if (35 >= _lateSyncBoundary && hasValues[_fldSendToPollLatencies.index]) {
				pos += _fldSendToPollLatencies.sync(buffer, pos);
			}

			if (36 >= _lateSyncBoundary && hasValues[_fldWireSendLatencies.index]) {
				pos += _fldWireSendLatencies.sync(buffer, pos);
			}

		} finally {
			_container.syncDone();
			// Cleared even if a field's sync throws, so a failed sync is not retried by the next
			// call.
			_isDirty = false;
		}
	}

	private final XbufField.VarintDesyncLength varintDesyncLength;
	public final int desync(PktBuffer buffer, int pos, boolean frameOnly)
	{
		// Either hint makes this return 0 and leave decoding to the container.
		if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
			return 0;
		}

		if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) {
			return 0;
		}

		int limit = buffer.getLength();
		int len = 0;

		// Reading stops as soon as the buffer ends, so a message with only some of the fields
		// decodes cleanly.
		if ((pos + len) >= limit) return(len);
		// Fields are checked in schema order, one if per field; an id that is out of order or
		// unknown ends decoding here without reading further.
		short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);

		if (id == 1) {
			// Fields outside the interest mask are skipped by length instead of decoded, but still
			// consumed so the next id can be read.
			len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly);
	
			if ((pos + len) >= limit) return(len); id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 17) {
			len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldNumMsgsRcvd.desync(buffer, pos + len, frameOnly);
	
			if ((pos + len) >= limit) return(len); id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 18) {
			len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldNumMsgsInBatchesRcvd.desync(buffer, pos + len, frameOnly);
	
			if ((pos + len) >= limit) return(len); id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 19) {
			len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldNumMsgBatchesRcvd.desync(buffer, pos + len, frameOnly);
	
			if ((pos + len) >= limit) return(len); id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 20) {
			len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldNumMsgsEnqueued.desync(buffer, pos + len, frameOnly);
	
			if ((pos + len) >= limit) return(len); id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 21) {
			len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 32L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldNumMsgsSent.desync(buffer, pos + len, frameOnly);
	
			if ((pos + len) >= limit) return(len); id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 22) {
			len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 64L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldNumFlushesSync.desync(buffer, pos + len, frameOnly);
	
			if ((pos + len) >= limit) return(len); id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 23) {
			len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 128L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldNumMsgsFlushedSync.desync(buffer, pos + len, frameOnly);
	
			if ((pos + len) >= limit) return(len); id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 24) {
			len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 256L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldNumFlushesAsync.desync(buffer, pos + len, frameOnly);
	
			if ((pos + len) >= limit) return(len); id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 25) {
			len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 512L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldNumAsyncFlushCompletions.desync(buffer, pos + len, frameOnly);
	
			if ((pos + len) >= limit) return(len); id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 26) {
			len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1024L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldNumMsgsFlushedAsync.desync(buffer, pos + len, frameOnly);
	
			if ((pos + len) >= limit) return(len); id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 27) {
			len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2048L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldNumStabilityRcvd.desync(buffer, pos + len, frameOnly);
	
			if ((pos + len) >= limit) return(len); id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 28) {
			len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4096L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldNumStabilityInBatchesRcvd.desync(buffer, pos + len, frameOnly);
	
			if ((pos + len) >= limit) return(len); id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 29) {
			len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8192L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldNumStabilityBatchesRcvd.desync(buffer, pos + len, frameOnly);
	
			if ((pos + len) >= limit) return(len); id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 30) {
			len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16384L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldNumPacketsRcvd.desync(buffer, pos + len, frameOnly);
	
			if ((pos + len) >= limit) return(len); id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 31) {
			len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 32768L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldNumCommits.desync(buffer, pos + len, frameOnly);
	
			if ((pos + len) >= limit) return(len); id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 32) {
			len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 65536L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldNumRollbacks.desync(buffer, pos + len, frameOnly);
	
			if ((pos + len) >= limit) return(len); id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 33) {
			len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 131072L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldNumClients.desync(buffer, pos + len, frameOnly);
	
			if ((pos + len) >= limit) return(len); id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 34) {
			len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 262144L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldNumChannelsUp.desync(buffer, pos + len, frameOnly);
	
			if ((pos + len) >= limit) return(len); id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 35) {
			len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 524288L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldNumBindingFailures.desync(buffer, pos + len, frameOnly);
	
			if ((pos + len) >= limit) return(len); id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 46) {
			len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1048576L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDetachedCommit.desync(buffer, pos + len, frameOnly);
	
			if ((pos + len) >= limit) return(len); id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 48) {
			len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2097152L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldInternal.desync(buffer, pos + len, frameOnly);
	
			if ((pos + len) >= limit) return(len); id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 49) {
			len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4194304L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldNumAcksSent.desync(buffer, pos + len, frameOnly);
	
			if ((pos + len) >= limit) return(len); id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 16) {
			len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8388608L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldBusBindingName.desync(buffer, pos + len, frameOnly);
	
			if ((pos + len) >= limit) return(len); id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 36) {
			len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16777216L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCreateToSendLatencies.desync(buffer, pos + len, frameOnly);
	
			if ((pos + len) >= limit) return(len); id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 37) {
			len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 33554432L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldSendToSerializeLatencies.desync(buffer, pos + len, frameOnly);
	
			if ((pos + len) >= limit) return(len); id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 38) {
			len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 67108864L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldSerializeLatencies.desync(buffer, pos + len, frameOnly);
	
			if ((pos + len) >= limit) return(len); id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 39) {
			len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 134217728L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldSerializeToWireLatencies.desync(buffer, pos + len, frameOnly);
	
			if ((pos + len) >= limit) return(len); id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 40) {
			len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 268435456L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldWireLatencies.desync(buffer, pos + len, frameOnly);
	
			if ((pos + len) >= limit) return(len); id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 41) {
			len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 536870912L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldWireToDeserializeLatencies.desync(buffer, pos + len, frameOnly);
	
			if ((pos + len) >= limit) return(len); id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 42) {
			len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1073741824L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDeserializeLatencies.desync(buffer, pos + len, frameOnly);
	
			if ((pos + len) >= limit) return(len); id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 43) {
			len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2147483648L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDeserializeToReceiveLatencies.desync(buffer, pos + len, frameOnly);
	
			if ((pos + len) >= limit) return(len); id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 44) {
			len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4294967296L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldOriginToReceiveLatencies.desync(buffer, pos + len, frameOnly);
	
			if ((pos + len) >= limit) return(len); id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 45) {
			len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8589934592L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldWireToWireLatencies.desync(buffer, pos + len, frameOnly);
	
			if ((pos + len) >= limit) return(len); id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 47) {
			len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 17179869184L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDisruptorStats.desync(buffer, pos + len, frameOnly);
	
			if ((pos + len) >= limit) return(len); id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 50) {
			len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 34359738368L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldSendToPollLatencies.desync(buffer, pos + len, frameOnly);
	
			if ((pos + len) >= limit) return(len); id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 51) {
			len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 68719476736L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldWireSendLatencies.desync(buffer, pos + len, frameOnly);
	
			if ((pos + len) >= limit) return(len); id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		return(len);
	}

	/** Initializes this entity to holds its default content. */
	@Override
	public final SrvMonAppBusBindingStats init()
	{
		// Brings a pooled instance back to its empty, writable state before reuse; the static
		// settings stay as they are.
		clearFieldReferences();
		_container.reset();
		// Clears all field bits so stale presence marks from a prior use are not applied by
		// desyncFieldBitmask().
		Arrays.fill(_fieldBitmask, 0L);
		readOnly = false;
		_isDirty = false;
		return this;			
	}

	/**
	 * This method sets the pool on which this entity was created.
	 * <p>
	 * <b>This method is invoked by the entity pool and should not be invoked
	 * by applications as it might lead to the compromise of pool managed
	 * entities.</b>
	 * </p>
	 * @param pool
	 *		entity pool on which this entity was created.
	 *
	 * @return
	 * 		self reference.
	 */
	@Override
	public final SrvMonAppBusBindingStats setPool(UtlPool<SrvMonAppBusBindingStats> pool)
	{
		_pool = pool;
		return this;
	}

	/**
	 * Return the pool used to create this instance of the entity.
	 * <p>
	 * This method is invoked by the entity pool and should not be invoked
	 * by applications as it might lead to the compromise of pool managed
	 * entities.
	 * </p>
	 *
	 * @return
	 * 		the associated pool or null if entity wasn't created through a pool.
	 */
	public final UtlPool<SrvMonAppBusBindingStats> getPool() { return _pool; }

	/**
	 * Returns true if the object's type implements reference counting models
	 * (i.e. SCOPED <-> ONWERS) and false otherwise (e.g. DELIVERY).
	 *
	 * @return
	 * 		true of object implements reference counting models (e.g. SCOPED and OWNED).
	 */
	public final boolean isReferenceCounted() { return true; }

	/**
	 * Acquires a reference on this message.
	 * <p>
	 * Acquiring this entity prevents it from being returned to the pool if
	 * disposed. The object instance is actually returned to the pool once
	 * all the calls to <code>acquire()</code> have been followed by a call
	 * to <code>dispose()</code>.
	 * </p>
	 * <p />
	 *
	 * @return
	 * 		self reference.
	 */
	public final SrvMonAppBusBindingStats acquire()
	{
		int val = _ownershipCount.incrementAndGet();
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onAcquire(val);
		// A count of 1 after incrementing means it was 0, so the entity had already gone back to
		// its pool.
		if (val <= 1 && _pool != null) throw new IllegalStateException("attempt to acquire an already disposed entity");
		return this;
	}
	
	/**
	 * Get the ownership count on this entity.
	 *
	 * @return
	 * 		current ownership count.
	 */
	public final int getOwnerCount()
	{
		return _ownershipCount.get();
	}

	/**
	 * Disposes this entity
	 * <p>
	 * This method does nothing if the entity wasn't created through a 
	 * pool.
	 * </p>
	 */
	public final void dispose()
	{
		int val = _ownershipCount.decrementAndGet();
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onDispose(val);
		// Going below zero means dispose() was called more times than the entity was owned.
		if (val < 0 && _pool != null) throw new IllegalStateException("attempt to dispose an already disposed entity");
		// The last owner returns the entity to its pool; entities not from a pool are never put
		// anywhere.
		if (val == 0 && _pool != null) _pool.put(this);
	}

	private final SrvMonAppBusBindingStats undispose()
	{
		// Entities from a pool must come out with count 0; anything else means the entity is still
		// owned.
		int val = _ownershipCount.getAndSet(1);
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onInit(1);
		if (val != 0 && _pool != null) throw new IllegalStateException("attempt to undispose an entity that's not disposed");
		return this;
	}

	/**
	 * Clones this entity.
	 *
	 * @return
	 * 		new clone of this entity.
	 */
	@Override
	public final Object clone()
	{
		// The clone comes from the pool with count 1; the caller owns it and must dispose it.
		SrvMonAppBusBindingStats clonee = create();

		if (hasXRogType()) {
			clonee.setXRogType(getXRogType());
		}

		if (hasNumMsgsRcvd()) {
			clonee.setNumMsgsRcvd(getNumMsgsRcvd());
		}

		if (hasNumMsgsInBatchesRcvd()) {
			clonee.setNumMsgsInBatchesRcvd(getNumMsgsInBatchesRcvd());
		}

		if (hasNumMsgBatchesRcvd()) {
			clonee.setNumMsgBatchesRcvd(getNumMsgBatchesRcvd());
		}

		if (hasNumMsgsEnqueued()) {
			clonee.setNumMsgsEnqueued(getNumMsgsEnqueued());
		}

		if (hasNumMsgsSent()) {
			clonee.setNumMsgsSent(getNumMsgsSent());
		}

		if (hasNumFlushesSync()) {
			clonee.setNumFlushesSync(getNumFlushesSync());
		}

		if (hasNumMsgsFlushedSync()) {
			clonee.setNumMsgsFlushedSync(getNumMsgsFlushedSync());
		}

		if (hasNumFlushesAsync()) {
			clonee.setNumFlushesAsync(getNumFlushesAsync());
		}

		if (hasNumAsyncFlushCompletions()) {
			clonee.setNumAsyncFlushCompletions(getNumAsyncFlushCompletions());
		}

		if (hasNumMsgsFlushedAsync()) {
			clonee.setNumMsgsFlushedAsync(getNumMsgsFlushedAsync());
		}

		if (hasNumStabilityRcvd()) {
			clonee.setNumStabilityRcvd(getNumStabilityRcvd());
		}

		if (hasNumStabilityInBatchesRcvd()) {
			clonee.setNumStabilityInBatchesRcvd(getNumStabilityInBatchesRcvd());
		}

		if (hasNumStabilityBatchesRcvd()) {
			clonee.setNumStabilityBatchesRcvd(getNumStabilityBatchesRcvd());
		}

		if (hasNumPacketsRcvd()) {
			clonee.setNumPacketsRcvd(getNumPacketsRcvd());
		}

		if (hasNumCommits()) {
			clonee.setNumCommits(getNumCommits());
		}

		if (hasNumRollbacks()) {
			clonee.setNumRollbacks(getNumRollbacks());
		}

		if (hasNumClients()) {
			clonee.setNumClients(getNumClients());
		}

		if (hasNumChannelsUp()) {
			clonee.setNumChannelsUp(getNumChannelsUp());
		}

		if (hasNumBindingFailures()) {
			clonee.setNumBindingFailures(getNumBindingFailures());
		}

		if (hasDetachedCommit()) {
			clonee.setDetachedCommit(getDetachedCommit());
		}

		if (hasInternal()) {
			clonee.setInternal(getInternal());
		}

		if (hasNumAcksSent()) {
			clonee.setNumAcksSent(getNumAcksSent());
		}

		if (hasBusBindingName()) {
			clonee.setBusBindingName(getBusBindingName());
		}

		SrvMonIntSeries cloner_createToSendLatencies = getCreateToSendLatencies();
		if (cloner_createToSendLatencies != null) {
			// Children are cloned, so the clone and this entity never share nested entities and
			// each disposes its own.
			clonee.setCreateToSendLatencies((SrvMonIntSeries)cloner_createToSendLatencies.clone());
		} else {
			clonee.setCreateToSendLatencies(null);
		}

		SrvMonIntSeries cloner_sendToSerializeLatencies = getSendToSerializeLatencies();
		if (cloner_sendToSerializeLatencies != null) {
			clonee.setSendToSerializeLatencies((SrvMonIntSeries)cloner_sendToSerializeLatencies.clone());
		} else {
			clonee.setSendToSerializeLatencies(null);
		}

		SrvMonIntSeries cloner_serializeLatencies = getSerializeLatencies();
		if (cloner_serializeLatencies != null) {
			clonee.setSerializeLatencies((SrvMonIntSeries)cloner_serializeLatencies.clone());
		} else {
			clonee.setSerializeLatencies(null);
		}

		SrvMonIntSeries cloner_serializeToWireLatencies = getSerializeToWireLatencies();
		if (cloner_serializeToWireLatencies != null) {
			clonee.setSerializeToWireLatencies((SrvMonIntSeries)cloner_serializeToWireLatencies.clone());
		} else {
			clonee.setSerializeToWireLatencies(null);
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

		SrvMonIntSeries cloner_deserializeToReceiveLatencies = getDeserializeToReceiveLatencies();
		if (cloner_deserializeToReceiveLatencies != null) {
			clonee.setDeserializeToReceiveLatencies((SrvMonIntSeries)cloner_deserializeToReceiveLatencies.clone());
		} else {
			clonee.setDeserializeToReceiveLatencies(null);
		}

		SrvMonIntSeries cloner_originToReceiveLatencies = getOriginToReceiveLatencies();
		if (cloner_originToReceiveLatencies != null) {
			clonee.setOriginToReceiveLatencies((SrvMonIntSeries)cloner_originToReceiveLatencies.clone());
		} else {
			clonee.setOriginToReceiveLatencies(null);
		}

		SrvMonIntSeries cloner_wireToWireLatencies = getWireToWireLatencies();
		if (cloner_wireToWireLatencies != null) {
			clonee.setWireToWireLatencies((SrvMonIntSeries)cloner_wireToWireLatencies.clone());
		} else {
			clonee.setWireToWireLatencies(null);
		}

		SrvMonDisruptorStats cloner_disruptorStats = getDisruptorStats();
		if (cloner_disruptorStats != null) {
			clonee.setDisruptorStats((SrvMonDisruptorStats)cloner_disruptorStats.clone());
		} else {
			clonee.setDisruptorStats(null);
		}

		SrvMonIntSeries cloner_sendToPollLatencies = getSendToPollLatencies();
		if (cloner_sendToPollLatencies != null) {
			clonee.setSendToPollLatencies((SrvMonIntSeries)cloner_sendToPollLatencies.clone());
		} else {
			clonee.setSendToPollLatencies(null);
		}

		SrvMonIntSeries cloner_wireSendLatencies = getWireSendLatencies();
		if (cloner_wireSendLatencies != null) {
			clonee.setWireSendLatencies((SrvMonIntSeries)cloner_wireSendLatencies.clone());
		} else {
			clonee.setWireSendLatencies(null);
		}

		return clonee;
	}

	/**
	 * Returns true since this field is always valid.
	 *
	 * @return
	 *		true for this field.
	 */
	@Override
	public final boolean isValid()
	{
		return true;
	}

	/**
	 * Returns validation errors indicating why this field is not valid
	 * (false is returned by isValid()). 
	 * <p>
	 * Note: This method does nothing for this entity.
	 * </p>
	 * @param results
	 * 		an XString list that would hold the validation errors.
	 * @param errorPrefix
	 * 		a string that would prefix all error entries added
	 *		to the list holding the reported validation errors.
	 */
	public final void getValidationErrors(java.util.List<XString> results, String errorPrefix)
	{
	}

	/**
	 * Returns a string representation of this field value.
	 *
	 * @return
	 *		string representation of this field value.
	 */
	@Override
	public final String toString()
	{
		// The date format is set up but nothing here uses it; output is fields in schema order,
		// and missing nested entities show as null.
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		builder.append("{");
		builder.append("XRogType=").append(getXRogType());
		builder.append(",");
		builder.append("NumMsgsRcvd=").append(getNumMsgsRcvd());
		builder.append(",");
		builder.append("NumMsgsInBatchesRcvd=").append(getNumMsgsInBatchesRcvd());
		builder.append(",");
		builder.append("NumMsgBatchesRcvd=").append(getNumMsgBatchesRcvd());
		builder.append(",");
		builder.append("NumMsgsEnqueued=").append(getNumMsgsEnqueued());
		builder.append(",");
		builder.append("NumMsgsSent=").append(getNumMsgsSent());
		builder.append(",");
		builder.append("NumFlushesSync=").append(getNumFlushesSync());
		builder.append(",");
		builder.append("NumMsgsFlushedSync=").append(getNumMsgsFlushedSync());
		builder.append(",");
		builder.append("NumFlushesAsync=").append(getNumFlushesAsync());
		builder.append(",");
		builder.append("NumAsyncFlushCompletions=").append(getNumAsyncFlushCompletions());
		builder.append(",");
		builder.append("NumMsgsFlushedAsync=").append(getNumMsgsFlushedAsync());
		builder.append(",");
		builder.append("NumStabilityRcvd=").append(getNumStabilityRcvd());
		builder.append(",");
		builder.append("NumStabilityInBatchesRcvd=").append(getNumStabilityInBatchesRcvd());
		builder.append(",");
		builder.append("NumStabilityBatchesRcvd=").append(getNumStabilityBatchesRcvd());
		builder.append(",");
		builder.append("NumPacketsRcvd=").append(getNumPacketsRcvd());
		builder.append(",");
		builder.append("NumCommits=").append(getNumCommits());
		builder.append(",");
		builder.append("NumRollbacks=").append(getNumRollbacks());
		builder.append(",");
		builder.append("NumClients=").append(getNumClients());
		builder.append(",");
		builder.append("NumChannelsUp=").append(getNumChannelsUp());
		builder.append(",");
		builder.append("NumBindingFailures=").append(getNumBindingFailures());
		builder.append(",");
		builder.append("DetachedCommit=").append(getDetachedCommit());
		builder.append(",");
		builder.append("Internal=").append(getInternal());
		builder.append(",");
		builder.append("NumAcksSent=").append(getNumAcksSent());
		builder.append(",");
		builder.append("BusBindingName=").append(getBusBindingName());
		builder.append(",");
		builder.append("CreateToSendLatencies=").append(getCreateToSendLatencies());
		builder.append(",");
		builder.append("SendToSerializeLatencies=").append(getSendToSerializeLatencies());
		builder.append(",");
		builder.append("SerializeLatencies=").append(getSerializeLatencies());
		builder.append(",");
		builder.append("SerializeToWireLatencies=").append(getSerializeToWireLatencies());
		builder.append(",");
		builder.append("WireLatencies=").append(getWireLatencies());
		builder.append(",");
		builder.append("WireToDeserializeLatencies=").append(getWireToDeserializeLatencies());
		builder.append(",");
		builder.append("DeserializeLatencies=").append(getDeserializeLatencies());
		builder.append(",");
		builder.append("DeserializeToReceiveLatencies=").append(getDeserializeToReceiveLatencies());
		builder.append(",");
		builder.append("OriginToReceiveLatencies=").append(getOriginToReceiveLatencies());
		builder.append(",");
		builder.append("WireToWireLatencies=").append(getWireToWireLatencies());
		builder.append(",");
		builder.append("DisruptorStats=").append(getDisruptorStats());
		builder.append(",");
		builder.append("SendToPollLatencies=").append(getSendToPollLatencies());
		builder.append(",");
		builder.append("WireSendLatencies=").append(getWireSendLatencies());
		builder.append("}");
		return(builder.toString());
	}
	private final static Map<String, Integer> fieldMapByName;
	private final static OpenIntObjectHashMap fieldMapById;
	static {
		// The maps take the field id or name to the field's schema position, e.g. id 16
		// (BusBindingName) goes to 23.
		fieldMapByName = new HashMap<String, Integer>(37);
		// Colt open-addressing map sized for 37 entries with max load 0.50, so it keeps at least
		// half its slots free.
		fieldMapById = new OpenIntObjectHashMap(37, 0.0, 0.50);

		fieldMapById.put(1, 0);
		fieldMapByName.put("XRogType", 0);

		fieldMapById.put(17, 1);
		fieldMapByName.put("NumMsgsRcvd", 1);

		fieldMapById.put(18, 2);
		fieldMapByName.put("NumMsgsInBatchesRcvd", 2);

		fieldMapById.put(19, 3);
		fieldMapByName.put("NumMsgBatchesRcvd", 3);

		fieldMapById.put(20, 4);
		fieldMapByName.put("NumMsgsEnqueued", 4);

		fieldMapById.put(21, 5);
		fieldMapByName.put("NumMsgsSent", 5);

		fieldMapById.put(22, 6);
		fieldMapByName.put("NumFlushesSync", 6);

		fieldMapById.put(23, 7);
		fieldMapByName.put("NumMsgsFlushedSync", 7);

		fieldMapById.put(24, 8);
		fieldMapByName.put("NumFlushesAsync", 8);

		fieldMapById.put(25, 9);
		fieldMapByName.put("NumAsyncFlushCompletions", 9);

		fieldMapById.put(26, 10);
		fieldMapByName.put("NumMsgsFlushedAsync", 10);

		fieldMapById.put(27, 11);
		fieldMapByName.put("NumStabilityRcvd", 11);

		fieldMapById.put(28, 12);
		fieldMapByName.put("NumStabilityInBatchesRcvd", 12);

		fieldMapById.put(29, 13);
		fieldMapByName.put("NumStabilityBatchesRcvd", 13);

		fieldMapById.put(30, 14);
		fieldMapByName.put("NumPacketsRcvd", 14);

		fieldMapById.put(31, 15);
		fieldMapByName.put("NumCommits", 15);

		fieldMapById.put(32, 16);
		fieldMapByName.put("NumRollbacks", 16);

		fieldMapById.put(33, 17);
		fieldMapByName.put("NumClients", 17);

		fieldMapById.put(34, 18);
		fieldMapByName.put("NumChannelsUp", 18);

		fieldMapById.put(35, 19);
		fieldMapByName.put("NumBindingFailures", 19);

		fieldMapById.put(46, 20);
		fieldMapByName.put("DetachedCommit", 20);

		fieldMapById.put(48, 21);
		fieldMapByName.put("Internal", 21);

		fieldMapById.put(49, 22);
		fieldMapByName.put("NumAcksSent", 22);

		fieldMapById.put(16, 23);
		fieldMapByName.put("BusBindingName", 23);

		fieldMapById.put(36, 24);
		fieldMapByName.put("CreateToSendLatencies", 24);

		fieldMapById.put(37, 25);
		fieldMapByName.put("SendToSerializeLatencies", 25);

		fieldMapById.put(38, 26);
		fieldMapByName.put("SerializeLatencies", 26);

		fieldMapById.put(39, 27);
		fieldMapByName.put("SerializeToWireLatencies", 27);

		fieldMapById.put(40, 28);
		fieldMapByName.put("WireLatencies", 28);

		fieldMapById.put(41, 29);
		fieldMapByName.put("WireToDeserializeLatencies", 29);

		fieldMapById.put(42, 30);
		fieldMapByName.put("DeserializeLatencies", 30);

		fieldMapById.put(43, 31);
		fieldMapByName.put("DeserializeToReceiveLatencies", 31);

		fieldMapById.put(44, 32);
		fieldMapByName.put("OriginToReceiveLatencies", 32);

		fieldMapById.put(45, 33);
		fieldMapByName.put("WireToWireLatencies", 33);

		fieldMapById.put(47, 34);
		fieldMapByName.put("DisruptorStats", 34);

		fieldMapById.put(50, 35);
		fieldMapByName.put("SendToPollLatencies", 35);

		fieldMapById.put(51, 36);
		fieldMapByName.put("WireSendLatencies", 36);

	}

	/** 
	 *  A ListField class for this entity.
	 */
	public final static class ListField extends XbufListField<SrvMonAppBusBindingStats>
	{
		private ListField(short id, String name)
		{
			super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
		}

		public static ListField create(short id, String name)
		{
			return new ListField(id, name);
		}

		/** Allocates an array of SrvMonAppBusBindingStats instances. */
		@Override
		protected final SrvMonAppBusBindingStats[] createTypeArray(int size) 
		{
			return new SrvMonAppBusBindingStats[size];
		}
	}

	/**
	 * A Field class for this entity.
	 */
	public final static class Field extends XbufVariableLengthField<SrvMonAppBusBindingStats>
	{
		private Field(short id, String name)
		{
			super(XbufField.Type.COMPOUND, id, name);
		}

		public static Field create(short id, String name)
		{
			return new Field(id, name);
		}

		/** Returns the serialized length of the entity. */
		@Override
		protected final int serializedLength(SrvMonAppBusBindingStats val)
		{
			return val != null ? val._container.getSerializedLength() : 0;
		}

		/** Serializes the specified entity into the specified buffer at the given offset. */
		@Override
		protected final int serialize(PktBuffer buffer, int offset, SrvMonAppBusBindingStats val)
		{
			return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
		}

		/** DeSerializes the specified entity into the specified buffer at the given offset. */
		@Override
		protected final SrvMonAppBusBindingStats deserialize(PktBuffer buffer, int offset, int length)
		{
			// Each decoded nested entity comes fresh from the pool with count 1, and the owning
			// field holds that reference.
			SrvMonAppBusBindingStats val = SrvMonAppBusBindingStats.create(); val.deserializeFromPacketBuffer(buffer, offset, length);
			return val;
		}

		/** Returns a string representation of this entity. */
		@Override
		protected final String toString(SrvMonAppBusBindingStats val)
		{
			return val.toString();
		}
	}

	/**
	 * An instance factory for entity of this type. Used by pool when pool
	 * needs to create instances of this entity.
	 */
	private final static class Factory implements UtlPool.Factory<SrvMonAppBusBindingStats>
	{
		/**
		 * Creates a new pool item.
		 * <p />
		 *
		 * @param obj
		 * 		object used by the get call as a parameter; ignored.
		 */
		@Override
		public final SrvMonAppBusBindingStats createItem(Object obj)
		{
			return new SrvMonAppBusBindingStats();
		}

		/**
		 * Creates a new array of specified size with items of this type.
		 * <p />
		 *
		 * @param size
		 *		size of the array to create.
		 *
		 * @return
		 *		array of the specified size.
		 */
		@Override
		public final SrvMonAppBusBindingStats[] createItemArray(int size)
		{
			return new SrvMonAppBusBindingStats[size];
		}
	}

}

package com.prilavia.server.mon;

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
import com.prilavia.xbuf.XbufVariableIntField;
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
@AdmFactoryInfo(factoryClass = SrvMonFactory.class, typeId = 209, vfid = 32, ofid = 32)
/**
 * This is the generated representation of the XBuf
 * Domain Message
 * com.prilavia.server.mon.SrvMonAppEventMultiplexerFeederQueueStats.
 */
@JsonPropertyOrder({ "size", "decongestCount", "owner", "offerToPollLatencies" })
public final class SrvMonAppEventMultiplexerFeederQueueStats implements IXbufDesyncer, UtlPool.Item<SrvMonAppEventMultiplexerFeederQueueStats>, ISrvMonAppEventMultiplexerFeederQueueStats {

	/* Initial Backing Buffer size for instances of SrvMonAppEventMultiplexerFeederQueueStats. Tunable by the heuristic settings for <SrvMonAppEventMultiplexerFeederQueueStats> under the key: <initialbackingbuffersize>. Defaults to 256 bytes. */
	private final static int initialBackingBufferSize = XbufHeuristics.getProperty(SrvMonAppEventMultiplexerFeederQueueStats.class, "initialbackingbuffersize", 256);

	/** Static Accessor for an empty array of SrvMonAppEventMultiplexerFeederQueueStats. */
	public final static SrvMonAppEventMultiplexerFeederQueueStats[] EMPTY_ARRAY = new SrvMonAppEventMultiplexerFeederQueueStats[0];

	private XbufFieldContainer _container;

	private int _lateSyncBoundary;

	private final XbufVariableShortField _fldXRogType;
	
	private final XbufVariableIntField _fldSize;
	
	private final XbufVariableIntField _fldDecongestCount;
	
	private final XbufStringField _fldOwner;
	
	private final SrvMonIntSeries.Field _fldOfferToPollLatencies;
	

	private final XbufSchema _schema = createSchema();

	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;

	private static long[] _fieldInterestBitmask;

	private static volatile boolean _objectInstantiated = false;

	private boolean _isDirty;

	private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonAppEventMultiplexerFeederQueueStats.class);
	private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonAppEventMultiplexerFeederQueueStats.class);

	private final static Factory _factory = new Factory();
	private final static UtlPool<SrvMonAppEventMultiplexerFeederQueueStats> _entityPool = UtlPool.create("xbuf.entity", "SrvMonAppEventMultiplexerFeederQueueStatsXbufEntity.0.209", _factory, XbufHeuristics.configurePoolParams(SrvMonAppEventMultiplexerFeederQueueStats.class, UtlPool.Params.create().setThreaded(true)));

	private final UtlReferenceTracker _refTracker;
	private final AtomicInteger _ownershipCount;
	private UtlPool<SrvMonAppEventMultiplexerFeederQueueStats> _pool;

	private boolean readOnly;

	// The map is sized for the five fields, with a minimum load of 0 and a maximum load of 0.5.
	private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(5,0,0.5);
	private final static Map<String,Integer> fieldMapByName = new HashMap<String,Integer>(5);

	private final static class Factory implements UtlPool.Factory<SrvMonAppEventMultiplexerFeederQueueStats> {

		public SrvMonAppEventMultiplexerFeederQueueStats createItem(final Object optionalContext) {
			return new SrvMonAppEventMultiplexerFeederQueueStats(initialBackingBufferSize);
		}

		public SrvMonAppEventMultiplexerFeederQueueStats[] createItemArray(final int size) {
			return new SrvMonAppEventMultiplexerFeederQueueStats[size];
		}
	}

	/** Default Constructor. */
	public SrvMonAppEventMultiplexerFeederQueueStats() {
		this(initialBackingBufferSize);
	}

	/**
	 * Constructs a new mutable instance of SrvMonAppEventMultiplexerFeederQueueStats with the fields
	 * initialized.
	 *
	 * @param initialBackingBufferSize the initial size of the backing buffer.
	 *
	 */
	public SrvMonAppEventMultiplexerFeederQueueStats(final int initialBackingBufferSize) {
		_fldXRogType = _schema.field("XRogType");
		_fldSize = _schema.field("Size");
		_fldDecongestCount = _schema.field("DecongestCount");
		_fldOwner = _schema.field("Owner");
		_fldOfferToPollLatencies = _schema.field("OfferToPollLatencies");
		_fieldBitmask = new long[] { 0 };

		// From here on, setFieldInterest and optimizeFor throw. The flag is static, so it covers
		// every instance of the class.
		_objectInstantiated = true;

		varintDesyncLength = new XbufField.VarintDesyncLength();

		_refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
		_ownershipCount = new AtomicInteger(0);

		// The container's schema takes the static interest bitmask as it stands now. A null
		// bitmask means all fields are of interest.
		_container = XbufFieldContainer.create(PktBuffer.create((IOElasticBuffer.Sizer) null, initialBackingBufferSize, true))
			.setDesyncer(this)
			.setSchema(_schema.setFieldInterest(_fieldInterestBitmask));

		// The boundary is cached once per instance and is used by sync to decide which fields to
		// write.
		_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
	}

	/** Static Factory method to pull an instance of SrvMonAppEventMultiplexerFeederQueueStats from the object pool. */
	public static SrvMonAppEventMultiplexerFeederQueueStats create() {
		// Pooled instances start with one reference owned by the caller, who must release it with
		// dispose().
		return _entityPool.get(null).undispose();
	}

	/** Static Factory method to pull an instance of SrvMonAppEventMultiplexerFeederQueueStats from the object pool
	 *
	 * @param serializedContainer a buffer containing a serialized XBuf container
	 * @param desyncPolicy how the fields should be desynced (see {@link XbufDesyncPolicy})
	 */
	public static SrvMonAppEventMultiplexerFeederQueueStats createFromSerializedXbufContainer(final byte[] serializedContainer, final XbufDesyncPolicy desyncPolicy) {
		final SrvMonAppEventMultiplexerFeederQueueStats entity = create();
		// The bytes are copied in at offset 0 and then parsed with the given policy. The caller
		// owns the returned pooled instance.
		entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
		entity._container.desync(desyncPolicy);
		return entity;
	}

	/** Static Factory method to pull an instance of SrvMonAppEventMultiplexerFeederQueueStats from the object pool
	 *
	 * @param serializedContainer a buffer containing a serialized XBuf container
	 */
	public static SrvMonAppEventMultiplexerFeederQueueStats createFromSerializedXbufContainer(final byte[] serializedContainer) {
		// The single-argument overload always uses the Copy policy.
		return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
	}

	/** Static Factory method to pull an instance of SrvMonAppEventMultiplexerFeederQueueStats from the object pool
	 *
	 * @param serializedContainer a buffer containing a serialized XBuf container
	 * @param desyncPolicy how the fields should be desynced (see {@link XbufDesyncPolicy})
	 */
	public static SrvMonAppEventMultiplexerFeederQueueStats createFrom(final byte[] serializedContainer, final XbufDesyncPolicy desyncPolicy) {
		return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
	}

	/** Static Factory method to pull an instance of SrvMonAppEventMultiplexerFeederQueueStats from the object pool
	 *
	 * @param serializedContainer a buffer containing a serialized XBuf container
	 */
	public static SrvMonAppEventMultiplexerFeederQueueStats createFrom(final byte[] serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}

	/**
	 * Tunes the default desync policy of {@link XbufFieldContainer} for a particular
	 * XBuf class.
	 * @param val the new desync policy
	 */
	public final static void setDesyncPolicy(final XbufDesyncPolicy val) {
		_desyncPolicy = val;
	}

	/** Gets the default desync policy of {@link XbufFieldContainer} for this XBuf class. */
	public final static XbufDesyncPolicy getDesyncPolicy() {
		return _desyncPolicy;
	}

	/**
	 * Sets the fields of interest for the XBuf class. Note that this
	 * setting may only be set if an instance of the class has not yet been instantiated.
	 * By default, all Xbuf fields of the class are of interest.
	 *
	 * @param fieldIds the interesting field ids
	 */
	public final static void setFieldInterest(final java.util.List<Integer> fieldIds) {
		// The constructor passes the interest bitmask to the schema, so changing it after the
		// first instance would leave existing instances with a different filter. This is why it is
		// locked once any object exists.
		if (_objectInstantiated) {
			throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
		}
		_fieldInterestBitmask = new long[] { 0 };
		// Bit 0x1 (XRogType) is always of interest, whatever ids are passed. The remaining bits
		// follow schema order: 17 maps to 0x2, 18 to 0x4, 16 to 0x8 and 19 to 0x10.
		_fieldInterestBitmask[0] |= 0x1L;
		if (fieldIds.contains(17)) {
			_fieldInterestBitmask[0] |= 0x2L;
		}
		if (fieldIds.contains(18)) {
			_fieldInterestBitmask[0] |= 0x4L;
		}
		if (fieldIds.contains(16)) {
			_fieldInterestBitmask[0] |= 0x8L;
		}
		if (fieldIds.contains(19)) {
			_fieldInterestBitmask[0] |= 0x10L;
			// Interest in the nested series is set with the same id list, which is only forwarded
			// when field 19 itself is of interest.
			SrvMonIntSeries.setFieldInterest(fieldIds);
		}
	}

	private final void clearFieldReferences() {
		// Every deserialize and init path calls this before reset, releasing the nested series'
		// reference before the container drops it.
		if (getOfferToPollLatencies() != null) {
			getOfferToPollLatencies().dispose();
		}
	}

	/**
	 * Clears the content from all fields (including referenced components). This
	 * method is a heavy-hammer assignment to default values to all fields
	 * defined by this type. Note fields that manage references will dispose of
	 * them thus deleting any referenced component.
	 */
	public final void clearContent() {
		clearXRogType();
		clearSize();
		clearDecongestCount();
		clearOwner();
		// The nested series' content is cleared first, and only then is the series disposed
		// through clearOfferToPollLatencies.
		if (getOfferToPollLatencies() != null) {
			getOfferToPollLatencies().clearContent();
		}
		clearOfferToPollLatencies();
	}

	// Only bits 0x1 to 0x8 are kept for the scalar fields here. The nested series keeps its own
	// bitmask.
	public final void syncFieldBitmask() {
		if (hasXRogType()) {
			_fieldBitmask[0] |= 0x1L;
		} else {
			_fieldBitmask[0] &= ~0x1L;
		}
		if (hasSize()) {
			_fieldBitmask[0] |= 0x2L;
		} else {
			_fieldBitmask[0] &= ~0x2L;
		}
		if (hasDecongestCount()) {
			_fieldBitmask[0] |= 0x4L;
		} else {
			_fieldBitmask[0] &= ~0x4L;
		}
		if (hasOwner()) {
			_fieldBitmask[0] |= 0x8L;
		} else {
			_fieldBitmask[0] &= ~0x8L;
		}
		if (getOfferToPollLatencies() != null) {
			getOfferToPollLatencies().syncFieldBitmask();
		}
	}

	// A clear bit clears its field, so after this call the field values match the bitmask.
	public final void desyncFieldBitmask() {
		if ((_fieldBitmask[0] & 0x1L) == 0) {
			clearXRogType();
		}
		if ((_fieldBitmask[0] & 0x2L) == 0) {
			clearSize();
		}
		if ((_fieldBitmask[0] & 0x4L) == 0) {
			clearDecongestCount();
		}
		if ((_fieldBitmask[0] & 0x8L) == 0) {
			clearOwner();
		}
		if (getOfferToPollLatencies() != null) {
			getOfferToPollLatencies().desyncFieldBitmask();
		}
	}

	@JsonIgnore
	public final PktBuffer getBackingBuffer() {
		return _container.getBackingBuffer();
	}

	/**
	 * Sets the required optimizations for this XBuf class. May only be set prior to the first object of this class being instantiated.
	 * 
	 * @param val the optimization hints
	 */
	public final static void optimizeFor(final int val) {
		if (_objectInstantiated) {
			throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		}
		_optimizationHints = val;
	}

	public final void setAsReadOnly() {
		readOnly = true;

		// The read-only state is pushed down into the nested series, so it cannot be changed
		// through the getter either.
		if (getOfferToPollLatencies() != null) {
			getOfferToPollLatencies().setAsReadOnly();
		}
	}

	public final boolean getIsReadOnly() {
		return readOnly;
	}

	/**
	 * Sets fields using preserialized data. This method will effectively desync
	 * all specified fields but put off actually processing them until they are
	 * referenced by application code.
	 * <p>
	 * Note this method expects the passed in fields (if any) to be a valid
	 * back-to-back sequence of fully qualified xbuf fields i.e. an ID header
	 * wherein, the first field's ID and length are active. This allows the
	 * de-serializer to determine correct boundaries for the fields.
	 * </p>
	 * @param buffer raw serialized data
	 */
	public final void setPreserializedFields(final PktBuffer buffer) {
		final int length = buffer.getLength();
		if (length > 0) {
			final IOBuffer iobuf = buffer.getIOBuffer();
			final ByteBuffer bytebuf = iobuf.takeBuffer();

			final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
			try {
				// FrameContainer is forced only for this call. The previous policy is restored in
				// the finally block even if parsing throws.
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				try {
					// The limit restricts parsing to the first length bytes of the taken buffer.
					// The buffer is released in the finally block on both success and failure.
					bytebuf.limit(length);
					deserializeFromByteBuffer(bytebuf);
				}
				finally {
					iobuf.releaseBuffer();
				}
			}
			finally {
				_container.setDesyncPolicy(desyncPolicy);
			}
		}
		else {
			final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
			try {
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				// A zero-length input still runs a full deserialize with the empty array, which
				// resets the container and drops any nested series.
				deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
			}
			finally {
				_container.setDesyncPolicy(desyncPolicy);
			}
		}
	}

	public final static int getXRogTypeFieldId() {
		return 1;
	}

	/**
	 * Setter for the XRogType property
	 */
	@JsonProperty("xRogType")
	public final void setXRogType(final short val) {
		// Every mutator checks read-only first, so a read-only node throws before any field
		// changes.
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldXRogType.setValue(val);
		
		_isDirty = true;
	}

	/**
	 * Getter for the XRogType property
	 */
	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getXRogType() {
		return _fldXRogType.getValue();
	}

	/**
	 * Sets the XRogType property from the given field
	 * @param val the field to copy the value from
	 */
	@JsonIgnore
	public final void setXRogTypeFrom(final XbufVariableShortField val) {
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
	 * Getter for field-object XRogType property
	 */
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

	public final static int getSizeFieldId() {
		return 17;
	}

	/**
	 * Setter for the Size property
	 */
	@Override
	@JsonProperty("size")
	public final void setSize(final int val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldSize.setValue(val);
		
		_isDirty = true;
	}

	/**
	 * Getter for the Size property
	 */
	@Override
	@JsonProperty("size")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final int getSize() {
		return _fldSize.getValue();
	}

	/**
	 * Sets the Size property from the given field
	 * @param val the field to copy the value from
	 */
	@JsonIgnore
	public final void setSizeFrom(final XbufVariableIntField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}

		_fldSize.setValueFrom(val);
		
		_isDirty = true;
	}

	/**
	 * Getter for field-object Size property
	 */
	@JsonIgnore
	public final XbufVariableIntField getSizeField() {
		return _fldSize;
	}

	@Override
	public final boolean hasSize() {
		return _fldSize.hasValue();
	}

	@Override
	public final void clearSize() {
		_fldSize.clearValue();
		
		_isDirty = true;
	}

	public final static int getDecongestCountFieldId() {
		return 18;
	}

	/**
	 * Setter for the DecongestCount property
	 */
	@Override
	@JsonProperty("decongestCount")
	public final void setDecongestCount(final int val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldDecongestCount.setValue(val);
		
		_isDirty = true;
	}

	/**
	 * Getter for the DecongestCount property
	 */
	@Override
	@JsonProperty("decongestCount")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final int getDecongestCount() {
		return _fldDecongestCount.getValue();
	}

	/**
	 * Sets the DecongestCount property from the given field
	 * @param val the field to copy the value from
	 */
	@JsonIgnore
	public final void setDecongestCountFrom(final XbufVariableIntField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}

		_fldDecongestCount.setValueFrom(val);
		
		_isDirty = true;
	}

	/**
	 * Getter for field-object DecongestCount property
	 */
	@JsonIgnore
	public final XbufVariableIntField getDecongestCountField() {
		return _fldDecongestCount;
	}

	@Override
	public final boolean hasDecongestCount() {
		return _fldDecongestCount.hasValue();
	}

	@Override
	public final void clearDecongestCount() {
		_fldDecongestCount.clearValue();
		
		_isDirty = true;
	}

	public final static int getOwnerFieldId() {
		return 16;
	}

	/**
	 * Setter for the Owner property
	 */
	@Override
	@JsonProperty("owner")
	public final void setOwner(final String val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Passing null clears the field rather than storing a null string.
		if (val != null) {
			_fldOwner.setValue(val);
		} else {
			_fldOwner.clearValue();
		}
		
		_isDirty = true;
	}

	/**
	 * Getter for the Owner property
	 */
	@Override
	@JsonProperty("owner")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getOwner() {
		return _fldOwner.getValue();
	}

	/**
	 * Lends a reference to the immutable source XString to the field. This method may only be used
	 * when the field can be assured that the string's value will 'live' as long as the field
	 * itself.
	 *
	 * @param val the val to copy
	 *
	 */
	@Override
	@JsonIgnore
	public final void lendOwner(final XString val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// A null, uninitialized or null-valued XString clears the field. A real value must be
		// immutable because the field keeps a reference to it rather than a copy.
		if (val != null && val.isInitialized() && !val.isNull()) {
			if (!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			_fldOwner.setValue(val);
			
			_isDirty = true;
		} else {
			setOwner((String) null);
		}
	}

	/**
	 * Sets the field from a long value
	 *
	 * @param val the value to set
	 */
	@Override
	@JsonIgnore
	public final void setOwnerFrom(final long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldOwner.setValueFrom(val);
		
		_isDirty = true;
	}

	/**
	 * Gets a copy of the field into the target object
	 *
	 * @param factory the string factory to use for creating a default value
	 * @return pooled JString with the corresponding data or null
	 */
	@Override
	@JsonIgnore
	public final <T extends XString> T getOwnerTo(final XString.Factory<T> factory) {
		if (_fldOwner.hasValue()) {
			// A new instance is made from the factory only when a value exists. Otherwise null is
			// returned.
			final T to = factory.create(false);
			_fldOwner.getValueTo(to);
			return to;
		}
		return null;

	}

	/**
	 * Copies data into the field from the source object
	 *
	 * @param val the val to copy
	 *
	 */
	@Override
	@JsonIgnore
	public final void setOwnerFrom(final XString val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// A null XString, or one whose value is null, clears the field.
		if ((val != null) && !val.isNull()) {
			_fldOwner.setValueFrom(val);
		} else {
			_fldOwner.clearValue();
		}
		
		_isDirty = true;
	}

	/**
	 * Gets a copy of the field's value into the given object
	 *
	 * @param val the object to copy the value into
	 *
	 */
	@Override
	@JsonIgnore
	public final void getOwnerTo(final XString val) {
		_fldOwner.getValueTo(val);
	}

	/**
	 * Returns a reference to the raw underlying value
	 * @return an unsafe reference to the field's value (null if there is none)
	 */
	@Override
	@JsonIgnore
	public final XString getOwnerUnsafe() {
		return _fldOwner.getRawValue();
	}

	/**
	 * Sets the Owner property from the given field
	 * @param val the field to copy the value from
	 */
	@JsonIgnore
	public final void setOwnerFrom(final XbufStringField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}

		_fldOwner.setValueFrom(val);
		
		_isDirty = true;
	}

	/**
	 * Getter for field-object Owner property
	 */
	@JsonIgnore
	public final XbufStringField getOwnerField() {
		return _fldOwner;
	}

	@Override
	public final boolean hasOwner() {
		return _fldOwner.hasValue();
	}

	@Override
	public final void clearOwner() {
		_fldOwner.clearValue();
		
		_isDirty = true;
	}

	public final static int getOfferToPollLatenciesFieldId() {
		return 19;
	}

	/**
	 * Setter for the OfferToPollLatencies property
	 */
	@Override
	@JsonProperty("offerToPollLatencies")
	public final void setOfferToPollLatencies(final SrvMonIntSeries val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		final SrvMonIntSeries _val = getOfferToPollLatencies();
		// The setter takes over the caller's reference. The previous series is disposed unless the
		// same instance is being set again, so it is never released twice for one hold.
		if (_val != null && val != _val) {
			_val.dispose();
		}
		// Passing null clears the field. The previous series has already been disposed above.
		if (val != null) {
			_fldOfferToPollLatencies.setValue(val);
		} else {
			_fldOfferToPollLatencies.clearValue();
		}
		
		_isDirty = true;
	}

	/**
	 * Sets the field to the given object, acquiring a reference to it on
	 * behalf of the field.
	 */
	@Override
	public final void lendOfferToPollLatencies(final SrvMonIntSeries val) {
		if (val != null) {
			// The extra reference is acquired for the field, so the caller keeps its own reference
			// and must still dispose it.
			val.acquire();
		}
		setOfferToPollLatencies(val);
	}

	/**
	 * Getter for the OfferToPollLatencies property
	 */
	@Override
	@JsonProperty("offerToPollLatencies")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final SrvMonIntSeries getOfferToPollLatencies() {
		return _fldOfferToPollLatencies.getValue();
	}

	/**
	 * Copies the field's value into the given object, or clears the target
	 * if the field has no value.
	 *
	 * @param to the target object to copy the value into
	 *
	 */
	@Override
	@JsonIgnore
	public final void getOfferToPollLatenciesTo(final SrvMonIntSeries to) {
		if (hasOfferToPollLatencies()) {
			// The field's series is copied into the target, and the target keeps its own
			// ownership. Without a value, the target is cleared instead, so it never keeps stale
			// data.
			getOfferToPollLatencies().copyInto(to);
		} else {
			to.clearContent();
		}
	}

	/**
	 * Transfers the ownership to the referenced entity to the caller. Note this method will return
	 * null if no valid reference exists.
	 */
	@Override
	public final SrvMonIntSeries takeOfferToPollLatencies() {
		final SrvMonIntSeries val = getOfferToPollLatencies();
		if (val != null) {
			// The caller gets its own reference through acquire and must dispose it. The field
			// still holds the series.
			val.acquire();
		}
		return val;
	}

	@Override
	public final boolean hasOfferToPollLatencies() {
		return _fldOfferToPollLatencies.hasValue();
	}

	@Override
	public final void clearOfferToPollLatencies() {
		// The series is disposed before the field is cleared, releasing the reference this field
		// held.
		final SrvMonIntSeries _val = getOfferToPollLatencies();
		if (_val != null) {
			_val.dispose();
		}
		_fldOfferToPollLatencies.clearValue();
		
		_isDirty = true;
	}

	public final boolean isDirty() {
		return _isDirty;
	}

	// The array position becomes each field's schema index (0 to 4). It must match the maps filled
	// in the static block, the bitmask bits and the guards in sync.
	public final static XbufSchema createSchema() {
		final XbufField[] fields = new XbufField[5];
		fields[0] = XbufVariableShortField.create((short)1, "XRogType");
		fields[1] = XbufVariableIntField.create((short)17, "Size");
		fields[2] = XbufVariableIntField.create((short)18, "DecongestCount");
		fields[3] = XbufStringField.create((short)16, "Owner");
		fields[4] = SrvMonIntSeries.Field.create((short)19, "OfferToPollLatencies");
		return XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}

	/**
	 * Serializes the object into the target packet buffer at the specified offset
	 * and returns the number of bytes serialized.
	 *
	 * @param buffer the serialization buffer
	 * @param offset where to begin serialization
	 * @return the serialized length
	 */
	private final int serializeToPacketBuffer(final PktBuffer buffer, final int offset) {
		sync();
		final PktBuffer containerBuffer = _container.getBackingBuffer();
		final int length = containerBuffer.getLength();
		buffer.putFrom(offset, containerBuffer, 0, length);
		return length;
	}

	/**
	 * Returns the serialized object in byte array form
	 *
	 * @return the serialized object in byte array form
	 */
	public final byte[] serializeToByteArray() {
		sync();
		final PktBuffer containerBuffer = _container.getBackingBuffer();
		// The array is sized to the synced buffer length, so it holds exactly the serialized
		// bytes.
		final byte[] array = new byte[containerBuffer.getLength()];
		containerBuffer.getTo(0, array, 0, array.length);
		return array;
	}

	/**
	 * Returns the serialized object in a byte buffer
	 *
	 * @return the serialized object in a byte buffer
	 */
	public final ByteBuffer serializeToByteBuffer() {
		sync();
		final PktBuffer containerBuffer = _container.getBackingBuffer();
		final ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
		containerBuffer.getTo(0, buffer, buffer.capacity());
		return buffer;
	}

	/**
	 * Returns the serialized object in an IOBuffer. The caller is responsible for disposing
	 * of the IOBuffer when finished with it.
	 *
	 * @param useNative whether the IOBuffer should be created with native memory
	 * @return the serialized object in a IOBuffer.
	 */
	public final IOBuffer serializeToIOBuffer(final boolean useNative) {
		sync();
		final PktBuffer containerBuffer = _container.getBackingBuffer();
		// The caller owns the returned IOBuffer and must dispose it.
		final IOBuffer ioBuffer = IOBuffer.create(containerBuffer.getLength(), useNative);
		containerBuffer.getTo(0, ioBuffer.getBufferUnsafe(), containerBuffer.getLength());
		return ioBuffer;
	}

	public final boolean isBufferBacked() {
		return true;
	}

	@JsonIgnore
	public final int getSerializeToNativeLength() {
		// sync runs first, so the reported length matches what serializeToNative will write.
		sync();
		return _container.getBackingBuffer().getLength();
	}

	public final int serializeToNative(final long address, final int addressOffset) {
		sync();
		final PktBuffer containerBuffer = _container.getBackingBuffer();
		final int length = containerBuffer.getLength();
		containerBuffer.getToNative(0, address, addressOffset, length);
		return length;
	}

	private final SrvMonAppEventMultiplexerFeederQueueStats deserializeFromPacketBuffer(final PktBuffer buffer, final int offset, final int length, final XbufDesyncPolicy desyncPolicy) {
		// Nested references are released, the container is reset, the bytes are copied in at
		// offset 0, and then parsed. The object ends up clean, not dirty, because it now matches
		// its buffer.
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, buffer, offset, length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	private final SrvMonAppEventMultiplexerFeederQueueStats deserializeFromPacketBuffer(final PktBuffer buffer, final int offset, final int length) {
		return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
	}

	public final SrvMonAppEventMultiplexerFeederQueueStats deserializeFromIOElasticBuffer(final IOElasticBuffer buffer, final int offset, final int length, final XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, buffer, offset, length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	public final SrvMonAppEventMultiplexerFeederQueueStats deserializeFromIOElasticBuffer(final IOElasticBuffer buffer, final int offset, final int length) {
		return deserializeFromIOElasticBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
	}

	/**
	 * Deserializes this object on top of an existing serialized byte array
	 *
	 * @param array the serialized byte array buffer
	 *
	 * @param desyncPolicy see {@link com.prilavia.xbuf.XbufDesyncPolicy}
	 *
	 * @return this object
	 */
	public final SrvMonAppEventMultiplexerFeederQueueStats deserializeFromByteArray(final byte[] array, final XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, array, 0, array.length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	/**
	 * Deserializes this object on top of an existing serialized byte array
	 *
	 * @param array the serialized byte array buffer
	 *
	 * @return this object
	 */
	public final SrvMonAppEventMultiplexerFeederQueueStats deserializeFromByteArray(final byte[] array) {
		return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
	}

	/**
	 * Deserializes this object on top of an existing serialized byte buffer
	 *
	 * @param buffer the serialized byte buffer
	 *
	 * @param desyncPolicy see {@link com.prilavia.xbuf.XbufDesyncPolicy}
	 *
	 * @return this object
	 */
	public final SrvMonAppEventMultiplexerFeederQueueStats deserializeFromByteBuffer(final ByteBuffer buffer, final XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	/**
	 * Deserializes this object on top of an existing serialized byte buffer
	 *
	 * @param buffer the serialized byte buffer
	 *
	 * @return this object
	 */
	public final SrvMonAppEventMultiplexerFeederQueueStats deserializeFromByteBuffer(final ByteBuffer buffer) {
		return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
	}

	/**
	 * Deserializes this object on top of an existing serialized native byte buffer
	 *
	 * @param address the address of the serialized buffer
	 * @param offset the offset within the buffer to start deserializing from
	 * @param length the number of bytes to deserialize
	 * @param desyncPolicy see {@link com.prilavia.xbuf.XbufDesyncPolicy}
	 *
	 * @return this object
	 */
	public final SrvMonAppEventMultiplexerFeederQueueStats deserializeFromNative(final long address, final int offset, final int length, final XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFromNative(0, address, offset, length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	/**
	 * Deserializes this object on top of an existing serialized native byte buffer
	 *
	 * @param address the address of the serialized buffer
	 * @param offset the offset within the buffer to start deserializing from
	 * @param length the number of bytes to deserialize
	 *
	 * @return this object
	 */
	public final SrvMonAppEventMultiplexerFeederQueueStats deserializeFromNative(final long address, final int offset, final int length) {
		return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
	}

	// Hint bit 1 hands the whole sync to the container. Otherwise the backing buffer is rewritten
	// only when a setter or clear has marked the object dirty since the last sync or deserialize.
	public final void sync() {
		if ((_optimizationHints & 1) == 1) {
			_container.sync();
		} else {
			if (!_isDirty) {
				return;
			}
			final PktBuffer buffer = _container.getBackingBuffer();
			int pos = _container.syncPrepare();
			try {
				// A boundary of Integer.MAX_VALUE means no field index lies at or past it, so
				// there is nothing to write. syncDone still runs and the dirty flag is still reset
				// in the finally block.
				if (_lateSyncBoundary == Integer.MAX_VALUE) {
					return;
				}
				final boolean[] hasValues = _container.getHasValues();
				// Each guard compares the field's schema index (0 to 4) with the late-sync
				// boundary. Only fields at or after the boundary are written here, and only those
				// holding a value. For example, with a boundary of 2, only DecongestCount, Owner
				// and OfferToPollLatencies can be written.
				if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
					pos += _fldXRogType.sync(buffer, pos);
				}
				if (1 >= _lateSyncBoundary && hasValues[_fldSize.index]) {
					pos += _fldSize.sync(buffer, pos);
				}
				if (2 >= _lateSyncBoundary && hasValues[_fldDecongestCount.index]) {
					pos += _fldDecongestCount.sync(buffer, pos);
				}
				if (3 >= _lateSyncBoundary && hasValues[_fldOwner.index]) {
					pos += _fldOwner.sync(buffer, pos);
				}
				if (4 >= _lateSyncBoundary && hasValues[_fldOfferToPollLatencies.index]) {
					pos += _fldOfferToPollLatencies.sync(buffer, pos);
				}
			} finally {
				_container.syncDone();
				_isDirty = false;
			}
		}
	}

	public final int desync(final PktBuffer buffer, final int pos, final boolean frameOnly) {
		// With hint bit 1 set, the container syncs and desyncs the fields itself, so this
		// hand-written pass consumes nothing. Hint bit 2 also turns it off.
		if ((_optimizationHints & 1) == 1) {
			return 0;
		}
		if ((_optimizationHints & 2) == 2) {
			return 0;
		}
		final int limit = buffer.getLength();
		short fieldId;
		int len = 0;
		// An empty range, or a start position at or beyond the buffer length, consumes nothing and
		// returns 0.
		if (pos + len >= limit) {
			return len;
		}
		// Fields are read only in the fixed order 1, 17, 18, 16, 19, the same order sync writes
		// them. Each block runs only when the next id matches its expected one. A field that
		// arrives out of that order, or has an unknown id, ends parsing, and the bytes consumed so
		// far are returned.
		fieldId = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		if (fieldId == 1) {
			// A null interest bitmask means every field is of interest. Otherwise a field whose
			// bit is clear is skipped by its encoded length, so later fields still line up. The
			// same applies to each field below.
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x1L) != 0) ? _fldXRogType.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) {
				return len;
			}
			fieldId = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (fieldId == 17) {
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x2L) != 0) ? _fldSize.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) {
				return len;
			}
			fieldId = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (fieldId == 18) {
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x4L) != 0) ? _fldDecongestCount.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) {
				return len;
			}
			fieldId = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (fieldId == 16) {
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x8L) != 0) ? _fldOwner.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) {
				return len;
			}
			fieldId = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (fieldId == 19) {
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x10L) != 0) ? _fldOfferToPollLatencies.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) {
				return len;
			}
			fieldId = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		return len;
	}

	@Override
	public final SrvMonAppEventMultiplexerFeederQueueStats init() {
		// Resetting here returns a pooled instance to its empty, writable, clean state before
		// reuse.
		clearFieldReferences();
		_container.reset();
		Arrays.fill(_fieldBitmask, 0);
		
		readOnly = false;
		_isDirty = false;

		return this;
	}

	@Override
	public final SrvMonAppEventMultiplexerFeederQueueStats setPool(final UtlPool<SrvMonAppEventMultiplexerFeederQueueStats> pool) {
		_pool = pool;
		return this;
	}

	public final UtlPool<SrvMonAppEventMultiplexerFeederQueueStats> getPool() {
		return _pool;
	}

	public final boolean isReferenceCounted() {
		return true;
	}

	/**
	 * Acquire ownership of the reference counted object. The caller is responsible
	 * for calling {@link #dispose()} when it is no longer using this instance.
	 */
	public final SrvMonAppEventMultiplexerFeederQueueStats acquire() {
		final int val = _ownershipCount.incrementAndGet();
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED) {
			if (_refTracker != null) {
				_refTracker.onAcquire(val);
			}
		}
		// create() starts the count at 1 through undispose, so a live pooled entity reaches at
		// least 2 here. A result of 1 or less means the count had already dropped to 0 or below,
		// which means the entity was disposed. Entities that were never pooled (_pool null) skip
		// this check.
		if ((val <= 1) && (_pool != null)) {
			throw new IllegalStateException("attempt to acquire an already disposed entity");
		}
		return this;
	}

	/**
	 * Reports the ownership count of this object
	 */
	public final int getOwnerCount() {
		return _ownershipCount.get();
	}

	/**
	 * Releases ownership of the reference counted object. The actual return of
	 * the instance to the pool only occurs when this method has been called as
	 * many times as the number of calls made to {@link #acquire()}.
	 */
	public final void dispose() {
		final int val = _ownershipCount.decrementAndGet();
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED) {
			if (_refTracker != null) {
				_refTracker.onDispose(val);
			}
		}
		// A count below zero means dispose was called more times than acquire plus the initial
		// create reference. This is enforced only for pooled entities.
		if (val < 0 && _pool != null) {
			throw new IllegalStateException("attempt to dispose an already disposed entity");
		}
		// The last release returns the entity to its pool. After this the instance may be handed
		// out again, so the caller must not touch it.
		if (val == 0 && _pool != null) {
			_pool.put(this);
		}
	}

	private final SrvMonAppEventMultiplexerFeederQueueStats undispose() {
		// getAndSet sets the count to 1 for the new owner in a single step and reports the
		// previous count. A pooled entity must come back with a count of exactly 0.
		final int val = _ownershipCount.getAndSet(1);
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED) {
			if (_refTracker != null) {
				_refTracker.onInit(1);
			}
		}
		if (val != 0 && _pool != null) {
			throw new IllegalStateException("attempt to undispose an entity that's not disposed");
		}
		return this;
	}

	/**
	 * Gets a clone of SrvMonAppEventMultiplexerFeederQueueStats.
	 *
	 * @return a new SrvMonAppEventMultiplexerFeederQueueStats instance with the same field data
	 */
	@Override
	public final Object clone() {
		final SrvMonAppEventMultiplexerFeederQueueStats clonee = create();
		if (hasXRogType()) {
			clonee.setXRogType(getXRogType());
		}
		if (hasSize()) {
			clonee.setSize(getSize());
		}
		if (hasDecongestCount()) {
			clonee.setDecongestCount(getDecongestCount());
		}
		if (hasOwner()) {
			clonee.setOwner(getOwner());
		}
		final SrvMonIntSeries clonedOfferToPollLatencies = getOfferToPollLatencies();
		if (clonedOfferToPollLatencies != null) {
			// The nested series is cloned, not shared, so the clone and the source each own a
			// separate series.
			clonee.setOfferToPollLatencies((SrvMonIntSeries)clonedOfferToPollLatencies.clone());
		} else {
			// CLEARING OUT FIELD - WANT IT TO GET CLEANED UP
			clonee.setOfferToPollLatencies(null);
		}
		return clonee;
	}

	/**
	 * Gets a pooled copy of SrvMonAppEventMultiplexerFeederQueueStats.
	 *
	 * @return the copy
	 */
	public final SrvMonAppEventMultiplexerFeederQueueStats copy() {
		final SrvMonAppEventMultiplexerFeederQueueStats copy = create();
		copyInto(copy);
		return copy;
	}

	/**
	 * Copy this SrvMonAppEventMultiplexerFeederQueueStats into the given one.
	 *
	 * @param copy the target to copy into
	 */
	public final void copyInto(final SrvMonAppEventMultiplexerFeederQueueStats copy) {
		if (copy.readOnly) {
			throw new IllegalStateException("target is read only");
		}
		sync();
		// The copy goes through the serialized bytes. The source is synced first so that pending
		// setter changes are included. A read-only target is rejected before any work is done.
		copy.deserializeFromIOElasticBuffer(getBackingBuffer(), 0, getBackingBuffer().getLength());
	}

	public final boolean isValid() {
		return true;
	}

	public final void getValidationErrors(final List<XString> results, final String errorPrefix) {
		
	}
	private final XbufField.VarintDesyncLength varintDesyncLength;				
	

	/**
	 * Output a string representation of this type.
	 */
	@Override
	public final String toString() {
		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

		final StringBuilder builder = new StringBuilder();
		builder.append("{");
		// c counts the fields appended so far, so a comma goes before every field except the
		// first.
		int c = 0;
		
		if (hasXRogType()) {
			builder.append(0 == (c++) ? "" : ",").append("XRogType").append("=").append(getXRogType());
		}
		if (hasSize()) {
			builder.append(0 == (c++) ? "" : ",").append("Size").append("=").append(getSize());
		}
		if (hasDecongestCount()) {
			builder.append(0 == (c++) ? "" : ",").append("DecongestCount").append("=").append(getDecongestCount());
		}
		if (hasOwner()) {
			builder.append(0 == (c++) ? "" : ",").append("Owner").append("=").append(getOwner());
		}
		if (hasOfferToPollLatencies()) {
			builder.append(0 == (c++) ? "" : ",").append("OfferToPollLatencies").append("=").append(getOfferToPollLatencies());
		}
		builder.append("}");
		return builder.toString();
	}

	/**
	 * Static accessor for SrvMonAppEventMultiplexerFeederQueueStats
	 */
	public final static class Field extends XbufVariableLengthField<SrvMonAppEventMultiplexerFeederQueueStats> {

		private Field(final short id, final String name) {
			// This field embeds a whole instance as a compound, variable-length value.
			super(Type.COMPOUND, id, name);
		}

		/**
		 * Static factory method
		 * @param id the tag id for the field
		 * @param name the name of the field
		 *
		 * @return a new field instance
		 */
		public final static Field create(final short id, final String name) {
			return new Field(id, name);
		}

		@Override
		protected final int serializedLength(final SrvMonAppEventMultiplexerFeederQueueStats val) {
			// A null value has a serialized length of 0 and writes nothing.
			return (val != null ? val._container.getSerializedLength() : 0);
		}

		@Override
		protected final int serialize(final PktBuffer buffer, final int offset, final SrvMonAppEventMultiplexerFeederQueueStats val) {
			return (val != null ? val.serializeToPacketBuffer(buffer, offset) : 0);
		}

		@Override
		protected final SrvMonAppEventMultiplexerFeederQueueStats deserialize(final PktBuffer buffer, final int offset, final int length) {
			// Each decoded value is a fresh pooled instance. Whoever holds the field value owns
			// its reference.
			final SrvMonAppEventMultiplexerFeederQueueStats val = SrvMonAppEventMultiplexerFeederQueueStats.create();
			val.deserializeFromPacketBuffer(buffer, offset, length);
			return val;
		}

		@Override
		protected final String toString(final SrvMonAppEventMultiplexerFeederQueueStats val) {
			return val.toString();
		}

	}

	/**
	 * Static accessor for SrvMonAppEventMultiplexerFeederQueueStats
	 */
	public final static class ListField extends XbufListField<SrvMonAppEventMultiplexerFeederQueueStats> {

		private ListField(final short id, final String name) {
			// Each list element is encoded with the single-value Field for the same id and name.
			super(Type.COMPOUND_LIST, id, name, Field.create(id, name));
		}

		/**
		 * Static factory method
		 * @param id the tag id for the field
		 * @param name the name of the field
		 *
		 * @return a new field instance
		 */
		public final static ListField create(final short id, final String name) {
			return new ListField(id, name);
		}

		@Override
		protected final SrvMonAppEventMultiplexerFeederQueueStats[] createTypeArray(final int size) {
			return new SrvMonAppEventMultiplexerFeederQueueStats[size];
		}

	}

	static {
		// Each wire id maps to its schema index, for example id 17 to index 1 and id 16 to index
		// 3. Ids are not in ascending order.
		fieldMapById.put(1,0);
		fieldMapByName.put("XRogType",0);
		fieldMapById.put(17,1);
		fieldMapByName.put("Size",1);
		fieldMapById.put(18,2);
		fieldMapByName.put("DecongestCount",2);
		fieldMapById.put(16,3);
		fieldMapByName.put("Owner",3);
		fieldMapById.put(19,4);
		fieldMapByName.put("OfferToPollLatencies",4);
	}
}

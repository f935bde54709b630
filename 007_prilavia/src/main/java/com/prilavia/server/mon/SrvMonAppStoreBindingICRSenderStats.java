/*
 * Holds a set of monitoring counters (puts, updates, removes, sends, commits, forks), a
 * detached-send flag, a short type tag and an optional nested SrvMonDisruptorStats, each stored as
 * a field of an xbuf container backed by a packet buffer. Setters write field values and mark the
 * object dirty. sync() encodes the dirty fields into the backing buffer, and every serializeTo
 * method calls sync() before copying those bytes out. The createFrom and deserialize paths copy
 * bytes into the backing buffer and call the container's desync, for which this object is
 * registered as desyncer; desync() walks the fields in a fixed id order and decodes or skips each
 * one according to a class-wide interest mask. Instances are pooled and reference counted:
 * create() draws one with an owner count of one, acquire() and dispose() move that count, and
 * reaching zero puts the object back in its pool.
 */
package com.prilavia.server.mon;

import cern.colt.map.OpenIntObjectHashMap;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.util.UtlPool;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufListField;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufVariableBooleanField;
import com.prilavia.xbuf.XbufVariableLengthField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

@AdmGenerated(encoding = "Xbuf", compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonFactory.class, vfid = 32, ofid = 32, typeId = 207)
@JsonPropertyOrder({
    "numPutsRecorded",
    "numUpdatesRecorded",
    "numRemovesRecorded",
    "numSendsRecorded",
    "numCommits",
    "detachedSend",
    "numForks",
    "disruptorStats"
})
public final class SrvMonAppStoreBindingICRSenderStats implements com.prilavia.xbuf.IXbufDesyncer, com.prilavia.util.UtlPool.Item<SrvMonAppStoreBindingICRSenderStats>, ISrvMonAppStoreBindingICRSenderStats {
	
	// Shared zero-length array, usable wherever an empty array of this type is needed without
	// allocating a new one.
	public static final SrvMonAppStoreBindingICRSenderStats[] EMPTY_ARRAY = new SrvMonAppStoreBindingICRSenderStats[0];

	// Field Members
	private XbufFieldContainer _container;
    // Schema index from which sync() writes fields itself, read once from the container in the
    // constructor; Integer.MAX_VALUE makes sync() write no field at all.
    private int _lateSyncBoundary;
	// Handles to this instance's schema fields, looked up by wire id in the constructor; values
	// are read and written through them.
	private final XbufVariableShortField _fldXRogType;
	private final XbufVariableLongField _fldNumPutsRecorded;
	private final XbufVariableLongField _fldNumUpdatesRecorded;
	private final XbufVariableLongField _fldNumRemovesRecorded;
	private final XbufVariableLongField _fldNumSendsRecorded;
	private final XbufVariableLongField _fldNumCommits;
	private final XbufVariableBooleanField _fldDetachedSend;
	private final XbufVariableLongField _fldNumForks;
	// Nested compound field whose value is a pooled SrvMonDisruptorStats; this object holds one
	// owner reference to it while it is set.
	private final SrvMonDisruptorStats.Field _fldDisruptorStats;
	
	// Schema Members
	private final XbufSchema _schema = SrvMonAppStoreBindingICRSenderStats.createSchema();

	// Utility Members
	@JsonProperty("_xFieldBitmask_")
	private final long [] _fieldBitmask;
    // Class-wide interest mask: bit 0 is XRogType, bits 1 to 7 are ids 16 to 21 and 23, and bit 8
    // is DisruptorStats. While it is null, desync() decodes every field.
    private static long[] _fieldInterestBitmask;
	// Set by every constructor call, pooled or not; once true, setFieldInterest and optimizeFor
	// throw. Volatile so a write from one thread is seen by the others.
	private static volatile boolean _objectInstantiated;
	// Set by every setter and clear method, and cleared by sync(), init() and the deserialize
	// methods; sync() returns without writing while it is false, unless SPARSE_CONTENT is set.
	private boolean _isDirty;

	// Binding Options Members
	public final static int SPARSE_CONTENT = 1;
	// Hint bits for optimizeFor; they can be combined, so 3 sets both.
	public final static int SPARSE_INTEREST = 2;
	// Class-wide hint mask that sync() and desync() read on every call.
	private static int _optimizationHints;
	// Stored by setDesyncPolicy and returned by getDesyncPolicy; the overloads without a policy
	// argument pass Copy directly instead of reading this value.
	private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;

	// Pooling Members
	private static final Factory _factory = new Factory();
	// Threaded pool built with Factory; create() draws from it and dispose() puts items back when
	// their owner count reaches zero.
	private static final com.prilavia.util.UtlPool<SrvMonAppStoreBindingICRSenderStats> _entityPool = com.prilavia.util.UtlPool.create( "xbuf.entity", "SrvMonAppStoreBindingICRSenderStatsXbufEntity.0.207", _factory, com.prilavia.util.UtlPool.Params.create().setThreaded(true));
    // Non-null only when reference tracking is enabled for this class; acquire, dispose and
    // undispose report the new count to it.
    private final com.prilavia.util.UtlReferenceTracker _refTracker;
    // Number of owners: 1 right after create(), and 0 once dispose() has put the object back in
    // its pool.
    private final AtomicInteger _ownershipCount;
	// Pool this instance goes back to; while it is null, the reference-count checks never throw
	// and dispose() never puts the object anywhere.
	private UtlPool<SrvMonAppStoreBindingICRSenderStats> _pool;
	
	// Readonly Fields
	private boolean readOnly;

	// Builds a fresh schema, binds each field handle by wire id, and creates a container with a
	// 256-byte initial buffer whose schema receives the interest mask in force right now.
	// setFieldInterest replaces that mask with a new array, so an instance built earlier would
	// keep the old one; this is why later changes are refused.
	public SrvMonAppStoreBindingICRSenderStats() {

        // The ids used here must match the ids and field types given in createSchema, or these
        // casts fail.
        _fldXRogType = (XbufVariableShortField)_schema.field((short)1);
        _fldNumPutsRecorded = (XbufVariableLongField)_schema.field((short)16);
        _fldNumUpdatesRecorded = (XbufVariableLongField)_schema.field((short)17);
        _fldNumRemovesRecorded = (XbufVariableLongField)_schema.field((short)18);
        _fldNumSendsRecorded = (XbufVariableLongField)_schema.field((short)19);
        _fldNumCommits = (XbufVariableLongField)_schema.field((short)20);
        _fldDetachedSend = (XbufVariableBooleanField)_schema.field((short)21);
        _fldNumForks = (XbufVariableLongField)_schema.field((short)23);
        // DisruptorStats has wire id 22 but comes after NumForks (id 23), matching its position 8
        // in the schema array.
        _fldDisruptorStats = (SrvMonDisruptorStats.Field)_schema.field((short)22);

	    // Size the field utility bitmask
        _fieldBitmask = new long[1];

        // Mark this class as instantiated
        _objectInstantiated = true;

		// Create these once and reuse
		varintDesyncLength = new XbufField.VarintDesyncLength();

		// Create a ref tracker
        _refTracker = com.prilavia.util.UtlReferenceTracker.enabled(getClass()) ? new com.prilavia.util.UtlReferenceTracker(this) : null;
        // Starts at zero; undispose(), called by create(), raises it to one.
        _ownershipCount = new AtomicInteger(0);

		// Create a container
        _container = XbufFieldContainer
            .create(com.prilavia.pkt.PktBuffer.create((com.prilavia.pkt.PktSerializable)null, 256, true))
            .setDesyncer(this)
            .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }
    
    // The caller owns the returned reference and must dispose() it; undispose throws if a pooled
    // instance still had owners.
    public static SrvMonAppStoreBindingICRSenderStats create() {
        return _entityPool.get(null).undispose();
    }

    // Draws a pooled instance, copies every byte of array into its backing buffer at offset 0,
    // then decodes those bytes with desyncPolicy. An empty array copies nothing.
    public static SrvMonAppStoreBindingICRSenderStats createFromSerializedXbufContainer(byte[] array, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy)  {
        SrvMonAppStoreBindingICRSenderStats item = create();
        item._container.getBackingBuffer().putFrom(0, array, 0, array.length);
        item._container.desync(desyncPolicy);
        return item;
    }
    
    // Same as the two-argument form with the Copy policy.
    public static SrvMonAppStoreBindingICRSenderStats createFromSerializedXbufContainer(byte[] array)  {
    		return createFromSerializedXbufContainer(array, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }

    /**
	 * Creates and initializes an object from the specified serialized representation.
	 * 
	 * @param array
	 *            the serialized representation
	 * @param desyncPolicy
	 *            the desync policy
	 */
	public static SrvMonAppStoreBindingICRSenderStats createFrom(byte[] array, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
		return createFromSerializedXbufContainer(array, desyncPolicy);
	}
	
	/**
	 * Creates and initializes an object from the specified serialized representation.
	 * 
	 * @param array
	 *            the serialized representation
	 */
	public static SrvMonAppStoreBindingICRSenderStats createFrom(byte[] array) {
		return createFromSerializedXbufContainer(array);
	}

	// Within this class only getDesyncPolicy reads the stored value.
	public static final void setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy val) {
		_desyncPolicy = val;
	}

	public final static com.prilavia.xbuf.XbufDesyncPolicy getDesyncPolicy() {
		return _desyncPolicy;
	}

    // Builds a new interest mask from the given wire ids and always includes XRogType; desync()
    // skips ids that are not listed instead of decoding them. Example: fieldIds [16, 22] sets bits
    // 0, 1 and 8, a mask of 1 + 2 + 256 = 259, and also passes the list to SrvMonDisruptorStats.
    // Throws IllegalStateException once any instance exists.
    public final static void setFieldInterest(final java.util.List<Integer> fieldIds) {
        if(_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        // A new array on each call, so a second call replaces the earlier selection instead of
        // adding to it.
        _fieldInterestBitmask = new long[1];
        // Set unconditionally, so XRogType is decoded whenever a mask exists.
        _fieldInterestBitmask[0] |= (1<<0); // XRogType is always of interest
        if(fieldIds.contains(16)) _fieldInterestBitmask[0] |= (1<<1);
        if(fieldIds.contains(17)) _fieldInterestBitmask[0] |= (1<<2);
        if(fieldIds.contains(18)) _fieldInterestBitmask[0] |= (1<<3);
        if(fieldIds.contains(19)) _fieldInterestBitmask[0] |= (1<<4);
        if(fieldIds.contains(20)) _fieldInterestBitmask[0] |= (1<<5);
        if(fieldIds.contains(21)) _fieldInterestBitmask[0] |= (1<<6);
        if(fieldIds.contains(23)) _fieldInterestBitmask[0] |= (1<<7);
        // Only when id 22 is requested does the nested type receive the ids; otherwise
        // SrvMonDisruptorStats keeps whatever interest it already had.
        if(fieldIds.contains(22)) {
            _fieldInterestBitmask[0] |= (1<<8);
            SrvMonDisruptorStats.setFieldInterest(fieldIds);
        }
    }
    
	// Disposes this object's reference to the nested stats without clearing the field; every
	// caller resets the container right afterwards.
	private final void clearFieldReferences() {
	    if(getDisruptorStats() != null) getDisruptorStats().dispose();
	}

	/**
	 * Low level API which clears any xbuf fields containing content but doesn't reset or clear the object.
	 */
	public final void clearContent() {
	    // The nested stats first have their own content cleared, then clearDisruptorStats disposes
	    // and removes them; each clear call marks this object dirty.
	    clearXRogType();
	    clearNumPutsRecorded();
	    clearNumUpdatesRecorded();
	    clearNumRemovesRecorded();
	    clearNumSendsRecorded();
	    clearNumCommits();
	    clearDetachedSend();
	    clearNumForks();
	    // The nested object is cleared in place, so any other owner holding a reference to it sees
	    // it emptied as well.
	    if(getDisruptorStats() != null) getDisruptorStats().clearContent();
	    clearDisruptorStats();
	}

	// Records each scalar field's presence in bits 0 to 7 of _fieldBitmask, setting the bit when a
	// value is present and clearing it when absent; the mask is exposed as the JSON property
	// _xFieldBitmask_. DisruptorStats takes no bit here; the nested object syncs its own mask
	// instead.
	public final void syncFieldBitmask() {
	    if(hasXRogType()) _fieldBitmask[0] |= (1<<0);
        else _fieldBitmask[0] &= ~(1<<0);
        if(hasNumPutsRecorded()) _fieldBitmask[0] |= (1<<1);
        else _fieldBitmask[0] &= ~(1<<1);
        if(hasNumUpdatesRecorded()) _fieldBitmask[0] |= (1<<2);
        else _fieldBitmask[0] &= ~(1<<2);
        if(hasNumRemovesRecorded()) _fieldBitmask[0] |= (1<<3);
        else _fieldBitmask[0] &= ~(1<<3);
        if(hasNumSendsRecorded()) _fieldBitmask[0] |= (1<<4);
        else _fieldBitmask[0] &= ~(1<<4);
        if(hasNumCommits()) _fieldBitmask[0] |= (1<<5);
        else _fieldBitmask[0] &= ~(1<<5);
        if(hasDetachedSend()) _fieldBitmask[0] |= (1<<6);
        else _fieldBitmask[0] &= ~(1<<6);
        if(hasNumForks()) _fieldBitmask[0] |= (1<<7);
        else _fieldBitmask[0] &= ~(1<<7);
        if(getDisruptorStats() != null) getDisruptorStats().syncFieldBitmask();
    }

	// Reverse of syncFieldBitmask: clears every scalar field whose bit is 0 and leaves the others
	// alone, then lets the nested stats do the same. Example: a mask of 3 keeps XRogType and
	// NumPutsRecorded and clears ids 17 to 21 and 23.
	public final void desyncFieldBitmask() {
	    if((_fieldBitmask[0] & (1<<0)) == 0) clearXRogType();
        if((_fieldBitmask[0] & (1<<1)) == 0) clearNumPutsRecorded();
        if((_fieldBitmask[0] & (1<<2)) == 0) clearNumUpdatesRecorded();
        if((_fieldBitmask[0] & (1<<3)) == 0) clearNumRemovesRecorded();
        if((_fieldBitmask[0] & (1<<4)) == 0) clearNumSendsRecorded();
        if((_fieldBitmask[0] & (1<<5)) == 0) clearNumCommits();
        if((_fieldBitmask[0] & (1<<6)) == 0) clearDetachedSend();
        if((_fieldBitmask[0] & (1<<7)) == 0) clearNumForks();
        if(getDisruptorStats() != null) getDisruptorStats().desyncFieldBitmask();
    }
	
	// Returns the live buffer the container encodes into; call sync() first so pending changes are
	// written into it.
	public final com.prilavia.pkt.PktBuffer getBackingBuffer() {
		return _container.getBackingBuffer();
	}

	// Stores class-wide hints such as SPARSE_CONTENT or SPARSE_INTEREST, which sync() and desync()
	// read on every call; throws once any instance has been constructed.
	public final static void optimizeFor(int val) {
		if(_objectInstantiated)  throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		_optimizationHints = val;
	}

	/**
	 * Sets this object, and the objects it embeds, as readonly.
	 * <p>
	 * Readonly objects cannot be modified.
	 */
	public final void setAsReadOnly() {
		this.readOnly = true;
		// Applies only to the nested stats currently set.
		if(getDisruptorStats() != null) getDisruptorStats().setAsReadOnly();
	}

	public final boolean getIsReadOnly() {
		return this.readOnly; 
	}

	// Wire id of XRogType; the same id appears in createSchema and fieldMapById.
	public static final int getXRogTypeFieldId() {
		return 1;
	}

	// Every value setter follows this pattern: it throws IllegalStateException on a read-only
	// object, writes through the field handle, and sets the dirty flag so the next sync()
	// re-encodes.
	@JsonProperty("xRogType")
	public final void setXRogType(short val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldXRogType.setValue(val);
		_isDirty = true;
	}

	// JsonInclude ALWAYS puts this property in JSON output even when no value is stored; use
	// hasXRogType to tell an absent value from a stored one.
	@JsonProperty("xRogType")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final short getXRogType() {
		return _fldXRogType.getValue();
	}

	// Copies the value from another field object of the same kind; a null source is rejected with
	// IllegalArgumentException before anything changes.
	@JsonIgnore
	public final void setXRogTypeFrom(XbufVariableShortField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldXRogType.setValueFrom(val);
		_isDirty = true;
	}

    // Returns the handle itself, which is the field object this instance reads and writes through.
    @JsonIgnore
	public final XbufVariableShortField getXRogTypeField() {
		return _fldXRogType;
	}

	public final boolean hasXRogType() {
		return _fldXRogType.hasValue();
	}

	// Removes the stored value so hasXRogType turns false, and marks the object dirty.
	public final void clearXRogType() {
		_fldXRogType.clearValue();
		_isDirty = true;
	}

	// Wire id of NumPutsRecorded, which uses bit 1 in both the interest mask and _fieldBitmask.
	public static final int getNumPutsRecordedFieldId() {
		return 16;
	}

	// Unlike the XRogType accessors, the counter accessors override members of
	// ISrvMonAppStoreBindingICRSenderStats.
	@JsonProperty("numPutsRecorded")
	@Override
	public final void setNumPutsRecorded(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldNumPutsRecorded.setValue(val);
		_isDirty = true;
	}

	@JsonProperty("numPutsRecorded")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	@Override
	public final long getNumPutsRecorded() {
		return _fldNumPutsRecorded.getValue();
	}

	@JsonIgnore
	public final void setNumPutsRecordedFrom(XbufVariableLongField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldNumPutsRecorded.setValueFrom(val);
		_isDirty = true;
	}

    @JsonIgnore
	public final XbufVariableLongField getNumPutsRecordedField() {
		return _fldNumPutsRecorded;
	}

	// clone() and syncFieldBitmask test presence through these has methods before copying or
	// recording a field.
	@Override
	public final boolean hasNumPutsRecorded() {
		return _fldNumPutsRecorded.hasValue();
	}

	@Override
	public final void clearNumPutsRecorded() {
		_fldNumPutsRecorded.clearValue();
		_isDirty = true;
	}

	// Wire id 17 uses bit 2 and schema index 2.
	public static final int getNumUpdatesRecordedFieldId() {
		return 17;
	}

	@JsonProperty("numUpdatesRecorded")
	@Override
	public final void setNumUpdatesRecorded(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldNumUpdatesRecorded.setValue(val);
		_isDirty = true;
	}

	@JsonProperty("numUpdatesRecorded")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	@Override
	public final long getNumUpdatesRecorded() {
		return _fldNumUpdatesRecorded.getValue();
	}

	@JsonIgnore
	public final void setNumUpdatesRecordedFrom(XbufVariableLongField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldNumUpdatesRecorded.setValueFrom(val);
		_isDirty = true;
	}

    @JsonIgnore
	public final XbufVariableLongField getNumUpdatesRecordedField() {
		return _fldNumUpdatesRecorded;
	}

	@Override
	public final boolean hasNumUpdatesRecorded() {
		return _fldNumUpdatesRecorded.hasValue();
	}

	@Override
	public final void clearNumUpdatesRecorded() {
		_fldNumUpdatesRecorded.clearValue();
		_isDirty = true;
	}

	// Wire id 18 uses bit 3 and schema index 3.
	public static final int getNumRemovesRecordedFieldId() {
		return 18;
	}

	@JsonProperty("numRemovesRecorded")
	@Override
	public final void setNumRemovesRecorded(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldNumRemovesRecorded.setValue(val);
		_isDirty = true;
	}

	@JsonProperty("numRemovesRecorded")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	@Override
	public final long getNumRemovesRecorded() {
		return _fldNumRemovesRecorded.getValue();
	}

	@JsonIgnore
	public final void setNumRemovesRecordedFrom(XbufVariableLongField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldNumRemovesRecorded.setValueFrom(val);
		_isDirty = true;
	}

    @JsonIgnore
	public final XbufVariableLongField getNumRemovesRecordedField() {
		return _fldNumRemovesRecorded;
	}

	@Override
	public final boolean hasNumRemovesRecorded() {
		return _fldNumRemovesRecorded.hasValue();
	}

	@Override
	public final void clearNumRemovesRecorded() {
		_fldNumRemovesRecorded.clearValue();
		_isDirty = true;
	}

	// Wire id 19 uses bit 4 and schema index 4.
	public static final int getNumSendsRecordedFieldId() {
		return 19;
	}

	@JsonProperty("numSendsRecorded")
	@Override
	public final void setNumSendsRecorded(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldNumSendsRecorded.setValue(val);
		_isDirty = true;
	}

	@JsonProperty("numSendsRecorded")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	@Override
	public final long getNumSendsRecorded() {
		return _fldNumSendsRecorded.getValue();
	}

	@JsonIgnore
	public final void setNumSendsRecordedFrom(XbufVariableLongField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldNumSendsRecorded.setValueFrom(val);
		_isDirty = true;
	}

    @JsonIgnore
	public final XbufVariableLongField getNumSendsRecordedField() {
		return _fldNumSendsRecorded;
	}

	@Override
	public final boolean hasNumSendsRecorded() {
		return _fldNumSendsRecorded.hasValue();
	}

	@Override
	public final void clearNumSendsRecorded() {
		_fldNumSendsRecorded.clearValue();
		_isDirty = true;
	}

	// Wire id 20 uses bit 5 and schema index 5.
	public static final int getNumCommitsFieldId() {
		return 20;
	}

	@JsonProperty("numCommits")
	@Override
	public final void setNumCommits(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldNumCommits.setValue(val);
		_isDirty = true;
	}

	@JsonProperty("numCommits")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	@Override
	public final long getNumCommits() {
		return _fldNumCommits.getValue();
	}

	@JsonIgnore
	public final void setNumCommitsFrom(XbufVariableLongField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldNumCommits.setValueFrom(val);
		_isDirty = true;
	}

    @JsonIgnore
	public final XbufVariableLongField getNumCommitsField() {
		return _fldNumCommits;
	}

	@Override
	public final boolean hasNumCommits() {
		return _fldNumCommits.hasValue();
	}

	@Override
	public final void clearNumCommits() {
		_fldNumCommits.clearValue();
		_isDirty = true;
	}

	// Wire id 21 uses bit 6 and schema index 6.
	public static final int getDetachedSendFieldId() {
		return 21;
	}

	@JsonProperty("detachedSend")
	@Override
	public final void setDetachedSend(boolean val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldDetachedSend.setValue(val);
		_isDirty = true;
	}

	@JsonProperty("detachedSend")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	@Override
	public final boolean getDetachedSend() {
		return _fldDetachedSend.getValue();
	}

	@JsonIgnore
	public final void setDetachedSendFrom(XbufVariableBooleanField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldDetachedSend.setValueFrom(val);
		_isDirty = true;
	}

    @JsonIgnore
	public final XbufVariableBooleanField getDetachedSendField() {
		return _fldDetachedSend;
	}

	@Override
	public final boolean hasDetachedSend() {
		return _fldDetachedSend.hasValue();
	}

	@Override
	public final void clearDetachedSend() {
		_fldDetachedSend.clearValue();
		_isDirty = true;
	}

	// NumForks has wire id 23 but takes schema index 7 and bit 7, ahead of DisruptorStats (id 22,
	// index 8); desync() expects the two in that order.
	public static final int getNumForksFieldId() {
		return 23;
	}

	@JsonProperty("numForks")
	@Override
	public final void setNumForks(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldNumForks.setValue(val);
		_isDirty = true;
	}

	@JsonProperty("numForks")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	@Override
	public final long getNumForks() {
		return _fldNumForks.getValue();
	}

	@JsonIgnore
	public final void setNumForksFrom(XbufVariableLongField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldNumForks.setValueFrom(val);
		_isDirty = true;
	}

    @JsonIgnore
	public final XbufVariableLongField getNumForksField() {
		return _fldNumForks;
	}

	@Override
	public final boolean hasNumForks() {
		return _fldNumForks.hasValue();
	}

	@Override
	public final void clearNumForks() {
		_fldNumForks.clearValue();
		_isDirty = true;
	}

	// Wire id 22, with schema index 8 and interest bit 8.
	public static final int getDisruptorStatsFieldId() {
		return 22;
	}

	// Stores val without acquiring it, so the caller's reference passes to this object, which
	// disposes it when it is replaced or cleared, or when init() runs. Passing null clears the
	// field.
	@JsonProperty("disruptorStats")
	@Override
	public final void setDisruptorStats(SrvMonDisruptorStats val) {
		if (readOnly) throw new IllegalStateException("node is read only");
	    SrvMonDisruptorStats existing = getDisruptorStats();
		// The identity check keeps a repeated set of the same object from disposing it before it
		// is stored again.
		if(existing != null && val != existing) existing.dispose();
		if(val != null) {
	        _fldDisruptorStats.setValue(val);
		}
		else _fldDisruptorStats.clearValue();
		_isDirty = true;
	}

	// Acquires val before storing it, so the caller keeps its own reference and this object holds
	// another; a count of 1 becomes 2.
	@Override
    public final void lendDisruptorStats(SrvMonDisruptorStats val) {
        if(val != null) val.acquire();
        setDisruptorStats(val);
    }
	
	// NON_NULL leaves this property out of JSON when no stats are set, unlike the scalar fields.
	@JsonProperty("disruptorStats")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    @Override
	public final SrvMonDisruptorStats getDisruptorStats() {
		return _fldDisruptorStats.getValue();
	}

	// Adds an owner before returning the nested stats, so the caller must dispose what it receives
	// while this object keeps its own reference; returns null when none is set.
	@Override
    public final SrvMonDisruptorStats takeDisruptorStats() {
	    SrvMonDisruptorStats val = getDisruptorStats();
        if(val != null) val.acquire();
	    return val;
    }
	
	@Override
	public final boolean hasDisruptorStats() {
		return _fldDisruptorStats.hasValue();
	}

	@Override
	public final void clearDisruptorStats() {
    	// This object's reference is disposed before the field is cleared, so the nested stats go
    	// back to their pool once no other owner remains.
    	SrvMonDisruptorStats existing = getDisruptorStats();
		if(existing != null) existing.dispose();
		_fldDisruptorStats.clearValue();
		_isDirty = true;
	}

	// True after any setter or clear call until the next sync(), init() or deserialize call.
	public final boolean isDirty() {
		return _isDirty;
	}

	// Builds the nine-field schema. The array positions here are the indices used by fieldMapById,
	// fieldMapByName, the boundary checks in sync() and the bitmask bits, so reordering must
	// update all of them. The _schema initializer calls this for every new instance.
	public static final XbufSchema createSchema() {
        // Create an array of fields
        XbufField[] fields = new XbufField[9];        
        fields[0] = XbufVariableShortField.create(
            (short) 1,
            "XRogType"
        );   
        fields[1] = XbufVariableLongField.create(
            (short) 16,
            "NumPutsRecorded"
        );   
        fields[2] = XbufVariableLongField.create(
            (short) 17,
            "NumUpdatesRecorded"
        );   
        fields[3] = XbufVariableLongField.create(
            (short) 18,
            "NumRemovesRecorded"
        );   
        fields[4] = XbufVariableLongField.create(
            (short) 19,
            "NumSendsRecorded"
        );   
        fields[5] = XbufVariableLongField.create(
            (short) 20,
            "NumCommits"
        );   
        fields[6] = XbufVariableBooleanField.create(
            (short) 21,
            "DetachedSend"
        );   
        fields[7] = XbufVariableLongField.create(
            (short) 23,
            "NumForks"
        );   
        fields[8] = SrvMonDisruptorStats.Field.create(
            (short) 22,
            "DisruptorStats"
        );
        
        // Create the schema
        return XbufSchema.create(
		    fields,
		    fieldMapByName,
		    fieldMapById
		);
    }

    // Maps each wire id to its position in the schema array, for example 23 to 7 and 22 to 8;
    // created with capacity 9, a minimum load factor of 0 and a maximum of 0.5.
    private static final OpenIntObjectHashMap fieldMapById;
    
    static {
	    fieldMapById = new OpenIntObjectHashMap(9, 0, 0.5);
	    fieldMapById.put(1, 0);
	    fieldMapById.put(16, 1);
	    fieldMapById.put(17, 2);
	    fieldMapById.put(18, 3);
	    fieldMapById.put(19, 4);
	    fieldMapById.put(20, 5);
	    fieldMapById.put(21, 6);
	    fieldMapById.put(23, 7);
	    fieldMapById.put(22, 8);
    }
    
    // Maps each field name, spelled as in createSchema, to the same schema positions.
    private static final Map<String,Integer> fieldMapByName;
    
    static {
	    fieldMapByName = new HashMap<String,Integer>(9);
	    fieldMapByName.put("XRogType", 0);
	    fieldMapByName.put("NumPutsRecorded", 1);
	    fieldMapByName.put("NumUpdatesRecorded", 2);
	    fieldMapByName.put("NumRemovesRecorded", 3);
	    fieldMapByName.put("NumSendsRecorded", 4);
	    fieldMapByName.put("NumCommits", 5);
	    fieldMapByName.put("DetachedSend", 6);
	    fieldMapByName.put("NumForks", 7);
	    fieldMapByName.put("DisruptorStats", 8);
    }
	
    // Syncs, then copies the encoded bytes into buffer at offset and returns how many were
    // written; Field uses it to embed this object in a parent.
    private final int serializeToPacketBuffer(com.prilavia.pkt.PktBuffer buffer, int offset) {
        sync();
	    com.prilavia.pkt.PktBuffer source = _container.getBackingBuffer();
	   	final int len = source.getLength();
	    buffer.putFrom(offset, source, 0, len);
	    return len;
    }

	/**
	 * Convenience API to serialize the contents of this container to a byte array.
	 */
	public final byte[] serializeToByteArray() {
        // Syncing first puts pending changes into the backing buffer; the array is sized to
        // exactly the encoded length.
        sync();
	    com.prilavia.pkt.PktBuffer source = _container.getBackingBuffer();
	    final byte[] array = new byte[source.getLength()];
	   	final int length = array.length;
	    source.getTo(0, array, 0, length);
	   	return array;
	}

	/**
	 * Convenience API to serialize the contents of this container to a ByteBuffer.
	 */
	public final ByteBuffer serializeToByteBuffer() {
        sync();
	    com.prilavia.pkt.PktBuffer source = _container.getBackingBuffer();
	    // Heap buffer whose capacity equals the encoded length.
	    final ByteBuffer buffer = ByteBuffer.allocate(source.getLength());
	   	final int length = buffer.capacity();
	    source.getTo(0, buffer, length);
	   	return buffer;
	}

	/**
	 * Convenience API to serialize the contents of this container to an IOBuffer.
	 */
	public final IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
	    com.prilavia.pkt.PktBuffer source = _container.getBackingBuffer();
	    // useNative is passed through to IOBuffer.create; the buffer is sized to the encoded
	    // length.
	    final IOBuffer buffer = IOBuffer.create(source.getLength(), useNative);
	    source.getTo(0, buffer.getBuffer(), source.getLength());
	    return buffer;
	}

	// Always true, since every instance keeps its state in the container's backing buffer.
	public final boolean isBufferBacked() {
	    return true;
	}
	
    // Syncs so the length includes pending changes; serializeToNative writes exactly this many
    // bytes, so the native region must have room for them from address plus addressOffset.
    @JsonIgnore
	public final int getSerializeToNativeLength() {
        sync();
		return _container.getBackingBuffer().getLength();
	}
	
	// Syncs, copies the encoded bytes to native memory at address plus addressOffset, and returns
	// the count written.
	public final int serializeToNative(long address, int addressOffset) {
        sync();
		com.prilavia.pkt.PktBuffer source = _container.getBackingBuffer();
		int sz = source.getLength();
		source.getToNative(0, address, addressOffset, sz);
		return sz;
	}

    // Replaces this object's content with length bytes taken from buffer at offset. The nested
    // reference is disposed before the container is reset, the bytes are copied to offset 0 and
    // decoded, and the dirty flag is cleared because the buffer already matches the fields.
    private final SrvMonAppStoreBindingICRSenderStats deserializeFromPacketBuffer(com.prilavia.pkt.PktBuffer buffer, int offset, int length, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
		_container.reset();
	    _container.getBackingBuffer().putFrom(0, buffer, offset, length);
	    _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    // Field.deserialize uses this form, with the Copy policy.
    private final SrvMonAppStoreBindingICRSenderStats deserializeFromPacketBuffer(com.prilavia.pkt.PktBuffer buffer, int offset, int length) {
        return deserializeFromPacketBuffer(buffer, offset, length, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }

    /**
	 * Convenience API to deserialize the specified byte array into this object.
	 * <p>
	 * Note: The object will be desynced using the specified desync policy
	 * 
	 * @param array the byte array
	 * @return this instance, for convenience
	 */
	public final SrvMonAppStoreBindingICRSenderStats deserializeFromByteArray(byte[] array, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
		// Disposing before the reset matters: if the reset dropped the nested stats first, this
		// object's owner reference would never be released and they would not go back to their
		// pool.
		clearFieldReferences();
		_container.reset();
	    _container.getBackingBuffer().putFrom(0, array, 0, array.length);
	    _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
	}

	public final SrvMonAppStoreBindingICRSenderStats deserializeFromByteArray(byte[] array) {
		return deserializeFromByteArray(array, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
	}

	/**
	 * Convenience API to deserialize the specified ByteBuffer into this object.
	 * <p>
	 * Note: The object will be desynced using the specified desync policy
	 * 
	 * @param buffer
	 *            the ByteBuffer
	 * @return this instance, for convenience
	 */
	public final SrvMonAppStoreBindingICRSenderStats deserializeFromByteBuffer(ByteBuffer buffer, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		// Copies buffer.remaining() bytes, so only the part between the buffer's position and
		// limit is read; an empty remainder copies nothing.
		_container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
	    _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
	}

	public final SrvMonAppStoreBindingICRSenderStats deserializeFromByteBuffer(ByteBuffer buffer) {
		return deserializeFromByteBuffer(buffer, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
	}

	/**
	 * Convenience API to deserialize the specified native buffer into this object.
	 * <p>
	 * Note: The object will be desynced using the specified desync policy
	 * 
	 * @param address, the address of the native buffer
	 * @param addressOffset, the offset into the native buffer
	 * @param len, len the number of bytes in the buffer
	 * @return this instance, for chaining
	 */
	public final SrvMonAppStoreBindingICRSenderStats deserializeFromNative(long address, int addressOffset, int len, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
		_container.reset();
		// Reads len bytes of native memory starting at address plus addressOffset; the caller must
		// make sure that region is readable.
		_container.getBackingBuffer().putFromNative(0, address, addressOffset, len);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
	}

	public final SrvMonAppStoreBindingICRSenderStats deserializeFromNative(long address, int addressOffset, int len) {
		return deserializeFromNative(address, addressOffset, len, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
	}

	// With the SPARSE_CONTENT hint, sync() hands all work to the container, even when nothing is
	// dirty. Otherwise it returns at once if nothing changed. If something did change, it asks the
	// container for a start offset and appends each present field whose schema index is at or
	// above _lateSyncBoundary, moving offset forward by the bytes each field wrote. Example: with
	// boundary 0 and only XRogType and NumCommits set, it writes XRogType at the prepared offset
	// and NumCommits right after it.
	public final void sync() {
		if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
			_container.sync();
			return;
		}
        if (!_isDirty) return;
	    com.prilavia.pkt.PktBuffer buffer = _container.getBackingBuffer();
	    int offset = _container.syncPrepare();
	    try {
            // Returning here still runs the finally block, so syncDone is called and the dirty
            // flag is cleared even though no field was written.
            if(_lateSyncBoundary == Integer.MAX_VALUE) return;
            // Presence flags are indexed by schema index, the same index compared against the
            // boundary.
            final boolean hasValues[] = _container.getHasValues();
            // Sync the field if not late sync'd
    		if(0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) offset += _fldXRogType.sync(buffer, offset);
        		if(1 >= _lateSyncBoundary && hasValues[_fldNumPutsRecorded.index]) offset += _fldNumPutsRecorded.sync(buffer, offset);
        		if(2 >= _lateSyncBoundary && hasValues[_fldNumUpdatesRecorded.index]) offset += _fldNumUpdatesRecorded.sync(buffer, offset);
        		if(3 >= _lateSyncBoundary && hasValues[_fldNumRemovesRecorded.index]) offset += _fldNumRemovesRecorded.sync(buffer, offset);
        		if(4 >= _lateSyncBoundary && hasValues[_fldNumSendsRecorded.index]) offset += _fldNumSendsRecorded.sync(buffer, offset);
        		if(5 >= _lateSyncBoundary && hasValues[_fldNumCommits.index]) offset += _fldNumCommits.sync(buffer, offset);
        		if(6 >= _lateSyncBoundary && hasValues[_fldDetachedSend.index]) offset += _fldDetachedSend.sync(buffer, offset);
        		if(7 >= _lateSyncBoundary && hasValues[_fldNumForks.index]) offset += _fldNumForks.sync(buffer, offset);
        		if(8 >= _lateSyncBoundary && hasValues[_fldDisruptorStats.index]) offset += _fldDisruptorStats.sync(buffer, offset);
    	}
		finally {
			// Runs even if a field's sync throws, so the container always leaves its sync state
			// and the object stops counting as dirty.
			_container.syncDone();
			_isDirty = false;
		}
	}

    // Reused holder for varint lengths, so desync() does not create one on each call.
    private final com.prilavia.xbuf.XbufField.VarintDesyncLength varintDesyncLength;

	// Decodes fields from buffer starting at offset and returns the bytes consumed. Fields are
	// expected in the order 1, 16, 17, 18, 19, 20, 21, 23, 22, and each step consumes a field only
	// when the next id matches, so absent fields are passed over. An unknown id, or one out of
	// this order, ends parsing with the bytes consumed so far. Example: fields 1 then 20 decode
	// XRogType, pass the checks for 16 to 19, then decode NumCommits.
	public final int desync(com.prilavia.pkt.PktBuffer buffer, int offset, boolean frameOnly) {
		// With either sparse hint set, nothing is consumed and 0 is returned.
		if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) return 0;
		if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) return 0;
    	// Holds the buffer's total length and is compared with offset plus pos, so it works as an
    	// end position rather than a count of bytes left.
    	int remainingBytes = buffer.getLength();
    	int pos = 0;
    	// Empty input, or an offset at or past the end, returns 0 without reading an id.
    	if(offset+pos >= remainingBytes) return pos;
    	int id = XbufField.fieldId(buffer, offset+pos, varintDesyncLength);
    	if(id == 1) {
    		// A null mask means no interest was configured, so the field is decoded; with a mask
    		// whose bit is 0, the field is skipped but its bytes still count toward pos.
    		pos += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1<<0)) != 0 ? _fldXRogType.desync(buffer, offset+pos, frameOnly) : XbufField.skip(buffer, offset+pos, varintDesyncLength);
    		if(offset+pos >= remainingBytes) return pos;
    		id = XbufField.fieldId(buffer, offset+pos, varintDesyncLength);
    	}
    	if(id == 16) {
    		pos += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1<<1)) != 0 ? _fldNumPutsRecorded.desync(buffer, offset+pos, frameOnly) : XbufField.skip(buffer, offset+pos, varintDesyncLength);
    		if(offset+pos >= remainingBytes) return pos;
    		id = XbufField.fieldId(buffer, offset+pos, varintDesyncLength);
    	}
    	if(id == 17) {
    		pos += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1<<2)) != 0 ? _fldNumUpdatesRecorded.desync(buffer, offset+pos, frameOnly) : XbufField.skip(buffer, offset+pos, varintDesyncLength);
    		if(offset+pos >= remainingBytes) return pos;
    		id = XbufField.fieldId(buffer, offset+pos, varintDesyncLength);
    	}
    	if(id == 18) {
    		pos += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1<<3)) != 0 ? _fldNumRemovesRecorded.desync(buffer, offset+pos, frameOnly) : XbufField.skip(buffer, offset+pos, varintDesyncLength);
    		if(offset+pos >= remainingBytes) return pos;
    		id = XbufField.fieldId(buffer, offset+pos, varintDesyncLength);
    	}
    	if(id == 19) {
    		pos += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1<<4)) != 0 ? _fldNumSendsRecorded.desync(buffer, offset+pos, frameOnly) : XbufField.skip(buffer, offset+pos, varintDesyncLength);
    		if(offset+pos >= remainingBytes) return pos;
    		id = XbufField.fieldId(buffer, offset+pos, varintDesyncLength);
    	}
    	if(id == 20) {
    		pos += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1<<5)) != 0 ? _fldNumCommits.desync(buffer, offset+pos, frameOnly) : XbufField.skip(buffer, offset+pos, varintDesyncLength);
    		if(offset+pos >= remainingBytes) return pos;
    		id = XbufField.fieldId(buffer, offset+pos, varintDesyncLength);
    	}
    	if(id == 21) {
    		pos += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1<<6)) != 0 ? _fldDetachedSend.desync(buffer, offset+pos, frameOnly) : XbufField.skip(buffer, offset+pos, varintDesyncLength);
    		if(offset+pos >= remainingBytes) return pos;
    		id = XbufField.fieldId(buffer, offset+pos, varintDesyncLength);
    	}
    	if(id == 23) {
    		pos += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1<<7)) != 0 ? _fldNumForks.desync(buffer, offset+pos, frameOnly) : XbufField.skip(buffer, offset+pos, varintDesyncLength);
    		if(offset+pos >= remainingBytes) return pos;
    		id = XbufField.fieldId(buffer, offset+pos, varintDesyncLength);
    	}
    	if(id == 22) {
    		pos += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1<<8)) != 0 ? _fldDisruptorStats.desync(buffer, offset+pos, frameOnly) : XbufField.skip(buffer, offset+pos, varintDesyncLength);
    		if(offset+pos >= remainingBytes) return pos;
    		id = XbufField.fieldId(buffer, offset+pos, varintDesyncLength);
    	}
        // Reached after the last expected field, or when the next id matched no remaining step.
        return pos;
    }

	// Resets the object to empty for reuse: it disposes the nested reference, resets the
	// container, zeroes _fieldBitmask and clears the read-only and dirty flags. The owner count
	// and pool are left as they are.
	@Override
	public final SrvMonAppStoreBindingICRSenderStats init() {
		clearFieldReferences();
		_container.reset();	    
		java.util.Arrays.fill(_fieldBitmask, 0l);
		readOnly = false;
		_isDirty = false;
 		return this;
	}

	// Records the pool that dispose() puts this object back into.
	@Override
	public final SrvMonAppStoreBindingICRSenderStats setPool(UtlPool<SrvMonAppStoreBindingICRSenderStats> pool) {
		_pool = pool;
		return this;
	}
	
	public final com.prilavia.util.UtlPool<SrvMonAppStoreBindingICRSenderStats> getPool() {
		return _pool;
	}

	// Always true; every instance tracks its owners through acquire and dispose.
	public final boolean isReferenceCounted() {
		return true;
	}
	
	// Adds an owner. For a pooled object, a new count of 1 means the count was 0, so the object
	// was already back in its pool and IllegalStateException is thrown. Example: a count of 1
	// becomes 2 and succeeds.
	public final SrvMonAppStoreBindingICRSenderStats acquire() {
		int newCount = _ownershipCount.incrementAndGet();
        if (com.prilavia.util.UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onAcquire(newCount);
		if(newCount <= 1 && _pool != null) 
	    	throw new IllegalStateException("attempt to acquire an already disposed entity");
        return this;
    }
	
	public final int getOwnerCount() {
        return _ownershipCount.get();
    }

	// Removes an owner; at 0 the object goes back to its pool, and below 0 a pooled object throws.
	// Example: after create() and one acquire() the count is 2; the first dispose leaves 1, and
	// the second puts the object in the pool.
	public final void dispose() {
    	int newCount = _ownershipCount.decrementAndGet();
        if (com.prilavia.util.UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onDispose(newCount);
		if(newCount < 0 && _pool != null) 
	    	throw new IllegalStateException("attempt to dispose an already disposed entity");
    	if(newCount == 0 && _pool != null) _pool.put(this);
    }

    // Claims a freshly drawn object by forcing its count to 1; a previous count other than 0 means
    // it still had owners, which throws for pooled objects.
    private final SrvMonAppStoreBindingICRSenderStats undispose() {
        int prevCount = _ownershipCount.getAndSet(1);
        if (com.prilavia.util.UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onInit(1);
        if(prevCount != 0 && _pool != null) 
	    	throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        return this;
    }

	// Copies each present scalar field into a new pooled instance through its setters, so the copy
	// ends up dirty. The copy gets a clone of the nested stats rather than a shared reference, or
	// has them cleared when this object has none. The caller owns the returned instance and must
	// dispose() it.
	@Override
	public final Object clone() {
	    SrvMonAppStoreBindingICRSenderStats clonee = SrvMonAppStoreBindingICRSenderStats.create();

		if(hasXRogType()) clonee.setXRogType(getXRogType());
		if(hasNumPutsRecorded()) clonee.setNumPutsRecorded(getNumPutsRecorded());
		if(hasNumUpdatesRecorded()) clonee.setNumUpdatesRecorded(getNumUpdatesRecorded());
		if(hasNumRemovesRecorded()) clonee.setNumRemovesRecorded(getNumRemovesRecorded());
		if(hasNumSendsRecorded()) clonee.setNumSendsRecorded(getNumSendsRecorded());
		if(hasNumCommits()) clonee.setNumCommits(getNumCommits());
		if(hasDetachedSend()) clonee.setDetachedSend(getDetachedSend());
		if(hasNumForks()) clonee.setNumForks(getNumForks());
		SrvMonDisruptorStats cloner_disruptorStats = getDisruptorStats();
		if(cloner_disruptorStats != null) {
		    clonee.setDisruptorStats((SrvMonDisruptorStats)cloner_disruptorStats.clone()); 
		}
		else clonee.setDisruptorStats(null); 

		return clonee;
	}

	// No rules are checked: every instance counts as valid, and getValidationErrors adds nothing.
	@Override
	public final boolean isValid() {
		return true;
	}

	@Override
	public final void getValidationErrors(List<com.prilavia.lang.XString> results, String prefix) {
	}

	// Lists every field through its getter in schema order, present or not; the nested stats are
	// rendered by their own toString, or as null.
	@Override
	public final String toString() {
		DateFormat dateFmt = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFmt.setTimeZone(TimeZone.getTimeZone("GMT"));

		final StringBuilder builder = new StringBuilder();
	    builder.append("{");

	    builder.append("XRogType=").append(getXRogType());
        builder.append(",");
	    builder.append("NumPutsRecorded=").append(getNumPutsRecorded());
        builder.append(",");
	    builder.append("NumUpdatesRecorded=").append(getNumUpdatesRecorded());
        builder.append(",");
	    builder.append("NumRemovesRecorded=").append(getNumRemovesRecorded());
        builder.append(",");
	    builder.append("NumSendsRecorded=").append(getNumSendsRecorded());
        builder.append(",");
	    builder.append("NumCommits=").append(getNumCommits());
        builder.append(",");
	    builder.append("DetachedSend=").append(getDetachedSend());
        builder.append(",");
	    builder.append("NumForks=").append(getNumForks());
        builder.append(",");
	    builder.append("DisruptorStats=").append(getDisruptorStats());
	    builder.append("}");
	    return builder.toString();
	}
	
	// Pool factory that builds instances with the public constructor, and arrays of the requested
	// size.
	private final static class Factory implements com.prilavia.util.UtlPool.Factory<SrvMonAppStoreBindingICRSenderStats> {
		@Override
		public final SrvMonAppStoreBindingICRSenderStats createItem(final Object context) {
			return new SrvMonAppStoreBindingICRSenderStats();
		}
		@Override
		public final SrvMonAppStoreBindingICRSenderStats[] createItemArray(final int size) {
			return new SrvMonAppStoreBindingICRSenderStats[size];
		}
	}

	// List field for holding several instances of this type in a parent; its element field is a
	// Field with the same id and name.
	public static final class ListField extends XbufListField<SrvMonAppStoreBindingICRSenderStats> {

		private ListField(short id, String name) {
			super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
		}

		public static ListField create(short id, String name) {
			return new ListField(id, name);
		}
		
		@Override
		protected final SrvMonAppStoreBindingICRSenderStats[] createTypeArray(int size) {
			return new SrvMonAppStoreBindingICRSenderStats[size];
		}
	}

	// Compound field that embeds one instance of this class inside a parent container.
	public static final class Field extends XbufVariableLengthField<SrvMonAppStoreBindingICRSenderStats> {

		private Field(short id, String name) {
			super(XbufField.Type.COMPOUND, id, name);
		}

		public static Field create(short id, String name) {
			return new Field(id, name);
		}
		
		@Override
		protected final int serializedLength(SrvMonAppStoreBindingICRSenderStats v) {
			// A null value takes zero bytes.
			return v != null ? v._container.getSerializedLength() : 0;
		}

		@Override
		protected final int serialize(com.prilavia.pkt.PktBuffer buffer, int offset, SrvMonAppStoreBindingICRSenderStats v) {
			// Writes through serializeToPacketBuffer, which syncs the embedded object first;
			// returns the byte count, or 0 for null.
			return v != null ? v.serializeToPacketBuffer(buffer, offset) : 0;
		}
		
		/**
		 * Each decoded value is a new pooled instance with an owner count of 1, decoded with the
		 * Copy policy.
		 */
		@Override
		protected final SrvMonAppStoreBindingICRSenderStats deserialize(com.prilavia.pkt.PktBuffer buffer, int offset, int length) {
			SrvMonAppStoreBindingICRSenderStats v = SrvMonAppStoreBindingICRSenderStats.create();
			v.deserializeFromPacketBuffer(buffer, offset, length);
			return v;
		}		

		@Override
		protected final String toString(SrvMonAppStoreBindingICRSenderStats v) {
			return v.toString();
		}
	}
	
}

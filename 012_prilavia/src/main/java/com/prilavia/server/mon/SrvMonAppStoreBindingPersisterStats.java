/*
 * Holds one set of persister statistics as a pooled, reference-counted record: values live in
 * typed field objects and are serialized into a backing buffer that the container owns. Setters
 * write into the field objects and mark the record dirty. Sync writes the present fields into the
 * backing buffer in schema index order, and every serialize method calls sync first. Deserializing
 * disposes any nested disruptor stats, resets the container and copies bytes in; the container
 * then calls back into desync, which reads fields in that same fixed order and skips any field
 * left out of the class-wide interest mask. Field interest and optimization hints must be set
 * before the first instance is constructed, and an instance from create must be released with
 * dispose so it can return to the pool.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.util.UtlPool;

import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Statistics for an application store persister.
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding="Xbuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 11:24 PM", buildInfo="nvx-talon 3.16 (raven)")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass=SrvMonFactory.class, vfid=32, ofid=32, typeId=206)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({
  "numPutsRecorded",
  "numUpdatesRecorded",
  "numRemovesRecorded",
  "numSendsRecorded",
  "numCommits",
  "detachedPersist",
  "numForks",
  "fileSize",
  "fileSizeUsed",
  "disruptorStats"
})
public final class SrvMonAppStoreBindingPersisterStats implements com.prilavia.xbuf.IXbufDesyncer, 
  com.prilavia.util.UtlPool.Item<SrvMonAppStoreBindingPersisterStats>, 
  com.prilavia.server.mon.ISrvMonAppStoreBindingPersisterStats
{
    // Starting capacity in bytes of each instance's backing buffer. It is read once per class from
    // the heuristics properties under the key initialbackingbuffersize and falls back to 256 when
    // that key is unset. The no-argument constructor and the pool factory both use it.
    private final static int initialBackingBufferSize = com.prilavia.xbuf.XbufHeuristics.getProperty(SrvMonAppStoreBindingPersisterStats.class, "initialbackingbuffersize", 256);

    // Shared zero-length array. It has no elements to change, so one instance can serve every
    // caller that needs an empty result.
    public final static SrvMonAppStoreBindingPersisterStats[] EMPTY_ARRAY = new SrvMonAppStoreBindingPersisterStats[0];

    // Owns the backing buffer that holds this record's serialized bytes and calls back into desync
    // during deserialization. Every serialize and deserialize path goes through it, and reset
    // empties it before new bytes are copied in.
    private com.prilavia.xbuf.XbufFieldContainer _container;
    
    // Field index from which sync starts writing, read from the container once at construction.
    // Fields whose index is below it are not written by sync, and Integer.MAX_VALUE makes sync
    // write none of them.
    private int _lateSyncBoundary;
    // Field objects taken from this instance's own schema, one per field, in schema index order 0
    // to 10. The index each one carries is what sync uses to look up its has-value flag.
    private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
    private final com.prilavia.xbuf.XbufVariableLongField _fldNumPutsRecorded;
    private final com.prilavia.xbuf.XbufVariableLongField _fldNumUpdatesRecorded;
    private final com.prilavia.xbuf.XbufVariableLongField _fldNumRemovesRecorded;
    private final com.prilavia.xbuf.XbufVariableLongField _fldNumSendsRecorded;
    private final com.prilavia.xbuf.XbufVariableLongField _fldNumCommits;
    private final com.prilavia.xbuf.XbufVariableBooleanField _fldDetachedPersist;
    private final com.prilavia.xbuf.XbufVariableLongField _fldNumForks;
    private final com.prilavia.xbuf.XbufVariableLongField _fldFileSize;
    private final com.prilavia.xbuf.XbufVariableLongField _fldFileSizeUsed;
    // Holds the nested disruptor stats record. The reference held here counts toward that record's
    // owner count, which is why replacing or clearing it disposes the old record.
    private final SrvMonDisruptorStats.Field _fldDisruptorStats;
    // Built per instance by createSchema, which creates new field objects on each call, so no two
    // instances share field objects.
    private final com.prilavia.xbuf.XbufSchema _schema;
    
    // Presence mask of one long in which bit n matches field index n. syncFieldBitmask fills it
    // from the has-methods, desyncFieldBitmask clears fields whose bit is zero, and Jackson binds
    // it to the JSON property _xFieldBitmask_.
    @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Class-wide mask of fields to keep when desyncing, with the same bit layout as _fieldBitmask.
    // It stays null until setFieldInterest runs, and desync treats null as keeping every field.
    private static long[] _fieldInterestBitmask;
    // Set true by every constructor, including the ones the pool factory runs; once it is true,
    // setFieldInterest and optimizeFor throw. It is volatile so that a constructor run on one
    // thread is seen by a configuration call on another.
    private static volatile boolean _objectInstantiated;
    
    // True after any setter or clear since the last sync or deserialize; sync uses it to skip
    // rewriting an unchanged buffer.
    private boolean _isDirty;
    
    // Class-wide bit flags. Value 1 makes sync hand the whole job to the container and makes
    // desync consume nothing; value 2 also makes desync consume nothing. They can be changed only
    // through optimizeFor, before any instance exists.
    private static int _optimizationHints = com.prilavia.xbuf.XbufHeuristics.getDefaultOptimizationHints(SrvMonAppStoreBindingPersisterStats.class);
    // Class-wide policy stored by setDesyncPolicy and returned by getDesyncPolicy. The deserialize
    // methods below take their policy as an argument or default to Copy rather than reading this
    // value.
    private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy = com.prilavia.xbuf.XbufHeuristics.getDefaultDesyncPolicy(SrvMonAppStoreBindingPersisterStats.class);
    
    // Pool factory that builds a new instance whenever the pool has none to hand out.
    private final static Factory _factory = new Factory();    
    // Class-wide pool behind create, with threading enabled and its parameters tuned by the
    // heuristics. An instance goes back to it when its owner count drops to zero in dispose.
    private final static com.prilavia.util.UtlPool<SrvMonAppStoreBindingPersisterStats> _entityPool =
    	com.prilavia.util.UtlPool.create(
            "xbuf.entity", 
            "SrvMonAppStoreBindingPersisterStatsXbufEntity.0.206", 
            _factory,
            com.prilavia.xbuf.XbufHeuristics.configurePoolParams(SrvMonAppStoreBindingPersisterStats.class, com.prilavia.util.UtlPool.Params.create().setThreaded(true)));

    // Internal fields    
	private final com.prilavia.util.UtlReferenceTracker _refTracker;
    // Number of current owners. undispose sets it to 1, acquire adds one, dispose subtracts one,
    // and reaching zero puts a pooled instance back in its pool.
    private final AtomicInteger _ownershipCount;    
    // Pool this instance belongs to, set through setPool. While it is null, acquire, dispose and
    // undispose skip their ownership checks and dispose never pools the instance.
    private com.prilavia.util.UtlPool<SrvMonAppStoreBindingPersisterStats> _pool;
	
    // Set by setAsReadOnly and cleared by init. While it is true, every set method on this record
    // throws IllegalStateException, and so does copyInto when this record is the target.
    private boolean readOnly;
    
    // Maps each wire field id to its schema index. Ids are not in index order: DisruptorStats has
    // id 22 but index 10, placed after FileSizeUsed with id 25.
    private final static cern.colt.map.OpenIntObjectHashMap fieldMapById;
    // Maps each field name to the same schema index, so a field can be found by either its name or
    // its id.
    private final static Map<String,Integer> fieldMapByName;
    
    // Fills both lookup maps before any schema is built, because createSchema passes them to the
    // schema; there are eleven entries, one per field.
    static
    {
        // Init field structures
        fieldMapById = new cern.colt.map.OpenIntObjectHashMap(11, 0d, 0.5);
        fieldMapByName = new HashMap<String, Integer>(11);
        // XRogType is id 1 at index 0.
        fieldMapById.put(1,0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(16,1);
        fieldMapByName.put("NumPutsRecorded", 1);
        fieldMapById.put(17,2);
        fieldMapByName.put("NumUpdatesRecorded", 2);
        fieldMapById.put(18,3);
        fieldMapByName.put("NumRemovesRecorded", 3);
        fieldMapById.put(19,4);
        fieldMapByName.put("NumSendsRecorded", 4);
        fieldMapById.put(20,5);
        fieldMapByName.put("NumCommits", 5);
        fieldMapById.put(21,6);
        fieldMapByName.put("DetachedPersist", 6);
        // Id 22 is not used at this point; NumForks, with id 23, takes index 7, straight after
        // DetachedPersist at index 6.
        fieldMapById.put(23,7);
        fieldMapByName.put("NumForks", 7);
        fieldMapById.put(24,8);
        fieldMapByName.put("FileSize", 8);
        fieldMapById.put(25,9);
        fieldMapByName.put("FileSizeUsed", 9);

        // DisruptorStats is listed last, with id 22 taking index 10. Every id-to-index and bit
        // position here must match createSchema, setFieldInterest, sync and desync.
        fieldMapById.put(22,10);
        fieldMapByName.put("DisruptorStats", 10);
    }
    
    // Helper structures   
    private final com.prilavia.xbuf.XbufField.VarintDesyncLength varintDesyncLength;
    
    // Builds an instance with the class-wide initial buffer size. No pool is set here, so
    // ownership checks stay off until setPool is called.
    public SrvMonAppStoreBindingPersisterStats()
    {
        this(SrvMonAppStoreBindingPersisterStats.initialBackingBufferSize);
    }


    public SrvMonAppStoreBindingPersisterStats(final int initialBackingBufferSize)
    {
        // Order matters: the schema must exist before the field references are cast from it. The
        // container is created last so that it receives the schema with the interest mask as it
        // stands at construction time. Each cast assumes createSchema stored that exact field type
        // under the name.
        _schema = createSchema();
        
        // Init field references
        _fldXRogType = (com.prilavia.xbuf.XbufVariableShortField)_schema.field("XRogType");
        _fldNumPutsRecorded = (com.prilavia.xbuf.XbufVariableLongField)_schema.field("NumPutsRecorded");
        _fldNumUpdatesRecorded = (com.prilavia.xbuf.XbufVariableLongField)_schema.field("NumUpdatesRecorded");
        _fldNumRemovesRecorded = (com.prilavia.xbuf.XbufVariableLongField)_schema.field("NumRemovesRecorded");
        _fldNumSendsRecorded = (com.prilavia.xbuf.XbufVariableLongField)_schema.field("NumSendsRecorded");
        _fldNumCommits = (com.prilavia.xbuf.XbufVariableLongField)_schema.field("NumCommits");
        _fldDetachedPersist = (com.prilavia.xbuf.XbufVariableBooleanField)_schema.field("DetachedPersist");
        _fldNumForks = (com.prilavia.xbuf.XbufVariableLongField)_schema.field("NumForks");
        _fldFileSize = (com.prilavia.xbuf.XbufVariableLongField)_schema.field("FileSize");
        _fldFileSizeUsed = (com.prilavia.xbuf.XbufVariableLongField)_schema.field("FileSizeUsed");
        _fldDisruptorStats = (SrvMonDisruptorStats.Field)_schema.field("DisruptorStats");
        
        // Init Bitmap
        final int _fieldBitmaskSize = 1;
        // One long holds all eleven presence bits, for indexes 0 to 10.
        _fieldBitmask = new long[_fieldBitmaskSize];


        // Set so that we can determine if at least one object instance has been
        // instantiated
        _objectInstantiated = true;
            
        // Scratch holder reused by every fieldId and skip call in desync, so no holder is
        // allocated per field.
        this.varintDesyncLength =  new com.prilavia.xbuf.XbufField.VarintDesyncLength();
        // The tracker exists only when reference tracking is enabled for this class; acquire,
        // dispose and undispose check it for null before each use.
        this._refTracker = com.prilavia.util.UtlReferenceTracker.enabled(getClass()) ? new com.prilavia.util.UtlReferenceTracker(this) : null;
        this._ownershipCount = new AtomicInteger(0);
        // The backing buffer starts at the requested capacity. Setting this instance as desyncer
        // routes the container's desync calls to the desync method below, and the schema receives
        // the class-wide interest mask as it is now.
        this._container = com.prilavia.xbuf.XbufFieldContainer.create(PktBuffer.create((com.prilavia.io.IOElasticBuffer.Sizer)null,initialBackingBufferSize, true))
                 .setDesyncer(this)
                 .setSchema(_schema.setFieldInterest(com.prilavia.server.mon.SrvMonAppStoreBindingPersisterStats._fieldInterestBitmask));
        // Read only after the container exists, because the boundary comes from the container.
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber(); 
    }

    // Takes an instance from the class pool and sets its owner count to 1 through undispose, which
    // throws if a pooled instance still had owners. The caller owns that one reference and
    // releases it with dispose.
    public final static SrvMonAppStoreBindingPersisterStats create() 
    {
        return _entityPool.get(null).undispose();
    }
    
    /**
     * Creates / gets an entity instance from a serialized xbuf container.
     * 
     * @param serializedContainer The serialized xbuf container.
     * @param desyncPolicy The desync policy.
     * @return The deserialized entity.
     */
    public final static SrvMonAppStoreBindingPersisterStats createFromSerializedXbufContainer(byte[] serializedContainer, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) 
    {
        // Starts from a pooled instance owned by the caller, copies the bytes to offset 0 of its
        // backing buffer and desyncs with the given policy. No reset or reference clearing runs
        // here, unlike deserializeFromByteArray.
        final SrvMonAppStoreBindingPersisterStats entity = create();
        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        // Parses the copied bytes into the fields, with the container calling back into this
        // record's desync.
        entity._container.desync(desyncPolicy);
        return entity;
    }
    
    /**
     * Creates / gets an entity instance from a serialized xbuf container using the Copy desync policy.
     * 
     * @param serializedContainer The serialized xbuf container.
     * @return The deserialized entity.
     */
    public final static SrvMonAppStoreBindingPersisterStats createFromSerializedXbufContainer(byte[] serializedContainer) 
    {
        // Copy is the default policy throughout the class whenever no policy is given.
        return createFromSerializedXbufContainer(serializedContainer, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }
    
    /**
     * Creates / gets an entity instance from a serialized byte array.
     * 
     * @param serialized The serialized entity.
     * @param desyncPolicy The desync policy.
     * @return The deserialized entity.
     */
    public final static SrvMonAppStoreBindingPersisterStats createFrom(byte[] serialized, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) 
    {
        // Same as createFromSerializedXbufContainer; the serialized record and the serialized
        // container are the same bytes.
        return createFromSerializedXbufContainer(serialized, desyncPolicy);
    }
    
    /**
     * Creates / gets an entity instance from a serialized byte array.
     * 
     * @param serialized The serialized entity.
     * @return The deserialized entity.
     */
    public final static SrvMonAppStoreBindingPersisterStats createFrom(byte[] serialized)
    {
        return createFromSerializedXbufContainer(serialized);
    }
    
    // Changes the policy for the whole class, not for one instance. Unlike optimizeFor, it is
    // allowed after instances exist.
    public final static void setDesyncPolicy(final com.prilavia.xbuf.XbufDesyncPolicy val)
    {
         _desyncPolicy = val;
    }
    
    public final static com.prilavia.xbuf.XbufDesyncPolicy getDesyncPolicy()
    {
         return _desyncPolicy;
    }
    
    /**
     * Sets the field interest for this class.
     * @param fieldIds The field ids to be kept during a desync.
     */
    public final static void setFieldInterest(List<Integer> fieldIds)
    {
        // Throws once any instance has been constructed, because each constructor has already
        // handed its schema the mask as it stood at that moment.
        if (_objectInstantiated)
        {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }

        // A fresh mask replaces any earlier one, so each call must state the full set of ids to
        // keep rather than add to the previous set. For example, fieldIds [16, 24] sets bits 0, 1
        // and 8, giving 259. Desync then skips NumUpdatesRecorded and every other field that has
        // no bit set.
        _fieldInterestBitmask = new long[1];
        // XRogType is always of interest.
        _fieldInterestBitmask[0] |= 1L << 0;

        // Each id sets the bit at its field index, not at its id: id 16 maps to bit 1. The list
        // must not be null, since contains is called on it.
        if (fieldIds.contains(16)) // NumPutsRecorded
        {
            _fieldInterestBitmask[0] |= 1L << 1;
        }

        if (fieldIds.contains(17)) // NumUpdatesRecorded
        {
            _fieldInterestBitmask[0] |= 1L << 2;
        }

        if (fieldIds.contains(18)) // NumRemovesRecorded
        {
            _fieldInterestBitmask[0] |= 1L << 3;
        }

        if (fieldIds.contains(19)) // NumSendsRecorded
        {
            _fieldInterestBitmask[0] |= 1L << 4;
        }

        if (fieldIds.contains(20)) // NumCommits
        {
            _fieldInterestBitmask[0] |= 1L << 5;
        }

        if (fieldIds.contains(21)) // DetachedPersist
        {
            _fieldInterestBitmask[0] |= 1L << 6;
        }

        if (fieldIds.contains(23)) // NumForks
        {
            _fieldInterestBitmask[0] |= 1L << 7;
        }

        if (fieldIds.contains(24)) // FileSize
        {
            _fieldInterestBitmask[0] |= 1L << 8;
        }

        if (fieldIds.contains(25)) // FileSizeUsed
        {
            _fieldInterestBitmask[0] |= 1L << 9;
        }

        // Bit 10 belongs to id 22, checked last to match its index. The same whole list goes on to
        // the nested class's setFieldInterest, so ids for the nested record's fields belong in
        // this same list.
        if (fieldIds.contains(22)) // DisruptorStats
        {
            _fieldInterestBitmask[0] |= 1L << 10;
            SrvMonDisruptorStats.setFieldInterest(fieldIds);
        }
    } // setFieldInterest()
    
    // Disposes the nested record this record holds a reference to, without clearing the field
    // itself; its callers reset the container straight afterwards. Without this step, this
    // record's reference to the nested record would never be released, so that record could not
    // reach zero owners through it.
    private final void clearFieldReferences()
    {
        if (this.getDisruptorStats() != null)
        {
            this.getDisruptorStats().dispose();
        }
        
    }
    
    // Clears every field and marks the record dirty. The nested record's content is cleared first,
    // then clearDisruptorStats disposes it and empties the field, so any caller still holding that
    // nested record sees it empty.
    public final void clearContent()
    {
        clearXRogType();
        clearNumPutsRecorded();
        clearNumUpdatesRecorded();
        clearNumRemovesRecorded();
        clearNumSendsRecorded();
        clearNumCommits();
        clearDetachedPersist();
        clearNumForks();
        clearFileSize();
        clearFileSizeUsed();
        if (this.getDisruptorStats() != null)
        {
            this.getDisruptorStats().clearContent();
        }
        clearDisruptorStats();
    } // clearContent()
    
    
    // Rebuilds _fieldBitmask from the has-methods, setting present bits and clearing absent ones
    // so no stale bit from an earlier state survives. Bit 10 and bits 11 to 63 are left untouched.
    // For example, with only XRogType and NumCommits set, bits 0 and 5 give 33.
    public final void syncFieldBitmask()
    {
        if (hasXRogType())
        {
            _fieldBitmask[0] |= 1L << 0;
        }
        else
        {
            _fieldBitmask[0] &= ~(1L << 0);
        }

        if (hasNumPutsRecorded())
        {
            _fieldBitmask[0] |= 1L << 1;
        }
        else
        {
            _fieldBitmask[0] &= ~(1L << 1);
        }

        if (hasNumUpdatesRecorded())
        {
            _fieldBitmask[0] |= 1L << 2;
        }
        else
        {
            _fieldBitmask[0] &= ~(1L << 2);
        }

        if (hasNumRemovesRecorded())
        {
            _fieldBitmask[0] |= 1L << 3;
        }
        else
        {
            _fieldBitmask[0] &= ~(1L << 3);
        }

        if (hasNumSendsRecorded())
        {
            _fieldBitmask[0] |= 1L << 4;
        }
        else
        {
            _fieldBitmask[0] &= ~(1L << 4);
        }

        if (hasNumCommits())
        {
            _fieldBitmask[0] |= 1L << 5;
        }
        else
        {
            _fieldBitmask[0] &= ~(1L << 5);
        }

        if (hasDetachedPersist())
        {
            _fieldBitmask[0] |= 1L << 6;
        }
        else
        {
            _fieldBitmask[0] &= ~(1L << 6);
        }

        if (hasNumForks())
        {
            _fieldBitmask[0] |= 1L << 7;
        }
        else
        {
            _fieldBitmask[0] &= ~(1L << 7);
        }

        if (hasFileSize())
        {
            _fieldBitmask[0] |= 1L << 8;
        }
        else
        {
            _fieldBitmask[0] &= ~(1L << 8);
        }

        if (hasFileSizeUsed())
        {
            _fieldBitmask[0] |= 1L << 9;
        }
        else
        {
            _fieldBitmask[0] &= ~(1L << 9);
        }

        // Recurses into the nested record so that its own mask is current too; bit 10 at this
        // level is not written.
        if (getDisruptorStats() != null)
        {
            getDisruptorStats().syncFieldBitmask();
        }

    }
    
    // Works the other way from syncFieldBitmask: it only clears fields whose bit is zero and never
    // sets one, so values that are still present are kept. For example, a mask of 5 keeps XRogType
    // and NumUpdatesRecorded and clears the other eight scalar fields. Each clear marks the record
    // dirty.
    public final void desyncFieldBitmask()
    {
        if ((_fieldBitmask[0] & 1L << 0) == 0L)
        {
            clearXRogType();
        }

        if ((_fieldBitmask[0] & 1L << 1) == 0L)
        {
            clearNumPutsRecorded();
        }

        if ((_fieldBitmask[0] & 1L << 2) == 0L)
        {
            clearNumUpdatesRecorded();
        }

        if ((_fieldBitmask[0] & 1L << 3) == 0L)
        {
            clearNumRemovesRecorded();
        }

        if ((_fieldBitmask[0] & 1L << 4) == 0L)
        {
            clearNumSendsRecorded();
        }

        if ((_fieldBitmask[0] & 1L << 5) == 0L)
        {
            clearNumCommits();
        }

        if ((_fieldBitmask[0] & 1L << 6) == 0L)
        {
            clearDetachedPersist();
        }

        if ((_fieldBitmask[0] & 1L << 7) == 0L)
        {
            clearNumForks();
        }

        if ((_fieldBitmask[0] & 1L << 8) == 0L)
        {
            clearFileSize();
        }

        if ((_fieldBitmask[0] & 1L << 9) == 0L)
        {
            clearFileSizeUsed();
        }

        // DisruptorStats is not cleared from bit 10; only the nested record's own mask is applied
        // to it.
        if (getDisruptorStats() != null)
        {
            getDisruptorStats().desyncFieldBitmask();
        }

    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.pkt.PktBuffer getBackingBuffer()
    {
        // No sync is done first, so setter changes made since the last sync or deserialize are not
        // yet in these bytes.
        return _container.getBackingBuffer();
    }
    
    /**
     * Sets optimization hints for this class.
     * @param val The optimization hints.
     */
    public final static void optimizeFor(final int val)
    {
        if (_objectInstantiated)
        {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }

        // Replaces all flags at once. For example, 1 makes sync delegate to the container and
        // desync read nothing, and 3 has the same effect on desync.
        _optimizationHints = val;
    }
    
    public final void setAsReadOnly() 
    {
        // Applies to this record and cascades once to the nested record present now; only init
        // clears the flag again.
        this.readOnly = true;
        
        // Set dependent types as read only also
        if (getDisruptorStats() != null)
        {
            getDisruptorStats().setAsReadOnly();
        }
    }
    
    public final boolean getIsReadOnly()
    {
        return this.readOnly;
    }
    
    // Loads this record from the bytes of a packet buffer under the FrameContainer policy. The
    // container's previous policy is put back afterwards, even if deserializing throws.
    public final void setPreserializedFields(final com.prilavia.pkt.PktBuffer buffer)
    {
    	int length = buffer.getLength();
    	// A zero-length buffer still goes through deserialization, with an empty array, so the
    	// record ends up empty rather than keeping its old values.
    	if (length > 0) {
            com.prilavia.io.IOBuffer iobuf = buffer.getIOBuffer();
         	// The ByteBuffer taken here must be handed back with releaseBuffer, which the inner
         	// finally does.
         	final ByteBuffer bytebuf = iobuf.takeBuffer();
        	final com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
        	try {
        		_container.setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy.FrameContainer);
        		try {
        			// deserializeFromByteBuffer copies the bytes from position to limit, so
        			// capping the limit at the packet length keeps any bytes past it out. For
        			// example, a 40-byte packet whose ByteBuffer sits at position 0 copies exactly
        			// 40 bytes.
        			bytebuf.limit(length);
        			this.deserializeFromByteBuffer(bytebuf);
        		}
        		finally {
                    iobuf.releaseBuffer();
        		}
        	}
        	finally {
        		// Restoring the saved policy keeps later deserializations on whatever policy the
        		// container had before this call.
        		_container.setDesyncPolicy(desyncPolicy);
        	}
        }
        else {
        	final com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
        	try {
        		_container.setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy.FrameContainer);
        		// With an empty array, deserialization disposes the nested record and resets the
        		// container, leaving every field unset.
        		this.deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
        	}
        	finally {
        		_container.setDesyncPolicy(desyncPolicy);
        	}
        }
    }

    // Wire id of XRogType, matching createSchema and the id maps. It sits at index 0, so its bit
    // in both masks is bit 0.
    public final static int getXRogTypeFieldId()
    {
        return 1;
    }
    
    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    public final void setXRogType(short val)
    {
    	// Read-only records reject the write before anything changes. Otherwise the value goes
    	// into the field object and the dirty flag makes the next sync rewrite the buffer.
    	if (this.readOnly)
    	{
    	    throw new IllegalStateException("node is read only");
    	}

        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final short getXRogType()
    {
        // Jackson includes this property even when hasXRogType is false, so JSON output always
        // carries a value for it.
        return _fldXRogType.getValue();
    }
    
    /**
     * Sets the value of xRogType from another field instance.
     * @param val The field to pull the value off
     */ 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setXRogTypeFrom(com.prilavia.xbuf.XbufVariableShortField val)
    {
    	if (this.readOnly)
    	{
    	    throw new IllegalStateException("node is read only");
    	}

    	// A null source is rejected only after the read-only check. setValueFrom copies the value
    	// held by another field object of the same type.
    	if (val == null){
            throw new IllegalArgumentException("val cannot be null");
        }
    	
        _fldXRogType.setValueFrom(val); 
        _isDirty = true;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableShortField getXRogTypeField()
    {
        // Exposes the live field object owned by this record, for example as the source for
        // another record's setXRogTypeFrom.
        return _fldXRogType;
    }
   
    public final boolean hasXRogType()
    {
        // Reports whether the field currently has a value; a cleared or never-set field reports
        // false.
        return _fldXRogType.hasValue();
    }
	    
    public final void clearXRogType()
    {
        // Marks the record dirty even when the field had no value, so the next sync rewrites the
        // buffer anyway.
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    // Id 16, at index 1 and bit 1.
    public final static int getNumPutsRecordedFieldId()
    {
        return 16;
    }
    
    /* (non-Javadoc)
     * @see com.prilavia.server.mon.ISrvMonAppStoreBindingPersisterStats#setNumPutsRecorded(long)
     */
    @com.fasterxml.jackson.annotation.JsonProperty("numPutsRecorded")
    public final void setNumPutsRecorded(long val)
    {
    	if (this.readOnly)
    	{
    	    throw new IllegalStateException("node is read only");
    	}

        _fldNumPutsRecorded.setValue(val);
        _isDirty = true;
    }

    /* (non-Javadoc)
     * @see com.prilavia.server.mon.ISrvMonAppStoreBindingPersisterStats#getNumPutsRecorded()
     */
    @com.fasterxml.jackson.annotation.JsonProperty("numPutsRecorded")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getNumPutsRecorded()
    {
        return _fldNumPutsRecorded.getValue();
    }
    
    /**
     * Sets the value of numPutsRecorded from another field instance.
     * @param val The field to pull the value off
     */ 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setNumPutsRecordedFrom(com.prilavia.xbuf.XbufVariableLongField val)
    {
    	if (this.readOnly)
    	{
    	    throw new IllegalStateException("node is read only");
    	}

    	// The read-only check comes first, so a read-only record throws IllegalStateException even
    	// when val is null.
    	if (val == null){
            throw new IllegalArgumentException("val cannot be null");
        }
    	
        _fldNumPutsRecorded.setValueFrom(val); 
        _isDirty = true;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableLongField getNumPutsRecordedField()
    {
        return _fldNumPutsRecorded;
    }
   
    /* (non-Javadoc)
     * @see com.prilavia.server.mon.ISrvMonAppStoreBindingPersisterStats#hasNumPutsRecorded()
     */
    public final boolean hasNumPutsRecorded()
    {
        return _fldNumPutsRecorded.hasValue();
    }
	    
    /* (non-Javadoc)
     * @see com.prilavia.server.mon.ISrvMonAppStoreBindingPersisterStats#clearNumPutsRecorded()
     */
    public final void clearNumPutsRecorded()
    {
        _fldNumPutsRecorded.clearValue();
        _isDirty = true;
    }

    // Id 17, at index 2 and bit 2.
    public final static int getNumUpdatesRecordedFieldId()
    {
        return 17;
    }
    
    /* (non-Javadoc)
     * @see com.prilavia.server.mon.ISrvMonAppStoreBindingPersisterStats#setNumUpdatesRecorded(long)
     */
    @com.fasterxml.jackson.annotation.JsonProperty("numUpdatesRecorded")
    public final void setNumUpdatesRecorded(long val)
    {
    	if (this.readOnly)
    	{
    	    throw new IllegalStateException("node is read only");
    	}

        _fldNumUpdatesRecorded.setValue(val);
        _isDirty = true;
    }

    /* (non-Javadoc)
     * @see com.prilavia.server.mon.ISrvMonAppStoreBindingPersisterStats#getNumUpdatesRecorded()
     */
    @com.fasterxml.jackson.annotation.JsonProperty("numUpdatesRecorded")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getNumUpdatesRecorded()
    {
        // Jackson emits this counter whether it is set or not; use hasNumUpdatesRecorded to tell
        // an absent count from a present one.
        return _fldNumUpdatesRecorded.getValue();
    }
    
    /**
     * Sets the value of numUpdatesRecorded from another field instance.
     * @param val The field to pull the value off
     */ 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setNumUpdatesRecordedFrom(com.prilavia.xbuf.XbufVariableLongField val)
    {
    	if (this.readOnly)
    	{
    	    throw new IllegalStateException("node is read only");
    	}

    	if (val == null){
            throw new IllegalArgumentException("val cannot be null");
        }
    	
        _fldNumUpdatesRecorded.setValueFrom(val); 
        _isDirty = true;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableLongField getNumUpdatesRecordedField()
    {
        return _fldNumUpdatesRecorded;
    }
   
    /* (non-Javadoc)
     * @see com.prilavia.server.mon.ISrvMonAppStoreBindingPersisterStats#hasNumUpdatesRecorded()
     */
    public final boolean hasNumUpdatesRecorded()
    {
        return _fldNumUpdatesRecorded.hasValue();
    }
	    
    /* (non-Javadoc)
     * @see com.prilavia.server.mon.ISrvMonAppStoreBindingPersisterStats#clearNumUpdatesRecorded()
     */
    public final void clearNumUpdatesRecorded()
    {
        _fldNumUpdatesRecorded.clearValue();
        _isDirty = true;
    }

    // Id 18, at index 3 and bit 3.
    public final static int getNumRemovesRecordedFieldId()
    {
        return 18;
    }
    
    /* (non-Javadoc)
     * @see com.prilavia.server.mon.ISrvMonAppStoreBindingPersisterStats#setNumRemovesRecorded(long)
     */
    @com.fasterxml.jackson.annotation.JsonProperty("numRemovesRecorded")
    public final void setNumRemovesRecorded(long val)
    {
    	if (this.readOnly)
    	{
    	    throw new IllegalStateException("node is read only");
    	}

        _fldNumRemovesRecorded.setValue(val);
        _isDirty = true;
    }

    /* (non-Javadoc)
     * @see com.prilavia.server.mon.ISrvMonAppStoreBindingPersisterStats#getNumRemovesRecorded()
     */
    @com.fasterxml.jackson.annotation.JsonProperty("numRemovesRecorded")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getNumRemovesRecorded()
    {
        return _fldNumRemovesRecorded.getValue();
    }
    
    /**
     * Sets the value of numRemovesRecorded from another field instance.
     * @param val The field to pull the value off
     */ 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setNumRemovesRecordedFrom(com.prilavia.xbuf.XbufVariableLongField val)
    {
    	if (this.readOnly)
    	{
    	    throw new IllegalStateException("node is read only");
    	}

    	if (val == null){
            throw new IllegalArgumentException("val cannot be null");
        }
    	
        _fldNumRemovesRecorded.setValueFrom(val); 
        _isDirty = true;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableLongField getNumRemovesRecordedField()
    {
        return _fldNumRemovesRecorded;
    }
   
    /* (non-Javadoc)
     * @see com.prilavia.server.mon.ISrvMonAppStoreBindingPersisterStats#hasNumRemovesRecorded()
     */
    public final boolean hasNumRemovesRecorded()
    {
        return _fldNumRemovesRecorded.hasValue();
    }
	    
    /* (non-Javadoc)
     * @see com.prilavia.server.mon.ISrvMonAppStoreBindingPersisterStats#clearNumRemovesRecorded()
     */
    public final void clearNumRemovesRecorded()
    {
        // After clearing, hasNumRemovesRecorded reports false and syncFieldBitmask clears bit 3;
        // the record is marked dirty.
        _fldNumRemovesRecorded.clearValue();
        _isDirty = true;
    }

    // Id 19, at index 4 and bit 4.
    public final static int getNumSendsRecordedFieldId()
    {
        return 19;
    }
    
    /* (non-Javadoc)
     * @see com.prilavia.server.mon.ISrvMonAppStoreBindingPersisterStats#setNumSendsRecorded(long)
     */
    @com.fasterxml.jackson.annotation.JsonProperty("numSendsRecorded")
    public final void setNumSendsRecorded(long val)
    {
    	if (this.readOnly)
    	{
    	    throw new IllegalStateException("node is read only");
    	}

        _fldNumSendsRecorded.setValue(val);
        _isDirty = true;
    }

    /* (non-Javadoc)
     * @see com.prilavia.server.mon.ISrvMonAppStoreBindingPersisterStats#getNumSendsRecorded()
     */
    @com.fasterxml.jackson.annotation.JsonProperty("numSendsRecorded")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getNumSendsRecorded()
    {
        return _fldNumSendsRecorded.getValue();
    }
    
    /**
     * Sets the value of numSendsRecorded from another field instance.
     * @param val The field to pull the value off
     */ 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setNumSendsRecordedFrom(com.prilavia.xbuf.XbufVariableLongField val)
    {
    	if (this.readOnly)
    	{
    	    throw new IllegalStateException("node is read only");
    	}

    	if (val == null){
            throw new IllegalArgumentException("val cannot be null");
        }
    	
        // Copies the value held by another long field, such as one obtained from another record's
        // getNumSendsRecordedField.
        _fldNumSendsRecorded.setValueFrom(val); 
        _isDirty = true;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableLongField getNumSendsRecordedField()
    {
        return _fldNumSendsRecorded;
    }
   
    /* (non-Javadoc)
     * @see com.prilavia.server.mon.ISrvMonAppStoreBindingPersisterStats#hasNumSendsRecorded()
     */
    public final boolean hasNumSendsRecorded()
    {
        return _fldNumSendsRecorded.hasValue();
    }
	    
    /* (non-Javadoc)
     * @see com.prilavia.server.mon.ISrvMonAppStoreBindingPersisterStats#clearNumSendsRecorded()
     */
    public final void clearNumSendsRecorded()
    {
        _fldNumSendsRecorded.clearValue();
        _isDirty = true;
    }

    // Id 20, at index 5 and bit 5.
    public final static int getNumCommitsFieldId()
    {
        return 20;
    }
    
    /* (non-Javadoc)
     * @see com.prilavia.server.mon.ISrvMonAppStoreBindingPersisterStats#setNumCommits(long)
     */
    @com.fasterxml.jackson.annotation.JsonProperty("numCommits")
    public final void setNumCommits(long val)
    {
    	if (this.readOnly)
    	{
    	    throw new IllegalStateException("node is read only");
    	}

        _fldNumCommits.setValue(val);
        _isDirty = true;
    }

    /* (non-Javadoc)
     * @see com.prilavia.server.mon.ISrvMonAppStoreBindingPersisterStats#getNumCommits()
     */
    @com.fasterxml.jackson.annotation.JsonProperty("numCommits")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getNumCommits()
    {
        return _fldNumCommits.getValue();
    }
    
    /**
     * Sets the value of numCommits from another field instance.
     * @param val The field to pull the value off
     */ 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setNumCommitsFrom(com.prilavia.xbuf.XbufVariableLongField val)
    {
    	if (this.readOnly)
    	{
    	    throw new IllegalStateException("node is read only");
    	}

    	if (val == null){
            throw new IllegalArgumentException("val cannot be null");
        }
    	
        _fldNumCommits.setValueFrom(val); 
        _isDirty = true;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableLongField getNumCommitsField()
    {
        return _fldNumCommits;
    }
   
    /* (non-Javadoc)
     * @see com.prilavia.server.mon.ISrvMonAppStoreBindingPersisterStats#hasNumCommits()
     */
    public final boolean hasNumCommits()
    {
        return _fldNumCommits.hasValue();
    }
	    
    /* (non-Javadoc)
     * @see com.prilavia.server.mon.ISrvMonAppStoreBindingPersisterStats#clearNumCommits()
     */
    public final void clearNumCommits()
    {
        _fldNumCommits.clearValue();
        _isDirty = true;
    }

    // Id 21, at index 6 and bit 6. It is the only boolean field, using a boolean field object
    // where the counters use long ones.
    public final static int getDetachedPersistFieldId()
    {
        return 21;
    }
    
    /* (non-Javadoc)
     * @see com.prilavia.server.mon.ISrvMonAppStoreBindingPersisterStats#setDetachedPersist(boolean)
     */
    @com.fasterxml.jackson.annotation.JsonProperty("detachedPersist")
    public final void setDetachedPersist(boolean val)
    {
    	if (this.readOnly)
    	{
    	    throw new IllegalStateException("node is read only");
    	}

        _fldDetachedPersist.setValue(val);
        _isDirty = true;
    }

    /* (non-Javadoc)
     * @see com.prilavia.server.mon.ISrvMonAppStoreBindingPersisterStats#getDetachedPersist()
     */
    @com.fasterxml.jackson.annotation.JsonProperty("detachedPersist")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final boolean getDetachedPersist()
    {
        return _fldDetachedPersist.getValue();
    }
    
    /**
     * Sets the value of detachedPersist from another field instance.
     * @param val The field to pull the value off
     */ 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setDetachedPersistFrom(com.prilavia.xbuf.XbufVariableBooleanField val)
    {
    	if (this.readOnly)
    	{
    	    throw new IllegalStateException("node is read only");
    	}

    	if (val == null){
            throw new IllegalArgumentException("val cannot be null");
        }
    	
        _fldDetachedPersist.setValueFrom(val); 
        _isDirty = true;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableBooleanField getDetachedPersistField()
    {
        return _fldDetachedPersist;
    }
   
    /* (non-Javadoc)
     * @see com.prilavia.server.mon.ISrvMonAppStoreBindingPersisterStats#hasDetachedPersist()
     */
    public final boolean hasDetachedPersist()
    {
        return _fldDetachedPersist.hasValue();
    }
	    
    /* (non-Javadoc)
     * @see com.prilavia.server.mon.ISrvMonAppStoreBindingPersisterStats#clearDetachedPersist()
     */
    public final void clearDetachedPersist()
    {
        _fldDetachedPersist.clearValue();
        _isDirty = true;
    }

    // Id 23, at index 7 and bit 7. Ids skip 22 here because DisruptorStats holds that id at index
    // 10.
    public final static int getNumForksFieldId()
    {
        return 23;
    }
    
    /* (non-Javadoc)
     * @see com.prilavia.server.mon.ISrvMonAppStoreBindingPersisterStats#setNumForks(long)
     */
    @com.fasterxml.jackson.annotation.JsonProperty("numForks")
    public final void setNumForks(long val)
    {
    	if (this.readOnly)
    	{
    	    throw new IllegalStateException("node is read only");
    	}

        _fldNumForks.setValue(val);
        _isDirty = true;
    }

    /* (non-Javadoc)
     * @see com.prilavia.server.mon.ISrvMonAppStoreBindingPersisterStats#getNumForks()
     */
    @com.fasterxml.jackson.annotation.JsonProperty("numForks")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getNumForks()
    {
        return _fldNumForks.getValue();
    }
    
    /**
     * Sets the value of numForks from another field instance.
     * @param val The field to pull the value off
     */ 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setNumForksFrom(com.prilavia.xbuf.XbufVariableLongField val)
    {
    	if (this.readOnly)
    	{
    	    throw new IllegalStateException("node is read only");
    	}

    	if (val == null){
            throw new IllegalArgumentException("val cannot be null");
        }
    	
        _fldNumForks.setValueFrom(val); 
        _isDirty = true;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableLongField getNumForksField()
    {
        return _fldNumForks;
    }
   
    /* (non-Javadoc)
     * @see com.prilavia.server.mon.ISrvMonAppStoreBindingPersisterStats#hasNumForks()
     */
    public final boolean hasNumForks()
    {
        return _fldNumForks.hasValue();
    }
	    
    /* (non-Javadoc)
     * @see com.prilavia.server.mon.ISrvMonAppStoreBindingPersisterStats#clearNumForks()
     */
    public final void clearNumForks()
    {
        _fldNumForks.clearValue();
        _isDirty = true;
    }

    // Id 24, at index 8 and bit 8.
    public final static int getFileSizeFieldId()
    {
        return 24;
    }
    
    /* (non-Javadoc)
     * @see com.prilavia.server.mon.ISrvMonAppStoreBindingPersisterStats#setFileSize(long)
     */
    @com.fasterxml.jackson.annotation.JsonProperty("fileSize")
    public final void setFileSize(long val)
    {
    	if (this.readOnly)
    	{
    	    throw new IllegalStateException("node is read only");
    	}

        _fldFileSize.setValue(val);
        _isDirty = true;
    }

    /* (non-Javadoc)
     * @see com.prilavia.server.mon.ISrvMonAppStoreBindingPersisterStats#getFileSize()
     */
    @com.fasterxml.jackson.annotation.JsonProperty("fileSize")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getFileSize()
    {
        return _fldFileSize.getValue();
    }
    
    /**
     * Sets the value of fileSize from another field instance.
     * @param val The field to pull the value off
     */ 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setFileSizeFrom(com.prilavia.xbuf.XbufVariableLongField val)
    {
    	if (this.readOnly)
    	{
    	    throw new IllegalStateException("node is read only");
    	}

    	if (val == null){
            throw new IllegalArgumentException("val cannot be null");
        }
    	
        _fldFileSize.setValueFrom(val); 
        _isDirty = true;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableLongField getFileSizeField()
    {
        return _fldFileSize;
    }
   
    /* (non-Javadoc)
     * @see com.prilavia.server.mon.ISrvMonAppStoreBindingPersisterStats#hasFileSize()
     */
    public final boolean hasFileSize()
    {
        return _fldFileSize.hasValue();
    }
	    
    /* (non-Javadoc)
     * @see com.prilavia.server.mon.ISrvMonAppStoreBindingPersisterStats#clearFileSize()
     */
    public final void clearFileSize()
    {
        _fldFileSize.clearValue();
        _isDirty = true;
    }

    // Id 25, at index 9 and bit 9.
    public final static int getFileSizeUsedFieldId()
    {
        return 25;
    }
    
    /* (non-Javadoc)
     * @see com.prilavia.server.mon.ISrvMonAppStoreBindingPersisterStats#setFileSizeUsed(long)
     */
    @com.fasterxml.jackson.annotation.JsonProperty("fileSizeUsed")
    public final void setFileSizeUsed(long val)
    {
    	if (this.readOnly)
    	{
    	    throw new IllegalStateException("node is read only");
    	}

        _fldFileSizeUsed.setValue(val);
        _isDirty = true;
    }

    /* (non-Javadoc)
     * @see com.prilavia.server.mon.ISrvMonAppStoreBindingPersisterStats#getFileSizeUsed()
     */
    @com.fasterxml.jackson.annotation.JsonProperty("fileSizeUsed")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getFileSizeUsed()
    {
        return _fldFileSizeUsed.getValue();
    }
    
    /**
     * Sets the value of fileSizeUsed from another field instance.
     * @param val The field to pull the value off
     */ 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setFileSizeUsedFrom(com.prilavia.xbuf.XbufVariableLongField val)
    {
    	if (this.readOnly)
    	{
    	    throw new IllegalStateException("node is read only");
    	}

    	if (val == null){
            throw new IllegalArgumentException("val cannot be null");
        }
    	
        _fldFileSizeUsed.setValueFrom(val); 
        _isDirty = true;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableLongField getFileSizeUsedField()
    {
        return _fldFileSizeUsed;
    }
   
    /* (non-Javadoc)
     * @see com.prilavia.server.mon.ISrvMonAppStoreBindingPersisterStats#hasFileSizeUsed()
     */
    public final boolean hasFileSizeUsed()
    {
        return _fldFileSizeUsed.hasValue();
    }
	    
    /* (non-Javadoc)
     * @see com.prilavia.server.mon.ISrvMonAppStoreBindingPersisterStats#clearFileSizeUsed()
     */
    public final void clearFileSizeUsed()
    {
        _fldFileSizeUsed.clearValue();
        _isDirty = true;
    }

    // Id 22, at index 10 and bit 10, which is the last field in both schema order and wire order.
    public final static int getDisruptorStatsFieldId()
    {
        return 22;
    }
    
    /* (non-Javadoc)
     * @see com.prilavia.server.mon.ISrvMonAppStoreBindingPersisterStats#setDisruptorStats(com.prilavia.server.mon.SrvMonDisruptorStats)
     */
    @com.fasterxml.jackson.annotation.JsonProperty("disruptorStats")
    public final void setDisruptorStats(SrvMonDisruptorStats val)
    {
    	if (this.readOnly)
    	{
    	    throw new IllegalStateException("node is read only");
    	}
    	
    	// Takes over the caller's reference to val without acquiring it. The previous nested
    	// record is disposed unless it is the same object, because disposing and then storing the
    	// same instance would drop the reference this record keeps. For example, when holding A
    	// with one owner, setting B disposes A to zero, which returns it to its pool, and stores B
    	// as it is.
    	SrvMonDisruptorStats existing = getDisruptorStats();
    	if (existing != null && val != existing)
    	{
    	    existing.dispose();
    	}

    	// A null val clears the field, so setDisruptorStats(null) leaves the record without nested
    	// stats once the old record has been disposed above.
    	if (val != null) {
            _fldDisruptorStats.setValue(val);
    	}
    	else
    	{
            _fldDisruptorStats.clearValue();
    	}
        _isDirty = true;
    }

    public final void lendDisruptorStats(SrvMonDisruptorStats val)
    {
    	// Acquires val before storing it, so the caller keeps its own reference and both owners
    	// must dispose. For example, a record from create that is lent here has two owners, and
    	// clearing this field drops it back to one.
    	if (val != null)
    	{
    	    val.acquire();
    	}
        setDisruptorStats(val);
    }

    /* (non-Javadoc)
     * @see com.prilavia.server.mon.ISrvMonAppStoreBindingPersisterStats#getDisruptorStats()
     */
    @com.fasterxml.jackson.annotation.JsonProperty("disruptorStats")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final SrvMonDisruptorStats getDisruptorStats()
    {
        // Returns the held reference without acquiring it, so the caller must not dispose it;
        // takeDisruptorStats gives an owned reference instead.
        return _fldDisruptorStats.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getDisruptorStatsTo(final SrvMonDisruptorStats to)
    {
        // Copies the nested content into the caller's record rather than sharing it, or clears
        // that record when there is no nested record; to must not be null.
        if (hasDisruptorStats())
        {
            getDisruptorStats().copyInto(to);
        }
        else
        {
            to.clearContent();
        }
    }

    public final SrvMonDisruptorStats takeDisruptorStats()
    {
        // Acquires before returning, so the caller owns one reference and must dispose it while
        // this record keeps its own.
        SrvMonDisruptorStats val = getDisruptorStats();
        if (val != null)
        {
            val.acquire();
        }
        return val;
    }
    /* (non-Javadoc)
     * @see com.prilavia.server.mon.ISrvMonAppStoreBindingPersisterStats#hasDisruptorStats()
     */
    public final boolean hasDisruptorStats()
    {
        return _fldDisruptorStats.hasValue();
    }

    /* (non-Javadoc)
     * @see com.prilavia.server.mon.ISrvMonAppStoreBindingPersisterStats#clearDisruptorStats()
     */
    public final void clearDisruptorStats()
    {
    	// Disposes the held reference before emptying the field. A nested record whose only owner
    	// was this record therefore goes back to its pool at once.
    	SrvMonDisruptorStats existing = getDisruptorStats();
    	if (existing != null)
    	{
    	    existing.dispose();
    	}
        _fldDisruptorStats.clearValue();
        _isDirty = true;
    }

    public final boolean isDirty()
    {
        // Reports only this record's flag; a change inside the nested record does not set it.
        return _isDirty;
    }
    
        
    public final static com.prilavia.xbuf.XbufSchema createSchema()
    {
        // Builds eleven new field objects on each call. The array positions are the schema indexes
        // used by sync, desync and both masks, and they must stay in step with the id maps.
        com.prilavia.xbuf.XbufField[] fields = new com.prilavia.xbuf.XbufField[11];
    
        fields[0] = com.prilavia.xbuf.XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = com.prilavia.xbuf.XbufVariableLongField.create((short)16, "NumPutsRecorded");
        fields[2] = com.prilavia.xbuf.XbufVariableLongField.create((short)17, "NumUpdatesRecorded");
        fields[3] = com.prilavia.xbuf.XbufVariableLongField.create((short)18, "NumRemovesRecorded");
        fields[4] = com.prilavia.xbuf.XbufVariableLongField.create((short)19, "NumSendsRecorded");
        fields[5] = com.prilavia.xbuf.XbufVariableLongField.create((short)20, "NumCommits");
        fields[6] = com.prilavia.xbuf.XbufVariableBooleanField.create((short)21, "DetachedPersist");
        fields[7] = com.prilavia.xbuf.XbufVariableLongField.create((short)23, "NumForks");
        fields[8] = com.prilavia.xbuf.XbufVariableLongField.create((short)24, "FileSize");
        fields[9] = com.prilavia.xbuf.XbufVariableLongField.create((short)25, "FileSizeUsed");
        // DisruptorStats uses the nested class's compound field type, which serializes that whole
        // record as one field value.
        fields[10] = SrvMonDisruptorStats.Field.create((short)22, "DisruptorStats");

        return com.prilavia.xbuf.XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }
    
    
    private final int serializeToPacketBuffer(final PktBuffer buffer, final int offset)
    {
    	// Syncs first so that the copied bytes include pending changes, then copies the whole
    	// backing buffer to buffer at offset and returns its length in bytes. Field.serialize uses
    	// this when the record is nested in another record.
    	this.sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final int length = containerBuffer.getLength();
        buffer.putFrom(offset, containerBuffer, 0, length);
        return length;
    }
    
    public final byte[] serializeToByteArray()
    {
    	// Syncs, then copies every byte of the backing buffer into a new array of exactly that
    	// length.
    	this.sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final byte[] array = new byte[containerBuffer.getLength()];
        containerBuffer.getTo(0, array, 0, array.length);
        return array;
    } // serializeToByteArray()
    
    public final ByteBuffer serializeToByteBuffer()
    {
    	// Allocates a heap buffer sized to the backing buffer and copies all of it in after a
    	// sync.
    	this.sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
        containerBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }
    
    public final com.prilavia.io.IOBuffer serializeToIOBuffer(boolean useNative)
    {
    	// useNative is passed straight to IOBuffer.create; the copy length is the backing buffer's
    	// length after sync.
    	this.sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();

       	final com.prilavia.io.IOBuffer buffer = com.prilavia.io.IOBuffer.create(containerBuffer.getLength(), useNative);
        containerBuffer.getTo(0, buffer.getBufferUnsafe(), containerBuffer.getLength());
        return buffer;
    } // serializeToIOBuffer()

    // --------------------------------------------------------------------------
    // ------------------- NATIVE SERIALIZATION INTERFACE -----------------------
    // --------------------------------------------------------------------------

    public final boolean isBufferBacked()
    {
        // The serialized form always lives in the backing buffer, so callers can ask for its
        // length and copy it out directly.
        return true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final int getSerializeToNativeLength()
    {
        // Syncs before measuring so the length matches what serializeToNative will copy.
        // Field.serializedLength depends on this when it sizes a nested record.
        sync();
        return _container.getBackingBuffer().getLength();
    }

    public final int serializeToNative(final long address, final int addressOffset)
    {
        // Copies length bytes to native memory at address plus addressOffset; the caller must have
        // that much room there, as measured by getSerializeToNativeLength.
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final int length = containerBuffer.getLength();
        containerBuffer.getToNative(0, address, addressOffset, length);
        return length;
    }    
    
    private final SrvMonAppStoreBindingPersisterStats deserializeFromPacketBuffer(final PktBuffer buffer, final int offset, final int length, final com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy)
    {
        // Every deserialize method follows the same four steps: dispose the nested reference,
        // reset the container, copy the bytes to offset 0, then desync with the policy. The record
        // ends clean, so the next sync does not rewrite it unless it holds nested stats.
        this.clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
    
    private final SrvMonAppStoreBindingPersisterStats deserializeFromPacketBuffer(final PktBuffer buffer, final int offset, final int length)
    {
        // Copy is the default policy here; Field.deserialize uses this overload.
        return deserializeFromPacketBuffer(buffer, offset, length, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }
    
    /**
     * Initializes this entity by deserializing from an IOElasticBuffer.
     * 
     * @param buffer The buffer to deserialize from.
     * @param offset The offset into the buffer.
     * @param length The length to read from the buffer.
     * @param desyncPolicy The desync policy.
     * @return This reference.
     */
    public final SrvMonAppStoreBindingPersisterStats deserializeFromIOElasticBuffer(final com.prilavia.io.IOElasticBuffer buffer, final int offset, final int length, final com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy)
    {
        // Same steps as the packet-buffer version; the source can be another record's backing
        // buffer, as in copyInto.
        this.clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
    
    /**
     * Initializes this entity by deserializing from an IOElasticBuffer.
     * 
     * @param buffer The buffer to deserialize from.
     * @param offset The offset into the buffer.
     * @param length The length to read from the buffer.
     * @return This reference.
     */
    public final SrvMonAppStoreBindingPersisterStats deserializeFromIOElasticBuffer(final com.prilavia.io.IOElasticBuffer buffer, final int offset, final int length)
    {
        return deserializeFromIOElasticBuffer(buffer, offset, length, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }
    
    /**
     * Initializes this entity by deserializing from a byte array.
     * 
     * @param array The array to deserialize from.
     * @param desyncPolicy The desync policy.
     * @return This reference.
     */
    public final SrvMonAppStoreBindingPersisterStats deserializeFromByteArray(final byte[] array, final com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy)
    {
        this.clearFieldReferences();
        _container.reset();
        // The whole array is copied; an empty array leaves the container reset with nothing to
        // desync.
        _container.getBackingBuffer().putFrom(0, array, 0, array.length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
    
    /**
     * Initializes this entity by deserializing from a byte array.
     * 
     * @param array The array to deserialize from.
     * @return This reference.
     */
    public final SrvMonAppStoreBindingPersisterStats deserializeFromByteArray(final byte[] array)
    {
        return deserializeFromByteArray(array, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }
    
    /**
     * Initializes this entity by deserializing from a ByteBuffer.
     * 
     * @param buffer The buffer to deserialize from.
     * @param desyncPolicy The desync policy.
     * @return This reference.
     */
    public final SrvMonAppStoreBindingPersisterStats deserializeFromByteBuffer(final ByteBuffer buffer, final com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy)
    {
        this.clearFieldReferences();
        _container.reset();
        // Copies buffer.remaining() bytes, so only the part between the buffer's position and
        // limit is read.
        _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
    
    /**
     * Initializes this entity by deserializing from a ByteBuffer.
     * 
     * @param buffer The buffer to deserialize from.
     * @return This reference.
     */
    public final SrvMonAppStoreBindingPersisterStats deserializeFromByteBuffer(final ByteBuffer buffer)
    {
        return deserializeFromByteBuffer(buffer, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }
    
    /**
     * Initializes this entity by deserializing from native memory.
     * 
     * @param address The address to deserialize from.
     * @param offset The offset into the buffer.
     * @param length The length to read from the buffer.
     * @param desyncPolicy The desync policy.
     * @return This reference.
     */
    public final SrvMonAppStoreBindingPersisterStats deserializeFromNative(final long address, final int offset, final int length, final com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy)
    {
        this.clearFieldReferences();
        _container.reset();
        // Reads length bytes from native memory at address plus offset.
        _container.getBackingBuffer().putFromNative(0, address, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
    
    /**
     * Initializes this entity by deserializing from native memory.
     * 
     * @param address The address to deserialize from.
     * @param offset The offset into the buffer.
     * @param length The length to read from the buffer.
     * @return This reference.
     */
    public final SrvMonAppStoreBindingPersisterStats deserializeFromNative(final long address, final int offset, final int length)
    {
        return deserializeFromNative(address,offset,length,com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }
    
    /**
     * Syncs the entity.
     */
    public final void sync()
    {
        // With hint value 1 set, the container syncs on its own and returns before the try block.
        // None of the per-field writes below run, and _isDirty keeps its current value.
        if ((_optimizationHints & 1) == 1)
        {
            _container.sync();
            return;
        }

        // A clean entity without nested stats is not rewritten, so its backing buffer keeps the
        // bytes from the last sync or deserialize.
        if (!_isDirty && !hasDisruptorStats())
        {
            return;
        }

        // From here on, syncPrepare gives the write position, and the finally block always calls
        // syncDone and clears the dirty flag, even on the early return just below.
        final PktBuffer buffer = _container.getBackingBuffer();
        int pos = _container.syncPrepare();
        
        try
        {
            // No field index reaches Integer.MAX_VALUE, so with that boundary nothing is written.
            if (_lateSyncBoundary == Integer.MAX_VALUE)
            {
                return;
            }

            // Has-value flags indexed by schema index; each field's own index picks its flag.
            boolean[] hasValues = _container.getHasValues();

            // Each present field at or past the boundary is written at pos, and pos moves on by
            // the byte count the field returns, so fields land back to back in index order. For
            // example, with boundary 8 and FileSize and FileSizeUsed set, index 8 is written at
            // the prepared position and index 9 directly after it.
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index])
            {
                pos += _fldXRogType.sync(buffer, pos);
            }

            if (1 >= _lateSyncBoundary && hasValues[_fldNumPutsRecorded.index])
            {
                pos += _fldNumPutsRecorded.sync(buffer, pos);
            }

            if (2 >= _lateSyncBoundary && hasValues[_fldNumUpdatesRecorded.index])
            {
                pos += _fldNumUpdatesRecorded.sync(buffer, pos);
            }

            if (3 >= _lateSyncBoundary && hasValues[_fldNumRemovesRecorded.index])
            {
                pos += _fldNumRemovesRecorded.sync(buffer, pos);
            }

            if (4 >= _lateSyncBoundary && hasValues[_fldNumSendsRecorded.index])
            {
                pos += _fldNumSendsRecorded.sync(buffer, pos);
            }

            if (5 >= _lateSyncBoundary && hasValues[_fldNumCommits.index])
            {
                pos += _fldNumCommits.sync(buffer, pos);
            }

            if (6 >= _lateSyncBoundary && hasValues[_fldDetachedPersist.index])
            {
                pos += _fldDetachedPersist.sync(buffer, pos);
            }

            if (7 >= _lateSyncBoundary && hasValues[_fldNumForks.index])
            {
                pos += _fldNumForks.sync(buffer, pos);
            }

            if (8 >= _lateSyncBoundary && hasValues[_fldFileSize.index])
            {
                pos += _fldFileSize.sync(buffer, pos);
            }

            if (9 >= _lateSyncBoundary && hasValues[_fldFileSizeUsed.index])
            {
                pos += _fldFileSizeUsed.sync(buffer, pos);
            }

            // The nested record is written last, matching its index 10 and its place in desync.
            if (10 >= _lateSyncBoundary && hasValues[_fldDisruptorStats.index])
            {
                pos += _fldDisruptorStats.sync(buffer, pos);
            }

        }
        finally
        {
            // syncDone runs even when a field write throws, and the record is marked clean either
            // way.
            _container.syncDone();
            _isDirty = false;
        }
    } // sync()
    
    /* (non-Javadoc)
     * @see com.prilavia.xbuf.IXbufDesyncer#desync(com.prilavia.pkt.PktBuffer, int, boolean)
     */
    public final int desync(com.prilavia.pkt.PktBuffer buffer, int pos, boolean frameOnly)
    {
        // Nothing is desynced under these optimization hints
        if ((_optimizationHints & 1) == 1)
        {
            return 0;
        }

        if ((_optimizationHints & 2) == 2)
        {
            return 0;
        }

        // Reads fields starting at pos, in the same fixed order that sync writes them, and returns
        // the number of bytes consumed. The scan ends as soon as pos plus len reaches the buffer
        // length.
        final int limit = buffer.getLength();
        int len = 0;
        if (pos + len >= limit)
        {
            return len;
        }

        // Each block below handles one id. If the id read matches, the field is skipped or parsed,
        // len grows by its size and the next id is read. An id that matches none of the later
        // blocks ends the scan with those bytes unread; for example, ids 16 then 1 consume only
        // field 16, because the id 1 block has already passed.
        short id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);

        if (id == 1)
        {
            // A field is skipped, though its bytes still count toward len, only when an interest
            // mask exists and its bit is clear; with no mask, every field is parsed. frameOnly is
            // passed through to each field unchanged.
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1 << 0) == 0) ? 
                           com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
                           _fldXRogType.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit)
            {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
            
        if (id == 16)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1 << 1) == 0) ? 
                           com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
                           _fldNumPutsRecorded.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit)
            {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
            
        if (id == 17)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1 << 2) == 0) ? 
                           com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
                           _fldNumUpdatesRecorded.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit)
            {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
            
        if (id == 18)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1 << 3) == 0) ? 
                           com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
                           _fldNumRemovesRecorded.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit)
            {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
            
        if (id == 19)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1 << 4) == 0) ? 
                           com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
                           _fldNumSendsRecorded.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit)
            {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
            
        if (id == 20)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1 << 5) == 0) ? 
                           com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
                           _fldNumCommits.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit)
            {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
            
        if (id == 21)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1 << 6) == 0) ? 
                           com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
                           _fldDetachedPersist.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit)
            {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
            
        if (id == 23)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1 << 7) == 0) ? 
                           com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
                           _fldNumForks.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit)
            {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
            
        if (id == 24)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1 << 8) == 0) ? 
                           com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
                           _fldFileSize.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit)
            {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
            
        if (id == 25)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1 << 9) == 0) ? 
                           com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
                           _fldFileSizeUsed.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit)
            {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
            
        // DisruptorStats, id 22, is expected after FileSizeUsed, id 25, following index order
        // rather than id order.
        if (id == 22)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1 << 10) == 0) ? 
                           com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
                           _fldDisruptorStats.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit)
            {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
            
        // Returns the bytes consumed, which can be fewer than the buffer holds when an unexpected
        // id stopped the scan.
        return len;
    }
    
    /* (non-Javadoc)
     * @see com.prilavia.util.UtlPool.Item#init()
     */
    public final SrvMonAppStoreBindingPersisterStats init()
    {
        // Resets the record for pool reuse: disposes the nested reference, empties the container
        // and the presence mask, and clears the read-only and dirty flags. The owner count is left
        // for undispose to set.
        this.clearFieldReferences();
        _container.reset();
        Arrays.fill(_fieldBitmask, 0);

        this.readOnly = false;
        _isDirty = false;
        
        return this;
    } // init()
    
    /* (non-Javadoc)
     * @see com.prilavia.util.UtlPool.Item#setPool(com.prilavia.util.UtlPool)
     */
    public final SrvMonAppStoreBindingPersisterStats setPool(UtlPool<SrvMonAppStoreBindingPersisterStats> pool)
    {
        // Records the owning pool; from then on acquire, dispose and undispose enforce their
        // ownership checks.
        this._pool = pool;
        return this;
    }
    
    public final UtlPool<SrvMonAppStoreBindingPersisterStats> getPool()
    {
        return _pool;
    }
    
    public final boolean isReferenceCounted()
    {
        // Ownership is counted through acquire, dispose and undispose.
        return true;
    }
    
    public final SrvMonAppStoreBindingPersisterStats acquire()
    {
        // Increments first and checks afterwards: a result of 1 or less means the count was 0 or
        // below, so the record had already gone back to its pool. For example, a count of 1
        // becomes 2 and passes, while a count of 0 becomes 1 and throws, leaving the count at 1.
        final int val = _ownershipCount.incrementAndGet();
        
        if (com.prilavia.util.UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
        {
            _refTracker.onAcquire(val);
        }

        if (val <= 1 && _pool != null)
        {
            throw new IllegalStateException("attempt to acquire an already disposed entity");
        }
        
        return this;
    }
    
    public final int getOwnerCount()
    {
    	return _ownershipCount.get();
    }
    
    public final void dispose()
    {
        // At 0 a pooled record returns to its pool, and below 0 the call throws because the record
        // was already released. For example, a record created at 1 and acquired to 2 goes to 1 and
        // then 0 over two disposes, and the second dispose returns it to the pool.
        final int val = _ownershipCount.decrementAndGet();

        if (com.prilavia.util.UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
        {
            _refTracker.onDispose(val);
        }
        
        if (val < 0 && _pool != null)
        {
            throw new IllegalStateException("attempt to dispose an already disposed entity");
        }
        
        if (val == 0 && _pool != null)
        {
            _pool.put(this);
        }
    }

    private final SrvMonAppStoreBindingPersisterStats undispose()
    {
        // Sets the count to 1 in every case; a pooled record whose previous count was not 0
        // throws, since another owner still held it.
        final int val = _ownershipCount.getAndSet(1);
 
        if (com.prilavia.util.UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
        {
            _refTracker.onInit(1);
        }
        
        if (val != 0 && _pool != null)
        {
            throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        }
        
        return this;
    }
    
    
    /**
     * Deep clones an instance of this class.
     * 
     * @return The deep cloned instance.
     */
    public final Object clone()
    {
        // Builds the copy through setters on a pooled record, so the caller owns it and it starts
        // out dirty; only fields that have values are set.
        SrvMonAppStoreBindingPersisterStats clonee = create();
        if (this.hasXRogType())
        {
            clonee.setXRogType(this.getXRogType());
        }

        if (this.hasNumPutsRecorded())
        {
            clonee.setNumPutsRecorded(this.getNumPutsRecorded());
        }

        if (this.hasNumUpdatesRecorded())
        {
            clonee.setNumUpdatesRecorded(this.getNumUpdatesRecorded());
        }

        if (this.hasNumRemovesRecorded())
        {
            clonee.setNumRemovesRecorded(this.getNumRemovesRecorded());
        }

        if (this.hasNumSendsRecorded())
        {
            clonee.setNumSendsRecorded(this.getNumSendsRecorded());
        }

        if (this.hasNumCommits())
        {
            clonee.setNumCommits(this.getNumCommits());
        }

        if (this.hasDetachedPersist())
        {
            clonee.setDetachedPersist(this.getDetachedPersist());
        }

        if (this.hasNumForks())
        {
            clonee.setNumForks(this.getNumForks());
        }

        if (this.hasFileSize())
        {
            clonee.setFileSize(this.getFileSize());
        }

        if (this.hasFileSizeUsed())
        {
            clonee.setFileSizeUsed(this.getFileSizeUsed());
        }

        final SrvMonDisruptorStats cloner_disruptorStats = this.getDisruptorStats();
        if (cloner_disruptorStats != null)
        {
            // The nested record is cloned as well, and the clone's single reference is handed to
            // the copy through setDisruptorStats without an extra acquire.
            clonee.setDisruptorStats((SrvMonDisruptorStats) cloner_disruptorStats.clone());
        }
        else
        {
            clonee.setDisruptorStats(null);
        }
        return clonee;
    }
    
    /**
     * Creates a new entity and copies this entity into it.
     * 
     * @return The new entity.
     */
    public final SrvMonAppStoreBindingPersisterStats copy()
    {
        // Copies through serialized bytes rather than setters, so the new record ends clean with
        // the same buffer content.
        SrvMonAppStoreBindingPersisterStats copy = create();
        this.copyInto(copy);
        return copy;
    }
    
    /**
     * Deserializes this entity into the supplied target.
     * 
     * @param copy The target to copy into.
     */
    public final void copyInto(SrvMonAppStoreBindingPersisterStats copy)
    {
        // Refuses a read-only target, then syncs this record so its buffer is current. The whole
        // buffer is then deserialized into copy, which disposes copy's old nested record and
        // replaces all of its fields.
        if (copy.readOnly)
        {
            throw new IllegalStateException("target is read only");
        }

        this.sync();
        copy.deserializeFromIOElasticBuffer(this.getBackingBuffer(), 0, this.getBackingBuffer().getLength());
    }
    
    public final boolean isValid()
    {
        // Every instance reports itself valid; no field checks are made.
        return true;
    }

    
    public final void getValidationErrors(final List<XString> results, final String errorPrefix)
    {
    }
    
    public final String toString()
    {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        int c = 0;
        // Produces a brace-enclosed, comma-separated list of the present fields in index order,
        // printing the nested record through its own toString. For example, with only NumCommits 3
        // and FileSize 4096 set, the result is {NumCommits=3,FileSize=4096}.
        builder.append("{");
        if (hasXRogType())
        {
            // c counts the fields written so far; the comma goes before every field except the
            // first.
            builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
        }

        if (hasNumPutsRecorded())
        {
            builder.append(0 == c++ ? "" : ",").append("NumPutsRecorded=").append(getNumPutsRecorded());
        }

        if (hasNumUpdatesRecorded())
        {
            builder.append(0 == c++ ? "" : ",").append("NumUpdatesRecorded=").append(getNumUpdatesRecorded());
        }

        if (hasNumRemovesRecorded())
        {
            builder.append(0 == c++ ? "" : ",").append("NumRemovesRecorded=").append(getNumRemovesRecorded());
        }

        if (hasNumSendsRecorded())
        {
            builder.append(0 == c++ ? "" : ",").append("NumSendsRecorded=").append(getNumSendsRecorded());
        }

        if (hasNumCommits())
        {
            builder.append(0 == c++ ? "" : ",").append("NumCommits=").append(getNumCommits());
        }

        if (hasDetachedPersist())
        {
            builder.append(0 == c++ ? "" : ",").append("DetachedPersist=").append(getDetachedPersist());
        }

        if (hasNumForks())
        {
            builder.append(0 == c++ ? "" : ",").append("NumForks=").append(getNumForks());
        }

        if (hasFileSize())
        {
            builder.append(0 == c++ ? "" : ",").append("FileSize=").append(getFileSize());
        }

        if (hasFileSizeUsed())
        {
            builder.append(0 == c++ ? "" : ",").append("FileSizeUsed=").append(getFileSizeUsed());
        }

        if (hasDisruptorStats())
        {
            builder.append(0 == c++ ? "" : ",").append("DisruptorStats=").append(getDisruptorStats());
        }

        builder.append("}");

        return builder.toString();
    }
    
    // List field whose elements are records of this type, each element handled by a Field with the
    // same id and name.
    public final static class ListField extends com.prilavia.xbuf.XbufListField<SrvMonAppStoreBindingPersisterStats>
    {
    	private ListField(short id, String name)
    	{
    		super(com.prilavia.xbuf.XbufField.Type.COMPOUND_LIST, id, name, Field.create(id,name));
    	}
    		
        public static ListField create(short id, String name)
        {
    		return new ListField(id, name);
        }

        protected final SrvMonAppStoreBindingPersisterStats[] createTypeArray(int size)
        {
        	// Sizes the typed arrays that the list builds.
        	return new SrvMonAppStoreBindingPersisterStats[size];
        }
    }
		
    // Field type that embeds one record of this class inside another record's buffer, the same way
    // DisruptorStats is embedded here.
    public final static class Field extends com.prilavia.xbuf.XbufVariableLengthField<SrvMonAppStoreBindingPersisterStats>
    {
        private Field(short id, String name)
        {
            super(com.prilavia.xbuf.XbufField.Type.COMPOUND, id, name);
        }

        public static Field create(short id, String name)
        {
            return new Field(id, name);
        }            

        protected final int serializedLength(SrvMonAppStoreBindingPersisterStats val)
        {
            // A null record contributes zero bytes; otherwise the length is that of its synced
            // buffer.
            return val != null ? val.getSerializeToNativeLength() : 0;
        }

        protected final int serialize(PktBuffer buffer, int offset, SrvMonAppStoreBindingPersisterStats val)
        {
        	return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
        }

        protected final SrvMonAppStoreBindingPersisterStats deserialize(PktBuffer buffer, int offset, int length)
        {
        	// Each decoded value is a fresh pooled record with one owner, filled through the Copy
        	// policy.
        	final SrvMonAppStoreBindingPersisterStats val = SrvMonAppStoreBindingPersisterStats.create();
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }

        protected final String toString(SrvMonAppStoreBindingPersisterStats val)
        {
            // val must not be null here, since toString is called on it.
            return val.toString();
        }
    }
        
	// ============================================================
	// Internals - Framework Use Only    
    private final static class Factory implements com.prilavia.util.UtlPool.Factory<SrvMonAppStoreBindingPersisterStats>
    {
        public final SrvMonAppStoreBindingPersisterStats createItem(Object context)
        {
            // The context object the pool passes is ignored. Each new item gets the class default
            // buffer size and, through its constructor, marks the class as instantiated.
            return new SrvMonAppStoreBindingPersisterStats(initialBackingBufferSize);
        }

        public final SrvMonAppStoreBindingPersisterStats[] createItemArray(int size)
        {
            return new SrvMonAppStoreBindingPersisterStats[size];
        }
    }
}

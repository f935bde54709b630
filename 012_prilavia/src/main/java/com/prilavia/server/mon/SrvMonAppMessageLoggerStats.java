/*
 * Holds one set of message-logger statistics (seven scalar counters and flags plus an optional
 * nested SrvMonDisruptorStats) as fields of an Xbuf container over a packet buffer, so values can
 * be handled one field at a time or moved as raw bytes. Setters mark the entity dirty, sync()
 * writes changed fields into the backing buffer, and every serialize method calls sync before
 * copying those bytes out. Each deserialize method resets the container, copies bytes in and
 * decodes them, with this object registered as the container's desyncer, whose desync walks the
 * fields in schema order. Instances come from a threaded pool and are reference counted through
 * acquire, dispose and undispose. Class-wide field interest and optimization hints must be set
 * before the first instance is built.
 */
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
import com.prilavia.xbuf.XbufVariableBooleanField;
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

/**
 * The factory info ties this type to SrvMonFactory with type id 223, the same id that appears at
 * the end of the pool name below.
 */
@AdmGenerated(compatLevel = "4.1.0", encoding = "Xbuf", date="3/6/24 11:24 PM", admVersion = "Unknown Version", buildInfo="nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonFactory.class, vfid = 32, ofid = 32, typeId = 223)
@JsonPropertyOrder({"numMessagesRecorded", "numCommits", "detachedPersist", "numForks", "fileSize", "fileSizeUsed", "disruptorStats"})
public final class SrvMonAppMessageLoggerStats implements IXbufDesyncer, UtlPool.Item<SrvMonAppMessageLoggerStats>, ISrvMonAppMessageLoggerStats
{
    // Starting size in bytes of each instance's backing packet buffer. It is read once from an
    // Xbuf heuristics property for this class, and is 256 when the property is not given.
    private static final int initialBackingBufferSize = XbufHeuristics.getProperty(SrvMonAppMessageLoggerStats.class, "initialbackingbuffersize", 256);
    // Shared zero-length array, so code that needs an empty array of this type does not allocate
    // one.
    public static final SrvMonAppMessageLoggerStats[] EMPTY_ARRAY = new SrvMonAppMessageLoggerStats[0];

    private XbufFieldContainer _container = null;
    // Lowest schema index that sync() writes itself. Integer.MAX_VALUE means sync writes no field
    // on its own. The constructor replaces it with the container's own boundary.
    private int _lateSyncBoundary = Integer.MAX_VALUE;

    // Typed handles onto the schema's fields, looked up by name in the constructor. Each handle's
    // index is its position in createSchema's array, and sync uses that index to read the
    // container's has-value flags.
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableLongField _fldNumMessagesRecorded;
    private final XbufVariableLongField _fldNumCommits;
    private final XbufVariableBooleanField _fldDetachedPersist;
    private final XbufVariableLongField _fldNumForks;
    private final XbufVariableLongField _fldFileSize;
    private final XbufVariableLongField _fldFileSizeUsed;
    private final SrvMonDisruptorStats.Field _fldDisruptorStats;
    // Each instance builds its own schema, so field handles are never shared between entities. The
    // initializer runs before the constructor body, which the name lookups there rely on.
    private final XbufSchema _schema = createSchema();

    // Per-instance presence bits, one per schema index, exposed to JSON as _xFieldBitmask_. It
    // only reflects the fields after syncFieldBitmask, and desyncFieldBitmask reads it back.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Class-wide mask of fields to decode, built by setFieldInterest. While it stays null, desync
    // decodes every field.
    private static long[] _fieldInterestBitmask;
    // Set by the first constructor call and never cleared; it locks setFieldInterest and
    // optimizeFor. It is volatile so a configuring thread sees it once another thread has built an
    // instance.
    private static volatile boolean _objectInstantiated = false;

    // True after any setter or clear since the last sync, deserialize or init. When it is false
    // and no nested stats are present, sync skips its field writes.
    private boolean _isDirty;
    // Bit 1 hands all syncing to the container and makes desync consume nothing; bit 2 also makes
    // desync consume nothing. It can only be changed through optimizeFor, before the first
    // instance exists.
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonAppMessageLoggerStats.class);
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonAppMessageLoggerStats.class);
    private static final Factory _factory = new Factory();
    // Threaded pool of reusable entities. create() takes from it, and dispose() returns an entity
    // here once its owner count reaches zero.
    private static final UtlPool<SrvMonAppMessageLoggerStats> _entityPool = UtlPool.create(
            "xbuf.entity",
            "SrvMonAppMessageLoggerStatsXbufEntity.0.223",
            _factory,
            XbufHeuristics.configurePoolParams(SrvMonAppMessageLoggerStats.class, UtlPool.Params.create().setThreaded(true))
    );

    // Present only when reference tracking is enabled for this class. It is then told of each
    // count change in acquire, dispose and undispose.
    private final UtlReferenceTracker _refTracker;
    // Number of current owners. For a pooled entity, zero means it has been disposed and may be
    // handed out again.
    private final AtomicInteger _ownershipCount;
    // Pool this entity goes back to. While it is null, acquire and dispose never throw and never
    // recycle; this is the case for instances made directly by the constructor.
    private UtlPool<SrvMonAppMessageLoggerStats> _pool;
    // Checked by the setters and by copyInto on the target. setAsReadOnly passes it on to the
    // nested stats, and init resets it.
    private boolean readOnly;
    // Lookup tables from wire field id and from field name to schema index. Both are filled once
    // in the static block and passed to createSchema.
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(8, 0, 0.5);
    private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(8);
    // Scratch holder passed to every fieldId and skip call in desync, reused across calls instead
    // of being allocated per field.
    private final XbufField.VarintDesyncLength varintDesyncLength =  new XbufField.VarintDesyncLength();

    // maps field ids and field names to their index in the schema
    static {
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(19, 1);
        fieldMapByName.put("NumMessagesRecorded", 1);
        fieldMapById.put(20, 2);
        fieldMapByName.put("NumCommits", 2);
        fieldMapById.put(21, 3);
        fieldMapByName.put("DetachedPersist", 3);
        // Index order is not id order: id 23 sits at index 4 ahead of ids 24 and 25, while id 22
        // comes last at index 7. desync expects fields on the wire in this index order.
        fieldMapById.put(23, 4);
        fieldMapByName.put("NumForks", 4);
        fieldMapById.put(24, 5);
        fieldMapByName.put("FileSize", 5);
        fieldMapById.put(25, 6);
        fieldMapByName.put("FileSizeUsed", 6);
        fieldMapById.put(22, 7);
        fieldMapByName.put("DisruptorStats", 7);
    }

    public SrvMonAppMessageLoggerStats()  {
        // Uses the heuristic default size for the backing buffer.
        this(initialBackingBufferSize);
    }

    // Builds a standalone entity with a fresh backing buffer of the given size. Field handles are
    // taken from this instance's schema, and the static interest mask is applied to that schema;
    // the mask is null unless setFieldInterest ran. This object then becomes the container's
    // desyncer. Running this also locks the static configuration.
    public SrvMonAppMessageLoggerStats(final int initialBackingBufferSize)  {
        // initialize the field vars
        this._fldXRogType = (XbufVariableShortField) _schema.field("XRogType");
        this._fldNumMessagesRecorded = (XbufVariableLongField) _schema.field("NumMessagesRecorded");
        this._fldNumCommits = (XbufVariableLongField) _schema.field("NumCommits");
        this._fldDetachedPersist = (XbufVariableBooleanField) _schema.field("DetachedPersist");
        this._fldNumForks = (XbufVariableLongField) _schema.field("NumForks");
        this._fldFileSize = (XbufVariableLongField) _schema.field("FileSize");
        this._fldFileSizeUsed = (XbufVariableLongField) _schema.field("FileSizeUsed");
        this._fldDisruptorStats = (SrvMonDisruptorStats.Field) _schema.field("DisruptorStats");
        // initialize the field bitmasks
        this._fieldBitmask = new long[1];

        // From here on, setFieldInterest and optimizeFor throw IllegalStateException.
        _objectInstantiated = true;

        this._refTracker = UtlReferenceTracker.enabled(this.getClass()) ? new UtlReferenceTracker(this) : null;
        this._ownershipCount = new AtomicInteger(0);
        // The container owns the backing buffer. Registering this object as desyncer links
        // container decoding to the desync method below.
        this._container = XbufFieldContainer.create(PktBuffer.create((IOElasticBuffer.Sizer) null, initialBackingBufferSize, true))
            .setDesyncer(this)
            .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        // Cached here so sync compares schema indexes against it without asking the container on
        // each call.
        this._lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }

    // Takes a pooled entity and sets its owner count to 1, so the caller holds one reference and
    // should dispose it once. Throws if the pooled entity still had owners.
    public static SrvMonAppMessageLoggerStats create() {
        return _entityPool.get(null).undispose();
    }

    // Copies raw container bytes into a fresh pooled entity's buffer at offset 0 and decodes them
    // under the given policy. The result carries one owner reference for the caller.
    public static SrvMonAppMessageLoggerStats createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
        final SrvMonAppMessageLoggerStats entity = create();
        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        entity._container.desync(desyncPolicy);
        return entity;
    }

    public static SrvMonAppMessageLoggerStats createFromSerializedXbufContainer(byte[] serializedContainer) {
        // Copy is the default policy for every byte-array, buffer and native decode in this class.
        return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }

    public static SrvMonAppMessageLoggerStats createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }

    public static SrvMonAppMessageLoggerStats createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    // Replaces the class-wide policy. Unlike field interest and hints, it is not locked once
    // instances exist.
    public static final void setDesyncPolicy(XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    // Builds the class-wide decode mask from wire ids, with bit positions following schema index
    // rather than id. Bit 1 (XRogType) is always set. Example: ids [19, 22] give 1 | 2 | 128 =
    // 131, and because 22 is present the same list is passed to SrvMonDisruptorStats. Ids not in
    // this schema set nothing. Throws once any instance exists.
    public static final void setFieldInterest(final List<Integer> fieldIds) {
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 1;
        if (fieldIds.contains(19)) _fieldInterestBitmask[0] |= 2;
        if (fieldIds.contains(20)) _fieldInterestBitmask[0] |= 4;
        if (fieldIds.contains(21)) _fieldInterestBitmask[0] |= 8;
        if (fieldIds.contains(23)) _fieldInterestBitmask[0] |= 16;
        if (fieldIds.contains(24)) _fieldInterestBitmask[0] |= 32;
        if (fieldIds.contains(25)) _fieldInterestBitmask[0] |= 64;
        // The nested stats receive the whole id list and pick their own fields from it.
        if (fieldIds.contains(22)) {_fieldInterestBitmask[0] |= 128; SrvMonDisruptorStats.setFieldInterest(fieldIds);}
    }

    // Gives up this entity's reference to the nested stats without clearing the field. Every
    // decode path and init call it before the container is reset, so the old nested object is
    // released before its bytes are replaced.
    private final void clearFieldReferences() {
        if (getDisruptorStats() != null) getDisruptorStats().dispose();
    }

    // Clears every field and marks the entity dirty. The nested stats are emptied first and then
    // disposed through clearDisruptorStats.
    public final void clearContent() {
        clearXRogType();
        clearNumMessagesRecorded();
        clearNumCommits();
        clearDetachedPersist();
        clearNumForks();
        clearFileSize();
        clearFileSizeUsed();
        if (getDisruptorStats() != null) getDisruptorStats().clearContent();
        clearDisruptorStats();
    }

    // Copies each scalar field's presence into its bit (1 through 64) and asks the nested stats to
    // do the same with their own mask. Bit 128 is not set or cleared here.
    public final void syncFieldBitmask() {
        if (hasXRogType()) _fieldBitmask[0] |= 1; else _fieldBitmask[0] &= ~1;
        if (hasNumMessagesRecorded()) _fieldBitmask[0] |= 2; else _fieldBitmask[0] &= ~2;
        if (hasNumCommits()) _fieldBitmask[0] |= 4; else _fieldBitmask[0] &= ~4;
        if (hasDetachedPersist()) _fieldBitmask[0] |= 8; else _fieldBitmask[0] &= ~8;
        if (hasNumForks()) _fieldBitmask[0] |= 16; else _fieldBitmask[0] &= ~16;
        if (hasFileSize()) _fieldBitmask[0] |= 32; else _fieldBitmask[0] &= ~32;
        if (hasFileSizeUsed()) _fieldBitmask[0] |= 64; else _fieldBitmask[0] &= ~64;
        if (getDisruptorStats() != null) getDisruptorStats().syncFieldBitmask();
    }

    // Reverse of syncFieldBitmask: each scalar field whose bit is 0 is cleared, so presence
    // afterwards matches the mask. Example: a mask of 3 keeps XRogType and NumMessagesRecorded and
    // clears the other five scalars. The nested stats apply their own mask.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & 1) == 0) clearXRogType();
        if ((_fieldBitmask[0] & 2) == 0) clearNumMessagesRecorded();
        if ((_fieldBitmask[0] & 4) == 0) clearNumCommits();
        if ((_fieldBitmask[0] & 8) == 0) clearDetachedPersist();
        if ((_fieldBitmask[0] & 16) == 0) clearNumForks();
        if ((_fieldBitmask[0] & 32) == 0) clearFileSize();
        if ((_fieldBitmask[0] & 64) == 0) clearFileSizeUsed();
        if (getDisruptorStats() != null) getDisruptorStats().desyncFieldBitmask();
    }

    @JsonIgnore
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    // Stores the optimization hints that sync and desync check. Throws once any instance exists.
    public static final void optimizeFor(int val)
    {
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }

        _optimizationHints = val;
    }

    // Makes this entity, and the nested stats it holds right now, reject setters. Nested stats set
    // later are not marked.
    public final void setAsReadOnly()
    {
        this.readOnly = true;

        if (getDisruptorStats() != null) getDisruptorStats().setAsReadOnly();
    }

    public final boolean getIsReadOnly() {
        return this.readOnly;
    }

    
    // Loads preserialized bytes into this entity under the FrameContainer policy, then restores
    // the container's previous policy even if decoding throws. For a non-empty buffer, the
    // underlying ByteBuffer is limited to the given length and decoded from its current position.
    // An empty buffer resets the entity by decoding an empty byte array.
    public final void setPreserializedFields(PktBuffer buffer)  {
        int length = buffer.getLength();
        if (length > 0) {
            IOBuffer iobuf = buffer.getIOBuffer();
            // takeBuffer must be matched by releaseBuffer, which the inner finally guarantees.
            ByteBuffer bytebuf = iobuf.takeBuffer();
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);

                try {
                    // The limit caps the remaining bytes that deserializeFromByteBuffer copies.
                    bytebuf.limit(length);
                    this.deserializeFromByteBuffer(bytebuf);
                } finally {
                    iobuf.releaseBuffer();
                }
            } finally {
                 _container.setDesyncPolicy(desyncPolicy);
            }
        } else {
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);

                this.deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                 _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    // Wire id 1, schema index 0, interest bit 1.
    public final static int getXRogTypeFieldId() {
        return 1;
    }

    // Stores the value in the container field and marks the entity dirty, so the next sync writes
    // it. Throws when read-only.
    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    // Returns a value even when hasXRogType() is false, so a caller that must tell an absent field
    // from a stored value checks has first. JSON always includes it.
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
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

    // Removes the value and still marks the entity dirty, so the next sync rewrites the buffer
    // without it.
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    // Wire id 19, schema index 1, interest bit 2.
    public final static int getNumMessagesRecordedFieldId() {
        return 19;
    }

    @JsonProperty("numMessagesRecorded")
    public final void setNumMessagesRecorded(long val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldNumMessagesRecorded.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("numMessagesRecorded")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumMessagesRecorded() {
        return _fldNumMessagesRecorded.getValue();
    }

    @JsonIgnore
    public final void setNumMessagesRecordedFrom(XbufVariableLongField val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldNumMessagesRecorded.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getNumMessagesRecordedField() {
        return _fldNumMessagesRecorded;
    }

    public final boolean hasNumMessagesRecorded() {
        return _fldNumMessagesRecorded.hasValue();
    }

    public final void clearNumMessagesRecorded() {
        _fldNumMessagesRecorded.clearValue();
        _isDirty = true;
    }

    // Wire id 20, schema index 2, interest bit 4.
    public final static int getNumCommitsFieldId() {
        return 20;
    }

    @JsonProperty("numCommits")
    public final void setNumCommits(long val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldNumCommits.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("numCommits")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumCommits() {
        return _fldNumCommits.getValue();
    }

    @JsonIgnore
    public final void setNumCommitsFrom(XbufVariableLongField val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldNumCommits.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getNumCommitsField() {
        return _fldNumCommits;
    }

    public final boolean hasNumCommits() {
        return _fldNumCommits.hasValue();
    }

    public final void clearNumCommits() {
        _fldNumCommits.clearValue();
        _isDirty = true;
    }

    // Wire id 21, schema index 3, interest bit 8.
    public final static int getDetachedPersistFieldId() {
        return 21;
    }

    @JsonProperty("detachedPersist")
    public final void setDetachedPersist(boolean val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldDetachedPersist.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("detachedPersist")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getDetachedPersist() {
        return _fldDetachedPersist.getValue();
    }

    @JsonIgnore
    public final void setDetachedPersistFrom(XbufVariableBooleanField val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldDetachedPersist.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableBooleanField getDetachedPersistField() {
        return _fldDetachedPersist;
    }

    public final boolean hasDetachedPersist() {
        return _fldDetachedPersist.hasValue();
    }

    public final void clearDetachedPersist() {
        _fldDetachedPersist.clearValue();
        _isDirty = true;
    }

    // Wire id 23, schema index 4, interest bit 16; on the wire it follows id 21.
    public final static int getNumForksFieldId() {
        return 23;
    }

    @JsonProperty("numForks")
    public final void setNumForks(long val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldNumForks.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("numForks")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumForks() {
        return _fldNumForks.getValue();
    }

    @JsonIgnore
    public final void setNumForksFrom(XbufVariableLongField val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldNumForks.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getNumForksField() {
        return _fldNumForks;
    }

    public final boolean hasNumForks() {
        return _fldNumForks.hasValue();
    }

    public final void clearNumForks() {
        _fldNumForks.clearValue();
        _isDirty = true;
    }

    // Wire id 24, schema index 5, interest bit 32.
    public final static int getFileSizeFieldId() {
        return 24;
    }

    @JsonProperty("fileSize")
    public final void setFileSize(long val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldFileSize.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("fileSize")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getFileSize() {
        return _fldFileSize.getValue();
    }

    @JsonIgnore
    public final void setFileSizeFrom(XbufVariableLongField val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldFileSize.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getFileSizeField() {
        return _fldFileSize;
    }

    public final boolean hasFileSize() {
        return _fldFileSize.hasValue();
    }

    public final void clearFileSize() {
        _fldFileSize.clearValue();
        _isDirty = true;
    }

    // Wire id 25, schema index 6, interest bit 64.
    public final static int getFileSizeUsedFieldId() {
        return 25;
    }

    @JsonProperty("fileSizeUsed")
    public final void setFileSizeUsed(long val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldFileSizeUsed.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("fileSizeUsed")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getFileSizeUsed() {
        return _fldFileSizeUsed.getValue();
    }

    @JsonIgnore
    public final void setFileSizeUsedFrom(XbufVariableLongField val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldFileSizeUsed.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getFileSizeUsedField() {
        return _fldFileSizeUsed;
    }

    public final boolean hasFileSizeUsed() {
        return _fldFileSizeUsed.hasValue();
    }

    public final void clearFileSizeUsed() {
        _fldFileSizeUsed.clearValue();
        _isDirty = true;
    }

    // Wire id 22, schema index 7, interest bit 128; it is last on the wire despite its lower id.
    public final static int getDisruptorStatsFieldId() {
        return 22;
    }

    // Stores val in place of the current nested stats and takes over the caller's reference to it.
    // The old object, if it is a different one, is disposed first; setting the same object again
    // leaves its count alone. null clears the field. A read-only entity throws before anything is
    // released.
    @JsonProperty("disruptorStats")
    public final void setDisruptorStats(SrvMonDisruptorStats val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        final SrvMonDisruptorStats existing = getDisruptorStats();
        if (existing != null && val != existing)
           existing.dispose();

        if (val != null) {
            _fldDisruptorStats.setValue(val);
        } else {
            _fldDisruptorStats.clearValue();
        }
        _isDirty = true;
    }

    
    // Like setDisruptorStats, but adds an owner first, so the caller keeps its own reference and
    // must still dispose it. Example: a count of 1 becomes 2, and this entity drops one when it
    // later replaces or clears the field.
    public final void lendDisruptorStats(final SrvMonDisruptorStats val) {
        if (val != null)
            val.acquire();
        this.setDisruptorStats(val);
    }

    @JsonProperty("disruptorStats")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonDisruptorStats getDisruptorStats() {
        return _fldDisruptorStats.getValue();
    }

    @JsonIgnore
    public final void getDisruptorStatsTo(SrvMonDisruptorStats to) {
        if (this.hasDisruptorStats()) this.getDisruptorStats().copyInto(to);
        else to.clearContent();
    }

    // Returns the nested stats with an extra owner that the caller must later dispose. The field
    // keeps its own reference.
    public final SrvMonDisruptorStats takeDisruptorStats() {
        final SrvMonDisruptorStats val = getDisruptorStats();
        if (val != null)
            val.acquire();
        return val;
    }

    public final boolean hasDisruptorStats() {
        return _fldDisruptorStats.hasValue();
    }

    // Drops this entity's owner reference to the nested stats, then clears the field and marks the
    // entity dirty.
    public final void clearDisruptorStats() {
        final SrvMonDisruptorStats existing = getDisruptorStats();
        if (existing != null)
            existing.dispose();

        _fldDisruptorStats.clearValue();
        _isDirty = true;
    }

    // Reports changes made through this entity's setters and clear methods since the last sync.
    // Changes inside the nested stats are not counted, which is why sync also checks
    // hasDisruptorStats.
    public final boolean isDirty() {
        return _isDirty;
    }

    // Builds the field table in schema index order. Each field's array position becomes the index
    // used by sync, the bitmasks and the lookup maps.
    public final static XbufSchema createSchema() {
        return XbufSchema.create(new XbufField[] {
                XbufVariableShortField.create((short) 1, "XRogType"),
                XbufVariableLongField.create((short) 19, "NumMessagesRecorded"),
                XbufVariableLongField.create((short) 20, "NumCommits"),
                XbufVariableBooleanField.create((short) 21, "DetachedPersist"),
                XbufVariableLongField.create((short) 23, "NumForks"),
                XbufVariableLongField.create((short) 24, "FileSize"),
                XbufVariableLongField.create((short) 25, "FileSizeUsed"),
                SrvMonDisruptorStats.Field.create((short) 22, "DisruptorStats"),
            }, fieldMapByName, fieldMapById);
    }

    // Syncs, then copies this entity's whole container bytes into buffer at offset and returns the
    // byte count. Field uses it when this entity is nested in another.
    private final int serializeToPacketBuffer(PktBuffer buffer, int offset) {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final int length = containerBuffer.getLength();
        buffer.putFrom(offset, containerBuffer, 0, length);
        return length;
    }

    // Each serialize method syncs first so the copied bytes include every setter change, then
    // copies exactly the container's current length starting at offset 0.
    public final byte[] serializeToByteArray() {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        byte[] array = new byte[containerBuffer.getLength()];
        containerBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    public final ByteBuffer serializeToByteBuffer() {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
        containerBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    // useNative is passed straight to IOBuffer.create; the buffer is sized to the synced length.
    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        IOBuffer ioBuffer = IOBuffer.create(containerBuffer.getLength(), useNative);
        containerBuffer.getTo(0, ioBuffer.getBufferUnsafe(), containerBuffer.getLength());
        return ioBuffer;
    }

    public final boolean isBufferBacked() {
        return true;
    }

    
    // Syncs before measuring, so the result matches what serializeToNative writes right after.
    // That second sync returns early if nothing changed and no nested stats exist.
    @JsonIgnore
    public final int getSerializeToNativeLength() {
        sync();
        return _container.getBackingBuffer().getLength();
    }

    
    // Writes the synced bytes to native memory at address plus addressOffset. The region must hold
    // at least getSerializeToNativeLength() bytes.
    public final int serializeToNative(final long address, final int addressOffset) {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final int length = containerBuffer.getLength();
        containerBuffer.getToNative(0, address, addressOffset, length);
        return length;
    }

    // Shared decode steps: release the nested stats, reset the container, copy length bytes from
    // offset into the backing buffer at 0, and decode under the policy. The entity is then marked
    // clean because its fields now match the buffer.
    private final SrvMonAppMessageLoggerStats deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        this.clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    private final SrvMonAppMessageLoggerStats deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length) {
        return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }

    public final SrvMonAppMessageLoggerStats deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        this.clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final SrvMonAppMessageLoggerStats deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length) {
        return deserializeFromIOElasticBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }

    public final SrvMonAppMessageLoggerStats deserializeFromByteArray(byte[] array, XbufDesyncPolicy desyncPolicy) {
        this.clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, array, 0, array.length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final SrvMonAppMessageLoggerStats deserializeFromByteArray(byte[] array) {
        return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
    }

    // Copies buffer.remaining() bytes starting at the buffer's current position.
    public final SrvMonAppMessageLoggerStats deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy) {
        this.clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final SrvMonAppMessageLoggerStats deserializeFromByteBuffer(ByteBuffer buffer) {
        return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
    }

    
    // Same decode steps, reading length bytes from native memory at address plus offset.
    public final SrvMonAppMessageLoggerStats deserializeFromNative(final long address, final int offset, final int length, XbufDesyncPolicy desyncPolicy) {
        this.clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFromNative(0, address, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    
    public final SrvMonAppMessageLoggerStats deserializeFromNative(final long address, final int offset, final int length) {
        return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
    }

    // Brings the backing buffer up to date with the field values. With hint bit 1 the container
    // does all the work. Otherwise syncPrepare returns the write position, and each field with a
    // value whose schema index is at or past _lateSyncBoundary is written in index order,
    // advancing pos by the length written. Example: with a boundary of 5 and all fields set, only
    // FileSize, FileSizeUsed and DisruptorStats are written here.
    public final void sync() {
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }

        // A clean entity without nested stats already matches its backing buffer, so serializing
        // it twice does no extra work. Nested stats may have changed through their getter.
        if (!_isDirty && !hasDisruptorStats()) {
            return;
        }

        final PktBuffer buffer = _container.getBackingBuffer();
        int pos = _container.syncPrepare();

        try {
            // MAX_VALUE means no index reaches the boundary, so no field is written here. The
            // finally block still calls syncDone and clears the dirty flag.
            if (_lateSyncBoundary == Integer.MAX_VALUE) {
                return;
            }

            boolean[] hasValues = _container.getHasValues();
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) pos += _fldXRogType.sync(buffer, pos);
            if (1 >= _lateSyncBoundary && hasValues[_fldNumMessagesRecorded.index]) pos += _fldNumMessagesRecorded.sync(buffer, pos);
            if (2 >= _lateSyncBoundary && hasValues[_fldNumCommits.index]) pos += _fldNumCommits.sync(buffer, pos);
            if (3 >= _lateSyncBoundary && hasValues[_fldDetachedPersist.index]) pos += _fldDetachedPersist.sync(buffer, pos);
            if (4 >= _lateSyncBoundary && hasValues[_fldNumForks.index]) pos += _fldNumForks.sync(buffer, pos);
            if (5 >= _lateSyncBoundary && hasValues[_fldFileSize.index]) pos += _fldFileSize.sync(buffer, pos);
            if (6 >= _lateSyncBoundary && hasValues[_fldFileSizeUsed.index]) pos += _fldFileSizeUsed.sync(buffer, pos);
            if (7 >= _lateSyncBoundary && hasValues[_fldDisruptorStats.index]) pos += _fldDisruptorStats.sync(buffer, pos);
        } finally {
            _container.syncDone();
            _isDirty = false;
        }
    }

    // Decodes fields starting at pos and returns the bytes consumed. Fields are expected in schema
    // index order (ids 1, 19, 20, 21, 23, 24, 25, 22). Each check consumes a field only when its
    // id matches the id just read, then reads the next id unless the buffer's length has been
    // reached. A field whose interest bit is clear is skipped instead of decoded, and a null
    // interest mask decodes all of them. Hint bit 1 or 2 makes it consume nothing.
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
        if ((_optimizationHints & 1) == 1) {
            return 0;
        }

        if ((_optimizationHints & 2) == 2) {
            return 0;
        }

        final int limit = buffer.getLength();
        int len = 0;
        int id = 0;

        // An empty remainder returns 0 without reading an id.
        if (pos + len >= limit) {
            return len;
        }
   
        id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        if (id == 1) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
   
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 19) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldNumMessagesRecorded.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
   
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 20) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldNumCommits.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
   
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 21) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDetachedPersist.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
   
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 23) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldNumForks.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
   
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 24) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 32) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldFileSize.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
   
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 25) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 64) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldFileSizeUsed.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
   
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 22) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 128) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDisruptorStats.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
   
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        return len;
    }

    // Readies the entity for reuse. It releases the nested stats, resets the container, zeroes the
    // presence mask, and clears the read-only and dirty flags. The owner count is left as it is.
    public final SrvMonAppMessageLoggerStats init() {
        this.clearFieldReferences();
        _container.reset();
        Arrays.fill(_fieldBitmask, 0);
        this.readOnly = false;
        _isDirty = false;
        return this;
    }

    // Once a pool is set, dispose returns this entity to it at zero owners, and acquire, dispose
    // and undispose start enforcing their count checks.
    public final SrvMonAppMessageLoggerStats setPool(final UtlPool<SrvMonAppMessageLoggerStats> pool) {
        this._pool = pool;
        return this;
    }

    public final UtlPool<SrvMonAppMessageLoggerStats> getPool() {
        return this._pool;
    }

    
    public final boolean isReferenceCounted() { return true; }

    
    // Adds an owner. For a pooled entity the new count must be above 1, so acquiring one whose
    // count was 0, meaning already disposed, throws.
    public final SrvMonAppMessageLoggerStats acquire() {
        final int val = _ownershipCount.incrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
            _refTracker.onAcquire(val);

        if (val <= 1 && _pool != null) throw new IllegalStateException("attempt to acquire an already disposed entity");

        return this;
    }

    
    public final int getOwnerCount() {
        return _ownershipCount.get();
    }

    // Removes an owner. A pooled entity that reaches 0 is put back in its pool, and going below 0
    // throws. Example: create() gives 1 and acquire() makes 2, so the second dispose() returns the
    // entity to the pool.
    public final void dispose() {
        final int val = _ownershipCount.decrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
            _refTracker.onDispose(val);

        if (val < 0 && _pool != null) throw new IllegalStateException("attempt to dispose an already disposed entity");
        if (val == 0 && _pool != null) _pool.put(this);
    }

    
    // Claims a pooled entity for a new owner by setting the count to 1. A previous count other
    // than 0 means the entity was still in use, which throws for pooled entities.
    private final SrvMonAppMessageLoggerStats undispose() {
        int val = _ownershipCount.getAndSet(1);
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
            _refTracker.onInit(1);

        if (val != 0 && _pool != null) throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        return this;
    }

    // Builds a pooled copy field by field through the setters, so the clone is marked dirty. The
    // nested stats are cloned rather than shared, and the caller holds one reference to the
    // result.
    public final Object clone() {
        final SrvMonAppMessageLoggerStats clonee = SrvMonAppMessageLoggerStats.create();
        if (hasXRogType()) clonee.setXRogType(getXRogType());
        if (hasNumMessagesRecorded()) clonee.setNumMessagesRecorded(getNumMessagesRecorded());
        if (hasNumCommits()) clonee.setNumCommits(getNumCommits());
        if (hasDetachedPersist()) clonee.setDetachedPersist(getDetachedPersist());
        if (hasNumForks()) clonee.setNumForks(getNumForks());
        if (hasFileSize()) clonee.setFileSize(getFileSize());
        if (hasFileSizeUsed()) clonee.setFileSizeUsed(getFileSizeUsed());
        final SrvMonDisruptorStats cloner_disruptorStats = getDisruptorStats();
        if (cloner_disruptorStats != null) {
            clonee.setDisruptorStats((SrvMonDisruptorStats) cloner_disruptorStats.clone());
        } else {
            clonee.setDisruptorStats(null);
        }
        return clonee;
    }

    
    // Byte-level copy into a fresh pooled entity. Unlike clone, it goes through the serialized
    // form.
    public final SrvMonAppMessageLoggerStats copy() {
        final SrvMonAppMessageLoggerStats copy = create();
        copyInto(copy);
        return copy;
    }

    
    // Syncs this entity, then decodes its backing bytes into copy with the Copy policy, replacing
    // copy's content and releasing its old nested stats. Throws before anything changes if copy is
    // read-only.
    public final void copyInto(final SrvMonAppMessageLoggerStats copy) {
        if (copy.readOnly) throw new IllegalStateException("target is read only");
        this.sync();
        copy.deserializeFromIOElasticBuffer(this.getBackingBuffer(), 0, this.getBackingBuffer().getLength());
    }

    // No rules are checked for this type, so it always reports valid, and getValidationErrors adds
    // nothing.
    public final boolean isValid()
    {
        return true;
    }

    public final void getValidationErrors(List<XString> results, String errorPrefix)
    {
    }

    // Lists only the fields that have values, as name=value pairs. c counts the pairs written so
    // far, so the first pair gets no comma. Example: XRogType 3 and NumCommits 7 give
    // {XRogType=3,NumCommits=7}. Nested stats print through their own toString.
    public final String toString() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        int c = 0;
        if (hasXRogType()) builder.append(0 == c++ ? "" : ",").append("XRogType").append("=").append(getXRogType());
        if (hasNumMessagesRecorded()) builder.append(0 == c++ ? "" : ",").append("NumMessagesRecorded").append("=").append(getNumMessagesRecorded());
        if (hasNumCommits()) builder.append(0 == c++ ? "" : ",").append("NumCommits").append("=").append(getNumCommits());
        if (hasDetachedPersist()) builder.append(0 == c++ ? "" : ",").append("DetachedPersist").append("=").append(getDetachedPersist());
        if (hasNumForks()) builder.append(0 == c++ ? "" : ",").append("NumForks").append("=").append(getNumForks());
        if (hasFileSize()) builder.append(0 == c++ ? "" : ",").append("FileSize").append("=").append(getFileSize());
        if (hasFileSizeUsed()) builder.append(0 == c++ ? "" : ",").append("FileSizeUsed").append("=").append(getFileSizeUsed());
        if (hasDisruptorStats()) builder.append(0 == c++ ? "" : ",").append("DisruptorStats").append("=").append(getDisruptorStats());
        builder.append("}");
        return builder.toString();
    }

    // Compound list field whose elements are encoded with a Field of the same id and name, so
    // another entity can hold a list of these stats.
    public static final class ListField extends XbufListField<SrvMonAppMessageLoggerStats> {
        private ListField(short id, String name) {
            super(XbufField.Type.COMPOUND_LIST, id, name, SrvMonAppMessageLoggerStats.Field.create(id, name));
        }

        public static ListField create(short id, String name) {
            return new ListField(id, name);
        }

        @Override
        protected final SrvMonAppMessageLoggerStats[] createTypeArray(int size) {
            return new SrvMonAppMessageLoggerStats[size];
        }
    }

    // Lets another entity embed this one as a compound field. Its length and bytes come from the
    // nested entity's container, and decoding creates a pooled instance holding one owner
    // reference.
    public static final class Field extends XbufVariableLengthField<SrvMonAppMessageLoggerStats> {
        private Field(short id, String name) {
            super(XbufField.Type.COMPOUND, id, name);
        }

        public static Field create(short id, String name) {
            return new Field(id, name);
        }

        @Override
        protected final int serializedLength(SrvMonAppMessageLoggerStats val) {
            // A null nested value encodes as zero bytes.
            return val != null ? val._container.getSerializedLength() : 0;
        }

        @Override
        protected final int serialize(PktBuffer buffer, int offset, SrvMonAppMessageLoggerStats val) {
            return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
        }

        @Override
        protected final SrvMonAppMessageLoggerStats deserialize(PktBuffer buffer, int offset, int length) {
            // The new entity decodes under the Copy policy and starts with one owner reference.
            final SrvMonAppMessageLoggerStats val = SrvMonAppMessageLoggerStats.create();
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }

        @Override
        protected final String toString(SrvMonAppMessageLoggerStats val) {
            return val.toString();
        }
    }

    // The pool calls this when it needs a new entity; each one gets a backing buffer of the
    // configured initial size.
    private static final class Factory implements UtlPool.Factory<SrvMonAppMessageLoggerStats> {
        public final SrvMonAppMessageLoggerStats createItem(Object context) {
            return new SrvMonAppMessageLoggerStats(initialBackingBufferSize);
        }

        public final SrvMonAppMessageLoggerStats[] createItemArray(int size) {
            return new SrvMonAppMessageLoggerStats[size];
        }
    }
}

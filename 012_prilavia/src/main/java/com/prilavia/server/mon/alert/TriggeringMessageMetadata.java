/*
 * Holds eleven metadata values (three shorts, a long, two ints, a byte and four strings) in
 * pooled, reference-counted objects whose state lives in a binary field container over an elastic
 * packet buffer. Setters mark the object dirty, and sync() pushes pending edits into the backing
 * buffer before any serialize, length or copy call reads its bytes. The deserialize family resets
 * the container, copies bytes in and desyncs them back into the field objects. Instances come from
 * a shared threaded pool through create(), with an ownership count that acquire() raises and
 * dispose() lowers until the object goes back to the pool. Class-wide field-interest and
 * optimization settings can only be changed before the first instance is constructed.
 */
package com.prilavia.server.mon.alert;

import cern.colt.map.OpenIntObjectHashMap;

import com.prilavia.io.IOBuffer;
import com.prilavia.io.IOElasticBuffer;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The JSON property order lists the ten TriggeringMessage values; xRogType is not in that list, so
 * Jackson places it after them by its default ordering.
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding="Xbuf",compatLevel="4.1.0",admVersion="Unknown Version",date="3/6/24 11:24 PM",buildInfo="nvx-talon 3.16 (raven)")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass=SrvMonAlertFactory.class,vfid=35,ofid=35,typeId=1000)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({"triggeringMessageMessageSno","triggeringMessageMessageFlowId","triggeringMessageMessageSenderId","triggeringMessageMessageFactoryId","triggeringMessageMessageViewId","triggeringMessageMessageEncodingType","triggeringMessageMessageBusName","triggeringMessageMessageChannelName","triggeringMessageMessageChannelId","triggeringMessageMessageKey"})
final public class TriggeringMessageMetadata implements com.prilavia.xbuf.IXbufDesyncer, UtlPool.Item<TriggeringMessageMetadata>, com.prilavia.server.mon.alert.ITriggeringMessageMetadata
{
    // Starting capacity passed to PktBuffer.create for each new instance's backing buffer; 256 is
    // the default handed to the heuristics lookup for this class.
    private static final int initialBackingBufferSize = com.prilavia.xbuf.XbufHeuristics.getProperty(TriggeringMessageMetadata.class, "initialbackingbuffersize", 256);
    // Shared zero-length array that callers can use instead of allocating a new empty one.
    public static final TriggeringMessageMetadata[] EMPTY_ARRAY = new TriggeringMessageMetadata[0];

    // Field container created in the constructor over this object's backing buffer. Every
    // serialize and deserialize path goes through it, and it can call back into desync() because
    // the constructor registers this object as its desyncer.
    private com.prilavia.xbuf.XbufFieldContainer _container;
    // Schema index from which sync() writes fields itself; it is read once from the container
    // after creation, and Integer.MAX_VALUE makes sync() skip the per-field writes entirely.
    private int _lateSyncBoundary;

    // fields
    private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
    // Per-instance field objects taken by name from this instance's own schema in the constructor.
    // Their declared types must match the classes used in createSchema, or the casts there fail
    // with ClassCastException.
    private final com.prilavia.xbuf.XbufVariableLongField _fldTriggeringMessageMessageSno;
    private final com.prilavia.xbuf.XbufVariableIntField _fldTriggeringMessageMessageFlowId;
    private final com.prilavia.xbuf.XbufVariableIntField _fldTriggeringMessageMessageSenderId;
    private final com.prilavia.xbuf.XbufVariableShortField _fldTriggeringMessageMessageFactoryId;
    private final com.prilavia.xbuf.XbufVariableShortField _fldTriggeringMessageMessageViewId;
    private final com.prilavia.xbuf.XbufVariableByteField _fldTriggeringMessageMessageEncodingType;
    private final com.prilavia.xbuf.XbufStringField _fldTriggeringMessageMessageBusName;
    private final com.prilavia.xbuf.XbufStringField _fldTriggeringMessageMessageChannelName;
    private final com.prilavia.xbuf.XbufStringField _fldTriggeringMessageMessageChannelId;
    private final com.prilavia.xbuf.XbufStringField _fldTriggeringMessageMessageKey;

    // Built for each instance by an instance initializer. Java runs that before the constructor
    // body, so the field lookups in the constructor can already read it.
    private final com.prilavia.xbuf.XbufSchema _schema = createSchema();

    // Presence bitmask exposed to JSON as _xFieldBitmask_. Bit i stands for the field at schema
    // index i, so one long covers all eleven fields in bits 0 to 10. syncFieldBitmask writes it,
    // init zeroes it, and desyncFieldBitmask reads it.
    @com.fasterxml.jackson.annotation.JsonProperty(value="_xFieldBitmask_")
    private final long[] _fieldBitmask;

    // Class-wide mask of the fields that desync() parses rather than skips, with the same bit
    // layout as _fieldBitmask. It stays null until setFieldInterest runs, and while it is null
    // every field is parsed.
    private static long[] _fieldInterestBitmask;
    // Set by every constructor call and never reset in this class; once it is true,
    // setFieldInterest and optimizeFor throw. It is volatile so that a constructor running on one
    // thread is seen by those checks on another.
    private static volatile boolean _objectInstantiated;

    // indicates if the entity is dirty or not
    private boolean _isDirty;
    // Class-wide hint bits read on every sync() and desync() call. Bit value 1 routes sync()
    // straight to the container, and bit 1 or bit 2 makes desync() return 0 at once. It can be
    // changed only through optimizeFor, before any instance exists.
    private static int _optimizationHints = com.prilavia.xbuf.XbufHeuristics.getDefaultOptimizationHints(TriggeringMessageMetadata.class);


    /**
     * Defines the desync policy to be used while desyncing
     * buffer backed xBuf byte sources.
     *
     * @see #setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy)
     */
    private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy = com.prilavia.xbuf.XbufHeuristics.getDefaultDesyncPolicy(TriggeringMessageMetadata.class);

    // Factory handed to the pool below so that it can construct entities of this class.
    private static final Factory _factory = new Factory();
    // Process-wide pool behind create(), configured as threaded, with any further parameters
    // supplied by the heuristics for this class. Objects return to it from dispose() when their
    // ownership count reaches zero.
    private static final UtlPool<TriggeringMessageMetadata> _entityPool = UtlPool.create("xbuf.entity", "TriggeringMessageMetadataXbufEntity.-3.1000", _factory,
            com.prilavia.xbuf.XbufHeuristics.configurePoolParams(TriggeringMessageMetadata.class, UtlPool.Params.create().setThreaded(true)));

    // Created only when reference tracking is enabled for this class, and null otherwise. acquire,
    // dispose and undispose report count changes to it only when TYPE_TRACKING_ENABLED is also
    // set.
    private final UtlReferenceTracker _refTracker;
    // Number of current owners: undispose sets it to 1, acquire increments it, and dispose
    // decrements it and returns the object to the pool at 0.
    private final AtomicInteger _ownershipCount;
    // Pool this object belongs to, set through setPool. While it is null, the ownership checks in
    // acquire, dispose and undispose never throw, and dispose never pools the object.
    private UtlPool<TriggeringMessageMetadata> _pool;
    // When true, every setter and lend method, and any copyInto that targets this object, throws
    // IllegalStateException; init() turns it back off.
    private boolean readOnly;

    // Maps a field's wire id to its index in the createSchema array. The Colt constructor
    // arguments are an initial capacity of 11, a minimum load factor of 0.0 and a maximum load
    // factor of 0.5.
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(11, 0.0, 0.5);
    // Maps a field name to the same schema index. Both maps are passed to XbufSchema.create and
    // must agree with the order of the fields array built there.
    private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(11);

    // Scratch holder passed to XbufField.fieldId and skip during desync(). There is one per
    // instance, so desyncs of different instances never share it.
    private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();

    // Wire ids are not in index order. Ids 1 and 23 to 28 take indices 0 to 6, while the string
    // ids 19 to 22 take indices 7 to 10. For example, id 19 maps to index 7, which is
    // TriggeringMessageMessageBusName, and that index is bit 0x80 in both bitmasks.
    static
    {
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(23, 1);
        fieldMapByName.put("TriggeringMessageMessageSno", 1);
        fieldMapById.put(24, 2);
        fieldMapByName.put("TriggeringMessageMessageFlowId", 2);
        fieldMapById.put(25, 3);
        fieldMapByName.put("TriggeringMessageMessageSenderId", 3);
        fieldMapById.put(26, 4);
        fieldMapByName.put("TriggeringMessageMessageFactoryId", 4);
        fieldMapById.put(27, 5);
        fieldMapByName.put("TriggeringMessageMessageViewId", 5);
        fieldMapById.put(28, 6);
        fieldMapByName.put("TriggeringMessageMessageEncodingType", 6);
        fieldMapById.put(19, 7);
        fieldMapByName.put("TriggeringMessageMessageBusName", 7);
        fieldMapById.put(20, 8);
        fieldMapByName.put("TriggeringMessageMessageChannelName", 8);
        fieldMapById.put(21, 9);
        fieldMapByName.put("TriggeringMessageMessageChannelId", 9);
        fieldMapById.put(22, 10);
        fieldMapByName.put("TriggeringMessageMessageKey", 10);
    }

    // Uses the class-wide initial buffer size; the pool's Factory calls the sized constructor
    // below with that same value.
    public TriggeringMessageMetadata()
    {
        this(initialBackingBufferSize);
    }

    // Builds an entity with no pool and an ownership count of 0. Objects handed out by create()
    // are built the same way by the pool factory, and undispose then sets their count to 1.
    // Constructing any instance locks the class-wide interest mask and optimization hints.
    public TriggeringMessageMetadata(int initialBackingBufferSize)
    {
        // init fields
        _fldXRogType = (com.prilavia.xbuf.XbufVariableShortField) _schema.field("XRogType");
        _fldTriggeringMessageMessageSno = (com.prilavia.xbuf.XbufVariableLongField) _schema.field("TriggeringMessageMessageSno");
        _fldTriggeringMessageMessageFlowId = (com.prilavia.xbuf.XbufVariableIntField) _schema.field("TriggeringMessageMessageFlowId");
        _fldTriggeringMessageMessageSenderId = (com.prilavia.xbuf.XbufVariableIntField) _schema.field("TriggeringMessageMessageSenderId");
        _fldTriggeringMessageMessageFactoryId = (com.prilavia.xbuf.XbufVariableShortField) _schema.field("TriggeringMessageMessageFactoryId");
        _fldTriggeringMessageMessageViewId = (com.prilavia.xbuf.XbufVariableShortField) _schema.field("TriggeringMessageMessageViewId");
        _fldTriggeringMessageMessageEncodingType = (com.prilavia.xbuf.XbufVariableByteField) _schema.field("TriggeringMessageMessageEncodingType");
        _fldTriggeringMessageMessageBusName = (com.prilavia.xbuf.XbufStringField) _schema.field("TriggeringMessageMessageBusName");
        _fldTriggeringMessageMessageChannelName = (com.prilavia.xbuf.XbufStringField) _schema.field("TriggeringMessageMessageChannelName");
        _fldTriggeringMessageMessageChannelId = (com.prilavia.xbuf.XbufStringField) _schema.field("TriggeringMessageMessageChannelId");
        _fldTriggeringMessageMessageKey = (com.prilavia.xbuf.XbufStringField) _schema.field("TriggeringMessageMessageKey");
        // One long is enough because the eleven schema indices fit in bits 0 to 10.
        _fieldBitmask = new long[1];

        // Mark object as instantiated
        _objectInstantiated = true;

        // Init tracking services
        _refTracker = com.prilavia.util.UtlReferenceTracker.enabled(getClass()) ? new com.prilavia.util.UtlReferenceTracker(this) : null;
        // Starts at 0, so a directly constructed object is treated as disposed by acquire() until
        // an owner is set through create() and undispose.
        _ownershipCount = new AtomicInteger(0);

        // init the container
        _container = com.prilavia.xbuf.XbufFieldContainer.create(com.prilavia.pkt.PktBuffer.create((IOElasticBuffer.Sizer) null, initialBackingBufferSize, true)).setDesyncer(this).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        // The container above wraps a new elastic PktBuffer of the requested size, registers this
        // object as its desyncer, and applies the current class-wide interest mask (possibly still
        // null) to the schema. The late-sync boundary is then read from that container.
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }

    // Takes an entity from the shared pool and sets its ownership count to 1. undispose throws
    // IllegalStateException if an object from the pool still had owners. The caller releases the
    // result with dispose().
    static public TriggeringMessageMetadata create()
    {
        return _entityPool.get(null).undispose();
    }

    // Copies the whole array to offset 0 of a pooled entity's backing buffer, then desyncs the
    // fields from it with the given policy. The returned entity has an ownership count of 1.
    static public TriggeringMessageMetadata createFromSerializedXbufContainer(byte[] serializedContainer, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy)
    {
        TriggeringMessageMetadata entity = create();
        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        entity._container.desync(desyncPolicy);
        return entity;
    }

    // Uses XbufDesyncPolicy.Copy, the same default that the deserialize overloads use.
    static public TriggeringMessageMetadata createFromSerializedXbufContainer(byte[] serializedContainer)
    {
        return createFromSerializedXbufContainer(serializedContainer, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }

    // Same as createFromSerializedXbufContainer with an explicit policy.
    static public TriggeringMessageMetadata createFrom(byte[] serializedContainer, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy)
    {
        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }

    // Same as createFromSerializedXbufContainer with the Copy policy.
    static public TriggeringMessageMetadata createFrom(byte[] serializedContainer)
    {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Sets the desync policy to be used for desyncing buffer backed xBuf byte sources.
     *
     */
    static final public void setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy val)
    {
        // Replaces the class-wide policy for all instances at once. Unlike setFieldInterest and
        // optimizeFor, it is not locked once the first instance has been built.
        _desyncPolicy = val;
    }

    static final public com.prilavia.xbuf.XbufDesyncPolicy getDesyncPolicy()
    {
        return _desyncPolicy;
    }

    // Builds the interest mask from wire ids, each mapped to the bit of its schema index; ids that
    // do not belong to this class are ignored. For example, [23, 19] yields 0x1 | 0x2 | 0x80 =
    // 0x83, so desync() parses XRogType, Sno and BusName and skips the rest. It throws once any
    // instance exists, because each constructor has already handed the mask to its schema.
    static final public void setFieldInterest(List<Integer> fieldIds)
    {
        if (_objectInstantiated)
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");

        // Starts from a new array, so each call replaces any earlier mask instead of adding to it.
        // Bit 0 for XRogType is set unconditionally, whatever the list contains.
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 0x0000000000000001L;

        if (fieldIds.contains(23))
            _fieldInterestBitmask[0] |= 0x0000000000000002L;

        if (fieldIds.contains(24))
            _fieldInterestBitmask[0] |= 0x0000000000000004L;

        if (fieldIds.contains(25))
            _fieldInterestBitmask[0] |= 0x0000000000000008L;

        if (fieldIds.contains(26))
            _fieldInterestBitmask[0] |= 0x0000000000000010L;

        if (fieldIds.contains(27))
            _fieldInterestBitmask[0] |= 0x0000000000000020L;

        if (fieldIds.contains(28))
            _fieldInterestBitmask[0] |= 0x0000000000000040L;

        if (fieldIds.contains(19))
            _fieldInterestBitmask[0] |= 0x0000000000000080L;

        if (fieldIds.contains(20))
            _fieldInterestBitmask[0] |= 0x0000000000000100L;

        if (fieldIds.contains(21))
            _fieldInterestBitmask[0] |= 0x0000000000000200L;

        if (fieldIds.contains(22))
            _fieldInterestBitmask[0] |= 0x0000000000000400L;
    }

    private final void clearFieldReferences()
    {
    }

    // Clears all eleven fields through their individual clear methods, each of which marks the
    // object dirty.
    public final void clearContent()
    {
        this.clearXRogType();
        this.clearTriggeringMessageMessageSno();
        this.clearTriggeringMessageMessageFlowId();
        this.clearTriggeringMessageMessageSenderId();
        this.clearTriggeringMessageMessageFactoryId();
        this.clearTriggeringMessageMessageViewId();
        this.clearTriggeringMessageMessageEncodingType();
        this.clearTriggeringMessageMessageBusName();
        this.clearTriggeringMessageMessageChannelName();
        this.clearTriggeringMessageMessageChannelId();
        this.clearTriggeringMessageMessageKey();
    }

    // Mirrors the current presence of each field into _fieldBitmask, setting the bit for each
    // present field and clearing it for each absent one, so no bit from an earlier state survives.
    // With only Sno and Key set, the mask becomes 0x2 | 0x400 = 0x402.
    public final void syncFieldBitmask()
    {
        if (hasXRogType())
            _fieldBitmask[0] |= 0x0000000000000001L;
        else
            _fieldBitmask[0] &= ~0x0000000000000001L;

        if (hasTriggeringMessageMessageSno())
            _fieldBitmask[0] |= 0x0000000000000002L;
        else
            _fieldBitmask[0] &= ~0x0000000000000002L;

        if (hasTriggeringMessageMessageFlowId())
            _fieldBitmask[0] |= 0x0000000000000004L;
        else
            _fieldBitmask[0] &= ~0x0000000000000004L;

        if (hasTriggeringMessageMessageSenderId())
            _fieldBitmask[0] |= 0x0000000000000008L;
        else
            _fieldBitmask[0] &= ~0x0000000000000008L;

        if (hasTriggeringMessageMessageFactoryId())
            _fieldBitmask[0] |= 0x0000000000000010L;
        else
            _fieldBitmask[0] &= ~0x0000000000000010L;

        if (hasTriggeringMessageMessageViewId())
            _fieldBitmask[0] |= 0x0000000000000020L;
        else
            _fieldBitmask[0] &= ~0x0000000000000020L;

        if (hasTriggeringMessageMessageEncodingType())
            _fieldBitmask[0] |= 0x0000000000000040L;
        else
            _fieldBitmask[0] &= ~0x0000000000000040L;

        if (hasTriggeringMessageMessageBusName())
            _fieldBitmask[0] |= 0x0000000000000080L;
        else
            _fieldBitmask[0] &= ~0x0000000000000080L;

        if (hasTriggeringMessageMessageChannelName())
            _fieldBitmask[0] |= 0x0000000000000100L;
        else
            _fieldBitmask[0] &= ~0x0000000000000100L;

        if (hasTriggeringMessageMessageChannelId())
            _fieldBitmask[0] |= 0x0000000000000200L;
        else
            _fieldBitmask[0] &= ~0x0000000000000200L;

        if (hasTriggeringMessageMessageKey())
            _fieldBitmask[0] |= 0x0000000000000400L;
        else
            _fieldBitmask[0] &= ~0x0000000000000400L;
    }
    // Applies _fieldBitmask back to the fields in one direction only. A zero bit clears that
    // field, while a set bit leaves the field as it is, so this method never creates values. Given
    // the mask 0x402, every field except Sno and Key is cleared.
    public final void desyncFieldBitmask()
    {
        if ((_fieldBitmask[0] & 0x0000000000000001L) == 0)
            clearXRogType();
        if ((_fieldBitmask[0] & 0x0000000000000002L) == 0)
            clearTriggeringMessageMessageSno();
        if ((_fieldBitmask[0] & 0x0000000000000004L) == 0)
            clearTriggeringMessageMessageFlowId();
        if ((_fieldBitmask[0] & 0x0000000000000008L) == 0)
            clearTriggeringMessageMessageSenderId();
        if ((_fieldBitmask[0] & 0x0000000000000010L) == 0)
            clearTriggeringMessageMessageFactoryId();
        if ((_fieldBitmask[0] & 0x0000000000000020L) == 0)
            clearTriggeringMessageMessageViewId();
        if ((_fieldBitmask[0] & 0x0000000000000040L) == 0)
            clearTriggeringMessageMessageEncodingType();
        if ((_fieldBitmask[0] & 0x0000000000000080L) == 0)
            clearTriggeringMessageMessageBusName();
        if ((_fieldBitmask[0] & 0x0000000000000100L) == 0)
            clearTriggeringMessageMessageChannelName();
        if ((_fieldBitmask[0] & 0x0000000000000200L) == 0)
            clearTriggeringMessageMessageChannelId();
        if ((_fieldBitmask[0] & 0x0000000000000400L) == 0)
            clearTriggeringMessageMessageKey();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final PktBuffer getBackingBuffer()
    {
        // Returns the container's buffer without calling sync(); the serialize methods and
        // copyInto call sync() themselves before reading it.
        return _container.getBackingBuffer();
    }

    final static public void optimizeFor(int val)
    {
        // Throws once any instance exists, so the hint bits that sync() and desync() read on every
        // call stay fixed for the life of the class afterwards.
        if (_objectInstantiated)
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");

        _optimizationHints = val;
    }

    /**
     * Sets this structure as being read only. After this call, attempting to perform any mutations will result in an exception being thrown.
     */
    public final void setAsReadOnly()
    {
        // One-way switch as far as this object's public methods go; only init() sets it back to
        // false.
        this.readOnly = true;
    }

    public final boolean getIsReadOnly()
    {
        return readOnly;
    }

    // Loads the first getLength() bytes of the given packet buffer as this object's content while
    // the container's own desync policy is set to FrameContainer. The previous policy is saved and
    // restored in a finally block, even if loading throws. A buffer of length 0 instead loads an
    // empty array under the same temporary policy.
    public final void setPreserializedFields(PktBuffer buffer)
    {
        final int length = buffer.getLength();
        if(length > 0) {
            final com.prilavia.io.IOBuffer iobuf = buffer.getIOBuffer();
            // The ByteBuffer taken here has to be given back with releaseBuffer, which the inner
            // finally block does on every exit.
            final ByteBuffer bytebuf = iobuf.takeBuffer();

            final com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy = this._container.getDesyncPolicy();
            try {
                this._container.setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy.FrameContainer);
                try {
                    // deserializeFromByteBuffer copies remaining() bytes, that is from the current
                    // position up to this limit, so setting the limit to the packet length bounds
                    // what is loaded.
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                } finally {
                    iobuf.releaseBuffer();
                }
            } finally {
                this._container.setDesyncPolicy(desyncPolicy);
            }
        } else {
            final com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy = this._container.getDesyncPolicy();
            try {
                this._container.setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy.FrameContainer);
                // With zero bytes, the container is reset, nothing is loaded, and the dirty flag
                // is cleared.
                deserializeFromByteArray(com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                this._container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    // Wire id 1, stored at schema index 0 and bit 0x1.
    static public final int getXRogTypeFieldId()
    {
        return 1;
    }


    // Throws when the object is read-only; otherwise it stores the value in the field object and
    // marks the object dirty, so that the next sync() has work to do.
    @com.fasterxml.jackson.annotation.JsonProperty(value="xRogType")
    final public void setXRogType(short val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    // Written to JSON on every serialization because of Include.ALWAYS, even when hasXRogType() is
    // false; the value returned in that case comes from the field object.
    @com.fasterxml.jackson.annotation.JsonProperty(value="xRogType")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    final public short getXRogType()
    {
        return _fldXRogType.getValue();        
    }

    // Takes the value from another field object of the same type. A null source throws
    // IllegalArgumentException instead of clearing the field.
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public void setXRogTypeFrom(com.prilavia.xbuf.XbufVariableShortField val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }    
    // Returns this instance's own field object, the same one that sync() writes and desync()
    // fills.
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public com.prilavia.xbuf.XbufVariableShortField getXRogTypeField()
    {
        return _fldXRogType;        
    }    
    // Presence test used by syncFieldBitmask, clone and toString to decide whether to copy or
    // print the field.
    final public boolean hasXRogType()
    {
        return _fldXRogType.hasValue();
    }

    // Removes the value and marks the object dirty; a later syncFieldBitmask then clears bit 0x1.
    final public void clearXRogType()
    {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    // Wire id 23, stored at schema index 1 and bit 0x2.
    static public final int getTriggeringMessageMessageSnoFieldId()
    {
        return 23;
    }

    // Stores a 64-bit value. Like every numeric setter here, it checks the read-only flag before
    // touching the field.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="triggeringMessageMessageSno")
    final public void setTriggeringMessageMessageSno(long val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldTriggeringMessageMessageSno.setValue(val);
        _isDirty = true;
    }

    // Implements the interface getter and is always included in JSON output.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="triggeringMessageMessageSno")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    final public long getTriggeringMessageMessageSno()
    {
        return _fldTriggeringMessageMessageSno.getValue();        
    }

    // Copies from another long field object; a null source is rejected rather than treated as a
    // clear.
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public void setTriggeringMessageMessageSnoFrom(com.prilavia.xbuf.XbufVariableLongField val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTriggeringMessageMessageSno.setValueFrom(val);
        _isDirty = true;
    }    
    // The returned object is the one sync() writes at index 1 when that index is at or past the
    // late-sync boundary.
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public com.prilavia.xbuf.XbufVariableLongField getTriggeringMessageMessageSnoField()
    {
        return _fldTriggeringMessageMessageSno;        
    }    
    @Override
    final public boolean hasTriggeringMessageMessageSno()
    {
        return _fldTriggeringMessageMessageSno.hasValue();
    }

    // Marks the object dirty even if the field was already empty.
    @Override
    final public void clearTriggeringMessageMessageSno()
    {
        _fldTriggeringMessageMessageSno.clearValue();
        _isDirty = true;
    }

    // Wire id 24, stored at schema index 2 and bit 0x4.
    static public final int getTriggeringMessageMessageFlowIdFieldId()
    {
        return 24;
    }

    // Stores an int and marks the object dirty; it throws IllegalStateException on a read-only
    // object.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="triggeringMessageMessageFlowId")
    final public void setTriggeringMessageMessageFlowId(int val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldTriggeringMessageMessageFlowId.setValue(val);
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="triggeringMessageMessageFlowId")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    final public int getTriggeringMessageMessageFlowId()
    {
        return _fldTriggeringMessageMessageFlowId.getValue();        
    }

    // Copies the value from another int field object; null is rejected with
    // IllegalArgumentException.
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public void setTriggeringMessageMessageFlowIdFrom(com.prilavia.xbuf.XbufVariableIntField val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTriggeringMessageMessageFlowId.setValueFrom(val);
        _isDirty = true;
    }    
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public com.prilavia.xbuf.XbufVariableIntField getTriggeringMessageMessageFlowIdField()
    {
        return _fldTriggeringMessageMessageFlowId;        
    }    
    @Override
    final public boolean hasTriggeringMessageMessageFlowId()
    {
        return _fldTriggeringMessageMessageFlowId.hasValue();
    }

    // After this call, syncFieldBitmask clears bit 0x4, and toString leaves the flow id out.
    @Override
    final public void clearTriggeringMessageMessageFlowId()
    {
        _fldTriggeringMessageMessageFlowId.clearValue();
        _isDirty = true;
    }

    // Wire id 25, stored at schema index 3 and bit 0x8.
    static public final int getTriggeringMessageMessageSenderIdFieldId()
    {
        return 25;
    }

    // Same read-only check and dirty marking as the other numeric setters, applied to the int at
    // index 3.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="triggeringMessageMessageSenderId")
    final public void setTriggeringMessageMessageSenderId(int val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldTriggeringMessageMessageSenderId.setValue(val);
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="triggeringMessageMessageSenderId")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    final public int getTriggeringMessageMessageSenderId()
    {
        return _fldTriggeringMessageMessageSenderId.getValue();        
    }

    // Copies from another int field object; a null source throws rather than clearing.
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public void setTriggeringMessageMessageSenderIdFrom(com.prilavia.xbuf.XbufVariableIntField val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTriggeringMessageMessageSenderId.setValueFrom(val);
        _isDirty = true;
    }    
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public com.prilavia.xbuf.XbufVariableIntField getTriggeringMessageMessageSenderIdField()
    {
        return _fldTriggeringMessageMessageSenderId;        
    }    
    @Override
    final public boolean hasTriggeringMessageMessageSenderId()
    {
        return _fldTriggeringMessageMessageSenderId.hasValue();
    }

    // Clears index 3; a following clone() or toString() skips the sender id.
    @Override
    final public void clearTriggeringMessageMessageSenderId()
    {
        _fldTriggeringMessageMessageSenderId.clearValue();
        _isDirty = true;
    }

    // Wire id 26, stored at schema index 4 and bit 0x10.
    static public final int getTriggeringMessageMessageFactoryIdFieldId()
    {
        return 26;
    }

    // Stores a short at index 4 and marks the object dirty.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="triggeringMessageMessageFactoryId")
    final public void setTriggeringMessageMessageFactoryId(short val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldTriggeringMessageMessageFactoryId.setValue(val);
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="triggeringMessageMessageFactoryId")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    final public short getTriggeringMessageMessageFactoryId()
    {
        return _fldTriggeringMessageMessageFactoryId.getValue();        
    }

    // Copies the value from another short field object; null is rejected.
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public void setTriggeringMessageMessageFactoryIdFrom(com.prilavia.xbuf.XbufVariableShortField val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTriggeringMessageMessageFactoryId.setValueFrom(val);
        _isDirty = true;
    }    
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public com.prilavia.xbuf.XbufVariableShortField getTriggeringMessageMessageFactoryIdField()
    {
        return _fldTriggeringMessageMessageFactoryId;        
    }    
    @Override
    final public boolean hasTriggeringMessageMessageFactoryId()
    {
        return _fldTriggeringMessageMessageFactoryId.hasValue();
    }

    // Clears index 4, so the next desyncFieldBitmask or syncFieldBitmask sees bit 0x10 as absent.
    @Override
    final public void clearTriggeringMessageMessageFactoryId()
    {
        _fldTriggeringMessageMessageFactoryId.clearValue();
        _isDirty = true;
    }

    // Wire id 27, stored at schema index 5 and bit 0x20.
    static public final int getTriggeringMessageMessageViewIdFieldId()
    {
        return 27;
    }

    // Stores a short at index 5 after the read-only check.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="triggeringMessageMessageViewId")
    final public void setTriggeringMessageMessageViewId(short val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldTriggeringMessageMessageViewId.setValue(val);
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="triggeringMessageMessageViewId")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    final public short getTriggeringMessageMessageViewId()
    {
        return _fldTriggeringMessageMessageViewId.getValue();        
    }

    // Copies from another short field object; null throws IllegalArgumentException.
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public void setTriggeringMessageMessageViewIdFrom(com.prilavia.xbuf.XbufVariableShortField val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTriggeringMessageMessageViewId.setValueFrom(val);
        _isDirty = true;
    }    
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public com.prilavia.xbuf.XbufVariableShortField getTriggeringMessageMessageViewIdField()
    {
        return _fldTriggeringMessageMessageViewId;        
    }    
    @Override
    final public boolean hasTriggeringMessageMessageViewId()
    {
        return _fldTriggeringMessageMessageViewId.hasValue();
    }

    // Clears index 5 and marks the object dirty.
    @Override
    final public void clearTriggeringMessageMessageViewId()
    {
        _fldTriggeringMessageMessageViewId.clearValue();
        _isDirty = true;
    }

    // Wire id 28, stored at schema index 6 and bit 0x40, the last of the numeric fields in the
    // desync walk.
    static public final int getTriggeringMessageMessageEncodingTypeFieldId()
    {
        return 28;
    }

    // Stores a single byte at index 6 and marks the object dirty.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="triggeringMessageMessageEncodingType")
    final public void setTriggeringMessageMessageEncodingType(byte val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldTriggeringMessageMessageEncodingType.setValue(val);
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="triggeringMessageMessageEncodingType")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    final public byte getTriggeringMessageMessageEncodingType()
    {
        return _fldTriggeringMessageMessageEncodingType.getValue();        
    }

    // Copies from another byte field object; null is rejected.
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public void setTriggeringMessageMessageEncodingTypeFrom(com.prilavia.xbuf.XbufVariableByteField val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTriggeringMessageMessageEncodingType.setValueFrom(val);
        _isDirty = true;
    }    
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public com.prilavia.xbuf.XbufVariableByteField getTriggeringMessageMessageEncodingTypeField()
    {
        return _fldTriggeringMessageMessageEncodingType;        
    }    
    @Override
    final public boolean hasTriggeringMessageMessageEncodingType()
    {
        return _fldTriggeringMessageMessageEncodingType.hasValue();
    }

    // Clears index 6; clone() then leaves the encoding type absent in the copy.
    @Override
    final public void clearTriggeringMessageMessageEncodingType()
    {
        _fldTriggeringMessageMessageEncodingType.clearValue();
        _isDirty = true;
    }

    // Wire id 19, stored at schema index 7 and bit 0x80. It is the first string field, although
    // its id is lower than those of the numeric fields.
    static public final int getTriggeringMessageMessageBusNameFieldId()
    {
        return 19;
    }

    // A null argument clears the field instead of storing anything, so
    // hasTriggeringMessageMessageBusName() then returns false. The object is marked dirty either
    // way.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="triggeringMessageMessageBusName")
    final public void setTriggeringMessageMessageBusName(final String val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val != null) {
            _fldTriggeringMessageMessageBusName.setValue(val);
        } else {
            _fldTriggeringMessageMessageBusName.clearValue();
        }
        _isDirty = true;
    }

    // Left out of JSON when the result is null, unlike the numeric getters, which are always
    // written.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="triggeringMessageMessageBusName")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    final public String getTriggeringMessageMessageBusName()
    {
        return _fldTriggeringMessageMessageBusName.getValue();        
    }

    // Accepts only an initialized, non-null XString that reports itself immutable, and throws
    // IllegalArgumentException for a mutable one. Any other argument, including null or an
    // uninitialized XString, goes to the String setter as null, which clears the field and marks
    // the object dirty.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public void lendTriggeringMessageMessageBusName(com.prilavia.lang.XString val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val != null && val.isInitialized() && !val.isNull()) {
            if(!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldTriggeringMessageMessageBusName.setValue(val);
            _isDirty = true;
        } else {
            setTriggeringMessageMessageBusName((String) null);
        }
    }
    // Passes the long straight to the field's setValueFrom(long) and marks the object dirty; there
    // is no clear case here.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public void setTriggeringMessageMessageBusNameFrom(final long val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldTriggeringMessageMessageBusName.setValueFrom(val);
        _isDirty = true;
    }    
    // Returns null when the field is empty, without calling the factory. Otherwise it makes a new
    // XString with factory.create(false) and fills it from the field.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public <T extends com.prilavia.lang.XString> T getTriggeringMessageMessageBusNameTo(final com.prilavia.lang.XString.Factory<T> factory)
    {
        if(_fldTriggeringMessageMessageBusName.hasValue()) {
            final T to = factory.create(false);
            _fldTriggeringMessageMessageBusName.getValueTo(to);
            return to;
        }
        return null;
    }
    // Treats both a null reference and an XString whose isNull() is true as a clear, and hands any
    // other value to setValueFrom. Unlike lend, it accepts mutable values.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public void setTriggeringMessageMessageBusNameFrom(final com.prilavia.lang.XString val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null || val.isNull()) {
            _fldTriggeringMessageMessageBusName.clearValue();
        } else {
            _fldTriggeringMessageMessageBusName.setValueFrom(val);
        }
        _isDirty = true;
    }
    // Fills the caller's XString from the field without a presence check, so what the target holds
    // for an empty field is decided by getValueTo.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public void getTriggeringMessageMessageBusNameTo(final com.prilavia.lang.XString val)
    {
        _fldTriggeringMessageMessageBusName.getValueTo(val);
    }
    // Returns whatever getRawValue gives for the field, instead of filling a separate XString as
    // the To methods do.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public com.prilavia.lang.XString getTriggeringMessageMessageBusNameUnsafe()
    {
        return _fldTriggeringMessageMessageBusName.getRawValue();
    }

    // Copies from another string field object; null throws instead of clearing, unlike the String
    // and XString setters.
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public void setTriggeringMessageMessageBusNameFrom(com.prilavia.xbuf.XbufStringField val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTriggeringMessageMessageBusName.setValueFrom(val);
        _isDirty = true;
    }    
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public com.prilavia.xbuf.XbufStringField getTriggeringMessageMessageBusNameField()
    {
        return _fldTriggeringMessageMessageBusName;        
    }    
    @Override
    final public boolean hasTriggeringMessageMessageBusName()
    {
        return _fldTriggeringMessageMessageBusName.hasValue();
    }

    // Clears index 7 and marks the object dirty.
    @Override
    final public void clearTriggeringMessageMessageBusName()
    {
        _fldTriggeringMessageMessageBusName.clearValue();
        _isDirty = true;
    }

    // Wire id 20, stored at schema index 8 and bit 0x100.
    static public final int getTriggeringMessageMessageChannelNameFieldId()
    {
        return 20;
    }

    // Follows the same null-clears rule as the bus name setter, applied to index 8.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="triggeringMessageMessageChannelName")
    final public void setTriggeringMessageMessageChannelName(final String val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val != null) {
            _fldTriggeringMessageMessageChannelName.setValue(val);
        } else {
            _fldTriggeringMessageMessageChannelName.clearValue();
        }
        _isDirty = true;
    }

    // Returned only when present in JSON output, because of Include.NON_NULL.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="triggeringMessageMessageChannelName")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    final public String getTriggeringMessageMessageChannelName()
    {
        return _fldTriggeringMessageMessageChannelName.getValue();        
    }

    // Rejects a mutable XString with IllegalArgumentException; a null, uninitialized or
    // null-valued one clears the channel name.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public void lendTriggeringMessageMessageChannelName(com.prilavia.lang.XString val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val != null && val.isInitialized() && !val.isNull()) {
            if(!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldTriggeringMessageMessageChannelName.setValue(val);
            _isDirty = true;
        } else {
            setTriggeringMessageMessageChannelName((String) null);
        }
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public void setTriggeringMessageMessageChannelNameFrom(final long val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldTriggeringMessageMessageChannelName.setValueFrom(val);
        _isDirty = true;
    }    
    // The factory is used only when a value is present; an empty field yields null.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public <T extends com.prilavia.lang.XString> T getTriggeringMessageMessageChannelNameTo(final com.prilavia.lang.XString.Factory<T> factory)
    {
        if(_fldTriggeringMessageMessageChannelName.hasValue()) {
            final T to = factory.create(false);
            _fldTriggeringMessageMessageChannelName.getValueTo(to);
            return to;
        }
        return null;
    }
    // A null or null-valued XString clears index 8; any other value is copied through
    // setValueFrom.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public void setTriggeringMessageMessageChannelNameFrom(final com.prilavia.lang.XString val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null || val.isNull()) {
            _fldTriggeringMessageMessageChannelName.clearValue();
        } else {
            _fldTriggeringMessageMessageChannelName.setValueFrom(val);
        }
        _isDirty = true;
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public void getTriggeringMessageMessageChannelNameTo(final com.prilavia.lang.XString val)
    {
        _fldTriggeringMessageMessageChannelName.getValueTo(val);
    }
    // Gives the field's raw XString from getRawValue rather than a filled target.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public com.prilavia.lang.XString getTriggeringMessageMessageChannelNameUnsafe()
    {
        return _fldTriggeringMessageMessageChannelName.getRawValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    final public void setTriggeringMessageMessageChannelNameFrom(com.prilavia.xbuf.XbufStringField val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTriggeringMessageMessageChannelName.setValueFrom(val);
        _isDirty = true;
    }    
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public com.prilavia.xbuf.XbufStringField getTriggeringMessageMessageChannelNameField()
    {
        return _fldTriggeringMessageMessageChannelName;        
    }    
    @Override
    final public boolean hasTriggeringMessageMessageChannelName()
    {
        return _fldTriggeringMessageMessageChannelName.hasValue();
    }

    // Clears index 8 and marks the object dirty.
    @Override
    final public void clearTriggeringMessageMessageChannelName()
    {
        _fldTriggeringMessageMessageChannelName.clearValue();
        _isDirty = true;
    }

    // Wire id 21, stored at schema index 9 and bit 0x200.
    static public final int getTriggeringMessageMessageChannelIdFieldId()
    {
        return 21;
    }

    // Null clears the channel id; a non-null string is stored at index 9. The object is marked
    // dirty in both cases.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="triggeringMessageMessageChannelId")
    final public void setTriggeringMessageMessageChannelId(final String val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val != null) {
            _fldTriggeringMessageMessageChannelId.setValue(val);
        } else {
            _fldTriggeringMessageMessageChannelId.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="triggeringMessageMessageChannelId")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    final public String getTriggeringMessageMessageChannelId()
    {
        return _fldTriggeringMessageMessageChannelId.getValue();        
    }

    // Same immutability rule as the other lend methods; only an initialized, non-null, immutable
    // XString is stored here.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public void lendTriggeringMessageMessageChannelId(com.prilavia.lang.XString val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val != null && val.isInitialized() && !val.isNull()) {
            if(!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldTriggeringMessageMessageChannelId.setValue(val);
            _isDirty = true;
        } else {
            setTriggeringMessageMessageChannelId((String) null);
        }
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public void setTriggeringMessageMessageChannelIdFrom(final long val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldTriggeringMessageMessageChannelId.setValueFrom(val);
        _isDirty = true;
    }    
    // Returns null for an absent channel id; otherwise it returns a new factory-made XString
    // filled from index 9.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public <T extends com.prilavia.lang.XString> T getTriggeringMessageMessageChannelIdTo(final com.prilavia.lang.XString.Factory<T> factory)
    {
        if(_fldTriggeringMessageMessageChannelId.hasValue()) {
            final T to = factory.create(false);
            _fldTriggeringMessageMessageChannelId.getValueTo(to);
            return to;
        }
        return null;
    }
    // Clears on null or isNull(); otherwise it takes the value through setValueFrom.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public void setTriggeringMessageMessageChannelIdFrom(final com.prilavia.lang.XString val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null || val.isNull()) {
            _fldTriggeringMessageMessageChannelId.clearValue();
        } else {
            _fldTriggeringMessageMessageChannelId.setValueFrom(val);
        }
        _isDirty = true;
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public void getTriggeringMessageMessageChannelIdTo(final com.prilavia.lang.XString val)
    {
        _fldTriggeringMessageMessageChannelId.getValueTo(val);
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public com.prilavia.lang.XString getTriggeringMessageMessageChannelIdUnsafe()
    {
        return _fldTriggeringMessageMessageChannelId.getRawValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    final public void setTriggeringMessageMessageChannelIdFrom(com.prilavia.xbuf.XbufStringField val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTriggeringMessageMessageChannelId.setValueFrom(val);
        _isDirty = true;
    }    
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public com.prilavia.xbuf.XbufStringField getTriggeringMessageMessageChannelIdField()
    {
        return _fldTriggeringMessageMessageChannelId;        
    }    
    @Override
    final public boolean hasTriggeringMessageMessageChannelId()
    {
        return _fldTriggeringMessageMessageChannelId.hasValue();
    }

    // Clears index 9 and marks the object dirty.
    @Override
    final public void clearTriggeringMessageMessageChannelId()
    {
        _fldTriggeringMessageMessageChannelId.clearValue();
        _isDirty = true;
    }

    // Wire id 22, stored at schema index 10 and bit 0x400, the last field in both the schema and
    // the desync walk.
    static public final int getTriggeringMessageMessageKeyFieldId()
    {
        return 22;
    }

    // Null clears the key, while any other string is stored at index 10, and the object is marked
    // dirty.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="triggeringMessageMessageKey")
    final public void setTriggeringMessageMessageKey(final String val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val != null) {
            _fldTriggeringMessageMessageKey.setValue(val);
        } else {
            _fldTriggeringMessageMessageKey.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="triggeringMessageMessageKey")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    final public String getTriggeringMessageMessageKey()
    {
        return _fldTriggeringMessageMessageKey.getValue();        
    }

    // Stores only an immutable, initialized, non-null XString; a mutable one throws, and anything
    // else clears the key.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public void lendTriggeringMessageMessageKey(com.prilavia.lang.XString val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val != null && val.isInitialized() && !val.isNull()) {
            if(!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldTriggeringMessageMessageKey.setValue(val);
            _isDirty = true;
        } else {
            setTriggeringMessageMessageKey((String) null);
        }
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public void setTriggeringMessageMessageKeyFrom(final long val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldTriggeringMessageMessageKey.setValueFrom(val);
        _isDirty = true;
    }    
    // Produces a new XString through the factory only when the key is present; otherwise it
    // returns null.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public <T extends com.prilavia.lang.XString> T getTriggeringMessageMessageKeyTo(final com.prilavia.lang.XString.Factory<T> factory)
    {
        if(_fldTriggeringMessageMessageKey.hasValue()) {
            final T to = factory.create(false);
            _fldTriggeringMessageMessageKey.getValueTo(to);
            return to;
        }
        return null;
    }
    // Clears the key for null or a null-valued XString, and otherwise copies the value in.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public void setTriggeringMessageMessageKeyFrom(final com.prilavia.lang.XString val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null || val.isNull()) {
            _fldTriggeringMessageMessageKey.clearValue();
        } else {
            _fldTriggeringMessageMessageKey.setValueFrom(val);
        }
        _isDirty = true;
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public void getTriggeringMessageMessageKeyTo(final com.prilavia.lang.XString val)
    {
        _fldTriggeringMessageMessageKey.getValueTo(val);
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public com.prilavia.lang.XString getTriggeringMessageMessageKeyUnsafe()
    {
        return _fldTriggeringMessageMessageKey.getRawValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    final public void setTriggeringMessageMessageKeyFrom(com.prilavia.xbuf.XbufStringField val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTriggeringMessageMessageKey.setValueFrom(val);
        _isDirty = true;
    }    
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public com.prilavia.xbuf.XbufStringField getTriggeringMessageMessageKeyField()
    {
        return _fldTriggeringMessageMessageKey;        
    }    
    @Override
    final public boolean hasTriggeringMessageMessageKey()
    {
        return _fldTriggeringMessageMessageKey.hasValue();
    }

    // Clears index 10 and marks the object dirty.
    @Override
    final public void clearTriggeringMessageMessageKey()
    {
        _fldTriggeringMessageMessageKey.clearValue();
        _isDirty = true;
    }


    // True after any set, lend or clear call since the last load or sync. init() and the
    // deserialize methods reset it, and so does sync() when it takes its per-field path.
    final public boolean isDirty()
    {
        return _isDirty;
    }

    // Builds a new schema of eleven field objects in index order, each carrying its wire id and
    // name. The array positions must agree with fieldMapById and fieldMapByName, which
    // XbufSchema.create receives alongside the array. Each instance calls this once for its own
    // field objects.
    @SuppressWarnings("rawtypes")
    final static public com.prilavia.xbuf.XbufSchema createSchema()
    {
        final com.prilavia.xbuf.XbufField[] fields = new com.prilavia.xbuf.XbufField[11];

        fields[0] = com.prilavia.xbuf.XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = com.prilavia.xbuf.XbufVariableLongField.create((short)23, "TriggeringMessageMessageSno");
        fields[2] = com.prilavia.xbuf.XbufVariableIntField.create((short)24, "TriggeringMessageMessageFlowId");
        fields[3] = com.prilavia.xbuf.XbufVariableIntField.create((short)25, "TriggeringMessageMessageSenderId");
        fields[4] = com.prilavia.xbuf.XbufVariableShortField.create((short)26, "TriggeringMessageMessageFactoryId");
        fields[5] = com.prilavia.xbuf.XbufVariableShortField.create((short)27, "TriggeringMessageMessageViewId");
        fields[6] = com.prilavia.xbuf.XbufVariableByteField.create((short)28, "TriggeringMessageMessageEncodingType");
        fields[7] = com.prilavia.xbuf.XbufStringField.create((short)19, "TriggeringMessageMessageBusName");
        fields[8] = com.prilavia.xbuf.XbufStringField.create((short)20, "TriggeringMessageMessageChannelName");
        fields[9] = com.prilavia.xbuf.XbufStringField.create((short)21, "TriggeringMessageMessageChannelId");
        fields[10] = com.prilavia.xbuf.XbufStringField.create((short)22, "TriggeringMessageMessageKey");


        return com.prilavia.xbuf.XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    /**
     * Serializes the xBuf container content to the specified
     * buffer at the specified offset.
     *
     * @return The length of the serialized content.
     */
    private int serializeToPacketBuffer(PktBuffer buffer, int offset)
    {
        // Syncs first so that pending edits are in the backing buffer, then copies the whole
        // buffer into the target at the given offset. The returned length lets the Field codec
        // report how many bytes it wrote.
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final int length = containerBuffer.getLength();
        buffer.putFrom(offset, containerBuffer, 0, length);
        return length;
    }

    /**
     * Serializes the xBuf container content at referenced by this proxy into a byte array.
     */
    public final byte[] serializeToByteArray()
    {
        // Allocates a new array on each call, exactly as long as the backing buffer after sync().
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final byte[] array = new byte[containerBuffer.getLength()];
        containerBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    /**
     * Serializes the xBuf container content at referenced by this proxy into a byte buffer.
     *
     * @return A byte buffer containing the serialized object
     */
    public final ByteBuffer serializeToByteBuffer()
    {
        // Allocates a heap buffer whose capacity equals the serialized length and copies that many
        // bytes into it.
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
        containerBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    /**
     * Serializes the xBuf container content at referenced by this proxy into a buffer.
     */
    public final IOBuffer serializeToIOBuffer(final boolean useNative)
    {
        // Passes useNative to IOBuffer.create; the copy goes into the buffer returned by
        // getBufferUnsafe, and the new IOBuffer is returned to the caller.
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final IOBuffer ioBuffer = IOBuffer.create(containerBuffer.getLength(), useNative);
        containerBuffer.getTo(0, ioBuffer.getBufferUnsafe(), containerBuffer.getLength());
        return ioBuffer;
    }

    // Returns true because the content is held in the container's backing buffer.
    final public boolean isBufferBacked()
    {
        return true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    final public int getSerializeToNativeLength()
    {
        // Calls sync() before reading the length, so the value matches what serializeToNative
        // writes next, as long as nothing is set in between.
        sync();
        return _container.getBackingBuffer().getLength();
    }

    // Copies the synced content to native memory at address plus addressOffset. The caller
    // supplies at least getSerializeToNativeLength() bytes there and gets back the count written.
    final public int serializeToNative(final long address, final int addressOffset)
    {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final int length = containerBuffer.getLength();
        containerBuffer.getToNative(0, address, addressOffset, length);
        return length;
    }

    /**
     * Deserializes the xBuf container content from the specified packet buffer.
     */
    private TriggeringMessageMetadata deserializeFromPacketBuffer(final PktBuffer buffer, final int offset, final int length, final XbufDesyncPolicy desyncPolicy)
    {
        // clear field references
        clearFieldReferences();

        // reset the container
        _container.reset();

        // load buffer
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);

        // desync
        _container.desync(desyncPolicy);

        // Once the bytes are loaded and desynced, the object matches its buffer, so there is
        // nothing for sync() to write.
        _isDirty = false;

        return this;
    }

    // Its only caller is the Field codec's deserialize, which passes the Copy policy through this
    // overload.
    private TriggeringMessageMetadata deserializeFromPacketBuffer(final PktBuffer buffer, final int offset, final int length)
    {
        return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }

    /**
     * Deserializes the xBuf container content from the specified elastic buffer.
     */
    public final TriggeringMessageMetadata deserializeFromIOElasticBuffer(final IOElasticBuffer buffer, final int offset, final int length, final XbufDesyncPolicy desyncPolicy)
    {
        // clear field references
        clearFieldReferences();

        // reset the container
        _container.reset();

        // load buffer
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);

        // desync
        _container.desync(desyncPolicy);

        // Cleared only after desync has filled the fields, so if desync throws, the previous dirty
        // state remains.
        _isDirty = false;

        return this;
    }

    // copyInto relies on this overload to move synced bytes from one entity into another with the
    // Copy policy.
    public final TriggeringMessageMetadata deserializeFromIOElasticBuffer(final IOElasticBuffer buffer, final int offset, final int length)
    {
        return deserializeFromIOElasticBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }

    /**
     * Deserializes the xBuf container content from the specified byte array.
     */
    public final TriggeringMessageMetadata deserializeFromByteArray(final byte[] array, final XbufDesyncPolicy desyncPolicy)
    {
        // clear field references
        clearFieldReferences();

        // reset the container
        _container.reset();

        // load buffer
        _container.getBackingBuffer().putFrom(0, array, 0, array.length);

        // desync
        _container.desync(desyncPolicy);

        // The full array length is loaded, starting at index 0 of the array.
        _isDirty = false;

        return this;
    }

    // Copy-policy form of the array load; setPreserializedFields uses it for its zero-length case.
    public final TriggeringMessageMetadata deserializeFromByteArray(final byte[] array)
    {
        return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
    }

    /**
     * Deserializes the xBuf container content from the specified byte buffer.
     */
    public final TriggeringMessageMetadata deserializeFromByteBuffer(final ByteBuffer buffer, final XbufDesyncPolicy desyncPolicy)
    {
        // clear field references
        clearFieldReferences();

        // reset the container
        _container.reset();

        // load buffer
        _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());

        // desync
        _container.desync(desyncPolicy);

        _isDirty = false;

        return this;
    }

    // Copy-policy form; the content loaded is the buffer's remaining bytes, from its position up
    // to its limit.
    public final TriggeringMessageMetadata deserializeFromByteBuffer(final ByteBuffer buffer)
    {
        return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
    }

    /**
     * Deserializes the xBuf container content from the specified native memory address.
     */
    final public TriggeringMessageMetadata deserializeFromNative(final long address, final int offset, final int length, final XbufDesyncPolicy desyncPolicy)
    {
        // clear field references
        clearFieldReferences();

        // reset the container
        _container.reset();

        // load buffer
        _container.getBackingBuffer().putFromNative(0, address, offset, length);

        // desync
        _container.desync(desyncPolicy);

        _isDirty = false;

        return this;
    }

    // Copy-policy form of the native load, the counterpart of serializeToNative; a length taken
    // from getSerializeToNativeLength describes one serialized entity.
    final public TriggeringMessageMetadata deserializeFromNative(final long address, final int offset, final int length)
    {
        return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
    }

    /**
     * Synchronize mutations to this object to it's xBuf container.
     */
    public final void sync()
    {
        // When hint bit value 1 is set, the container does the whole sync and this method returns
        // at once. It ignores the dirty flag and leaves it as it was.
        if ((_optimizationHints & 1) == 1)
        {
            _container.sync();
            return;
        }

        // Nothing to write when no set, lend or clear call has run since the last sync or load.
        if (!_isDirty) return;

        // access the container buffer
        final PktBuffer buffer = _container.getBackingBuffer();

        // notify prepare sync
        int pos = _container.syncPrepare();

        // pos starts at the offset returned by syncPrepare, and each field sync below adds the
        // bytes it wrote. The finally block calls syncDone and clears the dirty flag on every
        // exit, including the early return for an unlimited boundary and any exception.
        try {
            // short cut if no late sync is supported
            if(_lateSyncBoundary == Integer.MAX_VALUE) return;

            // Presence flags indexed by schema index. Only fields that are present and at or past
            // the boundary are written, in index order. For example, with a boundary of 7 and only
            // BusName and Key set, BusName is written at pos and Key directly after it.
            final boolean[] hasValues = _container.getHasValues();

            // sync each field

            if(0 >= _lateSyncBoundary && hasValues[_fldXRogType.index])
                pos += _fldXRogType.sync(buffer, pos);

            if(1 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageSno.index])
                pos += _fldTriggeringMessageMessageSno.sync(buffer, pos);

            if(2 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageFlowId.index])
                pos += _fldTriggeringMessageMessageFlowId.sync(buffer, pos);

            if(3 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageSenderId.index])
                pos += _fldTriggeringMessageMessageSenderId.sync(buffer, pos);

            if(4 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageFactoryId.index])
                pos += _fldTriggeringMessageMessageFactoryId.sync(buffer, pos);

            if(5 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageViewId.index])
                pos += _fldTriggeringMessageMessageViewId.sync(buffer, pos);

            if(6 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageEncodingType.index])
                pos += _fldTriggeringMessageMessageEncodingType.sync(buffer, pos);

            if(7 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageBusName.index])
                pos += _fldTriggeringMessageMessageBusName.sync(buffer, pos);

            if(8 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageChannelName.index])
                pos += _fldTriggeringMessageMessageChannelName.sync(buffer, pos);

            if(9 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageChannelId.index])
                pos += _fldTriggeringMessageMessageChannelId.sync(buffer, pos);

            if(10 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageKey.index])
                pos += _fldTriggeringMessageMessageKey.sync(buffer, pos);

        } finally {
            _container.syncDone();
            _isDirty = false;
        }
    }

    /**
     * Desyncs this object from the specified buffer.
     */
    public final int desync(com.prilavia.pkt.PktBuffer buffer, int pos, boolean frameOnly)
    {
        // Returns 0 without reading anything when hint bit value 1 is set, the same bit that hands
        // sync() over to the container.
        if((_optimizationHints & 1) == 1)
            return 0;

        // Hint bit value 2 also stops per-field parsing here.
        if((_optimizationHints & 2) == 2)
            return 0;

        // len counts the bytes consumed from pos, and limit is the buffer's length; every step
        // below returns as soon as pos + len reaches it.
        int len = 0;
        final int limit = buffer.getLength();

        if(pos + len >= limit) return len;
        // Reads the first field id. Fields are matched in schema index order (id 1, ids 23 to 28,
        // then ids 19 to 22), and each branch reads the next id only after consuming its own
        // field. Once an id matches none of the remaining checks, the walk ends and returns the
        // bytes consumed so far.
        short id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);

        if (id == 1) {
            // A non-null interest mask with this field's bit clear skips the encoded field without
            // storing it; otherwise the field object parses it, with frameOnly passed through.
            // Either way the call returns the number of bytes the field spans, which is added to
            // len.
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000001L) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos+len, frameOnly);
            // Stops at the end of the buffer, so a message that holds only XRogType returns right
            // after that field.
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);

        }

        if (id == 23) {
            // Sno is parsed only if the mask is null or has bit 0x2 set, for example with the mask
            // 0x83.
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000002L) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldTriggeringMessageMessageSno.desync(buffer, pos+len, frameOnly);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);

        }

        if (id == 24) {
            // Flow id uses bit 0x4; with the mask 0x83 it is skipped but its bytes still count
            // toward len.
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000004L) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldTriggeringMessageMessageFlowId.desync(buffer, pos+len, frameOnly);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);

        }

        if (id == 25) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000008L) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldTriggeringMessageMessageSenderId.desync(buffer, pos+len, frameOnly);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);

        }

        if (id == 26) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000010L) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldTriggeringMessageMessageFactoryId.desync(buffer, pos+len, frameOnly);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);

        }

        if (id == 27) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000020L) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldTriggeringMessageMessageViewId.desync(buffer, pos+len, frameOnly);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);

        }

        if (id == 28) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000040L) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldTriggeringMessageMessageEncodingType.desync(buffer, pos+len, frameOnly);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);

        }

        if (id == 19) {
            // String fields come after the numeric ones even though their ids, 19 to 22, are
            // lower; this follows their indices 7 to 10.
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000080L) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldTriggeringMessageMessageBusName.desync(buffer, pos+len, frameOnly);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);

        }

        if (id == 20) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000100L) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldTriggeringMessageMessageChannelName.desync(buffer, pos+len, frameOnly);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);

        }

        if (id == 21) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000200L) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldTriggeringMessageMessageChannelId.desync(buffer, pos+len, frameOnly);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);

        }

        if (id == 22) {
            // Key is the last field the walk can take; its bit is 0x400.
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000400L) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldTriggeringMessageMessageKey.desync(buffer, pos+len, frameOnly);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);

        }

        // Reached when bytes remain after the walk has stopped; len then covers only the fields
        // that were matched, and the caller gets that count.
        return len;
    }

    // Returns the entity to an empty, writable, clean state: the container is reset, the presence
    // bitmask is zeroed, and the read-only and dirty flags are cleared. The ownership count and
    // the pool are left as they are.
    public final TriggeringMessageMetadata init()
    {
        clearFieldReferences();
        _container.reset();

        java.util.Arrays.fill(_fieldBitmask, 0);
        readOnly = false;
        _isDirty = false;

        return this;
    }

    // Attaches the pool that dispose() returns this object to; null turns off both pooling and the
    // ownership checks.
    public final TriggeringMessageMetadata setPool(final UtlPool<TriggeringMessageMetadata> pool)
    {
        _pool = pool;        
        return this;
    }

    public final UtlPool<TriggeringMessageMetadata> getPool()
    {
        return _pool;
    }

    // Reports that this type keeps an ownership count, which acquire, dispose and undispose
    // manage.
    public final boolean isReferenceCounted()
    {
        return true;
    }

    // Adds an owner. A resulting count of 1 or less on a pooled object means it had no owners
    // before the call, so it was already disposed and the call throws. For example, after create()
    // the count is 1, and acquire() makes it 2.
    public final TriggeringMessageMetadata acquire()
    {
        int val;
        val = _ownershipCount.incrementAndGet();

        if (com.prilavia.util.UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onAcquire(val);

        if (val <= 1 && _pool != null) throw new IllegalStateException("attempt to acquire an already disposed entity");
        return this;
    }

    public final int getOwnerCount()
    {
        return _ownershipCount.get();
    }

    // Drops one owner and puts the object back into its pool when the count reaches exactly 0;
    // going below 0 on a pooled object throws. Trace: create() gives 1, acquire() 2, dispose() 1,
    // dispose() 0 and the object is pooled; one more dispose() gives -1 and an
    // IllegalStateException.
    @SuppressWarnings(value={"fallthrough"})
    public final void dispose()
    {
        int val;
        val = _ownershipCount.decrementAndGet();

        if (com.prilavia.util.UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onDispose(val);
        if (val < 0 && _pool != null) throw new IllegalStateException("attempt to dispose an already disposed entity");

        if (val == 0 && _pool != null) _pool.put(this);
    }


    // Called by create() on an object taken from the pool. It sets the count to 1 and, for a
    // pooled object, throws if the previous count was not 0, because that would mean something
    // still owned it.
    private TriggeringMessageMetadata undispose()
    {
        int val;
        val = _ownershipCount.getAndSet(1);

        if (com.prilavia.util.UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onInit(1);
        if (val != 0 && _pool != null) throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        return this;
    }

    // Copies the fields one by one through the public setters into a new pooled entity. The result
    // has its own buffer, is marked dirty, has an ownership count of 1, and keeps absent fields
    // absent. The read-only flag is not carried over.
    @SuppressWarnings(value={"unchecked", "fallthrough"})
    public final Object clone()
    {
        final TriggeringMessageMetadata clonee = TriggeringMessageMetadata.create();

        if( hasXRogType()) clonee.setXRogType( getXRogType());
        if( hasTriggeringMessageMessageSno()) clonee.setTriggeringMessageMessageSno( getTriggeringMessageMessageSno());
        if( hasTriggeringMessageMessageFlowId()) clonee.setTriggeringMessageMessageFlowId( getTriggeringMessageMessageFlowId());
        if( hasTriggeringMessageMessageSenderId()) clonee.setTriggeringMessageMessageSenderId( getTriggeringMessageMessageSenderId());
        if( hasTriggeringMessageMessageFactoryId()) clonee.setTriggeringMessageMessageFactoryId( getTriggeringMessageMessageFactoryId());
        if( hasTriggeringMessageMessageViewId()) clonee.setTriggeringMessageMessageViewId( getTriggeringMessageMessageViewId());
        if( hasTriggeringMessageMessageEncodingType()) clonee.setTriggeringMessageMessageEncodingType( getTriggeringMessageMessageEncodingType());
        if( hasTriggeringMessageMessageBusName()) clonee.setTriggeringMessageMessageBusName( getTriggeringMessageMessageBusName());
        if( hasTriggeringMessageMessageChannelName()) clonee.setTriggeringMessageMessageChannelName( getTriggeringMessageMessageChannelName());
        if( hasTriggeringMessageMessageChannelId()) clonee.setTriggeringMessageMessageChannelId( getTriggeringMessageMessageChannelId());
        if( hasTriggeringMessageMessageKey()) clonee.setTriggeringMessageMessageKey( getTriggeringMessageMessageKey());

        return clonee;
    }

    // Produces a pooled duplicate by copying bytes rather than calling setters, so unlike clone()
    // the result is not dirty.
    public final TriggeringMessageMetadata copy()
    {    	
        final TriggeringMessageMetadata copy = TriggeringMessageMetadata.create();
        copyInto(copy);
        return copy;
    }

    // Syncs this object so its backing buffer is current, then reloads the target from those bytes
    // with the Copy policy, replacing all of the target's content. The target must be writable;
    // this object's own read-only flag does not matter.
    public final void copyInto(TriggeringMessageMetadata copy)
    {
        if(copy.readOnly) throw new IllegalStateException("target is read only");
        sync();
        copy.deserializeFromIOElasticBuffer(getBackingBuffer(), 0, getBackingBuffer().getLength());
    }

    public final boolean isValid()
    {

        return true;
    }

    public final void getValidationErrors(List<XString> results, String errorPrefix)
    {

    }

    // Lists only the fields that have values, in schema index order, inside braces. The counter c
    // makes only the first entry go without a leading comma. With only Sno 5 and Key k set, the
    // result is {TriggeringMessageMessageSno=5,TriggeringMessageMessageKey=k}.
    public final String toString()
    {
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));

        StringBuilder builder = new StringBuilder();

        builder.append("{");

        int c=0;
        if(hasXRogType())
            builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
        if(hasTriggeringMessageMessageSno())
            builder.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageSno=").append(getTriggeringMessageMessageSno());
        if(hasTriggeringMessageMessageFlowId())
            builder.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageFlowId=").append(getTriggeringMessageMessageFlowId());
        if(hasTriggeringMessageMessageSenderId())
            builder.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageSenderId=").append(getTriggeringMessageMessageSenderId());
        if(hasTriggeringMessageMessageFactoryId())
            builder.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageFactoryId=").append(getTriggeringMessageMessageFactoryId());
        if(hasTriggeringMessageMessageViewId())
            builder.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageViewId=").append(getTriggeringMessageMessageViewId());
        if(hasTriggeringMessageMessageEncodingType())
            builder.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageEncodingType=").append(getTriggeringMessageMessageEncodingType());
        if(hasTriggeringMessageMessageBusName())
            builder.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageBusName=").append(getTriggeringMessageMessageBusName());
        if(hasTriggeringMessageMessageChannelName())
            builder.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageChannelName=").append(getTriggeringMessageMessageChannelName());
        if(hasTriggeringMessageMessageChannelId())
            builder.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageChannelId=").append(getTriggeringMessageMessageChannelId());
        if(hasTriggeringMessageMessageKey())
            builder.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageKey=").append(getTriggeringMessageMessageKey());

        builder.append("}");

        return builder.toString();
    }

    // Codec that lets another schema hold one of these entities as a compound field. It reads by
    // loading the bytes into a pooled instance, and writes by copying a synced instance's buffer.
    static public final class Field extends com.prilavia.xbuf.XbufVariableLengthField<TriggeringMessageMetadata>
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
        final protected TriggeringMessageMetadata deserialize(PktBuffer buffer, int offset, int length)
        {
            // Each read takes a new entity from the pool with an ownership count of 1, released
            // later with dispose().
            TriggeringMessageMetadata val = TriggeringMessageMetadata.create();
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }

        @Override
        final protected int serializedLength(TriggeringMessageMetadata val)
        {
            // A null value counts as length 0; otherwise the length comes from the entity's
            // container.
            return val != null ? val._container.getSerializedLength() : 0;
        }

        @Override
        final protected String toString(TriggeringMessageMetadata val)
        {
            return val.toString();
        }

        @Override
        final protected int serialize(PktBuffer buffer, int offset, TriggeringMessageMetadata val)
        {
            // Writes nothing for null and returns 0; otherwise it syncs val and copies its buffer
            // at offset, returning the number of bytes written.
            return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
        }
    }

    // List form of the compound field, which reuses a Field with the same id and name as the codec
    // for each element.
    static public final class ListField extends com.prilavia.xbuf.XbufListField<TriggeringMessageMetadata>
    {
        private ListField(short id, String name)
        {
            super(com.prilavia.xbuf.XbufField.Type.COMPOUND_LIST, id, name, TriggeringMessageMetadata.Field.create(id, name));
        }

        public static ListField create(short id, String name)
        {
            return new ListField(id, name);
        }

        @Override
        protected final TriggeringMessageMetadata[] createTypeArray(int size)
        {
            // Supplies typed arrays of this class to the list field.
            return new TriggeringMessageMetadata[size];
        }
    }

    // Pool factory that ignores its argument and builds a new entity with the class-wide initial
    // buffer size; create() then sets the ownership count through undispose.
    static private final class Factory implements UtlPool.Factory<TriggeringMessageMetadata>
    {
    
        public final TriggeringMessageMetadata createItem(Object object)
        {
            return new TriggeringMessageMetadata(initialBackingBufferSize);
        }    
    
        final public TriggeringMessageMetadata[] createItemArray(int size)
        {
            // Supplies typed arrays of the requested size to the pool.
            return new TriggeringMessageMetadata[size];
        }    
    }
}

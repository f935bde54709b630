/*
 * Holds sender counters (puts, updates, removes, sends, commits, forks), a detached-send flag, a
 * short type tag and an optional nested SrvMonDisruptorStats. All of them are stored as Xbuf
 * fields inside one XbufFieldContainer backed by a PktBuffer. Setters write into the field objects
 * and mark the entity dirty; sync() then writes the present fields into the backing buffer, and
 * every serialize method calls sync() first so the bytes it copies out are current. The
 * deserialize methods go the other way: they reset the container, copy raw bytes into its buffer
 * and call container.desync, which hands the bytes to desync() here to parse fields in a fixed
 * order. Instances come from a shared threaded pool through create() and are reference counted
 * with acquire() and dispose(), while setFieldInterest and optimizeFor change static state and
 * must run before any instance is built.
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
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

@AdmGenerated(encoding="Xbuf",compatLevel="4.1.0",admVersion="Unknown Version",date="3/6/24 11:24 PM",buildInfo="nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass=SrvMonFactory.class,vfid=32,ofid=32,typeId=207)
@JsonPropertyOrder({"numPutsRecorded", "numUpdatesRecorded", "numRemovesRecorded", "numSendsRecorded", "numCommits"
                  , "detachedSend", "numForks", "disruptorStats" })
public final class SrvMonAppStoreBindingICRSenderStats
	implements IXbufDesyncer
	         , UtlPool.Item<SrvMonAppStoreBindingICRSenderStats>
             , ISrvMonAppStoreBindingICRSenderStats {
    // Starting capacity of each instance's backing PktBuffer; XbufHeuristics may supply a
    // configured value under the key initialbackingbuffersize, otherwise 256 is used.
    private static final int initialBackingBufferSize = XbufHeuristics.getProperty(
       SrvMonAppStoreBindingICRSenderStats.class,"initialbackingbuffersize",256);
    // Shared zero-length array, so callers that need an empty result don't allocate one each time.
    public static final SrvMonAppStoreBindingICRSenderStats[] EMPTY_ARRAY = new SrvMonAppStoreBindingICRSenderStats[0];

    // Owns the backing buffer and the per-field presence state; the schema, and this entity as
    // desyncer, are attached in the constructor.
    private XbufFieldContainer 
    	_container;
    // Field index from which sync() writes fields; it is read once from the container at
    // construction, and Integer.MAX_VALUE makes sync() write no fields at all.
    private int
        _lateSyncBoundary;
    // Each _fld member is this instance's own schema field object, looked up by name in the
    // constructor, so values set through it are what the container and sync() see.
    private final XbufVariableShortField
        _fldXRogType; 
    private final XbufVariableLongField
        _fldNumPutsRecorded; 
    private final XbufVariableLongField
        _fldNumUpdatesRecorded; 
    private final XbufVariableLongField
        _fldNumRemovesRecorded; 
    private final XbufVariableLongField
        _fldNumSendsRecorded; 
    private final XbufVariableLongField
        _fldNumCommits; 
    private final XbufVariableBooleanField
        _fldDetachedSend; 
    private final XbufVariableLongField
        _fldNumForks; 
    private final SrvMonDisruptorStats.Field
        _fldDisruptorStats; 
    // Built per instance from createSchema(), so each entity has its own field objects rather than
    // sharing them with other instances.
    private final XbufSchema 
       _schema = createSchema();
   
    // One bit per field, bit 1 << i for schema index i (0x1 for XRogType up to 0x100 for
    // DisruptorStats); Jackson reads and writes it under _xFieldBitmask_, and syncFieldBitmask and
    // desyncFieldBitmask move presence between it and the fields.
    @JsonProperty("_xFieldBitmask_")
    private final long[]
        _fieldBitmask;
    // Static set of wanted fields, built by setFieldInterest; while it stays null, desync() parses
    // every field instead of skipping any.
    private static long[]
        _fieldInterestBitmask;
   
    // Set by the first constructor call and never reset, which locks setFieldInterest and
    // optimizeFor for the rest of the run; volatile so other threads see the lock.
    private static volatile boolean 
       _objectInstantiated;
   
    // Set by every setter and clear method and reset by sync() and the deserialize methods; sync()
    // does nothing while it is false unless optimization bit 1 is on.
    private boolean
    	_isDirty;
   
    // Bit 1 makes sync() defer wholly to the container and makes desync() read nothing; bit 2 also
    // makes desync() read nothing.
    private static int
       _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonAppStoreBindingICRSenderStats.class);
    // Class-wide default exposed through getDesyncPolicy and setDesyncPolicy; the deserialize
    // methods in this class take their policy as an argument or use Copy.
    private static XbufDesyncPolicy
       _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonAppStoreBindingICRSenderStats.class);
   
    private static final Factory
        _factory = new Factory();
    // Threaded pool shared by all instances; create(), copy(), clone() and the nested Field's
    // deserialize take entities from it, and dispose() puts one back once its owner count reaches
    // zero.
    private static final UtlPool<SrvMonAppStoreBindingICRSenderStats> _entityPool =
        UtlPool.create("xbuf.entity", "SrvMonAppStoreBindingICRSenderStatsXbufEntity.0.207", SrvMonAppStoreBindingICRSenderStats._factory, XbufHeuristics.configurePoolParams(SrvMonAppStoreBindingICRSenderStats.class,UtlPool.Params.create().setThreaded(true)));
    // Present only when reference tracking is enabled for this class; acquire, dispose and
    // undispose report each count change to it.
    private final UtlReferenceTracker _refTracker;
	// Number of current owners: 0 while the entity sits in its pool, and undispose sets it to 1 on
	// checkout.
	private final AtomicInteger _ownershipCount;
    // Null for an entity built directly with new; such an entity is counted by acquire and
    // dispose, but they never throw for it or put it in a pool.
    private UtlPool<SrvMonAppStoreBindingICRSenderStats> _pool;
    // While true, every setter and setXxxFrom method throws IllegalStateException; the clear
    // methods don't check it.
    private boolean readOnly;
      
    public SrvMonAppStoreBindingICRSenderStats() {
        this(initialBackingBufferSize);
    }
    // Order matters here: the field lookups rely on _schema, built by its field initializer before
    // this body runs, and _objectInstantiated is set before the container is made, so
    // setFieldInterest and optimizeFor are locked from this point on.
    public SrvMonAppStoreBindingICRSenderStats(int initialBackingBufferSize) {
        // Each name must match one passed to createSchema, and each cast must match the type
        // created there, or construction fails.
        _fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
        _fldNumPutsRecorded = (XbufVariableLongField)_schema.field("NumPutsRecorded");
        _fldNumUpdatesRecorded = (XbufVariableLongField)_schema.field("NumUpdatesRecorded");
        _fldNumRemovesRecorded = (XbufVariableLongField)_schema.field("NumRemovesRecorded");
        _fldNumSendsRecorded = (XbufVariableLongField)_schema.field("NumSendsRecorded");
        _fldNumCommits = (XbufVariableLongField)_schema.field("NumCommits");
        _fldDetachedSend = (XbufVariableBooleanField)_schema.field("DetachedSend");
        _fldNumForks = (XbufVariableLongField)_schema.field("NumForks");
        _fldDisruptorStats = (SrvMonDisruptorStats.Field)_schema.field("DisruptorStats");

        _fieldBitmask = new long[1]; 
        
        _objectInstantiated = true;
        
        // Reused scratch holder for the XbufField.fieldId and skip calls in desync(), so parsing
        // allocates nothing per field.
        varintDesyncLength = new XbufField.VarintDesyncLength();
        _refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
        _ownershipCount = new AtomicInteger(0);
        // The container gets this entity as desyncer, so parsing calls come back into desync()
        // here, and the schema is given the static interest bitmask, which is null unless
        // setFieldInterest ran first.
        _container = XbufFieldContainer.create(
           PktBuffer.create((IOElasticBuffer.Sizer)null,initialBackingBufferSize,true)
           ).setDesyncer(this).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }
    // Takes a pooled entity and sets its owner count to 1; undispose throws if a pooled item
    // arrives with a nonzero count.
    public static SrvMonAppStoreBindingICRSenderStats create() {
        return _entityPool.get(null).undispose();
    }
    // Copies the bytes into the new entity's backing buffer at offset 0 and parses them with the
    // given policy; unlike deserializeFromByteArray, it doesn't call clearFieldReferences or reset
    // the container first.
    public static SrvMonAppStoreBindingICRSenderStats createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
        SrvMonAppStoreBindingICRSenderStats entity = create();
        entity._container.getBackingBuffer().putFrom(0,serializedContainer,0,serializedContainer.length);
        entity._container.desync(desyncPolicy);
        return entity;
    }
    // Uses the Copy policy.
    public static SrvMonAppStoreBindingICRSenderStats createFromSerializedXbufContainer(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }
    public static SrvMonAppStoreBindingICRSenderStats createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
    	return createFromSerializedXbufContainer(serializedContainer,desyncPolicy);
    }
    public static SrvMonAppStoreBindingICRSenderStats createFrom(byte[] serializedContainer) {
    	return createFromSerializedXbufContainer(serializedContainer);
    }
    public final static void setDesyncPolicy(XbufDesyncPolicy val) {
       _desyncPolicy = val;
    }
    public final static XbufDesyncPolicy getDesyncPolicy() {
       return _desyncPolicy;
    }
    // Builds the static interest mask from schema field ids: id 16 sets 0x2, id 23 sets 0x80 and
    // id 22 sets 0x100, matching each field's index in createSchema, so the list [16, 22] gives
    // 0x1 | 0x2 | 0x100 = 0x103. It throws once any instance exists, because each constructor
    // hands the mask to its schema.
    public final static void setFieldInterest(List<Integer> fieldIds) {
        if (_objectInstantiated) 
            throw new IllegalStateException("field interest must be set before the first " +
               "object of this class has been instantiated");

    	// A fresh array on each call, so ids from an earlier call don't carry over.
    	_fieldInterestBitmask = new long[1];
        // always enable the first field(s) of the top level object
        _fieldInterestBitmask[0] |= 0x1l;

        if (fieldIds.contains(16))
            _fieldInterestBitmask[0] |= 0x2l;
        if (fieldIds.contains(17))
            _fieldInterestBitmask[0] |= 0x4l;
        if (fieldIds.contains(18))
            _fieldInterestBitmask[0] |= 0x8l;
        if (fieldIds.contains(19))
            _fieldInterestBitmask[0] |= 0x10l;
        if (fieldIds.contains(20))
            _fieldInterestBitmask[0] |= 0x20l;
        if (fieldIds.contains(21))
            _fieldInterestBitmask[0] |= 0x40l;
        if (fieldIds.contains(23))
            _fieldInterestBitmask[0] |= 0x80l;
        // Wanting the nested stats passes the same id list down, so SrvMonDisruptorStats builds
        // its own mask from it.
        if (fieldIds.contains(22)) {
            _fieldInterestBitmask[0] |= 0x100l;
            SrvMonDisruptorStats.setFieldInterest(fieldIds);
        }
    }
    // Drops this entity's reference to the nested stats so the child's owner count falls; each
    // caller resets the container right after.
    private final void clearFieldReferences() {
        if (getDisruptorStats() != null) getDisruptorStats().dispose();
    }
    // The nested stats have their own content cleared before clearDisruptorStats disposes them, so
    // the child is emptied even if another owner still holds it.
    public final void clearContent() {
        clearXRogType();
        clearNumPutsRecorded();
        clearNumUpdatesRecorded();
        clearNumRemovesRecorded();
        clearNumSendsRecorded();
        clearNumCommits();
        clearDetachedSend();
        clearNumForks();
        if (getDisruptorStats() != null) getDisruptorStats().clearContent();
        clearDisruptorStats();
    }
    // Copies the presence of each of the eight scalar fields into _fieldBitmask: a present field
    // sets its bit and an absent one clears it. For the nested stats it recurses into the child's
    // own mask.
    public final void syncFieldBitmask() {
         
        if (hasXRogType())
             _fieldBitmask[0] |= 0x1l;
        else
             _fieldBitmask[0] &= ~0x1l;
         
        if (hasNumPutsRecorded())
             _fieldBitmask[0] |= 0x2l;
        else
             _fieldBitmask[0] &= ~0x2l;
         
        if (hasNumUpdatesRecorded())
             _fieldBitmask[0] |= 0x4l;
        else
             _fieldBitmask[0] &= ~0x4l;
         
        if (hasNumRemovesRecorded())
             _fieldBitmask[0] |= 0x8l;
        else
             _fieldBitmask[0] &= ~0x8l;
         
        if (hasNumSendsRecorded())
             _fieldBitmask[0] |= 0x10l;
        else
             _fieldBitmask[0] &= ~0x10l;
         
        if (hasNumCommits())
             _fieldBitmask[0] |= 0x20l;
        else
             _fieldBitmask[0] &= ~0x20l;
         
        if (hasDetachedSend())
             _fieldBitmask[0] |= 0x40l;
        else
             _fieldBitmask[0] &= ~0x40l;
         
        if (hasNumForks())
             _fieldBitmask[0] |= 0x80l;
        else
             _fieldBitmask[0] &= ~0x80l;
         
        if (getDisruptorStats() != null)
           getDisruptorStats().syncFieldBitmask();
    }
    // The reverse of syncFieldBitmask: each scalar field whose bit is 0 is cleared, while fields
    // whose bit is set keep their values; the nested stats apply their own mask.
    public final void desyncFieldBitmask() {
         
        if ((_fieldBitmask[0] & 0x1l) == 0l)
            clearXRogType();
         
        if ((_fieldBitmask[0] & 0x2l) == 0l)
            clearNumPutsRecorded();
         
        if ((_fieldBitmask[0] & 0x4l) == 0l)
            clearNumUpdatesRecorded();
         
        if ((_fieldBitmask[0] & 0x8l) == 0l)
            clearNumRemovesRecorded();
         
        if ((_fieldBitmask[0] & 0x10l) == 0l)
            clearNumSendsRecorded();
         
        if ((_fieldBitmask[0] & 0x20l) == 0l)
            clearNumCommits();
         
        if ((_fieldBitmask[0] & 0x40l) == 0l)
            clearDetachedSend();
         
        if ((_fieldBitmask[0] & 0x80l) == 0l)
            clearNumForks();
         
        if (getDisruptorStats() != null)
           getDisruptorStats().desyncFieldBitmask();
    }
    // Returns the live buffer, not a copy; its bytes match the fields only after sync().
    @JsonIgnore
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }
    // Stores the hints read by sync() and desync(); locked like setFieldInterest once any instance
    // exists.
    public final static void optimizeFor(int val) {
    	if (_objectInstantiated) 
    		throw new IllegalStateException("optimizations must be set before the first " +
    		   "object of this class has been instantiated");

        _optimizationHints = val;
    }
    // Marks only the nested stats present now; setDisruptorStats throws once this entity is read
    // only, so no new child can be attached afterwards.
    public final void setAsReadOnly() {
        readOnly = true;
         
        if (getDisruptorStats() != null) getDisruptorStats().setAsReadOnly();
    }
    public final boolean getIsReadOnly() {
        return this.readOnly;
    }
    // Loads fields from already serialized bytes, switching the container's desync policy to
    // FrameContainer for the load and restoring the previous policy in finally, even if parsing
    // throws.
    public final void setPreserializedFields(PktBuffer buffer) {
        int length = buffer.getLength();
        if (length > 0) {
            IOBuffer iobuf = buffer.getIOBuffer();
            // The ByteBuffer taken from the IOBuffer must be given back, which the inner finally
            // does after parsing.
            ByteBuffer bytebuf = iobuf.takeBuffer();
            XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // Limits reading to the PktBuffer's length, so bytes past it in the taken
                    // buffer are not parsed.
                    bytebuf.limit(length);
                    this.deserializeFromByteBuffer(bytebuf);
                } finally {
                    iobuf.releaseBuffer();
                }
            } 
            finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
         else {
            // An empty buffer still goes through deserializeFromByteArray, which drops the nested
            // stats and resets the container, so earlier fields don't survive.
            XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                this.deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } 
            finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

     
    // Each static id getter returns the id given to its field in createSchema, which is also the
    // id desync() compares against.
    public final static int getXRogTypeFieldId() {
        return 0x1;
    }
    // Like every setter here, throws while read only and marks the entity dirty, so the next
    // sync() rewrites the buffer.
    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        _isDirty = true;
    }
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS) 
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }
    // Copies the value from another field object; a null field is rejected with
    // IllegalArgumentException.
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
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
    // Marks the entity dirty even if the field had no value.
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

     
    public final static int getNumPutsRecordedFieldId() {
        return 0x10;
    }
    @Override
    @JsonProperty("numPutsRecorded")
    public final void setNumPutsRecorded(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldNumPutsRecorded.setValue(val);
        _isDirty = true;
    }
    // The ALWAYS rule makes Jackson write this value even when the field has no value;
    // hasNumPutsRecorded tells the two cases apart.
    @Override
    @JsonProperty("numPutsRecorded")
    @JsonInclude(JsonInclude.Include.ALWAYS) 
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
    @Override
    public final boolean hasNumPutsRecorded() {
        return _fldNumPutsRecorded.hasValue();
    }
    @Override
    public final void clearNumPutsRecorded() {
        _fldNumPutsRecorded.clearValue();
        _isDirty = true;
    }

     
    public final static int getNumUpdatesRecordedFieldId() {
        return 0x11;
    }
    @Override
    @JsonProperty("numUpdatesRecorded")
    public final void setNumUpdatesRecorded(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldNumUpdatesRecorded.setValue(val);
        _isDirty = true;
    }
    @Override
    @JsonProperty("numUpdatesRecorded")
    @JsonInclude(JsonInclude.Include.ALWAYS) 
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

     
    public final static int getNumRemovesRecordedFieldId() {
        return 0x12;
    }
    @Override
    @JsonProperty("numRemovesRecorded")
    public final void setNumRemovesRecorded(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldNumRemovesRecorded.setValue(val);
        _isDirty = true;
    }
    @Override
    @JsonProperty("numRemovesRecorded")
    @JsonInclude(JsonInclude.Include.ALWAYS) 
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

     
    public final static int getNumSendsRecordedFieldId() {
        return 0x13;
    }
    @Override
    @JsonProperty("numSendsRecorded")
    public final void setNumSendsRecorded(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldNumSendsRecorded.setValue(val);
        _isDirty = true;
    }
    @Override
    @JsonProperty("numSendsRecorded")
    @JsonInclude(JsonInclude.Include.ALWAYS) 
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

     
    public final static int getNumCommitsFieldId() {
        return 0x14;
    }
    @Override
    @JsonProperty("numCommits")
    public final void setNumCommits(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldNumCommits.setValue(val);
        _isDirty = true;
    }
    @Override
    @JsonProperty("numCommits")
    @JsonInclude(JsonInclude.Include.ALWAYS) 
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

     
    public final static int getDetachedSendFieldId() {
        return 0x15;
    }
    @Override
    @JsonProperty("detachedSend")
    public final void setDetachedSend(boolean val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldDetachedSend.setValue(val);
        _isDirty = true;
    }
    @Override
    @JsonProperty("detachedSend")
    @JsonInclude(JsonInclude.Include.ALWAYS) 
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

     
    // NumForks has id 23 yet comes before DisruptorStats (id 22) at index 7, so its mask bit is
    // 0x80.
    public final static int getNumForksFieldId() {
        return 0x17;
    }
    @Override
    @JsonProperty("numForks")
    public final void setNumForks(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldNumForks.setValue(val);
        _isDirty = true;
    }
    @Override
    @JsonProperty("numForks")
    @JsonInclude(JsonInclude.Include.ALWAYS) 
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

     
    public final static int getDisruptorStatsFieldId() {
        return 0x16;
    }
    // Takes over the caller's reference to val without acquiring it. The previous child is
    // disposed unless it is the same object, and null clears the field.
    @Override
    @JsonProperty("disruptorStats")
    public final void setDisruptorStats(SrvMonDisruptorStats val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        SrvMonDisruptorStats existing = getDisruptorStats();
        // Skipping dispose for the same object keeps a repeated set from dropping the only
        // reference to the value being stored.
        if (existing != null &&  val != existing) {
           existing.dispose();
        }
        if (val != null) _fldDisruptorStats.setValue(val);
        else _fldDisruptorStats.clearValue();
        _isDirty = true;
    }
    // Acquires first so the caller keeps its own reference; this entity then holds a second one,
    // which it disposes when the child is replaced or cleared.
    @Override
    public final void lendDisruptorStats(SrvMonDisruptorStats val) {
        if (val != null) val.acquire();
        setDisruptorStats(val);
    }
    // Returns the child without acquiring it; the reference is good only while this entity still
    // holds that child.
    @Override
    @JsonProperty("disruptorStats")
    @JsonInclude(JsonInclude.Include.NON_NULL) 
    public final SrvMonDisruptorStats getDisruptorStats() {
        return _fldDisruptorStats.getValue();
    }
    // Copies the child's content into to, or empties to when there is no child; to is never
    // attached to this entity.
    @Override
    @JsonIgnore
    public final void getDisruptorStatsTo(SrvMonDisruptorStats to) {
       if (hasDisruptorStats()) {
          getDisruptorStats().copyInto(to);
       }
       else to.clearContent();
    }
    // Gives the caller its own reference by acquiring the child, which the caller must later
    // dispose; the child stays attached here.
    @Override
    public final SrvMonDisruptorStats takeDisruptorStats() {
       SrvMonDisruptorStats val = getDisruptorStats();
       if (val != null) val.acquire();
       return val;
    }
    @Override
    public final boolean hasDisruptorStats() {
        return _fldDisruptorStats.hasValue();
    }
    // Disposes the held child, if any, then clears the field; with no child it only clears and
    // marks dirty.
    @Override
    public final void clearDisruptorStats() {
        SrvMonDisruptorStats existing = getDisruptorStats();
        if (existing != null) 
           existing.dispose();
        _fldDisruptorStats.clearValue();
        _isDirty = true;
    }

    public final boolean isDirty() {
        return _isDirty;
    }

    // The array position of each field is its index: it picks the slot in the hasValues array read
    // by sync(), the order sync() writes fields in, and the bit 1 << index in both masks. Ids are
    // separate from indexes, and fieldMapById maps an id back to its index.
    public final static XbufSchema createSchema() {
        XbufField[] fields = new XbufField[9];
         
        fields[0] = XbufVariableShortField.create((short)0x1,"XRogType");
        fields[1] = XbufVariableLongField.create((short)0x10,"NumPutsRecorded");
        fields[2] = XbufVariableLongField.create((short)0x11,"NumUpdatesRecorded");
        fields[3] = XbufVariableLongField.create((short)0x12,"NumRemovesRecorded");
        fields[4] = XbufVariableLongField.create((short)0x13,"NumSendsRecorded");
        fields[5] = XbufVariableLongField.create((short)0x14,"NumCommits");
        fields[6] = XbufVariableBooleanField.create((short)0x15,"DetachedSend");
        fields[7] = XbufVariableLongField.create((short)0x17,"NumForks");
        fields[8] = SrvMonDisruptorStats.Field.create((short)0x16,"DisruptorStats");
       
        return XbufSchema.create(fields,fieldMapByName,fieldMapById);           
    }

    // Syncs, then copies all of the container's bytes into buffer at offset and returns the count;
    // the nested Field calls it when this entity is embedded in another.
    private final int serializeToPacketBuffer(PktBuffer buffer, int offset) {
        this.sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        int length = containerBuffer.getLength();
        buffer.putFrom(offset,containerBuffer,0,length);
        return length;
    }
    // Returns an exact-size copy of the synced bytes; later changes to the entity don't touch the
    // array.
    public final byte[] serializeToByteArray() {
        this.sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        byte[] array = new byte[containerBuffer.getLength()];
        containerBuffer.getTo(0,array,0,array.length);
        return array;
    }
    // Allocates a heap buffer of exactly the synced length.
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        this.sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        java.nio.ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
        containerBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }
    // useNative is passed to IOBuffer.create to choose the buffer kind; the copy length is the
    // synced container length.
    public final com.prilavia.io.IOBuffer serializeToIOBuffer(boolean useNative) {
        this.sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        IOBuffer ioBuffer = com.prilavia.io.IOBuffer.create(containerBuffer.getLength(),useNative);
        containerBuffer.getTo(0,ioBuffer.getBufferUnsafe(), containerBuffer.getLength());
        return ioBuffer;
    }
    public final boolean isBufferBacked() {
        return true;
    }
    // Syncs before reading the length, so a caller can size a native region and then call
    // serializeToNative, which writes that many bytes.
    @JsonIgnore
    public final int getSerializeToNativeLength() {
        this.sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        return containerBuffer.getLength();
    }
    // Writes the synced bytes from buffer offset 0 to address plus addressOffset and returns the
    // byte count.
    public final int serializeToNative(long address, int addressOffset) {
        this.sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        int length = containerBuffer.getLength();
        containerBuffer.getToNative(0,address,addressOffset,length);
        return length;
    }

    // Every deserialize method follows the same steps: drop the child reference, reset the
    // container, copy length bytes to offset 0 of the backing buffer, parse with the policy, then
    // mark the entity clean because its fields now match the bytes.
    private final SrvMonAppStoreBindingICRSenderStats deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        this.clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0,buffer,offset,length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
    // Used by the nested Field's deserialize, always with the Copy policy.
    private final SrvMonAppStoreBindingICRSenderStats deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length) {
        return deserializeFromPacketBuffer(buffer, offset, length, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }
    public final SrvMonAppStoreBindingICRSenderStats deserializeFromIOElasticBuffer(com.prilavia.io.IOElasticBuffer buffer, int offset, int length, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        this.clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0,buffer,offset,length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
    public final SrvMonAppStoreBindingICRSenderStats deserializeFromIOElasticBuffer(com.prilavia.io.IOElasticBuffer buffer, int offset, int length) {
        return deserializeFromIOElasticBuffer(buffer, offset, length, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }
    public final SrvMonAppStoreBindingICRSenderStats deserializeFromByteArray(byte[] array, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        this.clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0,array,0,array.length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
    public final SrvMonAppStoreBindingICRSenderStats deserializeFromByteArray(byte[] array) {
        return deserializeFromByteArray(array, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }
    // Copies buffer.remaining() bytes into the backing buffer.
    public final SrvMonAppStoreBindingICRSenderStats deserializeFromByteBuffer(java.nio.ByteBuffer buffer, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        this.clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
    public final SrvMonAppStoreBindingICRSenderStats deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
        return deserializeFromByteBuffer(buffer, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }
    // Copies length bytes from native memory at address plus offset.
    public final SrvMonAppStoreBindingICRSenderStats deserializeFromNative(long address, int offset, int length, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        this.clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFromNative(0,address, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
    public final SrvMonAppStoreBindingICRSenderStats deserializeFromNative(long address, int offset, int length) {
        return deserializeFromNative(address,offset, length, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }

    // Writes the present fields into the backing buffer, starting at the position syncPrepare
    // returns; each field's sync returns the bytes it wrote, and pos advances by that amount.
    public final void sync() {
        // With optimization bit 1 the container does the whole sync, and the dirty flag is left as
        // it was.
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }

        // Nothing has changed since the last sync or load, so the buffer already matches the
        // fields.
        if (!_isDirty)
            return;
        	
        PktBuffer buffer = _container.getBackingBuffer();
        int pos = _container.syncPrepare();
        try {
            // Returning inside try still runs finally, so syncDone is called and the entity is
            // marked clean.
            if (_lateSyncBoundary == Integer.MAX_VALUE)
                return;

            boolean[] hasValues = _container.getHasValues();

             
            // Each test writes a field only when its index is at or above the late sync boundary
            // and it has a value. With a boundary of 3, indexes 0 to 2 are not written here, and
            // the present fields from NumRemovesRecorded on are written in index order.
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
               pos += _fldXRogType.sync(buffer,pos);
            } 
             
            if (1 >= _lateSyncBoundary && hasValues[_fldNumPutsRecorded.index]) {
               pos += _fldNumPutsRecorded.sync(buffer,pos);
            } 
             
            if (2 >= _lateSyncBoundary && hasValues[_fldNumUpdatesRecorded.index]) {
               pos += _fldNumUpdatesRecorded.sync(buffer,pos);
            } 
             
            if (3 >= _lateSyncBoundary && hasValues[_fldNumRemovesRecorded.index]) {
               pos += _fldNumRemovesRecorded.sync(buffer,pos);
            } 
             
            if (4 >= _lateSyncBoundary && hasValues[_fldNumSendsRecorded.index]) {
               pos += _fldNumSendsRecorded.sync(buffer,pos);
            } 
             
            if (5 >= _lateSyncBoundary && hasValues[_fldNumCommits.index]) {
               pos += _fldNumCommits.sync(buffer,pos);
            } 
             
            if (6 >= _lateSyncBoundary && hasValues[_fldDetachedSend.index]) {
               pos += _fldDetachedSend.sync(buffer,pos);
            } 
             
            if (7 >= _lateSyncBoundary && hasValues[_fldNumForks.index]) {
               pos += _fldNumForks.sync(buffer,pos);
            } 
             
            if (8 >= _lateSyncBoundary && hasValues[_fldDisruptorStats.index]) {
               pos += _fldDisruptorStats.sync(buffer,pos);
            } 
        }
        finally {
            // syncDone always runs, even if a field write throws, and the entity is then marked
            // clean.
            _container.syncDone();
            _isDirty = false;
        }
    }

    private final XbufField.VarintDesyncLength varintDesyncLength;
    // Called through the container to parse fields from buffer at pos, returning the bytes
    // consumed. A field is read only if its id comes after the ids before it in the order 1, 16,
    // 17, 18, 19, 20, 21, 23, 22. For the ids 1, 22, 16, the parse reads 1, reads 22, then fetches
    // 16 with no test left for it and returns.
    public final int desync(com.prilavia.pkt.PktBuffer buffer, int pos, boolean frameOnly) {
        // Either optimization bit makes this read nothing and return 0.
        if ((_optimizationHints & 1) == 1) {
            return 0;
        }
        else if ((_optimizationHints & 2) == 2) {
            return 0;
        }

        // normal mode    	
        int limit = buffer.getLength();
        int len = 0;
        // limit is the end of the valid data; a position at or past it means no field remains, so
        // an empty buffer returns 0.
        if (pos + len >= limit)
            return len;

        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);

        if (id == 1) {
             
            // A null mask means no interest was set, so the field is parsed; otherwise a clear bit
            // makes XbufField.skip step over the encoded field without storing it.
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x1l) != 0l)
                ? _fldXRogType.desync(buffer,pos + len, frameOnly)
                : XbufField.skip(buffer, pos + len, varintDesyncLength);
            // Checked after each field, so fieldId never reads past the data.
            if (pos+len >= limit)
                return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        } 
        if (id == 16) {
             
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x2l) != 0l)
                ? _fldNumPutsRecorded.desync(buffer,pos + len, frameOnly)
                : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos+len >= limit)
                return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        } 
        if (id == 17) {
             
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x4l) != 0l)
                ? _fldNumUpdatesRecorded.desync(buffer,pos + len, frameOnly)
                : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos+len >= limit)
                return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        } 
        if (id == 18) {
             
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x8l) != 0l)
                ? _fldNumRemovesRecorded.desync(buffer,pos + len, frameOnly)
                : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos+len >= limit)
                return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        } 
        if (id == 19) {
             
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x10l) != 0l)
                ? _fldNumSendsRecorded.desync(buffer,pos + len, frameOnly)
                : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos+len >= limit)
                return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        } 
        if (id == 20) {
             
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x20l) != 0l)
                ? _fldNumCommits.desync(buffer,pos + len, frameOnly)
                : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos+len >= limit)
                return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        } 
        if (id == 21) {
             
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x40l) != 0l)
                ? _fldDetachedSend.desync(buffer,pos + len, frameOnly)
                : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos+len >= limit)
                return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        } 
        if (id == 23) {
             
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x80l) != 0l)
                ? _fldNumForks.desync(buffer,pos + len, frameOnly)
                : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos+len >= limit)
                return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        } 
        // DisruptorStats (id 22) is tested after NumForks (id 23), following index order rather
        // than id order.
        if (id == 22) {
             
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x100l) != 0l)
                ? _fldDisruptorStats.desync(buffer,pos + len, frameOnly)
                : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos+len >= limit)
                return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        } 
        
        return len;
    }
    // Resets an entity to empty and writable: drops the child reference, resets the container,
    // zeroes the mask and clears the read-only and dirty flags.
    public final SrvMonAppStoreBindingICRSenderStats init() {
    	this.clearFieldReferences();
        _container.reset();
        java.util.Arrays.fill(_fieldBitmask,0l);
       
        this.readOnly = false;
        _isDirty = false;
        return this;
    }
    public final SrvMonAppStoreBindingICRSenderStats setPool(UtlPool<SrvMonAppStoreBindingICRSenderStats> pool) {
        this._pool = pool;
        return this;
    }
    public final UtlPool<SrvMonAppStoreBindingICRSenderStats> getPool() {
        return this._pool;
    }
    public final boolean isReferenceCounted() {
        return true;
    }
    // Adds an owner. A new count of 1 or less means the entity had no owners, i.e. a pooled entity
    // already back in its pool, so it throws; the count has already been raised by then.
    public final SrvMonAppStoreBindingICRSenderStats acquire() {
        int val = _ownershipCount.incrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
            _refTracker.onAcquire(val);
        if (val <= 1 && _pool != null)
           throw new IllegalStateException("attempt to acquire an already disposed entity");
        return this;
    }
    public final int getOwnerCount() {
        return _ownershipCount.get();
    }
    // Removes an owner: at 0 a pooled entity goes back to its pool, and below 0 it throws. After
    // create() the count is 1, acquire() makes it 2, and two dispose() calls bring it to 0 and
    // return it.
    public final void dispose() {
        int val = _ownershipCount.decrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
            _refTracker.onDispose(val);
        if (val < 0 && _pool != null)
            throw new IllegalStateException("attempt to dispose an already disposed entity");
        else if (val == 0 && _pool != null)
            _pool.put(this);
    }
    // Checkout step for create(): sets the count to 1 and throws if the previous count was not 0,
    // meaning a pooled item still had owners.
    private final SrvMonAppStoreBindingICRSenderStats undispose() {
        int val = _ownershipCount.getAndSet(1);
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
            _refTracker.onInit(1);
        if (val != 0 && _pool != null)
           throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        return this;
    }
    // Builds a new pooled entity by copying each present scalar field through its setter and
    // cloning the nested stats, so the clone shares no child with this entity.
    public final Object clone() {
        SrvMonAppStoreBindingICRSenderStats clonee = create();
        if (hasXRogType())
            clonee.setXRogType(getXRogType());
        if (hasNumPutsRecorded())
            clonee.setNumPutsRecorded(getNumPutsRecorded());
        if (hasNumUpdatesRecorded())
            clonee.setNumUpdatesRecorded(getNumUpdatesRecorded());
        if (hasNumRemovesRecorded())
            clonee.setNumRemovesRecorded(getNumRemovesRecorded());
        if (hasNumSendsRecorded())
            clonee.setNumSendsRecorded(getNumSendsRecorded());
        if (hasNumCommits())
            clonee.setNumCommits(getNumCommits());
        if (hasDetachedSend())
            clonee.setDetachedSend(getDetachedSend());
        if (hasNumForks())
            clonee.setNumForks(getNumForks());
        SrvMonDisruptorStats cloner_disruptorStats = getDisruptorStats();
        // With no child here, the clone's DisruptorStats field is set to cleared.
        if (cloner_disruptorStats != null) {
            clonee.setDisruptorStats((SrvMonDisruptorStats)cloner_disruptorStats.clone());
        }
        else clonee.setDisruptorStats(null);
        return clonee;
    }
    // Copies through the serialized bytes rather than field by field.
    public final SrvMonAppStoreBindingICRSenderStats copy() {
       SrvMonAppStoreBindingICRSenderStats copy = create();
       copyInto(copy);
       return copy;
    }
    // Syncs this entity so its buffer is current, then has copy parse those bytes with the Copy
    // policy; the target's old content, its child included, is dropped first.
    public final void copyInto(SrvMonAppStoreBindingICRSenderStats copy) {
       if (copy.readOnly) throw new IllegalStateException("target is read only");
       this.sync();
       copy.deserializeFromIOElasticBuffer(getBackingBuffer(),0,getBackingBuffer().getLength());
    }
    public final boolean isValid() {
        return true;
    }
    public final void getValidationErrors(List<com.prilavia.lang.XString> results, String errorPrefix) {
    }
    // Lists only the present fields as name=value in schema order, with a comma before every entry
    // but the first. With only NumCommits 5 and DetachedSend true set, the result is
    // {NumCommits=5,DetachedSend=true}; with no fields set it is {}.
    public final String toString() {
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        // c counts the fields already written, so 0 == c++ is true only for the first one.
        int c = 0;
        if (hasXRogType()) {
            builder.append(0 == c++ ? "" : ",").append("XRogType").append("=");
                builder.append(getXRogType()) ;
        }
        if (hasNumPutsRecorded()) {
            builder.append(0 == c++ ? "" : ",").append("NumPutsRecorded").append("=");
                builder.append(getNumPutsRecorded()) ;
        }
        if (hasNumUpdatesRecorded()) {
            builder.append(0 == c++ ? "" : ",").append("NumUpdatesRecorded").append("=");
                builder.append(getNumUpdatesRecorded()) ;
        }
        if (hasNumRemovesRecorded()) {
            builder.append(0 == c++ ? "" : ",").append("NumRemovesRecorded").append("=");
                builder.append(getNumRemovesRecorded()) ;
        }
        if (hasNumSendsRecorded()) {
            builder.append(0 == c++ ? "" : ",").append("NumSendsRecorded").append("=");
                builder.append(getNumSendsRecorded()) ;
        }
        if (hasNumCommits()) {
            builder.append(0 == c++ ? "" : ",").append("NumCommits").append("=");
                builder.append(getNumCommits()) ;
        }
        if (hasDetachedSend()) {
            builder.append(0 == c++ ? "" : ",").append("DetachedSend").append("=");
                builder.append(getDetachedSend()) ;
        }
        if (hasNumForks()) {
            builder.append(0 == c++ ? "" : ",").append("NumForks").append("=");
                builder.append(getNumForks()) ;
        }
        if (hasDisruptorStats()) {
            builder.append(0 == c++ ? "" : ",").append("DisruptorStats").append("=");
                builder.append(getDisruptorStats());
        }
        builder.append("}");
        return builder.toString();
    }

    // Supplies new entities to the pool, each with a backing buffer of initialBackingBufferSize
    // bytes.
    private final static class Factory implements UtlPool.Factory<SrvMonAppStoreBindingICRSenderStats> {
        public final SrvMonAppStoreBindingICRSenderStats createItem(Object object) { return new SrvMonAppStoreBindingICRSenderStats(initialBackingBufferSize); }
        public SrvMonAppStoreBindingICRSenderStats[] createItemArray(int size) { return new SrvMonAppStoreBindingICRSenderStats[size]; }
    }

    // Maps each field id to its schema index, sized for the 9 fields; ids 23 and 22 map to 7 and
    // 8, matching createSchema.
    private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(9, 0d, 0.5);
    static {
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
    // Maps each field name to the same schema index that fieldMapById uses.
    private final static Map<String, Integer> fieldMapByName = new java.util.HashMap<String, Integer>(9);
    static {
        fieldMapByName.put("XRogType",0);
        fieldMapByName.put("NumPutsRecorded",1);
        fieldMapByName.put("NumUpdatesRecorded",2);
        fieldMapByName.put("NumRemovesRecorded",3);
        fieldMapByName.put("NumSendsRecorded",4);
        fieldMapByName.put("NumCommits",5);
        fieldMapByName.put("DetachedSend",6);
        fieldMapByName.put("NumForks",7);
        fieldMapByName.put("DisruptorStats",8);
    }
   
    // Xbuf field type that embeds this entity as a compound value inside another entity; a null
    // value has length 0 and writes nothing.
    public static final class Field extends XbufVariableLengthField<SrvMonAppStoreBindingICRSenderStats> {
        private Field(short id, String name) { super(XbufField.Type.COMPOUND, id, name); }
        public static Field create(short id, String name) { return new Field(id,name); }
        /**
         * Reads the container's serialized length without syncing, while serialize syncs before
         * copying.
         */
        protected final int serializedLength(SrvMonAppStoreBindingICRSenderStats val) { return val != null ? val._container.getSerializedLength() : 0; }
        protected final int serialize(PktBuffer buffer, int offset, SrvMonAppStoreBindingICRSenderStats val) { return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0; }
        /**
         * Each decoded value is a new pooled entity with an owner count of 1, filled using the
         * Copy policy.
         */
        protected final SrvMonAppStoreBindingICRSenderStats deserialize(PktBuffer buffer, int offset, int length) {
            SrvMonAppStoreBindingICRSenderStats val = SrvMonAppStoreBindingICRSenderStats.create(); 
            val.deserializeFromPacketBuffer(buffer,offset,length);
            return val;
        }
        protected final String toString(SrvMonAppStoreBindingICRSenderStats val) { return val.toString(); }
    }

    // List of these entities, with Field encoding each element.
    public static final class ListField extends XbufListField<SrvMonAppStoreBindingICRSenderStats> {
        private ListField(short id, String name) { super(XbufField.Type.COMPOUND_LIST,id, name, Field.create(id,name)); }
        public static ListField create(short id, String name) { return new ListField(id,name); }
        protected final SrvMonAppStoreBindingICRSenderStats[] createTypeArray(int size) { return new SrvMonAppStoreBindingICRSenderStats[size]; }
    }
}

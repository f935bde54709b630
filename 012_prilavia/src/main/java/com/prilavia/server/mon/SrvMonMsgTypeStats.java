/*
 * Holds per-message-type traffic counters, five latency series and a type name in one binary field
 * container, backed by a pooled, reference-counted packet buffer. Setters write into typed schema
 * fields and mark the object dirty. sync writes the present fields back into the backing buffer
 * before any serialize or copy. The deserialize methods reset the container, copy bytes in and let
 * desync walk them field by field. Instances come from a static pool with owner count one and go
 * back to it when dispose brings that count to zero. The class-wide field-interest and
 * optimization settings can only change before the first instance is built.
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

/**
 * The factory info ties this type to SrvMonFactory with type id 226, the same number that ends the
 * pool name below.
 */
@AdmGenerated(encoding="Xbuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 11:24 PM", buildInfo="nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass=SrvMonFactory.class, vfid=32, ofid=32, typeId=226)
@JsonPropertyOrder({"numMsgsRcvdBestEffort", "numMsgsRcvdGuaranteed", "numDupMsgsRcvd", "numMsgsSentBestEffort", "numMsgsSentGuaranteed", "numMsgsResent", "numMsgsSourced", "numMsgsFiltered", "messageFactoryId", "messageTypeId", "msgProcessingLatencies", "msgFilteringLatencies", "msgPreProcessingLatencies", "msgCreateToOfferLatencies", "msgOfferToPollLatencies", "messageTypeName"})
public final class SrvMonMsgTypeStats implements IXbufDesyncer, UtlPool.Item<SrvMonMsgTypeStats>, ISrvMonMsgTypeStats {

    // Starting capacity in bytes of each instance's backing packet buffer. It is 256 unless
    // XbufHeuristics supplies a per-class property value.
    private static final int initialBackingBufferSize = XbufHeuristics.getProperty(SrvMonMsgTypeStats.class, "initialbackingbuffersize", 256);
    public static final SrvMonMsgTypeStats[] EMPTY_ARRAY = new SrvMonMsgTypeStats[0];
    
    // Holds both the field values and the serialized bytes. init and the deserialize methods reset
    // this container and never replace it, so field objects bound to the schema stay valid.
    private XbufFieldContainer _container;
    // Schema index from which sync rewrites fields, read once from the container at construction.
    // sync writes a field only when its index is at least this value, and it returns early when
    // the value is Integer.MAX_VALUE.
    private int _lateSyncBoundary;
    // field: XRogType
    private final XbufVariableShortField _fldXRogType;
    // field: NumMsgsRcvdBestEffort
    private final XbufVariableLongField _fldNumMsgsRcvdBestEffort;
    // field: NumMsgsRcvdGuaranteed
    private final XbufVariableLongField _fldNumMsgsRcvdGuaranteed;
    // field: NumDupMsgsRcvd
    private final XbufVariableLongField _fldNumDupMsgsRcvd;
    // field: NumMsgsSentBestEffort
    private final XbufVariableLongField _fldNumMsgsSentBestEffort;
    // field: NumMsgsSentGuaranteed
    private final XbufVariableLongField _fldNumMsgsSentGuaranteed;
    // field: NumMsgsResent
    private final XbufVariableLongField _fldNumMsgsResent;
    // field: NumMsgsSourced
    private final XbufVariableLongField _fldNumMsgsSourced;
    // field: NumMsgsFiltered
    private final XbufVariableLongField _fldNumMsgsFiltered;
    // field: MessageFactoryId
    private final XbufVariableShortField _fldMessageFactoryId;
    // field: MessageTypeId
    private final XbufVariableShortField _fldMessageTypeId;
    // field: MsgProcessingLatencies
    private final SrvMonIntSeries.Field _fldMsgProcessingLatencies;
    // field: MsgFilteringLatencies
    private final SrvMonIntSeries.Field _fldMsgFilteringLatencies;
    // field: MsgPreProcessingLatencies
    private final SrvMonIntSeries.Field _fldMsgPreProcessingLatencies;
    // field: MsgCreateToOfferLatencies
    private final SrvMonIntSeries.Field _fldMsgCreateToOfferLatencies;
    // field: MsgOfferToPollLatencies
    private final SrvMonIntSeries.Field _fldMsgOfferToPollLatencies;
    // field: MessageTypeName
    private final XbufStringField _fldMessageTypeName;
    // Instance field initializers run before the constructor body, so this schema already exists
    // when the constructor looks up its typed fields by name.
    private final XbufSchema _schema = createSchema();
        
    // One bit per schema index, 0 to 16, so a single long covers every field. syncFieldBitmask
    // fills it from field presence, desyncFieldBitmask applies it back, and JSON exposes it under
    // _xFieldBitmask_.
    @JsonProperty(value="_xFieldBitmask_")
    private final long[] _fieldBitmask;    
    // Class-wide interest mask. Null means desync decodes every field. Otherwise desync skips any
    // field whose bit is clear, and the constructor hands the mask to the schema. Only
    // setFieldInterest assigns it.
    private static long[] _fieldInterestBitmask;
    // Set by every constructor call. Once it is true, setFieldInterest and optimizeFor throw for
    // the rest of the class's life. It is volatile so those checks see construction done on other
    // threads.
    private static volatile boolean _objectInstantiated;
    // Becomes true after any setter or clear. On the non-container sync path, sync does nothing
    // while this is false. Deserialize, init and that sync path reset it to false.
    private boolean _isDirty;
    // Flag bits tested in sync and desync. With bit 0 set, sync delegates to the container and
    // desync returns 0 at once. With bit 1 set, desync also returns 0 without reading anything.
    private static int _optimizationHints;
    // Class-wide default exposed through getDesyncPolicy. The deserialize overloads in this class
    // take their policy as an argument and pass Copy when none is given.
    private static XbufDesyncPolicy _desyncPolicy;
    
    private static final Factory _factory = new Factory();
    // Threaded pool for this type, with parameters that XbufHeuristics may adjust. create draws
    // from it, and dispose puts an instance back when its owner count reaches zero.
    private static final UtlPool<SrvMonMsgTypeStats> _entityPool = UtlPool.create("xbuf.entity", "SrvMonMsgTypeStatsXbufEntity.0.226", _factory, XbufHeuristics.configurePoolParams(SrvMonMsgTypeStats.class, UtlPool.Params.create().setThreaded(true)));
    
    // Present only when reference tracking is enabled for this class. acquire, dispose and
    // undispose report owner counts to it when type tracking is also on.
    private final UtlReferenceTracker _refTracker;
    // Owner count. create sets it to 1, acquire raises it and dispose lowers it. At zero, a pooled
    // instance goes back to _pool.
    private final AtomicInteger _ownershipCount;
    // Pool this instance belongs to. While it is null, acquire, dispose and undispose skip their
    // count checks, and dispose never hands the instance anywhere.
    private UtlPool<SrvMonMsgTypeStats> _pool;
    
    // While true, every setter and lend method for a scalar or the name throws
    // IllegalStateException. init resets it to false.
    private boolean readOnly;
    
    static {
        // Defaults are read once at class load. optimizeFor may replace the hints until the first
        // instance exists, and setDesyncPolicy may change the policy at any time.
        _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonMsgTypeStats.class);
        _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonMsgTypeStats.class);
    }
    
    // Uses the heuristic buffer size. The pool's Factory calls the sized constructor directly with
    // the same value.
    public SrvMonMsgTypeStats() {
    this(initialBackingBufferSize);
    }
    
    public SrvMonMsgTypeStats(int initialBackingBufferSize) {
      
        // Each lookup name must match a name in createSchema. A name missing there would return no
        // field and leave this reference null, so the two lists must change together.
        _fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
        _fldNumMsgsRcvdBestEffort = (XbufVariableLongField)_schema.field("NumMsgsRcvdBestEffort");
        _fldNumMsgsRcvdGuaranteed = (XbufVariableLongField)_schema.field("NumMsgsRcvdGuaranteed");
        _fldNumDupMsgsRcvd = (XbufVariableLongField)_schema.field("NumDupMsgsRcvd");
        _fldNumMsgsSentBestEffort = (XbufVariableLongField)_schema.field("NumMsgsSentBestEffort");
        _fldNumMsgsSentGuaranteed = (XbufVariableLongField)_schema.field("NumMsgsSentGuaranteed");
        _fldNumMsgsResent = (XbufVariableLongField)_schema.field("NumMsgsResent");
        _fldNumMsgsSourced = (XbufVariableLongField)_schema.field("NumMsgsSourced");
        _fldNumMsgsFiltered = (XbufVariableLongField)_schema.field("NumMsgsFiltered");
        _fldMessageFactoryId = (XbufVariableShortField)_schema.field("MessageFactoryId");
        _fldMessageTypeId = (XbufVariableShortField)_schema.field("MessageTypeId");
        _fldMsgProcessingLatencies = (SrvMonIntSeries.Field)_schema.field("MsgProcessingLatencies");
        _fldMsgFilteringLatencies = (SrvMonIntSeries.Field)_schema.field("MsgFilteringLatencies");
        _fldMsgPreProcessingLatencies = (SrvMonIntSeries.Field)_schema.field("MsgPreProcessingLatencies");
        _fldMsgCreateToOfferLatencies = (SrvMonIntSeries.Field)_schema.field("MsgCreateToOfferLatencies");
        _fldMsgOfferToPollLatencies = (SrvMonIntSeries.Field)_schema.field("MsgOfferToPollLatencies");
        _fldMessageTypeName = (XbufStringField)_schema.field("MessageTypeName");
        
        _fieldBitmask = new long[1];
        
        // From here on, setFieldInterest and optimizeFor throw, for this instance and all later
        // ones.
        _objectInstantiated = true;
                
        // Scratch object reused by every XbufField.fieldId and XbufField.skip call in desync.
        varintDesyncLength = new XbufField.VarintDesyncLength();
    
        _refTracker = UtlReferenceTracker.enabled(this.getClass()) ? new UtlReferenceTracker(this) : null;
        
        // Starts at zero. The undispose call inside create moves it to 1, and for a pooled
        // instance it throws if the count was not zero.
        _ownershipCount = new AtomicInteger(0);
        
        // Builds the container over a growable packet buffer of the requested size. It registers
        // this object as desyncer and applies the class-wide interest mask to the schema, so the
        // mask must already be final when any instance is constructed.
        _container = XbufFieldContainer.create(PktBuffer.create((IOElasticBuffer.Sizer)null, initialBackingBufferSize, true))
        .setDesyncer(this)
        .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        
        // Cached once per instance, then compared with each field's schema index on every sync.
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        
    }

    public static SrvMonMsgTypeStats create() {
    // Draws an instance from the pool and sets its owner count to 1. The caller owns that one
    // reference and must dispose it exactly once.
    return _entityPool.get(null).undispose();
    }
    
    // Copies the serialized bytes to offset 0 of a pooled instance's backing buffer, then desyncs
    // them with the given policy. The caller owns the single reference on the returned instance.
    public static SrvMonMsgTypeStats createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
    SrvMonMsgTypeStats entity = create();
    entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
    entity._container.desync(desyncPolicy);
        return entity;
    }
    
    // Uses the Copy policy.
    public static SrvMonMsgTypeStats createFromSerializedXbufContainer(byte[] serializedContainer) {
    return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }
    
    
    // Short alias of createFromSerializedXbufContainer with the same policy handling. The
    // one-argument form below uses Copy.
    public static SrvMonMsgTypeStats createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
}
    
    public static SrvMonMsgTypeStats createFrom(byte[] serializedContainer) {
return createFromSerializedXbufContainer(serializedContainer);
}
    
    // Only stores the class-wide default. This class's deserialize paths do not read it.
    public static final void setDesyncPolicy(XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }
    
    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }
    
    // Builds the class-wide interest mask from wire field ids, and always keeps bit 0 for
    // XRogType. For example, ids [17, 60] set bits 0, 1 and 8, giving mask 1 + 2 + 256 = 259. It
    // must run before any instance exists, because each constructor applies the mask to its
    // schema.
    public static final void setFieldInterest(List<Integer> fieldIds) {
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        // Starts from a new array, so each call replaces the earlier mask instead of adding to it.
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= (1L << 0);
        
        if (fieldIds.contains(SrvMonMsgTypeStats.getNumMsgsRcvdBestEffortFieldId()))
            _fieldInterestBitmask[0] |= (1L << 1);
        
        if (fieldIds.contains(SrvMonMsgTypeStats.getNumMsgsRcvdGuaranteedFieldId()))
            _fieldInterestBitmask[0] |= (1L << 2);
        
        if (fieldIds.contains(SrvMonMsgTypeStats.getNumDupMsgsRcvdFieldId()))
            _fieldInterestBitmask[0] |= (1L << 3);
        
        if (fieldIds.contains(SrvMonMsgTypeStats.getNumMsgsSentBestEffortFieldId()))
            _fieldInterestBitmask[0] |= (1L << 4);
        
        if (fieldIds.contains(SrvMonMsgTypeStats.getNumMsgsSentGuaranteedFieldId()))
            _fieldInterestBitmask[0] |= (1L << 5);
        
        if (fieldIds.contains(SrvMonMsgTypeStats.getNumMsgsResentFieldId()))
            _fieldInterestBitmask[0] |= (1L << 6);
        
        if (fieldIds.contains(SrvMonMsgTypeStats.getNumMsgsSourcedFieldId()))
            _fieldInterestBitmask[0] |= (1L << 7);
        
        if (fieldIds.contains(SrvMonMsgTypeStats.getNumMsgsFilteredFieldId()))
            _fieldInterestBitmask[0] |= (1L << 8);
        
        if (fieldIds.contains(SrvMonMsgTypeStats.getMessageFactoryIdFieldId()))
            _fieldInterestBitmask[0] |= (1L << 9);
        
        if (fieldIds.contains(SrvMonMsgTypeStats.getMessageTypeIdFieldId()))
            _fieldInterestBitmask[0] |= (1L << 10);
        
        // Every latency series shares one nested type, so when any series id is listed, the whole
        // id list is also handed to SrvMonIntSeries.setFieldInterest.
        if (fieldIds.contains(SrvMonMsgTypeStats.getMsgProcessingLatenciesFieldId())) {
            _fieldInterestBitmask[0] |= (1L << 11);
            SrvMonIntSeries.setFieldInterest(fieldIds);
        }
        
        if (fieldIds.contains(SrvMonMsgTypeStats.getMsgFilteringLatenciesFieldId())) {
            _fieldInterestBitmask[0] |= (1L << 12);
            SrvMonIntSeries.setFieldInterest(fieldIds);
        }
        
        if (fieldIds.contains(SrvMonMsgTypeStats.getMsgPreProcessingLatenciesFieldId())) {
            _fieldInterestBitmask[0] |= (1L << 13);
            SrvMonIntSeries.setFieldInterest(fieldIds);
        }
        
        if (fieldIds.contains(SrvMonMsgTypeStats.getMsgCreateToOfferLatenciesFieldId())) {
            _fieldInterestBitmask[0] |= (1L << 14);
            SrvMonIntSeries.setFieldInterest(fieldIds);
        }
        
        if (fieldIds.contains(SrvMonMsgTypeStats.getMsgOfferToPollLatenciesFieldId())) {
            _fieldInterestBitmask[0] |= (1L << 15);
            SrvMonIntSeries.setFieldInterest(fieldIds);
        }
        
        if (fieldIds.contains(SrvMonMsgTypeStats.getMessageTypeNameFieldId()))
            _fieldInterestBitmask[0] |= (1L << 16);
        
    }
    
    // Releases this object's owner reference on each nested latency series. The field slots stay
    // set, so every caller resets the container straight afterwards and no disposed series is read
    // again.
    private final void clearFieldReferences() {
        
        if (getMsgProcessingLatencies() != null)
            getMsgProcessingLatencies().dispose();
        
        if (getMsgFilteringLatencies() != null)
            getMsgFilteringLatencies().dispose();
        
        if (getMsgPreProcessingLatencies() != null)
            getMsgPreProcessingLatencies().dispose();
        
        if (getMsgCreateToOfferLatencies() != null)
            getMsgCreateToOfferLatencies().dispose();
        
        if (getMsgOfferToPollLatencies() != null)
            getMsgOfferToPollLatencies().dispose();
        
    }
    
    // Empties every field. For each series, it first clears that series' own content, then the
    // matching clear method releases this object's reference and unsets the field. Each clear
    // marks the object dirty.
    public final void clearContent() {
        clearXRogType();
        clearNumMsgsRcvdBestEffort();
        clearNumMsgsRcvdGuaranteed();
        clearNumDupMsgsRcvd();
        clearNumMsgsSentBestEffort();
        clearNumMsgsSentGuaranteed();
        clearNumMsgsResent();
        clearNumMsgsSourced();
        clearNumMsgsFiltered();
        clearMessageFactoryId();
        clearMessageTypeId();
        
        if (getMsgProcessingLatencies() != null)
            getMsgProcessingLatencies().clearContent();
        clearMsgProcessingLatencies();
        
        if (getMsgFilteringLatencies() != null)
            getMsgFilteringLatencies().clearContent();
        clearMsgFilteringLatencies();
        
        if (getMsgPreProcessingLatencies() != null)
            getMsgPreProcessingLatencies().clearContent();
        clearMsgPreProcessingLatencies();
        
        if (getMsgCreateToOfferLatencies() != null)
            getMsgCreateToOfferLatencies().clearContent();
        clearMsgCreateToOfferLatencies();
        
        if (getMsgOfferToPollLatencies() != null)
            getMsgOfferToPollLatencies().clearContent();
        clearMsgOfferToPollLatencies();
        clearMessageTypeName();
    }
    
    // Records field presence in _fieldBitmask. Bits 0 to 10 and bit 16 follow the scalar fields
    // and the name. For series, the call recurses into each present series' own bitmask, and bits
    // 11 to 15 are not changed here.
    public final void syncFieldBitmask() {
        if (hasXRogType()) {
            _fieldBitmask[0] |= (1L << 0);
        } else {
            _fieldBitmask[0] &= ~(1L << 0);
        }
        if (hasNumMsgsRcvdBestEffort()) {
            _fieldBitmask[0] |= (1L << 1);
        } else {
            _fieldBitmask[0] &= ~(1L << 1);
        }
        if (hasNumMsgsRcvdGuaranteed()) {
            _fieldBitmask[0] |= (1L << 2);
        } else {
            _fieldBitmask[0] &= ~(1L << 2);
        }
        if (hasNumDupMsgsRcvd()) {
            _fieldBitmask[0] |= (1L << 3);
        } else {
            _fieldBitmask[0] &= ~(1L << 3);
        }
        if (hasNumMsgsSentBestEffort()) {
            _fieldBitmask[0] |= (1L << 4);
        } else {
            _fieldBitmask[0] &= ~(1L << 4);
        }
        if (hasNumMsgsSentGuaranteed()) {
            _fieldBitmask[0] |= (1L << 5);
        } else {
            _fieldBitmask[0] &= ~(1L << 5);
        }
        if (hasNumMsgsResent()) {
            _fieldBitmask[0] |= (1L << 6);
        } else {
            _fieldBitmask[0] &= ~(1L << 6);
        }
        if (hasNumMsgsSourced()) {
            _fieldBitmask[0] |= (1L << 7);
        } else {
            _fieldBitmask[0] &= ~(1L << 7);
        }
        if (hasNumMsgsFiltered()) {
            _fieldBitmask[0] |= (1L << 8);
        } else {
            _fieldBitmask[0] &= ~(1L << 8);
        }
        if (hasMessageFactoryId()) {
            _fieldBitmask[0] |= (1L << 9);
        } else {
            _fieldBitmask[0] &= ~(1L << 9);
        }
        if (hasMessageTypeId()) {
            _fieldBitmask[0] |= (1L << 10);
        } else {
            _fieldBitmask[0] &= ~(1L << 10);
        }
        
        // A nested series keeps its own bitmask, so presence inside a series is recorded there and
        // not in this object's mask.
        if (getMsgProcessingLatencies() != null)
            getMsgProcessingLatencies().syncFieldBitmask();
        if (getMsgFilteringLatencies() != null)
            getMsgFilteringLatencies().syncFieldBitmask();
        if (getMsgPreProcessingLatencies() != null)
            getMsgPreProcessingLatencies().syncFieldBitmask();
        if (getMsgCreateToOfferLatencies() != null)
            getMsgCreateToOfferLatencies().syncFieldBitmask();
        if (getMsgOfferToPollLatencies() != null)
            getMsgOfferToPollLatencies().syncFieldBitmask();
        if (hasMessageTypeName()) {
            _fieldBitmask[0] |= (1L << 16);
        } else {
            _fieldBitmask[0] &= ~(1L << 16);
        }
        
    }
    
    // Applies _fieldBitmask back to the fields. It clears each scalar or name whose bit is 0 but
    // never creates a value from a 1 bit, and each present series applies its own mask. For
    // example, a mask of 1 keeps XRogType and clears fields 1 to 10 and MessageTypeName.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & (1L << 0)) == 0) {
            clearXRogType();
        }
        if ((_fieldBitmask[0] & (1L << 1)) == 0) {
            clearNumMsgsRcvdBestEffort();
        }
        if ((_fieldBitmask[0] & (1L << 2)) == 0) {
            clearNumMsgsRcvdGuaranteed();
        }
        if ((_fieldBitmask[0] & (1L << 3)) == 0) {
            clearNumDupMsgsRcvd();
        }
        if ((_fieldBitmask[0] & (1L << 4)) == 0) {
            clearNumMsgsSentBestEffort();
        }
        if ((_fieldBitmask[0] & (1L << 5)) == 0) {
            clearNumMsgsSentGuaranteed();
        }
        if ((_fieldBitmask[0] & (1L << 6)) == 0) {
            clearNumMsgsResent();
        }
        if ((_fieldBitmask[0] & (1L << 7)) == 0) {
            clearNumMsgsSourced();
        }
        if ((_fieldBitmask[0] & (1L << 8)) == 0) {
            clearNumMsgsFiltered();
        }
        if ((_fieldBitmask[0] & (1L << 9)) == 0) {
            clearMessageFactoryId();
        }
        if ((_fieldBitmask[0] & (1L << 10)) == 0) {
            clearMessageTypeId();
        }
        
        if (getMsgProcessingLatencies() != null)
            getMsgProcessingLatencies().desyncFieldBitmask();
        if (getMsgFilteringLatencies() != null)
            getMsgFilteringLatencies().desyncFieldBitmask();
        if (getMsgPreProcessingLatencies() != null)
            getMsgPreProcessingLatencies().desyncFieldBitmask();
        if (getMsgCreateToOfferLatencies() != null)
            getMsgCreateToOfferLatencies().desyncFieldBitmask();
        if (getMsgOfferToPollLatencies() != null)
            getMsgOfferToPollLatencies().desyncFieldBitmask();
        if ((_fieldBitmask[0] & (1L << 16)) == 0) {
            clearMessageTypeName();
        }
        
    }
    
    @JsonIgnore
    public final PktBuffer getBackingBuffer() {
    return _container.getBackingBuffer();
    }
    
    // Must run before the first instance is built, like setFieldInterest. Bit 0 and bit 1 of the
    // value select the sync and desync paths described at _optimizationHints.
    public static final void optimizeFor(int val) {
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }
    
    // Flags this object and each series it currently holds. After that, the setters refuse new
    // series, so the flag covers the whole tree until init clears it on this object.
    public final void setAsReadOnly() {
        this.readOnly = true;
        
        if (getMsgProcessingLatencies() != null)
            getMsgProcessingLatencies().setAsReadOnly();
        if (getMsgFilteringLatencies() != null)
            getMsgFilteringLatencies().setAsReadOnly();
        if (getMsgPreProcessingLatencies() != null)
            getMsgPreProcessingLatencies().setAsReadOnly();
        if (getMsgCreateToOfferLatencies() != null)
            getMsgCreateToOfferLatencies().setAsReadOnly();
        if (getMsgOfferToPollLatencies() != null)
            getMsgOfferToPollLatencies().setAsReadOnly();
    }
    
    public final boolean getIsReadOnly() {
        return readOnly;
    }
    
    // Replaces the content with the bytes held in a packet buffer. The container policy is
    // switched to FrameContainer for the load and restored afterwards, even if deserialization
    // throws. An empty buffer still resets the object, by deserializing an empty array.
    public final void setPreserializedFields(PktBuffer buffer) {
        int length = buffer.getLength();
        if (length > 0) {
            IOBuffer iobuf = buffer.getIOBuffer();
            // The NIO buffer borrowed here must be given back to its IOBuffer, which the inner
            // finally does even on failure.
            ByteBuffer bytebuf = iobuf.takeBuffer();
            XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                this._container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // Caps remaining() at the packet length, because deserializeFromByteBuffer
                    // copies exactly remaining() bytes.
                    bytebuf.limit(length);
                    this.deserializeFromByteBuffer(bytebuf);
                } finally {
                    iobuf.releaseBuffer();
                }
            } finally {
                this._container.setDesyncPolicy(desyncPolicy);
            }
        } else {
            XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                this._container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                this.deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                this._container.setDesyncPolicy(desyncPolicy);
            }
        }
    }
    // field: XRogType
    public static final int getXRogTypeFieldId() {
        // Wire id 1 maps to schema index 0, so it uses bit 0 in both bitmasks. setFieldInterest
        // always keeps this bit set.
        return 1;
    }
        @JsonProperty(value="xRogType")
    public final void setXRogType(short val) {
        // Each setter rejects writes on a read-only instance before touching the field. It then
        // marks the object dirty so the next sync rewrites the buffer.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldXRogType.setValue(val);
        _isDirty = true;
    }
    
    // Written to JSON whether or not the field holds a value. The series and name getters instead
    // use NON_NULL.
    @JsonProperty(value="xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }
        @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        if (readOnly) {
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
    
    // syncFieldBitmask, clone and toString all test presence with this before reading the value.
    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }
    
    public final void clearXRogType() {
        // Marks the object dirty so the next sync rebuilds the buffer without this field.
        _fldXRogType.clearValue();
        _isDirty = true;
    }
    // field: NumMsgsRcvdBestEffort
    public static final int getNumMsgsRcvdBestEffortFieldId() {
        // Wire id 17, schema index 1, bitmask bit 1.
        return 17;
    }
        @Override
    @JsonProperty(value="numMsgsRcvdBestEffort")
    public final void setNumMsgsRcvdBestEffort(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldNumMsgsRcvdBestEffort.setValue(val);
        _isDirty = true;
    }
    
    @Override
    @JsonProperty(value="numMsgsRcvdBestEffort")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumMsgsRcvdBestEffort() {
        return _fldNumMsgsRcvdBestEffort.getValue();
    }
        @JsonIgnore
    public final void setNumMsgsRcvdBestEffortFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldNumMsgsRcvdBestEffort.setValueFrom(val);
        _isDirty = true;
    }    
    @JsonIgnore
    public final XbufVariableLongField getNumMsgsRcvdBestEffortField() {
        return _fldNumMsgsRcvdBestEffort;
    }
    
    @Override
    public final boolean hasNumMsgsRcvdBestEffort() {
        return _fldNumMsgsRcvdBestEffort.hasValue();
    }
    
    @Override
    public final void clearNumMsgsRcvdBestEffort() {
        _fldNumMsgsRcvdBestEffort.clearValue();
        _isDirty = true;
    }
    // field: NumMsgsRcvdGuaranteed
    public static final int getNumMsgsRcvdGuaranteedFieldId() {
        // Wire id 18, schema index 2, bitmask bit 2.
        return 18;
    }
        @Override
    @JsonProperty(value="numMsgsRcvdGuaranteed")
    public final void setNumMsgsRcvdGuaranteed(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldNumMsgsRcvdGuaranteed.setValue(val);
        _isDirty = true;
    }
    
    @Override
    @JsonProperty(value="numMsgsRcvdGuaranteed")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumMsgsRcvdGuaranteed() {
        return _fldNumMsgsRcvdGuaranteed.getValue();
    }
        @JsonIgnore
    public final void setNumMsgsRcvdGuaranteedFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldNumMsgsRcvdGuaranteed.setValueFrom(val);
        _isDirty = true;
    }    
    @JsonIgnore
    public final XbufVariableLongField getNumMsgsRcvdGuaranteedField() {
        return _fldNumMsgsRcvdGuaranteed;
    }
    
    @Override
    public final boolean hasNumMsgsRcvdGuaranteed() {
        return _fldNumMsgsRcvdGuaranteed.hasValue();
    }
    
    @Override
    public final void clearNumMsgsRcvdGuaranteed() {
        _fldNumMsgsRcvdGuaranteed.clearValue();
        _isDirty = true;
    }
    // field: NumDupMsgsRcvd
    public static final int getNumDupMsgsRcvdFieldId() {
        // Wire id 19, schema index 3, bitmask bit 3.
        return 19;
    }
        @Override
    @JsonProperty(value="numDupMsgsRcvd")
    public final void setNumDupMsgsRcvd(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldNumDupMsgsRcvd.setValue(val);
        _isDirty = true;
    }
    
    @Override
    @JsonProperty(value="numDupMsgsRcvd")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumDupMsgsRcvd() {
        return _fldNumDupMsgsRcvd.getValue();
    }
        @JsonIgnore
    public final void setNumDupMsgsRcvdFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldNumDupMsgsRcvd.setValueFrom(val);
        _isDirty = true;
    }    
    @JsonIgnore
    public final XbufVariableLongField getNumDupMsgsRcvdField() {
        return _fldNumDupMsgsRcvd;
    }
    
    @Override
    public final boolean hasNumDupMsgsRcvd() {
        return _fldNumDupMsgsRcvd.hasValue();
    }
    
    @Override
    public final void clearNumDupMsgsRcvd() {
        _fldNumDupMsgsRcvd.clearValue();
        _isDirty = true;
    }
    // field: NumMsgsSentBestEffort
    public static final int getNumMsgsSentBestEffortFieldId() {
        // Wire id 20, schema index 4, bitmask bit 4.
        return 20;
    }
        @Override
    @JsonProperty(value="numMsgsSentBestEffort")
    public final void setNumMsgsSentBestEffort(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldNumMsgsSentBestEffort.setValue(val);
        _isDirty = true;
    }
    
    @Override
    @JsonProperty(value="numMsgsSentBestEffort")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumMsgsSentBestEffort() {
        return _fldNumMsgsSentBestEffort.getValue();
    }
        @JsonIgnore
    public final void setNumMsgsSentBestEffortFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldNumMsgsSentBestEffort.setValueFrom(val);
        _isDirty = true;
    }    
    @JsonIgnore
    public final XbufVariableLongField getNumMsgsSentBestEffortField() {
        return _fldNumMsgsSentBestEffort;
    }
    
    @Override
    public final boolean hasNumMsgsSentBestEffort() {
        return _fldNumMsgsSentBestEffort.hasValue();
    }
    
    @Override
    public final void clearNumMsgsSentBestEffort() {
        _fldNumMsgsSentBestEffort.clearValue();
        _isDirty = true;
    }
    // field: NumMsgsSentGuaranteed
    public static final int getNumMsgsSentGuaranteedFieldId() {
        // Wire id 21, schema index 5, bitmask bit 5.
        return 21;
    }
        @Override
    @JsonProperty(value="numMsgsSentGuaranteed")
    public final void setNumMsgsSentGuaranteed(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldNumMsgsSentGuaranteed.setValue(val);
        _isDirty = true;
    }
    
    @Override
    @JsonProperty(value="numMsgsSentGuaranteed")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumMsgsSentGuaranteed() {
        return _fldNumMsgsSentGuaranteed.getValue();
    }
        @JsonIgnore
    public final void setNumMsgsSentGuaranteedFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldNumMsgsSentGuaranteed.setValueFrom(val);
        _isDirty = true;
    }    
    @JsonIgnore
    public final XbufVariableLongField getNumMsgsSentGuaranteedField() {
        return _fldNumMsgsSentGuaranteed;
    }
    
    @Override
    public final boolean hasNumMsgsSentGuaranteed() {
        return _fldNumMsgsSentGuaranteed.hasValue();
    }
    
    @Override
    public final void clearNumMsgsSentGuaranteed() {
        _fldNumMsgsSentGuaranteed.clearValue();
        _isDirty = true;
    }
    // field: NumMsgsResent
    public static final int getNumMsgsResentFieldId() {
        // Wire id 22, schema index 6, bitmask bit 6.
        return 22;
    }
        @Override
    @JsonProperty(value="numMsgsResent")
    public final void setNumMsgsResent(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldNumMsgsResent.setValue(val);
        _isDirty = true;
    }
    
    @Override
    @JsonProperty(value="numMsgsResent")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumMsgsResent() {
        return _fldNumMsgsResent.getValue();
    }
        @JsonIgnore
    public final void setNumMsgsResentFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldNumMsgsResent.setValueFrom(val);
        _isDirty = true;
    }    
    @JsonIgnore
    public final XbufVariableLongField getNumMsgsResentField() {
        return _fldNumMsgsResent;
    }
    
    @Override
    public final boolean hasNumMsgsResent() {
        return _fldNumMsgsResent.hasValue();
    }
    
    @Override
    public final void clearNumMsgsResent() {
        _fldNumMsgsResent.clearValue();
        _isDirty = true;
    }
    // field: NumMsgsSourced
    public static final int getNumMsgsSourcedFieldId() {
        // Wire id 59, schema index 7. Wire ids are not consecutive, so fieldMapById translates
        // them to indices and the bitmasks use the index.
        return 59;
    }
        @Override
    @JsonProperty(value="numMsgsSourced")
    public final void setNumMsgsSourced(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldNumMsgsSourced.setValue(val);
        _isDirty = true;
    }
    
    @Override
    @JsonProperty(value="numMsgsSourced")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumMsgsSourced() {
        return _fldNumMsgsSourced.getValue();
    }
        @JsonIgnore
    public final void setNumMsgsSourcedFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldNumMsgsSourced.setValueFrom(val);
        _isDirty = true;
    }    
    @JsonIgnore
    public final XbufVariableLongField getNumMsgsSourcedField() {
        return _fldNumMsgsSourced;
    }
    
    @Override
    public final boolean hasNumMsgsSourced() {
        return _fldNumMsgsSourced.hasValue();
    }
    
    @Override
    public final void clearNumMsgsSourced() {
        _fldNumMsgsSourced.clearValue();
        _isDirty = true;
    }
    // field: NumMsgsFiltered
    public static final int getNumMsgsFilteredFieldId() {
        // Wire id 60, schema index 8, bitmask bit 8.
        return 60;
    }
        @Override
    @JsonProperty(value="numMsgsFiltered")
    public final void setNumMsgsFiltered(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldNumMsgsFiltered.setValue(val);
        _isDirty = true;
    }
    
    @Override
    @JsonProperty(value="numMsgsFiltered")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumMsgsFiltered() {
        return _fldNumMsgsFiltered.getValue();
    }
        @JsonIgnore
    public final void setNumMsgsFilteredFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldNumMsgsFiltered.setValueFrom(val);
        _isDirty = true;
    }    
    @JsonIgnore
    public final XbufVariableLongField getNumMsgsFilteredField() {
        return _fldNumMsgsFiltered;
    }
    
    @Override
    public final boolean hasNumMsgsFiltered() {
        return _fldNumMsgsFiltered.hasValue();
    }
    
    @Override
    public final void clearNumMsgsFiltered() {
        _fldNumMsgsFiltered.clearValue();
        _isDirty = true;
    }
    // field: MessageFactoryId
    public static final int getMessageFactoryIdFieldId() {
        // Wire id 116, schema index 9, bitmask bit 9, although it sits above MessageTypeName's id
        // 115 numerically.
        return 116;
    }
        @Override
    @JsonProperty(value="messageFactoryId")
    public final void setMessageFactoryId(short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldMessageFactoryId.setValue(val);
        _isDirty = true;
    }
    
    @Override
    @JsonProperty(value="messageFactoryId")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getMessageFactoryId() {
        return _fldMessageFactoryId.getValue();
    }
        @JsonIgnore
    public final void setMessageFactoryIdFrom(XbufVariableShortField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldMessageFactoryId.setValueFrom(val);
        _isDirty = true;
    }    
    @JsonIgnore
    public final XbufVariableShortField getMessageFactoryIdField() {
        return _fldMessageFactoryId;
    }
    
    @Override
    public final boolean hasMessageFactoryId() {
        return _fldMessageFactoryId.hasValue();
    }
    
    @Override
    public final void clearMessageFactoryId() {
        _fldMessageFactoryId.clearValue();
        _isDirty = true;
    }
    // field: MessageTypeId
    public static final int getMessageTypeIdFieldId() {
        // Wire id 117, schema index 10, bitmask bit 10.
        return 117;
    }
        @Override
    @JsonProperty(value="messageTypeId")
    public final void setMessageTypeId(short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldMessageTypeId.setValue(val);
        _isDirty = true;
    }
    
    @Override
    @JsonProperty(value="messageTypeId")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getMessageTypeId() {
        return _fldMessageTypeId.getValue();
    }
        @JsonIgnore
    public final void setMessageTypeIdFrom(XbufVariableShortField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldMessageTypeId.setValueFrom(val);
        _isDirty = true;
    }    
    @JsonIgnore
    public final XbufVariableShortField getMessageTypeIdField() {
        return _fldMessageTypeId;
    }
    
    @Override
    public final boolean hasMessageTypeId() {
        return _fldMessageTypeId.hasValue();
    }
    
    @Override
    public final void clearMessageTypeId() {
        _fldMessageTypeId.clearValue();
        _isDirty = true;
    }
    // field: MsgProcessingLatencies
    public static final int getMsgProcessingLatenciesFieldId() {
        // Wire id 43, schema index 11, interest bit 11. It is the first of five series fields at
        // indices 11 to 15.
        return 43;
    }
        @Override
    @JsonProperty(value="msgProcessingLatencies")
    public final void setMsgProcessingLatencies(SrvMonIntSeries val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        SrvMonIntSeries existing = getMsgProcessingLatencies();
        // Without the identity check, setting the same series again would release the very
        // reference this object keeps storing.
        if (existing != null && val != existing) {
            existing.dispose();
        }
        if (val != null) {
            _fldMsgProcessingLatencies.setValue(val);
        } else {
            this._fldMsgProcessingLatencies.clearValue();
        }
        _isDirty = true;
    }
    
    @Override
    public final void lendMsgProcessingLatencies(SrvMonIntSeries val) {
        if (val != null) {
            val.acquire();
        }
        setMsgProcessingLatencies(val);
    }
    
    @Override
    @JsonProperty(value="msgProcessingLatencies")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getMsgProcessingLatencies() {
        // Returns the stored series without acquiring it, so the reference still belongs to this
        // object. Code that keeps it should use take instead.
        return _fldMsgProcessingLatencies.getValue();
    }
        
    @Override
    @JsonIgnore
    public final void getMsgProcessingLatenciesTo(SrvMonIntSeries to) {
        // Copies into a series supplied by the caller, or empties it when this field is unset, so
        // the target never keeps stale content.
        if (hasMsgProcessingLatencies()) {
            getMsgProcessingLatencies().copyInto(to);
        } else {
            to.clearContent();
        }
    }
        @Override
    public final SrvMonIntSeries takeMsgProcessingLatencies() {
        // Acquires before returning, so the caller gets its own reference to dispose while this
        // object keeps the field. A missing series returns null with no count change.
        final SrvMonIntSeries val = getMsgProcessingLatencies();
        if (val != null) {
            val.acquire();
        }
        return val;
    }
    
    @Override
    public final boolean hasMsgProcessingLatencies() {
        return _fldMsgProcessingLatencies.hasValue();
    }
    
    @Override
    public final void clearMsgProcessingLatencies() {
        // Releases this object's reference before unsetting the field. Unsetting first would drop
        // the only handle that can release it.
        SrvMonIntSeries existing = getMsgProcessingLatencies();
        if (existing != null) {
            existing.dispose();
        }
        _fldMsgProcessingLatencies.clearValue();
        _isDirty = true;
    }
    // field: MsgFilteringLatencies
    public static final int getMsgFilteringLatenciesFieldId() {
        // Wire id 61, schema index 12, interest bit 12.
        return 61;
    }
        @Override
    @JsonProperty(value="msgFilteringLatencies")
    public final void setMsgFilteringLatencies(SrvMonIntSeries val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        SrvMonIntSeries existing = getMsgFilteringLatencies();
        if (existing != null && val != existing) {
            existing.dispose();
        }
        if (val != null) {
            _fldMsgFilteringLatencies.setValue(val);
        } else {
            this._fldMsgFilteringLatencies.clearValue();
        }
        _isDirty = true;
    }
    
    @Override
    public final void lendMsgFilteringLatencies(SrvMonIntSeries val) {
        if (val != null) {
            val.acquire();
        }
        setMsgFilteringLatencies(val);
    }
    
    @Override
    @JsonProperty(value="msgFilteringLatencies")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getMsgFilteringLatencies() {
        return _fldMsgFilteringLatencies.getValue();
    }
        
    @Override
    @JsonIgnore
    public final void getMsgFilteringLatenciesTo(SrvMonIntSeries to) {
        // An unset field empties the target instead of leaving its old content.
        if (hasMsgFilteringLatencies()) {
            getMsgFilteringLatencies().copyInto(to);
        } else {
            to.clearContent();
        }
    }
        @Override
    public final SrvMonIntSeries takeMsgFilteringLatencies() {
        final SrvMonIntSeries val = getMsgFilteringLatencies();
        if (val != null) {
            val.acquire();
        }
        return val;
    }
    
    @Override
    public final boolean hasMsgFilteringLatencies() {
        return _fldMsgFilteringLatencies.hasValue();
    }
    
    @Override
    public final void clearMsgFilteringLatencies() {
        SrvMonIntSeries existing = getMsgFilteringLatencies();
        if (existing != null) {
            existing.dispose();
        }
        _fldMsgFilteringLatencies.clearValue();
        _isDirty = true;
    }
    // field: MsgPreProcessingLatencies
    public static final int getMsgPreProcessingLatenciesFieldId() {
        // Wire id 62, schema index 13, interest bit 13.
        return 62;
    }
        @Override
    @JsonProperty(value="msgPreProcessingLatencies")
    public final void setMsgPreProcessingLatencies(SrvMonIntSeries val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Read before storing, so the old series can be released exactly once when it is replaced.
        SrvMonIntSeries existing = getMsgPreProcessingLatencies();
        if (existing != null && val != existing) {
            existing.dispose();
        }
        if (val != null) {
            _fldMsgPreProcessingLatencies.setValue(val);
        } else {
            this._fldMsgPreProcessingLatencies.clearValue();
        }
        _isDirty = true;
    }
    
    @Override
    public final void lendMsgPreProcessingLatencies(SrvMonIntSeries val) {
        if (val != null) {
            val.acquire();
        }
        setMsgPreProcessingLatencies(val);
    }
    
    @Override
    @JsonProperty(value="msgPreProcessingLatencies")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getMsgPreProcessingLatencies() {
        return _fldMsgPreProcessingLatencies.getValue();
    }
        
    @Override
    @JsonIgnore
    public final void getMsgPreProcessingLatenciesTo(SrvMonIntSeries to) {
        if (hasMsgPreProcessingLatencies()) {
            getMsgPreProcessingLatencies().copyInto(to);
        } else {
            to.clearContent();
        }
    }
        @Override
    public final SrvMonIntSeries takeMsgPreProcessingLatencies() {
        final SrvMonIntSeries val = getMsgPreProcessingLatencies();
        if (val != null) {
            val.acquire();
        }
        return val;
    }
    
    @Override
    public final boolean hasMsgPreProcessingLatencies() {
        return _fldMsgPreProcessingLatencies.hasValue();
    }
    
    @Override
    public final void clearMsgPreProcessingLatencies() {
        SrvMonIntSeries existing = getMsgPreProcessingLatencies();
        if (existing != null) {
            existing.dispose();
        }
        _fldMsgPreProcessingLatencies.clearValue();
        _isDirty = true;
    }
    // field: MsgCreateToOfferLatencies
    public static final int getMsgCreateToOfferLatenciesFieldId() {
        // Wire id 63, schema index 14, interest bit 14.
        return 63;
    }
        @Override
    @JsonProperty(value="msgCreateToOfferLatencies")
    public final void setMsgCreateToOfferLatencies(SrvMonIntSeries val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        SrvMonIntSeries existing = getMsgCreateToOfferLatencies();
        if (existing != null && val != existing) {
            existing.dispose();
        }
        if (val != null) {
            _fldMsgCreateToOfferLatencies.setValue(val);
        } else {
            this._fldMsgCreateToOfferLatencies.clearValue();
        }
        _isDirty = true;
    }
    
    @Override
    public final void lendMsgCreateToOfferLatencies(SrvMonIntSeries val) {
        // The acquire happens before the read-only check inside the setter.
        if (val != null) {
            val.acquire();
        }
        setMsgCreateToOfferLatencies(val);
    }
    
    @Override
    @JsonProperty(value="msgCreateToOfferLatencies")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getMsgCreateToOfferLatencies() {
        return _fldMsgCreateToOfferLatencies.getValue();
    }
        
    @Override
    @JsonIgnore
    public final void getMsgCreateToOfferLatenciesTo(SrvMonIntSeries to) {
        if (hasMsgCreateToOfferLatencies()) {
            getMsgCreateToOfferLatencies().copyInto(to);
        } else {
            to.clearContent();
        }
    }
        @Override
    public final SrvMonIntSeries takeMsgCreateToOfferLatencies() {
        final SrvMonIntSeries val = getMsgCreateToOfferLatencies();
        if (val != null) {
            val.acquire();
        }
        return val;
    }
    
    @Override
    public final boolean hasMsgCreateToOfferLatencies() {
        return _fldMsgCreateToOfferLatencies.hasValue();
    }
    
    @Override
    public final void clearMsgCreateToOfferLatencies() {
        SrvMonIntSeries existing = getMsgCreateToOfferLatencies();
        if (existing != null) {
            existing.dispose();
        }
        _fldMsgCreateToOfferLatencies.clearValue();
        _isDirty = true;
    }
    // field: MsgOfferToPollLatencies
    public static final int getMsgOfferToPollLatenciesFieldId() {
        // Wire id 64, schema index 15, interest bit 15.
        return 64;
    }
        @Override
    @JsonProperty(value="msgOfferToPollLatencies")
    public final void setMsgOfferToPollLatencies(SrvMonIntSeries val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        SrvMonIntSeries existing = getMsgOfferToPollLatencies();
        if (existing != null && val != existing) {
            existing.dispose();
        }
        if (val != null) {
            _fldMsgOfferToPollLatencies.setValue(val);
        } else {
            this._fldMsgOfferToPollLatencies.clearValue();
        }
        _isDirty = true;
    }
    
    @Override
    public final void lendMsgOfferToPollLatencies(SrvMonIntSeries val) {
        if (val != null) {
            val.acquire();
        }
        setMsgOfferToPollLatencies(val);
    }
    
    @Override
    @JsonProperty(value="msgOfferToPollLatencies")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getMsgOfferToPollLatencies() {
        return _fldMsgOfferToPollLatencies.getValue();
    }
        
    @Override
    @JsonIgnore
    public final void getMsgOfferToPollLatenciesTo(SrvMonIntSeries to) {
        if (hasMsgOfferToPollLatencies()) {
            getMsgOfferToPollLatencies().copyInto(to);
        } else {
            to.clearContent();
        }
    }
        @Override
    public final SrvMonIntSeries takeMsgOfferToPollLatencies() {
        // The caller must dispose the returned series once, apart from this object's own
        // reference.
        final SrvMonIntSeries val = getMsgOfferToPollLatencies();
        if (val != null) {
            val.acquire();
        }
        return val;
    }
    
    @Override
    public final boolean hasMsgOfferToPollLatencies() {
        return _fldMsgOfferToPollLatencies.hasValue();
    }
    
    @Override
    public final void clearMsgOfferToPollLatencies() {
        SrvMonIntSeries existing = getMsgOfferToPollLatencies();
        if (existing != null) {
            existing.dispose();
        }
        _fldMsgOfferToPollLatencies.clearValue();
        _isDirty = true;
    }
    // field: MessageTypeName
    public static final int getMessageTypeNameFieldId() {
        // Wire id 115, schema index 16, bitmask bit 16. It is the last field that desync tests.
        return 115;
    }
        @Override
    @JsonProperty(value="messageTypeName")
    public final void setMessageTypeName(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Passing null clears the field instead of storing a null name.
        if (val != null) {
            _fldMessageTypeName.setValue(val);
        } else {
            this._fldMessageTypeName.clearValue();
        }
        _isDirty = true;
    }
    
    @Override
    @JsonProperty(value="messageTypeName")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getMessageTypeName() {
        return _fldMessageTypeName.getValue();
    }
        
    @Override
    @JsonIgnore
    public final void lendMessageTypeName(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null && val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldMessageTypeName.setValue(val);
        } else {
            setMessageTypeName((String)null);
            return;
        }
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void setMessageTypeNameFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldMessageTypeName.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getMessageTypeNameTo(XString.Factory<T> factory) {
        // Calls the factory only when a name is present. Otherwise it returns null and creates
        // nothing.
        if (this._fldMessageTypeName.hasValue()) {
            T str = factory.create(false);
            this._fldMessageTypeName.getValueTo(str);
            return str;
        } else {
            return null;
        }
    }
    
    @Override
    @JsonIgnore
    public final void setMessageTypeNameFrom(XString val) {
        // Copies the XString's content. A null reference or a null-valued XString clears the
        // field.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null && !val.isNull()) {
            _fldMessageTypeName.setValueFrom(val);
        }
        else {
            _fldMessageTypeName.clearValue();
        }
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void getMessageTypeNameTo(XString val) {
        // Writes whatever the field holds into the caller's XString, with no presence check first.
        _fldMessageTypeName.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public final XString getMessageTypeNameUnsafe() {
        return _fldMessageTypeName.getRawValue();
    }
    
    @JsonIgnore
    public final void setMessageTypeNameFrom(XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldMessageTypeName.setValueFrom(val);
        _isDirty = true;
    }    
    @JsonIgnore
    public final XbufStringField getMessageTypeNameField() {
        return _fldMessageTypeName;
    }
    
    @Override
    public final boolean hasMessageTypeName() {
        return _fldMessageTypeName.hasValue();
    }
    
    @Override
    public final void clearMessageTypeName() {
        _fldMessageTypeName.clearValue();
        _isDirty = true;
    }
            
    // True after any setter or clear, until the next non-container sync, deserialize or init.
    public final boolean isDirty() {
        return _isDirty;
    }
    
    // An entry's position in this array is its schema index. The bitmasks, sync's boundary tests,
    // fieldMapById and the constructor's lookups all rely on that position, so reordering entries
    // means updating each of them. Ids are cast to short for the field factories.
    public static final XbufSchema createSchema() {
        XbufField[] fields = new XbufField[17];
        fields[0] = XbufVariableShortField.create((short)SrvMonMsgTypeStats.getXRogTypeFieldId(), "XRogType");
        		
        fields[1] = XbufVariableLongField.create((short)SrvMonMsgTypeStats.getNumMsgsRcvdBestEffortFieldId(), "NumMsgsRcvdBestEffort");
        		
        fields[2] = XbufVariableLongField.create((short)SrvMonMsgTypeStats.getNumMsgsRcvdGuaranteedFieldId(), "NumMsgsRcvdGuaranteed");
        		
        fields[3] = XbufVariableLongField.create((short)SrvMonMsgTypeStats.getNumDupMsgsRcvdFieldId(), "NumDupMsgsRcvd");
        		
        fields[4] = XbufVariableLongField.create((short)SrvMonMsgTypeStats.getNumMsgsSentBestEffortFieldId(), "NumMsgsSentBestEffort");
        		
        fields[5] = XbufVariableLongField.create((short)SrvMonMsgTypeStats.getNumMsgsSentGuaranteedFieldId(), "NumMsgsSentGuaranteed");
        		
        fields[6] = XbufVariableLongField.create((short)SrvMonMsgTypeStats.getNumMsgsResentFieldId(), "NumMsgsResent");
        		
        fields[7] = XbufVariableLongField.create((short)SrvMonMsgTypeStats.getNumMsgsSourcedFieldId(), "NumMsgsSourced");
        		
        fields[8] = XbufVariableLongField.create((short)SrvMonMsgTypeStats.getNumMsgsFilteredFieldId(), "NumMsgsFiltered");
        		
        fields[9] = XbufVariableShortField.create((short)SrvMonMsgTypeStats.getMessageFactoryIdFieldId(), "MessageFactoryId");
        		
        fields[10] = XbufVariableShortField.create((short)SrvMonMsgTypeStats.getMessageTypeIdFieldId(), "MessageTypeId");
        		
        fields[11] = SrvMonIntSeries.Field.create((short)SrvMonMsgTypeStats.getMsgProcessingLatenciesFieldId(), "MsgProcessingLatencies");
        		
        fields[12] = SrvMonIntSeries.Field.create((short)SrvMonMsgTypeStats.getMsgFilteringLatenciesFieldId(), "MsgFilteringLatencies");
        		
        fields[13] = SrvMonIntSeries.Field.create((short)SrvMonMsgTypeStats.getMsgPreProcessingLatenciesFieldId(), "MsgPreProcessingLatencies");
        		
        fields[14] = SrvMonIntSeries.Field.create((short)SrvMonMsgTypeStats.getMsgCreateToOfferLatenciesFieldId(), "MsgCreateToOfferLatencies");
        		
        fields[15] = SrvMonIntSeries.Field.create((short)SrvMonMsgTypeStats.getMsgOfferToPollLatenciesFieldId(), "MsgOfferToPollLatencies");
        		
        fields[16] = XbufStringField.create((short)SrvMonMsgTypeStats.getMessageTypeNameFieldId(), "MessageTypeName");
        		
        // The maps come from the static block at the end of the class. It fills them with the same
        // id-to-index pairs as this array.
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }
    
    // Syncs, then copies the whole container into the target buffer at the given offset. It
    // returns the byte count, which Field.serialize reports to the enclosing container.
    private final int serializeToPacketBuffer(PktBuffer buffer, int offset) {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        int length = containerBuffer.getLength();        
        buffer.putFrom(offset, containerBuffer, 0, length);        
        return length;
    }
    
    public final byte[] serializeToByteArray() {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        // The array is sized from the buffer length after sync, so it holds exactly the serialized
        // bytes.
        byte[] array = new byte[containerBuffer.getLength()];
        containerBuffer.getTo(0, array, 0, array.length);
        return array;
    }
    
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        // Allocates exactly the synced length and fills the whole capacity from the container.
        ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
        containerBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }
        
    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        // useNative is passed on to IOBuffer.create. The new buffer is filled with the container's
        // full synced length.
        IOBuffer ioBuffer = IOBuffer.create(containerBuffer.getLength(), useNative);
        containerBuffer.getTo(0, ioBuffer.getBufferUnsafe(), containerBuffer.getLength());
        return ioBuffer;
    }
    
    // Content always lives in the container's packet buffer, so this is constant.
    public final boolean isBufferBacked() {
        return true;
    }
    
    @JsonIgnore
    public final int getSerializeToNativeLength() {
        // Syncs first so the length reported equals what serializeToNative will write. Callers can
        // size native memory from it.
        sync();
        return _container.getBackingBuffer().getLength();    
    }
    
    // Writes the synced bytes at address plus addressOffset. At least getSerializeToNativeLength
    // bytes must be writable there.
    public final int serializeToNative(long address, int addressOffset) {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        int length = containerBuffer.getLength();        
        containerBuffer.getToNative(0, address, addressOffset, length);
        return length;
    }
            
    // The order matters. Nested series are released before the reset, the bytes are copied to
    // offset 0, then desync rebuilds the fields. Dirty is cleared because fields and buffer now
    // agree.
    private final SrvMonMsgTypeStats deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
    
    private final SrvMonMsgTypeStats deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length) {
        return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }
    
    // Same sequence as the packet-buffer form. copyInto uses it to load a target from this
    // object's backing buffer.
    public final SrvMonMsgTypeStats deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final SrvMonMsgTypeStats deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length) {
        return deserializeFromIOElasticBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }

    // Same sequence, copying the whole array. An empty array leaves an empty container.
    public final SrvMonMsgTypeStats deserializeFromByteArray(byte[] array, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, array, 0, array.length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
    
    public final SrvMonMsgTypeStats deserializeFromByteArray(byte[] array) {
        return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
    }
    
    public final SrvMonMsgTypeStats deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        // Copies buffer.remaining() bytes, so the caller's position and limit decide how much is
        // read.
        _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
        
    public final SrvMonMsgTypeStats deserializeFromByteBuffer(ByteBuffer buffer) {
        return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
    }
    
    // Same sequence, reading length bytes from native memory at address plus offset.
    public final SrvMonMsgTypeStats deserializeFromNative(final long address, final int offset, final int length, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFromNative(0, address, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
    
    public final SrvMonMsgTypeStats deserializeFromNative(final long address, final int offset, final int length) {
        return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
    }
    
    // With hint bit 0 set, the container syncs itself. Otherwise nothing happens unless dirty.
    // syncPrepare returns the write position, and each present field whose schema index is at
    // least _lateSyncBoundary is written there, with pos advanced by the bytes written. For
    // example, with boundary 9 and only MessageTypeId and MessageTypeName set, exactly those two
    // are written.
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
                // Integer.MAX_VALUE is above every schema index, so no field could qualify.
                // Returning here skips the writes, but the finally below still completes the sync
                // and clears dirty.
                if (_lateSyncBoundary == 2147483647) {
                    return;
                }
                // Indexed by each field's schema index. A field absent from it is not written.
                final boolean[] hasValues = _container.getHasValues();
                if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                    pos += _fldXRogType.sync(buffer, pos);
                }
                if (1 >= _lateSyncBoundary && hasValues[_fldNumMsgsRcvdBestEffort.index]) {
                    pos += _fldNumMsgsRcvdBestEffort.sync(buffer, pos);
                }
                if (2 >= _lateSyncBoundary && hasValues[_fldNumMsgsRcvdGuaranteed.index]) {
                    pos += _fldNumMsgsRcvdGuaranteed.sync(buffer, pos);
                }
                if (3 >= _lateSyncBoundary && hasValues[_fldNumDupMsgsRcvd.index]) {
                    pos += _fldNumDupMsgsRcvd.sync(buffer, pos);
                }
                if (4 >= _lateSyncBoundary && hasValues[_fldNumMsgsSentBestEffort.index]) {
                    pos += _fldNumMsgsSentBestEffort.sync(buffer, pos);
                }
                if (5 >= _lateSyncBoundary && hasValues[_fldNumMsgsSentGuaranteed.index]) {
                    pos += _fldNumMsgsSentGuaranteed.sync(buffer, pos);
                }
                if (6 >= _lateSyncBoundary && hasValues[_fldNumMsgsResent.index]) {
                    pos += _fldNumMsgsResent.sync(buffer, pos);
                }
                if (7 >= _lateSyncBoundary && hasValues[_fldNumMsgsSourced.index]) {
                    pos += _fldNumMsgsSourced.sync(buffer, pos);
                }
                if (8 >= _lateSyncBoundary && hasValues[_fldNumMsgsFiltered.index]) {
                    pos += _fldNumMsgsFiltered.sync(buffer, pos);
                }
                if (9 >= _lateSyncBoundary && hasValues[_fldMessageFactoryId.index]) {
                    pos += _fldMessageFactoryId.sync(buffer, pos);
                }
                if (10 >= _lateSyncBoundary && hasValues[_fldMessageTypeId.index]) {
                    pos += _fldMessageTypeId.sync(buffer, pos);
                }
                if (11 >= _lateSyncBoundary && hasValues[_fldMsgProcessingLatencies.index]) {
                    pos += _fldMsgProcessingLatencies.sync(buffer, pos);
                }
                if (12 >= _lateSyncBoundary && hasValues[_fldMsgFilteringLatencies.index]) {
                    pos += _fldMsgFilteringLatencies.sync(buffer, pos);
                }
                if (13 >= _lateSyncBoundary && hasValues[_fldMsgPreProcessingLatencies.index]) {
                    pos += _fldMsgPreProcessingLatencies.sync(buffer, pos);
                }
                if (14 >= _lateSyncBoundary && hasValues[_fldMsgCreateToOfferLatencies.index]) {
                    pos += _fldMsgCreateToOfferLatencies.sync(buffer, pos);
                }
                if (15 >= _lateSyncBoundary && hasValues[_fldMsgOfferToPollLatencies.index]) {
                    pos += _fldMsgOfferToPollLatencies.sync(buffer, pos);
                }
                if (16 >= _lateSyncBoundary && hasValues[_fldMessageTypeName.index]) {
                    pos += _fldMessageTypeName.sync(buffer, pos);
                }
            } finally {
                // Runs on every exit from the try, including the early return and any exception,
                // so the container never stays half prepared.
                _container.syncDone();
                _isDirty = false;
            }
        }
    }
        
    // Per-instance scratch passed to every fieldId and skip call in desync.
    private final XbufField.VarintDesyncLength varintDesyncLength;
    
    // The container calls this back as its desyncer. It walks fields from pos, tests each id in
    // schema order, and either decodes the field or skips it when the interest mask excludes it.
    // It returns the bytes consumed and stops at the buffer end or at an id that none of the
    // remaining tests matches.
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
        if ((_optimizationHints & 1) == 1) {
            return 0;
        }
        int len = 0;
        // Bit 1 of the hints also reports nothing consumed.
        if ((_optimizationHints & 2) == 2) {
            return 0;
        }
        final int limit = buffer.getLength();
        // No bytes left at pos means nothing to consume.
        if (pos + len >= limit) return len;
        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        if (id == 1) {
            // A null interest mask decodes every field. skip moves past an excluded field without
            // storing it, so len stays correct either way.
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 0)) != 0L) ? _fldXRogType.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) return len;
            // Each block reads the next id only while bytes remain, and the following block tests
            // that id.
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 17) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 1)) != 0L) ? _fldNumMsgsRcvdBestEffort.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 18) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 2)) != 0L) ? _fldNumMsgsRcvdGuaranteed.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 19) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 3)) != 0L) ? _fldNumDupMsgsRcvd.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 20) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 4)) != 0L) ? _fldNumMsgsSentBestEffort.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 21) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 5)) != 0L) ? _fldNumMsgsSentGuaranteed.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 22) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 6)) != 0L) ? _fldNumMsgsResent.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 59) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 7)) != 0L) ? _fldNumMsgsSourced.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 60) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 8)) != 0L) ? _fldNumMsgsFiltered.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 116) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 9)) != 0L) ? _fldMessageFactoryId.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 117) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 10)) != 0L) ? _fldMessageTypeId.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // Ids are tested in schema order, not numeric order, so 43 is checked after 117, and an id
        // that arrives out of this order ends the walk.
        if (id == 43) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 11)) != 0L) ? _fldMsgProcessingLatencies.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 61) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 12)) != 0L) ? _fldMsgFilteringLatencies.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 62) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 13)) != 0L) ? _fldMsgPreProcessingLatencies.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 63) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 14)) != 0L) ? _fldMsgCreateToOfferLatencies.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 64) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 15)) != 0L) ? _fldMsgOfferToPollLatencies.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 115) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 16)) != 0L) ? _fldMessageTypeName.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // The bytes consumed so far, from pos.
        return len;
    }
        
    
    // Returns the instance to an empty, writable, clean state: nested series released, container
    // reset, bitmask zeroed. The owner count and pool are left unchanged.
    public final SrvMonMsgTypeStats init() {
        clearFieldReferences();
        _container.reset();
        Arrays.fill(_fieldBitmask, 0L);
        this.readOnly = false;
        this._isDirty = false;
        return this;
    }
        
    public final SrvMonMsgTypeStats setPool(UtlPool<SrvMonMsgTypeStats> pool) {
         _pool = pool;
         return this;
    }
    
    public final UtlPool<SrvMonMsgTypeStats> getPool() {
        return _pool;
    }
    
    // Always true. Owners must pair each create, take or acquire with one dispose.
    public final boolean isReferenceCounted() {
        return true;
    }
    
    // Raises the owner count. For a pooled instance, a result of 1 or less means the count was
    // zero, so the instance had already gone back to the pool, and it throws. The increment has
    // already happened by then.
    public final SrvMonMsgTypeStats acquire() {
        int val = this._ownershipCount.incrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && this._refTracker != null) {
            _refTracker.onAcquire(val);
        }
        if (val <= 1 && _pool != null) {
            throw new IllegalStateException("attempt to acquire an already disposed entity");
        }
        return this;
    }
    
    public final int getOwnerCount() {
        return this._ownershipCount.get();
    }
    
    // Lowers the owner count. At zero a pooled instance is put back into its pool, and below zero
    // it throws. For example: create gives 1, acquire 2, dispose 1, and a second dispose 0, which
    // returns it.
    public final void dispose() {
        int val = this._ownershipCount.decrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && this._refTracker != null) {
            _refTracker.onDispose(val);
        }
        if (val < 0 && _pool != null) {
            throw new IllegalStateException("attempt to dispose an already disposed entity");
        }
        if (val == 0 && _pool != null) {
            _pool.put(this);
        }
    }
    
    // Forces the count to 1 for an instance just drawn from the pool. It throws if the count was
    // not zero, which catches an instance handed out while it still had owners.
    private final SrvMonMsgTypeStats undispose() {
        int val = this._ownershipCount.getAndSet(1);
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && this._refTracker != null) {
            _refTracker.onInit(1);
        }
        if (val != 0 && _pool != null) {
            throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        }
        return this;
    }
    
    
    // Deep copy made through the setters. Scalars and the name are copied only when present, and
    // each series is cloned so the copy owns separate series. A null series is set as null, which
    // clears that field on the copy. The result is a pooled instance the caller must dispose.
    public final Object clone() {
        SrvMonMsgTypeStats clonee = SrvMonMsgTypeStats.create();
        if (hasXRogType()) {
            clonee.setXRogType(getXRogType());
        }
        if (hasNumMsgsRcvdBestEffort()) {
            clonee.setNumMsgsRcvdBestEffort(getNumMsgsRcvdBestEffort());
        }
        if (hasNumMsgsRcvdGuaranteed()) {
            clonee.setNumMsgsRcvdGuaranteed(getNumMsgsRcvdGuaranteed());
        }
        if (hasNumDupMsgsRcvd()) {
            clonee.setNumDupMsgsRcvd(getNumDupMsgsRcvd());
        }
        if (hasNumMsgsSentBestEffort()) {
            clonee.setNumMsgsSentBestEffort(getNumMsgsSentBestEffort());
        }
        if (hasNumMsgsSentGuaranteed()) {
            clonee.setNumMsgsSentGuaranteed(getNumMsgsSentGuaranteed());
        }
        if (hasNumMsgsResent()) {
            clonee.setNumMsgsResent(getNumMsgsResent());
        }
        if (hasNumMsgsSourced()) {
            clonee.setNumMsgsSourced(getNumMsgsSourced());
        }
        if (hasNumMsgsFiltered()) {
            clonee.setNumMsgsFiltered(getNumMsgsFiltered());
        }
        if (hasMessageFactoryId()) {
            clonee.setMessageFactoryId(getMessageFactoryId());
        }
        if (hasMessageTypeId()) {
            clonee.setMessageTypeId(getMessageTypeId());
        }
        final SrvMonIntSeries cloner_msgProcessingLatencies = getMsgProcessingLatencies();
        if (cloner_msgProcessingLatencies != null) {
            clonee.setMsgProcessingLatencies((SrvMonIntSeries)cloner_msgProcessingLatencies.clone());
        } else {
            clonee.setMsgProcessingLatencies((SrvMonIntSeries)null);
        }
        final SrvMonIntSeries cloner_msgFilteringLatencies = getMsgFilteringLatencies();
        if (cloner_msgFilteringLatencies != null) {
            clonee.setMsgFilteringLatencies((SrvMonIntSeries)cloner_msgFilteringLatencies.clone());
        } else {
            clonee.setMsgFilteringLatencies((SrvMonIntSeries)null);
        }
        final SrvMonIntSeries cloner_msgPreProcessingLatencies = getMsgPreProcessingLatencies();
        if (cloner_msgPreProcessingLatencies != null) {
            clonee.setMsgPreProcessingLatencies((SrvMonIntSeries)cloner_msgPreProcessingLatencies.clone());
        } else {
            clonee.setMsgPreProcessingLatencies((SrvMonIntSeries)null);
        }
        final SrvMonIntSeries cloner_msgCreateToOfferLatencies = getMsgCreateToOfferLatencies();
        if (cloner_msgCreateToOfferLatencies != null) {
            clonee.setMsgCreateToOfferLatencies((SrvMonIntSeries)cloner_msgCreateToOfferLatencies.clone());
        } else {
            clonee.setMsgCreateToOfferLatencies((SrvMonIntSeries)null);
        }
        final SrvMonIntSeries cloner_msgOfferToPollLatencies = getMsgOfferToPollLatencies();
        if (cloner_msgOfferToPollLatencies != null) {
            clonee.setMsgOfferToPollLatencies((SrvMonIntSeries)cloner_msgOfferToPollLatencies.clone());
        } else {
            clonee.setMsgOfferToPollLatencies((SrvMonIntSeries)null);
        }
        if (hasMessageTypeName()) {
            clonee.setMessageTypeName(getMessageTypeName());
        }
        return clonee;
    }
    
    public final SrvMonMsgTypeStats copy() {
        // The new pooled instance is filled from this object's bytes. The caller owns its one
        // reference.
        final SrvMonMsgTypeStats copy = SrvMonMsgTypeStats.create();
        copyInto(copy);
        return copy;
    }
    
    // Replaces the target's whole content with this object's synced bytes. The deserialize call
    // releases the target's own series references first. A read-only target throws before anything
    // is written.
    public final void copyInto(SrvMonMsgTypeStats copy) {
        if (copy.readOnly) {
            throw new IllegalStateException("target is read only");
        }
        sync();
        copy.deserializeFromIOElasticBuffer(this.getBackingBuffer(), 0, this.getBackingBuffer().getLength());
    }
            
    // No field constraints are checked, so this always returns true and getValidationErrors adds
    // nothing.
    public final boolean isValid() {
        return true;
    }

    public final void getValidationErrors(List<XString> results, String errorPrefix) {
    }
    
    // Lists only present fields as Name=value pairs. c counts the pairs appended so far, so only
    // the first one skips the comma. For example, XRogType 3 and NumMsgsResent 5 give
    // {XRogType=3,NumMsgsResent=5}.
    public final String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        int c = 0;
        if (hasXRogType()) {
            builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
        } 
        if (hasNumMsgsRcvdBestEffort()) {
            builder.append(0 == c++ ? "" : ",").append("NumMsgsRcvdBestEffort=").append(getNumMsgsRcvdBestEffort());
        } 
        if (hasNumMsgsRcvdGuaranteed()) {
            builder.append(0 == c++ ? "" : ",").append("NumMsgsRcvdGuaranteed=").append(getNumMsgsRcvdGuaranteed());
        } 
        if (hasNumDupMsgsRcvd()) {
            builder.append(0 == c++ ? "" : ",").append("NumDupMsgsRcvd=").append(getNumDupMsgsRcvd());
        } 
        if (hasNumMsgsSentBestEffort()) {
            builder.append(0 == c++ ? "" : ",").append("NumMsgsSentBestEffort=").append(getNumMsgsSentBestEffort());
        } 
        if (hasNumMsgsSentGuaranteed()) {
            builder.append(0 == c++ ? "" : ",").append("NumMsgsSentGuaranteed=").append(getNumMsgsSentGuaranteed());
        } 
        if (hasNumMsgsResent()) {
            builder.append(0 == c++ ? "" : ",").append("NumMsgsResent=").append(getNumMsgsResent());
        } 
        if (hasNumMsgsSourced()) {
            builder.append(0 == c++ ? "" : ",").append("NumMsgsSourced=").append(getNumMsgsSourced());
        } 
        if (hasNumMsgsFiltered()) {
            builder.append(0 == c++ ? "" : ",").append("NumMsgsFiltered=").append(getNumMsgsFiltered());
        } 
        if (hasMessageFactoryId()) {
            builder.append(0 == c++ ? "" : ",").append("MessageFactoryId=").append(getMessageFactoryId());
        } 
        if (hasMessageTypeId()) {
            builder.append(0 == c++ ? "" : ",").append("MessageTypeId=").append(getMessageTypeId());
        } 
        if (hasMsgProcessingLatencies()) {
            builder.append(0 == c++ ? "" : ",").append("MsgProcessingLatencies=").append(getMsgProcessingLatencies());
        } 
        if (hasMsgFilteringLatencies()) {
            builder.append(0 == c++ ? "" : ",").append("MsgFilteringLatencies=").append(getMsgFilteringLatencies());
        } 
        if (hasMsgPreProcessingLatencies()) {
            builder.append(0 == c++ ? "" : ",").append("MsgPreProcessingLatencies=").append(getMsgPreProcessingLatencies());
        } 
        if (hasMsgCreateToOfferLatencies()) {
            builder.append(0 == c++ ? "" : ",").append("MsgCreateToOfferLatencies=").append(getMsgCreateToOfferLatencies());
        } 
        if (hasMsgOfferToPollLatencies()) {
            builder.append(0 == c++ ? "" : ",").append("MsgOfferToPollLatencies=").append(getMsgOfferToPollLatencies());
        } 
        if (hasMessageTypeName()) {
            builder.append(0 == c++ ? "" : ",").append("MessageTypeName=").append(getMessageTypeName());
        } 
        
        builder.append("}");
        return builder.toString();
    }
   

    // List field type for repeated SrvMonMsgTypeStats values inside another container. Each
    // element goes through the single-value Field created with the same id and name.
    public static final class ListField extends XbufListField<SrvMonMsgTypeStats> {
        
        private ListField(short id, String name) {
            super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
        }
    
        public static ListField create(short id, String name) {
            return new ListField(id, name);
        }
    
        @Override
        protected final SrvMonMsgTypeStats[] createTypeArray(int size) {
            return new SrvMonMsgTypeStats[size];
        }
            
    }
    
    // Field type that embeds one SrvMonMsgTypeStats inside another container's bytes. A null value
    // takes zero bytes.
    public static final class Field extends XbufVariableLengthField<SrvMonMsgTypeStats> {
    
        private Field(short id, String name) {
            super(XbufField.Type.COMPOUND, id, name);
        }

        public static Field create(short id, String name) {
            return new Field(id, name);
        }

        @Override
        protected final int serializedLength(SrvMonMsgTypeStats val) {
            // Taken from the value's container. A null value counts as zero bytes.
            return val != null ? val._container.getSerializedLength() : 0;
        }
        
        @Override
        protected final int serialize(PktBuffer buffer, int offset, SrvMonMsgTypeStats val) {
            // Syncs the value and copies its bytes at the offset, returning the count written. A
            // null value writes nothing.
            return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
        }
        
        @Override
        protected final SrvMonMsgTypeStats deserialize(PktBuffer buffer, int offset, int length) {
            // Each decode draws a pooled instance with owner count 1 and fills it from the given
            // slice with the Copy policy.
            SrvMonMsgTypeStats val = SrvMonMsgTypeStats.create();
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }
        
        @Override
        protected final String toString(SrvMonMsgTypeStats val) {
            return val.toString();
        }
        
    }

    // Builds the instances the pool asks for, each with the heuristic buffer size. The context
    // argument is ignored.
    private static final class Factory implements UtlPool.Factory<SrvMonMsgTypeStats> {

        @Override
        public final SrvMonMsgTypeStats createItem(Object context) {
            return new SrvMonMsgTypeStats(initialBackingBufferSize);
        }

        @Override
        public final SrvMonMsgTypeStats[] createItemArray(int size) {
            return new SrvMonMsgTypeStats[size];
        }
        
    }
    
    // Wire id to schema index, for example id 43 to 11. Colt's constructor takes initial capacity
    // 17, minimum load factor 0 and maximum load factor 0.5. createSchema passes this map and the
    // name map to XbufSchema.create.
    private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(17, 0, .5);
    // Field name to schema index, with the same indices as fieldMapById.
    private final static Map<String, Integer> fieldMapByName = new HashMap<>(17);
    
    static {
        // Each pair must match createSchema's array position, from id 1 and XRogType at index 0
        // through id 115 and MessageTypeName at index 16.
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(17, 1);
        fieldMapByName.put("NumMsgsRcvdBestEffort", 1);
        fieldMapById.put(18, 2);
        fieldMapByName.put("NumMsgsRcvdGuaranteed", 2);
        fieldMapById.put(19, 3);
        fieldMapByName.put("NumDupMsgsRcvd", 3);
        fieldMapById.put(20, 4);
        fieldMapByName.put("NumMsgsSentBestEffort", 4);
        fieldMapById.put(21, 5);
        fieldMapByName.put("NumMsgsSentGuaranteed", 5);
        fieldMapById.put(22, 6);
        fieldMapByName.put("NumMsgsResent", 6);
        fieldMapById.put(59, 7);
        fieldMapByName.put("NumMsgsSourced", 7);
        fieldMapById.put(60, 8);
        fieldMapByName.put("NumMsgsFiltered", 8);
        fieldMapById.put(116, 9);
        fieldMapByName.put("MessageFactoryId", 9);
        fieldMapById.put(117, 10);
        fieldMapByName.put("MessageTypeId", 10);
        fieldMapById.put(43, 11);
        fieldMapByName.put("MsgProcessingLatencies", 11);
        fieldMapById.put(61, 12);
        fieldMapByName.put("MsgFilteringLatencies", 12);
        fieldMapById.put(62, 13);
        fieldMapByName.put("MsgPreProcessingLatencies", 13);
        fieldMapById.put(63, 14);
        fieldMapByName.put("MsgCreateToOfferLatencies", 14);
        fieldMapById.put(64, 15);
        fieldMapByName.put("MsgOfferToPollLatencies", 15);
        fieldMapById.put(115, 16);
        fieldMapByName.put("MessageTypeName", 16);
    }
}

package com.prilavia.server.mon.alert;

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
import com.prilavia.xbuf.XbufVariableByteField;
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

/**
 * The factory info ties this type to SrvMonAlertFactory with the factory and type ids it uses. The
 * JSON property order lists only the ten message fields, so Jackson writes those first and any
 * other properties (xRogType, the bitmask) after them.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
@JsonPropertyOrder({"triggeringMessageMessageSno", "triggeringMessageMessageFlowId", "triggeringMessageMessageSenderId", "triggeringMessageMessageFactoryId", "triggeringMessageMessageViewId", "triggeringMessageMessageEncodingType", "triggeringMessageMessageBusName", "triggeringMessageMessageChannelName", "triggeringMessageMessageChannelId", "triggeringMessageMessageKey"})
@AdmFactoryInfo(
      vfid=35
    , ofid=35
    , typeId=1000
    , factoryClass=com.prilavia.server.mon.alert.SrvMonAlertFactory.class
)
public final class TriggeringMessageMetadata
         implements IXbufDesyncer, UtlPool.Item<TriggeringMessageMetadata>, ITriggeringMessageMetadata {
   // A zero-length array has no slots to change, so one shared instance can be handed out wherever
   // an empty result is needed, without allocating.
   public final static TriggeringMessageMetadata[] EMPTY_ARRAY = new TriggeringMessageMetadata[0];

   // Owns the backing PktBuffer and the per-field has-value flags. It is built once in the
   // constructor and reset by init() and by every deserialize method.
   private XbufFieldContainer _container;
   // Schema position from which sync() writes fields itself after syncPrepare(). Integer.MAX_VALUE
   // means there are no such fields. With a boundary of 7, only the four string fields (positions
   // 7 to 10) are written in that loop.
   private int _lateSyncBoundary;
   // Each _fld* member is the schema's own field object, fetched by wire id in the constructor, so
   // values set here are the ones the container and sync() see.
   private final XbufVariableShortField _fldXRogType;
   private final XbufVariableLongField _fldTriggeringMessageMessageSno;
   private final XbufVariableIntField _fldTriggeringMessageMessageFlowId;
   private final XbufVariableIntField _fldTriggeringMessageMessageSenderId;
   private final XbufVariableShortField _fldTriggeringMessageMessageFactoryId;
   private final XbufVariableShortField _fldTriggeringMessageMessageViewId;
   private final XbufVariableByteField _fldTriggeringMessageMessageEncodingType;
   private final XbufStringField _fldTriggeringMessageMessageBusName;
   private final XbufStringField _fldTriggeringMessageMessageChannelName;
   private final XbufStringField _fldTriggeringMessageMessageChannelId;
   private final XbufStringField _fldTriggeringMessageMessageKey;
   // Built per instance by createSchema(). Instance initializers run before the constructor body,
   // so the constructor's _schema.field(...) lookups find it already set.
   private final XbufSchema _schema = createSchema();
   // One long with bit 1 << n standing for schema position n. It is filled by syncFieldBitmask(),
   // read by desyncFieldBitmask(), zeroed by init(), and exposed to JSON as _xFieldBitmask_.
   @JsonProperty("_xFieldBitmask_")
   private final long[] _fieldBitmask;
   // Shared by all instances and null until setFieldInterest runs. While it is null, desync()
   // parses every field instead of skipping uninteresting ones.
   private static long[] _fieldInterestBitmask;
   // Set by every constructor. Once it is true, optimizeFor and setFieldInterest throw, because
   // existing instances already built their schema and container from the old settings.
   private static volatile boolean _objectInstantiated;
   // True after any setter or clear call. Cleared by sync(), init() and every deserialize method,
   // so sync() can return at once when nothing changed.
   private boolean _isDirty;

   // Bit values for optimizeFor. sync() tests bit 1 and desync() tests bits 1 and 2, so a hint of
   // 3 turns on both behaviours.
   public final static int SPARSE_CONTENT = 1;
   public final static int SPARSE_INTEREST = 2;
   // Process-wide, since it is static. Every instance's sync() and desync() read it on each call.
   private static int _optimizationHints;
   // Process-wide desync policy exposed by the static getter and setter below. Its starting value
   // is Copy.
   private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;

   // Both statics are assigned together in the static block near the end of the class, where the
   // Factory is created inline as the pool's item factory.
   private final static Factory _factory;
   private final static UtlPool<TriggeringMessageMetadata> _entityPool;

   
// Takes an instance from the pool, which the Factory builds when needed, and sets its owner count
// to 1 through undispose(). The caller owns that single reference and must call dispose() to
// return it.
public final static TriggeringMessageMetadata create() {
    return _entityPool.get(null).undispose();
}

// Copies the whole array to offset 0 of a fresh pooled instance's backing buffer, then lets the
// container desync it under the given policy. The result carries one owner count that the caller
// must release with dispose().
public final static TriggeringMessageMetadata createFromSerializedXbufContainer(byte[] serializedContainer,
                                                                                XbufDesyncPolicy desyncPolicy) {
    TriggeringMessageMetadata entity = create();
    entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
    entity._container.desync(desyncPolicy);
    return entity;
}

// Shortcut that always uses the Copy policy, whatever getDesyncPolicy() currently returns.
public final static TriggeringMessageMetadata createFromSerializedXbufContainer(byte[] serializedContainer) {
    return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
}

// Alias for createFromSerializedXbufContainer with an explicit policy.
public final static TriggeringMessageMetadata createFrom(byte[] serializedContainer,
                                                         XbufDesyncPolicy desyncPolicy) {
    return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
}

// Alias for createFromSerializedXbufContainer with the Copy policy.
public final static TriggeringMessageMetadata createFrom(byte[] serializedContainer) {
    return createFromSerializedXbufContainer(serializedContainer);
}

// Unlike optimizeFor and setFieldInterest, this setter is not blocked once instances exist.
public final static void setDesyncPolicy(XbufDesyncPolicy val) {
    _desyncPolicy = val;
}

public final static XbufDesyncPolicy getDesyncPolicy() {
    return _desyncPolicy;
}

// Chooses which fields desync() really decodes; other fields are stepped over. Must be called
// before any instance is built, or it throws IllegalStateException. Ids not in the schema are
// ignored, a null list throws NullPointerException at the first contains call, and an empty list
// keeps only xRogType. For example, ids [23, 22] give 1 | 2 | 1024 = 1027.
public final static void setFieldInterest(List<Integer> fieldIds) {
    if(_objectInstantiated) {
        throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
    }
    // A fresh array on each call means a later call replaces the earlier mask instead of adding to
    // it.
    _fieldInterestBitmask = new long[1];
    // treat xRogType as special and always keep it
    _fieldInterestBitmask[0] |= 1;
    // Each wire id sets bit 1 << schema position, not 1 << id: id 23 is at position 1 and gives 2,
    // id 19 is at position 7 and gives 128. The int id is boxed to Integer before List.contains
    // compares it.
    if(fieldIds.contains(TriggeringMessageMetadata.getTriggeringMessageMessageSnoFieldId()))
    {
        _fieldInterestBitmask[0] |= 2;
    }
    if(fieldIds.contains(TriggeringMessageMetadata.getTriggeringMessageMessageFlowIdFieldId()))
    {
        _fieldInterestBitmask[0] |= 4;
    }
    if(fieldIds.contains(TriggeringMessageMetadata.getTriggeringMessageMessageSenderIdFieldId()))
    {
        _fieldInterestBitmask[0] |= 8;
    }
    if(fieldIds.contains(TriggeringMessageMetadata.getTriggeringMessageMessageFactoryIdFieldId()))
    {
        _fieldInterestBitmask[0] |= 16;
    }
    if(fieldIds.contains(TriggeringMessageMetadata.getTriggeringMessageMessageViewIdFieldId()))
    {
        _fieldInterestBitmask[0] |= 32;
    }
    if(fieldIds.contains(TriggeringMessageMetadata.getTriggeringMessageMessageEncodingTypeFieldId()))
    {
        _fieldInterestBitmask[0] |= 64;
    }
    if(fieldIds.contains(TriggeringMessageMetadata.getTriggeringMessageMessageBusNameFieldId()))
    {
        _fieldInterestBitmask[0] |= 128;
    }
    if(fieldIds.contains(TriggeringMessageMetadata.getTriggeringMessageMessageChannelNameFieldId()))
    {
        _fieldInterestBitmask[0] |= 256;
    }
    if(fieldIds.contains(TriggeringMessageMetadata.getTriggeringMessageMessageChannelIdFieldId()))
    {
        _fieldInterestBitmask[0] |= 512;
    }
    if(fieldIds.contains(TriggeringMessageMetadata.getTriggeringMessageMessageKeyFieldId()))
    {
        _fieldInterestBitmask[0] |= 1024;
    }
}

// The body is empty, so the calls from init() and the deserialize methods do nothing for this
// record.
private final void clearFieldReferences() {
}

// Clears every field in turn. Each clear marks the record dirty, so the next sync() rewrites the
// buffer. It does not check readOnly, so it also works on a read-only record.
public final void clearContent() {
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

// Copies each field's has-value state into _fieldBitmask, both setting and clearing bits, so stale
// bits from earlier calls are removed. If only the sequence number and key are set, the mask
// becomes 2 | 1024 = 1026. Call it before exporting the mask through JSON.
public final void syncFieldBitmask() {
    if (this.hasXRogType()) {
        _fieldBitmask[0] |= 1;
    } else {
        _fieldBitmask[0] &= ~1;
    }
    if (this.hasTriggeringMessageMessageSno()) {
        _fieldBitmask[0] |= 2;
    } else {
        _fieldBitmask[0] &= ~2;
    }
    if (this.hasTriggeringMessageMessageFlowId()) {
        _fieldBitmask[0] |= 4;
    } else {
        _fieldBitmask[0] &= ~4;
    }
    if (this.hasTriggeringMessageMessageSenderId()) {
        _fieldBitmask[0] |= 8;
    } else {
        _fieldBitmask[0] &= ~8;
    }
    if (this.hasTriggeringMessageMessageFactoryId()) {
        _fieldBitmask[0] |= 16;
    } else {
        _fieldBitmask[0] &= ~16;
    }
    if (this.hasTriggeringMessageMessageViewId()) {
        _fieldBitmask[0] |= 32;
    } else {
        _fieldBitmask[0] &= ~32;
    }
    if (this.hasTriggeringMessageMessageEncodingType()) {
        _fieldBitmask[0] |= 64;
    } else {
        _fieldBitmask[0] &= ~64;
    }
    if (this.hasTriggeringMessageMessageBusName()) {
        _fieldBitmask[0] |= 128;
    } else {
        _fieldBitmask[0] &= ~128;
    }
    if (this.hasTriggeringMessageMessageChannelName()) {
        _fieldBitmask[0] |= 256;
    } else {
        _fieldBitmask[0] &= ~256;
    }
    if (this.hasTriggeringMessageMessageChannelId()) {
        _fieldBitmask[0] |= 512;
    } else {
        _fieldBitmask[0] &= ~512;
    }
    if (this.hasTriggeringMessageMessageKey()) {
        _fieldBitmask[0] |= 1024;
    } else {
        _fieldBitmask[0] &= ~1024;
    }
}

// Inverse of syncFieldBitmask, but it only clears: any field whose bit is 0 is cleared, and fields
// whose bit is 1 are left as they are. A mask of 1026 clears everything except the sequence number
// and key.
public final void desyncFieldBitmask() {
    if ((_fieldBitmask[0] & 1) == 0) {
        this.clearXRogType();
    }
    if ((_fieldBitmask[0] & 2) == 0) {
        this.clearTriggeringMessageMessageSno();
    }
    if ((_fieldBitmask[0] & 4) == 0) {
        this.clearTriggeringMessageMessageFlowId();
    }
    if ((_fieldBitmask[0] & 8) == 0) {
        this.clearTriggeringMessageMessageSenderId();
    }
    if ((_fieldBitmask[0] & 16) == 0) {
        this.clearTriggeringMessageMessageFactoryId();
    }
    if ((_fieldBitmask[0] & 32) == 0) {
        this.clearTriggeringMessageMessageViewId();
    }
    if ((_fieldBitmask[0] & 64) == 0) {
        this.clearTriggeringMessageMessageEncodingType();
    }
    if ((_fieldBitmask[0] & 128) == 0) {
        this.clearTriggeringMessageMessageBusName();
    }
    if ((_fieldBitmask[0] & 256) == 0) {
        this.clearTriggeringMessageMessageChannelName();
    }
    if ((_fieldBitmask[0] & 512) == 0) {
        this.clearTriggeringMessageMessageChannelId();
    }
    if ((_fieldBitmask[0] & 1024) == 0) {
        this.clearTriggeringMessageMessageKey();
    }
}

// Returns the container's own buffer, not a copy. It holds pending setter changes only after
// sync() has run.
public final PktBuffer getBackingBuffer() {
    return _container.getBackingBuffer();
}

// Stores the hint bits for every instance. Like setFieldInterest, it throws once any instance
// exists, since sync() and desync() of live objects would change behaviour underneath them.
public final static void optimizeFor(int val) {
    if(_objectInstantiated) {
        throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
    }
    _optimizationHints = val;
}

// Per-instance flag checked by every setter, lend and setFrom method; the clear methods do not
// check it. init() resets it to false when the instance is reused.
private boolean readOnly;
public final void setAsReadOnly() {
    this.readOnly = true;
}

public final boolean getIsReadOnly() {
    return this.readOnly;
}

// Wire id 1, schema position 0, bit 1 in both bitmasks.
public final static int getXRogTypeFieldId() {
    return 1;
}

@JsonProperty("xRogType")
public final void setXRogType(short val) {
    if(readOnly) {
        throw new IllegalStateException("node is read only");
    }
    _fldXRogType.setValue(val);
    _isDirty = true;
}

@JsonProperty("xRogType")
@JsonInclude(value=JsonInclude.Include.ALWAYS)
public final short getXRogType() {
    return _fldXRogType.getValue();
}

@JsonIgnore
public final void setXRogTypeFrom(XbufVariableShortField val) {
    if(readOnly) {
        throw new IllegalStateException("node is read only");
    }
    if(val == null) {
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

// Marks the record dirty even if the field was already empty.
public final void clearXRogType() {
    _fldXRogType.clearValue();
    _isDirty = true;
}

// Wire id 23, schema position 1, bit 2. The numeric ids 23 to 28 come right after xRogType in the
// schema, before the string ids 19 to 22.
public final static int getTriggeringMessageMessageSnoFieldId() {
    return 23;
}

@Override
@JsonProperty("triggeringMessageMessageSno")
public final void setTriggeringMessageMessageSno(long val) {
    if(readOnly) {
        throw new IllegalStateException("node is read only");
    }
    _fldTriggeringMessageMessageSno.setValue(val);
    _isDirty = true;
}

@Override
@JsonProperty("triggeringMessageMessageSno")
@JsonInclude(value=JsonInclude.Include.ALWAYS)
public final long getTriggeringMessageMessageSno() {
    return _fldTriggeringMessageMessageSno.getValue();
}

@JsonIgnore
public final void setTriggeringMessageMessageSnoFrom(XbufVariableLongField val) {
    if(readOnly) {
        throw new IllegalStateException("node is read only");
    }
    if(val == null) {
        throw new IllegalArgumentException("val cannot be null");
    }
    _fldTriggeringMessageMessageSno.setValueFrom(val);
    _isDirty = true;
}

@JsonIgnore
public final XbufVariableLongField getTriggeringMessageMessageSnoField() {
    return _fldTriggeringMessageMessageSno;
}

@Override
public final boolean hasTriggeringMessageMessageSno() {
    return _fldTriggeringMessageMessageSno.hasValue();
}

@Override
public final void clearTriggeringMessageMessageSno() {
    _fldTriggeringMessageMessageSno.clearValue();
    _isDirty = true;
}

// Wire id 24, schema position 2, bit 4.
public final static int getTriggeringMessageMessageFlowIdFieldId() {
    return 24;
}

@Override
@JsonProperty("triggeringMessageMessageFlowId")
public final void setTriggeringMessageMessageFlowId(int val) {
    if(readOnly) {
        throw new IllegalStateException("node is read only");
    }
    _fldTriggeringMessageMessageFlowId.setValue(val);
    _isDirty = true;
}

@Override
@JsonProperty("triggeringMessageMessageFlowId")
@JsonInclude(value=JsonInclude.Include.ALWAYS)
public final int getTriggeringMessageMessageFlowId() {
    return _fldTriggeringMessageMessageFlowId.getValue();
}

@JsonIgnore
public final void setTriggeringMessageMessageFlowIdFrom(XbufVariableIntField val) {
    if(readOnly) {
        throw new IllegalStateException("node is read only");
    }
    if(val == null) {
        throw new IllegalArgumentException("val cannot be null");
    }
    _fldTriggeringMessageMessageFlowId.setValueFrom(val);
    _isDirty = true;
}

@JsonIgnore
public final XbufVariableIntField getTriggeringMessageMessageFlowIdField() {
    // Live field object. Writes through it skip the readOnly and dirty bookkeeping.
    return _fldTriggeringMessageMessageFlowId;
}

@Override
public final boolean hasTriggeringMessageMessageFlowId() {
    return _fldTriggeringMessageMessageFlowId.hasValue();
}

@Override
public final void clearTriggeringMessageMessageFlowId() {
    _fldTriggeringMessageMessageFlowId.clearValue();
    _isDirty = true;
}

// Wire id 25, schema position 3, bit 8.
public final static int getTriggeringMessageMessageSenderIdFieldId() {
    return 25;
}

@Override
@JsonProperty("triggeringMessageMessageSenderId")
public final void setTriggeringMessageMessageSenderId(int val) {
    if(readOnly) {
        throw new IllegalStateException("node is read only");
    }
    _fldTriggeringMessageMessageSenderId.setValue(val);
    _isDirty = true;
}

@Override
@JsonProperty("triggeringMessageMessageSenderId")
@JsonInclude(value=JsonInclude.Include.ALWAYS)
public final int getTriggeringMessageMessageSenderId() {
    return _fldTriggeringMessageMessageSenderId.getValue();
}

@JsonIgnore
public final void setTriggeringMessageMessageSenderIdFrom(XbufVariableIntField val) {
    if(readOnly) {
        throw new IllegalStateException("node is read only");
    }
    if(val == null) {
        throw new IllegalArgumentException("val cannot be null");
    }
    _fldTriggeringMessageMessageSenderId.setValueFrom(val);
    _isDirty = true;
}

@JsonIgnore
public final XbufVariableIntField getTriggeringMessageMessageSenderIdField() {
    return _fldTriggeringMessageMessageSenderId;
}

@Override
public final boolean hasTriggeringMessageMessageSenderId() {
    return _fldTriggeringMessageMessageSenderId.hasValue();
}

@Override
public final void clearTriggeringMessageMessageSenderId() {
    _fldTriggeringMessageMessageSenderId.clearValue();
    _isDirty = true;
}

// Wire id 26, schema position 4, bit 16.
public final static int getTriggeringMessageMessageFactoryIdFieldId() {
    return 26;
}

@Override
@JsonProperty("triggeringMessageMessageFactoryId")
public final void setTriggeringMessageMessageFactoryId(short val) {
    if(readOnly) {
        throw new IllegalStateException("node is read only");
    }
    _fldTriggeringMessageMessageFactoryId.setValue(val);
    _isDirty = true;
}

@Override
@JsonProperty("triggeringMessageMessageFactoryId")
@JsonInclude(value=JsonInclude.Include.ALWAYS)
public final short getTriggeringMessageMessageFactoryId() {
    return _fldTriggeringMessageMessageFactoryId.getValue();
}

@JsonIgnore
public final void setTriggeringMessageMessageFactoryIdFrom(XbufVariableShortField val) {
    if(readOnly) {
        throw new IllegalStateException("node is read only");
    }
    if(val == null) {
        throw new IllegalArgumentException("val cannot be null");
    }
    _fldTriggeringMessageMessageFactoryId.setValueFrom(val);
    _isDirty = true;
}

@JsonIgnore
public final XbufVariableShortField getTriggeringMessageMessageFactoryIdField() {
    return _fldTriggeringMessageMessageFactoryId;
}

@Override
public final boolean hasTriggeringMessageMessageFactoryId() {
    return _fldTriggeringMessageMessageFactoryId.hasValue();
}

@Override
public final void clearTriggeringMessageMessageFactoryId() {
    _fldTriggeringMessageMessageFactoryId.clearValue();
    _isDirty = true;
}

// Wire id 27, schema position 5, bit 32.
public final static int getTriggeringMessageMessageViewIdFieldId() {
    return 27;
}

@Override
@JsonProperty("triggeringMessageMessageViewId")
public final void setTriggeringMessageMessageViewId(short val) {
    if(readOnly) {
        throw new IllegalStateException("node is read only");
    }
    _fldTriggeringMessageMessageViewId.setValue(val);
    _isDirty = true;
}

@Override
@JsonProperty("triggeringMessageMessageViewId")
@JsonInclude(value=JsonInclude.Include.ALWAYS)
public final short getTriggeringMessageMessageViewId() {
    return _fldTriggeringMessageMessageViewId.getValue();
}

@JsonIgnore
public final void setTriggeringMessageMessageViewIdFrom(XbufVariableShortField val) {
    if(readOnly) {
        throw new IllegalStateException("node is read only");
    }
    if(val == null) {
        throw new IllegalArgumentException("val cannot be null");
    }
    _fldTriggeringMessageMessageViewId.setValueFrom(val);
    _isDirty = true;
}

@JsonIgnore
public final XbufVariableShortField getTriggeringMessageMessageViewIdField() {
    return _fldTriggeringMessageMessageViewId;
}

@Override
public final boolean hasTriggeringMessageMessageViewId() {
    return _fldTriggeringMessageMessageViewId.hasValue();
}

@Override
public final void clearTriggeringMessageMessageViewId() {
    _fldTriggeringMessageMessageViewId.clearValue();
    _isDirty = true;
}

// Wire id 28, schema position 6, bit 64. It is the last numeric field in both the schema and
// desync() order.
public final static int getTriggeringMessageMessageEncodingTypeFieldId() {
    return 28;
}

@Override
@JsonProperty("triggeringMessageMessageEncodingType")
public final void setTriggeringMessageMessageEncodingType(byte val) {
    if(readOnly) {
        throw new IllegalStateException("node is read only");
    }
    _fldTriggeringMessageMessageEncodingType.setValue(val);
    _isDirty = true;
}

@Override
@JsonProperty("triggeringMessageMessageEncodingType")
@JsonInclude(value=JsonInclude.Include.ALWAYS)
public final byte getTriggeringMessageMessageEncodingType() {
    return _fldTriggeringMessageMessageEncodingType.getValue();
}

@JsonIgnore
public final void setTriggeringMessageMessageEncodingTypeFrom(XbufVariableByteField val) {
    if(readOnly) {
        throw new IllegalStateException("node is read only");
    }
    if(val == null) {
        throw new IllegalArgumentException("val cannot be null");
    }
    _fldTriggeringMessageMessageEncodingType.setValueFrom(val);
    _isDirty = true;
}

@JsonIgnore
public final XbufVariableByteField getTriggeringMessageMessageEncodingTypeField() {
    return _fldTriggeringMessageMessageEncodingType;
}

@Override
public final boolean hasTriggeringMessageMessageEncodingType() {
    return _fldTriggeringMessageMessageEncodingType.hasValue();
}

@Override
public final void clearTriggeringMessageMessageEncodingType() {
    _fldTriggeringMessageMessageEncodingType.clearValue();
    _isDirty = true;
}

// Wire id 19, schema position 7, bit 128. The lowest wire id in the class still comes after every
// numeric field in schema and parse order.
public final static int getTriggeringMessageMessageBusNameFieldId() {
    return 19;
}

@Override
@JsonProperty("triggeringMessageMessageBusName")
public final void setTriggeringMessageMessageBusName(String val) {
    if(readOnly) {
        throw new IllegalStateException("node is read only");
    }
    if(val != null) {
        _fldTriggeringMessageMessageBusName.setValue(val);
    } else {
        _fldTriggeringMessageMessageBusName.clearValue();
    }
    _isDirty = true;
}

@Override
@JsonProperty("triggeringMessageMessageBusName")
@JsonInclude(value=JsonInclude.Include.NON_NULL)
public final String getTriggeringMessageMessageBusName() {
    return _fldTriggeringMessageMessageBusName.getValue();
}

@Override
@JsonIgnore
public final void lendTriggeringMessageMessageBusName(XString val) {
    if(readOnly) {
        throw new IllegalStateException("node is read only");
    }
    if(val.isInitialized() && !val.isNull())
    {
        if(!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }
        _fldTriggeringMessageMessageBusName.setValue(val);
        _isDirty = true;
    }
    else {
        // Goes through the public setter, so the read-only check runs again and the dirty flag is
        // set on this path too.
        setTriggeringMessageMessageBusName((String)null);
    }
}

@Override
@JsonIgnore
public final void setTriggeringMessageMessageBusNameFrom(long val) {
    if(readOnly) {
        throw new IllegalStateException("node is read only");
    }
    _fldTriggeringMessageMessageBusName.setValueFrom(val);
    _isDirty = true;
}

@Override
@JsonIgnore
public final <T extends XString> T getTriggeringMessageMessageBusNameTo(XString.Factory<T> factory) {
    XString val = getTriggeringMessageMessageBusNameUnsafe();
    if(val != null) {
        return factory.create(val, false);
    } else {
        return null;
    }
}

@Override
@JsonIgnore
public final void setTriggeringMessageMessageBusNameFrom(XString val) {
    if(readOnly) {
        throw new IllegalStateException("node is read only");
    }
    if(val != null && !val.isNull())
    {
        _fldTriggeringMessageMessageBusName.setValueFrom(val);
    } else {
        _fldTriggeringMessageMessageBusName.clearValue();
    }
    _isDirty = true;
}

@Override
@JsonIgnore
public final void getTriggeringMessageMessageBusNameTo(XString val) {
    _fldTriggeringMessageMessageBusName.getValueTo(val);
}

@Override
@JsonIgnore
public final XString getTriggeringMessageMessageBusNameUnsafe() {
    return _fldTriggeringMessageMessageBusName.getRawValue();
}

@JsonIgnore
public final void setTriggeringMessageMessageBusNameFrom(XbufStringField val) {
    if(readOnly) {
        throw new IllegalStateException("node is read only");
    }
    if(val == null) {
        throw new IllegalArgumentException("val cannot be null");
    }
    _fldTriggeringMessageMessageBusName.setValueFrom(val);
    _isDirty = true;
}

@JsonIgnore
public final XbufStringField getTriggeringMessageMessageBusNameField() {
    return _fldTriggeringMessageMessageBusName;
}

@Override
public final boolean hasTriggeringMessageMessageBusName() {
    return _fldTriggeringMessageMessageBusName.hasValue();
}

@Override
public final void clearTriggeringMessageMessageBusName() {
    _fldTriggeringMessageMessageBusName.clearValue();
    _isDirty = true;
}

// Wire id 20, schema position 8, bit 256.
public final static int getTriggeringMessageMessageChannelNameFieldId() {
    return 20;
}

@Override
@JsonProperty("triggeringMessageMessageChannelName")
public final void setTriggeringMessageMessageChannelName(String val) {
    if(readOnly) {
        throw new IllegalStateException("node is read only");
    }
    if(val != null) {
        _fldTriggeringMessageMessageChannelName.setValue(val);
    } else {
        _fldTriggeringMessageMessageChannelName.clearValue();
    }
    _isDirty = true;
}

@Override
@JsonProperty("triggeringMessageMessageChannelName")
@JsonInclude(value=JsonInclude.Include.NON_NULL)
public final String getTriggeringMessageMessageChannelName() {
    return _fldTriggeringMessageMessageChannelName.getValue();
}

@Override
@JsonIgnore
public final void lendTriggeringMessageMessageChannelName(XString val) {
    if(readOnly) {
        throw new IllegalStateException("node is read only");
    }
    if(val.isInitialized() && !val.isNull())
    {
        if(!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }
        _fldTriggeringMessageMessageChannelName.setValue(val);
        _isDirty = true;
    }
    else {
        setTriggeringMessageMessageChannelName((String)null);
    }
}

@Override
@JsonIgnore
public final void setTriggeringMessageMessageChannelNameFrom(long val) {
    if(readOnly) {
        throw new IllegalStateException("node is read only");
    }
    _fldTriggeringMessageMessageChannelName.setValueFrom(val);
    _isDirty = true;
}

@Override
@JsonIgnore
public final <T extends XString> T getTriggeringMessageMessageChannelNameTo(XString.Factory<T> factory) {
    // Returns null when the field holds no raw value, so callers must null-check before using the
    // result.
    XString val = getTriggeringMessageMessageChannelNameUnsafe();
    if(val != null) {
        return factory.create(val, false);
    } else {
        return null;
    }
}

@Override
@JsonIgnore
public final void setTriggeringMessageMessageChannelNameFrom(XString val) {
    if(readOnly) {
        throw new IllegalStateException("node is read only");
    }
    if(val != null && !val.isNull())
    {
        _fldTriggeringMessageMessageChannelName.setValueFrom(val);
    } else {
        _fldTriggeringMessageMessageChannelName.clearValue();
    }
    _isDirty = true;
}

@Override
@JsonIgnore
public final void getTriggeringMessageMessageChannelNameTo(XString val) {
    _fldTriggeringMessageMessageChannelName.getValueTo(val);
}

@Override
@JsonIgnore
public final XString getTriggeringMessageMessageChannelNameUnsafe() {
    return _fldTriggeringMessageMessageChannelName.getRawValue();
}

@JsonIgnore
public final void setTriggeringMessageMessageChannelNameFrom(XbufStringField val) {
    if(readOnly) {
        throw new IllegalStateException("node is read only");
    }
    if(val == null) {
        throw new IllegalArgumentException("val cannot be null");
    }
    _fldTriggeringMessageMessageChannelName.setValueFrom(val);
    _isDirty = true;
}

@JsonIgnore
public final XbufStringField getTriggeringMessageMessageChannelNameField() {
    return _fldTriggeringMessageMessageChannelName;
}

@Override
public final boolean hasTriggeringMessageMessageChannelName() {
    return _fldTriggeringMessageMessageChannelName.hasValue();
}

@Override
public final void clearTriggeringMessageMessageChannelName() {
    _fldTriggeringMessageMessageChannelName.clearValue();
    _isDirty = true;
}

// Wire id 21, schema position 9, bit 512.
public final static int getTriggeringMessageMessageChannelIdFieldId() {
    return 21;
}

@Override
@JsonProperty("triggeringMessageMessageChannelId")
public final void setTriggeringMessageMessageChannelId(String val) {
    if(readOnly) {
        throw new IllegalStateException("node is read only");
    }
    if(val != null) {
        _fldTriggeringMessageMessageChannelId.setValue(val);
    } else {
        _fldTriggeringMessageMessageChannelId.clearValue();
    }
    _isDirty = true;
}

@Override
@JsonProperty("triggeringMessageMessageChannelId")
@JsonInclude(value=JsonInclude.Include.NON_NULL)
public final String getTriggeringMessageMessageChannelId() {
    return _fldTriggeringMessageMessageChannelId.getValue();
}

@Override
@JsonIgnore
public final void lendTriggeringMessageMessageChannelId(XString val) {
    if(readOnly) {
        throw new IllegalStateException("node is read only");
    }
    if(val.isInitialized() && !val.isNull())
    {
        if(!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }
        _fldTriggeringMessageMessageChannelId.setValue(val);
        _isDirty = true;
    }
    else {
        setTriggeringMessageMessageChannelId((String)null);
    }
}

@Override
@JsonIgnore
public final void setTriggeringMessageMessageChannelIdFrom(long val) {
    if(readOnly) {
        throw new IllegalStateException("node is read only");
    }
    _fldTriggeringMessageMessageChannelId.setValueFrom(val);
    _isDirty = true;
}

@Override
@JsonIgnore
public final <T extends XString> T getTriggeringMessageMessageChannelIdTo(XString.Factory<T> factory) {
    XString val = getTriggeringMessageMessageChannelIdUnsafe();
    if(val != null) {
        return factory.create(val, false);
    } else {
        return null;
    }
}

@Override
@JsonIgnore
public final void setTriggeringMessageMessageChannelIdFrom(XString val) {
    if(readOnly) {
        throw new IllegalStateException("node is read only");
    }
    if(val != null && !val.isNull())
    {
        _fldTriggeringMessageMessageChannelId.setValueFrom(val);
    } else {
        _fldTriggeringMessageMessageChannelId.clearValue();
    }
    _isDirty = true;
}

@Override
@JsonIgnore
public final void getTriggeringMessageMessageChannelIdTo(XString val) {
    _fldTriggeringMessageMessageChannelId.getValueTo(val);
}

@Override
@JsonIgnore
public final XString getTriggeringMessageMessageChannelIdUnsafe() {
    return _fldTriggeringMessageMessageChannelId.getRawValue();
}

@JsonIgnore
public final void setTriggeringMessageMessageChannelIdFrom(XbufStringField val) {
    if(readOnly) {
        throw new IllegalStateException("node is read only");
    }
    if(val == null) {
        throw new IllegalArgumentException("val cannot be null");
    }
    _fldTriggeringMessageMessageChannelId.setValueFrom(val);
    _isDirty = true;
}

@JsonIgnore
public final XbufStringField getTriggeringMessageMessageChannelIdField() {
    return _fldTriggeringMessageMessageChannelId;
}

@Override
public final boolean hasTriggeringMessageMessageChannelId() {
    return _fldTriggeringMessageMessageChannelId.hasValue();
}

@Override
public final void clearTriggeringMessageMessageChannelId() {
    _fldTriggeringMessageMessageChannelId.clearValue();
    _isDirty = true;
}

// Wire id 22, schema position 10, bit 1024. It is the last field parsed by desync() and written by
// sync().
public final static int getTriggeringMessageMessageKeyFieldId() {
    return 22;
}

@Override
@JsonProperty("triggeringMessageMessageKey")
public final void setTriggeringMessageMessageKey(String val) {
    if(readOnly) {
        throw new IllegalStateException("node is read only");
    }
    if(val != null) {
        _fldTriggeringMessageMessageKey.setValue(val);
    } else {
        _fldTriggeringMessageMessageKey.clearValue();
    }
    _isDirty = true;
}

@Override
@JsonProperty("triggeringMessageMessageKey")
@JsonInclude(value=JsonInclude.Include.NON_NULL)
public final String getTriggeringMessageMessageKey() {
    return _fldTriggeringMessageMessageKey.getValue();
}

@Override
@JsonIgnore
public final void lendTriggeringMessageMessageKey(XString val) {
    if(readOnly) {
        throw new IllegalStateException("node is read only");
    }
    if(val.isInitialized() && !val.isNull())
    {
        if(!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }
        _fldTriggeringMessageMessageKey.setValue(val);
        _isDirty = true;
    }
    else {
        setTriggeringMessageMessageKey((String)null);
    }
}

@Override
@JsonIgnore
public final void setTriggeringMessageMessageKeyFrom(long val) {
    if(readOnly) {
        throw new IllegalStateException("node is read only");
    }
    _fldTriggeringMessageMessageKey.setValueFrom(val);
    _isDirty = true;
}

@Override
@JsonIgnore
public final <T extends XString> T getTriggeringMessageMessageKeyTo(XString.Factory<T> factory) {
    XString val = getTriggeringMessageMessageKeyUnsafe();
    if(val != null) {
        return factory.create(val, false);
    } else {
        return null;
    }
}

@Override
@JsonIgnore
public final void setTriggeringMessageMessageKeyFrom(XString val) {
    if(readOnly) {
        throw new IllegalStateException("node is read only");
    }
    if(val != null && !val.isNull())
    {
        _fldTriggeringMessageMessageKey.setValueFrom(val);
    } else {
        _fldTriggeringMessageMessageKey.clearValue();
    }
    _isDirty = true;
}

@Override
@JsonIgnore
public final void getTriggeringMessageMessageKeyTo(XString val) {
    _fldTriggeringMessageMessageKey.getValueTo(val);
}

@Override
@JsonIgnore
public final XString getTriggeringMessageMessageKeyUnsafe() {
    return _fldTriggeringMessageMessageKey.getRawValue();
}

@JsonIgnore
public final void setTriggeringMessageMessageKeyFrom(XbufStringField val) {
    if(readOnly) {
        throw new IllegalStateException("node is read only");
    }
    if(val == null) {
        throw new IllegalArgumentException("val cannot be null");
    }
    _fldTriggeringMessageMessageKey.setValueFrom(val);
    _isDirty = true;
}

@JsonIgnore
public final XbufStringField getTriggeringMessageMessageKeyField() {
    return _fldTriggeringMessageMessageKey;
}

@Override
public final boolean hasTriggeringMessageMessageKey() {
    return _fldTriggeringMessageMessageKey.hasValue();
}

@Override
public final void clearTriggeringMessageMessageKey() {
    _fldTriggeringMessageMessageKey.clearValue();
    _isDirty = true;
}

// Reports changes not yet written by sync(). It is reset by sync(), init() and deserialization.
public final boolean isDirty() {
    return _isDirty;
}

// Array index is the schema position. It must stay in step with the position numbers in
// fieldMapById and fieldMapByName, with the bit values used in the bitmask methods, and with the
// index thresholds in sync(). Example: id 19 sits at index 7, which maps to bit 128 and to the 7
// >= _lateSyncBoundary test.
public final static XbufSchema createSchema() {
    XbufField[] fields = new XbufField[11];
    fields[0] = XbufVariableShortField.create((short)1, "XRogType");
    fields[1] = XbufVariableLongField.create((short)23, "TriggeringMessageMessageSno");
    fields[2] = XbufVariableIntField.create((short)24, "TriggeringMessageMessageFlowId");
    fields[3] = XbufVariableIntField.create((short)25, "TriggeringMessageMessageSenderId");
    fields[4] = XbufVariableShortField.create((short)26, "TriggeringMessageMessageFactoryId");
    fields[5] = XbufVariableShortField.create((short)27, "TriggeringMessageMessageViewId");
    fields[6] = XbufVariableByteField.create((short)28, "TriggeringMessageMessageEncodingType");
    fields[7] = XbufStringField.create((short)19, "TriggeringMessageMessageBusName");
    fields[8] = XbufStringField.create((short)20, "TriggeringMessageMessageChannelName");
    fields[9] = XbufStringField.create((short)21, "TriggeringMessageMessageChannelId");
    fields[10] = XbufStringField.create((short)22, "TriggeringMessageMessageKey");
    // The two static maps are filled in the static block below; that block comes earlier in the
    // class text than the pool block whose instances call this method.
    return XbufSchema.create(fields, fieldMapByName, fieldMapById);
}

// Used by Field.serialize when this record is embedded in another. It syncs first so the buffer
// holds current values, copies the whole container buffer to offset, and returns the number of
// bytes written.
private final int serializeToPacketBuffer(PktBuffer buffer, int offset) {
    this.sync();
    PktBuffer containerBuffer = _container.getBackingBuffer();
    int length = containerBuffer.getLength();
    buffer.putFrom(offset, containerBuffer, 0, length);
    return length;
}

// The array is exactly the container's length after sync, so for a non-empty record it holds
// nothing but this record's bytes.
public final byte[] serializeToByteArray() {
    this.sync();
    PktBuffer containerBuffer = _container.getBackingBuffer();
    byte[] array = new byte[containerBuffer.getLength()];
    containerBuffer.getTo(0, array, 0, array.length);
    return array;
}

// Allocates a heap ByteBuffer sized to the synced length and copies the whole container into it.
public final ByteBuffer serializeToByteBuffer() {
    this.sync();
    PktBuffer containerBuffer = _container.getBackingBuffer();
    ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
    containerBuffer.getTo(0, buffer, buffer.capacity());
    return buffer;
}

// useNative is passed to IOBuffer.create. The copy length is read again from the container, which
// matches the allocation because sync() has already run.
public final IOBuffer serializeToIOBuffer(boolean useNative) {
    this.sync();
    PktBuffer containerBuffer = _container.getBackingBuffer();
    IOBuffer ioBuffer = IOBuffer.create(containerBuffer.getLength(), useNative);
    containerBuffer.getTo(0, ioBuffer.getBuffer(), containerBuffer.getLength());
    return ioBuffer;
}

// Always true: the values live in a packet buffer, not only in Java fields.
public final boolean isBufferBacked() { return true; }

@JsonIgnore
public final int getSerializeToNativeLength() { this.sync(); return _container.getBackingBuffer().getLength(); }

// Copies length bytes through getToNative at the given address and offset. The caller must supply
// at least getSerializeToNativeLength() bytes there.
public final int serializeToNative(long address, int addressOffset) {
    this.sync();
    PktBuffer containerBuffer = _container.getBackingBuffer();
    int length = containerBuffer.getLength();
    containerBuffer.getToNative(0, address, addressOffset, length);
    return length;
}

// Resets the container before copying so that no values from the earlier contents survive. After
// the desync the record counts as clean, since the buffer now matches the fields.
private final TriggeringMessageMetadata deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
    this.clearFieldReferences();
    _container.reset();
    _container.getBackingBuffer().putFrom(0, buffer, offset, length);
    _container.desync(desyncPolicy);
    _isDirty = false;
    return this;
}

// Used by Field.deserialize, always with the Copy policy.
private final TriggeringMessageMetadata deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length) {
    return this.deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
}

// Copies the whole array to offset 0, desyncs it under the given policy and returns this for
// chaining. It does not touch the owner count or the read-only flag.
public final TriggeringMessageMetadata deserializeFromByteArray(byte[] array, XbufDesyncPolicy desyncPolicy) {
    this.clearFieldReferences();
    _container.reset();
    _container.getBackingBuffer().putFrom(0, array, 0, array.length);
    _container.desync(desyncPolicy);
    _isDirty = false;
    return this;
}

public final TriggeringMessageMetadata deserializeFromByteArray(byte[] array) {
    return this.deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
}

// Copies remaining() bytes from the buffer's current position.
public final TriggeringMessageMetadata deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy) {
    this.clearFieldReferences();
    _container.reset();
    _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
    _container.desync(desyncPolicy);
    _isDirty = false;
    return this;
}

public final TriggeringMessageMetadata deserializeFromByteBuffer(ByteBuffer buffer) {
    return this.deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
}

// Reads length bytes from native memory at the given address and offset, with the same reset,
// copy, desync and clean steps as the other paths.
public final TriggeringMessageMetadata deserializeFromNative(long address, int offset, int length, XbufDesyncPolicy desyncPolicy) {
    this.clearFieldReferences();
    _container.reset();
    _container.getBackingBuffer().putFromNative(0, address, offset, length);
    _container.desync(desyncPolicy);
    _isDirty = false;
    return this;
}

public final TriggeringMessageMetadata deserializeFromNative(long address, int offset, int length) {
    return this.deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
}

// With the sparse-content hint, the whole job goes to the container, and _isDirty is left
// unchanged on that path. Otherwise a clean record returns at once. syncPrepare() returns the
// write position for late fields, and each field at or above _lateSyncBoundary that has a value is
// written there, with pos moving by the bytes written. The finally block runs on every exit after
// syncPrepare, including the early return, so syncDone() always pairs with it and the dirty flag
// is cleared.
public final void sync() {
    if((_optimizationHints & 1) == 1) {
        _container.sync();
        return;
    }
    if(!_isDirty) {
        return;
    }
    PktBuffer buffer = _container.getBackingBuffer();
    int pos = _container.syncPrepare();
    try {
        
        if(_lateSyncBoundary == Integer.MAX_VALUE) {
            // no late-synced fields; nothing more to write
            return;
        }
        // Indexed by each field's schema position, the same index the field object carries.
        boolean[] hasValues = _container.getHasValues();
        // sync xRogType
        if(0 >= _lateSyncBoundary && hasValues[_fldXRogType.index])
        {
            pos += _fldXRogType.sync(buffer, pos);
        }
        // sync TriggeringMessageMessageSno
        if(1 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageSno.index])
        {
            pos += _fldTriggeringMessageMessageSno.sync(buffer, pos);
        }
        // sync TriggeringMessageMessageFlowId
        if(2 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageFlowId.index])
        {
            pos += _fldTriggeringMessageMessageFlowId.sync(buffer, pos);
        }
        // sync TriggeringMessageMessageSenderId
        if(3 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageSenderId.index])
        {
            pos += _fldTriggeringMessageMessageSenderId.sync(buffer, pos);
        }
        // sync TriggeringMessageMessageFactoryId
        if(4 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageFactoryId.index])
        {
            pos += _fldTriggeringMessageMessageFactoryId.sync(buffer, pos);
        }
        // sync TriggeringMessageMessageViewId
        if(5 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageViewId.index])
        {
            pos += _fldTriggeringMessageMessageViewId.sync(buffer, pos);
        }
        // sync TriggeringMessageMessageEncodingType
        if(6 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageEncodingType.index])
        {
            pos += _fldTriggeringMessageMessageEncodingType.sync(buffer, pos);
        }
        // sync TriggeringMessageMessageBusName
        if(7 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageBusName.index])
        {
            pos += _fldTriggeringMessageMessageBusName.sync(buffer, pos);
        }
        // sync TriggeringMessageMessageChannelName
        if(8 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageChannelName.index])
        {
            pos += _fldTriggeringMessageMessageChannelName.sync(buffer, pos);
        }
        // sync TriggeringMessageMessageChannelId
        if(9 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageChannelId.index])
        {
            pos += _fldTriggeringMessageMessageChannelId.sync(buffer, pos);
        }
        // sync TriggeringMessageMessageKey
        if(10 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageKey.index])
        {
            pos += _fldTriggeringMessageMessageKey.sync(buffer, pos);
        }
    } finally {
        _container.syncDone();
        _isDirty = false;
    }
}

// Per-instance scratch object passed to fieldId and skip. Sharing it means concurrent desync calls
// on one instance would interfere.
private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();
// Parses fields starting at pos, in the fixed order 1, 23 to 28, then 19 to 22, checking each id
// at most once. An id that is out of order or not in the schema ends the parse, and the method
// returns the bytes consumed so far. Example: ids 1 then 19 parse both, because the numeric checks
// fall through. Ids 19 then 23 stop after 19, since 23 is never tested again. Either sparse hint
// returns 0 at once.
public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
    if((_optimizationHints & 1) == 1) {
        // sparse content: nothing to desync here
        return 0;
    }
    if((_optimizationHints & 2) == 2) {
        // sparse interest: nothing to desync here
        return 0;
    }
    int limit = buffer.getLength();
    int len = 0;
    // A pos at or past the buffer's length means no fields remain, so 0 is returned without
    // reading an id.
    if(pos + len >= limit) {
        return len;
    }
    short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    if(id == 1) { // xRogType
        // When an interest mask exists and this field's bit is 0, its bytes are skipped but still
        // counted in len, so later fields are read at the right place. With no mask at all, every
        // field is decoded. frameOnly is passed on to the field's own desync.
        len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly);
        if(pos + len >= limit) {
            return len;
        }
        id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }
    if(id == 23) { // TriggeringMessageMessageSno
        len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldTriggeringMessageMessageSno.desync(buffer, pos + len, frameOnly);
        if(pos + len >= limit) {
            return len;
        }
        id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }
    if(id == 24) { // TriggeringMessageMessageFlowId
        len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldTriggeringMessageMessageFlowId.desync(buffer, pos + len, frameOnly);
        if(pos + len >= limit) {
            return len;
        }
        id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }
    if(id == 25) { // TriggeringMessageMessageSenderId
        len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldTriggeringMessageMessageSenderId.desync(buffer, pos + len, frameOnly);
        if(pos + len >= limit) {
            return len;
        }
        id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }
    if(id == 26) { // TriggeringMessageMessageFactoryId
        len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldTriggeringMessageMessageFactoryId.desync(buffer, pos + len, frameOnly);
        if(pos + len >= limit) {
            return len;
        }
        id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }
    if(id == 27) { // TriggeringMessageMessageViewId
        len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 32) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldTriggeringMessageMessageViewId.desync(buffer, pos + len, frameOnly);
        if(pos + len >= limit) {
            return len;
        }
        id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }
    if(id == 28) { // TriggeringMessageMessageEncodingType
        len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 64) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldTriggeringMessageMessageEncodingType.desync(buffer, pos + len, frameOnly);
        if(pos + len >= limit) {
            return len;
        }
        id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }
    if(id == 19) { // TriggeringMessageMessageBusName
        len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 128) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldTriggeringMessageMessageBusName.desync(buffer, pos + len, frameOnly);
        if(pos + len >= limit) {
            return len;
        }
        id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }
    if(id == 20) { // TriggeringMessageMessageChannelName
        len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 256) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldTriggeringMessageMessageChannelName.desync(buffer, pos + len, frameOnly);
        if(pos + len >= limit) {
            return len;
        }
        id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }
    if(id == 21) { // TriggeringMessageMessageChannelId
        len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 512) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldTriggeringMessageMessageChannelId.desync(buffer, pos + len, frameOnly);
        if(pos + len >= limit) {
            return len;
        }
        id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }
    if(id == 22) { // TriggeringMessageMessageKey
        len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1024) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldTriggeringMessageMessageKey.desync(buffer, pos + len, frameOnly);
        if(pos + len >= limit) {
            return len;
        }
        // The next id is read but, with no later check, only the length consumed so far is
        // returned.
        id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }
    return len;
}

// Prepares a pooled instance for reuse: it clears the container and bitmask, turns off read-only
// and marks the record clean. It leaves the owner count and pool reference alone; those are
// handled by undispose, acquire and dispose.
@Override
public final TriggeringMessageMetadata init() {
    this.clearFieldReferences();
    _container.reset();
    Arrays.fill(_fieldBitmask, 0);
    this.readOnly = false;
    _isDirty = false;
    return this;
}

@Override
public final TriggeringMessageMetadata setPool(UtlPool<TriggeringMessageMetadata> pool) {
    // Records the owning pool. While _pool is null, acquire, dispose and undispose skip their
    // state checks, and dispose never returns the instance anywhere.
    _pool = pool;
    return this;
}

public final UtlPool<TriggeringMessageMetadata> getPool() {
    return _pool;
}

public final boolean isReferenceCounted() {
    return true;
}

private final UtlReferenceTracker _refTracker;
private final AtomicInteger _ownershipCount;
private UtlPool<TriggeringMessageMetadata> _pool;
// Adds an owner. A result of 1 or less on a pooled instance means the count was 0 (already
// disposed), so it throws. The tracker is told before that check. Example: a count of 1 becomes 2
// and is accepted.
public final TriggeringMessageMetadata acquire() {
    int val = _ownershipCount.incrementAndGet();
    if(UtlReferenceTracker.TYPE_TRACKING_ENABLED) {
        if(_refTracker != null) {
            _refTracker.onAcquire(val);
        }
    }
    if(val <= 1 && _pool != null) {
        throw new IllegalStateException("attempt to acquire an already disposed entity");
    }
    return this;
}

public final int getOwnerCount() {
    return _ownershipCount.get();
}

// Removes an owner. At exactly 0 a pooled instance goes back to its pool. Below 0 it throws,
// because there was one more dispose than owners. Example: a count of 2 becomes 1, and the
// instance stays out of the pool.
public final void dispose() {
    int val = _ownershipCount.decrementAndGet();
    if(UtlReferenceTracker.TYPE_TRACKING_ENABLED) {
        if(_refTracker != null) {
            _refTracker.onDispose(val);
        }
    }
    if(val < 0 && _pool != null) {
        throw new IllegalStateException("attempt to dispose an already disposed entity");
    }
    else if(val == 0 && _pool != null) {
        _pool.put(this);
    }
}

// Called only from create(). It sets the count to 1 and, for a pooled instance, throws if the
// previous count was not 0, which means the pool handed out an object someone still owned.
private final TriggeringMessageMetadata undispose() {
    int val = _ownershipCount.getAndSet(1);
    if(UtlReferenceTracker.TYPE_TRACKING_ENABLED) {
        if(_refTracker != null) {
            _refTracker.onInit(1);
        }
    }
    if(val != 0 && _pool != null) {
        throw new IllegalStateException("attempt to undispose an entity that's not disposed");
    }
    return this;
}

// Builds a new pooled instance (owner count 1, which the caller must dispose) and copies only the
// fields that have values, through the public setters. So the clone is dirty and writable even
// when the source is read-only, and string values pass through as Java Strings.
@Override
public final Object clone() {
    TriggeringMessageMetadata clonee = TriggeringMessageMetadata.create();
    if(this.hasXRogType()) {
        clonee.setXRogType(this.getXRogType());
    }
    if(this.hasTriggeringMessageMessageSno()) {
        clonee.setTriggeringMessageMessageSno(this.getTriggeringMessageMessageSno());
    }
    if(this.hasTriggeringMessageMessageFlowId()) {
        clonee.setTriggeringMessageMessageFlowId(this.getTriggeringMessageMessageFlowId());
    }
    if(this.hasTriggeringMessageMessageSenderId()) {
        clonee.setTriggeringMessageMessageSenderId(this.getTriggeringMessageMessageSenderId());
    }
    if(this.hasTriggeringMessageMessageFactoryId()) {
        clonee.setTriggeringMessageMessageFactoryId(this.getTriggeringMessageMessageFactoryId());
    }
    if(this.hasTriggeringMessageMessageViewId()) {
        clonee.setTriggeringMessageMessageViewId(this.getTriggeringMessageMessageViewId());
    }
    if(this.hasTriggeringMessageMessageEncodingType()) {
        clonee.setTriggeringMessageMessageEncodingType(this.getTriggeringMessageMessageEncodingType());
    }
    if(this.hasTriggeringMessageMessageBusName()) {
        clonee.setTriggeringMessageMessageBusName(this.getTriggeringMessageMessageBusName());
    }
    if(this.hasTriggeringMessageMessageChannelName()) {
        clonee.setTriggeringMessageMessageChannelName(this.getTriggeringMessageMessageChannelName());
    }
    if(this.hasTriggeringMessageMessageChannelId()) {
        clonee.setTriggeringMessageMessageChannelId(this.getTriggeringMessageMessageChannelId());
    }
    if(this.hasTriggeringMessageMessageKey()) {
        clonee.setTriggeringMessageMessageKey(this.getTriggeringMessageMessageKey());
    }
    return clonee;
}

// Always true, and getValidationErrors below adds nothing to the results list.
@Override
public final boolean isValid() {
    return true;
}

@Override
public final void getValidationErrors(List<XString> results, String errorPrefix) {
}

// Prints every field whether set or not. An unset string field appears as "null", because
// StringBuilder.append writes that for a null String.
@Override
public final String toString() {
    DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    StringBuilder builder = new StringBuilder();
    builder.append("{");
    builder.append("XRogType=").append(this.getXRogType());
    builder.append(",");
    builder.append("TriggeringMessageMessageSno=").append(this.getTriggeringMessageMessageSno());
    builder.append(",");
    builder.append("TriggeringMessageMessageFlowId=").append(this.getTriggeringMessageMessageFlowId());
    builder.append(",");
    builder.append("TriggeringMessageMessageSenderId=").append(this.getTriggeringMessageMessageSenderId());
    builder.append(",");
    builder.append("TriggeringMessageMessageFactoryId=").append(this.getTriggeringMessageMessageFactoryId());
    builder.append(",");
    builder.append("TriggeringMessageMessageViewId=").append(this.getTriggeringMessageMessageViewId());
    builder.append(",");
    builder.append("TriggeringMessageMessageEncodingType=").append(this.getTriggeringMessageMessageEncodingType());
    builder.append(",");
    builder.append("TriggeringMessageMessageBusName=").append(this.getTriggeringMessageMessageBusName());
    builder.append(",");
    builder.append("TriggeringMessageMessageChannelName=").append(this.getTriggeringMessageMessageChannelName());
    builder.append(",");
    builder.append("TriggeringMessageMessageChannelId=").append(this.getTriggeringMessageMessageChannelId());
    builder.append(",");
    builder.append("TriggeringMessageMessageKey=").append(this.getTriggeringMessageMessageKey());
    builder.append("}");
    return builder.toString();
}

// Both maps point to a schema position: by name for string lookups and by wire id for numeric
// ones. Every entry must match the index order in createSchema().
private final static Map<String, Integer> fieldMapByName;
private final static OpenIntObjectHashMap fieldMapById;
static {
    // The colt map is created with initial capacity 11, minimum load factor 0 and maximum load
    // factor 0.5, and the HashMap with capacity 11, one slot for each field.
    fieldMapById = new OpenIntObjectHashMap(11, 0, 0.5);
    fieldMapByName = new HashMap<String, Integer>(11);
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

// Lets another Xbuf record hold a list of these records as a COMPOUND_LIST. Each element is
// handled by a Field built with the same id and name.
public final static class ListField extends XbufListField<TriggeringMessageMetadata> {

    private ListField(short id, String name) {
        super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
    }

    public static ListField create(short id, String name) {
        return new ListField(id, name);
    }

    @Override
    protected final TriggeringMessageMetadata[] createTypeArray(int size) {
        return new TriggeringMessageMetadata[size];
    }
}

// Lets another Xbuf record embed one of these as a COMPOUND field. Serialization and parsing of
// the element go through the private packet-buffer methods above.
public final static class Field extends XbufVariableLengthField<TriggeringMessageMetadata> {

    private Field(short id, String name) {
        super(XbufField.Type.COMPOUND, id, name);
    }

    public static Field create(short id, String name) {
        return new Field(id, name);
    }

    @Override
    protected final int serializedLength(TriggeringMessageMetadata val) {
        // A null element has length 0 and, in serialize below, writes no bytes.
        return (val != null) ? val._container.getSerializedLength() : 0;
    }

    @Override
    protected final int serialize(PktBuffer buffer, int offset, TriggeringMessageMetadata val) {
        // serializeToPacketBuffer syncs the element first, so pending setter changes reach the
        // outer buffer.
        return (val != null) ? val.serializeToPacketBuffer(buffer, offset) : 0;
    }

    @Override
    protected final TriggeringMessageMetadata deserialize(PktBuffer buffer, int offset, int length) {
        // Each parsed element is a new pooled instance with one owner count, held by the embedding
        // field until it is released.
        TriggeringMessageMetadata val = TriggeringMessageMetadata.create();
        val.deserializeFromPacketBuffer(buffer, offset, length);
        return val;
    }

    @Override
    protected final String toString(TriggeringMessageMetadata val) {
        return val.toString();
    }
}

    static {
            // Sets up the threaded pool under the given name and kind. The Factory is assigned to
            // _factory inside the same call, so both statics are set when this block ends.
            _entityPool = UtlPool.create(
               "xbuf.entity"
            , "TriggeringMessageMetadataXbufEntity.-3.1000"
            , (_factory = new Factory())
            , UtlPool.Params.create().setThreaded(true));
    }

    // Builds plain instances for the pool. The template argument is ignored, and create() passes
    // null.
    private final static class Factory implements UtlPool.Factory<TriggeringMessageMetadata> {

        @Override
        public final TriggeringMessageMetadata createItem(Object template) {
            return new TriggeringMessageMetadata();
        }

        @Override
        public final TriggeringMessageMetadata[] createItemArray(int size) {
            return new TriggeringMessageMetadata[size];
        }
    }

    // The order matters. Field objects are fetched from the schema first. _objectInstantiated is
    // set so later tuning calls are rejected. The container is then built over a new PktBuffer,
    // with this object as desyncer and the schema narrowed by the current interest mask. The sync
    // boundary is read last, once the container exists.
    public TriggeringMessageMetadata() {
        this._fldXRogType = (XbufVariableShortField)_schema.field((short)1);
        this._fldTriggeringMessageMessageSno = (XbufVariableLongField)_schema.field((short)23);
        this._fldTriggeringMessageMessageFlowId = (XbufVariableIntField)_schema.field((short)24);
        this._fldTriggeringMessageMessageSenderId = (XbufVariableIntField)_schema.field((short)25);
        this._fldTriggeringMessageMessageFactoryId = (XbufVariableShortField)_schema.field((short)26);
        this._fldTriggeringMessageMessageViewId = (XbufVariableShortField)_schema.field((short)27);
        this._fldTriggeringMessageMessageEncodingType = (XbufVariableByteField)_schema.field((short)28);
        this._fldTriggeringMessageMessageBusName = (XbufStringField)_schema.field((short)19);
        this._fldTriggeringMessageMessageChannelName = (XbufStringField)_schema.field((short)20);
        this._fldTriggeringMessageMessageChannelId = (XbufStringField)_schema.field((short)21);
        this._fldTriggeringMessageMessageKey = (XbufStringField)_schema.field((short)22);
        this._fieldBitmask = new long[1];
        _objectInstantiated = true;
        // A tracker is created only when reference tracking is enabled for this class. acquire,
        // dispose and undispose notify it only when TYPE_TRACKING_ENABLED is also set.
        _refTracker = UtlReferenceTracker.enabled(this.getClass()) ? new UtlReferenceTracker(this) : null;
        _ownershipCount = new AtomicInteger(0);
        _container = XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, true))
                                       .setDesyncer(this)
                                       .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        // Depends on the container just built, so it must come after container creation. A value
        // of Integer.MAX_VALUE makes sync() return before writing any fields itself.
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }

}

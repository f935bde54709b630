package com.prilavia.server.mon;

import cern.colt.map.OpenIntObjectHashMap;

import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.io.IOBuffer;
import com.prilavia.io.IOElasticBuffer;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufListField;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufVariableLengthField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding="Xbuf",compatLevel="4.1.0",admVersion="Unknown Version",date="3/6/24 11:24 PM",buildInfo="nvx-talon 3.16 (raven)")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass=com.prilavia.server.mon.SrvMonFactory.class,vfid=32,ofid=32,typeId=229)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({
"sampleSize",
"minimum",
"maximum",
"mean",
"median",
"pct75",
"pct90",
"pct99",
"pct999",
"pct9999",
"samplesOverMax",
"samplesUnderMin"
})
public final class SrvMonLongHistogram implements com.prilavia.xbuf.IXbufDesyncer,UtlPool.Item<SrvMonLongHistogram>,ISrvMonLongHistogram {
private static final int initialBackingBufferSize=XbufHeuristics.getProperty(SrvMonLongHistogram.class,"initialbackingbuffersize", 256);


/**
 * An empty array of SrvMonLongHistogram that can be reused
 */
public final static SrvMonLongHistogram[] EMPTY_ARRAY = new SrvMonLongHistogram[0];

private XbufFieldContainer _container;
private int _lateSyncBoundary;
 private final XbufVariableShortField _fldXRogType;
 private final XbufVariableLongField _fldSampleSize;
 private final XbufVariableLongField _fldMinimum;
 private final XbufVariableLongField _fldMaximum;
 private final XbufVariableLongField _fldMean;
 private final XbufVariableLongField _fldMedian;
 private final XbufVariableLongField _fldPct75;
 private final XbufVariableLongField _fldPct90;
 private final XbufVariableLongField _fldPct99;
 private final XbufVariableLongField _fldPct999;
 private final XbufVariableLongField _fldPct9999;
 private final XbufVariableLongField _fldSamplesOverMax;
 private final XbufVariableLongField _fldSamplesUnderMin;
private final XbufSchema _schema = createSchema();
@com.fasterxml.jackson.annotation.JsonProperty(value="_xFieldBitmask_")
private final long[] _fieldBitmask;
private static long[] _fieldInterestBitmask;
private static volatile boolean _objectInstantiated;
private boolean _isDirty;
 private static int _optimizationHints=XbufHeuristics.getDefaultOptimizationHints(SrvMonLongHistogram.class);
 private static XbufDesyncPolicy _desyncPolicy=XbufHeuristics.getDefaultDesyncPolicy(SrvMonLongHistogram.class);
private final static SrvMonLongHistogram.Factory _factory=new SrvMonLongHistogram.Factory();
private final static UtlPool<SrvMonLongHistogram> _entityPool = UtlPool.create("xbuf.entity", "SrvMonLongHistogramXbufEntity.0.229", _factory,
XbufHeuristics.configurePoolParams(SrvMonLongHistogram.class, UtlPool.Params.create().setThreaded(true)));

private final UtlReferenceTracker _refTracker;
private final AtomicInteger _ownershipCount;
private UtlPool<SrvMonLongHistogram> _pool;
private boolean readOnly;
// Maps each wire field id to its schema index, for example id 16 to index 1. Indexes must match
// the order of the array in createSchema.
private final static OpenIntObjectHashMap fieldMapById=new OpenIntObjectHashMap(13, 0, 0.5);
private final static Map<String, Integer> fieldMapByName=new HashMap<String, Integer>(13);
static {
fieldMapById.put(1, 0);
fieldMapByName.put("XRogType", new Integer(0));
fieldMapById.put(16, 1);
fieldMapByName.put("SampleSize", new Integer(1));
fieldMapById.put(17, 2);
fieldMapByName.put("Minimum", new Integer(2));
fieldMapById.put(18, 3);
fieldMapByName.put("Maximum", new Integer(3));
fieldMapById.put(19, 4);
fieldMapByName.put("Mean", new Integer(4));
fieldMapById.put(20, 5);
fieldMapByName.put("Median", new Integer(5));
fieldMapById.put(21, 6);
fieldMapByName.put("Pct75", new Integer(6));
fieldMapById.put(22, 7);
fieldMapByName.put("Pct90", new Integer(7));
fieldMapById.put(23, 8);
fieldMapByName.put("Pct99", new Integer(8));
fieldMapById.put(24, 9);
fieldMapByName.put("Pct999", new Integer(9));
fieldMapById.put(25, 10);
fieldMapByName.put("Pct9999", new Integer(10));
fieldMapById.put(26, 11);
fieldMapByName.put("SamplesOverMax", new Integer(11));
fieldMapById.put(27, 12);
fieldMapByName.put("SamplesUnderMin", new Integer(12));
}
 private final XbufField.VarintDesyncLength varintDesyncLength;

public SrvMonLongHistogram() {
this(initialBackingBufferSize);
}

public SrvMonLongHistogram(int initialBackingBufferSize) {
 _fldXRogType=(XbufVariableShortField)_schema.field("XRogType");
 _fldSampleSize=(XbufVariableLongField)_schema.field("SampleSize");
 _fldMinimum=(XbufVariableLongField)_schema.field("Minimum");
 _fldMaximum=(XbufVariableLongField)_schema.field("Maximum");
 _fldMean=(XbufVariableLongField)_schema.field("Mean");
 _fldMedian=(XbufVariableLongField)_schema.field("Median");
 _fldPct75=(XbufVariableLongField)_schema.field("Pct75");
 _fldPct90=(XbufVariableLongField)_schema.field("Pct90");
 _fldPct99=(XbufVariableLongField)_schema.field("Pct99");
 _fldPct999=(XbufVariableLongField)_schema.field("Pct999");
 _fldPct9999=(XbufVariableLongField)_schema.field("Pct9999");
 _fldSamplesOverMax=(XbufVariableLongField)_schema.field("SamplesOverMax");
 _fldSamplesUnderMin=(XbufVariableLongField)_schema.field("SamplesUnderMin");
_fieldBitmask = new long[1];
// Once this flag is set, optimizeFor and setFieldInterest throw for the rest of the JVM's life.
// The flag is never reset.
_objectInstantiated=true;
varintDesyncLength = new XbufField.VarintDesyncLength();
_refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
 _ownershipCount=new AtomicInteger(0);
// The schema receives the current field-interest mask here. This is why the mask must be fixed
// before construction.
_container = XbufFieldContainer.create(PktBuffer.create((IOElasticBuffer.Sizer)null, initialBackingBufferSize, true)).setDesyncer(this).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
// The boundary is cached once per instance, and sync reads it from this cache.
_lateSyncBoundary=_container.getLateSyncBoundaryFieldNumber();
}


// Objects come from a threaded pool with an ownership count of 1. The caller owns the object and
// must dispose it once for it to be reused.
public static SrvMonLongHistogram create() {
return _entityPool.get(null).undispose();
}


// The caller's bytes are copied into the object's own backing buffer starting at offset 0, so the
// array may be reused after this call returns. The container reset is skipped here because pooled
// objects are returned to the pool only after init has run.
public static SrvMonLongHistogram createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
SrvMonLongHistogram entity = SrvMonLongHistogram.create();
entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
entity._container.desync(desyncPolicy);
return entity;
}


public static SrvMonLongHistogram createFromSerializedXbufContainer(byte[] serializedContainer) {
return SrvMonLongHistogram.createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
}


public static SrvMonLongHistogram createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
return SrvMonLongHistogram.createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
}


public static SrvMonLongHistogram createFrom(byte[] serializedContainer) {
return SrvMonLongHistogram.createFromSerializedXbufContainer(serializedContainer);
}


public final static void setDesyncPolicy(XbufDesyncPolicy val) {
_desyncPolicy = val;
}


public final static XbufDesyncPolicy getDesyncPolicy() {
return _desyncPolicy;
}


// Must be called before any instance exists, because the constructor hands the mask to the shared
// schema. Bit 0, which holds XRogType, is always set. The ids 16 through 27 map to bits 1 through
// 12. For example, the ids [17, 23] give a mask of 1 | 4 | 256 = 261. A later call replaces the
// mask completely.
public final static void setFieldInterest(List<Integer> fieldIds) {
if (_objectInstantiated) {
throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
}
_fieldInterestBitmask = new long[1];
_fieldInterestBitmask[0] = _fieldInterestBitmask[0] | 1;
if (fieldIds.contains(16)) {
_fieldInterestBitmask[0] = _fieldInterestBitmask[0] | 2;
}
if (fieldIds.contains(17)) {
_fieldInterestBitmask[0] = _fieldInterestBitmask[0] | 4;
}
if (fieldIds.contains(18)) {
_fieldInterestBitmask[0] = _fieldInterestBitmask[0] | 8;
}
if (fieldIds.contains(19)) {
_fieldInterestBitmask[0] = _fieldInterestBitmask[0] | 16;
}
if (fieldIds.contains(20)) {
_fieldInterestBitmask[0] = _fieldInterestBitmask[0] | 32;
}
if (fieldIds.contains(21)) {
_fieldInterestBitmask[0] = _fieldInterestBitmask[0] | 64;
}
if (fieldIds.contains(22)) {
_fieldInterestBitmask[0] = _fieldInterestBitmask[0] | 128;
}
if (fieldIds.contains(23)) {
_fieldInterestBitmask[0] = _fieldInterestBitmask[0] | 256;
}
if (fieldIds.contains(24)) {
_fieldInterestBitmask[0] = _fieldInterestBitmask[0] | 512;
}
if (fieldIds.contains(25)) {
_fieldInterestBitmask[0] = _fieldInterestBitmask[0] | 1024;
}
if (fieldIds.contains(26)) {
_fieldInterestBitmask[0] = _fieldInterestBitmask[0] | 2048;
}
if (fieldIds.contains(27)) {
_fieldInterestBitmask[0] = _fieldInterestBitmask[0] | 4096;
}
}


private final void clearFieldReferences() {

}


public final void clearContent() {
this.clearXRogType();
this.clearSampleSize();
this.clearMinimum();
this.clearMaximum();
this.clearMean();
this.clearMedian();
this.clearPct75();
this.clearPct90();
this.clearPct99();
this.clearPct999();
this.clearPct9999();
this.clearSamplesOverMax();
this.clearSamplesUnderMin();
}


// Rebuilds _fieldBitmask from the current set or unset state of every field. Each field id maps to
// one bit, from bit 0 for XRogType up to bit 12 for SamplesUnderMin, the same layout that
// setFieldInterest uses.
public final void syncFieldBitmask() {
if (hasXRogType()) {
_fieldBitmask[0] = _fieldBitmask[0] | 1;
}
else {
_fieldBitmask[0] = _fieldBitmask[0] & ~1;
}
if (hasSampleSize()) {
_fieldBitmask[0] = _fieldBitmask[0] | 2;
}
else {
_fieldBitmask[0] = _fieldBitmask[0] & ~2;
}
if (hasMinimum()) {
_fieldBitmask[0] = _fieldBitmask[0] | 4;
}
else {
_fieldBitmask[0] = _fieldBitmask[0] & ~4;
}
if (hasMaximum()) {
_fieldBitmask[0] = _fieldBitmask[0] | 8;
}
else {
_fieldBitmask[0] = _fieldBitmask[0] & ~8;
}
if (hasMean()) {
_fieldBitmask[0] = _fieldBitmask[0] | 16;
}
else {
_fieldBitmask[0] = _fieldBitmask[0] & ~16;
}
if (hasMedian()) {
_fieldBitmask[0] = _fieldBitmask[0] | 32;
}
else {
_fieldBitmask[0] = _fieldBitmask[0] & ~32;
}
if (hasPct75()) {
_fieldBitmask[0] = _fieldBitmask[0] | 64;
}
else {
_fieldBitmask[0] = _fieldBitmask[0] & ~64;
}
if (hasPct90()) {
_fieldBitmask[0] = _fieldBitmask[0] | 128;
}
else {
_fieldBitmask[0] = _fieldBitmask[0] & ~128;
}
if (hasPct99()) {
_fieldBitmask[0] = _fieldBitmask[0] | 256;
}
else {
_fieldBitmask[0] = _fieldBitmask[0] & ~256;
}
if (hasPct999()) {
_fieldBitmask[0] = _fieldBitmask[0] | 512;
}
else {
_fieldBitmask[0] = _fieldBitmask[0] & ~512;
}
if (hasPct9999()) {
_fieldBitmask[0] = _fieldBitmask[0] | 1024;
}
else {
_fieldBitmask[0] = _fieldBitmask[0] & ~1024;
}
if (hasSamplesOverMax()) {
_fieldBitmask[0] = _fieldBitmask[0] | 2048;
}
else {
_fieldBitmask[0] = _fieldBitmask[0] & ~2048;
}
if (hasSamplesUnderMin()) {
_fieldBitmask[0] = _fieldBitmask[0] | 4096;
}
else {
_fieldBitmask[0] = _fieldBitmask[0] & ~4096;
}
}


// Reverse of syncFieldBitmask. Every field whose bit is clear gets cleared. Fields whose bit is
// set keep whatever value they already hold, and no values are restored from the mask.
public final void desyncFieldBitmask() {
if ((_fieldBitmask[0] & 1) == 0) {
this.clearXRogType();
}
if ((_fieldBitmask[0] & 2) == 0) {
this.clearSampleSize();
}
if ((_fieldBitmask[0] & 4) == 0) {
this.clearMinimum();
}
if ((_fieldBitmask[0] & 8) == 0) {
this.clearMaximum();
}
if ((_fieldBitmask[0] & 16) == 0) {
this.clearMean();
}
if ((_fieldBitmask[0] & 32) == 0) {
this.clearMedian();
}
if ((_fieldBitmask[0] & 64) == 0) {
this.clearPct75();
}
if ((_fieldBitmask[0] & 128) == 0) {
this.clearPct90();
}
if ((_fieldBitmask[0] & 256) == 0) {
this.clearPct99();
}
if ((_fieldBitmask[0] & 512) == 0) {
this.clearPct999();
}
if ((_fieldBitmask[0] & 1024) == 0) {
this.clearPct9999();
}
if ((_fieldBitmask[0] & 2048) == 0) {
this.clearSamplesOverMax();
}
if ((_fieldBitmask[0] & 4096) == 0) {
this.clearSamplesUnderMin();
}
}


@com.fasterxml.jackson.annotation.JsonIgnore
public final PktBuffer getBackingBuffer() {
return _container.getBackingBuffer();
}


// Like field interest, the hints are read while instances are built and used, so they can only
// change before the first instance is created.
public final static void optimizeFor(int val) {
if (_objectInstantiated) {
throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
}
_optimizationHints = val;
}


public final void setAsReadOnly() {
readOnly=true;
}


public final boolean getIsReadOnly() {
return readOnly;
}


// Loads pre-encoded field bytes with the FrameContainer desync policy, then restores the
// container's previous policy even if decoding throws. Only the first getLength() bytes of the
// taken buffer are read. An empty buffer still goes through deserialize, which resets the object.
public final void setPreserializedFields(PktBuffer buffer) {
int length = buffer.getLength();
if (length > 0) {
IOBuffer iobuf = buffer.getIOBuffer();
ByteBuffer bytebuf = iobuf.takeBuffer();
XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
try {
_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
try {
bytebuf.limit(length);
this.deserializeFromByteBuffer(bytebuf);
}
finally {
// The taken buffer is released before the policy is restored, so it is returned even when
// deserialization fails.
iobuf.releaseBuffer();
}
}
finally {
_container.setDesyncPolicy(desyncPolicy);
}
}
else {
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


/**
 * Returns the field id for the XRogType field (1)
 * @return the field id for XRogType
 */
public static final int getXRogTypeFieldId() {
return 1;
}


/**
 * Sets the value for the <b>XRogType</b> field<br>
 * The type of this object
 * @param val the value to set.
 */
@com.fasterxml.jackson.annotation.JsonProperty("xRogType")
public final void setXRogType(short val) {
// A read-only object rejects every setter. The clear methods, however, do not check this flag.
if (readOnly) {
throw new IllegalStateException("node is read only");
}

_fldXRogType.setValue(val);
_isDirty=true;
}


/**
 * Returns the value the <b>XRogType</b> field.<br>
 * The type of this object
 * @return Current value of the <b>XRogType</b> field or default value if it hasn't been set.
 */
@com.fasterxml.jackson.annotation.JsonProperty("xRogType")
@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
public final short getXRogType() {
return _fldXRogType.getValue();
}


/**
 * Sets the value for the <b>XRogType</b> field from <code>XbufVariableShortField</code> data.<br>
 * The type of this object
 * @param val the value to set.
 */
@com.fasterxml.jackson.annotation.JsonIgnore
public final void setXRogTypeFrom(XbufVariableShortField val) {
if (readOnly) {
throw new IllegalStateException("node is read only");
}
// Null is rejected here, before the backing field is touched.
if (val == null) {
throw new IllegalArgumentException("val cannot be null");
}
_fldXRogType.setValueFrom(val);
_isDirty=true;
}


/**
 * Returns the <b>XRogType</b> <code>XbufVariableShortField</code> that backs this type.<br>
 * The type of this object
 * @return The <b>XRogType</b> <code>XbufVariableShortField</code> that backs this type.
 */
@com.fasterxml.jackson.annotation.JsonIgnore
public final XbufVariableShortField getXRogTypeField() {
return _fldXRogType;
}


/**
 * Returns true if the <b>XRogType</b> field has a value (including default) or more generally, if the XRogType field is set.<br>
 * The type of this object
 * @return true if the <b>XRogType</b> field has a value (including default), false otherwise.
 */
public final boolean hasXRogType() {
return _fldXRogType.hasValue();
}


/**
 * Clears the <b>XRogType</b> field<br>
 * The type of this object
 */
public final void clearXRogType() {
_fldXRogType.clearValue();
_isDirty=true;
}


/**
 * Returns the field id for the SampleSize field (16)
 * @return the field id for SampleSize
 */
public static final int getSampleSizeFieldId() {
return 16;
}


/**
 * Sets the value for the <b>SampleSize</b> field<br>
 * The number of samples backing these stats
 * @param val the value to set.
 */
@com.fasterxml.jackson.annotation.JsonProperty("sampleSize")
public final void setSampleSize(long val) {
if (readOnly) {
throw new IllegalStateException("node is read only");
}

_fldSampleSize.setValue(val);
_isDirty=true;
}


/**
 * Returns the value the <b>SampleSize</b> field.<br>
 * The number of samples backing these stats
 * @return Current value of the <b>SampleSize</b> field or default value if it hasn't been set.
 */
@com.fasterxml.jackson.annotation.JsonProperty("sampleSize")
@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
public final long getSampleSize() {
return _fldSampleSize.getValue();
}


/**
 * Sets the value for the <b>SampleSize</b> field from <code>XbufVariableLongField</code> data.<br>
 * The number of samples backing these stats
 * @param val the value to set.
 */
@com.fasterxml.jackson.annotation.JsonIgnore
public final void setSampleSizeFrom(XbufVariableLongField val) {
if (readOnly) {
throw new IllegalStateException("node is read only");
}
if (val == null) {
throw new IllegalArgumentException("val cannot be null");
}
_fldSampleSize.setValueFrom(val);
_isDirty=true;
}


/**
 * Returns the <b>SampleSize</b> <code>XbufVariableLongField</code> that backs this type.<br>
 * The number of samples backing these stats
 * @return The <b>SampleSize</b> <code>XbufVariableLongField</code> that backs this type.
 */
@com.fasterxml.jackson.annotation.JsonIgnore
public final XbufVariableLongField getSampleSizeField() {
return _fldSampleSize;
}


/**
 * Returns true if the <b>SampleSize</b> field has a value (including default) or more generally, if the SampleSize field is set.<br>
 * The number of samples backing these stats
 * @return true if the <b>SampleSize</b> field has a value (including default), false otherwise.
 */
public final boolean hasSampleSize() {
return _fldSampleSize.hasValue();
}


/**
 * Clears the <b>SampleSize</b> field<br>
 * The number of samples backing these stats
 */
public final void clearSampleSize() {
_fldSampleSize.clearValue();
_isDirty=true;
}


/**
 * Returns the field id for the Minimum field (17)
 * @return the field id for Minimum
 */
public static final int getMinimumFieldId() {
return 17;
}


/**
 * Sets the value for the <b>Minimum</b> field<br>
 * The minimum value
 * @param val the value to set.
 */
@com.fasterxml.jackson.annotation.JsonProperty("minimum")
public final void setMinimum(long val) {
if (readOnly) {
throw new IllegalStateException("node is read only");
}

_fldMinimum.setValue(val);
_isDirty=true;
}


/**
 * Returns the value the <b>Minimum</b> field.<br>
 * The minimum value
 * @return Current value of the <b>Minimum</b> field or default value if it hasn't been set.
 */
@com.fasterxml.jackson.annotation.JsonProperty("minimum")
@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
public final long getMinimum() {
return _fldMinimum.getValue();
}


/**
 * Sets the value for the <b>Minimum</b> field from <code>XbufVariableLongField</code> data.<br>
 * The minimum value
 * @param val the value to set.
 */
@com.fasterxml.jackson.annotation.JsonIgnore
public final void setMinimumFrom(XbufVariableLongField val) {
if (readOnly) {
throw new IllegalStateException("node is read only");
}
if (val == null) {
throw new IllegalArgumentException("val cannot be null");
}
_fldMinimum.setValueFrom(val);
_isDirty=true;
}


/**
 * Returns the <b>Minimum</b> <code>XbufVariableLongField</code> that backs this type.<br>
 * The minimum value
 * @return The <b>Minimum</b> <code>XbufVariableLongField</code> that backs this type.
 */
@com.fasterxml.jackson.annotation.JsonIgnore
public final XbufVariableLongField getMinimumField() {
return _fldMinimum;
}


/**
 * Returns true if the <b>Minimum</b> field has a value (including default) or more generally, if the Minimum field is set.<br>
 * The minimum value
 * @return true if the <b>Minimum</b> field has a value (including default), false otherwise.
 */
public final boolean hasMinimum() {
return _fldMinimum.hasValue();
}


/**
 * Clears the <b>Minimum</b> field<br>
 * The minimum value
 */
public final void clearMinimum() {
_fldMinimum.clearValue();
_isDirty=true;
}


/**
 * Returns the field id for the Maximum field (18)
 * @return the field id for Maximum
 */
public static final int getMaximumFieldId() {
return 18;
}


/**
 * Sets the value for the <b>Maximum</b> field<br>
 * The maximum value
 * @param val the value to set.
 */
@com.fasterxml.jackson.annotation.JsonProperty("maximum")
public final void setMaximum(long val) {
if (readOnly) {
throw new IllegalStateException("node is read only");
}

_fldMaximum.setValue(val);
_isDirty=true;
}


/**
 * Returns the value the <b>Maximum</b> field.<br>
 * The maximum value
 * @return Current value of the <b>Maximum</b> field or default value if it hasn't been set.
 */
@com.fasterxml.jackson.annotation.JsonProperty("maximum")
@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
public final long getMaximum() {
return _fldMaximum.getValue();
}


/**
 * Sets the value for the <b>Maximum</b> field from <code>XbufVariableLongField</code> data.<br>
 * The maximum value
 * @param val the value to set.
 */
@com.fasterxml.jackson.annotation.JsonIgnore
public final void setMaximumFrom(XbufVariableLongField val) {
if (readOnly) {
throw new IllegalStateException("node is read only");
}
if (val == null) {
throw new IllegalArgumentException("val cannot be null");
}
_fldMaximum.setValueFrom(val);
_isDirty=true;
}


/**
 * Returns the <b>Maximum</b> <code>XbufVariableLongField</code> that backs this type.<br>
 * The maximum value
 * @return The <b>Maximum</b> <code>XbufVariableLongField</code> that backs this type.
 */
@com.fasterxml.jackson.annotation.JsonIgnore
public final XbufVariableLongField getMaximumField() {
return _fldMaximum;
}


/**
 * Returns true if the <b>Maximum</b> field has a value (including default) or more generally, if the Maximum field is set.<br>
 * The maximum value
 * @return true if the <b>Maximum</b> field has a value (including default), false otherwise.
 */
public final boolean hasMaximum() {
return _fldMaximum.hasValue();
}


/**
 * Clears the <b>Maximum</b> field<br>
 * The maximum value
 */
public final void clearMaximum() {
_fldMaximum.clearValue();
_isDirty=true;
}


/**
 * Returns the field id for the Mean field (19)
 * @return the field id for Mean
 */
public static final int getMeanFieldId() {
return 19;
}


/**
 * Sets the value for the <b>Mean</b> field<br>
 * The mean value
 * @param val the value to set.
 */
@com.fasterxml.jackson.annotation.JsonProperty("mean")
public final void setMean(long val) {
if (readOnly) {
throw new IllegalStateException("node is read only");
}

_fldMean.setValue(val);
_isDirty=true;
}


/**
 * Returns the value the <b>Mean</b> field.<br>
 * The mean value
 * @return Current value of the <b>Mean</b> field or default value if it hasn't been set.
 */
@com.fasterxml.jackson.annotation.JsonProperty("mean")
@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
public final long getMean() {
return _fldMean.getValue();
}


/**
 * Sets the value for the <b>Mean</b> field from <code>XbufVariableLongField</code> data.<br>
 * The mean value
 * @param val the value to set.
 */
@com.fasterxml.jackson.annotation.JsonIgnore
public final void setMeanFrom(XbufVariableLongField val) {
if (readOnly) {
throw new IllegalStateException("node is read only");
}
if (val == null) {
throw new IllegalArgumentException("val cannot be null");
}
_fldMean.setValueFrom(val);
_isDirty=true;
}


/**
 * Returns the <b>Mean</b> <code>XbufVariableLongField</code> that backs this type.<br>
 * The mean value
 * @return The <b>Mean</b> <code>XbufVariableLongField</code> that backs this type.
 */
@com.fasterxml.jackson.annotation.JsonIgnore
public final XbufVariableLongField getMeanField() {
return _fldMean;
}


/**
 * Returns true if the <b>Mean</b> field has a value (including default) or more generally, if the Mean field is set.<br>
 * The mean value
 * @return true if the <b>Mean</b> field has a value (including default), false otherwise.
 */
public final boolean hasMean() {
return _fldMean.hasValue();
}


/**
 * Clears the <b>Mean</b> field<br>
 * The mean value
 */
public final void clearMean() {
_fldMean.clearValue();
_isDirty=true;
}


/**
 * Returns the field id for the Median field (20)
 * @return the field id for Median
 */
public static final int getMedianFieldId() {
return 20;
}


/**
 * Sets the value for the <b>Median</b> field<br>
 * The median value
 * @param val the value to set.
 */
@com.fasterxml.jackson.annotation.JsonProperty("median")
public final void setMedian(long val) {
if (readOnly) {
throw new IllegalStateException("node is read only");
}

_fldMedian.setValue(val);
_isDirty=true;
}


/**
 * Returns the value the <b>Median</b> field.<br>
 * The median value
 * @return Current value of the <b>Median</b> field or default value if it hasn't been set.
 */
@com.fasterxml.jackson.annotation.JsonProperty("median")
@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
public final long getMedian() {
return _fldMedian.getValue();
}


/**
 * Sets the value for the <b>Median</b> field from <code>XbufVariableLongField</code> data.<br>
 * The median value
 * @param val the value to set.
 */
@com.fasterxml.jackson.annotation.JsonIgnore
public final void setMedianFrom(XbufVariableLongField val) {
if (readOnly) {
throw new IllegalStateException("node is read only");
}
if (val == null) {
throw new IllegalArgumentException("val cannot be null");
}
_fldMedian.setValueFrom(val);
_isDirty=true;
}


/**
 * Returns the <b>Median</b> <code>XbufVariableLongField</code> that backs this type.<br>
 * The median value
 * @return The <b>Median</b> <code>XbufVariableLongField</code> that backs this type.
 */
@com.fasterxml.jackson.annotation.JsonIgnore
public final XbufVariableLongField getMedianField() {
return _fldMedian;
}


/**
 * Returns true if the <b>Median</b> field has a value (including default) or more generally, if the Median field is set.<br>
 * The median value
 * @return true if the <b>Median</b> field has a value (including default), false otherwise.
 */
public final boolean hasMedian() {
return _fldMedian.hasValue();
}


/**
 * Clears the <b>Median</b> field<br>
 * The median value
 */
public final void clearMedian() {
_fldMedian.clearValue();
_isDirty=true;
}


/**
 * Returns the field id for the Pct75 field (21)
 * @return the field id for Pct75
 */
public static final int getPct75FieldId() {
return 21;
}


/**
 * Sets the value for the <b>Pct75</b> field<br>
 * The 75th percentile value
 * @param val the value to set.
 */
@com.fasterxml.jackson.annotation.JsonProperty("pct75")
public final void setPct75(long val) {
if (readOnly) {
throw new IllegalStateException("node is read only");
}

_fldPct75.setValue(val);
_isDirty=true;
}


/**
 * Returns the value the <b>Pct75</b> field.<br>
 * The 75th percentile value
 * @return Current value of the <b>Pct75</b> field or default value if it hasn't been set.
 */
@com.fasterxml.jackson.annotation.JsonProperty("pct75")
@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
public final long getPct75() {
return _fldPct75.getValue();
}


/**
 * Sets the value for the <b>Pct75</b> field from <code>XbufVariableLongField</code> data.<br>
 * The 75th percentile value
 * @param val the value to set.
 */
@com.fasterxml.jackson.annotation.JsonIgnore
public final void setPct75From(XbufVariableLongField val) {
if (readOnly) {
throw new IllegalStateException("node is read only");
}
if (val == null) {
throw new IllegalArgumentException("val cannot be null");
}
_fldPct75.setValueFrom(val);
_isDirty=true;
}


/**
 * Returns the <b>Pct75</b> <code>XbufVariableLongField</code> that backs this type.<br>
 * The 75th percentile value
 * @return The <b>Pct75</b> <code>XbufVariableLongField</code> that backs this type.
 */
@com.fasterxml.jackson.annotation.JsonIgnore
public final XbufVariableLongField getPct75Field() {
return _fldPct75;
}


/**
 * Returns true if the <b>Pct75</b> field has a value (including default) or more generally, if the Pct75 field is set.<br>
 * The 75th percentile value
 * @return true if the <b>Pct75</b> field has a value (including default), false otherwise.
 */
public final boolean hasPct75() {
return _fldPct75.hasValue();
}


/**
 * Clears the <b>Pct75</b> field<br>
 * The 75th percentile value
 */
public final void clearPct75() {
_fldPct75.clearValue();
_isDirty=true;
}


/**
 * Returns the field id for the Pct90 field (22)
 * @return the field id for Pct90
 */
public static final int getPct90FieldId() {
return 22;
}


/**
 * Sets the value for the <b>Pct90</b> field<br>
 * The 90th percentile value
 * @param val the value to set.
 */
@com.fasterxml.jackson.annotation.JsonProperty("pct90")
public final void setPct90(long val) {
if (readOnly) {
throw new IllegalStateException("node is read only");
}

_fldPct90.setValue(val);
_isDirty=true;
}


/**
 * Returns the value the <b>Pct90</b> field.<br>
 * The 90th percentile value
 * @return Current value of the <b>Pct90</b> field or default value if it hasn't been set.
 */
@com.fasterxml.jackson.annotation.JsonProperty("pct90")
@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
public final long getPct90() {
return _fldPct90.getValue();
}


/**
 * Sets the value for the <b>Pct90</b> field from <code>XbufVariableLongField</code> data.<br>
 * The 90th percentile value
 * @param val the value to set.
 */
@com.fasterxml.jackson.annotation.JsonIgnore
public final void setPct90From(XbufVariableLongField val) {
if (readOnly) {
throw new IllegalStateException("node is read only");
}
if (val == null) {
throw new IllegalArgumentException("val cannot be null");
}
_fldPct90.setValueFrom(val);
_isDirty=true;
}


/**
 * Returns the <b>Pct90</b> <code>XbufVariableLongField</code> that backs this type.<br>
 * The 90th percentile value
 * @return The <b>Pct90</b> <code>XbufVariableLongField</code> that backs this type.
 */
@com.fasterxml.jackson.annotation.JsonIgnore
public final XbufVariableLongField getPct90Field() {
return _fldPct90;
}


/**
 * Returns true if the <b>Pct90</b> field has a value (including default) or more generally, if the Pct90 field is set.<br>
 * The 90th percentile value
 * @return true if the <b>Pct90</b> field has a value (including default), false otherwise.
 */
public final boolean hasPct90() {
return _fldPct90.hasValue();
}


/**
 * Clears the <b>Pct90</b> field<br>
 * The 90th percentile value
 */
public final void clearPct90() {
_fldPct90.clearValue();
_isDirty=true;
}


/**
 * Returns the field id for the Pct99 field (23)
 * @return the field id for Pct99
 */
public static final int getPct99FieldId() {
return 23;
}


/**
 * Sets the value for the <b>Pct99</b> field<br>
 * The 99th percentile value
 * @param val the value to set.
 */
@com.fasterxml.jackson.annotation.JsonProperty("pct99")
public final void setPct99(long val) {
if (readOnly) {
throw new IllegalStateException("node is read only");
}

_fldPct99.setValue(val);
_isDirty=true;
}


/**
 * Returns the value the <b>Pct99</b> field.<br>
 * The 99th percentile value
 * @return Current value of the <b>Pct99</b> field or default value if it hasn't been set.
 */
@com.fasterxml.jackson.annotation.JsonProperty("pct99")
@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
public final long getPct99() {
return _fldPct99.getValue();
}


/**
 * Sets the value for the <b>Pct99</b> field from <code>XbufVariableLongField</code> data.<br>
 * The 99th percentile value
 * @param val the value to set.
 */
@com.fasterxml.jackson.annotation.JsonIgnore
public final void setPct99From(XbufVariableLongField val) {
if (readOnly) {
throw new IllegalStateException("node is read only");
}
if (val == null) {
throw new IllegalArgumentException("val cannot be null");
}
_fldPct99.setValueFrom(val);
_isDirty=true;
}


/**
 * Returns the <b>Pct99</b> <code>XbufVariableLongField</code> that backs this type.<br>
 * The 99th percentile value
 * @return The <b>Pct99</b> <code>XbufVariableLongField</code> that backs this type.
 */
@com.fasterxml.jackson.annotation.JsonIgnore
public final XbufVariableLongField getPct99Field() {
return _fldPct99;
}


/**
 * Returns true if the <b>Pct99</b> field has a value (including default) or more generally, if the Pct99 field is set.<br>
 * The 99th percentile value
 * @return true if the <b>Pct99</b> field has a value (including default), false otherwise.
 */
public final boolean hasPct99() {
return _fldPct99.hasValue();
}


/**
 * Clears the <b>Pct99</b> field<br>
 * The 99th percentile value
 */
public final void clearPct99() {
_fldPct99.clearValue();
_isDirty=true;
}


/**
 * Returns the field id for the Pct999 field (24)
 * @return the field id for Pct999
 */
public static final int getPct999FieldId() {
return 24;
}


/**
 * Sets the value for the <b>Pct999</b> field<br>
 * The 99.9th percentile value
 * @param val the value to set.
 */
@com.fasterxml.jackson.annotation.JsonProperty("pct999")
public final void setPct999(long val) {
if (readOnly) {
throw new IllegalStateException("node is read only");
}

_fldPct999.setValue(val);
_isDirty=true;
}


/**
 * Returns the value the <b>Pct999</b> field.<br>
 * The 99.9th percentile value
 * @return Current value of the <b>Pct999</b> field or default value if it hasn't been set.
 */
@com.fasterxml.jackson.annotation.JsonProperty("pct999")
@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
public final long getPct999() {
return _fldPct999.getValue();
}


/**
 * Sets the value for the <b>Pct999</b> field from <code>XbufVariableLongField</code> data.<br>
 * The 99.9th percentile value
 * @param val the value to set.
 */
@com.fasterxml.jackson.annotation.JsonIgnore
public final void setPct999From(XbufVariableLongField val) {
if (readOnly) {
throw new IllegalStateException("node is read only");
}
if (val == null) {
throw new IllegalArgumentException("val cannot be null");
}
_fldPct999.setValueFrom(val);
_isDirty=true;
}


/**
 * Returns the <b>Pct999</b> <code>XbufVariableLongField</code> that backs this type.<br>
 * The 99.9th percentile value
 * @return The <b>Pct999</b> <code>XbufVariableLongField</code> that backs this type.
 */
@com.fasterxml.jackson.annotation.JsonIgnore
public final XbufVariableLongField getPct999Field() {
return _fldPct999;
}


/**
 * Returns true if the <b>Pct999</b> field has a value (including default) or more generally, if the Pct999 field is set.<br>
 * The 99.9th percentile value
 * @return true if the <b>Pct999</b> field has a value (including default), false otherwise.
 */
public final boolean hasPct999() {
return _fldPct999.hasValue();
}


/**
 * Clears the <b>Pct999</b> field<br>
 * The 99.9th percentile value
 */
public final void clearPct999() {
_fldPct999.clearValue();
_isDirty=true;
}


/**
 * Returns the field id for the Pct9999 field (25)
 * @return the field id for Pct9999
 */
public static final int getPct9999FieldId() {
return 25;
}


/**
 * Sets the value for the <b>Pct9999</b> field<br>
 * The 99.99th percentile value
 * @param val the value to set.
 */
@com.fasterxml.jackson.annotation.JsonProperty("pct9999")
public final void setPct9999(long val) {
if (readOnly) {
throw new IllegalStateException("node is read only");
}

_fldPct9999.setValue(val);
_isDirty=true;
}


/**
 * Returns the value the <b>Pct9999</b> field.<br>
 * The 99.99th percentile value
 * @return Current value of the <b>Pct9999</b> field or default value if it hasn't been set.
 */
@com.fasterxml.jackson.annotation.JsonProperty("pct9999")
@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
public final long getPct9999() {
return _fldPct9999.getValue();
}


/**
 * Sets the value for the <b>Pct9999</b> field from <code>XbufVariableLongField</code> data.<br>
 * The 99.99th percentile value
 * @param val the value to set.
 */
@com.fasterxml.jackson.annotation.JsonIgnore
public final void setPct9999From(XbufVariableLongField val) {
if (readOnly) {
throw new IllegalStateException("node is read only");
}
if (val == null) {
throw new IllegalArgumentException("val cannot be null");
}
_fldPct9999.setValueFrom(val);
_isDirty=true;
}


/**
 * Returns the <b>Pct9999</b> <code>XbufVariableLongField</code> that backs this type.<br>
 * The 99.99th percentile value
 * @return The <b>Pct9999</b> <code>XbufVariableLongField</code> that backs this type.
 */
@com.fasterxml.jackson.annotation.JsonIgnore
public final XbufVariableLongField getPct9999Field() {
return _fldPct9999;
}


/**
 * Returns true if the <b>Pct9999</b> field has a value (including default) or more generally, if the Pct9999 field is set.<br>
 * The 99.99th percentile value
 * @return true if the <b>Pct9999</b> field has a value (including default), false otherwise.
 */
public final boolean hasPct9999() {
return _fldPct9999.hasValue();
}


/**
 * Clears the <b>Pct9999</b> field<br>
 * The 99.99th percentile value
 */
public final void clearPct9999() {
_fldPct9999.clearValue();
_isDirty=true;
}


/**
 * Returns the field id for the SamplesOverMax field (26)
 * @return the field id for SamplesOverMax
 */
public static final int getSamplesOverMaxFieldId() {
return 26;
}


/**
 * Sets the value for the <b>SamplesOverMax</b> field<br>
 * The number of sample values over the maximum
 * @param val the value to set.
 */
@com.fasterxml.jackson.annotation.JsonProperty("samplesOverMax")
public final void setSamplesOverMax(long val) {
if (readOnly) {
throw new IllegalStateException("node is read only");
}

_fldSamplesOverMax.setValue(val);
_isDirty=true;
}


/**
 * Returns the value the <b>SamplesOverMax</b> field.<br>
 * The number of sample values over the maximum
 * @return Current value of the <b>SamplesOverMax</b> field or default value if it hasn't been set.
 */
@com.fasterxml.jackson.annotation.JsonProperty("samplesOverMax")
@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
public final long getSamplesOverMax() {
return _fldSamplesOverMax.getValue();
}


/**
 * Sets the value for the <b>SamplesOverMax</b> field from <code>XbufVariableLongField</code> data.<br>
 * The number of sample values over the maximum
 * @param val the value to set.
 */
@com.fasterxml.jackson.annotation.JsonIgnore
public final void setSamplesOverMaxFrom(XbufVariableLongField val) {
if (readOnly) {
throw new IllegalStateException("node is read only");
}
if (val == null) {
throw new IllegalArgumentException("val cannot be null");
}
_fldSamplesOverMax.setValueFrom(val);
_isDirty=true;
}


/**
 * Returns the <b>SamplesOverMax</b> <code>XbufVariableLongField</code> that backs this type.<br>
 * The number of sample values over the maximum
 * @return The <b>SamplesOverMax</b> <code>XbufVariableLongField</code> that backs this type.
 */
@com.fasterxml.jackson.annotation.JsonIgnore
public final XbufVariableLongField getSamplesOverMaxField() {
return _fldSamplesOverMax;
}


/**
 * Returns true if the <b>SamplesOverMax</b> field has a value (including default) or more generally, if the SamplesOverMax field is set.<br>
 * The number of sample values over the maximum
 * @return true if the <b>SamplesOverMax</b> field has a value (including default), false otherwise.
 */
public final boolean hasSamplesOverMax() {
return _fldSamplesOverMax.hasValue();
}


/**
 * Clears the <b>SamplesOverMax</b> field<br>
 * The number of sample values over the maximum
 */
public final void clearSamplesOverMax() {
_fldSamplesOverMax.clearValue();
_isDirty=true;
}


/**
 * Returns the field id for the SamplesUnderMin field (27)
 * @return the field id for SamplesUnderMin
 */
public static final int getSamplesUnderMinFieldId() {
return 27;
}


/**
 * Sets the value for the <b>SamplesUnderMin</b> field<br>
 * The number of sample values under the minimum
 * @param val the value to set.
 */
@com.fasterxml.jackson.annotation.JsonProperty("samplesUnderMin")
public final void setSamplesUnderMin(long val) {
if (readOnly) {
throw new IllegalStateException("node is read only");
}

_fldSamplesUnderMin.setValue(val);
_isDirty=true;
}


/**
 * Returns the value the <b>SamplesUnderMin</b> field.<br>
 * The number of sample values under the minimum
 * @return Current value of the <b>SamplesUnderMin</b> field or default value if it hasn't been set.
 */
@com.fasterxml.jackson.annotation.JsonProperty("samplesUnderMin")
@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
public final long getSamplesUnderMin() {
return _fldSamplesUnderMin.getValue();
}


/**
 * Sets the value for the <b>SamplesUnderMin</b> field from <code>XbufVariableLongField</code> data.<br>
 * The number of sample values under the minimum
 * @param val the value to set.
 */
@com.fasterxml.jackson.annotation.JsonIgnore
public final void setSamplesUnderMinFrom(XbufVariableLongField val) {
if (readOnly) {
throw new IllegalStateException("node is read only");
}
if (val == null) {
throw new IllegalArgumentException("val cannot be null");
}
_fldSamplesUnderMin.setValueFrom(val);
_isDirty=true;
}


/**
 * Returns the <b>SamplesUnderMin</b> <code>XbufVariableLongField</code> that backs this type.<br>
 * The number of sample values under the minimum
 * @return The <b>SamplesUnderMin</b> <code>XbufVariableLongField</code> that backs this type.
 */
@com.fasterxml.jackson.annotation.JsonIgnore
public final XbufVariableLongField getSamplesUnderMinField() {
return _fldSamplesUnderMin;
}


/**
 * Returns true if the <b>SamplesUnderMin</b> field has a value (including default) or more generally, if the SamplesUnderMin field is set.<br>
 * The number of sample values under the minimum
 * @return true if the <b>SamplesUnderMin</b> field has a value (including default), false otherwise.
 */
public final boolean hasSamplesUnderMin() {
return _fldSamplesUnderMin.hasValue();
}


/**
 * Clears the <b>SamplesUnderMin</b> field<br>
 * The number of sample values under the minimum
 */
public final void clearSamplesUnderMin() {
_fldSamplesUnderMin.clearValue();
_isDirty=true;
}

public final boolean isDirty() {
return _isDirty;
}


// Field order is the schema index order that sync and the bitmask bit positions rely on. Ids
// ascend, which matches the sequence that desync expects.
public final static XbufSchema createSchema() {
XbufField[] fields=new XbufField[13];
 fields[0] = XbufVariableShortField.create((short)1, "XRogType");
 fields[1] = XbufVariableLongField.create((short)16, "SampleSize");
 fields[2] = XbufVariableLongField.create((short)17, "Minimum");
 fields[3] = XbufVariableLongField.create((short)18, "Maximum");
 fields[4] = XbufVariableLongField.create((short)19, "Mean");
 fields[5] = XbufVariableLongField.create((short)20, "Median");
 fields[6] = XbufVariableLongField.create((short)21, "Pct75");
 fields[7] = XbufVariableLongField.create((short)22, "Pct90");
 fields[8] = XbufVariableLongField.create((short)23, "Pct99");
 fields[9] = XbufVariableLongField.create((short)24, "Pct999");
 fields[10] = XbufVariableLongField.create((short)25, "Pct9999");
 fields[11] = XbufVariableLongField.create((short)26, "SamplesOverMax");
 fields[12] = XbufVariableLongField.create((short)27, "SamplesUnderMin");
return XbufSchema.create(fields, fieldMapByName, fieldMapById);
}


private final int serializeToPacketBuffer(PktBuffer buffer, int offset) {
// Syncs first so the copied bytes include setter changes that have not yet been written. Returns
// the number of bytes written at the given offset.
sync();
PktBuffer containerBuffer = _container.getBackingBuffer();
int length=containerBuffer.getLength();
buffer.putFrom(offset, containerBuffer, 0, length);
return length;
}


public final byte[] serializeToByteArray() {
// Without sync, the returned bytes would miss any field set or cleared since the last
// serialization.
this.sync();
PktBuffer containerBuffer = _container.getBackingBuffer();
byte[] array=new byte[containerBuffer.getLength()];
containerBuffer.getTo(0, array, 0, array.length);
return array;
}


public final ByteBuffer serializeToByteBuffer() {
this.sync();
PktBuffer containerBuffer = _container.getBackingBuffer();
ByteBuffer buffer=ByteBuffer.allocate(containerBuffer.getLength());
containerBuffer.getTo(0, buffer, buffer.capacity());
return buffer;
}


public final IOBuffer serializeToIOBuffer(boolean useNative) {
this.sync();
PktBuffer containerBuffer = _container.getBackingBuffer();
IOBuffer ioBuffer = IOBuffer.create(containerBuffer.getLength(), useNative);
containerBuffer.getTo(0,ioBuffer.getBufferUnsafe(), containerBuffer.getLength());
return ioBuffer;
}


// Always true, because every instance serializes from its own PktBuffer.
public final boolean isBufferBacked() {
return true;
}


@com.fasterxml.jackson.annotation.JsonIgnore
public final int getSerializeToNativeLength() {
// Syncing here makes the reported length match what serializeToNative will write right after.
this.sync();
return _container.getBackingBuffer().getLength();
}


public final int serializeToNative(long address, int addressOffset) {
this.sync();
PktBuffer containerBuffer = _container.getBackingBuffer();
int length=containerBuffer.getLength();
containerBuffer.getToNative(0, address, addressOffset, length);
return length;
}


// Resets the container before copying, so no bytes from a previous, longer payload remain past the
// new length. A freshly deserialized object counts as clean until it is modified.
private final SrvMonLongHistogram deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
this.clearFieldReferences();
_container.reset();
_container.getBackingBuffer().putFrom(0, buffer, offset, length);
_container.desync(desyncPolicy);
_isDirty=false;
return this;
}


private final SrvMonLongHistogram deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length)
{
return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
}


public final SrvMonLongHistogram deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
this.clearFieldReferences();
_container.reset();
_container.getBackingBuffer().putFrom(0, buffer, offset, length);
_container.desync(desyncPolicy);
_isDirty=false;
return this;
}


public final SrvMonLongHistogram deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length)
{
return deserializeFromIOElasticBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
}


public final SrvMonLongHistogram deserializeFromByteArray(byte[] array, XbufDesyncPolicy desyncPolicy) {
this.clearFieldReferences();
_container.reset();
// An empty array resets the object and leaves it with no field values.
_container.getBackingBuffer().putFrom(0, array, 0, array.length);
_container.desync(desyncPolicy);
_isDirty=false;
return this;
}


public final SrvMonLongHistogram deserializeFromByteArray(byte[] array)
{
return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
}


public final SrvMonLongHistogram deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy) {
this.clearFieldReferences();
_container.reset();
// Copies buffer.remaining() bytes from the ByteBuffer's current position.
_container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
_container.desync(desyncPolicy);
_isDirty=false;
return this;
}


public final SrvMonLongHistogram deserializeFromByteBuffer(ByteBuffer buffer)
{
return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
}


public final SrvMonLongHistogram deserializeFromNative(long address, int offset, int length, XbufDesyncPolicy desyncPolicy) {
this.clearFieldReferences();
_container.reset();
_container.getBackingBuffer().putFromNative(0, address, offset, length);
_container.desync(desyncPolicy);
_isDirty=false;
return this;
}


public final SrvMonLongHistogram deserializeFromNative(long address, int offset, int length)
{
return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
}


// Writes the dirty field values back into the backing buffer. When optimization bit 0x1 is set,
// the container performs the whole sync on its own. Otherwise nothing is written unless a setter
// or clear has marked the object dirty since the last sync or deserialize.
public final void sync() {
if ((_optimizationHints & 0x1) == 0x1) {
_container.sync();
return;
}
if (!this._isDirty) {
return;
}
PktBuffer buffer = _container.getBackingBuffer();
int pos=_container.syncPrepare();
try {
// A boundary of Integer.MAX_VALUE means no field is written late, so after syncPrepare only
// syncDone runs.
if (_lateSyncBoundary == Integer.MAX_VALUE) {
return;
}
boolean[] hasValues=_container.getHasValues();
// Each field is written only if its schema index is at or above the late-sync boundary and it
// currently has a value. For example, with a boundary of 3, indices 0 to 2 (XRogType, SampleSize
// and Minimum) are left to syncPrepare and are not rewritten here. Each write advances pos by the
// number of bytes it wrote, so the order here is the order of the fields on the wire.
if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
pos+=_fldXRogType.sync(buffer, pos); 
}
if (1 >= _lateSyncBoundary && hasValues[_fldSampleSize.index]) {
pos+=_fldSampleSize.sync(buffer, pos); 
}
if (2 >= _lateSyncBoundary && hasValues[_fldMinimum.index]) {
pos+=_fldMinimum.sync(buffer, pos); 
}
if (3 >= _lateSyncBoundary && hasValues[_fldMaximum.index]) {
pos+=_fldMaximum.sync(buffer, pos); 
}
if (4 >= _lateSyncBoundary && hasValues[_fldMean.index]) {
pos+=_fldMean.sync(buffer, pos); 
}
if (5 >= _lateSyncBoundary && hasValues[_fldMedian.index]) {
pos+=_fldMedian.sync(buffer, pos); 
}
if (6 >= _lateSyncBoundary && hasValues[_fldPct75.index]) {
pos+=_fldPct75.sync(buffer, pos); 
}
if (7 >= _lateSyncBoundary && hasValues[_fldPct90.index]) {
pos+=_fldPct90.sync(buffer, pos); 
}
if (8 >= _lateSyncBoundary && hasValues[_fldPct99.index]) {
pos+=_fldPct99.sync(buffer, pos); 
}
if (9 >= _lateSyncBoundary && hasValues[_fldPct999.index]) {
pos+=_fldPct999.sync(buffer, pos); 
}
if (10 >= _lateSyncBoundary && hasValues[_fldPct9999.index]) {
pos+=_fldPct9999.sync(buffer, pos); 
}
if (11 >= _lateSyncBoundary && hasValues[_fldSamplesOverMax.index]) {
pos+=_fldSamplesOverMax.sync(buffer, pos); 
}
if (12 >= _lateSyncBoundary && hasValues[_fldSamplesUnderMin.index]) {
pos+=_fldSamplesUnderMin.sync(buffer, pos); 
}
}
finally {
// Runs even on the early return or on an exception, so the container never stays in a half-synced
// state. The object is always left marked clean afterwards.
_container.syncDone();
_isDirty=false;
}
}


// Walks the fields in ascending id order and stops at the first id it does not expect in sequence.
// It returns the number of bytes consumed from pos. When either optimization bit 0x1 or 0x2 is
// set, it reads nothing and returns 0, so the container's own parsing is used instead.
public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
if ((_optimizationHints & 0x1) == 0x1) {
return 0;
}
if ((_optimizationHints & 0x2) == 0x2) {
return 0;
}
int limit = buffer.getLength();
int len=0;
// An empty region, or a pos at or past the buffer length, returns 0 before any field id is read.
if (pos + len >= limit) {
return len;
}
short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
// A missing field falls through with the same id, so the next branch checks it against the next
// expected id. Fields must appear in ascending id order, because an id seen after a higher one is
// never matched.
if (id != 1) {
}
else {
// If a field-interest mask has been set and this field's bit is clear, the field's bytes are
// skipped rather than decoded, so its value stays unset on this object. A null mask means every
// field is decoded.
len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0]& 1) == 0)?XbufField.skip(buffer, pos + len, varintDesyncLength):_fldXRogType.desync(buffer, pos + len, frameOnly);
if (pos + len >= limit) {
return len;
}
id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
}
if (id != 16) {
}
else {
len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0]& 2) == 0)?XbufField.skip(buffer, pos + len, varintDesyncLength):_fldSampleSize.desync(buffer, pos + len, frameOnly);
if (pos + len >= limit) {
return len;
}
id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
}
if (id != 17) {
}
else {
len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0]& 4) == 0)?XbufField.skip(buffer, pos + len, varintDesyncLength):_fldMinimum.desync(buffer, pos + len, frameOnly);
if (pos + len >= limit) {
return len;
}
id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
}
if (id != 18) {
}
else {
len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0]& 8) == 0)?XbufField.skip(buffer, pos + len, varintDesyncLength):_fldMaximum.desync(buffer, pos + len, frameOnly);
if (pos + len >= limit) {
return len;
}
id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
}
if (id != 19) {
}
else {
len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0]& 16) == 0)?XbufField.skip(buffer, pos + len, varintDesyncLength):_fldMean.desync(buffer, pos + len, frameOnly);
if (pos + len >= limit) {
return len;
}
id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
}
if (id != 20) {
}
else {
len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0]& 32) == 0)?XbufField.skip(buffer, pos + len, varintDesyncLength):_fldMedian.desync(buffer, pos + len, frameOnly);
if (pos + len >= limit) {
return len;
}
id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
}
if (id != 21) {
}
else {
len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0]& 64) == 0)?XbufField.skip(buffer, pos + len, varintDesyncLength):_fldPct75.desync(buffer, pos + len, frameOnly);
if (pos + len >= limit) {
return len;
}
id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
}
if (id != 22) {
}
else {
len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0]& 128) == 0)?XbufField.skip(buffer, pos + len, varintDesyncLength):_fldPct90.desync(buffer, pos + len, frameOnly);
if (pos + len >= limit) {
return len;
}
id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
}
if (id != 23) {
}
else {
len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0]& 256) == 0)?XbufField.skip(buffer, pos + len, varintDesyncLength):_fldPct99.desync(buffer, pos + len, frameOnly);
if (pos + len >= limit) {
return len;
}
id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
}
if (id != 24) {
}
else {
len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0]& 512) == 0)?XbufField.skip(buffer, pos + len, varintDesyncLength):_fldPct999.desync(buffer, pos + len, frameOnly);
if (pos + len >= limit) {
return len;
}
id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
}
if (id != 25) {
}
else {
len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0]& 1024) == 0)?XbufField.skip(buffer, pos + len, varintDesyncLength):_fldPct9999.desync(buffer, pos + len, frameOnly);
if (pos + len >= limit) {
return len;
}
id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
}
if (id != 26) {
}
else {
len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0]& 2048) == 0)?XbufField.skip(buffer, pos + len, varintDesyncLength):_fldSamplesOverMax.desync(buffer, pos + len, frameOnly);
if (pos + len >= limit) {
return len;
}
id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
}
if (id != 27) {
}
else {
len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0]& 4096) == 0)?XbufField.skip(buffer, pos + len, varintDesyncLength):_fldSamplesUnderMin.desync(buffer, pos + len, frameOnly);
if (pos + len >= limit) {
return len;
}
id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
}
// Any id left over after field 27, such as an unknown or out-of-order field, is not consumed. The
// returned length covers only the fields recognized up to that point.
return len;
}


// Returns a pooled object to an empty, writable, clean state. The ownership count is not touched
// here; undispose handles it.
public final SrvMonLongHistogram init() {
this.clearFieldReferences();
_container.reset();
Arrays.fill(_fieldBitmask, 0L);
readOnly=false;
_isDirty=false;
return this;
}


public final SrvMonLongHistogram setPool(UtlPool<SrvMonLongHistogram> pool) {
_pool=pool;
return this;
}


public final UtlPool<SrvMonLongHistogram> getPool() {
return _pool;
}


public final boolean isReferenceCounted() {
return true;
}


// Adds one owner to the object. A result of 1 or less on a pooled object means the count had
// already fallen to zero, so the object was back in the pool and may not be acquired again.
public final SrvMonLongHistogram acquire() {
int val = _ownershipCount.incrementAndGet();
if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
_refTracker.onAcquire(val);
}
if (val <= 1 && _pool != null) {
throw new IllegalStateException("attempt to acquire an already disposed entity");
}
return this;
}


public final int getOwnerCount() {
return _ownershipCount.get();
}


// Removes one owner from the object. When the count reaches exactly 0, a pooled object goes back
// to its pool. Going below 0 means dispose was called more times than there were owners. Objects
// without a pool are never recycled, and they never throw.
public final void dispose() {
int val = _ownershipCount.decrementAndGet();
if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
_refTracker.onDispose(val);
}
if (val < 0 && _pool != null) {
throw new IllegalStateException("attempt to dispose an already disposed entity");
}
if (val == 0 && _pool != null) {
_pool.put(this);
}
}


// Called only from create. It sets the count to exactly 1 for the new owner. Any previous count
// other than 0 means the pool handed out an object that was still owned.
private final SrvMonLongHistogram undispose() {
int val = _ownershipCount.getAndSet(1);
if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
_refTracker.onInit(1);
}
if (val != 0 && _pool != null) {
throw new IllegalStateException("attempt to undispose an entity that's not disposed");
}
return this;
}


// Copies field by field through the setters. Only fields that have a value are copied, so the
// clone's unset fields stay unset. The result comes from the pool and must be disposed.
public final Object clone() {
SrvMonLongHistogram clonee = SrvMonLongHistogram.create();if (this.hasXRogType()) {
clonee.setXRogType(this.getXRogType()); 
}
if (this.hasSampleSize()) {
clonee.setSampleSize(this.getSampleSize()); 
}
if (this.hasMinimum()) {
clonee.setMinimum(this.getMinimum()); 
}
if (this.hasMaximum()) {
clonee.setMaximum(this.getMaximum()); 
}
if (this.hasMean()) {
clonee.setMean(this.getMean()); 
}
if (this.hasMedian()) {
clonee.setMedian(this.getMedian()); 
}
if (this.hasPct75()) {
clonee.setPct75(this.getPct75()); 
}
if (this.hasPct90()) {
clonee.setPct90(this.getPct90()); 
}
if (this.hasPct99()) {
clonee.setPct99(this.getPct99()); 
}
if (this.hasPct999()) {
clonee.setPct999(this.getPct999()); 
}
if (this.hasPct9999()) {
clonee.setPct9999(this.getPct9999()); 
}
if (this.hasSamplesOverMax()) {
clonee.setSamplesOverMax(this.getSamplesOverMax()); 
}
if (this.hasSamplesUnderMin()) {
clonee.setSamplesUnderMin(this.getSamplesUnderMin()); 
}
return clonee;
}


public final SrvMonLongHistogram copy() {
SrvMonLongHistogram copy = SrvMonLongHistogram.create();
this.copyInto(copy);
return copy;
}


// Syncs the source, then copies its raw encoding into the target. The target is reset, so fields
// not set here end up unset there as well.
public final void copyInto(SrvMonLongHistogram copy) {
if (copy.readOnly) {
throw new IllegalStateException("target is read only");
}
sync();
copy.deserializeFromIOElasticBuffer(this.getBackingBuffer(), 0, this.getBackingBuffer().getLength());
}


// No field has constraints, so every instance is valid and no validation errors are reported.
public final boolean isValid() {
return true;
}


public final void getValidationErrors(List<XString> results, String errorPrefix) {
}


public final String toString() {
// The date format is built on every call even though no field here is a date.
java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
StringBuilder builder=new StringBuilder();
builder.append("{");
// Counts the fields appended so far, so that a comma goes in front of every field except the
// first. A histogram with no fields set prints as {}.
int c = 0;
if (this.hasXRogType()) {
builder.append(0 == c++ ? "" : ",").append("XRogType=").append(this.getXRogType());
}
if (this.hasSampleSize()) {
builder.append(0 == c++ ? "" : ",").append("SampleSize=").append(this.getSampleSize());
}
if (this.hasMinimum()) {
builder.append(0 == c++ ? "" : ",").append("Minimum=").append(this.getMinimum());
}
if (this.hasMaximum()) {
builder.append(0 == c++ ? "" : ",").append("Maximum=").append(this.getMaximum());
}
if (this.hasMean()) {
builder.append(0 == c++ ? "" : ",").append("Mean=").append(this.getMean());
}
if (this.hasMedian()) {
builder.append(0 == c++ ? "" : ",").append("Median=").append(this.getMedian());
}
if (this.hasPct75()) {
builder.append(0 == c++ ? "" : ",").append("Pct75=").append(this.getPct75());
}
if (this.hasPct90()) {
builder.append(0 == c++ ? "" : ",").append("Pct90=").append(this.getPct90());
}
if (this.hasPct99()) {
builder.append(0 == c++ ? "" : ",").append("Pct99=").append(this.getPct99());
}
if (this.hasPct999()) {
builder.append(0 == c++ ? "" : ",").append("Pct999=").append(this.getPct999());
}
if (this.hasPct9999()) {
builder.append(0 == c++ ? "" : ",").append("Pct9999=").append(this.getPct9999());
}
if (this.hasSamplesOverMax()) {
builder.append(0 == c++ ? "" : ",").append("SamplesOverMax=").append(this.getSamplesOverMax());
}
if (this.hasSamplesUnderMin()) {
builder.append(0 == c++ ? "" : ",").append("SamplesUnderMin=").append(this.getSamplesUnderMin());
}
builder.append("}");
return builder.toString();
}


public final static class Field extends XbufVariableLengthField<SrvMonLongHistogram> {

private Field (short id, String name) {
super(XbufField.Type.COMPOUND, id, name);
}


public static Field create(short id, String name) {
return new Field(id, name);
}


/**
 * A null value contributes zero bytes in both length and serialization, so the length and the
 * written bytes stay consistent.
 */
protected final int serializedLength(SrvMonLongHistogram val) {
return val != null ? val._container.getSerializedLength() : 0;
}


protected final int serialize(PktBuffer buffer, int offset, SrvMonLongHistogram val) {
return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
}


/**
 * Each nested value is a new pooled object that the enclosing reader now owns.
 */
protected final SrvMonLongHistogram deserialize(PktBuffer buffer, int offset, int length) {
SrvMonLongHistogram val = SrvMonLongHistogram.create();
val.deserializeFromPacketBuffer(buffer, offset, length);
return val;
}


protected final String toString(SrvMonLongHistogram val) {
return val.toString();
}

}


public final static class ListField extends XbufListField<SrvMonLongHistogram> {

private ListField (short id, String name) {
super(XbufField.Type.COMPOUND_LIST, id, name, SrvMonLongHistogram.Field.create(id, name));
}


public static ListField create(short id, String name) {
return new ListField(id, name);
}


protected final SrvMonLongHistogram[] createTypeArray(int size) {
return new SrvMonLongHistogram[size];
}

}


private final static class Factory implements UtlPool.Factory<SrvMonLongHistogram> {
public final SrvMonLongHistogram createItem(Object params) {
return new SrvMonLongHistogram(initialBackingBufferSize);
}


public final SrvMonLongHistogram[] createItemArray(int size) {
return new SrvMonLongHistogram[size];
}

}

}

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

//CHECKSTYLE:OFF
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonFactory.class, vfid = 32, ofid = 32, typeId = 106)
@JsonPropertyOrder({"sampleSize","minimum","maximum","mean","median","pct75","pct90","pct99","pct999","pct9999","samplesOverMax","samplesUnderMin"})
public final class SrvMonIntHistogram implements IXbufDesyncer, UtlPool.Item<SrvMonIntHistogram>, ISrvMonIntHistogram {
// CHECKSTYLE:ON

    private static final int initialBackingBufferSize = XbufHeuristics.getProperty(SrvMonIntHistogram.class, "initialbackingbuffersize", 256);
    public static final SrvMonIntHistogram[] EMPTY_ARRAY = new SrvMonIntHistogram[] {};

    public final static class ListField extends XbufListField<SrvMonIntHistogram> {

        private ListField(final short fieldId, final String fieldName) {
            super(XbufField.Type.COMPOUND_LIST, fieldId, fieldName, Field.create(fieldId, fieldName));
        }

        public static ListField create(final short fieldId, final String fieldName) {
            return new ListField(fieldId, fieldName);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        protected final SrvMonIntHistogram[] createTypeArray(final int capacity) {
            return new SrvMonIntHistogram[capacity];
        }

    }

    public final static class Field extends XbufVariableLengthField<SrvMonIntHistogram> {

        private Field(final short fieldId, final String fieldName) {
            super(XbufField.Type.COMPOUND, fieldId, fieldName);
        }

        public static Field create(final short fieldId, final String fieldName) {
            return new Field(fieldId, fieldName);
        }

        @Override
        protected final int serializedLength(final SrvMonIntHistogram value) {
            // A null value serializes to zero bytes. A non-null value writes its container bytes
            // after a sync.
            return value != null ? value.getSerializeToNativeLength() : 0;
        }

        @Override
        protected final int serialize(final PktBuffer buffer, final int offset, final SrvMonIntHistogram value) {
            return value != null ? value.serializeToPacketBuffer(buffer, offset) : 0;
        }

        @Override
        protected final SrvMonIntHistogram deserialize(final PktBuffer buffer, final int offset, final int length) {

            // Every decoded element is taken from the pool and owned by the caller, who must
            // dispose it.
            final SrvMonIntHistogram value = SrvMonIntHistogram.create();
            value.deserializeFromPacketBuffer(buffer, offset, length);
            return value;
        }

        @Override
        protected final String toString(SrvMonIntHistogram value) {
            return value.toString();
        }
    }

    private XbufFieldContainer _container;
    private int _lateSyncBoundary;
    private final XbufVariableShortField  _fldXRogType;
    private final XbufVariableLongField  _fldSampleSize;
    private final XbufVariableIntField  _fldMinimum;
    private final XbufVariableIntField  _fldMaximum;
    private final XbufVariableIntField  _fldMean;
    private final XbufVariableIntField  _fldMedian;
    private final XbufVariableIntField  _fldPct75;
    private final XbufVariableIntField  _fldPct90;
    private final XbufVariableIntField  _fldPct99;
    private final XbufVariableIntField  _fldPct999;
    private final XbufVariableIntField  _fldPct9999;
    private final XbufVariableLongField  _fldSamplesOverMax;
    private final XbufVariableLongField  _fldSamplesUnderMin;
    private final XbufSchema _schema = createSchema();
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    private static long[] _fieldInterestBitmask;
    // Once an object is created, field interest and optimizations can no longer be changed.
    private static volatile boolean _objectInstantiated;
    private boolean _isDirty;
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonIntHistogram.class);
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonIntHistogram.class);
    private static final Factory _factory = new Factory();
    private static final UtlPool<SrvMonIntHistogram> _entityPool = UtlPool.create("xbuf.entity", "SrvMonIntHistogramXbufEntity.0.106", _factory, XbufHeuristics.configurePoolParams(SrvMonIntHistogram.class, UtlPool.Params.create().setThreaded(true)));        
    private final UtlReferenceTracker _refTracker;
    private final AtomicInteger _ownershipCount;
    private UtlPool<SrvMonIntHistogram> _pool;
    private boolean readOnly;
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(13, 0, 0.5);
    private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(13);

    static {
        // Field ids map to schema index positions. These must match the array order in
        // createSchema and the bit positions used by the bitmask methods.
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(16, 1);
        fieldMapByName.put("SampleSize", 1);
        fieldMapById.put(17, 2);
        fieldMapByName.put("Minimum", 2);
        fieldMapById.put(18, 3);
        fieldMapByName.put("Maximum", 3);
        fieldMapById.put(19, 4);
        fieldMapByName.put("Mean", 4);
        fieldMapById.put(20, 5);
        fieldMapByName.put("Median", 5);
        fieldMapById.put(21, 6);
        fieldMapByName.put("Pct75", 6);
        fieldMapById.put(22, 7);
        fieldMapByName.put("Pct90", 7);
        fieldMapById.put(23, 8);
        fieldMapByName.put("Pct99", 8);
        fieldMapById.put(24, 9);
        fieldMapByName.put("Pct999", 9);
        fieldMapById.put(25, 10);
        fieldMapByName.put("Pct9999", 10);
        fieldMapById.put(26, 11);
        fieldMapByName.put("SamplesOverMax", 11);
        fieldMapById.put(27, 12);
        fieldMapByName.put("SamplesUnderMin", 12);
    }

    public SrvMonIntHistogram() {
        this(initialBackingBufferSize);
    }

    @SuppressWarnings("unchecked")
    public SrvMonIntHistogram(int initialBackingBufferSize) {
        this._fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
        this._fldSampleSize = (XbufVariableLongField)_schema.field("SampleSize");
        this._fldMinimum = (XbufVariableIntField)_schema.field("Minimum");
        this._fldMaximum = (XbufVariableIntField)_schema.field("Maximum");
        this._fldMean = (XbufVariableIntField)_schema.field("Mean");
        this._fldMedian = (XbufVariableIntField)_schema.field("Median");
        this._fldPct75 = (XbufVariableIntField)_schema.field("Pct75");
        this._fldPct90 = (XbufVariableIntField)_schema.field("Pct90");
        this._fldPct99 = (XbufVariableIntField)_schema.field("Pct99");
        this._fldPct999 = (XbufVariableIntField)_schema.field("Pct999");
        this._fldPct9999 = (XbufVariableIntField)_schema.field("Pct9999");
        this._fldSamplesOverMax = (XbufVariableLongField)_schema.field("SamplesOverMax");
        this._fldSamplesUnderMin = (XbufVariableLongField)_schema.field("SamplesUnderMin");
        this._fieldBitmask = new long[1];
        // After this line, setFieldInterest and optimizeFor throw for every later call in the
        // process. Both must be configured before the first instance exists, including instances
        // the pool creates.
        _objectInstantiated = true;
        this.varintDesyncLength = new XbufField.VarintDesyncLength();
        // Reference tracking creation, if enabled 
        this._refTracker = UtlReferenceTracker.enabled(this.getClass()) ? new UtlReferenceTracker(this) : null;
        this._ownershipCount = new AtomicInteger(0);
        // The schema gets the static interest mask at construction time, so a mask changed
        // afterwards would not reach existing objects. The guard on _objectInstantiated prevents
        // that.
        this._container = XbufFieldContainer.create(PktBuffer.create((IOElasticBuffer.Sizer) null, initialBackingBufferSize, true)).setDesyncer(this).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        // The boundary is read once from the container and reused by every sync call.
        this._lateSyncBoundary = this._container.getLateSyncBoundaryFieldNumber();
    }

    // Objects come from a shared threaded pool and start with an owner count of 1. Callers must
    // dispose them when done so they can be reused.
    public static SrvMonIntHistogram create() {
       return _entityPool.get(null).undispose();
    }

    // The content goes in through the pool, then is desynced under the given policy. The copy does
    // not reset the container first, unlike the deserialize methods.
    public static SrvMonIntHistogram createFromSerializedXbufContainer(final byte[] array, final XbufDesyncPolicy desyncPolicy) {
        SrvMonIntHistogram entity = create();
        entity._container.getBackingBuffer().putFrom(0, array, 0, array.length);
        entity._container.desync(desyncPolicy);        
        return entity;
    }
    
    public static SrvMonIntHistogram createFromSerializedXbufContainer(final byte[] array) {
        return createFromSerializedXbufContainer(array, XbufDesyncPolicy.Copy);
    }
    
    public static SrvMonIntHistogram createFrom(final byte[] array, final XbufDesyncPolicy desyncPolicy) {
        return createFromSerializedXbufContainer(array, desyncPolicy);
    }
    
    public static SrvMonIntHistogram createFrom(final byte[] array) {
        return createFromSerializedXbufContainer(array);
    }
    
    public static final void setDesyncPolicy(final XbufDesyncPolicy val) {
      _desyncPolicy = val;
    }
    
    public static final XbufDesyncPolicy getDesyncPolicy() {
      return _desyncPolicy;
    }

    // Bit 0, for XRogType, is always set, whatever list is passed. Other bits follow field ids 16
    // to 27, mapped to bits 1 to 12. Example: the list [16, 27] gives bits 0, 1 and 12, which is
    // 0x1003. Ids that are not listed are skipped during desync.
    public final static void setFieldInterest(List<Integer> fieldIds) {

      if (_objectInstantiated) {
          throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
      }
      
      // The mask is rebuilt from scratch on every call, so an earlier call's selection does not
      // carry over.
      _fieldInterestBitmask = new long[1];
      _fieldInterestBitmask[0] |= (1L << 0);
      if (fieldIds.contains(16)) {
          _fieldInterestBitmask[0] |= (1L << 1);
      } 
      if (fieldIds.contains(17)) {
          _fieldInterestBitmask[0] |= (1L << 2);
      } 
      if (fieldIds.contains(18)) {
          _fieldInterestBitmask[0] |= (1L << 3);
      } 
      if (fieldIds.contains(19)) {
          _fieldInterestBitmask[0] |= (1L << 4);
      } 
      if (fieldIds.contains(20)) {
          _fieldInterestBitmask[0] |= (1L << 5);
      } 
      if (fieldIds.contains(21)) {
          _fieldInterestBitmask[0] |= (1L << 6);
      } 
      if (fieldIds.contains(22)) {
          _fieldInterestBitmask[0] |= (1L << 7);
      } 
      if (fieldIds.contains(23)) {
          _fieldInterestBitmask[0] |= (1L << 8);
      } 
      if (fieldIds.contains(24)) {
          _fieldInterestBitmask[0] |= (1L << 9);
      } 
      if (fieldIds.contains(25)) {
          _fieldInterestBitmask[0] |= (1L << 10);
      } 
      if (fieldIds.contains(26)) {
          _fieldInterestBitmask[0] |= (1L << 11);
      } 
      if (fieldIds.contains(27)) {
          _fieldInterestBitmask[0] |= (1L << 12);
      } 
      
    }

    private final void clearFieldReferences() {
    }

    /**
     * {@inheritDoc}
     */
    public final void clearContent() {
        clearXRogType();
        clearSampleSize();
        clearMinimum();
        clearMaximum();
        clearMean();
        clearMedian();
        clearPct75();
        clearPct90();
        clearPct99();
        clearPct999();
        clearPct9999();
        clearSamplesOverMax();
        clearSamplesUnderMin();
    }
    
    /**
     * {@inheritDoc}
     */
    public final void syncFieldBitmask() {
    
        if (hasXRogType()) {
            _fieldBitmask[0] |= (1L << 0);
        } else {
            _fieldBitmask[0] &= ~(1L << 0);
        }
        if (hasSampleSize()) {
            _fieldBitmask[0] |= (1L << 1);
        } else {
            _fieldBitmask[0] &= ~(1L << 1);
        }
        if (hasMinimum()) {
            _fieldBitmask[0] |= (1L << 2);
        } else {
            _fieldBitmask[0] &= ~(1L << 2);
        }
        if (hasMaximum()) {
            _fieldBitmask[0] |= (1L << 3);
        } else {
            _fieldBitmask[0] &= ~(1L << 3);
        }
        if (hasMean()) {
            _fieldBitmask[0] |= (1L << 4);
        } else {
            _fieldBitmask[0] &= ~(1L << 4);
        }
        if (hasMedian()) {
            _fieldBitmask[0] |= (1L << 5);
        } else {
            _fieldBitmask[0] &= ~(1L << 5);
        }
        if (hasPct75()) {
            _fieldBitmask[0] |= (1L << 6);
        } else {
            _fieldBitmask[0] &= ~(1L << 6);
        }
        if (hasPct90()) {
            _fieldBitmask[0] |= (1L << 7);
        } else {
            _fieldBitmask[0] &= ~(1L << 7);
        }
        if (hasPct99()) {
            _fieldBitmask[0] |= (1L << 8);
        } else {
            _fieldBitmask[0] &= ~(1L << 8);
        }
        if (hasPct999()) {
            _fieldBitmask[0] |= (1L << 9);
        } else {
            _fieldBitmask[0] &= ~(1L << 9);
        }
        if (hasPct9999()) {
            _fieldBitmask[0] |= (1L << 10);
        } else {
            _fieldBitmask[0] &= ~(1L << 10);
        }
        if (hasSamplesOverMax()) {
            _fieldBitmask[0] |= (1L << 11);
        } else {
            _fieldBitmask[0] &= ~(1L << 11);
        }
        if (hasSamplesUnderMin()) {
            _fieldBitmask[0] |= (1L << 12);
        } else {
            _fieldBitmask[0] &= ~(1L << 12);
        }    
    }

    /**
     * {@inheritDoc}
     */
    public final void desyncFieldBitmask() {
    
        if ((_fieldBitmask[0] & (1L << 0)) == 0) {
            clearXRogType();
        }
        if ((_fieldBitmask[0] & (1L << 1)) == 0) {
            clearSampleSize();
        }
        if ((_fieldBitmask[0] & (1L << 2)) == 0) {
            clearMinimum();
        }
        if ((_fieldBitmask[0] & (1L << 3)) == 0) {
            clearMaximum();
        }
        if ((_fieldBitmask[0] & (1L << 4)) == 0) {
            clearMean();
        }
        if ((_fieldBitmask[0] & (1L << 5)) == 0) {
            clearMedian();
        }
        if ((_fieldBitmask[0] & (1L << 6)) == 0) {
            clearPct75();
        }
        if ((_fieldBitmask[0] & (1L << 7)) == 0) {
            clearPct90();
        }
        if ((_fieldBitmask[0] & (1L << 8)) == 0) {
            clearPct99();
        }
        if ((_fieldBitmask[0] & (1L << 9)) == 0) {
            clearPct999();
        }
        if ((_fieldBitmask[0] & (1L << 10)) == 0) {
            clearPct9999();
        }
        if ((_fieldBitmask[0] & (1L << 11)) == 0) {
            clearSamplesOverMax();
        }
        if ((_fieldBitmask[0] & (1L << 12)) == 0) {
            clearSamplesUnderMin();
        }    
    }    

    /**
     * {@inheritDoc}
     */
    @JsonIgnore
    public final PktBuffer getBackingBuffer() {
        return this._container.getBackingBuffer();
    }

    // The hints are a bit set read by sync and desync. Bit 1 hands syncing to the container, and
    // bits 1 or 2 turn field-by-field desync into a no-op.
    public static final void optimizeFor(int value) {
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = value;
    }
    
    /**
     * {@inheritDoc}
     */
    public final void setAsReadOnly() {
        readOnly = true;
    }

    /**
     * {@inheritDoc}
     */
    public final boolean getIsReadOnly() {
        return readOnly;
    }

    /**
     * Sets pre-serialized content for this object
     */
    public final void setPreserializedFields(final PktBuffer value) {
        final int length = value.getLength();
        // An empty buffer still resets the object through an empty array deserialize, so any
        // previous content is dropped rather than kept.
        if (length > 0) {
            final IOBuffer iobuf = value.getIOBuffer();
            // The taken ByteBuffer must be released whatever happens. Its limit is cut to the
            // packet length so that only valid bytes are read.
            final ByteBuffer buf = iobuf.takeBuffer();
            final XbufDesyncPolicy savedDesyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    buf.limit(length);
                    deserializeFromByteBuffer(buf);
                } finally {
                    iobuf.releaseBuffer();
                }
            } finally {
                _container.setDesyncPolicy(savedDesyncPolicy);
            }
        } else {
            final XbufDesyncPolicy savedDesyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(savedDesyncPolicy);
            }
        }
    }

    /**
     * Gets the XRogTypeField field id.
     * @return The field id
     */
    public static final int getXRogTypeFieldId() {
        return 1;
    }

    /**
     * Sets the XRogType field.
     * @param value The field value
     */
    @JsonProperty("xRogType")
    public final void setXRogType(final short value) {
        // Every mutator checks read-only first and throws before anything changes. Clear methods
        // do not check read-only.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._fldXRogType.setValue(value);
        this._isDirty = true;
    }

    /**
     * Gets the XRogType field.
     * @return The field value

     */
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return this._fldXRogType.getValue();
    }

    /**
     * Sets the XRogType field from the provided value.
     * @param value The value to copy from
     */
    @JsonIgnore
    public final void setXRogTypeFrom(final XbufVariableShortField value) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (value == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldXRogType.setValueFrom(value);
        this._isDirty = true;
    }

    /**
     * Gets the XRogType field.
     * @return The field
     */
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return this._fldXRogType;
    }

    
    /**
     * Determines if this object has the XRogType field set.
     * @return true if the field is set; false otherwise
     */
    public final boolean hasXRogType() {
        return this._fldXRogType.hasValue();
    }

    /**
     * Clears the XRogType field.
     */
    public final void clearXRogType() {
        this._fldXRogType.clearValue();
        this._isDirty = true;
    }

    
    /**
     * Gets the SampleSizeField field id.
     * @return The field id
     */
    public static final int getSampleSizeFieldId() {
        return 16;
    }
    
    /**
     * Sets the SampleSize field.
     * @param value The field value
     */
    @JsonProperty("sampleSize")
    public final void setSampleSize(final long value) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._fldSampleSize.setValue(value);
        this._isDirty = true;
    }

    /**
     * Gets the SampleSize field.
     * @return The field value

     */
    @JsonProperty("sampleSize")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getSampleSize() {
        return this._fldSampleSize.getValue();
    }

    /**
     * Sets the SampleSize field from the provided value.
     * @param value The value to copy from
     */
    @JsonIgnore
    public final void setSampleSizeFrom(final XbufVariableLongField value) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (value == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldSampleSize.setValueFrom(value);
        this._isDirty = true;
    }

    /**
     * Gets the SampleSize field.
     * @return The field
     */
    @JsonIgnore
    public final XbufVariableLongField getSampleSizeField() {
        return this._fldSampleSize;
    }

    
    /**
     * Determines if this object has the SampleSize field set.
     * @return true if the field is set; false otherwise
     */
    public final boolean hasSampleSize() {
        return this._fldSampleSize.hasValue();
    }

    /**
     * Clears the SampleSize field.
     */
    public final void clearSampleSize() {
        this._fldSampleSize.clearValue();
        this._isDirty = true;
    }

    
    /**
     * Gets the MinimumField field id.
     * @return The field id
     */
    public static final int getMinimumFieldId() {
        return 17;
    }
    
    /**
     * Sets the Minimum field.
     * @param value The field value
     */
    @JsonProperty("minimum")
    public final void setMinimum(final int value) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._fldMinimum.setValue(value);
        this._isDirty = true;
    }

    /**
     * Gets the Minimum field.
     * @return The field value

     */
    @JsonProperty("minimum")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getMinimum() {
        return this._fldMinimum.getValue();
    }

    /**
     * Sets the Minimum field from the provided value.
     * @param value The value to copy from
     */
    @JsonIgnore
    public final void setMinimumFrom(final XbufVariableIntField value) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (value == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldMinimum.setValueFrom(value);
        this._isDirty = true;
    }

    /**
     * Gets the Minimum field.
     * @return The field
     */
    @JsonIgnore
    public final XbufVariableIntField getMinimumField() {
        return this._fldMinimum;
    }

    
    /**
     * Determines if this object has the Minimum field set.
     * @return true if the field is set; false otherwise
     */
    public final boolean hasMinimum() {
        return this._fldMinimum.hasValue();
    }

    /**
     * Clears the Minimum field.
     */
    public final void clearMinimum() {
        this._fldMinimum.clearValue();
        this._isDirty = true;
    }

    
    /**
     * Gets the MaximumField field id.
     * @return The field id
     */
    public static final int getMaximumFieldId() {
        return 18;
    }
    
    /**
     * Sets the Maximum field.
     * @param value The field value
     */
    @JsonProperty("maximum")
    public final void setMaximum(final int value) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._fldMaximum.setValue(value);
        this._isDirty = true;
    }

    /**
     * Gets the Maximum field.
     * @return The field value

     */
    @JsonProperty("maximum")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getMaximum() {
        return this._fldMaximum.getValue();
    }

    /**
     * Sets the Maximum field from the provided value.
     * @param value The value to copy from
     */
    @JsonIgnore
    public final void setMaximumFrom(final XbufVariableIntField value) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (value == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldMaximum.setValueFrom(value);
        this._isDirty = true;
    }

    /**
     * Gets the Maximum field.
     * @return The field
     */
    @JsonIgnore
    public final XbufVariableIntField getMaximumField() {
        return this._fldMaximum;
    }

    
    /**
     * Determines if this object has the Maximum field set.
     * @return true if the field is set; false otherwise
     */
    public final boolean hasMaximum() {
        return this._fldMaximum.hasValue();
    }

    /**
     * Clears the Maximum field.
     */
    public final void clearMaximum() {
        this._fldMaximum.clearValue();
        this._isDirty = true;
    }

    
    /**
     * Gets the MeanField field id.
     * @return The field id
     */
    public static final int getMeanFieldId() {
        return 19;
    }
    
    /**
     * Sets the Mean field.
     * @param value The field value
     */
    @JsonProperty("mean")
    public final void setMean(final int value) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._fldMean.setValue(value);
        this._isDirty = true;
    }

    /**
     * Gets the Mean field.
     * @return The field value

     */
    @JsonProperty("mean")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getMean() {
        return this._fldMean.getValue();
    }

    /**
     * Sets the Mean field from the provided value.
     * @param value The value to copy from
     */
    @JsonIgnore
    public final void setMeanFrom(final XbufVariableIntField value) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (value == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldMean.setValueFrom(value);
        this._isDirty = true;
    }

    /**
     * Gets the Mean field.
     * @return The field
     */
    @JsonIgnore
    public final XbufVariableIntField getMeanField() {
        return this._fldMean;
    }

    
    /**
     * Determines if this object has the Mean field set.
     * @return true if the field is set; false otherwise
     */
    public final boolean hasMean() {
        return this._fldMean.hasValue();
    }

    /**
     * Clears the Mean field.
     */
    public final void clearMean() {
        this._fldMean.clearValue();
        this._isDirty = true;
    }

    
    /**
     * Gets the MedianField field id.
     * @return The field id
     */
    public static final int getMedianFieldId() {
        return 20;
    }
    
    /**
     * Sets the Median field.
     * @param value The field value
     */
    @JsonProperty("median")
    public final void setMedian(final int value) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._fldMedian.setValue(value);
        this._isDirty = true;
    }

    /**
     * Gets the Median field.
     * @return The field value

     */
    @JsonProperty("median")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getMedian() {
        return this._fldMedian.getValue();
    }

    /**
     * Sets the Median field from the provided value.
     * @param value The value to copy from
     */
    @JsonIgnore
    public final void setMedianFrom(final XbufVariableIntField value) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (value == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldMedian.setValueFrom(value);
        this._isDirty = true;
    }

    /**
     * Gets the Median field.
     * @return The field
     */
    @JsonIgnore
    public final XbufVariableIntField getMedianField() {
        return this._fldMedian;
    }

    
    /**
     * Determines if this object has the Median field set.
     * @return true if the field is set; false otherwise
     */
    public final boolean hasMedian() {
        return this._fldMedian.hasValue();
    }

    /**
     * Clears the Median field.
     */
    public final void clearMedian() {
        this._fldMedian.clearValue();
        this._isDirty = true;
    }

    
    /**
     * Gets the Pct75Field field id.
     * @return The field id
     */
    public static final int getPct75FieldId() {
        return 21;
    }
    
    /**
     * Sets the Pct75 field.
     * @param value The field value
     */
    @JsonProperty("pct75")
    public final void setPct75(final int value) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._fldPct75.setValue(value);
        this._isDirty = true;
    }

    /**
     * Gets the Pct75 field.
     * @return The field value

     */
    @JsonProperty("pct75")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getPct75() {
        return this._fldPct75.getValue();
    }

    /**
     * Sets the Pct75 field from the provided value.
     * @param value The value to copy from
     */
    @JsonIgnore
    public final void setPct75From(final XbufVariableIntField value) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (value == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldPct75.setValueFrom(value);
        this._isDirty = true;
    }

    /**
     * Gets the Pct75 field.
     * @return The field
     */
    @JsonIgnore
    public final XbufVariableIntField getPct75Field() {
        return this._fldPct75;
    }

    
    /**
     * Determines if this object has the Pct75 field set.
     * @return true if the field is set; false otherwise
     */
    public final boolean hasPct75() {
        return this._fldPct75.hasValue();
    }

    /**
     * Clears the Pct75 field.
     */
    public final void clearPct75() {
        this._fldPct75.clearValue();
        this._isDirty = true;
    }

    
    /**
     * Gets the Pct90Field field id.
     * @return The field id
     */
    public static final int getPct90FieldId() {
        return 22;
    }
    
    /**
     * Sets the Pct90 field.
     * @param value The field value
     */
    @JsonProperty("pct90")
    public final void setPct90(final int value) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._fldPct90.setValue(value);
        this._isDirty = true;
    }

    /**
     * Gets the Pct90 field.
     * @return The field value

     */
    @JsonProperty("pct90")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getPct90() {
        return this._fldPct90.getValue();
    }

    /**
     * Sets the Pct90 field from the provided value.
     * @param value The value to copy from
     */
    @JsonIgnore
    public final void setPct90From(final XbufVariableIntField value) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (value == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldPct90.setValueFrom(value);
        this._isDirty = true;
    }

    /**
     * Gets the Pct90 field.
     * @return The field
     */
    @JsonIgnore
    public final XbufVariableIntField getPct90Field() {
        return this._fldPct90;
    }

    
    /**
     * Determines if this object has the Pct90 field set.
     * @return true if the field is set; false otherwise
     */
    public final boolean hasPct90() {
        return this._fldPct90.hasValue();
    }

    /**
     * Clears the Pct90 field.
     */
    public final void clearPct90() {
        this._fldPct90.clearValue();
        this._isDirty = true;
    }

    
    /**
     * Gets the Pct99Field field id.
     * @return The field id
     */
    public static final int getPct99FieldId() {
        return 23;
    }
    
    /**
     * Sets the Pct99 field.
     * @param value The field value
     */
    @JsonProperty("pct99")
    public final void setPct99(final int value) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._fldPct99.setValue(value);
        this._isDirty = true;
    }

    /**
     * Gets the Pct99 field.
     * @return The field value

     */
    @JsonProperty("pct99")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getPct99() {
        return this._fldPct99.getValue();
    }

    /**
     * Sets the Pct99 field from the provided value.
     * @param value The value to copy from
     */
    @JsonIgnore
    public final void setPct99From(final XbufVariableIntField value) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (value == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldPct99.setValueFrom(value);
        this._isDirty = true;
    }

    /**
     * Gets the Pct99 field.
     * @return The field
     */
    @JsonIgnore
    public final XbufVariableIntField getPct99Field() {
        return this._fldPct99;
    }

    
    /**
     * Determines if this object has the Pct99 field set.
     * @return true if the field is set; false otherwise
     */
    public final boolean hasPct99() {
        return this._fldPct99.hasValue();
    }

    /**
     * Clears the Pct99 field.
     */
    public final void clearPct99() {
        this._fldPct99.clearValue();
        this._isDirty = true;
    }

    
    /**
     * Gets the Pct999Field field id.
     * @return The field id
     */
    public static final int getPct999FieldId() {
        return 24;
    }
    
    /**
     * Sets the Pct999 field.
     * @param value The field value
     */
    @JsonProperty("pct999")
    public final void setPct999(final int value) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._fldPct999.setValue(value);
        this._isDirty = true;
    }

    /**
     * Gets the Pct999 field.
     * @return The field value

     */
    @JsonProperty("pct999")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getPct999() {
        return this._fldPct999.getValue();
    }

    /**
     * Sets the Pct999 field from the provided value.
     * @param value The value to copy from
     */
    @JsonIgnore
    public final void setPct999From(final XbufVariableIntField value) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (value == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldPct999.setValueFrom(value);
        this._isDirty = true;
    }

    /**
     * Gets the Pct999 field.
     * @return The field
     */
    @JsonIgnore
    public final XbufVariableIntField getPct999Field() {
        return this._fldPct999;
    }

    
    /**
     * Determines if this object has the Pct999 field set.
     * @return true if the field is set; false otherwise
     */
    public final boolean hasPct999() {
        return this._fldPct999.hasValue();
    }

    /**
     * Clears the Pct999 field.
     */
    public final void clearPct999() {
        this._fldPct999.clearValue();
        this._isDirty = true;
    }

    
    /**
     * Gets the Pct9999Field field id.
     * @return The field id
     */
    public static final int getPct9999FieldId() {
        return 25;
    }
    
    /**
     * Sets the Pct9999 field.
     * @param value The field value
     */
    @JsonProperty("pct9999")
    public final void setPct9999(final int value) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._fldPct9999.setValue(value);
        this._isDirty = true;
    }

    /**
     * Gets the Pct9999 field.
     * @return The field value

     */
    @JsonProperty("pct9999")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getPct9999() {
        return this._fldPct9999.getValue();
    }

    /**
     * Sets the Pct9999 field from the provided value.
     * @param value The value to copy from
     */
    @JsonIgnore
    public final void setPct9999From(final XbufVariableIntField value) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (value == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldPct9999.setValueFrom(value);
        this._isDirty = true;
    }

    /**
     * Gets the Pct9999 field.
     * @return The field
     */
    @JsonIgnore
    public final XbufVariableIntField getPct9999Field() {
        return this._fldPct9999;
    }

    
    /**
     * Determines if this object has the Pct9999 field set.
     * @return true if the field is set; false otherwise
     */
    public final boolean hasPct9999() {
        return this._fldPct9999.hasValue();
    }

    /**
     * Clears the Pct9999 field.
     */
    public final void clearPct9999() {
        this._fldPct9999.clearValue();
        this._isDirty = true;
    }

    
    /**
     * Gets the SamplesOverMaxField field id.
     * @return The field id
     */
    public static final int getSamplesOverMaxFieldId() {
        return 26;
    }
    
    /**
     * Sets the SamplesOverMax field.
     * @param value The field value
     */
    @JsonProperty("samplesOverMax")
    public final void setSamplesOverMax(final long value) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._fldSamplesOverMax.setValue(value);
        this._isDirty = true;
    }

    /**
     * Gets the SamplesOverMax field.
     * @return The field value

     */
    @JsonProperty("samplesOverMax")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getSamplesOverMax() {
        return this._fldSamplesOverMax.getValue();
    }

    /**
     * Sets the SamplesOverMax field from the provided value.
     * @param value The value to copy from
     */
    @JsonIgnore
    public final void setSamplesOverMaxFrom(final XbufVariableLongField value) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (value == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldSamplesOverMax.setValueFrom(value);
        this._isDirty = true;
    }

    /**
     * Gets the SamplesOverMax field.
     * @return The field
     */
    @JsonIgnore
    public final XbufVariableLongField getSamplesOverMaxField() {
        return this._fldSamplesOverMax;
    }

    
    /**
     * Determines if this object has the SamplesOverMax field set.
     * @return true if the field is set; false otherwise
     */
    public final boolean hasSamplesOverMax() {
        return this._fldSamplesOverMax.hasValue();
    }

    /**
     * Clears the SamplesOverMax field.
     */
    public final void clearSamplesOverMax() {
        this._fldSamplesOverMax.clearValue();
        this._isDirty = true;
    }

    
    /**
     * Gets the SamplesUnderMinField field id.
     * @return The field id
     */
    public static final int getSamplesUnderMinFieldId() {
        return 27;
    }
    
    /**
     * Sets the SamplesUnderMin field.
     * @param value The field value
     */
    @JsonProperty("samplesUnderMin")
    public final void setSamplesUnderMin(final long value) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._fldSamplesUnderMin.setValue(value);
        this._isDirty = true;
    }

    /**
     * Gets the SamplesUnderMin field.
     * @return The field value

     */
    @JsonProperty("samplesUnderMin")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getSamplesUnderMin() {
        return this._fldSamplesUnderMin.getValue();
    }

    /**
     * Sets the SamplesUnderMin field from the provided value.
     * @param value The value to copy from
     */
    @JsonIgnore
    public final void setSamplesUnderMinFrom(final XbufVariableLongField value) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (value == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldSamplesUnderMin.setValueFrom(value);
        this._isDirty = true;
    }

    /**
     * Gets the SamplesUnderMin field.
     * @return The field
     */
    @JsonIgnore
    public final XbufVariableLongField getSamplesUnderMinField() {
        return this._fldSamplesUnderMin;
    }

    
    /**
     * Determines if this object has the SamplesUnderMin field set.
     * @return true if the field is set; false otherwise
     */
    public final boolean hasSamplesUnderMin() {
        return this._fldSamplesUnderMin.hasValue();
    }

    /**
     * Clears the SamplesUnderMin field.
     */
    public final void clearSamplesUnderMin() {
        this._fldSamplesUnderMin.clearValue();
        this._isDirty = true;
    }


    /**
     * Determines if the object is dirty.
     * @return true if object is dirty; false otherwise
     */
    public final boolean isDirty() {
        return this._isDirty;
    }
    
    /**
     * Creates the field schema for the object.
     */
    public final static XbufSchema createSchema() {

        // The array index of each field is its schema index. The field ids, 1 and 16 to 27, are
        // its wire identifiers, and both must stay in step with the static maps.
        XbufField[] fields = new XbufField[13];
        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = XbufVariableLongField.create((short)16, "SampleSize");
        fields[2] = XbufVariableIntField.create((short)17, "Minimum");
        fields[3] = XbufVariableIntField.create((short)18, "Maximum");
        fields[4] = XbufVariableIntField.create((short)19, "Mean");
        fields[5] = XbufVariableIntField.create((short)20, "Median");
        fields[6] = XbufVariableIntField.create((short)21, "Pct75");
        fields[7] = XbufVariableIntField.create((short)22, "Pct90");
        fields[8] = XbufVariableIntField.create((short)23, "Pct99");
        fields[9] = XbufVariableIntField.create((short)24, "Pct999");
        fields[10] = XbufVariableIntField.create((short)25, "Pct9999");
        fields[11] = XbufVariableLongField.create((short)26, "SamplesOverMax");
        fields[12] = XbufVariableLongField.create((short)27, "SamplesUnderMin");
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    // sync runs first so that the bytes copied out include all pending field changes. The return
    // value is the number of bytes written at offset.
    private final int serializeToPacketBuffer(final PktBuffer buffer, final int offset) {
        sync();
        PktBuffer internal = _container.getBackingBuffer();
        int len = internal.getLength();
        buffer.putFrom(offset, internal, 0, len);
        return len;
    }

    /**
     * Serializes the object to an array of bytes
     * 
     * @return The serialized object
     */
    public final byte[] serializeToByteArray() {
        // Each serialize method syncs first, then copies exactly the backing buffer's length.
        sync();
        PktBuffer internal = this._container.getBackingBuffer();
        byte[] array = new byte[internal.getLength()];
        internal.getTo(0, array, 0, array.length);
        return array;
    }

    /**
     * Serializes the object to a byte buffer
     * 
     * @return The serialized object
     */
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        PktBuffer internal = this._container.getBackingBuffer();
        ByteBuffer buffer = ByteBuffer.allocate(internal.getLength());
        internal.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    /**
     * Serializes the object to a newly created IOBuffer.
     * @param useNative True if using native memory; false otherwise.
     * @return IOBuffer The IOBuffer containing the serialized object
     */
    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        PktBuffer internal = this._container.getBackingBuffer();
        IOBuffer buffer = IOBuffer.create(internal.getLength(), useNative);
        internal.getTo(0, buffer.getBufferUnsafe(), internal.getLength());
        return buffer;
    }

    /**
     * Determines if this object supports direct (zero-copy) serialization to native.
     * @return True if it supports zero-copy serialization; false otherwise.
     */
    public final boolean isBufferBacked() {
        return true;
    }

    /**
     * Gets the expected length required to serialize the object to native.
     * 
     * @return The expected data length required
     */
    @JsonIgnore
    public final int getSerializeToNativeLength() {
        // Calling this syncs the object, so it can write to the backing buffer even though it is a
        // getter.
        sync();
        return this._container.getBackingBuffer().getLength();
    }

    /**
     * Serializes an instance of this object directly to the provided native address.
     * 
     * @param address The native address to serialize to
     * @param offset The offset in the native buffer to start
     * @return The total length of the serialized data.
     */
    public final int serializeToNative(long address, int offset) {
        sync();
        final PktBuffer internal = this._container.getBackingBuffer();
        final int length = internal.getLength();
        internal.getToNative(0, address, offset, length);
        return length;
    }

    // Every deserialize path follows the same order. It resets the container, copies the bytes in
    // at offset 0, then desyncs under the given policy. The object is clean afterwards, because
    // its fields now match the buffer.
    private final SrvMonIntHistogram deserializeFromPacketBuffer(final PktBuffer buffer, final int offset, final int length, final XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        this._container.reset();
        this._container.getBackingBuffer().putFrom(0, buffer, offset, length);
        this._container.desync(desyncPolicy);
        this._isDirty = false;
        return this;
    }

    private final SrvMonIntHistogram deserializeFromPacketBuffer(final PktBuffer buffer, final int offset, final int length) {
        return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }

    /**
     * {@inheritDoc}
     */
    public final SrvMonIntHistogram deserializeFromIOElasticBuffer(final IOElasticBuffer buffer, final int offset, final int length, final XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        this._container.reset();
        this._container.getBackingBuffer().putFrom(0, buffer, offset, length);
        this._container.desync(desyncPolicy);
        this._isDirty = false;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    public final SrvMonIntHistogram deserializeFromIOElasticBuffer(final IOElasticBuffer buffer, final int offset, final int length) {
        return deserializeFromIOElasticBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }

    /**
     * Deserializes instance content from the provided array.
     * 
     * @param array The serialized content
     * @param desyncPolicy The desyncing policy to use
     * @return This object
     */
    public final SrvMonIntHistogram deserializeFromByteArray(final byte[] array, final XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        this._container.reset();
        this._container.getBackingBuffer().putFrom(0, array, 0, array.length);
        this._container.desync(desyncPolicy);
        this._isDirty = false;
        return this;
    }

    /**
     * Deserializes instance content from the provided array.
     * 
     * @param array The serialized content
     * @return This object
     */
    public final SrvMonIntHistogram deserializeFromByteArray(final byte[] array) {
        return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
    }

    /**
     * Deserializes instance content from the provided buffer.
     * 
     * @param buffer The serialized content
     * @param desyncPolicy The desyncing policy to use
     * @return This object
     */
    public final SrvMonIntHistogram deserializeFromByteBuffer(final ByteBuffer buffer, final XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        this._container.reset();
        // All bytes from the buffer's position to its limit are copied, so callers must set the
        // limit to the end of the message.
        this._container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
        this._container.desync(desyncPolicy);
        this._isDirty = false;
        return this;
    }

    /**
     * Populates the object from the provided byte buffer.
     * @param buffer The buffer to read content from
     * @return the instance populated with the data
     */
    public final SrvMonIntHistogram deserializeFromByteBuffer(final ByteBuffer buffer) {
        return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
    }

    /**
     * Deserializes an instance of this object from the provided native address.
     * 
     * @param address The native address to deserialize from
     * @param offset The offset in the native buffer to start
     * @param length The length of the serialized data to read
     * @param desyncPolicy The desyncing policy to use
     * @return This object
     */
    public final SrvMonIntHistogram deserializeFromNative(final long address, final int offset, final int length, final XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        this._container.reset();
        this._container.getBackingBuffer().putFromNative(0, address, offset, length);
        this._container.desync(desyncPolicy);
        this._isDirty = false;
        return this;
    }

    /**
     * Deserializes an instance of this object from the provided native address.
     * 
     * @param address The native address to deserialize from
     * @param offset The offset in the native buffer to start
     * @param length The length of the serialized data to read
     * @return This object
     */
    public final SrvMonIntHistogram deserializeFromNative(final long address, final int offset, final int length) {
        return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
    }

    /**
     * Syncs any dirty fields to the backing buffer.
     */
    public final void sync() {
        // With optimization hint 1 set, the container syncs itself
        if ((_optimizationHints & 1) == 1) {
          _container.sync();
          return;
        } else if (!_isDirty) {
          return;
        }
        PktBuffer buffer = _container.getBackingBuffer();
        // syncPrepare gives the offset at which field bytes start to be written. Each field's sync
        // adds the bytes it wrote, so fields land one after another in schema order.
        int offset = _container.syncPrepare();
        try {
              // A boundary of Integer.MAX_VALUE means no field index can reach it, so nothing is
              // written. The finally block still runs syncDone and clears the dirty flag.
              if (_lateSyncBoundary == Integer.MAX_VALUE) {
                  return;
              }
              
            boolean[] hasValues = _container.getHasValues();
            // Only fields whose index is at or beyond the late-sync boundary are written here.
            // Example: with a boundary of 2, XRogType and SampleSize are skipped and Minimum
            // onward are synced if they have values.
            if (0 >= _lateSyncBoundary) {
                // Fields without a value write no bytes, so an unset field is absent from the
                // serialized form rather than encoded as zero.
                if (hasValues[_fldXRogType.index]) {
                    offset += _fldXRogType.sync(buffer, offset);
                }
            }
            if (1 >= _lateSyncBoundary) {
                if (hasValues[_fldSampleSize.index]) {
                    offset += _fldSampleSize.sync(buffer, offset);
                }
            }
            if (2 >= _lateSyncBoundary) {
                if (hasValues[_fldMinimum.index]) {
                    offset += _fldMinimum.sync(buffer, offset);
                }
            }
            if (3 >= _lateSyncBoundary) {
                if (hasValues[_fldMaximum.index]) {
                    offset += _fldMaximum.sync(buffer, offset);
                }
            }
            if (4 >= _lateSyncBoundary) {
                if (hasValues[_fldMean.index]) {
                    offset += _fldMean.sync(buffer, offset);
                }
            }
            if (5 >= _lateSyncBoundary) {
                if (hasValues[_fldMedian.index]) {
                    offset += _fldMedian.sync(buffer, offset);
                }
            }
            if (6 >= _lateSyncBoundary) {
                if (hasValues[_fldPct75.index]) {
                    offset += _fldPct75.sync(buffer, offset);
                }
            }
            if (7 >= _lateSyncBoundary) {
                if (hasValues[_fldPct90.index]) {
                    offset += _fldPct90.sync(buffer, offset);
                }
            }
            if (8 >= _lateSyncBoundary) {
                if (hasValues[_fldPct99.index]) {
                    offset += _fldPct99.sync(buffer, offset);
                }
            }
            if (9 >= _lateSyncBoundary) {
                if (hasValues[_fldPct999.index]) {
                    offset += _fldPct999.sync(buffer, offset);
                }
            }
            if (10 >= _lateSyncBoundary) {
                if (hasValues[_fldPct9999.index]) {
                    offset += _fldPct9999.sync(buffer, offset);
                }
            }
            if (11 >= _lateSyncBoundary) {
                if (hasValues[_fldSamplesOverMax.index]) {
                    offset += _fldSamplesOverMax.sync(buffer, offset);
                }
            }
            if (12 >= _lateSyncBoundary) {
                if (hasValues[_fldSamplesUnderMin.index]) {
                    offset += _fldSamplesUnderMin.sync(buffer, offset);
                }
            }
        } finally {
            this._container.syncDone();
            this._isDirty = false;
        }
    }

    private final XbufField.VarintDesyncLength varintDesyncLength;

    /**
     * Desyncs the object.
     * @param buffer The buffer to desync from
     * @param offset The offset into the buffer to desync from
     * @param frameOnly True to perform framing for this object only
     * @return The total length of the object's serialized content
     */
    @SuppressWarnings("restriction")
    public final int desync(final PktBuffer buffer, final int offset, final boolean frameOnly) {
        // With optimization hint 1 or 2 set, no fields are desynced here
        if ((_optimizationHints & 1) == 1) {
            return 0;
        }
        else if ((_optimizationHints & 2) == 2) {
            return 0;
        }
        final int bufLength = buffer.getLength();
        int length = 0;
        short fieldId;
        // An empty remainder returns 0 before any field id is read, so an empty buffer desyncs to
        // no fields.
        if (offset + length >= bufLength) {
            return length;
        }
        // Fields are read in ascending field-id order, and each id is checked only once. An id
        // that is out of order or unknown stops the walk, and the length consumed so far is
        // returned. Example: ids 1, 17, 16 would read XRogType and Minimum, then stop at 16 with
        // that shorter length.
        fieldId = XbufField.fieldId(buffer, offset+length, varintDesyncLength);

        if (fieldId == 1) {
            // A null interest bitmask means setFieldInterest was never called, so every field is
            // decoded. When the mask is set, an excluded field is skipped by its encoded length
            // instead of being decoded.
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L<<0)) != 0) {
              length += _fldXRogType.desync(buffer, offset + length, frameOnly);
            } else {
              // Skipping still advances length by the field's full encoded size, so later fields
              // stay aligned in the buffer.
              length += XbufField.skip(buffer, offset + length, varintDesyncLength);
            }
            // Once the consumed length reaches the buffer end, no further field id is read, which
            // keeps the parse from reading past the data.
            if (offset + length >= bufLength) {
                return length;
            }
            fieldId = XbufField.fieldId(buffer, offset+length, varintDesyncLength);
        }
        if (fieldId == 16) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L<<1)) != 0) {
              length += _fldSampleSize.desync(buffer, offset + length, frameOnly);
            } else {
              length += XbufField.skip(buffer, offset + length, varintDesyncLength);
            }
            if (offset + length >= bufLength) {
                return length;
            }
            fieldId = XbufField.fieldId(buffer, offset+length, varintDesyncLength);
        }
        if (fieldId == 17) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L<<2)) != 0) {
              length += _fldMinimum.desync(buffer, offset + length, frameOnly);
            } else {
              length += XbufField.skip(buffer, offset + length, varintDesyncLength);
            }
            if (offset + length >= bufLength) {
                return length;
            }
            fieldId = XbufField.fieldId(buffer, offset+length, varintDesyncLength);
        }
        if (fieldId == 18) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L<<3)) != 0) {
              length += _fldMaximum.desync(buffer, offset + length, frameOnly);
            } else {
              length += XbufField.skip(buffer, offset + length, varintDesyncLength);
            }
            if (offset + length >= bufLength) {
                return length;
            }
            fieldId = XbufField.fieldId(buffer, offset+length, varintDesyncLength);
        }
        if (fieldId == 19) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L<<4)) != 0) {
              length += _fldMean.desync(buffer, offset + length, frameOnly);
            } else {
              length += XbufField.skip(buffer, offset + length, varintDesyncLength);
            }
            if (offset + length >= bufLength) {
                return length;
            }
            fieldId = XbufField.fieldId(buffer, offset+length, varintDesyncLength);
        }
        if (fieldId == 20) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L<<5)) != 0) {
              length += _fldMedian.desync(buffer, offset + length, frameOnly);
            } else {
              length += XbufField.skip(buffer, offset + length, varintDesyncLength);
            }
            if (offset + length >= bufLength) {
                return length;
            }
            fieldId = XbufField.fieldId(buffer, offset+length, varintDesyncLength);
        }
        if (fieldId == 21) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L<<6)) != 0) {
              length += _fldPct75.desync(buffer, offset + length, frameOnly);
            } else {
              length += XbufField.skip(buffer, offset + length, varintDesyncLength);
            }
            if (offset + length >= bufLength) {
                return length;
            }
            fieldId = XbufField.fieldId(buffer, offset+length, varintDesyncLength);
        }
        if (fieldId == 22) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L<<7)) != 0) {
              length += _fldPct90.desync(buffer, offset + length, frameOnly);
            } else {
              length += XbufField.skip(buffer, offset + length, varintDesyncLength);
            }
            if (offset + length >= bufLength) {
                return length;
            }
            fieldId = XbufField.fieldId(buffer, offset+length, varintDesyncLength);
        }
        if (fieldId == 23) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L<<8)) != 0) {
              length += _fldPct99.desync(buffer, offset + length, frameOnly);
            } else {
              length += XbufField.skip(buffer, offset + length, varintDesyncLength);
            }
            if (offset + length >= bufLength) {
                return length;
            }
            fieldId = XbufField.fieldId(buffer, offset+length, varintDesyncLength);
        }
        if (fieldId == 24) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L<<9)) != 0) {
              length += _fldPct999.desync(buffer, offset + length, frameOnly);
            } else {
              length += XbufField.skip(buffer, offset + length, varintDesyncLength);
            }
            if (offset + length >= bufLength) {
                return length;
            }
            fieldId = XbufField.fieldId(buffer, offset+length, varintDesyncLength);
        }
        if (fieldId == 25) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L<<10)) != 0) {
              length += _fldPct9999.desync(buffer, offset + length, frameOnly);
            } else {
              length += XbufField.skip(buffer, offset + length, varintDesyncLength);
            }
            if (offset + length >= bufLength) {
                return length;
            }
            fieldId = XbufField.fieldId(buffer, offset+length, varintDesyncLength);
        }
        if (fieldId == 26) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L<<11)) != 0) {
              length += _fldSamplesOverMax.desync(buffer, offset + length, frameOnly);
            } else {
              length += XbufField.skip(buffer, offset + length, varintDesyncLength);
            }
            if (offset + length >= bufLength) {
                return length;
            }
            fieldId = XbufField.fieldId(buffer, offset+length, varintDesyncLength);
        }
        if (fieldId == 27) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L<<12)) != 0) {
              length += _fldSamplesUnderMin.desync(buffer, offset + length, frameOnly);
            } else {
              length += XbufField.skip(buffer, offset + length, varintDesyncLength);
            }
            if (offset + length >= bufLength) {
                return length;
            }
            fieldId = XbufField.fieldId(buffer, offset+length, varintDesyncLength);
        }

        // After field 27, any trailing bytes are left unread. Only the length of the recognised
        // fields is returned.
        return length;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public final SrvMonIntHistogram init() {
        clearFieldReferences();
        this._container.reset();
        Arrays.fill(this._fieldBitmask, 0L);
        this.readOnly = false;
        this._isDirty = false;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override 
    public final SrvMonIntHistogram setPool(UtlPool<SrvMonIntHistogram> pool) {
        this._pool = pool;
        return this;
    }
    
    /**
     * Gets the pool this object belongs to.
     * @return The pool
     */
    public final UtlPool<SrvMonIntHistogram> getPool() {
        return this._pool;
    }
    
    /**
     * {@inheritDoc}
     */
    public final boolean isReferenceCounted() {
        return true;
    }
    
    /**
     * {@inheritDoc}
     */
    public final SrvMonIntHistogram acquire() {
        int val = _ownershipCount.incrementAndGet();
    
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onAcquire(val);
        }
        if (val <= 1 && _pool != null) {
            throw new IllegalStateException("attempt to acquire an already disposed entity");
        }
        
        return this;
    }
    
    /**
     * {@inheritDoc}
     */
    public final int getOwnerCount() {
        return _ownershipCount.get();    
    }
    
    /**
     * {@inheritDoc}
     */
    public final void dispose() {
        // Each owner calls dispose once. When the count reaches exactly 0 the object goes back to
        // its pool, and going below 0 throws for pooled objects.
        int val = _ownershipCount.decrementAndGet();
    
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onDispose(val);
        }
        // Objects built directly with the constructor have no pool. For them, negative counts are
        // tolerated and nothing is returned to a pool.
        if (val < 0 && _pool != null) {
            throw new IllegalStateException("attempt to dispose an already disposed entity");
        }
        
        // Return to the pool
        if (val == 0 && _pool != null) {
            _pool.put(this);
        }
    }
    
    private final SrvMonIntHistogram undispose() {
        // getAndSet makes the caller the single owner. A pooled object handed out while its count
        // is not 0 still had an owner, so that throws.
        int val = _ownershipCount.getAndSet(1);
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onInit(1);
        }
        if (val != 0 && _pool != null) {
            throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        }
        return this;
    }
    
    /**
     * {@inheritDoc}
     */
    public final Object clone() {

        SrvMonIntHistogram clonee = SrvMonIntHistogram.create();
        if (hasXRogType()) {
            clonee.setXRogType(getXRogType());
        }
        if (hasSampleSize()) {
            clonee.setSampleSize(getSampleSize());
        }
        if (hasMinimum()) {
            clonee.setMinimum(getMinimum());
        }
        if (hasMaximum()) {
            clonee.setMaximum(getMaximum());
        }
        if (hasMean()) {
            clonee.setMean(getMean());
        }
        if (hasMedian()) {
            clonee.setMedian(getMedian());
        }
        if (hasPct75()) {
            clonee.setPct75(getPct75());
        }
        if (hasPct90()) {
            clonee.setPct90(getPct90());
        }
        if (hasPct99()) {
            clonee.setPct99(getPct99());
        }
        if (hasPct999()) {
            clonee.setPct999(getPct999());
        }
        if (hasPct9999()) {
            clonee.setPct9999(getPct9999());
        }
        if (hasSamplesOverMax()) {
            clonee.setSamplesOverMax(getSamplesOverMax());
        }
        if (hasSamplesUnderMin()) {
            clonee.setSamplesUnderMin(getSamplesUnderMin());
        }

        return clonee;
    }

    /**
     * Creates a full copy of this object.
     * @return The copy
     */
    public final SrvMonIntHistogram copy() {
        SrvMonIntHistogram copy = SrvMonIntHistogram.create();
        copyInto(copy);
        return copy;
    }

    /**
     * Copies this object into the provided object.
     * @param copy The object to copy into
     * @throws IllegalStateException if the copy object is read only
     */
    public final void copyInto(SrvMonIntHistogram copy) {
        if (copy.readOnly) {
            throw new IllegalStateException("target is read only");
        }
        sync();
        copy.deserializeFromIOElasticBuffer(this.getBackingBuffer(), 0, this.getBackingBuffer().getLength());
    }

    /**
     * {@inheritDoc}.
     */
    public final boolean isValid() {
        // No validation rules apply to this type, so every instance is reported valid.
        return true;
    }

    /**
     * {@inheritDoc}.
     */
    public final void getValidationErrors(List<XString> results, String keyPrefix) {
    }

    public final String toString() {
        // The date formatter is never used here, since every field is printed as a plain number.
        DateFormat df = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        df.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder strBuilder = new StringBuilder();
        strBuilder.append("{");
        int cnt = 0;
        if (hasXRogType()) {
            // The counter puts a comma before every entry except the first that is present. Unset
            // fields are left out completely.
            strBuilder.append(0 == cnt++ ? "" : ",")
                    .append("XRogType=")
                    .append(getXRogType());
        }
        if (hasSampleSize()) {
            strBuilder.append(0 == cnt++ ? "" : ",")
                    .append("SampleSize=")
                    .append(getSampleSize());
        }
        if (hasMinimum()) {
            strBuilder.append(0 == cnt++ ? "" : ",")
                    .append("Minimum=")
                    .append(getMinimum());
        }
        if (hasMaximum()) {
            strBuilder.append(0 == cnt++ ? "" : ",")
                    .append("Maximum=")
                    .append(getMaximum());
        }
        if (hasMean()) {
            strBuilder.append(0 == cnt++ ? "" : ",")
                    .append("Mean=")
                    .append(getMean());
        }
        if (hasMedian()) {
            strBuilder.append(0 == cnt++ ? "" : ",")
                    .append("Median=")
                    .append(getMedian());
        }
        if (hasPct75()) {
            strBuilder.append(0 == cnt++ ? "" : ",")
                    .append("Pct75=")
                    .append(getPct75());
        }
        if (hasPct90()) {
            strBuilder.append(0 == cnt++ ? "" : ",")
                    .append("Pct90=")
                    .append(getPct90());
        }
        if (hasPct99()) {
            strBuilder.append(0 == cnt++ ? "" : ",")
                    .append("Pct99=")
                    .append(getPct99());
        }
        if (hasPct999()) {
            strBuilder.append(0 == cnt++ ? "" : ",")
                    .append("Pct999=")
                    .append(getPct999());
        }
        if (hasPct9999()) {
            strBuilder.append(0 == cnt++ ? "" : ",")
                    .append("Pct9999=")
                    .append(getPct9999());
        }
        if (hasSamplesOverMax()) {
            strBuilder.append(0 == cnt++ ? "" : ",")
                    .append("SamplesOverMax=")
                    .append(getSamplesOverMax());
        }
        if (hasSamplesUnderMin()) {
            strBuilder.append(0 == cnt++ ? "" : ",")
                    .append("SamplesUnderMin=")
                    .append(getSamplesUnderMin());
        }
        strBuilder.append("}");
        return strBuilder.toString();
    }
    
    
    @SuppressWarnings("unchecked")
    /**
     * Factory implementation for UtlPool.
     */
    private final static class Factory implements UtlPool.Factory<SrvMonIntHistogram> {
        /**
         * {@inheritDoc}
         */
        public final SrvMonIntHistogram createItem(final Object hint) {
            return new SrvMonIntHistogram(initialBackingBufferSize);
        }
    
        /**
         * {@inheritDoc}
         */
        public final SrvMonIntHistogram[] createItemArray(int capacity) {
            return new SrvMonIntHistogram[capacity];
        }
    }
    
}

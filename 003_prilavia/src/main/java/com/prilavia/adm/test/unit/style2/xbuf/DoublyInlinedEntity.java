/*
 * Holds a record of six fields (a short type tag, an enum, a boolean, a currency and two strings)
 * whose values live in an Xbuf field container over a growable packet buffer. Setters write
 * through per-field objects and set a dirty flag. sync() writes those values into the container's
 * backing buffer, and every serialize method copies that buffer out. Each deserialize method
 * resets the container, copies bytes in and lets desync() parse the fields back in schema order.
 * Instances come from a shared threaded pool and are reference counted: create() starts at one
 * owner, acquire() and dispose() move the count, and reaching zero returns the instance to the
 * pool. Field interest and optimization hints are class-wide and must be set before the first
 * instance is constructed.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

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
import com.prilavia.lang.XIntAdapter;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyField;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufListField;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableBooleanField;
import com.prilavia.xbuf.XbufVariableEnumField;
import com.prilavia.xbuf.XbufVariableLengthField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The class is the desync callback for its own container, a pool item and the entity interface.
 * The JSON order lists the five data fields; the type tag is not in that list, although its getter
 * is annotated for JSON as well.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.style2.xbuf.Factory.class, vfid = -1, ofid = -1, typeId = 400)
@JsonPropertyOrder({ "enumField", "booleanField", "currencyField", "pooledStringField", "stringField" })
public class DoublyInlinedEntity implements IXbufDesyncer, UtlPool.Item<DoublyInlinedEntity>, IDoublyInlinedEntity {
    // Starting capacity of each new instance's backing buffer. It is read once for the class from
    // the heuristics properties, with 256 passed as the fallback.
    private static final int initialBackingBufferSize = XbufHeuristics.getProperty(DoublyInlinedEntity.class, "initialbackingbuffersize", 256);
    // Shared zero-length array, so callers needing an empty result do not allocate one.
    public static final DoublyInlinedEntity[] EMPTY_ARRAY = new DoublyInlinedEntity[0];
    // Maps enum values to and from the int stored on the wire. 0 stands for no value and becomes
    // null, and null is written as 0. For an int that Enumeration.hasValue rejects, canAdaptFrom
    // reports false and adaptFrom returns null rather than throwing. newArray hands back the
    // shared empty array for size 0.
    static final XIntAdapter<Enumeration> _adpEnumField = new XIntAdapter<Enumeration>() {
        public final boolean canAdaptFrom(int from) { return from == 0 ? true : Enumeration.hasValue(from); }
        @Override public final Enumeration adaptFrom(int from) { return from == 0 ? null : Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null; }
        @Override public final int adaptTo(Enumeration to) { return to == null ? 0 : to.val; }
        @Override public final Enumeration[] newArray(int size) { if (size == 0) return Enumeration.EMPTY_ARRAY; return new Enumeration[size]; }
    };
    // Owns the backing buffer and the per-field has-value state. It is created once in the
    // constructor and reused across pool cycles; init() and each deserialize method reset it.
    private XbufFieldContainer _container;
    // Index of the first field that sync() rewrites, read from the container at construction.
    // Integer.MAX_VALUE makes sync() write nothing after syncPrepare.
    private int _lateSyncBoundary;
    // Per-field objects taken from this instance's schema, at indices 0 to 5. Each object's index
    // selects the has-value slot that sync() checks.
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableEnumField<Enumeration> _fldEnumField;
    private final XbufVariableBooleanField _fldBooleanField;
    private final XbufCurrencyField _fldCurrencyField;
    private final XbufStringField _fldPooledStringField;
    private final XbufStringField _fldStringField;
    // Built per instance as a field initializer. It therefore exists before the constructor body
    // looks up the field objects by name, and before the instantiated flag is set.
    private final XbufSchema _schema = createSchema();
    // Presence bits, one per field index: bit 0 is XRogType and bit 5 is StringField. They match
    // the fields only after syncFieldBitmask or desyncFieldBitmask is called. Jackson reads and
    // writes them under the name _xFieldBitmask_.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Class-wide set of field indices that desync() parses; null means every field is parsed. It
    // is set only through setFieldInterest and handed to each new instance's schema in the
    // constructor.
    private static long[] _fieldInterestBitmask;
    // Set by every constructor and never reset, it locks setFieldInterest and optimizeFor. It is
    // volatile so that a flag set by one thread is seen by others.
    private static volatile boolean _objectInstantiated;
    // True after any setter or clear call, until sync(), init() or a deserialize method resets it.
    // Without the 1 hint, sync() returns at once while it is false.
    private boolean _isDirty;
    // Flags read by sync() and desync(). The 1 flag hands syncing to the container and makes
    // desync() return 0. The 2 flag only makes desync() return 0.
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(DoublyInlinedEntity.class);
    // Class-wide policy exposed through the static getter and setter. The deserialize overloads
    // without a policy argument pass Copy rather than this value.
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(DoublyInlinedEntity.class);
    private static final Factory _factory = new Factory();
    // Threaded pool that create() draws from. Its items are built by the nested Factory with the
    // class-wide buffer size.
    private static final UtlPool<DoublyInlinedEntity> _entityPool = UtlPool.create("xbuf.entity", "DoublyInlinedEntityXbufEntity.1.400", _factory, XbufHeuristics.configurePoolParams(DoublyInlinedEntity.class, UtlPool.Params.create().setThreaded(true)));
    // Present only when reference tracking is enabled for this class. acquire, dispose and
    // undispose report counts to it when type tracking is also on.
    private final UtlReferenceTracker _refTracker;
    // Number of current owners: 1 after create(), raised by acquire and lowered by dispose.
    private final AtomicInteger _ownershipCount;
    // Pool this instance returns to on its last dispose. While it is null, the ownership checks
    // never throw and dispose never pools the instance.
    private UtlPool<DoublyInlinedEntity> _pool;
    // When true, every setter throws IllegalStateException. init() clears it when the instance is
    // reused.
    private boolean readOnly;

    // Maps each wire field id to its schema index (id 1 to 0, 32752 to 1 and so on). It is sized
    // for six entries with a minimum load of 0.0 and a maximum load of 0.5.
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(6, 0.0, 0.5);
    // Maps each field name to the same indices, so the name lookups in the constructor resolve to
    // the right slots.
    private static final Map<String,Integer> fieldMapByName = new HashMap<String,Integer>(6);

    static {
        // Ids and names must follow the order used in createSchema. Index i here is the slot
        // fields[i] occupies there, and the bit that the interest and presence masks use for that
        // field.
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(32752, 1);
        fieldMapByName.put("EnumField", 1);
        fieldMapById.put(32751, 2);
        fieldMapByName.put("BooleanField", 2);
        fieldMapById.put(32748, 3);
        fieldMapByName.put("CurrencyField", 3);
        fieldMapById.put(32750, 4);
        fieldMapByName.put("PooledStringField", 4);
        fieldMapById.put(32749, 5);
        fieldMapByName.put("StringField", 5);
    }

    // Uses the class-wide heuristic size for the backing buffer.
    public DoublyInlinedEntity() {
        this(initialBackingBufferSize);
    }

    // Looks up the six field objects in this instance's schema, then builds a container over a new
    // packet buffer of the given starting size. It registers this object as the container's
    // desyncer and applies the class-wide field interest, which is null if setFieldInterest was
    // never called. Setting the instantiated flag here is what makes later setFieldInterest and
    // optimizeFor calls throw.
    public DoublyInlinedEntity(int initialBackingBufferSize) {
        _fldXRogType = (XbufVariableShortField) _schema.field("XRogType");
        _fldEnumField = _schema.variableLengthEnumField("EnumField", Enumeration.class);
        _fldBooleanField = (XbufVariableBooleanField) _schema.field("BooleanField");
        _fldCurrencyField = (XbufCurrencyField) _schema.field("CurrencyField");
        _fldPooledStringField = (XbufStringField) _schema.field("PooledStringField");
        _fldStringField = (XbufStringField) _schema.field("StringField");
        _fieldBitmask = new long[1];
        _objectInstantiated = true;
        _refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
        _ownershipCount = new AtomicInteger(0);
        // The container calls back into desync() on this object, so the field objects above must
        // be assigned first.
        _container = XbufFieldContainer.create(PktBuffer.create((IOElasticBuffer.Sizer)null, initialBackingBufferSize, true)).setDesyncer(this).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }

    // Takes a pooled instance and sets its owner count to 1, so the caller owns it and should
    // dispose it once. The pool is asked with a null argument, which Factory.createItem ignores.
    public static DoublyInlinedEntity create() {
        return _entityPool.get(null).undispose();
    }

    // Copies the whole array to offset 0 of a newly drawn instance's backing buffer, then parses
    // it with the given policy. The caller owns the result with a count of 1.
    public static DoublyInlinedEntity createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
        DoublyInlinedEntity entity = create();
        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        entity._container.desync(desyncPolicy);
        return entity;
    }

    // Uses the Copy policy.
    public static DoublyInlinedEntity createFromSerializedXbufContainer(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }

    // Shorter alias of createFromSerializedXbufContainer with the same policy argument.
    public static DoublyInlinedEntity createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }

    public static DoublyInlinedEntity createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    // Changes the class-wide policy for every instance. It does not change the Copy default that
    // the policy-less deserialize overloads pass.
    public static final void setDesyncPolicy(XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    // Rebuilds the interest mask from field ids. Bit 0 for XRogType is always set; each other bit
    // is set only when its id is in the list. For example, ids 32751 and 32749 give bits 0, 2 and
    // 5, a mask of 37, so desync() then skips EnumField, CurrencyField and PooledStringField. Ids
    // outside this schema are ignored, and an empty list leaves only bit 0. The call throws once
    // any instance exists.
    public static final void setFieldInterest(List<Integer> fieldIds) {
        if (_objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= (1L << 0);
        if (fieldIds.contains(32752)) _fieldInterestBitmask[0] |= (1L << 1);
        if (fieldIds.contains(32751)) _fieldInterestBitmask[0] |= (1L << 2);
        if (fieldIds.contains(32748)) _fieldInterestBitmask[0] |= (1L << 3);
        if (fieldIds.contains(32750)) _fieldInterestBitmask[0] |= (1L << 4);
        if (fieldIds.contains(32749)) _fieldInterestBitmask[0] |= (1L << 5);
    }

    private final void clearFieldReferences() {
    }

    // Clears all six fields through their clear methods, which mark the object dirty. Those
    // methods do not consult the read-only flag.
    public final void clearContent() {
        clearXRogType();
        clearEnumField();
        clearBooleanField();
        clearCurrencyField();
        clearPooledStringField();
        clearStringField();
    }

    // Copies the has-value state of XRogType, BooleanField, CurrencyField and both string fields
    // into bits 0, 2, 3, 4 and 5, setting or clearing each bit.
    public final void syncFieldBitmask() {
        if (hasXRogType()) _fieldBitmask[0] |= (1L << 0); else _fieldBitmask[0] &= ~(1L << 0);
        if (hasBooleanField()) _fieldBitmask[0] |= (1L << 2); else _fieldBitmask[0] &= ~(1L << 2);
        if (hasCurrencyField()) _fieldBitmask[0] |= (1L << 3); else _fieldBitmask[0] &= ~(1L << 3);
        if (hasPooledStringField()) _fieldBitmask[0] |= (1L << 4); else _fieldBitmask[0] &= ~(1L << 4);
        if (hasStringField()) _fieldBitmask[0] |= (1L << 5); else _fieldBitmask[0] &= ~(1L << 5);
    }

    // Works the other way: each of those five fields whose bit is 0 is cleared, and a field whose
    // bit is 1 keeps its current value, because nothing is ever set here. For example, a mask of 1
    // keeps XRogType and clears the boolean, the currency and both strings.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & (1L << 0)) == 0) clearXRogType();
        if ((_fieldBitmask[0] & (1L << 2)) == 0) clearBooleanField();
        if ((_fieldBitmask[0] & (1L << 3)) == 0) clearCurrencyField();
        if ((_fieldBitmask[0] & (1L << 4)) == 0) clearPooledStringField();
        if ((_fieldBitmask[0] & (1L << 5)) == 0) clearStringField();
    }

    @JsonIgnore
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    // Replaces the hint flags read by sync() and desync(). It throws once any instance exists.
    public static final void optimizeFor(int val) {
        if (_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        _optimizationHints = val;
    }

    // Blocks every setter from now on. Clear methods and deserialize calls do not consult the
    // flag.
    public final void setAsReadOnly() {
        readOnly = true;
    }

    public final boolean getIsReadOnly() {
        return readOnly;
    }

    // Loads the fields from the first getLength() bytes of a packet buffer under the
    // FrameContainer policy. The previous policy is restored in a finally block, so a failed parse
    // does not leave the policy changed. A length of 0 or less counts as an empty frame and resets
    // the fields by deserializing an empty array.
    public final void setPreserializedFields(PktBuffer buffer) {
        int length = buffer.getLength();
        if (length <= 0) {
            // Temporarily switch to the FrameContainer desync policy
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        } else {
            // Temporarily switch to the FrameContainer desync policy
            IOBuffer iobuf = buffer.getIOBuffer();
            // The IOBuffer lends out its ByteBuffer, and releaseBuffer in the inner finally
            // returns it even when deserialization throws.
            ByteBuffer bytebuf = iobuf.takeBuffer();
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // deserializeFromByteBuffer copies remaining() bytes, so the limit keeps the
                    // copy from running past the packet's length.
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                } finally {
                    iobuf.releaseBuffer();
                }
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    // Wire id of XRogType, the same id given to fields[0] in createSchema.
    public static final int getXRogTypeFieldId() { return 1; }

    @JsonProperty("xRogType")
    public void setXRogType(short val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("xRogType") @JsonInclude(JsonInclude.Include.ALWAYS)
    public short getXRogType() { return _fldXRogType.getValue(); }

    @JsonIgnore
    public void setXRogTypeFrom(XbufVariableShortField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public XbufVariableShortField getXRogTypeField() { return _fldXRogType; }

    public boolean hasXRogType() { return _fldXRogType.hasValue(); }

    // Does not consult the read-only flag. It marks the object dirty so the next sync() rewrites
    // the buffer.
    public void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    public static final int getEnumFieldFieldId() { return 32752; }

    @Override
    @JsonProperty("enumField")
    public void setEnumField(final com.prilavia.adm.test.unit.style2.xbuf.Enumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            _fldEnumField.setValue(val);
        } else _fldEnumField.clearValue();
        _isDirty = true;
    }

    @JsonIgnore
    public void setEnumFieldFrom(XbufVariableEnumField<Enumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldEnumField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public XbufVariableEnumField<Enumeration> getEnumFieldField() { return _fldEnumField; }

    @JsonIgnore
    public DoublyInlinedEntity enumField(final com.prilavia.adm.test.unit.style2.xbuf.Enumeration val) {
        setEnumField(val);
        return this;
    }

    @Override
    @JsonProperty("enumField") @JsonInclude(JsonInclude.Include.NON_NULL)
    public com.prilavia.adm.test.unit.style2.xbuf.Enumeration getEnumField() { return _fldEnumField.hasValue() ? _fldEnumField.getValue() : null; }

    @Override
    @JsonIgnore
    public com.prilavia.adm.test.unit.style2.xbuf.Enumeration getEnumFieldOrThrow() {
        if (!hasEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getEnumField();
    }

    @Override
    @JsonIgnore
    public com.prilavia.adm.test.unit.style2.xbuf.Enumeration getEnumField(final com.prilavia.adm.test.unit.style2.xbuf.Enumeration defaultIfNotSet) { return hasEnumField() ? getEnumField() : defaultIfNotSet; }

    @Override
    public boolean hasEnumField() { return _fldEnumField.hasValue(); }

    @Override
    public void clearEnumField() {
        _fldEnumField.clearValue();
        _isDirty = true;
    }

    public static final int getBooleanFieldFieldId() { return 32751; }

    @Override
    @JsonProperty("booleanField")
    public void setBooleanField(final boolean val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldBooleanField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public DoublyInlinedEntity booleanField(final boolean val) {
        setBooleanField(val);
        return this;
    }

    @Override
    @JsonProperty("booleanField") @JsonInclude(JsonInclude.Include.ALWAYS)
    public boolean getBooleanField() { return _fldBooleanField.getValue(); }

    @JsonIgnore
    public void setBooleanFieldFrom(XbufVariableBooleanField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldBooleanField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public XbufVariableBooleanField getBooleanFieldField() { return _fldBooleanField; }

    @Override
    @JsonIgnore
    public boolean getBooleanFieldOrThrow() {
        if (!hasBooleanField()) throw new ERogFieldNotSetException("Field has not been set");
        return getBooleanField();
    }

    @Override
    @JsonIgnore
    public boolean getBooleanField(final boolean defaultIfNotSet) { return hasBooleanField() ? getBooleanField() : defaultIfNotSet; }

    @Override
    public boolean hasBooleanField() { return _fldBooleanField.hasValue(); }

    @Override
    public void clearBooleanField() {
        _fldBooleanField.clearValue();
        _isDirty = true;
    }

    public static final int getCurrencyFieldFieldId() { return 32748; }

    @Override
    @JsonProperty("currencyField")
    public void setCurrencyField(final java.util.Currency val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            _fldCurrencyField.setValue(val);
        } else _fldCurrencyField.clearValue();
        _isDirty = true;
    }

    @JsonIgnore
    public DoublyInlinedEntity currencyField(final java.util.Currency val) {
        setCurrencyField(val);
        return this;
    }

    @Override
    @JsonProperty("currencyField") @JsonInclude(JsonInclude.Include.NON_NULL)
    public java.util.Currency getCurrencyField() { return _fldCurrencyField.getValue(); }

    @JsonIgnore
    public void setCurrencyFieldFrom(XbufCurrencyField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldCurrencyField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public XbufCurrencyField getCurrencyFieldField() { return _fldCurrencyField; }

    @Override
    @JsonIgnore
    public java.util.Currency getCurrencyFieldOrThrow() {
        if (!hasCurrencyField()) throw new ERogFieldNotSetException("Field has not been set");
        return getCurrencyField();
    }

    @Override
    @JsonIgnore
    public java.util.Currency getCurrencyField(final java.util.Currency defaultIfNotSet) { return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet; }

    @Override
    public boolean hasCurrencyField() { return _fldCurrencyField.hasValue(); }

    @Override
    public void clearCurrencyField() {
        _fldCurrencyField.clearValue();
        _isDirty = true;
    }

    public static final int getPooledStringFieldFieldId() { return 32750; }

    @Override
    @JsonProperty("pooledStringField")
    public void setPooledStringField(final String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            _fldPooledStringField.setValue(val);
        } else _fldPooledStringField.clearValue();
        _isDirty = true;
    }

    @JsonIgnore
    public DoublyInlinedEntity pooledStringField(final String val) {
        setPooledStringField(val);
        return this;
    }

    @JsonIgnore
    public DoublyInlinedEntity pooledStringField(final XString val) {
        setPooledStringFieldFrom(val);
        return this;
    }

    @Override
    @JsonProperty("pooledStringField") @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getPooledStringField() { return _fldPooledStringField.getValue(); }

    @Override
    @JsonIgnore
    public void lendPooledStringField(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null || !val.isInitialized() || val.isNull()) {
            setPooledStringField((String)null);
        } else {
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            _fldPooledStringField.setValue(val);
            _isDirty = true;
        }
    }

    @Override
    @JsonIgnore
    public void setPooledStringFieldFrom(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldPooledStringField.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
        if (_fldPooledStringField.hasValue()) {
            final T to = factory.create(false);
            _fldPooledStringField.getValueTo(to);
            return to;
        } else return null;
    }

    @Override
    @JsonIgnore
    public void setPooledStringFieldFrom(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null || val.isNull()) {
            _fldPooledStringField.clearValue();
        } else _fldPooledStringField.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public void getPooledStringFieldTo(XString val) {
        _fldPooledStringField.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public XString getPooledStringFieldUnsafe() {
        return _fldPooledStringField.getRawValue();
    }

    @JsonIgnore
    public void setPooledStringFieldFrom(XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldPooledStringField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public XbufStringField getPooledStringFieldField() { return _fldPooledStringField; }

    @Override
    @JsonIgnore
    public String getPooledStringFieldOrThrow() {
        if (!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getPooledStringField();
    }

    @Override
    @JsonIgnore
    public <T extends XString> T getPooledStringFieldToOrThrow(final XString.Factory<T> factory) {
        if (!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getPooledStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public void getPooledStringFieldToOrThrow(final XString val) {
        if (!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set");
        getPooledStringFieldTo(val);
    }

    @Override
    @JsonIgnore
    public XString getPooledStringFieldUnsafeOrThrow() {
        if (!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getPooledStringFieldUnsafe();
    }

    @Override
    @JsonIgnore
    public String getPooledStringField(final String defaultIfNotSet) { return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet; }

    @Override
    @JsonIgnore
    public <T extends XString> T getPooledStringFieldTo(final XString.Factory<T> factory, T defaultIfNotSet) { 
        if (!hasPooledStringField())
            return defaultIfNotSet; 
        return getPooledStringFieldTo(factory); 
    }

    @Override
    @JsonIgnore
    public void getPooledStringFieldTo(final XString val, XString defaultIfNotSet) { 
        if (hasPooledStringField()) 
            getPooledStringFieldTo(val); 
        else val.setValue(defaultIfNotSet); 
    }

    @Override
    @JsonIgnore
    public XString getPooledStringFieldUnsafe(XString defaultIfNotSet) { 
        // Returns the default object itself when unset.
        return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet; 
    }

    @Override
    public boolean hasPooledStringField() { return _fldPooledStringField.hasValue(); }

    @Override
    public void clearPooledStringField() {
        // Marks the object dirty; there is no read-only check.
        _fldPooledStringField.clearValue();
        _isDirty = true;
    }

    public static final int getStringFieldFieldId() { return 32749; }

    @Override
    @JsonProperty("stringField")
    public void setStringField(final String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            _fldStringField.setValue(val);
        } else _fldStringField.clearValue();
        _isDirty = true;
    }

    @JsonIgnore
    public DoublyInlinedEntity stringField(final String val) {
        setStringField(val);
        return this;
    }

    @JsonIgnore
    public DoublyInlinedEntity stringField(final XString val) {
        setStringFieldFrom(val);
        return this;
    }

    @Override
    @JsonProperty("stringField") @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getStringField() { return _fldStringField.getValue(); }

    @Override
    @JsonIgnore
    public void lendStringField(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null || !val.isInitialized() || val.isNull()) {
            setStringField((String)null);
        } else {
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            _fldStringField.setValue(val);
            _isDirty = true;
        }
    }

    @Override
    @JsonIgnore
    public void setStringFieldFrom(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldStringField.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
        if (_fldStringField.hasValue()) {
            final T to = factory.create(false);
            _fldStringField.getValueTo(to);
            return to;
        } else return null;
    }

    @Override
    @JsonIgnore
    public void setStringFieldFrom(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null || val.isNull()) {
            _fldStringField.clearValue();
        } else _fldStringField.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public void getStringFieldTo(XString val) {
        _fldStringField.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public XString getStringFieldUnsafe() {
        return _fldStringField.getRawValue();
    }

    @JsonIgnore
    public void setStringFieldFrom(XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldStringField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public XbufStringField getStringFieldField() { return _fldStringField; }

    @Override
    @JsonIgnore
    public String getStringFieldOrThrow() {
        if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getStringField();
    }

    @Override
    @JsonIgnore
    public <T extends XString> T getStringFieldToOrThrow(final XString.Factory<T> factory) {
        if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public void getStringFieldToOrThrow(final XString val) {
        if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        getStringFieldTo(val);
    }

    @Override
    @JsonIgnore
    public XString getStringFieldUnsafeOrThrow() {
        if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getStringFieldUnsafe();
    }

    @Override
    @JsonIgnore
    public String getStringField(final String defaultIfNotSet) { return hasStringField() ? getStringField() : defaultIfNotSet; }

    @Override
    @JsonIgnore
    public <T extends XString> T getStringFieldTo(final XString.Factory<T> factory, T defaultIfNotSet) { 
        if (!hasStringField())
            return defaultIfNotSet; 
        return getStringFieldTo(factory); 
    }

    @Override
    @JsonIgnore
    public void getStringFieldTo(final XString val, XString defaultIfNotSet) { 
        if (hasStringField()) 
            getStringFieldTo(val); 
        else val.setValue(defaultIfNotSet); 
    }

    @Override
    @JsonIgnore
    public XString getStringFieldUnsafe(XString defaultIfNotSet) { 
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet; 
    }

    @Override
    public boolean hasStringField() { return _fldStringField.hasValue(); }

    @Override
    public void clearStringField() {
        _fldStringField.clearValue();
        _isDirty = true;
    }

    // True means the backing buffer may lag behind the field values until the next sync().
    public final boolean isDirty() {
        return _isDirty;
    }

    // Builds the six field descriptors with their wire ids and names in index order. The maps
    // passed in must give the same indices, because the schema resolves ids and names through
    // them. EnumField converts values through the adapter above, and CurrencyField is created with
    // false as its extra argument.
    public static final XbufSchema createSchema() {
        final XbufField fields[] = new XbufField[6];
        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = XbufVariableEnumField.create((short)32752, "EnumField", _adpEnumField);
        fields[2] = XbufVariableBooleanField.create((short)32751, "BooleanField");
        fields[3] = XbufCurrencyField.create((short)32748, "CurrencyField", false);
        fields[4] = XbufStringField.create((short)32750, "PooledStringField");
        fields[5] = XbufStringField.create((short)32749, "StringField");
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    // Syncs, copies the whole container into the target buffer starting at offset, and returns the
    // byte count. The nested Field uses it when this record is embedded in another one.
    private final int serializeToPacketBuffer(PktBuffer buffer, int offset) {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final int length = containerBuffer.getLength();
        buffer.putFrom(offset, containerBuffer, 0, length);
        return length;
    }

    // Returns a new array, sized to the synced buffer length, holding a copy of its bytes.
    public final byte[] serializeToByteArray() {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final byte[] array = new byte[containerBuffer.getLength()];
        containerBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    // Allocates a heap ByteBuffer of exactly the synced length and copies the container bytes into
    // it.
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
        containerBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    // useNative is passed on to IOBuffer.create. The new buffer is filled through getBufferUnsafe
    // with the synced length.
    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final IOBuffer ioBuffer = IOBuffer.create(containerBuffer.getLength(), useNative);
        containerBuffer.getTo(0, ioBuffer.getBufferUnsafe(), containerBuffer.getLength());
        return ioBuffer;
    }

    // Values live in the container's buffer rather than in plain Java fields.
    public final boolean isBufferBacked() {
        return true;
    }

    @JsonIgnore
    public final int getSerializeToNativeLength() { 
        sync();
        return _container.getBackingBuffer().getLength(); 
    }

    // Copies the synced bytes to the native address plus addressOffset and returns the count. The
    // caller must have getSerializeToNativeLength() bytes available there.
    public final int serializeToNative(long address, int addressOffset) {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final int length = containerBuffer.getLength();
        containerBuffer.getToNative(0, address, addressOffset, length);
        return length;
    }

    // Every deserialize variant follows the same order: reset the container, copy the bytes to
    // offset 0, parse with the policy, then clear the dirty flag. The last step keeps an immediate
    // sync() from rewriting what was just read.
    private final DoublyInlinedEntity deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    // Copy policy; the nested Field uses this for embedded records.
    private final DoublyInlinedEntity deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length) {
        return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }

    // copyInto also calls this, with the source object's own backing buffer as input.
    public final DoublyInlinedEntity deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final DoublyInlinedEntity deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length) {
        return deserializeFromIOElasticBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }

    // setPreserializedFields passes an empty array here to reset the fields for an empty frame.
    public final DoublyInlinedEntity deserializeFromByteArray(byte[] array, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, array, 0, array.length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final DoublyInlinedEntity deserializeFromByteArray(byte[] array) {
        return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
    }

    // Copies remaining() bytes, so the caller frames the record with the ByteBuffer's position and
    // limit.
    public final DoublyInlinedEntity deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final DoublyInlinedEntity deserializeFromByteBuffer(ByteBuffer buffer) {
        return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
    }

    // Reads length bytes from the native address plus offset into the backing buffer. The memory
    // must be readable for that span during the call.
    public final DoublyInlinedEntity deserializeFromNative(long address, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFromNative(0, address, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final DoublyInlinedEntity deserializeFromNative(long address, int offset, int length) {
        return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
    }

    // Writes pending field values into the backing buffer. With the 1 hint the container does all
    // of the work; otherwise nothing happens while the object is clean. syncPrepare returns the
    // position where writing starts. Each field at or past the late sync boundary that has a value
    // is then written in index order, and pos advances by the bytes each write returns. For
    // example, a boundary of 3 rewrites only CurrencyField, PooledStringField and StringField. The
    // finally block calls syncDone and clears the dirty flag even when nothing is written or a
    // write throws.
    public final void sync() {
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
        } else {
            if (!_isDirty) return;
            final PktBuffer buffer = _container.getBackingBuffer();
            int pos = _container.syncPrepare();
            try {
                if (_lateSyncBoundary == Integer.MAX_VALUE) return;
                final boolean[] hasValues = _container.getHasValues();
                // The literal index on the left is compared with the boundary, while hasValues is
                // indexed through the field object's own index.
                if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                    pos += _fldXRogType.sync(buffer, pos);
                }
                if (1 >= _lateSyncBoundary && hasValues[_fldEnumField.index]) {
                    pos += _fldEnumField.sync(buffer, pos);
                }
                if (2 >= _lateSyncBoundary && hasValues[_fldBooleanField.index]) {
                    pos += _fldBooleanField.sync(buffer, pos);
                }
                if (3 >= _lateSyncBoundary && hasValues[_fldCurrencyField.index]) {
                    pos += _fldCurrencyField.sync(buffer, pos);
                }
                if (4 >= _lateSyncBoundary && hasValues[_fldPooledStringField.index]) {
                    pos += _fldPooledStringField.sync(buffer, pos);
                }
                if (5 >= _lateSyncBoundary && hasValues[_fldStringField.index]) {
                    pos += _fldStringField.sync(buffer, pos);
                }
            } finally {
                _container.syncDone();
                _isDirty = false;
            }
        }
    }

    // Scratch holder passed to each fieldId and skip call in desync(), created once per instance
    // rather than per call.
    private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();

    // Container callback that parses fields starting at pos and returns the bytes consumed. Each
    // expected id is tested once, in index order, so an absent field is passed over, but an id
    // that is not one of the remaining expected ones ends the parse. A field whose bit is clear in
    // the interest mask is stepped over with XbufField.skip. For example, with a mask of 1, a
    // buffer holding XRogType and StringField parses XRogType, skips StringField and returns both
    // lengths summed.
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
        if ((_optimizationHints & 1) == 1) return 0;
        if ((_optimizationHints & 2) == 2) return 0;
        final int limit = buffer.getLength(); int len = 0;
        // An empty remainder returns 0 before any id is read.
        if (pos + len >= limit) return len;
        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        if (id == 1) {
            // The interest test reads the class-wide mask, so it applies to every instance alike.
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 0)) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32752) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 1)) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldEnumField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32751) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 2)) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldBooleanField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32748) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 3)) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCurrencyField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32750) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 4)) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldPooledStringField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32749) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 5)) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldStringField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        return len;
    }

    // Prepares an instance for reuse: resets the container, zeroes the presence bits and clears
    // the read-only and dirty flags. The owner count is left to undispose.
    @Override
    public final DoublyInlinedEntity init() {
        clearFieldReferences();
        _container.reset();
        Arrays.fill(_fieldBitmask, 0L);
        readOnly = false;
        _isDirty = false;
        return this;
    }

    @Override
    public final DoublyInlinedEntity setPool(UtlPool<DoublyInlinedEntity> pool) {
        _pool = pool;
        return this;
    }

    public final UtlPool<DoublyInlinedEntity> getPool() {
        return _pool;
    }

    public final boolean isReferenceCounted() {
        return true;
    }

    // Adds an owner. On a pooled instance, a count of 1 or less after the increment means it had
    // no owner before, and the call throws after the count has already been raised.
    public final DoublyInlinedEntity acquire() {
        final int val = _ownershipCount.incrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onAcquire(val);
        if (val <= 1 && _pool != null)  throw new IllegalStateException("attempt to acquire an already disposed entity");
        return this;
    }

    public final int getOwnerCount() {
        return _ownershipCount.get();
    }

    // Drops an owner. The call that brings the count to 0 returns the instance to its pool, and a
    // negative count throws. An instance without a pool is never put anywhere.
    public final void dispose() {
        final int val = _ownershipCount.decrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onDispose(val);
        if (val < 0 && _pool != null)  throw new IllegalStateException("attempt to dispose an already disposed entity");
        if (val == 0 && _pool != null) _pool.put(this);
    }

    // Sets the count to 1 for a freshly drawn pool item. A previous count other than 0 throws,
    // after the count has already been overwritten.
    private final DoublyInlinedEntity undispose() {
        final int val = _ownershipCount.getAndSet(1);
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onInit(1);
        if (val != 0 && _pool != null)  throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        return this;
    }

    @Override
    public final Object clone() {
        final DoublyInlinedEntity clonee = create();
        if (hasXRogType()) clonee.setXRogType(getXRogType());
        if (hasEnumField()) clonee.setEnumField(getEnumField());
        if (hasBooleanField()) clonee.setBooleanField(getBooleanField());
        if (hasCurrencyField()) clonee.setCurrencyField(getCurrencyField());
        if (hasPooledStringField()) clonee.setPooledStringField(getPooledStringField());
        if (hasStringField()) clonee.setStringField(getStringField());
        return clonee;
    }

    // Byte-level copy: syncs this object and deserializes its buffer into a new pooled instance,
    // which the caller must dispose.
    public final DoublyInlinedEntity copy() {
        final DoublyInlinedEntity copy = create();
        copyInto(copy);
        return copy;
    }

    // Overwrites the target with this object's synced bytes. Read-only targets are refused here
    // because the deserialize path does not consult the flag.
    public final void copyInto(DoublyInlinedEntity copy) {
        if (copy.readOnly) throw new IllegalStateException("target is read only");
        sync();
        // The length is read after sync(), so the target receives exactly the bytes that
        // serializeToByteArray would return.
        copy.deserializeFromIOElasticBuffer(getBackingBuffer(), 0, getBackingBuffer().getLength());
    }

    // Field type for embedding this record as a compound value inside another schema. Reading
    // builds a pooled instance from the byte slice, writing syncs and copies the container bytes,
    // and a null value serializes to zero bytes.
    public final static class Field extends XbufVariableLengthField<DoublyInlinedEntity> {
        private Field(short id, String name) { super(XbufField.Type.COMPOUND, id, name); }
        public static Field create(short id, String name) { return new Field(id, name); }
        @Override protected final DoublyInlinedEntity deserialize(PktBuffer buffer, int offset, int length) {
            // The embedded instance comes from the pool with a count of 1, so whoever ends up
            // holding it must dispose it.
            DoublyInlinedEntity val = DoublyInlinedEntity.create();
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }
        @Override protected final int serializedLength(DoublyInlinedEntity val) {
            return val != null ? val._container.getSerializedLength() : 0;
        }
        @Override protected final int serialize(PktBuffer buffer, int offset, DoublyInlinedEntity val) {
            return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
        }
        @Override protected final String toString(DoublyInlinedEntity val) {
            return val.toString();
        }
    }

    // List variant that uses Field, with the same id and name, as the element codec.
    public final static class ListField extends XbufListField<DoublyInlinedEntity> {
        private ListField(short id, String name) { super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name)); }
        public static ListField create(short id, String name) { return new ListField(id, name); }
        @Override protected final DoublyInlinedEntity[] createTypeArray(int arraySize) { return new DoublyInlinedEntity[arraySize]; }
    }

    // Only PooledStringField is required; the other fields may be unset.
    @Override
    public final boolean isValid() {
        if (!hasPooledStringField()) return false;
        return true;
    }

    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefix) {
        if (results == null) {
            throw new IllegalStateException("Results list cannot be null.");
        }
        if (!hasPooledStringField()) {
            final XString error = XString.create(28 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) {
                error.append(errorPrefix);
            }
            error.append("pooledStringField is not set");
            results.add(error);
        }
    }

    @Override
    public final String toString() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append("{");
        int c = 0;
        if (hasXRogType()) builder.append((0 == c++ ? "" : ",")).append("XRogType=").append(getXRogType());
        if (hasEnumField()) builder.append((0 == c++ ? "" : ",")).append("EnumField=").append(getEnumField());
        if (hasBooleanField()) builder.append((0 == c++ ? "" : ",")).append("BooleanField=").append(getBooleanField());
        if (hasCurrencyField()) builder.append((0 == c++ ? "" : ",")).append("CurrencyField=").append(getCurrencyField());
        if (hasPooledStringField()) builder.append((0 == c++ ? "" : ",")).append("PooledStringField=").append(getPooledStringField());
        if (hasStringField()) builder.append((0 == c++ ? "" : ",")).append("StringField=").append(getStringField());
        builder.append("}");
        return builder.toString();
    }

    // Pool factory: each pooled item is a new instance with the class-wide buffer size, and the
    // pool's argument object is ignored.
    private static final class Factory implements UtlPool.Factory<DoublyInlinedEntity> {

        @Override
        public final DoublyInlinedEntity createItem(Object object) {
            return new DoublyInlinedEntity(initialBackingBufferSize);
        }

        @Override
        public final DoublyInlinedEntity[] createItemArray(int arraySize) {
            return new DoublyInlinedEntity[arraySize];
        }
        
    }
}

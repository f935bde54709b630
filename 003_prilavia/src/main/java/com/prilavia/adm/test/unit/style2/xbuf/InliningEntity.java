/*
 * Holds one record of six typed fields (a short, an enum, a boolean, a currency and two strings)
 * in a field container backed by a packet buffer. Setters write into per-field objects and mark
 * the record dirty, sync() encodes the set fields into the backing buffer, and desync() walks that
 * buffer in a fixed id order to decode them again. Instances come from a shared threaded pool and
 * are reference-counted: create() hands out an instance with one owner, and the last dispose()
 * returns it to the pool. Class-wide settings (field interest, optimization hints) must be set
 * before the first constructor runs, because the constructor reads them and then locks them. The
 * nested Field and ListField types let other containers embed this record as a compound value or a
 * list of them.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyField;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableBooleanField;
import com.prilavia.xbuf.XbufVariableEnumField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.util.List;

/**
 * Jackson writes JSON properties in the listed order. IXbufDesyncer lets the container call back
 * into desync() while decoding, and UtlPool.Item supplies the init/setPool hooks the pool uses.
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding="Xbuf",compatLevel="4.1.0",admVersion="Unknown Version",date="3/6/24 10:39 PM",buildInfo="${build.version.string}")
@com.fasterxml.jackson.annotation.JsonPropertyOrder({"enumField","booleanField","currencyField","pooledStringField","stringField"})
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass=com.prilavia.adm.test.unit.style2.xbuf.Factory.class,vfid=-1,ofid=-1,typeId=402)
public class InliningEntity implements IXbufDesyncer,com.prilavia.util.UtlPool.Item<InliningEntity>,IInliningEntity {

    // Initial capacity for each new instance's backing packet buffer. The heuristics lookup is
    // given this class, the key "initialbackingbuffersize" and 256.
    private static final int initialBackingBufferSize = com.prilavia.xbuf.XbufHeuristics.getProperty(InliningEntity.class,"initialbackingbuffersize",256);

    // Shared zero-length array, so callers need not allocate one for an empty result.
    public static final InliningEntity[] EMPTY_ARRAY = new InliningEntity[0];

    // Converts between the integer stored on the wire and Enumeration, with 0 standing for "no
    // value". For example, adaptTo(null) gives 0 and adaptFrom(0) gives null, so an unset enum
    // survives a round trip.
    static final com.prilavia.lang.XIntAdapter<Enumeration> _adpEnumField = new com.prilavia.lang.XIntAdapter<Enumeration>()         {
        public final boolean canAdaptFrom(int from) {
            // Accepts 0 or any value Enumeration.hasValue recognises, and rejects every other
            // integer.
            return from == 0 ? true : Enumeration.hasValue(from);
        }

        @Override
        public final Enumeration adaptFrom(int from) {
            // Returns null instead of throwing for an unknown value, so an unrecognised code
            // decodes the same way as 0.
            return from == 0 ? null : Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null;
        }

        @Override
        public final int adaptTo(Enumeration to) {
            return to == null ? 0 : to.val;
        }

        @Override
         public final Enumeration[] newArray(int size) {
            // A request for zero elements reuses Enumeration.EMPTY_ARRAY and allocates nothing.
            if(size == 0) {
                return Enumeration.EMPTY_ARRAY;
            }
            return new Enumeration[size];
        }
    };

    // Owns the backing buffer and the per-field has-value flags. It is reset by init() and by
    // every deserialize path before new bytes are copied in.
    private XbufFieldContainer _container;
    // Schema index from which sync() encodes fields itself, cached once by the constructor.
    // Integer.MAX_VALUE makes sync() write nothing after syncPrepare().
    private int _lateSyncBoundary;

    // Per-instance field handles looked up from _schema. Their schema indexes run 0 to 5 in this
    // order, and sync(), desync() and both bitmasks all rely on that order.
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableEnumField<Enumeration> _fldEnumField;
    private final XbufVariableBooleanField _fldBooleanField;
    private final XbufCurrencyField _fldCurrencyField;
    private final XbufStringField _fldPooledStringField;
    private final XbufStringField _fldStringField;
        // Each instance builds its own schema and therefore its own field objects. The initializer
        // runs before the constructor body, so _schema is already set when the fields are looked
        // up.
        private final XbufSchema _schema = createSchema();

    // One bit per schema index: 1 for XRogType, 4 for BooleanField, 8 for CurrencyField, 16 for
    // PooledStringField and 32 for StringField. It is exposed to Jackson as _xFieldBitmask_,
    // filled by syncFieldBitmask() and applied by desyncFieldBitmask().
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Null until setFieldInterest() runs, and null means desync() decodes every field. Otherwise a
    // clear bit makes desync() skip that field's bytes.
    private static long[] _fieldInterestBitmask;
    // Set by every constructor. It is volatile so that a constructor in one thread is seen by
    // setFieldInterest() or optimizeFor() in another, which then refuse to change settings.
    private static volatile boolean _objectInstantiated;
    // Set by every set, lend and clear method, and cleared by sync() and by the deserialize
    // methods. sync() uses it to skip re-encoding a record that has not changed.
    private boolean _isDirty;

    // Bit value 1 hands sync() to the container and makes desync() return 0. Bit value 2 also
    // makes desync() return 0. Both are read on every call.
    private static int _optimizationHints = com.prilavia.xbuf.XbufHeuristics.getDefaultOptimizationHints(InliningEntity.class);

    // Class-wide default desync policy, read and written through the static accessors below.
    private static XbufDesyncPolicy _desyncPolicy = com.prilavia.xbuf.XbufHeuristics.getDefaultDesyncPolicy(InliningEntity.class);

    private static final Factory _factory = new Factory();
    // One pool shared by all threads. Its parameters start with threaded set to true and then pass
    // through XbufHeuristics.configurePoolParams for this class, and new items come from Factory.
    private static final com.prilavia.util.UtlPool<InliningEntity> _entityPool = com.prilavia.util.UtlPool.create("xbuf.entity","InliningEntityXbufEntity.1.402",_factory,com.prilavia.xbuf.XbufHeuristics.configurePoolParams(InliningEntity.class,com.prilavia.util.UtlPool.Params.create().setThreaded(true)));
    // Null unless reference tracking is enabled for this class. Every use checks both the global
    // TYPE_TRACKING_ENABLED flag and null.
    private final com.prilavia.util.UtlReferenceTracker _refTracker;
    // Number of current owners. A pooled instance sits at 0 while idle, create() sets it to 1,
    // acquire() raises it and dispose() lowers it.
    private final java.util.concurrent.atomic.AtomicInteger _ownershipCount;
    // Set through setPool(). While it is null, acquire, dispose and undispose skip their state
    // checks, and dispose() never hands the instance anywhere.
    private com.prilavia.util.UtlPool<InliningEntity> _pool;

    // Set by setAsReadOnly() and reset only by init(). The set and lend methods throw
    // IllegalStateException while it is true, and copyInto() refuses a read-only target.
    private boolean readOnly;

    // Static lookups from field id and from field name to schema index, filled once here and
    // passed to XbufSchema.create(). Their values must match the array positions used in
    // createSchema().
    private static final cern.colt.map.OpenIntObjectHashMap fieldMapById;
    private static final java.util.Map<String,Integer> fieldMapByName;
    static {
        // Colt map with initial capacity 6, minimum load factor 0.0 and maximum load factor 0.5.
        fieldMapById = new cern.colt.map.OpenIntObjectHashMap(6, 0.0, 0.5);
        fieldMapById.put(1,0);
        fieldMapByName = new java.util.HashMap<String,Integer>(6);
        fieldMapByName.put("XRogType",0);
                fieldMapById.put(32752,1);
        fieldMapByName.put("EnumField",1);
        fieldMapById.put(32751,2);
        fieldMapByName.put("BooleanField",2);
        fieldMapById.put(32748,3);
        fieldMapByName.put("CurrencyField",3);
        fieldMapById.put(32750,4);
        fieldMapByName.put("PooledStringField",4);
        fieldMapById.put(32749,5);
        fieldMapByName.put("StringField",5);
    }

    // Scratch object passed to every XbufField.fieldId and skip call in desync(), so one instance
    // serves all reads.
    private final XbufField.VarintDesyncLength varintDesyncLength;

    /**
     * Constructs an instance using the default constructor from the factory.
     */
    public InliningEntity() {
        // Uses the class-wide capacity, the same one Factory uses for pooled instances.
        this(initialBackingBufferSize);
    }

public InliningEntity(int initialBackingBufferSize) {
                // The casts depend on createSchema() having built each named field with the
                // matching type. A name or type change there surfaces here as a
                // ClassCastException.
                _fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
        _fldEnumField = _schema.variableLengthEnumField("EnumField",Enumeration.class);
        _fldBooleanField = (com.prilavia.xbuf.XbufVariableBooleanField)_schema.field("BooleanField");
        _fldCurrencyField = (com.prilavia.xbuf.XbufCurrencyField)_schema.field("CurrencyField");
        _fldPooledStringField = (com.prilavia.xbuf.XbufStringField)_schema.field("PooledStringField");
        _fldStringField = (com.prilavia.xbuf.XbufStringField)_schema.field("StringField");

        _fieldBitmask = new long[1];
        // From this point setFieldInterest() and optimizeFor() throw for the rest of the JVM's
        // life, because nothing resets this flag.
        _objectInstantiated = true;
        this.varintDesyncLength = new XbufField.VarintDesyncLength();
        // The tracker is built only when tracking is enabled for this class. Otherwise the field
        // stays null and the ownership methods skip their tracker calls.
        _refTracker = com.prilavia.util.UtlReferenceTracker.enabled(this.getClass()) ? new com.prilavia.util.UtlReferenceTracker(this) : null;
        _ownershipCount = new java.util.concurrent.atomic.AtomicInteger(0);
        // Creates the container on a fresh packet buffer (null sizer, the given capacity, true),
        // registers this instance as its desyncer, and applies the current static interest mask to
        // the schema. The mask is null if setFieldInterest() was never called.
        _container = com.prilavia.xbuf.XbufFieldContainer.create(com.prilavia.pkt.PktBuffer.create((com.prilavia.io.IOElasticBuffer.Sizer)null,initialBackingBufferSize,true)).setDesyncer(this).setSchema(_schema.setFieldInterest(this._fieldInterestBitmask));
        // Read only after the schema is attached. sync() uses this cached value on every call.
        _lateSyncBoundary = this._container.getLateSyncBoundaryFieldNumber();
    }

        /**
     * Instantiate a InliningEntity instance from the pool.
     */
        public static InliningEntity create() {
        // undispose() sets the owner count to 1 and throws if a pooled instance did not come back
        // with a count of 0. The caller owns the result and must dispose() it.
        return _entityPool.get(null).undispose();
    }

    /**
          * Instantiate a InliningEntity instance from the pool.
          */
        public static InliningEntity createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
        final InliningEntity entity = create();
        // Copies the whole array to offset 0 of the fresh instance's backing buffer, then decodes
        // it with the given policy. The returned instance has one owner, the caller.
        entity._container.getBackingBuffer().putFrom(0,serializedContainer,0,serializedContainer.length);
        entity._container.desync(desyncPolicy);
        return entity;
    }

    /**
     * Instantiate a InliningEntity instance from the pool.
     */
    public static InliningEntity createFromSerializedXbufContainer(byte[] serializedContainer) {
        // Defaults to XbufDesyncPolicy.Copy.
        return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }

        /**
     * Instantiate a InliningEntity instance from the pool.
     */
        public static InliningEntity createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
       // Alias kept alongside the longer name, with the same behaviour.
       return createFromSerializedXbufContainer(serializedContainer,desyncPolicy);
    }

    /**
      * Instantiate a InliningEntity instance from the pool.
      */
    public static InliningEntity createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

        /**
     * Set the default desync policy (for deserialization) to be used by the generated class.
     *
     * @param val The desync policy.
     */
    public static final void setDesyncPolicy(XbufDesyncPolicy val) {
        // Not guarded by _objectInstantiated, unlike optimizeFor() and setFieldInterest(), so it
        // can change at any time.
        _desyncPolicy = val;
    }

    /**
     * Get the default desync policy (for deserialization) used by the generated class.
     *
     * @return The desync policy.
     */
    public final static XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    /**
     * Set of field interest to be used by the generated class. Must be called before the first instance
     * of this class has been instantiated.
     *
     * @param fieldIds The list of field ids that are to be part of the interest set.
     *
     */
    public static final void setFieldInterest(List<Integer> fieldIds) {
        // Instances already built captured the old mask through their schema, so late changes are
        // refused outright.
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }

        // Builds a fresh mask, and bit 1 for XRogType is set whatever the list holds. Each listed
        // id then sets its schema bit: 32752 sets 2, 32751 sets 4, 32748 sets 8, 32750 sets 16 and
        // 32749 sets 32. Ids not in this list are ignored. For example, [32749] gives 1 | 32 = 33,
        // so desync() decodes XRogType and StringField and skips the rest.
        _fieldInterestBitmask = new long[1];
                _fieldInterestBitmask[0] |= 1;
                                                                                                                            // List.contains autoboxes the int and compares by
                                                                                                                            // Integer.equals, so a List<Integer> with equal
                                                                                                                            // values matches.
                                                                                                                            if(fieldIds.contains(32752)) {
                            _fieldInterestBitmask[0] |= 2;
                                                                            }
                            if(fieldIds.contains(32751)) {
                            _fieldInterestBitmask[0] |= 4;
                                                                            }
                            if(fieldIds.contains(32748)) {
                            _fieldInterestBitmask[0] |= 8;
                                                                            }
                            if(fieldIds.contains(32750)) {
                            _fieldInterestBitmask[0] |= 16;
                                                                            }
                            if(fieldIds.contains(32749)) {
                            _fieldInterestBitmask[0] |= 32;
                                                    }
                                                        
        
    }

    private final void clearFieldReferences() {
            }

    /**
     * Set all fields in this message to the cleared value
     */
    public final void clearContent() {
        // Each clear call also marks the record dirty, so the next sync() re-encodes even if
        // nothing was set before.
        clearXRogType();
        clearEnumField();
        clearBooleanField();
        clearCurrencyField();
        clearPooledStringField();
        clearStringField();
            }

    // For each field checked here, the matching bit in _fieldBitmask mirrors hasX(): it is set
    // when the field has a value and cleared when it has none. Bits the method does not test keep
    // their previous state.
    public final void syncFieldBitmask() {
        if (hasXRogType()) {
                _fieldBitmask[0] |= 1L;
                    } else {
        _fieldBitmask[0] &= ~1L;
            }
        if (hasBooleanField()) {
                _fieldBitmask[0] |= 4L;
                    } else {
        _fieldBitmask[0] &= ~4L;
            }
        if (hasCurrencyField()) {
                _fieldBitmask[0] |= 8L;
                    } else {
        _fieldBitmask[0] &= ~8L;
            }
        if (hasPooledStringField()) {
                _fieldBitmask[0] |= 16L;
                    } else {
        _fieldBitmask[0] &= ~16L;
            }
        if (hasStringField()) {
                _fieldBitmask[0] |= 32L;
                    } else {
        _fieldBitmask[0] &= ~32L;
            }
    }

    public final void desyncFieldBitmask() {
        // Only clears a field whose bit is zero. A set bit leaves the field's current value, or
        // lack of one, unchanged.
        if ((_fieldBitmask[0] & 1L) == 0) {
                                clearXRogType();
                                }
        if ((_fieldBitmask[0] & 4L) == 0) {
                                clearBooleanField();
                                }
        if ((_fieldBitmask[0] & 8L) == 0) {
                                clearCurrencyField();
                                }
        if ((_fieldBitmask[0] & 16L) == 0) {
                                clearPooledStringField();
                                }
        if ((_fieldBitmask[0] & 32L) == 0) {
                                clearStringField();
                                }
    }

    @JsonIgnore
    public final com.prilavia.pkt.PktBuffer getBackingBuffer() {
        // May hold stale bytes after unsynced changes. copyInto() calls sync() before reading it
        // for that reason.
        return _container.getBackingBuffer();
    }

    /**
     * Set the optimization hints for the generated class. Must be called before the first
     * instance of this class has been instantiated.
     *
     * @param val The optimization hints.
     *
     */
    public final static void optimizeFor(int val) {
        // Hints are read on every sync() and desync(). This guard keeps every instance of the
        // class working under one set of hints.
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }

    public final void setAsReadOnly() {
        // There is no matching unset method; only init(), which runs when the pool reuses the
        // instance, clears the flag.
        this.readOnly = true;
    }

    public final boolean getIsReadOnly() {
        return this.readOnly;
    }

    // Loads this record from already-encoded bytes, switching the container's desync policy to
    // FrameContainer for the duration. The previous policy is saved first and restored in a
    // finally block, so it comes back even if decoding throws.
    public final void setPreserializedFields(com.prilavia.pkt.PktBuffer buffer) {
        final int length = buffer.getLength();
        if (length > 0) {
            com.prilavia.io.IOBuffer iobuf = buffer.getIOBuffer();
            // takeBuffer() is paired with releaseBuffer() in the inner finally, so the IOBuffer
            // gets its ByteBuffer back on every path.
            java.nio.ByteBuffer bytebuf = iobuf.takeBuffer();
            XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // deserializeFromByteBuffer copies remaining() bytes from the current
                    // position, so this limit caps the read at the packet's length.
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                } finally {
                    iobuf.releaseBuffer();
                }
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        } else {
            XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                // An empty packet still goes through deserialization. That resets the container
                // and clears _isDirty, leaving an empty record instead of the old contents.
                deserializeFromByteArray(com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

            /**
     * Get the field id for XRogType
     */
    public final static int getXRogTypeFieldId() {
        // Matches the id given to the field in createSchema() and to the key 1 in fieldMapById.
        return 1;
    }

    @JsonProperty("xRogType")
     public void setXRogType(short val) {
        if (readOnly) {
                    throw new IllegalStateException("node is read only");
        }
        // The value is a primitive, so there is no null case. Setting a value marks the field as
        // present for hasXRogType() and sync().
        _fldXRogType.setValue(val);
                        _isDirty = true;
    }

    /**
     * Returns the value of the field: XRogType
     *
     * @return The field's primitive value.
     */
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
            public short getXRogType() {
        // Does not check hasXRogType(), so an unset field and a stored value look the same here.
        // Call hasXRogType() to tell them apart.
        return _fldXRogType.getValue();
    }

    @JsonIgnore
    public void setXRogTypeFrom(XbufVariableShortField val) {
        if (readOnly) {
                    throw new IllegalStateException("node is read only");
        }
        // Copies from another field object of the same kind. A null source is rejected instead of
        // being treated as a clear.
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldXRogType.setValueFrom(val);
            _isDirty = true;
        }

    @JsonIgnore
    public XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    public boolean hasXRogType() {
            return _fldXRogType.hasValue();
    }

    public void clearXRogType() {
        _fldXRogType.clearValue();
                        _isDirty = true;
    }


    /**
     * Get the field id for EnumField
     */
    public final static int getEnumFieldFieldId() {
        return 32752;
    }

            @Override
    @JsonProperty("enumField")
     public void setEnumField(Enumeration val) {
        if (readOnly) {
                    throw new IllegalStateException("node is read only");
        }
        // A null value clears the field instead of storing null. Both paths mark the record dirty,
        // so setEnumField(null) on an already-empty field still forces a re-encode.
        if (val != null) {
                                    _fldEnumField.setValue(val);
                            } else {
                            _fldEnumField.clearValue();
        }
                _isDirty = true;
    }

    @JsonIgnore
    public void setEnumFieldFrom(XbufVariableEnumField<Enumeration> val) {
        if (readOnly) {
                    throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldEnumField.setValueFrom(val);
            _isDirty = true;
        }

    @JsonIgnore
    public XbufVariableEnumField<Enumeration> getEnumFieldField() {
        return _fldEnumField;
    }

            @JsonIgnore
        public InliningEntity enumField(Enumeration val) {
                setEnumField(val);
        return this;
    }

        @Override
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
            public Enumeration getEnumField() {
                        // Returns null when the field is unset, so the NON_NULL annotation makes
                        // Jackson omit the property entirely.
                        return _fldEnumField.hasValue() ? _fldEnumField.getValue() : null;
                }

            @Override
    @JsonIgnore
   public Enumeration getEnumFieldOrThrow() {
       // Throws ERogFieldNotSetException instead of returning null, for callers that treat a
       // missing value as an error.
       if (!hasEnumField()) {
                                    throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
                            }
                        return getEnumField();
        }

             @Override
    @JsonIgnore
     public Enumeration getEnumField(Enumeration defaultIfNotSet) {
        // Returns the fallback only when the field is unset. A stored value is always returned,
        // even if it equals the fallback.
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }

            @Override
        public boolean hasEnumField() {
            return _fldEnumField.hasValue();
    }

        @Override
    public void clearEnumField() {
        _fldEnumField.clearValue();
                        _isDirty = true;
    }


    /**
     * Get the field id for BooleanField
     */
    public final static int getBooleanFieldFieldId() {
        return 32751;
    }

    @Override
    @JsonProperty("booleanField")
     public void setBooleanField(boolean val) {
        if (readOnly) {
                    throw new IllegalStateException("node is read only");
        }
        // A primitive setter, so false is stored as a real value and hasBooleanField() becomes
        // true. Only clearBooleanField() makes it unset.
        _fldBooleanField.setValue(val);
                        _isDirty = true;
    }

        @JsonIgnore
        public InliningEntity booleanField(boolean val) {
                setBooleanField(val);
        return this;
    }

        /**
     * Returns the value of the field: BooleanField
     *
     * @return The field's primitive value.
     */
    @Override
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
            public boolean getBooleanField() {
        // Returns the field's value without checking hasBooleanField(). Use the OrThrow or
        // fallback variants to tell unset from false.
        return _fldBooleanField.getValue();
    }

    @JsonIgnore
    public void setBooleanFieldFrom(XbufVariableBooleanField val) {
        if (readOnly) {
                    throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldBooleanField.setValueFrom(val);
            _isDirty = true;
        }

    @JsonIgnore
    public XbufVariableBooleanField getBooleanFieldField() {
        return _fldBooleanField;
    }

            @Override
    @JsonIgnore
    public boolean getBooleanFieldOrThrow() {
       if (!hasBooleanField()) {
                                    throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
                            }
                        return getBooleanField();
        }

             @Override
    @JsonIgnore
     public boolean getBooleanField(boolean defaultIfNotSet) {
        // Example: on an unset field getBooleanField(true) returns true. After
        // setBooleanField(false) it returns false.
        return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
    }

            @Override
        public boolean hasBooleanField() {
            return _fldBooleanField.hasValue();
    }

        @Override
    public void clearBooleanField() {
        _fldBooleanField.clearValue();
                        _isDirty = true;
    }


    /**
     * Get the field id for CurrencyField
     */
    public final static int getCurrencyFieldFieldId() {
        return 32748;
    }

            @Override
    @JsonProperty("currencyField")
     public void setCurrencyField(java.util.Currency val) {
        if (readOnly) {
                    throw new IllegalStateException("node is read only");
        }
        // A null currency clears the field, the same way setEnumField(null) does.
        if (val != null) {
                                    _fldCurrencyField.setValue(val);
                            } else {
                            _fldCurrencyField.clearValue();
        }
                _isDirty = true;
    }

        @JsonIgnore
        public InliningEntity currencyField(java.util.Currency val) {
                setCurrencyField(val);
        return this;
    }

        @Override
    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
            public java.util.Currency getCurrencyField() {
                // Returned straight from the field object, without a has-value check.
                return _fldCurrencyField.getValue();
    }

    @JsonIgnore
    public void setCurrencyFieldFrom(XbufCurrencyField val) {
        if (readOnly) {
                    throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldCurrencyField.setValueFrom(val);
            _isDirty = true;
        }

    @JsonIgnore
    public XbufCurrencyField getCurrencyFieldField() {
        return _fldCurrencyField;
    }

            @Override
    @JsonIgnore
   public java.util.Currency getCurrencyFieldOrThrow() {
       if (!hasCurrencyField()) {
                                    throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
                            }
                        return getCurrencyField();
        }

             @Override
    @JsonIgnore
     public java.util.Currency getCurrencyField(java.util.Currency defaultIfNotSet) {
        // The fallback is returned only when hasCurrencyField() is false.
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
    }

            @Override
        public boolean hasCurrencyField() {
            return _fldCurrencyField.hasValue();
    }

        @Override
    public void clearCurrencyField() {
        _fldCurrencyField.clearValue();
                        _isDirty = true;
    }


    /**
     * Get the field id for PooledStringField
     */
    public final static int getPooledStringFieldFieldId() {
        return 32750;
    }

            @Override
    @JsonProperty("pooledStringField")
     public void setPooledStringField(String val) {
        if (readOnly) {
                    throw new IllegalStateException("node is read only");
        }
        if (val != null) {
                                    _fldPooledStringField.setValue(val);
                            } else {
                            _fldPooledStringField.clearValue();
        }
                _isDirty = true;
    }

            @JsonIgnore
            public InliningEntity pooledStringField(String val) {
                        // Fluent form of setPooledStringField(String), where a null String clears
                        // the field.
                        setPooledStringField(val);
        return this;
    }

    @JsonIgnore
            public InliningEntity pooledStringField(com.prilavia.lang.XString val) {
                        // Delegates to setPooledStringFieldFrom(XString), which treats a null or
                        // null-valued XString as a clear.
                        setPooledStringFieldFrom(val);
        return this;
    }

        @Override
    @JsonProperty("pooledStringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
            public String getPooledStringField() {
                        return _fldPooledStringField.getValue();
                }

        @Override
    @JsonIgnore
         public void lendPooledStringField( com.prilavia.lang.XString val ) {
        if (readOnly) {
                    throw new IllegalStateException("node is read only");
        }
        // A null, uninitialized or null-valued XString clears the field. A mutable one throws
        // IllegalArgumentException before anything changes, and only an immutable value is stored.
        if (val == null || !val.isInitialized() || val.isNull()) {
            setPooledStringField((String)null);
                    } else if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        } else {
            _fldPooledStringField.setValue(val);
                                _isDirty = true;
        }
    }

            @Override
    @JsonIgnore
    public void setPooledStringFieldFrom(long val) {
        if (readOnly) {
                    throw new IllegalStateException("node is read only");
        }
        // No null case exists for a primitive argument. The record is marked dirty after the field
        // takes the value.
        _fldPooledStringField.setValueFrom(val);
                        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory) {
        T to;

        // Returns null for an unset field. Otherwise the factory builds a new XString via
        // create(false), and the field's value is written into it.
        if (_fldPooledStringField.hasValue()) {
            // create
            to = factory.create(false);

            // get the value
            _fldPooledStringField.getValueTo(to);

                        } else {
            to = null;
        }
        return to;
    }

    @Override
    @JsonIgnore
    public void setPooledStringFieldFrom(com.prilavia.lang.XString val) {
        if (readOnly) {
                    throw new IllegalStateException("node is read only");
        }
        // A null or null-valued source clears the field. Unlike lendPooledStringField, this path
        // does not check isInitialized() or isImmutable().
        if (val == null || val.isNull()) {
            _fldPooledStringField.clearValue();
                    } else {
            		    _fldPooledStringField.setValueFrom(val);
                        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public void getPooledStringFieldTo(com.prilavia.lang.XString val) {
        // Writes into the caller's XString without a has-value check. The OrThrow variant adds
        // that check.
        _fldPooledStringField.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public com.prilavia.lang.XString getPooledStringFieldUnsafe() {
        // Returns the field's raw XString as the field object holds it, without a has-value check.
        return _fldPooledStringField.getRawValue();
    }

    @JsonIgnore
    public void setPooledStringFieldFrom(XbufStringField val) {
        if (readOnly) {
                    throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        // Copies from another string field object. A null source throws IllegalArgumentException
        // instead of clearing the field.
        _fldPooledStringField.setValueFrom(val);
            _isDirty = true;
        }

    @JsonIgnore
    public XbufStringField getPooledStringFieldField() {
        return _fldPooledStringField;
    }

            @Override
    @JsonIgnore
   public String getPooledStringFieldOrThrow() {
       if (!hasPooledStringField()) {
                                    throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
                            }
                        return getPooledStringField();
        }

        @Override
    @JsonIgnore
   public <T extends com.prilavia.lang.XString> T getPooledStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory) {
       // Checks presence first, so the factory is never called for an unset field.
       if (!hasPooledStringField()) {
                                    throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
                            }
                        return getPooledStringFieldTo(factory);
        }

        @Override
    @JsonIgnore
   public void getPooledStringFieldToOrThrow(com.prilavia.lang.XString val) {
       if (!hasPooledStringField()) {
                                    throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
                            }
                        getPooledStringFieldTo(val);
        }

        @Override
    @JsonIgnore
   public com.prilavia.lang.XString getPooledStringFieldUnsafeOrThrow() {
       if (!hasPooledStringField()) {
                                    throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
                            }
                        return getPooledStringFieldUnsafe();
        }

             @Override
    @JsonIgnore
     public String getPooledStringField(String defaultIfNotSet) {
        return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;
    }

     @Override
    @JsonIgnore
         public <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultIfNotSet) {
        if (!hasPooledStringField()) {
            return defaultIfNotSet;
        } else {
            return getPooledStringFieldTo(factory);
        }
    }

         @Override
    @JsonIgnore
     public void getPooledStringFieldTo(com.prilavia.lang.XString val, com.prilavia.lang.XString defaultIfNotSet) {
        if (hasPooledStringField()) {
            getPooledStringFieldTo(val);
        } else {
            // When the field is unset, the caller's XString takes the fallback through setValue(),
            // so val is written on both paths.
            val.setValue(defaultIfNotSet);
        }
    }

     @Override
    @JsonIgnore
     public com.prilavia.lang.XString getPooledStringFieldUnsafe(com.prilavia.lang.XString defaultIfNotSet) {
        // The fallback is returned as is. The field is read only when hasPooledStringField() is
        // true.
        return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
    }

            @Override
        public boolean hasPooledStringField() {
            return _fldPooledStringField.hasValue();
    }

        @Override
    public void clearPooledStringField() {
        _fldPooledStringField.clearValue();
                        _isDirty = true;
    }


    /**
     * Get the field id for StringField
     */
    public final static int getStringFieldFieldId() {
        return 32749;
    }

            @Override
    @JsonProperty("stringField")
     public void setStringField(String val) {
        if (readOnly) {
                    throw new IllegalStateException("node is read only");
        }
        if (val != null) {
                                    // Same null-clears rule as setPooledStringField.
                                    _fldStringField.setValue(val);
                            } else {
                            _fldStringField.clearValue();
        }
                _isDirty = true;
    }

            @JsonIgnore
            public InliningEntity stringField(String val) {
                        setStringField(val);
        return this;
    }

    @JsonIgnore
            public InliningEntity stringField(com.prilavia.lang.XString val) {
                        setStringFieldFrom(val);
        return this;
    }

        @Override
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
            public String getStringField() {
                        return _fldStringField.getValue();
                }

        @Override
    @JsonIgnore
         public void lendStringField( com.prilavia.lang.XString val ) {
        if (readOnly) {
                    throw new IllegalStateException("node is read only");
        }
        // Follows the same rules as lendPooledStringField: null, uninitialized or null-valued
        // input clears the field, and a mutable XString is refused with IllegalArgumentException.
        if (val == null || !val.isInitialized() || val.isNull()) {
            setStringField((String)null);
                    } else if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        } else {
            _fldStringField.setValue(val);
                                _isDirty = true;
        }
    }

            @Override
    @JsonIgnore
    public void setStringFieldFrom(long val) {
        if (readOnly) {
                    throw new IllegalStateException("node is read only");
        }
        _fldStringField.setValueFrom(val);
                        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory) {
        T to;

        // Mirrors getPooledStringFieldTo(factory): null when unset, otherwise a new XString built
        // by create(false) and filled from the field.
        if (_fldStringField.hasValue()) {
            // create
            to = factory.create(false);

            // get the value
            _fldStringField.getValueTo(to);

                        } else {
            to = null;
        }
        return to;
    }

    @Override
    @JsonIgnore
    public void setStringFieldFrom(com.prilavia.lang.XString val) {
        if (readOnly) {
                    throw new IllegalStateException("node is read only");
        }
        // A null or null-valued source clears the field, with no mutability check.
        if (val == null || val.isNull()) {
            _fldStringField.clearValue();
                    } else {
            		    _fldStringField.setValueFrom(val);
                        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public void getStringFieldTo(com.prilavia.lang.XString val) {
        _fldStringField.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public com.prilavia.lang.XString getStringFieldUnsafe() {
        return _fldStringField.getRawValue();
    }

    @JsonIgnore
    public void setStringFieldFrom(XbufStringField val) {
        if (readOnly) {
                    throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldStringField.setValueFrom(val);
            _isDirty = true;
        }

    @JsonIgnore
    public XbufStringField getStringFieldField() {
        return _fldStringField;
    }

            @Override
    @JsonIgnore
   public String getStringFieldOrThrow() {
       if (!hasStringField()) {
                                    throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
                            }
                        return getStringField();
        }

        @Override
    @JsonIgnore
   public <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory) {
       if (!hasStringField()) {
                                    throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
                            }
                        return getStringFieldTo(factory);
        }

        @Override
    @JsonIgnore
   public void getStringFieldToOrThrow(com.prilavia.lang.XString val) {
       if (!hasStringField()) {
                                    throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
                            }
                        getStringFieldTo(val);
        }

        @Override
    @JsonIgnore
   public com.prilavia.lang.XString getStringFieldUnsafeOrThrow() {
       if (!hasStringField()) {
                                    throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
                            }
                        return getStringFieldUnsafe();
        }

             @Override
    @JsonIgnore
     public String getStringField(String defaultIfNotSet) {
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }

     @Override
    @JsonIgnore
         public <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultIfNotSet) {
        if (!hasStringField()) {
            return defaultIfNotSet;
        } else {
            return getStringFieldTo(factory);
        }
    }

         @Override
    @JsonIgnore
     public void getStringFieldTo(com.prilavia.lang.XString val, com.prilavia.lang.XString defaultIfNotSet) {
        if (hasStringField()) {
            getStringFieldTo(val);
        } else {
            // The caller's XString receives the fallback whenever StringField is unset.
            val.setValue(defaultIfNotSet);
        }
    }

     @Override
    @JsonIgnore
     public com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString defaultIfNotSet) {
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }

            @Override
        public boolean hasStringField() {
            return _fldStringField.hasValue();
    }

        @Override
    public void clearStringField() {
        _fldStringField.clearValue();
                        _isDirty = true;
    }


    /**
     * Returns true if this instance is dirty (i.e. has changed).
     *
     * @return true if this instance is dirty
     */
    public final boolean isDirty() {
        // True after any set, lend or clear call since the last sync() or deserialization. init()
        // also clears it.
        return _isDirty;
    }

    public static final XbufSchema createSchema() {
        // Array positions become the fields' schema indexes and must match fieldMapById,
        // fieldMapByName, the bitmask bits and the fixed order walked by sync() and desync().
        // Reordering this list means updating all of them.
        XbufField[] fields = new XbufField[6];
        fields[0] = XbufVariableShortField.create((short)1,"XRogType"); 
        // The enum field encodes through _adpEnumField, so a null enum travels as 0.
        fields[1] = XbufVariableEnumField.create((short)32752,"EnumField",_adpEnumField);
        fields[2] = XbufVariableBooleanField.create((short)32751,"BooleanField");
        fields[3] = XbufCurrencyField.create((short)32748,"CurrencyField",false);
        fields[4] = XbufStringField.create((short)32750,"PooledStringField");
        fields[5] = XbufStringField.create((short)32749,"StringField");
        return XbufSchema.create(fields,fieldMapByName,fieldMapById);
    }

    private final int serializeToPacketBuffer(com.prilavia.pkt.PktBuffer buffer, int offset) {
        // Brings the backing buffer up to date first. This copy is what a parent Field writes when
        // it embeds the record.
        sync();

        com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
        int length = containerBuffer.getLength();
        // Copies the encoded bytes to the given offset in the target buffer and returns how many
        // were written, so the caller can advance its own position.
        buffer.putFrom(offset,containerBuffer,0,length);
        return length;
    }

    /**
     * Exports the serialized bytes of the container (interop method)
     */
    public final byte[] serializeToByteArray() {
        sync();

        com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
        // The array is sized to the encoded length exactly, so an empty record yields a
        // zero-length array.
        byte[] array = new byte[containerBuffer.getLength()];
        containerBuffer.getTo(0,array,0,array.length);
        return array;
    }

    /**
     * Exports the serialized bytes of the container (interop method)
     */
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        sync();

        com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
        // A heap buffer of exactly the encoded length.
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(containerBuffer.getLength());
        containerBuffer.getTo(0,buffer,buffer.capacity());
        return buffer;
    }

    /**
     * Exports the serialized bytes of the container (interop method)
     */
    public final com.prilavia.io.IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();

        com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
        // useNative is passed through to IOBuffer.create, and the new buffer is sized to the
        // encoded length.
        com.prilavia.io.IOBuffer ioBuffer = com.prilavia.io.IOBuffer.create(containerBuffer.getLength(), useNative);
        containerBuffer.getTo(0,ioBuffer.getBufferUnsafe(),containerBuffer.getLength());
        return ioBuffer;
    }

    public final boolean isBufferBacked() {
        // Every instance keeps its data in a backing buffer, so this is always true.
        return true;
    }

    @JsonIgnore
    public final int getSerializeToNativeLength() {
        // Syncs first so the length includes pending changes. Call this before serializeToNative
        // to size the native region.
        sync();
        return _container.getBackingBuffer().getLength();
    }

    // Writes the encoded bytes starting at address plus addressOffset and returns the count
    // written. The caller must provide at least getSerializeToNativeLength() bytes there.
    public final int serializeToNative(long address, int addressOffset) {
        sync();

        com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
        int length = containerBuffer.getLength();
        containerBuffer.getToNative(0,address,addressOffset,length);
        return length;
    }

    private final InliningEntity deserializeFromPacketBuffer(com.prilavia.pkt.PktBuffer buffer, int offset, int length,XbufDesyncPolicy desyncPolicy) {
        // Every deserialize path follows the same order: clear references, reset the container,
        // copy the bytes to offset 0, decode with the policy, then mark clean. Resetting before
        // the copy keeps old content from mixing with the new bytes.
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0,buffer,offset,length);
        _container.desync(desyncPolicy);

        // Freshly decoded content matches the buffer, so sync() has nothing to re-encode until a
        // setter runs.
        _isDirty = false;
        return this;
    }

    private final InliningEntity deserializeFromPacketBuffer(com.prilavia.pkt.PktBuffer buffer, int offset, int length) {
        // Used by Field.deserialize with the Copy policy.
        return deserializeFromPacketBuffer(buffer,offset,length,XbufDesyncPolicy.Copy);
    }

    /**
     * Deserializes this entity from a buffer.
     *
     * @param buffer The buffer.
     * @param offset The offset in the buffer where the serialized entity starts.
     * @param length The length of the serialized entity.
     * @param desyncPolicy The desync policy.
     *
     * @return This entity.
     */
    public final InliningEntity deserializeFromIOElasticBuffer(com.prilavia.io.IOElasticBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0,buffer,offset,length);
        _container.desync(desyncPolicy);

        _isDirty = false;
        return this;
    }

    public final InliningEntity deserializeFromIOElasticBuffer(com.prilavia.io.IOElasticBuffer buffer, int offset, int length) {
        return deserializeFromIOElasticBuffer(buffer,offset,length,XbufDesyncPolicy.Copy);
    }

    public final InliningEntity deserializeFromByteArray(byte[] array, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0,array,0,array.length);
        _container.desync(desyncPolicy);

        _isDirty = false;
        return this;
    }

    public final InliningEntity deserializeFromByteArray(byte[] array) {
        return deserializeFromByteArray(array,XbufDesyncPolicy.Copy);
    }

    public final InliningEntity deserializeFromByteBuffer(java.nio.ByteBuffer buffer, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        // Copies buffer.remaining() bytes, so the caller sets the position and limit to frame the
        // record.
        _container.getBackingBuffer().putFrom(0,buffer,buffer.remaining());
        _container.desync(desyncPolicy);

        _isDirty = false;
        return this;
    }

    public final InliningEntity deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
        return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
    }

    public final InliningEntity deserializeFromNative(long address, int offset, int length,XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        // Reads length bytes from native memory at address plus offset. The caller must keep that
        // memory valid for the call.
        _container.getBackingBuffer().putFromNative(0,address,offset,length);
        _container.desync(desyncPolicy);

        _isDirty = false;
        return this;
    }

    public final InliningEntity deserializeFromNative(long address, int offset, int length) {
        return deserializeFromNative(address,offset,length,XbufDesyncPolicy.Copy);
    }

    public final void sync() {
        // With hint bit 1 the container encodes everything itself. This path returns before the
        // dirty check and leaves _isDirty unchanged.
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }
        if (!_isDirty) {
                        return;

        }

        final com.prilavia.pkt.PktBuffer buffer = _container.getBackingBuffer();
    // syncPrepare() returns the write position where this method's encoding starts. Each field's
    // sync() returns the bytes it wrote, which moves pos forward for the next field.
    int pos = _container.syncPrepare();
        try {
            // This early return still passes through the finally block, so syncDone() runs and the
            // record is marked clean.
            if (_lateSyncBoundary == Integer.MAX_VALUE) {
                return;
            }
            // Indexed by each field's schema index, so only fields the container marks as present
            // are written.
            final boolean[] hasValues = _container.getHasValues();

                        // Each index at or above the boundary is encoded here in schema order, and
                        // lower indexes are skipped. Example: with boundary 3 and only
                        // CurrencyField and StringField set, CurrencyField is written at pos, then
                        // StringField at pos plus CurrencyField's length.
                        if(0 >= _lateSyncBoundary) {
                                    if(hasValues[_fldXRogType.index]) { 
                                pos += _fldXRogType.sync(buffer,pos);
                            }
                        }
                        if(1 >= _lateSyncBoundary) {
                                    if(hasValues[_fldEnumField.index]) { 
                                pos += _fldEnumField.sync(buffer,pos);
                            }
                        }
                        if(2 >= _lateSyncBoundary) {
                                    if(hasValues[_fldBooleanField.index]) { 
                                pos += _fldBooleanField.sync(buffer,pos);
                            }
                        }
                        if(3 >= _lateSyncBoundary) {
                                    if(hasValues[_fldCurrencyField.index]) { 
                                pos += _fldCurrencyField.sync(buffer,pos);
                            }
                        }
                        if(4 >= _lateSyncBoundary) {
                                    if(hasValues[_fldPooledStringField.index]) { 
                                pos += _fldPooledStringField.sync(buffer,pos);
                            }
                        }
                        if(5 >= _lateSyncBoundary) {
                                    if(hasValues[_fldStringField.index]) { 
                                pos += _fldStringField.sync(buffer,pos);
                            }
                        }
                    } finally {
            // Runs even if a field's sync throws, and clears _isDirty in that case too.
            _container.syncDone();
            _isDirty = false;
        }
    }

    // Decodes fields from pos and returns the number of bytes consumed. Fields are expected in
    // schema order with ids 1, 32752, 32751, 32748, 32750, 32749. Each step reads the id at the
    // current offset and tests it against the next expected ids in turn. An id that matches none
    // of the remaining ones ends the walk, and so does reaching the buffer's length.
    public final int desync(com.prilavia.pkt.PktBuffer buffer, int pos, boolean frameOnly) {
        // Either hint bit makes this method consume nothing.
        if ((_optimizationHints & 1) == 1) {
            return 0;
        }
        if ((_optimizationHints & 2) == 2) {
            return 0;
        }
        int len = 0;
        final int limit = buffer.getLength();
        // An empty region, or a pos at or past the buffer's length, returns 0 before any id is
        // read.
        if ((pos+len) >= limit) {
        return len;
    }
        // Example: for a buffer holding XRogType then StringField, id 1 is decoded, the next id
        // 32749 fails the tests for 32752, 32751, 32748 and 32750, and is then decoded by the last
        // block.
        short id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
    if (id == 1) {
                                // With no interest mask the field is decoded. With a mask, a clear
                                // bit makes XbufField.skip step over the field's bytes. For
                                // example, with mask 33, (33 & 1) is non-zero, so XRogType is
                                // decoded.
                                len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 1) != 0 ? _fldXRogType.desync(buffer,pos+len,frameOnly) : XbufField.skip(buffer,pos+len,varintDesyncLength);
        if ((pos+len) >= limit) {
        return len;
    }
        id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
                    }
                        if (id == 32752) {
                                // With mask 33, (33 & 2) is 0, so the enum's bytes are skipped and
                                // the field stays unset.
                                len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 2) != 0 ? _fldEnumField.desync(buffer,pos+len,frameOnly) : XbufField.skip(buffer,pos+len,varintDesyncLength);
        if ((pos+len) >= limit) {
        return len;
    }
        id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
                    }
                        if (id == 32751) {
                                len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 4) != 0 ? _fldBooleanField.desync(buffer,pos+len,frameOnly) : XbufField.skip(buffer,pos+len,varintDesyncLength);
        if ((pos+len) >= limit) {
        return len;
    }
        id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
                    }
                        if (id == 32748) {
                                len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 8) != 0 ? _fldCurrencyField.desync(buffer,pos+len,frameOnly) : XbufField.skip(buffer,pos+len,varintDesyncLength);
        if ((pos+len) >= limit) {
        return len;
    }
        id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
                    }
                        if (id == 32750) {
                                len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 16) != 0 ? _fldPooledStringField.desync(buffer,pos+len,frameOnly) : XbufField.skip(buffer,pos+len,varintDesyncLength);
        if ((pos+len) >= limit) {
        return len;
    }
        id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
                    }
                        if (id == 32749) {
                                len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 32) != 0 ? _fldStringField.desync(buffer,pos+len,frameOnly) : XbufField.skip(buffer,pos+len,varintDesyncLength);
        if ((pos+len) >= limit) {
        return len;
    }
        id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
                    }
                return len;
    }

    /**
     * Initialize this instance. Clears the container.
     *
     * @return This instance.
     */
    @Override
    public final InliningEntity init() {
        // Returns the instance to a blank, writable state: container reset, bitmask zeroed,
        // read-only and dirty flags cleared. The owner count and _pool are left alone.
        clearFieldReferences();
        _container.reset();
        java.util.Arrays.fill(_fieldBitmask,0L);
        this.readOnly = false;
        _isDirty = false;
        return this;
    }

    @Override
    public final InliningEntity setPool(com.prilavia.util.UtlPool<InliningEntity> pool) {
        // Once set, the ownership checks in acquire, dispose and undispose apply, and dispose()
        // can return the instance to this pool.
        _pool = pool;
        return this;
    }

    public final com.prilavia.util.UtlPool<InliningEntity> getPool() {
        return _pool;
    }

    public final boolean isReferenceCounted() {
        return true;
    }

        public final InliningEntity acquire() {
        // The count is incremented before the check, so a failed acquire still leaves the raised
        // count behind. Example: 1 owner becomes 2 and succeeds, while 0 becomes 1 and throws.
        int val = _ownershipCount.incrementAndGet();
        if (com.prilavia.util.UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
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

    public final void dispose() {
        // Example: create() gives 1, acquire() gives 2, dispose() gives 1, and a second dispose()
        // gives 0, which puts the instance back in the pool. A further dispose() reaches -1 and
        // throws.
        int val = _ownershipCount.decrementAndGet();
        if (com.prilavia.util.UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onDispose(val);
        }

        if (val < 0 && _pool != null) {
            throw new IllegalStateException("attempt to dispose an already disposed entity");
        }
        // Only a pooled instance is returned. An instance built with new and no pool simply stays
        // at a count of 0.
        if (val == 0 && _pool != null) {
            _pool.put(this);
        }
    }

        private final InliningEntity undispose() {
        // The count is forced to 1 before the check, and a pooled instance must have been at 0.
        // create() relies on this to hand out exactly one owner.
        int val = _ownershipCount.getAndSet(1);
        if (com.prilavia.util.UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onInit(1);
        }
        if (val != 0 && _pool != null) {
            throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        }
        return this;
    }

    /**
     * Clones the message into a pool allocated instance, copying each set field.
     *
     * @return The cloned message.
     */
    @Override
    public final Object clone() {
        // Copies values field by field through the setters, so the clone starts dirty and writable
        // and comes from the pool with one owner.
        InliningEntity clonee = create();

        if (hasXRogType()) {
            clonee.setXRogType(getXRogType());
        }
        if (hasEnumField()) {
            clonee.setEnumField(getEnumField());
        }
        if (hasBooleanField()) {
            clonee.setBooleanField(getBooleanField());
        }
        if (hasCurrencyField()) {
            clonee.setCurrencyField(getCurrencyField());
        }
        if (hasPooledStringField()) {
            clonee.setPooledStringField(getPooledStringField());
        }
        if (hasStringField()) {
            clonee.setStringField(getStringField());
        }

        return clonee;
    }

        public final InliningEntity copy() {
        // Unlike clone(), this copies through the encoded bytes, and the result comes back clean
        // with one owner.
        InliningEntity copy = create();
        copyInto(copy);
        return copy;
    }

        public final void copyInto(InliningEntity copy) {
        // Checked before the source is synced, so a read-only target leaves both records
        // untouched.
        if (copy.readOnly) {
                    throw new IllegalStateException("target is read only");
        }
        sync();
        // The target is reset and decoded from the source's current buffer with the Copy policy,
        // so its old content is replaced and it ends clean.
        copy.deserializeFromIOElasticBuffer(getBackingBuffer(),0,getBackingBuffer().getLength());
    }

    @Override
    public final boolean isValid() {
        // The only required field is PooledStringField. Every other field may be unset in a valid
        // record.
        if (!hasPooledStringField()) {
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void getValidationErrors(java.util.List<com.prilavia.lang.XString> results, String errorPrefix) {
        if (results == null) {
            // A null list throws IllegalStateException, not IllegalArgumentException.
            throw new IllegalStateException("Results list cannot be null.");
        }

        if (!hasPooledStringField()) {
            // Capacity is 28, the length of "pooledStringField is not set", plus the prefix
            // length. For example, the prefix "msg." gives 32.
            final com.prilavia.lang.XString error = com.prilavia.lang.XString.create(28 + ((errorPrefix == null) ? 0 : errorPrefix.length()),true);
            if (errorPrefix != null) {
                error.append(errorPrefix);
            }
            error.append("pooledStringField is not set");
            results.add(error);
        }
    }


    @Override
    public final String toString() {
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        // c counts the fields already appended, so only the second and later fields get a leading
        // comma. Example output: {XRogType=3,StringField=abc}.
        int c = 0;
        if (hasXRogType()) {
            builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
        }
        if (hasEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
        }
        if (hasBooleanField()) {
            builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
        }
        if (hasCurrencyField()) {
            builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
        }
        if (hasPooledStringField()) {
            builder.append(0 == c++ ? "" : ",").append("PooledStringField=").append(getPooledStringField());
        }
        if (hasStringField()) {
            builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
        }
        builder.append("}");
        return builder.toString();
    }


    // List field whose elements are this record. Each element is encoded through a Field created
    // with the same id and name.
    public final static class ListField extends com.prilavia.xbuf.XbufListField<InliningEntity> {
        private ListField(short id, String name) {
            super(com.prilavia.xbuf.XbufField.Type.COMPOUND_LIST,id,name,Field.create(id,name));
        }

        public static ListField create(short id, String name) {
            return new ListField(id,name);
        }

        @Override
        protected final InliningEntity[] createTypeArray(int size) {
            return new InliningEntity[size];
        }
    }

    // Embeds this record as a compound value inside another container. A null value has length 0
    // and writes nothing.
    public final static class Field extends com.prilavia.xbuf.XbufVariableLengthField<InliningEntity>
    {
        private Field(short id, String name) {
            super(com.prilavia.xbuf.XbufField.Type.COMPOUND,id,name);
        }

        public static Field create(short id, String name) {
            return new Field(id,name);
        }

        @Override
        protected final int serializedLength(InliningEntity val)  {
            return val != null ? val._container.getSerializedLength() : 0;
        }

        @Override
        protected final int serialize(com.prilavia.pkt.PktBuffer buffer, int offset, InliningEntity val)  {
            // serializeToPacketBuffer() syncs the value before copying its bytes, so pending
            // changes are included.
            return val != null ? val.serializeToPacketBuffer(buffer,offset) : 0;
        }

        @Override
        protected final InliningEntity deserialize(com.prilavia.pkt.PktBuffer buffer, int offset, int length) {
            // Each decoded element is a pooled instance with one owner, and whoever holds it is
            // responsible for disposing it.
            final InliningEntity val = InliningEntity.create();
            val.deserializeFromPacketBuffer(buffer,offset,length);
            return val;
        }

        @Override
        protected final String toString(InliningEntity val) {
            return val.toString();
        }
    }

    // The pool calls createItem to build new instances with the class-wide buffer capacity. The
    // object argument is ignored.
    private static final class Factory implements com.prilavia.util.UtlPool.Factory<InliningEntity> {

        public final InliningEntity createItem(Object object) {
            return new InliningEntity(initialBackingBufferSize);
        }

        public final InliningEntity[] createItemArray(int size) {
            return new InliningEntity[size];
        }
    }


}

package com.prilavia.adm.test.unit.deprecation.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XIterator;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.util.UtlPool;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufVariableEnumField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.nio.ByteBuffer;
import java.util.List;

@Deprecated
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.deprecation.xbuf.Factory.class, vfid = -1, ofid = -1, typeId = 1102)
@JsonPropertyOrder({
        "enumField",
        "intEnumField",
        "charEnumField",
        "stringEnumField",
        "booleanField",
        "byteField",
        "charField",
        "shortField",
        "intField",
        "longField",
        "floatField",
        "doubleField",
        "dateField",
        "currencyField",
        "enumArrayField",
        "intEnumArrayField",
        "charEnumArrayField",
        "stringEnumArrayField",
        "booleanArrayField",
        "byteArrayField",
        "charArrayField",
        "shortArrayField",
        "intArrayField",
        "longArrayField",
        "floatArrayField",
        "doubleArrayField",
        "stringField",
        "stringArrayField",
        "dateArrayField",
        "currencyArrayField",
        "childField",
        "childArrayField"
})
public final class Child2WithFieldRefs implements IXbufDesyncer, UtlPool.Item<Child2WithFieldRefs>, IChild2WithFieldRefs {
    private XbufFieldContainer _container;
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableEnumField<Enumeration> _fldEnumField;
    private final XbufVariableEnumField<IntEnumeration> _fldIntEnumField;
    private final XbufVariableEnumField<CharEnumeration> _fldCharEnumField;
    private final Child3.ListField _fldChildArrayField;
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    private static long[] _fieldInterestBitmask;
    private static volatile boolean _objectInstantiated;
    private boolean _isDirty;
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(Child2WithFieldRefs.class);
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(Child2WithFieldRefs.class);
    private static final UtlPool<Child2WithFieldRefs> _entityPool = UtlPool.create("xbuf.entity", "Child2WithFieldRefsXbufEntity.1.1102", _factory, XbufHeuristics.configurePoolParams(Child2WithFieldRefs.class, UtlPool.Params.create().setThreaded(true)));
    private boolean readOnly;

    // Pool factory: each pooled item gets a backing buffer of initialBackingBufferSize.
    private static final class Factory implements UtlPool.Factory<Child2WithFieldRefs> {
        @Override
        public final Child2WithFieldRefs createItem(final Object pool) {
            return new Child2WithFieldRefs(initialBackingBufferSize);
        }

        @Override
        public final Child2WithFieldRefs[] createItemArray(final int length) {
            return new Child2WithFieldRefs[length];
        }
    }

    public static Child2WithFieldRefs create() {
        // Instances come from the threaded pool rather than from new, and undispose readies a
        // recycled item before it is handed out.
        return ((Child2WithFieldRefs) _entityPool.get(null)).undispose();
    }

    // Copies the bytes into the backing buffer at offset 0 and then desyncs with the given policy.
    // A null array fails on its length read.
    public static Child2WithFieldRefs createFromSerializedXbufContainer(final byte serializedContainer[], final XbufDesyncPolicy desyncPolicy) {
        final Child2WithFieldRefs entity = create();
        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        entity._container.desync(desyncPolicy);
        return entity;
    }

    // Defaults to the Copy policy, so the entity does not keep a reference into the caller's
    // array.
    public static Child2WithFieldRefs createFromSerializedXbufContainer(final byte serializedContainer[]) {
        return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }

    public static Child2WithFieldRefs createFrom(byte serializedContainer[], XbufDesyncPolicy desyncPolicy) {
        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }

    public static Child2WithFieldRefs createFrom(byte serializedContainer[]) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    public final static void setDesyncPolicy(final XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    public final static XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    public final static void setFieldInterest(List<Integer> fieldIds) {
        // Interest has to be fixed before any instance exists, because entities are pooled and
        // would otherwise keep the mask they were built with.
        if (_objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        // Rebuilds the mask from scratch on every call, so field ids left out of an earlier call
        // are dropped. Each requested id sets one bit, and the bit order follows the interest
        // layout, not the id order: id 44 takes 128 while id 28 takes 256. Example: a list holding
        // 16 and 44 yields 1 | 2 | 128 = 131.
        _fieldInterestBitmask = new long[1];
        // the type field is always of interest
        _fieldInterestBitmask[0] |= 1L;
        if (fieldIds.contains(16)) _fieldInterestBitmask[0] |= 2L;
        if (fieldIds.contains(18)) _fieldInterestBitmask[0] |= 4L;
        if (fieldIds.contains(20)) _fieldInterestBitmask[0] |= 8L;
        if (fieldIds.contains(22)) _fieldInterestBitmask[0] |= 16L;
        if (fieldIds.contains(24)) _fieldInterestBitmask[0] |= 32L;
        if (fieldIds.contains(26)) _fieldInterestBitmask[0] |= 64L;
        if (fieldIds.contains(44)) _fieldInterestBitmask[0] |= 128L;
        if (fieldIds.contains(28)) _fieldInterestBitmask[0] |= 256L;
        if (fieldIds.contains(30)) _fieldInterestBitmask[0] |= 512L;
        if (fieldIds.contains(32)) _fieldInterestBitmask[0] |= 1024L;
        if (fieldIds.contains(34)) _fieldInterestBitmask[0] |= 2048L;
        if (fieldIds.contains(36)) _fieldInterestBitmask[0] |= 4096L;
        if (fieldIds.contains(32724)) _fieldInterestBitmask[0] |= 8192L;
        if (fieldIds.contains(46)) _fieldInterestBitmask[0] |= 16384L;
        if (fieldIds.contains(17)) _fieldInterestBitmask[0] |= 32768L;
        if (fieldIds.contains(19)) _fieldInterestBitmask[0] |= 65536L;
        if (fieldIds.contains(21)) _fieldInterestBitmask[0] |= 131072L;
        if (fieldIds.contains(23)) _fieldInterestBitmask[0] |= 262144L;
        if (fieldIds.contains(25)) _fieldInterestBitmask[0] |= 524288L;
        if (fieldIds.contains(27)) _fieldInterestBitmask[0] |= 1048576L;
        if (fieldIds.contains(45)) _fieldInterestBitmask[0] |= 2097152L;
        if (fieldIds.contains(29)) _fieldInterestBitmask[0] |= 4194304L;
        if (fieldIds.contains(31)) _fieldInterestBitmask[0] |= 8388608L;
        if (fieldIds.contains(33)) _fieldInterestBitmask[0] |= 16777216L;
        if (fieldIds.contains(35)) _fieldInterestBitmask[0] |= 33554432L;
        if (fieldIds.contains(37)) _fieldInterestBitmask[0] |= 67108864L;
        if (fieldIds.contains(38)) _fieldInterestBitmask[0] |= 134217728L;
        if (fieldIds.contains(39)) _fieldInterestBitmask[0] |= 268435456L;
        if (fieldIds.contains(43)) _fieldInterestBitmask[0] |= 536870912L;
        if (fieldIds.contains(47)) _fieldInterestBitmask[0] |= 1073741824L;
        // Asking for either child field also forwards the whole id list to Child3, so the nested
        // entities filter with the same ids. Both branches call Child3.setFieldInterest, so asking
        // for 50 and 51 together makes the call twice with the same list.
        if (fieldIds.contains(50)) {
            _fieldInterestBitmask[0] |= 2147483648L;
            Child3.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(51)) {
            _fieldInterestBitmask[0] |= 4294967296L;
            Child3.setFieldInterest(fieldIds);
        }
    }

    // Returns the child and every non-null child array element to their own pools. Null slots in
    // the array are skipped.
    private final void clearFieldReferences() {
        if (getChildField() != null) {
            getChildField().dispose();
        }
        final XIterator<Child3> _usrChildArrayFieldIt = (XIterator) _fldChildArrayField.getValueIterator(true);
        if (_usrChildArrayFieldIt != null) {
            while (_usrChildArrayFieldIt.hasNext()) {
                final Child3 v = (Child3) _usrChildArrayFieldIt.next();
                if (v != null) {
                    v.dispose();
                }
            }
        }
    }

    public final void clearContent() {
        clearXRogType();
        clearEnumField();
        clearIntEnumField();
        clearCharEnumField();
        clearStringEnumField();
        clearBooleanField();
        clearByteField();
        clearCharField();
        clearShortField();
        clearIntField();
        clearLongField();
        clearFloatField();
        clearDoubleField();
        clearDateField();
        clearCurrencyField();
        clearEnumArrayField();
        clearIntEnumArrayField();
        clearCharEnumArrayField();
        clearStringEnumArrayField();
        clearBooleanArrayField();
        clearByteArrayField();
        clearCharArrayField();
        clearShortArrayField();
        clearIntArrayField();
        clearLongArrayField();
        clearFloatArrayField();
        clearDoubleArrayField();
        clearStringField();
        clearStringArrayField();
        clearDateArrayField();
        clearCurrencyArrayField();
        // Child content is cleared before the reference is dropped, so a child still held
        // elsewhere does not keep its old values.
        if (getChildField() != null) {
            getChildField().clearContent();
        }
        clearChildField();
        // Array elements are cleared one by one before the list itself is cleared, for the same
        // reason as the single child.
        final XIterator<Child3> _usrChildArrayFieldValues = (XIterator) _fldChildArrayField.getValueIterator(true);
        while (_usrChildArrayFieldValues.hasNext()) {
            final Child3 v = (Child3) _usrChildArrayFieldValues.next();
            if (v != null) {
                v.clearContent();
            }
        }
        clearChildArrayField();
    }

    // Copies each scalar field's presence into _fieldBitmask, setting or clearing each bit so that
    // stale bits from earlier state never survive. Only the scalar and string fields get bits
    // here, and the walk then recurses into the child and every child array element so the whole
    // tree agrees.
    public final void syncFieldBitmask() {
        if (hasXRogType()) _fieldBitmask[0] |= 1L; else _fieldBitmask[0] &= ~1L;
        if (hasBooleanField()) _fieldBitmask[0] |= 32L; else _fieldBitmask[0] &= ~32L;
        if (hasByteField()) _fieldBitmask[0] |= 64L; else _fieldBitmask[0] &= ~64L;
        if (hasCharField()) _fieldBitmask[0] |= 128L; else _fieldBitmask[0] &= ~128L;
        if (hasShortField()) _fieldBitmask[0] |= 256L; else _fieldBitmask[0] &= ~256L;
        if (hasIntField()) _fieldBitmask[0] |= 512L; else _fieldBitmask[0] &= ~512L;
        if (hasLongField()) _fieldBitmask[0] |= 1024L; else _fieldBitmask[0] &= ~1024L;
        if (hasFloatField()) _fieldBitmask[0] |= 2048L; else _fieldBitmask[0] &= ~2048L;
        if (hasDoubleField()) _fieldBitmask[0] |= 4096L; else _fieldBitmask[0] &= ~4096L;
        if (hasDateField()) _fieldBitmask[0] |= 8192L; else _fieldBitmask[0] &= ~8192L;
        if (hasCurrencyField()) _fieldBitmask[0] |= 16384L; else _fieldBitmask[0] &= ~16384L;
        if (hasStringField()) _fieldBitmask[0] |= 134217728L; else _fieldBitmask[0] &= ~134217728L;
        if (getChildField() != null) getChildField().syncFieldBitmask();
        final XIterator<Child3> _usrChildArrayFieldValues = (XIterator) _fldChildArrayField.getValueIterator(true);
        while (_usrChildArrayFieldValues.hasNext()) {
            final Child3 v = (Child3) _usrChildArrayFieldValues.next();
            if (v != null) {
                v.syncFieldBitmask();
            }
        }
    }

    // Inverse of syncFieldBitmask: any field whose bit is zero is cleared, so a mask read in from
    // elsewhere decides which values remain. It uses the same bit positions as syncFieldBitmask,
    // so the two must change together.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & 1L) == 0) clearXRogType();
        if ((_fieldBitmask[0] & 32L) == 0) clearBooleanField();
        if ((_fieldBitmask[0] & 64L) == 0) clearByteField();
        if ((_fieldBitmask[0] & 128L) == 0) clearCharField();
        if ((_fieldBitmask[0] & 256L) == 0) clearShortField();
        if ((_fieldBitmask[0] & 512L) == 0) clearIntField();
        if ((_fieldBitmask[0] & 1024L) == 0) clearLongField();
        if ((_fieldBitmask[0] & 2048L) == 0) clearFloatField();
        if ((_fieldBitmask[0] & 4096L) == 0) clearDoubleField();
        if ((_fieldBitmask[0] & 8192L) == 0) clearDateField();
        if ((_fieldBitmask[0] & 16384L) == 0) clearCurrencyField();
        if ((_fieldBitmask[0] & 134217728L) == 0) clearStringField();
        if (getChildField() != null) getChildField().desyncFieldBitmask();
        final XIterator<Child3> _usrChildArrayFieldValues = (XIterator) _fldChildArrayField.getValueIterator(true);
        while (_usrChildArrayFieldValues.hasNext()) {
            final Child3 v = (Child3) _usrChildArrayFieldValues.next();
            if (v != null) {
                v.desyncFieldBitmask();
            }
        }
    }

    @JsonIgnore
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    public final static void optimizeFor(final int val) {
        // Same rule as field interest: hints are read when pooled instances are built, so a later
        // change would not reach objects already in the pool.
        if (_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        _optimizationHints = val;
    }

    // Read-only spreads down to the child and to every non-null array element, so no nested setter
    // in the tree can modify it either.
    public final void setAsReadOnly() {
        readOnly = true;
        if (getChildField() != null) {
            getChildField().setAsReadOnly();
        }
        final XIterator<Child3> _usrChildArrayFieldValues = (XIterator) _fldChildArrayField.getValueIterator(true);
        while (_usrChildArrayFieldValues.hasNext()) {
            final Child3 v = (Child3) _usrChildArrayFieldValues.next();
            if (v != null) {
                v.setAsReadOnly();
            }
        }
    }

    public final boolean getIsReadOnly() {
        return readOnly;
    }

    // Loads prebuilt field bytes by deserializing them under the FrameContainer policy. The
    // caller's policy is put back in the finally block, even if deserializing throws.
    public final void setPreserializedFields(PktBuffer buffer) {
        int length = buffer.getLength();
        // A zero or negative length is treated as empty input: an empty array is deserialized so
        // the entity still goes through the same reset path.
        if (length > 0) {
            IOBuffer iobuf = buffer.getIOBuffer();
            ByteBuffer bytebuf = iobuf.takeBuffer();
            XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // The limit keeps deserialization inside the valid length, so trailing bytes
                    // in the taken buffer are not read.
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                } finally {
                    // The borrowed ByteBuffer is always released, including when deserialization
                    // fails.
                    iobuf.releaseBuffer();
                }
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        } else {
            XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    public final static int getXRogTypeFieldId() {
        return 1;
    }

    @JsonProperty("xRogType")
    public final void setXRogType(final short val) {
        // Every mutator checks readOnly first, so a frozen node throws before any field changes.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldXRogType.setValue(val);
        // Any write marks the entity dirty, including a write of the value already held.
        _isDirty = true;
    }

    // The type is always written to JSON, even when it is unset.
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return (short)_fldXRogType.getValue();
    }

    @JsonIgnore
    public final void setXRogTypeFrom(final XbufVariableShortField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The From variants reject null instead of clearing; to unset a field, use the clear
        // method.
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

    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    public final static int getEnumFieldFieldId() {
        return 16;
    }

    @Override
    @JsonProperty("enumField")
    public final void setEnumField(final Enumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Passing null clears the field, so a JSON null unsets it instead of storing a value.
        if (val != null) {
            _fldEnumField.setValue(val);
        } else {
            _fldEnumField.clearValue();
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final void setEnumFieldFrom(final XbufVariableEnumField<Enumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldEnumField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableEnumField<Enumeration> getEnumFieldField() {
        return _fldEnumField;
    }

    @JsonIgnore
    public final Child2WithFieldRefs enumField(final Enumeration val) {
        this.setEnumField(val);
        return this;
    }

    @Override
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField() {
        // An absent value reads as null, and NON_NULL then leaves it out of the JSON.
        return _fldEnumField.hasValue() ? _fldEnumField.getValue() : null;
    }

    @Override
    @JsonIgnore
    public final Enumeration getEnumFieldOrThrow() {
        // Unlike getEnumField, an unset field throws here instead of returning null.
        if (!hasEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getEnumField();
    }

    @Override
    @JsonIgnore
    public final Enumeration getEnumField(Enumeration defaultIfNotSet) {
        // The default is returned only when the field is unset; a set value always wins.
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasEnumField() {
        return _fldEnumField.hasValue();
    }

    @Override
    public final void clearEnumField() {
        _fldEnumField.clearValue();
        _isDirty = true;
    }

    public final static int getIntEnumFieldFieldId() {
        return 18;
    }

    @Override
    @JsonProperty("intEnumField")
    public final void setIntEnumField(final IntEnumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            _fldIntEnumField.setValue(val);
        } else {
            _fldIntEnumField.clearValue();
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final void setIntEnumFieldFrom(final XbufVariableEnumField<IntEnumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldIntEnumField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableEnumField<IntEnumeration> getIntEnumFieldField() {
        return _fldIntEnumField;
    }

    @JsonIgnore
    public final Child2WithFieldRefs intEnumField(final IntEnumeration val) {
        this.setIntEnumField(val);
        return this;
    }

    @Override
    @JsonProperty("intEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final IntEnumeration getIntEnumField() {
        return _fldIntEnumField.hasValue() ? _fldIntEnumField.getValue() : null;
    }

    @Override
    @JsonIgnore
    public final IntEnumeration getIntEnumFieldOrThrow() {
        if (!hasIntEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getIntEnumField();
    }

    @Override
    @JsonIgnore
    public final IntEnumeration getIntEnumField(IntEnumeration defaultIfNotSet) {
        return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasIntEnumField() {
        return _fldIntEnumField.hasValue();
    }

    @Override
    public final void clearIntEnumField() {
        _fldIntEnumField.clearValue();
        _isDirty = true;
    }

    public final static int getCharEnumFieldFieldId() {
        return 20;
    }

    @Override
    @Deprecated
    @JsonProperty("charEnumField")
    public final void setCharEnumField(final CharEnumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            _fldCharEnumField.setValue(val);
        } else {
            _fldCharEnumField.clearValue();
        }
        _isDirty = true;
    }
}

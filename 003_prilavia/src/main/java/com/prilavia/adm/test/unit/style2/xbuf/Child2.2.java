package com.prilavia.adm.test.unit.style2.xbuf;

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

@JsonPropertyOrder({"enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "pooledStringField", "dateArrayField", "currencyArrayField", "childField", "childArrayField"})
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(
    factoryClass = com.prilavia.adm.test.unit.style2.xbuf.Factory.class,
    vfid = -1,
    ofid = -1,
    typeId = 3
)
public class Child2 implements IXbufDesyncer, UtlPool.Item<Child2>, IChild2 {
    // Pool factory for Child2. Every pooled item is built with the same initial backing buffer
    // size.
    private static final class Factory implements UtlPool.Factory<Child2> {
        @Override
        public final Child2 createItem(Object arg) {
            return new Child2(initialBackingBufferSize);
        }

        @Override
        public final Child2[] createItemArray(int count) {
            return new Child2[count];
        }
    }

    private XbufFieldContainer _container;

    private final XbufVariableShortField _fldXRogType;

    private final XbufVariableEnumField<Enumeration> _fldEnumField;

    private final XbufVariableEnumField<IntEnumeration> _fldIntEnumField;

    private final XbufVariableEnumField<CharEnumeration> _fldCharEnumField;

    private final Child3.ListField _fldChildArrayField;

    // One long covers all 34 bits used by this class, bits 0 through 33, so the array always has
    // exactly one element.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;

    private static long[] _fieldInterestBitmask;
    // This flag is volatile so that the checks in setFieldInterest and optimizeFor see an instance
    // created on another thread.
    private static volatile boolean _objectInstantiated;
    private boolean _isDirty;
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(Child2.class);
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(Child2.class);
    private boolean readOnly;

    public static Child2 createFromSerializedXbufContainer(byte[] serializedContainer) {
        // This overload uses Copy as its desync policy.
        return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }

    /**
     * Creates an instance of this class to wrap an existing serialized container in the
     * desync policy provided.
     *
     * @param serializedContainer
     *            The serialized container to be wrapped as an Child2.
     * @param desyncPolicy
     *            The desync policy to use.
     * @return
     *            Instance of this class wrapping the serialized container.
     */
    public static Child2 createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }

    /**
     * Creates an instance of this class to wrap an existing serialized container
     * using the Copy desync policy.
     *
     * @param serializedContainer
     *            The serialized container to be wrapped as an Child2.
     * @return
     *            Instance of this class wrapping the serialized container.
     */
    public static Child2 createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Set the desync policy for this class to apply going forward.
     *
     * @param val
     *            The desync policy to apply.
     */
    public static final void setDesyncPolicy(XbufDesyncPolicy val) {
        // The policy is static, so changing it affects the whole class and applies from then on.
        _desyncPolicy = val;
    }

    /**
     * Returns the desync policy for this class.
     *
     * @return
     *            The current desync policy for this class.
     */
    public final static XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    /**
     * Sets field interest for this class. Field interest allows a developer to
     * configure only those fields that are of concern. The interest must be set
     * before the first instance of this class is instantiated, otherwise an
     * exception is thrown.
     *
     * @param fieldIds
     *            The collection of field ids in which the developer has interest.
     *
     * @throws IllegalStateException
     *             if an instance of this class has already been instantiated.
     */
    public final static void setFieldInterest(final List<Integer> fieldIds) {
        // This check reads a volatile flag, but it does not lock against a constructor running at
        // the same moment. The guard therefore holds only when interest is set before any thread
        // creates an instance.
        if (_objectInstantiated) {
            throw new IllegalStateException(
                "field interest must be set before the first object of this class has been instantiated"
            );
        }
        // The interest mask is rebuilt from scratch on every call, so ids left out of a later call
        // lose the interest an earlier call gave them.
        _fieldInterestBitmask = new long[1];
        // Bit 0 belongs to xRogType (field id 1), which is always marked as of interest whatever
        // ids are passed.
        _fieldInterestBitmask[0] |= 1L;
        // Each listed field id maps to one bit of the single mask word. Bits are assigned in
        // declaration order, not in id order. For example, id 32750 sets 4L (bit 2), while id
        // 32751 sets 32768L (bit 15).
        if (fieldIds.contains(32752)) {
            _fieldInterestBitmask[0] |= 2L;
        }
        if (fieldIds.contains(32750)) {
            _fieldInterestBitmask[0] |= 4L;
        }
        if (fieldIds.contains(32748)) {
            _fieldInterestBitmask[0] |= 8L;
        }
        if (fieldIds.contains(32746)) {
            _fieldInterestBitmask[0] |= 16L;
        }
        if (fieldIds.contains(32744)) {
            _fieldInterestBitmask[0] |= 32L;
        }
        if (fieldIds.contains(32742)) {
            _fieldInterestBitmask[0] |= 64L;
        }
        if (fieldIds.contains(32740)) {
            _fieldInterestBitmask[0] |= 128L;
        }
        if (fieldIds.contains(32738)) {
            _fieldInterestBitmask[0] |= 256L;
        }
        if (fieldIds.contains(32736)) {
            _fieldInterestBitmask[0] |= 512L;
        }
        if (fieldIds.contains(32734)) {
            _fieldInterestBitmask[0] |= 1024L;
        }
        if (fieldIds.contains(32732)) {
            _fieldInterestBitmask[0] |= 2048L;
        }
        if (fieldIds.contains(32730)) {
            _fieldInterestBitmask[0] |= 4096L;
        }
        // Id 32725 takes bit 13, ahead of ids such as 32751 and 32749, because the bit follows the
        // field's place in the declaration order rather than the size of its id.
        if (fieldIds.contains(32725)) {
            _fieldInterestBitmask[0] |= 8192L;
        }
        if (fieldIds.contains(32723)) {
            _fieldInterestBitmask[0] |= 16384L;
        }
        if (fieldIds.contains(32751)) {
            _fieldInterestBitmask[0] |= 32768L;
        }
        if (fieldIds.contains(32749)) {
            _fieldInterestBitmask[0] |= 65536L;
        }
        if (fieldIds.contains(32747)) {
            _fieldInterestBitmask[0] |= 131072L;
        }
        if (fieldIds.contains(32745)) {
            _fieldInterestBitmask[0] |= 262144L;
        }
        if (fieldIds.contains(32743)) {
            _fieldInterestBitmask[0] |= 524288L;
        }
        if (fieldIds.contains(32741)) {
            _fieldInterestBitmask[0] |= 1048576L;
        }
        if (fieldIds.contains(32739)) {
            _fieldInterestBitmask[0] |= 2097152L;
        }
        if (fieldIds.contains(32737)) {
            _fieldInterestBitmask[0] |= 4194304L;
        }
        if (fieldIds.contains(32735)) {
            _fieldInterestBitmask[0] |= 8388608L;
        }
        if (fieldIds.contains(32733)) {
            _fieldInterestBitmask[0] |= 16777216L;
        }
        if (fieldIds.contains(32731)) {
            _fieldInterestBitmask[0] |= 33554432L;
        }
        if (fieldIds.contains(32729)) {
            _fieldInterestBitmask[0] |= 67108864L;
        }
        if (fieldIds.contains(32728)) {
            _fieldInterestBitmask[0] |= 134217728L;
        }
        if (fieldIds.contains(32727)) {
            _fieldInterestBitmask[0] |= 268435456L;
        }
        if (fieldIds.contains(32726)) {
            _fieldInterestBitmask[0] |= 536870912L;
        }
        if (fieldIds.contains(32724)) {
            _fieldInterestBitmask[0] |= 1073741824L;
        }
        if (fieldIds.contains(32722)) {
            _fieldInterestBitmask[0] |= 2147483648L;
        }
        // Interest in either child field is also passed on to Child3 with the same id list. Child3
        // receives the whole list, not just the ids that belong to it.
        if (fieldIds.contains(32721)) {
            _fieldInterestBitmask[0] |= 4294967296L;
            Child3.setFieldInterest(fieldIds);
        }
        // If both child ids are present, Child3.setFieldInterest runs twice with the same list.
        if (fieldIds.contains(32720)) {
            _fieldInterestBitmask[0] |= 8589934592L;
            Child3.setFieldInterest(fieldIds);
        }
    }

    // Disposes the child object and each non-null array element. The child slots themselves are
    // not cleared here.
    private final void clearFieldReferences() {
        if (getChildField() != null) {
            getChildField().dispose();
        }
        {
            final XIterator<Child3>
                _usrChildArrayFieldIt =
                (XIterator<Child3>) _fldChildArrayField.getValueIterator(
                    true
                );
            // The iterator is checked for null here, although clearContent, syncFieldBitmask,
            // desyncFieldBitmask and setAsReadOnly use it without that check.
            if (_usrChildArrayFieldIt != null) {
                while (_usrChildArrayFieldIt.hasNext()) {
                    final Child3
                        v =
                        (Child3) _usrChildArrayFieldIt.next();
                    if (v != null) {
                        v.dispose();
                    }
                }
            }
        }
    }

    /**
     * Resets the value of all fields in this class and clears any
     * hasValue flags. Child objects held in the childField and
     * childArrayField fields have their content cleared as well.
     */
    public final void clearContent() {
        // Each clear marks the object dirty. Clearing is not blocked by readOnly, since none of
        // the clear methods checks that flag.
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
        clearPooledStringField();
        clearDateArrayField();
        clearCurrencyArrayField();
        // The child's content must be cleared while it is still reachable through getChildField.
        // Once clearChildField has run, the getter can no longer reach the object.
        if (getChildField() != null) {
            getChildField().clearContent();
        }
        clearChildField();
        {
            // In the same way, each array element is cleared before the array itself is cleared,
            // so the elements' content is reset rather than just dropped.
            final XIterator<Child3>
                _usrChildArrayFieldValues =
                (XIterator<Child3>) _fldChildArrayField.getValueIterator(
                    true
                );
            while (_usrChildArrayFieldValues.hasNext()) {
                final Child3
                    v =
                    (Child3) _usrChildArrayFieldValues.next();
                if (v != null) {
                    v.clearContent();
                }
            }
            clearChildArrayField();
        }
    }

    public final void syncFieldBitmask() {
        // Only the scalar fields are synced here, at bits 0, 5 to 14, 27 and 29. The bits used for
        // the enum, array and child fields are left exactly as they were.
        if (hasXRogType()) {
            _fieldBitmask[0] |= 1L;
        } else {
            // A field without a value has its bit cleared, so the mask mirrors the current value
            // flags after each sync.
            _fieldBitmask[0] &= ~1L;
        }
        if (hasBooleanField()) {
            _fieldBitmask[0] |= 32L;
        } else {
            _fieldBitmask[0] &= ~32L;
        }
        if (hasByteField()) {
            _fieldBitmask[0] |= 64L;
        } else {
            _fieldBitmask[0] &= ~64L;
        }
        if (hasCharField()) {
            _fieldBitmask[0] |= 128L;
        } else {
            _fieldBitmask[0] &= ~128L;
        }
        if (hasShortField()) {
            _fieldBitmask[0] |= 256L;
        } else {
            _fieldBitmask[0] &= ~256L;
        }
        if (hasIntField()) {
            _fieldBitmask[0] |= 512L;
        } else {
            _fieldBitmask[0] &= ~512L;
        }
        if (hasLongField()) {
            _fieldBitmask[0] |= 1024L;
        } else {
            _fieldBitmask[0] &= ~1024L;
        }
        if (hasFloatField()) {
            _fieldBitmask[0] |= 2048L;
        } else {
            _fieldBitmask[0] &= ~2048L;
        }
        if (hasDoubleField()) {
            _fieldBitmask[0] |= 4096L;
        } else {
            _fieldBitmask[0] &= ~4096L;
        }
        if (hasDateField()) {
            _fieldBitmask[0] |= 8192L;
        } else {
            _fieldBitmask[0] &= ~8192L;
        }
        if (hasCurrencyField()) {
            _fieldBitmask[0] |= 16384L;
        } else {
            _fieldBitmask[0] &= ~16384L;
        }
        if (hasStringField()) {
            _fieldBitmask[0] |= 134217728L;
        } else {
            _fieldBitmask[0] &= ~134217728L;
        }
        if (hasPooledStringField()) {
            _fieldBitmask[0] |= 536870912L;
        } else {
            _fieldBitmask[0] &= ~536870912L;
        }
        // Children are synced after this object's own bits. Each Child3 keeps its own mask, so
        // nothing of the child is written into this mask.
        if (getChildField() != null) {
            getChildField().syncFieldBitmask();
        }
        {
            // recurse into children
            final XIterator<Child3>
                _usrChildArrayFieldValues =
                (XIterator<Child3>) _fldChildArrayField.getValueIterator(
                    true
                );
            while (_usrChildArrayFieldValues.hasNext()) {
                final Child3
                    v =
                    (Child3) _usrChildArrayFieldValues.next();
                if (v != null) {
                    v.syncFieldBitmask();
                }
            }
        }
    }

    public final void desyncFieldBitmask() {
        // This is the inverse of syncFieldBitmask. A zero bit clears the field, but a set bit
        // never sets a value. It covers the same scalar bits only.
        if ((_fieldBitmask[0] & 1L) == 0) {
            clearXRogType();
        }
        if ((_fieldBitmask[0] & 32L) == 0) {
            clearBooleanField();
        }
        if ((_fieldBitmask[0] & 64L) == 0) {
            clearByteField();
        }
        if ((_fieldBitmask[0] & 128L) == 0) {
            clearCharField();
        }
        if ((_fieldBitmask[0] & 256L) == 0) {
            clearShortField();
        }
        if ((_fieldBitmask[0] & 512L) == 0) {
            clearIntField();
        }
        if ((_fieldBitmask[0] & 1024L) == 0) {
            clearLongField();
        }
        if ((_fieldBitmask[0] & 2048L) == 0) {
            clearFloatField();
        }
        if ((_fieldBitmask[0] & 4096L) == 0) {
            clearDoubleField();
        }
        if ((_fieldBitmask[0] & 8192L) == 0) {
            clearDateField();
        }
        if ((_fieldBitmask[0] & 16384L) == 0) {
            clearCurrencyField();
        }
        if ((_fieldBitmask[0] & 134217728L) == 0) {
            clearStringField();
        }
        if ((_fieldBitmask[0] & 536870912L) == 0) {
            clearPooledStringField();
        }
        // The child object and every non-null element of the array are desynced against their own
        // masks.
        if (getChildField() != null) {
            getChildField().desyncFieldBitmask();
        }
        {
            // recurse into children
            final XIterator<Child3>
                _usrChildArrayFieldValues =
                (XIterator<Child3>) _fldChildArrayField.getValueIterator(
                    true
                );
            while (_usrChildArrayFieldValues.hasNext()) {
                final Child3
                    v =
                    (Child3) _usrChildArrayFieldValues.next();
                if (v != null) {
                    v.desyncFieldBitmask();
                }
            }
        }
    }

    /**
     * Gets the backing buffer for this object.
     *
     * @return
     *            The backing buffer for this object.
     */
    @JsonIgnore
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    /**
     * Sets the optimization hints for this class. This needs to be set
     * before any instance of this class has been instantiated, otherwise
     * an exception is thrown.
     *
     * @param val
     *            The optimization hint bit flags to set for this class.
     * @throws IllegalStateException
     *             if an instance of this class has already been instantiated.
     */
    public final static void optimizeFor(int val) {
        // The same rule applies here as for field interest: hints are read while instances are
        // being built, so they may change only before the first instance exists.
        if (_objectInstantiated) {
            throw new IllegalStateException(
                "optimizations must be set before the first object of this class has been instantiated"
            );
        }
        _optimizationHints = val;
    }

    /**
     * Sets flag that says that this instance should be now treated as read only.
     * Modifications to the class are no longer allowed. The child objects held
     * in the childField and childArrayField fields are also set to read only.
     */
    public final void setAsReadOnly() {
        // The flag is set before the children are visited, so this object is already read only
        // even if a child call throws.
        readOnly = true;
        if (getChildField() != null) {
            getChildField().setAsReadOnly();
        }
        {
            // Only elements present at the time of the call become read only. Elements added later
            // do not inherit the flag.
            final XIterator<Child3>
                _usrChildArrayFieldValues =
                (XIterator<Child3>) _fldChildArrayField.getValueIterator(
                    true
                );
            while (_usrChildArrayFieldValues.hasNext()) {
                final Child3
                    v =
                    (Child3) _usrChildArrayFieldValues.next();
                if (v != null) {
                    v.setAsReadOnly();
                }
            }
        }
    }

    /**
     * Gets flag that says whether this instance is readonly or not.
     *
     * @return
     *          true if this instance is readonly.  False otherwise.
     */
    public final boolean getIsReadOnly() {
        return readOnly;
    }

    /**
     * Deserializes preserialized fields from the buffer provided. An empty
     * buffer deserializes an empty byte array.
     *
     * @param buffer The serialized fields to decode from.
     */
    public final void setPreserializedFields(PktBuffer buffer) {
        // A length of zero or less skips the IOBuffer entirely and decodes an empty byte array
        // instead, which still runs under FrameContainer.
        final int length = buffer.getLength();
        if (length > 0) {
            final IOBuffer
                iobuf =
                buffer.getIOBuffer();
            final ByteBuffer
                bytebuf =
                iobuf.takeBuffer();

            // make sure deserialized fields are not desynced
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                // FrameContainer is forced for the duration of the decode so that the
                // preserialized fields are not desynced.
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // Limiting to the PktBuffer's length keeps the decode from reading bytes
                    // beyond the packet that may still sit in the taken ByteBuffer.
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                } finally {
                    // The buffer taken from the IOBuffer is released even when deserialization
                    // throws. This inner finally runs before the outer one restores the policy.
                    iobuf.releaseBuffer();
                }
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        } else {
            // make sure deserialized fields are not desynced
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                // The empty-buffer path uses the same save, force and restore sequence as the
                // non-empty path, so both leave the policy unchanged afterwards.
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    /**
     * The field id for the Short xRogType field.
     *
     * @return
     *            The fieldId of the field.
     */
    public final static int getXRogTypeFieldId() {
        // xRogType uses id 1. This is the id whose bit the field-interest mask always sets.
        return 1;
    }

    /**
     * Sets the value of the Short field xRogType.
     *
     * @param val
     *            The value to set.
     */
    @JsonProperty("xRogType")
    public void setXRogType(short val) {
        // Every setter checks readOnly first, so a read-only object throws IllegalStateException
        // before any value changes.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldXRogType.setValue(val);
        // Any successful set marks the object dirty, even when the new value equals the old one.
        _isDirty = true;
    }

    /**
     * Gets the value of the Short field xRogType.
     *
     * @return
     *            The value of the field.
     */
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public short getXRogType() {
        return _fldXRogType.getValue();
    }

    /**
     * Sets the value of the xRogType field from
     * the scalar field provided.
     *
     * @param val
     *            The xRogType field to set this field's value from.
     */
    @JsonIgnore
    public void setXRogTypeFrom(XbufVariableShortField val) {
        // The read-only check comes before the null check, so a read-only object throws
        // IllegalStateException even when val is null.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the xRogType scalar field for this instance.
     *
     * @return
     *            The Xbuf xRogType field.
     */
    @JsonIgnore
    public XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    /**
     * Returns whether the xRogType field of this instance has a value.
     *
     * @return
     *            true if the field has a value, false otherwise.
     */
    public boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    /**
     * Clears the xRogType field of this instance.  The
     * value of this field is reset back to its default
     * and the "has value" flag associated with the field
     * is cleared.
     */
    public void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    /**
     * The field id for the Enumeration enumField field.
     *
     * @return
     *            The fieldId of the field.
     */
    public final static int getEnumFieldFieldId() {
        // This id must agree with the check for 32752 in setFieldInterest, which maps it to bit 1
        // (value 2L).
        return 32752;
    }

    /**
     * Sets the value of the Enumeration field enumField. A null value
     * clears the field.
     *
     * @param val
     *            The enumeration value to set.
     */
    @Override
    @JsonProperty("enumField")
    public void setEnumField(Enumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Passing null clears the field rather than storing a null value. This keeps hasEnumField
        // and getEnumField consistent with each other.
        if (val != null) {
            _fldEnumField.setValue(val);
        } else {
            _fldEnumField.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Sets the value of the enumField field from
     * the enumeration field provided.
     *
     * @param val
     *            The enumField field to set this field's value from.
     */
    @JsonIgnore
    public void setEnumFieldFrom(XbufVariableEnumField<Enumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldEnumField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the enumField scalar field for this instance.
     *
     * @return
     *            The Xbuf enumField field.
     */
    @JsonIgnore
    public XbufVariableEnumField<Enumeration> getEnumFieldField() {
        return _fldEnumField;
    }

    /**
     * Set the value of the Enumeration field enumField fluently.
     *
     * @param val
     *            The value to set.
     * @return
     *           This instance for method chaining.
     */
    @JsonIgnore
    public Child2 enumField(Enumeration val) {
        setEnumField(val);
        return this;
    }

    /**
     * Gets the value of the Enumeration field enumField. If the value is not
     * set, null is returned.
     *
     * @return
     *            The value of the field.
     */
    @Override
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public Enumeration getEnumField() {
        // Returns null when no value is set, so that the NON_NULL include setting leaves an unset
        // enum out of the JSON output.
        return _fldEnumField.hasValue() ? (Enumeration) _fldEnumField.getValue() : null;
    }

    /**
     * Gets the value of the Enumeration field enumField. An exception
     * is thrown if the field has not been set to a value.
     *
     * @return
     *            The value of the field.
     *
     * @throws ERogFieldNotSetException The field value has not been set.
     */
    @Override
    @JsonIgnore
    public Enumeration getEnumFieldOrThrow() {
        // Because the getter also returns null when the field is unset, this explicit check is
        // what lets callers tell "unset" apart from a value.
        if (hasEnumField() == false) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getEnumField();
    }

    /**
     * Gets the value of the Enumeration field enumField. If it has not been set
     * this returns the default value specified.
     *
     * @param defaultIfNotSet
     *            The default value to return if the field is not set.
     * @return
     *            The value of the field or the default value specified if
     *            it has not been set.
     */
    @Override
    @JsonIgnore
    public Enumeration getEnumField(Enumeration defaultIfNotSet) {
        // An unset field yields the default that was passed in, which may itself be null.
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }

    /**
     * Returns whether the enumField field of this instance has a value.
     *
     * @return
     *            true if the field has a value, false otherwise.
     */
    @Override
    public boolean hasEnumField() {
        return _fldEnumField.hasValue();
    }

    /**
     * Clears the enumField field of this instance.  The
     * value of this field is reset back to its default
     * and the "has value" flag associated with the field
     * is cleared.
     */
    @Override
    public void clearEnumField() {
        _fldEnumField.clearValue();
        _isDirty = true;
    }

    /**
     * The field id for the IntEnumeration intEnumField field.
     *
     * @return
     *            The fieldId of the field.
     */
    public final static int getIntEnumFieldFieldId() {
        // This id must agree with the check for 32750 in setFieldInterest, which maps it to bit 2
        // (value 4L).
        return 32750;
    }

    /**
     * Sets the value of the IntEnumeration field intEnumField. A null value
     * clears the field.
     *
     * @param val
     *            The enumeration value to set.
     */
    @Override
    @JsonProperty("intEnumField")
    public void setIntEnumField(IntEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // As with enumField, passing null clears intEnumField and its has-value flag.
        if (val != null) {
            _fldIntEnumField.setValue(val);
        } else {
            _fldIntEnumField.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Sets the value of the intEnumField field from
     * the enumeration field provided.
     *
     * @param val
     *            The intEnumField field to set this field's value from.
     */
    @JsonIgnore
    public void setIntEnumFieldFrom(XbufVariableEnumField<IntEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldIntEnumField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the intEnumField scalar field for this instance.
     *
     * @return
     *            The Xbuf intEnumField field.
     */
    @JsonIgnore
    public XbufVariableEnumField<IntEnumeration> getIntEnumFieldField() {
        return _fldIntEnumField;
    }

    /**
     * Set the value of the IntEnumeration field intEnumField fluently.
     *
     * @param val
     *            The value to set.
     * @return
     *           This instance for method chaining.
     */
    @JsonIgnore
    public Child2 intEnumField(IntEnumeration val) {
        setIntEnumField(val);
        return this;
    }

    /**
     * Gets the value of the IntEnumeration field intEnumField. If the value is not
     * set, null is returned.
     *
     * @return
     *            The value of the field.
     */
    @Override
    @JsonProperty("intEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public IntEnumeration getIntEnumField() {
        return _fldIntEnumField.hasValue() ? (IntEnumeration) _fldIntEnumField.getValue() : null;
    }

    /**
     * Gets the value of the IntEnumeration field intEnumField. An exception
     * is thrown if the field has not been set to a value.
     *
     * @return
     *            The value of the field.
     *
     * @throws ERogFieldNotSetException The field value has not been set.
     */
    @Override
    @JsonIgnore
    public IntEnumeration getIntEnumFieldOrThrow() {
        if (hasIntEnumField() == false) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getIntEnumField();
    }

    /**
     * Gets the value of the IntEnumeration field intEnumField. If it has not been set
     * this returns the default value specified.
     *
     * @param defaultIfNotSet
     *            The default value to return if the field is not set.
     * @return
     *            The value of the field or the default value specified if
     *            it has not been set.
     */
    @Override
    @JsonIgnore
    public IntEnumeration getIntEnumField(IntEnumeration defaultIfNotSet) {
        return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
    }

    /**
     * Returns whether the intEnumField field of this instance has a value.
     *
     * @return
     *            true if the field has a value, false otherwise.
     */
    @Override
    public boolean hasIntEnumField() {
        return _fldIntEnumField.hasValue();
    }

    /**
     * Clears the intEnumField field of this instance.  The
     * value of this field is reset back to its default
     * and the "has value" flag associated with the field
     * is cleared.
     */
    @Override
    public void clearIntEnumField() {
        _fldIntEnumField.clearValue();
        _isDirty = true;
    }

    /**
     * The field id for the CharEnumeration charEnumField field.
     *
     * @return
     *            The fieldId of the field.
     */
    public final static int getCharEnumFieldFieldId() {
        // This id must agree with the check for 32748 in setFieldInterest, which maps it to bit 3
        // (value 8L).
        return 32748;
    }

    /**
     * Sets the value of the CharEnumeration field charEnumField. A null value
     * clears the field.
     *
     * @param val
     *            The enumeration value to set.
     */
    @Override
    @JsonProperty("charEnumField")
    public void setCharEnumField(CharEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // As with enumField, passing null clears charEnumField and its has-value flag.
        if (val != null) {
            _fldCharEnumField.setValue(val);
        } else {
            _fldCharEnumField.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Sets the value of the charEnumField field from
     * the enumeration field provided.
     *
     * @param val
     *            The charEnumField field to set this field's value from.
     */
    @JsonIgnore
    public void setCharEnumFieldFrom(XbufVariableEnumField<CharEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldCharEnumField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the charEnumField scalar field for this instance.
     *
     * @return
     *            The Xbuf charEnumField field.
     */
    @JsonIgnore
    public XbufVariableEnumField<CharEnumeration> getCharEnumFieldField() {
        return _fldCharEnumField;
    }

    /**
     * Set the value of the CharEnumeration field charEnumField fluently.
     *
     * @param val
     *            The value to set.
     * @return
     *           This instance for method chaining.
     */
    @JsonIgnore
    public Child2 charEnumField(CharEnumeration val) {
        setCharEnumField(val);
        return this;
    }

    /**
     * Gets the value of the CharEnumeration field charEnumField. If the value is not
     * set, null is returned.
     *
     * @return
     *            The value of the field.
     */
    @Override
    @JsonProperty("charEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public CharEnumeration getCharEnumField() {
        // Returns null when charEnumField is unset, so that the NON_NULL include setting omits it
        // from JSON.
        return _fldCharEnumField.hasValue() ? (CharEnumeration) _fldCharEnumField.getValue() : null;
    }
}

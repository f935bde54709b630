package com.prilavia.aep.test.unit.generated.xbuf;

import com.eaio.uuid.UUID;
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
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufVariableBooleanField;
import com.prilavia.xbuf.XbufVariableByteField;
import com.prilavia.xbuf.XbufVariableEnumField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -3, ofid = -3, typeId = 107)
@JsonPropertyOrder({"xRogType", "enumField", "enumWithZeroField", "booleanField", "byteField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "charField", "currencyField", "xRogLongKeyField", "enumArrayField", "enumWithZeroArrayField", "booleanArrayField", "byteArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "pooledStringField", "stringArrayField", "dateArrayField", "charArrayField", "currencyArrayField", "child1Field", "child2Field", "child2ArrayField"})
public final class Child4 extends RogContainerNode implements IChild4, IXbufDesyncer, IRogJsonizable
{
    // Field id of this object. setFid and getFid only store and return it; nothing else in this
    // class reads it.
    private long fid;
    private PktPacket _packet;
    private XbufFieldContainer _container;
    private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
    private final com.prilavia.xbuf.XbufVariableEnumField<Enumeration> _fldEnumField;
    private final com.prilavia.xbuf.XbufVariableEnumField<EnumerationWithZero> _fldEnumWithZeroField;
    private final com.prilavia.xbuf.XbufVariableBooleanField _fldBooleanField;
    private final com.prilavia.xbuf.XbufVariableByteField _fldByteField;
    private final com.prilavia.xbuf.XbufVariableShortField _fldShortField;
    private final Child2.ListField _fldChild2ArrayField;
    // One bit per scalar field, set when that field has a value. For example, xRogType is bit 1L,
    // booleanField is 8L, stringField is 8388608L (1 << 23) and pooledStringField is 16777216L (1
    // << 24). Only word 0 is used here. The mask is written to JSON so a reader can tell an unset
    // field from one that holds its default.
    @JsonProperty(value = "_xFieldBitmask_") private final long[] _fieldBitmask;
    // Becomes true once an instance exists; from then on optimizeFor rejects new hints. It is
    // volatile so other threads see the change.
    private static volatile boolean _objectInstantiated;
    private boolean _isDirty;
    private static int _optimizationHints;

    // Copies the has-value state of each scalar field into _fieldBitmask, setting or clearing
    // every bit so nothing stale from earlier is left behind. It then recurses into the single
    // Child2 and each non-null element of the Child2 array. This must run before raw JSON
    // serialization, or the mask will not match the fields.
    public final void syncFieldBitmask()
    {
        if (hasXRogType()) {
            _fieldBitmask[0] |= 1L;
        } else {
            _fieldBitmask[0] &= ~1L;
        }

        if (hasBooleanField()) {
            _fieldBitmask[0] |= 8L;
        } else {
            _fieldBitmask[0] &= ~8L;
        }

        if (hasByteField()) {
            _fieldBitmask[0] |= 16L;
        } else {
            _fieldBitmask[0] &= ~16L;
        }

        if (hasShortField()) {
            _fieldBitmask[0] |= 32L;
        } else {
            _fieldBitmask[0] &= ~32L;
        }

        if (hasIntField()) {
            _fieldBitmask[0] |= 64L;
        } else {
            _fieldBitmask[0] &= ~64L;
        }

        if (hasLongField()) {
            _fieldBitmask[0] |= 128L;
        } else {
            _fieldBitmask[0] &= ~128L;
        }

        if (hasFloatField()) {
            _fieldBitmask[0] |= 256L;
        } else {
            _fieldBitmask[0] &= ~256L;
        }

        if (hasDoubleField()) {
            _fieldBitmask[0] |= 512L;
        } else {
            _fieldBitmask[0] &= ~512L;
        }

        if (hasDateField()) {
            _fieldBitmask[0] |= 1024L;
        } else {
            _fieldBitmask[0] &= ~1024L;
        }

        if (hasCharField()) {
            _fieldBitmask[0] |= 2048L;
        } else {
            _fieldBitmask[0] &= ~2048L;
        }

        if (hasCurrencyField()) {
            _fieldBitmask[0] |= 4096L;
        } else {
            _fieldBitmask[0] &= ~4096L;
        }

        if (hasXRogLongKeyField()) {
            _fieldBitmask[0] |= 8192L;
        } else {
            _fieldBitmask[0] &= ~8192L;
        }

        if (hasStringField()) {
            _fieldBitmask[0] |= 8388608L;
        } else {
            _fieldBitmask[0] &= ~8388608L;
        }

        if (hasPooledStringField()) {
            _fieldBitmask[0] |= 16777216L;
        } else {
            _fieldBitmask[0] &= ~16777216L;
        }

        // The nested Child2 and the array elements keep their own masks, so each is synced on its
        // own object.
        if (getChild2Field() != null) {
            getChild2Field().syncFieldBitmask();
        }

        // The true argument to getValueIterator is needed for the iteration; elements may be null
        // and are skipped.
        for (XIterator<Child2> _usrChild2ArrayFieldValues = (XIterator<Child2>)_fldChild2ArrayField.getValueIterator(true); _usrChild2ArrayFieldValues.hasNext();) {
            Child2 v = _usrChild2ArrayFieldValues.next();
            if (v != null) {
                v.syncFieldBitmask();
            }
        }

    }

    // This is the reverse of syncFieldBitmask. Any field whose bit is zero is cleared, so a
    // default value read from JSON does not count as set. It only clears fields and never sets
    // one; values come from the JSON itself.
    public final void desyncFieldBitmask()
    {
        if ((_fieldBitmask[0] & 1L) == 0L) {
            clearXRogType();
        }

        if ((_fieldBitmask[0] & 8L) == 0L) {
            clearBooleanField();
        }

        if ((_fieldBitmask[0] & 16L) == 0L) {
            clearByteField();
        }

        if ((_fieldBitmask[0] & 32L) == 0L) {
            clearShortField();
        }

        if ((_fieldBitmask[0] & 64L) == 0L) {
            clearIntField();
        }

        if ((_fieldBitmask[0] & 128L) == 0L) {
            clearLongField();
        }

        if ((_fieldBitmask[0] & 256L) == 0L) {
            clearFloatField();
        }

        if ((_fieldBitmask[0] & 512L) == 0L) {
            clearDoubleField();
        }

        if ((_fieldBitmask[0] & 1024L) == 0L) {
            clearDateField();
        }

        if ((_fieldBitmask[0] & 2048L) == 0L) {
            clearCharField();
        }

        if ((_fieldBitmask[0] & 4096L) == 0L) {
            clearCurrencyField();
        }

        if ((_fieldBitmask[0] & 8192L) == 0L) {
            clearXRogLongKeyField();
        }

        if ((_fieldBitmask[0] & 8388608L) == 0L) {
            clearStringField();
        }

        if ((_fieldBitmask[0] & 16777216L) == 0L) {
            clearPooledStringField();
        }

        if (getChild2Field() != null) {
            getChild2Field().desyncFieldBitmask();
        }

        for (XIterator<Child2> _usrChild2ArrayFieldValues = (XIterator<Child2>)_fldChild2ArrayField.getValueIterator(true); _usrChild2ArrayFieldValues.hasNext();) {
            Child2 v = _usrChild2ArrayFieldValues.next();
            if (v != null) {
                v.desyncFieldBitmask();
            }
        }

    }

    @JsonIgnore
    public final PktBuffer getBackingBuffer()
    {
        return _container.getBackingBuffer();
    }

    // Stores class-wide optimization hints. Call it before the first Child4 is created, otherwise
    // it throws IllegalStateException.
    public final static void optimizeFor(int val)
    {
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }

    @Override
    public final com.google.protobuf.Message serializeToProtobuf()
    {
        throw new UnsupportedOperationException();
    }
    
    // Writes the object as JSON as it stands, without syncing the bitmask first. Checked
    // exceptions are wrapped in RuntimeException; runtime exceptions are rethrown unchanged. The
    // output is decoded as UTF-8.
    public final String serializeToRawJson()
    {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        
        try 
        {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) 
        {
            if (e instanceof RuntimeException) 
            {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    // Syncs the bitmask first so the emitted _xFieldBitmask_ matches the current fields.
    public final String serializeToJson()
    {
        syncFieldBitmask();
        return serializeToRawJson();
    }

    @Override
    public final Child4 deserializeFromProtobuf(com.google.protobuf.Message message)
    {
        throw new UnsupportedOperationException();
    }
    
    // Clears the content first, so fields missing from the JSON end up unset rather than keeping
    // old values. The mapper then fills this instance in place and does not create a new object.
    // Unlike serializeToRawJson, every exception, runtime ones included, is wrapped in a new
    // RuntimeException.
    public final Child4 deserializeFromRawJson(String json)
    {
        try 
        {
            clearContent();
            Factory.mapper
                .reader()
                .withValueToUpdate(this)
                .readValue(json);
            return this;
        } catch (Exception e) 
        {
            throw new RuntimeException(e);
        }
    }

    // The order matters: the fields are read first, then any field whose mask bit is zero is
    // cleared.
    @Override
    public final Child4 deserializeFromJson(String json)
    {
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    // The highest field id used by this type.
    protected final int getLastFid()
    {
        return 35;
    }

    // Marks the nested Child2 and every non-null element of the Child2 array read-only too, so
    // children cannot be changed through a read-only parent.
    @Override
    public final void setAsReadOnly()
    {
        super.setAsReadOnly();
        if (getChild2Field() != null) {
            getChild2Field().setAsReadOnly();
        }

        for (XIterator<Child2> _usrChild2ArrayFieldValues = (XIterator<Child2>)_fldChild2ArrayField.getValueIterator(true); _usrChild2ArrayFieldValues.hasNext();) {
            Child2 v = _usrChild2ArrayFieldValues.next();
            if (v != null) {
                v.setAsReadOnly();
            }
        }

    }

    // The cleanup runs only when the count from super.dispose() reaches zero. Field references are
    // cleared, the packet is released and the mask is zeroed. This leaves the instance empty if it
    // is used again through undispose.
    @Override
    public int dispose()
    {
        int count = super.dispose();
        if (count == 0) {
            clearFieldReferences();
            _packet.dispose();
            Arrays.fill(_fieldBitmask, 0L);
            _isDirty = false;
        }

        return count;
    }

    // xRogType is restored only if the container was not desynced; a desynced container keeps
    // whatever type it holds. The packet is re-acquired to balance the release done in dispose.
    @Override
    public void undispose(UUID id)
    {
        super.undispose(id);
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        _packet.acquire();
    }

    protected final void onChildAddRollback(RogNode node)
    {
    }

    protected final void onChildRemoveRollback(RogNode node)
    {
    }

    // Only Child1 is accepted, and it is stored under field id 33. Any other node type throws
    // IllegalArgumentException.
    public final void addChild(IRogNode node)
    {
        boolean processed = false;
        if ((!processed) && (node instanceof Child1)) {
            setChild(33L, (Child1)node);
            processed = true;
        }
        if (!processed) {
            throw new IllegalArgumentException(("node '" + node) + "' is not a child of this object");
        }
    }

    // Any Child1 passed in clears field 33, even if it is not the Child1 stored there.
    public final void removeChild(IRogNode node)
    {
        boolean processed = false;
        if ((!processed) && (node instanceof Child1)) {
            setChild(33L, null);
            processed = true;
        }
        if (!processed) {
            throw new IllegalArgumentException(("node '" + node) + "' is not a child of this object");
        }
    }

    // Loads pre-serialized field bytes. The container's desync policy is switched to
    // FrameContainer only for the duration of the load and is restored in finally, even if parsing
    // throws. A zero-length buffer is treated as an empty byte array instead of taking the IO
    // buffer.
    public final void setPreserializedFields(PktBuffer buffer)
    {
        final int length = buffer.getLength();
        if (length > 0)
        {
            IOBuffer iobuf = buffer.getIOBuffer();
            ByteBuffer bytebuf = iobuf.takeBuffer();
            XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try
            {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try 
                {
                    // Limits the read to the buffer's stated length so trailing bytes in the
                    // ByteBuffer are not parsed.
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                } finally {
                    // The buffer taken by takeBuffer is always handed back, even if parsing fails.
                    iobuf.releaseBuffer();
                }
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        } else {
            XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try
            {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    public final void setFid(long fid)
    {
        this.fid = fid;
    }

    public final long getFid()
    {
        return fid;
    }

    // This is the same as setXRogLongKeyField.
    @Deprecated
    public final void setLongKey(long key)
    {
        setXRogLongKeyField(key);
    }

    public final long getLongKey()
    {
        return getXRogLongKeyField();
    }

    public final static int getXRogTypeFieldId()
    {
        return 1;
    }

    // Throws when the node is read-only. A change is recorded only if the value differs, but the
    // field is always written and marked dirty.
    @JsonProperty(value = "xRogType")
    public final void setXRogType(short val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        short existing = getXRogType();
        if (val != existing) {
            recordFieldUpdate(_idxXRogType, existing, val);
        }
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    @JsonProperty(value = "xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType()
    {
        return _fldXRogType.getValue();
    }

    // Copies the value from another field instance. A null argument throws
    // IllegalArgumentException.
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        short existing = getXRogType();
        if (val.getValue() != existing) {
            recordFieldUpdate(_idxXRogType, existing, val.getValue());
        }
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField()
    {
        return _fldXRogType;
    }

    public final boolean hasXRogType()
    {
        return _fldXRogType.hasValue();
    }

    // Clearing does not check readOnly, unlike the setters.
    public final void clearXRogType()
    {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    public final static int getEnumFieldFieldId()
    {
        return 17;
    }

    // Null clears the field. When the value is unchanged, nothing is recorded or written; the node
    // is still marked dirty.
    @Override
    @JsonProperty(value = "enumField")
    public final void setEnumField(Enumeration val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        Enumeration existing = getEnumField();
        if (val != existing) {
            recordFieldUpdate(_idxEnumField, existing, val);
            if (val != null) {
                _fldEnumField.setValue(val);
            } else {
                _fldEnumField.clearValue();
            }
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final void setEnumFieldFrom(XbufVariableEnumField<Enumeration> val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        Enumeration existing = getEnumField();
        if (val.getValue() != existing) {
            recordFieldUpdate(_idxEnumField, existing, val.getValue());
        }
        _fldEnumField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableEnumField<Enumeration> getEnumFieldField()
    {
        return _fldEnumField;
    }

    // Returns null when the field is unset, so JSON (NON_NULL) leaves the field out. Because of
    // that, this field has no bit in the mask.
    @Override
    @JsonProperty(value = "enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField()
    {
        return _fldEnumField.hasValue() ? _fldEnumField.getValue() : null;
    }

    @Override
    public final boolean hasEnumField()
    {
        return _fldEnumField.hasValue();
    }

    @Override
    public final void clearEnumField()
    {
        _fldEnumField.clearValue();
        _isDirty = true;
    }

    public final static int getEnumWithZeroFieldFieldId()
    {
        return 19;
    }

    // Null clears the field. When the value is unchanged, nothing is recorded or written; the node
    // is still marked dirty.
    @Override
    @JsonProperty(value = "enumWithZeroField")
    public final void setEnumWithZeroField(EnumerationWithZero val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        EnumerationWithZero existing = getEnumWithZeroField();
        if (val != existing) {
            recordFieldUpdate(_idxEnumWithZeroField, existing, val);
            if (val != null) {
                _fldEnumWithZeroField.setValue(val);
            } else {
                _fldEnumWithZeroField.clearValue();
            }
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final void setEnumWithZeroFieldFrom(XbufVariableEnumField<EnumerationWithZero> val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        EnumerationWithZero existing = getEnumWithZeroField();
        if (val.getValue() != existing) {
            recordFieldUpdate(_idxEnumWithZeroField, existing, val.getValue());
        }
        _fldEnumWithZeroField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableEnumField<EnumerationWithZero> getEnumWithZeroFieldField()
    {
        return _fldEnumWithZeroField;
    }

    // Returns null when the field is unset, and NON_NULL then leaves it out of the JSON.
    @Override
    @JsonProperty(value = "enumWithZeroField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final EnumerationWithZero getEnumWithZeroField()
    {
        return _fldEnumWithZeroField.hasValue() ? _fldEnumWithZeroField.getValue() : null;
    }

    @Override
    public final boolean hasEnumWithZeroField()
    {
        return _fldEnumWithZeroField.hasValue();
    }

    @Override
    public final void clearEnumWithZeroField()
    {
        _fldEnumWithZeroField.clearValue();
        _isDirty = true;
    }

    public final static int getBooleanFieldFieldId()
    {
        return 21;
    }

    @Override
    @JsonProperty(value = "booleanField")
    public final void setBooleanField(boolean val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        boolean existing = getBooleanField();
        if (val != existing) {
            recordFieldUpdate(_idxBooleanField, existing, val);
        }
        _fldBooleanField.setValue(val);
        _isDirty = true;
    }

    // ALWAYS means JSON writes false even when the field is unset. Bit 8L is what tells the two
    // cases apart on read.
    @Override
    @JsonProperty(value = "booleanField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getBooleanField()
    {
        return _fldBooleanField.getValue();
    }

    @JsonIgnore
    public final void setBooleanFieldFrom(XbufVariableBooleanField val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        boolean existing = getBooleanField();
        if (val.getValue() != existing) {
            recordFieldUpdate(_idxBooleanField, existing, val.getValue());
        }
        _fldBooleanField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableBooleanField getBooleanFieldField()
    {
        return _fldBooleanField;
    }

    @Override
    public final boolean hasBooleanField()
    {
        return _fldBooleanField.hasValue();
    }

    @Override
    public final void clearBooleanField()
    {
        _fldBooleanField.clearValue();
        _isDirty = true;
    }

    public final static int getByteFieldFieldId()
    {
        return 23;
    }

    @Override
    @JsonProperty(value = "byteField")
    public final void setByteField(byte val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        byte existing = getByteField();
        if (val != existing) {
            recordFieldUpdate(_idxByteField, existing, val);
        }
        _fldByteField.setValue(val);
        _isDirty = true;
    }

    // ALWAYS means an unset field is written as its default value. Bit 16L marks whether it was
    // really set.
    @Override
    @JsonProperty(value = "byteField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final byte getByteField()
    {
        return _fldByteField.getValue();
    }

    @JsonIgnore
    public final void setByteFieldFrom(XbufVariableByteField val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        byte existing = getByteField();
        if (val.getValue() != existing) {
            recordFieldUpdate(_idxByteField, existing, val.getValue());
        }
        _fldByteField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableByteField getByteFieldField()
    {
        return _fldByteField;
    }

    @Override
    public final boolean hasByteField()
    {
        return _fldByteField.hasValue();
    }

    @Override
    public final void clearByteField()
    {
        _fldByteField.clearValue();
        _isDirty = true;
    }

    public final static int getShortFieldFieldId()
    {
        return 25;
    }

    @Override
    @JsonProperty(value = "shortField")
    public final void setShortField(short val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        short existing = getShortField();
        if (val != existing) {
            recordFieldUpdate(_idxShortField, existing, val);
        }
        _fldShortField.setValue(val);
        _isDirty = true;
    }

    // ALWAYS means an unset field is written as its default value. Bit 32L marks whether it was
    // really set.
    @Override
    @JsonProperty(value = "shortField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getShortField()
    {
        return _fldShortField.getValue();
    }

    @JsonIgnore
    public final void setShortFieldFrom(XbufVariableShortField val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        short existing = getShortField();
        if (val.getValue() != existing) {
            recordFieldUpdate(_idxShortField, existing, val.getValue());
        }
        _fldShortField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableShortField getShortFieldField()
    {
        return _fldShortField;
    }

    @Override
    public final boolean hasShortField()
    {
        return _fldShortField.hasValue();
    }

    @Override
    public final void clearShortField()
    {
        _fldShortField.clearValue();
        _isDirty = true;
    }

    public final static int getIntFieldFieldId()
    {
        return 27;
    }

}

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
import com.prilavia.rog.impl.RogNode;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufVariableBooleanField;
import com.prilavia.xbuf.XbufVariableEnumField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -3, ofid = -3, typeId = 100)
@JsonPropertyOrder({
"xRogType",
"enumField",
"enumWithZeroField",
"booleanField",
"byteField",
"shortField",
"intField",
"longField",
"floatField",
"doubleField",
"dateField",
"charField",
"currencyField",
"enumArrayField",
"enumWithZeroArrayField",
"booleanArrayField",
"byteArrayField",
"shortArrayField",
"intArrayField",
"longArrayField",
"floatArrayField",
"doubleArrayField",
"stringField",
"pooledStringField",
"stringArrayField",
"dateArrayField",
"charArrayField",
"currencyArrayField",
"child2Field",
"child2ArrayField",
"child3Field",
"child3ArrayField",
"xRogStrKeyField"
})
public final class Child1 extends RogNode implements IChild1, IXbufDesyncer, IRogJsonizable {

    private long fid;
    private PktPacket _packet;
    private XbufFieldContainer _container;
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableEnumField<Enumeration> _fldEnumField;
    private final XbufVariableEnumField<EnumerationWithZero> _fldEnumWithZeroField;
    private final XbufVariableBooleanField _fldBooleanField;
    private final Child2.ListField _fldChild2ArrayField;
    private final Child3.ListField _fldChild3ArrayField;
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    private static volatile boolean _objectInstantiated;
    private boolean _isDirty;
    private static int _optimizationHints = 0;
    private int vpos;


    // Disposes every child node this node references, single and list, without clearing the fields
    // themselves. Null list entries are skipped.
    private final void clearFieldReferences() {
        if (this.getChild2Field() != null)
            this.getChild2Field().dispose();
        XIterator<Child2> _usrChild2ArrayFieldIt = (XIterator<Child2>) this._fldChild2ArrayField.getValueIterator(true);
        if (_usrChild2ArrayFieldIt != null) {
            while (_usrChild2ArrayFieldIt.hasNext()) {
                Child2 v = _usrChild2ArrayFieldIt.next();
                if (v != null) {
                    v.dispose();
                }
            }
        }
        if (this.getChild3Field() != null)
            this.getChild3Field().dispose();
        XIterator<Child3> _usrChild3ArrayFieldIt = (XIterator<Child3>) this._fldChild3ArrayField.getValueIterator(true);
        if (_usrChild3ArrayFieldIt != null) {
            while (_usrChild3ArrayFieldIt.hasNext()) {
                Child3 v = _usrChild3ArrayFieldIt.next();
                if (v != null) {
                    v.dispose();
                }
            }
        }
    }

    // Children are cleared in place before their field is cleared. This resets the child objects
    // themselves, not just this node's link to them.
    public final void clearContent() {
        this.clearXRogType();
        this.clearEnumField();
        this.clearEnumWithZeroField();
        this.clearBooleanField();
        this.clearByteField();
        this.clearShortField();
        this.clearIntField();
        this.clearLongField();
        this.clearFloatField();
        this.clearDoubleField();
        this.clearDateField();
        this.clearCharField();
        this.clearCurrencyField();
        this.clearEnumArrayField();
        this.clearEnumWithZeroArrayField();
        this.clearBooleanArrayField();
        this.clearByteArrayField();
        this.clearShortArrayField();
        this.clearIntArrayField();
        this.clearLongArrayField();
        this.clearFloatArrayField();
        this.clearDoubleArrayField();
        this.clearStringField();
        this.clearPooledStringField();
        this.clearStringArrayField();
        this.clearDateArrayField();
        this.clearCharArrayField();
        this.clearCurrencyArrayField();
        if (this.getChild2Field() != null) {
            this.getChild2Field().clearContent();
        }
        this.clearChild2Field();
        XIterator<Child2> _usrChild2ArrayFieldValues = (XIterator<Child2>) this._fldChild2ArrayField.getValueIterator(true);
        while (_usrChild2ArrayFieldValues.hasNext()) {
            Child2 v = _usrChild2ArrayFieldValues.next();
            if (v != null) {
                v.clearContent();
            }
        }
        this.clearChild2ArrayField();
        if (this.getChild3Field() != null) {
            this.getChild3Field().clearContent();
        }
        this.clearChild3Field();
        XIterator<Child3> _usrChild3ArrayFieldValues = (XIterator<Child3>) this._fldChild3ArrayField.getValueIterator(true);
        while (_usrChild3ArrayFieldValues.hasNext()) {
            Child3 v = _usrChild3ArrayFieldValues.next();
            if (v != null) {
                v.clearContent();
            }
        }
        this.clearChild3ArrayField();
        this.clearXRogStrKeyField();
    }

    // Copies field presence into _fieldBitmask before JSON output. Bits 0x1 through 0x1000,
    // 0x400000, 0x800000 and 0x100000000 are tracked here. Enum and array fields get no bit, and
    // nested children keep their own masks, so each child is synced recursively.
    public final void syncFieldBitmask() {
        if (this.hasXRogType()) {
            this._fieldBitmask[0] |= 0x1;
        } else {
            // Each clear mask is the complement of its set bit, e.g. ~0x1 = 0xfffffffffffffffe.
            // Every has/clear pair must use the same bit, or the field's presence is lost in a
            // JSON round trip.
            this._fieldBitmask[0] &= 0xfffffffffffffffeL;
        }
        if (this.hasBooleanField()) {
            this._fieldBitmask[0] |= 0x8;
        } else {
            this._fieldBitmask[0] &= 0xfffffffffffffff7L;
        }
        if (this.hasByteField()) {
            this._fieldBitmask[0] |= 0x10;
        } else {
            this._fieldBitmask[0] &= 0xffffffffffffffefL;
        }
        if (this.hasShortField()) {
            this._fieldBitmask[0] |= 0x20;
        } else {
            this._fieldBitmask[0] &= 0xffffffffffffffdfL;
        }
        if (this.hasIntField()) {
            this._fieldBitmask[0] |= 0x40;
        } else {
            this._fieldBitmask[0] &= 0xffffffffffffffbfL;
        }
        if (this.hasLongField()) {
            this._fieldBitmask[0] |= 0x80;
        } else {
            this._fieldBitmask[0] &= 0xffffffffffffff7fL;
        }
        if (this.hasFloatField()) {
            this._fieldBitmask[0] |= 0x100;
        } else {
            this._fieldBitmask[0] &= 0xfffffffffffffeffL;
        }
        if (this.hasDoubleField()) {
            this._fieldBitmask[0] |= 0x200;
        } else {
            this._fieldBitmask[0] &= 0xfffffffffffffdffL;
        }
        if (this.hasDateField()) {
            this._fieldBitmask[0] |= 0x400;
        } else {
            this._fieldBitmask[0] &= 0xfffffffffffffbffL;
        }
        if (this.hasCharField()) {
            this._fieldBitmask[0] |= 0x800;
        } else {
            this._fieldBitmask[0] &= 0xfffffffffffff7ffL;
        }
        if (this.hasCurrencyField()) {
            this._fieldBitmask[0] |= 0x1000;
        } else {
            this._fieldBitmask[0] &= 0xffffffffffffefffL;
        }
        if (this.hasStringField()) {
            this._fieldBitmask[0] |= 0x400000;
        } else {
            this._fieldBitmask[0] &= 0xffffffffffbfffffL;
        }
        if (this.hasPooledStringField()) {
            this._fieldBitmask[0] |= 0x800000;
        } else {
            this._fieldBitmask[0] &= 0xffffffffff7fffffL;
        }
        if (this.getChild2Field() != null) {
            this.getChild2Field().syncFieldBitmask();
        }
        XIterator<Child2> _usrChild2ArrayFieldValues = (XIterator<Child2>) this._fldChild2ArrayField.getValueIterator(true);
        while (_usrChild2ArrayFieldValues.hasNext()) {
            Child2 v = _usrChild2ArrayFieldValues.next();
            if (v != null) {
                v.syncFieldBitmask();
            }
        }
        if (this.getChild3Field() != null) {
            this.getChild3Field().syncFieldBitmask();
        }
        XIterator<Child3> _usrChild3ArrayFieldValues = (XIterator<Child3>) this._fldChild3ArrayField.getValueIterator(true);
        while (_usrChild3ArrayFieldValues.hasNext()) {
            Child3 v = _usrChild3ArrayFieldValues.next();
            if (v != null) {
                v.syncFieldBitmask();
            }
        }
        if (this.hasXRogStrKeyField()) {
            // This bit is above 32 bits and needs the L suffix. Without it the int literal could
            // not reach bit 32.
            this._fieldBitmask[0] |= 0x100000000L;
        } else {
            this._fieldBitmask[0] &= 0xfffffffeffffffffL;
        }
    }

    // Reverse of syncFieldBitmask. After a JSON read, any tracked field whose bit is zero is
    // cleared. The bit constants must match syncFieldBitmask exactly.
    public final void desyncFieldBitmask() {
        if ((this._fieldBitmask[0] & 0x1) == 0) {
            this.clearXRogType();
        }
        if ((this._fieldBitmask[0] & 0x8) == 0) {
            this.clearBooleanField();
        }
        if ((this._fieldBitmask[0] & 0x10) == 0) {
            this.clearByteField();
        }
        if ((this._fieldBitmask[0] & 0x20) == 0) {
            this.clearShortField();
        }
        if ((this._fieldBitmask[0] & 0x40) == 0) {
            this.clearIntField();
        }
        if ((this._fieldBitmask[0] & 0x80) == 0) {
            this.clearLongField();
        }
        if ((this._fieldBitmask[0] & 0x100) == 0) {
            this.clearFloatField();
        }
        if ((this._fieldBitmask[0] & 0x200) == 0) {
            this.clearDoubleField();
        }
        if ((this._fieldBitmask[0] & 0x400) == 0) {
            this.clearDateField();
        }
        if ((this._fieldBitmask[0] & 0x800) == 0) {
            this.clearCharField();
        }
        if ((this._fieldBitmask[0] & 0x1000) == 0) {
            this.clearCurrencyField();
        }
        if ((this._fieldBitmask[0] & 0x400000) == 0) {
            this.clearStringField();
        }
        if ((this._fieldBitmask[0] & 0x800000) == 0) {
            this.clearPooledStringField();
        }
        if (this.getChild2Field() != null) {
            this.getChild2Field().desyncFieldBitmask();
        }
        XIterator<Child2> _usrChild2ArrayFieldValues = (XIterator<Child2>) this._fldChild2ArrayField.getValueIterator(true);
        while (_usrChild2ArrayFieldValues.hasNext()) {
            Child2 v = _usrChild2ArrayFieldValues.next();
            if (v != null) {
                v.desyncFieldBitmask();
            }
        }
        if (this.getChild3Field() != null) {
            this.getChild3Field().desyncFieldBitmask();
        }
        XIterator<Child3> _usrChild3ArrayFieldValues = (XIterator<Child3>) this._fldChild3ArrayField.getValueIterator(true);
        while (_usrChild3ArrayFieldValues.hasNext()) {
            Child3 v = _usrChild3ArrayFieldValues.next();
            if (v != null) {
                v.desyncFieldBitmask();
            }
        }
        if ((this._fieldBitmask[0] & 0x100000000L) == 0) {
            this.clearXRogStrKeyField();
        }
    }

    @JsonIgnore
    public final PktBuffer getBackingBuffer() {
        return this._container.getBackingBuffer();
    }

    // Hints are static and apply to every Child1. They are refused once any instance exists, so
    // the call must come during startup.
    public static final void optimizeFor(int val) {
        if (Child1._objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        Child1._optimizationHints = val;
    }

    @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    public final String serializeToRawJson() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            // Bytes are decoded as UTF-8, which assumes the mapper writes UTF-8.
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged; checked ones are wrapped.
            throw e instanceof RuntimeException ? (RuntimeException)e : new RuntimeException(e);
        }
    }

    // The bitmask must be synced before writing. The raw variant writes whatever mask is currently
    // stored, which may be stale.
    public final String serializeToJson() {
        this.syncFieldBitmask();
        return this.serializeToRawJson();
    }

    @Override
    public final Child1 deserializeFromProtobuf(final com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }

    // Content is cleared first so that fields missing from the JSON do not keep old values when
    // the mapper updates this instance in place.
    public final Child1 deserializeFromRawJson(final String json) {
        try {
            this.clearContent();
            Factory.mapper.reader().withValueToUpdate(this)
                .readValue(json);
        } catch (Exception e) {
            // Every failure, including parse errors, is wrapped unchecked. The node may be left
            // partly populated.
            throw new RuntimeException(e);
        }
        return this;
    }

    @Override
    public final Child1 deserializeFromJson(final String json) {
        this.deserializeFromRawJson(json);
        // Runs after the raw read so that the mask read from "_xFieldBitmask_" decides which
        // fields stay set.
        this.desyncFieldBitmask();
        return this;
    }

    // Highest field id this type uses; it must be updated if fields are added.
    @Override
    protected final int getLastFid() {
         return 36;
    }

    // Read-only status is applied down the whole child tree. Without that, nested nodes could
    // still be changed through this parent.
    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
        if (this.getChild2Field() != null) {
            this.getChild2Field().setAsReadOnly();
        }
        XIterator<Child2> _usrChild2ArrayFieldValues = (XIterator<Child2>) this._fldChild2ArrayField.getValueIterator(true);
        while (_usrChild2ArrayFieldValues.hasNext()) {
            Child2 v = _usrChild2ArrayFieldValues.next();
            if (v != null) {
                v.setAsReadOnly();
            }
        }
        if (this.getChild3Field() != null) {
            this.getChild3Field().setAsReadOnly();
        }
        XIterator<Child3> _usrChild3ArrayFieldValues = (XIterator<Child3>) this._fldChild3ArrayField.getValueIterator(true);
        while (_usrChild3ArrayFieldValues.hasNext()) {
            Child3 v = _usrChild3ArrayFieldValues.next();
            if (v != null) {
                v.setAsReadOnly();
            }
        }
    }

    @Override
    public int dispose() {
        int count = super.dispose();
        if (count == 0) {
            this.clearFieldReferences();
            this._packet.dispose();
            // The mask is zeroed so that a reused instance does not report fields from its
            // previous life as present.
            Arrays.fill(this._fieldBitmask, 0);
            this._isDirty = false;
        }
        return count;
    }

    // When the container was not built by desyncing a buffer, the type field is set again from
    // getType. The packet is re-acquired to balance the dispose in dispose().
    @Override
    public void undispose(UUID id) {
        super.undispose(id);
        // Type is only re-stamped when no buffer was desynced, so a type read from the wire is
        // never overwritten.
        if (!this._container.getWasDesyncd()) {
            this.setXRogType(this.getType());
        }
        this._packet.acquire();
    }

    // Loads fields from an already serialized buffer with the FrameContainer desync policy. The
    // caller's policy is restored in finally, even if deserialization throws.
    public final void setPreserializedFields(PktBuffer buffer) {
        int length = buffer.getLength();
        if (length > 0) {
            IOBuffer iobuf = buffer.getIOBuffer();
            ByteBuffer bytebuf = iobuf.takeBuffer();
            final XbufDesyncPolicy desyncPolicy = this._container.getDesyncPolicy();
            try {
                this._container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // The limit is set to the buffer's logical length so that bytes past it are
                    // not parsed.
                    bytebuf.limit(length);
                    this.deserializeFromByteBuffer(bytebuf);
                } finally {
                    // The borrowed ByteBuffer is released before the policy is restored. The
                    // nested try blocks keep both releases from depending on each other.
                    iobuf.releaseBuffer();
                }
            } finally {
                this._container.setDesyncPolicy(desyncPolicy);
            }
        } else {
            final XbufDesyncPolicy desyncPolicy = this._container.getDesyncPolicy();
            try {
                this._container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                this.deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                this._container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    public final void setFid(long fid) {
        this.fid = fid;
    }

    public final long getFid() {
        return this.fid;
    }

    @Deprecated
    public final void setStringKey(String key) {
         this.setXRogStrKeyField(key);
    }

    @Deprecated
    public final String getStringKey() {
         return this.getXRogStrKeyField();
    }

    public final void setVpos(int vpos) {
        this.vpos = vpos;
    }

    public final int getVpos() {
        return this.vpos;
    }

    public static final int getXRogTypeFieldId() {
        return 1;
    }

    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        // Every mutator checks readOnly first, so a frozen node throws before any change is
        // recorded.
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The update is recorded only when the value changes, but the value is always written and
        // the node marked dirty. Setting the same value still marks the field present.
        final short existing = this.getXRogType();
        if (val != existing) {
            this.recordFieldUpdate(Child1._idxXRogType, existing, val);
        }
        this._fldXRogType.setValue(val);
        this._isDirty = true;
    }

    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return this._fldXRogType.getValue();
    }

    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null is rejected here, unlike setEnumField, which treats null as a clear.
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        final short existing = this.getXRogType();
        if (val.getValue() != existing) {
            this.recordFieldUpdate(Child1._idxXRogType, existing, val.getValue());
        }
        this._fldXRogType.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return this._fldXRogType;
    }

    public final boolean hasXRogType() {
        return this._fldXRogType.hasValue();
    }

    public final void clearXRogType() {
        this._fldXRogType.clearValue();
        this._isDirty = true;
    }

    public static final int getEnumFieldFieldId() {
        return 17;
    }

    @Override
    @JsonProperty("enumField")
    public final void setEnumField(Enumeration val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final Enumeration existing = this.getEnumField();
        // The comparison is by reference, which is valid for enum constants. A null value clears
        // the field instead of storing null, so hasEnumField returns false afterwards.
        if (val != existing) {
            this.recordFieldUpdate(Child1._idxEnumField, existing, val);
            if (val != null) {
                this._fldEnumField.setValue(val);
            } else {
                this._fldEnumField.clearValue();
            }
        }
        this._isDirty = true;
    }

    @JsonIgnore
    public final void setEnumFieldFrom(XbufVariableEnumField<Enumeration> val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        final Enumeration existing = this.getEnumField();
        if (val.getValue() != existing) {
            this.recordFieldUpdate(Child1._idxEnumField, existing, val.getValue());
        }
        this._fldEnumField.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableEnumField<Enumeration> getEnumFieldField() {
        return this._fldEnumField;
    }

    @Override
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField() {
        // Null here means absent. With NON_NULL inclusion, an unset enum is left out of the JSON.
        return this._fldEnumField.hasValue() ? this._fldEnumField.getValue() : null;
    }

    @Override
    public final boolean hasEnumField() {
        return this._fldEnumField.hasValue();
    }

    @Override
    public final void clearEnumField() {
        this._fldEnumField.clearValue();
        this._isDirty = true;
    }

    public static final int getEnumWithZeroFieldFieldId() {
        return 19;
    }

    @Override
    @JsonProperty("enumWithZeroField")
    public final void setEnumWithZeroField(EnumerationWithZero val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final EnumerationWithZero existing = this.getEnumWithZeroField();
        if (val != existing) {
            this.recordFieldUpdate(Child1._idxEnumWithZeroField, existing, val);
            if (val != null) {
                this._fldEnumWithZeroField.setValue(val);
            } else {
                this._fldEnumWithZeroField.clearValue();
            }
        }
        this._isDirty = true;
    }

    @JsonIgnore
    public final void setEnumWithZeroFieldFrom(XbufVariableEnumField<EnumerationWithZero> val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        final EnumerationWithZero existing = this.getEnumWithZeroField();
        if (val.getValue() != existing) {
            this.recordFieldUpdate(Child1._idxEnumWithZeroField, existing, val.getValue());
        }
        this._fldEnumWithZeroField.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableEnumField<EnumerationWithZero> getEnumWithZeroFieldField() {
        return this._fldEnumWithZeroField;
    }

    @Override
    @JsonProperty("enumWithZeroField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final EnumerationWithZero getEnumWithZeroField() {
        return this._fldEnumWithZeroField.hasValue() ? this._fldEnumWithZeroField.getValue() : null;
    }

    @Override
    public final boolean hasEnumWithZeroField() {
        return this._fldEnumWithZeroField.hasValue();
    }

    @Override
    public final void clearEnumWithZeroField() {
        this._fldEnumWithZeroField.clearValue();
        this._isDirty = true;
    }

    public static final int getBooleanFieldFieldId() {
        return 21;
    }

    @Override
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A primitive getter cannot signal absence. An unset field compares as its default, so
        // setting that default records no update but still marks the field set.
        final boolean existing = this.getBooleanField();
        if (val != existing) {
            this.recordFieldUpdate(Child1._idxBooleanField, existing, val);
        }
        this._fldBooleanField.setValue(val);
        this._isDirty = true;
    }

}

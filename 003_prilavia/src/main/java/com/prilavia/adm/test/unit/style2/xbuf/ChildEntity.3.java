package com.prilavia.adm.test.unit.style2.xbuf;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufVariableBooleanField;
import com.prilavia.xbuf.XbufVariableByteField;
import com.prilavia.xbuf.XbufVariableCharField;
import com.prilavia.xbuf.XbufVariableEnumField;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;
import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * The annotations fix the JSON property order and link this type to Factory with type id 6.
 */
@AdmGenerated(encoding = "Xbuf",
    compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 6)
@JsonPropertyOrder({ "xRogType", "enumField", "booleanField", "byteField", "charField", "shortField", "intField",
    "longField", "floatField", "doubleField", "dateField", "currencyField", "xRogLongKeyField", "enumArrayField",
    "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField",
    "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "dateArrayField", "currencyArrayField",
    "childEntityField", "childField", "xRogStrKeyField" })
public final class ChildEntity extends RogContainerNode implements IChildEntity, IXbufDesyncer, IRogJsonizable {

    // This is stored and returned as given, with no check.
    private long fid;
    private PktPacket _packet;
    private XbufFieldContainer _container;
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableEnumField<Enumeration> _fldEnumField;
    private final XbufVariableBooleanField _fldBooleanField;
    private final XbufVariableByteField _fldByteField;
    private final XbufVariableCharField _fldCharField;
    private final XbufVariableShortField _fldShortField;
    private final XbufVariableIntField _fldIntField;
    private final XbufVariableLongField _fldLongField;
    // The bitmask is exposed to JSON under the name _xFieldBitmask_, separate from the named
    // fields.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;

    // Every setter and clear sets this flag, even when the value does not change. Only dispose()
    // resets it.
    private boolean _isDirty;
    // This is plain storage for setVpos and getVpos, with no range check.
    private int vpos;

    // The backing state is released only when the count from super.dispose() reaches zero. While
    // other references remain, the packet, field references and bitmask stay in place.
    @Override
    public int dispose() {
        final int count = super.dispose();
        if (count == 0) {
            // Field references are dropped before the packet is disposed. Any field view still
            // held past this point should not be read.
            clearFieldReferences();
            _packet.dispose();
            // Zeroing the bitmask and the dirty flag lets a pooled instance start the next use
            // with no fields marked.
            Arrays.fill(_fieldBitmask, 0L);
            _isDirty = false;
        }
        return count;
    }

    @Override
    public void undispose(UUID id) {
        super.undispose(id);
        // When the container was filled by a desync, the type field already came from the wire, so
        // it is not overwritten. Otherwise the type is stamped from getType(), narrowed to a
        // short.
        if (!_container.getWasDesyncd()) {
            setXRogType((short)(getType()));
        }
        // This is the counterpart of the _packet.dispose() call in dispose(), so the packet is
        // held again once the node is reused.
        _packet.acquire();
    }

    @Override
    protected final void onChildAddRollback(RogNode node) {
    }

    @Override
    protected final void onChildRemoveRollback(RogNode node) {
    }

    @Override
    public final void addChild(IRogNode node) {
        boolean processed = false;
        // Only ChildEntityL2 is accepted, and it is stored in the field with id 30. Any other node
        // type fails with IllegalArgumentException.
        if (!processed && node instanceof ChildEntityL2) {
            setChild(30L, (ChildEntityL2)node);
            processed = true;
        }
        if (! processed) {
            throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
        }
    }

    @Override
    public final void removeChild(IRogNode node) {
        boolean processed = false;
        if (!processed && node instanceof ChildEntityL2) {
            // This clears field 30 whenever the argument is a ChildEntityL2. It does not check
            // that the node passed is the one currently stored.
            setChild(30L, (ChildEntityL2)null);
            processed = true;
        }
        if (! processed) {
            throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
        }
    }

    public final void setPreserializedFields(PktBuffer buffer) {
        final int length = buffer.getLength();
        if (length > 0) {
            final IOBuffer iobuf = buffer.getIOBuffer();
            final ByteBuffer bytebuf = iobuf.takeBuffer();
            // The caller's policy is saved here and always restored in the outer finally, even if
            // deserialization throws. The FrameContainer policy applies only to this call.
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // Limiting the buffer to the reported length keeps stray bytes past the
                    // preserialized fields from being parsed.
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                } finally {
                    // The inner finally hands the buffer back to the IOBuffer before the policy is
                    // restored, whether or not deserialization succeeded.
                    iobuf.releaseBuffer();
                }
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        } else {
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    @Override
    public final void setFid(long fid) {
        this.fid = fid;
    }

    @Override
    public final long getFid() {
        return fid;
    }

    // This delegates to the xRogLongKeyField accessor. Both names read and write the same value.
    @Override
    @Deprecated()
    public final void setLongKey(long key){
        setXRogLongKeyField(key);

    }
    @Override
    public final long getLongKey(){
        return getXRogLongKeyField();

    }
    @Override
    @Deprecated()
    public final void setStringKey(String key){
        setXRogStrKeyField(key);

    }
    @Override
    @Deprecated()
    public final String getStringKey(){
        return getXRogStrKeyField();

    }
    @Override
    public final void setVpos(int vpos) {
        this.vpos = vpos;
    }

    @Override
    public final int getVpos() {
        return vpos;
    }

    // The type field uses id 1. The typed fields count down by 2 from 32752, so enumField is
    // 32752, booleanField is 32750, and so on down to longField at 32740.
    public static final int getXRogTypeFieldId() {
        return 1;
    }

    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        // Setters reject writes on a read-only node before reading or recording anything.
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        try {

            final short existing = getXRogType();
            // recordFieldUpdate runs only when the value changes. The value is still written and
            // the node marked dirty when it is equal, which also marks the field as set.
            if(val != existing) {
                recordFieldUpdate(ChildEntity._idxXRogType, existing, val);

            }
            _fldXRogType.setValue(val);
        } finally {
        }
        _isDirty = true;
    }

    // ALWAYS means the type is written to JSON even when it has not been set. For an unset field,
    // the value written is whatever the field holds.
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null source is rejected before any change, so the node's state is untouched on that
        // error.
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        final short existing = getXRogType();
        if(val.getValue() != existing) {
            recordFieldUpdate(ChildEntity._idxXRogType, existing, val.getValue());
        }
        // Copies the value from the given field through setValueFrom. The update is recorded only
        // when the values differ, as in setXRogType.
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
        // Clearing does not check readOnly and records no field update. It only marks the node
        // dirty.
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    // Field ids identify fields in the serialized form. Changing one makes data written earlier
    // read into the wrong field.
    public static final int getEnumFieldFieldId() {
        return 32752;
    }

    @Override
    @JsonProperty("enumField")
    public final void setEnumField(Enumeration val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        try {

            final Enumeration existing = getEnumField();
            // Unlike the primitive setters, an equal value skips the write entirely. Only the
            // dirty flag is set in that case.
            if(val != existing) {
                recordFieldUpdate(ChildEntity._idxEnumField, existing, val);
                // A null value clears the field instead of storing it, so hasEnumField() becomes
                // false.
                if(val != null) {
                    _fldEnumField.setValue(val);
                } else {
                    _fldEnumField.clearValue();
                }
            }
        } finally {
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final void setEnumFieldFrom(XbufVariableEnumField<Enumeration> val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        final Enumeration existing = getEnumField();
        if(val.getValue() != existing) {
            recordFieldUpdate(ChildEntity._idxEnumField, existing, val.getValue());
        }
        _fldEnumField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableEnumField<Enumeration> getEnumFieldField() {
        return _fldEnumField;
    }

    // The fluent form returns this so calls can be chained. It follows the same readOnly and null
    // rules as setEnumField.
    @JsonIgnore
    public final ChildEntity enumField(Enumeration val) {
        setEnumField(val);
        return this;
    }

    @Override
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField() {
        // This returns null when the field is unset, which, with NON_NULL, leaves enumField out of
        // JSON output.
        return _fldEnumField.hasValue() ? _fldEnumField.getValue() : null;
    }

    @Override
    @JsonIgnore
    public final Enumeration getEnumFieldOrThrow() {
        // An unset field throws here rather than returning null.
        if(!hasEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getEnumField();
    }

    @Override
    @JsonIgnore
    public final Enumeration getEnumField(Enumeration defaultIfNotSet) {
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasEnumField() {
        return _fldEnumField.hasValue();
    }

    @Override
    public final void clearEnumField() {
        // Like the other clear methods, this bypasses the readOnly check and the update record.
        _fldEnumField.clearValue();
        _isDirty = true;
    }

    public static final int getBooleanFieldFieldId() {
        return 32750;
    }

    @Override
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        try {

            final boolean existing = getBooleanField();
            if(val != existing) {
                recordFieldUpdate(ChildEntity._idxBooleanField, existing, val);

            }
            _fldBooleanField.setValue(val);
        } finally {
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final ChildEntity booleanField(boolean val) {
        setBooleanField(val);
        return this;
    }

    @Override
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getBooleanField() {
        // The primitive getters return the field's value even when it is unset. Use
        // hasBooleanField() or getBooleanFieldOrThrow() to tell "unset" from "false".
        return _fldBooleanField.getValue();
    }

    @JsonIgnore
    public final void setBooleanFieldFrom(XbufVariableBooleanField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        final boolean existing = getBooleanField();
        if(val.getValue() != existing) {
            recordFieldUpdate(ChildEntity._idxBooleanField, existing, val.getValue());
        }
        _fldBooleanField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableBooleanField getBooleanFieldField() {
        return _fldBooleanField;
    }

    @Override
    @JsonIgnore
    public final boolean getBooleanFieldOrThrow() {
        if(!hasBooleanField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getBooleanField();
    }

    @Override
    @JsonIgnore
    public final boolean getBooleanField(boolean defaultIfNotSet) {
        return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasBooleanField() {
        return _fldBooleanField.hasValue();
    }

    @Override
    public final void clearBooleanField() {
        _fldBooleanField.clearValue();
        _isDirty = true;
    }

    public static final int getByteFieldFieldId() {
        return 32748;
    }

    @Override
    @JsonProperty("byteField")
    public final void setByteField(byte val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        try {

            final byte existing = getByteField();
            if(val != existing) {
                recordFieldUpdate(ChildEntity._idxByteField, existing, val);

            }
            _fldByteField.setValue(val);
        } finally {
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final ChildEntity byteField(byte val) {
        setByteField(val);
        return this;
    }

    @Override
    @JsonProperty("byteField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final byte getByteField() {
        return _fldByteField.getValue();
    }

    @JsonIgnore
    public final void setByteFieldFrom(XbufVariableByteField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        final byte existing = getByteField();
        if(val.getValue() != existing) {
            recordFieldUpdate(ChildEntity._idxByteField, existing, val.getValue());
        }
        _fldByteField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableByteField getByteFieldField() {
        return _fldByteField;
    }

    @Override
    @JsonIgnore
    public final byte getByteFieldOrThrow() {
        if(!hasByteField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getByteField();
    }

    @Override
    @JsonIgnore
    public final byte getByteField(byte defaultIfNotSet) {
        return hasByteField() ? getByteField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasByteField() {
        return _fldByteField.hasValue();
    }

    @Override
    public final void clearByteField() {
        _fldByteField.clearValue();
        _isDirty = true;
    }

    public static final int getCharFieldFieldId() {
        return 32746;
    }

    @Override
    @JsonProperty("charField")
    public final void setCharField(char val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        try {

            final char existing = getCharField();
            if(val != existing) {
                recordFieldUpdate(ChildEntity._idxCharField, existing, val);

            }
            _fldCharField.setValue(val);
        } finally {
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final ChildEntity charField(char val) {
        setCharField(val);
        return this;
    }

    @Override
    @JsonProperty("charField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final char getCharField() {
        return _fldCharField.getValue();
    }

    @JsonIgnore
    public final void setCharFieldFrom(XbufVariableCharField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        final char existing = getCharField();
        if(val.getValue() != existing) {
            recordFieldUpdate(ChildEntity._idxCharField, existing, val.getValue());
        }
        _fldCharField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableCharField getCharFieldField() {
        return _fldCharField;
    }

    @Override
    @JsonIgnore
    public final char getCharFieldOrThrow() {
        if(!hasCharField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getCharField();
    }

    @Override
    @JsonIgnore
    public final char getCharField(char defaultIfNotSet) {
        return hasCharField() ? getCharField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasCharField() {
        return _fldCharField.hasValue();
    }

    @Override
    public final void clearCharField() {
        _fldCharField.clearValue();
        _isDirty = true;
    }

    public static final int getShortFieldFieldId() {
        return 32744;
    }

    @Override
    @JsonProperty("shortField")
    public final void setShortField(short val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        try {

            final short existing = getShortField();
            if(val != existing) {
                recordFieldUpdate(ChildEntity._idxShortField, existing, val);

            }
            _fldShortField.setValue(val);
        } finally {
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final ChildEntity shortField(short val) {
        setShortField(val);
        return this;
    }

    @Override
    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getShortField() {
        return _fldShortField.getValue();
    }

    @JsonIgnore
    public final void setShortFieldFrom(XbufVariableShortField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        final short existing = getShortField();
        if(val.getValue() != existing) {
            recordFieldUpdate(ChildEntity._idxShortField, existing, val.getValue());
        }
        _fldShortField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableShortField getShortFieldField() {
        return _fldShortField;
    }

    @Override
    @JsonIgnore
    public final short getShortFieldOrThrow() {
        if(!hasShortField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getShortField();
    }

    @Override
    @JsonIgnore
    public final short getShortField(short defaultIfNotSet) {
        return hasShortField() ? getShortField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasShortField() {
        return _fldShortField.hasValue();
    }

    @Override
    public final void clearShortField() {
        _fldShortField.clearValue();
        _isDirty = true;
    }

    public static final int getIntFieldFieldId() {
        return 32742;
    }

    @Override
    @JsonProperty("intField")
    public final void setIntField(int val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        try {

            final int existing = getIntField();
            if(val != existing) {
                recordFieldUpdate(ChildEntity._idxIntField, existing, val);

            }
            _fldIntField.setValue(val);
        } finally {
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final ChildEntity intField(int val) {
        setIntField(val);
        return this;
    }

    @Override
    @JsonProperty("intField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getIntField() {
        return _fldIntField.getValue();
    }

    @JsonIgnore
    public final void setIntFieldFrom(XbufVariableIntField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        final int existing = getIntField();
        if(val.getValue() != existing) {
            recordFieldUpdate(ChildEntity._idxIntField, existing, val.getValue());
        }
        _fldIntField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableIntField getIntFieldField() {
        return _fldIntField;
    }

    @Override
    @JsonIgnore
    public final int getIntFieldOrThrow() {
        if(!hasIntField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getIntField();
    }

    @Override
    @JsonIgnore
    public final int getIntField(int defaultIfNotSet) {
        return hasIntField() ? getIntField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasIntField() {
        return _fldIntField.hasValue();
    }

    @Override
    public final void clearIntField() {
        _fldIntField.clearValue();
        _isDirty = true;
    }

    public static final int getLongFieldFieldId() {
        return 32740;
    }

    @Override
    @JsonProperty("longField")
    public final void setLongField(long val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        try {

            final long existing = getLongField();
            if(val != existing) {
                recordFieldUpdate(ChildEntity._idxLongField, existing, val);

            }
            _fldLongField.setValue(val);
        } finally {
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final ChildEntity longField(long val) {
        setLongField(val);
        return this;
    }

    @Override
    @JsonProperty("longField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getLongField() {
        return _fldLongField.getValue();
    }

    @JsonIgnore
    public final void setLongFieldFrom(XbufVariableLongField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        final long existing = getLongField();
        if(val.getValue() != existing) {
            recordFieldUpdate(ChildEntity._idxLongField, existing, val.getValue());
        }
        _fldLongField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getLongFieldField() {
        return _fldLongField;
    }

}

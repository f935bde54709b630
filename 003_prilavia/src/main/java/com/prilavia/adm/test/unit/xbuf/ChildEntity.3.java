package com.prilavia.adm.test.unit.xbuf;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufFloatField;
import com.prilavia.xbuf.XbufVariableBooleanField;
import com.prilavia.xbuf.XbufVariableByteField;
import com.prilavia.xbuf.XbufVariableCharField;
import com.prilavia.xbuf.XbufVariableEnumField;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;
import java.nio.ByteBuffer;

/**
 * Xbuf-encoded ROG node for the ChildEntity type: field storage and typed accessors.
 */
@AdmGenerated(
    compatLevel = "4.1.0",
    date = "3/6/24 10:39 PM",
    buildInfo = "${build.version.string}",
    encoding = "Xbuf",
    admVersion = "Unknown Version"
)
@AdmFactoryInfo(
    factoryClass = Factory.class,
    typeId = 6,
    vfid = -1,
    ofid = -1)
@JsonPropertyOrder({
    "xRogType",
    "enumField",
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
    "xRogLongKeyField",
    "enumArrayField",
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
    "childEntityField",
    "childField",
    "xRogStrKeyField"
})
public final class ChildEntity extends RogContainerNode implements IChildEntity,  IXbufDesyncer, IRogJsonizable
{
	private XbufFieldContainer _container; // Field container Field
	private final XbufVariableShortField _fldXRogType;
	private final XbufVariableEnumField<com.prilavia.adm.test.unit.xbuf.Enumeration> _fldEnumField;
	private final XbufVariableBooleanField _fldBooleanField;
	private final XbufVariableByteField _fldByteField;
	private final XbufVariableCharField _fldCharField;
	private final XbufVariableShortField _fldShortField;
	private final XbufVariableIntField _fldIntField;
	private final XbufVariableLongField _fldLongField;
	private final XbufFloatField _fldFloatField;
	private final XbufDoubleField _fldDoubleField;
	// Stored and returned as-is by setVpos/getVpos; no accessor in this class reads it itself.
	private int vpos;
	// Set by every setter and clear method in this class, whether or not the value changed.
	private boolean _isDirty;

    // Loads pre-serialized field bytes into this node's container. The container's desync policy
    // is forced to FrameContainer for the load and always restored afterwards, even if
    // deserialization throws, so the caller's policy is never left changed.
    public final void setPreserializedFields(PktBuffer buffer) {
        final int length = buffer.getLength();
        if (length > 0) {
            final IOBuffer iobuf = buffer.getIOBuffer();
            final ByteBuffer bytebuf = iobuf.takeBuffer();
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // Limits the taken buffer to the packet length so deserialization reads only
                    // this packet's bytes and not stale data past the end of the backing buffer.
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                } finally {
                    // The buffer taken from the IOBuffer is handed back here whether or not
                    // deserialization succeeded; the inner finally runs before the outer one
                    // restores the desync policy.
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

	// Kept only for setFid/getFid; no accessor in this class reads it itself.
	private long fid;
    @Override
    public final void setFid(long fid) { this.fid = fid; }
    @Override
    public final long getFid() { return fid; }

    // Kept for the older key API; it only forwards to setXRogLongKeyField.
    @Override
    @Deprecated
    public final void setLongKey(final long key) {
        setXRogLongKeyField(key);
    }

    @Override
    public final long getLongKey() {
        return getXRogLongKeyField();
    }
    @Override
    public final void setVpos(final int vpos) { this.vpos = vpos; }
    @Override
    public final int getVpos() { return vpos; }

    // Kept for the older key API; it only forwards to setXRogStrKeyField.
    @Override
    @Deprecated
    public final void setStringKey(final String key) {
        setXRogStrKeyField(key);
    }

    @Override
    @Deprecated
    public final String getStringKey() {
        return getXRogStrKeyField();
    }
	// Field id 1 is the reserved type-discriminator field. The model fields below use descending
	// even ids from 32752, for example enumField 32752, booleanField 32750 and doubleField 32736.
	public static final int getXRogTypeFieldId() { return 1; }
	@JsonProperty("xRogType")
    public final void setXRogType(final short val)
	{
		// Every mutator in this class checks readOnly first, so a read-only node throws before any
		// change is recorded or stored.
		if (readOnly)
			throw new java.lang.IllegalStateException("node is read only");

		// Reads the current value before the write. A change is recorded only when old and new
		// differ, but the new value is always stored and the node is always marked dirty.
		final short fval = getXRogType();

		if(val != fval) {
            recordFieldUpdate(_idxXRogType, fval, val);
		}
		_fldXRogType.setValue(val);
		_isDirty = true;
	}

	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getXRogType()
	{
		return _fldXRogType.getValue();
	}

	@JsonIgnore
	public final void setXRogTypeFrom(final XbufVariableShortField val)
	{
		if (readOnly)
			throw new java.lang.IllegalStateException("node is read only");

		// Unlike the plain setter, the From variant rejects a null source field instead of
		// treating null as a clear.
		if (val == null)
			throw new java.lang.IllegalArgumentException("val cannot be null");

		final short fval = getXRogType();

		if(val.getValue() != fval) {
            recordFieldUpdate(_idxXRogType, fval, val.getValue());
		}
		// Copies from the source field object rather than just the primitive value, so whatever
		// setValueFrom carries over, such as the set or unset state, moves with it.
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

	// Clearing records no field update, unlike the setters, but still marks the node dirty.
	public final void clearXRogType()
	{
		_fldXRogType.clearValue();
		_isDirty = true;
	}

	public static final int getEnumFieldFieldId() { return 32752; }
	@Override
	@JsonProperty("enumField")
    public final void setEnumField(final com.prilavia.adm.test.unit.xbuf.Enumeration val)
	{
		if (readOnly)
			throw new java.lang.IllegalStateException("node is read only");

		// A null argument clears the field. The getter below returns null when the field is unset,
		// so setting null on an already-unset field is a no-op apart from marking the node dirty.
		final com.prilavia.adm.test.unit.xbuf.Enumeration fval = getEnumField();

		// Unlike the primitive setters, the enum value is written only inside the changed branch.
		// Setting the same constant again leaves the field untouched but still marks the node
		// dirty.
		if(val != fval) {
            recordFieldUpdate(_idxEnumField, fval, val);
			if (val != null)
			{
				_fldEnumField.setValue(val);
			}
			else
			{
				_fldEnumField.clearValue();
			}
        }
		_isDirty = true;
	}

	@JsonIgnore
	public final void setEnumFieldFrom(final XbufVariableEnumField<com.prilavia.adm.test.unit.xbuf.Enumeration> val)
	{
		if (readOnly)
			throw new java.lang.IllegalStateException("node is read only");

		if (val == null)
			throw new java.lang.IllegalArgumentException("val cannot be null");

		final com.prilavia.adm.test.unit.xbuf.Enumeration fval = getEnumField();

		// Compares by reference, which is correct for enum constants. The source value may be null
		// when the source field is unset, so the change record can carry null.
		if(val.getValue() != fval) {
            recordFieldUpdate(_idxEnumField, fval, val.getValue());
		}
		_fldEnumField.setValueFrom(val);
		_isDirty = true;
	}
	@JsonIgnore
	public final XbufVariableEnumField<com.prilavia.adm.test.unit.xbuf.Enumeration> getEnumFieldField()
	{
		return _fldEnumField;
	}

	@JsonIgnore
	public final ChildEntity enumField(final com.prilavia.adm.test.unit.xbuf.Enumeration val)
    {
        setEnumField(val);
        return this;
    }

	@Override
	@JsonProperty("enumField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final com.prilavia.adm.test.unit.xbuf.Enumeration getEnumField()
	{
		// Maps an unset field to null, which JsonInclude.NON_NULL then leaves out of JSON output.
		return _fldEnumField.hasValue() ? _fldEnumField.getValue() : null;
	}

	@Override
	@JsonIgnore
	public final com.prilavia.adm.test.unit.xbuf.Enumeration getEnumFieldOrThrow()
	{
		// Throws instead of returning null, so callers can tell an unset field from a set one.
		if (hasEnumField() == false)
			throw new ERogFieldNotSetException("Field has not been set");
		return getEnumField();
	}

	@Override
	@JsonIgnore
	public final com.prilavia.adm.test.unit.xbuf.Enumeration getEnumField(final com.prilavia.adm.test.unit.xbuf.Enumeration defaultIfNotSet)
	{
		// The default is returned only when the field is unset; a set value is returned even if it
		// equals the default.
		return hasEnumField() ? getEnumField() : defaultIfNotSet;
	}
	@Override
	public final boolean hasEnumField()
	{
		return _fldEnumField.hasValue();
	}

	@Override
	public final void clearEnumField()
	{
		// Clearing records no field update, unlike setEnumField(null), which records the old value
		// before clearing.
		_fldEnumField.clearValue();
		_isDirty = true;
	}

	public static final int getBooleanFieldFieldId() { return 32750; }
	@Override
	@JsonProperty("booleanField")
    public final void setBooleanField(final boolean val)
	{
		if (readOnly)
			throw new java.lang.IllegalStateException("node is read only");

		final boolean fval = getBooleanField();

		if(val != fval) {
            recordFieldUpdate(_idxBooleanField, fval, val);
		}
		_fldBooleanField.setValue(val);
		_isDirty = true;
	}

	// Fluent form of setBooleanField for chained construction; it applies the same read-only check
	// and change recording.
	@JsonIgnore
	public final ChildEntity booleanField(final boolean val)
    {
        setBooleanField(val);
        return this;
    }

	// JsonInclude.ALWAYS means an unset primitive is still written to JSON with whatever getValue
	// returns. Use hasBooleanField to tell an unset field from a stored value.
	@Override
	@JsonProperty("booleanField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final boolean getBooleanField()
	{
		return _fldBooleanField.getValue();
	}

	@JsonIgnore
	public final void setBooleanFieldFrom(final XbufVariableBooleanField val)
	{
		if (readOnly)
			throw new java.lang.IllegalStateException("node is read only");

		if (val == null)
			throw new java.lang.IllegalArgumentException("val cannot be null");

		final boolean fval = getBooleanField();

		if(val.getValue() != fval) {
            recordFieldUpdate(_idxBooleanField, fval, val.getValue());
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
	@JsonIgnore
	public final boolean getBooleanFieldOrThrow()
	{
		// Throws when the field is unset, rather than returning the primitive value the field
		// reports in that state.
		if (hasBooleanField() == false)
			throw new ERogFieldNotSetException("Field has not been set");
		return getBooleanField();
	}

	@Override
	@JsonIgnore
	public final boolean getBooleanField(final boolean defaultIfNotSet)
	{
		// Returns the default only when the field is unset; a stored value equal to the primitive
		// default is still returned as set.
		return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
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

	public static final int getByteFieldFieldId() { return 32748; }
	@Override
	@JsonProperty("byteField")
    public final void setByteField(final byte val)
	{
		if (readOnly)
			throw new java.lang.IllegalStateException("node is read only");

		final byte fval = getByteField();

		if(val != fval) {
            recordFieldUpdate(_idxByteField, fval, val);
		}
		_fldByteField.setValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final ChildEntity byteField(final byte val)
    {
        setByteField(val);
        return this;
    }

	@Override
	@JsonProperty("byteField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final byte getByteField()
	{
		return _fldByteField.getValue();
	}

	@JsonIgnore
	public final void setByteFieldFrom(final XbufVariableByteField val)
	{
		if (readOnly)
			throw new java.lang.IllegalStateException("node is read only");

		if (val == null)
			throw new java.lang.IllegalArgumentException("val cannot be null");

		final byte fval = getByteField();

		if(val.getValue() != fval) {
            recordFieldUpdate(_idxByteField, fval, val.getValue());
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
	@JsonIgnore
	public final byte getByteFieldOrThrow()
	{
		if (hasByteField() == false)
			throw new ERogFieldNotSetException("Field has not been set");
		return getByteField();
	}

	@Override
	@JsonIgnore
	public final byte getByteField(final byte defaultIfNotSet)
	{
		return hasByteField() ? getByteField() : defaultIfNotSet;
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

	public static final int getCharFieldFieldId() { return 32746; }
	@Override
	@JsonProperty("charField")
    public final void setCharField(final char val)
	{
		if (readOnly)
			throw new java.lang.IllegalStateException("node is read only");

		final char fval = getCharField();

		if(val != fval) {
            recordFieldUpdate(_idxCharField, fval, val);
		}
		_fldCharField.setValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final ChildEntity charField(final char val)
    {
        setCharField(val);
        return this;
    }

	@Override
	@JsonProperty("charField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final char getCharField()
	{
		return _fldCharField.getValue();
	}

	@JsonIgnore
	public final void setCharFieldFrom(final XbufVariableCharField val)
	{
		if (readOnly)
			throw new java.lang.IllegalStateException("node is read only");

		if (val == null)
			throw new java.lang.IllegalArgumentException("val cannot be null");

		final char fval = getCharField();

		if(val.getValue() != fval) {
            recordFieldUpdate(_idxCharField, fval, val.getValue());
		}
		_fldCharField.setValueFrom(val);
		_isDirty = true;
	}
	@JsonIgnore
	public final XbufVariableCharField getCharFieldField()
	{
		return _fldCharField;
	}

	@Override
	@JsonIgnore
	public final char getCharFieldOrThrow()
	{
		if (hasCharField() == false)
			throw new ERogFieldNotSetException("Field has not been set");
		return getCharField();
	}

	@Override
	@JsonIgnore
	public final char getCharField(final char defaultIfNotSet)
	{
		return hasCharField() ? getCharField() : defaultIfNotSet;
	}
	@Override
	public final boolean hasCharField()
	{
		return _fldCharField.hasValue();
	}

	@Override
	public final void clearCharField()
	{
		_fldCharField.clearValue();
		_isDirty = true;
	}

	public static final int getShortFieldFieldId() { return 32744; }
	@Override
	@JsonProperty("shortField")
    public final void setShortField(final short val)
	{
		if (readOnly)
			throw new java.lang.IllegalStateException("node is read only");

		final short fval = getShortField();

		if(val != fval) {
            recordFieldUpdate(_idxShortField, fval, val);
		}
		_fldShortField.setValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final ChildEntity shortField(final short val)
    {
        setShortField(val);
        return this;
    }

	@Override
	@JsonProperty("shortField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getShortField()
	{
		return _fldShortField.getValue();
	}

	@JsonIgnore
	public final void setShortFieldFrom(final XbufVariableShortField val)
	{
		if (readOnly)
			throw new java.lang.IllegalStateException("node is read only");

		if (val == null)
			throw new java.lang.IllegalArgumentException("val cannot be null");

		final short fval = getShortField();

		if(val.getValue() != fval) {
            recordFieldUpdate(_idxShortField, fval, val.getValue());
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
	@JsonIgnore
	public final short getShortFieldOrThrow()
	{
		if (hasShortField() == false)
			throw new ERogFieldNotSetException("Field has not been set");
		return getShortField();
	}

	@Override
	@JsonIgnore
	public final short getShortField(final short defaultIfNotSet)
	{
		return hasShortField() ? getShortField() : defaultIfNotSet;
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

	public static final int getIntFieldFieldId() { return 32742; }
	@Override
	@JsonProperty("intField")
    public final void setIntField(final int val)
	{
		if (readOnly)
			throw new java.lang.IllegalStateException("node is read only");

		final int fval = getIntField();

		if(val != fval) {
            recordFieldUpdate(_idxIntField, fval, val);
		}
		_fldIntField.setValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final ChildEntity intField(final int val)
    {
        setIntField(val);
        return this;
    }

	@Override
	@JsonProperty("intField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final int getIntField()
	{
		return _fldIntField.getValue();
	}

	@JsonIgnore
	public final void setIntFieldFrom(final XbufVariableIntField val)
	{
		if (readOnly)
			throw new java.lang.IllegalStateException("node is read only");

		if (val == null)
			throw new java.lang.IllegalArgumentException("val cannot be null");

		final int fval = getIntField();

		if(val.getValue() != fval) {
            recordFieldUpdate(_idxIntField, fval, val.getValue());
		}
		_fldIntField.setValueFrom(val);
		_isDirty = true;
	}
	@JsonIgnore
	public final XbufVariableIntField getIntFieldField()
	{
		return _fldIntField;
	}

	@Override
	@JsonIgnore
	public final int getIntFieldOrThrow()
	{
		if (hasIntField() == false)
			throw new ERogFieldNotSetException("Field has not been set");
		return getIntField();
	}

	@Override
	@JsonIgnore
	public final int getIntField(final int defaultIfNotSet)
	{
		return hasIntField() ? getIntField() : defaultIfNotSet;
	}
	@Override
	public final boolean hasIntField()
	{
		return _fldIntField.hasValue();
	}

	@Override
	public final void clearIntField()
	{
		_fldIntField.clearValue();
		_isDirty = true;
	}

	public static final int getLongFieldFieldId() { return 32740; }
	@Override
	@JsonProperty("longField")
    public final void setLongField(final long val)
	{
		if (readOnly)
			throw new java.lang.IllegalStateException("node is read only");

		final long fval = getLongField();

		if(val != fval) {
            recordFieldUpdate(_idxLongField, fval, val);
		}
		_fldLongField.setValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final ChildEntity longField(final long val)
    {
        setLongField(val);
        return this;
    }

	@Override
	@JsonProperty("longField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getLongField()
	{
		return _fldLongField.getValue();
	}

	@JsonIgnore
	public final void setLongFieldFrom(final XbufVariableLongField val)
	{
		if (readOnly)
			throw new java.lang.IllegalStateException("node is read only");

		if (val == null)
			throw new java.lang.IllegalArgumentException("val cannot be null");

		final long fval = getLongField();

		if(val.getValue() != fval) {
            recordFieldUpdate(_idxLongField, fval, val.getValue());
		}
		_fldLongField.setValueFrom(val);
		_isDirty = true;
	}
	@JsonIgnore
	public final XbufVariableLongField getLongFieldField()
	{
		return _fldLongField;
	}

	@Override
	@JsonIgnore
	public final long getLongFieldOrThrow()
	{
		if (hasLongField() == false)
			throw new ERogFieldNotSetException("Field has not been set");
		return getLongField();
	}

	@Override
	@JsonIgnore
	public final long getLongField(final long defaultIfNotSet)
	{
		return hasLongField() ? getLongField() : defaultIfNotSet;
	}
	@Override
	public final boolean hasLongField()
	{
		return _fldLongField.hasValue();
	}

	@Override
	public final void clearLongField()
	{
		_fldLongField.clearValue();
		_isDirty = true;
	}

	public static final int getFloatFieldFieldId() { return 32738; }
	@Override
	@JsonProperty("floatField")
    public final void setFloatField(final float val)
	{
		if (readOnly)
			throw new java.lang.IllegalStateException("node is read only");

		final float fval = getFloatField();

		// Primitive != on floats means NaN never equals itself, so setting NaN over NaN records an
		// update each time. Writing -0.0f over 0.0f records nothing, because they compare equal,
		// but the new value is still stored.
		if(val != fval) {
            recordFieldUpdate(_idxFloatField, fval, val);
		}
		_fldFloatField.setValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final ChildEntity floatField(final float val)
    {
        setFloatField(val);
        return this;
    }

	@Override
	@JsonProperty("floatField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final float getFloatField()
	{
		return _fldFloatField.getValue();
	}

	@JsonIgnore
	public final void setFloatFieldFrom(final XbufFloatField val)
	{
		if (readOnly)
			throw new java.lang.IllegalStateException("node is read only");

		if (val == null)
			throw new java.lang.IllegalArgumentException("val cannot be null");

		final float fval = getFloatField();

		if(val.getValue() != fval) {
            recordFieldUpdate(_idxFloatField, fval, val.getValue());
		}
		_fldFloatField.setValueFrom(val);
		_isDirty = true;
	}
	@JsonIgnore
	public final XbufFloatField getFloatFieldField()
	{
		return _fldFloatField;
	}

	@Override
	@JsonIgnore
	public final float getFloatFieldOrThrow()
	{
		if (hasFloatField() == false)
			throw new ERogFieldNotSetException("Field has not been set");
		return getFloatField();
	}

	@Override
	@JsonIgnore
	public final float getFloatField(final float defaultIfNotSet)
	{
		return hasFloatField() ? getFloatField() : defaultIfNotSet;
	}
	@Override
	public final boolean hasFloatField()
	{
		return _fldFloatField.hasValue();
	}

	@Override
	public final void clearFloatField()
	{
		_fldFloatField.clearValue();
		_isDirty = true;
	}

	public static final int getDoubleFieldFieldId() { return 32736; }
	@Override
	@JsonProperty("doubleField")
    public final void setDoubleField(final double val)
	{
		if (readOnly)
			throw new java.lang.IllegalStateException("node is read only");

		final double fval = getDoubleField();

		// Same comparison rule as floatField: a NaN-to-NaN write is recorded as a change, while
		// 0.0 to -0.0 is not, although the new value is stored.
		if(val != fval) {
            recordFieldUpdate(_idxDoubleField, fval, val);
		}
		_fldDoubleField.setValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final ChildEntity doubleField(final double val)
    {
        setDoubleField(val);
        return this;
    }

	@Override
	@JsonProperty("doubleField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final double getDoubleField()
	{
		return _fldDoubleField.getValue();
	}

}

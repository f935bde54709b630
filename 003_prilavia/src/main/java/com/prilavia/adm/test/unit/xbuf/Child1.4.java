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
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufVariableBooleanField;
import com.prilavia.xbuf.XbufVariableByteField;
import com.prilavia.xbuf.XbufVariableCharField;
import com.prilavia.xbuf.XbufVariableEnumField;
import com.prilavia.xbuf.XbufVariableShortField;
import java.nio.ByteBuffer;

/**
 * Node type for Child1, holding each field in its own Xbuf wrapper. Every field has a getter, a
 * has/clear pair and a setter that takes a whole wrapper. Primitive getters return the wrapper's
 * value when the field is unset, while enum getters return null. Every setter throws when readOnly
 * is set and reports a changed value through recordFieldUpdate before storing it.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.xbuf.Factory.class, vfid = -1, ofid = -1, typeId = 2)
@JsonPropertyOrder({
        "xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField",
        "floatField", "doubleField", "dateField", "currencyField", "xRogLongKey", "xRogShortKey", "xRogDoubleKey", "xRogFloatKey", "xRogIntKey", "xRogByteKey", "xRogCharKey",
        "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField",
        "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "pooledStringField", "dateArrayField", "currencyArrayField", "childField",
        "childArrayField", "longMapField", "childQueueField", "xRogStrKey"
})
public final class Child1 extends RogContainerNode implements IChild1, IXbufDesyncer, IRogJsonizable {

    /////////////////////////////////////////////////////////////////////////
    // Instance Fields and Methods
    /////////////////////////////////////////////////////////////////////////

    private long fid;

    // This container's desync policy is switched by setPreserializedFields, so it must be non-null
    // before that method runs.
    private XbufFieldContainer _container;

    // Setters and clear methods here only ever set this to true. They set it even when the new
    // value equals the old one.
    private boolean _isDirty;

    // This value is only stored and returned here; no range check is applied.
    private int vpos;

    // There is one final wrapper per field, so each getXxxField call returns the same instance for
    // the node's lifetime. Setters change the value inside it rather than replacing it.
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableEnumField<Enumeration> _fldEnumField;
    private final XbufVariableEnumField<IntEnumeration> _fldIntEnumField;
    private final XbufVariableEnumField<CharEnumeration> _fldCharEnumField;
    private final XbufVariableEnumField<StringEnumeration> _fldStringEnumField;
    private final XbufVariableBooleanField _fldBooleanField;
    private final XbufVariableByteField _fldByteField;
    private final XbufVariableCharField _fldCharField;

    
    /////////////////////////////////////////////////////////////////////////
    // Node Fields and Methods
    /////////////////////////////////////////////////////////////////////////

    @Override
    public final void setFid(long fid) { 
        this.fid = fid; 
    }

    @Override
    public final long getFid() { 
        return fid; 
    }

    @Override
    public final void setVpos(int vpos) {
        this.vpos = vpos;
    }

    @Override
    public final int getVpos() {
        return vpos;
    }

    // Loads this node's fields from a packet's preserialized bytes. The container's desync policy
    // is forced to FrameContainer while deserializing. The caller's policy is put back afterwards,
    // even when deserialization throws.
    public final void setPreserializedFields(PktBuffer buffer) {
        // The length is read before the buffer is taken because it bounds how much of that buffer
        // is deserialized.
        final int length = buffer.getLength();
        // A zero or negative length takes the empty-array path below and never takes the packet's
        // IOBuffer.
        if (length > 0) {
            IOBuffer iobuf = buffer.getIOBuffer();
            ByteBuffer bytebuf = iobuf.takeBuffer();
            // The caller's policy is saved here so the outer finally can restore it.
            XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // Capping the limit at the packet length keeps bytes past it in the backing
                    // buffer from being read as fields.
                    bytebuf.limit(length);
                    this.deserializeFromByteBuffer(bytebuf);
                }
                finally {
                    // This inner finally releases the taken buffer even when deserialization
                    // throws. It runs before the policy is restored, so takeBuffer and
                    // releaseBuffer always pair up.
                    iobuf.releaseBuffer();
                }
            }
            finally {
                // This runs last, after the buffer is released, whether or not deserialization
                // succeeded.
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
        else {
            // This path saves, forces and restores the policy the same way, so both paths
            // deserialize under FrameContainer.
            XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);

                // No preserialized fields: deserialize from an empty array instead
                this.deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            }
            finally {
                // The caller's policy is restored whether or not deserializing the empty array
                // throws.
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    // This deprecated alias forwards to setXRogLongKey. The matching getLongKey below is not
    // deprecated.
    @Deprecated
    @Override
    public final void setLongKey(long key) { 
        this.setXRogLongKey(key); 
    }

    @Override
    public final long getLongKey() {
        return this.getXRogLongKey(); 
    }

    // This deprecated alias forwards to setXRogStrKey, and its getter below forwards to
    // getXRogStrKey.
    @Deprecated
    @Override
    public final void setStringKey(String key) { 
        this.setXRogStrKey(key); 
    }

    @Deprecated
    @Override
    public final String getStringKey() {
        return this.getXRogStrKey(); 
    }


    /////////////////////////////////////////////////////////////////////////
    // Field Descriptor Methods
    /////////////////////////////////////////////////////////////////////////

    public static final int getXRogTypeFieldId() {
        // Field ids are fixed constants. xRogType is 1, and the remaining fields take even values
        // counting down by 2 from 32752 in declaration order, for example enumField 32752,
        // intEnumField 32750 and shortField 32738.
        return 1;
    }

    public static final int getEnumFieldFieldId() {
        return 32752;
    }

    public static final int getIntEnumFieldFieldId() {
        return 32750;
    }

    public static final int getCharEnumFieldFieldId() {
        return 32748;
    }

    public static final int getStringEnumFieldFieldId() {
        return 32746;
    }

    public static final int getBooleanFieldFieldId() {
        return 32744;
    }

    public static final int getByteFieldFieldId() {
        return 32742;
    }

    public static final int getCharFieldFieldId() {
        return 32740;
    }

    public static final int getShortFieldFieldId() {
        return 32738;
    }


    /////////////////////////////////////////////////////////////////////////
    // Normal Field xRogType
    /////////////////////////////////////////////////////////////////////////

    /**
     * Set the value of the given field <code>xRogType</code>.
     * 
     * @param val
     *            - The value to set.
     */
    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        // The readOnly guard runs first, so a read-only node neither records an update nor changes
        // its value.
        if (readOnly) {
            throw new IllegalStateException("node is read only"); //$NON-NLS-1$
        }
        // An unset primitive field reads back as the wrapper's value. Setting that same value on
        // an unset field therefore records no update, yet the value is still written below.
        short old = getXRogType();
        if (val != old) { 
            recordFieldUpdate(_idxXRogType, old, val);
        }
        // The value is stored unconditionally here, unlike the enum setters, which skip the write
        // when the value is unchanged.
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    /**
     * Returns the value for the field <code>xRogType</code>.
     * <p>
     * If the field has not been set, a default value is returned.
     * 
     * @return - The field <code>xRogType</code>
     */
    @JsonProperty("xRogType")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        // This returns the wrapper's value whether or not it was set, and hasXRogType is the way
        // to tell the two apart. With JsonInclude ALWAYS, Jackson writes it to JSON even when the
        // field is unset.
        return _fldXRogType.getValue();
    }

    /**
     * Sets the value for the field <code>xRogType</code> from the specified
     * {@link XbufVariableShortField}.
     * 
     * Note: this method is meant to be used during deserialization, or to
     * defer the creation of the field wrapper instance to a later time.
     * Under normal mutation circumstances, {@link #setXRogType} is preferred.
     * 
     * @param val
     *            - The value to set.
     */
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        // The readOnly check comes before the null check, so a read-only node throws
        // IllegalStateException even when given null.
        if (readOnly) {
            throw new IllegalStateException("node is read only"); //$NON-NLS-1$
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null"); //$NON-NLS-1$
        }
        short old = getXRogType();
        // The incoming value is compared only to decide whether to record an update. setValueFrom
        // runs below in either case.
        if (val.getValue() != old) { 
            recordFieldUpdate(_idxXRogType, old, val.getValue());
        }
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns a reference to the {@link XbufVariableShortField} that holds the value for the field <code>xRogType</code>.
     * <p>
     * Note: this method is meant to be used during serialization. Under normal
     * access circumstances, {@link #getXRogType} is preferred.
     * 
     * @return - The field <code>xRogType</code>
     */
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        // This returns the live wrapper. Writing through it skips the readOnly check and the
        // recordFieldUpdate call that the setters perform.
        return _fldXRogType;
    }

    /**
     * Returns true if the field <code>xRogType</code> has been set.
     *
     * @return - True if the field has been set, false otherwise.
     */
    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    /**
     * Clears the field <code>xRogType</code>.
     */
    public final void clearXRogType() {
        // Clearing makes no recordFieldUpdate call, so the dirty flag is the only trace of the
        // clear on this node.
        _fldXRogType.clearValue();
        _isDirty = true;
    }


    /////////////////////////////////////////////////////////////////////////
    // Normal Field enumField
    /////////////////////////////////////////////////////////////////////////

    /**
     * Set the value of the given field <code>enumField</code>.
     * 
     * @param val
     *            - The value to set.
     */
    @Override
    @JsonProperty("enumField")
    public final void setEnumField(Enumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only"); //$NON-NLS-1$
        }
        // old is null when the field is unset, because getEnumField maps an unset wrapper to null.
        Enumeration old = getEnumField();
        // This is a reference comparison. Setting the current value again, or setting null on an
        // unset field, records nothing and leaves the wrapper untouched, but still marks the node
        // dirty.
        if (val != old) {
            recordFieldUpdate(_idxEnumField, old, val);
            // A null argument clears the field; this setter never hands null to the wrapper.
            if (val != null) {
                _fldEnumField.setValue(val);
            } else {
                _fldEnumField.clearValue();
            }
        }
        // The dirty flag is set on every call, including calls that changed nothing.
        _isDirty = true;
    }

    /**
     * Sets the value for the field <code>enumField</code> from the specified
     * {@link XbufVariableEnumField}.
     * 
     * Note: this method is meant to be used during deserialization, or to
     * defer the creation of the field wrapper instance to a later time.
     * Under normal mutation circumstances, {@link #setEnumField} is preferred.
     * 
     * @param val
     *            - The value to set.
     */
    @JsonIgnore
    public final void setEnumFieldFrom(XbufVariableEnumField<Enumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only"); //$NON-NLS-1$
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null"); //$NON-NLS-1$
        }
        Enumeration old = getEnumField();
        // When the incoming wrapper holds the same value, no update is recorded, but setValueFrom
        // still runs below.
        if (val.getValue() != old) {
            recordFieldUpdate(_idxEnumField, old, val.getValue());
        }
        _fldEnumField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns a reference to the {@link XbufVariableEnumField} that holds the value for the field <code>enumField</code>.
     * <p>
     * Note: this method is meant to be used during serialization. Under normal
     * access circumstances, {@link #getEnumField} or
     * {@link #getEnumFieldOrThrow} are preferred.
     * 
     * @return - The field <code>enumField</code>
     */
    @JsonIgnore
    public final XbufVariableEnumField<Enumeration> getEnumFieldField() {
        // This returns the live wrapper; writing through it skips the readOnly check and update
        // recording done by setEnumField.
        return _fldEnumField;
    }

    /**
     * Implements the setter for the builder pattern for the field <code>enumField</code>.
     * 
     * @param val
     *            - The value to set.
     * @return - This node.
     */
    @JsonIgnore
    public final Child1 enumField(Enumeration val) {
        // The builder delegates to the setter, so the readOnly check and update recording still
        // apply. Passing null clears the field, and returning this allows chained calls.
        setEnumField(val);
        return this;
    }

    /**
     * Returns the value for the field <code>enumField</code>.
     * <p>
     * If the field has not been set, a default value is returned. Use
     * {@link #getEnumFieldOrThrow} if you need a method that will throw when
     * the field has not been set.
     * 
     * @return - The field <code>enumField</code>
     * @see #getEnumFieldOrThrow
     */
    @Override
    @JsonProperty("enumField")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField() {
        // An unset field reads as null, so with NON_NULL Jackson leaves an unset enumField out of
        // the JSON.
        return (_fldEnumField.hasValue() ? _fldEnumField.getValue() : null);
    }

    /**
     * Returns the value for the field <code>enumField</code>.
     * <p>
     * If the field has not been set, an {@link ERogFieldNotSetException}
     * exception will be thrown.
     * 
     * @return - The field <code>enumField</code>
     * @see #getEnumField
     */
    @Override
    @JsonIgnore
    public final Enumeration getEnumFieldOrThrow() {
        // The check goes through hasEnumField rather than a null test, so it follows the wrapper's
        // own set state.
        if (!hasEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set"); //$NON-NLS-1$
        }
        return getEnumField();
    }

    /**
     * Returns the value for the field <code>enumField</code>.
     * <p>
     * If the field has not been set, <code>defaultIfNotSet</code> is
     * returned.
     * 
     * @param defaultIfNotSet
     *            - The value to return if the field has not been set.
     * @return - The field <code>enumField</code>
     * @see #getEnumField
     */
    @Override
    @JsonIgnore
    public final Enumeration getEnumField(Enumeration defaultIfNotSet) {
        // The default is returned only when the field is unset; a set value is returned as it is.
        return (hasEnumField() ? getEnumField() : defaultIfNotSet);
    }

    /**
     * Returns true if the field <code>enumField</code> has been set.
     *
     * @return - True if the field has been set, false otherwise.
     */
    @Override
    public final boolean hasEnumField() {
        return _fldEnumField.hasValue();
    }

    /**
     * Clears the field <code>enumField</code>.
     */
    @Override
    public final void clearEnumField() {
        _fldEnumField.clearValue();
        _isDirty = true;
    }


    /////////////////////////////////////////////////////////////////////////
    // Normal Field intEnumField
    /////////////////////////////////////////////////////////////////////////

    /**
     * Set the value of the given field <code>intEnumField</code>.
     * 
     * @param val
     *            - The value to set.
     */
    @Override
    @JsonProperty("intEnumField")
    public final void setIntEnumField(IntEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only"); //$NON-NLS-1$
        }
        // As in setEnumField, old is null when the field is unset.
        IntEnumeration old = getIntEnumField();
        // The reference comparison works as in setEnumField: an unchanged value or a null on an
        // unset field records nothing and skips the write.
        if (val != old) {
            recordFieldUpdate(_idxIntEnumField, old, val);
            // A null argument clears the field instead of being stored.
            if (val != null) {
                _fldIntEnumField.setValue(val);
            } else {
                _fldIntEnumField.clearValue();
            }
        }
        // The dirty flag is set even when nothing changed.
        _isDirty = true;
    }

    /**
     * Sets the value for the field <code>intEnumField</code> from the specified
     * {@link XbufVariableEnumField}.
     * 
     * Note: this method is meant to be used during deserialization, or to
     * defer the creation of the field wrapper instance to a later time.
     * Under normal mutation circumstances, {@link #setIntEnumField} is preferred.
     * 
     * @param val
     *            - The value to set.
     */
    @JsonIgnore
    public final void setIntEnumFieldFrom(XbufVariableEnumField<IntEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only"); //$NON-NLS-1$
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null"); //$NON-NLS-1$
        }
        IntEnumeration old = getIntEnumField();
        // When the incoming wrapper holds the same value, no update is recorded, but setValueFrom
        // still runs.
        if (val.getValue() != old) {
            recordFieldUpdate(_idxIntEnumField, old, val.getValue());
        }
        _fldIntEnumField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns a reference to the {@link XbufVariableEnumField} that holds the value for the field <code>intEnumField</code>.
     * <p>
     * Note: this method is meant to be used during serialization. Under normal
     * access circumstances, {@link #getIntEnumField} or
     * {@link #getIntEnumFieldOrThrow} are preferred.
     * 
     * @return - The field <code>intEnumField</code>
     */
    @JsonIgnore
    public final XbufVariableEnumField<IntEnumeration> getIntEnumFieldField() {
        // This returns the live wrapper; writing through it skips the readOnly check and update
        // recording.
        return _fldIntEnumField;
    }

    /**
     * Implements the setter for the builder pattern for the field <code>intEnumField</code>.
     * 
     * @param val
     *            - The value to set.
     * @return - This node.
     */
    @JsonIgnore
    public final Child1 intEnumField(IntEnumeration val) {
        setIntEnumField(val);
        return this;
    }

    /**
     * Returns the value for the field <code>intEnumField</code>.
     * <p>
     * If the field has not been set, a default value is returned. Use
     * {@link #getIntEnumFieldOrThrow} if you need a method that will throw when
     * the field has not been set.
     * 
     * @return - The field <code>intEnumField</code>
     * @see #getIntEnumFieldOrThrow
     */
    @Override
    @JsonProperty("intEnumField")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final IntEnumeration getIntEnumField() {
        // An unset field reads as null, so NON_NULL leaves an unset intEnumField out of the JSON.
        return (_fldIntEnumField.hasValue() ? _fldIntEnumField.getValue() : null);
    }

    /**
     * Returns the value for the field <code>intEnumField</code>.
     * <p>
     * If the field has not been set, an {@link ERogFieldNotSetException}
     * exception will be thrown.
     * 
     * @return - The field <code>intEnumField</code>
     * @see #getIntEnumField
     */
    @Override
    @JsonIgnore
    public final IntEnumeration getIntEnumFieldOrThrow() {
        if (!hasIntEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set"); //$NON-NLS-1$
        }
        return getIntEnumField();
    }

    /**
     * Returns the value for the field <code>intEnumField</code>.
     * <p>
     * If the field has not been set, <code>defaultIfNotSet</code> is
     * returned.
     * 
     * @param defaultIfNotSet
     *            - The value to return if the field has not been set.
     * @return - The field <code>intEnumField</code>
     * @see #getIntEnumField
     */
    @Override
    @JsonIgnore
    public final IntEnumeration getIntEnumField(IntEnumeration defaultIfNotSet) {
        return (hasIntEnumField() ? getIntEnumField() : defaultIfNotSet);
    }

    /**
     * Returns true if the field <code>intEnumField</code> has been set.
     *
     * @return - True if the field has been set, false otherwise.
     */
    @Override
    public final boolean hasIntEnumField() {
        return _fldIntEnumField.hasValue();
    }

    /**
     * Clears the field <code>intEnumField</code>.
     */
    @Override
    public final void clearIntEnumField() {
        _fldIntEnumField.clearValue();
        _isDirty = true;
    }


    /////////////////////////////////////////////////////////////////////////
    // Normal Field charEnumField
    /////////////////////////////////////////////////////////////////////////

    /**
     * Set the value of the given field <code>charEnumField</code>.
     * 
     * @param val
     *            - The value to set.
     */
    @Override
    @JsonProperty("charEnumField")
    public final void setCharEnumField(CharEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only"); //$NON-NLS-1$
        }
        // As in setEnumField, old is null when the field is unset.
        CharEnumeration old = getCharEnumField();
        // The reference comparison works as in setEnumField: an unchanged value or a null on an
        // unset field records nothing and skips the write.
        if (val != old) {
            recordFieldUpdate(_idxCharEnumField, old, val);
            // A null argument clears the field instead of being stored.
            if (val != null) {
                _fldCharEnumField.setValue(val);
            } else {
                _fldCharEnumField.clearValue();
            }
        }
        _isDirty = true;
    }

    /**
     * Sets the value for the field <code>charEnumField</code> from the specified
     * {@link XbufVariableEnumField}.
     * 
     * Note: this method is meant to be used during deserialization, or to
     * defer the creation of the field wrapper instance to a later time.
     * Under normal mutation circumstances, {@link #setCharEnumField} is preferred.
     * 
     * @param val
     *            - The value to set.
     */
    @JsonIgnore
    public final void setCharEnumFieldFrom(XbufVariableEnumField<CharEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only"); //$NON-NLS-1$
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null"); //$NON-NLS-1$
        }
        CharEnumeration old = getCharEnumField();
        // When the incoming wrapper holds the same value, no update is recorded, but setValueFrom
        // still runs.
        if (val.getValue() != old) {
            recordFieldUpdate(_idxCharEnumField, old, val.getValue());
        }
        _fldCharEnumField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns a reference to the {@link XbufVariableEnumField} that holds the value for the field <code>charEnumField</code>.
     * <p>
     * Note: this method is meant to be used during serialization. Under normal
     * access circumstances, {@link #getCharEnumField} or
     * {@link #getCharEnumFieldOrThrow} are preferred.
     * 
     * @return - The field <code>charEnumField</code>
     */
    @JsonIgnore
    public final XbufVariableEnumField<CharEnumeration> getCharEnumFieldField() {
        // This returns the live wrapper; writing through it skips the readOnly check and update
        // recording.
        return _fldCharEnumField;
    }

    /**
     * Implements the setter for the builder pattern for the field <code>charEnumField</code>.
     * 
     * @param val
     *            - The value to set.
     * @return - This node.
     */
    @JsonIgnore
    public final Child1 charEnumField(CharEnumeration val) {
        setCharEnumField(val);
        return this;
    }

    /**
     * Returns the value for the field <code>charEnumField</code>.
     * <p>
     * If the field has not been set, a default value is returned. Use
     * {@link #getCharEnumFieldOrThrow} if you need a method that will throw when
     * the field has not been set.
     * 
     * @return - The field <code>charEnumField</code>
     * @see #getCharEnumFieldOrThrow
     */
    @Override
    @JsonProperty("charEnumField")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final CharEnumeration getCharEnumField() {
        // An unset field reads as null, so NON_NULL leaves an unset charEnumField out of the JSON.
        return (_fldCharEnumField.hasValue() ? _fldCharEnumField.getValue() : null);
    }

    /**
     * Returns the value for the field <code>charEnumField</code>.
     * <p>
     * If the field has not been set, an {@link ERogFieldNotSetException}
     * exception will be thrown.
     * 
     * @return - The field <code>charEnumField</code>
     * @see #getCharEnumField
     */
    @Override
    @JsonIgnore
    public final CharEnumeration getCharEnumFieldOrThrow() {
        if (!hasCharEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set"); //$NON-NLS-1$
        }
        return getCharEnumField();
    }

    /**
     * Returns the value for the field <code>charEnumField</code>.
     * <p>
     * If the field has not been set, <code>defaultIfNotSet</code> is
     * returned.
     * 
     * @param defaultIfNotSet
     *            - The value to return if the field has not been set.
     * @return - The field <code>charEnumField</code>
     * @see #getCharEnumField
     */
    @Override
    @JsonIgnore
    public final CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet) {
        return (hasCharEnumField() ? getCharEnumField() : defaultIfNotSet);
    }

    /**
     * Returns true if the field <code>charEnumField</code> has been set.
     *
     * @return - True if the field has been set, false otherwise.
     */
    @Override
    public final boolean hasCharEnumField() {
        return _fldCharEnumField.hasValue();
    }

    /**
     * Clears the field <code>charEnumField</code>.
     */
    @Override
    public final void clearCharEnumField() {
        _fldCharEnumField.clearValue();
        _isDirty = true;
    }


    /////////////////////////////////////////////////////////////////////////
    // Normal Field stringEnumField
    /////////////////////////////////////////////////////////////////////////

    /**
     * Set the value of the given field <code>stringEnumField</code>.
     * 
     * @param val
     *            - The value to set.
     */
    @Override
    @JsonProperty("stringEnumField")
    public final void setStringEnumField(StringEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only"); //$NON-NLS-1$
        }
        // As in setEnumField, old is null when the field is unset.
        StringEnumeration old = getStringEnumField();
        // The reference comparison works as in setEnumField: an unchanged value or a null on an
        // unset field records nothing and skips the write.
        if (val != old) {
            recordFieldUpdate(_idxStringEnumField, old, val);
            // A null argument clears the field instead of being stored.
            if (val != null) {
                _fldStringEnumField.setValue(val);
            } else {
                _fldStringEnumField.clearValue();
            }
        }
        _isDirty = true;
    }

    /**
     * Sets the value for the field <code>stringEnumField</code> from the specified
     * {@link XbufVariableEnumField}.
     * 
     * Note: this method is meant to be used during deserialization, or to
     * defer the creation of the field wrapper instance to a later time.
     * Under normal mutation circumstances, {@link #setStringEnumField} is preferred.
     * 
     * @param val
     *            - The value to set.
     */
    @JsonIgnore
    public final void setStringEnumFieldFrom(XbufVariableEnumField<StringEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only"); //$NON-NLS-1$
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null"); //$NON-NLS-1$
        }
        StringEnumeration old = getStringEnumField();
        // When the incoming wrapper holds the same value, no update is recorded, but setValueFrom
        // still runs.
        if (val.getValue() != old) {
            recordFieldUpdate(_idxStringEnumField, old, val.getValue());
        }
        _fldStringEnumField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns a reference to the {@link XbufVariableEnumField} that holds the value for the field <code>stringEnumField</code>.
     * <p>
     * Note: this method is meant to be used during serialization. Under normal
     * access circumstances, {@link #getStringEnumField} or
     * {@link #getStringEnumFieldOrThrow} are preferred.
     * 
     * @return - The field <code>stringEnumField</code>
     */
    @JsonIgnore
    public final XbufVariableEnumField<StringEnumeration> getStringEnumFieldField() {
        // This returns the live wrapper; writing through it skips the readOnly check and update
        // recording.
        return _fldStringEnumField;
    }

    /**
     * Implements the setter for the builder pattern for the field <code>stringEnumField</code>.
     * 
     * @param val
     *            - The value to set.
     * @return - This node.
     */
    @JsonIgnore
    public final Child1 stringEnumField(StringEnumeration val) {
        setStringEnumField(val);
        return this;
    }

    /**
     * Returns the value for the field <code>stringEnumField</code>.
     * <p>
     * If the field has not been set, a default value is returned. Use
     * {@link #getStringEnumFieldOrThrow} if you need a method that will throw when
     * the field has not been set.
     * 
     * @return - The field <code>stringEnumField</code>
     * @see #getStringEnumFieldOrThrow
     */
    @Override
    @JsonProperty("stringEnumField")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final StringEnumeration getStringEnumField() {
        // An unset field reads as null, so NON_NULL leaves an unset stringEnumField out of the
        // JSON.
        return (_fldStringEnumField.hasValue() ? _fldStringEnumField.getValue() : null);
    }

    /**
     * Returns the value for the field <code>stringEnumField</code>.
     * <p>
     * If the field has not been set, an {@link ERogFieldNotSetException}
     * exception will be thrown.
     * 
     * @return - The field <code>stringEnumField</code>
     * @see #getStringEnumField
     */
    @Override
    @JsonIgnore
    public final StringEnumeration getStringEnumFieldOrThrow() {
        if (!hasStringEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set"); //$NON-NLS-1$
        }
        return getStringEnumField();
    }

    /**
     * Returns the value for the field <code>stringEnumField</code>.
     * <p>
     * If the field has not been set, <code>defaultIfNotSet</code> is
     * returned.
     * 
     * @param defaultIfNotSet
     *            - The value to return if the field has not been set.
     * @return - The field <code>stringEnumField</code>
     * @see #getStringEnumField
     */
    @Override
    @JsonIgnore
    public final StringEnumeration getStringEnumField(StringEnumeration defaultIfNotSet) {
        return (hasStringEnumField() ? getStringEnumField() : defaultIfNotSet);
    }

    /**
     * Returns true if the field <code>stringEnumField</code> has been set.
     *
     * @return - True if the field has been set, false otherwise.
     */
    @Override
    public final boolean hasStringEnumField() {
        return _fldStringEnumField.hasValue();
    }

    /**
     * Clears the field <code>stringEnumField</code>.
     */
    @Override
    public final void clearStringEnumField() {
        _fldStringEnumField.clearValue();
        _isDirty = true;
    }


    /////////////////////////////////////////////////////////////////////////
    // Normal Field booleanField
    /////////////////////////////////////////////////////////////////////////

    /**
     * Set the value of the given field <code>booleanField</code>.
     * 
     * @param val
     *            - The value to set.
     */
    @Override
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only"); //$NON-NLS-1$
        }
        // An unset field reads back as the wrapper's value, so setting that value on an unset
        // field records no update.
        boolean old = getBooleanField();
        if (val != old) { 
            recordFieldUpdate(_idxBooleanField, old, val);
        }
        // The value is stored even when it equals old.
        _fldBooleanField.setValue(val);
        _isDirty = true;
    }

    /**
     * Implements the setter for the builder pattern for the field <code>booleanField</code>.
     * 
     * @param val
     *            - The value to set.
     * @return - This node.
     */
    @JsonIgnore
    public final Child1 booleanField(boolean val) {
        setBooleanField(val);
        return this;
    }

    /**
     * Returns the value for the field <code>booleanField</code>.
     * <p>
     * If the field has not been set, a default value is returned. Use
     * {@link #getBooleanFieldOrThrow} if you need a method that will throw when
     * the field has not been set.
     * 
     * @return - The field <code>booleanField</code>
     * @see #getBooleanFieldOrThrow 
     */
    @Override
    @JsonProperty("booleanField")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final boolean getBooleanField() {
        // This returns the wrapper's value even when the field is unset, and JsonInclude ALWAYS
        // writes it to JSON either way.
        return _fldBooleanField.getValue();
    }

    /**
     * Sets the value for the field <code>booleanField</code> from the specified
     * {@link XbufVariableBooleanField}.
     * 
     * Note: this method is meant to be used during deserialization, or to
     * defer the creation of the field wrapper instance to a later time.
     * Under normal mutation circumstances, {@link #setBooleanField} is preferred.
     * 
     * @param val
     *            - The value to set.
     */
    @JsonIgnore
    public final void setBooleanFieldFrom(XbufVariableBooleanField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only"); //$NON-NLS-1$
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null"); //$NON-NLS-1$
        }
        boolean old = getBooleanField();
        // The incoming value is compared only to decide whether to record an update; setValueFrom
        // runs regardless.
        if (val.getValue() != old) { 
            recordFieldUpdate(_idxBooleanField, old, val.getValue());
        }
        _fldBooleanField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns a reference to the {@link XbufVariableBooleanField} that holds the value for the field <code>booleanField</code>.
     * <p>
     * Note: this method is meant to be used during serialization. Under normal
     * access circumstances, {@link #getBooleanField} or
     * {@link #getBooleanFieldOrThrow} are preferred.
     * 
     * @return - The field <code>booleanField</code>
     */
    @JsonIgnore
    public final XbufVariableBooleanField getBooleanFieldField() {
        // This returns the live wrapper; writing through it skips the readOnly check and update
        // recording.
        return _fldBooleanField;
    }

    /**
     * Returns the value for the field <code>booleanField</code>.
     * <p>
     * If the field has not been set, an {@link ERogFieldNotSetException}
     * exception will be thrown.
     * 
     * @return - The field <code>booleanField</code>
     * @see #getBooleanField
     */
    @Override
    @JsonIgnore
    public final boolean getBooleanFieldOrThrow() {
        // Only the has check tells an unset field from a stored value equal to the wrapper's
        // default. The plain getter returns the same value in both cases.
        if (!hasBooleanField()) {
            throw new ERogFieldNotSetException("Field has not been set"); //$NON-NLS-1$
        }
        return getBooleanField();
    }

    /**
     * Returns the value for the field <code>booleanField</code>.
     * <p>
     * If the field has not been set, <code>defaultIfNotSet</code> is
     * returned.
     * 
     * @param defaultIfNotSet
     *            - The value to return if the field has not been set.
     * @return - The field <code>booleanField</code>
     * @see #getBooleanField
     */
    @Override
    @JsonIgnore
    public final boolean getBooleanField(boolean defaultIfNotSet) {
        // The default is returned only when the field is unset. A stored value equal to the
        // wrapper's default is still returned as stored.
        return (hasBooleanField() ? getBooleanField() : defaultIfNotSet);
    }

    /**
     * Returns true if the field <code>booleanField</code> has been set.
     *
     * @return - True if the field has been set, false otherwise.
     */
    @Override
    public final boolean hasBooleanField() {
        return _fldBooleanField.hasValue();
    }

    /**
     * Clears the field <code>booleanField</code>.
     */
    @Override
    public final void clearBooleanField() {
        _fldBooleanField.clearValue();
        _isDirty = true;
    }


    /////////////////////////////////////////////////////////////////////////
    // Normal Field byteField
    /////////////////////////////////////////////////////////////////////////

    /**
     * Set the value of the given field <code>byteField</code>.
     * 
     * @param val
     *            - The value to set.
     */
    @Override
    @JsonProperty("byteField")
    public final void setByteField(byte val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only"); //$NON-NLS-1$
        }
        // An unset field reads back as the wrapper's value, so setting that value on an unset
        // field records no update.
        byte old = getByteField();
        if (val != old) { 
            recordFieldUpdate(_idxByteField, old, val);
        }
        // The value is stored even when it equals old.
        _fldByteField.setValue(val);
        _isDirty = true;
    }

    /**
     * Implements the setter for the builder pattern for the field <code>byteField</code>.
     * 
     * @param val
     *            - The value to set.
     * @return - This node.
     */
    @JsonIgnore
    public final Child1 byteField(byte val) {
        setByteField(val);
        return this;
    }

    /**
     * Returns the value for the field <code>byteField</code>.
     * <p>
     * If the field has not been set, a default value is returned. Use
     * {@link #getByteFieldOrThrow} if you need a method that will throw when
     * the field has not been set.
     * 
     * @return - The field <code>byteField</code>
     * @see #getByteFieldOrThrow 
     */
    @Override
    @JsonProperty("byteField")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final byte getByteField() {
        // This returns the wrapper's value even when the field is unset, and JsonInclude ALWAYS
        // writes it to JSON either way.
        return _fldByteField.getValue();
    }

    /**
     * Sets the value for the field <code>byteField</code> from the specified
     * {@link XbufVariableByteField}.
     * 
     * Note: this method is meant to be used during deserialization, or to
     * defer the creation of the field wrapper instance to a later time.
     * Under normal mutation circumstances, {@link #setByteField} is preferred.
     * 
     * @param val
     *            - The value to set.
     */
    @JsonIgnore
    public final void setByteFieldFrom(XbufVariableByteField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only"); //$NON-NLS-1$
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null"); //$NON-NLS-1$
        }
        byte old = getByteField();
        // The incoming value is compared only to decide whether to record an update; setValueFrom
        // runs regardless.
        if (val.getValue() != old) { 
            recordFieldUpdate(_idxByteField, old, val.getValue());
        }
        _fldByteField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns a reference to the {@link XbufVariableByteField} that holds the value for the field <code>byteField</code>.
     * <p>
     * Note: this method is meant to be used during serialization. Under normal
     * access circumstances, {@link #getByteField} or
     * {@link #getByteFieldOrThrow} are preferred.
     * 
     * @return - The field <code>byteField</code>
     */
    @JsonIgnore
    public final XbufVariableByteField getByteFieldField() {
        // This returns the live wrapper; writing through it skips the readOnly check and update
        // recording.
        return _fldByteField;
    }

    /**
     * Returns the value for the field <code>byteField</code>.
     * <p>
     * If the field has not been set, an {@link ERogFieldNotSetException}
     * exception will be thrown.
     * 
     * @return - The field <code>byteField</code>
     * @see #getByteField
     */
    @Override
    @JsonIgnore
    public final byte getByteFieldOrThrow() {
        // Only the has check tells an unset field from a stored value equal to the wrapper's
        // default.
        if (!hasByteField()) {
            throw new ERogFieldNotSetException("Field has not been set"); //$NON-NLS-1$
        }
        return getByteField();
    }

    /**
     * Returns the value for the field <code>byteField</code>.
     * <p>
     * If the field has not been set, <code>defaultIfNotSet</code> is
     * returned.
     * 
     * @param defaultIfNotSet
     *            - The value to return if the field has not been set.
     * @return - The field <code>byteField</code>
     * @see #getByteField
     */
    @Override
    @JsonIgnore
    public final byte getByteField(byte defaultIfNotSet) {
        return (hasByteField() ? getByteField() : defaultIfNotSet);
    }

    /**
     * Returns true if the field <code>byteField</code> has been set.
     *
     * @return - True if the field has been set, false otherwise.
     */
    @Override
    public final boolean hasByteField() {
        return _fldByteField.hasValue();
    }

    /**
     * Clears the field <code>byteField</code>.
     */
    @Override
    public final void clearByteField() {
        _fldByteField.clearValue();
        _isDirty = true;
    }


    /////////////////////////////////////////////////////////////////////////
    // Normal Field charField
    /////////////////////////////////////////////////////////////////////////

    /**
     * Set the value of the given field <code>charField</code>.
     * 
     * @param val
     *            - The value to set.
     */
    @Override
    @JsonProperty("charField")
    public final void setCharField(char val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only"); //$NON-NLS-1$
        }
        // An unset field reads back as the wrapper's value, so setting that value on an unset
        // field records no update.
        char old = getCharField();
        if (val != old) { 
            recordFieldUpdate(_idxCharField, old, val);
        }
        // The value is stored even when it equals old.
        _fldCharField.setValue(val);
        _isDirty = true;
    }

    /**
     * Implements the setter for the builder pattern for the field <code>charField</code>.
     * 
     * @param val
     *            - The value to set.
     * @return - This node.
     */
    @JsonIgnore
    public final Child1 charField(char val) {
        setCharField(val);
        return this;
    }

    /**
     * Returns the value for the field <code>charField</code>.
     * <p>
     * If the field has not been set, a default value is returned. Use
     * {@link #getCharFieldOrThrow} if you need a method that will throw when
     * the field has not been set.
     * 
     * @return - The field <code>charField</code>
     * @see #getCharFieldOrThrow 
     */
    @Override
    @JsonProperty("charField")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final char getCharField() {
        // This returns the wrapper's value even when the field is unset, and JsonInclude ALWAYS
        // writes it to JSON either way.
        return _fldCharField.getValue();
    }

    /**
     * Sets the value for the field <code>charField</code> from the specified
     * {@link XbufVariableCharField}.
     * 
     * Note: this method is meant to be used during deserialization, or to
     * defer the creation of the field wrapper instance to a later time.
     * Under normal mutation circumstances, {@link #setCharField} is preferred.
     * 
     * @param val
     *            - The value to set.
     */
    @JsonIgnore
    public final void setCharFieldFrom(XbufVariableCharField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only"); //$NON-NLS-1$
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null"); //$NON-NLS-1$
        }
        char old = getCharField();
        // The incoming value is compared only to decide whether to record an update; setValueFrom
        // runs regardless.
        if (val.getValue() != old) { 
            recordFieldUpdate(_idxCharField, old, val.getValue());
        }
        _fldCharField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns a reference to the {@link XbufVariableCharField} that holds the value for the field <code>charField</code>.
     * <p>
     * Note: this method is meant to be used during serialization. Under normal
     * access circumstances, {@link #getCharField} or
     * {@link #getCharFieldOrThrow} are preferred.
     * 
     * @return - The field <code>charField</code>
     */
    @JsonIgnore
    public final XbufVariableCharField getCharFieldField() {
        // This returns the live wrapper; writing through it skips the readOnly check and update
        // recording.
        return _fldCharField;
    }

    /**
     * Returns the value for the field <code>charField</code>.
     * <p>
     * If the field has not been set, an {@link ERogFieldNotSetException}
     * exception will be thrown.
     * 
     * @return - The field <code>charField</code>
     * @see #getCharField
     */
    @Override
    @JsonIgnore
    public final char getCharFieldOrThrow() {
        // Only the has check tells an unset field from a stored value equal to the wrapper's
        // default.
        if (!hasCharField()) {
            throw new ERogFieldNotSetException("Field has not been set"); //$NON-NLS-1$
        }
        return getCharField();
    }

    /**
     * Returns the value for the field <code>charField</code>.
     * <p>
     * If the field has not been set, <code>defaultIfNotSet</code> is
     * returned.
     * 
     * @param defaultIfNotSet
     *            - The value to return if the field has not been set.
     * @return - The field <code>charField</code>
     * @see #getCharField
     */
    @Override
    @JsonIgnore
    public final char getCharField(char defaultIfNotSet) {
        return (hasCharField() ? getCharField() : defaultIfNotSet);
    }

    /**
     * Returns true if the field <code>charField</code> has been set.
     *
     * @return - True if the field has been set, false otherwise.
     */
    @Override
    public final boolean hasCharField() {
        return _fldCharField.hasValue();
    }

    /**
     * Clears the field <code>charField</code>.
     */
    @Override
    public final void clearCharField() {
        _fldCharField.clearValue();
        _isDirty = true;
    }

}

package com.prilavia.adm.test.unit.proto;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.impl.RogContainerNode;

@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 2)
@JsonPropertyOrder({ "xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "xRogLongKey", "xRogShortKey", "xRogDoubleKey", "xRogFloatKey", "xRogIntKey", "xRogByteKey", "xRogCharKey", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "pooledStringField", "dateArrayField", "currencyArrayField", "childField", "childArrayField", "longMapField", "childQueueField", "xRogStrKey" })
@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public final class Child1 extends RogContainerNode implements com.prilavia.adm.test.unit.proto.IChild1, com.prilavia.rog.IRogJsonizable {
    private long fid;

    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    private Model.Child1 _protoMessage;
    private Model.Child1.Builder _protoBuilder;
    private int vpos;

    // Resets every field. The children's content is cleared before their references are dropped,
    // so any child still referenced elsewhere is emptied as well. Null children and null array
    // entries are skipped.
    public final void clearContent() {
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
        clearXRogLongKey();
        clearXRogShortKey();
        clearXRogDoubleKey();
        clearXRogFloatKey();
        clearXRogIntKey();
        clearXRogByteKey();
        clearXRogCharKey();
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
        if (getChildField() != null)
        getChildField().clearContent();
        clearChildField();
        if (getChildArrayField() != null)
        for (Child2 v : getChildArrayField())
        if (v != null)
        v.clearContent();
        clearChildArrayField();
        clearXRogStrKey();
    }

    // Records presence of each scalar field as one bit in a single long. For example, booleanField
    // uses bit 4 (1L << 4 = 0x10), and stringField uses bit 0x21 = 33, which is above the int
    // range, hence the long literals. Enum and array fields are not tracked here. Each has-test
    // both sets and clears its bit, so running this again is idempotent.
    public final void syncFieldBitmask() {
        if (hasBooleanField()) {
            _fieldBitmask[0] |= (1L << 0x4L);
        } else {
            (_fieldBitmask[0]) &= ~(1L << 0x4L);
        }
        if (hasByteField()) {
            _fieldBitmask[0] |= (1L << 0x5L);
        } else {
            (_fieldBitmask[0]) &= ~(1L << 0x5L);
        }
        if (hasCharField()) {
            _fieldBitmask[0] |= (1L << 0x6L);
        } else {
            (_fieldBitmask[0]) &= ~(1L << 0x6L);
        }
        if (hasShortField()) {
            _fieldBitmask[0] |= (1L << 0x7L);
        } else {
            (_fieldBitmask[0]) &= ~(1L << 0x7L);
        }
        if (hasIntField()) {
            _fieldBitmask[0] |= (1L << 0x8L);
        } else {
            (_fieldBitmask[0]) &= ~(1L << 0x8L);
        }
        if (hasLongField()) {
            _fieldBitmask[0] |= (1L << 0x9L);
        } else {
            (_fieldBitmask[0]) &= ~(1L << 0x9L);
        }
        if (hasFloatField()) {
            _fieldBitmask[0] |= (1L << 0xaL);
        } else {
            (_fieldBitmask[0]) &= ~(1L << 0xaL);
        }
        if (hasDoubleField()) {
            _fieldBitmask[0] |= (1L << 0xbL);
        } else {
            (_fieldBitmask[0]) &= ~(1L << 0xbL);
        }
        if (hasDateField()) {
            _fieldBitmask[0] |= (1L << 0xcL);
        } else {
            (_fieldBitmask[0]) &= ~(1L << 0xcL);
        }
        if (hasCurrencyField()) {
            _fieldBitmask[0] |= (1L << 0xdL);
        } else {
            (_fieldBitmask[0]) &= ~(1L << 0xdL);
        }
        if (hasXRogLongKey()) {
            _fieldBitmask[0] |= (1L << 0xeL);
        } else {
            (_fieldBitmask[0]) &= ~(1L << 0xeL);
        }
        if (hasXRogShortKey()) {
            _fieldBitmask[0] |= (1L << 0xfL);
        } else {
            (_fieldBitmask[0]) &= ~(1L << 0xfL);
        }
        if (hasXRogDoubleKey()) {
            _fieldBitmask[0] |= (1L << 0x10L);
        } else {
            (_fieldBitmask[0]) &= ~(1L << 0x10L);
        }
        if (hasXRogFloatKey()) {
            _fieldBitmask[0] |= (1L << 0x11L);
        } else {
            (_fieldBitmask[0]) &= ~(1L << 0x11L);
        }
        if (hasXRogIntKey()) {
            _fieldBitmask[0] |= (1L << 0x12L);
        } else {
            (_fieldBitmask[0]) &= ~(1L << 0x12L);
        }
        if (hasXRogByteKey()) {
            _fieldBitmask[0] |= (1L << 0x13L);
        } else {
            (_fieldBitmask[0]) &= ~(1L << 0x13L);
        }
        if (hasXRogCharKey()) {
            _fieldBitmask[0] |= (1L << 0x14L);
        } else {
            (_fieldBitmask[0]) &= ~(1L << 0x14L);
        }
        if (hasStringField()) {
            _fieldBitmask[0] |= (1L << 0x21L);
        } else {
            (_fieldBitmask[0]) &= ~(1L << 0x21L);
        }
        if (hasPooledStringField()) {
            _fieldBitmask[0] |= (1L << 0x23L);
        } else {
            (_fieldBitmask[0]) &= ~(1L << 0x23L);
        }
        // Nested children keep their own bitmasks, so the sync is pushed down. Null entries in the
        // array are skipped.
        if (getChildField() != null)
        getChildField().syncFieldBitmask();
        com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.proto.Child2> _usrChildArrayFieldValues = getChildArrayFieldIterator();
        while(_usrChildArrayFieldValues.hasNext()) {
            com.prilavia.adm.test.unit.proto.Child2 v=_usrChildArrayFieldValues.next();
            if (v != null)
            v.syncFieldBitmask();
        }
        if (hasXRogStrKey()) {
            _fieldBitmask[0] |= (1L << 0x2aL);
        } else {
            (_fieldBitmask[0]) &= ~(1L << 0x2aL);
        }
    }

    // Mirror of syncFieldBitmask with the same bit numbers. A clear bit clears the field, while a
    // set bit leaves the value as loaded. Keep the two methods' bit positions in step.
    public final void desyncFieldBitmask() {
        if (!((_fieldBitmask[0] & (1L << 0x4L)) != 0)) {
            clearBooleanField();
        }
        if (!((_fieldBitmask[0] & (1L << 0x5L)) != 0)) {
            clearByteField();
        }
        if (!((_fieldBitmask[0] & (1L << 0x6L)) != 0)) {
            clearCharField();
        }
        if (!((_fieldBitmask[0] & (1L << 0x7L)) != 0)) {
            clearShortField();
        }
        if (!((_fieldBitmask[0] & (1L << 0x8L)) != 0)) {
            clearIntField();
        }
        if (!((_fieldBitmask[0] & (1L << 0x9L)) != 0)) {
            clearLongField();
        }
        if (!((_fieldBitmask[0] & (1L << 0xaL)) != 0)) {
            clearFloatField();
        }
        if (!((_fieldBitmask[0] & (1L << 0xbL)) != 0)) {
            clearDoubleField();
        }
        if (!((_fieldBitmask[0] & (1L << 0xcL)) != 0)) {
            clearDateField();
        }
        if (!((_fieldBitmask[0] & (1L << 0xdL)) != 0)) {
            clearCurrencyField();
        }
        if (!((_fieldBitmask[0] & (1L << 0xeL)) != 0)) {
            clearXRogLongKey();
        }
        if (!((_fieldBitmask[0] & (1L << 0xfL)) != 0)) {
            clearXRogShortKey();
        }
        if (!((_fieldBitmask[0] & (1L << 0x10L)) != 0)) {
            clearXRogDoubleKey();
        }
        if (!((_fieldBitmask[0] & (1L << 0x11L)) != 0)) {
            clearXRogFloatKey();
        }
        if (!((_fieldBitmask[0] & (1L << 0x12L)) != 0)) {
            clearXRogIntKey();
        }
        if (!((_fieldBitmask[0] & (1L << 0x13L)) != 0)) {
            clearXRogByteKey();
        }
        if (!((_fieldBitmask[0] & (1L << 0x14L)) != 0)) {
            clearXRogCharKey();
        }
        if (!((_fieldBitmask[0] & (1L << 0x21L)) != 0)) {
            clearStringField();
        }
        if (!((_fieldBitmask[0] & (1L << 0x23L)) != 0)) {
            clearPooledStringField();
        }
        if (getChildField() != null)
        getChildField().desyncFieldBitmask();
        com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.proto.Child2> _usrChildArrayFieldValues = getChildArrayFieldIterator();
        while(_usrChildArrayFieldValues.hasNext()) {
            com.prilavia.adm.test.unit.proto.Child2 v=_usrChildArrayFieldValues.next();
            if (v != null)
            v.desyncFieldBitmask();
        }
        if (!((_fieldBitmask[0] & (1L << 0x2aL)) != 0)) {
            clearXRogStrKey();
        }
    }

    // Returns the mutable builder and makes it the only live copy. Any cached built message is
    // dropped, both here and in the inherited message slot, so a later message() call rebuilds
    // from the builder instead of returning stale content.
    private final Model.Child1.Builder builder() {
        if (_protoBuilder != null) {
            if (_protoMessage != null) {
                _protoMessage = null;
                setMessage(4, null);
            }
            return _protoBuilder;
        } else if (_protoMessage != null) {
            _protoBuilder = Model.Child1.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoBuilder.setXRogType(getType());
            _protoMessage = null;
            setMessage(4, null);
            return _protoBuilder;
        } else {
            _protoBuilder = Model.Child1.newBuilder();
            _protoBuilder.setXRogType(getType());
            return _protoBuilder;
        }
    }

    // Returns the built form of the current content. The result is cached until the next builder()
    // call.
    public final Model.Child1 message() {
        if (_protoMessage != null) {
            return _protoMessage;
        } else if (_protoBuilder != null) {
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        } else {
            _protoBuilder = Model.Child1.newBuilder();
            _protoBuilder.setXRogType(getType());
            _protoMessage = _protoBuilder.build();
            _protoBuilder = null;
            return _protoMessage;
        }
    }

    // Read-only view used by getters and has-checks. It prefers the builder, because once
    // builder() has run the builder holds the newest values.
    private final Model.Child1OrBuilder messageOrBuilder() {
        if (_protoBuilder != null) {
            return _protoBuilder;
        } else if (_protoMessage != null) {
            return _protoMessage;
        } else {
            _protoBuilder = Model.Child1.newBuilder();
            _protoBuilder.setXRogType(getType());
            return _protoBuilder;
        }
    }

    // Adopts a message as the whole state and discards any pending builder edits. The child
    // getters run before the message is published to the inherited slot. Their return values are
    // ignored, and the order is kept.
    private final void message(Model.Child1 val) {
        _protoMessage = val;
        _protoBuilder = null;
        getChildField();
        getChildArrayField();
        setMessage(4, val);
    }

    // Dirty means there are edits not yet built (a builder exists) or nothing has been built yet
    // (no message).
    public final boolean isDirty() {
        return _protoBuilder != null || _protoMessage == null;
    }

    // Syncs, takes the built message from the inherited slot, then calls builder() so that later
    // setters work on a fresh builder. Protobuf messages are immutable, so the returned message
    // stays a snapshot that further edits do not change.
    @Override
    public final Model.Child1 serializeToProtobuf() {
        sync();
        Model.Child1 message =((Model.Child1)getMessage());
        builder();
        return message;
    }

    // Writes this object through the shared Jackson mapper without touching the field bitmask, so
    // the "_xFieldBitmask_" property reflects whatever the bitmask last held. Checked exceptions
    // come back wrapped in RuntimeException and unchecked ones are rethrown as they are.
    public final String serializeToRawJson() {
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch(Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public final String serializeToJson() {
        syncFieldBitmask();
        return serializeToRawJson();
    }

    @Override
    public final com.prilavia.adm.test.unit.proto.Child1 deserializeFromProtobuf(com.google.protobuf.Message message) {
        clearCachedFieldValues();
        message((Model.Child1)message);
        return this;
    }

    @SuppressWarnings("ConstantConditions")
    public final com.prilavia.adm.test.unit.proto.Child1 deserializeFromRawJson(String json) {
        try {
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final com.prilavia.adm.test.unit.proto.Child1 deserializeFromJson(String json) {
        this.deserializeFromRawJson(json);
        this.desyncFieldBitmask();
        return this;
    }

    // Read-only status spreads to the nested child and to every non-null array element after this
    // node is marked.
    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
        if (getChildField() != null)
        getChildField().setAsReadOnly();
        com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.proto.Child2> _usrChildArrayFieldValues = getChildArrayFieldIterator();
        while(_usrChildArrayFieldValues.hasNext()) {
            com.prilavia.adm.test.unit.proto.Child2 v=_usrChildArrayFieldValues.next();
            if (v != null)
            v.setAsReadOnly();
        }
    }

    @Override
    protected final void onChildAddRollback(com.prilavia.rog.impl.RogNode node) {
    }

    @Override
    protected final void onChildRemoveRollback(com.prilavia.rog.impl.RogNode node) {
    }

    // Accepts only the map and queue child types and stores them under their fixed child ids. The
    // processed flag makes the first matching type win. Any other node type throws
    // IllegalArgumentException.
    @SuppressWarnings("all")
    @Override
    public final void addChild(com.prilavia.rog.IRogNode node) {
        boolean processed = false;
        if (!processed && node instanceof com.prilavia.adm.test.unit.proto.ChildEntityLongMap) {
            setChild(44l,(com.prilavia.adm.test.unit.proto.ChildEntityLongMap)node);
            processed = true;
        }
        if (!processed && node instanceof com.prilavia.adm.test.unit.proto.ChildEntityQueue) {
            setChild(45l,(com.prilavia.adm.test.unit.proto.ChildEntityQueue)node);
            processed = true;
        }
        if (!processed) 
        throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
    }

    // Detaches by type alone and never checks that the given node is the one actually stored.
    // Unknown types throw IllegalArgumentException.
    @SuppressWarnings("all")
    @Override
    public final void removeChild(com.prilavia.rog.IRogNode node) {
        boolean processed = false;
        if (!processed && node instanceof com.prilavia.adm.test.unit.proto.ChildEntityLongMap) {
            setChild(44l,null);
            processed = true;
        }
        if (!processed && node instanceof com.prilavia.adm.test.unit.proto.ChildEntityQueue) {
            setChild(45l,null);
            processed = true;
        }
        if (!processed) 
        throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
    }

    @Override
    public final void setFid(long fid) {
        this.fid = fid;
    }

    @Override
    public final long getFid() {
        return fid;
    }

    @Override
    @Deprecated
    public final void setLongKey(long key) {
        setXRogLongKey(key);
    }

    @Override
    public final long getLongKey() {
        return getXRogLongKey();
    }

    @Override
    public final void setVpos(int vpos) {
        this.vpos = vpos;
    }

    @Override
    public final int getVpos() {
        return vpos;
    }

    @Override
    @Deprecated
    public final void setStringKey(String key) {
        setXRogStrKey(key);
    }

    @Override
    @Deprecated
    public final String getStringKey() {
        return getXRogStrKey();
    }

    public static final int getEnumFieldFieldId() {
        return 0x7fe1;
    }

    // Throws IllegalStateException on a read-only node before anything changes. The values are
    // compared by identity, so setting the current value records nothing and leaves the builder
    // untouched. The update is recorded with the old value before the builder changes. Passing
    // null clears the field.
    @Override
    @JsonProperty("enumField")
    public final void setEnumField(Enumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        Enumeration old = getEnumField();
        if (val != old) {
            recordFieldUpdate(_idxEnumField,old,val);
            if (val != null)
            builder().setEnumField(Model.Enumeration.valueOf(val.val));
            else
            builder().clearEnumField();
        }
    }

    // Fluent form of the setter that returns this for chaining. It is hidden from JSON so Jackson
    // does not treat it as a property.
    @JsonIgnore
    public final com.prilavia.adm.test.unit.proto.Child1 enumField(Enumeration val) {
        setEnumField(val);
        return this;
    }

    // hasEnumField is checked first because the protobuf getter returns a default for an unset
    // field. Here unset maps to null, and @JsonInclude NON_NULL keeps it out of the JSON.
    @Override
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField() {
        Model.Enumeration val = messageOrBuilder().hasEnumField() ? messageOrBuilder().getEnumField() : null;
        return val == null ? null : Enumeration.fromValue(val.getNumber());
    }

    // Unlike getEnumField, an unset field raises ERogFieldNotSetException here instead of
    // returning null.
    @Override
    @JsonIgnore
    public final Enumeration getEnumFieldOrThrow() {
        if (!hasEnumField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getEnumField();
    }

    @Override
    @JsonIgnore
    public final Enumeration getEnumField(Enumeration defaultIfNotSet) {
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }

    // Goes through builder(), so even clearing an unset field drops the cached message and marks
    // the object dirty.
    @Override
    public final void clearEnumField() {
        builder().clearEnumField();
    }

    @Override
    public final boolean hasEnumField() {
        return messageOrBuilder().hasEnumField();
    }

    public static final int getIntEnumFieldFieldId() {
        return 0x7fdf;
    }

    @Override
    @JsonProperty("intEnumField")
    public final void setIntEnumField(IntEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        IntEnumeration old = getIntEnumField();
        if (val != old) {
            recordFieldUpdate(_idxIntEnumField,old,val);
            if (val != null)
            builder().setIntEnumField(Model.IntEnumeration.valueOf(val.val));
            else
            builder().clearIntEnumField();
        }
    }

    @JsonIgnore
    public final com.prilavia.adm.test.unit.proto.Child1 intEnumField(IntEnumeration val) {
        setIntEnumField(val);
        return this;
    }

    @Override
    @JsonProperty("intEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final IntEnumeration getIntEnumField() {
        Model.IntEnumeration val = messageOrBuilder().hasIntEnumField() ? messageOrBuilder().getIntEnumField() : null;
        return val == null ? null : IntEnumeration.fromValue(val.getNumber());
    }

    @Override
    @JsonIgnore
    public final IntEnumeration getIntEnumFieldOrThrow() {
        if (!hasIntEnumField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getIntEnumField();
    }

    @Override
    @JsonIgnore
    public final IntEnumeration getIntEnumField(IntEnumeration defaultIfNotSet) {
        return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
    }

    @Override
    public final void clearIntEnumField() {
        builder().clearIntEnumField();
    }

    @Override
    public final boolean hasIntEnumField() {
        return messageOrBuilder().hasIntEnumField();
    }

    public static final int getCharEnumFieldFieldId() {
        return 0x7fdd;
    }

    @Override
    @JsonProperty("charEnumField")
    public final void setCharEnumField(CharEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        CharEnumeration old = getCharEnumField();
        if (val != old) {
            recordFieldUpdate(_idxCharEnumField,old,val);
            if (val != null)
            builder().setCharEnumField(Model.CharEnumeration.valueOf(val.val));
            else
            builder().clearCharEnumField();
        }
    }

    @JsonIgnore
    public final com.prilavia.adm.test.unit.proto.Child1 charEnumField(CharEnumeration val) {
        setCharEnumField(val);
        return this;
    }

    @Override
    @JsonProperty("charEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final CharEnumeration getCharEnumField() {
        Model.CharEnumeration val = messageOrBuilder().hasCharEnumField() ? messageOrBuilder().getCharEnumField() : null;
        return val == null ? null : CharEnumeration.fromValue(val.getNumber());
    }

    @Override
    @JsonIgnore
    public final CharEnumeration getCharEnumFieldOrThrow() {
        if (!hasCharEnumField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getCharEnumField();
    }

    @Override
    @JsonIgnore
    public final CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet) {
        return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
    }

    @Override
    public final void clearCharEnumField() {
        builder().clearCharEnumField();
    }

    @Override
    public final boolean hasCharEnumField() {
        return messageOrBuilder().hasCharEnumField();
    }

    public static final int getStringEnumFieldFieldId() {
        return 0x7fdb;
    }

    @Override
    @JsonProperty("stringEnumField")
    public final void setStringEnumField(StringEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        StringEnumeration old = getStringEnumField();
        if (val != old) {
            recordFieldUpdate(_idxStringEnumField,old,val);
            if (val != null)
            builder().setStringEnumField(Model.StringEnumeration.valueOf(val.val));
            else
            builder().clearStringEnumField();
        }
    }

    @JsonIgnore
    public final com.prilavia.adm.test.unit.proto.Child1 stringEnumField(StringEnumeration val) {
        setStringEnumField(val);
        return this;
    }

}

package com.prilavia.adm.test.unit.style2.proto;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.rog.impl.RogNode;

import java.io.ByteArrayOutputStream;

@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM" , buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass=Factory.class, vfid = -1, ofid = -1, typeId = 2)
@JsonPropertyOrder({"xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "xRogLongKey", "xRogShortKey", "xRogDoubleKey", "xRogFloatKey", "xRogIntKey", "xRogByteKey", "xRogCharKey", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "pooledStringField", "dateArrayField", "currencyArrayField", "childField", "childArrayField", "longMapField", "childQueueField", "xRogStrKey"})
public final class Child1 extends RogContainerNode implements IChild1, IRogJsonizable
{
    
    private long fid;
    // A single long holds up to 64 presence bits. The highest bit used here is 42.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];
    private int vpos;
    
    // Resets every field, including key fields. Children are cleared recursively before the
    // references to them are dropped. Callers holding a reference to a child will therefore see it
    // emptied.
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
        if (getChildField() != null) {
            getChildField().clearContent();
        }
        clearChildField();
        if (getChildArrayField() != null) { for (Child2 v : getChildArrayField()) { if (v != null) { v.clearContent(); } } }
        clearChildArrayField();
        clearXRogStrKey();
    }
    
    // Copies each scalar field's presence into _fieldBitmask[0], one bit per field. For example,
    // booleanField is bit 4 (0x10) and stringField is bit 33 (0x200000000). The bits must match
    // those tested in desyncFieldBitmask. Enum and array fields have no bit here, so they always
    // serialize whenever they are present. Children sync their own masks recursively.
    public final void syncFieldBitmask() {
        if (hasBooleanField()) _fieldBitmask[0] |= 0x0000000000000010L; else _fieldBitmask[0] &= ~0x0000000000000010L;
        if (hasByteField()) _fieldBitmask[0] |= 0x0000000000000020L; else _fieldBitmask[0] &= ~0x0000000000000020L;
        if (hasCharField()) _fieldBitmask[0] |= 0x0000000000000040L; else _fieldBitmask[0] &= ~0x0000000000000040L;
        if (hasShortField()) _fieldBitmask[0] |= 0x0000000000000080L; else _fieldBitmask[0] &= ~0x0000000000000080L;
        if (hasIntField()) _fieldBitmask[0] |= 0x0000000000000100L; else _fieldBitmask[0] &= ~0x0000000000000100L;
        if (hasLongField()) _fieldBitmask[0] |= 0x0000000000000200L; else _fieldBitmask[0] &= ~0x0000000000000200L;
        if (hasFloatField()) _fieldBitmask[0] |= 0x0000000000000400L; else _fieldBitmask[0] &= ~0x0000000000000400L;
        if (hasDoubleField()) _fieldBitmask[0] |= 0x0000000000000800L; else _fieldBitmask[0] &= ~0x0000000000000800L;
        if (hasDateField()) _fieldBitmask[0] |= 0x0000000000001000L; else _fieldBitmask[0] &= ~0x0000000000001000L;
        if (hasCurrencyField()) _fieldBitmask[0] |= 0x0000000000002000L; else _fieldBitmask[0] &= ~0x0000000000002000L;
        if (hasXRogLongKey()) _fieldBitmask[0] |= 0x0000000000004000L; else _fieldBitmask[0] &= ~0x0000000000004000L;
        if (hasXRogShortKey()) _fieldBitmask[0] |= 0x0000000000008000L; else _fieldBitmask[0] &= ~0x0000000000008000L;
        if (hasXRogDoubleKey()) _fieldBitmask[0] |= 0x0000000000010000L; else _fieldBitmask[0] &= ~0x0000000000010000L;
        if (hasXRogFloatKey()) _fieldBitmask[0] |= 0x0000000000020000L; else _fieldBitmask[0] &= ~0x0000000000020000L;
        if (hasXRogIntKey()) _fieldBitmask[0] |= 0x0000000000040000L; else _fieldBitmask[0] &= ~0x0000000000040000L;
        if (hasXRogByteKey()) _fieldBitmask[0] |= 0x0000000000080000L; else _fieldBitmask[0] &= ~0x0000000000080000L;
        if (hasXRogCharKey()) _fieldBitmask[0] |= 0x0000000000100000L; else _fieldBitmask[0] &= ~0x0000000000100000L;
        if (hasStringField()) _fieldBitmask[0] |= 0x0000000200000000L; else _fieldBitmask[0] &= ~0x0000000200000000L;
        if (hasPooledStringField()) _fieldBitmask[0] |= 0x0000000800000000L; else _fieldBitmask[0] &= ~0x0000000800000000L;
        // Null children and null array entries are skipped. The array iterator is walked even when
        // it is empty.
        if (getChildField() != null) getChildField().syncFieldBitmask();
        XIterator<Child2> _usrChildArrayFieldValues = getChildArrayFieldIterator();
        while (_usrChildArrayFieldValues.hasNext()) {
            Child2 v = _usrChildArrayFieldValues.next();
            if (v != null) { v.syncFieldBitmask(); }
        }
        if (hasXRogStrKey()) _fieldBitmask[0] |= 0x0000040000000000L; else _fieldBitmask[0] &= ~0x0000040000000000L;
    }
    
    // The inverse of syncFieldBitmask: fields whose bit is zero are cleared, and children are
    // processed recursively. Because it only ever clears, a bit that is set but refers to an
    // absent field has no effect.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & 0x0000000000000010L) == 0) clearBooleanField();
        if ((_fieldBitmask[0] & 0x0000000000000020L) == 0) clearByteField();
        if ((_fieldBitmask[0] & 0x0000000000000040L) == 0) clearCharField();
        if ((_fieldBitmask[0] & 0x0000000000000080L) == 0) clearShortField();
        if ((_fieldBitmask[0] & 0x0000000000000100L) == 0) clearIntField();
        if ((_fieldBitmask[0] & 0x0000000000000200L) == 0) clearLongField();
        if ((_fieldBitmask[0] & 0x0000000000000400L) == 0) clearFloatField();
        if ((_fieldBitmask[0] & 0x0000000000000800L) == 0) clearDoubleField();
        if ((_fieldBitmask[0] & 0x0000000000001000L) == 0) clearDateField();
        if ((_fieldBitmask[0] & 0x0000000000002000L) == 0) clearCurrencyField();
        if ((_fieldBitmask[0] & 0x0000000000004000L) == 0) clearXRogLongKey();
        if ((_fieldBitmask[0] & 0x0000000000008000L) == 0) clearXRogShortKey();
        if ((_fieldBitmask[0] & 0x0000000000010000L) == 0) clearXRogDoubleKey();
        if ((_fieldBitmask[0] & 0x0000000000020000L) == 0) clearXRogFloatKey();
        if ((_fieldBitmask[0] & 0x0000000000040000L) == 0) clearXRogIntKey();
        if ((_fieldBitmask[0] & 0x0000000000080000L) == 0) clearXRogByteKey();
        if ((_fieldBitmask[0] & 0x0000000000100000L) == 0) clearXRogCharKey();
        if ((_fieldBitmask[0] & 0x0000000200000000L) == 0) clearStringField();
        if ((_fieldBitmask[0] & 0x0000000800000000L) == 0) clearPooledStringField();
        if (getChildField() != null) getChildField().desyncFieldBitmask();
        XIterator<Child2> _usrChildArrayFieldValues = getChildArrayFieldIterator();
        while (_usrChildArrayFieldValues.hasNext()) {
            Child2 v = _usrChildArrayFieldValues.next();
            if (v != null) { v.desyncFieldBitmask(); }
        }
        if ((_fieldBitmask[0] & 0x0000040000000000L) == 0) clearXRogStrKey();
    }
    
    private Model.Child1 _protoMessage;
    private Model.Child1.Builder _protoBuilder;
    
    // Returns the mutable builder that every setter and clear writes through. A cached built
    // message is dropped first, and slot 4 of the parent message is cleared with setMessage(4,
    // null), so a stale immutable message is never served after a write. Once this returns,
    // isDirty() is true until message() builds again.
    private final Model.Child1.Builder builder()
    {
        // is there already a builder?
        if (_protoBuilder != null) {
            if (_protoMessage != null) {
                _protoMessage = null;
                setMessage(4, null);
            }
            return _protoBuilder;
        }
        // convert any message to a builder
        if (_protoMessage != null) {
            // The message is immutable, so its content is copied into a fresh builder. The type
            // tag is then stamped again, so the builder always carries getType().
            _protoBuilder = Model.Child1.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoBuilder.setXRogType(getType());
            _protoMessage = null;
            setMessage(4, null);
            return _protoBuilder;
        }
        // create a new builder
        _protoBuilder = Model.Child1.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }
    
    // Builds the message lazily and caches it. The builder is kept afterwards, so a later
    // builder() call reuses it rather than re-merging. With neither a message nor a builder, this
    // yields an empty message that holds only the type tag.
    public final Model.Child1 message() {
        // is there already a message?
        if (_protoMessage != null) {
            return _protoMessage;
        }
        // otherwise build the message from the builder
        if (_protoBuilder != null) {
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }
        // otherwise create an empty builder 
        _protoBuilder = Model.Child1.newBuilder();
        _protoBuilder.setXRogType(getType());
        // build the message and remove the builder
        _protoMessage = _protoBuilder.build();
        // The builder is dropped here so that isDirty() reports false for a freshly built empty
        // message.
        _protoBuilder = null;
        // return the message
        return _protoMessage;
    }
    
    // Read path for getters and has-methods. The builder is preferred because it holds any unbuilt
    // writes. The message serves reads only when no builder exists. A read never discards the
    // cached message.
    private final Model.Child1OrBuilder messageOrBuilder() {
        // is there already a builder?
        if (_protoBuilder != null) {
            return _protoBuilder;
        }
        // if there is a message then use that
        if (_protoMessage != null) {
            return _protoMessage;
        }
        // otherwise create an empty builder 
        _protoBuilder = Model.Child1.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }
    
    // Adopts an incoming message as the sole state and discards any pending builder writes.
    private final void message(Model.Child1 val) {
        _protoMessage = val;
        _protoBuilder = null;
        // Ensure wrappers are in sync with the message
        {
            // ensure child is unwrapped
            getChildField();
        }
        {
            // ensure child array is unwrapped
            getChildArrayField();
        }
        // Set the message in the proto field
        setMessage(4, val);
    }
    
    // The node is dirty while writes sit only in the builder, or while no message has been built
    // yet. A node with neither a message nor a builder also counts as dirty.
    public final boolean isDirty() {
        return _protoBuilder != null || _protoMessage == null;
    }
    
    // sync() must run first so that getMessage() returns the up-to-date message. The builder()
    // call that follows drops the cached message and clears slot 4, so the returned object stays
    // untouched by later writes to this node.
    @Override
    public final Model.Child1 serializeToProtobuf()
    {
        // conditionally set the message
        sync();
        Model.Child1 message = (Model.Child1) getMessage();
        // clear the builder
        builder();
        // now return the message
        return message;
    }
    
    /**
     * Serialize to a raw json string
     * 
     * @return Json string
     */
    public final String serializeToRawJson() {
        // The bytes are decoded as UTF-8. Checked exceptions are wrapped in RuntimeException, and
        // unchecked ones are rethrown unchanged.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }
    
    /**
     * Calls {@link #syncFieldBitmask()} and then serializes this node to Json.
     *  
     * @return This Json String for this node.
     * 
     * @see #deserializeFromJson(String)
     * @see #syncFieldBitmask()
     * @see #desyncFieldBitmask()
     */
    @Override
    public final String serializeToJson()
    {
        // The mask is refreshed first so that the serialized _xFieldBitmask_ reflects current
        // field presence.
        syncFieldBitmask();
        return serializeToRawJson();
    }
    
    @Override
    public final Child1 deserializeFromProtobuf(com.google.protobuf.Message message)
    {
        // Cached wrapper values are dropped before adopting the new message. Otherwise getters
        // could return values read from the old message.
        clearCachedFieldValues();
        message((Model.Child1) message);
        return this;
    }
    
    /**
     * Deserialize only data from the json node (and children) into this node ignore any FieldBitmask information. This API is used internally and should not be used or relied
     * upon directly.
     * 
     * @param json the Json string
     * 
     * @return this node
     */
    public final Child1 deserializeFromRawJson(String json) {
        try {
            // clearContent runs first because Jackson updates this object in place. Fields absent
            // from the json would otherwise keep their old values.
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Deserializes information in the provided json string to this node and all its child nodes. In addition the FieldBitmask property for this node is deserialized to
     * enable selective (delta) serialization.
     * 
     * @param json the Json string
     * 
     * @return this node
     * 
     * @see #serializeToJson()
     */
    @Override
    public final Child1 deserializeFromJson(String json)
    {
        // Order matters here. The raw read replaces the bitmask along with the data, and desync
        // then clears every field whose bit is zero.
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }
    
    @Override
    public final void setAsReadOnly() {
        // Read-only status is propagated to the direct child and to every non-null array element,
        // so that their setters throw too.
        super.setAsReadOnly();
        // mark all children as read only
        if (getChildField() != null) { getChildField().setAsReadOnly(); }
        XIterator<Child2> _usrChildArrayFieldValues = getChildArrayFieldIterator();
        while (_usrChildArrayFieldValues.hasNext()) {
            Child2 v = _usrChildArrayFieldValues.next();
            if (v != null) { v.setAsReadOnly(); }
        }
    }
    
    @Override
    protected final void onChildAddRollback(RogNode node) {
    }
    
    @Override
    protected final void onChildRemoveRollback(RogNode node) {
    }
    
    @Override
    public final void addChild(IRogNode node)
    {
        boolean processed = false;
        // Only ChildEntityLongMap and ChildEntityQueue are accepted, mapped to child slots 44 and
        // 45. Any other node type throws.
        if (!processed && node instanceof ChildEntityLongMap) { setChild(44L, (ChildEntityLongMap) node); processed = true; }
        if (!processed && node instanceof ChildEntityQueue) { setChild(45L, (ChildEntityQueue) node); processed = true; }
        if (!processed) throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
    }
    
    @Override
    public final void removeChild(IRogNode node)
    {
        boolean processed = false;
        // Removal clears the slot chosen by node type alone, so any node of that type empties the
        // slot even if it is not the one stored there.
        if (!processed && node instanceof ChildEntityLongMap) { setChild(44L, null); processed = true; }
        if (!processed && node instanceof ChildEntityQueue) { setChild(45L, null); processed = true; }
        if (!processed) throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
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
    @Deprecated
    public final void setStringKey(String key) {
        setXRogStrKey(key);
    }
    
    @Override
    @Deprecated
    public final String getStringKey() {
        return getXRogStrKey();
    }
    
    @Override
    public final void setVpos(int vpos) {
        this.vpos = vpos;
    }
    
    @Override
    public final int getVpos() {
        return vpos;
    }
    
    /**
     * @return the field identifier for field enumField
     */
    public static final int getEnumFieldFieldId()
    {
        return 32737;
    }
    
    /**
     * Sets Enumeration field enumField
     * 
     * This method is invoked using setter injection with Json deserialization.
     * 
     * @param val value to set
     */
    @Override
    @JsonProperty("enumField")
    public final void setEnumField(Enumeration val)
    {
        // The read-only check comes before any read or write. The set goes through only when the
        // value differs by reference, so an unchanged value records no update and leaves the
        // cached message intact.
        if (readOnly) throw new IllegalStateException("node is read only");
        Enumeration old = getEnumField();
        if (val != old) {
            recordFieldUpdate(_idxEnumField, old, val);
            // Null maps to clearing the field, so null and "unset" are the same state. The wire
            // value is looked up from val.val.
            if (val != null) { builder().setEnumField(Model.Enumeration.valueOf(val.val)); } else { builder().clearEnumField(); }
        }
    }
    
    @JsonIgnore
    public final Child1 enumField(Enumeration val)
    {
        setEnumField(val);
        return this;
    }
    
    /**
     * Gets Enumeration field enumField
     * 
     * This method is invoked using getter injection with Json serialization.
     * 
     * <p>Returns null when the field is not set
     * 
     * @return The value of the field enumField
     */
    @Override
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField()
    {
        // The has-check is needed because a proto getter returns a default enum value when the
        // field is unset. Without the check, an unset field would read as that default rather than
        // null.
        Model.Enumeration val = messageOrBuilder().hasEnumField() ? messageOrBuilder().getEnumField() : null; 
        return val == null ? null : Enumeration.fromValue(val.getNumber());
    }
    
    /**
     * Gets Enumeration field enumField
     *  
     * @return The value of the field
     * 
     * @throws ERogFieldNotSetException if the field has not been set
     */
    @Override
    @JsonIgnore
    public final Enumeration getEnumFieldOrThrow()
    {
        // Presence is checked explicitly, so null from getEnumField is never returned from here.
        if (!hasEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getEnumField();
    }
    
    /**
     * Gets Enumeration field enumField
     * 
     * @param defaultIfNotSet Default value to return if the field has not been set
     * 
     * @return The value of the field or the defaultIfNotSet
     */
    @Override
    @JsonIgnore
    public final Enumeration getEnumField(Enumeration defaultIfNotSet)
    {
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }
    
    /**
     * Removes the value of field enumField
     */
    @Override
    public final void clearEnumField()
    {
        // This goes through builder(), so even clearing an unset field invalidates the cached
        // message and marks the node dirty.
        builder().clearEnumField();
    }
    
    /**
     * Check if field enumField has been set.
     * 
     * @return true if field enumField has been set, false otherwise
     */
    @Override
    public final boolean hasEnumField()
    {
        return messageOrBuilder().hasEnumField();
    }
    
    /**
     * @return the field identifier for field intEnumField
     */
    public static final int getIntEnumFieldFieldId()
    {
        return 32735;
    }
    
    /**
     * Sets IntEnumeration field intEnumField
     * 
     * This method is invoked using setter injection with Json deserialization.
     * 
     * @param val value to set
     */
    @Override
    @JsonProperty("intEnumField")
    public final void setIntEnumField(IntEnumeration val)
    {
        // Same rules as setEnumField: the read-only check comes first, and the write and
        // recordFieldUpdate happen only on a reference change.
        if (readOnly) throw new IllegalStateException("node is read only");
        IntEnumeration old = getIntEnumField();
        if (val != old) {
            recordFieldUpdate(_idxIntEnumField, old, val);
            if (val != null) { builder().setIntEnumField(Model.IntEnumeration.valueOf(val.val)); } else { builder().clearIntEnumField(); }
        }
    }
    
    @JsonIgnore
    public final Child1 intEnumField(IntEnumeration val)
    {
        setIntEnumField(val);
        return this;
    }
    
    /**
     * Gets IntEnumeration field intEnumField
     * 
     * This method is invoked using getter injection with Json serialization.
     * 
     * <p>Returns null when the field is not set
     * 
     * @return The value of the field intEnumField
     */
    @Override
    @JsonProperty("intEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final IntEnumeration getIntEnumField()
    {
        Model.IntEnumeration val = messageOrBuilder().hasIntEnumField() ? messageOrBuilder().getIntEnumField() : null; 
        return val == null ? null : IntEnumeration.fromValue(val.getNumber());
    }
    
    /**
     * Gets IntEnumeration field intEnumField
     *  
     * @return The value of the field
     * 
     * @throws ERogFieldNotSetException if the field has not been set
     */
    @Override
    @JsonIgnore
    public final IntEnumeration getIntEnumFieldOrThrow()
    {
        if (!hasIntEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getIntEnumField();
    }
    
    /**
     * Gets IntEnumeration field intEnumField
     * 
     * @param defaultIfNotSet Default value to return if the field has not been set
     * 
     * @return The value of the field or the defaultIfNotSet
     */
    @Override
    @JsonIgnore
    public final IntEnumeration getIntEnumField(IntEnumeration defaultIfNotSet)
    {
        return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
    }
    
    /**
     * Removes the value of field intEnumField
     */
    @Override
    public final void clearIntEnumField()
    {
        builder().clearIntEnumField();
    }
    
    /**
     * Check if field intEnumField has been set.
     * 
     * @return true if field intEnumField has been set, false otherwise
     */
    @Override
    public final boolean hasIntEnumField()
    {
        return messageOrBuilder().hasIntEnumField();
    }
    
    /**
     * @return the field identifier for field charEnumField
     */
    public static final int getCharEnumFieldFieldId()
    {
        return 32733;
    }
    
    /**
     * Sets CharEnumeration field charEnumField
     * 
     * This method is invoked using setter injection with Json deserialization.
     * 
     * @param val value to set
     */
    @Override
    @JsonProperty("charEnumField")
    public final void setCharEnumField(CharEnumeration val)
    {
        // Same rules as setEnumField: the read-only check comes first, and the write and
        // recordFieldUpdate happen only on a reference change.
        if (readOnly) throw new IllegalStateException("node is read only");
        CharEnumeration old = getCharEnumField();
        if (val != old) {
            recordFieldUpdate(_idxCharEnumField, old, val);
            if (val != null) { builder().setCharEnumField(Model.CharEnumeration.valueOf(val.val)); } else { builder().clearCharEnumField(); }
        }
    }
    
    @JsonIgnore
    public final Child1 charEnumField(CharEnumeration val)
    {
        setCharEnumField(val);
        return this;
    }
    
    /**
     * Gets CharEnumeration field charEnumField
     * 
     * This method is invoked using getter injection with Json serialization.
     * 
     * <p>Returns null when the field is not set
     * 
     * @return The value of the field charEnumField
     */
    @Override
    @JsonProperty("charEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final CharEnumeration getCharEnumField()
    {
        Model.CharEnumeration val = messageOrBuilder().hasCharEnumField() ? messageOrBuilder().getCharEnumField() : null; 
        return val == null ? null : CharEnumeration.fromValue(val.getNumber());
    }
    
    /**
     * Gets CharEnumeration field charEnumField
     *  
     * @return The value of the field
     * 
     * @throws ERogFieldNotSetException if the field has not been set
     */
    @Override
    @JsonIgnore
    public final CharEnumeration getCharEnumFieldOrThrow()
    {
        if (!hasCharEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getCharEnumField();
    }
    
    /**
     * Gets CharEnumeration field charEnumField
     * 
     * @param defaultIfNotSet Default value to return if the field has not been set
     * 
     * @return The value of the field or the defaultIfNotSet
     */
    @Override
    @JsonIgnore
    public final CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet)
    {
        return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
    }
    
    /**
     * Removes the value of field charEnumField
     */
    @Override
    public final void clearCharEnumField()
    {
        builder().clearCharEnumField();
    }
    
    /**
     * Check if field charEnumField has been set.
     * 
     * @return true if field charEnumField has been set, false otherwise
     */
    @Override
    public final boolean hasCharEnumField()
    {
        return messageOrBuilder().hasCharEnumField();
    }
    
    /**
     * @return the field identifier for field stringEnumField
     */
    public static final int getStringEnumFieldFieldId()
    {
        return 32731;
    }
    
    /**
     * Sets StringEnumeration field stringEnumField
     * 
     * This method is invoked using setter injection with Json deserialization.
     * 
     * @param val value to set
     */
    @Override
    @JsonProperty("stringEnumField")
    public final void setStringEnumField(StringEnumeration val)
    {
        // Same rules as setEnumField: the read-only check comes first, and the write and
        // recordFieldUpdate happen only on a reference change.
        if (readOnly) throw new IllegalStateException("node is read only");
        StringEnumeration old = getStringEnumField();
        if (val != old) {
            recordFieldUpdate(_idxStringEnumField, old, val);
            if (val != null) { builder().setStringEnumField(Model.StringEnumeration.valueOf(val.val)); } else { builder().clearStringEnumField(); }
        }
    }
    
    @JsonIgnore
    public final Child1 stringEnumField(StringEnumeration val)
    {
        setStringEnumField(val);
        return this;
    }
}

package com.prilavia.adm.test.unit.json;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.rog.impl.RogRootNode;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * This class provides an implementation of the IParent2 interface.
 */
@AdmGenerated(encoding="Json", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
@AdmFactoryInfo(factoryClass=Factory.class,vfid=-1,ofid=-1,typeId=13)
@JsonPropertyOrder({"xRogType","fixlenField","varlenField","entityField","queueField","stringMapField","longMapField"})
public final class Parent2 extends RogRootNode implements IParent2,IRogJsonizable {

    /** Convenience zero-length empty array of type Parent2[] */
    public final static Parent2 EMPTY_ARRAY[] = new Parent2[0];

    // various factory methods
    public static Parent2 create(int grid) { return Factory.createParent2(grid); }
    public static Parent2 create(int grid, UUID id) { return Factory.createParent2(grid, id); }
    public static Parent2 createFromRawJson(int grid, String json) { return Factory.createParent2FromRawJson(grid, json); }
    public static Parent2 createFromJson(int grid, String json) { return Factory.createParent2FromJson(grid, json); }
    public static Parent2 createFromSerializedJson(int grid, java.nio.ByteBuffer serializedJson) { return Factory.createParent2FromSerializedJson(grid, serializedJson);}
    public static Parent2 createFromSerializedJson(int grid, byte[] serializedJson) { return Factory.createParent2FromSerializedJson(grid, serializedJson);}
    public static Parent2 createFrom(int grid,byte[] serializedJson) { return createFromSerializedJson(grid, serializedJson); }

    
    // the generated static field descriptors for this class
    private static final int _fidFixlenField = 4;
    private static final int _fidVarlenField = 5;
    private static final int _fidEntityField = 6;
    private static final int _fidQueueField = 7;
    private static final int _fidStringMapField = 8;
    private static final int _fidLongMapField = 9;

    // field indexes
    private static final RogField<Parent2, Integer>
    _idxFixlenField = new RogField<Parent2, Integer>(
        _fidFixlenField,
        "fixlenField",
        Parent2.class,
        "fixlenField",
        Integer.class,
        null) {
        private static final long serialVersionUID = 1L;
        // A null value clears the field instead of setting it, since the primitive setter cannot
        // hold null.
        public final void setValue(Parent2 mc, Integer val) {
            if (val == null) {
                mc.clearFixlenField();
            } else {
                mc.setFixlenField(val);
            }
        }
        public final Integer getValue(Parent2 mc) {
            return mc.getFixlenField();
        }
    };
    private static final RogField<Parent2, String>
    _idxVarlenField = new RogField<Parent2, String>(
        _fidVarlenField,
        "varlenField",
        Parent2.class,
        "varlenField",
        String.class,
        null) {
        private static final long serialVersionUID = 1L;
        // A null value goes through clear, which drops the value and the presence bit without
        // recording an update.
        public final void setValue(Parent2 mc, String val) {
            if (val == null) {
                mc.clearVarlenField();
            } else {
                mc.setVarlenField(val);
            }
        }
        public final String getValue(Parent2 mc) {
            return mc.getVarlenField();
        }
    };
    /** Static listing of the field descriptors of this node type. */
    private final static java.util.ArrayList<RogField<? extends RogNode, ?>> fields = new java.util.ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 2);

    // initialize the fields array
    static {
        // Only the two scalar fields are listed here. Child fields are reached through the child
        // slots instead.
        fields.add(_idxFixlenField);
        fields.add(_idxVarlenField);
    }

    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    private int _usrFixlenField;

    private String _usrVarlenField;

    

    @JsonProperty("xRogType")
    private short _xRogType;
    Parent2(int grid,
            com.eaio.uuid.UUID id,
            String json) throws java.lang.Exception {
        // The type id 13 matches the factory annotation, and the true flag passes through to the
        // root node. JSON, when given, is applied after the base state is built.
        super((short)-1, (short)-1, (short)13, id, true, grid);
        if (json != null) {
            deserializeFromJson(json);
        }
    }
    // Builds an unattached instance with no grid, no id and no content.
    Parent2() throws Exception {
        this(-1, null, null);
    }

    /**
     * Clears the content of this object (but keeps its message encapsulation) for reuse.
     */
    public final void clearContent() {
        // Only the scalar fields are reset here. Child entity and collection slots are left
        // untouched.
        clearFixlenField();
        clearVarlenField();
        
    }

    /**
     * Not supported for this JSON encoded type.
     *
     * @return never returns
     * @throws UnsupportedOperationException always
     */
    public final com.google.protobuf.Message serializeToProtobuf() {
        // This type is JSON encoded only, so protobuf conversion is refused in both directions.
        throw new UnsupportedOperationException();
    }

    /**
     * Create and return a raw JSON message for this object, and clear the message encapsulation.
     *
     * @return raw JSON serialized string for this object.
     */
    public final String serializeToRawJson() {
        try {
            // sync() stores the JSON text as the message. The finally block drops it even when
            // returning, so the message is never left attached after serializing.
            sync();
            return (java.lang.String)this.getMessage();
        } finally {
            this.setMessage(ENCODING_TYPE_JSON,null);
        }
    }

    /**
     * Serializes this object to a raw JSON string. This method simply calls {@link #serializeToRawJson()}.
     *
     * @see #serializeToRawJson()
     * @return String
     */
    @Override
    public final String serializeToJson() {
        return serializeToRawJson();
    }

    /**
     * Not supported for this JSON encoded type.
     *
     * @param m protobuf message to deserialize
     * @return never returns
     * @throws UnsupportedOperationException always
     */
    public final Parent2 deserializeFromProtobuf(com.google.protobuf.Message m) {
        throw new UnsupportedOperationException();
    }

    /**
     * Deserialize, clears the message encapsulation, and replace the content of this node with the provided JSON string.
     * @param raw JSON
     * @return a reference to this object to facilitate method call chaining
     */
    public final Parent2 deserializeFromRawJson(String raw) {
        try {
            clearContent();
            // The reader fills this instance rather than creating a new one, so identity and tree
            // position are kept while the field values are replaced.
            Factory.mapper.reader().withValueToUpdate(this).readValue(raw);
            this.setMessage(ENCODING_TYPE_JSON,null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return this;
    }

    /**
     * Synonym for {@link #deserializeFromRawJson(String)}.
     * @param raw JSON
     * @return a reference to this object to facilitate method call chaining
     */
    @Override
    public final Parent2 deserializeFromJson(String raw) {
        return deserializeFromRawJson(raw);
    }

    /**
     * Sets this object as read-only.
     */
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    /**
     * Event that notifies rollback (undoing) of a child add. {@inheritDoc}
     */
    protected final void onChildAddRollback(RogNode child) {
        // noop
    }

    /**
     * Event that notifies rollback (undoing) of a child remove. {@inheritDoc}
     */
    protected final void onChildRemoveRollback(RogNode child) {
        // noop
    }

    /**
     * Adds the provided child node.
     *
     * Note: This a convenience method that simply calls the appropriate child setter.
     *
     * @param n node to add
     */
    public final void addChild(IRogNode n) {
        boolean matched = false;
        // Only the first matching type is applied, in the order entity, queue, string map, long
        // map. A node of any other type is rejected with no change.
        if (!matched && n instanceof ChildEntity) { matched = true; setChild(6, (ChildEntity)n); }
        if (!matched && n instanceof ChildEntityQueue) { matched = true; setChild(7, (ChildEntityQueue)n); }
        if (!matched && n instanceof ChildEntityStringMap) { matched = true; setChild(8, (ChildEntityStringMap)n); }
        if (!matched && n instanceof ChildEntityLongMap) { matched = true; setChild(9, (ChildEntityLongMap)n); }
        if (!matched) {
            throw new IllegalArgumentException("node '" + n + "' is not a child of this object");
        }
    }

    /**
     * Removes the provided child node.
     *
     * Note: This a convenience method that simply calls the appropriate child setter with a null value.
     *
     * @param n node to remove
     */
    public final void removeChild(IRogNode n) {
        boolean matched = false;
        // Removal clears the slot for the node's type without checking that the given instance is
        // the one currently stored.
        if (!matched && n instanceof ChildEntity) { matched = true; setChild(6, (ChildEntity)null); }
        if (!matched && n instanceof ChildEntityQueue) { matched = true; setChild(7, (ChildEntityQueue)null); }
        if (!matched && n instanceof ChildEntityStringMap) { matched = true; setChild(8, (ChildEntityStringMap)null); }
        if (!matched && n instanceof ChildEntityLongMap) { matched = true; setChild(9, (ChildEntityLongMap)null); }
        if (!matched) {
            throw new IllegalArgumentException("node '" + n + "' is not a child of this object");
        }
    }

    /**
     * Gets the field id of XRoGField FixlenField.
     */
    public final static int getFixlenFieldFieldId() {
        // Field ids count down one per field in declaration order, from 32737 for fixlenField to
        // 32732 for longMapField.
        return 32737;
    }

    /**
     * Sets the value for field FixlenField. {@inheritDoc}
     */
    @JsonProperty("fixlenField")
    public final void setFixlenField(final int val) {
        if (this.readOnly) { throw new IllegalStateException("node is read only"); }
        int old = getFixlenField();
        // The update is recorded only when the value changes, but the presence bit below is set
        // even when it doesn't. Setting 0 on a fresh node records nothing, yet it still marks the
        // field as present.
        if (val != old) { this.recordFieldUpdate(_idxFixlenField,old,val); }
        this._usrFixlenField = val;
        // Bit 0x1 of word 0 tracks fixlenField presence. 0x2 tracks varlenField. The int itself
        // cannot tell "unset" from 0.
        this._fieldBitmask[0] |= 0x1L;
    }

    /**
     * Binds the value for XRoGField FixlenField. {@inheritDoc}
     */
    @JsonIgnore
    public final Parent2 fixlenField(final int val) {
        setFixlenField(val);
        return this;
    }

    /**
     * Gets the value for field FixlenField. {@inheritDoc}
     */
    @JsonProperty("fixlenField") @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final int getFixlenField() {
        return this._usrFixlenField;
    }

    /**
     * Gets the value for field FixlenField or throws if not set. {@inheritDoc}
     */
    @JsonIgnore
    public final int getFixlenFieldOrThrow() {
        if (!hasFixlenField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getFixlenField();
    }

    /**
     * Gets the value for field FixlenField or a default if not set. {@inheritDoc}
     */
    @JsonIgnore
    public final int getFixlenField(final int defaultIfNotSet) {
        return hasFixlenField() ? getFixlenField() : defaultIfNotSet;
    }

    /**
     * Clears field FixlenField. {@inheritDoc}
     */
    public final void clearFixlenField() {
        // The value resets to 0 and the presence bit is dropped, so getFixlenField() returns 0
        // while getFixlenFieldOrThrow() throws.
        this._usrFixlenField = 0;
        this._fieldBitmask[0] &= ~0x1L;
    }

    /**
     * Tests whether field FixlenField has been set. {@inheritDoc}
     */
    public final boolean hasFixlenField() {
        return (this._fieldBitmask[0] & 0x1L) == 0x1L;
    }

    /**
     * Gets the field id of XRoGField VarlenField.
     */
    public final static int getVarlenFieldFieldId() {
        return 32736;
    }

    /**
     * Sets the value for field VarlenField. {@inheritDoc}
     */
    @JsonProperty("varlenField")
    public final void setVarlenField(final String val) {
        if (this.readOnly) { throw new IllegalStateException("node is read only"); }
        String old = getVarlenField();
        // A change is recorded only when the value really differs: null to non-null, non-null to
        // null, or unequal strings. Setting the same value twice records a single update.
        if ((val == null && val != old) || (val != null && !val.equals(old))) { this.recordFieldUpdate(_idxVarlenField,old,val); }
        this._usrVarlenField = val;
        // Setting null also clears the presence bit, so hasVarlenField() is false after
        // setVarlenField(null), the same as after clearVarlenField().
        if (val != null) {
            this._fieldBitmask[0] |= 0x2L;
        } else {
            this._fieldBitmask[0] &= ~0x2L;
        }
    }

    /**
     * Binds the value for XRoGField VarlenField. {@inheritDoc}
     */
    @JsonIgnore
    public final Parent2 varlenField(final String val) {
        setVarlenField(val);
        return this;
    }

    /**
     * Binds the value for XRoGField VarlenField. {@inheritDoc}
     */
    @JsonIgnore
    public final Parent2 varlenField(final XString val) {
        setVarlenFieldFrom(val);
        return this;
    }

    /**
     * Gets the value for field VarlenField. {@inheritDoc}
     */
    @JsonProperty("varlenField") @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final String getVarlenField() {
        return this._usrVarlenField;
    }

    /**
     * Unsafe internal usage lends the value for field VarlenField. {@inheritDoc}
     */
    @JsonIgnore
    public final void lendVarlenField(final XString val) {
        // An uninitialized or null-valued XString counts as clearing the field. Any other value
        // must be immutable, or the call is rejected before anything changes.
        if (val == null || !val.isInitialized() || val.isNull()) {
            setVarlenField((String)null);
        } else {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            setVarlenField(val.getValue());
        }
    }

    /**
     * Sets the value for field VarlenField from a long value. This is just a convenience method.
     *
     */
    @JsonIgnore
    public final void setVarlenFieldFrom(final long val) { 
        // Stores the decimal text of the number, for example 42 becomes "42", and sets the
        // presence bit.
        setVarlenField(String.valueOf(val));
    }

    /**
     * Gets the value for field VarlenField into the provided value. This is just a convenience method.
     *
     * @see #hasVarlenField()
     */
    @JsonIgnore
    public final <T extends XString> T getVarlenFieldTo(final XString.Factory<T> factory) {
        // A null value yields null without calling the factory, and the factory receives false as
        // its second argument.
        final String val = getVarlenField();
        return val != null
            ? factory.create(val, false)
            : null;
    }

    /**
     * Sets the value for field VarlenField from an XString value. This is just a convenience method.
     *
     */
    @JsonIgnore
    public final void setVarlenFieldFrom(final XString val) {
        // A null XString clears the field, through the null path of the setter.
        setVarlenField(val != null ? val.getValue() : (String)null);
    }

    /**
     * Gets the value for field VarlenField into the provided value. This is just a convenience method.
     *
     * @see #hasVarlenField()
     */
    @JsonIgnore
    public final void getVarlenFieldTo(final XString val) {
        // The target XString is overwritten even when the field is unset, receiving null in that
        // case.
        val.setValue(getVarlenField());
    }

    /**
     * Gets the value for field VarlenField as an XString. {@inheritDoc}
     */
    @JsonIgnore
    public final XString getVarlenFieldUnsafe() {
        // A new XString is created on every call, so repeated calls return distinct wrappers.
        return XString.create(getVarlenField());
    }

    /**
     * Gets the value for field VarlenField or throws if not set. {@inheritDoc}
     */
    @JsonIgnore
    public final String getVarlenFieldOrThrow() {
        if (!hasVarlenField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getVarlenField();
    }

    /**
     * Gets the value for field VarlenField or throws if not set. {@inheritDoc}
     */
    @JsonIgnore
    public final <T extends XString> T getVarlenFieldToOrThrow(final XString.Factory<T> factory) {
        if (!hasVarlenField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getVarlenFieldTo(factory);
    }

    /**
     * Gets the value for field VarlenField or throws if not set. {@inheritDoc}
     */
    @JsonIgnore
    public final void getVarlenFieldToOrThrow(final XString val) {
        if (!hasVarlenField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        getVarlenFieldTo(val);
    }

    /**
     * Gets the value for field VarlenField as an XString or throws if not set. {@inheritDoc}
     */
    @JsonIgnore
    public XString getVarlenFieldUnsafeOrThrow() {
        if (!hasVarlenField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getVarlenFieldUnsafe();
    }

    /**
     * Gets the value for field VarlenField or a default if not set. {@inheritDoc}
     */
    @JsonIgnore
    public final String getVarlenField(final String defaultIfNotSet) {
        return hasVarlenField() ? getVarlenField() : defaultIfNotSet;
    }

    /**
     * Gets the value for field VarlenField or a default if not set. {@inheritDoc}
     */
    @JsonIgnore
    public final <T extends XString> T getVarlenFieldTo(final XString.Factory<T> factory, final T defaultIfNotSet) {
        if (!hasVarlenField()) {
            return defaultIfNotSet;
        } else {
            return getVarlenFieldTo(factory);
        }
    }

    /**
     * Gets the value for field VarlenField or a default if not set. {@inheritDoc}
     */
    @JsonIgnore
    public final void getVarlenFieldTo(final XString val, final XString defaultIfNotSet) {
        if (hasVarlenField()) {
            getVarlenFieldTo(val);
        } else {
            // When the field is unset, the target takes the default's value instead of the
            // field's.
            val.setValue(defaultIfNotSet);
        }
    }

    /**
     * Gets the lent value for field VarlenField. {@inheritDoc}
     */
    @JsonIgnore
    public final XString getVarlenFieldUnsafe(final XString defaultIfNotSet) {
        return hasVarlenField() ? getVarlenFieldUnsafe() : defaultIfNotSet;
    }

    /**
     * Clears field VarlenField. {@inheritDoc}
     */
    public final void clearVarlenField() {
        this._usrVarlenField = null;
        this._fieldBitmask[0] &= ~0x2L;
    }

    /**
     * Tests whether field VarlenField has been set. {@inheritDoc}
     */
    public final boolean hasVarlenField() {
        return (this._fieldBitmask[0] & 0x2L) == 0x2L;
    }

    /**
     * Gets the field id of XRoGField EntityField.
     */
    public final static int getEntityFieldFieldId() {
        return 32735;
    }

    /**
     * Sets the value for field EntityField. {@inheritDoc}
     */
    public final void setEntityField(final ChildEntity val) {
        // A child is replaced only when it is a different instance, so setting the same child
        // again causes no detach and reattach.
        if (val != getEntityField()) {
            setChild(6, val);
        }
    }

    /**
     * Binds the value for XRoGField EntityField. {@inheritDoc}
     */
    @JsonIgnore
    public final Parent2 entityField(final ChildEntity val) {
        setEntityField(val);
        return this;
    }

    /**
     * Gets the value for field EntityField. {@inheritDoc}
     */
    public final ChildEntity getEntityField() {
        return (ChildEntity)getChild(6);
    }

    /**
     * Gets the value for field EntityField or throws if not set. {@inheritDoc}
     */
    @JsonIgnore
    public final ChildEntity getEntityFieldOrThrow() {
        if (!hasEntityField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getEntityField();
    }

    /**
     * Gets the value for field EntityField or a default if not set. {@inheritDoc}
     */
    @JsonIgnore
    public final ChildEntity getEntityField(final ChildEntity defaultIfNotSet) {
        return hasEntityField() ? getEntityField() : defaultIfNotSet;
    }

    /**
     * Clears field EntityField. {@inheritDoc}
     */
    public final void clearEntityField() {
        setEntityField(null);
    }

    /**
     * Tests whether field EntityField has been set. {@inheritDoc}
     */
    public final boolean hasEntityField() {
        // Entity presence is read from the child slot, so any attached child counts as set.
        return getEntityField() != null;
    }

    /**
     * Gets the field id of XRoGField QueueField.
     */
    public final static int getQueueFieldFieldId() {
        return 32734;
    }

    /**
     * Gets the value for field QueueField, creating it if absent. {@inheritDoc}
     */
    public final ChildEntityQueue getQueueField() {
        ChildEntityQueue val = (ChildEntityQueue)getChild(7);
        if (val == null) {
            // The child is created and attached lazily, so this getter never returns null and,
            // once called, leaves a child in place.
            setChild(7, val = ChildEntityQueue.create());
        }
        return val;
    }

    /**
     * Gets the field id of XRoGField StringMapField.
     */
    public final static int getStringMapFieldFieldId() {
        return 32733;
    }

    /**
     * Gets the value for field StringMapField, creating it if absent. {@inheritDoc}
     */
    public final ChildEntityStringMap getStringMapField() {
        ChildEntityStringMap val = (ChildEntityStringMap)getChild(8);
        if (val == null) {
            setChild(8, val = ChildEntityStringMap.create());
        }
        return val;
    }

    /**
     * Gets the field id of XRoGField LongMapField.
     */
    public final static int getLongMapFieldFieldId() {
        return 32732;
    }

    /**
     * Gets the value for field LongMapField, creating it if absent. {@inheritDoc}
     */
    public final ChildEntityLongMap getLongMapField() {
        ChildEntityLongMap val = (ChildEntityLongMap)getChild(9);
        if (val == null) {
            setChild(9, val = ChildEntityLongMap.create());
        }
        return val;
    }

    /**
     * Serializes this object into a new UTF-8 encoded byte array of JSON representation of this object.<br/>
     * <br/>
     * Important: Calling this method discards any state inaccessible by the public accessor of this message.
     *
     * @return a new byte array with the serialized contents of this object
     */
    public final byte[] serializeToByteArray() {
        try {
            this.sync();
            try {
                // The message set by sync() is encoded as UTF-8. The encoding name is always
                // supported, so the catch only satisfies the checked signature.
                return ((java.lang.String)this.getMessage()).getBytes("UTF-8");
            } catch (java.io.IOException ioe) {
                throw new RuntimeException(ioe);
            }
        } finally {
            this.setMessage(ENCODING_TYPE_JSON,null);
        }
    }

    /**
     * Serializes the contents of this object into a new {@link java.nio.ByteBuffer}.<br/>
     * <br/>
     * Important: Calling this method discards any state inaccessible by the public accessor of this message.
     *
     * @return a new byte buffer with the serialized contents of this object
     */
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        try {
            // The buffer wraps the new array without copying, with position 0 and limit equal to
            // the JSON byte length.
            return java.nio.ByteBuffer.wrap(serializeToByteArray());
        } finally {
            this.setMessage(ENCODING_TYPE_JSON,null);
        }
    }

    /**
     * Serializes this object into a new text packet.<br/>
     * <br/>
     * Important: Calling this method discards any state inaccessible by the public accessor of this message.
     *
     * @return the new packet
     */
    public final com.prilavia.pkt.PktPacket serializeToPacket() {
        try {
            this.sync();
            // The packet body is cast to a text body and filled with the JSON string. A packet
            // with any other body type fails the cast.
            com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(258);
            com.prilavia.pkt.types.PktBodyText.class.cast(packet.getBody()).setText((java.lang.String)this.getMessage());
            return packet;
        } finally {
            this.setMessage(ENCODING_TYPE_JSON,null);
        }
    }

    /**
     * Deserialize from the provided byte array, clears the message encapsulation, and replace the content of this node with the byte array parameter as a serialized JSON representation of an Parent2 object.
     *
     * @param array byte array
     * @return a reference to this object to facilitate method call chaining
     */
    public final Parent2 deserializeFromByteArray(byte[] array) {
        try {
            final String raw = com.google.protobuf.ByteString.copyFrom(array).toStringUtf8();
            this.clearContent();
            // The content is already cleared at this point. If parsing fails partway, the node is
            // left holding whatever fields were read before the error.
            Factory.mapper.reader().withValueToUpdate(this).readValue(raw);
            this.setMessage(ENCODING_TYPE_JSON,null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return this;
    }

    /**
     * Deserialize from the contents of the provided {@link java.nio.ByteBuffer}, clears the message encapsulation, and replace the content of this node with the byte array parameter as a serialized JSON representation of an Parent2 object. Note: The buffer provided as input is restored to its original state after the serialized contents are read from it.
     *
     * @param buffer byte buffer to read from
     * @return a reference to this object to facilitate method call chaining
     */
    public final Parent2 deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
        // The mark is taken before reading so that the finally block can reset the buffer, leaving
        // its position where the caller had it whether parsing succeeds or throws.
        buffer.mark();
        try {
            // This copies exactly the remaining bytes from the current position and decodes them
            // as UTF-8, so the caller must position the buffer at the start of the JSON first.
            final String raw = com.google.protobuf.ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
            // The content is cleared before the reader updates this object in place, so any field
            // absent from the JSON stays unset rather than keeping its old value.
            this.clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(raw);
            this.setMessage(ENCODING_TYPE_JSON,null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
        return this;
    }

    /**
     * Deserialize from the provided packet, clears the message encapsulation, and replace the content of this node with the packet as a serialized JSON representation of an Parent2 object.
     *
     * @param packet packet from which contents will be read
     * @return a reference to this object to facilitate method call chaining
     */
    public final Parent2 deserializeFromPacket(com.prilavia.pkt.PktPacket packet) {
        try {
            // Only text bodies are accepted. Any failure, including a cast or parse error, is
            // wrapped in a RuntimeException after the content may already have been cleared.
            final String raw = com.prilavia.pkt.types.PktBodyText.class.cast(packet.getBody()).getText();
            this.clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(raw);
            this.setMessage(ENCODING_TYPE_JSON,null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return this;
    }

    /**
     * Internal use only.
     */
    @SuppressWarnings("unchecked")
    public final void sync() {
        // The type is copied into the serialized field first so the written JSON carries xRogType,
        // the first property in the declared order.
        _xRogType = getType();
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            // The JSON is encoded to bytes and decoded back as UTF-8, so the stored message is the
            // full serialized text of the current field state.
            setMessage(ENCODING_TYPE_JSON, new String(baos.toByteArray(), "utf-8"));
        } catch (Exception e) {
            // Runtime exceptions are rethrown as they are, and checked ones are wrapped, so
            // callers only ever see unchecked exceptions.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Gets the encoding type of the contents of this object, which is Json.
     *
     * @return {@link com.prilavia.ods.IStoreObject.EncodingType}
     */
    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
        return com.prilavia.ods.IStoreObject.EncodingType.Json;
    }

    /**
     * Synonym for {@link #serializeToPacket()}.
     *
     * @return PktPacket
     */
    @Override
    public final com.prilavia.pkt.PktPacket serialize() {
        return serializeToPacket();
    }

    /**
     * Synonym for {@link #deserializeFromPacket(com.prilavia.pkt.PktPacket)}.
     *
     * @param packet PktPacket
     * @return this object
     */
    @Override
    public final Parent2 deserialize(com.prilavia.pkt.PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    /**
     * Internal Method: Sets a {@link com.prilavia.pkt.PktField} value on a field.
     *
     * @param fieldInfoId int
     * @param value Object
     * @return This Node
     */
    @Override
    public final IStoreObject setFieldValue(int fieldInfoId, Object value) {
        boolean matched = false;
        // This writes the backing fields directly, with no read-only check, no update record and
        // no change to the presence bitmask. Any other field id is passed to the superclass.
        if (!matched && fieldInfoId == 4) { matched = true; _usrFixlenField = (int)value; }
        if (!matched && fieldInfoId == 5) { matched = true; _usrVarlenField = (String)value; }
        if (!matched) {
            super.setFieldValue(fieldInfoId, value);
        }
        return this;
    }

    /**
     * Creates and returns a JSON string for this object.
     *
     * @param includeMetadata Whether or not to include metadata in the resulting JSON.
     * @param metadataObjectName Name of the object containing the metadata
     * @param payloadObjectName Name of the object containing the payload
     * @return JSON String for this object
     */
    @SuppressWarnings({ "unchecked" })
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        // Indentation follows the runtime property and defaults to compact output. It also decides
        // whether the metadata wrapper uses newlines or spaces.
        boolean indentJson = new Boolean(com.prilavia.ci.XRuntime.getValue("nv.indent.json", false));
        // Auto-detection is off, so only annotated members are serialized. This keeps the output
        // to the JSON properties declared on this class.
        mapper
        .configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
        .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
        .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
        .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
        .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
        .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
        .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
        .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
        .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indentJson);
        // Dates are formatted in GMT with millisecond precision, for example
        // 20240306-22:39:00.000, independent of the host time zone.
        java.text.DateFormat df= new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        df.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(df);
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // With metadata, the payload is wrapped as {"metadata":...,"data":...}. A null name
            // falls back to "metadata" or "data", and the closing brace is written after the
            // payload.
            if (includeMetadata) {
                StringBuffer buff = new StringBuffer();
                buff.append("{\"").append(metadataObjectName==null?"metadata":metadataObjectName).append("\":");
                buff.append(metadataToJsonString()).append(",");
                buff.append(indentJson ? "\n" : " ");
                buff.append("\"").append(payloadObjectName==null?"data":payloadObjectName).append("\":");
                buff.append(indentJson ? "\n" : " ");
                baos.write(buff.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                baos.write((indentJson ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates and returns a JSON string for this object.
     *
     * @return JSON String for this object
     */
    @Override
    public final String toJsonString() {
        // Produces plain JSON of the payload alone, with no metadata wrapper.
        return toJsonString(false, null, null);
    }

    /**
     * Visit any and all child fields. Used only in the context of framework initiated object traversal.
     */
    protected final void visitFields(RogGraphVisitor visitor){
        visitField(visitor,"fixlenField", getFixlenField());
        visitField(visitor,"varlenField", getVarlenField());
        visitField(visitor,"entityField", getEntityField());
        // Visiting the collection fields goes through getters that create missing children, so a
        // traversal leaves all three collections attached.
        visitField(visitor,"queueField", getQueueField());
        visitField(visitor,"stringMapField", getStringMapField());
        visitField(visitor,"longMapField", getLongMapField());
    }

    /** Gets a static representative listing of the constituent fields of this node type. */
    public static final java.util.List<RogField<? extends RogNode, ?>> getFields() {
        return fields;
    }

    /**
     * Checks if this node is valid. {@inheritDoc}
     */
    public final boolean isValid() {
        // No field constraints exist for this type, so every instance reports valid.
        return true;
    }

    /**
     * Collects a list of validation errors if they exist.
     *
     * @param results
     * @param fieldPath
     */
    public final void getValidationErrors(java.util.List<XString> results, String fieldPath) {
        // A null list is rejected. This type has no validation rules, so a valid call adds
        // nothing.
        if (results == null) {
            throw new IllegalStateException("Results list cannot be null.");
        }
    }

    /**
     * {@inheritDoc}
     */
    public final String toString() {
        DateFormat df = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        df.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        int count = 0;
        // The count drives the separators, so the first printed field has no leading comma, for
        // example "{FixlenField=3,VarlenField=x,...}".
        if(this.hasFixlenField())
            builder.append(0 == count++ ? "" : ",")
                .append("FixlenField=").append(this.getFixlenField());
        if(this.hasVarlenField())
            builder.append(0 == count++ ? "" : ",")
                .append("VarlenField=").append(this.getVarlenField());
        if(this.hasEntityField())
            builder.append(0 == count++ ? "" : ",")
                .append("EntityField=").append(this.getEntityField());
            // These three entries are always printed, and the getters create any missing
            // collection. An untouched node prints sizes of 0.
            builder.append(0 == count++ ? "" : ",")
                .append("QueueField=").append(this.getQueueField().size());
            builder.append(0 == count++ ? "" : ",")
                .append("StringMapField=").append(this.getStringMapField().size());
            builder.append(0 == count++ ? "" : ",")
                .append("LongMapField=").append(this.getLongMapField().size());
        builder.append("}");
        return builder.toString();
    }

}

/*
 * Keeps one record's two scalar values, an int and a string, inside a protobuf message or builder,
 * and holds five child nodes in numbered slots of the base node. Each write goes through
 * builder(), which drops the cached built message. Each serialize path first calls sync() or
 * message() to build an immutable message, then calls builder() again, so later writes never touch
 * a message already handed out. Two bits in _fieldBitmask record which scalars are set;
 * syncFieldBitmask() and desyncFieldBitmask() carry that through the JSON paths. Static create
 * methods delegate to Factory, and the deserialize methods parse into a message before replacing
 * this node's state.
 */
package com.prilavia.adm.test.unit.style2.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.rog.impl.RogRootNode;

import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

/**
 * The (short) 5 passed to the base constructor matches typeId here, and the property order fixes
 * the key order of JSON written by Jackson, with xRogType first.
 */
@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = (short) 5)
@JsonPropertyOrder({
    "xRogType",
    "fixlenField",
    "varlenField",
    "entityField",
    "queueField",
    "stringMapField",
    "longMapField",
    "noFieldLongMap"
})
public final class Parent extends RogRootNode implements IParent, IRogJsonizable {

    // One shared zero-length array, so callers need not allocate an empty result each time.
    public final static com.prilavia.adm.test.unit.style2.proto.Parent[] EMPTY_ARRAY = new com.prilavia.adm.test.unit.style2.proto.Parent[0];

    // field meta data
    private final static int _fidFixlenField = 4;
    // These ids are slot numbers for getChild/setChild and the ids that setFieldValue switches on;
    // the scalar ids 4 and 5 also match the first constructor argument of the two RogField
    // descriptors.
    private final static int _fidVarlenField = 5;
    private final static int _fidEntityField = 6;
    private final static int _fidQueueField = 7;
    private final static int _fidStringMapField = 8;
    private final static int _fidLongMapField = 9;
    private final static int _fidNoFieldLongMap = 10;

    // field descriptors for single value fields 
    final private static RogField<com.prilavia.adm.test.unit.style2.proto.Parent, Integer> _idxFixlenField = new RogField<com.prilavia.adm.test.unit.style2.proto.Parent, Integer>(4L, "fixlenField", com.prilavia.adm.test.unit.style2.proto.Parent.class, "fixlenField", Integer.class, null) {
        private static final long serialVersionUID = 1L;

        // A null value clears the field rather than storing it, so the descriptor can undo a
        // change to the "unset" state; recordFieldUpdate in setFixlenField receives this
        // descriptor.
        @Override
        public final void setValue(com.prilavia.adm.test.unit.style2.proto.Parent node, Integer val) {
            if (val == null) {
                node.clearFixlenField();
            } else {
                node.setFixlenField(val);
            }
        }

        @Override
        public final Integer getValue(com.prilavia.adm.test.unit.style2.proto.Parent node) {
            return node.getFixlenField();
        }
    };
    // Same pattern for the string field: null maps to clearVarlenField, and any other value goes
    // through setVarlenField with its read-only check and change recording.
    final private static RogField<com.prilavia.adm.test.unit.style2.proto.Parent, String> _idxVarlenField = new RogField<com.prilavia.adm.test.unit.style2.proto.Parent, String>(5L, "varlenField", com.prilavia.adm.test.unit.style2.proto.Parent.class, "varlenField", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(com.prilavia.adm.test.unit.style2.proto.Parent node, String val) {
            if (val == null) {
                node.clearVarlenField();
            } else {
                node.setVarlenField(val);
            }
        }

        @Override
        public final String getValue(com.prilavia.adm.test.unit.style2.proto.Parent node) {
            return node.getVarlenField();
        }
    };

    // static list of fields
    private final static java.util.ArrayList<RogField<? extends RogNode, ?>> fields = new java.util.ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields()
            .size() + 2);
    static {
        // Only the two scalar descriptors are listed; children are reached through their slots,
        // not through this list, which getFields() returns as is.
        fields.add(_idxFixlenField);
        fields.add(_idxVarlenField);
    }

    // instance level dirty bitmask
    @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    // message builder
    private com.prilavia.adm.test.unit.style2.proto.Model.Parent _protoMessage;
    // Only one of _protoMessage and _protoBuilder is the live copy: a non-null builder always
    // takes precedence, and a message alone means the node is unchanged since it was last built or
    // loaded.
    private com.prilavia.adm.test.unit.style2.proto.Model.Parent.Builder _protoBuilder;

    // constructor
    Parent() {
        // A grid of -1, no id and no message give a node with no content; the first read or write
        // then creates a builder lazily.
        this(-1, (UUID) null, (com.prilavia.adm.test.unit.style2.proto.Model.Parent) null);
    }

    // constructor
    Parent(int grid, UUID id, com.prilavia.adm.test.unit.style2.proto.Model.Parent protoMessage) {
        // With a message the node starts clean and readable from it. Without one the base class
        // gets a null protobuf message, so isDirty() is true until something is built.
        super((short) -1, (short) -1, (short) 5, id, true, grid);
        if (protoMessage != null) {
            message(protoMessage);
        } else {
            setMessage(ENCODING_TYPE_PROTOBUF, null);
        }
    }

    public static com.prilavia.adm.test.unit.style2.proto.Parent create(final int grid) {
        return Factory.createParent(grid);
    }

    public static com.prilavia.adm.test.unit.style2.proto.Parent create(final int grid, UUID id) {
        return Factory.createParent(grid, id);
    }

    public static com.prilavia.adm.test.unit.style2.proto.Parent createFromProtoMessage(final int grid, final com.prilavia.adm.test.unit.style2.proto.Model.Parent val) {
        return Factory.createParentFromProtoMessage(grid, val);
    }

    public static com.prilavia.adm.test.unit.style2.proto.Parent createFromSerializedProtoMessage(final int grid, final ByteBuffer val) {
        return Factory.createParentFromSerializedProtoMessage(grid, val);
    }

    public static com.prilavia.adm.test.unit.style2.proto.Parent createFromSerializedProtoMessage(final int grid, final byte[] val) {
        return Factory.createParentFromSerializedProtoMessage(grid, val);
    }

    public static com.prilavia.adm.test.unit.style2.proto.Parent createFromSerializedProtoMessage(final int grid, final PktPacket val) {
        return Factory.createParentFromSerializedProtoMessage(grid, val);
    }

    public static com.prilavia.adm.test.unit.style2.proto.Parent createFrom(final int grid, final byte[] val) {
        return createFromSerializedProtoMessage(grid, val);
    }

    public static com.prilavia.adm.test.unit.style2.proto.Parent createFromRawJson(final int grid, final String val) {
        return Factory.createParentFromRawJson(grid, val);
    }

    public static com.prilavia.adm.test.unit.style2.proto.Parent createFromJson(final int grid, final String val) {
        return Factory.createParentFromJson(grid, val);
    }

    // For internal mapper use
    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    private final short getXRogType() {
        // Writes the node type into the JSON so a reader can tell the record type; it is private
        // and reached only through the Jackson annotation.
        return super.getType();
    }

    private final void clearCachedFieldValues() {
    }

    // Clears only the two scalars; child slots are left as they are, so deserializeFromRawJson
    // starts from unset scalars but keeps existing children.
    public final void clearContent() {
        this.clearFixlenField();
        this.clearVarlenField();
    }

    // Bit 0 mirrors fixlenField and bit 1 mirrors varlenField. For example, with fixlenField set
    // and varlenField unset, word 0 ends as 1 whatever it held before, since each bit is either
    // set or masked off.
    public final void syncFieldBitmask() {
        if (hasFixlenField()) {
            _fieldBitmask[0] |= 0x0000000000000001L;
        } else {
            _fieldBitmask[0] &= 0xFFFFFFFFFFFFFFFEL;
        }
        if (hasVarlenField()) {
            _fieldBitmask[0] |= 0x0000000000000002L;
        } else {
            _fieldBitmask[0] &= 0xFFFFFFFFFFFFFFFDL;
        }
    }

    // Inverse of syncFieldBitmask: any scalar whose bit is zero is cleared. This undoes the 0 that
    // getFixlenField writes to JSON for an unset field, which a JSON read would otherwise store as
    // a real value.
    public final void desyncFieldBitmask() {
        if (((_fieldBitmask[0] & 0x0000000000000001L) == 0x0000000000000000L)) {
            clearFixlenField();
        }
        if (((_fieldBitmask[0] & 0x0000000000000002L) == 0x0000000000000000L)) {
            clearVarlenField();
        }
    }

    // Returns the builder that all writes go through, in one of three ways. If a builder exists,
    // any cached message is dropped. If only a message exists, it is copied into a new builder.
    // Otherwise an empty builder is made. Every path leaves _protoMessage null and, where it drops
    // a message, also clears the base-class message, so no stale built copy outlives a write.
    private final com.prilavia.adm.test.unit.style2.proto.Model.Parent.Builder builder() {
        if (_protoBuilder != null) {
            if (_protoMessage != null) {
                _protoMessage = null;
                setMessage(ENCODING_TYPE_PROTOBUF, null);
            }
            return _protoBuilder;
        }
        if (_protoMessage != null) {
            _protoBuilder = com.prilavia.adm.test.unit.style2.proto.Model.Parent.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoBuilder.setXRogType(super.getType());
            _protoMessage = null;
            setMessage(ENCODING_TYPE_PROTOBUF, null);
            return _protoBuilder;
        }
        _protoBuilder = com.prilavia.adm.test.unit.style2.proto.Model.Parent.newBuilder();
        _protoBuilder.setXRogType(super.getType());
        return _protoBuilder;
    }

    // Builds or returns the immutable message. With a builder present it builds but keeps the
    // builder, so both are non-null until the next builder() call. On a fresh node it builds an
    // empty message stamped with the type and discards the builder, leaving the node clean.
    public final com.prilavia.adm.test.unit.style2.proto.Model.Parent message() {
        if (_protoMessage != null) {
            return _protoMessage;
        } else if (_protoBuilder != null) {
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        } else {
            _protoBuilder = com.prilavia.adm.test.unit.style2.proto.Model.Parent.newBuilder();
            _protoBuilder.setXRogType(super.getType());
            _protoMessage = _protoBuilder.build();
            _protoBuilder = null;
            return _protoMessage;
        }
    }

    // Read path: prefers the builder because it holds the latest writes. On a fresh node it
    // creates an empty builder, so even a read makes the node hold a builder.
    private final com.prilavia.adm.test.unit.style2.proto.Model.ParentOrBuilder messageOrBuilder() {
        if (_protoBuilder != null) {
            return _protoBuilder;
        } else if (_protoMessage != null) {
            return _protoMessage;
        } else {
            _protoBuilder = com.prilavia.adm.test.unit.style2.proto.Model.Parent.newBuilder();
            _protoBuilder.setXRogType(super.getType());
            return _protoBuilder;
        }
    }

    // Installs a parsed or supplied message as the only state and hands the same message to the
    // base class; any pending builder changes are discarded.
    private final void message(final com.prilavia.adm.test.unit.style2.proto.Model.Parent val) {
        _protoMessage = val;
        _protoBuilder = null;
        setMessage(ENCODING_TYPE_PROTOBUF, val);
    }

    // True while a builder exists or while nothing exists at all; false only when a built message
    // stands alone, as right after construction from a message or after a deserialize.
    public final boolean isDirty() {
        return (_protoBuilder != null || (_protoBuilder == null && _protoMessage == null));
    }

    // sync() stores the built message in the base class, and getMessage() reads it back. builder()
    // then moves the state into a builder again, so the returned message stays fixed while later
    // writes go elsewhere. This leaves isDirty() true afterwards.
    @Override
    public final com.prilavia.adm.test.unit.style2.proto.Model.Parent serializeToProtobuf() {
        sync();
        com.prilavia.adm.test.unit.style2.proto.Model.Parent msg = (com.prilavia.adm.test.unit.style2.proto.Model.Parent) getMessage();
        builder();
        return msg;
    }

    // Uses the shared Factory mapper without touching the bitmask, so _xFieldBitmask_ is written
    // as it last stood. Checked exceptions are wrapped and runtime ones rethrown as is.
    public final String serializeToRawJson() {
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            }
            throw new RuntimeException(ex);
        }
    }

    // Refreshes the bitmask first so the JSON records which scalars are really set, not just their
    // default values.
    @Override
    public final String serializeToJson() {
        syncFieldBitmask();
        return serializeToRawJson();
    }

    // The cast requires a Model.Parent; any other Message type throws ClassCastException before
    // the state is touched.
    @Override
    public final com.prilavia.adm.test.unit.style2.proto.Parent deserializeFromProtobuf(final com.google.protobuf.Message val) {
        clearCachedFieldValues();
        message((com.prilavia.adm.test.unit.style2.proto.Model.Parent) val);
        return this;
    }

    // The scalars are cleared first so keys missing from the JSON end unset; Jackson then updates
    // this instance in place. Every exception, runtime ones included, is wrapped in a new
    // RuntimeException.
    public final com.prilavia.adm.test.unit.style2.proto.Parent deserializeFromRawJson(final String val) {
        try {
            this.clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    // The order matters: the read may set fixlenField to 0 from a placeholder value, and the
    // desync afterwards clears each scalar whose bit is zero.
    @Override
    public final com.prilavia.adm.test.unit.style2.proto.Parent deserializeFromJson(final String val) {
        deserializeFromRawJson(val);
        desyncFieldBitmask();
        return this;
    }

    // Only delegates; the readOnly flag it sets is checked by the setters below.
    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    /*
     * child manipulation methods
     */
    @Override
    protected final void onChildAddRollback(RogNode existingChild) {
    }

    @Override
    protected final void onChildRemoveRollback(RogNode existingChild) {
    }

    /*
     * untyped add/remove child
     */
    @Override
    public final void addChild(final IRogNode child) {
        // The first matching type wins and fills that type's slot, replacing any child already
        // there. A node of any other type throws IllegalArgumentException.
        boolean added = false;
        if (!added && child instanceof com.prilavia.adm.test.unit.style2.proto.Child1) {
            setChild(_fidEntityField, (com.prilavia.adm.test.unit.style2.proto.Child1) child);
            added = true;
        }
        if (!added && child instanceof com.prilavia.adm.test.unit.style2.proto.ChildQueue) {
            setChild(_fidQueueField, (com.prilavia.adm.test.unit.style2.proto.ChildQueue) child);
            added = true;
        }
        if (!added && child instanceof com.prilavia.adm.test.unit.style2.proto.ChildStringMap) {
            setChild(_fidStringMapField, (com.prilavia.adm.test.unit.style2.proto.ChildStringMap) child);
            added = true;
        }
        if (!added && child instanceof com.prilavia.adm.test.unit.style2.proto.ChildLongMap) {
            setChild(_fidLongMapField, (com.prilavia.adm.test.unit.style2.proto.ChildLongMap) child);
            added = true;
        }
        if (!added && child instanceof com.prilavia.adm.test.unit.style2.proto.NoFieldLongMap) {
            setChild(_fidNoFieldLongMap, (com.prilavia.adm.test.unit.style2.proto.NoFieldLongMap) child);
            added = true;
        }
        if (!added) {
            throw new IllegalArgumentException("node '" + child + "' is not a child of this object");
        }
    }

    // Picks the slot by the child's type and sets it to null whatever node that slot holds; the
    // argument is used only for its type.
    @Override
    public final void removeChild(final IRogNode child) {
        boolean removed = false;
        if (!removed && child instanceof com.prilavia.adm.test.unit.style2.proto.Child1) {
            setChild(_fidEntityField, (com.prilavia.adm.test.unit.style2.proto.Child1) null);
            removed = true;
        }
        if (!removed && child instanceof com.prilavia.adm.test.unit.style2.proto.ChildQueue) {
            setChild(_fidQueueField, (com.prilavia.adm.test.unit.style2.proto.ChildQueue) null);
            removed = true;
        }
        if (!removed && child instanceof com.prilavia.adm.test.unit.style2.proto.ChildStringMap) {
            setChild(_fidStringMapField, (com.prilavia.adm.test.unit.style2.proto.ChildStringMap) null);
            removed = true;
        }
        if (!removed && child instanceof com.prilavia.adm.test.unit.style2.proto.ChildLongMap) {
            setChild(_fidLongMapField, (com.prilavia.adm.test.unit.style2.proto.ChildLongMap) null);
            removed = true;
        }
        if (!removed && child instanceof com.prilavia.adm.test.unit.style2.proto.NoFieldLongMap) {
            setChild(_fidNoFieldLongMap, (com.prilavia.adm.test.unit.style2.proto.NoFieldLongMap) null);
            removed = true;
        }
        if (!removed) {
            throw new IllegalArgumentException("node '" + child + "' is not a child of this object");
        }
    }

    // field potential -> fixlenField
    // Factory id of the field
    public final static int getFixlenFieldFieldId() {
        return 32737;
    }

    // Throws when read-only. The old value comes from getFixlenField, which reports 0 for an unset
    // field. Setting 0 on an unset field therefore records no update, yet still marks the field as
    // set in the builder.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("fixlenField")
    public final void setFixlenField(int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        Integer old = this.getFixlenField();
        // Old is unboxed here, so this compares two ints; only a real change is passed to
        // recordFieldUpdate.
        if (val != old) {
            recordFieldUpdate(_idxFixlenField, old, val);
        }
        builder().setFixlenField(val);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore // no fluent methods in json model
    public final com.prilavia.adm.test.unit.style2.proto.Parent fixlenField(int val) {
        this.setFixlenField(val);
        return this;
    }

    // Returns 0 when unset and is always included in JSON, so unset and 0 look alike in output;
    // hasFixlenField or the bitmask is what tells them apart.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("fixlenField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final int getFixlenField() {
        return messageOrBuilder().hasFixlenField() ? messageOrBuilder().getFixlenField() : 0;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final int getFixlenFieldOrThrow() {
        if (!hasFixlenField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getFixlenField();
    }

    // Use this overload to choose the unset value: getFixlenField(-1) gives -1 when unset but 0
    // when set to 0.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final int getFixlenField(int ifNotSet) {
        return hasFixlenField() ? getFixlenField() : ifNotSet;
    }

    // Writes through builder(), so clearing also turns a clean node into a dirty one.
    @Override
    public final void clearFixlenField() {
        builder().clearFixlenField();
    }

    @Override
    public final boolean hasFixlenField() {
        return messageOrBuilder().hasFixlenField();
    }

    // field potential -> varlenField
    // Factory id of the field
    public final static int getVarlenFieldFieldId() {
        return 32736;
    }

    // Null clears the field and any other value sets it. Changes are recorded by value: old "a" to
    // null records an update, null to null does not, and "a" to "a" does not.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("varlenField")
    public final void setVarlenField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        String old = getVarlenField();
        if (((val == null) && (val != old)) || ((val != null) && (!val.equals(old)))) {
            recordFieldUpdate(_idxVarlenField, old, val);
        }
        // The explicit clear exists because a null string is not stored in the builder; it means
        // unset.
        if (val != null) {
            builder().setVarlenField(val);
        } else {
            builder().clearVarlenField();
        }
    }

    @com.fasterxml.jackson.annotation.JsonIgnore // no fluent methods in json model
    public final com.prilavia.adm.test.unit.style2.proto.Parent varlenField(String val) {
        this.setVarlenField(val);
        return this;
    }

    // Takes the string content of the XString through setVarlenFieldFrom, so a null XString clears
    // the field.
    @com.fasterxml.jackson.annotation.JsonIgnore // no fluent methods in json model
    public final com.prilavia.adm.test.unit.style2.proto.Parent varlenField(XString val) {
        this.setVarlenFieldFrom(val);
        return this;
    }

    // Returns null when unset, and NON_NULL keeps the key out of JSON in that case, unlike
    // fixlenField.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("varlenField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getVarlenField() {
        return messageOrBuilder().hasVarlenField() ? messageOrBuilder().getVarlenField() : null;
    }

    // A null, uninitialized or null-valued XString clears the field. An immutable one has its
    // value copied in. A mutable one is rejected with IllegalArgumentException.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendVarlenField(com.prilavia.lang.XString val) {
        if (val == null || !val.isInitialized() || val.isNull()) {
            setVarlenField((String) null);
        } else if (val.isImmutable()) {
            setVarlenField(val.getValue());
        } else {
            throw new IllegalArgumentException("value is mutable");
        }
    }

    // Stores the decimal form of the long, for example 42 becomes "42", through the usual setter,
    // so read-only and change rules apply.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setVarlenFieldFrom(long val) {
        setVarlenField(String.valueOf(val));
    }

    // Returns null when unset, and otherwise a new XString made by the given factory from the
    // current string.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getVarlenFieldTo(com.prilavia.lang.XString.Factory<T> factory) {
        String val = getVarlenField();
        return val != null ? factory.create(val, false) : null;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setVarlenFieldFrom(com.prilavia.lang.XString val) {
        setVarlenField(val != null ? val.getValue() : null);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getVarlenFieldTo(com.prilavia.lang.XString val) {
        val.setValue(getVarlenField());
    }

    // Always returns a new XString wrapping the current value, which is null when unset.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getVarlenFieldUnsafe() {
        return com.prilavia.lang.XString.create(getVarlenField());
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final String getVarlenFieldOrThrow() {
        if (!hasVarlenField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getVarlenField();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getVarlenFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory) {
        if (!hasVarlenField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getVarlenFieldTo(factory);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getVarlenFieldToOrThrow(com.prilavia.lang.XString val) {
        if (!hasVarlenField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        getVarlenFieldTo(val);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XString getVarlenFieldUnsafeOrThrow() {
        if (!hasVarlenField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getVarlenFieldUnsafe();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final String getVarlenField(String ifNotSet) {
        return hasVarlenField() ? getVarlenField() : ifNotSet;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getVarlenFieldTo(com.prilavia.lang.XString.Factory<T> factory, T ifNotSet) {
        return !hasVarlenField() ? ifNotSet : getVarlenFieldTo(factory);
    }

    // When unset, the target takes the value of ifNotSet instead; the target must not be null in
    // either branch.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getVarlenFieldTo(com.prilavia.lang.XString val, com.prilavia.lang.XString ifNotSet) {
        if (hasVarlenField()) {
            getVarlenFieldTo(val);
        } else {
            val.setValue(ifNotSet);
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getVarlenFieldUnsafe(com.prilavia.lang.XString ifNotSet) {
        return hasVarlenField() ? getVarlenFieldUnsafe() : ifNotSet;
    }

    @Override
    public final void clearVarlenField() {
        builder().clearVarlenField();
    }

    @Override
    public final boolean hasVarlenField() {
        return messageOrBuilder().hasVarlenField();
    }

    // field potential -> entityField
    // Factory id of the field
    public final static int getEntityFieldFieldId() {
        return 32735;
    }

    // Compares by identity, so passing the same Child1 again is a no-op and a different but equal
    // Child1 still replaces the slot.
    @Override
    public final void setEntityField(com.prilavia.adm.test.unit.style2.proto.Child1 val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != getEntityField()) {
            setChild(_fidEntityField, val);
        }
    }

    @com.fasterxml.jackson.annotation.JsonIgnore // no fluent methods in json model
    public final com.prilavia.adm.test.unit.style2.proto.Parent entityField(com.prilavia.adm.test.unit.style2.proto.Child1 val) {
        this.setEntityField(val);
        return this;
    }

    @Override
    public final com.prilavia.adm.test.unit.style2.proto.Child1 getEntityField() {
        return (com.prilavia.adm.test.unit.style2.proto.Child1) getChild(_fidEntityField);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.adm.test.unit.style2.proto.Child1 getEntityFieldOrThrow() {
        if (!hasEntityField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getEntityField();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.adm.test.unit.style2.proto.Child1 getEntityField(com.prilavia.adm.test.unit.style2.proto.Child1 ifNotSet) {
        return hasEntityField() ? getEntityField() : ifNotSet;
    }

    // Goes through setEntityField, so clearing a read-only node throws IllegalStateException.
    @Override
    public final void clearEntityField() {
        setEntityField(null);
    }

    // Set means a node is in the slot; unlike the collection getters below, getEntityField never
    // creates one.
    @Override
    public final boolean hasEntityField() {
        return getChild(_fidEntityField) != null;
    }

    // field potential -> queueField
    // Factory id of the field
    public final static int getQueueFieldFieldId() {
        return 32734;
    }

    // Read creates: the first call on an empty slot makes an empty queue and attaches it, so the
    // getter never returns null and the slot is filled from then on.
    @Override
    public final com.prilavia.adm.test.unit.style2.proto.ChildQueue getQueueField() {
        com.prilavia.adm.test.unit.style2.proto.ChildQueue val = (com.prilavia.adm.test.unit.style2.proto.ChildQueue) getChild(_fidQueueField);
        if (val == null) {
            setChild(_fidQueueField, val = com.prilavia.adm.test.unit.style2.proto.ChildQueue.create());
        }
        return val;
    }

    // field potential -> stringMapField
    // Factory id of the field
    public final static int getStringMapFieldFieldId() {
        return 32733;
    }

    // Same lazy creation as the queue: an empty map is made and attached on first access.
    @Override
    public final com.prilavia.adm.test.unit.style2.proto.ChildStringMap getStringMapField() {
        com.prilavia.adm.test.unit.style2.proto.ChildStringMap val = (com.prilavia.adm.test.unit.style2.proto.ChildStringMap) getChild(_fidStringMapField);
        if (val == null) {
            setChild(_fidStringMapField, val = com.prilavia.adm.test.unit.style2.proto.ChildStringMap.create());
        }
        return val;
    }

    // field potential -> longMapField
    // Factory id of the field
    public final static int getLongMapFieldFieldId() {
        return 32732;
    }

    // Same lazy creation: the first access fills the slot with an empty map.
    @Override
    public final com.prilavia.adm.test.unit.style2.proto.ChildLongMap getLongMapField() {
        com.prilavia.adm.test.unit.style2.proto.ChildLongMap val = (com.prilavia.adm.test.unit.style2.proto.ChildLongMap) getChild(_fidLongMapField);
        if (val == null) {
            setChild(_fidLongMapField, val = com.prilavia.adm.test.unit.style2.proto.ChildLongMap.create());
        }
        return val;
    }

    // field potential -> noFieldLongMap
    // Factory id of the field
    public final static int getNoFieldLongMapFieldId() {
        return 32731;
    }

    // Same lazy creation: the first access fills the slot with an empty map.
    @Override
    public final com.prilavia.adm.test.unit.style2.proto.NoFieldLongMap getNoFieldLongMap() {
        com.prilavia.adm.test.unit.style2.proto.NoFieldLongMap val = (com.prilavia.adm.test.unit.style2.proto.NoFieldLongMap) getChild(_fidNoFieldLongMap);
        if (val == null) {
            setChild(_fidNoFieldLongMap, val = com.prilavia.adm.test.unit.style2.proto.NoFieldLongMap.create());
        }
        return val;
    }

    /*
     * ser/deserialization methods
     */
    @Override
    public final byte[] serializeToByteArray() {
        // Builds the latest message and encodes it, then moves the state back into a builder, so
        // the returned bytes are a snapshot and later writes do not affect them.
        sync();
        com.prilavia.adm.test.unit.style2.proto.Model.Parent msg = message();
        byte[] rawBytes = msg.toByteArray();
        // Leaves a builder in place, so isDirty() reports true after serializing.
        builder();
        return rawBytes;
    }

    @Override
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        return ByteBuffer.wrap(serializeToByteArray());
    }

    @Override
    public final PktPacket serializeToPacket() {
        // serializeToByteBuffer also syncs internally. The packet body is filled by decoding
        // exactly the remaining bytes of that buffer.
        sync();
        ByteBuffer message = serializeToByteBuffer();
        PktSerializable.DeserializeContext context = com.prilavia.pkt.PktSerializable.DeserializeContext.create().setBuffer(message);
        try {
            // The packet type number is passed to PktFactory as given; any failure in creating or
            // filling it is rethrown as a RuntimeException.
            PktPacket packet = PktFactory.getInstance().createPacket(257);
            packet.getBody().deserialize(context, message.remaining(), null);
            builder();
            return packet;
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            }
            throw new RuntimeException(ex);
        }
    }

    @Override
    public final com.prilavia.adm.test.unit.style2.proto.Parent deserializeFromByteArray(final byte[] val) {
        com.prilavia.adm.test.unit.style2.proto.Model.Parent msg;
        try {
            // Parsing happens before any state change, so a bad array throws RuntimeException and
            // leaves the node as it was.
            msg = com.prilavia.adm.test.unit.style2.proto.Model.Parent.parseFrom(val);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        // A no-op here, kept in step with the other deserialize paths before the new message is
        // installed.
        clearCachedFieldValues();
        message(msg);
        return this;
    }

    @Override
    public final com.prilavia.adm.test.unit.style2.proto.Parent deserializeFromByteBuffer(final ByteBuffer val) {
        // mark() and reset() leave the caller's buffer position unchanged: a buffer at position 10
        // is back at 10 after parsing, whether parsing succeeded or failed.
        val.mark();
        com.prilavia.adm.test.unit.style2.proto.Model.Parent msg;
        try {
            msg = com.prilavia.adm.test.unit.style2.proto.Model.Parent.parseFrom(com.prilavia.util.UtlBuffer.inputStream(val));
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        } finally {
            val.reset();
        }
        clearCachedFieldValues();
        message(msg);
        return this;
    }

    @Override
    public final com.prilavia.adm.test.unit.style2.proto.Parent deserializeFromPacket(final PktPacket val) {
        com.prilavia.adm.test.unit.style2.proto.Model.Parent msg;
        try {
            // Reads the packet body from offset 0; I/O and parse errors both become
            // RuntimeException, and the node is unchanged on failure.
            msg = com.prilavia.adm.test.unit.style2.proto.Model.Parent.parseFrom(val.getBody().getBuffer().inputStream(0));
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(msg);
        return this;
    }

    // ensure latest state is in message
    @Override
    public final void sync() {
        // Hands the base class the current built message; when a builder is active, it is kept
        // alongside the newly built message.
        setMessage(ENCODING_TYPE_PROTOBUF, message());
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Protobuf;
    }

    @Override
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    @Override
    public final com.prilavia.adm.test.unit.style2.proto.Parent deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    // The first matching scalar id writes straight to the builder, and any other id, including the
    // child slots, goes to the base class. Unlike the public setters, this path neither checks
    // readOnly nor records an update, and a null string clears the field.
    public final IStoreObject setFieldValue(int id, Object val) {
        boolean added = false;
        if (!added && id == _fidFixlenField) {
            builder().setFixlenField((Integer) val);
            added = true;
        }
        if (!added && id == _fidVarlenField) {
            if (val != null) builder().setVarlenField((String) val); else builder().clearVarlenField();
            added = true;
        }
        if (!added) {
            super.setFieldValue(id, val);
        }
        return this;
    }

    // json helpers
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // A fresh mapper per call, restricted to annotated members so only the JsonProperty
        // getters and setters and the bitmask field are seen.
        ObjectMapper mapper = new ObjectMapper();
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
                .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
                .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
                .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
                .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
                .configure(SerializationFeature.INDENT_OUTPUT, indent);
        // Dates format as, for example, 20240101-00:00:00.000 in GMT; these settings apply only to
        // this mapper.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // With metadata and default names, and no indent, the output is {"metadata":M, "data":
            // P}, where M is metadataToJsonString() and P is this node's JSON; indent swaps each
            // single space for a newline.
            if (includeMetadata) {
                StringBuffer buff = new StringBuffer();
                buff.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                buff.append(metadataToJsonString()).append(",");
                buff.append(indent ? '\n' : ' ');
                buff.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                buff.append(indent ? '\n' : ' ');
                baos.write(buff.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            // Closes the wrapper object opened above; without metadata the node JSON is returned
            // alone.
            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            }
            throw new RuntimeException(ex);
        }
    }

    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    // visitor
    @Override
    protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor) {
        // Visiting calls the collection getters, so a visit fills empty collection slots with new
        // children.
        visitField(visitor, "fixlenField", getFixlenField());
        visitField(visitor, "varlenField", getVarlenField());
        visitField(visitor, "entityField", getEntityField());
        visitField(visitor, "queueField", getQueueField());
        visitField(visitor, "stringMapField", getStringMapField());
        visitField(visitor, "longMapField", getLongMapField());
        visitField(visitor, "noFieldLongMap", getNoFieldLongMap());
    }

    // Returns the shared static list itself, so callers see and could change the one instance
    // every node uses.
    public static final List<RogField<? extends RogNode, ?>> getFields() {
        return fields;
    }

    // validator 
    public final boolean isValid() {
        // No field rules exist for this type, so every node reports valid.
        return true;
    }

    // validation error walker 
    public final void getValidationErrors(final java.util.List<XString> results, final String prefix) {
        // Only a null results list is rejected; no entries are ever added for this type.
        if (results == null)
            throw new IllegalStateException("Results list cannot be null.");
    }

    @Override
    public final String toString() {
        DateFormat tsFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        tsFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder buff = new StringBuilder();
        buff.append(super.toString());
        buff.append(" {");
        // n counts fields already written, so only the first one gets no leading comma. With only
        // fixlenField=7 set the body starts {FixlenField=7,QueueField=....
        int n = 0;
        if (hasFixlenField()) {
            buff.append(0 == n++ ? "" : ",").append("FixlenField=").append(getFixlenField());
        }
        if (hasVarlenField()) {
            buff.append(0 == n++ ? "" : ",").append("VarlenField=").append(getVarlenField());
        }
        if (hasEntityField()) {
            buff.append(0 == n++ ? "" : ",").append("EntityField=").append(getEntityField());
        }
        // Collections are shown by size and always printed, and calling their getters here
        // attaches empty children to slots that had none.
        buff.append(0 == n++ ? "" : ",").append("QueueField=").append(getQueueField().size());
        buff.append(0 == n++ ? "" : ",").append("StringMapField=").append(getStringMapField().size());
        buff.append(0 == n++ ? "" : ",").append("LongMapField=").append(getLongMapField().size());
        buff.append(0 == n++ ? "" : ",").append("NoFieldLongMap=").append(getNoFieldLongMap().size());
        buff.append("}");
        return buff.toString();
    }
}

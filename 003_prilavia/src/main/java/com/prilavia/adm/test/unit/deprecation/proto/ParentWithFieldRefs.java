/*
 * Defines a graph node that keeps two scalar fields in a protobuf message and four child nodes in
 * numbered child slots of its base class, and converts itself to and from protobuf objects, byte
 * arrays, byte buffers, packets and JSON. Reads of the scalars go through messageOrBuilder(),
 * which prefers the mutable builder, and writes go through builder(), which turns a stored message
 * back into a builder. message() builds the immutable form when it is needed. Serializers call
 * sync() to hand the built message to the base class, write it out, then call builder() so the
 * node returns to editing mode. Deserializers parse first and adopt the result only on success, so
 * a failed parse leaves the node as it was.
 */
package com.prilavia.adm.test.unit.deprecation.proto;

import java.util.List;

/**
 * The typeId 1104 and the vfid/ofid of -1 match the three short values this class passes to its
 * base constructor.
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding="Protobuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass=Factory.class, vfid=-1, ofid=-1, typeId=1104)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({
    "xRogType",
    "fixlenField",
    "varlenField",
    "entityField",
    "queueField",
    "stringMapField",
    "longMapField"
})
public final class ParentWithFieldRefs extends com.prilavia.rog.impl.RogRootNode implements IParentWithFieldRefs,com.prilavia.rog.IRogJsonizable {
    public static final ParentWithFieldRefs[] EMPTY_ARRAY = new ParentWithFieldRefs[0];
    // The values 4 and 5 are the ids that setFieldValue matches and the ids given to the two
    // RogField descriptors below. The values 6 to 9 equal the child slot numbers that addChild,
    // removeChild and the entity and collection accessors pass to setChild.
    private static final int _fidFixlenField = 4;
    private static final int _fidVarlenField = 5;
    private static final int _fidEntityField = 6;
    private static final int _fidQueueField = 7;
    private static final int _fidStringMapField = 8;
    private static final int _fidLongMapField = 9;
    // Generic accessor for fixlenField. getValue returns 0 when the field is unset, so through
    // this descriptor an unset field and a stored 0 look the same.
    private static final com.prilavia.rog.impl.RogField<com.prilavia.adm.test.unit.deprecation.proto.ParentWithFieldRefs, Integer> _idxFixlenField = new com.prilavia.rog.impl.RogField<com.prilavia.adm.test.unit.deprecation.proto.ParentWithFieldRefs, Integer>(4, "fixlenField", com.prilavia.adm.test.unit.deprecation.proto.ParentWithFieldRefs.class, "fixlenField", Integer.class, null) {
        private static final long serialVersionUID=1L;
        @Override
        public final void setValue(com.prilavia.adm.test.unit.deprecation.proto.ParentWithFieldRefs node, Integer value) {
            // A null Integer means "unset", so it clears the field instead of being unboxed.
            if (value == null) {
              node.clearFixlenField();
  } else {
              node.setFixlenField(value);
  }
        }
        @Override
        public final Integer getValue(com.prilavia.adm.test.unit.deprecation.proto.ParentWithFieldRefs node) {
            return node.getFixlenField();
  }
    };
    // Generic accessor for varlenField. Here null stands for "unset" in both directions: setValue
    // clears on null, and getValue returns null when the field is absent.
    private static final com.prilavia.rog.impl.RogField<com.prilavia.adm.test.unit.deprecation.proto.ParentWithFieldRefs, String> _idxVarlenField = new com.prilavia.rog.impl.RogField<com.prilavia.adm.test.unit.deprecation.proto.ParentWithFieldRefs, String>(5, "varlenField", com.prilavia.adm.test.unit.deprecation.proto.ParentWithFieldRefs.class, "varlenField", String.class, null) {
        private static final long serialVersionUID=1L;
        @Override
        public final void setValue(com.prilavia.adm.test.unit.deprecation.proto.ParentWithFieldRefs node, String value) {
            if (value == null) {
              node.clearVarlenField();
  } else {
              node.setVarlenField(value);
  }
        }
        @Override
        public final String getValue(com.prilavia.adm.test.unit.deprecation.proto.ParentWithFieldRefs node) {
            return node.getVarlenField();
  }
    };
    // The capacity leaves room for the base node's descriptors plus two, but the static block adds
    // only this class's two descriptors. getFields hands out this same list object.
    private static final java.util.ArrayList<com.prilavia.rog.impl.RogField<? extends com.prilavia.rog.impl.RogNode,?>> fields = new java.util.ArrayList<com.prilavia.rog.impl.RogField<? extends com.prilavia.rog.impl.RogNode,?>>(com.prilavia.rog.impl.RogNode.getFields().size() + 2);

    // Bit 0 (value 1) marks fixlenField as set and bit 1 (value 2) marks varlenField. It travels
    // in JSON as _xFieldBitmask_ so that a reader can tell an unset int from a stored 0.
    @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];
    // The scalar state. After builder() runs, only _protoBuilder is non-null. After message()
    // builds from a builder, both are non-null until the next builder() call drops the message.
    private com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ParentWithFieldRefs _protoMessage;
    private com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ParentWithFieldRefs.Builder _protoBuilder;

    static {
        fields.add(_idxFixlenField);
        fields.add(_idxVarlenField);
    }

    // Grid -1, no id and no message, so the node starts with neither a message nor a builder.
    ParentWithFieldRefs() {
        this(-1, null, null);
    }

    ParentWithFieldRefs(int grid,com.eaio.uuid.UUID id,com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ParentWithFieldRefs protoMessage) {
        // The three shorts are the same values named in the AdmFactoryInfo annotation above (vfid,
        // ofid, typeId).
        super((short)-1, (short)-1, (short)1104, id, true, grid);
        // A supplied message is adopted as is. Without one, the base class is told there is no
        // message yet and isDirty() reports true.
        if (protoMessage != null) {
            message(protoMessage);
  } else {
            setMessage(ENCODING_TYPE_PROTOBUF,null);
  }
    }

    // Every create variant below hands off to Factory. createFrom(int, byte[]) is just another
    // name for createFromSerializedProtoMessage(int, byte[]).
    public static com.prilavia.adm.test.unit.deprecation.proto.ParentWithFieldRefs create(int grid) {
        return Factory.createParentWithFieldRefs(grid);
    }

    public static com.prilavia.adm.test.unit.deprecation.proto.ParentWithFieldRefs create(
        int grid,
        com.eaio.uuid.UUID id) {
        return Factory.createParentWithFieldRefs(grid, id);
    }

    public static com.prilavia.adm.test.unit.deprecation.proto.ParentWithFieldRefs createFromProtoMessage(int grid,com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ParentWithFieldRefs protoMessage) {
        return Factory.createParentWithFieldRefsFromProtoMessage(grid, protoMessage);
    }

    public static com.prilavia.adm.test.unit.deprecation.proto.ParentWithFieldRefs createFromSerializedProtoMessage(int grid,java.nio.ByteBuffer serializedProtoMessage) {
        return Factory.createParentWithFieldRefsFromSerializedProtoMessage(grid, serializedProtoMessage);
    }

    public static com.prilavia.adm.test.unit.deprecation.proto.ParentWithFieldRefs createFromSerializedProtoMessage(int grid,byte[] serializedProtoMessage) {
        return Factory.createParentWithFieldRefsFromSerializedProtoMessage(grid, serializedProtoMessage);
    }

    public static com.prilavia.adm.test.unit.deprecation.proto.ParentWithFieldRefs createFromSerializedProtoMessage(int grid,com.prilavia.pkt.PktPacket serializedProtoMessage) {
        return Factory.createParentWithFieldRefsFromSerializedProtoMessage(grid, serializedProtoMessage);
    }

    public static com.prilavia.adm.test.unit.deprecation.proto.ParentWithFieldRefs createFrom(int grid,byte[] serializedProtoMessage) {
        return ParentWithFieldRefs.createFromSerializedProtoMessage(grid, serializedProtoMessage);
    }

    public static com.prilavia.adm.test.unit.deprecation.proto.ParentWithFieldRefs createFromRawJson(int grid,String json) {
        return Factory.createParentWithFieldRefsFromRawJson(grid, json);
    }

    public static com.prilavia.adm.test.unit.deprecation.proto.ParentWithFieldRefs createFromJson(int grid,String json) {
        return Factory.createParentWithFieldRefsFromJson(grid, json);
    }

    // Writes the node type as "xRogType" in every JSON output, even when other properties are
    // omitted. JsonPropertyOrder places it first.
    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    private final short getXRogType() {
        return getType();
    }

    private final void clearCachedFieldValues() {
    }

    // Clears only the two protobuf scalars. The entity and collection children in slots 6 to 9
    // keep their values.
    public final void clearContent() {
        clearFixlenField();
        clearVarlenField();
    }

    // Copies the has-state of each scalar into the bitmask. Example: fixlen set and varlen unset
    // turns any prior value into one with bit 0 set and bit 1 cleared (low bits 01).
    public final void syncFieldBitmask() {
        if (hasFixlenField()) {
            _fieldBitmask[0] |= 1L;
  } else {
            _fieldBitmask[0] &= ~1L;
  }

        if (hasVarlenField()) {
            _fieldBitmask[0] |= 2L;
  } else {
            _fieldBitmask[0] &= ~2L;
  }

    }

    // The reverse of syncFieldBitmask, run after a JSON read. Example: with mask 1, fixlenField is
    // kept and varlenField is cleared, even if the JSON carried a value for it.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & 1L) == 0L) {
            clearFixlenField();
  }
        if ((_fieldBitmask[0] & 2L) == 0L) {
            clearVarlenField();
  }
    }

    // Returns the builder that every scalar write goes through. On return, _protoMessage is null
    // and _protoBuilder is not, so the message built before the write can never be mistaken for
    // current state.
    private final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ParentWithFieldRefs.Builder builder() {
        if (_protoBuilder != null) {
            // Both exist only after message() built from this builder. The built copy is discarded
            // because the caller is about to change the builder.
            if (_protoMessage != null) {
              _protoMessage = null;
              setMessage(ENCODING_TYPE_PROTOBUF, null);
  }
            return _protoBuilder;
  } else if (_protoMessage != null) {
            _protoBuilder = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ParentWithFieldRefs.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoBuilder.setXRogType(getType());
            _protoMessage = null;
            setMessage(ENCODING_TYPE_PROTOBUF, null);
            return _protoBuilder;
  } else {
            _protoBuilder = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ParentWithFieldRefs.newBuilder();
            _protoBuilder.setXRogType(getType());
            return _protoBuilder;
  }
    }

    // Returns the immutable form, building it on demand. The three branches run: a cached message,
    // then a build from the live builder (which is kept), then an empty message with only the type
    // set (no builder is left behind).
    public final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ParentWithFieldRefs message() {
        if (_protoMessage != null) {
            return _protoMessage;
  } else if (_protoBuilder != null) {
            // The builder is kept, so later writes continue on it. The next builder() call then
            // drops this message.
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
  } else {
            _protoBuilder = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ParentWithFieldRefs.newBuilder();
            _protoBuilder.setXRogType(getType());
            _protoMessage = _protoBuilder.build();
            _protoBuilder = null;
            return _protoMessage;
  }
    }

    // Read path for getters: the builder wins when present, because it may hold writes newer than
    // the message. On a node with neither, this creates a builder even though the caller only
    // reads.
    private final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ParentWithFieldRefsOrBuilder messageOrBuilder() {
        if (_protoBuilder != null) {
            return _protoBuilder;
  } else if (_protoMessage != null) {
            return _protoMessage;
  } else {
            _protoBuilder = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ParentWithFieldRefs.newBuilder();
            _protoBuilder.setXRogType(getType());
            return _protoBuilder;
  }
    }

    // Adopts the given message object as the whole scalar state, dropping any builder. The base
    // class receives the same object.
    private final void message(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ParentWithFieldRefs val) {
        _protoMessage = val;
        _protoBuilder = null;
        setMessage(ENCODING_TYPE_PROTOBUF, val);
    }

    // True while there is a builder to build, or no message at all. A node that has just been
    // deserialized, or whose message was just adopted, reports false until the next scalar write.
    public final boolean isDirty() {
        return _protoBuilder != null || _protoMessage == null;
    }

    @Override
    public final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ParentWithFieldRefs serializeToProtobuf() {
        sync();
        com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ParentWithFieldRefs message = (com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ParentWithFieldRefs)getMessage();
        builder();
        return message;
    }

    // Writes with the shared Factory.mapper and returns UTF-8 text. It does not refresh
    // _fieldBitmask, so the mask written is whatever the last syncFieldBitmask left. Checked
    // exceptions are wrapped, and unchecked ones pass through unchanged.
    public final String serializeToRawJson() {
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
    
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
            } catch (Exception e) {
                if (e instanceof RuntimeException) {
                    throw (RuntimeException) e;
                    }
                    throw new RuntimeException(e);
            }
    }

    @Override
    public final String serializeToJson() {
        syncFieldBitmask();
        return serializeToRawJson();
    }

    @Override
    public final ParentWithFieldRefs deserializeFromProtobuf(com.google.protobuf.Message message) {
        clearCachedFieldValues();
        message((com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ParentWithFieldRefs)message);
        return this;
    }

    // clearContent runs first so scalars missing from the JSON end up unset rather than keeping
    // old values. Jackson then updates this object in place through the annotated setters. Any
    // failure, checked or not, is wrapped in a RuntimeException, and the scalars stay cleared.
    public final com.prilavia.adm.test.unit.deprecation.proto.ParentWithFieldRefs deserializeFromRawJson(String json) {
        try {
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
      
        return this;
    }

    @Override
    public final com.prilavia.adm.test.unit.deprecation.proto.ParentWithFieldRefs deserializeFromJson(String json) {
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    @Override
    protected final void onChildAddRollback(com.prilavia.rog.impl.RogNode node) {
    }

    @Override
    protected final void onChildRemoveRollback(com.prilavia.rog.impl.RogNode node) {
    }

    @Override
    public final void addChild(com.prilavia.rog.IRogNode node) {
        boolean processed = false;
        if (!processed && node instanceof Child1) {
            setChild(6, (Child1)node);
            processed = true;
  }
        if (!processed && node instanceof ChildQueue) {
            setChild(7, (ChildQueue)node);
            processed = true;
  }
        if (!processed && node instanceof ChildStringMap) {
            setChild(8, (ChildStringMap)node);
            processed = true;
  }
        if (!processed && node instanceof ChildLongMap) {
            setChild(9, (ChildLongMap)node);
            processed = true;
  }
        if (!processed) {
            throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
  }
    }

    @Override
    public final void removeChild(com.prilavia.rog.IRogNode node) {
        boolean processed = false;
        if (!processed && node instanceof Child1) {
            setChild(6, (Child1)null);
            processed = true;
  }
        if (!processed && node instanceof ChildQueue) {
            setChild(7, (ChildQueue)null);
            processed = true;
  }
        if (!processed && node instanceof ChildStringMap) {
            setChild(8, (ChildStringMap)null);
            processed = true;
  }
        if (!processed && node instanceof ChildLongMap) {
            setChild(9, (ChildLongMap)null);
            processed = true;
  }
        if (!processed) {
            throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
  }
    }

    // Returns a fixed id for this field. setFieldValue and the RogField descriptor key the field
    // by _fidFixlenField instead.
    public static final int getFixlenFieldFieldId() {
        return 37;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="fixlenField")
    public final void setFixlenField(int val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
  }
        int old = getFixlenField();
        if (val != old) {
            recordFieldUpdate(_idxFixlenField, Integer.valueOf(old), Integer.valueOf(val));
  }
        builder().setFixlenField(val);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.adm.test.unit.deprecation.proto.ParentWithFieldRefs fixlenField(int val) {
        setFixlenField(val);
        return this;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="fixlenField")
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

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final int getFixlenField(int defaultIfNotSet) {
        return hasFixlenField() ? getFixlenField() : defaultIfNotSet;
    }

    @Override
    public final void clearFixlenField() {
        // Unlike setFixlenField, this checks no read-only flag and records no field update.
        builder().clearFixlenField();
    }

    @Override
    public final boolean hasFixlenField() {
        return messageOrBuilder().hasFixlenField();
    }

    public static final int getVarlenFieldFieldId() {
        return 38;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="varlenField")
    public final void setVarlenField(String val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
  }
        String old = getVarlenField();
        if ((val == null && val != old) 
          || (val != null && !val.equals(old))) {
            recordFieldUpdate(_idxVarlenField, old, val);
  }
        if (val != null) {
            builder().setVarlenField(val);
  } else {
            builder().clearVarlenField();
  }
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.adm.test.unit.deprecation.proto.ParentWithFieldRefs varlenField(String val) {
        setVarlenField(val);
        return this;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.adm.test.unit.deprecation.proto.ParentWithFieldRefs varlenField(com.prilavia.lang.XString val) {
        setVarlenFieldFrom(val);
        return this;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="varlenField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getVarlenField() {
        return messageOrBuilder().hasVarlenField() ? messageOrBuilder().getVarlenField() : null;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendVarlenField(com.prilavia.lang.XString val) {
        if (val == null || !val.isInitialized() || val.isNull()) {
            setVarlenField((String)null);
  } else {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
  }
            setVarlenField(val.getValue());
  }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setVarlenFieldFrom(long val) {
        setVarlenField(String.valueOf(val));
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getVarlenFieldTo(com.prilavia.lang.XString.Factory<T> factory) {
        String val = getVarlenField();
        if (val != null) {
            return factory.create(val, false);
  } else {
            return null;
  }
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

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getVarlenFieldUnsafe() {
        return com.prilavia.lang.XString.create(getVarlenField());
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final String getVarlenFieldOrThrow() {
        // Each OrThrow variant below performs the same has-check and then delegates to its plain
        // counterpart.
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
    public final String getVarlenField(String defaultIfNotSet) {
        // Returns the default only when the field is absent. A stored value is returned even if it
        // is empty.
        return hasVarlenField() ? getVarlenField() : defaultIfNotSet;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getVarlenFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultIfNotSet) {
        if (!hasVarlenField()) {
            return defaultIfNotSet;
  }
        return getVarlenFieldTo(factory);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getVarlenFieldTo(com.prilavia.lang.XString val, com.prilavia.lang.XString defaultIfNotSet) {
        if (hasVarlenField()) {
            getVarlenFieldTo(val);
  } else {
            val.setValue(defaultIfNotSet);
  }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getVarlenFieldUnsafe(com.prilavia.lang.XString defaultIfNotSet) {
        return hasVarlenField() ? getVarlenFieldUnsafe() : defaultIfNotSet;
    }

    @Override
    public final void clearVarlenField() {
        // Like clearFixlenField, this bypasses the read-only check and records no update.
        builder().clearVarlenField();
    }

    @Override
    public final boolean hasVarlenField() {
        return messageOrBuilder().hasVarlenField();
    }

    public static final int getEntityFieldFieldId() {
        return 39;
    }

    @Override
    public final void setEntityField(com.prilavia.adm.test.unit.deprecation.proto.Child1 val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
  }
        if (val != getEntityField()) {
            setChild(6, val);
  }
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.adm.test.unit.deprecation.proto.ParentWithFieldRefs entityField(com.prilavia.adm.test.unit.deprecation.proto.Child1 val) {
        setEntityField(val);
        return this;
    }

    @Override
    public final com.prilavia.adm.test.unit.deprecation.proto.Child1 getEntityField() {
        // Null when slot 6 is empty. The getter with a default and the OrThrow variant both build
        // on hasEntityField.
        return (com.prilavia.adm.test.unit.deprecation.proto.Child1)getChild(6);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.adm.test.unit.deprecation.proto.Child1 getEntityFieldOrThrow() {
        if (!hasEntityField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
  }
        return getEntityField();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.adm.test.unit.deprecation.proto.Child1 getEntityField(com.prilavia.adm.test.unit.deprecation.proto.Child1 defaultIfNotSet) {
        return hasEntityField() ? getEntityField() : defaultIfNotSet;
    }

    @Override
    public final void clearEntityField() {
        setEntityField(null);
    }

    @Override
    public final boolean hasEntityField() {
        return getChild(6) != null;
    }

    public static final int getQueueFieldFieldId() {
        return 40;
    }

    @Override
    @Deprecated
    public final com.prilavia.adm.test.unit.deprecation.proto.ChildQueue getQueueField() {
        com.prilavia.adm.test.unit.deprecation.proto.ChildQueue val;
        val = (com.prilavia.adm.test.unit.deprecation.proto.ChildQueue)getChild(7);
        if (val == null) {
            setChild(7, val = com.prilavia.adm.test.unit.deprecation.proto.ChildQueue.create());
  }
        return val;
    }

    public static final int getStringMapFieldFieldId() {
        return 41;
    }

    @Override
    public final com.prilavia.adm.test.unit.deprecation.proto.ChildStringMap getStringMapField() {
        com.prilavia.adm.test.unit.deprecation.proto.ChildStringMap val;
        val = (com.prilavia.adm.test.unit.deprecation.proto.ChildStringMap)getChild(8);
        if (val == null) {
            setChild(8, val = com.prilavia.adm.test.unit.deprecation.proto.ChildStringMap.create());
  }
        return val;
    }

    public static final int getLongMapFieldFieldId() {
        return 42;
    }

    @Override
    public final com.prilavia.adm.test.unit.deprecation.proto.ChildLongMap getLongMapField() {
        com.prilavia.adm.test.unit.deprecation.proto.ChildLongMap val;
        val = (com.prilavia.adm.test.unit.deprecation.proto.ChildLongMap)getChild(9);
        if (val == null) {
            setChild(9, val = com.prilavia.adm.test.unit.deprecation.proto.ChildLongMap.create());
  }
        return val;
    }

    @Override
    public final byte[] serializeToByteArray() {
        sync();
        byte[] bytes = message().toByteArray();
        builder();
        return bytes;
    }

    @Override
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        // The buffer wraps a fresh array, so its position is 0 and remaining() is the full encoded
        // length.
        return java.nio.ByteBuffer.wrap(serializeToByteArray());
    }

    @Override
    public final com.prilavia.pkt.PktPacket serializeToPacket() {
        // serializeToByteBuffer below syncs again. The packet body is then filled by parsing the
        // encoded bytes, bounded by the buffer's remaining count. Any checked exception is wrapped
        // in a RuntimeException.
        sync();
    
        java.nio.ByteBuffer serializedMessage = serializeToByteBuffer();
        com.prilavia.pkt.PktSerializable.DeserializeContext deserializeContext = com.prilavia.pkt.PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        try {
            com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(257);
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            builder();
            return packet;
  } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
  }
            throw new RuntimeException(e);
  }
    }

    @Override
    public final com.prilavia.adm.test.unit.deprecation.proto.ParentWithFieldRefs deserializeFromByteArray(byte[]array) {
        com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ParentWithFieldRefs val;
        try {
          val = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ParentWithFieldRefs.parseFrom(array);
  } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
  }
        
        clearCachedFieldValues();
        message(val);
            
        return this;
    }

    @Override
    public final com.prilavia.adm.test.unit.deprecation.proto.ParentWithFieldRefs deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
        buffer.mark();
        com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ParentWithFieldRefs val;
          try
            {
          val = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ParentWithFieldRefs.parseFrom(com.prilavia.util.UtlBuffer.inputStream(buffer));
} catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
  } catch (java.io.IOException e) {
            throw new RuntimeException(e);
  }
            finally {
                buffer.reset();
  }
        clearCachedFieldValues();
        message(val);
              
        return this;
    }

    @Override
    public final com.prilavia.adm.test.unit.deprecation.proto.ParentWithFieldRefs deserializeFromPacket(com.prilavia.pkt.PktPacket packet) {
        com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ParentWithFieldRefs val;
        try {
          val = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ParentWithFieldRefs.parseFrom(packet.getBody().getBuffer().inputStream(0));
} catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
  } catch (java.io.IOException e) {
            throw new RuntimeException(e);
  }
        clearCachedFieldValues();
        message(val);
              

        return this;
    }

    @Override
    public final void sync() {
        setMessage(ENCODING_TYPE_PROTOBUF, message());
    }

    @Override
    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
        return com.prilavia.ods.IStoreObject.EncodingType.Protobuf;
    }

    @Override
    public final com.prilavia.pkt.PktPacket serialize() {
        return serializeToPacket();
    }

    @Override
    public final com.prilavia.adm.test.unit.deprecation.proto.ParentWithFieldRefs deserialize(com.prilavia.pkt.PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    // Writes straight to the builder, with no read-only check and no recordFieldUpdate. The fixlen
    // id expects an Integer because the value is unboxed, and a null varlen value clears the
    // field. Ids other than 4 and 5 go to the base class.
    public final com.prilavia.ods.IStoreObject setFieldValue(int id,Object val) {
        boolean processed = false;
        if (!processed && (id == _fidFixlenField)) {
            builder().setFixlenField(((Integer)val).intValue());
            processed = true;
  }
        if (!processed && (id == _fidVarlenField)) {
            if (val != null) builder().setVarlenField((String)val); else builder().clearVarlenField();
            processed = true;
  }
        if (!processed) {
            super.setFieldValue(id, val);
  }
        return this;
    }

    @Override
    public final String toJsonString(boolean includeMetadata,String metadataObjectName,String payloadObjectName) {
        com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();

        // Indentation is controlled by the runtime setting nv.indent.json and is off unless that
        // setting says otherwise.
        boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);

        // With auto-detection off, only members carrying Jackson annotations are serialized.
        mapper
            .configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);
        
        // Any Date values are written in GMT using this fixed pattern.
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
    
        try {
            // Wraps the payload, producing {"metadata":M, "data": P} without indentation, where M
            // comes from metadataToJsonString(). A null name falls back to "metadata" or "data".
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb
                  .append("{")
                  .append("\"")
                  .append((null == metadataObjectName ? "metadata" : metadataObjectName))
                  .append("\":")
                  ;
                sb
                  .append(metadataToJsonString())                
                  .append(",")
                  ;

                sb
                  .append((indent ? "\n" : " "))
                  .append("\"")
                  .append((null == payloadObjectName ? "data" : payloadObjectName))
                  .append("\":")
                  .append((indent ? "\n" : " "))
                  ;

                baos.write(sb.toString().getBytes("utf-8"));
  }

            mapper.writeValue(baos, this); 

            // Closes the wrapper object that was opened with the metadata prefix.
            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
  }
            return new String(baos.toByteArray(), "utf-8");
            } catch (Exception e) {
                if (e instanceof RuntimeException) {
                    throw (RuntimeException) e;
                    }
                    throw new RuntimeException(e);
            }
    }

    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    @Override
    protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor) {
        visitField(visitor, "fixlenField", Integer.valueOf(getFixlenField()));
        visitField(visitor, "varlenField", getVarlenField());
        visitField(visitor, "entityField", getEntityField());
        visitField(visitor, "queueField", getQueueField());
        visitField(visitor, "stringMapField", getStringMapField());
        visitField(visitor, "longMapField", getLongMapField());
    }

    // Returns the shared static list itself, not a copy.
    public static final List<com.prilavia.rog.impl.RogField<? extends com.prilavia.rog.impl.RogNode,?>> getFields() {
        return fields;
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final void getValidationErrors(List<com.prilavia.lang.XString> results, String errorPrefix) {
        if (results == null) {
            throw new IllegalStateException("Results list cannot be null.");
  }
    }

    @Override
    public final String toString() {
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));

        StringBuilder builder = new StringBuilder();
        // c counts entries appended so far, so only the first one gets no leading comma.
        builder.append(super.toString()).append(" {"); int c = 0;

        if (hasFixlenField()) {
            builder.append(0 == c++ ? "" : ",").append("FixlenField").append("=").append(getFixlenField());
  }
        if (hasVarlenField()) {
            builder.append(0 == c++ ? "" : ",").append("VarlenField").append("=").append(getVarlenField());
  }
        if (hasEntityField()) {
            builder.append(0 == c++ ? "" : ",").append("EntityField").append("=").append(getEntityField());
  }
        // These calls go through the lazy getters, so printing a node can attach empty collection
        // children to it.
        builder.append(0 == c++ ? "" : ",").append("QueueField").append("=").append(getQueueField().size());
        builder.append(0 == c++ ? "" : ",").append("StringMapField").append("=").append(getStringMapField().size());
        builder.append(0 == c++ ? "" : ",").append("LongMapField").append("=").append(getLongMapField().size());
        builder.append("}");
        return builder.toString();
    }

}

/*
 * Wraps a protobuf Entity6 message as a graph node with three optional string fields F1, F2 and
 * F3, keeping either a built immutable message, a mutable builder, or both, and switching between
 * them lazily. Writes go through builder(), which drops any cached message, while reads go through
 * messageOrBuilder(), which prefers pending builder edits. message() and sync() freeze the builder
 * into a message and register it with the base node. Binary and packet serialization sync first
 * and then call builder() again, deserialization adopts a parsed message through message(val), and
 * the JSON paths rely on Jackson annotations plus a bitmask of which fields are set.
 */
package com.prilavia.adm.test.unit.fieldref.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.util.UtlBuffer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * The type id 1020 here is the same value passed as the node type to the base constructor.
 */
@AdmFactoryInfo(vfid = -1, ofid = -1, typeId = 1020, factoryClass = TheFactory.class)
@AdmGenerated(date = "3/6/24 10:39 PM", admVersion = "Unknown Version", compatLevel = "4.1.0", buildInfo = "${build.version.string}", encoding = "Protobuf")
@JsonPropertyOrder(value = {"xRogType", "F1", "F2", "F3"})
public final class Entity6 extends RogNode implements IEntity6, IRogJsonizable {
    public static final Entity6[] EMPTY_ARRAY = new Entity6[0];
    private static final int _fidF1 = 4;
    private static final int _fidF2 = 5;
    private static final int _fidF3 = 6;
    // Generic accessor for F1: a null value is routed to clearF1 and any other value to setF1, so
    // writes through this accessor get the read-only check and change recording that setF1
    // applies.
    private static final RogField<Entity6, String> _idxF1 = new RogField<Entity6, String>(4L, "f1", Entity6.class, "f1", String.class, null) {
        private static final long serialVersionUID = 1;

        @Override
        public final void setValue(Entity6 rogNode, String val__field) {
            if (val__field == null) {
                rogNode.clearF1();
            } else {
                rogNode.setF1(val__field);
            }
        }

        @Override
        public final String getValue(Entity6 rogNode) {
            return rogNode.getF1();
        }
    };
    private static final RogField<Entity6, String> _idxF2 = new RogField<Entity6, String>(5L, "f2", Entity6.class, "f2", String.class, null) {
        private static final long serialVersionUID = 1;

        @Override
        public final void setValue(Entity6 rogNode, String val__field) {
            if (val__field == null) {
                rogNode.clearF2();
            } else {
                rogNode.setF2(val__field);
            }
        }

        @Override
        public final String getValue(Entity6 rogNode) {
            return rogNode.getF2();
        }
    };
    private static final RogField<Entity6, String> _idxF3 = new RogField<Entity6, String>(6L, "f3", Entity6.class, "f3", String.class, null) {
        private static final long serialVersionUID = 1;

        @Override
        public final void setValue(Entity6 rogNode, String val__field) {
            if (val__field == null) {
                rogNode.clearF3();
            } else {
                rogNode.setF3(val__field);
            }
        }

        @Override
        public final String getValue(Entity6 rogNode) {
            return rogNode.getF3();
        }
    };
    // Holds only the three accessors added in the static block; the base list is read only to size
    // the initial capacity.
    private static final ArrayList<RogField<? extends RogNode, ?>> fields;
    // Cached immutable form; non-null means it is the message registered with the base node,
    // unless a builder edit has since dropped it.
    private TestRedefiningFieldref.Entity6 _protoMessage;
    // Pending mutable form; while non-null it is the source of truth for reads and the node counts
    // as dirty.
    private TestRedefiningFieldref.Entity6.Builder _protoBuilder;

    static {
        List baseFields = RogNode.getFields();
        fields = new ArrayList<>(baseFields.size() + 3);
        fields.add(_idxF1);
        fields.add(_idxF2);
        fields.add(_idxF3);
    }

    // One bit per field, marking which fields are set in the JSON form.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    Entity6() {
        this(null, null);
    }

    // A non-null message is adopted as the clean state; with null, a null message is registered,
    // so isDirty is true until something is built.
    Entity6(UUID id, TestRedefiningFieldref.Entity6 protoMessage) {
        super((short) -1, (short) 0, (short) 1020, id, true);
        if (protoMessage != null) {
            message(protoMessage);
        } else {
            setMessage(ENCODING_TYPE_PROTOBUF, null);
        }
    }

    public static Entity6 create() {
        return TheFactory.createEntity6();
    }

    public static Entity6 create(UUID id) {
        return TheFactory.createEntity6(id);
    }

    public static Entity6 createFromProtoMessage(TestRedefiningFieldref.Entity6 protoMessage) {
        return TheFactory.createEntity6FromProtoMessage(protoMessage);
    }

    public static Entity6 createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
        return TheFactory.createEntity6FromSerializedProtoMessage(serializedProtoMessage);
    }

    public static Entity6 createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return TheFactory.createEntity6FromSerializedProtoMessage(serializedProtoMessage);
    }

    public static Entity6 createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        return TheFactory.createEntity6FromSerializedProtoMessage(serializedProtoMessage);
    }

    public static Entity6 createFrom(byte[] b) {
        return createFromSerializedProtoMessage(b);
    }

    public static Entity6 createFromRawJson(String serializedJson) {
        return TheFactory.createEntity6FromRawJson(serializedJson);
    }

    public static Entity6 createFromJson(String serializedJson) {
        return TheFactory.createEntity6FromJson(serializedJson);
    }

    // Exposed only for JSON, written under "xRogType" even when it is a default value, and listed
    // first by the property order.
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    private short getXRogType() {
        return getType();
    }

    private void clearCachedFieldValues() {
    }

    // Each clear goes through builder(), so clearing an untouched node still creates a builder and
    // drops the cached message.
    public void clearContent() {
        clearF1();
        clearF2();
        clearF3();
    }

    // Sets or clears each field's bit from hasFx; with only F2 set, the word ends as 2 whatever it
    // held before.
    public void syncFieldBitmask() {
        if (hasF1()) {
            _fieldBitmask[0] |= 1L;
        } else {
            _fieldBitmask[0] &= ~1L;
        }
        if (hasF2()) {
            _fieldBitmask[0] |= 2L;
        } else {
            _fieldBitmask[0] &= ~2L;
        }
        if (hasF3()) {
            _fieldBitmask[0] |= 4L;
        } else {
            _fieldBitmask[0] &= ~4L;
        }
    }

    // Reverse of syncFieldBitmask after a JSON read: any field whose bit is 0 is cleared, so with
    // a mask of 5 an F2 value present in the JSON is still dropped.
    public void desyncFieldBitmask() {
        if ((this._fieldBitmask[0] & 1) == 0) {
            clearF1();
        }
        if ((this._fieldBitmask[0] & 2) == 0) {
            clearF2();
        }
        if ((this._fieldBitmask[0] & 4) == 0) {
            clearF3();
        }
    }

    // Returns a mutable builder, dropping any cached built message.
    private TestRedefiningFieldref.Entity6.Builder builder() {
        if (this._protoBuilder != null) {
            if (this._protoMessage != null) {
                this._protoMessage = null;
                setMessage(ENCODING_TYPE_PROTOBUF, null);
            }
            return this._protoBuilder;
        } else if (this._protoMessage != null) {
            this._protoBuilder = TestRedefiningFieldref.Entity6.newBuilder();
            this._protoBuilder.mergeFrom(this._protoMessage);
            this._protoBuilder.setXRogType(getType());
            this._protoMessage = null;
            setMessage(ENCODING_TYPE_PROTOBUF, null);
            return this._protoBuilder;
        } else {
            // Case three: neither exists, so an empty builder carrying only the type is started.
            this._protoBuilder = TestRedefiningFieldref.Entity6.newBuilder();
            this._protoBuilder.setXRogType(getType());
            return this._protoBuilder;
        }
    }

    // Returns the cached message if present; otherwise builds from the builder but keeps the
    // builder, so later edits still work on it.
    public TestRedefiningFieldref.Entity6 message() {
        if (this._protoMessage != null) {
            return this._protoMessage;
        }
        if (this._protoBuilder != null) {
            this._protoMessage = this._protoBuilder.build();
            return this._protoMessage;
        }
        // With neither form present, an empty message carrying only the type is built and the
        // builder discarded, leaving the node clean.
        this._protoBuilder = TestRedefiningFieldref.Entity6.newBuilder();
        this._protoBuilder.setXRogType(getType());
        this._protoMessage = this._protoBuilder.build();
        this._protoBuilder = null;
        return this._protoMessage;
    }

    // Reads prefer the builder so unbuilt edits are visible; on a fresh node this lazily creates a
    // builder, which makes even a read such as hasF1 leave the node dirty.
    private TestRedefiningFieldref.Entity6OrBuilder messageOrBuilder() {
        if (this._protoBuilder != null) {
            return this._protoBuilder;
        }
        if (this._protoMessage != null) {
            return this._protoMessage;
        }
        this._protoBuilder = TestRedefiningFieldref.Entity6.newBuilder();
        this._protoBuilder.setXRogType(getType());
        return this._protoBuilder;
    }

    // Installs a message as the clean state: the builder is discarded and the message registered
    // with the base node.
    private void message(TestRedefiningFieldref.Entity6 val) {
        this._protoMessage = val;
        this._protoBuilder = null;
        setMessage(ENCODING_TYPE_PROTOBUF, val);
    }

    // Dirty means edits are pending in a builder or nothing has been built yet; only message(val)
    // with a non-null value or a freshly built message clears it.
    public boolean isDirty() {
        return this._protoBuilder != null || this._protoMessage == null;
    }

    // sync() builds and registers the message, which is then read back; the trailing builder()
    // reseeds a builder from it, so the node is dirty again once this returns.
    @Override
    public TestRedefiningFieldref.Entity6 serializeToProtobuf() {
        sync();
        TestRedefiningFieldref.Entity6 ret = (TestRedefiningFieldref.Entity6) getMessage();
        builder();
        return ret;
    }

    // Uses the shared factory mapper without touching the bitmask; checked exceptions are wrapped
    // in RuntimeException while unchecked ones pass through unchanged.
    public String serializeToRawJson() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            TheFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw ((RuntimeException) ex);
            }
            throw new RuntimeException(ex);
        }
    }

    @Override
    public String serializeToJson() {
        // Refreshes the bitmask first so the JSON records which fields are set, which
        // deserializeFromJson relies on.
        syncFieldBitmask();
        return serializeToRawJson();
    }

    @Override
    public Entity6 deserializeFromProtobuf(Message protoMessage) {
        clearCachedFieldValues();
        message((TestRedefiningFieldref.Entity6) protoMessage);
        return this;
    }

    public Entity6 deserializeFromRawJson(String serializedJson) {
        try {
            // Clearing first keeps fields missing from the JSON from retaining their earlier
            // values, since Jackson only calls setters for properties it finds.
            clearContent();
            TheFactory.mapper.reader().withValueToUpdate(this).readValue(serializedJson);
            return this;
        } catch (Exception deserializationError) {
            // Every exception, unchecked ones included, is wrapped in a new RuntimeException here.
            throw new RuntimeException(deserializationError);
        }
    }

    @Override
    public Entity6 deserializeFromJson(String serializedJson) {
        // The raw read fills the fields and the mask from the JSON, and the mask is then applied
        // to clear fields whose bit is unset.
        deserializeFromRawJson(serializedJson);
        desyncFieldBitmask();
        return this;
    }

    @Override
    public void setAsReadOnly() {
        super.setAsReadOnly();
    }

    // This id differs from the fid 4 that setFieldValue and the F1 accessor use for the same
    // field.
    public static final int getF1FieldId() {
        return 20005;
    }

    @Override
    @JsonProperty("F1")
    public void setF1(String val) {
        // Only this setter path checks read-only; the clearF1 and setFieldValue paths write to the
        // builder without the check.
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        String oldVal = getF1();
        // Records only a real change: null replacing a value, or a value not equal to the old one;
        // for example "a" over "a" records nothing but still writes, so the node still turns
        // dirty.
        if ((val == null && val != oldVal) || (val != null && !val.equals(oldVal))) {
            recordFieldUpdate(_idxF1, oldVal, val);
        }
        if (val != null) {
            builder().setF1(val);
        } else {
            builder().clearF1();
        }
    }

    @Override
    @JsonProperty("F1")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getF1() {
        // Protobuf getters return a default for unset fields, so hasF1 is checked to report unset
        // as null, which NON_NULL then omits from the JSON.
        return messageOrBuilder().hasF1() ? messageOrBuilder().getF1() : null;
    }

    @Override
    @JsonIgnore
    public void lendF1(XString val) {
        // A missing, uninitialized or null XString clears the field; a mutable one is rejected
        // rather than copied.
        if (val == null || !val.isInitialized() || val.isNull()) {
            setF1((String) null);
        } else if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        } else {
            setF1(val.getValue());
        }
    }

    @Override
    @JsonIgnore
    public void setF1From(long val) {
        // Stores the decimal text, so 42 becomes "42".
        setF1(String.valueOf(val));
    }

    @Override
    @JsonIgnore
    public <T extends XString> T getF1To(XString.Factory<T> factory) {
        // Returns null when F1 is unset instead of asking the factory for an object.
        String val = getF1();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    @Override
    @JsonIgnore
    public void setF1From(XString val) {
        setF1(val != null ? val.getValue() : null);
    }

    @Override
    @JsonIgnore
    public void getF1To(XString val) {
        // The caller's XString receives null when the field is unset.
        val.setValue(getF1());
    }

    @Override
    @JsonIgnore
    public XString getF1Unsafe() {
        return XString.create(getF1());
    }

    @Override
    public void clearF1() {
        // Goes straight to the builder, so no field update is recorded for the cleared value.
        builder().clearF1();
    }

    @Override
    public boolean hasF1() {
        return messageOrBuilder().hasF1();
    }

    public static final int getF2FieldId() {
        return 20006;
    }

    @Override
    @JsonProperty("F2")
    public void setF2(String val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        String oldVal = getF2();
        // Same change test as setF1: nothing is recorded when the new value equals the old one or
        // both are null.
        if ((val == null && val != oldVal) || (val != null && !val.equals(oldVal))) {
            recordFieldUpdate(_idxF2, oldVal, val);
        }
        if (val != null) {
            builder().setF2(val);
        } else {
            builder().clearF2();
        }
    }

    @Override
    @JsonProperty("F2")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getF2() {
        // Unset reads as null through the hasF2 check, so JSON output omits it.
        return messageOrBuilder().hasF2() ? messageOrBuilder().getF2() : null;
    }

    @Override
    @JsonIgnore
    public void lendF2(XString val) {
        // Same lending rules as lendF1: absent or null values clear, mutable values throw
        // IllegalArgumentException.
        if (val == null || !val.isInitialized() || val.isNull()) {
            setF2((String) null);
        } else if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        } else {
            setF2(val.getValue());
        }
    }

    @Override
    @JsonIgnore
    public void setF2From(long val) {
        setF2(String.valueOf(val));
    }

    @Override
    @JsonIgnore
    public <T extends XString> T getF2To(XString.Factory<T> factory) {
        // A null result means F2 is unset; the factory is not called in that case.
        String val = getF2();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    @Override
    @JsonIgnore
    public void setF2From(XString val) {
        setF2(val != null ? val.getValue() : null);
    }

    @Override
    @JsonIgnore
    public void getF2To(XString val) {
        val.setValue(getF2());
    }

    @Override
    @JsonIgnore
    public XString getF2Unsafe() {
        return XString.create(getF2());
    }

    @Override
    public void clearF2() {
        builder().clearF2();
    }

    @Override
    public boolean hasF2() {
        return messageOrBuilder().hasF2();
    }

    public static final int getF3FieldId() {
        return 20007;
    }

    @Override
    @JsonProperty("F3")
    public void setF3(String val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        String oldVal = getF3();
        // Records the old and new F3 values before the builder is written, only when they differ.
        if ((val == null && val != oldVal) || (val != null && !val.equals(oldVal))) {
            recordFieldUpdate(_idxF3, oldVal, val);
        }
        if (val != null) {
            builder().setF3(val);
        } else {
            builder().clearF3();
        }
    }

    @Override
    @JsonProperty("F3")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getF3() {
        // Unset reads as null through the hasF3 check.
        return messageOrBuilder().hasF3() ? messageOrBuilder().getF3() : null;
    }

    @Override
    @JsonIgnore
    public void lendF3(XString val) {
        // Same lending rules as lendF1: absent or null values clear, mutable values throw
        // IllegalArgumentException.
        if (val == null || !val.isInitialized() || val.isNull()) {
            setF3((String) null);
        } else if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        } else {
            setF3(val.getValue());
        }
    }

    @Override
    @JsonIgnore
    public void setF3From(long val) {
        setF3(String.valueOf(val));
    }

    @Override
    @JsonIgnore
    public <T extends XString> T getF3To(XString.Factory<T> factory) {
        // A null result means F3 is unset; the factory is not called in that case.
        String val = getF3();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    @Override
    @JsonIgnore
    public void setF3From(XString val) {
        setF3(val != null ? val.getValue() : null);
    }

    @Override
    @JsonIgnore
    public void getF3To(XString val) {
        val.setValue(getF3());
    }

    @Override
    @JsonIgnore
    public XString getF3Unsafe() {
        return XString.create(getF3());
    }

    @Override
    public void clearF3() {
        builder().clearF3();
    }

    @Override
    public boolean hasF3() {
        return messageOrBuilder().hasF3();
    }

    @Override
    public byte[] serializeToByteArray() {
        // Freezes pending edits into the registered message, encodes it, then reseeds a builder so
        // the node is left dirty and editable.
        sync();
        byte[] ret = message().toByteArray();
        builder();
        return ret;
    }

    @Override
    public ByteBuffer serializeToByteBuffer() {
        return ByteBuffer.wrap(serializeToByteArray());
    }

    @Override
    public PktPacket serializeToPacket() {
        sync();
        // This call runs sync and builder a second time; the bytes come from a wrapped array with
        // position 0, so remaining() is the full encoded length.
        ByteBuffer contentBuffer = serializeToByteBuffer();
        PktSerializable.DeserializeContext context = PktSerializable.DeserializeContext.create().setBuffer(contentBuffer);
        try {
            // The body is filled by deserializing the encoded bytes into a freshly created packet.
            PktPacket packet = PktFactory.getInstance().createPacket(257);
            packet.getBody().deserialize(context, contentBuffer.remaining(), null);
            builder();
            return packet;
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw ((RuntimeException) ex);
            }
            throw new RuntimeException(ex);
        }
    }

    @Override
    public Entity6 deserializeFromByteArray(byte[] buffer) {
        TestRedefiningFieldref.Entity6 msg;
        try {
            // A parse failure throws before any state changes, leaving the node untouched.
            msg = TestRedefiningFieldref.Entity6.parseFrom(buffer);
            clearCachedFieldValues();
            message(msg);
            return this;
        } catch (InvalidProtocolBufferException protoDeserializeError) {
            throw new RuntimeException(protoDeserializeError);
        }
    }

    @Override
    public Entity6 deserializeFromByteBuffer(ByteBuffer buffer) {
        TestRedefiningFieldref.Entity6 msg;
        // Marking lets the finally block restore the caller's buffer position whether parsing
        // succeeds or fails.
        buffer.mark();
        try {
            msg = TestRedefiningFieldref.Entity6.parseFrom(UtlBuffer.inputStream(buffer));
        } catch (InvalidProtocolBufferException protoDeserializeError) {
            throw new RuntimeException(protoDeserializeError);
        } catch (IOException ioException) {
            throw new RuntimeException(ioException);
        } finally {
            buffer.reset();
        }
        // Adoption happens only after a successful parse, since both parse failures rethrow above.
        clearCachedFieldValues();
        message(msg);
        return this;
    }

    @Override
    public Entity6 deserializeFromPacket(PktPacket packet) {
        TestRedefiningFieldref.Entity6 msg;
        try {
            // Reads the packet body from offset 0; parse failures leave the node unchanged.
            msg = TestRedefiningFieldref.Entity6.parseFrom(packet.getBody().getBuffer().inputStream(0));
            clearCachedFieldValues();
            message(msg);
            return this;
        } catch (InvalidProtocolBufferException protoDeserializeError) {
            throw new RuntimeException(protoDeserializeError);
        } catch (IOException ioException) {
            throw new RuntimeException(ioException);
        }
    }

    @Override
    public void sync() {
        // Building via message() and re-registering keeps the base node's message matching the
        // current fields; a builder, if present, is kept.
        setMessage(ENCODING_TYPE_PROTOBUF, message());
    }

    @Override
    public IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Protobuf;
    }

    @Override
    public PktPacket serialize() {
        return serializeToPacket();
    }

    @Override
    public Entity6 deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    // Field ids 4, 5 and 6 match the _fid constants; the value is cast to String, and null clears.
    // These writes skip the read-only check and change recording, and other ids go to the base
    // class.
    public IStoreObject setFieldValue(int fid, Object val) {
        boolean handled = false;
        if (!handled && fid == 4) {
            if (val != null) builder().setF1((String) val); else builder().clearF1();
            handled = true;
        }
        if (!handled && fid == 5) {
            if (val != null) builder().setF2((String) val); else builder().clearF2();
            handled = true;
        }
        if (!handled && fid == 6) {
            if (val != null) builder().setF3((String) val); else builder().clearF3();
            handled = true;
        }
        if (!handled) {
            super.setFieldValue(fid, val);
        }
        return this;
    }

    @Override
    public String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        ObjectMapper objectMapper = new ObjectMapper();
        // Indentation is controlled by the runtime setting "nv.indent.json", off by default.
        boolean indentedJson = XRuntime.getValue("nv.indent.json", false);
        // A new mapper each call that sees only annotated members, with auto-detection off, so
        // only the JsonProperty-marked members are written.
        objectMapper.configure(MapperFeature.USE_ANNOTATIONS, true).configure(MapperFeature.AUTO_DETECT_GETTERS, false).configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false).configure(MapperFeature.AUTO_DETECT_FIELDS, false).configure(MapperFeature.AUTO_DETECT_SETTERS, false).configure(MapperFeature.AUTO_DETECT_CREATORS, false).configure(MapperFeature.USE_GETTERS_AS_SETTERS, true).configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false).configure(SerializationFeature.INDENT_OUTPUT, indentedJson);
        DateFormat df = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        df.setTimeZone(TimeZone.getTimeZone("GMT"));
        objectMapper.setDateFormat(df);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata, the payload is wrapped by hand, producing {"metadata":{...}, "data":
            // {...}} when both names are null and indentation is off.
            if (includeMetadata) {
                StringBuffer prefix = new StringBuffer();
                prefix.append("{").append("\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                prefix.append(metadataToJsonString()).append(",");
                prefix.append(indentedJson ? "\n" : " ");
                prefix.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                prefix.append(indentedJson ? "\n" : " ");
                baos.write(prefix.toString().getBytes("utf-8"));
            }
            objectMapper.writeValue(baos, this);
            if (includeMetadata) {
                // Closes the wrapper object opened by the prefix; without metadata the payload is
                // returned bare.
                baos.write((indentedJson ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw ((RuntimeException) ex);
            }
            throw new RuntimeException(ex);
        }
    }

    @Override
    public String toJsonString() {
        return toJsonString(false, null, null);
    }

    @Override
    protected void visitFields(RogGraphVisitor visitor) {
        // Passes each field's current value, null when unset, to the visitor in F1, F2, F3 order.
        visitField(visitor, "F1", getF1());
        visitField(visitor, "F2", getF2());
        visitField(visitor, "F3", getF3());
    }

    public static final List<RogField<? extends RogNode, ?>> getFields() {
        return fields;
    }

    @Override
    public String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        // Counts appended fields so a comma precedes all but the first; with F1 "a" and F3 "c" set
        // the tail reads {F1=a,F3=c}.
        int c = 0;
        if (hasF1()) {
            builder.append(0 == c++ ? "" : ",").append("F1").append("=").append(getF1());
        }
        if (hasF2()) {
            builder.append(0 == c++ ? "" : ",").append("F2").append("=").append(getF2());
        }
        if (hasF3()) {
            builder.append(0 == c++ ? "" : ",").append("F3").append("=").append(getF3());
        }
        builder.append("}");
        return builder.toString();
    }
}

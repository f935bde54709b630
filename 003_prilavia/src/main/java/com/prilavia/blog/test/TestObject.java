/*
 * A data node with one optional long field, val, kept in a protobuf message or builder, with
 * conversion to and from protobuf, byte arrays, buffers, packets and JSON. Reads go through
 * messageOrBuilder, writes go through builder(), which turns any cached message back into a
 * mutable builder, and message() builds an immutable snapshot. Each serialize method first syncs
 * the built message into the parent RogNode and then switches back to builder mode. For JSON, a
 * one-word bitmask records whether val is present, because val is always written even when unset.
 */
package com.prilavia.blog.test;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.util.UtlBuffer;

import java.io.IOException;
import java.nio.ByteBuffer;

@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(
        factoryClass = Factory.class,
        vfid = -1000,
        ofid = -1000,
        typeId = 3
)
@JsonPropertyOrder({"xRogType", "val"})
public final class TestObject extends RogNode implements ITestObject, IRogJsonizable {
    public final static TestObject[] EMPTY_ARRAY = new TestObject[0];

    private final static int _fidVal = 4;
    // Field descriptor for val: a null value clears the field rather than setting it, and getValue
    // boxes getVal, so an absent val reads back as 0.
    private static final com.prilavia.rog.impl.RogField<TestObject, java.lang.Long> _idxVal =
        new com.prilavia.rog.impl.RogField<TestObject, java.lang.Long>(
            _fidVal, "val", TestObject.class, "val", java.lang.Long.class, null
        ) {
        private static final long serialVersionUID = 1;
        @Override
        public final void setValue(TestObject node, java.lang.Long val) { if (val == null) node.clearVal(); else node.setVal(val); }
        @Override
        public final java.lang.Long getValue(TestObject node) { return node.getVal(); }
    };

    // Sized for the parent's fields plus one, but the static block at the end of the class adds
    // only _idxVal.
    private final static java.util.ArrayList<com.prilavia.rog.impl.RogField<? extends com.prilavia.rog.impl.RogNode, ?>> fields = new java.util.ArrayList<com.prilavia.rog.impl.RogField<? extends com.prilavia.rog.impl.RogNode, ?>>(RogNode.getFields().size() + 1);

    // Bit 0 marks val as present, so an explicit 0 can be told apart from an absent value after a
    // JSON round trip.
    @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    // When both of these are non-null, the message is a snapshot of the builder taken by
    // message(); builder() then drops the snapshot before any change.
    private Model.TestObject _protoMessage;
    private Model.TestObject.Builder _protoBuilder;

    TestObject() {
        this(null, null);
    }

    TestObject(UUID id, Model.TestObject protoMessage) {
        super((short) -1000, (short) 0, (short) 3, id, true);
        // With no message given, a null protobuf message is registered with the parent, so the
        // node starts empty and isDirty reports true.
        if (protoMessage != null) message(protoMessage); else setMessage(ENCODING_TYPE_PROTOBUF, null);
    }

    // Each of these static creators hands the work to Factory; createFrom(byte[]) is just another
    // name for the byte-array protobuf path.
    public static TestObject create() {
        return Factory.createTestObject();
    }

    public static TestObject create(UUID id) {
        return Factory.createTestObject(id);
    }

    public static TestObject createFromProtoMessage(Model.TestObject protoMessage) {
        return Factory.createTestObjectFromProtoMessage(protoMessage);
    }

    public static TestObject createFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage) {
        return Factory.createTestObjectFromSerializedProtoMessage(serializedProtoMessage);
    }

    public static TestObject createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return Factory.createTestObjectFromSerializedProtoMessage(serializedProtoMessage);
    }

    public static TestObject createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        return Factory.createTestObjectFromSerializedProtoMessage(serializedProtoMessage);
    }

    public static TestObject createFrom(byte[] buffer) {
        return createFromSerializedProtoMessage(buffer);
    }

    public static TestObject createFromRawJson(String json) {
        return Factory.createTestObjectFromRawJson(json);
    }

    public static TestObject createFromJson(String json) {
        return Factory.createTestObjectFromJson(json);
    }

    // Writes the node's type as the xRogType JSON property, which JsonPropertyOrder places first.
    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    private final short getXRogType() { return getType(); }

    // Empty, but still called before every new message is installed.
    private final void clearCachedFieldValues() {

    }

    public final void clearContent() {
        clearVal();
    }

    // Example: after setVal(0), hasVal is true, so the mask becomes 1; after clearVal it becomes
    // 0, though val is still written as 0 in both cases.
    public final void syncFieldBitmask() {
        if (hasVal()) _fieldBitmask[0] |= 1L; else _fieldBitmask[0] &= ~1L;
    }

    // Reading JSON always calls setVal because val is always written, so a clear bit 0 means the
    // value must be removed again.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & 1L) == 0) clearVal();
    }

    // Three cases: an existing builder is returned and any snapshot is discarded; a cached message
    // is copied into a new builder, stamped with xRogType, and dropped; otherwise a fresh builder
    // is stamped with the type. Clearing the parent's message marks its protobuf copy as stale.
    private final Model.TestObject.Builder builder() {
        if (_protoBuilder != null) {
            if (_protoMessage != null) {
                _protoMessage = null;
                setMessage(ENCODING_TYPE_PROTOBUF, null);
            }
            return _protoBuilder;
        }
        if (_protoMessage != null) {
            _protoBuilder = Model.TestObject.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage).setXRogType(getType());
            _protoMessage = null;
            setMessage(ENCODING_TYPE_PROTOBUF, null);
            return _protoBuilder;
        }
        _protoBuilder = Model.TestObject.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }

    // Building from an existing builder keeps that builder, so later reads still prefer it. With
    // neither present, an empty stamped message is built and the builder is discarded.
    public final Model.TestObject message() {
        if (_protoMessage != null)  return _protoMessage;
        if (_protoBuilder != null) {
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }
        _protoBuilder = Model.TestObject.newBuilder();
        _protoBuilder.setXRogType(getType());
        _protoMessage = _protoBuilder.build();
        _protoBuilder = null;
        return _protoMessage;
    }

    // Reads without building, preferring the builder, which holds the latest writes.
    private final Model.TestObjectOrBuilder messageOrBuilder() {
        if (_protoBuilder != null) return _protoBuilder;
        if (_protoMessage != null) return _protoMessage;
        _protoBuilder = Model.TestObject.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }

    // Installs a parsed message as the whole state, discarding any pending builder, and registers
    // it with the parent.
    private final void message(Model.TestObject val) {
        _protoMessage = val;
        _protoBuilder = null;
        setMessage(ENCODING_TYPE_PROTOBUF, val);
    }

    // Dirty while a builder exists, since it may hold unbuilt changes, or before any message
    // exists.
    public final boolean isDirty() {
        return _protoBuilder != null || _protoMessage == null;
    }

    @Override
    public final Model.TestObject serializeToProtobuf() {
        // The built message is stored in the parent and read back, then builder() turns the node
        // back into builder mode, so the node is dirty again after returning.
        sync();
        Model.TestObject result = (Model.TestObject)getMessage();
        builder();
        return result;
    }

    public final String serializeToRawJson() {
        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            // Jackson writes only what Factory.mapper is set up to detect; checked exceptions are
            // wrapped in RuntimeException.
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String serializeToJson() {
        // The mask is one of the serialized properties, so it must match hasVal before writing.
        syncFieldBitmask();
        return serializeToRawJson();
    }

    @Override
    public final TestObject deserializeFromProtobuf(Message msg) {
        clearCachedFieldValues();
        message((Model.TestObject)msg);
        return this;
    }

    public final TestObject deserializeFromRawJson(String json) {
        try {
            // Clearing first keeps stale values from surviving when the JSON lacks a property,
            // since the reader updates this object in place through its annotated setters.
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final TestObject deserializeFromJson(String json) {
        deserializeFromRawJson(json);
        // Must run after the read, because the read sets both val and the mask.
        desyncFieldBitmask();
        return this;
    }

    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    public final static int getValFieldId() { return 0x7FE1; }
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("val")
    public final void setVal(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        final long old = getVal();
        if (val != old) recordFieldUpdate(_idxVal, old,  val);
        builder().setVal(val);
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("val")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getVal() { return messageOrBuilder().hasVal() ? messageOrBuilder().getVal() : 0; }
    @Override
    public final void clearVal() { builder().clearVal();}
    @Override
    public final boolean hasVal() { return messageOrBuilder().hasVal(); }

    @Override
    public final byte[] serializeToByteArray() {
        // Same order as serializeToProtobuf: sync, snapshot, then back to builder mode.
        sync();
        byte[] bufArr = message().toByteArray();
        builder();
        return bufArr;
    }

    @Override
    public final ByteBuffer serializeToByteBuffer() {
        return ByteBuffer.wrap(serializeToByteArray());
    }

    @Override
    public final PktPacket serializeToPacket() {
        sync();
        // The bytes are loaded into the body of a new packet of type 257, read for exactly
        // buffer.remaining() bytes.
        ByteBuffer buffer = serializeToByteBuffer();
        PktSerializable.DeserializeContext ctx = PktSerializable.DeserializeContext.create().setBuffer(buffer);
        try {
            PktPacket packet = PktFactory.getInstance().createPacket(257);
            packet.getBody().deserialize(ctx, buffer.remaining(), null);
            builder();
            return packet;
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    @Override
    public final TestObject deserializeFromByteArray(byte[] bufArr) {
        Model.TestObject msg;
        try {
            // A parse failure throws before message() runs, so the node's state is left unchanged.
            msg = Model.TestObject.parseFrom(bufArr);
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(msg);
        return this;
    }

    @Override
    public final TestObject deserializeFromByteBuffer(ByteBuffer buffer) {
        // mark and reset in finally restore the caller's buffer position on both success and
        // failure, so the buffer is read but not consumed.
        buffer.mark();
        Model.TestObject msg;
        try {
            msg = Model.TestObject.parseFrom(UtlBuffer.inputStream(buffer));
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
        clearCachedFieldValues();
        message(msg);
        return this;
    }

    @Override
    public final TestObject deserializeFromPacket(PktPacket packet) {
        Model.TestObject msg;
        try {
            // Parses the packet body's buffer from offset 0.
            msg = Model.TestObject.parseFrom(packet.getBody().getBuffer().inputStream(0));
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(msg);
        return this;
    }

    @Override
    public final void sync() {
        // Building through message() also stores the snapshot in the parent, ready for persistence
        // or packet encoding.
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
    public final TestObject deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    // Only field id 4 (val) is handled here; other ids go to RogNode. The value is cast to Long
    // and unboxed, so another type throws ClassCastException and null throws NullPointerException.
    // Unlike setVal, this writes straight to the builder, without the read-only check or the
    // update record.
    public final IStoreObject setFieldValue(int fid, Object val) {
        boolean found = false;
        if (!found && fid == _fidVal) {
            builder().setVal(((Long)val));
            found = true;
        }
        if (!found) super.setFieldValue(fid, val);
        return this;
    }

    @Override
    public final String toJsonString(boolean wrap, String metaDataName, String eventName) {
        // A fresh mapper that sees only annotated members; runtime setting nv.indent.json, false
        // by default, turns on indented output.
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
        // Dates in this output are formatted in GMT as yyyyMMdd-HH:mm:ss.SSS.
        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // Example with wrap true, null names and no indent: {"metadata":<metadata>, "data":
            // <node JSON>}.
            if (wrap) {
                final StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metaDataName == null ? "metadata" : metaDataName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(eventName == null ? "data" : eventName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (wrap) baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    @Override
    protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor) {
        // Reports val as a boxed long, which is 0 when absent.
        visitField(visitor, "val", Long.valueOf(getVal()));
    }

    public final static java.util.List<com.prilavia.rog.impl.RogField<? extends com.prilavia.rog.impl.RogNode, ?>> getFields() {
        return fields;
    }

    @Override
    public final String toString() {
        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        int c = 0;
        // Only a present val is printed: val 5 gives "<node> {Val=5}", and an unset val gives
        // "<node> {}"; the counter adds commas between entries.
        if (hasVal()) builder.append(0 == c++ ? "" : ",").append("Val=").append(getVal());
        builder.append("}");
        return builder.toString();
    }

    static { fields.add(_idxVal); }
}

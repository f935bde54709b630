/*
 * Defines a JSON-encoded root data node that holds eleven children in numbered slots of its base
 * node, read and written through getChild and setChild. Ten of the children come from lazy getters
 * that create and store an empty child on first access, and the Child1 entity slot stays empty
 * until it is set. Every serialize method first calls sync, which writes this node with the shared
 * Factory mapper into the base node's cached message. Each one then reads that string as text,
 * bytes, a buffer or a packet, and clears the cache in a finally block. Every deserialize method
 * turns its input into a UTF-8 string and has the shared mapper update this same instance in
 * place.
 */
package com.prilavia.adm.test.unit.style2.json;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.ByteString;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyText;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.rog.impl.RogRootNode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

/**
 * The typeId here matches the type value passed to the base constructor, and the property order
 * makes Jackson write xRogType first, ahead of the eleven child properties.
 */
@AdmGenerated(
   compatLevel = "4.1.0", 
   admVersion = "Unknown Version", 
   date = "3/6/24 10:39 PM", 
   buildInfo = "${build.version.string}",
   encoding = "Json"
)
@AdmFactoryInfo(
   factoryClass = Factory.class,
   vfid = -1,
   ofid = -1,
   typeId = 205
)
@JsonPropertyOrder({"xRogType", "stringMapField", "longMapField", "byteXMapField", "charXMapField", "shortXMapField", "intXMapField", "longXMapField", "floatXMapField", "doubleXMapField", "stringXMapField", "entityField"})
@SuppressWarnings({"unused", "deprecation"})
public final class CollectionTestParent extends RogRootNode implements ICollectionTestParent, IRogJsonizable {

    // A single zero-length instance that callers can share, since an empty array has no elements
    // to change.
    public final static CollectionTestParent[] EMPTY_ARRAY = new CollectionTestParent[0];

    // Slot index passed to getChild and setChild, kept separate from the public field id returned
    // by the method below.
    private static final int _fidStringMapField = 4;

    // Public field ids count down by one per field, from 32737 here to 32727 for the entity field,
    // while the private slot indexes count up from 4 to 14.
    public static final int getStringMapFieldFieldId() {
        return 32737;
    }

    private static final int _fidLongMapField = 5;

    public static final int getLongMapFieldFieldId() {
        return 32736;
    }

    private static final int _fidByteXMapField = 6;

    public static final int getByteXMapFieldFieldId() {
        return 32735;
    }

    private static final int _fidCharXMapField = 7;

    public static final int getCharXMapFieldFieldId() {
        return 32734;
    }

    private static final int _fidShortXMapField = 8;

    public static final int getShortXMapFieldFieldId() {
        return 32733;
    }

    private static final int _fidIntXMapField = 9;

    public static final int getIntXMapFieldFieldId() {
        return 32732;
    }

    private static final int _fidLongXMapField = 10;

    public static final int getLongXMapFieldFieldId() {
        return 32731;
    }

    private static final int _fidFloatXMapField = 11;

    public static final int getFloatXMapFieldFieldId() {
        return 32730;
    }

    private static final int _fidDoubleXMapField = 12;

    public static final int getDoubleXMapFieldFieldId() {
        return 32729;
    }

    private static final int _fidStringXMapField = 13;

    public static final int getStringXMapFieldFieldId() {
        return 32728;
    }

    // The entity slot is the only one with no lazy getter, so it can hold null.
    private static final int _fidEntityField = 14;

    public static final int getEntityFieldFieldId() {
        return 32727;
    }

    
    // One long holds the presence bits for this type.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    // Set from getType in sync just before each write, so every document written carries the
    // node's type under xRogType.
    @JsonProperty("xRogType") private short _xRogType;

    // Package-private no-argument form: grid -1, no id, and no JSON to parse.
    CollectionTestParent() throws Exception {
        this(-1, null, null);
    }

    // Passes the type value 205 to the base node along with the given id and grid. A non-null json
    // is parsed straight away, and a parse failure surfaces as a RuntimeException from
    // deserializeFromRawJson.
    CollectionTestParent(
      int grid,
      UUID id,
      String json
    ) throws Exception {
        super(
            (short) -1,
            (short) -1,
            (short) 205,
            id,
            true,
            grid
        );
        if (json != null) deserializeFromJson(json);
    }

    // Every static creation path goes through Factory; the overloads differ only in the input
    // handed to it.
    public static CollectionTestParent create(int grid) {
        return Factory.createCollectionTestParent(grid);
    }

    public static CollectionTestParent create(int grid, UUID id) {
        return Factory.createCollectionTestParent(grid, id);
    }

    public static CollectionTestParent createFromRawJson(int grid, String json) {
        return Factory.createCollectionTestParentFromRawJson(grid, json);
    }

    public static CollectionTestParent createFromJson(int grid, String json) {
        return Factory.createCollectionTestParentFromJson(grid, json);
    }

    // The buffer and byte-array overloads both delegate to the factory's serialized-JSON path.
    public static CollectionTestParent createFromSerializedJson(int grid, ByteBuffer serializedJson) {
        return Factory.createCollectionTestParentFromSerializedJson(grid, serializedJson);
    }

    public static CollectionTestParent createFromSerializedJson(int grid, byte[] serializedJson) {
        return Factory.createCollectionTestParentFromSerializedJson(grid, serializedJson);
    }

    // Short alias for the byte-array form of createFromSerializedJson.
    public static CollectionTestParent createFrom(int grid, byte[] serializedJson) {
        return createFromSerializedJson(grid, serializedJson);
    }

    // Does nothing, so each deserializer below updates the current children instead of starting
    // from empty ones, and properties missing from the input keep their current values.
    public final void clearContent() {
        // No Op
    }

    // Only JSON is supported here; protobuf conversion throws UnsupportedOperationException in
    // both directions.
    @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    // sync stores the JSON string as the cached message, which is then read and returned. The
    // finally block sets the cache back to null whether or not the read succeeds, so no serialized
    // copy stays attached to the node between calls.
    public final String serializeToRawJson() {
        try {
            sync();
            return (String) getMessage();
        } finally {
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    // Gives the same output as serializeToRawJson.
    @Override
    public final String serializeToJson() {
        return serializeToRawJson();
    }

    @Override
    public final CollectionTestParent deserializeFromProtobuf(com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }

    /**
     *  Deserializes a CollectionTestParent instance from the content of an underlying raw string. 
     *  
     *  @param json the raw json.
     */
    public final CollectionTestParent deserializeFromRawJson(String json) {
        // Jackson's withValueToUpdate fills this existing instance rather than building a new one.
        // The cached message is cleared after parsing, and any failure, such as malformed JSON, is
        // rethrown wrapped in a RuntimeException.
        try {
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            setMessage(ENCODING_TYPE_JSON, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return this;
    }

    @Override
    public final CollectionTestParent deserializeFromJson(String json) {
        return deserializeFromRawJson(json);
    }

    @Override
    public final void setAsReadOnly() {
        // Adds nothing to the base behaviour.
        super.setAsReadOnly();
    }

    // Neither rollback hook does any work for this type.
    @Override
    protected final void onChildAddRollback(RogNode node) {
        // no op
    }

    @Override
    protected final void onChildRemoveRollback(RogNode node) {
        // no op
    }

    // Picks the slot by the node's runtime type, testing the classes in the listed order and
    // stopping at the first match. A node of any other type, or null, fails every instanceof test
    // and ends in IllegalArgumentException.
    @Override
    public final void addChild(IRogNode node) {
        boolean processed = false;

        if (!processed && node instanceof ChildStringMap) {
            setChild(_fidStringMapField, (ChildStringMap) node);
            processed = true;
        }
        if (!processed && node instanceof ChildLongMap) {
            setChild(_fidLongMapField, (ChildLongMap) node);
            processed = true;
        }
        if (!processed && node instanceof Child1XByteMap) {
            setChild(_fidByteXMapField, (Child1XByteMap) node);
            processed = true;
        }
        if (!processed && node instanceof Child1XCharMap) {
            setChild(_fidCharXMapField, (Child1XCharMap) node);
            processed = true;
        }
        if (!processed && node instanceof Child1XShortMap) {
            setChild(_fidShortXMapField, (Child1XShortMap) node);
            processed = true;
        }
        if (!processed && node instanceof Child1XIntMap) {
            setChild(_fidIntXMapField, (Child1XIntMap) node);
            processed = true;
        }
        if (!processed && node instanceof Child1XLongMap) {
            setChild(_fidLongXMapField, (Child1XLongMap) node);
            processed = true;
        }
        if (!processed && node instanceof Child1XFloatMap) {
            setChild(_fidFloatXMapField, (Child1XFloatMap) node);
            processed = true;
        }
        if (!processed && node instanceof Child1XDoubleMap) {
            setChild(_fidDoubleXMapField, (Child1XDoubleMap) node);
            processed = true;
        }
        if (!processed && node instanceof Child1XStringMap) {
            setChild(_fidStringXMapField, (Child1XStringMap) node);
            processed = true;
        }
        if (!processed && node instanceof Child1) {
            setChild(_fidEntityField, (Child1) node);
            processed = true;
        }
        if (!processed) {
            throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
        }
    }

    // Sets to null the slot whose class the node matches. The test is by type only, so the slot is
    // emptied whichever node of that type it currently holds. A null or unmatched node throws
    // IllegalArgumentException.
    @Override
    public final void removeChild(IRogNode node) {
        boolean processed = false;

        if (!processed && node instanceof ChildStringMap) {
            setChild(_fidStringMapField, (ChildStringMap) null);
            processed = true;;
        }
        if (!processed && node instanceof ChildLongMap) {
            setChild(_fidLongMapField, (ChildLongMap) null);
            processed = true;;
        }
        if (!processed && node instanceof Child1XByteMap) {
            setChild(_fidByteXMapField, (Child1XByteMap) null);
            processed = true;;
        }
        if (!processed && node instanceof Child1XCharMap) {
            setChild(_fidCharXMapField, (Child1XCharMap) null);
            processed = true;;
        }
        if (!processed && node instanceof Child1XShortMap) {
            setChild(_fidShortXMapField, (Child1XShortMap) null);
            processed = true;;
        }
        if (!processed && node instanceof Child1XIntMap) {
            setChild(_fidIntXMapField, (Child1XIntMap) null);
            processed = true;;
        }
        if (!processed && node instanceof Child1XLongMap) {
            setChild(_fidLongXMapField, (Child1XLongMap) null);
            processed = true;;
        }
        if (!processed && node instanceof Child1XFloatMap) {
            setChild(_fidFloatXMapField, (Child1XFloatMap) null);
            processed = true;;
        }
        if (!processed && node instanceof Child1XDoubleMap) {
            setChild(_fidDoubleXMapField, (Child1XDoubleMap) null);
            processed = true;;
        }
        if (!processed && node instanceof Child1XStringMap) {
            setChild(_fidStringXMapField, (Child1XStringMap) null);
            processed = true;;
        }
        if (!processed && node instanceof Child1) {
            setChild(_fidEntityField, (Child1) null);
            processed = true;;
        }
        if (!processed) {
            throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
        }
    }

    // Lazy getter: when the slot is empty, a new child from create is stored before it is
    // returned, so later calls get that same stored child. The nine getters below follow the same
    // pattern with their own slot and type.
    @Override
    public final ChildStringMap getStringMapField() {
        ChildStringMap val = (ChildStringMap) getChild(_fidStringMapField);
        if (val == null) {
            setChild(_fidStringMapField, val = ChildStringMap.create());
        }
        return val;
    }

    @Override
    public final ChildLongMap getLongMapField() {
        ChildLongMap val = (ChildLongMap) getChild(_fidLongMapField);
        if (val == null) {
            setChild(_fidLongMapField, val = ChildLongMap.create());
        }
        return val;
    }

    @Override
    public final Child1XByteMap getByteXMapField() {
        Child1XByteMap val = (Child1XByteMap) getChild(_fidByteXMapField);
        if (val == null) {
            setChild(_fidByteXMapField, val = Child1XByteMap.create());
        }
        return val;
    }

    @Override
    public final Child1XCharMap getCharXMapField() {
        Child1XCharMap val = (Child1XCharMap) getChild(_fidCharXMapField);
        if (val == null) {
            setChild(_fidCharXMapField, val = Child1XCharMap.create());
        }
        return val;
    }

    @Override
    public final Child1XShortMap getShortXMapField() {
        Child1XShortMap val = (Child1XShortMap) getChild(_fidShortXMapField);
        if (val == null) {
            setChild(_fidShortXMapField, val = Child1XShortMap.create());
        }
        return val;
    }

    @Override
    public final Child1XIntMap getIntXMapField() {
        Child1XIntMap val = (Child1XIntMap) getChild(_fidIntXMapField);
        if (val == null) {
            setChild(_fidIntXMapField, val = Child1XIntMap.create());
        }
        return val;
    }

    @Override
    public final Child1XLongMap getLongXMapField() {
        Child1XLongMap val = (Child1XLongMap) getChild(_fidLongXMapField);
        if (val == null) {
            setChild(_fidLongXMapField, val = Child1XLongMap.create());
        }
        return val;
    }

    @Override
    public final Child1XFloatMap getFloatXMapField() {
        Child1XFloatMap val = (Child1XFloatMap) getChild(_fidFloatXMapField);
        if (val == null) {
            setChild(_fidFloatXMapField, val = Child1XFloatMap.create());
        }
        return val;
    }

    @Override
    public final Child1XDoubleMap getDoubleXMapField() {
        Child1XDoubleMap val = (Child1XDoubleMap) getChild(_fidDoubleXMapField);
        if (val == null) {
            setChild(_fidDoubleXMapField, val = Child1XDoubleMap.create());
        }
        return val;
    }

    @Override
    public final Child1XStringMap getStringXMapField() {
        Child1XStringMap val = (Child1XStringMap) getChild(_fidStringXMapField);
        if (val == null) {
            setChild(_fidStringXMapField, val = Child1XStringMap.create());
        }
        return val;
    }

    @Override
    public final void setEntityField(Child1 val) {
        // The reference check skips the store when the same child is passed again, or when null is
        // passed for a slot that is already empty.
        if (val != getEntityField()) {
            setChild(_fidEntityField, val);
        }
        
    }

    // Fluent form of setEntityField; @JsonIgnore stops Jackson from treating it as a property.
    @JsonIgnore
    public final CollectionTestParent entityField(final Child1 val) {
        setEntityField(val);
        return this;
    }

    // Unlike the lazy getters, this returns null when the slot is empty and never creates a child.
    @Override
    public final Child1 getEntityField() {
        return (Child1) getChild(_fidEntityField);
    }

    @Override
    @JsonIgnore
    public final Child1 getEntityFieldOrThrow() {
        // Presence is decided by whether a child is stored in the entity slot.
        if (!hasEntityField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getEntityField();
    }

    @Override
    @JsonIgnore
    public final Child1 getEntityField(Child1 defaultIfNotSet) {
        // Returns the given default only when the slot is empty; for example, after
        // clearEntityField, getEntityField(d) yields d.
        return hasEntityField() ? getEntityField() : defaultIfNotSet;
    }

    @Override
    public final void clearEntityField() {
        // Clearing means setting null, which stores nothing when the slot is already empty.
        setEntityField(null);
    }

    @Override
    public final boolean hasEntityField() {
        // getEntityFieldOrThrow, the default-taking getter and toString all decide presence
        // through this check.
        return getChild(_fidEntityField) != null;
    }

    // Encodes the synced JSON as UTF-8 bytes. The checked encoding exception is wrapped in a
    // RuntimeException, and the cache is cleared in the finally block.
    @Override
    public final byte[] serializeToByteArray() {
        try {
            sync();
            try {
                return ((String) getMessage()).getBytes("UTF-8");
            }
            catch (IOException ioe) {
                throw new RuntimeException(ioe);
            }
        } finally {
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    @Override
    public final ByteBuffer serializeToByteBuffer() {
        try {
            // The returned buffer wraps the array directly, with position 0 and limit equal to the
            // byte length.
            return ByteBuffer.wrap(serializeToByteArray());
        } finally {
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    @Override
    public final PktPacket serializeToPacket() {
        try {
            sync();
            // Builds the packet through the shared PktFactory instance and puts the JSON in its
            // text body; the cast requires that packet's body to be a PktBodyText.
            PktPacket packet = PktFactory.getInstance().createPacket(258);
            ((PktBodyText)packet.getBody()).setText((String) getMessage());
            return packet;
        } finally {
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    @Override
    public final CollectionTestParent deserializeFromByteArray(byte[] array) {
        try {
            // Decodes the whole array as UTF-8 before parsing, and wraps any parse error in a
            // RuntimeException.
            String val = ByteString.copyFrom(array).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final CollectionTestParent deserializeFromByteBuffer(ByteBuffer buffer) {
        // copyFrom consumes the bytes from the position to the limit. The mark taken here, with
        // the reset in finally, puts the caller's position back where it was, even when parsing
        // fails.
        buffer.mark();
        try {
            String val = ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
    }

    @Override
    public final CollectionTestParent deserializeFromPacket(PktPacket packet) {
        try {
            // Reads the text body that serializeToPacket fills and parses it the same way as the
            // other deserializers.
            String val = ((PktBodyText)packet.getBody()).getText();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(ENCODING_TYPE_JSON, null);;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void sync() {
        // Refreshes xRogType before writing so the output carries the current type. The bytes are
        // decoded as UTF-8 and kept as the cached message for the serialize methods to read. A
        // RuntimeException passes through unchanged; any other exception is wrapped.
        this._xRogType = getType();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            setMessage(ENCODING_TYPE_JSON, new String(baos.toByteArray(), "utf-8"));
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Json;
    }

    @Override
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    @Override
    public final CollectionTestParent deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    // Handles no field id itself; every id and value goes on to the base implementation.
    @Override
    public final IStoreObject setFieldValue(int id, Object val) {
        boolean processed = false;

        // Pass through
        if (!processed) {
            super.setFieldValue(id, val);
        }
        return this;
    }

    /**
     * Converts this data node into a well formed json string.
     * 
     * @param  includeMetadata - whether to include node metadata within the string.
     * @param  payloadObjectName - the name of the object to which the node data is assigned within the string.
     * @param  metadataObjectName - the name of the object to which node metadata is assigned within the string.
     * 
     * @return a well formed json string for this data node.
     */
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // A new mapper is built on each call with auto-detection of getters, setters, fields and
        // creators turned off, so only annotated members are written. Output is indented when the
        // runtime value nv.indent.json is true, and it defaults to false.
        final ObjectMapper mapper = new ObjectMapper();
        final boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper
            .configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, indent);

        // Dates written by this mapper use this pattern in GMT, whatever the local time zone.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata, unindented output and null names, the result is {"metadata":M,
            // "data": P}, where M comes from metadataToJsonString and P is this node's JSON. The
            // closing brace is added after the payload.
            if (includeMetadata) {
                final StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n": " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n": " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            // The whole buffer, including any wrapper text, is decoded back as UTF-8.
            return new String(baos.toByteArray(), "utf-8");
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String toJsonString() {
        // Payload only, with no metadata wrapper.
        return toJsonString(false, null, null);
    }

    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
        // Visiting goes through the lazy getters, so each missing collection child is created and
        // stored first. The entity field is passed as it is and may be null.
        visitField(visitor, "stringMapField", getStringMapField());
        visitField(visitor, "longMapField", getLongMapField());
        visitField(visitor, "byteXMapField", getByteXMapField());
        visitField(visitor, "charXMapField", getCharXMapField());
        visitField(visitor, "shortXMapField", getShortXMapField());
        visitField(visitor, "intXMapField", getIntXMapField());
        visitField(visitor, "longXMapField", getLongXMapField());
        visitField(visitor, "floatXMapField", getFloatXMapField());
        visitField(visitor, "doubleXMapField", getDoubleXMapField());
        visitField(visitor, "stringXMapField", getStringXMapField());
        visitField(visitor, "entityField", getEntityField());
    }

    @Override
    public final boolean isValid() {
        // Always reports valid, and getValidationErrors adds no entries; it only rejects a null
        // results list with IllegalStateException.
        return true;
    }

    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefix) {
        if (results == null) {
            throw new IllegalStateException("Results list cannot be null.");
        }
    }

    @Override
    public final String toString() {
        // After the base text, prints each collection's size; c counts entries so that only the
        // first has no leading comma, as in {StringMapField=0,LongMapField=2,...}. Reading the
        // sizes goes through the lazy getters, so printing stores any missing children.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        int c = 0;
        {
            builder.append(0 == (c++) ? "" : ",").append("StringMapField=").append(getStringMapField().size());
            builder.append(0 == (c++) ? "" : ",").append("LongMapField=").append(getLongMapField().size());
            builder.append(0 == (c++) ? "" : ",").append("ByteXMapField=").append(getByteXMapField().size());
            builder.append(0 == (c++) ? "" : ",").append("CharXMapField=").append(getCharXMapField().size());
            builder.append(0 == (c++) ? "" : ",").append("ShortXMapField=").append(getShortXMapField().size());
            builder.append(0 == (c++) ? "" : ",").append("IntXMapField=").append(getIntXMapField().size());
            builder.append(0 == (c++) ? "" : ",").append("LongXMapField=").append(getLongXMapField().size());
            builder.append(0 == (c++) ? "" : ",").append("FloatXMapField=").append(getFloatXMapField().size());
            builder.append(0 == (c++) ? "" : ",").append("DoubleXMapField=").append(getDoubleXMapField().size());
            builder.append(0 == (c++) ? "" : ",").append("StringXMapField=").append(getStringXMapField().size());
            // The entity field is printed only when a child is stored.
            if (hasEntityField()) {
                builder.append(0 == (c++) ? "" : ",").append("EntityField=").append(getEntityField());
            }
        }
        builder.append("}");
        return builder.toString();
    }

}

/*
 * Holds one optional array of Enumeration values on a graph node and converts the node to and from
 * JSON text, UTF-8 bytes, a ByteBuffer or a text packet, all through the shared Factory.mapper.
 * Writing goes through sync, which copies the node type into _xRogType, serializes the object and
 * stores the JSON as the node's message. Each serialize method reads that message and then clears
 * it in a finally block. Reading clears the field, lets the mapper update this instance in place,
 * then clears the message. Setters refuse changes once the node is read-only, and they keep bit 0
 * of _fieldBitmask in step with whether the array is set.
 */
package com.prilavia.adm.test.unit.deprecation.json;

import com.prilavia.ci.XRuntime;

@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding="Json",compatLevel="4.1.0",admVersion="Unknown Version",buildInfo="${build.version.string}",date="3/6/24 10:39 PM")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(vfid=-1,ofid=(short)-1,typeId=1105,factoryClass=com.prilavia.adm.test.unit.deprecation.json.Factory.class)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({"xRogType","enumArrayField"})
final public class EntityWithEnumArrayFieldWithFieldRefs extends com.prilavia.rog.impl.RogNode implements IEntityWithEnumArrayFieldWithFieldRefs, com.prilavia.rog.IRogJsonizable {

    // A single long whose bit 0 (mask 0x1) marks enumArrayField as set; it is serialized under the
    // JSON name _xFieldBitmask_.
    @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask = new long[1];
    // Filled from getType() in sync just before writing, so the JSON carries the node type as
    // xRogType, which JsonPropertyOrder places first.
    @com.fasterxml.jackson.annotation.JsonProperty(value = "xRogType")
    private short _xRogType;

    // Passes a null id and null JSON, so nothing is parsed.
    EntityWithEnumArrayFieldWithFieldRefs() throws Exception { this(null, null);  }
    EntityWithEnumArrayFieldWithFieldRefs(com.eaio.uuid.UUID id, String json) throws Exception {
        // Passes fixed ids -1 and -1 and type 1105 to RogNode; the new node is filled through
        // deserializeFromJson only when json is non-null.
        super((short)-1, (short)-1, (short)1105, id, true); 
        if (json != null) deserializeFromJson(json);
    }

    // Each create method delegates to the matching Factory method; createFrom(byte[]) behaves the
    // same as createFromSerializedJson(byte[]).
    public static EntityWithEnumArrayFieldWithFieldRefs create() { return Factory.createEntityWithEnumArrayFieldWithFieldRefs(); }
    public static EntityWithEnumArrayFieldWithFieldRefs create(com.eaio.uuid.UUID id) { return Factory.createEntityWithEnumArrayFieldWithFieldRefs(id); }
    public static EntityWithEnumArrayFieldWithFieldRefs createFromRawJson(String json) { return Factory.createEntityWithEnumArrayFieldWithFieldRefsFromRawJson(json); }
    public static EntityWithEnumArrayFieldWithFieldRefs createFromJson(String json) { return Factory.createEntityWithEnumArrayFieldWithFieldRefsFromJson(json); }
    public static EntityWithEnumArrayFieldWithFieldRefs createFromSerializedJson(java.nio.ByteBuffer serializedJson) { return Factory.createEntityWithEnumArrayFieldWithFieldRefsFromSerializedJson(serializedJson); }
    public static EntityWithEnumArrayFieldWithFieldRefs createFromSerializedJson(byte[] serializedJson) { return Factory.createEntityWithEnumArrayFieldWithFieldRefsFromSerializedJson(serializedJson); }
    public static EntityWithEnumArrayFieldWithFieldRefs createFrom(byte[] serializedJson) { return createFromSerializedJson(serializedJson); }
    // Every deserialize method calls this first, so values absent from the incoming JSON do not
    // survive from earlier content.
    public final void clearContent() {
         clearEnumArrayField();
    }
    // Protobuf is not supported for this JSON-encoded type; both protobuf methods throw
    // UnsupportedOperationException.
    public final com.google.protobuf.Message serializeToProtobuf() {
         throw new java.lang.UnsupportedOperationException();
    }
    public final String serializeToRawJson() {
        try {
            // sync stores the JSON as the message, which is then returned; the finally block
            // clears the message even when sync throws.
            sync();
            return (String)getMessage();
        } finally {
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }
    public final String serializeToJson() {
        return serializeToRawJson();
    }
    public final EntityWithEnumArrayFieldWithFieldRefs deserializeFromProtobuf(com.google.protobuf.Message message) {
         throw new java.lang.UnsupportedOperationException();
    }
    public final EntityWithEnumArrayFieldWithFieldRefs deserializeFromRawJson(String json) {
        try {
            clearContent();
            // withValueToUpdate makes the mapper fill this instance instead of building a new one,
            // so the annotated setter runs. Any failure, including the setter's read-only
            // exception, ends up wrapped in the RuntimeException below.
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            // Leaves the message empty after the read, matching the finally blocks of the
            // serialize methods.
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public final EntityWithEnumArrayFieldWithFieldRefs deserializeFromJson(String json) {
        return deserializeFromRawJson(json);
    }
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }
    // Reports 2 as the field id, while recordFieldUpdate and setFieldValue use 4 for the same
    // field.
    public static final int getEnumArrayFieldFieldId() { return 2; }
    private static final int _fidEnumArrayField = 4;
    // The array is held by reference. Changes made to a passed-in or returned array therefore show
    // in the node without recordFieldUpdate or a bitmask change.
    private Enumeration[] _usrEnumArrayField;
    @com.fasterxml.jackson.annotation.JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // An update, with the old array, is recorded only when a different array reference
        // arrives. Passing the same array again records nothing, even if its contents changed.
        if (val != _usrEnumArrayField) {
            recordFieldUpdate(4L, _usrEnumArrayField);
            _usrEnumArrayField = (val);
        }
        // The bit follows nullness alone, so a zero-length array still counts as set.
        if (val != null) {
            _fieldBitmask[0] |= 0x0000000000000001L;
        } else {
            _fieldBitmask[0] &= ~0x0000000000000001L;
        }
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<Enumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setEnumArrayField(null);
            return;
        }
        // The iterator is rewound first, so its position before the call does not matter; an empty
        // iterator yields a zero-length array, not null.
        val.toFirst();
        if (!val.hasNext()) {
            setEnumArrayField(new Enumeration[0]);
            return;
        }
        Enumeration[] vArray;
        // For an XArrayIterator, the backing array is used directly when its length equals the
        // iterator's length. Otherwise the window starting at offset() is copied; for example,
        // length 2 at offset 3 of a 5-element array copies elements 3 and 4.
        if (val instanceof com.prilavia.lang.XArrayIterator) {
            com.prilavia.lang.XArrayIterator<Enumeration> arrayIterator = (com.prilavia.lang.XArrayIterator<Enumeration>)val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new Enumeration[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            // Other iterators are walked twice, once to count and once to copy, then rewound so
            // the caller finds them at the start.
            int len = 0;
            while(val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new Enumeration[len];
            val.toFirst();
            for (int i=0; i<len; i++)
                vArray[i] = val.next();
            val.toFirst();
        }
        setEnumArrayField(vArray);
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addEnumArrayField(Enumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        Enumeration[] vArray;
        // A null field starts a one-element array. Otherwise the whole array is copied into one a
        // slot longer, so n appends copy O(n²) elements. The result is always a new reference, so
        // setEnumArrayField always records the update; a null val is appended as an element.
        if (_usrEnumArrayField == null) {
            vArray = new Enumeration[1];
            vArray[0] = val;
        } else {
            vArray = new Enumeration[_usrEnumArrayField.length + 1];
            System.arraycopy(_usrEnumArrayField, 0, vArray, 0, _usrEnumArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setEnumArrayField(vArray);
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final EntityWithEnumArrayFieldWithFieldRefs enumArrayField(Enumeration[] val) {
        // Fluent form of setEnumArrayField that returns this for chaining.
        setEnumArrayField(val);
        return this;
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setEnumArrayFieldList(java.util.List<Enumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Unlike setEnumArrayField, this records an update on every call and copies the list. A
        // null or empty list clears both the field and bit 0, whereas setEnumArrayField keeps an
        // empty array as set.
        recordFieldUpdate(4L, getEnumArrayField());
        if (val != null && !val.isEmpty()) {
            _usrEnumArrayField = new Enumeration[val.size()];
            for (int i=0; i<val.size(); i++)
                _usrEnumArrayField[i] = val.get(i);
            _fieldBitmask[0] |= 0x0000000000000001L;
        } else {
            _fieldBitmask[0] &= ~0x0000000000000001L;
            _usrEnumArrayField = null;
        }
    }
    @com.fasterxml.jackson.annotation.JsonProperty("enumArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField() {
        return _usrEnumArrayField;
    }
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        final Enumeration[] val = getEnumArrayField();
        // Substitutes the shared Enumeration.EMPTY_ARRAY for null, so callers can loop without a
        // null check.
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList() { getEnumArrayField();
       // The elements are copied into a new XIndexedList, which is empty for a null field, so
       // adding to or removing from the list leaves the node's array unchanged.
       com.prilavia.lang.XIndexedList<Enumeration> vList = null;
       if (_usrEnumArrayField != null) {
          vList = new com.prilavia.lang.XIndexedList<Enumeration>(_usrEnumArrayField.length);
          for(int i=0; i<_usrEnumArrayField.length; i++)
              vList.add(_usrEnumArrayField[i]);
       } else vList = new com.prilavia.lang.XIndexedList<Enumeration>(0);
       return vList;
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator() {
        // Wraps the stored array, or the shared empty array when the field is null.
        return new com.prilavia.lang.XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
    }
    public final void clearEnumArrayField() {
        // Clears the field without a read-only check or recordFieldUpdate, unlike the setters.
        _usrEnumArrayField = null;
        _fieldBitmask[0] &= ~0x0000000000000001L;
    }
    public final byte[] serializeToByteArray() {
        try {
            sync();
            try {
                // Encodes the JSON produced by sync as UTF-8; the checked
                // UnsupportedEncodingException is an IOException and is rethrown unchecked.
                return ((String)getMessage()).getBytes("UTF-8");
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
        } finally {
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        try {
            return java.nio.ByteBuffer.wrap(serializeToByteArray());
        } finally {
            // serializeToByteArray has already cleared the message; this clears it again.
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }
    public final com.prilavia.pkt.PktPacket serializeToPacket() {
        try {
            sync();
            // Asks PktFactory for a packet of type 258 and casts its body to PktBodyText, which
            // receives the JSON text.
            final com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(258);
            ((com.prilavia.pkt.types.PktBodyText)packet.getBody()).setText((String)getMessage());
            return packet;
        } finally {
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }
    public final EntityWithEnumArrayFieldWithFieldRefs deserializeFromByteArray(byte[] array) {
        try {
            // The text is decoded before clearContent runs; if parsing then fails, the field stays
            // cleared.
            String val = com.google.protobuf.ByteString.copyFrom(array).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);        }
    }
    public final EntityWithEnumArrayFieldWithFieldRefs deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
        // mark, and reset in the finally block, restore the buffer position after remaining()
        // bytes are copied, whether parsing succeeds or not.
        buffer.mark();
        try {
            final String val = com.google.protobuf.ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);        } finally { buffer.reset(); }
    }
    public final EntityWithEnumArrayFieldWithFieldRefs deserializeFromPacket(com.prilavia.pkt.PktPacket packet) {
        try {
            // Expects a PktBodyText body, as written by serializeToPacket.
            final String val = ((com.prilavia.pkt.types.PktBodyText)packet.getBody()).getText();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public final void sync() {
        // Copies the runtime type first, so the written xRogType matches getType().
        _xRogType = getType();
        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            // Stores the JSON as the node's message under ENCODING_TYPE_JSON; the serialize
            // methods read it with getMessage and clear it afterwards.
            setMessage(ENCODING_TYPE_JSON, new String(baos.toByteArray(), "utf-8"));
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
         return com.prilavia.ods.IStoreObject.EncodingType.Json;
    }
    // serialize and deserialize are the packet-based forms.
    public final com.prilavia.pkt.PktPacket serialize() {
        return serializeToPacket();
    }
    public final EntityWithEnumArrayFieldWithFieldRefs deserialize(com.prilavia.pkt.PktPacket packet) {
        return deserializeFromPacket(packet);
    }
    public final com.prilavia.ods.IStoreObject setFieldValue(int id, Object val) {
        boolean processed = false;
        // Only id 4 is handled here. It is assigned directly, with no read-only check, bitmask
        // change or recordFieldUpdate, and a value of another type throws ClassCastException. All
        // other ids go to RogNode.
        if (!processed && id == 4) { _usrEnumArrayField = (Enumeration[])val; processed = true; } 
        if (!processed) super.setFieldValue(id, val);
        return this;
    }
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // Builds a new mapper on each call instead of using Factory.mapper. With auto-detection
        // off, only annotated properties are written, and the nv.indent.json setting from XRuntime
        // turns indenting on.
        final com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        final boolean indent = XRuntime.getValue("nv.indent.json", false);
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
        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // With metadata, the payload is wrapped by hand, and null names fall back to metadata
            // and data. For example, without indenting the output is {"metadata":M, "data": P}.
            if (includeMetadata) {
                final StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata) 
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }
    protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor) {
            // Visits the single field under the name enumArrayField.
            visitField(visitor, "enumArrayField", getEnumArrayField());
    }
    // Always reports valid; getValidationErrors only rejects a null results list and adds nothing.
    public final boolean isValid() { return true; }
    public final void getValidationErrors(java.util.List<com.prilavia.lang.XString> results, String errorPrefix) {
        if (results == null) throw new IllegalStateException("Results list cannot be null.");
    }
    public final String toString() {
        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        int c = 0;
        // Arrays.toString prints null for an unset field; for example, a set field gives
        // {EnumArrayField=[Value1, Value2]} after the RogNode text.
        builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(java.util.Arrays.toString(getEnumArrayField()));
        builder.append("}");
        return builder.toString();
    }
    // Shared zero-length array for callers that need an empty result.
    public static final EntityWithEnumArrayFieldWithFieldRefs[] EMPTY_ARRAY = new EntityWithEnumArrayFieldWithFieldRefs[0];
}

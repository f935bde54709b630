package com.prilavia.adm.test.unit.style2.json;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;

/**
 * Object type
 */
@AdmGenerated(
    encoding = "Json",
    compatLevel = "4.1.0",
    admVersion = "Unknown Version",
    date = "3/6/24 10:39 PM",
    buildInfo = "${build.version.string}"
)
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 200)
@JsonPropertyOrder({"xRogType", "enumArrayField"})
public final class EntityWithEnumArrayField extends RogNode implements IEntityWithEnumArrayField, IRogJsonizable {
    public static final EntityWithEnumArrayField[] EMPTY_ARRAY = new EntityWithEnumArrayField[0];

    /**
     * @see getEnumArrayField()
     * @see setEnumArrayField(Enumeration[] val)
     */
    private static final int _fidEnumArrayField = 4;

    // One long covers this type's fields; bit 0 is the only bit used.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    private Enumeration[] _usrEnumArrayField;

    /**
     * the _xRogType specified in the JSON spec
     */
    @JsonProperty("xRogType")
    private short _xRogType;

    EntityWithEnumArrayField() throws Exception {
        this(null, null);
    }

    EntityWithEnumArrayField(UUID id, String json) throws Exception {
        // Type id 200 matches typeId in AdmFactoryInfo.
        super((short)-1, (short)-1, (short)200, id, true);

        if (json != null) {
            deserializeFromJson(json);
        }
    }

    /**
     * Creates an unassociated instance
     */
    public static EntityWithEnumArrayField create() {
        return Factory.createEntityWithEnumArrayField();
    }

    /**
     * Creates a persistable instance
     */
    public static EntityWithEnumArrayField create(UUID id) {
        return Factory.createEntityWithEnumArrayField(id);
    }

    /**
     * Creates a instance having the specified raw json provided in the supplied string.
     */
    public static EntityWithEnumArrayField createFromRawJson(String json) {
        return Factory.createEntityWithEnumArrayFieldFromRawJson(json);
    }

    /**
     * Creates a instance having the specified json provided in the supplied string.
     */
    public static EntityWithEnumArrayField createFromJson(String json) {
        return Factory.createEntityWithEnumArrayFieldFromJson(json);
    }

    /**
     * Creates a instance having the json provided in the supplied ByteBuffer (encoded as UTF-8).
     */
    public static EntityWithEnumArrayField createFromSerializedJson(java.nio.ByteBuffer serializedJson) {
        return Factory.createEntityWithEnumArrayFieldFromSerializedJson(serializedJson);
    }

    /**
     * Creates a instance having the json provided in the supplied byte[] encoded as UTF-8.
     */
    public static EntityWithEnumArrayField createFromSerializedJson(byte[] serializedJson) {
        return Factory.createEntityWithEnumArrayFieldFromSerializedJson(serializedJson);
    }

    /**
     * Creates a instance having the json provided in the supplied byte[] encoded as UTF-8.
     */
    public static EntityWithEnumArrayField createFrom(byte[] serializedJson) {
        return createFromSerializedJson(serializedJson);
    }

    /**
     * Clears content fields (recursive).
     */
    public final void clearContent() {
        this.clearEnumArrayField();
    }

    /**
     * Serializes this object as protobuf to a protobuf message.
     */
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    /**
     * Serializes this object to a raw JSON string.
     */
    public final String serializeToRawJson() {
        try {
            // sync writes the JSON into the cached message; the finally drops it so each call
            // re-serializes from current field values.
            this.sync();
            return (String)this.getMessage();
        } finally {
            this.setMessage((byte)5, null); // free up the cached message
        }
    }

    /**
     * Serializes this object to a JSON string.
     */
    public final String serializeToJson() {
        return this.serializeToRawJson();
    }

    /**
     * Deserializes this object from the supplied protobuf message.
     */
    public final EntityWithEnumArrayField deserializeFromProtobuf(com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }

    /**
     * Deserializes this object from the supplied raw JSON string.
     */
    public final EntityWithEnumArrayField deserializeFromRawJson(String json) {
        try {
            // Content is cleared first because Jackson updates this instance in place, and fields
            // absent from the JSON would otherwise keep stale values.
            this.clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            // Drops any cached serialized form, which no longer matches the new field values.
            this.setMessage((byte)5, null);
        } catch(Exception ex) {
            throw new java.lang.RuntimeException(ex);
        }
        return this;
    }

    /**
     * Deserializes this object from the supplied JSON string.
     */
    public final EntityWithEnumArrayField deserializeFromJson(String json) {
        return this.deserializeFromRawJson(json);
    }

    /**
     * Set As Read Only
     */
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    public static final int getEnumArrayFieldFieldId() {
        // This public field id differs from the internal id 4 used for update recording and
        // setFieldValue.
        return 0x7fe1;
    }

    /**
     * Sets the EnumArrayField field
     * @param val the value to set
     */
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The array is stored by reference, not copied; later changes to the caller's array show
        // through. An update is recorded only when the reference changes, but the presence bit is
        // always recomputed.
        if (val != this._usrEnumArrayField) {
            this.recordFieldUpdate(4, this._usrEnumArrayField);
            this._usrEnumArrayField = val;
        }
        if (val != null) {
            // Bit 0 of the first mask word marks the field as present; a non-null empty array
            // still counts as set.
            _fieldBitmask[0] |= (0x1L << 0L);
        } else {
            _fieldBitmask[0] &= ~(0x1L << 0L);
        }
    }

    /**
     * Sets the EnumArrayField field from the values of the supplied iterator
     * @param val the value to set
     */
    @JsonIgnore
    public final void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<Enumeration> val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            this.setEnumArrayField(null);
            return;
        }
        // The iterator is rewound before use and, on the counting path, left rewound afterwards,
        // so the caller sees it at its start.
        val.toFirst();
        if (!val.hasNext()) {
            // An empty iterator yields a set field holding a zero-length array, unlike
            // setEnumArrayFieldList where empty means cleared.
            this.setEnumArrayField(new Enumeration[0]);
            return;
        }
        Enumeration[] vArray = null;
        if (val instanceof com.prilavia.lang.XArrayIterator) {
            com.prilavia.lang.XArrayIterator<Enumeration> arrayIterator = (com.prilavia.lang.XArrayIterator<Enumeration>)val;
            // The backing array is reused as is when its length matches the iterator's, so the
            // field may share storage with the iterator's source.
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new Enumeration[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            // Generic iterators are walked twice, once to count and once to fill, because the
            // length is not known up front.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                ++len;
            }
            vArray = new Enumeration[len];
            val.toFirst();
            for (int i=0;i < len;++i) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        this.setEnumArrayField(vArray);
    }

    /**
     * Adds the specified value to the EnumArrayField field
     * @param val the value to set
     */
    @JsonIgnore
    public final void addEnumArrayField(Enumeration val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        Enumeration[] vArray;
        // Each add allocates a new array one longer than before, so n adds cost O(n squared)
        // copying; a null element is stored as given.
        if (this._usrEnumArrayField == null) {
            vArray = new Enumeration[1];
            vArray[0] = val;
        } else {
            vArray = new Enumeration[this._usrEnumArrayField.length + 1];
            System.arraycopy(this._usrEnumArrayField, 0, vArray, 0, this._usrEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        this.setEnumArrayField(vArray);
    }

    /**
     * Sets the EnumArrayField field and returns this instance
     * @param val the value to set
     */
    @JsonIgnore
    public final EntityWithEnumArrayField enumArrayField(Enumeration[] val) {
        setEnumArrayField(val);
        return this;
    }

    /**
     * Sets the EnumArrayField field from a List
     * @param val the value to set
     */
    @JsonIgnore
    public final void setEnumArrayFieldList(java.util.List<Enumeration> val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The prior value is recorded through the getter, so an unset field is recorded as the
        // shared empty array rather than null.
        this.recordFieldUpdate(4, this.getEnumArrayField());
        // Null and an empty list both clear the field and its presence bit, so an empty list
        // cannot be stored as a set empty array.
        if (val == null || val.isEmpty()) {
            _fieldBitmask[0] &= ~(0x1L << 0L);
            this._usrEnumArrayField = null;
        } else {
            this._usrEnumArrayField = new Enumeration[val.size()];
            for (int i=0;i < val.size();++i) {
                this._usrEnumArrayField[i] = val.get(i);
            }
            _fieldBitmask[0] |= (0x1L << 0L);
        }
    }

    /**
     * The EnumArrayField property
     *
     * @return the value of the EnumArrayField field, or an empty array if not set
     */
    @JsonProperty("enumArrayField")
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField() {
        // Never returns null; the shared EMPTY_ARRAY stands in when unset, and with NON_EMPTY
        // inclusion an unset or empty field is left out of the JSON.
        return this._usrEnumArrayField != null ? this._usrEnumArrayField : Enumeration.EMPTY_ARRAY;
    }

    /**
     * The EnumArrayField field
     *
     * @return the value of the EnumArrayField field, an empty array if not set
     */
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        return this.getEnumArrayField();
    }

    /**
     * Returns the EnumArrayField field as an XIndexedList.
     * @return the value as an XIndexedList, empty if not set.
     */
    @JsonIgnore
    public final com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList() {
        // This call's result is discarded; the list is built from the raw field.
        this.getEnumArrayField();
        com.prilavia.lang.XIndexedList<Enumeration> list = null;
        if (this._usrEnumArrayField != null) {
            list = new com.prilavia.lang.XIndexedList<Enumeration>(this._usrEnumArrayField.length);
            for (int i=0;i < this._usrEnumArrayField.length;++i) {
                list.add(this._usrEnumArrayField[i]);
            }
        } else {
            list = new com.prilavia.lang.XIndexedList<Enumeration>(0);
        }
        return list;
    }

    /**
     * Returns the EnumArrayField field as an XIterator.
     * @return the value as an XIterator, empty if not set.
     */
    @JsonIgnore
    public final com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator() {
        // The iterator wraps the live array, not a copy.
        return new com.prilavia.lang.XArrayIterator<Enumeration>(this.getEnumArrayFieldEmptyIfNull());
    }

    /**
     * Clears the EnumArrayField field.
     */
    public final void clearEnumArrayField() {
        // Clearing does not record a field update and does not check read-only, unlike the
        // setters.
        this._usrEnumArrayField = null;
        this._fieldBitmask[0] &= ~(0x1L << 0L);
    }

    /**
     * Serializes this object to a byte array.
     */
    public final byte[] serializeToByteArray() {
        try {
            this.sync();
            try {
                // UTF-8 is always supported, so the checked exception cannot occur in practice.
                return ((String)this.getMessage()).getBytes("UTF-8");
            } catch(java.io.IOException ex) {
                throw new RuntimeException(ex);
            }
        } finally {
            this.setMessage((byte)5, null); // free up the cached message
        }
    }

    /**
     * Serializes this object to a ByteBuffer
     */
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        try {
            return java.nio.ByteBuffer.wrap(this.serializeToByteArray());
        } finally {
            // Redundant with the finally in serializeToByteArray, kept harmless since clearing
            // twice has no effect.
            this.setMessage((byte)5, null); // free up the cached message
        }
    }

    /**
     * Serializes this object as a packet
     */
    public final com.prilavia.pkt.PktPacket serializeToPacket() {
        try {
            this.sync();
            com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(0x102);
            ((com.prilavia.pkt.types.PktBodyText)packet.getBody()).setText((String)this.getMessage());
            return packet;
        } finally {
            this.setMessage((byte)5, null); // free up the cached message
        }
    }

    /**
     * Deserializes this object from a byte array encoded as UTF-8.
     */
    public final EntityWithEnumArrayField deserializeFromByteArray(byte[] array) {
        try {
            String val = com.google.protobuf.ByteString.copyFrom(array).toStringUtf8();
            this.clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            this.setMessage((byte)5, null);
        } catch(Exception ex) {
            throw new java.lang.RuntimeException(ex);
        }
        return this;
    }

    /**
     * Deserializes this object from a ByteBuffer encoded as UTF-8.
     */
    public final EntityWithEnumArrayField deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
        // Mark and reset leave the buffer's position unchanged, so the caller can read the same
        // bytes again; any mark the caller set earlier is replaced.
        buffer.mark();
        try {
            String val = com.google.protobuf.ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
            this.clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            this.setMessage((byte)5, null);
        } catch(Exception ex) {
            throw new java.lang.RuntimeException(ex);
        } finally {
            buffer.reset();
        }
        return this;
    }

    /**
     * Deserializes this object from a packet.
     */
    public final EntityWithEnumArrayField deserializeFromPacket(com.prilavia.pkt.PktPacket packet) {
        try {
            String val = ((com.prilavia.pkt.types.PktBodyText)packet.getBody()).getText();
            this.clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            this.setMessage((byte)5, null);
        } catch(Exception ex) {
            throw new java.lang.RuntimeException(ex);
        }
        return this;
    }

    /**
     * Synchronizes this object content back to its content representation.
     */
    public final void sync() {
        // The type is copied into the serialized xRogType property before writing so the JSON
        // carries it.
        this._xRogType = this.getType();
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);	
            this.setMessage((byte)5, new String(baos.toByteArray(), "utf-8"));
        } catch(Exception ex) {
            // Runtime exceptions are rethrown unchanged; checked ones are wrapped.
            if (ex instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)ex;
            }
            throw new java.lang.RuntimeException(ex);
        }
    }

    /**
     * Returns the encoding type.
     */
    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
        return com.prilavia.ods.IStoreObject.EncodingType.Json;	}

    /**
     * Serializes this object as a packet
     */
    public final com.prilavia.pkt.PktPacket serialize() {
        return this.serializeToPacket();
    }

    /**
     * Deserializes this object from a packet
     */
    public final EntityWithEnumArrayField deserialize(com.prilavia.pkt.PktPacket packet) {
        return this.deserializeFromPacket(packet);
    }

    public final com.prilavia.ods.IStoreObject setFieldValue(int id, Object val) {
        boolean processed = false;
        if (!processed && id == 4) {
            // Bypasses read-only, update recording and the presence bit; only id 4 is handled
            // here, other ids go to the superclass.
            this._usrEnumArrayField = (Enumeration[])val;
            processed = true;
        }
        if (!processed) {
            super.setFieldValue(id, val);
        }
        return this;
    }

    /**
     * Marshals this object to JSON (recursive).
     * @param includeMetadata True to include object metadata
     * @param metadataObjectName The name to use for the metadata object (default metadata)
     * @param payloadObjectName The name to use for the payload object (default data)
     * @return The object as a JSON string
     */
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // A fresh mapper is built on every call, and annotations alone decide which members appear
        // since auto-detection is off.
        ObjectMapper mapper = new ObjectMapper();
        // Indentation is read from the nv.indent.json runtime setting, default off.
        boolean indent = XRuntime.getValue("nv.indent.json", false) == true;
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
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        // Dates are formatted in GMT so output does not depend on the host time zone.
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                // With metadata the output becomes {"metadata": {...}, "data": {...}}, the names
                // defaulting when null.
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(this.metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch(Exception ex) {
            if (ex instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)ex;
            }
            throw new java.lang.RuntimeException(ex);
        }
    }

    /**
     * Marshals this object to a JSON string.
     * @return The object as a JSON string
     */
    public final String toJsonString() {
        return this.toJsonString(false, null, null);
    }

    /**
     * Visits all fields invoking the visitFieldValue method for each field.
     */
     protected final void visitFields(RogGraphVisitor visitor) {
        this.visitField(visitor, "enumArrayField", this.getEnumArrayField()); //$NON-NLS-1$
    }

    /**
     * Returns whether this object is valid; this type has no constraints.
     */
    public final boolean isValid() {
        return true;
    }

    /**
     * Retrieves the set of validation errors for the current state of the object.
     */
    public final void getValidationErrors(java.util.List<com.prilavia.lang.XString> results, String errorPrefix) {
        // A null list is rejected even though this type adds no errors.
        if (results == null) throw new IllegalStateException("Results list cannot be null.");
    }

    /**
     * Stringizes this object
     */
    public final String toString() {
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        int c=0;
        // The counter places commas between fields; with one field none is written.
        builder.append(0==c++?"":",").append("EnumArrayField=").append(java.util.Arrays.toString(this.getEnumArrayField()));
        builder.append("}");
        return builder.toString();
    }
}

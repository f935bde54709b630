/*
 * Keeps one nullable array of Enumeration constants on a RogNode and converts the node to and from
 * JSON text, UTF-8 bytes, byte buffers and text packets through Jackson. The public setters refuse
 * writes once the node is read-only, record field updates, and keep bit 0 of a one-word bitmask in
 * step with whether the array is non-null. The bitmask and the node type are written as JSON
 * properties beside the array. Serializing calls sync, which renders the node into the inherited
 * message slot; the text is then read and the slot emptied. Deserializing clears the field and
 * lets the shared mapper update this same instance. Protobuf conversion is not supported.
 */
package com.prilavia.adm.test.unit.json;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.ByteString;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyText;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

@SuppressWarnings( { "unused", "serial" })
@AdmGenerated(encoding = "Json", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 200)
@JsonPropertyOrder({ "xRogType", "enumArrayField" })
public final class EntityWithEnumArrayField extends RogNode implements IEntityWithEnumArrayField, IRogJsonizable {

    // Shared zero-length instance for callers that need an empty array of this type; being empty,
    // it can be handed out without copying.
    public final static EntityWithEnumArrayField[] EMPTY_ARRAY = new EntityWithEnumArrayField[0];

    //======================================================================
    //=== Constructors 

    EntityWithEnumArrayField() throws Exception {
        // Delegates with no id and no JSON, giving a node with the field unset.
        this(null, null);
    }

    EntityWithEnumArrayField(UUID id, String json) throws Exception {
        // Passes fixed short codes and the id to the base node; a non-null json then fills the
        // content, so a parse failure surfaces from the constructor as a RuntimeException.
        super((short)-1, (short)-1, (short)200, id, true);
        if (json != null) {
            deserializeFromJson(json);
        }
    }

    //======================================================================
    //=== Factory creation methods

    public static EntityWithEnumArrayField create() { 
        // Each create variant only delegates to the matching Factory method; the byte-array
        // createFrom is an alias for createFromSerializedJson.
        return Factory.createEntityWithEnumArrayField();
    }

    public static EntityWithEnumArrayField create(UUID id) { 
        return Factory.createEntityWithEnumArrayField(id);
    }

    public static EntityWithEnumArrayField createFromRawJson(String json) { 
        return Factory.createEntityWithEnumArrayFieldFromRawJson(json);
    }

    public static EntityWithEnumArrayField createFromJson(String json) { 
        return Factory.createEntityWithEnumArrayFieldFromJson(json);
    }

    public static EntityWithEnumArrayField createFromSerializedJson(ByteBuffer serializedJson) { 
        return Factory.createEntityWithEnumArrayFieldFromSerializedJson(serializedJson);
    }

    public static EntityWithEnumArrayField createFromSerializedJson(byte [] serializedJson) { 
        return Factory.createEntityWithEnumArrayFieldFromSerializedJson(serializedJson);
    }

    public static EntityWithEnumArrayField createFrom(byte[] serializedJson) { 
        return createFromSerializedJson(serializedJson);
    }


    public final void clearContent() { 
        // The node has a single field, so clearing content means dropping that array and its
        // presence bit.
        clearEnumArrayField();
    }

    @Override
    public final com.google.protobuf.Message serializeToProtobuf() { 
        // Only JSON encoding is handled here; both protobuf conversions throw.
        throw new UnsupportedOperationException();
    }

    public final String serializeToRawJson() { 
        try {
            // sync renders the node as a JSON string into the message slot, which is read back
            // here; the finally block empties the slot again, even if sync throws, so no rendered
            // copy stays on the node.
            sync();
            return (String) getMessage();
        } finally { 
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    @Override
    public final String serializeToJson() { 
        return serializeToRawJson();
    }

    @Override
    public final EntityWithEnumArrayField deserializeFromProtobuf(com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }

    public final EntityWithEnumArrayField deserializeFromRawJson(String json) {
        try { 
            // Clearing first makes a document without enumArrayField leave the field null instead
            // of keeping the old value; the reader then fills this instance in place rather than
            // building a new one, and any parse error is wrapped in a RuntimeException.
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public final EntityWithEnumArrayField deserializeFromJson(String json) {
        return deserializeFromRawJson(json);
    }

    @Override
    public final void setAsReadOnly() { 
        super.setAsReadOnly();
    }

    
    //======================================================================
    //=== Property:EnumArrayField Field Id: 32737

    private final static int _fidEnumArrayField = 4;

    // Returns the published field id, which differs from the private index 4 passed to
    // recordFieldUpdate and matched in setFieldValue.
    public final static int getEnumArrayFieldFieldId() { 
        return 32737;
    }

    @Override
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration[] val) {
        // Setting after setAsReadOnly fails here with IllegalStateException before anything
        // changes.
        if (readOnly)  {
            throw new IllegalStateException("node is read only");
        }
        // The previous value is recorded only when a different array reference arrives; passing
        // the same array again records nothing.
        if (val != this._usrEnumArrayField) {
            recordFieldUpdate(_fidEnumArrayField, _usrEnumArrayField);
            this._usrEnumArrayField = val;
        }
        // Bit 0 of the first bitmask word mirrors non-null: an empty array still sets it, null
        // clears it.
        if (val != null) {
            _fieldBitmask[0] |= (int)(1L<<0 & 0xffffffffL);
        } else {
            _fieldBitmask[0] &= (int)~(1L<<0 & 0xffffffffL);
        }
    }

    @Override
    @JsonIgnore
    public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
        if (readOnly)  {
            throw new IllegalStateException("node is read only");
        }
        // A null iterator clears the field, while an iterator with no elements stores a
        // zero-length array, so the presence bit stays set.
        if (val == null) {
            setEnumArrayField((Enumeration[])null);
            return;
        }
        Enumeration[] vArray;
        val.toFirst();
        if (!val.hasNext()) {
            setEnumArrayField(new Enumeration[0]);
            return;
        }
        // An array-backed iterator whose backing array is exactly its length is stored as is,
        // sharing that array; otherwise the window is copied, e.g. a 5-slot array with offset 1
        // and length 3 gives a new 3-element array holding slots 1 to 3.
        if (val instanceof XArrayIterator) {
            XArrayIterator<Enumeration> arrayIterator = (XArrayIterator<Enumeration>) val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new Enumeration[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            // Other iterators are walked twice, once to count and once to copy, and rewound at the
            // end so the caller gets them back at the start.
            int len = 0;
            while (val.hasNext()) {
                 val.next();
                 len++;
            }
            vArray = new Enumeration[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();        
            }
            val.toFirst();
        }
        setEnumArrayField(vArray);
    }
    @Override
    @JsonIgnore
    public final void addEnumArrayField(Enumeration val) {
        if (readOnly)  {
            throw new IllegalStateException("node is read only");
        }
        Enumeration[] vArray;
        // Appending copies into a new array one longer, e.g. [Value1] plus Value2 gives [Value1,
        // Value2]; going through the setter records the old array and sets the presence bit.
        if (this._usrEnumArrayField == null) { 
            vArray = new Enumeration[1];
            vArray[0] = val;
        } else { 
            vArray = new Enumeration[this._usrEnumArrayField.length + 1];
            System.arraycopy(this._usrEnumArrayField, 0, vArray, 0, this._usrEnumArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setEnumArrayField(vArray);
    }
    @JsonIgnore
    public final EntityWithEnumArrayField enumArrayField(Enumeration[] val) { 
        // Fluent form of the setter that returns this for chaining.
        setEnumArrayField(val);
        return this;
    }
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldList(List<Enumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The current value is recorded before the new list is examined, so every call records an
        // update even when the content is the same.
        recordFieldUpdate(_fidEnumArrayField, getEnumArrayField());
        // Unlike the iterator setter, a null or empty list stores null and clears the presence
        // bit.
        if (val == null || val.isEmpty())
        {
            _fieldBitmask[0] &= (int)~(1L<<0 & 0xffffffffL);
            _usrEnumArrayField = null;
            return;
        }
        // The list elements are copied in order into a fresh array of the list's size.
        this._usrEnumArrayField = new Enumeration[val.size()];
        for (int i = 0; i < val.size(); i++)
        {
            this._usrEnumArrayField[i] = val.get(i); 
        }
        _fieldBitmask[0] |= (int)(1L<<0 & 0xffffffffL);
    }
    // Returns the stored array itself, not a copy; NON_EMPTY keeps null and zero-length arrays out
    // of the JSON output.
    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField() { 
        return this._usrEnumArrayField;
    }

    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() { 
        Enumeration[] val = getEnumArrayField(); 
        // Substitutes the shared empty array so callers can loop without a null check.
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList() {
        getEnumArrayField();
        // Builds a new list on each call holding the array's elements in order, or an empty list
        // when the field is null, so the result is never null and changes to it do not touch the
        // field.
        XIndexedList<Enumeration> list = null;
        if (this._usrEnumArrayField != null)
        {
            list = new XIndexedList<Enumeration>(this._usrEnumArrayField.length);
            for (int i = 0; i < this._usrEnumArrayField.length; i++)
            {
                list.add(this._usrEnumArrayField[i]); 
            }
        } else {        
            list = new XIndexedList<Enumeration>(0);
        }    
        return list;
    }

    @Override
    @JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator() {
        // Iterates the live array, or the shared empty array when the field is unset.
        return new XArrayIterator(getEnumArrayFieldEmptyIfNull());
    }  

    @Override
    public final void clearEnumArrayField() {
        // Resets the value and presence bit directly, without the read-only check or update
        // recording done by the setters.
        this._usrEnumArrayField = null;
        _fieldBitmask[0] &= (int)~(1L<<0 & 0xffffffffL);
    }

    // One long whose bit 0 tracks whether enumArrayField is set; serialized as _xFieldBitmask_ so
    // the flag travels with the JSON.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];  
    private Enumeration [] _usrEnumArrayField;

    // Filled from getType() in sync just before writing, so xRogType, first in the property order,
    // carries the node's type.
    @JsonProperty("xRogType")
    private short _xRogType;

    //======================================================================
    //=== Serialization methods

    @Override
    public final byte[] serializeToByteArray() { 
        try {
            sync();
            try {
                // Encodes the JSON rendered by sync as UTF-8; the checked encoding exception is
                // wrapped in a RuntimeException.
                return ((String)getMessage()).getBytes("UTF-8");
            } catch (IOException ex) { 
                throw new RuntimeException(ex);
            }
        } finally {
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    @Override
    public final ByteBuffer serializeToByteBuffer() { 
        try {
            // Wraps the returned array without copying it; serializeToByteArray already empties
            // the message slot, and this finally does it again.
            return ByteBuffer.wrap(serializeToByteArray());
        } finally {
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    @Override
    public final PktPacket serializeToPacket() {
        try {
            sync();
            // The packet body is handled as text and receives the JSON string; the slot is emptied
            // afterwards as in the other serializers.
            PktPacket packet = PktFactory.getInstance().createPacket(258); 
            ((PktBodyText)packet.getBody()).setText((String)getMessage());
            return packet;
        } finally {
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    @Override
    public final EntityWithEnumArrayField deserializeFromByteArray(byte[] array) { 
        try {
            // Decodes the bytes as UTF-8, then follows the same clear, update-in-place and
            // wrap-errors steps as deserializeFromRawJson.
            String val = ByteString.copyFrom(array).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }   
    }

    @Override
    public final EntityWithEnumArrayField deserializeFromByteBuffer(ByteBuffer buffer) { 
        // Marks the position because the copy reads all remaining bytes; the reset in finally
        // restores the caller's position whether parsing succeeds or fails.
        buffer.mark();
        try {
            String val = ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            buffer.reset();
        }
    }

    @Override
    public final EntityWithEnumArrayField deserializeFromPacket(PktPacket packet) {
        try {
            // The packet body is read as text and parsed like raw JSON.
            String val = ((PktBodyText)packet.getBody()).getText();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public final void sync() {
        this._xRogType = getType();

        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try { 
            // Writes through the shared Factory.mapper into memory and stores the UTF-8 decoded
            // text as the node's JSON message; runtime exceptions pass through unchanged and
            // checked ones are wrapped.
            Factory.mapper.writeValue(baos, this);
            setMessage(ENCODING_TYPE_JSON, new String(baos.toByteArray(), "utf-8"));
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RuntimeException(ex);
            }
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
    public final EntityWithEnumArrayField deserialize(PktPacket packet) { 
        return deserializeFromPacket(packet);
    }

    public final IStoreObject setFieldValue(int id, Object val) { 
        boolean processed = false;
        
        if (!processed) { 
            // Index 4 is cast and assigned directly, so this path does no read-only check, update
            // recording or bitmask change; a value that is not an Enumeration array fails with
            // ClassCastException, and other ids go to the base class.
            if (id == _fidEnumArrayField) {
                this._usrEnumArrayField = (Enumeration[])val;
                processed = true;
            }
        }
        
        if (!processed) { 
            super.setFieldValue(id, val);
        }
        return this;
    }

    @Override
    public final String toJsonString(boolean includeMetadata, String metaDataKey, String dataKey) {
        // A fresh mapper is built on each call that sees only annotated members, takes indentation
        // from the nv.indent.json runtime setting (default false) and formats dates in GMT.
        ObjectMapper om = new ObjectMapper();
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        om.configure(MapperFeature.USE_ANNOTATIONS, true)
          .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
          .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
          .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
          .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
          .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
          .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
          .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
          .configure(SerializationFeature.INDENT_OUTPUT, indent);
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        om.setDateFormat(dateFormat);
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try { 
            // With metadata the output becomes a wrapper object whose keys default to metadata and
            // data; without indentation it reads {"metadata":M, "data": {...}}, and the closing
            // brace is added after the node is written.
            if (includeMetadata) {
                 final StringBuffer sb = new StringBuffer();
                 sb.append("{\"").append(metaDataKey == null ? "metadata" : metaDataKey).append("\":");
                 sb.append(metadataToJsonString()).append(",");
                 sb.append(indent ? "\n" : " ");
                 sb.append("\"").append(dataKey == null ? "data" : dataKey).append("\":");
                 sb.append(indent ? "\n" : " ");                           
                 baos.write(sb.toString().getBytes("utf-8")); 
                 // close off brace...done below..
            }                                                                
            // At this point, we are positioned in output stream to write the 
            // data portion:
            om.writeValue(baos, this); 
            // Write the final bit accounting for indenting
            if (includeMetadata) {
                baos.write((indent ?  "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    } 

    @Override
    public final String toJsonString() { 
        return toJsonString(false, null, null);
    }

    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
        // Reports the single field, possibly null, to the graph visitor under its JSON name.
        visitField(visitor, "enumArrayField", getEnumArrayField());
    }

    //======================================================================
    //=== IRogValidatable contract

    @Override
    public final boolean isValid() { 
        // No constraints are defined, so the node is always valid and getValidationErrors adds
        // nothing; it only rejects a null results list.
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
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        int c = 0;
        // c keeps a leading comma off the first field; Arrays.toString prints null for an unset
        // field.
        builder.append((0 == c++ ? "" : ",")).append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
        builder.append("}");
        return builder.toString();
    }
}

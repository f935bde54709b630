/*
 * Defines a JSON-encoded record node whose only user field is a long key, built on RogNode with
 * type id 404. The static create methods hand off to Factory, and a constructor given JSON fills
 * the new node at once. To serialize, sync renders this object through Factory.mapper into the
 * message slot, each serializer reads that text, and a finally block clears the slot again. To
 * deserialize, the content is cleared, Jackson updates this instance in place, and the slot is
 * cleared. The key's value lives in _usrXRogLongKey; bit 0x01 of _fieldBitmask[0] records whether
 * it is set; the setter logs changes through the _idxXRogLongKey descriptor.
 */
package com.prilavia.adm.test.unit.style2.json;

import com.eaio.uuid.UUID;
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
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyText;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

@AdmGenerated(
    encoding = "Json",
    compatLevel = "4.1.0",
    admVersion = "Unknown Version",
    date = "3/6/24 10:39 PM",
    buildInfo = "${build.version.string}"
)
@AdmFactoryInfo(
    factoryClass = Factory.class,
    typeId = 404,
    vfid = -1,
    ofid = -1
)
@JsonPropertyOrder({"xRogType", "xRogLongKey"})
public final class NoFieldEntity 
    extends RogNode
    implements INoFieldEntity, IRogJsonizable
{
    //================================================================
    // Members
    //================================================================
    private long fid;

    //================================================================
    // Constructors
    //================================================================
    NoFieldEntity()
        throws Exception
    {
        // Passes a null id and null JSON, so no deserialization runs and the node starts empty.
        this(null, null);
    }

    NoFieldEntity(UUID id, String json)
        throws Exception
    {
        // The 404 here matches typeId in @AdmFactoryInfo.
        super((short) -1, (short) -1, (short) 404, id, true);
        
        // When json is non-null the node is filled before the constructor returns, and a parse
        // failure reaches the caller as a RuntimeException from deserializeFromJson.
        if (json != null)
            deserializeFromJson(json);
    }

    public static NoFieldEntity create()
    {
        return Factory.createNoFieldEntity();
    }

    public static NoFieldEntity create(UUID id)
    {
        return Factory.createNoFieldEntity(id);
    }

    public static NoFieldEntity createFromRawJson(String json)
    {
        return Factory.createNoFieldEntityFromRawJson(json);
    }

    public static NoFieldEntity createFromJson(String json)
    {
        return Factory.createNoFieldEntityFromJson(json);
    }

    public static NoFieldEntity createFromSerializedJson(ByteBuffer serializedJson)
    {
        return Factory.createNoFieldEntityFromSerializedJson(serializedJson);
    }

    public static NoFieldEntity createFromSerializedJson(byte[] serializedJson)
    {
        return Factory.createNoFieldEntityFromSerializedJson(serializedJson);
    }

    // Same as createFromSerializedJson(byte[]), under a shorter name.
    public static NoFieldEntity createFrom(byte[] serializedJson)
    {
        return createFromSerializedJson(serializedJson);
    }


    public final void clearContent() {
        // Resets the key to 0 and drops its presence bit; fid and _xRogType are left untouched.
        clearXRogLongKey();
    }

    //================================================================
    // Public
    //================================================================

    public final com.google.protobuf.Message serializeToProtobuf()
    {
		throw new UnsupportedOperationException();
    }

    public final String serializeToRawJson()
    {
        try
        {
            // sync stores a String in the message slot, which is what makes the cast below valid.
            sync();
            return (String)getMessage();
        }
        finally
        {
            // Runs even when the cast or sync fails, so no rendered JSON stays cached on the node
            // and every call renders from the current fields.
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    public final String serializeToJson()
    {
        // Raw and plain JSON forms are identical for this type.
        return serializeToRawJson();
    }

    public final NoFieldEntity deserializeFromProtobuf(com.google.protobuf.Message message)
    {
        throw new UnsupportedOperationException();
    }

    public final NoFieldEntity deserializeFromRawJson(String json)
    {
        try
        {
            // Clearing first means a key missing from the input ends up unset instead of keeping
            // its earlier value.
            clearContent();            
            
            // withValueToUpdate makes Jackson write into this instance rather than build a new
            // one; xRogLongKey is applied through setXRogLongKey, so the read-only check, change
            // recording and presence bit all take effect.
            Factory.mapper
                .reader()
                .withValueToUpdate(this)
                .readValue(json);
            // Drops any cached message so the next serialize renders from the freshly read fields.
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        }
        catch (Exception e)
        {
            // Wraps every failure; by this point the key may already have been cleared.
            throw new RuntimeException(e);
        }
    }

    public final NoFieldEntity deserializeFromJson(String json)
    {
        return deserializeFromRawJson(json);
    }

    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    // fid is not covered by the presence bitmask, by change recording or by clearContent.
    public final void setFid(long fid) {
        this.fid = fid;
    }

    public final long getFid() {
        return fid;
    }

    //================================================================
    // Methods
    //================================================================
    
    @Override
    @Deprecated
    public final void setLongKey(long key) {
        // Forwards to setXRogLongKey, so the read-only check and change recording apply here too.
        setXRogLongKey(key);
    }
    @Override
    public final long getLongKey() {
        return getXRogLongKey();
    }

    
    
    // Field id 4, shared by the descriptor below and the id test in setFieldValue.
    private final static int _fidXRogLongKey = 4;
    // Generic accessor for the key field; a null value clears the field instead of storing 0.
    private static final RogField<NoFieldEntity,Long> _idxXRogLongKey = new RogField<NoFieldEntity,Long>(_fidXRogLongKey, "xRogLongKey", NoFieldEntity.class, "xRogLongKey", Long.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(NoFieldEntity node, Long value) { if (value == null) { node.clearXRogLongKey(); } else { node.setXRogLongKey(value); } }
        public final Long getValue(NoFieldEntity node) { return node.getXRogLongKey(); }
    };


    
    
            
            // Returns the fixed value 32767, which is not derived from _fidXRogLongKey.
            public static final int getXRogLongKeyFieldId() { return 32767; }
            

            
    // Holds 0 while unset; only hasXRogLongKey tells "unset" apart from an explicit 0.
    private long _usrXRogLongKey;

    /** XRogLongKey id */
        @JsonProperty("xRogLongKey")
        public final void setXRogLongKey(long val)
    {
        // The check comes before any write, so a rejected call leaves both the value and the
        // presence bit as they were.
        if (readOnly)
            throw new IllegalStateException("node is read only");

        // A change is recorded only when the value differs, e.g. storing 5 over 5 records nothing.
        // Storing 0 on an unset key also records nothing but still marks the key as set.
        long old = getXRogLongKey();
        if (val != old)
            recordFieldUpdate(_idxXRogLongKey, (Long)old, (Long)(val));
        this._usrXRogLongKey = val;
        // Bit 0x01 of word 0 is the key's presence flag, tested by hasXRogLongKey.
        this._fieldBitmask[0] |= 0x01L;
    }
    /// <returns>The XRogLongKey property value.</returns>
        @JsonProperty("xRogLongKey")
            @JsonInclude(JsonInclude.Include.NON_NULL)
            public final long getXRogLongKey()
    {
        
        // Returns 0 when the key has never been set or was cleared.
        return this._usrXRogLongKey;
    }
    /// <summary> Clears the specified field. </summary>
    public final void clearXRogLongKey() { _usrXRogLongKey = 0L; _fieldBitmask[0] &= ~0x01L; }
    /// <summary> Returns true if 'XRogLongKey' field is set; false otherwise. </summary>
    public final boolean hasXRogLongKey() { return (_fieldBitmask[0] & 0x01L) == 0x01L; }



    // One long gives room for 64 presence bits, of which only bit 0 is used; it is annotated as
    // JSON property _xFieldBitmask_.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];
        

    // Filled from getType() by sync before every write; @JsonPropertyOrder places it first.
    @JsonProperty("xRogType")
        private short _xRogType;

    //================================================================
    // IContent implementation
    //================================================================
    public final byte[] serializeToByteArray()
    {
        try
        {
            sync();
            try {
            // getBytes with a charset name declares UnsupportedEncodingException, an IOException,
            // hence the inner catch.
            return ((String)getMessage()).getBytes("UTF-8");
            } catch (IOException e) {throw new RuntimeException(e);}
        }
        finally
        {
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    public final ByteBuffer serializeToByteBuffer()
    {
        try
        {
            // serializeToByteArray has already cleared the message; wrap uses the returned array
            // without copying it.
            return ByteBuffer.wrap(serializeToByteArray());
        }
        finally
        {
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    public final PktPacket serializeToPacket()
    {
        try
        {
            sync();
            // The packet body is cast to PktBodyText and carries the JSON text.
            final PktPacket packet = PktFactory.getInstance().createPacket((short)258);
            ((PktBodyText)packet.getBody()).setText((String)getMessage());
            return packet;
        }
        finally
        {
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    public final NoFieldEntity deserializeFromByteArray(byte[] array)
    {
        try
        {
            // Decodes the bytes as UTF-8 before Jackson parses them.
            String val = ByteString.copyFrom(array).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        } 
    }

    public final NoFieldEntity deserializeFromByteBuffer(ByteBuffer buffer)
    {
        // copyFrom reads the remaining bytes and moves the position; the mark together with reset
        // in finally puts the caller's position back, on failure as well.
        buffer.mark();
        try
        {
            String val = ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
        finally
        {
            buffer.reset();
        }        
    }

    public final NoFieldEntity deserializeFromPacket(PktPacket packet)
    {
        try
        {
            // A body that is not PktBodyText throws ClassCastException, which is wrapped below.
            String val = ((PktBodyText)packet.getBody()).getText();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }


    public final void sync() {
        // Set before writing so the JSON's xRogType reflects getType().
        _xRogType = getType();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try
        {
            Factory.mapper.writeValue(baos, this);
            // The decoded text becomes the message that the serializeTo methods read and then
            // clear.
            setMessage(ENCODING_TYPE_JSON, new String(baos.toByteArray(), "utf-8"));
        }
        catch (Exception e)
        {
            // Unchecked exceptions pass through unchanged; checked ones are wrapped.
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    public final EncodingType getContentEncodingType() {
        return EncodingType.Json;
    }

    //================================================================
    // IStoreObject implementation
    //================================================================
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    /**
        * Deserializes this content from the passed pkt packet.
        * 
        * @param packet The pkt packet to use for initialization/
        * 
        * @return This content object
        */
    public final NoFieldEntity deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    //================================================================
    // RogObject
    //================================================================
    public final IStoreObject setFieldValue(int __id, Object __val)
    {
        boolean __processed = false;
        
        // For id 4 the backing value is written directly, with no read-only check, no change
        // recording and no presence-bit update. A null value throws NullPointerException on
        // unboxing.
        if (!__processed && __id == 4) { this._usrXRogLongKey = (Long)__val; __processed = true; }
        
        // Any other id is handed to RogNode.
        if (!__processed) super.setFieldValue(__id, __val);
        return this;
    }

    /**
     * Converts this object into its equivalent JSON String representation 
     * with options to include metadata and custom JSON object names. 
     * @param includeMetadata Set to true if metadata is to be included.
     * @param metadataObjectName Specified name will be used for metadata JSON object name. Ignored if metadata is NOT included.
     * @param payloadObjectName Specified name will be used for payload JSON object name. Ignored if metadata is NOT included.
     * @return JSON String representation of this entry.
     */    
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // Builds a new mapper with its own settings on every call, separate from Factory.mapper.
        ObjectMapper mapper = new ObjectMapper();
        
        // Indentation comes from the runtime setting nv.indent.json, which defaults to false.
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        
        // With auto-detection off, only annotated members are written; FAIL_ON_EMPTY_BEANS off
        // avoids an error when nothing qualifies.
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
        
        // Any Date value is written in GMT using this pattern.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try
        {
            // With no indent and null names, the result is {"metadata":M, "data": P}, where M is
            // metadataToJsonString() and P is the payload.
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append((metadataObjectName == null) ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(((indent) ? "\n" : " "));
                sb.append("\"").append((payloadObjectName == null) ? "data" : payloadObjectName).append("\":");
                sb.append(((indent) ? "\n" : " "));
                baos.write(sb.toString().getBytes("utf-8"));
            }

            // The payload is written into the same stream right after the envelope prefix.
            mapper.writeValue(baos, this);

            // Closes the envelope object opened in the prefix.
            if (includeMetadata) {
                baos.write(((indent) ? "\n}" : "}").getBytes("utf-8"));
            }
            
            return new String(baos.toByteArray(), "utf-8");
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }
    /**
     * Converts this object into its equivalent JSON String representation. 
     * @return JSON String representation of this object.
     */
    @Override
    public final String toJsonString() {
        // Payload only, with no envelope.
        return toJsonString(false, null, null);
    }
    
    protected final void visitFields(RogGraphVisitor __visitor)
    {
                // The visitor always gets the key, as 0 when unset.
                visitField(__visitor, "xRogLongKey", Long.valueOf(getXRogLongKey()));
        }

// Sized for the base field list plus one, but only _idxXRogLongKey is added; getFields below hides
// RogNode.getFields.
private static final ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size()+1);

        static {
        fields.add(_idxXRogLongKey);
        }

        public final static List<RogField<? extends RogNode, ?>> getFields() { return fields; }

    @Override
    public final boolean isValid()
    {
        // This type has no constraints, so it is always valid and getValidationErrors adds
        // nothing.
        return true;
    }

    @Override
    public final void getValidationErrors(java.util.List<XString> results, String errorPrefix) 
    {
        // Rejects a null list before doing anything else.
        if (results == null) throw new IllegalStateException("Results list cannot be null.");
        
    
    }

    @Override
    public final String toString()
    {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        int c = 0;
        // c decides whether a comma is needed; key 7 set gives "<super> {XRogLongKey=7}", and
        // unset gives "<super> {}".
        if (hasXRogLongKey()) builder.append((0 == c++) ? "" : ",").append("XRogLongKey=").append(getXRogLongKey());
    
        builder.append("}");
        return builder.toString();
    }

    // Shared zero-length array, for callers that need an empty result.
    public static final NoFieldEntity[] EMPTY_ARRAY = new NoFieldEntity[0];

}

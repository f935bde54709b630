/*
 * Holds ChildEntity elements in a long-keyed map whose key is stored inside each element, and ties
 * that map to the store and to JSON output. Instances come from the factory through create, and
 * the constructor passes the same type id, 2004, that the class annotation declares. Packet
 * serialize and deserialize go straight to the base class. toJsonString builds its own Jackson
 * mapper on every call and can wrap the map's JSON in an outer object with a metadata section.
 */
package com.prilavia.adm.test.unit.deprecation.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogXLongMap;

import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

@Deprecated
@AdmGenerated(
    encoding = "Protobuf",
    date="3/6/24 10:39 PM", 
    compatLevel="4.1.0", 
    admVersion="Unknown Version", 
    buildInfo="${build.version.string}"
)
@AdmFactoryInfo(
    typeId = 2004, 
    ofid = -1, 
    vfid = -1,
    factoryClass = Factory.class
)
public final class ChildEntityLongMap extends RogXLongMap<ChildEntity> implements IChildEntityLongMap, IRogJsonizable
{
    // Creates a new instance through the generated factory
    public static ChildEntityLongMap create() { return Factory.createChildEntityLongMap(); }

    /**
     * Internal constructor for ADM framework use only.
     *
     * @param id the UUID for this screed
     *
     */
    ChildEntityLongMap(final UUID id)
    {
        // 2004 must stay equal to typeId in the annotation above, and the two -1 values match its
        // ofid and vfid.
        super((short)-1, (short)-1, (short)2004, id, true);
    }

    /**
     * Reaches the JSON output only through this annotation, because toJsonString turns getter
     * detection off; ALWAYS keeps the property whatever the mapper's inclusion setting is.
     */
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    private final short getXRogType() {
        return this.getType();
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Protobuf;
    }

    @Override
    public final PktPacket serialize() 
    {
        return this.serializeForStoreCommit();
    }

    @Override
    public final ChildEntityLongMap deserialize(final PktPacket packet)
    {
        // Returns this same instance, so callers can use the result of deserialize directly.
        this.deserializeFromStoreReplicationOrInit(packet);
        return this;
    }

    @Override
    protected final long getMapElementKey(final ChildEntity value) {
        // The key is read from a field of the element itself, so each element carries its own map
        // key; setMapElementKey below writes that same field.
        return value.getXRogLongKeyField();
    }
    
    @Override
    protected final void setMapElementKey(final ChildEntity value, long key) {
        value.setXRogLongKeyField(key);
    }

    /**
     * Serializes this ChildEntityLongMap as JSON String, optionally wrapped
     * together with its metadata. Null object names default to "metadata"
     * and "data".
     */
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName)
    {
        final ObjectMapper mapper = new ObjectMapper();

        final boolean indent = XRuntime.getValue("nv.indent.json", false);
        // With every auto-detect option off, only members annotated for Jackson, such as
        // getXRogType, are written. FAIL_ON_EMPTY_BEANS off lets an object with nothing to write
        // come out as {} instead of throwing.
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
              .configure(MapperFeature.AUTO_DETECT_GETTERS, false) 
              .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_FIELDS, false) 
              .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
              .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
              .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
              .configure(SerializationFeature.INDENT_OUTPUT, indent)
              ;

        // Any date the mapper writes uses this pattern in GMT, so the output does not depend on
        // the host's time zone.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        
        try
        {
            if(includeMetadata)
            {
                final StringBuffer sb = new StringBuffer();
                // The prefix opens an outer object before the mapper runs. With indent off and
                // default names it reads {"metadata":<metadata JSON>, "data": and the map's JSON
                // follows it directly.
                sb.append("{\"").append(null == metadataObjectName ? "metadata" : metadataObjectName).append("\":");
                sb.append(this.metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(null == payloadObjectName ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            
            mapper.writeValue(baos, this);
        
            if(includeMetadata)
            {
                // Writing after writeValue still works, because closing a ByteArrayOutputStream,
                // which Jackson does by default, has no effect. This brace closes the object
                // opened by the prefix.
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            
            return new String(baos.toByteArray(), "utf-8");
        }
        catch (final Exception e) 
        {
            // Checked exceptions from encoding or writing are wrapped; runtime exceptions pass
            // through unchanged.
            throw e instanceof RuntimeException ? ((RuntimeException)e) : new RuntimeException(e);
        }
    }

    @Override
    public final String toJsonString()
    {
        return this.toJsonString(false, null, null);
    }

    @Override
    public final String toString()
    {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        final StringBuilder builder = new StringBuilder();
        // The result is the base class text followed by " {}".
        builder.append(super.toString());
        builder.append(" {");
                    builder.append("}");
        return builder.toString();
    }
}

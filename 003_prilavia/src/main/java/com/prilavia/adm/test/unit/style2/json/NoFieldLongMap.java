/*
 * Holds NoFieldEntity values keyed by long, built on RogXLongMap with type id 12 and JSON
 * encoding. The base class asks for an element's key through getMapElementKey and
 * setMapElementKey, which map the key to the entity's xRogLongKey field. Store serialization and
 * deserialization hand off to the base class's commit and replication/init methods. toJsonString
 * writes the map with a freshly configured Jackson mapper and can wrap it in a metadata envelope,
 * in the same way as the entity.
 */
package com.prilavia.adm.test.unit.style2.json;

import com.eaio.uuid.UUID;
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

@AdmGenerated(
    encoding = "Json",
    compatLevel = "4.1.0",
    admVersion = "Unknown Version",
    date = "3/6/24 10:39 PM",
    buildInfo = "${build.version.string}"
)
@AdmFactoryInfo(
    factoryClass = Factory.class,
    typeId = 12,
    vfid = -1,
    ofid = -1
)
public final class NoFieldLongMap 
    extends RogXLongMap<NoFieldEntity>
    implements INoFieldLongMap, IRogJsonizable
{
    //================================================================
    // Constructors
    //================================================================
    NoFieldLongMap(UUID id)
    {
        // The 12 matches typeId in @AdmFactoryInfo.
        super((short) -1, (short) -1, (short) 12, id, true);
    }
    
    NoFieldLongMap()
    {
        // Builds the map without an id.
        this(null);
    }
    
    public static NoFieldLongMap create()
    {
        return Factory.createNoFieldLongMap();
    }
    
    

    //================================================================
    // IStoreContent implementation
    //================================================================
    
    public final IStoreObject.EncodingType getContentEncodingType()
    {
        return IStoreObject.EncodingType.Json;
    }

    
    
    //================================================================
    // IStoreObject implementation
    //================================================================
    
    public final PktPacket serialize()
    {
        // The packet comes from the base class's store-commit serialization.
        return serializeForStoreCommit();
    }

    public final NoFieldLongMap deserialize(PktPacket packet)
    {
        // Fills this map from the packet and returns it, so calls can be chained.
        deserializeFromStoreReplicationOrInit(packet);
        return this;
    }
        
    //================================================================
    // Map Key Methods
    //================================================================



    @Override protected final long getMapElementKey(NoFieldEntity value) {
        // An element whose key is unset reports 0 here.
        return value.getXRogLongKey();
    }
    @Override protected final void setMapElementKey(NoFieldEntity value, long key) {
        // Goes through setXRogLongKey, so a read-only element throws IllegalStateException and a
        // changed key is recorded.
        value.setXRogLongKey(key);
    }
    
    //================================================================
    // JSON Methods
    //================================================================
    
    /**
     * Converts this object into its equivalent JSON String representation 
     * with options to include metadata and custom JSON object names. 
     * @param includeMetadata Set to true if metadata is to be included.
     * @param metadataObjectName Specified name will be used for metadata JSON object name. Ignored if metadata is NOT included.
     * @param payloadObjectName Specified name will be used for payload JSON object name. Ignored if metadata is NOT included.
     * @return JSON String representation of this entry.
     */    
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // Builds a new mapper on every call, configured below as in NoFieldEntity.
        ObjectMapper mapper = new ObjectMapper();

        // Indentation comes from nv.indent.json, which defaults to false.
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        
        // Only annotated members are written; empty beans do not fail.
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
        
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try
        {
            // With no indent and null names, the output is {"metadata":M, "data": P}.
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append((metadataObjectName == null) ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(((indent) ? "\n" : " "));
                sb.append("\"").append((payloadObjectName == null) ? "data" : payloadObjectName).append("\":");
                sb.append(((indent) ? "\n" : " "));
                baos.write(sb.toString().getBytes("utf-8"));
            }

            // The map itself is written after any envelope prefix.
            mapper.writeValue(baos, this);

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
    
    //================================================================
    // Object Methods
    //================================================================
        
    public final String toString()
    {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        // No entries are listed here, so the output is always "<super> {}".
        builder.append(" {");
        builder.append("}");
        return builder.toString();
    }

}

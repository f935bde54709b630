/*
 * Specializes a byte-keyed map of Child1 elements whose content is encoded as JSON. Each element
 * carries its own byte key, which the base map reads and writes through getMapElementKey and
 * setMapElementKey. Packet serialization goes straight to the base class's store commit and
 * replication routines. toJsonString renders the map with a freshly configured Jackson mapper,
 * optionally wrapped next to its metadata. Instances are created through Factory.
 */
package com.prilavia.adm.test.unit.style2.json;

import com.eaio.uuid.UUID;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogJsonizable;

@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 17)
@AdmGenerated(encoding = "Json", date = "3/6/24 10:39 PM", compatLevel = "4.1.0", admVersion = "Unknown Version", buildInfo="${build.version.string}")
public final class Child1XByteMap extends com.prilavia.rog.impl.RogXByteMap<Child1> implements IChild1XByteMap, IRogJsonizable
{
   /**
    * Constructor with a given id
    */
   Child1XByteMap(final UUID groupId)
   {
       // The values -1, -1 and 17 match the vfid, ofid and typeId in the AdmFactoryInfo annotation
       // above, so keep the two in step.
       super(
           (short)-1, (short)-1, (short)17, groupId, true
       );
   }

   /**
    * Constructor without an id
    */
   Child1XByteMap()
   {
      // A null groupId is passed on to the base class as it is.
      this(null);
   }

   /**
    * New instance creation.
    * @return A new instance.
    */
   public static Child1XByteMap create()
   {
        return Factory.createChild1XByteMap();
   }

    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType()
    {
        return com.prilavia.ods.IStoreObject.EncodingType.Json;
    }

    public final PktPacket serialize()
    {
        return serializeForStoreCommit();
    }

    public final Child1XByteMap deserialize(final PktPacket packet)
    {
        deserializeFromStoreReplicationOrInit(packet);
        return this;
    }

    @Override
    protected final byte getMapElementKey(final Child1 value)
    {
        // The base map gets each element's key from that element's own byte key field.
        return value.getXRogByteKey();
    }

    @Override
    protected final void setMapElementKey(final Child1 value, final byte key)
    {
        value.setXRogByteKey(key);
    }


    // -------------------------------------
    // toJsonString
    // -------------------------------------
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName)
    {
        com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        // Indentation comes from the runtime setting nv.indent.json, off by default. The same flag
        // decides whether the metadata wrapper uses newlines or spaces.
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        // Only annotated members are detected. With FAIL_ON_EMPTY_BEANS off, a type that has no
        // such members serializes as {} instead of failing.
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

        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try
        {
            // Example with null names and indent off: the output is {"metadata":M, "data": D},
            // where M is metadataToJsonString() and D is the map's own JSON.
            if(includeMetadata)
            {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if(includeMetadata)
            {
                // ByteArrayOutputStream keeps taking writes even if the mapper closed it, so the
                // closing brace can follow the map's JSON.
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        }
        catch(Exception e)
        {
            // UTF-8 encoding errors and Jackson's checked exceptions are wrapped; runtime ones
            // pass through unchanged.
            if(e instanceof java.lang.RuntimeException)
            {
                throw (java.lang.RuntimeException)e;
            }
            throw new java.lang.RuntimeException(e);
        }
    }

    public final String toJsonString()
    {
        return toJsonString(false, null, null);
    }


    public final String toString()
    {

        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));

        StringBuilder builder = new StringBuilder();
        // The result is the base class's text followed by " {}", because this map adds no fields
        // of its own.
        builder.append(super.toString());
        builder.append(" {");

        builder.append("}");
        return builder.toString();
    }
}

/*
 * Provides a map keyed by long that holds NoFieldEntity values and declares no fields of its own,
 * on top of RogXLongMap. Instances come from Factory, and the constructor hands the base class the
 * same type id, 12, that the AdmFactoryInfo annotation declares. Serialization and deserialization
 * go to the base class's store-commit and replication routines. Each entry's map key is read from
 * and written to the entity itself. toJsonString writes the map through a Jackson mapper that only
 * sees annotated members, and can wrap the result in an object with a metadata part and a payload
 * part.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

import com.eaio.uuid.UUID;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogXLongMap;

@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding="Xbuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass=Factory.class, vfid=-1, ofid=-1, typeId=12)
public final class NoFieldLongMap extends RogXLongMap<NoFieldEntity> implements INoFieldLongMap, IRogJsonizable
{

    NoFieldLongMap(UUID aSoid) {
        // The three shorts match the vfid, ofid and typeId in the AdmFactoryInfo annotation, so
        // keep them in step if the annotation changes.
        super((short)-1, (short)-1, (short)12, aSoid, true);
    }

    public static NoFieldLongMap create() {
        // The constructor is package-private and needs a UUID, so callers outside the package get
        // instances only through Factory.
        return Factory.createNoFieldLongMap();
    }


    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }

    @Override
    public final PktPacket serialize() {
        return serializeForStoreCommit();
    }

    @Override
    public final NoFieldLongMap deserialize(PktPacket packet) {
        // Reads the packet's contents into this same instance and returns it rather than a new
        // object, so the call can be chained.
        deserializeFromStoreReplicationOrInit(packet);
        return this;
    }

    @Override
    protected final long getMapElementKey(NoFieldEntity value) {
        // The key lives on the entity, so the map key and the entity's own long key stay the same
        // value; setMapElementKey below writes it back.
        return value.getXRogLongKey();
    }

    @Override
    protected final void setMapElementKey(NoFieldEntity v, long key) {
        v.setXRogLongKey(key);
    }

    @Override
    public final String toString() {
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        // There are no fields, so the result is the superclass string followed by " {}".
        builder.append(super.toString());   
        builder.append(" {");
        builder.append("}");
        return builder.toString();
    }

    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();  
        // The indent setting comes from the runtime property nv.indent.json and defaults to false.
        // It controls both Jackson's indentation and the separators in the metadata wrapper.
        boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
        // With auto-detection off, only annotated members are written. With FAIL_ON_EMPTY_BEANS
        // off, a map with no annotated properties is written instead of raising an error.
        mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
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
        try {
            java.lang.StringBuffer sb = null;
            if (includeMetadata) {
                sb = new java.lang.StringBuffer();
                // Example: with includeMetadata true, both names null and indent false, the prefix
                // is {"metadata":<metadata>, "data": and the payload and closing brace follow.
                sb.append("{\"").append(metadataObjectName == null ? "metadata": metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " "); 
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " "); 
                baos.write(sb.toString().getBytes("utf-8"));
            } 
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                // Closes the brace opened by the prefix, and only when the prefix was written.
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            // Runtime exceptions are rethrown unchanged. Checked ones, such as I/O or encoding
            // errors from the writes, are wrapped so the method declares none.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String toJsonString()  {
        return toJsonString(false, null, null);
    }

}

/*
 * Typed queue of Child1 elements encoded as Xbuf, built on RogQueue. Instances come from the
 * factory, and serialization and deserialization defer to inherited store routines. toJsonString
 * renders the queue with an annotation-driven Jackson mapper, optionally inside a metadata
 * wrapper. Unlike the map types, it defines no key hooks.
 */
package com.prilavia.adm.test.unit.deprecation.xbuf;

import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;

@Deprecated
@AdmGenerated(encoding="Xbuf",compatLevel="4.1.0",admVersion="Unknown Version",date="3/6/24 10:39 PM",buildInfo="${build.version.string}")

@AdmFactoryInfo(factoryClass=Factory.class,vfid=-1,ofid=-1,typeId=2001)
public final class ChildQueue extends com.prilavia.rog.impl.RogQueue<com.prilavia.adm.test.unit.deprecation.xbuf.Child1> implements com.prilavia.adm.test.unit.deprecation.xbuf.IChildQueue,com.prilavia.rog.IRogJsonizable {
    /**
     * The values passed up mirror the factory annotation: -1, -1 and type id 2001. Being
     * package-private, the constructor leaves creation to create and the factory.
     */
    ChildQueue(com.eaio.uuid.UUID id) { super((short)-1,(short)-1,(short)2001,id,true);
     }

    
    final public static ChildQueue create() {
        return Factory.createChildQueue(); 
    }

    final public com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
        return com.prilavia.ods.IStoreObject.EncodingType.Xbuf;
    }

    final public com.prilavia.pkt.PktPacket serialize() {
        return serializeForStoreCommit(); 
    }

    /**
     * Mutates and returns this instance rather than building a new one, so the caller supplies the
     * target object.
     */
    final public ChildQueue deserialize(com.prilavia.pkt.PktPacket packet) {
        deserializeFromStoreReplicationOrInit(packet);
        return this;
    }

    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
        // Annotations are on while every kind of auto-detection is off, so the JSON holds only
        // explicitly annotated properties. USE_GETTERS_AS_SETTERS matters only when reading JSON
        // back, and INDENT_OUTPUT follows the runtime flag.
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
        try {
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                // A null metadata or payload name falls back to "metadata" or "data" respectively.
                sb.append("{\"").append(metadataObjectName != null ? metadataObjectName : "metadata").append("\":");
                // The metadata text is spliced in as is, followed by a comma and then a space or
                // newline, so it has to be a complete JSON value for the whole result to parse.
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName != null ? payloadObjectName : "data").append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
                mapper.writeValue(baos, this);
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            else {
                mapper.writeValue(baos, this);
            }
            // The returned string is the whole buffer, wrapper included when it was requested.
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            // Checked exceptions such as IOException come back wrapped in RuntimeException, and
            // unchecked ones unchanged.
            throw e instanceof RuntimeException ? (RuntimeException)e : new RuntimeException(e);
        }
    }

    public final String toJsonString() {
        return toJsonString(false, null, null);
    }
    
    final public String toString() {
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        // No fields of its own, so the braces stay empty after the superclass text.
        builder.append(super.toString()).append(" {");
        builder.append("}");
        return builder.toString();
    }

}

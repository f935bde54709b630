/*
 * Typed map from long keys to Child1 values, encoded as Xbuf on top of RogXLongMap. The factory
 * supplies instances, and packet serialization and deserialization delegate to inherited store
 * routines. Entry keys live in each Child1's key field through the two key hooks. JSON output goes
 * through a Jackson mapper built per call, with an optional metadata wrapper.
 */
package com.prilavia.adm.test.unit.deprecation.xbuf;

import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(encoding="Xbuf",compatLevel="4.1.0",admVersion="Unknown Version",date="3/6/24 10:39 PM",buildInfo="${build.version.string}")

@AdmFactoryInfo(factoryClass=Factory.class,vfid=-1,ofid=-1,typeId=2003)
public final class ChildLongMap extends com.prilavia.rog.impl.RogXLongMap<com.prilavia.adm.test.unit.deprecation.xbuf.Child1> implements com.prilavia.adm.test.unit.deprecation.xbuf.IChildLongMap,com.prilavia.rog.IRogJsonizable {
    /**
     * Type id 2003 here matches typeId in the factory annotation, and the two -1 values mirror
     * vfid and ofid.
     */
    ChildLongMap(com.eaio.uuid.UUID id) { super((short)-1,(short)-1,(short)2003,id,true);
     }

    
    final public static ChildLongMap create() {
        return Factory.createChildLongMap(); 
    }

    final public com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
        return com.prilavia.ods.IStoreObject.EncodingType.Xbuf;
    }

    final public com.prilavia.pkt.PktPacket serialize() {
        return serializeForStoreCommit(); 
    }

    final public ChildLongMap deserialize(com.prilavia.pkt.PktPacket packet) {
        deserializeFromStoreReplicationOrInit(packet);
        return this;
    }

    /**
     * Reads the key from the Child1 itself; setMapElementKey below is its counterpart, writing a
     * key back into the same field.
     */
    final protected long getMapElementKey(Child1 value) {return value.getXRogLongKeyField(); }

    final protected void setMapElementKey(Child1 value,long key) {value.setXRogLongKeyField(key); }

    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        // The indent flag is looked up on every call, with compact output as the default. It
        // drives both Jackson's INDENT_OUTPUT and the newlines around the metadata wrapper.
        boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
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
                sb.append("{\"").append(metadataObjectName != null ? metadataObjectName : "metadata").append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName != null ? payloadObjectName : "data").append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
                mapper.writeValue(baos, this);
                // The closing brace can still be written after writeValue because closing a
                // ByteArrayOutputStream, which Jackson may do, has no effect.
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            else {
                mapper.writeValue(baos, this);
            }
            // Every byte was written as UTF-8, so decoding with the same charset rebuilds the
            // exact text.
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            // RuntimeExceptions propagate as they are, while checked exceptions from writing are
            // wrapped so the method declares none.
            throw e instanceof RuntimeException ? (RuntimeException)e : new RuntimeException(e);
        }
    }

    /**
     * Shorthand for plain payload JSON with no metadata wrapper.
     */
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }
    
    final public String toString() {
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        // This class declares no fields, so nothing is listed between the braces after the
        // superclass text.
        builder.append(super.toString()).append(" {");
        builder.append("}");
        return builder.toString();
    }

}

/*
 * Typed map from string keys to Child1 values, encoded as Xbuf on top of RogXStringMap. The
 * factory supplies instances, and packet serialization defers to inherited store routines. Entry
 * keys live in each Child1's string key field, read through one hook and written through three
 * overloads for XString, CharSequence and String keys. toJsonString renders the map with an
 * annotation-only Jackson mapper, optionally wrapped with metadata.
 */
package com.prilavia.adm.test.unit.deprecation.xbuf;

import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(encoding="Xbuf",compatLevel="4.1.0",admVersion="Unknown Version",date="3/6/24 10:39 PM",buildInfo="${build.version.string}")

@AdmFactoryInfo(factoryClass=Factory.class,vfid=-1,ofid=-1,typeId=2002)
public final class ChildStringMap extends com.prilavia.rog.impl.RogXStringMap<com.prilavia.adm.test.unit.deprecation.xbuf.Child1> implements com.prilavia.adm.test.unit.deprecation.xbuf.IChildStringMap,com.prilavia.rog.IRogJsonizable {
    /**
     * The super arguments match the factory annotation's vfid, ofid and typeId of -1, -1 and 2002.
     */
    ChildStringMap(com.eaio.uuid.UUID id) { super((short)-1,(short)-1,(short)2002,id,true);
     }

    
    final public static ChildStringMap create() {
        return Factory.createChildStringMap(); 
    }

    final public com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
        return com.prilavia.ods.IStoreObject.EncodingType.Xbuf;
    }

    final public com.prilavia.pkt.PktPacket serialize() {
        return serializeForStoreCommit(); 
    }

    final public ChildStringMap deserialize(com.prilavia.pkt.PktPacket packet) {
        deserializeFromStoreReplicationOrInit(packet);
        return this;
    }

    /**
     * Returns the key in XString form, as the element's Unsafe getter gives it.
     */
    final protected com.prilavia.lang.XString getMapElementKey(Child1 value) {return value.getXRogStrKeyFieldUnsafe(); }

    /**
     * XString keys go to setXRogStrKeyFieldFrom, so they reach the element in that form rather
     * than being turned into a String here.
     */
    final protected void setMapElementKey(Child1 value,com.prilavia.lang.XString key) {value.setXRogStrKeyFieldFrom(key); }

    /**
     * Any other CharSequence, for example a StringBuilder, is converted with toString before
     * storing, and a null key stays null instead of throwing.
     */
    final protected void setMapElementKey(Child1 value,CharSequence key) {value.setXRogStrKeyField(key == null ? null : key.toString()); }

    /**
     * A String argument binds here as the most specific overload, so it is stored without the
     * CharSequence path's conversion.
     */
    final protected void setMapElementKey(Child1 value,String key) {value.setXRogStrKeyField(key); }

    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        // Read on each call; false keeps both Jackson output and the wrapper on single lines.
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
        // Dates, if any, use yyyyMMdd-HH:mm:ss.SSS fixed to GMT.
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
                // Still valid after writeValue, since closing a ByteArrayOutputStream has no
                // effect and the buffer keeps accepting bytes.
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            else {
                mapper.writeValue(baos, this);
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            // Unchecked exceptions pass through, and checked ones are wrapped in RuntimeException.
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
        // The class adds no fields, so " {}" follows the superclass text.
        builder.append(super.toString()).append(" {");
        builder.append("}");
        return builder.toString();
    }

}

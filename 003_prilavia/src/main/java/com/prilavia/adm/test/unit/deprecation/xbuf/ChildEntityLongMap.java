/*
 * Typed map from long keys to ChildEntity values, encoded as Xbuf and built on RogXLongMap.
 * Instances come from the factory, and serialize and deserialize hand off to the inherited
 * store-commit and replication routines. Each entry's key is kept in the element's own field
 * through the key hooks. toJsonString renders the map with an annotation-only Jackson mapper,
 * optionally wrapped with a metadata object.
 */
package com.prilavia.adm.test.unit.deprecation.xbuf;

import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;

@Deprecated
@AdmGenerated(encoding="Xbuf",compatLevel="4.1.0",admVersion="Unknown Version",date="3/6/24 10:39 PM",buildInfo="${build.version.string}")

@AdmFactoryInfo(factoryClass=Factory.class,vfid=-1,ofid=-1,typeId=2004)
public final class ChildEntityLongMap extends com.prilavia.rog.impl.RogXLongMap<com.prilavia.adm.test.unit.deprecation.xbuf.ChildEntity> implements com.prilavia.adm.test.unit.deprecation.xbuf.IChildEntityLongMap,com.prilavia.rog.IRogJsonizable {
    /**
     * The three shorts passed up match vfid, ofid and typeId in the factory annotation above. The
     * constructor is package-private, so code outside the package goes through create.
     */
    ChildEntityLongMap(com.eaio.uuid.UUID id) { super((short)-1,(short)-1,(short)2004,id,true);
     }

    
    final public static ChildEntityLongMap create() {
        return Factory.createChildEntityLongMap(); 
    }

    final public com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
        return com.prilavia.ods.IStoreObject.EncodingType.Xbuf;
    }

    final public com.prilavia.pkt.PktPacket serialize() {
        return serializeForStoreCommit(); 
    }

    /**
     * Fills this same instance from the packet and returns it, so the call can be chained.
     */
    final public ChildEntityLongMap deserialize(com.prilavia.pkt.PktPacket packet) {
        deserializeFromStoreReplicationOrInit(packet);
        return this;
    }

    /**
     * Keys are not stored apart from the values: this hook and the setter below read and write the
     * element's long key field.
     */
    final protected long getMapElementKey(ChildEntity value) {return value.getXRogLongKeyField(); }

    final protected void setMapElementKey(ChildEntity value,long key) {value.setXRogLongKeyField(key); }

    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
        // With getter, field, setter and creator auto-detection off, only members carrying Jackson
        // annotations reach the output. FAIL_ON_EMPTY_BEANS off makes an object with none come out
        // as {} rather than throw.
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
        // Any dates are written as yyyyMMdd-HH:mm:ss.SSS in GMT, whatever the host's time zone.
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // Compact output with null names looks like {"metadata":M, "data": P}, where M is
            // metadataToJsonString() and P is this map as Jackson writes it. With indent on, the
            // two spaces become newlines and the closing brace goes on its own line.
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName != null ? metadataObjectName : "metadata").append("\":");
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
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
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
        builder.append(super.toString()).append(" {");
        builder.append("}");
        return builder.toString();
    }

}

/*
 * Provides a store-backed map of ChildEntity elements keyed by string, with Xbuf content encoding,
 * on top of RogXStringMap. The key is not held apart from the value: the four overrides read and
 * write it on a string key field of each ChildEntity, so the base map works with keys taken from
 * the elements. Objects are built through create and Factory, serialize and deserialize go to
 * base-class store routines, and JSON output comes from a Jackson mapper set up on each call.
 */
package com.prilavia.adm.test.unit.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.xbuf.Factory.class, vfid = -1, ofid = -1, typeId = 15)
public final class ChildEntityStringMap extends com.prilavia.rog.impl.RogXStringMap<ChildEntity> implements IChildEntityStringMap, com.prilavia.rog.IRogJsonizable 
 {    
    ChildEntityStringMap(com.eaio.uuid.UUID id)
    { 
        // Type id 15 matches typeId in the AdmFactoryInfo annotation, as the two -1 values match
        // vfid and ofid.
        super((short)-1, (short)-1, (short)15, id, true); 
    }
    
    public static ChildEntityStringMap create() { return com.prilavia.adm.test.unit.xbuf.Factory.createChildEntityStringMap(); }
       
   // IStoreObject
   @Override public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() { return com.prilavia.ods.IStoreObject.EncodingType.Xbuf; }
   @Override public final com.prilavia.pkt.PktPacket serialize() { return serializeForStoreCommit(); }
   /**
    * Restores state into this instance and hands it back rather than building a new map.
    */
   @Override public final ChildEntityStringMap deserialize(final com.prilavia.pkt.PktPacket packet) {
       deserializeFromStoreReplicationOrInit(packet);
       return this;
   }

   
   
   
   /**
    * Reads the key straight off the element as an XString, so the element's own field is the map
    * key.
    */
   @Override
   protected final com.prilavia.lang.XString getMapElementKey(final ChildEntity value) { return value.getXRogStrKeyFieldUnsafe(); }
    
   @Override
   protected final void setMapElementKey(final ChildEntity value, final com.prilavia.lang.XString key) { value.setXRogStrKeyFieldFrom(key); }
   /**
    * A null CharSequence is passed on as a null String; otherwise its toString() text becomes the
    * key, so any CharSequence type is accepted.
    */
   @Override
   protected final void setMapElementKey(final ChildEntity value, final CharSequence key) { value.setXRogStrKeyField(key == null ? null : key.toString()); }
   /**
    * Plain String keys are set as given, null included.
    */
   @Override
   protected final void setMapElementKey(final ChildEntity value, final String key) { value.setXRogStrKeyField(key); }
    
   
   
   
   
   // IRogJsonizable support
   @SuppressWarnings("resource")
   @Override public final String toJsonString(final boolean includeMetadata, final String metadataObjectName, final String payloadObjectName) {
        com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        // Pretty-printing is controlled by the runtime setting nv.indent.json, read on every call
        // with false passed as the default.
        boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json",  false);
        mapper
               .configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
               .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
               .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
               .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
               .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
               .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
               .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
               .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
               .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent)
               ;
        // Date values are written in this pattern using GMT rather than the local zone.
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append((metadataObjectName == null) ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append((payloadObjectName == null) ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            // The entries go into the same buffer after the optional metadata prefix, so both
            // parts form one JSON text.
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                baos.write(( indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
   }
   /**
    * Payload only: no metadata wrapper, so the default member names are never used.
    */
   @Override public final String toJsonString() { return toJsonString(false, null, null); }
   
   /**
    * Returns the base class text followed by " {}".
    */
   @Override public final String toString() {
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        builder.append('}');
        return builder.toString();
   }
    
}

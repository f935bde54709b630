/*
 * Holds NoFieldEntity values in a long-keyed RogXLongMap, taking each element's key from its
 * XRogLongKey field and writing it back there. Store serialization goes through the superclass's
 * commit and replication methods. JSON output uses the same annotation-only Jackson setup and
 * metadata wrapper as the entity.
 */
package com.prilavia.adm.test.unit.style2.proto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;

/** 
 * NoFieldLongMap domain object
*/
@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 12)
public final class NoFieldLongMap extends com.prilavia.rog.impl.RogXLongMap<NoFieldEntity> implements INoFieldLongMap, com.prilavia.rog.IRogJsonizable {
   
   //ctor can only be invoked by factory
   NoFieldLongMap(final com.eaio.uuid.UUID id) {
      // Passes -1, -1 and 12, the same values as vfid, ofid and typeId in the annotation.
      super((short)-1, (short)-1, (short)12, id, true);
   }

    public static NoFieldLongMap create() { return Factory.createNoFieldLongMap(); }

    /**
     * Private, yet annotated, so JSON output carries the map's RogNode type as xRogType.
     */
    @JsonProperty("xRogType")
        @JsonInclude(value = JsonInclude.Include.ALWAYS)
        private final short getXRogType() {
                return super.getType();
        }
    
   // IStoreObject Methods
   @Override
   public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() { return com.prilavia.ods.IStoreObject.EncodingType.Protobuf; }
   /**
    * Packet output is the superclass's store-commit form, not a protobuf message of its own.
    */
   @Override
   public final com.prilavia.pkt.PktPacket serialize() { return serializeForStoreCommit(); }
   /**
    * Fills this same map from the packet through the superclass and returns it.
    */
   @Override
   public final NoFieldLongMap deserialize(com.prilavia.pkt.PktPacket packet) { deserializeFromStoreReplicationOrInit(packet); return this; }
    
   /**
    * The key is read from the element's field, so an element without a key maps to 0.
    */
   @Override
   protected final long getMapElementKey(NoFieldEntity value) { return value.getXRogLongKey(); }
   /**
    * Goes through setXRogLongKey, so a read-only element throws IllegalStateException and a
    * changed key is recorded as a field update.
    */
   @Override
   protected final void setMapElementKey(NoFieldEntity value, long key) { value.setXRogLongKey(key); }
   @Override
   public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
      com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
      // Indentation follows the runtime key nv.indent.json, default false, and is read again on
      // each call.
      boolean indent = (Boolean)com.prilavia.ci.XRuntime.getValue("nv.indent.json", false); 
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
         // With metadata and null names the output is {"metadata":M, "data": P}, with a newline in
         // place of each space when indent is on.
         if (includeMetadata) {
             StringBuffer sb = new StringBuffer();
             sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
             sb.append(metadataToJsonString()).append(",");
             sb.append(indent ? "\n" : " ");
             sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
             sb.append(indent ? "\n" : " ");
             baos.write(sb.toString().getBytes("utf-8"));
         }
         mapper.writeValue(baos, this);
         if (includeMetadata) {
             baos.write(indent ? "\n}".getBytes("utf-8") : "}".getBytes("utf-8"));
         }
         return new String(baos.toByteArray(), "utf-8");
      } catch (Exception t) {
         if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)t;
         throw new java.lang.RuntimeException(t);
      }
   }
   @Override
   public final String toJsonString() { return toJsonString(false, null, null); }
   @Override
   public final String toString() {
      java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS"); 
      dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
            
      StringBuilder builder = new StringBuilder();
      builder.append(super.toString());
      // The map has no fields of its own, so the text is the superclass's followed by " {}".
      builder.append(" {");
      
      builder.append("}");
      return builder.toString();
   }
}

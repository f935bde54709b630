/*
 * Holds Child1 elements in a string-keyed map, where each element's key is read from and written
 * to its own string key field. create delegates construction to Factory. serialize and deserialize
 * hand packets to the RogStringMap base. toJsonString renders the map through a Jackson mapper
 * that writes only annotated members, and can wrap that output together with a metadata object.
 */
package com.prilavia.adm.test.unit.deprecation.json;

import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.impl.RogStringMap;

@AdmGenerated(encoding="Json",
              compatLevel="4.1.0",
              admVersion="Unknown Version",
              date="3/6/24 10:39 PM",
              buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass=Factory.class,
				vfid=-1,
				ofid=-1,
				typeId=2002)
@SuppressWarnings("unused")
public final class ChildStringMap extends RogStringMap<Child1> implements IChildStringMap, com.prilavia.rog.IRogJsonizable {
    /**
     * Supplies -1, -1 and 2002 as shorts, the vfid, ofid and typeId of the AdmFactoryInfo
     * annotation.
     */
    ChildStringMap (com.eaio.uuid.UUID id) {
        super((short)-1, (short)-1, (short)2002, id, true);
    }
	
    /**
     * Delegates with a null UUID to the one-argument constructor.
     */
    ChildStringMap () {
        this((com.eaio.uuid.UUID)null);
    }

	/**
	 * Creates a ChildStringMap.
	 * @return the ChildStringMap
	 */
    public static ChildStringMap create() {
        return Factory.createChildStringMap();
    }

    /**
     * Returns JSON as the encoding, matching the AdmGenerated encoding value.
     */
    @Override
    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
        return com.prilavia.ods.IStoreObject.EncodingType.Json;
    }

    @Override
    public final com.prilavia.pkt.PktPacket serialize() {
        return serializeForStoreCommit();
    }

    /**
     * Reads the packet into this instance and returns it, so callers can chain the call.
     */
    @Override
    public final ChildStringMap deserialize(com.prilavia.pkt.PktPacket packet) {
        deserializeFromStoreReplicationOrInit(packet);
        return this;
    }

    /**
     * String keys come from the element's own string key field, and setMapElementKey writes that
     * same field, keeping key lookup and key assignment in step.
     */
    @Override
    protected final String getMapElementKey(com.prilavia.adm.test.unit.deprecation.json.Child1 value) {
        return value.getXRogStrKeyField();
    }
    
    @Override
    protected final void setMapElementKey(com.prilavia.adm.test.unit.deprecation.json.Child1 value, String key) {
        value.setXRogStrKeyField(key);
    }
    
    /**
     * Convert this object to a Json String
     * @param includeMetadata to include additional metadata
     * @param metadataObjectName Optional name of the metadata object
     * @param payloadObjectName Optional name of the payload object
     * @return Json String representation
     */
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // Created fresh on each call, so the nv.indent.json lookup on the next line is repeated
        // every time.
        com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
		
        // Disabling all auto-detection leaves only Jackson-annotated members in the output; with
        // none present, the object is written as {} because FAIL_ON_EMPTY_BEANS is off.
        mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
              .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
              .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);

        // Dates use this pattern in GMT, giving the same text whatever the host time zone.
        String dateFormatPattern = "yyyyMMdd-HH:mm:ss.SSS";
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat(dateFormatPattern);
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
		
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // With includeMetadata, the output is {"metadata":M, "data": P} by default, or uses
            // the given names; indent swaps the spaces for newlines and adds one before the final
            // brace.
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            // Without the metadata prefix, this mapper output alone is the whole result.
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Convert this object to a Json String
     * @return Json String representation     
     */
    @Override
    public final String toJsonString() {
        // The plain payload form, with metadata excluded.
        return toJsonString(false, null, null);
    }


    @Override
    public final String toString() {
        String dateFormatPattern = "yyyyMMdd-HH:mm:ss.SSS";
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat(dateFormatPattern);
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        // Yields the base text followed by " {}", since nothing is appended between the braces.
        builder.append(super.toString());
        builder.append(" {");
		
		
        builder.append("}");
        return builder.toString();
    }

}

/*
 * Holds Child1 elements in a long-keyed map whose keys live in each element's long key field. The
 * map is read and updated through getMapElementKey and setMapElementKey. create delegates
 * construction to Factory, while packet serialization and deserialization are handed to the
 * RogXLongMap base. toJsonString renders the map with an annotation-only Jackson mapper and can
 * wrap the result together with a metadata object.
 */
package com.prilavia.adm.test.unit.deprecation.json;

import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.impl.RogXLongMap;

@AdmGenerated(encoding="Json",
              compatLevel="4.1.0",
              admVersion="Unknown Version",
              date="3/6/24 10:39 PM",
              buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass=Factory.class,
				vfid=-1,
				ofid=-1,
				typeId=2003)
@SuppressWarnings("unused")
public final class ChildLongMap extends RogXLongMap<Child1> implements IChildLongMap, com.prilavia.rog.IRogJsonizable {
    /**
     * Passes -1, -1 and 2003 as shorts, the same vfid, ofid and typeId declared in AdmFactoryInfo.
     */
    ChildLongMap (com.eaio.uuid.UUID id) {
        super((short)-1, (short)-1, (short)2003, id, true);
    }
	
    /**
     * Reuses the UUID constructor with null, so no separate initialization path exists.
     */
    ChildLongMap () {
        this((com.eaio.uuid.UUID)null);
    }

	/**
	 * Creates a ChildLongMap.
	 * @return the ChildLongMap
	 */
    public static ChildLongMap create() {
        return Factory.createChildLongMap();
    }

    /**
     * Declares JSON content encoding, in line with the AdmGenerated encoding attribute.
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
     * Loads the packet into this object rather than a new one, and returns this to allow chaining.
     */
    @Override
    public final ChildLongMap deserialize(com.prilavia.pkt.PktPacket packet) {
        deserializeFromStoreReplicationOrInit(packet);
        return this;
    }

    /**
     * The long key for a Child1 comes from the element itself; setMapElementKey writes the same
     * field, so a key assigned through one is what the other reads back.
     */
    @Override
    protected final long getMapElementKey(com.prilavia.adm.test.unit.deprecation.json.Child1 value) {
        return value.getXRogLongKeyField();
    }
    
    @Override
    protected final void setMapElementKey(com.prilavia.adm.test.unit.deprecation.json.Child1 value, long key) {
        value.setXRogLongKeyField(key);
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
        // Built anew per call, so a changed nv.indent.json value takes effect on the next call.
        com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
		
        // Auto-detection of getters, fields, setters and creators is disabled, so only
        // Jackson-annotated members are emitted; an object with none serializes as {} instead of
        // failing.
        mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
              .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
              .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);

        // Formats dates with this pattern in GMT, so output does not depend on the host time zone.
        String dateFormatPattern = "yyyyMMdd-HH:mm:ss.SSS";
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat(dateFormatPattern);
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
		
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // When metadataObjectName and payloadObjectName are null, the defaults "metadata" and
            // "data" are used; without indent, for example, this yields {"metadata":M, "data": P}.
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            // Writes after the metadata prefix, so the payload lands as the value of the data key
            // when wrapping is on.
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
        // Same mapper settings, but without the metadata wrapper.
        return toJsonString(false, null, null);
    }


    @Override
    public final String toString() {
        String dateFormatPattern = "yyyyMMdd-HH:mm:ss.SSS";
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat(dateFormatPattern);
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        // Produces the base class text plus " {}", because no fields are appended between the
        // braces.
        builder.append(super.toString());
        builder.append(" {");
		
		
        builder.append("}");
        return builder.toString();
    }

}

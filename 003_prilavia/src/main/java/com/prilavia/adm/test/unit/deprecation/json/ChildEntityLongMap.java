/*
 * Holds ChildEntity elements in a long-keyed map, where each element's key is read from and
 * written to the element's own long key field. Instances come from create, which delegates to
 * Factory. serialize and deserialize pass packets through to the RogXLongMap base methods.
 * toJsonString produces JSON in which Jackson writes only annotated members, with an optional
 * metadata object wrapped around the payload.
 */
package com.prilavia.adm.test.unit.deprecation.json;

import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.impl.RogXLongMap;

@Deprecated
@AdmGenerated(encoding="Json",
              compatLevel="4.1.0",
              admVersion="Unknown Version",
              date="3/6/24 10:39 PM",
              buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass=Factory.class,
				vfid=-1,
				ofid=-1,
				typeId=2004)
@SuppressWarnings("unused")
public final class ChildEntityLongMap extends RogXLongMap<ChildEntity> implements IChildEntityLongMap, com.prilavia.rog.IRogJsonizable {
    /**
     * The three short arguments repeat the vfid, ofid and typeId values of the AdmFactoryInfo
     * annotation: -1, -1 and 2004.
     */
    ChildEntityLongMap (com.eaio.uuid.UUID id) {
        super((short)-1, (short)-1, (short)2004, id, true);
    }
	
    /**
     * Delegates with a null UUID, so this path and the one-argument constructor share the same
     * setup.
     */
    ChildEntityLongMap () {
        this((com.eaio.uuid.UUID)null);
    }

	/**
	 * Creates a ChildEntityLongMap.
	 * @return the ChildEntityLongMap
	 */
    public static ChildEntityLongMap create() {
        return Factory.createChildEntityLongMap();
    }

    /**
     * Reports JSON as the content encoding, matching the encoding value given in AdmGenerated.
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
     * Fills this existing instance from the packet instead of building a new one, and returns this
     * so the call can be chained.
     */
    @Override
    public final ChildEntityLongMap deserialize(com.prilavia.pkt.PktPacket packet) {
        deserializeFromStoreReplicationOrInit(packet);
        return this;
    }

    /**
     * Takes an element's map key from its own long key field; setMapElementKey below writes into
     * that same field, so the two must keep using the same accessor pair.
     */
    @Override
    protected final long getMapElementKey(com.prilavia.adm.test.unit.deprecation.json.ChildEntity value) {
        return value.getXRogLongKeyField();
    }
    
    @Override
    protected final void setMapElementKey(com.prilavia.adm.test.unit.deprecation.json.ChildEntity value, long key) {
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
        // A fresh mapper is built on every call, so the indent setting read on the next line
        // applies anew each time.
        com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
		
        // With every auto-detect feature off, Jackson writes only members carrying Jackson
        // annotations, and turning FAIL_ON_EMPTY_BEANS off makes an object with none of them come
        // out as {} instead of raising an error.
        mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
              .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
              .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);

        // Any date values are written with this pattern in GMT rather than as numeric timestamps.
        String dateFormatPattern = "yyyyMMdd-HH:mm:ss.SSS";
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat(dateFormatPattern);
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
		
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // With metadata on, both names null and indent off, the result is {"metadata":M,
            // "data": P}, where M is metadataToJsonString and P is the mapper output; with indent
            // on, newlines replace the two spaces and also precede the closing brace.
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
        // Gives the bare payload with no metadata wrapper and no closing brace added.
        return toJsonString(false, null, null);
    }


    @Override
    public final String toString() {
        String dateFormatPattern = "yyyyMMdd-HH:mm:ss.SSS";
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat(dateFormatPattern);
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        // The result is the base text followed by " {}", because nothing is appended between the
        // braces.
        builder.append(super.toString());
        builder.append(" {");
		
		
        builder.append("}");
        return builder.toString();
    }

}

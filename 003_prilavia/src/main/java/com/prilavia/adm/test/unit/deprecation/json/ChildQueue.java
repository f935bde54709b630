/*
 * Keeps Child1 elements in a queue built on RogQueue, which, unlike the map variants, needs no key
 * accessors. create delegates construction to Factory, and serialize and deserialize forward to
 * the base packet methods. toJsonString turns the queue into JSON using a Jackson mapper limited
 * to annotated members, with an optional metadata object wrapped around the output.
 */
package com.prilavia.adm.test.unit.deprecation.json;

import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.impl.RogQueue;

@Deprecated
@AdmGenerated(encoding="Json",
              compatLevel="4.1.0",
              admVersion="Unknown Version",
              date="3/6/24 10:39 PM",
              buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass=Factory.class,
				vfid=-1,
				ofid=-1,
				typeId=2001)
@SuppressWarnings("unused")
public final class ChildQueue extends RogQueue<Child1> implements IChildQueue, com.prilavia.rog.IRogJsonizable {
    /**
     * The shorts -1, -1 and 2001 mirror the vfid, ofid and typeId in AdmFactoryInfo.
     */
    ChildQueue (com.eaio.uuid.UUID id) {
        super((short)-1, (short)-1, (short)2001, id, true);
    }
	
    /**
     * Forwards a null UUID to the other constructor, so both constructors share one setup path.
     */
    ChildQueue () {
        this((com.eaio.uuid.UUID)null);
    }

	/**
	 * Creates a ChildQueue.
	 * @return the ChildQueue
	 */
    public static ChildQueue create() {
        return Factory.createChildQueue();
    }

    /**
     * Reports JSON encoding, consistent with the encoding attribute of AdmGenerated.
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
     * Populates this queue from the packet in place and returns the same instance.
     */
    @Override
    public final ChildQueue deserialize(com.prilavia.pkt.PktPacket packet) {
        deserializeFromStoreReplicationOrInit(packet);
        return this;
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
        // A new mapper per call means the indent flag is looked up again on every conversion.
        com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
		
        // Only members with Jackson annotations are written, since all auto-detection is off; a
        // queue with no such members becomes {} rather than causing an error.
        mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
              .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
              .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);

        // Any date values are written as pattern text in GMT instead of epoch numbers.
        String dateFormatPattern = "yyyyMMdd-HH:mm:ss.SSS";
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat(dateFormatPattern);
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
		
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // Builds {"name":M, followed by "data": and the payload, using newlines instead of
            // spaces when indent is on; the closing brace is written after the payload.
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
        // Payload-only JSON, with no metadata object and no outer wrapper.
        return toJsonString(false, null, null);
    }


    @Override
    public final String toString() {
        String dateFormatPattern = "yyyyMMdd-HH:mm:ss.SSS";
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat(dateFormatPattern);
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        // Appends " {}" after the base text, with nothing placed between the braces.
        builder.append(super.toString());
        builder.append(" {");
		
		
        builder.append("}");
        return builder.toString();
    }

}

/*
 * Keeps Child1 elements in a double-keyed map whose key lives on each element, and turns the map
 * into store packets or JSON. The constructor is package-private, so instances come from the
 * package Factory. serialize and deserialize hand off to the superclass store routines.
 * toJsonString builds JSON with a fresh Jackson mapper that writes only annotated members,
 * optionally wrapped beside a metadata object.
 */
package com.prilavia.adm.test.unit.style2.proto;

import com.prilavia.pkt.PktPacket;

@com.prilavia.adm.runtime.annotations.AdmGenerated(
    encoding = "Protobuf",
    compatLevel = "4.1.0",
    admVersion = "Unknown Version",
    date = "3/6/24 10:39 PM",
    buildInfo = "${build.version.string}")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.style2.proto.Factory.class, vfid = -1, ofid = -1, typeId = 23)
public final class Child1XDoubleMap extends com.prilavia.rog.impl.RogXDoubleMap<com.prilavia.adm.test.unit.style2.proto.Child1> implements com.prilavia.adm.test.unit.style2.proto.IChild1XDoubleMap, com.prilavia.rog.IRogJsonizable {

    /**
     * Passes -1, -1 and 23, the same vfid, ofid and typeId values that the AdmFactoryInfo
     * annotation on this class carries.
     */
    Child1XDoubleMap(final com.eaio.uuid.UUID id) {
        super((short)-1, (short)-1, (short)23, id, true);
    }

    public static Child1XDoubleMap create() {
        return com.prilavia.adm.test.unit.style2.proto.Factory.createChild1XDoubleMap();
    }

    /**
     * Private, yet written to JSON as "xRogType" because it is annotated; ALWAYS keeps it in the
     * output whatever its value.
     */
    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    private final short getXRogType() {
        return getType();
    }

    @Override
    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
        return com.prilavia.ods.IStoreObject.EncodingType.Protobuf;
    }

    @Override
    public final PktPacket serialize() {
        return serializeForStoreCommit();
    }

    /**
     * Fills this instance in place from the packet and returns the same object, not a copy.
     */
    @Override
    public final Child1XDoubleMap deserialize(final PktPacket packet) {
        deserializeFromStoreReplicationOrInit(packet);
        return this;
    }

    /**
     * The key is not stored apart from the element: it is read from the Child1's own double key,
     * so changing that field changes the element's key here.
     */
    @Override
    protected final double getMapElementKey(final com.prilavia.adm.test.unit.style2.proto.Child1 value) {
        return value.getXRogDoubleKey();
    }

    @Override
    protected final void setMapElementKey(final com.prilavia.adm.test.unit.style2.proto.Child1 value, final double key) {
        value.setXRogDoubleKey(key);
    }
    @Override
    public final String toJsonString(final boolean includeMetadata, final String metadataObjectName, final String payloadObjectName) {
        final com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        // Taken from the runtime setting nv.indent.json, false by default; it drives both Jackson
        // indentation and the wrapper separators below.
        final boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
        // With every auto-detect feature off, only Jackson-annotated members such as getXRogType
        // are written; FAIL_ON_EMPTY_BEANS off stops a map with none from throwing.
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

        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // With indent off and null names, the output becomes {"metadata":M, "data": {...}};
            // with indent on, newlines replace the two spaces and the closing brace goes on its
            // own line.
            if (includeMetadata) {
                final StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata)  baos.write(((indent ? "\n}" : "}").getBytes("utf-8")));
            return new String(baos.toByteArray(), "utf-8");
        }
        catch (final Exception e) {
            // Unchecked exceptions pass through unchanged; checked ones, such as an IOException
            // from Jackson, are wrapped in a RuntimeException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }
    @Override
    public final String toJsonString() {
        return toJsonString(false,null,null);
    }

    
    /**
     * The result is the superclass string followed by " {}", as this class adds no fields of its
     * own.
     */
    @Override
    public final String toString() {
        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        builder.append("}");
        return builder.toString();
    }
}

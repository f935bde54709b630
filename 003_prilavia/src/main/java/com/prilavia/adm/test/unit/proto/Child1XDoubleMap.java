/*
 * Map of Child1 elements keyed by double, where each element's key is read from and written to the
 * Child1 value itself. Instances come from Factory through create(), and packet serialization and
 * deserialization delegate to inherited store routines. toJsonString renders the map with a fresh
 * Jackson mapper that sees only annotated members, and can wrap it beside a metadata object.
 * toString adds an empty brace pair to the inherited text.
 */
package com.prilavia.adm.test.unit.proto;

@com.prilavia.adm.runtime.annotations.AdmGenerated(
    encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", 
    date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}"
)

@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(
    factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 23
)
public final class Child1XDoubleMap extends com.prilavia.rog.impl.RogXDoubleMap<Child1> implements IChild1XDoubleMap,  com.prilavia.rog.IRogJsonizable {
    /**
     * Package-private, so code outside the package must go through create(); the type id passed
     * here matches the annotation's typeId.
     */
    Child1XDoubleMap(com.eaio.uuid.UUID id) {
        super((short)-1, (short)-1, (short)23, id, true);
    }

    public static Child1XDoubleMap create() {
        return com.prilavia.adm.test.unit.proto.Factory.createChild1XDoubleMap();
    }

    /**
     * Private, but its JsonProperty annotation makes Jackson write it even with getter
     * auto-detection off; Include.ALWAYS keeps xRogType in the output.
     */
    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    private final short getXRogType() { return getType(); }

    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
        return com.prilavia.ods.IStoreObject.EncodingType.Protobuf;
    }

    public final com.prilavia.pkt.PktPacket serialize() {
        return serializeForStoreCommit();
    }

    public final Child1XDoubleMap deserialize(com.prilavia.pkt.PktPacket packet) {
        deserializeFromStoreReplicationOrInit(packet);
        return this;
    }

    /**
     * The key lives on the element, so changing a value's double key also changes the key reported
     * for it.
     */
    protected final double getMapElementKey(Child1 value) {
        return value.getXRogDoubleKey();
    }

    protected final void setMapElementKey(Child1 value, double key) {
        value.setXRogDoubleKey(key);
    }

    
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        
        com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
        // Auto-detection is off, so only annotated members such as getXRogType are serialized;
        // with FAIL_ON_EMPTY_BEANS off, a bean with nothing to write does not throw.
        mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
              .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
              .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);

        java.text.DateFormat dateFormatter = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormatter.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormatter);
        
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {

            // With indent false and null names the result is {"metadata":M, "data": P}, where M is
            // metadataToJsonString() and P is the mapper's output; indent true swaps the two
            // spaces for newlines.
            if(includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }

            mapper.writeValue(baos, this);

            if(includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch(Exception ex) {
            // Unchecked exceptions pass through as they are; checked ones, such as an IOException
            // from writing, are wrapped.
            if(ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    public final String toJsonString() {
        return this.toJsonString(false, null, null);
    }

    /**
     * Appends only " {}" after super.toString(), since this class declares no fields of its own.
     */
    public final String toString() {
        java.text.DateFormat dateFormatter = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormatter.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        builder.append("}"); 
        return builder.toString();
    }
}

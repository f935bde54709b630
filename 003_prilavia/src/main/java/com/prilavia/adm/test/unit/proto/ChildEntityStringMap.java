/*
 * Holds ChildEntity elements keyed by a String, stored with Protobuf encoding, and adds JSON and
 * text output to the RogStringMap it extends. Factory builds instances behind create(), and the
 * constructor passes type id 15, the same value the factory annotation lists. serialize and
 * deserialize route packets through the superclass's store methods. The key hooks tie each
 * element's map key to its XRogStrKeyField. toJsonString sets up a fresh Jackson mapper per call
 * and can optionally surround the output with a metadata envelope.
 */
package com.prilavia.adm.test.unit.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogStringMap;

import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * Keep typeId 15 here equal to the third argument of the constructor's super call.
 */
@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(vfid = -1, ofid = -1, factoryClass = Factory.class, typeId = 15)
public final class ChildEntityStringMap extends RogStringMap<ChildEntity> implements IChildEntityStringMap, IRogJsonizable {
    /**
     * Package-private, so code outside this package obtains instances via create(); the -1 values
     * and the true flag go straight to the superclass.
     */
    ChildEntityStringMap(UUID id) {
        super((short)-1, (short)-1, (short)15, id, true);
    }

    /**
     * Construction belongs to Factory; callers of this method pass no UUID.
     */
    public static ChildEntityStringMap create() {
        return Factory.createChildEntityStringMap();
    }

    /**
     * With getter auto-detection off in toJsonString, this private getter reaches the JSON as
     * "xRogType" only through JsonProperty. ALWAYS keeps it whatever its value.
     */
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    private final short getXRogType() {
        return getType();
    }

    /**
     * Returns Protobuf, as named in the class annotation.
     */
    @Override
    public final IStoreObject.EncodingType getContentEncodingType() { return IStoreObject.EncodingType.Protobuf; }

    /**
     * Serializes via the superclass's store-commit path.
     */
    @Override
    public final PktPacket serialize() {
        return serializeForStoreCommit();
    }

    /**
     * Applies the packet to this instance and returns it, so the call chains after create().
     */
    @Override
    public final ChildEntityStringMap deserialize(final PktPacket contents) {
        deserializeFromStoreReplicationOrInit(contents);
        return this;
    }    
    
    /**
     * Reads the String key from the element's own XRogStrKeyField, so key and element cannot be
     * stored apart.
     */
    @Override
    final protected String getMapElementKey(ChildEntity value) {
        return value.getXRogStrKeyField();
    }
    
    /**
     * Puts the key into the element, keeping the element's field equal to its map key.
     */
    @Override
    final protected void setMapElementKey(ChildEntity value, String key) {
        value.setXRogStrKeyField(key);
    }    
    
    /**
     * A new ObjectMapper is made per call; indentation follows nv.indent.json, which defaults to
     * false.
     */
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName,
        String payloadObjectName) {
        final ObjectMapper mapper = new ObjectMapper();
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        // Because annotations are on and all auto-detection is off, only Jackson-annotated members
        // such as getXRogType appear. Turning FAIL_ON_EMPTY_BEANS off lets an object with none
        // print as an empty object.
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
        // Date values, if present, use this pattern in GMT regardless of the JVM default zone.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With indent off and null names the output is {"metadata":M, "data": B}, M coming
            // from metadataToJsonString() and B from the mapper. Indent on replaces the spaces
            // with newlines and moves the closing brace to its own line.
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                // Null falls back to "metadata"; an empty string is kept unchanged.
                sb.append("{\"").append(metadataObjectName != null ? metadataObjectName : "metadata").append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName != null ? payloadObjectName : "data").append("\":");
                sb.append(indent ? "\n" : " ");
                // Writing the prefix before writeValue nests the body inside the wrapper.
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            // writeValue closes the target by default, but ByteArrayOutputStream treats close as a
            // no-op, so the closing brace can still be written.
            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            // Uses UTF-8 to match the encoding of the wrapper text.
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }  else {
                throw new RuntimeException(e);
            }
        }        
    }
    
    /**
     * Convenience form: the mapper's output with no metadata envelope.
     */
    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }    
    
    /**
     * Yields the superclass's text followed by " {}"; there are no class-specific fields to print.
     */
    @Override
    public final String toString() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        builder.append("}");
        return builder.toString();
    }        
}

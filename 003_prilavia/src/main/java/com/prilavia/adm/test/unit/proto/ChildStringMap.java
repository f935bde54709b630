/*
 * Represents a map of Child1 elements keyed by String, where each element stores its own key. The
 * generated Factory creates instances. serialize and deserialize route persistence through the
 * base map's commit and replication routines, with Protobuf reported as the encoding. toJsonString
 * configures a new Jackson mapper per call that writes only annotated members, and it can surround
 * the payload with a metadata envelope.
 */
package com.prilavia.adm.test.unit.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogStringMap;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * Generated class definition for Rog Object {@link ChildStringMap}
 * <p>
 */
@AdmGenerated(
        encoding = "Protobuf",
        compatLevel = "4.1.0",
        admVersion = "Unknown Version",
        date = "3/6/24 10:39 PM",
        buildInfo = "${build.version.string}"
)
@AdmFactoryInfo(
        factoryClass = Factory.class,
        vfid = -1,
        ofid = -1,
        typeId = 8
)
public final class ChildStringMap extends RogStringMap<Child1>  implements IChildStringMap, IRogJsonizable {
    /**
     * Constructor to used by internal Factory.
     */
    ChildStringMap(final UUID id) {
        // The arguments 8, -1 and -1 match typeId, vfid and ofid in @AdmFactoryInfo and have to be
        // changed together with them.
        super((short)-1, (short)-1, (short)8, id, true);
    }
    

    /**
     * Callers outside this package must use this method, because the constructor is
     * package-private.
     */
    public static ChildStringMap create() {
        return Factory.createChildStringMap();
    }
    
    
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    private final short getXRogType() {
        return getType();
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Protobuf;
    }

    @Override
    public final PktPacket serialize() {
        return serializeForStoreCommit();
    }

    @Override
    public final ChildStringMap deserialize(final PktPacket packet) {
        // Overwrites this instance's state from the packet and returns the same object for
        // chaining.
        deserializeFromStoreReplicationOrInit(packet);
        return this;
    }
  
  
    @Override
    protected final String getMapElementKey(final Child1 value) {
        // The key is read straight from the element, so a null element raises a
        // NullPointerException here.
        return value.getXRogStrKey();
    }

    @Override
    protected final void setMapElementKey(final Child1 value, final String key) {
        // Storing the key on the element keeps the element's string field equal to its map key.
        value.setXRogStrKey(key);
    }
    
    
    @Override
    public final String toJsonString(
        final boolean includeMetadata,
        final String metadataObjectName,
        final String payloadObjectName
    ) {
        final com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        // The runtime setting nv.indent.json decides indentation and defaults to false. The same
        // flag adds newlines to the envelope.
        final boolean indent = XRuntime.getValue("nv.indent.json", false);
        
        // All auto-detection is off, so only annotated members reach the JSON. With
        // FAIL_ON_EMPTY_BEANS disabled, an object with nothing annotated becomes {} rather than an
        // error.
        mapper
            .configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, indent);

        // Date values are formatted in GMT with this pattern, independent of the host time zone.
        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        
        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // Example with indent on and names meta and body: the output is {"meta": followed by
            // M, then a comma, a newline, "body":, a newline, the payload, and a final newline and
            // }.
            if (includeMetadata) {
                final StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            // The payload bytes follow the prefix in the same buffer, which is decoded once as
            // UTF-8 at the end.
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            
            return new String (baos.toByteArray(), "utf-8");
        } catch (final Exception e) {
            // Unchecked exceptions escape unchanged, and checked ones are wrapped in a
            // RuntimeException.
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException (e);
        }
    }
    
    
    @Override
    public final String toJsonString() {
        // Gives only the payload, with no envelope.
        return toJsonString(false, null, null);
    }

@Override
    public final String toString() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        // A base text R becomes R {}.
        builder.append(super.toString()).append(" {");
        builder.append("}");
        return builder.toString();
    }
}

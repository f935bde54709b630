/*
 * Represents a map of Child1 elements keyed by long, where each element carries its own key. The
 * generated Factory creates instances. serialize and deserialize hand persistence to the base
 * map's commit and replication routines and report Protobuf as the encoding. toJsonString builds a
 * new Jackson mapper on each call. That mapper writes only annotated members, and it can wrap the
 * payload in a metadata envelope.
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
import com.prilavia.rog.impl.RogXLongMap;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * Generated class definition for Rog Object {@link ChildLongMap}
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
        typeId = 9
)
public final class ChildLongMap extends RogXLongMap<Child1>  implements IChildLongMap, IRogJsonizable {
    /**
     * Constructor to used by internal Factory.
     */
    ChildLongMap(final UUID id) {
        // The values 9, -1 and -1 match typeId, vfid and ofid in @AdmFactoryInfo, so changing one
        // means changing the other to match.
        super((short)-1, (short)-1, (short)9, id, true);
    }
    

    /**
     * The constructor is package-private, so code outside this package gets instances only through
     * this Factory call.
     */
    public static ChildLongMap create() {
        return Factory.createChildLongMap();
    }
    
    
    /**
     * Jackson sees this private getter only through its annotation, because getter auto-detection
     * is off in toJsonString. ALWAYS keeps xRogType in the output under any inclusion default.
     */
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
    public final ChildLongMap deserialize(final PktPacket packet) {
        // Fills this instance in place from the packet and returns the same object, so the call
        // can be chained.
        deserializeFromStoreReplicationOrInit(packet);
        return this;
    }
  
  
    @Override
    protected final long getMapElementKey(final Child1 value) {
        // The map key lives on the element itself, so a null element fails here with a
        // NullPointerException.
        return value.getXRogLongKey();
    }

    @Override
    protected final void setMapElementKey(final Child1 value, final long key) {
        // Writing the key back keeps the element's field and its map key equal.
        value.setXRogLongKey(key);
    }
    
    
    @Override
    public final String toJsonString(
        final boolean includeMetadata,
        final String metadataObjectName,
        final String payloadObjectName
    ) {
        final com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        // The runtime setting nv.indent.json turns indentation on and defaults to off. It controls
        // INDENT_OUTPUT and the envelope newlines alike.
        final boolean indent = XRuntime.getValue("nv.indent.json", false);
        
        // With auto-detection off, only annotated members are written. Disabling
        // FAIL_ON_EMPTY_BEANS makes an object with nothing annotated give {} rather than an
        // exception.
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

        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        
        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // With indent off and both names null, the output is {"metadata":M, "data": P}, where
            // M is metadataToJsonString() and P is the Jackson payload.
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
            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            
            return new String (baos.toByteArray(), "utf-8");
        } catch (final Exception e) {
            // Unchecked exceptions pass through unchanged, and checked ones such as Jackson's
            // IOException are wrapped.
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException (e);
        }
    }
    
    
    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

@Override
    public final String toString() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        // A base text R yields R {}.
        builder.append(super.toString()).append(" {");
        builder.append("}");
        return builder.toString();
    }
}

/*
 * Represents a queue of Child1 elements that the generated Factory creates and the store persists
 * in Protobuf form. serialize and deserialize delegate to the base queue's commit and replication
 * routines. toJsonString builds a new Jackson mapper on every call. That mapper writes only
 * annotated members, so the xRogType getter is the one property this class adds, and the payload
 * can be wrapped in a metadata envelope.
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
import com.prilavia.rog.impl.RogQueue;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * Generated class definition for Rog Object {@link ChildQueue}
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
        typeId = 7
)
public final class ChildQueue extends RogQueue<Child1>  implements IChildQueue, IRogJsonizable {
    /**
     * Constructor to used by internal Factory.
     */
    ChildQueue(final UUID id) {
        // The value 7 and the two -1 values match typeId, vfid and ofid in @AdmFactoryInfo and
        // must stay in step with them.
        super((short)-1, (short)-1, (short)7, id, true);
    }
    

    /**
     * This is the public way to build an instance, since the constructor is package-private.
     */
    public static ChildQueue create() {
        return Factory.createChildQueue();
    }
    
    
    /**
     * Jackson finds this private getter only through its annotation, because auto-detection of
     * getters is disabled in toJsonString.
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
    public final ChildQueue deserialize(final PktPacket packet) {
        // Reloads this object in place and returns it, so no new queue is allocated.
        deserializeFromStoreReplicationOrInit(packet);
        return this;
    }
  
  
    @Override
    public final String toJsonString(
        final boolean includeMetadata,
        final String metadataObjectName,
        final String payloadObjectName
    ) {
        final com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        // Indentation is off unless the runtime setting nv.indent.json enables it. It controls
        // Jackson's indentation and the envelope newlines together.
        final boolean indent = XRuntime.getValue("nv.indent.json", false);
        
        // Turning off every auto-detect feature restricts output to annotated members. With
        // FAIL_ON_EMPTY_BEANS off, an object with nothing annotated yields {} instead of throwing.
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

        // Any dates are written in GMT with this pattern, whatever the host's zone is.
        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        
        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // A null name falls back to metadata or data. With indent on, newlines go after the
            // comma, after the payload key and before the closing brace.
            if (includeMetadata) {
                final StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            // The payload is written into the same buffer right after the prefix, and the whole
            // buffer is decoded once as UTF-8.
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            
            return new String (baos.toByteArray(), "utf-8");
        } catch (final Exception e) {
            // Runtime exceptions propagate as they are, and checked ones are wrapped so the method
            // declares no throws clause.
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException (e);
        }
    }
    
    
    @Override
    public final String toJsonString() {
        // Gives the bare payload with no envelope.
        return toJsonString(false, null, null);
    }

@Override
    public final String toString() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        // The result is always super.toString() plus " {}".
        builder.append(super.toString()).append(" {");
        builder.append("}");
        return builder.toString();
    }
}

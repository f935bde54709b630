/*
 * Represents a Protobuf-encoded store queue of Child1 elements, adding to the inherited queue only
 * its type identity, packet hooks and JSON output. Callers obtain instances through create(),
 * which defers to the Factory; serialize and deserialize pass packet work to the inherited commit
 * and replication routines. toJsonString writes the object with a Jackson mapper that sees only
 * annotated members, optionally inside a metadata/payload envelope.
 */
package com.prilavia.aep.test.unit.generated.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogQueue;

import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = 0xFFFFFFFD, ofid = 0xFFFFFFFD, typeId = 0x68)
public final class ChildQueue extends RogQueue<Child1> implements IChildQueue, IRogJsonizable {

    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Protobuf;
    }
    
    public final PktPacket serialize() {
        return serializeForStoreCommit();
    }

    @Override
    public final ChildQueue deserialize(PktPacket packet) {
        // Fills this instance from the packet and returns it, rather than a new object, so the
        // call can be chained.
        deserializeFromStoreReplicationOrInit(packet);
        return this;
    }

    ChildQueue(final UUID id) {
        // Narrowing the int literals to short keeps only their low 16 bits, so each argument is
        // the short form of the matching annotation value.
        super((short)0xFFFFFFFD, (short)0xFFFFFFFD, (short)0x68, id, true);
    }
    
    public static ChildQueue create() {
        return Factory.createChildQueue();
    }
    
    /**
     * The explicit annotation makes Jackson write this private getter under xRogType despite
     * auto-detection being off, and ALWAYS keeps it regardless of inclusion settings.
     */
    @JsonProperty("xRogType") @JsonInclude(JsonInclude.Include.ALWAYS) private final short getXRogType() { 
        return getType(); 
    }

    public final String toJsonString(
        boolean includeMetadata, String metadataObjectName, String payloadObjectName
    ) {
        final ObjectMapper mapper = new ObjectMapper();
        // The indent flag comes from the nv.indent.json runtime value, default false, and is
        // reread on each call because the mapper is rebuilt every time.
        final boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
              .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
              .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
              .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
              .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
              .configure(SerializationFeature.INDENT_OUTPUT, indent);

        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        // Dates are formatted in GMT with this pattern regardless of the JVM's default time zone.
        mapper.setDateFormat(dateFormat);

        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // The envelope is written before the payload and closed after it; with indent on, a
            // newline follows "metadata":M, and "data": and precedes the closing brace.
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
                throw (RuntimeException)e;
            }
            else {
                throw new RuntimeException(e);
            }
        }
    }

    public final String toJsonString() {
        return toJsonString(false, null, null);
    }
    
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

/*
 * Holds Child1 elements in a queue built on RogQueue, with type id 9 replaced here by 7 and
 * Protobuf content encoding. Instances come from Factory through create(). Packet serialization
 * and deserialization are left to the base class. toJsonString writes the queue with a Jackson
 * mapper that sees only annotated members, optionally wrapped with a metadata object. Unlike the
 * map types, no key hooks are needed.
 */
package com.prilavia.adm.test.unit.style2.proto;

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

@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 7)
public final class ChildQueue extends RogQueue<Child1> implements IChildQueue, IRogJsonizable {

    ChildQueue(UUID id) {
        // Passes -1 for both factory ids and 7 as the type id, matching the AdmFactoryInfo
        // annotation.
        super((short) -1, (short) -1, (short) 7, id, true);
    }

    public static ChildQueue create() {
        // Factory is the route to an instance from outside the package, since the constructor is
        // package-private and takes a UUID.
        return Factory.createChildQueue();
    }

    @JsonProperty(value = "xRogType")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    private final short getXRogType() {
        // Included in JSON only because of its annotations, since toJsonString turns getter
        // auto-detection off; written whatever its value.
        return getType();
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Protobuf;
    }

    @Override
    public final PktPacket serialize() {
        // Serialization is the base class's store-commit form with nothing added here.
        return serializeForStoreCommit();
    }

    @Override
    public final ChildQueue deserialize(PktPacket packet) {
        // Populates this instance from the packet and hands it back for chaining.
        deserializeFromStoreReplicationOrInit(packet);
        return this;
    }

    @Override
    public final java.lang.String toJsonString(boolean includeMetadata, java.lang.String metadataObjectName, java.lang.String payloadObjectName) {
        ObjectMapper mapper = new ObjectMapper();
        // The indent flag comes from the runtime setting nv.indent.json, false by default, and
        // governs both Jackson indentation and the wrapper separators.
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        // Auto-detection is fully off, so only annotated members are written; FAIL_ON_EMPTY_BEANS
        // off avoids an exception when none are visible.
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true).configure(MapperFeature.AUTO_DETECT_GETTERS, false).configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false).configure(MapperFeature.AUTO_DETECT_FIELDS, false).configure(MapperFeature.AUTO_DETECT_SETTERS, false).configure(MapperFeature.AUTO_DETECT_CREATORS, false).configure(MapperFeature.USE_GETTERS_AS_SETTERS, true).configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false).configure(SerializationFeature.INDENT_OUTPUT, indent);
        // Use a single GMT DateFormat instance for all timestamps.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                // Wrapper example with null names and indent off: {"metadata":M, "data": P}. With
                // indent on, newlines take the place of the two spaces and precede the final
                // brace.
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append((indent ? "\n" : " "));
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append((indent ? "\n" : " "));
                baos.write(sb.toString().getBytes("utf-8"));
            }
            // Writes the payload after the prefix; the brace appended next only exists when the
            // prefix opened one.
            mapper.writeValue(baos, this);
            if (includeMetadata)
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            // Checked exceptions are wrapped in RuntimeException, and unchecked ones propagate as
            // they are.
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else
                throw new RuntimeException(e);
        }
    }

    @Override
    public final java.lang.String toJsonString() {
        // No wrapper, so only the payload JSON is returned.
        return toJsonString(false, null, null);
    }

    @Override
    public final java.lang.String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        // Returns the base string followed by " {}".
        builder.append(super.toString());
        builder.append(" {");
        builder.append("}");
        return builder.toString();
    }
}

/*
 * Holds Child1 elements in a string-keyed map built on RogStringMap, where each element's key is
 * kept on the element in its XRogStrKey and reached through the two key hooks. Instances come from
 * Factory through create(). The type id is 8 and the content encoding is Protobuf. Packet
 * serialization and deserialization are delegated to the base class. JSON output comes from a
 * Jackson mapper restricted to annotated members, with an optional metadata wrapper around the
 * payload.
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
import com.prilavia.rog.impl.RogStringMap;

import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 8)
public final class ChildStringMap extends RogStringMap<Child1> implements IChildStringMap, IRogJsonizable {

    ChildStringMap(UUID id) {
        // Passes -1 for both factory ids and 8 as the type id, the values the AdmFactoryInfo
        // annotation also declares.
        super((short) -1, (short) -1, (short) 8, id, true);
    }

    public static ChildStringMap create() {
        // Goes through Factory because the constructor is package-private and requires a UUID.
        return Factory.createChildStringMap();
    }

    @JsonProperty(value = "xRogType")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    private final short getXRogType() {
        // Visible to Jackson solely through its annotations, with getter auto-detection off in
        // toJsonString; always emitted as xRogType.
        return getType();
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Protobuf;
    }

    @Override
    public final PktPacket serialize() {
        // Nothing is added to the base class's store-commit serialization.
        return serializeForStoreCommit();
    }

    @Override
    public final ChildStringMap deserialize(PktPacket packet) {
        // Fills this instance from the packet and returns it, so the call chains after create().
        deserializeFromStoreReplicationOrInit(packet);
        return this;
    }

    @Override
    protected final java.lang.String getMapElementKey(Child1 value) {
        // The key is the element's own XRogStrKey, not XRogStrKeyField as in ChildEntityStringMap;
        // this getter and setMapElementKey must name the same field.
        return value.getXRogStrKey();
    }

    @Override
    protected final void setMapElementKey(Child1 value, java.lang.String key) {
        // Writes the key back onto the element, mirroring getMapElementKey.
        value.setXRogStrKey(key);
    }

    @Override
    public final java.lang.String toJsonString(boolean includeMetadata, java.lang.String metadataObjectName, java.lang.String payloadObjectName) {
        ObjectMapper mapper = new ObjectMapper();
        // Off unless the runtime setting nv.indent.json turns it on; it controls both Jackson's
        // indentation and the wrapper's newline-or-space separators.
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        // Only annotated members are written because every auto-detect option is off; with
        // FAIL_ON_EMPTY_BEANS off, an object showing no properties still serializes.
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true).configure(MapperFeature.AUTO_DETECT_GETTERS, false).configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false).configure(MapperFeature.AUTO_DETECT_FIELDS, false).configure(MapperFeature.AUTO_DETECT_SETTERS, false).configure(MapperFeature.AUTO_DETECT_CREATORS, false).configure(MapperFeature.USE_GETTERS_AS_SETTERS, true).configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false).configure(SerializationFeature.INDENT_OUTPUT, indent);
        // Use a single GMT DateFormat instance for all timestamps.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                // Null names become metadata and data; with indent off the finished output reads
                // {"metadata":M, "data": P}, and with indent on, newlines replace the two spaces
                // and go before the last brace.
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append((indent ? "\n" : " "));
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append((indent ? "\n" : " "));
                baos.write(sb.toString().getBytes("utf-8"));
            }
            // The payload follows the prefix in one buffer, and the brace added next closes the
            // wrapper's opening brace.
            mapper.writeValue(baos, this);
            if (includeMetadata)
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            // Checked failures, for example from writing the stream, are wrapped; runtime
            // exceptions pass through unchanged.
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else
                throw new RuntimeException(e);
        }
    }

    @Override
    public final java.lang.String toJsonString() {
        // Returns just the payload JSON, ignoring the names.
        return toJsonString(false, null, null);
    }

    @Override
    public final java.lang.String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        // The output is the base class's string with " {}" appended and no fields of this class.
        builder.append(super.toString());
        builder.append(" {");
        builder.append("}");
        return builder.toString();
    }
}

/*
 * Holds Child1 elements in a long-keyed map built on RogXLongMap, where each element's key is kept
 * on the element in its XRogLongKey and reached through the two key hooks. Instances come from
 * Factory through create(). The type id is 9 and the content encoding is Protobuf. Packet
 * serialization and deserialization go to the base class. toJsonString renders the object with a
 * Jackson mapper limited to annotated members, optionally inside a metadata wrapper.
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
import com.prilavia.rog.impl.RogXLongMap;

import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 9)
public final class ChildLongMap extends RogXLongMap<Child1> implements IChildLongMap, IRogJsonizable {

    ChildLongMap(UUID id) {
        // Passes -1 for both factory ids and 9 as the type id, the same values the AdmFactoryInfo
        // annotation declares.
        super((short) -1, (short) -1, (short) 9, id, true);
    }

    public static ChildLongMap create() {
        // The constructor is package-private and needs a UUID, so outside the package Factory is
        // the way to get an instance.
        return Factory.createChildLongMap();
    }

    @JsonProperty(value = "xRogType")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    private final short getXRogType() {
        // Picked up by Jackson only through its annotation, because getter auto-detection is off
        // in toJsonString; it is written whatever its value.
        return getType();
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Protobuf;
    }

    @Override
    public final PktPacket serialize() {
        // Delegates wholly to the base class's store-commit serialization.
        return serializeForStoreCommit();
    }

    @Override
    public final ChildLongMap deserialize(PktPacket packet) {
        // Loads the packet into this instance and returns it, which allows chaining after
        // create().
        deserializeFromStoreReplicationOrInit(packet);
        return this;
    }

    @Override
    protected final long getMapElementKey(Child1 value) {
        // The map key is the element's own XRogLongKey; this hook and setMapElementKey must agree
        // on that field.
        return value.getXRogLongKey();
    }

    @Override
    protected final void setMapElementKey(Child1 value, long key) {
        // Stamps the long key onto the element, the reverse of getMapElementKey.
        value.setXRogLongKey(key);
    }

    @Override
    public final java.lang.String toJsonString(boolean includeMetadata, java.lang.String metadataObjectName, java.lang.String payloadObjectName) {
        ObjectMapper mapper = new ObjectMapper();
        // Indentation is false unless the runtime setting nv.indent.json says otherwise; the same
        // flag chooses newline or space in the wrapper.
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        // All auto-detection is off, so only annotated members appear; an object with no visible
        // property yields output rather than an exception, because FAIL_ON_EMPTY_BEANS is off.
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true).configure(MapperFeature.AUTO_DETECT_GETTERS, false).configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false).configure(MapperFeature.AUTO_DETECT_FIELDS, false).configure(MapperFeature.AUTO_DETECT_SETTERS, false).configure(MapperFeature.AUTO_DETECT_CREATORS, false).configure(MapperFeature.USE_GETTERS_AS_SETTERS, true).configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false).configure(SerializationFeature.INDENT_OUTPUT, indent);
        // Use a single GMT DateFormat instance for all timestamps.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                // A null name falls back to metadata or data; for indent off this builds
                // {"metadata":M, "data": and the payload and closing brace follow.
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append((indent ? "\n" : " "));
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append((indent ? "\n" : " "));
                baos.write(sb.toString().getBytes("utf-8"));
            }
            // The payload goes straight into the same buffer after the prefix, and the brace
            // written next closes the wrapper.
            mapper.writeValue(baos, this);
            if (includeMetadata)
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            // Runtime exceptions are rethrown as they are; checked ones, such as IO failures while
            // writing, are wrapped.
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else
                throw new RuntimeException(e);
        }
    }

    @Override
    public final java.lang.String toJsonString() {
        // Plain payload JSON with no wrapper.
        return toJsonString(false, null, null);
    }

    @Override
    public final java.lang.String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        // Yields the base class's string plus " {}"; this class contributes no fields.
        builder.append(super.toString());
        builder.append(" {");
        builder.append("}");
        return builder.toString();
    }
}

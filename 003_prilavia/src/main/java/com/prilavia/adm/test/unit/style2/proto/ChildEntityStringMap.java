/*
 * Holds ChildEntity elements in a string-keyed map built on RogStringMap, where each element's key
 * is read from and written to that element's XRogStrKeyField through the two key hooks. Instances
 * come from Factory through create(). The class fixes type id 15 and Protobuf content encoding,
 * and hands packet serialization and deserialization to the base class. It renders itself as JSON
 * through a Jackson mapper that sees only annotated members, optionally wrapped together with a
 * metadata object.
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
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 15)
public final class ChildEntityStringMap extends RogStringMap<ChildEntity> implements IChildEntityStringMap, IRogJsonizable {

    ChildEntityStringMap(UUID id) {
        // Passes -1 for both factory ids and 15 as the type id, the same values the AdmFactoryInfo
        // annotation on this class declares.
        super((short) -1, (short) -1, (short) 15, id, true);
    }

    public static ChildEntityStringMap create() {
        // Callers outside the package get instances only through Factory, since the constructor is
        // package-private and needs a UUID.
        return Factory.createChildEntityStringMap();
    }

    @JsonProperty(value = "xRogType")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    private final short getXRogType() {
        // Jackson sees this private getter only because it is annotated; with getter
        // auto-detection off in toJsonString, it is what puts xRogType into the JSON, included
        // whatever its value.
        return getType();
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Protobuf;
    }

    @Override
    public final PktPacket serialize() {
        // Delegates wholly to the base class's store-commit serialization; nothing specific to
        // this class is added.
        return serializeForStoreCommit();
    }

    @Override
    public final ChildEntityStringMap deserialize(PktPacket packet) {
        // Fills this existing instance from the packet and returns it, so
        // create().deserialize(packet) works as one expression.
        deserializeFromStoreReplicationOrInit(packet);
        return this;
    }

    @Override
    protected final java.lang.String getMapElementKey(ChildEntity value) {
        // The key lives on the element itself, in its XRogStrKeyField, so this getter and
        // setMapElementKey below must use the same field.
        return value.getXRogStrKeyField();
    }

    @Override
    protected final void setMapElementKey(ChildEntity value, java.lang.String key) {
        // Writes the key into the element, the reverse of getMapElementKey.
        value.setXRogStrKeyField(key);
    }

    @Override
    public final java.lang.String toJsonString(boolean includeMetadata, java.lang.String metadataObjectName, java.lang.String payloadObjectName) {
        ObjectMapper mapper = new ObjectMapper();
        // Indentation is a runtime setting, false unless nv.indent.json is set; it drives both
        // Jackson's INDENT_OUTPUT and the separators written around the metadata wrapper.
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        // With every auto-detect option off, only annotated members such as getXRogType are
        // written; FAIL_ON_EMPTY_BEANS off lets an object with no visible property be written
        // instead of throwing.
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true).configure(MapperFeature.AUTO_DETECT_GETTERS, false).configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false).configure(MapperFeature.AUTO_DETECT_FIELDS, false).configure(MapperFeature.AUTO_DETECT_SETTERS, false).configure(MapperFeature.AUTO_DETECT_CREATORS, false).configure(MapperFeature.USE_GETTERS_AS_SETTERS, true).configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false).configure(SerializationFeature.INDENT_OUTPUT, indent);
        // Use a single GMT DateFormat instance for all timestamps.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        // A new mapper and buffer are made on each call, so nothing is shared between calls.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                // With null names and indent off the output is {"metadata":M, "data": P}; with
                // indent on, each of the two spaces becomes a newline and the closing brace gets
                // its own line.
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append((indent ? "\n" : " "));
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append((indent ? "\n" : " "));
                baos.write(sb.toString().getBytes("utf-8"));
            }
            // The payload is written after the wrapper prefix, so the brace appended next closes
            // the brace opened there.
            mapper.writeValue(baos, this);
            if (includeMetadata)
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            // Checked failures from writing or UTF-8 encoding are wrapped in RuntimeException;
            // unchecked ones pass through unchanged.
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else
                throw new RuntimeException(e);
        }
    }

    @Override
    public final java.lang.String toJsonString() {
        // Payload only, with no metadata wrapper, so the names are never used.
        return toJsonString(false, null, null);
    }

    @Override
    public final java.lang.String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        // The result is the base class's string followed by " {}", with no fields of this class
        // added.
        builder.append(super.toString());
        builder.append(" {");
        builder.append("}");
        return builder.toString();
    }
}

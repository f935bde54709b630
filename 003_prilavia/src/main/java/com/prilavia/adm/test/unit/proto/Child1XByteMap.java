/*
 * Defines a map of Child1 elements keyed by a byte that each element stores itself, registered
 * with type id 17. The RogXByteMap superclass holds the entries. This class supplies the type id,
 * reads and writes the key on each element, and sends packet serialization through the
 * superclass's store commit and replication paths. It also renders JSON with a Jackson mapper that
 * sees only annotated members, optionally wrapped in an object that carries the metadata alongside
 * the payload. Instances are obtained through Factory, not by calling the constructor directly.
 */
package com.prilavia.adm.test.unit.proto;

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
import com.prilavia.rog.impl.RogXByteMap;

import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * Auto-generated rog xmap class for Child1.
 */
@SuppressWarnings({ "all" })
@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-1, ofid=-1, typeId=17)
public final class Child1XByteMap extends RogXByteMap<Child1> implements IChild1XByteMap, IRogJsonizable {
    Child1XByteMap(UUID _id) {
        // Passes type id 17, the same value as typeId in the class annotation, together with the
        // given id.
        super((short)-1, (short)-1, (short)17, _id, true);
    }

    public static Child1XByteMap create() {
        return Factory.createChild1XByteMap();
    }

    // Jackson picks up this private getter only because USE_ANNOTATIONS is on; it writes the type
    // as xRogType even when the value is the default.
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    private final short getXRogType() {
        return this.getType();
    }

    /**
     * Returns the content encoding for this object's stored content.
     */
    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {return IStoreObject.EncodingType.Protobuf;}

    @Override
    public final PktPacket serialize() {
        // Both directions delegate to the superclass's store paths, so packet format and
        // replication handling live there.
        return serializeForStoreCommit();
    }
    @Override
    public final Child1XByteMap deserialize(PktPacket packet) {
        deserializeFromStoreReplicationOrInit(packet);
        return this;
    }
    @Override
    protected final byte getMapElementKey(Child1 val) { return val.getXRogByteKey(); }
    @Override
    protected final void setMapElementKey(Child1 val, byte key) { val.setXRogByteKey(key); }

    /**
     * Returns a JSON representation of this object with the option to include metadata
     */
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        ObjectMapper mapper = new ObjectMapper();
        // Indentation follows the nv.indent.json runtime setting and defaults to false.
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        // With every auto-detection off, only members annotated with @JsonProperty are written.
        // FAIL_ON_EMPTY_BEANS off keeps an object with no such members from raising an error.
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
        .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
        .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
        .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
        .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
        .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
        .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
        .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
        .configure(SerializationFeature.INDENT_OUTPUT, indent);
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata on, null names and no indent, the output is {"metadata":M, "data": P},
            // where M is metadataToJsonString() and P is the mapper's output; the closing brace is
            // appended after the payload.
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(this.metadataToJsonString()).append(",");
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
        } catch (Exception ex) {
            // Checked exceptions from the write or the UTF-8 encoding are wrapped in a
            // RuntimeException; unchecked ones pass through.
            throw ex instanceof RuntimeException ? (RuntimeException)ex : new RuntimeException(ex);
        }
    }

    /**
     * Returns a JSON representation of this object without metadata
     */
    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    @Override
    public final String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        // Appends an empty " {}" after the superclass text, since this class adds no fields of its
        // own to print.
        builder.append(super.toString());
        builder.append(" {");
        builder.append("}");
        return builder.toString();
    }
}

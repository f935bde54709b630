/*
 * Holds Child1 elements under long keys that live on the elements themselves, and adds Protobuf
 * store encoding and Jackson JSON output to RogXLongMap. The constructor is package-private, so
 * instances come from Factory, reached through create(). serialize and deserialize hand packets to
 * the base class's commit and replication routines. Each JSON call builds a fresh annotation-only
 * ObjectMapper and can wrap the map in a metadata/data envelope.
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
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 21)
public final class Child1XLongMap extends RogXLongMap<Child1>
        implements IChild1XLongMap, IRogJsonizable {
    /**
     * Passes type id 21, the same value as typeId in the AdmFactoryInfo annotation, together with
     * the UUID.
     */
    Child1XLongMap(final UUID id) {
        super((short) -1, (short) -1, (short) 21, id, true);
    }

    public final static Child1XLongMap create() {
        return Factory.createChild1XLongMap();
    }

    /**
     * Private but still written as "xRogType", because Jackson honors the annotation even with
     * getter auto-detection off; ALWAYS keeps it whatever its value.
     */
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS) private final short getXRogType() {
        return getType();
    }

    @Override
    final public IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Protobuf;
    }

    @Override
    final public PktPacket serialize() {
        return serializeForStoreCommit();
    }

    /**
     * Fills this instance in place and returns it, so no new object is made.
     */
    @Override
    final public Child1XLongMap deserialize(PktPacket packet) {
        deserializeFromStoreReplicationOrInit(packet);
        return this;
    }

    /**
     * The key is read from the Child1 value itself rather than kept apart from it.
     */
    @Override
    protected final long getMapElementKey(Child1 value) {
        return value.getXRogLongKey();
    }

    /**
     * Writes the key into the element, so the element carries the key it is filed under.
     */
    @Override
    protected final void setMapElementKey(Child1 value, long key) {
        value.setXRogLongKey(key);
    }

    /**
     * With includeMetadata true, null names and indent off, the output reads {"metadata":M,
     * "data": P}, M being metadataToJsonString() and P this map.
     */
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        final ObjectMapper mapper = new ObjectMapper();
        // Read on every call and false when unset; it drives both INDENT_OUTPUT and the envelope's
        // newlines.
        final boolean indent = XRuntime.getValue("nv.indent.json", false);
        // With all auto-detection off, only explicitly annotated members are picked up;
        // FAIL_ON_EMPTY_BEANS false stops Jackson from throwing when a bean has none.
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

        // A new SimpleDateFormat per call, set to GMT, because the class is not thread-safe.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);

        final ByteArrayOutputStream baos = new ByteArrayOutputStream();

        try {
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
        	return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged; checked ones, such as I/O errors from
            // Jackson, are wrapped.
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    @Override
    final public String toJsonString() {
    	return toJsonString(false, null, null);
    }

    /**
     * Yields the base text followed by " {}", as this class declares no fields.
     */
    @Override
    final public String toString() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString());

        builder.append(" {");

        builder.append("}");

        return builder.toString();
    }
}

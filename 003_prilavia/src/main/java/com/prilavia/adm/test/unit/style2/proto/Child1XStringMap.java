/*
 * Maps String keys to Child1 elements, with each key held on the element, and adds Protobuf store
 * encoding and Jackson JSON output to RogStringMap. Factory makes the instances, reached through
 * create(), because the constructor is package-private. serialize and deserialize pass packets to
 * the base class's store-commit and replication-or-init routines. toJsonString renders the map
 * through an ObjectMapper built per call, optionally inside a metadata/data envelope.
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
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 24)
public final class Child1XStringMap extends RogStringMap<Child1>
        implements IChild1XStringMap, IRogJsonizable {
    /**
     * Type id 24 matches typeId in AdmFactoryInfo; the UUID and flags go to the base map.
     */
    Child1XStringMap(final UUID id) {
        super((short) -1, (short) -1, (short) 24, id, true);
    }

    public final static Child1XStringMap create() {
        return Factory.createChild1XStringMap();
    }

    /**
     * Reaches the JSON as "xRogType" only through its annotation, as getter auto-detection is
     * turned off; ALWAYS writes it whatever its value.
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
     * Populates this object from the packet and returns the same reference.
     */
    @Override
    final public Child1XStringMap deserialize(PktPacket packet) {
        deserializeFromStoreReplicationOrInit(packet);
        return this;
    }

    /**
     * The String key is taken from the element's own field, not stored separately by the map.
     */
    @Override
    protected final String getMapElementKey(Child1 value) {
        return value.getXRogStrKey();
    }

    /**
     * Sets the key on the element, so the element carries the key it is filed under.
     */
    @Override
    protected final void setMapElementKey(Child1 value, String key) {
        value.setXRogStrKey(key);
    }

    /**
     * With includeMetadata true, metadataObjectName "meta", payloadObjectName null and indent off,
     * the text is {"meta":M, "data": P}, where M comes from metadataToJsonString() and P is this
     * map.
     */
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        final ObjectMapper mapper = new ObjectMapper();
        // Read on each call and false unless set; it controls both Jackson indentation and the
        // envelope's line breaks.
        final boolean indent = XRuntime.getValue("nv.indent.json", false);
        // Only annotated members count as properties once auto-detection is off;
        // FAIL_ON_EMPTY_BEANS false prevents an error for a bean with none.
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

        // Fresh on each call because SimpleDateFormat is not thread-safe; dates print in GMT down
        // to milliseconds.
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
        	// The buffer holds UTF-8 bytes, so decoding with UTF-8 gives back the same text.
        	return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            // RuntimeExceptions propagate unchanged; checked exceptions are wrapped.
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
     * Returns the base class text followed by " {}", since no fields are declared here.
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

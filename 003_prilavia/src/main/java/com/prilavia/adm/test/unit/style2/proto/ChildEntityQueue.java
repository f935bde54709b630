/*
 * Holds ChildEntity elements in a RogQueue and adds Protobuf store encoding plus Jackson JSON
 * output. The queue defines no key hooks, so it contributes only construction, store and text
 * behavior to the base class. The constructor is package-private, so instances come through
 * create() and Factory. Packets go through serialize and deserialize to the base class's commit
 * and replication-or-init routines, and toJsonString builds a new ObjectMapper per call with an
 * optional metadata/data envelope.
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
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 11)
public final class ChildEntityQueue extends RogQueue<ChildEntity>
        implements IChildEntityQueue, IRogJsonizable {
    /**
     * Type id 11 matches typeId in the AdmFactoryInfo annotation.
     */
    ChildEntityQueue(final UUID id) {
        super((short) -1, (short) -1, (short) 11, id, true);
    }

    public final static ChildEntityQueue create() {
        return Factory.createChildEntityQueue();
    }

    /**
     * The annotation makes Jackson write this private getter as "xRogType" even with getter
     * auto-detection off; ALWAYS includes it whatever its value.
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
     * Restores this queue from the packet in place and returns the same instance.
     */
    @Override
    final public ChildEntityQueue deserialize(PktPacket packet) {
        deserializeFromStoreReplicationOrInit(packet);
        return this;
    }

    /**
     * With includeMetadata true, indent off and null names, the output reads {"metadata":M,
     * "data": P}; with indent on, newlines replace the spaces and the closing brace gets its own
     * line.
     */
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        final ObjectMapper mapper = new ObjectMapper();
        // Evaluated per call, false by default, and shared by Jackson's INDENT_OUTPUT and the
        // envelope text.
        final boolean indent = XRuntime.getValue("nv.indent.json", false);
        // Only annotated members are used once auto-detection is off; FAIL_ON_EMPTY_BEANS false
        // avoids an exception for a bean with no properties.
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

        // A per-call SimpleDateFormat in GMT, since instances are not thread-safe.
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
        	// Bytes were written as UTF-8, so decoding the same way returns the original text.
        	return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            // Runtime exceptions pass through; checked ones are wrapped in RuntimeException.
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
     * Returns the base description followed by " {}", as this queue declares no fields.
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

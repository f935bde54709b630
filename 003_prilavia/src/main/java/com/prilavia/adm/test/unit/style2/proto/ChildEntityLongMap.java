/*
 * Stores ChildEntity elements under long keys read from and written to a field on each entity, and
 * adds Protobuf store encoding and Jackson JSON output to RogXLongMap. create() defers to Factory
 * because the constructor is package-private. serialize and deserialize route packets through the
 * base class's commit and replication-or-init code. Each toJsonString call sets up its own
 * ObjectMapper and can place the map inside a metadata/data envelope.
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
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 10)
public final class ChildEntityLongMap extends RogXLongMap<ChildEntity>
        implements IChildEntityLongMap, IRogJsonizable {
    /**
     * Type id 10 is the same value given as typeId in the AdmFactoryInfo annotation.
     */
    ChildEntityLongMap(final UUID id) {
        super((short) -1, (short) -1, (short) 10, id, true);
    }

    public final static ChildEntityLongMap create() {
        return Factory.createChildEntityLongMap();
    }

    /**
     * Serialized as "xRogType" despite being private because the annotation names it explicitly;
     * ALWAYS emits it whatever its value.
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
     * Reads the packet into this instance instead of creating one, and returns this.
     */
    @Override
    final public ChildEntityLongMap deserialize(PktPacket packet) {
        deserializeFromStoreReplicationOrInit(packet);
        return this;
    }

    /**
     * The long key comes from the entity's key field, so element and key cannot be stored apart.
     */
    @Override
    protected final long getMapElementKey(ChildEntity value) {
        return value.getXRogLongKeyField();
    }

    /**
     * Writes the key into the entity, so a stored element holds its own key.
     */
    @Override
    protected final void setMapElementKey(ChildEntity value, long key) {
        value.setXRogLongKeyField(key);
    }

    /**
     * If includeMetadata is true, indent is off and both names are null, the output is
     * {"metadata":M, "data": P}; custom names replace those keys as given.
     */
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        final ObjectMapper mapper = new ObjectMapper();
        // Checked on every call with false as the default; the same flag sets Jackson indentation
        // and the envelope separators.
        final boolean indent = XRuntime.getValue("nv.indent.json", false);
        // Auto-detection is fully off, so only annotated members become properties;
        // FAIL_ON_EMPTY_BEANS false keeps a property-less bean from raising an error.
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

        // Built per call since SimpleDateFormat cannot be shared across threads; output time zone
        // is GMT.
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
        	// Appended after any envelope prefix in the same UTF-8 buffer, producing one
        	// continuous document.
        	mapper.writeValue(baos, this);
        	if (includeMetadata) {
        		baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
        	}
        	return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            // Runtime exceptions are rethrown as is; checked ones are wrapped so the method
            // declares none.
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
     * Gives the base text plus " {}", with nothing between the braces because the class has no
     * fields.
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

/*
 * Holds a map from long keys to NoFieldEntity values, with the map logic in the RogXLongMap base
 * class and each element's key read from and written to the entity's xRogLongKey. Store commit and
 * replication go through base-class packet methods, and JSON output uses an annotation-only
 * Jackson mapper built the same way as the entity's.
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

import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

@AdmGenerated
(
    compatLevel = "4.1.0",
    encoding = "Protobuf",
    admVersion = "Unknown Version",
    date = "3/6/24 10:39 PM",
    buildInfo = "${build.version.string}"
)
@AdmFactoryInfo
(
    factoryClass = com.prilavia.adm.test.unit.proto.Factory.class,
    vfid = -1,
    ofid = -1,
    typeId = 12
)
public final class NoFieldLongMap extends com.prilavia.rog.impl.RogXLongMap<NoFieldEntity> implements com.prilavia.adm.test.unit.proto.INoFieldLongMap, com.prilavia.rog.IRogJsonizable {

      
      
    // Passes the fixed type id 12, matching the annotation, to the base; the constructor is
    // package-private, so outside code creates maps through create() and the Factory.
    NoFieldLongMap(final UUID id) {
        super(
           (short)-1,
           (short)-1,
           (short)12,
           id,
           true
        );
    }

    /**
     * Creates an instance via the factory.
     */
    public static com.prilavia.adm.test.unit.proto.NoFieldLongMap create() {
        return com.prilavia.adm.test.unit.proto.Factory.createNoFieldLongMap();
    }

    // Puts the node type into JSON as xRogType, written even when it would otherwise be skipped.
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    private final short getXRogType() { return getType(); }

   
    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Protobuf; 
    }

    @Override
    public final PktPacket serialize() {
        // Store persistence uses the base class's commit serialization rather than a protobuf
        // message of this class.
        return serializeForStoreCommit();
    }

    @Override
    public final NoFieldLongMap deserialize(PktPacket packet) {
        // Returns this so calls chain, as the entity's deserialize does.
        deserializeFromStoreReplicationOrInit(packet);
        return this;
    }

    @Override
    protected final long getMapElementKey(NoFieldEntity value) {
        // An entity whose key was never set yields 0, so all such entities share key 0.
        return value.getXRogLongKey();
    }

    @Override 
    protected final void setMapElementKey(NoFieldEntity value, long key) {
        // Writes through the entity's setter, so a read-only entity throws IllegalStateException
        // and a changed key is recorded as a field update.
        value.setXRogLongKey(key);
    }

    /**
     * Generates an equivalent json string representation of this object. If includeMetadata is false, then 
     * the json representation is generated as follows:
     * { payload }
     * <p>
     * Otherwise json will be generated like the following:
     * { &lt;metadataObjectName&gt; : { metadata }, &lt;payloadObjectName&gt; : { payload } } 
     * @param metadataObjectName The name to give to the json object that represents metadata information. Null implies "metadata".
     * @param payloadObjectName The name to give to the json object that represents payload (ie object content) information. Null implies "data".
     */
    @Override
    public final String toJsonString(
    	final boolean includeMetadata,
    	final String metadataObjectName,
    	final String payloadObjectName
    ) { 
        // Built as in the entity's toJsonString: a fresh annotation-only mapper, indenting from
        // nv.indent.json, and with metadata and null names the payload is wrapped as
        // {"metadata":M, "data": P}.
        final ObjectMapper mapper = new ObjectMapper();
        final boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper
            .configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, indent)
            ;
        final DateFormat df = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        df.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(df); 
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            if(includeMetadata) {
            	final StringBuffer sb = new StringBuffer();
	            sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
	            sb.append(metadataToJsonString()).append(",");
	            sb.append(indent ? "\n" : " ");
	            sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
	            sb.append(indent ? "\n" : " ");
	            baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if(includeMetadata) {
            	baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Generates an equivalent json string representation of this object. The json representation is:
     * { payload }
     */
    @Override
    public final String toJsonString() { 
        return toJsonString(false, null, null);
    }

    @Override
    public final String toString() {
        final DateFormat df = new 
            SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        df.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        // Only the base description is printed; the braces stay empty because this class declares
        // no fields of its own.
        builder.append(super.toString()).append(" {");
        builder.append("}");
        return builder.toString();
    }
}

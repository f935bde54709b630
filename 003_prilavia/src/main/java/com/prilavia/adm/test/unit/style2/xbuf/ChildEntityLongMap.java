/*
 * Maps long keys to ChildEntity elements, reading and writing each key through the element's long
 * key field, and declares store type 10 with Xbuf content encoding. The package-private
 * constructor leaves creation to Factory, reached via create(). Store serialization and
 * deserialization forward to the superclass. JSON rendering uses a new Jackson mapper per call and
 * can wrap the output with the map's metadata.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogXLongMap;

/**
 * typeId 10 must stay equal to the type id the constructor hands to the superclass.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 10)
public final class ChildEntityLongMap extends RogXLongMap<ChildEntity> implements IChildEntityLongMap, IRogJsonizable {
    /**
     * Forwards the fixed type id 10 and the given id to the superclass.
     */
    ChildEntityLongMap(com.eaio.uuid.UUID id) {
        super((short) -1, (short) -1, (short) 10, id, true);
    }

    /*
     * Creates a new instance of ChildEntityLongMap. 
     */
    public static ChildEntityLongMap create() {
        return com.prilavia.adm.test.unit.style2.xbuf.Factory.createChildEntityLongMap();
    }

    @Override
    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
        return com.prilavia.ods.IStoreObject.EncodingType.Xbuf;
    }

    /**
     * Produces the packet through the superclass's commit serialization.
     */
    @Override
    public final com.prilavia.pkt.PktPacket serialize() {
        return serializeForStoreCommit();
    }

    /**
     * Mutates this instance from the packet and returns it for chaining.
     */
    @Override
    public final ChildEntityLongMap deserialize(com.prilavia.pkt.PktPacket packet) {
        deserializeFromStoreReplicationOrInit(packet);
        return this;
    }


    /**
     * The key is the element's long key field; setMapElementKey below writes the same field, so
     * the key and the field are one value.
     */
    @Override
    protected final long getMapElementKey(ChildEntity mapElement) {
        return mapElement.getXRogLongKeyField();
    }

    @Override
    protected final void setMapElementKey(ChildEntity mapElement, long key) {
        mapElement.setXRogLongKeyField(key);
    }

    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // Configuration is rebuilt on each call, and nv.indent.json (false by default) is reread
        // each time.
        final com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        final boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
        mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);
    
        // Timestamps use GMT and millisecond precision regardless of the host zone.
        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");  
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // The prefix, the payload and the closing brace are written in that order to form
            // {"metadata":M, "data": P}. Null names default to metadata and data.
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
        } catch (Exception mpe) {
            // Checked exceptions are wrapped in RuntimeException, and unchecked ones pass through
            // unchanged.
            if (mpe instanceof RuntimeException) {
                throw (RuntimeException) mpe;
            } else {
                throw new RuntimeException(mpe);
            }
        }
    }

    @Override
    public final String toJsonString() {
        // Returns the payload alone, with no metadata envelope.
        return toJsonString(false, null, null);
    }

    @Override
    public final String toString() {
        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");  
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT")); 
        final StringBuilder builder = new StringBuilder();
        // Gives the superclass string followed by " {}".
        builder.append(super.toString());
        builder.append(" {");
        builder.append("}");
        return builder.toString();
    }
}

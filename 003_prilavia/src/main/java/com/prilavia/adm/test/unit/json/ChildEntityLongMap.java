/*
 * Holds ChildEntity elements in a long-keyed map whose key is stored inside each element, with
 * JSON as the content encoding. Instances come from Factory, and the constructors pass the base
 * class the same type codes as the class annotation. serialize and deserialize hand store commits
 * and replication to inherited base methods. toJsonString renders the map with Jackson and can
 * wrap it in an object beside its metadata.
 */
package com.prilavia.adm.test.unit.json;

import com.eaio.uuid.UUID;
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

/** 
 * Generated JSON-encoded long-keyed map of ChildEntity elements. 
 * */
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-1, ofid=-1, typeId=10)
@AdmGenerated(encoding = "Json", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo="${build.version.string}")
public final class ChildEntityLongMap extends RogXLongMap<ChildEntity> implements IChildEntityLongMap, IRogJsonizable {

    // ****************** constructors 

    /**
     * Constructs a new instance with the passed in id..
     */
    ChildEntityLongMap(final UUID id) {
        // The -1, -1 and 10 match vfid, ofid and typeId in the class annotation, so change them
        // together.
        super((short) -1, (short) -1, (short) 10, id, true);
    }


    /**
     * Package protected ctor used by ADM factory methods
     */
    ChildEntityLongMap() {
        this(null);
    }


    /**
     * Creates an instance of this type in memory
     */
    public static ChildEntityLongMap create() {
        return Factory.createChildEntityLongMap();
    }

    // ****************** interface implementations
    
   /**
    * {@inheritDoc}
    */
    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Json;
    }

    /**
     * Implements IStoreObject.serialize().
     */
    @Override
    public final PktPacket serialize() {
        return serializeForStoreCommit();
    }

    /**
     * Implements IStoreObject.deserialize(PktPacket).
     */
    @Override
    public final ChildEntityLongMap deserialize(PktPacket packet) {
        // Fills this instance in place and returns it, so the caller keeps the concrete type.
        deserializeFromStoreReplicationOrInit(packet);
        return this;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    protected final long getMapElementKey(ChildEntity element) {
        // The key is read from the element, so a null element throws NullPointerException here.
        return element.getXRogLongKeyField();
    }
	
	/**
     * {@inheritDoc}
     */
    @Override
    protected final void setMapElementKey(ChildEntity element, long key) {
        // Writes the key into the element, keeping its field equal to the key the map holds it
        // under.
        element.setXRogLongKeyField(key);
    }

    /*
     * {@inheritDoc}
     */
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        ObjectMapper mapper = new ObjectMapper();
        // The nv.indent.json value from XRuntime, false when unset, picks pretty or compact output
        // and the separators used below.
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        // With auto-detection off and annotations on, only Jackson-annotated members are written;
        // with FAIL_ON_EMPTY_BEANS off, an object with none of them yields output rather than an
        // exception.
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

        // Dates print in this pattern in GMT, so the output does not depend on the machine's zone.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With null names, indent off and metadata M, the prefix is {"metadata":M, "data": and
            // the payload follows it.
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName==null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName==null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            // Jackson closes the target by default, but closing a ByteArrayOutputStream has no
            // effect, so the brace below can still be written.
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                // Completes the wrapper, giving {"metadata":M, "data": P} in compact form.
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            // Unchecked exceptions pass through as they are; checked ones, such as Jackson's
            // IOException, are wrapped so the method declares none.
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    /*
     * {@inheritDoc}
     */
    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    // ****************** utilities

    /**
     * Returns the String representation of this object.
     * 
     * @return This object as a String
     */
    @Override
    public final String toString() {
        // Returns the base class's string followed by " {}"; this class has no fields of its own
        // to list.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        builder.append("}");
        return builder.toString();
    }

}

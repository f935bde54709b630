/*
 * Holds ChildEntity elements in a string-keyed map built on RogStringMap, reporting JSON as its
 * content encoding. The base class learns each element's key through getMapElementKey and
 * setMapElementKey, which read and write a string field on the element itself. serialize and
 * deserialize defer to inherited store commit and replication methods. toJsonString turns the map
 * into JSON with Jackson and can wrap it in an object that puts the metadata JSON first.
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
import com.prilavia.rog.impl.RogStringMap;

import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

/** 
 * Generated JSON-encoded string-keyed map of ChildEntity elements. 
 * */
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-1, ofid=-1, typeId=15)
@AdmGenerated(encoding = "Json", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo="${build.version.string}")
public final class ChildEntityStringMap extends RogStringMap<ChildEntity> implements IChildEntityStringMap, IRogJsonizable {

    // ****************** constructors 

    /**
     * Constructs a new instance with the passed in id..
     */
    ChildEntityStringMap(final UUID id) {
        // The type codes -1, -1 and 15 repeat the class annotation's vfid, ofid and typeId.
        super((short) -1, (short) -1, (short) 15, id, true);
    }


    /**
     * Package protected ctor used by ADM factory methods
     */
    ChildEntityStringMap() {
        this(null);
    }


    /**
     * Creates an instance of this type in memory
     */
    public static ChildEntityStringMap create() {
        return Factory.createChildEntityStringMap();
    }

    // ****************** interface implementations
    
   /**
    * {@inheritDoc}
    */
    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        // Constant Json, matching the encoding named in the class annotation.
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
    public final ChildEntityStringMap deserialize(PktPacket packet) {
        deserializeFromStoreReplicationOrInit(packet);
        return this;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    protected final String getMapElementKey(ChildEntity element) {
        // The element carries its own key, so a null element fails here with NullPointerException.
        return element.getXRogStrKeyField();
    }
	
	/**
     * {@inheritDoc}
     */
    @Override
    protected final void setMapElementKey(ChildEntity element, String key) {
        // Stores the map key into the element's string key field so the two stay equal.
        element.setXRogStrKeyField(key);
    }

    /*
     * {@inheritDoc}
     */
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        ObjectMapper mapper = new ObjectMapper();
        // Reads nv.indent.json, defaulting to false, which drives both Jackson's indentation and
        // the wrapper's separators.
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        // Disabling getter, field, setter and creator detection while keeping annotations
        // restricts output to annotated members; empty beans serialize instead of failing.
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

        // GMT timestamps in this pattern keep date output the same on every host timezone.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadataObjectName set to meta, payloadObjectName null and indent off, the
            // prefix reads {"meta":M, "data": where M is the metadata JSON.
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName==null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName==null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            // The buffer still accepts writes after writeValue, which closes the stream by
            // default, because closing a ByteArrayOutputStream does nothing.
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                // Closing brace of the wrapper, on its own line when indenting.
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            // Unchecked exceptions propagate unchanged; checked ones are wrapped in
            // RuntimeException.
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    /*
     * {@inheritDoc}
     */
    @Override
    public final String toJsonString() {
        // Defaults: no metadata wrapper, so the two names are never used.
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
        // The text is super.toString() followed by " {}", since no fields are declared here.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        builder.append("}");
        return builder.toString();
    }

}

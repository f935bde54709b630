/*
 * Holds Child1 elements in a long-keyed map built on RogXLongMap, with each element's key kept in
 * the element through getXRogLongKey and setXRogLongKey. Instances come from Factory, and both
 * constructors end in one base-class call carrying the annotation's type codes. serialize and
 * deserialize run store commits and replication through inherited base methods. toJsonString
 * produces Jackson JSON of the map, optionally wrapped next to the metadata JSON.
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
 * Generated JSON-encoded long-keyed map of Child1 elements. 
 * */
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-1, ofid=-1, typeId=9)
@AdmGenerated(encoding = "Json", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo="${build.version.string}")
public final class ChildLongMap extends RogXLongMap<Child1> implements IChildLongMap, IRogJsonizable {

    // ****************** constructors 

    /**
     * Constructs a new instance with the passed in id..
     */
    ChildLongMap(final UUID id) {
        // The -1, -1 and 9 equal the annotation's vfid, ofid and typeId; a mismatch would give the
        // base class different codes from the annotation.
        super((short) -1, (short) -1, (short) 9, id, true);
    }


    /**
     * Package protected ctor used by ADM factory methods
     */
    ChildLongMap() {
        this(null);
    }


    /**
     * Creates an instance of this type in memory
     */
    public static ChildLongMap create() {
        // Creation goes through Factory; the constructors are package-private.
        return Factory.createChildLongMap();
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
    public final ChildLongMap deserialize(PktPacket packet) {
        deserializeFromStoreReplicationOrInit(packet);
        // Returning this lets the call be chained and keeps the ChildLongMap type.
        return this;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    protected final long getMapElementKey(Child1 element) {
        // The key comes from the element itself; a null element throws NullPointerException.
        return element.getXRogLongKey();
    }
	
	/**
     * {@inheritDoc}
     */
    @Override
    protected final void setMapElementKey(Child1 element, long key) {
        // Keeps the element's long key equal to the key the map files it under.
        element.setXRogLongKey(key);
    }

    /*
     * {@inheritDoc}
     */
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        ObjectMapper mapper = new ObjectMapper();
        // False unless the nv.indent.json value from XRuntime is set; true gives indented JSON and
        // newline separators in the wrapper.
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        // Annotations decide everything: all auto-detection is off, so unannotated getters and
        // fields are skipped, and a bean with no annotated members is written rather than
        // throwing.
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

        // Dates are rendered in GMT with this pattern, independent of the default zone.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                // Null names fall back to metadata and data.
                sb.append("{\"").append(metadataObjectName==null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName==null ? "data" : payloadObjectName).append("\":");
                // With indent on, a newline follows "data": so the payload starts on its own line.
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            // Jackson closes its target by default, which does no harm here, because a closed
            // ByteArrayOutputStream still accepts writes.
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            // Checked exceptions from Jackson or the byte encoding are wrapped; RuntimeExceptions
            // were already rethrown as they are just above.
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
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        // The result is the base class's text plus " {}".
        builder.append(super.toString());
        builder.append(" {");
        builder.append("}");
        return builder.toString();
    }

}

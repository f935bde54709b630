/*
 * Holds ChildEntity elements in a queue built on RogQueue, with content reported as JSON.
 * Instances are made through Factory or the package constructors, which give the base class the
 * type codes from the class annotation. Store commit and replication pass through serialize and
 * deserialize to inherited base methods. toJsonString renders the queue with Jackson, optionally
 * inside an object that also carries its metadata.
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
import com.prilavia.rog.impl.RogQueue;

import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

/** 
 * Generated JSON-encoded queue of ChildEntity elements. 
 * */
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-1, ofid=-1, typeId=11)
@AdmGenerated(encoding = "Json", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo="${build.version.string}")
public final class ChildEntityQueue extends RogQueue<ChildEntity> implements IChildEntityQueue, IRogJsonizable {

    // ****************** constructors 

    /**
     * Constructs a new instance with the passed in id..
     */
    ChildEntityQueue(final UUID id) {
        // Passes the annotation's vfid, ofid and typeId values; id is null when this is reached
        // from the no-argument constructor.
        super((short) -1, (short) -1, (short) 11, id, true);
    }


    /**
     * Package protected ctor used by ADM factory methods
     */
    ChildEntityQueue() {
        this(null);
    }


    /**
     * Creates an instance of this type in memory
     */
    public static ChildEntityQueue create() {
        // Goes through Factory, so callers outside the package can create instances without the
        // package-private constructors.
        return Factory.createChildEntityQueue();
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
    public final ChildEntityQueue deserialize(PktPacket packet) {
        // Loads the packet into this existing instance, which is then returned.
        deserializeFromStoreReplicationOrInit(packet);
        return this;
    }
    

    /*
     * {@inheritDoc}
     */
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // A fresh mapper per call means a changed nv.indent.json value applies on the next call.
        ObjectMapper mapper = new ObjectMapper();
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        // Only members with Jackson annotations are serialized, since every auto-detection is off;
        // an object with none of them still produces output.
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

        // Dates print as year, month and day digits, a dash, then the time to milliseconds, always
        // in GMT regardless of the local zone.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        // Wrapper text and Jackson output share one byte buffer and are decoded once as UTF-8.
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // A null metadataObjectName or payloadObjectName falls back to metadata or data;
            // indent swaps the single spaces for newlines.
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName==null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName==null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            // Jackson closes the stream after writing by default; closing a ByteArrayOutputStream
            // has no effect, so later writes still land in it.
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            // RuntimeExceptions are rethrown unchanged and checked exceptions are wrapped, so
            // callers see only unchecked ones.
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    /*
     * {@inheritDoc}
     */
    @Override
    public final String toJsonString() {
        // Plain form: no wrapper object and no metadata, only the queue's own JSON.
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
        // Yields the base string plus " {}", as the class defines no fields to add.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        builder.append("}");
        return builder.toString();
    }

}

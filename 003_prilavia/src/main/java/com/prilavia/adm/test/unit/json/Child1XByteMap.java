/*
 * Keeps Child1 elements in a map keyed by a byte that each element carries itself, and labels the
 * map's content as Json. Packet serialization and deserialization go through the inherited store
 * commit and replication/init routines. toJsonString renders the map with a Jackson mapper that
 * only sees annotated members and can wrap the result together with the inherited metadata in one
 * JSON object.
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
import com.prilavia.rog.impl.RogXByteMap;

import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

@AdmGenerated(encoding="Json", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}" )
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-1, ofid=-1, typeId=17)

public final class Child1XByteMap
    extends
        RogXByteMap<Child1>
    implements
        IChild1XByteMap
        ,IRogJsonizable
{
    

    /**
    * {@inheritDoc}
    *
    */
    Child1XByteMap(final UUID id) {
        // The two -1 values and 17 are the vfid, ofid and typeId given in @AdmFactoryInfo above,
        // so keep both in step.
        super((short)-1, (short)-1, (short)17, id, true);
    }

    /**
    * {@inheritDoc}
    *
    */
    Child1XByteMap() {
        this((UUID)null);
    }

    // Convenience Factory Methods

    /**
    * Creates a new Java Heap based instance of Child1XByteMap.
    *
    * @return A Java Heap based instance of Child1XByteMap.
    */
    public static Child1XByteMap create() {
        return Factory.createChild1XByteMap();
    }

    /**
    * {@inheritDoc}
    *
    */
    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        // Matches the Json encoding named in @AdmGenerated.
        return IStoreObject.EncodingType.Json;
    }

    /**
    * {@inheritDoc}
    *
    */
    @Override
    public final PktPacket serialize() {
        return serializeForStoreCommit();
    }

    /**
    * {@inheritDoc}
    *
    */
    @Override
    public final Child1XByteMap deserialize(final PktPacket packet) {
        deserializeFromStoreReplicationOrInit(packet);
        return this;
    }

    // Abstract ByteKey Map override implementation

    @Override
    protected final byte getMapElementKey(final Child1 value) { 
        // The base map reads each key from the element through this hook and writes it back
        // through setMapElementKey, so a Child1 carries its own byte key.
        return value.getXRogByteKey();
    }

    @Override
    protected final void setMapElementKey(final Child1 value, final byte key) { 
        value.setXRogByteKey(key);
    }

    // printing
    /**
    * Print the contents of this map to a JSON encoded string.
    *
    * @return String representation of this map.
    */
    @Override
    public final String toJsonString(
        boolean includeMetadata, 
        String metadataObjectName, 
        String payloadObjectName
    ) {
        // A fresh mapper is built on every call; with all auto-detection off and USE_ANNOTATIONS
        // on, only members marked with Jackson annotations are written.
        ObjectMapper mapper = new ObjectMapper();    
        // The same flag also chooses newline or space separators in the metadata wrapper below.
        boolean indent = XRuntime.getValue("nv.indent.json",false);
        // With FAIL_ON_EMPTY_BEANS off, a type with no annotated properties is written out rather
        // than raising an error.
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
              .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
              .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
              .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
              .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
              .configure(SerializationFeature.INDENT_OUTPUT, indent);
        // Any Date values come out in this pattern in GMT, whatever the JVM's default zone is.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata on, null names and indent off, the output is {"metadata":M, "data":
            // P}, where M is metadataToJsonString() and P the mapper output; names that are not
            // null replace metadata and data.
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"")
                  .append(metadataObjectName == null ? "metadata" : metadataObjectName)
                  .append("\":");
                sb.append(metadataToJsonString())
                  .append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"")
                  .append(payloadObjectName == null ? "data" : payloadObjectName)
                  .append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            } 
            // The payload goes into the same stream right after the prefix, so the two form one
            // UTF-8 byte sequence.
            mapper.writeValue(baos , this);
            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            } 
            // Decodes with UTF-8, the charset used for the prefix and the closing brace.
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged, while checked ones from the stream or
            // mapper are wrapped in RuntimeException.
            if(e instanceof RuntimeException)
            throw (RuntimeException)e;
            else 
                throw new RuntimeException(e);
        } 
    }

    /**
    * Print the contents of this map to a JSON encoded string.
    *
    * @return JSON encoded string representation of this map.
    */
    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    /**
    * Returns a string representation of this map.
    *
    * @return String representation of this map.
    */
    @Override public final String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        // The base map's text is followed by " {}", since this class adds no fields of its own: a
        // base string B yields "B {}".
        builder.append(super.toString());
        builder.append(" {"); 
        builder.append("}"); 
        return builder.toString();
    }
}

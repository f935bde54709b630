/*
 * Holds NoFieldEntity values keyed by a long and tells the store its content is Xbuf encoded. The
 * base map does the storage and calls back into getMapElementKey and setMapElementKey, which read
 * and write each entry's key on the entity itself. serialize and deserialize hand the packet work
 * to the base commit and replication routines. toJsonString renders the map with Jackson and can
 * wrap it in an envelope next to the base class's metadata JSON.
 */
package com.prilavia.adm.test.unit.xbuf;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.ci.XRuntime;
import com.prilavia.pkt.PktPacket;

import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding="Xbuf",compatLevel="4.1.0",admVersion="Unknown Version",date="3/6/24 10:39 PM",buildInfo="${build.version.string}")
@AdmFactoryInfo(factoryClass=Factory.class,vfid=-1,ofid=-1,typeId=12)
public final class NoFieldLongMap extends com.prilavia.rog.impl.RogXLongMap<com.prilavia.adm.test.unit.xbuf.NoFieldEntity> implements com.prilavia.adm.test.unit.xbuf.INoFieldLongMap, com.prilavia.rog.IRogJsonizable
{
    NoFieldLongMap(UUID id)
    {
        // The three shorts match the vfid, ofid and typeId declared in the AdmFactoryInfo
        // annotation above the class.
        super((short)-1, (short)-1, (short)12, id, true);
    }

    /**
     * Goes through Factory so the instance is built the same way as when the store creates it.
     */
    public final static NoFieldLongMap create()
    {
        return Factory.createNoFieldLongMap();
    }
    @Override
    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType()
    {
        return com.prilavia.ods.IStoreObject.EncodingType.Xbuf;
    }
    @Override
    public final PktPacket serialize()
    {
        return serializeForStoreCommit();
    }

    @Override
    public final NoFieldLongMap deserialize(PktPacket packet)
    {
        // Fills this instance in place and returns it, so callers can chain the call instead of
        // getting a new object.
        deserializeFromStoreReplicationOrInit(packet);
        return this;
    }

    @Override
    protected final long getMapElementKey(com.prilavia.adm.test.unit.xbuf.NoFieldEntity value)
    {
        // The key lives on the entity rather than in a separate slot, so the map reads it back
        // from the value whenever it needs it.
        return value.getXRogLongKey();
    }
    @Override
    protected final void setMapElementKey(com.prilavia.adm.test.unit.xbuf.NoFieldEntity value, long key)
    {
        value.setXRogLongKey(key);
    }

    @Override
    public final String toJsonString(final boolean includeMetadata, final String metadataObjectName, final String payloadObjectName)
    {
        final ObjectMapper mapper = new ObjectMapper();
        // One runtime flag, defaulting to false, sets both Jackson's indentation and the newline
        // or space separators in the envelope below.
        final boolean indent = XRuntime.getValue("nv.indent.json", false);

        // With auto-detection off, only annotated members are written. With FAIL_ON_EMPTY_BEANS
        // off, a bean with no such members comes out as {} instead of throwing.
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
              .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
              .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
              .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
              .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
              .configure(SerializationFeature.INDENT_OUTPUT, indent);
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe;
        // pinning it to GMT keeps the output the same whatever the host time zone.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
               
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            if (includeMetadata) {
                final StringBuffer sb = new StringBuffer();
                // Without indentation, the envelope comes out as {"metadata":M, "data": D}, where
                // M is metadataToJsonString() and D is the map. A null name falls back to
                // "metadata" or "data".
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                // Closes the brace opened at the start of the envelope, so it is written only when
                // the envelope was.
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }

            return new String(baos.toByteArray(), "utf-8");
        } catch (final Exception e) {
            // Runtime exceptions pass through unchanged; checked ones, such as IOException from
            // the stream writes, are wrapped so callers need no throws clause.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String toJsonString()
    {
        // Gives the bare map JSON with no envelope.
        return toJsonString(false, null, null);
    }

    @Override
    public final String toString()
    {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        // Only the base description is used, followed by an empty " {}" because this type adds no
        // fields of its own.
        builder.append(super.toString());
        builder.append(" {");
        builder.append("}");
        return builder.toString();
    }
}

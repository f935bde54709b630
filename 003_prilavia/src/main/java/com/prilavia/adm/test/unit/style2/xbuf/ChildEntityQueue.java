/*
 * A ChildEntity queue built on RogQueue and registered with type id 11. create() obtains instances
 * from Factory. Binary persistence is handled by the base class: serialize returns the packet
 * built for a store commit, and deserialize loads a packet into this same instance. JSON output
 * uses a freshly configured Jackson mapper on each call and can wrap the payload in an envelope
 * that places base-class metadata beside it.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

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
 * ChildEntityQueue
 * <p>
 * {@link ChildEntity} native queue.
 */
@AdmGenerated(encoding="Xbuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
@AdmFactoryInfo(
    factoryClass = Factory.class,
    vfid = -1,
    ofid = -1,
    typeId = 11
)
public final class ChildEntityQueue extends RogQueue<ChildEntity> implements IChildEntityQueue, IRogJsonizable
{
    ChildEntityQueue(UUID id)
    {
        super((short)-1, (short)-1, (short)11, id, true);
    }

    /**
     * Create a new ChildEntityQueue.
     * 
     * @return ChildEntityQueue created.
     */
    public static ChildEntityQueue create()
    {
        return Factory.createChildEntityQueue();
    }

    /*
     * Serialization
     */

    @Override
    public final IStoreObject.EncodingType getContentEncodingType()
    {
        // Matches the Xbuf encoding named in @AdmGenerated.
        return IStoreObject.EncodingType.Xbuf;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final PktPacket serialize()
    {
        return serializeForStoreCommit();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final ChildEntityQueue deserialize(PktPacket packet)
    {
        // Fills this object from the packet and returns it rather than a new instance, so a caller
        // can chain on the result.
        deserializeFromStoreReplicationOrInit(packet);
        return this;
    }

    /*
     * Default Json Serialization
     */

    /**
     * {@inheritDoc}
     */
    @Override
    public final String toJsonString(boolean isIncludeApplicationMetadata, String applicationMetadataObjectName, String applicationPayloadObjectName)
    {
        final ObjectMapper objectMapper = new ObjectMapper();
        // This flag is read on every call and defaults to false. It drives both Jackson
        // indentation and the newlines in the envelope below.
        final boolean indent = XRuntime.getValue("nv.indent.json", false);
        // With all auto-detection off and annotations on, only members marked with Jackson
        // annotations are written. Turning FAIL_ON_EMPTY_BEANS off turns a type with no such
        // members into {} instead of an error.
        objectMapper
            .configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, indent);
        // Dates are written in GMT with this pattern, so the epoch instant becomes
        // 19700101-00:00:00.000 whatever the host time zone.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        objectMapper.setDateFormat(dateFormat);

        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try
        {
            // With indent off and both names null, the finished text is {"metadata":M, "data": P},
            // where M comes from metadataToJsonString() and P from the mapper. The closing brace
            // is added after P.
            if (isIncludeApplicationMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"")
                    .append(applicationMetadataObjectName != null ? applicationMetadataObjectName : "metadata")
                    .append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"")
                    .append(applicationPayloadObjectName != null ? applicationPayloadObjectName : "data")
                    .append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            objectMapper.writeValue(baos, this);
            if (isIncludeApplicationMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        }
        catch (Exception ex)
        {
            // Unchecked exceptions pass through unchanged. Checked ones, such as an IOException
            // from the mapper, are wrapped so the method declares no throws clause.
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            throw new RuntimeException(ex);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String toJsonString()
    {
        return toJsonString(false, null, null);
    }

    @Override
    public final String toString() 
    {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        // The result is the base-class text plus a space and an empty brace pair, so a base text
        // of Q gives "Q {}".
        builder.append(super.toString());
        builder.append(" {");
        builder.append("}");
        return builder.toString();
    }
}

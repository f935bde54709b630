/*
 * Holds ChildEntity elements in a queue built on RogQueue, with its content encoded as JSON.
 * Unlike the map types, it supplies no key methods, since queue elements carry no key here.
 * Instances come from create() through Factory, and the constructors stay package-private.
 * serialize and deserialize delegate packet handling to the base class. toJsonString renders the
 * queue with Jackson, optionally placing it beside its metadata inside one enclosing object.
 */
package com.prilavia.adm.test.unit.style2.json;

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
 * generated class <code>ChildEntityQueue</code>
 */
@AdmGenerated(encoding = "Json", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 11)
public final class ChildEntityQueue
    
    extends RogQueue<ChildEntity>
    implements IChildEntityQueue, IRogJsonizable
 {




    ChildEntityQueue(UUID id) {
        // The -1, -1 and 11 match the vfid, ofid and typeId in AdmFactoryInfo above, so both must
        // change together.
        super((short) -1, (short)-1, (short) 11, id, true);
    }

    ChildEntityQueue() {
        this(null);
    }
    
    /**
     * Creates an instance
     * @return a new instance
     */
    public static ChildEntityQueue create() {
        // Outside the package, this is the way to get an instance, because the constructors are
        // package-private.
        return Factory.createChildEntityQueue();
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Json;
    }

    @Override
    public final PktPacket serialize() {
        // Adds nothing to the base store-commit routine; the class declares no fields that would
        // need extra encoding.
        return serializeForStoreCommit();
    }

    @Override
    public final ChildEntityQueue deserialize(PktPacket packet) {
        deserializeFromStoreReplicationOrInit(packet);
        // Returns this same queue once it is filled, so the call can be chained.
        return this;
    }








    @Override
	public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // A fresh mapper is built each time, and the indent flag is read from nv.indent.json,
        // defaulting to false.
        ObjectMapper mapper = new ObjectMapper();
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        // With detection of getters, fields, setters and creators turned off, Jackson writes only
        // annotated members. An object with none of them is written as {} instead of raising an
        // error.
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
              .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
              .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
              .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
              .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
              .configure(SerializationFeature.INDENT_OUTPUT, indent);
        // Dates are formatted in GMT, so epoch zero prints as "19700101-00:00:00.000".
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // with metadata, the payload is wrapped in an object next to the metadata
		    if(includeMetadata) {
			    // With both names null and indent off, the result is {"metadata":M, "data": P}. M
			    // is the metadata JSON and P is the queue's payload; indent swaps the spaces for
			    // newlines.
			    StringBuffer sb = new StringBuffer();
                sb.append("{")
			      .append("\"")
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
            mapper.writeValue(baos, this);
		    if(includeMetadata)
			    baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
		    return new String(baos.toByteArray(), "utf-8");
        }
        catch(Exception ex) {
            // Unchecked exceptions are rethrown unchanged. Checked ones are wrapped, so callers
            // deal only with runtime exceptions.
            if(ex instanceof RuntimeException) {
            	throw (RuntimeException)ex;
			}
            throw new RuntimeException(ex);
        }
    }

    @Override
    public final String toJsonString() {
        // Same rendering without the metadata wrapper, returning the mapper's output alone.
        return toJsonString(false,null,null);
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public final String toString() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        // Produces the base text followed by " {}".
        builder.append(super.toString());
        builder.append(" {");

        builder.append("}");
        return builder.toString(); 
    }

}

/*
 * A JSON-encoded queue of Child1 elements that builds on RogQueue and adds store encoding, packet
 * round-tripping, JSON text output and a string form. Instances come from Factory through
 * create(), or from the package-private constructors. serialize and deserialize hand off to the
 * inherited store commit and replication routines. toJsonString runs a Jackson mapper over this
 * object and can wrap the result together with the object's metadata.
 */
package com.prilavia.adm.test.unit.style2.json;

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

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

@AdmGenerated(encoding="Json", 
  compatLevel="4.1.0", 
  admVersion ="Unknown Version", 
  date = "3/6/24 10:39 PM",
  buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass=com.prilavia.adm.test.unit.style2.json.Factory.class,
   vfid=-1,
   ofid=-1,
   typeId=7)
public final class ChildQueue extends RogQueue<Child1> implements IChildQueue, IRogJsonizable {


    /**
     * The type argument 0x7 equals the typeId in the factory annotation, and the two -1 values
     * match its vfid and ofid, so keep them in step if either changes.
     */
    ChildQueue(com.eaio.uuid.UUID xRogInstanceId) {
        super((short)-1, (short)-1, (short)0x7, xRogInstanceId,true
        );
    }

    ChildQueue() {
        this(null);
    }

    /**
    * Creates a new IChildQueue instance.
    *
    * @return The created instance
    */
    public static ChildQueue create() {
        return Factory.createChildQueue();
    }


    //
    // IStoreObject Interface Methods
    //
	
    /**
    * {@inheritDoc}
    */
    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Json;
    }

    /**
    * {@inheritDoc}
    */
    @Override
    public final PktPacket serialize() {
        return serializeForStoreCommit();
    }

    /**
    * {@inheritDoc}
    */
    @Override
    public final ChildQueue deserialize(PktPacket obj) {
        // Loads state from the packet into this instance and returns this same instance, so calls
        // can be chained.
        deserializeFromStoreReplicationOrInit(obj);
        return this;
    }
	
	/**
    * {@inheritDoc}
    * 
    * @return A JSON representation of the object's data
    */
    @Override
    public final String  toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        ObjectMapper mapper = new  ObjectMapper();
        // Read on every call, with false as the default; the flag drives both Jackson indenting
        // and the separators around the metadata wrapper.
        boolean indentJsonStrings = XRuntime.getValue("nv.indent.json", false);
        // With all auto-detection off, only members marked by Jackson annotations are written;
        // FAIL_ON_EMPTY_BEANS off lets an object with no such members come out as {} instead of
        // failing.
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true).configure(MapperFeature.AUTO_DETECT_GETTERS, false)
        .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false).configure(MapperFeature.AUTO_DETECT_FIELDS, false)
        .configure(MapperFeature.AUTO_DETECT_SETTERS, false).configure(MapperFeature.AUTO_DETECT_CREATORS, false)
        .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
        .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
        .configure(SerializationFeature.INDENT_OUTPUT, indentJsonStrings);
        // Dates are written as yyyyMMdd-HH:mm:ss.SSS in GMT; a new format per call keeps the
        // non-thread-safe SimpleDateFormat out of shared state.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();

        try {
            if(includeMetadata) {
                StringBuffer sb = new StringBuffer();
                // Example with null names and indenting off: the output is {"metadata":M, "data":
                // P}, where M is metadataToJsonString() and P is the Jackson payload; with
                // indenting on, newlines replace both single spaces and the closing brace goes on
                // its own line.
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(this.metadataToJsonString()).append(",");
                sb.append(indentJsonStrings ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indentJsonStrings ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if(includeMetadata) {
                // Closes the wrapper object opened before the metadata; without it the wrapped
                // output is not valid JSON.
                baos.write((indentJsonStrings ? "\n}" : "}").getBytes("utf-8"));
            }
        } catch(Exception e) {
            // Unchecked exceptions pass through unchanged, while checked ones such as IOException
            // are wrapped, so callers only ever see unchecked exceptions.
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }

        try { 
            return new String(baos.toByteArray(), "utf-8");
        } catch(java.io.UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
			
	}

    /**
    * {@inheritDoc}
    * 
    * @return A JSON representation of the object's data
    */
    @Override
    public final String  toJsonString() {
		return toJsonString(false, null, null);
	}	

	
    //
    // toString implementation
    //

    /**
    * {@inheritDoc}
    * 
    * @return A string representation of this object
    */
    @SuppressWarnings("unused")
    // Suppress unused as some objects may not have all these fields
    @Override
    public final String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder buf = new StringBuilder();
        // The result is the inherited string followed by " {}", since this class declares no
        // fields of its own.
        buf.append(super.toString());
        buf.append(" {");
        buf.append("}");
        return buf.toString();
    }
}

/*
 * Holds Child4 elements in a long-keyed collection inherited from RogXLongMap and marks its
 * content as JSON-encoded. Each element carries its own key, which the two key hooks read and
 * write. Packet work goes to inherited store routines. toJsonString builds a fresh Jackson mapper
 * on each call and can wrap the output in a metadata envelope. Both constructors are package
 * private, so code outside the package uses create.
 */
package com.prilavia.aep.test.unit.generated.json;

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
 * ROG Object Impl
 */
@AdmGenerated(encoding = "Json", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -3, ofid = -3, typeId = 106)
public final class ChildLongMap  extends RogXLongMap<Child4> implements IChildLongMap, IRogJsonizable  {
        
    /* package private */ ChildLongMap(final UUID id) {
        // Hands RogXLongMap the same three short values that @AdmFactoryInfo declares on this
        // class, followed by the id and a true flag.
        super((short)-3, (short)-3, (short) 106, id, true);
    }
    
    /* package private */ ChildLongMap() {
        this(null);
    }
    
    /**
     * Creates a new ChildLongMap instance using the Factory
     */
    public static ChildLongMap create() {
        return Factory.createChildLongMap();
    }
   
   
    /**
     * Get this objects encoding scheme
     */
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Json;
    }
    
    /**
     * Get the default encoded form of this StoreObject
     */
    public final PktPacket serialize() {
        return serializeForStoreCommit();
    }
    
    /**
     * Update this object with the provided (default) form of the store object.
     */
    public final ChildLongMap deserialize(PktPacket pkt) {
        // The packet is applied to this instance in place, and returning this lets the call be
        // chained after create.
        deserializeFromStoreReplicationOrInit(pkt);
        return this;
    }

    @Override
	protected final long getMapElementKey(Child4 obj) {
		// The key reported for an element is whatever its own long key field holds at the moment
		// of the call.
		return obj.getXRogLongKeyField();
	}

    @Override
	protected final void setMapElementKey(Child4 obj, long key) {
		// Sets the element's long key field, the same field getMapElementKey reads.
		obj.setXRogLongKeyField(key);
	}
   
    
    /**
     * Jsonizable Interface
     */
     
    public final String toJsonString(final boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        final ObjectMapper objectMapper = new ObjectMapper();
        final boolean enableJsonIndentation = XRuntime.getValue("nv.indent.json", false);
        // Every auto-detect option is off, so Jackson writes only properties exposed through
        // annotations. With FAIL_ON_EMPTY_BEANS off, a map with none of them becomes {} instead of
        // an error.
        objectMapper.configure(MapperFeature.USE_ANNOTATIONS, true)
          .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
          .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
          .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
          .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
          .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
          .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
          .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
          .configure(SerializationFeature.INDENT_OUTPUT, enableJsonIndentation);     
        
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        objectMapper.setDateFormat(dateFormat);

        
        final ByteArrayOutputStream baos = new ByteArrayOutputStream(); 
        try {
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{");
                // With includeMetadata true, null names and indentation off, the bytes become
                // {"metadata":M, "data": P}, where M is metadataToJsonString() and P is the mapper
                // output. A null name falls back to metadata or data.
                sb.append("\"").append(metadataObjectName == null ? "metadata" : metadataObjectName);
                sb.append("\":").append(this.metadataToJsonString()).append(",");
                sb.append(enableJsonIndentation ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName);
                sb.append("\":");
                sb.append(enableJsonIndentation ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            
            objectMapper.writeValue(baos, this);
            if (includeMetadata) {
                baos.write((enableJsonIndentation ? "\n}" : "}").getBytes("utf-8"));
            }
            
            return new String(baos.toByteArray(), "utf-8");
        }
        catch(final Exception ex) {
            // Checked exceptions, such as an IOException from the stream or mapper, are wrapped in
            // a RuntimeException; unchecked ones pass through unchanged.
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            else {
                throw new RuntimeException(ex);
            }
        }
    }
    
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    @Override
    public final String toString() {
        final DateFormat fmt = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        fmt.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        // The body between the braces is always empty, so the result is the superclass text
        // followed by " {}".
        builder.append(super.toString());
        builder.append(" {");
        builder.append("}");
        return builder.toString();
    }   
}

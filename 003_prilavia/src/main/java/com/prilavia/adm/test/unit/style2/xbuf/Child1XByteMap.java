/*
 * Keeps Child1 elements in a byte-keyed map that is stored in the Xbuf encoding, registered as
 * type 17 with both factory ids at -1. Each element carries its own key: the two key hooks read
 * and write it through the element's byte-key accessors. Packet I/O delegates to the inherited
 * store-commit and replication paths. JSON goes through a Jackson mapper that writes only
 * annotated properties and can wrap the payload with metadata.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktPacket;

import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 17)
public final class Child1XByteMap extends com.prilavia.rog.impl.RogXByteMap<com.prilavia.adm.test.unit.style2.xbuf.Child1> implements com.prilavia.adm.test.unit.style2.xbuf.IChild1XByteMap, com.prilavia.rog.IRogJsonizable {

    /**
     * Package-private, so callers go through create(). The three short ids passed here must stay
     * equal to vfid, ofid and typeId in the AdmFactoryInfo annotation.
     */
    Child1XByteMap(UUID id) {
        super((short)-1, (short)-1, (short)17, id, true);
    }

    public static com.prilavia.adm.test.unit.style2.xbuf.Child1XByteMap create() {
        return com.prilavia.adm.test.unit.style2.xbuf.Factory.createChild1XByteMap();
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }

    @Override
    public final PktPacket serialize() {
        return serializeForStoreCommit();
    }

    @Override
    public final com.prilavia.adm.test.unit.style2.xbuf.Child1XByteMap deserialize(PktPacket packet) {
        deserializeFromStoreReplicationOrInit(packet);
        return this;
    }

    @Override
    protected final byte getMapElementKey(com.prilavia.adm.test.unit.style2.xbuf.Child1 value) {
        return value.getXRogByteKey();
    }

    @Override
    protected final void setMapElementKey(com.prilavia.adm.test.unit.style2.xbuf.Child1 value, byte key) {
        value.setXRogByteKey(key);
    }

    /**
     * @see com.prilavia.rog.IRogJsonizable#toJsonString(boolean, String, String)
     */
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        final ObjectMapper mapper = new ObjectMapper();
        // Read on every call from the runtime setting nv.indent.json, which defaults to false. It
        // drives Jackson's indentation and also the newline-or-space separators of the metadata
        // wrapper.
        boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
        // With every auto-detection feature off, only annotated properties are written. Turning
        // off FAIL_ON_EMPTY_BEANS lets an object with no such properties serialize instead of
        // throwing.
        mapper.  
            configure(MapperFeature.USE_ANNOTATIONS          , true).  
            configure(MapperFeature.AUTO_DETECT_GETTERS      , false). 
            configure(MapperFeature.AUTO_DETECT_IS_GETTERS   , false). 
            configure(MapperFeature.AUTO_DETECT_FIELDS       , false). 
            configure(MapperFeature.AUTO_DETECT_SETTERS      , false). 
            configure(MapperFeature.AUTO_DETECT_CREATORS     , false). 
            configure(MapperFeature.USE_GETTERS_AS_SETTERS   , true).  
            configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false).
            configure(SerializationFeature.INDENT_OUTPUT     , indent);
        // Dates are written as year, month and day, then a hyphen and the time to milliseconds, in
        // GMT rather than the local zone.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With indent false and both names null, the prefix is {"metadata":M, "data": where M
            // comes from metadataToJsonString(). The payload P and a closing brace follow, giving
            // {"metadata":M, "data": P}.
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged. Checked ones, such as I/O or encoding
            // errors, are wrapped, so callers need no throws clause.
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    /**
     * @see com.prilavia.rog.IRogJsonizable#toJsonString()
     */
    @Override
    public final String toJsonString() {
        // Payload only: there is no metadata wrapper, so the result is the bare Jackson output.
        return toJsonString(false, null, null);
    }

    @Override
    public final String toString() {
        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");

        // Close out
        builder.append("}");
        return builder.toString();
    }
}

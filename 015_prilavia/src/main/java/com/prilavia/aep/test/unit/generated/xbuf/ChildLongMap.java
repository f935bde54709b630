/*
 * Concrete map of Child4 elements keyed by a long, where each element carries its own key and the
 * inherited map reads and writes it through getMapElementKey and setMapElementKey. Instances come
 * from Factory with the type identifiers declared in @AdmFactoryInfo. serialize and deserialize
 * hand packets to the inherited store routines. toJsonString renders the map with a Jackson mapper
 * limited to annotated members, optionally wrapped in a metadata/payload object.
 */
package com.prilavia.aep.test.unit.generated.xbuf;

import com.eaio.uuid.UUID;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogJsonizable;

/**
 * Concrete Implementation of IChildLongMap
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -3, ofid = -3, typeId = 106)
public final class ChildLongMap extends com.prilavia.rog.impl.RogXLongMap<Child4> implements IChildLongMap, IRogJsonizable
{
    ChildLongMap(UUID oid) {
        // The three short values repeat vfid, ofid and typeId from @AdmFactoryInfo, so changing
        // one side without the other makes the two disagree.
        super((short) -3, (short) -3, (short) 106, oid, true);
    }

    public static ChildLongMap create() {
        // Goes through Factory because the constructor is package-private and needs an oid.
        return Factory.createChildLongMap();
    }

    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }

    public final PktPacket serialize() {
        // Returns the inherited store-commit packet unchanged.
        return serializeForStoreCommit();
    }

    @Override
    public final ChildLongMap deserialize(PktPacket pkt) {
        // Returning this after the inherited load lets callers chain on the same instance rather
        // than getting a new object.
        deserializeFromStoreReplicationOrInit(pkt);
        return this;
    }

    @Override
    protected final long getMapElementKey(Child4 value) {
        // The key lives on the element itself, so the map's key for a value is whatever Child4
        // currently holds in that field.
        return value.getXRogLongKeyField();
    }

    @Override
    protected final void setMapElementKey(Child4 value, long key) {
        // Writes the key back onto the element so the element and its map entry agree.
        value.setXRogLongKeyField(key);
    }

    /**
     * {@inheritDoc}
     */
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        com.fasterxml.jackson.databind.ObjectMapper objMapper = new com.fasterxml.jackson.databind.ObjectMapper();
        // Indentation comes from the runtime setting nv.indent.json, defaulting to false, and also
        // controls the newlines in the metadata wrapper below.
        boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
        // With annotations on and every auto-detection off, Jackson includes only explicitly
        // annotated properties, and FAIL_ON_EMPTY_BEANS false makes an object with none render as
        // {} rather than throw.
        objMapper
            .configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        // Dates are written in GMT as, for example, 20240306-22:40:00.000, whatever the JVM's own
        // zone is.
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        objMapper.setDateFormat(dateFormat);
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // With includeMetadata true, null names and indent off, the output is {"metadata":M,
            // "data": P}, where M is metadataToJsonString() and P is this map's JSON.
            if (includeMetadata) {
                StringBuffer buf = new StringBuffer();
                buf.append("{\"")
                        .append(metadataObjectName == null ? "metadata" : metadataObjectName)
                        .append("\":");
                buf.append(metadataToJsonString()).append(",");
                buf.append(indent ? "\n" : " ");
                buf.append("\"")
                        .append(payloadObjectName == null ? "data" : payloadObjectName)
                        .append("\":");
                buf.append(indent ? "\n" : " ");

                baos.write(buf.toString().getBytes("utf-8"));
            }
            // The payload is written after the wrapper prefix in the same byte stream, so the
            // prefix must be flushed first.
            objMapper.writeValue(baos, this);

            if (includeMetadata) {
                // Closes the wrapper object opened by the prefix; it is skipped when no prefix was
                // written.
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged, while checked ones such as IOException
            // are wrapped so the method needs no throws clause.
            throw (e instanceof RuntimeException) ? (RuntimeException) e : new RuntimeException(e);
        }
    }

    /**
    * {@inheritDoc}
    */
    public final String toJsonString() {
        // Payload only, with no metadata wrapper.
        return toJsonString(false, null, null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String toString() {
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        // Appends an empty brace body after the inherited text, since this class declares no
        // fields of its own.
        builder.append(super.toString());
        builder.append(" {");
        builder.append("}");
        return builder.toString();
    }
}

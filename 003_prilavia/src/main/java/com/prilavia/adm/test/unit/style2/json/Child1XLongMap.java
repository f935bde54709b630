/*
 * Stores Child1 elements in a long-keyed map with JSON content encoding. Its RogXLongMap base is
 * given the ids the factory annotation declares, and the key hooks let it fetch and set each long
 * key on the Child1 itself. Serialize and deserialize pass packets to base store routines;
 * toJsonString turns the object into Jackson JSON, optionally enclosed with the base metadata
 * JSON.
 */
package com.prilavia.adm.test.unit.style2.json;

import com.eaio.uuid.UUID;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogXLongMap;

@AdmGenerated(encoding = "Json", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 21)
public final class Child1XLongMap extends RogXLongMap<Child1> implements IChild1XLongMap, IRogJsonizable{
    /**
     * Package-private, so instances come from create(); -1, -1 and 21 repeat vfid, ofid and typeId
     * from the annotation.
     */
    Child1XLongMap(final UUID id) {
        super((short)-1, (short)-1, (short)21, id, true);
    }

    Child1XLongMap() {
        this(null);
    }

    public static Child1XLongMap create() {
        return Factory.createChild1XLongMap();
    }

    @Override
    public final EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Json;
    }

    @Override
    public final PktPacket serialize() {
        return serializeForStoreCommit();
    }

    @Override
    public final Child1XLongMap deserialize(final PktPacket packet) {
        // Fills this object from the packet in place and hands back the same reference.
        deserializeFromStoreReplicationOrInit(packet);
        return this;
    }

    @Override
    protected final long getMapElementKey(Child1 element) {
        // The key is read from the element's long key property, so the element and map must agree
        // on it.
        return element.getXRogLongKey();
    }
    @Override
    protected final void setMapElementKey(Child1 element, long key) {
        element.setXRogLongKey(key);
    }

    // Jsonization support
    @Override
    public final String toJsonString(final boolean includeMetaData, final String metaDataObjectName, final String payloadObjectName) {
        com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        // Falls back to false; the value drives both Jackson indentation and the wrapper's
        // separators.
        boolean indentJson = XRuntime.<Boolean>getValue("nv.indent.json", false);
        // With every auto-detect feature off, only Jackson-annotated properties are emitted; an
        // object without any gives {} and no exception.
        mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
              .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
              .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indentJson)
              ;
        // Date values are formatted yyyyMMdd-HH:mm:ss.SSS in GMT.
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // Opens the wrapper. With indentation off, metadata name "m" and null payload name,
            // output reads {"m":M, "data": P}, where M is metadataToJsonString().
            if (includeMetaData) {
                StringBuffer tmp = new StringBuffer();
                tmp.append("{\"").append(metaDataObjectName==null?"metadata":metaDataObjectName).append("\":");
                tmp.append(metadataToJsonString()).append(",");
                tmp.append(indentJson ? "\n" : " ");
                tmp.append("\"").append(payloadObjectName==null?"data":payloadObjectName).append("\":");
                tmp.append(indentJson ? "\n" : " ");
                baos.write(tmp.toString().getBytes("utf-8"));
            }

            mapper.writeValue(baos, this);

            if (includeMetaData) {
                baos.write((indentJson ? "\n}" : "}").getBytes("utf-8"));
            }
            // UTF-8 decoding matches both the wrapper bytes and Jackson's default stream encoding.
            return new String(baos.toByteArray(), "utf-8");
        }
        catch (Exception cause) {
            // Unchecked exceptions propagate unchanged; checked ones are wrapped in
            // RuntimeException.
            if (cause instanceof RuntimeException) {
                throw (RuntimeException)cause;
            }
            else {
                throw new RuntimeException(cause);
            }
        }
    }

    @Override
    public final String toJsonString() {
        // Payload only; the metadata and payload names are not consulted.
        return toJsonString(false, null, null);
    }

    @Override
    public final String toString() {
         java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
         dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
         StringBuilder sb = new StringBuilder();
         // Yields the base string with " {}" appended, since this class prints no fields.
         sb.append(super.toString());
         sb.append(" {");
         sb.append("}");
         return sb.toString();
    }
}

/*
 * Keeps Child1 elements in a short-keyed map, taking and setting each element's key through its
 * short key property, and renders the map as JSON. create() delegates to Factory, and the
 * constructors give type id 19 to the inherited map. Packet serialize and deserialize hand off
 * entirely to inherited store-commit and replication routines. toJsonString uses a per-call
 * Jackson mapper and optionally surrounds its output with a metadata entry.
 */
package com.prilavia.adm.test.unit.json;

import com.prilavia.rog.IRogJsonizable;

@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding="Json",compatLevel="4.1.0",admVersion="Unknown Version",date="3/6/24 10:39 PM",buildInfo="${build.version.string}")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass=Factory.class,vfid=-1,ofid=-1,typeId=19)
public final class Child1XShortMap extends com.prilavia.rog.impl.RogXShortMap<Child1> implements IChild1XShortMap, IRogJsonizable {
    /**
     * Type id 19 matches typeId in the AdmFactoryInfo annotation, so keep the two equal.
     */
    Child1XShortMap(com.eaio.uuid.UUID id) {
        super((short)-1,(short)-1,(short)19,id,true);
    }

    Child1XShortMap() {
        this((com.eaio.uuid.UUID)null);
    }

    public static Child1XShortMap create() {
        return Factory.createChild1XShortMap();
    }

    @Override
    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
        return com.prilavia.ods.IStoreObject.EncodingType.Json;
    }

    /**
     * Returns the packet from the inherited store-commit serialization; the JSON methods below are
     * a separate path.
     */
    @Override
    public final com.prilavia.pkt.PktPacket serialize() {
        return serializeForStoreCommit();
    }

    @Override
    public final Child1XShortMap deserialize(com.prilavia.pkt.PktPacket packet) {
        // Loads the packet into this same instance and returns it, so a fresh object from create()
        // can be filled and used in one expression.
        deserializeFromStoreReplicationOrInit(packet);
        return this;
    }

    @Override
    protected final short getMapElementKey(Child1 m) {
        return m.getXRogShortKey();
    }

    @Override
    protected final void setMapElementKey(Child1 m, short key) {
        // Writes the key onto the element, so the element's short key property holds the new value
        // afterwards.
        m.setXRogShortKey(key);
    }
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String dataObjectName){
        com.fasterxml.jackson.databind.ObjectMapper objectMapper = new com.fasterxml.jackson.databind.ObjectMapper();
        boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);

        // With auto-detection off and annotations on, only Jackson-annotated properties are
        // serialized; FAIL_ON_EMPTY_BEANS off turns a map with none of them into {} instead of an
        // error.
        objectMapper
                .configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
                .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
                .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
                .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
                .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
                .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
                .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
                .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
                .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent)
                
        ;
        // Pins any date output to this pattern in GMT, independent of the JVM's default time zone.
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        objectMapper.setDateFormat(dateFormat);


        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            if(includeMetadata){
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append((metadataObjectName == null) ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append((indent)?"\n":" ");
                sb.append("\"").append((dataObjectName == null) ? "data" : dataObjectName).append("\":");
                sb.append((indent)?"\n":" ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            objectMapper.writeValue(baos, this);
            if(includeMetadata){
                baos.write(((indent) ? "\n}" : "}").getBytes("utf-8"));
            }

        } catch (Exception e){
            // Unchecked exceptions escape unchanged; checked ones are wrapped, so callers never
            // need a throws clause.
            if(e instanceof RuntimeException){
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
        try {
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e){
            if(e instanceof RuntimeException){
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }


    @Override
    public final String toString() {
        // Result is super.toString() with " {}" appended, e.g. X {} for a base string X.
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(" {");
        sb.append("}");
        return sb.toString();
    }
}

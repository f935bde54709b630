/*
 * Keeps Child1 elements in a float-keyed map whose key lives on each element, and renders the map
 * as JSON text. Instances come from create() via Factory, and the constructors hand type id 22 to
 * the inherited map. Packet serialize and deserialize only delegate to inherited store routines.
 * toJsonString builds its text locally with a fresh Jackson mapper on every call, optionally
 * wrapped in a metadata envelope.
 */
package com.prilavia.adm.test.unit.json;

import com.prilavia.rog.IRogJsonizable;

@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding="Json",compatLevel="4.1.0",admVersion="Unknown Version",date="3/6/24 10:39 PM",buildInfo="${build.version.string}")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass=Factory.class,vfid=-1,ofid=-1,typeId=22)
public final class Child1XFloatMap extends com.prilavia.rog.impl.RogXFloatMap<Child1> implements IChild1XFloatMap, IRogJsonizable {
    /**
     * Passes type id 22, which matches the typeId in the AdmFactoryInfo annotation above, so
     * change both together.
     */
    Child1XFloatMap(com.eaio.uuid.UUID id) {
        super((short)-1,(short)-1,(short)22,id,true);
    }

    Child1XFloatMap() {
        this((com.eaio.uuid.UUID)null);
    }

    public static Child1XFloatMap create() {
        return Factory.createChild1XFloatMap();
    }

    @Override
    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
        return com.prilavia.ods.IStoreObject.EncodingType.Json;
    }

    @Override
    public final com.prilavia.pkt.PktPacket serialize() {
        return serializeForStoreCommit();
    }

    /**
     * Fills this existing instance from the packet and returns the same object, so the call can be
     * chained, e.g. create().deserialize(p).
     */
    @Override
    public final Child1XFloatMap deserialize(com.prilavia.pkt.PktPacket packet) {
        deserializeFromStoreReplicationOrInit(packet);
        return this;
    }

    /**
     * The key is read from the element's own float key property rather than stored beside it in
     * the map.
     */
    @Override
    protected final float getMapElementKey(Child1 m) {
        return m.getXRogFloatKey();
    }

    @Override
    protected final void setMapElementKey(Child1 m, float key) {
        m.setXRogFloatKey(key);
    }
    /**
     * With includeMetadata true, non-indented output reads {"metadata":M, "data": D}, where M is
     * metadataToJsonString() and D is Jackson's output for this map, and null names fall back to
     * metadata and data. With it false the names are ignored and only D is returned.
     */
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String dataObjectName){
        com.fasterxml.jackson.databind.ObjectMapper objectMapper = new com.fasterxml.jackson.databind.ObjectMapper();
        boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);

        // Auto-detection is off and annotations are on, so only Jackson-annotated properties are
        // written; with FAIL_ON_EMPTY_BEANS off, a map exposing none of them comes out as {}
        // instead of throwing.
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
            // Jackson writes after the prefix into the same buffer; closing a
            // ByteArrayOutputStream has no effect, so the closing brace below still lands after
            // Jackson's output.
            objectMapper.writeValue(baos, this);
            if(includeMetadata){
                baos.write(((indent) ? "\n}" : "}").getBytes("utf-8"));
            }

        } catch (Exception e){
            // Unchecked exceptions pass through unchanged, while checked ones such as Jackson's IO
            // errors are wrapped, so the method throws only unchecked exceptions.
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


    /**
     * Returns the base toString() plus " {}", e.g. X {} when the base yields X; no entries are
     * listed.
     */
    @Override
    public final String toString() {
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(" {");
        sb.append("}");
        return sb.toString();
    }
}

/*
 * Keeps Child1 elements in a String-keyed map, on RogStringMap rather than an X-prefixed base,
 * with each key stored in the element's string key property, and renders the map as JSON.
 * Instances come from create() through Factory or from the package-private constructors, which
 * pass type id 24. Packet serialize and deserialize are pure delegations to inherited store
 * methods. toJsonString builds text with a freshly configured Jackson mapper per call, bare or in
 * a metadata envelope.
 */
package com.prilavia.adm.test.unit.json;

import com.prilavia.rog.IRogJsonizable;

@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding="Json",compatLevel="4.1.0",admVersion="Unknown Version",date="3/6/24 10:39 PM",buildInfo="${build.version.string}")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass=Factory.class,vfid=-1,ofid=-1,typeId=24)
public final class Child1XStringMap extends com.prilavia.rog.impl.RogStringMap<Child1> implements IChild1XStringMap, IRogJsonizable {
    /**
     * Type id 24 matches the typeId in the AdmFactoryInfo annotation; keep them in step.
     */
    Child1XStringMap(com.eaio.uuid.UUID id) {
        super((short)-1,(short)-1,(short)24,id,true);
    }

    Child1XStringMap() {
        this((com.eaio.uuid.UUID)null);
    }

    /**
     * Package-private constructors mean outside code gets instances here or from Factory directly.
     */
    public static Child1XStringMap create() {
        return Factory.createChild1XStringMap();
    }

    @Override
    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
        return com.prilavia.ods.IStoreObject.EncodingType.Json;
    }

    @Override
    public final com.prilavia.pkt.PktPacket serialize() {
        return serializeForStoreCommit();
    }

    @Override
    public final Child1XStringMap deserialize(com.prilavia.pkt.PktPacket packet) {
        // Fills this instance from the packet and returns this, allowing create().deserialize(p).
        deserializeFromStoreReplicationOrInit(packet);
        return this;
    }

    @Override
    protected final String getMapElementKey(Child1 m) {
        // The key is read from the element's string key property rather than kept separately by
        // the map.
        return m.getXRogStrKey();
    }

    @Override
    protected final void setMapElementKey(Child1 m, String key) {
        m.setXRogStrKey(key);
    }
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String dataObjectName){
        com.fasterxml.jackson.databind.ObjectMapper objectMapper = new com.fasterxml.jackson.databind.ObjectMapper();
        // The runtime setting nv.indent.json, false when unset, controls both Jackson indentation
        // and the separators written in the envelope.
        boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);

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
                // Envelope prefix: with a null name it starts {"metadata": followed by
                // metadataToJsonString() and a comma.
                sb.append("{\"").append((metadataObjectName == null) ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append((indent)?"\n":" ");
                sb.append("\"").append((dataObjectName == null) ? "data" : dataObjectName).append("\":");
                sb.append((indent)?"\n":" ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            // Jackson writes into the shared buffer after the prefix; closing a
            // ByteArrayOutputStream is a no-op, so the closing brace still follows.
            objectMapper.writeValue(baos, this);
            if(includeMetadata){
                baos.write(((indent) ? "\n}" : "}").getBytes("utf-8"));
            }

        } catch (Exception e){
            if(e instanceof RuntimeException){
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
        try {
            // Decodes with UTF-8, the charset used for every write above.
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
        // Bare JSON with no envelope; the null names are never read on this path.
        return toJsonString(false, null, null);
    }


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

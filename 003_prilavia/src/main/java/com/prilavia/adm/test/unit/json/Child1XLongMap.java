/*
 * Keeps Child1 elements in a long-keyed map whose key is carried by each element's long key
 * property, and produces JSON for the map. Instances come from create() through Factory, or from
 * the package-private constructors, which give the inherited map type id 21. Packet serialize and
 * deserialize delegate to inherited store methods, so the packet format is set by the base map.
 * toJsonString configures a new Jackson mapper per call and can wrap its output in a metadata
 * envelope.
 */
package com.prilavia.adm.test.unit.json;

import com.prilavia.rog.IRogJsonizable;

@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding="Json",compatLevel="4.1.0",admVersion="Unknown Version",date="3/6/24 10:39 PM",buildInfo="${build.version.string}")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass=Factory.class,vfid=-1,ofid=-1,typeId=21)
public final class Child1XLongMap extends com.prilavia.rog.impl.RogXLongMap<Child1> implements IChild1XLongMap, IRogJsonizable {
    /**
     * Type id 21 must match the typeId in the AdmFactoryInfo annotation; change them together.
     */
    Child1XLongMap(com.eaio.uuid.UUID id) {
        super((short)-1,(short)-1,(short)21,id,true);
    }

    /**
     * Chains to the UUID constructor with a null id, leaving any id handling to the base map.
     */
    Child1XLongMap() {
        this((com.eaio.uuid.UUID)null);
    }

    public static Child1XLongMap create() {
        return Factory.createChild1XLongMap();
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
     * Reads the packet into this instance through the inherited replication or init path and
     * returns this, not a new object.
     */
    @Override
    public final Child1XLongMap deserialize(com.prilavia.pkt.PktPacket packet) {
        deserializeFromStoreReplicationOrInit(packet);
        return this;
    }

    /**
     * Map key comes from the element's own long key property, so changing that property on an
     * element changes its key.
     */
    @Override
    protected final long getMapElementKey(Child1 m) {
        return m.getXRogLongKey();
    }

    @Override
    protected final void setMapElementKey(Child1 m, long key) {
        m.setXRogLongKey(key);
    }
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String dataObjectName){
        // A new ObjectMapper is built and configured on each call, so no mapper state is shared
        // between calls or threads.
        com.fasterxml.jackson.databind.ObjectMapper objectMapper = new com.fasterxml.jackson.databind.ObjectMapper();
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


        // Envelope prefix, Jackson output and closing brace are all written as UTF-8 bytes into
        // this one buffer, in that order.
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // The prefix is {"name":M, followed by a newline or space, then "dataName": and
            // another separator, leaving Jackson's object as the value.
            if(includeMetadata){
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append((metadataObjectName == null) ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append((indent)?"\n":" ");
                sb.append("\"").append((dataObjectName == null) ? "data" : dataObjectName).append("\":");
                sb.append((indent)?"\n":" ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            // Jackson's default of closing the target is harmless here, since closing a
            // ByteArrayOutputStream does nothing and the brace below can still be written.
            objectMapper.writeValue(baos, this);
            if(includeMetadata){
                baos.write(((indent) ? "\n}" : "}").getBytes("utf-8"));
            }

        } catch (Exception e){
            // Runtime exceptions are rethrown as they are; checked ones, including Jackson's IO
            // exceptions, are wrapped in RuntimeException.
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
     * Output is the base toString() followed by " {}"; the date format built here does not affect
     * the result.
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

/*
 * A string-keyed map of EntityL2 values, built on RogStringMap, that stores each element's key in
 * that element's own string key field. Instances come from Level2Factory. The constructor passes
 * fixed type identifiers and the id up to the base map. serialize and deserialize hand off to the
 * base class's store-commit and replication/init paths, and the encoding is reported as Protobuf.
 * toJsonString writes the map through Jackson using only annotated members, and can wrap the
 * output in a metadata/payload envelope.
 */
package com.prilavia.adm.test.unit.name_resolution.level_2.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogStringMap;

/**
  Define a string keyed map
*/
@AdmGenerated(encoding="Protobuf",compatLevel="4.1.0",admVersion="Unknown Version",date="3/6/24 10:39 PM",buildInfo="${build.version.string}")
@AdmFactoryInfo(factoryClass=Level2Factory.class,vfid=-3,ofid=-3,typeId=3100)
public final class CollectionL2
       extends RogStringMap<EntityL2>
       implements ICollectionL2, IRogJsonizable
{
  /**
   * Passes the same factory and type identifiers that appear in the AdmFactoryInfo annotation,
   * together with the id, to the base map. The constructor is package-private, so outside callers
   * go through create().
   */
  CollectionL2(UUID id) {
    super((short)-3,(short)-3,(short)3100,id,true);
  }

  public static CollectionL2 create() {
    return Level2Factory.createCollectionL2();
  }

  /**
   * This getter is private, but its annotation still exposes it, so the JSON always carries the
   * type id even though toJsonString turns off getter auto-detection.
   */
  @JsonProperty("xRogType")
  @JsonInclude(JsonInclude.Include.ALWAYS)
  private final short getXRogType() {
    return getType();
  }

  @Override
  public final IStoreObject.EncodingType getContentEncodingType() {
      return IStoreObject.EncodingType.Protobuf;
  }


  @Override
  public final PktPacket serialize() {
    return serializeForStoreCommit();
  }

  /**
   * Loads state from the packet into this same instance and returns it for chaining, rather than
   * building a new map.
   */
  @Override
  public final CollectionL2 deserialize(PktPacket packet) {
    deserializeFromStoreReplicationOrInit(packet);
    return this;
  }

  /**
   * Keys live on the elements themselves: the map reads and writes each EntityL2's string key
   * field, so a stored value's field always matches its key.
   */
  @Override
  protected final String getMapElementKey(EntityL2 value) {
    return value.getXRogStrKeyField();
  }

  @Override
  protected final void setMapElementKey(EntityL2 value, String key) {
    value.setXRogStrKeyField(key);
  }


  @Override
  public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
    final com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();

    // The config flag defaults to false. It controls both Jackson's indentation and the newlines
    // placed around the envelope below.
    final boolean indent = XRuntime.getValue("nv.indent.json", false);
    // Every auto-detection mode is off, so only annotated members are written. With
    // FAIL_ON_EMPTY_BEANS off, an object with no annotated properties writes as {} instead of
    // throwing.
    mapper
      .configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
      .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
      .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
      .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
      .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
      .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
      .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
      .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
      .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);

    // Any dates are written in GMT with millisecond precision.
    final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
    mapper.setDateFormat(dateFormat);

    final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();

    try {

      // Example with null names and no indent: the envelope prefix is {"metadata":M, "data": ,
      // then the payload follows, then the closing brace, giving {"metadata":M, "data": P}.
      if (includeMetadata) {
        final StringBuffer sb = new StringBuffer();
        sb.append("{\"")
          .append(metadataObjectName == null ? "metadata" : metadataObjectName)
          .append("\":");
        sb.append(metadataToJsonString()).append(",");
        sb.append(indent ? "\n" : " ");
        sb.append("\"")
          .append(payloadObjectName == null ? "data" : payloadObjectName)
          .append("\":");
        sb.append(indent ? "\n" : " ");

        baos.write(sb.toString().getBytes("utf-8"));
      }

      // The payload is written into the same stream right after the prefix, so the parts are
      // joined byte by byte before decoding as UTF-8.
      mapper.writeValue(baos, this);

      if (includeMetadata) {
        baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
      }

      return new String(baos.toByteArray(), "utf-8");
    } catch (Exception e) {
      // Runtime exceptions are rethrown unchanged. Checked ones, such as Jackson I/O errors, are
      // wrapped so the method signature stays unchecked.
      if (e instanceof RuntimeException)
        throw (RuntimeException)e;

      throw new RuntimeException(e);
    }
  }

  @Override
  public final String toJsonString() {
    // Plain JSON of the map with no metadata envelope.
    return toJsonString(false, null, null);
  }

  /**
   * Produces the base class's string followed by " {}"; no per-field values are added.
   */
  @Override
  public final String toString() {
    final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
    StringBuilder builder = new StringBuilder();
    builder.append(super.toString());
    builder.append(" {");
    builder.append("}");
    return builder.toString();
  }

}

/*
 * Represents a string-keyed map of EntityL2 values that the store persists with protobuf encoding.
 * Each entry's key lives on the value itself and is read and written through the key hooks. Store
 * serialization delegates to the map base class's commit and replication routines. JSON output
 * uses a Jackson mapper that honors annotations and turns auto-detection off, so unannotated
 * members are not emitted and getXRogType supplies the type id under xRogType. Callers can ask for
 * the payload to be wrapped in a metadata envelope.
 */
package com.prilavia.adm.test.unit.name_resolution.level_0.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.adm.test.unit.name_resolution.level_2.proto.EntityL2;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogStringMap;

import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.name_resolution.level_0.proto.ImportingFactory.class, vfid = -2, ofid = -2, typeId = 200)
public final class CollectionL0 extends RogStringMap<EntityL2> implements ICollectionL0, IRogJsonizable {
  CollectionL0(UUID id) {
    super((short)-2, (short)-2, (short)200, id, true);
  }

  public static CollectionL0 create() {
    return ImportingFactory.createCollectionL0();
  }

  /**
   * Private yet still serialized, because the mapper honors annotations even with getter
   * auto-detection turned off.
   */
  @JsonProperty("xRogType") @JsonInclude(JsonInclude.Include.ALWAYS) private final short getXRogType() {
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

  @Override
  public final CollectionL0 deserialize(PktPacket packet) {
    // Loads the packet into this existing instance and returns this so the call can be chained.
    deserializeFromStoreReplicationOrInit(packet);
    return this;
  }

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
    final ObjectMapper mapper = new ObjectMapper();
    // Indentation comes from the nv.indent.json runtime setting and is false when that setting is
    // absent.
    final boolean indent = XRuntime.getValue("nv.indent.json", false);
    mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
      .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
      .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
      .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
      .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
      .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
      .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
      .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
      .configure(SerializationFeature.INDENT_OUTPUT, indent);
    final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    mapper.setDateFormat(dateFormat);
    final ByteArrayOutputStream baos = new ByteArrayOutputStream();
    try {
      // With metadata the output becomes an envelope. For example, with null names and no indent
      // it starts {"metadata":<meta>, "data": followed by the payload, and a closing brace is
      // appended after the payload.
      if (includeMetadata) {
        StringBuffer sb = new StringBuffer();
        sb.append('{').append('"').append(metadataObjectName == null ? "metadata" : metadataObjectName).append('"').append(":");
        sb.append(metadataToJsonString()).append(",");
        sb.append(indent ? "\n" : " ");
        sb.append('"').append(payloadObjectName == null ? "data" : payloadObjectName).append('"').append(":");
        sb.append(indent ? "\n" : " ");
        baos.write(sb.toString().getBytes("utf-8"));
      }
      mapper.writeValue(baos, this);
      if (includeMetadata) {
        baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
      }
      return new String(baos.toByteArray(), "utf-8");
    }
    catch (Exception e) {
      if (e instanceof RuntimeException) {
        throw (RuntimeException)e;
      }
      else {
        throw new RuntimeException(e);
      }
    }
  }

  @Override
  public final String toJsonString() {
    return toJsonString(false, null, null);
  }

  public final String toString() {
    final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS"); //$NON-NLS-1$
    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    final StringBuilder builder = new StringBuilder();
    // Appends an empty braces block after the base description because this type declares no
    // fields of its own to list.
    builder.append(super.toString()); 
    builder.append(' ').append('{');
      builder.append('}');
    return builder.toString();
  }
}

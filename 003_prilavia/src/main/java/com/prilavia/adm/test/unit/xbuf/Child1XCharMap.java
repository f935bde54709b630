/*
 * Keeps Child1 elements in an Xbuf-encoded map whose char key is read from and written back to
 * each element through getXRogCharKey and setXRogCharKey. Instances come from Factory, the packet
 * methods pass straight to inherited store routines, and toJsonString renders the object with a
 * freshly configured Jackson mapper, optionally inside a metadata envelope. toJsonString() is the
 * no-envelope form of the three-argument overload, and toString adds an empty brace pair after the
 * parent's text.
 */
package com.prilavia.adm.test.unit.xbuf;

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
import com.prilavia.rog.impl.RogXCharMap;

import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

@AdmGenerated(
  encoding="Xbuf",
  compatLevel="4.1.0",
  admVersion="Unknown Version",
  date="3/6/24 10:39 PM",
  buildInfo="${build.version.string}"
)
@AdmFactoryInfo(
  factoryClass=Factory.class,
  vfid=-1,
  ofid=-1,
  typeId=18
)
public final class Child1XCharMap extends RogXCharMap<Child1> implements IChild1XCharMap, IRogJsonizable {
   /**
   * Creates a new instance with the specified ID and default reference configuration
   */
  Child1XCharMap(UUID id) {
    // The two -1 values and type id 18 mirror vfid, ofid and typeId in the @AdmFactoryInfo
    // annotation above, so changing one side without the other makes them disagree.
    super((short)-1, (short)-1, (short)18, id, true);
  }

  /**
   * Creates a new instance with a generated uuid and default reference configuration
   */
  public static Child1XCharMap create() {
    // Delegates to Factory because the constructor is package-private, so this is the public way
    // to obtain an instance.
    return Factory.createChild1XCharMap();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final IStoreObject.EncodingType getContentEncodingType() {
    return IStoreObject.EncodingType.Xbuf;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final PktPacket serialize() {
    // Returns whatever the inherited serializeForStoreCommit produces; this class has no fields of
    // its own to add to the packet.
    return serializeForStoreCommit();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final Child1XCharMap deserialize(PktPacket buffer) {
    // Fills this instance in place from the packet and hands back the same object, not a copy.
    deserializeFromStoreReplicationOrInit(buffer);
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected final char getMapElementKey(Child1 obj) {
    // The key is taken from the element itself, so an element's key is whatever getXRogCharKey
    // returns at the time of the call.
    return obj.getXRogCharKey();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected final void setMapElementKey(Child1 obj, char key) {
    // Stores the key on the element, where getMapElementKey will later find it.
    obj.setXRogCharKey(key);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final String toJsonString(boolean includeTypeMetadata, String metadataPropertyName, String objectPropertyName) {
    // A new mapper is built on every call, so the settings below affect only this call.
    ObjectMapper mapper = new ObjectMapper();
    // Indentation follows the runtime setting nv.indent.json, with false passed as the fallback
    // value.
    boolean indent = XRuntime.getValue("nv.indent.json", false);
    // With annotations on and every auto-detect feature off, only explicitly annotated properties
    // are written; FAIL_ON_EMPTY_BEANS off lets an object with none of them serialize instead of
    // throwing.
    mapper
      .configure(MapperFeature.USE_ANNOTATIONS, true)
      .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
      .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
      .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
      .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
      .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
      .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
      .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
      .configure(SerializationFeature.INDENT_OUTPUT, indent);
    // Dates are written in GMT as year, month and day, a dash, then hours through milliseconds,
    // whatever the local zone.
    DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    mapper.setDateFormat(dateFormat);
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    try {
      // With includeTypeMetadata true, both names null and indent false, the output is
      // {"metadata":M, "data": X}, where M is metadataToJsonString() and X is the mapper's JSON.
      if (includeTypeMetadata) {
        StringBuffer sb = new StringBuffer();
        sb.append("{")
        .append("\"")
        .append(metadataPropertyName == null ? "metadata" : metadataPropertyName)
        .append("\":");
        sb.append(metadataToJsonString()).append(",");
        sb.append(indent ? "\n" : " ");
        sb.append("\"")
        .append(objectPropertyName == null ? "data" : objectPropertyName)
        .append("\":");
        sb.append(indent ? "\n" : " ");
        // The prefix goes into the buffer first so it precedes the object's JSON.
        baos.write(sb.toString().getBytes("utf-8"));
      }
      // Jackson closes the target stream by default, but closing a ByteArrayOutputStream has no
      // effect, so the suffix can still be written afterwards.
      mapper.writeValue(baos, this);
      if (includeTypeMetadata) {
        // The closing brace of the envelope goes on its own line when indenting.
        String suffix = indent ? "\n}" : "}";
        baos.write(suffix.getBytes("utf-8"));
      }
      // Decoded as UTF-8, the same charset used for the prefix and suffix bytes.
      return new String(baos.toByteArray(), "utf-8");
    }
    catch(Exception e) {
      // Runtime exceptions pass through unchanged; checked ones such as IOException from the
      // mapper are wrapped, so callers only ever see unchecked exceptions.
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      }
      else {
        throw new RuntimeException(e);
      }
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final String toJsonString() {
    // No envelope, so the result is only the mapper's JSON of this object.
    return toJsonString(false, null, null);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final String toString() {
    DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    StringBuilder builder = new StringBuilder();
    // The result is the parent's text followed by " {}"; nothing of this class is added between
    // the braces.
    builder.append(super.toString());
    builder.append(" {");
    builder.append("}");
    return builder.toString();
  }
}

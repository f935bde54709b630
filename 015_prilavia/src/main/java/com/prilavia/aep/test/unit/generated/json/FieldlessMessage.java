/*
 * Base for JSON-encoded messages that carry no fields of their own: the only JSON properties are
 * xRogType and an empty field bitmask. Every serialize path first calls sync, which writes this
 * object with the mapper of Factory and stores the text as the message. It then reads that text
 * and clears it again in finally. Every deserialize path turns its input into a string, reads it
 * into this same object through withValueToUpdate, and clears the stored text. The reflection
 * methods look up single names in a static accessor map and pass dotted paths to UtlReflection.
 * The protobuf forms throw.
 */
package com.prilavia.aep.test.unit.generated.json;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.protobuf.ByteString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyText;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.HashMap;
import java.util.TimeZone;

/**
 * The common shape of the messages of this model that have no fields of their own (only the
 * xRogType that every message carries), written once: each such message class extends it with
 * its type id and create methods.
 */
@SuppressWarnings({"deprecation", "rawtypes", "unchecked" })
public abstract class FieldlessMessage<T extends FieldlessMessage<T>> extends com.prilavia.rog.impl.RogNode implements IRogJsonizable, com.prilavia.sma.MessageReflector {
    // When message is non-null, the JSON is read before the reflector is registered; a parse
    // failure therefore escapes from the constructor as a RuntimeException.
    protected FieldlessMessage(short typeId, UUID id, String message) throws Exception {
      super((short)-3, (short)-3, typeId, id, false);
      if(message != null) {
          deserializeFromJson(message);
      }
      setMessageReflector(this);
    }

    // There is no field content to reset, so every deserialize path's call to this does nothing.
    public final void clearContent() {
                            }

    // Protobuf is not offered for this message, in either direction.
    public final com.google.protobuf.Message serializeToProtobuf()  {
      throw new java.lang.UnsupportedOperationException();
    }

    // The result is the text sync just stored; the finally drops it so the message does not keep a
    // stale JSON copy.
    public final String serializeToRawJson() {
      try {
          this.sync();
          return (String)getMessage();
      } finally {
          setMessage(ENCODING_TYPE_JSON, null);
      }
    }

    public final String serializeToJson() {
      return serializeToRawJson();
    }

    public final T deserializeFromProtobuf(final com.google.protobuf.Message message)  {
      throw new java.lang.UnsupportedOperationException();
    }

    // Updates this instance in place rather than building a new one and returns this; any parse
    // error is wrapped in RuntimeException.
    public final T deserializeFromRawJson(final String json) {
      try {
          clearContent();
          Factory.mapper.reader().withValueToUpdate(this).readValue(json);
          setMessage(ENCODING_TYPE_JSON, null);
          return (T) this;
      } catch (final Exception e) {
          throw new RuntimeException(e);
      }
    }

    public final T deserializeFromJson(final String json) {
      return deserializeFromRawJson(json);
    }

    public final byte[] serializeToByteArray() {
      try {
          this.sync();
          try {
              // sync always stores a String, so the cast holds; UTF-8 is always supported, so the
              // catch is only there for the checked exception.
              return ((String)getMessage()).getBytes("UTF-8");
          } catch (final IOException e) {
              throw new RuntimeException(e);
          }
      } finally {
          setMessage(ENCODING_TYPE_JSON, null);
      }
    }

    // serializeToByteArray has already cleared the stored text; the finally here only repeats
    // that.
    public final ByteBuffer serializeToByteBuffer() {
      try {
          return ByteBuffer.wrap(serializeToByteArray());
      } finally {
          setMessage(ENCODING_TYPE_JSON, null);
      }
    }

    public final PktPacket serializeToPacket()  {
      try {
          this.sync();
          // The packet body is cast to PktBodyText, so this packet type must have a text body; the
          // JSON is stored as that text.
          final PktPacket packet = PktFactory.getInstance().createPacket(258);
          ((PktBodyText)packet.getBody()).setText((String)getMessage());
          return packet;
      } finally {
          setMessage(ENCODING_TYPE_JSON, null);
      }
    }

    public final T deserializeFromByteArray(byte[] serializedMessage) {
      try
      {
          // Decodes the bytes as UTF-8 through ByteString before parsing.
          final String val = ByteString.copyFrom(serializedMessage).toStringUtf8();
          clearContent();
          Factory.mapper.reader().withValueToUpdate(this).readValue(val);
          setMessage(ENCODING_TYPE_JSON, null);
          return (T) this;
      } catch (final Exception e) {
          throw new RuntimeException(e);
      }
    }

    public final T deserializeFromByteBuffer(final ByteBuffer buffer) {
      // ByteString.copyFrom reads remaining() bytes and advances the position; the mark here and
      // the reset in finally put the position back, even when parsing fails.
      buffer.mark();
      try
      {
          final String val = ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
          clearContent();
          Factory.mapper.reader().withValueToUpdate(this).readValue(val);
          setMessage(ENCODING_TYPE_JSON, null);
          return (T) this;
      } catch (final Exception e) {
          throw new RuntimeException(e);
      } finally {
          buffer.reset();
      }
    }

    public final T deserializeFromPacket(final PktPacket packet)  {
      try
      {
          // Expects a text-bodied packet, such as one made by serializeToPacket.
          final String val = ((PktBodyText)packet.getBody()).getText();
          clearContent();
          Factory.mapper.reader().withValueToUpdate(this).readValue(val);
          setMessage(ENCODING_TYPE_JSON, null);
          return (T) this;
      } catch (final Exception e) {
          throw new RuntimeException(e);
      }
    }

    public final void sync() {
        // xRogType is set from getType() before writing, so the JSON always names the concrete
        // message type.
        _xRogType = getType();
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // Writes only @JsonProperty members, so with this base's fields the output holds just
            // "_xFieldBitmask_" and "xRogType".
            Factory.mapper.writeValue(baos, this);
            setMessage(ENCODING_TYPE_JSON, new String(baos.toByteArray(), "utf-8"));
        } catch (final Exception e) {
            if(e instanceof RuntimeException){
                  throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    // Throws IllegalStateException when the target is read-only, before any copying.
    public final void copyInto(T copy) {
      if(copy.readOnly) {
          throw new java.lang.IllegalStateException("copy target is read only");
      }
      copyCopyableFieldsToCopy(copy);
    }
    // Returns false: there is no field state that could fall out of step with the stored message.
    public boolean needsSync() {
        return false;
    }
    static final boolean USE_FIELD_REFLECTORS =  com.prilavia.ci.XRuntime.getValue("nv.rog.useFieldReflectors", true);
    // Accessors for single-name lookups, keyed by field name and created empty. A name missing
    // from it makes the single-name getters return null and appendFieldValueTo return false.
    private static final HashMap<String, RogField<FieldlessMessage, ?>> reflectableFields = new HashMap<String, RogField<FieldlessMessage, ?>>(0);
    public final boolean fieldExists(final Object message, final String name) {
      if(name == null) {
          throw new java.lang.IllegalArgumentException("name cannot be null");
      }
      if(reflectableFields.containsKey(name)) {
          return true;
      }
      // Names not in the map are checked as property paths of the given object.
      return com.prilavia.util.UtlReflection.hasPath(message, name);
    }

    public final boolean isFieldReflectable(final Object message, final String name) {
      if(name == null) {
          throw new java.lang.IllegalArgumentException("name cannot be null");
      }
      if(reflectableFields.containsKey(name)) {
          return true;
      }
      // Resolves the type the named path returns; null (no such path) or an array type is not
      // reflectable.
      Class<?> c = com.prilavia.util.UtlReflection.getUnwrappedReturnType(message.getClass(), name);
      if(c == null || c.isArray()) {
          return false;
      }
      // Only enums, primitives, Date, Currency, String and XString subtypes count as reflectable.
      // For example, a path returning int gives true and one returning a List gives false.
      if(c.isEnum() || c.isPrimitive()) {
          return true;
      } else if ( (c == java.util.Date.class) || (c == Currency.class) || (c == String.class) || com.prilavia.lang.XString.class.isAssignableFrom(c)) {
          return true;
      }
      return false;
    }

    public final String getFieldValueAsString(final Object message, final String name) {
      if(name == null) {
          throw new java.lang.IllegalArgumentException("name cannot be null");
      }
      // Splits on literal dots, so "a.b" becomes ["a", "b"] and goes down the multi-part path
      // below.
      return getFieldValueAsString(message, name.split("\\."));
    }

    public final String getFieldValueAsString(final Object message, final String[] names) {
      if(names == null || names.length == 0) {
          throw new java.lang.IllegalArgumentException("pathComponents cannot be null or 0 length");
      }
      if(names.length == 1) {
          final RogField<FieldlessMessage, ?> accessor = reflectableFields.get(names[0]);
          if(accessor != null) {
              Object val = accessor.getValue(this);
              return val != null ? val.toString() : null;
          }
          return null;
      } else {
          // Multi-part paths are walked by UtlReflection from this object, starting at component
          // 0; a null result is returned as null rather than "null".
          final Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, names);
          return object == null ? null : String.valueOf(object);
      }
    }

    public final com.prilavia.lang.XString getFieldValueAsRawString(final Object message, final String name) {
      if(name == null) {
          throw new java.lang.IllegalArgumentException("name cannot be null");
      }
      return getFieldValueAsRawString(message, name.split("\\."));
    }

    public final com.prilavia.lang.XString getFieldValueAsRawString(final Object message, final String[] names) {
      if(names == null || names.length == 0) {
          throw new java.lang.IllegalArgumentException("pathComponents cannot be null or 0 length");
      }
      if(names.length == 1) {
          final RogField<FieldlessMessage, ?> accessor = reflectableFields.get(names[0]);
          if(accessor != null) {
              Object val = accessor.getValue(this);
              return val != null ? com.prilavia.lang.XString.create(val.toString()) : null;
          }
          return null;
      } else {
          final Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, names);
          return object == null ? null : com.prilavia.lang.XString.create(object.toString());
      }
    }

    public final boolean appendFieldValueTo(final Object message, final String name, com.prilavia.lang.XString target) {
      if(name == null) {
          throw new java.lang.IllegalArgumentException("name cannot be null");
      }
      return appendFieldValueTo(message, name.split("\\."), target);
    }

    // Returns true only when something was appended; a null value appends nothing.
    public final boolean appendFieldValueTo(final Object node, final String[] names, com.prilavia.lang.XString target) {
      if(names == null || names.length == 0) {
          throw new java.lang.IllegalArgumentException("pathComponents cannot be null or 0 length");
      }
      if(names.length == 1) {
          final RogField<FieldlessMessage, ?> accessor = reflectableFields.get(names[0]);
          if(accessor != null) {
              return accessor.appendValueTo(this, target);
          }
          return false;
      } else {
          final Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, names);
          if(object == null) {
              return false;
          }
          target.append(object.toString());
          return true;
      }
    }

    // Reports JSON even though serialize() hands back a packet, because the packet body is the
    // JSON text.
    public final IStoreObject.EncodingType getContentEncodingType() {
      return IStoreObject.EncodingType.Json;
    }

    @SuppressWarnings("all")
    public final com.prilavia.pkt.PktPacket serialize() {
      return serializeToPacket();
    }

    @SuppressWarnings("all")
    public final T deserialize(com.prilavia.pkt.PktPacket packet) {
      return deserializeFromPacket(packet);
    }

    // Takes no field ids; the value is ignored and this is returned.
    public final IStoreObject setFieldValue(int fid, Object value) {
      return this;
    }
    // Builds its own mapper on each call, with the same visibility settings as the shared one but
    // no deserialization settings, plus a GMT date format.
    public final String toJsonString(boolean includeMetadata, String metadataFieldName, String bodyFieldName) {
        final com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        final boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
        mapper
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

        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();

        try {
            // With includeMetadata true, indent false and null names, the output is {"metadata":M,
            // "data": B}, where M is metadataToJsonString() and B is this object's JSON; a null
            // name falls back to "metadata" or "data".
            if(includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataFieldName == null ? "metadata" : metadataFieldName).append("\":");
                sb.append(this.metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(bodyFieldName == null ? "data" : bodyFieldName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            // Closes the wrapper object opened above; with indent on, the brace goes on its own
            // line.
            if(includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (final Exception e) {
            if(e instanceof RuntimeException){
                  throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    public final String toJsonString() {
      return toJsonString(false, null, null);
    }

    protected final void visitFields(RogGraphVisitor visitor) {
                                }

    // Gives super.toString() followed by " {}", since there are no fields to list.
    public final String toString() {
      DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
      dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
      StringBuilder builder = new StringBuilder();
      builder.append(super.toString());
                  builder.append(" {");
                  builder.append("}");

      return builder.toString();
    }

    // Serialized as an empty array under "_xFieldBitmask_", as this message has no fields to mark.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[0];
    // Set by sync from getType() before each write, and filled from "xRogType" when JSON is read.
    @JsonProperty("xRogType")
    private short _xRogType;
}

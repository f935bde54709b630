/*
 * Represents a JSON-encoded message node that has no content fields apart from a type marker and
 * an empty field bitmask. It converts itself to and from JSON text, UTF-8 bytes, byte buffers and
 * text packets using the Jackson mapper held in Factory.mapper. Each serializer calls sync(),
 * which writes the object as JSON and caches that text as the message image, then reads the image
 * and clears it in a finally block. Each deserializer calls clearContent, updates this same
 * instance in place from the JSON, and then clears the image. The reflector methods resolve dotted
 * field paths by checking a private accessor map first and falling back to UtlReflection.
 */
package com.prilavia.aep.test.unit.generated.json;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.protobuf.ByteString;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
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
 * Only xRogType is given an order, so it is written before any other annotated property.
 */
@JsonPropertyOrder(
    {
      "xRogType",
    }
)
@AdmGenerated(date = "3/6/24 10:40 PM", encoding = "Json", compatLevel = "4.1.0", buildInfo = "${build.version.string}", admVersion = "Unknown Version")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -3, ofid = -3, typeId = 6)
@SuppressWarnings({"deprecation", "rawtypes" })
public final class UpdateStateMessage extends com.prilavia.rog.impl.RogNode implements IUpdateStateMessage , IRogJsonizable, com.prilavia.sma.MessageReflector {
    // Shared zero-length array; it has no elements, so one instance can serve every caller that
    // needs an empty result.
    public static final UpdateStateMessage[] EMPTY_ARRAY = new UpdateStateMessage[0];

    UpdateStateMessage() throws Exception {
      this(null, null);
    }

    // Passes the same three values given as vfid, ofid and typeId in AdmFactoryInfo to the base
    // node. A non-null message is parsed into this instance before the reflector is registered.
    UpdateStateMessage(UUID id, String message) throws Exception {
      super((short)-3, (short)-3, (short)6, id, false);
      if(message != null) {
          deserializeFromJson(message);
      }
      // Registers this object, which implements MessageReflector, as the node's own reflector.
      setMessageReflector(this);
    }


    public final static UpdateStateMessage create() {
      return Factory.createUpdateStateMessage();
    }

    public final static UpdateStateMessage create(UUID id) {
      return Factory.createUpdateStateMessage(id);
    }

    public final static UpdateStateMessage createFromRawJson(String rawJson) {
      return Factory.createUpdateStateMessageFromRawJson(rawJson);
    }

    public final static UpdateStateMessage createFromJson(String json) {
      return Factory.createUpdateStateMessageFromJson(json);
    }

    public final static UpdateStateMessage createFromSerializedJson(ByteBuffer serializedJson) {
      return Factory.createUpdateStateMessageFromSerializedJson(serializedJson);
    }

    public final static UpdateStateMessage createFromSerializedJson(byte[] serializedJson) {
      return Factory.createUpdateStateMessageFromSerializedJson(serializedJson);
    }
    // Raw bytes are taken to be UTF-8 serialized JSON.
    public final static UpdateStateMessage createFrom(final byte[] raw) {
      return UpdateStateMessage.createFromSerializedJson(raw);
    }


    // There are no content fields to reset, so this is empty; every deserializer still calls it
    // before reading.
    public final void clearContent() {
                            }



    // Protobuf is not supported for this JSON-encoded type, so both this method and
    // deserializeFromProtobuf throw.
    public final com.google.protobuf.Message serializeToProtobuf()  {
      throw new java.lang.UnsupportedOperationException();
    }



    // The finally block clears the cached image even if the cast fails, so each later call
    // serializes the current state again.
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

    public final UpdateStateMessage deserializeFromProtobuf(final com.google.protobuf.Message message)  {
      throw new java.lang.UnsupportedOperationException();
    }



    // withValueToUpdate(this) fills this existing object instead of creating a new one. Any parse
    // failure is wrapped in a RuntimeException.
    public final UpdateStateMessage deserializeFromRawJson(final String json) {
      try {
          clearContent();
          Factory.mapper.reader().withValueToUpdate(this).readValue(json);
          setMessage(ENCODING_TYPE_JSON, null);
          return this;
      } catch (final Exception e) {
          throw new RuntimeException(e);
      }
    }

    public final UpdateStateMessage deserializeFromJson(final String json) {
      return deserializeFromRawJson(json);
    }


    public final void setAsReadOnly()  {
      super.setAsReadOnly();
    }

    // getBytes with a charset name declares UnsupportedEncodingException, which is an IOException,
    // hence the catch.
    public final byte[] serializeToByteArray() {
      try {
          this.sync();
          try {
              return ((String)getMessage()).getBytes("UTF-8");
          } catch (final IOException e) {
              throw new RuntimeException(e);
          }
      } finally {
          setMessage(ENCODING_TYPE_JSON, null);
      }
    }

    // serializeToByteArray already clears the image, so this finally repeats that step. The buffer
    // wraps the returned array directly.
    public final ByteBuffer serializeToByteBuffer() {
      try {
          return ByteBuffer.wrap(serializeToByteArray());
      } finally {
          setMessage(ENCODING_TYPE_JSON, null);
      }
    }

    // Builds a packet of type 258, casts its body to PktBodyText and stores the JSON image as that
    // body's text.
    public final PktPacket serializeToPacket()  {
      try {
          this.sync();
          final PktPacket packet = PktFactory.getInstance().createPacket(258);
          ((PktBodyText)packet.getBody()).setText((String)getMessage());
          return packet;
      } finally {
          setMessage(ENCODING_TYPE_JSON, null);
      }
    }

    public final UpdateStateMessage deserializeFromByteArray(byte[] serializedMessage) {
      try
      {
          // ByteString.copyFrom followed by toStringUtf8 decodes the whole array as UTF-8 text.
          final String val = ByteString.copyFrom(serializedMessage).toStringUtf8();
          clearContent();
          Factory.mapper.reader().withValueToUpdate(this).readValue(val);
          setMessage(ENCODING_TYPE_JSON, null);
          return this;
      } catch (final Exception e) {
          throw new RuntimeException(e);
      }
    }

    public final UpdateStateMessage deserializeFromByteBuffer(final ByteBuffer buffer) {
      // copyFrom advances the buffer's position by remaining(). mark and the reset in finally
      // restore that position whether parsing succeeds or fails, so the caller's buffer is left
      // where it was.
      buffer.mark();
      try
      {
          final String val = ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
          clearContent();
          Factory.mapper.reader().withValueToUpdate(this).readValue(val);
          setMessage(ENCODING_TYPE_JSON, null);
          return this;
      } catch (final Exception e) {
          throw new RuntimeException(e);
      } finally {
          buffer.reset();
      }
    }

    public final UpdateStateMessage deserializeFromPacket(final PktPacket packet)  {
      try
      {
          // A packet whose body is not PktBodyText fails the cast here, and the catch wraps that
          // failure in a RuntimeException.
          final String val = ((PktBodyText)packet.getBody()).getText();
          clearContent();
          Factory.mapper.reader().withValueToUpdate(this).readValue(val);
          setMessage(ENCODING_TYPE_JSON, null);
          return this;
      } catch (final Exception e) {
          throw new RuntimeException(e);
      }
    }

    public final void sync() {
        // The current type is copied into _xRogType before writing, so the xRogType property in
        // the image matches getType().
        _xRogType = getType();
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // Store the serialized JSON text as the message image
            Factory.mapper.writeValue(baos, this);
            setMessage(ENCODING_TYPE_JSON, new String(baos.toByteArray(), "utf-8"));
        } catch (final Exception e) {
            // Unchecked exceptions are rethrown unchanged; checked ones are wrapped in a
            // RuntimeException.
            if(e instanceof RuntimeException){
                  throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    // The target is a fresh instance from the factory, so the read-only check in copyInto always
    // passes here.
    public final UpdateStateMessage copy() {
      UpdateStateMessage copy = UpdateStateMessage.create();
      copyInto(copy);
      return copy;
    }

    public final void copyInto(UpdateStateMessage copy) {
      // A read-only target is rejected before anything is copied into it.
      if(copy.readOnly) {
          throw new java.lang.IllegalStateException("copy target is read only");
      }
      copyCopyableFieldsToCopy(copy);
    }
    public boolean needsSync() {
        return false;
    }
    // Read once, at class initialization, from the runtime setting nv.rog.useFieldReflectors,
    // which defaults to true.
    static final boolean USE_FIELD_REFLECTORS =  com.prilavia.ci.XRuntime.getValue("nv.rog.useFieldReflectors", true);    
    // Private and never filled in this class, so every containsKey or get on it misses and the
    // reflection fallbacks decide the result.
    private static final HashMap<String, RogField<UpdateStateMessage, ?>> reflectableFields = new HashMap<String, RogField<UpdateStateMessage, ?>>(0);
    public final boolean fieldExists(final Object message, final String name) {
      if(name == null) {
          throw new java.lang.IllegalArgumentException("name cannot be null");
      }
      if(reflectableFields.containsKey(name)) {
          return true;
      }
      // The path is checked on the message argument, not on this object.
      return com.prilavia.util.UtlReflection.hasPath(message, name);
    }

    public final boolean isFieldReflectable(final Object message, final String name) {
      if(name == null) {
          throw new java.lang.IllegalArgumentException("name cannot be null");
      }
      if(reflectableFields.containsKey(name)) {
          return true;
      }
      // Resolves the property's type on the message's class. A missing type or any array type
      // gives false. Enums, primitives, Date, Currency, String and XString subtypes give true, and
      // anything else gives false. For example, a String property is reflectable but an int[] is
      // not.
      Class<?> c = com.prilavia.util.UtlReflection.getUnwrappedReturnType(message.getClass(), name);
      if(c == null || c.isArray()) {
          return false;
      }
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
      // The dot is escaped because split takes a regex, so "a.b" becomes ["a", "b"] rather than
      // empty pieces.
      return getFieldValueAsString(message, name.split("\\."));
    }

    public final String getFieldValueAsString(final Object message, final String[] names) {
      if(names == null || names.length == 0) {
          throw new java.lang.IllegalArgumentException("pathComponents cannot be null or 0 length");
      }
      // A one-segment path is looked up only in the accessor map, which yields null here. Longer
      // paths are read from this object, starting at index 0 of the path, and the message argument
      // is ignored.
      if(names.length == 1) {
          final RogField<UpdateStateMessage, ?> accessor = reflectableFields.get(names[0]);
          if(accessor != null) {
              Object val = accessor.getValue(this);
              return val != null ? val.toString() : null;
          }
          return null;
      } else {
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
      // Same lookup as getFieldValueAsString, but a non-null result is wrapped with
      // XString.create.
      if(names.length == 1) {
          final RogField<UpdateStateMessage, ?> accessor = reflectableFields.get(names[0]);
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

    // Returns true only when text was appended. A null property appends nothing and returns false.
    public final boolean appendFieldValueTo(final Object node, final String[] names, com.prilavia.lang.XString target) {
      if(names == null || names.length == 0) {
          throw new java.lang.IllegalArgumentException("pathComponents cannot be null or 0 length");
      }
      if(names.length == 1) {
          final RogField<UpdateStateMessage, ?> accessor = reflectableFields.get(names[0]);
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

    public final IStoreObject.EncodingType getContentEncodingType() {
      return IStoreObject.EncodingType.Json;
    }

    // serialize and deserialize are aliases for the packet conversions.
    @SuppressWarnings("all")
    public final com.prilavia.pkt.PktPacket serialize() {
      return serializeToPacket();
    }

    @SuppressWarnings("all")
    public final UpdateStateMessage deserialize(com.prilavia.pkt.PktPacket packet) {
      return deserializeFromPacket(packet);
    }

    // Ignores both fid and value and returns this unchanged.
    public final IStoreObject setFieldValue(int fid, Object value) {
      return this;
    }
    public final String toJsonString(boolean includeMetadata, String metadataFieldName, String bodyFieldName) {
        // A new mapper is built on each call. With every auto-detection switched off, only the
        // @JsonProperty fields _fieldBitmask and _xRogType are written. Indentation follows
        // nv.indent.json, which defaults to false.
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
        // Dates are formatted with the pattern yyyyMMdd-HH:mm:ss.SSS in GMT rather than the local
        // zone.
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();

        try {
            // With metadata, nulls for both names and no indent, the output is {"metadata":M,
            // "data": B}, where M is metadataToJsonString() and B is this object's JSON.
            if(includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataFieldName == null ? "metadata" : metadataFieldName).append("\":");
                sb.append(this.metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(bodyFieldName == null ? "data" : bodyFieldName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            // sync is not called here, so xRogType holds whatever the last sync stored, or 0 if
            // sync has not run.
            mapper.writeValue(baos, this);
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

    // There are no child fields, so there is nothing to visit.
    protected final void visitFields(RogGraphVisitor visitor) {
                                }

                                
    public final String toString() {
      DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
      dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
      StringBuilder builder = new StringBuilder();
      // With no fields to list, the result is the base string followed by " {}".
      builder.append(super.toString());
                  builder.append(" {");
                  builder.append("}");

      return builder.toString();
    }

    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[0];
    @JsonProperty("xRogType")
    private short _xRogType;
}

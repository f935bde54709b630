/*
 * Represents a message type that has no data fields of its own and is encoded as JSON. Each
 * serialize method first calls sync, which writes the Jackson form of this object (the field
 * bitmask and the type id) into the inherited message slot. The method then reads that string out
 * and clears the slot in a finally block. Each deserialize method turns its input into a string
 * and lets the shared Factory mapper update this instance in place. Field reflection checks a name
 * map that is created empty, so only dotted paths reach values, through UtlReflection.
 */
package com.prilavia.aep.test.unit.generated.json;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.ByteString;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyText;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlReflection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

@AdmGenerated(encoding = "Json", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
@JsonPropertyOrder(value = {"xRogType"})
@AdmFactoryInfo(vfid = -3, ofid = -3, typeId = 2, factoryClass = Factory.class)
public final class ScheduleTriggerMessage extends RogNode implements IScheduleTriggerMessage, IRogJsonizable, MessageReflector {

    // Shared zero-length array, so callers that need an empty result do not have to allocate one.
    public static final ScheduleTriggerMessage[] EMPTY_ARRAY = new ScheduleTriggerMessage[0];

    // Read once when the class loads; the second argument is the default passed to XRuntime.
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    // Maps a single path component to its field accessor. It is created empty and nothing here
    // adds to it, so every lookup in the reflection methods below returns null.
    private static final HashMap<String, RogField<ScheduleTriggerMessage,?>> reflectableFields;
    static { reflectableFields = new HashMap<String, RogField<ScheduleTriggerMessage,?>>(0); }

    // Zero-length bitmask, since there are no fields to mark; it is still written to JSON under
    // the key _xFieldBitmask_.
    @JsonProperty(value = "_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[0];

    // Exists so Jackson writes the type id; sync copies getType() into it just before each write.
    @JsonProperty(value = "xRogType")
    private short _xRogType;

    ScheduleTriggerMessage() throws Exception {
        this(null, null);
    }

    // The three shorts passed to the superclass match the vfid, ofid and typeId in the factory
    // annotation. When data is non-null it is parsed before the reflector is set, and a parse
    // failure surfaces as a RuntimeException from deserializeFromRawJson.
    ScheduleTriggerMessage(UUID oid, String data) throws Exception {
        super((short) -3, (short) -3, (short) 2, oid, false);
        if(data != null) {
            deserializeFromJson(data);
        }
        setMessageReflector(this);
    }

    public static ScheduleTriggerMessage create() {
        return com.prilavia.aep.test.unit.generated.json.Factory.createScheduleTriggerMessage();
    }

    public static ScheduleTriggerMessage create(UUID oid) {
        return com.prilavia.aep.test.unit.generated.json.Factory.createScheduleTriggerMessage(oid);
    }

    public static ScheduleTriggerMessage createFromRawJson(String data) {
        return com.prilavia.aep.test.unit.generated.json.Factory.createScheduleTriggerMessageFromRawJson(data);
    }

    public static ScheduleTriggerMessage createFromJson(String data) {
        return com.prilavia.aep.test.unit.generated.json.Factory.createScheduleTriggerMessageFromJson(data);
    }

    public static ScheduleTriggerMessage createFromSerializedJson(ByteBuffer data) {
        return com.prilavia.aep.test.unit.generated.json.Factory.createScheduleTriggerMessageFromSerializedJson(data);
    }

    public static ScheduleTriggerMessage createFromSerializedJson(byte[] data) {
        return com.prilavia.aep.test.unit.generated.json.Factory.createScheduleTriggerMessageFromSerializedJson(data);
    }

    // Treats the bytes as serialized JSON, the only encoding this type supports.
    public static ScheduleTriggerMessage createFrom(byte[] data) {
        return createFromSerializedJson(data);
    }

    // Does nothing because there is no content to reset, yet each deserialize method still calls
    // it before reading.
    public final void clearContent() {
    }

    // Protobuf is not supported for this JSON-encoded type; both protobuf methods always throw
    // UnsupportedOperationException.
    @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    // Returns the string that sync just stored. The finally block clears the message slot even if
    // sync or the cast fails, so the encoded JSON is not kept after the call.
    public final String serializeToRawJson() {
        try {
            sync();
            return (String) getMessage();
        }
        finally {
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    @Override
    public final String serializeToJson() {
        return serializeToRawJson();
    }

    @Override
    public final ScheduleTriggerMessage deserializeFromProtobuf(com.google.protobuf.Message input) {
        throw new UnsupportedOperationException();
    }

    public final ScheduleTriggerMessage deserializeFromRawJson(String input) {
        try {
            clearContent();
            // withValueToUpdate makes Jackson fill this instance instead of building a new one, so
            // the returned object is this; malformed input raises an exception that is wrapped in
            // a RuntimeException below.
            com.prilavia.aep.test.unit.generated.json.Factory.mapper.reader().withValueToUpdate(this).readValue(input);
            // Clears the message slot so that no encoded form from before the read stays attached.
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public final ScheduleTriggerMessage deserializeFromJson(String input) {
        return deserializeFromRawJson(input);
    }

    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    // Encodes the synced JSON as UTF-8; the IOException branch covers the checked
    // UnsupportedEncodingException that getBytes(String) declares.
    @Override
    public final byte[] serializeToByteArray() {
        try {
            sync();
            try {
                return ((String) getMessage()).getBytes("UTF-8");
            } catch(IOException ioe) {
                throw new RuntimeException(ioe);
            }
        }
        finally {
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    @Override
    public final ByteBuffer serializeToByteBuffer() {
        try {
            // ByteBuffer.wrap shares the new array without copying it. serializeToByteArray has
            // already cleared the slot, and this finally clears it again.
            return ByteBuffer.wrap(serializeToByteArray());
        }
        finally {
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    @Override
    public final PktPacket serializeToPacket() {
        try {
            sync();
            // The cast below relies on the packet created here having a PktBodyText body, and the
            // synced JSON becomes its text.
            PktPacket packet = PktFactory.getInstance().createPacket(258);
            ((PktBodyText) packet.getBody()).setText((String) getMessage());
            return packet;
        }
        finally {
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    @Override
    public final ScheduleTriggerMessage deserializeFromByteArray(byte[] input) {
        try {
            // copyFrom copies the bytes before they are decoded as UTF-8.
            String value = ByteString.copyFrom(input).toStringUtf8();
            clearContent();
            com.prilavia.aep.test.unit.generated.json.Factory.mapper.reader().withValueToUpdate(this).readValue(value);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public final ScheduleTriggerMessage deserializeFromByteBuffer(ByteBuffer buffer) {
        // copyFrom advances the position by the remaining bytes. The mark here and the reset in
        // finally put the position back, so the caller's buffer reads as unconsumed even when
        // parsing fails. Any mark the caller had set is replaced.
        buffer.mark();
        try {
            String value = ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
            clearContent();
            com.prilavia.aep.test.unit.generated.json.Factory.mapper.reader().withValueToUpdate(this).readValue(value);
            setMessage(ENCODING_TYPE_JSON, null);
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            buffer.reset();
        }
        return this;
    }

    @Override
    public final ScheduleTriggerMessage deserializeFromPacket(PktPacket packet) {
        try {
            // Reads the text body, then performs the same in-place update as
            // deserializeFromRawJson.
            String value = ((PktBodyText) packet.getBody()).getText();
            clearContent();
            com.prilavia.aep.test.unit.generated.json.Factory.mapper.reader().withValueToUpdate(this).readValue(value);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public final void sync() {
        // The type id must be set before writing, because the mapper writes this field as part of
        // the output.
        _xRogType = getType();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            // Stores the JSON in the inherited slot; each serialize method reads it back with
            // getMessage and then clears it.
            setMessage(ENCODING_TYPE_JSON, new String(baos.toByteArray(), "utf-8"));
        }
        catch(Exception ex) {
            // Unchecked exceptions pass through unchanged, and checked ones, such as an
            // IOException from the mapper, are wrapped.
            if(ex instanceof RuntimeException) {
                throw ((RuntimeException)ex);
            }
            throw new RuntimeException(ex);
        }
    }

    @Override
    public final ScheduleTriggerMessage copy() {
        // The copy is a fresh instance from Factory, filled in by copyInto.
        ScheduleTriggerMessage returnValue = ScheduleTriggerMessage.create();
        copyInto(returnValue);
        return returnValue;
    }

    @Override
    public final void copyInto(ScheduleTriggerMessage copyObject) {
        // A read-only target is rejected before anything is copied.
        if(copyObject.readOnly) {
            throw new IllegalStateException("copy target is read only");
        }

        copyCopyableFieldsToCopy(copyObject);
    }

    @Override
    public boolean needsSync() {
        return false;
    }

    //-------------------------------------------------------------
    // Field Reflectors
    //-------------------------------------------------------------

	public final boolean fieldExists(Object source, String path)
	{
		if(path == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		// Because the accessor map is empty, the answer comes from UtlReflection.hasPath on
		// source.
		return reflectableFields.containsKey(path) || UtlReflection.hasPath(source, path);
	}

	public final boolean isFieldReflectable(Object source, String path)
	{
		if(path == null) {
			throw new IllegalArgumentException("name cannot be null");
		}

		if (reflectableFields.containsKey(path)) {
			return true;
		}

		// otherwise check the return type
		Class<?> getterRetType = UtlReflection.getUnwrappedReturnType(source.getClass(), path);

		// if we don't know the return type, we won't be able to figure this out
		if(getterRetType == null || getterRetType.isArray()) {
			// Arrays are reported as not reflectable, the same as an unknown return type.
			return false;
		}
		// Enums and primitives, plus Date, Currency, String and any XString subtype, count as
		// reflectable. Every other type, such as a collection or a nested object, gives false.
		if (getterRetType.isEnum() || getterRetType.isPrimitive()) {
			return true;
		} else if (getterRetType == Date.class
			|| getterRetType == Currency.class
			|| getterRetType == String.class
			|| XString.class.isAssignableFrom(getterRetType)
			) {
			return true;
		}

		return false;
	}

	public final String getFieldValueAsString(Object source, String path)
	{
		if(path == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		// Splits on literal dots, so "a.b.c" becomes three components. A path with no dot stays as
		// one component and goes to the accessor map.
		return this.getFieldValueAsString(source, path.split("\\."));
	}

    public final String getFieldValueAsString(Object source, String[] paths)
    {
        if(paths == null || paths.length == 0) {
        	throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (paths.length != 1) {
            // Multi-part paths are resolved against this message, starting at component 0; the
            // source argument is not consulted here.
            Object val = UtlReflection.getProperty(this, 0, paths);
            return val == null ? null : String.valueOf(val);
        }

		// Single names go to the accessor map, which is empty, so this branch returns null for any
		// name.
		RogField<ScheduleTriggerMessage,?> accessor = reflectableFields.get(paths[0]);
		if (accessor != null) {
            Object val = accessor.getValue(this);
			return val != null ? String.valueOf(val) : null;
		}
		return null;
    }

	public final XString getFieldValueAsRawString(Object source, String path)
	{
		if(path == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		return this.getFieldValueAsRawString(source, path.split("\\."));
	}

    public final XString getFieldValueAsRawString(Object source, String[] paths)
    {
        if(paths == null || paths.length == 0) {
        	throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (paths.length != 1) {
            Object val = UtlReflection.getProperty(this, 0, paths);
            // Resolves the same way as getFieldValueAsString, but wraps the value's toString in a
            // new XString.
            return val == null ? null : XString.create(val.toString());
        }


		RogField<ScheduleTriggerMessage,?> accessor = reflectableFields.get(paths[0]);
		if (accessor != null) {
            Object val = accessor.getValue(this);
			return val != null ? XString.create(val.toString()) : null;
		}
		return null;
    }

	public final boolean appendFieldValueTo(Object source, String path, XString buffer)
	{
		if(path == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		return this.appendFieldValueTo(source, path.split("\\."), buffer);
	}

    public final boolean appendFieldValueTo(Object source, String[] paths, XString buffer)
    {
        if(paths == null || paths.length == 0) {
        	throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        // A null value appends nothing and returns false, which lets callers tell an absent value
        // from one that prints as empty.
        if (paths.length != 1) {
            Object val = UtlReflection.getProperty(this, 0, paths);
            if(val == null) {
            	return false;
            }
            buffer.append(val.toString());
            return true;
        }

		// With the map empty, any single name takes the else branch and returns false without
		// touching the buffer.
		RogField<ScheduleTriggerMessage,?> accessor = reflectableFields.get(paths[0]);
		if (accessor != null) {
			return accessor.appendValueTo(this, buffer);
		} else {
			return false;
		}
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Json;
	}

	public final PktPacket serialize() {
		return serializeToPacket();
	}

	@Override
	public final ScheduleTriggerMessage deserialize(PktPacket packet) {
		return deserializeFromPacket(packet);
	}
	
	// Ignores both arguments and returns this unchanged, since there are no indexed fields to set.
	public final IStoreObject setFieldValue(int index, Object value) {
		return this;
	}

    // Builds a fresh ObjectMapper on each call, separate from Factory.mapper, so the settings
    // below do not affect sync.
    public final String toJsonString(boolean wrapped, String metadataObjectName, String dataObjectName) {
        // Annotations are on and every auto-detection is off, so only @JsonProperty members are
        // written. Turning off FAIL_ON_EMPTY_BEANS keeps a bean with nothing to write from
        // failing.
        ObjectMapper mapper = new ObjectMapper();
        // Indentation comes from the nv.indent.json runtime setting and defaults to false.
        boolean useIndentation = XRuntime.getValue("nv.indent.json", false)
        		;
        // setup mapper
        mapper
            .configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, useIndentation)
            ;

        // init date format
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        // Dates use the pattern above in GMT, regardless of the JVM's default time zone.
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        
         ByteArrayOutputStream baos = new ByteArrayOutputStream();
         try {
             // When wrapped, the output is one JSON object: the metadata under metadataObjectName
             // and this message under dataObjectName, defaulting to metadata and data. Without
             // indentation it reads {"metadata":M, "data": D}.
             if(wrapped) {
            	 StringBuffer sb = new StringBuffer();
            	 sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
            	 sb.append(this.metadataToJsonString()).append(",");
            	 if(useIndentation) {
            		 sb.append("\n");
            	 } else {
            		 sb.append(" ");
            	 }
            	 sb.append("\"").append(dataObjectName == null ? "data" : dataObjectName).append("\":");
            	 if(useIndentation) {
            		 sb.append("\n");
            	 } else {
            		 sb.append(" ");
            	 }
                 baos.write(sb.toString().getBytes("utf-8"));
             }
             // The mapper writes into the same stream after the prefix, so the data object
             // directly follows the data key.
             mapper.writeValue(baos, this);
             if(wrapped) {
                 // Closes the outer object that the wrapper prefix opened.
                 baos.write((useIndentation ? "\n}" : "}").getBytes("utf-8"));
             }
              return new String(baos.toByteArray(), "utf-8");
          }
          catch(Exception ex) {
              if(ex instanceof RuntimeException) {
                  throw ((RuntimeException)ex);
              }
              throw new RuntimeException(ex);
          }
    }

    public final String toJsonString() {
        // Unwrapped form, which is only this message's JSON with no metadata.
        return toJsonString(false, null, null);
    }

    // Nothing to visit, since the message holds no child fields.
    protected final void visitFields(RogGraphVisitor visitor) {
    }

    @Override
    public final String toString() {
        // init date format
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        StringBuilder builder = new StringBuilder();
        // The result is the superclass text followed by an empty " {}" body, because there are no
        // fields to list.
        builder.append(super.toString());
        builder.append(" {");
        builder.append("}");
        return builder.toString();
    }

}

/*
 * Holds one optional array of Enumeration values in a JSON-encoded message node, with its presence
 * kept in bit 0 of _fieldBitmask. The setters keep the array and that bit in step. sync writes the
 * node through Factory.mapper into a JSON string held by setMessage; the serializeTo methods read
 * that string and reset it to null in finally. The deserializers clear the field first and then
 * have the mapper update this object in place. The reflection methods resolve dotted field paths
 * through reflectableFields, falling back to UtlReflection.
 */
package com.prilavia.adm.test.unit.deprecation.json;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.ByteString;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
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
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

@AdmGenerated(encoding = "Json", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 2)
@JsonPropertyOrder({ "xRogType","enumArrayField" })
public final class MessageWithEnumArrayField extends RogNode implements IMessageWithEnumArrayField, IRogJsonizable, MessageReflector {

    public final static MessageWithEnumArrayField[] EMPTY_ARRAY = new MessageWithEnumArrayField[0];
    final static boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
    // Top-level field names mapped to accessors; fieldExists, isFieldReflectable and the
    // getFieldValue/appendFieldValue methods look here first, and a missing name falls back to
    // UtlReflection or yields null/false.
    private static final HashMap<String, RogField<MessageWithEnumArrayField, ?>> reflectableFields = new HashMap<String, RogField<MessageWithEnumArrayField, ?>>(0);

    // Bit 0 (1L) is set while enumArrayField is non-null and cleared when it is null; the mask is
    // written to JSON under "_xFieldBitmask_".
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];
    private Enumeration[] _usrEnumArrayField;
    // Filled from getType() in sync just before writing, so the JSON carries the node type;
    // JsonPropertyOrder writes it first.
    @JsonProperty("xRogType")
    private short _xRogType;

    MessageWithEnumArrayField() throws Exception {
        this(null, null);
    }

    // The three shorts match vfid -1, ofid -1 and typeId 2 in AdmFactoryInfo; a non-null json is
    // parsed before the node registers itself as its own MessageReflector.
    MessageWithEnumArrayField(UUID uuid, String json) throws Exception {
        super((short) -1, (short) -1, (short) 2, uuid, false);
        if (json != null) {
            deserializeFromJson(json);
        }
        setMessageReflector(this);
    }

    public static MessageWithEnumArrayField create() {
        return Factory.createMessageWithEnumArrayField();
    }

    public static MessageWithEnumArrayField create(UUID uuid) {
        return Factory.createMessageWithEnumArrayField(uuid);
    }

    public static MessageWithEnumArrayField createFromRawJson(String json) {
        return Factory.createMessageWithEnumArrayFieldFromRawJson(json);
    }

    public static MessageWithEnumArrayField createFromJson(String json) {
        return Factory.createMessageWithEnumArrayFieldFromJson(json);
    }

    public static MessageWithEnumArrayField createFromSerializedJson(ByteBuffer serializedJson) {
        return Factory.createMessageWithEnumArrayFieldFromSerializedJson(serializedJson);
    }

    public static MessageWithEnumArrayField createFromSerializedJson(byte[] serializedJson) {
        return Factory.createMessageWithEnumArrayFieldFromSerializedJson(serializedJson);
    }

    public static MessageWithEnumArrayField createFrom(byte[] serializedJson) {
        return createFromSerializedJson(serializedJson);
    }

    public final void clearContent() {
        clearEnumArrayField();
    }

    @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    // The finally block resets the cached message to null even if sync throws, so every call
    // serializes the current field values again.
    public final String serializeToRawJson() {
        try {
            sync();
            return (String) getMessage();
        } finally {
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    @Override
    public final String serializeToJson() {
        return serializeToRawJson();
    }

    @Override
    public final MessageWithEnumArrayField deserializeFromProtobuf(com.google.protobuf.Message msg) {
        throw new UnsupportedOperationException();
    }

    // clearContent comes first because withValueToUpdate only sets properties present in the text;
    // JSON without enumArrayField would otherwise keep the previous array. Any parse failure is
    // wrapped in a RuntimeException.
    public final MessageWithEnumArrayField deserializeFromRawJson(String json) {
        try {
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    @Override
    public final MessageWithEnumArrayField deserializeFromJson(String json) {
        return deserializeFromRawJson(json);
    }

    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

	public final static int getEnumArrayFieldFieldId() { return 32736; }

    @JsonProperty("enumArrayField")
    @Override
	public final void setEnumArrayField(Enumeration[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

        this._usrEnumArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 1L;
        } else {
            _fieldBitmask[0] &= ~1L;
        }
    }

    @JsonIgnore
    @Override
	public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

        if (val == null) {
            setEnumArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            setEnumArrayField(new Enumeration[0]);
            return;
        }

        Enumeration[] vArray;
        if (val instanceof XArrayIterator) {
            XArrayIterator<Enumeration> arrayIterator = (XArrayIterator<Enumeration>) val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new Enumeration[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
            // Counting pass only: it advances the iterator and discards each element so the exact
            // array size is known before allocation.
            for (;val.hasNext(); len++, val.next())
                ;
            vArray = new Enumeration[len];

            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }

            // Rewinds again so the caller gets the iterator back positioned at its first element.
            val.toFirst();
        }

        setEnumArrayField(vArray);
    }

    @JsonIgnore
    @Override
	public final void addEnumArrayField(Enumeration val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

        Enumeration[] vArray;
        if (_usrEnumArrayField == null) {
            vArray = new Enumeration[1];
            vArray[0]= val;
        } else {
            vArray = new Enumeration[_usrEnumArrayField.length+1];
            System.arraycopy(_usrEnumArrayField, 0, vArray, 0, _usrEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        setEnumArrayField(vArray);
    }

    @JsonIgnore
    public final MessageWithEnumArrayField enumArrayField(Enumeration[] val) {
		setEnumArrayField(val);
		return this;
	}

    @JsonIgnore
    @Override
	public final void setEnumArrayFieldList(List<Enumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

        if ((val == null) || (val.isEmpty())) {
            _fieldBitmask[0] &= ~1L;
            _usrEnumArrayField = null;
            return;
        }

        _usrEnumArrayField = new Enumeration[val.size()];
        for (int i = 0; i < val.size(); i++) {
            _usrEnumArrayField[i] = val.get(i);
        }
        _fieldBitmask[0] |= 1L;
    }

    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
	public final Enumeration[] getEnumArrayField() {
        return _usrEnumArrayField;
    }

    @Override
	public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        Enumeration[] val = getEnumArrayField();
        return val != null ? val : Enumeration.EMPTY_ARRAY;
	}

    @JsonIgnore
    @Override
	public final XIndexedList<Enumeration> getEnumArrayFieldList() {
        getEnumArrayField();
        XIndexedList<Enumeration> list = null;
        if (_usrEnumArrayField != null) {
            list = new XIndexedList<Enumeration>(_usrEnumArrayField.length);
            for (int i = 0; i < _usrEnumArrayField.length; i++) {
                list.add(_usrEnumArrayField[i]);
            }
        } else {
            list = new XIndexedList<Enumeration>(0);
        }
        return list;
    }

    @JsonIgnore
    @Override
	public final XIterator<Enumeration> getEnumArrayFieldIterator() {
		// An absent field yields an iterator over an empty array rather than null.
		return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
	}

    @Override
	public final void clearEnumArrayField() {
        this._usrEnumArrayField = null;
        _fieldBitmask[0] &= ~1L;
	}

    @Override
    public final byte[] serializeToByteArray() {
        try {
            sync();
            try {
                return ((String) getMessage()).getBytes("UTF-8");
            } catch (IOException err) {
                throw new RuntimeException(err);
            }
        } finally {
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    @Override
    public final ByteBuffer serializeToByteBuffer() {
        try {
            return ByteBuffer.wrap(serializeToByteArray());
        }finally {
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    @Override
    public final PktPacket serializeToPacket() {
        try {
            sync();
            PktPacket packet = PktFactory.getInstance().createPacket(258);
            ((PktBodyText) packet.getBody()).setText((String) getMessage());
            return packet;
        } finally {
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    @Override
    public final MessageWithEnumArrayField deserializeFromByteArray(byte[] array) {
        try {
            String val = ByteString.copyFrom(array).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    @Override
    public final MessageWithEnumArrayField deserializeFromByteBuffer(ByteBuffer buffer) {
        // ByteString.copyFrom(buffer, n) advances the buffer position, and reset in finally
        // returns it to the marked spot even on failure. For example, with position 10 and limit
        // 50, 40 bytes are read and the position ends back at 10.
        buffer.mark();
        try {
            String val = ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch (Exception err) {
            throw new RuntimeException(err);
        } finally {
            buffer.reset();
        }
    }

    @Override
    public final MessageWithEnumArrayField deserializeFromPacket(PktPacket packet) {
        try {
            String val = ((PktBodyText) packet.getBody()).getText();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    @Override
    public final void sync() {
        this._xRogType = this.getType();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            setMessage(ENCODING_TYPE_JSON,new String(baos.toByteArray(), "utf-8"));
        } catch (Exception err) {
            if (err instanceof RuntimeException) {
                throw (RuntimeException)err;
            }

            throw new RuntimeException(err);
        }
    }

    @Override
    public final MessageWithEnumArrayField copy() {
        MessageWithEnumArrayField copy = create();
        copyInto(copy);
        return copy;
    }

    @Override
    public final void copyInto(MessageWithEnumArrayField copy) {
        if (copy.readOnly) {
            throw new IllegalStateException("copy target is read only");
        }
        Enumeration[] copier_enumArrayField = getEnumArrayField();

        if (copier_enumArrayField != null) {
            Enumeration[] copy_enumArrayField = new Enumeration[copier_enumArrayField.length];
            for (int i = 0; i < copier_enumArrayField.length; i++) {
                copy_enumArrayField[i] = copier_enumArrayField[i];
            }
            copy.setEnumArrayField(copy_enumArrayField);
        } else {
            copy.setEnumArrayField(null);
        }

        copyCopyableFieldsToCopy(copy);
    }

    public boolean needsSync() {
        return false;
    }

    @Override
    public final boolean fieldExists(Object node, String fieldPath) {
        if (fieldPath == null) {
            throw new IllegalArgumentException("name cannot be null");
        }

        return reflectableFields.containsKey(fieldPath) || UtlReflection.hasPath(node, fieldPath);
    }

    @Override
    public final boolean isFieldReflectable(Object node, String fieldPath) {
		if (fieldPath == null) {
			throw new IllegalArgumentException("name cannot be null");
		}

        // Unregistered paths are judged by the unwrapped return type. Null and array types are
        // rejected, and enums, primitives, Date, Currency, String and XString subtypes are
        // accepted, so only single scalar values count as reflectable.
        if (reflectableFields.containsKey(fieldPath)) {
            return true;
        } else {
			Class<?> c = UtlReflection.getUnwrappedReturnType(node.getClass(), fieldPath);
            if (c == null || c.isArray()) {
                return false;
            }

			if (c.isEnum() || c.isPrimitive()) {
				return true;
			} else if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) {
				return true;
			} else {
				return false;
			}
     	}
    }

    @Override
    public final String getFieldValueAsString(Object node, String fieldPath) {
		if (fieldPath == null) {
			throw new IllegalArgumentException("name cannot be null");
		}

		// The path is split on literal dots, so "a.b" becomes ["a", "b"].
		return getFieldValueAsString(node, fieldPath.split("\\."));
    }

    @Override
	@SuppressWarnings( "unchecked" )
    public final String getFieldValueAsString(Object node, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }

        // Multi-part paths are resolved by UtlReflection.getProperty from index 0. A single name
        // uses reflectableFields, and a missing accessor or a null value both give null.
        if (pathComponents.length != 1) {
        	Object object = UtlReflection.getProperty(this, 0, pathComponents);
        	return object == null ? null : String.valueOf(object);
        }

		RogField<MessageWithEnumArrayField, ?> accessor = reflectableFields.get(pathComponents[0]);
		if (accessor != null) {
			Object val = accessor.getValue(this);
			if (val != null) {
				return val.toString();
			}
		}
        
        return null;
    }

    public final XString getFieldValueAsRawString(Object node, String fieldPath) {
		if (fieldPath == null) {
			throw new IllegalArgumentException("name cannot be null");
		}

		return getFieldValueAsRawString(node, fieldPath.split("\\."));
    }

    @SuppressWarnings( "unchecked" )
    public final XString getFieldValueAsRawString(Object node, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }

        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : XString.create(object.toString());
        }

        RogField<MessageWithEnumArrayField, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            Object val = accessor.getValue(this);
            if (val != null) {
                return (XString.create(val.toString()));
            }
        }

        return null;
    }

    @Override
    public final boolean appendFieldValueTo(Object node, String fieldPath, XString target) {
		if (fieldPath == null) {
			throw new IllegalArgumentException("name cannot be null");
		}

		return appendFieldValueTo(node, fieldPath.split("\\."), target);
    }

    @Override
    @SuppressWarnings( "unchecked" )
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }

        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) {
                return false;
            } else {
                target.append(object.toString());
                return true;
            }
        }

        RogField<MessageWithEnumArrayField, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            return accessor.appendValueTo(this, target);
        } else {
            return false;
        }
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Json;
    }

    @Override
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    @Override
    public final MessageWithEnumArrayField deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    public final IStoreObject setFieldValue(int fieldId, Object val) {
        return this;
    }

    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // Builds a new mapper on every call that sees only annotated members, because all
        // auto-detection is off. Indentation follows nv.indent.json, and dates are written as
        // yyyyMMdd-HH:mm:ss.SSS in GMT.
        ObjectMapper mapper = new ObjectMapper();
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
                .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
                .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
                .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
                .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
                .configure(SerializationFeature.INDENT_OUTPUT, indent);
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata the output becomes {"metadata": <metadata>, "data": <payload>}, using
            // those names when the caller passes null. The closing brace is written after the
            // payload, so the prefix and suffix must stay paired.
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(this.metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception err) {
            if (err instanceof RuntimeException) {
                throw (RuntimeException)err;
            }

            throw new RuntimeException(err);
        }
    }

    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
        // Passes the current array, possibly null, to the visitor under the JSON property name.
        visitField(visitor, "enumArrayField", getEnumArrayField());
    }
    
    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefix) {
		if (results == null) {
			throw new IllegalStateException("Results list cannot be null.");
		}
	}

	@Override
    public final String toString() {
        // Prints the base node text followed by {EnumArrayField=[...]}; Arrays.toString prints
        // "null" for an absent field. The counter c keeps the comma off the first field.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");

        int c = 0;
        builder.append((0 == (c++)) ? "" : "," ).append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));

        builder.append("}");
        return builder.toString();
    }
}

/*
 * A JSON-encoded message holding one optional array of Enumeration values, whose presence is
 * tracked by bit 0 of a one-word bitmask. Setters reject changes on a read-only node and keep that
 * bit in step with the array; the shared Factory.mapper writes the object in sync() and reads into
 * this same instance on deserialization. Each serialize method calls sync() to cache the JSON text
 * through setMessage, reads it back with getMessage(), then clears the cache in a finally block,
 * so later field changes are never hidden by stale text. Deserialize methods clear content first,
 * so a property absent from the input leaves the field unset. Name-based lookups consult the
 * static reflectableFields map first and resolve dotted paths through UtlReflection.
 */
package com.prilavia.adm.test.unit.style2.json;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.sma.MessageReflector;

@AdmGenerated(encoding = "Json", compatLevel = "4.1.0", buildInfo = "${build.version.string}", admVersion = "Unknown Version", date = "3/6/24 10:39 PM")
@AdmFactoryInfo(factoryClass = Factory.class, typeId = 100, vfid = -1, ofid = -1)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({"xRogType", "enumArrayField"})
public final class MessageWithEnumArrayField extends com.prilavia.rog.impl.RogNode implements IMessageWithEnumArrayField, IRogJsonizable, MessageReflector {
	
    static final boolean USE_FIELD_REFLECTORS = com.prilavia.ci.XRuntime.getValue("nv.rog.useFieldReflectors", true);
	// Keyed by field name; single-segment lookups in fieldExists, isFieldReflectable and the
	// getFieldValue/append methods check this map first. It is created empty, and while it has no
	// entry for a name those lookups return null or false or fall back to UtlReflection.
	private static final java.util.HashMap<String, com.prilavia.rog.impl.RogField<MessageWithEnumArrayField,?>> reflectableFields = new java.util.HashMap<String, com.prilavia.rog.impl.RogField<MessageWithEnumArrayField,?>>(0);
	
    // Shared zero-length array, so callers needing an empty result need not allocate one.
    public static final MessageWithEnumArrayField[] EMPTY_ARRAY = new MessageWithEnumArrayField[0];
    
    // Presence bits: bit 0 (value 1) is set while enumArrayField holds a non-null array. The array
    // is written into the JSON under the name _xFieldBitmask_.
    @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];
    
    // Null means unset; the getters substitute Enumeration.EMPTY_ARRAY, so readers never see null.
    private Enumeration[] _usrEnumArrayField;
     
    // Stamped from getType() at the start of sync(), so the emitted xRogType matches the node's
    // current type.
    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    private short _xRogType;

    // constructor
    MessageWithEnumArrayField() throws Exception {
        this(null, null);
    }
    
    MessageWithEnumArrayField(UUID id, String serializedData) throws Exception {
        // The type id 100 passed to the base class matches typeId in the AdmFactoryInfo annotation
        // above.
        super((short)-1, (short)-1, (short)100, id, false);
        // perform the initial deserialization if requested
        if (serializedData != null) {
            // deserializeFromJson clears content before parsing, and the reflector is installed
            // only after parsing has succeeded.
            deserializeFromJson(serializedData);
        }
        // set the message reflector.  we are the message reflector.
        setMessageReflector(this);
    }
    
    // static construction methods that access the class Factory
    public static MessageWithEnumArrayField create() { return Factory.createMessageWithEnumArrayField(); }
    public static MessageWithEnumArrayField create(UUID id) { return Factory.createMessageWithEnumArrayField(id); }
    public static MessageWithEnumArrayField createFromRawJson(String json) { return Factory.createMessageWithEnumArrayFieldFromRawJson(json); }
    public static MessageWithEnumArrayField createFromJson(String json) { return Factory.createMessageWithEnumArrayFieldFromJson(json); }
    public static MessageWithEnumArrayField createFromSerializedJson(java.nio.ByteBuffer serializedJsonBuffer) { return Factory.createMessageWithEnumArrayFieldFromSerializedJson(serializedJsonBuffer); }
    public static MessageWithEnumArrayField createFromSerializedJson(byte[] serializedJson) { return Factory.createMessageWithEnumArrayFieldFromSerializedJson(serializedJson); }
    // Raw bytes are treated as UTF-8 serialized JSON.
    public static MessageWithEnumArrayField createFrom(byte[] bytes) { return createFromSerializedJson(bytes); }

	public final void clearContent() {
		clearEnumArrayField();
	}
    
	@Override
	public final com.google.protobuf.Message serializeToProtobuf() {
		throw new UnsupportedOperationException();
	}

	// sync() puts the JSON text into the message slot and the result is read back from it; the
	// finally clears the slot even if sync() throws, so the next call serializes the current
	// fields again.
	public final String serializeToRawJson() {
        try {
            sync();
            return (String)getMessage();
        } finally {
		    setMessage(ENCODING_TYPE_JSON, null);
        }
	}
	
	@Override
	public final String serializeToJson() {
		return serializeToRawJson();
	}
		
	@Override
	public final MessageWithEnumArrayField deserializeFromProtobuf(com.google.protobuf.Message protobuf) {
		throw new UnsupportedOperationException();
	}

    public final MessageWithEnumArrayField deserializeFromRawJson(String json) {
        try {
            clearContent();
			// withValueToUpdate makes Jackson fill this instance through its annotated setters
			// rather than build a new object. Any failure is rethrown as a RuntimeException, by
			// which point the field has already been cleared.
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            // Drops any cached encoded text so it cannot disagree with the fields just read.
            setMessage(ENCODING_TYPE_JSON, null);
	        return this;
        } catch (Exception ex) {
    		throw new RuntimeException(ex);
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
	
	public static final int getEnumArrayFieldFieldId() { return 32736; }

	@JsonProperty("enumArrayField")
	@Override
	public final void setEnumArrayField(Enumeration[] val) {
		// Rule: a non-null array, even a zero-length one, sets bit 0; null clears it. For example,
		// passing new Enumeration[0] marks the field present, yet the getter's NON_EMPTY inclusion
		// still leaves it out of the JSON.
		if (readOnly) {
			throw new IllegalStateException("node is read only");
	    }
		// Keeps the caller's array by reference, so later writes into that array are seen by this
		// node.
		this._usrEnumArrayField = val;
		if (val != null) {
			this._fieldBitmask[0] |= 1;
		} else {
			this._fieldBitmask[0] &= ~1;
		}
	}
	
	@JsonIgnore
	@Override
	public final void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<Enumeration> iter) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
	    }		
	    if (iter == null) {
	    	setEnumArrayField((Enumeration[])null);
	    } else {
	        iter.toFirst();
	        if (!iter.hasNext()) {
	        	setEnumArrayField(new Enumeration[0]);
	        } else {
	            Enumeration[] array;
	            if (iter instanceof com.prilavia.lang.XArrayIterator<?>) {
	                com.prilavia.lang.XArrayIterator<Enumeration> ai = (com.prilavia.lang.XArrayIterator<Enumeration>)iter;
	                array = ai.array();
	                // The iterator covers only a window of its backing array, so that window is
	                // copied out. Example: backing length 8, offset 2, length 3 gives a new array
	                // of 3 holding elements 2 through 4.
	                if (array.length != ai.length()) {
	                    array = new Enumeration[ai.length()];
	                    System.arraycopy(ai.array(), ai.offset(), array, 0, ai.length());
	                }
	            } else {
	                // XIterator exposes no size, so a counting pass comes first and toFirst()
	                // rewinds before the fill pass.
	                int len = 0;
	                while (iter.hasNext()) {
	                    iter.next();
	                    len++;
	                }
                    array = new Enumeration[len];
                    iter.toFirst();
                    for (int i = 0; i < len; i++) {
						array[i] = iter.next();
                    }
	                // Leaves the iterator rewound for the caller.
	                iter.toFirst();
	            }
        		setEnumArrayField(array);
	        }
	    }
	}

	@JsonIgnore
	@Override
	public final void addEnumArrayField(Enumeration val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
	    }

	    // optimized append		
	    Enumeration[] newFieldVal;
	    // Each append allocates a new array one longer and copies the old elements, so n appends
	    // copy about n²/2 elements in total. Example: [A, B] plus C gives a new length-3 array [A,
	    // B, C]; the previous array is not modified. A null val is stored as an element.
	    if (this._usrEnumArrayField == null) {
	       	newFieldVal = new Enumeration[1];
	       	newFieldVal[0] = val;
	    } else {
	       	newFieldVal = new Enumeration[this._usrEnumArrayField.length + 1];
	       	System.arraycopy(this._usrEnumArrayField, 0, newFieldVal, 0, this._usrEnumArrayField.length);
	       	newFieldVal[newFieldVal.length - 1] = val;
	    }
	    setEnumArrayField(newFieldVal);
	}
	
	@JsonIgnore
	public final MessageWithEnumArrayField enumArrayField(Enumeration[] val) {
		setEnumArrayField(val);
		return this;
	}

	@JsonIgnore
	@Override
	public final void setEnumArrayFieldList(java.util.List<Enumeration> list) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
	    }
		
		// Unlike setEnumArrayField, an empty list leaves the field unset (null, bit 0 cleared)
		// rather than storing a zero-length array.
		if (list == null || list.isEmpty()) {
			this._fieldBitmask[0] &= ~1;
			this._usrEnumArrayField = null;
			return;
		}
        
		// Elements are copied into a fresh array, so later changes to the list do not reach this
		// node.
		this._usrEnumArrayField = new Enumeration[list.size()];
        for (int i = 0; i < list.size(); i++) {
        	this._usrEnumArrayField[i] = list.get(i);
        }
		this._fieldBitmask[0] |= 1;
	}
	
	@JsonProperty("enumArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	@Override
	public final Enumeration[] getEnumArrayField() {
		// Never returns null. With NON_EMPTY inclusion, both an unset field and a zero-length
		// array are omitted from the JSON output.
		return _usrEnumArrayField != null ? _usrEnumArrayField : Enumeration.EMPTY_ARRAY;
	}
	
	@Override
	public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
		return getEnumArrayField();
	}
	
	@JsonIgnore
	@Override
	public final com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList() {
		getEnumArrayField();
		com.prilavia.lang.XIndexedList<Enumeration> list = null;
		// Builds a new list on every call, so adding to or removing from the returned list does
		// not change the field.
		if (this._usrEnumArrayField != null) {
			list = new com.prilavia.lang.XIndexedList<Enumeration>(this._usrEnumArrayField.length);
			for (int i = 0; i < this._usrEnumArrayField.length; i++) {
				list.add(this._usrEnumArrayField[i]);
			}
		} else {
			list = new com.prilavia.lang.XIndexedList<Enumeration>(0);
		}
		return list;
	}

	@JsonIgnore
	@Override
	public final com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator() {
		// Iterates the current array, or an empty array when the field is unset.
		return new com.prilavia.lang.XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
	}
		
	@Override
	public final void clearEnumArrayField() {
			this._usrEnumArrayField = null;
		// Clears both the reference and its presence bit so the two stay in agreement.
		this._fieldBitmask[0] &= ~1;
        }

    @Override
	public final byte[] serializeToByteArray() {
        try {
        	sync();
            try {
                // The JSON text cached by sync() is encoded as UTF-8; the finally below clears the
                // cache just as serializeToRawJson does.
                return ((String)getMessage()).getBytes("UTF-8");
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
        } finally {
        	setMessage(ENCODING_TYPE_JSON, null);
        }
    }

	@Override
	public final java.nio.ByteBuffer serializeToByteBuffer() {
	    try {
            // ByteBuffer.wrap does not copy, so the buffer is backed by the array returned from
            // serializeToByteArray.
            return java.nio.ByteBuffer.wrap(serializeToByteArray());
	    } finally {
	    	setMessage(ENCODING_TYPE_JSON, null);
	    }
	}
	
	@Override
	public final com.prilavia.pkt.PktPacket serializeToPacket() {
		try {
        	sync();
	        // The packet factory is asked for type 258, and its body is then cast to PktBodyText
	        // to hold the JSON text.
	        com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(258);
	        ((com.prilavia.pkt.types.PktBodyText)packet.getBody()).setText((String)getMessage());
			return packet;
		} finally {
			setMessage(ENCODING_TYPE_JSON, null);
		}
	}
	
	@Override
	public final MessageWithEnumArrayField deserializeFromByteArray(byte[] bs) {
        try {
    		// The bytes are copied into a ByteString and decoded as UTF-8 before parsing.
    		String val = com.google.protobuf.ByteString.copyFrom(bs).toStringUtf8();
            clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(ENCODING_TYPE_JSON, null);
	        return this;
        } catch (Exception ex) {
    		throw new RuntimeException(ex);
        }
	}
	
	@Override
	public final MessageWithEnumArrayField deserializeFromByteBuffer(java.nio.ByteBuffer bb) {
		// The mark lets reset() in the finally restore the position that copyFrom advances.
		// Example: position 10 with 50 bytes remaining reads those 50 bytes and leaves the
		// position at 10, whether parsing succeeds or fails.
		bb.mark();
        try {
    		String val = com.google.protobuf.ByteString.copyFrom(bb, bb.remaining()).toStringUtf8();
            clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(ENCODING_TYPE_JSON, null);
	        return this;
        } catch (Exception ex) {
    		throw new RuntimeException(ex);
        } finally {
			bb.reset();
        }
	}
	
	@Override
	public final MessageWithEnumArrayField deserializeFromPacket(com.prilavia.pkt.PktPacket packet) {
        try {
    		// The packet body is expected to be a PktBodyText holding the JSON produced by
    		// serializeToPacket.
    		String val = ((com.prilavia.pkt.types.PktBodyText)packet.getBody()).getText();
            clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(ENCODING_TYPE_JSON, null);
	        return this;
        } catch (Exception ex) {
    		throw new RuntimeException(ex);
        }
	}

	@Override
	public final void sync() {
		// Must run before writeValue so the xRogType property reflects the current type.
		_xRogType = getType();

		// serialize to message
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
			Factory.mapper.writeValue(baos, this);
            // Runtime exceptions pass through unchanged; checked ones are wrapped.
            setMessage(ENCODING_TYPE_JSON, new String(baos.toByteArray(), "utf-8"));
        } catch (final Exception ex) {
	        if (ex instanceof RuntimeException) {
	        	throw (RuntimeException)ex;
	        } else {
	            throw new RuntimeException(ex);
	        }
        }
	}
	
	@Override
	public final MessageWithEnumArrayField copy() {
   		// The new instance comes from the Factory and is then filled by copyInto.
   		final MessageWithEnumArrayField copy = MessageWithEnumArrayField.create();
   		copyInto(copy);
   		return copy;
	}
   		
	@Override
	public final void copyInto(MessageWithEnumArrayField copy) {
        // The target must be writable, because its setter would reject the copied value anyway.
        if (copy.readOnly) {
        	throw new IllegalStateException("copy target is read only");
        }
        
        // getEnumArrayField never returns null, so an unset source copies as a new zero-length
        // array that marks the copy's field present. The element references are shared, but the
        // source and the copy each get their own array.
        final Enumeration[] copier_enumArrayField = this.getEnumArrayField();
		if (copier_enumArrayField != null) {
        	final Enumeration[] copy_enumArrayField = new Enumeration[copier_enumArrayField.length];
        	for (int i = 0; i < copier_enumArrayField.length; i++) {
        		copy_enumArrayField[i] = copier_enumArrayField[i];
            }
            copy.setEnumArrayField(copy_enumArrayField);
        } else {
			copy.setEnumArrayField((Enumeration[])null);
        }
        // Afterwards the target is passed to copyCopyableFieldsToCopy from the base class.
        copyCopyableFieldsToCopy(copy);
	}
	
	public boolean needsSync() {
		return false;
	}
	
	@Override
	public final boolean fieldExists(java.lang.Object message, java.lang.String name) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}			
		// True when the name is a key of the map or UtlReflection finds that path on the given
		// message.
		return MessageWithEnumArrayField.reflectableFields.containsKey(name) || com.prilavia.util.UtlReflection.hasPath(message, name);
	}
	
	@Override
	public final boolean isFieldReflectable(java.lang.Object message, java.lang.String name) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}	
		
		if (MessageWithEnumArrayField.reflectableFields.containsKey(name)) {
			return true;
		}			
		
		// Classifies by the return type of the named property: unknown types and arrays are not
		// reflectable, while enums, primitives, Date, Currency, String and XString subtypes are.
		java.lang.Class<?> c = com.prilavia.util.UtlReflection.getUnwrappedReturnType(message.getClass(), name);
		if (c == null || c.isArray()) {
			return false;
		} else if (c.isEnum() || c.isPrimitive()) {
			return true;
		} else if (c == java.util.Date.class || c == java.util.Currency.class || c == java.lang.String.class || com.prilavia.lang.XString.class.isAssignableFrom(c)) {
			return true;
		} else {
			return false;
		}
	}
		
	@Override
	public final java.lang.String getFieldValueAsString(java.lang.Object message, java.lang.String name) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}			
		// A dotted name is split into path components; for example "a.b" becomes ["a", "b"].
		return getFieldValueAsString(message, name.split("\\."));
	}

	@Override
	public final java.lang.String getFieldValueAsString(java.lang.Object message, java.lang.String[] paths) {
		if (paths == null || paths.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}		
		
		// Multi-segment paths are resolved by UtlReflection starting at component 0 against this
		// node, not the message argument.
		if (paths.length != 1) {
			Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, paths);
			return object == null ? null : String.valueOf(object);	
		}
		
		// A single segment is resolved only through the map; a name without an accessor yields
		// null.
		final RogField<MessageWithEnumArrayField,?> accessor = MessageWithEnumArrayField.reflectableFields.get(paths[0]);
		if (accessor != null) {
			java.lang.String dst = null;
			final Object val = accessor.getValue(this);
			if (val != null) {
				dst = val.toString();
			}
			return dst;
		}
		return null;
	}
	
	// Same lookup as getFieldValueAsString, but the text is returned wrapped in an XString.
	public final com.prilavia.lang.XString getFieldValueAsRawString(java.lang.Object message, java.lang.String name) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}			
		return getFieldValueAsRawString(message, name.split("\\."));
	}

	public final com.prilavia.lang.XString getFieldValueAsRawString(java.lang.Object message, java.lang.String[] paths) {
		if (paths == null || paths.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}		
		
		if (paths.length != 1) {
			Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, paths);
			return object == null ? null : com.prilavia.lang.XString.create(object.toString());	
		}
		
		final RogField<MessageWithEnumArrayField,?> accessor = MessageWithEnumArrayField.reflectableFields.get(paths[0]);
		if (accessor != null) {
			com.prilavia.lang.XString dst = null;
			final Object val = accessor.getValue(this);
			if (val != null) {
				dst = com.prilavia.lang.XString.create(val.toString());
			}
			return dst;
		}
		return null;
	}

	@Override
	public final boolean appendFieldValueTo(java.lang.Object message, java.lang.String name, com.prilavia.lang.XString dst) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}			
		return appendFieldValueTo(message, name.split("\\."), dst);
	}

	@Override
	public final boolean appendFieldValueTo(java.lang.Object message, java.lang.String[] paths, com.prilavia.lang.XString dst) {
		if (paths == null || paths.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}		

		if (paths.length != 1) {
			// Returns false, with dst untouched, when the path resolves to null; otherwise the
			// value's toString() is appended.
			Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, paths);
			if (object == null) {
				return false;
			}
			dst.append(object.toString());
			return true;	
		}
		
		final RogField<MessageWithEnumArrayField, ?> accessor = MessageWithEnumArrayField.reflectableFields.get(paths[0]);
		// Delegates the append and its result to the accessor; an unknown single name returns
		// false.
		return accessor != null ? accessor.appendValueTo(this, dst) : false;
	}
	
	@Override
	public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
		return com.prilavia.ods.IStoreObject.EncodingType.Json;
	}

	@Override
	public final com.prilavia.pkt.PktPacket serialize() {
		return serializeToPacket();
	}
	
	@Override
	public final MessageWithEnumArrayField deserialize(com.prilavia.pkt.PktPacket packet) {
		return deserializeFromPacket(packet);
	}

	public final com.prilavia.ods.IStoreObject setFieldValue(int fieldId, Object val) {
		return this;
	}
	
	@Override
	public final String toJsonString(boolean includeExchangeMetadata, String metadataElementName, String payloadElementName) {
		// A fresh mapper is built on every call, using annotations only with every auto-detection
		// turned off. Indentation follows the nv.indent.json runtime value (default false), and
		// dates are written in GMT using the pattern below.
		com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
		final boolean indent = XRuntime.getValue("nv.indent.json", false);
		mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
			  .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
			  .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
			  .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
			  .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
			  .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
			  .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
	          .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
	          .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);
		final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);
		
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
        	// Wraps the payload in an envelope; with default names and no indentation the output
        	// is {"metadata":<metadata>, "data": <payload>}.
        	if (includeExchangeMetadata) {
        		StringBuffer sb = new StringBuffer();
        		sb.append("{\"").append(metadataElementName == null ? "metadata" : metadataElementName).append("\":");
        		sb.append(metadataToJsonString()).append(",");
        		sb.append(indent ? "\n" : " ");
        		sb.append("\"").append(payloadElementName == null ? "data" : payloadElementName).append("\":");
        		sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
        	}
			mapper.writeValue(baos, this);
        	if (includeExchangeMetadata) {
                // Closes the envelope opened above, with a newline first when indenting.
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
  	        }
            return new String(baos.toByteArray(), "utf-8");
        } catch (final Exception ex) {
	        if (ex instanceof RuntimeException) {
	        	throw (RuntimeException)ex;
	        } else {
	            throw new RuntimeException(ex);
	        }
        }
	}
	
	@Override
	public final String toJsonString() {
		return toJsonString(false, null, null);
	}
	
	@Override
	protected final void visitFields(final com.prilavia.rog.impl.RogGraphVisitor visitor) {
		// Reports the one field to the graph visitor under the name "enumArrayField".
		visitField(visitor, "enumArrayField", getEnumArrayField());
	}

	@Override
	public final boolean isValid() {
		// No validation rules apply, so every instance is reported as valid.
		return true;
	}
	
	@Override
	public final void getValidationErrors(java.util.List<com.prilavia.lang.XString> results, String fieldRef) {
		// Only checks that results is non-null; no errors are ever added.
		if (results == null ) {
			throw new IllegalStateException("Results list cannot be null.");
		}
	}
			
	@Override
	public final java.lang.String toString() {
        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        
        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        int c = 0;
        // The counter puts a comma before every field except the first. An unset field prints as
        // EnumArrayField=[] because the getter returns an empty array.
        builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(java.util.Arrays.toString(this.getEnumArrayField()));
        builder.append("}");
        return builder.toString();
	}
}

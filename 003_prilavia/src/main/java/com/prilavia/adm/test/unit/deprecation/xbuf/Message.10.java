package com.prilavia.adm.test.unit.deprecation.xbuf;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XString;
import com.prilavia.link.ILnkMessage;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlReflection;
import com.prilavia.xbuf.IXbufDesyncer;

import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

@Deprecated
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 1)
@JsonPropertyOrder({"xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "dateArrayField", "currencyArrayField", "childField", "childArrayField"})
public final class Message extends RogNode implements IMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {

    /** Field accessors keyed by field name, used for single-component lookups. */
    private static final HashMap<String, RogField<Message, ?>> reflectableFields = new HashMap<>(16);

	public final XString getFieldValueAsRawString(Object store, String[] properties) {

        // A null or empty path is rejected before any lookup, so the code below can always read
        // properties[0].
        if (properties == null || properties.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }

        // A path with more than one component is resolved reflectively from this object. A null at
        // the end of the path yields null rather than an exception.
        if (properties.length != 1) {
            final Object property = UtlReflection.getProperty(this, 0, properties);
            if (property == null) {
                return null;
            } else {
                return XString.create(property.toString());
            }
        }

        // A single component is looked up directly in reflectableFields. An unknown name and a
        // field whose value is null both return null, so callers cannot tell the two apart.
        RogField<Message, ?> accessor = reflectableFields.get(properties[0]);
        if (accessor != null) {
            Object val = accessor.getValue(this);
            return (val != null) ? XString.create(val.toString()) : null;
        } else {
            return null;
        }
	}

	/** {@inheritDoc} */
    @Override
    public final boolean appendFieldValueTo(Object store, String name, XString appendTo) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // A dotted name such as childField.intField is split into path components. An empty string
        // gives a one-element array holding an empty name, which finds no field and returns false.
        return appendFieldValueTo(store, name.split("\\."), appendTo);
    }

    /** {@inheritDoc} */
	@Override
	public final boolean appendFieldValueTo(Object store, String[] properties, XString appendTo) {

        if (properties == null || properties.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }

        // Nested paths append the reflected value's toString() and report true. A null value
        // appends nothing and reports false.
        if (properties.length != 1) {
            final Object property = UtlReflection.getProperty(this, 0, properties);
            if (property == null) {
                return false;
            } else {
                appendTo.append(property.toString());
                return true;
            }
        }

        // For a single name, the accessor decides what is appended and what it returns. A name
        // with no accessor appends nothing and returns false.
        RogField<Message, ?> accessor = reflectableFields.get(properties[0]);
        if (accessor != null) {
            return accessor.appendValueTo(this, appendTo);
        } else {
            return false;
        }
	}

	/**
	 * Returns the {@link IStoreObject.EncodingType} for this message.
	 *
	 * @return the encoding type for this message.
	 */
	@Override
	public final IStoreObject.EncodingType getContentEncodingType() {
		// This type always reports Xbuf, matching the encoding named in its AdmGenerated
		// annotation.
		return IStoreObject.EncodingType.Xbuf;
	}

	/** {@inheritDoc} */
	@Override
	public final PktPacket serialize() {
		// serialize and deserialize only forward to the packet-based methods of RogNode.
		return serializeToPacket();
	}

	/** {@inheritDoc} */
	@Override
	public final Message deserialize(PktPacket packet) {
		return deserializeFromPacket(packet);
	}



	/** {@inheritDoc} */
	public final IStoreObject setFieldValue(int field, Object value) {
		return this;
	}




    /**
     * Returns a JSON representation of this object.
     *
	 * @param includeMetadata - When true, wraps the output together with the message metadata
	 * @param metadataObjectName - When includeMetadata is true, this lets you set the JSON metadata
	 *  		      node name. Defaults to "metadata" if not set
	 * @param payloadObjectName - When includeMetadata is true, this lets you set the JSON payload (data)
	 *            			  node name. Defaults to "data" if not set
     * @return A JSON string representation of this object
     */
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {

    	ObjectMapper mapper = new ObjectMapper();

        final boolean indent = XRuntime.getValue("nv.indent.json", false);

        // Auto-detection is off for getters, fields, setters and creators, so only annotated
        // members reach the JSON. The property order comes from the class-level JsonPropertyOrder
        // list.
        mapper
        	.configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
        ;
        // Empty beans serialize as {} instead of failing. Indentation follows the nv.indent.json
        // runtime setting, read on every call and defaulting to false.
        mapper
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, indent)
        ;
        // Dates are written in GMT as yyyyMMdd-HH:mm:ss.SSS, e.g. 20240306-22:39:00.000. A new
        // SimpleDateFormat is built per call because that class is not thread-safe.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
        	// With metadata the result is {"metadata":<metadata JSON>, "data":<this object>}. Both
        	// names fall back to those defaults when null, and the payload follows a newline when
        	// indenting and a single space otherwise.
        	if(includeMetadata){
        		StringBuffer sb = new StringBuffer();
        		sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
        		sb.append(metadataToJsonString()).append(",");
        		sb.append(indent ? "\n" : " ");
        		sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
        		sb.append((indent ? "\n" : " "));
        		baos.write(sb.toString().getBytes("utf-8"));
        	}
        	// The mapper writes into the same stream after the prefix bytes, so the payload lands
        	// in place as the value of the data key. Writing it earlier would break the outer
        	// object.
        	mapper.writeValue(baos, this);
			// The closing brace is written only when the metadata prefix opened an outer object.
			// Without metadata the output is exactly the mapper's object and needs no wrapper.
			if(includeMetadata){
				baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			}
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			// Runtime exceptions pass through unchanged. Checked ones, such as I/O or encoding
			// failures, are wrapped so the method declares no checked exceptions.
			if(e instanceof RuntimeException) {
				throw (RuntimeException)e;
			} else {
				throw new RuntimeException(e);
			}
		}
    }

    /**
     * Returns a JSON representation of this object
     *
     * @return A JSON string representation of this object
     */
    @Override
    public final String toJsonString() {
        // This produces plain object JSON with no metadata wrapper.
        return toJsonString(false, null, null);
    }


    /** {@inheritDoc} */
    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
        // Fields are visited in the same order as the JsonPropertyOrder list, including xRogType
        // first.
        visitField(visitor, "xRogType", getXRogType());
        visitField(visitor, "enumField", getEnumField());
        visitField(visitor, "intEnumField", getIntEnumField());
        visitField(visitor, "charEnumField", getCharEnumField());
        visitField(visitor, "stringEnumField", getStringEnumField());
        visitField(visitor, "booleanField", getBooleanField());
        visitField(visitor, "byteField", getByteField());
        visitField(visitor, "charField", getCharField());
        visitField(visitor, "shortField", getShortField());
        visitField(visitor, "intField", getIntField());
        visitField(visitor, "longField", getLongField());
        visitField(visitor, "floatField", getFloatField());
        visitField(visitor, "doubleField", getDoubleField());
        visitField(visitor, "dateField", getDateField());
        visitField(visitor, "currencyField", getCurrencyField());
        visitField(visitor, "enumArrayField", getEnumArrayField());
        visitField(visitor, "intEnumArrayField", getIntEnumArrayField());
        visitField(visitor, "charEnumArrayField", getCharEnumArrayField());
        visitField(visitor, "stringEnumArrayField", getStringEnumArrayField());
        visitField(visitor, "booleanArrayField", getBooleanArrayField());
        visitField(visitor, "byteArrayField", getByteArrayField());
        visitField(visitor, "charArrayField", getCharArrayField());
        visitField(visitor, "shortArrayField", getShortArrayField());
        visitField(visitor, "intArrayField", getIntArrayField());
        visitField(visitor, "longArrayField", getLongArrayField());
        visitField(visitor, "floatArrayField", getFloatArrayField());
        visitField(visitor, "doubleArrayField", getDoubleArrayField());
        visitField(visitor, "stringField", getStringField());
        visitField(visitor, "stringArrayField", getStringArrayField());
        visitField(visitor, "dateArrayField", getDateArrayField());
        visitField(visitor, "currencyArrayField", getCurrencyArrayField());
        visitField(visitor, "childField", getChildField());
        visitField(visitor, "childArrayField", getChildArrayField());
    }

	@Override
	public final boolean isValid() {

		// Only the child field is checked. Scalar and array fields carry no validation of their
		// own here, and an absent child counts as valid.
		boolean isValid = true;
		if (hasChildField()) {
			isValid = isValid && getChildField().isValid();
		}
		return isValid;
	}

	@Override
	public final void getValidationErrors(List<XString> results, String prefix) {

		// Errors from the child are reported under a childField. prefix, added after any caller
		// prefix. For example, the prefix "order." gives "order.childField.".
		if (results != null) {
			if (hasChildField()) {
				if (!getChildField().isValid()) {
					getChildField().getValidationErrors(results,
							prefix != null ? prefix + "childField." :
								"childField.");
			}
			}
		} else {
			// A null results list is rejected even when there would be no errors to report.
			throw new IllegalStateException("Results list cannot be null.");
		}
	}

	/**
	 * Creates a String representation
	 */
	@Override
	public final String toString() {

		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

	     final StringBuilder builder = new StringBuilder();
	     builder.append(super.toString());
	     builder.append(" {");
		 // c counts the entries appended so far, so that only the first entry skips the comma
		 // separator.
		 int c = 0;
					// Scalar fields and the single child appear only when set. Array fields are
					// always printed, so an absent array shows as null.
					if (hasXRogType()) {
				builder.append((0 == c++ ? "" : ",")).append("XRogType=").append(getXRogType());
				}
					if (hasEnumField()) {
				builder.append((0 == c++ ? "" : ",")).append("EnumField=").append(getEnumField());
				}
					if (hasIntEnumField()) {
				builder.append((0 == c++ ? "" : ",")).append("IntEnumField=").append(getIntEnumField());
				}
					if (hasCharEnumField()) {
				builder.append((0 == c++ ? "" : ",")).append("CharEnumField=").append(getCharEnumField());
				}
					if (hasStringEnumField()) {
				builder.append((0 == c++ ? "" : ",")).append("StringEnumField=").append(getStringEnumField());
				}
					if (hasBooleanField()) {
				builder.append((0 == c++ ? "" : ",")).append("BooleanField=").append(getBooleanField());
				}
					if (hasByteField()) {
				builder.append((0 == c++ ? "" : ",")).append("ByteField=").append(getByteField());
				}
					if (hasCharField()) {
				builder.append((0 == c++ ? "" : ",")).append("CharField=").append(getCharField());
				}
					if (hasShortField()) {
				builder.append((0 == c++ ? "" : ",")).append("ShortField=").append(getShortField());
				}
					if (hasIntField()) {
				builder.append((0 == c++ ? "" : ",")).append("IntField=").append(getIntField());
				}
					if (hasLongField()) {
				builder.append((0 == c++ ? "" : ",")).append("LongField=").append(getLongField());
				}
					if (hasFloatField()) {
				builder.append((0 == c++ ? "" : ",")).append("FloatField=").append(getFloatField());
				}
					if (hasDoubleField()) {
				builder.append((0 == c++ ? "" : ",")).append("DoubleField=").append(getDoubleField());
				}
					if (hasDateField()) {
				// A set but null date prints as null, not as a formatted timestamp. Non-null dates
				// use the same GMT format as the JSON output.
				builder.append((0 == c++ ? "" : ",")).append("DateField=").append((getDateField() == null ? "null" : dateFormat.format(getDateField())));
				}
					if (hasCurrencyField()) {
				builder.append((0 == c++ ? "" : ",")).append("CurrencyField=").append(getCurrencyField());
				}
					builder.append((0 == c++ ? "" : ",")).append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
					builder.append((0 == c++ ? "" : ",")).append("IntEnumArrayField=").append(Arrays.toString(getIntEnumArrayField()));
					builder.append((0 == c++ ? "" : ",")).append("CharEnumArrayField=").append(Arrays.toString(getCharEnumArrayField()));
					builder.append((0 == c++ ? "" : ",")).append("StringEnumArrayField=").append(Arrays.toString(getStringEnumArrayField()));
					builder.append((0 == c++ ? "" : ",")).append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField()));
					builder.append((0 == c++ ? "" : ",")).append("ByteArrayField=").append(Arrays.toString(getByteArrayField()));
					builder.append((0 == c++ ? "" : ",")).append("CharArrayField=").append(Arrays.toString(getCharArrayField()));
					builder.append((0 == c++ ? "" : ",")).append("ShortArrayField=").append(Arrays.toString(getShortArrayField()));
					builder.append((0 == c++ ? "" : ",")).append("IntArrayField=").append(Arrays.toString(getIntArrayField()));
					builder.append((0 == c++ ? "" : ",")).append("LongArrayField=").append(Arrays.toString(getLongArrayField()));
					builder.append((0 == c++ ? "" : ",")).append("FloatArrayField=").append(Arrays.toString(getFloatArrayField()));
					builder.append((0 == c++ ? "" : ",")).append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField()));
					if (hasStringField()) {
				builder.append((0 == c++ ? "" : ",")).append("StringField=").append(getStringField());
				}
					builder.append((0 == c++ ? "" : ",")).append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
					builder.append((0 == c++ ? "" : ",")).append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
					builder.append((0 == c++ ? "" : ",")).append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
					if (hasChildField()) {
				builder.append((0 == c++ ? "" : ",")).append("ChildField=").append(getChildField());
				}
					builder.append((0 == c++ ? "" : ",")).append("ChildArrayField=").append(Arrays.toString(getChildArrayField()));

		 builder.append("}");
		 return builder.toString();
	}
}

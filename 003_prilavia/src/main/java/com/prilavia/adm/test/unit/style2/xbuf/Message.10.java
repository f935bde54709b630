package com.prilavia.adm.test.unit.style2.xbuf;

import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.xbuf.IXbufDesyncer;

@JsonPropertyOrder({ "xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField",
        "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField",
        "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField",
        "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField",
        "doubleArrayField", "stringField", "stringArrayField", "pooledStringField", "dateArrayField", "currencyArrayField",
        "childField", "childArrayField" })
@AdmGenerated(compatLevel = "4.1.0", encoding = "Xbuf", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, typeId = 1, vfid = -1, ofid = -1)
public final class Message extends com.prilavia.rog.impl.RogNode implements IMessage, com.prilavia.link.ILnkMessage, com.prilavia.sma.MessageReflector,
        IXbufDesyncer, com.prilavia.rog.IRogJsonizable {
    // field name to field accessor map
    private final static java.util.HashMap<String, com.prilavia.rog.impl.RogField<Message, ?>> reflectableFields = new java.util.HashMap<String, com.prilavia.rog.impl.RogField<Message, ?>>(17);


    @Override
    public final String getFieldValueAsString(Object node, final String[] pathComponents) {
        // A single path component is looked up directly in reflectableFields. A dotted path with
        // more components is resolved by reflection instead. A name missing from the map returns
        // null rather than throwing, so null means either an unknown field or an unset value.
        if (pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        else if (pathComponents.length != 1) {
            Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        } else {
            com.prilavia.rog.impl.RogField<Message, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                if (val != null)
                    return val.toString();
                else
                    return null;
            } else {
                return null;
            }
        }
    }

    public final com.prilavia.lang.XString getFieldValueAsRawString(Object node, String qualifiedName) {

        if (qualifiedName == null)
            throw new IllegalArgumentException("name cannot be null");
        // Splits on a literal dot, so "childField.intField" becomes two components and is routed
        // to the reflective lookup.
        return getFieldValueAsRawString(node, qualifiedName.split("\\."));
    }

    public final com.prilavia.lang.XString getFieldValueAsRawString(Object node, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        else if (pathComponents.length != 1) {
            Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : com.prilavia.lang.XString.create(object.toString());
        } else {
            com.prilavia.rog.impl.RogField<Message, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                if (val != null)
                    return com.prilavia.lang.XString.create(val.toString());
                else
                    return null;
            } else {
                return null;
            }
        }
    }

    @Override
    public final boolean appendFieldValueTo(Object node, String qualifiedName, com.prilavia.lang.XString xstring) {
        if (qualifiedName == null)
            throw new IllegalArgumentException("name cannot be null");
        // Splits on a literal dot. Two or more components are resolved reflectively.
        return appendFieldValueTo(node, qualifiedName.split("\\."), xstring);
    }

    @Override
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, com.prilavia.lang.XString xstring) {
        if (pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        else if (pathComponents.length != 1) {
            // Returns false, and appends nothing, when the property resolves to null. Only a
            // non-null value is written into xstring.
            Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) {
                return false;
            }
            xstring.append(object.toString());
            return true;
        } else {
            com.prilavia.rog.impl.RogField<Message, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                // A single known field appends through its accessor. An unknown name returns false
                // without touching xstring.
                return accessor.appendValueTo(this, xstring);
            } else {
                return false;
            }
        }
    }

    @Override
    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
        return com.prilavia.ods.IStoreObject.EncodingType.Xbuf;
    }

    @Override
    public final com.prilavia.pkt.PktPacket serialize() {
        return serializeToPacket();
    }

    // Always returns this without applying the value.
    public final com.prilavia.ods.IStoreObject setFieldValue(int fieldId, Object value) {
        return this;
    }

    @Override
    public final Message deserialize(com.prilavia.pkt.PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        final com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        // Indentation is controlled by the runtime setting nv.indent.json and defaults to off.
        // When it is on, the wrapper adds newlines around the payload as well.
        final boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
        // Getter, field, setter and creator auto-detection is switched off. This limits the output
        // to properties that are annotated explicitly, listed in the order given by
        // @JsonPropertyOrder. FAIL_ON_EMPTY_BEANS is false, so a message with no annotated
        // properties writes {} instead of throwing.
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

        // Dates in JSON are written as fixed GMT text, e.g. 20240306-22:39:00.000. A new
        // SimpleDateFormat is built on each call because that class is not thread safe and must
        // not be shared.
        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                // The metadata wrapper is written by hand around the Jackson output. The result is
                // {"metadata": ..., "data": <payload>}, and the closing brace is added after
                // writeValue. A null name falls back to "metadata" or "data". The names are not
                // escaped.
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            // The payload must be written between the opening wrapper text and the closing brace.
            // Moving this call breaks the JSON structure.
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                baos.write(indent ? "\n}".getBytes("utf-8") : "}".getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }
    // Fields are visited in the same order as @JsonPropertyOrder. Each one is visited whether or
    // not it is set.
    @Override
    protected final void visitFields(final com.prilavia.rog.impl.RogGraphVisitor visitor) {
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

        visitField(visitor, "pooledStringField", getPooledStringField());

        visitField(visitor, "dateArrayField", getDateArrayField());

        visitField(visitor, "currencyArrayField", getCurrencyArrayField());

        visitField(visitor, "childField", getChildField());

        visitField(visitor, "childArrayField", getChildArrayField());

    }

    @Override
    public final boolean isValid() {
        // A message is valid only when enumField, booleanField, intField, pooledStringField and
        // childField are all set and the child is itself valid. These are the same fields that
        // getValidationErrors reports, so the two methods must be kept in step.
        if (!hasEnumField())
            return false;

        if (!hasBooleanField())
            return false;

        if (!hasIntField())
            return false;

        if (!hasPooledStringField())
            return false;

        // getChildField() is only called after hasChildField() has passed, so the nested check
        // runs on a child that is present.
        if (!hasChildField())
            return false;
        else if (!getChildField().isValid())
            return false;

        return true;
    }

    @Override
    public final void getValidationErrors(java.util.List<com.prilavia.lang.XString> results, String prefix) {
        if (results == null)
            throw new IllegalStateException("Results list cannot be null.");
        if (!hasEnumField()) {
            // The capacity is the message length plus the prefix. "enumField is not set" is 20
            // characters, so with prefix "childField." (11 characters) the buffer holds 31. Each
            // literal below has its own count, and the count must change if the text does.
            com.prilavia.lang.XString error = com.prilavia.lang.XString.create(20 + (prefix == null ? 0 : prefix.length()), true);
            if (prefix != null)
                error.append(prefix);
            error.append("enumField is not set");
            results.add(error);
        }
        if (!hasBooleanField()) {
            com.prilavia.lang.XString error = com.prilavia.lang.XString.create(23 + (prefix == null ? 0 : prefix.length()), true);
            if (prefix != null)
                error.append(prefix);
            error.append("booleanField is not set");
            results.add(error);
        }
        if (!hasIntField()) {
            com.prilavia.lang.XString error = com.prilavia.lang.XString.create(19 + (prefix == null ? 0 : prefix.length()), true);
            if (prefix != null)
                error.append(prefix);
            error.append("intField is not set");
            results.add(error);
        }
        if (!hasPooledStringField()) {
            com.prilavia.lang.XString error = com.prilavia.lang.XString.create(28 + (prefix == null ? 0 : prefix.length()), true);
            if (prefix != null)
                error.append(prefix);
            error.append("pooledStringField is not set");
            results.add(error);
        }
        if (!hasChildField()) {
            com.prilavia.lang.XString error = com.prilavia.lang.XString.create(21 + (prefix == null ? 0 : prefix.length()), true);
            if (prefix != null)
                error.append(prefix);
            error.append("childField is not set");
            results.add(error);
        }
        else if (!getChildField().isValid()) {
            // A child that is set but invalid adds its own errors under a dotted prefix. A missing
            // enumField in the child shows up as "childField.enumField is not set", and deeper
            // nesting builds the prefix up the same way.
            getChildField().getValidationErrors(results, prefix == null ? "childField." : prefix + "childField.");
        }
    }

    @Override
    public final String toString() {
       java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
       dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
       StringBuilder builder = new StringBuilder();
       builder.append(super.toString());
       builder.append(" {");
       // c counts the entries written so far, so a comma goes before every entry except the first.
       // Scalar fields are printed only when they are set. Array fields are always printed, and
       // Arrays.toString renders a null array as "null".
       int c = 0;
       if (hasXRogType())
           builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
       if (hasEnumField())
           builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
       if (hasIntEnumField())
           builder.append(0 == c++ ? "" : ",").append("IntEnumField=").append(getIntEnumField());
       if (hasCharEnumField())
           builder.append(0 == c++ ? "" : ",").append("CharEnumField=").append(getCharEnumField());
       if (hasStringEnumField())
           builder.append(0 == c++ ? "" : ",").append("StringEnumField=").append(getStringEnumField());
       if (hasBooleanField())
           builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
       if (hasByteField())
           builder.append(0 == c++ ? "" : ",").append("ByteField=").append(getByteField());
       if (hasCharField())
           builder.append(0 == c++ ? "" : ",").append("CharField=").append(getCharField());
       if (hasShortField())
           builder.append(0 == c++ ? "" : ",").append("ShortField=").append(getShortField());
       if (hasIntField())
           builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField());
       if (hasLongField())
           builder.append(0 == c++ ? "" : ",").append("LongField=").append(getLongField());
       if (hasFloatField())
           builder.append(0 == c++ ? "" : ",").append("FloatField=").append(getFloatField());
       if (hasDoubleField())
           builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(getDoubleField());
       // Formatted with the same GMT pattern as the JSON output, so the two outputs line up.
       if (hasDateField())
           builder.append(0 == c++ ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
       if (hasCurrencyField())
           builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
        builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(java.util.Arrays.toString(getEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("IntEnumArrayField=").append(java.util.Arrays.toString(getIntEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CharEnumArrayField=").append(java.util.Arrays.toString(getCharEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("StringEnumArrayField=").append(java.util.Arrays.toString(getStringEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=").append(java.util.Arrays.toString(getBooleanArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ByteArrayField=").append(java.util.Arrays.toString(getByteArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CharArrayField=").append(java.util.Arrays.toString(getCharArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ShortArrayField=").append(java.util.Arrays.toString(getShortArrayField()));
        builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append(java.util.Arrays.toString(getIntArrayField()));
        builder.append(0 == c++ ? "" : ",").append("LongArrayField=").append(java.util.Arrays.toString(getLongArrayField()));
        builder.append(0 == c++ ? "" : ",").append("FloatArrayField=").append(java.util.Arrays.toString(getFloatArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=").append(java.util.Arrays.toString(getDoubleArrayField()));
       if (hasStringField())
           builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
        builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(java.util.Arrays.toString(getStringArrayField()));
       if (hasPooledStringField())
           builder.append(0 == c++ ? "" : ",").append("PooledStringField=").append(getPooledStringField());
        builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(java.util.Arrays.toString(getDateArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(java.util.Arrays.toString(getCurrencyArrayField()));
       if (hasChildField())
           builder.append(0 == c++ ? "" : ",").append("ChildField=").append(getChildField());
        builder.append(0 == c++ ? "" : ",").append("ChildArrayField=").append(java.util.Arrays.toString(getChildArrayField()));
       builder.append("}");
       return builder.toString();
   }
}

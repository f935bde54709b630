package com.prilavia.adm.test.unit.proto;

import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;

import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 2)
@JsonPropertyOrder({"xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "xRogLongKey", "xRogShortKey", "xRogDoubleKey", "xRogFloatKey", "xRogIntKey", "xRogByteKey", "xRogCharKey", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "pooledStringField", "dateArrayField", "currencyArrayField", "childField", "childArrayField", "longMapField", "childQueueField", "xRogStrKey"})
public final class Child1 extends RogContainerNode
     implements IChild1, IRogJsonizable {
    /**
     * The field registry for this type: the base node's fields plus this type's own.
     */
    private static final ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<>(RogNode.getFields().size()
            + 25);

@Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName,
        String payloadObjectName) {

        final ObjectMapper mapper = new ObjectMapper();
        // Pretty-printing is read from the "nv.indent.json" runtime setting and defaults to false.
        // The same flag decides the separators in the metadata wrapper, so the wrapper and the
        // payload are indented consistently.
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

        // Dates are written in GMT with millisecond precision, for example 20240306-22:39:00.000.
        // toString uses the same pattern, so both outputs show the same instant the same way on
        // any host time zone. A fresh SimpleDateFormat is built on each call because that class is
        // not thread-safe.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            if (includeMetadata) {
                final StringBuffer sb = new StringBuffer();
                // When metadata is requested the output is wrapped as {"metadata": {...}, "data":
                // {...}}, and a null name falls back to "metadata" or "data". This prefix is
                // written before the payload, and the closing brace after it, so the wrapper stays
                // balanced.
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            // With every auto-detection feature turned off, only annotated members are written, in
            // the order set by JsonPropertyOrder. FAIL_ON_EMPTY_BEANS is off so a node with
            // nothing annotated still gives "{}" instead of an exception.
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                baos.write((indent? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (final Exception e) {
            // Runtime exceptions are rethrown as they are. Checked ones, such as I/O errors from
            // Jackson, are wrapped so the method needs no throws clause.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    @Override
    protected final void visitFields(final com.prilavia.rog.impl.RogGraphVisitor visitor) {
        // Primitives are boxed before they are visited. Fields are visited whether or not they are
        // set, in the same order as JsonPropertyOrder.
        visitField(visitor, "enumField", getEnumField());
        visitField(visitor, "intEnumField", getIntEnumField());
        visitField(visitor, "charEnumField", getCharEnumField());
        visitField(visitor, "stringEnumField", getStringEnumField());
        visitField(visitor, "booleanField", Boolean.valueOf(getBooleanField()));
        visitField(visitor, "byteField", Byte.valueOf(getByteField()));
        visitField(visitor, "charField", Character.valueOf(getCharField()));
        visitField(visitor, "shortField", Short.valueOf(getShortField()));
        visitField(visitor, "intField", Integer.valueOf(getIntField()));
        visitField(visitor, "longField", Long.valueOf(getLongField()));
        visitField(visitor, "floatField", Float.valueOf(getFloatField()));
        visitField(visitor, "doubleField", Double.valueOf(getDoubleField()));
        visitField(visitor, "dateField", getDateField());
        visitField(visitor, "currencyField", getCurrencyField());
        visitField(visitor, "xRogLongKey", Long.valueOf(getXRogLongKey()));
        visitField(visitor, "xRogShortKey", Short.valueOf(getXRogShortKey()));
        visitField(visitor, "xRogDoubleKey", Double.valueOf(getXRogDoubleKey()));
        visitField(visitor, "xRogFloatKey", Float.valueOf(getXRogFloatKey()));
        visitField(visitor, "xRogIntKey", Integer.valueOf(getXRogIntKey()));
        visitField(visitor, "xRogByteKey", Byte.valueOf(getXRogByteKey()));
        visitField(visitor, "xRogCharKey", Character.valueOf(getXRogCharKey()));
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
        visitField(visitor, "longMapField", getLongMapField());
        visitField(visitor, "childQueueField", getChildQueueField());
        visitField(visitor, "xRogStrKey", getXRogStrKey());
    }

    /**
     * Gets the field registry for this type.
     * \return The field registry for this type.
     */
    public final static List<RogField<? extends RogNode, ?>> getFields() {
        // This returns the shared static list itself, not a copy.
        return fields;
    }

    /**
     * Graph level check that this type is valid.
     *
     * @return true if this type is valid; otherwise false.
     * @see #getValidationErrors for a listing of any validation errors.
     */
    @Override
    public final boolean isValid() {
        // Only enumField, booleanField, byteField and pooledStringField are required. childField
        // is optional, but if it is set it must itself be valid. This list must match the checks
        // in getValidationErrors, or isValid and the error list will disagree.
        if (!hasEnumField()) {
            return false;
        }
        if (!hasBooleanField()) {
            return false;
        }
        if (!hasByteField()) {
            return false;
        }
        if (!hasPooledStringField()) {
            return false;
        }
        if (hasChildField()) {
            if (!getChildField().isValid()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Gets a list of validation errors in this node, descending into the child field
     * to compile a list of validation errors.
     *
     * @param results
     *                     the list to add validation error string to. This must not be null.
     * @param errorPrefix
     *                     the prefix to prepend to any generated validation errors. This can be null.
     */
    @Override
    public final void getValidationErrors(final List<XString> results, final String errorPrefix) {
        // results is required, and a null list fails at once rather than dropping errors without
        // notice.
        if(results == null) {
            throw new IllegalStateException("Results list cannot be null.");
        }
        if (!hasEnumField()) {
            // Capacity is the fixed message length (20 for "enumField is not set") plus the prefix
            // length, so the append never has to grow the buffer. The 23 and 28 below follow the
            // same rule for their own messages.
            final XString error = XString.create(20 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if(errorPrefix != null)
                error.append(errorPrefix);
            error.append("enumField is not set");
            results.add(error);
        }
        if (!hasBooleanField()) {
            final XString error = XString.create(23 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if(errorPrefix != null)
                error.append(errorPrefix);
            error.append("booleanField is not set");
            results.add(error);
        }
        if (!hasByteField()) {
            final XString error = XString.create(20 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if(errorPrefix != null)
                error.append(errorPrefix);
            error.append("byteField is not set");
            results.add(error);
        }
        if (!hasPooledStringField()) {
            final XString error = XString.create(28 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if(errorPrefix != null)
                error.append(errorPrefix);
            error.append("pooledStringField is not set");
            results.add(error);
        }
        if (hasChildField()) {
            if (!getChildField().isValid()) {
                // Nested errors carry a dotted path. With no prefix the child's errors start with
                // "childField.", and with prefix "a." they start with "a.childField.". A child
                // that is present but invalid is reported through its own errors, never as an
                // error on this node.
                getChildField().getValidationErrors(results, errorPrefix == null ? "childField." : errorPrefix + "childField.");
            }
        }
    }

    @Override
    public final String toString() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        // c counts the entries written so far, so that only the first entry has no leading comma.
        // Entries are skipped when a scalar has no value, so the position of an entry does not
        // show which field it is.
        int c = 0;
        if (hasEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
        }
        if (hasIntEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("IntEnumField=").append(getIntEnumField());
        }
        if (hasCharEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("CharEnumField=").append(getCharEnumField());
        }
        if (hasStringEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("StringEnumField=").append(getStringEnumField());
        }
        if (hasBooleanField()) {
            builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
        }
        if (hasByteField()) {
            builder.append(0 == c++ ? "" : ",").append("ByteField=").append(getByteField());
        }
        if (hasCharField()) {
            builder.append(0 == c++ ? "" : ",").append("CharField=").append(getCharField());
        }
        if (hasShortField()) {
            builder.append(0 == c++ ? "" : ",").append("ShortField=").append(getShortField());
        }
        if (hasIntField()) {
            builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField());
        }
        if (hasLongField()) {
            builder.append(0 == c++ ? "" : ",").append("LongField=").append(getLongField());
        }
        if (hasFloatField()) {
            builder.append(0 == c++ ? "" : ",").append("FloatField=").append(getFloatField());
        }
        if (hasDoubleField()) {
            builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(getDoubleField());
        }
        if (hasDateField()) {
            builder.append(0 == c++ ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
        }
        if (hasCurrencyField()) {
            builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
        }
        if (hasXRogLongKey()) {
            builder.append(0 == c++ ? "" : ",").append("XRogLongKey=").append(getXRogLongKey());
        }
        if (hasXRogShortKey()) {
            builder.append(0 == c++ ? "" : ",").append("XRogShortKey=").append(getXRogShortKey());
        }
        if (hasXRogDoubleKey()) {
            builder.append(0 == c++ ? "" : ",").append("XRogDoubleKey=").append(getXRogDoubleKey());
        }
        if (hasXRogFloatKey()) {
            builder.append(0 == c++ ? "" : ",").append("XRogFloatKey=").append(getXRogFloatKey());
        }
        if (hasXRogIntKey()) {
            builder.append(0 == c++ ? "" : ",").append("XRogIntKey=").append(getXRogIntKey());
        }
        if (hasXRogByteKey()) {
            builder.append(0 == c++ ? "" : ",").append("XRogByteKey=").append(getXRogByteKey());
        }
        if (hasXRogCharKey()) {
            builder.append(0 == c++ ? "" : ",").append("XRogCharKey=").append(getXRogCharKey());
        }
        // Array fields are always printed, even when unset. Arrays.toString prints "null" for a
        // null array instead of throwing.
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
        if (hasStringField()) {
            builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
        }
        builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(java.util.Arrays.toString(getStringArrayField()));
        if (hasPooledStringField()) {
            builder.append(0 == c++ ? "" : ",").append("PooledStringField=").append(getPooledStringField());
        }
        builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(java.util.Arrays.toString(getDateArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(java.util.Arrays.toString(getCurrencyArrayField()));
        if (hasChildField()) {
            builder.append(0 == c++ ? "" : ",").append("ChildField=").append(getChildField());
        }
        builder.append(0 == c++ ? "" : ",").append("ChildArrayField=").append(java.util.Arrays.toString(getChildArrayField()));
        // For the map and the queue only the size is printed, not their contents. This assumes
        // both getters never return null.
        builder.append(0 == c++ ? "" : ",").append("LongMapField=").append(getLongMapField().size());
        builder.append(0 == c++ ? "" : ",").append("ChildQueueField=").append(getChildQueueField().size());
        if (hasXRogStrKey()) {
            builder.append(0 == c++ ? "" : ",").append("XRogStrKey=").append(getXRogStrKey());
        }
        builder.append("}");
        return builder.toString();
    }
}

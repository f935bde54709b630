package com.prilavia.adm.test.unit.xbuf;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyField;
import com.prilavia.xbuf.XbufCurrencyListField;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufDoubleListField;
import com.prilavia.xbuf.XbufFloatField;
import com.prilavia.xbuf.XbufFloatListField;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufStringListField;
import com.prilavia.xbuf.XbufVariableBooleanField;
import com.prilavia.xbuf.XbufVariableBooleanListField;
import com.prilavia.xbuf.XbufVariableByteField;
import com.prilavia.xbuf.XbufVariableByteListField;
import com.prilavia.xbuf.XbufVariableCharField;
import com.prilavia.xbuf.XbufVariableCharListField;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableDateListField;
import com.prilavia.xbuf.XbufVariableEnumField;
import com.prilavia.xbuf.XbufVariableEnumListField;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableIntListField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableLongListField;
import com.prilavia.xbuf.XbufVariableShortField;
import com.prilavia.xbuf.XbufVariableShortListField;

import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * A Xbuf encoded container object.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid=-1, ofid=-1, typeId = 2)
@JsonPropertyOrder({"xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "xRogLongKey", "xRogShortKey", "xRogDoubleKey", "xRogFloatKey", "xRogIntKey", "xRogByteKey", "xRogCharKey", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "pooledStringField", "dateArrayField", "currencyArrayField", "childField", "childArrayField", "longMapField", "childQueueField", "xRogStrKey"})
public final class Child1 extends RogContainerNode implements IChild1, IXbufDesyncer, IRogJsonizable {

    // Field meta data capture
    private static final ArrayList<RogField<? extends RogNode,?>> fields = new ArrayList<RogField<? extends RogNode, ?> >(RogNode.getFields().size() + 26);

    // Field descriptors
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableEnumField<Enumeration> _fldEnumField;
    private final XbufVariableEnumField<IntEnumeration> _fldIntEnumField;
    private final XbufVariableEnumField<CharEnumeration> _fldCharEnumField;
    private final XbufVariableEnumField<StringEnumeration> _fldStringEnumField;
    private final XbufVariableBooleanField _fldBooleanField;
    private final XbufVariableByteField _fldByteField;
    private final XbufVariableCharField _fldCharField;
    private final XbufVariableShortField _fldShortField;
    private final XbufVariableIntField _fldIntField;
    private final XbufVariableLongField _fldLongField;
    private final XbufFloatField _fldFloatField;
    private final XbufDoubleField _fldDoubleField;
    private final XbufVariableDateField _fldDateField;
    private final XbufCurrencyField _fldCurrencyField;
    private final XbufVariableLongField _fldXRogLongKey;
    private final XbufVariableShortField _fldXRogShortKey;
    private final XbufDoubleField _fldXRogDoubleKey;
    private final XbufFloatField _fldXRogFloatKey;
    private final XbufVariableIntField _fldXRogIntKey;
    private final XbufVariableByteField _fldXRogByteKey;
    private final XbufVariableCharField _fldXRogCharKey;
    private final XbufVariableEnumListField<Enumeration> _fldEnumArrayField;
    private final XbufVariableEnumListField<IntEnumeration> _fldIntEnumArrayField;
    private final XbufVariableEnumListField<CharEnumeration> _fldCharEnumArrayField;
    private final XbufVariableEnumListField<StringEnumeration> _fldStringEnumArrayField;
    private final XbufVariableBooleanListField _fldBooleanArrayField;
    private final XbufVariableByteListField _fldByteArrayField;
    private final XbufVariableCharListField _fldCharArrayField;
    private final XbufVariableShortListField _fldShortArrayField;
    private final XbufVariableIntListField _fldIntArrayField;
    private final XbufVariableLongListField _fldLongArrayField;
    private final XbufFloatListField _fldFloatArrayField;
    private final XbufDoubleListField _fldDoubleArrayField;
    private final XbufStringField _fldStringField;
    private final XbufStringListField _fldStringArrayField;
    private final XbufStringField _fldPooledStringField;
    private final XbufVariableDateListField _fldDateArrayField;
    private final XbufCurrencyListField _fldCurrencyArrayField;
    private final Child2.Field _fldChildField;
    private final Child2.ListField _fldChildArrayField;
    private final XbufStringField _fldXRogStrKey;

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }

    @Override
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    @Override
    public final Child1 deserialize(final PktPacket packet) {
        // Narrows the return type to Child1; the work is done by deserializeFromPacket.
        return deserializeFromPacket(packet);
    }

    /**
     * Sets the value of a field with a given id
     *
     * @param id
     *            The field id to set
     * @param val
     *            The value to set
     */
    public final IStoreObject setFieldValue(int id, Object val) {
        // The flag lets at most one branch run. Ids not matched here, including 45, 46 and
        // anything below 4, are passed to the superclass. A value of the wrong type for its id
        // throws ClassCastException at the cast.
        boolean processed = false;
        if (!processed && id == 4) {
            _fldXRogType.setValue((Short)val);
            processed = true;
        }
        if (!processed && id == 5) {
            _fldEnumField.setValue((Enumeration)val);
            processed = true;
        }
        if (!processed && id == 6) {
            _fldIntEnumField.setValue((IntEnumeration)val);
            processed = true;
        }
        if (!processed && id == 7) {
            _fldCharEnumField.setValue((CharEnumeration)val);
            processed = true;
        }
        if (!processed && id == 8) {
            _fldStringEnumField.setValue((StringEnumeration)val);
            processed = true;
        }
        if (!processed && id == 9) {
            _fldBooleanField.setValue((Boolean)val);
            processed = true;
        }
        if (!processed && id == 10) {
            _fldByteField.setValue((Byte)val);
            processed = true;
        }
        if (!processed && id == 11) {
            _fldCharField.setValue((Character)val);
            processed = true;
        }
        if (!processed && id == 12) {
            _fldShortField.setValue((Short)val);
            processed = true;
        }
        if (!processed && id == 13) {
            _fldIntField.setValue((Integer)val);
            processed = true;
        }
        if (!processed && id == 14) {
            _fldLongField.setValue((Long)val);
            processed = true;
        }
        if (!processed && id == 15) {
            _fldFloatField.setValue((Float)val);
            processed = true;
        }
        if (!processed && id == 16) {
            _fldDoubleField.setValue((Double)val);
            processed = true;
        }
        if (!processed && id == 17) {
            _fldDateField.setValue((Date)val);
            processed = true;
        }
        if (!processed && id == 18) {
            _fldCurrencyField.setValue((Currency)val);
            processed = true;
        }
        if (!processed && id == 19) {
            _fldXRogLongKey.setValue((Long)val);
            processed = true;
        }
        if (!processed && id == 20) {
            _fldXRogShortKey.setValue((Short)val);
            processed = true;
        }
        if (!processed && id == 21) {
            _fldXRogDoubleKey.setValue((Double)val);
            processed = true;
        }
        if (!processed && id == 22) {
            _fldXRogFloatKey.setValue((Float)val);
            processed = true;
        }
        if (!processed && id == 23) {
            _fldXRogIntKey.setValue((Integer)val);
            processed = true;
        }
        if (!processed && id == 24) {
            _fldXRogByteKey.setValue((Byte)val);
            processed = true;
        }
        if (!processed && id == 25) {
            _fldXRogCharKey.setValue((Character)val);
            processed = true;
        }
        if (!processed && id == 26) {
            _fldEnumArrayField.setValues((Enumeration[])val);
            processed = true;
        }
        if (!processed && id == 27) {
            _fldIntEnumArrayField.setValues((IntEnumeration[])val);
            processed = true;
        }
        if (!processed && id == 28) {
            _fldCharEnumArrayField.setValues((CharEnumeration[])val);
            processed = true;
        }
        if (!processed && id == 29) {
            _fldStringEnumArrayField.setValues((StringEnumeration[])val);
            processed = true;
        }
        if (!processed && id == 30) {
            _fldBooleanArrayField.setValues((boolean[])val);
            processed = true;
        }
        if (!processed && id == 31) {
            _fldByteArrayField.setValues((byte[])val);
            processed = true;
        }
        if (!processed && id == 32) {
            _fldCharArrayField.setValues((char[])val);
            processed = true;
        }
        if (!processed && id == 33) {
            _fldShortArrayField.setValues((short[])val);
            processed = true;
        }
        if (!processed && id == 34) {
            _fldIntArrayField.setValues((int[])val);
            processed = true;
        }
        if (!processed && id == 35) {
            _fldLongArrayField.setValues((long[])val);
            processed = true;
        }
        if (!processed && id == 36) {
            _fldFloatArrayField.setValues((float[])val);
            processed = true;
        }
        if (!processed && id == 37) {
            _fldDoubleArrayField.setValues((double[])val);
            processed = true;
        }
        if (!processed && id == 38) {
            _fldStringField.setValue((String)val);
            processed = true;
        }
        if (!processed && id == 39) {
            _fldStringArrayField.setValues((String[])val);
            processed = true;
        }
        if (!processed && id == 40) {
            _fldPooledStringField.setValue((String)val);
            processed = true;
        }
        if (!processed && id == 41) {
            _fldDateArrayField.setValues((Date[])val);
            processed = true;
        }
        if (!processed && id == 42) {
            _fldCurrencyArrayField.setValues((Currency[])val);
            processed = true;
        }
        if (!processed && id == 43) {
            _fldChildField.setValue((com.prilavia.adm.test.unit.xbuf.Child2)val);
            processed = true;
        }
        if (!processed && id == 44) {
            _fldChildArrayField.setValues((com.prilavia.adm.test.unit.xbuf.Child2[])val);
            processed = true;
        }
        if (!processed && id == 47) {
            _fldXRogStrKey.setValue((String)val);
            processed = true;
        }
        // Reached only when no id above matched, so ids not mapped in this class are handled by
        // the superclass.
        if (!processed) super.setFieldValue(id, val);
        // Always returns this, whichever branch handled the id.
        return this;
    }

    /**
     * Gets the json representation of this object
     *
     * @param includeMetadata
     *            If true, the metadata is encoded into the output along with the data, else only
     *            data is encoded
     * @param metadataObjectName
     *            If includeMetadata parameter is true, the name for metadata object. If null, default
     *            is "metadata"
     * @param payloadObjectName
     *            If includeMetadata parameter is true, the name for payload object. If null, default is
     *            "data"
     *
     * @return Returns string containing the json representation of this object
     */
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        final ObjectMapper mapper = new ObjectMapper();
        // The setting is read on every call, so a change takes effect on the next call. When it is
        // unset, output is compact.
        final boolean indent = XRuntime.getValue("nv.indent.json", false);
        // Annotations are on and all auto-detection is off, so only members Jackson finds through
        // annotations are written. With FAIL_ON_EMPTY_BEANS off, an object with no such members
        // yields an empty JSON object instead of an exception.
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
              .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
              .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
              .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
              .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
              .configure(SerializationFeature.INDENT_OUTPUT, indent);
        // Dates are written in GMT in this pattern, so the epoch becomes "19700101-00:00:00.000".
        // A new SimpleDateFormat is made per call, so no formatter instance is shared between
        // callers.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // The metadata wrapper is built by hand around Jackson's output as {"metadata":<meta>,
            // "data": <payload>}, with newlines instead of spaces when indenting. The closing
            // brace is written only after the payload, so this opening and the tail below must
            // stay paired.
            if (includeMetadata) {
                final StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName)
                .append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append(
                "\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            // By default writeValue closes the target stream. That is harmless for a
            // ByteArrayOutputStream, whose close has no effect, which is why the closing brace can
            // still be written afterwards.
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            // Decoded as UTF-8, the same encoding used for every byte written above.
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            // Runtime exceptions propagate unchanged. Checked ones, such as I/O or encoding
            // failures, are wrapped so the method declares none.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Gets the json representation of this object's data, without metadata
     *
     * @return Returns string containing the json representation of this object
     */
    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
        // Primitive values are boxed so every field is passed as an object. The order matches
        // @JsonPropertyOrder and includes longMapField and childQueueField, which have no
        // descriptor in this class.
        visitField(visitor, "xRogType", Short.valueOf(getXRogType()));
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
     * Get a list of all meta data for all fields in this node
     *
     * @return Returns all list of all fields
     */
    public final static List<RogField<? extends RogNode,?>> getFields() {
        // Returns the shared static list itself, not a copy, so a change made through it is seen
        // by every caller.
        return fields;
    }

    /**
     * Checks whether all required fields are set and the child field, if set, is valid
     *
     * @return true if this object is valid else false.
     */
    @Override
    public final boolean isValid() {
        // The required fields are enumField, booleanField, byteField and pooledStringField, and
        // the method returns at the first one missing. These checks must stay in step with
        // getValidationErrors, which reports every failure instead of stopping.
        if (!hasEnumField()) return false;
        if (!hasBooleanField()) return false;
        if (!hasByteField()) return false;
        if (!hasPooledStringField()) return false;
        // An unset childField is accepted. Only a present one must itself be valid, and that check
        // recurses into its own required fields.
        if (hasChildField() && !getChildField().isValid()) return false;
        return true;
    }

    /**
     * Get the error messages in case isValid() method returns false
     *
     * @param results
     *            An out parameter which includes validation error messages
     * @param errorPrefix
     *            An optional parameter prefix to be added to the field name for validation errors.
     */
    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefix) {
        // A null list is rejected before any check runs. Messages are appended, so entries already
        // in results are kept.
        if (results == null) throw new IllegalStateException("Results list cannot be null.");
        if (!hasEnumField()) {
            // Capacity is the message length plus the prefix length. "enumField is not set" is 20
            // characters, so with prefix "order." the buffer is sized 26.
            XString error = XString.create(20 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) error.append(errorPrefix);
            error.append("enumField is not set");
            results.add(error);
        }
        if (!hasBooleanField()) {
            // 23 is the length of "booleanField is not set".
            XString error = XString.create(23 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) error.append(errorPrefix);
            error.append("booleanField is not set");
            results.add(error);
        }
        if (!hasByteField()) {
            // 20 is the length of "byteField is not set".
            XString error = XString.create(20 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) error.append(errorPrefix);
            error.append("byteField is not set");
            results.add(error);
        }
        if (!hasPooledStringField()) {
            // 28 is the length of "pooledStringField is not set".
            XString error = XString.create(28 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) error.append(errorPrefix);
            error.append("pooledStringField is not set");
            results.add(error);
        }
        if (hasChildField() && !getChildField().isValid()) {
            // Child errors go into the same list, with "childField." added after any prefix. With
            // prefix "parent." a nested message reads "parent.childField.<field> is not set". The
            // child is only checked when it is set, matching isValid.
            getChildField().getValidationErrors(results, errorPrefix == null ? "childField." : errorPrefix + "childField.");
        }
    }
}

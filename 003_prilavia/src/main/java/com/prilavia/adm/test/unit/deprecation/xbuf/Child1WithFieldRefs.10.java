package com.prilavia.adm.test.unit.deprecation.xbuf;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.lang.XString;
import com.prilavia.rog.impl.RogNode;

import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

@Deprecated
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass=com.prilavia.adm.test.unit.deprecation.xbuf.Factory.class, vfid=-1, ofid=-1, typeId=1101)
@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding="Xbuf", compatLevel="4.1.0",admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
@com.fasterxml.jackson.annotation.JsonPropertyOrder({"xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "dateArrayField", "currencyArrayField", "childField", "child2ArrayField", "longMapField"})
public final class Child1WithFieldRefs
    extends com.prilavia.rog.impl.RogContainerNode
    implements IChild1WithFieldRefs, com.prilavia.xbuf.IXbufDesyncer, com.prilavia.rog.IRogJsonizable
{
    // Shared by all instances and sized for the inherited RogNode fields plus 17 more, so adding
    // fields past that count makes the list grow.
    private final static ArrayList<com.prilavia.rog.impl.RogField<? extends com.prilavia.rog.impl.RogNode, ?>> fields =
        new ArrayList<com.prilavia.rog.impl.RogField<? extends com.prilavia.rog.impl.RogNode, ?>>(RogNode.getFields().size() + 17);

    private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
    private final com.prilavia.xbuf.XbufVariableEnumField<Enumeration> _fldEnumField;
    private final com.prilavia.xbuf.XbufVariableEnumField<IntEnumeration> _fldIntEnumField;
    private final com.prilavia.xbuf.XbufVariableEnumField<CharEnumeration> _fldCharEnumField;
    private final com.prilavia.xbuf.XbufVariableEnumField<StringEnumeration> _fldStringEnumField;
    private final com.prilavia.xbuf.XbufVariableBooleanField _fldBooleanField;
    private final com.prilavia.xbuf.XbufVariableByteField _fldByteField;
    private final com.prilavia.xbuf.XbufVariableCharField _fldCharField;
    private final com.prilavia.xbuf.XbufVariableShortField _fldShortField;
    private final com.prilavia.xbuf.XbufVariableIntField _fldIntField;
    private final com.prilavia.xbuf.XbufVariableLongField _fldLongField;
    private final com.prilavia.xbuf.XbufFloatField _fldFloatField;
    private final com.prilavia.xbuf.XbufDoubleField _fldDoubleField;
    private final com.prilavia.xbuf.XbufVariableDateField _fldDateField;
    private final com.prilavia.xbuf.XbufCurrencyField _fldCurrencyField;
    private final com.prilavia.xbuf.XbufVariableEnumListField<Enumeration> _fldEnumArrayField;
    private final com.prilavia.xbuf.XbufVariableEnumListField<IntEnumeration> _fldIntEnumArrayField;
    private final com.prilavia.xbuf.XbufVariableEnumListField<CharEnumeration> _fldCharEnumArrayField;
    private final com.prilavia.xbuf.XbufVariableEnumListField<StringEnumeration> _fldStringEnumArrayField;
    private final com.prilavia.xbuf.XbufVariableBooleanListField _fldBooleanArrayField;
    private final com.prilavia.xbuf.XbufVariableByteListField _fldByteArrayField;
    private final com.prilavia.xbuf.XbufVariableCharListField _fldCharArrayField;
    private final com.prilavia.xbuf.XbufVariableShortListField _fldShortArrayField;
    private final com.prilavia.xbuf.XbufVariableIntListField _fldIntArrayField;
    private final com.prilavia.xbuf.XbufVariableLongListField _fldLongArrayField;
    private final com.prilavia.xbuf.XbufFloatListField _fldFloatArrayField;
    private final com.prilavia.xbuf.XbufDoubleListField _fldDoubleArrayField;
    private final com.prilavia.xbuf.XbufStringField _fldStringField;
    private final com.prilavia.xbuf.XbufStringListField _fldStringArrayField;
    private final com.prilavia.xbuf.XbufVariableDateListField _fldDateArrayField;
    private final com.prilavia.xbuf.XbufCurrencyListField _fldCurrencyArrayField;
    private final Child2.Field _fldChildField;
    private final Child2.ListField _fldChild2ArrayField;

    // Routes a value to the field with the given id; ids 4 through 36 are handled here and any
    // other id goes to the superclass. The value must already be the field's exact boxed or array
    // type, or the cast throws ClassCastException. Returns this so calls can be chained.
    public final com.prilavia.ods.IStoreObject setFieldValue(final int id, final Object val) {
        // Set by the one matching branch so that no later branch runs and the superclass is not
        // called.
        boolean processed = false;


        // Ids 4 and 12 both take a Short, but they write different fields, so the id alone picks
        // the target.
        if(!processed && id == 4) {
            _fldXRogType.setValue((java.lang.Short) val);
            processed = true;
        }
        if(!processed && id == 5) {
            _fldEnumField.setValue((Enumeration) val);
            processed = true;
        }
        if(!processed && id == 6) {
            _fldIntEnumField.setValue((IntEnumeration) val);
            processed = true;
        }
        if(!processed && id == 7) {
            _fldCharEnumField.setValue((CharEnumeration) val);
            processed = true;
        }
        if(!processed && id == 8) {
            _fldStringEnumField.setValue((StringEnumeration) val);
            processed = true;
        }
        if(!processed && id == 9) {
            _fldBooleanField.setValue((Boolean) val);
            processed = true;
        }
        if(!processed && id == 10) {
            _fldByteField.setValue((Byte) val);
            processed = true;
        }
        if(!processed && id == 11) {
            _fldCharField.setValue((Character) val);
            processed = true;
        }
        if(!processed && id == 12) {
            _fldShortField.setValue((java.lang.Short) val);
            processed = true;
        }
        if(!processed && id == 13) {
            _fldIntField.setValue((Integer) val);
            processed = true;
        }
        if(!processed && id == 14) {
            _fldLongField.setValue((Long) val);
            processed = true;
        }
        if(!processed && id == 15) {
            _fldFloatField.setValue((Float) val);
            processed = true;
        }
        if(!processed && id == 16) {
            _fldDoubleField.setValue((Double) val);
            processed = true;
        }
        if(!processed && id == 17) {
            _fldDateField.setValue((java.util.Date) val);
            processed = true;
        }
        if(!processed && id == 18) {
            _fldCurrencyField.setValue((java.util.Currency) val);
            processed = true;
        }
        // Array fields take their whole contents through setValues rather than element by element.
        if(!processed && id == 19) {
            _fldEnumArrayField.setValues((Enumeration[]) (Enumeration[]) val);
            processed = true;
        }
        if(!processed && id == 20) {
            _fldIntEnumArrayField.setValues((IntEnumeration[]) (IntEnumeration[]) val);
            processed = true;
        }
        if(!processed && id == 21) {
            _fldCharEnumArrayField.setValues((CharEnumeration[]) (CharEnumeration[]) val);
            processed = true;
        }
        if(!processed && id == 22) {
            _fldStringEnumArrayField.setValues((StringEnumeration[]) (StringEnumeration[]) val);
            processed = true;
        }
        if(!processed && id == 23) {
            _fldBooleanArrayField.setValues((boolean[]) (boolean[]) val);
            processed = true;
        }
        if(!processed && id == 24) {
            _fldByteArrayField.setValues((byte[]) (byte[]) val);
            processed = true;
        }
        if(!processed && id == 25) {
            _fldCharArrayField.setValues((char[]) (char[]) val);
            processed = true;
        }
        if(!processed && id == 26) {
            _fldShortArrayField.setValues((short[]) (short[]) val);
            processed = true;
        }
        if(!processed && id == 27) {
            _fldIntArrayField.setValues((int[]) (int[]) val);
            processed = true;
        }
        if(!processed && id == 28) {
            _fldLongArrayField.setValues((long[]) (long[]) val);
            processed = true;
        }
        if(!processed && id == 29) {
            _fldFloatArrayField.setValues((float[]) (float[]) val);
            processed = true;
        }
        if(!processed && id == 30) {
            _fldDoubleArrayField.setValues((double[]) (double[]) val);
            processed = true;
        }
        if(!processed && id == 31) {
            _fldStringField.setValue((String) val);
            processed = true;
        }
        if(!processed && id == 32) {
            _fldStringArrayField.setValues((String[]) (String[]) val);
            processed = true;
        }
        if(!processed && id == 33) {
            _fldDateArrayField.setValues((java.util.Date[]) (java.util.Date[]) val);
            processed = true;
        }
        if(!processed && id == 34) {
            _fldCurrencyArrayField.setValues((java.util.Currency[]) (java.util.Currency[]) val);
            processed = true;
        }
        // Ids 35 and 36 hold Child2 objects, so the casts here are to Child2 and Child2[].
        if(!processed && id == 35) {
            _fldChildField.setValue((Child2) val);
            processed = true;
        }
        if(!processed && id == 36) {
            _fldChild2ArrayField.setValues((Child2[]) (Child2[]) val);
            processed = true;
        }

        // Only ids this class does not own reach the superclass, which keeps the inherited node
        // fields settable through the same entry point.
        if(!processed) super.setFieldValue(id, val);
        return this;
    }

    /**
     * Creates a json representation of this object
     */
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // A new mapper is built on every call, so the nv.indent.json setting is read again each
        // time.
        final ObjectMapper mapper = new ObjectMapper();
        final boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
        // Auto-detection is turned off, so only annotated members are written. With
        // FAIL_ON_EMPTY_BEANS off, an object with nothing annotated becomes "{}" instead of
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
        // Dates are written in UTC as yyyyMMdd-HH:mm:ss.SSS, so epoch 0 comes out as
        // 19700101-00:00:00.000. A new formatter is made on each call because SimpleDateFormat
        // must not be shared between threads.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata, the output is {"<metadataName>":<metadata>, "<payloadName>":
            // <object>}. A null name falls back to "metadata" or "data". The names are copied as
            // given and not escaped.
            if (includeMetadata) {
                final StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(this.metadataToJsonString()).append(",");
                // The separator is a newline when indenting and a space otherwise, so both forms
                // keep the same token order.
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            // The object is written after the prefix into the same buffer; the closing brace below
            // is needed to balance the opening brace of the prefix.
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a json representation of this object with no metadata
     */
    @Override
    public final String toJsonString() { return toJsonString(false, null, null); }

    // Visits every field, set or not, in the same order as the JSON property order. Primitive
    // values are boxed because the visitor takes objects.
    @Override
    protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor) {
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
        visitField(visitor, "child2ArrayField", getChild2ArrayField());
        // The map field is visited even though setFieldValue has no id for it.
        visitField(visitor, "longMapField", getLongMapField());
    }

    /**
     * Gets the complete list of fields in the ADM
     */
    public final static List<com.prilavia.rog.impl.RogField<? extends com.prilavia.rog.impl.RogNode, ?>> getFields() { return fields; }


    // The child field is the only member that is checked, and only when it is present; an absent
    // child counts as valid.
    @Override
    public final boolean isValid()
    {
        if (hasChildField() && false == getChildField().isValid()) return false;

        return true;
    }


    // Adds one entry per failing nested check to results, using a dotted path prefix. The list
    // must not be null; an empty list after the call means no errors were found.
    @Override
    public final void getValidationErrors(final List<XString> results, final String errorPrefix)
    {
        if (results == null) throw new IllegalStateException("Results list cannot be null.");


        if (hasChildField() && false == getChildField().isValid()) {
         // With a null prefix the path starts at "childField."; otherwise the prefix is put in
         // front as is, for example "a." becomes "a.childField.".
         getChildField().getValidationErrors(results, errorPrefix == null ? "childField." : errorPrefix + "childField.");
        }
    }

    // Scalar fields appear only when set, while array fields always appear, even when empty. Field
    // names start with a capital letter here, unlike the JSON names.
    @Override
    public final String toString()
    {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        // Counts the entries already written, so the first entry gets no leading comma and every
        // later one does.
        int c = 0;
        if (hasXRogType()) { builder.append(0 == c++  ? "" : ",").append("XRogType=").append(getXRogType()); }
        if (hasEnumField()) { builder.append(0 == c++  ? "" : ",").append("EnumField=").append(getEnumField()); }
        if (hasIntEnumField()) { builder.append(0 == c++  ? "" : ",").append("IntEnumField=").append(getIntEnumField()); }
        if (hasCharEnumField()) { builder.append(0 == c++  ? "" : ",").append("CharEnumField=").append(getCharEnumField()); }
        if (hasStringEnumField()) { builder.append(0 == c++  ? "" : ",").append("StringEnumField=").append(getStringEnumField()); }
        if (hasBooleanField()) { builder.append(0 == c++  ? "" : ",").append("BooleanField=").append(getBooleanField()); }
        if (hasByteField()) { builder.append(0 == c++  ? "" : ",").append("ByteField=").append(getByteField()); }
        if (hasCharField()) { builder.append(0 == c++  ? "" : ",").append("CharField=").append(getCharField()); }
        if (hasShortField()) { builder.append(0 == c++  ? "" : ",").append("ShortField=").append(getShortField()); }
        if (hasIntField()) { builder.append(0 == c++  ? "" : ",").append("IntField=").append(getIntField()); }
        if (hasLongField()) { builder.append(0 == c++  ? "" : ",").append("LongField=").append(getLongField()); }
        if (hasFloatField()) { builder.append(0 == c++  ? "" : ",").append("FloatField=").append(getFloatField()); }
        if (hasDoubleField()) { builder.append(0 == c++  ? "" : ",").append("DoubleField=").append(getDoubleField()); }
        // A date field can be set and still be null, so null is printed as the text "null" rather
        // than passed to the formatter.
        if (hasDateField()) { builder.append(0 == c++  ? "" : ",").append("DateField=").append((getDateField() == null) ? "null" : dateFormat.format(getDateField())); }
        if (hasCurrencyField()) { builder.append(0 == c++  ? "" : ",").append("CurrencyField=").append(getCurrencyField()); }
        // Arrays.toString prints "null" for a null array and "[]" for an empty one.
        builder.append(0 == c++  ? "" : ",").append("EnumArrayField=").append(java.util.Arrays.toString(getEnumArrayField()));
        builder.append(0 == c++  ? "" : ",").append("IntEnumArrayField=").append(java.util.Arrays.toString(getIntEnumArrayField()));
        builder.append(0 == c++  ? "" : ",").append("CharEnumArrayField=").append(java.util.Arrays.toString(getCharEnumArrayField()));
        builder.append(0 == c++  ? "" : ",").append("StringEnumArrayField=").append(java.util.Arrays.toString(getStringEnumArrayField()));
        builder.append(0 == c++  ? "" : ",").append("BooleanArrayField=").append(java.util.Arrays.toString(getBooleanArrayField()));
        builder.append(0 == c++  ? "" : ",").append("ByteArrayField=").append(java.util.Arrays.toString(getByteArrayField()));
        builder.append(0 == c++  ? "" : ",").append("CharArrayField=").append(java.util.Arrays.toString(getCharArrayField()));
        builder.append(0 == c++  ? "" : ",").append("ShortArrayField=").append(java.util.Arrays.toString(getShortArrayField()));
        builder.append(0 == c++  ? "" : ",").append("IntArrayField=").append(java.util.Arrays.toString(getIntArrayField()));
        builder.append(0 == c++  ? "" : ",").append("LongArrayField=").append(java.util.Arrays.toString(getLongArrayField()));
        builder.append(0 == c++  ? "" : ",").append("FloatArrayField=").append(java.util.Arrays.toString(getFloatArrayField()));
        builder.append(0 == c++  ? "" : ",").append("DoubleArrayField=").append(java.util.Arrays.toString(getDoubleArrayField()));
        if (hasStringField()) { builder.append(0 == c++  ? "" : ",").append("StringField=").append(getStringField()); }
        builder.append(0 == c++  ? "" : ",").append("StringArrayField=").append(java.util.Arrays.toString(getStringArrayField()));
        builder.append(0 == c++  ? "" : ",").append("DateArrayField=").append(java.util.Arrays.toString(getDateArrayField()));
        builder.append(0 == c++  ? "" : ",").append("CurrencyArrayField=").append(java.util.Arrays.toString(getCurrencyArrayField()));
        if (hasChildField()) { builder.append(0 == c++  ? "" : ",").append("ChildField=").append(getChildField()); }
        builder.append(0 == c++  ? "" : ",").append("Child2ArrayField=").append(java.util.Arrays.toString(getChild2ArrayField()));
        // Only the number of entries in the map is printed, not its keys or values. This assumes
        // getLongMapField never returns null.
        builder.append(0 == c++  ? "" : ",").append("LongMapField=").append(getLongMapField().size());

        builder.append("}");
        return builder.toString();
    }
}

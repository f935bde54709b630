package com.prilavia.aep.test.unit.generated.xbuf;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreObject;
import com.prilavia.rog.IRogJsonizable;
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
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -3, ofid = -3, typeId = 100)
@JsonPropertyOrder({"xRogType","enumField","enumWithZeroField","booleanField","byteField","shortField","intField","longField","floatField","doubleField","dateField","charField","currencyField","enumArrayField","enumWithZeroArrayField","booleanArrayField","byteArrayField","shortArrayField","intArrayField","longArrayField","floatArrayField","doubleArrayField","stringField","pooledStringField","stringArrayField","dateArrayField","charArrayField","currencyArrayField","child2Field","child2ArrayField","child3Field","child3ArrayField","xRogStrKeyField"})
public final class Child1 extends RogNode implements IChild1, IXbufDesyncer, IRogJsonizable
{
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableEnumField<Enumeration> _fldEnumField;
    private final XbufVariableEnumField<EnumerationWithZero> _fldEnumWithZeroField;
    private final XbufVariableBooleanField _fldBooleanField;
    private final XbufVariableByteField _fldByteField;
    private final XbufVariableShortField _fldShortField;
    private final XbufVariableIntField _fldIntField;
    private final XbufVariableLongField _fldLongField;
    private final XbufFloatField _fldFloatField;
    private final XbufDoubleField _fldDoubleField;
    private final XbufVariableDateField _fldDateField;
    private final XbufVariableCharField _fldCharField;
    private final XbufCurrencyField _fldCurrencyField;
    private final XbufVariableEnumListField<Enumeration> _fldEnumArrayField;
    private final XbufVariableEnumListField<EnumerationWithZero> _fldEnumWithZeroArrayField;
    private final XbufVariableBooleanListField _fldBooleanArrayField;
    private final XbufVariableByteListField _fldByteArrayField;
    private final XbufVariableShortListField _fldShortArrayField;
    private final XbufVariableIntListField _fldIntArrayField;
    private final XbufVariableLongListField _fldLongArrayField;
    private final XbufFloatListField _fldFloatArrayField;
    private final XbufDoubleListField _fldDoubleArrayField;
    private final XbufStringField _fldStringField;
    private final XbufStringField _fldPooledStringField;
    private final XbufStringListField _fldStringArrayField;
    private final XbufVariableDateListField _fldDateArrayField;
    private final XbufVariableCharListField _fldCharArrayField;
    private final XbufCurrencyListField _fldCurrencyArrayField;
    private final Child2.Field _fldChild2Field;
    private final Child2.ListField _fldChild2ArrayField;
    private final Child3.Field _fldChild3Field;
    private final Child3.ListField _fldChild3ArrayField;
    private final XbufStringField _fldXRogStrKeyField;

    // Routes a raw value to the field with the given id, from 4 to 36, in the same order as the
    // field declarations. Any other id is passed to the superclass. The value must already have
    // the field's boxed or array type, or the cast throws ClassCastException. Returns this object
    // so calls can be chained.
    @Override
    public final IStoreObject setFieldValue(int id, Object val)
    {
        // Set by the first matching branch, so later branches are skipped and the superclass
        // fallback runs only when no id here matched.
        boolean processed = false;

        if (!processed && id == 4) {
            this._fldXRogType.setValue((Short) val);
            processed = true;
        }

        if (!processed && id == 5) {
            this._fldEnumField.setValue((Enumeration) val);
            processed = true;
        }

        if (!processed && id == 6) {
            this._fldEnumWithZeroField.setValue((EnumerationWithZero) val);
            processed = true;
        }

        if (!processed && id == 7) {
            this._fldBooleanField.setValue((Boolean) val);
            processed = true;
        }

        if (!processed && id == 8) {
            this._fldByteField.setValue((Byte) val);
            processed = true;
        }

        if (!processed && id == 9) {
            this._fldShortField.setValue((Short) val);
            processed = true;
        }

        if (!processed && id == 10) {
            this._fldIntField.setValue((Integer) val);
            processed = true;
        }

        if (!processed && id == 11) {
            this._fldLongField.setValue((Long) val);
            processed = true;
        }

        if (!processed && id == 12) {
            this._fldFloatField.setValue((Float) val);
            processed = true;
        }

        if (!processed && id == 13) {
            this._fldDoubleField.setValue((Double) val);
            processed = true;
        }

        if (!processed && id == 14) {
            this._fldDateField.setValue((Date) val);
            processed = true;
        }

        if (!processed && id == 15) {
            this._fldCharField.setValue((Character) val);
            processed = true;
        }

        if (!processed && id == 16) {
            this._fldCurrencyField.setValue((Currency) val);
            processed = true;
        }

        // Array ids take the whole array. A null reference passes the cast, so what null means is
        // left to the list field's setValues.
        if (!processed && id == 17) {
            this._fldEnumArrayField.setValues((Enumeration[]) (Enumeration[]) val);
            processed = true;
        }

        if (!processed && id == 18) {
            this._fldEnumWithZeroArrayField.setValues((EnumerationWithZero[]) (EnumerationWithZero[]) val);
            processed = true;
        }

        if (!processed && id == 19) {
            this._fldBooleanArrayField.setValues((boolean[]) (boolean[]) val);
            processed = true;
        }

        if (!processed && id == 20) {
            this._fldByteArrayField.setValues((byte[]) (byte[]) val);
            processed = true;
        }

        if (!processed && id == 21) {
            this._fldShortArrayField.setValues((short[]) (short[]) val);
            processed = true;
        }

        if (!processed && id == 22) {
            this._fldIntArrayField.setValues((int[]) (int[]) val);
            processed = true;
        }

        if (!processed && id == 23) {
            this._fldLongArrayField.setValues((long[]) (long[]) val);
            processed = true;
        }

        if (!processed && id == 24) {
            this._fldFloatArrayField.setValues((float[]) (float[]) val);
            processed = true;
        }

        if (!processed && id == 25) {
            this._fldDoubleArrayField.setValues((double[]) (double[]) val);
            processed = true;
        }

        if (!processed && id == 26) {
            this._fldStringField.setValue((String) val);
            processed = true;
        }

        if (!processed && id == 27) {
            this._fldPooledStringField.setValue((String) val);
            processed = true;
        }

        if (!processed && id == 28) {
            this._fldStringArrayField.setValues((String[]) (String[]) val);
            processed = true;
        }

        if (!processed && id == 29) {
            this._fldDateArrayField.setValues((Date[]) (Date[]) val);
            processed = true;
        }

        if (!processed && id == 30) {
            this._fldCharArrayField.setValues((char[]) (char[]) val);
            processed = true;
        }

        if (!processed && id == 31) {
            this._fldCurrencyArrayField.setValues((Currency[]) (Currency[]) val);
            processed = true;
        }

        // Child ids 32 to 35 take Child2 and Child3 node objects, or arrays of them, rather than
        // scalar values.
        if (!processed && id == 32) {
            this._fldChild2Field.setValue((Child2)val);
            processed = true;
        }

        if (!processed && id == 33) {
            this._fldChild2ArrayField.setValues((Child2[])(Child2[])val);
            processed = true;
        }

        if (!processed && id == 34) {
            this._fldChild3Field.setValue((Child3)val);
            processed = true;
        }

        if (!processed && id == 35) {
            this._fldChild3ArrayField.setValues((Child3[])(Child3[])val);
            processed = true;
        }

        if (!processed && id == 36) {
            this._fldXRogStrKeyField.setValue((String) val);
            processed = true;
        }

        // Ids below 4 or above 36 are handled by RogNode, so its own fields can still be set
        // through this method.
        if (!processed) {
            super.setFieldValue(id, val);
        }

        return this;
    }

    /**
     * Returns the string representation for the json object generated for this state object
     * @return string json representation of the state object
     */
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName)
    {
        // A new mapper is built on every call, so these settings cannot leak between calls. With
        // all auto-detection turned off, only properties exposed through annotations are written,
        // in the order given by JsonPropertyOrder.
        ObjectMapper mapper = new ObjectMapper();
        // The nv.indent.json runtime property controls pretty printing; it is off when unset. The
        // same flag also decides the separators in the metadata wrapper below, so both parts stay
        // in one style.
        boolean indent = XRuntime.getValue("nv.indent.json", false);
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

        // SimpleDateFormat is not thread-safe, so a fresh instance is made for each call instead
        // of a shared one. Dates are written in GMT, for example 20240101-12:30:05.250, whatever
        // the JVM's default zone is.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        
        mapper.setDateFormat(dateFormat);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        
        try{   
            // When metadata is requested, the output is wrapped as {"metadata":<metadata json>,
            // "data": <payload json>}. A null name falls back to "metadata" or "data". The names
            // are inserted as given, without JSON escaping.
            if(includeMetadata){
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                // The prefix is written to the stream before the payload, so the mapper's output
                // lands right after the "data": key.
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                // Closes the wrapper object opened in the prefix. This only happens with metadata,
                // because the plain form is the mapper's output alone.
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        }
        catch(Exception e){
            if(e instanceof RuntimeException)
                throw (RuntimeException)e;
            else
                throw new RuntimeException(e);
        }
    }
    
    /**
     * Returns the string representation for the json object generated for this state object
     * @return string json representation of the state object
     */
    public final String toJsonString() {
        // The plain form: the payload object only, with no metadata wrapper.
        return toJsonString(false, null, null);
    }

    // Visits each field by its JSON property name, in the same order as JsonPropertyOrder. The
    // getters' values are passed whether or not the field is set.
    @Override
    protected final void visitFields(RogGraphVisitor visitor)
    {
        visitField(visitor, "xRogType", getXRogType());
        visitField(visitor, "enumField", getEnumField());
        visitField(visitor, "enumWithZeroField", getEnumWithZeroField());
        visitField(visitor, "booleanField", getBooleanField());
        visitField(visitor, "byteField", getByteField());
        visitField(visitor, "shortField", getShortField());
        visitField(visitor, "intField", getIntField());
        visitField(visitor, "longField", getLongField());
        visitField(visitor, "floatField", getFloatField());
        visitField(visitor, "doubleField", getDoubleField());
        visitField(visitor, "dateField", getDateField());
        visitField(visitor, "charField", getCharField());
        visitField(visitor, "currencyField", getCurrencyField());
        visitField(visitor, "enumArrayField", getEnumArrayField());
        visitField(visitor, "enumWithZeroArrayField", getEnumWithZeroArrayField());
        visitField(visitor, "booleanArrayField", getBooleanArrayField());
        visitField(visitor, "byteArrayField", getByteArrayField());
        visitField(visitor, "shortArrayField", getShortArrayField());
        visitField(visitor, "intArrayField", getIntArrayField());
        visitField(visitor, "longArrayField", getLongArrayField());
        visitField(visitor, "floatArrayField", getFloatArrayField());
        visitField(visitor, "doubleArrayField", getDoubleArrayField());
        visitField(visitor, "stringField", getStringField());
        visitField(visitor, "pooledStringField", getPooledStringField());
        visitField(visitor, "stringArrayField", getStringArrayField());
        visitField(visitor, "dateArrayField", getDateArrayField());
        visitField(visitor, "charArrayField", getCharArrayField());
        visitField(visitor, "currencyArrayField", getCurrencyArrayField());
        visitField(visitor, "child2Field", getChild2Field());
        visitField(visitor, "child2ArrayField", getChild2ArrayField());
        visitField(visitor, "child3Field", getChild3Field());
        visitField(visitor, "child3ArrayField", getChild3ArrayField());
        visitField(visitor, "xRogStrKeyField", getXRogStrKeyField());
    }

    // Shared static list returned directly by getFields, so changes through the returned reference
    // are seen by every caller. The capacity is only an initial sizing hint, based on the parent's
    // field count; the list grows past it if more entries are added.
    private static final ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<RogField<? extends RogNode, ?>> (RogNode.getFields().size() + 18);

    public static final List<RogField<? extends RogNode, ?>> getFields()
    {
        return fields;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @SuppressWarnings("boxing")
    @Override
    public final String toString() {

        // Same GMT pattern as the JSON output, so a date in toString matches its JSON text. It is
        // created per call for the same thread-safety reason.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        // Counts fields appended so far. The first one gets no leading comma, for example
        // {IntField=5,EnumArrayField=null}.
        int c = 0;

        // Scalar, string and single-child fields appear only when their has method reports them as
        // set. An unset field is left out entirely rather than shown with a default value.
        if (this.hasXRogType()) {
            builder.append( 0 == c++ ? "" : "," ).append("XRogType=").append(getXRogType());
        }

        if (this.hasEnumField()) {
            builder.append( 0 == c++ ? "" : "," ).append("EnumField=").append(getEnumField());
        }

        if (this.hasEnumWithZeroField()) {
            builder.append( 0 == c++ ? "" : "," ).append("EnumWithZeroField=").append(getEnumWithZeroField());
        }

        if (this.hasBooleanField()) {
            builder.append( 0 == c++ ? "" : "," ).append("BooleanField=").append(getBooleanField());
        }

        if (this.hasByteField()) {
            builder.append( 0 == c++ ? "" : "," ).append("ByteField=").append(getByteField());
        }

        if (this.hasShortField()) {
            builder.append( 0 == c++ ? "" : "," ).append("ShortField=").append(getShortField());
        }

        if (this.hasIntField()) {
            builder.append( 0 == c++ ? "" : "," ).append("IntField=").append(getIntField());
        }

        if (this.hasLongField()) {
            builder.append( 0 == c++ ? "" : "," ).append("LongField=").append(getLongField());
        }

        if (this.hasFloatField()) {
            builder.append( 0 == c++ ? "" : "," ).append("FloatField=").append(getFloatField());
        }

        if (this.hasDoubleField()) {
            builder.append( 0 == c++ ? "" : "," ).append("DoubleField=").append(getDoubleField());
        }

        if (this.hasDateField()) {
            // Only this single date is formatted with the pattern above. A null date prints as
            // "null" instead of reaching format, which would throw on null.
            builder.append( 0 == c++ ? "" : "," ).append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
        }

        if (this.hasCharField()) {
            builder.append( 0 == c++ ? "" : "," ).append("CharField=").append(getCharField());
        }

        if (this.hasCurrencyField()) {
            builder.append( 0 == c++ ? "" : "," ).append("CurrencyField=").append(getCurrencyField());
        }

        // Array fields are always printed, even when empty or unset. Arrays.toString gives "null"
        // for a null array and "[]" for an empty one.
        builder.append( 0 == c++ ? "" : "," ).append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));

        builder.append( 0 == c++ ? "" : "," ).append("EnumWithZeroArrayField=").append(Arrays.toString(getEnumWithZeroArrayField()));

        builder.append( 0 == c++ ? "" : "," ).append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField()));

        builder.append( 0 == c++ ? "" : "," ).append("ByteArrayField=").append(Arrays.toString(getByteArrayField()));

        builder.append( 0 == c++ ? "" : "," ).append("ShortArrayField=").append(Arrays.toString(getShortArrayField()));

        builder.append( 0 == c++ ? "" : "," ).append("IntArrayField=").append(Arrays.toString(getIntArrayField()));

        builder.append( 0 == c++ ? "" : "," ).append("LongArrayField=").append(Arrays.toString(getLongArrayField()));

        builder.append( 0 == c++ ? "" : "," ).append("FloatArrayField=").append(Arrays.toString(getFloatArrayField()));

        builder.append( 0 == c++ ? "" : "," ).append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField()));

        if (this.hasStringField()) {
            builder.append( 0 == c++ ? "" : "," ).append("StringField=").append(getStringField());
        }

        if (this.hasPooledStringField()) {
            builder.append( 0 == c++ ? "" : "," ).append("PooledStringField=").append(getPooledStringField());
        }

        builder.append( 0 == c++ ? "" : "," ).append("StringArrayField=").append(Arrays.toString(getStringArrayField()));

        // Arrays.toString uses each Date's own toString here, not the GMT pattern, so these
        // entries look different from DateField.
        builder.append( 0 == c++ ? "" : "," ).append("DateArrayField=").append(Arrays.toString(getDateArrayField()));

        builder.append( 0 == c++ ? "" : "," ).append("CharArrayField=").append(Arrays.toString(getCharArrayField()));

        builder.append( 0 == c++ ? "" : "," ).append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));

        if (this.hasChild2Field()) {
            builder.append( 0 == c++ ? "" : "," ).append("Child2Field=").append(getChild2Field());
        }

        // Child arrays print each element through that child's own toString, so nested nodes
        // expand inline.
        builder.append( 0 == c++ ? "" : "," ).append("Child2ArrayField=").append(Arrays.toString(getChild2ArrayField()));

        if (this.hasChild3Field()) {
            builder.append( 0 == c++ ? "" : "," ).append("Child3Field=").append(getChild3Field());
        }

        builder.append( 0 == c++ ? "" : "," ).append("Child3ArrayField=").append(Arrays.toString(getChild3ArrayField()));

        if (this.hasXRogStrKeyField()) {
            builder.append( 0 == c++ ? "" : "," ).append("XRogStrKeyField=").append(getXRogStrKeyField());
        }

        builder.append("}");
        return builder.toString();
    }

}

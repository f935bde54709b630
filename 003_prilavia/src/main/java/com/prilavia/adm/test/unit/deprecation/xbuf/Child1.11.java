package com.prilavia.adm.test.unit.deprecation.xbuf;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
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
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@JsonPropertyOrder( value = {"xRogType","enumField","intEnumField","charEnumField","stringEnumField","booleanField","byteField","charField","shortField","intField","longField","floatField","doubleField","dateField","currencyField","xRogLongKeyField","enumArrayField","intEnumArrayField","charEnumArrayField","stringEnumArrayField","booleanArrayField","byteArrayField","charArrayField","shortArrayField","intArrayField","longArrayField","floatArrayField","doubleArrayField","stringField","stringArrayField","dateArrayField","currencyArrayField","childField","childArrayField","longMapField","xRogStrKeyField"} )
@AdmFactoryInfo(factoryClass=Factory.class, vfid = -1, ofid = -1, typeId = 1001)
public final class Child1 extends RogContainerNode implements IChild1, IXbufDesyncer, IRogJsonizable {

    //////////////////////////////////////////////////////////////////////////
    // fields 
    //////////////////////////////////////////////////////////////////////////
    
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
    private final XbufVariableLongField _fldXRogLongKeyField;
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
    private final XbufVariableDateListField _fldDateArrayField;
    private final XbufCurrencyListField _fldCurrencyArrayField;
    private final Child2.Field _fldChildField;
    private final Child2.ListField _fldChildArrayField;
    private final XbufStringField _fldXRogStrKeyField;

    //////////////////////////////////////////////////////////////////////////
    // setFieldValue implementation 
    //////////////////////////////////////////////////////////////////////////
    
    public final IStoreObject setFieldValue(int id, Object val) {
        // The ids run in declaration order from 4 to 37, then jump to 39. Id 38 is not matched
        // here, so it falls through to the base class, as does any id below 4 or above 39. Each
        // branch casts val to the field's boxed or array type. A value of the wrong type throws
        // ClassCastException before anything is set.
        boolean processed = false;
        if (!processed && id == 4) {
            // The type discriminator is settable by id like any other field, and it takes a boxed
            // Short.
            _fldXRogType.setValue((Short) val);
            processed = true;
        }
        if (!processed && id == 5) {
            _fldEnumField.setValue((Enumeration) val);
            processed = true;
        }
        if (!processed && id == 6) {
            _fldIntEnumField.setValue((IntEnumeration) val);
            processed = true;
        }
        if (!processed && id == 7) {
            _fldCharEnumField.setValue((CharEnumeration) val);
            processed = true;
        }
        if (!processed && id == 8) {
            _fldStringEnumField.setValue((StringEnumeration) val);
            processed = true;
        }
        if (!processed && id == 9) {
            _fldBooleanField.setValue((Boolean) val);
            processed = true;
        }
        if (!processed && id == 10) {
            _fldByteField.setValue((Byte) val);
            processed = true;
        }
        if (!processed && id == 11) {
            _fldCharField.setValue((Character) val);
            processed = true;
        }
        if (!processed && id == 12) {
            _fldShortField.setValue((Short) val);
            processed = true;
        }
        if (!processed && id == 13) {
            _fldIntField.setValue((Integer) val);
            processed = true;
        }
        if (!processed && id == 14) {
            _fldLongField.setValue((Long) val);
            processed = true;
        }
        if (!processed && id == 15) {
            _fldFloatField.setValue((Float) val);
            processed = true;
        }
        if (!processed && id == 16) {
            _fldDoubleField.setValue((Double) val);
            processed = true;
        }
        if (!processed && id == 17) {
            _fldDateField.setValue((Date) val);
            processed = true;
        }
        if (!processed && id == 18) {
            _fldCurrencyField.setValue((Currency) val);
            processed = true;
        }
        if (!processed && id == 19) {
            _fldXRogLongKeyField.setValue((Long) val);
            processed = true;
        }
        if (!processed && id == 20) {
            _fldEnumArrayField.setValues((Enumeration[]) val);
            processed = true;
        }
        if (!processed && id == 21) {
            _fldIntEnumArrayField.setValues((IntEnumeration[]) val);
            processed = true;
        }
        if (!processed && id == 22) {
            _fldCharEnumArrayField.setValues((CharEnumeration[]) val);
            processed = true;
        }
        if (!processed && id == 23) {
            _fldStringEnumArrayField.setValues((StringEnumeration[]) val);
            processed = true;
        }
        if (!processed && id == 24) {
            // The scalar fields take boxed wrappers, but the primitive list fields need exact
            // primitive arrays. An Integer[] passed for id 28 fails the int[] cast.
            _fldBooleanArrayField.setValues((boolean[]) val);
            processed = true;
        }
        if (!processed && id == 25) {
            _fldByteArrayField.setValues((byte[]) val);
            processed = true;
        }
        if (!processed && id == 26) {
            _fldCharArrayField.setValues((char[]) val);
            processed = true;
        }
        if (!processed && id == 27) {
            _fldShortArrayField.setValues((short[]) val);
            processed = true;
        }
        if (!processed && id == 28) {
            _fldIntArrayField.setValues((int[]) val);
            processed = true;
        }
        if (!processed && id == 29) {
            _fldLongArrayField.setValues((long[]) val);
            processed = true;
        }
        if (!processed && id == 30) {
            _fldFloatArrayField.setValues((float[]) val);
            processed = true;
        }
        if (!processed && id == 31) {
            _fldDoubleArrayField.setValues((double[]) val);
            processed = true;
        }
        if (!processed && id == 32) {
            _fldStringField.setValue((String) val);
            processed = true;
        }
        if (!processed && id == 33) {
            _fldStringArrayField.setValues((String[]) val);
            processed = true;
        }
        if (!processed && id == 34) {
            _fldDateArrayField.setValues((Date[]) val);
            processed = true;
        }
        if (!processed && id == 35) {
            _fldCurrencyArrayField.setValues((Currency[]) val);
            processed = true;
        }
        if (!processed && id == 36) {
            _fldChildField.setValue((Child2) val);
            processed = true;
        }
        if (!processed && id == 37) {
            _fldChildArrayField.setValues((Child2[]) val);
            processed = true;
        }
        if (!processed && id == 39) {
            _fldXRogStrKeyField.setValue((String) val);
            processed = true;
        }
        // Ids not owned by this type are handed to RogContainerNode. The method always returns
        // this, whether or not a field was changed.
        if (!processed) {
            super.setFieldValue(id, val);
        }
        return this;
    }

    //////////////////////////////////////////////////////////////////////////
    // toJsonString implementation
    //////////////////////////////////////////////////////////////////////////
       
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        ObjectMapper mapper = new ObjectMapper();
        // The indent flag drives both Jackson's INDENT_OUTPUT and the newlines written around the
        // metadata wrapper, so the two layouts stay consistent.
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        // With auto-detection of getters, fields, setters and creators turned off, only annotated
        // members are serialized. The JsonPropertyOrder on the class then fixes the key order.
        // FAIL_ON_EMPTY_BEANS is off, so a node with no annotated properties gives "{}" rather
        // than an exception.
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
              .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
              .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
              .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
              .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
              .configure(SerializationFeature.INDENT_OUTPUT, indent);
        // A new SimpleDateFormat is built on each call because that class is not thread-safe.
        // Dates are written in GMT, so output does not depend on the host's zone. For example, the
        // epoch becomes 19700101-00:00:00.SSS with SSS as 000.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // When metadata is requested, the payload is wrapped as {"<metadataName>":<metadata>,
            // "<payloadName>":<payload>}. A null name falls back to "metadata" or "data". The
            // names are inserted without JSON escaping, so a quote inside a name produces invalid
            // JSON.
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n":" ");
                sb.append("\"").append(payloadObjectName == null ? "data":payloadObjectName).append("\":");
                sb.append(indent ? "\n":" ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            // Jackson writes into the same stream after the prefix. The closing brace below is
            // added only if the opening one was written.
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                baos.write((indent ? "\n}":"}").getBytes("utf-8"));
            }
            // The bytes are written and read back as UTF-8, so non-ASCII strings survive the round
            // trip.
            return new String(baos.toByteArray(),"utf-8");
        }
        catch(Exception e) {
            // Unchecked exceptions pass through unchanged. Checked ones, such as Jackson's
            // IOException, are wrapped so the method can keep a signature with no throws clause.
            if (e instanceof RuntimeException) {
               throw (RuntimeException) e; 
            }
            else {
               throw new RuntimeException(e);
            }
        }
    }
    
    // The plain form has no metadata wrapper and no custom object names.
    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    //////////////////////////////////////////////////////////////////////////
    // Core Rog Methods
    //////////////////////////////////////////////////////////////////////////
    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
        // Visits follow the same field order as the JsonPropertyOrder list. longMapField is
        // visited here but has no id in setFieldValue.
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
        visitField(visitor, "xRogLongKeyField", getXRogLongKeyField());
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
        visitField(visitor, "longMapField", getLongMapField());
        visitField(visitor, "xRogStrKeyField", getXRogStrKeyField());
    }

    // Sized to hold the base node's fields plus this type's own, so the list does not need to grow
    // when it is filled. The list is returned as is by getFields(), so callers share one mutable
    // instance.
    private final static ArrayList<RogField<? extends RogNode, ?>> fields  =
            new ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 19);
    
    public final static List<RogField<? extends RogNode, ?>> getFields() {
        return fields;
    }
    
    @Override
    public final boolean isValid() {
		// Only the nested childField is checked, and only when it is present. The scalar fields,
		// childArrayField and longMapField add no validity rules here.
		if (hasChildField() && !getChildField().isValid()) {
			return false;
		}
        return true;
    }

    @Override
	public final void getValidationErrors(List<XString> results, String errorPrefix) {
        // A null list is rejected up front even when there would be no errors to add.
        if (results == null) {
            throw new IllegalStateException("Results list cannot be null.");
        }
        if (hasChildField() && !getChildField().isValid()) {
            // Nested errors get a dotted path prefix. With a null prefix this gives "childField.",
            // and with "a." it gives "a.childField.".
            getChildField().getValidationErrors(results, errorPrefix == null ? "childField." :  errorPrefix + "childField.");
		}
	}

    @Override
    public final String toString() {
        // This uses the same GMT pattern as toJsonString, so dates look the same in both forms.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        StringBuilder builder = new StringBuilder();
        builder.append(super.toString()).append(" {");
        // c counts the entries written so far. The first entry gets no leading comma and every
        // later one gets ",".
        int c = 0;
        // Scalar fields appear only when their has-check is true, so unset fields are left out
        // rather than shown with a default.
        if (hasXRogType()) {
            builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType()); 
        }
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
            // A field can be marked present yet hold null. That case prints "null" instead of
            // passing null to the formatter.
            builder.append(0 == c++ ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField())); 
        }
        if (hasCurrencyField()) {
            builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField()); 
        }
        if (hasXRogLongKeyField()) {
            builder.append(0 == c++ ? "" : ",").append("XRogLongKeyField=").append(getXRogLongKeyField()); 
        }
            
        // List fields have no has-check and are always printed. Arrays.toString prints "null" for
        // a null array.
        builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("IntEnumArrayField=").append(Arrays.toString(getIntEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CharEnumArrayField=").append(Arrays.toString(getCharEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("StringEnumArrayField=").append(Arrays.toString(getStringEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ByteArrayField=").append(Arrays.toString(getByteArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CharArrayField=").append(Arrays.toString(getCharArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ShortArrayField=").append(Arrays.toString(getShortArrayField()));
        builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append(Arrays.toString(getIntArrayField()));
        builder.append(0 == c++ ? "" : ",").append("LongArrayField=").append(Arrays.toString(getLongArrayField()));
        builder.append(0 == c++ ? "" : ",").append("FloatArrayField=").append(Arrays.toString(getFloatArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField()));
        if (hasStringField()) {
            builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField()); 
        }
            
        builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
        if (hasChildField()) {
            builder.append(0 == c++ ? "" : ",").append("ChildField=").append(getChildField()); 
        }
        builder.append(0 == c++ ? "" : ",").append("ChildArrayField=").append(Arrays.toString(getChildArrayField()));
        // Only the map's size is printed, not its entries. This call assumes getLongMapField()
        // never returns null.
        builder.append(0 == c++ ? "" : ",").append("LongMapField=").append(getLongMapField().size());
        if (hasXRogStrKeyField()) {
            builder.append(0 == c++ ? "" : ",").append("XRogStrKeyField=").append(getXRogStrKeyField());
        }
        builder.append("}");
        return builder.toString();
    }
}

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
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 6)
@JsonPropertyOrder({"xRogType", "enumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "xRogLongKeyField", "enumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "dateArrayField", "currencyArrayField", "childEntityField", "childField", "xRogStrKeyField"})
public final class ChildEntity extends RogContainerNode implements IChildEntity, IXbufDesyncer, IRogJsonizable  {
/*============================================================================*/
/*                             VARIABLE FIELDS                                */
/*============================================================================*/

    private final static ArrayList<RogField<? extends RogNode,?>> fields = new ArrayList<RogField<? extends RogNode,?>>(RogNode.getFields().size() + 16); 
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableEnumField<Enumeration> _fldEnumField;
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
    private final XbufStringField _fldXRogStrKeyField;
 
/*============================================================================*/
/*                        INSTANCE METHOD OVERRIDDES                          */
/*============================================================================*/

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        // Content is encoded in the Xbuf format, which matches the AdmGenerated encoding.
        return IStoreObject.EncodingType.Xbuf;
    }

    @Override
    public final PktPacket serialize() {
        // Serialization is delegated to the packet-based implementation in the base class.
        return serializeToPacket();
    }

    @Override
    public final ChildEntity deserialize(PktPacket packet) {
        // Returns the ChildEntity produced by the base class's packet decoding.
        return deserializeFromPacket(packet);
    }

    /*
     * Sets the field with the given id; ids not handled here go to the superclass.
     */
    public final IStoreObject setFieldValue(int id, Object val) {
        boolean processed = false;
        // Each branch runs only while no earlier one matched, so at most one field is set per
        // call. The cast throws ClassCastException when the value's type does not match the field
        // for that id.
        if(!processed && id == 4) {
          _fldXRogType.setValue((Short)val);
          processed = true;
        }
        if(!processed && id == 5) {
          _fldEnumField.setValue((Enumeration)val);
          processed = true;
        }
        if(!processed && id == 6) {
          _fldBooleanField.setValue((Boolean)val);
          processed = true;
        }
        if(!processed && id == 7) {
          _fldByteField.setValue((Byte)val);
          processed = true;
        }
        if(!processed && id == 8) {
          _fldCharField.setValue((Character)val);
          processed = true;
        }
        if(!processed && id == 9) {
          _fldShortField.setValue((Short)val);
          processed = true;
        }
        if(!processed && id == 10) {
          _fldIntField.setValue((Integer)val);
          processed = true;
        }
        if(!processed && id == 11) {
          _fldLongField.setValue((Long)val);
          processed = true;
        }
        if(!processed && id == 12) {
          _fldFloatField.setValue((Float)val);
          processed = true;
        }
        if(!processed && id == 13) {
          _fldDoubleField.setValue((Double)val);
          processed = true;
        }
        if(!processed && id == 14) {
          _fldDateField.setValue((Date)val);
          processed = true;
        }
        if(!processed && id == 15) {
          _fldCurrencyField.setValue((Currency)val);
          processed = true;
        }
        if(!processed && id == 16) {
          _fldXRogLongKeyField.setValue((Long)val);
          processed = true;
        }
        if(!processed && id == 17) {
          // Array-valued ids take a whole array through setValues. The expected type is a
          // primitive array here (for example int[]), not a boxed one.
          _fldEnumArrayField.setValues((Enumeration[])val);
          processed = true;
        }
        if(!processed && id == 18) {
          _fldBooleanArrayField.setValues((boolean[])val);
          processed = true;
        }
        if(!processed && id == 19) {
          _fldByteArrayField.setValues((byte[])val);
          processed = true;
        }
        if(!processed && id == 20) {
          _fldCharArrayField.setValues((char[])val);
          processed = true;
        }
        if(!processed && id == 21) {
          _fldShortArrayField.setValues((short[])val);
          processed = true;
        }
        if(!processed && id == 22) {
          _fldIntArrayField.setValues((int[])val);
          processed = true;
        }
        if(!processed && id == 23) {
          _fldLongArrayField.setValues((long[])val);
          processed = true;
        }
        if(!processed && id == 24) {
          _fldFloatArrayField.setValues((float[])val);
          processed = true;
        }
        if(!processed && id == 25) {
          _fldDoubleArrayField.setValues((double[])val);
          processed = true;
        }
        if(!processed && id == 26) {
          _fldStringField.setValue((String)val);
          processed = true;
        }
        if(!processed && id == 27) {
          _fldStringArrayField.setValues((String[])val);
          processed = true;
        }
        if(!processed && id == 28) {
          _fldDateArrayField.setValues((Date[])val);
          processed = true;
        }
        if(!processed && id == 29) {
          _fldCurrencyArrayField.setValues((Currency[])val);
          processed = true;
        }
        if(!processed && id == 31) {
          // The child field only accepts a Child2 value. Any other type fails the cast.
          _fldChildField.setValue((Child2)val);
          processed = true;
        }
        if(!processed && id == 32) {
          _fldXRogStrKeyField.setValue((String)val);
          processed = true;
        }
        if(!processed) {
          // Ids with no branch above go to the superclass, so base node fields can be set through
          // the same entry point.
          super.setFieldValue(id, val);
        }
        // Returns this object so calls can be chained, whichever branch handled the id.
        return this;
    }
    
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        ObjectMapper mapper = new ObjectMapper();
        // The indent flag comes from the nv.indent.json runtime setting and defaults to false. It
        // controls both the mapper's output and the separators in the metadata wrapper below, so
        // the two parts stay consistently laid out.
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        // With auto-detection off, only members marked with Jackson annotations are written.
        // Output order comes from the class-level JsonPropertyOrder. FAIL_ON_EMPTY_BEANS is off,
        // so an object with no annotated properties serializes as {} instead of throwing.
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
         .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
         .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
         .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
         .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
         .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
         .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
         .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
         .configure(SerializationFeature.INDENT_OUTPUT, indent);
        
        // A new formatter is made on each call because SimpleDateFormat is not safe to share
        // across threads. GMT is used so the text does not depend on the host's time zone.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // with metadata, the payload is wrapped in an object next to the metadata object
            if(includeMetadata) {
                StringBuffer sb = new StringBuffer();
                // A null metadata or payload name falls back to "metadata" or "data". With
                // defaults and no indent, the result looks like {"metadata":{...}, "data": {...}}.
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                // The wrapper prefix must go into the stream before the mapper writes the payload,
                // so the payload lands inside it.
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if(includeMetadata) {
                // This brace closes the object opened by the prefix. It is written under the same
                // flag, so the braces always balance.
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(),"utf-8");
        } catch(Exception e) {
            // Checked exceptions, such as encoding or write failures, are wrapped. Runtime
            // exceptions are rethrown unchanged.
            throw e instanceof RuntimeException ? (RuntimeException)e : new RuntimeException(e);
        }
    }

    @Override
    public final String toJsonString() {
        // Gives only the payload JSON, with no metadata wrapper.
        return toJsonString(false, null, null);
    }

    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
        // Fields are visited in the same order as the JsonPropertyOrder list. Primitive values are
        // boxed because the visitor takes objects.
        visitField(visitor, "xRogType", Short.valueOf(getXRogType()));
        visitField(visitor, "enumField", getEnumField());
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
        visitField(visitor, "xRogLongKeyField", Long.valueOf(getXRogLongKeyField()));
        visitField(visitor, "enumArrayField", getEnumArrayField());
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
        // Child and array fields are passed as returned by their getters, which may be null.
        visitField(visitor, "childEntityField", getChildEntityField());
        visitField(visitor, "childField", getChildField());
        visitField(visitor, "xRogStrKeyField", getXRogStrKeyField());
    }

    // Every caller gets the same static list. It is created with room for the base node's fields
    // plus 16.
    public final static List<RogField<? extends RogNode,?>> getFields() {
        return fields;
    }
    
    @Override
    public final boolean isValid() {
      // Only the child field is checked. A message without a child field counts as valid.
      if (hasChildField() && !getChildField().isValid()) {
          return false;
      }
      return true;
    }

    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefix) {
      // A null list is rejected on every call, even when there would be no errors to add.
      if (results == null) {
          throw new IllegalStateException("Results list cannot be null.");
      }
      if (hasChildField() && !getChildField().isValid()) {
          // The prefix builds a dotted path to the failing field. For example, the prefix
          // "parent." becomes "parent.childField.", and a null prefix becomes "childField.".
          getChildField().getValidationErrors(results, errorPrefix == null ? "childField." : errorPrefix + "childField.");
      }
    }

    @Override
    public final String toString() {
        // Dates in toString use the same GMT pattern as the JSON output. A fresh formatter is made
        // per call for thread safety.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString()).append(" {");
        // c counts the entries already written, so the first entry gets no leading comma. For
        // example: " {XRogType=3,IntField=7}".
        int c = 0;
        if(hasXRogType()) {
            builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
        }
        if(hasEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
        }
        if(hasBooleanField()) {
            builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
        }
        if(hasByteField()) {
            builder.append(0 == c++ ? "" : ",").append("ByteField=").append(getByteField());
        }
        if(hasCharField()) {
            builder.append(0 == c++ ? "" : ",").append("CharField=").append(getCharField());
        }
        if(hasShortField()) {
            builder.append(0 == c++ ? "" : ",").append("ShortField=").append(getShortField());
        }
        if(hasIntField()) {
            builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField());
        }
        if(hasLongField()) {
            builder.append(0 == c++ ? "" : ",").append("LongField=").append(getLongField());
        }
        if(hasFloatField()) {
            builder.append(0 == c++ ? "" : ",").append("FloatField=").append(getFloatField());
        }
        if(hasDoubleField()) {
            builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(getDoubleField());
        }
        if(hasDateField()) {
            // A set but null date prints as "null" instead of being passed to the formatter.
            builder.append(0 == c++ ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
        }
        if(hasCurrencyField()) {
            builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
        }
        if(hasXRogLongKeyField()) {
            builder.append(0 == c++ ? "" : ",").append("XRogLongKeyField=").append(getXRogLongKeyField());
        }
        // Array fields are written whether or not they are set. Arrays.toString prints "null" for
        // a null array and "[]" for an empty one.
        builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ByteArrayField=").append(Arrays.toString(getByteArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CharArrayField=").append(Arrays.toString(getCharArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ShortArrayField=").append(Arrays.toString(getShortArrayField()));
        builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append(Arrays.toString(getIntArrayField()));
        builder.append(0 == c++ ? "" : ",").append("LongArrayField=").append(Arrays.toString(getLongArrayField()));
        builder.append(0 == c++ ? "" : ",").append("FloatArrayField=").append(Arrays.toString(getFloatArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField()));
        // The string field appears only when set. The array fields around it are always written.
        if(hasStringField()) {
            builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
        }
        builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
        if(hasChildEntityField()) {
            builder.append(0 == c++ ? "" : ",").append("ChildEntityField=").append(getChildEntityField());
        }
        if(hasChildField()) {
            builder.append(0 == c++ ? "" : ",").append("ChildField=").append(getChildField());
        }
        if(hasXRogStrKeyField()) {
            builder.append(0 == c++ ? "" : ",").append("XRogStrKeyField=").append(getXRogStrKeyField());
        }
        builder.append("}");
        return builder.toString();
    }
}

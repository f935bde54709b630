package com.prilavia.aep.test.unit.generated.xbuf;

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
import java.util.TimeZone;

@AdmGenerated(compatLevel = "4.1.0", date = "3/6/24 10:40 PM", encoding = "Xbuf", admVersion = "Unknown Version", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = 0xFFFFFFFD, ofid = 0xFFFFFFFD, typeId  = 0x00000063)
@JsonPropertyOrder({ "xRogType", "enumField", "enumWithZeroField", "booleanField", "byteField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "charField", "currencyField", "pinnedField", "enumArrayField", "enumWithZeroArrayField", "booleanArrayField", "byteArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "pooledStringField", "stringArrayField", "dateArrayField", "charArrayField", "currencyArrayField", "child2Field", "child2ArrayField", "child3Field", "child3ArrayField" })
public final class Message extends RogNode implements IMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {

    // Maps a top-level field name to its accessor for single-component lookups. It is shared by
    // all instances.
    private static final HashMap<String, RogField<Message, ?>> reflectableFields = new HashMap<>(16);

    // Values are always read from this instance, and the message argument is not consulted. An
    // empty or null path throws, a missing field or null value returns null.
    public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if ((null == pathComponents) || (pathComponents.length == 0)) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        } else if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            // A null property yields null rather than the string "null".
            return (null == object) ? null : XString.create(object.toString());
        } else {
            final RogField<Message, ?> accessor = Message.reflectableFields.get(pathComponents[0]);
            if (null != accessor) {
                Object val = accessor.getValue(this);
                return (val != null) ? XString.create(val.toString()) : null;
            }
            // An unknown field name yields null, not an exception.
            return null;
        }
    }

    public final boolean appendFieldValueTo(Object message, String name, XString target) {
        if (null == name) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // A dotted name is split into path components, so "child2Field.x" becomes two components.
        // String.split drops trailing empty parts, so "a." behaves like "a".
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    // Returns true only when something was appended to target. A null value or an unknown name
    // leaves target unchanged and returns false.
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
        if ((null == pathComponents) || (pathComponents.length == 0)) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        } else if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) {
                return false;
            } else {
                target.append(object.toString());
                return true;
            }
        } else {
            final RogField<Message, ?> accessor = Message.reflectableFields.get(pathComponents[0]);
            // An unknown single name returns false instead of throwing.
            return (null != accessor) ? accessor.appendValueTo(this, target) : false;
        }
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }

    public final PktPacket serialize() {
        return serializeToPacket();
    }

    @Override
    public final Message deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    public final IStoreObject setFieldValue(int id, Object val) {
        return this;
    }

    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        ObjectMapper mapper = new ObjectMapper();
        // Indentation comes from the runtime setting nv.indent.json and is off when the setting is
        // absent.
        final boolean indent = XRuntime.getValue("nv.indent.json", false);
        // Auto-detection is turned off, so only annotated properties are serialized. Their order
        // comes from the JsonPropertyOrder list on this class.
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
        .configure(MapperFeature.AUTO_DETECT_GETTERS, false).configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
        .configure(MapperFeature.AUTO_DETECT_FIELDS, false).configure(MapperFeature.AUTO_DETECT_SETTERS, false)
        .configure(MapperFeature.AUTO_DETECT_CREATORS, false).configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
        .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false).configure(SerializationFeature.INDENT_OUTPUT, indent);
        // SimpleDateFormat is not thread-safe, so each call builds its own. In GMT, an instant 1.5
        // s after the epoch prints as 19700101-00:00:01.500.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                // With metadata the output is wrapped as {"metadata":<meta>, "data": <payload>}. A
                // null object name falls back to these defaults.
                sb.append("{\"").append((metadataObjectName == null) ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                // The separator follows the indent setting, so wrapped output is laid out like the
                // payload.
                sb.append((indent) ? "\n" : " ");
                sb.append("\"").append((payloadObjectName == null) ? "data" : payloadObjectName).append("\":");
                sb.append((indent) ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            // The payload must be written between the metadata prefix and the closing brace, or
            // the wrapper object is not valid JSON.
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                baos.write(((indent) ? "\n}" : "}").getBytes("utf-8"));
            }
            // Decoding as UTF-8 matches the encoding used for every write to the buffer.
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            // Unchecked exceptions pass through unchanged. Checked ones, such as IO or encoding
            // failures, are wrapped so the method needs no throws clause.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    // Plain payload JSON, with no metadata wrapper.
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    // Fields are visited in the same order as the JsonPropertyOrder list. Keep both in step when
    // adding a field.
    protected final void visitFields(RogGraphVisitor visitor) {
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
        visitField(visitor, "pinnedField", getPinnedField());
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
    }

    @Override
    public final String toString() {
        // A fresh formatter is built per call because SimpleDateFormat is not thread-safe. It uses
        // the same GMT pattern as the JSON output, so dates read the same in both.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        {
            // c counts the fields already written, so only the first one gets no leading comma.
            // With only IntField set and every array null, the text reads
            // {IntField=5,EnumArrayField=null,...}.
            int c = 0;
            if (hasXRogType()) builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
            if (hasEnumField()) builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
            if (hasEnumWithZeroField()) builder.append(0 == c++ ? "" : ",").append("EnumWithZeroField=").append(getEnumWithZeroField());
            if (hasBooleanField()) builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
            if (hasByteField()) builder.append(0 == c++ ? "" : ",").append("ByteField=").append(getByteField());
            if (hasShortField()) builder.append(0 == c++ ? "" : ",").append("ShortField=").append(getShortField());
            if (hasIntField()) builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField());
            if (hasLongField()) builder.append(0 == c++ ? "" : ",").append("LongField=").append(getLongField());
            if (hasFloatField()) builder.append(0 == c++ ? "" : ",").append("FloatField=").append(getFloatField());
            if (hasDoubleField()) builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(getDoubleField());
            // Null is checked first so that format is never handed a null date.
            if (hasDateField()) builder.append(0 == c++ ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
            if (hasCharField()) builder.append(0 == c++ ? "" : ",").append("CharField=").append(getCharField());
            if (hasCurrencyField()) builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
            if (hasPinnedField()) builder.append(0 == c++ ? "" : ",").append("PinnedField=").append(getPinnedField());
            // Array fields have no presence check and are always printed. Arrays.toString shows a
            // null array as "null" and an empty one as "[]".
            builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
            builder.append(0 == c++ ? "" : ",").append("EnumWithZeroArrayField=").append(Arrays.toString(getEnumWithZeroArrayField()));
            builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField()));
            builder.append(0 == c++ ? "" : ",").append("ByteArrayField=").append(Arrays.toString(getByteArrayField()));
            builder.append(0 == c++ ? "" : ",").append("ShortArrayField=").append(Arrays.toString(getShortArrayField()));
            builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append(Arrays.toString(getIntArrayField()));
            builder.append(0 == c++ ? "" : ",").append("LongArrayField=").append(Arrays.toString(getLongArrayField()));
            builder.append(0 == c++ ? "" : ",").append("FloatArrayField=").append(Arrays.toString(getFloatArrayField()));
            builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField()));
            if (hasStringField()) builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
            if (hasPooledStringField()) builder.append(0 == c++ ? "" : ",").append("PooledStringField=").append(getPooledStringField());
            builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
            builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
            builder.append(0 == c++ ? "" : ",").append("CharArrayField=").append(Arrays.toString(getCharArrayField()));
            builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
            if (hasChild2Field()) builder.append(0 == c++ ? "" : ",").append("Child2Field=").append(getChild2Field());
            builder.append(0 == c++ ? "" : ",").append("Child2ArrayField=").append(Arrays.toString(getChild2ArrayField()));
            if (hasChild3Field()) builder.append(0 == c++ ? "" : ",").append("Child3Field=").append(getChild3Field());
            builder.append(0 == c++ ? "" : ",").append("Child3ArrayField=").append(Arrays.toString(getChild3ArrayField()));
        }
        builder.append("}");
        return builder.toString();
    }
}

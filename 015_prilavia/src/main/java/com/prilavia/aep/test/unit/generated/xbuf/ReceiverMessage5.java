/*
 * Wraps a packet whose body is a field container and exposes 28 typed fields through getters and
 * setters that work on per-node field objects taken from a schema this node builds for itself.
 * Setters mark the node dirty, and sync() writes every set field from the late-sync boundary
 * onward into the container's backing buffer before any serialize method copies that buffer out.
 * The deserialize methods reset the container and read bytes back, and the container calls
 * desync() to read fields by id in schema order, skipping any a static interest mask excludes.
 * JSON goes through annotated getters and setters plus a one-long presence bitmask that is synced
 * before writing and applied after reading. A static name-to-accessor table serves reflective
 * reads of the scalar and string fields, and the class-wide tuning (field interest, optimization
 * hints) must be set before the first constructor runs.
 */
package com.prilavia.aep.test.unit.generated.xbuf;

import cern.colt.map.OpenIntObjectHashMap;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDateIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringIterator;
import com.prilavia.link.ILnkMessage;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlReflection;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyField;
import com.prilavia.xbuf.XbufCurrencyListField;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufDoubleListField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufFloatField;
import com.prilavia.xbuf.XbufFloatListField;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufRepeatedBooleanFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedByteFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedCharFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedDateFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedDoubleFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedFloatFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedIntFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedLongFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedShortFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedStringFieldBuffer;
import com.prilavia.xbuf.XbufSchema;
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
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;

/**
 * The factory info values vfid -3, ofid -3 and typeId 305 are the same three shorts the
 * constructor passes to the superclass. The property order lists xRogType followed by the other 27
 * fields, the same order createSchema assigns indexes and visitFields walks, so JSON keys, schema
 * positions and visit order all line up.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = com.prilavia.aep.test.unit.generated.xbuf.Factory.class, vfid = -3, ofid = -3, typeId = 305)
@JsonPropertyOrder({"xRogType", "enumField", "enumWithZeroField", "booleanField", "byteField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "charField", "currencyField", "enumArrayField", "enumWithZeroArrayField", "booleanArrayField", "byteArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "pooledStringField", "stringArrayField", "dateArrayField", "charArrayField", "currencyArrayField"})
public final class ReceiverMessage5 extends RogNode implements IReceiverMessage5, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {

    // One zero-length array shared by every caller that needs an empty result of this type, so
    // none of them has to allocate.
    public static final ReceiverMessage5[] EMPTY_ARRAY = new ReceiverMessage5[0];

    // Packet body type for this message. The integer handed to the superclass is the same number
    // the no-argument constructor passes to createPacket, so bodies made here and packets made
    // there use one value.
    public static final class PacketBody extends PktBodyXbufContainer {

        /**
         * Private, so bodies are obtained only through the create methods below. The direct flag
         * is forwarded to the container superclass unchanged.
         */
        private PacketBody(final Properties props, boolean direct) {
            super(-98606, props, direct);
        }

        /**
         * Creates a new packet body.
         *
         * @param props
         *            the props
         * @return the pkt body
         */
        public static final PktBody create(final Properties props) {
            // Always passes direct as true. props may be null, which is exactly what the
            // no-argument overload supplies.
            return new PacketBody(props, true);
        }

        /**
         * Creates a new packet body without properties.
         *
         * @return the pkt body
         */
        public static final PktBody create() {
            // Shorthand for a body with no properties. It goes through create(props) so both paths
            // share the direct=true choice.
            return create(null);
        }
    }

    // Read once at class load from the runtime property with a default of true. The field is
    // final, so later changes to the property do not affect it.
    final static boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
    // Reflective accessor for XRogType. Every accessor below follows one pattern: setValue with
    // null clears the field instead of storing anything, getValue goes through the node's getter,
    // appendValueTo returns false without touching the target when the field is unset, and
    // isFieldSet mirrors the node's has method.
    private static final RogField<ReceiverMessage5, Short> _accXRogType = new RogField<ReceiverMessage5, Short>(0L, "xRogType", ReceiverMessage5.class, "xRogType", Short.class, null) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ReceiverMessage5 node, final Short value) {
            // Null goes to the clear method because the primitive setter cannot take it. Unboxing
            // a null Short would throw NullPointerException.
            if (value == null) {
                node.clearXRogType();
            } else {
                node.setXRogType(value);
            }
        }

        @Override
        public final Short getValue(ReceiverMessage5 node) {
            // Returns the boxed getter value even when the field is unset, in which case the value
            // is whatever the field object reports. Callers that must tell the two cases apart use
            // isFieldSet.
            return node.getXRogType();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage5 node, final XString target) {
            // The presence check comes first, so an unset field appends nothing and reports false.
            // A set field always appends and reports true.
            if (!node.hasXRogType()) {
                return false;
            }
            target.append(node.getXRogType());
            return true;
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage5 node) {
            return node.hasXRogType();
        }
    };
    // Reflective accessor for EnumField. Null on set clears the field, and appending writes the
    // constant's name rather than its numeric code.
    private static final RogField<ReceiverMessage5, Enumeration> _accEnumField = new RogField<ReceiverMessage5, Enumeration>(0L, "enumField", ReceiverMessage5.class, "enumField", Enumeration.class, null) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ReceiverMessage5 node, final Enumeration value) {
            if (value == null) {
                node.clearEnumField();
            } else {
                node.setEnumField(value);
            }
        }

        @Override
        public final Enumeration getValue(ReceiverMessage5 node) {
            return node.getEnumField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage5 node, final XString target) {
            // Unset means nothing is appended. When set, the constant name is appended, so a
            // constant declared as FOO appends the text FOO.
            if (!node.hasEnumField()) {
                return false;
            }
            final Enumeration value = node.getEnumField();
            // The getter can still return null, and that case also appends nothing and returns
            // false.
            if (value != null) {
                target.append(value.name());
                return true;
            }
            return false;
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage5 node) {
            return node.hasEnumField();
        }
    };
    // Reflective accessor for EnumWithZeroField, with the same rules as the EnumField accessor:
    // null clears the field, and the name of the constant is appended.
    private static final RogField<ReceiverMessage5, EnumerationWithZero> _accEnumWithZeroField = new RogField<ReceiverMessage5, EnumerationWithZero>(0L, "enumWithZeroField", ReceiverMessage5.class, "enumWithZeroField", EnumerationWithZero.class, null) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ReceiverMessage5 node, final EnumerationWithZero value) {
            if (value == null) {
                node.clearEnumWithZeroField();
            } else {
                node.setEnumWithZeroField(value);
            }
        }

        @Override
        public final EnumerationWithZero getValue(ReceiverMessage5 node) {
            return node.getEnumWithZeroField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage5 node, final XString target) {
            // Presence is checked before the getter, and a null getter result is also treated as
            // nothing to append.
            if (!node.hasEnumWithZeroField()) {
                return false;
            }
            final EnumerationWithZero value = node.getEnumWithZeroField();
            if (value != null) {
                target.append(value.name());
                return true;
            }
            return false;
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage5 node) {
            return node.hasEnumWithZeroField();
        }
    };
    // Reflective accessor for BooleanField. A null Boolean clears the field, and appending writes
    // the primitive value once the field is known to be set.
    private static final RogField<ReceiverMessage5, Boolean> _accBooleanField = new RogField<ReceiverMessage5, Boolean>(0L, "booleanField", ReceiverMessage5.class, "booleanField", Boolean.class, null) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ReceiverMessage5 node, final Boolean value) {
            if (value == null) {
                node.clearBooleanField();
            } else {
                node.setBooleanField(value);
            }
        }

        @Override
        public final Boolean getValue(ReceiverMessage5 node) {
            return node.getBooleanField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage5 node, final XString target) {
            // An unset boolean appends nothing, even though the getter would still return a
            // primitive value.
            if (!node.hasBooleanField()) {
                return false;
            }
            target.append(node.getBooleanField());
            return true;
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage5 node) {
            return node.hasBooleanField();
        }
    };
    // Reflective accessor for ByteField, following the same null-clears and presence-first rules.
    private static final RogField<ReceiverMessage5, Byte> _accByteField = new RogField<ReceiverMessage5, Byte>(0L, "byteField", ReceiverMessage5.class, "byteField", Byte.class, null) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ReceiverMessage5 node, final Byte value) {
            if (value == null) {
                node.clearByteField();
            } else {
                node.setByteField(value);
            }
        }

        @Override
        public final Byte getValue(ReceiverMessage5 node) {
            return node.getByteField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage5 node, final XString target) {
            if (!node.hasByteField()) {
                return false;
            }
            target.append(node.getByteField());
            return true;
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage5 node) {
            return node.hasByteField();
        }
    };
    // Reflective accessor for ShortField, following the same null-clears and presence-first rules.
    private static final RogField<ReceiverMessage5, Short> _accShortField = new RogField<ReceiverMessage5, Short>(0L, "shortField", ReceiverMessage5.class, "shortField", Short.class, null) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ReceiverMessage5 node, final Short value) {
            if (value == null) {
                node.clearShortField();
            } else {
                node.setShortField(value);
            }
        }

        @Override
        public final Short getValue(ReceiverMessage5 node) {
            return node.getShortField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage5 node, final XString target) {
            if (!node.hasShortField()) {
                return false;
            }
            target.append(node.getShortField());
            return true;
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage5 node) {
            return node.hasShortField();
        }
    };
    // Reflective accessor for IntField. For example, with IntField set to 42 appendValueTo appends
    // 42 and returns true, and after clearIntField it returns false.
    private static final RogField<ReceiverMessage5, Integer> _accIntField = new RogField<ReceiverMessage5, Integer>(0L, "intField", ReceiverMessage5.class, "intField", Integer.class, null) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ReceiverMessage5 node, final Integer value) {
            if (value == null) {
                node.clearIntField();
            } else {
                node.setIntField(value);
            }
        }

        @Override
        public final Integer getValue(ReceiverMessage5 node) {
            return node.getIntField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage5 node, final XString target) {
            if (!node.hasIntField()) {
                return false;
            }
            target.append(node.getIntField());
            return true;
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage5 node) {
            return node.hasIntField();
        }
    };
    // Reflective accessor for LongField, following the same null-clears and presence-first rules.
    private static final RogField<ReceiverMessage5, Long> _accLongField = new RogField<ReceiverMessage5, Long>(0L, "longField", ReceiverMessage5.class, "longField", Long.class, null) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ReceiverMessage5 node, final Long value) {
            if (value == null) {
                node.clearLongField();
            } else {
                node.setLongField(value);
            }
        }

        @Override
        public final Long getValue(ReceiverMessage5 node) {
            return node.getLongField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage5 node, final XString target) {
            if (!node.hasLongField()) {
                return false;
            }
            target.append(node.getLongField());
            return true;
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage5 node) {
            return node.hasLongField();
        }
    };
    // Reflective accessor for FloatField. After the presence check, formatting is left to the base
    // RogField.appendValueTo instead of being appended here directly.
    private static final RogField<ReceiverMessage5, Float> _accFloatField = new RogField<ReceiverMessage5, Float>(0L, "floatField", ReceiverMessage5.class, "floatField", Float.class, null) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ReceiverMessage5 node, final Float value) {
            if (value == null) {
                node.clearFloatField();
            } else {
                node.setFloatField(value);
            }
        }

        @Override
        public final Float getValue(ReceiverMessage5 node) {
            return node.getFloatField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage5 node, final XString target) {
            if (!node.hasFloatField()) {
                return false;
            }
            // Reached only when the field is set. Both the text and the return value come from the
            // base implementation.
            return super.appendValueTo(node, target);
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage5 node) {
            return node.hasFloatField();
        }
    };
    // Reflective accessor for DoubleField. Like the float accessor, it defers formatting to the
    // base class once presence is confirmed.
    private static final RogField<ReceiverMessage5, Double> _accDoubleField = new RogField<ReceiverMessage5, Double>(0L, "doubleField", ReceiverMessage5.class, "doubleField", Double.class, null) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ReceiverMessage5 node, final Double value) {
            if (value == null) {
                node.clearDoubleField();
            } else {
                node.setDoubleField(value);
            }
        }

        @Override
        public final Double getValue(ReceiverMessage5 node) {
            return node.getDoubleField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage5 node, final XString target) {
            if (!node.hasDoubleField()) {
                return false;
            }
            return super.appendValueTo(node, target);
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage5 node) {
            return node.hasDoubleField();
        }
    };
    // Reflective accessor for DateField. Its setter path clears on null, and appendValueTo defers
    // to the base class once the date is set.
    private static final RogField<ReceiverMessage5, java.util.Date> _accDateField = new RogField<ReceiverMessage5, java.util.Date>(0L, "dateField", ReceiverMessage5.class, "dateField", java.util.Date.class, null) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ReceiverMessage5 node, final java.util.Date value) {
            if (value == null) {
                node.clearDateField();
            } else {
                node.setDateField(value);
            }
        }

        @Override
        public final java.util.Date getValue(ReceiverMessage5 node) {
            return node.getDateField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage5 node, final XString target) {
            if (!node.hasDateField()) {
                return false;
            }
            return super.appendValueTo(node, target);
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage5 node) {
            return node.hasDateField();
        }
    };
    // Reflective accessor for CharField. Appending writes the single character when the field is
    // set.
    private static final RogField<ReceiverMessage5, Character> _accCharField = new RogField<ReceiverMessage5, Character>(0L, "charField", ReceiverMessage5.class, "charField", Character.class, null) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ReceiverMessage5 node, final Character value) {
            if (value == null) {
                node.clearCharField();
            } else {
                node.setCharField(value);
            }
        }

        @Override
        public final Character getValue(ReceiverMessage5 node) {
            return node.getCharField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage5 node, final XString target) {
            if (!node.hasCharField()) {
                return false;
            }
            target.append(node.getCharField());
            return true;
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage5 node) {
            return node.hasCharField();
        }
    };
    // Reflective accessor for CurrencyField. Null clears the field, and formatting a set value is
    // left to the base class.
    private static final RogField<ReceiverMessage5, java.util.Currency> _accCurrencyField = new RogField<ReceiverMessage5, java.util.Currency>(0L, "currencyField", ReceiverMessage5.class, "currencyField", java.util.Currency.class, null) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ReceiverMessage5 node, final java.util.Currency value) {
            if (value == null) {
                node.clearCurrencyField();
            } else {
                node.setCurrencyField(value);
            }
        }

        @Override
        public final java.util.Currency getValue(ReceiverMessage5 node) {
            return node.getCurrencyField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage5 node, final XString target) {
            if (!node.hasCurrencyField()) {
                return false;
            }
            return super.appendValueTo(node, target);
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage5 node) {
            return node.hasCurrencyField();
        }
    };
    // Reflective accessor for StringField. Unlike getValue, appendValueTo reads the raw XString
    // held by the field object, so no java.lang.String is built just to append.
    private static final RogField<ReceiverMessage5, String> _accStringField = new RogField<ReceiverMessage5, String>(0L, "stringField", ReceiverMessage5.class, "stringField", String.class, null) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ReceiverMessage5 node, final String value) {
            if (value == null) {
                node.clearStringField();
            } else {
                node.setStringField(value);
            }
        }

        @Override
        public final String getValue(ReceiverMessage5 node) {
            return node.getStringField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage5 node, final XString target) {
            if (!node.hasStringField()) {
                return false;
            }
            // The raw value may be null or uninitialized even after hasStringField passes. Both
            // cases append nothing and return false.
            final XString value = node._fldStringField.getRawValue();
            if ((value != null) && value.isInitialized()) {
                target.append(value);
                return true;
            }
            return false;
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage5 node) {
            return node.hasStringField();
        }
    };
    // Reflective accessor for PooledStringField, with the same raw-XString append path as
    // StringField.
    private static final RogField<ReceiverMessage5, String> _accPooledStringField = new RogField<ReceiverMessage5, String>(0L, "pooledStringField", ReceiverMessage5.class, "pooledStringField", String.class, null) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ReceiverMessage5 node, final String value) {
            if (value == null) {
                node.clearPooledStringField();
            } else {
                node.setPooledStringField(value);
            }
        }

        @Override
        public final String getValue(ReceiverMessage5 node) {
            return node.getPooledStringField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage5 node, final XString target) {
            if (!node.hasPooledStringField()) {
                return false;
            }
            // Same guard as StringField: only a non-null, initialized raw value is appended.
            final XString value = node._fldPooledStringField.getRawValue();
            if ((value != null) && value.isInitialized()) {
                target.append(value);
                return true;
            }
            return false;
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage5 node) {
            return node.hasPooledStringField();
        }
    };
    // Name-to-accessor table used by the reflector methods. It holds 30 entries: the PascalCase
    // schema name and the lower-camel JSON name for each of the 15 scalar and string fields.
    // Repeated fields have no entry, so single-name lookups of them return null or false.
    private static final HashMap<String, RogField<ReceiverMessage5, ?>> reflectableFields = new HashMap<String, RogField<ReceiverMessage5, ?>>(15);

    static {
        // Both spellings map to one accessor, so "IntField" and "intField" resolve to the same
        // thing.
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);
        reflectableFields.put("EnumField", _accEnumField);
        reflectableFields.put("enumField", _accEnumField);
        reflectableFields.put("EnumWithZeroField", _accEnumWithZeroField);
        reflectableFields.put("enumWithZeroField", _accEnumWithZeroField);
        reflectableFields.put("BooleanField", _accBooleanField);
        reflectableFields.put("booleanField", _accBooleanField);
        reflectableFields.put("ByteField", _accByteField);
        reflectableFields.put("byteField", _accByteField);
        reflectableFields.put("ShortField", _accShortField);
        reflectableFields.put("shortField", _accShortField);
        reflectableFields.put("IntField", _accIntField);
        reflectableFields.put("intField", _accIntField);
        reflectableFields.put("LongField", _accLongField);
        reflectableFields.put("longField", _accLongField);
        reflectableFields.put("FloatField", _accFloatField);
        reflectableFields.put("floatField", _accFloatField);
        reflectableFields.put("DoubleField", _accDoubleField);
        reflectableFields.put("doubleField", _accDoubleField);
        reflectableFields.put("DateField", _accDateField);
        reflectableFields.put("dateField", _accDateField);
        reflectableFields.put("CharField", _accCharField);
        reflectableFields.put("charField", _accCharField);
        reflectableFields.put("CurrencyField", _accCurrencyField);
        reflectableFields.put("currencyField", _accCurrencyField);
        reflectableFields.put("StringField", _accStringField);
        reflectableFields.put("stringField", _accStringField);
        reflectableFields.put("PooledStringField", _accPooledStringField);
        reflectableFields.put("pooledStringField", _accPooledStringField);
    }

    // Adapter between Enumeration and its int val, used by the EnumField schema entry. The code 0
    // stands for unset: adaptTo(null) gives 0, adaptFrom(0) gives null, and canAdaptFrom(0) is
    // true.
    static final XIntAdapter<Enumeration> _adpEnumField = new XIntAdapter<Enumeration>() {

        public final boolean canAdaptFrom(int from) {
            // Codes other than 0 are accepted only when Enumeration.hasValue confirms them. For
            // example, a code no constant carries makes this return false.
            return ((from == 0) ? true : Enumeration.hasValue(from));
        }

        @Override
        public final Enumeration adaptFrom(int from) {
            // An unknown non-zero code also maps to null instead of throwing, so bad input reads
            // as unset.
            return ((from == 0) ? null : (Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null));
        }

        @Override
        public final int adaptTo(Enumeration to) {
            // Writes the constant's val field, and 0 for null, matching the unset convention
            // above.
            return ((to == null) ? 0 : to.val);
        }

        @Override
        public final Enumeration[] newArray(int size) {
            // A zero-length request returns the shared EMPTY_ARRAY instead of allocating.
            if (size == 0) {
                return Enumeration.EMPTY_ARRAY;
            }
            return new Enumeration[size];
        }
    };
    // Adapter for EnumerationWithZero. Because 0 can be a real constant's val here,
    // Integer.MAX_VALUE is the unset code instead: adaptTo(null) is 2147483647, and adaptFrom(0)
    // returns the constant whose val is 0 when hasValue(0) holds.
    static final XIntAdapter<EnumerationWithZero> _adpEnumWithZeroField = new XIntAdapter<EnumerationWithZero>() {

        public final boolean canAdaptFrom(int from) {
            return ((from == Integer.MAX_VALUE) ? true : EnumerationWithZero.hasValue(from));
        }

        @Override
        public final EnumerationWithZero adaptFrom(int from) {
            // MAX_VALUE maps back to null, and so does any other code hasValue rejects.
            return ((from == Integer.MAX_VALUE) ? null : (EnumerationWithZero.hasValue(from) ? EnumerationWithZero.fromValue(from) : null));
        }

        @Override
        public final int adaptTo(EnumerationWithZero to) {
            // Null becomes Integer.MAX_VALUE, so an unset value and a real zero-valued constant
            // encode differently.
            return ((to == null) ? Integer.MAX_VALUE : to.val);
        }

        @Override
        public final EnumerationWithZero[] newArray(int size) {
            if (size == 0) {
                return EnumerationWithZero.EMPTY_ARRAY;
            }
            return new EnumerationWithZero[size];
        }
    };
    // Adapter for the EnumArrayField list, with the same rules as _adpEnumField (0 means null). It
    // is a separate instance, used by both the schema entry and createEnumArrayFieldFieldBuffer.
    static final XIntAdapter<Enumeration> _adpEnumArrayField = new XIntAdapter<Enumeration>() {

        public final boolean canAdaptFrom(int from) {
            return ((from == 0) ? true : Enumeration.hasValue(from));
        }

        @Override
        public final Enumeration adaptFrom(int from) {
            return ((from == 0) ? null : (Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null));
        }

        @Override
        public final int adaptTo(Enumeration to) {
            return ((to == null) ? 0 : to.val);
        }

        @Override
        public final Enumeration[] newArray(int size) {
            if (size == 0) {
                return Enumeration.EMPTY_ARRAY;
            }
            return new Enumeration[size];
        }
    };
    // Adapter for the EnumWithZeroArrayField list, with the same rules as _adpEnumWithZeroField
    // (Integer.MAX_VALUE means null). It is shared by the schema entry and the field-buffer
    // factory.
    static final XIntAdapter<EnumerationWithZero> _adpEnumWithZeroArrayField = new XIntAdapter<EnumerationWithZero>() {

        public final boolean canAdaptFrom(int from) {
            return ((from == Integer.MAX_VALUE) ? true : EnumerationWithZero.hasValue(from));
        }

        @Override
        public final EnumerationWithZero adaptFrom(int from) {
            return ((from == Integer.MAX_VALUE) ? null : (EnumerationWithZero.hasValue(from) ? EnumerationWithZero.fromValue(from) : null));
        }

        @Override
        public final int adaptTo(EnumerationWithZero to) {
            return ((to == null) ? Integer.MAX_VALUE : to.val);
        }

        @Override
        public final EnumerationWithZero[] newArray(int size) {
            if (size == 0) {
                return EnumerationWithZero.EMPTY_ARRAY;
            }
            return new EnumerationWithZero[size];
        }
    };
    // Packet this node holds a reference to. setContentContainer replaces it and disposes the
    // previous one, and dispose() releases it once the node's own count reaches zero.
    private PktPacket _packet;
    // Field container taken from the packet body. sync writes into its backing buffer, the
    // deserialize methods reset it, and setPreserializedFields swaps its desync policy.
    private XbufFieldContainer _container;
    // Schema index from which sync starts writing. It is assigned only when the container had no
    // schema, and otherwise keeps the int default 0, so every index qualifies. Integer.MAX_VALUE
    // makes sync write nothing.
    private int _lateSyncBoundary;
    // Field objects looked up from this node's own _schema in the constructor. Each one's index is
    // its schema position, which sync uses to look it up in the container's hasValues array.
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
    // Repeated fields hold lists. Their presence bits exist in the interest mask but are not
    // maintained by syncFieldBitmask or desyncFieldBitmask.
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
    // Built per instance by createSchema. Instance field initializers run before the rest of the
    // constructor body, so the schema already exists when the constructor pulls fields from it.
    private final XbufSchema _schema = createSchema();
    // One long whose bit i records presence for schema index i. For example, StringField at index
    // 22 is 0x400000. Only syncFieldBitmask and desyncFieldBitmask read or write it, dispose
    // zeroes it, and JSON carries it under _xFieldBitmask_.
    @JsonProperty(value = "_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Class-wide interest mask with the same bit layout as _fieldBitmask. It is null until
    // setFieldInterest runs, and null makes desync read every field.
    private static long[] _fieldInterestBitmask;
    // Set by every constructor run. It is volatile so a setFieldInterest or optimizeFor call on
    // another thread sees that an instance exists and throws.
    private static volatile boolean _objectInstantiated;
    // Set by most setters and every clear method, and reset by the deserialize methods, sync and
    // dispose. sync returns early while it is false unless optimization hint 1 is on.
    private boolean _isDirty;
    // Class-wide hints. Bit 1 makes sync delegate to the container and makes desync read nothing,
    // and bit 2 only makes desync read nothing. optimizeFor may change them until the first
    // instance exists.
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(ReceiverMessage5.class);
    // Read by setContentContainer only when a new container is configured. Changing it affects
    // containers set up afterwards, not ones already in use.
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(ReceiverMessage5.class);
    // Field id to schema index, passed to XbufSchema.create. It is a Colt open-addressing map with
    // initial capacity 28, min load factor 0.0 and max load factor 0.5.
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(28, 0.0, 0.5);
    // PascalCase field name to schema index, passed to XbufSchema.create alongside the id map.
    // These are the names the constructor's _schema.field lookups use.
    private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(28);

    // maps field ids and field names to their index in the schema
    static {
        // Ids are not contiguous and not ordered like the indexes: the array-field ids 18, 20 and
        // so on interleave the scalar ids, and PooledStringField's id 32733 maps to index 23. Each
        // put pair must agree with createSchema's array positions.
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(17, 1);
        fieldMapByName.put("EnumField", 1);
        fieldMapById.put(19, 2);
        fieldMapByName.put("EnumWithZeroField", 2);
        fieldMapById.put(21, 3);
        fieldMapByName.put("BooleanField", 3);
        fieldMapById.put(23, 4);
        fieldMapByName.put("ByteField", 4);
        fieldMapById.put(25, 5);
        fieldMapByName.put("ShortField", 5);
        fieldMapById.put(27, 6);
        fieldMapByName.put("IntField", 6);
        fieldMapById.put(29, 7);
        fieldMapByName.put("LongField", 7);
        fieldMapById.put(31, 8);
        fieldMapByName.put("FloatField", 8);
        fieldMapById.put(33, 9);
        fieldMapByName.put("DoubleField", 9);
        fieldMapById.put(43, 10);
        fieldMapByName.put("DateField", 10);
        fieldMapById.put(45, 11);
        fieldMapByName.put("CharField", 11);
        fieldMapById.put(47, 12);
        fieldMapByName.put("CurrencyField", 12);
        fieldMapById.put(18, 13);
        fieldMapByName.put("EnumArrayField", 13);
        fieldMapById.put(20, 14);
        fieldMapByName.put("EnumWithZeroArrayField", 14);
        fieldMapById.put(22, 15);
        fieldMapByName.put("BooleanArrayField", 15);
        fieldMapById.put(24, 16);
        fieldMapByName.put("ByteArrayField", 16);
        fieldMapById.put(26, 17);
        fieldMapByName.put("ShortArrayField", 17);
        fieldMapById.put(28, 18);
        fieldMapByName.put("IntArrayField", 18);
        fieldMapById.put(30, 19);
        fieldMapByName.put("LongArrayField", 19);
        fieldMapById.put(32, 20);
        fieldMapByName.put("FloatArrayField", 20);
        fieldMapById.put(34, 21);
        fieldMapByName.put("DoubleArrayField", 21);
        fieldMapById.put(35, 22);
        fieldMapByName.put("StringField", 22);
        fieldMapById.put(32733, 23);
        fieldMapByName.put("PooledStringField", 23);
        fieldMapById.put(36, 24);
        fieldMapByName.put("StringArrayField", 24);
        fieldMapById.put(44, 25);
        fieldMapByName.put("DateArrayField", 25);
        fieldMapById.put(46, 26);
        fieldMapByName.put("CharArrayField", 26);
        fieldMapById.put(48, 27);
        fieldMapByName.put("CurrencyArrayField", 27);
    }

    // No id, plus a fresh packet from the factory using the same number as PacketBody.
    ReceiverMessage5() {
        this(null, PktFactory.getInstance().createPacket(-98606));
    }

    // Package-private, so instances come from Factory. Order matters: field objects must exist
    // before setContentContainer, which may call setXRogType, and every cast must match the type
    // createSchema put at that name or construction fails with ClassCastException.
    ReceiverMessage5(UUID id, PktPacket packet) {
        // The three shorts match vfid, ofid and typeId in the factory info annotation. id may be
        // null, as the default constructor passes.
        super((short) -3, (short) -3, (short) 305, id, false);
        _fldXRogType = (XbufVariableShortField) _schema.field("XRogType");
        // The enum fields are fetched through typed lookups that take the enum class, instead of a
        // cast from field().
        _fldEnumField = _schema.variableLengthEnumField("EnumField", Enumeration.class);
        _fldEnumWithZeroField = _schema.variableLengthEnumField("EnumWithZeroField", EnumerationWithZero.class);
        _fldBooleanField = (XbufVariableBooleanField) _schema.field("BooleanField");
        _fldByteField = (XbufVariableByteField) _schema.field("ByteField");
        _fldShortField = (XbufVariableShortField) _schema.field("ShortField");
        _fldIntField = (XbufVariableIntField) _schema.field("IntField");
        _fldLongField = (XbufVariableLongField) _schema.field("LongField");
        _fldFloatField = (XbufFloatField) _schema.field("FloatField");
        _fldDoubleField = (XbufDoubleField) _schema.field("DoubleField");
        _fldDateField = (XbufVariableDateField) _schema.field("DateField");
        _fldCharField = (XbufVariableCharField) _schema.field("CharField");
        _fldCurrencyField = (XbufCurrencyField) _schema.field("CurrencyField");
        _fldEnumArrayField = _schema.variableLengthEnumListField("EnumArrayField", Enumeration.class);
        _fldEnumWithZeroArrayField = _schema.variableLengthEnumListField("EnumWithZeroArrayField", EnumerationWithZero.class);
        _fldBooleanArrayField = (XbufVariableBooleanListField) _schema.field("BooleanArrayField");
        _fldByteArrayField = (XbufVariableByteListField) _schema.field("ByteArrayField");
        _fldShortArrayField = (XbufVariableShortListField) _schema.field("ShortArrayField");
        _fldIntArrayField = (XbufVariableIntListField) _schema.field("IntArrayField");
        _fldLongArrayField = (XbufVariableLongListField) _schema.field("LongArrayField");
        _fldFloatArrayField = (XbufFloatListField) _schema.field("FloatArrayField");
        _fldDoubleArrayField = (XbufDoubleListField) _schema.field("DoubleArrayField");
        _fldStringField = (XbufStringField) _schema.field("StringField");
        _fldPooledStringField = (XbufStringField) _schema.field("PooledStringField");
        _fldStringArrayField = (XbufStringListField) _schema.field("StringArrayField");
        _fldDateArrayField = (XbufVariableDateListField) _schema.field("DateArrayField");
        _fldCharArrayField = (XbufVariableCharListField) _schema.field("CharArrayField");
        _fldCurrencyArrayField = (XbufCurrencyListField) _schema.field("CurrencyArrayField");
        // One long is enough, since the schema has 28 fields and the highest bit used is 1 << 27.
        _fieldBitmask = new long[1];
        // From here on, setFieldInterest and optimizeFor throw IllegalStateException for the whole
        // class.
        _objectInstantiated = true;
        // Attaches the packet. This must follow the field lookups because setContentContainer may
        // call setXRogType through _fldXRogType.
        setContentContainer(packet);
        // Registers this node as its own reflector, so the reflector methods below answer for it.
        setMessageReflector(this);
    }

    /**
     * Creates a new instance.
     *
     * @return the new instance
     */
    public static final ReceiverMessage5 create() {
        // Outside code obtains instances through these delegating methods because the constructors
        // are package-private.
        return com.prilavia.aep.test.unit.generated.xbuf.Factory.createReceiverMessage5();
    }

    /**
     * Creates a new instance with the specified id.
     *
     * @param id
     *            the id
     * @return the new instance
     */
    public static final ReceiverMessage5 create(final UUID id) {
        // Same as create() but passes the given id through to Factory.
        return com.prilavia.aep.test.unit.generated.xbuf.Factory.createReceiverMessage5(id);
    }

    /**
     * Creates a ReceiverMessage5 wrapping the provided xbuf container packet.
     *
     * @param packet
     *            the xbuf container packet to wrap.
     * @return the reference
     */
    public static ReceiverMessage5 createFromXbufContainerPacket(PktPacket packet) {
        // The packet is wrapped as given, so its container's state decides whether the schema and
        // desyncer get installed in setContentContainer.
        return com.prilavia.aep.test.unit.generated.xbuf.Factory.createReceiverMessage5FromXbufContainerPacket(packet);
    }

    /**
     * Creates a ReceiverMessage5 wrapping the provided serialized xbuf container packet.
     *
     * @param serializedPacket
     *            the serialized xbuf container packet.
     * @return the reference
     */
    public static ReceiverMessage5 createFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket) {
        // Takes serialized packet bytes, not bare container bytes. Use
        // createFromSerializedXbufContainer for those.
        return com.prilavia.aep.test.unit.generated.xbuf.Factory.createReceiverMessage5FromSerializedXbufContainerPacket(serializedPacket);
    }

    /**
     * Creates a ReceiverMessage5 wrapping the provided serialized xbuf container packet.
     *
     * @param serializedPacket
     *            the serialized xbuf container packet.
     * @return the reference
     */
    public static ReceiverMessage5 createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        // Byte-array form of the serialized-packet entry point.
        return com.prilavia.aep.test.unit.generated.xbuf.Factory.createReceiverMessage5FromSerializedXbufContainerPacket(serializedPacket);
    }

    /**
     * Creates a ReceiverMessage5 wrapping the provided serialized xbuf schema container.
     *
     * @param serializedContainer
     *            the serialized xbuf schema container.
     * @return the reference
     */
    public static ReceiverMessage5 createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        // Takes bare serialized container bytes, the form serializeToByteBuffer produces from the
        // packet body.
        return com.prilavia.aep.test.unit.generated.xbuf.Factory.createReceiverMessage5FromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Creates a ReceiverMessage5 wrapping the provided serialized xbuf schema container.
     *
     * @param serializedContainer
     *            the serialized xbuf schema container.
     * @return the reference
     */
    public static ReceiverMessage5 createFromSerializedXbufContainer(byte[] serializedContainer) {
        // Byte-array form of the serialized-container entry point.
        return com.prilavia.aep.test.unit.generated.xbuf.Factory.createReceiverMessage5FromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Creates a node from the provided JSON string.
     *
     * @param json
     *            the json
     * @return the node
     */
    public static ReceiverMessage5 createFromRawJson(String json) {
        // Raw JSON path. Per its own doc, and unlike createFromJson, it does not mention syncing
        // the field bitmask.
        return com.prilavia.aep.test.unit.generated.xbuf.Factory.createReceiverMessage5FromRawJson(json);
    }

    /**
     * Creates a node from the provided JSON string, syncing the field bitmask as necessary.
     *
     * @param json
     *            the json
     * @return the node
     */
    public static ReceiverMessage5 createFromJson(String json) {
        // JSON path that also handles the field bitmask, per its own doc.
        return com.prilavia.aep.test.unit.generated.xbuf.Factory.createReceiverMessage5FromJson(json);
    }

    // Convenience method
    public static ReceiverMessage5 createFrom(ByteBuffer serializedContainer) {
        // Treats the bytes as a serialized container, not as a serialized packet.
        return createFromSerializedXbufContainer(serializedContainer);
    }

    // Convenience method
    public static ReceiverMessage5 createFrom(byte[] serializedContainer) {
        // Byte-array form, also routed to the container variant.
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Set xbuf desync policy.
     *
     * @param val
     *            the val
     */
    public final static void setDesyncPolicy(XbufDesyncPolicy val) {
        // Unlike setFieldInterest and optimizeFor, this is not blocked once instances exist. It
        // only affects containers that setContentContainer configures after the call.
        _desyncPolicy = val;
    }

    /**
     * Get xbuf desync policy.
     * 
     * @return policy
     */
    public final static XbufDesyncPolicy getDesyncPolicy() {
        // Returns the class-wide policy, not the policy of any particular container.
        return _desyncPolicy;
    }

    /**
     * Set interest in serialized fields. To be called before any instances of this class are created.
     *
     * @param fieldIds
     *            field ids to load values for
     */
    public final static void setFieldInterest(final List<Integer> fieldIds) {
        // Interest is fixed at the first construction, because each container takes the mask
        // through its schema when the node attaches.
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        // Each call replaces the previous mask outright. Bit 0 for XRogType is always set, so the
        // type is always read. For example, fieldIds [17, 35] gives 0x1 | 0x2 | 0x400000 =
        // 0x400003.
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 0x0000000000000001L;
        // Each id is tested with List.contains and maps to the bit for its schema index. Ids the
        // schema lacks are ignored, and a null list throws NullPointerException here.
        if (fieldIds.contains(17)) {
            _fieldInterestBitmask[0] |= 0x0000000000000002L;
        }
        if (fieldIds.contains(19)) {
            _fieldInterestBitmask[0] |= 0x0000000000000004L;
        }
        if (fieldIds.contains(21)) {
            _fieldInterestBitmask[0] |= 0x0000000000000008L;
        }
        if (fieldIds.contains(23)) {
            _fieldInterestBitmask[0] |= 0x0000000000000010L;
        }
        if (fieldIds.contains(25)) {
            _fieldInterestBitmask[0] |= 0x0000000000000020L;
        }
        if (fieldIds.contains(27)) {
            _fieldInterestBitmask[0] |= 0x0000000000000040L;
        }
        if (fieldIds.contains(29)) {
            _fieldInterestBitmask[0] |= 0x0000000000000080L;
        }
        if (fieldIds.contains(31)) {
            _fieldInterestBitmask[0] |= 0x0000000000000100L;
        }
        if (fieldIds.contains(33)) {
            _fieldInterestBitmask[0] |= 0x0000000000000200L;
        }
        if (fieldIds.contains(43)) {
            _fieldInterestBitmask[0] |= 0x0000000000000400L;
        }
        if (fieldIds.contains(45)) {
            _fieldInterestBitmask[0] |= 0x0000000000000800L;
        }
        if (fieldIds.contains(47)) {
            _fieldInterestBitmask[0] |= 0x0000000000001000L;
        }
        if (fieldIds.contains(18)) {
            _fieldInterestBitmask[0] |= 0x0000000000002000L;
        }
        if (fieldIds.contains(20)) {
            _fieldInterestBitmask[0] |= 0x0000000000004000L;
        }
        if (fieldIds.contains(22)) {
            _fieldInterestBitmask[0] |= 0x0000000000008000L;
        }
        if (fieldIds.contains(24)) {
            _fieldInterestBitmask[0] |= 0x0000000000010000L;
        }
        if (fieldIds.contains(26)) {
            _fieldInterestBitmask[0] |= 0x0000000000020000L;
        }
        if (fieldIds.contains(28)) {
            _fieldInterestBitmask[0] |= 0x0000000000040000L;
        }
        if (fieldIds.contains(30)) {
            _fieldInterestBitmask[0] |= 0x0000000000080000L;
        }
        if (fieldIds.contains(32)) {
            _fieldInterestBitmask[0] |= 0x0000000000100000L;
        }
        if (fieldIds.contains(34)) {
            _fieldInterestBitmask[0] |= 0x0000000000200000L;
        }
        if (fieldIds.contains(35)) {
            _fieldInterestBitmask[0] |= 0x0000000000400000L;
        }
        // PooledStringField's id 32733 maps to bit 23 (0x800000), following schema index, not id
        // order.
        if (fieldIds.contains(32733)) {
            _fieldInterestBitmask[0] |= 0x0000000000800000L;
        }
        if (fieldIds.contains(36)) {
            _fieldInterestBitmask[0] |= 0x0000000001000000L;
        }
        if (fieldIds.contains(44)) {
            _fieldInterestBitmask[0] |= 0x0000000002000000L;
        }
        if (fieldIds.contains(46)) {
            _fieldInterestBitmask[0] |= 0x0000000004000000L;
        }
        if (fieldIds.contains(48)) {
            _fieldInterestBitmask[0] |= 0x0000000008000000L;
        }
    }

    private final void setContentContainer(PktPacket packet) {
        // Tag slot 3 points the packet back at this node. The same slot is cleared on the old
        // packet before it is disposed.
        packet.setTag(3, this);

        // get the xbuf container
        _container = ((PktBodyXbufContainer) packet.getBody()).getContainer();

        // if the container has no schema yet, set us up to desync
        if (_container.getSchema() == null) {

            // set desyncer
            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));

            // save sync boundary pos
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();

        }
        // set xrog type
        if (_container.getWasDesyncd() == false) {
            this.setXRogType(this.getType());
        }

        // Registers the packet as this node's message content under the xbuf encoding.
        setMessage(ENCODING_TYPE_XBUF, packet);
        // The first call, from the constructor, has _packet still null. Later calls untag and
        // dispose the previous packet before replacing it.
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        // The acquire is balanced by the dispose in dispose() or by the next replacement here.
        _packet.acquire();
    }

    // clears references to structure objects
    private final void clearFieldReferences() {}

    // clears content
    public final void clearContent() {
        // Clears all 28 fields in schema order, which sets the dirty flag. There is no readOnly
        // check, since the clear methods do not check it.
        clearXRogType();
        clearEnumField();
        clearEnumWithZeroField();
        clearBooleanField();
        clearByteField();
        clearShortField();
        clearIntField();
        clearLongField();
        clearFloatField();
        clearDoubleField();
        clearDateField();
        clearCharField();
        clearCurrencyField();
        clearEnumArrayField();
        clearEnumWithZeroArrayField();
        clearBooleanArrayField();
        clearByteArrayField();
        clearShortArrayField();
        clearIntArrayField();
        clearLongArrayField();
        clearFloatArrayField();
        clearDoubleArrayField();
        clearStringField();
        clearPooledStringField();
        clearStringArrayField();
        clearDateArrayField();
        clearCharArrayField();
        clearCurrencyArrayField();
    }

    // resyncs field bitmask
    public final void syncFieldBitmask() {
        // Copies the presence of 13 fields (XRogType, BooleanField through CurrencyField,
        // StringField, PooledStringField) into their bits. The two enum fields and all repeated
        // fields are not touched, so their bits keep whatever they held. For example, with only
        // XRogType and IntField set, these bits come out as 0x41.
        if (this.hasXRogType()) {
            _fieldBitmask[0] |= 0x0000000000000001L;
        } else {
            _fieldBitmask[0] &= ~0x0000000000000001L;
        }
        if (this.hasBooleanField()) {
            _fieldBitmask[0] |= 0x0000000000000008L;
        } else {
            _fieldBitmask[0] &= ~0x0000000000000008L;
        }
        if (this.hasByteField()) {
            _fieldBitmask[0] |= 0x0000000000000010L;
        } else {
            _fieldBitmask[0] &= ~0x0000000000000010L;
        }
        if (this.hasShortField()) {
            _fieldBitmask[0] |= 0x0000000000000020L;
        } else {
            _fieldBitmask[0] &= ~0x0000000000000020L;
        }
        if (this.hasIntField()) {
            _fieldBitmask[0] |= 0x0000000000000040L;
        } else {
            _fieldBitmask[0] &= ~0x0000000000000040L;
        }
        if (this.hasLongField()) {
            _fieldBitmask[0] |= 0x0000000000000080L;
        } else {
            _fieldBitmask[0] &= ~0x0000000000000080L;
        }
        if (this.hasFloatField()) {
            _fieldBitmask[0] |= 0x0000000000000100L;
        } else {
            _fieldBitmask[0] &= ~0x0000000000000100L;
        }
        if (this.hasDoubleField()) {
            _fieldBitmask[0] |= 0x0000000000000200L;
        } else {
            _fieldBitmask[0] &= ~0x0000000000000200L;
        }
        if (this.hasDateField()) {
            _fieldBitmask[0] |= 0x0000000000000400L;
        } else {
            _fieldBitmask[0] &= ~0x0000000000000400L;
        }
        if (this.hasCharField()) {
            _fieldBitmask[0] |= 0x0000000000000800L;
        } else {
            _fieldBitmask[0] &= ~0x0000000000000800L;
        }
        if (this.hasCurrencyField()) {
            _fieldBitmask[0] |= 0x0000000000001000L;
        } else {
            _fieldBitmask[0] &= ~0x0000000000001000L;
        }
        if (this.hasStringField()) {
            _fieldBitmask[0] |= 0x0000000000400000L;
        } else {
            _fieldBitmask[0] &= ~0x0000000000400000L;
        }
        if (this.hasPooledStringField()) {
            _fieldBitmask[0] |= 0x0000000000800000L;
        } else {
            _fieldBitmask[0] &= ~0x0000000000800000L;
        }
    }

    // desyncs field bitmask
    public final void desyncFieldBitmask() {
        // Inverse of syncFieldBitmask over the same 13 fields: a zero bit clears the field, and a
        // set bit leaves the field as it is, so this can remove values but never create them.
        if ((_fieldBitmask[0] & 0x0000000000000001L) == 0) {
            this.clearXRogType();
        }
        if ((_fieldBitmask[0] & 0x0000000000000008L) == 0) {
            this.clearBooleanField();
        }
        if ((_fieldBitmask[0] & 0x0000000000000010L) == 0) {
            this.clearByteField();
        }
        if ((_fieldBitmask[0] & 0x0000000000000020L) == 0) {
            this.clearShortField();
        }
        if ((_fieldBitmask[0] & 0x0000000000000040L) == 0) {
            this.clearIntField();
        }
        if ((_fieldBitmask[0] & 0x0000000000000080L) == 0) {
            this.clearLongField();
        }
        if ((_fieldBitmask[0] & 0x0000000000000100L) == 0) {
            this.clearFloatField();
        }
        if ((_fieldBitmask[0] & 0x0000000000000200L) == 0) {
            this.clearDoubleField();
        }
        if ((_fieldBitmask[0] & 0x0000000000000400L) == 0) {
            this.clearDateField();
        }
        if ((_fieldBitmask[0] & 0x0000000000000800L) == 0) {
            this.clearCharField();
        }
        if ((_fieldBitmask[0] & 0x0000000000001000L) == 0) {
            this.clearCurrencyField();
        }
        if ((_fieldBitmask[0] & 0x0000000000400000L) == 0) {
            this.clearStringField();
        }
        if ((_fieldBitmask[0] & 0x0000000000800000L) == 0) {
            this.clearPooledStringField();
        }
    }

    @JsonIgnore
    public final PktBuffer getBackingBuffer() {
        // The same buffer sync writes into. Its content lags the field objects until sync runs.
        return _container.getBackingBuffer();
    }

    /**
     * Optimize object for specified optimizations. To be called before any instances of this class
     * are created.
     *
     * @param hints
     *            optimization hints
     */
    public final static void optimizeFor(int hints) {
        // Same first-instance guard as setFieldInterest. The stored hints are read at every sync
        // and desync.
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = hints;
    }

    @JsonIgnore
    public final PktPacket getPacket() {
        // Returns the held packet without acquiring it, unlike serializeToPacket, so the caller
        // gets no reference of its own.
        return _packet;
    }
    // docs inherited
    @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
        // Protobuf is not supported for this encoding, so the call always throws.
        throw new UnsupportedOperationException();
    }

    /**
     * Serializes node to raw json string.
     *
     * @return the string
     */
    public final String serializeToRawJson() {
        // Uses the shared Factory mapper and decodes the bytes as UTF-8. Checked exceptions are
        // wrapped, and RuntimeExceptions are rethrown as they are.
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            com.prilavia.aep.test.unit.generated.xbuf.Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    // docs inherited
    @Override
    public final String serializeToJson() {
        // Syncs the bitmask first so the _xFieldBitmask_ property written with the JSON reflects
        // current presence.
        this.syncFieldBitmask();
        return serializeToRawJson();
    }

    // docs inherited
    @Override
    public final ReceiverMessage5 deserializeFromProtobuf(com.google.protobuf.Message message) {
        // The protobuf path throws in both directions.
        throw new UnsupportedOperationException();
    }

    /**
     * Deserializes ReceiverMessage5 from raw json string.
     *
     * @param json
     *            the json
     * @return the node
     */
    public final ReceiverMessage5 deserializeFromRawJson(String json) {
        // Clears first so fields absent from the JSON end up unset rather than keeping old values.
        // withValueToUpdate makes the mapper write into this node through its annotated setters,
        // and every exception, RuntimeException included, is wrapped.
        try {
            clearContent();
            com.prilavia.aep.test.unit.generated.xbuf.Factory.mapper.reader().withValueToUpdate(this).readValue(json);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return this;
    }

    // docs inherited
    @Override
    public final ReceiverMessage5 deserializeFromJson(String json) {
        // After the raw read, fields whose bits are zero are cleared. This lets a scalar the JSON
        // carried only because its getter is always included go back to unset.
        this.deserializeFromRawJson(json);
        this.desyncFieldBitmask();
        return this;
    }

    // docs inherited
    @Override
    public final void setAsReadOnly() {
        // Only delegates. The read-only flag it sets is what every setter here checks.
        super.setAsReadOnly();
    }

    // docs inherited
    @Override
    public int dispose() {
        // Only when the superclass reports a count of zero are the packet released, the bitmask
        // zeroed and the dirty flag reset. A nonzero count just passes through.
        final int count = super.dispose();
        if (count == 0) {
            clearFieldReferences();
            _packet.dispose();
            Arrays.fill(_fieldBitmask, 0L);
            _isDirty = false;
        }
        return count;
    }

    // docs inherited
    @Override
    public void undispose(UUID id) {
        // Mirrors setContentContainer: the type is re-stamped unless the content was desynced, and
        // the packet is reacquired to balance the dispose that ran at count zero.
        super.undispose(id);
        if (_container.getWasDesyncd() == false) {
            this.setXRogType(this.getType());
        }
        _packet.acquire();
    }

    /**
     * Deserializes the preserialized fields held in the specified buffer into this node, using the
     * frame container desync policy for the duration of the call.
     *
     * @param buffer
     *            the serialized fields
     */
    public final void setPreserializedFields(final PktBuffer buffer) {
        // Uses the buffer's length, not its capacity, as the amount to read.
        final int length = buffer.getLength();
        if (length > 0) {
            final IOBuffer iobuf = buffer.getIOBuffer();
            // Takes the IOBuffer's ByteBuffer and limits it to length, so stale bytes beyond it
            // are ignored. The inner finally releases it back even if deserialization throws.
            final ByteBuffer bytebuf = iobuf.takeBuffer();
            // Saves the container's current policy so the outer finally can restore it whatever
            // happens in between.
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                // FrameContainer applies only for the duration of this call.
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    bytebuf.limit(length);
                    this.deserializeFromByteBuffer(bytebuf);
                } finally {
                    iobuf.releaseBuffer();
                }
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        } else {
            // A zero length still deserializes an empty array, which resets the container, so the
            // node ends up with no preserialized fields instead of keeping old ones.
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                this.deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    /**
     * Returns the fixed field id for field XRogType.
     * @return field id (1)
     */
    public final static int getXRogTypeFieldId() {
        // Constant equal to the id createSchema gives this field and that the id map holds for
        // index 0.
        return 1;
    }
    /**
     * Sets XRogType.
     * @param val
     */
    @JsonProperty("xRogType")
    public final void setXRogType(final short val) {
        // Read-only nodes reject writes. Setting the dirty flag afterwards makes the next sync
        // rewrite the buffer.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldXRogType.setValue(val);
        _isDirty = true;
    }
    /**
     * Gets XRogType.
     * @return value
     */
    @JsonProperty("xRogType")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        // Returns the field's value even when unset, and the ALWAYS include rule puts it in JSON
        // either way.
        return _fldXRogType.getValue();
    }
    /**
     * Sets the value of the provided field instance.
     *
     * @param val
     *            the value to set.
     */
    @JsonIgnore
    public final void setXRogTypeFrom(final XbufVariableShortField val) {
        // Copies from another field object of the same type. Null is rejected with
        // IllegalArgumentException, unlike the object setters that clear on null.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }
    /**
     * Get instance of the internal XbufVariableShortField object used to store XRogType.
     * @return instance
     */
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        // Returns the live field object. Writes made directly on it do not set this node's dirty
        // flag or check readOnly.
        return _fldXRogType;
    }
    /**
     * Indicates whether XRogType has a value.
     * @return has value
     */
    public final boolean hasXRogType() {
        // Presence as kept by the field object. syncFieldBitmask copies it into bit 0.
        return _fldXRogType.hasValue();
    }
    /**
     * Clears the value of XRogType.
     */
    public final void clearXRogType() {
        // No readOnly check. The dirty flag makes the cleared state reach the buffer at the next
        // sync.
        _fldXRogType.clearValue();
        _isDirty = true;
    }
    /**
     * Returns the fixed field id for field EnumField.
     * @return field id (17)
     */
    public final static int getEnumFieldFieldId() {
        // Field id 17, which the id map sends to schema index 1.
        return 17;
    }
    /**
     * Sets EnumField.
     * @param val
     */
    @JsonProperty("enumField")
    public final void setEnumField(final Enumeration val) {
        // Read-only nodes reject writes before anything else happens.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null clears instead of storing, so hasEnumField becomes false.
        if (val != null) {
            _fldEnumField.setValue(val);
        } else {
            _fldEnumField.clearValue();
        }
        _isDirty = true;
    }
    /**
     * Sets the value of the provided field instance.
     *
     * @param val
     *            the value to set.
     */
    @JsonIgnore
    public final void setEnumFieldFrom(final XbufVariableEnumField<Enumeration> val) {
        // Copies from another field object. Null is rejected with IllegalArgumentException.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldEnumField.setValueFrom(val);
        _isDirty = true;
    }
    /**
     * Get instance of the internal XbufVariableEnumField object used to store EnumField.
     * @return instance
     */
    @JsonIgnore
    public final XbufVariableEnumField<Enumeration> getEnumFieldField() {
        // Live field object. Writes through it bypass the dirty flag.
        return _fldEnumField;
    }
    /**
     * Gets EnumField.
     * @return value
     */
    @JsonProperty("enumField")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField() {
        // Returns null for an unset field, and NON_NULL then leaves the key out of the JSON.
        return (_fldEnumField.hasValue() ? _fldEnumField.getValue() : null);
    }

    /**
     * Indicates whether EnumField has a value.
     * @return has value
     */
    public final boolean hasEnumField() {
        // Presence as kept by the field object. syncFieldBitmask does not copy it into a bit.
        return _fldEnumField.hasValue();
    }
    /**
     * Clears the value of EnumField.
     */
    public final void clearEnumField() {
        // No readOnly check. Sets the dirty flag.
        _fldEnumField.clearValue();
        _isDirty = true;
    }
    /**
     * Returns the fixed field id for field EnumWithZeroField.
     * @return field id (19)
     */
    public final static int getEnumWithZeroFieldFieldId() {
        // Field id 19, which the id map sends to schema index 2.
        return 19;
    }
    /**
     * Sets EnumWithZeroField.
     * @param val
     */
    @JsonProperty("enumWithZeroField")
    public final void setEnumWithZeroField(final EnumerationWithZero val) {
        // Read-only nodes reject writes before anything else happens.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null clears. A non-null constant is stored, including one whose val is 0, because the
        // adapter reserves Integer.MAX_VALUE for unset.
        if (val != null) {
            _fldEnumWithZeroField.setValue(val);
        } else {
            _fldEnumWithZeroField.clearValue();
        }
        _isDirty = true;
    }
    /**
     * Sets the value of the provided field instance.
     *
     * @param val
     *            the value to set.
     */
    @JsonIgnore
    public final void setEnumWithZeroFieldFrom(final XbufVariableEnumField<EnumerationWithZero> val) {
        // Null argument throws IllegalArgumentException. Otherwise the value is copied across.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldEnumWithZeroField.setValueFrom(val);
        _isDirty = true;
    }
    /**
     * Get instance of the internal XbufVariableEnumField object used to store EnumWithZeroField.
     * @return instance
     */
    @JsonIgnore
    public final XbufVariableEnumField<EnumerationWithZero> getEnumWithZeroFieldField() {
        return _fldEnumWithZeroField;
    }
    /**
     * Gets EnumWithZeroField.
     * @return value
     */
    @JsonProperty("enumWithZeroField")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final EnumerationWithZero getEnumWithZeroField() {
        // Null when unset. A constant whose val is 0 is returned as that constant, not as null.
        return (_fldEnumWithZeroField.hasValue() ? _fldEnumWithZeroField.getValue() : null);
    }

    /**
     * Indicates whether EnumWithZeroField has a value.
     * @return has value
     */
    public final boolean hasEnumWithZeroField() {
        // Presence as kept by the field object.
        return _fldEnumWithZeroField.hasValue();
    }
    /**
     * Clears the value of EnumWithZeroField.
     */
    public final void clearEnumWithZeroField() {
        // No readOnly check. Sets the dirty flag.
        _fldEnumWithZeroField.clearValue();
        _isDirty = true;
    }
    /**
     * Returns the fixed field id for field BooleanField.
     * @return field id (21)
     */
    public final static int getBooleanFieldFieldId() {
        // Field id 21, which the id map sends to schema index 3 and bit 0x8.
        return 21;
    }
    /**
     * Sets BooleanField.
     * @param val
     */
    @JsonProperty("booleanField")
    public final void setBooleanField(final boolean val) {
        // The value is stored as given once the read-only check passes.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldBooleanField.setValue(val);
        _isDirty = true;
    }
    /**
     * Gets BooleanField.
     * @return value
     */
    @JsonProperty("booleanField")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final boolean getBooleanField() {
        // The value is returned whether or not the field is set. Use hasBooleanField to tell false
        // from unset.
        return _fldBooleanField.getValue();
    }
    /**
     * Sets the value of the provided field instance.
     *
     * @param val
     *            the value to set.
     */
    @JsonIgnore
    public final void setBooleanFieldFrom(final XbufVariableBooleanField val) {
        // Null argument throws IllegalArgumentException. Otherwise the value is copied across.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldBooleanField.setValueFrom(val);
        _isDirty = true;
    }
    /**
     * Get instance of the internal XbufVariableBooleanField object used to store BooleanField.
     * @return instance
     */
    @JsonIgnore
    public final XbufVariableBooleanField getBooleanFieldField() {
        // Live field object. Writes through it bypass the dirty flag.
        return _fldBooleanField;
    }
    /**
     * Indicates whether BooleanField has a value.
     * @return has value
     */
    public final boolean hasBooleanField() {
        // Presence as kept by the field object.
        return _fldBooleanField.hasValue();
    }
    /**
     * Clears the value of BooleanField.
     */
    public final void clearBooleanField() {
        // No readOnly check. Sets the dirty flag.
        _fldBooleanField.clearValue();
        _isDirty = true;
    }
    /**
     * Returns the fixed field id for field ByteField.
     * @return field id (23)
     */
    public final static int getByteFieldFieldId() {
        // Field id 23, which the id map sends to schema index 4 and bit 0x10.
        return 23;
    }
    /**
     * Sets ByteField.
     * @param val
     */
    @JsonProperty("byteField")
    public final void setByteField(final byte val) {
        // Stores the byte and marks the node dirty once the read-only check passes.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldByteField.setValue(val);
        _isDirty = true;
    }
    /**
     * Gets ByteField.
     * @return value
     */
    @JsonProperty("byteField")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final byte getByteField() {
        // Returned whether or not the field is set.
        return _fldByteField.getValue();
    }
    /**
     * Sets the value of the provided field instance.
     *
     * @param val
     *            the value to set.
     */
    @JsonIgnore
    public final void setByteFieldFrom(final XbufVariableByteField val) {
        // Null argument throws IllegalArgumentException. Otherwise the value is copied across.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldByteField.setValueFrom(val);
        _isDirty = true;
    }
    /**
     * Get instance of the internal XbufVariableByteField object used to store ByteField.
     * @return instance
     */
    @JsonIgnore
    public final XbufVariableByteField getByteFieldField() {
        return _fldByteField;
    }
    /**
     * Indicates whether ByteField has a value.
     * @return has value
     */
    public final boolean hasByteField() {
        // Presence as kept by the field object.
        return _fldByteField.hasValue();
    }
    /**
     * Clears the value of ByteField.
     */
    public final void clearByteField() {
        // No readOnly check. Sets the dirty flag.
        _fldByteField.clearValue();
        _isDirty = true;
    }
    /**
     * Returns the fixed field id for field ShortField.
     * @return field id (25)
     */
    public final static int getShortFieldFieldId() {
        // Field id 25, which the id map sends to schema index 5 and bit 0x20.
        return 25;
    }
    /**
     * Sets ShortField.
     * @param val
     */
    @JsonProperty("shortField")
    public final void setShortField(final short val) {
        // Stores the short and marks the node dirty once the read-only check passes.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldShortField.setValue(val);
        _isDirty = true;
    }
    /**
     * Gets ShortField.
     * @return value
     */
    @JsonProperty("shortField")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final short getShortField() {
        // Returned whether or not the field is set.
        return _fldShortField.getValue();
    }
    /**
     * Sets the value of the provided field instance.
     *
     * @param val
     *            the value to set.
     */
    @JsonIgnore
    public final void setShortFieldFrom(final XbufVariableShortField val) {
        // Null argument throws IllegalArgumentException. Otherwise the value is copied across.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldShortField.setValueFrom(val);
        _isDirty = true;
    }
    /**
     * Get instance of the internal XbufVariableShortField object used to store ShortField.
     * @return instance
     */
    @JsonIgnore
    public final XbufVariableShortField getShortFieldField() {
        return _fldShortField;
    }
    /**
     * Indicates whether ShortField has a value.
     * @return has value
     */
    public final boolean hasShortField() {
        return _fldShortField.hasValue();
    }
    /**
     * Clears the value of ShortField.
     */
    public final void clearShortField() {
        // No readOnly check. Sets the dirty flag.
        _fldShortField.clearValue();
        _isDirty = true;
    }
    /**
     * Returns the fixed field id for field IntField.
     * @return field id (27)
     */
    public final static int getIntFieldFieldId() {
        // Field id 27, which the id map sends to schema index 6 and bit 0x40.
        return 27;
    }
    /**
     * Sets IntField.
     * @param val
     */
    @JsonProperty("intField")
    public final void setIntField(final int val) {
        // Stores the int and marks the node dirty once the read-only check passes.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldIntField.setValue(val);
        _isDirty = true;
    }
    /**
     * Gets IntField.
     * @return value
     */
    @JsonProperty("intField")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final int getIntField() {
        // Returned whether or not the field is set, so a stored 0 and an unset field read alike
        // here.
        return _fldIntField.getValue();
    }
    /**
     * Sets the value of the provided field instance.
     *
     * @param val
     *            the value to set.
     */
    @JsonIgnore
    public final void setIntFieldFrom(final XbufVariableIntField val) {
        // Null argument throws IllegalArgumentException. Otherwise the value is copied across.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldIntField.setValueFrom(val);
        _isDirty = true;
    }
    /**
     * Get instance of the internal XbufVariableIntField object used to store IntField.
     * @return instance
     */
    @JsonIgnore
    public final XbufVariableIntField getIntFieldField() {
        return _fldIntField;
    }
    /**
     * Indicates whether IntField has a value.
     * @return has value
     */
    public final boolean hasIntField() {
        return _fldIntField.hasValue();
    }
    /**
     * Clears the value of IntField.
     */
    public final void clearIntField() {
        // No readOnly check. Sets the dirty flag.
        _fldIntField.clearValue();
        _isDirty = true;
    }
    /**
     * Returns the fixed field id for field LongField.
     * @return field id (29)
     */
    public final static int getLongFieldFieldId() {
        // Field id 29, which the id map sends to schema index 7 and bit 0x80.
        return 29;
    }
    /**
     * Sets LongField.
     * @param val
     */
    @JsonProperty("longField")
    public final void setLongField(final long val) {
        // Stores the long and marks the node dirty once the read-only check passes.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldLongField.setValue(val);
        _isDirty = true;
    }
    /**
     * Gets LongField.
     * @return value
     */
    @JsonProperty("longField")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final long getLongField() {
        // Returned whether or not the field is set.
        return _fldLongField.getValue();
    }
    /**
     * Sets the value of the provided field instance.
     *
     * @param val
     *            the value to set.
     */
    @JsonIgnore
    public final void setLongFieldFrom(final XbufVariableLongField val) {
        // Null argument throws IllegalArgumentException. Otherwise the value is copied across.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldLongField.setValueFrom(val);
        _isDirty = true;
    }
    /**
     * Get instance of the internal XbufVariableLongField object used to store LongField.
     * @return instance
     */
    @JsonIgnore
    public final XbufVariableLongField getLongFieldField() {
        return _fldLongField;
    }
    /**
     * Indicates whether LongField has a value.
     * @return has value
     */
    public final boolean hasLongField() {
        return _fldLongField.hasValue();
    }
    /**
     * Clears the value of LongField.
     */
    public final void clearLongField() {
        // No readOnly check. Sets the dirty flag.
        _fldLongField.clearValue();
        _isDirty = true;
    }
    /**
     * Returns the fixed field id for field FloatField.
     * @return field id (31)
     */
    public final static int getFloatFieldFieldId() {
        // Field id 31, which the id map sends to schema index 8 and bit 0x100.
        return 31;
    }
    /**
     * Sets FloatField.
     * @param val
     */
    @JsonProperty("floatField")
    public final void setFloatField(final float val) {
        // Stores the float and marks the node dirty once the read-only check passes.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldFloatField.setValue(val);
        _isDirty = true;
    }
    /**
     * Gets FloatField.
     * @return value
     */
    @JsonProperty("floatField")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final float getFloatField() {
        // Returned whether or not the field is set.
        return _fldFloatField.getValue();
    }
    /**
     * Sets the value of the provided field instance.
     *
     * @param val
     *            the value to set.
     */
    @JsonIgnore
    public final void setFloatFieldFrom(final XbufFloatField val) {
        // Null argument throws IllegalArgumentException. Otherwise the value is copied across.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldFloatField.setValueFrom(val);
        _isDirty = true;
    }
    /**
     * Get instance of the internal XbufFloatField object used to store FloatField.
     * @return instance
     */
    @JsonIgnore
    public final XbufFloatField getFloatFieldField() {
        return _fldFloatField;
    }
    /**
     * Indicates whether FloatField has a value.
     * @return has value
     */
    public final boolean hasFloatField() {
        return _fldFloatField.hasValue();
    }
    /**
     * Clears the value of FloatField.
     */
    public final void clearFloatField() {
        // No readOnly check. Sets the dirty flag.
        _fldFloatField.clearValue();
        _isDirty = true;
    }
    /**
     * Returns the fixed field id for field DoubleField.
     * @return field id (33)
     */
    public final static int getDoubleFieldFieldId() {
        // Field id 33, which the id map sends to schema index 9 and bit 0x200.
        return 33;
    }
    /**
     * Sets DoubleField.
     * @param val
     */
    @JsonProperty("doubleField")
    public final void setDoubleField(final double val) {
        // Stores the double and marks the node dirty once the read-only check passes.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldDoubleField.setValue(val);
        _isDirty = true;
    }
    /**
     * Gets DoubleField.
     * @return value
     */
    @JsonProperty("doubleField")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final double getDoubleField() {
        // Returned whether or not the field is set.
        return _fldDoubleField.getValue();
    }
    /**
     * Sets the value of the provided field instance.
     *
     * @param val
     *            the value to set.
     */
    @JsonIgnore
    public final void setDoubleFieldFrom(final XbufDoubleField val) {
        // Null argument throws IllegalArgumentException. Otherwise the value is copied across.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldDoubleField.setValueFrom(val);
        _isDirty = true;
    }
    /**
     * Get instance of the internal XbufDoubleField object used to store DoubleField.
     * @return instance
     */
    @JsonIgnore
    public final XbufDoubleField getDoubleFieldField() {
        return _fldDoubleField;
    }
    /**
     * Indicates whether DoubleField has a value.
     * @return has value
     */
    public final boolean hasDoubleField() {
        return _fldDoubleField.hasValue();
    }
    /**
     * Clears the value of DoubleField.
     */
    public final void clearDoubleField() {
        // No readOnly check. Sets the dirty flag.
        _fldDoubleField.clearValue();
        _isDirty = true;
    }
    /**
     * Returns the fixed field id for field DateField.
     * @return field id (43)
     */
    public final static int getDateFieldFieldId() {
        // Field id 43, which the id map sends to schema index 10 and bit 0x400.
        return 43;
    }
    /**
     * Sets DateField. A null or negative-time value clears the field.
     * @param val
     */
    @JsonProperty("dateField")
    public final void setDateField(final java.util.Date val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Only non-negative times are stored. new Date(-1) clears the field just as null does,
        // while new Date(0) is kept.
        if ((val != null) && (val.getTime() >= 0L)) {
            _fldDateField.setValue(val);
        } else {
            _fldDateField.clearValue();
        }
        _isDirty = true;
    }
    /**
     * Gets DateField.
     * @return value
     */
    @JsonProperty("dateField")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final java.util.Date getDateField() {
        // Returns the field object's value directly, with no hasValue check here. NON_NULL leaves
        // a null out of the JSON.
        return _fldDateField.getValue();
    }
    /**
     * Sets DateField from a timestamp.
     * @param val when negative, the field is cleared
     */
    @Override
    @JsonIgnore
    public final void setDateFieldAsTimestamp(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Same rule in millisecond form: -1 clears, and 0 is stored through the timestamp path.
        if (val >= 0L) {
            _fldDateField.setValueAsTimestamp(val);
        } else {
            _fldDateField.clearValue();
        }
        _isDirty = true;
    }
    /**
     * Gets DateField as a timestamp.
     * @return value encoded as timestamp.
     */
    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp() {
        // Delegates straight to the field. The value for an unset field is whatever the field
        // object returns.
        return _fldDateField.getValueAsTimestamp();
    }
    /**
     * Sets the value of the provided field instance.
     *
     * @param val
     *            the value to set.
     */
    @JsonIgnore
    public final void setDateFieldFrom(final XbufVariableDateField val) {
        // Null argument throws IllegalArgumentException. Otherwise the value is copied across.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldDateField.setValueFrom(val);
        _isDirty = true;
    }
    /**
     * Get instance of the internal XbufVariableDateField object used to store DateField.
     * @return instance
     */
    @JsonIgnore
    public final XbufVariableDateField getDateFieldField() {
        return _fldDateField;
    }
    /**
     * Indicates whether DateField has a value.
     * @return has value
     */
    public final boolean hasDateField() {
        // Presence as kept by the field object. syncFieldBitmask copies it into bit 0x400.
        return _fldDateField.hasValue();
    }
    /**
     * Clears the value of DateField.
     */
    public final void clearDateField() {
        // No readOnly check. Sets the dirty flag.
        _fldDateField.clearValue();
        _isDirty = true;
    }
    /**
     * Returns the fixed field id for field CharField.
     * @return field id (45)
     */
    public final static int getCharFieldFieldId() {
        // Field id 45, which the id map sends to schema index 11 and bit 0x800.
        return 45;
    }
    /**
     * Sets CharField.
     * @param val
     */
    @JsonProperty("charField")
    public final void setCharField(final char val) {
        // Stores the char and marks the node dirty once the read-only check passes.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldCharField.setValue(val);
        _isDirty = true;
    }
    /**
     * Gets CharField.
     * @return value
     */
    @JsonProperty("charField")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final char getCharField() {
        // Returned whether or not the field is set.
        return _fldCharField.getValue();
    }
    /**
     * Sets the value of the provided field instance.
     *
     * @param val
     *            the value to set.
     */
    @JsonIgnore
    public final void setCharFieldFrom(final XbufVariableCharField val) {
        // Null argument throws IllegalArgumentException. Otherwise the value is copied across.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldCharField.setValueFrom(val);
        _isDirty = true;
    }
    /**
     * Get instance of the internal XbufVariableCharField object used to store CharField.
     * @return instance
     */
    @JsonIgnore
    public final XbufVariableCharField getCharFieldField() {
        return _fldCharField;
    }
    /**
     * Indicates whether CharField has a value.
     * @return has value
     */
    public final boolean hasCharField() {
        return _fldCharField.hasValue();
    }
    /**
     * Clears the value of CharField.
     */
    public final void clearCharField() {
        // No readOnly check. Sets the dirty flag.
        _fldCharField.clearValue();
        _isDirty = true;
    }
    /**
     * Returns the fixed field id for field CurrencyField.
     * @return field id (47)
     */
    public final static int getCurrencyFieldFieldId() {
        // Field id 47, which the id map sends to schema index 12 and bit 0x1000.
        return 47;
    }
    /**
     * Sets CurrencyField.
     * @param val
     */
    @JsonProperty("currencyField")
    public final void setCurrencyField(final java.util.Currency val) {
        // Read-only nodes reject writes before anything else happens.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null clears instead of storing.
        if (val != null) {
            _fldCurrencyField.setValue(val);
        } else {
            _fldCurrencyField.clearValue();
        }
        _isDirty = true;
    }
    /**
     * Gets CurrencyField.
     * @return value
     */
    @JsonProperty("currencyField")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final java.util.Currency getCurrencyField() {
        // Returns the field object's value, and NON_NULL leaves a null out of the JSON.
        return _fldCurrencyField.getValue();
    }

    /**
     * Sets the value of the provided field instance.
     *
     * @param val
     *            the value to set.
     */
    @JsonIgnore
    public final void setCurrencyFieldFrom(final XbufCurrencyField val) {
        // Null argument throws IllegalArgumentException. Otherwise the value is copied across.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldCurrencyField.setValueFrom(val);
        _isDirty = true;
    }
    /**
     * Get instance of the internal XbufCurrencyField object used to store CurrencyField.
     * @return instance
     */
    @JsonIgnore
    public final XbufCurrencyField getCurrencyFieldField() {
        return _fldCurrencyField;
    }
    /**
     * Indicates whether CurrencyField has a value.
     * @return has value
     */
    public final boolean hasCurrencyField() {
        return _fldCurrencyField.hasValue();
    }
    /**
     * Clears the value of CurrencyField.
     */
    public final void clearCurrencyField() {
        // No readOnly check. Sets the dirty flag.
        _fldCurrencyField.clearValue();
        _isDirty = true;
    }
    /**
     * Returns the fixed field id for field EnumArrayField.
     * @return field id (18)
     */
    public final static int getEnumArrayFieldFieldId() {
        // Field id 18, which the id map sends to schema index 13 and interest bit 0x2000.
        return 18;
    }
    /**
     * Creates a field buffer for repeated field EnumArrayField.
     *
     * @param initialBufferLength initial buffer length in bytes
     * @param isNative whether to use a native backing buffer
     * @return the field buffer
     */
    public final static XbufRepeatedEnumFieldBuffer<Enumeration> createEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // Standalone buffer with the same id 18, the same Ignore null policy and the same list
        // adapter as the schema entry, so its encoding matches the field's.
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short)18, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpEnumArrayField);
    }

    /**
     * Sets EnumArrayField, a repeated field.
     * @param val
     */
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(final Enumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else if (((val != null) && (val.length != 0)) || (_fldEnumArrayField.getValues().size() != 0)) {
            if ((val != null) && (val.length > 0)) {
                _fldEnumArrayField.setValues(val);
            } else {
                _fldEnumArrayField.clearValue();
            }
            _isDirty = true;
        }
    }
    /**
     * Sets the value of the provided field instance.
     *
     * @param val
     *            the value to set.
     */
    @JsonIgnore
    public final void setEnumArrayFieldFrom(final XIterator<Enumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null iterator clears the field. Otherwise setValuesFrom replaces the contents, and the
        // dirty flag is set in both cases.
        if (val != null) {
            _fldEnumArrayField.setValuesFrom(val);
        } else {
            _fldEnumArrayField.clearValue();
        }
        _isDirty = true;
    }
    /**
     * Adds the specified value to EnumArrayField.
     * @param val
     */
    @JsonProperty("enumArrayField")
    public final void addEnumArrayField(final Enumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Appends one value. How a null constant is treated is left to the field object.
        _fldEnumArrayField.addValue(val);
        _isDirty = true;
    }
    /**
     * Sets the contents of EnumArrayField to those of the specified list.
     * @param val
     */
    @Deprecated
    @JsonIgnore
    public final void setEnumArrayFieldList(final List<Enumeration> val) {
        // Follows the same skip rule as the array setter, then clears and re-adds the elements one
        // by one by index. clearEnumArrayField already sets the dirty flag.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else if (((val != null) && !val.isEmpty()) || (_fldEnumArrayField.getValues().size() != 0)) {
            clearEnumArrayField();
            if ((val != null) && (val.size() > 0)) {
                for (int i = 0; i < val.size(); i++) {
                    _fldEnumArrayField.addValue(val.get(i));
                }
            }
            _isDirty = true;
        }
    }
    /**
     * Gets EnumArrayField, a repeated field.
     * @return values
     */
    @JsonProperty("enumArrayField")
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField() {
        // Returns null rather than an empty array, so NON_EMPTY leaves the key out of the JSON.
        if (_fldEnumArrayField.getValues().size() > 0) {
            return _fldEnumArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        // Turns the null from the getter into the shared EMPTY_ARRAY for callers that want no null
        // checks.
        final Enumeration[] val = getEnumArrayField();
        return (val != null ? val : Enumeration.EMPTY_ARRAY);
    }
    /**
     * Gets EnumArrayField, a repeated field.
     * @return list
     */
    @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList() {
        // Builds a fresh list on every call, so adding to or removing from it does not change the
        // field.
        final XIndexedList<Enumeration> rc = new XIndexedList<Enumeration>();
        if (_fldEnumArrayField.getValues().size() > 0) {
            final XIterator<Enumeration> it = _fldEnumArrayField.getValueIterator();
            while (it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;
    }
    /**
     * Gets EnumArrayField, a repeated field.
     * @return list iterator
     */
    @JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator() {
        // Iterator taken straight from the field object, without copying into a list.
        return _fldEnumArrayField.getValueIterator();
    }
    /**
     * Clears EnumArrayField, a repeated field.
     */
    public final void clearEnumArrayField() {
        _fldEnumArrayField.clearValue();
        // No readOnly check. Sets the dirty flag.
        _isDirty = true;
    }
    /**
     * Returns the fixed field id for field EnumWithZeroArrayField.
     * @return field id (20)
     */
    public final static int getEnumWithZeroArrayFieldFieldId() {
        // Field id 20, which the id map sends to schema index 14 and interest bit 0x4000.
        return 20;
    }
    /**
     * Creates a field buffer for repeated field EnumWithZeroArrayField.
     *
     * @param initialBufferLength initial buffer length in bytes
     * @param isNative whether to use a native backing buffer
     * @return the field buffer
     */
    public final static XbufRepeatedEnumFieldBuffer<EnumerationWithZero> createEnumWithZeroArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // Same id 20, Ignore policy and MAX_VALUE-for-null adapter as the schema entry.
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short) 20, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpEnumWithZeroArrayField);
    }

    /**
     * Sets EnumWithZeroArrayField, a repeated field.
     * @param val
     */
    @JsonProperty("enumWithZeroArrayField")
    public final void setEnumWithZeroArrayField(final EnumerationWithZero[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else if (((val != null) && (val.length != 0)) || (_fldEnumWithZeroArrayField.getValues().size() != 0)) {
            if ((val != null) && (val.length > 0)) {
                _fldEnumWithZeroArrayField.setValues(val);
            } else {
                _fldEnumWithZeroArrayField.clearValue();
            }
            _isDirty = true;
        }
    }
    /**
     * Sets the value of the provided field instance.
     *
     * @param val
     *            the value to set.
     */
    @JsonIgnore
    public final void setEnumWithZeroArrayFieldFrom(final XIterator<EnumerationWithZero> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null iterator clears the field, and the dirty flag is set either way.
        if (val != null) {
            _fldEnumWithZeroArrayField.setValuesFrom(val);
        } else {
            _fldEnumWithZeroArrayField.clearValue();
        }
        _isDirty = true;
    }
    /**
     * Adds the specified value to EnumWithZeroArrayField.
     * @param val
     */
    @JsonProperty("enumWithZeroArrayField")
    public final void addEnumWithZeroArrayField(final EnumerationWithZero val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Appends one value. A constant whose val is 0 is a normal value for this adapter.
        _fldEnumWithZeroArrayField.addValue(val);
        _isDirty = true;
    }
    /**
     * Sets the contents of EnumWithZeroArrayField to those of the specified list.
     * @param val
     */
    @Deprecated
    @JsonIgnore
    public final void setEnumWithZeroArrayFieldList(final List<EnumerationWithZero> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else if (((val != null) && !val.isEmpty()) || (_fldEnumWithZeroArrayField.getValues().size() != 0)) {
            clearEnumWithZeroArrayField();
            if ((val != null) && (val.size() > 0)) {
                for (int i = 0; i < val.size(); i++) {
                    _fldEnumWithZeroArrayField.addValue(val.get(i));
                }
            }
            _isDirty = true;
        }
    }
    /**
     * Gets EnumWithZeroArrayField, a repeated field.
     * @return values
     */
    @JsonProperty("enumWithZeroArrayField")
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    public final EnumerationWithZero[] getEnumWithZeroArrayField() {
        // Null when empty, so JSON leaves the key out.
        if (_fldEnumWithZeroArrayField.getValues().size() > 0) {
            return _fldEnumWithZeroArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    public final EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull() {
        final EnumerationWithZero[] val = getEnumWithZeroArrayField();
        // Shared EMPTY_ARRAY in place of null.
        return (val != null ? val : EnumerationWithZero.EMPTY_ARRAY);
    }
    /**
     * Gets EnumWithZeroArrayField, a repeated field.
     * @return list
     */
    @JsonIgnore
    public final XIndexedList<EnumerationWithZero> getEnumWithZeroArrayFieldList() {
        // A fresh copy on each call, so changes to it do not reach the field.
        final XIndexedList<EnumerationWithZero> rc = new XIndexedList<EnumerationWithZero>();
        if (_fldEnumWithZeroArrayField.getValues().size() > 0) {
            final XIterator<EnumerationWithZero> it = _fldEnumWithZeroArrayField.getValueIterator();
            while (it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;
    }
    /**
     * Gets EnumWithZeroArrayField, a repeated field.
     * @return list iterator
     */
    @JsonIgnore
    public final XIterator<EnumerationWithZero> getEnumWithZeroArrayFieldIterator() {
        // Iterator taken straight from the field object.
        return _fldEnumWithZeroArrayField.getValueIterator();
    }
    /**
     * Clears EnumWithZeroArrayField, a repeated field.
     */
    public final void clearEnumWithZeroArrayField() {
        // No readOnly check. Sets the dirty flag.
        _fldEnumWithZeroArrayField.clearValue();
        _isDirty = true;
    }
    /**
     * Returns the fixed field id for field BooleanArrayField.
     * @return field id (22)
     */
    public final static int getBooleanArrayFieldFieldId() {
        // Field id 22, which the id map sends to schema index 15 and interest bit 0x8000.
        return 22;
    }
    /**
     * Creates a field buffer for repeated field BooleanArrayField.
     *
     * @param initialBufferLength initial buffer length in bytes
     * @param isNative whether to use a native backing buffer
     * @return the field buffer
     */
    public final static XbufRepeatedBooleanFieldBuffer createBooleanArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // Helper from the list field class using id 22, the same id as the schema entry.
        return XbufVariableBooleanListField.createFieldBuffer((short) 22, initialBufferLength, isNative);
    }

    /**
     * Sets BooleanArrayField, a repeated field.
     * @param val
     */
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(final boolean[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Unlike the enum arrays, this clears first and marks the node dirty once the read-only
        // check passes, even when null is set on an already empty field.
        _fldBooleanArrayField.clearValue();
        if ((val != null) && (val.length > 0)) {
            _fldBooleanArrayField.setValues(val);
        }
        _isDirty = true;
    }
    /**
     * Sets the value of the provided field instance.
     *
     * @param val
     *            the value to set.
     */
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(final XBooleanIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldBooleanArrayField.clearValue();
        // toFirst() rewinds before hasNext, so a partly consumed iterator is read from its start.
        // An empty iterator leaves the field cleared.
        if ((val != null) && val.toFirst().hasNext()) {
            _fldBooleanArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    /**
     * Adds the specified val to BooleanArrayField, a repeated field.
     * @param val
     */
    @JsonIgnore
    public final void addBooleanArrayField(final boolean val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Appends one element and marks the node dirty.
        _fldBooleanArrayField.addValue(val);
        _isDirty = true;
    }
    /**
     * Gets BooleanArrayField, a repeated field.
     * @return values
     */
    @JsonProperty("booleanArrayField")
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        // Presence is tested with getValuesOrNullIfNotSet, and only then is an array built. An
        // unset field returns null and is left out of the JSON.
        if (_fldBooleanArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldBooleanArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        final boolean[] val = getBooleanArrayField();
        // Shared empty boolean array from AdmRuntime in place of null.
        return (val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY);
    }
    /**
     * Gets BooleanArrayField, a repeated field.
     * @return an XBooleanIterator instance.
     */
    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        // Iterator taken straight from the field object.
        return _fldBooleanArrayField.getValueIterator();
    }
    /**
     * Clears BooleanArrayField, a repeated field.
     */
    public final void clearBooleanArrayField() {
        // No readOnly check. Sets the dirty flag.
        _fldBooleanArrayField.clearValue();
        _isDirty = true;
    }
    /**
     * Returns the fixed field id for field ByteArrayField.
     * @return field id (24)
     */
    public final static int getByteArrayFieldFieldId() {
        // Field id 24, which the id map sends to schema index 16 and interest bit 0x10000.
        return 24;
    }
    /**
     * Creates a field buffer for repeated field ByteArrayField.
     *
     * @param initialBufferLength initial buffer length in bytes
     * @param isNative whether to use a native backing buffer
     * @return the field buffer
     */
    public final static XbufRepeatedByteFieldBuffer createByteArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // Same id 24 as the schema entry.
        return XbufVariableByteListField.createFieldBuffer((short) 24, initialBufferLength, isNative);
    }

    /**
     * Sets ByteArrayField, a repeated field.
     * @param val
     */
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(final byte[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Clears first, stores only a non-empty array, and marks the node dirty once the read-only
        // check passes.
        _fldByteArrayField.clearValue();
        if ((val != null) && (val.length > 0)) {
            _fldByteArrayField.setValues(val);
        }
        _isDirty = true;
    }
    /**
     * Sets the value of the provided field instance.
     *
     * @param val
     *            the value to set.
     */
    @JsonIgnore
    public final void setByteArrayFieldFrom(final XByteIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldByteArrayField.clearValue();
        // Rewinds the iterator before the emptiness check, and an empty one leaves the field
        // cleared.
        if ((val != null) && val.toFirst().hasNext()) {
            _fldByteArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    /**
     * Adds the specified val to ByteArrayField, a repeated field.
     * @param val
     */
    @JsonIgnore
    public final void addByteArrayField(final byte val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldByteArrayField.addValue(val);
        _isDirty = true;
    }
    /**
     * Gets ByteArrayField, a repeated field.
     * @return values
     */
    @JsonProperty("byteArrayField")
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        // Null when unset, otherwise an array built from the field's values.
        if (_fldByteArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldByteArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    public final byte[] getByteArrayFieldEmptyIfNull() {
        final byte[] val = getByteArrayField();
        // Shared empty byte array from AdmRuntime in place of null.
        return (val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY);
    }
    /**
     * Gets ByteArrayField, a repeated field.
     * @return an XByteIterator instance.
     */
    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator() {
        return _fldByteArrayField.getValueIterator();
    }
    /**
     * Clears ByteArrayField, a repeated field.
     */
    public final void clearByteArrayField() {
        // No readOnly check. Sets the dirty flag.
        _fldByteArrayField.clearValue();
        _isDirty = true;
    }
    /**
     * Returns the fixed field id for field ShortArrayField.
     * @return field id (26)
     */
    public final static int getShortArrayFieldFieldId() {
        // Field id 26, which the id map sends to schema index 17 and interest bit 0x20000.
        return 26;
    }
    /**
     * Creates a field buffer for repeated field ShortArrayField.
     *
     * @param initialBufferLength initial buffer length in bytes
     * @param isNative whether to use a native backing buffer
     * @return the field buffer
     */
    public final static XbufRepeatedShortFieldBuffer createShortArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // Same id 26 as the schema entry.
        return XbufVariableShortListField.createFieldBuffer((short) 26, initialBufferLength, isNative);
    }

    /**
     * Sets ShortArrayField, a repeated field.
     * @param val
     */
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(final short[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Clear, then set only when non-empty. The node is marked dirty in every case that passes
        // the read-only check.
        _fldShortArrayField.clearValue();
        if ((val != null) && (val.length > 0)) {
            _fldShortArrayField.setValues(val);
        }
        _isDirty = true;
    }
    /**
     * Sets the value of the provided field instance.
     *
     * @param val
     *            the value to set.
     */
    @JsonIgnore
    public final void setShortArrayFieldFrom(final XShortIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldShortArrayField.clearValue();
        // Rewinds the iterator before the emptiness check.
        if ((val != null) && val.toFirst().hasNext()) {
            _fldShortArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    /**
     * Adds the specified val to ShortArrayField, a repeated field.
     * @param val
     */
    @JsonIgnore
    public final void addShortArrayField(final short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldShortArrayField.addValue(val);
        _isDirty = true;
    }
    /**
     * Gets ShortArrayField, a repeated field.
     * @return values
     */
    @JsonProperty("shortArrayField")
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        // Null when unset, otherwise an array built from the field's values.
        if (_fldShortArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldShortArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    public final short[] getShortArrayFieldEmptyIfNull() {
        final short[] val = getShortArrayField();
        // Shared empty short array in place of null.
        return (val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY);
    }
    /**
     * Gets ShortArrayField, a repeated field.
     * @return an XShortIterator instance.
     */
    @JsonIgnore
    public final XShortIterator getShortArrayFieldIterator() {
        return _fldShortArrayField.getValueIterator();
    }
    /**
     * Clears ShortArrayField, a repeated field.
     */
    public final void clearShortArrayField() {
        // No readOnly check. Sets the dirty flag.
        _fldShortArrayField.clearValue();
        _isDirty = true;
    }
    /**
     * Returns the fixed field id for field IntArrayField.
     * @return field id (28)
     */
    public final static int getIntArrayFieldFieldId() {
        // Field id 28, which the id map sends to schema index 18 and interest bit 0x40000.
        return 28;
    }
    /**
     * Creates a field buffer for repeated field IntArrayField.
     *
     * @param initialBufferLength initial buffer length in bytes
     * @param isNative whether to use a native backing buffer
     * @return the field buffer
     */
    public final static XbufRepeatedIntFieldBuffer createIntArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // Same id 28 as the schema entry.
        return XbufVariableIntListField.createFieldBuffer((short) 28, initialBufferLength, isNative);
    }

    /**
     * Sets IntArrayField, a repeated field.
     * @param val
     */
    @JsonProperty("intArrayField")
    public final void setIntArrayField(final int[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Clear, then set only when non-empty. For example, new int[0] leaves the field empty and
        // the node dirty.
        _fldIntArrayField.clearValue();
        if ((val != null) && (val.length > 0)) {
            _fldIntArrayField.setValues(val);
        }
        _isDirty = true;
    }
    /**
     * Sets the value of the provided field instance.
     *
     * @param val
     *            the value to set.
     */
    @JsonIgnore
    public final void setIntArrayFieldFrom(final XIntIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldIntArrayField.clearValue();
        // Rewinds the iterator before the emptiness check.
        if ((val != null) && val.toFirst().hasNext()) {
            _fldIntArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    /**
     * Adds the specified val to IntArrayField, a repeated field.
     * @param val
     */
    @JsonIgnore
    public final void addIntArrayField(final int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldIntArrayField.addValue(val);
        _isDirty = true;
    }
    /**
     * Gets IntArrayField, a repeated field.
     * @return values
     */
    @JsonProperty("intArrayField")
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        // Null when unset, otherwise an array built from the field's values.
        if (_fldIntArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldIntArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    public final int[] getIntArrayFieldEmptyIfNull() {
        final int[] val = getIntArrayField();
        // Shared empty int array in place of null.
        return (val != null ? val : AdmRuntime.EMPTY_INT_ARRAY);
    }
    /**
     * Gets IntArrayField, a repeated field.
     * @return an XIntIterator instance.
     */
    @JsonIgnore
    public final XIntIterator getIntArrayFieldIterator() {
        return _fldIntArrayField.getValueIterator();
    }
    /**
     * Clears IntArrayField, a repeated field.
     */
    public final void clearIntArrayField() {
        // No readOnly check. Sets the dirty flag.
        _fldIntArrayField.clearValue();
        _isDirty = true;
    }
    /**
     * Returns the fixed field id for field LongArrayField.
     * @return field id (30)
     */
    public final static int getLongArrayFieldFieldId() {
        // Field id 30, which the id map sends to schema index 19 and interest bit 0x80000.
        return 30;
    }
    /**
     * Creates a field buffer for repeated field LongArrayField.
     *
     * @param initialBufferLength initial buffer length in bytes
     * @param isNative whether to use a native backing buffer
     * @return the field buffer
     */
    public final static XbufRepeatedLongFieldBuffer createLongArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // Same id 30 as the schema entry.
        return XbufVariableLongListField.createFieldBuffer((short) 30, initialBufferLength, isNative);
    }

    /**
     * Sets LongArrayField, a repeated field.
     * @param val
     */
    @JsonProperty("longArrayField")
    public final void setLongArrayField(final long[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Clear, then set only when non-empty, then mark the node dirty.
        _fldLongArrayField.clearValue();
        if ((val != null) && (val.length > 0)) {
            _fldLongArrayField.setValues(val);
        }
        _isDirty = true;
    }
    /**
     * Sets the value of the provided field instance.
     *
     * @param val
     *            the value to set.
     */
    @JsonIgnore
    public final void setLongArrayFieldFrom(final XLongIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldLongArrayField.clearValue();
        // Rewinds the iterator before the emptiness check.
        if ((val != null) && val.toFirst().hasNext()) {
            _fldLongArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    /**
     * Adds the specified val to LongArrayField, a repeated field.
     * @param val
     */
    @JsonIgnore
    public final void addLongArrayField(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldLongArrayField.addValue(val);
        _isDirty = true;
    }
    /**
     * Gets LongArrayField, a repeated field.
     * @return values
     */
    @JsonProperty("longArrayField")
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        // Null when unset, otherwise an array built from the field's values.
        if (_fldLongArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldLongArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    public final long[] getLongArrayFieldEmptyIfNull() {
        final long[] val = getLongArrayField();
        // Shared empty long array in place of null.
        return (val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY);
    }
    /**
     * Gets LongArrayField, a repeated field.
     * @return an XLongIterator instance.
     */
    @JsonIgnore
    public final XLongIterator getLongArrayFieldIterator() {
        return _fldLongArrayField.getValueIterator();
    }
    /**
     * Clears LongArrayField, a repeated field.
     */
    public final void clearLongArrayField() {
        // No readOnly check. Sets the dirty flag.
        _fldLongArrayField.clearValue();
        _isDirty = true;
    }
    /**
     * Returns the fixed field id for field FloatArrayField.
     * @return field id (32)
     */
    public final static int getFloatArrayFieldFieldId() {
        // Field id 32, which the id map sends to schema index 20 and interest bit 0x100000.
        return 32;
    }
    /**
     * Creates a field buffer for repeated field FloatArrayField.
     *
     * @param initialBufferLength initial buffer length in bytes
     * @param isNative whether to use a native backing buffer
     * @return the field buffer
     */
    public final static XbufRepeatedFloatFieldBuffer createFloatArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // Same id 32 as the schema entry.
        return XbufFloatListField.createFieldBuffer((short) 32, initialBufferLength, isNative);
    }

    /**
     * Sets FloatArrayField, a repeated field.
     * @param val
     */
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(final float[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Clear, then set only when non-empty, then mark the node dirty.
        _fldFloatArrayField.clearValue();
        if ((val != null) && (val.length > 0)) {
            _fldFloatArrayField.setValues(val);
        }
        _isDirty = true;
    }
    /**
     * Sets the value of the provided field instance.
     *
     * @param val
     *            the value to set.
     */
    @JsonIgnore
    public final void setFloatArrayFieldFrom(final XFloatIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldFloatArrayField.clearValue();
        // Rewinds the iterator before the emptiness check.
        if ((val != null) && val.toFirst().hasNext()) {
            _fldFloatArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    /**
     * Adds the specified val to FloatArrayField, a repeated field.
     * @param val
     */
    @JsonIgnore
    public final void addFloatArrayField(final float val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldFloatArrayField.addValue(val);
        _isDirty = true;
    }
    /**
     * Gets FloatArrayField, a repeated field.
     * @return values
     */
    @JsonProperty("floatArrayField")
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        // Null when unset, otherwise an array built from the field's values.
        if (_fldFloatArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldFloatArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    public final float[] getFloatArrayFieldEmptyIfNull() {
        final float[] val = getFloatArrayField();
        // Shared empty float array in place of null.
        return (val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY);
    }
    /**
     * Gets FloatArrayField, a repeated field.
     * @return an XFloatIterator instance.
     */
    @JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator() {
        return _fldFloatArrayField.getValueIterator();
    }
    /**
     * Clears FloatArrayField, a repeated field.
     */
    public final void clearFloatArrayField() {
        // No readOnly check. Sets the dirty flag.
        _fldFloatArrayField.clearValue();
        _isDirty = true;
    }
    /**
     * Returns the fixed field id for field DoubleArrayField.
     * @return field id (34)
     */
    public final static int getDoubleArrayFieldFieldId() {
        // Field id 34, which the id map sends to schema index 21 and interest bit 0x200000.
        return 34;
    }
    /**
     * Creates a field buffer for repeated field DoubleArrayField.
     *
     * @param initialBufferLength initial buffer length in bytes
     * @param isNative whether to use a native backing buffer
     * @return the field buffer
     */
    public final static XbufRepeatedDoubleFieldBuffer createDoubleArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // Same id 34 as the schema entry.
        return XbufDoubleListField.createFieldBuffer((short) 34, initialBufferLength, isNative);
    }

    /**
     * Sets DoubleArrayField, a repeated field.
     * @param val
     */
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(final double[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Clear, then set only when non-empty, then mark the node dirty.
        _fldDoubleArrayField.clearValue();
        if ((val != null) && (val.length > 0)) {
            _fldDoubleArrayField.setValues(val);
        }
        _isDirty = true;
    }
    /**
     * Sets the value of the provided field instance.
     *
     * @param val
     *            the value to set.
     */
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(final XDoubleIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldDoubleArrayField.clearValue();
        // Rewinds the iterator before the emptiness check.
        if ((val != null) && val.toFirst().hasNext()) {
            _fldDoubleArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    /**
     * Adds the specified val to DoubleArrayField, a repeated field.
     * @param val
     */
    @JsonIgnore
    public final void addDoubleArrayField(final double val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldDoubleArrayField.addValue(val);
        _isDirty = true;
    }
    /**
     * Gets DoubleArrayField, a repeated field.
     * @return values
     */
    @JsonProperty("doubleArrayField")
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        // Null when unset, otherwise an array built from the field's values.
        if (_fldDoubleArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldDoubleArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    public final double[] getDoubleArrayFieldEmptyIfNull() {
        final double[] val = getDoubleArrayField();
        // Shared empty double array in place of null.
        return (val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY);
    }
    /**
     * Gets DoubleArrayField, a repeated field.
     * @return an XDoubleIterator instance.
     */
    @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator() {
        return _fldDoubleArrayField.getValueIterator();
    }
    /**
     * Clears DoubleArrayField, a repeated field.
     */
    public final void clearDoubleArrayField() {
        // No readOnly check. Sets the dirty flag.
        _fldDoubleArrayField.clearValue();
        _isDirty = true;
    }
    /**
     * Returns the fixed field id for field StringField.
     * @return field id (35)
     */
    public final static int getStringFieldFieldId() {
        // Field id 35, which the id map sends to schema index 22 and bit 0x400000.
        return 35;
    }
    /**
     * Sets StringField, an optional field.
     * @param val
     */
    @JsonProperty("stringField")
    public final void setStringField(final String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null clears, so hasStringField is false afterwards. Any other string, including an empty
        // one, is stored.
        if (val != null) {
            _fldStringField.setValue(val);
        } else {
            _fldStringField.clearValue();
        }
        _isDirty = true;
    }
    /**
     * Gets StringField, an optional field.
     * @return value
     */
    @JsonProperty("stringField")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final String getStringField() {
        // Returns the field object's value as a String, and NON_NULL leaves a null out of the
        // JSON.
        return _fldStringField.getValue();
    }
    /**
     * Sets StringField, an optional field, lending an immutable value.
     * @param val
     */
    @Override
    @JsonIgnore
    public final void lendStringField(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null, uninitialized and null-valued XStrings all clear the field through
        // setStringField(null). A usable value must also be immutable, otherwise
        // IllegalArgumentException is thrown and the dirty flag is left alone.
        if ((val != null) && val.isInitialized() && !val.isNull()) {
            if (val.isImmutable()) {
                _fldStringField.setValue(val);
                _isDirty = true;
            } else {
                throw new IllegalArgumentException("value is mutable");
            }
        } else {
            this.setStringField((String) null);
        }
    }
    /**
     * Sets StringField, an optional field.
     * @param val
     */
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Passes the long straight to the field's setValueFrom. There is no null or clear path
        // here.
        _fldStringField.setValueFrom(val);
        _isDirty = true;
    }
    /**
     * Gets StringField, an optional field.
     * @return will be null if field is not set.
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(final XString.Factory<T> factory) {
        // Only a set field makes the factory create a target, with false as its argument, and
        // fills it. An unset field returns null without calling the factory.
        if (_fldStringField.hasValue()) {
            final T to = factory.create(false);
            _fldStringField.getValueTo(to);
            return to;
        }
        return null;
    }

    /**
     * Sets StringField, an optional field.
     * @param val
     */
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null or null-valued XStrings clear the field. Unlike lendStringField, there is no
        // isInitialized or immutability check.
        if ((val != null) && !val.isNull()) {
            _fldStringField.setValueFrom(val);
        } else {
            _fldStringField.clearValue();
        }
        _isDirty = true;
    }
    /**
     * Gets StringField, an optional field.
     * @param val the target to copy the value to.
     */
    @Override
    @JsonIgnore
    public final void getStringFieldTo(final XString val) {
        // Delegates to the field. What lands in val for an unset field is up to the field object.
        _fldStringField.getValueTo(val);
    }
    /**
     * Gets the underlying XString value for StringField. May be null.
     * @return internal xstring instance 
     */
    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe() {
        // Returns the field's internal XString, which may be null. The reflective accessor appends
        // this same object after checking isInitialized.
        return _fldStringField.getRawValue();
    }
    /**
     * Sets the value of the provided field instance.
     *
     * @param val
     *            the value to set.
     */
    @JsonIgnore
    public final void setStringFieldFrom(final XbufStringField val) {
        // Null argument throws IllegalArgumentException. Otherwise the value is copied across.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldStringField.setValueFrom(val);
        _isDirty = true;
    }
    /**
     * Get instance of the internal XbufStringField object used to store StringField.
     * @return instance
     */
    @JsonIgnore
    public final XbufStringField getStringFieldField() {
        return _fldStringField;
    }
    /**
     * Indicates whether StringField has a value. Returns false if not set.
     * @return true if has value
     */
    public final boolean hasStringField() {
        // Presence as kept by the field object. syncFieldBitmask copies it into bit 0x400000.
        return _fldStringField.hasValue();
    }
    /**
     * Clears StringField, an optional field, removing the prior value.
     */
    public final void clearStringField() {
        // No readOnly check. Sets the dirty flag.
        _fldStringField.clearValue();
        _isDirty = true;
    }
    /**
     * Returns the fixed field id for field PooledStringField.
     * @return field id (32733)
     */
    public final static int getPooledStringFieldFieldId() {
        // Field id 32733, which the id map sends to schema index 23 and bit 0x800000. It uses the
        // same XbufStringField type as StringField.
        return 32733;
    }
    /**
     * Sets PooledStringField, an optional field.
     * @param val
     */
    @JsonProperty("pooledStringField")
    public final void setPooledStringField(final String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null clears. Any other string is stored.
        if (val != null) {
            _fldPooledStringField.setValue(val);
        } else {
            _fldPooledStringField.clearValue();
        }
        _isDirty = true;
    }
    /**
     * Gets PooledStringField, an optional field.
     * @return value
     */
    @JsonProperty("pooledStringField")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final String getPooledStringField() {
        // String form of the field value, and NON_NULL leaves a null out of the JSON.
        return _fldPooledStringField.getValue();
    }
    /**
     * Sets PooledStringField, an optional field, lending an immutable value.
     * @param val
     */
    @Override
    @JsonIgnore
    public final void lendPooledStringField(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Same lending rules as lendStringField: an unusable value clears, and a mutable one
        // throws IllegalArgumentException.
        if ((val != null) && val.isInitialized() && !val.isNull()) {
            if (val.isImmutable()) {
                _fldPooledStringField.setValue(val);
                _isDirty = true;
            } else {
                throw new IllegalArgumentException("value is mutable");
            }
        } else {
            this.setPooledStringField((String) null);
        }
    }
    /**
     * Sets PooledStringField, an optional field.
     * @param val
     */
    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Passes the long straight to the field. There is no null or clear path.
        _fldPooledStringField.setValueFrom(val);
        _isDirty = true;
    }
    /**
     * Gets PooledStringField, an optional field.
     * @return will be null if field is not set.
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(final XString.Factory<T> factory) {
        // Creates the target only when the field is set, and returns null otherwise.
        if (_fldPooledStringField.hasValue()) {
            final T to = factory.create(false);
            _fldPooledStringField.getValueTo(to);
            return to;
        }
        return null;
    }

    /**
     * Sets PooledStringField, an optional field.
     * @param val
     */
    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null or null-valued XStrings clear the field, with no immutability check.
        if ((val != null) && !val.isNull()) {
            _fldPooledStringField.setValueFrom(val);
        } else {
            _fldPooledStringField.clearValue();
        }
        _isDirty = true;
    }
    /**
     * Gets PooledStringField, an optional field.
     * @param val the target to copy the value to.
     */
    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(final XString val) {
        // Delegates to the field object.
        _fldPooledStringField.getValueTo(val);
    }
    /**
     * Gets the underlying XString value for PooledStringField. May be null.
     * @return internal xstring instance
     */
    @Override
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe() {
        // Internal XString, which may be null.
        return _fldPooledStringField.getRawValue();
    }
    /**
     * Sets the value of the provided field instance.
     *
     * @param val
     *            the value to set.
     */
    @JsonIgnore
    public final void setPooledStringFieldFrom(final XbufStringField val) {
        // Null argument throws IllegalArgumentException. Otherwise the value is copied across.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldPooledStringField.setValueFrom(val);
        _isDirty = true;
    }
    /**
     * Get instance of the internal XbufStringField object used to store PooledStringField.
     * @return instance
     */
    @JsonIgnore
    public final XbufStringField getPooledStringFieldField() {
        return _fldPooledStringField;
    }
    /**
     * Indicates whether PooledStringField has a value. Returns false if not set.
     * @return true if has value
     */
    public final boolean hasPooledStringField() {
        // Presence as kept by the field object. syncFieldBitmask copies it into bit 0x800000.
        return _fldPooledStringField.hasValue();
    }
    /**
     * Clears PooledStringField, an optional field, removing the prior value.
     */
    public final void clearPooledStringField() {
        // No readOnly check. Sets the dirty flag.
        _fldPooledStringField.clearValue();
        _isDirty = true;
    }
    /**
     * Returns the fixed field id for field StringArrayField.
     * @return field id (36)
     */
    public final static int getStringArrayFieldFieldId() {
        // Field id 36, which the id map sends to schema index 24 and interest bit 0x1000000.
        return 36;
    }
    /**
     * Creates a field buffer for repeated field StringArrayField.
     *
     * @param initialBufferLength initial buffer length in bytes
     * @param isNative whether to use a native backing buffer
     * @return the field buffer
     */
    public final static XbufRepeatedStringFieldBuffer createStringArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // Uses the same id 36 and the same Throw null-value policy as the schema entry.
        return XbufStringListField.createFieldBuffer((short) 36, false, XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
    }

    /**
     * Sets StringArrayField, a repeated field.
     * @param val
     */
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(final String[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Clear, then set only when non-empty, then mark the node dirty. How null elements are
        // treated falls under the field's Throw policy.
        _fldStringArrayField.clearValue();
        if ((val != null) && (val.length > 0)) {
            _fldStringArrayField.setValues(val);
        }
        _isDirty = true;
    }

    /**
     * Sets the value of the provided field instance.
     *
     * @param val
     *            the value to set.
     */
    @JsonIgnore
    public final void setStringArrayFieldFrom(final XIterator<String> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldStringArrayField.clearValue();
        // Rewinds the iterator before the emptiness check.
        if ((val != null) && val.toFirst().hasNext()) {
            _fldStringArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    /**
     * Adds the specified val to StringArrayField, a repeated field.
     * @param val
     */
    @JsonIgnore
    public final void addStringArrayField(final String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Appends one string under the field's null-value policy.
        _fldStringArrayField.addValue(val);
        _isDirty = true;
    }
    /**
     * Gets StringArrayField, a repeated field.
     * @return values
     */
    @JsonProperty("stringArrayField")
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField() {
        // Null when unset, otherwise an array built from the field's values.
        if (_fldStringArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldStringArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    public final String[] getStringArrayFieldEmptyIfNull() {
        final String[] val = getStringArrayField();
        // When the getter returns null, this falls back to the field's own getValuesAsArray
        // instead of a shared constant.
        return (val != null ? val : _fldStringArrayField.getValuesAsArray());
    }
    /**
     * Gets StringArrayField, a repeated field.
     * @return an XStringIterator instance.
     */
    @JsonIgnore
    public final XStringIterator getStringArrayFieldIterator() {
        // Iterator taken straight from the field object.
        return _fldStringArrayField.getValueIterator();
    }
    /**
     * Clears StringArrayField, a repeated field.
     */
    public final void clearStringArrayField() {
        // No readOnly check. Sets the dirty flag.
        _fldStringArrayField.clearValue();
        _isDirty = true;
    }
    /**
     * Returns the fixed field id for field DateArrayField.
     * @return field id (44)
     */
    public final static int getDateArrayFieldFieldId() {
        // Field id 44, which the id map sends to schema index 25 and interest bit 0x2000000.
        return 44;
    }
    /**
     * Creates a field buffer for repeated field DateArrayField.
     *
     * @param initialBufferLength initial buffer length in bytes
     * @param isNative whether to use a native backing buffer
     * @return the field buffer
     */
    public final static XbufRepeatedDateFieldBuffer createDateArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // Same id 44 and Throw null-value policy as the schema entry.
        return XbufVariableDateListField.createFieldBuffer((short) 44, false, XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
    }

    /**
     * Sets DateArrayField, a repeated field.
     * @param val
     */
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(final java.util.Date[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Clear, then set only when non-empty, then mark the node dirty. Unlike setDateField,
        // elements are not filtered for negative times here.
        _fldDateArrayField.clearValue();
        if ((val != null) && (val.length > 0)) {
            _fldDateArrayField.setValues(val);
        }
        _isDirty = true;
    }

    /**
     * Sets the value of the provided field instance.
     *
     * @param val
     *            the value to set.
     */
    @JsonIgnore
    public final void setDateArrayFieldFrom(final XIterator<Date> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldDateArrayField.clearValue();
        // Rewinds the iterator before the emptiness check.
        if ((val != null) && val.toFirst().hasNext()) {
            _fldDateArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    /**
     * Adds the specified val to DateArrayField, a repeated field.
     * @param val
     */
    @JsonIgnore
    public final void addDateArrayField(final java.util.Date val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldDateArrayField.addValue(val);
        _isDirty = true;
    }
    /**
     * Gets DateArrayField, a repeated field.
     * @return values
     */
    @JsonProperty("dateArrayField")
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    public final java.util.Date[] getDateArrayField() {
        // Null when unset, otherwise an array built from the field's values.
        if (_fldDateArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldDateArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    public final java.util.Date[] getDateArrayFieldEmptyIfNull() {
        final java.util.Date[] val = getDateArrayField();
        // Shared empty Date array from AdmRuntime in place of null.
        return (val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY);
    }
    /**
     * Gets DateArrayField, a repeated field.
     * @return an XDateIterator instance.
     */
    @JsonIgnore
    public final XDateIterator getDateArrayFieldIterator() {
        return _fldDateArrayField.getValueIterator();
    }
    /**
     * Clears DateArrayField, a repeated field.
     */
    public final void clearDateArrayField() {
        // No readOnly check. Sets the dirty flag.
        _fldDateArrayField.clearValue();
        _isDirty = true;
    }
    /**
     * Returns the fixed field id for field CharArrayField.
     * @return field id (46)
     */
    public final static int getCharArrayFieldFieldId() {
        // Field id 46, which the id map sends to schema index 26 and interest bit 0x4000000.
        return 46;
    }
    /**
     * Creates a field buffer for repeated field CharArrayField.
     *
     * @param initialBufferLength initial buffer length in bytes
     * @param isNative whether to use a native backing buffer
     * @return the field buffer
     */
    public final static XbufRepeatedCharFieldBuffer createCharArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // Same id 46 as the schema entry.
        return XbufVariableCharListField.createFieldBuffer((short) 46, initialBufferLength, isNative);
    }

    /**
     * Sets CharArrayField, a repeated field.
     * @param val
     */
    @JsonProperty("charArrayField")
    public final void setCharArrayField(final char[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Clear, then set only when non-empty, then mark the node dirty.
        _fldCharArrayField.clearValue();
        if ((val != null) && (val.length > 0)) {
            _fldCharArrayField.setValues(val);
        }
        _isDirty = true;
    }
    /**
     * Sets the value of the provided field instance.
     *
     * @param val
     *            the value to set.
     */
    @JsonIgnore
    public final void setCharArrayFieldFrom(final XCharIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldCharArrayField.clearValue();
        // Rewinds the iterator before the emptiness check.
        if ((val != null) && val.toFirst().hasNext()) {
            _fldCharArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    /**
     * Adds the specified val to CharArrayField, a repeated field.
     * @param val
     */
    @JsonIgnore
    public final void addCharArrayField(final char val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldCharArrayField.addValue(val);
        _isDirty = true;
    }
    /**
     * Gets CharArrayField, a repeated field.
     * @return values
     */
    @JsonProperty("charArrayField")
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        // Null when unset, otherwise an array built from the field's values.
        if (_fldCharArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldCharArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    public final char[] getCharArrayFieldEmptyIfNull() {
        final char[] val = getCharArrayField();
        // Shared empty char array in place of null.
        return (val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY);
    }
    /**
     * Gets CharArrayField, a repeated field.
     * @return an XCharIterator instance.
     */
    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator() {
        return _fldCharArrayField.getValueIterator();
    }
    /**
     * Clears CharArrayField, a repeated field.
     */
    public final void clearCharArrayField() {
        // No readOnly check. Sets the dirty flag.
        _fldCharArrayField.clearValue();
        _isDirty = true;
    }
    /**
     * Returns the fixed field id for field CurrencyArrayField.
     * @return field id (48)
     */
    public final static int getCurrencyArrayFieldFieldId() {
        // Field id 48, which the id map sends to schema index 27 and interest bit 0x8000000. This
        // field has no field-buffer factory.
        return 48;
    }
    /**
     * Sets CurrencyArrayField, a repeated field.
     * @param val
     */
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(final java.util.Currency[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Clear, then set only when non-empty, then mark the node dirty.
        _fldCurrencyArrayField.clearValue();
        if ((val != null) && (val.length > 0)) {
            _fldCurrencyArrayField.setValues(val);
        }
        _isDirty = true;
    }
    /**
     * Sets the value of the provided field instance.
     *
     * @param val
     *            the value to set.
     */
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(final XIterator<Currency> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldCurrencyArrayField.clearValue();
        // Rewinds the iterator before the emptiness check.
        if ((val != null) && val.toFirst().hasNext()) {
            _fldCurrencyArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    /**
     * Adds the specified val to CurrencyArrayField, a repeated field.
     * @param val
     */
    @JsonIgnore
    public final void addCurrencyArrayField(final java.util.Currency val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldCurrencyArrayField.addValue(val);
        _isDirty = true;
    }
    /**
     * Gets CurrencyArrayField, a repeated field.
     * @return values
     */
    @JsonProperty("currencyArrayField")
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    public final java.util.Currency[] getCurrencyArrayField() {
        // Null when unset, otherwise an array built from the field's values.
        if (_fldCurrencyArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldCurrencyArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    public final java.util.Currency[] getCurrencyArrayFieldEmptyIfNull() {
        final java.util.Currency[] val = getCurrencyArrayField();
        // When the getter returns null, this falls back to the field's getValuesAsArray, as the
        // string array does.
        return (val != null ? val : _fldCurrencyArrayField.getValuesAsArray());
    }
    /**
     * Gets CurrencyArrayField, a repeated field.
     * @return an iterator over the values.
     */
    @JsonIgnore
    public final XIterator<java.util.Currency> getCurrencyArrayFieldIterator() {
        // Iterator taken straight from the field object.
        return _fldCurrencyArrayField.getValueIterator();
    }
    /**
     * Clears CurrencyArrayField, a repeated field.
     */
    public final void clearCurrencyArrayField() {
        // No readOnly check. Sets the dirty flag.
        _fldCurrencyArrayField.clearValue();
        _isDirty = true;
    }

    /**
     * Indicates whether this node has been dirtied.
     * @return true if dirtied; false otherwise
     */
    public final boolean isDirty() {
        // True from the first write or clear until the next sync, deserialize or final dispose.
        return _isDirty;
    }

    public static final XbufSchema createSchema() {
        // Each array position is the schema index, the field's bit number and its sync order, and
        // must agree with both lookup maps. Reordering entries means updating those maps, the
        // bitmask constants, the index literals in sync and the id order in desync together.
        final XbufField[] fields = new XbufField[28];
        fields[0] = XbufVariableShortField.create((short) 1, "XRogType");
        // Each enum entry gets its own adapter, which decides how an unset value is encoded.
        fields[1] = XbufVariableEnumField.create((short) 17, "EnumField", _adpEnumField);
        fields[2] = XbufVariableEnumField.create((short) 19, "EnumWithZeroField", _adpEnumWithZeroField);
        fields[3] = XbufVariableBooleanField.create((short) 21, "BooleanField");
        fields[4] = XbufVariableByteField.create((short) 23, "ByteField");
        fields[5] = XbufVariableShortField.create((short) 25, "ShortField");
        fields[6] = XbufVariableIntField.create((short) 27, "IntField");
        fields[7] = XbufVariableLongField.create((short) 29, "LongField");
        fields[8] = XbufFloatField.create((short) 31, "FloatField", false);
        fields[9] = XbufDoubleField.create((short) 33, "DoubleField", false);
        fields[10] = XbufVariableDateField.create((short) 43, "DateField");
        fields[11] = XbufVariableCharField.create((short) 45, "CharField");
        fields[12] = XbufCurrencyField.create((short) 47, "CurrencyField", false);
        fields[13] = XbufVariableEnumListField.create((short) 18, "EnumArrayField", _adpEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
        fields[14] = XbufVariableEnumListField.create((short) 20, "EnumWithZeroArrayField", _adpEnumWithZeroArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
        fields[15] = XbufVariableBooleanListField.create((short) 22, "BooleanArrayField");
        fields[16] = XbufVariableByteListField.create((short) 24, "ByteArrayField");
        fields[17] = XbufVariableShortListField.create((short) 26, "ShortArrayField");
        fields[18] = XbufVariableIntListField.create((short) 28, "IntArrayField");
        fields[19] = XbufVariableLongListField.create((short) 30, "LongArrayField");
        fields[20] = XbufFloatListField.create((short) 32, "FloatArrayField");
        fields[21] = XbufDoubleListField.create((short) 34, "DoubleArrayField");
        fields[22] = XbufStringField.create((short) 35, "StringField");
        fields[23] = XbufStringField.create((short) 32733, "PooledStringField");
        fields[24] = XbufStringListField.create((short) 36, "StringArrayField", false, XbufField.NullValueCheckPolicy.Throw);
        fields[25] = XbufVariableDateListField.create((short) 44, "DateArrayField", false, XbufField.NullValueCheckPolicy.Throw);
        fields[26] = XbufVariableCharListField.create((short) 46, "CharArrayField");
        fields[27] = XbufCurrencyListField.create((short) 48, "CurrencyArrayField", false, XbufField.NullValueCheckPolicy.Throw);
        // The schema takes the field array together with both maps, so name and id lookups resolve
        // to these array positions.
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    // docs inherited
    @Override
    public final byte[] serializeToByteArray() {
        // Syncs first so pending setter changes reach the body buffer, then copies exactly the
        // buffer's length into a new array.
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    // docs inherited
    @Override
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // Heap buffer sized exactly to the body length. Where its position ends up after getTo is
        // left to PktBuffer.
        final ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    public final com.prilavia.io.IOBuffer serializeToIOBuffer(final boolean useNative) {
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // The caller owns the returned IOBuffer and must release it. copyInto, for example,
        // releases and disposes its own.
        final IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
        return ioBuffer;
    }

    // docs inherited
    @Override
    public final PktPacket serializeToPacket() {
        // Acquires before returning, so the caller gets a reference of its own and this node keeps
        // the one it holds in _packet.
        sync();
        _packet.acquire();
        return _packet;
    }

    // docs inherited
    @Override
    public final ReceiverMessage5 deserializeFromByteArray(byte[] array) {
        try {
            // Resetting before reading keeps fields from the earlier content from surviving. The
            // dirty flag is cleared because fields now match the bytes, and a null array ends up
            // wrapped in a RuntimeException.
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(array, 0, array.length);
            _isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // docs inherited
    @Override
    public final ReceiverMessage5 deserializeFromByteBuffer(ByteBuffer buffer) {
        // mark and the reset in finally restore the caller's position even on failure. Everything
        // from position to limit is read.
        buffer.mark();
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
    }

    // docs inherited
    @Override
    public final ReceiverMessage5 deserializeFromPacket(PktPacket packet) {
        // Copies the other packet's whole body buffer into this node's packet.
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            // The argument packet is disposed even when deserialization fails, so the caller hands
            // over that reference.
            packet.dispose();
        }
    }

    // docs inherited
    @Override
    public final void sync() {

        // with optimization hint 1 set, the container syncs itself
        if ((_optimizationHints & 1) == 1) {
            // Hint 1 hands syncing to the container and skips the dirty check entirely.
            _container.sync();
            return;
        }

        // escape if not dirty
        if (!_isDirty) {
            // Nothing has changed since the last sync or deserialize, so the buffer is already
            // current.
            return;
        }

        // get buffer
        final PktBuffer buffer = _container.getBackingBuffer();

        // syncPrepare gives the position the writes start from. Every exit after this, including
        // the early return just below, runs syncDone in finally.
        int pos = _container.syncPrepare();
        try {
            // A boundary of Integer.MAX_VALUE means no field index qualifies, so nothing is
            // written. syncDone still runs and the dirty flag is still cleared.
            if (_lateSyncBoundary == Integer.MAX_VALUE) {
                return;
            }

            // hasValues is indexed by each field's schema index.
            boolean[] hasValues = _container.getHasValues();
            // write fieldset values to buffer, counting the total written bytes in
            // pos
            if (((0 >= _lateSyncBoundary) && hasValues[_fldXRogType.index])) {
                pos += _fldXRogType.sync(buffer, pos);
            }
            if (((1 >= _lateSyncBoundary) && hasValues[_fldEnumField.index])) {
                pos += _fldEnumField.sync(buffer, pos);
            }
            if (((2 >= _lateSyncBoundary) && hasValues[_fldEnumWithZeroField.index])) {
                pos += _fldEnumWithZeroField.sync(buffer, pos);
            }
            if (((3 >= _lateSyncBoundary) && hasValues[_fldBooleanField.index])) {
                pos += _fldBooleanField.sync(buffer, pos);
            }
            if (((4 >= _lateSyncBoundary) && hasValues[_fldByteField.index])) {
                pos += _fldByteField.sync(buffer, pos);
            }
            if (((5 >= _lateSyncBoundary) && hasValues[_fldShortField.index])) {
                pos += _fldShortField.sync(buffer, pos);
            }
            if (((6 >= _lateSyncBoundary) && hasValues[_fldIntField.index])) {
                pos += _fldIntField.sync(buffer, pos);
            }
            if (((7 >= _lateSyncBoundary) && hasValues[_fldLongField.index])) {
                pos += _fldLongField.sync(buffer, pos);
            }
            if (((8 >= _lateSyncBoundary) && hasValues[_fldFloatField.index])) {
                pos += _fldFloatField.sync(buffer, pos);
            }
            if (((9 >= _lateSyncBoundary) && hasValues[_fldDoubleField.index])) {
                pos += _fldDoubleField.sync(buffer, pos);
            }
            if (((10 >= _lateSyncBoundary) && hasValues[_fldDateField.index])) {
                pos += _fldDateField.sync(buffer, pos);
            }
            if (((11 >= _lateSyncBoundary) && hasValues[_fldCharField.index])) {
                pos += _fldCharField.sync(buffer, pos);
            }
            if (((12 >= _lateSyncBoundary) && hasValues[_fldCurrencyField.index])) {
                pos += _fldCurrencyField.sync(buffer, pos);
            }
            if (((13 >= _lateSyncBoundary) && hasValues[_fldEnumArrayField.index])) {
                pos += _fldEnumArrayField.sync(buffer, pos);
            }
            if (((14 >= _lateSyncBoundary) && hasValues[_fldEnumWithZeroArrayField.index])) {
                pos += _fldEnumWithZeroArrayField.sync(buffer, pos);
            }
            if (((15 >= _lateSyncBoundary) && hasValues[_fldBooleanArrayField.index])) {
                pos += _fldBooleanArrayField.sync(buffer, pos);
            }
            if (((16 >= _lateSyncBoundary) && hasValues[_fldByteArrayField.index])) {
                pos += _fldByteArrayField.sync(buffer, pos);
            }
            if (((17 >= _lateSyncBoundary) && hasValues[_fldShortArrayField.index])) {
                pos += _fldShortArrayField.sync(buffer, pos);
            }
            if (((18 >= _lateSyncBoundary) && hasValues[_fldIntArrayField.index])) {
                pos += _fldIntArrayField.sync(buffer, pos);
            }
            if (((19 >= _lateSyncBoundary) && hasValues[_fldLongArrayField.index])) {
                pos += _fldLongArrayField.sync(buffer, pos);
            }
            if (((20 >= _lateSyncBoundary) && hasValues[_fldFloatArrayField.index])) {
                pos += _fldFloatArrayField.sync(buffer, pos);
            }
            if (((21 >= _lateSyncBoundary) && hasValues[_fldDoubleArrayField.index])) {
                pos += _fldDoubleArrayField.sync(buffer, pos);
            }
            if (((22 >= _lateSyncBoundary) && hasValues[_fldStringField.index])) {
                pos += _fldStringField.sync(buffer, pos);
            }
            if (((23 >= _lateSyncBoundary) && hasValues[_fldPooledStringField.index])) {
                pos += _fldPooledStringField.sync(buffer, pos);
            }
            if (((24 >= _lateSyncBoundary) && hasValues[_fldStringArrayField.index])) {
                pos += _fldStringArrayField.sync(buffer, pos);
            }
            if (((25 >= _lateSyncBoundary) && hasValues[_fldDateArrayField.index])) {
                pos += _fldDateArrayField.sync(buffer, pos);
            }
            if (((26 >= _lateSyncBoundary) && hasValues[_fldCharArrayField.index])) {
                pos += _fldCharArrayField.sync(buffer, pos);
            }
            if (((27 >= _lateSyncBoundary) && hasValues[_fldCurrencyArrayField.index])) {
                pos += _fldCurrencyArrayField.sync(buffer, pos);
            }
        } finally {
            // Runs whether the writes finish or throw. The dirty flag is cleared in both cases.
            _container.syncDone();
            _isDirty = false;
        }
    }

    /**
     * Reports whether or not this node is being pooled.
     *
     * @return true if pooled; false otherwise
     */
    protected final boolean isPooled() {
        // A node counts as pooled only when it holds a packet and that packet reports a pool.
        return (_packet != null) && (_packet.getPool() != null);
    }

    // docs inherited
    @Override
    public final ReceiverMessage5 copy() {
        // The new instance comes from Factory and is filled through copyInto.
        final ReceiverMessage5 copy = ReceiverMessage5.create();
        copyInto(copy);
        return copy;
    }

    // docs inherited
    @Override
    public final void copyInto(ReceiverMessage5 copy) {
        // A read-only target is rejected before any buffer is made. After that, this node is
        // serialized into a native IOBuffer (which syncs it), the copy reads those bytes after
        // resetting its own container, the buffer is released and disposed, and then the inherited
        // copyable fields are copied.
        if (copy.readOnly) {
            throw new IllegalStateException("copy target is read only");
        }
        final IOBuffer buffer = serializeToIOBuffer(true);
        copy.deserializeFromByteBuffer(buffer.takeBuffer());
        buffer.releaseBuffer().dispose();
        copyCopyableFieldsToCopy(copy);
    }

    // Called by the container during deserialization. It reads fields starting at pos and returns
    // the number of bytes consumed.
    public final int desync(final PktBuffer buffer, int pos, boolean frameOnly) {

        // no field desync under optimization hint 1
        if ((_optimizationHints & 1) == 1) {
            // Under hint 1 nothing is read and 0 is returned.
            return 0;
        }

        // no field desync under optimization hint 2
        if ((_optimizationHints & 2) == 2) {
            // Hint 2 likewise reads nothing.
            return 0;
        }

        // tally up how much we've read in this method call
        int len = 0;

        // if we've done reading this iteration, we're done
        int limit = buffer.getLength();
        // The limit is the buffer length. A pos already at or past it returns 0.
        if (pos + len >= limit) {
            return len;
        }

        // get current field id
        short id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);

        // fields are read in declaration order; fields outside the field interest are skipped

        // XRogType
        if (id == 1) {
            // Each block handles one id: if an interest mask exists and the field's bit is clear,
            // the bytes are skipped; otherwise the field reads them. Both return a byte count
            // added to len. For example, with mask 0x400003 and ids 1, 17, 21, 35 in the buffer, 1
            // and 17 are read, 21 is skipped and 35 is read.
            len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000001L) == 0) ? XbufField.skip(buffer, (pos + len), varintDesyncLength) : _fldXRogType.desync(buffer, (pos + len), frameOnly));
            if (pos + len >= limit) {
                return len;
            }
            // Peeks the next id without consuming it. Only blocks later in schema order can still
            // match, so if a 17 follows a 35, the method returns len with the 17 unread.
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }

        // EnumField
        if (id == 17) {
            // Same pattern for id 17 with interest bit 0x2. The end-of-buffer check after each
            // block returns as soon as the limit is reached.
            len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000002L) == 0) ? XbufField.skip(buffer, (pos + len), varintDesyncLength) : _fldEnumField.desync(buffer, (pos + len), frameOnly));
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }

        // EnumWithZeroField
        if (id == 19) {
            len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000004L) == 0) ? XbufField.skip(buffer, (pos + len), varintDesyncLength) : _fldEnumWithZeroField.desync(buffer, (pos + len), frameOnly));
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }

        // BooleanField
        if (id == 21) {
            len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000008L) == 0) ? XbufField.skip(buffer, (pos + len), varintDesyncLength) : _fldBooleanField.desync(buffer, (pos + len), frameOnly));
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }

        // ByteField
        if (id == 23) {
            len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000010L) == 0) ? XbufField.skip(buffer, (pos + len), varintDesyncLength) : _fldByteField.desync(buffer, (pos + len), frameOnly));
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }

        // ShortField
        if (id == 25) {
            len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000020L) == 0) ? XbufField.skip(buffer, (pos + len), varintDesyncLength) : _fldShortField.desync(buffer, (pos + len), frameOnly));
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }

        // IntField
        if (id == 27) {
            len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000040L) == 0) ? XbufField.skip(buffer, (pos + len), varintDesyncLength) : _fldIntField.desync(buffer, (pos + len), frameOnly));
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }

        // LongField
        if (id == 29) {
            len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000080L) == 0) ? XbufField.skip(buffer, (pos + len), varintDesyncLength) : _fldLongField.desync(buffer, (pos + len), frameOnly));
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }

        // FloatField
        if (id == 31) {
            len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000100L) == 0) ? XbufField.skip(buffer, (pos + len), varintDesyncLength) : _fldFloatField.desync(buffer, (pos + len), frameOnly));
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }

        // DoubleField
        if (id == 33) {
            len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000200L) == 0) ? XbufField.skip(buffer, (pos + len), varintDesyncLength) : _fldDoubleField.desync(buffer, (pos + len), frameOnly));
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }

        // DateField
        if (id == 43) {
            len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000400L) == 0) ? XbufField.skip(buffer, (pos + len), varintDesyncLength) : _fldDateField.desync(buffer, (pos + len), frameOnly));
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }

        // CharField
        if (id == 45) {
            len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000800L) == 0) ? XbufField.skip(buffer, (pos + len), varintDesyncLength) : _fldCharField.desync(buffer, (pos + len), frameOnly));
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }

        // CurrencyField
        if (id == 47) {
            len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000001000L) == 0) ? XbufField.skip(buffer, (pos + len), varintDesyncLength) : _fldCurrencyField.desync(buffer, (pos + len), frameOnly));
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }

        // EnumArrayField
        if (id == 18) {
            len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000002000L) == 0) ? XbufField.skip(buffer, (pos + len), varintDesyncLength) : _fldEnumArrayField.desync(buffer, (pos + len), frameOnly));
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }

        // EnumWithZeroArrayField
        if (id == 20) {
            len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000004000L) == 0) ? XbufField.skip(buffer, (pos + len), varintDesyncLength) : _fldEnumWithZeroArrayField.desync(buffer, (pos + len), frameOnly));
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }

        // BooleanArrayField
        if (id == 22) {
            len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000008000L) == 0) ? XbufField.skip(buffer, (pos + len), varintDesyncLength) : _fldBooleanArrayField.desync(buffer, (pos + len), frameOnly));
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }

        // ByteArrayField
        if (id == 24) {
            len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000010000L) == 0) ? XbufField.skip(buffer, (pos + len), varintDesyncLength) : _fldByteArrayField.desync(buffer, (pos + len), frameOnly));
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }

        // ShortArrayField
        if (id == 26) {
            len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000020000L) == 0) ? XbufField.skip(buffer, (pos + len), varintDesyncLength) : _fldShortArrayField.desync(buffer, (pos + len), frameOnly));
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }

        // IntArrayField
        if (id == 28) {
            len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000040000L) == 0) ? XbufField.skip(buffer, (pos + len), varintDesyncLength) : _fldIntArrayField.desync(buffer, (pos + len), frameOnly));
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }

        // LongArrayField
        if (id == 30) {
            len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000080000L) == 0) ? XbufField.skip(buffer, (pos + len), varintDesyncLength) : _fldLongArrayField.desync(buffer, (pos + len), frameOnly));
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }

        // FloatArrayField
        if (id == 32) {
            len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000100000L) == 0) ? XbufField.skip(buffer, (pos + len), varintDesyncLength) : _fldFloatArrayField.desync(buffer, (pos + len), frameOnly));
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }

        // DoubleArrayField
        if (id == 34) {
            len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000200000L) == 0) ? XbufField.skip(buffer, (pos + len), varintDesyncLength) : _fldDoubleArrayField.desync(buffer, (pos + len), frameOnly));
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }

        // StringField
        if (id == 35) {
            len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000400000L) == 0) ? XbufField.skip(buffer, (pos + len), varintDesyncLength) : _fldStringField.desync(buffer, (pos + len), frameOnly));
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }

        // PooledStringField
        if (id == 32733) {
            // PooledStringField's id 32733 sits between 35 and 36 in this order because the order
            // follows schema index, not id value.
            len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000800000L) == 0) ? XbufField.skip(buffer, (pos + len), varintDesyncLength) : _fldPooledStringField.desync(buffer, (pos + len), frameOnly));
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }

        // StringArrayField
        if (id == 36) {
            len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000001000000L) == 0) ? XbufField.skip(buffer, (pos + len), varintDesyncLength) : _fldStringArrayField.desync(buffer, (pos + len), frameOnly));
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }

        // DateArrayField
        if (id == 44) {
            len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000002000000L) == 0) ? XbufField.skip(buffer, (pos + len), varintDesyncLength) : _fldDateArrayField.desync(buffer, (pos + len), frameOnly));
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }

        // CharArrayField
        if (id == 46) {
            len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000004000000L) == 0) ? XbufField.skip(buffer, (pos + len), varintDesyncLength) : _fldCharArrayField.desync(buffer, (pos + len), frameOnly));
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }

        // CurrencyArrayField
        if (id == 48) {
            len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000008000000L) == 0) ? XbufField.skip(buffer, (pos + len), varintDesyncLength) : _fldCurrencyArrayField.desync(buffer, (pos + len), frameOnly));
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }

        // Reached when the next id matches no remaining block, for example an id the schema lacks.
        // Bytes from there on are left unread.
        return len;
    }

    @Override
    public boolean needsSync() {
        // Always false.
        return false;
    }

    // Scratch object passed to every fieldId, skip and desync call. It is per node, so desync
    // calls on different nodes do not share it.
    private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();

    // reflector methods

    public final boolean fieldExists(final java.lang.Object message, final java.lang.String name) {
        // Null names throw IllegalArgumentException. Otherwise a name exists if the accessor table
        // has it or UtlReflection finds the path on message.
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    public final boolean isFieldReflectable(final java.lang.Object message, final java.lang.String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // Table names answer true at once. Anything else is judged by the reflected return type.
        if (reflectableFields.containsKey(name)) {
            return true;
        }
        final java.lang.Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        // Unknown paths and array types are not reflectable. Enums, primitives, Date, Currency,
        // String and XString subtypes are.
        if ((c == null) || c.isArray()) {
            return false;
        }
        if (c.isEnum() || c.isPrimitive()) {
            return true;
        }
        if ((c == java.util.Date.class) || (c == java.util.Currency.class) || (c == String.class) || XString.class.isAssignableFrom(c)) {
            return true;
        }
        return false;
    }

    public final String getFieldValueAsString(Object message, final java.lang.String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // Splits on dots: "intField" stays one component, while "a.b" becomes two and goes to the
        // path lookup.
        return getFieldValueAsString(message, name.split("\\."));
    }

    public final String getFieldValueAsString(Object message, final java.lang.String[] pathComponents) {
        // Empty or null components throw IllegalArgumentException. Several components are resolved
        // by UtlReflection starting from this node, and a null result gives null.
        if ((pathComponents == null) || (pathComponents.length == 0)) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        } else if (pathComponents.length != 1) {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return ((object == null) ? null : String.valueOf(object));
        } else {
            // A single component uses the accessor table. For example, "intField" set to 42 gives
            // "42", while an unknown name or a null value gives null.
            final RogField<ReceiverMessage5, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                final Object val = accessor.getValue(this);
                if (val != null) {
                    return val.toString();
                } else {
                    return null;
                }
            }
            return null;
        }
    }

    public final XString getFieldValueAsRawString(Object message, final java.lang.String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // Same dot splitting as getFieldValueAsString, but the result is wrapped in an XString.
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    public final XString getFieldValueAsRawString(Object message, final java.lang.String[] pathComponents) {
        // Same null and empty checks and the same path branch. Non-null results become
        // XString.create(toString()).
        if ((pathComponents == null) || (pathComponents.length == 0)) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        } else if (pathComponents.length != 1) {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return ((object == null) ? null : XString.create(object.toString()));
        } else {
            // A single name goes through the accessor, and a null value returns null rather than
            // an empty XString.
            final RogField<ReceiverMessage5, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                final Object val = accessor.getValue(this);
                if (val != null) {
                    return XString.create(val.toString());
                } else {
                    return null;
                }
            }
            return null;
        }
    }

    public final boolean appendFieldValueTo(Object message, final java.lang.String name, final XString target) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // Splits on dots and delegates to the array form.
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    public final boolean appendFieldValueTo(Object node, final java.lang.String[] pathComponents, final XString target) {
        // The path branch appends the resolved object's toString and returns false when it is
        // null. A single name delegates to the accessor's appendValueTo, which returns false for
        // unset fields and for names the table lacks.
        if ((pathComponents == null) || (pathComponents.length == 0)) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        } else if (pathComponents.length != 1) {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) {
                return false;
            }
            target.append(object.toString());
            return true;
        } else {
            final RogField<ReceiverMessage5, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                return accessor.appendValueTo(this, target);
            }
            return false;
        }
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        // Always reports the xbuf encoding.
        return IStoreObject.EncodingType.Xbuf;
    }

    public final PktPacket serialize() {
        // Same as serializeToPacket, including the extra acquire for the caller.
        return serializeToPacket();
    }

    @Override
    public final ReceiverMessage5 deserialize(final PktPacket packet) {
        // Same as deserializeFromPacket, which disposes the packet passed in.
        return deserializeFromPacket(packet);
    }

    // field values are not settable by id; returns this node unchanged
    public final IStoreObject setFieldValue(final int id, final Object val) {
        // Ignores both arguments, so no field changes.
        return this;
    }

    /**
     * Serializes to a json string, optionally including accompanying ADM metadata ({@link #metadataToJsonString()}).
     *
     * @param includeMetadata
     *            indicates whether or not to include metadata wrapper in json string
     * @param metadataObjectName
     *            overrides the default "metadata"
     * @param payloadObjectName
     *            overrides the default "data"
     * @return the string
     */
    public final String toJsonString(final boolean includeMetadata, final String metadataObjectName, final String payloadObjectName) {

        // configure json mapper
        final ObjectMapper mapper = new ObjectMapper();
        // Builds a new mapper on each call and reads the indent property each time. The
        // configuration that follows uses annotations only and turns every auto-detection off, so
        // just the members annotated @JsonProperty are written, and empty beans do not fail.
        final boolean indent = XRuntime.getValue("nv.indent.json", false);
        //@formatter:off
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
        .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
        .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
        .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
        .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
        .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
        .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
        .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
        .configure(SerializationFeature.INDENT_OUTPUT, indent);
        //@formatter:on

        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        // Dates render with the pattern yyyyMMdd-HH:mm:ss.SSS in GMT, independent of the default
        // time zone.
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        // write dto to json string
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata, the output is wrapped as {"metadata":M, "data": J}, using
            // null-replaced defaults for the two key names and newlines in place of the spaces
            // when indent is on.
            if (includeMetadata) {
                final StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            // The payload goes through this call's local mapper, not the shared Factory one used
            // by serializeToRawJson.
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                // Closes the object opened by the metadata prefix.
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            // Decoded as UTF-8. Checked exceptions are wrapped and runtime ones are rethrown as
            // they are.
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Serializes message to JSON without metadata (same as
     * calling {@code toJsonString(false, null, null)}).
     *
     * @return the string
     */
    public final String toJsonString() {
        // No metadata wrapper, so the result is just this node's JSON object.
        return toJsonString(false, null, null);
    }

    protected final void visitFields(final RogGraphVisitor visitor) {
        // Visits all 28 fields in JSON order, whether or not they are set. Unset primitives pass
        // their getter values, and unset objects and repeated fields pass null.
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
    }

    /**
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public final String toString() {
        // Local GMT formatter with the same pattern as toJsonString, used only for DateField.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        // Counts emitted entries so only the first one goes without a leading comma.
        int c = 0;
        // Scalar fields appear only when set, so an unset IntField is left out instead of printing
        // a value.
        if (hasXRogType()) {
            builder.append((0 == (c++) ? "" : ",")).append("XRogType=").append(getXRogType());
        }
        if (hasEnumField()) {
            builder.append((0 == (c++) ? "" : ",")).append("EnumField=").append(getEnumField());
        }
        if (hasEnumWithZeroField()) {
            builder.append((0 == (c++) ? "" : ",")).append("EnumWithZeroField=").append(getEnumWithZeroField());
        }
        if (hasBooleanField()) {
            builder.append((0 == (c++) ? "" : ",")).append("BooleanField=").append(getBooleanField());
        }
        if (hasByteField()) {
            builder.append((0 == (c++) ? "" : ",")).append("ByteField=").append(getByteField());
        }
        if (hasShortField()) {
            builder.append((0 == (c++) ? "" : ",")).append("ShortField=").append(getShortField());
        }
        if (hasIntField()) {
            builder.append((0 == (c++) ? "" : ",")).append("IntField=").append(getIntField());
        }
        if (hasLongField()) {
            builder.append((0 == (c++) ? "" : ",")).append("LongField=").append(getLongField());
        }
        if (hasFloatField()) {
            builder.append((0 == (c++) ? "" : ",")).append("FloatField=").append(getFloatField());
        }
        if (hasDoubleField()) {
            builder.append((0 == (c++) ? "" : ",")).append("DoubleField=").append(getDoubleField());
        }
        if (hasDateField()) {
            // DateField prints in the GMT pattern, or null if the getter returns null.
            builder.append((0 == (c++) ? "" : ",")).append("DateField=").append((getDateField() == null ? "null" : dateFormat.format(getDateField())));
        }
        if (hasCharField()) {
            builder.append((0 == (c++) ? "" : ",")).append("CharField=").append(getCharField());
        }
        if (hasCurrencyField()) {
            builder.append((0 == (c++) ? "" : ",")).append("CurrencyField=").append(getCurrencyField());
        }
        // Repeated fields are always printed. An unset one prints as null because
        // Arrays.toString(null) returns "null", so output reads like
        // {IntField=5,EnumArrayField=null,...}.
        builder.append((0 == (c++) ? "" : ",")).append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
        builder.append((0 == (c++) ? "" : ",")).append("EnumWithZeroArrayField=").append(Arrays.toString(getEnumWithZeroArrayField()));
        builder.append((0 == (c++) ? "" : ",")).append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField()));
        builder.append((0 == (c++) ? "" : ",")).append("ByteArrayField=").append(Arrays.toString(getByteArrayField()));
        builder.append((0 == (c++) ? "" : ",")).append("ShortArrayField=").append(Arrays.toString(getShortArrayField()));
        builder.append((0 == (c++) ? "" : ",")).append("IntArrayField=").append(Arrays.toString(getIntArrayField()));
        builder.append((0 == (c++) ? "" : ",")).append("LongArrayField=").append(Arrays.toString(getLongArrayField()));
        builder.append((0 == (c++) ? "" : ",")).append("FloatArrayField=").append(Arrays.toString(getFloatArrayField()));
        builder.append((0 == (c++) ? "" : ",")).append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField()));
        // The string fields follow the same set-only rule as the scalars.
        if (hasStringField()) {
            builder.append((0 == (c++) ? "" : ",")).append("StringField=").append(getStringField());
        }
        if (hasPooledStringField()) {
            builder.append((0 == (c++) ? "" : ",")).append("PooledStringField=").append(getPooledStringField());
        }
        builder.append((0 == (c++) ? "" : ",")).append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
        builder.append((0 == (c++) ? "" : ",")).append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
        builder.append((0 == (c++) ? "" : ",")).append("CharArrayField=").append(Arrays.toString(getCharArrayField()));
        builder.append((0 == (c++) ? "" : ",")).append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
        // Closes the brace opened after the superclass text.
        builder.append("}");
        return builder.toString();
    }

}

/*
 * Holds a message whose field values live in an xbuf field container inside a packet, not in Java
 * fields. Each typed _fld accessor reads and writes that container. sync writes the set fields
 * into the packet body in schema order, and desync reads them back, skipping fields outside the
 * class-wide interest mask. Static maps and RogField accessors let reflection find 17 scalar
 * fields by name, and a Jackson JSON path uses the annotated getters plus a bitmask recording
 * which primitive fields were really set. Child2 values are reference counted, and
 * setFieldInterest and optimizeFor must run before the constructor first executes, because it
 * locks them.
 */
package com.prilavia.adm.test.unit.xbuf;

import cern.colt.map.OpenIntObjectHashMap;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.lang.XString;
import com.prilavia.link.ILnkMessage;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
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
import com.prilavia.xbuf.XbufListField;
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
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import com.eaio.uuid.UUID;
import com.prilavia.pkt.PktFactory;
import com.prilavia.xbuf.XbufHeuristics;
import java.nio.ByteBuffer;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XIterator;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.rog.ERogFieldNotSetException;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;
import com.prilavia.lang.XIndexedList;
import com.prilavia.xbuf.XbufRepeatedBooleanFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.xbuf.XbufRepeatedByteFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedCharFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedDoubleFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedFloatFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedIntFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedLongFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedShortFieldBuffer;
import com.prilavia.lang.XDateIterator;
import com.prilavia.lang.XStringIterator;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.ods.IStoreObject;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.util.UtlReflection;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;


/**
 * JsonPropertyOrder makes Jackson write xRogType first and then every field in the same order as
 * its schema index 1 to 33 in createSchema. Keep both lists aligned when adding a field. Message
 * is final and plays several roles at once: it is the RogNode for the object graph, its own
 * MessageReflector for path lookups, and the IXbufDesyncer its container calls back into when
 * reading bytes.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0",
    admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId=1)
@JsonPropertyOrder(
    {
        "xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", 
        "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "enumArrayField", 
        "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", 
        "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", 
        "stringArrayField", "pooledStringField", "dateArrayField", "currencyArrayField", "childField", "childArrayField"
    })
public final class Message extends RogNode implements IMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {
    // Shared zero-length array, so callers that need an empty Message array can reuse this
    // instance instead of allocating one.
    public static final Message[] EMPTY_ARRAY = new Message[0];

    // Packet body type for this message: a PktBodyXbufContainer built with the fixed short body
    // type constant and optional properties.
    public final static class PacketBody extends PktBodyXbufContainer {
        /**
         * Private so bodies are only made through the create methods, which always pass direct as
         * true.
         */
        private PacketBody(Properties props, boolean direct) { super((short) -32768, props, direct); }

        /**
         * Builds a body with the given properties and direct set to true; the properties may be
         * null, as the no-argument overload shows.
         */
        public static PktBody create(Properties props) {
            return new PacketBody(props, true);
        }
        
        /**
         * Same as create(props) with null properties.
         */
        public static PktBody create() {
            return create(null);
        }
    }

    // Read once at class load from the runtime setting "nv.rog.useFieldReflectors", defaulting to
    // true when that setting is absent.
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    // Reflective accessor for xRogType. Like the other _acc fields, it is registered in
    // reflectableFields under both a capitalised and a lower-case key, and it gives path-based
    // lookups access to the field without Java reflection.
    private static final RogField<Message, Short> _accXRogType = new RogField<Message, Short>(0L, "xRogType", Message.class, "xRogType", Short.class, null) {
        private static final long serialVersionUID = 1L;

        // A null value clears the field instead of storing a default, so reflective writers can
        // unset it; any other value is unboxed and passed to the typed setter.
        public final void setValue(Message node, Short value) {
            if (value == null)
                node.clearXRogType();
            else
                node.setXRogType(value.shortValue());
        }
                
        // Boxes whatever getXRogType returns, so this gives a value even when the field is unset;
        // use isFieldSet or appendValueTo to tell the two apart.
        public final Short getValue(Message node) {
            return Short.valueOf(node.getXRogType());
        }
                
        // Returns false without touching target when the field is unset, which lets
        // appendFieldValueTo report a missing value instead of appending a default number.
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasXRogType()) return false;
            target.append(node.getXRogType());
            return true;
        }

        public final boolean isFieldSet(Message node) {
            return node.hasXRogType();
        }
    };

    // Reflective accessor for enumField. getValue passes on the null that getEnumField gives for
    // an unset field, so reflective string lookups return null for it.
    private static final RogField<Message, Enumeration> _accEnumField = new RogField<Message, Enumeration>(0L, "enumField", Message.class, "enumField", Enumeration.class, null) {
        private static final long serialVersionUID = 1L;

        // Null clears the field and a constant sets it, matching setEnumField itself, which also
        // clears on null.
        public final void setValue(Message node, Enumeration value) {
            if (value == null)
                node.clearEnumField();
            else
                node.setEnumField(value);
        }
                
        public final Enumeration getValue(Message node) {
            return node.getEnumField();
        }
                
        // Appends the constant's name() rather than its toString(), and still returns false if the
        // getter yields null after hasEnumField was true.
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasEnumField()) return false;
            Enumeration value = node.getEnumField();
            if (value != null) {
                target.append(value.name());
                return true;
            }
            return false;

        }

        public final boolean isFieldSet(Message node) {
            return node.hasEnumField();
        }
    };

    // Reflective accessor for intEnumField, built the same way as the enumField accessor: null
    // clears, getValue may be null, and appendValueTo writes name().
    private static final RogField<Message, IntEnumeration> _accIntEnumField = new RogField<Message, IntEnumeration>(0L, "intEnumField", Message.class, "intEnumField", IntEnumeration.class, null) {
        private static final long serialVersionUID = 1L;

        public final void setValue(Message node, IntEnumeration value) {
            if (value == null)
                node.clearIntEnumField();
            else
                node.setIntEnumField(value);
        }
                
        public final IntEnumeration getValue(Message node) {
            return node.getIntEnumField();
        }
                
        // Unset or null values append nothing and return false; a set value appends its constant
        // name.
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasIntEnumField()) return false;
            IntEnumeration value = node.getIntEnumField();
            if (value != null) {
                target.append(value.name());
                return true;
            }
            return false;

        }

        public final boolean isFieldSet(Message node) {
            return node.hasIntEnumField();
        }
    };

    // Reflective accessor for charEnumField; its reads and writes go through setCharEnumField,
    // getCharEnumField and clearCharEnumField.
    private static final RogField<Message, CharEnumeration> _accCharEnumField = new RogField<Message, CharEnumeration>(0L, "charEnumField", Message.class, "charEnumField", CharEnumeration.class, null) {
        private static final long serialVersionUID = 1L;

        public final void setValue(Message node, CharEnumeration value) {
            if (value == null)
                node.clearCharEnumField();
            else
                node.setCharEnumField(value);
        }
                
        public final CharEnumeration getValue(Message node) {
            return node.getCharEnumField();
        }
                
        // Appends the name of the CharEnumeration constant, not its char code, and returns false
        // when nothing is set.
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasCharEnumField()) return false;
            CharEnumeration value = node.getCharEnumField();
            if (value != null) {
                target.append(value.name());
                return true;
            }
            return false;

        }

        public final boolean isFieldSet(Message node) {
            return node.hasCharEnumField();
        }
    };

    // Reflective accessor for stringEnumField; null written through setValue clears the field.
    private static final RogField<Message, StringEnumeration> _accStringEnumField = new RogField<Message, StringEnumeration>(0L, "stringEnumField", Message.class, "stringEnumField", StringEnumeration.class, null) {
        private static final long serialVersionUID = 1L;

        public final void setValue(Message node, StringEnumeration value) {
            if (value == null)
                node.clearStringEnumField();
            else
                node.setStringEnumField(value);
        }
                
        public final StringEnumeration getValue(Message node) {
            return node.getStringEnumField();
        }
                
        // Appends name() of the StringEnumeration constant once the field is set; returns false
        // otherwise.
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasStringEnumField()) return false;
            StringEnumeration value = node.getStringEnumField();
            if (value != null) {
                target.append(value.name());
                return true;
            }
            return false;

        }

        public final boolean isFieldSet(Message node) {
            return node.hasStringEnumField();
        }
    };

    // Reflective accessor for booleanField. getValue always returns a Boolean, even for an unset
    // field, because it boxes the primitive getter.
    private static final RogField<Message, Boolean> _accBooleanField = new RogField<Message, Boolean>(0L, "booleanField", Message.class, "booleanField", Boolean.class, null) {
        private static final long serialVersionUID = 1L;

        public final void setValue(Message node, Boolean value) {
            if (value == null)
                node.clearBooleanField();
            else
                node.setBooleanField(value.booleanValue());
        }
                
        public final Boolean getValue(Message node) {
            return Boolean.valueOf(node.getBooleanField());
        }
                
        // Appends "true" or "false" through XString.append only when hasBooleanField is true.
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasBooleanField()) return false;
            target.append(node.getBooleanField());
            return true;
        }

        public final boolean isFieldSet(Message node) {
            return node.hasBooleanField();
        }
    };

    // Reflective accessor for byteField; setValue unboxes with byteValue, so a non-null Byte is
    // stored as is.
    private static final RogField<Message, Byte> _accByteField = new RogField<Message, Byte>(0L, "byteField", Message.class, "byteField", Byte.class, null) {
        private static final long serialVersionUID = 1L;

        public final void setValue(Message node, Byte value) {
            if (value == null)
                node.clearByteField();
            else
                node.setByteField(value.byteValue());
        }
                
        public final Byte getValue(Message node) {
            return Byte.valueOf(node.getByteField());
        }
                
        // Appends the numeric byte value, not a character, when the field is set.
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasByteField()) return false;
            target.append(node.getByteField());
            return true;
        }

        public final boolean isFieldSet(Message node) {
            return node.hasByteField();
        }
    };

    // Reflective accessor for charField, boxing and unboxing through Character.
    private static final RogField<Message, Character> _accCharField = new RogField<Message, Character>(0L, "charField", Message.class, "charField", Character.class, null) {
        private static final long serialVersionUID = 1L;

        public final void setValue(Message node, Character value) {
            if (value == null)
                node.clearCharField();
            else
                node.setCharField(value.charValue());
        }
                
        public final Character getValue(Message node) {
            return Character.valueOf(node.getCharField());
        }
                
        // Appends the char itself when set; an unset field appends nothing and returns false.
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasCharField()) return false;
            target.append(node.getCharField());
            return true;
        }

        public final boolean isFieldSet(Message node) {
            return node.hasCharField();
        }
    };

    // Reflective accessor for shortField, separate from the xRogType accessor even though both
    // hold shorts.
    private static final RogField<Message, Short> _accShortField = new RogField<Message, Short>(0L, "shortField", Message.class, "shortField", Short.class, null) {
        private static final long serialVersionUID = 1L;

        public final void setValue(Message node, Short value) {
            if (value == null)
                node.clearShortField();
            else
                node.setShortField(value.shortValue());
        }
                
        public final Short getValue(Message node) {
            return Short.valueOf(node.getShortField());
        }
                
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasShortField()) return false;
            target.append(node.getShortField());
            return true;
        }

        public final boolean isFieldSet(Message node) {
            return node.hasShortField();
        }
    };

    // Reflective accessor for intField, which isValid requires to be set.
    private static final RogField<Message, Integer> _accIntField = new RogField<Message, Integer>(0L, "intField", Message.class, "intField", Integer.class, null) {
        private static final long serialVersionUID = 1L;

        public final void setValue(Message node, Integer value) {
            if (value == null)
                node.clearIntField();
            else
                node.setIntField(value.intValue());
        }
                
        public final Integer getValue(Message node) {
            return Integer.valueOf(node.getIntField());
        }
                
        // Appends the decimal int value when set; callers can rely on the false return to skip
        // unset values.
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasIntField()) return false;
            target.append(node.getIntField());
            return true;
        }

        public final boolean isFieldSet(Message node) {
            return node.hasIntField();
        }
    };

    // Reflective accessor for longField, unboxing with longValue.
    private static final RogField<Message, Long> _accLongField = new RogField<Message, Long>(0L, "longField", Message.class, "longField", Long.class, null) {
        private static final long serialVersionUID = 1L;

        public final void setValue(Message node, Long value) {
            if (value == null)
                node.clearLongField();
            else
                node.setLongField(value.longValue());
        }
                
        public final Long getValue(Message node) {
            return Long.valueOf(node.getLongField());
        }
                
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasLongField()) return false;
            target.append(node.getLongField());
            return true;
        }

        public final boolean isFieldSet(Message node) {
            return node.hasLongField();
        }
    };

    // Reflective accessor for floatField. Unlike the integer accessors, appendValueTo leaves the
    // formatting to the RogField superclass once the field is known to be set.
    private static final RogField<Message, Float> _accFloatField = new RogField<Message, Float>(0L, "floatField", Message.class, "floatField", Float.class, null) {
        private static final long serialVersionUID = 1L;

        public final void setValue(Message node, Float value) {
            if (value == null)
                node.clearFloatField();
            else
                node.setFloatField(value.floatValue());
        }
                
        public final Float getValue(Message node) {
            return Float.valueOf(node.getFloatField());
        }
                
        // The set check runs first, so the superclass formatting is only reached for fields that
        // hold a value.
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasFloatField()) return false;
            return super.appendValueTo(node, target);
        }

        public final boolean isFieldSet(Message node) {
            return node.hasFloatField();
        }
    };

    // Reflective accessor for doubleField; appending is also delegated to the superclass after the
    // set check.
    private static final RogField<Message, Double> _accDoubleField = new RogField<Message, Double>(0L, "doubleField", Message.class, "doubleField", Double.class, null) {
        private static final long serialVersionUID = 1L;

        public final void setValue(Message node, Double value) {
            if (value == null)
                node.clearDoubleField();
            else
                node.setDoubleField(value.doubleValue());
        }
                
        public final Double getValue(Message node) {
            return Double.valueOf(node.getDoubleField());
        }
                
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasDoubleField()) return false;
            return super.appendValueTo(node, target);
        }

        public final boolean isFieldSet(Message node) {
            return node.hasDoubleField();
        }
    };

    // Reflective accessor for dateField. setValue passes through setDateField, so a Date before
    // the epoch clears the field instead of storing it.
    private static final RogField<Message, Date> _accDateField = new RogField<Message, Date>(0L, "dateField", Message.class, "dateField", Date.class, null) {
        private static final long serialVersionUID = 1L;

        public final void setValue(Message node, Date value) {
            if (value == null)
                node.clearDateField();
            else
                node.setDateField(value);
        }
                
        public final Date getValue(Message node) {
            return node.getDateField();
        }
                
        // Date formatting for appended values comes from the superclass; only the set check is
        // done here.
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasDateField()) return false;
            return super.appendValueTo(node, target);
        }

        public final boolean isFieldSet(Message node) {
            return node.hasDateField();
        }
    };

    // Reflective accessor for currencyField; null clears and any Currency is stored through
    // setCurrencyField.
    private static final RogField<Message, Currency> _accCurrencyField = new RogField<Message, Currency>(0L, "currencyField", Message.class, "currencyField", Currency.class, null) {
        private static final long serialVersionUID = 1L;

        public final void setValue(Message node, Currency value) {
            if (value == null)
                node.clearCurrencyField();
            else
                node.setCurrencyField(value);
        }
                
        public final Currency getValue(Message node) {
            return node.getCurrencyField();
        }
                
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasCurrencyField()) return false;
            return super.appendValueTo(node, target);
        }

        public final boolean isFieldSet(Message node) {
            return node.hasCurrencyField();
        }
    };

    // Reflective accessor for stringField. Reads through getValue produce a java.lang.String,
    // while appendValueTo works on the raw XString.
    private static final RogField<Message, String> _accStringField = new RogField<Message, String>(0L, "stringField", Message.class, "stringField", String.class, null) {
        private static final long serialVersionUID = 1L;

        public final void setValue(Message node, String value) {
            if (value == null)
                node.clearStringField();
            else
                node.setStringField(value);
        }
                
        public final String getValue(Message node) {
            return node.getStringField();
        }
                
        // Appends the field's raw XString straight into target, skipping the String conversion
        // that getValue would make; an uninitialised or null raw value appends nothing and returns
        // false.
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasStringField()) return false;
            XString value = node._fldStringField.getRawValue();
            if (value != null && value.isInitialized()) {
                target.append(value);
                return true;
            }
            return false;

        }

        public final boolean isFieldSet(Message node) {
            return node.hasStringField();
        }
    };

    // Reflective accessor for pooledStringField; it follows the same pattern as the stringField
    // accessor but reads _fldPooledStringField.
    private static final RogField<Message, String> _accPooledStringField = new RogField<Message, String>(0L, "pooledStringField", Message.class, "pooledStringField", String.class, null) {
        private static final long serialVersionUID = 1L;

        public final void setValue(Message node, String value) {
            if (value == null)
                node.clearPooledStringField();
            else
                node.setPooledStringField(value);
        }
                
        public final String getValue(Message node) {
            return node.getPooledStringField();
        }
                
        // Appends the raw pooled XString when it is initialised, so no intermediate String is
        // built for reflective output.
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasPooledStringField()) return false;
            XString value = node._fldPooledStringField.getRawValue();
            if (value != null && value.isInitialized()) {
                target.append(value);
                return true;
            }
            return false;

        }

        public final boolean isFieldSet(Message node) {
            return node.hasPooledStringField();
        }
    };

    // Name-to-accessor map for the 17 scalar fields. Each field appears twice, once with an
    // upper-case first letter and once lower-case, giving 34 entries after the static block runs.
    // Array and child fields are absent, so single-name lookups for them return null.
    private static final HashMap<String, RogField<Message, ?>> reflectableFields = new HashMap<String, RogField<Message, ?>>(17);
    // Converts Enumeration constants to and from the int codes stored on the wire for enumField.
    // The code 0 is reserved to mean "no value".
    static final XIntAdapter<Enumeration> _adpEnumField = new XIntAdapter<Enumeration>() {
        // Code 0 is always accepted, as the null marker; any other code is accepted only if
        // Enumeration.hasValue knows it.
        public final boolean canAdaptFrom(int from) {
            return from == 0 ? true : (Enumeration.hasValue(from));
        }
    
        @Override
        public final Enumeration adaptFrom(int from) {
            // A 0 code comes back as null rather than as a constant.
            if (from == 0) {
                return null;
            }
            // Codes not known to the enum also come back as null instead of throwing. For example
            // adaptFrom(0) and adaptFrom of an unknown code both give null, while a known code
            // gives its constant.
            return Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null;
        }
    
        @Override
        public final int adaptTo(Enumeration to) {
            // Null becomes 0, so a round trip of null through adaptTo and then adaptFrom gives
            // null again.
            return to == null ? 0 : to.val;
        }
    
        @Override
        public final Enumeration[] newArray(int size) {
            // A zero size returns the shared Enumeration.EMPTY_ARRAY, so empty results do not
            // allocate; callers must not write into it.
            if (size == 0) {
                return Enumeration.EMPTY_ARRAY;
            }
            return new Enumeration[size];
        }
    };
    // Int code adapter for intEnumField. It follows the same 0-means-null rule as the enumField
    // adapter but uses IntEnumeration's lookup.
    static final XIntAdapter<IntEnumeration> _adpIntEnumField = new XIntAdapter<IntEnumeration>() {
        public final boolean canAdaptFrom(int from) {
            return from == 0 ? true : (IntEnumeration.hasValue(from));
        }
    
        @Override
        public final IntEnumeration adaptFrom(int from) {
            if (from == 0) {
                return null;
            }
            return IntEnumeration.hasValue(from) ? IntEnumeration.fromValue(from) : null;
        }
    
        @Override
        public final int adaptTo(IntEnumeration to) {
            return to == null ? 0 : to.val;
        }
    
        @Override
        public final IntEnumeration[] newArray(int size) {
            if (size == 0) {
                return IntEnumeration.EMPTY_ARRAY;
            }
            return new IntEnumeration[size];
        }
    };
    // Int code adapter for charEnumField; the wire code is the constant's val field, and 0 still
    // stands for null.
    static final XIntAdapter<CharEnumeration> _adpCharEnumField = new XIntAdapter<CharEnumeration>() {
        public final boolean canAdaptFrom(int from) {
            return from == 0 ? true : (CharEnumeration.hasValue(from));
        }
    
        @Override
        public final CharEnumeration adaptFrom(int from) {
            if (from == 0) {
                return null;
            }
            return CharEnumeration.hasValue(from) ? CharEnumeration.fromValue(from) : null;
        }
    
        @Override
        public final int adaptTo(CharEnumeration to) {
            return to == null ? 0 : to.val;
        }
    
        @Override
        public final CharEnumeration[] newArray(int size) {
            if (size == 0) {
                return CharEnumeration.EMPTY_ARRAY;
            }
            return new CharEnumeration[size];
        }
    };
    // Int code adapter for stringEnumField; unknown codes and 0 both map to null in adaptFrom.
    static final XIntAdapter<StringEnumeration> _adpStringEnumField = new XIntAdapter<StringEnumeration>() {
        public final boolean canAdaptFrom(int from) {
            return from == 0 ? true : (StringEnumeration.hasValue(from));
        }
    
        @Override
        public final StringEnumeration adaptFrom(int from) {
            if (from == 0) {
                return null;
            }
            return StringEnumeration.hasValue(from) ? StringEnumeration.fromValue(from) : null;
        }
    
        @Override
        public final int adaptTo(StringEnumeration to) {
            return to == null ? 0 : to.val;
        }
    
        @Override
        public final StringEnumeration[] newArray(int size) {
            if (size == 0) {
                return StringEnumeration.EMPTY_ARRAY;
            }
            return new StringEnumeration[size];
        }
    };
    // Adapter for enumArrayField. It is a separate instance from _adpEnumField with identical
    // rules, and it is used both by the schema list field and by createEnumArrayFieldFieldBuffer.
    static final XIntAdapter<Enumeration> _adpEnumArrayField = new XIntAdapter<Enumeration>() {
        public final boolean canAdaptFrom(int from) {
            return from == 0 ? true : (Enumeration.hasValue(from));
        }
    
        @Override
        public final Enumeration adaptFrom(int from) {
            if (from == 0) {
                return null;
            }
            return Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null;
        }
    
        @Override
        public final int adaptTo(Enumeration to) {
            return to == null ? 0 : to.val;
        }
    
        @Override
        public final Enumeration[] newArray(int size) {
            if (size == 0) {
                return Enumeration.EMPTY_ARRAY;
            }
            return new Enumeration[size];
        }
    };
    // Adapter for intEnumArrayField, also passed to createIntEnumArrayFieldFieldBuffer.
    static final XIntAdapter<IntEnumeration> _adpIntEnumArrayField = new XIntAdapter<IntEnumeration>() {
        public final boolean canAdaptFrom(int from) {
            return from == 0 ? true : (IntEnumeration.hasValue(from));
        }
    
        @Override
        public final IntEnumeration adaptFrom(int from) {
            if (from == 0) {
                return null;
            }
            return IntEnumeration.hasValue(from) ? IntEnumeration.fromValue(from) : null;
        }
    
        @Override
        public final int adaptTo(IntEnumeration to) {
            return to == null ? 0 : to.val;
        }
    
        @Override
        public final IntEnumeration[] newArray(int size) {
            if (size == 0) {
                return IntEnumeration.EMPTY_ARRAY;
            }
            return new IntEnumeration[size];
        }
    };
    // Adapter for charEnumArrayField, used by the schema and by
    // createCharEnumArrayFieldFieldBuffer.
    static final XIntAdapter<CharEnumeration> _adpCharEnumArrayField = new XIntAdapter<CharEnumeration>() {
        public final boolean canAdaptFrom(int from) {
            return from == 0 ? true : (CharEnumeration.hasValue(from));
        }
    
        @Override
        public final CharEnumeration adaptFrom(int from) {
            if (from == 0) {
                return null;
            }
            return CharEnumeration.hasValue(from) ? CharEnumeration.fromValue(from) : null;
        }
    
        @Override
        public final int adaptTo(CharEnumeration to) {
            return to == null ? 0 : to.val;
        }
    
        @Override
        public final CharEnumeration[] newArray(int size) {
            if (size == 0) {
                return CharEnumeration.EMPTY_ARRAY;
            }
            return new CharEnumeration[size];
        }
    };
    // Adapter for stringEnumArrayField, used by the schema and by
    // createStringEnumArrayFieldFieldBuffer.
    static final XIntAdapter<StringEnumeration> _adpStringEnumArrayField = new XIntAdapter<StringEnumeration>() {
        public final boolean canAdaptFrom(int from) {
            return from == 0 ? true : (StringEnumeration.hasValue(from));
        }
    
        @Override
        public final StringEnumeration adaptFrom(int from) {
            if (from == 0) {
                return null;
            }
            return StringEnumeration.hasValue(from) ? StringEnumeration.fromValue(from) : null;
        }
    
        @Override
        public final int adaptTo(StringEnumeration to) {
            return to == null ? 0 : to.val;
        }
    
        @Override
        public final StringEnumeration[] newArray(int size) {
            if (size == 0) {
                return StringEnumeration.EMPTY_ARRAY;
            }
            return new StringEnumeration[size];
        }
    };
    // Notification receiver passed to the child array iterator in getChildArrayFieldIterator. It
    // is told about each Child2 the iterator hands out and whether that value came from desync.
    private static final XbufListField.IteratedValueNotificationReceiver<Child2> _ivnrChildArrayField = new XbufListField.IteratedValueNotificationReceiver<Child2>() {
        @Override
        public final void handleIteratedValue(Child2 value, boolean wasDesyncd) {
            // When wasDesyncd is true the value is disposed here. Values that were not desynced
            // are left with their current reference count.
            if (wasDesyncd) {
                value.dispose();
            }
        }
    };
    // The packet currently bound through setContentContainer. This message holds one acquired
    // reference on it, released in dispose or when another packet replaces it.
    private PktPacket _packet;
    // Xbuf container taken from the packet body; every field accessor, sync and desync goes
    // through it.
    private XbufFieldContainer _container;
    // First schema index that sync writes; fields with a lower index are skipped. It is only set
    // when setContentContainer installs a schema, otherwise it keeps the default 0, so every index
    // is written.
    private int _lateSyncBoundary;
    // Typed handles for each schema field, looked up by name from _schema in the constructor.
    // Every getter, setter and has/clear method goes through one of them, and their index values
    // select entries of the container's hasValues array in sync.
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
    // Handles for the nested Child2 field and the Child2 list; their values are reference counted,
    // so the setters and clear methods dispose what they replace.
    private final Child2.Field _fldChildField;
    private final Child2.ListField _fldChildArrayField;
    // Each instance builds its own schema through createSchema, and setContentContainer installs
    // it on containers that have none yet.
    private final XbufSchema _schema = createSchema();
    // Serialised into JSON under "_xFieldBitmask_". Bit 1L << i is set when the field at schema
    // index i holds a value, but only for the 13 fields that syncFieldBitmask tracks; one long
    // covers all 34 indices.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Class-wide interest mask using the same bit layout. While it is null every field is
    // desynced, and once setFieldInterest runs, fields with a clear bit are skipped.
    private static long[] _fieldInterestBitmask;
    // Set by the first constructor run; after that setFieldInterest and optimizeFor throw. It is
    // volatile so the check sees the write from other threads.
    private static volatile boolean _objectInstantiated;
    // True after any setter or clear call. sync returns early while it is false, and the
    // deserialize methods and dispose reset it.
    private boolean _isDirty;
    // Class-wide hint bits set through optimizeFor. Bit 1 makes sync hand over to the container,
    // and bits 1 and 2 each make desync return 0 at once.
    private static int _optimizationHints;
    // Class-wide policy handed to a container only when setContentContainer installs the schema;
    // containers that already have a schema keep their own.
    private static XbufDesyncPolicy _desyncPolicy;
    // Maps each wire field id to its index in the createSchema array, for example id 32751 to
    // index 1.
    private static final OpenIntObjectHashMap fieldMapById;
    // Maps each capitalised field name to the same schema index, for example "EnumField" to 1.
    private static final Map<String, Integer> fieldMapByName;
    // Scratch holder passed to XbufField.fieldId and XbufField.skip while desync walks the buffer;
    // it is per instance because desync runs on an instance.
    private final XbufField.VarintDesyncLength varintDesyncLength;

    static {
        // Both the capitalised name, which matches the schema names, and the lower-case name,
        // which matches the JSON names, resolve to the same accessor, so either spelling works in
        // reflective lookups.
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);
        reflectableFields.put("EnumField", _accEnumField);
        reflectableFields.put("enumField", _accEnumField);
        reflectableFields.put("IntEnumField", _accIntEnumField);
        reflectableFields.put("intEnumField", _accIntEnumField);
        reflectableFields.put("CharEnumField", _accCharEnumField);
        reflectableFields.put("charEnumField", _accCharEnumField);
        reflectableFields.put("StringEnumField", _accStringEnumField);
        reflectableFields.put("stringEnumField", _accStringEnumField);
        reflectableFields.put("BooleanField", _accBooleanField);
        reflectableFields.put("booleanField", _accBooleanField);
        reflectableFields.put("ByteField", _accByteField);
        reflectableFields.put("byteField", _accByteField);
        reflectableFields.put("CharField", _accCharField);
        reflectableFields.put("charField", _accCharField);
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
        reflectableFields.put("CurrencyField", _accCurrencyField);
        reflectableFields.put("currencyField", _accCurrencyField);
        reflectableFields.put("StringField", _accStringField);
        reflectableFields.put("stringField", _accStringField);
        reflectableFields.put("PooledStringField", _accPooledStringField);
        reflectableFields.put("pooledStringField", _accPooledStringField);
    }

    static {
        // Colt map built with initial capacity 34, minimum load factor 0 and maximum load factor
        // 0.5, so all 34 ids fit without a resize; fieldMapByName gets the same initial capacity.
        fieldMapById = new OpenIntObjectHashMap(34, 0d, 0.5d);
        fieldMapByName = new HashMap<String, Integer>(34);
        // XRogType is the only field with a small id; it takes index 0, so sync and desync always
        // handle it first.
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        // The scalar ids step down by two from 32751, interleaved with the array ids that take the
        // odd-minus-one slots, for example EnumField 32751 and EnumArrayField 32750.
        fieldMapById.put(32751, 1);
        fieldMapByName.put("EnumField", 1);
        fieldMapById.put(32749, 2);
        fieldMapByName.put("IntEnumField", 2);
        fieldMapById.put(32747, 3);
        fieldMapByName.put("CharEnumField", 3);
        fieldMapById.put(32745, 4);
        fieldMapByName.put("StringEnumField", 4);
        fieldMapById.put(32743, 5);
        fieldMapByName.put("BooleanField", 5);
        fieldMapById.put(32741, 6);
        fieldMapByName.put("ByteField", 6);
        fieldMapById.put(32739, 7);
        fieldMapByName.put("CharField", 7);
        fieldMapById.put(32737, 8);
        fieldMapByName.put("ShortField", 8);
        fieldMapById.put(32735, 9);
        fieldMapByName.put("IntField", 9);
        fieldMapById.put(32733, 10);
        fieldMapByName.put("LongField", 10);
        fieldMapById.put(32731, 11);
        fieldMapByName.put("FloatField", 11);
        fieldMapById.put(32729, 12);
        fieldMapByName.put("DoubleField", 12);
        // Ids and indices do not run in step: DateField has id 32724 at index 13 and CurrencyField
        // has 32722 at index 14, which is why lookups go through these maps rather than
        // arithmetic.
        fieldMapById.put(32724, 13);
        fieldMapByName.put("DateField", 13);
        fieldMapById.put(32722, 14);
        fieldMapByName.put("CurrencyField", 14);
        // The array fields take indices 15 onward, although their ids sit between the scalar ids,
        // for example 32750 at index 15.
        fieldMapById.put(32750, 15);
        fieldMapByName.put("EnumArrayField", 15);
        fieldMapById.put(32748, 16);
        fieldMapByName.put("IntEnumArrayField", 16);
        fieldMapById.put(32746, 17);
        fieldMapByName.put("CharEnumArrayField", 17);
        fieldMapById.put(32744, 18);
        fieldMapByName.put("StringEnumArrayField", 18);
        fieldMapById.put(32742, 19);
        fieldMapByName.put("BooleanArrayField", 19);
        fieldMapById.put(32740, 20);
        fieldMapByName.put("ByteArrayField", 20);
        fieldMapById.put(32738, 21);
        fieldMapByName.put("CharArrayField", 21);
        fieldMapById.put(32736, 22);
        fieldMapByName.put("ShortArrayField", 22);
        fieldMapById.put(32734, 23);
        fieldMapByName.put("IntArrayField", 23);
        fieldMapById.put(32732, 24);
        fieldMapByName.put("LongArrayField", 24);
        fieldMapById.put(32730, 25);
        fieldMapByName.put("FloatArrayField", 25);
        fieldMapById.put(32728, 26);
        fieldMapByName.put("DoubleArrayField", 26);
        // StringField through CurrencyArrayField use the ids from 32727 down to 32721 in the order
        // the schema lists them, not in id order: 32723 lands at index 30 and 32725 at index 29.
        fieldMapById.put(32727, 27);
        fieldMapByName.put("StringField", 27);
        fieldMapById.put(32726, 28);
        fieldMapByName.put("StringArrayField", 28);
        fieldMapById.put(32725, 29);
        fieldMapByName.put("PooledStringField", 29);
        fieldMapById.put(32723, 30);
        fieldMapByName.put("DateArrayField", 30);
        fieldMapById.put(32721, 31);
        fieldMapByName.put("CurrencyArrayField", 31);
        // The two child fields hold the lowest ids, 32720 and 32719, and the last indices, 32 and
        // 33, which are the top bits checked in setFieldInterest.
        fieldMapById.put(32720, 32);
        fieldMapByName.put("ChildField", 32);
        fieldMapById.put(32719, 33);
        fieldMapByName.put("ChildArrayField", 33);
    }

    // Package-private no-argument constructor: no UUID, and a fresh packet from the factory using
    // the same short constant that PacketBody passes to its superclass.
    Message() {
        this(null, PktFactory.getInstance().createPacket(-32768));
    }

    // Binds all field handles to this instance's schema and then attaches the packet. The
    // unchecked warning is suppressed for the generic enum handle lookups.
    @SuppressWarnings("unchecked")
    Message(UUID id, PktPacket packetBuffer)  {
        // The three short arguments and the false flag go to RogNode unchanged; id may be null, as
        // the no-argument constructor shows.
        super((short)-1, (short)-1, (short)1, id, false);
        // Scalar and list handles come from _schema.field with a cast, while the enum ones use the
        // typed variableLengthEnumField lookups. A name that disagrees with createSchema would
        // fail here with a ClassCastException or a null handle.
        _fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
        _fldEnumField = _schema.variableLengthEnumField("EnumField", Enumeration.class);
        _fldIntEnumField = _schema.variableLengthEnumField("IntEnumField", IntEnumeration.class);
        _fldCharEnumField = _schema.variableLengthEnumField("CharEnumField", CharEnumeration.class);
        _fldStringEnumField = _schema.variableLengthEnumField("StringEnumField", StringEnumeration.class);
        _fldBooleanField = (XbufVariableBooleanField)_schema.field("BooleanField");
        _fldByteField = (XbufVariableByteField)_schema.field("ByteField");
        _fldCharField = (XbufVariableCharField)_schema.field("CharField");
        _fldShortField = (XbufVariableShortField)_schema.field("ShortField");
        _fldIntField = (XbufVariableIntField)_schema.field("IntField");
        _fldLongField = (XbufVariableLongField)_schema.field("LongField");
        _fldFloatField = (XbufFloatField)_schema.field("FloatField");
        _fldDoubleField = (XbufDoubleField)_schema.field("DoubleField");
        _fldDateField = (XbufVariableDateField)_schema.field("DateField");
        _fldCurrencyField = (XbufCurrencyField)_schema.field("CurrencyField");
        _fldEnumArrayField = _schema.variableLengthEnumListField("EnumArrayField", Enumeration.class);
        _fldIntEnumArrayField = _schema.variableLengthEnumListField("IntEnumArrayField", IntEnumeration.class);
        _fldCharEnumArrayField = _schema.variableLengthEnumListField("CharEnumArrayField", CharEnumeration.class);
        _fldStringEnumArrayField = _schema.variableLengthEnumListField("StringEnumArrayField", StringEnumeration.class);
        _fldBooleanArrayField = (XbufVariableBooleanListField)_schema.field("BooleanArrayField");
        _fldByteArrayField = (XbufVariableByteListField)_schema.field("ByteArrayField");
        _fldCharArrayField = (XbufVariableCharListField)_schema.field("CharArrayField");
        _fldShortArrayField = (XbufVariableShortListField)_schema.field("ShortArrayField");
        _fldIntArrayField = (XbufVariableIntListField)_schema.field("IntArrayField");
        _fldLongArrayField = (XbufVariableLongListField)_schema.field("LongArrayField");
        _fldFloatArrayField = (XbufFloatListField)_schema.field("FloatArrayField");
        _fldDoubleArrayField = (XbufDoubleListField)_schema.field("DoubleArrayField");
        _fldStringField = (XbufStringField)_schema.field("StringField");
        _fldStringArrayField = (XbufStringListField)_schema.field("StringArrayField");
        _fldPooledStringField = (XbufStringField)_schema.field("PooledStringField");
        _fldDateArrayField = (XbufVariableDateListField)_schema.field("DateArrayField");
        _fldCurrencyArrayField = (XbufCurrencyListField)_schema.field("CurrencyArrayField");
        _fldChildField = (Child2.Field)_schema.field("ChildField");
        _fldChildArrayField = (Child2.ListField)_schema.field("ChildArrayField");
        // A single long is enough for the bitmask: the 34 fields need bits 0 to 33 out of 64.
        _fieldBitmask = new long[1];
        // From here on setFieldInterest and optimizeFor throw IllegalStateException for every
        // Message, not just this instance.
        _objectInstantiated = true;

        // Created before setContentContainer, since binding a packet can lead the container into
        // desync, which passes this holder to XbufField.
        varintDesyncLength = new XbufField.VarintDesyncLength();
        // This must follow the handle assignments above: setContentContainer may call setXRogType,
        // which writes through _fldXRogType and would fail while the handle is still null.
        setContentContainer(packetBuffer);
        setMessageReflector(this);
    }

    // Instances are obtained through Factory rather than the constructors, which are
    // package-private; each create overload simply delegates.
    public static Message create() {
        return Factory.createMessage();
    }

    // Factory variant that supplies the given UUID to the new instance.
    public static Message create(UUID id) {
        return Factory.createMessage(id);
    }

    // Wraps an existing xbuf container packet, delegating to the matching Factory method.
    public static Message createFromXbufContainerPacket(PktPacket packet) {
        return Factory.createMessageFromXbufContainerPacket(packet);
    }

    // Builds a message from a ByteBuffer holding a whole serialised container packet, as opposed
    // to the container-only methods below.
    public static Message createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return Factory.createMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    /**
     * Creates a new Message object instance from the specified serialized
     * XBuf container packet.
     * 
     * @param serializedPacket byte buffer containing data of serialized
     *            Message
     * 
     * @return instance of the now de-serialized Message.
     */
    public static Message createFromSerializedXbufContainerPacket(byte[] serializedPacket)
    {
        // Delegates the byte array form to Factory.
        return Factory.createMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    /**
     * Creates a new Message object instance from the specified serialized
     * XBuf container.
     * 
     * @param serializedContainer byte buffer containing data of serialized
     *            Message
     * 
     * @return instance of the now de-serialized Message.
     */
    public static Message createFromSerializedXbufContainer(ByteBuffer serializedContainer)
    {
        // Container-only ByteBuffer form, also reached through createFrom(ByteBuffer).
        return Factory.createMessageFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Creates a new Message object instance from the specified serialized
     * XBuf container.
     * 
     * @param serializedContainer byte buffer containing data of serialized
     *            Message
     * 
     * @return instance of the now de-serialized Message.
     */
    public static Message createFromSerializedXbufContainer(byte[] serializedContainer)
    {
        // Container-only byte array form, also reached through createFrom(byte[]).
        return Factory.createMessageFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Create and initialize a Message flyweight using the specified raw JSON data.
     *
     * @param json JSON data
     *
     * @return The Message flyweight instance with the data contained in the supplied JSON.
     */
    public static Message createFromRawJson(String json)
    {
        // Raw JSON form; on an instance the raw path skips desyncFieldBitmask, unlike
        // deserializeFromJson.
        return Factory.createMessageFromRawJson(json);
    }

    /**
     * Create and initialize a Message flyweight using the specified JSON data.
     *
     * @param json JSON data
     *
     * @return The Message flyweight instance with the data contained in the supplied JSON.
     */
    public static Message createFromJson(String json)
    {
        // Non-raw JSON form, delegated to Factory.
        return Factory.createMessageFromJson(json);
    }

    /**
     * Convenience method for {@link #createFromSerializedXbufContainer(ByteBuffer)}
     */
    public static Message createFrom(ByteBuffer serializedContainer)
    {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Convenience method for {@link #createFromSerializedXbufContainer(byte[])}
     */
    public static Message createFrom(byte[] serializedContainer)
    {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Set the desync policy used when deserializing instances of this message flyweight.
     *
     * @param val XbufDesyncPolicy to use
     */
    public final static void setDesyncPolicy(XbufDesyncPolicy val)
    {
        // Unlike setFieldInterest, this has no instantiation check. The new policy only reaches
        // containers whose schema is installed later in setContentContainer; containers already
        // bound keep the policy they were given.
        _desyncPolicy = val;
    }

    /**
     * Get the desync policy used when deserializing instances of this message flyweight.
     *
     * @return XbufDesyncPolicy
     */
    public final static XbufDesyncPolicy getDesyncPolicy()
    {
        // Returns the static policy, which may still be null if it was never set.
        return _desyncPolicy;
    }

    /**
     * Set the fields to materialize for deserialization. Must be called before the first
     * object of this class is instantiated.
     *
     * @param fieldIds list of field IDs
     */
    public final static void setFieldInterest(List<Integer> fieldIds)
    {
        // Once a Message has been built, the interest mask would no longer match schemas already
        // installed, so the call is rejected.
        if (_objectInstantiated)
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");

        // Each call replaces the whole mask instead of adding to it, so fields missing from this
        // list lose their interest bit.
        _fieldInterestBitmask = new long[1];
        
        // Bit 0, for XRogType at index 0, is always set, so the type field is desynced whatever
        // list is passed in.
        _fieldInterestBitmask[0] |= 1;
        
        // Each listed wire id sets bit 1L << index for its schema index. For example a list of
        // 32749 and 32720 gives 1 | 4 | 4294967296 = 4294967301, and because 32720 is present
        // Child2.setFieldInterest is called too.
        if (fieldIds.contains(32751)) _fieldInterestBitmask[0] |= 2;
        if (fieldIds.contains(32749)) _fieldInterestBitmask[0] |= 4;
        if (fieldIds.contains(32747)) _fieldInterestBitmask[0] |= 8;
        if (fieldIds.contains(32745)) _fieldInterestBitmask[0] |= 16;
        if (fieldIds.contains(32743)) _fieldInterestBitmask[0] |= 32;
        if (fieldIds.contains(32741)) _fieldInterestBitmask[0] |= 64;
        if (fieldIds.contains(32739)) _fieldInterestBitmask[0] |= 128;
        if (fieldIds.contains(32737)) _fieldInterestBitmask[0] |= 256;
        if (fieldIds.contains(32735)) _fieldInterestBitmask[0] |= 512;
        if (fieldIds.contains(32733)) _fieldInterestBitmask[0] |= 1024;
        if (fieldIds.contains(32731)) _fieldInterestBitmask[0] |= 2048;
        if (fieldIds.contains(32729)) _fieldInterestBitmask[0] |= 4096;
        if (fieldIds.contains(32724)) _fieldInterestBitmask[0] |= 8192;
        if (fieldIds.contains(32722)) _fieldInterestBitmask[0] |= 16384;

        if (fieldIds.contains(32750)) _fieldInterestBitmask[0] |= 32768;
        if (fieldIds.contains(32748)) _fieldInterestBitmask[0] |= 65536;
        if (fieldIds.contains(32746)) _fieldInterestBitmask[0] |= 131072;
        if (fieldIds.contains(32744)) _fieldInterestBitmask[0] |= 262144;
        if (fieldIds.contains(32742)) _fieldInterestBitmask[0] |= 524288;
        if (fieldIds.contains(32740)) _fieldInterestBitmask[0] |= 1048576;
        if (fieldIds.contains(32738)) _fieldInterestBitmask[0] |= 2097152;
        if (fieldIds.contains(32736)) _fieldInterestBitmask[0] |= 4194304;
        if (fieldIds.contains(32734)) _fieldInterestBitmask[0] |= 8388608;
        if (fieldIds.contains(32732)) _fieldInterestBitmask[0] |= 16777216;
        if (fieldIds.contains(32730)) _fieldInterestBitmask[0] |= 33554432;
        if (fieldIds.contains(32728)) _fieldInterestBitmask[0] |= 67108864;
        if (fieldIds.contains(32727)) _fieldInterestBitmask[0] |= 134217728;
        if (fieldIds.contains(32726)) _fieldInterestBitmask[0] |= 268435456;
        if (fieldIds.contains(32725)) _fieldInterestBitmask[0] |= 536870912;
        if (fieldIds.contains(32723)) _fieldInterestBitmask[0] |= 1073741824;
        // The L suffix is required here: 2147483648 is 1L << 31, which lies outside the int range,
        // and the two higher bits below need long literals as well.
        if (fieldIds.contains(32721)) _fieldInterestBitmask[0] |= 2147483648L;
        
        // Interest in either child field is forwarded to Child2 with the full id list, so the
        // nested message filters its own fields from the same list; Child2.setFieldInterest may
        // therefore be called twice.
        if (fieldIds.contains(32720))
        {
            _fieldInterestBitmask[0] |= 4294967296L;
            Child2.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(32719))
        {
            _fieldInterestBitmask[0] |= 8589934592L;
            Child2.setFieldInterest(fieldIds);
        }
    }

    /**
     * Binds this message to the xbuf container of the given packet and releases any previously bound packet.
     */
    private final void setContentContainer(PktPacket packet)
    {
        // Tag slot 3 of the packet points back at this message; the slot is cleared when the
        // packet is released below.
        packet.setTag(3, this);
        // The body is cast to PktBodyXbufContainer, so the packet passed in must carry that kind
        // of body or a ClassCastException follows.
        _container = ((PktBodyXbufContainer) packet.getBody()).getContainer();
        // Only a container without a schema gets this message as its desyncer, the static desync
        // policy and the schema with the current interest mask. Reusing a packet whose container
        // already has a schema keeps its setup and leaves _lateSyncBoundary at its previous value.
        if (_container.getSchema() == null)
        {
            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            // The boundary comes from the container at install time and decides which schema
            // indices sync writes.
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // A fresh container gets xRogType stamped with getType(); a container filled by desync
        // keeps the type that came off the wire.
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        // setMessage is called before the old packet is released, so the node is already pointing
        // at the new packet when the old one is disposed.
        setMessage(ENCODING_TYPE_XBUF, packet);
        // The previous packet has its back-reference cleared and this message's reference
        // disposed; on the first call _packet is still null and nothing is released.
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        // The new packet is stored and acquired, giving this message its own reference that
        // dispose later releases.
        _packet = packet;
        packet.acquire();
    }

    // Disposes the current child value and every child in the list, but leaves the container
    // entries in place. It runs before the container is reset in the deserialize methods and when
    // dispose brings the count to zero.
    private final void clearFieldReferences()
    {
        if (getChildField() != null) getChildField().dispose();
        // The true argument is passed to the list iterator here as in every other internal
        // disposal walk, which goes without the notification receiver used by
        // getChildArrayFieldIterator; a null iterator is tolerated.
        final XIterator<Child2> _usrChildArrayFieldIt = _fldChildArrayField.getValueIterator(true);
        if (_usrChildArrayFieldIt != null)
        {
            while(_usrChildArrayFieldIt.hasNext())
            {
                final Child2 v = _usrChildArrayFieldIt.next();
                if (v != null) v.dispose();
            }
        }
    }

    // Clears every field in schema order and marks the message dirty. The nested values are
    // emptied before they are disposed and cleared.
    public final void clearContent()
    {
        clearXRogType();
        clearEnumField();
        clearIntEnumField();
        clearCharEnumField();
        clearStringEnumField();
        clearBooleanField();
        clearByteField();
        clearCharField();
        clearShortField();
        clearIntField();
        clearLongField();
        clearFloatField();
        clearDoubleField();
        clearDateField();
        clearCurrencyField();
        clearEnumArrayField();
        clearIntEnumArrayField();
        clearCharEnumArrayField();
        clearStringEnumArrayField();
        clearBooleanArrayField();
        clearByteArrayField();
        clearCharArrayField();
        clearShortArrayField();
        clearIntArrayField();
        clearLongArrayField();
        clearFloatArrayField();
        clearDoubleArrayField();
        clearStringField();
        clearStringArrayField();
        clearPooledStringField();
        clearDateArrayField();
        clearCurrencyArrayField();
        // clearContent runs on the child before clearChildField, which disposes that child; after
        // the dispose the child can no longer be emptied through this reference.
        if (getChildField() != null) getChildField().clearContent();
        clearChildField();
        // Each listed child is emptied first, then clearChildArrayField disposes them all and
        // empties the list; this loop, unlike clearFieldReferences, assumes the iterator is not
        // null.
        XIterator<Child2> _usrChildArrayFieldValues = _fldChildArrayField.getValueIterator(true);
        while (_usrChildArrayFieldValues.hasNext())
        {
            final Child2 v = _usrChildArrayFieldValues.next();
            if (v != null)  v.clearContent();
        }
        clearChildArrayField();
    }

    // Brings _fieldBitmask up to date before JSON output: each tracked field's bit is set when it
    // holds a value and cleared when it does not. The primitive getters are marked Include.ALWAYS,
    // so JSON always carries a value for them, and this mask is what records whether they were
    // really set.
    public final void syncFieldBitmask() {    	
        // Bit 0 for xRogType, then bits 5 to 14 for the primitive, date and currency fields, and
        // bits 27 and 29 for the two strings; for example intField at index 9 uses bit 512.
        if (hasXRogType()) _fieldBitmask[0] |= 1;
        else _fieldBitmask[0] &= ~1;
        if (hasBooleanField()) _fieldBitmask[0] |= 32;
        else _fieldBitmask[0] &= ~32;
        if (hasByteField()) _fieldBitmask[0] |= 64;
        else _fieldBitmask[0] &= ~64;
        if (hasCharField()) _fieldBitmask[0] |= 128;
        else _fieldBitmask[0] &= ~128;
        if (hasShortField()) _fieldBitmask[0] |= 256;
        else _fieldBitmask[0] &= ~256;
        if (hasIntField()) _fieldBitmask[0] |= 512;
        else _fieldBitmask[0] &= ~512;
        if (hasLongField()) _fieldBitmask[0] |= 1024;
        else _fieldBitmask[0] &= ~1024;
        if (hasFloatField()) _fieldBitmask[0] |= 2048;
        else _fieldBitmask[0] &= ~2048;
        if (hasDoubleField()) _fieldBitmask[0] |= 4096;
        else _fieldBitmask[0] &= ~4096;
        if (hasDateField()) _fieldBitmask[0] |= 8192;
        else _fieldBitmask[0] &= ~8192;
        if (hasCurrencyField()) _fieldBitmask[0] |= 16384;
        else _fieldBitmask[0] &= ~16384;
        if (hasStringField()) _fieldBitmask[0] |= 134217728;
        else _fieldBitmask[0] &= ~134217728;
        if (hasPooledStringField()) _fieldBitmask[0] |= 536870912;
        else _fieldBitmask[0] &= ~536870912;
        // Child messages update their own bitmasks too, since their JSON is written inside this
        // one.
        if (getChildField() != null) getChildField().syncFieldBitmask();
        XIterator<Child2> _usrChildArrayFieldValues = _fldChildArrayField.getValueIterator(true);
        while (_usrChildArrayFieldValues.hasNext())
        {
            Child2 v = _usrChildArrayFieldValues.next();
            if (v != null)  v.syncFieldBitmask();
        }
    }

    // Reverse of syncFieldBitmask, run after JSON has been read: any tracked field whose bit is
    // zero is cleared, undoing the default values the ALWAYS-included primitives brought in. For
    // example, if bit 512 is zero, intField is cleared even though the JSON carried "intField":0.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & 1) == 0) clearXRogType();
        if ((_fieldBitmask[0] & 32) == 0) clearBooleanField();
        if ((_fieldBitmask[0] & 64) == 0) clearByteField();
        if ((_fieldBitmask[0] & 128) == 0) clearCharField();
        if ((_fieldBitmask[0] & 256) == 0) clearShortField();
        if ((_fieldBitmask[0] & 512) == 0) clearIntField();
        if ((_fieldBitmask[0] & 1024) == 0) clearLongField();
        if ((_fieldBitmask[0] & 2048) == 0) clearFloatField();
        if ((_fieldBitmask[0] & 4096) == 0) clearDoubleField();
        if ((_fieldBitmask[0] & 8192) == 0) clearDateField();
        if ((_fieldBitmask[0] & 16384) == 0) clearCurrencyField();
        if ((_fieldBitmask[0] & 134217728) == 0 ) clearStringField();
        if ((_fieldBitmask[0] & 536870912) == 0) clearPooledStringField();
        // The nested child and every list child apply their own masks, read from their part of the
        // JSON.
        if (getChildField() != null) getChildField().desyncFieldBitmask();
        XIterator<Child2> _usrChildArrayFieldValues = _fldChildArrayField.getValueIterator(true);
        while (_usrChildArrayFieldValues.hasNext())
        {
            Child2 v = _usrChildArrayFieldValues.next();
            if (v != null)  v.desyncFieldBitmask();
        }
    }

    /**
     * Returns the buffer backing this message's xbuf container.
     * 
     * @return backing buffer
     */
    @JsonIgnore
    public final PktBuffer getBackingBuffer()
    {
        // Passes through to the container, so the buffer may not yet reflect unsynced changes;
        // call sync first when the bytes matter.
        return _container.getBackingBuffer();
    }
    
    /**
     * Sets optimization hints for the flyweight.
     * Note: Optimizations must be set before the first object of this class is instantiated.
     *
     * @param val optimization hint
     */
    public final static void optimizeFor(int val)
    {
        // Same lock as setFieldInterest: the hints are read on every sync and desync, and changing
        // them after the first instance exists is refused.
        if (_objectInstantiated)
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        // The value replaces any earlier hints instead of being combined with them.
        _optimizationHints = val;
    }

    /**
     * Gets the PktPacket containing this message.
     * 
     * @return packet containing this message flyweight
     */
    @JsonIgnore
    public final PktPacket getPacket()
    {
        // Returns the bound packet without acquiring it; callers that keep it beyond this
        // message's lifetime should use serializeToPacket, which does acquire.
        return _packet;
    }

    @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
        // Protobuf encoding is not offered for this message; both protobuf methods throw
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }
    
    // Writes this message with the shared Factory mapper. It does not refresh _fieldBitmask first,
    // so the "_xFieldBitmask_" property holds whatever was last synced.
    public final String serializeToRawJson() 
    {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            // The bytes from the mapper are decoded as UTF-8. RuntimeExceptions pass through
            // unchanged, while checked exceptions, such as the unsupported-encoding one, are
            // wrapped.
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    

    @Override
    public final String serializeToJson()
    {
        // Refreshing the bitmask first lets a reader tell set primitive fields from defaults
        // through desyncFieldBitmask.
        syncFieldBitmask();
        return serializeToRawJson();
    }

    @Override
    public final Message deserializeFromProtobuf(com.google.protobuf.Message message)
    {
        // Always throws, like serializeToProtobuf.
        throw new UnsupportedOperationException();
    }

    // Resets every field and then lets the Factory mapper update this same instance from the JSON,
    // so properties absent from the JSON end up unset instead of keeping old values.
    public final Message deserializeFromRawJson(String json)
    {
        try {
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (final Exception e) {
            // Every failure, including RuntimeExceptions from Jackson, is wrapped in a new
            // RuntimeException; serializeToRawJson, by contrast, rethrows RuntimeExceptions as
            // they are.
            throw new RuntimeException(e);
        }
    }


    @Override
    public final Message deserializeFromJson(String json)
    {
        // The two steps must run in this order: the mask read from the JSON is only applied after
        // all the fields, including their defaulted primitives, have been written.
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }


    // Marks this node read-only through RogNode and then every child, so setters on the whole tree
    // throw IllegalStateException afterwards.
    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
        if (getChildField() != null) getChildField().setAsReadOnly();
        XIterator<Child2> _usrChildArrayFieldValues = _fldChildArrayField.getValueIterator(true);
        while (_usrChildArrayFieldValues.hasNext())
        {
            Child2 v = _usrChildArrayFieldValues.next();
            if (v != null) v.setAsReadOnly();
        }
    }

    // Only the call that brings the reference count from RogNode to zero releases resources;
    // earlier calls just return the remaining count.
    @Override
    public int dispose() {
        int count = super.dispose();
        if (count == 0) {
            // Children are released first, then this message's reference on the packet, then the
            // bitmask is zeroed and the dirty flag cleared so a reused instance starts clean.
            clearFieldReferences();
            _packet.dispose();
            Arrays.fill(_fieldBitmask, 0);
            _isDirty = false;
        }
        return count;
    }

    // Brings back a disposed instance for reuse: RogNode takes the new id, xRogType is stamped
    // again for non-desynced content, and the packet reference that dispose gave up is acquired
    // again.
    @Override
    public void undispose(UUID id) {
        super.undispose(id);
        // Mirrors the check in setContentContainer, so only locally built content has its type
        // rewritten.
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        _packet.acquire();
    }

    /**
     * Deserializes the given preserialized xbuf fields into this message.
     *
     * @param buffer serialized xbuf fields
     */
    public final void setPreserializedFields(PktBuffer buffer)
    {
        // Decodes raw xbuf field bytes into this message with the container's desync policy
        // temporarily set to FrameContainer. An empty buffer still runs deserialization on an
        // empty array, so the fields are reset in both cases.
        final int length = buffer.getLength();
        if (length > 0) {
            final IOBuffer iobuf = buffer.getIOBuffer();
            // The IOBuffer lends out its ByteBuffer; the inner finally gives it back even if
            // decoding throws.
            final ByteBuffer bytebuf = iobuf.takeBuffer();
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                // The policy is switched before decoding and put back in the outer finally, so a
                // failed decode does not leave the container on FrameContainer.
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // The limit is set to the PktBuffer length so that only the written bytes are
                    // decoded, not the spare capacity of the underlying buffer.
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                }
                finally {
                    iobuf.releaseBuffer();
                }
            }
            finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
        else {
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                // With no bytes, the empty array still goes through deserializeFromByteArray,
                // which disposes children and resets the container.
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            }
            finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    /**
     * static field id getter for field xRogType.
     */
    public final static int getXRogTypeFieldId()
    {
        // Matches the key 1 in fieldMapById, which maps to schema index 0.
        return 1;
    }

    /**
     * Setter for field xRogType
     *
     * @param val - the value being set
     */
    @JsonProperty("xRogType")
    public final  void setXRogType(short val)
    {
        // Every mutator checks readOnly first and throws IllegalStateException, so nothing changes
        // on a read-only node.
        if(readOnly) throw new IllegalStateException("node is read only");
        
        _fldXRogType.setValue(val);
        // Marks the message dirty so the next sync writes the fields; every mutator below does the
        // same.
        _isDirty = true;
    
    }

    /**
     * Getter for field xRogType
     *
     * @return the stored value
     */
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType()
    {
        // Marked Include.ALWAYS, so JSON always has xRogType, even when it is unset;
        // syncFieldBitmask bit 0 records whether it was really set.
        return _fldXRogType.getValue();
    }

    /**
     * Direct field setter for field xRogType: copies the value from the source field.
     * 
     * @param val field value to copy
     */
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val)
    {
        // Copies from another field handle of the same type; null is rejected with
        // IllegalArgumentException rather than treated as a clear.
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
        
    }

    /**
     * Gets an underlying direct accessor object for field xRogType.
     *
     * @return Field accessor for field xRogType
     *
     */
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField()
    {
        // Hands out the live handle, so writes made through it bypass the read-only check and the
        // dirty flag kept by the setters.
        return _fldXRogType;
    }
    
    // True when the container holds a value for index 0; the boxing getter cannot show this.
    public final boolean hasXRogType()
    {
        return _fldXRogType.hasValue();
    }

    /**
     * Clears data in field xRogType.
     *
     */
    public final void clearXRogType()
    {
        // Clears the value and marks the message dirty, so the next sync writes the message
        // without xRogType.
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    /** static field id getter for field enumField */
    public final static int getEnumFieldFieldId() { return 32751; }

    /**
     * Setter for field enumField; a null value clears the field.
     *
     * @param val - the value being set
     */
    @Override
    @JsonProperty("enumField")
    public final void setEnumField(Enumeration val)
    {
        // A null argument clears the field instead of storing a code of 0; either way the message
        // becomes dirty.
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val != null) _fldEnumField.setValue(val);
        else _fldEnumField.clearValue();
        _isDirty = true;
    }

    /**
     * Direct field setter for field enumField: copies the value from the source field.
     *
     * @param val field value to copy
     */
    @JsonIgnore
    public final void setEnumFieldFrom(XbufVariableEnumField<Enumeration> val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");

        // Copies the enum value from another handle; null is rejected rather than treated as a
        // clear.
        _fldEnumField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets an underlying direct accessor object for field enumField.
     *
     * @return Field accessor for field enumField
     */
    @JsonIgnore
    public final XbufVariableEnumField<Enumeration> getEnumFieldField()
    {
        // The returned handle is the live one, so writes through it skip readOnly and _isDirty.
        return _fldEnumField;
    }

    /**
     * Fluent setter for field enumField.
     *
     * @param val - the value being set
     * @return this message
     */
    @JsonIgnore
    public final Message enumField(Enumeration val)
    {
        // Fluent form of setEnumField; returns this so calls can be chained, and null still
        // clears.
        setEnumField(val);
        return this;
    }

    /**
     * Getter for field enumField
     *
     * @return the stored value, or null if not set
     */
    @Override
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField()
    {
        // Returns null for an unset field rather than whatever code the container holds; with
        // Include.NON_NULL, JSON then leaves enumField out, which is why the enum fields need no
        // bitmask bit.
        return _fldEnumField.hasValue() ? _fldEnumField.getValue() : null;
    }

    @Override
    @JsonIgnore
    public final Enumeration getEnumFieldOrThrow()
    {
        // Throws ERogFieldNotSetException when unset, so the caller never mistakes a missing value
        // for null.
        if (!hasEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getEnumField();
    }

    @Override
    @JsonIgnore
    public final Enumeration getEnumField(Enumeration defaultIfNotSet)
    {
        // Gives defaultIfNotSet only when the field is unset; a set field always returns its own
        // constant.
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasEnumField()
    {
        // Delegates to the handle; isValid and getValidationErrors require this to be true.
        return _fldEnumField.hasValue();
    }

    /**
     * Clears data in field enumField.
     */
    @Override
    public final void clearEnumField()
    {
        // Clears the stored code; getEnumField then returns null.
        _fldEnumField.clearValue();
        _isDirty = true;
    }

    /** static field id getter for field intEnumField */
    public final static int getIntEnumFieldFieldId() { return 32749; }

    /**
     * Setter for field intEnumField; a null value clears the field.
     *
     * @param val - the value being set
     */
    @Override
    @JsonProperty("intEnumField")
    public final void setIntEnumField(IntEnumeration val)
    {
        // Null clears intEnumField; like every setter, it also marks the message dirty.
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val != null) _fldIntEnumField.setValue(val);
        else _fldIntEnumField.clearValue();
        _isDirty = true;
    }

     @JsonIgnore
     public final void setIntEnumFieldFrom(com.prilavia.xbuf.XbufVariableEnumField<IntEnumeration> val) {
         if (readOnly) {
             throw new IllegalStateException("node is read only");
         }
         if (val == null) {
             throw new IllegalArgumentException("val cannot be null");
         }
         // Copies the value from another enum field handle; the source must not be null.
         _fldIntEnumField.setValueFrom(val);
        _isDirty = true;
     }

     @JsonIgnore
     public final com.prilavia.xbuf.XbufVariableEnumField<IntEnumeration> getIntEnumFieldField() {
         // Live handle for intEnumField; changes made through it are not marked dirty.
         return _fldIntEnumField;
     }

     @JsonIgnore
     public final Message intEnumField(final IntEnumeration val) {
         // Chaining form of setIntEnumField.
         setIntEnumField(val);
         return this;
     }

    @Override
    @JsonProperty("intEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
     public final IntEnumeration getIntEnumField() {
         // Null for an unset field, so JSON leaves intEnumField out under Include.NON_NULL.
         return _fldIntEnumField.hasValue() ? _fldIntEnumField.getValue() : null;
     }

     @Override
     @JsonIgnore
    public final IntEnumeration getIntEnumFieldOrThrow() {
         // The unset case throws instead of returning null.
         if (!hasIntEnumField()) {
             throw new ERogFieldNotSetException("Field has not been set");
         }
         return getIntEnumField();
     }

     @Override
     @JsonIgnore
    public final IntEnumeration getIntEnumField(IntEnumeration defaultIfNotSet) {
         // Returns the default only when nothing is set.
         return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
     }

     @Override
     public final boolean hasIntEnumField() {
         // Delegates to the handle's hasValue.
         return _fldIntEnumField.hasValue();
     }

     @Override
    public final void clearIntEnumField() {
        // Clears the field and marks the message dirty.
        _fldIntEnumField.clearValue();
        _isDirty = true;
    }

     public final static int getCharEnumFieldFieldId() {
         // Id 32747 maps to schema index 3 in fieldMapById.
         return 32747;
     }

     @Override
     @JsonProperty("charEnumField")
    public final void setCharEnumField(CharEnumeration val) {
        // Read-only nodes reject the write before any change is made.
        if (readOnly) {
             throw new IllegalStateException("node is read only");
         }
         // Null clears charEnumField, keeping the rule that the enum setters never store a null
         // code.
         if (val != null) {
             _fldCharEnumField.setValue(val);
         } else {
            _fldCharEnumField.clearValue();
        }
        _isDirty = true;
    }

     @JsonIgnore
     public final void setCharEnumFieldFrom(com.prilavia.xbuf.XbufVariableEnumField<CharEnumeration> val) {
         if (readOnly) {
             throw new IllegalStateException("node is read only");
         }
         if (val == null) {
             throw new IllegalArgumentException("val cannot be null");
         }
         // Direct copy from a source handle, rejected when that source is null.
         _fldCharEnumField.setValueFrom(val);
        _isDirty = true;
     }

     @JsonIgnore
     public final com.prilavia.xbuf.XbufVariableEnumField<CharEnumeration> getCharEnumFieldField() {
         // Live handle; changes made through it are not marked dirty.
         return _fldCharEnumField;
     }

     @JsonIgnore
     public final Message charEnumField(final CharEnumeration val) {
         // Chaining form of setCharEnumField.
         setCharEnumField(val);
         return this;
     }

    @Override
    @JsonProperty("charEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
     public final CharEnumeration getCharEnumField() {
         // Null when unset, so JSON leaves the property out.
         return _fldCharEnumField.hasValue() ? _fldCharEnumField.getValue() : null;
     }

     @Override
     @JsonIgnore
    public final CharEnumeration getCharEnumFieldOrThrow() {
         // Unset raises ERogFieldNotSetException.
         if (!hasCharEnumField()) {
             throw new ERogFieldNotSetException("Field has not been set");
         }
         return getCharEnumField();
     }

     @Override
     @JsonIgnore
    public final CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet) {
         // Uses the caller's default only for an unset field.
         return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
     }

     @Override
     public final boolean hasCharEnumField() {
         // Reports whether index 3 holds a value.
         return _fldCharEnumField.hasValue();
     }

     @Override
    public final void clearCharEnumField() {
        // Clears the field and marks the message dirty.
        _fldCharEnumField.clearValue();
        _isDirty = true;
    }

     public final static int getStringEnumFieldFieldId() {
         // Id 32745 maps to schema index 4.
         return 32745;
     }

     @Override
     @JsonProperty("stringEnumField")
    public final void setStringEnumField(StringEnumeration val) {
        if (readOnly) {
             throw new IllegalStateException("node is read only");
         }
         // Null clears stringEnumField; any constant is stored through the handle with its int
         // code from _adpStringEnumField.
         if (val != null) {
             _fldStringEnumField.setValue(val);
         } else {
            _fldStringEnumField.clearValue();
        }
        _isDirty = true;
    }

     @JsonIgnore
     public final void setStringEnumFieldFrom(com.prilavia.xbuf.XbufVariableEnumField<StringEnumeration> val) {
         if (readOnly) {
             throw new IllegalStateException("node is read only");
         }
         if (val == null) {
             throw new IllegalArgumentException("val cannot be null");
         }
         // Copies the value from another handle of the same enum type.
         _fldStringEnumField.setValueFrom(val);
        _isDirty = true;
     }

     @JsonIgnore
     public final com.prilavia.xbuf.XbufVariableEnumField<StringEnumeration> getStringEnumFieldField() {
         // Live handle for stringEnumField.
         return _fldStringEnumField;
     }

     @JsonIgnore
     public final Message stringEnumField(final StringEnumeration val) {
         // Chaining form of setStringEnumField.
         setStringEnumField(val);
         return this;
     }

    @Override
    @JsonProperty("stringEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
     public final StringEnumeration getStringEnumField() {
         // Null when unset, omitted from JSON output.
         return _fldStringEnumField.hasValue() ? _fldStringEnumField.getValue() : null;
     }

     @Override
     @JsonIgnore
    public final StringEnumeration getStringEnumFieldOrThrow() {
         // Throws when unset.
         if (!hasStringEnumField()) {
             throw new ERogFieldNotSetException("Field has not been set");
         }
         return getStringEnumField();
     }

     @Override
     @JsonIgnore
    public final StringEnumeration getStringEnumField(StringEnumeration defaultIfNotSet) {
         // Default only when unset.
         return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
     }

     @Override
     public final boolean hasStringEnumField() {
         // Delegates to the handle.
         return _fldStringEnumField.hasValue();
     }

     @Override
    public final void clearStringEnumField() {
        // Clears the field and marks the message dirty.
        _fldStringEnumField.clearValue();
        _isDirty = true;
    }

     public final static int getBooleanFieldFieldId() {
         // Id 32743 maps to schema index 5, which is bit 32 in both bitmasks.
         return 32743;
     }

     @Override
     @JsonProperty("booleanField")
    public final void setBooleanField(boolean val) {
        if (readOnly) {
             throw new IllegalStateException("node is read only");
         }
         // Stores the primitive directly; there is no null path for primitive fields, so clearing
         // needs clearBooleanField.
         _fldBooleanField.setValue(val);
        _isDirty = true;
    }

     @JsonIgnore
     public final Message booleanField(final boolean val) {
         // Chaining form of setBooleanField.
         setBooleanField(val);
         return this;
     }

    @Override
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
     public final boolean getBooleanField() {
         // Returns the handle's value whether or not the field is set, and Include.ALWAYS puts it
         // into JSON either way; bit 32 of _fieldBitmask is what tells the two cases apart.
         return _fldBooleanField.getValue();
     }

     @JsonIgnore
     public final void setBooleanFieldFrom(com.prilavia.xbuf.XbufVariableBooleanField val) {
         if (readOnly) {
             throw new IllegalStateException("node is read only");
         }
         if (val == null) {
             throw new IllegalArgumentException("val cannot be null");
         }
         // Copies from another boolean field handle; null is rejected.
         _fldBooleanField.setValueFrom(val);
        _isDirty = true;
     }

     @JsonIgnore
     public final com.prilavia.xbuf.XbufVariableBooleanField getBooleanFieldField() {
         // Live handle; changes through it skip the dirty flag.
         return _fldBooleanField;
     }

     @Override
     @JsonIgnore
    public final boolean getBooleanFieldOrThrow() {
         // The only boolean getter that rejects an unset field.
         if (!hasBooleanField()) {
             throw new ERogFieldNotSetException("Field has not been set");
         }
         return getBooleanField();
     }

     @Override
     @JsonIgnore
    public final boolean getBooleanField(boolean defaultIfNotSet) {
         // Lets the caller pick the value reported for an unset field instead of the handle's
         // default.
         return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
     }

     @Override
     public final boolean hasBooleanField() {
         // Checked by isValid, which requires booleanField to be set.
         return _fldBooleanField.hasValue();
     }

     @Override
    public final void clearBooleanField() {
        // Clears the field and marks the message dirty; getBooleanField still returns the handle's
        // value afterwards.
        _fldBooleanField.clearValue();
        _isDirty = true;
    }

     public final static int getByteFieldFieldId() {
         // Id 32741 maps to schema index 6, bit 64.
         return 32741;
     }

     @Override
     @JsonProperty("byteField")
    public final void setByteField(byte val) {
        if (readOnly) {
             throw new IllegalStateException("node is read only");
         }
         // Stores the byte through the handle and marks the message dirty.
         _fldByteField.setValue(val);
        _isDirty = true;
    }

     @JsonIgnore
     public final Message byteField(final byte val) {
         // Chaining form of setByteField.
         setByteField(val);
         return this;
     }

    @Override
    @JsonProperty("byteField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
     public final byte getByteField() {
         // Always returns a byte, even when unset; use hasByteField to tell the two apart.
         return _fldByteField.getValue();
     }

     @JsonIgnore
     public final void setByteFieldFrom(com.prilavia.xbuf.XbufVariableByteField val) {
         if (readOnly) {
             throw new IllegalStateException("node is read only");
         }
         if (val == null) {
             throw new IllegalArgumentException("val cannot be null");
         }
         // Copies from another byte field handle; null is rejected.
         _fldByteField.setValueFrom(val);
        _isDirty = true;
     }

     @JsonIgnore
     public final com.prilavia.xbuf.XbufVariableByteField getByteFieldField() {
         // Live handle for byteField.
         return _fldByteField;
     }

     @Override
     @JsonIgnore
    public final byte getByteFieldOrThrow() {
         // Throws when unset instead of returning the default.
         if (!hasByteField()) {
             throw new ERogFieldNotSetException("Field has not been set");
         }
         return getByteField();
     }

     @Override
     @JsonIgnore
    public final byte getByteField(byte defaultIfNotSet) {
         // Gives the caller's default when unset.
         return hasByteField() ? getByteField() : defaultIfNotSet;
     }

     @Override
     public final boolean hasByteField() {
         // Delegates to the handle.
         return _fldByteField.hasValue();
     }

     @Override
    public final void clearByteField() {
        // Clears the field and marks the message dirty.
        _fldByteField.clearValue();
        _isDirty = true;
    }

     public final static int getCharFieldFieldId() {
         // Id 32739 maps to schema index 7, bit 128.
         return 32739;
     }

     @Override
     @JsonProperty("charField")
    public final void setCharField(char val) {
        if (readOnly) {
             throw new IllegalStateException("node is read only");
         }
         // Stores the char and marks the message dirty.
         _fldCharField.setValue(val);
        _isDirty = true;
    }

     @JsonIgnore
     public final Message charField(final char val) {
         // Chaining form of setCharField.
         setCharField(val);
         return this;
     }

    @Override
    @JsonProperty("charField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
     public final char getCharField() {
         // Returns a char even when unset; included in JSON through Include.ALWAYS.
         return _fldCharField.getValue();
     }

     @JsonIgnore
     public final void setCharFieldFrom(com.prilavia.xbuf.XbufVariableCharField val) {
         if (readOnly) {
             throw new IllegalStateException("node is read only");
         }
         if (val == null) {
             throw new IllegalArgumentException("val cannot be null");
         }
         // Copies from another char field handle.
         _fldCharField.setValueFrom(val);
        _isDirty = true;
     }

     @JsonIgnore
     public final com.prilavia.xbuf.XbufVariableCharField getCharFieldField() {
         // Live handle for charField.
         return _fldCharField;
     }

     @Override
     @JsonIgnore
    public final char getCharFieldOrThrow() {
         // Throws when unset.
         if (!hasCharField()) {
             throw new ERogFieldNotSetException("Field has not been set");
         }
         return getCharField();
     }

     @Override
     @JsonIgnore
    public final char getCharField(char defaultIfNotSet) {
         // Default only when unset.
         return hasCharField() ? getCharField() : defaultIfNotSet;
     }

     @Override
     public final boolean hasCharField() {
         // Delegates to the handle.
         return _fldCharField.hasValue();
     }

     @Override
    public final void clearCharField() {
        // Clears the field and marks the message dirty.
        _fldCharField.clearValue();
        _isDirty = true;
    }

     public final static int getShortFieldFieldId() {
         // Id 32737 maps to schema index 8, bit 256.
         return 32737;
     }

     @Override
     @JsonProperty("shortField")
    public final void setShortField(short val) {
        if (readOnly) {
             throw new IllegalStateException("node is read only");
         }
         // Stores the short and marks the message dirty.
         _fldShortField.setValue(val);
        _isDirty = true;
    }

     @JsonIgnore
     public final Message shortField(final short val) {
         // Chaining form of setShortField.
         setShortField(val);
         return this;
     }

    @Override
    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
     public final short getShortField() {
         // Returns the handle's value whether or not the field is set.
         return _fldShortField.getValue();
     }

     @JsonIgnore
     public final void setShortFieldFrom(com.prilavia.xbuf.XbufVariableShortField val) {
         if (readOnly) {
             throw new IllegalStateException("node is read only");
         }
         if (val == null) {
             throw new IllegalArgumentException("val cannot be null");
         }
         // Copies from another short field handle; null is rejected.
         _fldShortField.setValueFrom(val);
        _isDirty = true;
     }

     @JsonIgnore
     public final com.prilavia.xbuf.XbufVariableShortField getShortFieldField() {
         // Live handle for shortField.
         return _fldShortField;
     }

     @Override
     @JsonIgnore
    public final short getShortFieldOrThrow() {
         // Throws when unset.
         if (!hasShortField()) {
             throw new ERogFieldNotSetException("Field has not been set");
         }
         return getShortField();
     }

     @Override
     @JsonIgnore
    public final short getShortField(short defaultIfNotSet) {
         // Default only when unset.
         return hasShortField() ? getShortField() : defaultIfNotSet;
     }

     @Override
     public final boolean hasShortField() {
         // Delegates to the handle.
         return _fldShortField.hasValue();
     }

     @Override
    public final void clearShortField() {
        // Clears the field and marks the message dirty.
        _fldShortField.clearValue();
        _isDirty = true;
    }

     public final static int getIntFieldFieldId() {
         // Id 32735 maps to schema index 9, bit 512.
         return 32735;
     }

     @Override
     @JsonProperty("intField")
    public final void setIntField(int val) {
        if (readOnly) {
             throw new IllegalStateException("node is read only");
         }
         // Stores the int and marks the message dirty; isValid needs this field set.
         _fldIntField.setValue(val);
        _isDirty = true;
    }

     @JsonIgnore
     public final Message intField(final int val) {
         // Chaining form of setIntField.
         setIntField(val);
         return this;
     }

    @Override
    @JsonProperty("intField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
     public final int getIntField() {
         // Returns the handle's int whether or not the field is set; JSON always includes it.
         return _fldIntField.getValue();
     }

     @JsonIgnore
     public final void setIntFieldFrom(com.prilavia.xbuf.XbufVariableIntField val) {
         if (readOnly) {
             throw new IllegalStateException("node is read only");
         }
         if (val == null) {
             throw new IllegalArgumentException("val cannot be null");
         }
         // Copies from another int field handle.
         _fldIntField.setValueFrom(val);
        _isDirty = true;
     }

     @JsonIgnore
     public final com.prilavia.xbuf.XbufVariableIntField getIntFieldField() {
         // Live handle for intField.
         return _fldIntField;
     }

     @Override
     @JsonIgnore
    public final int getIntFieldOrThrow() {
         // Throws when unset.
         if (!hasIntField()) {
             throw new ERogFieldNotSetException("Field has not been set");
         }
         return getIntField();
     }

     @Override
     @JsonIgnore
    public final int getIntField(int defaultIfNotSet) {
         // Default only when unset.
         return hasIntField() ? getIntField() : defaultIfNotSet;
     }

     @Override
     public final boolean hasIntField() {
         // Checked by isValid and getValidationErrors.
         return _fldIntField.hasValue();
     }

     @Override
    public final void clearIntField() {
        // Clears the field and marks the message dirty.
        _fldIntField.clearValue();
        _isDirty = true;
    }

     public final static int getLongFieldFieldId() {
         // Id 32733 maps to schema index 10, bit 1024.
         return 32733;
     }

     @Override
     @JsonProperty("longField")
    public final void setLongField(long val) {
        if (readOnly) {
             throw new IllegalStateException("node is read only");
         }
         // Stores the long and marks the message dirty.
         _fldLongField.setValue(val);
        _isDirty = true;
    }

     @JsonIgnore
     public final Message longField(final long val) {
         // Chaining form of setLongField.
         setLongField(val);
         return this;
     }

    @Override
    @JsonProperty("longField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
     public final long getLongField() {
         // Returns the handle's long even for an unset field.
         return _fldLongField.getValue();
     }

     @JsonIgnore
     public final void setLongFieldFrom(com.prilavia.xbuf.XbufVariableLongField val) {
         if (readOnly) {
             throw new IllegalStateException("node is read only");
         }
         if (val == null) {
             throw new IllegalArgumentException("val cannot be null");
         }
         // Copies from another long field handle.
         _fldLongField.setValueFrom(val);
        _isDirty = true;
     }

     @JsonIgnore
     public final com.prilavia.xbuf.XbufVariableLongField getLongFieldField() {
         // Live handle for longField.
         return _fldLongField;
     }

     @Override
     @JsonIgnore
    public final long getLongFieldOrThrow() {
         // Throws when unset.
         if (!hasLongField()) {
             throw new ERogFieldNotSetException("Field has not been set");
         }
         return getLongField();
     }

     @Override
     @JsonIgnore
    public final long getLongField(long defaultIfNotSet) {
         // Default only when unset.
         return hasLongField() ? getLongField() : defaultIfNotSet;
     }

     @Override
     public final boolean hasLongField() {
         // Delegates to the handle.
         return _fldLongField.hasValue();
     }

     @Override
    public final void clearLongField() {
        // Clears the field and marks the message dirty.
        _fldLongField.clearValue();
        _isDirty = true;
    }

     public final static int getFloatFieldFieldId() {
         // Id 32731 maps to schema index 11, bit 2048.
         return 32731;
     }

     @Override
     @JsonProperty("floatField")
    public final void setFloatField(float val) {
        if (readOnly) {
             throw new IllegalStateException("node is read only");
         }
         // Stores the float, NaN included, through the handle.
         _fldFloatField.setValue(val);
        _isDirty = true;
    }

     @JsonIgnore
     public final Message floatField(final float val) {
         // Chaining form of setFloatField.
         setFloatField(val);
         return this;
     }

    @Override
    @JsonProperty("floatField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
     public final float getFloatField() {
         // Returns the handle's float whether or not the field is set.
         return _fldFloatField.getValue();
     }

     @JsonIgnore
     public final void setFloatFieldFrom(com.prilavia.xbuf.XbufFloatField val) {
         if (readOnly) {
             throw new IllegalStateException("node is read only");
         }
         if (val == null) {
             throw new IllegalArgumentException("val cannot be null");
         }
         // Copies from another float field handle.
         _fldFloatField.setValueFrom(val);
        _isDirty = true;
     }

     @JsonIgnore
     public final com.prilavia.xbuf.XbufFloatField getFloatFieldField() {
         // Live handle for floatField.
         return _fldFloatField;
     }

     @Override
     @JsonIgnore
    public final float getFloatFieldOrThrow() {
         // Throws when unset.
         if (!hasFloatField()) {
             throw new ERogFieldNotSetException("Field has not been set");
         }
         return getFloatField();
     }

     @Override
     @JsonIgnore
    public final float getFloatField(float defaultIfNotSet) {
         // Default only when unset.
         return hasFloatField() ? getFloatField() : defaultIfNotSet;
     }

     @Override
     public final boolean hasFloatField() {
         // Delegates to the handle.
         return _fldFloatField.hasValue();
     }

     @Override
    public final void clearFloatField() {
        // Clears the field and marks the message dirty.
        _fldFloatField.clearValue();
        _isDirty = true;
    }

     public final static int getDoubleFieldFieldId() {
         // Id 32729 maps to schema index 12, bit 4096.
         return 32729;
     }

     @Override
     @JsonProperty("doubleField")
    public final void setDoubleField(double val) {
        if (readOnly) {
             throw new IllegalStateException("node is read only");
         }
         // Stores the double and marks the message dirty.
         _fldDoubleField.setValue(val);
        _isDirty = true;
    }

     @JsonIgnore
     public final Message doubleField(final double val) {
         // Chaining form of setDoubleField.
         setDoubleField(val);
         return this;
     }

    @Override
    @JsonProperty("doubleField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
     public final double getDoubleField() {
         // Returns the handle's double even when unset.
         return _fldDoubleField.getValue();
     }

     @JsonIgnore
     public final void setDoubleFieldFrom(com.prilavia.xbuf.XbufDoubleField val) {
         if (readOnly) {
             throw new IllegalStateException("node is read only");
         }
         if (val == null) {
             throw new IllegalArgumentException("val cannot be null");
         }
         // Copies from another double field handle.
         _fldDoubleField.setValueFrom(val);
        _isDirty = true;
     }

     @JsonIgnore
     public final com.prilavia.xbuf.XbufDoubleField getDoubleFieldField() {
         // Live handle for doubleField.
         return _fldDoubleField;
     }

     @Override
     @JsonIgnore
    public final double getDoubleFieldOrThrow() {
         // Throws when unset.
         if (!hasDoubleField()) {
             throw new ERogFieldNotSetException("Field has not been set");
         }
         return getDoubleField();
     }

     @Override
     @JsonIgnore
    public final double getDoubleField(double defaultIfNotSet) {
         // Default only when unset.
         return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
     }

     @Override
     public final boolean hasDoubleField() {
         // Delegates to the handle.
         return _fldDoubleField.hasValue();
     }

     @Override
    public final void clearDoubleField() {
        // Clears the field and marks the message dirty.
        _fldDoubleField.clearValue();
        _isDirty = true;
    }

     public final static int getDateFieldFieldId() {
         // Id 32724 maps to schema index 13, bit 8192.
         return 32724;
     }

     @Override
     @JsonProperty("dateField")
    public final void setDateField(Date val) {
        if (readOnly) {
             throw new IllegalStateException("node is read only");
         }
         // Only non-negative timestamps are stored; null, or a Date before the epoch, clears the
         // field instead. For example new Date(0) is kept, while new Date(-1) leaves the field
         // unset.
         if (val != null && val.getTime() >= 0) {
             _fldDateField.setValue(val);
         } else {
            _fldDateField.clearValue();
        }
        _isDirty = true;
    }

     @JsonIgnore
     public final Message dateField(final Date val) {
         // Chaining form of setDateField, with the same rule for pre-epoch values.
         setDateField(val);
         return this;
     }

    @Override
    @JsonProperty("dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
     public final Date getDateField() {
         // Returned directly from the handle; with Include.NON_NULL, an unset date that comes back
         // as null is left out of JSON.
         return _fldDateField.getValue();
     }

    @JsonIgnore
    @Override
    final public void setDateFieldAsTimestamp(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Same non-negative rule as setDateField, applied to the raw millisecond value: -1 clears
        // and 0 stores.
        if (val >= 0) {
            _fldDateField.setValueAsTimestamp(val);
        } else {
            _fldDateField.clearValue();
        }
        _isDirty = true;
    }

    @JsonIgnore
    @Override
    final public long getDateFieldAsTimestamp() {
        // Returns the stored millisecond value without creating a Date.
        return _fldDateField.getValueAsTimestamp();
    }

    @JsonIgnore
    final public void setDateFieldFrom(XbufVariableDateField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        // Copies from another date field handle, bypassing the non-negative check.
        _fldDateField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    final public XbufVariableDateField getDateFieldField() {
        // Live handle for dateField.
        return _fldDateField;
    }

    @Override
    @JsonIgnore
    final public Date getDateFieldOrThrow() {
        // Throws when unset instead of returning whatever the getter gives.
        if (!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
        return getDateField();
    }

    @JsonIgnore
    @Override
    final public long getDateFieldAsTimestampOrThrow() {
        // Timestamp variant of the guarded getter.
        if (!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
        return getDateFieldAsTimestamp();
    }

    @JsonIgnore
    @Override
    final public Date getDateField(Date defaultIfNotSet) {
        // Default only when unset.
        return hasDateField() ? getDateField() : defaultIfNotSet;
    }

    @JsonIgnore
    @Override
    final public long getDateFieldAsTimestamp(long defaultIfNotSet) {
        // Timestamp default for the unset case.
        return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
    }

    @Override
    final public boolean hasDateField() {
        // Delegates to the handle.
        return _fldDateField.hasValue();
    }

    @Override
    final public void clearDateField() {
        // Clears the field and marks the message dirty.
        _fldDateField.clearValue();
        _isDirty = true;
    }

    static public final int getCurrencyFieldFieldId() {
        // Id 32722 maps to schema index 14, bit 16384.
        return 32722;
    }

    @JsonProperty("currencyField")
    @Override
    final public void setCurrencyField(Currency val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Null clears the field; any Currency is stored through the handle.
        if (val != null) {
            _fldCurrencyField.setValue(val);
        } else {
            _fldCurrencyField.clearValue();
        }
        _isDirty = true;
    }

    @JsonIgnore
    final public Message currencyField(Currency val) {
        // Chaining form of setCurrencyField.
        setCurrencyField(val);
        return this;
    }

    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    final public Currency getCurrencyField() {
        // Returned from the handle; JSON leaves it out when it is null.
        return _fldCurrencyField.getValue();
    }

    @JsonIgnore
    final public void setCurrencyFieldFrom(XbufCurrencyField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        // Copies from another currency field handle.
        _fldCurrencyField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    final public XbufCurrencyField getCurrencyFieldField() {
        // Live handle for currencyField.
        return _fldCurrencyField;
    }

    @Override
    @JsonIgnore
    final public Currency getCurrencyFieldOrThrow() {
        // Throws when unset.
        if (!hasCurrencyField()) throw new ERogFieldNotSetException("Field has not been set");
        return getCurrencyField();
    }

    @JsonIgnore
    @Override
    final public Currency getCurrencyField(Currency defaultIfNotSet) {
        // Default only when unset.
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
    }

    @Override
    final public boolean hasCurrencyField() {
        // Delegates to the handle.
        return _fldCurrencyField.hasValue();
    }

    @Override
    final public void clearCurrencyField() {
        // Clears the field and marks the message dirty.
        _fldCurrencyField.clearValue();
        _isDirty = true;
    }

    static public final int getEnumArrayFieldFieldId() {
        // Id 32750 maps to schema index 15, bit 32768.
        return 32750;
    }

    // Creates a standalone repeated buffer for this field's id, with null checks set to Ignore and
    // the same adapter as the schema field, so the buffer's codes match what the message writes.
    static public final XbufRepeatedEnumFieldBuffer<Enumeration> createEnumArrayFieldFieldBuffer(int initialBufferLength,
            boolean isNative) {
        return XbufRepeatedEnumFieldBuffer.<Enumeration>createFieldBuffer((short) 32750, false,
                XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpEnumArrayField);
    }

    @JsonProperty("enumArrayField")
    @Override
    final public void setEnumArrayField(Enumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Setting null or an empty array on an already empty list returns at once, without marking
        // the message dirty; the primitive array setters always mark it dirty.
        if ((val == null || val.length == 0) && _fldEnumArrayField.getValues().size() == 0) return;
        // A non-empty array replaces the list; an empty or null one clears a list that had values.
        if (val != null && val.length > 0) {
            _fldEnumArrayField.setValues(val);
        } else {
            _fldEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

    @JsonIgnore
    @Override
    final public void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
        // A null iterator clears the list; otherwise the values are replaced from the iterator as
        // the handle reads them.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            _fldEnumArrayField.setValuesFrom(val);
        } else {
            _fldEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

    @JsonProperty("enumArrayField")
    @Override
    final public void addEnumArrayField(Enumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Appends one constant; because of the Ignore null check policy, a null element is not
        // rejected here.
        _fldEnumArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    final public Message enumArrayField(Enumeration[] val) {
        // Chaining form of setEnumArrayField.
        setEnumArrayField(val);
        return this;
    }

    @Deprecated
    @JsonIgnore
    @Override
    final public void setEnumArrayFieldList(List<Enumeration> val) {
        // Kept for list callers. It skips the no-op case like the array setter, then clears and
        // adds the elements one at a time.
        if (readOnly) throw new IllegalStateException("node is read only");
        if ((val == null || val.isEmpty()) && _fldEnumArrayField.getValues().size() == 0) return;
        // clearEnumArrayField marks the message dirty before any value is added, so even an empty
        // list that replaces values leaves the message dirty.
        clearEnumArrayField();
        if (val != null && val.size() > 0) {
            for (int i = 0; i < val.size(); ++i) {
                _fldEnumArrayField.addValue(val.get(i));
            }
        }
        _isDirty = true;
    }

    @JsonProperty(value = "enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @SuppressWarnings("unchecked")
    @Override
    final public Enumeration[] getEnumArrayField() {
        // An empty list comes back as null, so JSON leaves the property out under
        // Include.NON_EMPTY.
        if (_fldEnumArrayField.getValues().size() > 0) {
            return _fldEnumArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    final public Enumeration[] getEnumArrayFieldEmptyIfNull() {
        // Turns the null for an empty list into the shared Enumeration.EMPTY_ARRAY.
        Enumeration[] val = getEnumArrayField();
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }

    @JsonIgnore
    @Override
    final public XIndexedList<Enumeration> getEnumArrayFieldList() {
        // Builds a new XIndexedList each call, copying the values in iteration order; changes to
        // it do not reach the message.
        XIndexedList<Enumeration> rc = new XIndexedList<Enumeration>();
        if (_fldEnumArrayField.getValues().size() > 0) {
            XIterator<Enumeration> it = _fldEnumArrayField.getValueIterator();
            while (it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;
    }

    @JsonIgnore
    @Override
    final public XIterator<Enumeration> getEnumArrayFieldIterator() {
        // Iterator straight over the handle's values, without copying.
        return _fldEnumArrayField.getValueIterator();
    }

    @Override
    final public void clearEnumArrayField() {
        // Clears the list and marks the message dirty.
        _fldEnumArrayField.clearValue();
        _isDirty = true;
    }

    static public final int getIntEnumArrayFieldFieldId() {
        // Id 32748 maps to schema index 16, bit 65536.
        return 32748;
    }

    // Standalone buffer for id 32748 using _adpIntEnumArrayField.
    static public final XbufRepeatedEnumFieldBuffer<IntEnumeration> createIntEnumArrayFieldFieldBuffer(
            int initialBufferLength, boolean isNative) {
        return XbufRepeatedEnumFieldBuffer.<IntEnumeration>createFieldBuffer((short) 32748, false,
                XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpIntEnumArrayField);
    }

    @JsonProperty("intEnumArrayField")
    @Override
    final public void setIntEnumArrayField(IntEnumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Null or empty on an empty list is a no-op that leaves _isDirty unchanged.
        if ((val == null || val.length == 0) && _fldIntEnumArrayField.getValues().size() == 0) return;
        if (val != null && val.length > 0) {
            _fldIntEnumArrayField.setValues(val);
        } else {
            _fldIntEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

    @JsonIgnore
    @Override
    final public void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> val) {
        // Null clears; otherwise the values come from the iterator.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            _fldIntEnumArrayField.setValuesFrom(val);
        } else {
            _fldIntEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

    @JsonProperty("intEnumArrayField")
    @Override
    final public void addIntEnumArrayField(IntEnumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Appends one IntEnumeration value.
        _fldIntEnumArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    final public Message intEnumArrayField(IntEnumeration[] val) {
        // Chaining form of setIntEnumArrayField.
        setIntEnumArrayField(val);
        return this;
    }

    @Deprecated
    @JsonIgnore
    @Override
    final public void setIntEnumArrayFieldList(List<IntEnumeration> val) {
        // List variant: same no-op check, then clear and add element by element.
        if (readOnly) throw new IllegalStateException("node is read only");
        if ((val == null || val.isEmpty()) && _fldIntEnumArrayField.getValues().size() == 0) return;
        clearIntEnumArrayField();
        if (val != null && val.size() > 0) {
            for (int i = 0; i < val.size(); ++i) {
                _fldIntEnumArrayField.addValue(val.get(i));
            }
        }
        _isDirty = true;
    }

    @JsonProperty(value = "intEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @SuppressWarnings("unchecked")
    @Override
    final public IntEnumeration[] getIntEnumArrayField() {
        // Null when empty, omitted from JSON.
        if (_fldIntEnumArrayField.getValues().size() > 0) {
            return _fldIntEnumArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    final public IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
        // Shared IntEnumeration.EMPTY_ARRAY for an empty list.
        IntEnumeration[] val = getIntEnumArrayField();
        return val != null ? val : IntEnumeration.EMPTY_ARRAY;
    }

    @JsonIgnore
    @Override
    final public XIndexedList<IntEnumeration> getIntEnumArrayFieldList() {
        // Fresh list copy on every call.
        XIndexedList<IntEnumeration> rc = new XIndexedList<IntEnumeration>();
        if (_fldIntEnumArrayField.getValues().size() > 0) {
            XIterator<IntEnumeration> it = _fldIntEnumArrayField.getValueIterator();
            while (it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;
    }

    @JsonIgnore
    @Override
    final public XIterator<IntEnumeration> getIntEnumArrayFieldIterator() {
        // Iterator over the live values.
        return _fldIntEnumArrayField.getValueIterator();
    }

    @Override
    final public void clearIntEnumArrayField() {
        // Clears the list and marks the message dirty.
        _fldIntEnumArrayField.clearValue();
        _isDirty = true;
    }

    static public final int getCharEnumArrayFieldFieldId() {
        // Id 32746 maps to schema index 17, bit 131072.
        return 32746;
    }

    // Standalone buffer for id 32746 using _adpCharEnumArrayField.
    static public final XbufRepeatedEnumFieldBuffer<CharEnumeration> createCharEnumArrayFieldFieldBuffer(
            int initialBufferLength, boolean isNative) {
        return XbufRepeatedEnumFieldBuffer.<CharEnumeration>createFieldBuffer((short) 32746, false,
                XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpCharEnumArrayField);
    }

    @JsonProperty("charEnumArrayField")
    @Override
    final public void setCharEnumArrayField(CharEnumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Null or empty on an empty list returns without marking the message dirty.
        if ((val == null || val.length == 0) && _fldCharEnumArrayField.getValues().size() == 0) return;
        if (val != null && val.length > 0) {
            _fldCharEnumArrayField.setValues(val);
        } else {
            _fldCharEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

    @JsonIgnore
    @Override
    final public void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val) {
        // Null clears; otherwise the values come from the iterator.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            _fldCharEnumArrayField.setValuesFrom(val);
        } else {
            _fldCharEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

    @JsonProperty("charEnumArrayField")
    @Override
    final public void addCharEnumArrayField(CharEnumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Appends one CharEnumeration value.
        _fldCharEnumArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    final public Message charEnumArrayField(CharEnumeration[] val) {
        // Chaining form of setCharEnumArrayField.
        setCharEnumArrayField(val);
        return this;
    }

    @Deprecated
    @JsonIgnore
    @Override
    final public void setCharEnumArrayFieldList(List<CharEnumeration> val) {
        // List variant with the same no-op check, then clear and add.
        if (readOnly) throw new IllegalStateException("node is read only");
        if ((val == null || val.isEmpty()) && _fldCharEnumArrayField.getValues().size() == 0) return;
        clearCharEnumArrayField();
        if (val != null && val.size() > 0) {
            for (int i = 0; i < val.size(); ++i) {
                _fldCharEnumArrayField.addValue(val.get(i));
            }
        }
        _isDirty = true;
    }

    @JsonProperty(value = "charEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @SuppressWarnings("unchecked")
    @Override
    final public CharEnumeration[] getCharEnumArrayField() {
        // Null when empty, omitted from JSON.
        if (_fldCharEnumArrayField.getValues().size() > 0) {
            return _fldCharEnumArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    final public CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
        // Shared CharEnumeration.EMPTY_ARRAY for an empty list.
        CharEnumeration[] val = getCharEnumArrayField();
        return val != null ? val : CharEnumeration.EMPTY_ARRAY;
    }

    @JsonIgnore
    @Override
    final public XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
        // Fresh list copy.
        XIndexedList<CharEnumeration> rc = new XIndexedList<CharEnumeration>();
        if (_fldCharEnumArrayField.getValues().size() > 0) {
            XIterator<CharEnumeration> it = _fldCharEnumArrayField.getValueIterator();
            while (it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;
    }

    @JsonIgnore
    @Override
    final public XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
        // Iterator over the live values.
        return _fldCharEnumArrayField.getValueIterator();
    }

    @Override
    final public void clearCharEnumArrayField() {
        // Clears the list and marks the message dirty.
        _fldCharEnumArrayField.clearValue();
        _isDirty = true;
    }

    static public final int getStringEnumArrayFieldFieldId() {
        // Id 32744 maps to schema index 18, bit 262144.
        return 32744;
    }

    // Standalone buffer for id 32744 using _adpStringEnumArrayField.
    static public final XbufRepeatedEnumFieldBuffer<StringEnumeration> createStringEnumArrayFieldFieldBuffer(
            int initialBufferLength, boolean isNative) {
        return XbufRepeatedEnumFieldBuffer.<StringEnumeration>createFieldBuffer((short) 32744, false,
                XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpStringEnumArrayField);
    }

    @JsonProperty("stringEnumArrayField")
    @Override
    final public void setStringEnumArrayField(StringEnumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Null or empty on an empty list returns without change.
        if ((val == null || val.length == 0) && _fldStringEnumArrayField.getValues().size() == 0) return;
        if (val != null && val.length > 0) {
            _fldStringEnumArrayField.setValues(val);
        } else {
            _fldStringEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

    @JsonIgnore
    @Override
    final public void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> val) {
        // Null clears; otherwise the values come from the iterator.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            _fldStringEnumArrayField.setValuesFrom(val);
        } else {
            _fldStringEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

    @JsonProperty("stringEnumArrayField")
    @Override
    final public void addStringEnumArrayField(StringEnumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Appends one StringEnumeration value.
        _fldStringEnumArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    final public Message stringEnumArrayField(StringEnumeration[] val) {
        // Chaining form of setStringEnumArrayField.
        setStringEnumArrayField(val);
        return this;
    }

    @Deprecated
    @JsonIgnore
    @Override
    final public void setStringEnumArrayFieldList(List<StringEnumeration> val) {
        // List variant: no-op check, clear, then add element by element.
        if (readOnly) throw new IllegalStateException("node is read only");
        if ((val == null || val.isEmpty()) && _fldStringEnumArrayField.getValues().size() == 0) return;
        clearStringEnumArrayField();
        if (val != null && val.size() > 0) {
            for (int i = 0; i < val.size(); ++i) {
                _fldStringEnumArrayField.addValue(val.get(i));
            }
        }
        _isDirty = true;
    }

    @JsonProperty(value = "stringEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @SuppressWarnings("unchecked")
    @Override
    final public StringEnumeration[] getStringEnumArrayField() {
        // Null when empty, omitted from JSON.
        if (_fldStringEnumArrayField.getValues().size() > 0) {
            return _fldStringEnumArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    final public StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
        // Shared StringEnumeration.EMPTY_ARRAY for an empty list.
        StringEnumeration[] val = getStringEnumArrayField();
        return val != null ? val : StringEnumeration.EMPTY_ARRAY;
    }

    @JsonIgnore
    @Override
    final public XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
        // Fresh list copy.
        XIndexedList<StringEnumeration> rc = new XIndexedList<StringEnumeration>();
        if (_fldStringEnumArrayField.getValues().size() > 0) {
            XIterator<StringEnumeration> it = _fldStringEnumArrayField.getValueIterator();
            while (it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;
    }

    @JsonIgnore
    @Override
    final public XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
        // Iterator over the live values.
        return _fldStringEnumArrayField.getValueIterator();
    }

    @Override
    final public void clearStringEnumArrayField() {
        // Clears the list and marks the message dirty.
        _fldStringEnumArrayField.clearValue();
        _isDirty = true;
    }

    static public final int getBooleanArrayFieldFieldId() {
        // Id 32742 maps to schema index 19, bit 524288.
        return 32742;
    }

    static public final XbufRepeatedBooleanFieldBuffer createBooleanArrayFieldFieldBuffer(int initialBufferLength,
            boolean isNative) {
        // Standalone boolean list buffer for id 32742.
        return XbufVariableBooleanListField.createFieldBuffer((short) 32742, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean[] val) {
        if( readOnly ) throw new IllegalStateException("node is read only");
        // The primitive list setters always clear first and always mark the message dirty, so a
        // null or empty array leaves the list unset.
        _fldBooleanArrayField.clearValue();
        if( val != null && val.length > 0 ) {
            _fldBooleanArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
        if( readOnly ) throw new IllegalStateException("node is read only");
        _fldBooleanArrayField.clearValue();
        // toFirst rewinds the iterator before hasNext is checked, so an iterator that was already
        // consumed still supplies its values, and an empty one leaves the list cleared.
        if( val != null && val.toFirst().hasNext() ) {
            _fldBooleanArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addBooleanArrayField(boolean val) {
        if( readOnly ) throw new IllegalStateException("node is read only");
        // Appends one boolean.
        _fldBooleanArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Message booleanArrayField(boolean[] val) {
         // Chaining form of setBooleanArrayField.
         setBooleanArrayField(val); return this;
    }

    @Override
    @JsonProperty("booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        // The array is only built when the handle reports values; otherwise null is returned,
        // which JSON leaves out.
        if( _fldBooleanArrayField.getValuesOrNullIfNotSet() != null ) {
            return _fldBooleanArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        boolean[] val = getBooleanArrayField();
        // Falls back to AdmRuntime's shared empty boolean array.
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        // Primitive iterator over the live values, without boxing.
        return _fldBooleanArrayField.getValueIterator();
    }

    @Override
    public final void clearBooleanArrayField() {
        // Clears the list and marks the message dirty.
        _fldBooleanArrayField.clearValue();
        _isDirty = true;
    }

    public final static int getByteArrayFieldFieldId() {
        // Id 32740 maps to schema index 20, bit 1048576.
        return 32740;
    }

    // Standalone byte list buffer for id 32740.
    public final static XbufRepeatedByteFieldBuffer createByteArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableByteListField.createFieldBuffer((short)32740, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val) {
        if( readOnly ) throw new IllegalStateException("node is read only");
        // Clears first, then stores only a non-empty array.
        _fldByteArrayField.clearValue();
        if( val != null && val.length > 0 ) {
            _fldByteArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setByteArrayFieldFrom(XByteIterator val) {
        if( readOnly ) throw new IllegalStateException("node is read only");
        // Rewinds the iterator with toFirst before copying.
        _fldByteArrayField.clearValue();
        if( val != null && val.toFirst().hasNext() ) {
            _fldByteArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addByteArrayField(byte val) {
        if( readOnly ) throw new IllegalStateException("node is read only");
        // Appends one byte.
        _fldByteArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Message byteArrayField(byte[] val) {
         // Chaining form of setByteArrayField.
         setByteArrayField(val); return this;
    }

    @Override
    @JsonProperty("byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        // Null when nothing is set; otherwise a copy built from the handle's values.
        if( _fldByteArrayField.getValuesOrNullIfNotSet() != null ) {
            return _fldByteArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final byte[] getByteArrayFieldEmptyIfNull() {
        byte[] val = getByteArrayField();
        // Falls back to the shared empty byte array.
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator() {
        // Primitive byte iterator over the live values.
        return _fldByteArrayField.getValueIterator();
    }

    @Override
    public final void clearByteArrayField() {
        // Clears the list and marks the message dirty.
        _fldByteArrayField.clearValue();
        _isDirty = true;
    }

    public final static int getCharArrayFieldFieldId() {
        // Id 32738 maps to schema index 21, bit 2097152.
        return 32738;
    }

    // Standalone char list buffer for id 32738.
    public final static XbufRepeatedCharFieldBuffer createCharArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableCharListField.createFieldBuffer((short)32738, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val) {
        if( readOnly ) throw new IllegalStateException("node is read only");
        // Clears first; only a non-empty array is stored.
        _fldCharArrayField.clearValue();
        if( val != null && val.length > 0 ) {
            _fldCharArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setCharArrayFieldFrom(XCharIterator val) {
        if( readOnly ) throw new IllegalStateException("node is read only");
        // Rewinds the iterator before copying.
        _fldCharArrayField.clearValue();
        if( val != null && val.toFirst().hasNext() ) {
            _fldCharArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addCharArrayField(char val) {
        if( readOnly ) throw new IllegalStateException("node is read only");
        // Appends one char.
        _fldCharArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Message charArrayField(char[] val) {
         // Chaining form of setCharArrayField.
         setCharArrayField(val); return this;
    }

    @Override
    @JsonProperty("charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        // Null when nothing is set.
        if( _fldCharArrayField.getValuesOrNullIfNotSet() != null ) {
            return _fldCharArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final char[] getCharArrayFieldEmptyIfNull() {
        char[] val = getCharArrayField();
        // Falls back to the shared empty char array.
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator() {
        // Primitive char iterator over the live values.
        return _fldCharArrayField.getValueIterator();
    }

    @Override
    public final void clearCharArrayField() {
        // Clears the list and marks the message dirty.
        _fldCharArrayField.clearValue();
        _isDirty = true;
    }

    public final static int getShortArrayFieldFieldId() {
        // Id 32736 maps to schema index 22, bit 4194304.
        return 32736;
    }

    // Standalone short list buffer for id 32736.
    public final static XbufRepeatedShortFieldBuffer createShortArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableShortListField.createFieldBuffer((short)32736, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val) {
        if( readOnly ) throw new IllegalStateException("node is read only");
        // Clears first; only a non-empty array is stored.
        _fldShortArrayField.clearValue();
        if( val != null && val.length > 0 ) {
            _fldShortArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setShortArrayFieldFrom(XShortIterator val) {
        if( readOnly ) throw new IllegalStateException("node is read only");
        // Rewinds the iterator before copying.
        _fldShortArrayField.clearValue();
        if( val != null && val.toFirst().hasNext() ) {
            _fldShortArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addShortArrayField(short val) {
        if( readOnly ) throw new IllegalStateException("node is read only");
        // Appends one short.
        _fldShortArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Message shortArrayField(short[] val) {
         // Chaining form of setShortArrayField.
         setShortArrayField(val); return this;
    }

    @Override
    @JsonProperty("shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        // Null when nothing is set.
        if( _fldShortArrayField.getValuesOrNullIfNotSet() != null ) {
            return _fldShortArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final short[] getShortArrayFieldEmptyIfNull() {
        short[] val = getShortArrayField();
        // Falls back to the shared empty short array.
        return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XShortIterator getShortArrayFieldIterator() {
        // Primitive short iterator over the live values.
        return _fldShortArrayField.getValueIterator();
    }

    @Override
    public final void clearShortArrayField() {
        // Clears the list and marks the message dirty.
        _fldShortArrayField.clearValue();
        _isDirty = true;
    }

    public final static int getIntArrayFieldFieldId() {
        // Id 32734 maps to schema index 23, bit 8388608.
        return 32734;
    }

    // Standalone int list buffer for id 32734.
    public final static XbufRepeatedIntFieldBuffer createIntArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableIntListField.createFieldBuffer((short)32734, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val) {
        if( readOnly ) throw new IllegalStateException("node is read only");
        // Clears first; only a non-empty array is stored.
        _fldIntArrayField.clearValue();
        if( val != null && val.length > 0 ) {
            _fldIntArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setIntArrayFieldFrom(XIntIterator val) {
        if( readOnly ) throw new IllegalStateException("node is read only");
        // Rewinds the iterator before copying.
        _fldIntArrayField.clearValue();
        if( val != null && val.toFirst().hasNext() ) {
            _fldIntArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addIntArrayField(int val) {
        if( readOnly ) throw new IllegalStateException("node is read only");
        // Appends one int.
        _fldIntArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Message intArrayField(int[] val) {
         // Chaining form of setIntArrayField.
         setIntArrayField(val); return this;
    }

    @Override
    @JsonProperty("intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        // Null when nothing is set.
        if( _fldIntArrayField.getValuesOrNullIfNotSet() != null ) {
            return _fldIntArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final int[] getIntArrayFieldEmptyIfNull() {
        int[] val = getIntArrayField();
        // Falls back to the shared empty int array.
        return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIntIterator getIntArrayFieldIterator() {
        // Primitive int iterator over the live values.
        return _fldIntArrayField.getValueIterator();
    }

    @Override
    public final void clearIntArrayField() {
        // Clears the list and marks the message dirty.
        _fldIntArrayField.clearValue();
        _isDirty = true;
    }

    public final static int getLongArrayFieldFieldId() {
        // Id 32732 maps to schema index 24, bit 16777216.
        return 32732;
    }

    // Standalone long list buffer for id 32732.
    public final static XbufRepeatedLongFieldBuffer createLongArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableLongListField.createFieldBuffer((short)32732, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val) {
        if( readOnly ) throw new IllegalStateException("node is read only");
        // Clears first; only a non-empty array is stored.
        _fldLongArrayField.clearValue();
        if( val != null && val.length > 0 ) {
            _fldLongArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setLongArrayFieldFrom(XLongIterator val) {
        if( readOnly ) throw new IllegalStateException("node is read only");
        // Rewinds the iterator before copying.
        _fldLongArrayField.clearValue();
        if( val != null && val.toFirst().hasNext() ) {
            _fldLongArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addLongArrayField(long val) {
        if( readOnly ) throw new IllegalStateException("node is read only");
        // Appends one long.
        _fldLongArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Message longArrayField(long[] val) {
         // Chaining form of setLongArrayField.
         setLongArrayField(val); return this;
    }

    @Override
    @JsonProperty("longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        // Null when nothing is set.
        if( _fldLongArrayField.getValuesOrNullIfNotSet() != null ) {
            return _fldLongArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final long[] getLongArrayFieldEmptyIfNull() {
        long[] val = getLongArrayField();
        // Falls back to the shared empty long array.
        return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XLongIterator getLongArrayFieldIterator() {
        // Primitive long iterator over the live values.
        return _fldLongArrayField.getValueIterator();
    }

    @Override
    public final void clearLongArrayField() {
        // Clears the list and marks the message dirty.
        _fldLongArrayField.clearValue();
        _isDirty = true;
    }

    public final static int getFloatArrayFieldFieldId() {
        // Id 32730 maps to schema index 25, bit 33554432.
        return 32730;
    }

    // Standalone float list buffer for id 32730.
    public final static XbufRepeatedFloatFieldBuffer createFloatArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufFloatListField.createFieldBuffer((short)32730, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val) {
        if( readOnly ) throw new IllegalStateException("node is read only");
        // Clears first; only a non-empty array is stored.
        _fldFloatArrayField.clearValue();
        if( val != null && val.length > 0 ) {
            _fldFloatArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setFloatArrayFieldFrom(XFloatIterator val) {
        if( readOnly ) throw new IllegalStateException("node is read only");
        // Rewinds the iterator before copying.
        _fldFloatArrayField.clearValue();
        if( val != null && val.toFirst().hasNext() ) {
            _fldFloatArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addFloatArrayField(float val) {
        if( readOnly ) throw new IllegalStateException("node is read only");
        // Appends one float.
        _fldFloatArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Message floatArrayField(float[] val) {
         // Chaining form of setFloatArrayField.
         setFloatArrayField(val); return this;
    }

    @Override
    @JsonProperty("floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        // Null when nothing is set.
        if( _fldFloatArrayField.getValuesOrNullIfNotSet() != null ) {
            return _fldFloatArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final float[] getFloatArrayFieldEmptyIfNull() {
        float[] val = getFloatArrayField();
        // Falls back to the shared empty float array.
        return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator() {
        // Primitive float iterator over the live values.
        return _fldFloatArrayField.getValueIterator();
    }

    @Override
    public final void clearFloatArrayField() {
        // Clears the list and marks the message dirty.
        _fldFloatArrayField.clearValue();
        _isDirty = true;
    }

    public final static int getDoubleArrayFieldFieldId() {
        // Id 32728 maps to schema index 26, bit 67108864.
        return 32728;
    }

    // Standalone double list buffer for id 32728.
    public final static XbufRepeatedDoubleFieldBuffer createDoubleArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufDoubleListField.createFieldBuffer((short)32728, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val) {
        if( readOnly ) throw new IllegalStateException("node is read only");
        // Clears first; only a non-empty array is stored.
        _fldDoubleArrayField.clearValue();
        if( val != null && val.length > 0 ) {
            _fldDoubleArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
        if( readOnly ) throw new IllegalStateException("node is read only");
        // Rewinds the iterator before copying.
        _fldDoubleArrayField.clearValue();
        if( val != null && val.toFirst().hasNext() ) {
            _fldDoubleArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addDoubleArrayField(double val) {
        if( readOnly ) throw new IllegalStateException("node is read only");
        // Appends one double.
        _fldDoubleArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Message doubleArrayField(double[] val) {
         // Chaining form of setDoubleArrayField.
         setDoubleArrayField(val); return this;
    }

    @Override
    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        // Null when nothing is set.
        if( _fldDoubleArrayField.getValuesOrNullIfNotSet() != null ) {
            return _fldDoubleArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        double[] val = getDoubleArrayField();
        // Falls back to the shared empty double array.
        return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator() {
        // Primitive double iterator over the live values.
        return _fldDoubleArrayField.getValueIterator();
    }

    @Override
    public final void clearDoubleArrayField() {
        // Clears the list and marks the message dirty.
        _fldDoubleArrayField.clearValue();
        _isDirty = true;
    }

    public final static int getStringFieldFieldId() {
        // Id 32727 maps to schema index 27, bit 134217728.
        return 32727;
    }

    @Override
    @JsonProperty("stringField")
    public final void setStringField(String val) {
        if( readOnly ) throw new IllegalStateException("node is read only");
        // Null clears the field; an empty string is stored as a value, since only null is tested
        // here.
        if( val != null ) {
            _fldStringField.setValue(val);
        }
        else {
            _fldStringField.clearValue();
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final Message stringField(String val) {
         // Chaining form for a java.lang.String.
         setStringField(val); return this;
    }

    @JsonIgnore
    public final Message stringField(XString val) {
         // Chaining form for an XString; it goes through setStringFieldFrom, so a null XString or
         // one that isNull clears the field.
         setStringFieldFrom(val); return this;
    }

    @Override
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getStringField() {
        // Returned from the handle; JSON leaves it out when it is null.
        return _fldStringField.getValue();
    }

    @Override
    @JsonIgnore
    public final void lendStringField(XString val) {
        if( readOnly ) throw new IllegalStateException("node is read only");
        // Only an initialised, non-null XString is lent; any other input, including null, falls
        // through to setStringField(null) and clears the field.
        if( val != null && val.isInitialized() && !val.isNull() ) {
            // The handle takes the XString itself, so it has to be immutable; a mutable one throws
            // IllegalArgumentException and the field keeps its old value.
            if( val.isImmutable() ) {
                _fldStringField.setValue(val);
                _isDirty = true;
            }
            else {
                throw new IllegalArgumentException("value is mutable");
            }
        }
        else {
            this.setStringField((String)null);
        }
    }
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(long val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        // Passes the long straight to the handle's setValueFrom; the handle decides how it becomes
        // the string value.
        _fldStringField.setValueFrom(val);
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory)
    {
        // An unset field returns null and the factory is never called; a set one gets a new
        // XString from factory.create(false), filled by the handle.
        if (_fldStringField.hasValue())
        {
            @SuppressWarnings("unchecked")
            T to = factory.create(false);
            _fldStringField.getValueTo(to);
            return to;
        }
        return null;
    }
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(XString val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        // A null XString, or one reporting isNull, clears the field; anything else is copied by
        // the handle.
        if ((val == null) || val.isNull())
        {
            _fldStringField.clearValue();
        }
        else
        {
            _fldStringField.setValueFrom(val);
        }
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val)
    {
        // Copies into the caller's XString without a set check; use the OrThrow or default
        // overloads to handle the unset case.
        _fldStringField.getValueTo(val);
    }
    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe()
    {
        // Returns the handle's raw XString, the same object appendValueTo reads, without copying
        // it.
        return _fldStringField.getRawValue();
    }
    @JsonIgnore
    public final void setStringFieldFrom(com.prilavia.xbuf.XbufStringField val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        if (val == null)
        {
            throw new IllegalArgumentException("val cannot be null");
        }
        // Copies from another string field handle; null is rejected.
        _fldStringField.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getStringFieldField()
    {
        // Live handle for stringField.
        return _fldStringField;
    }
    
    @Override
    @JsonIgnore
    public final String getStringFieldOrThrow() 
    {
        // Throws when unset.
        if (!hasStringField())
        {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringField();
    }
            
    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory) 
    {
        // Throws before the factory is called.
        if (!hasStringField())
        {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldTo(factory);
    }
            
    @Override
    @JsonIgnore
    public final void getStringFieldToOrThrow(XString val) 
    {
        // Throws before the target is touched.
        if (!hasStringField())
        {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        getStringFieldTo(val);
    }
            
    @Override
    @JsonIgnore
    public XString getStringFieldUnsafeOrThrow() 
    {
        // Throws rather than returning the raw value of an unset field.
        if (!hasStringField())
        {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldUnsafe();
    }
            
    @Override
    @JsonIgnore
    public final String getStringField(String defaultIfNotSet)
    {
        // Default only when unset.
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }
            
    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet)
    {
        // Returns the caller's default object unchanged when unset.
        if (!hasStringField())
        {
            return defaultIfNotSet;
        }
        return getStringFieldTo(factory);
    }
            
    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val, XString defaultIfNotSet)
    {
        // A set field is copied into val; otherwise val takes the value of defaultIfNotSet through
        // setValue.
        if (hasStringField())
        {
            getStringFieldTo(val);
        }
        else
        {
            val.setValue(defaultIfNotSet);
        }
    }
            
    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe(XString defaultIfNotSet)
    {
        // Raw value or the caller's default.
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }
    @Override
    public final boolean hasStringField()
    {
        // Delegates to the handle; an empty string that was set counts as set.
        return _fldStringField.hasValue();
    }

    @Override
    public final void clearStringField()
    {
        // Clears the field and marks the message dirty.
        _fldStringField.clearValue();
        _isDirty = true;
    }

    public final static int getStringArrayFieldFieldId()
    {
        // The short cast leaves 32726 unchanged, since it is below 32768; the id maps to schema
        // index 28, bit 268435456.
        return (short) 32726;
    }
    // Standalone string list buffer for id 32726 with the Throw null check policy, matching the
    // schema field, so null elements are refused.
    public final static com.prilavia.xbuf.XbufRepeatedStringFieldBuffer createStringArrayFieldFieldBuffer(int initialBufferLength, boolean isNative)
    {
        return com.prilavia.xbuf.XbufStringListField.createFieldBuffer((short) 32726, false, com.prilavia.xbuf.XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
    }
    @Override
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        // Clears first, then stores only a non-empty array; because of the Throw policy, null
        // elements are not accepted by the handle.
        _fldStringArrayField.clearValue();
        if (val != null && val.length > 0)
        {
            _fldStringArrayField.setValues(val);
        }
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final void setStringArrayFieldFrom(XIterator<String> val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }  
        // Clears, rewinds the iterator with toFirst, and copies only when a value exists.
        _fldStringArrayField.clearValue();
        if (val != null && val.toFirst().hasNext())
        {
            _fldStringArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final void addStringArrayField(String val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        // Appends one string through the handle, under its Throw null check policy.
        _fldStringArrayField.addValue(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final Message stringArrayField(String[] val)
    {
        // Chaining form of setStringArrayField.
        setStringArrayField(val);
        return this;
    }
    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField()
    {
        // Null when nothing is set, so JSON leaves the property out.
        return (_fldStringArrayField.getValuesOrNullIfNotSet() != null) ? _fldStringArrayField.getValuesAsArray() : null;
    }
    @Override
    public final String[] getStringArrayFieldEmptyIfNull()
    {
        String[] val = getStringArrayField();
        // When getStringArrayField gives null, the result comes from the handle's own
        // getValuesAsArray rather than from an AdmRuntime constant.
        return val != null ? val : _fldStringArrayField.getValuesAsArray();
    }
    @Override
    @JsonIgnore
    public final XStringIterator getStringArrayFieldIterator()
    {
        // String iterator over the live values.
        return _fldStringArrayField.getValueIterator();
    }
    @Override
    public final void clearStringArrayField()
    {
        // Clears the list and marks the message dirty.
        _fldStringArrayField.clearValue();
        _isDirty = true;
    }

    public final static int getPooledStringFieldFieldId()
    {
        // Id 32725 maps to schema index 29, bit 536870912.
        return (short) 32725;
    }
    @Override
    @JsonProperty("pooledStringField")
    public final void setPooledStringField(String val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        // Null clears the field; pooledStringField must be set for isValid to pass.
        if (val != null)
        {
            _fldPooledStringField.setValue(val);
        }
        else
        {
            _fldPooledStringField.clearValue();
        }
        _isDirty = true;
    }
    @JsonIgnore
    public final Message pooledStringField(String val)
    {
        // Chaining form for a String.
        setPooledStringField(val);
        return this;
    }
    @JsonIgnore
    public final Message pooledStringField(XString val)
    {
        // Chaining form for an XString, which goes through setPooledStringFieldFrom.
        setPooledStringFieldFrom(val);
        return this;
    }
    @Override
    @JsonProperty("pooledStringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getPooledStringField()
    {
        // Returned from the handle; JSON leaves it out when it is null.
        return _fldPooledStringField.getValue();
    }
    @Override
    @JsonIgnore
    public final void lendPooledStringField(XString val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        // The checks run in the opposite order to lendStringField, with the same outcome:
        // uninitialised, null or isNull input clears the field.
        if ((val == null) || !val.isInitialized() || val.isNull())
        {
            setPooledStringField((String) null);
        } 
        else
        {
            // The lent XString is held by the handle, so a mutable one is refused with
            // IllegalArgumentException.
            if (!val.isImmutable())
            {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldPooledStringField.setValue(val);
            _isDirty = true;
        }
    }
    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(long val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        // Passes the long to the handle's setValueFrom and marks the message dirty.
        _fldPooledStringField.setValueFrom(val);
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory)
    {
        // An unset field returns null; otherwise a new XString from the factory is filled with the
        // value.
        if (_fldPooledStringField.hasValue())
        {
            @SuppressWarnings("unchecked")
            T to = factory.create(false);
            _fldPooledStringField.getValueTo(to);
            return to;
        }
        return null;
    }
    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(XString val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        // Null or isNull clears the field; anything else is copied.
        if ((val == null) || val.isNull())
        {
            _fldPooledStringField.clearValue();
        }
        else
        {
            _fldPooledStringField.setValueFrom(val);
        }
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(XString val)
    {
        // Copies into val without a set check.
        _fldPooledStringField.getValueTo(val);
    }
    @Override
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe()
    {
        // Raw XString held by the handle, shared rather than copied.
        return _fldPooledStringField.getRawValue();
    }
    @JsonIgnore
    public final void setPooledStringFieldFrom(com.prilavia.xbuf.XbufStringField val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        if (val == null)
        {
            throw new IllegalArgumentException("val cannot be null");
        }
        // Copies from another string field handle; null is rejected.
        _fldPooledStringField.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getPooledStringFieldField()
    {
        // Live handle for pooledStringField.
        return _fldPooledStringField;
    }
    
    @Override
    @JsonIgnore
    public final String getPooledStringFieldOrThrow() 
    {
        // Throws when unset.
        if (!hasPooledStringField())
        {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getPooledStringField();
    }
            
    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory) 
    {
        // Throws before the factory is called.
        if (!hasPooledStringField())
        {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getPooledStringFieldTo(factory);
    }
            
    @Override
    @JsonIgnore
    public final void getPooledStringFieldToOrThrow(XString val) 
    {
        // Throws before the target is written.
        if (!hasPooledStringField())
        {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        getPooledStringFieldTo(val);
    }
            
    @Override
    @JsonIgnore
    public XString getPooledStringFieldUnsafeOrThrow() 
    {
        // Throws rather than returning the raw value of an unset field.
        if (!hasPooledStringField())
        {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getPooledStringFieldUnsafe();
    }
            
    @Override
    @JsonIgnore
    public final String getPooledStringField(String defaultIfNotSet)
    {
        // Default only when unset.
        return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;
    }
            
    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet)
    {
        // Returns the caller's default object when unset.
        if (!hasPooledStringField())
        {
            return defaultIfNotSet;
        }
        return getPooledStringFieldTo(factory);
    }
            
    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(XString val, XString defaultIfNotSet)
    {
        // Copies the value, or the default, into val.
        if (hasPooledStringField())
        {
            getPooledStringFieldTo(val);
        }
        else
        {
            val.setValue(defaultIfNotSet);
        }
    }
            
    @Override
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe(XString defaultIfNotSet)
    {
        // Raw value or the caller's default.
        return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
    }
    @Override
    public final boolean hasPooledStringField()
    {
        // Delegates to the handle; checked by isValid.
        return _fldPooledStringField.hasValue();
    }

    @Override
    public final void clearPooledStringField()
    {
        // Clears the field and marks the message dirty.
        _fldPooledStringField.clearValue();
        _isDirty = true;
    }

    public final static int getDateArrayFieldFieldId()
    {
        // Id 32723 maps to schema index 30, bit 1073741824.
        return (short) 32723;
    }
    // Standalone date list buffer for id 32723 with the Throw null check policy.
    public final static com.prilavia.xbuf.XbufRepeatedDateFieldBuffer createDateArrayFieldFieldBuffer(int initialBufferLength, boolean isNative)
    {
        return com.prilavia.xbuf.XbufVariableDateListField.createFieldBuffer((short) 32723, false, com.prilavia.xbuf.XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
    }
    @Override
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(Date[] val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        // Clears first; only a non-empty array is stored, and the pre-epoch check of setDateField
        // is not applied to list elements.
        _fldDateArrayField.clearValue();
        if (val != null && val.length > 0)
        {
            _fldDateArrayField.setValues(val);
        }
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final void setDateArrayFieldFrom(XIterator<Date> val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }  
        // Rewinds the iterator before copying.
        _fldDateArrayField.clearValue();
        if (val != null && val.toFirst().hasNext())
        {
            _fldDateArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final void addDateArrayField(Date val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        // Appends one Date through the handle.
        _fldDateArrayField.addValue(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final Message dateArrayField(Date[] val)
    {
        // Chaining form of setDateArrayField.
        setDateArrayField(val);
        return this;
    }
    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Date[] getDateArrayField()
    {
        // Null when nothing is set.
        return (_fldDateArrayField.getValuesOrNullIfNotSet() != null) ? _fldDateArrayField.getValuesAsArray() : null;
    }
    @Override
    public final Date[] getDateArrayFieldEmptyIfNull()
    {
        Date[] val = getDateArrayField();
        // Falls back to AdmRuntime's shared empty Date array.
        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }
    @Override
    @JsonIgnore
    public final XDateIterator getDateArrayFieldIterator()
    {
        // Date iterator over the live values.
        return _fldDateArrayField.getValueIterator();
    }
    @Override
    public final void clearDateArrayField()
    {
        // Clears the list and marks the message dirty.
        _fldDateArrayField.clearValue();
        _isDirty = true;
    }

    public final static int getCurrencyArrayFieldFieldId()
    {
        // Id 32721 maps to schema index 31, bit 1L << 31.
        return (short) 32721;
    }
    @Override
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(Currency[] val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        // Clears first; only a non-empty array is stored.
        _fldCurrencyArrayField.clearValue();
        if (val != null && val.length > 0)
        {
            _fldCurrencyArrayField.setValues(val);
        }
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(XIterator<Currency> val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }  
        // Rewinds the iterator before copying.
        _fldCurrencyArrayField.clearValue();
        if (val != null && val.toFirst().hasNext())
        {
            _fldCurrencyArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final void addCurrencyArrayField(Currency val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        // Appends one Currency.
        _fldCurrencyArrayField.addValue(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final Message currencyArrayField(Currency[] val)
    {
        // Chaining form of setCurrencyArrayField.
        setCurrencyArrayField(val);
        return this;
    }
    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Currency[] getCurrencyArrayField()
    {
        // Null when nothing is set.
        return (_fldCurrencyArrayField.getValuesOrNullIfNotSet() != null) ? _fldCurrencyArrayField.getValuesAsArray() : null;
    }
    @Override
    public final Currency[] getCurrencyArrayFieldEmptyIfNull()
    {
        Currency[] val = getCurrencyArrayField();
        // Like the string list, the fallback comes from the handle's own getValuesAsArray.
        return val != null ? val : _fldCurrencyArrayField.getValuesAsArray();
    }
    @Override
    @JsonIgnore
    public final XIterator<Currency> getCurrencyArrayFieldIterator()
    {
        // Iterator over the live Currency values.
        return _fldCurrencyArrayField.getValueIterator();
    }
    @Override
    public final void clearCurrencyArrayField()
    {
        // Clears the list and marks the message dirty.
        _fldCurrencyArrayField.clearValue();
        _isDirty = true;
    }

    public final static int getChildFieldFieldId()
    {
        // Id 32720 maps to schema index 32, bit 1L << 32.
        return (short) 32720;
    }

    @Override
    @JsonProperty("childField")
    public final void setChildField(Child2 val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        // The child being replaced is disposed unless it is the very object being set, so setting
        // the same child twice does not release it.
        Child2 existing = getChildField();
        if (existing != null && val != existing)
        {
             existing.dispose();
        }
        // The field keeps the reference to val without acquiring it, so this call takes over the
        // caller's reference; lendChildField acquires first so the caller keeps its own.
        if (val != null)
        {
            _fldChildField.setValue(val);
        }
        else
        {
            _fldChildField.clearValue();
        }
        _isDirty = true;
    }

    @Override
    public final void lendChildField(Child2 val)
    {
        // Acquires before setChildField, so when this message later disposes the child, the
        // caller's reference is still held.
        if (val != null)
        {
            val.acquire();
        }
        setChildField(val);
    }

    @JsonIgnore
    public final Message childField(Child2 val)
    {
        // Chaining form of setChildField, with the same handover of the caller's reference.
        setChildField(val);
        return this;
    }
    @Override
    @JsonProperty("childField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Child2 getChildField()
    {
        // Returns the held child without acquiring it; use takeChildField to keep a reference
        // beyond this message.
        return _fldChildField.getValue();
    }

    @Override
    @JsonIgnore
    public final void getChildFieldTo(Child2 to)
    {
        // A set child is copied into to through copyInto; otherwise to is emptied with
        // clearContent, so to always ends up matching this field.
        if (hasChildField())
        {
            getChildField().copyInto(to);
        }
        else
        {
            to.clearContent();
        }
    }

    @Override
    public final Child2 takeChildField()
    {
        // The returned child is acquired for the caller, who must dispose it; the message still
        // holds its own reference.
        final Child2 val = getChildField();
        if (val != null)
        {
            val.acquire();
        }
        return val;
    }

    @Override
    @JsonIgnore
    public final Child2 getChildFieldOrThrow() 
    {
        // Throws when unset.
        if (!hasChildField())
        {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getChildField();
    }
    
    @Override
    @JsonIgnore
    public final void getChildFieldToOrThrow(Child2 val) 
    {
        // Throws before to is changed.
        if (!hasChildField())
        {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        getChildFieldTo(val);
    }
    

    @Override
    @JsonIgnore
    public final Child2 takeChildFieldOrThrow()
    {
        // Throws rather than returning null, and no acquire happens.
        if (!hasChildField())
        {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return takeChildField();
    }
    
    @Override
    @JsonIgnore
    public final Child2 getChildField(Child2 defaultIfNotSet)
    {
        // Default only when unset.
        return hasChildField() ? getChildField() : defaultIfNotSet;
    }
        
    @Override
    @JsonIgnore
    public Child2 takeChildField(Child2 defaultIfNotSet)
    {
        // Takes and acquires when set; the default is returned without being acquired.
        return hasChildField() ? takeChildField() : defaultIfNotSet;
    }
    
    @Override
    public final boolean hasChildField()
    {
        // Delegates to the handle; isValid requires a set, valid child.
        return _fldChildField.hasValue();
    }

    @Override
    public final void clearChildField()
    {
        // The held child is disposed before the field is cleared, releasing this message's
        // reference.
        final Child2 existing = getChildField();
        if (existing != null)
        {
            existing.dispose();
        }
        _fldChildField.clearValue();
        _isDirty = true;
    }

    public final static int getChildArrayFieldFieldId()
    {
        // Id 32719 maps to schema index 33, bit 1L << 33.
        return (short) 32719;
    }

    @Override
    @JsonProperty("childArrayField")
    public final void setChildArrayField(Child2[] val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        // dispose the children currently held before replacing them
        final XIterator<Child2> existing = _fldChildArrayField.getValueIterator(true);
        // The current children are disposed first, one reference each, before the list is cleared
        // and rebuilt.
        if (existing != null && existing.hasNext())
        {
            while(existing.hasNext())
            {
                final Child2 v = existing.next();
                if (v != null)
                {
                     v.dispose();
                }
            }
        }
        _fldChildArrayField.clearValue();
        // Only non-null elements are added, without acquiring them. For example [a, null, b] ends
        // up as a list of 2 that now owns the caller's references to a and b.
        if (val != null)
        {
            for(int i=0; i< val.length;i++)
            {
                if (val[i] != null)
                {
                    _fldChildArrayField.addValue(val[i]);
                }
            }
        }
        _isDirty = true;
    }

    // Shared body of the two public iterator setters: it disposes the current children, clears the
    // list, then adds each non-null value from the rewound iterator, acquiring it first when
    // acquire is true.
    private final void setChildArrayFieldFrom(XIterator<Child2> val, boolean acquire)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        // dispose the children currently held before replacing them
        final XIterator<Child2> existing = _fldChildArrayField.getValueIterator(true);
        if (existing != null && existing.hasNext())
        {
            while(existing.hasNext())
            {
                final Child2 v = existing.next();
                if (v != null)
                {
                     v.dispose();
                }
            }
        }
        _fldChildArrayField.clearValue();
        // toFirst rewinds the source iterator, so an iterator that was already consumed still
        // gives all its values.
        if (val != null && val.toFirst().hasNext())
        {
            while(val.hasNext())
            {
                final Child2 v = val.next();
                if (v != null)
                {
                    if (acquire)
                    {
                        v.acquire();
                    }
                    _fldChildArrayField.addValue(v);
                }
            }
        }
        _isDirty = true;
    }

    /** {@inheritDoc} */
    @Override
    @JsonIgnore
    public final void setChildArrayFieldFrom(XIterator<Child2> val) {
        // Non-lending form: the list takes over the caller's references.
        setChildArrayFieldFrom(val, false);
    }

    /** {@inheritDoc} */
    @Override
    @JsonIgnore
    public final void lendChildArrayFieldFrom(XIterator<Child2> val) {
        // Lending form: each added child is acquired, so the caller keeps its references.
        setChildArrayFieldFrom(val, true);
    }

    /** {@inheritDoc} */
    @Override
    public final void lendChildArrayField(Child2[] val) {

        // Each non-null element is acquired before setChildArrayField adds them, so the caller's
        // own references survive this message disposing them later.
        if (val != null) {
            for (int i=0; i<val.length; i++) {
                if (val[i] != null) {
                    val[i].acquire();
                }
            }
        }

        // acquire any values added

        setChildArrayField(val);
    }

    /** {@inheritDoc} */
    @Override
    @JsonProperty("childArrayField")
    public final void addChildArrayField(Child2 val) {

        // Unlike the other setters, the read-only check runs before the null test, and a null
        // child is ignored without marking the message dirty.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            return;
        }

        // The child is added without acquiring it, so the list takes over the caller's reference.
        _fldChildArrayField.addValue(val);
        _isDirty = true;
    }

    /** {@inheritDoc} */
    @Override
    @JsonProperty("childArrayField")
    public final void lendChildArrayField(Child2 val) {

        // add & acquire any values added

        addChildArrayField(val);

        // Acquires after adding, so the caller keeps its reference; with a null value nothing is
        // added and nothing acquired.
        if (val != null) {
            val.acquire();
        }
    }

    /** Sets the child array field and returns this message for chaining. */
    @JsonIgnore
    public final Message childArrayField(Child2[] val) {
        // Chaining form of setChildArrayField.
        setChildArrayField(val);
        return this;
    }

    /** {@inheritDoc} */
    @Override
    @JsonProperty("childArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Child2[] getChildArrayField() {

        // Null when no list is set; otherwise an array of the held children, none of them
        // acquired.
        if (_fldChildArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldChildArrayField.getValuesAsArray();
        }
        else {
            return null;
        }
    }

    /** {@inheritDoc} */
    @Override
    public final Child2[] getChildArrayFieldEmptyIfNull() {

        Child2[] val = getChildArrayField();
        // When the getter gives null, the result comes from the handle's getValuesAsArray.
        return val != null ? val : _fldChildArrayField.getValuesAsArray();
    }

    /** {@inheritDoc} */
    @Override
    public final XIterator<Child2> getChildArrayFieldIterator() {

        // The iterator reports each value to _ivnrChildArrayField, which disposes the ones marked
        // as desynced.
        return _fldChildArrayField.getValueIterator(false, _ivnrChildArrayField);
    }

    /** {@inheritDoc} */
    @Override
    public final Child2[] takeChildArrayField() {

        // Every non-null element is acquired once for the caller, who must dispose each; the list
        // keeps its own references.
        Child2[] val = getChildArrayField();

        if (val != null) {
            for (int i=0; i<val.length; i++) {
                if (val[i] != null) {

                    // acquire the value being taken

                    val[i].acquire();
                }
            }
        }

        return val;
    }

    /** {@inheritDoc} */
    @Override
    public final void clearChildArrayField() {

        // Each held child is disposed once before the list is emptied; a null iterator or an empty
        // list skips the loop.
        final XIterator<Child2> iterator = _fldChildArrayField.getValueIterator(true);
        if (iterator != null) {
            if (iterator.hasNext()) {
                while (iterator.hasNext()) {

                    // dispose the value being cleared

                    Child2 v = iterator.next();
                    if (v != null) {
                        v.dispose();
                    }
                }
            }
        }

        // Clears the list and marks the message dirty.
        _fldChildArrayField.clearValue();
        _isDirty = true;
    }

    /** Returns whether any field has changed since the last sync. */
    public final boolean isDirty() {
        // True after any change since the last sync or deserialize.
        return _isDirty;
    }

    /** Creates the xbuf schema describing this message's fields. */
    public static final com.prilavia.xbuf.XbufSchema createSchema() {

        // The array position of each field is its schema index, the value fieldMapById and
        // fieldMapByName hold for its id and name; changing one without the others breaks lookups,
        // the bitmasks and the order used by sync and desync.
        final com.prilavia.xbuf.XbufField[] fields = new com.prilavia.xbuf.XbufField[34];

        fields[0] = XbufVariableShortField.create((short) 1, "XRogType");
        fields[1] = XbufVariableEnumField.create((short) 32751, "EnumField", _adpEnumField);
        fields[2] = XbufVariableEnumField.create((short) 32749, "IntEnumField", _adpIntEnumField);
        fields[3] = XbufVariableEnumField.create((short) 32747, "CharEnumField", _adpCharEnumField);
        fields[4] = XbufVariableEnumField.create((short) 32745, "StringEnumField", _adpStringEnumField);
        fields[5] = XbufVariableBooleanField.create((short) 32743, "BooleanField");
        fields[6] = XbufVariableByteField.create((short) 32741, "ByteField");
        fields[7] = XbufVariableCharField.create((short) 32739, "CharField");
        fields[8] = XbufVariableShortField.create((short) 32737, "ShortField");
        fields[9] = XbufVariableIntField.create((short) 32735, "IntField");
        fields[10] = XbufVariableLongField.create((short) 32733, "LongField");
        // The false argument given to the float, double and currency fields and to the lists is
        // passed through unchanged to each create method.
        fields[11] = XbufFloatField.create((short) 32731, "FloatField", false);
        fields[12] = XbufDoubleField.create((short) 32729, "DoubleField", false);
        fields[13] = XbufVariableDateField.create((short) 32724, "DateField");
        fields[14] = XbufCurrencyField.create((short) 32722, "CurrencyField", false);
        // The enum lists use the Ignore null check policy, while the string, date and currency
        // lists below use Throw.
        fields[15] = XbufVariableEnumListField.create((short) 32750, "EnumArrayField", _adpEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
        fields[16] = XbufVariableEnumListField.create((short) 32748, "IntEnumArrayField", _adpIntEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
        fields[17] = XbufVariableEnumListField.create((short) 32746, "CharEnumArrayField", _adpCharEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
        fields[18] = XbufVariableEnumListField.create((short) 32744, "StringEnumArrayField", _adpStringEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
        fields[19] = XbufVariableBooleanListField.create((short) 32742, "BooleanArrayField");
        fields[20] = XbufVariableByteListField.create((short) 32740, "ByteArrayField");
        fields[21] = XbufVariableCharListField.create((short) 32738, "CharArrayField");
        fields[22] = XbufVariableShortListField.create((short) 32736, "ShortArrayField");
        fields[23] = XbufVariableIntListField.create((short) 32734, "IntArrayField");
        fields[24] = XbufVariableLongListField.create((short) 32732, "LongArrayField");
        fields[25] = XbufFloatListField.create((short) 32730, "FloatArrayField");
        fields[26] = XbufDoubleListField.create((short) 32728, "DoubleArrayField");
        fields[27] = XbufStringField.create((short) 32727, "StringField");
        fields[28] = XbufStringListField.create((short) 32726, "StringArrayField", false, XbufField.NullValueCheckPolicy.Throw);
        fields[29] = XbufStringField.create((short) 32725, "PooledStringField");
        fields[30] = XbufVariableDateListField.create((short) 32723, "DateArrayField", false, XbufField.NullValueCheckPolicy.Throw);
        fields[31] = XbufCurrencyListField.create((short) 32721, "CurrencyArrayField", false, XbufField.NullValueCheckPolicy.Throw);
        fields[32] = Child2.Field.create((short) 32720, "ChildField");
        fields[33] = Child2.ListField.create((short) 32719, "ChildArrayField");

        // The schema is built from these fields plus the two static maps, which are filled in
        // static blocks before any instance runs this.
        return com.prilavia.xbuf.XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    /** {@inheritDoc} */
    @Override
    public final byte[] serializeToByteArray() {

        // Pending changes are written to the packet before its body is copied, so the bytes match
        // the current field values.
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // The array is exactly the body length, and getTo copies from offset 0.
        final byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    /** {@inheritDoc} */
    @Override
    public final ByteBuffer serializeToByteBuffer() {

        // Syncs, then copies the body into a new heap ByteBuffer of exactly that length; getTo
        // receives the buffer and the copy length, the same value as the capacity.
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final ByteBuffer byteBuffer = ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, byteBuffer, byteBuffer.capacity());
        return byteBuffer;
    }

    /** {@inheritDoc} */
    @Override
    public final IOBuffer serializeToIOBuffer(boolean useNative) {

        // Syncs, then copies the body into a new IOBuffer, native when useNative is true; the
        // caller owns and must dispose it.
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
        return ioBuffer;
    }

    /** {@inheritDoc} */
    @Override
    public final PktPacket serializeToPacket() {

        // sync the packet

        sync();

        // acquire the packet for the caller

        _packet.acquire();
        // The packet is acquired before it is handed back, so the caller must dispose it, while
        // this message keeps its own reference.
        return _packet;
    }

    /** {@inheritDoc} */
    @Override
    public final Message deserializeFromByteArray(byte[] buffer) {

        // Decodes the whole array into this message's own packet: children are disposed, the
        // container is reset and the body is deserialised from offset 0 for buffer.length bytes.
        // Any failure is wrapped in RuntimeException, and buffer must not be null.
        try {

            // clear, reset & deserialize

            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer, 0, buffer.length);

            // reset dirty

            _isDirty = false;
            return this;
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** {@inheritDoc} */
    @Override
    public final Message deserializeFromByteBuffer(ByteBuffer buffer) {

        // The position is marked before decoding and restored in finally, so the caller's
        // ByteBuffer position is the same on return, whether decoding worked or failed.
        buffer.mark();

        try {

            // clear, reset & deserialize

            clearFieldReferences();
            _container.reset();
            // Decodes from the current position for buffer.remaining() bytes.
            _packet.getBody().deserialize(buffer, buffer.remaining());

            // reset dirty

            _isDirty = false;
            return this;
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
        finally {

            // always reset the buffer position

            buffer.reset();
        }
    }

    /** {@inheritDoc} */
    @Override
    public final Message deserializeFromPacket(PktPacket packet) {

        // Copies the body of another packet into this message's packet. The argument packet is
        // disposed in finally, so this method always consumes the caller's reference to it, even
        // on failure.
        try {

            // clear, reset & deserialize

            clearFieldReferences();
            _container.reset();
            // Reads the source body from offset 0 for its full length.
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());

            // reset dirty

            _isDirty = false;
            return this;
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
        finally {
            packet.dispose();
        }
    }

    /** Syncs the dirty fields for this message */
    @Override
    public final void sync() {

        // When hint bit 1 is set, the whole sync is left to the container and runs even when
        // nothing is dirty.
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }

        // Nothing changed since the last sync, so the packet already matches the fields.
        if (!_isDirty) {
            return;
        }

        final PktBuffer buffer = _container.getBackingBuffer();
        // The container prepares the buffer and gives back the write position; syncDone in finally
        // always follows, even when the method returns early.
        int pos = _container.syncPrepare();
        try {

            // A boundary of Integer.MAX_VALUE means no index qualifies, so nothing is written
            // after syncPrepare, though the finally block still clears _isDirty.
            if (_lateSyncBoundary == Integer.MAX_VALUE) {
                return;
            }

            // Only fields whose container entry is flagged in hasValues are written.
            final boolean[] hasValues = _container.getHasValues();

            // Each field is written when its schema index is at or past the boundary and it holds
            // a value, and pos moves forward by the bytes written. For example with a boundary of
            // 10, indices 0 to 9 are skipped and 10 to 33 are written if set; with the default 0,
            // every set field is written.
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                pos += _fldXRogType.sync(buffer, pos);
            }

            if (1 >= _lateSyncBoundary && hasValues[_fldEnumField.index]) {
                pos += _fldEnumField.sync(buffer, pos);
            }

            if (2 >= _lateSyncBoundary && hasValues[_fldIntEnumField.index]) {
                pos += _fldIntEnumField.sync(buffer, pos);
            }

            if (3 >= _lateSyncBoundary && hasValues[_fldCharEnumField.index]) {
                pos += _fldCharEnumField.sync(buffer, pos);
            }

            if (4 >= _lateSyncBoundary && hasValues[_fldStringEnumField.index]) {
                pos += _fldStringEnumField.sync(buffer, pos);
            }

            if (5 >= _lateSyncBoundary && hasValues[_fldBooleanField.index]) {
                pos += _fldBooleanField.sync(buffer, pos);
            }

            if (6 >= _lateSyncBoundary && hasValues[_fldByteField.index]) {
                pos += _fldByteField.sync(buffer, pos);
            }

            if (7 >= _lateSyncBoundary && hasValues[_fldCharField.index]) {
                pos += _fldCharField.sync(buffer, pos);
            }

            if (8 >= _lateSyncBoundary && hasValues[_fldShortField.index]) {
                pos += _fldShortField.sync(buffer, pos);
            }

            if (9 >= _lateSyncBoundary && hasValues[_fldIntField.index]) {
                pos += _fldIntField.sync(buffer, pos);
            }

            if (10 >= _lateSyncBoundary && hasValues[_fldLongField.index]) {
                pos += _fldLongField.sync(buffer, pos);
            }

            if (11 >= _lateSyncBoundary && hasValues[_fldFloatField.index]) {
                pos += _fldFloatField.sync(buffer, pos);
            }

            if (12 >= _lateSyncBoundary && hasValues[_fldDoubleField.index]) {
                pos += _fldDoubleField.sync(buffer, pos);
            }

            if (13 >= _lateSyncBoundary && hasValues[_fldDateField.index]) {
                pos += _fldDateField.sync(buffer, pos);
            }

            if (14 >= _lateSyncBoundary && hasValues[_fldCurrencyField.index]) {
                pos += _fldCurrencyField.sync(buffer, pos);
            }

            // The list fields start at index 15, so they are written after all the scalar fields,
            // in the same order desync expects.
            if (15 >= _lateSyncBoundary && hasValues[_fldEnumArrayField.index]) {
                pos += _fldEnumArrayField.sync(buffer, pos);
            }

            if (16 >= _lateSyncBoundary && hasValues[_fldIntEnumArrayField.index]) {
                pos += _fldIntEnumArrayField.sync(buffer, pos);
            }

            if (17 >= _lateSyncBoundary && hasValues[_fldCharEnumArrayField.index]) {
                pos += _fldCharEnumArrayField.sync(buffer, pos);
            }

            if (18 >= _lateSyncBoundary && hasValues[_fldStringEnumArrayField.index]) {
                pos += _fldStringEnumArrayField.sync(buffer, pos);
            }

            if (19 >= _lateSyncBoundary && hasValues[_fldBooleanArrayField.index]) {
                pos += _fldBooleanArrayField.sync(buffer, pos);
            }

            if (20 >= _lateSyncBoundary && hasValues[_fldByteArrayField.index]) {
                pos += _fldByteArrayField.sync(buffer, pos);
            }

            if (21 >= _lateSyncBoundary && hasValues[_fldCharArrayField.index]) {
                pos += _fldCharArrayField.sync(buffer, pos);
            }

            if (22 >= _lateSyncBoundary && hasValues[_fldShortArrayField.index]) {
                pos += _fldShortArrayField.sync(buffer, pos);
            }

            if (23 >= _lateSyncBoundary && hasValues[_fldIntArrayField.index]) {
                pos += _fldIntArrayField.sync(buffer, pos);
            }

            if (24 >= _lateSyncBoundary && hasValues[_fldLongArrayField.index]) {
                pos += _fldLongArrayField.sync(buffer, pos);
            }

            if (25 >= _lateSyncBoundary && hasValues[_fldFloatArrayField.index]) {
                pos += _fldFloatArrayField.sync(buffer, pos);
            }

            if (26 >= _lateSyncBoundary && hasValues[_fldDoubleArrayField.index]) {
                pos += _fldDoubleArrayField.sync(buffer, pos);
            }

            if (27 >= _lateSyncBoundary && hasValues[_fldStringField.index]) {
                pos += _fldStringField.sync(buffer, pos);
            }

            if (28 >= _lateSyncBoundary && hasValues[_fldStringArrayField.index]) {
                pos += _fldStringArrayField.sync(buffer, pos);
            }

            if (29 >= _lateSyncBoundary && hasValues[_fldPooledStringField.index]) {
                pos += _fldPooledStringField.sync(buffer, pos);
            }

            if (30 >= _lateSyncBoundary && hasValues[_fldDateArrayField.index]) {
                pos += _fldDateArrayField.sync(buffer, pos);
            }

            if (31 >= _lateSyncBoundary && hasValues[_fldCurrencyArrayField.index]) {
                pos += _fldCurrencyArrayField.sync(buffer, pos);
            }

            // The child fields come last, at indices 32 and 33, and sync through their own Child2
            // handles.
            if (32 >= _lateSyncBoundary && hasValues[_fldChildField.index]) {
                pos += _fldChildField.sync(buffer, pos);
            }

            if (33 >= _lateSyncBoundary && hasValues[_fldChildArrayField.index]) {
                pos += _fldChildArrayField.sync(buffer, pos);
            }
        }
        finally {
            // Runs even when a field sync throws, so the container always leaves sync mode and the
            // dirty flag is cleared.
            _container.syncDone();
            _isDirty = false;
        }
    }

    /** Returns whether this message's packet belongs to a pool. */
    protected final boolean isPooled() {
        // False both for an unbound packet and for a packet with no pool.
        return _packet != null && _packet.getPool() != null;
    }

    /** {@inheritDoc} */
    @Override
    public final Message copy() {

        // A new instance from create is filled through copyInto, so the copy has its own packet
        // rather than sharing this one.
        final Message copy = create();
        copyInto(copy);
        return copy;
    }

    /** {@inheritDoc} */
    @Override
    public final void copyInto(Message copy) {

        // The target is checked before anything is serialised, so a read-only target is left
        // untouched.
        if (copy.readOnly) {
            throw new IllegalStateException("copy target is read only");
        }

        // copy the serialized form, then the fields that are not serialized

        final IOBuffer buffer = serializeToIOBuffer(true);
        // The native IOBuffer from serializeToIOBuffer lends its ByteBuffer for the copy to
        // decode, and is then released and disposed; deserializeFromByteBuffer restores the
        // position on that buffer.
        copy.deserializeFromByteBuffer(buffer.takeBuffer());
        buffer.releaseBuffer().dispose();
        // copyCopyableFieldsToCopy runs after the byte copy, so whatever it copies overwrites the
        // decoded state in copy.
        copyCopyableFieldsToCopy(copy);
    }
 
    
    /**
     * No explicit sync is required for this object.
     */
    public boolean needsSync()
    {		 
        // Always false for this class.
        return false;
    }
    
    /** 
     * Walks the encoded fields in the buffer starting at pos, desyncing the fields of interest
     * and skipping the others, and returns the number of bytes consumed.
     */
    public final int desync(final PktBuffer buffer, final int pos, boolean frameOnly)  
    {
        // optimization hints that disable desync
        if ((_optimizationHints & 1) == 1) { 
             return 0;
        }
        // With either hint bit 1 or bit 2 set, nothing is read and 0 is returned.
        if ((_optimizationHints & 2) == 2) {
            return 0;
        }
        
        // len counts the bytes consumed from pos, and limit is the buffer length; every step
        // checks pos + len against it.
        int len = 0, limit = buffer.getLength();
        
        // check for end first
        if (pos + len >= limit)
            return len;

        // get field id
        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        // The id is read once per field. A branch only runs when the id it expects comes next, so
        // fields must appear in the same order sync writes them; an absent field is passed over by
        // its branch.
        if (id == 1) {	
            // xRogType
            if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 1) == 0))
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            else
                len += _fldXRogType.desync(buffer, pos + len,  frameOnly);
            // After each field the limit is checked before the next id is read, so the walk never
            // reads past the end of the buffer.
            if (pos + len >= limit)
               return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // For enumField, bit 2 decides between XbufField.skip, which only moves len past the
        // encoded bytes, and a full desync into the handle.
        if (id == 32751) {	
            // enumField
            if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 2) == 0))
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            else
                len += _fldEnumField.desync(buffer, pos + len,  frameOnly);
            if (pos + len >= limit)
               return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32749) {	
            // intEnumField
            if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 4) == 0))
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            else
                len += _fldIntEnumField.desync(buffer, pos + len,  frameOnly);
            if (pos + len >= limit)
               return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32747) {	
            // charEnumField
            if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 8) == 0))
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            else
                len += _fldCharEnumField.desync(buffer, pos + len,  frameOnly);
            if (pos + len >= limit)
               return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32745) {	
            // stringEnumField
            if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 16) == 0))
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            else
                len += _fldStringEnumField.desync(buffer, pos + len,  frameOnly);
            if (pos + len >= limit)
               return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32743) {	
            // booleanField
            if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 32) == 0))
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            else
                len += _fldBooleanField.desync(buffer, pos + len,  frameOnly);
            if (pos + len >= limit)
               return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32741) {	
            // byteField
            if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 64) == 0))
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            else
                len += _fldByteField.desync(buffer, pos + len,  frameOnly);
            if (pos + len >= limit)
               return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32739) {	
            // charField
            if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 128) == 0))
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            else
                len += _fldCharField.desync(buffer, pos + len,  frameOnly);
            if (pos + len >= limit)
               return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32737) {	
            // shortField
            if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 256) == 0))
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            else
                len += _fldShortField.desync(buffer, pos + len,  frameOnly);
            if (pos + len >= limit)
               return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32735) {	
            // intField
            if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 512) == 0))
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            else
                len += _fldIntField.desync(buffer, pos + len,  frameOnly);
            if (pos + len >= limit)
               return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32733) {	
            // longField
            if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 1024) == 0))
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            else
                len += _fldLongField.desync(buffer, pos + len,  frameOnly);
            if (pos + len >= limit)
               return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32731) {	
            // floatField
            if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 2048) == 0))
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            else
                len += _fldFloatField.desync(buffer, pos + len,  frameOnly);
            if (pos + len >= limit)
               return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32729) {	
            // doubleField
            if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 4096) == 0))
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            else
                len += _fldDoubleField.desync(buffer, pos + len,  frameOnly);
            if (pos + len >= limit)
               return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32724) {	
            // dateField
            if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 8192) == 0))
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            else
                len += _fldDateField.desync(buffer, pos + len,  frameOnly);
            if (pos + len >= limit)
               return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32722) {	
            // currencyField
            if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 16384) == 0))
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            else
                len += _fldCurrencyField.desync(buffer, pos + len,  frameOnly);
            if (pos + len >= limit)
               return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // The list fields follow the scalar fields in the same way; enumArrayField uses bit 32768,
        // which is 1L << 15 for index 15.
        if (id == 32750) {	
            // enumArrayField
            if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 32768) == 0))
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            else
                len += _fldEnumArrayField.desync(buffer, pos + len,  frameOnly);
            if (pos + len >= limit)
               return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32748) {	
            // intEnumArrayField
            if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 65536) == 0))
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            else
                len += _fldIntEnumArrayField.desync(buffer, pos + len,  frameOnly);
            if (pos + len >= limit)
               return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32746) {	
            // charEnumArrayField
            if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 131072) == 0))
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            else
                len += _fldCharEnumArrayField.desync(buffer, pos + len,  frameOnly);
            if (pos + len >= limit)
               return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32744) {	
            // stringEnumArrayField
            if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 262144) == 0))
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            else
                len += _fldStringEnumArrayField.desync(buffer, pos + len,  frameOnly);
            if (pos + len >= limit)
               return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32742) {	
            // booleanArrayField
            if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 524288) == 0))
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            else
                len += _fldBooleanArrayField.desync(buffer, pos + len,  frameOnly);
            if (pos + len >= limit)
               return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32740) {	
            // byteArrayField
            if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 1048576) == 0))
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            else
                len += _fldByteArrayField.desync(buffer, pos + len,  frameOnly);
            if (pos + len >= limit)
               return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32738) {	
            // charArrayField
            if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 2097152) == 0))
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            else
                len += _fldCharArrayField.desync(buffer, pos + len,  frameOnly);
            if (pos + len >= limit)
               return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32736) {	
            // shortArrayField
            if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 4194304) == 0))
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            else
                len += _fldShortArrayField.desync(buffer, pos + len,  frameOnly);
            if (pos + len >= limit)
               return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32734) {	
            // intArrayField
            if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 8388608) == 0))
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            else
                len += _fldIntArrayField.desync(buffer, pos + len,  frameOnly);
            if (pos + len >= limit)
               return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32732) {	
            // longArrayField
            if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 16777216) == 0))
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            else
                len += _fldLongArrayField.desync(buffer, pos + len,  frameOnly);
            if (pos + len >= limit)
               return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32730) {	
            // floatArrayField
            if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 33554432) == 0))
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            else
                len += _fldFloatArrayField.desync(buffer, pos + len,  frameOnly);
            if (pos + len >= limit)
               return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32728) {	
            // doubleArrayField
            if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 67108864) == 0))
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            else
                len += _fldDoubleArrayField.desync(buffer, pos + len,  frameOnly);
            if (pos + len >= limit)
               return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // stringField at index 27 uses bit 134217728; a skipped string is passed over without
        // being decoded.
        if (id == 32727) {	
            // stringField
            if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 134217728) == 0))
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            else
                len += _fldStringField.desync(buffer, pos + len,  frameOnly);
            if (pos + len >= limit)
               return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32726) {	
            // stringArrayField
            if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 268435456) == 0))
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            else
                len += _fldStringArrayField.desync(buffer, pos + len,  frameOnly);
            if (pos + len >= limit)
               return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32725) {	
            // pooledStringField
            if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 536870912) == 0))
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            else
                len += _fldPooledStringField.desync(buffer, pos + len,  frameOnly);
            if (pos + len >= limit)
               return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32723) {	
            // dateArrayField
            if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 1073741824) == 0))
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            else
                len += _fldDateArrayField.desync(buffer, pos + len,  frameOnly);
            if (pos + len >= limit)
               return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // 1L << 31 here is the same value as the 2147483648L that setFieldInterest sets for
        // currencyArrayField.
        if (id == 32721) {	
            // currencyArrayField
            if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1L << 31)) == 0))
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            else
                len += _fldCurrencyArrayField.desync(buffer, pos + len,  frameOnly);
            if (pos + len >= limit)
               return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // Bits 32 and 33 cover the child fields; when they are set, the child handles take over
        // decoding the nested bytes.
        if (id == 32720) {	
            // childField
            if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1L << 32)) == 0))
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            else
                len += _fldChildField.desync(buffer, pos + len,  frameOnly);
            if (pos + len >= limit)
               return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32719) {	
            // childArrayField
            if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1L << 33)) == 0))
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            else
                len += _fldChildArrayField.desync(buffer, pos + len,  frameOnly);
            if (pos + len >= limit)
               return len;
            // After the last branch the next id is read but no branch uses it; len already covers
            // everything this walk consumed.
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        return len;
    }



    /**
     * returns true if the field specified by fieldName is a reflectable field or a path that resolves on the message
     */
    @Override
    public final boolean fieldExists(Object message, String fieldName)
    {
        // A name is accepted when it is a reflectable key, or when UtlReflection.hasPath resolves
        // it against the message passed in; null is rejected first.
        if (fieldName == null)
            throw new IllegalArgumentException("name cannot be null");
        
        return Message.reflectableFields.containsKey(fieldName) || com.prilavia.util.UtlReflection.hasPath(message, fieldName);
    }
    
    /**
     * returns true if the field specified by fieldName is reflectable
     */
    @Override
    public final boolean isFieldReflectable(Object message, String fieldName)
    {
        if (fieldName == null)
            throw new IllegalArgumentException("name cannot be null");

        // Keys of reflectableFields count at once, whatever their type.
        if (Message.reflectableFields.containsKey(fieldName))
            return true;
        else
        {
            // Otherwise the decision depends on the unwrapped return type for the name: null or
            // array types are not reflectable, while enums, primitives, Date, Currency, String and
            // any XString subtype are.
            final Class<?> c = com.prilavia.util.UtlReflection.getUnwrappedReturnType(message.getClass(), fieldName);
            if (c == null || c.isArray())
                return false;
            else if (c.isEnum() || c.isPrimitive())
                return true;
            else if (c == java.util.Date.class || c == java.util.Currency.class || c == String.class || XString.class.isAssignableFrom(c))
                return true;
            else
                return false;    			
            }

    }
    
    /**
     * Gets the value of a reflectable field as a string.
     * 
     * @throws IllegalArgumentException if fieldName is null.      
     *   
     * @param message
     * 		the message to grab the value out of 
     * @param fieldName
     * 		the dot separated path to the field to read
     * @return
     * 		the value of the field as a string, or null
     */
    @Override
    public final String getFieldValueAsString(Object message, String fieldName)
    {
        if (fieldName == null)
            throw new IllegalArgumentException("name cannot be null");
        
        // The name is split on literal dots, so "childField.intField" becomes two components and
        // is resolved through UtlReflection.
        return getFieldValueAsString(message, fieldName.split("\\."));
    }
                
    /**
     * Gets the value of a reflectable field as a string.
     * 
     * @throws IllegalArgumentException if pathComponents is null or empty.   
     * 
     * @param message
     * 		the message to grab the value out of 
     * @param pathComponents
     * 		the path to the field to read, broken up into its components.
     * @return
     * 		the value of the field as a string, or null
     */
    @Override
    public final String getFieldValueAsString(Object message, String[] pathComponents)
    {
        if (pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        
        // A single name is looked up only in reflectableFields, and an unknown name gives null.
        // The accessor boxes primitive getters, so an unset intField still yields a string, unlike
        // appendFieldValueTo, which returns false.
        if (pathComponents.length == 1)
        {
            final RogField<Message,?> accessor = Message.reflectableFields.get(pathComponents[0]);
            if (accessor != null)
            {
                // Enum values are turned into strings with toString here, whereas appendValueTo
                // uses name().
                final java.lang.Object val = accessor.getValue(this);
                if (val == null)
                    return null;
                else 
                    return val.toString();
                }
            else 
                return null;
            }
        else 
        {
            // Multi-part paths are resolved from this message at component 0, and String.valueOf
            // formats the result; the message argument is not used on this path.
            final Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }
    }

    /*======================================================

    MessageReflector

    ======================================================*/

    public final XString getFieldValueAsRawString(Object message, String name) {
        // Same split as getFieldValueAsString, but the result is returned as an XString.
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }

        return getFieldValueAsRawString(message, name.split("\\."));
    }

    public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {

        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }

        // Multi-part paths go through UtlReflection.getProperty, and the result is wrapped with
        // XString.create of its toString.
        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return (object == null) ? null : XString.create(object.toString());
        }

        // A single name uses the accessor map, and each call builds a new XString; unknown names
        // and null values give null.
        final RogField<Message, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            Object val = accessor.getValue(this);
            if (val != null) {
                return XString.create(val.toString());
            }
            else {
                return null;
            }
        }
        else {
            return null;
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.sma.MessageReflector#appendFieldValueTo(java.lang.Object, java.lang.String, com.prilavia.lang.XString)
     */
    @Override
    public final boolean appendFieldValueTo(Object message, String name, XString target) {
        // Splits the dotted name and delegates to the component form; a null name is rejected.
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }

        return appendFieldValueTo(message, name.split("\\."), target);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.sma.MessageReflector#appendFieldValueTo(java.lang.Object, java.lang.String[], com.prilavia.lang.XString)
     */
    @Override
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }

        // For a path, the resolved object's toString is appended, and false is returned when the
        // path resolves to null.
        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) {
                return false;
            }
            else {
                target.append(object.toString());
                return true;
            }
        }

        // For a single name, the accessor's appendValueTo decides, so unset fields append nothing
        // and return false; unknown names also return false.
        final RogField<Message, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            return accessor.appendValueTo(this, target);
        }
        else {
            return false;
        }
    }

    /*======================================================

    IStoreObject

    ======================================================*/

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.ods.IStoreObject#getContentEncodingType()
     */
    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        // The store encoding is always Xbuf.
        return IStoreObject.EncodingType.Xbuf;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.ods.IStoreObject#serialize()
     */
    @Override
    public final PktPacket serialize() {
        // Returns the acquired packet from serializeToPacket, so the caller must dispose it.
        return serializeToPacket();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.ods.IStoreObject#deserialize(com.prilavia.pkt.PktPacket)
     */
    @Override
    public final Message deserialize(PktPacket packet) {
        // Delegates to deserializeFromPacket, which disposes the given packet.
        return deserializeFromPacket(packet);
    }

    public final IStoreObject setFieldValue(int id, Object val) {
        return this;
    }

    /*======================================================

    IRogJsonizable

    ======================================================*/

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.rog.IRogJsonizable#toJsonString(boolean, java.lang.String, java.lang.String)
     */
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // A new ObjectMapper is configured on every call: annotations on, all auto-detection off,
        // so only the JsonProperty members count, and indentation follows the "nv.indent.json"
        // runtime setting.
        ObjectMapper mapper = new ObjectMapper();
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true).configure(MapperFeature.AUTO_DETECT_GETTERS, false).configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false).configure(MapperFeature.AUTO_DETECT_FIELDS, false).configure(MapperFeature.AUTO_DETECT_SETTERS, false).configure(MapperFeature.AUTO_DETECT_CREATORS, false).configure(MapperFeature.USE_GETTERS_AS_SETTERS, true).configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false).configure(SerializationFeature.INDENT_OUTPUT, indent);

        // Dates are written in GMT as year, month and day, a dash, then hours, minutes, seconds
        // and milliseconds; toString uses the same pattern.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        try {
            // With metadata, the payload is wrapped in an object with two keys. For example, with
            // null names and no indent the output is {"metadata":M, "data": P}, where M comes from
            // metadataToJsonString and P is this message's JSON.
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(((metadataObjectName == null) ? "metadata" : metadataObjectName)).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(((payloadObjectName == null) ? "data" : payloadObjectName)).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }

            // Unlike serializeToJson, this does not refresh _fieldBitmask first.
            mapper.writeValue(baos, this);

            // Closes the wrapper object that the metadata prefix opened.
            if (includeMetadata) {
                baos.write(((indent ? "\n}" : "}")).getBytes("utf-8"));
            }

            return new String(baos.toByteArray(), "utf-8");
        }
        catch (Exception e) {
            // RuntimeExceptions are rethrown as they are; checked ones are wrapped.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.rog.IRogJsonizable#toJsonString()
     */
    @Override
    public final String toJsonString() {
        // Payload only, without the metadata wrapper.
        return toJsonString(false, null, null);
    }

    /*======================================================

    RogNode

    ======================================================*/

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.rog.impl.RogNode#visitFields(com.prilavia.rog.impl.RogGraphVisitor)
     */
    @Override
    protected final void visitFields(RogGraphVisitor visitor) {

        // Every field is visited in schema order with its getter's value, set or not, so
        // primitives report their current value and unset enums, strings and arrays report null.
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

    /*======================================================

    isValid

    ======================================================*/

    @Override
    public final boolean isValid() {
        // A message is valid only when enumField, booleanField, intField, pooledStringField and
        // childField are all set and the child itself is valid; the other fields are optional.
        if (!(hasEnumField())) {
            return false;
        }
        if (!(hasBooleanField())) {
            return false;
        }
        if (!(hasIntField())) {
            return false;
        }
        if (!(hasPooledStringField())) {
            return false;
        }
        if (!(hasChildField())) {
            return false;
        }
        // Reached only after hasChildField was true, so getChildField is expected to return the
        // child here.
        if (!(getChildField().isValid())) {
            return false;
        }
        return true;
    }

    /*======================================================

    getValidationErrors

    ======================================================*/

    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefix) {

        // A null results list is rejected with IllegalStateException rather than
        // IllegalArgumentException.
        if (results == null) {
            throw new IllegalStateException("Results list cannot be null.");
        }

        if (!hasEnumField()) {
            // The capacity is the message length plus the prefix length: "enumField is not set"
            // has 20 characters, so with the prefix "a." the XString starts with room for 22.
            XString error = XString.create(20 + ((errorPrefix == null) ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) {
                error.append(errorPrefix);
            }
            error.append("enumField is not set");
            results.add(error);
        }
        if (!hasBooleanField()) {
            // 23 is the length of "booleanField is not set".
            XString error = XString.create(23 + ((errorPrefix == null) ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) {
                error.append(errorPrefix);
            }
            error.append("booleanField is not set");
            results.add(error);
        }
        if (!hasIntField()) {
            // 19 is the length of "intField is not set".
            XString error = XString.create(19 + ((errorPrefix == null) ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) {
                error.append(errorPrefix);
            }
            error.append("intField is not set");
            results.add(error);
        }
        if (!hasPooledStringField()) {
            // 28 is the length of "pooledStringField is not set".
            XString error = XString.create(28 + ((errorPrefix == null) ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) {
                error.append(errorPrefix);
            }
            error.append("pooledStringField is not set");
            results.add(error);
        }
        if (!hasChildField()) {
            // 21 is the length of "childField is not set".
            XString error = XString.create(21 + ((errorPrefix == null) ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) {
                error.append(errorPrefix);
            }
            error.append("childField is not set");
            results.add(error);
        }
        else {
            // A set but invalid child adds its own errors with "childField." appended to the
            // prefix, so a nested failure might read "childField.intField is not set".
            if (!(getChildField().isValid())) {
                getChildField().getValidationErrors(results, ((errorPrefix == null) ? "childField." : (errorPrefix + "childField.")));
            }
        }
    }

    /*======================================================

    toString

    ======================================================*/

    @Override
    public final String toString() {
        // A new SimpleDateFormat is made per call and set to GMT.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());

        builder.append(" {");
        // c counts the entries written so far, so a comma goes before every entry except the
        // first.
        int c = 0;
        // Scalar fields, strings and the child are printed only when set, while every array field
        // is always printed, as "null" through Arrays.toString when it is empty.
        if (hasXRogType()) {
            builder.append((c++ == 0) ? "" : ",").append("XRogType=").append(getXRogType());
        }
        if (hasEnumField()) {
            builder.append((c++ == 0) ? "" : ",").append("EnumField=").append(getEnumField());
        }
        if (hasIntEnumField()) {
            builder.append((c++ == 0) ? "" : ",").append("IntEnumField=").append(getIntEnumField());
        }
        if (hasCharEnumField()) {
            builder.append((c++ == 0) ? "" : ",").append("CharEnumField=").append(getCharEnumField());
        }
        if (hasStringEnumField()) {
            builder.append((c++ == 0) ? "" : ",").append("StringEnumField=").append(getStringEnumField());
        }
        if (hasBooleanField()) {
            builder.append((c++ == 0) ? "" : ",").append("BooleanField=").append(getBooleanField());
        }
        if (hasByteField()) {
            builder.append((c++ == 0) ? "" : ",").append("ByteField=").append(getByteField());
        }
        if (hasCharField()) {
            builder.append((c++ == 0) ? "" : ",").append("CharField=").append(getCharField());
        }
        if (hasShortField()) {
            builder.append((c++ == 0) ? "" : ",").append("ShortField=").append(getShortField());
        }
        if (hasIntField()) {
            builder.append((c++ == 0) ? "" : ",").append("IntField=").append(getIntField());
        }
        if (hasLongField()) {
            builder.append((c++ == 0) ? "" : ",").append("LongField=").append(getLongField());
        }
        if (hasFloatField()) {
            builder.append((c++ == 0) ? "" : ",").append("FloatField=").append(getFloatField());
        }
        if (hasDoubleField()) {
            builder.append((c++ == 0) ? "" : ",").append("DoubleField=").append(getDoubleField());
        }
        if (hasDateField()) {
            // The date is formatted in GMT with the pattern above; a null date prints as "null".
            builder.append((c++ == 0) ? "" : ",").append("DateField=").append((getDateField() == null) ? "null" : dateFormat.format(getDateField()));
        }
        if (hasCurrencyField()) {
            builder.append((c++ == 0) ? "" : ",").append("CurrencyField=").append(getCurrencyField());
        }
        builder.append((c++ == 0) ? "" : ",").append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
        builder.append((c++ == 0) ? "" : ",").append("IntEnumArrayField=").append(Arrays.toString(getIntEnumArrayField()));
        builder.append((c++ == 0) ? "" : ",").append("CharEnumArrayField=").append(Arrays.toString(getCharEnumArrayField()));
        builder.append((c++ == 0) ? "" : ",").append("StringEnumArrayField=").append(Arrays.toString(getStringEnumArrayField()));
        builder.append((c++ == 0) ? "" : ",").append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField()));
        builder.append((c++ == 0) ? "" : ",").append("ByteArrayField=").append(Arrays.toString(getByteArrayField()));
        builder.append((c++ == 0) ? "" : ",").append("CharArrayField=").append(Arrays.toString(getCharArrayField()));
        builder.append((c++ == 0) ? "" : ",").append("ShortArrayField=").append(Arrays.toString(getShortArrayField()));
        builder.append((c++ == 0) ? "" : ",").append("IntArrayField=").append(Arrays.toString(getIntArrayField()));
        builder.append((c++ == 0) ? "" : ",").append("LongArrayField=").append(Arrays.toString(getLongArrayField()));
        builder.append((c++ == 0) ? "" : ",").append("FloatArrayField=").append(Arrays.toString(getFloatArrayField()));
        builder.append((c++ == 0) ? "" : ",").append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField()));
        if (hasStringField()) {
            builder.append((c++ == 0) ? "" : ",").append("StringField=").append(getStringField());
        }
        builder.append((c++ == 0) ? "" : ",").append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
        if (hasPooledStringField()) {
            builder.append((c++ == 0) ? "" : ",").append("PooledStringField=").append(getPooledStringField());
        }
        builder.append((c++ == 0) ? "" : ",").append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
        builder.append((c++ == 0) ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
        if (hasChildField()) {
            // The child is printed with its own toString, nested inside this message's braces.
            builder.append((c++ == 0) ? "" : ",").append("ChildField=").append(getChildField());
        }
        // Each child in the array is printed through Arrays.toString, which calls each Child2's
        // toString.
        builder.append((c++ == 0) ? "" : ",").append("ChildArrayField=").append(Arrays.toString(getChildArrayField()));
        builder.append("}");
        return builder.toString();
    }
}

/*
 * Keeps all of a node's state in the fields of an Xbuf container inside a packet body, so each
 * getter and setter works through a field object taken from a per-instance schema rather than
 * through a Java field. Setters check the read-only flag, pass old and new values to
 * recordFieldUpdate when they see a change, and set a dirty flag. sync later writes the fields
 * that hold values into the backing buffer in slot order, and desync reads encoded fields back in
 * the same fixed id order. Static settings (desync policy, optimization hints, field-interest
 * bitmask) control how each container is bound, and setFieldInterest and optimizeFor refuse
 * changes once any instance exists. Nested Child2 nodes are disposed when replaced or cleared, and
 * JSON goes through Jackson with a bitmask recording which tracked fields were present.
 */
package com.prilavia.adm.test.unit.deprecation.xbuf;

import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyField;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufFloatField;
import com.prilavia.xbuf.XbufListField;
import com.prilavia.xbuf.XbufVariableBooleanField;
import com.prilavia.xbuf.XbufVariableBooleanListField;
import com.prilavia.xbuf.XbufVariableByteField;
import com.prilavia.xbuf.XbufVariableCharField;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableEnumField;
import com.prilavia.xbuf.XbufVariableEnumListField;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;
import java.util.Properties;
import cern.colt.map.OpenIntObjectHashMap;
import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.lang.XIterator;
import com.prilavia.pkt.PktFactory;
import com.prilavia.xbuf.XbufCurrencyListField;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufDoubleListField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFloatListField;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufStringListField;
import com.prilavia.xbuf.XbufVariableByteListField;
import com.prilavia.xbuf.XbufVariableCharListField;
import com.prilavia.xbuf.XbufVariableDateListField;
import com.prilavia.xbuf.XbufVariableIntListField;
import com.prilavia.xbuf.XbufVariableLongListField;
import com.prilavia.xbuf.XbufVariableShortListField;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.io.IOBuffer;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogNode;
import com.prilavia.lang.XIndexedList;
import com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.xbuf.XbufRepeatedBooleanFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedByteFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedCharFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedDoubleFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedFloatFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedIntFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedLongFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedShortFieldBuffer;
import com.prilavia.ods.IStoreObject;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.lang.XString;
import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;


/**
 * The whole class is marked deprecated. The JsonPropertyOrder list fixes the order of keys in JSON
 * output, and typeId 1101 in AdmFactoryInfo is the same type number the constructor passes to its
 * superclass, as vfid and ofid of -1 match its two other shorts.
 */
@Deprecated
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@JsonPropertyOrder({ "xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField",
        "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField",
        "currencyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField",
        "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField",
        "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "dateArrayField",
        "currencyArrayField", "childField", "child2ArrayField", "longMapField" })
@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.deprecation.xbuf.Factory.class, vfid = -1, ofid = -1, typeId = 1101)
public final class Child1WithFieldRefs extends RogContainerNode implements IChild1WithFieldRefs, IXbufDesyncer, IRogJsonizable {
    // Shared zero-length array. An array of length zero has no elements that could be changed, so
    // one instance can be handed out wherever an empty result of this type is needed.
    public static final Child1WithFieldRefs[] EMPTY_ARRAY = new Child1WithFieldRefs[0];

    // Packet body tied to body type -33868, the same number the no-argument constructor passes to
    // PktFactory.createPacket, so packets created there carry this body layout.
    public static final class PacketBody extends PktBodyXbufContainer {
        /**
         * Private, so bodies can only be obtained through the two create methods below.
         */
        private PacketBody(Properties props, boolean direct) {
            super(-33868, props, direct);
        }

        public static PktBody create(Properties props) {
            // Every body created here passes direct as true; props may be null.
            return new PacketBody(props, true);
        }

        public static PktBody create() {
            // Convenience form that supplies null properties to the method above.
            return create(null);
        }

    }

    // Converts between enumField's enum values and the int codes kept in the buffer. Code 0 is
    // reserved for no value in both directions: null is written as 0 and 0 reads back as null.
    static final XIntAdapter<Enumeration> _adpEnumField = new XIntAdapter<Enumeration>() {
        public boolean canAdaptFrom(int from) {
            // Accepts 0 as well as every code the enum knows, so an unset value always passes this
            // check; a code the enum lacks returns false.
            return from == 0 ? true : Enumeration.hasValue(from);
        }

        public Enumeration adaptFrom(int from) {
            // Unknown codes map to null instead of throwing, the same result as code 0, so this
            // method alone cannot tell an unknown code from an unset one.
            return from == 0 ? null : Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null;
        }

        public int adaptTo(Enumeration to) {
            // Null becomes 0; any other value supplies its own val field as the code.
            return to == null ? 0 : to.val;
        }

        public Enumeration[] newArray(int size) {
            // Size 0 returns the enum's shared EMPTY_ARRAY, so two empty results may be the same
            // object; any other size gets a new array.
            if (size == 0)
                return Enumeration.EMPTY_ARRAY;
            return new Enumeration[size];
        }
    };

    // Same rules as the adapter above, for IntEnumeration; createSchema attaches it to
    // intEnumField at wire id 18.
    static final XIntAdapter<IntEnumeration> _adpIntEnumField = new XIntAdapter<IntEnumeration>() {
        public boolean canAdaptFrom(int from) {
            return from == 0 ? true : IntEnumeration.hasValue(from);
        }

        public IntEnumeration adaptFrom(int from) {
            // Code 0 and any code IntEnumeration lacks both come back as null.
            return from == 0 ? null : IntEnumeration.hasValue(from) ? IntEnumeration.fromValue(from) : null;
        }

        public int adaptTo(IntEnumeration to) {
            return to == null ? 0 : to.val;
        }

        public IntEnumeration[] newArray(int size) {
            if (size == 0)
                return IntEnumeration.EMPTY_ARRAY;
            return new IntEnumeration[size];
        }
    };

    // CharEnumeration adapter used by charEnumField at wire id 20; 0 again stands for null.
    static final XIntAdapter<CharEnumeration> _adpCharEnumField = new XIntAdapter<CharEnumeration>() {
        public boolean canAdaptFrom(int from) {
            return from == 0 ? true : CharEnumeration.hasValue(from);
        }

        public CharEnumeration adaptFrom(int from) {
            return from == 0 ? null : CharEnumeration.hasValue(from) ? CharEnumeration.fromValue(from) : null;
        }

        public int adaptTo(CharEnumeration to) {
            // The code for a char-based enum is still an int, taken from the enum's val.
            return to == null ? 0 : to.val;
        }

        public CharEnumeration[] newArray(int size) {
            if (size == 0)
                return CharEnumeration.EMPTY_ARRAY;
            return new CharEnumeration[size];
        }
    };

    // StringEnumeration adapter for stringEnumField at wire id 22; even this string-based enum is
    // kept as an int code.
    static final XIntAdapter<StringEnumeration> _adpStringEnumField = new XIntAdapter<StringEnumeration>() {
        public boolean canAdaptFrom(int from) {
            return from == 0 ? true : StringEnumeration.hasValue(from);
        }

        public StringEnumeration adaptFrom(int from) {
            return from == 0 ? null : StringEnumeration.hasValue(from) ? StringEnumeration.fromValue(from) : null;
        }

        public int adaptTo(StringEnumeration to) {
            return to == null ? 0 : to.val;
        }

        public StringEnumeration[] newArray(int size) {
            if (size == 0)
                return StringEnumeration.EMPTY_ARRAY;
            return new StringEnumeration[size];
        }
    };

    // Separate instance with the same behaviour as _adpEnumField, used for the repeated
    // enumArrayField at wire id 17 both in createSchema and in createEnumArrayFieldFieldBuffer.
    static final XIntAdapter<Enumeration> _adpEnumArrayField = new XIntAdapter<Enumeration>() {
        public boolean canAdaptFrom(int from) {
            return from == 0 ? true : Enumeration.hasValue(from);
        }

        public Enumeration adaptFrom(int from) {
            return from == 0 ? null : Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null;
        }

        public int adaptTo(Enumeration to) {
            return to == null ? 0 : to.val;
        }

        // Empty arrays again come from Enumeration.EMPTY_ARRAY rather than a new allocation.
        public Enumeration[] newArray(int size) {
            if (size == 0)
                return Enumeration.EMPTY_ARRAY;
            return new Enumeration[size];
        }
    };

    // Adapter for intEnumArrayField at wire id 19, also passed to
    // createIntEnumArrayFieldFieldBuffer.
    static final XIntAdapter<IntEnumeration> _adpIntEnumArrayField = new XIntAdapter<IntEnumeration>() {
        public boolean canAdaptFrom(int from) {
            return from == 0 ? true : IntEnumeration.hasValue(from);
        }

        public IntEnumeration adaptFrom(int from) {
            return from == 0 ? null : IntEnumeration.hasValue(from) ? IntEnumeration.fromValue(from) : null;
        }

        public int adaptTo(IntEnumeration to) {
            return to == null ? 0 : to.val;
        }

        public IntEnumeration[] newArray(int size) {
            if (size == 0)
                return IntEnumeration.EMPTY_ARRAY;
            return new IntEnumeration[size];
        }
    };

    // Adapter for charEnumArrayField at wire id 21, with 0 meaning null as in the single-value
    // adapter.
    static final XIntAdapter<CharEnumeration> _adpCharEnumArrayField = new XIntAdapter<CharEnumeration>() {
        public boolean canAdaptFrom(int from) {
            return from == 0 ? true : CharEnumeration.hasValue(from);
        }

        public CharEnumeration adaptFrom(int from) {
            return from == 0 ? null : CharEnumeration.hasValue(from) ? CharEnumeration.fromValue(from) : null;
        }

        public int adaptTo(CharEnumeration to) {
            return to == null ? 0 : to.val;
        }

        public CharEnumeration[] newArray(int size) {
            if (size == 0)
                return CharEnumeration.EMPTY_ARRAY;
            return new CharEnumeration[size];
        }
    };

    // Adapter for stringEnumArrayField at wire id 23, also used by
    // createStringEnumArrayFieldFieldBuffer.
    static final XIntAdapter<StringEnumeration> _adpStringEnumArrayField = new XIntAdapter<StringEnumeration>() {
        public boolean canAdaptFrom(int from) {
            return from == 0 ? true : StringEnumeration.hasValue(from);
        }

        public StringEnumeration adaptFrom(int from) {
            return from == 0 ? null : StringEnumeration.hasValue(from) ? StringEnumeration.fromValue(from) : null;
        }

        public int adaptTo(StringEnumeration to) {
            return to == null ? 0 : to.val;
        }

        public StringEnumeration[] newArray(int size) {
            if (size == 0)
                return StringEnumeration.EMPTY_ARRAY;
            return new StringEnumeration[size];
        }
    };

    // Notification hook handed to the child2ArrayField iterator in getChild2ArrayFieldIterator.
    // For each value the iterator hands out, it is told whether that value was desynced during the
    // iteration.
    private static final XbufListField.IteratedValueNotificationReceiver<Child2> _ivnrChild2ArrayField = new XbufListField.IteratedValueNotificationReceiver<Child2>() {
        @Override
        public final void handleIteratedValue(Child2 value, boolean wasDesyncd) {
            // Only values desynced while iterating are disposed here; values that already existed
            // are left alone.
            if (wasDesyncd)
                value.dispose();
        }
    };

    // Local field ordinals 4 to 37, separate from the wire ids used in createSchema. They select
    // the branch in setFieldValue and key the recordFieldUpdate calls of the array setters. For
    // example enumArrayField has ordinal 19 here but wire id 17.
    private final static int _fidXRogType = 4;
    private final static int _fidEnumField = 5;
    private final static int _fidIntEnumField = 6;
    private final static int _fidCharEnumField = 7;
    private final static int _fidStringEnumField = 8;
    private final static int _fidBooleanField = 9;
    private final static int _fidByteField = 10;
    private final static int _fidCharField = 11;
    private final static int _fidShortField = 12;
    private final static int _fidIntField = 13;
    private final static int _fidLongField = 14;
    private final static int _fidFloatField = 15;
    private final static int _fidDoubleField = 16;
    // dateField has ordinal 17 here, while its wire id is 32724.
    private final static int _fidDateField = 17;
    private final static int _fidCurrencyField = 18;
    private final static int _fidEnumArrayField = 19;
    private final static int _fidIntEnumArrayField = 20;
    private final static int _fidCharEnumArrayField = 21;
    private final static int _fidStringEnumArrayField = 22;
    private final static int _fidBooleanArrayField = 23;
    private final static int _fidByteArrayField = 24;
    private final static int _fidCharArrayField = 25;
    private final static int _fidShortArrayField = 26;
    private final static int _fidIntArrayField = 27;
    private final static int _fidLongArrayField = 28;
    private final static int _fidFloatArrayField = 29;
    private final static int _fidDoubleArrayField = 30;
    private final static int _fidStringField = 31;
    private final static int _fidStringArrayField = 32;
    private final static int _fidDateArrayField = 33;
    private final static int _fidCurrencyArrayField = 34;
    // childField uses ordinal 35 in setFieldValue, while its wire id is 41.
    private final static int _fidChildField = 35;
    private final static int _fidChild2ArrayField = 36;
    // 37 is both the value getLastFid returns and the child key 37L under which addChild,
    // removeChild and getLongMapField keep the map node.
    private final static int _fidLongMapField = 37;

    // Reflective accessor pairs for single-value fields. Each carries the local ordinal, the JSON
    // name and the value type, and each setValue sends a null value to the field's clear method
    // instead of storing it.
    private static final RogField<Child1WithFieldRefs, Short> _idxXRogType = new RogField<Child1WithFieldRefs, Short>(_fidXRogType, "xRogType", Child1WithFieldRefs.class, "xRogType", Short.class, null) {
        private static final long serialVersionUID = 1L;

        public void setValue(Child1WithFieldRefs node, Short value) {
            // A boxed null cannot be unboxed into the short setter, so null goes to clearXRogType
            // instead.
            if (value == null)
                node.clearXRogType();
            else
                node.setXRogType(value);
        }

        // Boxes the primitive that getXRogType returns.
        public Short getValue(Child1WithFieldRefs node) {
            return node.getXRogType();
        }
    };
    // Enum accessor: null clears, and any other value goes through setEnumField, which records the
    // update only when the value differs.
    private static final RogField<Child1WithFieldRefs, Enumeration> _idxEnumField = new RogField<Child1WithFieldRefs, Enumeration>(_fidEnumField, "enumField", Child1WithFieldRefs.class, "enumField", Enumeration.class, null) {
        private static final long serialVersionUID = 1L;

        public void setValue(Child1WithFieldRefs node, Enumeration value) {
            if (value == null)
                node.clearEnumField();
            else
                node.setEnumField(value);
        }

        public Enumeration getValue(Child1WithFieldRefs node) {
            return node.getEnumField();
        }
    };
    private static final RogField<Child1WithFieldRefs, IntEnumeration> _idxIntEnumField = new RogField<Child1WithFieldRefs, IntEnumeration>(_fidIntEnumField, "intEnumField", Child1WithFieldRefs.class, "intEnumField", IntEnumeration.class, null) {
        private static final long serialVersionUID = 1L;

        public void setValue(Child1WithFieldRefs node, IntEnumeration value) {
            if (value == null)
                node.clearIntEnumField();
            else
                node.setIntEnumField(value);
        }

        public IntEnumeration getValue(Child1WithFieldRefs node) {
            return node.getIntEnumField();
        }
    };
    private static final RogField<Child1WithFieldRefs, CharEnumeration> _idxCharEnumField = new RogField<Child1WithFieldRefs, CharEnumeration>(_fidCharEnumField, "charEnumField", Child1WithFieldRefs.class, "charEnumField", CharEnumeration.class, null) {
        private static final long serialVersionUID = 1L;

        public void setValue(Child1WithFieldRefs node, CharEnumeration value) {
            if (value == null)
                node.clearCharEnumField();
            else
                node.setCharEnumField(value);
        }

        public CharEnumeration getValue(Child1WithFieldRefs node) {
            return node.getCharEnumField();
        }
    };
    private static final RogField<Child1WithFieldRefs, StringEnumeration> _idxStringEnumField = new RogField<Child1WithFieldRefs, StringEnumeration>(_fidStringEnumField, "stringEnumField", Child1WithFieldRefs.class, "stringEnumField", StringEnumeration.class, null) {
        private static final long serialVersionUID = 1L;

        public void setValue(Child1WithFieldRefs node, StringEnumeration value) {
            if (value == null)
                node.clearStringEnumField();
            else
                node.setStringEnumField(value);
        }

        public StringEnumeration getValue(Child1WithFieldRefs node) {
            return node.getStringEnumField();
        }
    };
    // The boolean, byte, char, short, int, long, float and double accessors below follow this
    // shape: null clears, anything else is unboxed into the primitive setter.
    private static final RogField<Child1WithFieldRefs, Boolean> _idxBooleanField = new RogField<Child1WithFieldRefs, Boolean>(_fidBooleanField, "booleanField", Child1WithFieldRefs.class, "booleanField", Boolean.class, null) {
        private static final long serialVersionUID = 1L;

        public void setValue(Child1WithFieldRefs node, Boolean value) {
            if (value == null)
                node.clearBooleanField();
            else
                node.setBooleanField(value);
        }

        public Boolean getValue(Child1WithFieldRefs node) {
            return node.getBooleanField();
        }
    };
    private static final RogField<Child1WithFieldRefs, Byte> _idxByteField = new RogField<Child1WithFieldRefs, Byte>(_fidByteField, "byteField", Child1WithFieldRefs.class, "byteField", Byte.class, null) {
        private static final long serialVersionUID = 1L;

        public void setValue(Child1WithFieldRefs node, Byte value) {
            if (value == null)
                node.clearByteField();
            else
                node.setByteField(value);
        }

        public Byte getValue(Child1WithFieldRefs node) {
            return node.getByteField();
        }
    };
    private static final RogField<Child1WithFieldRefs, Character> _idxCharField = new RogField<Child1WithFieldRefs, Character>(_fidCharField, "charField", Child1WithFieldRefs.class, "charField", Character.class, null) {
        private static final long serialVersionUID = 1L;

        public void setValue(Child1WithFieldRefs node, Character value) {
            if (value == null)
                node.clearCharField();
            else
                node.setCharField(value);
        }

        public Character getValue(Child1WithFieldRefs node) {
            return node.getCharField();
        }
    };
    private static final RogField<Child1WithFieldRefs, Short> _idxShortField = new RogField<Child1WithFieldRefs, Short>(_fidShortField, "shortField", Child1WithFieldRefs.class, "shortField", Short.class, null) {
        private static final long serialVersionUID = 1L;

        public void setValue(Child1WithFieldRefs node, Short value) {
            if (value == null)
                node.clearShortField();
            else
                node.setShortField(value);
        }

        public Short getValue(Child1WithFieldRefs node) {
            return node.getShortField();
        }
    };
    private static final RogField<Child1WithFieldRefs, Integer> _idxIntField = new RogField<Child1WithFieldRefs, Integer>(_fidIntField, "intField", Child1WithFieldRefs.class, "intField", Integer.class, null) {
        private static final long serialVersionUID = 1L;

        public void setValue(Child1WithFieldRefs node, Integer value) {
            if (value == null)
                node.clearIntField();
            else
                node.setIntField(value);
        }

        public Integer getValue(Child1WithFieldRefs node) {
            return node.getIntField();
        }
    };
    private static final RogField<Child1WithFieldRefs, Long> _idxLongField = new RogField<Child1WithFieldRefs, Long>(_fidLongField, "longField", Child1WithFieldRefs.class, "longField", Long.class, null) {
        private static final long serialVersionUID = 1L;

        public void setValue(Child1WithFieldRefs node, Long value) {
            if (value == null)
                node.clearLongField();
            else
                node.setLongField(value);
        }

        public Long getValue(Child1WithFieldRefs node) {
            return node.getLongField();
        }
    };
    // For float, the unboxed value meets the NaN and signed-zero rules of setFloatField's !=
    // comparison.
    private static final RogField<Child1WithFieldRefs, Float> _idxFloatField = new RogField<Child1WithFieldRefs, Float>(_fidFloatField, "floatField", Child1WithFieldRefs.class, "floatField", Float.class, null) {
        private static final long serialVersionUID = 1L;

        public void setValue(Child1WithFieldRefs node, Float value) {
            if (value == null)
                node.clearFloatField();
            else
                node.setFloatField(value);
        }

        public Float getValue(Child1WithFieldRefs node) {
            return node.getFloatField();
        }
    };
    private static final RogField<Child1WithFieldRefs, Double> _idxDoubleField = new RogField<Child1WithFieldRefs, Double>(_fidDoubleField, "doubleField", Child1WithFieldRefs.class, "doubleField", Double.class, null) {
        private static final long serialVersionUID = 1L;

        public void setValue(Child1WithFieldRefs node, Double value) {
            if (value == null)
                node.clearDoubleField();
            else
                node.setDoubleField(value);
        }

        public Double getValue(Child1WithFieldRefs node) {
            return node.getDoubleField();
        }
    };
    // Date accessor. A non-null date still goes through setDateField, which clears the field when
    // the date's timestamp is negative.
    private static final RogField<Child1WithFieldRefs, Date> _idxDateField = new RogField<Child1WithFieldRefs, Date>(_fidDateField, "dateField", Child1WithFieldRefs.class, "dateField", Date.class, null) {
        private static final long serialVersionUID = 1L;

        public void setValue(Child1WithFieldRefs node, Date value) {
            if (value == null)
                node.clearDateField();
            else
                node.setDateField(value);
        }

        public Date getValue(Child1WithFieldRefs node) {
            return node.getDateField();
        }
    };
    // Currency accessor; null clears through clearCurrencyField.
    private static final RogField<Child1WithFieldRefs, Currency> _idxCurrencyField = new RogField<Child1WithFieldRefs, Currency>(_fidCurrencyField, "currencyField", Child1WithFieldRefs.class, "currencyField", Currency.class, null) {
        private static final long serialVersionUID = 1L;

        public void setValue(Child1WithFieldRefs node, Currency value) {
            if (value == null)
                node.clearCurrencyField();
            else
                node.setCurrencyField(value);
        }

        public Currency getValue(Child1WithFieldRefs node) {
            return node.getCurrencyField();
        }
    };
    // String accessor. setStringField would also clear on null, but the null case here calls
    // clearStringField directly.
    private static final RogField<Child1WithFieldRefs, String> _idxStringField = new RogField<Child1WithFieldRefs, String>(_fidStringField, "stringField", Child1WithFieldRefs.class, "stringField", String.class, null) {
        private static final long serialVersionUID = 1L;

        public void setValue(Child1WithFieldRefs node, String value) {
            if (value == null)
                node.clearStringField();
            else
                node.setStringField(value);
        }

        public String getValue(Child1WithFieldRefs node) {
            return node.getStringField();
        }
    };
    // Child accessor. Null calls clearChildField, which disposes the current child before
    // clearing; a non-null value goes through setChildField, which disposes a different previous
    // child.
    private static final RogField<Child1WithFieldRefs, Child2> _idxChildField = new RogField<Child1WithFieldRefs, Child2>(_fidChildField, "childField", Child1WithFieldRefs.class, "childField", Child2.class, null) {
        private static final long serialVersionUID = 1L;

        public void setValue(Child1WithFieldRefs node, Child2 value) {
            if (value == null)
                node.clearChildField();
            else
                node.setChildField(value);
        }

        public Child2 getValue(Child1WithFieldRefs node) {
            return node.getChildField();
        }
    };

    // Sized for the base node fields plus the 17 indexed fields of this type
    private static final ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 17);

    // Packet currently backing this node. setContentContainer tags and acquires it. It is disposed
    // when the node's own dispose count reaches zero or when a new packet replaces it.
    private PktPacket _packet;
    // Xbuf container taken from the packet body. Every field object reads and writes through it,
    // and sync, desync and the deserialize methods flush or reset it.
    private XbufFieldContainer _container;
    // Slot index from which sync starts writing. It is copied from the container only when this
    // node installs the schema; otherwise it keeps Java's default of 0, which lets every slot
    // through. Integer.MAX_VALUE makes sync write no slot itself.
    private int _lateSyncBoundary;

    // Field objects looked up by name from _schema in the constructor. Every accessor uses them,
    // and sync uses their index values to read the container's has-value flags.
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
    // Last field object declared before the static block; the rest continue after it.
    private final XbufVariableBooleanListField _fldBooleanArrayField;
static {
    // Static initialisers run in textual order, so the accessor constants above already exist
    // here. Exactly seventeen are registered, matching the +17 capacity of the list; array fields
    // and the child list get no RogField entry.
    fields.add(_idxXRogType);
    fields.add(_idxEnumField);
    fields.add(_idxIntEnumField);
    fields.add(_idxCharEnumField);
    fields.add(_idxStringEnumField);
    fields.add(_idxBooleanField);
    fields.add(_idxByteField);
    fields.add(_idxCharField);
    fields.add(_idxShortField);
    fields.add(_idxIntField);
    fields.add(_idxLongField);
    fields.add(_idxFloatField);
    fields.add(_idxDoubleField);
    fields.add(_idxDateField);
    fields.add(_idxCurrencyField);
    fields.add(_idxStringField);
    fields.add(_idxChildField);
}
// Remaining field objects for the primitive lists, strings, dates, currencies and the two child
// fields; each is final and assigned once in the constructor.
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
// Field types declared inside Child2; createSchema builds them with Child2.Field.create and
// Child2.ListField.create.
private final Child2.Field _fldChildField;
private final Child2.ListField _fldChild2ArrayField;

// Fields
private final XbufSchema _schema = createSchema();
// Passed into every XbufField.fieldId and XbufField.skip call made by desync. Each node has its
// own, created in the constructor before this node is registered as the container's desyncer.
private final XbufField.VarintDesyncLength varintDesyncLength;
// Per-node presence bits written by syncFieldBitmask and read by desyncFieldBitmask. Jackson
// exposes them as _xFieldBitmask_, so JSON records which tracked fields were set. Bit positions
// equal schema slots: intField is bit 9, value 512.
@JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask;
// Class-wide set of fields that desync should read. It stays null until setFieldInterest runs, and
// null means every field is read. Bit n stands for schema slot n.
private static long[] _fieldInterestBitmask;
// Set by the first constructor call, and no code here resets it. It is volatile so that a later
// setFieldInterest or optimizeFor call on another thread sees it and throws.
private static volatile boolean _objectInstantiated = false;

// _isDirty is set by every mutator and cleared by sync, dispose and the deserialize methods. sync
// returns at once while it is false, unless optimization hint bit 1 is on.
@SuppressWarnings("unused")
private boolean _isDirty;

// Optimization hints and policy
private static int _optimizationHints;
// Desync policy given to each container whose schema this class installs. A change affects only
// containers bound after it.
static private XbufDesyncPolicy _desyncPolicy;

static {
    // Defaults come from XbufHeuristics when the class is loaded; optimizeFor and setDesyncPolicy
    // can overwrite them before the first instance exists.
    _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(Child1WithFieldRefs.class);
    _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(Child1WithFieldRefs.class);
}

// Maps wire field ids to schema slot indexes, the positions in the array built by createSchema.
// For example wire id 16 maps to slot 1, enumField. It is built with initial capacity 34 and load
// factors 0 and 0.5.
private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(34, 0, (float)0.5);
// Maps field names, capitalised as the constructor's _schema.field lookups use them, to the same
// slot indexes.
private static final Map<String,Integer> fieldMapByName = new HashMap<String,Integer>(34);
static {

    // first field is this node's type
    fieldMapById.put(1, 0);
    // Slot 0 always holds the type field, wire id 1.
    fieldMapByName.put("XRogType", 0);

    // fields

    // (enumField)
    fieldMapById.put(16, 1);
    // The enum fields take slots 1 to 4 with even wire ids 16 to 22; their array forms take the
    // odd ids 17 to 23 further down.
    fieldMapByName.put("EnumField", 1);

    // (intEnumField)
    fieldMapById.put(18, 2);
    fieldMapByName.put("IntEnumField", 2);

    // (charEnumField)
    fieldMapById.put(20, 3);
    fieldMapByName.put("CharEnumField", 3);

    // (stringEnumField)
    fieldMapById.put(22, 4);
    fieldMapByName.put("StringEnumField", 4);

    // (booleanField)
    fieldMapById.put(24, 5);
    fieldMapByName.put("BooleanField", 5);

    // (byteField)
    fieldMapById.put(26, 6);
    fieldMapByName.put("ByteField", 6);

    // (charField)
    fieldMapById.put(44, 7);
    // charField has wire id 44, out of sequence with its neighbours. Slots follow declaration
    // order, not id order, so slot 7 is paired with id 44.
    fieldMapByName.put("CharField", 7);

    // (shortField)
    fieldMapById.put(28, 8);
    fieldMapByName.put("ShortField", 8);

    // (intField)
    fieldMapById.put(30, 9);
    fieldMapByName.put("IntField", 9);

    // (longField)
    fieldMapById.put(32, 10);
    fieldMapByName.put("LongField", 10);

    // (floatField)
    fieldMapById.put(34, 11);
    fieldMapByName.put("FloatField", 11);

    // (doubleField)
    fieldMapById.put(36, 12);
    fieldMapByName.put("DoubleField", 12);

    // (dateField)
    fieldMapById.put(32724, 13);
    // dateField's wire id 32724 is the largest here and still fits the (short) cast in
    // createSchema, whose limit is 32767.
    fieldMapByName.put("DateField", 13);

    // (currencyField)
    fieldMapById.put(46, 14);
    fieldMapByName.put("CurrencyField", 14);

    // (enumArrayField)
    fieldMapById.put(17, 15);
    // Array fields start at slot 15, so bit 15 (32768) marks enumArrayField in the interest mask.
    fieldMapByName.put("EnumArrayField", 15);

    // (intEnumArrayField)
    fieldMapById.put(19, 16);
    fieldMapByName.put("IntEnumArrayField", 16);

    // (charEnumArrayField)
    fieldMapById.put(21, 17);
    fieldMapByName.put("CharEnumArrayField", 17);

    // (stringEnumArrayField)
    fieldMapById.put(23, 18);
    fieldMapByName.put("StringEnumArrayField", 18);

    // (booleanArrayField)
    fieldMapById.put(25, 19);
    fieldMapByName.put("BooleanArrayField", 19);

    // (byteArrayField)
    fieldMapById.put(27, 20);
    fieldMapByName.put("ByteArrayField", 20);

    // (charArrayField)
    fieldMapById.put(45, 21);
    fieldMapByName.put("CharArrayField", 21);

    // (shortArrayField)
    fieldMapById.put(29, 22);
    fieldMapByName.put("ShortArrayField", 22);

    // (intArrayField)
    fieldMapById.put(31, 23);
    fieldMapByName.put("IntArrayField", 23);

    // (longArrayField)
    fieldMapById.put(33, 24);
    fieldMapByName.put("LongArrayField", 24);

    // (floatArrayField)
    fieldMapById.put(35, 25);
    fieldMapByName.put("FloatArrayField", 25);

    // (doubleArrayField)
    fieldMapById.put(37, 26);
    fieldMapByName.put("DoubleArrayField", 26);

    // (stringField)
    fieldMapById.put(38, 27);
    // stringField is slot 27, which is why its bit value is 134217728, that is 1L << 27.
    fieldMapByName.put("StringField", 27);

    // (stringArrayField)
    fieldMapById.put(39, 28);
    fieldMapByName.put("StringArrayField", 28);

    // (dateArrayField)
    fieldMapById.put(43, 29);
    fieldMapByName.put("DateArrayField", 29);

    // (currencyArrayField)
    fieldMapById.put(47, 30);
    fieldMapByName.put("CurrencyArrayField", 30);

    // (childField)
    fieldMapById.put(41, 31);
    // childField is slot 31, matching bit 31 in the interest mask and the 0x80000000L test in
    // desync.
    fieldMapByName.put("ChildField", 31);

    // (child2ArrayField)
    fieldMapById.put(42, 32);
    // child2ArrayField is slot 32, the last entry. longMapField gets no slot and is kept as a
    // child node under key 37L instead.
    fieldMapByName.put("Child2ArrayField", 32);
}

/**
 * Constructor
 */
Child1WithFieldRefs() {
    // Builds a node with no id on a new packet of body type -33868, the type PacketBody passes to
    // its superclass.
    this(null, PktFactory.getInstance().createPacket(-33868));
}


/**
 * Constructor
 * 
 * @param id the unique id of this object
 * @param packet the packet to back this contained node with
 */
Child1WithFieldRefs(UUID id, PktPacket packet) {
    // Type number 1101 matches typeId in AdmFactoryInfo. Instance initialisers, including _schema
    // = createSchema(), run right after this super call, so the schema exists before the lookups
    // below.
    super((short) -1, (short) -1, (short) 1101, id, true);

    // build field accessors
    _fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
    // Enum fields come from variableLengthEnumField with the enum class, which returns a typed
    // field and needs no cast.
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
    _fldDateArrayField = (XbufVariableDateListField)_schema.field("DateArrayField");
    _fldCurrencyArrayField = (XbufCurrencyListField)_schema.field("CurrencyArrayField");
    _fldChildField = (Child2.Field)_schema.field("ChildField");
    _fldChild2ArrayField = (Child2.ListField)_schema.field("Child2ArrayField");

    // field bitmask
    _fieldBitmask = new long[1];

    // is object now instantiated?
    _objectInstantiated = true;

    // instantiate value type instances
    varintDesyncLength = new XbufField.VarintDesyncLength();
 
    // activate/set xbuf backing
    setContentContainer(packet);
}

// Public creation goes through Factory; the constructors themselves are package-private.
public static Child1WithFieldRefs create(){
    return Factory.createChild1WithFieldRefs();
}

public static Child1WithFieldRefs create(UUID id){
    return Factory.createChild1WithFieldRefs(id);
}

// The packet, serialized-packet and serialized-container forms below each delegate to the Factory
// method of the same name.
public static Child1WithFieldRefs createFromXbufContainerPacket(PktPacket packet){
    return Factory.createChild1WithFieldRefsFromXbufContainerPacket(packet);
}

public static Child1WithFieldRefs createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket){
    return Factory.createChild1WithFieldRefsFromSerializedXbufContainerPacket(serializedPacket);
}

public static Child1WithFieldRefs createFromSerializedXbufContainerPacket(byte[] serializedPacket){
    return Factory.createChild1WithFieldRefsFromSerializedXbufContainerPacket(serializedPacket);
}

public static Child1WithFieldRefs createFromSerializedXbufContainer(ByteBuffer serializedContainer){
    return Factory.createChild1WithFieldRefsFromSerializedXbufContainer(serializedContainer);
}

public static Child1WithFieldRefs createFromSerializedXbufContainer(byte[] serializedContainer){
    return Factory.createChild1WithFieldRefsFromSerializedXbufContainer(serializedContainer);
}

// The raw and plain JSON forms call different Factory methods. On an instance, deserializeFromJson
// differs from deserializeFromRawJson by also applying desyncFieldBitmask.
public static Child1WithFieldRefs createFromRawJson(String json){
    return Factory.createChild1WithFieldRefsFromRawJson(json);
}

public static Child1WithFieldRefs createFromJson(String json){
    return Factory.createChild1WithFieldRefsFromJson(json);
}

/**
 * to create from a serialized container in a byte buffer
 * @param serializedContainer the serialized container
 * @return the created object
 */
public static Child1WithFieldRefs createFrom(ByteBuffer serializedContainer) {
    // Same as createFromSerializedXbufContainer with a ByteBuffer argument.
    return createFromSerializedXbufContainer(serializedContainer);
}

/**
 * to create from a byte-array
 * @param serializedContainer the serialized container
 * @return the created object
 */
public static Child1WithFieldRefs createFrom(byte[] serializedContainer) {
    // Same as createFromSerializedXbufContainer with a byte array argument.
    return createFromSerializedXbufContainer(serializedContainer);
}

/**
 * Default desync policy to apply to this node
 * @param val the default desync policy to apply to this message type
 */
public static final void setDesyncPolicy(XbufDesyncPolicy val) { _desyncPolicy = val;}

/**
 * Returns the default desync policy to apply to this node
 * @return the default desync policy applied to this message type
 */
public static final XbufDesyncPolicy getDesyncPolicy() {return _desyncPolicy;}

/**
 * Specifies the given list of fields (ids) as those of interest to this Node.
 * Must be called before the first object of this class is instantiated.
 * 
 * @param fieldIds the ids of fields that are of interest to this Node
 */
public static final void setFieldInterest(List<Integer> fieldIds) {
    // Interest must be fixed before any instance exists, because setContentContainer builds the
    // mask into the schema of each container it binds.
    if (_objectInstantiated) {
        throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
    }

    // build field interest bitmask
    _fieldInterestBitmask = new long[1];

    // now include fields of this type's interest

    // (type field is always of interest)
    _fieldInterestBitmask[0] |= 1L;

    // (enumField)
    if (fieldIds.contains(16)) {
        // Wire id 16 sets bit 1 (value 2), the same bit desync tests with & 2L before reading
        // enumField.
        _fieldInterestBitmask[0] |= (1L << 1);
    }

    // (intEnumField)
    if (fieldIds.contains(18)) {
        _fieldInterestBitmask[0] |= (1L << 2);
    }

    // (charEnumField)
    if (fieldIds.contains(20)) {
        _fieldInterestBitmask[0] |= (1L << 3);
    }

    // (stringEnumField)
    if (fieldIds.contains(22)) {
        _fieldInterestBitmask[0] |= (1L << 4);
    }

    // (booleanField)
    if (fieldIds.contains(24)) {
        _fieldInterestBitmask[0] |= (1L << 5);
    }

    // (byteField)
    if (fieldIds.contains(26)) {
        _fieldInterestBitmask[0] |= (1L << 6);
    }

    // (charField)
    if (fieldIds.contains(44)) {
        // charField's wire id 44 sets bit 7 (value 128), following slot order rather than id
        // order.
        _fieldInterestBitmask[0] |= (1L << 7);
    }

    // (shortField)
    if (fieldIds.contains(28)) {
        _fieldInterestBitmask[0] |= (1L << 8);
    }

    // (intField)
    if (fieldIds.contains(30)) {
        _fieldInterestBitmask[0] |= (1L << 9);
    }

    // (longField)
    if (fieldIds.contains(32)) {
        _fieldInterestBitmask[0] |= (1L << 10);
    }

    // (floatField)
    if (fieldIds.contains(34)) {
        _fieldInterestBitmask[0] |= (1L << 11);
    }

    // (doubleField)
    if (fieldIds.contains(36)) {
        _fieldInterestBitmask[0] |= (1L << 12);
    }

    // (dateField)
    if (fieldIds.contains(32724)) {
        // dateField's wire id 32724 sets bit 13 (value 8192).
        _fieldInterestBitmask[0] |= (1L << 13);
    }

    // (currencyField)
    if (fieldIds.contains(46)) {
        _fieldInterestBitmask[0] |= (1L << 14);
    }

    // (enumArrayField)
    if (fieldIds.contains(17)) {
        // Wire id 17 sets bit 15 (value 32768), which desync tests before reading enumArrayField.
        _fieldInterestBitmask[0] |= (1L << 15);
    }

    // (intEnumArrayField)
    if (fieldIds.contains(19)) {
        _fieldInterestBitmask[0] |= (1L << 16);
    }

    // (charEnumArrayField)
    if (fieldIds.contains(21)) {
        _fieldInterestBitmask[0] |= (1L << 17);
    }

    // (stringEnumArrayField)
    if (fieldIds.contains(23)) {
        _fieldInterestBitmask[0] |= (1L << 18);
    }

    // (booleanArrayField)
    if (fieldIds.contains(25)) {
        _fieldInterestBitmask[0] |= (1L << 19);
    }

    // (byteArrayField)
    if (fieldIds.contains(27)) {
        _fieldInterestBitmask[0] |= (1L << 20);
    }

    // (charArrayField)
    if (fieldIds.contains(45)) {
        _fieldInterestBitmask[0] |= (1L << 21);
    }

    // (shortArrayField)
    if (fieldIds.contains(29)) {
        _fieldInterestBitmask[0] |= (1L << 22);
    }

    // (intArrayField)
    if (fieldIds.contains(31)) {
        _fieldInterestBitmask[0] |= (1L << 23);
    }

    // (longArrayField)
    if (fieldIds.contains(33)) {
        _fieldInterestBitmask[0] |= (1L << 24);
    }

    // (floatArrayField)
    if (fieldIds.contains(35)) {
        _fieldInterestBitmask[0] |= (1L << 25);
    }

    // (doubleArrayField)
    if (fieldIds.contains(37)) {
        _fieldInterestBitmask[0] |= (1L << 26);
    }

    // (stringField)
    if (fieldIds.contains(38)) {
        // Wire id 38 sets bit 27 (value 134217728), the same bit syncFieldBitmask uses for
        // stringField.
        _fieldInterestBitmask[0] |= (1L << 27);
    }

    // (stringArrayField)
    if (fieldIds.contains(39)) {
        _fieldInterestBitmask[0] |= (1L << 28);
    }

    // (dateArrayField)
    if (fieldIds.contains(43)) {
        _fieldInterestBitmask[0] |= (1L << 29);
    }

    // (currencyArrayField)
    if (fieldIds.contains(47)) {
        _fieldInterestBitmask[0] |= (1L << 30);
    }

    // (childField)
    if (fieldIds.contains(41)) {
        // The shift uses 1L because the int form 1 << 31 is negative and would sign-extend,
        // setting bits 31 to 63 once widened to long; 1L << 31 is 2147483648.
        _fieldInterestBitmask[0] |= (1L << 31);
        // The same id list is passed on so Child2 can mark its own fields. This call runs when
        // either id 41 or id 42 is present, and twice when both are.
        Child2.setFieldInterest(fieldIds);

    }

    // (child2ArrayField)
    if (fieldIds.contains(42)) {
        // Bit 32 (value 4294967296) exists only in a long; desync tests it as 0x100000000L for
        // child2ArrayField.
        _fieldInterestBitmask[0] |= (1L << 32);
        Child2.setFieldInterest(fieldIds);

    }

    // Id 57, the value getLongMapFieldFieldId returns, sets bit 33.
    if (fieldIds.contains(57)) {
        _fieldInterestBitmask[0] |= (1L << 33);

    }


}


/**
 * Binds this node to the given packet
 */
private final void setContentContainer(PktPacket packet) {
    // Tags the packet with this node under tag slot 3; the same tag on a previous packet is
    // cleared before that packet is disposed.
    packet.setTag(3 , this);
    // The body must be a PktBodyXbufContainer, as PacketBody is; any other body type fails this
    // cast.
    _container = ((PktBodyXbufContainer) packet.getBody()).getContainer();

    // if our container doesn't have a schema set - then set it
    if (_container.getSchema()==null) {
        // Only a container without a schema is set up here. A container that already has one keeps
        // its desyncer, policy and schema, and _lateSyncBoundary keeps its old value.
        _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        // Read after the schema is installed; sync uses it to decide where its slot-by-slot writes
        // begin.
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }

    // if there was no desync in this container then we can write our type field
    if (!_container.getWasDesyncd()) {
        // If the container reports it was desynced, the type field is left as it is; otherwise the
        // node's own type from getType is written.
        setXRogType(getType());
    }     

    // bind the packet as this node's message
    setMessage(ENCODING_TYPE_XBUF, packet);

    // reset packet and dispose current
    if (_packet != null) {
        // The old packet is released only after the new one is bound, and its tag is cleared first
        // so it no longer points at this node.
        _packet.setTag(3, null);
        _packet.dispose();
    }

    // set new 
    _packet = packet;

    // acquire the packet
    packet.acquire();
}

// Disposes the child node and every element of child2ArrayField without clearing the fields.
// dispose and the deserialize methods call it just before the container is reset, so nested nodes
// are released before their references are dropped.
@SuppressWarnings("unchecked")
private final void clearFieldReferences() {
    // getChildField is read twice; nothing changes in between, so both reads return the same
    // child.
    if (getChildField() != null) {
        getChildField().dispose();
    }
    
    // Passing true to getValueIterator is the form used wherever this class disposes list
    // children; null elements are skipped.
    XIterator<Child2> _usrChild2ArrayField$it = _fldChild2ArrayField.getValueIterator(true);
    if (_usrChild2ArrayField$it != null) {
        while (_usrChild2ArrayField$it.hasNext()) {
            Child2 v = _usrChild2ArrayField$it.next();
            if (v != null) {
                v.dispose();
            }
        }
    }
}
                        
    // Clears every field and marks the node dirty. Nested children are emptied first and then
    // disposed by the clear calls. longMapField, held as a child node, is left alone.
    public final void clearContent() {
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
        clearDateArrayField();
        clearCurrencyArrayField();
        // The child's content is cleared before clearChildField disposes it, so it is empty when
        // released.
        if(getChildField() != null) { getChildField().clearContent(); }
        clearChildField();
        // Each element of child2ArrayField is emptied in place; clearChild2ArrayField below then
        // disposes the elements and empties the list.
        XIterator<Child2> _usrChild2ArrayFieldValues = _fldChild2ArrayField.getValueIterator(true);
        while (_usrChild2ArrayFieldValues.hasNext()) {
            Child2 v = _usrChild2ArrayFieldValues.next();
            if (v != null) {
                v.clearContent();
            }
        }
        clearChild2ArrayField();
    }

    // Sets or clears one bit per tracked field from its has-value state, then recurses into the
    // child and each list element. Only xRogType, the eight primitive fields, dateField,
    // currencyField and stringField have bits; enum and array fields are not tracked.
    public final void syncFieldBitmask() {
        if(hasXRogType()) {
            _fieldBitmask[0] |= 1L;
        } else {
            _fieldBitmask[0] &= ~1L;
        }
        if(hasBooleanField()) {
            // Bit 5 (value 32) is booleanField, matching its slot 5 in createSchema.
            _fieldBitmask[0] |= 32L;
        } else {
            _fieldBitmask[0] &= ~32L;
        }
        if(hasByteField()) {
            _fieldBitmask[0] |= 64L;
        } else {
            _fieldBitmask[0] &= ~64L;
        }
        if(hasCharField()) {
            _fieldBitmask[0] |= 128L;
        } else {
            _fieldBitmask[0] &= ~128L;
        }
        if(hasShortField()) {
            _fieldBitmask[0] |= 256L;
        } else {
            _fieldBitmask[0] &= ~256L;
        }
        if(hasIntField()) {
            _fieldBitmask[0] |= 512L;
        } else {
            _fieldBitmask[0] &= ~512L;
        }
        if(hasLongField()) {
            // 1024 is bit 10, longField's slot.
            _fieldBitmask[0] |= 1024L;
        } else {
            _fieldBitmask[0] &= ~1024L;
        }
        if(hasFloatField()) {
            _fieldBitmask[0] |= 2048L;
        } else {
            _fieldBitmask[0] &= ~2048L;
        }
        if(hasDoubleField()) {
            _fieldBitmask[0] |= 4096L;
        } else {
            _fieldBitmask[0] &= ~4096L;
        }
        if(hasDateField()) {
            _fieldBitmask[0] |= 8192L;
        } else {
            _fieldBitmask[0] &= ~8192L;
        }
        if(hasCurrencyField()) {
            _fieldBitmask[0] |= 16384L;
        } else {
            _fieldBitmask[0] &= ~16384L;
        }
        if(hasStringField()) {
            // 134217728 is 1L << 27, stringField's slot; slots 15 to 26 between it and
            // currencyField have no bit here.
            _fieldBitmask[0] |= 134217728L;
        } else {
            _fieldBitmask[0] &= ~134217728L;
        }
        // Child nodes keep their own bitmasks, so each one is synced separately.
        if(getChildField() != null) { getChildField().syncFieldBitmask(); }
        XIterator<Child2> _usrChild2ArrayFieldValues = _fldChild2ArrayField.getValueIterator(true);
        while (_usrChild2ArrayFieldValues.hasNext()) {
            Child2 v = _usrChild2ArrayFieldValues.next();
            if (v != null) {
                v.syncFieldBitmask();
            }
        }
    }

    // Reverse of syncFieldBitmask: any tracked field whose bit is 0 is cleared, and a set bit
    // leaves the field as it is. It is needed after reading JSON, because primitive getters are
    // written with JsonInclude ALWAYS and so come back as values even when they were unset.
    public final void desyncFieldBitmask() {
        if((_fieldBitmask[0] & 1L) == 0) {
            clearXRogType();
        }
        // For example a bitmask of 513 (bits 0 and 9) keeps xRogType and intField and clears
        // booleanField here and each other tracked field below.
        if((_fieldBitmask[0] & 32L) == 0) {
            clearBooleanField();
        }
        if((_fieldBitmask[0] & 64L) == 0) {
            clearByteField();
        }
        if((_fieldBitmask[0] & 128L) == 0) {
            clearCharField();
        }
        if((_fieldBitmask[0] & 256L) == 0) {
            clearShortField();
        }
        if((_fieldBitmask[0] & 512L) == 0) {
            clearIntField();
        }
        if((_fieldBitmask[0] & 1024L) == 0) {
            clearLongField();
        }
        if((_fieldBitmask[0] & 2048L) == 0) {
            clearFloatField();
        }
        if((_fieldBitmask[0] & 4096L) == 0) {
            clearDoubleField();
        }
        if((_fieldBitmask[0] & 8192L) == 0) {
            clearDateField();
        }
        if((_fieldBitmask[0] & 16384L) == 0) {
            clearCurrencyField();
        }
        if((_fieldBitmask[0] & 134217728L) == 0) {
            clearStringField();
        }
        // Each child then applies its own bitmask in the same way.
        if(getChildField() != null) { getChildField().desyncFieldBitmask(); }
        XIterator<Child2> _usrChild2ArrayFieldValues = _fldChild2ArrayField.getValueIterator(true);
        while (_usrChild2ArrayFieldValues.hasNext()) {
            Child2 v = _usrChild2ArrayFieldValues.next();
            if (v != null) {
                v.desyncFieldBitmask();
            }
        }
    }

    /**
     * Gets the Packet backing this object
     *
     * @return the effective {@link com.prilavia.pkt.PktBuffer} that contains this object's state
     */
    @JsonIgnore
    public final PktBuffer getBackingBuffer() {
        // The buffer comes from the container, not from this node's _packet field.
        return _container.getBackingBuffer();
    }

    /**
     * <pre>
     * Hint optimization for message impl.
     * Note that this cannot be changed once any object of this
     * class is first instantiated.
     * </pre>
     * 
     * @param val the optimization hint mask.
     */
    public static final void optimizeFor(int val) {
        // Hints are read on every sync and desync, so they are fixed once any instance exists.
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        // Bit 1 makes sync hand the whole job to the container and makes desync return 0; bit 2
        // also makes desync return 0.
        _optimizationHints = val;
    }

    /**
     * Serialize this object to a protobuf message.
     *
     * @return a com.google.protobuf.Message representation.
     */
    @Override
    public final com.google.protobuf.Message serializeToProtobuf()  {
        // unsupported for xbuf.
        throw new UnsupportedOperationException();
    }

    /**
     * Serializes the object to a JSON string using
     * the jackson JSON codec. This method will create
     * effectively create an {@link java.io.ByteArrayOutputStream}
     * and ask this object use the jackson object mapper
     * to write itself to the stream. It then returns the
     * result of converting the stream bytes to a utf-8 string.
     *
     * @return a JSON rendering of this object.
     */
    public final String serializeToRawJson() {
        // Writes with the shared Factory mapper into memory and decodes the bytes as UTF-8. The
        // field bitmask is written as it stands, without calling syncFieldBitmask.
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged; checked ones, such as an IOException from
            // the mapper, are wrapped.
            if (e instanceof RuntimeException) {
                throw ((RuntimeException)e);
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Serialize this object to a JSON string.
     *
     * This method simply calls syncFieldBitmask(..)
     * and then serializeToRawJson(..)
     *
     * @return a JSON rendering of this object.
     */
    @Override
    public final String serializeToJson() {
        // Updating the bitmask first makes the _xFieldBitmask_ property reflect which fields are
        // set right now.
        syncFieldBitmask();
        return serializeToRawJson();
    }

    /**
     * Deserialize this object from a protobuf
     * message
     *
     * @param message to deserialize from
     * @return the instance that was deserialized
     */
    @Override
    public final Child1WithFieldRefs deserializeFromProtobuf(com.google.protobuf.Message message) {
        // unsupported for xbuf.
        throw new UnsupportedOperationException();
    }

    /**
     * Deserializes from the specified JSON string using
     * the jackson Json codec.
     *
     * @param json the json string to deserialize from 
     * @return the instance of this class that was deserialzied
     */
    public final Child1WithFieldRefs deserializeFromRawJson(String json) {
        try {
            // Clearing first means any field missing from the JSON ends up unset instead of
            // keeping its old value; the clear methods also dispose existing children.
            clearContent();
            // Jackson updates this instance in place instead of building a new one, so this node's
            // own annotated setters and adders receive the values.
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (Exception e) {
            // Unlike serializeToRawJson, every exception, runtime ones included, is wrapped in a
            // new RuntimeException.
            throw new RuntimeException(e);
        }
    }

    /**
     * Deserialize this object from a JSON string.
     * The logic is basically the same as deserializeFromRawJson(..)
     * but this method will also call desyncFieldBitmask() which
     * ensures/enforces an exact field-by-field mapping.
     *
     * @param json to deserialize from
     * @return the instance of this class that was deserialzied
     */
    @Override
    public final Child1WithFieldRefs deserializeFromJson(String json) {
        deserializeFromRawJson(json);
        // Applied after reading, so the bitmask read from the JSON can clear tracked fields that
        // were restored only because their getters are always included.
        desyncFieldBitmask();
        return this;
    }

    // 37 is the highest local ordinal, _fidLongMapField.
    @Override
    protected final int getLastFid() { return 37; }

    @Override
    public final void setAsReadOnly() {
        // Read-only is passed down to the child and each element of child2ArrayField; the map node
        // is not visited here.
        super.setAsReadOnly();
        if(getChildField() != null) { getChildField().setAsReadOnly(); }
        XIterator<Child2> _usrChild2ArrayFieldValues = _fldChild2ArrayField.getValueIterator(true);
        while (_usrChild2ArrayFieldValues.hasNext()) {
            Child2 v = _usrChild2ArrayFieldValues.next();
            if (v != null) {
                v.setAsReadOnly();
            }
        }
    }

    @Override
    public int dispose() {
        int count;
        // The cleanup below runs only when the superclass returns zero, so earlier dispose calls
        // just return the count.
        if((count = super.dispose()) == 0) {
            //
            // Clear field references
            //
            clearFieldReferences();

            //
            // Dispose of packet
            //
            _packet.dispose();
            //
            // Reset internal state
            //
            java.util.Arrays.fill(_fieldBitmask, 0);
            // Together with the zeroed bitmask, this leaves no presence bits or pending writes
            // behind for a later undispose.
            _isDirty = false;
        }
        return count;
    }

    @Override
    public void undispose(com.eaio.uuid.UUID id) {
        // Reverses dispose: the type field is written again unless the container was desynced, and
        // the packet is acquired again to match the _packet.dispose() done when the count reached
        // zero.
        super.undispose(id);
        if(!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        _packet.acquire();
    }

    // No rollback work is needed here for a child add or remove.
    @Override
    protected final void onChildAddRollback(RogNode node) { }

    @Override
    protected final void onChildRemoveRollback(RogNode node) { }

    @Override
    public final void addChild(IRogNode node) {
        boolean processed = false;
        // ChildLongMap is the only child type accepted, and it is always stored under key 37L,
        // replacing any map already there.
        if(!processed && node instanceof ChildLongMap) {
            setChild(37L, (ChildLongMap)node);
            processed = true;
        }
        if(!processed) {
            // Any other node is rejected, null included, since null fails the instanceof test.
            throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
        }
    }

    @Override
    public final void removeChild(IRogNode node) {
        boolean processed = false;
        if(!processed && node instanceof ChildLongMap) {
            // Removes the map under key 37L whichever ChildLongMap was passed, even one that is
            // not the current child.
            setChild(37L, null);
            processed = true;
        }
        if(!processed) {
            throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
        }
    }

    // Loads pre-encoded fields into this node with the container's desync policy switched to
    // FrameContainer; the old policy is restored in finally even if decoding throws.
    public final void setPreserializedFields(PktBuffer buffer)  { 
        int length = buffer.getLength();
        if (length > 0) {
            IOBuffer iobuf = buffer.getIOBuffer();
            // The NIO buffer taken here must be given back; the inner finally releases it before
            // the outer finally restores the policy.
            ByteBuffer bytebuf = iobuf.takeBuffer();
            XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // Limiting to the reported length stops bytes past the written data from being
                    // decoded, since deserializeFromByteBuffer reads buffer.remaining() bytes.
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                } finally {
                    iobuf.releaseBuffer();
                }
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        } else {
            XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                // An empty source still goes through deserialization with zero bytes, which
                // disposes child references and resets the container.
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    /**
     * Gets the global field-ID for the xRogType field.
     * 
     * @return the global field-ID for the xRogType field.
     */
    public static final int getXRogTypeFieldId() { 
        // Wire id of the type field, slot 0.
        return 1;
    }

    /**
     * sets the value of the xRogType field. 
     * 
     * <p><pre>
     * Stores the ROG node type of this object. This is the value returned from IRogNode.getType()
     * </pre>
     */
    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        // assert we are not read-only
          if(readOnly) {
              // A read-only node throws before anything is recorded or written.
              throw new IllegalStateException("node is read only");
          }

        // record the update
        short existing = getXRogType();
        // An update is recorded only for a different value, but the value is written and the node
        // marked dirty even when it is the same.
        if(val != existing) {
            recordFieldUpdate(_idxXRogType, existing,val);
        }

        // set the xbuf value
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    /**
     * gets the value of the xRogType field. 
     *
     * <p><pre>
     * Stores the ROG node type of this object. This is the value returned from IRogNode.getType()
     * </pre>
     */
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        // Always included in JSON, unlike the enum getters, which use NON_NULL.
        return _fldXRogType.getValue();
    }

    /**
     * copy value from another field.
     *
     * <p><pre>
     * Stores the ROG node type of this object. This is the value returned from IRogNode.getType()
     * </pre> 
     * @param val to copy value from
     */
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        // validate that we are not read-only
        if(readOnly) {
            // Same read-only and null checks as the other From setters; a null source throws
            // IllegalArgumentException rather than clearing.
            throw new IllegalStateException("node is read only");
        }

        // validate from is not null
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        // record this update
        short existing = getXRogType();
        // Both sides are shorts, so this compares values, not references.
        if(val.getValue() != existing) {
            recordFieldUpdate(_idxXRogType, existing,val.getValue());
        }

        // update ourselves
        _fldXRogType.setValueFrom(val);
        // Dirty is set whether or not the value changed.
        _isDirty = true;
    }

    /**
     * gets the field instance for the xRogType field. 
     *
     * <p><pre>
     * Stores the ROG node type of this object. This is the value returned from IRogNode.getType()
     * </pre>
     */
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    /** 
     * Returns whether the xRogType field has been set.
     * 
     * <p><pre>
     * Stores the ROG node type of this object. This is the value returned from IRogNode.getType()
     * </pre>
     * @return true if set otherwise false.
     */
    public final boolean hasXRogType() {
        // Presence is the field object's own flag, separate from the value getXRogType returns.
        return _fldXRogType.hasValue();
    }

    /**
     * Clears the xRogType field. Clearing resets the state
     * of the field back to an unset value.
     * 
     * <p><pre>
     * Stores the ROG node type of this object. This is the value returned from IRogNode.getType()
     * </pre>
     */
    public final void clearXRogType () {
        // Clearing also marks the node dirty, so the next sync runs its write pass.
        _fldXRogType.clearValue();
        
        _isDirty = true;
    }

    /**
     * Gets the global field-ID for the enumField field.
     * 
     * @return the global field-ID for the enumField field.
     */
    public static final int getEnumFieldFieldId() { 
        // Wire id 16, slot 1.
        return 16;
    }

    /**
     * sets the value of the enumField field. 
     *
     * <p><pre>
     * Test of a typical enum field.
     * </pre>
     */
    @Override
    @JsonProperty("enumField")
    public final void setEnumField(Enumeration val) {
        // assert we are not read-only
          if(readOnly) {
              throw new IllegalStateException("node is read only");
          }

        // record the update
        Enumeration existing = getEnumField();
        // Enums compare by reference. When the value is unchanged nothing is recorded or written,
        // yet the dirty flag is still set.
        if(val != existing) {
            recordFieldUpdate(_idxEnumField, existing,val);

            // set the xbuf value
            if(val != null) {
                // A non-null value is stored; null clears the field instead of storing code 0.
                _fldEnumField.setValue(val);
            } else {
                _fldEnumField.clearValue();
            }
        
        }

        _isDirty = true;
    }

    /**
     * copy value from another field.
     *
     * <p><pre>
     * Test of a typical enum field.
     * </pre> 
     * @param val to copy value from
     */
    @JsonIgnore
    public final void setEnumFieldFrom(XbufVariableEnumField<Enumeration> val) {
        // validate that we are not read-only
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // validate from is not null
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        // record this update
        Enumeration existing = getEnumField();
        // Compares by reference with the source field's value; the copy below happens either way.
        if(val.getValue() != existing) {
            recordFieldUpdate(_idxEnumField, existing,val.getValue());
        }
        _fldEnumField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * gets the field instance for the enumField field. 
     *
     * <p><pre>
     * Test of a typical enum field.
     * </pre>
     */
    @JsonIgnore
    public final XbufVariableEnumField<Enumeration> getEnumFieldField() {
        return _fldEnumField;
    }

    /**
     * sets the value of the enumField field. 
     *
     * <p><pre>
     * Test of a typical enum field.
     * </pre>
     */
    @JsonIgnore
    public final Child1WithFieldRefs enumField(Enumeration val) {
        // Chaining form: same rules as setEnumField, then returns this node.
        setEnumField(val);
        return this;
    }

    /**
     * gets the value of the enumField field. 
     *
     * <p><pre>
     * Test of a typical enum field.
     * </pre>
     */
    @Override
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField() {
        // Returns null when unset, which JsonInclude NON_NULL then leaves out of the JSON.
        return (_fldEnumField.hasValue()) ? _fldEnumField.getValue() : null;
    }

    /**
     * gets the value of the enumField field and
     * throws if the field has not been set. This is
     * generally only useful for custom code where
     * there is no guarantee the field has been set
     * and the only alternative is to test using hasEnumField()
     * and getEnumField().
     * 
     * <p><pre>
     * Test of a typical enum field.
     * </pre>
     */
    @Override
    @JsonIgnore
    public final Enumeration getEnumFieldOrThrow() {
        if(!hasEnumField()) {
            // ERogFieldNotSetException is thrown for an unset field; callers that can use a
            // fallback take the overload with a default instead.
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getEnumField();
    }

    /**
     * gets the value of the enumField field and returns
     * the passed in default if the field has not been set.
     *
     * <p><pre>
     * Test of a typical enum field.
     * </pre> 
     * @param defaultIfNotSet the value to return if field not set.
     */
    @Override
    @JsonIgnore
    public final Enumeration getEnumField(Enumeration defaultIfNotSet) {
        // The default is returned only when the field is unset.
        return (hasEnumField()) ? getEnumField() : defaultIfNotSet;
    }

    /** 
     * Returns whether the enumField field has been set.
     * 
     * <p><pre>
     * Test of a typical enum field.
     * </pre>
     * @return true if set otherwise false.
     */
    @Override
    public final boolean hasEnumField() {
        // Presence comes from the field object, so a stored value counts as set regardless of what
        // it is.
        return _fldEnumField.hasValue();
    }

    /**
     * Clears the enumField field. Clearing resets the state
     * of the field back to an unset value.
     * 
     * <p><pre>
     * Test of a typical enum field.
     * </pre>
     */
    @Override
    public final void clearEnumField () {
        // Clearing goes through the field object directly; no update is recorded for it.
        _fldEnumField.clearValue();
        
        _isDirty = true;
    }

    /**
     * Gets the global field-ID for the intEnumField field.
     * 
     * @return the global field-ID for the intEnumField field.
     */
    public static final int getIntEnumFieldFieldId() { 
        // Wire id 18, slot 2.
        return 18;
    }

    /**
     * sets the value of the intEnumField field. 
     *
     * <p><pre>
     * Test of an enum that is an int type.
     * </pre>
     */
    @Override
    @JsonProperty("intEnumField")
    public final void setIntEnumField(IntEnumeration val) {
        // assert we are not read-only
          if(readOnly) {
              throw new IllegalStateException("node is read only");
          }

        // record the update
        IntEnumeration existing = getIntEnumField();
        // Same reference comparison as setEnumField; unchanged values are neither recorded nor
        // rewritten, and null clears.
        if(val != existing) {
            recordFieldUpdate(_idxIntEnumField, existing,val);

            // set the xbuf value
            if(val != null) {
                _fldIntEnumField.setValue(val);
            } else {
                _fldIntEnumField.clearValue();
            }
        
        }

        _isDirty = true;
    }

    /**
     * copy value from another field.
     *
     * <p><pre>
     * Test of an enum that is an int type.
     * </pre> 
     * @param val to copy value from
     */
    @JsonIgnore
    public final void setIntEnumFieldFrom(XbufVariableEnumField<IntEnumeration> val) {
        // validate that we are not read-only
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // validate from is not null
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        // record this update
        IntEnumeration existing = getIntEnumField();
        // Compares the source field's value with the current one by reference before copying.
        if(val.getValue() != existing) {
            recordFieldUpdate(_idxIntEnumField, existing,val.getValue());
        }
        _fldIntEnumField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * gets the field instance for the intEnumField field. 
     *
     * <p><pre>
     * Test of an enum that is an int type.
     * </pre>
     */
    @JsonIgnore
    public final XbufVariableEnumField<IntEnumeration> getIntEnumFieldField() {
        return _fldIntEnumField;
    }

    /**
     * sets the value of the intEnumField field. 
     *
     * <p><pre>
     * Test of an enum that is an int type.
     * </pre>
     */
    @JsonIgnore
    public final Child1WithFieldRefs intEnumField(IntEnumeration val) {
        setIntEnumField(val);
        return this;
    }

    /**
     * gets the value of the intEnumField field. 
     *
     * <p><pre>
     * Test of an enum that is an int type.
     * </pre>
     */
    @Override
    @JsonProperty("intEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final IntEnumeration getIntEnumField() {
        // Returns null when unset, so the JSON omits it.
        return (_fldIntEnumField.hasValue()) ? _fldIntEnumField.getValue() : null;
    }

    /**
     * gets the value of the intEnumField field and
     * throws if the field has not been set. This is
     * generally only useful for custom code where
     * there is no guarantee the field has been set
     * and the only alternative is to test using hasIntEnumField()
     * and getIntEnumField().
     * 
     * <p><pre>
     * Test of an enum that is an int type.
     * </pre>
     */
    @Override
    @JsonIgnore
    public final IntEnumeration getIntEnumFieldOrThrow() {
        if(!hasIntEnumField()) {
            // Throws instead of returning null for an unset field.
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getIntEnumField();
    }

    /**
     * gets the value of the intEnumField field and returns
     * the passed in default if the field has not been set.
     *
     * <p><pre>
     * Test of an enum that is an int type.
     * </pre> 
     * @param defaultIfNotSet the value to return if field not set.
     */
    @Override
    @JsonIgnore
    public final IntEnumeration getIntEnumField(IntEnumeration defaultIfNotSet) {
        // Default used only when hasIntEnumField is false.
        return (hasIntEnumField()) ? getIntEnumField() : defaultIfNotSet;
    }

    /** 
     * Returns whether the intEnumField field has been set.
     * 
     * <p><pre>
     * Test of an enum that is an int type.
     * </pre>
     * @return true if set otherwise false.
     */
    @Override
    public final boolean hasIntEnumField() {
        return _fldIntEnumField.hasValue();
    }

    /**
     * Clears the intEnumField field. Clearing resets the state
     * of the field back to an unset value.
     * 
     * <p><pre>
     * Test of an enum that is an int type.
     * </pre>
     */
    @Override
    public final void clearIntEnumField () {
        // No update is recorded for a clear; only the dirty flag changes.
        _fldIntEnumField.clearValue();
        
        _isDirty = true;
    }

    /**
     * Gets the global field-ID for the charEnumField field.
     * 
     * @return the global field-ID for the charEnumField field.
     */
    public static final int getCharEnumFieldFieldId() { 
        // Wire id 20, slot 3; every charEnumField accessor is marked deprecated.
        return 20;
    }

    /**
     * sets the value of the charEnumField field. 
     *
     * <p><pre>
     * Test of an enum that is char based.
     * </pre>
     */
    @Override
    @Deprecated
    @JsonProperty("charEnumField")
    public final void setCharEnumField(CharEnumeration val) {
        // assert we are not read-only
          if(readOnly) {
              throw new IllegalStateException("node is read only");
          }

        // record the update
        CharEnumeration existing = getCharEnumField();
        // Same rule as the other enum setters: a different value is recorded and then stored or,
        // for null, cleared.
        if(val != existing) {
            recordFieldUpdate(_idxCharEnumField, existing,val);

            // set the xbuf value
            if(val != null) {
                _fldCharEnumField.setValue(val);
            } else {
                _fldCharEnumField.clearValue();
            }
        
        }

        _isDirty = true;
    }

    /**
     * copy value from another field.
     *
     * <p><pre>
     * Test of an enum that is char based.
     * </pre> 
     * @param val to copy value from
     */
    @Deprecated
    @JsonIgnore
    public final void setCharEnumFieldFrom(XbufVariableEnumField<CharEnumeration> val) {
        // validate that we are not read-only
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // validate from is not null
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        // record this update
        CharEnumeration existing = getCharEnumField();
        // Reference comparison with the source field's value; the copy runs in either case.
        if(val.getValue() != existing) {
            recordFieldUpdate(_idxCharEnumField, existing,val.getValue());
        }
        _fldCharEnumField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * gets the field instance for the charEnumField field. 
     *
     * <p><pre>
     * Test of an enum that is char based.
     * </pre>
     */
    @Deprecated
    @JsonIgnore
    public final XbufVariableEnumField<CharEnumeration> getCharEnumFieldField() {
        return _fldCharEnumField;
    }

    /**
     * sets the value of the charEnumField field. 
     *
     * <p><pre>
     * Test of an enum that is char based.
     * </pre>
     */
    @Deprecated
    @JsonIgnore
    public final Child1WithFieldRefs charEnumField(CharEnumeration val) {
        setCharEnumField(val);
        return this;
    }

    /**
     * gets the value of the charEnumField field. 
     *
     * <p><pre>
     * Test of an enum that is char based.
     * </pre>
     */
    @Override
    @Deprecated
    @JsonProperty("charEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final CharEnumeration getCharEnumField() {
        // Null when unset, which NON_NULL keeps out of the JSON.
        return (_fldCharEnumField.hasValue()) ? _fldCharEnumField.getValue() : null;
    }

    /**
     * gets the value of the charEnumField field and
     * throws if the field has not been set. This is
     * generally only useful for custom code where
     * there is no guarantee the field has been set
     * and the only alternative is to test using hasCharEnumField()
     * and getCharEnumField().
     * 
     * <p><pre>
     * Test of an enum that is char based.
     * </pre>
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final CharEnumeration getCharEnumFieldOrThrow() {
        if(!hasCharEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getCharEnumField();
    }

    /**
     * gets the value of the charEnumField field and returns
     * the passed in default if the field has not been set.
     *
     * <p><pre>
     * Test of an enum that is char based.
     * </pre> 
     * @param defaultIfNotSet the value to return if field not set.
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet) {
        // Returns the stored value when set, otherwise the caller's default.
        return (hasCharEnumField()) ? getCharEnumField() : defaultIfNotSet;
    }

    /** 
     * Returns whether the charEnumField field has been set.
     * 
     * <p><pre>
     * Test of an enum that is char based.
     * </pre>
     * @return true if set otherwise false.
     */
    @Override
    @Deprecated
    public final boolean hasCharEnumField() {
        return _fldCharEnumField.hasValue();
    }

    /**
     * Clears the charEnumField field. Clearing resets the state
     * of the field back to an unset value.
     * 
     * <p><pre>
     * Test of an enum that is char based.
     * </pre>
     */
    @Override
    @Deprecated
    public final void clearCharEnumField () {
        // Resets the field and marks the node dirty.
        _fldCharEnumField.clearValue();
        
        _isDirty = true;
    }

    /**
     * Gets the global field-ID for the stringEnumField field.
     * 
     * @return the global field-ID for the stringEnumField field.
     */
    public static final int getStringEnumFieldFieldId() { 
        // Wire id 22, slot 4.
        return 22;
    }

    /**
     * sets the value of the stringEnumField field. 
     *
     * <p><pre>
     * Test of an enum that is string based.
     * </pre>
     */
    @Override
    @JsonProperty("stringEnumField")
    public final void setStringEnumField(StringEnumeration val) {
        // assert we are not read-only
          if(readOnly) {
              throw new IllegalStateException("node is read only");
          }

        // record the update
        StringEnumeration existing = getStringEnumField();
        // Same rule as the other enum setters: an unchanged value writes nothing but still sets
        // the dirty flag.
        if(val != existing) {
            recordFieldUpdate(_idxStringEnumField, existing,val);

            // set the xbuf value
            if(val != null) {
                _fldStringEnumField.setValue(val);
            } else {
                _fldStringEnumField.clearValue();
            }
        
        }

        _isDirty = true;
    }

    // **************** stringEnumField ******************

    /**
     * Sets the field value from another XbufField
     * @param val the value to set
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStringEnumFieldFrom(com.prilavia.xbuf.XbufVariableEnumField<com.prilavia.adm.test.unit.deprecation.xbuf.StringEnumeration> val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null) 
            throw new IllegalArgumentException("val cannot be null");
        com.prilavia.adm.test.unit.deprecation.xbuf.StringEnumeration existing = this.getStringEnumField();
        // Reference comparison with the source's value before copying; the copy is unconditional.
        if (val.getValue() != existing)
            this.recordFieldUpdate(_idxStringEnumField, existing, val.getValue());
        _fldStringEnumField.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Gets the XbufField underlying this field
     * @return this field's underlying XbufField.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableEnumField<com.prilavia.adm.test.unit.deprecation.xbuf.StringEnumeration> getStringEnumFieldField() {
        return _fldStringEnumField;
    }
    
    /**
     * Sets the field value for chaining
     * @param val the value to set
     * @return this node
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child1WithFieldRefs stringEnumField(com.prilavia.adm.test.unit.deprecation.xbuf.StringEnumeration val) {
        // Chaining form of setStringEnumField.
        setStringEnumField(val);
        return this;
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("stringEnumField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final com.prilavia.adm.test.unit.deprecation.xbuf.StringEnumeration getStringEnumField() {
        // Null when unset, so JSON leaves the property out.
        return _fldStringEnumField.hasValue() ? _fldStringEnumField.getValue() : null;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.adm.test.unit.deprecation.xbuf.StringEnumeration getStringEnumFieldOrThrow() {
        // Unset fields raise ERogFieldNotSetException.
        if (!hasStringEnumField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getStringEnumField();	
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.adm.test.unit.deprecation.xbuf.StringEnumeration getStringEnumField(com.prilavia.adm.test.unit.deprecation.xbuf.StringEnumeration defaultIfNotSet) {
        // Default returned only when the field is unset.
        return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasStringEnumField() {
        return _fldStringEnumField.hasValue();
    }

    @Override
    public final void clearStringEnumField() {
        // Clears the field and marks the node dirty without recording an update.
        _fldStringEnumField.clearValue();
        _isDirty = true;
    }
    
    // **************** booleanField ******************
    
    @JsonProperty("booleanField")
    @Override
    public final void setBooleanField(boolean val) {
        if (this.readOnly)	
            throw new IllegalStateException("node is read only");
        
        // getBooleanField returns a value even when the field is unset, so setting a value equal
        // to it records no update but is still written below.
        boolean existing = this.getBooleanField();
        if (val != existing)
            this.recordFieldUpdate(_idxBooleanField, existing, val);
        // Written whether or not the value changed.
        _fldBooleanField.setValue(val);
        _isDirty = true;
    }

    /**
     * Sets the field value for chaining
     * @param val the value to set
     * @return this node
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child1WithFieldRefs booleanField(boolean val) {
        // Chaining form of setBooleanField.
        setBooleanField(val);
        return this;
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("booleanField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final boolean getBooleanField() {
        // Always included in JSON, so an unset field is still written with whatever value the
        // field object reports; the bitmask is what shows a reader that it was unset.
        return _fldBooleanField.getValue();
    }

    /**
     * Sets the field value from another XbufField
     * @param val the value to set
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setBooleanFieldFrom(com.prilavia.xbuf.XbufVariableBooleanField val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null) 
            throw new IllegalArgumentException("val cannot be null");
        boolean existing = this.getBooleanField();
        // Compares primitive values of the source field and this node before the unconditional
        // copy.
        if (val.getValue() != existing)
            this.recordFieldUpdate(_idxBooleanField, existing, val.getValue());
        _fldBooleanField.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Gets the XbufField underlying this field
     * @return this field's underlying XbufField.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableBooleanField getBooleanFieldField() {
        return _fldBooleanField;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final boolean getBooleanFieldOrThrow() {
        // Only the has-value flag decides whether this throws; the value itself is not checked.
        if (!hasBooleanField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getBooleanField();	
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final boolean getBooleanField(boolean defaultIfNotSet) {
        // The default is used only when the field is unset.
        return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasBooleanField() {
        return _fldBooleanField.hasValue();
    }

    @Override
    public final void clearBooleanField() {
        // Clears presence and marks the node dirty; no update is recorded.
        _fldBooleanField.clearValue();
        _isDirty = true;
    }
    
    /**
    * Gets the Xbuf specific field id for field booleanField
    * @return the Xbuf field id
    */
    public static final int getBooleanFieldFieldId() {
        // Wire id 24, slot 5, bit 5.
        return 24;
    }
    
    // **************** byteField ******************
    
    @Deprecated
    @JsonProperty("byteField")
    @Override
    public final void setByteField(byte val) {
        // The byte accessors are all deprecated but follow the same read-only, record-then-write
        // pattern as booleanField.
        if (this.readOnly)	
            throw new IllegalStateException("node is read only");
        
        // Existing value comes from getByteField even when unset, so a matching value records
        // nothing yet is still written.
        byte existing = this.getByteField();
        if (val != existing)
            this.recordFieldUpdate(_idxByteField, existing, val);
        _fldByteField.setValue(val);
        _isDirty = true;
    }

    /**
     * Sets the field value for chaining
     * @param val the value to set
     * @return this node
     */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child1WithFieldRefs byteField(byte val) {
        setByteField(val);
        return this;
    }
    
    @Override
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonProperty("byteField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final byte getByteField() {
        // Always included in JSON, so the bitmask is needed to tell an unset byte from a set one.
        return _fldByteField.getValue();
    }

    /**
     * Sets the field value from another XbufField
     * @param val the value to set
     */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setByteFieldFrom(com.prilavia.xbuf.XbufVariableByteField val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null) 
            throw new IllegalArgumentException("val cannot be null");
        byte existing = this.getByteField();
        // Value comparison of the two bytes before copying.
        if (val.getValue() != existing)
            this.recordFieldUpdate(_idxByteField, existing, val.getValue());
        _fldByteField.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Gets the XbufField underlying this field
     * @return this field's underlying XbufField.
     */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableByteField getByteFieldField() {
        return _fldByteField;
    }

    @Override
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final byte getByteFieldOrThrow() {
        // Throws when the byte field is unset.
        if (!hasByteField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getByteField();	
    }

    @Override
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final byte getByteField(byte defaultIfNotSet) {
        // Returns the default only when hasByteField is false.
        return hasByteField() ? getByteField() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    public final boolean hasByteField() {
        return _fldByteField.hasValue();
    }

    @Override
    @Deprecated
    public final void clearByteField() {
        // Clears presence and marks the node dirty.
        _fldByteField.clearValue();
        _isDirty = true;
    }
    
    /**
    * Gets the Xbuf specific field id for field byteField
    * @return the Xbuf field id
    */
    public static final int getByteFieldFieldId() {
        // Wire id 26, slot 6.
        return 26;
    }
    
    // **************** charField ******************
    
    @JsonProperty("charField")
    @Override
    public final void setCharField(char val) {
        if (this.readOnly)	
            throw new IllegalStateException("node is read only");
        
        // Chars compare by value; an update is recorded only on a change, and the value is written
        // regardless.
        char existing = this.getCharField();
        if (val != existing)
            this.recordFieldUpdate(_idxCharField, existing, val);
        _fldCharField.setValue(val);
        _isDirty = true;
    }

    /**
     * Sets the field value for chaining
     * @param val the value to set
     * @return this node
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child1WithFieldRefs charField(char val) {
        setCharField(val);
        return this;
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("charField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final char getCharField() {
        // Always present in JSON, like the other primitive getters.
        return _fldCharField.getValue();
    }

    /**
     * Sets the field value from another XbufField
     * @param val the value to set
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setCharFieldFrom(com.prilavia.xbuf.XbufVariableCharField val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null) 
            throw new IllegalArgumentException("val cannot be null");
        char existing = this.getCharField();
        // Compares the source's char with the current one before copying.
        if (val.getValue() != existing)
            this.recordFieldUpdate(_idxCharField, existing, val.getValue());
        _fldCharField.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Gets the XbufField underlying this field
     * @return this field's underlying XbufField.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableCharField getCharFieldField() {
        return _fldCharField;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final char getCharFieldOrThrow() {
        if (!hasCharField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getCharField();	
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final char getCharField(char defaultIfNotSet) {
        return hasCharField() ? getCharField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasCharField() {
        return _fldCharField.hasValue();
    }

    @Override
    public final void clearCharField() {
        _fldCharField.clearValue();
        _isDirty = true;
    }
    
    /**
    * Gets the Xbuf specific field id for field charField
    * @return the Xbuf field id
    */
    public static final int getCharFieldFieldId() {
        // Wire id 44, slot 7, bit 7.
        return 44;
    }
    
    // **************** shortField ******************
    
    @JsonProperty("shortField")
    @Override
    public final void setShortField(short val) {
        if (this.readOnly)	
            throw new IllegalStateException("node is read only");
        
        // Same value comparison as the other primitive setters; the write below happens either
        // way.
        short existing = this.getShortField();
        if (val != existing)
            this.recordFieldUpdate(_idxShortField, existing, val);
        _fldShortField.setValue(val);
        _isDirty = true;
    }

    /**
     * Sets the field value for chaining
     * @param val the value to set
     * @return this node
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child1WithFieldRefs shortField(short val) {
        setShortField(val);
        return this;
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("shortField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final short getShortField() {
        // Always present in JSON output.
        return _fldShortField.getValue();
    }

    /**
     * Sets the field value from another XbufField
     * @param val the value to set
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setShortFieldFrom(com.prilavia.xbuf.XbufVariableShortField val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null) 
            throw new IllegalArgumentException("val cannot be null");
        short existing = this.getShortField();
        // Compares the source's short with the current one before copying.
        if (val.getValue() != existing)
            this.recordFieldUpdate(_idxShortField, existing, val.getValue());
        _fldShortField.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Gets the XbufField underlying this field
     * @return this field's underlying XbufField.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableShortField getShortFieldField() {
        return _fldShortField;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final short getShortFieldOrThrow() {
        if (!hasShortField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getShortField();	
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final short getShortField(short defaultIfNotSet) {
        return hasShortField() ? getShortField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasShortField() {
        return _fldShortField.hasValue();
    }

    @Override
    public final void clearShortField() {
        _fldShortField.clearValue();
        _isDirty = true;
    }
    
    /**
    * Gets the Xbuf specific field id for field shortField
    * @return the Xbuf field id
    */
    public static final int getShortFieldFieldId() {
        // Wire id 28, slot 8.
        return 28;
    }
    
    // **************** intField ******************
    
    @JsonProperty("intField")
    @Override
    public final void setIntField(int val) {
        if (this.readOnly)	
            throw new IllegalStateException("node is read only");
        
        // Int values compare directly; equal values record nothing but are still stored.
        int existing = this.getIntField();
        if (val != existing)
            this.recordFieldUpdate(_idxIntField, existing, val);
        _fldIntField.setValue(val);
        _isDirty = true;
    }

    /**
     * Sets the field value for chaining
     * @param val the value to set
     * @return this node
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child1WithFieldRefs intField(int val) {
        setIntField(val);
        return this;
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("intField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final int getIntField() {
        // Always present in JSON output.
        return _fldIntField.getValue();
    }

    /**
     * Sets the field value from another XbufField
     * @param val the value to set
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setIntFieldFrom(com.prilavia.xbuf.XbufVariableIntField val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null) 
            throw new IllegalArgumentException("val cannot be null");
        int existing = this.getIntField();
        // Compares the source's int with the current one before copying.
        if (val.getValue() != existing)
            this.recordFieldUpdate(_idxIntField, existing, val.getValue());
        _fldIntField.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Gets the XbufField underlying this field
     * @return this field's underlying XbufField.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableIntField getIntFieldField() {
        return _fldIntField;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final int getIntFieldOrThrow() {
        if (!hasIntField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getIntField();	
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final int getIntField(int defaultIfNotSet) {
        return hasIntField() ? getIntField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasIntField() {
        return _fldIntField.hasValue();
    }

    @Override
    public final void clearIntField() {
        _fldIntField.clearValue();
        _isDirty = true;
    }
    
    /**
    * Gets the Xbuf specific field id for field intField
    * @return the Xbuf field id
    */
    public static final int getIntFieldFieldId() {
        // Wire id 30, slot 9, bit 9 (value 512).
        return 30;
    }
    
    // **************** longField ******************
    
    @JsonProperty("longField")
    @Override
    public final void setLongField(long val) {
        if (this.readOnly)	
            throw new IllegalStateException("node is read only");
        
        // Long values compare directly; equal values record nothing but are still stored.
        long existing = this.getLongField();
        if (val != existing)
            this.recordFieldUpdate(_idxLongField, existing, val);
        _fldLongField.setValue(val);
        _isDirty = true;
    }

    /**
     * Sets the field value for chaining
     * @param val the value to set
     * @return this node
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child1WithFieldRefs longField(long val) {
        setLongField(val);
        return this;
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("longField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getLongField() {
        // Always present in JSON output.
        return _fldLongField.getValue();
    }

    /**
     * Sets the field value from another XbufField
     * @param val the value to set
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setLongFieldFrom(com.prilavia.xbuf.XbufVariableLongField val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null) 
            throw new IllegalArgumentException("val cannot be null");
        long existing = this.getLongField();
        // Compares the source's long with the current one before copying.
        if (val.getValue() != existing)
            this.recordFieldUpdate(_idxLongField, existing, val.getValue());
        _fldLongField.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Gets the XbufField underlying this field
     * @return this field's underlying XbufField.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableLongField getLongFieldField() {
        return _fldLongField;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final long getLongFieldOrThrow() {
        if (!hasLongField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getLongField();	
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final long getLongField(long defaultIfNotSet) {
        return hasLongField() ? getLongField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasLongField() {
        return _fldLongField.hasValue();
    }

    @Override
    public final void clearLongField() {
        _fldLongField.clearValue();
        _isDirty = true;
    }
    
    /**
    * Gets the Xbuf specific field id for field longField
    * @return the Xbuf field id
    */
    public static final int getLongFieldFieldId() {
        // Wire id 32, slot 10.
        return 32;
    }
    
    // **************** floatField ******************
    
    @JsonProperty("floatField")
    @Override
    public final void setFloatField(float val) {
        if (this.readOnly)	
            throw new IllegalStateException("node is read only");
        
        float existing = this.getFloatField();
        // Float != follows IEEE rules: NaN differs from everything, itself included, so setting
        // NaN always records an update, while 0.0f and -0.0f compare equal and switching between
        // them records nothing.
        if (val != existing)
            this.recordFieldUpdate(_idxFloatField, existing, val);
        _fldFloatField.setValue(val);
        _isDirty = true;
    }

    /**
     * Sets the field value for chaining
     * @param val the value to set
     * @return this node
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child1WithFieldRefs floatField(float val) {
        setFloatField(val);
        return this;
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("floatField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final float getFloatField() {
        // Always present in JSON output.
        return _fldFloatField.getValue();
    }

    /**
     * Sets the field value from another XbufField
     * @param val the value to set
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setFloatFieldFrom(com.prilavia.xbuf.XbufFloatField val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null) 
            throw new IllegalArgumentException("val cannot be null");
        float existing = this.getFloatField();
        // Same IEEE comparison as setFloatField, so a NaN source always records an update.
        if (val.getValue() != existing)
            this.recordFieldUpdate(_idxFloatField, existing, val.getValue());
        _fldFloatField.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Gets the XbufField underlying this field
     * @return this field's underlying XbufField.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufFloatField getFloatFieldField() {
        return _fldFloatField;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final float getFloatFieldOrThrow() {
        if (!hasFloatField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getFloatField();	
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final float getFloatField(float defaultIfNotSet) {
        return hasFloatField() ? getFloatField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasFloatField() {
        return _fldFloatField.hasValue();
    }

    @Override
    public final void clearFloatField() {
        _fldFloatField.clearValue();
        _isDirty = true;
    }
    
    /**
    * Gets the Xbuf specific field id for field floatField
    * @return the Xbuf field id
    */
    public static final int getFloatFieldFieldId() {
        // Wire id 34, slot 11.
        return 34;
    }
    
    // **************** doubleField ******************
    
    @JsonProperty("doubleField")
    @Override
    public final void setDoubleField(double val) {
        if (this.readOnly)	
            throw new IllegalStateException("node is read only");
        
        double existing = this.getDoubleField();
        // Double comparison has the same IEEE rules: NaN is recorded on every call, and a change
        // between 0.0 and -0.0 is not recorded, though the new value is still written.
        if (val != existing)
            this.recordFieldUpdate(_idxDoubleField, existing, val);
        _fldDoubleField.setValue(val);
        _isDirty = true;
    }

    /**
     * Sets the field value for chaining
     * @param val the value to set
     * @return this node
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child1WithFieldRefs doubleField(double val) {
        setDoubleField(val);
        return this;
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("doubleField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final double getDoubleField() {
        // Always present in JSON output.
        return _fldDoubleField.getValue();
    }

    /**
     * Sets the field value from another XbufField
     * @param val the value to set
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setDoubleFieldFrom(com.prilavia.xbuf.XbufDoubleField val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null) 
            throw new IllegalArgumentException("val cannot be null");
        double existing = this.getDoubleField();
        // Same IEEE comparison before the copy.
        if (val.getValue() != existing)
            this.recordFieldUpdate(_idxDoubleField, existing, val.getValue());
        _fldDoubleField.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Gets the XbufField underlying this field
     * @return this field's underlying XbufField.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufDoubleField getDoubleFieldField() {
        return _fldDoubleField;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final double getDoubleFieldOrThrow() {
        if (!hasDoubleField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getDoubleField();	
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final double getDoubleField(double defaultIfNotSet) {
        return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasDoubleField() {
        return _fldDoubleField.hasValue();
    }

    @Override
    public final void clearDoubleField() {
        _fldDoubleField.clearValue();
        _isDirty = true;
    }
    
    /**
    * Gets the Xbuf specific field id for field doubleField
    * @return the Xbuf field id
    */
    public static final int getDoubleFieldFieldId() {
        // Wire id 36, slot 12.
        return 36;
    }
    
    // **************** dateField ******************
    
    @JsonProperty("dateField")
    @Override
    public final void setDateField(java.util.Date val) {
        if (this.readOnly)	
            throw new IllegalStateException("node is read only");
        
        java.util.Date existing = this.getDateField();
        // Records when null replaces a value, or when a non-null date is not equal to the current
        // one; null over null records nothing.
        if ((val == null && val != existing) || (val != null && !val.equals(existing)))
            this.recordFieldUpdate(_idxDateField, existing, val);
        // negative timestamps are treated as unset
        if (val != null && val.getTime() >= 0)	
            _fldDateField.setValue(val);
        else
            _fldDateField.clearValue();
        _isDirty = true;
    }

    /**
     * Sets the field value for chaining
     * @param val the value to set
     * @return this node
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child1WithFieldRefs dateField(java.util.Date val) {
        // Chaining form of setDateField.
        setDateField(val);
        return this;
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("dateField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final java.util.Date getDateField() {
        // NON_NULL on this getter keeps an unset date out of the JSON.
        return _fldDateField.getValue();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setDateFieldAsTimestamp(long val) {
        if (this.readOnly)	
            throw new IllegalStateException("node is read only");
        
        // Works in epoch milliseconds. A negative timestamp on either side is recorded as null;
        // for example going from 1000 to -5 records Date(1000) and null, then clears the field.
        long existing = this.getDateFieldAsTimestamp();
        if (val != existing)
            this.recordFieldUpdate(_idxDateField, existing >= 0 ? new java.util.Date(existing) : null, val >= 0 ? new java.util.Date(val) : null);
        // Zero and positive timestamps are stored; negative ones clear the field, as in
        // setDateField.
        if (val >= 0)
            _fldDateField.setValueAsTimestamp(val);
        else
            _fldDateField.clearValue();
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final long getDateFieldAsTimestamp() {
        // Returns the stored value as epoch milliseconds.
        return _fldDateField.getValueAsTimestamp();
    }
    
    
    /**
    * Gets the Xbuf specific field id for field dateField
    * @return the Xbuf field id
    */
    public static final int getDateFieldFieldId() {
        // Wire id 32724, slot 13, bit 13.
        return 32724;
    }

    /*
     * =====================================================================
     *                         DateField Property
     * =====================================================================
     */

    @JsonIgnore
    public final void setDateFieldFrom(XbufVariableDateField val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        if (val == null)
            throw new IllegalArgumentException("val cannot be null");

        Date _oldValue = getDateField();
        // Compares Date references, so a source holding an equal but distinct Date object still
        // records an update.
        if (val.getValue() != _oldValue)
            recordFieldUpdate(_idxDateField, _oldValue, val.getValue());
        _fldDateField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableDateField getDateFieldField()
    {
        return _fldDateField;
    }

    @Override
    @JsonIgnore
    public final Date getDateFieldOrThrow()
    {
        // Throws when no date is stored.
        if (!hasDateField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getDateField();
    }

    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestampOrThrow()
    {
        // Same check as getDateFieldOrThrow, returning milliseconds instead of a Date.
        if (!hasDateField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getDateFieldAsTimestamp();
    }

    @Override
    @JsonIgnore
    public final Date getDateField(Date defaultIfNotSet)
    {
        return hasDateField() ? getDateField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp(long defaultIfNotSet)
    {
        // Default used only when no date is stored.
        return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
    }

    @Override
    public final boolean hasDateField()
    {
        return _fldDateField.hasValue();
    }

    @Override
    public final void clearDateField()
    {
        // Clears presence and marks the node dirty.
        _fldDateField.clearValue();
        _isDirty = true;
    }

    /*
     * =====================================================================
     *                         Currency Property
     * =====================================================================
     */

    public static final int getCurrencyFieldFieldId()
    {
        // Wire id 46, slot 14.
        return 46;
    }

    @Override
    @JsonProperty("currencyField")
    public final void setCurrencyField(Currency val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        Currency _oldValue = getCurrencyField();
        // Records with equals, as setDateField does: a change to or from null, or to an unequal
        // currency, is recorded.
        if ((val == null && val != _oldValue) || (val != null && !val.equals(_oldValue)))
        {
            recordFieldUpdate(_idxCurrencyField, _oldValue, val);
        }
        // Null clears the field; any other currency is stored.
        if (val != null)
            _fldCurrencyField.setValue(val);
        else
            _fldCurrencyField.clearValue();
        _isDirty = true;
    }

    @JsonIgnore
    public final Child1WithFieldRefs currencyField(Currency val)
    {
        setCurrencyField(val);
        return this;
    }

    @Override
    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Currency getCurrencyField()
    {
        // NON_NULL on this getter keeps an unset currency out of the JSON.
        return _fldCurrencyField.getValue();
    }

    @JsonIgnore
    public final void setCurrencyFieldFrom(XbufCurrencyField val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        if (val == null)
            throw new IllegalArgumentException("val cannot be null");

        Currency _oldValue = getCurrencyField();
        // Reference comparison with the source field's value before copying.
        if (val.getValue() != _oldValue)
            recordFieldUpdate(_idxCurrencyField, _oldValue, val.getValue());
        _fldCurrencyField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufCurrencyField getCurrencyFieldField()
    {
        return _fldCurrencyField;
    }

    @Override
    @JsonIgnore
    public final Currency getCurrencyFieldOrThrow()
    {
        if (!hasCurrencyField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getCurrencyField();
    }

    @Override
    @JsonIgnore
    public final Currency getCurrencyField(Currency defaultIfNotSet)
    {
        // Default used only when hasCurrencyField is false.
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasCurrencyField()
    {
        return _fldCurrencyField.hasValue();
    }

    @Override
    public final void clearCurrencyField()
    {
        // Clears presence and marks the node dirty.
        _fldCurrencyField.clearValue();
        _isDirty = true;
    }

    /*
     * =====================================================================
     *                         EnumArrayField Property
     * =====================================================================
     */

    public static final int getEnumArrayFieldFieldId()
    {
        // Wire id 17, slot 15.
        return 17;
    }

    public static final XbufRepeatedEnumFieldBuffer<Enumeration> createEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative)
    {
        // Buffer for repeated enum values under wire id 17, using the array adapter and the Ignore
        // null-check policy that createSchema gives this field.
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short) 17, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative,
            _adpEnumArrayField);
    }

    @Override
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration[] val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // Returns without recording or setting the dirty flag when both the new value and the
        // stored list are empty.
        if ((val == null || val.length == 0) && _fldEnumArrayField.getValues().size() == 0)
            return;
        // The record is keyed by local ordinal 19 and carries only the previous array, which is
        // null when the list was empty.
        recordFieldUpdate(19L, getEnumArrayField());
        // A non-empty array replaces the values; null or empty clears the field.
        if (val != null && val.length > 0)
            _fldEnumArrayField.setValues(val);
        else
            _fldEnumArrayField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setEnumArrayFieldFrom(XIterator<Enumeration> val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // No early return here: the update is always recorded, then a non-null iterator replaces
        // the values and null clears.
        recordFieldUpdate(19L, getEnumArrayField());
        if (val != null)
            _fldEnumArrayField.setValuesFrom(val);
        else
            _fldEnumArrayField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("enumArrayField")
    public final void addEnumArrayField(Enumeration val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // The previous array is recorded before the value is appended.
        recordFieldUpdate(19L, getEnumArrayField());
        _fldEnumArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child1WithFieldRefs enumArrayField(Enumeration[] val)
    {
        // Chaining form of setEnumArrayField.
        setEnumArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setEnumArrayFieldList(List<Enumeration> val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if ((val == null || val.isEmpty()) && _fldEnumArrayField.getValues().size() == 0)
            return;
        recordFieldUpdate(19L, getEnumArrayField());
        // Clears and then appends each element in list order; clearEnumArrayField already sets the
        // dirty flag.
        clearEnumArrayField();
        if (val != null && val.size() > 0)
            for (int i = 0; i < val.size(); i++)
                _fldEnumArrayField.addValue(val.get(i));
        _isDirty = true;
    }

    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField()
    {
        // Empty lists come back as null, so NON_EMPTY keeps them out of the JSON.
        if (_fldEnumArrayField.getValues().size() > 0)
            return _fldEnumArrayField.getValuesAsArray();
        return null;
    }

    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull()
    {
        Enumeration[] val = getEnumArrayField();
        // Uses the enum's shared empty array when nothing is stored.
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList()
    {
        // Builds a new XIndexedList on every call by walking the field's iterator, so changes to
        // the list do not reach the node.
        XIndexedList<Enumeration> rc = new XIndexedList<Enumeration>();
        if (_fldEnumArrayField.getValues().size() > 0)
        {
            XIterator<Enumeration> it = _fldEnumArrayField.getValueIterator();
            while (it.hasNext())
                rc.add(it.next());
        }
        return rc;
    }

    @Override
    @JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator()
    {
        // Iterator taken straight from the field object, without copying.
        return _fldEnumArrayField.getValueIterator();
    }

    @Override
    public final void clearEnumArrayField()
    {
        // Clears the list and marks the node dirty; nothing is recorded.
        _fldEnumArrayField.clearValue();
        _isDirty = true;
    }

    /*
     * =====================================================================
     *                         IntEnumArrayField Property
     * =====================================================================
     */

    public static final int getIntEnumArrayFieldFieldId()
    {
        // Wire id 19, slot 16.
        return 19;
    }

    public static final XbufRepeatedEnumFieldBuffer<IntEnumeration> createIntEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative)
    {
        // Buffer for repeated IntEnumeration values under wire id 19 with the Ignore policy.
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short) 19, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative,
            _adpIntEnumArrayField);
    }

    @Override
    @JsonProperty("intEnumArrayField")
    public final void setIntEnumArrayField(IntEnumeration[] val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // Returns without recording when both new and stored values are empty.
        if ((val == null || val.length == 0) && _fldIntEnumArrayField.getValues().size() == 0)
            return;
        // Recorded under local ordinal 20 with the previous array.
        recordFieldUpdate(20L, getIntEnumArrayField());
        if (val != null && val.length > 0)
            _fldIntEnumArrayField.setValues(val);
        else
            _fldIntEnumArrayField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // Always records, then copies from the iterator or clears on null.
        recordFieldUpdate(20L, getIntEnumArrayField());
        if (val != null)
            _fldIntEnumArrayField.setValuesFrom(val);
        else
            _fldIntEnumArrayField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("intEnumArrayField")
    public final void addIntEnumArrayField(IntEnumeration val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // Records the previous array before appending.
        recordFieldUpdate(20L, getIntEnumArrayField());
        _fldIntEnumArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child1WithFieldRefs intEnumArrayField(IntEnumeration[] val)
    {
        setIntEnumArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setIntEnumArrayFieldList(List<IntEnumeration> val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if ((val == null || val.isEmpty()) && _fldIntEnumArrayField.getValues().size() == 0)
            return;
        // Replaces by clearing and appending each element in list order.
        recordFieldUpdate(20L, getIntEnumArrayField());
        clearIntEnumArrayField();
        if (val != null && val.size() > 0)
            for (int i = 0; i < val.size(); i++)
                _fldIntEnumArrayField.addValue(val.get(i));
        _isDirty = true;
    }

    @Override
    @JsonProperty("intEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final IntEnumeration[] getIntEnumArrayField()
    {
        // Null for an empty list, matching the NON_EMPTY rule.
        if (_fldIntEnumArrayField.getValues().size() > 0)
            return _fldIntEnumArrayField.getValuesAsArray();
        return null;
    }

    @Override
    public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull()
    {
        IntEnumeration[] val = getIntEnumArrayField();
        // Falls back to IntEnumeration.EMPTY_ARRAY.
        return val != null ? val : IntEnumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<IntEnumeration> getIntEnumArrayFieldList()
    {
        // New list built on every call.
        XIndexedList<IntEnumeration> rc = new XIndexedList<IntEnumeration>();
        if (_fldIntEnumArrayField.getValues().size() > 0)
        {
            XIterator<IntEnumeration> it = _fldIntEnumArrayField.getValueIterator();
            while (it.hasNext())
                rc.add(it.next());
        }
        return rc;
    }

    @Override
    @JsonIgnore
    public final XIterator<IntEnumeration> getIntEnumArrayFieldIterator()
    {
        return _fldIntEnumArrayField.getValueIterator();
    }

    @Override
    public final void clearIntEnumArrayField()
    {
        _fldIntEnumArrayField.clearValue();
        _isDirty = true;
    }

    /*
     * =====================================================================
     *                         CharEnumArrayField Property
     * =====================================================================
     */

    public static final int getCharEnumArrayFieldFieldId()
    {
        // Wire id 21, slot 17; the charEnumArrayField accessors are deprecated.
        return 21;
    }

    @Deprecated
    public static final XbufRepeatedEnumFieldBuffer<CharEnumeration> createCharEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative)
    {
        // Buffer for repeated CharEnumeration values under wire id 21 with the Ignore policy.
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short) 21, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative,
            _adpCharEnumArrayField);
    }

    @Override
    @Deprecated
    @JsonProperty("charEnumArrayField")
    public final void setCharEnumArrayField(CharEnumeration[] val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if ((val == null || val.length == 0) && _fldCharEnumArrayField.getValues().size() == 0)
            return;
        // Recorded under local ordinal 21 after the empty-to-empty early return above.
        recordFieldUpdate(21L, getCharEnumArrayField());
        if (val != null && val.length > 0)
            _fldCharEnumArrayField.setValues(val);
        else
            _fldCharEnumArrayField.clearValue();
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // Always records, then copies or clears.
        recordFieldUpdate(21L, getCharEnumArrayField());
        if (val != null)
            _fldCharEnumArrayField.setValuesFrom(val);
        else
            _fldCharEnumArrayField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("charEnumArrayField")
    public final void addCharEnumArrayField(CharEnumeration val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // Records the previous array before appending.
        recordFieldUpdate(21L, getCharEnumArrayField());
        _fldCharEnumArrayField.addValue(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final Child1WithFieldRefs charEnumArrayField(CharEnumeration[] val)
    {
        setCharEnumArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setCharEnumArrayFieldList(List<CharEnumeration> val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if ((val == null || val.isEmpty()) && _fldCharEnumArrayField.getValues().size() == 0)
            return;
        // Clears and then appends each element in list order.
        recordFieldUpdate(21L, getCharEnumArrayField());
        clearCharEnumArrayField();
        if (val != null && val.size() > 0)
            for (int i = 0; i < val.size(); i++)
                _fldCharEnumArrayField.addValue(val.get(i));
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonProperty("charEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final CharEnumeration[] getCharEnumArrayField()
    {
        // Null when the list is empty.
        if (_fldCharEnumArrayField.getValues().size() > 0)
            return _fldCharEnumArrayField.getValuesAsArray();
        return null;
    }

    @Override
    @Deprecated
    public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull()
    {
        CharEnumeration[] val = getCharEnumArrayField();
        return val != null ? val : CharEnumeration.EMPTY_ARRAY;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList()
    {
        XIndexedList<CharEnumeration> rc = new XIndexedList<CharEnumeration>();
        if (_fldCharEnumArrayField.getValues().size() > 0)
        {
            XIterator<CharEnumeration> it = _fldCharEnumArrayField.getValueIterator();
            while (it.hasNext())
                rc.add(it.next());
        }
        return rc;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator()
    {
        return _fldCharEnumArrayField.getValueIterator();
    }

    @Override
    @Deprecated
    public final void clearCharEnumArrayField()
    {
        _fldCharEnumArrayField.clearValue();
        _isDirty = true;
    }

    /*
     * =====================================================================
     *                         StringEnumArrayField Property
     * =====================================================================
     */

    public static final int getStringEnumArrayFieldFieldId()
    {
        // Wire id 23, slot 18.
        return 23;
    }

    public static final XbufRepeatedEnumFieldBuffer<StringEnumeration> createStringEnumArrayFieldFieldBuffer(int initialBufferLength,
        boolean isNative)
    {
        // Buffer for repeated StringEnumeration values under wire id 23 with the Ignore policy.
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short) 23, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative,
            _adpStringEnumArrayField);
    }

    @Override
    @JsonProperty("stringEnumArrayField")
    public final void setStringEnumArrayField(StringEnumeration[] val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if ((val == null || val.length == 0) && _fldStringEnumArrayField.getValues().size() == 0)
            return;
        // Recorded under local ordinal 22 after the empty-to-empty early return.
        recordFieldUpdate(22L, getStringEnumArrayField());
        if (val != null && val.length > 0)
            _fldStringEnumArrayField.setValues(val);
        else
            _fldStringEnumArrayField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // Always records, then copies or clears.
        recordFieldUpdate(22L, getStringEnumArrayField());
        if (val != null)
            _fldStringEnumArrayField.setValuesFrom(val);
        else
            _fldStringEnumArrayField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("stringEnumArrayField")
    public final void addStringEnumArrayField(StringEnumeration val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // Records the previous array before appending.
        recordFieldUpdate(22L, getStringEnumArrayField());
        _fldStringEnumArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child1WithFieldRefs stringEnumArrayField(StringEnumeration[] val)
    {
        setStringEnumArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setStringEnumArrayFieldList(List<StringEnumeration> val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if ((val == null || val.isEmpty()) && _fldStringEnumArrayField.getValues().size() == 0)
            return;
        // Clears and then appends each element in list order.
        recordFieldUpdate(22L, getStringEnumArrayField());
        clearStringEnumArrayField();
        if (val != null && val.size() > 0)
            for (int i = 0; i < val.size(); i++)
                _fldStringEnumArrayField.addValue(val.get(i));
        _isDirty = true;
    }

    @Override
    @JsonProperty("stringEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final StringEnumeration[] getStringEnumArrayField()
    {
        // Null when the list is empty.
        if (_fldStringEnumArrayField.getValues().size() > 0)
            return _fldStringEnumArrayField.getValuesAsArray();
        return null;
    }

    @Override
    public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull()
    {
        StringEnumeration[] val = getStringEnumArrayField();
        return val != null ? val : StringEnumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<StringEnumeration> getStringEnumArrayFieldList()
    {
        XIndexedList<StringEnumeration> rc = new XIndexedList<StringEnumeration>();
        if (_fldStringEnumArrayField.getValues().size() > 0)
        {
            // Fills a new list by walking the field's iterator.
            XIterator<StringEnumeration> it = _fldStringEnumArrayField.getValueIterator();
            while (it.hasNext())
                rc.add(it.next());
        }
        return rc;
    }

    @Override
    @JsonIgnore
    public final XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
        return _fldStringEnumArrayField.getValueIterator();
    }

    @Override
    public final void clearStringEnumArrayField() {
        _fldStringEnumArrayField.clearValue();
        _isDirty = true;
    }


    public static final int getBooleanArrayFieldFieldId() {
        // Wire id 25, slot 19.
        return 25;
    }

    public static final XbufRepeatedBooleanFieldBuffer createBooleanArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // Uses getBooleanArrayFieldFieldId cast to short, so the buffer id is 25, matching the
        // schema.
        return XbufVariableBooleanListField.createFieldBuffer((short) getBooleanArrayFieldFieldId(), initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Compares references, not contents: a null argument on an unset field records nothing,
        // while any other array is recorded unless it is the very array getBooleanArrayField
        // returned. Recorded under local ordinal 23.
        if (val !=         getBooleanArrayField()) {
            recordFieldUpdate(23L, getBooleanArrayField());
        }
        // The field is always cleared first, so null or an empty array leaves it unset.
        _fldBooleanArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldBooleanArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(23L, getBooleanArrayField());
        _fldBooleanArrayField.clearValue();
        // An iterator that yields nothing after toFirst leaves the field cleared; the update above
        // is recorded either way.
        if (val != null && val.toFirst().hasNext()) {
            _fldBooleanArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addBooleanArrayField(boolean val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Records the previous array before appending.
        recordFieldUpdate(23L, getBooleanArrayField());
        _fldBooleanArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child1WithFieldRefs booleanArrayField(boolean[] val) {
        setBooleanArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        // Presence is checked with getValuesOrNullIfNotSet rather than a size test.
        if (_fldBooleanArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldBooleanArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        boolean[] val = getBooleanArrayField();
        // Uses the shared AdmRuntime empty array when nothing is stored.
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        // Iterator straight from the field object.
        return _fldBooleanArrayField.getValueIterator();
    }

    @Override
    public final void clearBooleanArrayField() {
        _fldBooleanArrayField.clearValue();
        _isDirty = true;
    }


    public static final int getByteArrayFieldFieldId() {
        // Wire id 27, slot 20.
        return 27;
    }

    public static final XbufRepeatedByteFieldBuffer createByteArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableByteListField.createFieldBuffer((short) getByteArrayFieldFieldId(), initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Reference comparison as in setBooleanArrayField; recorded under local ordinal 24.
        if (val !=         getByteArrayField()) {
            recordFieldUpdate(24L, getByteArrayField());
        }
        _fldByteArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldByteArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setByteArrayFieldFrom(XByteIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(24L, getByteArrayField());
        // Cleared before copying, so an empty iterator leaves the field unset.
        _fldByteArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldByteArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addByteArrayField(byte val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Records the previous array before appending.
        recordFieldUpdate(24L, getByteArrayField());
        _fldByteArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child1WithFieldRefs byteArrayField(byte[] val) {
        setByteArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        // Null when no values are stored, matching NON_EMPTY.
        if (_fldByteArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldByteArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final byte[] getByteArrayFieldEmptyIfNull() {
        byte[] val = getByteArrayField();
        // Uses the shared AdmRuntime empty byte array when unset.
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator() {
        return _fldByteArrayField.getValueIterator();
    }

    @Override
    public final void clearByteArrayField() {
        _fldByteArrayField.clearValue();
        _isDirty = true;
    }


    public static final int getCharArrayFieldFieldId() {
        // Wire id 45, slot 21, out of sequence like charField.
        return 45;
    }

    public static final XbufRepeatedCharFieldBuffer createCharArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableCharListField.createFieldBuffer((short) getCharArrayFieldFieldId(), initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Reference comparison; recorded under local ordinal 25.
        if (val !=         getCharArrayField()) {
            recordFieldUpdate(25L, getCharArrayField());
        }
        _fldCharArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldCharArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setCharArrayFieldFrom(XCharIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(25L, getCharArrayField());
        _fldCharArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldCharArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addCharArrayField(char val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Records the previous array before appending.
        recordFieldUpdate(25L, getCharArrayField());
        _fldCharArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child1WithFieldRefs charArrayField(char[] val) {
        setCharArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        if (_fldCharArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldCharArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final char[] getCharArrayFieldEmptyIfNull() {
        char[] val = getCharArrayField();
        // Uses the shared AdmRuntime empty char array when unset.
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator() {
        return _fldCharArrayField.getValueIterator();
    }

    @Override
    public final void clearCharArrayField() {
        _fldCharArrayField.clearValue();
        _isDirty = true;
    }


    public static final int getShortArrayFieldFieldId() {
        // Wire id 29, slot 22.
        return 29;
    }

    public static final XbufRepeatedShortFieldBuffer createShortArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableShortListField.createFieldBuffer((short) getShortArrayFieldFieldId(), initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Reference comparison; recorded under local ordinal 26.
        if (val !=         getShortArrayField()) {
            recordFieldUpdate(26L, getShortArrayField());
        }
        _fldShortArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldShortArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setShortArrayFieldFrom(XShortIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Always records, then clears and copies if the iterator has elements.
        recordFieldUpdate(26L, getShortArrayField());
        _fldShortArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldShortArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addShortArrayField(short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(26L, getShortArrayField());
        _fldShortArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child1WithFieldRefs shortArrayField(short[] val) {
        setShortArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        if (_fldShortArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldShortArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final short[] getShortArrayFieldEmptyIfNull() {
        short[] val = getShortArrayField();
        // Uses the shared AdmRuntime empty short array when unset.
        return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XShortIterator getShortArrayFieldIterator() {
        return _fldShortArrayField.getValueIterator();
    }

    @Override
    public final void clearShortArrayField() {
        _fldShortArrayField.clearValue();
        _isDirty = true;
    }


    public static final int getIntArrayFieldFieldId() {
        // Wire id 31, slot 23.
        return 31;
    }

    public static final XbufRepeatedIntFieldBuffer createIntArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableIntListField.createFieldBuffer((short) getIntArrayFieldFieldId(), initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Reference comparison; recorded under local ordinal 27.
        if (val !=         getIntArrayField()) {
            recordFieldUpdate(27L, getIntArrayField());
        }
        _fldIntArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldIntArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setIntArrayFieldFrom(XIntIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(27L, getIntArrayField());
        _fldIntArrayField.clearValue();
        // Copies only when the iterator yields at least one value after toFirst.
        if (val != null && val.toFirst().hasNext()) {
            _fldIntArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addIntArrayField(int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(27L, getIntArrayField());
        _fldIntArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child1WithFieldRefs intArrayField(int[] val) {
        setIntArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        if (_fldIntArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldIntArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final int[] getIntArrayFieldEmptyIfNull() {
        int[] val = getIntArrayField();
        // Uses the shared AdmRuntime empty int array when unset.
        return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIntIterator getIntArrayFieldIterator() {
        return _fldIntArrayField.getValueIterator();
    }

    @Override
    public final void clearIntArrayField() {
        _fldIntArrayField.clearValue();
        _isDirty = true;
    }


    public static final int getLongArrayFieldFieldId() {
        // Wire id 33, slot 24.
        return 33;
    }

    public static final XbufRepeatedLongFieldBuffer createLongArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableLongListField.createFieldBuffer((short) getLongArrayFieldFieldId(), initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Reference comparison; recorded under local ordinal 28.
        if (val !=         getLongArrayField()) {
            recordFieldUpdate(28L, getLongArrayField());
        }
        _fldLongArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldLongArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setLongArrayFieldFrom(XLongIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(28L, getLongArrayField());
        _fldLongArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldLongArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addLongArrayField(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Records the previous array before appending.
        recordFieldUpdate(28L, getLongArrayField());
        _fldLongArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child1WithFieldRefs longArrayField(long[] val) {
        setLongArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        if (_fldLongArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldLongArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final long[] getLongArrayFieldEmptyIfNull() {
        long[] val = getLongArrayField();
        // Uses the shared AdmRuntime empty long array when unset.
        return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XLongIterator getLongArrayFieldIterator() {
        return _fldLongArrayField.getValueIterator();
    }

    @Override
    public final void clearLongArrayField() {
        _fldLongArrayField.clearValue();
        _isDirty = true;
    }


    public static final int getFloatArrayFieldFieldId() {
        // Wire id 35, slot 25.
        return 35;
    }

    public static final XbufRepeatedFloatFieldBuffer createFloatArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufFloatListField.createFieldBuffer((short) getFloatArrayFieldFieldId(), initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Reference comparison; recorded under local ordinal 29.
        if (val !=         getFloatArrayField()) {
            recordFieldUpdate(29L, getFloatArrayField());
        }
        _fldFloatArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldFloatArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setFloatArrayFieldFrom(XFloatIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(29L, getFloatArrayField());
        _fldFloatArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            // Copies only when the iterator yields at least one value after toFirst.
            _fldFloatArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addFloatArrayField(float val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(29L, getFloatArrayField());
        _fldFloatArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child1WithFieldRefs floatArrayField(float[] val) {
        setFloatArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        if (_fldFloatArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldFloatArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final float[] getFloatArrayFieldEmptyIfNull() {
        float[] val = getFloatArrayField();
        // Uses the shared AdmRuntime empty float array when unset.
        return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator() {
        return _fldFloatArrayField.getValueIterator();
    }

    @Override
    public final void clearFloatArrayField() {
        _fldFloatArrayField.clearValue();
        _isDirty = true;
    }


    public static final int getDoubleArrayFieldFieldId() {
        // Wire id 37, slot 26.
        return 37;
    }

    public static final XbufRepeatedDoubleFieldBuffer createDoubleArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufDoubleListField.createFieldBuffer((short) getDoubleArrayFieldFieldId(), initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Reference comparison; recorded under local ordinal 30.
        if (val !=         getDoubleArrayField()) {
            recordFieldUpdate(30L, getDoubleArrayField());
        }
        _fldDoubleArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldDoubleArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator val) {
        if (readOnly) 
            throw new IllegalStateException("node is read only");

        // Always records, then clears and copies if the iterator has elements.
        recordFieldUpdate(30L, getDoubleArrayField());
        _fldDoubleArrayField.clearValue();
        if(val != null && val.toFirst().hasNext())
            _fldDoubleArrayField.setValuesFrom(val);

        _isDirty = true; 
    }
 
    @Override 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addDoubleArrayField(double val) {
        if (readOnly) 
            throw new IllegalStateException("node is read only");

        // Records the previous array before appending.
        recordFieldUpdate(30L, getDoubleArrayField());
        _fldDoubleArrayField.addValue(val);

        _isDirty = true; 
    }
 
    @com.fasterxml.jackson.annotation.JsonIgnore 
    public final Child1WithFieldRefs doubleArrayField(double[] val) { 
        setDoubleArrayField(val);
        return this;
    }

    @Override 
    @com.fasterxml.jackson.annotation.JsonProperty("doubleArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {  
        // Null when no values are stored, matching NON_EMPTY.
        if(_fldDoubleArrayField.getValuesOrNullIfNotSet() != null)
            return _fldDoubleArrayField.getValuesAsArray();

        return null; 
    }
 
    @Override 
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        double[] val = getDoubleArrayField();
        // Uses the shared AdmRuntime empty double array when unset.
        return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }
    @Override 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator() { 
        return _fldDoubleArrayField.getValueIterator(); 
    }
 
    @Override 
    public final void clearDoubleArrayField() {
        _fldDoubleArrayField.clearValue(); 
        _isDirty = true;
    }
 

    public static final int getStringFieldFieldId() {
        // Wire id 38, slot 27, bit 27.
        return 38;
    }

    @Override 
    @com.fasterxml.jackson.annotation.JsonProperty("stringField")
    public final void setStringField(String val) { 
        if (readOnly) 
            throw new IllegalStateException("node is read only");

        String existing = getStringField();
        // Records with equals: a change to or from null, or to a different string, is recorded;
        // equal text records nothing.
        if ((val == null && val != existing) || (val != null && !val.equals(existing)))
            recordFieldUpdate(_idxStringField, existing, val);

        // Null clears; any other string is stored, including an empty one.
        if(val != null) 
            _fldStringField.setValue(val); 
        else 
            _fldStringField.clearValue(); 

        _isDirty = true; 
    }

    @com.fasterxml.jackson.annotation.JsonIgnore 
    public final Child1WithFieldRefs stringField(String val) { 
        setStringField(val);
        return this;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore 
    public final Child1WithFieldRefs stringField(com.prilavia.lang.XString val) { 
        // The XString form goes through setStringFieldFrom, not setStringField.
        setStringFieldFrom(val);
        return this;
    }

    @Override 
    @com.fasterxml.jackson.annotation.JsonProperty("stringField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getStringField() { 
        // NON_NULL keeps an unset string out of the JSON.
        return _fldStringField.getValue(); 
    }

    @Override 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendStringField(com.prilavia.lang.XString val) {
        if (readOnly) 
            throw new IllegalStateException("node is read only");

        // Null, uninitialised or null-valued XStrings all clear the field through setStringField,
        // which records the change if a value was stored.
        if (val == null || !val.isInitialized() || val.isNull()) {
            setStringField((String)null);
        }
        else {
            // Mutable values are rejected with IllegalArgumentException before anything is
            // recorded or stored.
            if (!val.isImmutable()) 
                throw new IllegalArgumentException("value is mutable");

            // The raw stored XString is compared by reference, so an equal but distinct XString
            // still records an update.
            com.prilavia.lang.XString existing = _fldStringField.getRawValue(); 
            if(val != existing)
                recordFieldUpdate(_idxStringField, existing != null ? existing.getValue() : null, val != null ? val.getValue() : null);

            // Stores the given XString through setValue, unlike setStringFieldFrom, which uses
            // setValueFrom.
            _fldStringField.setValue(val); 
            _isDirty = true;
        }
    }

    @Override 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStringFieldFrom(long val) {
        if (readOnly) 
            throw new IllegalStateException("node is read only");

        com.prilavia.lang.XString existing = _fldStringField.getRawValue(); 
        // An update is recorded when there is no current value or when the stored text differs from
        // the number's text. For example, the stored text "42" set from 42 records nothing.
        if (existing == null || existing.getValue() == null || !String.valueOf(val).equals(existing.getValue()))
            recordFieldUpdate(_idxStringField, existing != null ? existing.getValue() : null, String.valueOf(val));

        // Copies the number in through setValueFrom and marks the node dirty.
        _fldStringField.setValueFrom(val); 
        _isDirty = true;
    }

    @Override 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory) {
        // Returns null for an unset field without calling the factory.
        if(_fldStringField.hasValue()) {
            // A new XString is made for each call through factory.create(false) and then filled.
            T to = factory.create(false);
            _fldStringField.getValueTo(to);
            return to;
        }

        return null; 
    }

    @Override 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStringFieldFrom(com.prilavia.lang.XString val) {
        if (readOnly) 
            throw new IllegalStateException("node is read only");

        // Reference comparison of XString objects decides whether an update is recorded.
        com.prilavia.lang.XString existing = _fldStringField.getRawValue();
        if(val != existing)
            recordFieldUpdate(_idxStringField, existing != null ? existing.getValue() : null, val != null ? val.getValue() : null);

        // Null and null-valued XStrings clear the field; others are copied in with setValueFrom.
        if(val != null && !val.isNull()) 
            _fldStringField.setValueFrom(val); 
        else 
            _fldStringField.clearValue(); 

        _isDirty = true; 
    }

    @Override 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getStringFieldTo(com.prilavia.lang.XString val) {
        // Writes into the caller's object without a presence check; the OrThrow and default
        // overloads add one.
        _fldStringField.getValueTo(val);
    }

    @Override 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getStringFieldUnsafe() {
        // Returns the field's raw XString via getRawValue.
        return _fldStringField.getRawValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore 
    public final void setStringFieldFrom(XbufStringField val) { 
        if (readOnly) 
            throw new IllegalStateException("node is read only");

        if(val == null)
            throw new IllegalArgumentException("val cannot be null");

        String existing = getStringField(); 
        // Compares String references, so equal text held in a different String still records an
        // update.
        if(val.getValue() != existing)
            recordFieldUpdate(_idxStringField, existing, val.getValue());
        _fldStringField.setValueFrom(val);

        _isDirty = true; 
    }
 

    @com.fasterxml.jackson.annotation.JsonIgnore 
    public final XbufStringField getStringFieldField() {
        return _fldStringField;
    }

    @Override 
    @com.fasterxml.jackson.annotation.JsonIgnore 
    public final String getStringFieldOrThrow() { 
        if(!hasStringField())
            throw new ERogFieldNotSetException("Field has not been set");

        return getStringField(); 
    }

    @Override 
    @com.fasterxml.jackson.annotation.JsonIgnore 
    public final <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory) {
        if(!hasStringField())
            throw new ERogFieldNotSetException("Field has not been set");

        // Delegates after the presence check, so the factory is only used for a set field.
        return getStringFieldTo(factory); 
    }

    @Override 
    @com.fasterxml.jackson.annotation.JsonIgnore 
    public final void getStringFieldToOrThrow(com.prilavia.lang.XString val) {
        if(!hasStringField())
            throw new ERogFieldNotSetException("Field has not been set");

        // Fills the caller's object only after confirming a value exists.
        getStringFieldTo(val);
    }

    @Override 
    @com.fasterxml.jackson.annotation.JsonIgnore 
    public com.prilavia.lang.XString getStringFieldUnsafeOrThrow() {
        if(!hasStringField())
            throw new ERogFieldNotSetException("Field has not been set");

        // Same raw value as getStringFieldUnsafe, with a presence check first.
        return getStringFieldUnsafe();
    }

    @Override 
    @com.fasterxml.jackson.annotation.JsonIgnore 
    public final String getStringField(String defaultIfNotSet) { 
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }

    @Override 
    @com.fasterxml.jackson.annotation.JsonIgnore 
    public final <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultIfNotSet) { 
        // The default is returned as given, not copied.
        if(!hasStringField())
            return defaultIfNotSet;

        return getStringFieldTo(factory); 
    }

    @Override 
    @com.fasterxml.jackson.annotation.JsonIgnore 
    public final void getStringFieldTo(com.prilavia.lang.XString val, com.prilavia.lang.XString defaultIfNotSet) {
        // When unset, the caller's object takes the default through setValue instead of being left
        // as it was.
        if(hasStringField())
            getStringFieldTo(val);
        else
            val.setValue(defaultIfNotSet);
    }

    @Override 
    @com.fasterxml.jackson.annotation.JsonIgnore 
    public final com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString defaultIfNotSet) { 
        // Default returned as given when no string is stored.
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }


    @Override 
    public final boolean hasStringField() { 
        return _fldStringField.hasValue(); 
    }
 

    @Override 
    public final void clearStringField() {
        // Clears presence and marks the node dirty.
        _fldStringField.clearValue(); 
        _isDirty = true;
    }
 

    public static final int getStringArrayFieldFieldId() {
        // Wire id 39, slot 28.
        return 39;
    }

    public static final com.prilavia.xbuf.XbufRepeatedStringFieldBuffer createStringArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // Uses the Throw null-check policy, where the enum arrays use Ignore.
        return XbufStringListField.createFieldBuffer((short) 39, false, com.prilavia.xbuf.XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
    }

    @Override 
    @com.fasterxml.jackson.annotation.JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val)  { 
        if (readOnly) 
            throw new IllegalStateException("node is read only");

        // Reference comparison; recorded under local ordinal 32.
        if (val != getStringArrayField())
            recordFieldUpdate(32L, getStringArrayField());

        // Cleared first, so null or an empty array leaves the field unset.
        _fldStringArrayField.clearValue();
        if (val != null && val.length > 0)
            _fldStringArrayField.setValues(val);

        _isDirty = true; 
    }
 

    @Override 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStringArrayFieldFrom(com.prilavia.lang.XIterator<String> val) {
        if (readOnly) 
            throw new IllegalStateException("node is read only");

        // Always records, then copies only when the iterator has elements after toFirst.
        recordFieldUpdate(32L, getStringArrayField());
        _fldStringArrayField.clearValue();
        if(val != null && val.toFirst().hasNext())
            _fldStringArrayField.setValuesFrom(val);

        _isDirty = true; 
    }
 

    @Override 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addStringArrayField(String val) {
        if (readOnly) 
            throw new IllegalStateException("node is read only");

        // Records the previous array before appending.
        recordFieldUpdate(32L, getStringArrayField());
        _fldStringArrayField.addValue(val);

        _isDirty = true; 
    }
 

    @com.fasterxml.jackson.annotation.JsonIgnore 
    public final Child1WithFieldRefs stringArrayField(String[] val) { 
        setStringArrayField(val);
        return this;
    }

    @Override 
    @com.fasterxml.jackson.annotation.JsonProperty("stringArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField() {  
        // Null when nothing is stored, matching NON_EMPTY.
        if(_fldStringArrayField.getValuesOrNullIfNotSet() != null)
            return _fldStringArrayField.getValuesAsArray();

        return null; 
    }
 
    @Override 
    public final String[] getStringArrayFieldEmptyIfNull() {
        String[] val = getStringArrayField();
        // When nothing is stored, the field's own getValuesAsArray result is returned instead of
        // an AdmRuntime constant.
        return val != null ? val : _fldStringArrayField.getValuesAsArray();
    }
    @Override 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XStringIterator getStringArrayFieldIterator() { 
        // Iterator straight from the field object.
        return _fldStringArrayField.getValueIterator(); 
    }
 
    @Override 
    public final void clearStringArrayField() {
        _fldStringArrayField.clearValue(); 
        _isDirty = true;
    }
 

    public static final int getDateArrayFieldFieldId() {
        // Wire id 43, slot 29.
        return 43;
    }

    public static final com.prilavia.xbuf.XbufRepeatedDateFieldBuffer createDateArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // Uses the Throw null-check policy, as the string and currency arrays do.
        return com.prilavia.xbuf.XbufVariableDateListField.createFieldBuffer((short) 43, false, com.prilavia.xbuf.XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
    }

    @Override 
    @com.fasterxml.jackson.annotation.JsonProperty("dateArrayField")
    public final void setDateArrayField(Date[] val)  { 
        if (readOnly) 
            throw new IllegalStateException("node is read only");

        // Reference comparison; recorded under local ordinal 33.
        if (val != getDateArrayField())
            recordFieldUpdate(33L, getDateArrayField());

        _fldDateArrayField.clearValue();
        if (val != null && val.length > 0)
            _fldDateArrayField.setValues(val);

        _isDirty = true; 
    }
 

    @Override 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setDateArrayFieldFrom(com.prilavia.lang.XIterator<Date> val) {
        if (readOnly) 
            throw new IllegalStateException("node is read only");

        // Always records, then copies only when the iterator has elements after toFirst.
        recordFieldUpdate(33L, getDateArrayField());
        _fldDateArrayField.clearValue();
        if(val != null && val.toFirst().hasNext())
            _fldDateArrayField.setValuesFrom(val);

        _isDirty = true; 
    }
 

    @Override 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addDateArrayField(Date val) {
        if (readOnly) 
            throw new IllegalStateException("node is read only");

        recordFieldUpdate(33L, getDateArrayField());
        // Records the previous array before appending.
        _fldDateArrayField.addValue(val);

        _isDirty = true; 
    }
 

    @com.fasterxml.jackson.annotation.JsonIgnore 
    public final Child1WithFieldRefs dateArrayField(Date[] val) { 
        setDateArrayField(val);
        return this;
    }

    @Override 
    @com.fasterxml.jackson.annotation.JsonProperty("dateArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final Date[] getDateArrayField() {  
        // Null when nothing is stored.
        if(_fldDateArrayField.getValuesOrNullIfNotSet() != null)
            return _fldDateArrayField.getValuesAsArray();

        return null; 
    }
 
    @Override 
    public final Date[] getDateArrayFieldEmptyIfNull() {
        Date[] val = getDateArrayField();
        // Uses the shared AdmRuntime empty date array when unset.
        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }
    @Override 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XDateIterator getDateArrayFieldIterator() { 
        return _fldDateArrayField.getValueIterator(); 
    }
 
    @Override 
    public final void clearDateArrayField() {
        _fldDateArrayField.clearValue(); 
        _isDirty = true;
    }
 

    public static final int getCurrencyArrayFieldFieldId() {
        // Wire id 47, slot 30.
        return 47;
    }

    @Override 
    @com.fasterxml.jackson.annotation.JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(Currency[] val)  { 
        if (readOnly) 
            throw new IllegalStateException("node is read only");

        // Reference comparison; recorded under local ordinal 34.
        if (val != getCurrencyArrayField())
            recordFieldUpdate(34L, getCurrencyArrayField());

        _fldCurrencyArrayField.clearValue();
        if (val != null && val.length > 0)
            _fldCurrencyArrayField.setValues(val);

        _isDirty = true; 
    }
 

    @Override 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<Currency> val) {
        if (readOnly) 
            throw new IllegalStateException("node is read only");

        // Always records, then copies only when the iterator has elements after toFirst.
        recordFieldUpdate(34L, getCurrencyArrayField());
        _fldCurrencyArrayField.clearValue();
        if(val != null && val.toFirst().hasNext())
            _fldCurrencyArrayField.setValuesFrom(val);

        _isDirty = true; 
    }
 

    @Override 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addCurrencyArrayField(Currency val) {
        if (readOnly) 
            throw new IllegalStateException("node is read only");

        recordFieldUpdate(34L, getCurrencyArrayField());
        // Records the previous array before appending.
        _fldCurrencyArrayField.addValue(val);

        _isDirty = true; 
    }
 

    @com.fasterxml.jackson.annotation.JsonIgnore 
    public final Child1WithFieldRefs currencyArrayField(Currency[] val) { 
        setCurrencyArrayField(val);
        return this;
    }

    @Override 
    @com.fasterxml.jackson.annotation.JsonProperty("currencyArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final Currency[] getCurrencyArrayField() {  
        // Null when nothing is stored.
        if(_fldCurrencyArrayField.getValuesOrNullIfNotSet() != null)
            return _fldCurrencyArrayField.getValuesAsArray();

        return null; 
    }
 
    @Override 
    public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
        Currency[] val = getCurrencyArrayField();
        // Falls back to the field's own getValuesAsArray result, as the string array does.
        return val != null ? val : _fldCurrencyArrayField.getValuesAsArray();
    }
    @Override 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XIterator<Currency> getCurrencyArrayFieldIterator() { 
        return _fldCurrencyArrayField.getValueIterator(); 
    }
 
    @Override 
    public final void clearCurrencyArrayField() {
        _fldCurrencyArrayField.clearValue(); 
        _isDirty = true;
    }
 

    public static final int getChildFieldFieldId() {
        // Wire id 41, slot 31, bit 31.
        return 41;
    }

    @Override 
    @com.fasterxml.jackson.annotation.JsonProperty("child2Field")
    public final void setChildField(Child2 val) { 
        if (readOnly) 
            throw new IllegalStateException("node is read only");

        Child2 existing = getChildField();
        // The previous child is disposed before the update is recorded, and only when a different
        // child replaces it. JSON reads and writes this field under the name child2Field.
        if (existing != null && val != existing)
            existing.dispose();

        // Passing the current child changes nothing: no record, no write and no dirty flag, unlike
        // the scalar setters.
        if(val != existing) {
            recordFieldUpdate(_idxChildField, existing, val);
            if (val != null) {
                _fldChildField.setValue(val); 
            }
            else {
                _fldChildField.clearValue(); 
            }
            _isDirty = true;
        }
    }

    @Override 
    public final void lendChildField(Child2 val) { 
        // The lend form acquires the child first; setChildField itself does not acquire.
        if (val != null)
            val.acquire();

        setChildField(val);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore 
    public final Child1WithFieldRefs childField(Child2 val) { 
        // Chaining form of setChildField with the same dispose rules.
        setChildField(val);

        return this;
    }

    @Override 
    @com.fasterxml.jackson.annotation.JsonProperty("child2Field")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final Child2 getChildField() { 
        // NON_NULL keeps an absent child out of the JSON.
        return _fldChildField.getValue(); 
    }

    @Override 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getChildFieldTo(Child2 to) {
        // Copies the child's content into the caller's node, or clears that node when no child is
        // set.
        if(hasChildField())
            getChildField().copyInto(to);
        else
            to.clearContent();
    }

    @Override 
    public final Child2 takeChildField() {
        // Acquires the child before handing it out; the plain getter does not.
        Child2 val = getChildField();
        if (val != null) 
            val.acquire();

        return val;
    }

    @Override 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child2 getChildFieldOrThrow() { 
        // Throws when no child is set.
        if(!hasChildField())
            throw new ERogFieldNotSetException("Field has not been set");

        return getChildField();
    }
 
    @Override 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getChildFieldToOrThrow(Child2 val) {
        if(!hasChildField())
            throw new ERogFieldNotSetException("Field has not been set");

        getChildFieldTo(val);
    }

    @Override 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child2 takeChildFieldOrThrow() {
        if(!hasChildField())
            throw new ERogFieldNotSetException("Field has not been set");

        // Acquires only after the presence check passes.
        return takeChildField();
    }

    @Override 
    @com.fasterxml.jackson.annotation.JsonIgnore 
    public final Child2 getChildField(Child2 defaultIfNotSet) { 
        return hasChildField() ? getChildField() : defaultIfNotSet;
    }

    @Override 
    @com.fasterxml.jackson.annotation.JsonIgnore 
    public Child2 takeChildField(Child2 defaultIfNotSet) { 
        // The default is returned without being acquired, unlike a stored child.
        return hasChildField() ? takeChildField() : defaultIfNotSet;
    }


    @Override 
    public final boolean hasChildField() { 
        // Presence comes from the field object.
        return _fldChildField.hasValue(); 
    }
 

    @Override 
    public final void clearChildField() { 
        // The current child is disposed before the field is cleared.
        Child2 existing = getChildField();
        if(existing != null)
            existing.dispose();

        _fldChildField.clearValue(); 
        _isDirty = true;
    }
 

    public static final int getChild2ArrayFieldFieldId() {
        // Wire id 42, slot 32, bit 32.
        return 42;
    }

    @Override 
    @com.fasterxml.jackson.annotation.JsonProperty("child2ArrayField")
    public final void setChild2ArrayField(Child2[] val)  { 
        if (readOnly) 
            throw new IllegalStateException("node is read only");

        // Every current element is disposed before the list is replaced.
        com.prilavia.lang.XIterator<Child2> existing = _fldChild2ArrayField.getValueIterator(true);
        if(existing != null && existing.hasNext()) {
            while(existing.hasNext()) {
                Child2 v = existing.next(); 
                if(v != null)
                    v.dispose();
            }
        }

        // The previous array passed to recordFieldUpdate is read after the disposal loop above;
        // recorded under local ordinal 36.
        if (val != getChild2ArrayField())
            recordFieldUpdate(36L, getChild2ArrayField());

        // Cleared first, so null or an empty array leaves the list empty.
        _fldChild2ArrayField.clearValue();
        // Null elements are skipped, and the rest are added without being acquired.
        if (val != null) {
            for (int i = 0; i < val.length; i++)
                if (val[i] != null)
                    _fldChild2ArrayField.addValue(val[i]);
        }
        _isDirty = true; 
    }



    // Shared body of the set and lend iterator forms; acquire chooses whether each added element
    // is acquired first.
    private final void setChild2ArrayFieldFrom(com.prilavia.lang.XIterator<Child2> val, boolean acquire) {
        if (readOnly) 
            throw new IllegalStateException("node is read only");

        com.prilavia.lang.XIterator<Child2> existing = _fldChild2ArrayField.getValueIterator(true);
        if(existing != null && existing.hasNext()) {
            while(existing.hasNext()) {
                Child2 v = existing.next(); 
                if(v != null)
                    v.dispose();
            }
        }

        // Always records under local ordinal 36, even when the list was already empty.
        recordFieldUpdate(36L, getChild2ArrayField());
        _fldChild2ArrayField.clearValue();
        // Walks the iterator from toFirst, adding only non-null elements.
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                Child2 v = val.next();
                if(v != null) {
                    // Only the lend form acquires elements here.
                    if(acquire)
                        v.acquire();
                    _fldChild2ArrayField.addValue(v);
                }
            }
        }

        _isDirty = true; 
    }

  // Wire id 57 of longMapField, which has no schema slot and is kept as a child node.
  public final static int getLongMapFieldFieldId() { return 57; }

  @Override
  @JsonIgnore
  public final void setChild2ArrayFieldFrom(XIterator<Child2> val) {
    // Adds the iterator's elements without acquiring them.
    setChild2ArrayFieldFrom(val, false);
  }

  @Override
  @JsonIgnore
  public final void lendChild2ArrayFieldFrom(XIterator<Child2> val) {
    // Adds the iterator's elements, acquiring each one.
    setChild2ArrayFieldFrom(val, true);
  }

  @Override
  public final void lendChild2ArrayField(Child2[] val) {
    // Acquires each non-null element first, then replaces the list through setChild2ArrayField.
    if (val != null) {
      for (int i = 0; i < val.length; i++) {
        if (val[i] != null) val[i].acquire();
      }
    }
    setChild2ArrayField(val);
  }

  @Override
  @JsonProperty("child2ArrayField")
  public final void addChild2ArrayField(Child2 val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    // A null child is ignored without a record or the dirty flag.
    if (val == null) return;
    // Records the previous array, then appends without acquiring.
    recordFieldUpdate(36L, getChild2ArrayField());
    _fldChild2ArrayField.addValue(val);
    _isDirty = true;
    return;
  }

    @Override
    @JsonProperty("child2ArrayField")
    public final void lendChild2ArrayField(Child2 val) {
        // Appends first, then acquires a non-null child; a null child is skipped at both steps.
        addChild2ArrayField(val);
        if (val != null) {val.acquire();}
    }

    @JsonIgnore
  public final Child1WithFieldRefs child2ArrayField(Child2[] val) {
    setChild2ArrayField(val);
    return this;
  }

  @Override
  @JsonProperty("child2ArrayField")
  @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
  public final Child2[] getChild2ArrayField() {
    // Null when nothing is stored, matching NON_EMPTY.
    if (_fldChild2ArrayField.getValuesOrNullIfNotSet() != null) return _fldChild2ArrayField.getValuesAsArray();
    return null;
  }

    @Override
  public final Child2[] getChild2ArrayFieldEmptyIfNull() {
        Child2[] val = getChild2ArrayField();
        // Falls back to the field's own getValuesAsArray result when nothing is stored.
        return val != null ? val : _fldChild2ArrayField.getValuesAsArray();
    }

  @Override
  public final XIterator<Child2> getChild2ArrayFieldIterator() {
    // Passes false and the notification hook, so elements desynced during this iteration are
    // disposed by _ivnrChild2ArrayField.
    return _fldChild2ArrayField.getValueIterator(false, _ivnrChild2ArrayField);
  }

  @Override
  public final Child2[] takeChild2ArrayField() {
    // Acquires each non-null element before returning the array.
    Child2[] val = getChild2ArrayField();
    if (val != null) {
      for (int i = 0; i < val.length; i++) {
        if (val[i] != null) val[i].acquire();
      }
    }
    return val;
  }

  @Override
  public final void clearChild2ArrayField() {
    // Disposes every element before clearing the list.
    XIterator<Child2> iterator = _fldChild2ArrayField.getValueIterator(true);
    if (iterator != null && iterator.hasNext()) {
      while(iterator.hasNext()) {
        Child2 v = iterator.next();
        if (v != null) v.dispose();
      }
    }
    // Clears the list and marks the node dirty; no update is recorded.
    _fldChild2ArrayField.clearValue();
    _isDirty = true;
  }

  @Override
  public final ChildLongMap getLongMapField() {
    // Reads the map kept as a child under key 37L.
    ChildLongMap val = (ChildLongMap) getChild(37L);
    if (val == null) {
      // Creates and attaches a map on first use, so getters such as toString and visitFields leave
      // one behind.
      setChild(37L, val = ChildLongMap.create());
    }
    return val;
  }

  public final boolean isDirty() {
    // Reports whether the node has changes that sync has not yet written.
    return _isDirty;
  }

  public final static XbufSchema createSchema() {
    // Builds the schema of 33 slots. The slot order must equal the indexes in fieldMapById and
    // fieldMapByName, and it is the order in which sync writes and desync expects fields. Each
    // instance builds its own through the _schema initialiser.
    final XbufField[] fields = new XbufField[33];
    // Slot 0 holds the short type field at wire id 1.
    fields[0] = XbufVariableShortField.create((short) 1, "XRogType");
    fields[1] = XbufVariableEnumField.create((short) 16, "EnumField", _adpEnumField);
    fields[2] = XbufVariableEnumField.create((short) 18, "IntEnumField", _adpIntEnumField);
    fields[3] = XbufVariableEnumField.create((short) 20, "CharEnumField", _adpCharEnumField);
    fields[4] = XbufVariableEnumField.create((short) 22, "StringEnumField", _adpStringEnumField);
    fields[5] = XbufVariableBooleanField.create((short) 24, "BooleanField");
    fields[6] = XbufVariableByteField.create((short) 26, "ByteField");
    fields[7] = XbufVariableCharField.create((short) 44, "CharField");
    fields[8] = XbufVariableShortField.create((short) 28, "ShortField");
    fields[9] = XbufVariableIntField.create((short) 30, "IntField");
    fields[10] = XbufVariableLongField.create((short) 32, "LongField");
    // Float, double and currency fields take a third flag, false here.
    fields[11] = XbufFloatField.create((short) 34, "FloatField", false);
    fields[12] = XbufDoubleField.create((short) 36, "DoubleField", false);
    fields[13] = XbufVariableDateField.create((short) 32724, "DateField");
    fields[14] = XbufCurrencyField.create((short) 46, "CurrencyField", false);
    // Enum lists pass false and the Ignore null-check policy along with their adapters.
    fields[15] = XbufVariableEnumListField.create((short) 17, "EnumArrayField", _adpEnumArrayField, false, com.prilavia.xbuf.XbufField.NullValueCheckPolicy.Ignore);
    fields[16] = XbufVariableEnumListField.create((short) 19, "IntEnumArrayField", _adpIntEnumArrayField, false, com.prilavia.xbuf.XbufField.NullValueCheckPolicy.Ignore);
    fields[17] = XbufVariableEnumListField.create((short) 21, "CharEnumArrayField", _adpCharEnumArrayField, false, com.prilavia.xbuf.XbufField.NullValueCheckPolicy.Ignore);
    fields[18] = XbufVariableEnumListField.create((short) 23, "StringEnumArrayField", _adpStringEnumArrayField, false, com.prilavia.xbuf.XbufField.NullValueCheckPolicy.Ignore);
    fields[19] = XbufVariableBooleanListField.create((short) 25, "BooleanArrayField");
    fields[20] = XbufVariableByteListField.create((short) 27, "ByteArrayField");
    fields[21] = XbufVariableCharListField.create((short) 45, "CharArrayField");
    fields[22] = XbufVariableShortListField.create((short) 29, "ShortArrayField");
    fields[23] = XbufVariableIntListField.create((short) 31, "IntArrayField");
    fields[24] = XbufVariableLongListField.create((short) 33, "LongArrayField");
    fields[25] = XbufFloatListField.create((short) 35, "FloatArrayField");
    fields[26] = XbufDoubleListField.create((short) 37, "DoubleArrayField");
    fields[27] = XbufStringField.create((short) 38, "StringField");
    // String, date and currency lists use the Throw policy.
    fields[28] = XbufStringListField.create((short) 39, "StringArrayField", false, com.prilavia.xbuf.XbufField.NullValueCheckPolicy.Throw);
    fields[29] = XbufVariableDateListField.create((short) 43, "DateArrayField", false, com.prilavia.xbuf.XbufField.NullValueCheckPolicy.Throw);
    fields[30] = XbufCurrencyListField.create((short) 47, "CurrencyArrayField", false, com.prilavia.xbuf.XbufField.NullValueCheckPolicy.Throw);
    // Child fields come from Child2's own field types.
    fields[31] = Child2.Field.create((short) 41, "ChildField");
    fields[32] = Child2.ListField.create((short) 42, "Child2ArrayField");
    // Relies on the static maps filled in the class's static blocks, which are complete before any
    // instance exists.
    return XbufSchema.create(fields, fieldMapByName, fieldMapById);
  }

  @Override
  public final byte[] serializeToByteArray() {
    // sync first so the body buffer holds every pending change, then the body bytes are copied
    // from offset 0.
    sync();
    PktBuffer bodyBuffer = _packet.getBody().getBuffer();
    // Exactly the body's current length, so the array holds no spare bytes.
    byte[] array = new byte[bodyBuffer.getLength()];
    bodyBuffer.getTo(0, array, 0, array.length);
    return array;
  }

  @Override
  public final ByteBuffer serializeToByteBuffer() {
    sync();
    PktBuffer bodyBuffer = _packet.getBody().getBuffer();
    // A heap buffer sized to the body length receives the bytes.
    ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
    bodyBuffer.getTo(0, buffer, buffer.capacity());
    return buffer;
  }

  @Override
  public final IOBuffer serializeToIOBuffer(boolean useNative) {
    sync();
    PktBuffer bodyBuffer = _packet.getBody().getBuffer();
    // useNative is passed to IOBuffer.create; the copy covers the body's full length.
    IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
    bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
    return ioBuffer;
  }

  @Override
  public final PktPacket serializeToPacket() {
    sync();
    // Returns this node's own packet after acquiring it, so the caller gets its own reference to
    // the packet that still backs this node.
    _packet.acquire();
    return _packet;
  }

  @Override
  public final Child1WithFieldRefs deserializeFromByteArray(byte[] array) {
    try {
      // Child references are disposed, the container reset, then the body decoded; afterwards the
      // node matches its encoded form and is not dirty.
      clearFieldReferences();
      // Reset before decoding so field state from earlier content does not survive.
      _container.reset();
      _packet.getBody().deserialize(array, 0, array.length);
      // Decoded content matches the buffer, so there is nothing for sync to write.
      _isDirty = false;
      return this;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public final Child1WithFieldRefs deserializeFromByteBuffer(ByteBuffer buffer) {
    // mark and the reset in finally put the buffer's position back where it was, success or
    // failure, so the caller's buffer is not consumed.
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
      // Restores the position saved by mark.
      buffer.reset();
    }
  }

  @Override
  public final Child1WithFieldRefs deserializeFromPacket(PktPacket packet) {
    try {
      clearFieldReferences();
      _container.reset();
      // Copies from the given packet's body buffer into this node's own packet body.
      _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
      _isDirty = false;
      return this;
    } catch(Exception e) {
      throw new RuntimeException(e);
    } finally {
      // The passed packet is disposed even when decoding fails, so it belongs to this method once
      // passed in.
      packet.dispose();
    }
  }

  @Override
  public final void sync() {
    // hint bit 1: always sync eagerly through the container
    if ((_optimizationHints & 1) == 1) {
      // With hint bit 1 the container does the whole sync; this path leaves _isDirty as it was.
      _container.sync();
      return;
    }
    // Nothing to write when no mutator has run since the last sync or deserialize.
    if (!_isDirty) return;
    // Fields write directly into the container's backing buffer.
    final PktBuffer buffer = _container.getBackingBuffer();
    // syncPrepare returns the starting write position; syncDone in finally always follows it.
    int pos = _container.syncPrepare();
    try {
      // A boundary of Integer.MAX_VALUE writes nothing here; finally still calls syncDone and
      // clears the dirty flag.
      if (_lateSyncBoundary == Integer.MAX_VALUE) return;
      // Has-value flags are indexed by each field object's index.
      final boolean[] hasValues = _container.getHasValues();
      // Each slot is written only if its index is at or above the boundary and it holds a value;
      // pos moves on by the bytes written. With boundary 27, only slots 27 to 32 (string through
      // child list) are written.
      if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) pos += _fldXRogType.sync(buffer, pos);
      if (1 >= _lateSyncBoundary && hasValues[_fldEnumField.index]) pos += _fldEnumField.sync(buffer, pos);
      if (2 >= _lateSyncBoundary && hasValues[_fldIntEnumField.index]) pos += _fldIntEnumField.sync(buffer, pos);
      if (3 >= _lateSyncBoundary && hasValues[_fldCharEnumField.index]) pos += _fldCharEnumField.sync(buffer, pos);
      if (4 >= _lateSyncBoundary && hasValues[_fldStringEnumField.index]) pos += _fldStringEnumField.sync(buffer, pos);
      if (5 >= _lateSyncBoundary && hasValues[_fldBooleanField.index]) pos += _fldBooleanField.sync(buffer, pos);
      if (6 >= _lateSyncBoundary && hasValues[_fldByteField.index]) pos += _fldByteField.sync(buffer, pos);
      if (7 >= _lateSyncBoundary && hasValues[_fldCharField.index]) pos += _fldCharField.sync(buffer, pos);
      if (8 >= _lateSyncBoundary && hasValues[_fldShortField.index]) pos += _fldShortField.sync(buffer, pos);
      if (9 >= _lateSyncBoundary && hasValues[_fldIntField.index]) pos += _fldIntField.sync(buffer, pos);
      if (10 >= _lateSyncBoundary && hasValues[_fldLongField.index]) pos += _fldLongField.sync(buffer, pos);
      if (11 >= _lateSyncBoundary && hasValues[_fldFloatField.index]) pos += _fldFloatField.sync(buffer, pos);
      if (12 >= _lateSyncBoundary && hasValues[_fldDoubleField.index]) pos += _fldDoubleField.sync(buffer, pos);
      if (13 >= _lateSyncBoundary && hasValues[_fldDateField.index]) pos += _fldDateField.sync(buffer, pos);
      if (14 >= _lateSyncBoundary && hasValues[_fldCurrencyField.index]) pos += _fldCurrencyField.sync(buffer, pos);
      if (15 >= _lateSyncBoundary && hasValues[_fldEnumArrayField.index]) pos += _fldEnumArrayField.sync(buffer, pos);
      if (16 >= _lateSyncBoundary && hasValues[_fldIntEnumArrayField.index]) pos += _fldIntEnumArrayField.sync(buffer, pos);
      if (17 >= _lateSyncBoundary && hasValues[_fldCharEnumArrayField.index]) pos += _fldCharEnumArrayField.sync(buffer, pos);
      if (18 >= _lateSyncBoundary && hasValues[_fldStringEnumArrayField.index]) pos += _fldStringEnumArrayField.sync(buffer, pos);
      if (19 >= _lateSyncBoundary && hasValues[_fldBooleanArrayField.index]) pos += _fldBooleanArrayField.sync(buffer, pos);
      if (20 >= _lateSyncBoundary && hasValues[_fldByteArrayField.index]) pos += _fldByteArrayField.sync(buffer, pos);
      if (21 >= _lateSyncBoundary && hasValues[_fldCharArrayField.index]) pos += _fldCharArrayField.sync(buffer, pos);
      if (22 >= _lateSyncBoundary && hasValues[_fldShortArrayField.index]) pos += _fldShortArrayField.sync(buffer, pos);
      if (23 >= _lateSyncBoundary && hasValues[_fldIntArrayField.index]) pos += _fldIntArrayField.sync(buffer, pos);
      if (24 >= _lateSyncBoundary && hasValues[_fldLongArrayField.index]) pos += _fldLongArrayField.sync(buffer, pos);
      if (25 >= _lateSyncBoundary && hasValues[_fldFloatArrayField.index]) pos += _fldFloatArrayField.sync(buffer, pos);
      if (26 >= _lateSyncBoundary && hasValues[_fldDoubleArrayField.index]) pos += _fldDoubleArrayField.sync(buffer, pos);
      if (27 >= _lateSyncBoundary && hasValues[_fldStringField.index]) pos += _fldStringField.sync(buffer, pos);
      if (28 >= _lateSyncBoundary && hasValues[_fldStringArrayField.index]) pos += _fldStringArrayField.sync(buffer, pos);
      if (29 >= _lateSyncBoundary && hasValues[_fldDateArrayField.index]) pos += _fldDateArrayField.sync(buffer, pos);
      if (30 >= _lateSyncBoundary && hasValues[_fldCurrencyArrayField.index]) pos += _fldCurrencyArrayField.sync(buffer, pos);
      if (31 >= _lateSyncBoundary && hasValues[_fldChildField.index]) pos += _fldChildField.sync(buffer, pos);
      // The child list is the last slot written.
      if (32 >= _lateSyncBoundary && hasValues[_fldChild2ArrayField.index]) pos += _fldChild2ArrayField.sync(buffer, pos);
      return;
    }
    finally {
      // Runs on every exit, including early returns and exceptions.
      _container.syncDone();
      _isDirty = false;
    }
  }

    protected final boolean isPooled() {
        // True when a packet exists and reports a pool.
        return _packet != null && _packet.getPool() != null;
    }

    // Walks the encoded fields in id order, skipping those not set in the interest bitmask.
    public final int desync (final PktBuffer buffer, int pos, boolean frameOnly)
    {

        // Hint bit 1 turns this method off, since the container then handles syncing.
        if ((((Child1WithFieldRefs._optimizationHints) & 1) == (1)))
        {
            return 0;
        }
        // Hint bit 2 also disables it, returning 0 bytes read.
        if ((((Child1WithFieldRefs._optimizationHints) & 2) == (2)))
        {
            return 0;
        }

        // Reads stop at the buffer's total length.
        final int limit = buffer.getLength ();
        int len = 0;
        // An empty range returns 0.
        if ((((pos + len) >= (limit))))
        {
            return len;
        }
        // Fields must appear in slot order: 1, 16, 18, 20, 22, 24, 26, 44, 28 and on through 47,
        // 41, 42. An id that fails the current test is compared by each later branch, so a stream
        // that starts with id 16 skips the type branch.
        short id = XbufField.fieldId (buffer, pos + len, this.varintDesyncLength);
        if ((((id) == (1))))
        {
            // With a mask whose bit for this slot is 0, the encoded field is skipped; with no mask
            // or a set bit, the field object decodes it, passing frameOnly through.
            len += (((Child1WithFieldRefs._fieldInterestBitmask) != (null)) && ((((Child1WithFieldRefs._fieldInterestBitmask)[0] & 1L)) == (0L))) ? XbufField.skip (buffer, pos + len, this.varintDesyncLength) : this._fldXRogType.desync (
                    buffer, pos + len, frameOnly);

            // Stops as soon as the consumed bytes reach the limit.
            if ((((pos + len) >= (limit))))
            {
                return len;
            }
            // Reads the next id for the following branch.
            id = XbufField.fieldId (buffer, pos + len, this.varintDesyncLength);
        }
        // Interest bit 1 (value 2) decides whether enumField is decoded.
        if ((((id) == (16))))
        {
            len += (((Child1WithFieldRefs._fieldInterestBitmask) != (null)) && ((((Child1WithFieldRefs._fieldInterestBitmask)[0] & 2L)) == (0L))) ? XbufField.skip (buffer, pos + len, this.varintDesyncLength) : this._fldEnumField.desync (
                    buffer, pos + len, frameOnly);

            if ((((pos + len) >= (limit))))
            {
                return len;
            }
            id = XbufField.fieldId (buffer, pos + len, this.varintDesyncLength);
        }
        if ((((id) == (18))))
        {
            len += (((Child1WithFieldRefs._fieldInterestBitmask) != (null)) && ((((Child1WithFieldRefs._fieldInterestBitmask)[0] & 4L)) == (0L))) ? XbufField.skip (buffer, pos + len, this.varintDesyncLength) : this._fldIntEnumField.desync (
                    buffer, pos + len, frameOnly);

            if ((((pos + len) >= (limit))))
            {
                return len;
            }
            id = XbufField.fieldId (buffer, pos + len, this.varintDesyncLength);
        }
        if ((((id) == (20))))
        {
            len += (((Child1WithFieldRefs._fieldInterestBitmask) != (null)) && ((((Child1WithFieldRefs._fieldInterestBitmask)[0] & 8L)) == (0L))) ? XbufField.skip (buffer, pos + len, this.varintDesyncLength) : this._fldCharEnumField.desync (
                    buffer, pos + len, frameOnly);

            if ((((pos + len) >= (limit))))
            {
                return len;
            }
            id = XbufField.fieldId (buffer, pos + len, this.varintDesyncLength);
        }
        if ((((id) == (22))))
        {
            len += (((Child1WithFieldRefs._fieldInterestBitmask) != (null)) && ((((Child1WithFieldRefs._fieldInterestBitmask)[0] & 16L)) == (0L))) ? XbufField.skip (buffer, pos + len, this.varintDesyncLength) : this._fldStringEnumField.desync (
                    buffer, pos + len, frameOnly);

            if ((((pos + len) >= (limit))))
            {
                return len;
            }
            id = XbufField.fieldId (buffer, pos + len, this.varintDesyncLength);
        }
        if ((((id) == (24))))
        {
            len += (((Child1WithFieldRefs._fieldInterestBitmask) != (null)) && ((((Child1WithFieldRefs._fieldInterestBitmask)[0] & 32L)) == (0L))) ? XbufField.skip (buffer, pos + len, this.varintDesyncLength) : this._fldBooleanField.desync (
                    buffer, pos + len, frameOnly);

            if ((((pos + len) >= (limit))))
            {
                return len;
            }
            id = XbufField.fieldId (buffer, pos + len, this.varintDesyncLength);
        }
        if ((((id) == (26))))
        {
            len += (((Child1WithFieldRefs._fieldInterestBitmask) != (null)) && ((((Child1WithFieldRefs._fieldInterestBitmask)[0] & 64L)) == (0L))) ? XbufField.skip (buffer, pos + len, this.varintDesyncLength) : this._fldByteField.desync (
                    buffer, pos + len, frameOnly);

            if ((((pos + len) >= (limit))))
            {
                return len;
            }
            id = XbufField.fieldId (buffer, pos + len, this.varintDesyncLength);
        }
        // charField's id 44 is checked between ids 26 and 28 because slots follow declaration
        // order.
        if ((((id) == (44))))
        {
            len += (((Child1WithFieldRefs._fieldInterestBitmask) != (null)) && ((((Child1WithFieldRefs._fieldInterestBitmask)[0] & 128L)) == (0L))) ? XbufField.skip (buffer, pos + len, this.varintDesyncLength) : this._fldCharField.desync (
                    buffer, pos + len, frameOnly);

            if ((((pos + len) >= (limit))))
            {
                return len;
            }
            id = XbufField.fieldId (buffer, pos + len, this.varintDesyncLength);
        }
        if ((((id) == (28))))
        {
            len += (((Child1WithFieldRefs._fieldInterestBitmask) != (null)) && ((((Child1WithFieldRefs._fieldInterestBitmask)[0] & 256L)) == (0L))) ? XbufField.skip (buffer, pos + len, this.varintDesyncLength) : this._fldShortField.desync (
                    buffer, pos + len, frameOnly);

            if ((((pos + len) >= (limit))))
            {
                return len;
            }
            id = XbufField.fieldId (buffer, pos + len, this.varintDesyncLength);
        }
        if ((((id) == (30))))
        {
            len += (((Child1WithFieldRefs._fieldInterestBitmask) != (null)) && ((((Child1WithFieldRefs._fieldInterestBitmask)[0] & 512L)) == (0L))) ? XbufField.skip (buffer, pos + len, this.varintDesyncLength) : this._fldIntField.desync (
                    buffer, pos + len, frameOnly);

            if ((((pos + len) >= (limit))))
            {
                return len;
            }
            id = XbufField.fieldId (buffer, pos + len, this.varintDesyncLength);
        }
        if ((((id) == (32))))
        {
            len += (((Child1WithFieldRefs._fieldInterestBitmask) != (null)) && ((((Child1WithFieldRefs._fieldInterestBitmask)[0] & 1024L)) == (0L))) ? XbufField.skip (buffer, pos + len, this.varintDesyncLength) : this._fldLongField.desync (
                    buffer, pos + len, frameOnly);

            if ((((pos + len) >= (limit))))
            {
                return len;
            }
            id = XbufField.fieldId (buffer, pos + len, this.varintDesyncLength);
        }
        if ((((id) == (34))))
        {
            len += (((Child1WithFieldRefs._fieldInterestBitmask) != (null)) && ((((Child1WithFieldRefs._fieldInterestBitmask)[0] & 2048L)) == (0L))) ? XbufField.skip (buffer, pos + len, this.varintDesyncLength) : this._fldFloatField.desync (
                    buffer, pos + len, frameOnly);

            if ((((pos + len) >= (limit))))
            {
                return len;
            }
            id = XbufField.fieldId (buffer, pos + len, this.varintDesyncLength);
        }
        if ((((id) == (36))))
        {
            len += (((Child1WithFieldRefs._fieldInterestBitmask) != (null)) && ((((Child1WithFieldRefs._fieldInterestBitmask)[0] & 4096L)) == (0L))) ? XbufField.skip (buffer, pos + len, this.varintDesyncLength) : this._fldDoubleField.desync (
                    buffer, pos + len, frameOnly);

            if ((((pos + len) >= (limit))))
            {
                return len;
            }
            id = XbufField.fieldId (buffer, pos + len, this.varintDesyncLength);
        }
        // dateField uses interest bit 13 (value 8192).
        if ((((id) == (32724))))
        {
            len += (((Child1WithFieldRefs._fieldInterestBitmask) != (null)) && ((((Child1WithFieldRefs._fieldInterestBitmask)[0] & 8192L)) == (0L))) ? XbufField.skip (buffer, pos + len, this.varintDesyncLength) : this._fldDateField.desync (
                    buffer, pos + len, frameOnly);

            if ((((pos + len) >= (limit))))
            {
                return len;
            }
            id = XbufField.fieldId (buffer, pos + len, this.varintDesyncLength);
        }
        if ((((id) == (46))))
        {
            len += (((Child1WithFieldRefs._fieldInterestBitmask) != (null)) && ((((Child1WithFieldRefs._fieldInterestBitmask)[0] & 16384L)) == (0L))) ? XbufField.skip (buffer, pos + len, this.varintDesyncLength) : this._fldCurrencyField.desync (
                    buffer, pos + len, frameOnly);

            if ((((pos + len) >= (limit))))
            {
                return len;
            }
            id = XbufField.fieldId (buffer, pos + len, this.varintDesyncLength);
        }
        // Array fields start at bit 15 (value 32768).
        if ((((id) == (17))))
        {
            len += (((Child1WithFieldRefs._fieldInterestBitmask) != (null)) && ((((Child1WithFieldRefs._fieldInterestBitmask)[0] & 32768L)) == (0L))) ? XbufField.skip (buffer, pos + len, this.varintDesyncLength) : this._fldEnumArrayField.desync (
                    buffer, pos + len, frameOnly);

            if ((((pos + len) >= (limit))))
            {
                return len;
            }
            id = XbufField.fieldId (buffer, pos + len, this.varintDesyncLength);
        }
        if ((((id) == (19))))
        {
            len += (((Child1WithFieldRefs._fieldInterestBitmask) != (null)) && ((((Child1WithFieldRefs._fieldInterestBitmask)[0] & 65536L)) == (0L))) ? XbufField.skip (buffer, pos + len, this.varintDesyncLength) : this._fldIntEnumArrayField.desync (
                    buffer, pos + len, frameOnly);

            if ((((pos + len) >= (limit))))
            {
                return len;
            }
            id = XbufField.fieldId (buffer, pos + len, this.varintDesyncLength);
        }
        if ((((id) == (21))))
        {
            len += (((Child1WithFieldRefs._fieldInterestBitmask) != (null)) && ((((Child1WithFieldRefs._fieldInterestBitmask)[0] & 131072L)) == (0L))) ? XbufField.skip (buffer, pos + len, this.varintDesyncLength) : this._fldCharEnumArrayField.desync (
                    buffer, pos + len, frameOnly);

            if ((((pos + len) >= (limit))))
            {
                return len;
            }
            id = XbufField.fieldId (buffer, pos + len, this.varintDesyncLength);
        }
        if ((((id) == (23))))
        {
            len += (((Child1WithFieldRefs._fieldInterestBitmask) != (null)) && ((((Child1WithFieldRefs._fieldInterestBitmask)[0] & 262144L)) == (0L))) ? XbufField.skip (buffer, pos + len, this.varintDesyncLength) : this._fldStringEnumArrayField.desync (
                    buffer, pos + len, frameOnly);

            if ((((pos + len) >= (limit))))
            {
                return len;
            }
            id = XbufField.fieldId (buffer, pos + len, this.varintDesyncLength);
        }
        if ((((id) == (25))))
        {
            len += (((Child1WithFieldRefs._fieldInterestBitmask) != (null)) && ((((Child1WithFieldRefs._fieldInterestBitmask)[0] & 524288L)) == (0L))) ? XbufField.skip (buffer, pos + len, this.varintDesyncLength) : this._fldBooleanArrayField.desync (
                    buffer, pos + len, frameOnly);

            if ((((pos + len) >= (limit))))
            {
                return len;
            }
            id = XbufField.fieldId (buffer, pos + len, this.varintDesyncLength);
        }
        if ((((id) == (27))))
        {
            len += (((Child1WithFieldRefs._fieldInterestBitmask) != (null)) && ((((Child1WithFieldRefs._fieldInterestBitmask)[0] & 1048576L)) == (0L))) ? XbufField.skip (buffer, pos + len, this.varintDesyncLength) : this._fldByteArrayField.desync (
                    buffer, pos + len, frameOnly);

            if ((((pos + len) >= (limit))))
            {
                return len;
            }
            id = XbufField.fieldId (buffer, pos + len, this.varintDesyncLength);
        }
        if ((((id) == (45))))
        {
            len += (((Child1WithFieldRefs._fieldInterestBitmask) != (null)) && ((((Child1WithFieldRefs._fieldInterestBitmask)[0] & 2097152L)) == (0L))) ? XbufField.skip (buffer, pos + len, this.varintDesyncLength) : this._fldCharArrayField.desync (
                    buffer, pos + len, frameOnly);

            if ((((pos + len) >= (limit))))
            {
                return len;
            }
            id = XbufField.fieldId (buffer, pos + len, this.varintDesyncLength);
        }
        if ((((id) == (29))))
        {
            len += (((Child1WithFieldRefs._fieldInterestBitmask) != (null)) && ((((Child1WithFieldRefs._fieldInterestBitmask)[0] & 4194304L)) == (0L))) ? XbufField.skip (buffer, pos + len, this.varintDesyncLength) : this._fldShortArrayField.desync (
                    buffer, pos + len, frameOnly);

            if ((((pos + len) >= (limit))))
            {
                return len;
            }
            id = XbufField.fieldId (buffer, pos + len, this.varintDesyncLength);
        }
        if ((((id) == (31))))
        {
            len += (((Child1WithFieldRefs._fieldInterestBitmask) != (null)) && ((((Child1WithFieldRefs._fieldInterestBitmask)[0] & 8388608L)) == (0L))) ? XbufField.skip (buffer, pos + len, this.varintDesyncLength) : this._fldIntArrayField.desync (
                    buffer, pos + len, frameOnly);

            if ((((pos + len) >= (limit))))
            {
                return len;
            }
            id = XbufField.fieldId (buffer, pos + len, this.varintDesyncLength);
        }
        if ((((id) == (33))))
        {
            len += (((Child1WithFieldRefs._fieldInterestBitmask) != (null)) && ((((Child1WithFieldRefs._fieldInterestBitmask)[0] & 16777216L)) == (0L))) ? XbufField.skip (buffer, pos + len, this.varintDesyncLength) : this._fldLongArrayField.desync (
                    buffer, pos + len, frameOnly);

            if ((((pos + len) >= (limit))))
            {
                return len;
            }
            id = XbufField.fieldId (buffer, pos + len, this.varintDesyncLength);
        }
        if ((((id) == (35))))
        {
            len += (((Child1WithFieldRefs._fieldInterestBitmask) != (null)) && ((((Child1WithFieldRefs._fieldInterestBitmask)[0] & 33554432L)) == (0L))) ? XbufField.skip (buffer, pos + len, this.varintDesyncLength) : this._fldFloatArrayField.desync (
                    buffer, pos + len, frameOnly);

            if ((((pos + len) >= (limit))))
            {
                return len;
            }
            id = XbufField.fieldId (buffer, pos + len, this.varintDesyncLength);
        }
        if ((((id) == (37))))
        {
            len += (((Child1WithFieldRefs._fieldInterestBitmask) != (null)) && ((((Child1WithFieldRefs._fieldInterestBitmask)[0] & 67108864L)) == (0L))) ? XbufField.skip (buffer, pos + len, this.varintDesyncLength) : this._fldDoubleArrayField.desync (
                    buffer, pos + len, frameOnly);

            if ((((pos + len) >= (limit))))
            {
                return len;
            }
            id = XbufField.fieldId (buffer, pos + len, this.varintDesyncLength);
        }
        // stringField's bit 27 is the same value syncFieldBitmask uses.
        if ((((id) == (38))))
        {
            len += (((Child1WithFieldRefs._fieldInterestBitmask) != (null)) && ((((Child1WithFieldRefs._fieldInterestBitmask)[0] & 134217728L)) == (0L))) ? XbufField.skip (buffer, pos + len, this.varintDesyncLength) : this._fldStringField.desync (
                    buffer, pos + len, frameOnly);

            if ((((pos + len) >= (limit))))
            {
                return len;
            }
            id = XbufField.fieldId (buffer, pos + len, this.varintDesyncLength);
        }
        if ((((id) == (39))))
        {
            len += (((Child1WithFieldRefs._fieldInterestBitmask) != (null)) && ((((Child1WithFieldRefs._fieldInterestBitmask)[0] & 268435456L)) == (0L))) ? XbufField.skip (buffer, pos + len, this.varintDesyncLength) : this._fldStringArrayField.desync (
                    buffer, pos + len, frameOnly);

            if ((((pos + len) >= (limit))))
            {
                return len;
            }
            id = XbufField.fieldId (buffer, pos + len, this.varintDesyncLength);
        }
        if ((((id) == (43))))
        {
            len += (((Child1WithFieldRefs._fieldInterestBitmask) != (null)) && ((((Child1WithFieldRefs._fieldInterestBitmask)[0] & 536870912L)) == (0L))) ? XbufField.skip (buffer, pos + len, this.varintDesyncLength) : this._fldDateArrayField.desync (
                    buffer, pos + len, frameOnly);

            if ((((pos + len) >= (limit))))
            {
                return len;
            }
            id = XbufField.fieldId (buffer, pos + len, this.varintDesyncLength);
        }
        if ((((id) == (47))))
        {
            len += (((Child1WithFieldRefs._fieldInterestBitmask) != (null)) && ((((Child1WithFieldRefs._fieldInterestBitmask)[0] & 1073741824L)) == (0L))) ? XbufField.skip (buffer, pos + len, this.varintDesyncLength) : this._fldCurrencyArrayField.desync (
                    buffer, pos + len, frameOnly);

            if ((((pos + len) >= (limit))))
            {
                return len;
            }
            id = XbufField.fieldId (buffer, pos + len, this.varintDesyncLength);
        }
        if ((((id) == (41))))
        {
            // Bit 31 is written as 0x80000000L. The L suffix makes it the positive long
            // 2147483648, so the mask does not sign-extend to a negative value.
            len += (((Child1WithFieldRefs._fieldInterestBitmask) != (null)) && (((((Child1WithFieldRefs._fieldInterestBitmask)[0] & 0x80000000L)) == (0L)))) ? XbufField.skip (buffer, pos + len, this.varintDesyncLength) : this._fldChildField.desync (
                    buffer, pos + len, frameOnly);

            if ((((pos + len) >= (limit))))
            {
                return len;
            }
            id = XbufField.fieldId (buffer, pos + len, this.varintDesyncLength);
        }
        if ((((id) == (42))))
        {
            // Bit 32 needs the long literal 0x100000000L; child2ArrayField is the last field read.
            len += (((Child1WithFieldRefs._fieldInterestBitmask) != (null)) && (((((Child1WithFieldRefs._fieldInterestBitmask)[0] & 0x100000000L)) == (0L)))) ? XbufField.skip (buffer, pos + len, this.varintDesyncLength) : this._fldChild2ArrayField.desync (
                    buffer, pos + len, frameOnly);

            if ((((pos + len) >= (limit))))
            {
                return len;
            }
            id = XbufField.fieldId (buffer, pos + len, this.varintDesyncLength);
        }

        // Returns the number of bytes consumed from pos; an id that fits no remaining branch ends
        // the walk here.
        return len;
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType ()
    {
        // Content is always reported as Xbuf encoded.
        return IStoreObject.EncodingType.Xbuf;
    }

    @Override
    public final PktPacket serialize ()
    {
        // Same as serializeToPacket, so the returned packet is acquired for the caller.
        return serializeToPacket ();
    }

    @Override
    public final Child1WithFieldRefs deserialize (PktPacket packet)
    {
        // Same as deserializeFromPacket, which disposes the given packet.
        return deserializeFromPacket (packet);
    }

    // Writes a value straight into a field object by local ordinal 4 to 36. There is no read-only
    // check, no recordFieldUpdate and no dirty flag; at most one branch runs, and any other
    // ordinal goes to the superclass.
    public final com.prilavia.ods.IStoreObject setFieldValue(final int id, final Object val) {
        boolean processed = false;


        if(!processed && id == 4) {
            // Ordinal 4 expects a Short; a value of another type fails the cast with
            // ClassCastException.
            _fldXRogType.setValue((java.lang.Short) val);
            processed = true;
        }
        if(!processed && id == 5) {
            // Enum ordinals expect the enum value itself, not its int code.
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
            // Ordinal 17 writes dateField directly, without the negative-timestamp check of
            // setDateField.
            _fldDateField.setValue((java.util.Date) val);
            processed = true;
        }
        if(!processed && id == 18) {
            _fldCurrencyField.setValue((java.util.Currency) val);
            processed = true;
        }
        if(!processed && id == 19) {
            // Array ordinals 19 to 36 expect the matching Java array type.
            _fldEnumArrayField.setValues((Enumeration[]) val);
            processed = true;
        }
        if(!processed && id == 20) {
            _fldIntEnumArrayField.setValues((IntEnumeration[]) val);
            processed = true;
        }
        if(!processed && id == 21) {
            _fldCharEnumArrayField.setValues((CharEnumeration[]) val);
            processed = true;
        }
        if(!processed && id == 22) {
            _fldStringEnumArrayField.setValues((StringEnumeration[]) val);
            processed = true;
        }
        if(!processed && id == 23) {
            _fldBooleanArrayField.setValues((boolean[]) val);
            processed = true;
        }
        if(!processed && id == 24) {
            _fldByteArrayField.setValues((byte[]) val);
            processed = true;
        }
        if(!processed && id == 25) {
            _fldCharArrayField.setValues((char[]) val);
            processed = true;
        }
        if(!processed && id == 26) {
            _fldShortArrayField.setValues((short[]) val);
            processed = true;
        }
        if(!processed && id == 27) {
            _fldIntArrayField.setValues((int[]) val);
            processed = true;
        }
        if(!processed && id == 28) {
            _fldLongArrayField.setValues((long[]) val);
            processed = true;
        }
        if(!processed && id == 29) {
            _fldFloatArrayField.setValues((float[]) val);
            processed = true;
        }
        if(!processed && id == 30) {
            _fldDoubleArrayField.setValues((double[]) val);
            processed = true;
        }
        if(!processed && id == 31) {
            _fldStringField.setValue((String) val);
            processed = true;
        }
        if(!processed && id == 32) {
            _fldStringArrayField.setValues((String[]) val);
            processed = true;
        }
        if(!processed && id == 33) {
            _fldDateArrayField.setValues((java.util.Date[]) val);
            processed = true;
        }
        if(!processed && id == 34) {
            _fldCurrencyArrayField.setValues((java.util.Currency[]) val);
            processed = true;
        }
        if(!processed && id == 35) {
            // Stores the child directly; unlike setChildField, no previous child is disposed here.
            _fldChildField.setValue((Child2) val);
            processed = true;
        }
        if(!processed && id == 36) {
            // Replaces the list directly without disposing the previous elements.
            _fldChild2ArrayField.setValues((Child2[]) val);
            processed = true;
        }

        // Ordinals not handled above, such as 37, go to the superclass.
        if(!processed) super.setFieldValue(id, val);
        // Returns this node so calls can be chained.
        return this;
    }

    /**
     * Creates a json representation of this object
     */
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // A new mapper is built on every call; with auto-detection off, only annotated members are
        // written.
        final ObjectMapper mapper = new ObjectMapper();
        // Indentation follows the runtime setting nv.indent.json, false by default.
        final boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
        // USE_GETTERS_AS_SETTERS and FAIL_ON_EMPTY_BEANS false match how this class annotates its
        // accessors.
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
        // Dates are formatted in GMT, for example epoch 0 becomes 19700101-00:00:00.000.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata, the payload is wrapped, for example {"metadata":M, "data": P} without
            // indentation; null names fall back to metadata and data.
            if (includeMetadata) {
                final StringBuffer sb = new StringBuffer();
                // The metadata key is written first, followed by metadataToJsonString().
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                // A comma separates the metadata from the payload key.
                sb.append(this.metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            // The payload is written after the prefix in the same stream.
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                // Writing after writeValue works even if the mapper closed the stream, since
                // closing a ByteArrayOutputStream has no effect.
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            // Runtime exceptions pass through; checked ones are wrapped.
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

    @Override
    protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor) {
        // Primitives are boxed with valueOf; arrays are passed as returned, so an empty array
        // field is visited as null.
        visitField(visitor, "xRogType", Short.valueOf(getXRogType()));
        visitField(visitor, "enumField", getEnumField());
        visitField(visitor, "intEnumField", getIntEnumField());
        visitField(visitor, "charEnumField", getCharEnumField());
        visitField(visitor, "stringEnumField", getStringEnumField());
        // The boolean getter reports a value even when unset, so the visitor sees a value either
        // way.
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
        // getLongMapField creates the map if none exists, so visiting always leaves one attached.
        visitField(visitor, "longMapField", getLongMapField());
    }

    /**
     * Gets the complete list of fields in the ADM
     */
    public final static List<com.prilavia.rog.impl.RogField<? extends com.prilavia.rog.impl.RogNode, ?>> getFields() { return fields; }


    @Override
    public final boolean isValid()
    {
        // Only the child field is checked; an absent child is treated as valid.
        if (hasChildField() && false == getChildField().isValid()) return false;

        // All checks passed, including the absent-child case.
        return true;
    }


    @Override
    public final void getValidationErrors(final List<XString> results, final String errorPrefix)
    {
        // A null results list is an IllegalStateException here.
        if (results == null) throw new IllegalStateException("Results list cannot be null.");


        // Same condition as isValid, so errors are collected only for an invalid child that is
        // present.
        if (hasChildField() && false == getChildField().isValid()) {
         // Child errors get the prefix childField., or errorPrefix followed by it; for example
         // root. becomes root.childField..
         getChildField().getValidationErrors(results, errorPrefix == null ? "childField." : errorPrefix + "childField.");
        }
    }

    @Override
    public final String toString()
    {
        // The date format is built per call, since SimpleDateFormat instances are not thread-safe.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        // c counts entries written so far, so the first entry gets no leading comma.
        int c = 0;
        // Single-value fields appear only when set; if only intField were set to 5, the text would
        // begin {IntField=5,EnumArrayField=null.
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
        // Dates use the GMT format above.
        if (hasDateField()) { builder.append(0 == c++  ? "" : ",").append("DateField=").append((getDateField() == null) ? "null" : dateFormat.format(getDateField())); }
        if (hasCurrencyField()) { builder.append(0 == c++  ? "" : ",").append("CurrencyField=").append(getCurrencyField()); }
        // Array fields are always printed; Arrays.toString prints null for an empty field.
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
        // stringField appears only when set, like the other single-value fields.
        if (hasStringField()) { builder.append(0 == c++  ? "" : ",").append("StringField=").append(getStringField()); }
        builder.append(0 == c++  ? "" : ",").append("StringArrayField=").append(java.util.Arrays.toString(getStringArrayField()));
        builder.append(0 == c++  ? "" : ",").append("DateArrayField=").append(java.util.Arrays.toString(getDateArrayField()));
        builder.append(0 == c++  ? "" : ",").append("CurrencyArrayField=").append(java.util.Arrays.toString(getCurrencyArrayField()));
        if (hasChildField()) { builder.append(0 == c++  ? "" : ",").append("ChildField=").append(getChildField()); }
        // The child list is always printed, null when empty.
        builder.append(0 == c++  ? "" : ",").append("Child2ArrayField=").append(java.util.Arrays.toString(getChild2ArrayField()));
        // Prints the map size; getLongMapField creates a map if none exists.
        builder.append(0 == c++  ? "" : ",").append("LongMapField=").append(getLongMapField().size());

        // Closes the brace opened after the superclass text.
        builder.append("}");
        return builder.toString();
    }
}

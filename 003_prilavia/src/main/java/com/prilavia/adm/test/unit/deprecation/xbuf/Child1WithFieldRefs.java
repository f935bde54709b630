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

/**
 * Generated Xbuf-encoded message type with typeId 1101 in its factory. JSON output follows the
 * declared property order, which matches the field-id order below.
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
    // Shared zero-length array, so empty results do not allocate. Being empty, it can't be changed
    // through writes.
    public static final Child1WithFieldRefs[] EMPTY_ARRAY = new Child1WithFieldRefs[0];

    // Packet body for this type. The -33868 passed to the base class is the body's type tag and
    // must stay in step with whatever reads these packets.
    public static final class PacketBody extends PktBodyXbufContainer {
        private PacketBody(Properties props, boolean direct) {
            super(-33868, props, direct);
        }

        /**
         * Creates a direct body, passing true for the direct flag. Props may be null, which the
         * no-argument overload relies on.
         */
        public static PktBody create(Properties props) {
            return new PacketBody(props, true);
        }

        public static PktBody create() {
            return create(null);
        }

    }

    // Enum adapters map wire int 0 to null and back, so 0 is reserved for "no value" and never
    // names a real constant. canAdaptFrom accepts 0 plus any value the enum type reports via
    // hasValue.
    static final XIntAdapter<Enumeration> _adpEnumField = new XIntAdapter<Enumeration>() {
        public boolean canAdaptFrom(int from) {
            return from == 0 ? true : Enumeration.hasValue(from);
        }

        public Enumeration adaptFrom(int from) {
            // An int that is neither 0 nor a known constant also yields null rather than throwing,
            // so an unrecognised value reads the same as an absent one.
            return from == 0 ? null : Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null;
        }

        public int adaptTo(Enumeration to) {
            return to == null ? 0 : to.val;
        }

        // A zero-length request returns the shared EMPTY_ARRAY of the enum type instead of
        // allocating, so callers must not rely on getting a fresh array for size 0.
        public Enumeration[] newArray(int size) {
            if (size == 0)
                return Enumeration.EMPTY_ARRAY;
            return new Enumeration[size];
        }
    };

    static final XIntAdapter<IntEnumeration> _adpIntEnumField = new XIntAdapter<IntEnumeration>() {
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

    static final XIntAdapter<CharEnumeration> _adpCharEnumField = new XIntAdapter<CharEnumeration>() {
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

    // The array-field adapters repeat the scalar adapters' rules: 0 decodes to null and unknown
    // values decode to null.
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

        public Enumeration[] newArray(int size) {
            if (size == 0)
                return Enumeration.EMPTY_ARRAY;
            return new Enumeration[size];
        }
    };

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

    // List iteration callback for child2ArrayField: an element that was desynced just for this
    // visit is disposed once handled, while elements that were already materialised are left alone
    // because something else still holds them.
    private static final XbufListField.IteratedValueNotificationReceiver<Child2> _ivnrChild2ArrayField = new XbufListField.IteratedValueNotificationReceiver<Child2>() {
        @Override
        public final void handleIteratedValue(Child2 value, boolean wasDesyncd) {
            if (wasDesyncd)
                value.dispose();
        }
    };

    // Field ids start at 4 and run contiguously to 37 in the same order as the JSON property list.
    // These ids are written with the data, so changing or reusing one breaks reading previously
    // encoded data.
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
    private final static int _fidChildField = 35;
    private final static int _fidChild2ArrayField = 36;
    private final static int _fidLongMapField = 37;

    // Each RogField below binds a field id and name to reflective-style accessors. Setting null is
    // routed to the clear method instead of the setter, so null always means "field not present"
    // rather than a stored null value.
    private static final RogField<Child1WithFieldRefs, Short> _idxXRogType = new RogField<Child1WithFieldRefs, Short>((long) _fidXRogType, "xRogType", Child1WithFieldRefs.class, "xRogType", Short.class, null) {
        private static final long serialVersionUID = 1L;

        public void setValue(Child1WithFieldRefs node, Short value) {
            if (value == null)
                node.clearXRogType();
            else
                node.setXRogType(value);
        }

        public Short getValue(Child1WithFieldRefs node) {
            return node.getXRogType();
        }
    };
    private static final RogField<Child1WithFieldRefs, Enumeration> _idxEnumField = new RogField<Child1WithFieldRefs, Enumeration>((long) _fidEnumField, "enumField", Child1WithFieldRefs.class, "enumField", Enumeration.class, null) {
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
    private static final RogField<Child1WithFieldRefs, IntEnumeration> _idxIntEnumField = new RogField<Child1WithFieldRefs, IntEnumeration>((long) _fidIntEnumField, "intEnumField", Child1WithFieldRefs.class, "intEnumField", IntEnumeration.class, null) {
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
    private static final RogField<Child1WithFieldRefs, CharEnumeration> _idxCharEnumField = new RogField<Child1WithFieldRefs, CharEnumeration>((long) _fidCharEnumField, "charEnumField", Child1WithFieldRefs.class, "charEnumField", CharEnumeration.class, null) {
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
    private static final RogField<Child1WithFieldRefs, StringEnumeration> _idxStringEnumField = new RogField<Child1WithFieldRefs, StringEnumeration>((long) _fidStringEnumField, "stringEnumField", Child1WithFieldRefs.class, "stringEnumField", StringEnumeration.class, null) {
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
    private static final RogField<Child1WithFieldRefs, Boolean> _idxBooleanField = new RogField<Child1WithFieldRefs, Boolean>((long) _fidBooleanField, "booleanField", Child1WithFieldRefs.class, "booleanField", Boolean.class, null) {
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
    private static final RogField<Child1WithFieldRefs, Byte> _idxByteField = new RogField<Child1WithFieldRefs, Byte>((long) _fidByteField, "byteField", Child1WithFieldRefs.class, "byteField", Byte.class, null) {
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
    private static final RogField<Child1WithFieldRefs, Character> _idxCharField = new RogField<Child1WithFieldRefs, Character>((long) _fidCharField, "charField", Child1WithFieldRefs.class, "charField", Character.class, null) {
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
    private static final RogField<Child1WithFieldRefs, Short> _idxShortField = new RogField<Child1WithFieldRefs, Short>((long) _fidShortField, "shortField", Child1WithFieldRefs.class, "shortField", Short.class, null) {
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
    private static final RogField<Child1WithFieldRefs, Integer> _idxIntField = new RogField<Child1WithFieldRefs, Integer>((long) _fidIntField, "intField", Child1WithFieldRefs.class, "intField", Integer.class, null) {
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
    private static final RogField<Child1WithFieldRefs, Long> _idxLongField = new RogField<Child1WithFieldRefs, Long>((long) _fidLongField, "longField", Child1WithFieldRefs.class, "longField", Long.class, null) {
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
    private static final RogField<Child1WithFieldRefs, Float> _idxFloatField = new RogField<Child1WithFieldRefs, Float>((long) _fidFloatField, "floatField", Child1WithFieldRefs.class, "floatField", Float.class, null) {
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
    private static final RogField<Child1WithFieldRefs, Double> _idxDoubleField = new RogField<Child1WithFieldRefs, Double>((long) _fidDoubleField, "doubleField", Child1WithFieldRefs.class, "doubleField", Double.class, null) {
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
    private static final RogField<Child1WithFieldRefs, Date> _idxDateField = new RogField<Child1WithFieldRefs, Date>((long) _fidDateField, "dateField", Child1WithFieldRefs.class, "dateField", Date.class, null) {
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
    private static final RogField<Child1WithFieldRefs, Currency> _idxCurrencyField = new RogField<Child1WithFieldRefs, Currency>((long) _fidCurrencyField, "currencyField", Child1WithFieldRefs.class, "currencyField", Currency.class, null) {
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
    // String accessor follows the same rule: null clears the field.
    private static final RogField<Child1WithFieldRefs, String> _idxStringField = new RogField<Child1WithFieldRefs, String>((long) _fidStringField, "stringField", Child1WithFieldRefs.class, "stringField", String.class, null) {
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
    // Indexed accessor for the nested Child2 field. Passing null clears the child instead of
    // storing a null reference.
    private static final RogField<Child1WithFieldRefs, Child2> _idxChildField = new RogField<Child1WithFieldRefs, Child2>((long) _fidChildField, "childField", Child1WithFieldRefs.class, "childField", Child2.class, null) {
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

    // Backing packet and field container for the encoded form. They are mutable and not final, so
    // a node can be bound to a new buffer after construction.
    private PktPacket _packet;
    private XbufFieldContainer _container;
    // Position used to decide how much of the buffer is synced late instead of eagerly. Its exact
    // meaning is set by the code that reads and writes it.
    private int _lateSyncBoundary;

    // One Xbuf field handle per declared field, each fixed at construction. The Variable variants
    // and the fixed Float, Double and Currency fields differ in how each value is encoded on the
    // wire.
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
    // List handles for the enum arrays, each of which uses the matching _adp*ArrayField adapter so
    // that 0 elements read back as null.
    private final XbufVariableEnumListField<Enumeration> _fldEnumArrayField;
    private final XbufVariableEnumListField<IntEnumeration> _fldIntEnumArrayField;
    private final XbufVariableEnumListField<CharEnumeration> _fldCharEnumArrayField;
    private final XbufVariableEnumListField<StringEnumeration> _fldStringEnumArrayField;
    private final XbufVariableBooleanListField _fldBooleanArrayField;

}

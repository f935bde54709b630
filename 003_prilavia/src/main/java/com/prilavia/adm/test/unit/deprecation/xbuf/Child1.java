package com.prilavia.adm.test.unit.deprecation.xbuf;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogNode;
import java.util.Currency;
import java.util.Date;

@AdmGenerated(compatLevel = "4.1.0", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}", encoding = "Xbuf", admVersion = "Unknown Version")
@AdmFactoryInfo(typeId = 1001, ofid = -1, vfid = -1, factoryClass = Factory.class)
@JsonPropertyOrder(value = { "xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "xRogLongKeyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "dateArrayField", "currencyArrayField", "childField", "childArrayField", "longMapField", "xRogStrKeyField" })
public final class Child1 extends com.prilavia.rog.impl.RogContainerNode implements IChild1, com.prilavia.xbuf.IXbufDesyncer, IRogJsonizable {
    // Shared zero-length array, so callers needing an empty Child1[] do not allocate one each
    // time. A zero-length array has no elements to change, so sharing it is harmless.
    public static final Child1[] EMPTY_ARRAY = new Child1[0];

    // Packet body type for this message. The constructor is private, so instances come only from
    // the create factories, and those always pass direct = true.
    public static final class PacketBody extends PktBodyXbufContainer {
        private PacketBody(final java.util.Properties props, final boolean direct) {
            // The packet body type code -33768 is passed to the container base class. Changing it
            // changes how bodies of this type are identified, so it must match whatever reads
            // these packets.
            super(-33768, props, direct);
        }

        /**
         * Returns a new direct <code>PacketBody</code> instance. <br/>
         */
        public static PktBody create(final java.util.Properties props) {
            // Properties may be null; the no-argument overload below relies on that.
            return new PacketBody(props, true);
        }

        /**
         * Returns a new direct <code>PacketBody</code> instance with no properties. <br/>
         */
        public static PktBody create() {
            // Same as create(props) with null properties. The result is still a direct body.
            return create(null);
        }
    }

    // Converts between the wire int and Enumeration for enumField. 0 is the "no value" code in
    // both directions: adaptTo(null) gives 0, and adaptFrom(0) gives null. A round trip of an
    // unset field therefore stays unset.
    static final com.prilavia.lang.XIntAdapter<Enumeration> _adpEnumField = new com.prilavia.lang.XIntAdapter<Enumeration>() {
        public final boolean canAdaptFrom(final int from) {
            // 0 is always accepted because it stands for null. Any other code is accepted only if
            // Enumeration defines it, so callers can reject unknown codes before adapting them.
            return from == 0 ? true : Enumeration.hasValue(from);
        }

        @Override
        public final Enumeration adaptFrom(final int from) {
            // An unknown non-zero code also gives null. Once adapted, it cannot be told apart from
            // an unset field, so check canAdaptFrom first if that difference matters.
            return from == 0 ? null : (Enumeration.hasValue(from)) ? Enumeration.fromValue(from) : null;
        }

        @Override
        public final int adaptTo(final Enumeration to) {
            // null is written as 0, the same code that adaptFrom reads back as null.
            return to == null ? 0 : to.val;
        }

        @Override
        public final Enumeration[] newArray(final int size) {
            // Size 0 returns the enum's shared empty array instead of allocating. Any larger size
            // gets a fresh array whose slots all start as null.
            if (size == 0) {
                return Enumeration.EMPTY_ARRAY;
            } else {
                return new Enumeration[size];
            }
        }
    };
    // Same 0-means-null contract as the enumField adapter, applied to IntEnumeration for
    // intEnumField.
    static final com.prilavia.lang.XIntAdapter<IntEnumeration> _adpIntEnumField = new com.prilavia.lang.XIntAdapter<IntEnumeration>() {
        public final boolean canAdaptFrom(final int from) {
            return from == 0 ? true : IntEnumeration.hasValue(from);
        }

        @Override
        public final IntEnumeration adaptFrom(final int from) {
            return from == 0 ? null : (IntEnumeration.hasValue(from)) ? IntEnumeration.fromValue(from) : null;
        }

        @Override
        public final int adaptTo(final IntEnumeration to) {
            return to == null ? 0 : to.val;
        }

        @Override
        public final IntEnumeration[] newArray(final int size) {
            if (size == 0) {
                return IntEnumeration.EMPTY_ARRAY;
            } else {
                return new IntEnumeration[size];
            }
        }
    };
    // Same 0-means-null contract, applied to CharEnumeration for charEnumField. The wire value is
    // still an int code, taken from CharEnumeration.val.
    static final com.prilavia.lang.XIntAdapter<CharEnumeration> _adpCharEnumField = new com.prilavia.lang.XIntAdapter<CharEnumeration>() {
        public final boolean canAdaptFrom(final int from) {
            return from == 0 ? true : CharEnumeration.hasValue(from);
        }

        @Override
        public final CharEnumeration adaptFrom(final int from) {
            return from == 0 ? null : (CharEnumeration.hasValue(from)) ? CharEnumeration.fromValue(from) : null;
        }

        @Override
        public final int adaptTo(final CharEnumeration to) {
            return to == null ? 0 : to.val;
        }

        @Override
        public final CharEnumeration[] newArray(final int size) {
            if (size == 0) {
                return CharEnumeration.EMPTY_ARRAY;
            } else {
                return new CharEnumeration[size];
            }
        }
    };
    // Same 0-means-null contract, applied to StringEnumeration for stringEnumField. The wire value
    // is the int code in StringEnumeration.val, not a string.
    static final com.prilavia.lang.XIntAdapter<StringEnumeration> _adpStringEnumField = new com.prilavia.lang.XIntAdapter<StringEnumeration>() {
        public final boolean canAdaptFrom(final int from) {
            return from == 0 ? true : StringEnumeration.hasValue(from);
        }

        @Override
        public final StringEnumeration adaptFrom(final int from) {
            return from == 0 ? null : (StringEnumeration.hasValue(from)) ? StringEnumeration.fromValue(from) : null;
        }

        @Override
        public final int adaptTo(final StringEnumeration to) {
            return to == null ? 0 : to.val;
        }

        @Override
        public final StringEnumeration[] newArray(final int size) {
            if (size == 0) {
                return StringEnumeration.EMPTY_ARRAY;
            } else {
                return new StringEnumeration[size];
            }
        }
    };
    // This is a separate adapter instance for the array form of enumField, although its logic is
    // the same as _adpEnumField. Each element follows the same rules: 0 and unknown codes become
    // null, and null becomes 0.
    static final com.prilavia.lang.XIntAdapter<Enumeration> _adpEnumArrayField = new com.prilavia.lang.XIntAdapter<Enumeration>() {
        public final boolean canAdaptFrom(final int from) {
            return from == 0 ? true : Enumeration.hasValue(from);
        }

        @Override
        public final Enumeration adaptFrom(final int from) {
            return from == 0 ? null : (Enumeration.hasValue(from)) ? Enumeration.fromValue(from) : null;
        }

        @Override
        public final int adaptTo(final Enumeration to) {
            return to == null ? 0 : to.val;
        }

        @Override
        public final Enumeration[] newArray(final int size) {
            if (size == 0) {
                return Enumeration.EMPTY_ARRAY;
            } else {
                return new Enumeration[size];
            }
        }
    };
    // Element adapter for intEnumArrayField. It follows the same rules as _adpIntEnumField.
    static final com.prilavia.lang.XIntAdapter<IntEnumeration> _adpIntEnumArrayField = new com.prilavia.lang.XIntAdapter<IntEnumeration>() {
        public final boolean canAdaptFrom(final int from) {
            return from == 0 ? true : IntEnumeration.hasValue(from);
        }

        @Override
        public final IntEnumeration adaptFrom(final int from) {
            return from == 0 ? null : (IntEnumeration.hasValue(from)) ? IntEnumeration.fromValue(from) : null;
        }

        @Override
        public final int adaptTo(final IntEnumeration to) {
            return to == null ? 0 : to.val;
        }

        @Override
        public final IntEnumeration[] newArray(final int size) {
            if (size == 0) {
                return IntEnumeration.EMPTY_ARRAY;
            } else {
                return new IntEnumeration[size];
            }
        }
    };
    // Element adapter for charEnumArrayField. It follows the same rules as _adpCharEnumField.
    static final com.prilavia.lang.XIntAdapter<CharEnumeration> _adpCharEnumArrayField = new com.prilavia.lang.XIntAdapter<CharEnumeration>() {
        public final boolean canAdaptFrom(final int from) {
            return from == 0 ? true : CharEnumeration.hasValue(from);
        }

        @Override
        public final CharEnumeration adaptFrom(final int from) {
            return from == 0 ? null : (CharEnumeration.hasValue(from)) ? CharEnumeration.fromValue(from) : null;
        }

        @Override
        public final int adaptTo(final CharEnumeration to) {
            return to == null ? 0 : to.val;
        }

        @Override
        public final CharEnumeration[] newArray(final int size) {
            if (size == 0) {
                return CharEnumeration.EMPTY_ARRAY;
            } else {
                return new CharEnumeration[size];
            }
        }
    };
    // Element adapter for stringEnumArrayField. It follows the same rules as _adpStringEnumField.
    static final com.prilavia.lang.XIntAdapter<StringEnumeration> _adpStringEnumArrayField = new com.prilavia.lang.XIntAdapter<StringEnumeration>() {
        public final boolean canAdaptFrom(final int from) {
            return from == 0 ? true : StringEnumeration.hasValue(from);
        }

        @Override
        public final StringEnumeration adaptFrom(final int from) {
            return from == 0 ? null : (StringEnumeration.hasValue(from)) ? StringEnumeration.fromValue(from) : null;
        }

        @Override
        public final int adaptTo(final StringEnumeration to) {
            return to == null ? 0 : to.val;
        }

        @Override
        public final StringEnumeration[] newArray(final int size) {
            if (size == 0) {
                return StringEnumeration.EMPTY_ARRAY;
            } else {
                return new StringEnumeration[size];
            }
        }
    };
    // Callback invoked for each Child2 element while childArrayField is iterated.
    private static final com.prilavia.xbuf.XbufListField.IteratedValueNotificationReceiver<Child2> _ivnrChildArrayField = new com.prilavia.xbuf.XbufListField.IteratedValueNotificationReceiver<Child2>() {
        @Override
        public final void handleIteratedValue(final Child2 value, final boolean wasDesyncd) {
            // Only elements that were desynced for this iteration are disposed. Elements that were
            // not desynced are left alone, so this callback never disposes a child it did not
            // produce that way.
            if (wasDesyncd) {
                value.dispose();
            }
        }
    };

    // Per-instance field, separate from the static _fid* constants below.
    private long fid;
    // Field ids run from 4 to 39, one per property and in the same order as @JsonPropertyOrder.
    // Each id names a field inside the encoded form, so renumbering or reusing an id changes what
    // existing encoded data decodes to.
    private static final int _fidXRogType = 4;
    private static final int _fidEnumField = 5;
    private static final int _fidIntEnumField = 6;
    private static final int _fidCharEnumField = 7;
    private static final int _fidStringEnumField = 8;
    private static final int _fidBooleanField = 9;
    private static final int _fidByteField = 10;
    private static final int _fidCharField = 11;
    private static final int _fidShortField = 12;
    private static final int _fidIntField = 13;
    private static final int _fidLongField = 14;
    private static final int _fidFloatField = 15;
    private static final int _fidDoubleField = 16;
    private static final int _fidDateField = 17;
    private static final int _fidCurrencyField = 18;
    // The key fields use ids 19 (long key) and 39 (string key). The string key comes last in both
    // the id order and the JSON order.
    private static final int _fidXRogLongKeyField = 19;
    private static final int _fidEnumArrayField = 20;
    private static final int _fidIntEnumArrayField = 21;
    private static final int _fidCharEnumArrayField = 22;
    private static final int _fidStringEnumArrayField = 23;
    private static final int _fidBooleanArrayField = 24;
    private static final int _fidByteArrayField = 25;
    private static final int _fidCharArrayField = 26;
    private static final int _fidShortArrayField = 27;
    private static final int _fidIntArrayField = 28;
    private static final int _fidLongArrayField = 29;
    private static final int _fidFloatArrayField = 30;
    private static final int _fidDoubleArrayField = 31;
    private static final int _fidStringField = 32;
    private static final int _fidStringArrayField = 33;
    private static final int _fidDateArrayField = 34;
    private static final int _fidCurrencyArrayField = 35;
    private static final int _fidChildField = 36;
    private static final int _fidChildArrayField = 37;
    private static final int _fidLongMapField = 38;
    private static final int _fidXRogStrKeyField = 39;
    // Reflective accessor for xRogType. All the RogField accessors below follow one rule: setting
    // null calls the clear method instead of the setter, so null means "field absent" rather than
    // a stored value.
    private static final com.prilavia.rog.impl.RogField<Child1, Short> _idxXRogType = new com.prilavia.rog.impl.RogField<Child1, Short>(
            Child1._fidXRogType, "xRogType", Child1.class, "xRogType", Short.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(final Child1 node, final Short value) {
            // A null value clears the field. Passing null on to the setter would try to unbox it,
            // which would throw.
            if (value == null) {
                node.clearXRogType();
            } else {
                node.setXRogType(value);
            }
        }

        @Override
        public final Short getValue(final Child1 node) {
            return node.getXRogType();
        }
    };
    // Accessor for enumField. Null clears the field, so through this path the adapter only ever
    // sees non-null enum values from a set.
    private static final com.prilavia.rog.impl.RogField<Child1, Enumeration> _idxEnumField = new com.prilavia.rog.impl.RogField<Child1, Enumeration>(
            Child1._fidEnumField, "enumField", Child1.class, "enumField", Enumeration.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(final Child1 node, final Enumeration value) {
            if (value == null) {
                node.clearEnumField();
            } else {
                node.setEnumField(value);
            }
        }

        @Override
        public final Enumeration getValue(final Child1 node) {
            return node.getEnumField();
        }
    };
    private static final com.prilavia.rog.impl.RogField<Child1, IntEnumeration> _idxIntEnumField = new com.prilavia.rog.impl.RogField<Child1, IntEnumeration>(
            Child1._fidIntEnumField, "intEnumField", Child1.class, "intEnumField", IntEnumeration.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(final Child1 node, final IntEnumeration value) {
            if (value == null) {
                node.clearIntEnumField();
            } else {
                node.setIntEnumField(value);
            }
        }

        @Override
        public final IntEnumeration getValue(final Child1 node) {
            return node.getIntEnumField();
        }
    };
    private static final com.prilavia.rog.impl.RogField<Child1, CharEnumeration> _idxCharEnumField = new com.prilavia.rog.impl.RogField<Child1, CharEnumeration>(
            Child1._fidCharEnumField, "charEnumField", Child1.class, "charEnumField", CharEnumeration.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(final Child1 node, final CharEnumeration value) {
            if (value == null) {
                node.clearCharEnumField();
            } else {
                node.setCharEnumField(value);
            }
        }

        @Override
        public final CharEnumeration getValue(final Child1 node) {
            return node.getCharEnumField();
        }
    };
    private static final com.prilavia.rog.impl.RogField<Child1, StringEnumeration> _idxStringEnumField = new com.prilavia.rog.impl.RogField<Child1, StringEnumeration>(
            Child1._fidStringEnumField, "stringEnumField", Child1.class, "stringEnumField", StringEnumeration.class,
            null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(final Child1 node, final StringEnumeration value) {
            if (value == null) {
                node.clearStringEnumField();
            } else {
                node.setStringEnumField(value);
            }
        }

        @Override
        public final StringEnumeration getValue(final Child1 node) {
            return node.getStringEnumField();
        }
    };
    // The primitive-backed accessors (boolean through double) box and unbox through the node's
    // getters and setters. This is why the null check must stay ahead of the setter call.
    private static final com.prilavia.rog.impl.RogField<Child1, Boolean> _idxBooleanField = new com.prilavia.rog.impl.RogField<Child1, Boolean>(
            Child1._fidBooleanField, "booleanField", Child1.class, "booleanField", Boolean.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(final Child1 node, final Boolean value) {
            if (value == null) {
                node.clearBooleanField();
            } else {
                node.setBooleanField(value);
            }
        }

        @Override
        public final Boolean getValue(final Child1 node) {
            return node.getBooleanField();
        }
    };
    private static final com.prilavia.rog.impl.RogField<Child1, Byte> _idxByteField = new com.prilavia.rog.impl.RogField<Child1, Byte>(
            Child1._fidByteField, "byteField", Child1.class, "byteField", Byte.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(final Child1 node, final Byte value) {
            if (value == null) {
                node.clearByteField();
            } else {
                node.setByteField(value);
            }
        }

        @Override
        public final Byte getValue(final Child1 node) {
            return node.getByteField();
        }
    };
    private static final com.prilavia.rog.impl.RogField<Child1, Character> _idxCharField = new com.prilavia.rog.impl.RogField<Child1, Character>(
            Child1._fidCharField, "charField", Child1.class, "charField", Character.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(final Child1 node, final Character value) {
            if (value == null) {
                node.clearCharField();
            } else {
                node.setCharField(value);
            }
        }

        @Override
        public final Character getValue(final Child1 node) {
            return node.getCharField();
        }
    };
    private static final com.prilavia.rog.impl.RogField<Child1, Short> _idxShortField = new com.prilavia.rog.impl.RogField<Child1, Short>(
            Child1._fidShortField, "shortField", Child1.class, "shortField", Short.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(final Child1 node, final Short value) {
            if (value == null) {
                node.clearShortField();
            } else {
                node.setShortField(value);
            }
        }

        @Override
        public final Short getValue(final Child1 node) {
            return node.getShortField();
        }
    };
    private static final com.prilavia.rog.impl.RogField<Child1, Integer> _idxIntField = new com.prilavia.rog.impl.RogField<Child1, Integer>(
            Child1._fidIntField, "intField", Child1.class, "intField", Integer.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(final Child1 node, final Integer value) {
            if (value == null) {
                node.clearIntField();
            } else {
                node.setIntField(value);
            }
        }

        @Override
        public final Integer getValue(final Child1 node) {
            return node.getIntField();
        }
    };
    private static final com.prilavia.rog.impl.RogField<Child1, Long> _idxLongField = new com.prilavia.rog.impl.RogField<Child1, Long>(
            Child1._fidLongField, "longField", Child1.class, "longField", Long.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(final Child1 node, final Long value) {
            if (value == null) {
                node.clearLongField();
            } else {
                node.setLongField(value);
            }
        }

        @Override
        public final Long getValue(final Child1 node) {
            return node.getLongField();
        }
    };
    private static final com.prilavia.rog.impl.RogField<Child1, Float> _idxFloatField = new com.prilavia.rog.impl.RogField<Child1, Float>(
            Child1._fidFloatField, "floatField", Child1.class, "floatField", Float.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(final Child1 node, final Float value) {
            if (value == null) {
                node.clearFloatField();
            } else {
                node.setFloatField(value);
            }
        }

        @Override
        public final Float getValue(final Child1 node) {
            return node.getFloatField();
        }
    };
    private static final com.prilavia.rog.impl.RogField<Child1, Double> _idxDoubleField = new com.prilavia.rog.impl.RogField<Child1, Double>(
            Child1._fidDoubleField, "doubleField", Child1.class, "doubleField", Double.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(final Child1 node, final Double value) {
            if (value == null) {
                node.clearDoubleField();
            } else {
                node.setDoubleField(value);
            }
        }

        @Override
        public final Double getValue(final Child1 node) {
            return node.getDoubleField();
        }
    };
    // Accessor for dateField. Only the Date reference is handed to setDateField here; whether it
    // is copied depends on the setter.
    private static final com.prilavia.rog.impl.RogField<Child1, Date> _idxDateField = new com.prilavia.rog.impl.RogField<Child1, Date>(
            Child1._fidDateField, "dateField", Child1.class, "dateField", Date.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(final Child1 node, final Date value) {
            if (value == null) {
                node.clearDateField();
            } else {
                node.setDateField(value);
            }
        }

        @Override
        public final Date getValue(final Child1 node) {
            return node.getDateField();
        }
    };
    private static final com.prilavia.rog.impl.RogField<Child1, Currency> _idxCurrencyField = new com.prilavia.rog.impl.RogField<Child1, Currency>(
            Child1._fidCurrencyField, "currencyField", Child1.class, "currencyField", Currency.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(final Child1 node, final Currency value) {
            if (value == null) {
                node.clearCurrencyField();
            } else {
                node.setCurrencyField(value);
            }
        }

        @Override
        public final Currency getValue(final Child1 node) {
            return node.getCurrencyField();
        }
    };
    private static final com.prilavia.rog.impl.RogField<Child1, Long> _idxXRogLongKeyField = new com.prilavia.rog.impl.RogField<Child1, Long>(
            Child1._fidXRogLongKeyField, "xRogLongKeyField", Child1.class, "xRogLongKeyField", Long.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(final Child1 node, final Long value) {
            if (value == null) {
                node.clearXRogLongKeyField();
            } else {
                node.setXRogLongKeyField(value);
            }
        }

        @Override
        public final Long getValue(final Child1 node) {
            return node.getXRogLongKeyField();
        }
    };
    private static final com.prilavia.rog.impl.RogField<Child1, String> _idxStringField = new com.prilavia.rog.impl.RogField<Child1, String>(
            Child1._fidStringField, "stringField", Child1.class, "stringField", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(final Child1 node, final String value) {
            if (value == null) {
                node.clearStringField();
            } else {
                node.setStringField(value);
            }
        }

        @Override
        public final String getValue(final Child1 node) {
            return node.getStringField();
        }
    };
    // Accessor for the nested Child2 in childField. Null clears the child instead of storing a
    // null reference.
    private static final com.prilavia.rog.impl.RogField<Child1, Child2> _idxChildField = new com.prilavia.rog.impl.RogField<Child1, Child2>(
            Child1._fidChildField, "childField", Child1.class, "childField", Child2.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(final Child1 node, final Child2 value) {
            if (value == null) {
                node.clearChildField();
            } else {
                node.setChildField(value);
            }
        }

        @Override
        public final Child2 getValue(final Child1 node) {
            return node.getChildField();
        }
    };
    private static final com.prilavia.rog.impl.RogField<Child1, String> _idxXRogStrKeyField = new com.prilavia.rog.impl.RogField<Child1, String>(
            Child1._fidXRogStrKeyField, "xRogStrKeyField", Child1.class, "xRogStrKeyField", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(final Child1 node, final String value) {
            if (value == null) {
                node.clearXRogStrKeyField();
            } else {
                node.setXRogStrKeyField(value);
            }
        }

        @Override
        public final String getValue(final Child1 node) {
            return node.getXRogStrKeyField();
        }
    };
    // Registry of the accessors above plus those inherited from RogNode. The extra capacity of 19
    // equals the number of _idx accessors declared in this class: the scalar, string, child and
    // key fields. The array and map fields have no entry here, so adding or removing an accessor
    // means changing this count as well.
    private static final java.util.ArrayList<com.prilavia.rog.impl.RogField<? extends RogNode, ?>> fields = new java.util.ArrayList<com.prilavia.rog.impl.RogField<? extends RogNode, ?>>(
            com.prilavia.rog.impl.RogNode.getFields().size() + 19);

    // Packet this node is bound to, if any.
    private com.prilavia.pkt.PktPacket _packet;
    // Xbuf container holding the encoded field values. The _fld* field handles read and write
    // through it.
    private com.prilavia.xbuf.XbufFieldContainer _container;

    private int _lateSyncBoundary;

    // Per-instance handles to the encoded fields, one per property. They are final, so each is
    // bound once at construction and never replaced.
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
    // Float and double use fixed-width handles, and currency uses its own handle type. The
    // integer-like, date and enum fields use the variable-length handle types.
    private final com.prilavia.xbuf.XbufFloatField _fldFloatField;
    private final com.prilavia.xbuf.XbufDoubleField _fldDoubleField;
    private final com.prilavia.xbuf.XbufVariableDateField _fldDateField;
    private final com.prilavia.xbuf.XbufCurrencyField _fldCurrencyField;
    private final com.prilavia.xbuf.XbufVariableLongField _fldXRogLongKeyField;
    // List handle for enumArrayField. Its elements are expected to go through _adpEnumArrayField,
    // so 0 and unknown codes come back as null entries.
    private final com.prilavia.xbuf.XbufVariableEnumListField<Enumeration> _fldEnumArrayField;
}

package com.prilavia.adm.test.unit.xbuf;

import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.rog.impl.RogField;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufListField;
import java.util.Currency;
import java.util.Date;
import java.util.Properties;

@AdmGenerated(encoding="Xbuf", compatLevel = "4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass=com.prilavia.adm.test.unit.xbuf.Factory.class, vfid=-1, ofid=-1, typeId=2)
@JsonPropertyOrder({"xRogType","enumField","intEnumField","charEnumField","stringEnumField","booleanField","byteField","charField","shortField","intField","longField","floatField","doubleField","dateField","currencyField","xRogLongKey","xRogShortKey","xRogDoubleKey","xRogFloatKey","xRogIntKey","xRogByteKey","xRogCharKey","enumArrayField","intEnumArrayField","charEnumArrayField","stringEnumArrayField","booleanArrayField","byteArrayField","charArrayField","shortArrayField","intArrayField","longArrayField","floatArrayField","doubleArrayField","stringField","stringArrayField","pooledStringField","dateArrayField","currencyArrayField","childField","childArrayField","longMapField","childQueueField","xRogStrKey"})
public final class Child1 extends RogContainerNode implements IChild1, IXbufDesyncer, IRogJsonizable {

    // One shared zero-length array serves every caller. Having no elements, it cannot be altered
    // through any reference.
    public static final Child1[] EMPTY_ARRAY = new Child1[0];

    // Packet body for this type. The private constructor means instances come only from the create
    // factories.
    public static final class PacketBody extends PktBodyXbufContainer {

        /**
         * The first argument is a fixed code handed to the superclass, not taken from the caller.
         */
        private PacketBody(Properties props, boolean onHeap) { super(-32769, props, onHeap); }

        public static PktBody create(Properties props) {
            // The body is always built on heap. props may be null, and create() relies on that.
            return new PacketBody(props, true);
        }

        /**
         * Same as create(null), with no properties.
         */
        public static PktBody create() { return create(null); }
    }

    // Adapter between enumField and its int code. Code 0 is kept for "no value" and matches no
    // constant, so a null field written as 0 reads back as null.
    static final XIntAdapter<Enumeration> _adpEnumField = new XIntAdapter<Enumeration>() {
        public final boolean canAdaptFrom(int i) {
            // 0 is always accepted even though no constant has it. Any other code is accepted only
            // when Enumeration.hasValue knows it.
            return i == 0 ? true : Enumeration.hasValue(i);
        }

        @Override
        public final Enumeration adaptFrom(int i) {
            // An unknown nonzero code also yields null instead of throwing, so only canAdaptFrom
            // tells "absent" apart from "unrecognised". Example: adaptFrom(0) and adaptFrom of an
            // unknown code both give null, and adaptTo(null) then gives 0, so the unknown code
            // does not survive a round trip.
            return (i == 0) ? null : Enumeration.hasValue(i) ? Enumeration.fromValue(i) : null;
        }

        @Override
        public final int adaptTo(Enumeration e) {
            // null encodes as 0, and any constant encodes as its val field.
            return (e == null) ? 0 : e.val;
        }

        @Override
        public final Enumeration[] newArray(final int size) {
            // Size 0 hands back the shared EMPTY_ARRAY instead of a new array, so callers get the
            // same instance for every empty result.
            if (size == 0) return Enumeration.EMPTY_ARRAY;
            return new Enumeration[size];
        }
    };
    // Same rules as _adpEnumField, for IntEnumeration: 0 means null, and unknown codes decode to
    // null and are refused by canAdaptFrom.
    static final XIntAdapter<IntEnumeration> _adpIntEnumField = new XIntAdapter<IntEnumeration>() {
        public final boolean canAdaptFrom(int i) {
            return i == 0 ? true : IntEnumeration.hasValue(i);
        }

        @Override
        public final IntEnumeration adaptFrom(int i) {
            // Unknown nonzero codes give null here, the same result as 0.
            return (i == 0) ? null : IntEnumeration.hasValue(i) ? IntEnumeration.fromValue(i) : null;
        }

        @Override
        public final int adaptTo(IntEnumeration e) {
            return (e == null) ? 0 : e.val;
        }

        @Override
        public final IntEnumeration[] newArray(final int size) {
            if (size == 0) return IntEnumeration.EMPTY_ARRAY;
            return new IntEnumeration[size];
        }
    };
    // Same rules as _adpEnumField, for CharEnumeration: 0 means null, and unknown codes decode to
    // null and are refused by canAdaptFrom.
    static final XIntAdapter<CharEnumeration> _adpCharEnumField = new XIntAdapter<CharEnumeration>() {
        public final boolean canAdaptFrom(int i) {
            return i == 0 ? true : CharEnumeration.hasValue(i);
        }

        @Override
        public final CharEnumeration adaptFrom(int i) {
            // Unknown nonzero codes give null here, the same result as 0.
            return (i == 0) ? null : CharEnumeration.hasValue(i) ? CharEnumeration.fromValue(i) : null;
        }

        @Override
        public final int adaptTo(CharEnumeration e) {
            return (e == null) ? 0 : e.val;
        }

        @Override
        public final CharEnumeration[] newArray(final int size) {
            if (size == 0) return CharEnumeration.EMPTY_ARRAY;
            return new CharEnumeration[size];
        }
    };
    // Same rules as _adpEnumField, for StringEnumeration, even though the field holds a string
    // enum. Its code is still the int val, with 0 meaning null.
    static final XIntAdapter<StringEnumeration> _adpStringEnumField = new XIntAdapter<StringEnumeration>() {
        public final boolean canAdaptFrom(int i) {
            return i == 0 ? true : StringEnumeration.hasValue(i);
        }

        @Override
        public final StringEnumeration adaptFrom(int i) {
            // Unknown nonzero codes give null here, the same result as 0.
            return (i == 0) ? null : StringEnumeration.hasValue(i) ? StringEnumeration.fromValue(i) : null;
        }

        @Override
        public final int adaptTo(StringEnumeration e) {
            return (e == null) ? 0 : e.val;
        }

        @Override
        public final StringEnumeration[] newArray(final int size) {
            if (size == 0) return StringEnumeration.EMPTY_ARRAY;
            return new StringEnumeration[size];
        }
    };
    // The array field has its own adapter instance, with the same mapping as _adpEnumField.
    // Changing one mapping without the other would make the scalar and array forms disagree.
    static final XIntAdapter<Enumeration> _adpEnumArrayField = new XIntAdapter<Enumeration>() {
        public final boolean canAdaptFrom(int i) {
            return i == 0 ? true : Enumeration.hasValue(i);
        }

        @Override
        public final Enumeration adaptFrom(int i) {
            return (i == 0) ? null : Enumeration.hasValue(i) ? Enumeration.fromValue(i) : null;
        }

        @Override
        public final int adaptTo(Enumeration e) {
            return (e == null) ? 0 : e.val;
        }

        @Override
        public final Enumeration[] newArray(final int size) {
            if (size == 0) return Enumeration.EMPTY_ARRAY;
            return new Enumeration[size];
        }
    };
    // Array counterpart of _adpIntEnumField, with the same 0-means-null mapping.
    static final XIntAdapter<IntEnumeration> _adpIntEnumArrayField = new XIntAdapter<IntEnumeration>() {
        public final boolean canAdaptFrom(int i) {
            return i == 0 ? true : IntEnumeration.hasValue(i);
        }

        @Override
        public final IntEnumeration adaptFrom(int i) {
            return (i == 0) ? null : IntEnumeration.hasValue(i) ? IntEnumeration.fromValue(i) : null;
        }

        @Override
        public final int adaptTo(IntEnumeration e) {
            return (e == null) ? 0 : e.val;
        }

        @Override
        public final IntEnumeration[] newArray(final int size) {
            if (size == 0) return IntEnumeration.EMPTY_ARRAY;
            return new IntEnumeration[size];
        }
    };
    // Array counterpart of _adpCharEnumField, with the same 0-means-null mapping.
    static final XIntAdapter<CharEnumeration> _adpCharEnumArrayField = new XIntAdapter<CharEnumeration>() {
        public final boolean canAdaptFrom(int i) {
            return i == 0 ? true : CharEnumeration.hasValue(i);
        }

        @Override
        public final CharEnumeration adaptFrom(int i) {
            return (i == 0) ? null : CharEnumeration.hasValue(i) ? CharEnumeration.fromValue(i) : null;
        }

        @Override
        public final int adaptTo(CharEnumeration e) {
            return (e == null) ? 0 : e.val;
        }

        @Override
        public final CharEnumeration[] newArray(final int size) {
            if (size == 0) return CharEnumeration.EMPTY_ARRAY;
            return new CharEnumeration[size];
        }
    };
    // Array counterpart of _adpStringEnumField, with the same 0-means-null mapping.
    static final XIntAdapter<StringEnumeration> _adpStringEnumArrayField = new XIntAdapter<StringEnumeration>() {
        public final boolean canAdaptFrom(int i) {
            return i == 0 ? true : StringEnumeration.hasValue(i);
        }

        @Override
        public final StringEnumeration adaptFrom(int i) {
            return (i == 0) ? null : StringEnumeration.hasValue(i) ? StringEnumeration.fromValue(i) : null;
        }

        @Override
        public final int adaptTo(StringEnumeration e) {
            return (e == null) ? 0 : e.val;
        }

        @Override
        public final StringEnumeration[] newArray(final int size) {
            if (size == 0) return StringEnumeration.EMPTY_ARRAY;
            return new StringEnumeration[size];
        }
    };

    // Disposes list elements that were desynced while iterating the child array field.
    private static final XbufListField.IteratedValueNotificationReceiver<Child2> _ivnrChildArrayField = new XbufListField.IteratedValueNotificationReceiver<Child2>() {
        @Override
        public final void handleIteratedValue(Child2 value, boolean wasDesyncd) {
            // Only values that were desynced during this iteration are disposed. A value passed in
            // with wasDesyncd false is left as is.
            if (wasDesyncd) value.dispose();
        }
    };

    private long fid;

    // Each field id must equal the id given to the matching RogField below (4L for xRogType, 5L
    // for enumField, and so on). Renumbering one side alone breaks that pairing. The ids also
    // follow the @JsonPropertyOrder sequence.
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

    private static final int _fidXRogLongKey = 19;

    private static final int _fidXRogShortKey = 20;

    private static final int _fidXRogDoubleKey = 21;

    private static final int _fidXRogFloatKey = 22;

    private static final int _fidXRogIntKey = 23;

    private static final int _fidXRogByteKey = 24;

    private static final int _fidXRogCharKey = 25;

    private static final int _fidEnumArrayField = 26;

    private static final int _fidIntEnumArrayField = 27;

    private static final int _fidCharEnumArrayField = 28;

    private static final int _fidStringEnumArrayField = 29;

    private static final int _fidBooleanArrayField = 30;

    private static final int _fidByteArrayField = 31;

    private static final int _fidCharArrayField = 32;

    private static final int _fidShortArrayField = 33;

    private static final int _fidIntArrayField = 34;

    private static final int _fidLongArrayField = 35;

    private static final int _fidFloatArrayField = 36;

    private static final int _fidDoubleArrayField = 37;

    private static final int _fidStringField = 38;

    private static final int _fidStringArrayField = 39;

    private static final int _fidPooledStringField = 40;

    private static final int _fidDateArrayField = 41;

    private static final int _fidCurrencyArrayField = 42;

    private static final int _fidChildField = 43;

    private static final int _fidChildArrayField = 44;

    private static final int _fidLongMapField = 45;

    private static final int _fidChildQueueField = 46;

    private static final int _fidXRogStrKey = 47;

    // Reflective accessor for xRogType, registered under id 4L to match _fidXRogType. Values pass
    // through as Short, so primitives are boxed on each access.
    private static final RogField<Child1, Short> _idxXRogType = new RogField<Child1, Short>(4L, "xRogType", Child1.class, "xRogType", Short.class, null) { 

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 n, Short v) {
            // null clears the field instead of being stored. Through this accessor, null therefore
            // means "unset".
            if (v == null) {
                n.clearXRogType();
            } else n.setXRogType(v);
        }

        @Override
        public final Short getValue(Child1 n) {
            return n.getXRogType();
        }
    };

    // Accessor for enumField under id 5L, matching _fidEnumField. A null value clears, as for
    // xRogType.
    private static final RogField<Child1, Enumeration> _idxEnumField = new RogField<Child1, Enumeration>(5L, "enumField", Child1.class, "enumField", Enumeration.class, null) { 

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 n, Enumeration v) {
            if (v == null) {
                n.clearEnumField();
            } else n.setEnumField(v);
        }

        @Override
        public final Enumeration getValue(Child1 n) {
            return n.getEnumField();
        }
    };

    // Accessor for intEnumField under id 6L, matching _fidIntEnumField. A null value clears.
    private static final RogField<Child1, IntEnumeration> _idxIntEnumField = new RogField<Child1, IntEnumeration>(6L, "intEnumField", Child1.class, "intEnumField", IntEnumeration.class, null) { 

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 n, IntEnumeration v) {
            if (v == null) {
                n.clearIntEnumField();
            } else n.setIntEnumField(v);
        }

        @Override
        public final IntEnumeration getValue(Child1 n) {
            return n.getIntEnumField();
        }
    };

    // Accessor for charEnumField under id 7L, matching _fidCharEnumField. A null value clears.
    private static final RogField<Child1, CharEnumeration> _idxCharEnumField = new RogField<Child1, CharEnumeration>(7L, "charEnumField", Child1.class, "charEnumField", CharEnumeration.class, null) { 

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 n, CharEnumeration v) {
            if (v == null) {
                n.clearCharEnumField();
            } else n.setCharEnumField(v);
        }

        @Override
        public final CharEnumeration getValue(Child1 n) {
            return n.getCharEnumField();
        }
    };

    // Accessor for stringEnumField under id 8L, matching _fidStringEnumField. A null value clears.
    private static final RogField<Child1, StringEnumeration> _idxStringEnumField = new RogField<Child1, StringEnumeration>(8L, "stringEnumField", Child1.class, "stringEnumField", StringEnumeration.class, null) { 

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 n, StringEnumeration v) {
            if (v == null) {
                n.clearStringEnumField();
            } else n.setStringEnumField(v);
        }

        @Override
        public final StringEnumeration getValue(Child1 n) {
            return n.getStringEnumField();
        }
    };

    // Accessor for booleanField under id 9L. Only a non-null Boolean reaches setBooleanField, so a
    // null never gets unboxed there.
    private static final RogField<Child1, Boolean> _idxBooleanField = new RogField<Child1, Boolean>(9L, "booleanField", Child1.class, "booleanField", Boolean.class, null) { 

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 n, Boolean v) {
            // Checking for null first means a null Boolean clears the field instead of being
            // unboxed.
            if (v == null) {
                n.clearBooleanField();
            } else n.setBooleanField(v);
        }

        @Override
        public final Boolean getValue(Child1 n) {
            return n.getBooleanField();
        }
    };

    // Accessor for byteField under id 10L. A null value clears before any unboxing happens.
    private static final RogField<Child1, Byte> _idxByteField = new RogField<Child1, Byte>(10L, "byteField", Child1.class, "byteField", Byte.class, null) { 

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 n, Byte v) {
            if (v == null) {
                n.clearByteField();
            } else n.setByteField(v);
        }

        @Override
        public final Byte getValue(Child1 n) {
            return n.getByteField();
        }
    };

    // Accessor for charField under id 11L. A null value clears before any unboxing happens.
    private static final RogField<Child1, Character> _idxCharField = new RogField<Child1, Character>(11L, "charField", Child1.class, "charField", Character.class, null) { 

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 n, Character v) {
            if (v == null) {
                n.clearCharField();
            } else n.setCharField(v);
        }

        @Override
        public final Character getValue(Child1 n) {
            return n.getCharField();
        }
    };

    // Accessor for shortField under id 12L, matching _fidShortField.
    private static final RogField<Child1, Short> _idxShortField = new RogField<Child1, Short>(12L, "shortField", Child1.class, "shortField", Short.class, null) { 

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 n, Short v) {
            if (v == null) {
                n.clearShortField();
            } else n.setShortField(v);
        }

        @Override
        public final Short getValue(Child1 n) {
            return n.getShortField();
        }
    };

    // Accessor for intField under id 13L, matching _fidIntField.
    private static final RogField<Child1, Integer> _idxIntField = new RogField<Child1, Integer>(13L, "intField", Child1.class, "intField", Integer.class, null) { 

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 n, Integer v) {
            if (v == null) {
                n.clearIntField();
            } else n.setIntField(v);
        }

        @Override
        public final Integer getValue(Child1 n) {
            return n.getIntField();
        }
    };

    // Accessor for longField under id 14L, matching _fidLongField.
    private static final RogField<Child1, Long> _idxLongField = new RogField<Child1, Long>(14L, "longField", Child1.class, "longField", Long.class, null) { 

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 n, Long v) {
            if (v == null) {
                n.clearLongField();
            } else n.setLongField(v);
        }

        @Override
        public final Long getValue(Child1 n) {
            return n.getLongField();
        }
    };

    // Accessor for floatField under id 15L, matching _fidFloatField.
    private static final RogField<Child1, Float> _idxFloatField = new RogField<Child1, Float>(15L, "floatField", Child1.class, "floatField", Float.class, null) { 

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 n, Float v) {
            if (v == null) {
                n.clearFloatField();
            } else n.setFloatField(v);
        }

        @Override
        public final Float getValue(Child1 n) {
            return n.getFloatField();
        }
    };

    // Accessor for doubleField under id 16L, matching _fidDoubleField.
    private static final RogField<Child1, Double> _idxDoubleField = new RogField<Child1, Double>(16L, "doubleField", Child1.class, "doubleField", Double.class, null) { 

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 n, Double v) {
            if (v == null) {
                n.clearDoubleField();
            } else n.setDoubleField(v);
        }

        @Override
        public final Double getValue(Child1 n) {
            return n.getDoubleField();
        }
    };

    // Accessor for dateField under id 17L. A null Date clears the field instead of being stored.
    private static final RogField<Child1, Date> _idxDateField = new RogField<Child1, Date>(17L, "dateField", Child1.class, "dateField", Date.class, null) { 

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 n, Date v) {
            if (v == null) {
                n.clearDateField();
            } else n.setDateField(v);
        }

        @Override
        public final Date getValue(Child1 n) {
            return n.getDateField();
        }
    };

    // Accessor for currencyField under id 18L. A null Currency clears the field.
    private static final RogField<Child1, Currency> _idxCurrencyField = new RogField<Child1, Currency>(18L, "currencyField", Child1.class, "currencyField", Currency.class, null) { 

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 n, Currency v) {
            if (v == null) {
                n.clearCurrencyField();
            } else n.setCurrencyField(v);
        }

        @Override
        public final Currency getValue(Child1 n) {
            return n.getCurrencyField();
        }
    };

    // The key accessors use ids 19L through 25L, matching _fidXRogLongKey through _fidXRogCharKey.
    // Each one clears its key on null.
    private static final RogField<Child1, Long> _idxXRogLongKey = new RogField<Child1, Long>(19L, "xRogLongKey", Child1.class, "xRogLongKey", Long.class, null) { 

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 n, Long v) {
            if (v == null) {
                n.clearXRogLongKey();
            } else n.setXRogLongKey(v);
        }

        @Override
        public final Long getValue(Child1 n) {
            return n.getXRogLongKey();
        }
    };

    // Accessor for xRogShortKey under id 20L. A null value clears the key.
    private static final RogField<Child1, Short> _idxXRogShortKey = new RogField<Child1, Short>(20L, "xRogShortKey", Child1.class, "xRogShortKey", Short.class, null) { 

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 n, Short v) {
            if (v == null) {
                n.clearXRogShortKey();
            } else n.setXRogShortKey(v);
        }

        @Override
        public final Short getValue(Child1 n) {
            return n.getXRogShortKey();
        }
    };

    // Accessor for xRogDoubleKey under id 21L. A null value clears the key.
    private static final RogField<Child1, Double> _idxXRogDoubleKey = new RogField<Child1, Double>(21L, "xRogDoubleKey", Child1.class, "xRogDoubleKey", Double.class, null) { 

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 n, Double v) {
            if (v == null) {
                n.clearXRogDoubleKey();
            } else n.setXRogDoubleKey(v);
        }

        @Override
        public final Double getValue(Child1 n) {
            return n.getXRogDoubleKey();
        }
    };

    // Accessor for xRogFloatKey under id 22L. A null value clears the key.
    private static final RogField<Child1, Float> _idxXRogFloatKey = new RogField<Child1, Float>(22L, "xRogFloatKey", Child1.class, "xRogFloatKey", Float.class, null) { 

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 n, Float v) {
            if (v == null) {
                n.clearXRogFloatKey();
            } else n.setXRogFloatKey(v);
        }

        @Override
        public final Float getValue(Child1 n) {
            return n.getXRogFloatKey();
        }
    };

    // Accessor for xRogIntKey under id 23L. A null value clears the key.
    private static final RogField<Child1, Integer> _idxXRogIntKey = new RogField<Child1, Integer>(23L, "xRogIntKey", Child1.class, "xRogIntKey", Integer.class, null) { 

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 n, Integer v) {
            if (v == null) {
                n.clearXRogIntKey();
            } else n.setXRogIntKey(v);
        }

        @Override
        public final Integer getValue(Child1 n) {
            return n.getXRogIntKey();
        }
    };

    // Accessor for xRogByteKey under id 24L. A null value clears the key.
    private static final RogField<Child1, Byte> _idxXRogByteKey = new RogField<Child1, Byte>(24L, "xRogByteKey", Child1.class, "xRogByteKey", Byte.class, null) { 

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 n, Byte v) {
            if (v == null) {
                n.clearXRogByteKey();
            } else n.setXRogByteKey(v);
        }

        @Override
        public final Byte getValue(Child1 n) {
            return n.getXRogByteKey();
        }
    };

    // Accessor for xRogCharKey under id 25L. A null value clears the key.
    private static final RogField<Child1, Character> _idxXRogCharKey = new RogField<Child1, Character>(25L, "xRogCharKey", Child1.class, "xRogCharKey", Character.class, null) { 

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 n, Character v) {
            if (v == null) {
                n.clearXRogCharKey();
            } else n.setXRogCharKey(v);
        }

        @Override
        public final Character getValue(Child1 n) {
            return n.getXRogCharKey();
        }
    };


}

/*
 * Holds a record's field values in an Xbuf container inside a PktPacket and keeps that encoded
 * form in step with typed accessors. Setters write through per-field wrappers taken from a
 * per-instance schema, report each change to recordFieldUpdate, and set a dirty flag that sync()
 * clears after writing late fields into the container's buffer. Reading runs the other way: the
 * deserialize methods reset the container and reload a body, and desync() walks encoded fields in
 * schema order, skipping those left out of the static interest mask. Class-wide settings (field
 * interest, optimization hints) must be set before the first instance is built, because the
 * constructor raises a flag that makes those setters throw. Child nodes and packets are reference
 * counted: the node disposes children it replaces or clears, lend and take methods add an acquire,
 * and dispose() frees the packet only when the count reaches zero.
 */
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
import cern.colt.map.OpenIntObjectHashMap;
import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.impl.RogNode;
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
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.lang.XIterator;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.rog.IRogNode;
import java.util.List;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.io.IOBuffer;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.lang.XIndexedList;
import com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.xbuf.XbufRepeatedBooleanFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedByteFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedCharFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedIntFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedLongFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedShortFieldBuffer;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringIterator;
import com.prilavia.xbuf.XbufRepeatedDoubleFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedFloatFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedStringFieldBuffer;
import com.prilavia.lang.XDateIterator;
import com.prilavia.xbuf.XbufRepeatedDateFieldBuffer;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreObject;
import com.prilavia.rog.impl.RogGraphVisitor;
import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;
import java.util.Arrays;


/**
 * Jackson writes JSON keys in the order listed here, which follows the field ordinals 4 through 47
 * used by the RogField ids and setFieldValue rather than the wire ids. The factory annotation
 * names Factory as the class the static create methods delegate to, and its typeId of 2 is the
 * same number the constructor passes to the superclass as its third argument.
 */
@AdmGenerated(encoding="Xbuf", compatLevel = "4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass=com.prilavia.adm.test.unit.xbuf.Factory.class, vfid=-1, ofid=-1, typeId=2)
@JsonPropertyOrder({"xRogType","enumField","intEnumField","charEnumField","stringEnumField","booleanField","byteField","charField","shortField","intField","longField","floatField","doubleField","dateField","currencyField","xRogLongKey","xRogShortKey","xRogDoubleKey","xRogFloatKey","xRogIntKey","xRogByteKey","xRogCharKey","enumArrayField","intEnumArrayField","charEnumArrayField","stringEnumArrayField","booleanArrayField","byteArrayField","charArrayField","shortArrayField","intArrayField","longArrayField","floatArrayField","doubleArrayField","stringField","stringArrayField","pooledStringField","dateArrayField","currencyArrayField","childField","childArrayField","longMapField","childQueueField","xRogStrKey"})
public final class Child1 extends RogContainerNode implements IChild1, IXbufDesyncer, IRogJsonizable {

    // Shared zero-length array. Because it has no elements it can be handed to any number of
    // callers without copying, for instance wherever an empty Child1[] result is wanted instead of
    // allocating a new one.
    public static final Child1[] EMPTY_ARRAY = new Child1[0];

    // Packet body type for this record. Both factory methods build an on-heap body, and the
    // constructor hands the superclass the same constant that the package constructor passes to
    // PktFactory.createPacket, so bodies made here and packets made there agree on that value.
    public static final class PacketBody extends PktBodyXbufContainer {

        /**
         * Private so bodies are built only through create(...); the properties and the onHeap flag
         * are forwarded unchanged to the container superclass.
         */
        private PacketBody(Properties props, boolean onHeap) { super(-32769, props, onHeap); }

        public static PktBody create(Properties props) {
            // Always passes true for onHeap; no method here asks for an off-heap body.
            return new PacketBody(props, true);
        }

        /**
         * Same as create(props) with null properties, leaving defaults to the superclass.
         */
        public static PktBody create() { return create(null); }
    }

    // Converts enumField values to and from the int stored on the wire. Zero is reserved for "no
    // value": adaptTo(null) gives 0 and adaptFrom(0) gives null, so a cleared field and a zero
    // read from the buffer look the same to callers.
    static final XIntAdapter<Enumeration> _adpEnumField = new XIntAdapter<Enumeration>() {
        public final boolean canAdaptFrom(int i) {
            // Accepts 0 plus any value Enumeration recognises. An int with no matching constant
            // returns false here, while adaptFrom on that same int quietly yields null instead of
            // throwing, so callers that care must ask canAdaptFrom first.
            return i == 0 ? true : Enumeration.hasValue(i);
        }

        @Override
        public final Enumeration adaptFrom(int i) {
            // hasValue is checked before fromValue, so an unknown int maps to null rather than
            // ever reaching fromValue.
            return (i == 0) ? null : Enumeration.hasValue(i) ? Enumeration.fromValue(i) : null;
        }

        @Override
        public final int adaptTo(Enumeration e) {
            // Writes the constant's val field; null becomes 0, which adaptFrom turns back into
            // null, so a round trip of null is lossless.
            return (e == null) ? 0 : e.val;
        }

        @Override
        public final Enumeration[] newArray(final int size) {
            // Reuses the shared empty array for size 0 so empty results never allocate.
            if (size == 0) return Enumeration.EMPTY_ARRAY;
            return new Enumeration[size];
        }
    };
    // Same zero-is-null mapping as _adpEnumField, applied to IntEnumeration for the single
    // intEnumField value.
    static final XIntAdapter<IntEnumeration> _adpIntEnumField = new XIntAdapter<IntEnumeration>() {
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
    // CharEnumeration adapter for charEnumField. Despite the char flavour, what crosses the wire
    // is the constant's int val, with 0 standing for null.
    static final XIntAdapter<CharEnumeration> _adpCharEnumField = new XIntAdapter<CharEnumeration>() {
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
    // StringEnumeration adapter for stringEnumField; the wire carries the constant's int val, not
    // a string, and 0 still means null.
    static final XIntAdapter<StringEnumeration> _adpStringEnumField = new XIntAdapter<StringEnumeration>() {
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
    // Separate adapter instance for the enum list field with the same logic as _adpEnumField. It
    // is the one handed to the schema's list field and to createEnumArrayFieldFieldBuffer, so list
    // elements follow the same zero-is-null rule in both places.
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
    // IntEnumeration list adapter, shared by createSchema and createIntEnumArrayFieldFieldBuffer
    // so both encode list elements identically.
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
    // CharEnumeration list adapter, used by the schema entry for CharEnumArrayField and by
    // createCharEnumArrayFieldFieldBuffer.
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
    // StringEnumeration list adapter, used by the schema entry for StringEnumArrayField and by
    // createStringEnumArrayFieldFieldBuffer.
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
        // Called for each element the iterator from getChildArrayFieldIterator hands out. Only
        // elements flagged wasDesyncd are disposed; any other element is left alone.
        @Override
        public final void handleIteratedValue(Child2 value, boolean wasDesyncd) {
            if (wasDesyncd) value.dispose();
        }
    };

    // Backing value for setFid and getFid; this class only stores and returns it.
    private long fid;

    // Field ordinals 4 through 47. The same numbers appear as the first argument of each RogField
    // below, as the cases of setFieldValue, as the long ids given to recordFieldUpdate by the list
    // setters (26L to 44L), and as the child slots 45 and 46 in addChild; getLastFid returns the
    // highest, 47.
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

    // 45 and 46 are the slots for the long map and the queue. Unlike the other ordinals they have
    // no Xbuf field in the schema and are reached only through getChild and setChild.
    private static final int _fidLongMapField = 45;

    private static final int _fidChildQueueField = 46;

    private static final int _fidXRogStrKey = 47;

    // Reflective access to xRogType used by recordFieldUpdate and by code that walks getFields().
    // A null value clears the field instead of being unboxed, so setValue(n, null) leaves
    // hasXRogType() false rather than throwing.
    private static final RogField<Child1, Short> _idxXRogType = new RogField<Child1, Short>(4L, "xRogType", Child1.class, "xRogType", Short.class, null) { 

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 n, Short v) {
            if (v == null) {
                n.clearXRogType();
            } else n.setXRogType(v);
        }

        @Override
        public final Short getValue(Child1 n) {
            return n.getXRogType();
        }
    };

    // Field metadata for enumField. getValue returns null when the field is unset, so reading an
    // unset field and writing that result back through setValue leaves it unset instead of storing
    // a value.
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

    // Boolean metadata. getValue boxes the primitive getter, so an unset booleanField reads as the
    // getter's value rather than null; only a null passed to setValue clears the field.
    private static final RogField<Child1, Boolean> _idxBooleanField = new RogField<Child1, Boolean>(9L, "booleanField", Child1.class, "booleanField", Boolean.class, null) { 

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 n, Boolean v) {
            if (v == null) {
                n.clearBooleanField();
            } else n.setBooleanField(v);
        }

        @Override
        public final Boolean getValue(Child1 n) {
            return n.getBooleanField();
        }
    };

    // Byte metadata with ordinal 10; unboxing happens only in the non-null branch, so null never
    // reaches setByteField.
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

    // Integer metadata with ordinal 13; as with the other primitive fields, getValue never yields
    // null, so whether the field is set cannot be told from this object alone.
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

    // Date metadata. A non-null Date goes to setDateField, which itself clears the field for a
    // negative time, so setValue(n, new Date(-1)) also ends with the field unset.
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

    // Currency metadata; null clears, and any non-null Currency is passed to setCurrencyField as
    // given.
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

    // The key fields (ordinals 19 to 25) get their own metadata, so key changes are recorded
    // through recordFieldUpdate like any other field.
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

    // Static list returned by getFields(), sized from the base RogNode field count plus 26. Only
    // the scalar, key, single-string and child fields are registered by the static block; list,
    // map and queue fields have no RogField entry here.
    final private static ArrayList<RogField<? extends RogNode,?>> fields = new ArrayList<RogField<? extends RogNode,?>>(RogNode.getFields().size() + 26);
    /**
     * RogField type for Strings.
     */
    final private static RogField<Child1,String> _idxStringField = new RogField<Child1,String>(38L, "stringField", Child1.class, "stringField", String.class, null) {
        private static final long serialVersionUID = 1L;
        // String setters treat null as a request to clear, so a null coming from a generic caller
        // unsets stringField rather than storing anything.
        @Override public final void setValue(Child1 node, String value) { if (value == null) node.clearStringField(); else node.setStringField(value); }
        @Override public final String getValue(Child1 node){ return node.getStringField(); }
    };
    
    /**
     * RogField type for Strings.
     */
    final private static RogField<Child1,String> _idxPooledStringField = new RogField<Child1,String>(40L, "pooledStringField", Child1.class, "pooledStringField", String.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(Child1 node, String value) { if (value == null) node.clearPooledStringField(); else node.setPooledStringField(value); }
        @Override public final String getValue(Child1 node){ return node.getPooledStringField(); }
    };
    
    /**
     * RogField type for Objects.
     */
    final private static RogField<Child1,Child2> _idxChildField = new RogField<Child1,Child2>(43L, "childField", Child1.class, "childField", Child2.class, null) {
        private static final long serialVersionUID = 1L;
        // Child metadata: setValue goes through setChildField or clearChildField, and both dispose
        // a previously held child, so writing through this object hands over ownership the same
        // way the named setter does.
        @Override public final void setValue(Child1 node, Child2 value) { if (value == null) node.clearChildField(); else node.setChildField(value); }
        @Override public final Child2 getValue(Child1 node){ return node.getChildField(); }
    };
    
    /**
     * RogField type for Strings.
     */
    final private static RogField<Child1,String> _idxXRogStrKey = new RogField<Child1,String>(47L, "xRogStrKey", Child1.class, "xRogStrKey", String.class, null) {
        private static final long serialVersionUID = 1L;
        // xRogStrKey metadata; null clears the key, any other string goes through setXRogStrKey
        // and its equals-based change check.
        @Override public final void setValue(Child1 node, String value) { if (value == null) node.clearXRogStrKey(); else node.setXRogStrKey(value); }
        @Override public final String getValue(Child1 node){ return node.getXRogStrKey(); }
    };

    // Packet that owns the encoded body. setContentContainer acquires each packet it adopts and
    // disposes the previous one, dispose() releases it when the node's count reaches zero, and
    // serializeToPacket hands out an extra reference to it.
    private PktPacket _packet;
    // Container taken from the packet body. The field wrappers read and write its state, and sync,
    // desync, reset and the backing buffer all go through it.
    private XbufFieldContainer _container;
    // Schema position from which sync() writes fields itself. It is assigned only when this node
    // configures a fresh container; Integer.MAX_VALUE makes sync skip all per-field writes.
    private int _lateSyncBoundary;
    // Field wrappers, one per schema entry, assigned in the constructor by name lookup. Every
    // setter, getter, has and clear method for a field works through its wrapper.
    final private XbufVariableShortField _fldXRogType;
    final private XbufVariableEnumField<Enumeration> _fldEnumField;
    final private XbufVariableEnumField<IntEnumeration> _fldIntEnumField;
    final private XbufVariableEnumField<CharEnumeration> _fldCharEnumField;
    final private XbufVariableEnumField<StringEnumeration> _fldStringEnumField;
    final private XbufVariableBooleanField _fldBooleanField;
    final private XbufVariableByteField _fldByteField;
    final private XbufVariableCharField _fldCharField;
    final private XbufVariableShortField _fldShortField;
    final private XbufVariableIntField _fldIntField;
    final private XbufVariableLongField _fldLongField;
    final private XbufFloatField _fldFloatField;
    final private XbufDoubleField _fldDoubleField;
    final private XbufVariableDateField _fldDateField;
    final private XbufCurrencyField _fldCurrencyField;
    final private XbufVariableLongField _fldXRogLongKey;
    final private XbufVariableShortField _fldXRogShortKey;
    final private XbufDoubleField _fldXRogDoubleKey;
    final private XbufFloatField _fldXRogFloatKey;
    final private XbufVariableIntField _fldXRogIntKey;
    final private XbufVariableByteField _fldXRogByteKey;
    final private XbufVariableCharField _fldXRogCharKey;
    final private XbufVariableEnumListField<Enumeration> _fldEnumArrayField;
    final private XbufVariableEnumListField<IntEnumeration> _fldIntEnumArrayField;
    final private XbufVariableEnumListField<CharEnumeration> _fldCharEnumArrayField;
    final private XbufVariableEnumListField<StringEnumeration> _fldStringEnumArrayField;
    final private XbufVariableBooleanListField _fldBooleanArrayField;
    final private XbufVariableByteListField _fldByteArrayField;
    final private XbufVariableCharListField _fldCharArrayField;
    final private XbufVariableShortListField _fldShortArrayField;
    final private XbufVariableIntListField _fldIntArrayField;
    final private XbufVariableLongListField _fldLongArrayField;
    final private XbufFloatListField _fldFloatArrayField;
    final private XbufDoubleListField _fldDoubleArrayField;
    final private XbufStringField _fldStringField;
    final private XbufStringListField _fldStringArrayField;
    final private XbufStringField _fldPooledStringField;
    final private XbufVariableDateListField _fldDateArrayField;
    final private XbufCurrencyListField _fldCurrencyArrayField;
    final private Child2.Field _fldChildField;
    final private Child2.ListField _fldChildArrayField;
    final private XbufStringField _fldXRogStrKey;
    // Built per instance by createSchema() as a field initialiser, so it already exists when the
    // constructor body looks fields up in it.
    final private XbufSchema _schema = createSchema();
    // One long holds a bit per field; the highest used bit is 0x80000000000 for xRogStrKey.
    // syncFieldBitmask writes it before JSON output and desyncFieldBitmask reads it after JSON
    // input; Jackson carries it under the name _xFieldBitmask_.
    @JsonProperty("_xFieldBitmask_")
    final private long[] _fieldBitmask;
    // Static interest mask shared by all instances. Null means desync reads every field; otherwise
    // a clear bit makes desync skip that field's bytes. It uses the same bit layout as
    // _fieldBitmask.
    private static long[] _fieldInterestBitmask;
    // Set by every constructor call; once true, setFieldInterest and optimizeFor throw. It is
    // volatile so a constructor running on one thread is seen by a setter called on another.
    private static volatile boolean _objectInstantiated;
    // Set by every setter and clear call; reset by sync(), by the three deserialize methods and by
    // dispose at count zero. sync() writes nothing while it is false unless hint 0x1 is set.
    private boolean _isDirty;
    // Class-wide hints read on every sync and desync. Bit 0x1 makes sync hand the whole job to the
    // container and makes desync return 0; bit 0x2 also makes desync return 0.
    private static int _optimizationHints;
    // Class-wide policy given to a container the first time a node configures it; changing it
    // later does not touch containers that already have a schema.
    private static XbufDesyncPolicy _desyncPolicy;
    // Plain storage for setVpos and getVpos.
    private int vpos;
    
    /**
     * Registers the Child1 fields.
     */
    static {
        // Registration order is the order getFields() reports: ordinals 4 to 25 in sequence, then
        // 38, 40, 43 and 47.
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
        fields.add(_idxXRogLongKey);
        fields.add(_idxXRogShortKey);
        fields.add(_idxXRogDoubleKey);
        fields.add(_idxXRogFloatKey);
        fields.add(_idxXRogIntKey);
        fields.add(_idxXRogByteKey);
        fields.add(_idxXRogCharKey);
        fields.add(_idxStringField);
        fields.add(_idxPooledStringField);
        fields.add(_idxChildField);
        fields.add(_idxXRogStrKey);
        // Defaults come from XbufHeuristics once, at class initialisation. optimizeFor and
        // setDesyncPolicy can replace them afterwards, optimizeFor only while no instance exists.
        _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(Child1.class);
        _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(Child1.class);
    }

    /*
     * Maps field ids and field names to field indexes.
     */
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(44, 0.0, 0.5);
    // Name map keyed by the schema names, which are capitalised unlike the JSON names; it maps to
    // the same array positions as the id map, and the constructor's _schema.field(...) lookups use
    // these exact names.
    private static final Map<String,Integer> fieldMapByName = new HashMap<String,Integer>(44);
    static {
        // Each pair maps a wire id and a name to one position in createSchema's array. For example
        // 0x7FF0 is 32752, EnumField's id, and maps to position 1, where createSchema places
        // EnumField; a wrong position here would pair an id with another field's wrapper.
        fieldMapById.put(0x00000001, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(0x00007FF0, 1);
        fieldMapByName.put("EnumField", 1);
        fieldMapById.put(0x00007FEE, 2);
        fieldMapByName.put("IntEnumField", 2);
        fieldMapById.put(0x00007FEC, 3);
        fieldMapByName.put("CharEnumField", 3);
        fieldMapById.put(0x00007FEA, 4);
        fieldMapByName.put("StringEnumField", 4);
        fieldMapById.put(0x00007FE8, 5);
        fieldMapByName.put("BooleanField", 5);
        fieldMapById.put(0x00007FE6, 6);
        fieldMapByName.put("ByteField", 6);
        fieldMapById.put(0x00007FE4, 7);
        fieldMapByName.put("CharField", 7);
        fieldMapById.put(0x00007FE2, 8);
        fieldMapByName.put("ShortField", 8);
        fieldMapById.put(0x00007FE0, 9);
        fieldMapByName.put("IntField", 9);
        fieldMapById.put(0x00007FDE, 10);
        fieldMapByName.put("LongField", 10);
        fieldMapById.put(0x00007FDC, 11);
        fieldMapByName.put("FloatField", 11);
        fieldMapById.put(0x00007FDA, 12);
        fieldMapByName.put("DoubleField", 12);
        fieldMapById.put(0x00007FD5, 13);
        fieldMapByName.put("DateField", 13);
        fieldMapById.put(0x00007FD3, 14);
        fieldMapByName.put("CurrencyField", 14);
        // The key fields use the top ids, 0x7FFF down to 0x7FF9 (32767 to 32761), yet sit at
        // positions 15 to 21, right after CurrencyField. Position order, not id order, is what
        // sync and desync follow.
        fieldMapById.put(0x00007FFF, 15);
        fieldMapByName.put("XRogLongKey", 15);
        fieldMapById.put(0x00007FFE, 16);
        fieldMapByName.put("XRogShortKey", 16);
        fieldMapById.put(0x00007FFD, 17);
        fieldMapByName.put("XRogDoubleKey", 17);
        fieldMapById.put(0x00007FFC, 18);
        fieldMapByName.put("XRogFloatKey", 18);
        fieldMapById.put(0x00007FFB, 19);
        fieldMapByName.put("XRogIntKey", 19);
        fieldMapById.put(0x00007FFA, 20);
        fieldMapByName.put("XRogByteKey", 20);
        fieldMapById.put(0x00007FF9, 21);
        fieldMapByName.put("XRogCharKey", 21);
        fieldMapById.put(0x00007FEF, 22);
        fieldMapByName.put("EnumArrayField", 22);
        fieldMapById.put(0x00007FED, 23);
        fieldMapByName.put("IntEnumArrayField", 23);
        fieldMapById.put(0x00007FEB, 24);
        fieldMapByName.put("CharEnumArrayField", 24);
        fieldMapById.put(0x00007FE9, 25);
        fieldMapByName.put("StringEnumArrayField", 25);
        fieldMapById.put(0x00007FE7, 26);
        fieldMapByName.put("BooleanArrayField", 26);
        fieldMapById.put(0x00007FE5, 27);
        fieldMapByName.put("ByteArrayField", 27);
        fieldMapById.put(0x00007FE3, 28);
        fieldMapByName.put("CharArrayField", 28);
        fieldMapById.put(0x00007FE1, 29);
        fieldMapByName.put("ShortArrayField", 29);
        fieldMapById.put(0x00007FDF, 30);
        fieldMapByName.put("IntArrayField", 30);
        fieldMapById.put(0x00007FDD, 31);
        fieldMapByName.put("LongArrayField", 31);
        fieldMapById.put(0x00007FDB, 32);
        fieldMapByName.put("FloatArrayField", 32);
        fieldMapById.put(0x00007FD9, 33);
        fieldMapByName.put("DoubleArrayField", 33);
        // StringField: 0x7FD8 is 32728 and maps to position 34, matching fields[34] in
        // createSchema.
        fieldMapById.put(0x00007FD8, 34);
        fieldMapByName.put("StringField", 34);
        fieldMapById.put(0x00007FD7, 35);
        fieldMapByName.put("StringArrayField", 35);
        fieldMapById.put(0x00007FD6, 36);
        fieldMapByName.put("PooledStringField", 36);
        fieldMapById.put(0x00007FD4, 37);
        fieldMapByName.put("DateArrayField", 37);
        fieldMapById.put(0x00007FD2, 38);
        fieldMapByName.put("CurrencyArrayField", 38);
        fieldMapById.put(0x00007FD1, 39);
        fieldMapByName.put("ChildField", 39);
        fieldMapById.put(0x00007FD0, 40);
        fieldMapByName.put("ChildArrayField", 40);
        // XRogStrKey comes last at position 41 even though its id 0x7FF8 (32760) is among the
        // highest.
        fieldMapById.put(0x00007FF8, 41);
        fieldMapByName.put("XRogStrKey", 41);
    }

    // Scratch object passed to XbufField.fieldId and skip during desync; held per instance so the
    // walk allocates nothing per field.
    final private XbufField.VarintDesyncLength varintDesyncLength;
    
    /**
     * Package local constructor
     */
    Child1() {
        // Creates a new packet with the same constant PacketBody uses and no pre-assigned id; the
        // two-argument constructor then wires the packet up.
        this(null, PktFactory.getInstance().createPacket(-32769));
    }
    
    /**
     * Package local constructor
     */
    Child1(UUID id, PktPacket packet) {
        // The third argument, 2, matches the typeId in the factory annotation. After super the
        // steps run in a fixed order: field wrappers first, then the instantiation flag, then the
        // packet hookup that relies on the wrappers.
        super((short)-1, (short)-1, (short)2, id, true);
        // Lookups are by schema name and cast to the type createSchema used for that name; if the
        // two disagreed the cast would throw ClassCastException here. Enum fields use the typed
        // lookup so the wrapper carries its enum class.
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
        _fldXRogLongKey = (XbufVariableLongField)_schema.field("XRogLongKey");
        _fldXRogShortKey = (XbufVariableShortField)_schema.field("XRogShortKey");
        _fldXRogDoubleKey = (XbufDoubleField)_schema.field("XRogDoubleKey");
        _fldXRogFloatKey = (XbufFloatField)_schema.field("XRogFloatKey");
        _fldXRogIntKey = (XbufVariableIntField)_schema.field("XRogIntKey");
        _fldXRogByteKey = (XbufVariableByteField)_schema.field("XRogByteKey");
        _fldXRogCharKey = (XbufVariableCharField)_schema.field("XRogCharKey");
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
        _fldXRogStrKey = (XbufStringField)_schema.field("XRogStrKey");
        // A single long is enough: the schema has 42 fields and the highest bit any bitmask code
        // uses is bit 43.
        _fieldBitmask = new long[1];
        // From this point setFieldInterest and optimizeFor reject changes, since this node's
        // container is about to be configured with the current settings.
        _objectInstantiated = true;
        this.varintDesyncLength = new XbufField.VarintDesyncLength();
        // Must follow the wrapper assignments, because setContentContainer may call setXRogType,
        // which reads and writes _fldXRogType.
        setContentContainer(packet);
    }

    /**
     * Factory method for Child1
     * 
     */
    public static Child1 create() {
        // Delegates to Factory; the package constructors are not public, so outside code obtains
        // instances through these static methods.
        return Factory.createChild1();
    }

    /**
     * Factory method for Child1
     * 
     * @param id - the pre-assigned identifier
     */
    public static Child1 create(UUID id) {
        // As create(), but passes a pre-assigned UUID through to the node.
        return Factory.createChild1(id);
    }

    /**
     * Create Child1 from a packet containing an Xbuf container.
     * 
     */
    public static Child1 createFromXbufContainerPacket(PktPacket packet) {
        // Builds a node around an existing packet whose body is an Xbuf container; packet handling
        // is done by Factory.
        return Factory.createChild1FromXbufContainerPacket(packet);
    }

    /**
     * Create Child1 from a serialized packet containing an Xbuf container.
     * 
     */
    public static Child1  createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        // ByteBuffer form of the packet variant; it differs from the byte[] form below only in
        // input type.
        return Factory.createChild1FromSerializedXbufContainerPacket(serializedPacket);
    }
    
    /**
     * Create Child1 from a serialized packet containing an Xbuf container.
     * 
     */
    public static Child1 createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return Factory.createChild1FromSerializedXbufContainerPacket(serializedPacket);
    }

    /**
     * Create Child1 from a serialized Xbuf container.
     * 
     */
    public static Child1 createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        // Takes only the serialized container bytes, without packet framing, unlike the
        // ...ContainerPacket variants above.
        return Factory.createChild1FromSerializedXbufContainer(serializedContainer);
    }
    
    /**
     * Create Child1 from a serialized Xbuf container.
     * 
     */
    public static Child1 createFromSerializedXbufContainer(byte[] serializedContainer) {
        return Factory.createChild1FromSerializedXbufContainer(serializedContainer);
    }
    
    /**
     * Create Child1 from raw JSON string
     * @param json - the json string
     * 
     */
    public static Child1 createFromRawJson(String json) {
        // Raw JSON form; parsing is done by Factory. The instance method deserializeFromRawJson
        // shows the raw path on this class: it skips the field bitmask step that
        // deserializeFromJson adds.
        return Factory.createChild1FromRawJson(json);
    }

    /**
     * Create Child1 from JSON string
     * @param json - the json string
     * 
     */
    public static Child1 createFromJson(String json) {
        return Factory.createChild1FromJson(json);
    }

    /**
     * Create Child1 from a serialized Xbuf container.
     * 
     */
    public static Child1  createFrom(ByteBuffer serializedContainer) {
        // Shorthand for createFromSerializedXbufContainer(ByteBuffer).
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Create Child1 from a serialized Xbuf container.
     * 
     */
    public static Child1  createFrom(byte[] serializedContainer) {
        // Shorthand for createFromSerializedXbufContainer(byte[]).
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Sets the desync policy for Child1
     * 
     * @param val - the policy to set
     */
    public static final void setDesyncPolicy(XbufDesyncPolicy val) {
        // Static and not guarded by the instantiation flag. It affects only containers configured
        // after the call, because setContentContainer applies the policy only when a container has
        // no schema yet.
        _desyncPolicy = val;
    }

    /**
     * Returns the desync policy for Child1
     * 
     * @return The desync policy
     */
    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    // Builds the class-wide interest mask from wire field ids. Each listed id sets the bit desync
    // tests for that field; for example a list holding only 32736 gives 0x1 | 0x200, so desync
    // reads xRogType and intField and skips every other field's bytes. The mask reaches containers
    // through setContentContainer.
    public static final void setFieldInterest(List<Integer> fieldIds) {
        // Once an instance exists its container has already been handed the old mask, so a change
        // now is refused instead of leaving nodes with different masks.
        if (_objectInstantiated)
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");

        // A fresh array replaces any earlier mask, so a second call before instantiation starts
        // over rather than adding bits to the first.
        _fieldInterestBitmask = new long[1];

        // xRogType's bit is set unconditionally, so once a mask exists that field is still always
        // read.
        _fieldInterestBitmask[0] |= 0x1;

        if (fieldIds.contains(32752)) _fieldInterestBitmask[0] |= 0x2;
        if (fieldIds.contains(32750)) _fieldInterestBitmask[0] |= 0x4;
        if (fieldIds.contains(32748)) _fieldInterestBitmask[0] |= 0x8;
        if (fieldIds.contains(32746)) _fieldInterestBitmask[0] |= 0x10;
        if (fieldIds.contains(32744)) _fieldInterestBitmask[0] |= 0x20;
        if (fieldIds.contains(32742)) _fieldInterestBitmask[0] |= 0x40;
        if (fieldIds.contains(32740)) _fieldInterestBitmask[0] |= 0x80;
        if (fieldIds.contains(32738)) _fieldInterestBitmask[0] |= 0x100;
        if (fieldIds.contains(32736)) _fieldInterestBitmask[0] |= 0x200;
        if (fieldIds.contains(32734)) _fieldInterestBitmask[0] |= 0x400;
        if (fieldIds.contains(32732)) _fieldInterestBitmask[0] |= 0x800;
        if (fieldIds.contains(32730)) _fieldInterestBitmask[0] |= 0x1000;
        if (fieldIds.contains(32725)) _fieldInterestBitmask[0] |= 0x2000;
        if (fieldIds.contains(32723)) _fieldInterestBitmask[0] |= 0x4000;
        if (fieldIds.contains(32767)) _fieldInterestBitmask[0] |= 0x8000;
        if (fieldIds.contains(32766)) _fieldInterestBitmask[0] |= 0x10000;
        if (fieldIds.contains(32765)) _fieldInterestBitmask[0] |= 0x20000;
        if (fieldIds.contains(32764)) _fieldInterestBitmask[0] |= 0x40000;
        if (fieldIds.contains(32763)) _fieldInterestBitmask[0] |= 0x80000;
        if (fieldIds.contains(32762)) _fieldInterestBitmask[0] |= 0x100000;
        if (fieldIds.contains(32761)) _fieldInterestBitmask[0] |= 0x200000;
        if (fieldIds.contains(32751)) _fieldInterestBitmask[0] |= 0x400000;
        if (fieldIds.contains(32749)) _fieldInterestBitmask[0] |= 0x800000;
        if (fieldIds.contains(32747)) _fieldInterestBitmask[0] |= 0x1000000;
        if (fieldIds.contains(32745)) _fieldInterestBitmask[0] |= 0x2000000;
        if (fieldIds.contains(32743)) _fieldInterestBitmask[0] |= 0x4000000;
        if (fieldIds.contains(32741)) _fieldInterestBitmask[0] |= 0x8000000;
        if (fieldIds.contains(32739)) _fieldInterestBitmask[0] |= 0x10000000;
        if (fieldIds.contains(32737)) _fieldInterestBitmask[0] |= 0x20000000;
        if (fieldIds.contains(32735)) _fieldInterestBitmask[0] |= 0x40000000;
        // From bit 31 upward the literals carry an L suffix. An int literal 0x80000000 would be
        // negative and sign-extend when widened to long, setting every high bit of the mask.
        if (fieldIds.contains(32733)) _fieldInterestBitmask[0] |= 0x80000000L;
        if (fieldIds.contains(32731)) _fieldInterestBitmask[0] |= 0x100000000L;
        if (fieldIds.contains(32729)) _fieldInterestBitmask[0] |= 0x200000000L;
        if (fieldIds.contains(32728)) _fieldInterestBitmask[0] |= 0x400000000L;
        if (fieldIds.contains(32727)) _fieldInterestBitmask[0] |= 0x800000000L;
        if (fieldIds.contains(32726)) _fieldInterestBitmask[0] |= 0x1000000000L;
        if (fieldIds.contains(32724)) _fieldInterestBitmask[0] |= 0x2000000000L;
        if (fieldIds.contains(32722)) _fieldInterestBitmask[0] |= 0x4000000000L;
        // The child field's id also forwards the whole id list to Child2, so the same list
        // configures Child2's own mask; the child list field's id below does the same.
        if (fieldIds.contains(32721)) {
            _fieldInterestBitmask[0] |= 0x8000000000L;
            com.prilavia.adm.test.unit.xbuf.Child2.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(32720)) {
            _fieldInterestBitmask[0] |= 0x10000000000L;
            com.prilavia.adm.test.unit.xbuf.Child2.setFieldInterest(fieldIds);
        }
        // The map and queue ids set bits 0x20000000000 and 0x40000000000; the desync walk has no
        // block that tests them, since those children are not schema fields.
        if (fieldIds.contains(32719)) _fieldInterestBitmask[0] |= 0x20000000000L;
        if (fieldIds.contains(32718)) _fieldInterestBitmask[0] |= 0x40000000000L;
        // xRogStrKey's bit 0x80000000000 is the highest in the mask, matching its last place in
        // the desync walk.
        if (fieldIds.contains(32760)) _fieldInterestBitmask[0] |= 0x80000000000L;
    }

    // Connects this node to a packet's container. Only a container without a schema is configured
    // here, with this node as desyncer, the class policy, and the schema carrying the interest
    // mask; a container already configured keeps its settings.
    private final void setContentContainer(PktPacket packet) {
        // Tag slot 3 of the packet is pointed at this node; further down, the old packet's slot 3
        // is set back to null before that packet is released.
        packet.setTag(3, this);
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        if (_container.getSchema() == null) {
            _container.setDesyncer(this)
            .setDesyncPolicy(_desyncPolicy)
            .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            // Captured only in this branch; when the container already had a schema,
            // _lateSyncBoundary keeps whatever value it held before.
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // Contents that came from a buffer keep whatever xRogType they carry; otherwise the node
        // stamps its own type through the normal setter, which also marks it dirty.
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        } 
        // Hands the packet to the superclass with the Xbuf encoding type before the old packet is
        // let go.
        setMessage(ENCODING_TYPE_XBUF, packet);
        // On first use _packet is null and nothing is released; on later calls the old packet
        // loses this node's tag and the reference the node held.
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        // Balances the dispose of the previous packet, so the node holds exactly one reference to
        // whichever packet it currently uses.
        packet.acquire();
    }

    // Releases child nodes held by the child field and the child list before content is replaced
    // or the node is freed; the three deserialize methods and dispose at count zero call it. Field
    // values themselves are not cleared here.
    private final void clearFieldReferences() {
        // Dispose any sub objects in this object 

        if (getChildField() != null)
            getChildField().dispose();

        // The iterator is null-checked before use, and each non-null element gets exactly one
        // dispose.
        for (XIterator<com.prilavia.adm.test.unit.xbuf.Child2> _usrChildArrayFieldIt = _fldChildArrayField.getValueIterator(true);
            _usrChildArrayFieldIt != null && _usrChildArrayFieldIt.hasNext(); ) {
            com.prilavia.adm.test.unit.xbuf.Child2 v = _usrChildArrayFieldIt.next();
            if (v != null)
                v.dispose();
        }
    }

    // Clears every field and marks the node dirty. Child fields get extra handling: each child's
    // own content is cleared first and then the child is disposed through clearChildField or
    // clearChildArrayField, so a child still referenced elsewhere is left empty.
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
        clearXRogLongKey();
        clearXRogShortKey();
        clearXRogDoubleKey();
        clearXRogFloatKey();
        clearXRogIntKey();
        clearXRogByteKey();
        clearXRogCharKey();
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
        // Content is cleared before clearChildField disposes the child, so the child is still live
        // while it is being emptied.
        if (getChildField() != null) {
            getChildField().clearContent();
        }
        clearChildField();
        // Same two-step treatment for each element of the child list: clear its content here, then
        // clearChildArrayField disposes it.
        for (XIterator<com.prilavia.adm.test.unit.xbuf.Child2> _usrChildArrayFieldValues = _fldChildArrayField.getValueIterator(true); _usrChildArrayFieldValues.hasNext(); ) {
            com.prilavia.adm.test.unit.xbuf.Child2 v = _usrChildArrayFieldValues.next();
            if (v != null) {
                v.clearContent();
            }
        }
        clearChildArrayField();
        clearXRogStrKey();
    }

    // Copies has-state into _fieldBitmask so JSON output records which fields were set. Only
    // xRogType, the scalar, date, currency and key fields, the two plain string fields and
    // xRogStrKey are covered; other bits keep their old values. Example: with only xRogType and
    // intField set, the covered bits come out as 0x201.
    public final void syncFieldBitmask() {
        if (hasXRogType()) {
            _fieldBitmask[0] |= 0x1;
        } else {
            _fieldBitmask[0] &= ~0x1;
        }
        if (hasBooleanField()) {
            _fieldBitmask[0] |= 0x20;
        } else {
            _fieldBitmask[0] &= ~0x20;
        }
        if (hasByteField()) {
            _fieldBitmask[0] |= 0x40;
        } else {
            _fieldBitmask[0] &= ~0x40;
        }
        if (hasCharField()) {
            _fieldBitmask[0] |= 0x80;
        } else {
            _fieldBitmask[0] &= ~0x80;
        }
        if (hasShortField()) {
            _fieldBitmask[0] |= 0x100;
        } else {
            _fieldBitmask[0] &= ~0x100;
        }
        if (hasIntField()) {
            _fieldBitmask[0] |= 0x200;
        } else {
            _fieldBitmask[0] &= ~0x200;
        }
        if (hasLongField()) {
            _fieldBitmask[0] |= 0x400;
        } else {
            _fieldBitmask[0] &= ~0x400;
        }
        if (hasFloatField()) {
            _fieldBitmask[0] |= 0x800;
        } else {
            _fieldBitmask[0] &= ~0x800;
        }
        if (hasDoubleField()) {
            _fieldBitmask[0] |= 0x1000;
        } else {
            _fieldBitmask[0] &= ~0x1000;
        }
        if (hasDateField()) {
            _fieldBitmask[0] |= 0x2000;
        } else {
            _fieldBitmask[0] &= ~0x2000;
        }
        if (hasCurrencyField()) {
            _fieldBitmask[0] |= 0x4000;
        } else {
            _fieldBitmask[0] &= ~0x4000;
        }
        if (hasXRogLongKey()) {
            _fieldBitmask[0] |= 0x8000;
        } else {
            _fieldBitmask[0] &= ~0x8000;
        }
        if (hasXRogShortKey()) {
            _fieldBitmask[0] |= 0x10000;
        } else {
            _fieldBitmask[0] &= ~0x10000;
        }
        if (hasXRogDoubleKey()) {
            _fieldBitmask[0] |= 0x20000;
        } else {
            _fieldBitmask[0] &= ~0x20000;
        }
        if (hasXRogFloatKey()) {
            _fieldBitmask[0] |= 0x40000;
        } else {
            _fieldBitmask[0] &= ~0x40000;
        }
        if (hasXRogIntKey()) {
            _fieldBitmask[0] |= 0x80000;
        } else {
            _fieldBitmask[0] &= ~0x80000;
        }
        if (hasXRogByteKey()) {
            _fieldBitmask[0] |= 0x100000;
        } else {
            _fieldBitmask[0] &= ~0x100000;
        }
        if (hasXRogCharKey()) {
            _fieldBitmask[0] |= 0x200000;
        } else {
            _fieldBitmask[0] &= ~0x200000;
        }
        if (hasStringField()) {
            _fieldBitmask[0] |= 0x400000000L;
        } else {
            _fieldBitmask[0] &= ~0x400000000L;
        }
        if (hasPooledStringField()) {
            _fieldBitmask[0] |= 0x1000000000L;
        } else {
            _fieldBitmask[0] &= ~0x1000000000L;
        }
        // Child objects carry their own bitmask, so each is told to sync it instead of folding its
        // state into this node's mask.
        if (getChildField() != null) {
            getChildField().syncFieldBitmask();
        }
        for (XIterator<com.prilavia.adm.test.unit.xbuf.Child2> _usrChildArrayFieldValues = _fldChildArrayField.getValueIterator(true); _usrChildArrayFieldValues.hasNext(); ) {
            com.prilavia.adm.test.unit.xbuf.Child2 v = _usrChildArrayFieldValues.next();
            if (v != null) {
                v.syncFieldBitmask();
            }
        }
        if (hasXRogStrKey()) {
            _fieldBitmask[0] |= 0x80000000000L;
        } else {
            _fieldBitmask[0] &= ~0x80000000000L;
        }
    }

    // Inverse of syncFieldBitmask, run after JSON input: every covered field whose bit is 0 is
    // cleared, even if the JSON supplied a value for it. A mask of 0x201, for example, keeps
    // xRogType and intField and clears the other covered fields.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & 0x1) == 0) {
            clearXRogType();
        }
        if ((_fieldBitmask[0] & 0x20) == 0) {
            clearBooleanField();
        }
        if ((_fieldBitmask[0] & 0x40) == 0) {
            clearByteField();
        }
        if ((_fieldBitmask[0] & 0x80) == 0) {
            clearCharField();
        }
        if ((_fieldBitmask[0] & 0x100) == 0) {
            clearShortField();
        }
        if ((_fieldBitmask[0] & 0x200) == 0) {
            clearIntField();
        }
        if ((_fieldBitmask[0] & 0x400) == 0) {
            clearLongField();
        }
        if ((_fieldBitmask[0] & 0x800) == 0) {
            clearFloatField();
        }
        if ((_fieldBitmask[0] & 0x1000) == 0) {
            clearDoubleField();
        }
        if ((_fieldBitmask[0] & 0x2000) == 0) {
            clearDateField();
        }
        if ((_fieldBitmask[0] & 0x4000) == 0) {
            clearCurrencyField();
        }
        if ((_fieldBitmask[0] & 0x8000) == 0) {
            clearXRogLongKey();
        }
        if ((_fieldBitmask[0] & 0x10000) == 0) {
            clearXRogShortKey();
        }
        if ((_fieldBitmask[0] & 0x20000) == 0) {
            clearXRogDoubleKey();
        }
        if ((_fieldBitmask[0] & 0x40000) == 0) {
            clearXRogFloatKey();
        }
        if ((_fieldBitmask[0] & 0x80000) == 0) {
            clearXRogIntKey();
        }
        if ((_fieldBitmask[0] & 0x100000) == 0) {
            clearXRogByteKey();
        }
        if ((_fieldBitmask[0] & 0x200000) == 0) {
            clearXRogCharKey();
        }
        if ((_fieldBitmask[0] & 0x400000000L) == 0) {
            clearStringField();
        }
        if ((_fieldBitmask[0] & 0x1000000000L) == 0) {
            clearPooledStringField();
        }
        // Children clear their own fields from the masks they read with the JSON.
        if (getChildField() != null) {
            getChildField().desyncFieldBitmask();
        }
        for (XIterator<com.prilavia.adm.test.unit.xbuf.Child2> _usrChildArrayFieldValues = _fldChildArrayField.getValueIterator(true); _usrChildArrayFieldValues.hasNext(); ) {
            com.prilavia.adm.test.unit.xbuf.Child2 v = _usrChildArrayFieldValues.next();
            if (v != null) {
                v.desyncFieldBitmask();
            }
        }
        if ((_fieldBitmask[0] & 0x80000000000L) == 0) {
            clearXRogStrKey();
        }
    }

    // Returns the container's buffer as is; unlike the serialize methods it does not call sync()
    // first.
    @JsonIgnore
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    // Class-wide hints, refused once any instance exists, like setFieldInterest. Bits 0x1 and 0x2
    // are the ones sync and desync test.
    public static final void optimizeFor(int val) {
        if (_objectInstantiated)
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        _optimizationHints = val;
    }

    // Protobuf is not supported for this encoding; both directions throw
    // UnsupportedOperationException.
    @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    // Writes with Factory.mapper exactly as the node stands, without refreshing the field bitmask.
    // Runtime exceptions pass through unchanged; checked ones are wrapped.
    public final String serializeToRawJson() {
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        } 
    }
    @Override
    public final String serializeToJson() {
        // Refreshes _fieldBitmask first so the JSON carries the current set and unset state.
        syncFieldBitmask();
        return serializeToRawJson();
    }
    @Override
    public final Child1 deserializeFromProtobuf(com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }
    
    // Clears all content first, so keys absent from the JSON end up unset instead of keeping old
    // values, then lets Jackson update this object in place through its annotated setters. Every
    // exception, runtime or not, is wrapped in a new RuntimeException.
    public final Child1 deserializeFromRawJson(String json) {
        try {
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Child1 deserializeFromJson(String json) {
        deserializeFromRawJson(json);
        // Applies the bitmask that came with the JSON, clearing covered fields whose bit is 0.
        desyncFieldBitmask();
        return this;
    }

    @Override
    protected final int getLastFid() {
        // Highest ordinal used by this type, the same value as _fidXRogStrKey.
        return 47;
    }

    // Read-only is pushed down to the child and to every child list element, so setters anywhere
    // in the subtree throw.
    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
        if (getChildField() != null) {
            getChildField().setAsReadOnly();
        }
        for (XIterator<com.prilavia.adm.test.unit.xbuf.Child2> _usrChildArrayFieldValues = _fldChildArrayField.getValueIterator(true); _usrChildArrayFieldValues.hasNext(); ) {
            com.prilavia.adm.test.unit.xbuf.Child2 v = _usrChildArrayFieldValues.next();
            if (v != null) {
                v.setAsReadOnly();
            }
        }
    }

    // Reference-counted release. The superclass returns the remaining count; only at 0 are
    // children disposed, the packet released and the bitmask and dirty flag reset. Example: a node
    // acquired once after creation returns 1 on its first dispose and frees nothing.
    public int dispose() {
        int count = super.dispose();
        if (count == 0) {
            clearFieldReferences();
            // Drops the reference taken in setContentContainer; undispose takes it back.
            _packet.dispose();
            java.util.Arrays.fill(_fieldBitmask, 0L);
            _isDirty = false;				
        }
        return count;
    }

    // Revives a disposed node under a new id: the type is stamped again unless the container holds
    // desynced content, and the packet reference dropped by dispose is acquired back.
    public void undispose(UUID id) {
        super.undispose(id);
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        } 
        _packet.acquire();			
    }

    // Nothing in this class needs undoing when a child add or remove is rolled back.
    @Override
    protected final void onChildAddRollback(RogNode node) {
    }

    @Override
    protected final void onChildRemoveRollback(RogNode node) {
    }

    // Accepts only the two child container types, placing each in its fixed slot, 45 for the long
    // map and 46 for the queue. Any other node, including null, throws IllegalArgumentException.
    @Override
    public final void addChild(IRogNode node) {
        boolean processed = false;
        if (!processed && node instanceof ChildEntityLongMap) {
            setChild(45L, (ChildEntityLongMap)node);
            processed = true;
        }
        if (!processed && node instanceof ChildEntityQueue) {
            setChild(46L, (ChildEntityQueue)node);
            processed = true;
        }
        if (!processed)
            throw new IllegalArgumentException("node '"+node+"' is not a child of this object");
    }

    // Picks the slot by the argument's type and empties it; the node passed in is not compared
    // with the one held, so any ChildEntityLongMap empties slot 45.
    @Override
    public final void removeChild(IRogNode node) {
        boolean processed = false;
        if (!processed && node instanceof ChildEntityLongMap) {
            setChild(45L, null);
            processed = true;
        }
        if (!processed && node instanceof ChildEntityQueue) {
            setChild(46L, null);
            processed = true;
        }
        if (!processed)
            throw new IllegalArgumentException("node '"+node+"' is not a child of this object");
    }

    
    /////////////////////////////////////////////////////////////////////////
    // Node Fields and Methods
    /////////////////////////////////////////////////////////////////////////

    @Override
    public final void setFid(long fid) { 
        this.fid = fid; 
    }

    @Override
    public final long getFid() { 
        return fid; 
    }

    @Override
    public final void setVpos(int vpos) {
        this.vpos = vpos;
    }

    @Override
    public final int getVpos() {
        return vpos;
    }

    // Loads pre-encoded fields into this node with the FrameContainer desync policy for the length
    // of the call, restoring the previous policy in a finally block even if loading throws. An
    // empty buffer still goes through deserializeFromByteArray, so existing content and child
    // references are reset either way.
    public final void setPreserializedFields(PktBuffer buffer) {
        final int length = buffer.getLength();
        if (length > 0) {
            IOBuffer iobuf = buffer.getIOBuffer();
            // Takes the IOBuffer's ByteBuffer; releaseBuffer in the inner finally gives it back
            // whether or not deserialisation succeeds.
            ByteBuffer bytebuf = iobuf.takeBuffer();
            XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // Limits reading to the PktBuffer's length, so bytes past it in the underlying
                    // buffer are not parsed.
                    bytebuf.limit(length);
                    this.deserializeFromByteBuffer(bytebuf);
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
            XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);

                // No preserialized fields: deserialize from an empty array instead
                this.deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            }
            finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    // Deprecated alias for setXRogLongKey, with that method's read-only check and change
    // recording.
    @Deprecated
    @Override
    public final void setLongKey(long key) { 
        this.setXRogLongKey(key); 
    }

    // Reads xRogLongKey; for an unset key this is whatever the wrapper returns by default.
    @Override
    public final long getLongKey() {
        return this.getXRogLongKey(); 
    }

    // Both deprecated string-key accessors map to xRogStrKey.
    @Deprecated
    @Override
    public final void setStringKey(String key) { 
        this.setXRogStrKey(key); 
    }

    @Deprecated
    @Override
    public final String getStringKey() {
        return this.getXRogStrKey(); 
    }


    /////////////////////////////////////////////////////////////////////////
    // Field Descriptor Methods
    /////////////////////////////////////////////////////////////////////////

    public static final int getXRogTypeFieldId() {
        // Wire ids as stored in the buffer: 1 for xRogType, values near 32767 for the rest. They
        // match createSchema, the keys of fieldMapById and the ids setFieldInterest accepts.
        return 1;
    }

    public static final int getEnumFieldFieldId() {
        // 32752 is EnumField's wire id; in setFieldInterest it turns on bit 0x2, the bit desync
        // tests before reading that field.
        return 32752;
    }

    public static final int getIntEnumFieldFieldId() {
        return 32750;
    }

    public static final int getCharEnumFieldFieldId() {
        return 32748;
    }

    public static final int getStringEnumFieldFieldId() {
        return 32746;
    }

    public static final int getBooleanFieldFieldId() {
        // 32744 is BooleanField's id; it maps to bit 0x20 in both the interest mask and
        // _fieldBitmask.
        return 32744;
    }

    public static final int getByteFieldFieldId() {
        return 32742;
    }

    public static final int getCharFieldFieldId() {
        return 32740;
    }

    public static final int getShortFieldFieldId() {
        return 32738;
    }


    /////////////////////////////////////////////////////////////////////////
    // Normal Field xRogType
    /////////////////////////////////////////////////////////////////////////

    /**
     * Set the value of the given field <code>xRogType</code>.
     * 
     * @param val
     *            - The value to set.
     */
    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        // Throws for read-only nodes before anything changes. A change is recorded only when the
        // new value differs from the current getter value, but the value is written and the node
        // marked dirty on every call; on an unset field whose getter returns 0, setXRogType(0)
        // records nothing yet makes hasXRogType() true.
        if (readOnly) {
            throw new IllegalStateException("node is read only"); //$NON-NLS-1$
        }
        short old = getXRogType();
        if (val != old) { 
            recordFieldUpdate(_idxXRogType, old, val);
        }
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    /**
     * Returns the value for the field <code>xRogType</code>.
     * <p>
     * If the field has not been set, a default value is returned.
     * 
     * @return - The field <code>xRogType</code>
     */
    @JsonProperty("xRogType")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    /**
     * Sets the value for the field <code>xRogType</code> from the specified
     * {@link XbufVariableShortField}.
     * 
     * Note: this method is meant to be used during deserialization, or to
     * defer the creation of the field wrapper instance to a later time.
     * Under normal mutation circumstances, {@link #setXRogType} is preferred.
     * 
     * @param val
     *            - The value to set.
     */
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        // Copies from another wrapper. Null is rejected, but a read-only node throws first, before
        // the argument is looked at.
        if (readOnly) {
            throw new IllegalStateException("node is read only"); //$NON-NLS-1$
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null"); //$NON-NLS-1$
        }
        short old = getXRogType();
        if (val.getValue() != old) { 
            recordFieldUpdate(_idxXRogType, old, val.getValue());
        }
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns a reference to the {@link XbufVariableShortField} that holds the value for the field <code>xRogType</code>.
     * <p>
     * Note: this method is meant to be used during serialization. Under normal
     * access circumstances, {@link #getXRogType} is preferred.
     * 
     * @return - The field <code>xRogType</code>
     */
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        // Returns the live wrapper; changes made through it bypass this class's setters, so they
        // are neither recorded nor mark the node dirty.
        return _fldXRogType;
    }

    /**
     * Returns true if the field <code>xRogType</code> has been set.
     *
     * @return - True if the field has been set, false otherwise.
     */
    public final boolean hasXRogType() {
        // Set state comes from the wrapper, not from comparing the value with a default.
        return _fldXRogType.hasValue();
    }

    /**
     * Clears the field <code>xRogType</code>.
     */
    public final void clearXRogType() {
        // Clears and marks dirty; unlike the setters there is no read-only check here.
        _fldXRogType.clearValue();
        _isDirty = true;
    }


    /////////////////////////////////////////////////////////////////////////
    // Normal Field enumField
    /////////////////////////////////////////////////////////////////////////

    /**
     * Set the value of the given field <code>enumField</code>.
     * 
     * @param val
     *            - The value to set.
     */
    @Override
    @JsonProperty("enumField")
    public final void setEnumField(Enumeration val) {
        // Unlike the primitive setters, the wrapper is touched only when the value changes, and
        // null clears. The node is marked dirty even when nothing changed: calling setEnumField(x)
        // twice writes and records once but sets _isDirty both times.
        if (readOnly) {
            throw new IllegalStateException("node is read only"); //$NON-NLS-1$
        }
        Enumeration old = getEnumField();
        if (val != old) {
            recordFieldUpdate(_idxEnumField, old, val);
            if (val != null) {
                _fldEnumField.setValue(val);
            } else {
                _fldEnumField.clearValue();
            }
        }
        _isDirty = true;
    }

    /**
     * Sets the value for the field <code>enumField</code> from the specified
     * {@link XbufVariableEnumField}.
     * 
     * Note: this method is meant to be used during deserialization, or to
     * defer the creation of the field wrapper instance to a later time.
     * Under normal mutation circumstances, {@link #setEnumField} is preferred.
     * 
     * @param val
     *            - The value to set.
     */
    @JsonIgnore
    public final void setEnumFieldFrom(XbufVariableEnumField<Enumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only"); //$NON-NLS-1$
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null"); //$NON-NLS-1$
        }
        Enumeration old = getEnumField();
        // Compares the incoming and current values by reference before recording; the wrapper copy
        // happens either way.
        if (val.getValue() != old) {
            recordFieldUpdate(_idxEnumField, old, val.getValue());
        }
        _fldEnumField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns a reference to the {@link XbufVariableEnumField} that holds the value for the field <code>enumField</code>.
     * <p>
     * Note: this method is meant to be used during serialization. Under normal
     * access circumstances, {@link #getEnumField} or
     * {@link #getEnumFieldOrThrow} are preferred.
     * 
     * @return - The field <code>enumField</code>
     */
    @JsonIgnore
    public final XbufVariableEnumField<Enumeration> getEnumFieldField() {
        return _fldEnumField;
    }

    /**
     * Implements the setter for the builder pattern for the field <code>enumField</code>.
     * 
     * @param val
     *            - The value to set.
     * @return - This node.
     */
    @JsonIgnore
    public final Child1 enumField(Enumeration val) {
        // Builder form returning this, for chains such as node.enumField(a).intEnumField(b).
        setEnumField(val);
        return this;
    }

    /**
     * Returns the value for the field <code>enumField</code>.
     * <p>
     * If the field has not been set, a default value is returned. Use
     * {@link #getEnumFieldOrThrow} if you need a method that will throw when
     * the field has not been set.
     * 
     * @return - The field <code>enumField</code>
     * @see #getEnumFieldOrThrow
     */
    @Override
    @JsonProperty("enumField")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField() {
        // Null when unset rather than a default; the NON_NULL inclusion then leaves the key out of
        // JSON.
        return (_fldEnumField.hasValue() ? _fldEnumField.getValue() : null);
    }

    /**
     * Returns the value for the field <code>enumField</code>.
     * <p>
     * If the field has not been set, an {@link ERogFieldNotSetException}
     * exception will be thrown.
     * 
     * @return - The field <code>enumField</code>
     * @see #getEnumField
     */
    @Override
    @JsonIgnore
    public final Enumeration getEnumFieldOrThrow() {
        // Throws ERogFieldNotSetException when unset instead of returning null. enumField is one
        // of the fields isValid requires.
        if (!hasEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set"); //$NON-NLS-1$
        }
        return getEnumField();
    }

    /**
     * Returns the value for the field <code>enumField</code>.
     * <p>
     * If the field has not been set, <code>defaultIfNotSet</code> is
     * returned.
     * 
     * @param defaultIfNotSet
     *            - The value to return if the field has not been set.
     * @return - The field <code>enumField</code>
     * @see #getEnumField
     */
    @Override
    @JsonIgnore
    public final Enumeration getEnumField(Enumeration defaultIfNotSet) {
        // A set field always wins over the fallback, even when the fallback is non-null.
        return (hasEnumField() ? getEnumField() : defaultIfNotSet);
    }

    /**
     * Returns true if the field <code>enumField</code> has been set.
     *
     * @return - True if the field has been set, false otherwise.
     */
    @Override
    public final boolean hasEnumField() {
        return _fldEnumField.hasValue();
    }

    /**
     * Clears the field <code>enumField</code>.
     */
    @Override
    public final void clearEnumField() {
        // Clears without a read-only check and marks the node dirty.
        _fldEnumField.clearValue();
        _isDirty = true;
    }


    /////////////////////////////////////////////////////////////////////////
    // Normal Field intEnumField
    /////////////////////////////////////////////////////////////////////////

    /**
     * Set the value of the given field <code>intEnumField</code>.
     * 
     * @param val
     *            - The value to set.
     */
    @Override
    @JsonProperty("intEnumField")
    public final void setIntEnumField(IntEnumeration val) {
        // Same flow as setEnumField: write only on change, record the old and new constants, and
        // let null unset the field.
        if (readOnly) {
            throw new IllegalStateException("node is read only"); //$NON-NLS-1$
        }
        IntEnumeration old = getIntEnumField();
        if (val != old) {
            recordFieldUpdate(_idxIntEnumField, old, val);
            if (val != null) {
                _fldIntEnumField.setValue(val);
            } else {
                _fldIntEnumField.clearValue();
            }
        }
        _isDirty = true;
    }

    /**
     * Sets the value for the field <code>intEnumField</code> from the specified
     * {@link XbufVariableEnumField}.
     * 
     * Note: this method is meant to be used during deserialization, or to
     * defer the creation of the field wrapper instance to a later time.
     * Under normal mutation circumstances, {@link #setIntEnumField} is preferred.
     * 
     * @param val
     *            - The value to set.
     */
    @JsonIgnore
    public final void setIntEnumFieldFrom(XbufVariableEnumField<IntEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only"); //$NON-NLS-1$
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null"); //$NON-NLS-1$
        }
        IntEnumeration old = getIntEnumField();
        // Reference comparison, as in setEnumFieldFrom; the wrapper is copied whether or not an
        // update was recorded.
        if (val.getValue() != old) {
            recordFieldUpdate(_idxIntEnumField, old, val.getValue());
        }
        _fldIntEnumField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns a reference to the {@link XbufVariableEnumField} that holds the value for the field <code>intEnumField</code>.
     * <p>
     * Note: this method is meant to be used during serialization. Under normal
     * access circumstances, {@link #getIntEnumField} or
     * {@link #getIntEnumFieldOrThrow} are preferred.
     * 
     * @return - The field <code>intEnumField</code>
     */
    @JsonIgnore
    public final XbufVariableEnumField<IntEnumeration> getIntEnumFieldField() {
        return _fldIntEnumField;
    }

    /**
     * Implements the setter for the builder pattern for the field <code>intEnumField</code>.
     * 
     * @param val
     *            - The value to set.
     * @return - This node.
     */
    @JsonIgnore
    public final Child1 intEnumField(IntEnumeration val) {
        setIntEnumField(val);
        return this;
    }

    /**
     * Returns the value for the field <code>intEnumField</code>.
     * <p>
     * If the field has not been set, a default value is returned. Use
     * {@link #getIntEnumFieldOrThrow} if you need a method that will throw when
     * the field has not been set.
     * 
     * @return - The field <code>intEnumField</code>
     * @see #getIntEnumFieldOrThrow
     */
    @Override
    @JsonProperty("intEnumField")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final IntEnumeration getIntEnumField() {
        // Null when unset, so JSON omits intEnumField in that case.
        return (_fldIntEnumField.hasValue() ? _fldIntEnumField.getValue() : null);
    }

    /**
     * Returns the value for the field <code>intEnumField</code>.
     * <p>
     * If the field has not been set, an {@link ERogFieldNotSetException}
     * exception will be thrown.
     * 
     * @return - The field <code>intEnumField</code>
     * @see #getIntEnumField
     */
    @Override
    @JsonIgnore
    public final IntEnumeration getIntEnumFieldOrThrow() {
        if (!hasIntEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set"); //$NON-NLS-1$
        }
        return getIntEnumField();
    }

    /**
     * Returns the value for the field <code>intEnumField</code>.
     * <p>
     * If the field has not been set, <code>defaultIfNotSet</code> is
     * returned.
     * 
     * @param defaultIfNotSet
     *            - The value to return if the field has not been set.
     * @return - The field <code>intEnumField</code>
     * @see #getIntEnumField
     */
    @Override
    @JsonIgnore
    public final IntEnumeration getIntEnumField(IntEnumeration defaultIfNotSet) {
        return (hasIntEnumField() ? getIntEnumField() : defaultIfNotSet);
    }

    /**
     * Returns true if the field <code>intEnumField</code> has been set.
     *
     * @return - True if the field has been set, false otherwise.
     */
    @Override
    public final boolean hasIntEnumField() {
        return _fldIntEnumField.hasValue();
    }

    /**
     * Clears the field <code>intEnumField</code>.
     */
    @Override
    public final void clearIntEnumField() {
        _fldIntEnumField.clearValue();
        _isDirty = true;
    }


    /////////////////////////////////////////////////////////////////////////
    // Normal Field charEnumField
    /////////////////////////////////////////////////////////////////////////

    /**
     * Set the value of the given field <code>charEnumField</code>.
     * 
     * @param val
     *            - The value to set.
     */
    @Override
    @JsonProperty("charEnumField")
    public final void setCharEnumField(CharEnumeration val) {
        // Char-backed enum setter; the char side matters only inside the adapter, which stores the
        // constant's int val.
        if (readOnly) {
            throw new IllegalStateException("node is read only"); //$NON-NLS-1$
        }
        CharEnumeration old = getCharEnumField();
        if (val != old) {
            recordFieldUpdate(_idxCharEnumField, old, val);
            if (val != null) {
                _fldCharEnumField.setValue(val);
            } else {
                _fldCharEnumField.clearValue();
            }
        }
        _isDirty = true;
    }

    /**
     * Sets the value for the field <code>charEnumField</code> from the specified
     * {@link XbufVariableEnumField}.
     * 
     * Note: this method is meant to be used during deserialization, or to
     * defer the creation of the field wrapper instance to a later time.
     * Under normal mutation circumstances, {@link #setCharEnumField} is preferred.
     * 
     * @param val
     *            - The value to set.
     */
    @JsonIgnore
    public final void setCharEnumFieldFrom(XbufVariableEnumField<CharEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only"); //$NON-NLS-1$
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null"); //$NON-NLS-1$
        }
        CharEnumeration old = getCharEnumField();
        if (val.getValue() != old) {
            recordFieldUpdate(_idxCharEnumField, old, val.getValue());
        }
        _fldCharEnumField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns a reference to the {@link XbufVariableEnumField} that holds the value for the field <code>charEnumField</code>.
     * <p>
     * Note: this method is meant to be used during serialization. Under normal
     * access circumstances, {@link #getCharEnumField} or
     * {@link #getCharEnumFieldOrThrow} are preferred.
     * 
     * @return - The field <code>charEnumField</code>
     */
    @JsonIgnore
    public final XbufVariableEnumField<CharEnumeration> getCharEnumFieldField() {
        return _fldCharEnumField;
    }

    /**
     * Implements the setter for the builder pattern for the field <code>charEnumField</code>.
     * 
     * @param val
     *            - The value to set.
     * @return - This node.
     */
    @JsonIgnore
    public final Child1 charEnumField(CharEnumeration val) {
        setCharEnumField(val);
        return this;
    }

    /**
     * Returns the value for the field <code>charEnumField</code>.
     * <p>
     * If the field has not been set, a default value is returned. Use
     * {@link #getCharEnumFieldOrThrow} if you need a method that will throw when
     * the field has not been set.
     * 
     * @return - The field <code>charEnumField</code>
     * @see #getCharEnumFieldOrThrow
     */
    @Override
    @JsonProperty("charEnumField")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final CharEnumeration getCharEnumField() {
        // Null when unset; the adapter maps a stored 0 back to null as well.
        return (_fldCharEnumField.hasValue() ? _fldCharEnumField.getValue() : null);
    }

    /**
     * Returns the value for the field <code>charEnumField</code>.
     * <p>
     * If the field has not been set, an {@link ERogFieldNotSetException}
     * exception will be thrown.
     * 
     * @return - The field <code>charEnumField</code>
     * @see #getCharEnumField
     */
    @Override
    @JsonIgnore
    public final CharEnumeration getCharEnumFieldOrThrow() {
        if (!hasCharEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set"); //$NON-NLS-1$
        }
        return getCharEnumField();
    }

    /**
     * Returns the value for the field <code>charEnumField</code>.
     * <p>
     * If the field has not been set, <code>defaultIfNotSet</code> is
     * returned.
     * 
     * @param defaultIfNotSet
     *            - The value to return if the field has not been set.
     * @return - The field <code>charEnumField</code>
     * @see #getCharEnumField
     */
    @Override
    @JsonIgnore
    public final CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet) {
        return (hasCharEnumField() ? getCharEnumField() : defaultIfNotSet);
    }

    /**
     * Returns true if the field <code>charEnumField</code> has been set.
     *
     * @return - True if the field has been set, false otherwise.
     */
    @Override
    public final boolean hasCharEnumField() {
        return _fldCharEnumField.hasValue();
    }

    /**
     * Clears the field <code>charEnumField</code>.
     */
    @Override
    public final void clearCharEnumField() {
        _fldCharEnumField.clearValue();
        _isDirty = true;
    }


    /////////////////////////////////////////////////////////////////////////
    // Normal Field stringEnumField
    /////////////////////////////////////////////////////////////////////////

    /**
     * Set the value of the given field <code>stringEnumField</code>.
     * 
     * @param val
     *            - The value to set.
     */
    @Override
    @JsonProperty("stringEnumField")
    public final void setStringEnumField(StringEnumeration val) {
        // Setter for the string-backed enum, with the same write-on-change flow as the other enum
        // setters.
        if (readOnly) {
            throw new IllegalStateException("node is read only"); //$NON-NLS-1$
        }
        StringEnumeration old = getStringEnumField();
        if (val != old) {
            recordFieldUpdate(_idxStringEnumField, old, val);
            if (val != null) {
                _fldStringEnumField.setValue(val);
            } else {
                _fldStringEnumField.clearValue();
            }
        }
        _isDirty = true;
    }

    /**
     * Sets the value for the field <code>stringEnumField</code> from the specified
     * {@link XbufVariableEnumField}.
     * 
     * Note: this method is meant to be used during deserialization, or to
     * defer the creation of the field wrapper instance to a later time.
     * Under normal mutation circumstances, {@link #setStringEnumField} is preferred.
     * 
     * @param val
     *            - The value to set.
     */
    @JsonIgnore
    public final void setStringEnumFieldFrom(XbufVariableEnumField<StringEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only"); //$NON-NLS-1$
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null"); //$NON-NLS-1$
        }
        StringEnumeration old = getStringEnumField();
        if (val.getValue() != old) {
            recordFieldUpdate(_idxStringEnumField, old, val.getValue());
        }
        _fldStringEnumField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns a reference to the {@link XbufVariableEnumField} that holds the value for the field <code>stringEnumField</code>.
     * <p>
     * Note: this method is meant to be used during serialization. Under normal
     * access circumstances, {@link #getStringEnumField} or
     * {@link #getStringEnumFieldOrThrow} are preferred.
     * 
     * @return - The field <code>stringEnumField</code>
     */
    @JsonIgnore
    public final XbufVariableEnumField<StringEnumeration> getStringEnumFieldField() {
        return _fldStringEnumField;
    }

    /**
     * Implements the setter for the builder pattern for the field <code>stringEnumField</code>.
     * 
     * @param val
     *            - The value to set.
     * @return - This node.
     */
    @JsonIgnore
    public final Child1 stringEnumField(StringEnumeration val) {
        setStringEnumField(val);
        return this;
    }

    /**
     * Returns the value for the field <code>stringEnumField</code>.
     * <p>
     * If the field has not been set, a default value is returned. Use
     * {@link #getStringEnumFieldOrThrow} if you need a method that will throw when
     * the field has not been set.
     * 
     * @return - The field <code>stringEnumField</code>
     * @see #getStringEnumFieldOrThrow
     */
    @Override
    @JsonProperty("stringEnumField")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final StringEnumeration getStringEnumField() {
        // Null when unset, so NON_NULL leaves stringEnumField out of JSON.
        return (_fldStringEnumField.hasValue() ? _fldStringEnumField.getValue() : null);
    }

    /**
     * Returns the value for the field <code>stringEnumField</code>.
     * <p>
     * If the field has not been set, an {@link ERogFieldNotSetException}
     * exception will be thrown.
     * 
     * @return - The field <code>stringEnumField</code>
     * @see #getStringEnumField
     */
    @Override
    @JsonIgnore
    public final StringEnumeration getStringEnumFieldOrThrow() {
        if (!hasStringEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set"); //$NON-NLS-1$
        }
        return getStringEnumField();
    }

    /**
     * Returns the value for the field <code>stringEnumField</code>.
     * <p>
     * If the field has not been set, <code>defaultIfNotSet</code> is
     * returned.
     * 
     * @param defaultIfNotSet
     *            - The value to return if the field has not been set.
     * @return - The field <code>stringEnumField</code>
     * @see #getStringEnumField
     */
    @Override
    @JsonIgnore
    public final StringEnumeration getStringEnumField(StringEnumeration defaultIfNotSet) {
        return (hasStringEnumField() ? getStringEnumField() : defaultIfNotSet);
    }

    /**
     * Returns true if the field <code>stringEnumField</code> has been set.
     *
     * @return - True if the field has been set, false otherwise.
     */
    @Override
    public final boolean hasStringEnumField() {
        return _fldStringEnumField.hasValue();
    }

    /**
     * Clears the field <code>stringEnumField</code>.
     */
    @Override
    public final void clearStringEnumField() {
        _fldStringEnumField.clearValue();
        _isDirty = true;
    }


    /////////////////////////////////////////////////////////////////////////
    // Normal Field booleanField
    /////////////////////////////////////////////////////////////////////////

    /**
     * Set the value of the given field <code>booleanField</code>.
     * 
     * @param val
     *            - The value to set.
     */
    @Override
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val) {
        // old comes from getBooleanField(), which returns a value even when unset, so
        // setBooleanField(false) on an unset field whose getter yields false records no change but
        // still marks the field set and the node dirty.
        if (readOnly) {
            throw new IllegalStateException("node is read only"); //$NON-NLS-1$
        }
        boolean old = getBooleanField();
        if (val != old) { 
            recordFieldUpdate(_idxBooleanField, old, val);
        }
        _fldBooleanField.setValue(val);
        _isDirty = true;
    }

    /**
     * Implements the setter for the builder pattern for the field <code>booleanField</code>.
     * 
     * @param val
     *            - The value to set.
     * @return - This node.
     */
    @JsonIgnore
    public final Child1 booleanField(boolean val) {
        setBooleanField(val);
        return this;
    }

    /**
     * Returns the value for the field <code>booleanField</code>.
     * <p>
     * If the field has not been set, a default value is returned. Use
     * {@link #getBooleanFieldOrThrow} if you need a method that will throw when
     * the field has not been set.
     * 
     * @return - The field <code>booleanField</code>
     * @see #getBooleanFieldOrThrow 
     */
    @Override
    @JsonProperty("booleanField")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final boolean getBooleanField() {
        // Included in JSON even when unset (ALWAYS), so an unset booleanField is written with the
        // getter's fallback value; desyncFieldBitmask is what later clears it.
        return _fldBooleanField.getValue();
    }

    /**
     * Sets the value for the field <code>booleanField</code> from the specified
     * {@link XbufVariableBooleanField}.
     * 
     * Note: this method is meant to be used during deserialization, or to
     * defer the creation of the field wrapper instance to a later time.
     * Under normal mutation circumstances, {@link #setBooleanField} is preferred.
     * 
     * @param val
     *            - The value to set.
     */
    @JsonIgnore
    public final void setBooleanFieldFrom(XbufVariableBooleanField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only"); //$NON-NLS-1$
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null"); //$NON-NLS-1$
        }
        boolean old = getBooleanField();
        if (val.getValue() != old) { 
            recordFieldUpdate(_idxBooleanField, old, val.getValue());
        }
        _fldBooleanField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns a reference to the {@link XbufVariableBooleanField} that holds the value for the field <code>booleanField</code>.
     * <p>
     * Note: this method is meant to be used during serialization. Under normal
     * access circumstances, {@link #getBooleanField} or
     * {@link #getBooleanFieldOrThrow} are preferred.
     * 
     * @return - The field <code>booleanField</code>
     */
    @JsonIgnore
    public final XbufVariableBooleanField getBooleanFieldField() {
        return _fldBooleanField;
    }

    /**
     * Returns the value for the field <code>booleanField</code>.
     * <p>
     * If the field has not been set, an {@link ERogFieldNotSetException}
     * exception will be thrown.
     * 
     * @return - The field <code>booleanField</code>
     * @see #getBooleanField
     */
    @Override
    @JsonIgnore
    public final boolean getBooleanFieldOrThrow() {
        // isValid treats booleanField as required; this getter enforces the same rule for a single
        // read.
        if (!hasBooleanField()) {
            throw new ERogFieldNotSetException("Field has not been set"); //$NON-NLS-1$
        }
        return getBooleanField();
    }

    /**
     * Returns the value for the field <code>booleanField</code>.
     * <p>
     * If the field has not been set, <code>defaultIfNotSet</code> is
     * returned.
     * 
     * @param defaultIfNotSet
     *            - The value to return if the field has not been set.
     * @return - The field <code>booleanField</code>
     * @see #getBooleanField
     */
    @Override
    @JsonIgnore
    public final boolean getBooleanField(boolean defaultIfNotSet) {
        return (hasBooleanField() ? getBooleanField() : defaultIfNotSet);
    }

    /**
     * Returns true if the field <code>booleanField</code> has been set.
     *
     * @return - True if the field has been set, false otherwise.
     */
    @Override
    public final boolean hasBooleanField() {
        return _fldBooleanField.hasValue();
    }

    /**
     * Clears the field <code>booleanField</code>.
     */
    @Override
    public final void clearBooleanField() {
        _fldBooleanField.clearValue();
        _isDirty = true;
    }


    /////////////////////////////////////////////////////////////////////////
    // Normal Field byteField
    /////////////////////////////////////////////////////////////////////////

    /**
     * Set the value of the given field <code>byteField</code>.
     * 
     * @param val
     *            - The value to set.
     */
    @Override
    @JsonProperty("byteField")
    public final void setByteField(byte val) {
        // Byte setter with the same record-on-change, write-always rule as setBooleanField;
        // byteField is one of the four fields isValid requires.
        if (readOnly) {
            throw new IllegalStateException("node is read only"); //$NON-NLS-1$
        }
        byte old = getByteField();
        if (val != old) { 
            recordFieldUpdate(_idxByteField, old, val);
        }
        _fldByteField.setValue(val);
        _isDirty = true;
    }

    /**
     * Implements the setter for the builder pattern for the field <code>byteField</code>.
     * 
     * @param val
     *            - The value to set.
     * @return - This node.
     */
    @JsonIgnore
    public final Child1 byteField(byte val) {
        setByteField(val);
        return this;
    }

    /**
     * Returns the value for the field <code>byteField</code>.
     * <p>
     * If the field has not been set, a default value is returned. Use
     * {@link #getByteFieldOrThrow} if you need a method that will throw when
     * the field has not been set.
     * 
     * @return - The field <code>byteField</code>
     * @see #getByteFieldOrThrow 
     */
    @Override
    @JsonProperty("byteField")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final byte getByteField() {
        return _fldByteField.getValue();
    }

    /**
     * Sets the value for the field <code>byteField</code> from the specified
     * {@link XbufVariableByteField}.
     * 
     * Note: this method is meant to be used during deserialization, or to
     * defer the creation of the field wrapper instance to a later time.
     * Under normal mutation circumstances, {@link #setByteField} is preferred.
     * 
     * @param val
     *            - The value to set.
     */
    @JsonIgnore
    public final void setByteFieldFrom(XbufVariableByteField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only"); //$NON-NLS-1$
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null"); //$NON-NLS-1$
        }
        byte old = getByteField();
        // Compares the incoming byte with the current getter value; the copy and dirty mark happen
        // regardless.
        if (val.getValue() != old) { 
            recordFieldUpdate(_idxByteField, old, val.getValue());
        }
        _fldByteField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns a reference to the {@link XbufVariableByteField} that holds the value for the field <code>byteField</code>.
     * <p>
     * Note: this method is meant to be used during serialization. Under normal
     * access circumstances, {@link #getByteField} or
     * {@link #getByteFieldOrThrow} are preferred.
     * 
     * @return - The field <code>byteField</code>
     */
    @JsonIgnore
    public final XbufVariableByteField getByteFieldField() {
        return _fldByteField;
    }

    /**
     * Returns the value for the field <code>byteField</code>.
     * <p>
     * If the field has not been set, an {@link ERogFieldNotSetException}
     * exception will be thrown.
     * 
     * @return - The field <code>byteField</code>
     * @see #getByteField
     */
    @Override
    @JsonIgnore
    public final byte getByteFieldOrThrow() {
        // Throws when unset; matches the required-field check in isValid and getValidationErrors.
        if (!hasByteField()) {
            throw new ERogFieldNotSetException("Field has not been set"); //$NON-NLS-1$
        }
        return getByteField();
    }

    /**
     * Returns the value for the field <code>byteField</code>.
     * <p>
     * If the field has not been set, <code>defaultIfNotSet</code> is
     * returned.
     * 
     * @param defaultIfNotSet
     *            - The value to return if the field has not been set.
     * @return - The field <code>byteField</code>
     * @see #getByteField
     */
    @Override
    @JsonIgnore
    public final byte getByteField(byte defaultIfNotSet) {
        return (hasByteField() ? getByteField() : defaultIfNotSet);
    }

    /**
     * Returns true if the field <code>byteField</code> has been set.
     *
     * @return - True if the field has been set, false otherwise.
     */
    @Override
    public final boolean hasByteField() {
        return _fldByteField.hasValue();
    }

    /**
     * Clears the field <code>byteField</code>.
     */
    @Override
    public final void clearByteField() {
        _fldByteField.clearValue();
        _isDirty = true;
    }


    /////////////////////////////////////////////////////////////////////////
    // Normal Field charField
    /////////////////////////////////////////////////////////////////////////

    /**
     * Set the value of the given field <code>charField</code>.
     * 
     * @param val
     *            - The value to set.
     */
    @Override
    @JsonProperty("charField")
    public final void setCharField(char val) {
        // Compares chars numerically; on an unset field whose getter yields '\0', setting '\0'
        // records nothing but still marks the field set.
        if (readOnly) {
            throw new IllegalStateException("node is read only"); //$NON-NLS-1$
        }
        char old = getCharField();
        if (val != old) { 
            recordFieldUpdate(_idxCharField, old, val);
        }
        _fldCharField.setValue(val);
        _isDirty = true;
    }

    /**
     * Implements the setter for the builder pattern for the field <code>charField</code>.
     * 
     * @param val
     *            - The value to set.
     * @return - This node.
     */
    @JsonIgnore
    public final Child1 charField(char val) {
        setCharField(val);
        return this;
    }

    /**
     * Returns the value for the field <code>charField</code>.
     * <p>
     * If the field has not been set, a default value is returned. Use
     * {@link #getCharFieldOrThrow} if you need a method that will throw when
     * the field has not been set.
     * 
     * @return - The field <code>charField</code>
     * @see #getCharFieldOrThrow 
     */
    @Override
    @JsonProperty("charField")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final char getCharField() {
        return _fldCharField.getValue();
    }

    /**
     * Sets the value for the field <code>charField</code> from the specified
     * {@link XbufVariableCharField}.
     * 
     * Note: this method is meant to be used during deserialization, or to
     * defer the creation of the field wrapper instance to a later time.
     * Under normal mutation circumstances, {@link #setCharField} is preferred.
     * 
     * @param val
     *            - The value to set.
     */
    @JsonIgnore
    public final void setCharFieldFrom(XbufVariableCharField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only"); //$NON-NLS-1$
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null"); //$NON-NLS-1$
        }
        char old = getCharField();
        if (val.getValue() != old) { 
            recordFieldUpdate(_idxCharField, old, val.getValue());
        }
        _fldCharField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns a reference to the {@link XbufVariableCharField} that holds the value for the field <code>charField</code>.
     * <p>
     * Note: this method is meant to be used during serialization. Under normal
     * access circumstances, {@link #getCharField} or
     * {@link #getCharFieldOrThrow} are preferred.
     * 
     * @return - The field <code>charField</code>
     */
    @JsonIgnore
    public final XbufVariableCharField getCharFieldField() {
        return _fldCharField;
    }

    /**
     * Returns the value for the field <code>charField</code>.
     * <p>
     * If the field has not been set, an {@link ERogFieldNotSetException}
     * exception will be thrown.
     * 
     * @return - The field <code>charField</code>
     * @see #getCharField
     */
    @Override
    @JsonIgnore
    public final char getCharFieldOrThrow() {
        if (!hasCharField()) {
            throw new ERogFieldNotSetException("Field has not been set"); //$NON-NLS-1$
        }
        return getCharField();
    }

    /**
     * Returns the value for the field <code>charField</code>.
     * <p>
     * If the field has not been set, <code>defaultIfNotSet</code> is
     * returned.
     * 
     * @param defaultIfNotSet
     *            - The value to return if the field has not been set.
     * @return - The field <code>charField</code>
     * @see #getCharField
     */
    @Override
    @JsonIgnore
    public final char getCharField(char defaultIfNotSet) {
        return (hasCharField() ? getCharField() : defaultIfNotSet);
    }

    /**
     * Returns true if the field <code>charField</code> has been set.
     *
     * @return - True if the field has been set, false otherwise.
     */
    @Override
    public final boolean hasCharField() {
        return _fldCharField.hasValue();
    }

    /**
     * Clears the field <code>charField</code>.
     */
    @Override
    public final void clearCharField() {
        _fldCharField.clearValue();
        _isDirty = true;
    }

    // Short setter: read-only throws, a differing value is recorded, then the value is always
    // written and the node marked dirty.
    @Override
    @JsonProperty("shortField")
    public final void setShortField(short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else {
            final short oldval = getShortField();
            // If the value changed
            if (val != oldval) {
                // Track the set
                recordFieldUpdate(_idxShortField, oldval, val);
            }
            // Set the value
            _fldShortField.setValue(val);
            // Mark dirty
            _isDirty = true;
        }
    }

    @JsonIgnore
    public final Child1 shortField(short val) {
        setShortField(val);
        return this;
    }

    @Override
    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getShortField() {
        return _fldShortField.getValue();
    }

    @JsonIgnore
    public final void setShortFieldFrom(com.prilavia.xbuf.XbufVariableShortField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        } else {
            final short oldval = getShortField();
            // If the value changed
            if (val.getValue() != oldval) {
                // Track the set
                recordFieldUpdate(_idxShortField, oldval, val.getValue());
            }
            // Set the value from the specified field
            _fldShortField.setValueFrom(val);
            // Mark dirty
            _isDirty = true;
        }
    }

    @JsonIgnore
    public final com.prilavia.xbuf.XbufVariableShortField getShortFieldField() {
        return _fldShortField;
    }

    @Override
    @JsonIgnore
    public final short getShortFieldOrThrow() {
        if (!hasShortField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getShortField();
    }

    @Override
    @JsonIgnore
    public final short getShortField(short defaultIfNotSet) {
        return (hasShortField() ? getShortField() : defaultIfNotSet);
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


    // 32736 is IntField's id; setFieldInterest maps it to bit 0x200, the bit desync tests and
    // syncFieldBitmask sets.
    public static final int getIntFieldFieldId() {
        return 32736;
    }

    // Records boxed old and new ints when they differ, then always writes and marks dirty, so
    // repeating a value costs a write but no update record.
    @Override
    @JsonProperty("intField")
    public final void setIntField(int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else {
            final int oldval = getIntField();
            // If the value changed
            if (val != oldval) {
                // Track the set
                recordFieldUpdate(_idxIntField, oldval, val);
            }
            // Set the value
            _fldIntField.setValue(val);
            // Mark dirty
            _isDirty = true;
        }
    }

    @JsonIgnore
    public final Child1 intField(int val) {
        setIntField(val);
        // Returns this node so calls can be chained.
        return this;
    }

    @Override
    @JsonProperty("intField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getIntField() {
        return _fldIntField.getValue();
    }

    @JsonIgnore
    public final void setIntFieldFrom(com.prilavia.xbuf.XbufVariableIntField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        } else {
            final int oldval = getIntField();
            // If the value changed
            if (val.getValue() != oldval) {
                // Track the set
                recordFieldUpdate(_idxIntField, oldval, val.getValue());
            }
            // Set the value from the specified field
            _fldIntField.setValueFrom(val);
            // Mark dirty
            _isDirty = true;
        }
    }

    @JsonIgnore
    public final com.prilavia.xbuf.XbufVariableIntField getIntFieldField() {
        return _fldIntField;
    }

    @Override
    @JsonIgnore
    public final int getIntFieldOrThrow() {
        if (!hasIntField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getIntField();
    }

    @Override
    @JsonIgnore
    public final int getIntField(int defaultIfNotSet) {
        return (hasIntField() ? getIntField() : defaultIfNotSet);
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


    // 32734 is LongField's id, bit 0x400 in both masks.
    public static final int getLongFieldFieldId() {
        return 32734;
    }

    // Long setter with the same write-always rule; an equal value leaves no update record.
    @Override
    @JsonProperty("longField")
    public final void setLongField(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else {
            final long oldval = getLongField();
            // If the value changed
            if (val != oldval) {
                // Track the set
                recordFieldUpdate(_idxLongField, oldval, val);
            }
            // Set the value
            _fldLongField.setValue(val);
            // Mark dirty
            _isDirty = true;
        }
    }

    @JsonIgnore
    public final Child1 longField(long val) {
        setLongField(val);
        return this;
    }

    @Override
    @JsonProperty("longField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getLongField() {
        return _fldLongField.getValue();
    }

    @JsonIgnore
    public final void setLongFieldFrom(com.prilavia.xbuf.XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        } else {
            final long oldval = getLongField();
            // If the value changed
            if (val.getValue() != oldval) {
                // Track the set
                recordFieldUpdate(_idxLongField, oldval, val.getValue());
            }
            // Set the value from the specified field
            _fldLongField.setValueFrom(val);
            // Mark dirty
            _isDirty = true;
        }
    }

    @JsonIgnore
    public final com.prilavia.xbuf.XbufVariableLongField getLongFieldField() {
        return _fldLongField;
    }

    @Override
    @JsonIgnore
    public final long getLongFieldOrThrow() {
        if (!hasLongField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getLongField();
    }

    @Override
    @JsonIgnore
    public final long getLongField(long defaultIfNotSet) {
        return (hasLongField() ? getLongField() : defaultIfNotSet);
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


    // 32732 is FloatField's id, bit 0x800.
    public static final int getFloatFieldFieldId() {
        return 32732;
    }

    // Uses primitive !=, so NaN always counts as a change (NaN != NaN), while 0.0f and -0.0f count
    // as equal and record nothing even though the new sign is written.
    @Override
    @JsonProperty("floatField")
    public final void setFloatField(float val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else {
            final float oldval = getFloatField();
            // If the value changed
            if (val != oldval) {
                // Track the set
                recordFieldUpdate(_idxFloatField, oldval, val);
            }
            // Set the value
            _fldFloatField.setValue(val);
            // Mark dirty
            _isDirty = true;
        }
    }

    @JsonIgnore
    public final Child1 floatField(float val) {
        setFloatField(val);
        return this;
    }

    @Override
    @JsonProperty("floatField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final float getFloatField() {
        return _fldFloatField.getValue();
    }

    @JsonIgnore
    public final void setFloatFieldFrom(com.prilavia.xbuf.XbufFloatField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        } else {
            final float oldval = getFloatField();
            // If the value changed
            if (val.getValue() != oldval) {
                // Track the set
                recordFieldUpdate(_idxFloatField, oldval, val.getValue());
            }
            // Set the value from the specified field
            _fldFloatField.setValueFrom(val);
            // Mark dirty
            _isDirty = true;
        }
    }

    @JsonIgnore
    public final com.prilavia.xbuf.XbufFloatField getFloatFieldField() {
        return _fldFloatField;
    }

    @Override
    @JsonIgnore
    public final float getFloatFieldOrThrow() {
        if (!hasFloatField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getFloatField();
    }

    @Override
    @JsonIgnore
    public final float getFloatField(float defaultIfNotSet) {
        return (hasFloatField() ? getFloatField() : defaultIfNotSet);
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


    // 32730 is DoubleField's id, bit 0x1000.
    public static final int getDoubleFieldFieldId() {
        return 32730;
    }

    // Same comparison rules as the float setter: NaN records on every call, and -0.0 against 0.0
    // records nothing.
    @Override
    @JsonProperty("doubleField")
    public final void setDoubleField(double val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else {
            final double oldval = getDoubleField();
            // If the value changed
            if (val != oldval) {
                // Track the set
                recordFieldUpdate(_idxDoubleField, oldval, val);
            }
            // Set the value
            _fldDoubleField.setValue(val);
            // Mark dirty
            _isDirty = true;
        }
    }

    @JsonIgnore
    public final Child1 doubleField(double val) {
        setDoubleField(val);
        return this;
    }

    @Override
    @JsonProperty("doubleField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getDoubleField() {
        return _fldDoubleField.getValue();
    }

    @JsonIgnore
    public final void setDoubleFieldFrom(com.prilavia.xbuf.XbufDoubleField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        } else {
            final double oldval = getDoubleField();
            // If the value changed
            if (val.getValue() != oldval) {
                // Track the set
                recordFieldUpdate(_idxDoubleField, oldval, val.getValue());
            }
            // Set the value from the specified field
            _fldDoubleField.setValueFrom(val);
            // Mark dirty
            _isDirty = true;
        }
    }

    @JsonIgnore
    public final com.prilavia.xbuf.XbufDoubleField getDoubleFieldField() {
        return _fldDoubleField;
    }

    @Override
    @JsonIgnore
    public final double getDoubleFieldOrThrow() {
        if (!hasDoubleField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getDoubleField();
    }

    @Override
    @JsonIgnore
    public final double getDoubleField(double defaultIfNotSet) {
        return (hasDoubleField() ? getDoubleField() : defaultIfNotSet);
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


    // 32725 is DateField's id, bit 0x2000 in both masks.
    public static final int getDateFieldFieldId() {
        return 32725;
    }

    // Change detection uses equals, so a distinct Date object with the same time records nothing.
    // A null or negative-time Date clears the field; a Date at time -1 is recorded as the new
    // value yet leaves the field unset.
    @Override
    @JsonProperty("dateField")
    public final void setDateField(java.util.Date val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else {
            final java.util.Date oldval = getDateField();
            // If the value changed
            if ((val == null && val != oldval) || (val != null && !val.equals(oldval))) {
                // Track the set
                recordFieldUpdate(_idxDateField, oldval, val);
            }
            // Set the value; null or negative times clear the field
            if (val != null && val.getTime() >= 0L) {
                _fldDateField.setValue(val);
            } else {
                _fldDateField.clearValue();
            }
            // Mark dirty
            _isDirty = true;
        }
    }

    @JsonIgnore
    public final Child1 dateField(java.util.Date val) {
        setDateField(val);
        return this;
    }

    @Override
    @JsonProperty("dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final java.util.Date getDateField() {
        // NON_NULL inclusion drops the key whenever the wrapper returns null.
        return _fldDateField.getValue();
    }

    // Millisecond timestamp variant. Negative values stand for unset: they are recorded as null
    // and clear the field, so from a stored 1000, setDateFieldAsTimestamp(-5) records Date(1000)
    // against null and clears.
    @Override
    @JsonIgnore
    public final void setDateFieldAsTimestamp(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else {
            final long oldval = getDateFieldAsTimestamp();
            // If the value changed
            if (val != oldval) {
                // Track the set
                recordFieldUpdate(_idxDateField, oldval >= 0L ? new Date(oldval) : null, val >= 0L ? new Date(val) : null);
            }
            // Set the value; negative timestamps clear the field
            if (val >= 0L) {
                _fldDateField.setValueAsTimestamp(val);
            } else {
                _fldDateField.clearValue();
            }
            // Mark dirty
            _isDirty = true;
        }
    }

    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp() {
        return _fldDateField.getValueAsTimestamp();
    }

    @JsonIgnore
    public final void setDateFieldFrom(com.prilavia.xbuf.XbufVariableDateField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        } else {
            // Compares Date references, so an equal time in a different Date object still records
            // an update.
            final java.util.Date oldval = getDateField();
            // If the value changed
            if (val.getValue() != oldval) {
                // Track the set
                recordFieldUpdate(_idxDateField, oldval, val.getValue());
            }
            // Set the value from the specified field
            _fldDateField.setValueFrom(val);
            // Mark dirty
            _isDirty = true;
        }
    }

    @JsonIgnore
    public final com.prilavia.xbuf.XbufVariableDateField getDateFieldField() {
        return _fldDateField;
    }

    @Override
    @JsonIgnore
    public final java.util.Date getDateFieldOrThrow() {
        if (!hasDateField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getDateField();
    }

    // Timestamp form of the throwing getter, guarded by the same hasDateField check.
    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestampOrThrow() {
        if (!hasDateField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getDateFieldAsTimestamp();
    }

    @Override
    @JsonIgnore
    public final java.util.Date getDateField(java.util.Date defaultIfNotSet) {
        return (hasDateField() ? getDateField() : defaultIfNotSet);
    }

    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp(long defaultIfNotSet) {
        // Returns the fallback timestamp when unset, so a caller can pick a value such as -1 to
        // detect absence.
        return (hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet);
    }

    @Override
    public final boolean hasDateField() {
        return _fldDateField.hasValue();
    }

    @Override
    public final void clearDateField() {
        _fldDateField.clearValue();
        _isDirty = true;
    }


    // 32723 is CurrencyField's id, bit 0x4000.
    public static final int getCurrencyFieldFieldId() {
        return 32723;
    }

    @Override
    @JsonProperty("currencyField")
    public final void setCurrencyField(java.util.Currency val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else {
            final java.util.Currency oldval = getCurrencyField();
            // If the value changed
            if ((val == null && val != oldval) || (val != null && !val.equals(oldval))) {
                // Track the set
                recordFieldUpdate(_idxCurrencyField, oldval, val);
            }
            // Set the value; null clears the field
            if (val != null) {
                _fldCurrencyField.setValue(val);
            } else {
                _fldCurrencyField.clearValue();
            }
            // Mark dirty
            _isDirty = true;
        }
    }

    @JsonIgnore
    public final Child1 currencyField(java.util.Currency val) {
        setCurrencyField(val);
        return this;
    }

    @Override
    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final java.util.Currency getCurrencyField() {
        return _fldCurrencyField.getValue();
    }

    @JsonIgnore
    public final void setCurrencyFieldFrom(com.prilavia.xbuf.XbufCurrencyField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        } else {
            // Reference comparison before recording; the copy from the wrapper happens regardless.
            final java.util.Currency oldval = getCurrencyField();
            // If the value changed
            if (val.getValue() != oldval) {
                // Track the set
                recordFieldUpdate(_idxCurrencyField, oldval, val.getValue());
            }
            // Set the value from the specified field
            _fldCurrencyField.setValueFrom(val);
            // Mark dirty
            _isDirty = true;
        }
    }

    @JsonIgnore
    public final com.prilavia.xbuf.XbufCurrencyField getCurrencyFieldField() {
        return _fldCurrencyField;
    }

    @Override
    @JsonIgnore
    public final java.util.Currency getCurrencyFieldOrThrow() {
        if (!hasCurrencyField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getCurrencyField();
    }

    @Override
    @JsonIgnore
    public final java.util.Currency getCurrencyField(java.util.Currency defaultIfNotSet) {
        return (hasCurrencyField() ? getCurrencyField() : defaultIfNotSet);
    }

    @Override
    public final boolean hasCurrencyField() {
        return _fldCurrencyField.hasValue();
    }

    @Override
    public final void clearCurrencyField() {
        _fldCurrencyField.clearValue();
        _isDirty = true;
    }


    // Key ids count down from the top: long 32767, short 32766, double 32765, float 32764, int
    // 32763, byte 32762, char 32761, with the string key at 32760.
    public static final int getXRogLongKeyFieldId() {
        return 32767;
    }

    // Long key setter, also reached through the deprecated setLongKey and, for reads, getLongKey.
    @Override
    @JsonProperty("xRogLongKey")
    public final void setXRogLongKey(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else {
            final long oldval = getXRogLongKey();
            // If the value changed
            if (val != oldval) {
                // Track the set
                recordFieldUpdate(_idxXRogLongKey, oldval, val);
            }
            // Set the value
            _fldXRogLongKey.setValue(val);
            // Mark dirty
            _isDirty = true;
        }
    }

    // Key getters always appear in JSON. The keys have no throwing or default-taking getter
    // variants, unlike the ordinary fields.
    @Override
    @JsonProperty("xRogLongKey")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getXRogLongKey() {
        return _fldXRogLongKey.getValue();
    }

    @JsonIgnore
    public final void setXRogLongKeyFrom(com.prilavia.xbuf.XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        } else {
            final long oldval = getXRogLongKey();
            // If the value changed
            if (val.getValue() != oldval) {
                // Track the set
                recordFieldUpdate(_idxXRogLongKey, oldval, val.getValue());
            }
            // Set the value from the specified field
            _fldXRogLongKey.setValueFrom(val);
            // Mark dirty
            _isDirty = true;
        }
    }

    @JsonIgnore
    public final com.prilavia.xbuf.XbufVariableLongField getXRogLongKeyField() {
        return _fldXRogLongKey;
    }

    @Override
    public final boolean hasXRogLongKey() {
        return _fldXRogLongKey.hasValue();
    }

    @Override
    public final void clearXRogLongKey() {
        _fldXRogLongKey.clearValue();
        _isDirty = true;
    }


    public static final int getXRogShortKeyFieldId() {
        return 32766;
    }

    @Override
    @JsonProperty("xRogShortKey")
    public final void setXRogShortKey(short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else {
            final short oldval = getXRogShortKey();
            // If the value changed
            if (val != oldval) {
                // Track the set
                recordFieldUpdate(_idxXRogShortKey, oldval, val);
            }
            // Set the value
            _fldXRogShortKey.setValue(val);
            // Mark dirty
            _isDirty = true;
        }
    }

    @Override
    @JsonProperty("xRogShortKey")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogShortKey() {
        return _fldXRogShortKey.getValue();
    }

    @JsonIgnore
    public final void setXRogShortKeyFrom(com.prilavia.xbuf.XbufVariableShortField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        } else {
            final short oldval = getXRogShortKey();
            // If the value changed
            if (val.getValue() != oldval) {
                // Track the set
                recordFieldUpdate(_idxXRogShortKey, oldval, val.getValue());
            }
            // Set the value from the specified field
            _fldXRogShortKey.setValueFrom(val);
            // Mark dirty
            _isDirty = true;
        }
    }

    @JsonIgnore
    public final com.prilavia.xbuf.XbufVariableShortField getXRogShortKeyField() {
        return _fldXRogShortKey;
    }

    @Override
    public final boolean hasXRogShortKey() {
        return _fldXRogShortKey.hasValue();
    }

    @Override
    public final void clearXRogShortKey() {
        _fldXRogShortKey.clearValue();
        _isDirty = true;
    }


    // 32765 is the double key's id, bit 0x20000.
    public static final int getXRogDoubleKeyFieldId() {
        return 32765;
    }

    // Same NaN and signed-zero behaviour as setDoubleField.
    @Override
    @JsonProperty("xRogDoubleKey")
    public final void setXRogDoubleKey(double val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else {
            final double oldval = getXRogDoubleKey();
            // If the value changed
            if (val != oldval) {
                // Track the set
                recordFieldUpdate(_idxXRogDoubleKey, oldval, val);
            }
            // Set the value
            _fldXRogDoubleKey.setValue(val);
            // Mark dirty
            _isDirty = true;
        }
    }

    @Override
    @JsonProperty("xRogDoubleKey")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getXRogDoubleKey() {
        return _fldXRogDoubleKey.getValue();
    }

    @JsonIgnore
    public final void setXRogDoubleKeyFrom(XbufDoubleField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        double existing = getXRogDoubleKey();
        if (val.getValue() != existing) {
            recordFieldUpdate(_idxXRogDoubleKey, existing, val.getValue());
        }
        _fldXRogDoubleKey.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufDoubleField getXRogDoubleKeyField() {
        return _fldXRogDoubleKey;
    }

    @Override
    public final boolean hasXRogDoubleKey() {
        return _fldXRogDoubleKey.hasValue();
    }

    @Override
    public final void clearXRogDoubleKey() {
        _fldXRogDoubleKey.clearValue();
        _isDirty = true;
    }

    // Float key setter with the float comparison rules: NaN records every time, signed zeros do
    // not.
    @Override
    @JsonProperty("xRogFloatKey")
    public final void setXRogFloatKey(float val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        float existing = getXRogFloatKey();
        if (val != existing) {
            recordFieldUpdate(_idxXRogFloatKey, existing, val);
        }
        _fldXRogFloatKey.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("xRogFloatKey")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final float getXRogFloatKey() {
        return _fldXRogFloatKey.getValue();
    }

    @JsonIgnore
    public final void setXRogFloatKeyFrom(XbufFloatField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        float existing = getXRogFloatKey();
        if (val.getValue() != existing) {
            recordFieldUpdate(_idxXRogFloatKey, existing, val.getValue());
        }
        _fldXRogFloatKey.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufFloatField getXRogFloatKeyField() {
        return _fldXRogFloatKey;
    }

    // 32764 is the float key's id, bit 0x40000.
    public static final int getXRogFloatKeyFieldId() {
        return 32764;
    }

    @Override
    public final boolean hasXRogFloatKey() {
        return _fldXRogFloatKey.hasValue();
    }

    @Override
    public final void clearXRogFloatKey() {
        _fldXRogFloatKey.clearValue();
        _isDirty = true;
    }

    // Int key setter; write-always, record-on-change.
    @Override
    @JsonProperty("xRogIntKey")
    public final void setXRogIntKey(int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        int existing = getXRogIntKey();
        if (val != existing) {
            recordFieldUpdate(_idxXRogIntKey, existing, val);
        }
        _fldXRogIntKey.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("xRogIntKey")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getXRogIntKey() {
        return _fldXRogIntKey.getValue();
    }

    @JsonIgnore
    public final void setXRogIntKeyFrom(XbufVariableIntField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        int existing = getXRogIntKey();
        if (val.getValue() != existing) {
            recordFieldUpdate(_idxXRogIntKey, existing, val.getValue());
        }
        _fldXRogIntKey.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableIntField getXRogIntKeyField() {
        return _fldXRogIntKey;
    }

    public static final int getXRogIntKeyFieldId() {
        return 32763;
    }

    @Override
    public final boolean hasXRogIntKey() {
        return _fldXRogIntKey.hasValue();
    }

    @Override
    public final void clearXRogIntKey() {
        _fldXRogIntKey.clearValue();
        _isDirty = true;
    }

    // Byte key setter; same rules as the other primitive keys.
    @Override
    @JsonProperty("xRogByteKey")
    public final void setXRogByteKey(byte val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        byte existing = getXRogByteKey();
        if (val != existing) {
            recordFieldUpdate(_idxXRogByteKey, existing, val);
        }
        _fldXRogByteKey.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("xRogByteKey")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final byte getXRogByteKey() {
        return _fldXRogByteKey.getValue();
    }

    @JsonIgnore
    public final void setXRogByteKeyFrom(XbufVariableByteField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        byte existing = getXRogByteKey();
        if (val.getValue() != existing) {
            recordFieldUpdate(_idxXRogByteKey, existing, val.getValue());
        }
        _fldXRogByteKey.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableByteField getXRogByteKeyField() {
        return _fldXRogByteKey;
    }

    public static final int getXRogByteKeyFieldId() {
        return 32762;
    }

    @Override
    public final boolean hasXRogByteKey() {
        return _fldXRogByteKey.hasValue();
    }

    @Override
    public final void clearXRogByteKey() {
        _fldXRogByteKey.clearValue();
        _isDirty = true;
    }

    // Char key setter; same rules as setCharField.
    @Override
    @JsonProperty("xRogCharKey")
    public final void setXRogCharKey(char val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        char existing = getXRogCharKey();
        if (val != existing) {
            recordFieldUpdate(_idxXRogCharKey, existing, val);
        }
        _fldXRogCharKey.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("xRogCharKey")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final char getXRogCharKey() {
        return _fldXRogCharKey.getValue();
    }

    @JsonIgnore
    public final void setXRogCharKeyFrom(XbufVariableCharField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        char existing = getXRogCharKey();
        if (val.getValue() != existing) {
            recordFieldUpdate(_idxXRogCharKey, existing, val.getValue());
        }
        _fldXRogCharKey.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableCharField getXRogCharKeyField() {
        return _fldXRogCharKey;
    }

    public static final int getXRogCharKeyFieldId() {
        return 32761;
    }

    @Override
    public final boolean hasXRogCharKey() {
        return _fldXRogCharKey.hasValue();
    }

    @Override
    public final void clearXRogCharKey() {
        _fldXRogCharKey.clearValue();
        _isDirty = true;
    }

    // 32751 is EnumArrayField's id, bit 0x400000 in the interest mask.
    public static final int getEnumArrayFieldFieldId() {
        return 32751;
    }

    // Builds a standalone buffer for encoding this list field outside a node. It uses the same id,
    // the false flag, the Ignore null policy and the list adapter as the schema entry, so the
    // bytes match what a node would write.
    public static final XbufRepeatedEnumFieldBuffer<Enumeration> createEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer(
            (short) 32751,
            false,
            XbufField.NullValueCheckPolicy.Ignore,
            initialBufferLength,
            isNative,
            _adpEnumArrayField
        );
    }

    // Returns early, with no recording and no dirty mark, when both the input and the current list
    // are empty. Otherwise the whole old array is recorded under ordinal 26, then a null or empty
    // input clears and anything else replaces the list.
    @Override
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if ((val==null || val.length==0) && _fldEnumArrayField.getValues().size()==0) return;
        recordFieldUpdate(26L, getEnumArrayField());
        if (val == null || val.length <= 0) {
            _fldEnumArrayField.clearValue();
        } else {
            _fldEnumArrayField.setValues(val);
        }
        _isDirty = true;
    }

    // No empty-to-empty shortcut here: even a null iterator on an empty list records and marks
    // dirty. Null clears.
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
            recordFieldUpdate(26L, getEnumArrayField());
            if (val == null) {
                _fldEnumArrayField.clearValue();
            } else {
                _fldEnumArrayField.setValuesFrom(val);
            }
        _isDirty = true;
    }

    // Records a snapshot of the full array before each single add, so building a list of n
    // elements one add at a time takes n snapshots.
    @Override
    @JsonProperty("enumArrayField")
    public final void addEnumArrayField(Enumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(26L, getEnumArrayField());
        _fldEnumArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child1 enumArrayField(Enumeration[] val) {
        setEnumArrayField(val);
        return this;
    }

    // Deprecated list form: the same empty-to-empty early return, then clear and append element by
    // element; clearEnumArrayField marks dirty on its own as well.
    @Override
    @Deprecated
    @JsonIgnore
    public final void setEnumArrayFieldList(List<Enumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if ((val==null || val.isEmpty()) && _fldEnumArrayField.getValues().size()==0) return;
        recordFieldUpdate(26L, getEnumArrayField());
        clearEnumArrayField();
        if (val != null && val.size() > 0) {
            for (int i=0; i < val.size(); i++) {
                _fldEnumArrayField.addValue(val.get(i));
            }
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField() {
        // Keys on element count, so an empty list reads as null and JSON's NON_EMPTY omits it; the
        // primitive list getters further down test getValuesOrNullIfNotSet instead.
        if (_fldEnumArrayField.getValues().size() > 0) {
            return _fldEnumArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        Enumeration[] val = getEnumArrayField();
        // Falls back to the shared Enumeration.EMPTY_ARRAY rather than allocating.
        return val!=null ? val : Enumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList() {
        // Builds a fresh XIndexedList on each call; adding to or removing from it does not change
        // the field.
        XIndexedList<Enumeration> rc = new XIndexedList<Enumeration>();
        if (_fldEnumArrayField.getValues().size() > 0) {
            XIterator<Enumeration> it = _fldEnumArrayField.getValueIterator();
            while (it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;
    }

    @Override
    @JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator() {
        // Walks the wrapper directly without building an array or list first.
        return _fldEnumArrayField.getValueIterator();
    }

    @Override
    public final void clearEnumArrayField() {
        _fldEnumArrayField.clearValue();
        _isDirty = true;
    }

    // 32749 is IntEnumArrayField's id, bit 0x800000.
    public static final int getIntEnumArrayFieldFieldId() {
        return 32749;
    }

    // Same settings as the schema entry for IntEnumArrayField, including its adapter.
    public static final XbufRepeatedEnumFieldBuffer<IntEnumeration> createIntEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer(
            (short) 32749,
            false,
            XbufField.NullValueCheckPolicy.Ignore,
            initialBufferLength,
            isNative,
            _adpIntEnumArrayField
        );
    }

    // Empty-to-empty is a no-op; otherwise the old array is recorded under ordinal 27 and the list
    // replaced or cleared.
    @Override
    @JsonProperty("intEnumArrayField")
    public final void setIntEnumArrayField(IntEnumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if ((val==null || val.length==0) && _fldIntEnumArrayField.getValues().size()==0) return;
        recordFieldUpdate(27L, getIntEnumArrayField());
        if (val == null || val.length <= 0) {
            _fldIntEnumArrayField.clearValue();
        } else {
            _fldIntEnumArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
            recordFieldUpdate(27L, getIntEnumArrayField());
            if (val == null) {
                _fldIntEnumArrayField.clearValue();
            } else {
                _fldIntEnumArrayField.setValuesFrom(val);
            }
        _isDirty = true;
    }

    @Override
    @JsonProperty("intEnumArrayField")
    public final void addIntEnumArrayField(IntEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Snapshot of the full array under ordinal 27 before each append.
        recordFieldUpdate(27L, getIntEnumArrayField());
        _fldIntEnumArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child1 intEnumArrayField(IntEnumeration[] val) {
        setIntEnumArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setIntEnumArrayFieldList(List<IntEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if ((val==null || val.isEmpty()) && _fldIntEnumArrayField.getValues().size()==0) return;
        recordFieldUpdate(27L, getIntEnumArrayField());
        clearIntEnumArrayField();
        if (val != null && val.size() > 0) {
            for (int i=0; i < val.size(); i++) {
                _fldIntEnumArrayField.addValue(val.get(i));
            }
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("intEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final IntEnumeration[] getIntEnumArrayField() {
        // Empty reads as null here too, since the test is on element count.
        if (_fldIntEnumArrayField.getValues().size() > 0) {
            return _fldIntEnumArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
        IntEnumeration[] val = getIntEnumArrayField();
        return val!=null ? val : IntEnumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<IntEnumeration> getIntEnumArrayFieldList() {
        XIndexedList<IntEnumeration> rc = new XIndexedList<IntEnumeration>();
        if (_fldIntEnumArrayField.getValues().size() > 0) {
            XIterator<IntEnumeration> it = _fldIntEnumArrayField.getValueIterator();
            while (it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;
    }

    @Override
    @JsonIgnore
    public final XIterator<IntEnumeration> getIntEnumArrayFieldIterator() {
        return _fldIntEnumArrayField.getValueIterator();
    }

    @Override
    public final void clearIntEnumArrayField() {
        _fldIntEnumArrayField.clearValue();
        _isDirty = true;
    }

    // 32747 is CharEnumArrayField's id, bit 0x1000000.
    public static final int getCharEnumArrayFieldFieldId() {
        return 32747;
    }

    public static final XbufRepeatedEnumFieldBuffer<CharEnumeration> createCharEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer(
            (short) 32747,
            false,
            XbufField.NullValueCheckPolicy.Ignore,
            initialBufferLength,
            isNative,
            _adpCharEnumArrayField
        );
    }

    // Empty-to-empty is a no-op; otherwise the old array is recorded under ordinal 28 before
    // replacing or clearing.
    @Override
    @JsonProperty("charEnumArrayField")
    public final void setCharEnumArrayField(CharEnumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if ((val==null || val.length==0) && _fldCharEnumArrayField.getValues().size()==0) return;
        recordFieldUpdate(28L, getCharEnumArrayField());
        if (val == null || val.length <= 0) {
            _fldCharEnumArrayField.clearValue();
        } else {
            _fldCharEnumArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
            recordFieldUpdate(28L, getCharEnumArrayField());
            if (val == null) {
                _fldCharEnumArrayField.clearValue();
            } else {
                _fldCharEnumArrayField.setValuesFrom(val);
            }
        _isDirty = true;
    }

    @Override
    @JsonProperty("charEnumArrayField")
    public final void addCharEnumArrayField(CharEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(28L, getCharEnumArrayField());
        _fldCharEnumArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child1 charEnumArrayField(CharEnumeration[] val) {
        setCharEnumArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setCharEnumArrayFieldList(List<CharEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if ((val==null || val.isEmpty()) && _fldCharEnumArrayField.getValues().size()==0) return;
        recordFieldUpdate(28L, getCharEnumArrayField());
        clearCharEnumArrayField();
        if (val != null && val.size() > 0) {
            for (int i=0; i < val.size(); i++) {
                _fldCharEnumArrayField.addValue(val.get(i));
            }
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("charEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final CharEnumeration[] getCharEnumArrayField() {
        if (_fldCharEnumArrayField.getValues().size() > 0) {
            return _fldCharEnumArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
        CharEnumeration[] val = getCharEnumArrayField();
        return val!=null ? val : CharEnumeration.EMPTY_ARRAY;
    }
  
  /**
   * Gets the char enumeration array valued optional attribute {@link #getCharEnumArrayField() charEnumArrayField}.
   */
  @Override
   @JsonIgnore
  public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList()
  {
    XIndexedList<CharEnumeration> rc = new XIndexedList<CharEnumeration>();
         
    // An empty field gives an empty XIndexedList, never null.
    if(_fldCharEnumArrayField.getValues().size() > 0)
    {
      XIterator<CharEnumeration> it = _fldCharEnumArrayField.getValueIterator();
      while(it.hasNext())
        rc.add(it.next());
    }
    return rc;
  }
  
  /**
   * Gets an iterator to the char enumeration array valued optional attribute {@link #getCharEnumArrayField() charEnumArrayField}.
   */
  @Override
   @JsonIgnore
  public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator()
  {
    return _fldCharEnumArrayField.getValueIterator();
  }


  /**
   * Clear the attribute value meaning it is no longer set.
   */
  @Override
   public final void clearCharEnumArrayField () 
  {
    _fldCharEnumArrayField.clearValue();
    _isDirty = true;
  }
  
  /**
   * Gets the field id for the string enumeration array valued optional attribute {@link #getStringEnumArrayField() stringEnumArrayField}.
   */
  public static final int getStringEnumArrayFieldFieldId()
  {
    // 32745 is StringEnumArrayField's id, bit 0x2000000.
    return 32745;
  }

  /**
   * Creates a field buffer for this attribute.
   * @param initialBufferLength The length that the field buffer should start with.
   * @param isNative Whether this field buffer will be used to encode a native view.
   */
  public static final XbufRepeatedEnumFieldBuffer<StringEnumeration> createStringEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative)
  {
    // Same encoding settings as the schema entry for StringEnumArrayField, including its list
    // adapter and Ignore null policy.
    return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short) 32745, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpStringEnumArrayField);
  }
  
  /**
   * Sets the string enumeration array valued optional attribute {@link #getStringEnumArrayField() stringEnumArrayField}.
   */
  @Override
  @JsonProperty("stringEnumArrayField")
  public final void setStringEnumArrayField(StringEnumeration[] val) 
  {
    if (readOnly) throw new IllegalStateException("node is read only");    
// Empty-to-empty is a no-op, as in the other enum list setters.
if((val == null || val.length == 0) && _fldStringEnumArrayField.getValues().size() == 0) return;
    recordFieldUpdate(29L, getStringEnumArrayField());
if(val != null && val.length > 0)
    _fldStringEnumArrayField.setValues(val);
else
    _fldStringEnumArrayField.clearValue();
    _isDirty = true;
  }

  /**
   * Sets the string enumeration array valued optional attribute using an iterator {@link #getStringEnumArrayField() stringEnumArrayField}.
   */
  @Override
   @JsonIgnore
  public final void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> val) 
  {
    if (readOnly) throw new IllegalStateException("node is read only");    
  
    // The update is recorded before the null check, so a null iterator records the old array and
    // then clears.
    recordFieldUpdate(29L, getStringEnumArrayField());if(val != null)
    _fldStringEnumArrayField.setValuesFrom(val);
else
    _fldStringEnumArrayField.clearValue();
    _isDirty = true;
  }
  
  /**
   * Adds a string enumeration to the array valued optional attribute {@link #getStringEnumArrayField() stringEnumArrayField}.
   */
  @Override
  @JsonProperty("stringEnumArrayField")
  public final void addStringEnumArrayField(StringEnumeration val) 
  {
    if (readOnly) throw new IllegalStateException("node is read only");    
    recordFieldUpdate(29L, getStringEnumArrayField());
    _fldStringEnumArrayField.addValue(val);
    _isDirty = true;
  }
  
  /**
   * Sets the string enumeration array valued optional attribute {@link #getStringEnumArrayField() stringEnumArrayField}.
   */
@JsonIgnore  
  public final Child1 stringEnumArrayField(StringEnumeration[] val) 
  {
    setStringEnumArrayField(val);
    return this;
  }
  
  /**
   * Sets the string enumeration array valued optional attribute {@link #getStringEnumArrayField() stringEnumArrayField}.
   */
  @Override
@Deprecated
   @JsonIgnore
  public final void setStringEnumArrayFieldList(List<StringEnumeration> val) 
  {
    if (readOnly) throw new IllegalStateException("node is read only");    
  if((val == null || val.isEmpty()) && _fldStringEnumArrayField.getValues().size() == 0) return;
    // Records under ordinal 29, then clears before re-adding, so the list never mixes old and new
    // elements.
    recordFieldUpdate(29L, getStringEnumArrayField());clearStringEnumArrayField();
if(val != null && val.size() > 0)
{
    for(int i = 0; i < val.size(); i++)
      _fldStringEnumArrayField.addValue(val.get(i));
}
    _isDirty = true;
  }

  /**
   * Gets the string enumeration array valued optional attribute {@link #getStringEnumArrayField() stringEnumArrayField}.
   */
  @Override
  @JsonProperty("stringEnumArrayField")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public final StringEnumeration[] getStringEnumArrayField()
  {
if(_fldStringEnumArrayField.getValues().size() > 0)
{
    return _fldStringEnumArrayField.getValuesAsArray();
        }
return null;
  }

    /**
   * {@inheritDoc }
   */
  @Override
  public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull()
  {
      StringEnumeration[] val = getStringEnumArrayField();
      return val != null ? val : StringEnumeration.EMPTY_ARRAY;
  }
  
  /**
   * Gets the string enumeration array valued optional attribute {@link #getStringEnumArrayField() stringEnumArrayField}.
   */
  @Override
   @JsonIgnore
  public final XIndexedList<StringEnumeration> getStringEnumArrayFieldList()
  {
    XIndexedList<StringEnumeration> rc = new XIndexedList<StringEnumeration>();
         
    if(_fldStringEnumArrayField.getValues().size() > 0)
    {
      XIterator<StringEnumeration> it = _fldStringEnumArrayField.getValueIterator();
      while(it.hasNext())
        rc.add(it.next());
    }
    return rc;
  }
  
  /**
   * Gets an iterator to the string enumeration array valued optional attribute {@link #getStringEnumArrayField() stringEnumArrayField}.
   */
  @Override
   @JsonIgnore
  public final XIterator<StringEnumeration> getStringEnumArrayFieldIterator()
  {
    return _fldStringEnumArrayField.getValueIterator();
  }


  /**
   * Clear the attribute value meaning it is no longer set.
   */
  @Override
   public final void clearStringEnumArrayField () 
  {
    _fldStringEnumArrayField.clearValue();
    _isDirty = true;
  }
  
  /**
   * Gets the field id for the boolean array valued optional attribute {@link #getBooleanArrayField() booleanArrayField}.
   */
  public static final int getBooleanArrayFieldFieldId()
  {
    // 32743 is BooleanArrayField's id, bit 0x4000000.
    return 32743;
  }

  /**
   * Creates a field buffer for this attribute.
   * @param initialBufferLength The length that the field buffer should start with.
   * @param isNative Whether this field buffer will be used to encode a native view.
   */
  public static final XbufRepeatedBooleanFieldBuffer createBooleanArrayFieldFieldBuffer(int initialBufferLength, boolean isNative)
  {
    // Boolean lists use the list field's own factory, with no adapter or null policy argument,
    // unlike the enum and string lists.
    return XbufVariableBooleanListField.createFieldBuffer((short)32743, initialBufferLength,isNative);
  }
  
  /**
   * Sets the boolean array valued optional attribute {@link #getBooleanArrayField() booleanArrayField}.
   */
  @Override
  @JsonProperty("booleanArrayField")
  public final void setBooleanArrayField(boolean[] val) 
  {
    if (readOnly) throw new IllegalStateException("node is read only");    
// Records unless val is the very reference getBooleanArrayField returns. The list is then always
// cleared and only a non-empty input is copied in, so null and an empty array both leave it unset;
// with no empty-to-empty shortcut, every call marks dirty.
if(val != this.getBooleanArrayField())
    recordFieldUpdate(30L, getBooleanArrayField());
_fldBooleanArrayField.clearValue();
if(val != null && val.length > 0)
    _fldBooleanArrayField.setValues(val);
    _isDirty = true;
  }

  /**
   * Sets the boolean array valued optional attribute using an iterator {@link #getBooleanArrayField() booleanArrayField}.
   */
  @Override
   @JsonIgnore
  public final void setBooleanArrayFieldFrom(XBooleanIterator val) 
  {
    if (readOnly) throw new IllegalStateException("node is read only");    
  
    recordFieldUpdate(30L, getBooleanArrayField());_fldBooleanArrayField.clearValue();
// toFirst() rewinds the iterator before testing for elements, so a partly consumed iterator is
// read from its start; an empty one leaves the field cleared.
if(val != null && val.toFirst().hasNext())
    _fldBooleanArrayField.setValuesFrom(val);
    _isDirty = true;
  }
  
  /**
   * Adds a boolean to the array valued optional attribute {@link #getBooleanArrayField() booleanArrayField}.
   */
  @Override
  @JsonIgnore
  public final void addBooleanArrayField(boolean val) 
  {
    if (readOnly) throw new IllegalStateException("node is read only");    
    recordFieldUpdate(30L, getBooleanArrayField());
    // Single append after recording the full old array under ordinal 30.
    _fldBooleanArrayField.addValue(val);
    _isDirty = true;
  }
  
  /**
   * Sets the boolean array valued optional attribute {@link #getBooleanArrayField() booleanArrayField}.
   */
@JsonIgnore  
  public final Child1 booleanArrayField(boolean[] val) 
  {
    setBooleanArrayField(val);
    return this;
  }
  
  /**
   * Gets the boolean array valued optional attribute {@link #getBooleanArrayField() booleanArrayField}.
   */
  @Override
  @JsonProperty("booleanArrayField")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public final boolean[] getBooleanArrayField()
  {
// Tests getValuesOrNullIfNotSet rather than element count as the enum lists do; JSON's NON_EMPTY
// inclusion still drops an empty array.
if(_fldBooleanArrayField.getValuesOrNullIfNotSet() != null)
{
    return _fldBooleanArrayField.getValuesAsArray();
        }
return null;
  }

    /**
   * {@inheritDoc }
   */
  @Override
  public final boolean[] getBooleanArrayFieldEmptyIfNull()
  {
      boolean[] val = getBooleanArrayField();
      // Shared empty constant from AdmRuntime when the getter yields null.
      return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
  }
  
  /**
   * Gets the boolean array valued optional attribute {@link #getBooleanArrayField() booleanArrayField}.
   */
  @Override
   @JsonIgnore
  public final XBooleanIterator getBooleanArrayFieldIterator()
  {
    return _fldBooleanArrayField.getValueIterator();
  }


  /**
   * Clear the attribute value meaning it is no longer set.
   */
  @Override
   public final void clearBooleanArrayField () 
  {
    _fldBooleanArrayField.clearValue();
    _isDirty = true;
  }
  
  /**
   * Gets the field id for the byte array valued optional attribute {@link #getByteArrayField() byteArrayField}.
   */
  public static final int getByteArrayFieldFieldId()
  {
    // 32741 is ByteArrayField's id, bit 0x8000000.
    return 32741;
  }

  /**
   * Creates a field buffer for this attribute.
   * @param initialBufferLength The length that the field buffer should start with.
   * @param isNative Whether this field buffer will be used to encode a native view.
   */
  public static final XbufRepeatedByteFieldBuffer createByteArrayFieldFieldBuffer(int initialBufferLength, boolean isNative)
  {
    return XbufVariableByteListField.createFieldBuffer((short)32741, initialBufferLength,isNative);
  }
  
  /**
   * Sets the byte array valued optional attribute {@link #getByteArrayField() byteArrayField}.
   */
  @Override
  @JsonProperty("byteArrayField")
  public final void setByteArrayField(byte[] val) 
  {
    if (readOnly) throw new IllegalStateException("node is read only");    
// Same flow as setBooleanArrayField under ordinal 31: record unless same reference, clear, copy
// only a non-empty input.
if(val != this.getByteArrayField())
    recordFieldUpdate(31L, getByteArrayField());
_fldByteArrayField.clearValue();
if(val != null && val.length > 0)
    _fldByteArrayField.setValues(val);
    _isDirty = true;
  }

  /**
   * Sets the byte array valued optional attribute using an iterator {@link #getByteArrayField() byteArrayField}.
   */
  @Override
   @JsonIgnore
  public final void setByteArrayFieldFrom(XByteIterator val) 
  {
    if (readOnly) throw new IllegalStateException("node is read only");    
  
    recordFieldUpdate(31L, getByteArrayField());_fldByteArrayField.clearValue();
// Rewinds before testing, so an iterator already read to its end is still copied from the start.
if(val != null && val.toFirst().hasNext())
    _fldByteArrayField.setValuesFrom(val);
    _isDirty = true;
  }
  
  /**
   * Adds a byte to the array valued optional attribute {@link #getByteArrayField() byteArrayField}.
   */
  @Override
  @JsonIgnore
  public final void addByteArrayField(byte val) 
  {
    if (readOnly) throw new IllegalStateException("node is read only");    
    recordFieldUpdate(31L, getByteArrayField());
    _fldByteArrayField.addValue(val);
    _isDirty = true;
  }
  
  /**
   * Sets the byte array valued optional attribute {@link #getByteArrayField() byteArrayField}.
   */
@JsonIgnore  
  public final Child1 byteArrayField(byte[] val) 
  {
    setByteArrayField(val);
    return this;
  }
  
  /**
   * Gets the byte array valued optional attribute {@link #getByteArrayField() byteArrayField}.
   */
  @Override
  @JsonProperty("byteArrayField")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public final byte[] getByteArrayField()
  {
if(_fldByteArrayField.getValuesOrNullIfNotSet() != null)
{
    return _fldByteArrayField.getValuesAsArray();
        }
return null;
  }

    /**
   * {@inheritDoc }
   */
  @Override
  public final byte[] getByteArrayFieldEmptyIfNull()
  {
      byte[] val = getByteArrayField();
      return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
  }
  
  /**
   * Gets the byte array valued optional attribute {@link #getByteArrayField() byteArrayField}.
   */
  @Override
   @JsonIgnore
  public final XByteIterator getByteArrayFieldIterator()
  {
    return _fldByteArrayField.getValueIterator();
  }


  /**
   * Clear the attribute value meaning it is no longer set.
   */
  @Override
   public final void clearByteArrayField () 
  {
    _fldByteArrayField.clearValue();
    _isDirty = true;
  }
  
  /**
   * Gets the field id for the char array valued optional attribute {@link #getCharArrayField() charArrayField}.
   */
  public static final int getCharArrayFieldFieldId()
  {
    // 32739 is CharArrayField's id, bit 0x10000000.
    return 32739;
  }

  /**
   * Creates a field buffer for this attribute.
   * @param initialBufferLength The length that the field buffer should start with.
   * @param isNative Whether this field buffer will be used to encode a native view.
   */
  public static final XbufRepeatedCharFieldBuffer createCharArrayFieldFieldBuffer(int initialBufferLength, boolean isNative)
  {
    return XbufVariableCharListField.createFieldBuffer((short)32739, initialBufferLength,isNative);
  }
  
  /**
   * Sets the char array valued optional attribute {@link #getCharArrayField() charArrayField}.
   */
  @Override
  @JsonProperty("charArrayField")
  public final void setCharArrayField(char[] val) 
  {
    if (readOnly) throw new IllegalStateException("node is read only");    
// Same clear-then-copy flow under ordinal 32; an empty array leaves the field unset.
if(val != this.getCharArrayField())
    recordFieldUpdate(32L, getCharArrayField());
_fldCharArrayField.clearValue();
if(val != null && val.length > 0)
    _fldCharArrayField.setValues(val);
    _isDirty = true;
  }

  /**
   * Sets the char array valued optional attribute using an iterator {@link #getCharArrayField() charArrayField}.
   */
  @Override
   @JsonIgnore
  public final void setCharArrayFieldFrom(XCharIterator val) 
  {
    if (readOnly) throw new IllegalStateException("node is read only");    
  
    recordFieldUpdate(32L, getCharArrayField());_fldCharArrayField.clearValue();
if(val != null && val.toFirst().hasNext())
    _fldCharArrayField.setValuesFrom(val);
    _isDirty = true;
  }
  
  /**
   * Adds a char to the array valued optional attribute {@link #getCharArrayField() charArrayField}.
   */
  @Override
  @JsonIgnore
  public final void addCharArrayField(char val) 
  {
    if (readOnly) throw new IllegalStateException("node is read only");    
    recordFieldUpdate(32L, getCharArrayField());
    _fldCharArrayField.addValue(val);
    _isDirty = true;
  }
  
  /**
   * Sets the char array valued optional attribute {@link #getCharArrayField() charArrayField}.
   */
@JsonIgnore  
  public final Child1 charArrayField(char[] val) 
  {
    setCharArrayField(val);
    return this;
  }
  
  /**
   * Gets the char array valued optional attribute {@link #getCharArrayField() charArrayField}.
   */
  @Override
  @JsonProperty("charArrayField")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public final char[] getCharArrayField()
  {
if(_fldCharArrayField.getValuesOrNullIfNotSet() != null)
{
    return _fldCharArrayField.getValuesAsArray();
        }
return null;
  }

    /**
   * {@inheritDoc }
   */
  @Override
  public final char[] getCharArrayFieldEmptyIfNull()
  {
      char[] val = getCharArrayField();
      return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
  }
  
  /**
   * Gets the char array valued optional attribute {@link #getCharArrayField() charArrayField}.
   */
  @Override
   @JsonIgnore
  public final XCharIterator getCharArrayFieldIterator()
  {
    return _fldCharArrayField.getValueIterator();
  }


  /**
   * Clear the attribute value meaning it is no longer set.
   */
  @Override
   public final void clearCharArrayField () 
  {
    _fldCharArrayField.clearValue();
    _isDirty = true;
  }
  
  /**
   * Gets the field id for the short array valued optional attribute {@link #getShortArrayField() shortArrayField}.
   */
  public static final int getShortArrayFieldFieldId()
  {
    // 32737 is ShortArrayField's id, bit 0x20000000.
    return 32737;
  }

  /**
   * Creates a field buffer for this attribute.
   * @param initialBufferLength The length that the field buffer should start with.
   * @param isNative Whether this field buffer will be used to encode a native view.
   */
  public static final XbufRepeatedShortFieldBuffer createShortArrayFieldFieldBuffer(int initialBufferLength, boolean isNative)
  {
    return XbufVariableShortListField.createFieldBuffer((short)32737, initialBufferLength,isNative);
  }
  
  /**
   * Sets the short array valued optional attribute {@link #getShortArrayField() shortArrayField}.
   */
  @Override
  @JsonProperty("shortArrayField")
  public final void setShortArrayField(short[] val) 
  {
    if (readOnly) throw new IllegalStateException("node is read only");    
// Same clear-then-copy flow under ordinal 33.
if(val != this.getShortArrayField())
    recordFieldUpdate(33L, getShortArrayField());
_fldShortArrayField.clearValue();
if(val != null && val.length > 0)
    _fldShortArrayField.setValues(val);
    _isDirty = true;
  }

  /**
   * Sets the short array valued optional attribute using an iterator {@link #getShortArrayField() shortArrayField}.
   */
  @Override
   @JsonIgnore
  public final void setShortArrayFieldFrom(XShortIterator val) 
  {
    if (readOnly) throw new IllegalStateException("node is read only");    
  
    recordFieldUpdate(33L, getShortArrayField());_fldShortArrayField.clearValue();
if(val != null && val.toFirst().hasNext())
    _fldShortArrayField.setValuesFrom(val);
    _isDirty = true;
  }
  
  /**
   * Adds a short to the array valued optional attribute {@link #getShortArrayField() shortArrayField}.
   */
  @Override
  @JsonIgnore
  public final void addShortArrayField(short val) 
  {
    if (readOnly) throw new IllegalStateException("node is read only");    
    recordFieldUpdate(33L, getShortArrayField());
    _fldShortArrayField.addValue(val);
    _isDirty = true;
  }
  
  /**
   * Sets the short array valued optional attribute {@link #getShortArrayField() shortArrayField}.
   */
@JsonIgnore  
  public final Child1 shortArrayField(short[] val) 
  {
    setShortArrayField(val);
    return this;
  }
  
  /**
   * Gets the short array valued optional attribute {@link #getShortArrayField() shortArrayField}.
   */
  @Override
  @JsonProperty("shortArrayField")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public final short[] getShortArrayField()
  {
if(_fldShortArrayField.getValuesOrNullIfNotSet() != null)
{
    return _fldShortArrayField.getValuesAsArray();
        }
return null;
  }

    /**
   * {@inheritDoc }
   */
  @Override
  public final short[] getShortArrayFieldEmptyIfNull()
  {
      short[] val = getShortArrayField();
      return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
  }
  
  /**
   * Gets the short array valued optional attribute {@link #getShortArrayField() shortArrayField}.
   */
  @Override
   @JsonIgnore
  public final XShortIterator getShortArrayFieldIterator()
  {
    return _fldShortArrayField.getValueIterator();
  }


  /**
   * Clear the attribute value meaning it is no longer set.
   */
  @Override
   public final void clearShortArrayField () 
  {
    _fldShortArrayField.clearValue();
    _isDirty = true;
  }
  
  /**
   * Gets the field id for the int array valued optional attribute {@link #getIntArrayField() intArrayField}.
   */
  public static final int getIntArrayFieldFieldId()
  {
    // 32735 is IntArrayField's id, bit 0x40000000, the last bit that fits without an L suffix.
    return 32735;
  }

  /**
   * Creates a field buffer for this attribute.
   * @param initialBufferLength The length that the field buffer should start with.
   * @param isNative Whether this field buffer will be used to encode a native view.
   */
  public static final XbufRepeatedIntFieldBuffer createIntArrayFieldFieldBuffer(int initialBufferLength, boolean isNative)
  {
    return XbufVariableIntListField.createFieldBuffer((short)32735, initialBufferLength,isNative);
  }
  
  /**
   * Sets the int array valued optional attribute {@link #getIntArrayField() intArrayField}.
   */
  @Override
  @JsonProperty("intArrayField")
  public final void setIntArrayField(int[] val) 
  {
    if (readOnly) throw new IllegalStateException("node is read only");    
// Same clear-then-copy flow under ordinal 34.
if(val != this.getIntArrayField())
    recordFieldUpdate(34L, getIntArrayField());
_fldIntArrayField.clearValue();
if(val != null && val.length > 0)
    _fldIntArrayField.setValues(val);
    _isDirty = true;
  }

  /**
   * Sets the int array valued optional attribute using an iterator {@link #getIntArrayField() intArrayField}.
   */
  @Override
   @JsonIgnore
  public final void setIntArrayFieldFrom(XIntIterator val) 
  {
    if (readOnly) throw new IllegalStateException("node is read only");    
  
    recordFieldUpdate(34L, getIntArrayField());_fldIntArrayField.clearValue();
if(val != null && val.toFirst().hasNext())
    _fldIntArrayField.setValuesFrom(val);
    _isDirty = true;
  }
  
  /**
   * Adds a int to the array valued optional attribute {@link #getIntArrayField() intArrayField}.
   */
  @Override
  @JsonIgnore
  public final void addIntArrayField(int val) 
  {
    if (readOnly) throw new IllegalStateException("node is read only");    
    recordFieldUpdate(34L, getIntArrayField());
    _fldIntArrayField.addValue(val);
    _isDirty = true;
  }
  
  /**
   * Sets the int array valued optional attribute {@link #getIntArrayField() intArrayField}.
   */
@JsonIgnore  
  public final Child1 intArrayField(int[] val) 
  {
    setIntArrayField(val);
    return this;
  }
  
  /**
   * Gets the int array valued optional attribute {@link #getIntArrayField() intArrayField}.
   */
  @Override
  @JsonProperty("intArrayField")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public final int[] getIntArrayField()
  {
if(_fldIntArrayField.getValuesOrNullIfNotSet() != null)
{
    return _fldIntArrayField.getValuesAsArray();
        }
return null;
  }

    /**
   * {@inheritDoc }
   */
  @Override
  public final int[] getIntArrayFieldEmptyIfNull()
  {
      int[] val = getIntArrayField();
      return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
  }
  
  /**
   * Gets the int array valued optional attribute {@link #getIntArrayField() intArrayField}.
   */
  @Override
   @JsonIgnore
  public final XIntIterator getIntArrayFieldIterator()
  {
    return _fldIntArrayField.getValueIterator();
  }


  /**
   * Clear the attribute value meaning it is no longer set.
   */
  @Override
   public final void clearIntArrayField () 
  {
    _fldIntArrayField.clearValue();
    _isDirty = true;
  }
  /**
   * Gets the field id for the long array valued optional attribute {@link #getLongArrayField() longArrayField}.
   */
  public static final int getLongArrayFieldFieldId()
  {
    // 32733 is LongArrayField's id, bit 0x80000000L, the first mask bit written with an L suffix.
    return 32733;
  }

  /**
   * Creates a field buffer for this attribute.
   * @param initialBufferLength The length that the field buffer should start with.
   * @param isNative Whether this field buffer will be used to encode a native view.
   */
  public static final XbufRepeatedLongFieldBuffer createLongArrayFieldFieldBuffer(int initialBufferLength, boolean isNative)
  {
    return XbufVariableLongListField.createFieldBuffer((short)32733, initialBufferLength,isNative);
  }
  
  /**
   * Sets the long array valued optional attribute {@link #getLongArrayField() longArrayField}.
   */
  @Override
  @JsonProperty("longArrayField")
  public final void setLongArrayField(long[] val) 
  {
    if (readOnly) throw new IllegalStateException("node is read only");    
// Same clear-then-copy flow under ordinal 35.
if(val != this.getLongArrayField())
    recordFieldUpdate(35L, getLongArrayField());
_fldLongArrayField.clearValue();
if(val != null && val.length > 0)
    _fldLongArrayField.setValues(val);
    _isDirty = true;
  }

    @Override
    @JsonIgnore
    public final void setLongArrayFieldFrom(XLongIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Records, clears, then refills only if the rewound iterator has elements.
        recordFieldUpdate(35L, getLongArrayField());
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
        recordFieldUpdate(35L, getLongArrayField());
        _fldLongArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child1 longArrayField(long[] val) {
        setLongArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        // Null unless the wrapper reports its values as set.
        return (_fldLongArrayField.getValuesOrNullIfNotSet() != null) ? _fldLongArrayField.getValuesAsArray() : null;
    }

    @Override
    public final long[] getLongArrayFieldEmptyIfNull() {
        long[] val = getLongArrayField();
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

    // 32731 is FloatArrayField's id, bit 0x100000000.
    public static final int getFloatArrayFieldFieldId() {
        return 32731;
    }

    public static final XbufRepeatedFloatFieldBuffer createFloatArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // Typed call with Child1 as the type argument; the id matches the schema's FloatArrayField
        // entry.
        return XbufFloatListField.<Child1> createFieldBuffer((short) 32731, initialBufferLength,
                isNative);
    }

    @Override
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Reference comparison against the array the getter returns; the recorded old value is
        // taken before the list is cleared.
        if (val != getFloatArrayField()) {
            recordFieldUpdate(36L, getFloatArrayField());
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
        recordFieldUpdate(36L, getFloatArrayField());
        _fldFloatArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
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
        recordFieldUpdate(36L, getFloatArrayField());
        _fldFloatArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child1 floatArrayField(float[] val) {
        setFloatArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        return (_fldFloatArrayField.getValuesOrNullIfNotSet() != null) ? _fldFloatArrayField.getValuesAsArray() : null;
    }

    @Override
    public final float[] getFloatArrayFieldEmptyIfNull() {
        float[] val = getFloatArrayField();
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

    // 32729 is DoubleArrayField's id, bit 0x200000000.
    public static final int getDoubleArrayFieldFieldId() {
        return 32729;
    }

    public static final XbufRepeatedDoubleFieldBuffer createDoubleArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufDoubleListField.<Child1> createFieldBuffer((short) 32729, initialBufferLength,
                isNative);
    }

    @Override
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Same record, clear and copy sequence under ordinal 37.
        if (val != getDoubleArrayField()) {
            recordFieldUpdate(37L, getDoubleArrayField());
        }
        _fldDoubleArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldDoubleArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(37L, getDoubleArrayField());
        _fldDoubleArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldDoubleArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addDoubleArrayField(double val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(37L, getDoubleArrayField());
        _fldDoubleArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child1 doubleArrayField(double[] val) {
        setDoubleArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        return (_fldDoubleArrayField.getValuesOrNullIfNotSet() != null) ? _fldDoubleArrayField.getValuesAsArray() : null;
    }

    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        double[] val = getDoubleArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator() {
        return _fldDoubleArrayField.getValueIterator();
    }

    @Override
    public final void clearDoubleArrayField() {
        _fldDoubleArrayField.clearValue();
        _isDirty = true;
    }

    // 32728 is StringField's id, bit 0x400000000 in both the interest mask and _fieldBitmask.
    public static final int getStringFieldFieldId() {
        return 32728;
    }

    // Change detection by equals with null handled apart: null against a stored value records,
    // null against null does not. Null clears; any other string, an empty one included, is stored.
    @Override
    @JsonProperty("stringField")
    public final void setStringField(java.lang.String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        java.lang.String existing = getStringField();
        if ((val == null && val != existing) || (val != null && !val.equals(existing))) {
            recordFieldUpdate(_idxStringField, existing, val);
        }
        if (val != null) {
            _fldStringField.setValue(val);
        } else {
            _fldStringField.clearValue();
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final Child1 stringField(java.lang.String val) {
        setStringField(val);
        return this;
    }

    // The XString builder form routes to setStringFieldFrom(XString), not to the lending method.
    @JsonIgnore
    public final Child1 stringField(XString val) {
        setStringFieldFrom(val);
        return this;
    }

    @Override
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final java.lang.String getStringField() {
        return _fldStringField.getValue();
    }

    // A null, uninitialised or null-valued XString clears through setStringField. Otherwise only
    // immutable XStrings are accepted, and the object goes to the wrapper's setValue rather than
    // setValueFrom as the From methods use.
    @Override
    @JsonIgnore
    public final void lendStringField(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null || !val.isInitialized() || val.isNull()) {
            setStringField((java.lang.String) null);
        } else {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            // Compared by reference: two XStrings with the same text but different identities
            // still record an update.
            XString existing = _fldStringField.getRawValue();
            if (val != existing) {
                recordFieldUpdate(_idxStringField, existing != null ? existing.getValue() : null, val != null ? val.getValue() : null);
            }
            _fldStringField.setValue(val);
            _isDirty = true;
        }
    }

    @Override
    @JsonIgnore
    public final void setStringFieldFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        XString existing = _fldStringField.getRawValue();
        // A change is recorded when there is no prior value or when the stored text differs from
        // val as decimal text. For example, a stored "42" with val 42 records nothing, while val 43
        // records "42" to "43". The value is still written and _isDirty set either way.
        if (existing == null || existing.getValue() == null || !String.valueOf(val).equals(existing.getValue())) {
            recordFieldUpdate(_idxStringField, existing != null ? existing.getValue() : null, String.valueOf(val));
        }
        // The value is rewritten even when no update was recorded, and the node marked dirty.
        _fldStringField.setValueFrom(val);
        _isDirty = true;
    }

    // Returns a new XString from the factory filled with the value, or null when unset;
    // factory.create(false) is called only when there is a value to copy.
    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
        if (_fldStringField.hasValue()) {
            T to = factory.create(false);
            _fldStringField.getValueTo(to);
            return to;
        }
        return null;
    }

    @Override
    @JsonIgnore
    public final void setStringFieldFrom(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Reference check as in lendStringField; a null val records the old text against null.
        XString existing = _fldStringField.getRawValue();
        if (val != existing) {
            recordFieldUpdate(_idxStringField, existing != null ? existing.getValue() : null, val != null ? val.getValue() : null);
        }
        // A null-valued XString clears, matching the lend path.
        if (val != null && !val.isNull()) {
            _fldStringField.setValueFrom(val);
        } else {
            _fldStringField.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val) {
        // No has-check: what val receives for an unset field is up to the wrapper.
        _fldStringField.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe() {
        // Hands back the wrapper's raw XString without converting it to a java String.
        return _fldStringField.getRawValue();
    }

    @JsonIgnore
    public final void setStringFieldFrom(XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        java.lang.String existing = getStringField();
        // String references are compared, so equal text held in different String objects still
        // records.
        if (val.getValue() != existing) {
            recordFieldUpdate(_idxStringField, existing, val.getValue());
        }
        _fldStringField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getStringFieldField() {
        return _fldStringField;
    }

    @Override
    @JsonIgnore
    public final java.lang.String getStringFieldOrThrow() {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringField();
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory) {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public final void getStringFieldToOrThrow(XString val) {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        getStringFieldTo(val);
    }

    @Override
    @JsonIgnore
    public XString getStringFieldUnsafeOrThrow() {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldUnsafe();
    }

    @Override
    @JsonIgnore
    public final java.lang.String getStringField(java.lang.String defaultIfNotSet) {
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        if (!hasStringField()) {
            return defaultIfNotSet;
        }
        return getStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val, XString defaultIfNotSet) {
        if (hasStringField()) {
            getStringFieldTo(val);
        } else {
            // Copies the default into val when unset, so val is written one way or the other.
            val.setValue(defaultIfNotSet);
        }
    }

    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe(XString defaultIfNotSet) {
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }

    @Override
    public final boolean hasStringField() {
        return _fldStringField.hasValue();
    }

    @Override
    public final void clearStringField() {
        _fldStringField.clearValue();
        _isDirty = true;
    }

    // 32727 is StringArrayField's id, bit 0x800000000.
    public static final int getStringArrayFieldFieldId() {
        return 32727;
    }

    public static final XbufRepeatedStringFieldBuffer createStringArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // String lists use the Throw null policy where the enum lists use Ignore; the schema entry
        // uses the same settings.
        return XbufStringListField.<Child1> createFieldBuffer((short) 32727, false,
                XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(java.lang.String[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Same flow as the primitive list setters: record unless same reference, clear, then copy
        // only a non-empty input.
        if (val != getStringArrayField()) {
            recordFieldUpdate(39L, getStringArrayField());
        }
        _fldStringArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldStringArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setStringArrayFieldFrom(XIterator<java.lang.String> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(39L, getStringArrayField());
        _fldStringArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldStringArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addStringArrayField(java.lang.String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(39L, getStringArrayField());
        _fldStringArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child1 stringArrayField(java.lang.String[] val) {
        setStringArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final java.lang.String[] getStringArrayField() {
        return (_fldStringArrayField.getValuesOrNullIfNotSet() != null) ? _fldStringArrayField.getValuesAsArray() : null;
    }

    @Override
    public final java.lang.String[] getStringArrayFieldEmptyIfNull() {
        java.lang.String[] val = getStringArrayField();
        // When the getter yields null this falls back to the wrapper's own getValuesAsArray result
        // rather than a shared empty constant.
        return val != null ? val : _fldStringArrayField.getValuesAsArray();
    }

    @Override
    @JsonIgnore
    public final XStringIterator getStringArrayFieldIterator() {
        return _fldStringArrayField.getValueIterator();
    }

    @Override
    public final void clearStringArrayField() {
        _fldStringArrayField.clearValue();
        _isDirty = true;
    }

    // 32726 is PooledStringField's id, bit 0x1000000000; this field is required by isValid.
    public static final int getPooledStringFieldFieldId() {
        return 32726;
    }

    // Same rules as setStringField: equals-based change check, null clears. pooledStringField is
    // required by isValid and getValidationErrors.
    @Override
    @JsonProperty("pooledStringField")
    public final void setPooledStringField(java.lang.String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        java.lang.String existing = getPooledStringField();
        if ((val == null && val != existing) || (val != null && !val.equals(existing))) {
            recordFieldUpdate(_idxPooledStringField, existing, val);
        }
        if (val != null) {
            _fldPooledStringField.setValue(val);
        } else {
            _fldPooledStringField.clearValue();
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final Child1 pooledStringField(java.lang.String val) {
        setPooledStringField(val);
        return this;
    }

    @JsonIgnore
    public final Child1 pooledStringField(XString val) {
        setPooledStringFieldFrom(val);
        return this;
    }

    @Override
    @JsonProperty("pooledStringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final java.lang.String getPooledStringField() {
        return _fldPooledStringField.getValue();
    }

    // Same acceptance rules as lendStringField: null-like values clear, mutable XStrings are
    // refused.
    @Override
    @JsonIgnore
    public final void lendPooledStringField(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null || !val.isInitialized() || val.isNull()) {
            setPooledStringField((java.lang.String) null);
        } else {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            XString existing = _fldPooledStringField.getRawValue();
            if (val != existing) {
                recordFieldUpdate(_idxPooledStringField, existing != null ? existing.getValue() : null, val != null ? val.getValue() : null);
            }
            _fldPooledStringField.setValue(val);
            _isDirty = true;
        }
    }

    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        XString existing = _fldPooledStringField.getRawValue();
        // Same text comparison as setStringFieldFrom(long): a stored "7" with val 7 records
        // nothing, but the value is rewritten.
        if (existing == null || existing.getValue() == null || !String.valueOf(val).equals(existing.getValue())) {
            recordFieldUpdate(_idxPooledStringField, existing != null ? existing.getValue() : null, String.valueOf(val));
        }
        _fldPooledStringField.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
        if (_fldPooledStringField.hasValue()) {
            T to = factory.create(false);
            _fldPooledStringField.getValueTo(to);
            return to;
        }
        return null;
    }

    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        XString existing = _fldPooledStringField.getRawValue();
        // Reference comparison of XStrings before recording, then a null or null-valued input
        // clears.
        if (val != existing) {
            recordFieldUpdate(_idxPooledStringField, existing != null ? existing.getValue() : null, val != null ? val.getValue() : null);
        }
        if (val != null && !val.isNull()) {
            _fldPooledStringField.setValueFrom(val);
        } else {
            _fldPooledStringField.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(XString val) {
        _fldPooledStringField.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe() {
        return _fldPooledStringField.getRawValue();
    }

    @JsonIgnore
    public final void setPooledStringFieldFrom(XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        java.lang.String existing = getPooledStringField();
        // Reference comparison of the two strings; equal text in different objects still records.
        if (val.getValue() != existing) {
            recordFieldUpdate(_idxPooledStringField, existing, val.getValue());
        }
        _fldPooledStringField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getPooledStringFieldField() {
        return _fldPooledStringField;
    }

    @JsonIgnore
    @Override
    public final String getPooledStringFieldOrThrow() {
        // Throws when unset, which is also the case getValidationErrors reports as
        // "pooledStringField is not set".
        if (!(this.hasPooledStringField())) throw new ERogFieldNotSetException("Field has not been set");
        return this.getPooledStringField();
    }
    @JsonIgnore
    @Override
    public final <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory) {
        if (!(this.hasPooledStringField())) throw new ERogFieldNotSetException("Field has not been set");
        return this.getPooledStringFieldTo(factory);
    }
    @JsonIgnore
    @Override
    public final void getPooledStringFieldToOrThrow(XString val) {
        if (!(this.hasPooledStringField())) throw new ERogFieldNotSetException("Field has not been set");
        this.getPooledStringFieldTo(val);
    }
    @JsonIgnore
    @Override
    public XString getPooledStringFieldUnsafeOrThrow() {
        if (!(this.hasPooledStringField())) throw new ERogFieldNotSetException("Field has not been set");
        return this.getPooledStringFieldUnsafe();
    }
    @JsonIgnore
    @Override
    public final String getPooledStringField(String defaultIfNotSet) {
        return this.hasPooledStringField() ? this.getPooledStringField() : defaultIfNotSet;
    }
    @JsonIgnore
    @Override
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        if (!(this.hasPooledStringField())) return defaultIfNotSet;
        return this.getPooledStringFieldTo(factory);
    }
    @JsonIgnore
    @Override
    public final void getPooledStringFieldTo(XString val, XString defaultIfNotSet) {
        if (this.hasPooledStringField()) this.getPooledStringFieldTo(val);
        else val.setValue(defaultIfNotSet);
    }
    @JsonIgnore
    @Override
    public final XString getPooledStringFieldUnsafe(XString defaultIfNotSet) {
        return this.hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
    }

    // FieldId: PooledStringField
    @Override
    public final boolean hasPooledStringField() {
        return _fldPooledStringField.hasValue();
    }
    @Override
    public final void clearPooledStringField() {
        _fldPooledStringField.clearValue();
        _isDirty = true;
    }

    // FieldId: DateArrayField
    public final static int getDateArrayFieldFieldId() {
        // 32724 is DateArrayField's id, bit 0x2000000000.
        return 32724;
    }

    public final static XbufRepeatedDateFieldBuffer createDateArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // Throw null policy, as for the string and currency lists.
        return XbufVariableDateListField.createFieldBuffer((short) 32724, false, XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
    }

    @JsonProperty("dateArrayField")
    @Override
    public final void setDateArrayField(Date[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Same record, clear and copy sequence under ordinal 41.
        if (val != getDateArrayField()) {
            recordFieldUpdate(41L, getDateArrayField());
        }
        _fldDateArrayField.clearValue();
        if (val != null && val.length > 0) _fldDateArrayField.setValues(val);
        _isDirty = true;
    }
    @JsonIgnore
    @Override
    public final void setDateArrayFieldFrom(XIterator<Date> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        recordFieldUpdate(41L, getDateArrayField());
        _fldDateArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) _fldDateArrayField.setValuesFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    @Override
    public final void addDateArrayField(Date val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        recordFieldUpdate(41L, getDateArrayField());
        _fldDateArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child1 dateArrayField(Date[] val) {
        setDateArrayField(val);
        return this;
    }

    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final Date[] getDateArrayField() {
        if (_fldDateArrayField.getValuesOrNullIfNotSet() != null) return _fldDateArrayField.getValuesAsArray();
        return null;
    }
    @Override
    public final Date[] getDateArrayFieldEmptyIfNull() {
        Date[] val = getDateArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }
    @JsonIgnore
    @Override
    public final XDateIterator getDateArrayFieldIterator() {
        return _fldDateArrayField.getValueIterator();
    }

    @Override
    public final void clearDateArrayField() {
        _fldDateArrayField.clearValue();
        _isDirty = true;
    }

    // FieldId: CurrencyArrayField
    public final static int getCurrencyArrayFieldFieldId() {
        // 32722 is CurrencyArrayField's id, bit 0x4000000000.
        return 32722;
    }

    @JsonProperty("currencyArrayField")
    @Override
    public final void setCurrencyArrayField(Currency[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Same record, clear and copy sequence under ordinal 42.
        if (val != getCurrencyArrayField()) {
            recordFieldUpdate(42L, getCurrencyArrayField());
        }
        _fldCurrencyArrayField.clearValue();
        if (val != null && val.length > 0) _fldCurrencyArrayField.setValues(val);
        _isDirty = true;
    }
    @JsonIgnore
    @Override
    public final void setCurrencyArrayFieldFrom(XIterator<Currency> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        recordFieldUpdate(42L, getCurrencyArrayField());
        _fldCurrencyArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) _fldCurrencyArrayField.setValuesFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    @Override
    public final void addCurrencyArrayField(Currency val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        recordFieldUpdate(42L, getCurrencyArrayField());
        _fldCurrencyArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child1 currencyArrayField(Currency[] val) {
        setCurrencyArrayField(val);
        return this;
    }

    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final Currency[] getCurrencyArrayField() {
        if (_fldCurrencyArrayField.getValuesOrNullIfNotSet() != null) return _fldCurrencyArrayField.getValuesAsArray();
        return null;
    }
    @Override
    public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
        Currency[] val = getCurrencyArrayField();
        // Falls back to the wrapper's getValuesAsArray result when the getter yields null.
        return val != null ? val : _fldCurrencyArrayField.getValuesAsArray();
    }
    @JsonIgnore
    @Override
    public final XIterator<Currency> getCurrencyArrayFieldIterator() {
        return _fldCurrencyArrayField.getValueIterator();
    }

    @Override
    public final void clearCurrencyArrayField() {
        _fldCurrencyArrayField.clearValue();
        _isDirty = true;
    }

    // FieldId: ChildField
    public final static int getChildFieldFieldId() {
        // 32721 is ChildField's id, bit 0x8000000000; naming it in setFieldInterest also
        // configures Child2.
        return 32721;
    }

    // Takes over val as the held child. A different existing child is disposed, the change
    // recorded and the node marked dirty; passing the child already held does nothing at all, not
    // even the dirty mark. Null disposes and clears.
    @JsonProperty("childField")
    @Override
    public final void setChildField(Child2 val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        Child2 existing = this.getChildField();
        if (existing != null && val != existing) existing.dispose();
        if (val != existing) {
            recordFieldUpdate(_idxChildField, existing, val);
            if (val != null) {
                _fldChildField.setValue(val);
            } else {
                _fldChildField.clearValue();
            }
            _isDirty = true;
        }
    }

    // Acquires val before storing it, so the caller's own reference stays valid after this node
    // later disposes the one it holds.
    @Override
    public final void lendChildField(Child2 val) {
        if (val != null) val.acquire();
        this.setChildField(val);
    }

    @JsonIgnore
    public final Child1 childField(Child2 val) {
        setChildField(val);
        return this;
    }

    @JsonProperty("childField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final Child2 getChildField() {
        // NON_NULL omits childField from JSON when the wrapper yields null.
        return _fldChildField.getValue();
    }

    // Copies the child into to, or clears to when unset; to is filled in place and never replaced.
    @JsonIgnore
    @Override
    public final void getChildFieldTo(Child2 to) {
        if (this.hasChildField()) {
            getChildField().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    // Returns the held child with an extra acquire; the caller owns that reference and must
    // dispose it, while the node keeps its own.
    @Override
    public final Child2 takeChildField() {
        Child2 val = this.getChildField();
        if (val != null) val.acquire();
        return val;
    }

    @JsonIgnore
    @Override
    public final Child2 getChildFieldOrThrow() {
        if (!(this.hasChildField())) throw new ERogFieldNotSetException("Field has not been set");
        return this.getChildField();
    }
    @JsonIgnore
    @Override
    public final void getChildFieldToOrThrow(Child2 val) {
        if (!(this.hasChildField())) throw new ERogFieldNotSetException("Field has not been set");
        this.getChildFieldTo(val);
    }
    @JsonIgnore
    @Override
    public final Child2 takeChildFieldOrThrow() {
        if (!(this.hasChildField())) throw new ERogFieldNotSetException("Field has not been set");
        // Same extra acquire as takeChildField after the set check.
        return takeChildField();	
    }
    @JsonIgnore
    @Override
    public final Child2 getChildField(Child2 defaultIfNotSet) {
        return this.hasChildField() ? this.getChildField() : defaultIfNotSet;
    }
    @JsonIgnore
    @Override
    public Child2 takeChildField(Child2 defaultIfNotSet) {
        return this.hasChildField() ? takeChildField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasChildField() {
        return _fldChildField.hasValue();
    }

    // Disposes the held child before clearing, so the node gives up its reference.
    @Override
    public final void clearChildField() {
        Child2 existing = this.getChildField();
        if (existing != null) existing.dispose();
        _fldChildField.clearValue();
        _isDirty = true;
    }

    // FieldId: ChildArrayField
    public final static int getChildArrayFieldFieldId() {
        // 32720 is ChildArrayField's id, bit 0x10000000000; it also forwards the interest list to
        // Child2.
        return 32720;
    }

    // Disposes every element currently held, records, then adds the non-null elements of val; for
    // val = [a, null, b] the list ends as a, b. The node takes over the references it adds.
    @JsonProperty("childArrayField")
    @Override
    public final void setChildArrayField(Child2[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        XIterator<Child2> existing = _fldChildArrayField.getValueIterator(true);
        if (existing != null && existing.hasNext()) {
            while(existing.hasNext()) {
                Child2 v = existing.next();
                if (v != null) v.dispose();
            }
        }
        if (val != getChildArrayField()) {
            recordFieldUpdate(44L, getChildArrayField());
        }
        _fldChildArrayField.clearValue();
        if (val != null) for(int i = 0; i < val.length; i++) if (val[i] != null) _fldChildArrayField.addValue(val[i]);
        _isDirty = true;
    }
    // Shared body of the set and lend iterator forms; acquire decides whether each added element
    // first gets an extra reference.
    private final void setChildArrayFieldFrom(XIterator<Child2> val, boolean acquire) {
        if (readOnly) throw new IllegalStateException("node is read only");
        XIterator<Child2> existing = _fldChildArrayField.getValueIterator(true);
        if (existing != null && existing.hasNext()) {
            while(existing.hasNext()) {
                Child2 v = existing.next();
                if (v != null) v.dispose();
            }
        }
        recordFieldUpdate(44L, getChildArrayField());
        _fldChildArrayField.clearValue();
        // Rewinds val before reading; null elements are skipped.
        if (val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                Child2 v = val.next();
                if (v != null) {
                    if (acquire) v.acquire();
                    _fldChildArrayField.addValue(v);
                }
            }
        }
        _isDirty = true;
    }
    @JsonIgnore
    @Override
    public final void setChildArrayFieldFrom(XIterator<Child2> val) {
        this.setChildArrayFieldFrom(val, false);
    }
    @JsonIgnore
    @Override
    public final void lendChildArrayFieldFrom(XIterator<Child2> val) {
        this.setChildArrayFieldFrom(val, true);
    }

    @Override
    public final void lendChildArrayField(Child2[] val) {
        // Acquires each non-null element, then replaces the list; the setter disposes the old
        // elements.
        if (val != null) for(int i = 0; i < val.length; i++) if (val[i] != null) val[i].acquire();
        this.setChildArrayField(val);
    }

    @JsonProperty("childArrayField")
    @Override
    public final void addChildArrayField(Child2 val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Null is ignored without recording or marking dirty.
        if (val == null) return;
        recordFieldUpdate(44L, getChildArrayField());
        _fldChildArrayField.addValue(val);
        _isDirty = true;
    }

    // Appends first and acquires afterwards; if addChildArrayField throws for a read-only node, no
    // reference is taken.
    @Override
    @JsonProperty("childArrayField")
    public final void lendChildArrayField(Child2 val) {
        addChildArrayField(val);
        if (val != null) {
            val.acquire();
        }		
    }

    @JsonIgnore
    public final Child1 childArrayField(Child2[] val) {
        setChildArrayField(val);
        return this;
    }

    @JsonProperty("childArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final Child2[] getChildArrayField() {
        if (_fldChildArrayField.getValuesOrNullIfNotSet() != null) return _fldChildArrayField.getValuesAsArray();
        return null;
    }
    @Override
    public final Child2[] getChildArrayFieldEmptyIfNull() {
        Child2[] val = getChildArrayField();
        // Falls back to the wrapper's getValuesAsArray result when unset.
        return val != null ? val : _fldChildArrayField.getValuesAsArray();
    }
    @Override
    public final XIterator<Child2> getChildArrayFieldIterator() {
        // The iterator carries _ivnrChildArrayField, which disposes elements reported as desynced
        // while iterating.
        return _fldChildArrayField.getValueIterator(false, _ivnrChildArrayField);
    }
    @Override
    public final Child2[] takeChildArrayField() {
        Child2[] val = getChildArrayField();
        // Acquires each non-null element, so the caller owns a reference to every one it received
        // and must dispose each.
        if (val != null) for(int i = 0; i < val.length; i++) if (val[i] != null) val[i].acquire();
        return val;
    }

    @Override
    public final void clearChildArrayField() {
        // Disposes each held element, then clears the list and marks dirty.
        XIterator<Child2> iterator = _fldChildArrayField.getValueIterator(true);
        if (iterator != null && iterator.hasNext()) {
            while(iterator.hasNext()) {
                Child2 v = iterator.next();
                if (v != null) v.dispose();
            }
        }
        _fldChildArrayField.clearValue();
        _isDirty = true;
    }

    // Field: LongMapField
    public final static int getLongMapFieldFieldId() {
        // 32719 is the long map's id; setFieldInterest accepts it, but the map is not a schema
        // field.
        return 32719;
    }

    // Creates the map and attaches it in slot 45 on first read, so any getter call, including
    // those from visitFields and toString, can add a child.
    @Override
    public final ChildEntityLongMap getLongMapField() {
        ChildEntityLongMap val = (ChildEntityLongMap) getChild(45L);
        if (val == null) {
            setChild(45L, val = ChildEntityLongMap.create());
        }
        return val;
    }

    // Field: ChildQueueField
    public final static int getChildQueueFieldFieldId() {
        return 32718;
    }

    // Same lazy creation for the queue in slot 46.
    @Override
    public final ChildEntityQueue getChildQueueField() {
        ChildEntityQueue val = (ChildEntityQueue) getChild(46L);
        if (val == null) {
            setChild(46L, val = ChildEntityQueue.create());
        }
        return val;
    }

    // FieldId: XRogStrKey
    public final static int getXRogStrKeyFieldId() {
        // 32760 is XRogStrKey's id, bit 0x80000000000.
        return 32760;
    }

    // Same rules as setStringField: equals-based change check, null clears.
    @JsonProperty("xRogStrKey")
    @Override
    public final void setXRogStrKey(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        String existing = getXRogStrKey();
        if ((val == null && val != existing) || (val != null && !val.equals(existing))) {
            recordFieldUpdate(_idxXRogStrKey, existing, val);
        }
        if (val != null) {
            _fldXRogStrKey.setValue(val);
        } else {
            _fldXRogStrKey.clearValue();
        }
        _isDirty = true;
    }

    @JsonProperty("xRogStrKey")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final String getXRogStrKey() {
        return _fldXRogStrKey.getValue();
    }
    @JsonIgnore
    @Override
    public final void lendXRogStrKey(XString val) {
        // Same acceptance rules as lendStringField: null-like values clear through the setter,
        // mutable XStrings are refused.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null || !val.isInitialized() || val.isNull()) {
            this.setXRogStrKey((String) null);
            return;
        }
        if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
        XString existing = _fldXRogStrKey.getRawValue();
        if (val != existing) {
            recordFieldUpdate(_idxXRogStrKey, existing != null ? existing.getValue() : null, val != null ? val.getValue() : null);
        }
        _fldXRogStrKey.setValue(val);
        _isDirty = true;
    }
    @JsonIgnore
    @Override
    public final void setXRogStrKeyFrom(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        XString existing = _fldXRogStrKey.getRawValue();
        // The check compares the stored string with val as decimal text, so a stored "42" against
        // 42 records no update.
        if (existing == null || existing.getValue() == null || !String.valueOf(val).equals(existing.getValue())) {
            recordFieldUpdate(_idxXRogStrKey, existing != null ? existing.getValue() : null, String.valueOf(val));
        }
        // Written and marked dirty even when the text matched and nothing was recorded.
        _fldXRogStrKey.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    @Override
    public final <T extends XString> T getXRogStrKeyTo(XString.Factory<T> factory) {
        if (_fldXRogStrKey.hasValue()) {
            T to = factory.create(false);
            _fldXRogStrKey.getValueTo(to);
            return to;
        }
        return null;
    }
    @JsonIgnore
    @Override
    public final void setXRogStrKeyFrom(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        XString existing = _fldXRogStrKey.getRawValue();
        if (val != existing) {
            recordFieldUpdate(_idxXRogStrKey, existing != null ? existing.getValue() : null, val != null ? val.getValue() : null);
        }
        if (val != null && !val.isNull()) {
            _fldXRogStrKey.setValueFrom(val);
        } else {
            _fldXRogStrKey.clearValue();
        }
        _isDirty = true;
    }
    @JsonIgnore
    @Override
    public final void getXRogStrKeyTo(XString val) {
        _fldXRogStrKey.getValueTo(val);
    }
    @JsonIgnore
    @Override
    public final XString getXRogStrKeyUnsafe() {
        return _fldXRogStrKey.getRawValue();
    }
    @JsonIgnore
    public final void setXRogStrKeyFrom(XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        // String references are compared before recording; the copy from the wrapper happens
        // either way.
        String existing = getXRogStrKey();
        if (val.getValue() != existing) {
            recordFieldUpdate(_idxXRogStrKey, existing, val.getValue());
        }
        _fldXRogStrKey.setValueFrom(val);
        _isDirty = true;
    }

    // Builds the field array for a schema. Each position must agree with fieldMapById and
    // fieldMapByName and each name with the constructor's lookups; position 34 holds StringField
    // with id 32728, the pair fieldMapById maps (0x7FD8 to 34). The array order is the order sync
    // and desync follow.
    public final static XbufSchema createSchema() {
        XbufField[] fields = new XbufField[42];
        fields[0] = XbufVariableShortField.create((short) 1, "XRogType");
        fields[1] = XbufVariableEnumField.create((short) 32752, "EnumField", _adpEnumField);
        fields[2] = XbufVariableEnumField.create((short) 32750, "IntEnumField", _adpIntEnumField);
        fields[3] = XbufVariableEnumField.create((short) 32748, "CharEnumField", _adpCharEnumField);
        fields[4] = XbufVariableEnumField.create((short) 32746, "StringEnumField", _adpStringEnumField);
        fields[5] = XbufVariableBooleanField.create((short) 32744, "BooleanField");
        fields[6] = XbufVariableByteField.create((short) 32742, "ByteField");
        fields[7] = XbufVariableCharField.create((short) 32740, "CharField");
        fields[8] = XbufVariableShortField.create((short) 32738, "ShortField");
        fields[9] = XbufVariableIntField.create((short) 32736, "IntField");
        fields[10] = XbufVariableLongField.create((short) 32734, "LongField");
        fields[11] = XbufFloatField.create((short) 32732, "FloatField", false);
        fields[12] = XbufDoubleField.create((short) 32730, "DoubleField", false);
        fields[13] = XbufVariableDateField.create((short) 32725, "DateField");
        fields[14] = XbufCurrencyField.create((short) 32723, "CurrencyField", false);
        fields[15] = XbufVariableLongField.create((short) 32767, "XRogLongKey");
        fields[16] = XbufVariableShortField.create((short) 32766, "XRogShortKey");
        fields[17] = XbufDoubleField.create((short) 32765, "XRogDoubleKey", false);
        fields[18] = XbufFloatField.create((short) 32764, "XRogFloatKey", false);
        fields[19] = XbufVariableIntField.create((short) 32763, "XRogIntKey");
        fields[20] = XbufVariableByteField.create((short) 32762, "XRogByteKey");
        fields[21] = XbufVariableCharField.create((short) 32761, "XRogCharKey");
        // Enum lists get their list adapter, false, and the Ignore null policy, the same arguments
        // the create...FieldBuffer methods pass.
        fields[22] = XbufVariableEnumListField.create((short) 32751, "EnumArrayField", _adpEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
        fields[23] = XbufVariableEnumListField.create((short) 32749, "IntEnumArrayField", _adpIntEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
        fields[24] = XbufVariableEnumListField.create((short) 32747, "CharEnumArrayField", _adpCharEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
        fields[25] = XbufVariableEnumListField.create((short) 32745, "StringEnumArrayField", _adpStringEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
        fields[26] = XbufVariableBooleanListField.create((short) 32743, "BooleanArrayField");
        fields[27] = XbufVariableByteListField.create((short) 32741, "ByteArrayField");
        fields[28] = XbufVariableCharListField.create((short) 32739, "CharArrayField");
        fields[29] = XbufVariableShortListField.create((short) 32737, "ShortArrayField");
        fields[30] = XbufVariableIntListField.create((short) 32735, "IntArrayField");
        fields[31] = XbufVariableLongListField.create((short) 32733, "LongArrayField");
        fields[32] = XbufFloatListField.create((short) 32731, "FloatArrayField");
        fields[33] = XbufDoubleListField.create((short) 32729, "DoubleArrayField");
        fields[34] = XbufStringField.create((short) 32728, "StringField");
        fields[35] = XbufStringListField.create((short) 32727, "StringArrayField", false, XbufField.NullValueCheckPolicy.Throw);
        fields[36] = XbufStringField.create((short) 32726, "PooledStringField");
        fields[37] = XbufVariableDateListField.create((short) 32724, "DateArrayField", false, XbufField.NullValueCheckPolicy.Throw);
        fields[38] = XbufCurrencyListField.create((short) 32722, "CurrencyArrayField", false, XbufField.NullValueCheckPolicy.Throw);
        // Child field types come from Child2's nested Field and ListField, which the constructor
        // casts back to.
        fields[39] = Child2.Field.create((short) 32721, "ChildField");
        fields[40] = Child2.ListField.create((short) 32720, "ChildArrayField");
        fields[41] = XbufStringField.create((short) 32760, "XRogStrKey");
        
        // The two maps go with the array so the schema can find a field by id or by name.
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    // Syncs first so pending changes reach the body, then copies the body's length in bytes into a
    // new array.
    @Override
    public final byte[] serializeToByteArray() {
        sync();

        final PktBuffer buffer = _packet.getBody().getBuffer();
        final byte[] bytes = new byte[buffer.getLength()];
        buffer.getTo(0, bytes, 0, bytes.length);
        return bytes;
    }

    @Override
    public final ByteBuffer serializeToByteBuffer() {
        sync();

        final PktBuffer buffer = _packet.getBody().getBuffer();
        // Heap buffer sized exactly to the body length.
        final ByteBuffer bb = ByteBuffer.allocate(buffer.getLength());
        buffer.getTo(0, bb, bb.capacity());
        return bb;
    }

    @Override
    public final IOBuffer serializeToIOBuffer(boolean direct) {

        sync();
        final PktBuffer buffer = _packet.getBody().getBuffer();
        // direct selects the kind of IOBuffer; either way it is sized to the body and filled from
        // offset 0.
        final IOBuffer dest = IOBuffer.create(buffer.getLength(), direct);
        buffer.getTo(0, dest.getBufferUnsafe(), buffer.getLength());
        return dest;
    }

    // Returns the node's own packet with an extra reference; the caller must dispose it, and the
    // node keeps using the same packet.
    @Override
    public final PktPacket serializeToPacket() {
        sync();
        _packet.acquire();
        return _packet;
    }

    // Replaces the node's content: children are released, the container reset, then the bytes
    // parsed into the existing body. Success leaves the node clean; any failure is wrapped in a
    // RuntimeException.
    @Override
    public final Child1 deserializeFromByteArray(byte[] bytes) {
        try {
            this.clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(bytes, 0, bytes.length);         
            _isDirty = false;
            return this;
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public final Child1 deserializeFromByteBuffer(ByteBuffer byteBuffer) {
        // Marks the current position and resets to it in finally, so the caller's buffer position
        // is unchanged whether parsing succeeds or fails; any mark the caller had set is replaced.
        byteBuffer.mark();
        try {
            this.clearFieldReferences();
            _container.reset();                    
            // Parses exactly the remaining bytes.
            _packet.getBody().deserialize(byteBuffer, byteBuffer.remaining());
            _isDirty = false;
            return this;
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            byteBuffer.reset();
        }
    }

    // Copies the given packet's body into this node's own packet and always disposes the argument
    // in finally, so the caller gives up its reference even on failure.
    @Override
    public final Child1 deserializeFromPacket(final PktPacket packet) {
        try {
            this.clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            packet.dispose();
        }
    }
    
    /**
     * Writes the set fields whose position is at or past the late sync boundary
     * into the container's backing buffer.
     */
    @Override
    public final void sync() {
        // With hint 0x1 the container syncs everything itself and the dirty flag is left
        // untouched.
        if ((_optimizationHints & 0x01) == 0x01) {
            _container.sync();
            return;
        }
        // Nothing to write when clean; syncPrepare is not called either.
        if (! _isDirty) return;
        final PktBuffer buffer = _container.getBackingBuffer();
        // syncPrepare supplies the write position. Once it has run, syncDone and the dirty reset
        // in finally always follow, even on the early return below.
        int pos = _container.syncPrepare();
        try {
            // A boundary of Integer.MAX_VALUE means no field qualifies for writing here.
            if (_lateSyncBoundary == Integer.MAX_VALUE) return;     
            final boolean[] hasValues = _container.getHasValues();
            // Each field is written only when its schema position is at or past the boundary and
            // it holds a value; pos advances by the bytes each sync returns. With the boundary at
            // 39, only ChildField, ChildArrayField and XRogStrKey can be written.
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index])
                pos += _fldXRogType.sync(buffer, pos);
            if (1 >= _lateSyncBoundary && hasValues[_fldEnumField.index])
                pos += _fldEnumField.sync(buffer, pos);
            if (2 >= _lateSyncBoundary && hasValues[_fldIntEnumField.index])
                pos += _fldIntEnumField.sync(buffer, pos);
            if (3 >= _lateSyncBoundary && hasValues[_fldCharEnumField.index])
                pos += _fldCharEnumField.sync(buffer, pos);
            if (4 >= _lateSyncBoundary && hasValues[_fldStringEnumField.index])
                pos += _fldStringEnumField.sync(buffer, pos);
            if (5 >= _lateSyncBoundary && hasValues[_fldBooleanField.index])
                pos += _fldBooleanField.sync(buffer, pos);
            if (6 >= _lateSyncBoundary && hasValues[_fldByteField.index])
                pos += _fldByteField.sync(buffer, pos);
            if (7 >= _lateSyncBoundary && hasValues[_fldCharField.index])
                pos += _fldCharField.sync(buffer, pos);
            if (8 >= _lateSyncBoundary && hasValues[_fldShortField.index])
                pos += _fldShortField.sync(buffer, pos);
            if (9 >= _lateSyncBoundary && hasValues[_fldIntField.index])
                pos += _fldIntField.sync(buffer, pos);
            if (10 >= _lateSyncBoundary && hasValues[_fldLongField.index])
                pos += _fldLongField.sync(buffer, pos);
            if (11 >= _lateSyncBoundary && hasValues[_fldFloatField.index])
                pos += _fldFloatField.sync(buffer, pos);
            if (12 >= _lateSyncBoundary && hasValues[_fldDoubleField.index])
                pos += _fldDoubleField.sync(buffer, pos);
            if (13 >= _lateSyncBoundary && hasValues[_fldDateField.index])
                pos += _fldDateField.sync(buffer, pos);
            if (14 >= _lateSyncBoundary && hasValues[_fldCurrencyField.index])
                pos += _fldCurrencyField.sync(buffer, pos);
            if (15 >= _lateSyncBoundary && hasValues[_fldXRogLongKey.index])
                pos += _fldXRogLongKey.sync(buffer, pos);
            if (16 >= _lateSyncBoundary && hasValues[_fldXRogShortKey.index])
                pos += _fldXRogShortKey.sync(buffer, pos);
            if (17 >= _lateSyncBoundary && hasValues[_fldXRogDoubleKey.index])
                pos += _fldXRogDoubleKey.sync(buffer, pos);
            if (18 >= _lateSyncBoundary && hasValues[_fldXRogFloatKey.index])
                pos += _fldXRogFloatKey.sync(buffer, pos);
            if (19 >= _lateSyncBoundary && hasValues[_fldXRogIntKey.index])
                pos += _fldXRogIntKey.sync(buffer, pos);
            if (20 >= _lateSyncBoundary && hasValues[_fldXRogByteKey.index])
                pos += _fldXRogByteKey.sync(buffer, pos);
            if (21 >= _lateSyncBoundary && hasValues[_fldXRogCharKey.index])
                pos += _fldXRogCharKey.sync(buffer, pos);
            if (22 >= _lateSyncBoundary && hasValues[_fldEnumArrayField.index])
                pos += _fldEnumArrayField.sync(buffer, pos);
            if (23 >= _lateSyncBoundary && hasValues[_fldIntEnumArrayField.index])
                pos += _fldIntEnumArrayField.sync(buffer, pos);
            if (24 >= _lateSyncBoundary && hasValues[_fldCharEnumArrayField.index])
                pos += _fldCharEnumArrayField.sync(buffer, pos);
            if (25 >= _lateSyncBoundary && hasValues[_fldStringEnumArrayField.index])
                pos += _fldStringEnumArrayField.sync(buffer, pos);
            if (26 >= _lateSyncBoundary && hasValues[_fldBooleanArrayField.index])
                pos += _fldBooleanArrayField.sync(buffer, pos);
            if (27 >= _lateSyncBoundary && hasValues[_fldByteArrayField.index])
                pos += _fldByteArrayField.sync(buffer, pos);
            if (28 >= _lateSyncBoundary && hasValues[_fldCharArrayField.index])
                pos += _fldCharArrayField.sync(buffer, pos);
            if (29 >= _lateSyncBoundary && hasValues[_fldShortArrayField.index])
                pos += _fldShortArrayField.sync(buffer, pos);
            if (30 >= _lateSyncBoundary && hasValues[_fldIntArrayField.index])
                pos += _fldIntArrayField.sync(buffer, pos);
            if (31 >= _lateSyncBoundary && hasValues[_fldLongArrayField.index])
                pos += _fldLongArrayField.sync(buffer, pos);
            if (32 >= _lateSyncBoundary && hasValues[_fldFloatArrayField.index])
                pos += _fldFloatArrayField.sync(buffer, pos);
            if (33 >= _lateSyncBoundary && hasValues[_fldDoubleArrayField.index])
                pos += _fldDoubleArrayField.sync(buffer, pos);
            if (34 >= _lateSyncBoundary && hasValues[_fldStringField.index])
                pos += _fldStringField.sync(buffer, pos);
            if (35 >= _lateSyncBoundary && hasValues[_fldStringArrayField.index])
                pos += _fldStringArrayField.sync(buffer, pos);
            if (36 >= _lateSyncBoundary && hasValues[_fldPooledStringField.index])
                pos += _fldPooledStringField.sync(buffer, pos);
            if (37 >= _lateSyncBoundary && hasValues[_fldDateArrayField.index])
                pos += _fldDateArrayField.sync(buffer, pos);
            if (38 >= _lateSyncBoundary && hasValues[_fldCurrencyArrayField.index])
                pos += _fldCurrencyArrayField.sync(buffer, pos);
            if (39 >= _lateSyncBoundary && hasValues[_fldChildField.index])
                pos += _fldChildField.sync(buffer, pos);
            if (40 >= _lateSyncBoundary && hasValues[_fldChildArrayField.index])
                pos += _fldChildArrayField.sync(buffer, pos);
            if (43 >= _lateSyncBoundary && hasValues[_fldXRogStrKey.index])
                pos += _fldXRogStrKey.sync(buffer, pos);

        }
        finally {
            _container.syncDone();
            _isDirty = false;                    
        }
    }
    
    @JsonIgnore
    public final XbufStringField getXRogStrKeyField() {
        return _fldXRogStrKey;
    }

    @Override
    public final boolean hasXRogStrKey() {
        return _fldXRogStrKey.hasValue();
    }

    @Override
    public final void clearXRogStrKey() {
        _fldXRogStrKey.clearValue();
        _isDirty = true;
    }

    // Reports whether any setter or clear has run since the last sync, deserialize or final
    // dispose.
    public final boolean isDirty()
    {
        return _isDirty;        
    }

    // True only when the node has a packet and that packet reports a pool.
    protected final boolean isPooled() {
        return _packet != null && _packet.getPool() != null;

    }
   /*
    * Walks the buffer field by field in serialization order, skipping each
    * field that is not set in the field interest bitmask and desyncing the rest.
    */
   public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
      // Hints 0x1 and 0x2 each make desync consume nothing and return 0.
      if ((_optimizationHints & 0x1) == 0x1) {
         return 0;
      }
      if ((_optimizationHints & 0x2) == 0x2) {
         return 0;
      }
      // Reading stops at the buffer length; len counts the bytes consumed from pos.
      final int limit = buffer.getLength();
      int len = 0;
      // An empty remainder returns 0 before any id is read.
      if (pos + len >= limit) return len;
      // Reads the id at the current spot. Each block consumes a field only if this id matches the
      // next expected one in schema order, so fields must arrive in that order; an id matching no
      // later block ends the walk. A buffer holding just IntField (32736) falls through to that
      // block, is read, and returns once len reaches the limit.
      short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      if (id == 1) {
         // Skips when a mask exists and this field's bit is clear; with no mask, or with the bit
         // set, the wrapper desyncs it. Either way len grows by the field's encoded size.
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x1L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32752) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x2L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldEnumField.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32750) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x4L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldIntEnumField.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32748) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x8L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCharEnumField.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32746) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x10L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldStringEnumField.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32744) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x20L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldBooleanField.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32742) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x40L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldByteField.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32740) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x80L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCharField.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32738) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x100L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldShortField.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32736) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x200L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldIntField.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32734) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x400L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldLongField.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32732) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x800L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldFloatField.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32730) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x1000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDoubleField.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32725) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x2000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDateField.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32723) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x4000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCurrencyField.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      // The key fields come next even though their ids are higher, because their schema positions
      // follow CurrencyField.
      if (id == 32767) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x8000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogLongKey.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32766) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x10000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogShortKey.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32765) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x20000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogDoubleKey.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32764) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x40000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogFloatKey.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32763) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x80000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogIntKey.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32762) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x100000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogByteKey.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32761) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x200000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogCharKey.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32751) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x400000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldEnumArrayField.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32749) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x800000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldIntEnumArrayField.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32747) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x1000000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCharEnumArrayField.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32745) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x2000000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldStringEnumArrayField.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32743) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x4000000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldBooleanArrayField.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32741) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x8000000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldByteArrayField.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32739) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x10000000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCharArrayField.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32737) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x20000000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldShortArrayField.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32735) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x40000000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldIntArrayField.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32733) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x80000000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldLongArrayField.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32731) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x100000000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldFloatArrayField.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32729) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x200000000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDoubleArrayField.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32728) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x400000000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldStringField.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32727) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x800000000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldStringArrayField.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32726) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x1000000000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldPooledStringField.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32724) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x2000000000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDateArrayField.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32722) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x4000000000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCurrencyArrayField.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32721) {
         // Bit 0x8000000000 is the one setFieldInterest sets together with forwarding the id list
         // to Child2.
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x8000000000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldChildField.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32720) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x10000000000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldChildArrayField.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32760) {
         // Last field in schema order; after it nothing further is tested.
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x80000000000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogStrKey.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      // Bytes consumed; this stops short of the limit when an unexpected id was met.
      return len;
   }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        // The encoding reported to the store always matches the Xbuf body this node keeps.
        return IStoreObject.EncodingType.Xbuf;
    }

    @Override
    public final PktPacket serialize() {
        // Alias for serializeToPacket, including its extra acquire.
        return serializeToPacket();
    }

    @Override
    public final Child1 deserialize(final PktPacket packet) {
        // Alias for deserializeFromPacket, which disposes packet when done.
        return deserializeFromPacket(packet);
    }

    /**
     * Sets the value of a field with a given id
     *
     * @param id
     *            The field id to set
     * @param val
     *            The value to set
     */
    public final IStoreObject setFieldValue(int id, Object val) {
        boolean processed = false;
        if (!processed && id == 4) {
            // Each value is cast to the field's boxed or array type, so a value of the wrong type
            // throws ClassCastException.
            _fldXRogType.setValue((Short)val);
            processed = true;
        }
        if (!processed && id == 5) {
            _fldEnumField.setValue((Enumeration)val);
            processed = true;
        }
        if (!processed && id == 6) {
            _fldIntEnumField.setValue((IntEnumeration)val);
            processed = true;
        }
        if (!processed && id == 7) {
            _fldCharEnumField.setValue((CharEnumeration)val);
            processed = true;
        }
        if (!processed && id == 8) {
            _fldStringEnumField.setValue((StringEnumeration)val);
            processed = true;
        }
        if (!processed && id == 9) {
            _fldBooleanField.setValue((Boolean)val);
            processed = true;
        }
        if (!processed && id == 10) {
            _fldByteField.setValue((Byte)val);
            processed = true;
        }
        if (!processed && id == 11) {
            _fldCharField.setValue((Character)val);
            processed = true;
        }
        if (!processed && id == 12) {
            _fldShortField.setValue((Short)val);
            processed = true;
        }
        if (!processed && id == 13) {
            _fldIntField.setValue((Integer)val);
            processed = true;
        }
        if (!processed && id == 14) {
            _fldLongField.setValue((Long)val);
            processed = true;
        }
        if (!processed && id == 15) {
            _fldFloatField.setValue((Float)val);
            processed = true;
        }
        if (!processed && id == 16) {
            _fldDoubleField.setValue((Double)val);
            processed = true;
        }
        if (!processed && id == 17) {
            _fldDateField.setValue((Date)val);
            processed = true;
        }
        if (!processed && id == 18) {
            _fldCurrencyField.setValue((Currency)val);
            processed = true;
        }
        if (!processed && id == 19) {
            _fldXRogLongKey.setValue((Long)val);
            processed = true;
        }
        if (!processed && id == 20) {
            _fldXRogShortKey.setValue((Short)val);
            processed = true;
        }
        if (!processed && id == 21) {
            _fldXRogDoubleKey.setValue((Double)val);
            processed = true;
        }
        if (!processed && id == 22) {
            _fldXRogFloatKey.setValue((Float)val);
            processed = true;
        }
        if (!processed && id == 23) {
            _fldXRogIntKey.setValue((Integer)val);
            processed = true;
        }
        if (!processed && id == 24) {
            _fldXRogByteKey.setValue((Byte)val);
            processed = true;
        }
        if (!processed && id == 25) {
            _fldXRogCharKey.setValue((Character)val);
            processed = true;
        }
        if (!processed && id == 26) {
            _fldEnumArrayField.setValues((Enumeration[])val);
            processed = true;
        }
        if (!processed && id == 27) {
            _fldIntEnumArrayField.setValues((IntEnumeration[])val);
            processed = true;
        }
        if (!processed && id == 28) {
            _fldCharEnumArrayField.setValues((CharEnumeration[])val);
            processed = true;
        }
        if (!processed && id == 29) {
            _fldStringEnumArrayField.setValues((StringEnumeration[])val);
            processed = true;
        }
        if (!processed && id == 30) {
            _fldBooleanArrayField.setValues((boolean[])val);
            processed = true;
        }
        if (!processed && id == 31) {
            _fldByteArrayField.setValues((byte[])val);
            processed = true;
        }
        if (!processed && id == 32) {
            _fldCharArrayField.setValues((char[])val);
            processed = true;
        }
        if (!processed && id == 33) {
            _fldShortArrayField.setValues((short[])val);
            processed = true;
        }
        if (!processed && id == 34) {
            _fldIntArrayField.setValues((int[])val);
            processed = true;
        }
        if (!processed && id == 35) {
            _fldLongArrayField.setValues((long[])val);
            processed = true;
        }
        if (!processed && id == 36) {
            _fldFloatArrayField.setValues((float[])val);
            processed = true;
        }
        if (!processed && id == 37) {
            _fldDoubleArrayField.setValues((double[])val);
            processed = true;
        }
        if (!processed && id == 38) {
            _fldStringField.setValue((String)val);
            processed = true;
        }
        if (!processed && id == 39) {
            _fldStringArrayField.setValues((String[])val);
            processed = true;
        }
        if (!processed && id == 40) {
            _fldPooledStringField.setValue((String)val);
            processed = true;
        }
        if (!processed && id == 41) {
            _fldDateArrayField.setValues((Date[])val);
            processed = true;
        }
        if (!processed && id == 42) {
            _fldCurrencyArrayField.setValues((Currency[])val);
            processed = true;
        }
        if (!processed && id == 43) {
            _fldChildField.setValue((com.prilavia.adm.test.unit.xbuf.Child2)val);
            processed = true;
        }
        if (!processed && id == 44) {
            _fldChildArrayField.setValues((com.prilavia.adm.test.unit.xbuf.Child2[])val);
            processed = true;
        }
        if (!processed && id == 47) {
            _fldXRogStrKey.setValue((String)val);
            processed = true;
        }
        // Only ids not matched above reach the superclass; the node itself is returned for
        // chaining.
        if (!processed) super.setFieldValue(id, val);
        return this;
    }

    /**
     * Gets the json representation of this object
     *
     * @param includeMetadata
     *            If true, the metadata is encoded into the output along with the data, else only
     *            data is encoded
     * @param metadataObjectName
     *            If includeMetadata parameter is true, the name for metadata object. If null, default
     *            is "metadata"
     * @param payloadObjectName
     *            If includeMetadata parameter is true, the name for payload object. If null, default is
     *            "data"
     *
     * @return Returns string containing the json representation of this object
     */
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // Builds a fresh mapper per call with annotation-only detection: getters, setters, fields
        // and creators are not auto-detected, so only annotated members take part. Indentation
        // follows the nv.indent.json runtime value, off by default.
        final ObjectMapper mapper = new ObjectMapper();
        final boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
              .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
              .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
              .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
              .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
              .configure(SerializationFeature.INDENT_OUTPUT, indent);
        // Dates format with the pattern yyyyMMdd-HH:mm:ss.SSS in GMT, independent of the default
        // time zone.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata the output is wrapped as {"metadata": ..., "data": ...}, using the
            // given names or those defaults; the node JSON is written between the prefix built
            // here and the closing brace added below.
            if (includeMetadata) {
                final StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName)
                .append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append(
                "\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            // Runtime exceptions propagate unchanged; checked ones are wrapped.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Gets the json representation of this object's data, without metadata
     *
     * @return Returns string containing the json representation of this object
     */
    @Override
    public final String toJsonString() {
        // Data only, no metadata wrapper.
        return toJsonString(false, null, null);
    }

    // Reports every field to the visitor in JSON order, boxing primitives. The map and queue
    // getters create those children if absent, so visiting can add them.
    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
        visitField(visitor, "xRogType", Short.valueOf(getXRogType()));
        visitField(visitor, "enumField", getEnumField());
        visitField(visitor, "intEnumField", getIntEnumField());
        visitField(visitor, "charEnumField", getCharEnumField());
        visitField(visitor, "stringEnumField", getStringEnumField());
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
        visitField(visitor, "xRogLongKey", Long.valueOf(getXRogLongKey()));
        visitField(visitor, "xRogShortKey", Short.valueOf(getXRogShortKey()));
        visitField(visitor, "xRogDoubleKey", Double.valueOf(getXRogDoubleKey()));
        visitField(visitor, "xRogFloatKey", Float.valueOf(getXRogFloatKey()));
        visitField(visitor, "xRogIntKey", Integer.valueOf(getXRogIntKey()));
        visitField(visitor, "xRogByteKey", Byte.valueOf(getXRogByteKey()));
        visitField(visitor, "xRogCharKey", Character.valueOf(getXRogCharKey()));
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
        visitField(visitor, "longMapField", getLongMapField());
        visitField(visitor, "childQueueField", getChildQueueField());
        visitField(visitor, "xRogStrKey", getXRogStrKey());
    }

    /**
     * Get a list of all meta data for all fields in this node
     *
     * @return Returns all list of all fields
     */
    public final static List<RogField<? extends RogNode,?>> getFields() {
        // Returns the shared static list itself; anything a caller adds to it is seen by every
        // other caller.
        return fields;
    }

    /**
     * Checks whether all required fields are set and the child field, if set, is valid
     *
     * @return true if this object is valid else false.
     */
    @Override
    public final boolean isValid() {
        // Required fields are enumField, booleanField, byteField and pooledStringField, and a set
        // child must itself be valid; nothing else is checked.
        if (!hasEnumField()) return false;
        if (!hasBooleanField()) return false;
        if (!hasByteField()) return false;
        if (!hasPooledStringField()) return false;
        if (hasChildField() && !getChildField().isValid()) return false;
        return true;
    }

    /**
     * Get the error messages in case isValid() method returns false
     *
     * @param results
     *            An out parameter which includes validation error messages
     * @param errorPrefix
     *            An optional parameter prefix to be added to the field name for validation errors.
     */
    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefix) {
        // Appends one message per missing required field and recurses into an invalid child; a
        // null results list is refused up front.
        if (results == null) throw new IllegalStateException("Results list cannot be null.");
        if (!hasEnumField()) {
            // Capacity 20 is the length of "enumField is not set" (9 + 11 characters) plus the
            // prefix; the other messages are sized the same way at 23, 20 and 28.
            XString error = XString.create(20 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) error.append(errorPrefix);
            error.append("enumField is not set");
            results.add(error);
        }
        if (!hasBooleanField()) {
            XString error = XString.create(23 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) error.append(errorPrefix);
            error.append("booleanField is not set");
            results.add(error);
        }
        if (!hasByteField()) {
            XString error = XString.create(20 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) error.append(errorPrefix);
            error.append("byteField is not set");
            results.add(error);
        }
        if (!hasPooledStringField()) {
            XString error = XString.create(28 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) error.append(errorPrefix);
            error.append("pooledStringField is not set");
            results.add(error);
        }
        if (hasChildField() && !getChildField().isValid()) {
            // The child's messages get a nested prefix, so with prefix "root." they read like
            // "root.childField.byteField is not set".
            getChildField().getValidationErrors(results, errorPrefix == null ? "childField." : errorPrefix + "childField.");
        }
    }

    @Override
    public final String toString() {
        // Dates print in GMT with the same pattern toJsonString uses.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        // c counts appended entries so only the first one gets no leading comma.
        int c = 0;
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
            builder.append(0 == c++ ? "" : ",").append("DateField=").append((null == getDateField()) ? "null" : dateFormat.format(getDateField()));
        }
        if (hasCurrencyField()) {
            builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
        }
        if (hasXRogLongKey()) {
            builder.append(0 == c++ ? "" : ",").append("XRogLongKey=").append(getXRogLongKey());
        }
        if (hasXRogShortKey()) {
            builder.append(0 == c++ ? "" : ",").append("XRogShortKey=").append(getXRogShortKey());
        }
        if (hasXRogDoubleKey()) {
            builder.append(0 == c++ ? "" : ",").append("XRogDoubleKey=").append(getXRogDoubleKey());
        }
        if (hasXRogFloatKey()) {
            builder.append(0 == c++ ? "" : ",").append("XRogFloatKey=").append(getXRogFloatKey());
        }
        if (hasXRogIntKey()) {
            builder.append(0 == c++ ? "" : ",").append("XRogIntKey=").append(getXRogIntKey());
        }
        if (hasXRogByteKey()) {
            builder.append(0 == c++ ? "" : ",").append("XRogByteKey=").append(getXRogByteKey());
        }
        if (hasXRogCharKey()) {
            builder.append(0 == c++ ? "" : ",").append("XRogCharKey=").append(getXRogCharKey());
        }
        // List fields are printed whether set or not; Arrays.toString renders a null array as
        // "null".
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
        if (hasPooledStringField()) {
            builder.append(0 == c++ ? "" : ",").append("PooledStringField=").append(getPooledStringField());
        }
        builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
        if (hasChildField()) {
            builder.append(0 == c++ ? "" : ",").append("ChildField=").append(getChildField());
        }
        builder.append(0 == c++ ? "" : ",").append("ChildArrayField=").append(Arrays.toString(getChildArrayField()));
        // Only the sizes of the map and queue are shown; calling their getters creates them if
        // absent.
        builder.append(0 == c++ ? "" : ",").append("LongMapField=").append(getLongMapField().size());
        builder.append(0 == c++ ? "" : ",").append("ChildQueueField=").append(getChildQueueField().size());
        if (hasXRogStrKey()) {
            builder.append(0 == c++ ? "" : ",").append("XRogStrKey=").append(getXRogStrKey());
        }
        builder.append("}");
        return builder.toString();
    }
}

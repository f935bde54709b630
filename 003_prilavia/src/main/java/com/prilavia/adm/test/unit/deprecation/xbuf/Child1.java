/*
 * Holds one record of type 1001 whose 35 schema fields live in an xbuf field container inside a
 * packet body. Each accessor reads or writes a typed field handle resolved from a per-instance
 * schema, reports the change through recordFieldUpdate and marks the node dirty. sync later writes
 * the set fields into the backing buffer in schema order, and desync reads them back in that same
 * order, guided by a static field-interest bitmask and static optimization hints that must be
 * fixed before the first instance is built. Serializing to bytes, buffers or packets always syncs
 * first, and deserializing resets the container and releases child references. Child2 values,
 * single and in lists, are reference counted, so setters, lenders and takers pair acquire with
 * dispose, while JSON goes through Jackson and uses a field bitmask to tell unset fields from
 * default values.
 */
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
import cern.colt.map.OpenIntObjectHashMap;
import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.rog.impl.RogField;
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
import java.util.List;
import java.util.Map;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XIterator;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogNode;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import com.prilavia.lang.XIndexedList;
import com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.xbuf.XbufRepeatedBooleanFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedByteFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedCharFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedShortFieldBuffer;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XString;
import com.prilavia.xbuf.XbufRepeatedDoubleFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedFloatFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedIntFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedLongFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedStringFieldBuffer;
import com.prilavia.lang.XDateIterator;
import com.prilavia.lang.XStringIterator;
import com.prilavia.xbuf.XbufListField;
import com.prilavia.xbuf.XbufRepeatedDateFieldBuffer;
import com.prilavia.ods.IStoreObject;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.ci.XRuntime;
import com.prilavia.rog.impl.RogGraphVisitor;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;


/**
 * The typeId 1001 in the factory annotation is the same type the constructor passes to the base
 * class, and ofid and vfid of -1 match its other two arguments. The JsonPropertyOrder list fixes
 * the order Jackson writes the properties, which is also the order visitFields walks them. The
 * class serves as its container's desyncer, as a graph node and as a JSON-capable object at once.
 */
@AdmGenerated(compatLevel = "4.1.0", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}", encoding = "Xbuf", admVersion = "Unknown Version")
@AdmFactoryInfo(typeId = 1001, ofid = -1, vfid = -1, factoryClass = Factory.class)
@JsonPropertyOrder(value = { "xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "xRogLongKeyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "dateArrayField", "currencyArrayField", "childField", "childArrayField", "longMapField", "xRogStrKeyField" })
public final class Child1 extends com.prilavia.rog.impl.RogContainerNode implements IChild1, com.prilavia.xbuf.IXbufDesyncer, IRogJsonizable {
    // Shared zero-length array, so code that needs an empty Child1[] can reuse this one instead of
    // allocating; a zero-length array has no elements that could be changed.
    public static final Child1[] EMPTY_ARRAY = new Child1[0];

    // Packet body type for this record. The private constructor always passes -33768, the same
    // packet type the no-argument Child1 constructor asks PktFactory for, so packets created there
    // carry this body type. Only the two create methods can build one, and both request a direct
    // body.
    public static final class PacketBody extends PktBodyXbufContainer {
        private PacketBody(final java.util.Properties props, final boolean direct) {
            super(-33768, props, direct);
        }

        /**
         * Returns a new direct <code>PacketBody</code> instance. <br/>
         */
        public static PktBody create(final java.util.Properties props) {
            // The second constructor argument true selects a direct body; the Properties object is
            // passed on unchanged.
            return new PacketBody(props, true);
        }

        /**
         * Returns a new direct <code>PacketBody</code> instance with no properties. <br/>
         */
        public static PktBody create() {
            // Passes null as the Properties, so the base class gets no properties at all rather
            // than an empty set.
            return create(null);
        }
    }

    // Converts Enumeration values to and from the int stored on the wire. Code 0 is reserved for
    // no value: adaptTo writes 0 for null and adaptFrom reads 0 back as null. canAdaptFrom accepts
    // 0 plus any code Enumeration.hasValue knows, so it answers false only for unknown non-zero
    // codes.
    static final com.prilavia.lang.XIntAdapter<Enumeration> _adpEnumField = new com.prilavia.lang.XIntAdapter<Enumeration>() {
        public final boolean canAdaptFrom(final int from) {
            return from == 0 ? true : Enumeration.hasValue(from);
        }

        @Override
        public final Enumeration adaptFrom(final int from) {
            // Example: from 0 gives null, a known code gives fromValue(from), and an unknown code
            // also gives null, so an absent value and an unrecognised one read back the same way
            // instead of throwing.
            return from == 0 ? null : (Enumeration.hasValue(from)) ? Enumeration.fromValue(from) : null;
        }

        @Override
        public final int adaptTo(final Enumeration to) {
            // The mirror of adaptFrom: null becomes 0, and any other value becomes its val code.
            return to == null ? 0 : to.val;
        }

        @Override
        public final Enumeration[] newArray(final int size) {
            // A zero-size request returns the shared EMPTY_ARRAY, so decoding an empty list
            // allocates no new array.
            if (size == 0) {
                return Enumeration.EMPTY_ARRAY;
            } else {
                return new Enumeration[size];
            }
        }
    };
    // Same zero-means-null rules as _adpEnumField, for IntEnumeration; createSchema hands it to
    // the IntEnumField entry.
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
    // Same rules again for CharEnumeration, used by the CharEnumField schema entry; the enum's val
    // is still carried as an int.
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
    // Adapter for StringEnumeration on the StringEnumField entry; the wire value is the enum's int
    // val, not its text.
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
    // A separate adapter object with the same rules as _adpEnumField, used by the EnumArrayField
    // list entry in createSchema and by createEnumArrayFieldFieldBuffer, so the scalar and list
    // fields each have their own instance.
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
    // List-side adapter for IntEnumeration, given both to the IntEnumArrayField schema entry and
    // to createIntEnumArrayFieldFieldBuffer.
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
    // List-side adapter for CharEnumeration, shared by the schema entry and
    // createCharEnumArrayFieldFieldBuffer.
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
    // List-side adapter for StringEnumeration, shared by the schema entry and
    // createStringEnumArrayFieldFieldBuffer.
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
    // Receiver passed only by getChildArrayFieldIterator. When the list field reports that a
    // Child2 it handed out was decoded during iteration (wasDesyncd true), the receiver disposes
    // that value; values that were not decoded on the way are left untouched.
    private static final com.prilavia.xbuf.XbufListField.IteratedValueNotificationReceiver<Child2> _ivnrChildArrayField = new com.prilavia.xbuf.XbufListField.IteratedValueNotificationReceiver<Child2>() {
        @Override
        public final void handleIteratedValue(final Child2 value, final boolean wasDesyncd) {
            // Only decoded values are disposed; values already held by the list belong to the list
            // and are released by the clear and set methods instead.
            if (wasDesyncd) {
                value.dispose();
            }
        }
    };

    // Read and written only through setFid and getFid.
    private long fid;
    // Node-level field numbers from 4 to 39. They key the RogField descriptors, the branches of
    // setFieldValue and the literal numbers in recordFieldUpdate calls (for example 20L for
    // enumArrayField), and they are separate from the wire ids such as 32752. getLastFid returns
    // 39, the last one, and 38 is the child slot that holds longMapField.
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
    // Descriptor that lets generic code read and write xRogType by name. setValue cannot unbox a
    // null Short into the primitive setter, so null is routed to clearXRogType; getValue boxes
    // getXRogType. The same object is the key the setter passes to recordFieldUpdate.
    private static final com.prilavia.rog.impl.RogField<Child1, Short> _idxXRogType = new com.prilavia.rog.impl.RogField<Child1, Short>(
            Child1._fidXRogType, "xRogType", Child1.class, "xRogType", Short.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(final Child1 node, final Short value) {
            // A clear made through this branch marks the node dirty but records no update, unlike
            // a change made through setXRogType.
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
    // Descriptor for enumField. A null value goes to clearEnumField, which records no update,
    // rather than to setEnumField(null), which would record one; non-null values take the normal
    // setter path.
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
    // Descriptor for intEnumField; null clears without an update record, as for enumField.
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
    // Descriptor for charEnumField, with the same null-clears routing as the other enum
    // descriptors.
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
    // Descriptor for stringEnumField; its constructor arguments wrap onto a third line but follow
    // the same pattern as the others.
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
    // Descriptor for booleanField. The setter takes a primitive boolean, so a null Boolean must
    // take the clear branch instead of being unboxed.
    private static final com.prilavia.rog.impl.RogField<Child1, Boolean> _idxBooleanField = new com.prilavia.rog.impl.RogField<Child1, Boolean>(
            Child1._fidBooleanField, "booleanField", Child1.class, "booleanField", Boolean.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(final Child1 node, final Boolean value) {
            // Clearing leaves the field without a value; the primitive getter is then not a
            // reliable sign of it being set, which is what hasBooleanField is for.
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
    // Descriptor for byteField; a null Byte clears instead of being unboxed into setByteField.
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
    // Descriptor for charField; a null Character clears, a value is unboxed into setCharField.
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
    // Descriptor for shortField, unboxing a Short into setShortField or clearing on null.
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
    // Descriptor for intField, unboxing an Integer or clearing on null.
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
    // Descriptor for longField, unboxing a Long or clearing on null.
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
    // Descriptor for floatField; a null Float clears, any other value goes through setFloatField
    // and its change check.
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
    // Descriptor for doubleField; a null Double clears, any other value goes through
    // setDoubleField.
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
    // Descriptor for dateField. A null Date clears; a non-null Date still goes through
    // setDateField, which also clears when the time is negative.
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
    // Descriptor for currencyField; null clears, otherwise setCurrencyField compares with equals
    // before recording.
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
    // Descriptor for the long key field, which also backs setLongKey and getLongKey; null clears
    // instead of unboxing.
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
    // Descriptor for stringField; null goes to clearStringField, text goes to setStringField with
    // its equals-based change check.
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
    // Descriptor for childField. Both paths release the current child: clearChildField disposes it
    // outright, and setChildField disposes it when a different value replaces it.
    private static final com.prilavia.rog.impl.RogField<Child1, Child2> _idxChildField = new com.prilavia.rog.impl.RogField<Child1, Child2>(
            Child1._fidChildField, "childField", Child1.class, "childField", Child2.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(final Child1 node, final Child2 value) {
            // Clearing through the descriptor disposes the held Child2, so a caller that still
            // needs it must have acquired it beforehand.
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
    // Descriptor for the string key field behind setStringKey and getStringKey; null clears.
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
    // Static list filled once in a static initializer and returned as-is by getFields, so every
    // caller sees this same list object.
    private static final java.util.ArrayList<com.prilavia.rog.impl.RogField<? extends RogNode, ?>> fields = new java.util.ArrayList<com.prilavia.rog.impl.RogField<? extends RogNode, ?>>(
            com.prilavia.rog.impl.RogNode.getFields().size() + 19);

    // Packet whose body holds the xbuf container. setContentContainer acquires it and tags it with
    // this node in slot 3; dispose releases it when the node's own count reaches zero.
    private com.prilavia.pkt.PktPacket _packet;
    // Container taken from _packet's body; sync, desync, reset and the policy switch in
    // setPreserializedFields all act on it.
    private com.prilavia.xbuf.XbufFieldContainer _container;

    // Schema index from which sync writes fields itself, copied from the container when this node
    // installs the schema. Integer.MAX_VALUE makes sync write no field at all.
    private int _lateSyncBoundary;

    // Typed handles to the schema's field objects, resolved by name in the constructor; every
    // accessor reads and writes through them. The remaining handles are declared further down,
    // after setContentContainer.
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
    private final com.prilavia.xbuf.XbufFloatField _fldFloatField;
    private final com.prilavia.xbuf.XbufDoubleField _fldDoubleField;
    private final com.prilavia.xbuf.XbufVariableDateField _fldDateField;
    private final com.prilavia.xbuf.XbufCurrencyField _fldCurrencyField;
    private final com.prilavia.xbuf.XbufVariableLongField _fldXRogLongKeyField;
    private final com.prilavia.xbuf.XbufVariableEnumListField<Enumeration> _fldEnumArrayField;
    /**
     * Constructor to be called by the factory.
     */
    Child1() {
        // A new packet of type -33768, the PacketBody type, backs an instance that has no UUID
        // yet.
        this(null, PktFactory.getInstance().createPacket(-33768));
    }
    // Builds the schema, resolves every field handle by its schema name, prepares the bitmask and
    // desync holder, then attaches the packet. The handles must exist before setContentContainer
    // runs, because that call may write xRogType through _fldXRogType. Setting _objectInstantiated
    // here is what later makes setFieldInterest and optimizeFor throw.
    Child1(final UUID uuid, final PktPacket packet) {
        // The three shorts -1, -1 and 1001 match ofid, vfid and typeId in the class's factory
        // annotation.
        super((short) -1, (short) -1, (short) 1001, uuid, true);
        // Each instance calls createSchema, and the name lookups that follow must use exactly the
        // names createSchema assigns.
        _schema = createSchema();
        _fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
        // Enum fields come from variableLengthEnumField with the enum class, which yields a typed
        // XbufVariableEnumField handle without an unchecked cast.
        _fldEnumField = _schema.variableLengthEnumField("EnumField", Enumeration.class);
        _fldIntEnumField = _schema.variableLengthEnumField("IntEnumField", IntEnumeration.class);
        _fldCharEnumField = _schema.variableLengthEnumField("CharEnumField", CharEnumeration.class);
        _fldStringEnumField = _schema.variableLengthEnumField("StringEnumField", StringEnumeration.class);
        // Plain fields come back from field(name) and are cast; the cast type must match the type
        // createSchema created under that name, or a ClassCastException is thrown here.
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
        _fldXRogLongKeyField = (XbufVariableLongField)_schema.field("XRogLongKeyField");
        // List forms of the enum fields use variableLengthEnumListField in the same way, typed by
        // the enum class.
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
        // These two handles hold nested Child2 records, one single and one list, rather than
        // primitive values.
        _fldChildField = (Child2.Field)_schema.field("ChildField");
        _fldChildArrayField = (Child2.ListField)_schema.field("ChildArrayField");
        _fldXRogStrKeyField = (XbufStringField)_schema.field("XRogStrKeyField");
        // A single long is enough: the highest bit syncFieldBitmask uses is bit 35.
        _fieldBitmask = new long[1];
        // From here on setFieldInterest and optimizeFor refuse to run, because this instance has
        // already captured their static values.
        _objectInstantiated = true;
        // One holder reused by every fieldId and skip call in desync.
        varintDesyncLength = new XbufField.VarintDesyncLength();
            
        // Attaching the packet comes last; it installs this node as the container's desyncer and
        // may call setXRogType, which needs the handles above.
        setContentContainer(packet);
    }

    // Creation goes through Factory; the constructors are package-private, so code outside this
    // package cannot call them.
    @SuppressWarnings("unchecked")
    public static Child1 create() {
        return com.prilavia.adm.test.unit.deprecation.xbuf.Factory.createChild1();
    }

    // Same as create(), but the new instance gets the given UUID.
    @SuppressWarnings("unchecked")
    public static Child1 create(UUID uuid) {
        return com.prilavia.adm.test.unit.deprecation.xbuf.Factory.createChild1(uuid);
    }

    /**
     * Creates an instance backed by an xbuf container packet.
     */
    @SuppressWarnings("unchecked")
    public static Child1 createFromXbufContainerPacket(final PktPacket packet) {
        // The given packet is expected to carry an xbuf container body; Factory decides how it is
        // adopted.
        return com.prilavia.adm.test.unit.deprecation.xbuf.Factory.createChild1FromXbufContainerPacket(packet);
    }

    /**
     * Creates an instance from a serialized xbuf container packet.
     */
    @SuppressWarnings("unchecked")
    public static Child1 createFromSerializedXbufContainerPacket(final ByteBuffer buffer) {
        // Reads a whole serialized packet from the buffer, as opposed to
        // createFromSerializedXbufContainer, which reads only a container.
        return com.prilavia.adm.test.unit.deprecation.xbuf.Factory.createChild1FromSerializedXbufContainerPacket(buffer);
    }

    /**
     * Creates an instance from a serialized xbuf container packet.
     */
    @SuppressWarnings("unchecked")
    public static Child1 createFromSerializedXbufContainerPacket(final byte[] bytes) {
        return com.prilavia.adm.test.unit.deprecation.xbuf.Factory.createChild1FromSerializedXbufContainerPacket(bytes);
    }

    /**
     * Creates an instance from a serialized xbuf container.
     */
    @SuppressWarnings("unchecked")
    public static Child1 createFromSerializedXbufContainer(final ByteBuffer bytes) {
        // Reads a bare serialized container; createFrom(ByteBuffer) is a shorthand for this
        // method.
        return com.prilavia.adm.test.unit.deprecation.xbuf.Factory.createChild1FromSerializedXbufContainer(bytes);
    }

    /**
     * Creates an instance from a serialized xbuf container.
     */
    @SuppressWarnings("unchecked")
    public static Child1 createFromSerializedXbufContainer(final byte[] bytes) {
        return com.prilavia.adm.test.unit.deprecation.xbuf.Factory.createChild1FromSerializedXbufContainer(bytes);
    }

    // Delegates to Factory; on the instance side, the raw and non-raw JSON methods differ only in
    // that deserializeFromJson also applies the field bitmask after reading.
    public static Child1 createFromRawJson(final String json) {
        return com.prilavia.adm.test.unit.deprecation.xbuf.Factory.createChild1FromRawJson(json);
    }

    // JSON counterpart of createFromRawJson; see deserializeFromJson for how the _xFieldBitmask_
    // property is used.
    public static Child1 createFromJson(final String json) {
        return com.prilavia.adm.test.unit.deprecation.xbuf.Factory.createChild1FromJson(json);
    }

    // Shorthand for createFromSerializedXbufContainer, so the bytes are read as a bare container,
    // not as a packet.
    public static Child1 createFrom(final ByteBuffer bytes) {
        return createFromSerializedXbufContainer(bytes);
    }

    public static Child1 createFrom(final byte[] bytes) {
        return createFromSerializedXbufContainer(bytes);
    }

    // Static. The policy is read only in setContentContainer, and only when a container has no
    // schema yet, so a change affects containers set up afterwards and not those already
    // configured.
    public static final void setDesyncPolicy(XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    // Returns the static policy, which starts as the XbufHeuristics default for this class.
    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    // Builds the static interest bitmask from wire field ids; the constructor hands it to each
    // schema and desync uses it to choose between decoding and skipping each field. For schema
    // indices 0 to 33, bit n stands for index n, and xRogStrKeyField, id 32767, uses bit 35.
    // Example: fieldIds [32736] sets bits 0 and 9, so desync decodes xRogType and intField and
    // skips every other field it meets.
    public static final void setFieldInterest(final List<Integer> fieldIds) {
        // Instances built earlier have already passed the old bitmask to their schema, so a late
        // change would leave objects disagreeing; the check refuses it.
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
            
        _fieldInterestBitmask = new long[1];
        // Bit 0, for xRogType, is always set whatever ids are passed, so the type field is always
        // decoded.
        _fieldInterestBitmask[0] |= 0x0000000000000001L;
        if (fieldIds.contains(32752)) {
            _fieldInterestBitmask[0] |= 0x0000000000000002L;
        }
        if (fieldIds.contains(32750)) {
            _fieldInterestBitmask[0] |= 0x0000000000000004L;
        }
        if (fieldIds.contains(32748)) {
            _fieldInterestBitmask[0] |= 0x0000000000000008L;
        }
        if (fieldIds.contains(32746)) {
            _fieldInterestBitmask[0] |= 0x0000000000000010L;
        }
        if (fieldIds.contains(32744)) {
            _fieldInterestBitmask[0] |= 0x0000000000000020L;
        }
        if (fieldIds.contains(32742)) {
            _fieldInterestBitmask[0] |= 0x0000000000000040L;
        }
        if (fieldIds.contains(32740)) {
            _fieldInterestBitmask[0] |= 0x0000000000000080L;
        }
        if (fieldIds.contains(32738)) {
            _fieldInterestBitmask[0] |= 0x0000000000000100L;
        }
        if (fieldIds.contains(32736)) {
            _fieldInterestBitmask[0] |= 0x0000000000000200L;
        }
        if (fieldIds.contains(32734)) {
            _fieldInterestBitmask[0] |= 0x0000000000000400L;
        }
        if (fieldIds.contains(32732)) {
            _fieldInterestBitmask[0] |= 0x0000000000000800L;
        }
        if (fieldIds.contains(32730)) {
            _fieldInterestBitmask[0] |= 0x0000000000001000L;
        }
        if (fieldIds.contains(32726)) {
            _fieldInterestBitmask[0] |= 0x0000000000002000L;
        }
        if (fieldIds.contains(32724)) {
            _fieldInterestBitmask[0] |= 0x0000000000004000L;
        }
        if (fieldIds.contains(32766)) {
            _fieldInterestBitmask[0] |= 0x0000000000008000L;
        }
        if (fieldIds.contains(32751)) {
            _fieldInterestBitmask[0] |= 0x0000000000010000L;
        }
        if (fieldIds.contains(32749)) {
            _fieldInterestBitmask[0] |= 0x0000000000020000L;
        }
        if (fieldIds.contains(32747)) {
            _fieldInterestBitmask[0] |= 0x0000000000040000L;
        }
        if (fieldIds.contains(32745)) {
            _fieldInterestBitmask[0] |= 0x0000000000080000L;
        }
        if (fieldIds.contains(32743)) {
            _fieldInterestBitmask[0] |= 0x0000000000100000L;
        }
        if (fieldIds.contains(32741)) {
            _fieldInterestBitmask[0] |= 0x0000000000200000L;
        }
        if (fieldIds.contains(32739)) {
            _fieldInterestBitmask[0] |= 0x0000000000400000L;
        }
        if (fieldIds.contains(32737)) {
            _fieldInterestBitmask[0] |= 0x0000000000800000L;
        }
        if (fieldIds.contains(32735)) {
            _fieldInterestBitmask[0] |= 0x0000000001000000L;
        }
        if (fieldIds.contains(32733)) {
            _fieldInterestBitmask[0] |= 0x0000000002000000L;
        }
        if (fieldIds.contains(32731)) {
            _fieldInterestBitmask[0] |= 0x0000000004000000L;
        }
        if (fieldIds.contains(32729)) {
            _fieldInterestBitmask[0] |= 0x0000000008000000L;
        }
        if (fieldIds.contains(32728)) {
            _fieldInterestBitmask[0] |= 0x0000000010000000L;
        }
        if (fieldIds.contains(32727)) {
            _fieldInterestBitmask[0] |= 0x0000000020000000L;
        }
        if (fieldIds.contains(32725)) {
            _fieldInterestBitmask[0] |= 0x0000000040000000L;
        }
        if (fieldIds.contains(32723)) {
            _fieldInterestBitmask[0] |= 0x0000000080000000L;
        }
        if (fieldIds.contains(32722)) {
            // Interest in childField, or in childArrayField below, also forwards the same id list
            // to Child2, so nested records get their own interest mask from the same ids.
            _fieldInterestBitmask[0] |= 0x0000000100000000L;
                        Child2.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(32721)) {
            _fieldInterestBitmask[0] |= 0x0000000200000000L;
                        Child2.setFieldInterest(fieldIds);
        }
            
        if (fieldIds.contains(32720)) {
            _fieldInterestBitmask[0] |= 0x0000000400000000L;
        }
        // xRogStrKeyField's interest bit is bit 35, the same mask desync tests before decoding id
        // 32767.
        if (fieldIds.contains(32767)) {
            _fieldInterestBitmask[0] |= 0x0000000800000000L;
        }
    }

    // Binds this node to a packet. It tags the packet with this node, takes the body's container,
    // and installs this node as desyncer together with the desync policy and the interest-filtered
    // schema, but only when the container has no schema yet. It then hands the packet to the base
    // class, disposes any previous packet and acquires the new one, so the node holds one acquired
    // reference to its current packet.
    private final void setContentContainer(PktPacket packet) {
        // Tag slot 3 links the packet back to this node; the slot is cleared on the previous
        // packet before that packet is disposed.
        packet.setTag(3, this);
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        // A container that already has a schema keeps its existing desyncer, policy and schema,
        // and _lateSyncBoundary is then not refreshed here.
        if (_container.getSchema() == null) {
            _container.setDesyncer(this)
                      .setDesyncPolicy(_desyncPolicy)
                      .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            // The boundary is read only after the schema is installed, since the container derives
            // it from that configuration.
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }

        // ensure xrogtype is set
        if (!_container.getWasDesyncd()) setXRogType(this.getType());
        // Registers the packet with the base node under the xbuf encoding constant.
        setMessage(ENCODING_TYPE_XBUF, packet);
        // On a replacement the old packet is untagged and disposed before the new one is stored,
        // so this node never keeps two packet references at once.
        if (_packet != null){
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        // The matching dispose comes on the next replacement here or in dispose() once the node's
        // count reaches zero.
        packet.acquire();
    }
    // Second half of the field handles; like the first half, each is final and assigned exactly
    // once in the constructor.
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
    // Handles for the single Child2 and the Child2 list; clearFieldReferences, clearContent and
    // the bitmask methods iterate through them to reach nested records.
    private final Child2.Field _fldChildField;
    private final Child2.ListField _fldChildArrayField;
    private final XbufStringField _fldXRogStrKeyField;
    // Per-instance schema from createSchema; setContentContainer applies the static field interest
    // to it before installing it in a fresh container.
    private final XbufSchema _schema;
    // Written to JSON as _xFieldBitmask_. syncFieldBitmask fills it from the has-flags before
    // writing, and desyncFieldBitmask clears every field whose bit is 0 after reading, because
    // primitive getters are always written to JSON and cannot by themselves show whether a field
    // was set.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Static and null until setFieldInterest runs; desync treats null as interest in every field.
    private static long[] _fieldInterestBitmask;
    // volatile so a constructor on one thread is seen by a later setFieldInterest or optimizeFor
    // call on another.
    private static volatile boolean _objectInstantiated;
    // Set by every mutator and cleared by sync, dispose and the deserialize methods. When hint bit
    // 0x01 is off, sync writes nothing unless this is true.
    private boolean _isDirty;
    // Bit 0x01 makes sync delegate to the container and desync return 0 at once; bit 0x02 also
    // makes desync return 0. Seeded from XbufHeuristics in the static block and replaced only by
    // optimizeFor.
    private static int _optimizationHints;
    // Static default handed to new containers in setContentContainer; setPreserializedFields
    // overrides a container's own policy only for the duration of one decode.
    private static XbufDesyncPolicy _desyncPolicy;
    // Set through setVpos and returned by getVpos; no other code in this class reads it.
    private int vpos;
    // Holder reused by every fieldId and skip call in desync on this instance.
    private final XbufField.VarintDesyncLength varintDesyncLength;

    
    // Wire id to schema index, and field name to schema index; both maps are passed to
    // XbufSchema.create. The colt map is created with capacity 36, minimum load 0.0 and maximum
    // load 0.5, for the 35 ids put below.
    static private final OpenIntObjectHashMap fieldMapById;
    static private final Map<String, Integer> fieldMapByName;
    static {
        fieldMapById = new OpenIntObjectHashMap(36, 0.0, .5);
        fieldMapByName = new HashMap<String, Integer>(36);
        // Example: id 1 and the name XRogType both map to index 0, which is fields[0] in
        // createSchema; each pair below must agree with the array slot createSchema uses for that
        // field.
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(32752, 1);
        fieldMapByName.put("EnumField", 1);
        fieldMapById.put(32750, 2);
        fieldMapByName.put("IntEnumField", 2);
        fieldMapById.put(32748, 3);
        fieldMapByName.put("CharEnumField", 3);
        fieldMapById.put(32746, 4);
        fieldMapByName.put("StringEnumField", 4);
        fieldMapById.put(32744, 5);
        fieldMapByName.put("BooleanField", 5);
        fieldMapById.put(32742, 6);
        fieldMapByName.put("ByteField", 6);
        fieldMapById.put(32740, 7);
        fieldMapByName.put("CharField", 7);
        fieldMapById.put(32738, 8);
        fieldMapByName.put("ShortField", 8);
        fieldMapById.put(32736, 9);
        fieldMapByName.put("IntField", 9);
        fieldMapById.put(32734, 10);
        fieldMapByName.put("LongField", 10);
        fieldMapById.put(32732, 11);
        fieldMapByName.put("FloatField", 11);
        fieldMapById.put(32730, 12);
        fieldMapByName.put("DoubleField", 12);
        fieldMapById.put(32726, 13);
        fieldMapByName.put("DateField", 13);
        fieldMapById.put(32724, 14);
        fieldMapByName.put("CurrencyField", 14);
        // The long key, id 32766, sits at index 15 between the currency field and the enum lists,
        // which is also where desync expects to find it.
        fieldMapById.put(32766, 15);
        fieldMapByName.put("XRogLongKeyField", 15);
        fieldMapById.put(32751, 16);
        fieldMapByName.put("EnumArrayField", 16);
        fieldMapById.put(32749, 17);
        fieldMapByName.put("IntEnumArrayField", 17);
        fieldMapById.put(32747, 18);
        fieldMapByName.put("CharEnumArrayField", 18);
        fieldMapById.put(32745, 19);
        fieldMapByName.put("StringEnumArrayField", 19);
        fieldMapById.put(32743, 20);
        fieldMapByName.put("BooleanArrayField", 20);
        fieldMapById.put(32741, 21);
        fieldMapByName.put("ByteArrayField", 21);
        fieldMapById.put(32739, 22);
        fieldMapByName.put("CharArrayField", 22);
        fieldMapById.put(32737, 23);
        fieldMapByName.put("ShortArrayField", 23);
        fieldMapById.put(32735, 24);
        fieldMapByName.put("IntArrayField", 24);
        fieldMapById.put(32733, 25);
        fieldMapByName.put("LongArrayField", 25);
        fieldMapById.put(32731, 26);
        fieldMapByName.put("FloatArrayField", 26);
        fieldMapById.put(32729, 27);
        fieldMapByName.put("DoubleArrayField", 27);
        fieldMapById.put(32728, 28);
        fieldMapByName.put("StringField", 28);
        fieldMapById.put(32727, 29);
        fieldMapByName.put("StringArrayField", 29);
        fieldMapById.put(32725, 30);
        fieldMapByName.put("DateArrayField", 30);
        fieldMapById.put(32723, 31);
        fieldMapByName.put("CurrencyArrayField", 31);
        fieldMapById.put(32722, 32);
        fieldMapByName.put("ChildField", 32);
        fieldMapById.put(32721, 33);
        fieldMapByName.put("ChildArrayField", 33);
        // The string key, id 32767, is index 34, the last slot of createSchema's 35-entry array.
        fieldMapById.put(32767, 34);
        fieldMapByName.put("XRogStrKeyField", 34);
    }
    static {
        // Only the scalar, string and child fields are listed here. The array, list and map fields
        // are not part of this list. The capacity set where fields is declared matches the 19
        // entries added below.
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
        fields.add(_idxXRogLongKeyField);
        fields.add(_idxStringField);
        fields.add(_idxChildField);
        fields.add(_idxXRogStrKeyField);
        // Hints and desync policy start from the XbufHeuristics defaults for this class;
        // optimizeFor and setDesyncPolicy can replace them, and optimizeFor only before any
        // instance exists.
        _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(Child1.class);
        _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(Child1.class);
    }

    // Releases the Child2 values this node holds, the single child and every list element, before
    // the container's content is replaced or the node is disposed. Only references are dropped
    // here; the field values themselves are left for the container reset or clear that follows.
    private final void clearFieldReferences() {
        // getChildField returns the held child without acquiring it, so this dispose releases the
        // node's own reference.
        if (getChildField() != null) getChildField().dispose();
        // The list iterator obtained with true is the form used by every release loop in this
        // class; a null iterator is tolerated here.
        XIterator<Child2> _usrChildArrayFieldIt = _fldChildArrayField.getValueIterator(true);
        if(_usrChildArrayFieldIt != null) {
            while(_usrChildArrayFieldIt.hasNext()) {
                   Child2 v = _usrChildArrayFieldIt.next();
                   if (v != null) v.dispose();
               }
        }
    }

    // Clears every field of this node. For childField and childArrayField the nested content is
    // cleared first and the clear methods then dispose the children; longMapField is not touched.
    @SuppressWarnings( "unchecked" )
    public final void clearContent() {
        // xRogType is cleared too, so after this call the type marker stays absent until
        // setXRogType is called again.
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
        clearXRogLongKeyField();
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
        // Nested content is cleared while the child is still held, because clearChildField right
        // after disposes it.
        if (getChildField() != null) getChildField().clearContent();
        clearChildField();
        // Each list element is emptied before clearChildArrayField disposes the elements and
        // empties the list.
        XIterator<Child2> _usrChildArrayFieldValues = _fldChildArrayField.getValueIterator(true);
        while(_usrChildArrayFieldValues.hasNext()) {
               Child2 v = _usrChildArrayFieldValues.next();
               if (v != null) v.clearContent();
           }
        clearChildArrayField();
        clearXRogStrKeyField();
    }

    // Copies the has-flags into _fieldBitmask before JSON is written, setting a bit when the field
    // is set and clearing it otherwise, and recurses into childField and each list element. Only
    // xRogType, the primitive, date, currency, long-key, string and string-key fields have bits
    // here; enum and array getters return null when unset instead. Example: with xRogType and
    // intField set, word 0 ends as 0x201.
    public final void syncFieldBitmask() {
        // Bit positions match the schema indices of setFieldInterest: bit 0 is xRogType, bit 5
        // booleanField, and so on up to bit 14 for currencyField.
        if (hasXRogType())	_fieldBitmask[0] |= 0x0000000000000001L; else _fieldBitmask[0] &= ~0x0000000000000001L;
        if (hasBooleanField())	_fieldBitmask[0] |= 0x0000000000000020L; else _fieldBitmask[0] &= ~0x0000000000000020L;
        if (hasByteField())	_fieldBitmask[0] |= 0x0000000000000040L; else _fieldBitmask[0] &= ~0x0000000000000040L;
        if (hasCharField())	_fieldBitmask[0] |= 0x0000000000000080L; else _fieldBitmask[0] &= ~0x0000000000000080L;
        if (hasShortField())	_fieldBitmask[0] |= 0x0000000000000100L; else _fieldBitmask[0] &= ~0x0000000000000100L;
        if (hasIntField())	_fieldBitmask[0] |= 0x0000000000000200L; else _fieldBitmask[0] &= ~0x0000000000000200L;
        if (hasLongField())	_fieldBitmask[0] |= 0x0000000000000400L; else _fieldBitmask[0] &= ~0x0000000000000400L;
        if (hasFloatField())	_fieldBitmask[0] |= 0x0000000000000800L; else _fieldBitmask[0] &= ~0x0000000000000800L;
        if (hasDoubleField())	_fieldBitmask[0] |= 0x0000000000001000L; else _fieldBitmask[0] &= ~0x0000000000001000L;
        if (hasDateField())	_fieldBitmask[0] |= 0x0000000000002000L; else _fieldBitmask[0] &= ~0x0000000000002000L;
        if (hasCurrencyField())	_fieldBitmask[0] |= 0x0000000000004000L; else _fieldBitmask[0] &= ~0x0000000000004000L;
        if (hasXRogLongKeyField())	_fieldBitmask[0] |= 0x0000000000008000L; else _fieldBitmask[0] &= ~0x0000000000008000L;
        // Bit 28 for stringField, its schema index; the enum and array indices between 16 and 27
        // have no bits here.
        if (hasStringField())	_fieldBitmask[0] |= 0x0000000010000000L; else _fieldBitmask[0] &= ~0x0000000010000000L;
        // Nested records keep their own bitmasks, which is why the recursion is needed before the
        // whole tree is written as JSON.
        if (getChildField() != null)	getChildField().syncFieldBitmask();
        XIterator<Child2> _usrChildArrayFieldValues = _fldChildArrayField.getValueIterator(true);
        while(_usrChildArrayFieldValues.hasNext()) {
               Child2 v = _usrChildArrayFieldValues.next();
               if (v != null) v.syncFieldBitmask();
           }
        // The string key uses bit 35, the same position setFieldInterest gives it.
        if (hasXRogStrKeyField())	_fieldBitmask[0] |= 0x0000000800000000L; else _fieldBitmask[0] &= ~0x0000000800000000L;
    }

    // Reverse of syncFieldBitmask, run after JSON has been read: each field whose bit is 0 is
    // cleared, undoing any default Jackson wrote through the setter, and nested records are
    // processed the same way. Fields whose bit is 1 keep the value read.
    public final void desyncFieldBitmask() {
        // Example: JSON carrying intField 0 with bit 9 clear leaves intField unset here rather
        // than set to 0.
        if ((_fieldBitmask[0] & 0x0000000000000001L) == 0)	clearXRogType();
        if ((_fieldBitmask[0] & 0x0000000000000020L) == 0)	clearBooleanField();
        if ((_fieldBitmask[0] & 0x0000000000000040L) == 0)	clearByteField();
        if ((_fieldBitmask[0] & 0x0000000000000080L) == 0)	clearCharField();
        if ((_fieldBitmask[0] & 0x0000000000000100L) == 0)	clearShortField();
        if ((_fieldBitmask[0] & 0x0000000000000200L) == 0)	clearIntField();
        if ((_fieldBitmask[0] & 0x0000000000000400L) == 0)	clearLongField();
        if ((_fieldBitmask[0] & 0x0000000000000800L) == 0)	clearFloatField();
        if ((_fieldBitmask[0] & 0x0000000000001000L) == 0)	clearDoubleField();
        if ((_fieldBitmask[0] & 0x0000000000002000L) == 0)	clearDateField();
        if ((_fieldBitmask[0] & 0x0000000000004000L) == 0)	clearCurrencyField();
        if ((_fieldBitmask[0] & 0x0000000000008000L) == 0)	clearXRogLongKeyField();
        if ((_fieldBitmask[0] & 0x0000000010000000L) == 0)	clearStringField();
        // Children are processed after this node's own scalars, in the same order syncFieldBitmask
        // visits them.
        if (getChildField() != null)	getChildField().desyncFieldBitmask();
        XIterator<Child2> _usrChildArrayFieldValues = _fldChildArrayField.getValueIterator(true);
        while(_usrChildArrayFieldValues.hasNext()) {
               Child2 v = _usrChildArrayFieldValues.next();
               if (v != null) v.desyncFieldBitmask();
           }
        if ((_fieldBitmask[0] & 0x0000000800000000L) == 0)	clearXRogStrKeyField();
    }

    // Exposes the container's backing buffer directly; @JsonIgnore keeps it out of JSON output.
    @JsonIgnore
    public final PktBuffer getBackingBuffer() { return _container.getBackingBuffer(); }

    // Replaces all hint bits at once rather than OR-ing them in; must run before any instance
    // exists, because sync and desync read the static value on every call.
    public static final void optimizeFor( int val )
    {
        // Same guard as setFieldInterest: once an instance exists, the hints can no longer change.
        if ( _objectInstantiated )
            throw new IllegalStateException( "optimizations must be set before the first object of this class has been instantiated" );

        _optimizationHints = val;
    }

    // This class is xbuf encoded, so both protobuf methods throw UnsupportedOperationException.
    @Override
    public final com.google.protobuf.Message serializeToProtobuf()
    {
        throw new UnsupportedOperationException();
    }

    // Writes this node with Factory.mapper as UTF-8 JSON without refreshing _fieldBitmask first,
    // so the bitmask property reflects the last syncFieldBitmask call; serializeToJson refreshes
    // it.
    public final String serializeToRawJson() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch(Exception ex) {
            // Runtime exceptions pass through unchanged; checked ones, such as I/O or encoding
            // failures, are wrapped.
            if (ex instanceof RuntimeException) throw (RuntimeException)ex;
            else throw new RuntimeException(ex);
        }
    }

    // Bitmask first, so the _xFieldBitmask_ property written to the JSON matches the fields
    // actually set.
    @Override
    public final String serializeToJson() {
        this.syncFieldBitmask();
        return serializeToRawJson();
    }

    // Protobuf input is refused for the same reason as protobuf output.
    @Override
    public final Child1 deserializeFromProtobuf(com.google.protobuf.Message message)
    {
        throw new UnsupportedOperationException();
    }

    // Clears all content and then lets Jackson update this same object in place through
    // withValueToUpdate, so a field absent from the JSON stays cleared. Every failure, runtime
    // ones included, is wrapped in a new RuntimeException.
    public final Child1 deserializeFromRawJson(String json) {
        try {
            // Clearing first keeps values from a previous state from mixing with the new document.
            this.clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    // Reads raw JSON and then applies the bitmask it carried, so fields that were unset when
    // written are unset again.
    @Override
    public final Child1 deserializeFromJson(String json) {
        this.deserializeFromRawJson(json);
        // Runs after the read, so the bitmask applied is the one that came from the JSON document.
        this.desyncFieldBitmask();
        return this;
    }

    // 39 is _fidXRogStrKeyField, the highest node-level field number declared here.
    @Override
    protected final int getLastFid() {
        return 39;
    }

    // Marks this node read-only through the base class, then does the same for childField and
    // every list element; longMapField is not visited here.
    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
        if (getChildField() != null) getChildField().setAsReadOnly();
        XIterator<Child2> _usrChildArrayFieldValues = _fldChildArrayField.getValueIterator(true);
        while(_usrChildArrayFieldValues.hasNext()) {
               Child2 v = _usrChildArrayFieldValues.next();
               if (v != null) v.setAsReadOnly();
           }
    }

    // Cleanup runs only when the base count reaches 0: children are released, the packet reference
    // taken in setContentContainer is dropped, and the bitmask and dirty flag are reset for later
    // reuse. A non-zero count is returned without touching anything.
    @Override
    public int dispose() {
        int count = super.dispose();
        if (count == 0) {
            clearFieldReferences();
            // Balances the acquire in setContentContainer or undispose; the packet object stays
            // referenced by _packet for a later undispose.
            _packet.dispose();
            // Zeroing the bitmask means stale set-bits cannot leak into the next JSON write after
            // reuse.
            Arrays.fill(_fieldBitmask, 0);
            _isDirty = false;
        }
        return count;
    }


    // Counterpart of dispose for reuse under a new id: the base class is reset first, the xRogType
    // marker is written again unless the container holds decoded content, and the packet reference
    // dropped in dispose is taken back.
    @Override
    public void undispose(UUID id) {
        super.undispose(id);
        // Content that came from desync already carries its own xRogType, so it is not
        // overwritten.
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        _packet.acquire();
    }

    @Override
    protected final void onChildAddRollback(RogNode node) {
    }

    @Override
    protected final void onChildRemoveRollback(RogNode node) {
    }

    // Only a ChildEntityLongMap is accepted, and it goes into child slot 38, the same slot
    // getLongMapField reads. Any other node, null included, reaches the throw.
    @Override
    public final void addChild(IRogNode node) {
        boolean processed = false;
        if (!processed && node instanceof ChildEntityLongMap) {
            this.setChild(38L, (ChildEntityLongMap)node);
            processed = true;
        }
        // The processed flag lets further child types be added as more if-blocks; here only one
        // exists.
        if (!processed) throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
    }

    // Any ChildEntityLongMap empties slot 38, whether or not it is the map currently held there;
    // any other node throws.
    @Override
    public final void removeChild(IRogNode node) {
        boolean processed = false;
        if (!processed && node instanceof ChildEntityLongMap) {
            this.setChild(38L, (ChildEntityLongMap)null);
            processed = true;
        }
        if (!processed) throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
    }

    // Loads a buffer of already encoded fields into this node. The container's desync policy is
    // switched to FrameContainer only for this decode and restored in finally, even when decoding
    // throws. Example: a buffer of length 0 takes the else branch and decodes
    // AdmRuntime.EMPTY_BYTE_ARRAY, which still resets the container and drops child references.
    public final void setPreserializedFields(PktBuffer buffer) {
        int length = buffer.getLength();
        if (length > 0)
        {
            IOBuffer iobuf = buffer.getIOBuffer();
            // takeBuffer is paired with releaseBuffer in the inner finally, so the IOBuffer is
            // always handed back.
            ByteBuffer bytebuf = iobuf.takeBuffer();
            // The current policy is saved before the switch so the finally block can restore it.
            XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();

            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try
                {
                    // limit(length) stops the decode at the used part of the buffer, whose
                    // capacity may be larger.
                    bytebuf.limit(length);
                    this.deserializeFromByteBuffer(bytebuf);
                }
                finally
                {
                    iobuf.releaseBuffer();
                }
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
        else
        {
            // Same save, switch and restore of the policy as in the non-empty branch.
            XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                // An empty array runs the normal deserialize path, so the node ends up empty
                // rather than keeping its old content.
                this.deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }


    // Stores the value read back by getFid; nothing else in this class uses it.
    @Override
    public final void setFid(long fid)
    {
        this.fid = fid;
    }

    @Override
    public final long getFid()
    {
        return fid;
    }

    // Stores the position returned by getVpos, with no checks.
    @Override
    public final void setVpos(int vpos)
    {
        this.vpos = vpos;
    }

    @Override
    public final int getVpos()
    {
        return vpos;
    }

    // Maps onto the long key field, so setting a key records an update and marks the node dirty
    // like any other field write.
    @Override
    @Deprecated
    public final void setLongKey(long key)
    {
        this.setXRogLongKeyField( key );
    }

    // Reads the long key field through the same getter JSON uses.
    @Override
    public final long getLongKey()
    {
        return this.getXRogLongKeyField();
    }

    // Maps onto the string key field; null clears the key rather than storing an empty string.
    @Override
    @Deprecated
    public final void setStringKey( String key )
    {
        this.setXRogStrKeyField( key );
    }

    @Override
    @Deprecated
    public final String getStringKey()
    {
        return this.getXRogStrKeyField();
    }

    // Wire id 1, matching fields[0] in createSchema and the first branch of desync.
    public static final int getXRogTypeFieldId() { return 1; }

    // Records an update only when the value differs, but writes the field and marks the node dirty
    // every time. Example: existing 0 and val 0 writes 0 again and marks the field set, with no
    // update record.
    @JsonProperty("xRogType")
    public final void setXRogType( short val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        short existing = getXRogType();
        // Records the old and new values against the xRogType descriptor before the write, so a
        // listener sees the previous value.
        if (val != existing) {
            this.recordFieldUpdate(_idxXRogType, existing, val);
        }
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    // Always written to JSON, even when unset; the _xFieldBitmask_ bit 0 tells a reader whether it
    // was really set.
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    // Copies the value held in another xbuf short field. The update record compares the two plain
    // values first; the copy itself is done by setValueFrom.
    @JsonIgnore
    public final void setXRogTypeFrom( XbufVariableShortField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        short existing = getXRogType();
        if (val.getValue() != existing) {
            this.recordFieldUpdate(_idxXRogType, existing, val.getValue());
        }
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    // Hands out the live field handle; writes made through it bypass recordFieldUpdate and the
    // dirty flag.
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    // The only reliable set test, since the primitive getter returns a value even when the field
    // is unset.
    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    // A clear records no update, only the dirty flag, so the next sync rewrites the fields.
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    // Wire id of enumField; setFieldInterest turns it into bit 1 and desync expects it right after
    // xRogType.
    public static final int getEnumFieldFieldId() { return 32752; }

    // Unlike the primitive setters, the xbuf field is written only when val differs by identity
    // from the current value; null clears it. _isDirty is set even when nothing changed, so the
    // next sync still runs.
    @Override
    @Deprecated
    @JsonProperty("enumField")
    @SuppressWarnings("unchecked")
    public final void setEnumField( com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration val ) {
        if (readOnly) throw new IllegalStateException("node is read only");
        Enumeration existing = getEnumField();
        // Enum constants are compared with !=, which is enough because each constant exists once.
        if (val != existing) {
            this.recordFieldUpdate(_idxEnumField, existing, val);
            if (val != null) {
                _fldEnumField.setValue(val);
            } else {
                _fldEnumField.clearValue();
            }
        }
        _isDirty = true;
    }

    // Copies from another enum field handle. The update is recorded only on a difference, but
    // setValueFrom runs every time; a null val is refused after the read-only check.
    @Deprecated
    @SuppressWarnings("unchecked")
    @JsonIgnore
    public final void setEnumFieldFrom( XbufVariableEnumField<com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        Enumeration existing = getEnumField();
        if (val.getValue() != existing) {
            this.recordFieldUpdate(_idxEnumField, existing, val.getValue());
        }
        _fldEnumField.setValueFrom(val);
        _isDirty = true;
    }

    // Live handle; changes made through it skip recordFieldUpdate and the dirty flag.
    @Deprecated
    @JsonIgnore
    public final XbufVariableEnumField<com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration> getEnumFieldField() {
        return _fldEnumField;
    }

    // Fluent form of setEnumField that returns this node for chaining.
    @Deprecated
    @JsonIgnore
    public final Child1 enumField( com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration val ) {
        this.setEnumField(val);
        return this;
    }

    // Returns null when unset rather than a default, which under NON_NULL keeps an unset enum out
    // of JSON.
    @Override
    @Deprecated
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField() {
        @SuppressWarnings("unchecked")
        Enumeration enumVal = _fldEnumField.hasValue() ? _fldEnumField.getValue() : null;
        return enumVal;
    }

    // Throws ERogFieldNotSetException instead of returning null when the field is unset.
    @Override
    @Deprecated
    @JsonIgnore
    public final Enumeration getEnumFieldOrThrow() {
        if (!hasEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getEnumField();
    }

    // hasEnumField decides, so defaultIfNotSet is returned only when the field has no value.
    @Override
    @Deprecated
    @JsonIgnore
    public final Enumeration getEnumField(Enumeration defaultIfNotSet) {
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    public final boolean hasEnumField() {
        return _fldEnumField.hasValue();
    }

    // Clears without recording an update; clearContent and the descriptor's null path both come
    // through here.
    @Override
    @Deprecated
    public final void clearEnumField() {
        _fldEnumField.clearValue();
        _isDirty = true;
    }

    // Wire id of intEnumField; setFieldInterest turns it into bit 2.
    public static final int getIntEnumFieldFieldId() { return 32750; }

    // Same write-only-on-change rule as setEnumField: the field is untouched when val is the same
    // constant, but the node is still marked dirty.
    @Override
    @Deprecated
    @JsonProperty("intEnumField")
    @SuppressWarnings("unchecked")
    public final void setIntEnumField( com.prilavia.adm.test.unit.deprecation.xbuf.IntEnumeration val ) {
        if (readOnly) throw new IllegalStateException("node is read only");
        IntEnumeration existing = getIntEnumField();
        if (val != existing) {
            this.recordFieldUpdate(_idxIntEnumField, existing, val);
            if (val != null) {
                _fldIntEnumField.setValue(val);
            } else {
                _fldIntEnumField.clearValue();
            }
        }
        _isDirty = true;
    }

    // Copy from another IntEnumeration field handle; the update record compares values, the copy
    // always happens.
    @Deprecated
    @SuppressWarnings("unchecked")
    @JsonIgnore
    public final void setIntEnumFieldFrom( XbufVariableEnumField<com.prilavia.adm.test.unit.deprecation.xbuf.IntEnumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        IntEnumeration existing = getIntEnumField();
        if (val.getValue() != existing) {
            this.recordFieldUpdate(_idxIntEnumField, existing, val.getValue());
        }
        _fldIntEnumField.setValueFrom(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final XbufVariableEnumField<com.prilavia.adm.test.unit.deprecation.xbuf.IntEnumeration> getIntEnumFieldField() {
        return _fldIntEnumField;
    }

    // Chaining form of setIntEnumField.
    @Deprecated
    @JsonIgnore
    public final Child1 intEnumField( com.prilavia.adm.test.unit.deprecation.xbuf.IntEnumeration val ) {
        this.setIntEnumField(val);
        return this;
    }

    // null when unset, so NON_NULL leaves the property out of JSON.
    @Override
    @Deprecated
    @JsonProperty("intEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final IntEnumeration getIntEnumField() {
        @SuppressWarnings("unchecked")
        IntEnumeration enumVal = _fldIntEnumField.hasValue() ? _fldIntEnumField.getValue() : null;
        return enumVal;
    }

    // Throws when the field has no value instead of returning null.
    @Override
    @Deprecated
    @JsonIgnore
    public final IntEnumeration getIntEnumFieldOrThrow() {
        if (!hasIntEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getIntEnumField();
    }

    // Returns defaultIfNotSet only when hasIntEnumField is false.
    @Override
    @Deprecated
    @JsonIgnore
    public final IntEnumeration getIntEnumField(IntEnumeration defaultIfNotSet) {
        return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    public final boolean hasIntEnumField() {
        return _fldIntEnumField.hasValue();
    }

    // Clear with no update record, only the dirty flag.
    @Override
    @Deprecated
    public final void clearIntEnumField() {
        _fldIntEnumField.clearValue();
        _isDirty = true;
    }

    // Wire id of charEnumField; bit 3 in setFieldInterest.
    public static final int getCharEnumFieldFieldId() { return 32748; }

    // Writes only when val differs from the current constant; null clears. The dirty flag is set
    // either way.
    @Override
    @Deprecated
    @JsonProperty("charEnumField")
    @SuppressWarnings("unchecked")
    public final void setCharEnumField( com.prilavia.adm.test.unit.deprecation.xbuf.CharEnumeration val ) {
        if (readOnly) throw new IllegalStateException("node is read only");
        CharEnumeration existing = getCharEnumField();
        if (val != existing) {
            this.recordFieldUpdate(_idxCharEnumField, existing, val);
            if (val != null) {
                _fldCharEnumField.setValue(val);
            } else {
                _fldCharEnumField.clearValue();
            }
        }
        _isDirty = true;
    }

    // Copy from another CharEnumeration field handle; val must not be null.
    @Deprecated
    @JsonIgnore
    public final void setCharEnumFieldFrom(XbufVariableEnumField<CharEnumeration> val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");

        final CharEnumeration existing = getCharEnumField();
        if (val.getValue() != existing)
            recordFieldUpdate(_idxCharEnumField, existing, val.getValue());

        this._fldCharEnumField.setValueFrom(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final XbufVariableEnumField<CharEnumeration> getCharEnumFieldField() {
        return _fldCharEnumField;
    }

    // Chaining form of setCharEnumField.
    @Deprecated
    @JsonIgnore
    public final Child1 charEnumField(CharEnumeration val) {
        setCharEnumField(val);
        return this;
    }

    // null when unset, which also keeps it out of JSON.
    @Override
    @Deprecated
    @JsonProperty("charEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final CharEnumeration getCharEnumField() {
        return _fldCharEnumField.hasValue() ? _fldCharEnumField.getValue() : null;
    }

    // Throws ERogFieldNotSetException when unset.
    @Override
    @Deprecated	
    @JsonIgnore
    public final CharEnumeration getCharEnumFieldOrThrow() {
        if (!hasCharEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getCharEnumField();
    }

    // Default only when unset.
    @Override
    @Deprecated
    @JsonIgnore
    public final CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet) {
        return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    public final boolean hasCharEnumField() {
        return _fldCharEnumField.hasValue();
    }

    // Clear without an update record.
    @Override
    @Deprecated	
    public final void clearCharEnumField() {
        _fldCharEnumField.clearValue();
        _isDirty = true;
    }

    /** The XBuf field id */
    public static final int getStringEnumFieldFieldId() {
        // Wire id of stringEnumField; bit 4 in setFieldInterest.
        return 32746;
    }

    // Same rules as the other enum setters: identity comparison, write on change only, null
    // clears, dirty flag always set.
    @Override
    @Deprecated
    @JsonProperty("stringEnumField")
    public final void setStringEnumField(StringEnumeration val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        final StringEnumeration existing = getStringEnumField();
        if (val != existing) {
            recordFieldUpdate(_idxStringEnumField, existing, val);
            if (val != null) {
                this._fldStringEnumField.setValue(val);
            } else {
                _fldStringEnumField.clearValue();
            }
        }

        _isDirty = true;
    }


    // Copy from another StringEnumeration field handle, refusing a null handle.
    @Deprecated
    @JsonIgnore
    public final void setStringEnumFieldFrom(XbufVariableEnumField<StringEnumeration> val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");

        final StringEnumeration existing = getStringEnumField();
        if (val.getValue() != existing)
            recordFieldUpdate(_idxStringEnumField, existing, val.getValue());

        this._fldStringEnumField.setValueFrom(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final XbufVariableEnumField<StringEnumeration> getStringEnumFieldField() {
        return _fldStringEnumField;
    }

    // Chaining form of setStringEnumField.
    @Deprecated
    @JsonIgnore
    public final Child1 stringEnumField(StringEnumeration val) {
        setStringEnumField(val);
        return this;
    }

    // null when unset, omitted from JSON by NON_NULL.
    @Override
    @Deprecated
    @JsonProperty("stringEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final StringEnumeration getStringEnumField() {
        return _fldStringEnumField.hasValue() ? _fldStringEnumField.getValue() : null;
    }

    // Throws when the field has no value.
    @Override
    @Deprecated	
    @JsonIgnore
    public final StringEnumeration getStringEnumFieldOrThrow() {
        if (!hasStringEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringEnumField();
    }

    // Returns the default only when unset.
    @Override
    @Deprecated
    @JsonIgnore
    public final StringEnumeration getStringEnumField(StringEnumeration defaultIfNotSet) {
        return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    public final boolean hasStringEnumField() {
        return _fldStringEnumField.hasValue();
    }

    // Clears with no update record.
    @Override
    @Deprecated	
    public final void clearStringEnumField() {
        _fldStringEnumField.clearValue();
        _isDirty = true;
    }

    /** The XBuf field id */
    public static final int getBooleanFieldFieldId() {
        // Wire id of booleanField; bit 5 in setFieldInterest and in the JSON field bitmask.
        return 32744;
    }

    // The update record compares against getBooleanField, which is read whether or not the field
    // is set. The value is then written in every case, so the field counts as set afterwards even
    // when the value did not change.
    @Override
    @Deprecated
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        final boolean existing = getBooleanField();
        if (val != existing) {
            recordFieldUpdate(_idxBooleanField, existing, val);
        }
        this._fldBooleanField.setValue(val);

        _isDirty = true;
    }

    // Chaining form of setBooleanField.
    @Deprecated
    @JsonIgnore
    public final Child1 booleanField(boolean val) {
        setBooleanField(val);
        return this;
    }

    // Copies from another boolean field handle; val must not be null.
    @Deprecated
    @JsonIgnore
    public final void setBooleanFieldFrom(XbufVariableBooleanField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");

        final boolean existing = getBooleanField();
        if (val.getValue() != existing)
            recordFieldUpdate(_idxBooleanField, existing, val.getValue());

        this._fldBooleanField.setValueFrom(val);
        _isDirty = true;
    }

    // Live handle; writes through it skip the update record and the dirty flag.
    @Deprecated
    @JsonIgnore
    public final XbufVariableBooleanField getBooleanFieldField() {
        return _fldBooleanField;
    }

    // Always written to JSON; _xFieldBitmask_ bit 5 says whether the value was really set.
    @Override
    @Deprecated
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getBooleanField() {
        return _fldBooleanField.getValue();
    }

    // Throws when unset instead of returning the getter's value.
    @Override
    @Deprecated	
    @JsonIgnore
    public final boolean getBooleanFieldOrThrow() {
        if (!hasBooleanField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getBooleanField();
    }

    // hasBooleanField decides, so a stored false is returned as false, not as the default.
    @Override
    @Deprecated
    @JsonIgnore
    public final boolean getBooleanField(boolean defaultIfNotSet) {
        return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    public final boolean hasBooleanField() {
        return _fldBooleanField.hasValue();
    }

    // Clear with no update record.
    @Override
    @Deprecated	
    public final void clearBooleanField() {
        _fldBooleanField.clearValue();
        _isDirty = true;
    }

    /** The XBuf field id */
    public static final int getByteFieldFieldId() {
        // Wire id of byteField; bit 6.
        return 32742;
    }

    // Records only on a changed value, but writes and marks dirty every time. Example: existing 7
    // and val 7 records nothing yet marks the field set.
    @Override
    @Deprecated
    @JsonProperty("byteField")
    public final void setByteField(byte val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        final byte existing = getByteField();
        if (val != existing) {
            recordFieldUpdate(_idxByteField, existing, val);
        }
        this._fldByteField.setValue(val);

        _isDirty = true;
    }

    // Chaining form of setByteField.
    @Deprecated
    @JsonIgnore
    public final Child1 byteField(byte val) {
        setByteField(val);
        return this;
    }

    // Copy from another byte field handle; a null handle throws IllegalArgumentException.
    @Deprecated
    @JsonIgnore
    public final void setByteFieldFrom(XbufVariableByteField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");

        final byte existing = getByteField();
        if (val.getValue() != existing)
            recordFieldUpdate(_idxByteField, existing, val.getValue());

        this._fldByteField.setValueFrom(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final XbufVariableByteField getByteFieldField() {
        return _fldByteField;
    }

    // Always written to JSON; bit 6 of the field bitmask tells whether it was set.
    @Override
    @Deprecated
    @JsonProperty("byteField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final byte getByteField() {
        return _fldByteField.getValue();
    }

    // Throws instead of returning a value when unset.
    @Override
    @Deprecated	
    @JsonIgnore
    public final byte getByteFieldOrThrow() {
        if (!hasByteField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getByteField();
    }

    // Default only when hasByteField is false.
    @Override
    @Deprecated
    @JsonIgnore
    public final byte getByteField(byte defaultIfNotSet) {
        return hasByteField() ? getByteField() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    public final boolean hasByteField() {
        return _fldByteField.hasValue();
    }

    // Clear with no update record.
    @Override
    @Deprecated	
    public final void clearByteField() {
        _fldByteField.clearValue();
        _isDirty = true;
    }

    /** The XBuf field id */
    public static final int getCharFieldFieldId() {
        // Wire id of charField; bit 7.
        return 32740;
    }

    // Records only on a changed char; the write and the dirty flag happen every time.
    @Override
    @Deprecated
    @JsonProperty("charField")
    public final void setCharField(char val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        final char existing = getCharField();
        if (val != existing) {
            recordFieldUpdate(_idxCharField, existing, val);
        }
        this._fldCharField.setValue(val);

        _isDirty = true;
    }

    // Chaining form of setCharField.
    @Deprecated
    @JsonIgnore
    public final Child1 charField(char val) {
        setCharField(val);
        return this;
    }

    // Copy from another char field handle.
    @Deprecated
    @JsonIgnore
    public final void setCharFieldFrom(XbufVariableCharField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");

        final char existing = getCharField();
        if (val.getValue() != existing)
            recordFieldUpdate(_idxCharField, existing, val.getValue());

        this._fldCharField.setValueFrom(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final XbufVariableCharField getCharFieldField() {
        return _fldCharField;
    }

    // Always written to JSON; the bitmask bit 7 tells whether it was set.
    @Override
    @Deprecated
    @JsonProperty("charField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final char getCharField() {
        return _fldCharField.getValue();
    }

    // Throws when unset.
    @Override
    @Deprecated	
    @JsonIgnore
    public final char getCharFieldOrThrow() {
        if (!hasCharField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getCharField();
    }

    // Default only when unset.
    @Override
    @Deprecated
    @JsonIgnore
    public final char getCharField(char defaultIfNotSet) {
        return hasCharField() ? getCharField() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    public final boolean hasCharField() {
        return _fldCharField.hasValue();
    }

    // Clear with no update record.
    @Override
    @Deprecated	
    public final void clearCharField() {
        _fldCharField.clearValue();
        _isDirty = true;
    }

    /** The XBuf field id */
    public static final int getShortFieldFieldId() {
        // Wire id of shortField; bit 8.
        return 32738;
    }

    // Records only on a change; writes and marks dirty every time.
    @Override
    @Deprecated
    @JsonProperty("shortField")
    public final void setShortField(short val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        final short existing = getShortField();
        if (val != existing) {
            recordFieldUpdate(_idxShortField, existing, val);
        }
        this._fldShortField.setValue(val);

        _isDirty = true;
    }

    // Chaining form of setShortField.
    @Deprecated
    @JsonIgnore
    public final Child1 shortField(short val) {
        setShortField(val);
        return this;
    }

    // Copy from another short field handle; val must not be null.
    @Deprecated
    @JsonIgnore
    public final void setShortFieldFrom(XbufVariableShortField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");

        final short existing = getShortField();
        if (val.getValue() != existing)
            recordFieldUpdate(_idxShortField, existing, val.getValue());

        this._fldShortField.setValueFrom(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final XbufVariableShortField getShortFieldField() {
        return _fldShortField;
    }

    // Always written to JSON; bitmask bit 8 tells whether it was set.
    @Override
    @Deprecated
    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getShortField() {
        return _fldShortField.getValue();
    }

    // Throws when unset.
    @Override
    @Deprecated	
    @JsonIgnore
    public final short getShortFieldOrThrow() {
        if (!hasShortField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getShortField();
    }

    // Default only when unset.
    @Override
    @Deprecated
    @JsonIgnore
    public final short getShortField(short defaultIfNotSet) {
        return hasShortField() ? getShortField() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    public final boolean hasShortField() {
        return _fldShortField.hasValue();
    }

    // Clear with no update record.
    @Override
    @Deprecated	
    public final void clearShortField() {
        _fldShortField.clearValue();
        _isDirty = true;
    }

    /** The XBuf field id */
    public static final int getIntFieldFieldId() {
        // Wire id of intField; bit 9.
        return 32736;
    }

    // Records only on a change, then writes unconditionally. Example: existing 3 and val 4 records
    // 3 to 4 and stores 4; val 3 again records nothing but still marks dirty.
    @Override
    @Deprecated
    @JsonProperty("intField")
    public final void setIntField(int val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        final int existing = getIntField();
        if (val != existing) {
            recordFieldUpdate(_idxIntField, existing, val);
        }
        this._fldIntField.setValue(val);

        _isDirty = true;
    }

    // Chaining form of setIntField.
    @Deprecated
    @JsonIgnore
    public final Child1 intField(int val) {
        setIntField(val);
        return this;
    }

    // Copy from another int field handle.
    @Deprecated
    @JsonIgnore
    public final void setIntFieldFrom(XbufVariableIntField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");

        final int existing = getIntField();
        if (val.getValue() != existing)
            recordFieldUpdate(_idxIntField, existing, val.getValue());

        this._fldIntField.setValueFrom(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final XbufVariableIntField getIntFieldField() {
        return _fldIntField;
    }

    // Always written to JSON; bitmask bit 9 tells whether it was set.
    @Override
    @Deprecated
    @JsonProperty("intField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getIntField() {
        return _fldIntField.getValue();
    }

    // Throws when unset.
    @Override
    @Deprecated	
    @JsonIgnore
    public final int getIntFieldOrThrow() {
        if (!hasIntField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getIntField();
    }

    // Default only when unset.
    @Override
    @Deprecated
    @JsonIgnore
    public final int getIntField(int defaultIfNotSet) {
        return hasIntField() ? getIntField() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    public final boolean hasIntField() {
        return _fldIntField.hasValue();
    }

    // Clear with no update record.
    @Override
    @Deprecated	
    public final void clearIntField() {
        _fldIntField.clearValue();
        _isDirty = true;
    }

    /** The XBuf field id */
    public static final int getLongFieldFieldId() {
        // Wire id of longField; bit 10.
        return 32734;
    }

    // Records only on a change in the 64-bit value; writes and marks dirty every time.
    @Override
    @Deprecated
    @JsonProperty("longField")
    public final void setLongField(long val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        final long existing = getLongField();
        if (val != existing) {
            recordFieldUpdate(_idxLongField, existing, val);
        }
        this._fldLongField.setValue(val);

        _isDirty = true;
    }

    // Chaining form of setLongField.
    @Deprecated
    @JsonIgnore
    public final Child1 longField(long val) {
        setLongField(val);
        return this;
    }

    // Copy from another long field handle.
    @Deprecated
    @JsonIgnore
    public final void setLongFieldFrom(XbufVariableLongField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");

        final long existing = getLongField();
        if (val.getValue() != existing)
            recordFieldUpdate(_idxLongField, existing, val.getValue());

        this._fldLongField.setValueFrom(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final XbufVariableLongField getLongFieldField() {
        return _fldLongField;
    }

    // Always written to JSON; bitmask bit 10 tells whether it was set.
    @Override
    @Deprecated
    @JsonProperty("longField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getLongField() {
        return _fldLongField.getValue();
    }

    // Throws when unset.
    @Override
    @Deprecated	
    @JsonIgnore
    public final long getLongFieldOrThrow() {
        if (!hasLongField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getLongField();
    }

    // Default only when unset.
    @Override
    @Deprecated
    @JsonIgnore
    public final long getLongField(long defaultIfNotSet) {
        return hasLongField() ? getLongField() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    public final boolean hasLongField() {
        return _fldLongField.hasValue();
    }

    // Clear with no update record.
    @Override
    @Deprecated	
    public final void clearLongField() {
        _fldLongField.clearValue();
        _isDirty = true;
    }

    /** The XBuf field id */
    public static final int getFloatFieldFieldId() {
        // Wire id of floatField; bit 11.
        return 32732;
    }

    // The != test follows float rules: NaN never equals itself, so setting NaN always records an
    // update, while 0.0f and -0.0f compare equal and record none. The write and dirty flag happen
    // regardless.
    @Override
    @Deprecated
    @JsonProperty("floatField")
    public final void setFloatField(float val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        final float existing = getFloatField();
        if (val != existing) {
            recordFieldUpdate(_idxFloatField, existing, val);
        }
        this._fldFloatField.setValue(val);

        _isDirty = true;
    }

    // Chaining form of setFloatField.
    @Deprecated
    @JsonIgnore
    public final Child1 floatField(float val) {
        setFloatField(val);
        return this;
    }

    // Copy from another float field handle; the same NaN and signed-zero comparison rules apply to
    // the update record.
    @Deprecated
    @JsonIgnore
    public final void setFloatFieldFrom(XbufFloatField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");

        final float existing = getFloatField();
        if (val.getValue() != existing)
            recordFieldUpdate(_idxFloatField, existing, val.getValue());

        this._fldFloatField.setValueFrom(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final XbufFloatField getFloatFieldField() {
        return _fldFloatField;
    }

    // Always written to JSON; bitmask bit 11 tells whether it was set.
    @Override
    @Deprecated
    @JsonProperty("floatField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final float getFloatField() {
        return _fldFloatField.getValue();
    }
    

    // Throws when unset.
    @Override
    @Deprecated
    @JsonIgnore
    public final float getFloatFieldOrThrow()
    {
        if (!hasFloatField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        } else {
            return getFloatField();
        }
    }
        
    // Default only when unset.
    @Override
    @Deprecated
    @JsonIgnore
    public final float getFloatField(float defaultIfNotSet)
    {
        return hasFloatField() ? getFloatField() : defaultIfNotSet;
    }
    
    @Override
    @Deprecated
    public final boolean hasFloatField()
    {
        return _fldFloatField.hasValue();
    }

    // Clear with no update record.
    @Override
    @Deprecated
    public final void clearFloatField()
    {
        _fldFloatField.clearValue();
        _isDirty = true;                        
    }
    

    public final static int getDoubleFieldFieldId()
    {
        // Wire id of doubleField; bit 12.
        return 32730;
    }
    
    @Override
    @Deprecated
    @JsonProperty("doubleField")
    public final void setDoubleField(final double val)
    {
        // Same double comparison rules as the float setter: NaN always records, 0.0 and -0.0 never
        // do.
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        final double existing = getDoubleField();    
        if (val != existing) {
            this.recordFieldUpdate(_idxDoubleField, existing, val);
        }                                
        _fldDoubleField.setValue(val);
        _isDirty = true;                            
    }
    

    // Chaining form of setDoubleField.
    @Deprecated
    @JsonIgnore
    public final Child1 doubleField(final double val)
    {
        this.setDoubleField(val);
        return this;
    }

    // Always written to JSON; bitmask bit 12 tells whether it was set.
    @Override
    @Deprecated
    @JsonProperty("doubleField")
    @JsonInclude(value=JsonInclude.Include.ALWAYS)
    public final double getDoubleField()
    {
        return _fldDoubleField.getValue();        
    }

    // Copy from another double field handle, refusing a null handle.
    @Deprecated
    @JsonIgnore
    public final void setDoubleFieldFrom(final XbufDoubleField val)
    {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new java.lang.IllegalArgumentException("val cannot be null");
        }
        final double existing = getDoubleField();    
        if (val.getValue() != existing) {
            this.recordFieldUpdate(_idxDoubleField, existing, val.getValue());
        }                                
        _fldDoubleField.setValueFrom(val);
        _isDirty = true;                            
    }
    
    @Deprecated
    @JsonIgnore
    public final XbufDoubleField getDoubleFieldField()
    {
        return _fldDoubleField;
    }
            
    // Throws when unset.
    @Override
    @Deprecated
    @JsonIgnore
    public final double getDoubleFieldOrThrow()
    {
        if (!hasDoubleField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        } else {
            return getDoubleField();
        }
    }
        
    // Default only when unset.
    @Override
    @Deprecated
    @JsonIgnore
    public final double getDoubleField(double defaultIfNotSet)
    {
        return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
    }
    
    @Override
    @Deprecated
    public final boolean hasDoubleField()
    {
        return _fldDoubleField.hasValue();
    }

    // Clear with no update record.
    @Override
    @Deprecated
    public final void clearDoubleField()
    {
        _fldDoubleField.clearValue();
        _isDirty = true;                        
    }
    

    public final static int getDateFieldFieldId()
    {
        // Wire id of dateField; bit 13.
        return 32726;
    }
    
    // Change detection uses equals, so a different Date object with the same time records no
    // update, while null against a set value records one.
    @Override
    @Deprecated
    @JsonProperty("dateField")
    public final void setDateField(final Date val)
    {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        final Date existing = getDateField();    
        if ((val == null && val != existing) || 
            (val != null && !val.equals(existing))
        ) {
            this.recordFieldUpdate(_idxDateField, existing, val);
            
        }                                
        // negative timestamps are treated as unset
        if (val != null && val.getTime() >= 0) {
            _fldDateField.setValue(val);
        } else {
            _fldDateField.clearValue();
        }
        _isDirty = true;                                
    }

    // Chaining form of setDateField.
    @Deprecated
    @JsonIgnore
    public final Child1 dateField(final Date val)
    {
        this.setDateField(val);
        return this;
    }

    // null when unset, so NON_NULL omits it; Jackson formats a set value with the mapper's date
    // settings.
    @Override
    @Deprecated
    @JsonProperty("dateField")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final Date getDateField()
    {
        return _fldDateField.getValue();
    }

    // Works in epoch milliseconds. A negative value stands for unset on both sides of the update
    // record and clears the field. Example: val -5 clears and is recorded as null; val 0 stores
    // the epoch itself.
    @Override
    @Deprecated
    @JsonIgnore
    public final void setDateFieldAsTimestamp(final long val)
    {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        final long existing = getDateFieldAsTimestamp();    
        if (val != existing) {
            this.recordFieldUpdate(_idxDateField, existing >= 0 ? new Date(existing) : null, val >= 0 ? new Date(val) : null);
        }                                
        if (val >= 0) {
            _fldDateField.setValueAsTimestamp(val);
        } else {
            _fldDateField.clearValue();
        }
        _isDirty = true;                                
    }

    // Timestamp form of the getter; use hasDateField to tell an unset field apart.
    @Override
    @Deprecated
    @JsonIgnore
    public final long getDateFieldAsTimestamp()
    {
        return _fldDateField.getValueAsTimestamp();
    }
    

    // Compares Date references with !=, not equals, so two equal dates in separate objects still
    // record an update.
    @Deprecated
    @JsonIgnore
    public final void setDateFieldFrom(final XbufVariableDateField val)
    {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new java.lang.IllegalArgumentException("val cannot be null");
        }
        final Date existing = getDateField();    
        if (val.getValue() != existing) {
            this.recordFieldUpdate(_idxDateField, existing, val.getValue());
        }                                
        _fldDateField.setValueFrom(val);
        _isDirty = true;                            
    }
    
    @Deprecated
    @JsonIgnore
    public final XbufVariableDateField getDateFieldField()
    {
        return _fldDateField;
    }
            
    @Override
    @Deprecated
    @JsonIgnore
    public final Date getDateFieldOrThrow()
    {
        if (!hasDateField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        } else {
            return getDateField();
        }
    }
        
    // Throws when unset instead of returning a timestamp.
    @JsonIgnore
    @Override
    @Deprecated
    public final long getDateFieldAsTimestampOrThrow()
    {
        if (!hasDateField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        } else {
            return getDateFieldAsTimestamp();
        }
    }
        
    // Default Date only when unset.
    @Override
    @Deprecated
    @JsonIgnore
    public final Date getDateField(Date defaultIfNotSet)
    {
        return hasDateField() ? getDateField() : defaultIfNotSet;
    }
    
    // Default timestamp only when unset.
    @JsonIgnore
    @Override
    @Deprecated
    public final long getDateFieldAsTimestamp(long defaultIfNotSet)
    {
        return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
    }
    
    @Override
    @Deprecated
    public final boolean hasDateField()
    {
        return _fldDateField.hasValue();
    }

    // Clear with no update record.
    @Override
    @Deprecated
    public final void clearDateField()
    {
        _fldDateField.clearValue();
        _isDirty = true;                        
    }
    

    public final static int getCurrencyFieldFieldId()
    {
        // Wire id of currencyField; bit 14.
        return 32724;
    }
    
    // Change detection uses equals; null clears the field, any other Currency is stored.
    @Override
    @Deprecated
    @JsonProperty("currencyField")
    public final void setCurrencyField(final Currency val)
    {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        final Currency existing = getCurrencyField();    
        if ((val == null && val != existing) || 
            (val != null && !val.equals(existing))
        ) {
            this.recordFieldUpdate(_idxCurrencyField, existing, val);
            
        }                                
        if (val != null) {
            _fldCurrencyField.setValue(val);
        } else {
            _fldCurrencyField.clearValue();
        }
        _isDirty = true;                                
    }

    // Chaining form of setCurrencyField.
    @Deprecated
    @JsonIgnore
    public final Child1 currencyField(final Currency val)
    {
        this.setCurrencyField(val);
        return this;
    }

    // null when unset, omitted from JSON.
    @Override
    @Deprecated
    @JsonProperty("currencyField")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final Currency getCurrencyField()
    {
        return _fldCurrencyField.getValue();
    }

    // Copy from another currency field handle, comparing references for the update record.
    @Deprecated
    @JsonIgnore
    public final void setCurrencyFieldFrom(final XbufCurrencyField val)
    {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new java.lang.IllegalArgumentException("val cannot be null");
        }
        final Currency existing = getCurrencyField();    
        if (val.getValue() != existing) {
            this.recordFieldUpdate(_idxCurrencyField, existing, val.getValue());
        }                                
        _fldCurrencyField.setValueFrom(val);
        _isDirty = true;                            
    }
    
    @Deprecated
    @JsonIgnore
    public final XbufCurrencyField getCurrencyFieldField()
    {
        return _fldCurrencyField;
    }
            
    // Throws when unset.
    @Override
    @Deprecated
    @JsonIgnore
    public final Currency getCurrencyFieldOrThrow()
    {
        if (!hasCurrencyField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        } else {
            return getCurrencyField();
        }
    }
        
    // Default only when unset.
    @Override
    @Deprecated
    @JsonIgnore
    public final Currency getCurrencyField(Currency defaultIfNotSet)
    {
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
    }
    
    @Override
    @Deprecated
    public final boolean hasCurrencyField()
    {
        return _fldCurrencyField.hasValue();
    }

    // Clear with no update record.
    @Override
    @Deprecated
    public final void clearCurrencyField()
    {
        _fldCurrencyField.clearValue();
        _isDirty = true;                        
    }
    

    public final static int getXRogLongKeyFieldFieldId()
    {
        // Wire id of the long key; setFieldInterest maps it to bit 15 and desync reads it right
        // after currencyField.
        return 32766;
    }
    
    // Not deprecated, unlike the data fields; setLongKey delegates here and getLongKey reads the
    // same field. Records only on a change, writes every time.
    @Override
    @JsonProperty("xRogLongKeyField")
    public final void setXRogLongKeyField(final long val)
    {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        final long existing = getXRogLongKeyField();    
        if (val != existing) {
            this.recordFieldUpdate(_idxXRogLongKeyField, existing, val);
        }                                
        _fldXRogLongKeyField.setValue(val);
        _isDirty = true;                            
    }
    

    // Always written to JSON; bitmask bit 15 tells whether it was set.
    @Override
    @JsonProperty("xRogLongKeyField")
    @JsonInclude(value=JsonInclude.Include.ALWAYS)
    public final long getXRogLongKeyField()
    {
        return _fldXRogLongKeyField.getValue();        
    }

    // Copy from another long field handle.
    @JsonIgnore
    public final void setXRogLongKeyFieldFrom(final XbufVariableLongField val)
    {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new java.lang.IllegalArgumentException("val cannot be null");
        }
        final long existing = getXRogLongKeyField();    
        if (val.getValue() != existing) {
            this.recordFieldUpdate(_idxXRogLongKeyField, existing, val.getValue());
        }                                
        _fldXRogLongKeyField.setValueFrom(val);
        _isDirty = true;                            
    }
    
    // Live handle; writes through it skip the update record and the dirty flag.
    @JsonIgnore
    public final XbufVariableLongField getXRogLongKeyFieldField()
    {
        return _fldXRogLongKeyField;
    }
            
    
    @Override
    public final boolean hasXRogLongKeyField()
    {
        return _fldXRogLongKeyField.hasValue();
    }

    // Clear with no update record.
    @Override
    public final void clearXRogLongKeyField()
    {
        _fldXRogLongKeyField.clearValue();
        _isDirty = true;                        
    }
        
    
    public static final int getEnumArrayFieldFieldId()
    {
        // Wire id of enumArrayField; setFieldInterest maps it to bit 16, but syncFieldBitmask
        // gives array fields no bit.
        return 32751;
    }
    
    // Builds a standalone repeated-field buffer with the same id, NullValueCheckPolicy.Ignore and
    // adapter as the schema's EnumArrayField entry, so values built here encode like the schema
    // field.
    @Deprecated
    public static final XbufRepeatedEnumFieldBuffer<Enumeration> createEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative)
    {    
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short)32751, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpEnumArrayField);    
    }

    // Returns at once, without even marking dirty, when both val and the stored list are empty or
    // null. Otherwise the old contents are recorded under field number 20, val replaces them, and
    // an empty or null val clears. Example: stored [A] and val null records [A] and clears.
    @Override
    @Deprecated
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(final Enumeration[] val)
    {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        if ((val == null || val.length == 0) && (_fldEnumArrayField.getValues().size() == 0)) {
            return;
        }
        
        this.recordFieldUpdate(20l, getEnumArrayField());
            
        if (val != null && val.length > 0) {
            _fldEnumArrayField.setValues(val);
        } else {
            _fldEnumArrayField.clearValue();
        }
        _isDirty = true;                    
    }

    // No empty short-cut here: an update is always recorded. A null iterator clears; otherwise
    // setValuesFrom takes the values from it.
    @Override
    @Deprecated
    @JsonIgnore
    public final void setEnumArrayFieldFrom(final XIterator<Enumeration> val)
    {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
                                            
        this.recordFieldUpdate(20l, getEnumArrayField());
             
        if (val != null) {
            _fldEnumArrayField.setValuesFrom(val);
        } else {
            _fldEnumArrayField.clearValue();
        }
        _isDirty = true;                                
    }
    
    // Records the whole previous array, then appends one element; the field was created with
    // NullValueCheckPolicy.Ignore for null elements.
    @Override
    @JsonProperty("enumArrayField")
    public final void addEnumArrayField(final Enumeration arrayElement)
    {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
                                            
        this.recordFieldUpdate(20l, getEnumArrayField());
                
        _fldEnumArrayField.addValue(arrayElement);
        _isDirty = true;                                
    }
   
    
    // Chaining form of setEnumArrayField.
    @Deprecated
    @JsonIgnore
    public final Child1 enumArrayField(final Enumeration[] val)
    {
        this.setEnumArrayField(val);
        return this;
    }

    // Same empty short-cut as the array setter, but the list is cleared and refilled element by
    // element with get(i), which is slow on a List without fast random access.
    @Override
    @Deprecated
    @JsonIgnore
    public final void setEnumArrayFieldList(final List<Enumeration> val)
    {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        if ((val == null || val.isEmpty()) && (_fldEnumArrayField.getValues().size() == 0)) {
            return;
        }
        this.recordFieldUpdate(20l, getEnumArrayField());
        
                
        clearEnumArrayField();
        if (val != null && val.size() > 0) {
            final int count = val.size();
            for (int i = 0 ; i < count ; i ++) {
                _fldEnumArrayField.addValue(val.get(i));
            }
        }
        _isDirty = true;            
    }
    
    // Returns null, never an empty array, when there are no values, so NON_EMPTY omits it and
    // callers must check for null.
    @Override
    @Deprecated
    @JsonProperty("enumArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField()
    {
        if (_fldEnumArrayField.getValues().size() > 0) {
            return _fldEnumArrayField.getValuesAsArray();
        }
        return null;
    }
    
    // Falls back to the shared Enumeration.EMPTY_ARRAY, so callers can loop without a null check.
    @Override
    @Deprecated
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() 
    {
        final Enumeration[] val = getEnumArrayField();
        return val != null ? val : Enumeration.EMPTY_ARRAY; 
    }

    // Builds a new list on each call; changes to it do not reach the field.
    @Override
    @Deprecated
    @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList()
    {
        final XIndexedList<Enumeration> rc = new XIndexedList<Enumeration>();
        if (_fldEnumArrayField.getValues().size() > 0) {
            XIterator<Enumeration> it = _fldEnumArrayField.getValueIterator();
            while (it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;
    }

    // Iterates the field's values directly, without building an array.
    @Override
    @Deprecated
    @JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator()
    {
        return _fldEnumArrayField.getValueIterator();
    }
    
    // Clear with no update record; setEnumArrayFieldList calls it after recording its own update.
    @Override
    @Deprecated
    public final void clearEnumArrayField()
    {
        _fldEnumArrayField.clearValue();
        _isDirty = true;
    }
    
    
    public static final int getIntEnumArrayFieldFieldId()
    {
        // Wire id of intEnumArrayField; bit 17 in setFieldInterest.
        return 32749;
    }
    
    // Standalone buffer matching the schema's IntEnumArrayField: same id, Ignore null policy and
    // list adapter.
    @Deprecated
    public static final XbufRepeatedEnumFieldBuffer<IntEnumeration> createIntEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative)
    {    
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short)32749, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpIntEnumArrayField);    
    }

    // Same short-cut and recording rules as setEnumArrayField, under field number 21.
    @Override
    @Deprecated
    @JsonProperty("intEnumArrayField")
    public final void setIntEnumArrayField(final IntEnumeration[] val)
    {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        if ((val == null || val.length == 0) && (_fldIntEnumArrayField.getValues().size() == 0)) {
            return;
        }
        
        this.recordFieldUpdate(21l, getIntEnumArrayField());
            
        if (val != null && val.length > 0) {
            _fldIntEnumArrayField.setValues(val);
        } else {
            _fldIntEnumArrayField.clearValue();
        }
        _isDirty = true;                    
    }

    // Always records under 21; a null iterator clears the list.
    @Override
    @Deprecated
    @JsonIgnore
    public final void setIntEnumArrayFieldFrom(final XIterator<IntEnumeration> val)
    {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
                                            
        this.recordFieldUpdate(21l, getIntEnumArrayField());
             
        if (val != null) {
            _fldIntEnumArrayField.setValuesFrom(val);
        } else {
            _fldIntEnumArrayField.clearValue();
        }
        _isDirty = true;                                
    }
    
    // Appends one element after recording the previous array.
    @Override
    @JsonProperty("intEnumArrayField")
    public final void addIntEnumArrayField(final IntEnumeration arrayElement)
    {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
                                            
        this.recordFieldUpdate(21l, getIntEnumArrayField());
                
        _fldIntEnumArrayField.addValue(arrayElement);
        _isDirty = true;                                
    }
   
    
    // Chaining form of setIntEnumArrayField.
    @Deprecated
    @JsonIgnore
    public final Child1 intEnumArrayField(final IntEnumeration[] val)
    {
        this.setIntEnumArrayField(val);
        return this;
    }

    // Clears and refills from the list by index, after the same empty short-cut.
    @Override
    @Deprecated
    @JsonIgnore
    public final void setIntEnumArrayFieldList(final List<IntEnumeration> val)
    {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        if ((val == null || val.isEmpty()) && (_fldIntEnumArrayField.getValues().size() == 0)) {
            return;
        }
        this.recordFieldUpdate(21l, getIntEnumArrayField());
        
                
        clearIntEnumArrayField();
        if (val != null && val.size() > 0) {
            final int count = val.size();
            for (int i = 0 ; i < count ; i ++) {
                _fldIntEnumArrayField.addValue(val.get(i));
            }
        }
        _isDirty = true;            
    }
    
    // null when empty, so NON_EMPTY leaves it out of JSON.
    @Override
    @Deprecated
    @JsonProperty("intEnumArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final IntEnumeration[] getIntEnumArrayField()
    {
        if (_fldIntEnumArrayField.getValues().size() > 0) {
            return _fldIntEnumArrayField.getValuesAsArray();
        }
        return null;
    }
    
    // Shared IntEnumeration.EMPTY_ARRAY instead of null.
    @Override
    @Deprecated
    public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() 
    {
        final IntEnumeration[] val = getIntEnumArrayField();
        return val != null ? val : IntEnumeration.EMPTY_ARRAY; 
    }

    // New list per call, filled from the field's iterator.
    @Override
    @Deprecated
    @JsonIgnore
    public final XIndexedList<IntEnumeration> getIntEnumArrayFieldList()
    {
        final XIndexedList<IntEnumeration> rc = new XIndexedList<IntEnumeration>();
        if (_fldIntEnumArrayField.getValues().size() > 0) {
            XIterator<IntEnumeration> it = _fldIntEnumArrayField.getValueIterator();
            while (it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XIterator<IntEnumeration> getIntEnumArrayFieldIterator()
    {
        return _fldIntEnumArrayField.getValueIterator();
    }
    
    // Clear with no update record.
    @Override
    @Deprecated
    public final void clearIntEnumArrayField()
    {
        _fldIntEnumArrayField.clearValue();
        _isDirty = true;
    }
    
    

    public static final int getCharEnumArrayFieldFieldId()
    {
        // Wire id of charEnumArrayField; bit 18.
        return 32747;
    }

    // Standalone buffer matching the schema's CharEnumArrayField entry.
    @Deprecated
    public final static XbufRepeatedEnumFieldBuffer<CharEnumeration> createCharEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short) 32747, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpCharEnumArrayField);
    }
    // Field number 22; returns without marking dirty when old and new are both empty.
    @Deprecated
    @Override
    @JsonProperty("charEnumArrayField")
    public final void setCharEnumArrayField(CharEnumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if ((val == null || val.length == 0) && _fldCharEnumArrayField.getValues().size() == 0) {
            return;
        }
        recordFieldUpdate(22L, getCharEnumArrayField());
        if (val != null && val.length > 0) {
            _fldCharEnumArrayField.setValues(val);
        } else {
            _fldCharEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

    // Always records under 22; null clears.
    @Deprecated
    @Override
    @JsonIgnore
    public final void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        recordFieldUpdate(22L, getCharEnumArrayField());
        if (val != null) {
            _fldCharEnumArrayField.setValuesFrom(val);
        } else {
            _fldCharEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

    // Appends one element after recording the previous array.
    @Override
    @JsonProperty("charEnumArrayField")
    public final void addCharEnumArrayField(CharEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        recordFieldUpdate(22L, getCharEnumArrayField());
        _fldCharEnumArrayField.addValue(val);
        _isDirty = true;
    }

    // Chaining form of setCharEnumArrayField.
    @Deprecated
    @JsonIgnore
    public final Child1 charEnumArrayField(CharEnumeration[] val) {
        setCharEnumArrayField(val);
        return this;
    }

    // Clears and refills by index after the empty short-cut.
    @Deprecated
    @Override
    @JsonIgnore
    public final void setCharEnumArrayFieldList(List<CharEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if ((val == null || val.isEmpty()) && _fldCharEnumArrayField.getValues().size() == 0) {
            return;
        }
        recordFieldUpdate(22L, getCharEnumArrayField());
        clearCharEnumArrayField();
        if (val != null && val.size() > 0) {
            for (int i = 0; i < val.size(); i++) {
                _fldCharEnumArrayField.addValue(val.get(i));
            }            
        }
        _isDirty = true;
    }

    // null when empty, omitted from JSON.
    @Deprecated
    @Override
    @JsonProperty("charEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final CharEnumeration[] getCharEnumArrayField() {
        if (_fldCharEnumArrayField.getValues().size() > 0) {
            return _fldCharEnumArrayField.getValuesAsArray();
        }
        return null;
    }

    // Shared CharEnumeration.EMPTY_ARRAY instead of null.
    @Deprecated
    @Override
    public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
        CharEnumeration[] val = getCharEnumArrayField();
        return val != null ? val : CharEnumeration.EMPTY_ARRAY;
    }

    @Deprecated
    @Override
    @JsonIgnore
    public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
        final XIndexedList<CharEnumeration> rc = new XIndexedList<CharEnumeration>();
        if (_fldCharEnumArrayField.getValues().size() > 0) {
            // The list is a fresh copy, so changes to it do not reach the field.
            for (XIterator<CharEnumeration> it = _fldCharEnumArrayField.getValueIterator(); it.hasNext();) {
                rc.add(it.next());
            }
        }
        return rc;
    }

    @Deprecated
    @Override
    @JsonIgnore
    public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
        return _fldCharEnumArrayField.getValueIterator();
    }

    // Clear with no update record.
    @Deprecated
    @Override
    public final void clearCharEnumArrayField() {
        _fldCharEnumArrayField.clearValue();
        _isDirty = true;
    }
    public final static int getStringEnumArrayFieldFieldId() {
        // Wire id of stringEnumArrayField; bit 19.
        return 32745;
    }

    // Standalone buffer matching the schema's StringEnumArrayField entry.
    @Deprecated
    public final static XbufRepeatedEnumFieldBuffer<StringEnumeration> createStringEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short) 32745, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpStringEnumArrayField);
    }

    // Field number 23; same empty short-cut as the other enum lists.
    @Deprecated
    @Override
    @JsonProperty("stringEnumArrayField")
    public final void setStringEnumArrayField(StringEnumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if ((val == null || val.length == 0) && _fldStringEnumArrayField.getValues().size() == 0) {
            return;
        }
        recordFieldUpdate(23L, getStringEnumArrayField());
        if (val != null && val.length > 0) {
            _fldStringEnumArrayField.setValues(val);
        } else {
            _fldStringEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

    // Always records under 23; null clears.
    @Deprecated
    @Override
    @JsonIgnore
    public final void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        recordFieldUpdate(23L, getStringEnumArrayField());
        if (val != null) {
            _fldStringEnumArrayField.setValuesFrom(val);
        } else {
            _fldStringEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

    // Appends one element after recording the previous array.
    @Override
    @JsonProperty("stringEnumArrayField")
    public final void addStringEnumArrayField(StringEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        recordFieldUpdate(23L, getStringEnumArrayField());
        _fldStringEnumArrayField.addValue(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final Child1 stringEnumArrayField(StringEnumeration[] val) {
        setStringEnumArrayField(val);
        return this;
    }

    // Clears and refills by index after the empty short-cut.
    @Deprecated
    @Override
    @JsonIgnore
    public final void setStringEnumArrayFieldList(List<StringEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if ((val == null || val.isEmpty()) && _fldStringEnumArrayField.getValues().size() == 0) {
            return;
        }
        recordFieldUpdate(23L, getStringEnumArrayField());
        clearStringEnumArrayField();
        if (val != null && val.size() > 0) {
            for (int i = 0; i < val.size(); i++) {
                _fldStringEnumArrayField.addValue(val.get(i));
            }            
        }
        _isDirty = true;
    }

    // null when empty, omitted from JSON.
    @Deprecated
    @Override
    @JsonProperty("stringEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final StringEnumeration[] getStringEnumArrayField() {
        if (_fldStringEnumArrayField.getValues().size() > 0) {
            return _fldStringEnumArrayField.getValuesAsArray();
        }
        return null;
    }

    // Shared StringEnumeration.EMPTY_ARRAY instead of null.
    @Deprecated
    @Override
    public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
        StringEnumeration[] val = getStringEnumArrayField();
        return val != null ? val : StringEnumeration.EMPTY_ARRAY;
    }

    // New list per call, so callers may change it freely.
    @Deprecated
    @Override
    @JsonIgnore
    public final XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
        final XIndexedList<StringEnumeration> rc = new XIndexedList<StringEnumeration>();
        if (_fldStringEnumArrayField.getValues().size() > 0) {
            for (XIterator<StringEnumeration> it = _fldStringEnumArrayField.getValueIterator(); it.hasNext();) {
                rc.add(it.next());
            }
        }
        return rc;
    }

    @Deprecated
    @Override
    @JsonIgnore
    public final XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
        return _fldStringEnumArrayField.getValueIterator();
    }

    // Clear with no update record.
    @Deprecated
    @Override
    public final void clearStringEnumArrayField() {
        _fldStringEnumArrayField.clearValue();
        _isDirty = true;
    }
    public final static int getBooleanArrayFieldFieldId() {
        // Wire id of booleanArrayField; bit 20.
        return 32743;
    }

    // Standalone buffer with the same id as the schema's BooleanArrayField entry.
    @Deprecated
    public final static XbufRepeatedBooleanFieldBuffer createBooleanArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableBooleanListField.createFieldBuffer((short) 32743, initialBufferLength, isNative);
    }

    // Unlike the enum lists there is no empty short-cut: an update is recorded whenever val is a
    // different reference from what the getter returns, and the field is always cleared first. An
    // empty array therefore leaves the field unset, and the node is marked dirty every time.
    @Deprecated
    @Override
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != getBooleanArrayField()) {
            recordFieldUpdate(24L, getBooleanArrayField());
        }
        _fldBooleanArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldBooleanArrayField.setValues(val);
        }
        _isDirty = true;
    }

    // val.toFirst().hasNext() decides whether anything is copied; a null or empty iterator leaves
    // the field cleared after recording the update.
    @Deprecated
    @Override
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        recordFieldUpdate(24L, getBooleanArrayField());
        _fldBooleanArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldBooleanArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    // Appends one value after recording the previous array under 24.
    @Deprecated
    @Override
    @JsonIgnore
    public final void addBooleanArrayField(boolean val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        recordFieldUpdate(24L, getBooleanArrayField());
        _fldBooleanArrayField.addValue(val);
        _isDirty = true;
    }

    // Chaining form of setBooleanArrayField.
    @Deprecated
    @JsonIgnore
    public final Child1 booleanArrayField(boolean[] val) {
        setBooleanArrayField(val);
        return this;
    }

    // Uses getValuesOrNullIfNotSet as the set test, where the enum lists test the size.
    @Deprecated
    @Override
    @JsonProperty("booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        if (_fldBooleanArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldBooleanArrayField.getValuesAsArray();
        }
        return null;
    }

    // AdmRuntime.EMPTY_BOOLEAN_ARRAY instead of null.
    @Deprecated
    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        boolean[] val = getBooleanArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    // Primitive iterator, which avoids boxing each value.
    @Deprecated
    @Override
    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        return _fldBooleanArrayField.getValueIterator();
    }

    // Clear with no update record.
    @Deprecated
    @Override
    public final void clearBooleanArrayField() {
        _fldBooleanArrayField.clearValue();
        _isDirty = true;
    }
    public final static int getByteArrayFieldFieldId() {
        // Wire id of byteArrayField; bit 21.
        return 32741;
    }

    // Standalone buffer with the schema's ByteArrayField id.
    @Deprecated
    public final static XbufRepeatedByteFieldBuffer createByteArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableByteListField.createFieldBuffer((short) 32741, initialBufferLength, isNative);
    }

    // Clears first and stores only a non-empty array; recorded under 25 when val is a different
    // reference from the getter's result.
    @Deprecated
    @Override
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != getByteArrayField()) {
            recordFieldUpdate(25L, getByteArrayField());
        }
        _fldByteArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldByteArrayField.setValues(val);
        }
        _isDirty = true;
    }

    // An empty iterator leaves the list cleared; the update is always recorded.
    @Deprecated
    @Override
    @JsonIgnore
    public final void setByteArrayFieldFrom(XByteIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        recordFieldUpdate(25L, getByteArrayField());
        _fldByteArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldByteArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    // Appends one byte after recording the previous array.
    @Deprecated
    @Override
    @JsonIgnore
    public final void addByteArrayField(byte val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        recordFieldUpdate(25L, getByteArrayField());
        _fldByteArrayField.addValue(val);
        _isDirty = true;
    }

    // Chaining form of setByteArrayField.
    @Deprecated
    @JsonIgnore
    public final Child1 byteArrayField(byte[] val) {
        setByteArrayField(val);
        return this;
    }

    // null when not set, omitted by NON_EMPTY.
    @Deprecated
    @Override
    @JsonProperty("byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        if (_fldByteArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldByteArrayField.getValuesAsArray();
        }
        return null;
    }

    // AdmRuntime.EMPTY_BYTE_ARRAY instead of null.
    @Deprecated
    @Override
    public final byte[] getByteArrayFieldEmptyIfNull() {
        byte[] val = getByteArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    @Deprecated
    @Override
    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator() {
        return _fldByteArrayField.getValueIterator();
    }

    // Clear with no update record.
    @Deprecated
    @Override
    public final void clearByteArrayField() {
        _fldByteArrayField.clearValue();
        _isDirty = true;
    }
    public final static int getCharArrayFieldFieldId() {
        // Wire id of charArrayField; bit 22.
        return 32739;
    }

    // Standalone buffer with the schema's CharArrayField id.
    @Deprecated
    public final static XbufRepeatedCharFieldBuffer createCharArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableCharListField.createFieldBuffer((short) 32739, initialBufferLength, isNative);
    }

    // Clears first and stores only a non-empty array; recorded under 26 on a reference change.
    @Deprecated
    @Override
    @JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != getCharArrayField()) {
            recordFieldUpdate(26L, getCharArrayField());
        }
        _fldCharArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldCharArrayField.setValues(val);
        }
        _isDirty = true;
    }

    // Always records; an empty iterator leaves the list cleared.
    @Deprecated
    @Override
    @JsonIgnore
    public final void setCharArrayFieldFrom(XCharIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        recordFieldUpdate(26L, getCharArrayField());
        _fldCharArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldCharArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    // Appends one char after recording.
    @Deprecated
    @Override
    @JsonIgnore
    public final void addCharArrayField(char val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        recordFieldUpdate(26L, getCharArrayField());
        _fldCharArrayField.addValue(val);
        _isDirty = true;
    }

    // Chaining form of setCharArrayField.
    @Deprecated
    @JsonIgnore
    public final Child1 charArrayField(char[] val) {
        setCharArrayField(val);
        return this;
    }

    // null when not set.
    @Deprecated
    @Override
    @JsonProperty("charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        if (_fldCharArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldCharArrayField.getValuesAsArray();
        }
        return null;
    }

    // AdmRuntime.EMPTY_CHAR_ARRAY instead of null.
    @Deprecated
    @Override
    public final char[] getCharArrayFieldEmptyIfNull() {
        char[] val = getCharArrayField();
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    @Deprecated
    @Override
    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator() {
        return _fldCharArrayField.getValueIterator();
    }

    // Clear with no update record.
    @Deprecated
    @Override
    public final void clearCharArrayField() {
        _fldCharArrayField.clearValue();
        _isDirty = true;
    }
    public final static int getShortArrayFieldFieldId() {
        // Wire id of shortArrayField; bit 23.
        return 32737;
    }

    // Standalone buffer with the schema's ShortArrayField id.
    @Deprecated
    public final static XbufRepeatedShortFieldBuffer createShortArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableShortListField.createFieldBuffer((short) 32737, initialBufferLength, isNative);
    }

    // Clears first and stores only a non-empty array; recorded under 27 on a reference change.
    @Deprecated
    @Override
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != getShortArrayField()) {
            recordFieldUpdate(27L, getShortArrayField());
        }
        _fldShortArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldShortArrayField.setValues(val);
        }
        _isDirty = true;
    }

    // Always records; an empty iterator leaves the list cleared.
    @Deprecated
    @Override
    @JsonIgnore
    public final void setShortArrayFieldFrom(XShortIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        recordFieldUpdate(27L, getShortArrayField());
        _fldShortArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldShortArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    // Appends one short after recording.
    @Deprecated
    @Override
    @JsonIgnore
    public final void addShortArrayField(short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        recordFieldUpdate(27L, getShortArrayField());
        _fldShortArrayField.addValue(val);
        _isDirty = true;
    }

    // Chaining form of setShortArrayField.
    @Deprecated
    @JsonIgnore
    public final Child1 shortArrayField(short[] val) {
        setShortArrayField(val);
        return this;
    }

    /**
     * Get shortArrayField
     *
     * @return value
     */
    @Override
    @Deprecated
    @JsonProperty("shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        // The set test is getValuesOrNullIfNotSet, so a cleared list reads as null.
        if (_fldShortArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldShortArrayField.getValuesAsArray();
        }

        return null;
    }

    /**
     * Get shortArrayField, or empty array if not set.
     *
     * @return value
     */
    @Override
    @Deprecated
    public final short[] getShortArrayFieldEmptyIfNull() {
        // Falls back to AdmRuntime.EMPTY_SHORT_ARRAY.
        short[] val = getShortArrayField();
        return (val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY);
    }

    /**
     * Get an iterator for the shortArrayField array field.
     *
     * @return the iterator.
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final XShortIterator getShortArrayFieldIterator() {
        return _fldShortArrayField.getValueIterator();
    }

    /**
     * Clear the shortArrayField
     */
    @Override
    @Deprecated
    public final void clearShortArrayField() {
        // No update record is made for the clear.
        _fldShortArrayField.clearValue();
        _isDirty = true;
    }

    /**
     * Returns the field id of the array intArrayField.
     *
     * @return the id
     */
    public final static int getIntArrayFieldFieldId() {
        // Wire id of intArrayField; bit 24.
        return 32735;
    }

    /**
     * Creates a field buffer for the intArrayField array field
     *
     * @param initialBufferLength the buffer length
     * @param isNative whether or not to use native buffers
     * @return the field buffer.
     */
    @Deprecated
    public final static XbufRepeatedIntFieldBuffer createIntArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // Uses the same id as the schema's IntArrayField entry.
        return XbufVariableIntListField.createFieldBuffer((short)32735, initialBufferLength, isNative);
    }

    /**
     * Set intArrayField
     *
     * @param val value
     */
    @Override
    @Deprecated
    @JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val) {
        // Field number 28 in the update record; an empty array ends with the field unset because
        // of the clear before the store.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != getIntArrayField()) {
            recordFieldUpdate(28L, getIntArrayField());
        }

        _fldIntArrayField.clearValue();

        if (val != null && val.length > 0) {
            _fldIntArrayField.setValues(val);
        }

        _isDirty = true;
        return;
    }

    /**
     * Set intArrayField
     *
     * @param val value
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void setIntArrayFieldFrom(XIntIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Recorded unconditionally, unlike setIntArrayField, which records only on a reference
        // change.
        recordFieldUpdate(28L, getIntArrayField());

        _fldIntArrayField.clearValue();

        if (val != null && val.toFirst().hasNext()) {
            _fldIntArrayField.setValuesFrom(val);
        }

        _isDirty = true;
        return;
    }

    /**
     * Add to the intArrayField
     *
     * @param val value
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void addIntArrayField(int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The whole previous array is recorded before one value is appended.
        recordFieldUpdate(28L, getIntArrayField());

        _fldIntArrayField.addValue(val);
        _isDirty = true;
    }

    /**
     * Set intArrayField
     *
     * @param val value
     * @return this
     */
    @Deprecated
    @JsonIgnore
    public final Child1 intArrayField(int[] val) {
        setIntArrayField(val);
        return this;
    }

    /**
     * Get intArrayField
     *
     * @return value
     */
    @Override
    @Deprecated
    @JsonProperty("intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        // Returns null when not set, so NON_EMPTY omits it from JSON.
        if (_fldIntArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldIntArrayField.getValuesAsArray();
        }

        return null;
    }

    /**
     * Get intArrayField, or empty array if not set.
     *
     * @return value
     */
    @Override
    @Deprecated
    public final int[] getIntArrayFieldEmptyIfNull() {
        int[] val = getIntArrayField();
        return (val != null ? val : AdmRuntime.EMPTY_INT_ARRAY);
    }

    /**
     * Get an iterator for the intArrayField array field.
     *
     * @return the iterator.
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final XIntIterator getIntArrayFieldIterator() {
        return _fldIntArrayField.getValueIterator();
    }

    /**
     * Clear the intArrayField
     */
    @Override
    @Deprecated
    public final void clearIntArrayField() {
        // No update record for the clear.
        _fldIntArrayField.clearValue();
        _isDirty = true;
    }

    /**
     * Returns the field id of the array longArrayField.
     *
     * @return the id
     */
    public final static int getLongArrayFieldFieldId() {
        // Wire id of longArrayField; bit 25.
        return 32733;
    }

    /**
     * Creates a field buffer for the longArrayField array field
     *
     * @param initialBufferLength the buffer length
     * @param isNative whether or not to use native buffers
     * @return the field buffer.
     */
    @Deprecated
    public final static XbufRepeatedLongFieldBuffer createLongArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // Uses the same id as the schema's LongArrayField entry.
        return XbufVariableLongListField.createFieldBuffer((short)32733, initialBufferLength, isNative);
    }

    /**
     * Set longArrayField
     *
     * @param val value
     */
    @Override
    @Deprecated
    @JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val) {
        // Field number 29; the clear before the store makes an empty array unset the field.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != getLongArrayField()) {
            recordFieldUpdate(29L, getLongArrayField());
        }

        _fldLongArrayField.clearValue();

        if (val != null && val.length > 0) {
            _fldLongArrayField.setValues(val);
        }

        _isDirty = true;
        return;
    }

    /**
     * Set longArrayField
     *
     * @param val value
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void setLongArrayFieldFrom(XLongIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Recorded unconditionally before the copy.
        recordFieldUpdate(29L, getLongArrayField());

        _fldLongArrayField.clearValue();

        if (val != null && val.toFirst().hasNext()) {
            _fldLongArrayField.setValuesFrom(val);
        }

        _isDirty = true;
        return;
    }

    /**
     * Add to the longArrayField
     *
     * @param val value
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void addLongArrayField(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Previous array recorded, then one value appended.
        recordFieldUpdate(29L, getLongArrayField());

        _fldLongArrayField.addValue(val);
        _isDirty = true;
    }

    /**
     * Set longArrayField
     *
     * @param val value
     * @return this
     */
    @Deprecated
    @JsonIgnore
    public final Child1 longArrayField(long[] val) {
        setLongArrayField(val);
        return this;
    }

    /**
     * Get longArrayField
     *
     * @return value
     */
    @Override
    @Deprecated
    @JsonProperty("longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        // null when not set.
        if (_fldLongArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldLongArrayField.getValuesAsArray();
        }

        return null;
    }

    /**
     * Get longArrayField, or empty array if not set.
     *
     * @return value
     */
    @Override
    @Deprecated
    public final long[] getLongArrayFieldEmptyIfNull() {
        long[] val = getLongArrayField();
        return (val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY);
    }

    /**
     * Get an iterator for the longArrayField array field.
     *
     * @return the iterator.
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final XLongIterator getLongArrayFieldIterator() {
        return _fldLongArrayField.getValueIterator();
    }

    /**
     * Clear the longArrayField
     */
    @Override
    @Deprecated
    public final void clearLongArrayField() {
        // No update record for the clear.
        _fldLongArrayField.clearValue();
        _isDirty = true;
    }

    /**
     * Returns the field id of the array floatArrayField.
     *
     * @return the id
     */
    public final static int getFloatArrayFieldFieldId() {
        // Wire id of floatArrayField; bit 26.
        return 32731;
    }

    /**
     * Creates a field buffer for the floatArrayField array field
     *
     * @param initialBufferLength the buffer length
     * @param isNative whether or not to use native buffers
     * @return the field buffer.
     */
    @Deprecated
    public final static XbufRepeatedFloatFieldBuffer createFloatArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // Same id as the schema's FloatArrayField entry.
        return XbufFloatListField.createFieldBuffer((short)32731, initialBufferLength, isNative);
    }

    /**
     * Set floatArrayField
     *
     * @param val value
     */
    @Override
    @Deprecated
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val) {
        // Field number 30; an empty array leaves the field unset.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != getFloatArrayField()) {
            recordFieldUpdate(30L, getFloatArrayField());
        }

        _fldFloatArrayField.clearValue();

        if (val != null && val.length > 0) {
            _fldFloatArrayField.setValues(val);
        }

        _isDirty = true;
        return;
    }

    /**
     * Set floatArrayField
     *
     * @param val value
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void setFloatArrayFieldFrom(XFloatIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Recorded unconditionally before the copy.
        recordFieldUpdate(30L, getFloatArrayField());

        _fldFloatArrayField.clearValue();

        if (val != null && val.toFirst().hasNext()) {
            _fldFloatArrayField.setValuesFrom(val);
        }

        _isDirty = true;
        return;
    }

    /**
     * Add to the floatArrayField
     *
     * @param val value
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void addFloatArrayField(float val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Previous array recorded, then one value appended.
        recordFieldUpdate(30L, getFloatArrayField());

        _fldFloatArrayField.addValue(val);
        _isDirty = true;
    }

    /**
     * Set floatArrayField
     *
     * @param val value
     * @return this
     */
    @Deprecated
    @JsonIgnore
    public final Child1 floatArrayField(float[] val) {
        setFloatArrayField(val);
        return this;
    }

    /**
     * Get floatArrayField
     *
     * @return value
     */
    @Override
    @Deprecated
    @JsonProperty("floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        // null when not set.
        if (_fldFloatArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldFloatArrayField.getValuesAsArray();
        }

        return null;
    }

    /**
     * Get floatArrayField, or empty array if not set.
     *
     * @return value
     */
    @Override
    @Deprecated
    public final float[] getFloatArrayFieldEmptyIfNull() {
        float[] val = getFloatArrayField();
        return (val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY);
    }

    /**
     * Get an iterator for the floatArrayField array field.
     *
     * @return the iterator.
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator() {
        return _fldFloatArrayField.getValueIterator();
    }

    /**
     * Clear the floatArrayField
     */
    @Override
    @Deprecated
    public final void clearFloatArrayField() {
        // No update record for the clear.
        _fldFloatArrayField.clearValue();
        _isDirty = true;
    }

    /**
     * Returns the field id of the array doubleArrayField.
     *
     * @return the id
     */
    public final static int getDoubleArrayFieldFieldId() {
        // Wire id of doubleArrayField; bit 27.
        return 32729;
    }

    /**
     * Creates a field buffer for the doubleArrayField array field
     *
     * @param initialBufferLength the buffer length
     * @param isNative whether or not to use native buffers
     * @return the field buffer.
     */
    @Deprecated
    public final static XbufRepeatedDoubleFieldBuffer createDoubleArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // Same id as the schema's DoubleArrayField entry.
        return XbufDoubleListField.createFieldBuffer((short)32729, initialBufferLength, isNative);
    }

    /**
     * Set doubleArrayField
     *
     * @param val value
     */
    @Override
    @Deprecated
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val) {
        // Field number 31; an empty array leaves the field unset.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != getDoubleArrayField()) {
            recordFieldUpdate(31L, getDoubleArrayField());
        }

        _fldDoubleArrayField.clearValue();

        if (val != null && val.length > 0) {
            _fldDoubleArrayField.setValues(val);
        }

        _isDirty = true;
        return;
    }

    /**
     * Set doubleArrayField
     *
     * @param val value
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Recorded unconditionally before the copy.
        recordFieldUpdate(31L, getDoubleArrayField());

        _fldDoubleArrayField.clearValue();

        if (val != null && val.toFirst().hasNext()) {
            _fldDoubleArrayField.setValuesFrom(val);
        }

        _isDirty = true;
        return;
    }

    /**
     * Add to the doubleArrayField
     *
     * @param val value
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void addDoubleArrayField(double val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Previous array recorded, then one value appended.
        recordFieldUpdate(31L, getDoubleArrayField());

        _fldDoubleArrayField.addValue(val);
        _isDirty = true;
    }

    /**
     * Set doubleArrayField
     *
     * @param val value
     * @return this
     */
    @Deprecated
    @JsonIgnore
    public final Child1 doubleArrayField(double[] val) {
        setDoubleArrayField(val);
        return this;
    }

    /**
     * Get doubleArrayField
     *
     * @return value
     */
    @Override
    @Deprecated
    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        // null when not set.
        if (_fldDoubleArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldDoubleArrayField.getValuesAsArray();
        }

        return null;
    }

    /**
     * Get doubleArrayField, or empty array if not set.
     *
     * @return value
     */
    @Override
    @Deprecated
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        double[] val = getDoubleArrayField();
        return (val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY);
    }

    /**
     * Get an iterator for the doubleArrayField array field.
     *
     * @return the iterator.
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator() {
        return _fldDoubleArrayField.getValueIterator();
    }

    /**
     * Clear the doubleArrayField
     */
    @Override
    @Deprecated
    public final void clearDoubleArrayField() {
        // No update record for the clear.
        _fldDoubleArrayField.clearValue();
        _isDirty = true;
    }

    /**
     * Returns the field id for the stringField field
     *
     * @return the field id
     */
    public final static int getStringFieldFieldId() {
        // Wire id of stringField; bit 28 in both setFieldInterest and the JSON field bitmask.
        return 32728;
    }

    /**
     * Set stringField
     *
     * @param val value
     */
    @Override
    @Deprecated
    @JsonProperty("stringField")
    public final void setStringField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final String existing = getStringField();

        // Value comparison: null against null, or equal text, records nothing; null against set
        // text, or different text, records the change.
        if ((val == null && val != existing) || (val != null && !val.equals(existing))) {
            recordFieldUpdate(_idxStringField, existing, val);
        }

        // null clears the field rather than storing an empty value.
        if (val != null) {
            _fldStringField.setValue(val);
        } else {
            _fldStringField.clearValue();
        }

        _isDirty = true;
    }

    /**
     * Set stringField
     *
     * @param val The value
     * @return this node
     */
    @Deprecated
    @JsonIgnore
    public final Child1 stringField(String val) {
        setStringField(val);
        return this;
    }

    /**
     * Set stringField
     *
     * @param val The value
     * @return this node
     */
    @Deprecated
    @JsonIgnore
    public final Child1 stringField(XString val) {
        // Goes through setStringFieldFrom(XString), so a null or null-valued XString clears the
        // field.
        setStringFieldFrom(val);
        return this;
    }

    /**
     * Get stringField
     *
     * @return value
     */
    @Override
    @Deprecated
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getStringField() {
        return _fldStringField.getValue();
    }

    /**
     * Lend stringField. Typically this method is only used to reduce the amount of memory copying, or when the underlying xbuf is backed byt native memory.
     * The caller MUST ensure that the lent XString is fully initialized and also ensure that the caller guarantees that it doesn't mutate the lent value
     * to allow recovery.
     *
     * @param val XString or null to lend.
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void lendStringField(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // An absent, uninitialized or null-valued XString is treated as a clear, made through the
        // String setter so it is recorded like one.
        if (val == null || !val.isInitialized() || val.isNull()) {
            setStringField((String) null);
            return;
        }

        // Only immutable XStrings are accepted for lending; a mutable one throws before anything
        // is changed.
        if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }

        final XString existing = _fldStringField.getRawValue();

        // Compares references, so lending the very XString already held records nothing.
        if (val != existing) {
            recordFieldUpdate(
                _idxStringField,
                (existing != null ? existing.getValue() : null),
                (val != null ? val.getValue() : null)
            );
        }

        _fldStringField.setValue(val);
        _isDirty = true;
    }

    /**
     * Set stringField
     *
     * @param val The value as a long
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void setStringFieldFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final XString existing = _fldStringField.getRawValue();
        // The change is recorded unless the stored text equals val as decimal text; unset or null
        // text always counts as a change.
        if (existing == null || existing.getValue() == null || !String.valueOf(val).equals(existing.getValue())) {
            recordFieldUpdate(_idxStringField, (existing != null ? existing.getValue() : null), String.valueOf(val));
        }

        _fldStringField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns a clone of the string field field that is a XString for the stringField field
     *
     * @return the value as a XString
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
        // create(false) supplies a new target that the field copies into; when unset, null is
        // returned rather than an empty XString.
        if(_fldStringField.hasValue()) {
            @SuppressWarnings("unchecked")
            T to = factory.create(false);
            _fldStringField.getValueTo(to);
            return to;
        }

        return null;
    }

    /**
     * Set stringField
     *
     * @param val The value
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void setStringFieldFrom(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Reference comparison for the update record; a null or null-valued XString clears the
        // field.
        final XString existing = _fldStringField.getRawValue();
        if (val != existing) {
            recordFieldUpdate(_idxStringField, (existing != null ? existing.getValue() : null ), (val != null ? val.getValue() : null ));
        }

        if (val != null && !val.isNull()) {
            _fldStringField.setValueFrom(val);
        } else {
            _fldStringField.clearValue();
        }

        _isDirty = true;
    }

    /**
     * Get stringField and copy to a target.
     *
     * @param val the instance to copy to.
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void getStringFieldTo(XString val) {
        // Copies into the caller's XString; val must not be null.
        _fldStringField.getValueTo(val);
    }

    /**
     * Get reference to stringField's internal buffer. DO NOT MUTATE. For calling code who understands buffer management.
     *
     * @return the XString unsafe reference.
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final XString getStringFieldUnsafe() {
        // Returns the field's internal XString without copying.
        return _fldStringField.getRawValue();
    }

    /**
     * Set stringField
     *
     * @param val the xbufString value
     */
    @Deprecated
    @JsonIgnore
    public final void setStringFieldFrom(XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        // Compares the two String references, so equal text from different objects still records
        // an update.
        final String existing = getStringField();

        if (val.getValue() != existing) {
            recordFieldUpdate(_idxStringField, existing, val.getValue());
        }

        _fldStringField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Get the backing XString field field for use by direct access copies.
     *
     * @return the field
     */
    @Deprecated
    @JsonIgnore
    public final XbufStringField getStringFieldField() {
        return _fldStringField;
    }

    /**
     * Get stringField or throw if not set.
     *
     * @return value
     * @throws ERogFieldNotSetException if field not set.
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final String getStringFieldOrThrow() {
        // Throws when unset instead of returning null.
        if(!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getStringField();
    }

    /**
     * Returns a clone of the string field field that is a XString for the stringField field
     *
     * @param factory The factory
     * @throws ERogFieldNotSetException if field not set.
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory) {
        // Checks first, so the factory is never asked for an object when the field is unset.
        if(!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getStringFieldTo(factory);
    }

    /**
     * Get stringField and copy to a target.
     *
     * @param val the instance to copy to.
     * @throws ERogFieldNotSetException if field not set.
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void getStringFieldToOrThrow(XString val) {
        // Throws before touching val when unset.
        if(!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        getStringFieldTo(val);
    }

    /**
     * Get reference to stringField's internal buffer. Do NOT MUTATE. For calling code who understands buffer management.
     *
     * @return the XString unsafe reference
     * @throws ERogFieldNotSetException if field not set.
     */
    @Override
    @Deprecated
    @JsonIgnore
    public XString getStringFieldUnsafeOrThrow() {
        // Throws rather than handing out a null reference.
        if(!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getStringFieldUnsafe();
    }

    /**
     * Get stringField or default if not set.
     *
     * @return value
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final String getStringField(String defaultIfNotSet) {
        // Default only when unset.
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }

    /**
     * Returns a clone of the string field field for the stringField field
     *
     * @param factory The factory
     * @param defaultIfNotSet the value to return if not set.
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        // Returns the caller's default object itself, not a copy, when unset.
        if(!hasStringField()) return defaultIfNotSet;
        return getStringFieldTo(factory);
    }

    /**
     * Get stringField and copy to a target or copy of default if not set.
     *
     * @param val the instance to copy to.
     * @param defaultIfNotSet the value to copy if not set.
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void getStringFieldTo(XString val, XString defaultIfNotSet) {
        // When unset the default's value is copied into val; val must not be null in either
        // branch.
        if(hasStringField()) getStringFieldTo(val);
        else val.setValue(defaultIfNotSet);
    }

    /**
     * Get a reference to stringField's internal buffer or the referenced default if not set. Do NOT MUTATE. For calling code who understands buffer management.
     *
     * @param defaultIfNotSet the default if not set
     * @return the string
     */
    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe(XString defaultIfNotSet) {
        // Returns the internal reference or the given default, with no copying either way.
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }

    /**
     * Test if stringField has a value
     *
     * @return true if stringField has a value
     */
    @Override
    @Deprecated
    public final boolean hasStringField() {
        return _fldStringField.hasValue();
    }

    /**
     * Clear the stringField
     */
    @Override
    @Deprecated
    public final void clearStringField() {
        // No update record for the clear.
        _fldStringField.clearValue();
        _isDirty = true;
    }

    /**
     * Returns the field id of the array stringArrayField.
     *
     * @return the id
     */
    public final static int getStringArrayFieldFieldId() {
        // Wire id of stringArrayField; bit 29.
        return 32727;
    }

    /**
     * Creates a field buffer for the stringArrayField array field
     *
     * @param initialBufferLength the buffer length
     * @param isNative whether or not to use native buffers
     * @return the field buffer.
     */
    @Deprecated
    public final static XbufRepeatedStringFieldBuffer createStringArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // Uses NullValueCheckPolicy.Throw, the same policy the schema's StringArrayField entry is
        // created with, where the enum lists use Ignore.
        return XbufStringListField.createFieldBuffer((short)32727, false, XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
    }

    // Field number 33; the field is cleared first and only a non-empty array is stored.
    @Deprecated
    @JsonProperty("stringArrayField")
    @Override
    public final void setStringArrayField(String[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != getStringArrayField()) {
            recordFieldUpdate(33L, getStringArrayField());
        }

        _fldStringArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldStringArrayField.setValues(val);
        }
        _isDirty = true;
    }

    // Always records; an empty iterator leaves the list cleared.
    @Deprecated
    @JsonIgnore
    @Override
    public final void setStringArrayFieldFrom(XIterator<String> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        recordFieldUpdate(33L, getStringArrayField());

        _fldStringArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldStringArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    // Records the previous array and appends one string.
    @Deprecated
    @JsonIgnore
    @Override
    public final void addStringArrayField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        recordFieldUpdate(33L, getStringArrayField());

        _fldStringArrayField.addValue(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final Child1 stringArrayField(String[] val) {
        setStringArrayField(val);
        return this;
    }

    // null when not set, omitted by NON_EMPTY.
    @Deprecated
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final String[] getStringArrayField() {
        if (_fldStringArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldStringArrayField.getValuesAsArray();
        }
        return null;
    }

    // When unset, falls back to the field's own getValuesAsArray rather than a shared constant.
    @Deprecated
    @Override
    public final String[] getStringArrayFieldEmptyIfNull() {
        String[] val = getStringArrayField();
        return val != null
                ? val
                : _fldStringArrayField.getValuesAsArray();
    }

    @Deprecated
    @JsonIgnore
    @Override
    public final XStringIterator getStringArrayFieldIterator() {
        return _fldStringArrayField.getValueIterator();
    }

    // No update record for the clear.
    @Deprecated
    @Override
    public final void clearStringArrayField() {
        _fldStringArrayField.clearValue();
        _isDirty = true;
    }

    public final static int getDateArrayFieldFieldId() {
        // (short)0x7FD5 is 32725, the id createSchema gives DateArrayField.
        return (short) 0x7FD5;
    }

    // Same id and Throw null policy as the schema entry.
    @Deprecated
    public final static XbufRepeatedDateFieldBuffer createDateArrayFieldFieldBuffer(int initialBufferLength,
            boolean isNative) {
        return XbufVariableDateListField.createFieldBuffer((short) 0x7FD5, false,
                                                           XbufField.NullValueCheckPolicy.Throw,
                                                           initialBufferLength,
                                                           isNative);
    }

    // Field number 34; cleared first, then only a non-empty array is stored.
    @Deprecated
    @JsonProperty("dateArrayField")
    @Override
    public final void setDateArrayField(Date[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != getDateArrayField()) {
            recordFieldUpdate(34L, getDateArrayField());
        }

        _fldDateArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldDateArrayField.setValues(val);
        }
        _isDirty = true;
    }

    // Always records; an empty iterator leaves the list cleared.
    @Deprecated
    @JsonIgnore
    @Override
    public final void setDateArrayFieldFrom(XIterator<Date> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        recordFieldUpdate(34L, getDateArrayField());

        _fldDateArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldDateArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    // Records the previous array and appends one date.
    @Deprecated
    @JsonIgnore
    @Override
    public final void addDateArrayField(Date val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        recordFieldUpdate(34L, getDateArrayField());

        _fldDateArrayField.addValue(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final Child1 dateArrayField(Date[] val) {
        setDateArrayField(val);
        return this;
    }

    // null when not set; when set, Jackson formats each date with the mapper's settings.
    @Deprecated
    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final Date[] getDateArrayField() {
        if (_fldDateArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldDateArrayField.getValuesAsArray();
        }
        return null;
    }

    // AdmRuntime.EMPTY_DATE_ARRAY instead of null.
    @Deprecated
    @Override
    public final Date[] getDateArrayFieldEmptyIfNull() {
        Date[] val = getDateArrayField();
        return val != null
                ? val
                : AdmRuntime.EMPTY_DATE_ARRAY;
    }

    @Deprecated
    @JsonIgnore
    @Override
    public final XDateIterator getDateArrayFieldIterator() {
        return _fldDateArrayField.getValueIterator();
    }

    // No update record for the clear.
    @Deprecated
    @Override
    public final void clearDateArrayField() {
        _fldDateArrayField.clearValue();
        _isDirty = true;
    }

    public final static int getCurrencyArrayFieldFieldId() {
        // (short)0x7FD3 is 32723, the CurrencyArrayField id in createSchema.
        return (short) 0x7FD3;
    }

    // Field number 35; cleared first, then only a non-empty array is stored.
    @Deprecated
    @JsonProperty("currencyArrayField")
    @Override
    public final void setCurrencyArrayField(Currency[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != getCurrencyArrayField()) {
            recordFieldUpdate(35L, getCurrencyArrayField());
        }

        _fldCurrencyArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldCurrencyArrayField.setValues(val);
        }
        _isDirty = true;
    }

    // Always records; an empty iterator leaves the list cleared.
    @Deprecated
    @JsonIgnore
    @Override
    public final void setCurrencyArrayFieldFrom(XIterator<java.util.Currency> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        recordFieldUpdate(35L, getCurrencyArrayField());

        _fldCurrencyArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldCurrencyArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    // Records the previous array and appends one currency.
    @Deprecated
    @JsonIgnore
    @Override
    public final void addCurrencyArrayField(Currency val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        recordFieldUpdate(35L, getCurrencyArrayField());

        _fldCurrencyArrayField.addValue(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final Child1 currencyArrayField(Currency[] val) {
        setCurrencyArrayField(val);
        return this;
    }

    // null when not set.
    @Deprecated
    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final java.util.Currency[] getCurrencyArrayField() {
        if (_fldCurrencyArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldCurrencyArrayField.getValuesAsArray();
        }
        return null;
    }

    // Like the string list, falls back to the field's own getValuesAsArray when unset.
    @Deprecated
    @Override
    public final java.util.Currency[] getCurrencyArrayFieldEmptyIfNull() {
        Currency[] val = getCurrencyArrayField();
        return val != null
                ? val
                : _fldCurrencyArrayField.getValuesAsArray();
    }

    @Deprecated
    @JsonIgnore
    @Override
    public final XIterator<java.util.Currency> getCurrencyArrayFieldIterator() {
        return _fldCurrencyArrayField.getValueIterator();
    }

    // No update record for the clear.
    @Deprecated
    @Override
    public final void clearCurrencyArrayField() {
        _fldCurrencyArrayField.clearValue();
        _isDirty = true;
    }

    public final static int getChildFieldFieldId() {
        // (short)0x7FD2 is 32722, the ChildField id in createSchema.
        return (short) 0x7FD2;
    }

    // Disposes the current child before a different value replaces it, then records and stores the
    // new one; passing the same object changes nothing, not even the dirty flag. A stored val is
    // disposed by this node when later replaced or cleared, so a caller that keeps using it should
    // go through lendChildField, which acquires first.
    @Deprecated
    @JsonProperty("childField")
    @Override
    public final void setChildField(Child2 val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        Child2 existing = getChildField();
        if (existing != null && val != existing) {
            existing.dispose();
        }

        // Reached also when val is null, which records the removal and clears the field.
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

    // Acquires val before storing it, so the dispose this node performs later on replace or clear
    // is balanced and the caller's own reference stays valid.
    @Deprecated
    @Override
    public final void lendChildField(Child2 val) {
        if (val != null) {
            val.acquire();
        }
        setChildField(val);
    }

    @Deprecated
    @JsonIgnore
    public final Child1 childField(Child2 val) {
        setChildField(val);
        return this;
    }

    // Returns the held child without acquiring it; the reference is only good while this node
    // keeps the child.
    @Deprecated
    @JsonProperty("childField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final Child2 getChildField() {
        return _fldChildField.getValue();
    }

    // Copies the child into the target, or clears the target when no child is set; the target must
    // not be null.
    @Deprecated
    @JsonIgnore
    @Override
    public final void getChildFieldTo(Child2 to) {
        if (hasChildField()) {
            getChildField().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    // Acquires before returning, so the caller owns a reference and must dispose it; getChildField
    // returns the same object without acquiring.
    @Deprecated
    @Override
    public final Child2 takeChildField() {
        Child2 val = getChildField();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    // Throws when no child is set.
    @Deprecated
    @JsonIgnore
    @Override
    public final Child2 getChildFieldOrThrow() {
        if (!hasChildField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        return getChildField();
    }

    // Throws before touching the target when no child is set.
    @Deprecated
    @JsonIgnore
    @Override
    public final void getChildFieldToOrThrow(Child2 val) {
        if (!hasChildField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        getChildFieldTo(val);
    }

    // Throws when unset; otherwise the returned child is acquired for the caller.
    @Deprecated
    @JsonIgnore
    @Override
    public final Child2 takeChildFieldOrThrow() {
        if (!hasChildField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        return takeChildField();
    }

    // Default only when unset; it is not acquired.
    @Deprecated
    @JsonIgnore
    @Override
    public final Child2 getChildField(Child2 defaultIfNotSet) {
        return hasChildField()
            ? getChildField()
            : defaultIfNotSet;
    }

    // The default is returned as it is and not acquired; only a held child is.
    @Deprecated
    @JsonIgnore
    @Override
    public Child2 takeChildField(Child2 defaultIfNotSet) {
        return hasChildField()
            ? takeChildField()
            : defaultIfNotSet;
    }

    // True when the field holds a Child2.
    @Deprecated
    @Override
    public final boolean hasChildField() {
        return _fldChildField.hasValue();
    }

    // Disposes the held child before clearing, so the node's reference is released.
    @Deprecated
    @Override
    public final void clearChildField() {
        Child2 existing = getChildField();
        if (existing != null) {
            existing.dispose();
        }

        _fldChildField.clearValue();
        _isDirty = true;
    }

    public final static int getChildArrayFieldFieldId() {
        // (short)0x7FD1 is 32721, the ChildArrayField id in createSchema.
        return (short) 0x7FD1;
    }

    // Disposes every current element first, then records the update under 37, empties the list and
    // adds the non-null entries of val in order. Example: val [a, null, b] stores [a, b]. Stored
    // elements will be disposed by this node later; lendChildArrayField acquires them first.
    @Deprecated
    @JsonProperty("childArrayField")
    @Override
    public final void setChildArrayField(Child2[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        XIterator<Child2> existing = _fldChildArrayField.getValueIterator(true);
        if (existing != null && existing.hasNext()) {
            while (existing.hasNext()) {
                Child2 v = existing.next();
                if (v != null) {
                    v.dispose();
                }
            }
        }

        if (val != getChildArrayField()) {
            recordFieldUpdate(37L, getChildArrayField());
        }

        _fldChildArrayField.clearValue();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    _fldChildArrayField.addValue(val[i]);
                }
            }
        }
        _isDirty = true;
    }

    // Shared body of setChildArrayFieldFrom and lendChildArrayFieldFrom. acquire decides whether
    // each non-null element is acquired as it is added, which is the only difference between the
    // two.
    private final void setChildArrayFieldFrom(XIterator<Child2> val,
            boolean acquire) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        XIterator<Child2> existing = _fldChildArrayField.getValueIterator(true);
        if (existing != null && existing.hasNext()) {
            while (existing.hasNext()) {
                Child2 v = existing.next();
                if (v != null) {
                    v.dispose();
                }
            }
        }

        recordFieldUpdate(37L, getChildArrayField());

        _fldChildArrayField.clearValue();
        // An empty or null iterator leaves the list empty after the old elements were disposed.
        if (val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                Child2 v = val.next();
                if (v != null) {
                    if (acquire) {
                        v.acquire();
                    }
                    _fldChildArrayField.addValue(v);
                }
            }
        }
        _isDirty = true;
    }

    // Stored elements are not acquired, so the node disposes the caller's references when it later
    // clears them.
    @Deprecated
    @JsonIgnore
    @Override
    public final void setChildArrayFieldFrom(XIterator<Child2> val) {
        setChildArrayFieldFrom(val,
                               false);
    }

    // Acquires each element as it is added, so the caller keeps its own references.
    @Deprecated
    @JsonIgnore
    @Override
    public final void lendChildArrayFieldFrom(XIterator<Child2> val) {
        setChildArrayFieldFrom(val,
                               true);
    }

    // Acquires each non-null element first, then replaces the list through setChildArrayField.
    @Deprecated
    @Override
    public final void lendChildArrayField(Child2[] val) {
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    val[i].acquire();
                }
            }
        }

        setChildArrayField(val);
    }

    // A null element is ignored before any update is recorded; a non-null one is added without
    // being acquired.
    @Deprecated
    @JsonProperty("childArrayField")
    @Override
    public final void addChildArrayField(Child2 val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            return;
        }

        recordFieldUpdate(37L, getChildArrayField());

        _fldChildArrayField.addValue(val);
        _isDirty = true;
    }

    // Adds the element and then acquires it; a null argument adds nothing and acquires nothing.
    @Deprecated
    @JsonProperty("childArrayField")
    @Override
    public final void lendChildArrayField(Child2 val) {
        addChildArrayField(val);
        if (val != null) {
            val.acquire();
        }
    }

    // Chaining form of setChildArrayField.
    @Deprecated
    @JsonIgnore
    public final Child1 childArrayField(Child2[] val) {
        setChildArrayField(val);
        return this;
    }

    // null when the list is not set, omitted by NON_EMPTY.
    @Deprecated
    @JsonProperty("childArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final Child2[] getChildArrayField() {
        if (_fldChildArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldChildArrayField.getValuesAsArray();
        }
        return null;
    }

    // Falls back to the field's own getValuesAsArray when unset.
    @Deprecated
    @Override
    public final Child2[] getChildArrayFieldEmptyIfNull() {
        Child2[] val = getChildArrayField();
        return val != null
                ? val
                : _fldChildArrayField.getValuesAsArray();
    }

    // Passes false and _ivnrChildArrayField, so elements decoded during the iteration are disposed
    // by the receiver; the release loops elsewhere use getValueIterator(true) instead.
    @Deprecated
    @Override
    public final XIterator<Child2> getChildArrayFieldIterator() {
        return _fldChildArrayField.getValueIterator(false,
                                                                _ivnrChildArrayField);
    }

    // Acquires every non-null element, so the caller must dispose each one it keeps.
    @Deprecated
    @Override
    public final Child2[] takeChildArrayField() {
        Child2[] val = getChildArrayField();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    val[i].acquire();
                }
            }
        }
        return val;
    }

    // Disposes every element, then empties the list and marks the node dirty.
    @Deprecated
    @Override
    public final void clearChildArrayField() {
        XIterator<Child2> iterator = _fldChildArrayField.getValueIterator(true);
        if (iterator != null && iterator.hasNext()) {
            while (iterator.hasNext()) {
                Child2 v = iterator.next();
                if (v != null) {
                    v.dispose();
                }
            }
        }
        _fldChildArrayField.clearValue();
        _isDirty = true;
    }

    public final static int getLongMapFieldFieldId() {
        // (short)0x7FD0 is 32720, the id setFieldInterest gives bit 34.
        return (short) 0x7FD0;
    }

    // Creates and attaches an empty map in child slot 38 on first call, so every call returns a
    // map; visitFields and toString call it and therefore create the map as well.
    @Deprecated
    @Override
    public final ChildEntityLongMap getLongMapField() {
        ChildEntityLongMap val = (ChildEntityLongMap) getChild(38L);
        if (val == null) {
            setChild(38L,
                     val = ChildEntityLongMap.create());
        }
        return val;
    }

    public final static int getXRogStrKeyFieldFieldId() {
        // (short)0x7FFF is 32767, the id of XRogStrKeyField in createSchema and in the last desync
        // branch.
        return (short) 0x7FFF;
    }

    // Value comparison for the update record; null clears. Used by setStringKey.
    @JsonProperty("xRogStrKeyField")
    @Override
    public final void setXRogStrKeyField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        String existing = getXRogStrKeyField();
        if((val == null && val != existing) || (val != null && !val.equals(existing))) {
            recordFieldUpdate(_idxXRogStrKeyField, existing, val);
        }

        if (val != null) {
            _fldXRogStrKeyField.setValue(val);
        } else {
            _fldXRogStrKeyField.clearValue();
        }
        _isDirty = true;
    }

    // null when unset, omitted from JSON by NON_NULL.
    @JsonProperty("xRogStrKeyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final String getXRogStrKeyField() {
        return _fldXRogStrKeyField.getValue();
    }

    // Same rules as lendStringField: a null-like XString clears through the String setter and a
    // mutable one is refused.
    @JsonIgnore
    @Override
    public final void lendXRogStrKeyField(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        if (val == null || !val.isInitialized() || val.isNull()) {
            setXRogStrKeyField(((String) null));
            return;
        }

        if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }

        XString existing = _fldXRogStrKeyField.getRawValue();
        if(val != existing) {
            recordFieldUpdate(_idxXRogStrKeyField, existing != null ? existing.getValue() : null, val != null ? val.getValue() : null);
        }
        
        _fldXRogStrKeyField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    @Override
    public final void setXRogStrKeyFieldFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        XString existing = _fldXRogStrKeyField.getRawValue();
        // Compares the stored string with the new value as decimal text.
        if(existing == null || existing.getValue() == null || !String.valueOf(val).equals(existing.getValue())) {
            recordFieldUpdate(_idxXRogStrKeyField, existing != null ? existing.getValue() : null, String.valueOf(val));
        }
        
        // Example: stored "42" and val 42 record nothing but still write the value and mark the
        // node dirty.
        _fldXRogStrKeyField.setValueFrom(val);
        _isDirty = true;
    }

    // Returns null when unset; otherwise a new XString from the factory holding a copy.
    @JsonIgnore
    @Override 
    public final <T extends XString> T getXRogStrKeyFieldTo(XString.Factory<T> factory) {
        if (_fldXRogStrKeyField.hasValue()) {
            T to = factory.create(false);
            _fldXRogStrKeyField.getValueTo(to);
            return to;
        }
        return null;
    }
    // Reference comparison for the update record; a null or null-valued XString clears.
    @Override
    @JsonIgnore
    public final void setXRogStrKeyFieldFrom(XString val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        } else {
            XString existing = _fldXRogStrKeyField.getRawValue();
            if(val != existing) {
                recordFieldUpdate(_idxXRogStrKeyField, existing != null ? existing.getValue() : null, val != null ? val.getValue() : null);
            }
            if(val != null && !val.isNull()) {
                _fldXRogStrKeyField.setValueFrom(val);
            } else {
                _fldXRogStrKeyField.clearValue();
            }
            _isDirty = true;
        }
    }
    // Copies into the given XString, which must not be null.
    @Override
    @JsonIgnore
    public final void getXRogStrKeyFieldTo(XString val) {
        _fldXRogStrKeyField.getValueTo(val);
    }
    // Internal XString reference with no copy.
    @Override
    @JsonIgnore
    public final XString getXRogStrKeyFieldUnsafe() {
        return _fldXRogStrKeyField.getRawValue();
    }
    // Copy from another string field handle, refusing a null one.
    @JsonIgnore
    public final void setXRogStrKeyFieldFrom(XbufStringField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        } else if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        } else {
            String existing = getXRogStrKeyField();
            if(val.getValue() != existing) {
                recordFieldUpdate(_idxXRogStrKeyField, existing, val.getValue());
            }
            _fldXRogStrKeyField.setValueFrom(val);
            _isDirty = true;
        }
    }
    // Live handle; writes through it skip the update record and the dirty flag.
    @JsonIgnore
    public final XbufStringField getXRogStrKeyFieldField() {
        return _fldXRogStrKeyField;
    }
    // True when the string key has a value.
    @Override
    public final boolean hasXRogStrKeyField() {
        return _fldXRogStrKeyField.hasValue();
    }
    // No update record for the clear.
    @Override
    public final void clearXRogStrKeyField() {
        _fldXRogStrKeyField.clearValue();
        _isDirty = true;
    }
    // True between a mutation and the next sync, dispose or deserialize.
    public final boolean isDirty() {
        return _isDirty;
    }
    // Lists the 35 fields in the order sync and desync walk them; each array index is the schema
    // index used by the two field maps, and for indices 0 to 33 also the bit position in
    // setFieldInterest. xRogType has id 1, the data fields have ids between 32721 and 32752, and
    // the key fields have 32766 and 32767. Public and static; the constructor calls it once per
    // instance.
    public final static XbufSchema createSchema() {				
        XbufField[] fields = new XbufField[35];
        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = XbufVariableEnumField.create((short)32752, "EnumField", _adpEnumField);
        fields[2] = XbufVariableEnumField.create((short)32750, "IntEnumField", _adpIntEnumField);
        fields[3] = XbufVariableEnumField.create((short)32748, "CharEnumField", _adpCharEnumField);
        fields[4] = XbufVariableEnumField.create((short)32746, "StringEnumField", _adpStringEnumField);
        fields[5] = XbufVariableBooleanField.create((short)32744, "BooleanField");
        fields[6] = XbufVariableByteField.create((short)32742, "ByteField");
        fields[7] = XbufVariableCharField.create((short)32740, "CharField");
        fields[8] = XbufVariableShortField.create((short)32738, "ShortField");
        fields[9] = XbufVariableIntField.create((short)32736, "IntField");
        fields[10] = XbufVariableLongField.create((short)32734, "LongField");
        fields[11] = XbufFloatField.create((short)32732, "FloatField", false);
        fields[12] = XbufDoubleField.create((short)32730, "DoubleField", false);
        fields[13] = XbufVariableDateField.create((short)32726, "DateField");
        fields[14] = XbufCurrencyField.create((short)32724, "CurrencyField", false);
        fields[15] = XbufVariableLongField.create((short)32766, "XRogLongKeyField");
        // The enum list entries get their own list adapters and NullValueCheckPolicy.Ignore.
        fields[16] = XbufVariableEnumListField.create((short)32751, "EnumArrayField", _adpEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
        fields[17] = XbufVariableEnumListField.create((short)32749, "IntEnumArrayField", _adpIntEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
        fields[18] = XbufVariableEnumListField.create((short)32747, "CharEnumArrayField", _adpCharEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
        fields[19] = XbufVariableEnumListField.create((short)32745, "StringEnumArrayField", _adpStringEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
        fields[20] = XbufVariableBooleanListField.create((short)32743, "BooleanArrayField");
        fields[21] = XbufVariableByteListField.create((short)32741, "ByteArrayField");
        fields[22] = XbufVariableCharListField.create((short)32739, "CharArrayField");
        fields[23] = XbufVariableShortListField.create((short)32737, "ShortArrayField");
        fields[24] = XbufVariableIntListField.create((short)32735, "IntArrayField");
        fields[25] = XbufVariableLongListField.create((short)32733, "LongArrayField");
        fields[26] = XbufFloatListField.create((short)32731, "FloatArrayField");
        fields[27] = XbufDoubleListField.create((short)32729, "DoubleArrayField");
        fields[28] = XbufStringField.create((short)32728, "StringField");
        // The string, date and currency lists use NullValueCheckPolicy.Throw, matching their
        // create...FieldBuffer methods.
        fields[29] = XbufStringListField.create((short)32727, "StringArrayField", false, XbufField.NullValueCheckPolicy.Throw);
        fields[30] = XbufVariableDateListField.create((short)32725, "DateArrayField", false, XbufField.NullValueCheckPolicy.Throw);
        fields[31] = XbufCurrencyListField.create((short)32723, "CurrencyArrayField", false, XbufField.NullValueCheckPolicy.Throw);
        // Nested Child2 records are declared through Child2's own field types.
        fields[32] = Child2.Field.create((short)32722, "ChildField");
        fields[33] = Child2.ListField.create((short)32721, "ChildArrayField");
        fields[34] = XbufStringField.create((short)32767, "XRogStrKeyField");
        // Both maps must agree with the array indices above, since the schema is built from all
        // three.
        return XbufSchema.create(fields, Child1.fieldMapByName, Child1.fieldMapById);
    }
    // sync first so pending field writes reach the body buffer, then copies the body's used length
    // into a new array.
    @Override
    public final byte[] serializeToByteArray() {
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }
    // Allocates a heap buffer sized to the body after syncing and copies the whole body into it.
    @Override
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }
    // useNative selects the kind of IOBuffer created; its size is the body's used length.
    @Override
    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
        return ioBuffer;
    }
    // Returns the node's own packet, not a copy, after acquiring it, so the caller must dispose
    // its reference while the node keeps its own.
    @Override
    public final PktPacket serializeToPacket() {
        sync();
        _packet.acquire();
        return _packet;
    }
    // Releases current children before the container reset, since the decode replaces them; the
    // dirty flag is cleared because the container now matches the bytes. Any failure is wrapped in
    // a RuntimeException.
    @Override
    public final Child1 deserializeFromByteArray(byte[] array) {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(array, 0, array.length);
            _isDirty = false;
            return this;
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    // mark and reset in finally leave the caller's buffer position as it was, whether or not
    // decoding succeeds; all remaining bytes are offered.
    @Override
    public final Child1 deserializeFromByteBuffer(ByteBuffer buffer) {
        buffer.mark();
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false;
            return this;
        } catch(Exception e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
    }
    // Copies from the given packet's body and then disposes that packet in finally, so the call
    // consumes the caller's reference even when decoding fails.
    @Override
    public final Child1 deserializeFromPacket(PktPacket packet) {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        } catch(Exception e) {
            throw new RuntimeException(e);
        } finally {
            packet.dispose();
        }
    }
    // With hint bit 0x01 the container syncs itself regardless of _isDirty. Otherwise nothing
    // happens unless the node is dirty; then syncPrepare gives the start position, and each field
    // at or past _lateSyncBoundary that has a value is written in schema order, pos advancing by
    // the bytes each sync returns. Example: a boundary of 16 skips indices 0 to 15 and writes only
    // set fields from enumArrayField on.
    @Override
    public final void sync() {
        if((_optimizationHints & 0x01) == 0x01) {
            _container.sync();
        } else if(_isDirty) {
            PktBuffer buffer = _container.getBackingBuffer();
            int pos = _container.syncPrepare();
            try {
                // The early return still runs the finally block, so syncDone is called and the
                // dirty flag is cleared.
                if(_lateSyncBoundary == Integer.MAX_VALUE) {
                    return;
                } else {
                    // hasValues is indexed by each field's schema index, the index member read in
                    // every line below.
                    boolean[] hasValues = _container.getHasValues();
                    if(0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) pos += _fldXRogType.sync(buffer, pos);
                    if(1 >= _lateSyncBoundary && hasValues[_fldEnumField.index]) pos += _fldEnumField.sync(buffer, pos);
                    if(2 >= _lateSyncBoundary && hasValues[_fldIntEnumField.index]) pos += _fldIntEnumField.sync(buffer, pos);
                    if(3 >= _lateSyncBoundary && hasValues[_fldCharEnumField.index]) pos += _fldCharEnumField.sync(buffer, pos);
                    if(4 >= _lateSyncBoundary && hasValues[_fldStringEnumField.index]) pos += _fldStringEnumField.sync(buffer, pos);
                    if(5 >= _lateSyncBoundary && hasValues[_fldBooleanField.index]) pos += _fldBooleanField.sync(buffer, pos);
                    if(6 >= _lateSyncBoundary && hasValues[_fldByteField.index]) pos += _fldByteField.sync(buffer, pos);
                    if(7 >= _lateSyncBoundary && hasValues[_fldCharField.index]) pos += _fldCharField.sync(buffer, pos);
                    if(8 >= _lateSyncBoundary && hasValues[_fldShortField.index]) pos += _fldShortField.sync(buffer, pos);
                    if(9 >= _lateSyncBoundary && hasValues[_fldIntField.index]) pos += _fldIntField.sync(buffer, pos);
                    if(10 >= _lateSyncBoundary && hasValues[_fldLongField.index]) pos += _fldLongField.sync(buffer, pos);
                    if(11 >= _lateSyncBoundary && hasValues[_fldFloatField.index]) pos += _fldFloatField.sync(buffer, pos);
                    if(12 >= _lateSyncBoundary && hasValues[_fldDoubleField.index]) pos += _fldDoubleField.sync(buffer, pos);
                    if(13 >= _lateSyncBoundary && hasValues[_fldDateField.index]) pos += _fldDateField.sync(buffer, pos);
                    if(14 >= _lateSyncBoundary && hasValues[_fldCurrencyField.index]) pos += _fldCurrencyField.sync(buffer, pos);
                    if(15 >= _lateSyncBoundary && hasValues[_fldXRogLongKeyField.index]) pos += _fldXRogLongKeyField.sync(buffer, pos);
                    if(16 >= _lateSyncBoundary && hasValues[_fldEnumArrayField.index]) pos += _fldEnumArrayField.sync(buffer, pos);
                    if(17 >= _lateSyncBoundary && hasValues[_fldIntEnumArrayField.index]) pos += _fldIntEnumArrayField.sync(buffer, pos);
                    if(18 >= _lateSyncBoundary && hasValues[_fldCharEnumArrayField.index]) pos += _fldCharEnumArrayField.sync(buffer, pos);
                    if(19 >= _lateSyncBoundary && hasValues[_fldStringEnumArrayField.index]) pos += _fldStringEnumArrayField.sync(buffer, pos);
                    if(20 >= _lateSyncBoundary && hasValues[_fldBooleanArrayField.index]) pos += _fldBooleanArrayField.sync(buffer, pos);
                    if(21 >= _lateSyncBoundary && hasValues[_fldByteArrayField.index]) pos += _fldByteArrayField.sync(buffer, pos);
                    if(22 >= _lateSyncBoundary && hasValues[_fldCharArrayField.index]) pos += _fldCharArrayField.sync(buffer, pos);
                    if(23 >= _lateSyncBoundary && hasValues[_fldShortArrayField.index]) pos += _fldShortArrayField.sync(buffer, pos);
                    if(24 >= _lateSyncBoundary && hasValues[_fldIntArrayField.index]) pos += _fldIntArrayField.sync(buffer, pos);
                    if(25 >= _lateSyncBoundary && hasValues[_fldLongArrayField.index]) pos += _fldLongArrayField.sync(buffer, pos);
                    if(26 >= _lateSyncBoundary && hasValues[_fldFloatArrayField.index]) pos += _fldFloatArrayField.sync(buffer, pos);
                    if(27 >= _lateSyncBoundary && hasValues[_fldDoubleArrayField.index]) pos += _fldDoubleArrayField.sync(buffer, pos);
                    if(28 >= _lateSyncBoundary && hasValues[_fldStringField.index]) pos += _fldStringField.sync(buffer, pos);
                    if(29 >= _lateSyncBoundary && hasValues[_fldStringArrayField.index]) pos += _fldStringArrayField.sync(buffer, pos);
                    if(30 >= _lateSyncBoundary && hasValues[_fldDateArrayField.index]) pos += _fldDateArrayField.sync(buffer, pos);
                    if(31 >= _lateSyncBoundary && hasValues[_fldCurrencyArrayField.index]) pos += _fldCurrencyArrayField.sync(buffer, pos);
                    if(32 >= _lateSyncBoundary && hasValues[_fldChildField.index]) pos += _fldChildField.sync(buffer, pos);
                    if(33 >= _lateSyncBoundary && hasValues[_fldChildArrayField.index]) pos += _fldChildArrayField.sync(buffer, pos);
                    if(35 >= _lateSyncBoundary && hasValues[_fldXRogStrKeyField.index]) pos += _fldXRogStrKeyField.sync(buffer, pos);
                }
            } finally {
                // Always paired with syncPrepare, even when a field write throws.
                _container.syncDone();
                _isDirty = false;
            }
        }
    }
    // True only when the packet exists and came from a pool.
    protected final boolean isPooled() {
        return _packet != null && _packet.getPool() != null;
    }


    // Called by the container as desyncer; decodes fields starting at pos and returns the bytes
    // consumed. Fields are expected in createSchema order: each branch handles one id and then
    // reads the next, so once an id matches none of the remaining branches the method returns what
    // it has read. A field whose interest bit is clear is skipped with XbufField.skip rather than
    // decoded, and a null interest mask decodes all.
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
        // Either hint bit makes the method consume nothing, returning 0 before the buffer is read.
        if((_optimizationHints & 1) == 1) {
            return 0;
        }
        if((_optimizationHints & 2) == 2) {
            return 0;
        }
        int limit = buffer.getLength();
        int len = 0;
        // An empty remainder returns 0 before any id is read.
        if(pos + len >= limit) {
            return len;
        }
        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        if(id == 1) {
            // Example: ids 1 then 32736 decode xRogType, fall through every branch until intField,
            // decode it, and return once pos + len reaches the buffer length.
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 1L) != 0 ? _fldXRogType.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            // Each step returns as soon as pos + len reaches limit, so no id is read past the
            // buffer's length.
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 32752) {
            // Mask 2L is bit 1, the bit setFieldInterest sets for id 32752.
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 2L) != 0 ? _fldEnumField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 32750) {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 4L) != 0 ? _fldIntEnumField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 32748) {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 8L) != 0 ? _fldCharEnumField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 32746) {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 16L) != 0 ? _fldStringEnumField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 32744) {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 32L) != 0 ? _fldBooleanField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 32742) {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 64L) != 0 ? _fldByteField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 32740) {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 128L) != 0 ? _fldCharField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 32738) {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 256L) != 0 ? _fldShortField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 32736) {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 512L) != 0 ? _fldIntField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 32734) {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 1024L) != 0 ? _fldLongField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 32732) {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 2048L) != 0 ? _fldFloatField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 32730) {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 4096L) != 0 ? _fldDoubleField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 32726) {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 8192L) != 0 ? _fldDateField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 32724) {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 16384L) != 0 ? _fldCurrencyField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 32766) {
            // Mask 32768L is bit 15, set for the long key id 32766.
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 32768L) != 0 ? _fldXRogLongKeyField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 32751) {
            // From here the masks continue with bit 16 for the first list field.
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 65536L) != 0 ? _fldEnumArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 32749) {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 131072L) != 0 ? _fldIntEnumArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 32747) {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 262144L) != 0 ? _fldCharEnumArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 32745) {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 524288L) != 0 ? _fldStringEnumArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 32743) {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 1048576L) != 0 ? _fldBooleanArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 32741) {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 2097152L) != 0 ? _fldByteArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 32739) {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 4194304L) != 0 ? _fldCharArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 32737) {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 8388608L) != 0 ? _fldShortArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 32735) {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 16777216L) != 0 ? _fldIntArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 32733) {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 33554432L) != 0 ? _fldLongArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 32731) {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 67108864L) != 0 ? _fldFloatArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 32729) {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 134217728L) != 0 ? _fldDoubleArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 32728) {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 268435456L) != 0 ? _fldStringField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 32727) {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 536870912L) != 0 ? _fldStringArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 32725) {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 1073741824L) != 0 ? _fldDateArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 32723) {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 2147483648L) != 0 ? _fldCurrencyArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 32722) {
            // Mask 4294967296L is bit 32 for childField; the nested bytes are decoded by the
            // Child2.Field handle.
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 4294967296L) != 0 ? _fldChildField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 32721) {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 8589934592L) != 0 ? _fldChildArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 32767) {
            // Mask 34359738368L is bit 35, the bit setFieldInterest sets for id 32767.
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 34359738368L) != 0 ? _fldXRogStrKeyField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        return len;
    }
    
    // This class always reports xbuf as its content encoding.
    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }
    
    // Same as serializeToPacket: the returned packet is acquired for the caller.
    @Override
    public final PktPacket serialize() {
        return serializeToPacket();
    }
    
    // Same as deserializeFromPacket, so the given packet is disposed afterwards.
    @Override
    public final Child1 deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    //////////////////////////////////////////////////////////////////////////
    // setFieldValue implementation 
    //////////////////////////////////////////////////////////////////////////
    
    public final IStoreObject setFieldValue(int id, Object val) {
        // Writes by node-level field number, 4 to 39 as in the _fid constants, straight into the
        // xbuf field, with no read-only check, no recordFieldUpdate and no change to _isDirty. The
        // processed flag lets only the first matching branch run; 38 and unknown numbers go to the
        // base class. Example: id 13 with Integer 5 sets intField to 5, while a value of the wrong
        // type throws ClassCastException.
        boolean processed = false;
        if (!processed && id == 4) {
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
        // Number 38 and anything unmatched reach the base class, which handles it.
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
        // Builds a new ObjectMapper per call that relies on annotations only: auto-detection of
        // getters, setters, fields and creators is off, so just the members marked with
        // JsonProperty are written.
        ObjectMapper mapper = new ObjectMapper();
        // The nv.indent.json setting is read through XRuntime on each call and defaults to false.
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
              .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
              .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
              .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
              .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
              .configure(SerializationFeature.INDENT_OUTPUT, indent);
        // Dates are formatted in GMT with the pattern shown rather than as epoch numbers.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata the output becomes an object with two members: the metadata JSON under
            // metadataObjectName, or metadata when null, and this node under payloadObjectName, or
            // data when null. The closing brace is written after the payload.
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n":" ");
                sb.append("\"").append(payloadObjectName == null ? "data":payloadObjectName).append("\":");
                sb.append(indent ? "\n":" ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            // The node itself is written between the prefix and the closing brace, to the same
            // stream.
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                baos.write((indent ? "\n}":"}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(),"utf-8");
        }
        catch(Exception e) {
            // Runtime exceptions pass through; checked ones are wrapped.
            if (e instanceof RuntimeException) {
               throw (RuntimeException) e; 
            }
            else {
               throw new RuntimeException(e);
            }
        }
    }
    
    // Plain form without the metadata wrapper.
    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    //////////////////////////////////////////////////////////////////////////
    // Core Rog Methods
    //////////////////////////////////////////////////////////////////////////
    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
        // Visits the fields in the JsonPropertyOrder order; the longMapField step calls
        // getLongMapField, which creates the map if it is missing.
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
    
    // Returns the shared static list itself, not a copy.
    public final static List<RogField<? extends RogNode, ?>> getFields() {
        return fields;
    }
    
    // Only childField is checked; an unset child counts as valid, and list elements are not
    // checked.
    @Override
    public final boolean isValid() {
        if (hasChildField() && !getChildField().isValid()) {
            return false;
        }
        return true;
    }

    // Example: errorPrefix "order." gives the child the prefix "order.childField.", and null gives
    // "childField.".
    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefix) {
        if (results == null) {
            throw new IllegalStateException("Results list cannot be null.");
        }
        if (hasChildField() && !getChildField().isValid()) {
            getChildField().getValidationErrors(results, errorPrefix == null ? "childField." :  errorPrefix + "childField.");
        }
    }

    // Scalar fields are listed only when set, arrays always, with Arrays.toString printing null
    // for unset ones; c places a comma before every entry but the first. Dates use the same GMT
    // pattern as toJsonString, and longMapField is shown as its size, which creates the map if it
    // did not exist.
    @Override
    public final String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        StringBuilder builder = new StringBuilder();
        builder.append(super.toString()).append(" {");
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
            builder.append(0 == c++ ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField())); 
        }
        if (hasCurrencyField()) {
            builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField()); 
        }
        if (hasXRogLongKeyField()) {
            builder.append(0 == c++ ? "" : ",").append("XRogLongKeyField=").append(getXRogLongKeyField()); 
        }
            
        // Array fields have no has-check here, so unset lists appear as null rather than being
        // left out.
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
        // Only the map's size is printed, not its entries.
        builder.append(0 == c++ ? "" : ",").append("LongMapField=").append(getLongMapField().size());
        if (hasXRogStrKeyField()) {
            builder.append(0 == c++ ? "" : ",").append("XRogStrKeyField=").append(getXRogStrKeyField());
        }
        builder.append("}");
        return builder.toString();
    }
}

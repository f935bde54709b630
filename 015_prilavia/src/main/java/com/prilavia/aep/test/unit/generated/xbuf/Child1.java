/*
 * Keeps one record's values in the fields of an Xbuf container inside a packet, and offers typed
 * accessors for scalars, enums, strings, primitive and object arrays, and nested Child2 and Child3
 * nodes. Setters check the read-only flag, report changes through recordFieldUpdate, write the
 * Xbuf field and mark the node dirty. sync then encodes the values into the backing buffer, and
 * desync decodes them back in a fixed id order. Each field's position in createSchema is also its
 * bit in the interest and presence bitmasks. Static interest and optimization settings must be
 * fixed before the first instance is built.
 */
package com.prilavia.aep.test.unit.generated.xbuf;

import cern.colt.map.OpenIntObjectHashMap;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogNode;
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
import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;
import java.util.Map;
import java.util.Properties;
import com.eaio.uuid.UUID;
import com.prilavia.pkt.PktFactory;
import com.prilavia.xbuf.XbufHeuristics;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XIterator;
import com.prilavia.pkt.PktBuffer;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.xbuf.XbufRepeatedBooleanFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedByteFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedFloatFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedIntFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedLongFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedShortFieldBuffer;
import com.prilavia.lang.XDateIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringIterator;
import com.prilavia.xbuf.XbufRepeatedCharFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedDateFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedDoubleFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedStringFieldBuffer;
import com.prilavia.lang.XCharIterator;
import com.prilavia.ods.IStoreObject;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.ci.XRuntime;
import com.prilavia.rog.impl.RogGraphVisitor;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;


// Generated record of scalar, enum, array and nested-child fields backed by an Xbuf container.
@AdmGenerated(
    encoding = "Xbuf",
    compatLevel = "4.1.0",
    admVersion = "Unknown Version",
    date = "3/6/24 10:40 PM",
    buildInfo = "${build.version.string}"
)
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -3, ofid = -3, typeId = 100)
@JsonPropertyOrder({
    "xRogType",
    "enumField",
    "enumWithZeroField",
    "booleanField",
    "byteField",
    "shortField",
    "intField",
    "longField",
    "floatField",
    "doubleField",
    "dateField",
    "charField",
    "currencyField",
    "enumArrayField",
    "enumWithZeroArrayField",
    "booleanArrayField",
    "byteArrayField",
    "shortArrayField",
    "intArrayField",
    "longArrayField",
    "floatArrayField",
    "doubleArrayField",
    "stringField",
    "pooledStringField",
    "stringArrayField",
    "dateArrayField",
    "charArrayField",
    "currencyArrayField",
    "child2Field",
    "child2ArrayField",
    "child3Field",
    "child3ArrayField",
    "xRogStrKeyField"
})
public final class Child1 extends RogNode implements IChild1, IXbufDesyncer, IRogJsonizable {
    // Shared zero-length Child1 array for callers that need an empty array of this type, so they
    // do not have to allocate a new one.
    public static final Child1[] EMPTY_ARRAY = new Child1[0];

    // Packet body whose constructor passes -98401, the same number the no-argument Child1
    // constructor gives to PktFactory.createPacket, so packets made there carry this body and its
    // Xbuf container. Both create methods build it with direct set to true, and the no-argument
    // form passes null properties.
    public static final class PacketBody extends PktBodyXbufContainer {
        private PacketBody(Properties props, boolean direct) {
            super(-98401, props, direct);
        }

        public static PktBody create(Properties props) {
            return new PacketBody(props, true);
        }

        public static PktBody create() {
            return create(null);
        }
    }

    // Converts between the wire int and Enumeration for enumField, with 0 as the code for no
    // value: adaptTo(null) gives 0 and adaptFrom(0) gives null. A code that Enumeration.hasValue
    // rejects also decodes to null, but canAdaptFrom reports it as false, so a caller can tell an
    // unknown code from an absent one. For example, code 0 gives canAdaptFrom true and a null
    // value, while an unlisted code gives canAdaptFrom false. For size 0, newArray returns the
    // shared Enumeration.EMPTY_ARRAY.
    static final XIntAdapter<Enumeration> _adpEnumField = new XIntAdapter<Enumeration>() {
        public final boolean canAdaptFrom(int from) {
            return from == 0 ? true : Enumeration.hasValue(from);
        }

        @Override
        public final Enumeration adaptFrom(int from) {
            return from == 0 ? null : Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null;
        }

        @Override
        public final int adaptTo(Enumeration to) {
            return to==null ? 0 : to.val;
        }

        @Override
        public final Enumeration[] newArray(int size) {
            if (size == 0) return Enumeration.EMPTY_ARRAY;
            return new Enumeration[size];
        }
    };
    // Same conversion for EnumerationWithZero, except that the code for no value is
    // Integer.MAX_VALUE instead of 0. So adaptTo(null) yields 2147483647, and a stored 0 goes
    // through EnumerationWithZero.hasValue like any other code. The sentinel must be the same in
    // adaptTo, adaptFrom and canAdaptFrom. Otherwise a null written by one method would read back
    // through another as an unknown code.
    static final XIntAdapter<EnumerationWithZero> _adpEnumWithZeroField = new XIntAdapter<EnumerationWithZero>() {
        public final boolean canAdaptFrom(int from) {
            return from == Integer.MAX_VALUE ? true : EnumerationWithZero.hasValue(from);
        }

        @Override
        public final EnumerationWithZero adaptFrom(int from) {
            return from == Integer.MAX_VALUE ? null : EnumerationWithZero.hasValue(from) ? EnumerationWithZero.fromValue(from) : null;
        }

        @Override
        public final int adaptTo(EnumerationWithZero to) {
            return to==null ? Integer.MAX_VALUE : to.val;
        }

        @Override
        public final EnumerationWithZero[] newArray(int size) {
            if (size == 0) return EnumerationWithZero.EMPTY_ARRAY;
            return new EnumerationWithZero[size];
        }
    };
    // Element adapter for enumArrayField that behaves exactly like _adpEnumField, with 0 standing
    // for null. It is given both to the EnumArrayField list in createSchema and to
    // createEnumArrayFieldFieldBuffer, so both use the same element codes.
    static final XIntAdapter<Enumeration> _adpEnumArrayField = new XIntAdapter<Enumeration>() {
        public final boolean canAdaptFrom(int from) {
            return from == 0 ? true : Enumeration.hasValue(from);
        }

        @Override
        public final Enumeration adaptFrom(int from) {
            return from == 0 ? null : Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null;
        }

        @Override
        public final int adaptTo(Enumeration to) {
            return to==null ? 0 : to.val;
        }

        @Override
        public final Enumeration[] newArray(int size) {
            if (size == 0) return Enumeration.EMPTY_ARRAY;
            return new Enumeration[size];
        }
    };
    // Element adapter for enumWithZeroArrayField, with Integer.MAX_VALUE as the null code to match
    // _adpEnumWithZeroField. It is shared by the schema's EnumWithZeroArrayField list and by
    // createEnumWithZeroArrayFieldFieldBuffer.
    static final XIntAdapter<EnumerationWithZero> _adpEnumWithZeroArrayField = new XIntAdapter<EnumerationWithZero>() {
        public final boolean canAdaptFrom(int from) {
            return from == Integer.MAX_VALUE ? true : EnumerationWithZero.hasValue(from);
        }

        @Override
        public final EnumerationWithZero adaptFrom(int from) {
            return from == Integer.MAX_VALUE ? null : EnumerationWithZero.hasValue(from) ? EnumerationWithZero.fromValue(from) : null;
        }

        @Override
        public final int adaptTo(EnumerationWithZero to) {
            return to==null ? Integer.MAX_VALUE : to.val;
        }

        @Override
        public final EnumerationWithZero[] newArray(int size) {
            if (size == 0) return EnumerationWithZero.EMPTY_ARRAY;
            return new EnumerationWithZero[size];
        }
    };
    // Only getChild2ArrayFieldIterator hands this receiver to the child2ArrayField list, together
    // with false as its first argument. The clear, set, dispose and deserialize paths instead walk
    // the list with getValueIterator(true) and dispose each element themselves.
    private static final XbufListField.IteratedValueNotificationReceiver<Child2> _ivnrChild2ArrayField = new XbufListField.IteratedValueNotificationReceiver<Child2>() {
        @Override
        public final void handleIteratedValue(Child2 value, boolean wasDesyncd) {
            // release instances that were desynced while iterating
            if(wasDesyncd) value.dispose();
        }
    };
    // Same role for child3ArrayField. Only getChild3ArrayFieldIterator passes it.
    private static final XbufListField.IteratedValueNotificationReceiver<Child3> _ivnrChild3ArrayField = new XbufListField.IteratedValueNotificationReceiver<Child3>() {
        @Override
        public final void handleIteratedValue(Child3 value, boolean wasDesyncd) {
            // release instances that were desynced while iterating
            if(wasDesyncd) value.dispose();
        }
    };

    // Value written by setFid and returned by getFid. It is separate from the static _fid
    // constants that number the fields.
    private long fid;
    // Field numbers 4 through 36, in declaration order. They match the ids given to the RogField
    // descriptors, the long ids the array setters pass to recordFieldUpdate (17L for
    // enumArrayField up to 35L for child3ArrayField), the ids setFieldValue accepts, and the 36
    // that getLastFid returns. They are not the wire ids kept in fieldMapById: 5 here names
    // enumField, whose wire id is 17.
    private static final int _fidXRogType = 4;
    private static final int _fidEnumField = 5;
    private static final int _fidEnumWithZeroField = 6;
    private static final int _fidBooleanField = 7;
    private static final int _fidByteField = 8;
    private static final int _fidShortField = 9;
    private static final int _fidIntField = 10;
    private static final int _fidLongField = 11;
    private static final int _fidFloatField = 12;
    private static final int _fidDoubleField = 13;
    private static final int _fidDateField = 14;
    private static final int _fidCharField = 15;
    private static final int _fidCurrencyField = 16;
    private static final int _fidEnumArrayField = 17;
    private static final int _fidEnumWithZeroArrayField = 18;
    private static final int _fidBooleanArrayField = 19;
    private static final int _fidByteArrayField = 20;
    private static final int _fidShortArrayField = 21;
    private static final int _fidIntArrayField = 22;
    private static final int _fidLongArrayField = 23;
    private static final int _fidFloatArrayField = 24;
    private static final int _fidDoubleArrayField = 25;
    private static final int _fidStringField = 26;
    private static final int _fidPooledStringField = 27;
    private static final int _fidStringArrayField = 28;
    private static final int _fidDateArrayField = 29;
    private static final int _fidCharArrayField = 30;
    private static final int _fidCurrencyArrayField = 31;
    private static final int _fidChild2Field = 32;
    private static final int _fidChild2ArrayField = 33;
    private static final int _fidChild3Field = 34;
    private static final int _fidChild3ArrayField = 35;
    private static final int _fidXRogStrKeyField = 36;

    // Descriptor for xRogType that recordFieldUpdate receives and getFields exposes. A null value
    // goes to clearXRogType, which clears without recording an update. Any other value goes
    // through setXRogType, so writes made through the descriptor still obey the read-only check.
    private static final com.prilavia.rog.impl.RogField<Child1, Short> _idxXRogType = new com.prilavia.rog.impl.RogField<Child1, Short>(4L, "xRogType", Child1.class, "xRogType", Short.class, null) {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(Child1 node, Short value) {
                if (value == null) {
                    node.clearXRogType();
                } else {
                    node.setXRogType(value);
                }
            }
            @Override
            public final Short getValue(Child1 node) { return node.getXRogType(); }
        };
    // Descriptor numbered 5 for enumField. A null value calls clearEnumField, which clears the
    // field unconditionally and records nothing, while a real constant goes through setEnumField
    // and is recorded when it differs.
    private static final com.prilavia.rog.impl.RogField<Child1, Enumeration> _idxEnumField = new com.prilavia.rog.impl.RogField<Child1, Enumeration>(5L, "enumField", Child1.class, "enumField", Enumeration.class, null) {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(Child1 node, Enumeration value) {
                if (value == null) {
                    node.clearEnumField();
                } else {
                    node.setEnumField(value);
                }
            }
            @Override
            public final Enumeration getValue(Child1 node) { return node.getEnumField(); }
        };
    // Descriptor numbered 6 for enumWithZeroField. As with the others, null clears without
    // recording an update, and a constant goes through setEnumWithZeroField.
    private static final com.prilavia.rog.impl.RogField<Child1, EnumerationWithZero> _idxEnumWithZeroField = new com.prilavia.rog.impl.RogField<Child1, EnumerationWithZero>(6L, "enumWithZeroField", Child1.class, "enumWithZeroField", EnumerationWithZero.class, null) {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(Child1 node, EnumerationWithZero value) {
                if (value == null) {
                    node.clearEnumWithZeroField();
                } else {
                    node.setEnumWithZeroField(value);
                }
            }
            @Override
            public final EnumerationWithZero getValue(Child1 node) { return node.getEnumWithZeroField(); }
        };
    // Descriptor for booleanField. The null test comes before the call to setBooleanField, which
    // unboxes its argument, so a null Boolean clears the field instead of throwing
    // NullPointerException.
    private static final com.prilavia.rog.impl.RogField<Child1, Boolean> _idxBooleanField = new com.prilavia.rog.impl.RogField<Child1, Boolean>(7L, "booleanField", Child1.class, "booleanField", Boolean.class, null) {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(Child1 node, Boolean value) {
                if (value == null) {
                    node.clearBooleanField();
                } else {
                    node.setBooleanField(value);
                }
            }
            @Override
            public final Boolean getValue(Child1 node) { return node.getBooleanField(); }
        };
    // Descriptor numbered 8 for byteField. The boxed Byte is unboxed into setByteField only after
    // the null test has sent null to clearByteField.
    private static final com.prilavia.rog.impl.RogField<Child1, Byte> _idxByteField = new com.prilavia.rog.impl.RogField<Child1, Byte>(8L, "byteField", Child1.class, "byteField", Byte.class, null) {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(Child1 node, Byte value) {
                if (value == null) {
                    node.clearByteField();
                } else {
                    node.setByteField(value);
                }
            }
            @Override
            public final Byte getValue(Child1 node) { return node.getByteField(); }
        };
    // Descriptor numbered 9 for shortField. It follows the same null-clears pattern, and the Short
    // is unboxed only on the non-null branch.
    private static final com.prilavia.rog.impl.RogField<Child1, Short> _idxShortField = new com.prilavia.rog.impl.RogField<Child1, Short>(9L, "shortField", Child1.class, "shortField", Short.class, null) {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(Child1 node, Short value) {
                if (value == null) {
                    node.clearShortField();
                } else {
                    node.setShortField(value);
                }
            }
            @Override
            public final Short getValue(Child1 node) { return node.getShortField(); }
        };
    // Descriptor numbered 10 for intField, matching _fidIntField. The wire id of the same field is
    // 27 and its schema index is 6.
    private static final com.prilavia.rog.impl.RogField<Child1, Integer> _idxIntField = new com.prilavia.rog.impl.RogField<Child1, Integer>(10L, "intField", Child1.class, "intField", Integer.class, null) {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(Child1 node, Integer value) {
                if (value == null) {
                    node.clearIntField();
                } else {
                    node.setIntField(value);
                }
            }
            @Override
            public final Integer getValue(Child1 node) { return node.getIntField(); }
        };
    // Descriptor numbered 11 for longField. Null clears; any other value goes through setLongField
    // and is recorded when it differs.
    private static final com.prilavia.rog.impl.RogField<Child1, Long> _idxLongField = new com.prilavia.rog.impl.RogField<Child1, Long>(11L, "longField", Child1.class, "longField", Long.class, null) {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(Child1 node, Long value) {
                if (value == null) {
                    node.clearLongField();
                } else {
                    node.setLongField(value);
                }
            }
            @Override
            public final Long getValue(Child1 node) { return node.getLongField(); }
        };
    // Descriptor numbered 12 for floatField. A non-null Float is unboxed into setFloatField, where
    // the != comparison decides whether a change is recorded.
    private static final com.prilavia.rog.impl.RogField<Child1, Float> _idxFloatField = new com.prilavia.rog.impl.RogField<Child1, Float>(12L, "floatField", Child1.class, "floatField", Float.class, null) {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(Child1 node, Float value) {
                if (value == null) {
                    node.clearFloatField();
                } else {
                    node.setFloatField(value);
                }
            }
            @Override
            public final Float getValue(Child1 node) { return node.getFloatField(); }
        };
    // Descriptor numbered 13 for doubleField. It follows the same null-clears pattern as the other
    // numeric descriptors.
    private static final com.prilavia.rog.impl.RogField<Child1, Double> _idxDoubleField = new com.prilavia.rog.impl.RogField<Child1, Double>(13L, "doubleField", Child1.class, "doubleField", Double.class, null) {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(Child1 node, Double value) {
                if (value == null) {
                    node.clearDoubleField();
                } else {
                    node.setDoubleField(value);
                }
            }
            @Override
            public final Double getValue(Child1 node) { return node.getDoubleField(); }
        };
    // Descriptor numbered 14 for dateField. A non-null Date goes through setDateField, which still
    // clears the field when the timestamp is below 0.
    private static final com.prilavia.rog.impl.RogField<Child1, Date> _idxDateField = new com.prilavia.rog.impl.RogField<Child1, Date>(14L, "dateField", Child1.class, "dateField", Date.class, null) {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(Child1 node, Date value) {
                if (value == null) {
                    node.clearDateField();
                } else {
                    node.setDateField(value);
                }
            }
            @Override
            public final Date getValue(Child1 node) { return node.getDateField(); }
        };
    // Descriptor numbered 15 for charField. The Character is unboxed only after the null test.
    private static final com.prilavia.rog.impl.RogField<Child1, Character> _idxCharField = new com.prilavia.rog.impl.RogField<Child1, Character>(15L, "charField", Child1.class, "charField", Character.class, null) {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(Child1 node, Character value) {
                if (value == null) {
                    node.clearCharField();
                } else {
                    node.setCharField(value);
                }
            }
            @Override
            public final Character getValue(Child1 node) { return node.getCharField(); }
        };
    // Descriptor numbered 16 for currencyField. Null goes to clearCurrencyField instead of
    // setCurrencyField(null), so the descriptor's clear is not recorded.
    private static final com.prilavia.rog.impl.RogField<Child1, Currency> _idxCurrencyField = new com.prilavia.rog.impl.RogField<Child1, Currency>(16L, "currencyField", Child1.class, "currencyField", Currency.class, null) {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(Child1 node, Currency value) {
                if (value == null) {
                    node.clearCurrencyField();
                } else {
                    node.setCurrencyField(value);
                }
            }
            @Override
            public final Currency getValue(Child1 node) { return node.getCurrencyField(); }
        };
    // Descriptor numbered 26 for stringField, whose wire id is 35. Null clears the field without
    // recording; text goes through setStringField.
    private static final com.prilavia.rog.impl.RogField<Child1, String> _idxStringField = new com.prilavia.rog.impl.RogField<Child1, String>(26L, "stringField", Child1.class, "stringField", String.class, null) {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(Child1 node, String value) {
                if (value == null) {
                    node.clearStringField();
                } else {
                    node.setStringField(value);
                }
            }
            @Override
            public final String getValue(Child1 node) { return node.getStringField(); }
        };
    // Descriptor numbered 27 for pooledStringField, whose wire id is 32733. It follows the same
    // null-clears pattern as stringField.
    private static final com.prilavia.rog.impl.RogField<Child1, String> _idxPooledStringField = new com.prilavia.rog.impl.RogField<Child1, String>(27L, "pooledStringField", Child1.class, "pooledStringField", String.class, null) {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(Child1 node, String value) {
                if (value == null) {
                    node.clearPooledStringField();
                } else {
                    node.setPooledStringField(value);
                }
            }
            @Override
            public final String getValue(Child1 node) { return node.getPooledStringField(); }
        };
    // Descriptor for child2Field. Null goes to clearChild2Field, which disposes the current child.
    // A non-null value goes to setChild2Field, which disposes the child it replaces and stores the
    // new one without acquiring it.
    private static final com.prilavia.rog.impl.RogField<Child1, Child2> _idxChild2Field = new com.prilavia.rog.impl.RogField<Child1, Child2>(32L, "child2Field", Child1.class, "child2Field", Child2.class, null) {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(Child1 node, Child2 value) {
                if (value == null) {
                    node.clearChild2Field();
                } else {
                    node.setChild2Field(value);
                }
            }
            @Override
            public final Child2 getValue(Child1 node) { return node.getChild2Field(); }
        };
    // Descriptor for child3Field, with the same disposal rules as the child2Field descriptor.
    private static final com.prilavia.rog.impl.RogField<Child1, Child3> _idxChild3Field = new com.prilavia.rog.impl.RogField<Child1, Child3>(34L, "child3Field", Child1.class, "child3Field", Child3.class, null) {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(Child1 node, Child3 value) {
                if (value == null) {
                    node.clearChild3Field();
                } else {
                    node.setChild3Field(value);
                }
            }
            @Override
            public final Child3 getValue(Child1 node) { return node.getChild3Field(); }
        };
    // Descriptor numbered 36 for xRogStrKeyField, the number getLastFid returns; its wire id is
    // 32767.
    private static final com.prilavia.rog.impl.RogField<Child1, String> _idxXRogStrKeyField = new com.prilavia.rog.impl.RogField<Child1, String>(36L, "xRogStrKeyField", Child1.class, "xRogStrKeyField", String.class, null) {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(Child1 node, String value) {
                if (value == null) {
                    node.clearXRogStrKeyField();
                } else {
                    node.setXRogStrKeyField(value);
                }
            }
            @Override
            public final String getValue(Child1 node) { return node.getXRogStrKeyField(); }
        };

    // List returned by getFields. The static block below fills it with the 18 scalar, string and
    // single-child descriptors; the array fields have no descriptor. The initial capacity adds 18
    // to the size of RogNode.getFields(), although only these 18 entries are added here.
    private static final ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<>(RogNode.getFields().size() + 18);

    // Packet currently backing this node. setContentContainer acquires it and disposes the packet
    // it replaces. dispose releases it when the node's count reaches zero, and undispose acquires
    // it again.
    private PktPacket _packet;
    // Container taken from the body of _packet in setContentContainer. sync asks it for the
    // backing buffer and the hasValues flags, the deserialize methods reset it, and
    // setPreserializedFields swaps its desync policy for the length of a load.
    private XbufFieldContainer _container;
    // Schema index from which sync writes values. It is read from the container only when
    // setContentContainer installs the schema; otherwise it keeps the default 0, and every field
    // with a value is written. A value of Integer.MAX_VALUE makes sync write no field.
    private int _lateSyncBoundary;

    // Typed handles to the schema's fields, looked up by name in the constructor. During sync,
    // each handle's index selects its entry in the container's hasValues array, and its sync and
    // desync methods do the per-field encoding.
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
    // List and single fields for nested nodes. This class, not the field objects, disposes the
    // children when they are replaced, cleared or released, and it acquires them in the lend and
    // take methods.
    private final Child2.Field _fldChild2Field;
    private final Child2.ListField _fldChild2ArrayField;
    private final Child3.Field _fldChild3Field;
    private final Child3.ListField _fldChild3ArrayField;
    private final XbufStringField _fldXRogStrKeyField;
    // Built per instance by createSchema in a field initializer, which runs before the constructor
    // body looks fields up by name. It relies on fieldMapByName and fieldMapById, which the static
    // blocks fill before any instance exists.
    private final XbufSchema _schema = createSchema();
    // Presence bits carried in JSON under the name _xFieldBitmask_. Bit n belongs to schema index
    // n, so 0x1 is xRogType and 0x100000000 is xRogStrKeyField. syncFieldBitmask sets the bits
    // before JSON output, desyncFieldBitmask reads them after JSON input, and dispose zeroes them.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Static set of schema indices that desync should decode, built by setFieldInterest with one
    // bit per index, like _fieldBitmask. When it is null, desync decodes every field.
    // setContentContainer hands it to the schema when a container gets its schema.
    private static long[] _fieldInterestBitmask;
    // Set to true by the first constructor call and never reset. Once it is true, setFieldInterest
    // and optimizeFor throw IllegalStateException. The volatile modifier makes the write visible
    // to threads that call those methods later.
    private static volatile boolean _objectInstantiated;
    // True after any setter or clear. It becomes false again after sync, deserialization or a
    // dispose that reaches a count of zero. sync returns at once while it is false, unless
    // optimization hint 0x01 is set.
    private boolean _isDirty;
    // Static hint bits set by optimizeFor. With 0x01, sync defers entirely to the container and
    // desync returns 0. With 0x02, desync also returns 0.
    private static int _optimizationHints;
    // Static policy given to each container that setContentContainer configures. Changing it later
    // does not reach containers that already have their schema.
    private static XbufDesyncPolicy _desyncPolicy;

    private int vpos;
    // Maps each wire field id to its schema index: 1 to 0, 17 to 1, and so on up to 32767 to 32.
    // The Colt map is created with capacity 33, a minimum load factor of 0.0 and a maximum load
    // factor of 0.5.
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(33, 0.0, 0.5);
    // Maps each schema field name, such as EnumField, to the same index as fieldMapById.
    // createSchema passes both maps to XbufSchema.create.
    private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(33);

    // Per-instance object that desync passes to every XbufField.fieldId and XbufField.skip call.
    private final XbufField.VarintDesyncLength varintDesyncLength;

    static {

        // Descriptors are registered in the order of their field numbers, with the array fields
        // left out because they have no descriptor.
        fields.add(_idxXRogType);

        fields.add(_idxEnumField);

        fields.add(_idxEnumWithZeroField);

        fields.add(_idxBooleanField);

        fields.add(_idxByteField);

        fields.add(_idxShortField);

        fields.add(_idxIntField);

        fields.add(_idxLongField);

        fields.add(_idxFloatField);

        fields.add(_idxDoubleField);

        fields.add(_idxDateField);

        fields.add(_idxCharField);

        fields.add(_idxCurrencyField);

        fields.add(_idxStringField);

        fields.add(_idxPooledStringField);

        fields.add(_idxChild2Field);

        fields.add(_idxChild3Field);

        fields.add(_idxXRogStrKeyField);
    }

    // Creates a packet of type -98401, the PacketBody number, and passes it with no id.
    // setContentContainer then takes a reference to that packet.
    Child1() {
        this((UUID) null, PktFactory.getInstance().createPacket(-98401));
    }

    // The super call passes -3, -3 and 100, the same vfid, ofid and typeId given in the
    // AdmFactoryInfo annotation. Each handle is fetched from _schema by name, so every name must
    // match one used in createSchema or the lookup or cast fails. setContentContainer runs last
    // because it writes xRogType through _fldXRogType and configures the container with _schema.
    Child1(UUID id, PktPacket packet) {
        super((short) -3, (short) -3, (short) 100, id, true);
        _fldXRogType = (XbufVariableShortField) _schema.field("XRogType");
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
        _fldEnumWithZeroArrayField = _schema.variableLengthEnumListField("EnumWithZeroArrayField",
                EnumerationWithZero.class);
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
        _fldChild2Field = (Child2.Field) _schema.field("Child2Field");
        _fldChild2ArrayField = (Child2.ListField) _schema.field("Child2ArrayField");
        _fldChild3Field = (Child3.Field) _schema.field("Child3Field");
        _fldChild3ArrayField = (Child3.ListField) _schema.field("Child3ArrayField");
        _fldXRogStrKeyField = (XbufStringField) _schema.field("XRogStrKeyField");
        _fieldBitmask = new long[1];
        // From this point on, setFieldInterest and optimizeFor reject calls, for this class and
        // every later instance.
        _objectInstantiated = true;
        varintDesyncLength = new XbufField.VarintDesyncLength();
        setContentContainer(packet);
    }

    // All static create methods delegate to Factory. The createFrom forms further down are short
    // names for the SerializedXbufContainer variants.
    public static Child1 create() {
        return Factory.createChild1();
    }

    public static Child1 create(UUID id) {
        return Factory.createChild1(id);
    }

    public static Child1 createFromXbufContainerPacket(PktPacket packet) {
        return Factory.createChild1FromXbufContainerPacket(packet);
    }

    public static Child1 createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return Factory.createChild1FromSerializedXbufContainerPacket(serializedPacket);
    }

    public static Child1 createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return Factory.createChild1FromSerializedXbufContainerPacket(serializedPacket);
    }

    public static Child1 createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return Factory.createChild1FromSerializedXbufContainer(serializedContainer);
    }

    public static Child1 createFromSerializedXbufContainer(byte[] serializedContainer) {
        return Factory.createChild1FromSerializedXbufContainer(serializedContainer);
    }

    public static Child1 createFromRawJson(String json) {
        return Factory.createChild1FromRawJson(json);
    }

    public static Child1 createFromJson(String json) {
        return Factory.createChild1FromJson(json);
    }

    // Short name for createFromSerializedXbufContainer with a ByteBuffer.
    public static Child1 createFrom(ByteBuffer serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    // Short name for createFromSerializedXbufContainer with a byte array.
    public static Child1 createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    // Unlike setFieldInterest and optimizeFor, this setter has no _objectInstantiated guard. The
    // policy is read only when a container without a schema is first attached, so a change affects
    // only containers attached afterwards.
    public static final void setDesyncPolicy(XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    // Must run before the first instance, because each container takes the mask when its schema is
    // installed. Each listed wire id sets the bit of its schema index, and bit 0 for xRogType is
    // always set. For example, [17, 35] gives 1 | 2 | 4194304 = 4194307, so desync decodes
    // xRogType, enumField and stringField and skips the rest.
    public static final void setFieldInterest(List<Integer> fieldIds) {
        if (_objectInstantiated) {
            throw new IllegalStateException(
                    "field interest must be set before the first object of this class has been instantiated");
        }
        // Each call builds a new mask, so the ids of an earlier call are dropped. A null fieldIds
        // throws NullPointerException at the first contains call.
        _fieldInterestBitmask = new long[1];
        // the type field is always of interest
        _fieldInterestBitmask[0] |= 1;
        if (fieldIds.contains(17)) {
            _fieldInterestBitmask[0] |= 2;
        }
        if (fieldIds.contains(19)) {
            _fieldInterestBitmask[0] |= 4;
        }
        if (fieldIds.contains(21)) {
            _fieldInterestBitmask[0] |= 8;
        }
        if (fieldIds.contains(23)) {
            _fieldInterestBitmask[0] |= 16;
        }
        if (fieldIds.contains(25)) {
            _fieldInterestBitmask[0] |= 32;
        }
        if (fieldIds.contains(27)) {
            _fieldInterestBitmask[0] |= 64;
        }
        if (fieldIds.contains(29)) {
            _fieldInterestBitmask[0] |= 128;
        }
        if (fieldIds.contains(31)) {
            _fieldInterestBitmask[0] |= 256;
        }
        if (fieldIds.contains(33)) {
            _fieldInterestBitmask[0] |= 512;
        }
        // Wire ids do not follow schema order: 43 (dateField) gets bit 1024, which is index 10,
        // because createSchema places it right after doubleField.
        if (fieldIds.contains(43)) {
            _fieldInterestBitmask[0] |= 1024;
        }
        if (fieldIds.contains(45)) {
            _fieldInterestBitmask[0] |= 2048;
        }
        if (fieldIds.contains(47)) {
            _fieldInterestBitmask[0] |= 4096;
        }
        if (fieldIds.contains(18)) {
            _fieldInterestBitmask[0] |= 8192;
        }
        if (fieldIds.contains(20)) {
            _fieldInterestBitmask[0] |= 16384;
        }
        if (fieldIds.contains(22)) {
            _fieldInterestBitmask[0] |= 32768;
        }
        if (fieldIds.contains(24)) {
            _fieldInterestBitmask[0] |= 65536;
        }
        if (fieldIds.contains(26)) {
            _fieldInterestBitmask[0] |= 131072;
        }
        if (fieldIds.contains(28)) {
            _fieldInterestBitmask[0] |= 262144;
        }
        if (fieldIds.contains(30)) {
            _fieldInterestBitmask[0] |= 524288;
        }
        if (fieldIds.contains(32)) {
            _fieldInterestBitmask[0] |= 1048576;
        }
        if (fieldIds.contains(34)) {
            _fieldInterestBitmask[0] |= 2097152;
        }
        if (fieldIds.contains(35)) {
            _fieldInterestBitmask[0] |= 4194304;
        }
        // Wire id 32733 is pooledStringField at schema index 23, hence bit 8388608, which is 1
        // shifted left by 23.
        if (fieldIds.contains(32733)) {
            _fieldInterestBitmask[0] |= 8388608;
        }
        if (fieldIds.contains(36)) {
            _fieldInterestBitmask[0] |= 16777216;
        }
        if (fieldIds.contains(44)) {
            _fieldInterestBitmask[0] |= 33554432;
        }
        if (fieldIds.contains(46)) {
            _fieldInterestBitmask[0] |= 67108864;
        }
        if (fieldIds.contains(48)) {
            _fieldInterestBitmask[0] |= 134217728;
        }
        // Child ids also pass the whole list down, so Child2 and Child3 take their own interest
        // from the same ids. When both 39 and 40 are present, Child2.setFieldInterest runs twice
        // with the same list.
        if (fieldIds.contains(39)) {
            _fieldInterestBitmask[0] |= 268435456;
            Child2.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(40)) {
            _fieldInterestBitmask[0] |= 536870912;
            Child2.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(41)) {
            _fieldInterestBitmask[0] |= 1073741824;
            Child3.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(42)) {
            // 2147483648L and 4294967296L need the long suffix because bits 31 and 32 do not fit
            // in a positive int literal.
            _fieldInterestBitmask[0] |= 2147483648L;
            Child3.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(32767)) {
            _fieldInterestBitmask[0] |= 4294967296L;
        }
    }

    @SuppressWarnings("unchecked")
    private final void setContentContainer(PktPacket packet) {
        packet.setTag(3, this);
        _container = ((PktBodyXbufContainer) packet.getBody()).getContainer();
        if (_container.getSchema() == null) {
            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy)
                    .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // Content that was desynced from a buffer keeps its stored xRogType. Otherwise the node's
        // type from getType() is written, which also marks the node dirty.
        if (_container.getWasDesyncd() == false) {
            setXRogType(getType());
        }
        setMessage(ENCODING_TYPE_XBUF, packet);
        // The previous packet loses its back-reference and is disposed only after the new one is
        // wired in. The new packet is then acquired, so it stays alive for as long as this node
        // holds it.
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        packet.acquire();
    }

    // maps each field id and field name to the field's index
    static {
        // Each index must equal the field's position in createSchema's array and its bit in both
        // bitmasks. For example, id 43 (DateField) maps to 10, which uses bit 0x400.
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
        fieldMapById.put(39, 28);
        fieldMapByName.put("Child2Field", 28);
        fieldMapById.put(40, 29);
        fieldMapByName.put("Child2ArrayField", 29);
        fieldMapById.put(41, 30);
        fieldMapByName.put("Child3Field", 30);
        fieldMapById.put(42, 31);
        fieldMapByName.put("Child3ArrayField", 31);
        fieldMapById.put(32767, 32);
        fieldMapByName.put("XRogStrKeyField", 32);
    }


    // Disposes every nested Child2 and Child3 that this node holds, both the single fields and
    // each non-null list element, without clearing the fields themselves. dispose and the three
    // deserialize methods call it before the container is reset, so the children of the old
    // content are released first.
    private final void clearFieldReferences() {
        if (this.getChild2Field() != null)
            this.getChild2Field().dispose();
        XIterator<Child2> _usrChild2ArrayFieldIt = this._fldChild2ArrayField.getValueIterator(true);
        if (_usrChild2ArrayFieldIt != null) {
            while (_usrChild2ArrayFieldIt.hasNext()) {
                Child2 v = _usrChild2ArrayFieldIt.next();
                if (v != null) {
                    v.dispose();
                }
            }
        }
        if (this.getChild3Field() != null)
            this.getChild3Field().dispose();
        XIterator<Child3> _usrChild3ArrayFieldIt = this._fldChild3ArrayField.getValueIterator(true);
        if (_usrChild3ArrayFieldIt != null) {
            while (_usrChild3ArrayFieldIt.hasNext()) {
                Child3 v = _usrChild3ArrayFieldIt.next();
                if (v != null) {
                    v.dispose();
                }
            }
        }
    }

    // Empties every field. For a nested node, clearContent runs on the child first; then the
    // clearChild methods dispose it and clear the field. As a result, a child that is still held
    // elsewhere is left empty. deserializeFromRawJson calls this before it reads JSON.
    public final void clearContent() {
        this.clearXRogType();
        this.clearEnumField();
        this.clearEnumWithZeroField();
        this.clearBooleanField();
        this.clearByteField();
        this.clearShortField();
        this.clearIntField();
        this.clearLongField();
        this.clearFloatField();
        this.clearDoubleField();
        this.clearDateField();
        this.clearCharField();
        this.clearCurrencyField();
        this.clearEnumArrayField();
        this.clearEnumWithZeroArrayField();
        this.clearBooleanArrayField();
        this.clearByteArrayField();
        this.clearShortArrayField();
        this.clearIntArrayField();
        this.clearLongArrayField();
        this.clearFloatArrayField();
        this.clearDoubleArrayField();
        this.clearStringField();
        this.clearPooledStringField();
        this.clearStringArrayField();
        this.clearDateArrayField();
        this.clearCharArrayField();
        this.clearCurrencyArrayField();
        // The child is emptied before clearChild2Field disposes it, because clearChild2Field reads
        // the child through getChild2Field and would find nothing left to empty afterwards.
        if (this.getChild2Field() != null) {
            this.getChild2Field().clearContent();
        }
        this.clearChild2Field();
        // List elements are emptied first and then disposed by clearChild2ArrayField, in the same
        // order as for the single child.
        XIterator<Child2> _usrChild2ArrayFieldValues = this._fldChild2ArrayField.getValueIterator(true);
        while (_usrChild2ArrayFieldValues.hasNext()) {
            Child2 v = _usrChild2ArrayFieldValues.next();
            if (v != null) {
                v.clearContent();
            }
        }
        this.clearChild2ArrayField();
        if (this.getChild3Field() != null) {
            this.getChild3Field().clearContent();
        }
        this.clearChild3Field();
        XIterator<Child3> _usrChild3ArrayFieldValues = this._fldChild3ArrayField.getValueIterator(true);
        while (_usrChild3ArrayFieldValues.hasNext()) {
            Child3 v = _usrChild3ArrayFieldValues.next();
            if (v != null) {
                v.clearContent();
            }
        }
        this.clearChild3ArrayField();
        this.clearXRogStrKeyField();
    }

    // Copies the has-value state of the tracked fields into _fieldBitmask, one bit per schema
    // index, and recurses into nested nodes. The tracked fields are xRogType (0x1), booleanField
    // through currencyField (0x8 to 0x1000), stringField (0x400000), pooledStringField (0x800000)
    // and xRogStrKeyField (0x100000000). Enum, array and child fields get no bit here.
    // serializeToJson calls this so the JSON shows which always-written primitives really hold a
    // value.
    public final void syncFieldBitmask() {
        if (this.hasXRogType()) {
            this._fieldBitmask[0] |= 0x1;
        } else {
            // Each clearing mask is the complement of its bit: 0xfffffffffffffffeL is ~0x1,
            // 0xfffffffffffffff7L is ~0x8, and so on.
            this._fieldBitmask[0] &= 0xfffffffffffffffeL;
        }
        if (this.hasBooleanField()) {
            this._fieldBitmask[0] |= 0x8;
        } else {
            this._fieldBitmask[0] &= 0xfffffffffffffff7L;
        }
        if (this.hasByteField()) {
            this._fieldBitmask[0] |= 0x10;
        } else {
            this._fieldBitmask[0] &= 0xffffffffffffffefL;
        }
        if (this.hasShortField()) {
            this._fieldBitmask[0] |= 0x20;
        } else {
            this._fieldBitmask[0] &= 0xffffffffffffffdfL;
        }
        if (this.hasIntField()) {
            this._fieldBitmask[0] |= 0x40;
        } else {
            this._fieldBitmask[0] &= 0xffffffffffffffbfL;
        }
        if (this.hasLongField()) {
            this._fieldBitmask[0] |= 0x80;
        } else {
            this._fieldBitmask[0] &= 0xffffffffffffff7fL;
        }
        if (this.hasFloatField()) {
            this._fieldBitmask[0] |= 0x100;
        } else {
            this._fieldBitmask[0] &= 0xfffffffffffffeffL;
        }
        if (this.hasDoubleField()) {
            this._fieldBitmask[0] |= 0x200;
        } else {
            this._fieldBitmask[0] &= 0xfffffffffffffdffL;
        }
        if (this.hasDateField()) {
            this._fieldBitmask[0] |= 0x400;
        } else {
            this._fieldBitmask[0] &= 0xfffffffffffffbffL;
        }
        if (this.hasCharField()) {
            this._fieldBitmask[0] |= 0x800;
        } else {
            this._fieldBitmask[0] &= 0xfffffffffffff7ffL;
        }
        if (this.hasCurrencyField()) {
            this._fieldBitmask[0] |= 0x1000;
        } else {
            this._fieldBitmask[0] &= 0xffffffffffffefffL;
        }
        if (this.hasStringField()) {
            this._fieldBitmask[0] |= 0x400000;
        } else {
            this._fieldBitmask[0] &= 0xffffffffffbfffffL;
        }
        if (this.hasPooledStringField()) {
            this._fieldBitmask[0] |= 0x800000;
        } else {
            this._fieldBitmask[0] &= 0xffffffffff7fffffL;
        }
        // Each child refreshes its own _fieldBitmask; this node's mask has no bits for its child
        // fields.
        if (this.getChild2Field() != null) {
            this.getChild2Field().syncFieldBitmask();
        }
        XIterator<Child2> _usrChild2ArrayFieldValues = this._fldChild2ArrayField.getValueIterator(true);
        while (_usrChild2ArrayFieldValues.hasNext()) {
            Child2 v = _usrChild2ArrayFieldValues.next();
            if (v != null) {
                v.syncFieldBitmask();
            }
        }
        if (this.getChild3Field() != null) {
            this.getChild3Field().syncFieldBitmask();
        }
        XIterator<Child3> _usrChild3ArrayFieldValues = this._fldChild3ArrayField.getValueIterator(true);
        while (_usrChild3ArrayFieldValues.hasNext()) {
            Child3 v = _usrChild3ArrayFieldValues.next();
            if (v != null) {
                v.syncFieldBitmask();
            }
        }
        // Bit 32 needs the long literal 0x100000000L, which an int literal cannot hold.
        if (this.hasXRogStrKeyField()) {
            this._fieldBitmask[0] |= 0x100000000L;
        } else {
            this._fieldBitmask[0] &= 0xfffffffeffffffffL;
        }
    }

    // Reverse of syncFieldBitmask, called by deserializeFromJson after the JSON has been read.
    // Each tracked field whose bit is 0 is cleared, so a primitive the JSON held only because its
    // getter is always written goes back to having no value. Fields whose bit is 1 keep what was
    // read, and nested nodes apply their own masks.
    public final void desyncFieldBitmask() {
        if ((this._fieldBitmask[0] & 0x1) == 0) {
            this.clearXRogType();
        }
        if ((this._fieldBitmask[0] & 0x8) == 0) {
            this.clearBooleanField();
        }
        if ((this._fieldBitmask[0] & 0x10) == 0) {
            this.clearByteField();
        }
        if ((this._fieldBitmask[0] & 0x20) == 0) {
            this.clearShortField();
        }
        if ((this._fieldBitmask[0] & 0x40) == 0) {
            this.clearIntField();
        }
        if ((this._fieldBitmask[0] & 0x80) == 0) {
            this.clearLongField();
        }
        if ((this._fieldBitmask[0] & 0x100) == 0) {
            this.clearFloatField();
        }
        if ((this._fieldBitmask[0] & 0x200) == 0) {
            this.clearDoubleField();
        }
        if ((this._fieldBitmask[0] & 0x400) == 0) {
            this.clearDateField();
        }
        if ((this._fieldBitmask[0] & 0x800) == 0) {
            this.clearCharField();
        }
        if ((this._fieldBitmask[0] & 0x1000) == 0) {
            this.clearCurrencyField();
        }
        if ((this._fieldBitmask[0] & 0x400000) == 0) {
            this.clearStringField();
        }
        if ((this._fieldBitmask[0] & 0x800000) == 0) {
            this.clearPooledStringField();
        }
        // Children are handled after this node's own scalar fields and before xRogStrKeyField, the
        // same order syncFieldBitmask uses.
        if (this.getChild2Field() != null) {
            this.getChild2Field().desyncFieldBitmask();
        }
        XIterator<Child2> _usrChild2ArrayFieldValues = this._fldChild2ArrayField.getValueIterator(true);
        while (_usrChild2ArrayFieldValues.hasNext()) {
            Child2 v = _usrChild2ArrayFieldValues.next();
            if (v != null) {
                v.desyncFieldBitmask();
            }
        }
        if (this.getChild3Field() != null) {
            this.getChild3Field().desyncFieldBitmask();
        }
        XIterator<Child3> _usrChild3ArrayFieldValues = this._fldChild3ArrayField.getValueIterator(true);
        while (_usrChild3ArrayFieldValues.hasNext()) {
            Child3 v = _usrChild3ArrayFieldValues.next();
            if (v != null) {
                v.desyncFieldBitmask();
            }
        }
        if ((this._fieldBitmask[0] & 0x100000000L) == 0) {
            this.clearXRogStrKeyField();
        }
    }

    // Returns the buffer that sync writes into, taken from the container on each call.
    @JsonIgnore
    public final PktBuffer getBackingBuffer() {
        return this._container.getBackingBuffer();
    }

    // Hints are static and sync and desync read them on every call, so they may only be set before
    // the first instance exists. With 0x01, sync calls _container.sync() and skips its own loop,
    // and desync returns 0. Each call replaces the earlier hints completely.
    public static final void optimizeFor(int val) {
        if (Child1._objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        Child1._optimizationHints = val;
    }

    // Protobuf encoding is not supported here; both protobuf methods throw
    // UnsupportedOperationException.
    @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    // Writes this node through Factory.mapper into UTF-8 bytes and decodes them into a String. The
    // presence bitmask is not refreshed first. Checked exceptions are wrapped in RuntimeException,
    // and unchecked ones are rethrown unchanged.
    public final String serializeToRawJson() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            throw e instanceof RuntimeException ? (RuntimeException)e : new RuntimeException(e);
        }
    }

    // Refreshes _fieldBitmask first, so that desyncFieldBitmask on the reading side can restore
    // which tracked fields were unset.
    public final String serializeToJson() {
        this.syncFieldBitmask();
        return this.serializeToRawJson();
    }

    @Override
    public final Child1 deserializeFromProtobuf(final com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }

    // Empties the node, then lets Factory.mapper update this instance in place through the
    // annotated setters. Any exception, checked or not, is wrapped in a new RuntimeException. The
    // presence bitmask is not applied here; deserializeFromJson does that afterwards.
    public final Child1 deserializeFromRawJson(final String json) {
        try {
            this.clearContent();
            Factory.mapper.reader().withValueToUpdate(this)
                .readValue(json);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return this;
    }

    @Override
    public final Child1 deserializeFromJson(final String json) {
        this.deserializeFromRawJson(json);
        this.desyncFieldBitmask();
        return this;
    }

    // 36 is _fidXRogStrKeyField, the highest field number declared here.
    @Override
    protected final int getLastFid() {
         return 36;
    }

    // Marks this node read-only first, then every nested child, so the setters of each of them
    // throw IllegalStateException afterwards.
    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
        if (this.getChild2Field() != null) {
            this.getChild2Field().setAsReadOnly();
        }
        XIterator<Child2> _usrChild2ArrayFieldValues = this._fldChild2ArrayField.getValueIterator(true);
        while (_usrChild2ArrayFieldValues.hasNext()) {
            Child2 v = _usrChild2ArrayFieldValues.next();
            if (v != null) {
                v.setAsReadOnly();
            }
        }
        if (this.getChild3Field() != null) {
            this.getChild3Field().setAsReadOnly();
        }
        XIterator<Child3> _usrChild3ArrayFieldValues = this._fldChild3ArrayField.getValueIterator(true);
        while (_usrChild3ArrayFieldValues.hasNext()) {
            Child3 v = _usrChild3ArrayFieldValues.next();
            if (v != null) {
                v.setAsReadOnly();
            }
        }
    }

    // super.dispose returns the remaining count. Only at 0 are the children disposed, the packet
    // released, the presence bitmask zeroed and the dirty flag reset. With a positive count
    // nothing is touched, because other holders still use the node. Zeroing the bitmask keeps a
    // node brought back by undispose from carrying stale presence bits into JSON.
    @Override
    public int dispose() {
        int count = super.dispose();
        if (count == 0) {
            this.clearFieldReferences();
            this._packet.dispose();
            Arrays.fill(this._fieldBitmask, 0);
            this._isDirty = false;
        }
        return count;
    }

    // Brings a disposed node back with a new id. xRogType is written again unless the container
    // holds desynced content, as in setContentContainer.
    @Override
    public void undispose(UUID id) {
        super.undispose(id);
        if (!this._container.getWasDesyncd()) {
            this.setXRogType(this.getType());
        }
        // Balances the _packet.dispose() that ran when the count reached zero.
        this._packet.acquire();
    }

    // Loads already-encoded field bytes into this node. The container's desync policy is switched
    // to FrameContainer for the load and restored in finally blocks, even if deserialization
    // throws. For a non-empty buffer, the ByteBuffer taken from the IOBuffer is limited to length
    // bytes and released after use. A zero-length buffer loads the empty byte array, which still
    // disposes the children and resets the container.
    public final void setPreserializedFields(PktBuffer buffer) {
        int length = buffer.getLength();
        if (length > 0) {
            IOBuffer iobuf = buffer.getIOBuffer();
            ByteBuffer bytebuf = iobuf.takeBuffer();
            final XbufDesyncPolicy desyncPolicy = this._container.getDesyncPolicy();
            try {
                this._container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // Limits parsing to the valid length; deserializeFromByteBuffer reads every
                    // remaining byte.
                    bytebuf.limit(length);
                    this.deserializeFromByteBuffer(bytebuf);
                } finally {
                    iobuf.releaseBuffer();
                }
            } finally {
                this._container.setDesyncPolicy(desyncPolicy);
            }
        } else {
            final XbufDesyncPolicy desyncPolicy = this._container.getDesyncPolicy();
            try {
                this._container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                this.deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                this._container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    public final void setFid(long fid) {
        this.fid = fid;
    }

    public final long getFid() {
        return this.fid;
    }

    // Deprecated alias for setXRogStrKeyField.
    @Deprecated
    public final void setStringKey(String key) {
         this.setXRogStrKeyField(key);
    }

    // Deprecated alias for getXRogStrKeyField.
    @Deprecated
    public final String getStringKey() {
         return this.getXRogStrKeyField();
    }

    public final void setVpos(int vpos) {
        this.vpos = vpos;
    }

    public final int getVpos() {
        return this.vpos;
    }

    // Wire id of xRogType. It is 1 even though the field number _fidXRogType is 4; every
    // get...FieldId method returns a wire id.
    public static final int getXRogTypeFieldId() {
        return 1;
    }

    // An update is recorded only when the value changes, but the value is written and the node
    // marked dirty every time, so setting the same type still makes the next sync write.
    // setContentContainer and undispose call this with getType().
    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final short existing = this.getXRogType();
        if (val != existing) {
            this.recordFieldUpdate(Child1._idxXRogType, existing, val);
        }
        this._fldXRogType.setValue(val);
        this._isDirty = true;
    }

    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return this._fldXRogType.getValue();
    }

    // Copies the value from another short field. A null source throws IllegalArgumentException
    // before anything changes, and the change test uses the source's getValue().
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        final short existing = this.getXRogType();
        if (val.getValue() != existing) {
            this.recordFieldUpdate(Child1._idxXRogType, existing, val.getValue());
        }
        this._fldXRogType.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return this._fldXRogType;
    }

    public final boolean hasXRogType() {
        return this._fldXRogType.hasValue();
    }

    // Clearing never records an update and marks the node dirty even when the field had no value.
    public final void clearXRogType() {
        this._fldXRogType.clearValue();
        this._isDirty = true;
    }

    // Wire id 17; the field number is 5 and the schema index is 1.
    public static final int getEnumFieldFieldId() {
        return 17;
    }

    // Unlike the primitive setters, this one writes the field only when the value differs from
    // getEnumField(), which returns null for an unset field; a null value clears it. _isDirty is
    // set in every case, so passing the current value records and writes nothing but still makes
    // sync run.
    @Override
    @JsonProperty("enumField")
    public final void setEnumField(Enumeration val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final Enumeration existing = this.getEnumField();
        if (val != existing) {
            this.recordFieldUpdate(Child1._idxEnumField, existing, val);
            if (val != null) {
                this._fldEnumField.setValue(val);
            } else {
                this._fldEnumField.clearValue();
            }
        }
        this._isDirty = true;
    }

    // Compares the source value with the current one by reference, which is exact for enum
    // constants. The source is copied with setValueFrom whether or not it differs.
    @JsonIgnore
    public final void setEnumFieldFrom(XbufVariableEnumField<Enumeration> val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        final Enumeration existing = this.getEnumField();
        if (val.getValue() != existing) {
            this.recordFieldUpdate(Child1._idxEnumField, existing, val.getValue());
        }
        this._fldEnumField.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableEnumField<Enumeration> getEnumFieldField() {
        return this._fldEnumField;
    }

    // Returns null when the field has no value. Together with NON_NULL, that leaves enumField out
    // of the JSON.
    @Override
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField() {
        return this._fldEnumField.hasValue() ? this._fldEnumField.getValue() : null;
    }

    @Override
    public final boolean hasEnumField() {
        return this._fldEnumField.hasValue();
    }

    // Clears without recording; the enumField descriptor relies on this for null values.
    @Override
    public final void clearEnumField() {
        this._fldEnumField.clearValue();
        this._isDirty = true;
    }

    // Wire id 19; the field number is 6 and the schema index is 2.
    public static final int getEnumWithZeroFieldFieldId() {
        return 19;
    }

    // Same rules as setEnumField: the field is written only on a change, null clears it, and the
    // node is always marked dirty. The underlying field uses _adpEnumWithZeroField, whose null
    // code is Integer.MAX_VALUE.
    @Override
    @JsonProperty("enumWithZeroField")
    public final void setEnumWithZeroField(EnumerationWithZero val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final EnumerationWithZero existing = this.getEnumWithZeroField();
        if (val != existing) {
            this.recordFieldUpdate(Child1._idxEnumWithZeroField, existing, val);
            if (val != null) {
                this._fldEnumWithZeroField.setValue(val);
            } else {
                this._fldEnumWithZeroField.clearValue();
            }
        }
        this._isDirty = true;
    }

    // Reference comparison of the two constants, then an unconditional copy from the source field.
    @JsonIgnore
    public final void setEnumWithZeroFieldFrom(XbufVariableEnumField<EnumerationWithZero> val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        final EnumerationWithZero existing = this.getEnumWithZeroField();
        if (val.getValue() != existing) {
            this.recordFieldUpdate(Child1._idxEnumWithZeroField, existing, val.getValue());
        }
        this._fldEnumWithZeroField.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableEnumField<EnumerationWithZero> getEnumWithZeroFieldField() {
        return this._fldEnumWithZeroField;
    }

    // Returns null when unset, and NON_NULL then leaves enumWithZeroField out of the JSON.
    @Override
    @JsonProperty("enumWithZeroField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final EnumerationWithZero getEnumWithZeroField() {
        return this._fldEnumWithZeroField.hasValue() ? this._fldEnumWithZeroField.getValue() : null;
    }

    @Override
    public final boolean hasEnumWithZeroField() {
        return this._fldEnumWithZeroField.hasValue();
    }

    @Override
    public final void clearEnumWithZeroField() {
        this._fldEnumWithZeroField.clearValue();
        this._isDirty = true;
    }

    // Wire id 21, schema index 3, and bit 0x8 in both bitmasks.
    public static final int getBooleanFieldFieldId() {
        return 21;
    }

    // Compares with getBooleanField(), which reads the field even when it has no value. If the
    // unset field reads back the same value as val, no update is recorded; the value is still
    // written and the node marked dirty.
    @Override
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final boolean existing = this.getBooleanField();
        if (val != existing) {
            this.recordFieldUpdate(Child1._idxBooleanField, existing, val);
        }
        this._fldBooleanField.setValue(val);
        this._isDirty = true;
    }

    // Returns the stored value without checking hasBooleanField, and JsonInclude ALWAYS puts it in
    // every JSON output. Presence bit 0x8 is what tells a reader whether the value was really set.
    @Override
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getBooleanField() {
        return _fldBooleanField.getValue();
    }
    // A null source is rejected. A change is recorded only when the source value differs, and the
    // source is copied either way.
    @JsonIgnore
    public final void setBooleanFieldFrom(XbufVariableBooleanField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        boolean existing = getBooleanField();
        if (val.getValue() != existing) recordFieldUpdate(_idxBooleanField, (existing), (val.getValue()));
        _fldBooleanField.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufVariableBooleanField getBooleanFieldField() {
        return _fldBooleanField;
    }
    @Override
    public final boolean hasBooleanField() {
        return _fldBooleanField.hasValue();
    }
    @Override
    public final void clearBooleanField() {
        _fldBooleanField.clearValue();
        _isDirty = true;
    }
    // Wire id 23, schema index 4, and bit 0x10.
    public static final int getByteFieldFieldId() { return 23; }
    // Same pattern as setBooleanField: compare with the getter, record on a change, and always
    // write and mark dirty.
    @Override
    @JsonProperty("byteField")
    public final void setByteField(byte val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        byte existing = getByteField();
        if (val != existing) recordFieldUpdate(_idxByteField, (existing), (val));
        _fldByteField.setValue(val);
        _isDirty = true;
    }
    // Always included in JSON, even when unset; presence bit 0x10 separates a real value from a
    // read of an empty field.
    @Override
    @JsonProperty("byteField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final byte getByteField() {
        return _fldByteField.getValue();
    }
    @JsonIgnore
    public final void setByteFieldFrom(XbufVariableByteField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        byte existing = getByteField();
        if (val.getValue() != existing) recordFieldUpdate(_idxByteField, (existing), (val.getValue()));
        _fldByteField.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufVariableByteField getByteFieldField() {
        return _fldByteField;
    }
    @Override
    public final boolean hasByteField() {
        return _fldByteField.hasValue();
    }
    @Override
    public final void clearByteField() {
        _fldByteField.clearValue();
        _isDirty = true;
    }
    // Wire id 25, schema index 5, and bit 0x20.
    public static final int getShortFieldFieldId() { return 25; }
    // Records only on a change and writes unconditionally.
    @Override
    @JsonProperty("shortField")
    public final void setShortField(short val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        short existing = getShortField();
        if (val != existing) recordFieldUpdate(_idxShortField, (existing), (val));
        _fldShortField.setValue(val);
        _isDirty = true;
    }
    @Override
    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getShortField() {
        return _fldShortField.getValue();
    }
    @JsonIgnore
    public final void setShortFieldFrom(XbufVariableShortField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        short existing = getShortField();
        if (val.getValue() != existing) recordFieldUpdate(_idxShortField, (existing), (val.getValue()));
        _fldShortField.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufVariableShortField getShortFieldField() {
        return _fldShortField;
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
    // Three numbers name intField: wire id 27 (returned here), field number 10 (_fidIntField, used
    // by setFieldValue and recordFieldUpdate) and schema index 6 (bit 0x40).
    public static final int getIntFieldFieldId() { return 27; }
    // Records only when the int differs from what getIntField reads, then writes and marks dirty.
    @Override
    @JsonProperty("intField")
    public final void setIntField(int val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        int existing = getIntField();
        if (val != existing) recordFieldUpdate(_idxIntField, (existing), (val));
        _fldIntField.setValue(val);
        _isDirty = true;
    }
    @Override
    @JsonProperty("intField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getIntField() {
        return _fldIntField.getValue();
    }
    @JsonIgnore
    public final void setIntFieldFrom(XbufVariableIntField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        int existing = getIntField();
        if (val.getValue() != existing) recordFieldUpdate(_idxIntField, (existing), (val.getValue()));
        _fldIntField.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufVariableIntField getIntFieldField() {
        return _fldIntField;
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
    // Wire id 29, schema index 7, and bit 0x80.
    public static final int getLongFieldFieldId() { return 29; }
    // The primitive comparison is exact for long values; equal values record nothing but are still
    // written.
    @Override
    @JsonProperty("longField")
    public final void setLongField(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        long existing = getLongField();
        if (val != existing) recordFieldUpdate(_idxLongField, (existing), (val));
        _fldLongField.setValue(val);
        _isDirty = true;
    }
    @Override
    @JsonProperty("longField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getLongField() {
        return _fldLongField.getValue();
    }
    @JsonIgnore
    public final void setLongFieldFrom(XbufVariableLongField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        long existing = getLongField();
        if (val.getValue() != existing) recordFieldUpdate(_idxLongField, (existing), (val.getValue()));
        _fldLongField.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufVariableLongField getLongFieldField() {
        return _fldLongField;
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
    // Wire id 31, schema index 8, and bit 0x100.
    public static final int getFloatFieldFieldId() { return 31; }
    // The change test uses float !=. Setting NaN over NaN therefore records an update every time,
    // because NaN != NaN is true, while replacing 0.0f with -0.0f records nothing, because the two
    // compare equal. Both values are still written.
    @Override
    @JsonProperty("floatField")
    public final void setFloatField(float val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        float existing = getFloatField();
        if (val != existing) recordFieldUpdate(_idxFloatField, (existing), (val));
        _fldFloatField.setValue(val);
        _isDirty = true;
    }
    @Override
    @JsonProperty("floatField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final float getFloatField() {
        return _fldFloatField.getValue();
    }
    @JsonIgnore
    public final void setFloatFieldFrom(XbufFloatField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        float existing = getFloatField();
        if (val.getValue() != existing) recordFieldUpdate(_idxFloatField, (existing), (val.getValue()));
        _fldFloatField.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufFloatField getFloatFieldField() {
        return _fldFloatField;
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
    // Wire id 33, schema index 9, and bit 0x200.
    public static final int getDoubleFieldFieldId() { return 33; }
    // Same double != rules as setFloatField: NaN always counts as a change, and 0.0 and -0.0 never
    // do.
    @Override
    @JsonProperty("doubleField")
    public final void setDoubleField(double val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        double existing = getDoubleField();
        if (val != existing) recordFieldUpdate(_idxDoubleField, (existing), (val));
        _fldDoubleField.setValue(val);
        _isDirty = true;
    }
    @Override
    @JsonProperty("doubleField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getDoubleField() {
        return _fldDoubleField.getValue();
    }
    @JsonIgnore
    public final void setDoubleFieldFrom(XbufDoubleField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        double existing = getDoubleField();
        if (val.getValue() != existing) recordFieldUpdate(_idxDoubleField, (existing), (val.getValue()));
        _fldDoubleField.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufDoubleField getDoubleFieldField() {
        return _fldDoubleField;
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
    // Wire id 43, schema index 10, and bit 0x400.
    public static final int getDateFieldFieldId() { return 43; }
    // Change detection uses equals, so new Date(1000) replacing another new Date(1000) records
    // nothing. A pre-epoch value such as new Date(-5) is recorded as the new value even though the
    // field then ends up cleared.
    @Override
    @JsonProperty("dateField")
    public final void setDateField(Date val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        Date existing = getDateField();
        if ((val == null && val != existing) || (val != null && !val.equals(existing))) recordFieldUpdate(_idxDateField, (existing), (val));
        // dates before the epoch are stored as unset
        if (val != null && val.getTime() >= 0) {
            _fldDateField.setValue(val);
        } else {
            _fldDateField.clearValue();
        }
        _isDirty = true;
    }
    // Returns the field's Date; NON_NULL leaves it out of JSON when the field yields null.
    @Override
    @JsonProperty("dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getDateField() {
        return _fldDateField.getValue();
    }
    // Works on raw milliseconds. The recorded old and new values are Date objects, or null for
    // negative numbers, and a negative val clears the field. For example, val -1 clears the field
    // and records null as the new value.
    @Override
    @JsonIgnore
    public final void setDateFieldAsTimestamp(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        long existing = getDateFieldAsTimestamp();
        if (val != existing) recordFieldUpdate(_idxDateField, ((existing >= 0) ? new Date(existing) : null), ((val >= 0) ? new Date(val) : null));
        if (val >= 0) {
            _fldDateField.setValueAsTimestamp(val);
        } else {
            _fldDateField.clearValue();
        }
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp() {
        return _fldDateField.getValueAsTimestamp();
    }
    // Compares Date objects by reference, so two equal dates held in different objects still
    // record an update.
    @JsonIgnore
    public final void setDateFieldFrom(XbufVariableDateField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        Date existing = getDateField();
        if (val.getValue() != existing) recordFieldUpdate(_idxDateField, (existing), (val.getValue()));
        _fldDateField.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufVariableDateField getDateFieldField() {
        return _fldDateField;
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
    // Wire id 45, schema index 11, and bit 0x800.
    public static final int getCharFieldFieldId() { return 45; }
    // Records only when the char differs from the getter's value, then writes and marks dirty.
    @Override
    @JsonProperty("charField")
    public final void setCharField(char val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        char existing = getCharField();
        if (val != existing) recordFieldUpdate(_idxCharField, (existing), (val));
        _fldCharField.setValue(val);
        _isDirty = true;
    }
    @Override
    @JsonProperty("charField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final char getCharField() {
        return _fldCharField.getValue();
    }
    @JsonIgnore
    public final void setCharFieldFrom(XbufVariableCharField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        char existing = getCharField();
        if (val.getValue() != existing) recordFieldUpdate(_idxCharField, (existing), (val.getValue()));
        _fldCharField.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufVariableCharField getCharFieldField() {
        return _fldCharField;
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
    // Wire id 47, schema index 12, and bit 0x1000.
    public static final int getCurrencyFieldFieldId() { return 47; }
    // The change test uses equals, and a null value clears the field. java.util.Currency hands out
    // one shared instance per currency code, so the reference comparison in setCurrencyFieldFrom
    // normally agrees with this one.
    @Override
    @JsonProperty("currencyField")
    public final void setCurrencyField(Currency val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        Currency existing = getCurrencyField();
        if ((val == null && val != existing) || (val != null && !val.equals(existing))) recordFieldUpdate(_idxCurrencyField, (existing), (val));
        if (val != null) {
            _fldCurrencyField.setValue(val);
        } else {
            _fldCurrencyField.clearValue();
        }
        _isDirty = true;
    }
    @Override
    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Currency getCurrencyField() {
        return _fldCurrencyField.getValue();
    }
    @JsonIgnore
    public final void setCurrencyFieldFrom(XbufCurrencyField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        Currency existing = getCurrencyField();
        if (val.getValue() != existing) recordFieldUpdate(_idxCurrencyField, (existing), (val.getValue()));
        _fldCurrencyField.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufCurrencyField getCurrencyFieldField() {
        return _fldCurrencyField;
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
    // Wire id 18 for enumArrayField; its field number is 17 and its schema index is 13.
    public static final int getEnumArrayFieldFieldId() { return 18; }
    
    // Builds a standalone repeated-field buffer with wire id 18, the Ignore null policy and
    // _adpEnumArrayField, the same settings the schema's EnumArrayField uses, so values prepared
    // in it share the element codes.
    public static final XbufRepeatedEnumFieldBuffer<Enumeration> createEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer(
            (short)18, 
            false, 
            XbufField.NullValueCheckPolicy.Ignore, 
            initialBufferLength, 
            isNative,
            _adpEnumArrayField
        );
    }
    // Returns without marking dirty when both the new array and the stored list are empty or
    // absent. Otherwise the previous contents, as getEnumArrayField returns them (null when
    // empty), are recorded under field number 17. A non-empty array then replaces the list, and an
    // empty or null one clears it.
    @Override
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if ((val != null && val.length != 0) || _fldEnumArrayField.getValues().size() != 0) {
            recordFieldUpdate(17L, getEnumArrayField());
            if (val != null && val.length > 0) {
                _fldEnumArrayField.setValues(val);
            } else {
                _fldEnumArrayField.clearValue();
            }
            _isDirty = true;
        }

    }
    // Always records an update, even for an iterator that yields nothing. A null iterator clears
    // the list; a non-null one replaces it through setValuesFrom.
    @Override
      @JsonIgnore
    public final void setEnumArrayFieldFrom(XIterator<Enumeration> val){
        if (readOnly) throw new IllegalStateException("node is read only");
        recordFieldUpdate(17L, getEnumArrayField());
        if(val != null) {
        _fldEnumArrayField.setValuesFrom(val);
        }
        else {
            _fldEnumArrayField.clearValue();
        }
        _isDirty = true;
    }
    // Records the whole list as it was before the append as the old value, then appends one
    // element. Each call fetches the current contents through getEnumArrayField for that record,
    // so adding n elements one at a time produces n records.
    @Override
      @JsonProperty("enumArrayField")
    public final void addEnumArrayField(Enumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        recordFieldUpdate(17L, getEnumArrayField());
        _fldEnumArrayField.addValue(val);
            _isDirty = true;
    }
    // Same empty check as setEnumArrayField, then clearEnumArrayField and one addValue per list
    // element, in list order.
    @Override
      @Deprecated
    @JsonIgnore
    public final void setEnumArrayFieldList(List<Enumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if ((val != null && !val.isEmpty()) || _fldEnumArrayField.getValues().size() != 0) {
            recordFieldUpdate(17L, getEnumArrayField());
            clearEnumArrayField();
            if (val != null && val.size() > 0) { 
                for (int i = 0; i < val.size(); i++){
                    _fldEnumArrayField.addValue(val.get(i));
                }
            }
            _isDirty = true;
        }

    }
    // Returns null instead of an empty array, which with NON_EMPTY leaves the property out of
    // JSON. getEnumArrayFieldEmptyIfNull substitutes Enumeration.EMPTY_ARRAY.
    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField() {
        if (_fldEnumArrayField.getValues().size() > 0) {
            return _fldEnumArrayField.getValuesAsArray();
        }
        return null;
    }

   @Override
   public final Enumeration[] getEnumArrayFieldEmptyIfNull(){
      Enumeration[] val = getEnumArrayField();
      return val != null ? val :
         Enumeration.EMPTY_ARRAY;
   }
    // Builds a new XIndexedList by walking the value iterator and returns it empty when there are
    // no values. Later edits to this node do not reach the returned list.
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final XIndexedList<Enumeration> getEnumArrayFieldList() {
        final XIndexedList<Enumeration> rc = new XIndexedList<Enumeration>();
          if(_fldEnumArrayField.getValues().size() > 0) {
            final XIterator<Enumeration> it = _fldEnumArrayField.getValueIterator();
            while (it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final XIterator<Enumeration> getEnumArrayFieldIterator() {
        return _fldEnumArrayField.getValueIterator();
    }
    
    @Override
    public final void clearEnumArrayField() {
        _fldEnumArrayField.clearValue();
        _isDirty = true;
    }
    
   
   // Substitutes the shared EnumerationWithZero.EMPTY_ARRAY when the getter returns null.
   @Override
   public final EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull(){
      EnumerationWithZero[] val = getEnumWithZeroArrayField();
      return val != null ? val :
         EnumerationWithZero.EMPTY_ARRAY;
   }
    // Copies the elements into a new XIndexedList, which is empty when the field holds nothing.
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final XIndexedList<EnumerationWithZero> getEnumWithZeroArrayFieldList() {
        final XIndexedList<EnumerationWithZero> rc = new XIndexedList<EnumerationWithZero>();
          if(_fldEnumWithZeroArrayField.getValues().size() > 0) {
            final XIterator<EnumerationWithZero> it = _fldEnumWithZeroArrayField.getValueIterator();
            while (it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final XIterator<EnumerationWithZero> getEnumWithZeroArrayFieldIterator() {
        return _fldEnumWithZeroArrayField.getValueIterator();
    }
    
    @Override
    public final void clearEnumWithZeroArrayField() {
        _fldEnumWithZeroArrayField.clearValue();
        _isDirty = true;
    }
    
    // Wire id 20; the field number is 18 and the schema index is 14.
    public final static int getEnumWithZeroArrayFieldFieldId() {
        return 20;
    }
    // Standalone buffer with wire id 20 and _adpEnumWithZeroArrayField, so Integer.MAX_VALUE stays
    // the null code, as in the schema's list.
    public final static XbufRepeatedEnumFieldBuffer<EnumerationWithZero> createEnumWithZeroArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short) 20, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpEnumWithZeroArrayField);
    }
    
    
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("enumWithZeroArrayField")
    public final void setEnumWithZeroArrayField(final EnumerationWithZero[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        // Both sides empty: nothing is recorded and the node is not marked dirty.
        if ((val == null || val.length == 0) && _fldEnumWithZeroArrayField.getValues().size() == 0) {
            return;
        }
        
        // The previous contents are recorded under field number 18, not the wire id 20.
        recordFieldUpdate(18, getEnumWithZeroArrayField());
       
       if (val != null && val.length > 0) {
            _fldEnumWithZeroArrayField.setValues(val);
       } 
       else {
            _fldEnumWithZeroArrayField.clearValue();
        }
        
        _isDirty = true;
    }
    
    
    // Always records. A null iterator clears the list; otherwise setValuesFrom replaces it.
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final void setEnumWithZeroArrayFieldFrom(final XIterator<EnumerationWithZero> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        recordFieldUpdate(18, getEnumWithZeroArrayField());
            
        if (val != null) {
            _fldEnumWithZeroArrayField.setValuesFrom(val);
       } 
       else {
            _fldEnumWithZeroArrayField.clearValue();
        }
    
        _isDirty = true;
    }
    
    // Records the list as it was before the append, then adds one element.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("enumWithZeroArrayField")
    public final void addEnumWithZeroArrayField(final EnumerationWithZero val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        recordFieldUpdate(18, getEnumWithZeroArrayField());
        _fldEnumWithZeroArrayField.addValue(val);
        
        _isDirty = true;
    }
    
    // Same early return as the array setter, then the list is rebuilt one addValue at a time, in
    // order.
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final void setEnumWithZeroArrayFieldList(final List<EnumerationWithZero> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        if ((val == null || val.isEmpty()) && _fldEnumWithZeroArrayField.getValues().size() == 0) {
            return;
        }
        
        recordFieldUpdate(18, getEnumWithZeroArrayField());
       
          clearEnumWithZeroArrayField();
          if(val != null && val.size() > 0) {
               for (int i=0; i < val.size(); i++) {
                    _fldEnumWithZeroArrayField.addValue(val.get(i));
               }
          }
        
        _isDirty = true;
    }
    
    
    //enumWithZeroArrayField getter - used for JSON serialization
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("enumWithZeroArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final EnumerationWithZero[] getEnumWithZeroArrayField() {
        // An empty list reads as null, as for enumArrayField.
        if (_fldEnumWithZeroArrayField.getValues().size() > 0) {
            return _fldEnumWithZeroArrayField.getValuesAsArray();
       } else {
           return null;
        }
    }
    
    
   
   // Substitutes the shared AdmRuntime.EMPTY_BOOLEAN_ARRAY when getBooleanArrayField returns null.
   @Override
   public final boolean[] getBooleanArrayFieldEmptyIfNull(){
      boolean[] val = getBooleanArrayField();
      return val != null ? val :
         AdmRuntime.EMPTY_BOOLEAN_ARRAY;
   }
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        return _fldBooleanArrayField.getValueIterator();
    }
    
    @Override
    public final void clearBooleanArrayField() {
        _fldBooleanArrayField.clearValue();
        _isDirty = true;
    }
    
    // Wire id 22, field number 19 and schema index 15.
    public final static int getBooleanArrayFieldFieldId() {
        return 22;
    }
    // Standalone boolean buffer with wire id 22, the same id as the schema's BooleanArrayField.
    public final static XbufRepeatedBooleanFieldBuffer createBooleanArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableBooleanListField.createFieldBuffer((short) 22, initialBufferLength, isNative);
    }
    
    
    // The reference test skips recording only when val is null and the getter also returns null,
    // or when val is the very object the getter returns; otherwise the old contents are recorded
    // under 19. The list is always cleared first, and only a non-empty array is stored, so an
    // empty array leaves the field cleared.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(final boolean[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        if (val != getBooleanArrayField()) {
            recordFieldUpdate(19, getBooleanArrayField());
        }
        _fldBooleanArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldBooleanArrayField.setValues(val);
      }
        
        _isDirty = true;
    }
    
    
    // Always records under 19, then clears. Values are copied only when the result of
    // val.toFirst() has a next element, so an iterator with nothing to yield leaves the field
    // cleared.
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final void setBooleanArrayFieldFrom(final XBooleanIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        recordFieldUpdate(19, getBooleanArrayField());
        
        _fldBooleanArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldBooleanArrayField.setValuesFrom(val);
      }
        
        _isDirty = true;
    }
    
    // Records the array as it was before the append, then appends one value.
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final void addBooleanArrayField(final boolean val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        recordFieldUpdate(19, getBooleanArrayField());
        _fldBooleanArrayField.addValue(val);
        
        _isDirty = true;
    }
            
    
    //booleanArrayField getter - used for JSON serialization
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("booleanArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        // Tests getValuesOrNullIfNotSet rather than the size check the enum lists use, then
        // returns getValuesAsArray().
        if (_fldBooleanArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldBooleanArrayField.getValuesAsArray();
       } else {
           return null;
        }
    }
    
    
   
   // Substitutes AdmRuntime.EMPTY_BYTE_ARRAY when unset.
   @Override
   public final byte[] getByteArrayFieldEmptyIfNull(){
      byte[] val = getByteArrayField();
      return val != null ? val :
         AdmRuntime.EMPTY_BYTE_ARRAY;
   }
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final XByteIterator getByteArrayFieldIterator() {
        return _fldByteArrayField.getValueIterator();
    }
    
    @Override
    public final void clearByteArrayField() {
        _fldByteArrayField.clearValue();
        _isDirty = true;
    }
    
    // Wire id 24, field number 20 and schema index 16.
    public final static int getByteArrayFieldFieldId() {
        return 24;
    }
    public final static XbufRepeatedByteFieldBuffer createByteArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableByteListField.createFieldBuffer((short) 24, initialBufferLength, isNative);
    }
    
    
    // Records under field number 20 unless val is null with the field unset, or is the very array
    // the getter returned. The field is then cleared, and only a non-empty array is stored.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("byteArrayField")
    public final void setByteArrayField(final byte[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        if (val != getByteArrayField()) {
            recordFieldUpdate(20, getByteArrayField());
        }
        _fldByteArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldByteArrayField.setValues(val);
      }
        
        _isDirty = true;
    }
    
    
    // Always records under 20; an empty or null iterator leaves the field cleared.
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final void setByteArrayFieldFrom(final XByteIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        recordFieldUpdate(20, getByteArrayField());
        
        _fldByteArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldByteArrayField.setValuesFrom(val);
      }
        
        _isDirty = true;
    }
    
    // Each append records the byte array as it was before the append.
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final void addByteArrayField(final byte val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        recordFieldUpdate(20, getByteArrayField());
        _fldByteArrayField.addValue(val);
        
        _isDirty = true;
    }
            
    
    //byteArrayField getter - used for JSON serialization
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("byteArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        if (_fldByteArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldByteArrayField.getValuesAsArray();
       } else {
           return null;
        }
    }
    
    
   
   // Substitutes AdmRuntime.EMPTY_SHORT_ARRAY when unset.
   @Override
   public final short[] getShortArrayFieldEmptyIfNull(){
      short[] val = getShortArrayField();
      return val != null ? val :
         AdmRuntime.EMPTY_SHORT_ARRAY;
   }
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final XShortIterator getShortArrayFieldIterator() {
        return _fldShortArrayField.getValueIterator();
    }
    
    @Override
    public final void clearShortArrayField() {
        _fldShortArrayField.clearValue();
        _isDirty = true;
    }
    
    // Wire id 26, field number 21 and schema index 17.
    public final static int getShortArrayFieldFieldId() {
        return 26;
    }
    public final static XbufRepeatedShortFieldBuffer createShortArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableShortListField.createFieldBuffer((short) 26, initialBufferLength, isNative);
    }
    
    
    // Records under 21 unless val is the getter's own result or both are null, then clears the
    // field and stores a non-empty array.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("shortArrayField")
    public final void setShortArrayField(final short[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        if (val != getShortArrayField()) {
            recordFieldUpdate(21, getShortArrayField());
        }
        _fldShortArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldShortArrayField.setValues(val);
      }
        
        _isDirty = true;
    }
    
    
    // Always records under 21, clears, and copies only when the iterator yields at least one value
    // after toFirst().
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final void setShortArrayFieldFrom(final XShortIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        recordFieldUpdate(21, getShortArrayField());
        
        _fldShortArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldShortArrayField.setValuesFrom(val);
      }
        
        _isDirty = true;
    }
    
    // Records the array as it was before the append, then appends one short.
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final void addShortArrayField(final short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        recordFieldUpdate(21, getShortArrayField());
        _fldShortArrayField.addValue(val);
        
        _isDirty = true;
    }
            
    
    //shortArrayField getter - used for JSON serialization
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("shortArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        if (_fldShortArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldShortArrayField.getValuesAsArray();
       } else {
           return null;
        }
    }
    
    
   
   // Substitutes AdmRuntime.EMPTY_INT_ARRAY when unset.
   @Override
   public final int[] getIntArrayFieldEmptyIfNull(){
      int[] val = getIntArrayField();
      return val != null ? val :
         AdmRuntime.EMPTY_INT_ARRAY;
   }
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final XIntIterator getIntArrayFieldIterator() {
        return _fldIntArrayField.getValueIterator();
    }
    
    @Override
    public final void clearIntArrayField() {
        _fldIntArrayField.clearValue();
        _isDirty = true;
    }
    
    // Wire id 28, field number 22 and schema index 18.
    public final static int getIntArrayFieldFieldId() {
        return 28;
    }
    public final static XbufRepeatedIntFieldBuffer createIntArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableIntListField.createFieldBuffer((short) 28, initialBufferLength, isNative);
    }
    
    
    // Records under 22 unless val is the getter's own result or both are null. An empty array
    // clears the field and leaves it empty, so getIntArrayField then returns null.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("intArrayField")
    public final void setIntArrayField(final int[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        if (val != getIntArrayField()) {
            recordFieldUpdate(22, getIntArrayField());
        }
        _fldIntArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldIntArrayField.setValues(val);
      }
        
        _isDirty = true;
    }
    
    
    // Always records under 22, clears, and copies from a non-empty iterator.
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final void setIntArrayFieldFrom(final XIntIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        recordFieldUpdate(22, getIntArrayField());
        
        _fldIntArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldIntArrayField.setValuesFrom(val);
      }
        
        _isDirty = true;
    }
    
    // Records the int array as it was before the append, then appends one value.
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final void addIntArrayField(final int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        recordFieldUpdate(22, getIntArrayField());
        _fldIntArrayField.addValue(val);
        
        _isDirty = true;
    }
            
    
    //intArrayField getter - used for JSON serialization
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("intArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        if (_fldIntArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldIntArrayField.getValuesAsArray();
       } else {
           return null;
        }
    }
    
    
   
   // Substitutes AdmRuntime.EMPTY_LONG_ARRAY when unset.
   @Override
   public final long[] getLongArrayFieldEmptyIfNull(){
      long[] val = getLongArrayField();
      return val != null ? val :
         AdmRuntime.EMPTY_LONG_ARRAY;
   }
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final XLongIterator getLongArrayFieldIterator() {
        return _fldLongArrayField.getValueIterator();
    }
    
    @Override
    public final void clearLongArrayField() {
        _fldLongArrayField.clearValue();
        _isDirty = true;
    }
    
    // Wire id 30, field number 23 and schema index 19.
    public final static int getLongArrayFieldFieldId() {
        return 30;
    }
    public final static XbufRepeatedLongFieldBuffer createLongArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableLongListField.createFieldBuffer((short) 30, initialBufferLength, isNative);
    }
    
    
    // Records under 23 unless val is the getter's own result or both are null, then clears and
    // stores a non-empty array.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("longArrayField")
    public final void setLongArrayField(final long[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        if (val != getLongArrayField()) {
            recordFieldUpdate(23, getLongArrayField());
        }
        _fldLongArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldLongArrayField.setValues(val);
      }
        
        _isDirty = true;
    }
    
    
    // Always records under 23; an iterator with no values leaves the field cleared but still marks
    // the node dirty.
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final void setLongArrayFieldFrom(final XLongIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        recordFieldUpdate(23, getLongArrayField());
        
        _fldLongArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldLongArrayField.setValuesFrom(val);
      }
        
        _isDirty = true;
    }
    
    // Records the long array as it was before the append, then appends one value.
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final void addLongArrayField(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        recordFieldUpdate(23, getLongArrayField());
        _fldLongArrayField.addValue(val);
        
        _isDirty = true;
    }
            
    
    //longArrayField getter - used for JSON serialization
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("longArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        if (_fldLongArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldLongArrayField.getValuesAsArray();
       } else {
           return null;
        }
    }
    
    // Wire id 32, field number 24 and schema index 20.
    public final static int getFloatArrayFieldFieldId() {
        return 32;
    }
    public final static XbufRepeatedFloatFieldBuffer createFloatArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufFloatListField.createFieldBuffer((short) 32, initialBufferLength, isNative);
    }

    // Records under 24 unless val is the array the getter returns or both are null. The field is
    // cleared before storing, so an empty array leaves it cleared.
    @Override
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != getFloatArrayField()) {
            recordFieldUpdate(24L, getFloatArrayField());
        }
        _fldFloatArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldFloatArrayField.setValues(val);
        }
        _isDirty = true;
    }

    // Always records under 24; values are copied only when the iterator yields something after
    // toFirst().
    @Override
    @JsonIgnore
    public final void setFloatArrayFieldFrom(XFloatIterator val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(24L, getFloatArrayField());
        _fldFloatArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldFloatArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    // Records the float array as it was before the append, then appends.
    @Override
    @JsonIgnore
    public final void addFloatArrayField(float val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(24L, getFloatArrayField());
        _fldFloatArrayField.addValue(val);
        _isDirty = true;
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

    // Substitutes AdmRuntime.EMPTY_FLOAT_ARRAY when getFloatArrayField returns null.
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

    // Wire id 34, field number 25 and schema index 21.
    public final static int getDoubleArrayFieldFieldId() {
        return 34;
    }

    public final static XbufRepeatedDoubleFieldBuffer createDoubleArrayFieldFieldBuffer(int initialBufferLength,
            boolean isNative) {
        return XbufDoubleListField.createFieldBuffer((short)34, initialBufferLength, isNative);
    }

    // Records under 25 unless val is the getter's own array or both are null, then clears and
    // stores a non-empty array.
    @Override
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != getDoubleArrayField()) {
            recordFieldUpdate(25L, getDoubleArrayField());
        }
        _fldDoubleArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldDoubleArrayField.setValues(val);
        }
        _isDirty = true;
    }

    // Always records under 25, clears, and copies from a non-empty iterator.
    @Override
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(25L, getDoubleArrayField());
        _fldDoubleArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldDoubleArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    // Records the double array as it was before the append, then appends one value.
    @Override
    @JsonIgnore
    public final void addDoubleArrayField(double val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(25L, getDoubleArrayField());
        _fldDoubleArrayField.addValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        if (_fldDoubleArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldDoubleArrayField.getValuesAsArray();
        }
        return null;
    }

    // Substitutes AdmRuntime.EMPTY_DOUBLE_ARRAY when unset.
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

    // Wire id 35, field number 26, schema index 22 and presence bit 0x400000.
    public final static int getStringFieldFieldId() {
        return 35;
    }

    // Records only when the text differs by equals, with null compared by reference. A null value
    // clears the field; any other string is stored. Either way the node is marked dirty.
    @Override
    @JsonProperty("stringField")
    public final void setStringField(String val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        String existing = getStringField();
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

    // NON_NULL leaves stringField out of JSON when the field yields null.
    @Override
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getStringField() {
        return _fldStringField.getValue();
    }

    // Stores the caller's XString itself through setValue. A null, uninitialized or null-valued
    // XString clears the field through setStringField(null). A mutable XString throws
    // IllegalArgumentException before anything is recorded. The change test compares XString
    // objects by reference.
    @Override
    @JsonIgnore
    public final void lendStringField(XString val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null || !val.isInitialized() || val.isNull()) {
            setStringField((String)null);
        } else {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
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
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        XString existing = _fldStringField.getRawValue();
        // The existing text is compared with val as decimal text. For example, existing "42" with
        // val 42 skips recording, while existing "abc" records a change.
        if (existing == null || existing.getValue() == null || !String.valueOf(val).equals(existing.getValue())) {
            recordFieldUpdate(_idxStringField, existing != null ? existing.getValue() : null, String.valueOf(val));
        }
        _fldStringField.setValueFrom(val);
        _isDirty = true;
    }

    // Returns null without calling the factory when the field is unset. Otherwise a new XString
    // from factory.create(false) receives the value.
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

    // Compares XString objects by reference, so an equal but distinct XString still records an
    // update. A null or null-valued XString clears the field; any other is passed to setValueFrom.
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(XString val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        XString existing = _fldStringField.getRawValue();
        if (val != existing) {
            recordFieldUpdate(_idxStringField, existing != null ? existing.getValue() : null, val != null ? val.getValue() : null);
        }
        if (val != null && !val.isNull()) {
            _fldStringField.setValueFrom(val);
        } else {
            _fldStringField.clearValue();
        }
        _isDirty = true;
    }

    // Fills the caller's XString from the field without a has-value check, unlike the factory
    // form.
    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val) {
        _fldStringField.getValueTo(val);
    }

    // Returns the XString the field holds through getRawValue, the same object that
    // lendStringField stores, instead of filling a separate XString as getStringFieldTo does.
    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe() {
        return _fldStringField.getRawValue();
    }

    // A null source throws IllegalArgumentException. The two Strings are compared by reference,
    // not equals, so equal text in different objects still records an update.
    @JsonIgnore
    public final void setStringFieldFrom(XbufStringField val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        String existing = getStringField();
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
    public final boolean hasStringField() {
        return _fldStringField.hasValue();
    }

    @Override
    public final void clearStringField() {
        _fldStringField.clearValue();
        _isDirty = true;
    }

    // Wire id 32733, far from the other ids, although its schema index 23 sits between stringField
    // and stringArrayField.
    public final static int getPooledStringFieldFieldId() {
        return 32733;
    }

    // Same rules as setStringField, applied to the pooled field, whose presence bit is 0x800000.
    @Override
    @JsonProperty("pooledStringField")
    public final void setPooledStringField(String val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        String existing = getPooledStringField();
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

    @Override
    @JsonProperty("pooledStringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getPooledStringField() {
        return _fldPooledStringField.getValue();
    }

    // Same lending rules as lendStringField: the XString object itself is stored, mutable values
    // are rejected, and unusable values clear the field.
    @Override
    @JsonIgnore
    public final void lendPooledStringField(XString val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null || !val.isInitialized() || val.isNull()) {
            setPooledStringField((String)null);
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

    // Uses the same decimal-text comparison as setStringFieldFrom(long), so an existing "7" with
    // val 7 records nothing, while a missing value always records.
    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(long val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        XString existing = _fldPooledStringField.getRawValue();
        if (existing == null || existing.getValue() == null || !String.valueOf(val).equals(existing.getValue())) {
            recordFieldUpdate(_idxPooledStringField, existing != null ? existing.getValue() : null, String.valueOf(val));
        }
        _fldPooledStringField.setValueFrom(val);
        _isDirty = true;
    }

    // Null when unset; otherwise a new XString from the factory receives the pooled value.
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

    // Reference comparison of XString objects; a null or null-valued XString clears the field.
    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(XString val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        XString existing = _fldPooledStringField.getRawValue();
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

    // Returns the XString held by the pooled field, as getStringFieldUnsafe does for stringField.
    @Override
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe() {
        return _fldPooledStringField.getRawValue();
    }

    // A null source throws; the Strings are compared by reference, then the source is copied.
    @JsonIgnore
    public final void setPooledStringFieldFrom(XbufStringField val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        String existing = getPooledStringField();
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

    @Override
    public final boolean hasPooledStringField() {
        return _fldPooledStringField.hasValue();
    }

    @Override
    public final void clearPooledStringField() {
        _fldPooledStringField.clearValue();
        _isDirty = true;
    }

    // Wire id 36, field number 28 and schema index 24.
    public final static int getStringArrayFieldFieldId() {
        return 36;
    }

    // Uses NullValueCheckPolicy.Throw, as the schema's StringArrayField does, unlike the Ignore
    // policy of the enum lists. Which values Throw rejects is decided by the list field.
    public final static XbufRepeatedStringFieldBuffer createStringArrayFieldFieldBuffer(int initialBufferLength,
            boolean isNative) {
        return XbufStringListField.createFieldBuffer((short)36, false, XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
    }

    // Records under 28 unless val is the getter's own array or both are null. The field is then
    // cleared and only a non-empty array is stored.
    @Override
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != getStringArrayField()) {
            recordFieldUpdate(28L, getStringArrayField());
        }
        _fldStringArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldStringArrayField.setValues(val);
        }
        _isDirty = true;
    }

    // Always records under 28, clears, and copies only when the iterator yields something after
    // toFirst().
    @Override
    @JsonIgnore
    public final void setStringArrayFieldFrom(XIterator<String> val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(28L, getStringArrayField());
        _fldStringArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldStringArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    // Records the string array as it was before the append, then appends.
    @Override
    @JsonIgnore
    public final void addStringArrayField(String val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(28L, getStringArrayField());
        _fldStringArrayField.addValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField() {
        if (_fldStringArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldStringArrayField.getValuesAsArray();
        }
        return null;
    }

    // When getStringArrayField returns null, falls back to the list field's own getValuesAsArray()
    // rather than a shared constant as the primitive arrays do.
    @Override
    public final String[] getStringArrayFieldEmptyIfNull() {
        String[] val = getStringArrayField();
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

    // Wire id 44, field number 29, schema index 25.
    public final static int getDateArrayFieldFieldId() {
        return 44;
    }

    // Standalone date buffer with wire id 44 and the Throw null policy, matching the schema's
    // DateArrayField.
    public final static XbufRepeatedDateFieldBuffer createDateArrayFieldFieldBuffer(int initialBufferLength,
            boolean isNative) {
        return XbufVariableDateListField.createFieldBuffer((short)44, false, XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
    }

    // Records under 29 unless val is the getter's own array or both are null, then clears and
    // stores a non-empty array.
    @Override
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(Date[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != getDateArrayField()) {
            recordFieldUpdate(29L, getDateArrayField());
        }
        _fldDateArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldDateArrayField.setValues(val);
        }
        _isDirty = true;
    }

    // Always records under 29; an iterator with no values leaves the field cleared.
    @Override
    @JsonIgnore
    public final void setDateArrayFieldFrom(XIterator<Date> val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(29L, getDateArrayField());
        _fldDateArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldDateArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    // Records the date array as it was before the append, then appends.
    @Override
    @JsonIgnore
    public final void addDateArrayField(Date val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(29L, getDateArrayField());
        _fldDateArrayField.addValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Date[] getDateArrayField() {
        if (_fldDateArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldDateArrayField.getValuesAsArray();
        }
        return null;
    }

    // Substitutes AdmRuntime.EMPTY_DATE_ARRAY when unset.
    @Override
    public final Date[] getDateArrayFieldEmptyIfNull() {
        Date[] val = getDateArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XDateIterator getDateArrayFieldIterator() {
        return _fldDateArrayField.getValueIterator();
    }

    @Override
    public final void clearDateArrayField() {
        _fldDateArrayField.clearValue();
        _isDirty = true;
    }

    // Wire id 46, field number 30, schema index 26.
    public final static int getCharArrayFieldFieldId() {
        return 46;
    }

    public final static XbufRepeatedCharFieldBuffer createCharArrayFieldFieldBuffer(int initialBufferLength,
            boolean isNative) {
        return XbufVariableCharListField.createFieldBuffer((short)46, initialBufferLength, isNative);
    }

    // Records under 30 unless val is the array the getter returns or both are null, then clears
    // and stores a non-empty array.
    @Override
    @JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != getCharArrayField()) {
            recordFieldUpdate(30L, getCharArrayField());
        }
        _fldCharArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldCharArrayField.setValues(val);
        }
        _isDirty = true;
    }


    /**
    * Sets the charArrayField field from the passed in iterator.
    * @param val The value to set
    */
    @Override
    @JsonIgnore
    public final void setCharArrayFieldFrom(XCharIterator val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }

        // notify cbs
        this.recordFieldUpdate(30l, this.getCharArrayField());

        // Set
        _fldCharArrayField.clearValue();

        // An iterator with no element after toFirst() leaves the field cleared, yet the node is
        // still marked dirty.
        if (val != null && val.toFirst().hasNext())
        {
            _fldCharArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    /**
    * Adds to the charArrayField field.
    * @param val The value to add
    */
    @Override
    @JsonIgnore
    public final void addCharArrayField(char val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }

        // notify cbs
        this.recordFieldUpdate(30l, this.getCharArrayField());
        // The char array as it was before this append has just been recorded under 30.
        _fldCharArrayField.addValue(val);
        _isDirty = true;
    }

    /**
    * @return The array field value or null if unset
    */
    @Override
    @JsonProperty("charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        if (_fldCharArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldCharArrayField.getValuesAsArray();
        }
        // Return null
        return null;
    }

    /**
    * @return The array field value or an empty array if unset or null
    */
    @Override
    public final char[] getCharArrayFieldEmptyIfNull() {
        final char[] val = this.getCharArrayField();
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    /**
    * @return The array field value
    */
    @Override
    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator() {
        return _fldCharArrayField.getValueIterator();
    }

    /**
    * clears the charArrayField value
    */
    @Override
    public final void clearCharArrayField() {
        _fldCharArrayField.clearValue();
        _isDirty = true;
    }
    // Wire id 48, field number 31, schema index 27.
    public static final int getCurrencyArrayFieldFieldId() {
        return 48;
    }


    /**
    * Sets the currencyArrayField field from the passed in Array.
    * @param val The value to set
    */
    @Override
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(java.util.Currency[] val)
    {
        // Records under 31 unless val is the getter's own array or both are null. The field is
        // always cleared first, so an empty array leaves it empty.
        if (readOnly) { throw new IllegalStateException("node is read only"); }

        // notify cbs
        if (val != this.getCurrencyArrayField())
        {
            this.recordFieldUpdate(31L, this.getCurrencyArrayField());
        }

        // Set
        _fldCurrencyArrayField.clearValue();
        if (val != null && val.length > 0)
        {
            _fldCurrencyArrayField.setValues(val);
        }
        _isDirty = true;
    }

    /**
    * Sets the currencyArrayField field from the passed in iterator.
    * @param val The value to set
    */
    @Override
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(XIterator<java.util.Currency> val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }

        // notify cbs
        this.recordFieldUpdate(31l, this.getCurrencyArrayField());

        // Set
        _fldCurrencyArrayField.clearValue();

        // Values are copied only when toFirst() leaves an element to read; otherwise the field
        // stays cleared.
        if (val != null && val.toFirst().hasNext())
        {
            _fldCurrencyArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    /**
    * Adds to the currencyArrayField field.
    * @param val The value to add
    */
    @Override
    @JsonIgnore
    public final void addCurrencyArrayField(java.util.Currency val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }

        // notify cbs
        this.recordFieldUpdate(31l, this.getCurrencyArrayField());
        _fldCurrencyArrayField.addValue(val);
        _isDirty = true;
    }

    /**
    * @return The array field value or null if unset
    */
    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final java.util.Currency[] getCurrencyArrayField() {
        if (_fldCurrencyArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldCurrencyArrayField.getValuesAsArray();
        }
        // Return null
        return null;
    }

    /**
    * @return The array field value or an empty array if unset or null
    */
    @Override
    public final java.util.Currency[] getCurrencyArrayFieldEmptyIfNull() {
        // When unset, falls back to the list field's getValuesAsArray() instead of a shared empty
        // constant.
        final java.util.Currency[] val = this.getCurrencyArrayField();
        return val != null ? val : _fldCurrencyArrayField.getValuesAsArray();
    }

    /**
    * @return The array field value
    */
    @SuppressWarnings("unchecked")
    @Override
    @JsonIgnore
    public final XIterator<java.util.Currency> getCurrencyArrayFieldIterator() {
        return _fldCurrencyArrayField.getValueIterator();
    }

    /**
    * clears the currencyArrayField value
    */
    @Override
    public final void clearCurrencyArrayField() {
        _fldCurrencyArrayField.clearValue();
        _isDirty = true;
    }
    // Wire id 39, field number 32, schema index 28.
    public static final int getChild2FieldFieldId() {
        return 39;
    }


    /**
    * Sets the child2Field field
    * @param val The child2Field value
    */
    @SuppressWarnings("unchecked")
    @Override
    @JsonProperty("child2Field")
    public final void setChild2Field(Child2 val)
    {
        // Takes over the caller's reference without acquiring it. A replaced child is disposed
        // before the change is recorded, so the record receives an old value that is already
        // disposed. Passing the current child does nothing, not even marking dirty, and null
        // clears the field.
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        final Child2 existing = this.getChild2Field();
        if (existing != null && val != existing)
        {
            existing.dispose();
        }
        if (val != existing)
        {
            this.recordFieldUpdate(_idxChild2Field, existing, val);
            if (val != null) {
                _fldChild2Field.setValue(val);
            } else {
                _fldChild2Field.clearValue();
            }
            _isDirty = true;
        }
    }

    /**
    * Sets the child2Field field
    * @param val The child2Field value
    */
    @Override
    public final void lendChild2Field(Child2 val)
    {
        // Acquires first, so the caller keeps its own reference while the node holds another. If
        // val is already the current child, setChild2Field changes nothing and the extra acquire
        // stays.
        if (val != null)
        {
            val.acquire();
        }
        setChild2Field(val);
    }

    /**
    * @return Returns the child2Field or null if unset/desyncd
    */
    @Override
    @JsonProperty("child2Field")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Child2 getChild2Field() {
        // Returns the held child without acquiring it; takeChild2Field is the form that gives the
        // caller its own reference.
        return _fldChild2Field.getValue();
    }

    /**
    * Gets the child2Field field into an existing object
    * @param to The object to update
    */
    @Override
    @JsonIgnore
    public final void getChild2FieldTo(Child2 to)
    {
        // Copies the child into to with copyInto, or empties to with clearContent when there is no
        // child. to must not be null.
        if (this.hasChild2Field())
        {
            this.getChild2Field().copyInto(to);
        }
        else
        {
            to.clearContent();
        }
    }

    @Override
    public final Child2 takeChild2Field()
    {
        // Acquires the child before returning it, so the caller holds a reference of its own;
        // returns null when unset.
        final Child2 val = this.getChild2Field();
        if (val != null)
        {
            val.acquire();
        }
        return val;
    }

    @Override
    public final boolean hasChild2Field()
    {
        return _fldChild2Field.hasValue();
    }


    /**
    * clears the child2Field value
    */
    @Override
    public final void clearChild2Field() {
        // Disposes the current child before clearing the field, and marks the node dirty even when
        // no child was held.
        final Child2 existing = this.getChild2Field();
        if (existing != null)
        {
            existing.dispose();
        }
        _fldChild2Field.clearValue();
            _isDirty = true;
    }
    // Wire id 40, field number 33, schema index 29.
    public static final int getChild2ArrayFieldFieldId() {
        return 40;
    }


    /**
    * Sets the child2ArrayField field from the passed in Array.
    * @param val The value to set
    */
    @SuppressWarnings("unchecked")
    @Override
    @JsonProperty("child2ArrayField")
    public final void setChild2ArrayField(Child2[] val)
    {
        // Every stored element is disposed first. The previous contents, read after those
        // disposals, are then recorded under field number 33, and the non-null elements of val are
        // added without acquire. For example, {a, null, b} stores two elements, a and b; an empty
        // or null array leaves the list empty.
        if (readOnly) { throw new IllegalStateException("node is read only"); }

        // clean up existing
        XIterator<Child2> existing = _fldChild2ArrayField.getValueIterator(true);
        if (existing != null && existing.hasNext())
        {
            while (existing.hasNext())
            {
                final Child2 v = existing.next();
                if (v != null)
                {
                    v.dispose();
                }
            }
        }

        // notify cbs
        if (val != this.getChild2ArrayField())
        {
            this.recordFieldUpdate(33L, this.getChild2ArrayField());
        }

        // Set
        _fldChild2ArrayField.clearValue();
        if (val != null)
        {
            for (int i = 0; i < val.length; ++i) {
                if (val[i] != null)
                {
                    _fldChild2ArrayField.addValue(val[i]);
                }
            }
        }
        _isDirty = true;
    }

    @SuppressWarnings("unchecked")
    private final void setChild2ArrayFieldFrom(XIterator<Child2> val, boolean acquire) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }

        // clean up existing
        XIterator<Child2> existing = _fldChild2ArrayField.getValueIterator(true);
        if (existing != null && existing.hasNext())
        {
            while (existing.hasNext())
            {
                final Child2 v = existing.next();
                if (v != null)
                {
                    v.dispose();
                }
            }
        }

        // notify cbs
        this.recordFieldUpdate(33L, this.getChild2ArrayField());

        // Set
        _fldChild2ArrayField.clearValue();

        if (val != null && val.toFirst().hasNext())
        {
            while (val.hasNext())
            {
                final Child2 v = val.next();
                if (v != null)
                {
                    if (acquire)
                    {
                        v.acquire();
                    }
                    _fldChild2ArrayField.addValue(v);
                }
            }
        }
        _isDirty = true;
    }

    /**
    * Sets the child2ArrayField field from the passed in iterator.
    * @param val The value to set
    */
    @Override
    @JsonIgnore
    public final void setChild2ArrayFieldFrom(XIterator<Child2> val)
    {
        // Adds the iterator's elements without acquire, so the node takes over the caller's
        // references.
        setChild2ArrayFieldFrom(val, false);
    }

    /**
    * Sets the child2ArrayField field from the passed in iterator.
    * @param val The value to set
    */
    @Override
    @JsonIgnore
    public final void lendChild2ArrayFieldFrom(XIterator<Child2> val)
    {
        // Acquires each added element, so the caller keeps its own references.
        setChild2ArrayFieldFrom(val, true);
    }

    /**
    * Lends Array.
    * @param val The value to set
    */
    @Override
    public final void lendChild2ArrayField(Child2[] val)
    {
        // Acquires each non-null element before setChild2ArrayField disposes the old ones. An
        // element that was already stored therefore gets its acquire before its dispose and keeps
        // a reference.
        if (val != null)
        {
            for (int i = 0; i < val.length; ++i) {
                if (val[i] != null)
                {
                    val[i].acquire();
                }
            }
        }
        setChild2ArrayField(val);
    }

    /**
    * Adds to the passed value. Does not take ownership
    * @param val The value to add
    */
    @Override
    @JsonProperty("child2ArrayField")
    public final void addChild2ArrayField(Child2 val) {
        // Ignores null without recording or marking dirty. val is stored without acquire, yet
        // clearChild2ArrayField, the set methods and dispose later dispose it.
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        if (val == null) { return; }

        // notify cbs
        this.recordFieldUpdate(33l, this.getChild2ArrayField());
        _fldChild2ArrayField.addValue(val);
        _isDirty = true;
    }

    /**
    * Adds to the passed value and acquires it.
    * @param val The value to add
    */
    @Override
    @JsonProperty("child2ArrayField")
    public final void lendChild2ArrayField(Child2 val) {
        // Adds first and acquires afterwards; a null val is ignored by both steps.
        this.addChild2ArrayField(val);
        if (val != null) {
            val.acquire();
        }
    }

    /**
    * @return The array field value or null if unset
    */
    @Override
    @JsonProperty("child2ArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Child2[] getChild2ArrayField() {
        // Returns the stored children without acquiring them, or null when the list is not set.
        if (_fldChild2ArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldChild2ArrayField.getValuesAsArray();
        }
        // Return null
        return null;
    }

    /**
    * @return The array field value or an empty array if unset or null
    */
    @Override
    public final Child2[] getChild2ArrayFieldEmptyIfNull() {
        // When unset, falls back to the list field's getValuesAsArray().
        final Child2[] val = this.getChild2ArrayField();
        return val != null ? val : _fldChild2ArrayField.getValuesAsArray();
    }

    /**
    * @return Gets an iterator for the child2ArrayField field
    */
    @SuppressWarnings("unchecked")
    @Override
    public final XIterator<Child2> getChild2ArrayFieldIterator()
    {
        // Iterates with false and the _ivnrChild2ArrayField receiver, which disposes any element
        // reported as desynced during the walk.
        return _fldChild2ArrayField.getValueIterator(false, Child1._ivnrChild2ArrayField);
    }

    @Override
    public final Child2[] takeChild2ArrayField()
    {
        // Acquires each non-null element before returning the array, so the caller owns one
        // reference per element.
        final Child2[] val = this.getChild2ArrayField();
        if(val != null)
        {
            for(int i = 0; i < val.length; ++i)
            {
                if(val[i] != null)
                {
                    val[i].acquire();
                }
            }
        }
        return val;
    }

    /**
    * clears the child2ArrayField value
    */
    @SuppressWarnings("unchecked")
    @Override
    public final void clearChild2ArrayField() {
        // Disposes each stored child, then clears the list and marks the node dirty.
        XIterator<Child2> iterator = _fldChild2ArrayField.getValueIterator(true);
        if (iterator != null && iterator.hasNext())
        {
            while (iterator.hasNext())
            {
                final Child2 v = iterator.next();
                if (v != null)
                {
                    v.dispose();
                }
            }
        }
        _fldChild2ArrayField.clearValue();
        _isDirty = true;
    }
    // Wire id 41, field number 34, schema index 30.
    public static final int getChild3FieldFieldId() {
        return 41;
    }


    /**
    * Sets the child3Field field
    * @param val The child3Field value
    */
    @SuppressWarnings("unchecked")
    @Override
    @JsonProperty("child3Field")
    public final void setChild3Field(Child3 val)
    {
        // Same ownership rules as setChild2Field: a replaced child is disposed before recording,
        // the new one is stored without acquire, and the same instance is a no-op.
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        final Child3 existing = this.getChild3Field();
        if (existing != null && val != existing)
        {
            existing.dispose();
        }
        if (val != existing)
        {
            this.recordFieldUpdate(_idxChild3Field, existing, val);
            if (val != null) {
                _fldChild3Field.setValue(val);
            } else {
                _fldChild3Field.clearValue();
            }
            _isDirty = true;
        }
    }

    /**
    * Sets the child3Field field
    * @param val The child3Field value
    */
    @Override
    public final void lendChild3Field(Child3 val)
    {
        // Acquires before setting, so the caller keeps a reference of its own.
        if (val != null)
        {
            val.acquire();
        }
        setChild3Field(val);
    }

    /**
    * @return Returns the child3Field or null if unset/desyncd
    */
    @Override
    @JsonProperty("child3Field")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Child3 getChild3Field() {
        return _fldChild3Field.getValue();
    }

    /**
    * Gets the child3Field field into an existing object
    * @param to The object to update
    */
    @Override
    @JsonIgnore
    public final void getChild3FieldTo(Child3 to)
    {
        // Copies into to, or empties it when no child is held; to must not be null.
        if (this.hasChild3Field())
        {
            this.getChild3Field().copyInto(to);
        }
        else
        {
            to.clearContent();
        }
    }

    @Override
    public final Child3 takeChild3Field()
    {
        // Acquires the child for the caller; returns null when unset.
        final Child3 val = this.getChild3Field();
        if (val != null)
        {
            val.acquire();
        }
        return val;
    }

    @Override
    public final boolean hasChild3Field()
    {
        return _fldChild3Field.hasValue();
    }


    /**
    * clears the child3Field value
    */
    @Override
    public final void clearChild3Field() {
        // Disposes the held child, then clears the field and marks dirty.
        final Child3 existing = this.getChild3Field();
        if (existing != null)
        {
            existing.dispose();
        }
        _fldChild3Field.clearValue();
            _isDirty = true;
    }
    // Wire id 42, field number 35, schema index 31.
    public static final int getChild3ArrayFieldFieldId() {
        return 42;
    }


    /**
    * Sets the child3ArrayField field from the passed in Array.
    * @param val The value to set
    */
    @SuppressWarnings("unchecked")
    @Override
    @JsonProperty("child3ArrayField")
    public final void setChild3ArrayField(Child3[] val)
    {
        // Disposes all stored elements, records the old contents under 35, then adds only the
        // non-null elements of val without acquire.
        if (readOnly) { throw new IllegalStateException("node is read only"); }

        // clean up existing
        XIterator<Child3> existing = _fldChild3ArrayField.getValueIterator(true);
        if (existing != null && existing.hasNext())
        {
            while (existing.hasNext())
            {
                final Child3 v = existing.next();
                if (v != null)
                {
                    v.dispose();
                }
            }
        }

        // notify cbs
        if (val != this.getChild3ArrayField())
        {
            this.recordFieldUpdate(35L, this.getChild3ArrayField());
        }

        // Set
        _fldChild3ArrayField.clearValue();
        if (val != null)
        {
            for (int i = 0; i < val.length; ++i) {
                if (val[i] != null)
                {
                    _fldChild3ArrayField.addValue(val[i]);
                }
            }
        }
        _isDirty = true;
    }

    @SuppressWarnings("unchecked")
    private final void setChild3ArrayFieldFrom(XIterator<Child3> val, boolean acquire) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }

        // clean up existing
        XIterator<Child3> existing = _fldChild3ArrayField.getValueIterator(true);
        if (existing != null && existing.hasNext())
        {
            while (existing.hasNext())
            {
                final Child3 v = existing.next();
                if (v != null)
                {
                    v.dispose();
                }
            }
        }

        // notify cbs
        this.recordFieldUpdate(35l, this.getChild3ArrayField());

        // Set
        _fldChild3ArrayField.clearValue();

        if (val != null && val.toFirst().hasNext())
        {
            while (val.hasNext())
            {
                final Child3 v = val.next();
                if (v != null)
                {
                    if (acquire)
                    {
                        v.acquire();
                    }
                    _fldChild3ArrayField.addValue(v);
                }
            }
        }
        _isDirty = true;
    }

    /**
    * Sets the child3ArrayField field from the passed in iterator.
    * @param val The value to set
    */
    @Override
    @JsonIgnore
    public final void setChild3ArrayFieldFrom(XIterator<Child3> val)
    {
        setChild3ArrayFieldFrom(val, false);
    }

    /**
    * Sets the child3ArrayField field from the passed in iterator.
    * @param val The value to set
    */
    @Override
    @JsonIgnore
    public final void lendChild3ArrayFieldFrom(XIterator<Child3> val)
    {
        setChild3ArrayFieldFrom(val, true);
    }

    /**
    * Lends Array.
    * @param val The value to set
    */
    @Override
    public final void lendChild3ArrayField(Child3[] val)
    {
        // Acquires each non-null element before the array setter disposes the old ones, so an
        // element already in the list keeps a reference.
        if (val != null)
        {
            for (int i = 0; i < val.length; ++i) {
                if (val[i] != null)
                {
                    val[i].acquire();
                }
            }
        }
        setChild3ArrayField(val);
    }

    /**
    * Adds to the passed value. Does not take ownership
    * @param val The value to add
    */
    @Override
    @JsonProperty("child3ArrayField")
    public final void addChild3ArrayField(Child3 val) {
        // Null is ignored without recording; a non-null val is stored without acquire and is later
        // disposed by this node.
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        if (val == null) { return; }

        // notify cbs
        this.recordFieldUpdate(35l, this.getChild3ArrayField());
        _fldChild3ArrayField.addValue(val);
        _isDirty = true;
    }

    /**
    * Adds to the passed value and acquires it.
    * @param val The value to add
    */
    @Override
    @JsonProperty("child3ArrayField")
    public final void lendChild3ArrayField(Child3 val) {
        // Adds, then acquires the added element, so the caller keeps its own reference.
        this.addChild3ArrayField(val);
        if (val != null) {
            val.acquire();
        }
    }

    /**
    * @return The array field value or null if unset
    */
    @Override
    @JsonProperty("child3ArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Child3[] getChild3ArrayField() {
        if (_fldChild3ArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldChild3ArrayField.getValuesAsArray();
        }
        // Return null
        return null;
    }

    /**
    * @return The array field value or an empty array if unset or null
    */
    @Override
    public final Child3[] getChild3ArrayFieldEmptyIfNull() {
        final Child3[] val = this.getChild3ArrayField();
        return val != null ? val : _fldChild3ArrayField.getValuesAsArray();
    }

    /**
    * @return Gets an iterator for the child3ArrayField field
    */
    @SuppressWarnings("unchecked")
    @Override
    public final XIterator<Child3> getChild3ArrayFieldIterator()
    {
        // The _ivnrChild3ArrayField receiver disposes elements flagged as desynced while they are
        // iterated.
        return _fldChild3ArrayField.getValueIterator(false, Child1._ivnrChild3ArrayField);
    }

    @Override
    public final Child3[] takeChild3ArrayField()
    {
        // Acquires every non-null element before handing the array out.
        final Child3[] val = this.getChild3ArrayField();
        if(val != null)
        {
            for(int i = 0; i < val.length; ++i)
            {
                if(val[i] != null)
                {
                    val[i].acquire();
                }
            }
        }
        return val;
    }

    /**
    * clears the child3ArrayField value
    */
    @SuppressWarnings("unchecked")
    @Override
    public final void clearChild3ArrayField() {
        // Disposes every stored child before clearing the list.
        XIterator<Child3> iterator = _fldChild3ArrayField.getValueIterator(true);
        if (iterator != null && iterator.hasNext())
        {
            while (iterator.hasNext())
            {
                final Child3 v = iterator.next();
                if (v != null)
                {
                    v.dispose();
                }
            }
        }
        _fldChild3ArrayField.clearValue();
        _isDirty = true;
    }
    // Wire id 32767, field number 36, schema index 32, presence bit 0x100000000.
    public static final int getXRogStrKeyFieldFieldId() {
        return 32767;
    }


    /**
    * Sets the xRogStrKeyField field
    * @param val The xRogStrKeyField value
    */
    @Override
    @JsonProperty("xRogStrKeyField")
    public final void setXRogStrKeyField(String val)
    {
        // Records a change detected by equals, with null compared by reference. Null clears the
        // field, and the node is always marked dirty.
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        final String existing = this.getXRogStrKeyField();
        if ((val == null && val != existing) || (val != null && !val.equals(existing)))
        {
            this.recordFieldUpdate(_idxXRogStrKeyField, existing, val);
        }
        if(val != null) {
            _fldXRogStrKeyField.setValue(val);
        } else {
            _fldXRogStrKeyField.clearValue();
        }
        _isDirty = true;
    }

    /**
    * @return Returns the xRogStrKeyField or null if unset/desyncd
    */
    @Override
    @JsonProperty("xRogStrKeyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getXRogStrKeyField() {
        return _fldXRogStrKeyField.getValue();
    }

    /**
    * Lends an optimized string.
    * @param val The string value to set
    */
    @Override
    @JsonIgnore
    public final void lendXRogStrKeyField(XString val)
    {
        // The usable-value case is handled first and returns. A null, uninitialized or null-valued
        // XString falls through to setXRogStrKeyField(null), which clears the field. A mutable
        // XString throws IllegalArgumentException before anything is recorded.
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        if (val != null && val.isInitialized() && !val.isNull())
        {
            if (!val.isImmutable()) { throw new IllegalArgumentException("value is mutable"); }
            XString existing = _fldXRogStrKeyField.getRawValue();
            if (val != existing)
            {
                this.recordFieldUpdate(_idxXRogStrKeyField, (existing != null) ? existing.getValue() : null, (val != null) ? val.getValue() : null);
            }
            _fldXRogStrKeyField.setValue(val);
            _isDirty = true;
            return;
        }
        setXRogStrKeyField((String)null);
    }

    /**
     * Set the XRogStrKey field value to the string form of the long provided in val.
     *
     * @param val The new value for the field.
     */
    @Override
    @JsonIgnore
    public final void setXRogStrKeyFieldFrom(final long val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final XString existing = this._fldXRogStrKeyField.getRawValue();
        // A change is recorded when there was no prior value or the stored string differs from val
        // as decimal text.
        if (existing == null || existing.getValue() == null || !String.valueOf(val).equals(existing.getValue())) {
            this.recordFieldUpdate(_idxXRogStrKeyField, existing != null ? existing.getValue() : null, String.valueOf(val));
        }
        _fldXRogStrKeyField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Get the value of the XRogStrKey field in the specified XString
     * heap object.
     *
     * @param <T> A type that extends XString.
     * @param factory An XString factory of type T for creating to.
     * @return The created value, or null if the field has no value.
     */
    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getXRogStrKeyFieldTo(XString.Factory<T> factory) {
        // Returns null without calling the factory when the field is unset.
        if (_fldXRogStrKeyField.hasValue()) {
            T to = factory.create(false);
            _fldXRogStrKeyField.getValueTo(to);
            return to;
        } else {
            return null;
        }
    }

    /**
     * Set the XRogStrKey field value to the specified XString.
     *
     * @param val The new value for the field.
     */
    @Override
    @JsonIgnore
    public final void setXRogStrKeyFieldFrom(final XString val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Compares XString objects by reference; a null or null-valued XString clears the field.
        final XString existing = this._fldXRogStrKeyField.getRawValue();
        if (val != existing) {
            this.recordFieldUpdate(_idxXRogStrKeyField, existing != null ? existing.getValue() : null, val != null ? val.getValue() : null);
        }
        if (val != null && !val.isNull()) {
            _fldXRogStrKeyField.setValueFrom(val);
        } else {
            _fldXRogStrKeyField.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Copy the XRogStrKey field value to the provided XString.
     *
     * @param val The value to copy to.
     */
    @Override
    @JsonIgnore
    public final void getXRogStrKeyFieldTo(final XString val) {
        _fldXRogStrKeyField.getValueTo(val);
    }

    /**
     * Get unsafe reference to the XRogStrKey field
     * value.
     *
     * @return The value of the field.
     * @warning Contents should not be changed nor retained outside the calling context.
     */
    @Override
    @JsonIgnore
    public final XString getXRogStrKeyFieldUnsafe() {
        return _fldXRogStrKeyField.getRawValue();
    }

    /**
     * Set the XRogStrKey field value to the XbufStringField provided in val.
     *
     * @param val The new value for the field.
     */
    @JsonIgnore
    public final void setXRogStrKeyFieldFrom(final XbufStringField val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        // The two Strings are compared by reference before the source field is copied.
        final String existing = getXRogStrKeyField();
        if (val.getValue() != existing) {
            this.recordFieldUpdate(_idxXRogStrKeyField, existing, val.getValue());
        }
        _fldXRogStrKeyField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Provides access to the XbufStringField object representing the XRogStrKey field value.
     *
     * @return The field object.
     */
    @JsonIgnore
    public final XbufStringField getXRogStrKeyFieldField() {
        return _fldXRogStrKeyField;
    }

    /**
     * Gets whether or not the field has a value set.
     *
     * @return True if the field has a value, false otherwise.
     */
    @Override
    public final boolean hasXRogStrKeyField() {
        return _fldXRogStrKeyField.hasValue();
    }
    /**
     * Clears the value of the field.
     */
    @Override
    public final void clearXRogStrKeyField() {
        _fldXRogStrKeyField.clearValue();
        _isDirty = true;
    }

    // True when a setter or clear has run since the last sync, deserialization or dispose.
    public final boolean isDirty() {
        return _isDirty;
    }

    // The array position is the schema index used by sync, by both bitmasks and by the two maps,
    // and the short is the wire id; both must agree with fieldMapById. For example, DateField sits
    // at position 10 with id 43. A fresh schema is built on every call, and each instance calls
    // this once through its _schema initializer.
    public static final XbufSchema createSchema() {
        final XbufField[] fields = new XbufField[33];
        fields[0] = XbufVariableShortField.create((short) 1, "XRogType");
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
        fields[28] = Child2.Field.create((short) 39, "Child2Field");
        fields[29] = Child2.ListField.create((short) 40, "Child2ArrayField");
        fields[30] = Child3.Field.create((short) 41, "Child3Field");
        fields[31] = Child3.ListField.create((short) 42, "Child3ArrayField");
        fields[32] = XbufStringField.create((short) 32767, "XRogStrKeyField");
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    /**
     * Serializes the state of the object to a byte array.
     * @return The byte array.
     */
    public final byte[] serializeToByteArray() {
        // Syncs pending changes into the body buffer, then copies the full body length into a new
        // array.
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    /**
     * Serializes the state of the object to a ByteBuffer.
     * @return The ByteBuffer.
     */
    public final ByteBuffer serializeToByteBuffer() {
        // Same as serializeToByteArray but fills a heap ByteBuffer whose capacity equals the body
        // length.
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    /**
     * Serializes the state of the object to an IOBuffer.
     * @param useNative Whether or not to use a native IOBuffer.
     * @return The IOBuffer.
     */
    public final IOBuffer serializeToIOBuffer(final boolean useNative) {
        // Copies the synced body into a new IOBuffer of exactly the body length, native or heap as
        // useNative chooses.
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
        return ioBuffer;
    }

    /**
     * Serializes the state of the object to a packet. The packet is acquired
     * and is ready to send as-is. The packet will need to be disposed
     * when it is no longer needed by the caller.
     * @return The packet instance containing the serialized message body.
     */
    public final PktPacket serializeToPacket() {
        // Returns the same _packet this node keeps using, after an extra acquire, rather than a
        // copy.
        sync();
        _packet.acquire();
        return _packet;
    }

    /**
     * Deserializes the state of the object from the content of a byte array
     * previously serialized with serializeToByteArray.
     * @param array The array to deserialize from.
     * @return This instance.
     */
    @Override
    public final Child1 deserializeFromByteArray(final byte[] array) {
        // Disposes nested children, resets the container, then parses the array into the packet
        // body and clears the dirty flag. Any failure is wrapped in RuntimeException, and by then
        // the old children are already disposed.
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(array, 0, array.length);
            _isDirty = false;
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Deserializes the state of the object from the content of a ByteBuffer
     * previously serialized with serializeToByteBuffer.
     * @param buffer The buffer to deserialize from.
     * @return This instance.
     */
    @Override
    public final Child1 deserializeFromByteBuffer(final ByteBuffer buffer) {
        // mark() here and reset() in finally return the caller's buffer to its original position
        // whether parsing succeeds or not. Every remaining byte is parsed.
        buffer.mark();
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false;
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            buffer.reset();
        }
    }

    // Copies the given packet's body into this node's own packet and always disposes the given
    // packet, so the caller hands over its reference even when parsing throws.
    @Override
    public final Child1 deserializeFromPacket(final PktPacket packet) {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            packet.dispose();
        }
    }

    /**
     * Writes the field values from the late-sync boundary onwards to the backing buffer.
     */
    public final void sync() {
        // With hint 0x01 the container does the whole sync, and the dirty check is skipped.
        if ((_optimizationHints & 0x01) == 0x01) {
            _container.sync();
            return;
        }
        // No setter or clear has run since the last sync, deserialization or dispose.
        if (!_isDirty) {
            return;
        }
        final PktBuffer buffer = _container.getBackingBuffer();
        // syncPrepare gives the first write position. Each field's sync returns the number of
        // bytes it wrote, and pos advances by that amount.
        int pos = _container.syncPrepare();
        try {
            // A boundary of Integer.MAX_VALUE writes no field, but the finally block still calls
            // syncDone.
            if (_lateSyncBoundary == Integer.MAX_VALUE) {
                return;
            }
            // A field is written when its schema index is at or above the boundary and its
            // hasValues entry is set. With a boundary of 22, only stringField through
            // xRogStrKeyField can be written, in schema order.
            final boolean[] hasValues = _container.getHasValues();
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                pos += _fldXRogType.sync(buffer, pos);
            }
            if (1 >= _lateSyncBoundary && hasValues[_fldEnumField.index]) {
                pos += _fldEnumField.sync(buffer, pos);
            }
            if (2 >= _lateSyncBoundary && hasValues[_fldEnumWithZeroField.index]) {
                pos += _fldEnumWithZeroField.sync(buffer, pos);
            }
            if (3 >= _lateSyncBoundary && hasValues[_fldBooleanField.index]) {
                pos += _fldBooleanField.sync(buffer, pos);
            }
            if (4 >= _lateSyncBoundary && hasValues[_fldByteField.index]) {
                pos += _fldByteField.sync(buffer, pos);
            }
            if (5 >= _lateSyncBoundary && hasValues[_fldShortField.index]) {
                pos += _fldShortField.sync(buffer, pos);
            }
            if (6 >= _lateSyncBoundary && hasValues[_fldIntField.index]) {
                pos += _fldIntField.sync(buffer, pos);
            }
            if (7 >= _lateSyncBoundary && hasValues[_fldLongField.index]) {
                pos += _fldLongField.sync(buffer, pos);
            }
            if (8 >= _lateSyncBoundary && hasValues[_fldFloatField.index]) {
                pos += _fldFloatField.sync(buffer, pos);
            }
            if (9 >= _lateSyncBoundary && hasValues[_fldDoubleField.index]) {
                pos += _fldDoubleField.sync(buffer, pos);
            }
            if (10 >= _lateSyncBoundary && hasValues[_fldDateField.index]) {
                pos += _fldDateField.sync(buffer, pos);
            }
            if (11 >= _lateSyncBoundary && hasValues[_fldCharField.index]) {
                pos += _fldCharField.sync(buffer, pos);
            }
            if (12 >= _lateSyncBoundary && hasValues[_fldCurrencyField.index]) {
                pos += _fldCurrencyField.sync(buffer, pos);
            }
            if (13 >= _lateSyncBoundary && hasValues[_fldEnumArrayField.index]) {
                pos += _fldEnumArrayField.sync(buffer, pos);
            }
            if (14 >= _lateSyncBoundary && hasValues[_fldEnumWithZeroArrayField.index]) {
                pos += _fldEnumWithZeroArrayField.sync(buffer, pos);
            }
            if (15 >= _lateSyncBoundary && hasValues[_fldBooleanArrayField.index]) {
                pos += _fldBooleanArrayField.sync(buffer, pos);
            }
            if (16 >= _lateSyncBoundary && hasValues[_fldByteArrayField.index]) {
                pos += _fldByteArrayField.sync(buffer, pos);
            }
            if (17 >= _lateSyncBoundary && hasValues[_fldShortArrayField.index]) {
                pos += _fldShortArrayField.sync(buffer, pos);
            }
            if (18 >= _lateSyncBoundary && hasValues[_fldIntArrayField.index]) {
                pos += _fldIntArrayField.sync(buffer, pos);
            }
            if (19 >= _lateSyncBoundary && hasValues[_fldLongArrayField.index]) {
                pos += _fldLongArrayField.sync(buffer, pos);
            }
            if (20 >= _lateSyncBoundary && hasValues[_fldFloatArrayField.index]) {
                pos += _fldFloatArrayField.sync(buffer, pos);
            }
            if (21 >= _lateSyncBoundary && hasValues[_fldDoubleArrayField.index]) {
                pos += _fldDoubleArrayField.sync(buffer, pos);
            }
            if (22 >= _lateSyncBoundary && hasValues[_fldStringField.index]) {
                pos += _fldStringField.sync(buffer, pos);
            }
            if (23 >= _lateSyncBoundary && hasValues[_fldPooledStringField.index]) {
                pos += _fldPooledStringField.sync(buffer, pos);
            }
            if (24 >= _lateSyncBoundary && hasValues[_fldStringArrayField.index]) {
                pos += _fldStringArrayField.sync(buffer, pos);
            }
            if (25 >= _lateSyncBoundary && hasValues[_fldDateArrayField.index]) {
                pos += _fldDateArrayField.sync(buffer, pos);
            }
            if (26 >= _lateSyncBoundary && hasValues[_fldCharArrayField.index]) {
                pos += _fldCharArrayField.sync(buffer, pos);
            }
            if (27 >= _lateSyncBoundary && hasValues[_fldCurrencyArrayField.index]) {
                pos += _fldCurrencyArrayField.sync(buffer, pos);
            }
            if (28 >= _lateSyncBoundary && hasValues[_fldChild2Field.index]) {
                pos += _fldChild2Field.sync(buffer, pos);
            }
            if (29 >= _lateSyncBoundary && hasValues[_fldChild2ArrayField.index]) {
                pos += _fldChild2ArrayField.sync(buffer, pos);
            }
            if (30 >= _lateSyncBoundary && hasValues[_fldChild3Field.index]) {
                pos += _fldChild3Field.sync(buffer, pos);
            }
            if (31 >= _lateSyncBoundary && hasValues[_fldChild3ArrayField.index]) {
                pos += _fldChild3ArrayField.sync(buffer, pos);
            }
            if (32 >= _lateSyncBoundary && hasValues[_fldXRogStrKeyField.index]) {
                pos += _fldXRogStrKeyField.sync(buffer, pos);
            }
        } finally {
            // Runs on every exit, including the early return and exceptions, and clears the dirty
            // flag even when writing failed.
            _container.syncDone();
            _isDirty = false;
        }
    }
    // True only when a packet is held and that packet reports a pool.
    protected final boolean isPooled() {
        return _packet != null && _packet.getPool() != null;
    }

    // The container calls this as the node's IXbufDesyncer; it returns how many bytes from pos
    // were consumed. Fields are expected in the fixed order below, which follows schema order, and
    // each expected id is tested once. An id that is out of that order or unknown ends the walk,
    // and the returned length covers only the fields read before it.
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {

        // Check optimization hints
        if ((_optimizationHints & 1) == 1) {
            // Hints 1 and 2 both turn desync into a step that consumes 0 bytes.
            return 0;
        } else if ((_optimizationHints & 2) == 2) {
            return 0;
        }

        final int limit = buffer.getLength();
        int len = 0;
        // Nothing to read: pos is already at or past the buffer length.
        if (pos + len >= limit) {
            return len;
        }

        // Walk the fields in encoding order; fields without a set interest bit are skipped
        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);

        if (id == 1) {
            // A field left out of the interest mask is skipped by its length instead of being
            // decoded. With no mask at all, every field is decoded.
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += _fldXRogType.desync(buffer, pos + len, frameOnly);
            }

            // Stops once the buffer is used up; otherwise the next id is read for the following
            // test.
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 17) {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += _fldEnumField.desync(buffer, pos + len, frameOnly);
            }

            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 19) {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += _fldEnumWithZeroField.desync(buffer, pos + len, frameOnly);
            }

            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 21) {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += _fldBooleanField.desync(buffer, pos + len, frameOnly);
            }

            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 23) {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += _fldByteField.desync(buffer, pos + len, frameOnly);
            }

            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 25) {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 32L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += _fldShortField.desync(buffer, pos + len, frameOnly);
            }

            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 27) {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 64L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += _fldIntField.desync(buffer, pos + len, frameOnly);
            }

            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 29) {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 128L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += _fldLongField.desync(buffer, pos + len, frameOnly);
            }

            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 31) {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 256L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += _fldFloatField.desync(buffer, pos + len, frameOnly);
            }

            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 33) {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 512L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += _fldDoubleField.desync(buffer, pos + len, frameOnly);
            }

            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 43) {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1024L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += _fldDateField.desync(buffer, pos + len, frameOnly);
            }

            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 45) {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2048L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += _fldCharField.desync(buffer, pos + len, frameOnly);
            }

            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 47) {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4096L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += _fldCurrencyField.desync(buffer, pos + len, frameOnly);
            }

            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        // Array ids follow the scalar ids, so 18 is tested after 47, matching schema index 13
        // rather than the numeric order of the ids.
        if (id == 18) {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8192L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += _fldEnumArrayField.desync(buffer, pos + len, frameOnly);
            }

            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 20) {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16384L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += _fldEnumWithZeroArrayField.desync(buffer, pos + len, frameOnly);
            }

            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 22) {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 32768L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += _fldBooleanArrayField.desync(buffer, pos + len, frameOnly);
            }

            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 24) {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 65536L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += _fldByteArrayField.desync(buffer, pos + len, frameOnly);
            }

            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 26) {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 131072L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += _fldShortArrayField.desync(buffer, pos + len, frameOnly);
            }

            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 28) {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 262144L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += _fldIntArrayField.desync(buffer, pos + len, frameOnly);
            }

            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 30) {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 524288L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += _fldLongArrayField.desync(buffer, pos + len, frameOnly);
            }

            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 32) {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1048576L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += _fldFloatArrayField.desync(buffer, pos + len, frameOnly);
            }

            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 34) {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2097152L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += _fldDoubleArrayField.desync(buffer, pos + len, frameOnly);
            }

            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 35) {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4194304L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += _fldStringField.desync(buffer, pos + len, frameOnly);
            }

            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 32733) {
            // Id 32733 is tested here, between 35 and 36, because its schema index is 23, not
            // because of its numeric value.
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8388608L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += _fldPooledStringField.desync(buffer, pos + len, frameOnly);
            }

            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 36) {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16777216L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += _fldStringArrayField.desync(buffer, pos + len, frameOnly);
            }

            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 44) {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 33554432L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += _fldDateArrayField.desync(buffer, pos + len, frameOnly);
            }

            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 46) {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 67108864L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += _fldCharArrayField.desync(buffer, pos + len, frameOnly);
            }

            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 48) {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 134217728L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += _fldCurrencyArrayField.desync(buffer, pos + len, frameOnly);
            }

            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        // Child fields delegate to their own desync, which decodes the nested node when the field
        // is of interest.
        if (id == 39) {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 268435456L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += _fldChild2Field.desync(buffer, pos + len, frameOnly);
            }

            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 40) {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 536870912L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += _fldChild2ArrayField.desync(buffer, pos + len, frameOnly);
            }

            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 41) {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1073741824L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += _fldChild3Field.desync(buffer, pos + len, frameOnly);
            }

            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 42) {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2147483648L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += _fldChild3ArrayField.desync(buffer, pos + len, frameOnly);
            }

            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 32767) {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4294967296L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += _fldXRogStrKeyField.desync(buffer, pos + len, frameOnly);
            }

            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        // Bytes consumed so far; anything from an unmatched id onwards is not counted.
        return len;
    }


    // Reports Xbuf, the encoding passed to setMessage in setContentContainer.
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }

    // Same as serializeToPacket, so the caller receives an acquired packet.
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    // Same as deserializeFromPacket, which disposes pkt.
    @Override
    public final Child1 deserialize(PktPacket pkt) {
        return deserializeFromPacket(pkt);
    }

    // Takes field numbers 4 to 36 (the _fid constants), not wire ids, and writes straight into the
    // Xbuf field. There is no read-only check, no recordFieldUpdate and no dirty flag, and sync
    // returns early while _isDirty is false. A value of the wrong type fails with
    // ClassCastException, and ids not handled here go to RogNode.setFieldValue.
    @Override
    public final IStoreObject setFieldValue(int id, Object val)
    {
        boolean processed = false;

        if (!processed && id == 4) {
            this._fldXRogType.setValue((Short) val);
            processed = true;
        }

        if (!processed && id == 5) {
            this._fldEnumField.setValue((Enumeration) val);
            processed = true;
        }

        if (!processed && id == 6) {
            this._fldEnumWithZeroField.setValue((EnumerationWithZero) val);
            processed = true;
        }

        if (!processed && id == 7) {
            this._fldBooleanField.setValue((Boolean) val);
            processed = true;
        }

        if (!processed && id == 8) {
            this._fldByteField.setValue((Byte) val);
            processed = true;
        }

        if (!processed && id == 9) {
            this._fldShortField.setValue((Short) val);
            processed = true;
        }

        if (!processed && id == 10) {
            this._fldIntField.setValue((Integer) val);
            processed = true;
        }

        if (!processed && id == 11) {
            this._fldLongField.setValue((Long) val);
            processed = true;
        }

        if (!processed && id == 12) {
            this._fldFloatField.setValue((Float) val);
            processed = true;
        }

        if (!processed && id == 13) {
            this._fldDoubleField.setValue((Double) val);
            processed = true;
        }

        if (!processed && id == 14) {
            this._fldDateField.setValue((Date) val);
            processed = true;
        }

        if (!processed && id == 15) {
            this._fldCharField.setValue((Character) val);
            processed = true;
        }

        if (!processed && id == 16) {
            this._fldCurrencyField.setValue((Currency) val);
            processed = true;
        }

        if (!processed && id == 17) {
            this._fldEnumArrayField.setValues((Enumeration[]) val);
            processed = true;
        }

        if (!processed && id == 18) {
            this._fldEnumWithZeroArrayField.setValues((EnumerationWithZero[]) val);
            processed = true;
        }

        if (!processed && id == 19) {
            this._fldBooleanArrayField.setValues((boolean[]) val);
            processed = true;
        }

        if (!processed && id == 20) {
            this._fldByteArrayField.setValues((byte[]) val);
            processed = true;
        }

        if (!processed && id == 21) {
            this._fldShortArrayField.setValues((short[]) val);
            processed = true;
        }

        if (!processed && id == 22) {
            this._fldIntArrayField.setValues((int[]) val);
            processed = true;
        }

        if (!processed && id == 23) {
            this._fldLongArrayField.setValues((long[]) val);
            processed = true;
        }

        if (!processed && id == 24) {
            this._fldFloatArrayField.setValues((float[]) val);
            processed = true;
        }

        if (!processed && id == 25) {
            this._fldDoubleArrayField.setValues((double[]) val);
            processed = true;
        }

        if (!processed && id == 26) {
            this._fldStringField.setValue((String) val);
            processed = true;
        }

        if (!processed && id == 27) {
            this._fldPooledStringField.setValue((String) val);
            processed = true;
        }

        if (!processed && id == 28) {
            this._fldStringArrayField.setValues((String[]) val);
            processed = true;
        }

        if (!processed && id == 29) {
            this._fldDateArrayField.setValues((Date[]) val);
            processed = true;
        }

        if (!processed && id == 30) {
            this._fldCharArrayField.setValues((char[]) val);
            processed = true;
        }

        if (!processed && id == 31) {
            this._fldCurrencyArrayField.setValues((Currency[]) val);
            processed = true;
        }

        // Child values are stored as given, without acquire and without disposing the child they
        // replace.
        if (!processed && id == 32) {
            this._fldChild2Field.setValue((Child2)val);
            processed = true;
        }

        if (!processed && id == 33) {
            this._fldChild2ArrayField.setValues((Child2[])val);
            processed = true;
        }

        if (!processed && id == 34) {
            this._fldChild3Field.setValue((Child3)val);
            processed = true;
        }

        if (!processed && id == 35) {
            this._fldChild3ArrayField.setValues((Child3[])val);
            processed = true;
        }

        if (!processed && id == 36) {
            this._fldXRogStrKeyField.setValue((String) val);
            processed = true;
        }

        if (!processed) {
            super.setFieldValue(id, val);
        }

        return this;
    }

    /**
     * Returns the string representation for the json object generated for this state object
     * @return string json representation of the state object
     */
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName)
    {
        // Creates a new mapper on each call, limited to annotated members: auto-detection is off
        // and USE_GETTERS_AS_SETTERS is on. Indentation follows the runtime value nv.indent.json,
        // which defaults to false.
        ObjectMapper mapper = new ObjectMapper();
        boolean indent = XRuntime.getValue("nv.indent.json", false);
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

        // The mapper's date format uses this pattern in GMT, the same one toString uses.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        
        mapper.setDateFormat(dateFormat);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        
        try{   
            // With metadata and no indentation, the output becomes {"metadata":M, "data": P},
            // where M is metadataToJsonString() and P is this node's JSON. A null
            // metadataObjectName or payloadObjectName falls back to metadata or data.
            if(includeMetadata){
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        }
        catch(Exception e){
            // Unchecked exceptions pass through unchanged; checked ones are wrapped in
            // RuntimeException.
            if(e instanceof RuntimeException)
                throw (RuntimeException)e;
            else
                throw new RuntimeException(e);
        }
    }
    
    /**
     * Returns the string representation for the json object generated for this state object
     * @return string json representation of the state object
     */
    public final String toJsonString() {
        // Plain JSON of the node, without the metadata wrapper.
        return toJsonString(false, null, null);
    }

    // Visits all 33 fields in schema order, including arrays and children, through their getters.
    // Unset primitives are visited with whatever their getter reads, and unset arrays, strings and
    // children as null.
    @Override
    protected final void visitFields(RogGraphVisitor visitor)
    {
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
        visitField(visitor, "child2Field", getChild2Field());
        visitField(visitor, "child2ArrayField", getChild2ArrayField());
        visitField(visitor, "child3Field", getChild3Field());
        visitField(visitor, "child3ArrayField", getChild3ArrayField());
        visitField(visitor, "xRogStrKeyField", getXRogStrKeyField());
    }

    // Returns the shared static list itself, holding the 18 descriptors added in the static block.
    public static final List<RogField<? extends RogNode, ?>> getFields()
    {
        return fields;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @SuppressWarnings("boxing")
    @Override
    public final String toString() {

        // Scalars, strings and single children appear only when set. Every array field is always
        // printed, as "null" when unset, because Arrays.toString(null) returns that text. Dates
        // use GMT yyyyMMdd-HH:mm:ss.SSS, so epoch 0 prints as 19700101-00:00:00.000.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        // The counter adds a comma before every entry except the first, whichever field comes
        // first.
        int c = 0;

        if (this.hasXRogType()) {
            builder.append( 0 == c++ ? "" : "," ).append("XRogType=").append(getXRogType());
        }

        if (this.hasEnumField()) {
            builder.append( 0 == c++ ? "" : "," ).append("EnumField=").append(getEnumField());
        }

        if (this.hasEnumWithZeroField()) {
            builder.append( 0 == c++ ? "" : "," ).append("EnumWithZeroField=").append(getEnumWithZeroField());
        }

        if (this.hasBooleanField()) {
            builder.append( 0 == c++ ? "" : "," ).append("BooleanField=").append(getBooleanField());
        }

        if (this.hasByteField()) {
            builder.append( 0 == c++ ? "" : "," ).append("ByteField=").append(getByteField());
        }

        if (this.hasShortField()) {
            builder.append( 0 == c++ ? "" : "," ).append("ShortField=").append(getShortField());
        }

        if (this.hasIntField()) {
            builder.append( 0 == c++ ? "" : "," ).append("IntField=").append(getIntField());
        }

        if (this.hasLongField()) {
            builder.append( 0 == c++ ? "" : "," ).append("LongField=").append(getLongField());
        }

        if (this.hasFloatField()) {
            builder.append( 0 == c++ ? "" : "," ).append("FloatField=").append(getFloatField());
        }

        if (this.hasDoubleField()) {
            builder.append( 0 == c++ ? "" : "," ).append("DoubleField=").append(getDoubleField());
        }

        if (this.hasDateField()) {
            builder.append( 0 == c++ ? "" : "," ).append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
        }

        if (this.hasCharField()) {
            builder.append( 0 == c++ ? "" : "," ).append("CharField=").append(getCharField());
        }

        if (this.hasCurrencyField()) {
            builder.append( 0 == c++ ? "" : "," ).append("CurrencyField=").append(getCurrencyField());
        }

        // Array fields have no has-check and are printed even when empty or unset.
        builder.append( 0 == c++ ? "" : "," ).append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));

        builder.append( 0 == c++ ? "" : "," ).append("EnumWithZeroArrayField=").append(Arrays.toString(getEnumWithZeroArrayField()));

        builder.append( 0 == c++ ? "" : "," ).append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField()));

        builder.append( 0 == c++ ? "" : "," ).append("ByteArrayField=").append(Arrays.toString(getByteArrayField()));

        builder.append( 0 == c++ ? "" : "," ).append("ShortArrayField=").append(Arrays.toString(getShortArrayField()));

        builder.append( 0 == c++ ? "" : "," ).append("IntArrayField=").append(Arrays.toString(getIntArrayField()));

        builder.append( 0 == c++ ? "" : "," ).append("LongArrayField=").append(Arrays.toString(getLongArrayField()));

        builder.append( 0 == c++ ? "" : "," ).append("FloatArrayField=").append(Arrays.toString(getFloatArrayField()));

        builder.append( 0 == c++ ? "" : "," ).append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField()));

        if (this.hasStringField()) {
            builder.append( 0 == c++ ? "" : "," ).append("StringField=").append(getStringField());
        }

        if (this.hasPooledStringField()) {
            builder.append( 0 == c++ ? "" : "," ).append("PooledStringField=").append(getPooledStringField());
        }

        builder.append( 0 == c++ ? "" : "," ).append("StringArrayField=").append(Arrays.toString(getStringArrayField()));

        builder.append( 0 == c++ ? "" : "," ).append("DateArrayField=").append(Arrays.toString(getDateArrayField()));

        builder.append( 0 == c++ ? "" : "," ).append("CharArrayField=").append(Arrays.toString(getCharArrayField()));

        builder.append( 0 == c++ ? "" : "," ).append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));

        // A set child is printed through its own toString, nested inside this node's braces.
        if (this.hasChild2Field()) {
            builder.append( 0 == c++ ? "" : "," ).append("Child2Field=").append(getChild2Field());
        }

        builder.append( 0 == c++ ? "" : "," ).append("Child2ArrayField=").append(Arrays.toString(getChild2ArrayField()));

        if (this.hasChild3Field()) {
            builder.append( 0 == c++ ? "" : "," ).append("Child3Field=").append(getChild3Field());
        }

        builder.append( 0 == c++ ? "" : "," ).append("Child3ArrayField=").append(Arrays.toString(getChild3ArrayField()));

        if (this.hasXRogStrKeyField()) {
            builder.append( 0 == c++ ? "" : "," ).append("XRogStrKeyField=").append(getXRogStrKeyField());
        }

        builder.append("}");
        return builder.toString();
    }
}

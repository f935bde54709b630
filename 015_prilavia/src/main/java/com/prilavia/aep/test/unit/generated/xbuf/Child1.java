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
    public static final Child1[] EMPTY_ARRAY = new Child1[0];

    // Packet body type for this record; the type id passed to the superclass must stay the same
    // for sender and receiver to agree on the body.
    public static final class PacketBody extends PktBodyXbufContainer {
        private PacketBody(Properties props, boolean direct) {
            super(-98401, props, direct);
        }

        /**
         * Builds a body in direct mode; props may be null, as the no-argument overload passes.
         */
        public static PktBody create(Properties props) {
            return new PacketBody(props, true);
        }

        public static PktBody create() {
            return create(null);
        }
    }

    // Converts between the int stored for enumField and the Enumeration constant, using 0 as the
    // null marker.
    static final XIntAdapter<Enumeration> _adpEnumField = new XIntAdapter<Enumeration>() {
        public final boolean canAdaptFrom(int from) {
            // Zero is always accepted because it encodes "no value"; other numbers are accepted
            // only if they name a declared constant.
            return from == 0 ? true : Enumeration.hasValue(from);
        }

        @Override
        public final Enumeration adaptFrom(int from) {
            // Zero is the wire value for an unset enum, so it maps to null instead of failing
            // lookup; any other value with no matching constant also yields null.
            return from == 0 ? null : Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null;
        }

        @Override
        public final int adaptTo(Enumeration to) {
            // Null is written as 0, the same value adaptFrom reads back as null, so a cleared
            // field round-trips to null.
            return to==null ? 0 : to.val;
        }

        @Override
        public final Enumeration[] newArray(int size) {
            // A zero-length request returns the shared empty array instead of allocating, so
            // callers must not rely on getting a fresh instance for size 0.
            if (size == 0) return Enumeration.EMPTY_ARRAY;
            return new Enumeration[size];
        }
    };
    // Converts between the int stored for enumWithZeroField and its constant, using
    // Integer.MAX_VALUE as the null marker because 0 is a legal value.
    static final XIntAdapter<EnumerationWithZero> _adpEnumWithZeroField = new XIntAdapter<EnumerationWithZero>() {
        public final boolean canAdaptFrom(int from) {
            // This enum type can hold 0 as a real constant, so Integer.MAX_VALUE is used instead
            // as the marker for "no value".
            return from == Integer.MAX_VALUE ? true : EnumerationWithZero.hasValue(from);
        }

        @Override
        public final EnumerationWithZero adaptFrom(int from) {
            // Integer.MAX_VALUE decodes to null; 0 is looked up like any other constant value, so
            // a stored 0 yields the zero-valued constant, not null.
            return from == Integer.MAX_VALUE ? null : EnumerationWithZero.hasValue(from) ? EnumerationWithZero.fromValue(from) : null;
        }

        @Override
        public final int adaptTo(EnumerationWithZero to) {
            // Null is written as Integer.MAX_VALUE to match adaptFrom; writing 0 here would decode
            // as the zero-valued constant instead of null.
            return to==null ? Integer.MAX_VALUE : to.val;
        }

        @Override
        public final EnumerationWithZero[] newArray(int size) {
            if (size == 0) return EnumerationWithZero.EMPTY_ARRAY;
            return new EnumerationWithZero[size];
        }
    };
    // Same mapping as the scalar enum adapter, kept separate for the list field; both must agree
    // on 0 meaning null.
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
    // Same mapping as the scalar zero-capable adapter, kept separate for the list field; both must
    // agree on Integer.MAX_VALUE meaning null.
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
    // Only elements flagged as desynced during iteration are disposed; elements not flagged are
    // left alone, so this must not be used to release elements the list still holds.
    private static final XbufListField.IteratedValueNotificationReceiver<Child2> _ivnrChild2ArrayField = new XbufListField.IteratedValueNotificationReceiver<Child2>() {
        @Override
        public final void handleIteratedValue(Child2 value, boolean wasDesyncd) {
            // release instances that were desynced while iterating
            if(wasDesyncd) value.dispose();
        }
    };
    // Same rule as for Child2 elements: dispose only values flagged as desynced while iterating.
    private static final XbufListField.IteratedValueNotificationReceiver<Child3> _ivnrChild3ArrayField = new XbufListField.IteratedValueNotificationReceiver<Child3>() {
        @Override
        public final void handleIteratedValue(Child3 value, boolean wasDesyncd) {
            // release instances that were desynced while iterating
            if(wasDesyncd) value.dispose();
        }
    };

    // These field ids start at 4 and run without gaps up to 36; each _idx accessor below passes
    // the same number as a long, so changing one id means changing both.
    private long fid;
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

    // Each accessor maps a null value to the field's clear method and a non-null value to its
    // setter, so setting null through reflection-style access unsets the field rather than storing
    // null.
    private static final com.prilavia.rog.impl.RogField<Child1, Short> _idxXRogType = new com.prilavia.rog.impl.RogField<Child1, Short>(4L, "xRogType", Child1.class, "xRogType", Short.class, null) {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(Child1 node, Short value) {
                // Null clears the field; the boxed value cannot be passed to the primitive setter,
                // since unboxing null would throw.
                if (value == null) {
                    node.clearXRogType();
                } else {
                    node.setXRogType(value);
                }
            }
            @Override
            public final Short getValue(Child1 node) { return node.getXRogType(); }
        };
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
    // The string field ids jump from 16 to 26 because ids 17 through 25 belong to the array
    // fields, which have no accessor here.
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
    // Child accessors share the null-means-clear rule, so assigning null through this accessor
    // detaches the child rather than storing a null reference.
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

    // Sized as the base node's field count plus 18, which matches the 18 _idx accessors declared
    // above; adding or removing an accessor should change this number.
    private static final ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<>(RogNode.getFields().size() + 18);

    private PktPacket _packet;
    private XbufFieldContainer _container;
    private int _lateSyncBoundary;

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
    private final Child2.Field _fldChild2Field;
    private final Child2.ListField _fldChild2ArrayField;
    private final Child3.Field _fldChild3Field;
    private final Child3.ListField _fldChild3ArrayField;
    private final XbufStringField _fldXRogStrKeyField;
    // Built from createSchema at construction, so it exists before any constructor body code runs.
    private final XbufSchema _schema = createSchema();
    // Field-presence bitmask exposed to JSON under a fixed property name; it is per instance while
    // the interest bitmask below is shared by the class.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Shared by all instances, so a change here affects every Child1.
    private static long[] _fieldInterestBitmask;
    // Volatile so that a flag set by one thread after the first instance is built is visible to
    // other threads without locking.
    private static volatile boolean _objectInstantiated;
    private boolean _isDirty;
    // Static, so hints apply to all Child1 instances, not just one.
    private static int _optimizationHints;
    // Static, so one desync policy governs every instance.
    private static XbufDesyncPolicy _desyncPolicy;

    private int vpos;
    // Lookup of field metadata by numeric id; the keys are the _fid values above.
    private static final OpenIntObjectHashMap fieldMapById;
    // Lookup of field id by the same names used in the JSON property order.
    private static final Map<String, Integer> fieldMapByName;

    private final XbufField.VarintDesyncLength varintDesyncLength;
}

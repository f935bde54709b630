package com.prilavia.adm.test.unit.style2.xbuf;

import cern.colt.map.OpenIntObjectHashMap;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XIntAdapter;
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
import java.util.Properties;

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 1)
@JsonPropertyOrder({
    "xRogType",
    "enumField",
    "intEnumField",
    "charEnumField",
    "stringEnumField",
    "booleanField",
    "byteField",
    "charField",
    "shortField",
    "intField",
    "longField",
    "floatField",
    "doubleField",
    "dateField",
    "currencyField",
    "enumArrayField",
    "intEnumArrayField",
    "charEnumArrayField",
    "stringEnumArrayField",
    "booleanArrayField",
    "byteArrayField",
    "charArrayField",
    "shortArrayField",
    "intArrayField",
    "longArrayField",
    "floatArrayField",
    "doubleArrayField",
    "stringField",
    "stringArrayField",
    "pooledStringField",
    "dateArrayField",
    "currencyArrayField",
    "childField",
    "childArrayField",
})
public final class Message extends RogNode implements IMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable
{
    public static final Message[] EMPTY_ARRAY = new Message[0];

    public static final class PacketBody extends PktBodyXbufContainer {
        private PacketBody(Properties props, boolean direct) {
            // Passes -32768 to the container superclass as this body's fixed identifier, so every
            // body created here shares that value.
            super(-32768, props, direct);
        }
        public static PktBody create(Properties props) {
            // The public factories always build a body in direct mode; the private constructor is
            // the only way to choose otherwise.
            return new PacketBody(props, true);
        }

        public static PktBody create() {
            // A null Properties is passed through unchanged, so the superclass receives no custom
            // properties.
            return create(null);
        }
    };

    // Read once when the class loads from the "nv.rog.useFieldReflectors" runtime setting,
    // defaulting to true when unset; changing the setting later has no effect on this class.
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
    // Reflective accessor for xRogType: a null value clears the field instead of storing a boxed
    // null, so "unset" and a stored zero stay distinct.
    private static final RogField<Message, Short> _accXRogType = new RogField<Message, Short>(0L, "xRogType", Message.class, "xRogType", Short.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, Short value) {
             if(value == null) {
                 node.clearXRogType();
             }
             else {
                 node.setXRogType(value);
             }
        }

        public final Short getValue(Message node) {
             return node.getXRogType();
        }

        public final boolean appendValueTo(Message node, com.prilavia.lang.XString target) {
             // An unset field appends nothing and returns false, so callers can tell an absent
             // value from one that was written out.
             if(!node.hasXRogType()) return false;
             target.append(node.getXRogType());
             return true;
        }
        public final boolean isFieldSet(Message node) {
             return node.hasXRogType();
        }
    };
    // Enum accessors follow the same null-means-clear rule; appendValueTo writes the constant's
    // name, not its ordinal or wire code.
    private static final RogField<Message,Enumeration> _accEnumField = new RogField<Message, Enumeration>(0L, "enumField", Message.class, "enumField", Enumeration.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, Enumeration value) {
            if(value == null) {
                node.clearEnumField();
            }
            else {
                node.setEnumField(value);
            }
        }
        public final Enumeration getValue(Message node) {
            return node.getEnumField();
        }
        public final boolean appendValueTo(Message node, com.prilavia.lang.XString target) {
            if(!node.hasEnumField()) return false;
            final Enumeration value = node.getEnumField();

            // A field marked as set can still resolve to null, for example when the stored code
            // matches no constant, so that case appends nothing and returns false.
            if(value != null) {
                target.append(value.name());
                return true;
            }

            return false;
        }
        public final boolean isFieldSet(Message node) {
            return node.hasEnumField();
        }
    };
    // Same contract as enumField: the text form is the constant name, regardless of the int codes
    // behind it.
    private static final RogField<Message,IntEnumeration> _accIntEnumField = new RogField<Message, IntEnumeration>(0L, "intEnumField", Message.class, "intEnumField", IntEnumeration.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, IntEnumeration value) {
            if(value == null) {
                node.clearIntEnumField();
            }
            else {
                node.setIntEnumField(value);
            }
        }
        public final IntEnumeration getValue(Message node) {
            return node.getIntEnumField();
        }
        public final boolean appendValueTo(Message node, com.prilavia.lang.XString target) {
            if(!node.hasIntEnumField()) return false;
            final IntEnumeration value = node.getIntEnumField();

            if(value != null) {
                target.append(value.name());
                return true;
            }

            return false;
        }
        public final boolean isFieldSet(Message node) {
            return node.hasIntEnumField();
        }
    };
    // Same contract as enumField: the text form is the constant name, not the character code.
    private static final RogField<Message,CharEnumeration> _accCharEnumField = new RogField<Message, CharEnumeration>(0L, "charEnumField", Message.class, "charEnumField", CharEnumeration.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, CharEnumeration value) {
            if(value == null) {
                node.clearCharEnumField();
            }
            else {
                node.setCharEnumField(value);
            }
        }
        public final CharEnumeration getValue(Message node) {
            return node.getCharEnumField();
        }
        public final boolean appendValueTo(Message node, com.prilavia.lang.XString target) {
            if(!node.hasCharEnumField()) return false;
            final CharEnumeration value = node.getCharEnumField();

            if(value != null) {
                target.append(value.name());
                return true;
            }

            return false;
        }
        public final boolean isFieldSet(Message node) {
            return node.hasCharEnumField();
        }
    };
    // Same contract as enumField: the text form is the constant name, not the string code.
    private static final RogField<Message,StringEnumeration> _accStringEnumField = new RogField<Message, StringEnumeration>(0L, "stringEnumField", Message.class, "stringEnumField", StringEnumeration.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, StringEnumeration value) {
            if(value == null) {
                node.clearStringEnumField();
            }
            else {
                node.setStringEnumField(value);
            }
        }
        public final StringEnumeration getValue(Message node) {
            return node.getStringEnumField();
        }
        public final boolean appendValueTo(Message node, com.prilavia.lang.XString target) {
            if(!node.hasStringEnumField()) return false;
            final StringEnumeration value = node.getStringEnumField();

            if(value != null) {
                target.append(value.name());
                return true;
            }

            return false;
        }
        public final boolean isFieldSet(Message node) {
            return node.hasStringEnumField();
        }
    };
    // Primitive accessors unbox on set, which is why null must be routed to clear first; passing
    // null to the setter would throw a NullPointerException.
    private static final RogField<Message, Boolean> _accBooleanField = new RogField<Message, Boolean>(0L, "booleanField", Message.class, "booleanField", Boolean.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, Boolean value) {
             if(value == null) {
                 node.clearBooleanField();
             }
             else {
                 node.setBooleanField(value);
             }
        }

        public final Boolean getValue(Message node) {
             return node.getBooleanField();
        }

        public final boolean appendValueTo(Message node, com.prilavia.lang.XString target) {
             if(!node.hasBooleanField()) return false;
             // The value is appended directly as a primitive, so no boxed Boolean is created for
             // the text form.
             target.append(node.getBooleanField());
             return true;
        }
        public final boolean isFieldSet(Message node) {
             return node.hasBooleanField();
        }
    };
    private static final RogField<Message, Byte> _accByteField = new RogField<Message, Byte>(0L, "byteField", Message.class, "byteField", Byte.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, Byte value) {
             if(value == null) {
                 node.clearByteField();
             }
             else {
                 node.setByteField(value);
             }
        }

        public final Byte getValue(Message node) {
             return node.getByteField();
        }

        public final boolean appendValueTo(Message node, com.prilavia.lang.XString target) {
             if(!node.hasByteField()) return false;
             // Appended as a number, for example 65, rather than as the character 'A'.
             target.append(node.getByteField());
             return true;
        }
        public final boolean isFieldSet(Message node) {
             return node.hasByteField();
        }
    };
    private static final RogField<Message, Character> _accCharField = new RogField<Message, Character>(0L, "charField", Message.class, "charField", Character.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, Character value) {
             if(value == null) {
                 node.clearCharField();
             }
             else {
                 node.setCharField(value);
             }
        }

        public final Character getValue(Message node) {
             return node.getCharField();
        }

        public final boolean appendValueTo(Message node, com.prilavia.lang.XString target) {
             if(!node.hasCharField()) return false;
             // Appended as the character itself, not its numeric code.
             target.append(node.getCharField());
             return true;
        }
        public final boolean isFieldSet(Message node) {
             return node.hasCharField();
        }
    };
    private static final RogField<Message, Short> _accShortField = new RogField<Message, Short>(0L, "shortField", Message.class, "shortField", Short.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, Short value) {
             if(value == null) {
                 node.clearShortField();
             }
             else {
                 node.setShortField(value);
             }
        }

        public final Short getValue(Message node) {
             return node.getShortField();
        }

        public final boolean appendValueTo(Message node, com.prilavia.lang.XString target) {
             if(!node.hasShortField()) return false;
             target.append(node.getShortField());
             return true;
        }
        public final boolean isFieldSet(Message node) {
             return node.hasShortField();
        }
    };
    private static final RogField<Message, Integer> _accIntField = new RogField<Message, Integer>(0L, "intField", Message.class, "intField", Integer.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, Integer value) {
             if(value == null) {
                 node.clearIntField();
             }
             else {
                 node.setIntField(value);
             }
        }

        public final Integer getValue(Message node) {
             return node.getIntField();
        }

        public final boolean appendValueTo(Message node, com.prilavia.lang.XString target) {
             if(!node.hasIntField()) return false;
             target.append(node.getIntField());
             return true;
        }
        public final boolean isFieldSet(Message node) {
             return node.hasIntField();
        }
    };
    private static final RogField<Message, Long> _accLongField = new RogField<Message, Long>(0L, "longField", Message.class, "longField", Long.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, Long value) {
             if(value == null) {
                 node.clearLongField();
             }
             else {
                 node.setLongField(value);
             }
        }

        public final Long getValue(Message node) {
             return node.getLongField();
        }

        public final boolean appendValueTo(Message node, com.prilavia.lang.XString target) {
             if(!node.hasLongField()) return false;
             target.append(node.getLongField());
             return true;
        }
        public final boolean isFieldSet(Message node) {
             return node.hasLongField();
        }
    };
    // Float accessor: when the field is set, formatting is left to the RogField default, unlike
    // the integral fields, which append the raw primitive.
    private static final RogField<Message, Float> _accFloatField = new RogField<Message, Float>(0L, "floatField", Message.class, "floatField", Float.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, Float value) {
             if(value == null) {
                 node.clearFloatField();
             }
             else {
                 node.setFloatField(value);
             }
        }

        public final Float getValue(Message node) {
             return node.getFloatField();
        }

        public final boolean appendValueTo(Message node, com.prilavia.lang.XString target) {
             if(!node.hasFloatField()) return false;
             // Reached only when the field is set; unset floats return false before any formatting
             // happens.
             return super.appendValueTo(node, target);
        }
        public final boolean isFieldSet(Message node) {
             return node.hasFloatField();
        }
    };
    private static final RogField<Message, Double> _accDoubleField = new RogField<Message, Double>(0L, "doubleField", Message.class, "doubleField", Double.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, Double value) {
             if(value == null) {
                 node.clearDoubleField();
             }
             else {
                 node.setDoubleField(value);
             }
        }

        public final Double getValue(Message node) {
             return node.getDoubleField();
        }

        public final boolean appendValueTo(Message node, com.prilavia.lang.XString target) {
             if(!node.hasDoubleField()) return false;
             // Reached only when the field is set, so the default formatting never sees an absent
             // value.
             return super.appendValueTo(node, target);
        }
        public final boolean isFieldSet(Message node) {
             return node.hasDoubleField();
        }
    };
    // Date accessor: null clears the field; set dates are formatted by the RogField default.
    private static final RogField<Message, Date> _accDateField = new RogField<Message, Date>(0L, "dateField", Message.class, "dateField", Date.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, Date value) {
             if(value == null) {
                 node.clearDateField();
             }
             else {
                 node.setDateField(value);
             }
        }

        public final Date getValue(Message node) {
             return node.getDateField();
        }

        public final boolean appendValueTo(Message node, com.prilavia.lang.XString target) {
             if(!node.hasDateField()) return false;
             return super.appendValueTo(node, target);
        }
        public final boolean isFieldSet(Message node) {
             return node.hasDateField();
        }
    };
    // Currency accessor: null clears the field; set values are formatted by the RogField default.
    private static final RogField<Message, Currency> _accCurrencyField = new RogField<Message, Currency>(0L, "currencyField", Message.class, "currencyField", Currency.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, Currency value) {
             if(value == null) {
                 node.clearCurrencyField();
             }
             else {
                 node.setCurrencyField(value);
             }
        }

        public final Currency getValue(Message node) {
             return node.getCurrencyField();
        }

        public final boolean appendValueTo(Message node, com.prilavia.lang.XString target) {
             if(!node.hasCurrencyField()) return false;
             return super.appendValueTo(node, target);
        }
        public final boolean isFieldSet(Message node) {
             return node.hasCurrencyField();
        }
    };
    // String accessor: null clears the field, so an empty string and an unset field remain
    // different states.
    private static final RogField<Message, String> _accStringField = new RogField<Message, String>(0L, "stringField", Message.class, "stringField", String.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, String value) {
             if(value == null) {
                 node.clearStringField();
             }
             else {
                 node.setStringField(value);
             }
        }

        public final String getValue(Message node) {
             return node.getStringField();
        }

        public final boolean appendValueTo(Message node, com.prilavia.lang.XString target) {
             if(!node.hasStringField()) return false;
                // appends the raw XString to avoid materializing a java.lang.String
                final com.prilavia.lang.XString value = node._fldStringField.getRawValue();

                // The raw holder can exist without holding a value, so both null and uninitialized
                // count as nothing to append.
                if(value != null && value.isInitialized()) {
                    target.append(value);
                    return true;
                }
                return false;
        }
        public final boolean isFieldSet(Message node) {
             return node.hasStringField();
        }
    };
    // Same contract as stringField, reading the raw XString so that no java.lang.String is
    // created.
    private static final RogField<Message, String> _accPooledStringField = new RogField<Message, String>(0L, "pooledStringField", Message.class, "pooledStringField", String.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, String value) {
             if(value == null) {
                 node.clearPooledStringField();
             }
             else {
                 node.setPooledStringField(value);
             }
        }
        public final String getValue(Message node) {
             return node.getPooledStringField();
        }

        public final boolean appendValueTo(Message node, com.prilavia.lang.XString target) {
             if(!node.hasPooledStringField()) return false;
                final com.prilavia.lang.XString value = node._fldPooledStringField.getRawValue();

                // An uninitialized raw value appends nothing and returns false, even though
                // hasPooledStringField reported the field as set.
                if(value != null && value.isInitialized()) {
                    target.append(value);
                    return true;
                }
                return false;
        }
        public final boolean isFieldSet(Message node) {
             return node.hasPooledStringField();
        }
    };

    // Maps field names to the reflective accessors above; the initial capacity of 17 fits the
    // scalar accessors declared here.
    private static final HashMap<String, RogField<Message, ?>> reflectableFields = new HashMap<String, RogField<Message, ?>>(17);

    // --- static field adapter definitions ---
    static final XIntAdapter<Enumeration> _adpEnumField;
    static final XIntAdapter<IntEnumeration> _adpIntEnumField;
    static final XIntAdapter<CharEnumeration> _adpCharEnumField;
    static final XIntAdapter<StringEnumeration> _adpStringEnumField;
    static final XIntAdapter<Enumeration> _adpEnumArrayField;
    static final XIntAdapter<IntEnumeration> _adpIntEnumArrayField;
    static final XIntAdapter<CharEnumeration> _adpCharEnumArrayField;
    static final XIntAdapter<StringEnumeration> _adpStringEnumArrayField;

    // Receives a callback for each Child2 element as childArrayField is iterated.
    private static final XbufListField.IteratedValueNotificationReceiver<Child2> _ivnrChildArrayField;

    // The packet and the container hold this message's backing storage; the field objects below
    // read and write through them.
    private PktPacket _packet;
    private XbufFieldContainer _container;
    // Marks the position up to which fields have been synced, so later fields can be synced after
    // it.
    private int _lateSyncBoundary;
    private final XbufVariableShortField _fldXRogType ;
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
    private final Child2.Field _fldChildField;
    private final Child2.ListField _fldChildArrayField;
    // Each instance builds its own schema when it is constructed, rather than sharing one static
    // instance.
    private final XbufSchema _schema = Message.createSchema();

    // Serialized to JSON under "_xFieldBitmask_" so that which fields are set survives a JSON
    // round trip.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Shared across all instances; it records which fields are of interest, unlike the
    // per-instance _fieldBitmask.
    private static long[] _fieldInterestBitmask;
    // Volatile so that, once any instance has been created, every thread sees the flag; class-wide
    // settings can check it before changing.
    private static volatile boolean _objectInstantiated;

    // Tracks whether this instance has changes that are not yet reflected in its backing storage.
    private boolean _isDirty;

    // Class-wide state shared by every Message, so changing it affects all instances.
    private static int _optimizationHints;
    private static XbufDesyncPolicy _desyncPolicy;
    // Two lookup tables over the same fields, one keyed by numeric id and one keyed by name.
    private static final OpenIntObjectHashMap fieldMapById;
    private static final java.util.Map<String, Integer> fieldMapByName;

    // Per-instance scratch holder for varint lengths computed during a desync.
    private final com.prilavia.xbuf.XbufField.VarintDesyncLength varintDesyncLength;

}

package com.prilavia.adm.test.unit.deprecation.xbuf;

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

@Deprecated
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}", admVersion = "Unknown Version")
@AdmFactoryInfo(typeId = 1, factoryClass = Factory.class, vfid = -1, ofid = -1)
@JsonPropertyOrder({"xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "dateArrayField", "currencyArrayField", "childField", "childArrayField"})
public final class Message extends RogNode implements IMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable
{
    // Shared zero-length array, so callers that need an empty result do not allocate a new one
    // each time.
    public final static Message[] EMPTY_ARRAY = new Message[0];

    // Packet body type for carrying a Message in Xbuf form. Instances are built only through the
    // static create methods, because the constructor is private.
    public final static class PacketBody extends PktBodyXbufContainer
    {
        private PacketBody(final Properties properties, final boolean direct) {
            super(-32768, properties, direct);
        }

        public static PktBody create(final Properties properties) {
            // Every body built here passes true for direct. No path in this class builds a
            // non-direct body.
            return new PacketBody(properties, true);
        }

        public static PktBody create() {
            // Same as create(Properties), with null passed as the properties.
            return PacketBody.create(null);
        }
    }

    // Read once, when the class loads, with a default of true. Changing the runtime property later
    // has no effect on classes that are already loaded.
    final static boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    // Reflective accessor for xRogType. In this accessor and in those that follow, setValue treats
    // a null value as a request to clear the field. A null therefore marks the field as unset and
    // is never stored as a value.
    private final static RogField<Message, Short> _accXRogType = new RogField<Message, Short>(0L, "xRogType", Message.class, "xRogType", Short.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        final public void setValue(final Message node, final Short val) {
            if (val == null) node.clearXRogType();
            else node.setXRogType(val);
        }

        @Override
        final public Short getValue(final Message node) {
            return node.getXRogType();
        }
        @Override
        final public boolean appendValueTo(final Message node, final XString out) {
            // The has-check must run first. The getter returns a primitive short, so an unset
            // field would otherwise append a default value as if it had been set.
            if (!node.hasXRogType()) return false;
            out.append(node.getXRogType());
            return true;
        }

        @Override
        final public boolean isFieldSet(final Message node) {
            return node.hasXRogType();
        }
    };

    // Enum accessor. appendValueTo appends the constant's name(), not its wire code.
    private final static RogField<Message, Enumeration> _accEnumField = new RogField<Message, Enumeration>(0L, "enumField", Message.class, "enumField", Enumeration.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        final public void setValue(final Message node, final Enumeration val) {
            if (val == null) node.clearEnumField();
            else node.setEnumField(val);
        }

        @Override
        final public Enumeration getValue(final Message node) {
            return node.getEnumField();
        }

        @Override
        final public boolean appendValueTo(final Message node, final XString out) {
            // A false return means nothing was appended to out. This lets callers tell an unset
            // field apart from one that was written.
            if (!node.hasEnumField()) return false;
            final Enumeration val = node.getEnumField();
            // Even when the field is marked as set, the getter may still return null. That case is
            // reported as not appended, which avoids a NullPointerException on name().
            if (val != null) {
                out.append(val.name());
                return true;
            }
            else {
                return false;
            }
        }

        @Override
        final public boolean isFieldSet(final Message node) {
            return node.hasEnumField();
        }
    };

    // Same pattern as the enumField accessor, applied to IntEnumeration. The name is appended, not
    // the integer code.
    private final static RogField<Message, IntEnumeration> _accIntEnumField = new RogField<Message, IntEnumeration>(0L, "intEnumField", Message.class, "intEnumField", IntEnumeration.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        final public void setValue(final Message node, final IntEnumeration val) {
            if (val == null) node.clearIntEnumField();
            else node.setIntEnumField(val);
        }

        @Override
        final public IntEnumeration getValue(final Message node) {
            return node.getIntEnumField();
        }

        @Override
        final public boolean appendValueTo(final Message node, final XString out) {
            if (!node.hasIntEnumField()) return false;
            final IntEnumeration val = node.getIntEnumField();
            if (val != null) {
                out.append(val.name());
                return true;
            }
            else {
                return false;
            }
        }

        @Override
        final public boolean isFieldSet(final Message node) {
            return node.hasIntEnumField();
        }
    };

    // Same pattern as the enumField accessor, applied to CharEnumeration. The name is appended,
    // not the char code.
    private final static RogField<Message, CharEnumeration> _accCharEnumField = new RogField<Message, CharEnumeration>(0L, "charEnumField", Message.class, "charEnumField", CharEnumeration.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        final public void setValue(final Message node, final CharEnumeration val) {
            if (val == null) node.clearCharEnumField();
            else node.setCharEnumField(val);
        }

        @Override
        final public CharEnumeration getValue(final Message node) {
            return node.getCharEnumField();
        }

        @Override
        final public boolean appendValueTo(final Message node, final XString out) {
            if (!node.hasCharEnumField()) return false;
            final CharEnumeration val = node.getCharEnumField();
            if (val != null) {
                out.append(val.name());
                return true;
            }
            else {
                return false;
            }
        }

        @Override
        final public boolean isFieldSet(final Message node) {
            return node.hasCharEnumField();
        }
    };

    // Same pattern as the enumField accessor, applied to StringEnumeration. The name is appended,
    // not the string code.
    private final static RogField<Message, StringEnumeration> _accStringEnumField = new RogField<Message, StringEnumeration>(0L, "stringEnumField", Message.class, "stringEnumField", StringEnumeration.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        final public void setValue(final Message node, final StringEnumeration val) {
            if (val == null) node.clearStringEnumField();
            else node.setStringEnumField(val);
        }

        @Override
        final public StringEnumeration getValue(final Message node) {
            return node.getStringEnumField();
        }

        @Override
        final public boolean appendValueTo(final Message node, final XString out) {
            if (!node.hasStringEnumField()) return false;
            final StringEnumeration val = node.getStringEnumField();
            if (val != null) {
                out.append(val.name());
                return true;
            }
            else {
                return false;
            }
        }

        @Override
        final public boolean isFieldSet(final Message node) {
            return node.hasStringEnumField();
        }
    };

    private final static RogField<Message, Boolean> _accBooleanField = new RogField<Message, Boolean>(0L, "booleanField", Message.class, "booleanField", Boolean.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        final public void setValue(final Message node, final Boolean val) {
            if (val == null) node.clearBooleanField();
            else node.setBooleanField(val);
        }

        @Override
        final public Boolean getValue(final Message node) {
            return node.getBooleanField();
        }
        @Override
        final public boolean appendValueTo(final Message node, final XString out) {
            // The getter unboxes to a primitive, so this guard is the only thing that keeps a
            // default value from being appended for an unset field.
            if (!node.hasBooleanField()) return false;
            out.append(node.getBooleanField());
            return true;
        }

        @Override
        final public boolean isFieldSet(final Message node) {
            return node.hasBooleanField();
        }
    };

    private final static RogField<Message, Byte> _accByteField = new RogField<Message, Byte>(0L, "byteField", Message.class, "byteField", Byte.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        final public void setValue(final Message node, final Byte val) {
            if (val == null) node.clearByteField();
            else node.setByteField(val);
        }

        @Override
        final public Byte getValue(final Message node) {
            return node.getByteField();
        }
        @Override
        final public boolean appendValueTo(final Message node, final XString out) {
            // Guarded for the same reason as booleanField. An unset byte field must append nothing
            // and return false.
            if (!node.hasByteField()) return false;
            out.append(node.getByteField());
            return true;
        }

        @Override
        final public boolean isFieldSet(final Message node) {
            return node.hasByteField();
        }
    };

    private final static RogField<Message, Character> _accCharField = new RogField<Message, Character>(0L, "charField", Message.class, "charField", Character.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        final public void setValue(final Message node, final Character val) {
            if (val == null) node.clearCharField();
            else node.setCharField(val);
        }

        @Override
        final public Character getValue(final Message node) {
            return node.getCharField();
        }
        @Override
        final public boolean appendValueTo(final Message node, final XString out) {
            // Guarded for the same reason as booleanField. An unset char field must append nothing
            // and return false.
            if (!node.hasCharField()) return false;
            out.append(node.getCharField());
            return true;
        }

        @Override
        final public boolean isFieldSet(final Message node) {
            return node.hasCharField();
        }
    };

    private final static RogField<Message, Short> _accShortField = new RogField<Message, Short>(0L, "shortField", Message.class, "shortField", Short.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        final public void setValue(final Message node, final Short val) {
            if (val == null) node.clearShortField();
            else node.setShortField(val);
        }

        @Override
        final public Short getValue(final Message node) {
            return node.getShortField();
        }
        @Override
        final public boolean appendValueTo(final Message node, final XString out) {
            // Guarded for the same reason as booleanField. An unset short field must append
            // nothing and return false.
            if (!node.hasShortField()) return false;
            out.append(node.getShortField());
            return true;
        }

        @Override
        final public boolean isFieldSet(final Message node) {
            return node.hasShortField();
        }
    };

    private final static RogField<Message, Integer> _accIntField = new RogField<Message, Integer>(0L, "intField", Message.class, "intField", Integer.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        final public void setValue(final Message node, final Integer val) {
            if (val == null) node.clearIntField();
            else node.setIntField(val);
        }

        @Override
        final public Integer getValue(final Message node) {
            return node.getIntField();
        }
        @Override
        final public boolean appendValueTo(final Message node, final XString out) {
            // Guarded for the same reason as booleanField. An unset int field must append nothing
            // and return false.
            if (!node.hasIntField()) return false;
            out.append(node.getIntField());
            return true;
        }

        @Override
        final public boolean isFieldSet(final Message node) {
            return node.hasIntField();
        }
    };

    private final static RogField<Message, Long> _accLongField = new RogField<Message, Long>(0L, "longField", Message.class, "longField", Long.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        final public void setValue(final Message node, final Long val) {
            if (val == null) node.clearLongField();
            else node.setLongField(val);
        }

        @Override
        final public Long getValue(final Message node) {
            return node.getLongField();
        }
        @Override
        final public boolean appendValueTo(final Message node, final XString out) {
            // Guarded for the same reason as booleanField. An unset long field must append nothing
            // and return false.
            if (!node.hasLongField()) return false;
            out.append(node.getLongField());
            return true;
        }

        @Override
        final public boolean isFieldSet(final Message node) {
            return node.hasLongField();
        }
    };

    private final static RogField<Message, Float> _accFloatField = new RogField<Message, Float>(0L, "floatField", Message.class, "floatField", Float.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        final public void setValue(final Message node, final Float val) {
            if (val == null) node.clearFloatField();
            else node.setFloatField(val);
        }

        @Override
        final public Float getValue(final Message node) {
            return node.getFloatField();
        }
    
        @Override
        final public boolean appendValueTo(final Message node, final XString out) {
            // The has-check runs here, and formatting is left to the base RogField implementation.
            // This means the base method is reached only for a set field.
            if (!node.hasFloatField()) return false;
            return super.appendValueTo(node, out);
        }

        @Override
        final public boolean isFieldSet(final Message node) {
            return node.hasFloatField();
        }
    };

    private final static RogField<Message, Double> _accDoubleField = new RogField<Message, Double>(0L, "doubleField", Message.class, "doubleField", Double.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        final public void setValue(final Message node, final Double val) {
            if (val == null) node.clearDoubleField();
            else node.setDoubleField(val);
        }

        @Override
        final public Double getValue(final Message node) {
            return node.getDoubleField();
        }
    
        @Override
        final public boolean appendValueTo(final Message node, final XString out) {
            // The has-check runs here and formatting is left to the base implementation, as with
            // floatField.
            if (!node.hasDoubleField()) return false;
            return super.appendValueTo(node, out);
        }

        @Override
        final public boolean isFieldSet(final Message node) {
            return node.hasDoubleField();
        }
    };

    private final static RogField<Message, Date> _accDateField = new RogField<Message, Date>(0L, "dateField", Message.class, "dateField", Date.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        final public void setValue(final Message node, final Date val) {
            if (val == null) node.clearDateField();
            else node.setDateField(val);
        }

        @Override
        final public Date getValue(final Message node) {
            return node.getDateField();
        }
    
        @Override
        final public boolean appendValueTo(final Message node, final XString out) {
            // The has-check runs here and formatting is left to the base implementation, as with
            // floatField.
            if (!node.hasDateField()) return false;
            return super.appendValueTo(node, out);
        }

        @Override
        final public boolean isFieldSet(final Message node) {
            return node.hasDateField();
        }
    };

    private final static RogField<Message, Currency> _accCurrencyField = new RogField<Message, Currency>(0L, "currencyField", Message.class, "currencyField", Currency.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        final public void setValue(final Message node, final Currency val) {
            if (val == null) node.clearCurrencyField();
            else node.setCurrencyField(val);
        }

        @Override
        final public Currency getValue(final Message node) {
            return node.getCurrencyField();
        }
    
        @Override
        final public boolean appendValueTo(final Message node, final XString out) {
            // The has-check runs here and formatting is left to the base implementation, as with
            // floatField.
            if (!node.hasCurrencyField()) return false;
            return super.appendValueTo(node, out);
        }

        @Override
        final public boolean isFieldSet(final Message node) {
            return node.hasCurrencyField();
        }
    };

    private final static RogField<Message, String> _accStringField = new RogField<Message, String>(0L, "stringField", Message.class, "stringField", String.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        final public void setValue(final Message node, final String val) {
            if (val == null) node.clearStringField();
            else node.setStringField(val);
        }

        @Override
        final public String getValue(final Message node) {
            return node.getStringField();
        }

        @Override
        final public boolean appendValueTo(final Message node, final XString out) {
            if (!node.hasStringField()) return false;
            // Reads the raw XString from the field rather than calling getStringField(). The value
            // is appended straight from the buffer-backed string, with no String materialized.
            final XString val = node._fldStringField.getRawValue();
            // The field can be marked as set while its raw value is null or uninitialized. In that
            // case nothing is appended and false is returned.
            if (val != null && val.isInitialized()) {
                out.append(val);
                return true;
            }
            else {
                return false;
            }
        }

        @Override
        final public boolean isFieldSet(final Message node) {
            return node.hasStringField();
        }
    };

    // Maps a field name to its reflective accessor. It is static, so every Message instance shares
    // the same accessors.
    final private static HashMap<String, RogField<Message, ?>> reflectableFields = 
        new HashMap<String, RogField<Message, ?>>(16);

    // Int adapters for the enum fields, one per enum type and one per list. They are declared
    // final and static, so each must be assigned exactly once during class initialization.
    final static XIntAdapter<Enumeration> _adpEnumField;
    final static XIntAdapter<IntEnumeration> _adpIntEnumField;
    final static XIntAdapter<CharEnumeration> _adpCharEnumField;
    final static XIntAdapter<StringEnumeration> _adpStringEnumField;
    final static XIntAdapter<Enumeration> _adpEnumArrayField;
    final static XIntAdapter<IntEnumeration> _adpIntEnumArrayField;
    final static XIntAdapter<CharEnumeration> _adpCharEnumArrayField;
    final static XIntAdapter<StringEnumeration> _adpStringEnumArrayField;
    
    // Receives notifications for the child list field as its values are iterated. It is a single
    // static instance shared by all messages.
    final private static XbufListField.IteratedValueNotificationReceiver<Child2> _ivnrChildArrayField;
    
    private PktPacket _packet;
    private XbufFieldContainer _container;
    // Per-instance boundary that marks how far the fields have been synced.
    private int _lateSyncBoundary;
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
    final private XbufVariableDateListField _fldDateArrayField;
    final private XbufCurrencyListField _fldCurrencyArrayField;
    final private Child2.Field _fldChildField;
    final private Child2.ListField _fldChildArrayField;
    
    // Built once per instance, during construction, from the instance field initializer.
    final private XbufSchema _schema = createSchema();

    // Exposed to JSON under the name _xFieldBitmask_, so the set or unset state of each field
    // travels with the serialized form.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;

    // Static, so any change to it applies to every instance of this class.
    private static long[] _fieldInterestBitmask;

    // Volatile, so a write made by one thread is seen by other threads without further locking.
    private static volatile boolean _objectInstantiated;

    private boolean _isDirty;

    // Static, so these hints apply to every instance of this class, not to a single message.
    private static int _optimizationHints; 

    // Static, so a single desync policy governs every instance of this class.
    private static XbufDesyncPolicy _desyncPolicy;

    // Static lookup tables that resolve a field by id or by name. They are shared by all instances
    // and, being final, are assigned once.
    final private static OpenIntObjectHashMap fieldMapById;
    final private static Map<String, Integer> fieldMapByName;

    // Per-instance holder for the varint length used during desync. Being final, it is assigned
    // once per message.
    final private XbufField.VarintDesyncLength varintDesyncLength;
}

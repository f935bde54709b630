package com.prilavia.adm.test.unit.xbuf;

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

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0",
    admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId=1)
@JsonPropertyOrder(
    {
        "xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", 
        "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "enumArrayField", 
        "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", 
        "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", 
        "stringArrayField", "pooledStringField", "dateArrayField", "currencyArrayField", "childField", "childArrayField"
    })
public final class Message extends RogNode implements IMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {
    // Shared zero-length array. Returning it avoids allocating a new empty array each time;
    // because it has no elements, sharing it is harmless.
    public static final Message[] EMPTY_ARRAY = new Message[0];

    // Packet body that carries this message's xbuf-encoded bytes. The short id passed to super is
    // fixed for this body type.
    public final static class PacketBody extends PktBodyXbufContainer {
        private PacketBody(Properties props, boolean direct) { super((short) -32768, props, direct); }

        /**
         * A null props is passed straight to the superclass. The direct flag is always true
         * through these factory methods.
         */
        public static PktBody create(Properties props) {
            return new PacketBody(props, true);
        }
        
        /**
         * Same as create(props) with null props.
         */
        public static PktBody create() {
            return create(null);
        }
    }

    // Read once at class load, with a default of true. Changing the runtime property afterwards
    // has no effect on classes already loaded.
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    // Reflective accessor for the type discriminator. It is handled like any other short field, so
    // it can also be cleared through setValue(null).
    private static final RogField<Message, Short> _accXRogType = new RogField<Message, Short>(0L, "xRogType", Message.class, "xRogType", Short.class, null) {
        private static final long serialVersionUID = 1L;

        public final void setValue(Message node, Short value) {
            // A null from reflection clears the field instead of storing a default. This keeps
            // "unset" apart from "set to zero". Every accessor below follows the same null-clears
            // rule.
            if (value == null)
                node.clearXRogType();
            else
                node.setXRogType(value.shortValue());
        }
                
        // Boxes the primitive whether or not the field is set. Callers that must tell an unset
        // field from zero check isFieldSet first.
        public final Short getValue(Message node) {
            return Short.valueOf(node.getXRogType());
        }
                
        public final boolean appendValueTo(Message node, XString target) {
            // An unset field appends nothing and returns false. The caller can then skip the field
            // and its separator entirely.
            if (!node.hasXRogType()) return false;
            target.append(node.getXRogType());
            return true;
        }

        public final boolean isFieldSet(Message node) {
            return node.hasXRogType();
        }
    };

    private static final RogField<Message, Enumeration> _accEnumField = new RogField<Message, Enumeration>(0L, "enumField", Message.class, "enumField", Enumeration.class, null) {
        private static final long serialVersionUID = 1L;

        public final void setValue(Message node, Enumeration value) {
            if (value == null)
                node.clearEnumField();
            else
                node.setEnumField(value);
        }
                
        public final Enumeration getValue(Message node) {
            return node.getEnumField();
        }
                
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasEnumField()) return false;
            Enumeration value = node.getEnumField();
            // hasEnumField() can be true while the getter returns null, so only a non-null
            // constant appends its name(). Otherwise it returns false, and the caller treats the
            // field as unset.
            if (value != null) {
                target.append(value.name());
                return true;
            }
            return false;

        }

        public final boolean isFieldSet(Message node) {
            return node.hasEnumField();
        }
    };

    private static final RogField<Message, IntEnumeration> _accIntEnumField = new RogField<Message, IntEnumeration>(0L, "intEnumField", Message.class, "intEnumField", IntEnumeration.class, null) {
        private static final long serialVersionUID = 1L;

        public final void setValue(Message node, IntEnumeration value) {
            if (value == null)
                node.clearIntEnumField();
            else
                node.setIntEnumField(value);
        }
                
        public final IntEnumeration getValue(Message node) {
            return node.getIntEnumField();
        }
                
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasIntEnumField()) return false;
            IntEnumeration value = node.getIntEnumField();
            // Appends the constant's name(), not its underlying int code, so text output is the
            // same for every enumeration kind.
            if (value != null) {
                target.append(value.name());
                return true;
            }
            return false;

        }

        public final boolean isFieldSet(Message node) {
            return node.hasIntEnumField();
        }
    };

    private static final RogField<Message, CharEnumeration> _accCharEnumField = new RogField<Message, CharEnumeration>(0L, "charEnumField", Message.class, "charEnumField", CharEnumeration.class, null) {
        private static final long serialVersionUID = 1L;

        public final void setValue(Message node, CharEnumeration value) {
            if (value == null)
                node.clearCharEnumField();
            else
                node.setCharEnumField(value);
        }
                
        public final CharEnumeration getValue(Message node) {
            return node.getCharEnumField();
        }
                
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasCharEnumField()) return false;
            CharEnumeration value = node.getCharEnumField();
            // Appends name() rather than the char code, matching the other enumeration accessors.
            if (value != null) {
                target.append(value.name());
                return true;
            }
            return false;

        }

        public final boolean isFieldSet(Message node) {
            return node.hasCharEnumField();
        }
    };

    private static final RogField<Message, StringEnumeration> _accStringEnumField = new RogField<Message, StringEnumeration>(0L, "stringEnumField", Message.class, "stringEnumField", StringEnumeration.class, null) {
        private static final long serialVersionUID = 1L;

        public final void setValue(Message node, StringEnumeration value) {
            if (value == null)
                node.clearStringEnumField();
            else
                node.setStringEnumField(value);
        }
                
        public final StringEnumeration getValue(Message node) {
            return node.getStringEnumField();
        }
                
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasStringEnumField()) return false;
            StringEnumeration value = node.getStringEnumField();
            // Appends name() rather than the string code, matching the other enumeration
            // accessors.
            if (value != null) {
                target.append(value.name());
                return true;
            }
            return false;

        }

        public final boolean isFieldSet(Message node) {
            return node.hasStringEnumField();
        }
    };

    private static final RogField<Message, Boolean> _accBooleanField = new RogField<Message, Boolean>(0L, "booleanField", Message.class, "booleanField", Boolean.class, null) {
        private static final long serialVersionUID = 1L;

        public final void setValue(Message node, Boolean value) {
            if (value == null)
                node.clearBooleanField();
            else
                node.setBooleanField(value.booleanValue());
        }
                
        // An unset field still reads back as the getter's primitive value. Check isFieldSet before
        // trusting it.
        public final Boolean getValue(Message node) {
            return Boolean.valueOf(node.getBooleanField());
        }
                
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasBooleanField()) return false;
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
            if (value == null)
                node.clearByteField();
            else
                node.setByteField(value.byteValue());
        }
                
        public final Byte getValue(Message node) {
            return Byte.valueOf(node.getByteField());
        }
                
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasByteField()) return false;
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
            if (value == null)
                node.clearCharField();
            else
                node.setCharField(value.charValue());
        }
                
        public final Character getValue(Message node) {
            return Character.valueOf(node.getCharField());
        }
                
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasCharField()) return false;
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
            if (value == null)
                node.clearShortField();
            else
                node.setShortField(value.shortValue());
        }
                
        public final Short getValue(Message node) {
            return Short.valueOf(node.getShortField());
        }
                
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasShortField()) return false;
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
            if (value == null)
                node.clearIntField();
            else
                node.setIntField(value.intValue());
        }
                
        public final Integer getValue(Message node) {
            return Integer.valueOf(node.getIntField());
        }
                
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasIntField()) return false;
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
            if (value == null)
                node.clearLongField();
            else
                node.setLongField(value.longValue());
        }
                
        public final Long getValue(Message node) {
            return Long.valueOf(node.getLongField());
        }
                
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasLongField()) return false;
            target.append(node.getLongField());
            return true;
        }

        public final boolean isFieldSet(Message node) {
            return node.hasLongField();
        }
    };

    private static final RogField<Message, Float> _accFloatField = new RogField<Message, Float>(0L, "floatField", Message.class, "floatField", Float.class, null) {
        private static final long serialVersionUID = 1L;

        public final void setValue(Message node, Float value) {
            if (value == null)
                node.clearFloatField();
            else
                node.setFloatField(value.floatValue());
        }
                
        public final Float getValue(Message node) {
            return Float.valueOf(node.getFloatField());
        }
                
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasFloatField()) return false;
            // After the has-check, formatting of the float is left to RogField's default
            // appendValueTo. The primitive fields above append through XString directly instead.
            return super.appendValueTo(node, target);
        }

        public final boolean isFieldSet(Message node) {
            return node.hasFloatField();
        }
    };

    private static final RogField<Message, Double> _accDoubleField = new RogField<Message, Double>(0L, "doubleField", Message.class, "doubleField", Double.class, null) {
        private static final long serialVersionUID = 1L;

        public final void setValue(Message node, Double value) {
            if (value == null)
                node.clearDoubleField();
            else
                node.setDoubleField(value.doubleValue());
        }
                
        public final Double getValue(Message node) {
            return Double.valueOf(node.getDoubleField());
        }
                
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasDoubleField()) return false;
            // After the has-check, formatting of the double is left to RogField's default
            // appendValueTo.
            return super.appendValueTo(node, target);
        }

        public final boolean isFieldSet(Message node) {
            return node.hasDoubleField();
        }
    };

    private static final RogField<Message, Date> _accDateField = new RogField<Message, Date>(0L, "dateField", Message.class, "dateField", Date.class, null) {
        private static final long serialVersionUID = 1L;

        public final void setValue(Message node, Date value) {
            if (value == null)
                node.clearDateField();
            else
                node.setDateField(value);
        }
                
        public final Date getValue(Message node) {
            return node.getDateField();
        }
                
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasDateField()) return false;
            // After the has-check, formatting of the Date is left to RogField's default
            // appendValueTo.
            return super.appendValueTo(node, target);
        }

        public final boolean isFieldSet(Message node) {
            return node.hasDateField();
        }
    };

    private static final RogField<Message, Currency> _accCurrencyField = new RogField<Message, Currency>(0L, "currencyField", Message.class, "currencyField", Currency.class, null) {
        private static final long serialVersionUID = 1L;

        public final void setValue(Message node, Currency value) {
            if (value == null)
                node.clearCurrencyField();
            else
                node.setCurrencyField(value);
        }
                
        public final Currency getValue(Message node) {
            return node.getCurrencyField();
        }
                
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasCurrencyField()) return false;
            // After the has-check, formatting of the Currency is left to RogField's default
            // appendValueTo.
            return super.appendValueTo(node, target);
        }

        public final boolean isFieldSet(Message node) {
            return node.hasCurrencyField();
        }
    };

    private static final RogField<Message, String> _accStringField = new RogField<Message, String>(0L, "stringField", Message.class, "stringField", String.class, null) {
        private static final long serialVersionUID = 1L;

        public final void setValue(Message node, String value) {
            if (value == null)
                node.clearStringField();
            else
                node.setStringField(value);
        }
                
        public final String getValue(Message node) {
            return node.getStringField();
        }
                
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasStringField()) return false;
            // Read the raw XString rather than calling getStringField(), so no java.lang.String is
            // built just to append. A set field whose XString is null or not initialized appends
            // nothing and reports false.
            XString value = node._fldStringField.getRawValue();
            if (value != null && value.isInitialized()) {
                target.append(value);
                return true;
            }
            return false;

        }

        public final boolean isFieldSet(Message node) {
            return node.hasStringField();
        }
    };

    private static final RogField<Message, String> _accPooledStringField = new RogField<Message, String>(0L, "pooledStringField", Message.class, "pooledStringField", String.class, null) {
        private static final long serialVersionUID = 1L;

        public final void setValue(Message node, String value) {
            if (value == null)
                node.clearPooledStringField();
            else
                node.setPooledStringField(value);
        }
                
        public final String getValue(Message node) {
            return node.getPooledStringField();
        }
                
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasPooledStringField()) return false;
            // Same raw-XString path as stringField. The has-check alone does not guarantee a
            // value, because the raw XString may still be null or uninitialized.
            XString value = node._fldPooledStringField.getRawValue();
            if (value != null && value.isInitialized()) {
                target.append(value);
                return true;
            }
            return false;

        }

        public final boolean isFieldSet(Message node) {
            return node.hasPooledStringField();
        }
    };

    // The initial capacity matches the 17 scalar accessors declared above. List and child fields
    // have no entry here, so a reflective lookup by name finds only scalar fields.
    private static final HashMap<String, RogField<Message, ?>> reflectableFields = new HashMap<String, RogField<Message, ?>>(17);
    // Adapters between enumeration constants and their int codes for the enum fields. They are
    // static, so they are shared by every Message instance.
    static final XIntAdapter<Enumeration> _adpEnumField;
    static final XIntAdapter<IntEnumeration> _adpIntEnumField;
    static final XIntAdapter<CharEnumeration> _adpCharEnumField;
    static final XIntAdapter<StringEnumeration> _adpStringEnumField;
    static final XIntAdapter<Enumeration> _adpEnumArrayField;
    static final XIntAdapter<IntEnumeration> _adpIntEnumArrayField;
    static final XIntAdapter<CharEnumeration> _adpCharEnumArrayField;
    static final XIntAdapter<StringEnumeration> _adpStringEnumArrayField;
    // Static receiver that gets a notification for each Child2 value visited while iterating
    // childArrayField.
    private static final XbufListField.IteratedValueNotificationReceiver<Child2> _ivnrChildArrayField;
    private PktPacket _packet;
    private XbufFieldContainer _container;
    // Boundary between fields already synchronized from the packet and those decoded lazily. Once
    // fields are touched, it must stay consistent with _container.
    private int _lateSyncBoundary;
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
    // Built during field initialization, which runs before the constructor body. The schema
    // therefore exists before any field is read or written.
    private final XbufSchema _schema = createSchema();
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // This is static, so field-interest settings apply to every instance of the class rather than
    // to one message.
    private static long[] _fieldInterestBitmask;
    // Volatile so that a thread reading the flag sees the write made by another thread once the
    // first Message has been created.
    private static volatile boolean _objectInstantiated;
    // Only the per-instance change flag. It does not say which field changed; the bitmask covers
    // which fields are set.
    private boolean _isDirty;
    // Static, so optimization hints are shared by every instance of the class.
    private static int _optimizationHints;
    // Static desync policy, shared by every instance of the class.
    private static XbufDesyncPolicy _desyncPolicy;
    // Field lookup by numeric id, using a primitive int key to avoid boxing on decode.
    // fieldMapByName serves the same lookup by name.
    private static final OpenIntObjectHashMap fieldMapById;
    private static final Map<String, Integer> fieldMapByName;
    // Per-instance length state used by varint desync. It is final, so the same object is reused
    // for the whole life of the message.
    private final XbufField.VarintDesyncLength varintDesyncLength;

}

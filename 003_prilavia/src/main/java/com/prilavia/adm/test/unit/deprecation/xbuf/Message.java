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
import com.eaio.uuid.UUID;
import com.prilavia.pkt.PktFactory;
import com.prilavia.xbuf.XbufHeuristics;
import java.nio.ByteBuffer;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XIterator;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.rog.ERogFieldNotSetException;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;
import com.prilavia.lang.XIndexedList;
import com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedBooleanFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedByteFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedCharFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedDoubleFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedFloatFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedIntFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedLongFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedShortFieldBuffer;
import com.prilavia.lang.XDateIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XStringIterator;
import com.prilavia.util.UtlReflection;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.ods.IStoreObject;
import com.prilavia.rog.impl.RogGraphVisitor;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;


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
    static final XIntAdapter<Enumeration> _adpEnumField = new XIntAdapter<Enumeration>() {
        public final boolean canAdaptFrom(int val) {
            // 0 is accepted as well as defined values, because 0 is how null is encoded on the
            // wire.
            return val == 0 || Enumeration.hasValue(val);
        }
        @Override public final Enumeration adaptFrom(int val) {
            // Both 0 and any value the enumeration does not define adapt to null instead of
            // failing. An unknown wire value therefore comes back as 0 if the field is written out
            // again.
            return val == 0 ? null : Enumeration.hasValue(val)
                ? Enumeration.fromValue(val)
                : null;
        }
        @Override public final int adaptTo(Enumeration val) {
            // Null is written as 0, so no enumeration constant can use 0 as its own value without
            // becoming unreadable.
            return val == null ? 0 : val.val;
        }
        @Override public final Enumeration[] newArray(int size) {
            // A request for zero elements returns the enumeration's shared empty array, so callers
            // must not write into it or tell results apart by identity.
            return size == 0 ? Enumeration.EMPTY_ARRAY : new Enumeration[size];
        }
    };
    static final XIntAdapter<IntEnumeration> _adpIntEnumField = new XIntAdapter<IntEnumeration>() {
        public final boolean canAdaptFrom(int val) {
            return val == 0 || IntEnumeration.hasValue(val);
        }
        @Override public final IntEnumeration adaptFrom(int val) {
            return val == 0 ? null : IntEnumeration.hasValue(val)
                ? IntEnumeration.fromValue(val)
                : null;
        }
        @Override public final int adaptTo(IntEnumeration val) {
            return val == null ? 0 : val.val;
        }
        @Override public final IntEnumeration[] newArray(int size) {
            return size == 0 ? IntEnumeration.EMPTY_ARRAY : new IntEnumeration[size];
        }
    };
    static final XIntAdapter<CharEnumeration> _adpCharEnumField = new XIntAdapter<CharEnumeration>() {
        public final boolean canAdaptFrom(int val) {
            return val == 0 || CharEnumeration.hasValue(val);
        }
        @Override public final CharEnumeration adaptFrom(int val) {
            return val == 0 ? null : CharEnumeration.hasValue(val)
                ? CharEnumeration.fromValue(val)
                : null;
        }
        @Override public final int adaptTo(CharEnumeration val) {
            return val == null ? 0 : val.val;
        }
        @Override public final CharEnumeration[] newArray(int size) {
            return size == 0 ? CharEnumeration.EMPTY_ARRAY : new CharEnumeration[size];
        }
    };
    static final XIntAdapter<StringEnumeration> _adpStringEnumField = new XIntAdapter<StringEnumeration>() {
        public final boolean canAdaptFrom(int val) {
            return val == 0 || StringEnumeration.hasValue(val);
        }
        @Override public final StringEnumeration adaptFrom(int val) {
            return val == 0 ? null : StringEnumeration.hasValue(val)
                ? StringEnumeration.fromValue(val)
                : null;
        }
        @Override public final int adaptTo(StringEnumeration val) {
            return val == null ? 0 : val.val;
        }
        @Override public final StringEnumeration[] newArray(int size) {
            return size == 0 ? StringEnumeration.EMPTY_ARRAY : new StringEnumeration[size];
        }
    };
    static final XIntAdapter<Enumeration> _adpEnumArrayField = new XIntAdapter<Enumeration>() {
        public final boolean canAdaptFrom(int val) {
            return val == 0 || Enumeration.hasValue(val);
        }
        @Override public final Enumeration adaptFrom(int val) {
            return val == 0 ? null : Enumeration.hasValue(val)
                ? Enumeration.fromValue(val)
                : null;
        }
        @Override public final int adaptTo(Enumeration val) {
            return val == null ? 0 : val.val;
        }
        @Override public final Enumeration[] newArray(int size) {
            return size == 0 ? Enumeration.EMPTY_ARRAY : new Enumeration[size];
        }
    };
    static final XIntAdapter<IntEnumeration> _adpIntEnumArrayField = new XIntAdapter<IntEnumeration>() {
        public final boolean canAdaptFrom(int val) {
            return val == 0 || IntEnumeration.hasValue(val);
        }
        @Override public final IntEnumeration adaptFrom(int val) {
            return val == 0 ? null : IntEnumeration.hasValue(val)
                ? IntEnumeration.fromValue(val)
                : null;
        }
        @Override public final int adaptTo(IntEnumeration val) {
            return val == null ? 0 : val.val;
        }
        @Override public final IntEnumeration[] newArray(int size) {
            return size == 0 ? IntEnumeration.EMPTY_ARRAY : new IntEnumeration[size];
        }
    };
    static final XIntAdapter<CharEnumeration> _adpCharEnumArrayField = new XIntAdapter<CharEnumeration>() {
        public final boolean canAdaptFrom(int val) {
            return val == 0 || CharEnumeration.hasValue(val);
        }
        @Override public final CharEnumeration adaptFrom(int val) {
            return val == 0 ? null : CharEnumeration.hasValue(val)
                ? CharEnumeration.fromValue(val)
                : null;
        }
        @Override public final int adaptTo(CharEnumeration val) {
            return val == null ? 0 : val.val;
        }
        @Override public final CharEnumeration[] newArray(int size) {
            return size == 0 ? CharEnumeration.EMPTY_ARRAY : new CharEnumeration[size];
        }
    };
    static final XIntAdapter<StringEnumeration> _adpStringEnumArrayField = new XIntAdapter<StringEnumeration>() {
        public final boolean canAdaptFrom(int val) {
            return val == 0 || StringEnumeration.hasValue(val);
        }
        @Override public final StringEnumeration adaptFrom(int val) {
            return val == 0 ? null : StringEnumeration.hasValue(val)
                ? StringEnumeration.fromValue(val)
                : null;
        }
        @Override public final int adaptTo(StringEnumeration val) {
            return val == null ? 0 : val.val;
        }
        @Override public final StringEnumeration[] newArray(int size) {
            return size == 0 ? StringEnumeration.EMPTY_ARRAY : new StringEnumeration[size];
        }
    };
    
    // Receives notifications for the child list field as its values are iterated. It is a single
    // static instance shared by all messages.
    private final static XbufListField.IteratedValueNotificationReceiver<Child2> _ivnrChildArrayField = new XbufListField.IteratedValueNotificationReceiver<Child2>() {
        @Override public final void handleIteratedValue(Child2 value, boolean wasDesyncd) {
            // Only values the list desynced just to hand out during iteration are disposed; values
            // the message already held are left alone, so the receiver must not keep a reference
            // past the callback.
            if (wasDesyncd) value.dispose();
        }
    };
    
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
    private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(33, 0.0, 0.5);
    private final static Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(33);

    // Per-instance holder for the varint length used during desync. Being final, it is assigned
    // once per message.
    final private XbufField.VarintDesyncLength varintDesyncLength;
    static {
        // Both spellings map to the same accessor, so a lookup succeeds whether the caller uses
        // the schema name or the JSON property name.
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);
        reflectableFields.put("EnumField", _accEnumField);
        reflectableFields.put("enumField", _accEnumField);
        reflectableFields.put("IntEnumField", _accIntEnumField);
        reflectableFields.put("intEnumField", _accIntEnumField);
        reflectableFields.put("CharEnumField", _accCharEnumField);
        reflectableFields.put("charEnumField", _accCharEnumField);
        reflectableFields.put("StringEnumField", _accStringEnumField);
        reflectableFields.put("stringEnumField", _accStringEnumField);
        reflectableFields.put("BooleanField", _accBooleanField);
        reflectableFields.put("booleanField", _accBooleanField);
        reflectableFields.put("ByteField", _accByteField);
        reflectableFields.put("byteField", _accByteField);
        reflectableFields.put("CharField", _accCharField);
        reflectableFields.put("charField", _accCharField);
        reflectableFields.put("ShortField", _accShortField);
        reflectableFields.put("shortField", _accShortField);
        reflectableFields.put("IntField", _accIntField);
        reflectableFields.put("intField", _accIntField);
        reflectableFields.put("LongField", _accLongField);
        reflectableFields.put("longField", _accLongField);
        reflectableFields.put("FloatField", _accFloatField);
        reflectableFields.put("floatField", _accFloatField);
        reflectableFields.put("DoubleField", _accDoubleField);
        reflectableFields.put("doubleField", _accDoubleField);
        reflectableFields.put("DateField", _accDateField);
        reflectableFields.put("dateField", _accDateField);
        reflectableFields.put("CurrencyField", _accCurrencyField);
        reflectableFields.put("currencyField", _accCurrencyField);
        reflectableFields.put("StringField", _accStringField);
        reflectableFields.put("stringField", _accStringField);
    }
    
    // Creation goes through the factory, which may do more than call a constructor; these are the
    // entry points for other packages.
    public static Message create() {
        return Factory.createMessage();
    }
    
    // Same as create() but sets the given correlation id on the new message.
    public static Message create(UUID corrId) {
        return Factory.createMessage(corrId);
    }
    
    // Builds the message over an existing packet rather than copying field values into a new one.
    public static Message createFromXbufContainerPacket(final PktPacket packet) {
        return Factory.createMessageFromXbufContainerPacket(packet);
    }
    
    // Two overloads take serialized packet bytes, from a ByteBuffer or a byte array; the one after
    // them takes a serialized container without the packet wrapping.
    public static Message createFromSerializedXbufContainerPacket(final ByteBuffer buffer) {
        return Factory.createMessageFromSerializedXbufContainerPacket(buffer);
    }
    
    public static Message createFromSerializedXbufContainerPacket(final byte[] bytes) {
        return Factory.createMessageFromSerializedXbufContainerPacket(bytes);
    }

    public static Message createFromSerializedXbufContainer(final ByteBuffer buffer) {
        return Factory.createMessageFromSerializedXbufContainer(buffer);
    }
    static {
        // Every id put here must be unique, and each index must agree with the same name in the
        // name map, or id-based and name-based lookups reach different fields.
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        // Ids are not sequential; array and scalar fields interleave, for example EnumField 32750
        // and EnumArrayField 32749.
        fieldMapById.put(32750, 1);
        fieldMapByName.put("EnumField", 1);
        fieldMapById.put(32748, 2);
        fieldMapByName.put("IntEnumField", 2);
        fieldMapById.put(32746, 3);
        fieldMapByName.put("CharEnumField", 3);
        fieldMapById.put(32744, 4);
        fieldMapByName.put("StringEnumField", 4);
        fieldMapById.put(32742, 5);
        fieldMapByName.put("BooleanField", 5);
        fieldMapById.put(32740, 6);
        fieldMapByName.put("ByteField", 6);
        fieldMapById.put(32737, 7);
        fieldMapByName.put("CharField", 7);
        fieldMapById.put(32735, 8);
        fieldMapByName.put("ShortField", 8);
        fieldMapById.put(32733, 9);
        fieldMapByName.put("IntField", 9);
        fieldMapById.put(32731, 10);
        fieldMapByName.put("LongField", 10);
        fieldMapById.put(32729, 11);
        fieldMapByName.put("FloatField", 11);
        fieldMapById.put(32727, 12);
        fieldMapByName.put("DoubleField", 12);
        fieldMapById.put(32723, 13);
        fieldMapByName.put("DateField", 13);
        fieldMapById.put(32721, 14);
        fieldMapByName.put("CurrencyField", 14);
        fieldMapById.put(32749, 15);
        fieldMapByName.put("EnumArrayField", 15);
        fieldMapById.put(32747, 16);
        fieldMapByName.put("IntEnumArrayField", 16);
        fieldMapById.put(32745, 17);
        fieldMapByName.put("CharEnumArrayField", 17);
        fieldMapById.put(32743, 18);
        fieldMapByName.put("StringEnumArrayField", 18);
        fieldMapById.put(32741, 19);
        fieldMapByName.put("BooleanArrayField", 19);
        fieldMapById.put(32738, 20);
        fieldMapByName.put("ByteArrayField", 20);
        fieldMapById.put(32736, 21);
        fieldMapByName.put("CharArrayField", 21);
        fieldMapById.put(32734, 22);
        fieldMapByName.put("ShortArrayField", 22);
        fieldMapById.put(32732, 23);
        fieldMapByName.put("IntArrayField", 23);
        fieldMapById.put(32730, 24);
        fieldMapByName.put("LongArrayField", 24);
        fieldMapById.put(32728, 25);
        fieldMapByName.put("FloatArrayField", 25);
        fieldMapById.put(32726, 26);
        fieldMapByName.put("DoubleArrayField", 26);
        fieldMapById.put(32725, 27);
        fieldMapByName.put("StringField", 27);
        fieldMapById.put(32724, 28);
        fieldMapByName.put("StringArrayField", 28);
        fieldMapById.put(32722, 29);
        fieldMapByName.put("DateArrayField", 29);
        fieldMapById.put(32720, 30);
        fieldMapByName.put("CurrencyArrayField", 30);
        fieldMapById.put(32719, 31);
        fieldMapByName.put("ChildField", 31);
        fieldMapById.put(32718, 32);
        fieldMapByName.put("ChildArrayField", 32);
    }

    // Package-private, so outside callers go through the static create methods, which delegate to
    // the factory.
    Message() {
        // The no-argument form has no correlation id and always starts from a freshly created
        // packet.
        this(null, PktFactory.getInstance().createPacket(-32768));
    }

    Message(UUID corrId, PktPacket packet) {
        // The -1, -1 and 1 passed here are the same values as vfid, ofid and typeId in the factory
        // annotation on this class; changing one without the other would make them disagree.
        super((short)-1, (short)-1, (short)1, corrId, false);
        // Each cast fails with a ClassCastException if the schema defines the named field with a
        // different field class, so a schema change must be matched by a change of declared type.
        _fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
        // Enum fields are bound through the schema with their enumeration class rather than by a
        // plain cast, so the handle is typed to that enumeration.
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
        // The child handles are cast to the nested field types of Child2, so the schema must build
        // them with those classes.
        _fldChildField = (Child2.Field)_schema.field("ChildField");
        _fldChildArrayField = (Child2.ListField)_schema.field("ChildArrayField");
        // One long gives 64 bits, which covers the 33 fields of this type; the array would need a
        // second word beyond 64 fields.
        _fieldBitmask = new long[1];
        // Set before the packet is attached, so the flag is already true if attaching the
        // container fails.
        _objectInstantiated = true;
        this.varintDesyncLength = new XbufField.VarintDesyncLength();
        // The content container is attached only after every field handle is bound, since the
        // handles read and write through it.
        setContentContainer(packet);
        // Registered last, so reflection is never wired to a message whose fields are not yet
        // bound.
        setMessageReflector(this);
    }

    /**
     * Creates an instance of this object from the specified serialized xbuf container.
     * @param serializedContainer the serialized container
     * @return the new object instance
     */
    public static Message createFromSerializedXbufContainer(byte[] serializedContainer) {
        return Factory.createMessageFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Creates an instance of this object from the specified raw json
     * @param json the json
     * @return the new object instance
     */
    public static Message createFromRawJson(String json) {
        return Factory.createMessageFromRawJson(json);
    }

    /**
     * Creates an instance of this object from the specified json
     * @param json the json
     * @return the new object instance
     */
    public static Message createFromJson(String json) {
        return Factory.createMessageFromJson(json);
    }

    // Creates an object from the provided serialized container
    public static Message createFrom(ByteBuffer serializedContainer) {
        return Message.createFromSerializedXbufContainer(serializedContainer);
    }

    public static Message createFrom(byte[] serializedContainer) {
        return Message.createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Overrides the desync policy for this object.
     * @param val the new desync policy
     */
    public final static void setDesyncPolicy(XbufDesyncPolicy val) {
        Message._desyncPolicy = val;
    }

    /**
     * Returns the desync policy for this object
     * @return the desync policy
     */
    public final static XbufDesyncPolicy getDesyncPolicy() {
        return Message._desyncPolicy;
    }

    /**
     * Specifies which fields this class should actually materialise data into. Must be set
     * before the first object of this class has been instantiated.
     * @param fieldIds list of fields to materialise
     */
    public final static void setFieldInterest(List<Integer> fieldIds) {
        // The check only guards against instantiation; concurrent calls to this method are not
        // serialised.
        if (_objectInstantiated)
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");

        // Interest bits are rebuilt from scratch on every call, so field ids left out of a later
        // call lose their bit. One long holds bits 0 to 63; this class uses bits 0 to 32.
        Message._fieldInterestBitmask = new long[1];

        // Bit 0 is xRogType and is set unconditionally, so the type field is always materialised
        // whatever list is passed.
        Message._fieldInterestBitmask[0] |= (1L << 0);

        // Each bit position follows the schema field order, not the numeric field id; for example
        // 32749 maps to bit 15 while 32748 maps to bit 2. Reordering these checks without changing
        // the shifts keeps the mapping intact.
        if (fieldIds.contains(32750))
            Message._fieldInterestBitmask[0] |= (1L << 1);
        if (fieldIds.contains(32748))
            Message._fieldInterestBitmask[0] |= (1L << 2);
        if (fieldIds.contains(32746))
            Message._fieldInterestBitmask[0] |= (1L << 3);
        if (fieldIds.contains(32744))
            Message._fieldInterestBitmask[0] |= (1L << 4);
        if (fieldIds.contains(32742))
            Message._fieldInterestBitmask[0] |= (1L << 5);
        if (fieldIds.contains(32740))
            Message._fieldInterestBitmask[0] |= (1L << 6);
        if (fieldIds.contains(32737))
            Message._fieldInterestBitmask[0] |= (1L << 7);
        if (fieldIds.contains(32735))
            Message._fieldInterestBitmask[0] |= (1L << 8);
        if (fieldIds.contains(32733))
            Message._fieldInterestBitmask[0] |= (1L << 9);
        if (fieldIds.contains(32731))
            Message._fieldInterestBitmask[0] |= (1L << 10);
        if (fieldIds.contains(32729))
            Message._fieldInterestBitmask[0] |= (1L << 11);
        if (fieldIds.contains(32727))
            Message._fieldInterestBitmask[0] |= (1L << 12);
        if (fieldIds.contains(32723))
            Message._fieldInterestBitmask[0] |= (1L << 13);
        if (fieldIds.contains(32721))
            Message._fieldInterestBitmask[0] |= (1L << 14);
        if (fieldIds.contains(32749))
            Message._fieldInterestBitmask[0] |= (1L << 15);
        if (fieldIds.contains(32747))
            Message._fieldInterestBitmask[0] |= (1L << 16);
        if (fieldIds.contains(32745))
            Message._fieldInterestBitmask[0] |= (1L << 17);
        if (fieldIds.contains(32743))
            Message._fieldInterestBitmask[0] |= (1L << 18);
        if (fieldIds.contains(32741))
            Message._fieldInterestBitmask[0] |= (1L << 19);
        if (fieldIds.contains(32738))
            Message._fieldInterestBitmask[0] |= (1L << 20);
        if (fieldIds.contains(32736))
            Message._fieldInterestBitmask[0] |= (1L << 21);
        if (fieldIds.contains(32734))
            Message._fieldInterestBitmask[0] |= (1L << 22);
        if (fieldIds.contains(32732))
            Message._fieldInterestBitmask[0] |= (1L << 23);
        if (fieldIds.contains(32730))
            Message._fieldInterestBitmask[0] |= (1L << 24);
        if (fieldIds.contains(32728))
            Message._fieldInterestBitmask[0] |= (1L << 25);
        if (fieldIds.contains(32726))
            Message._fieldInterestBitmask[0] |= (1L << 26);
        if (fieldIds.contains(32725))
            Message._fieldInterestBitmask[0] |= (1L << 27);
        if (fieldIds.contains(32724))
            Message._fieldInterestBitmask[0] |= (1L << 28);
        if (fieldIds.contains(32722))
            Message._fieldInterestBitmask[0] |= (1L << 29);
        if (fieldIds.contains(32720))
            Message._fieldInterestBitmask[0] |= (1L << 30);
        // Child2 gets the same id list, so a child field id in the list also selects which Child2
        // fields are materialised.
        if (fieldIds.contains(32719)) {
            Message._fieldInterestBitmask[0] |= (1L << 31);
            // Called once for each of the two child-typed fields; Child2 receives the same list
            // either time.
            Child2.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(32718)) {
            Message._fieldInterestBitmask[0] |= (1L << 32);
            Child2.setFieldInterest(fieldIds);
        }
    }

    // Internal method to set up binary serialization data
    private final void setContentContainer(PktPacket packet) {
        // Tag 3 links the packet back to this message; the previous packet has the same tag
        // cleared further down so it no longer points here.
        packet.setTag(3, this);
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        // Schema, desyncer and policy are installed only on a container that has no schema yet; a
        // container reused from an earlier bind keeps its existing ones.
        if (_container.getSchema() == null) {
            _container.setDesyncer(this)
                      .setDesyncPolicy(Message._desyncPolicy)
                      .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            // Read after the schema is set, since the boundary comes from the container's schema.
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }

        // If there was no desync then the cached xrogtype can be set
        if (!_container.getWasDesyncd())
            setXRogType(getType());

        // The new packet is registered before the old one is released, so there is no moment with
        // no backing packet.
        setMessage(ENCODING_TYPE_XBUF, packet);
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        // Acquire matches the dispose done on the previous packet and on this one in dispose(),
        // keeping reference counts balanced.
        _packet = packet;
        _packet.acquire();
    }

    /*
     * Disposes the child objects referenced by this object
     */
    private final void clearFieldReferences() {
        if (getChildField() != null)
            getChildField().dispose();
        // Passing true makes the iterator walk the stored values; null entries in the list are
        // skipped.
        XIterator<Child2> _usrChildArrayFieldIt = _fldChildArrayField.getValueIterator(true);
        if (_usrChildArrayFieldIt != null) {
            while (_usrChildArrayFieldIt.hasNext()) {
                Child2 v = _usrChildArrayFieldIt.next();
                if (v != null)
                    v.dispose();
            }
        }
    }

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
        // Child content is cleared before the reference is dropped, since clearChildField would
        // otherwise leave the old child unreachable from here.
        if (getChildField() != null)
            getChildField().clearContent();
        clearChildField();
        // Same order for the list: each element is cleared first, then the list itself is cleared.
        XIterator<Child2> _usrChildArrayFieldValues = _fldChildArrayField.getValueIterator(true);
        while (_usrChildArrayFieldValues.hasNext()) {
            Child2 v = _usrChildArrayFieldValues.next();
            if (v != null)
                v.clearContent();
        }
        clearChildArrayField();
    }

    /*
     * Sets or clears each bit in the field bitmask according to whether its field is set.
     */
    public final void syncFieldBitmask() {
        // Only scalar fields, xRogType and stringField keep a bit here; enum, array and child
        // fields have no bit in this method. Children keep their own bitmasks and are synced
        // recursively.
        if (hasXRogType()) 
            _fieldBitmask[0] |= (1L << 0);
        else _fieldBitmask[0] &= ~(1L << 0);
        if (hasBooleanField()) 
            _fieldBitmask[0] |= (1L << 5);
        else _fieldBitmask[0] &= ~(1L << 5);
        if (hasByteField()) 
            _fieldBitmask[0] |= (1L << 6);
        else _fieldBitmask[0] &= ~(1L << 6);
        if (hasCharField()) 
            _fieldBitmask[0] |= (1L << 7);
        else _fieldBitmask[0] &= ~(1L << 7);
        if (hasShortField()) 
            _fieldBitmask[0] |= (1L << 8);
        else _fieldBitmask[0] &= ~(1L << 8);
        if (hasIntField()) 
            _fieldBitmask[0] |= (1L << 9);
        else _fieldBitmask[0] &= ~(1L << 9);
        if (hasLongField()) 
            _fieldBitmask[0] |= (1L << 10);
        else _fieldBitmask[0] &= ~(1L << 10);
        if (hasFloatField()) 
            _fieldBitmask[0] |= (1L << 11);
        else _fieldBitmask[0] &= ~(1L << 11);
        if (hasDoubleField()) 
            _fieldBitmask[0] |= (1L << 12);
        else _fieldBitmask[0] &= ~(1L << 12);
        if (hasDateField()) 
            _fieldBitmask[0] |= (1L << 13);
        else _fieldBitmask[0] &= ~(1L << 13);
        if (hasCurrencyField()) 
            _fieldBitmask[0] |= (1L << 14);
        else _fieldBitmask[0] &= ~(1L << 14);
        if (hasStringField()) 
            _fieldBitmask[0] |= (1L << 27);
        else _fieldBitmask[0] &= ~(1L << 27);
        if (getChildField() != null)
            getChildField().syncFieldBitmask();
        XIterator<Child2> _usrChildArrayFieldValues = _fldChildArrayField.getValueIterator(true);
        while (_usrChildArrayFieldValues.hasNext()) {
            Child2 v = _usrChildArrayFieldValues.next();
            if (v != null)
                v.syncFieldBitmask();
        }
    }

    /*
     * Clears each field whose bit is not set in the field bitmask so that hasField works as expected.
     */
    public final void desyncFieldBitmask() {
        // A clear bit means the field was absent when the JSON was written, so it is cleared here
        // even if the reader left a default value in it.
        if ((_fieldBitmask[0] & (1L << 0)) == 0) 
            clearXRogType();
        if ((_fieldBitmask[0] & (1L << 5)) == 0) 
            clearBooleanField();
        if ((_fieldBitmask[0] & (1L << 6)) == 0) 
            clearByteField();
        if ((_fieldBitmask[0] & (1L << 7)) == 0) 
            clearCharField();
        if ((_fieldBitmask[0] & (1L << 8)) == 0) 
            clearShortField();
        if ((_fieldBitmask[0] & (1L << 9)) == 0) 
            clearIntField();
        if ((_fieldBitmask[0] & (1L << 10)) == 0) 
            clearLongField();
        if ((_fieldBitmask[0] & (1L << 11)) == 0) 
            clearFloatField();
        if ((_fieldBitmask[0] & (1L << 12)) == 0) 
            clearDoubleField();
        if ((_fieldBitmask[0] & (1L << 13)) == 0) 
            clearDateField();
        if ((_fieldBitmask[0] & (1L << 14)) == 0) 
            clearCurrencyField();
        if ((_fieldBitmask[0] & (1L << 27)) == 0) 
            clearStringField();
        if (getChildField() != null)
            getChildField().desyncFieldBitmask();
        XIterator<Child2> _usrChildArrayFieldValues = _fldChildArrayField.getValueIterator(true);
        while (_usrChildArrayFieldValues.hasNext()) {
            Child2 v = _usrChildArrayFieldValues.next();
            if (v != null)
                v.desyncFieldBitmask();
        }
    }

    /**
     * Returns the backing buffer used for serialization of this object.
     * @return the backing buffer of the container
     */
    @JsonIgnore
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    /**
     * Provides hints for internal optimization based on specified operations the object will be performing.
     * Must be set before the first object of this class has been instantiated.
     */
    public final static void optimizeFor(int val) {
        if (Message._objectInstantiated)
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");

        Message._optimizationHints = val;
    }

    /**
     * Gets the underlying packet that backs this message.
     * @return the packet
     */
    @JsonIgnore
    public final PktPacket getPacket() {
        return _packet;
    }

    /**
     * Not supported by this object; always throws {@link UnsupportedOperationException}.
     */
    @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    // Output is encoded as UTF-8; checked exceptions are wrapped so callers see only runtime
    // exceptions.
    public final String serializeToRawJson() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String serializeToJson() {
        // The bitmask must be brought up to date before writing, because it is emitted as the
        // _xFieldBitmask_ property.
        syncFieldBitmask();
        return serializeToRawJson();
    }

    /**
     * Not supported by this object; always throws {@link UnsupportedOperationException}.
     */
    @Override
    public final Message deserializeFromProtobuf(com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }

    public final Message deserializeFromRawJson(String json) {
        try {
            // Content is cleared first so fields missing from the JSON do not keep values from
            // before; the reader then updates this same instance in place.
            clearContent();
            Factory.mapper.reader()
                          .withValueToUpdate(this)
                          .readValue(json);
            return this;
        } catch (Exception e) {
            // Every failure, runtime or checked, is wrapped in a new RuntimeException here.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Message deserializeFromJson(String json) {
        deserializeFromRawJson(json);
        // Must run after the read, since it relies on the bitmask that the JSON just filled in.
        desyncFieldBitmask();
        return this;
    }

    @Override
    public final void setAsReadOnly() {
        // Read-only is pushed down to the child and to every non-null list element, so nested
        // objects cannot be changed through their own setters either.
        super.setAsReadOnly();
        if (getChildField() != null)
            getChildField().setAsReadOnly();
        XIterator<Child2> _usrChildArrayFieldValues = _fldChildArrayField.getValueIterator(true);
        while (_usrChildArrayFieldValues.hasNext()) {
            Child2 v = _usrChildArrayFieldValues.next();
            if (v != null)
                v.setAsReadOnly();
        }
    }

    @Override
    public int dispose() {
        int count = super.dispose();
        // Cleanup runs only when the reference count reaches zero; earlier calls just decrement.
        if (count == 0) {
            clearFieldReferences();
            // Releases this message's hold on the packet taken in setContentContainer or
            // undispose.
            _packet.dispose();
            // The bitmask is zeroed so a reused instance does not report fields from its last use.
            Arrays.fill(_fieldBitmask, 0);
            _isDirty = false;
        }
        return count;
    }

    @Override
    public void undispose(UUID id) {
        super.undispose(id);

        // If there was no desync then the cached xrogtype can be set again
        if (!_container.getWasDesyncd())
            setXRogType(getType());

        // Balances the packet dispose done when the count reached zero.
        _packet.acquire();
    }

    /**
     * Deserializes the preserialized fields held in the given buffer into this object,
     * temporarily using the {@link XbufDesyncPolicy#FrameContainer} desync policy.
     * An empty buffer is deserialized as an empty byte array.
     */
    public final void setPreserializedFields(PktBuffer buffer) {
        int length = buffer.getLength();
        if (length > 0) {
            IOBuffer iobuf = buffer.getIOBuffer();
            // The taken buffer must be released on every path, so releaseBuffer sits in the inner
            // finally.
            ByteBuffer bytebuf = iobuf.takeBuffer();
            XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                // The container's previous policy is saved and restored in the outer finally, so
                // the temporary FrameContainer policy never outlives this call, even on failure.
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // The limit cuts the buffer to the valid length reported by the PktBuffer, so
                    // bytes beyond it are not read.
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                } finally {
                    iobuf.releaseBuffer();
                }
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        } else {
            XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    public final static int getXRogTypeFieldId() { return 1; }

    /**
     * Sets the value of xRogType. 
     * ROG Type for this object
     */
    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        // Every setter checks readOnly first, so a read-only node throws before any field or the
        // dirty flag changes.
        if (readOnly)
            throw new IllegalStateException("node is read only");

        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    /**
     * Gets the value for xRogType. 
     * ROG Type for this object
     */
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    /**
     * Helper method to set the value of xRogType from the value in specified field but without allocating an intermediate object.
     * Specified field can belong to any other object.
     * ROG Type for this object
     */
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        if (val == null)
            throw new IllegalArgumentException("val cannot be null");

        // Copies the value from another field directly, without an intermediate object; null is
        // rejected above rather than treated as a clear.
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    /*
     * Helper method to get a reference to the xrogtype field
     */
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    /**
     * Checks if xRogType has been set. 
     * ROG Type for this object
     */
    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    /**
     * Clears the value of xRogType. 
     * ROG Type for this object
     */
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    public final static int getEnumFieldFieldId() { return 32750; }

    /**
     * Sets the value of enumField. 
     */
    @Override
    @Deprecated
    @JsonProperty("enumField")
    public final void setEnumField(Enumeration val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        // A null argument clears the field instead of storing null, so hasEnumField then returns
        // false.
        if (val != null) {
            _fldEnumField.setValue(val);
        } else {
            _fldEnumField.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Helper method to set the value of enumField from the value in specified field but without allocating an intermediate object.
     * Specified field can belong to any other object.
     */
    @Deprecated
    @JsonIgnore
    public final void setEnumFieldFrom(XbufVariableEnumField<Enumeration> val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        if (val == null)
            throw new IllegalArgumentException("val cannot be null");

        _fldEnumField.setValueFrom(val);
        _isDirty = true;
    }

    /*
     * Helper method to get a reference to the enumField field
     */
    @Deprecated
    @JsonIgnore
    public final XbufVariableEnumField<Enumeration> getEnumFieldField() {
        return _fldEnumField;
    }

    /**
     * Helper method for fluently setting the value of enumField.
     */
    @Deprecated
    @JsonIgnore
    public final Message enumField(Enumeration val) {
        setEnumField(val);
        return this;
    }

    /**
     * Gets the value for enumField. 
     */
    @Override
    @Deprecated
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField() {
        // Returns null when unset so that NON_NULL leaves the property out of the JSON.
        return _fldEnumField.hasValue() ? _fldEnumField.getValue() : null;
    }

    /**
     * Gets the value for enumField or throws if not set. 
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final Enumeration getEnumFieldOrThrow() {
        // Unlike getEnumField, an unset field throws here instead of returning null.
        if (!hasEnumField())
            throw new ERogFieldNotSetException("Field has not been set");

        return getEnumField();
    }

    /**
     * Gets the value for enumField or returns the specified value if not set. 
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final Enumeration getEnumField(Enumeration defaultIfNotSet) {
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }

    /**
     * Checks if enumField has been set. 
     */
    @Override
    @Deprecated
    public final boolean hasEnumField() {
        return _fldEnumField.hasValue();
    }

    /**
     * Clears the value of enumField. 
     */
    @Override
    @Deprecated
    public final void clearEnumField() {
        _fldEnumField.clearValue();
        _isDirty = true;
    }

    public final static int getIntEnumFieldFieldId() { return 32748; }

    /**
     * Sets the value of intEnumField. 
     */
    @Override
    @Deprecated
    @JsonProperty("intEnumField")
    public final void setIntEnumField(IntEnumeration val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        // As with enumField, null clears the field rather than being stored.
        if (val != null) {
            _fldIntEnumField.setValue(val);
        } else {
            _fldIntEnumField.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Helper method to set the value of intEnumField from the value in specified field but without allocating an intermediate object.
     * Specified field can belong to any other object.
     */
    @Deprecated
    @JsonIgnore
    public final void setIntEnumFieldFrom(XbufVariableEnumField<IntEnumeration> val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        if (val == null)
            throw new IllegalArgumentException("val cannot be null");

        _fldIntEnumField.setValueFrom(val);
        _isDirty = true;
    }

    /*
     * Helper method to get a reference to the intEnumField field
     */
    @Deprecated
    @JsonIgnore
    public final XbufVariableEnumField<IntEnumeration> getIntEnumFieldField() {
        return _fldIntEnumField;
    }

    /**
     * Helper method for fluently setting the value of intEnumField.
     */
    @Deprecated
    @JsonIgnore
    public final Message intEnumField(IntEnumeration val) {
        setIntEnumField(val);
        return this;
    }

  @Deprecated
  @Override
  @JsonProperty("intEnumField")
  @JsonInclude(JsonInclude.Include.NON_NULL)
  public final com.prilavia.adm.test.unit.deprecation.xbuf.IntEnumeration getIntEnumField() {
    // Unset enum fields read as null rather than as a constant. Together with NON_NULL, this
    // leaves an unset field out of the JSON output entirely.
    return _fldIntEnumField.hasValue() ? _fldIntEnumField.getValue() : null;
  }

  @Deprecated
  @Override
  @JsonIgnore
  public final com.prilavia.adm.test.unit.deprecation.xbuf.IntEnumeration getIntEnumFieldOrThrow() {
    // Checks presence first, so an unset field fails loudly instead of coming back as null from
    // getIntEnumField().
    if(!hasIntEnumField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    }
    return getIntEnumField();
  }

  @Deprecated
  @Override
  @JsonIgnore
  public final com.prilavia.adm.test.unit.deprecation.xbuf.IntEnumeration getIntEnumField(com.prilavia.adm.test.unit.deprecation.xbuf.IntEnumeration defaultIfNotSet) {
    // Returns the caller's default only when the field is unset. A set field always wins, even if
    // its value equals the default.
    return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
  }

  @Deprecated
  @Override
  public final boolean hasIntEnumField() {
    return _fldIntEnumField.hasValue();
  }

  // Clearing marks the message dirty even if the field was already unset.
  @Deprecated
  @Override
  public final void clearIntEnumField() {
    _fldIntEnumField.clearValue();
    _isDirty = true;
  }

  // Each field has its own fixed id, returned as a constant. The ids in this class are all
  // distinct.
  public final static int getCharEnumFieldFieldId() {
    return 32746;
  }

  @Deprecated
  @Override
  @JsonProperty("charEnumField")
  public final void setCharEnumField(final com.prilavia.adm.test.unit.deprecation.xbuf.CharEnumeration val) {
    // The read-only check runs before any change. A rejected call leaves both the field value and
    // _isDirty untouched.
    if (readOnly) throw new IllegalStateException("node is read only");
    // Passing null clears the field instead of storing null. After setCharEnumField(null),
    // hasCharEnumField() is false and getCharEnumField() returns null.
    if (val != null) {
       _fldCharEnumField.setValue(val);
    } else {
      _fldCharEnumField.clearValue();
    }
    _isDirty = true;
  }

  @Deprecated
  @JsonIgnore
  public final void setCharEnumFieldFrom(final com.prilavia.xbuf.XbufVariableEnumField<com.prilavia.adm.test.unit.deprecation.xbuf.CharEnumeration> val) {
    // The read-only state is reported before a null argument. On a read-only node,
    // setCharEnumFieldFrom(null) throws IllegalStateException, not IllegalArgumentException.
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val == null) {
      throw new IllegalArgumentException("val cannot be null");
    }
    // The value is taken from another field object rather than from an enum constant. This keeps
    // the source's set or unset state.
    _fldCharEnumField.setValueFrom(val);
    _isDirty = true;
  }

  @Deprecated
  @JsonIgnore
  public final com.prilavia.xbuf.XbufVariableEnumField<CharEnumeration> getCharEnumFieldField() {
    // Returns this message's own field object, not a copy. Changes made through it go around the
    // setters here, so they neither check readOnly nor set _isDirty.
    return _fldCharEnumField;
  }

  @Deprecated
  @JsonIgnore
  public final com.prilavia.adm.test.unit.deprecation.xbuf.Message charEnumField(final com.prilavia.adm.test.unit.deprecation.xbuf.CharEnumeration val) {
    setCharEnumField(val);
    return this;
  }

  @Deprecated
  @Override
  @JsonProperty("charEnumField")
  @JsonInclude(JsonInclude.Include.NON_NULL)
  public final com.prilavia.adm.test.unit.deprecation.xbuf.CharEnumeration getCharEnumField() {
    // Null here means the field is unset. A set field never yields null through this getter.
    return _fldCharEnumField.hasValue() ? _fldCharEnumField.getValue() : null;
  }

  @Deprecated
  @Override
  @JsonIgnore
  public final com.prilavia.adm.test.unit.deprecation.xbuf.CharEnumeration getCharEnumFieldOrThrow() {
    if(!hasCharEnumField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    }
    return getCharEnumField();
  }

  @Deprecated
  @Override
  @JsonIgnore
  public final com.prilavia.adm.test.unit.deprecation.xbuf.CharEnumeration getCharEnumField(com.prilavia.adm.test.unit.deprecation.xbuf.CharEnumeration defaultIfNotSet) {
    return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
  }

  @Deprecated
  @Override
  public final boolean hasCharEnumField() {
    return _fldCharEnumField.hasValue();
  }

  @Deprecated
  @Override
  public final void clearCharEnumField() {
    _fldCharEnumField.clearValue();
    _isDirty = true;
  }

  public final static int getStringEnumFieldFieldId() {
    return 32744;
  }

  @Deprecated
  @Override
  @JsonProperty("stringEnumField")
  public final void setStringEnumField(final com.prilavia.adm.test.unit.deprecation.xbuf.StringEnumeration val) {
    // The read-only check comes first, so a rejected call changes nothing.
    if (readOnly) throw new IllegalStateException("node is read only");
    // A null argument clears the field, so null is never stored as a value.
    if (val != null) {
       _fldStringEnumField.setValue(val);
    } else {
      _fldStringEnumField.clearValue();
    }
    _isDirty = true;
  }

  @Deprecated
  @JsonIgnore
  public final void setStringEnumFieldFrom(final com.prilavia.xbuf.XbufVariableEnumField<com.prilavia.adm.test.unit.deprecation.xbuf.StringEnumeration> val) {
    // The read-only state is checked before the null argument.
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val == null) {
      throw new IllegalArgumentException("val cannot be null");
    }
    _fldStringEnumField.setValueFrom(val);
    _isDirty = true;
  }

  @Deprecated
  @JsonIgnore
  public final com.prilavia.xbuf.XbufVariableEnumField<StringEnumeration> getStringEnumFieldField() {
    // Exposes the live field object. Writes through it do not set _isDirty.
    return _fldStringEnumField;
  }

  @Deprecated
  @JsonIgnore
  public final com.prilavia.adm.test.unit.deprecation.xbuf.Message stringEnumField(final com.prilavia.adm.test.unit.deprecation.xbuf.StringEnumeration val) {
    setStringEnumField(val);
    return this;
  }

  @Deprecated
  @Override
  @JsonProperty("stringEnumField")
  @JsonInclude(JsonInclude.Include.NON_NULL)
  public final com.prilavia.adm.test.unit.deprecation.xbuf.StringEnumeration getStringEnumField() {
    // Returns null when unset, and the JSON NON_NULL setting then drops the property.
    return _fldStringEnumField.hasValue() ? _fldStringEnumField.getValue() : null;
  }

  @Deprecated
  @Override
  @JsonIgnore
  public final com.prilavia.adm.test.unit.deprecation.xbuf.StringEnumeration getStringEnumFieldOrThrow() {
    if(!hasStringEnumField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    }
    return getStringEnumField();
  }

  @Deprecated
  @Override
  @JsonIgnore
  public final com.prilavia.adm.test.unit.deprecation.xbuf.StringEnumeration getStringEnumField(com.prilavia.adm.test.unit.deprecation.xbuf.StringEnumeration defaultIfNotSet) {
    return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
  }

  @Deprecated
  @Override
  public final boolean hasStringEnumField() {
    return _fldStringEnumField.hasValue();
  }

  @Deprecated
  @Override
  public final void clearStringEnumField() {
    _fldStringEnumField.clearValue();
    _isDirty = true;
  }

  public final static int getBooleanFieldFieldId() {
    return 32742;
  }

  @Deprecated
  @Override
  @JsonProperty("booleanField")
  public final void setBooleanField(final boolean val) {
    // Primitive setters have no null case. Every call marks the field as set, including a call
    // with false.
    if (readOnly) throw new IllegalStateException("node is read only");
    // Storing false still counts as set. hasBooleanField() afterwards is true.
    _fldBooleanField.setValue(val);
    _isDirty = true;
  }

  @Deprecated
  @JsonIgnore
  public final com.prilavia.adm.test.unit.deprecation.xbuf.Message booleanField(final boolean val) {
    setBooleanField(val);
    return this;
  }

  // ALWAYS inclusion writes booleanField to JSON even when it was never set. Readers of the JSON
  // cannot tell unset from set, so hasBooleanField() is the only reliable presence test.
  @Deprecated
  @Override
  @JsonProperty("booleanField")
  @JsonInclude(JsonInclude.Include.ALWAYS)
  public final boolean getBooleanField() {
    // Returns whatever the field object holds, with no presence check. Use hasBooleanField() or
    // getBooleanFieldOrThrow() when an unset field must be told apart from a stored value.
    return _fldBooleanField.getValue();
  }

  @Deprecated
  @JsonIgnore
  public final void setBooleanFieldFrom(final com.prilavia.xbuf.XbufVariableBooleanField val) {
    // The read-only check runs before the null check, as in the other setFrom methods.
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val == null) {
      throw new IllegalArgumentException("val cannot be null");
    }
    _fldBooleanField.setValueFrom(val);
    _isDirty = true;
  }

  @Deprecated
  @JsonIgnore
  public final com.prilavia.xbuf.XbufVariableBooleanField getBooleanFieldField() {
    return _fldBooleanField;
  }

  @Deprecated
  @Override
  @JsonIgnore
  public final boolean getBooleanFieldOrThrow() {
    // Needed because getBooleanField() alone cannot signal an unset field. Its result is a
    // primitive with no null.
    if(!hasBooleanField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    }
    return getBooleanField();
  }

  @Deprecated
  @Override
  @JsonIgnore
  public final boolean getBooleanField(boolean defaultIfNotSet) {
    // getBooleanField(true) on an unset field returns true. Once the field is set, the stored
    // value is returned instead.
    return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
  }

  @Deprecated
  @Override
  public final boolean hasBooleanField() {
    return _fldBooleanField.hasValue();
  }

  @Deprecated
  @Override
  public final void clearBooleanField() {
    // After clearing, getBooleanField() still returns a primitive. Only hasBooleanField() shows
    // the field is unset.
    _fldBooleanField.clearValue();
    _isDirty = true;
  }

  public final static int getByteFieldFieldId() {
    return 32740;
  }

  @Deprecated
  @Override
  @JsonProperty("byteField")
  public final void setByteField(final byte val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    _fldByteField.setValue(val);
    _isDirty = true;
  }

  @Deprecated
  @JsonIgnore
  public final com.prilavia.adm.test.unit.deprecation.xbuf.Message byteField(final byte val) {
    setByteField(val);
    return this;
  }

  // Always written to JSON, even when unset. See getBooleanField for why presence must be checked
  // separately.
  @Deprecated
  @Override
  @JsonProperty("byteField")
  @JsonInclude(JsonInclude.Include.ALWAYS)
  public final byte getByteField() {
    // No presence check. An unset field still yields a byte value here.
    return _fldByteField.getValue();
  }

  @Deprecated
  @JsonIgnore
  public final void setByteFieldFrom(final com.prilavia.xbuf.XbufVariableByteField val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val == null) {
      throw new IllegalArgumentException("val cannot be null");
    }
    _fldByteField.setValueFrom(val);
    _isDirty = true;
  }

  @Deprecated
  @JsonIgnore
  public final com.prilavia.xbuf.XbufVariableByteField getByteFieldField() {
    return _fldByteField;
  }

  @Deprecated
  @Override
  @JsonIgnore
  public final byte getByteFieldOrThrow() {
    // Presence is checked before reading, because the primitive getter cannot report an unset
    // field.
    if(!hasByteField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    }
    return getByteField();
  }

  @Deprecated
  @Override
  @JsonIgnore
  public final byte getByteField(byte defaultIfNotSet) {
    // getByteField((byte) 5) gives 5 only while the field is unset.
    return hasByteField() ? getByteField() : defaultIfNotSet;
  }

  @Deprecated
  @Override
  public final boolean hasByteField() {
    return _fldByteField.hasValue();
  }

  @Deprecated
  @Override
  public final void clearByteField() {
    _fldByteField.clearValue();
    _isDirty = true;
  }

  public final static int getCharFieldFieldId() {
    return 32737;
  }

  @Deprecated
  @Override
  @JsonProperty("charField")
  public final void setCharField(final char val) {
    // The read-only check comes first, so a rejected write leaves the field and _isDirty as they
    // were.
    if (readOnly) throw new IllegalStateException("node is read only");
    _fldCharField.setValue(val);
    _isDirty = true;
  }

  @Deprecated
  @JsonIgnore
  public final com.prilavia.adm.test.unit.deprecation.xbuf.Message charField(final char val) {
    setCharField(val);
    return this;
  }

  @Deprecated
  @Override
  @JsonProperty("charField")
  @JsonInclude(JsonInclude.Include.ALWAYS)
  public final char getCharField() {
    // No presence check. Pair this with hasCharField() when unset must differ from a stored char.
    return _fldCharField.getValue();
  }

  @Deprecated
  @JsonIgnore
  public final void setCharFieldFrom(final com.prilavia.xbuf.XbufVariableCharField val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val == null) {
      throw new IllegalArgumentException("val cannot be null");
    }
    _fldCharField.setValueFrom(val);
    _isDirty = true;
  }

  @Deprecated
  @JsonIgnore
  public final com.prilavia.xbuf.XbufVariableCharField getCharFieldField() {
    return _fldCharField;
  }

  @Deprecated
  @Override
  @JsonIgnore
  public final char getCharFieldOrThrow() {
    // Throws instead of returning a char that was never set.
    if(!hasCharField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    }
    return getCharField();
  }

  @Deprecated
  @Override
  @JsonIgnore
  public final char getCharField(char defaultIfNotSet) {
    return hasCharField() ? getCharField() : defaultIfNotSet;
  }

  @Deprecated
  @Override
  public final boolean hasCharField() {
    return _fldCharField.hasValue();
  }

  @Deprecated
  @Override
  public final void clearCharField() {
    _fldCharField.clearValue();
    _isDirty = true;
  }

  public final static int getShortFieldFieldId() {
    return 32735;
  }

  @Deprecated
  @Override
  @JsonProperty("shortField")
  public final void setShortField(final short val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    _fldShortField.setValue(val);
    _isDirty = true;
  }

  @Deprecated
  @JsonIgnore
  public final com.prilavia.adm.test.unit.deprecation.xbuf.Message shortField(final short val) {
    setShortField(val);
    return this;
  }

  @Deprecated
  @Override
  @JsonProperty("shortField")
  @JsonInclude(JsonInclude.Include.ALWAYS)
  public final short getShortField() {
    // No presence check. An unset field still returns a short here.
    return _fldShortField.getValue();
  }

  @Deprecated
  @JsonIgnore
  public final void setShortFieldFrom(final com.prilavia.xbuf.XbufVariableShortField val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val == null) {
      throw new IllegalArgumentException("val cannot be null");
    }
    _fldShortField.setValueFrom(val);
    _isDirty = true;
  }

  @Deprecated
  @JsonIgnore
  public final com.prilavia.xbuf.XbufVariableShortField getShortFieldField() {
    return _fldShortField;
  }

  @Deprecated
  @Override
  @JsonIgnore
  public final short getShortFieldOrThrow() {
    // Needed because a primitive short cannot show that the field is unset.
    if(!hasShortField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    }
    return getShortField();
  }

  @Deprecated
  @Override
  @JsonIgnore
  public final short getShortField(short defaultIfNotSet) {
    return hasShortField() ? getShortField() : defaultIfNotSet;
  }

  @Deprecated
  @Override
  public final boolean hasShortField() {
    return _fldShortField.hasValue();
  }

  @Deprecated
  @Override
  public final void clearShortField() {
    _fldShortField.clearValue();
    _isDirty = true;
  }

  public final static int getIntFieldFieldId() {
    return 32733;
  }

  @Deprecated
  @Override
  @JsonProperty("intField")
  public final void setIntField(final int val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    _fldIntField.setValue(val);
    _isDirty = true;
  }

  @Deprecated
  @JsonIgnore
  public final com.prilavia.adm.test.unit.deprecation.xbuf.Message intField(final int val) {
    setIntField(val);
    return this;
  }

  @Deprecated
  @Override
  @JsonProperty("intField")
  @JsonInclude(JsonInclude.Include.ALWAYS)
  public final int getIntField() {
    // No presence check. A stored 0 and an unset field are only told apart by hasIntField().
    return _fldIntField.getValue();
  }

  @Deprecated
  @JsonIgnore
  public final void setIntFieldFrom(final com.prilavia.xbuf.XbufVariableIntField val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val == null) {
      throw new IllegalArgumentException("val cannot be null");
    }
    _fldIntField.setValueFrom(val);
    _isDirty = true;
  }

  @Deprecated
  @JsonIgnore
  public final com.prilavia.xbuf.XbufVariableIntField getIntFieldField() {
    return _fldIntField;
  }

  @Deprecated
  @Override
  @JsonIgnore
  public final int getIntFieldOrThrow() {
    // Throws rather than returning an int that was never set.
    if(!hasIntField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    }
    return getIntField();
  }

  @Deprecated
  @Override
  @JsonIgnore
  public final int getIntField(int defaultIfNotSet) {
    // getIntField(-1) returns -1 only while the field is unset. A set field returns its stored
    // value, even if that value is -1.
    return hasIntField() ? getIntField() : defaultIfNotSet;
  }

  @Deprecated
  @Override
  public final boolean hasIntField() {
    return _fldIntField.hasValue();
  }

  @Deprecated
  @Override
  public final void clearIntField() {
    _fldIntField.clearValue();
    _isDirty = true;
  }

  public final static int getLongFieldFieldId() {
    return 32731;
  }

  @Deprecated
  @Override
  @JsonProperty("longField")
  public final void setLongField(final long val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    _fldLongField.setValue(val);
    _isDirty = true;
  }

  @Deprecated
  @JsonIgnore
  public final com.prilavia.adm.test.unit.deprecation.xbuf.Message longField(final long val) {
    setLongField(val);
    return this;
  }

  @Deprecated
  @Override
  @JsonProperty("longField")
  @JsonInclude(JsonInclude.Include.ALWAYS)
  public final long getLongField() {
    // No presence check. Use hasLongField() to tell unset from a stored value.
    return _fldLongField.getValue();
  }

  @Deprecated
  @JsonIgnore
  public final void setLongFieldFrom(final com.prilavia.xbuf.XbufVariableLongField val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val == null) {
      throw new IllegalArgumentException("val cannot be null");
    }
    _fldLongField.setValueFrom(val);
    _isDirty = true;
  }

  @Deprecated
  @JsonIgnore
  public final com.prilavia.xbuf.XbufVariableLongField getLongFieldField() {
    return _fldLongField;
  }

  @Deprecated
  @Override
  @JsonIgnore
  public final long getLongFieldOrThrow() {
    // Needed because a primitive long cannot signal an unset field.
    if(!hasLongField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    }
    return getLongField();
  }

  @Deprecated
  @Override
  @JsonIgnore
  public final long getLongField(long defaultIfNotSet) {
    return hasLongField() ? getLongField() : defaultIfNotSet;
  }

  @Deprecated
  @Override
  public final boolean hasLongField() {
    return _fldLongField.hasValue();
  }

  @Deprecated
  @Override
  public final void clearLongField() {
    _fldLongField.clearValue();
    _isDirty = true;
  }

  public final static int getFloatFieldFieldId() {
    return 32729;
  }

  @Deprecated
  @Override
  @JsonProperty("floatField")
  public final void setFloatField(final float val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    // Any float, including NaN, marks the field as set. The value itself is not validated here.
    _fldFloatField.setValue(val);
    _isDirty = true;
  }

  @Deprecated
  @JsonIgnore
  public final com.prilavia.adm.test.unit.deprecation.xbuf.Message floatField(final float val) {
    setFloatField(val);
    return this;
  }

  @Deprecated
  @Override
  @JsonProperty("floatField")
  @JsonInclude(JsonInclude.Include.ALWAYS)
  public final float getFloatField() {
    // No presence check. An unset field still returns a float.
    return _fldFloatField.getValue();
  }

  @Deprecated
  @JsonIgnore
  public final void setFloatFieldFrom(final com.prilavia.xbuf.XbufFloatField val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val == null) {
      throw new IllegalArgumentException("val cannot be null");
    }
    _fldFloatField.setValueFrom(val);
    _isDirty = true;
  }

  @Deprecated
  @JsonIgnore
  public final com.prilavia.xbuf.XbufFloatField getFloatFieldField() {
    return _fldFloatField;
  }

  @Deprecated
  @Override
  @JsonIgnore
  public final float getFloatFieldOrThrow() {
    // Throws rather than returning a float that was never set.
    if(!hasFloatField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    }
    return getFloatField();
  }

  @Deprecated
  @Override
  @JsonIgnore
  public final float getFloatField(float defaultIfNotSet) {
    return hasFloatField() ? getFloatField() : defaultIfNotSet;
  }

  @Deprecated
  @Override
  public final boolean hasFloatField() {
    return _fldFloatField.hasValue();
  }

  @Deprecated
  @Override
  public final void clearFloatField() {
    _fldFloatField.clearValue();
    _isDirty = true;
  }

  public final static int getDoubleFieldFieldId() {
    return 32727;
  }

  @Deprecated
  @Override
  @JsonProperty("doubleField")
  public final void setDoubleField(final double val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    // Any double, including NaN or an infinity, marks the field as set.
    _fldDoubleField.setValue(val);
    _isDirty = true;
  }

  @Deprecated
  @JsonIgnore
  public final com.prilavia.adm.test.unit.deprecation.xbuf.Message doubleField(final double val) {
    setDoubleField(val);
    return this;
  }

  @Deprecated
  @Override
  @JsonProperty("doubleField")
  @JsonInclude(JsonInclude.Include.ALWAYS)
  public final double getDoubleField() {
    // No presence check. Pair this with hasDoubleField() when unset must be told apart.
    return _fldDoubleField.getValue();
  }

  @Deprecated
  @JsonIgnore
  public final void setDoubleFieldFrom(final com.prilavia.xbuf.XbufDoubleField val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val == null) {
      throw new IllegalArgumentException("val cannot be null");
    }
    _fldDoubleField.setValueFrom(val);
    _isDirty = true;
  }

  @Deprecated
  @JsonIgnore
  public final com.prilavia.xbuf.XbufDoubleField getDoubleFieldField() {
    return _fldDoubleField;
  }

  @Deprecated
  @Override
  @JsonIgnore
  public final double getDoubleFieldOrThrow() {
    // Checks presence so an unset field is never mistaken for a stored value.
    if(!hasDoubleField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    }
    return getDoubleField();
  }

  @Deprecated
  @Override
  @JsonIgnore
  public final double getDoubleField(double defaultIfNotSet) {
    // getDoubleField(1.5) gives 1.5 only while the field is unset.
    return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
  }

// -- Methods ------------------------------------------------------

@Override
@Deprecated
public final boolean hasDoubleField() {
    return _fldDoubleField.hasValue();
}

@Override
@Deprecated
public final void clearDoubleField() {
    _fldDoubleField.clearValue();
    // Clearing marks the node dirty even when no value was present.
    _isDirty = true;
}

/**
 * @return The field identifier for the "dateField" field.
 */
static public final int getDateFieldFieldId() {
    // The field ids are fixed wire identifiers. Changing one breaks compatibility with data
    // encoded under the old id.
    return 32723;
}

/**
 * Set the value of the "dateField" field.
 * @param val The value to set.
 */
@Override
@Deprecated
@com.fasterxml.jackson.annotation.JsonProperty("dateField")
public final void setDateField(Date val) {
    // Every mutator checks readOnly first, so a read-only node throws IllegalStateException before
    // any field state or the dirty flag is touched.
    if(readOnly) {
        throw new IllegalStateException( "node is read only");
    }

    // A negative epoch time clears the field instead of storing it, so a date before the epoch
    // reads back as unset. For example, new Date(-1) leaves hasDateField() false, while new
    // Date(0) is stored.
    if(val != null && val.getTime() >= 0) {
        _fldDateField.setValue(val);
    } else {
        _fldDateField.clearValue();
    }

    _isDirty = true;
}

/**
 * Set the value of the "dateField" field and
 * return a reference to this object.
 * @param val The value to set.
 * @return this.
 */
@Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
public final Message dateField(Date val) {
    setDateField(val);
    return this;
}

/**
 * @return The value of the dateField field, null.
 */
@Override
@Deprecated
@com.fasterxml.jackson.annotation.JsonProperty("dateField")
@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
public final Date getDateField() {
    return _fldDateField.getValue();
}

/**
 * Set the value of the "dateField" field.
 * @param val The value to set in milliseconds from epoch.
 */
@Override
@Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
public final void setDateFieldAsTimestamp(long val) {
    if(readOnly) {
        throw new IllegalStateException( "node is read only");
    }

    // The timestamp setter applies the same rule as setDateField: values below zero clear the
    // field. Zero itself is kept as a set value.
    if(val >= 0) {
        _fldDateField.setValueAsTimestamp(val);
    } else {
        _fldDateField.clearValue();
    }

    _isDirty = true;
}

/**
 * @return The value of the "dateField" field.
 */
@Override
@Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
public final long getDateFieldAsTimestamp() {
    return _fldDateField.getValueAsTimestamp();
}

@Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
public final void setDateFieldFrom(XbufVariableDateField val) {
    if(readOnly) {
        throw new IllegalStateException( "node is read only");
    }

    // Unlike the plain setter, a null source here is rejected with IllegalArgumentException rather
    // than clearing the field. By then the read-only check has already passed, so the field is
    // left unchanged.
    if(val != null) {
        _fldDateField.setValueFrom(val);
    } else {
        throw new IllegalArgumentException("val cannot be null");
    }
    _isDirty = true;
}

@Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
public final XbufVariableDateField getDateFieldField() {
    // This returns the live field object, not a copy. Writing through it skips both the read-only
    // check and the dirty flag.
    return _fldDateField;
}

/**
 * @return The value of the dateField field.
 */
@Override
@Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
public final Date getDateFieldOrThrow() {
    // The field is checked with hasDateField first, so an unset date throws
    // ERogFieldNotSetException instead of returning null.
    if(!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
    return getDateField();
}

/**
 * @return The value of the dateField field as a timestamp.
 */
@Override
@Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
public final long getDateFieldAsTimestampOrThrow() {
    // This guard stops an unset field from passing a default timestamp through as if it were a
    // real value.
    if(!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
    return getDateFieldAsTimestamp();
}

/**
 * @return The value of the dateField field.
 */
@Override
@Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
public final Date getDateField(Date defaultIfNotSet) {
    // The default is returned only when the field is unset. A stored value is returned even when
    // it equals the default.
    return hasDateField() ? getDateField() : defaultIfNotSet;
}

/**
 * @param defaultIfNotSet The default value to return if the field is not set
 * @return The value of the dateField field as a timestamp.
 */
@Override
@Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
public final long getDateFieldAsTimestamp(long defaultIfNotSet) {
    return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
}

@Override
@Deprecated
public final boolean hasDateField() {
    return _fldDateField.hasValue();
}

@Override
@Deprecated
public final void clearDateField() {
    _fldDateField.clearValue();
    _isDirty = true;
}

/**
 * @return The field identifier for the "currencyField" field.
 */
static public final int getCurrencyFieldFieldId() {
    return 32721;
}

/**
 * Set the value of the "currencyField" field.
 * @param val The value to set.
 */
@Override
@Deprecated
@com.fasterxml.jackson.annotation.JsonProperty("currencyField")
public final void setCurrencyField(Currency val) {
    if(readOnly) {
        throw new IllegalStateException( "node is read only");
    }

    // A null currency clears the field instead of storing null, so getCurrencyField returns null
    // again afterward.
    if(val != null) {
        _fldCurrencyField.setValue(val);
    } else {
        _fldCurrencyField.clearValue();
    }

    _isDirty = true;
}

/**
 * Set the value of the "currencyField" field and
 * return a reference to this object.
 * @param val The value to set.
 * @return this.
 */
@Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
public final Message currencyField(Currency val) {
    setCurrencyField(val);
    return this;
}

/**
 * @return The value of the currencyField field, null.
 */
@Override
@Deprecated
@com.fasterxml.jackson.annotation.JsonProperty("currencyField")
@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
public final Currency getCurrencyField() {
    return _fldCurrencyField.getValue();
}

@Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
public final void setCurrencyFieldFrom(XbufCurrencyField val) {
    if(readOnly) {
        throw new IllegalStateException( "node is read only");
    }

    // A null source throws instead of clearing, the same way setDateFieldFrom does. To unset the
    // currency, use setCurrencyField(null) or clearCurrencyField().
    if(val != null) {
        _fldCurrencyField.setValueFrom(val);
    } else {
        throw new IllegalArgumentException("val cannot be null");
    }
    _isDirty = true;
}

@Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
public final XbufCurrencyField getCurrencyFieldField() {
    // This returns the live field object, so changes made through it skip both the read-only check
    // and the dirty flag.
    return _fldCurrencyField;
}

/**
 * @return The value of the currencyField field.
 */
@Override
@Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
public final Currency getCurrencyFieldOrThrow() {
    if(!hasCurrencyField()) throw new ERogFieldNotSetException("Field has not been set");
    return getCurrencyField();
}

/**
 * @return The value of the currencyField field.
 */
@Override
@Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
public final Currency getCurrencyField(Currency defaultIfNotSet) {
    return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
}

@Override
@Deprecated
public final boolean hasCurrencyField() {
    return _fldCurrencyField.hasValue();
}

@Override
@Deprecated
public final void clearCurrencyField() {
    _fldCurrencyField.clearValue();
    _isDirty = true;
}

/**
 * @return The field identifier for the "enumArrayField" field.
 */
static public final int getEnumArrayFieldFieldId() {
    return 32749;
}

/**
 * @return A field buffer for the "enumArrayField" field.
 * @param initialBufferLength The initial buffer length in bytes (excluding field metadata)
 * @param isNative True if the created field buffer should be native.
 */
@Deprecated
static public final XbufRepeatedEnumFieldBuffer<Enumeration> createEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
    // The int field id is narrowed to short for the buffer header. Ids such as 32749 fit within
    // the short range of -32768 to 32767; an id above 32767 would wrap to a negative value.
    return XbufRepeatedEnumFieldBuffer.createFieldBuffer(
            (short) getEnumArrayFieldFieldId(),
            false,
            XbufField.NullValueCheckPolicy.Ignore,
            initialBufferLength,
            isNative,
            _adpEnumArrayField);
}

/**
 * Set the value of the "enumArrayField" field.
 * @param val The value to set.
 */
@Override
@Deprecated
@com.fasterxml.jackson.annotation.JsonProperty("enumArrayField")
public final void setEnumArrayField(Enumeration[] val) {
    if(readOnly) {
        throw new IllegalStateException( "node is read only");
    }

    // An empty or null array on an already empty list returns early, so the node is not marked
    // dirty. Only a real change (a replacement or a clear of a non-empty list) sets _isDirty
    // below.
    if((val == null || val.length == 0) && _fldEnumArrayField.getValues().size() == 0) {
        return;
    }

    if(val != null && val.length > 0) {
        _fldEnumArrayField.setValues(val);
    } else {
        _fldEnumArrayField.clearValue();
    }
    _isDirty = true;
}

/**
 * Set the value of the "enumArrayField" field.
 * @param val the iterator that will supply the values
 */
@Override
@Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
    if(readOnly) {
        throw new IllegalStateException( "node is read only");
    }

    // A null iterator clears the list. Unlike setEnumArrayField, this path has no early return for
    // an already empty field, so it always marks the node dirty.
    if(val != null) {
        _fldEnumArrayField.setValuesFrom(val);
    } else {
        _fldEnumArrayField.clearValue();
    }
    _isDirty = true;
}


/**
 * Add the specified entry to the "enumArrayField" field.
 * @param val The value to add.
 */
@Override
@com.fasterxml.jackson.annotation.JsonProperty("enumArrayField")
public final void addEnumArrayField(Enumeration val) {
    if(readOnly) {
        throw new IllegalStateException( "node is read only");
    }

    // Appends a single value and always marks the node dirty, even though the bulk setters skip
    // no-op changes.
    _fldEnumArrayField.addValue(val);
    _isDirty = true;
}

/**
 * Set the value of the "enumArrayField" field and
 * return a reference to this object.
 * @param val the values to set.
 * @return this.
 */
@Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
public final Message enumArrayField(Enumeration[] val) {
    setEnumArrayField(val);
    return this;
}



@Override
@Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
public final void setEnumArrayFieldList(List<Enumeration> val) {
    if(readOnly) {
        throw new IllegalStateException( "node is read only");
    }

    // An empty or null list on an already empty field returns here without touching _isDirty,
    // matching setEnumArrayField. This keeps a no-op assignment from marking the node dirty.
    if((val == null || val.isEmpty()) && _fldEnumArrayField.getValues().size() == 0) {
        return;
    }

    // The existing values are cleared before the loop because addValue appends. Without this,
    // calling the method twice with [A, B] would leave [A, B, A, B].
    clearEnumArrayField();
    if(val != null && val.size() > 0) {
        for(int i=0; i<val.size(); ++i) {
            _fldEnumArrayField.addValue(val.get(i));
        }
    }
    _isDirty = true;
}

/**
 * @return The value of the enumArrayField field.
 */
@Override
@Deprecated
@com.fasterxml.jackson.annotation.JsonProperty("enumArrayField")
@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
public final Enumeration[] getEnumArrayField() {
    // An empty list is returned as null rather than a zero-length array. This fits the NON_EMPTY
    // JSON rule, so an empty list is left out of the serialized output. Callers that cannot take
    // null should use getEnumArrayFieldEmptyIfNull.
    if(_fldEnumArrayField.getValues().size() > 0) {
        // This assumes getValuesAsArray produces an array whose runtime type is Enumeration[].
        // Any other type fails here with ClassCastException.
        return _fldEnumArrayField.getValuesAsArray();
    }
    return null;
}

@Override
@Deprecated
public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
    Enumeration[] val = getEnumArrayField();
    // The shared EMPTY_ARRAY is returned whenever the field is empty. Callers receive that same
    // instance each time, so they should not write to it.
    return val != null ? val : Enumeration.EMPTY_ARRAY;
}

/**
 * @return The value of the enumArrayField field.
 */
@Override
@Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
public final XIndexedList<Enumeration> getEnumArrayFieldList() {
    // A new list is built and filled on every call, so changes to the returned list do not reach
    // the field.
    XIndexedList<Enumeration> rc = new XIndexedList<Enumeration>();
    if(_fldEnumArrayField.getValues().size() > 0) {
        XIterator<Enumeration> it = _fldEnumArrayField.getValueIterator();
        while(it.hasNext()) {
            rc.add(it.next());
        }
    }
    return rc;
}

/**
 * @return The value of the enumArrayField field.
 */
@Override
@Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
public final XIterator<Enumeration> getEnumArrayFieldIterator() {
    // This iterates the field's own storage rather than a copy.
    return _fldEnumArrayField.getValueIterator();
}

@Override
@Deprecated
public final void clearEnumArrayField() {
    _fldEnumArrayField.clearValue();
    _isDirty = true;
}

/**
 * @return The field identifier for the "intEnumArrayField" field.
 */
static public final int getIntEnumArrayFieldFieldId() {
    return 32747;
}

/**
 * @return A field buffer for the "intEnumArrayField" field.
 * @param initialBufferLength The initial buffer length in bytes (excluding field metadata)
 * @param isNative True if the created field buffer should be native.
 */
@Deprecated
static public final XbufRepeatedEnumFieldBuffer<IntEnumeration> createIntEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
    return XbufRepeatedEnumFieldBuffer.createFieldBuffer(
            (short) getIntEnumArrayFieldFieldId(),
            false,
            XbufField.NullValueCheckPolicy.Ignore,
            initialBufferLength,
            isNative,
            _adpIntEnumArrayField);
}

/**
 * Set the value of the "intEnumArrayField" field.
 * @param val The value to set.
 */
@Override
@Deprecated
@com.fasterxml.jackson.annotation.JsonProperty("intEnumArrayField")
public final void setIntEnumArrayField(IntEnumeration[] val) {
    if(readOnly) {
        throw new IllegalStateException( "node is read only");
    }

    // The early return for a no-op empty assignment works the same way as in setEnumArrayField.
    if((val == null || val.length == 0) && _fldIntEnumArrayField.getValues().size() == 0) {
        return;
    }

    if(val != null && val.length > 0) {
        _fldIntEnumArrayField.setValues(val);
    } else {
        _fldIntEnumArrayField.clearValue();
    }
    _isDirty = true;
}

/**
 * Set the value of the "intEnumArrayField" field.
 * @param val the iterator that will supply the values
 */
@Override
@Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
public final void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> val) {
    if(readOnly) {
        throw new IllegalStateException( "node is read only");
    }

    if(val != null) {
        _fldIntEnumArrayField.setValuesFrom(val);
    } else {
        _fldIntEnumArrayField.clearValue();
    }
    _isDirty = true;
}


/**
 * Add the specified entry to the "intEnumArrayField" field.
 * @param val The value to add.
 */
@Override
@com.fasterxml.jackson.annotation.JsonProperty("intEnumArrayField")
public final void addIntEnumArrayField(IntEnumeration val) {
    if(readOnly) {
        throw new IllegalStateException( "node is read only");
    }

    _fldIntEnumArrayField.addValue(val);
    _isDirty = true;
}

/**
 * Set the value of the "intEnumArrayField" field and
 * return a reference to this object.
 * @param val the values to set.
 * @return this.
 */
@Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
public final Message intEnumArrayField(IntEnumeration[] val) {
    setIntEnumArrayField(val);
    return this;
}



@Override
@Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
public final void setIntEnumArrayFieldList(List<IntEnumeration> val) {
    if(readOnly) {
        throw new IllegalStateException( "node is read only");
    }

    if((val == null || val.isEmpty()) && _fldIntEnumArrayField.getValues().size() == 0) {
        return;
    }

    // The list is cleared before re-adding the elements so that it is replaced rather than
    // appended to.
    clearIntEnumArrayField();
    if(val != null && val.size() > 0) {
        for(int i=0; i<val.size(); ++i) {
            _fldIntEnumArrayField.addValue(val.get(i));
        }
    }
    _isDirty = true;
}

/**
 * @return The value of the intEnumArrayField field.
 */
@Override
@Deprecated
@com.fasterxml.jackson.annotation.JsonProperty("intEnumArrayField")
@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
public final IntEnumeration[] getIntEnumArrayField() {
    // An empty list is returned as null so that the NON_EMPTY JSON rule leaves it out.
    if(_fldIntEnumArrayField.getValues().size() > 0) {
        return _fldIntEnumArrayField.getValuesAsArray();
    }
    return null;
}

@Override
@Deprecated
public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
    IntEnumeration[] val = getIntEnumArrayField();
    return val != null ? val : IntEnumeration.EMPTY_ARRAY;
}

/**
 * @return The value of the intEnumArrayField field.
 */
@Override
@Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
public final XIndexedList<IntEnumeration> getIntEnumArrayFieldList() {
    XIndexedList<IntEnumeration> rc = new XIndexedList<IntEnumeration>();
    if(_fldIntEnumArrayField.getValues().size() > 0) {
        XIterator<IntEnumeration> it = _fldIntEnumArrayField.getValueIterator();
        while(it.hasNext()) {
            rc.add(it.next());
        }
    }
    return rc;
}

/**
 * @return The value of the intEnumArrayField field.
 */
@Override
@Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
public final XIterator<IntEnumeration> getIntEnumArrayFieldIterator() {
    return _fldIntEnumArrayField.getValueIterator();
}

@Override
@Deprecated
public final void clearIntEnumArrayField() {
    _fldIntEnumArrayField.clearValue();
    _isDirty = true;
}

/**
 * @return The field identifier for the "charEnumArrayField" field.
 */
static public final int getCharEnumArrayFieldFieldId() {
    return 32745;
}

/**
 * @return A field buffer for the "charEnumArrayField" field.
 * @param initialBufferLength The initial buffer length in bytes (excluding field metadata)
 * @param isNative True if the created field buffer should be native.
 */
@Deprecated
static public final XbufRepeatedEnumFieldBuffer<CharEnumeration> createCharEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
    return XbufRepeatedEnumFieldBuffer.createFieldBuffer(
            (short) getCharEnumArrayFieldFieldId(),
            false,
            XbufField.NullValueCheckPolicy.Ignore,
            initialBufferLength,
            isNative,
            _adpCharEnumArrayField);
}

/**
 * Set the value of the "charEnumArrayField" field.
 * @param val The value to set.
 */
@Override
@Deprecated
@com.fasterxml.jackson.annotation.JsonProperty("charEnumArrayField")
public final void setCharEnumArrayField(CharEnumeration[] val) {
    if(readOnly) {
        throw new IllegalStateException( "node is read only");
    }

    // The early return for a no-op empty assignment works the same way as in setEnumArrayField.
    if((val == null || val.length == 0) && _fldCharEnumArrayField.getValues().size() == 0) {
        return;
    }

    if(val != null && val.length > 0) {
        _fldCharEnumArrayField.setValues(val);
    } else {
        _fldCharEnumArrayField.clearValue();
    }
    _isDirty = true;
}

/**
 * Set the value of the "charEnumArrayField" field.
 * @param val the iterator that will supply the values
 */
@Override
@Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
public final void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val) {
    if(readOnly) {
        throw new IllegalStateException( "node is read only");
    }

    if(val != null) {
        _fldCharEnumArrayField.setValuesFrom(val);
    } else {
        _fldCharEnumArrayField.clearValue();
    }
    _isDirty = true;
}


/**
 * Add the specified entry to the "charEnumArrayField" field.
 * @param val The value to add.
 */
@Override
@com.fasterxml.jackson.annotation.JsonProperty("charEnumArrayField")
public final void addCharEnumArrayField(CharEnumeration val) {
    if(readOnly) {
        throw new IllegalStateException( "node is read only");
    }

    _fldCharEnumArrayField.addValue(val);
    _isDirty = true;
}

/**
 * Set the value of the "charEnumArrayField" field and
 * return a reference to this object.
 * @param val the values to set.
 * @return this.
 */
@Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
public final Message charEnumArrayField(CharEnumeration[] val) {
    setCharEnumArrayField(val);
    return this;
}



@Override
@Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
public final void setCharEnumArrayFieldList(List<CharEnumeration> val) {
    if(readOnly) {
        throw new IllegalStateException( "node is read only");
    }

    if((val == null || val.isEmpty()) && _fldCharEnumArrayField.getValues().size() == 0) {
        return;
    }

    // The list is cleared before re-adding the elements so that it is replaced rather than
    // appended to.
    clearCharEnumArrayField();
    if(val != null && val.size() > 0) {
        for(int i=0; i<val.size(); ++i) {
            _fldCharEnumArrayField.addValue(val.get(i));
        }
    }
    _isDirty = true;
}

/**
 * @return The value of the charEnumArrayField field.
 */
@Override
@Deprecated
@com.fasterxml.jackson.annotation.JsonProperty("charEnumArrayField")
@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
public final CharEnumeration[] getCharEnumArrayField() {
    // An empty list is returned as null so that the NON_EMPTY JSON rule leaves it out.
    if(_fldCharEnumArrayField.getValues().size() > 0) {
        return _fldCharEnumArrayField.getValuesAsArray();
    }
    return null;
}

@Override
@Deprecated
public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
    CharEnumeration[] val = getCharEnumArrayField();
    return val != null ? val : CharEnumeration.EMPTY_ARRAY;
}

/**
 * @return The value of the charEnumArrayField field.
 */
@Override
@Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
    XIndexedList<CharEnumeration> rc = new XIndexedList<CharEnumeration>();
    if(_fldCharEnumArrayField.getValues().size() > 0) {
        XIterator<CharEnumeration> it = _fldCharEnumArrayField.getValueIterator();
        while(it.hasNext()) {
            rc.add(it.next());
        }
    }
    return rc;
}

/**
 * @return The value of the charEnumArrayField field.
 */
@Override
@Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
    return _fldCharEnumArrayField.getValueIterator();
}

@Override
@Deprecated
public final void clearCharEnumArrayField() {
    _fldCharEnumArrayField.clearValue();
    _isDirty = true;
}

/**
 * @return The field identifier for the "stringEnumArrayField" field.
 */
static public final int getStringEnumArrayFieldFieldId() {
    return 32743;
}

/**
 * @return A field buffer for the "stringEnumArrayField" field.
 * @param initialBufferLength The initial buffer length in bytes (excluding field metadata)
 * @param isNative True if the created field buffer should be native.
 */
@Deprecated
static public final XbufRepeatedEnumFieldBuffer<StringEnumeration> createStringEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
    return XbufRepeatedEnumFieldBuffer.createFieldBuffer(
            (short) getStringEnumArrayFieldFieldId(),
            false,
            XbufField.NullValueCheckPolicy.Ignore,
            initialBufferLength,
            isNative,
            _adpStringEnumArrayField);
}

/**
 * Set the value of the "stringEnumArrayField" field.
 * @param val The value to set.
 */
@Override
@Deprecated
@com.fasterxml.jackson.annotation.JsonProperty("stringEnumArrayField")
public final void setStringEnumArrayField(StringEnumeration[] val) {
    if(readOnly) {
        throw new IllegalStateException( "node is read only");
    }

    // The early return for a no-op empty assignment works the same way as in setEnumArrayField.
    if((val == null || val.length == 0) && _fldStringEnumArrayField.getValues().size() == 0) {
        return;
    }

    if(val != null && val.length > 0) {
        _fldStringEnumArrayField.setValues(val);
    } else {
        _fldStringEnumArrayField.clearValue();
    }
    _isDirty = true;
}

/**
 * Set the value of the "stringEnumArrayField" field.
 * @param val the iterator that will supply the values
 */
@Override
@Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
public final void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> val) {
    if(readOnly) {
        throw new IllegalStateException( "node is read only");
    }

    if(val != null) {
        _fldStringEnumArrayField.setValuesFrom(val);
    } else {
        _fldStringEnumArrayField.clearValue();
    }
    _isDirty = true;
}


/**
 * Add the specified entry to the "stringEnumArrayField" field.
 * @param val The value to add.
 */
@Override
@com.fasterxml.jackson.annotation.JsonProperty("stringEnumArrayField")
public final void addStringEnumArrayField(StringEnumeration val) {
    if(readOnly) {
        throw new IllegalStateException( "node is read only");
    }

    _fldStringEnumArrayField.addValue(val);
    _isDirty = true;
}

/**
 * Set the value of the "stringEnumArrayField" field and
 * return a reference to this object.
 * @param val the values to set.
 * @return this.
 */
@Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
public final Message stringEnumArrayField(StringEnumeration[] val) {
    setStringEnumArrayField(val);
    return this;
}



@Override
@Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
public final void setStringEnumArrayFieldList(List<StringEnumeration> val) {
    if(readOnly) {
        throw new IllegalStateException( "node is read only");
    }

    if((val == null || val.isEmpty()) && _fldStringEnumArrayField.getValues().size() == 0) {
        return;
    }

    // The list is cleared before re-adding the elements so that it is replaced rather than
    // appended to.
    clearStringEnumArrayField();
    if(val != null && val.size() > 0) {
        for(int i=0; i<val.size(); ++i) {
            _fldStringEnumArrayField.addValue(val.get(i));
        }
    }
    _isDirty = true;
}


    @Override
    @Deprecated
    @JsonProperty(value = "stringEnumArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final StringEnumeration[] getStringEnumArrayField() {
        // Unlike the primitive getters, which test getValuesOrNullIfNotSet(), this one tests the
        // value count, so a field that is set but holds no entries reads back as null rather than
        // an empty array.
        if(_fldStringEnumArrayField.getValues().size() > 0) {
            return _fldStringEnumArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    @Deprecated
    public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
        // Falls back to the shared empty constant when the field is absent, so callers never see
        // null; a non-null result comes straight from getValuesAsArray().
        final StringEnumeration[] val = getStringEnumArrayField();
        return val != null ? val : StringEnumeration.EMPTY_ARRAY;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final com.prilavia.lang.XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
        // A new list is built on every call, so a caller may change the result without touching
        // the field; an absent field gives an empty list, never null.
        final com.prilavia.lang.XIndexedList<StringEnumeration> rc = new com.prilavia.lang.XIndexedList<StringEnumeration>();
        if(_fldStringEnumArrayField.getValues().size() > 0) {
            com.prilavia.lang.XIterator<StringEnumeration> it = _fldStringEnumArrayField.getValueIterator();
            while(it.hasNext()) {
               rc.add(it.next());
            }
        }
        return rc;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final com.prilavia.lang.XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
        return _fldStringEnumArrayField.getValueIterator();
    }
    @Override
    @Deprecated
    public final void clearStringEnumArrayField() {
        // Clearing needs no read-only check, unlike the setters, and still marks the node dirty.
        _fldStringEnumArrayField.clearValue();
        _isDirty = true;
    }
    // The field id that also tags the buffer made by createBooleanArrayFieldFieldBuffer; the two
    // values must stay equal.
    public static final int getBooleanArrayFieldFieldId() {
        return 32741;
    }
    @Deprecated
    public static final XbufRepeatedBooleanFieldBuffer createBooleanArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // The cast to short is lossless because 32741 is within short's maximum of 32767. Any new
        // id must stay at or below that limit to keep this true.
        return XbufVariableBooleanListField.createFieldBuffer((short)32741, initialBufferLength, isNative);
    }

    @Override
    @Deprecated
    @JsonProperty(value = "booleanArrayField")
    public final void setBooleanArrayField(boolean[] val) {
        // Every mutator checks readOnly before touching the field, so a read-only node throws
        // without clearing its existing values or setting the dirty flag.
        if(this.readOnly) throw new IllegalStateException("node is read only");
        _fldBooleanArrayField.clearValue();
        // The field is cleared first, so a null or zero-length argument leaves it unset rather
        // than holding an empty list; getBooleanArrayField() will then return null, and JSON
        // output skips it under NON_EMPTY.
        if(val != null && val.length > 0) _fldBooleanArrayField.setValues(val);
        // The dirty flag is set even when the array was null or empty, because the clear on the
        // line above has still changed the field's contents.
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        _fldBooleanArrayField.clearValue();
        // toFirst() rewinds the iterator before the emptiness check, so an iterator that was
        // already consumed is still read from its start; a null or empty iterator leaves the field
        // cleared and unset.
        if(val != null && val.toFirst().hasNext()) _fldBooleanArrayField.setValuesFrom(val);
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void addBooleanArrayField(boolean val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        // Appends to whatever values are already held, with no clear first, so repeated calls
        // build up the list one element at a time.
        _fldBooleanArrayField.addValue(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final Message booleanArrayField(boolean[] val) {
        // Fluent form of setBooleanArrayField with the same null and empty handling, returning
        // this so calls can be chained.
        setBooleanArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty(value = "booleanArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        // A field counts as present when getValuesOrNullIfNotSet() is non-null; a null here means
        // the field was cleared or never set, and the getter then returns null instead of an empty
        // array.
        if(_fldBooleanArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldBooleanArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    @Deprecated
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        // Returns AdmRuntime.EMPTY_BOOLEAN_ARRAY when the field is unset. Since that constant may
        // be shared, callers must not write into the result.
        final boolean[] val = getBooleanArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator() {
        // The iterator comes straight from the field, with no copy; changing the field while
        // iterating works on the same underlying values.
        return _fldBooleanArrayField.getValueIterator();
    }
    @Override
    @Deprecated
    public final void clearBooleanArrayField() {
        _fldBooleanArrayField.clearValue();
        _isDirty = true;
    }
    public static final int getByteArrayFieldFieldId() {
        return 32738;
    }
    @Deprecated
    public static final XbufRepeatedByteFieldBuffer createByteArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableByteListField.createFieldBuffer((short)32738, initialBufferLength, isNative);
    }

    @Override
    @Deprecated
    @JsonProperty(value = "byteArrayField")
    public final void setByteArrayField(byte[] val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        _fldByteArrayField.clearValue();
        if(val != null && val.length > 0) _fldByteArrayField.setValues(val);
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setByteArrayFieldFrom(com.prilavia.lang.XByteIterator val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        _fldByteArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) _fldByteArrayField.setValuesFrom(val);
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void addByteArrayField(byte val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        _fldByteArrayField.addValue(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final Message byteArrayField(byte[] val) {
        setByteArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty(value = "byteArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        if(_fldByteArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldByteArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    @Deprecated
    public final byte[] getByteArrayFieldEmptyIfNull() {
        final byte[] val = getByteArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final com.prilavia.lang.XByteIterator getByteArrayFieldIterator() {
        return _fldByteArrayField.getValueIterator();
    }
    @Override
    @Deprecated
    public final void clearByteArrayField() {
        _fldByteArrayField.clearValue();
        _isDirty = true;
    }
    public static final int getCharArrayFieldFieldId() {
        return 32736;
    }
    @Deprecated
    public static final XbufRepeatedCharFieldBuffer createCharArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableCharListField.createFieldBuffer((short)32736, initialBufferLength, isNative);
    }

    @Override
    @Deprecated
    @JsonProperty(value = "charArrayField")
    public final void setCharArrayField(char[] val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        _fldCharArrayField.clearValue();
        if(val != null && val.length > 0) _fldCharArrayField.setValues(val);
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setCharArrayFieldFrom(com.prilavia.lang.XCharIterator val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        _fldCharArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) _fldCharArrayField.setValuesFrom(val);
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void addCharArrayField(char val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        _fldCharArrayField.addValue(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final Message charArrayField(char[] val) {
        setCharArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty(value = "charArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        if(_fldCharArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldCharArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    @Deprecated
    public final char[] getCharArrayFieldEmptyIfNull() {
        final char[] val = getCharArrayField();
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final com.prilavia.lang.XCharIterator getCharArrayFieldIterator() {
        return _fldCharArrayField.getValueIterator();
    }
    @Override
    @Deprecated
    public final void clearCharArrayField() {
        _fldCharArrayField.clearValue();
        _isDirty = true;
    }
    public static final int getShortArrayFieldFieldId() {
        return 32734;
    }
    @Deprecated
    public static final XbufRepeatedShortFieldBuffer createShortArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableShortListField.createFieldBuffer((short)32734, initialBufferLength, isNative);
    }

    @Override
    @Deprecated
    @JsonProperty(value = "shortArrayField")
    public final void setShortArrayField(short[] val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        _fldShortArrayField.clearValue();
        if(val != null && val.length > 0) _fldShortArrayField.setValues(val);
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setShortArrayFieldFrom(com.prilavia.lang.XShortIterator val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        _fldShortArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) _fldShortArrayField.setValuesFrom(val);
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void addShortArrayField(short val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        _fldShortArrayField.addValue(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final Message shortArrayField(short[] val) {
        setShortArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty(value = "shortArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        if(_fldShortArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldShortArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    @Deprecated
    public final short[] getShortArrayFieldEmptyIfNull() {
        final short[] val = getShortArrayField();
        return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final com.prilavia.lang.XShortIterator getShortArrayFieldIterator() {
        return _fldShortArrayField.getValueIterator();
    }
    @Override
    @Deprecated
    public final void clearShortArrayField() {
        _fldShortArrayField.clearValue();
        _isDirty = true;
    }
    public static final int getIntArrayFieldFieldId() {
        return 32732;
    }
    @Deprecated
    public static final XbufRepeatedIntFieldBuffer createIntArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableIntListField.createFieldBuffer((short)32732, initialBufferLength, isNative);
    }

    @Override
    @Deprecated
    @JsonProperty(value = "intArrayField")
    public final void setIntArrayField(int[] val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        _fldIntArrayField.clearValue();
        if(val != null && val.length > 0) _fldIntArrayField.setValues(val);
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setIntArrayFieldFrom(com.prilavia.lang.XIntIterator val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        _fldIntArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) _fldIntArrayField.setValuesFrom(val);
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void addIntArrayField(int val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        _fldIntArrayField.addValue(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final Message intArrayField(int[] val) {
        setIntArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty(value = "intArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        if(_fldIntArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldIntArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    @Deprecated
    public final int[] getIntArrayFieldEmptyIfNull() {
        final int[] val = getIntArrayField();
        return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final com.prilavia.lang.XIntIterator getIntArrayFieldIterator() {
        return _fldIntArrayField.getValueIterator();
    }
    @Override
    @Deprecated
    public final void clearIntArrayField() {
        _fldIntArrayField.clearValue();
        _isDirty = true;
    }
    public static final int getLongArrayFieldFieldId() {
        return 32730;
    }
    @Deprecated
    public static final XbufRepeatedLongFieldBuffer createLongArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableLongListField.createFieldBuffer((short)32730, initialBufferLength, isNative);
    }

    @Override
    @Deprecated
    @JsonProperty(value = "longArrayField")
    public final void setLongArrayField(long[] val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        _fldLongArrayField.clearValue();
        if(val != null && val.length > 0) _fldLongArrayField.setValues(val);
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setLongArrayFieldFrom(com.prilavia.lang.XLongIterator val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        _fldLongArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) _fldLongArrayField.setValuesFrom(val);
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void addLongArrayField(long val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        _fldLongArrayField.addValue(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final Message longArrayField(long[] val) {
        setLongArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty(value = "longArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        if(_fldLongArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldLongArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    @Deprecated
    public final long[] getLongArrayFieldEmptyIfNull() {
        final long[] val = getLongArrayField();
        return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final com.prilavia.lang.XLongIterator getLongArrayFieldIterator() {
        return _fldLongArrayField.getValueIterator();
    }
    @Override
    @Deprecated
    public final void clearLongArrayField() {
        _fldLongArrayField.clearValue();
        _isDirty = true;
    }
    public static final int getFloatArrayFieldFieldId() {
        return 32728;
    }
    @Deprecated
    public static final XbufRepeatedFloatFieldBuffer createFloatArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // The float and double fields use XbufFloatListField and XbufDoubleListField here, not
        // Variable list types like the other primitives, so their buffer factories come from those
        // classes.
        return XbufFloatListField.createFieldBuffer((short)32728, initialBufferLength, isNative);
    }

    @Override
    @Deprecated
    @JsonProperty(value = "floatArrayField")
    public final void setFloatArrayField(float[] val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        _fldFloatArrayField.clearValue();
        if(val != null && val.length > 0) _fldFloatArrayField.setValues(val);
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        _fldFloatArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) _fldFloatArrayField.setValuesFrom(val);
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void addFloatArrayField(float val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        _fldFloatArrayField.addValue(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final Message floatArrayField(float[] val) {
        setFloatArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty(value = "floatArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        if(_fldFloatArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldFloatArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    @Deprecated
    public final float[] getFloatArrayFieldEmptyIfNull() {
        final float[] val = getFloatArrayField();
        return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator() {
        return _fldFloatArrayField.getValueIterator();
    }
    @Override
    @Deprecated
    public final void clearFloatArrayField() {
        _fldFloatArrayField.clearValue();
        _isDirty = true;
    }
    public static final int getDoubleArrayFieldFieldId() {
        return 32726;
    }
    @Deprecated
    public static final XbufRepeatedDoubleFieldBuffer createDoubleArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // 32726 is the lowest array field id in this class. The ids fall by two per field, except
        // 32741 to 32738 and 32738 to 32736, and every one fits the short cast.
        return XbufDoubleListField.createFieldBuffer((short)32726, initialBufferLength, isNative);

    }
    
    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(final double[] val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this._fldDoubleArrayField.clearValue();
        if (val != null && val.length > 0) {
            this._fldDoubleArrayField.setValues(val);
        }
        this._isDirty = true;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void setDoubleArrayFieldFrom(final XDoubleIterator val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this._fldDoubleArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            this._fldDoubleArrayField.setValuesFrom(val);
        }
        this._isDirty = true;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void addDoubleArrayField(double val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this._fldDoubleArrayField.addValue(val);
        this._isDirty = true;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final Message doubleArrayField(final double[] val) {
        this.setDoubleArrayField(val);
        return this;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonProperty("doubleArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        if (this._fldDoubleArrayField.getValuesOrNullIfNotSet() != null) {
            return this._fldDoubleArrayField.getValuesAsArray();
        }
        return null;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        final double[] val = this.getDoubleArrayField();
        return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final XDoubleIterator getDoubleArrayFieldIterator() {
        return this._fldDoubleArrayField.getValueIterator();
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    public final void clearDoubleArrayField() {
        this._fldDoubleArrayField.clearValue();
        this._isDirty = true;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    public  static final int getStringFieldFieldId() {
        return 32725;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonProperty("stringField")
    public final void setStringField(final String val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            this._fldStringField.setValue(val);
        } else {
            this._fldStringField.clearValue();
        }
        this._isDirty = true;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final Message stringField(final String val) {
        this.setStringField(val);
        return this;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final Message stringField(final XString val) {
        this.setStringFieldFrom(val);
        return this;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonProperty("stringField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getStringField() {
        return this._fldStringField.getValue();
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void lendStringField(final XString val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val != null && val.isInitialized() && ! val.isNull()) {
            if (! val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            this._fldStringField.setValue(val);
            this._isDirty = true;
        } else {
            this.setStringField((String)null);
        }
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void setStringFieldFrom(final long val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this._fldStringField.setValueFrom(val);
        this._isDirty = true;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final <T extends com.prilavia.lang.XString> T getStringFieldTo(final XString.Factory<T> factory) {
        if (this._fldStringField.hasValue()) {
            final T to = factory.create(false);
            this._fldStringField.getValueTo(to);
            return to;
        }
        return null;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void setStringFieldFrom(final XString val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val != null && ! val.isNull()) {
            this._fldStringField.setValueFrom(val);
        } else {
            this._fldStringField.clearValue();
        }
        this._isDirty = true;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void getStringFieldTo(final XString val) {
        this._fldStringField.getValueTo(val);
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final XString getStringFieldUnsafe() {
        return this._fldStringField.getRawValue();
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void setStringFieldFrom(final XbufStringField val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        this._fldStringField.setValueFrom(val);
        this._isDirty = true;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final XbufStringField getStringFieldField() {
        return this._fldStringField;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final String getStringFieldOrThrow() {
        if (! this.hasStringField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return this.getStringField();
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final <T extends XString> T getStringFieldToOrThrow(final XString.Factory<T> factory) {
        if (! this.hasStringField())  throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return this.getStringFieldTo(factory);
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void getStringFieldToOrThrow(final XString val) {
        if (! this.hasStringField())  throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        this.getStringFieldTo(val);
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public XString getStringFieldUnsafeOrThrow() {
        if (! this.hasStringField())  throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return this.getStringFieldUnsafe();
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Override()
    @Deprecated()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final String getStringField(final String defaultIfNotSet) {
        return this.hasStringField() ? this.getStringField() : defaultIfNotSet;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Override()
    @Deprecated()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final <T extends XString> T getStringFieldTo(final XString.Factory<T> factory, final T defaultIfNotSet) {
        if (! this.hasStringField()) {
            return defaultIfNotSet;
        }
        return this.getStringFieldTo(factory);
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Override()
    @Deprecated()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void getStringFieldTo(final XString val, final XString defaultIfNotSet) {
        if (this.hasStringField()) {
            this.getStringFieldTo(val);
        } else {
            val.setValue(defaultIfNotSet);
        }
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Override()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final XString getStringFieldUnsafe(final XString defaultIfNotSet) {
        return this.hasStringField() ? this.getStringFieldUnsafe() : defaultIfNotSet;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    public final boolean hasStringField() {
        return this._fldStringField.hasValue();
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    public final void clearStringField() {
        this._fldStringField.clearValue();
        this._isDirty = true;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    public  static final int getStringArrayFieldFieldId() {
        return 32724;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    public final static com.prilavia.xbuf.XbufRepeatedStringFieldBuffer createStringArrayFieldFieldBuffer(final int initialBufferLength, final boolean isNative) {
        return com.prilavia.xbuf.XbufStringListField.createFieldBuffer((short)getStringArrayFieldFieldId(), false, com.prilavia.xbuf.XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonProperty("stringArrayField")
    public final void setStringArrayField(final String[] val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this._fldStringArrayField.clearValue();
        if (val != null && val.length > 0) {
            this._fldStringArrayField.setValues(val);
        }
        this._isDirty = true;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void setStringArrayFieldFrom(final XIterator<String> val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this._fldStringArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            this._fldStringArrayField.setValuesFrom(val);
        }
        this._isDirty = true;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void addStringArrayField(final String val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this._fldStringArrayField.addValue(val);
        this._isDirty = true;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final Message stringArrayField(final String[] val) {
        this.setStringArrayField(val);
        return this;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonProperty("stringArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField() {
        if (this._fldStringArrayField.getValuesOrNullIfNotSet() != null) {
            return this._fldStringArrayField.getValuesAsArray();
        }
        return null;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    public final String[] getStringArrayFieldEmptyIfNull() {
        final String[] val = this.getStringArrayField();
        return val != null ? val : this._fldStringArrayField.getValuesAsArray();
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final XStringIterator getStringArrayFieldIterator() {
        return this._fldStringArrayField.getValueIterator();
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    public final void clearStringArrayField() {
        this._fldStringArrayField.clearValue();
        this._isDirty = true;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    public  static final int getDateArrayFieldFieldId() {
        return 32722;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    public final static com.prilavia.xbuf.XbufRepeatedDateFieldBuffer createDateArrayFieldFieldBuffer(final int initialBufferLength, final boolean isNative) {
        return com.prilavia.xbuf.XbufVariableDateListField.createFieldBuffer((short)getDateArrayFieldFieldId(), false, com.prilavia.xbuf.XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonProperty("dateArrayField")
    public final void setDateArrayField(final java.util.Date[] val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this._fldDateArrayField.clearValue();
        if (val != null && val.length > 0) {
            this._fldDateArrayField.setValues(val);
        }
        this._isDirty = true;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void setDateArrayFieldFrom(final XIterator<java.util.Date> val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this._fldDateArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            this._fldDateArrayField.setValuesFrom(val);
        }
        this._isDirty = true;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void addDateArrayField(final java.util.Date val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this._fldDateArrayField.addValue(val);
        this._isDirty = true;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final Message dateArrayField(final java.util.Date[] val) {
        this.setDateArrayField(val);
        return this;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonProperty("dateArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final java.util.Date[] getDateArrayField() {
        if (this._fldDateArrayField.getValuesOrNullIfNotSet() != null) {
            return this._fldDateArrayField.getValuesAsArray();
        }
        return null;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    public final java.util.Date[] getDateArrayFieldEmptyIfNull() {
        final java.util.Date[] val = this.getDateArrayField();
        return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_DATE_ARRAY;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final XDateIterator getDateArrayFieldIterator() {
        return this._fldDateArrayField.getValueIterator();
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    public final void clearDateArrayField() {
        this._fldDateArrayField.clearValue();
        this._isDirty = true;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    public  static final int getCurrencyArrayFieldFieldId() {
        return 32720;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(final java.util.Currency[] val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this._fldCurrencyArrayField.clearValue();
        if (val != null && val.length > 0) {
            this._fldCurrencyArrayField.setValues(val);
        }
        this._isDirty = true;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void setCurrencyArrayFieldFrom(final XIterator<java.util.Currency> val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this._fldCurrencyArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            this._fldCurrencyArrayField.setValuesFrom(val);
        }
        this._isDirty = true;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void addCurrencyArrayField(final java.util.Currency val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this._fldCurrencyArrayField.addValue(val);
        this._isDirty = true;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final Message currencyArrayField(final java.util.Currency[] val) {
        this.setCurrencyArrayField(val);
        return this;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonProperty("currencyArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final java.util.Currency[] getCurrencyArrayField() {
        if (this._fldCurrencyArrayField.getValuesOrNullIfNotSet() != null) {
            return this._fldCurrencyArrayField.getValuesAsArray();
        }
        return null;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    public final java.util.Currency[] getCurrencyArrayFieldEmptyIfNull() {
        final java.util.Currency[] val = this.getCurrencyArrayField();
        return val != null ? val : this._fldCurrencyArrayField.getValuesAsArray();
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final XIterator<java.util.Currency> getCurrencyArrayFieldIterator() {
        return this._fldCurrencyArrayField.getValueIterator();
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    public final void clearCurrencyArrayField() {
        this._fldCurrencyArrayField.clearValue();
        this._isDirty = true;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    public  static final int getChildFieldFieldId() {
        return 32719;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonProperty("childField")
    public final void setChildField(final Child2 val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        final Child2 existing = this.getChildField();
        if (existing != null && val != existing) existing.dispose();
        if (val != null) {
            this._fldChildField.setValue(val);
        } else {
            this._fldChildField.clearValue();
        }
        this._isDirty = true;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    public final void lendChildField(final Child2 val) {
        if (val != null) val.acquire();
        this.setChildField(val);
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final Message childField(final Child2 val) {
        this.setChildField(val);
        return this;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonProperty("childField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final Child2 getChildField() {
        return this._fldChildField.getValue();
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void getChildFieldTo(final Child2 to) {
        if (this.hasChildField()) {
            this.getChildField().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    public final Child2 takeChildField() {
        final Child2 val = this.getChildField();
        if (val != null) val.acquire();
        return val;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final Child2 getChildFieldOrThrow() {
        if (! this.hasChildField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return this.getChildField();
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void getChildFieldToOrThrow(final Child2 val) {
        if (! this.hasChildField())  throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        this.getChildFieldTo(val);
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final Child2 takeChildFieldOrThrow() {
        if (! this.hasChildField())  throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return this.takeChildField();
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final Child2 getChildField(final Child2 defaultIfNotSet) {
        return this.hasChildField() ? this.getChildField() : defaultIfNotSet;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public Child2 takeChildField(final Child2 defaultIfNotSet) {
        return this.hasChildField() ? this.takeChildField() : defaultIfNotSet;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    public final boolean hasChildField() {
        return this._fldChildField.hasValue();
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    public final void clearChildField() {
        final Child2 existing = this.getChildField();
        if (existing != null) existing.dispose();
        this._fldChildField.clearValue();
        this._isDirty = true;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    public  static final int getChildArrayFieldFieldId() {
        return 32718;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonProperty("childArrayField")
    public final void setChildArrayField(final Child2[] val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        final XIterator<Child2> existing = this._fldChildArrayField.getValueIterator(true);
        if (existing != null && existing.hasNext()) {
            while (existing.hasNext()) {
                final Child2 v = existing.next();
                if (v != null) v.dispose();
            }
        }
        this._fldChildArrayField.clearValue();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) this._fldChildArrayField.addValue(val[i]);
            }
        }
        this._isDirty = true;
    }

    private final void setChildArrayFieldFrom(final XIterator<Child2> val, boolean acquire) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        final XIterator<Child2> existing = this._fldChildArrayField.getValueIterator(true);
        if (existing != null && existing.hasNext()) {
            while (existing.hasNext()) {
                final Child2 v = existing.next();
                if (v != null) v.dispose();
            }
        }
        this._fldChildArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                final Child2 v = val.next();
                if (v != null) {
                    if (acquire) v.acquire();
                    this._fldChildArrayField.addValue(v);

                }
            }
        }
        this._isDirty = true;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void setChildArrayFieldFrom(final XIterator<Child2> val) {
        this.setChildArrayFieldFrom(val, false);
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void lendChildArrayFieldFrom(final XIterator<Child2> val) {
        this.setChildArrayFieldFrom(val, true);
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    public final void lendChildArrayField(final Child2[] val) {
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) val[i].acquire();
            }
        }
        this.setChildArrayField(val);
    }

    /**
     * ChildArrayField add value (late bound)
     */
    @Override
    @JsonProperty(value="childArrayField", required=false)
    @Deprecated
    public final void addChildArrayField(final Child2 val) { 
        // Read-only nodes reject the add before the null check, so a null value still throws on a
        // read-only node; on a writable node a null is silently dropped.
        if (readOnly) 
            throw new IllegalStateException("node is read only");
        if (val == null)
            return;
        _fldChildArrayField.addValue(val); 
        _isDirty = true; 
    }

    /**
     * ChildArrayField add value (late lent)
     */
    @Override
    @JsonProperty(value="childArrayField", required=false)
    @Deprecated
    public final void lendChildArrayField(final Child2 val) { 
        // Adds first, then takes an extra reference on the value, so the list and the caller each
        // hold one; a null is ignored by both steps.
        addChildArrayField(val);
        if (val != null)
            val.acquire();
    }

    /**
     * childArrayField fluent method to accommodate late bound variants of setter
     */
    @Deprecated
    @JsonIgnore
    public final Message childArrayField(final Child2[] val) {
        setChildArrayField(val);
        return this;
    }

    /**
     * ChildArrayField getter
     */
    @Override
    @JsonProperty(value="childArrayField", required=false)
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Deprecated
    public final Child2[] getChildArrayField() { 
        // Returns null rather than an empty array when the list was never set, which lets the
        // NON_EMPTY JSON rule leave the property out.
        return _fldChildArrayField.getValuesOrNullIfNotSet() != null ? 
            _fldChildArrayField.getValuesAsArray() : null; 
    }

    /**
     * ChildArrayField getter that returns the field's array instead of null when unset
     */
    @Override
    @Deprecated
    public final Child2[] getChildArrayFieldEmptyIfNull() {
        final Child2[] val = getChildArrayField();
        // Used only when the getter returned null, to give callers an array in place of null.
        return val != null ? val : _fldChildArrayField.getValuesAsArray();
    }

    /**
     * ChildArrayField iterator
     */
    @Override
    @Deprecated
    public final XIterator<Child2> getChildArrayFieldIterator() {
        return _fldChildArrayField.getValueIterator(false, _ivnrChildArrayField);
    }

    @Override
    @Deprecated
    public final Child2[] takeChildArrayField() { 
        final Child2[] val = getChildArrayField();
        // Each non-null element gets an extra reference for the caller, but the elements stay in
        // this node's list; null slots are skipped.
        if (val != null) for (int i=0, c=val.length; i<c; i++) if (val[i] != null) val[i].acquire();
        return val; 
    }

    @Override
    @Deprecated
    public final void clearChildArrayField() {
        // Every child in the list is disposed before the list is cleared, so children taken
        // earlier must have been acquired with takeChildArrayField to remain usable.
        final XIterator<Child2> iterator = _fldChildArrayField.getValueIterator(true);
        if (iterator != null) while(iterator.hasNext()) {
            final Child2 v = iterator.next();
            if (v != null) v.dispose();
        }
        _fldChildArrayField.clearValue();
        _isDirty = true; 
    }

    public final boolean isDirty() {
        return _isDirty;
    }

    /**
     * Generated by the framework to create an XbufSchema instance from this node definition.
     * @return An XbufSchema instance
     * @exclude
     */
    public static final XbufSchema createSchema() {
        // Thirty-three slots: the type field at index 0 and 32 custom fields. The index of each
        // slot is the position that sync compares against the late-sync boundary, so the two lists
        // must stay in the same order.
        final XbufField[] fields = new XbufField[33];
        
        /*
         * Fields for supersystem fields
         */
        
        fields[0]  = XbufVariableShortField.create((short)1, "XRogType");
        /*
         * Custom fields
         */
        
        fields[1]  = XbufVariableEnumField.create((short)32750, "EnumField", _adpEnumField);
        fields[2]  = XbufVariableEnumField.create((short)32748, "IntEnumField", _adpIntEnumField);
        fields[3]  = XbufVariableEnumField.create((short)32746, "CharEnumField", _adpCharEnumField);
        fields[4]  = XbufVariableEnumField.create((short)32744, "StringEnumField", _adpStringEnumField);
        fields[5]  = XbufVariableBooleanField.create((short)32742, "BooleanField");
        fields[6]  = XbufVariableByteField.create((short)32740, "ByteField");
        fields[7]  = XbufVariableCharField.create((short)32737, "CharField");
        fields[8]  = XbufVariableShortField.create((short)32735, "ShortField");
        fields[9]  = XbufVariableIntField.create((short)32733, "IntField");
        fields[10]  = XbufVariableLongField.create((short)32731, "LongField");
        fields[11]  = XbufFloatField.create((short)32729, "FloatField", false);
        fields[12]  = XbufDoubleField.create((short)32727, "DoubleField", false);
        fields[13]  = XbufVariableDateField.create((short)32723, "DateField");
        fields[14]  = XbufCurrencyField.create((short)32721, "CurrencyField", false);
        fields[15]  = XbufVariableEnumListField.create((short)32749, "EnumArrayField", _adpEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
        fields[16]  = XbufVariableEnumListField.create((short)32747, "IntEnumArrayField", _adpIntEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
        fields[17]  = XbufVariableEnumListField.create((short)32745, "CharEnumArrayField", _adpCharEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
        fields[18]  = XbufVariableEnumListField.create((short)32743, "StringEnumArrayField", _adpStringEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
        fields[19]  = XbufVariableBooleanListField.create((short)32741, "BooleanArrayField");
        fields[20]  = XbufVariableByteListField.create((short)32738, "ByteArrayField");
        fields[21]  = XbufVariableCharListField.create((short)32736, "CharArrayField");
        fields[22]  = XbufVariableShortListField.create((short)32734, "ShortArrayField");
        fields[23]  = XbufVariableIntListField.create((short)32732, "IntArrayField");
        fields[24]  = XbufVariableLongListField.create((short)32730, "LongArrayField");
        fields[25]  = XbufFloatListField.create((short)32728, "FloatArrayField");
        fields[26]  = XbufDoubleListField.create((short)32726, "DoubleArrayField");
        fields[27]  = XbufStringField.create((short)32725, "StringField");
        // String, date and currency list fields use the Throw null-check policy, while the enum
        // lists above use Ignore.
        fields[28]  = XbufStringListField.create((short)32724, "StringArrayField", false, XbufField.NullValueCheckPolicy.Throw);
        fields[29]  = XbufVariableDateListField.create((short)32722, "DateArrayField", false, XbufField.NullValueCheckPolicy.Throw);
        fields[30]  = XbufCurrencyListField.create((short)32720, "CurrencyArrayField", false, XbufField.NullValueCheckPolicy.Throw);
        fields[31]  = Child2.Field.create((short)32719, "ChildField");
        fields[32]  = Child2.ListField.create((short)32718, "ChildArrayField");
        
        /*
         * Create and return the schema
         */
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    /**
     * Generated by the framework to serialize node's internal state into a byte array in its wire format
     *
     * @return The serialized state of the node as byte array
     * @exclude
     */
    @Override
    public final byte[] serializeToByteArray() {
        // Flushes pending changes into the packet first, so the copied bytes match the current
        // field values; the result is a copy, separate from the packet.
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    /**
     * Generated by the framework to serialize node's internal state into a ByteBuffer in its wire format
     *
     * @return The serialized state of the node as a ByteBuffer
     * @exclude
     */
    @Override
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
        // The buffer is filled to its full capacity, the body length.
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    /**
     * Generated by the framework to serialize node's internal state into a IOBuffer
     * in its wire format
     *
     * @return The serialized state of the node as an IOBuffer
     * @exclude
     */
    @Override
    public final IOBuffer serializeToIOBuffer(boolean allocateDirect) {
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), allocateDirect);
        bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
        return ioBuffer;
    }

    /**
     * Generated by the framework to serialize node's internal state into a packet buffer in its wire format
     *
     * @return The node's own packet, acquired for the caller.
     * @exclude
     */
    @Override
    public final PktPacket serializeToPacket() {
        sync();
        // The node's own packet is returned rather than a copy; the acquire gives the caller a
        // reference it must release, while the node keeps using the same packet.
        _packet.acquire();
        return _packet;
    }

    /**
     * Generated by the framework to deserialize the node's internal state from a byte array in its wire format
     *
     * @param array The serialized state
     * @exclude
     */
    @Override
    public final Message deserializeFromByteArray(byte[] array) {
        try {
            // Clearing cached field references and resetting the container before reading keeps
            // values from the previous contents from surviving into the new state; any failure is
            // rethrown unchecked.
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(array, 0, array.length);
            _isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
                

    /**
     * Generated by the framework to deserialize the node's internal state from a byte buffer in its wire format
     *
     * @param buffer The serialized state; its position is restored afterwards
     * @exclude
     */
    @Override
    public final Message deserializeFromByteBuffer(ByteBuffer buffer) {
        // The buffer is marked here and reset in finally, so the caller sees its position
        // unchanged whether deserialization succeeds or throws.
        buffer.mark();
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
    }
                

    /**
     * Generated by the framework to deserialize the node's internal state from a network packet in its wire format
     * @param packet The network packet to deserialize node from. The specified packet is disposed afterwards.
     * @exclude
     */
    @Override
    public final Message deserializeFromPacket(final PktPacket packet) {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            // The given packet is disposed even when deserialization fails, so the caller must not
            // use it after this call.
            packet.dispose();
        }
    }

    /**
     * Generated by the framework to write the node's changed fields into its backing buffer.
     * @exclude
     */
    @Override
    public final void sync() {
        // Hint bit 1 hands the whole sync to the container and skips the dirty check and late-sync
        // boundary below, so every field is left to the container's own sync.
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }
                
        if (!_isDirty)
            return;
        
        final PktBuffer buffer = _container.getBackingBuffer();
        int pos = _container.syncPrepare();
        try {
            // A boundary of Integer.MAX_VALUE means no field index is at or above it, so nothing
            // is written; the finally block still runs syncDone and clears the dirty flag.
            if (_lateSyncBoundary == Integer.MAX_VALUE)
                return;
            
            final boolean[] hasValues = _container.getHasValues();
             // Each field is written only when its schema position is at or after the late-sync
             // boundary and it holds a value; pos advances by the bytes written, so the order of
             // these steps fixes the byte layout and must follow the fields array in createSchema.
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
            if (15 >= _lateSyncBoundary && hasValues[_fldEnumArrayField.index])
                pos += _fldEnumArrayField.sync(buffer, pos);
            if (16 >= _lateSyncBoundary && hasValues[_fldIntEnumArrayField.index])
                pos += _fldIntEnumArrayField.sync(buffer, pos);
            if (17 >= _lateSyncBoundary && hasValues[_fldCharEnumArrayField.index])
                pos += _fldCharEnumArrayField.sync(buffer, pos);
            if (18 >= _lateSyncBoundary && hasValues[_fldStringEnumArrayField.index])
                pos += _fldStringEnumArrayField.sync(buffer, pos);
            if (19 >= _lateSyncBoundary && hasValues[_fldBooleanArrayField.index])
                pos += _fldBooleanArrayField.sync(buffer, pos);
            if (20 >= _lateSyncBoundary && hasValues[_fldByteArrayField.index])
                pos += _fldByteArrayField.sync(buffer, pos);
            if (21 >= _lateSyncBoundary && hasValues[_fldCharArrayField.index])
                pos += _fldCharArrayField.sync(buffer, pos);
            if (22 >= _lateSyncBoundary && hasValues[_fldShortArrayField.index])
                pos += _fldShortArrayField.sync(buffer, pos);
            if (23 >= _lateSyncBoundary && hasValues[_fldIntArrayField.index])
                pos += _fldIntArrayField.sync(buffer, pos);
            if (24 >= _lateSyncBoundary && hasValues[_fldLongArrayField.index])
                pos += _fldLongArrayField.sync(buffer, pos);
            if (25 >= _lateSyncBoundary && hasValues[_fldFloatArrayField.index])
                pos += _fldFloatArrayField.sync(buffer, pos);
            if (26 >= _lateSyncBoundary && hasValues[_fldDoubleArrayField.index])
                pos += _fldDoubleArrayField.sync(buffer, pos);
            if (27 >= _lateSyncBoundary && hasValues[_fldStringField.index])
                pos += _fldStringField.sync(buffer, pos);
            if (28 >= _lateSyncBoundary && hasValues[_fldStringArrayField.index])
                pos += _fldStringArrayField.sync(buffer, pos);
            if (29 >= _lateSyncBoundary && hasValues[_fldDateArrayField.index])
                pos += _fldDateArrayField.sync(buffer, pos);
            if (30 >= _lateSyncBoundary && hasValues[_fldCurrencyArrayField.index])
                pos += _fldCurrencyArrayField.sync(buffer, pos);
            if (31 >= _lateSyncBoundary && hasValues[_fldChildField.index])
                pos += _fldChildField.sync(buffer, pos);
            if (32 >= _lateSyncBoundary && hasValues[_fldChildArrayField.index])
                pos += _fldChildArrayField.sync(buffer, pos);
        } finally {
            // Runs even on the early return or an exception, so the container always leaves its
            // prepare state and the node is marked clean, even if some fields were not written.
            _container.syncDone();
            _isDirty = false;
        }
    }

    /**
     * Generated by the framework to return true if this instance's packet belongs to a pool, false otherwise.
     * @return True if this instance is pooled, false otherwise.
     * @exclude
     */
    protected final boolean isPooled() {
        // True only when a packet exists and it came from a pool; a node without a packet counts
        // as not pooled.
        return _packet != null && _packet.getPool() != null;
    }

    /**
     * Generated by the framework to copy node's contents and return a new instance.
     *
     * @return The copied node instance
     * @exclude
     */
    @Override
    public final Message copy() {
        Message copy = create();
        copyInto(copy);
        return copy;
    }

    /**
     * Generated by the framework to copy node's content into the given receiving node instance.
     *
     * @param copy The instance to copy into.
     * @exclude
     */
    @Override
    public final void copyInto(Message copy) {
        // Checked before serializing, so a read-only target is left untouched and this node is not
        // synced needlessly.
        if (copy.readOnly)
            throw new IllegalStateException("copy target is read only");

        // The copy goes through the wire form: this node is synced and serialized into a direct
        // buffer, read into the target, and the buffer is then released and disposed. Fields not
        // carried by the wire form are copied separately afterwards.
        final IOBuffer buffer = serializeToIOBuffer(true);
        copy.deserializeFromByteBuffer(buffer.takeBuffer());
        buffer.releaseBuffer().dispose();
        copyCopyableFieldsToCopy(copy);
    }

    /**
     * {@inheritDoc}
     */
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly)
    {
        // When optimization hint bit 0 or bit 1 is set, no field is read and the method reports
        // zero bytes consumed, leaving the buffer position unchanged for the caller.
        if ((_optimizationHints & 1) == 1) return 0;
        if ((_optimizationHints & 2) == 2) return 0;
        // Each field step stops as soon as the consumed length reaches the buffer length, so a
        // message that ends early returns the bytes read so far rather than reading past the end.
        final int limit = buffer.getLength(); 
        int len = 0; 
        if ((pos + len) >= limit) return len;
        // Fields are matched in a single forward pass in this fixed id order; an id that appears
        // out of this order, or an id not listed, is never matched, and the method returns what
        // was consumed before it without skipping it.
        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        // With an interest bitmask present, a field whose bit is clear is skipped over by length
        // instead of being decoded; with no bitmask every recognised field is decoded. Bit
        // positions follow the declaration order, so the type field uses 0x1 and the enum field
        // 0x2.
        if (id == 1) { len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x1l) == 0 ? XbufField.skip(buffer,pos + len,varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly); 
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
        } 
        if (id == 32750) { len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x2l) == 0 ? XbufField.skip(buffer,pos + len,varintDesyncLength) : _fldEnumField.desync(buffer, pos + len, frameOnly); 
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
        } 
        if (id == 32748) { len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x4l) == 0 ? XbufField.skip(buffer,pos + len,varintDesyncLength) : _fldIntEnumField.desync(buffer, pos + len, frameOnly); 
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
        } 
        if (id == 32746) { len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x8l) == 0 ? XbufField.skip(buffer,pos + len,varintDesyncLength) : _fldCharEnumField.desync(buffer, pos + len, frameOnly); 
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
        } 
        if (id == 32744) { len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x10l) == 0 ? XbufField.skip(buffer,pos + len,varintDesyncLength) : _fldStringEnumField.desync(buffer, pos + len, frameOnly); 
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
        } 
        if (id == 32742) { len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x20l) == 0 ? XbufField.skip(buffer,pos + len,varintDesyncLength) : _fldBooleanField.desync(buffer, pos + len, frameOnly); 
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
        } 
        if (id == 32740) { len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x40l) == 0 ? XbufField.skip(buffer,pos + len,varintDesyncLength) : _fldByteField.desync(buffer, pos + len, frameOnly); 
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
        } 
        if (id == 32737) { len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x80l) == 0 ? XbufField.skip(buffer,pos + len,varintDesyncLength) : _fldCharField.desync(buffer, pos + len, frameOnly); 
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
        } 
        if (id == 32735) { len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x100l) == 0 ? XbufField.skip(buffer,pos + len,varintDesyncLength) : _fldShortField.desync(buffer, pos + len, frameOnly); 
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
        } 
        if (id == 32733) { len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x200l) == 0 ? XbufField.skip(buffer,pos + len,varintDesyncLength) : _fldIntField.desync(buffer, pos + len, frameOnly); 
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
        } 
        if (id == 32731) { len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x400l) == 0 ? XbufField.skip(buffer,pos + len,varintDesyncLength) : _fldLongField.desync(buffer, pos + len, frameOnly); 
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
        } 
        if (id == 32729) { len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x800l) == 0 ? XbufField.skip(buffer,pos + len,varintDesyncLength) : _fldFloatField.desync(buffer, pos + len, frameOnly); 
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
        } 
        if (id == 32727) { len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x1000l) == 0 ? XbufField.skip(buffer,pos + len,varintDesyncLength) : _fldDoubleField.desync(buffer, pos + len, frameOnly); 
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
        } 
        if (id == 32723) { len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x2000l) == 0 ? XbufField.skip(buffer,pos + len,varintDesyncLength) : _fldDateField.desync(buffer, pos + len, frameOnly); 
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
        } 
        if (id == 32721) { len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x4000l) == 0 ? XbufField.skip(buffer,pos + len,varintDesyncLength) : _fldCurrencyField.desync(buffer, pos + len, frameOnly); 
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
        } 
        // Field ids are not assigned in bitmask order: the list fields reuse ids that sit between
        // the scalar ids (32749 lies between 32750 and 32748), while their bits continue upward
        // from 0x8000. Changing the id order here changes which encoded layouts are recognised.
        if (id == 32749) { len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x8000l) == 0 ? XbufField.skip(buffer,pos + len,varintDesyncLength) : _fldEnumArrayField.desync(buffer, pos + len, frameOnly); 
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
        } 
        if (id == 32747) { len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x10000l) == 0 ? XbufField.skip(buffer,pos + len,varintDesyncLength) : _fldIntEnumArrayField.desync(buffer, pos + len, frameOnly); 
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
        } 
        if (id == 32745) { len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x20000l) == 0 ? XbufField.skip(buffer,pos + len,varintDesyncLength) : _fldCharEnumArrayField.desync(buffer, pos + len, frameOnly); 
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
        } 
        if (id == 32743) { len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x40000l) == 0 ? XbufField.skip(buffer,pos + len,varintDesyncLength) : _fldStringEnumArrayField.desync(buffer, pos + len, frameOnly); 
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
        } 
        if (id == 32741) { len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x80000l) == 0 ? XbufField.skip(buffer,pos + len,varintDesyncLength) : _fldBooleanArrayField.desync(buffer, pos + len, frameOnly); 
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
        } 
        if (id == 32738) { len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x100000l) == 0 ? XbufField.skip(buffer,pos + len,varintDesyncLength) : _fldByteArrayField.desync(buffer, pos + len, frameOnly); 
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
        } 
        if (id == 32736) { len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x200000l) == 0 ? XbufField.skip(buffer,pos + len,varintDesyncLength) : _fldCharArrayField.desync(buffer, pos + len, frameOnly); 
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
        } 
        if (id == 32734) { len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x400000l) == 0 ? XbufField.skip(buffer,pos + len,varintDesyncLength) : _fldShortArrayField.desync(buffer, pos + len, frameOnly); 
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
        } 
        if (id == 32732) { len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x800000l) == 0 ? XbufField.skip(buffer,pos + len,varintDesyncLength) : _fldIntArrayField.desync(buffer, pos + len, frameOnly); 
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
        } 
        if (id == 32730) { len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x1000000l) == 0 ? XbufField.skip(buffer,pos + len,varintDesyncLength) : _fldLongArrayField.desync(buffer, pos + len, frameOnly); 
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
        } 
        if (id == 32728) { len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x2000000l) == 0 ? XbufField.skip(buffer,pos + len,varintDesyncLength) : _fldFloatArrayField.desync(buffer, pos + len, frameOnly); 
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
        } 
        if (id == 32726) { len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x4000000l) == 0 ? XbufField.skip(buffer,pos + len,varintDesyncLength) : _fldDoubleArrayField.desync(buffer, pos + len, frameOnly); 
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
        } 
        if (id == 32725) { len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x8000000l) == 0 ? XbufField.skip(buffer,pos + len,varintDesyncLength) : _fldStringField.desync(buffer, pos + len, frameOnly); 
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
        } 
        if (id == 32724) { len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x10000000l) == 0 ? XbufField.skip(buffer,pos + len,varintDesyncLength) : _fldStringArrayField.desync(buffer, pos + len, frameOnly); 
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
        } 
        if (id == 32722) { len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x20000000l) == 0 ? XbufField.skip(buffer,pos + len,varintDesyncLength) : _fldDateArrayField.desync(buffer, pos + len, frameOnly); 
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
        } 
        if (id == 32720) { len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x40000000l) == 0 ? XbufField.skip(buffer,pos + len,varintDesyncLength) : _fldCurrencyArrayField.desync(buffer, pos + len, frameOnly); 
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
        } 
        if (id == 32719) { len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x80000000l) == 0 ? XbufField.skip(buffer,pos + len,varintDesyncLength) : _fldChildField.desync(buffer, pos + len, frameOnly); 
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
        } 
        // The child list field is the 33rd field and uses bit 32, which is 0x100000000. The long
        // suffix on these masks keeps the test in 64-bit arithmetic, and all 33 bits fit in the
        // first word of the bitmask.
        if (id == 32718) { len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x100000000l) == 0 ? XbufField.skip(buffer,pos + len,varintDesyncLength) : _fldChildArrayField.desync(buffer, pos + len, frameOnly); 
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
        } 
        // The return value is the number of bytes consumed from pos, counting both decoded and
        // skipped fields. It is zero when the buffer is already exhausted at pos.
        return len;
    }

    /**
     * {@inheritDoc}
     */
    public boolean needsSync() {
        // Always false, so callers are never told that this message has pending changes to sync.
        return false;
    }


    /***
     * {@inheritDoc}
     */
    @Override
    public final boolean fieldExists(Object message, String name)
    {	
        if (name == null) 
            throw new IllegalArgumentException("name cannot be null");
            
        // The name is first looked up as a direct field name and only then checked as a reflective
        // path on the given message object, so dotted paths can also report true.
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    /***
     * {@inheritDoc}
     */
    @Override
    public final boolean isFieldReflectable(Object message, String name)
    {
        if (name == null) 
            throw new IllegalArgumentException("name cannot be null");
        
        // A registered field counts as reflectable no matter what its type is.
        if (reflectableFields.containsKey(name)) return true;
        
        // Unregistered names are judged by the unwrapped return type of the accessor on the
        // message's class. Arrays and unresolved types are rejected, while enums, primitives,
        // Date, Currency, String and XString subtypes are accepted.
        Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (c == null || c.isArray()) return false;
        if (c.isEnum() || c.isPrimitive()) return true;
        if (c == Date.class || c == Currency.class || 
            c == String.class || XString.class.isAssignableFrom(c)) return true;
        return false;
    }

    /***
     * {@inheritDoc}
     */
    @Override
    public final String getFieldValueAsString(Object message, String name)
    {
        if (name == null) 
            throw new IllegalArgumentException("name cannot be null");
        
        // The name is split on literal dots, so "a.b" becomes ["a","b"]. A name with no dot gives
        // a single component and uses the accessor map.
        return getFieldValueAsString(message, name.split("\\."));
    }

    /***
     * {@inheritDoc}
     */
    @Override
    public final String getFieldValueAsString(Object message, String[] pathComponents)
    {
        if (pathComponents == null || pathComponents.length == 0) 
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        
        // Multi-component paths are resolved reflectively starting from this instance rather than
        // from the message argument, and a null at any point yields null instead of the string
        // "null".
        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }
        
        // A single component is looked up only in the registered accessors. An unknown name
        // returns null, as does a field whose value is null, so the two cases cannot be told
        // apart.
        RogField<Message,?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            Object val = accessor.getValue(this);
            return val == null ? null : val.toString();
        }
        
        return null;
    }

    /***
     * {@inheritDoc}
     */
    public final XString getFieldValueAsRawString(Object message, String name)
    {
        if (name == null) 
            throw new IllegalArgumentException("name cannot be null");
        
        // As in the string variant, the name is split on literal dots before it is resolved.
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    public final XString getFieldValueAsRawString(Object store, String[] properties) {

        // A null or empty path is rejected before any lookup, so the code below can always read
        // properties[0].
        if (properties == null || properties.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }

        // A path with more than one component is resolved reflectively from this object. A null at
        // the end of the path yields null rather than an exception.
        if (properties.length != 1) {
            final Object property = UtlReflection.getProperty(this, 0, properties);
            if (property == null) {
                return null;
            } else {
                return XString.create(property.toString());
            }
        }

        // A single component is looked up directly in reflectableFields. An unknown name and a
        // field whose value is null both return null, so callers cannot tell the two apart.
        RogField<Message, ?> accessor = reflectableFields.get(properties[0]);
        if (accessor != null) {
            Object val = accessor.getValue(this);
            return (val != null) ? XString.create(val.toString()) : null;
        } else {
            return null;
        }
    }

    /** {@inheritDoc} */
    @Override
    public final boolean appendFieldValueTo(Object store, String name, XString appendTo) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // A dotted name such as childField.intField is split into path components. An empty string
        // gives a one-element array holding an empty name, which finds no field and returns false.
        return appendFieldValueTo(store, name.split("\\."), appendTo);
    }

    /** {@inheritDoc} */
    @Override
    public final boolean appendFieldValueTo(Object store, String[] properties, XString appendTo) {

        if (properties == null || properties.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }

        // Nested paths append the reflected value's toString() and report true. A null value
        // appends nothing and reports false.
        if (properties.length != 1) {
            final Object property = UtlReflection.getProperty(this, 0, properties);
            if (property == null) {
                return false;
            } else {
                appendTo.append(property.toString());
                return true;
            }
        }

        // For a single name, the accessor decides what is appended and what it returns. A name
        // with no accessor appends nothing and returns false.
        RogField<Message, ?> accessor = reflectableFields.get(properties[0]);
        if (accessor != null) {
            return accessor.appendValueTo(this, appendTo);
        } else {
            return false;
        }
    }

    /**
     * Returns the {@link IStoreObject.EncodingType} for this message.
     *
     * @return the encoding type for this message.
     */
    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        // This type always reports Xbuf, matching the encoding named in its AdmGenerated
        // annotation.
        return IStoreObject.EncodingType.Xbuf;
    }

    /** {@inheritDoc} */
    @Override
    public final PktPacket serialize() {
        // serialize and deserialize only forward to the packet-based methods of RogNode.
        return serializeToPacket();
    }

    /** {@inheritDoc} */
    @Override
    public final Message deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }



    /** {@inheritDoc} */
    public final IStoreObject setFieldValue(int field, Object value) {
        return this;
    }




    /**
     * Returns a JSON representation of this object.
     *
     * @param includeMetadata - When true, wraps the output together with the message metadata
     * @param metadataObjectName - When includeMetadata is true, this lets you set the JSON metadata
     *  		      node name. Defaults to "metadata" if not set
     * @param payloadObjectName - When includeMetadata is true, this lets you set the JSON payload (data)
     *            			  node name. Defaults to "data" if not set
     * @return A JSON string representation of this object
     */
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {

        ObjectMapper mapper = new ObjectMapper();

        final boolean indent = XRuntime.getValue("nv.indent.json", false);

        // Auto-detection is off for getters, fields, setters and creators, so only annotated
        // members reach the JSON. The property order comes from the class-level JsonPropertyOrder
        // list.
        mapper
            .configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
        ;
        // Empty beans serialize as {} instead of failing. Indentation follows the nv.indent.json
        // runtime setting, read on every call and defaulting to false.
        mapper
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, indent)
        ;
        // Dates are written in GMT as yyyyMMdd-HH:mm:ss.SSS, e.g. 20240306-22:39:00.000. A new
        // SimpleDateFormat is built per call because that class is not thread-safe.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata the result is {"metadata":<metadata JSON>, "data":<this object>}. Both
            // names fall back to those defaults when null, and the payload follows a newline when
            // indenting and a single space otherwise.
            if(includeMetadata){
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append((indent ? "\n" : " "));
                baos.write(sb.toString().getBytes("utf-8"));
            }
            // The mapper writes into the same stream after the prefix bytes, so the payload lands
            // in place as the value of the data key. Writing it earlier would break the outer
            // object.
            mapper.writeValue(baos, this);
            // The closing brace is written only when the metadata prefix opened an outer object.
            // Without metadata the output is exactly the mapper's object and needs no wrapper.
            if(includeMetadata){
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged. Checked ones, such as I/O or encoding
            // failures, are wrapped so the method declares no checked exceptions.
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Returns a JSON representation of this object
     *
     * @return A JSON string representation of this object
     */
    @Override
    public final String toJsonString() {
        // This produces plain object JSON with no metadata wrapper.
        return toJsonString(false, null, null);
    }


    /** {@inheritDoc} */
    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
        // Fields are visited in the same order as the JsonPropertyOrder list, including xRogType
        // first.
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
    }

    @Override
    public final boolean isValid() {

        // Only the child field is checked. Scalar and array fields carry no validation of their
        // own here, and an absent child counts as valid.
        boolean isValid = true;
        if (hasChildField()) {
            isValid = isValid && getChildField().isValid();
        }
        return isValid;
    }

    @Override
    public final void getValidationErrors(List<XString> results, String prefix) {

        // Errors from the child are reported under a childField. prefix, added after any caller
        // prefix. For example, the prefix "order." gives "order.childField.".
        if (results != null) {
            if (hasChildField()) {
                if (!getChildField().isValid()) {
                    getChildField().getValidationErrors(results,
                            prefix != null ? prefix + "childField." :
                                "childField.");
            }
            }
        } else {
            // A null results list is rejected even when there would be no errors to report.
            throw new IllegalStateException("Results list cannot be null.");
        }
    }

    /**
     * Creates a String representation
     */
    @Override
    public final String toString() {

        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

         final StringBuilder builder = new StringBuilder();
         builder.append(super.toString());
         builder.append(" {");
         // c counts the entries appended so far, so that only the first entry skips the comma
         // separator.
         int c = 0;
                    // Scalar fields and the single child appear only when set. Array fields are
                    // always printed, so an absent array shows as null.
                    if (hasXRogType()) {
                builder.append((0 == c++ ? "" : ",")).append("XRogType=").append(getXRogType());
                }
                    if (hasEnumField()) {
                builder.append((0 == c++ ? "" : ",")).append("EnumField=").append(getEnumField());
                }
                    if (hasIntEnumField()) {
                builder.append((0 == c++ ? "" : ",")).append("IntEnumField=").append(getIntEnumField());
                }
                    if (hasCharEnumField()) {
                builder.append((0 == c++ ? "" : ",")).append("CharEnumField=").append(getCharEnumField());
                }
                    if (hasStringEnumField()) {
                builder.append((0 == c++ ? "" : ",")).append("StringEnumField=").append(getStringEnumField());
                }
                    if (hasBooleanField()) {
                builder.append((0 == c++ ? "" : ",")).append("BooleanField=").append(getBooleanField());
                }
                    if (hasByteField()) {
                builder.append((0 == c++ ? "" : ",")).append("ByteField=").append(getByteField());
                }
                    if (hasCharField()) {
                builder.append((0 == c++ ? "" : ",")).append("CharField=").append(getCharField());
                }
                    if (hasShortField()) {
                builder.append((0 == c++ ? "" : ",")).append("ShortField=").append(getShortField());
                }
                    if (hasIntField()) {
                builder.append((0 == c++ ? "" : ",")).append("IntField=").append(getIntField());
                }
                    if (hasLongField()) {
                builder.append((0 == c++ ? "" : ",")).append("LongField=").append(getLongField());
                }
                    if (hasFloatField()) {
                builder.append((0 == c++ ? "" : ",")).append("FloatField=").append(getFloatField());
                }
                    if (hasDoubleField()) {
                builder.append((0 == c++ ? "" : ",")).append("DoubleField=").append(getDoubleField());
                }
                    if (hasDateField()) {
                // A set but null date prints as null, not as a formatted timestamp. Non-null dates
                // use the same GMT format as the JSON output.
                builder.append((0 == c++ ? "" : ",")).append("DateField=").append((getDateField() == null ? "null" : dateFormat.format(getDateField())));
                }
                    if (hasCurrencyField()) {
                builder.append((0 == c++ ? "" : ",")).append("CurrencyField=").append(getCurrencyField());
                }
                    builder.append((0 == c++ ? "" : ",")).append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
                    builder.append((0 == c++ ? "" : ",")).append("IntEnumArrayField=").append(Arrays.toString(getIntEnumArrayField()));
                    builder.append((0 == c++ ? "" : ",")).append("CharEnumArrayField=").append(Arrays.toString(getCharEnumArrayField()));
                    builder.append((0 == c++ ? "" : ",")).append("StringEnumArrayField=").append(Arrays.toString(getStringEnumArrayField()));
                    builder.append((0 == c++ ? "" : ",")).append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField()));
                    builder.append((0 == c++ ? "" : ",")).append("ByteArrayField=").append(Arrays.toString(getByteArrayField()));
                    builder.append((0 == c++ ? "" : ",")).append("CharArrayField=").append(Arrays.toString(getCharArrayField()));
                    builder.append((0 == c++ ? "" : ",")).append("ShortArrayField=").append(Arrays.toString(getShortArrayField()));
                    builder.append((0 == c++ ? "" : ",")).append("IntArrayField=").append(Arrays.toString(getIntArrayField()));
                    builder.append((0 == c++ ? "" : ",")).append("LongArrayField=").append(Arrays.toString(getLongArrayField()));
                    builder.append((0 == c++ ? "" : ",")).append("FloatArrayField=").append(Arrays.toString(getFloatArrayField()));
                    builder.append((0 == c++ ? "" : ",")).append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField()));
                    if (hasStringField()) {
                builder.append((0 == c++ ? "" : ",")).append("StringField=").append(getStringField());
                }
                    builder.append((0 == c++ ? "" : ",")).append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
                    builder.append((0 == c++ ? "" : ",")).append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
                    builder.append((0 == c++ ? "" : ",")).append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
                    if (hasChildField()) {
                builder.append((0 == c++ ? "" : ",")).append("ChildField=").append(getChildField());
                }
                    builder.append((0 == c++ ? "" : ",")).append("ChildArrayField=").append(Arrays.toString(getChildArrayField()));

         builder.append("}");
         return builder.toString();
    }
}

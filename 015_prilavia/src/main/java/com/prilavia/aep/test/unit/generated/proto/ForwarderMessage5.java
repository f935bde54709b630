/*
 * Represents one message whose field values live in a protobuf Model.ForwarderMessage5, held
 * either as a built message or as an open builder, and exposes them through typed get, set, has
 * and clear methods. Writes go through builder(), reads go through messageOrBuilder(), and
 * message() turns the builder into an immutable message. sync() hands that message to the base
 * node; the byte, buffer and packet serializers call it themselves. Repeated fields are also
 * cached as plain Java arrays, rebuilt from the protobuf lists on first read and dropped whenever
 * a list changes or a new message is loaded. A long bitmask records which of the non-enum scalar
 * fields and the two string fields are present, so presence survives a JSON round trip:
 * serializeToJson fills it first and deserializeFromJson applies it last. A static map of RogField
 * accessors serves single-name field lookups, and UtlReflection handles dotted paths.
 */
package com.prilavia.aep.test.unit.generated.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.InvalidProtocolBufferException;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XBooleanArrayIterator;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteArrayIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharArrayIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDateArrayIterator;
import com.prilavia.lang.XDateIterator;
import com.prilavia.lang.XDoubleArrayIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatArrayIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntArrayIterator;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLongArrayIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortArrayIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringArrayIterator;
import com.prilavia.lang.XStringIterator;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlBuffer;
import com.prilavia.util.UtlReflection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

@AdmFactoryInfo(factoryClass = Factory.class, vfid = -3, ofid = -3, typeId = 205)
@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
@JsonPropertyOrder({"xRogType", "enumField", "enumWithZeroField", "booleanField", "byteField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "charField", "currencyField", "enumArrayField", "enumWithZeroArrayField", "booleanArrayField", "byteArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "pooledStringField", "stringArrayField", "dateArrayField", "charArrayField", "currencyArrayField"})
public final class ForwarderMessage5 extends RogNode implements IForwarderMessage5, IRogJsonizable, MessageReflector
{
    // A shared zero-length instance; being empty it cannot be changed, so one copy serves every
    // caller.
    public static final ForwarderMessage5[] EMPTY_ARRAY = new ForwarderMessage5[0];
    // Read once, when the class loads, from the runtime setting nv.rog.useFieldReflectors, with
    // true as the default. When true, each constructor registers the node as its own
    // MessageReflector, so the name-based lookup methods near the end of the class serve it.
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
    
    // Accessor for enumField, stored in the name map below. setValue turns null into
    // clearEnumField rather than passing it on to the setter. appendValueTo writes the constant's
    // name() and returns false when the field is absent, so a caller can tell an unset field from
    // one that appended text.
    private static final RogField<ForwarderMessage5, Enumeration> _accEnumField = new RogField<ForwarderMessage5, Enumeration>(0, "enumField", ForwarderMessage5.class, "enumField", Enumeration.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ForwarderMessage5 node, Enumeration value) {
            if (value == null) {
                node.clearEnumField();
            } else {
                node.setEnumField(value);
            }
        }
        @Override
        public final Enumeration getValue(ForwarderMessage5 node) {
            return node.getEnumField();
        }
        @Override
        public final boolean appendValueTo(ForwarderMessage5 node, XString target) {
            if (!node.hasEnumField()) {
                return false;
            }
            final Enumeration value = node.getEnumField();
            if (value != null) {
                target.append(value.name());
                return true;
            }
            return false;
        }
        @Override
        public final boolean isFieldSet(ForwarderMessage5 node) {
            return node.hasEnumField();
        }
    };
    private static final RogField<ForwarderMessage5, EnumerationWithZero> _accEnumWithZeroField = new RogField<ForwarderMessage5, EnumerationWithZero>(0, "enumWithZeroField", ForwarderMessage5.class, "enumWithZeroField", EnumerationWithZero.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ForwarderMessage5 node, EnumerationWithZero value) {
            if (value == null) {
                node.clearEnumWithZeroField();
            } else {
                node.setEnumWithZeroField(value);
            }
        }
        @Override
        public final EnumerationWithZero getValue(ForwarderMessage5 node) {
            return node.getEnumWithZeroField();
        }
        @Override
        public final boolean appendValueTo(ForwarderMessage5 node, XString target) {
            if (!node.hasEnumWithZeroField()) {
                return false;
            }
            final EnumerationWithZero value = node.getEnumWithZeroField();
            if (value != null) {
                target.append(value.name());
                return true;
            }
            return false;
        }
        @Override
        public final boolean isFieldSet(ForwarderMessage5 node) {
            return node.hasEnumWithZeroField();
        }
    };
    // Accessor for booleanField. getValue boxes the primitive getter, so an absent field reads as
    // Boolean.FALSE rather than null; only isFieldSet and appendValueTo tell absence apart.
    // setValue unboxes a non-null Boolean into setBooleanField, and null clears instead of failing
    // on unboxing.
    private static final RogField<ForwarderMessage5, Boolean> _accBooleanField = new RogField<ForwarderMessage5, Boolean>(0, "booleanField", ForwarderMessage5.class, "booleanField", Boolean.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ForwarderMessage5 node, Boolean value) {
            if (value == null) {
                node.clearBooleanField();
            } else {
                node.setBooleanField(value);
            }
        }
        @Override
        public final Boolean getValue(ForwarderMessage5 node) {
            return node.getBooleanField();
        }
        @Override
        public final boolean appendValueTo(ForwarderMessage5 node, XString target) {
            if (!node.hasBooleanField()) {
                return false;
            }
            target.append(node.getBooleanField());
            return true;
        }
        @Override
        public final boolean isFieldSet(ForwarderMessage5 node) {
            return node.hasBooleanField();
        }
    };
    // Accessor for byteField. getValue reads 0 when the field is unset. setValue unboxes a Byte,
    // so the null check in front of it is what stops a NullPointerException from unboxing null;
    // null clears the field instead.
    private static final RogField<ForwarderMessage5, Byte> _accByteField = new RogField<ForwarderMessage5, Byte>(0, "byteField", ForwarderMessage5.class, "byteField", Byte.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ForwarderMessage5 node, Byte value) {
            if (value == null) {
                node.clearByteField();
            } else {
                node.setByteField(value);
            }
        }
        @Override
        public final Byte getValue(ForwarderMessage5 node) {
            return node.getByteField();
        }
        @Override
        public final boolean appendValueTo(ForwarderMessage5 node, XString target) {
            if (!node.hasByteField()) {
                return false;
            }
            target.append(node.getByteField());
            return true;
        }
        @Override
        public final boolean isFieldSet(ForwarderMessage5 node) {
            return node.hasByteField();
        }
    };
    // Accessor for shortField, shaped like the byte accessor: an unset field reads as 0 through
    // getValue, while appendValueTo writes nothing and returns false.
    private static final RogField<ForwarderMessage5, Short> _accShortField = new RogField<ForwarderMessage5, Short>(0, "shortField", ForwarderMessage5.class, "shortField", Short.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ForwarderMessage5 node, Short value) {
            if (value == null) {
                node.clearShortField();
            } else {
                node.setShortField(value);
            }
        }
        @Override
        public final Short getValue(ForwarderMessage5 node) {
            return node.getShortField();
        }
        @Override
        public final boolean appendValueTo(ForwarderMessage5 node, XString target) {
            if (!node.hasShortField()) {
                return false;
            }
            target.append(node.getShortField());
            return true;
        }
        @Override
        public final boolean isFieldSet(ForwarderMessage5 node) {
            return node.hasShortField();
        }
    };
    // Accessor for intField. appendValueTo appends the primitive int straight from the getter
    // after the presence check, so a stored 0 appends "0" and returns true, while an absent field
    // appends nothing.
    private static final RogField<ForwarderMessage5, Integer> _accIntField = new RogField<ForwarderMessage5, Integer>(0, "intField", ForwarderMessage5.class, "intField", Integer.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ForwarderMessage5 node, Integer value) {
            if (value == null) {
                node.clearIntField();
            } else {
                node.setIntField(value);
            }
        }
        @Override
        public final Integer getValue(ForwarderMessage5 node) {
            return node.getIntField();
        }
        @Override
        public final boolean appendValueTo(ForwarderMessage5 node, XString target) {
            if (!node.hasIntField()) {
                return false;
            }
            target.append(node.getIntField());
            return true;
        }
        @Override
        public final boolean isFieldSet(ForwarderMessage5 node) {
            return node.hasIntField();
        }
    };
    // Accessor for longField. A null passed to setValue clears the field, because unboxing a null
    // Long into setLongField would throw.
    private static final RogField<ForwarderMessage5, Long> _accLongField = new RogField<ForwarderMessage5, Long>(0, "longField", ForwarderMessage5.class, "longField", Long.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ForwarderMessage5 node, Long value) {
            if (value == null) {
                node.clearLongField();
            } else {
                node.setLongField(value);
            }
        }
        @Override
        public final Long getValue(ForwarderMessage5 node) {
            return node.getLongField();
        }
        @Override
        public final boolean appendValueTo(ForwarderMessage5 node, XString target) {
            if (!node.hasLongField()) {
                return false;
            }
            target.append(node.getLongField());
            return true;
        }
        @Override
        public final boolean isFieldSet(ForwarderMessage5 node) {
            return node.hasLongField();
        }
    };
    // Accessor for floatField. Once presence is confirmed, appendValueTo defers to the base
    // RogField implementation instead of appending the primitive itself; the double, date and
    // currency accessors follow the same pattern.
    private static final RogField<ForwarderMessage5, Float> _accFloatField = new RogField<ForwarderMessage5, Float>(0, "floatField", ForwarderMessage5.class, "floatField", Float.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ForwarderMessage5 node, Float value) {
            if (value == null) {
                node.clearFloatField();
            } else {
                node.setFloatField(value);
            }
        }
        @Override
        public final Float getValue(ForwarderMessage5 node) {
            return node.getFloatField();
        }
        @Override
        public final boolean appendValueTo(ForwarderMessage5 node, XString target) {
            if (!node.hasFloatField()) {
                return false;
            }
            return super.appendValueTo(node, target);
        }
        @Override
        public final boolean isFieldSet(ForwarderMessage5 node) {
            return node.hasFloatField();
        }
    };
    // Accessor for doubleField. getValue boxes getDoubleField, so an absent field reads as 0.0 and
    // not null.
    private static final RogField<ForwarderMessage5, Double> _accDoubleField = new RogField<ForwarderMessage5, Double>(0, "doubleField", ForwarderMessage5.class, "doubleField", Double.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ForwarderMessage5 node, Double value) {
            if (value == null) {
                node.clearDoubleField();
            } else {
                node.setDoubleField(value);
            }
        }
        @Override
        public final Double getValue(ForwarderMessage5 node) {
            return node.getDoubleField();
        }
        @Override
        public final boolean appendValueTo(ForwarderMessage5 node, XString target) {
            if (!node.hasDoubleField()) {
                return false;
            }
            return super.appendValueTo(node, target);
        }
        @Override
        public final boolean isFieldSet(ForwarderMessage5 node) {
            return node.hasDoubleField();
        }
    };
    // Accessor for dateField. getValue returns a new Date built from the stored millisecond count
    // on each call, or null when the field is unset.
    private static final RogField<ForwarderMessage5, Date> _accDateField = new RogField<ForwarderMessage5, Date>(0, "dateField", ForwarderMessage5.class, "dateField", Date.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ForwarderMessage5 node, Date value) {
            if (value == null) {
                node.clearDateField();
            } else {
                node.setDateField(value);
            }
        }
        @Override
        public final Date getValue(ForwarderMessage5 node) {
            return node.getDateField();
        }
        @Override
        public final boolean appendValueTo(ForwarderMessage5 node, XString target) {
            if (!node.hasDateField()) {
                return false;
            }
            return super.appendValueTo(node, target);
        }
        @Override
        public final boolean isFieldSet(ForwarderMessage5 node) {
            return node.hasDateField();
        }
    };
    // Accessor for charField. An unset field reads through getValue as the NUL character '\0', the
    // same as a stored '\0'; isFieldSet is the only way to tell them apart.
    private static final RogField<ForwarderMessage5, Character> _accCharField = new RogField<ForwarderMessage5, Character>(0, "charField", ForwarderMessage5.class, "charField", Character.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ForwarderMessage5 node, Character value) {
            if (value == null) {
                node.clearCharField();
            } else {
                node.setCharField(value);
            }
        }
        @Override
        public final Character getValue(ForwarderMessage5 node) {
            return node.getCharField();
        }
        @Override
        public final boolean appendValueTo(ForwarderMessage5 node, XString target) {
            if (!node.hasCharField()) {
                return false;
            }
            target.append(node.getCharField());
            return true;
        }
        @Override
        public final boolean isFieldSet(ForwarderMessage5 node) {
            return node.hasCharField();
        }
    };
    // Accessor for currencyField. getValue rebuilds a Currency from the stored code on each call,
    // or returns null when the field is absent.
    private static final RogField<ForwarderMessage5, Currency> _accCurrencyField = new RogField<ForwarderMessage5, Currency>(0, "currencyField", ForwarderMessage5.class, "currencyField", Currency.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ForwarderMessage5 node, Currency value) {
            if (value == null) {
                node.clearCurrencyField();
            } else {
                node.setCurrencyField(value);
            }
        }
        @Override
        public final Currency getValue(ForwarderMessage5 node) {
            return node.getCurrencyField();
        }
        @Override
        public final boolean appendValueTo(ForwarderMessage5 node, XString target) {
            if (!node.hasCurrencyField()) {
                return false;
            }
            return super.appendValueTo(node, target);
        }
        @Override
        public final boolean isFieldSet(ForwarderMessage5 node) {
            return node.hasCurrencyField();
        }
    };
    // Accessor for stringField. Presence, not length, decides the result: a present empty string
    // appends nothing yet still returns true.
    private static final RogField<ForwarderMessage5, String> _accStringField = new RogField<ForwarderMessage5, String>(0, "stringField", ForwarderMessage5.class, "stringField", String.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ForwarderMessage5 node, String value) {
            if (value == null) {
                node.clearStringField();
            } else {
                node.setStringField(value);
            }
        }
        @Override
        public final String getValue(ForwarderMessage5 node) {
            return node.getStringField();
        }
        @Override
        public final boolean appendValueTo(ForwarderMessage5 node, XString target) {
            if (!node.hasStringField()) {
                return false;
            }
            final String value = node.getStringField();
            if (value != null) {
                target.append(value);
                return true;
            }
            return false;
        }
        @Override
        public final boolean isFieldSet(ForwarderMessage5 node) {
            return node.hasStringField();
        }
    };
    // Mirrors the stringField accessor for pooledStringField. A null value clears the field, and
    // appendValueTo returns false when nothing is stored.
    private static final RogField<ForwarderMessage5, String> _accPooledStringField = new RogField<ForwarderMessage5, String>(0, "pooledStringField", ForwarderMessage5.class, "pooledStringField", String.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ForwarderMessage5 node, String value) {
            if (value == null) {
                node.clearPooledStringField();
            } else {
                node.setPooledStringField(value);
            }
        }
        @Override
        public final String getValue(ForwarderMessage5 node) {
            return node.getPooledStringField();
        }
        @Override
        public final boolean appendValueTo(ForwarderMessage5 node, XString target) {
            if (!node.hasPooledStringField()) {
                return false;
            }
            final String value = node.getPooledStringField();
            if (value != null) {
                target.append(value);
                return true;
            }
            return false;
        }
        @Override
        public final boolean isFieldSet(ForwarderMessage5 node) {
            return node.hasPooledStringField();
        }
    };
    // Name-to-accessor lookup used by the reflection methods near the end of the class. Each of
    // the fourteen scalar and string fields is registered under its lower-camel name and its
    // capitalized name, so "intField" and "IntField" resolve to the same accessor. Array fields
    // are not registered, so single-name lookups on them find nothing.
    private static final HashMap<String, RogField<ForwarderMessage5, ?>> reflectableFields = new HashMap<String, RogField<ForwarderMessage5, ?>>(14);
    
    static {
        reflectableFields.put("EnumField", ForwarderMessage5._accEnumField);
        reflectableFields.put("enumField", ForwarderMessage5._accEnumField);
        reflectableFields.put("EnumWithZeroField", ForwarderMessage5._accEnumWithZeroField);
        reflectableFields.put("enumWithZeroField", ForwarderMessage5._accEnumWithZeroField);
        reflectableFields.put("BooleanField", ForwarderMessage5._accBooleanField);
        reflectableFields.put("booleanField", ForwarderMessage5._accBooleanField);
        reflectableFields.put("ByteField", ForwarderMessage5._accByteField);
        reflectableFields.put("byteField", ForwarderMessage5._accByteField);
        reflectableFields.put("ShortField", ForwarderMessage5._accShortField);
        reflectableFields.put("shortField", ForwarderMessage5._accShortField);
        reflectableFields.put("IntField", ForwarderMessage5._accIntField);
        reflectableFields.put("intField", ForwarderMessage5._accIntField);
        reflectableFields.put("LongField", ForwarderMessage5._accLongField);
        reflectableFields.put("longField", ForwarderMessage5._accLongField);
        reflectableFields.put("FloatField", ForwarderMessage5._accFloatField);
        reflectableFields.put("floatField", ForwarderMessage5._accFloatField);
        reflectableFields.put("DoubleField", ForwarderMessage5._accDoubleField);
        reflectableFields.put("doubleField", ForwarderMessage5._accDoubleField);
        reflectableFields.put("DateField", ForwarderMessage5._accDateField);
        reflectableFields.put("dateField", ForwarderMessage5._accDateField);
        reflectableFields.put("CharField", ForwarderMessage5._accCharField);
        reflectableFields.put("charField", ForwarderMessage5._accCharField);
        reflectableFields.put("CurrencyField", ForwarderMessage5._accCurrencyField);
        reflectableFields.put("currencyField", ForwarderMessage5._accCurrencyField);
        reflectableFields.put("StringField", ForwarderMessage5._accStringField);
        reflectableFields.put("stringField", ForwarderMessage5._accStringField);
        reflectableFields.put("PooledStringField", ForwarderMessage5._accPooledStringField);
        reflectableFields.put("pooledStringField", ForwarderMessage5._accPooledStringField);
    }
    // Presence bits for the scalar and string fields, exchanged in JSON under the name
    // _xFieldBitmask_. The value only means something right after syncFieldBitmask fills it or a
    // JSON read loads it; the ordinary setters and clear methods never touch it.
    @JsonProperty(value = "_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];
    // The field data lives in one or both of these. A built message is immutable and is what the
    // serializers need; a builder is needed for writing. builder() and message() move the state
    // between the two, and isDirty() reports true whenever a builder is open or no message exists.
    private Model.ForwarderMessage5 _protoMessage;
    private Model.ForwarderMessage5.Builder _protoBuilder;
    // Array caches for the repeated fields. Each stays null until a getter rebuilds it from the
    // protobuf list or a whole-array setter stores the caller's array. Any change made only on the
    // builder, such as the single-element add methods for primitive types, resets the cache to
    // null so the next read rebuilds it.
    private Enumeration[] _usrEnumArrayField;
    private EnumerationWithZero[] _usrEnumWithZeroArrayField;
    private boolean[] _usrBooleanArrayField;
    private byte[] _usrByteArrayField;
    private short[] _usrShortArrayField;
    private int[] _usrIntArrayField;
    private long[] _usrLongArrayField;
    private float[] _usrFloatArrayField;
    private double[] _usrDoubleArrayField;
    private String[] _usrStringArrayField;
    private Date[] _usrDateArrayField;
    private char[] _usrCharArrayField;
    private Currency[] _usrCurrencyArrayField;
    
    // Package-private; the static create methods obtain instances through Factory. The node starts
    // with no id and no message.
    ForwarderMessage5() {
        this(null, null);
    }
    
    // Passes the fixed type identifiers and the id to RogNode. When a message is given, it becomes
    // the current content and is handed to the base node. Otherwise the base node is told the
    // encoding but receives a null message, and both local holders stay null until the first read
    // or write creates a builder.
    ForwarderMessage5(final UUID id, final Model.ForwarderMessage5 protoMessage) {
        super((short) -3, (short) -3, (short) 205, id, false);
        if (protoMessage != null) {
            this.message(protoMessage);
        } else {
            this.setMessage(ENCODING_TYPE_PROTOBUF, null);
        }
        if (ForwarderMessage5.USE_FIELD_REFLECTORS) {
            this.setMessageReflector((MessageReflector) this);
        }
    }
    
    // These static constructors delegate to Factory. The variants take an id, an existing protobuf
    // message, serialized bytes in a ByteBuffer, byte array or packet, or JSON text.
    public static ForwarderMessage5 create() {
        return Factory.createForwarderMessage5();
    }
    
    public static ForwarderMessage5 create(final UUID id) {
        return Factory.createForwarderMessage5(id);
    }
    
    public static ForwarderMessage5 createFromProtoMessage(final Model.ForwarderMessage5 protoMessage) {
        return Factory.createForwarderMessage5FromProtoMessage(protoMessage);
    }
    
    public static ForwarderMessage5 createFromSerializedProtoMessage(final ByteBuffer serializedProtoMessage) {
        return Factory.createForwarderMessage5FromSerializedProtoMessage(serializedProtoMessage);
    }
    
    public static ForwarderMessage5 createFromSerializedProtoMessage(final byte[] serializedProtoMessage) {
        return Factory.createForwarderMessage5FromSerializedProtoMessage(serializedProtoMessage);
    }
    
    public static ForwarderMessage5 createFromSerializedProtoMessage(final PktPacket serializedProtoMessage) {
        return Factory.createForwarderMessage5FromSerializedProtoMessage(serializedProtoMessage);
    }
    
    // Alias for the byte-array form of createFromSerializedProtoMessage.
    public static ForwarderMessage5 createFrom(final byte[] serializedProtoMessage) {
        return createFromSerializedProtoMessage(serializedProtoMessage);
    }
    
    public static ForwarderMessage5 createFromRawJson(final String json) {
        return Factory.createForwarderMessage5FromRawJson(json);
    }
    
    public static ForwarderMessage5 createFromJson(final String json) {
        return Factory.createForwarderMessage5FromJson(json);
    }
    
    // Writes the node's type number as xRogType in every JSON output, even when all other fields
    // are empty. This class has no matching setter for it.
    @JsonProperty(value = "xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    private final short getXRogType() {
        return this.getType();
    }
    
    // Drops every repeated-field cache. This must run before a new message replaces the content:
    // the getters rebuild only when a cache is null, so a stale cache would keep returning the
    // previous message's arrays.
    private final void clearCachedFieldValues() {
        this._usrEnumArrayField = null;
        this._usrEnumWithZeroArrayField = null;
        this._usrBooleanArrayField = null;
        this._usrByteArrayField = null;
        this._usrShortArrayField = null;
        this._usrIntArrayField = null;
        this._usrLongArrayField = null;
        this._usrFloatArrayField = null;
        this._usrDoubleArrayField = null;
        this._usrStringArrayField = null;
        this._usrDateArrayField = null;
        this._usrCharArrayField = null;
        this._usrCurrencyArrayField = null;
    }
    
    // Removes every field value, scalar and repeated. Because each clear goes through builder(),
    // the builder is left open and empty apart from xRogType. The clear methods it calls do not
    // check readOnly. deserializeFromRawJson relies on this, so fields missing from the JSON come
    // out absent rather than keeping their old values.
    public final void clearContent() {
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
    }
    
    // Records whether booleanField through currencyField and the two string fields are present, as
    // bits in _fieldBitmask[0]: a bit is set when the field is present and cleared otherwise. The
    // bit numbers follow the order of @JsonPropertyOrder after xRogType, counted from zero. For
    // example, booleanField is third, so bit 2 (0x4), and stringField is twenty-second, so bit 21
    // (0x200000). Bits 0, 1 and 12 to 20 are left as they are. serializeToJson calls this just
    // before writing.
    public final void syncFieldBitmask() {
        if (this.hasBooleanField()) {
            this._fieldBitmask[0] |= 0x4L;
        } else {
            // The clear uses the complement mask: 0xFFFFFFFFFFFFFFFB is ~0x4, so only bit 2 drops
            // and every other bit keeps its value.
            this._fieldBitmask[0] &= 0xFFFFFFFFFFFFFFFBL;
        }
        if (this.hasByteField()) {
            this._fieldBitmask[0] |= 0x8L;
        } else {
            this._fieldBitmask[0] &= 0xFFFFFFFFFFFFFFF7L;
        }
        if (this.hasShortField()) {
            this._fieldBitmask[0] |= 0x10L;
        } else {
            this._fieldBitmask[0] &= 0xFFFFFFFFFFFFFFEFL;
        }
        if (this.hasIntField()) {
            this._fieldBitmask[0] |= 0x20L;
        } else {
            this._fieldBitmask[0] &= 0xFFFFFFFFFFFFFFDFL;
        }
        if (this.hasLongField()) {
            this._fieldBitmask[0] |= 0x40L;
        } else {
            this._fieldBitmask[0] &= 0xFFFFFFFFFFFFFFBFL;
        }
        if (this.hasFloatField()) {
            this._fieldBitmask[0] |= 0x80L;
        } else {
            this._fieldBitmask[0] &= 0xFFFFFFFFFFFFFF7FL;
        }
        if (this.hasDoubleField()) {
            this._fieldBitmask[0] |= 0x100L;
        } else {
            this._fieldBitmask[0] &= 0xFFFFFFFFFFFFFEFFL;
        }
        if (this.hasDateField()) {
            this._fieldBitmask[0] |= 0x200L;
        } else {
            this._fieldBitmask[0] &= 0xFFFFFFFFFFFFFDFFL;
        }
        if (this.hasCharField()) {
            this._fieldBitmask[0] |= 0x400L;
        } else {
            this._fieldBitmask[0] &= 0xFFFFFFFFFFFFFBFFL;
        }
        if (this.hasCurrencyField()) {
            this._fieldBitmask[0] |= 0x800L;
        } else {
            this._fieldBitmask[0] &= 0xFFFFFFFFFFFFF7FFL;
        }
        if (this.hasStringField()) {
            this._fieldBitmask[0] |= 0x200000L;
        } else {
            this._fieldBitmask[0] &= 0xFFFFFFFFFFDFFFFFL;
        }
        if (this.hasPooledStringField()) {
            this._fieldBitmask[0] |= 0x400000L;
        } else {
            this._fieldBitmask[0] &= 0xFFFFFFFFFFBFFFFFL;
        }
    }
    
    // Reverses syncFieldBitmask after a JSON read: each of the twelve tracked fields whose bit is
    // 0 is cleared, even if the JSON carried a value for it. This is what restores absence for
    // primitive fields. Their getters are marked JsonInclude.ALWAYS, so they are written as false,
    // 0 or '\0' when unset and then set again on read. A set bit leaves its field alone, so a bit
    // of 1 with no value in the JSON creates nothing.
    public final void desyncFieldBitmask() {
        if ((this._fieldBitmask[0] & 0x4L) == 0x0L) {
            this.clearBooleanField();
        }
        if ((this._fieldBitmask[0] & 0x8L) == 0x0L) {
            this.clearByteField();
        }
        if ((this._fieldBitmask[0] & 0x10L) == 0x0L) {
            this.clearShortField();
        }
        if ((this._fieldBitmask[0] & 0x20L) == 0x0L) {
            this.clearIntField();
        }
        if ((this._fieldBitmask[0] & 0x40L) == 0x0L) {
            this.clearLongField();
        }
        if ((this._fieldBitmask[0] & 0x80L) == 0x0L) {
            this.clearFloatField();
        }
        if ((this._fieldBitmask[0] & 0x100L) == 0x0L) {
            this.clearDoubleField();
        }
        if ((this._fieldBitmask[0] & 0x200L) == 0x0L) {
            this.clearDateField();
        }
        if ((this._fieldBitmask[0] & 0x400L) == 0x0L) {
            this.clearCharField();
        }
        if ((this._fieldBitmask[0] & 0x800L) == 0x0L) {
            this.clearCurrencyField();
        }
        if ((this._fieldBitmask[0] & 0x200000L) == 0x0L) {
            this.clearStringField();
        }
        if ((this._fieldBitmask[0] & 0x400000L) == 0x0L) {
            this.clearPooledStringField();
        }
    }
    
    // Returns the builder for writing. If a builder is already open, any built message is
    // discarded, because the builder is about to move away from it. Otherwise a new builder is
    // seeded from the current message, or started empty, and stamped with xRogType from getType().
    // After this call _protoMessage is always null, so the next message() call must build again.
    private final Model.ForwarderMessage5.Builder builder() {
        if (this._protoBuilder != null) {
            if (this._protoMessage != null) {
                this._protoMessage = null;
            }
            return this._protoBuilder;
        }
        if (this._protoMessage != null) {
            (this._protoBuilder = Model.ForwarderMessage5.newBuilder()).mergeFrom(this._protoMessage);
            this._protoBuilder.setXRogType(this.getType());
            this._protoMessage = null;
            return this._protoBuilder;
        }
        (this._protoBuilder = Model.ForwarderMessage5.newBuilder()).setXRogType(this.getType());
        return this._protoBuilder;
    }
    
    // Returns the immutable form. A cached message is returned first. Otherwise an open builder is
    // built and the result cached while the builder stays open, so later writes continue on it.
    // With neither, an empty message carrying only xRogType is built and the temporary builder is
    // dropped, which leaves the node not dirty.
    public final Model.ForwarderMessage5 message() {
        if (this._protoMessage != null) {
            return this._protoMessage;
        }
        if (this._protoBuilder != null) {
            this._protoMessage = this._protoBuilder.build();
            return this._protoMessage;
        }
        (this._protoBuilder = Model.ForwarderMessage5.newBuilder()).setXRogType(this.getType());
        this._protoMessage = this._protoBuilder.build();
        this._protoBuilder = null;
        return this._protoMessage;
    }
    
    // Read path. It prefers the builder because, when both exist, the builder holds the same or
    // newer data. A read on a node with neither creates a builder, which makes isDirty() true even
    // though nothing was written.
    private final Model.ForwarderMessage5OrBuilder messageOrBuilder() {
        if (this._protoBuilder != null) {
            return this._protoBuilder;
        }
        if (this._protoMessage != null) {
            return this._protoMessage;
        }
        (this._protoBuilder = Model.ForwarderMessage5.newBuilder()).setXRogType(this.getType());
        return this._protoBuilder;
    }
    
    // Installs a parsed or supplied message as the whole content and drops any builder, so pending
    // writes are discarded; it then passes the message to the base node. Callers loading new data
    // must clear the array caches first, as the deserializers do.
    private final void message(final Model.ForwarderMessage5 val) {
        this._protoMessage = val;
        this._protoBuilder = null;
        this.setMessage(ENCODING_TYPE_PROTOBUF, val);
    }
    
    // Dirty means the local content may differ from the last built message: true while a builder
    // is open or when no message has been built. For example, right after deserializeFromByteArray
    // it is false and the first setter makes it true. sync() alone leaves it true, because
    // message() keeps the builder open.
    public final boolean isDirty() {
        return this._protoBuilder != null || this._protoMessage == null;
    }
    
    @Override
    public final Model.ForwarderMessage5 serializeToProtobuf() {
        // sync() pushes the current message into the base node, so getMessage returns that same
        // message; the cast relies on the base node holding this message type.
        this.sync();
        return (Model.ForwarderMessage5) this.getMessage();
    }
    
    // Writes this node with the shared Factory.mapper, using whatever presence bitmask is
    // currently stored; unlike serializeToJson, it does not refresh the bitmask first. Checked
    // exceptions are wrapped in RuntimeException, and unchecked ones pass through as they are.
    public final String serializeToRawJson() {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, (Object) this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException((Throwable) e);
        }
    }
    
    @Override
    public final String serializeToJson() {
        // Refreshing the bitmask first makes _xFieldBitmask_ in the output match each tracked
        // field's actual presence. deserializeFromJson needs that to undo the defaults the
        // primitive getters emit.
        this.syncFieldBitmask();
        return this.serializeToRawJson();
    }
    
    @Override
    public final ForwarderMessage5 deserializeFromProtobuf(final com.google.protobuf.Message message) {
        // The caches are cleared before the new message is installed, so the getters rebuild from
        // it. A message of another type fails the cast with ClassCastException.
        this.clearCachedFieldValues();
        this.message((Model.ForwarderMessage5) message);
        return this;
    }
    
    public final ForwarderMessage5 deserializeFromRawJson(final String json) {
        try {
            // Clearing first means Jackson's in-place update sets only what the JSON contains, and
            // anything not mentioned stays absent. Any failure, checked or unchecked, is wrapped
            // in a new RuntimeException, and the node may then hold the fields read up to that
            // point.
            this.clearContent();
            Factory.mapper.reader().withValueToUpdate((Object) this).readValue(json);
            return this;
        } catch (Exception e) {
            throw new RuntimeException((Throwable) e);
        }
    }
    
    @Override
    public final ForwarderMessage5 deserializeFromJson(final String json) {
        // Order matters here. The raw read sets every property present in the JSON, including
        // default values the writer emitted for unset primitives. Only after that does
        // desyncFieldBitmask clear the fields whose stored bit says they were absent.
        this.deserializeFromRawJson(json);
        this.desyncFieldBitmask();
        return this;
    }
    
    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }
    
    // Static field numbers, one per field. They are separate from the bitmask positions: for
    // example, booleanField has id 6 but bitmask bit 2, so the two numberings must not be mixed
    // when fields are added or looked up.
    public static final int getEnumFieldFieldId() {
        return 2;
    }
    
    @Override
    @JsonProperty(value = "enumField")
    public final void setEnumField(final Enumeration val) {
        // The setters reject writes on a read-only node before touching the builder; the clear
        // methods have no such check.
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            // The Java enum is translated through its numeric val into the protobuf enum, and the
            // getter maps back through getNumber and Enumeration.fromValue, so the two enums must
            // agree on their numbers. Null clears the field instead of storing anything.
            this.builder().setEnumField(Model.Enumeration.valueOf(val.val));
        } else {
            this.builder().clearEnumField();
        }
    }
    
    @Override
    @JsonProperty(value = "enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField() {
        // An absent field reads as null, and the NON_NULL rule then leaves it out of the JSON.
        // Both messageOrBuilder calls return the same holder, because the first call creates one
        // if needed.
        final Model.Enumeration val = this.messageOrBuilder().hasEnumField() ? this.messageOrBuilder().getEnumField() : null;
        return (val == null) ? null : Enumeration.fromValue(val.getNumber());
    }
    
    @Override
    public final void clearEnumField() {
        this.builder().clearEnumField();
    }
    
    @Override
    public final boolean hasEnumField() {
        return this.messageOrBuilder().hasEnumField();
    }
    
    public static final int getEnumWithZeroFieldFieldId() {
        return 4;
    }
    
    @Override
    @JsonProperty(value = "enumWithZeroField")
    public final void setEnumWithZeroField(final EnumerationWithZero val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            this.builder().setEnumWithZeroField(Model.EnumerationWithZero.valueOf(val.val));
        } else {
            this.builder().clearEnumWithZeroField();
        }
    }
    
    @Override
    @JsonProperty(value = "enumWithZeroField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final EnumerationWithZero getEnumWithZeroField() {
        final Model.EnumerationWithZero val = this.messageOrBuilder().hasEnumWithZeroField()
            ? this.messageOrBuilder().getEnumWithZeroField() : null;
        return (val == null) ? null : EnumerationWithZero.fromValue(val.getNumber());
    }
    
    @Override
    public final void clearEnumWithZeroField() {
        this.builder().clearEnumWithZeroField();
    }
    
    @Override
    public final boolean hasEnumWithZeroField() {
        return this.messageOrBuilder().hasEnumWithZeroField();
    }
    
    public static final int getBooleanFieldFieldId() {
        return 6;
    }
    
    @Override
    @JsonProperty(value = "booleanField")
    public final void setBooleanField(final boolean val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this.builder().setBooleanField(val);
    }
    
    @Override
    @JsonProperty(value = "booleanField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getBooleanField() {
        // An absent field reads as false, and JsonInclude.ALWAYS writes that false into the JSON.
        // Only hasBooleanField or the bitmask can tell it apart from a stored false.
        return this.messageOrBuilder().hasBooleanField() ? this.messageOrBuilder().getBooleanField() : false;
    }
    
    @Override
    public final void clearBooleanField() {
        this.builder().clearBooleanField();
    }
    
    @Override
    public final boolean hasBooleanField() {
        return this.messageOrBuilder().hasBooleanField();
    }
    
    public static final int getByteFieldFieldId() {
        return 8;
    }
    
    @Override
    @JsonProperty(value = "byteField")
    public final void setByteField(final byte val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The byte is widened to the protobuf field's integer type with its sign kept, so a byte
        // of -1 is stored as -1 and not 255.
        this.builder().setByteField(val);
    }
    
    @Override
    @JsonProperty(value = "byteField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final byte getByteField() {
        // Narrows the stored integer back to a byte by keeping its low 8 bits. Values written by
        // this class round-trip exactly; a message from elsewhere holding 300 would read as 44,
        // since 300 - 256 = 44.
        return this.messageOrBuilder().hasByteField() ? ((byte) this.messageOrBuilder().getByteField()) : 0;
    }
    
    @Override
    public final void clearByteField() {
        this.builder().clearByteField();
    }
    
    @Override
    public final boolean hasByteField() {
        return this.messageOrBuilder().hasByteField();
    }
    
    public static final int getShortFieldFieldId() {
        return 10;
    }
    
    @Override
    @JsonProperty(value = "shortField")
    public final void setShortField(final short val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The short is widened with its sign kept, so -2 is stored as -2.
        this.builder().setShortField(val);
    }
    
    @Override
    @JsonProperty(value = "shortField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getShortField() {
        // The (short) cast keeps the low 16 bits. A stored 70000 would read as 4464 (70000 -
        // 65536); values written through setShortField always fit.
        return this.messageOrBuilder().hasShortField() ? ((short) this.messageOrBuilder().getShortField()) : 0;
    }
    
    @Override
    public final void clearShortField() {
        this.builder().clearShortField();
    }
    
    @Override
    public final boolean hasShortField() {
        return this.messageOrBuilder().hasShortField();
    }
    
    public static final int getIntFieldFieldId() {
        return 12;
    }
    
    @Override
    @JsonProperty(value = "intField")
    public final void setIntField(final int val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Any set, even of 0, makes hasIntField true. That is the only difference from an absent
        // field, for which getIntField also returns 0.
        this.builder().setIntField(val);
    }
    
    @Override
    @JsonProperty(value = "intField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getIntField() {
        // An absent field reads as 0, the same as a stored 0. JsonInclude.ALWAYS writes it either
        // way, and the bitmask carries the difference.
        return this.messageOrBuilder().hasIntField() ? this.messageOrBuilder().getIntField() : 0;
    }
    
    @Override
    public final void clearIntField() {
        this.builder().clearIntField();
    }
    
    @Override
    public final boolean hasIntField() {
        return this.messageOrBuilder().hasIntField();
    }
    
    public static final int getLongFieldFieldId() {
        return 14;
    }
    
    @Override
    @JsonProperty(value = "longField")
    public final void setLongField(final long val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Every write goes through builder(), which discards any built message; the next
        // serializer call builds a new one from the builder.
        this.builder().setLongField(val);
    }
    
    @Override
    @JsonProperty(value = "longField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getLongField() {
        // Reads 0L when the field is absent; the builder is consulted first when open, so a value
        // set a moment ago is visible without building a message.
        return this.messageOrBuilder().hasLongField() ? this.messageOrBuilder().getLongField() : 0L;
    }
    
    @Override
    public final void clearLongField() {
        this.builder().clearLongField();
    }
    
    @Override
    public final boolean hasLongField() {
        return this.messageOrBuilder().hasLongField();
    }
    
    public static final int getFloatFieldFieldId() {
        return 16;
    }
    
    @Override
    @JsonProperty(value = "floatField")
    public final void setFloatField(final float val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The float is stored as given. A stored 0.0f can be told apart from absence only by
        // hasFloatField or the bitmask.
        this.builder().setFloatField(val);
    }
    
    @Override
    @JsonProperty(value = "floatField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final float getFloatField() {
        return this.messageOrBuilder().hasFloatField() ? this.messageOrBuilder().getFloatField() : 0.0f;
    }
    
    @Override
    public final void clearFloatField() {
        this.builder().clearFloatField();
    }
    
    @Override
    public final boolean hasFloatField() {
        return this.messageOrBuilder().hasFloatField();
    }
    
    public static final int getDoubleFieldFieldId() {
        return 18;
    }
    
    @Override
    @JsonProperty(value = "doubleField")
    public final void setDoubleField(final double val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // As with the other primitive setters, the read-only check runs before builder(), so a
        // rejected write leaves any built message in place.
        this.builder().setDoubleField(val);
    }
    
    @Override
    @JsonProperty(value = "doubleField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getDoubleField() {
        // Reads 0.0 when the field is absent, which JsonInclude.ALWAYS still writes out.
        return this.messageOrBuilder().hasDoubleField() ? this.messageOrBuilder().getDoubleField() : 0.0;
    }
    
    @Override
    public final void clearDoubleField() {
        this.builder().clearDoubleField();
    }
    
    @Override
    public final boolean hasDoubleField() {
        return this.messageOrBuilder().hasDoubleField();
    }
    
    public static final int getDateFieldFieldId() {
        return 28;
    }
    
    @Override
    @JsonProperty(value = "dateField")
    public final void setDateField(final Date val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            // Only the epoch milliseconds from getTime are stored, not the Date object itself, so
            // later changes to that Date do not affect the node.
            this.builder().setDateField(val.getTime());
        } else {
            this.builder().clearDateField();
        }
    }
    
    @Override
    @JsonProperty(value = "dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getDateField() {
        // Builds a new Date on every call, so two calls return equal but distinct objects, and
        // changing one does not alter the stored value.
        return this.messageOrBuilder().hasDateField() ? new Date(this.messageOrBuilder().getDateField()) : null;
    }
    
    // In this timestamp variant, any negative value clears the field rather than storing it, and
    // the matching getter reports -1 for absence. For example, setDateFieldAsTimestamp(-5) leaves
    // the field absent and getDateFieldAsTimestamp() then returns -1, while setDateField(new
    // Date(-5)) would store -5.
    @Override
    public final void setDateFieldAsTimestamp(final long val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val >= 0L) {
            this.builder().setDateField(val);
        } else {
            this.builder().clearDateField();
        }
    }
    
    @Override
    public final long getDateFieldAsTimestamp() {
        return this.messageOrBuilder().hasDateField() ? this.messageOrBuilder().getDateField() : -1L;
    }
    
    @Override
    public final void clearDateField() {
        this.builder().clearDateField();
    }
    
    @Override
    public final boolean hasDateField() {
        return this.messageOrBuilder().hasDateField();
    }
    
    public static final int getCharFieldFieldId() {
        return 30;
    }
    
    @Override
    @JsonProperty(value = "charField")
    public final void setCharField(final char val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The char is stored in the protobuf integer field as its code, from 0 to 65535.
        this.builder().setCharField(val);
    }
    
    @Override
    @JsonProperty(value = "charField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final char getCharField() {
        // The cast back to char keeps the low 16 bits; an absent field reads as '\0'.
        return this.messageOrBuilder().hasCharField() ? ((char) this.messageOrBuilder().getCharField()) : '\0';
    }
    
    @Override
    public final void clearCharField() {
        this.builder().clearCharField();
    }
    
    @Override
    public final boolean hasCharField() {
        return this.messageOrBuilder().hasCharField();
    }
    
    public static final int getCurrencyFieldFieldId() {
        return 32;
    }
    
    @Override
    @JsonProperty(value = "currencyField")
    public final void setCurrencyField(final Currency val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            // The currency is stored as the code string from getCurrencyCode, not as an object.
            this.builder().setCurrencyField(val.getCurrencyCode());
        } else {
            this.builder().clearCurrencyField();
        }
    }
    
    @Override
    @JsonProperty(value = "currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Currency getCurrencyField() {
        // Currency.getInstance throws IllegalArgumentException when the stored code is not a known
        // currency, for example in a message parsed from other data.
        return this.messageOrBuilder().hasCurrencyField() ? Currency.getInstance(this.messageOrBuilder().getCurrencyField()) : null;
    }
    
    @Override
    public final void clearCurrencyField() {
        this.builder().clearCurrencyField();
    }
    
    @Override
    public final boolean hasCurrencyField() {
        return this.messageOrBuilder().hasCurrencyField();
    }
    
    public static final int getEnumArrayFieldFieldId() {
        return 3;
    }
    
    @Override
    @JsonProperty(value = "enumArrayField")
    public final void setEnumArrayField(final Enumeration[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The caller's array becomes the cache as it is and is returned by later getEnumArrayField
        // calls, while the builder gets its own list. Null elements are skipped when the builder
        // is filled but stay in the cache. A null array clears both.
        this._usrEnumArrayField = val;
        this.builder().clearEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.length; ++i) {
                if (val[i] != null) {
                    this.builder().addEnumArrayField(Model.Enumeration.valueOf(val[i].val));
                }
            }
        }
    }
    
    // Fills the field from an iterator and leaves the iterator rewound. Null clears the field. An
    // iterator with no elements stores a new zero-length array, which makes the cache non-null
    // while the builder stays empty.
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldFrom(final XIterator<Enumeration> val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            this.setEnumArrayField((Enumeration[]) null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            this.setEnumArrayField(new Enumeration[0]);
            return;
        }
        Enumeration[] vArray;
        // An XArrayIterator exposes its backing array. When that array's length equals the
        // iterated length, the array is used directly; otherwise the window starting at offset()
        // is copied out. For a backing array of 5 with offset 1 and length 3, elements 1, 2 and 3
        // are copied into a new array of 3.
        if (val instanceof XArrayIterator) {
            final XArrayIterator<Enumeration> arrayIterator = (XArrayIterator<Enumeration>) (XArrayIterator) val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new Enumeration[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            // Other iterators are walked twice, once to count and once to fill, because
            // setEnumArrayField needs a sized array. The final toFirst leaves the iterator ready
            // for the caller.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                ++len;
            }
            vArray = new Enumeration[len];
            val.toFirst();
            for (int i = 0; i < len; ++i) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        this.setEnumArrayField(vArray);
    }
    
    @Override
    @JsonIgnore
    public final void addEnumArrayField(final Enumeration val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            return;
        }
        Enumeration[] vArray;
        // The cache may be null even though the builder holds elements. That happens after
        // deserialization, or after setEnumArrayFieldList, which leaves no cache. The getter is
        // called first so the cache is rebuilt from the builder before the new element is added.
        getEnumArrayField();
        if (this._usrEnumArrayField == null) {
            vArray = new Enumeration[] { val };
        } else {
            // The array grows by copying into a new array one element longer. setEnumArrayField
            // then replaces both the cache and the builder contents, so each add rewrites the
            // whole list: adding C to [A, B] clears the builder and adds A, B and C again.
            vArray = new Enumeration[this._usrEnumArrayField.length + 1];
            System.arraycopy(this._usrEnumArrayField, 0, vArray, 0, this._usrEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        this.setEnumArrayField(vArray);
    }
    
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldList(final List<Enumeration> val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Unlike setEnumArrayField, this keeps no cache; the next getter rebuilds one from the
        // builder. Null elements in the list are skipped.
        this._usrEnumArrayField = null;
        this.builder().clearEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.size(); ++i) {
                final Enumeration v = val.get(i);
                if (v != null) {
                    this.builder().addEnumArrayField(Model.Enumeration.valueOf(v.val));
                }
            }
        }
    }
    
    @Override
    @JsonProperty(value = "enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField() {
        // Rebuilds the cache only when it is null and the protobuf list has elements, so a field
        // with no elements reads as null rather than as an empty array, and NON_EMPTY keeps it out
        // of the JSON. Once built, the same array is returned until a write resets it.
        if (this._usrEnumArrayField == null && this.messageOrBuilder().getEnumArrayFieldCount() > 0) {
            this._usrEnumArrayField = new Enumeration[this.messageOrBuilder().getEnumArrayFieldCount()];
            int i = 0;
            for (final Model.Enumeration val : this.messageOrBuilder().getEnumArrayFieldList()) {
                this._usrEnumArrayField[i++] = Enumeration.fromValue(val.getNumber());
            }
        }
        return this._usrEnumArrayField;
    }
    
    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        final Enumeration[] val = this.getEnumArrayField();
        return (val != null) ? val : Enumeration.EMPTY_ARRAY;
    }
    
    @Override
    @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList() {
        // Returns a fresh list filled from the cache on every call, so adding to or removing from
        // it does not change the node.
        this.getEnumArrayField();
        XIndexedList<Enumeration> list = null;
        if (this._usrEnumArrayField != null) {
            list = new XIndexedList(this._usrEnumArrayField.length);
            for (int i = 0; i < this._usrEnumArrayField.length; ++i) {
                list.add(this._usrEnumArrayField[i]);
            }
        } else {
            list = new XIndexedList(0);
        }
        return list;
    }
    
    @Override
    @JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator() {
        // Iterates over the cached array itself, or over the shared empty array when there are no
        // elements.
        return (XIterator<Enumeration>) new XArrayIterator(this.getEnumArrayFieldEmptyIfNull());
    }
    
    @Override
    public final void clearEnumArrayField() {
        // The builder list and the cache are reset together, so neither keeps elements the other
        // has lost.
        this.builder().clearEnumArrayField();
        this._usrEnumArrayField = null;
    }
    
    public static final int getEnumWithZeroArrayFieldFieldId() {
        return 5;
    }
    
    @Override
    @JsonProperty(value = "enumWithZeroArrayField")
    public final void setEnumWithZeroArrayField(final EnumerationWithZero[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Same contract as setEnumArrayField: the caller's array is kept as the cache, and only
        // its non-null elements reach the builder through their numeric val.
        this._usrEnumWithZeroArrayField = val;
        this.builder().clearEnumWithZeroArrayField();
        if (val != null) {
            for (int i = 0; i < val.length; ++i) {
                if (val[i] != null) {
                    this.builder().addEnumWithZeroArrayField(Model.EnumerationWithZero.valueOf(val[i].val));
                }
            }
        }
    }
    
    @Override
    @JsonIgnore
    public final void setEnumWithZeroArrayFieldFrom(final XIterator<EnumerationWithZero> val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            this.setEnumWithZeroArrayField((EnumerationWithZero[]) null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            this.setEnumWithZeroArrayField(new EnumerationWithZero[0]);
            return;
        }
        EnumerationWithZero[] vArray;
        if (val instanceof XArrayIterator) {
            final XArrayIterator<EnumerationWithZero> arrayIterator = (XArrayIterator<EnumerationWithZero>) (XArrayIterator) val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new EnumerationWithZero[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                ++len;
            }
            vArray = new EnumerationWithZero[len];
            val.toFirst();
            for (int i = 0; i < len; ++i) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        this.setEnumWithZeroArrayField(vArray);
    }
    
    @Override
    @JsonIgnore
    public final void addEnumWithZeroArrayField(final EnumerationWithZero val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            return;
        }
        EnumerationWithZero[] vArray;
        // Without this rebuild, an add after a deserialization would start from a one-element
        // array, and setEnumWithZeroArrayField would then wipe the elements already stored.
        getEnumWithZeroArrayField();
        if (this._usrEnumWithZeroArrayField == null) {
            vArray = new EnumerationWithZero[] { val };
        } else {
            vArray = new EnumerationWithZero[this._usrEnumWithZeroArrayField.length + 1];
            System.arraycopy(this._usrEnumWithZeroArrayField, 0, vArray, 0, this._usrEnumWithZeroArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        this.setEnumWithZeroArrayField(vArray);
    }
    
    @Override
    @JsonIgnore
    public final void setEnumWithZeroArrayFieldList(final List<EnumerationWithZero> val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrEnumWithZeroArrayField = null;
        this.builder().clearEnumWithZeroArrayField();
        if (val != null) {
            for (int i = 0; i < val.size(); ++i) {
                final EnumerationWithZero v = val.get(i);
                if (v != null) {
                    this.builder().addEnumWithZeroArrayField(Model.EnumerationWithZero.valueOf(v.val));
                }
            }
        }
    }
    
    @Override
    @JsonProperty(value = "enumWithZeroArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final EnumerationWithZero[] getEnumWithZeroArrayField() {
        // Uses the same lazy rebuild as the enum array getter, mapping each protobuf constant
        // through getNumber and EnumerationWithZero.fromValue.
        if (this._usrEnumWithZeroArrayField == null && this.messageOrBuilder().getEnumWithZeroArrayFieldCount() > 0) {
            this._usrEnumWithZeroArrayField = new EnumerationWithZero[this.messageOrBuilder()
                .getEnumWithZeroArrayFieldCount()];
            int i = 0;
            for (final Model.EnumerationWithZero val : this.messageOrBuilder().getEnumWithZeroArrayFieldList()) {
                this._usrEnumWithZeroArrayField[i++] = EnumerationWithZero.fromValue(val.getNumber());
            }
        }
        return this._usrEnumWithZeroArrayField;
    }
    
    @Override
    public final EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull() {
        final EnumerationWithZero[] val = this.getEnumWithZeroArrayField();
        return (val != null) ? val : EnumerationWithZero.EMPTY_ARRAY;
    }
    
    @Override
    @JsonIgnore
    public final XIndexedList<EnumerationWithZero> getEnumWithZeroArrayFieldList() {
        this.getEnumWithZeroArrayField();
        XIndexedList<EnumerationWithZero> list = null;
        if (this._usrEnumWithZeroArrayField != null) {
            list = new XIndexedList(this._usrEnumWithZeroArrayField.length);
            for (int i = 0; i < this._usrEnumWithZeroArrayField.length; ++i) {
                list.add(this._usrEnumWithZeroArrayField[i]);
            }
        } else {
            list = new XIndexedList(0);
        }
        return list;
    }
    
    @Override
    @JsonIgnore
    public final XIterator<EnumerationWithZero> getEnumWithZeroArrayFieldIterator() {
        return (XIterator<EnumerationWithZero>) new XArrayIterator(this.getEnumWithZeroArrayFieldEmptyIfNull());
    }
    
    @Override
    public final void clearEnumWithZeroArrayField() {
        this.builder().clearEnumWithZeroArrayField();
        this._usrEnumWithZeroArrayField = null;
    }
    
    public static final int getBooleanArrayFieldFieldId() {
        return 7;
    }
    
    @Override
    @JsonProperty(value = "booleanArrayField")
    public final void setBooleanArrayField(final boolean[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Stores the caller's array as the cache and adds each element, boxed, to the builder;
        // null clears the builder and sets the cache to null.
        this._usrBooleanArrayField = val;
        this.builder().clearBooleanArrayField();
        if (val != null) {
            for (final boolean v : val) {
                this.builder().addBooleanArrayField(new Boolean(v));
            }
        }
    }
    
    @Override
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(final XBooleanIterator val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            this.setBooleanArrayField((boolean[]) null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            // The shared empty constant becomes the cache, so getBooleanArrayField then returns
            // that empty array rather than null until new content is loaded.
            this.setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            return;
        }
        // Array-backed iterators go through setBooleanArrayField, so the cache is set. Any other
        // iterator feeds the builder directly and leaves the cache null for the getter to rebuild.
        // Both paths rewind the iterator at the end.
        if (val instanceof XBooleanArrayIterator) {
            final XBooleanArrayIterator arrayIterator = (XBooleanArrayIterator) val;
            boolean[] vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new boolean[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            this.setBooleanArrayField(vArray);
            val.toFirst();
        } else {
            this._usrBooleanArrayField = null;
            this.builder().clearBooleanArrayField();
            while (val.hasNext()) {
                final boolean v = val.next();
                this.builder().addBooleanArrayField(new Boolean(v));
            }
            val.toFirst();
        }
    }
    
    @Override
    @JsonIgnore
    public final void addBooleanArrayField(final boolean v) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Appends straight to the builder in constant time. The cache is dropped rather than
        // grown, so the next getter copies the whole list once.
        this._usrBooleanArrayField = null;
        this.builder().addBooleanArrayField(new Boolean(v));
    }
    
    @Override
    @JsonProperty(value = "booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        if (this._usrBooleanArrayField == null && this.messageOrBuilder().getBooleanArrayFieldCount() > 0) {
            this._usrBooleanArrayField = new boolean[this.messageOrBuilder().getBooleanArrayFieldCount()];
            int i = 0;
            for (final Boolean val : this.messageOrBuilder().getBooleanArrayFieldList()) {
                // Each stored Boolean unboxes into the primitive array in list order.
                this._usrBooleanArrayField[i++] = val;
            }
        }
        return this._usrBooleanArrayField;
    }
    
    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        final boolean[] val = this.getBooleanArrayField();
        return (val != null) ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }
    
    @Override
    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        return new XBooleanArrayIterator(this.getBooleanArrayFieldEmptyIfNull());
    }
    
    @Override
    public final void clearBooleanArrayField() {
        this.builder().clearBooleanArrayField();
        this._usrBooleanArrayField = null;
    }
    
    public static final int getByteArrayFieldFieldId() {
        return 9;
    }
    
    @Override
    @JsonProperty(value = "byteArrayField")
    public final void setByteArrayField(final byte[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrByteArrayField = val;
        this.builder().clearByteArrayField();
        if (val != null) {
            for (final byte v : val) {
                // Each byte is widened to an Integer in the builder with its sign kept, so -1 is
                // stored as -1 rather than 255.
                this.builder().addByteArrayField(new Integer(v));
            }
        }
    }
    
    @Override
    @JsonIgnore
    public final void setByteArrayFieldFrom(final XByteIterator val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            this.setByteArrayField((byte[]) null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            this.setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
            return;
        }
        if (val instanceof XByteArrayIterator) {
            final XByteArrayIterator arrayIterator = (XByteArrayIterator) val;
            byte[] vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new byte[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            this.setByteArrayField(vArray);
            val.toFirst();
        } else {
            this._usrByteArrayField = null;
            this.builder().clearByteArrayField();
            while (val.hasNext()) {
                final byte v = val.next();
                this.builder().addByteArrayField(new Integer(v));
            }
            val.toFirst();
        }
    }
    
    @Override
    @JsonIgnore
    public final void addByteArrayField(final byte v) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrByteArrayField = null;
        this.builder().addByteArrayField(new Integer(v));
    }
    
    @Override
    @JsonProperty(value = "byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        if (this._usrByteArrayField == null && this.messageOrBuilder().getByteArrayFieldCount() > 0) {
            this._usrByteArrayField = new byte[this.messageOrBuilder().getByteArrayFieldCount()];
            int i = 0;
            for (final Integer val : this.messageOrBuilder().getByteArrayFieldList()) {
                // byteValue keeps the low 8 bits, which returns each stored value to the byte that
                // was written.
                this._usrByteArrayField[i++] = val.byteValue();
            }
        }
        return this._usrByteArrayField;
    }
    
    @Override
    public final byte[] getByteArrayFieldEmptyIfNull() {
        final byte[] val = this.getByteArrayField();
        return (val != null) ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }
    
    @Override
    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator() {
        return new XByteArrayIterator(this.getByteArrayFieldEmptyIfNull());
    }
    
    @Override
    public final void clearByteArrayField() {
        this.builder().clearByteArrayField();
        this._usrByteArrayField = null;
    }
    
    public static final int getShortArrayFieldFieldId() {
        return 11;
    }
    
    @Override
    @JsonProperty(value = "shortArrayField")
    public final void setShortArrayField(final short[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrShortArrayField = val;
        this.builder().clearShortArrayField();
        if (val != null) {
            for (final short v : val) {
                // Each short is widened to an Integer in the builder with its sign kept.
                this.builder().addShortArrayField(new Integer(v));
            }
        }
    }
    
    @Override
    @JsonIgnore
    public final void setShortArrayFieldFrom(final XShortIterator val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            this.setShortArrayField((short[]) null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            this.setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
            return;
        }
        if (val instanceof XShortArrayIterator) {
            final XShortArrayIterator arrayIterator = (XShortArrayIterator) val;
            short[] vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new short[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            this.setShortArrayField(vArray);
            val.toFirst();
        } else {
            this._usrShortArrayField = null;
            this.builder().clearShortArrayField();
            while (val.hasNext()) {
                final short v = val.next();
                this.builder().addShortArrayField(new Integer(v));
            }
            val.toFirst();
        }
    }
    
    @Override
    @JsonIgnore
    public final void addShortArrayField(final short v) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrShortArrayField = null;
        this.builder().addShortArrayField(new Integer(v));
    }
    
    @Override
    @JsonProperty(value = "shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        if (this._usrShortArrayField == null && this.messageOrBuilder().getShortArrayFieldCount() > 0) {
            this._usrShortArrayField = new short[this.messageOrBuilder().getShortArrayFieldCount()];
            int i = 0;
            for (final Integer val : this.messageOrBuilder().getShortArrayFieldList()) {
                // shortValue keeps the low 16 bits; values written through this class fit, so they
                // come back unchanged.
                this._usrShortArrayField[i++] = val.shortValue();
            }
        }
        return this._usrShortArrayField;
    }
    
    @Override
    public final short[] getShortArrayFieldEmptyIfNull() {
        final short[] val = this.getShortArrayField();
        return (val != null) ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }
    
    @Override
    @JsonIgnore
    public final XShortIterator getShortArrayFieldIterator() {
        return new XShortArrayIterator(this.getShortArrayFieldEmptyIfNull());
    }
    
    @Override
    public final void clearShortArrayField() {
        this.builder().clearShortArrayField();
        this._usrShortArrayField = null;
    }
    
    public static final int getIntArrayFieldFieldId() {
        return 13;
    }
    
    @Override
    @JsonProperty(value = "intArrayField")
    public final void setIntArrayField(final int[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrIntArrayField = val;
        this.builder().clearIntArrayField();
        if (val != null) {
            for (final int v : val) {
                // Elements are boxed one by one into the builder. The cache holds the caller's
                // int[] itself, so later changes to that array show in getIntArrayField but not in
                // what is serialized.
                this.builder().addIntArrayField(new Integer(v));
            }
        }
    }
    
    @Override
    @JsonIgnore
    public final void setIntArrayFieldFrom(final XIntIterator val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            this.setIntArrayField((int[]) null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            this.setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
            return;
        }
        // The same three cases as the other From setters apply: null clears, an iterator with no
        // elements stores EMPTY_INT_ARRAY, and an array-backed iterator is cut down to its window
        // before it is stored.
        if (val instanceof XIntArrayIterator) {
            final XIntArrayIterator arrayIterator = (XIntArrayIterator) val;
            int[] vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new int[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            this.setIntArrayField(vArray);
            val.toFirst();
        } else {
            this._usrIntArrayField = null;
            this.builder().clearIntArrayField();
            while (val.hasNext()) {
                final int v = val.next();
                this.builder().addIntArrayField(new Integer(v));
            }
            val.toFirst();
        }
    }
    
    @Override
    @JsonIgnore
    public final void addIntArrayField(final int v) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrIntArrayField = null;
        // An add after getIntArrayField returned [1, 2] leaves that returned array untouched, and
        // the next getter builds a new [1, 2, 3] from the builder.
        this.builder().addIntArrayField(new Integer(v));
    }
    
    @Override
    @JsonProperty(value = "intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        if (this._usrIntArrayField == null && this.messageOrBuilder().getIntArrayFieldCount() > 0) {
            this._usrIntArrayField = new int[this.messageOrBuilder().getIntArrayFieldCount()];
            int i = 0;
            for (final Integer val : this.messageOrBuilder().getIntArrayFieldList()) {
                this._usrIntArrayField[i++] = val;
            }
        }
        return this._usrIntArrayField;
    }
    
    @Override
    public final int[] getIntArrayFieldEmptyIfNull() {
        final int[] val = this.getIntArrayField();
        return (val != null) ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }
    
    @Override
    @JsonIgnore
    public final XIntIterator getIntArrayFieldIterator() {
        return new XIntArrayIterator(this.getIntArrayFieldEmptyIfNull());
    }
    
    @Override
    public final void clearIntArrayField() {
        this.builder().clearIntArrayField();
        this._usrIntArrayField = null;
    }
    
    public static final int getLongArrayFieldFieldId() {
        return 15;
    }
    
    @Override
    @JsonProperty(value = "longArrayField")
    public final void setLongArrayField(final long[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrLongArrayField = val;
        this.builder().clearLongArrayField();
        if (val != null) {
            for (final long v : val) {
                // Each long is boxed into the builder; the cache keeps the caller's array.
                this.builder().addLongArrayField(new Long(v));
            }
        }
    }
    
    @Override
    @JsonIgnore
    public final void setLongArrayFieldFrom(final XLongIterator val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            this.setLongArrayField((long[]) null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            this.setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
            return;
        }
        if (val instanceof XLongArrayIterator) {
            final XLongArrayIterator arrayIterator = (XLongArrayIterator) val;
            long[] vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new long[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            this.setLongArrayField(vArray);
            val.toFirst();
        } else {
            this._usrLongArrayField = null;
            this.builder().clearLongArrayField();
            while (val.hasNext()) {
                final long v = val.next();
                this.builder().addLongArrayField(new Long(v));
            }
            val.toFirst();
        }
    }
    
    @Override
    @JsonIgnore
    public final void addLongArrayField(final long v) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrLongArrayField = null;
        this.builder().addLongArrayField(new Long(v));
    }
    
    @Override
    @JsonProperty(value = "longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        if (this._usrLongArrayField == null && this.messageOrBuilder().getLongArrayFieldCount() > 0) {
            this._usrLongArrayField = new long[this.messageOrBuilder().getLongArrayFieldCount()];
            int i = 0;
            for (final Long val : this.messageOrBuilder().getLongArrayFieldList()) {
                // Each stored Long unboxes into the primitive array, in list order.
                this._usrLongArrayField[i++] = val;
            }
        }
        return this._usrLongArrayField;
    }
    
    @Override
    public final long[] getLongArrayFieldEmptyIfNull() {
        final long[] val = this.getLongArrayField();
        return (val != null) ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }
    
    @Override
    @JsonIgnore
    public final XLongIterator getLongArrayFieldIterator() {
        return new XLongArrayIterator(this.getLongArrayFieldEmptyIfNull());
    }
    
    @Override
    public final void clearLongArrayField() {
        this.builder().clearLongArrayField();
        this._usrLongArrayField = null;
    }
    
    public static final int getFloatArrayFieldFieldId() {
        return 17;
    }
    
    @Override
    @JsonProperty(value = "floatArrayField")
    public final void setFloatArrayField(final float[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrFloatArrayField = val;
        this.builder().clearFloatArrayField();
        if (val != null) {
            for (final float v : val) {
                // Each float is boxed into the builder in array order; a null array clears both
                // the builder and the cache.
                this.builder().addFloatArrayField(new Float(v));
            }
        }
    }
    
    @Override
    @JsonIgnore
    public final void setFloatArrayFieldFrom(final XFloatIterator val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            this.setFloatArrayField((float[]) null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            this.setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
            return;
        }
        if (val instanceof XFloatArrayIterator) {
            final XFloatArrayIterator arrayIterator = (XFloatArrayIterator) val;
            float[] vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new float[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            this.setFloatArrayField(vArray);
            val.toFirst();
        } else {
            // The non-array path writes the builder in iteration order without building a Java
            // array, so the cache stays null until the next getter.
            this._usrFloatArrayField = null;
            this.builder().clearFloatArrayField();
            while (val.hasNext()) {
                final float v = val.next();
                this.builder().addFloatArrayField(new Float(v));
            }
            val.toFirst();
        }
    }
    
    @Override
    @JsonIgnore
    public final void addFloatArrayField(final float v) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrFloatArrayField = null;
        this.builder().addFloatArrayField(new Float(v));
    }
    
    @Override
    @JsonProperty(value = "floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        if (this._usrFloatArrayField == null && this.messageOrBuilder().getFloatArrayFieldCount() > 0) {
            this._usrFloatArrayField = new float[this.messageOrBuilder().getFloatArrayFieldCount()];
            int i = 0;
            for (final Float val : this.messageOrBuilder().getFloatArrayFieldList()) {
                this._usrFloatArrayField[i++] = val;
            }
        }
        return this._usrFloatArrayField;
    }
    
    @Override
    public final float[] getFloatArrayFieldEmptyIfNull() {
        final float[] val = this.getFloatArrayField();
        return (val != null) ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }
    
    @Override
    @JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator() {
        return new XFloatArrayIterator(this.getFloatArrayFieldEmptyIfNull());
    }
    
    @Override
    public final void clearFloatArrayField() {
        this.builder().clearFloatArrayField();
        this._usrFloatArrayField = null;
    }
    
    public static final int getDoubleArrayFieldFieldId() {
        return 19;
    }
    
    @Override
    @JsonProperty(value = "doubleArrayField")
    public final void setDoubleArrayField(final double[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrDoubleArrayField = val;
        this.builder().clearDoubleArrayField();
        if (val != null) {
            for (final double v : val) {
                // Each double is boxed into the builder, while the cache keeps the caller's array
                // as it is.
                this.builder().addDoubleArrayField(new Double(v));
            }
        }
    }
    
    @Override
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(final XDoubleIterator val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            this.setDoubleArrayField((double[]) null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            this.setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
            return;
        }
        if (val instanceof XDoubleArrayIterator) {
            final XDoubleArrayIterator arrayIterator = (XDoubleArrayIterator) val;
            double[] vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new double[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            this.setDoubleArrayField(vArray);
            val.toFirst();
        } else {
            // As in the other non-array paths, the cache is set to null before the builder is
            // refilled, so no read sees the old array alongside the new list.
            this._usrDoubleArrayField = null;
            this.builder().clearDoubleArrayField();
            while (val.hasNext()) {
                final double v = val.next();
                this.builder().addDoubleArrayField(new Double(v));
            }
            val.toFirst();
        }
    }
    
    @Override
    @JsonIgnore
    public final void addDoubleArrayField(final double v) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrDoubleArrayField = null;
        this.builder().addDoubleArrayField(new Double(v));
    }
    
    @Override
    @JsonProperty(value = "doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        if (this._usrDoubleArrayField == null && this.messageOrBuilder().getDoubleArrayFieldCount() > 0) {
            this._usrDoubleArrayField = new double[this.messageOrBuilder().getDoubleArrayFieldCount()];
            int i = 0;
            for (final Double val : this.messageOrBuilder().getDoubleArrayFieldList()) {
                this._usrDoubleArrayField[i++] = val;
            }
        }
        return this._usrDoubleArrayField;
    }
    
    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        final double[] val = this.getDoubleArrayField();
        return (val != null) ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }
    
    @Override
    @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator() {
        return new XDoubleArrayIterator(this.getDoubleArrayFieldEmptyIfNull());
    }
    
    @Override
    public final void clearDoubleArrayField() {
        this.builder().clearDoubleArrayField();
        this._usrDoubleArrayField = null;
    }
    
    public static final int getStringFieldFieldId() {
        return 20;
    }
    
    @Override
    @JsonProperty(value = "stringField")
    public final void setStringField(final String val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            // Null clears rather than being passed on, since protobuf setters do not accept null
            // strings.
            this.builder().setStringField(val);
        } else {
            this.builder().clearStringField();
        }
    }
    
    @Override
    @JsonProperty(value = "stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getStringField() {
        // An absent field reads as null and is left out of the JSON; a present empty string reads
        // as "" and is written.
        return this.messageOrBuilder().hasStringField() ? this.messageOrBuilder().getStringField() : null;
    }
    
    @Override
    @JsonIgnore
    public final void lendStringField(final XString val) {
        // When val is null, not initialized, or reports isNull(), the field is cleared. A mutable
        // XString is refused with IllegalArgumentException, and an immutable one is stored by its
        // String value.
        if (val == null || !val.isInitialized() || val.isNull()) {
            this.setStringField((String) null);
        } else {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            this.setStringField(val.getValue());
        }
    }
    
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(final long val) {
        // Stores the decimal text of the number: 42 becomes "42" and -7 becomes "-7".
        this.setStringField(String.valueOf(val));
    }
    
    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(final XString.Factory<T> factory) {
        final String val = this.getStringField();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }
    
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(final XString val) {
        // Unlike lendStringField, this accepts any XString, mutable or not, and stores its current
        // value; null clears the field.
        this.setStringField((val != null) ? val.getValue() : null);
    }
    
    @Override
    @JsonIgnore
    public final void getStringFieldTo(final XString val) {
        // Overwrites val with the field's text, passing null when the field is absent. val itself
        // must not be null.
        val.setValue(this.getStringField());
    }
    
    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe() {
        // Wraps the current text in a new XString on every call; XString.create receives null when
        // the field is absent.
        return XString.create(this.getStringField());
    }
    
    @Override
    public final void clearStringField() {
        this.builder().clearStringField();
    }
    
    @Override
    public final boolean hasStringField() {
        return this.messageOrBuilder().hasStringField();
    }
    
    public static final int getPooledStringFieldFieldId() {
        return 32718;
    }
    
    @Override
    @JsonProperty(value = "pooledStringField")
    public final void setPooledStringField(final String val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            // Null clears the field, as it does for stringField; a non-null value replaces any
            // earlier one.
            this.builder().setPooledStringField(val);
        } else {
            this.builder().clearPooledStringField();
        }
    }
    
    @Override
    @JsonProperty(value = "pooledStringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getPooledStringField() {
        return this.messageOrBuilder().hasPooledStringField() ? this.messageOrBuilder().getPooledStringField() : null;
    }
    
    @Override
    @JsonIgnore
    public final void lendPooledStringField(final XString val) {
        // Follows the same rules as lendStringField: an uninitialized or null XString clears the
        // field, and a mutable one throws IllegalArgumentException.
        if (val == null || !val.isInitialized() || val.isNull()) {
            this.setPooledStringField((String) null);
        } else {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            this.setPooledStringField(val.getValue());
        }
    }
    
    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(final long val) {
        this.setPooledStringField(String.valueOf(val));
    }
    
    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(final XString.Factory<T> factory) {
        final String val = this.getPooledStringField();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }
    
    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(final XString val) {
        this.setPooledStringField((val != null) ? val.getValue() : null);
    }
    
    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(final XString val) {
        val.setValue(this.getPooledStringField());
    }
    
    @Override
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe() {
        return XString.create(this.getPooledStringField());
    }
    
    @Override
    public final void clearPooledStringField() {
        this.builder().clearPooledStringField();
    }
    
    @Override
    public final boolean hasPooledStringField() {
        return this.messageOrBuilder().hasPooledStringField();
    }
    
    public static final int getStringArrayFieldFieldId() {
        return 21;
    }
    
    @Override
    @JsonProperty(value = "stringArrayField")
    public final void setStringArrayField(final String[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Nulls are rejected before anything changes, so a failing call leaves both the cache and
        // the builder as they were. Each string added to the builder is a new String with the same
        // characters.
        if (val != null && val.length > 0) {
            for (int i = 0; i < val.length; ++i) {
                if (val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }
        this._usrStringArrayField = val;
        this.builder().clearStringArrayField();
        if (val != null) {
            for (final String v : val) {
                this.builder().addStringArrayField(new String(v));
            }
        }
    }
    
    @Override
    @JsonIgnore
    public final void setStringArrayFieldFrom(final XIterator<String> val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            this.setStringArrayField((String[]) null);
            return;
        }
        // The iterator is scanned once for nulls before any change. It is then rewound and walked
        // again by one of the paths below, so it must support repeated toFirst calls.
        if (val.toFirst().hasNext()) {
            while (val.hasNext()) {
                if (val.next() == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
            val.toFirst();
        }
        val.toFirst();
        if (!val.hasNext()) {
            this.setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
            return;
        }
        if (val instanceof XStringArrayIterator) {
            final XStringArrayIterator arrayIterator = (XStringArrayIterator) val;
            String[] vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new String[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            this.setStringArrayField(vArray);
            val.toFirst();
        } else {
            this._usrStringArrayField = null;
            this.builder().clearStringArrayField();
            while (val.hasNext()) {
                final String v = val.next();
                this.builder().addStringArrayField(new String(v));
            }
            val.toFirst();
        }
    }
    
    @Override
    @JsonIgnore
    public final void addStringArrayField(final String v) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null is rejected here with NullPointerException, while the enum add methods ignore null
        // without an error.
        if (v == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        this._usrStringArrayField = null;
        this.builder().addStringArrayField(new String(v));
    }
    
    @Override
    @JsonProperty(value = "stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField() {
        if (this._usrStringArrayField == null && this.messageOrBuilder().getStringArrayFieldCount() > 0) {
            this._usrStringArrayField = new String[this.messageOrBuilder().getStringArrayFieldCount()];
            int i = 0;
            // The rebuilt cache holds the String instances the builder returns, in list order.
            for (final String val : this.messageOrBuilder().getStringArrayFieldList()) {
                this._usrStringArrayField[i++] = val;
            }
        }
        return this._usrStringArrayField;
    }
    
    @Override
    public final String[] getStringArrayFieldEmptyIfNull() {
        final String[] val = this.getStringArrayField();
        return (val != null) ? val : AdmRuntime.EMPTY_STRING_ARRAY;
    }
    
    @Override
    @JsonIgnore
    public final XStringIterator getStringArrayFieldIterator() {
        return new XStringArrayIterator(this.getStringArrayFieldEmptyIfNull());
    }
    
    @Override
    public final void clearStringArrayField() {
        this.builder().clearStringArrayField();
        this._usrStringArrayField = null;
    }
    
    public static final int getDateArrayFieldFieldId() {
        return 29;
    }
    
    @Override
    @JsonProperty(value = "dateArrayField")
    public final void setDateArrayField(final Date[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null && val.length > 0) {
            for (int i = 0; i < val.length; ++i) {
                if (val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }
        // Each Date contributes only its getTime milliseconds to the builder. The cache keeps the
        // caller's Date objects, so getDateArrayField returns those same instances until the cache
        // is dropped.
        this._usrDateArrayField = val;
        this.builder().clearDateArrayField();
        if (val != null) {
            for (final Date v : val) {
                this.builder().addDateArrayField(v.getTime());
            }
        }
    }
    
    @Override
    @JsonIgnore
    public final void setDateArrayFieldFrom(final XIterator<Date> val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            this.setDateArrayField((Date[]) null);
            return;
        }
        if (val.toFirst().hasNext()) {
            while (val.hasNext()) {
                if (val.next() == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
            val.toFirst();
        }
        val.toFirst();
        if (!val.hasNext()) {
            this.setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
            return;
        }
        if (val instanceof XDateArrayIterator) {
            final XDateArrayIterator arrayIterator = (XDateArrayIterator) val;
            Date[] vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new Date[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            this.setDateArrayField(vArray);
            val.toFirst();
        } else {
            this._usrDateArrayField = null;
            this.builder().clearDateArrayField();
            while (val.hasNext()) {
                final Date v = val.next();
                this.builder().addDateArrayField(v.getTime());
            }
            val.toFirst();
        }
    }
    
    @Override
    @JsonIgnore
    public final void addDateArrayField(final Date v) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (v == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        this._usrDateArrayField = null;
        this.builder().addDateArrayField(v.getTime());
    }
    
    @Override
    @JsonProperty(value = "dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Date[] getDateArrayField() {
        if (this._usrDateArrayField == null && this.messageOrBuilder().getDateArrayFieldCount() > 0) {
            this._usrDateArrayField = new Date[this.messageOrBuilder().getDateArrayFieldCount()];
            int i = 0;
            for (final long val : this.messageOrBuilder().getDateArrayFieldList()) {
                // A rebuilt cache holds new Date objects made from the stored milliseconds.
                this._usrDateArrayField[i++] = new Date(val);
            }
        }
        return this._usrDateArrayField;
    }
    
    @Override
    public final Date[] getDateArrayFieldEmptyIfNull() {
        final Date[] val = this.getDateArrayField();
        return (val != null) ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }
    
    @Override
    @JsonIgnore
    public final XDateIterator getDateArrayFieldIterator() {
        return new XDateArrayIterator(this.getDateArrayFieldEmptyIfNull());
    }
    
    @Override
    public final void clearDateArrayField() {
        this.builder().clearDateArrayField();
        this._usrDateArrayField = null;
    }
    
    public static final int getCharArrayFieldFieldId() {
        return 31;
    }
    
    @Override
    @JsonProperty(value = "charArrayField")
    public final void setCharArrayField(final char[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrCharArrayField = val;
        this.builder().clearCharArrayField();
        if (val != null) {
            for (final char v : val) {
                // Each char is widened to an Integer holding its code, from 0 to 65535.
                this.builder().addCharArrayField(new Integer(v));
            }
        }
    }
    
    @Override
    @JsonIgnore
    public final void setCharArrayFieldFrom(final XCharIterator val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            this.setCharArrayField((char[]) null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            this.setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
            return;
        }
        if (val instanceof XCharArrayIterator) {
            final XCharArrayIterator arrayIterator = (XCharArrayIterator) val;
            char[] vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new char[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            this.setCharArrayField(vArray);
            val.toFirst();
        } else {
            this._usrCharArrayField = null;
            this.builder().clearCharArrayField();
            while (val.hasNext()) {
                final char v = val.next();
                this.builder().addCharArrayField(new Integer(v));
            }
            val.toFirst();
        }
    }
    
    @Override
    @JsonIgnore
    public final void addCharArrayField(final char v) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrCharArrayField = null;
        this.builder().addCharArrayField(new Integer(v));
    }
    
    @Override
    @JsonProperty(value = "charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        if (this._usrCharArrayField == null && this.messageOrBuilder().getCharArrayFieldCount() > 0) {
            this._usrCharArrayField = new char[this.messageOrBuilder().getCharArrayFieldCount()];
            int i = 0;
            for (final Integer val : this.messageOrBuilder().getCharArrayFieldList()) {
                // The value goes through shortValue before the char cast. Both keep the low 16
                // bits, so codes above 32767 still round-trip: 65535 becomes the short -1 and then
                // the char 0xFFFF.
                this._usrCharArrayField[i++] = (char) val.shortValue();
            }
        }
        return this._usrCharArrayField;
    }
    
    @Override
    public final char[] getCharArrayFieldEmptyIfNull() {
        final char[] val = this.getCharArrayField();
        return (val != null) ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }
    
    @Override
    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator() {
        return new XCharArrayIterator(this.getCharArrayFieldEmptyIfNull());
    }
    
    @Override
    public final void clearCharArrayField() {
        this.builder().clearCharArrayField();
        this._usrCharArrayField = null;
    }
    
    public static final int getCurrencyArrayFieldFieldId() {
        return 33;
    }
    
    @Override
    @JsonProperty(value = "currencyArrayField")
    public final void setCurrencyArrayField(final Currency[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null && val.length > 0) {
            for (int i = 0; i < val.length; ++i) {
                if (val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }
        this._usrCurrencyArrayField = val;
        this.builder().clearCurrencyArrayField();
        if (val != null) {
            for (final Currency v : val) {
                // Null elements are refused up front; each currency is then stored as its code
                // string.
                this.builder().addCurrencyArrayField(v.getCurrencyCode());
            }
        }
    }
    
    @Override
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(final XIterator<Currency> val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            this.setCurrencyArrayField((Currency[]) null);
            return;
        }
        if (val.toFirst().hasNext()) {
            while (val.hasNext()) {
                if (val.next() == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
            val.toFirst();
        }
        val.toFirst();
        if (!val.hasNext()) {
            this.setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
            return;
        }
        // Array-backed iterators are detected with the generic XArrayIterator type; the window is
        // copied out when it is shorter than the backing array.
        if (val instanceof XArrayIterator) {
            final XArrayIterator<Currency> arrayIterator = (XArrayIterator<Currency>) (XArrayIterator) val;
            Currency[] vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new Currency[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            this.setCurrencyArrayField(vArray);
            val.toFirst();
        } else {
            this._usrCurrencyArrayField = null;
            this.builder().clearCurrencyArrayField();
            while (val.hasNext()) {
                final Currency v = val.next();
                this.builder().addCurrencyArrayField(v.getCurrencyCode());
            }
            val.toFirst();
        }
    }
    
    @Override
    @JsonIgnore
    public final void addCurrencyArrayField(final Currency v) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (v == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        this._usrCurrencyArrayField = null;
        this.builder().addCurrencyArrayField(v.getCurrencyCode());
    }
    
    @Override
    @JsonProperty(value = "currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Currency[] getCurrencyArrayField() {
        if (this._usrCurrencyArrayField == null && this.messageOrBuilder().getCurrencyArrayFieldCount() > 0) {
            this._usrCurrencyArrayField = new Currency[this.messageOrBuilder().getCurrencyArrayFieldCount()];
            int i = 0;
            for (final String val : this.messageOrBuilder().getCurrencyArrayFieldList()) {
                // Currency.getInstance throws IllegalArgumentException for a stored code that
                // names no currency.
                this._usrCurrencyArrayField[i++] = Currency.getInstance(val);
            }
        }
        return this._usrCurrencyArrayField;
    }
    
    @Override
    public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
        final Currency[] val = this.getCurrencyArrayField();
        return (val != null) ? val : AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }
    
    @Override
    @JsonIgnore
    public final XIterator<Currency> getCurrencyArrayFieldIterator() {
        return (XIterator<Currency>) new XArrayIterator(this.getCurrencyArrayFieldEmptyIfNull());
    }
    
    @Override
    public final void clearCurrencyArrayField() {
        this.builder().clearCurrencyArrayField();
        this._usrCurrencyArrayField = null;
    }
    
    @Override
    public final byte[] serializeToByteArray() {
        // sync() runs before the conversion, so the base node holds the same message whose bytes
        // are returned.
        this.sync();
        return this.message().toByteArray();
    }
    
    @Override
    public final ByteBuffer serializeToByteBuffer() {
        // Wraps a fresh array on each call, so the buffer's position is 0 and its limit is the
        // encoded length.
        return ByteBuffer.wrap(this.serializeToByteArray());
    }
    
    @Override
    public final PktPacket serializeToPacket() {
        // Creates a packet through PktFactory and has its body read the encoded bytes, passing the
        // buffer's remaining byte count as the length. Checked exceptions are wrapped in
        // RuntimeException, and unchecked ones are rethrown.
        this.sync();
        final ByteBuffer serializedMessage = this.serializeToByteBuffer();
        final PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        try {
            final PktPacket packet = PktFactory.getInstance().createPacket(257);
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            return packet;
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException((Throwable) e);
        }
    }
    
    @Override
    public final ForwarderMessage5 deserializeFromByteArray(final byte[] array) {
        Model.ForwarderMessage5 val;
        try {
            // Parsing comes first. On a malformed array, the InvalidProtocolBufferException is
            // wrapped and thrown before the caches or the content are touched, so the node keeps
            // its old state.
            val = Model.ForwarderMessage5.parseFrom(array);
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        this.clearCachedFieldValues();
        this.message(val);
        return this;
    }
    
    @Override
    public final ForwarderMessage5 deserializeFromByteBuffer(final ByteBuffer buffer) {
        // mark() here and reset() in the finally block leave the buffer's position where it was,
        // whether or not parsing succeeds, so the caller can read the same bytes again. Any mark
        // the caller had set is replaced.
        buffer.mark();
        Model.ForwarderMessage5 val;
        try {
            val = Model.ForwarderMessage5.parseFrom(UtlBuffer.inputStream(buffer));
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (IOException e2) {
            throw new RuntimeException(e2);
        } finally {
            buffer.reset();
        }
        this.clearCachedFieldValues();
        this.message(val);
        return this;
    }
    
    @Override
    public final ForwarderMessage5 deserializeFromPacket(final PktPacket packet) {
        Model.ForwarderMessage5 val;
        try {
            // The body is parsed from a stream over its buffer, and parse or I/O errors surface as
            // RuntimeException before the node changes.
            val = Model.ForwarderMessage5.parseFrom(packet.getBody().getBuffer().inputStream(0));
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (IOException e2) {
            throw new RuntimeException(e2);
        }
        this.clearCachedFieldValues();
        this.message(val);
        return this;
    }
    
    @Override
    public final void sync() {
        // Builds the message if a builder is open and hands it to the base node with the protobuf
        // encoding tag. This must run before anything that reads the base node's message.
        this.setMessage(ENCODING_TYPE_PROTOBUF, this.message());
    }
    
    @Override
    public final ForwarderMessage5 copy() {
        // The copy is a new node from create(), filled by copyInto, so the two nodes share no
        // builder or message.
        final ForwarderMessage5 copy = create();
        this.copyInto(copy);
        return copy;
    }
    
    @Override
    public final void copyInto(final ForwarderMessage5 copy) {
        // The read-only check applies to the target. Fields are then copied in a fixed order, and
        // each absent scalar is cleared on the target so presence matches exactly.
        if (copy.readOnly) {
            throw new IllegalStateException("copy target is read only");
        }
        if (this.hasEnumField()) {
            copy.setEnumField(this.getEnumField());
        } else {
            copy.clearEnumField();
        }
        if (this.hasEnumWithZeroField()) {
            copy.setEnumWithZeroField(this.getEnumWithZeroField());
        } else {
            copy.clearEnumWithZeroField();
        }
        if (this.hasBooleanField()) {
            copy.setBooleanField(this.getBooleanField());
        } else {
            copy.clearBooleanField();
        }
        if (this.hasByteField()) {
            copy.setByteField(this.getByteField());
        } else {
            copy.clearByteField();
        }
        if (this.hasShortField()) {
            copy.setShortField(this.getShortField());
        } else {
            copy.clearShortField();
        }
        if (this.hasIntField()) {
            copy.setIntField(this.getIntField());
        } else {
            copy.clearIntField();
        }
        if (this.hasLongField()) {
            copy.setLongField(this.getLongField());
        } else {
            copy.clearLongField();
        }
        if (this.hasFloatField()) {
            copy.setFloatField(this.getFloatField());
        } else {
            copy.clearFloatField();
        }
        if (this.hasDoubleField()) {
            copy.setDoubleField(this.getDoubleField());
        } else {
            copy.clearDoubleField();
        }
        if (this.hasDateField()) {
            copy.setDateField(this.getDateField());
        } else {
            copy.clearDateField();
        }
        if (this.hasCharField()) {
            copy.setCharField(this.getCharField());
        } else {
            copy.clearCharField();
        }
        if (this.hasCurrencyField()) {
            copy.setCurrencyField(this.getCurrencyField());
        } else {
            copy.clearCurrencyField();
        }
        // Enum arrays are copied element by element into a new array, so the copy's cache is
        // independent of this node's. A null source array clears the target through the setter's
        // null branch.
        final Enumeration[] copier_enumArrayField = this.getEnumArrayField();
        if (copier_enumArrayField != null) {
            final Enumeration[] copy_enumArrayField = new Enumeration[copier_enumArrayField.length];
            for (int i = 0; i < copier_enumArrayField.length; ++i) {
                copy_enumArrayField[i] = copier_enumArrayField[i];
            }
            copy.setEnumArrayField(copy_enumArrayField);
        } else {
            copy.setEnumArrayField((Enumeration[]) null);
        }
        final EnumerationWithZero[] copier_enumWithZeroArrayField = this.getEnumWithZeroArrayField();
        if (copier_enumWithZeroArrayField != null) {
            final EnumerationWithZero[] copy_enumWithZeroArrayField = new EnumerationWithZero[copier_enumWithZeroArrayField.length];
            for (int i = 0; i < copier_enumWithZeroArrayField.length; ++i) {
                copy_enumWithZeroArrayField[i] = copier_enumWithZeroArrayField[i];
            }
            copy.setEnumWithZeroArrayField(copy_enumWithZeroArrayField);
        } else {
            copy.setEnumWithZeroArrayField((EnumerationWithZero[]) null);
        }
        final boolean[] copier_booleanArrayField = this.getBooleanArrayField();
        if (copier_booleanArrayField != null) {
            // clone gives the target its own cache array, which for primitives is a full copy of
            // the values.
            copy.setBooleanArrayField(copier_booleanArrayField.clone());
        } else {
            copy.clearBooleanArrayField();
        }
        final byte[] copier_byteArrayField = this.getByteArrayField();
        if (copier_byteArrayField != null) {
            copy.setByteArrayField(copier_byteArrayField.clone());
        } else {
            copy.clearByteArrayField();
        }
        final short[] copier_shortArrayField = this.getShortArrayField();
        if (copier_shortArrayField != null) {
            copy.setShortArrayField(copier_shortArrayField.clone());
        } else {
            copy.clearShortArrayField();
        }
        final int[] copier_intArrayField = this.getIntArrayField();
        if (copier_intArrayField != null) {
            copy.setIntArrayField(copier_intArrayField.clone());
        } else {
            copy.clearIntArrayField();
        }
        final long[] copier_longArrayField = this.getLongArrayField();
        if (copier_longArrayField != null) {
            copy.setLongArrayField(copier_longArrayField.clone());
        } else {
            copy.clearLongArrayField();
        }
        final float[] copier_floatArrayField = this.getFloatArrayField();
        if (copier_floatArrayField != null) {
            copy.setFloatArrayField(copier_floatArrayField.clone());
        } else {
            copy.clearFloatArrayField();
        }
        final double[] copier_doubleArrayField = this.getDoubleArrayField();
        if (copier_doubleArrayField != null) {
            copy.setDoubleArrayField(copier_doubleArrayField.clone());
        } else {
            copy.clearDoubleArrayField();
        }
        if (this.hasStringField()) {
            copy.setStringField(this.getStringField());
        } else {
            copy.clearStringField();
        }
        if (this.hasPooledStringField()) {
            copy.setPooledStringField(this.getPooledStringField());
        } else {
            copy.clearPooledStringField();
        }
        final String[] copier_stringArrayField = this.getStringArrayField();
        if (copier_stringArrayField != null) {
            copy.setStringArrayField(copier_stringArrayField.clone());
        } else {
            copy.clearStringArrayField();
        }
        final Date[] copier_dateArrayField = this.getDateArrayField();
        if (copier_dateArrayField != null) {
            // clone copies the array but not the Date objects, so the two caches share Date
            // instances, while each builder holds its own milliseconds.
            copy.setDateArrayField(copier_dateArrayField.clone());
        } else {
            copy.clearDateArrayField();
        }
        final char[] copier_charArrayField = this.getCharArrayField();
        if (copier_charArrayField != null) {
            copy.setCharArrayField(copier_charArrayField.clone());
        } else {
            copy.clearCharArrayField();
        }
        final Currency[] copier_currencyArrayField = this.getCurrencyArrayField();
        if (copier_currencyArrayField != null) {
            copy.setCurrencyArrayField(copier_currencyArrayField.clone());
        } else {
            copy.clearCurrencyArrayField();
        }
        // Runs after every message field has been copied.
        this.copyCopyableFieldsToCopy(copy);
    }
    
    @Override
    public boolean needsSync() {
        return false;
    }
    
    // Checks the name map first, then asks UtlReflection whether the path exists on the message
    // argument, which may be a different object from this node. A null name throws
    // IllegalArgumentException.
    public final boolean fieldExists(final Object message, final String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return ForwarderMessage5.reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }
    
    public final boolean isFieldReflectable(final Object message, final String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        if (ForwarderMessage5.reflectableFields.containsKey(name)) {
            return true;
        }
        // For names outside the map, the return type is looked up on the argument's class. Only
        // non-array enums, primitives, Date, Currency, String and XString types count as
        // reflectable, so arrays and other objects return false.
        final Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (c != null && !c.isArray()) {
            if (c.isEnum() || c.isPrimitive()) {
                return true;
            }
            if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) {
                return true;
            }
        }
        return false;
    }
    
    public final String getFieldValueAsString(final Object message, final String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // Splits on literal dots; the regex escapes the dot. "intField" gives one component and
        // uses the map, and "a.b" gives two and uses reflection. An empty name gives [""], which
        // finds nothing and returns null. Java's split drops trailing empty parts, so "intField."
        // behaves like "intField".
        return this.getFieldValueAsString(message, name.split("\\."));
    }
    
    public final String getFieldValueAsString(final Object message, final String[] pathComponents) {
        if (pathComponents != null && pathComponents.length != 0) {
            if (pathComponents.length != 1) {
                // Paths of two or more components are resolved through UtlReflection with this
                // node, not the message argument, as the root.
                final Object object = UtlReflection.getProperty(this, 0, pathComponents);
                return (object == null) ? null : String.valueOf(object);
            }
            final RogField<ForwarderMessage5, ?> accessor = ForwarderMessage5.reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                // The accessor's getValue boxes primitives without checking presence, so an unset
                // intField reads as "0" here, while appendFieldValueTo reports false for the same
                // field. Unknown names and array fields return null.
                final Object val = accessor.getValue(this);
                if (val != null) {
                    return val.toString();
                }
                return null;
            } else {
                return null;
            }
        } else {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
    }
    
    public final XString getFieldValueAsRawString(final Object message, final String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // Performs the same lookup as getFieldValueAsString but wraps the text in a new XString.
        return this.getFieldValueAsRawString(message, name.split("\\."));
    }
    
    public final XString getFieldValueAsRawString(final Object message, final String[] pathComponents) {
        if (pathComponents != null && pathComponents.length != 0) {
            if (pathComponents.length != 1) {
                final Object object = UtlReflection.getProperty(this, 0, pathComponents);
                return (object == null) ? null : XString.create(object.toString());
            }
            final RogField<ForwarderMessage5, ?> accessor = ForwarderMessage5.reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                final Object val = accessor.getValue(this);
                if (val != null) {
                    return XString.create(val.toString());
                }
                return null;
            } else {
                return null;
            }
        } else {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
    }
    
    public final boolean appendFieldValueTo(final Object message, final String name, final XString target) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return this.appendFieldValueTo(message, name.split("\\."), target);
    }
    
    // Writes into target only when there is a value. Dotted paths append the property's toString,
    // and single names use the accessor's appendValueTo, which returns false for an absent field.
    // The result says whether anything was appended.
    public final boolean appendFieldValueTo(final Object node, final String[] pathComponents, final XString target) {
        if (pathComponents != null && pathComponents.length != 0) {
            if (pathComponents.length != 1) {
                final Object object = UtlReflection.getProperty(this, 0, pathComponents);
                if (object == null) {
                    return false;
                }
                target.append(object.toString());
                return true;
            } else {
                final RogField<ForwarderMessage5, ?> accessor = ForwarderMessage5.reflectableFields.get(pathComponents[0]);
                if (accessor != null) {
                    return accessor.appendValueTo(this, target);
                }
                return false;
            }
        } else {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
    }
    
    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        // Reports protobuf encoding, matching the encoding tag passed to setMessage throughout
        // this class.
        return IStoreObject.EncodingType.Protobuf;
    }
    
    // Packet aliases for serializeToPacket and deserializeFromPacket.
    public final PktPacket serialize() {
        return this.serializeToPacket();
    }
    
    @Override
    public final ForwarderMessage5 deserialize(final PktPacket packet) {
        return this.deserializeFromPacket(packet);
    }
    
    public final IStoreObject setFieldValue(final int id, final Object val) {
        return (IStoreObject) this;
    }
    
    // Builds a fresh ObjectMapper on each call that sees only annotated members, since getter,
    // setter, field and creator auto-detection are all off. It writes dates as
    // yyyyMMdd-HH:mm:ss.SSS in GMT and indents when nv.indent.json is true. The presence bitmask
    // is written as currently stored, without a refresh.
    public final String toJsonString(final boolean includeMetadata, final String metadataObjectName, final String payloadObjectName) {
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
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata and no indent, the output is {"metadata":M, "data": P}, where M is
            // metadataToJsonString() and P is this node's JSON. Null names fall back to metadata
            // and data.
            if (includeMetadata) {
                final StringBuffer sb = new StringBuffer();
                sb.append("{\"").append((metadataObjectName == null) ? "metadata" : metadataObjectName).append("\":");
                sb.append(this.metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append((payloadObjectName == null) ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, (Object) this);
            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException((Throwable) e);
        }
    }
    
    public final String toJsonString() {
        return this.toJsonString(false, null, null);
    }
    
    protected final void visitFields(final RogGraphVisitor visitor) {
        // Visits every field through its getter, in declaration order. Unset primitives are
        // reported with defaults such as false or 0, and unset objects and arrays with null. The
        // array getters may rebuild their caches as a side effect.
        this.visitField(visitor, "enumField", this.getEnumField());
        this.visitField(visitor, "enumWithZeroField", this.getEnumWithZeroField());
        this.visitField(visitor, "booleanField", this.getBooleanField());
        this.visitField(visitor, "byteField", this.getByteField());
        this.visitField(visitor, "shortField", this.getShortField());
        this.visitField(visitor, "intField", this.getIntField());
        this.visitField(visitor, "longField", this.getLongField());
        this.visitField(visitor, "floatField", this.getFloatField());
        this.visitField(visitor, "doubleField", this.getDoubleField());
        this.visitField(visitor, "dateField", this.getDateField());
        this.visitField(visitor, "charField", this.getCharField());
        this.visitField(visitor, "currencyField", this.getCurrencyField());
        this.visitField(visitor, "enumArrayField", this.getEnumArrayField());
        this.visitField(visitor, "enumWithZeroArrayField", this.getEnumWithZeroArrayField());
        this.visitField(visitor, "booleanArrayField", this.getBooleanArrayField());
        this.visitField(visitor, "byteArrayField", this.getByteArrayField());
        this.visitField(visitor, "shortArrayField", this.getShortArrayField());
        this.visitField(visitor, "intArrayField", this.getIntArrayField());
        this.visitField(visitor, "longArrayField", this.getLongArrayField());
        this.visitField(visitor, "floatArrayField", this.getFloatArrayField());
        this.visitField(visitor, "doubleArrayField", this.getDoubleArrayField());
        this.visitField(visitor, "stringField", this.getStringField());
        this.visitField(visitor, "pooledStringField", this.getPooledStringField());
        this.visitField(visitor, "stringArrayField", this.getStringArrayField());
        this.visitField(visitor, "dateArrayField", this.getDateArrayField());
        this.visitField(visitor, "charArrayField", this.getCharArrayField());
        this.visitField(visitor, "currencyArrayField", this.getCurrencyArrayField());
    }
    
    @Override
    public final String toString() {
        // Formats dates in GMT with the same pattern toJsonString uses.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        // c counts entries so that the first one gets no comma: with only intField set to 5, the
        // text after the base part begins " {IntField=5,EnumArrayField=null".
        int c = 0;
        if (this.hasEnumField()) {
            builder.append((0 == c++) ? "" : ",").append("EnumField=").append(this.getEnumField());
        }
        if (this.hasEnumWithZeroField()) {
            builder.append((0 == c++) ? "" : ",").append("EnumWithZeroField=").append(this.getEnumWithZeroField());
        }
        if (this.hasBooleanField()) {
            builder.append((0 == c++) ? "" : ",").append("BooleanField=").append(this.getBooleanField());
        }
        if (this.hasByteField()) {
            builder.append((0 == c++) ? "" : ",").append("ByteField=").append(this.getByteField());
        }
        if (this.hasShortField()) {
            builder.append((0 == c++) ? "" : ",").append("ShortField=").append(this.getShortField());
        }
        if (this.hasIntField()) {
            builder.append((0 == c++) ? "" : ",").append("IntField=").append(this.getIntField());
        }
        if (this.hasLongField()) {
            builder.append((0 == c++) ? "" : ",").append("LongField=").append(this.getLongField());
        }
        if (this.hasFloatField()) {
            builder.append((0 == c++) ? "" : ",").append("FloatField=").append(this.getFloatField());
        }
        if (this.hasDoubleField()) {
            builder.append((0 == c++) ? "" : ",").append("DoubleField=").append(this.getDoubleField());
        }
        if (this.hasDateField()) {
            builder.append((0 == c++) ? "" : ",").append("DateField=").append((this.getDateField() == null) ? "null" : dateFormat.format(this.getDateField()));
        }
        if (this.hasCharField()) {
            builder.append((0 == c++) ? "" : ",").append("CharField=").append(this.getCharField());
        }
        if (this.hasCurrencyField()) {
            builder.append((0 == c++) ? "" : ",").append("CurrencyField=").append(this.getCurrencyField());
        }
        // Array fields are always listed, and Arrays.toString prints null for a field with no
        // elements, whereas scalars and strings appear only when present.
        builder.append((0 == c++) ? "" : ",").append("EnumArrayField=").append(Arrays.toString((Object[]) this.getEnumArrayField()));
        builder.append((0 == c++) ? "" : ",").append("EnumWithZeroArrayField=").append(Arrays.toString((Object[]) this.getEnumWithZeroArrayField()));
        builder.append((0 == c++) ? "" : ",").append("BooleanArrayField=").append(Arrays.toString(this.getBooleanArrayField()));
        builder.append((0 == c++) ? "" : ",").append("ByteArrayField=").append(Arrays.toString(this.getByteArrayField()));
        builder.append((0 == c++) ? "" : ",").append("ShortArrayField=").append(Arrays.toString(this.getShortArrayField()));
        builder.append((0 == c++) ? "" : ",").append("IntArrayField=").append(Arrays.toString(this.getIntArrayField()));
        builder.append((0 == c++) ? "" : ",").append("LongArrayField=").append(Arrays.toString(this.getLongArrayField()));
        builder.append((0 == c++) ? "" : ",").append("FloatArrayField=").append(Arrays.toString(this.getFloatArrayField()));
        builder.append((0 == c++) ? "" : ",").append("DoubleArrayField=").append(Arrays.toString(this.getDoubleArrayField()));
        if (this.hasStringField()) {
            builder.append((0 == c++) ? "" : ",").append("StringField=").append(this.getStringField());
        }
        if (this.hasPooledStringField()) {
            builder.append((0 == c++) ? "" : ",").append("PooledStringField=").append(this.getPooledStringField());
        }
        builder.append((0 == c++) ? "" : ",").append("StringArrayField=").append(Arrays.toString((Object[]) this.getStringArrayField()));
        builder.append((0 == c++) ? "" : ",").append("DateArrayField=").append(Arrays.toString((Object[]) this.getDateArrayField()));
        builder.append((0 == c++) ? "" : ",").append("CharArrayField=").append(Arrays.toString(this.getCharArrayField()));
        builder.append((0 == c++) ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString((Object[]) this.getCurrencyArrayField()));
        builder.append("}");
        return builder.toString();
    }
}

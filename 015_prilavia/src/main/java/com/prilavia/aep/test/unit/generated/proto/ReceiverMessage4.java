/*
 * Wraps a protobuf Model.ReceiverMessage4 in a RogNode so its scalar, string, enum, date, currency
 * and repeated fields can be read and written through typed accessors, and converted to and from
 * protobuf bytes, byte buffers, packets and JSON. Field state lives either in an immutable built
 * message or in a mutable builder. Reads go through messageOrBuilder, and writes go through
 * builder(), which turns a built message back into a builder; message() builds and caches the
 * immutable form that sync passes to setMessage. Repeated fields are also cached as Java arrays in
 * the _usr fields, filled lazily by the getters and dropped when the repeated list is rewritten or
 * a new message is loaded. Unset primitive getters return zero or false and JSON always writes
 * them, so a long bitmask records which scalars were really set before JSON output and clears the
 * rest after JSON input.
 */
package com.prilavia.aep.test.unit.generated.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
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
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlReflection;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

/**
 * The class is final. The JsonPropertyOrder list fixes the order Jackson writes properties: the
 * type number first, then the fields in the listed order. The factory annotation's typeId 0x130 is
 * 304, the same type number the constructor passes to RogNode.
 */
@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = 0xFFFFFFFD, ofid = 0xFFFFFFFD, typeId = 0x130)

@JsonPropertyOrder({
        "xRogType", "enumField", "enumWithZeroField", "booleanField", "byteField", "shortField", "intField", "longField",
        "floatField", "doubleField", "dateField", "charField", "currencyField", "enumArrayField", "enumWithZeroArrayField", "booleanArrayField", "byteArrayField", "shortArrayField",
        "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "pooledStringField", "stringArrayField", "dateArrayField", "charArrayField", "currencyArrayField"
})
public final class ReceiverMessage4 extends RogNode implements com.prilavia.aep.test.unit.generated.proto.IReceiverMessage4, IRogJsonizable, MessageReflector {
    /* empty array constant */
    public static final ReceiverMessage4[] EMPTY_ARRAY = new ReceiverMessage4[0];

	// Read once, when the class loads, from the runtime setting nv.rog.useFieldReflectors,
	// defaulting to true. When true, each constructed instance registers itself as its own
	// MessageReflector, so the fieldExists, isFieldReflectable and getFieldValue methods near the
	// end of the class answer field lookups for it. Changing the setting after the class has
	// loaded has no effect.
	static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    // Reflective accessor for enumField, registered under two spellings in reflectableFields. It
    // routes generic get, set and append calls to the typed methods of the node passed in, so
    // callers can work with a field by name without knowing its Java type. The accessors below
    // follow the same pattern for the other scalar and string fields.
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage4, Enumeration> _accEnumField = new com.prilavia.rog.impl.RogField<ReceiverMessage4, Enumeration>(0, "enumField", ReceiverMessage4.class, "enumField", Enumeration.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(ReceiverMessage4 node, Enumeration value) {
            // A null value clears the field rather than storing null, so after setValue(node,
            // null) the field reads as absent and isFieldSet returns false.
            if(value == null)
                node.clearEnumField();
            else
                node.setEnumField(value);
        }

        @Override public final Enumeration getValue(ReceiverMessage4 node) {
            return node.getEnumField();
        }

        @Override public final boolean appendValueTo(ReceiverMessage4 node, XString target) {
            // Returns false without touching target when the field is unset, so a caller can tell
            // an absent value from one that was appended. A present value is appended by its
            // constant name, the text that name() returns.
            if(!node.hasEnumField()) return false;
            Enumeration value = node.getEnumField();
            if(value != null) {
                target.append(value.name());
                return true;
            }
            else
                return false;
        }

        @Override public final boolean isFieldSet(ReceiverMessage4 node) {
           return node.hasEnumField();
        }
    };

    // Same routing as the enumField accessor, for the enum type that has a zero constant. Unset or
    // null values append nothing and return false, and a null passed to setValue clears the field.
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage4, EnumerationWithZero> _accEnumWithZeroField = new com.prilavia.rog.impl.RogField<ReceiverMessage4, EnumerationWithZero>(0, "enumWithZeroField", ReceiverMessage4.class, "enumWithZeroField", EnumerationWithZero.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(ReceiverMessage4 node, EnumerationWithZero value) {
            if(value == null)
                node.clearEnumWithZeroField();
            else
                node.setEnumWithZeroField(value);
        }

        @Override public final EnumerationWithZero getValue(ReceiverMessage4 node) {
            return node.getEnumWithZeroField();
        }

        @Override public final boolean appendValueTo(ReceiverMessage4 node, XString target) {
            if(!node.hasEnumWithZeroField()) return false;
            EnumerationWithZero value = node.getEnumWithZeroField();
            if(value != null) {
                target.append(value.name());
                return true;
            }
            else
                return false;
        }

        @Override public final boolean isFieldSet(ReceiverMessage4 node) {
           return node.hasEnumWithZeroField();
        }
    };

    private static final com.prilavia.rog.impl.RogField<ReceiverMessage4, Boolean> _accBooleanField = new com.prilavia.rog.impl.RogField<ReceiverMessage4, Boolean>(0, "booleanField", ReceiverMessage4.class, "booleanField", Boolean.class, null) {
        private static final long serialVersionUID = 1L;
        // The Boolean is unboxed when passed to setBooleanField; only a null reference takes the
        // clear branch, so TRUE and FALSE both mark the field present.
        @Override public final void setValue(ReceiverMessage4 node, Boolean value) {
            if(value == null)
                node.clearBooleanField();
            else
                node.setBooleanField(value);
        }

        // getValue returns the getter's result, which is false when the field is unset, so
        // getValue alone cannot tell unset from a stored false; isFieldSet can.
        @Override public final Boolean getValue(ReceiverMessage4 node) {
            return node.getBooleanField();
        }

        @Override public final boolean appendValueTo(ReceiverMessage4 node, XString target) {
            // Appends through XString's overload for the primitive type, and only after
            // hasBooleanField confirms the field is present.
            if(!node.hasBooleanField()) return false;
            target.append(node.getBooleanField());
            return true;
        }

        @Override public final boolean isFieldSet(ReceiverMessage4 node) {
           return node.hasBooleanField();
        }
    };

    // Byte accessor. getValue returns 0 for an unset field, while appendValueTo and isFieldSet
    // report it as absent; the short, int and long accessors below behave the same way.
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage4, Byte> _accByteField = new com.prilavia.rog.impl.RogField<ReceiverMessage4, Byte>(0, "byteField", ReceiverMessage4.class, "byteField", Byte.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(ReceiverMessage4 node, Byte value) {
            if(value == null)
                node.clearByteField();
            else
                node.setByteField(value);
        }

        @Override public final Byte getValue(ReceiverMessage4 node) {
            return node.getByteField();
        }

        @Override public final boolean appendValueTo(ReceiverMessage4 node, XString target) {
            if(!node.hasByteField()) return false;
            target.append(node.getByteField());
            return true;
        }

        @Override public final boolean isFieldSet(ReceiverMessage4 node) {
           return node.hasByteField();
        }
    };

    // Short accessor; an unset field reads as 0 through getValue but appends nothing.
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage4, Short> _accShortField = new com.prilavia.rog.impl.RogField<ReceiverMessage4, Short>(0, "shortField", ReceiverMessage4.class, "shortField", Short.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(ReceiverMessage4 node, Short value) {
            if(value == null)
                node.clearShortField();
            else
                node.setShortField(value);
        }

        @Override public final Short getValue(ReceiverMessage4 node) {
            return node.getShortField();
        }

        @Override public final boolean appendValueTo(ReceiverMessage4 node, XString target) {
            if(!node.hasShortField()) return false;
            target.append(node.getShortField());
            return true;
        }

        @Override public final boolean isFieldSet(ReceiverMessage4 node) {
           return node.hasShortField();
        }
    };

    // Int accessor; getValue boxes the primitive getter's result, so it never returns null even
    // when the field is unset.
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage4, Integer> _accIntField = new com.prilavia.rog.impl.RogField<ReceiverMessage4, Integer>(0, "intField", ReceiverMessage4.class, "intField", Integer.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(ReceiverMessage4 node, Integer value) {
            if(value == null)
                node.clearIntField();
            else
                node.setIntField(value);
        }

        @Override public final Integer getValue(ReceiverMessage4 node) {
            return node.getIntField();
        }

        @Override public final boolean appendValueTo(ReceiverMessage4 node, XString target) {
            if(!node.hasIntField()) return false;
            target.append(node.getIntField());
            return true;
        }

        @Override public final boolean isFieldSet(ReceiverMessage4 node) {
           return node.hasIntField();
        }
    };

    // Long accessor; a null passed to setValue clears the field, any other value is unboxed and
    // stored.
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage4, Long> _accLongField = new com.prilavia.rog.impl.RogField<ReceiverMessage4, Long>(0, "longField", ReceiverMessage4.class, "longField", Long.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(ReceiverMessage4 node, Long value) {
            if(value == null)
                node.clearLongField();
            else
                node.setLongField(value);
        }

        @Override public final Long getValue(ReceiverMessage4 node) {
            return node.getLongField();
        }

        @Override public final boolean appendValueTo(ReceiverMessage4 node, XString target) {
            if(!node.hasLongField()) return false;
            target.append(node.getLongField());
            return true;
        }

        @Override public final boolean isFieldSet(ReceiverMessage4 node) {
           return node.hasLongField();
        }
    };

    // Float accessor. appendValueTo checks presence here and leaves the formatting of a present
    // value to the RogField base implementation; the double, date and currency accessors below do
    // the same.
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage4, Float> _accFloatField = new com.prilavia.rog.impl.RogField<ReceiverMessage4, Float>(0, "floatField", ReceiverMessage4.class, "floatField", Float.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(ReceiverMessage4 node, Float value) {
            if(value == null)
                node.clearFloatField();
            else
                node.setFloatField(value);
        }

        @Override public final Float getValue(ReceiverMessage4 node) {
            return node.getFloatField();
        }

        @Override public final boolean appendValueTo(ReceiverMessage4 node, XString target) {
            if(!node.hasFloatField()) return false; return super.appendValueTo(node, target);
        }

        @Override public final boolean isFieldSet(ReceiverMessage4 node) {
           return node.hasFloatField();
        }
    };

    private static final com.prilavia.rog.impl.RogField<ReceiverMessage4, Double> _accDoubleField = new com.prilavia.rog.impl.RogField<ReceiverMessage4, Double>(0, "doubleField", ReceiverMessage4.class, "doubleField", Double.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(ReceiverMessage4 node, Double value) {
            if(value == null)
                node.clearDoubleField();
            else
                node.setDoubleField(value);
        }

        @Override public final Double getValue(ReceiverMessage4 node) {
            return node.getDoubleField();
        }

        @Override public final boolean appendValueTo(ReceiverMessage4 node, XString target) {
            if(!node.hasDoubleField()) return false; return super.appendValueTo(node, target);
        }

        @Override public final boolean isFieldSet(ReceiverMessage4 node) {
           return node.hasDoubleField();
        }
    };

    // Date accessor. getValue returns a new Date built from the stored epoch milliseconds, or null
    // when unset, and setValue with null clears the field.
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage4, Date> _accDateField = new com.prilavia.rog.impl.RogField<ReceiverMessage4, Date>(0, "dateField", ReceiverMessage4.class, "dateField", Date.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(ReceiverMessage4 node, Date value) {
            if(value == null)
                node.clearDateField();
            else
                node.setDateField(value);
        }

        @Override public final Date getValue(ReceiverMessage4 node) {
            return node.getDateField();
        }

        @Override public final boolean appendValueTo(ReceiverMessage4 node, XString target) {
            if(!node.hasDateField()) return false; return super.appendValueTo(node, target);
        }

        @Override public final boolean isFieldSet(ReceiverMessage4 node) {
           return node.hasDateField();
        }
    };

    // Char accessor; an unset field reads as char 0 through getValue but appendValueTo appends
    // nothing and returns false.
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage4, Character> _accCharField = new com.prilavia.rog.impl.RogField<ReceiverMessage4, Character>(0, "charField", ReceiverMessage4.class, "charField", Character.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(ReceiverMessage4 node, Character value) {
            if(value == null)
                node.clearCharField();
            else
                node.setCharField(value);
        }

        @Override public final Character getValue(ReceiverMessage4 node) {
            return node.getCharField();
        }

        @Override public final boolean appendValueTo(ReceiverMessage4 node, XString target) {
            if(!node.hasCharField()) return false;
            target.append(node.getCharField());
            return true;
        }

        @Override public final boolean isFieldSet(ReceiverMessage4 node) {
           return node.hasCharField();
        }
    };

    // Currency accessor. Values pass through setCurrencyField, which stores only the currency
    // code, so getValue rebuilds a Currency from that code on each call.
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage4, Currency> _accCurrencyField = new com.prilavia.rog.impl.RogField<ReceiverMessage4, Currency>(0, "currencyField", ReceiverMessage4.class, "currencyField", Currency.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(ReceiverMessage4 node, Currency value) {
            if(value == null)
                node.clearCurrencyField();
            else
                node.setCurrencyField(value);
        }

        @Override public final Currency getValue(ReceiverMessage4 node) {
            return node.getCurrencyField();
        }

        @Override public final boolean appendValueTo(ReceiverMessage4 node, XString target) {
            if(!node.hasCurrencyField()) return false; return super.appendValueTo(node, target);
        }

        @Override public final boolean isFieldSet(ReceiverMessage4 node) {
           return node.hasCurrencyField();
        }
    };

    // String accessor. Unlike the primitive accessors, getValue returns null when unset, and
    // appendValueTo adds the raw string with no quoting.
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage4, String> _accStringField = new com.prilavia.rog.impl.RogField<ReceiverMessage4, String>(0, "stringField", ReceiverMessage4.class, "stringField", String.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(ReceiverMessage4 node, String value) {
            if(value == null)
                node.clearStringField();
            else
                node.setStringField(value);
        }

        @Override public final String getValue(ReceiverMessage4 node) {
            return node.getStringField();
        }

        @Override public final boolean appendValueTo(ReceiverMessage4 node, XString target) {
            if(!node.hasStringField()) return false;
            String value = node.getStringField();
            if(value != null) {
                target.append(value);
                return true;
            }
            else
                return false;
        }

        @Override public final boolean isFieldSet(ReceiverMessage4 node) {
           return node.hasStringField();
        }
    };

    // Accessor for the second string field, with the same read and write rules as stringField but
    // its own proto field number.
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage4, String> _accPooledStringField = new com.prilavia.rog.impl.RogField<ReceiverMessage4, String>(0, "pooledStringField", ReceiverMessage4.class, "pooledStringField", String.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(ReceiverMessage4 node, String value) {
            if(value == null)
                node.clearPooledStringField();
            else
                node.setPooledStringField(value);
        }

        @Override public final String getValue(ReceiverMessage4 node) {
            return node.getPooledStringField();
        }

        @Override public final boolean appendValueTo(ReceiverMessage4 node, XString target) {
            if(!node.hasPooledStringField()) return false;
            String value = node.getPooledStringField();
            if(value != null) {
                target.append(value);
                return true;
            }
            else
                return false;
        }

        @Override public final boolean isFieldSet(ReceiverMessage4 node) {
           return node.hasPooledStringField();
        }
    };

    /** map of reflectable fields by field name */
    private static final HashMap<String, com.prilavia.rog.impl.RogField<ReceiverMessage4, ?>> reflectableFields = new HashMap<String, com.prilavia.rog.impl.RogField<ReceiverMessage4, ?>>(14);
    static {
        // Each accessor is registered under the capitalized and the lower camel case field name,
        // so EnumField and enumField both resolve; the 14 accessors give 28 keys. Only scalar and
        // string fields are present, so single-name lookups for repeated fields miss this table
        // and fall back to reflection or return null, depending on the caller.
        reflectableFields.put("EnumField", _accEnumField);
        reflectableFields.put("enumField", _accEnumField);
        reflectableFields.put("EnumWithZeroField", _accEnumWithZeroField);
        reflectableFields.put("enumWithZeroField", _accEnumWithZeroField);
        reflectableFields.put("BooleanField", _accBooleanField);
        reflectableFields.put("booleanField", _accBooleanField);
        reflectableFields.put("ByteField", _accByteField);
        reflectableFields.put("byteField", _accByteField);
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
        reflectableFields.put("CharField", _accCharField);
        reflectableFields.put("charField", _accCharField);
        reflectableFields.put("CurrencyField", _accCurrencyField);
        reflectableFields.put("currencyField", _accCurrencyField);
        reflectableFields.put("StringField", _accStringField);
        reflectableFields.put("stringField", _accStringField);
        reflectableFields.put("PooledStringField", _accPooledStringField);
        reflectableFields.put("pooledStringField", _accPooledStringField);
    }

	// Presence bits for twelve scalar and string fields. syncFieldBitmask sets them before JSON
	// output and desyncFieldBitmask tests them after JSON input, and they travel in the JSON as
	// _xFieldBitmask_, so a JSON round trip can restore which primitive fields were unset. The
	// highest bit used is 4194304, bit 22, so one long holds them all.
	@JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask = new long[1];

    // Current immutable message. After message() builds from a builder, this and _protoBuilder are
    // both set until the next write, when builder() drops this cached build.
    private Model.ReceiverMessage4 _protoMessage;
    // Mutable copy used for writes. When non-null it holds the newest state, which is why
    // messageOrBuilder prefers it and isDirty reports true.
    private Model.ReceiverMessage4.Builder _protoBuilder;

    // Array views of the repeated fields, converted lazily from the proto lists by the getters. A
    // null entry means not yet converted, or no values. The set, add, clear and deserialize paths
    // either null the entry or replace it with the array just written, so the next getter does not
    // return a view of an older list.
    private com.prilavia.aep.test.unit.generated.proto.Enumeration[] _usrEnumArrayField;
    private com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[] _usrEnumWithZeroArrayField;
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


    /** default constructor - use factory method to create instances */
    ReceiverMessage4() {
        // Passes no id and no message, so the two-argument constructor marks the node as
        // protobuf-encoded with nothing built yet.
        this(null, null);
    }

    /** versioning constructor - use message 
	  * @param id the UoW ID assigned by runtime at creation 
    */
    ReceiverMessage4(UUID id, Model.ReceiverMessage4 protoMessage) {
        // 304 equals the typeId 0x130 declared in the factory annotation; the other two arguments
        // are the annotation's vfid and ofid, narrowed to short.
        super((short)0xFFFFFFFD, (short)0xFFFFFFFD, (short)304, id, false);
        // A supplied message becomes the current state through message(val), which also drops any
        // builder. Otherwise the node is marked as protobuf-encoded with no message, and the first
        // read or write bootstraps one.
        if(protoMessage != null)
            message(protoMessage);
        else
            setMessage(ENCODING_TYPE_PROTOBUF, null);
       	// Registration depends on the class-wide switch read at load time; when it is off, no
       	// field reflector is set by this constructor.
       	if(USE_FIELD_REFLECTORS)
       	    setMessageReflector(this);
    }
    
    /**
     * Creates a new uninitialized instance of this class.
     */
    public static ReceiverMessage4 create() {
        // Construction goes through Factory rather than the package-private constructors;
        // create(UUID) does the same with a given id.
        return Factory.createReceiverMessage4();
    }

    /**
    * Creates a new uninitialized instance of this class.
    * @param id the UoW id to assign to this instance
    */
    public static ReceiverMessage4 create(UUID id) {
        return Factory.createReceiverMessage4(id);
    }

    /**
    * Creates a new instance using the specified protobuf flyweight class as the base.
    *
    * @param protoMessage the message to use as the base.
    */
    public static ReceiverMessage4 createFromProtoMessage(Model.ReceiverMessage4 protoMessage) {
        return Factory.createReceiverMessage4FromProtoMessage(protoMessage);
    }


    /**
     * Creates a new instance deserialized from the specificied serialized buffer.
     * 
     * @param serializedProtoMessage a buffer containing the serialized proto message
     * @return A new instance of this class
     */
    public static ReceiverMessage4 createFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage) {
        // The three createFromSerializedProtoMessage overloads differ only in the container
        // holding the bytes (buffer, array or packet); Factory does the parsing.
        return Factory.createReceiverMessage4FromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Creates a new instance deserialized from the specificied serialized buffer.
     * 
     * @param serializedProtoMessage a byte array containing the serialized proto message
     * @return A new instance of this class
     */
    public static ReceiverMessage4 createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return Factory.createReceiverMessage4FromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Creates a new instance deserialized from the specificied serialized buffer.
     * 
     * @param serializedProtoMessage a packet containing the serialized proto message
     * @return A new instance of this class
     */
    public static ReceiverMessage4 createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        return Factory.createReceiverMessage4FromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Creates a new instance deserialized from the specificied serialized buffer.
     * 
     * @param serializedProtoMessage a byte array containing the serialized proto message
     * @return A new instance of this class
     */
	public static ReceiverMessage4 createFrom(byte[] serializedProtoMessage) {
        // Shorthand for the byte-array overload of createFromSerializedProtoMessage.
        return createFromSerializedProtoMessage(serializedProtoMessage);
	}

    /**
     * Creates a new instance of this class initialized from a raw jsonized string
     * (one without a metadata wrapper).
     * 
     * @param json A Json string not containing a metadata ({"metadata": ... }) .
     * @return A new instance of this class.
     */
    public static ReceiverMessage4 createFromRawJson(String json){
        return Factory.createReceiverMessage4FromRawJson(json);
    }

    /**
     * Creates a new instance of this class initialized from a jsonized string.
     * 
     * @param json A Json string
     * @return A new instance of this class.
     */
    public static ReceiverMessage4 createFromJson(String json){
        return Factory.createReceiverMessage4FromJson(json);
    }

    // Exposed to Jackson only, as the first property xRogType, and returns the type number held by
    // RogNode. Include.ALWAYS writes it regardless of the mapper's inclusion settings.
    @JsonProperty("xRogType")
    @JsonInclude(value = Include.ALWAYS)
    private final short getXRogType() {
        return getType();
    }

    // Drops every array view so the next getter rebuilds it from the message. The deserialize
    // methods call this before installing a new message, because message(val) alone would leave
    // the previous message's views in place.
    private final void clearCachedFieldValues() {
        _usrEnumArrayField = null;
        _usrEnumWithZeroArrayField = null;
        _usrBooleanArrayField = null;
        _usrByteArrayField = null;
        _usrShortArrayField = null;
        _usrIntArrayField = null;
        _usrLongArrayField = null;
        _usrFloatArrayField = null;
        _usrDoubleArrayField = null;
        _usrStringArrayField = null;
        _usrDateArrayField = null;
        _usrCharArrayField = null;
        _usrCurrencyArrayField = null;
    }

    // Clears every field through its own clear method, and each clear of a repeated field also
    // drops that field's array view. deserializeFromRawJson relies on this so fields missing from
    // the JSON end up unset instead of keeping earlier values.
    public final void clearContent() {
        clearEnumField();
        clearEnumWithZeroField();
        clearBooleanField();
        clearByteField();
        clearShortField();
        clearIntField();
        clearLongField();
        clearFloatField();
        clearDoubleField();
        clearDateField();
        clearCharField();
        clearCurrencyField();
        clearEnumArrayField();
        clearEnumWithZeroArrayField();
        clearBooleanArrayField();
        clearByteArrayField();
        clearShortArrayField();
        clearIntArrayField();
        clearLongArrayField();
        clearFloatArrayField();
        clearDoubleArrayField();
        clearStringField();
        clearPooledStringField();
        clearStringArrayField();
        clearDateArrayField();
        clearCharArrayField();
        clearCurrencyArrayField();
    }

	// Recomputes the presence bits from the current field state just before JSON output, setting
	// the bit of each present field and clearing it for each absent one, so stale bits from an
	// earlier call do not survive. For example, with only intField and stringField set the mask
	// becomes 32 + 2097152 = 2097184. The enum fields have no bit: their getters return null when
	// unset, and Include.NON_NULL leaves them out of the JSON.
	public final void syncFieldBitmask() {
		// field BooleanField @ 6
		if(hasBooleanField()) 
			_fieldBitmask[0] |= 4L;
		else 
			_fieldBitmask[0] &= ~4L;

		// field ByteField @ 8
		if(hasByteField()) 
			_fieldBitmask[0] |= 8L;
		else 
			_fieldBitmask[0] &= ~8L;

		// field ShortField @ 10
		if(hasShortField()) 
			_fieldBitmask[0] |= 16L;
		else 
			_fieldBitmask[0] &= ~16L;

		// field IntField @ 12
		if(hasIntField()) 
			_fieldBitmask[0] |= 32L;
		else 
			_fieldBitmask[0] &= ~32L;

		// field LongField @ 14
		if(hasLongField()) 
			_fieldBitmask[0] |= 64L;
		else 
			_fieldBitmask[0] &= ~64L;

		// field FloatField @ 16
		if(hasFloatField()) 
			_fieldBitmask[0] |= 128L;
		else 
			_fieldBitmask[0] &= ~128L;

		// field DoubleField @ 18
		if(hasDoubleField()) 
			_fieldBitmask[0] |= 256L;
		else 
			_fieldBitmask[0] &= ~256L;

		// field DateField @ 28
		if(hasDateField()) 
			_fieldBitmask[0] |= 512L;
		else 
			_fieldBitmask[0] &= ~512L;

		// field CharField @ 30
		if(hasCharField()) 
			_fieldBitmask[0] |= 1024L;
		else 
			_fieldBitmask[0] &= ~1024L;

		// field CurrencyField @ 32
		if(hasCurrencyField()) 
			_fieldBitmask[0] |= 2048L;
		else 
			_fieldBitmask[0] &= ~2048L;

		// field StringField @ 20
		if(hasStringField()) 
			_fieldBitmask[0] |= 2097152L;
		else 
			_fieldBitmask[0] &= ~2097152L;

		// field PooledStringField @ 32718
		if(hasPooledStringField()) 
			_fieldBitmask[0] |= 4194304L;
		else 
			_fieldBitmask[0] &= ~4194304L;
	}
	
	// Runs after JSON input and clears each listed field whose bit is zero, undoing the zero,
	// false or default values Jackson wrote from the always-present primitive properties. It only
	// clears and never sets, so a field whose bit is on keeps what the JSON gave it. Example: a
	// mask of 32 keeps intField and clears the other eleven listed fields.
	public final void desyncFieldBitmask() {
		// field BooleanField @ 6
		if((_fieldBitmask[0] & 4L) == 0) 
			clearBooleanField();
		// field ByteField @ 8
		if((_fieldBitmask[0] & 8L) == 0) 
			clearByteField();
		// field ShortField @ 10
		if((_fieldBitmask[0] & 16L) == 0) 
			clearShortField();
		// field IntField @ 12
		if((_fieldBitmask[0] & 32L) == 0) 
			clearIntField();
		// field LongField @ 14
		if((_fieldBitmask[0] & 64L) == 0) 
			clearLongField();
		// field FloatField @ 16
		if((_fieldBitmask[0] & 128L) == 0) 
			clearFloatField();
		// field DoubleField @ 18
		if((_fieldBitmask[0] & 256L) == 0) 
			clearDoubleField();
		// field DateField @ 28
		if((_fieldBitmask[0] & 512L) == 0) 
			clearDateField();
		// field CharField @ 30
		if((_fieldBitmask[0] & 1024L) == 0) 
			clearCharField();
		// field CurrencyField @ 32
		if((_fieldBitmask[0] & 2048L) == 0) 
			clearCurrencyField();
		// field StringField @ 20
		if((_fieldBitmask[0] & 2097152L) == 0) 
			clearStringField();
		// field PooledStringField @ 32718
		if((_fieldBitmask[0] & 4194304L) == 0) 
			clearPooledStringField();
	}

    // Returns the builder that all writes go through, converting state as needed. An existing
    // builder is reused, and any cached build is dropped because the caller is about to change it.
    // An existing message is copied into a fresh builder with the type stamped in. With neither,
    // an empty builder is bootstrapped. After this call _protoBuilder is non-null and
    // _protoMessage is null.
    private final Model.ReceiverMessage4.Builder builder() {
		if(_protoBuilder != null) {
            if(_protoMessage != null) {
                _protoMessage = null;
            }
			return _protoBuilder;
		}
		else if(_protoMessage != null) {
			_protoBuilder = Model.ReceiverMessage4.newBuilder();
			// mergeFrom copies every field of the current message into the new builder, so
			// switching to the mutable form loses no value.
			_protoBuilder.mergeFrom(_protoMessage);
			// set the type in addition to the other fields
            _protoBuilder.setXRogType(getType());
            // Dropping the message leaves the builder as the only state, so message() must build
            // again before the next serialization.
            _protoMessage = null;
            return _protoBuilder;
		}
        else {
            // bootstrap a versioning message
            _protoBuilder = Model.ReceiverMessage4.newBuilder();
            // set the type in addition to the other fields
            _protoBuilder.setXRogType(getType());
            return _protoBuilder;
        }
    }

    /* returns the current proto message or derived proto message if builder present - consider read only */
    final public Model.ReceiverMessage4 message() {
        // Returns the immutable form. A cached message is returned as is; otherwise the builder is
        // built, and that build is cached while the builder is kept for further writes. With
        // neither, an empty typed message is bootstrapped and the temporary builder is discarded.
        // A later write through builder() discards this cached build.
        if(_protoMessage != null)
            return _protoMessage;
        else if(_protoBuilder != null) {
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }
        else {
            // bootstrap a versioning message
            _protoBuilder = Model.ReceiverMessage4.newBuilder();
            // set the type in addition to the other fields
            _protoBuilder.setXRogType(getType());
            _protoMessage = _protoBuilder.build();
            _protoBuilder = null;
            return _protoMessage;
        }
    }

    /** returns a readonly view of the instance */
    private final Model.ReceiverMessage4OrBuilder messageOrBuilder() {
        // Read-only view used by the getters. It prefers the builder because that holds the newest
        // values, then falls back to the message. With neither, it bootstraps a builder that stays
        // in _protoBuilder, so a later write reuses it; callers only read through the returned
        // interface.
        if(_protoBuilder != null)
            return _protoBuilder;
        else if(_protoMessage != null)
            return _protoMessage;
        else {
            // bootstrap a versioning message
            _protoBuilder = Model.ReceiverMessage4.newBuilder();
            // set the type in addition to the other fields
            _protoBuilder.setXRogType(getType());
            // remember that the builder may be returned in read only mode
            return _protoBuilder;
        }
    }

    /** sets the current message  */
    private final void message(Model.ReceiverMessage4 val) {
        // Installs val as the whole state and discards pending builder changes; setMessage keeps
        // RogNode's encoded message in step. The array views are not touched here, which is why
        // the deserialize paths clear them first.
        _protoMessage = val;
        _protoBuilder = null;
        setMessage(ENCODING_TYPE_PROTOBUF, val);
    }

    // True while a builder exists or no message has been built, so message() would have to build
    // before serializing. A build through message() keeps the builder, so this stays true after
    // it.
    public final boolean isDirty() {
        return _protoBuilder != null || _protoMessage == null;
    }

    @Override
    public final Model.ReceiverMessage4 serializeToProtobuf() {
        // sync runs first so RogNode holds a message that includes every pending builder change;
        // that stored message is then returned.
        sync();
        return (Model.ReceiverMessage4)getMessage();
    }

    public final String serializeToRawJson() {
        // Writes this node with Factory's shared mapper, so the output follows that mapper's
        // settings, not the ones toJsonString configures; the bytes are decoded as UTF-8.
        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged; checked ones, such as I/O errors raised
            // by Jackson, are wrapped so the method needs no throws clause.
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String serializeToJson() {
        // Refreshes the presence bits first, so the _xFieldBitmask_ property written with the
        // fields matches them; serializeToRawJson alone writes whatever bits the last sync left.
        syncFieldBitmask();
        return serializeToRawJson();
    }

    @Override
    public final ReceiverMessage4 deserializeFromProtobuf(com.google.protobuf.Message message) {
        // Array views are dropped before the new message is installed so the getters convert from
        // the incoming message; the cast throws ClassCastException for any other protobuf message
        // type.
        clearCachedFieldValues();
        message((Model.ReceiverMessage4)message);
        return this;
    }

	public final ReceiverMessage4 deserializeFromRawJson(String json) {
		try {
			// Resets every field before reading so the result holds only what the JSON supplies;
			// Jackson then updates this instance in place. Any failure, runtime or checked, is
			// wrapped in a new RuntimeException, and fields cleared before the failure stay
			// cleared.
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			return this;
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
   
    @Override
    public final ReceiverMessage4 deserializeFromJson(String json) {
    	deserializeFromRawJson(json);
        // Must run after the read: the JSON gives each always-included primitive a value, and only
        // the bitmask tells which of them were unset.
        desyncFieldBitmask();
    	return this;
    }

    @Override
    public final void setAsReadOnly() {
        // Delegates to RogNode. The setters below throw IllegalStateException while the inherited
        // readOnly flag is set.
        super.setAsReadOnly();
    }

    // Protobuf field number of enumField, exposed through the static getter. The numbers do not
    // follow declaration order; enumArrayField is 3 and pooledStringField is 32718.
    private static final int EnumFieldFieldId = 2;
    public final static int getEnumFieldFieldId() { return EnumFieldFieldId; }
    @Override
    @JsonProperty("enumField")
    public final void setEnumField(com.prilavia.aep.test.unit.generated.proto.Enumeration val) {
        // Writes are refused while the node is read only. The check happens before builder(), so a
        // refused call leaves the stored message untouched.
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if(val != null) {
            // Maps the Java enum to the proto enum by its numeric val; a null argument clears the
            // field instead, matching the accessor's null handling.
            builder().setEnumField(Model.Enumeration.valueOf(val.val));
        }
        else
            builder().clearEnumField();
    }

    @Override
    @JsonProperty("enumField")
    @JsonInclude(value = Include.NON_NULL)
    public final com.prilavia.aep.test.unit.generated.proto.Enumeration getEnumField() {
        // Returns null when the field is absent, and otherwise converts the proto constant back
        // through its number, the reverse of the mapping used by setEnumField.
        Model.Enumeration val = messageOrBuilder().hasEnumField() ? messageOrBuilder().getEnumField() : null;
        return val == null ? null : Enumeration.fromValue(val.getNumber());
    }

    @Override
    public final void clearEnumField() {
        // Goes through builder(), so clearing a field on a node holding only a built message first
        // copies that message into a builder.
        builder().clearEnumField();
    }

    @Override
    public final boolean hasEnumField() {
        return messageOrBuilder().hasEnumField();
    }

    private static final int EnumWithZeroFieldFieldId = 4;
    public final static int getEnumWithZeroFieldFieldId() { return EnumWithZeroFieldFieldId; }
    @Override
    @JsonProperty("enumWithZeroField")
    public final void setEnumWithZeroField(com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if(val != null) {
            // Same numeric mapping as setEnumField, for the enum type that has a zero constant.
            builder().setEnumWithZeroField(Model.EnumerationWithZero.valueOf(val.val));
        }
        else
            builder().clearEnumWithZeroField();
    }

    @Override
    @JsonProperty("enumWithZeroField")
    @JsonInclude(value = Include.NON_NULL)
    public final com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero getEnumWithZeroField() {
        Model.EnumerationWithZero val = messageOrBuilder().hasEnumWithZeroField() ? messageOrBuilder().getEnumWithZeroField() : null;
        return val == null ? null : EnumerationWithZero.fromValue(val.getNumber());
    }

    @Override
    public final void clearEnumWithZeroField() {
        builder().clearEnumWithZeroField();
    }

    @Override
    public final boolean hasEnumWithZeroField() {
        return messageOrBuilder().hasEnumWithZeroField();
    }

    private static final int BooleanFieldFieldId = 6;
    public final static int getBooleanFieldFieldId() { return BooleanFieldFieldId; }
    @Override
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // A primitive argument cannot be null, so this always marks the field present; only
        // clearBooleanField makes it absent again.
        builder().setBooleanField(val);
    }

    @Override
    @JsonProperty("booleanField")
    @JsonInclude(value = Include.ALWAYS)
    public final boolean getBooleanField() {
        // Unset reads as false; hasBooleanField tells unset from a stored false. Include.ALWAYS
        // writes the property even when unset, which is why the JSON path needs the field bitmask.
        return messageOrBuilder().hasBooleanField() ? messageOrBuilder().getBooleanField() : false;
    }

    @Override
    public final void clearBooleanField() {
        builder().clearBooleanField();
    }

    @Override
    public final boolean hasBooleanField() {
        return messageOrBuilder().hasBooleanField();
    }

    private static final int ByteFieldFieldId = 8;
    public final static int getByteFieldFieldId() { return ByteFieldFieldId; }
    @Override
    @JsonProperty("byteField")
    public final void setByteField(byte val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // The byte is widened when stored, so -5 is kept as -5 and read back unchanged through the
        // cast in getByteField.
        builder().setByteField(val);
    }

    @Override
    @JsonProperty("byteField")
    @JsonInclude(value = Include.ALWAYS)
    public final byte getByteField() {
        // The cast narrows the stored value to its low eight bits, so a stored value outside
        // -128..127, such as 200, reads back as -56.
        return messageOrBuilder().hasByteField() ? (byte)messageOrBuilder().getByteField() : (byte)0;
    }

    @Override
    public final void clearByteField() {
        builder().clearByteField();
    }

    @Override
    public final boolean hasByteField() {
        return messageOrBuilder().hasByteField();
    }

    private static final int ShortFieldFieldId = 10;
    public final static int getShortFieldFieldId() { return ShortFieldFieldId; }
    @Override
    @JsonProperty("shortField")
    public final void setShortField(short val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        builder().setShortField(val);
    }

    @Override
    @JsonProperty("shortField")
    @JsonInclude(value = Include.ALWAYS)
    public final short getShortField() {
        // Same narrowing for short: only the low sixteen bits survive, so a stored 40000 reads
        // back as -25536.
        return messageOrBuilder().hasShortField() ? (short)messageOrBuilder().getShortField() : (short)0;
    }

    @Override
    public final void clearShortField() {
        builder().clearShortField();
    }

    @Override
    public final boolean hasShortField() {
        return messageOrBuilder().hasShortField();
    }

    private static final int IntFieldFieldId = 12;
    public final static int getIntFieldFieldId() { return IntFieldFieldId; }
    @Override
    @JsonProperty("intField")
    public final void setIntField(int val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        builder().setIntField(val);
    }

    @Override
    @JsonProperty("intField")
    @JsonInclude(value = Include.ALWAYS)
    public final int getIntField() {
        // Unset reads as 0; hasIntField distinguishes it from a stored 0.
        return messageOrBuilder().hasIntField() ? messageOrBuilder().getIntField() : 0;
    }

    @Override
    public final void clearIntField() {
        builder().clearIntField();
    }

    @Override
    public final boolean hasIntField() {
        return messageOrBuilder().hasIntField();
    }

    private static final int LongFieldFieldId = 14;
    public final static int getLongFieldFieldId() { return LongFieldFieldId; }
    @Override
    @JsonProperty("longField")
    public final void setLongField(long val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        builder().setLongField(val);
    }

    @Override
    @JsonProperty("longField")
    @JsonInclude(value = Include.ALWAYS)
    public final long getLongField() {
        // Unset reads as 0L; the long getter needs no narrowing cast.
        return messageOrBuilder().hasLongField() ? messageOrBuilder().getLongField() : (long)0;
    }

    @Override
    public final void clearLongField() {
        builder().clearLongField();
    }

    @Override
    public final boolean hasLongField() {
        return messageOrBuilder().hasLongField();
    }

    private static final int FloatFieldFieldId = 16;
    public final static int getFloatFieldFieldId() { return FloatFieldFieldId; }
    @Override
    @JsonProperty("floatField")
    public final void setFloatField(float val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        builder().setFloatField(val);
    }

    @Override
    @JsonProperty("floatField")
    @JsonInclude(value = Include.ALWAYS)
    public final float getFloatField() {
        return messageOrBuilder().hasFloatField() ? messageOrBuilder().getFloatField() : (float)0;
    }

    @Override
    public final void clearFloatField() {
        builder().clearFloatField();
    }

    @Override
    public final boolean hasFloatField() {
        return messageOrBuilder().hasFloatField();
    }

    private static final int DoubleFieldFieldId = 18;
    public final static int getDoubleFieldFieldId() { return DoubleFieldFieldId; }
    @Override
    @JsonProperty("doubleField")
    public final void setDoubleField(double val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        builder().setDoubleField(val);
    }

    @Override
    @JsonProperty("doubleField")
    @JsonInclude(value = Include.ALWAYS)
    public final double getDoubleField() {
        return messageOrBuilder().hasDoubleField() ? messageOrBuilder().getDoubleField() : (double)0;
    }

    @Override
    public final void clearDoubleField() {
        builder().clearDoubleField();
    }

    @Override
    public final boolean hasDoubleField() {
        return messageOrBuilder().hasDoubleField();
    }

    private static final int DateFieldFieldId = 28;
    public final static int getDateFieldFieldId() { return DateFieldFieldId; }
    @Override
    @JsonProperty("dateField")
    public final void setDateField(Date val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if(val != null) {
            // Only the epoch-millisecond value is stored, so later changes to the caller's Date
            // object do not reach this node.
            builder().setDateField(val.getTime());
        }
        else
            builder().clearDateField();
    }

    @Override
    @JsonProperty("dateField")
    @JsonInclude(value = Include.NON_NULL)
    public final Date getDateField() {
        // Each call builds a new Date from the stored milliseconds, so changing the returned
        // object does not change the field.
        return messageOrBuilder().hasDateField() ? new Date(messageOrBuilder().getDateField()) : null;
    }

	@Override public final void setDateFieldAsTimestamp(long val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Negative timestamps count as absent: 0 stores the epoch itself, while -1 or any other
        // negative value clears the field. This pairs with getDateFieldAsTimestamp returning -1
        // for an unset field, so its result can be passed back unchanged.
        if(val >= 0)
            builder().setDateField(val);
        else
            builder().clearDateField();
	}

	@Override public final long getDateFieldAsTimestamp() {
        return messageOrBuilder().hasDateField() ? messageOrBuilder().getDateField() : (long)-1;
	}

    @Override
    public final void clearDateField() {
        builder().clearDateField();
    }

    @Override
    public final boolean hasDateField() {
        return messageOrBuilder().hasDateField();
    }

    private static final int CharFieldFieldId = 30;
    public final static int getCharFieldFieldId() { return CharFieldFieldId; }
    @Override
    @JsonProperty("charField")
    public final void setCharField(char val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // The char is widened to its numeric code, so 'A' is stored as 65.
        builder().setCharField(val);
    }

    @Override
    @JsonProperty("charField")
    @JsonInclude(value = Include.ALWAYS)
    public final char getCharField() {
        // The cast turns the stored number back into a char; unset reads as char 0.
        return messageOrBuilder().hasCharField() ? (char)messageOrBuilder().getCharField() : (char)0;
    }

    @Override
    public final void clearCharField() {
        builder().clearCharField();
    }

    @Override
    public final boolean hasCharField() {
        return messageOrBuilder().hasCharField();
    }

    private static final int CurrencyFieldFieldId = 32;
    public final static int getCurrencyFieldFieldId() { return CurrencyFieldFieldId; }
    @Override
    @JsonProperty("currencyField")
    public final void setCurrencyField(Currency val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if(val != null) {
            // Only the currency code is stored, the string getCurrencyCode returns, such as USD
            // for the US dollar.
            builder().setCurrencyField(val.getCurrencyCode());
        }
        else
            builder().clearCurrencyField();
    }

    @Override
    @JsonProperty("currencyField")
    @JsonInclude(value = Include.NON_NULL)
    public final Currency getCurrencyField() {
        // Currency.getInstance rebuilds the Currency from its code on each read and throws
        // IllegalArgumentException if the stored code is not one the JDK recognizes.
        return messageOrBuilder().hasCurrencyField() ? Currency.getInstance(messageOrBuilder().getCurrencyField()) : null;
    }

    @Override
    public final void clearCurrencyField() {
        builder().clearCurrencyField();
    }

    @Override
    public final boolean hasCurrencyField() {
        return messageOrBuilder().hasCurrencyField();
    }

    // Field numbers of the repeated fields interleave with the scalars; enumArrayField is 3,
    // between enumField's 2 and enumWithZeroField's 4.
    private static final int EnumArrayFieldFieldId = 3;
    public final static int getEnumArrayFieldFieldId() { return EnumArrayFieldFieldId; }
    @Override
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(com.prilavia.aep.test.unit.generated.proto.Enumeration [] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // The caller's array becomes the cached view as is, so getEnumArrayField returns this same
        // instance until something resets the view.
        _usrEnumArrayField = val;
        // The proto list is cleared first, so the call replaces the list rather than extending it;
        // a null argument leaves the list empty and the view null.
        builder().clearEnumArrayField();
        if(val != null) {
            for(int i = 0 ; i < val.length; i++) {
                // Null elements are skipped in the proto list, so an array of A, null, B stores
                // two values.
                if (val[i] != null)
                    builder().addEnumArrayField(Model.Enumeration.valueOf(val[i].val));
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setEnumArrayFieldFrom(XIterator<com.prilavia.aep.test.unit.generated.proto.Enumeration> val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // A null iterator clears the field through setEnumArrayField(null).
        if(val == null) {
            setEnumArrayField(null);
            return;
        }

        // NB: in order to prevent allocations, make two iterations: one to get the number of elements and one to copy them
        val.toFirst();
        // An empty iterator stores a new zero-length array as the view, which getEnumArrayField
        // then returns instead of null.
        if(!val.hasNext()) {
            setEnumArrayField(new com.prilavia.aep.test.unit.generated.proto.Enumeration[0]);
            return;
        }

        com.prilavia.aep.test.unit.generated.proto.Enumeration[] vArray;
        // An array-backed iterator lends its backing array. When the window length equals the
        // array's length, that array is used directly; otherwise the window from offset for length
        // elements is copied, so a window of 3 starting at offset 2 in an array of 10 yields a new
        // 3-element array.
        if(val instanceof XArrayIterator) {
            XArrayIterator<com.prilavia.aep.test.unit.generated.proto.Enumeration> arrayIterator = (XArrayIterator<com.prilavia.aep.test.unit.generated.proto.Enumeration>)val;
            vArray = arrayIterator.array();
            if(vArray.length != arrayIterator.length()) {
                vArray = new com.prilavia.aep.test.unit.generated.proto.Enumeration[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        }
        else {
            // Any other iterator is walked twice, once to count and once to copy, and is rewound
            // at the end so the caller sees it at its first element again.
            int len = 0;
            while(val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new com.prilavia.aep.test.unit.generated.proto.Enumeration[len];
            
            val.toFirst();
            for(int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }

        setEnumArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void addEnumArrayField(com.prilavia.aep.test.unit.generated.proto.Enumeration val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Null values are ignored rather than stored.
        if(val == null)
            return;

        com.prilavia.aep.test.unit.generated.proto.Enumeration[] vArray;
        // Called for its side effect: it fills _usrEnumArrayField from the proto list if nothing
        // is cached yet, so the copy below starts from the current contents.
        getEnumArrayField();
        if(_usrEnumArrayField == null) {
            vArray = new com.prilavia.aep.test.unit.generated.proto.Enumeration[1];
            vArray[0] = val;
        }
        else {
            // Grows by one into a new array, so each add copies the whole array, and
            // setEnumArrayField then rebuilds the proto list from it. With 2 stored values the new
            // array has 3, the added value last.
            vArray = new com.prilavia.aep.test.unit.generated.proto.Enumeration[_usrEnumArrayField.length + 1];
            System.arraycopy(_usrEnumArrayField, 0, vArray, 0, _usrEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setEnumArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void setEnumArrayFieldList(List<com.prilavia.aep.test.unit.generated.proto.Enumeration> val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // The list setter drops the view instead of keeping one, so the next getter converts from
        // the proto list; null list elements are skipped as in the array setter.
        _usrEnumArrayField = null;
        builder().clearEnumArrayField();
        if(val != null) {
            for(int i = 0 ; i < val.size(); i++) {
                com.prilavia.aep.test.unit.generated.proto.Enumeration v = val.get(i);
                if (v != null)
                    builder().addEnumArrayField(Model.Enumeration.valueOf(v.val));
            }
        }
    }

    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(value = Include.NON_EMPTY)
    public final com.prilavia.aep.test.unit.generated.proto.Enumeration[] getEnumArrayField() {
        // Converts only when nothing is cached and the proto list is non-empty, so an empty list
        // yields null rather than an empty array; a cached view is returned without looking at the
        // proto list again.
        if(_usrEnumArrayField == null && messageOrBuilder().getEnumArrayFieldCount() > 0) {
            _usrEnumArrayField = new com.prilavia.aep.test.unit.generated.proto.Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
            int i = 0;
            for(Model.Enumeration val : messageOrBuilder().getEnumArrayFieldList()) {
                _usrEnumArrayField[i++] = Enumeration.fromValue(val.getNumber());
            }
        }
        return _usrEnumArrayField;
    }

    @Override
    public final com.prilavia.aep.test.unit.generated.proto.Enumeration[] getEnumArrayFieldEmptyIfNull() {
        // Substitutes the shared empty constant for null, so callers can iterate without a null
        // check; the same constant instance is handed to every caller.
        com.prilavia.aep.test.unit.generated.proto.Enumeration[] val = getEnumArrayField();
        return val != null ? val : com.prilavia.aep.test.unit.generated.proto.Enumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<com.prilavia.aep.test.unit.generated.proto.Enumeration> getEnumArrayFieldList() {
        // The returned list is a new list holding the view's elements, so adding to it does not
        // change the field; with no values it is an empty list.
        getEnumArrayField(); // ensure initialized

        XIndexedList<com.prilavia.aep.test.unit.generated.proto.Enumeration> list = null;
        if(_usrEnumArrayField != null) {
            list = new XIndexedList<com.prilavia.aep.test.unit.generated.proto.Enumeration>(_usrEnumArrayField.length);
            for(int i= 0; i < _usrEnumArrayField.length; i++)
                list.add(_usrEnumArrayField[i]);
        } 
        else 
            list = new XIndexedList<com.prilavia.aep.test.unit.generated.proto.Enumeration>(0);
        return list;
    }

    @Override
    @JsonIgnore
    public final XIterator<com.prilavia.aep.test.unit.generated.proto.Enumeration> getEnumArrayFieldIterator() {
        // Iterates the current view, or the empty constant when the field has no values.
        return new XArrayIterator<com.prilavia.aep.test.unit.generated.proto.Enumeration>(getEnumArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearEnumArrayField() {
        // Clears the proto list and drops the view together, so a getter called afterwards returns
        // null.
        builder().clearEnumArrayField();
        _usrEnumArrayField = null;
    }

    private static final int EnumWithZeroArrayFieldFieldId = 5;
    public final static int getEnumWithZeroArrayFieldFieldId() { return EnumWithZeroArrayFieldFieldId; }
    @Override
    @JsonProperty("enumWithZeroArrayField")
    public final void setEnumWithZeroArrayField(com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero [] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Same replace-then-rebuild steps as setEnumArrayField, for the enum type that has a zero
        // constant; null elements are skipped in the proto list.
        _usrEnumWithZeroArrayField = val;
        builder().clearEnumWithZeroArrayField();
        if(val != null) {
            for(int i = 0 ; i < val.length; i++) {
                if (val[i] != null)
                    builder().addEnumWithZeroArrayField(Model.EnumerationWithZero.valueOf(val[i].val));
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setEnumWithZeroArrayFieldFrom(XIterator<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero> val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if(val == null) {
            setEnumWithZeroArrayField(null);
            return;
        }

        // NB: in order to prevent allocations, make two iterations: one to get the number of elements and one to copy them
        val.toFirst();
        // An empty iterator stores a zero-length array as the view, so the getter returns it
        // instead of null.
        if(!val.hasNext()) {
            setEnumWithZeroArrayField(new com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[0]);
            return;
        }

        com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[] vArray;
        if(val instanceof XArrayIterator) {
            XArrayIterator<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero> arrayIterator = (XArrayIterator<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero>)val;
            vArray = arrayIterator.array();
            if(vArray.length != arrayIterator.length()) {
                vArray = new com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        }
        else {
            int len = 0;
            while(val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[len];
            
            val.toFirst();
            for(int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }

        setEnumWithZeroArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void addEnumWithZeroArrayField(com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if(val == null)
            return;

        com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[] vArray;
        // Fills the view from the proto list if needed, so the grown array below starts from the
        // current contents.
        getEnumWithZeroArrayField();
        if(_usrEnumWithZeroArrayField == null) {
            vArray = new com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[1];
            vArray[0] = val;
        }
        else {
            vArray = new com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[_usrEnumWithZeroArrayField.length + 1];
            System.arraycopy(_usrEnumWithZeroArrayField, 0, vArray, 0, _usrEnumWithZeroArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setEnumWithZeroArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void setEnumWithZeroArrayFieldList(List<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero> val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // No view is kept; the next getter converts from the proto list written below.
        _usrEnumWithZeroArrayField = null;
        builder().clearEnumWithZeroArrayField();
        if(val != null) {
            for(int i = 0 ; i < val.size(); i++) {
                com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero v = val.get(i);
                if (v != null)
                    builder().addEnumWithZeroArrayField(Model.EnumerationWithZero.valueOf(v.val));
            }
        }
    }

    @Override
    @JsonProperty("enumWithZeroArrayField")
    @JsonInclude(value = Include.NON_EMPTY)
    public final com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[] getEnumWithZeroArrayField() {
        // Converts once from the proto list and caches the result; an empty list gives null.
        if(_usrEnumWithZeroArrayField == null && messageOrBuilder().getEnumWithZeroArrayFieldCount() > 0) {
            _usrEnumWithZeroArrayField = new com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[messageOrBuilder().getEnumWithZeroArrayFieldCount()];
            int i = 0;
            for(Model.EnumerationWithZero val : messageOrBuilder().getEnumWithZeroArrayFieldList()) {
                _usrEnumWithZeroArrayField[i++] = EnumerationWithZero.fromValue(val.getNumber());
            }
        }
        return _usrEnumWithZeroArrayField;
    }

    @Override
    public final com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull() {
        com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[] val = getEnumWithZeroArrayField();
        return val != null ? val : com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero> getEnumWithZeroArrayFieldList() {
        getEnumWithZeroArrayField(); // ensure initialized

        XIndexedList<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero> list = null;
        if(_usrEnumWithZeroArrayField != null) {
            list = new XIndexedList<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero>(_usrEnumWithZeroArrayField.length);
            for(int i= 0; i < _usrEnumWithZeroArrayField.length; i++)
                list.add(_usrEnumWithZeroArrayField[i]);
        } 
        else 
            list = new XIndexedList<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero>(0);
        return list;
    }

    @Override
    @JsonIgnore
    public final XIterator<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero> getEnumWithZeroArrayFieldIterator() {
        return new XArrayIterator<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero>(getEnumWithZeroArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearEnumWithZeroArrayField() {
        builder().clearEnumWithZeroArrayField();
        _usrEnumWithZeroArrayField = null;
    }

    private static final int BooleanArrayFieldFieldId = 7;
    public final static int getBooleanArrayFieldFieldId() { return BooleanArrayFieldFieldId; }
    @Override
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean [] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Keeps the caller's array as the view and rebuilds the proto list from it, boxing each
        // element; the other primitive array setters below follow the same steps.
        _usrBooleanArrayField = val;
        builder().clearBooleanArrayField();
        if(val != null) {
            for(boolean v : val) {
                builder().addBooleanArrayField(new Boolean(v));
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if(val == null) {
            setBooleanArrayField(null);
            return;
        }

        val.toFirst();
        if(!val.hasNext()) {
            // The shared empty constant becomes the view, so the getter returns that constant
            // rather than null for an empty iterator.
            setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            return;
        }

        // An array-backed iterator goes through setBooleanArrayField and is rewound afterwards.
        // Other iterators are appended straight into the cleared proto list with no view kept,
        // leaving conversion to the next getter.
        if(val instanceof XBooleanArrayIterator) {
            XBooleanArrayIterator arrayIterator = (XBooleanArrayIterator)val;
            boolean[] vArray;
            vArray = arrayIterator.array();
            if(vArray.length != arrayIterator.length()){ 
                vArray = new boolean[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setBooleanArrayField(vArray);
            val.toFirst();
        }
        else {
            // The view is dropped because this branch builds no array; the next getter converts
            // the proto list.
            _usrBooleanArrayField = null;
            builder().clearBooleanArrayField();
            while(val.hasNext()) {
                boolean v = val.next();
                builder().addBooleanArrayField(new Boolean(v));
            }

            // Rewinding leaves the caller's iterator at its first element.
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addBooleanArrayField(boolean v) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Appending straight to the proto list invalidates the view, which the next getter
        // rebuilds at full length; unlike the enum add methods, no array is copied here.
        _usrBooleanArrayField = null;
        builder().addBooleanArrayField(new Boolean(v));
    }

    @Override
    @JsonProperty("booleanArrayField")
    @JsonInclude(value = Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        // The view is converted once from the boxed proto list by unboxing each element, then
        // cached; an empty list gives null.
        if(_usrBooleanArrayField == null && messageOrBuilder().getBooleanArrayFieldCount() > 0) {
            _usrBooleanArrayField = new boolean[messageOrBuilder().getBooleanArrayFieldCount()];
            int i = 0;
            for(Boolean val : messageOrBuilder().getBooleanArrayFieldList()) {
                _usrBooleanArrayField[i++] = val;
            }
        }
        return _usrBooleanArrayField;
    }

    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        boolean[] val = getBooleanArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearBooleanArrayField() {
        builder().clearBooleanArrayField();
        _usrBooleanArrayField = null;
    }

    private static final int ByteArrayFieldFieldId = 9;
    public final static int getByteArrayFieldFieldId() { return ByteArrayFieldFieldId; }
    @Override
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(byte [] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _usrByteArrayField = val;
        builder().clearByteArrayField();
        if(val != null) {
            for(byte v : val) {
                // Bytes are stored widened to Integer, one proto element per byte;
                // getByteArrayField narrows them back with byteValue.
                builder().addByteArrayField(new Integer(v));
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setByteArrayFieldFrom(XByteIterator val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if(val == null) {
            setByteArrayField(null);
            return;
        }

        val.toFirst();
        if(!val.hasNext()) {
            setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
            return;
        }

        // Same two branches as the boolean version: array-backed iterators go through the array
        // setter, others append straight into the proto list.
        if(val instanceof XByteArrayIterator) {
            XByteArrayIterator arrayIterator = (XByteArrayIterator)val;
            byte[] vArray;
            vArray = arrayIterator.array();
            if(vArray.length != arrayIterator.length()){ 
                vArray = new byte[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setByteArrayField(vArray);
            val.toFirst();
        }
        else {
            _usrByteArrayField = null;
            builder().clearByteArrayField();
            while(val.hasNext()) {
                byte v = val.next();
                builder().addByteArrayField(new Integer(v));
            }

            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addByteArrayField(byte v) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Dropping the view lets the next getter rebuild it with the new element at the end.
        _usrByteArrayField = null;
        builder().addByteArrayField(new Integer(v));
    }

    @Override
    @JsonProperty("byteArrayField")
    @JsonInclude(value = Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        if(_usrByteArrayField == null && messageOrBuilder().getByteArrayFieldCount() > 0) {
            _usrByteArrayField = new byte[messageOrBuilder().getByteArrayFieldCount()];
            int i = 0;
            for(Integer val : messageOrBuilder().getByteArrayFieldList()) {
                // byteValue keeps the low eight bits, so a stored -1 reads back as -1 and a stored
                // 255 reads back as -1 as well.
                _usrByteArrayField[i++] = val.byteValue();
            }
        }
        return _usrByteArrayField;
    }

    @Override
    public final byte[] getByteArrayFieldEmptyIfNull() {
        byte[] val = getByteArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator() {
        return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearByteArrayField() {
        builder().clearByteArrayField();
        _usrByteArrayField = null;
    }

    private static final int ShortArrayFieldFieldId = 11;
    public final static int getShortArrayFieldFieldId() { return ShortArrayFieldFieldId; }
    @Override
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(short [] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _usrShortArrayField = val;
        builder().clearShortArrayField();
        if(val != null) {
            for(short v : val) {
                // Shorts are stored widened to Integer; shortValue in the getter restores them.
                builder().addShortArrayField(new Integer(v));
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setShortArrayFieldFrom(XShortIterator val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if(val == null) {
            setShortArrayField(null);
            return;
        }

        val.toFirst();
        if(!val.hasNext()) {
            setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
            return;
        }

        if(val instanceof XShortArrayIterator) {
            XShortArrayIterator arrayIterator = (XShortArrayIterator)val;
            short[] vArray;
            vArray = arrayIterator.array();
            if(vArray.length != arrayIterator.length()){ 
                vArray = new short[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setShortArrayField(vArray);
            val.toFirst();
        }
        else {
            _usrShortArrayField = null;
            builder().clearShortArrayField();
            while(val.hasNext()) {
                short v = val.next();
                builder().addShortArrayField(new Integer(v));
            }

            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addShortArrayField(short v) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _usrShortArrayField = null;
        builder().addShortArrayField(new Integer(v));
    }

    @Override
    @JsonProperty("shortArrayField")
    @JsonInclude(value = Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        if(_usrShortArrayField == null && messageOrBuilder().getShortArrayFieldCount() > 0) {
            _usrShortArrayField = new short[messageOrBuilder().getShortArrayFieldCount()];
            int i = 0;
            for(Integer val : messageOrBuilder().getShortArrayFieldList()) {
                // shortValue keeps the low sixteen bits of each stored element, so a stored 70000
                // reads back as 4464.
                _usrShortArrayField[i++] = val.shortValue();
            }
        }
        return _usrShortArrayField;
    }

    @Override
    public final short[] getShortArrayFieldEmptyIfNull() {
        short[] val = getShortArrayField();
        return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XShortIterator getShortArrayFieldIterator() {
        return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearShortArrayField() {
        builder().clearShortArrayField();
        _usrShortArrayField = null;
    }

    // Field numbers of the primitive repeated fields follow their scalar counterparts;
    // intArrayField is 13, right after intField's 12.
    private static final int IntArrayFieldFieldId = 13;
    public final static int getIntArrayFieldFieldId() { return IntArrayFieldFieldId; }
    @Override
    @JsonProperty("intArrayField")
    public final void setIntArrayField(int [] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _usrIntArrayField = val;
        builder().clearIntArrayField();
        if(val != null) {
            for(int v : val) {
                builder().addIntArrayField(new Integer(v));
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setIntArrayFieldFrom(XIntIterator val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if(val == null) {
            setIntArrayField(null);
            return;
        }

        val.toFirst();
        if(!val.hasNext()) {
            setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
            return;
        }

        if(val instanceof XIntArrayIterator) {
            XIntArrayIterator arrayIterator = (XIntArrayIterator)val;
            int[] vArray;
            vArray = arrayIterator.array();
            if(vArray.length != arrayIterator.length()){ 
                vArray = new int[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setIntArrayField(vArray);
            val.toFirst();
        }
        else {
            _usrIntArrayField = null;
            builder().clearIntArrayField();
            while(val.hasNext()) {
                int v = val.next();
                builder().addIntArrayField(new Integer(v));
            }

            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addIntArrayField(int v) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // The view is dropped and the value appended straight to the proto list, so a run of adds
        // costs no array copying.
        _usrIntArrayField = null;
        builder().addIntArrayField(new Integer(v));
    }

    @Override
    @JsonProperty("intArrayField")
    @JsonInclude(value = Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        if(_usrIntArrayField == null && messageOrBuilder().getIntArrayFieldCount() > 0) {
            _usrIntArrayField = new int[messageOrBuilder().getIntArrayFieldCount()];
            int i = 0;
            for(Integer val : messageOrBuilder().getIntArrayFieldList()) {
                // Auto-unboxing copies each stored Integer into the primitive view.
                _usrIntArrayField[i++] = val;
            }
        }
        return _usrIntArrayField;
    }

    @Override
    public final int[] getIntArrayFieldEmptyIfNull() {
        int[] val = getIntArrayField();
        return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIntIterator getIntArrayFieldIterator() {
        return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearIntArrayField() {
        builder().clearIntArrayField();
        _usrIntArrayField = null;
    }

    private static final int LongArrayFieldFieldId = 15;
    public final static int getLongArrayFieldFieldId() { return LongArrayFieldFieldId; }
    @Override
    @JsonProperty("longArrayField")
    public final void setLongArrayField(long [] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _usrLongArrayField = val;
        builder().clearLongArrayField();
        if(val != null) {
            for(long v : val) {
                builder().addLongArrayField(new Long(v));
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setLongArrayFieldFrom(XLongIterator val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if(val == null) {
            setLongArrayField(null);
            return;
        }

        val.toFirst();
        if(!val.hasNext()) {
            setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
            return;
        }

        if(val instanceof XLongArrayIterator) {
            XLongArrayIterator arrayIterator = (XLongArrayIterator)val;
            long[] vArray;
            vArray = arrayIterator.array();
            if(vArray.length != arrayIterator.length()){ 
                vArray = new long[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setLongArrayField(vArray);
            val.toFirst();
        }
        else {
            // The other-iterator branch writes straight to the proto list, boxing each long, and
            // keeps no view.
            _usrLongArrayField = null;
            builder().clearLongArrayField();
            while(val.hasNext()) {
                long v = val.next();
                builder().addLongArrayField(new Long(v));
            }

            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addLongArrayField(long v) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _usrLongArrayField = null;
        builder().addLongArrayField(new Long(v));
    }

    @Override
    @JsonProperty("longArrayField")
    @JsonInclude(value = Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        if(_usrLongArrayField == null && messageOrBuilder().getLongArrayFieldCount() > 0) {
            _usrLongArrayField = new long[messageOrBuilder().getLongArrayFieldCount()];
            int i = 0;
            for(Long val : messageOrBuilder().getLongArrayFieldList()) {
                _usrLongArrayField[i++] = val;
            }
        }
        return _usrLongArrayField;
    }

    @Override
    public final long[] getLongArrayFieldEmptyIfNull() {
        long[] val = getLongArrayField();
        return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XLongIterator getLongArrayFieldIterator() {
        return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearLongArrayField() {
        builder().clearLongArrayField();
        _usrLongArrayField = null;
    }

    private static final int FloatArrayFieldFieldId = 17;
    public final static int getFloatArrayFieldFieldId() { return FloatArrayFieldFieldId; }
    @Override
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float [] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _usrFloatArrayField = val;
        builder().clearFloatArrayField();
        if(val != null) {
            for(float v : val) {
                builder().addFloatArrayField(new Float(v));
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setFloatArrayFieldFrom(XFloatIterator val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if(val == null) {
            setFloatArrayField(null);
            return;
        }

        val.toFirst();
        if(!val.hasNext()) {
            // The shared empty float constant becomes the view for an empty iterator.
            setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
            return;
        }

        if(val instanceof XFloatArrayIterator) {
            XFloatArrayIterator arrayIterator = (XFloatArrayIterator)val;
            float[] vArray;
            vArray = arrayIterator.array();
            if(vArray.length != arrayIterator.length()){ 
                vArray = new float[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setFloatArrayField(vArray);
            val.toFirst();
        }
        else {
            _usrFloatArrayField = null;
            builder().clearFloatArrayField();
            while(val.hasNext()) {
                float v = val.next();
                builder().addFloatArrayField(new Float(v));
            }

            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addFloatArrayField(float v) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _usrFloatArrayField = null;
        builder().addFloatArrayField(new Float(v));
    }

    @Override
    @JsonProperty("floatArrayField")
    @JsonInclude(value = Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        if(_usrFloatArrayField == null && messageOrBuilder().getFloatArrayFieldCount() > 0) {
            _usrFloatArrayField = new float[messageOrBuilder().getFloatArrayFieldCount()];
            int i = 0;
            for(Float val : messageOrBuilder().getFloatArrayFieldList()) {
                // Auto-unboxing copies each stored Float into the primitive view.
                _usrFloatArrayField[i++] = val;
            }
        }
        return _usrFloatArrayField;
    }

    @Override
    public final float[] getFloatArrayFieldEmptyIfNull() {
        float[] val = getFloatArrayField();
        return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator() {
        return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearFloatArrayField() {
        builder().clearFloatArrayField();
        _usrFloatArrayField = null;
    }

    private static final int DoubleArrayFieldFieldId = 19;
    public final static int getDoubleArrayFieldFieldId() { return DoubleArrayFieldFieldId; }
    @Override
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double [] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _usrDoubleArrayField = val;
        builder().clearDoubleArrayField();
        if(val != null) {
            for(double v : val) {
                builder().addDoubleArrayField(new Double(v));
            }
        }
    }

    // Same null, empty, array-backed and other-iterator branches as setFloatArrayFieldFrom.
    @Override
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if(val == null) {
            setDoubleArrayField(null);
            return;
        }

        val.toFirst();
        if(!val.hasNext()) {
            setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
            return;
        }

        if(val instanceof XDoubleArrayIterator) {
            XDoubleArrayIterator arrayIterator = (XDoubleArrayIterator)val;
            double[] vArray;
            vArray = arrayIterator.array();
            if(vArray.length != arrayIterator.length()){ 
                vArray = new double[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setDoubleArrayField(vArray);
            val.toFirst();
        }
        else {
            _usrDoubleArrayField = null;
            builder().clearDoubleArrayField();
            while(val.hasNext()) {
                double v = val.next();
                builder().addDoubleArrayField(new Double(v));
            }

            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addDoubleArrayField(double v) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _usrDoubleArrayField = null;
        builder().addDoubleArrayField(new Double(v));
    }

    @Override
    @JsonProperty("doubleArrayField")
    @JsonInclude(value = Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        if(_usrDoubleArrayField == null && messageOrBuilder().getDoubleArrayFieldCount() > 0) {
            _usrDoubleArrayField = new double[messageOrBuilder().getDoubleArrayFieldCount()];
            int i = 0;
            for(Double val : messageOrBuilder().getDoubleArrayFieldList()) {
                // Auto-unboxing copies each stored Double into the primitive view.
                _usrDoubleArrayField[i++] = val;
            }
        }
        return _usrDoubleArrayField;
    }

    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        double[] val = getDoubleArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator() {
        return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearDoubleArrayField() {
        builder().clearDoubleArrayField();
        _usrDoubleArrayField = null;
    }

    // Field number 20 places stringField after the numeric repeated fields; it is also the number
    // noted beside its bitmask bit.
    private static final int StringFieldFieldId = 20;
    public final static int getStringFieldFieldId() { return StringFieldFieldId; }
    @Override
    @JsonProperty("stringField")
    public final void setStringField(String val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if(val != null) {
            // A non-null string replaces the stored one; null clears the field, so hasStringField
            // then reports false.
            builder().setStringField(val);
        }
        else
            builder().clearStringField();
    }

    @Override
    @JsonProperty("stringField")
    @JsonInclude(value = Include.NON_NULL)
    public final String getStringField() {
        // Returns null when absent, and Include.NON_NULL then leaves the property out of the JSON.
        return messageOrBuilder().hasStringField() ? messageOrBuilder().getStringField() : null;
    }

    @Override
    @JsonIgnore
    public final void lendStringField(XString val) { 
        // An absent, uninitialized or null XString clears the field. A present value must be
        // immutable, otherwise IllegalArgumentException is thrown; an immutable value's current
        // string is stored.
        if(val == null || !val.isInitialized() || val.isNull()) {
            setStringField((String)null);
            return;
        }
        else if(!val.isImmutable()) 
            throw new IllegalArgumentException("value is mutable");
        setStringField(val.getValue());
    }

    @Override
    @JsonIgnore
    public final void setStringFieldFrom(long val) { 
        // Stores the decimal text of val, so 42 becomes the string 42 and -7 becomes -7.
        setStringField(String.valueOf(val)); 
    }

    @Override
    @JsonIgnore
    public final <T extends XString>T getStringFieldTo(XString.Factory<T> factory) {
        String val = getStringField();
        if (val != null) {
            // The factory receives the stored string and false as its second argument; an absent
            // field yields null without calling the factory.
            return factory.create(val,false);
        } else return null;
    }

    @Override
    @JsonIgnore
    public final void setStringFieldFrom(XString val) { 
        // A null XString clears the field; otherwise its current string value is stored.
        setStringField(val != null ? val.getValue() : null); 
    }

    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val) { 
        // Writes the stored string, or null when absent, into the caller's XString, so val itself
        // must not be null.
        val.setValue(getStringField()); 
    }

    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe() { 
        // Wraps the stored string in a new XString on each call, passing null when the field is
        // absent.
        return XString.create(getStringField()); 
    }


    @Override
    public final void clearStringField() {
        builder().clearStringField();
    }

    @Override
    public final boolean hasStringField() {
        return messageOrBuilder().hasStringField();
    }

    private static final int PooledStringFieldFieldId = 32718;
    public final static int getPooledStringFieldFieldId() { return PooledStringFieldFieldId; }
    @Override
    @JsonProperty("pooledStringField")
    public final void setPooledStringField(String val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if(val != null) {
            builder().setPooledStringField(val);
        }
        else
            builder().clearPooledStringField();
    }

    @Override
    @JsonProperty("pooledStringField")
    @JsonInclude(value = Include.NON_NULL)
    public final String getPooledStringField() {
        return messageOrBuilder().hasPooledStringField() ? messageOrBuilder().getPooledStringField() : null;
    }

    @Override
    @JsonIgnore
    public final void lendPooledStringField(XString val) { 
        // Same rules as lendStringField: absent, uninitialized or null values clear, and mutable
        // values are rejected with IllegalArgumentException.
        if(val == null || !val.isInitialized() || val.isNull()) {
            setPooledStringField((String)null);
            return;
        }
        else if(!val.isImmutable()) 
            throw new IllegalArgumentException("value is mutable");
        setPooledStringField(val.getValue());
    }

    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(long val) { 
        setPooledStringField(String.valueOf(val)); 
    }

    @Override
    @JsonIgnore
    public final <T extends XString>T getPooledStringFieldTo(XString.Factory<T> factory) {
        String val = getPooledStringField();
        if (val != null) {
            return factory.create(val,false);
        } else return null;
    }

    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(XString val) { 
        setPooledStringField(val != null ? val.getValue() : null); 
    }

    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(XString val) { 
        val.setValue(getPooledStringField()); 
    }

    @Override
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe() { 
        return XString.create(getPooledStringField()); 
    }


    @Override
    public final void clearPooledStringField() {
        builder().clearPooledStringField();
    }

    @Override
    public final boolean hasPooledStringField() {
        return messageOrBuilder().hasPooledStringField();
    }

    // Proto field number of the repeated string field, 21, directly after stringField's 20.
    private static final int StringArrayFieldFieldId = 21;
    public final static int getStringArrayFieldFieldId() { return StringArrayFieldFieldId; }
    @Override
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(String [] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Validation runs before any change, so a null element throws NullPointerException and
        // leaves the previous list and view intact.
        if(val != null && val.length > 0) {
            for(int i = 0; i < val.length; i++) {
                if (val[i] == null)
                    throw new NullPointerException("Can't add a null value to an array field.");
            }
        }
        _usrStringArrayField = val;
        builder().clearStringArrayField();
        if(val != null) {
            for(String v : val) {
                // Each element is added to the proto list as a new String with the same
                // characters.
                builder().addStringArrayField(new String(v));
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setStringArrayFieldFrom(XIterator<String> val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if(val == null) {
            setStringArrayField(null);
            return;
        }

        // A first pass rejects null elements before anything is written; the iterator is then
        // rewound for the real pass.
        if(val.toFirst().hasNext()) {
            while(val.hasNext()) {
                if(val.next() == null)
                    throw new NullPointerException("Can't add a null value to an array field.");
            }
            val.toFirst();
        }

        // This rewind makes the emptiness check start at the first element, including when the
        // validation pass above did not run.
        val.toFirst();
        if(!val.hasNext()) {
            setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
            return;
        }

        if(val instanceof XStringArrayIterator) {
            XStringArrayIterator arrayIterator = (XStringArrayIterator)val;
            String[] vArray;
            vArray = arrayIterator.array();
            if(vArray.length != arrayIterator.length()){ 
                vArray = new String[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setStringArrayField(vArray);
            val.toFirst();
        }
        else {
            // The other-iterator branch appends each string straight to the proto list and keeps
            // no view.
            _usrStringArrayField = null;
            builder().clearStringArrayField();
            while(val.hasNext()) {
                String v = val.next();
                builder().addStringArrayField(new String(v));
            }

            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addStringArrayField(String v) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Null is rejected with NullPointerException rather than skipped as the enum add methods
        // do.
        if(v == null)
            throw new NullPointerException("Can't add a null value to an array field.");
        _usrStringArrayField = null;
        builder().addStringArrayField(new String(v));
    }

    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(value = Include.NON_EMPTY)
    public final String[] getStringArrayField() {
        if(_usrStringArrayField == null && messageOrBuilder().getStringArrayFieldCount() > 0) {
            _usrStringArrayField = new String[messageOrBuilder().getStringArrayFieldCount()];
            int i = 0;
            for(String val : messageOrBuilder().getStringArrayFieldList()) {
                _usrStringArrayField[i++] = val;
            }
        }
        return _usrStringArrayField;
    }

    @Override
    public final String[] getStringArrayFieldEmptyIfNull() {
        String[] val = getStringArrayField();
        return val != null ? val : AdmRuntime.EMPTY_STRING_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XStringIterator getStringArrayFieldIterator() {
        return new XStringArrayIterator(getStringArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearStringArrayField() {
        builder().clearStringArrayField();
        _usrStringArrayField = null;
    }

    private static final int DateArrayFieldFieldId = 29;
    public final static int getDateArrayFieldFieldId() { return DateArrayFieldFieldId; }
    @Override
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(Date [] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Nulls are rejected before any change, because each element's getTime is called while
        // rebuilding the proto list.
        if(val != null && val.length > 0) {
            for(int i = 0; i < val.length; i++) {
                if (val[i] == null)
                    throw new NullPointerException("Can't add a null value to an array field.");
            }
        }
        _usrDateArrayField = val;
        builder().clearDateArrayField();
        if(val != null) {
            for(Date v : val) {
                // Dates are stored as epoch milliseconds; the getter builds new Date objects from
                // them.
                builder().addDateArrayField(v.getTime());
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setDateArrayFieldFrom(XIterator<Date> val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if(val == null) {
            setDateArrayField(null);
            return;
        }

        // Validation pass over the iterator: a null element throws before anything is written,
        // then the iterator is rewound.
        if(val.toFirst().hasNext()) {
            while(val.hasNext()) {
                if(val.next() == null)
                    throw new NullPointerException("Can't add a null value to an array field.");
            }
            val.toFirst();
        }

        val.toFirst();
        if(!val.hasNext()) {
            setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
            return;
        }

        if(val instanceof XDateArrayIterator) {
            XDateArrayIterator arrayIterator = (XDateArrayIterator)val;
            Date[] vArray;
            vArray = arrayIterator.array();
            if(vArray.length != arrayIterator.length()){ 
                vArray = new Date[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setDateArrayField(vArray);
            val.toFirst();
        }
        else {
            // Other iterators append each Date's milliseconds straight to the proto list; no view
            // is kept.
            _usrDateArrayField = null;
            builder().clearDateArrayField();
            while(val.hasNext()) {
                Date v = val.next();
                builder().addDateArrayField(v.getTime());
            }

            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addDateArrayField(Date v) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if(v == null)
            throw new NullPointerException("Can't add a null value to an array field.");
        _usrDateArrayField = null;
        builder().addDateArrayField(v.getTime());
    }

    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(value = Include.NON_EMPTY)
    public final Date[] getDateArrayField() {
        if(_usrDateArrayField == null && messageOrBuilder().getDateArrayFieldCount() > 0) {
            _usrDateArrayField = new Date[messageOrBuilder().getDateArrayFieldCount()];
            int i = 0;
            for(long val : messageOrBuilder().getDateArrayFieldList()) {
                // The Date objects are created when the view is converted, and the view is cached,
                // so repeated calls return the same array and the same Date instances until the
                // view is reset.
                _usrDateArrayField[i++] = new Date(val);
            }
        }
        return _usrDateArrayField;
    }

    @Override
    public final Date[] getDateArrayFieldEmptyIfNull() {
        Date[] val = getDateArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XDateIterator getDateArrayFieldIterator() {
        return new XDateArrayIterator(getDateArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearDateArrayField() {
        builder().clearDateArrayField();
        _usrDateArrayField = null;
    }

    private static final int CharArrayFieldFieldId = 31;
    public final static int getCharArrayFieldFieldId() { return CharArrayFieldFieldId; }
    @Override
    @JsonProperty("charArrayField")
    public final void setCharArrayField(char [] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _usrCharArrayField = val;
        builder().clearCharArrayField();
        if(val != null) {
            for(char v : val) {
                // Chars are stored widened to Integer codes.
                builder().addCharArrayField(new Integer(v));
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setCharArrayFieldFrom(XCharIterator val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if(val == null) {
            setCharArrayField(null);
            return;
        }

        val.toFirst();
        if(!val.hasNext()) {
            setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
            return;
        }

        if(val instanceof XCharArrayIterator) {
            XCharArrayIterator arrayIterator = (XCharArrayIterator)val;
            char[] vArray;
            vArray = arrayIterator.array();
            if(vArray.length != arrayIterator.length()){ 
                vArray = new char[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setCharArrayField(vArray);
            val.toFirst();
        }
        else {
            _usrCharArrayField = null;
            builder().clearCharArrayField();
            while(val.hasNext()) {
                char v = val.next();
                builder().addCharArrayField(new Integer(v));
            }

            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addCharArrayField(char v) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _usrCharArrayField = null;
        builder().addCharArrayField(new Integer(v));
    }

    @Override
    @JsonProperty("charArrayField")
    @JsonInclude(value = Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        if(_usrCharArrayField == null && messageOrBuilder().getCharArrayFieldCount() > 0) {
            _usrCharArrayField = new char[messageOrBuilder().getCharArrayFieldCount()];
            int i = 0;
            for(Integer val : messageOrBuilder().getCharArrayFieldList()) {
                // shortValue followed by the char cast keeps the low sixteen bits, so a stored
                // 65535 becomes -1 as a short and then char 0xFFFF again; every char value
                // round-trips.
                _usrCharArrayField[i++] = (char)val.shortValue();
            }
        }
        return _usrCharArrayField;
    }

    @Override
    public final char[] getCharArrayFieldEmptyIfNull() {
        char[] val = getCharArrayField();
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator() {
        return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearCharArrayField() {
        builder().clearCharArrayField();
        _usrCharArrayField = null;
    }

    private static final int CurrencyArrayFieldFieldId = 33;
    public final static int getCurrencyArrayFieldFieldId() { return CurrencyArrayFieldFieldId; }
    @Override
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(Currency [] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Nulls are rejected before any change, because each element's getCurrencyCode is called
        // while rebuilding the proto list.
        if(val != null && val.length > 0) {
            for(int i = 0; i < val.length; i++) {
                if (val[i] == null)
                    throw new NullPointerException("Can't add a null value to an array field.");
            }
        }
        _usrCurrencyArrayField = val;
        builder().clearCurrencyArrayField();
        if(val != null) {
            for(Currency v : val) {
                // Currencies are stored by code; getCurrencyArrayField calls Currency.getInstance
                // on each stored code.
                builder().addCurrencyArrayField(v.getCurrencyCode());
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(XIterator<Currency> val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if(val == null) {
            setCurrencyArrayField(null);
            return;
        }

        // Validation pass: a null Currency throws NullPointerException before anything is written.
        if(val.toFirst().hasNext()) {
            while(val.hasNext()) {
                if(val.next() == null)
                    throw new NullPointerException("Can't add a null value to an array field.");
            }
            val.toFirst();
        }

        val.toFirst();
        if(!val.hasNext()) {
            setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
            return;
        }

        // This field uses the generic XArrayIterator class for the array-backed check, with the
        // same whole-array or copied-window rule as the other setters.
        if(val instanceof XArrayIterator) {
            XArrayIterator<Currency> arrayIterator = (XArrayIterator<Currency>)val;
            Currency[] vArray;
            vArray = arrayIterator.array();
            if(vArray.length != arrayIterator.length()){ 
                vArray = new Currency[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setCurrencyArrayField(vArray);
            val.toFirst();
        }
        else {
            _usrCurrencyArrayField = null;
            builder().clearCurrencyArrayField();
            while(val.hasNext()) {
                Currency v = val.next();
                builder().addCurrencyArrayField(v.getCurrencyCode());
            }

            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addCurrencyArrayField(Currency v) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if(v == null)
            throw new NullPointerException("Can't add a null value to an array field.");
        // The view is dropped and the code appended straight to the proto list.
        _usrCurrencyArrayField = null;
        builder().addCurrencyArrayField(v.getCurrencyCode());
    }

    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(value = Include.NON_EMPTY)
    public final Currency[] getCurrencyArrayField() {
        if(_usrCurrencyArrayField == null && messageOrBuilder().getCurrencyArrayFieldCount() > 0) {
            _usrCurrencyArrayField = new Currency[messageOrBuilder().getCurrencyArrayFieldCount()];
            int i = 0;
            for(String val : messageOrBuilder().getCurrencyArrayFieldList()) {
                // Currency.getInstance throws IllegalArgumentException for a stored code the JDK
                // does not recognize, which aborts the conversion and leaves the view partly
                // filled.
                _usrCurrencyArrayField[i++] = Currency.getInstance(val);
            }
        }
        return _usrCurrencyArrayField;
    }

    @Override
    public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
        Currency[] val = getCurrencyArrayField();
        return val != null ? val : AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIterator<Currency> getCurrencyArrayFieldIterator() {
        return new XArrayIterator<Currency>(getCurrencyArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearCurrencyArrayField() {
        builder().clearCurrencyArrayField();
        _usrCurrencyArrayField = null;
    }

    @Override
    public final byte[] serializeToByteArray() {
        // sync first so RogNode's stored message and the returned bytes come from the same build.
        sync();
        return message().toByteArray();
    }

    @Override
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        // Wraps a new byte array, so the buffer starts at position 0 with its limit at the message
        // length.
        return ByteBuffer.wrap(serializeToByteArray());
    }

    @Override
    public final com.prilavia.pkt.PktPacket serializeToPacket() {
        sync();
        final ByteBuffer serializedMessage = serializeToByteBuffer();
        // The deserialize context reads from the serialized buffer, which starts at position 0, so
        // remaining() below is the full message length.
        final com.prilavia.pkt.PktSerializable.DeserializeContext deserializeContext = com.prilavia.pkt.PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        try {
            // The bytes are read into the body of a packet created by PktFactory; checked
            // exceptions from this step are wrapped in RuntimeException.
            final com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(257);
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            return packet;
        } catch(Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    @Override
    public final ReceiverMessage4 deserializeFromByteArray(byte[] array) {
        Model.ReceiverMessage4 val;
        try {
            // Parsing happens before any state change, so a malformed array throws a
            // RuntimeException wrapping the protobuf error and leaves the node as it was.
            val = Model.ReceiverMessage4.parseFrom(array);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        // Views are dropped only after a successful parse.
        clearCachedFieldValues();
        message(val);
        return this;
    }

    @Override
    public final ReceiverMessage4 deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
        // mark, and the reset in the finally block, return the buffer to its starting position
        // whether parsing succeeds or fails, so the caller can read it again.
        buffer.mark();
        Model.ReceiverMessage4 val;
        try {
            val = Model.ReceiverMessage4.parseFrom(com.prilavia.util.UtlBuffer.inputStream(buffer));
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    @Override
    public final ReceiverMessage4 deserializeFromPacket(com.prilavia.pkt.PktPacket packet) {
        Model.ReceiverMessage4 val;
        try {
            // Parse errors and I/O errors are both wrapped in RuntimeException before any state
            // changes.
            val = Model.ReceiverMessage4.parseFrom(packet.getBody().getBuffer().inputStream(0));
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    @Override
    public final void sync() {
        // Builds any pending builder changes through message() and hands the result to RogNode;
        // the serialize methods call this first. The builder is kept, so later writes continue
        // from it.
        setMessage(ENCODING_TYPE_PROTOBUF, message());
    }

    @Override
    public final ReceiverMessage4 copy() {
        // create goes through Factory, so the copy is a new node with its own state; copyInto does
        // the field work.
        ReceiverMessage4 copy = create();
        copyInto(copy);
        return copy;
    }

    @Override
    public final void copyInto(ReceiverMessage4 copy) {
        // The target's read-only flag is checked before anything is written, so a read-only target
        // is left untouched.
        if(copy.readOnly)
            throw new IllegalStateException("copy target is read only");

        // Each scalar is set when present and explicitly cleared when absent, so earlier values in
        // the target are overwritten rather than kept.
        if(hasEnumField()) 
            copy.setEnumField(getEnumField());
        else
            copy.clearEnumField();

        if(hasEnumWithZeroField()) 
            copy.setEnumWithZeroField(getEnumWithZeroField());
        else
            copy.clearEnumWithZeroField();

        if(hasBooleanField())
            copy.setBooleanField(getBooleanField());
        else
            copy.clearBooleanField();

        if(hasByteField())
            copy.setByteField(getByteField());
        else
            copy.clearByteField();

        if(hasShortField())
            copy.setShortField(getShortField());
        else
            copy.clearShortField();

        if(hasIntField())
            copy.setIntField(getIntField());
        else
            copy.clearIntField();

        if(hasLongField())
            copy.setLongField(getLongField());
        else
            copy.clearLongField();

        if(hasFloatField())
            copy.setFloatField(getFloatField());
        else
            copy.clearFloatField();

        if(hasDoubleField())
            copy.setDoubleField(getDoubleField());
        else
            copy.clearDoubleField();

        if(hasDateField()) 
            copy.setDateField(getDateField());
        else
            copy.clearDateField();

        if(hasCharField())
            copy.setCharField(getCharField());
        else
            copy.clearCharField();

        if(hasCurrencyField()) 
            copy.setCurrencyField(getCurrencyField());
        else
            copy.clearCurrencyField();

        // Repeated fields are copied into new arrays, so the copy's views do not share an array
        // with this node. The getter returns null for an empty list, so empty and absent both
        // reach the target as a cleared list.
        com.prilavia.aep.test.unit.generated.proto.Enumeration[] copier_enumArrayField = getEnumArrayField();
        if(copier_enumArrayField != null) {
            com.prilavia.aep.test.unit.generated.proto.Enumeration[] copy_enumArrayField = new com.prilavia.aep.test.unit.generated.proto.Enumeration[copier_enumArrayField.length];
            for(int i = 0; i < copier_enumArrayField.length; i++) {
                copy_enumArrayField[i] = copier_enumArrayField[i];
            }
            copy.setEnumArrayField(copy_enumArrayField);
        }
        else
            copy.setEnumArrayField(null);

        com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[] copier_enumWithZeroArrayField = getEnumWithZeroArrayField();
        if(copier_enumWithZeroArrayField != null) {
            com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[] copy_enumWithZeroArrayField = new com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[copier_enumWithZeroArrayField.length];
            for(int i = 0; i < copier_enumWithZeroArrayField.length; i++) {
                copy_enumWithZeroArrayField[i] = copier_enumWithZeroArrayField[i];
            }
            copy.setEnumWithZeroArrayField(copy_enumWithZeroArrayField);
        }
        else
            copy.setEnumWithZeroArrayField(null);

        // clone gives the copy its own primitive array; the elements are values, so nothing is
        // shared.
        boolean[] copier_booleanArrayField = getBooleanArrayField();
        if(copier_booleanArrayField != null)
            copy.setBooleanArrayField(copier_booleanArrayField.clone());
        else
            copy.clearBooleanArrayField();

        byte[] copier_byteArrayField = getByteArrayField();
        if(copier_byteArrayField != null)
            copy.setByteArrayField(copier_byteArrayField.clone());
        else
            copy.clearByteArrayField();

        short[] copier_shortArrayField = getShortArrayField();
        if(copier_shortArrayField != null)
            copy.setShortArrayField(copier_shortArrayField.clone());
        else
            copy.clearShortArrayField();

        int[] copier_intArrayField = getIntArrayField();
        if(copier_intArrayField != null)
            copy.setIntArrayField(copier_intArrayField.clone());
        else
            copy.clearIntArrayField();

        long[] copier_longArrayField = getLongArrayField();
        if(copier_longArrayField != null)
            copy.setLongArrayField(copier_longArrayField.clone());
        else
            copy.clearLongArrayField();

        float[] copier_floatArrayField = getFloatArrayField();
        if(copier_floatArrayField != null)
            copy.setFloatArrayField(copier_floatArrayField.clone());
        else
            copy.clearFloatArrayField();

        double[] copier_doubleArrayField = getDoubleArrayField();
        if(copier_doubleArrayField != null)
            copy.setDoubleArrayField(copier_doubleArrayField.clone());
        else
            copy.clearDoubleArrayField();

        if(hasStringField())
            copy.setStringField(getStringField());
        else
            copy.clearStringField();

        if(hasPooledStringField())
            copy.setPooledStringField(getPooledStringField());
        else
            copy.clearPooledStringField();

        String[] copier_stringArrayField = getStringArrayField();
        if(copier_stringArrayField != null)
            copy.setStringArrayField(copier_stringArrayField.clone());
        else
            copy.clearStringArrayField();

        // clone copies the array, but the Date objects in it are the same instances as in this
        // node's view; the target's proto list stores only their milliseconds.
        Date[] copier_dateArrayField = getDateArrayField();
        if(copier_dateArrayField != null)
            copy.setDateArrayField(copier_dateArrayField.clone());
        else
            copy.clearDateArrayField();

        char[] copier_charArrayField = getCharArrayField();
        if(copier_charArrayField != null)
            copy.setCharArrayField(copier_charArrayField.clone());
        else
            copy.clearCharArrayField();

        Currency[] copier_currencyArrayField = getCurrencyArrayField();
        if(copier_currencyArrayField != null)
            copy.setCurrencyArrayField(copier_currencyArrayField.clone());
        else
            copy.clearCurrencyArrayField();

        // Runs after this class's own fields, passing the target to RogNode's
        // copyCopyableFieldsToCopy.
        copyCopyableFieldsToCopy(copy);
    }

    @Override
	public boolean needsSync() {
        // Always false; the serialize methods call sync themselves.
        return false;
	}

	public final boolean fieldExists(Object message, String name) {
    	if(name == null)
    		throw new IllegalArgumentException("name cannot be null");
    	// A known field name answers true without reflection; otherwise the name, which may be a
    	// dotted path, is checked by reflection on the message argument.
    	return reflectableFields.containsKey(name) ? true : UtlReflection.hasPath(message, name);
	}

	public final boolean isFieldReflectable(Object message, String name) {
    	if(name == null)
    		throw new IllegalArgumentException("name cannot be null");
    	else if(reflectableFields.containsKey(name))
    		return true;
    	else {
        	// Names outside the accessor table are resolved by reflection on the message's class.
        	// A non-array enum, primitive, Date, Currency, String or XString-derived type counts
        	// as reflectable; arrays and other object types do not.
        	final Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        	if(c != null && !c.isArray()) {
        		if(c.isEnum() || c.isPrimitive()) 
        			return true;
        		else if(c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) 
        			return true;
        	}
        	return false;
    	}
	}

	public final String getFieldValueAsString(Object message, String name) {
    	if(name == null)
    		throw new IllegalArgumentException("name cannot be null");
		// Splits on literal dots, so intField gives one component and a.b.c gives three.
		return getFieldValueAsString(message, name.split("\\."));
	}

	public final String getFieldValueAsString(Object message, String[] pathComponents) {
    	if(pathComponents == null || pathComponents.length == 0)
    		throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
    	else if(pathComponents.length != 1) {
    		// Paths of two or more components are resolved by reflection against this node,
    		// starting at component 0, and the result is turned into text with String.valueOf.
    		final Object object = UtlReflection.getProperty(this, 0, pathComponents);
    		return object == null ? null : String.valueOf(object);
    	}
    	else {
    		// Single names go through the accessor table, and an unknown name gives null.
    		// Accessors return getter values, so an unset intField yields the text 0 here, while
    		// appendFieldValueTo reports the same field as absent.
    		final com.prilavia.rog.impl.RogField<ReceiverMessage4, ?> accessor = reflectableFields.get(pathComponents[0]);
    		if(accessor != null) {
    			Object val = accessor.getValue(this);
    			return val != null ? String.valueOf(val) : null;
    		}
    		else
    			return null;
    	}
	}

	public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String name) {
    	if(name == null)
    		throw new IllegalArgumentException("name cannot be null");
		return getFieldValueAsRawString(message, name.split("\\."));
	}

	public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String[] pathComponents) {
    	if(pathComponents == null || pathComponents.length == 0)
    		throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
    	else if(pathComponents.length != 1) {
    		final Object object = UtlReflection.getProperty(this, 0, pathComponents);
    		// Same resolution as getFieldValueAsString, with the resulting text wrapped in a new
    		// XString.
    		return object == null ? null : com.prilavia.lang.XString.create(String.valueOf(object));
    	}
    	else {
    		final com.prilavia.rog.impl.RogField<ReceiverMessage4, ?> accessor = reflectableFields.get(pathComponents[0]);
    		if(accessor != null) {
    			Object val = accessor.getValue(this);
    			// An unset primitive again yields its default text, such as 0 or false, because
    			// the accessor returns the getter's value.
    			return val != null ? com.prilavia.lang.XString.create(String.valueOf(val)) : null;
    		}
    		else
    			return null;
    	}
	}

	public final boolean appendFieldValueTo(Object message, String name, com.prilavia.lang.XString target) {
    	if(name == null)
    		throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(message, name.split("\\."), target);
    }

	public final boolean appendFieldValueTo(Object node, String[] pathComponents, com.prilavia.lang.XString target) {
    	if(pathComponents == null || pathComponents.length == 0)
    		throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
    	else if(pathComponents.length != 1) {
    		// A path that resolves to null appends nothing and returns false; otherwise the
    		// value's String.valueOf text is appended and true returned.
    		Object object = UtlReflection.getProperty(this, 0, pathComponents);
    		if(object == null) 
    			return false;
    		target.append(String.valueOf(object));
    		return true;
    	}
    	else {
    		final com.prilavia.rog.impl.RogField<ReceiverMessage4, ?> accessor = reflectableFields.get(pathComponents[0]);
    		// Single names use the accessor's appendValueTo, which returns false for an unset
    		// field, so an unset intField appends nothing; unknown names also return false.
    		if(accessor != null)
    			return accessor.appendValueTo(this, target);
    		else
    			return false;
    	}
	}

	@Override
	public final IStoreObject.EncodingType getContentEncodingType() {
    	return IStoreObject.EncodingType.Protobuf;
	}
    
    public final com.prilavia.pkt.PktPacket serialize() {
        // serialize and deserialize are the packet forms, identical to serializeToPacket and
        // deserializeFromPacket.
        return serializeToPacket();
    }

    @Override
    public final ReceiverMessage4 deserialize(com.prilavia.pkt.PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    public final IStoreObject setFieldValue(int id, Object val) {
        /* setting a field by id is a no-op */
        return this;
    }

    /**
     * Converts this message to a Json string.
     * 
     * @param includeMetadata if true, the payload is wrapped in an object together with the node's metadata.
     * @param metadataObjectName if non null, this defines the metadata object name for the produced Json (defaults to "metadata").
     * @param payloadObjectName if non null, this defines the payload object name for the produced Json (defaults to "data").
     * 
     * @return A Json string.
     */
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // A new ObjectMapper is configured on every call. With auto-detection of getters, setters,
        // fields and creators off, only the Jackson-annotated members of this class become JSON
        // properties.
        final ObjectMapper mapper = new ObjectMapper();
        // Indentation comes from the runtime setting nv.indent.json, false unless set; it also
        // decides whether the metadata wrapper uses newlines or single spaces.
        final boolean indent =  XRuntime.getValue("nv.indent.json", false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, indent);
        // Dates are written as text in GMT: four-digit year, month and day, a dash, then hours,
        // minutes, seconds and milliseconds. toString uses the same pattern.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata, the output is an object whose metadata member holds
            // metadataToJsonString's text and whose data member holds the payload; null names fall
            // back to metadata and data. Without indentation the result reads {"metadata":<meta>,
            // "data": <payload>}.
            if (includeMetadata) {
                final StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            // The payload follows the prefix in the same stream, and the closing brace is added
            // only in the metadata case. The _xFieldBitmask_ property is written as it stands,
            // since unlike serializeToJson this method does not refresh it first.
            mapper.writeValue(baos, this);
            if (includeMetadata)
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    /**
     * Converts this message to a Json string.
     * @return A Json string.
     */
    public final String toJsonString() {
        // Bare payload with no metadata wrapper; the name arguments are then unused.
        return toJsonString(false, null, null);
    }

    /* visit fields for graph visits */
    protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor) {
        // Passes getter values, so unset primitives are visited as 0 or false, while unset object
        // fields and empty repeated fields are visited as null.
        visitField(visitor, "enumField", getEnumField()); // Enum Field
        visitField(visitor, "enumWithZeroField", getEnumWithZeroField()); // Enum Field
        visitField(visitor, "booleanField", getBooleanField()); // Boolean Field
        visitField(visitor, "byteField", getByteField()); // Byte Field
        visitField(visitor, "shortField", getShortField()); // Short Field
        visitField(visitor, "intField", getIntField()); // Int Field
        visitField(visitor, "longField", getLongField()); // Long Field
        visitField(visitor, "floatField", getFloatField()); // Float Field
        visitField(visitor, "doubleField", getDoubleField()); // Double Field
        visitField(visitor, "dateField", getDateField()); // Date Field
        visitField(visitor, "charField", getCharField()); // Char Field
        visitField(visitor, "currencyField", getCurrencyField()); // Currency Field
        visitField(visitor, "enumArrayField", getEnumArrayField()); // Enum Array Field
        visitField(visitor, "enumWithZeroArrayField", getEnumWithZeroArrayField()); // Enum Array Field
        visitField(visitor, "booleanArrayField", getBooleanArrayField()); // Boolean Array Field
        visitField(visitor, "byteArrayField", getByteArrayField()); // Byte Array Field
        visitField(visitor, "shortArrayField", getShortArrayField()); // Short Array Field
        visitField(visitor, "intArrayField", getIntArrayField()); // Int Array Field
        visitField(visitor, "longArrayField", getLongArrayField()); // Long Array Field
        visitField(visitor, "floatArrayField", getFloatArrayField()); // Float Array Field
        visitField(visitor, "doubleArrayField", getDoubleArrayField()); // Double Array Field
        visitField(visitor, "stringField", getStringField()); // String Field
        visitField(visitor, "pooledStringField", getPooledStringField()); // String Field
        visitField(visitor, "stringArrayField", getStringArrayField()); // String Array Field
        visitField(visitor, "dateArrayField", getDateArrayField()); // Date Array Field
        visitField(visitor, "charArrayField", getCharArrayField()); // Char Array Field
        visitField(visitor, "currencyArrayField", getCurrencyArrayField()); // Currency Array Field
    }

    @Override
    public final String toString() {
        // Dates print in GMT with the same pattern toJsonString uses.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        // c counts entries written so far; 0 == c++ is true only for the first entry, so each
        // later entry is preceded by a comma.
        int c = 0;

        // Scalars and strings appear only when present, while the repeated fields below always
        // appear, printed as null when empty. With only intField set to 5, the braces hold
        // IntField=5 followed by the thirteen repeated fields, each printed as null.
        if(hasEnumField()) 
            builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
        if(hasEnumWithZeroField()) 
            builder.append(0 == c++ ? "" : ",").append("EnumWithZeroField=").append(getEnumWithZeroField());
        if(hasBooleanField()) 
            builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
        if(hasByteField()) 
            builder.append(0 == c++ ? "" : ",").append("ByteField=").append(getByteField());
        if(hasShortField()) 
            builder.append(0 == c++ ? "" : ",").append("ShortField=").append(getShortField());
        if(hasIntField()) 
            builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField());
        if(hasLongField()) 
            builder.append(0 == c++ ? "" : ",").append("LongField=").append(getLongField());
        if(hasFloatField()) 
            builder.append(0 == c++ ? "" : ",").append("FloatField=").append(getFloatField());
        if(hasDoubleField()) 
            builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(getDoubleField());
        if(hasDateField()) 
            builder.append(0 == c++ ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
        if(hasCharField()) 
            builder.append(0 == c++ ? "" : ",").append("CharField=").append(getCharField());
        if(hasCurrencyField()) 
            builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());

        builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("EnumWithZeroArrayField=").append(Arrays.toString(getEnumWithZeroArrayField()));
        builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ByteArrayField=").append(Arrays.toString(getByteArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ShortArrayField=").append(Arrays.toString(getShortArrayField()));
        builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append(Arrays.toString(getIntArrayField()));
        builder.append(0 == c++ ? "" : ",").append("LongArrayField=").append(Arrays.toString(getLongArrayField()));
        builder.append(0 == c++ ? "" : ",").append("FloatArrayField=").append(Arrays.toString(getFloatArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField()));
        if(hasStringField()) 
            builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
        if(hasPooledStringField()) 
            builder.append(0 == c++ ? "" : ",").append("PooledStringField=").append(getPooledStringField());
        builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CharArrayField=").append(Arrays.toString(getCharArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
        builder.append("}");
        return builder.toString();
    }
}

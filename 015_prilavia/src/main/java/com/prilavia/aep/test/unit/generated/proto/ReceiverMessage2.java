/*
 * Wraps one message whose content is held either as an immutable protobuf message or as a mutable
 * builder. Reads go through messageOrBuilder() and writes through builder(), which turns a frozen
 * message back into a builder; message() and sync() freeze the builder again. Repeated fields are
 * also decoded lazily into cached Java arrays, and every setter, adder or clearer of such a field
 * resets its cache. Content moves to and from protobuf bytes, buffers, packets and JSON, where a
 * presence bitmask records which scalar fields were really set. Static accessor objects, looked up
 * by field name, let generic code read, set and format the scalar and string fields.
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

/**
 * The factory ids -3 and -3 and the type id 302 in this annotation match the values the
 * constructor passes to the base node.
 */
@AdmGenerated(encoding="Protobuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:40 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-3, ofid=-3, typeId=302)
@JsonPropertyOrder({"xRogType", "enumField", "enumWithZeroField", "booleanField", "byteField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "charField", "currencyField", "enumArrayField", "enumWithZeroArrayField", "booleanArrayField", "byteArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "pooledStringField", "stringArrayField", "dateArrayField", "charArrayField", "currencyArrayField"})
public final class ReceiverMessage2 extends RogNode implements IReceiverMessage2, IRogJsonizable, MessageReflector {
	public final static ReceiverMessage2[] EMPTY_ARRAY = new ReceiverMessage2[0];

    // Read once when the class loads, from the runtime setting nv.rog.useFieldReflectors with
    // default true. When it is true, each instance registers itself as its own MessageReflector in
    // the constructor.
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    // Accessor for enumField, used through the name table below. setValue turns null into a clear
    // rather than a stored default. appendValueTo writes the constant's name() and returns false
    // when the field is unset, so callers can tell absence from a written value.
    private static final RogField<ReceiverMessage2, Enumeration> _accEnumField = new RogField<ReceiverMessage2, Enumeration>(0L, "enumField", ReceiverMessage2.class, "enumField", Enumeration.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ReceiverMessage2 node, Enumeration value) {
            if(value == null) {
                node.clearEnumField();
            } else {
                node.setEnumField(value);
            }
        }

        @Override
        public final Enumeration getValue(ReceiverMessage2 node) {
            return node.getEnumField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage2 node, XString target) {
            // Presence is checked before the getter, because the getter alone returns null both
            // for an unset field and for a missing mapping.
            if (! node.hasEnumField()) return false;

            final Enumeration value = node.getEnumField();
            if (value != null) {
                target.append(value.name());
                return true;
            }

            return false;
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage2 node) {
            return node.hasEnumField();
        }
    };
    // Same shape as the enumField accessor. appendValueTo returns false both when the field is
    // unset and when the getter yields null, and appends nothing in either case.
    private static final RogField<ReceiverMessage2, EnumerationWithZero> _accEnumWithZeroField = new RogField<ReceiverMessage2, EnumerationWithZero>(0L, "enumWithZeroField", ReceiverMessage2.class, "enumWithZeroField", EnumerationWithZero.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ReceiverMessage2 node, EnumerationWithZero value) {
            if(value == null) {
                node.clearEnumWithZeroField();
            } else {
                node.setEnumWithZeroField(value);
            }
        }

        @Override
        public final EnumerationWithZero getValue(ReceiverMessage2 node) {
            return node.getEnumWithZeroField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage2 node, XString target) {
            if (! node.hasEnumWithZeroField()) return false;

            final EnumerationWithZero value = node.getEnumWithZeroField();
            if (value != null) {
                target.append(value.name());
                return true;
            }

            return false;
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage2 node) {
            return node.hasEnumWithZeroField();
        }
    };
    // setValue unboxes a non-null Boolean. getValue returns false for an unset field, so only
    // isFieldSet or appendValueTo, which returns false when unset, can tell unset from a stored
    // false.
    private static final RogField<ReceiverMessage2, Boolean> _accBooleanField = new RogField<ReceiverMessage2, Boolean>(0L, "booleanField", ReceiverMessage2.class, "booleanField", Boolean.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ReceiverMessage2 node, Boolean value) {
            if(value == null) {
                node.clearBooleanField();
            } else {
                node.setBooleanField(value);
            }
        }

        @Override
        public final Boolean getValue(ReceiverMessage2 node) {
            return node.getBooleanField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage2 node, XString target) {
            // Returns false and appends nothing for an unset field, even though getValue would
            // report false for it.
            if (! node.hasBooleanField()) return false;


            target.append(node.getBooleanField());

            return true;
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage2 node) {
            return node.hasBooleanField();
        }
    };
    // getValue boxes getByteField(), which yields 0 for an unset field. appendValueTo appends only
    // when the field is present.
    private static final RogField<ReceiverMessage2, Byte> _accByteField = new RogField<ReceiverMessage2, Byte>(0L, "byteField", ReceiverMessage2.class, "byteField", Byte.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ReceiverMessage2 node, Byte value) {
            if(value == null) {
                node.clearByteField();
            } else {
                node.setByteField(value);
            }
        }

        @Override
        public final Byte getValue(ReceiverMessage2 node) {
            return node.getByteField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage2 node, XString target) {
            if (! node.hasByteField()) return false;


            target.append(node.getByteField());

            return true;
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage2 node) {
            return node.hasByteField();
        }
    };
    // Short accessor with the same rules: null clears, an unset field reads as 0, and
    // appendValueTo reports false without appending when unset.
    private static final RogField<ReceiverMessage2, Short> _accShortField = new RogField<ReceiverMessage2, Short>(0L, "shortField", ReceiverMessage2.class, "shortField", Short.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ReceiverMessage2 node, Short value) {
            if(value == null) {
                node.clearShortField();
            } else {
                node.setShortField(value);
            }
        }

        @Override
        public final Short getValue(ReceiverMessage2 node) {
            return node.getShortField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage2 node, XString target) {
            if (! node.hasShortField()) return false;


            target.append(node.getShortField());

            return true;
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage2 node) {
            return node.hasShortField();
        }
    };
    // getValue of an unset int yields 0, so reflective readers going through getFieldValueAsString
    // see "0" rather than null. appendValueTo returns false for the same field.
    private static final RogField<ReceiverMessage2, Integer> _accIntField = new RogField<ReceiverMessage2, Integer>(0L, "intField", ReceiverMessage2.class, "intField", Integer.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ReceiverMessage2 node, Integer value) {
            if(value == null) {
                node.clearIntField();
            } else {
                node.setIntField(value);
            }
        }

        @Override
        public final Integer getValue(ReceiverMessage2 node) {
            return node.getIntField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage2 node, XString target) {
            if (! node.hasIntField()) return false;


            target.append(node.getIntField());

            return true;
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage2 node) {
            return node.hasIntField();
        }
    };
    // Long accessor; an unset field reads as 0L through getValue but is skipped by appendValueTo.
    private static final RogField<ReceiverMessage2, Long> _accLongField = new RogField<ReceiverMessage2, Long>(0L, "longField", ReceiverMessage2.class, "longField", Long.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ReceiverMessage2 node, Long value) {
            if(value == null) {
                node.clearLongField();
            } else {
                node.setLongField(value);
            }
        }

        @Override
        public final Long getValue(ReceiverMessage2 node) {
            return node.getLongField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage2 node, XString target) {
            if (! node.hasLongField()) return false;


            target.append(node.getLongField());

            return true;
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage2 node) {
            return node.hasLongField();
        }
    };
    // appendValueTo checks presence itself, then leaves the formatting of the float to the base
    // RogField implementation.
    private static final RogField<ReceiverMessage2, Float> _accFloatField = new RogField<ReceiverMessage2, Float>(0L, "floatField", ReceiverMessage2.class, "floatField", Float.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ReceiverMessage2 node, Float value) {
            if(value == null) {
                node.clearFloatField();
            } else {
                node.setFloatField(value);
            }
        }

        @Override
        public final Float getValue(ReceiverMessage2 node) {
            return node.getFloatField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage2 node, XString target) {
            if (! node.hasFloatField()) return false;

            // Only reached for a present field, so the base method never sees the 0f default of an
            // unset field.
            return super.appendValueTo(node, target);
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage2 node) {
            return node.hasFloatField();
        }
    };
    // Double accessor with the same split: presence checked here, formatting left to the base
    // class.
    private static final RogField<ReceiverMessage2, Double> _accDoubleField = new RogField<ReceiverMessage2, Double>(0L, "doubleField", ReceiverMessage2.class, "doubleField", Double.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ReceiverMessage2 node, Double value) {
            if(value == null) {
                node.clearDoubleField();
            } else {
                node.setDoubleField(value);
            }
        }

        @Override
        public final Double getValue(ReceiverMessage2 node) {
            return node.getDoubleField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage2 node, XString target) {
            if (! node.hasDoubleField()) return false;

            return super.appendValueTo(node, target);
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage2 node) {
            return node.hasDoubleField();
        }
    };
    // setValue(null) clears the date. getValue builds a new Date from the stored milliseconds, and
    // appendValueTo defers formatting to the base class.
    private static final RogField<ReceiverMessage2, Date> _accDateField = new RogField<ReceiverMessage2, Date>(0L, "dateField", ReceiverMessage2.class, "dateField", Date.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ReceiverMessage2 node, Date value) {
            if(value == null) {
                node.clearDateField();
            } else {
                node.setDateField(value);
            }
        }

        @Override
        public final Date getValue(ReceiverMessage2 node) {
            return node.getDateField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage2 node, XString target) {
            if (! node.hasDateField()) return false;

            return super.appendValueTo(node, target);
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage2 node) {
            return node.hasDateField();
        }
    };
    // Char accessor; an unset field reads as the char with code 0 through getValue, while
    // appendValueTo returns false for it.
    private static final RogField<ReceiverMessage2, Character> _accCharField = new RogField<ReceiverMessage2, Character>(0L, "charField", ReceiverMessage2.class, "charField", Character.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ReceiverMessage2 node, Character value) {
            if(value == null) {
                node.clearCharField();
            } else {
                node.setCharField(value);
            }
        }

        @Override
        public final Character getValue(ReceiverMessage2 node) {
            return node.getCharField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage2 node, XString target) {
            if (! node.hasCharField()) return false;


            target.append(node.getCharField());

            return true;
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage2 node) {
            return node.hasCharField();
        }
    };
    // getValue resolves the stored code through Currency.getInstance, which throws
    // IllegalArgumentException for a code the JDK does not know.
    private static final RogField<ReceiverMessage2, Currency> _accCurrencyField = new RogField<ReceiverMessage2, Currency>(0L, "currencyField", ReceiverMessage2.class, "currencyField", Currency.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ReceiverMessage2 node, Currency value) {
            if(value == null) {
                node.clearCurrencyField();
            } else {
                node.setCurrencyField(value);
            }
        }

        @Override
        public final Currency getValue(ReceiverMessage2 node) {
            return node.getCurrencyField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage2 node, XString target) {
            if (! node.hasCurrencyField()) return false;

            return super.appendValueTo(node, target);
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage2 node) {
            return node.hasCurrencyField();
        }
    };
    // null clears the field. appendValueTo appends the stored string unchanged and returns false
    // when the field is unset.
    private static final RogField<ReceiverMessage2, String> _accStringField = new RogField<ReceiverMessage2, String>(0L, "stringField", ReceiverMessage2.class, "stringField", String.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ReceiverMessage2 node, String value) {
            if(value == null) {
                node.clearStringField();
            } else {
                node.setStringField(value);
            }
        }

        @Override
        public final String getValue(ReceiverMessage2 node) {
            return node.getStringField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage2 node, XString target) {
            if (! node.hasStringField()) return false;

            final String value = node.getStringField();
            if (value != null) {
                target.append(value);
                return true;
            }

            return false;
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage2 node) {
            return node.hasStringField();
        }
    };
    // Same behaviour as the stringField accessor, for the pooled-string field.
    private static final RogField<ReceiverMessage2, String> _accPooledStringField = new RogField<ReceiverMessage2, String>(0L, "pooledStringField", ReceiverMessage2.class, "pooledStringField", String.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ReceiverMessage2 node, String value) {
            if(value == null) {
                node.clearPooledStringField();
            } else {
                node.setPooledStringField(value);
            }
        }

        @Override
        public final String getValue(ReceiverMessage2 node) {
            return node.getPooledStringField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage2 node, XString target) {
            if (! node.hasPooledStringField()) return false;

            final String value = node.getPooledStringField();
            if (value != null) {
                target.append(value);
                return true;
            }

            return false;
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage2 node) {
            return node.hasPooledStringField();
        }
    };

	// Name-to-accessor table for the scalar and string fields. Each one is registered under two
	// spellings, the property name and the same name with a capital first letter: "intField" and
	// "IntField" both reach _accIntField, while "INTFIELD" finds nothing. Repeated fields have no
	// entry, so name lookups for them fall through to the reflective path or fail.
	private static final HashMap<String, RogField<ReceiverMessage2, ?>> reflectableFields = new HashMap<String, RogField<ReceiverMessage2, ?>>(14);

    static {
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

	// One word of presence bits, used only on the JSON path. syncFieldBitmask fills it before
	// writing and desyncFieldBitmask reads it after parsing. The bits are boolean 0x4, byte 0x8,
	// short 0x10, int 0x20, long 0x40, float 0x80, double 0x100, date 0x200, char 0x400, currency
	// 0x800, string 0x200000 and pooled string 0x400000.
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[1];
	// Frozen form of the content. It coexists with _protoBuilder only right after message() has
	// built it from the builder. The next builder() call drops it, so a message that misses a
	// later write is never returned.
	private Model.ReceiverMessage2 _protoMessage;
    // Mutable form of the content, created on the first write or on a first read of an empty node.
    // When present it is what messageOrBuilder() reads.
    private Model.ReceiverMessage2.Builder _protoBuilder;
	// Lazily decoded copies of the repeated fields. The getters fill them; setters, adders,
	// clearers and the adoption of a new message reset them. A non-null cache is returned as it
	// is, without consulting the builder.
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

	// Creates an empty node with no id and no message.
	ReceiverMessage2() {
        this(null, null);
    }

    // Passes the fixed ids to the base node, then either adopts the given message and drops any
    // builder, or records an empty protobuf encoding with a null message. No builder is created
    // here; the first read or write does that.
    ReceiverMessage2(UUID id, Model.ReceiverMessage2 protoMessage) { 
        super((short) -3, (short) -3, (short) 302, id, false);
        if (protoMessage != null) {
            message(protoMessage);
        } else {
            setMessage(ENCODING_TYPE_PROTOBUF, null);
        }

        if (USE_FIELD_REFLECTORS) {
            setMessageReflector(this);
        }

    }

	// The static creators all delegate to Factory and return whatever it builds.
	public static ReceiverMessage2 create() {
		return Factory.createReceiverMessage2(); 
	}
	
	public static ReceiverMessage2 create(UUID id) {
		return Factory.createReceiverMessage2(id); 
	}

	public static ReceiverMessage2 createFromProtoMessage(Model.ReceiverMessage2 protoMessage) {
		return Factory.createReceiverMessage2FromProtoMessage(protoMessage); 
	}

	public static ReceiverMessage2 createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
		return Factory.createReceiverMessage2FromSerializedProtoMessage(serializedProtoMessage); 
	}

	public static ReceiverMessage2 createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
		return Factory.createReceiverMessage2FromSerializedProtoMessage(serializedProtoMessage); 
	}

    public static ReceiverMessage2 createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        return Factory.createReceiverMessage2FromSerializedProtoMessage(serializedProtoMessage);
    }

	// Alias of createFromSerializedProtoMessage(byte[]), kept under a shorter name.
	public static ReceiverMessage2 createFrom(byte[] serializedProtoMessage) {
        return createFromSerializedProtoMessage(serializedProtoMessage);
	}

    public static ReceiverMessage2 createFromRawJson(String json) {
        return Factory.createReceiverMessage2FromRawJson(json);
    }

	public static ReceiverMessage2 createFromJson(String json) {
        return Factory.createReceiverMessage2FromJson(json);
	}

    // Emits the node's type id as "xRogType" in every JSON object. The getter is private, but its
    // explicit property annotation still exposes it to the mapper.
    @JsonProperty("xRogType")
	@JsonInclude(Include.ALWAYS)
    private final short getXRogType() {
        return getType();
    }

    // Drops every decoded array cache and leaves the builder and message untouched. It is called
    // before a whole new message is adopted, so that getters decode from the new content instead
    // of returning arrays of the old one.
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

	// Clears all 27 fields through their clear methods. Each of them goes through builder(), so a
	// frozen message becomes a builder and the node turns dirty. The clear methods make no
	// read-only check, unlike the setters.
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
		
	// Copies the presence of the twelve tracked fields into _fieldBitmask[0], setting or clearing
	// each bit so that bits from an earlier call cannot linger. Example: with only intField and
	// stringField set, the word becomes 0x20 | 0x200000 = 0x200020. The two enum fields have no
	// bit.
	public final void syncFieldBitmask() {
		if(hasBooleanField()) { 
			_fieldBitmask[0] |= 0x4L;
		} else {
			_fieldBitmask[0] &= ~(0x4L);
		}
		if(hasByteField()) { 
			_fieldBitmask[0] |= 0x8L;
		} else {
			_fieldBitmask[0] &= ~(0x8L);
		}
		if(hasShortField()) { 
			_fieldBitmask[0] |= 0x10L;
		} else {
			_fieldBitmask[0] &= ~(0x10L);
		}
		if(hasIntField()) { 
			_fieldBitmask[0] |= 0x20L;
		} else {
			_fieldBitmask[0] &= ~(0x20L);
		}
		if(hasLongField()) { 
			_fieldBitmask[0] |= 0x40L;
		} else {
			_fieldBitmask[0] &= ~(0x40L);
		}
		if(hasFloatField()) { 
			_fieldBitmask[0] |= 0x80L;
		} else {
			_fieldBitmask[0] &= ~(0x80L);
		}
		if(hasDoubleField()) { 
			_fieldBitmask[0] |= 0x100L;
		} else {
			_fieldBitmask[0] &= ~(0x100L);
		}
		if(hasDateField()) { 
			_fieldBitmask[0] |= 0x200L;
		} else {
			_fieldBitmask[0] &= ~(0x200L);
		}
		if(hasCharField()) { 
			_fieldBitmask[0] |= 0x400L;
		} else {
			_fieldBitmask[0] &= ~(0x400L);
		}
		if(hasCurrencyField()) { 
			_fieldBitmask[0] |= 0x800L;
		} else {
			_fieldBitmask[0] &= ~(0x800L);
		}
		if(hasStringField()) { 
			_fieldBitmask[0] |= 0x200000L;
		} else {
			_fieldBitmask[0] &= ~(0x200000L);
		}
		if(hasPooledStringField()) { 
			_fieldBitmask[0] |= 0x400000L;
		} else {
			_fieldBitmask[0] &= ~(0x400000L);
		}
	}

	// Reverse of syncFieldBitmask, applied after a JSON read: any tracked field whose bit is 0 is
	// cleared. This is needed because primitive getters use Include.ALWAYS, so the JSON carries
	// for example "intField":0 even for an unset field, and reading it back calls setIntField(0)
	// and marks the field present. Fields whose bit is 1 are left as parsed.
	public final void desyncFieldBitmask() {
		if((_fieldBitmask[0] & 0x4L) == 0) clearBooleanField();
		if((_fieldBitmask[0] & 0x8L) == 0) clearByteField();
		if((_fieldBitmask[0] & 0x10L) == 0) clearShortField();
		if((_fieldBitmask[0] & 0x20L) == 0) clearIntField();
		if((_fieldBitmask[0] & 0x40L) == 0) clearLongField();
		if((_fieldBitmask[0] & 0x80L) == 0) clearFloatField();
		if((_fieldBitmask[0] & 0x100L) == 0) clearDoubleField();
		if((_fieldBitmask[0] & 0x200L) == 0) clearDateField();
		if((_fieldBitmask[0] & 0x400L) == 0) clearCharField();
		if((_fieldBitmask[0] & 0x800L) == 0) clearCurrencyField();
		if((_fieldBitmask[0] & 0x200000L) == 0) clearStringField();
		if((_fieldBitmask[0] & 0x400000L) == 0) clearPooledStringField();
	}

	// Returns the builder for a write. If a builder exists, any message built from it is
	// discarded, so the next message() rebuilds and includes this write. Otherwise a new builder
	// is made, seeded from the frozen message if there is one, and stamped with the type id as
	// xRogType.
	private final Model.ReceiverMessage2.Builder builder() {
        if (_protoBuilder != null) {
            if (_protoMessage != null) {
                _protoMessage = null;
            }
            return _protoBuilder;
        }

        if (_protoMessage != null) {
            _protoBuilder = Model.ReceiverMessage2.newBuilder();
            // The merge copies every field of the frozen message. setXRogType then re-applies this
            // node's own type id over whatever the message carried.
            _protoBuilder.mergeFrom(_protoMessage);
            _protoBuilder.setXRogType(getType());
            _protoMessage = null;
            return _protoBuilder;
        }

        _protoBuilder = Model.ReceiverMessage2.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }

    // Returns the frozen message, building it from the builder when needed. The builder is kept,
    // so repeated calls return the same cached message until a write goes through builder(). With
    // neither form present, it builds a message that carries only the type id and then drops the
    // temporary builder.
    public final Model.ReceiverMessage2 message() {
        if (_protoMessage != null) return _protoMessage;
        if (_protoBuilder != null) {
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }

        _protoBuilder = Model.ReceiverMessage2.newBuilder();
        _protoBuilder.setXRogType(getType());
        _protoMessage = _protoBuilder.build();
        _protoBuilder = null;
        return _protoMessage;
    }

    // Read path: prefers the builder, which holds the latest writes, over the frozen message. With
    // neither present it creates a builder, so even a first read leaves the node in builder state
    // and isDirty() returns true.
    private final Model.ReceiverMessage2OrBuilder messageOrBuilder() {
        if (_protoBuilder != null) return _protoBuilder;
        if (_protoMessage != null) return _protoMessage;
        _protoBuilder = Model.ReceiverMessage2.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }

	// Adopts a message as the whole content: it drops the builder and hands the message to the
	// base node as its protobuf encoding. Callers that replace content clear the array caches
	// before calling it.
	private final void message(Model.ReceiverMessage2 val) {
        _protoMessage = val;
        _protoBuilder = null;
        setMessage(ENCODING_TYPE_PROTOBUF, val);
	}
	
	// True while there is a builder or no frozen message yet. A new node with both null is dirty,
	// and so is a node right after message(), because the builder is kept alongside the built
	// message.
	public final boolean isDirty() {
        return _protoBuilder != null || _protoMessage == null;
	}

    @Override
	public final Model.ReceiverMessage2 serializeToProtobuf() {
        sync();
		return (Model.ReceiverMessage2) getMessage();
	}

    // Writes this node with the Factory mapper into UTF-8 bytes and decodes them back into a
    // String. Checked exceptions are wrapped in RuntimeException, while runtime exceptions pass
    // through unchanged. The bitmask is written exactly as it stands, with no sync beforehand.
    public final String serializeToRawJson() {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8"); 
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) throw (RuntimeException) ex;
            throw new RuntimeException(ex);
        }
    }

    @Override
    public final String serializeToJson() {
        syncFieldBitmask();
        return serializeToRawJson();
    }

    @Override
    public final ReceiverMessage2 deserializeFromProtobuf(com.google.protobuf.Message message) {
        clearCachedFieldValues();
        message(((Model.ReceiverMessage2) message));
        return this;
    }

    // Clears every field first, so properties missing from the JSON end up unset; then the mapper
    // calls the annotated setters on this very instance. Any failure, including a runtime one, is
    // rethrown wrapped in a new RuntimeException, and fields already set before the failure stay
    // set.
    public final ReceiverMessage2 deserializeFromRawJson(String json) {
        try {
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public final ReceiverMessage2 deserializeFromJson(String json) {
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    @Override
	public final void setAsReadOnly() {
		super.setAsReadOnly();
	}
	
        // Fixed protobuf field numbers. For each scalar and array pair here, the scalar id is even
        // and its array twin takes the next odd number: enumField 2 and enumArrayField 3,
        // dateField 28 and dateArrayField 29.
        public static final int getEnumFieldFieldId() {
        return 2;
    }
    
    // Maps the wrapper constant to the protobuf enum through its val number. null clears the field
    // rather than storing a default. A read-only node throws before the builder is touched.
    @JsonProperty("enumField")
	public final void setEnumField(Enumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
		if(val != null) {
            builder().setEnumField(Model.Enumeration.valueOf((val.val)));
        } else {
            builder().clearEnumField();
        }
	}
	
	@JsonProperty("enumField")
	@JsonInclude(Include.NON_NULL)
	public final Enumeration getEnumField() {
		// Presence is checked first, because a protobuf getter on an unset enum returns the
		// default constant; here that case becomes null. The stored number is turned back into a
		// constant with Enumeration.fromValue.
		final Model.Enumeration val = messageOrBuilder().hasEnumField() ? messageOrBuilder().getEnumField() : null;
	    return val == null ? null : Enumeration.fromValue(val.getNumber());
	}
	
    // Goes through builder(), so clearing a node that holds a frozen message still converts it
    // into a builder and marks it dirty.
    public final void clearEnumField() {
        builder().clearEnumField();
    }

	public final boolean hasEnumField() {
        return messageOrBuilder().hasEnumField();
    }
	        public static final int getEnumWithZeroFieldFieldId() {
        return 4;
    }
    
    // Same mapping as setEnumField. A constant numbered zero is stored like any other and reads
    // back as present, because presence, not the value, decides when the getter returns null.
    @JsonProperty("enumWithZeroField")
	public final void setEnumWithZeroField(EnumerationWithZero val) {
        if (readOnly) throw new IllegalStateException("node is read only");
		if(val != null) {
            builder().setEnumWithZeroField(Model.EnumerationWithZero.valueOf((val.val)));
        } else {
            builder().clearEnumWithZeroField();
        }
	}
	
	@JsonProperty("enumWithZeroField")
	@JsonInclude(Include.NON_NULL)
	public final EnumerationWithZero getEnumWithZeroField() {
		// Same presence-first read as getEnumField, converting the number with
		// EnumerationWithZero.fromValue.
		final Model.EnumerationWithZero val = messageOrBuilder().hasEnumWithZeroField() ? messageOrBuilder().getEnumWithZeroField() : null;
	    return val == null ? null : EnumerationWithZero.fromValue(val.getNumber());
	}
	
    public final void clearEnumWithZeroField() {
        builder().clearEnumWithZeroField();
    }

	public final boolean hasEnumWithZeroField() {
        return messageOrBuilder().hasEnumWithZeroField();
    }
	        public static final int getBooleanFieldFieldId() {
        return 6;
    }
    
    // Primitive setter, so there is no null path. Storing false marks the field present:
    // hasBooleanField then reports true, although getBooleanField returns the same value as for an
    // unset field.
    @JsonProperty("booleanField")
	public final void setBooleanField(boolean val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        builder().setBooleanField((val));

	}
	
	// Include.ALWAYS puts this key in every JSON object, with false for an unset field; that is
	// why the JSON path relies on the bitmask to tell the two apart.
	@JsonProperty("booleanField")
	@JsonInclude(Include.ALWAYS)
	public final boolean getBooleanField() {
        return messageOrBuilder().hasBooleanField() ? messageOrBuilder().getBooleanField() : false;
	}
	
    public final void clearBooleanField() {
        builder().clearBooleanField();
    }

	public final boolean hasBooleanField() {
        return messageOrBuilder().hasBooleanField();
    }
	        public static final int getByteFieldFieldId() {
        return 8;
    }
    
    @JsonProperty("byteField")
	public final void setByteField(byte val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        builder().setByteField((val));

	}
	
	@JsonProperty("byteField")
	@JsonInclude(Include.ALWAYS)
	public final byte getByteField() {
        // The stored value is narrowed with a byte cast. A stored 200 from another writer reads
        // back as -56, while values written through setByteField stay within -128..127 and come
        // back unchanged.
        return messageOrBuilder().hasByteField() ? (byte) messageOrBuilder().getByteField() : (byte) 0;
	}
	
    public final void clearByteField() {
        builder().clearByteField();
    }

	public final boolean hasByteField() {
        return messageOrBuilder().hasByteField();
    }
	        public static final int getShortFieldFieldId() {
        return 10;
    }
    
    @JsonProperty("shortField")
	public final void setShortField(short val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        builder().setShortField((val));

	}
	
	@JsonProperty("shortField")
	@JsonInclude(Include.ALWAYS)
	public final short getShortField() {
        // Narrowed with a short cast: a stored 40000 would read back as -25536. Values from
        // setShortField come back unchanged.
        return messageOrBuilder().hasShortField() ? (short) messageOrBuilder().getShortField() : (short) 0;
	}
	
    public final void clearShortField() {
        builder().clearShortField();
    }

	public final boolean hasShortField() {
        return messageOrBuilder().hasShortField();
    }
	        public static final int getIntFieldFieldId() {
        return 12;
    }
    
    @JsonProperty("intField")
	public final void setIntField(int val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        builder().setIntField((val));

	}
	
	@JsonProperty("intField")
	@JsonInclude(Include.ALWAYS)
	public final int getIntField() {
        // Returns 0 when unset; hasIntField is the only way to tell an unset field from a stored
        // 0.
        return messageOrBuilder().hasIntField() ? messageOrBuilder().getIntField() : 0;
	}
	
    public final void clearIntField() {
        builder().clearIntField();
    }

	public final boolean hasIntField() {
        return messageOrBuilder().hasIntField();
    }
	        public static final int getLongFieldFieldId() {
        return 14;
    }
    
    @JsonProperty("longField")
	public final void setLongField(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        builder().setLongField((val));

	}
	
	@JsonProperty("longField")
	@JsonInclude(Include.ALWAYS)
	public final long getLongField() {
        // Returns 0L when unset, with the same need for hasLongField to tell that apart from a
        // stored zero.
        return messageOrBuilder().hasLongField() ? messageOrBuilder().getLongField() : 0L;
	}
	
    public final void clearLongField() {
        builder().clearLongField();
    }

	public final boolean hasLongField() {
        return messageOrBuilder().hasLongField();
    }
	        public static final int getFloatFieldFieldId() {
        return 16;
    }
    
    @JsonProperty("floatField")
	public final void setFloatField(float val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        builder().setFloatField((val));

	}
	
	@JsonProperty("floatField")
	@JsonInclude(Include.ALWAYS)
	public final float getFloatField() {
        // Returns 0f when unset. Any float, NaN included, is returned as stored.
        return messageOrBuilder().hasFloatField() ? messageOrBuilder().getFloatField() : 0f;
	}
	
    public final void clearFloatField() {
        builder().clearFloatField();
    }

	public final boolean hasFloatField() {
        return messageOrBuilder().hasFloatField();
    }
	        public static final int getDoubleFieldFieldId() {
        return 18;
    }
    
    @JsonProperty("doubleField")
	public final void setDoubleField(double val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        builder().setDoubleField((val));

	}
	
	@JsonProperty("doubleField")
	@JsonInclude(Include.ALWAYS)
	public final double getDoubleField() {
        // Returns 0.0 when unset; hasDoubleField separates that from a stored zero.
        return messageOrBuilder().hasDoubleField() ? messageOrBuilder().getDoubleField() : 0.0d;
	}
	
    public final void clearDoubleField() {
        builder().clearDoubleField();
    }

	public final boolean hasDoubleField() {
        return messageOrBuilder().hasDoubleField();
    }
	        public static final int getDateFieldFieldId() {
        return 28;
    }
    
    @JsonProperty("dateField")
	public final void setDateField(Date val) {
        // Stores the date as epoch milliseconds, so only the instant is kept and the Date passed
        // in is not referenced afterwards. A pre-epoch Date stores its negative milliseconds.
        if (readOnly) throw new IllegalStateException("node is read only");
		if(val != null) {
            builder().setDateField(((val).getTime()));
        } else {
            builder().clearDateField();
        }
	}
	
	@JsonProperty("dateField")
	@JsonInclude(Include.NON_NULL)
	public final Date getDateField() {
		// Each call builds a new Date from the stored milliseconds, so changing the returned
		// object does not change the field.
		return messageOrBuilder().hasDateField() ? new Date(messageOrBuilder().getDateField()) : null;
	}
	
    // Negative inputs clear the field instead of being stored: -1 clears, while 0 stores the
    // epoch. setDateField differs here, because it stores the negative milliseconds of a pre-epoch
    // Date.
    public final void setDateFieldAsTimestamp(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if(val >= 0) {
            builder().setDateField((val));
        } else {
            builder().clearDateField();
        }
    }
    
	public final long getDateFieldAsTimestamp() {
		// Returns -1 when unset, so a stored -1, one millisecond before the epoch and possible
		// through setDateField, reads the same here as an unset field. hasDateField tells them
		// apart.
		return messageOrBuilder().hasDateField() ? messageOrBuilder().getDateField() : -1;
	}
	
    public final void clearDateField() {
        builder().clearDateField();
    }

	public final boolean hasDateField() {
        return messageOrBuilder().hasDateField();
    }
	        public static final int getCharFieldFieldId() {
        return 30;
    }
    
    @JsonProperty("charField")
	public final void setCharField(char val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Stores the char's 16-bit code. getCharField casts it back, so 'A' is stored as 65 and
        // reads back as 'A'.
        builder().setCharField((val));

	}
	
	@JsonProperty("charField")
	@JsonInclude(Include.ALWAYS)
	public final char getCharField() {
        // An unset field reads as the char with code 0, not as null.
        return messageOrBuilder().hasCharField() ? (char) messageOrBuilder().getCharField() : (char) 0;
	}
	
    public final void clearCharField() {
        builder().clearCharField();
    }

	public final boolean hasCharField() {
        return messageOrBuilder().hasCharField();
    }
	        public static final int getCurrencyFieldFieldId() {
        return 32;
    }
    
    @JsonProperty("currencyField")
	public final void setCurrencyField(Currency val) {
        if (readOnly) throw new IllegalStateException("node is read only");
		if(val != null) {
            // Only the ISO 4217 code is stored, for example "EUR"; getCurrencyField resolves it
            // again with Currency.getInstance.
            builder().setCurrencyField((val.getCurrencyCode()));
        } else {
            builder().clearCurrencyField();
        }
	}
	
	@JsonProperty("currencyField")
	@JsonInclude(Include.NON_NULL)
	public final Currency getCurrencyField() {
		// Currency.getInstance throws IllegalArgumentException if the stored code is not a
		// currency the JDK knows, which can happen with content from a parsed message.
		return messageOrBuilder().hasCurrencyField() ? Currency.getInstance(messageOrBuilder().getCurrencyField()) : null;
	}
	
    public final void clearCurrencyField() {
        builder().clearCurrencyField();
    }

	public final boolean hasCurrencyField() {
        return messageOrBuilder().hasCurrencyField();
    }
	
    public static final int getEnumArrayFieldFieldId() {
        return 3;
    }
    
	@JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        _usrEnumArrayField = val;

        builder().clearEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if(val[i] != null) {
                    builder().addEnumArrayField(Model.Enumeration.valueOf((val[i].val)));
                }
            }
        }
    }

    @JsonIgnore
	public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) {
			setEnumArrayField(null);
			return;
		} 
		
		val.toFirst();
        if (! val.hasNext()) {
		    setEnumArrayField(new Enumeration[0]);
			return;
        }
		
		Enumeration[] vArray;
        // An array iterator's backing array is used directly when it covers exactly the iterated
        // range; otherwise the range is copied out. For example, a backing array of length 8 with
        // offset 2 and length 3 gives a new array with elements 2 to 4.
        if (val instanceof XArrayIterator) {
            final XArrayIterator<Enumeration> a = (XArrayIterator<Enumeration>) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new Enumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // Other iterators are walked twice: once to count, then again after toFirst to fill an
            // array of that size. The iterator is rewound once more at the end, so the caller can
            // reuse it from the start.
            int len = 0;
            while(val.hasNext()) {
                val.next();
                len++;
            }

            vArray = new Enumeration[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }

		setEnumArrayField(vArray);
    }

    @JsonIgnore
    public final void addEnumArrayField(Enumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) return;

        Enumeration[] vArray;
        getEnumArrayField();
        if (_usrEnumArrayField == null) {
            vArray = new Enumeration[1];
            vArray[0] = val;
        } else {
            vArray = new Enumeration[_usrEnumArrayField.length+1];
            System.arraycopy(_usrEnumArrayField, 0, vArray, 0, _usrEnumArrayField.length);
            vArray[vArray.length-1] = val;
        }

        setEnumArrayField(vArray);
    }

    @JsonIgnore
    public final void setEnumArrayFieldList(List<Enumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        _usrEnumArrayField = null;
        builder().clearEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.size(); i++) {
                Enumeration v = val.get(i);
                if (v != null) {
                    builder().addEnumArrayField(Model.Enumeration.valueOf((v.val)));
                }
            }
        }
    }

	@JsonProperty("enumArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final Enumeration[] getEnumArrayField() {
        if (_usrEnumArrayField == null && messageOrBuilder().getEnumArrayFieldCount() > 0) {
            _usrEnumArrayField = new Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
            int i = 0;
		    for (Model.Enumeration val : messageOrBuilder().getEnumArrayFieldList()) {
                _usrEnumArrayField[i++] = Enumeration.fromValue(val.getNumber());
            }

        }

        return _usrEnumArrayField;
    }

	// Substitutes the shared Enumeration.EMPTY_ARRAY for null, so callers can iterate without a
	// null check; that shared array must not be written to.
	public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
		final Enumeration[] val = getEnumArrayField();
		return val != null ? val : Enumeration.EMPTY_ARRAY;
	}

    @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList() {
        getEnumArrayField();
        XIndexedList<Enumeration> list = null;
        if (_usrEnumArrayField != null) {
            list = new XIndexedList<Enumeration>(_usrEnumArrayField.length);
            for (int i = 0; i < _usrEnumArrayField.length; i++) {
                list.add(_usrEnumArrayField[i]);
            }
        } else {
            list = new XIndexedList<Enumeration>(0);
        }
        return list;
    }

    @JsonIgnore
	public final XIterator<Enumeration> getEnumArrayFieldIterator() {
		// Wraps the decoded array, or the empty one, in a fresh iterator that reads that same
		// array, not a copy.
		return new XArrayIterator(getEnumArrayFieldEmptyIfNull());
	}

	// Resets the repeated field and its cache together; if only the field were cleared, the getter
	// would keep returning the old cached array.
	public final void clearEnumArrayField() {
		builder().clearEnumArrayField();
        _usrEnumArrayField = null;
	}

	            public static final int getEnumWithZeroArrayFieldFieldId() {
        return 5;
    }
    
	@JsonProperty("enumWithZeroArrayField")
    public final void setEnumWithZeroArrayField(EnumerationWithZero[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        _usrEnumWithZeroArrayField = val;

        builder().clearEnumWithZeroArrayField();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if(val[i] != null) {
                    builder().addEnumWithZeroArrayField(Model.EnumerationWithZero.valueOf((val[i].val)));
                }
            }
        }
    }

    @JsonIgnore
	public final void setEnumWithZeroArrayFieldFrom(XIterator<EnumerationWithZero> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) {
			setEnumWithZeroArrayField(null);
			return;
		} 
		
		val.toFirst();
        if (! val.hasNext()) {
		    setEnumWithZeroArrayField(new EnumerationWithZero[0]);
			return;
        }
		
		EnumerationWithZero[] vArray;
        if (val instanceof XArrayIterator) {
            final XArrayIterator<EnumerationWithZero> a = (XArrayIterator<EnumerationWithZero>) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new EnumerationWithZero[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            int len = 0;
            while(val.hasNext()) {
                val.next();
                len++;
            }

            vArray = new EnumerationWithZero[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }

		setEnumWithZeroArrayField(vArray);
    }

    @JsonIgnore
    public final void addEnumWithZeroArrayField(EnumerationWithZero val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) return;

        EnumerationWithZero[] vArray;
        getEnumWithZeroArrayField();
        if (_usrEnumWithZeroArrayField == null) {
            vArray = new EnumerationWithZero[1];
            vArray[0] = val;
        } else {
            vArray = new EnumerationWithZero[_usrEnumWithZeroArrayField.length+1];
            System.arraycopy(_usrEnumWithZeroArrayField, 0, vArray, 0, _usrEnumWithZeroArrayField.length);
            vArray[vArray.length-1] = val;
        }

        setEnumWithZeroArrayField(vArray);
    }

    @JsonIgnore
    public final void setEnumWithZeroArrayFieldList(List<EnumerationWithZero> val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        _usrEnumWithZeroArrayField = null;
        builder().clearEnumWithZeroArrayField();
        if (val != null) {
            for (int i = 0; i < val.size(); i++) {
                EnumerationWithZero v = val.get(i);
                if (v != null) {
                    builder().addEnumWithZeroArrayField(Model.EnumerationWithZero.valueOf((v.val)));
                }
            }
        }
    }

	@JsonProperty("enumWithZeroArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final EnumerationWithZero[] getEnumWithZeroArrayField() {
        // Decoding maps each protobuf constant through its number with
        // EnumerationWithZero.fromValue and caches the resulting array.
        if (_usrEnumWithZeroArrayField == null && messageOrBuilder().getEnumWithZeroArrayFieldCount() > 0) {
            _usrEnumWithZeroArrayField = new EnumerationWithZero[messageOrBuilder().getEnumWithZeroArrayFieldCount()];
            int i = 0;
		    for (Model.EnumerationWithZero val : messageOrBuilder().getEnumWithZeroArrayFieldList()) {
                _usrEnumWithZeroArrayField[i++] = EnumerationWithZero.fromValue(val.getNumber());
            }

        }

        return _usrEnumWithZeroArrayField;
    }

	public final EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull() {
		final EnumerationWithZero[] val = getEnumWithZeroArrayField();
		return val != null ? val : EnumerationWithZero.EMPTY_ARRAY;
	}

    @JsonIgnore
    public final XIndexedList<EnumerationWithZero> getEnumWithZeroArrayFieldList() {
        getEnumWithZeroArrayField();
        XIndexedList<EnumerationWithZero> list = null;
        if (_usrEnumWithZeroArrayField != null) {
            list = new XIndexedList<EnumerationWithZero>(_usrEnumWithZeroArrayField.length);
            for (int i = 0; i < _usrEnumWithZeroArrayField.length; i++) {
                list.add(_usrEnumWithZeroArrayField[i]);
            }
        } else {
            list = new XIndexedList<EnumerationWithZero>(0);
        }
        return list;
    }

    @JsonIgnore
	public final XIterator<EnumerationWithZero> getEnumWithZeroArrayFieldIterator() {
		return new XArrayIterator(getEnumWithZeroArrayFieldEmptyIfNull());
	}

	public final void clearEnumWithZeroArrayField() {
		builder().clearEnumWithZeroArrayField();
        _usrEnumWithZeroArrayField = null;
	}

	            public static final int getBooleanArrayFieldFieldId() {
        return 7;
    }
    
	@JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        _usrBooleanArrayField = val;

        builder().clearBooleanArrayField();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                builder().addBooleanArrayField(new Boolean(val[i]));
            }
        }
    }

    @JsonIgnore
	public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) {
			setBooleanArrayField(null);
			return;
		} 
		
		val.toFirst();
        if (! val.hasNext()) {
		    // An empty iterator stores the shared AdmRuntime empty array, which then becomes the
		    // cache and is what the getter returns.
		    setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
			return;
        }
		
        if (val instanceof XBooleanArrayIterator) {
            final XBooleanArrayIterator a = (XBooleanArrayIterator) val;
            boolean[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new boolean[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }

            setBooleanArrayField(vArray);
            val.toFirst();
        } else {
            _usrBooleanArrayField = null;
            builder().clearBooleanArrayField();
            while(val.hasNext()) {
                final boolean v = val.next();
                builder().addBooleanArrayField(new Boolean(v));
            }
            val.toFirst();
        }
    }

    @JsonIgnore
    public final void addBooleanArrayField(boolean v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrBooleanArrayField = null;
        builder().addBooleanArrayField(new Boolean(v));
    }

	@JsonProperty("booleanArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final boolean[] getBooleanArrayField() {
        // Unboxes each stored element into a new cached array. An empty field with no cache gives
        // null.
        if (_usrBooleanArrayField == null && messageOrBuilder().getBooleanArrayFieldCount() > 0) {
            _usrBooleanArrayField = new boolean[messageOrBuilder().getBooleanArrayFieldCount()];
            int i = 0;
		    for (Boolean val : messageOrBuilder().getBooleanArrayFieldList()) {
                _usrBooleanArrayField[i++] = val.booleanValue();
            }

        }

        return _usrBooleanArrayField;
    }

	public final boolean[] getBooleanArrayFieldEmptyIfNull() {
		final boolean[] val = getBooleanArrayField();
		return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
	}

    @JsonIgnore
	public final XBooleanIterator getBooleanArrayFieldIterator() {
		return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
	}

	public final void clearBooleanArrayField() {
		builder().clearBooleanArrayField();
        _usrBooleanArrayField = null;
	}

	            public static final int getByteArrayFieldFieldId() {
        return 9;
    }
    
	@JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        _usrByteArrayField = val;

        builder().clearByteArrayField();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                builder().addByteArrayField(new Integer(val[i]));
            }
        }
    }

    @JsonIgnore
	public final void setByteArrayFieldFrom(XByteIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) {
			setByteArrayField(null);
			return;
		} 
		
		val.toFirst();
        if (! val.hasNext()) {
		    setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
			return;
        }
		
        if (val instanceof XByteArrayIterator) {
            final XByteArrayIterator a = (XByteArrayIterator) val;
            byte[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new byte[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }

            setByteArrayField(vArray);
            val.toFirst();
        } else {
            _usrByteArrayField = null;
            builder().clearByteArrayField();
            while(val.hasNext()) {
                final byte v = val.next();
                builder().addByteArrayField(new Integer(v));
            }
            val.toFirst();
        }
    }

    @JsonIgnore
    public final void addByteArrayField(byte v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrByteArrayField = null;
        builder().addByteArrayField(new Integer(v));
    }

	@JsonProperty("byteArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final byte[] getByteArrayField() {
        if (_usrByteArrayField == null && messageOrBuilder().getByteArrayFieldCount() > 0) {
            _usrByteArrayField = new byte[messageOrBuilder().getByteArrayFieldCount()];
            int i = 0;
		    for (Integer val : messageOrBuilder().getByteArrayFieldList()) {
                // byteValue keeps the low 8 bits, so a stored 255 from another writer decodes as
                // -1.
                _usrByteArrayField[i++] = val.byteValue();
            }

        }

        return _usrByteArrayField;
    }

	public final byte[] getByteArrayFieldEmptyIfNull() {
		final byte[] val = getByteArrayField();
		return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
	}

    @JsonIgnore
	public final XByteIterator getByteArrayFieldIterator() {
		return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
	}

	public final void clearByteArrayField() {
		builder().clearByteArrayField();
        _usrByteArrayField = null;
	}

	            public static final int getShortArrayFieldFieldId() {
        return 11;
    }
    
	@JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        _usrShortArrayField = val;

        builder().clearShortArrayField();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                // Widened to Integer like the byte array. shortValue narrows on read, so a stored
                // 70000 from another writer would decode as 4464.
                builder().addShortArrayField(new Integer(val[i]));
            }
        }
    }

    @JsonIgnore
	public final void setShortArrayFieldFrom(XShortIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) {
			setShortArrayField(null);
			return;
		} 
		
		val.toFirst();
        if (! val.hasNext()) {
		    setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
			return;
        }
		
        if (val instanceof XShortArrayIterator) {
            final XShortArrayIterator a = (XShortArrayIterator) val;
            short[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new short[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }

            setShortArrayField(vArray);
            val.toFirst();
        } else {
            _usrShortArrayField = null;
            builder().clearShortArrayField();
            while(val.hasNext()) {
                final short v = val.next();
                builder().addShortArrayField(new Integer(v));
            }
            val.toFirst();
        }
    }

    @JsonIgnore
    public final void addShortArrayField(short v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Invalidates the cache instead of growing it; the next get decodes the full list again.
        _usrShortArrayField = null;
        builder().addShortArrayField(new Integer(v));
    }

	@JsonProperty("shortArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final short[] getShortArrayField() {
        if (_usrShortArrayField == null && messageOrBuilder().getShortArrayFieldCount() > 0) {
            _usrShortArrayField = new short[messageOrBuilder().getShortArrayFieldCount()];
            int i = 0;
		    for (Integer val : messageOrBuilder().getShortArrayFieldList()) {
                _usrShortArrayField[i++] = val.shortValue();
            }

        }

        return _usrShortArrayField;
    }

	public final short[] getShortArrayFieldEmptyIfNull() {
		final short[] val = getShortArrayField();
		return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
	}

    @JsonIgnore
	public final XShortIterator getShortArrayFieldIterator() {
		return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
	}

	public final void clearShortArrayField() {
		builder().clearShortArrayField();
        _usrShortArrayField = null;
	}

	            public static final int getIntArrayFieldFieldId() {
        return 13;
    }
    
	@JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        _usrIntArrayField = val;

        builder().clearIntArrayField();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                // Each int is boxed without conversion, so the stored values match the array
                // exactly.
                builder().addIntArrayField(new Integer(val[i]));
            }
        }
    }

    @JsonIgnore
	public final void setIntArrayFieldFrom(XIntIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) {
			setIntArrayField(null);
			return;
		} 
		
		val.toFirst();
        if (! val.hasNext()) {
		    setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
			return;
        }
		
        // An int array iterator over a full backing array passes that array itself, which then
        // becomes the cache shared with the iterator's owner.
        if (val instanceof XIntArrayIterator) {
            final XIntArrayIterator a = (XIntArrayIterator) val;
            int[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new int[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }

            setIntArrayField(vArray);
            val.toFirst();
        } else {
            _usrIntArrayField = null;
            builder().clearIntArrayField();
            while(val.hasNext()) {
                final int v = val.next();
                builder().addIntArrayField(new Integer(v));
            }
            val.toFirst();
        }
    }

    @JsonIgnore
    public final void addIntArrayField(int v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrIntArrayField = null;
        builder().addIntArrayField(new Integer(v));
    }

	@JsonProperty("intArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final int[] getIntArrayField() {
        if (_usrIntArrayField == null && messageOrBuilder().getIntArrayFieldCount() > 0) {
            _usrIntArrayField = new int[messageOrBuilder().getIntArrayFieldCount()];
            int i = 0;
		    for (Integer val : messageOrBuilder().getIntArrayFieldList()) {
                _usrIntArrayField[i++] = val;
            }

        }

        return _usrIntArrayField;
    }

	public final int[] getIntArrayFieldEmptyIfNull() {
		final int[] val = getIntArrayField();
		return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
	}

    @JsonIgnore
	public final XIntIterator getIntArrayFieldIterator() {
		return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
	}

	public final void clearIntArrayField() {
		builder().clearIntArrayField();
        _usrIntArrayField = null;
	}

	            public static final int getLongArrayFieldFieldId() {
        return 15;
    }
    
	@JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        _usrLongArrayField = val;

        builder().clearLongArrayField();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                // Each long is boxed and appended as it is; the cache keeps the caller's array.
                builder().addLongArrayField(new Long(val[i]));
            }
        }
    }

    @JsonIgnore
	public final void setLongArrayFieldFrom(XLongIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) {
			setLongArrayField(null);
			return;
		} 
		
		val.toFirst();
        if (! val.hasNext()) {
		    setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
			return;
        }
		
        if (val instanceof XLongArrayIterator) {
            final XLongArrayIterator a = (XLongArrayIterator) val;
            long[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new long[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }

            setLongArrayField(vArray);
            val.toFirst();
        } else {
            _usrLongArrayField = null;
            builder().clearLongArrayField();
            while(val.hasNext()) {
                final long v = val.next();
                builder().addLongArrayField(new Long(v));
            }
            val.toFirst();
        }
    }

    @JsonIgnore
    public final void addLongArrayField(long v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Like the other primitive adders, it drops the cache and appends one element to the
        // builder.
        _usrLongArrayField = null;
        builder().addLongArrayField(new Long(v));
    }

	@JsonProperty("longArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final long[] getLongArrayField() {
        if (_usrLongArrayField == null && messageOrBuilder().getLongArrayFieldCount() > 0) {
            _usrLongArrayField = new long[messageOrBuilder().getLongArrayFieldCount()];
            int i = 0;
		    for (Long val : messageOrBuilder().getLongArrayFieldList()) {
                _usrLongArrayField[i++] = val;
            }

        }

        return _usrLongArrayField;
    }

	public final long[] getLongArrayFieldEmptyIfNull() {
		final long[] val = getLongArrayField();
		return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
	}

    @JsonIgnore
	public final XLongIterator getLongArrayFieldIterator() {
		return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
	}

	public final void clearLongArrayField() {
		builder().clearLongArrayField();
        _usrLongArrayField = null;
	}

	            public static final int getFloatArrayFieldFieldId() {
        return 17;
    }
    
	@JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        _usrFloatArrayField = val;

        builder().clearFloatArrayField();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                // Each float is boxed and appended; NaN and signed zeros are stored as given.
                builder().addFloatArrayField(new Float(val[i]));
            }
        }
    }

    @JsonIgnore
	public final void setFloatArrayFieldFrom(XFloatIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) {
			setFloatArrayField(null);
			return;
		} 
		
		val.toFirst();
        if (! val.hasNext()) {
		    setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
			return;
        }
		
        if (val instanceof XFloatArrayIterator) {
            final XFloatArrayIterator a = (XFloatArrayIterator) val;
            float[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new float[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }

            setFloatArrayField(vArray);
            val.toFirst();
        } else {
            _usrFloatArrayField = null;
            builder().clearFloatArrayField();
            while(val.hasNext()) {
                final float v = val.next();
                builder().addFloatArrayField(new Float(v));
            }
            val.toFirst();
        }
    }

    @JsonIgnore
    public final void addFloatArrayField(float v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrFloatArrayField = null;
        builder().addFloatArrayField(new Float(v));
    }

	@JsonProperty("floatArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final float[] getFloatArrayField() {
        if (_usrFloatArrayField == null && messageOrBuilder().getFloatArrayFieldCount() > 0) {
            _usrFloatArrayField = new float[messageOrBuilder().getFloatArrayFieldCount()];
            int i = 0;
		    for (Float val : messageOrBuilder().getFloatArrayFieldList()) {
                // Each Float is unboxed into the new cache array in list order.
                _usrFloatArrayField[i++] = val;
            }

        }

        return _usrFloatArrayField;
    }

	public final float[] getFloatArrayFieldEmptyIfNull() {
		final float[] val = getFloatArrayField();
		return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
	}

    @JsonIgnore
	public final XFloatIterator getFloatArrayFieldIterator() {
		return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
	}

	public final void clearFloatArrayField() {
		builder().clearFloatArrayField();
        _usrFloatArrayField = null;
	}

	            public static final int getDoubleArrayFieldFieldId() {
        return 19;
    }
    
	@JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        _usrDoubleArrayField = val;

        builder().clearDoubleArrayField();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                // Each double is boxed and appended; the caller's array becomes the cache.
                builder().addDoubleArrayField(new Double(val[i]));
            }
        }
    }

    @JsonIgnore
	public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) {
			setDoubleArrayField(null);
			return;
		} 
		
		val.toFirst();
        if (! val.hasNext()) {
		    setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
			return;
        }
		
        if (val instanceof XDoubleArrayIterator) {
            final XDoubleArrayIterator a = (XDoubleArrayIterator) val;
            double[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new double[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }

            setDoubleArrayField(vArray);
            val.toFirst();
        } else {
            _usrDoubleArrayField = null;
            builder().clearDoubleArrayField();
            while(val.hasNext()) {
                final double v = val.next();
                // Other iterators stream into the builder; the cache stays null until the next
                // get.
                builder().addDoubleArrayField(new Double(v));
            }
            val.toFirst();
        }
    }

    @JsonIgnore
    public final void addDoubleArrayField(double v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrDoubleArrayField = null;
        builder().addDoubleArrayField(new Double(v));
    }

	@JsonProperty("doubleArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final double[] getDoubleArrayField() {
        if (_usrDoubleArrayField == null && messageOrBuilder().getDoubleArrayFieldCount() > 0) {
            _usrDoubleArrayField = new double[messageOrBuilder().getDoubleArrayFieldCount()];
            int i = 0;
		    for (Double val : messageOrBuilder().getDoubleArrayFieldList()) {
                _usrDoubleArrayField[i++] = val;
            }

        }

        return _usrDoubleArrayField;
    }

	public final double[] getDoubleArrayFieldEmptyIfNull() {
		final double[] val = getDoubleArrayField();
		return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
	}

    @JsonIgnore
	public final XDoubleIterator getDoubleArrayFieldIterator() {
		return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
	}

	public final void clearDoubleArrayField() {
		builder().clearDoubleArrayField();
        _usrDoubleArrayField = null;
	}

	        public static final int getStringFieldFieldId() {
        return 20;
    }
    
    @JsonProperty("stringField")
	public final void setStringField(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
		if(val != null) {
            builder().setStringField((val));
        } else {
            builder().clearStringField();
        }
	}

	@JsonProperty("stringField")
	@JsonInclude(Include.NON_NULL)
	public final String getStringField() {
		// Returns null for an unset field; no empty-string default is substituted.
		return messageOrBuilder().hasStringField() ? messageOrBuilder().getStringField() : null;
	}

    @JsonIgnore
    public final void lendStringField(XString val) {
        if (val == null || (! val.isInitialized()) || val.isNull()) {
            setStringField((String) null);
        } else if (! val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        } else {
            setStringField(val.getValue());
        }
    }

    @JsonIgnore
    public final void setStringFieldFrom(long val) {
        setStringField(String.valueOf(val));
    }

    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
        final String val = getStringField();
        if (val != null) {
            return factory.create(val, false);
        }

        return null;
    }

    @JsonIgnore
    public final void setStringFieldFrom(XString val) {
        setStringField(val != null ? val.getValue() : null);
    }

    @JsonIgnore
    public final void getStringFieldTo(XString val) {
        val.setValue(getStringField());
    }

    @JsonIgnore
    public final XString getStringFieldUnsafe() {
        return XString.create(getStringField());
    }

    public final void clearStringField() {
        builder().clearStringField();
    }

	public final boolean hasStringField() {
        return messageOrBuilder().hasStringField();
    }

	        public static final int getPooledStringFieldFieldId() {
        return 32718;
    }
    
    @JsonProperty("pooledStringField")
	public final void setPooledStringField(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
		if(val != null) {
            builder().setPooledStringField((val));
        } else {
            builder().clearPooledStringField();
        }
	}

	@JsonProperty("pooledStringField")
	@JsonInclude(Include.NON_NULL)
	public final String getPooledStringField() {
		return messageOrBuilder().hasPooledStringField() ? messageOrBuilder().getPooledStringField() : null;
	}

    @JsonIgnore
    public final void lendPooledStringField(XString val) {
        if (val == null || (! val.isInitialized()) || val.isNull()) {
            setPooledStringField((String) null);
        } else if (! val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        } else {
            setPooledStringField(val.getValue());
        }
    }

    @JsonIgnore
    public final void setPooledStringFieldFrom(long val) {
        // Stores the decimal text of the number, as setStringFieldFrom(long) does.
        setPooledStringField(String.valueOf(val));
    }

    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
        final String val = getPooledStringField();
        if (val != null) {
            return factory.create(val, false);
        }

        return null;
    }

    @JsonIgnore
    public final void setPooledStringFieldFrom(XString val) {
        setPooledStringField(val != null ? val.getValue() : null);
    }

    @JsonIgnore
    public final void getPooledStringFieldTo(XString val) {
        val.setValue(getPooledStringField());
    }

    @JsonIgnore
    public final XString getPooledStringFieldUnsafe() {
        return XString.create(getPooledStringField());
    }

    public final void clearPooledStringField() {
        builder().clearPooledStringField();
    }

	public final boolean hasPooledStringField() {
        return messageOrBuilder().hasPooledStringField();
    }

	
    public static final int getStringArrayFieldFieldId() {
        return 21;
    }
    
	@JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        if (val != null && val.length > 0) {
            for (int i = 0; i < val.length; i++) {
                if(val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }

        _usrStringArrayField = val;

        builder().clearStringArrayField();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                builder().addStringArrayField(new String(val[i]));
            }
        }
    }

    @JsonIgnore
	public final void setStringArrayFieldFrom(XIterator<String> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) {
			setStringArrayField(null);
			return;
		} 

        if (val.toFirst().hasNext()) {
            while(val.hasNext()) {
                if(val.next() == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
            val.toFirst();
        }

		val.toFirst();
        if (! val.hasNext()) {
		    setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
			return;
        }
		
        if (val instanceof XStringArrayIterator) {
            final XStringArrayIterator a = (XStringArrayIterator) val;
            String[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new String[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }

            setStringArrayField(vArray);
            val.toFirst();
        } else {
            // Other iterators stream into the builder and leave the cache null.
            _usrStringArrayField = null;
            builder().clearStringArrayField();
            while(val.hasNext()) {
                final String v = val.next();
                builder().addStringArrayField(new String(v));
            }
            val.toFirst();
        }
    }

    @JsonIgnore
    public final void addStringArrayField(String v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Rejects null like the setter does; otherwise it appends and drops the cache.
        if (v == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        _usrStringArrayField = null;
        builder().addStringArrayField(new String(v));
    }

	@JsonProperty("stringArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final String[] getStringArrayField() {
        // Copies the references from the protobuf list into a new array; the strings themselves
        // are shared.
        if (_usrStringArrayField == null && messageOrBuilder().getStringArrayFieldCount() > 0) {
            _usrStringArrayField = new String[messageOrBuilder().getStringArrayFieldCount()];
            int i = 0;
		    for (String val : messageOrBuilder().getStringArrayFieldList()) {
                _usrStringArrayField[i++] = val;
            }

        }

        return _usrStringArrayField;
    }

	public final String[] getStringArrayFieldEmptyIfNull() {
		final String[] val = getStringArrayField();
		return val != null ? val : AdmRuntime.EMPTY_STRING_ARRAY;
	}

    @JsonIgnore
	public final XStringIterator getStringArrayFieldIterator() {
		return new XStringArrayIterator(getStringArrayFieldEmptyIfNull());
	}

	public final void clearStringArrayField() {
		builder().clearStringArrayField();
        _usrStringArrayField = null;
	}

	            public static final int getDateArrayFieldFieldId() {
        return 29;
    }
    
	@JsonProperty("dateArrayField")
    public final void setDateArrayField(Date[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        if (val != null && val.length > 0) {
            for (int i = 0; i < val.length; i++) {
                if(val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }

        _usrDateArrayField = val;

        builder().clearDateArrayField();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                builder().addDateArrayField((val[i].getTime()));
            }
        }
    }

    @JsonIgnore
	public final void setDateArrayFieldFrom(XIterator<Date> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) {
			setDateArrayField(null);
			return;
		} 

        if (val.toFirst().hasNext()) {
            while(val.hasNext()) {
                if(val.next() == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
            val.toFirst();
        }

		val.toFirst();
        if (! val.hasNext()) {
		    setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
			return;
        }
		
        if (val instanceof XDateArrayIterator) {
            final XDateArrayIterator a = (XDateArrayIterator) val;
            Date[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new Date[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }

            setDateArrayField(vArray);
            val.toFirst();
        } else {
            _usrDateArrayField = null;
            builder().clearDateArrayField();
            while(val.hasNext()) {
                final Date v = val.next();
                builder().addDateArrayField((v.getTime()));
            }
            val.toFirst();
        }
    }

    @JsonIgnore
    public final void addDateArrayField(Date v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (v == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        _usrDateArrayField = null;
        builder().addDateArrayField((v.getTime()));
    }

	@JsonProperty("dateArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final Date[] getDateArrayField() {
        // Decoding builds a new Date for each element, so a stored 0 becomes the epoch instant.
        if (_usrDateArrayField == null && messageOrBuilder().getDateArrayFieldCount() > 0) {
            _usrDateArrayField = new Date[messageOrBuilder().getDateArrayFieldCount()];
            int i = 0;
		    for (long val : messageOrBuilder().getDateArrayFieldList()) {
                _usrDateArrayField[i++] = new Date(val);
            }

        }

        return _usrDateArrayField;
    }

	public final Date[] getDateArrayFieldEmptyIfNull() {
		final Date[] val = getDateArrayField();
		return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
	}

    @JsonIgnore
	public final XDateIterator getDateArrayFieldIterator() {
		return new XDateArrayIterator(getDateArrayFieldEmptyIfNull());
	}

	public final void clearDateArrayField() {
		builder().clearDateArrayField();
        _usrDateArrayField = null;
	}

	            public static final int getCharArrayFieldFieldId() {
        return 31;
    }
    
	@JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        _usrCharArrayField = val;

        builder().clearCharArrayField();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                builder().addCharArrayField(new Integer(val[i]));
            }
        }
    }

    @JsonIgnore
	public final void setCharArrayFieldFrom(XCharIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) {
			setCharArrayField(null);
			return;
		} 
		
		val.toFirst();
        if (! val.hasNext()) {
		    setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
			return;
        }
		
        if (val instanceof XCharArrayIterator) {
            final XCharArrayIterator a = (XCharArrayIterator) val;
            char[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new char[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }

            setCharArrayField(vArray);
            val.toFirst();
        } else {
            _usrCharArrayField = null;
            builder().clearCharArrayField();
            while(val.hasNext()) {
                final char v = val.next();
                builder().addCharArrayField(new Integer(v));
            }
            val.toFirst();
        }
    }

    @JsonIgnore
    public final void addCharArrayField(char v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrCharArrayField = null;
        builder().addCharArrayField(new Integer(v));
    }

	@JsonProperty("charArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final char[] getCharArrayField() {
        if (_usrCharArrayField == null && messageOrBuilder().getCharArrayFieldCount() > 0) {
            _usrCharArrayField = new char[messageOrBuilder().getCharArrayFieldCount()];
            int i = 0;
		    for (Integer val : messageOrBuilder().getCharArrayFieldList()) {
                // Reads back through shortValue and then a char cast, which restores the 16-bit
                // unit: a stored 65535 gives the short -1 and then the char U+FFFF.
                _usrCharArrayField[i++] = (char) val.shortValue();
            }

        }

        return _usrCharArrayField;
    }

	public final char[] getCharArrayFieldEmptyIfNull() {
		final char[] val = getCharArrayField();
		return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
	}

    @JsonIgnore
	public final XCharIterator getCharArrayFieldIterator() {
		return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
	}

	public final void clearCharArrayField() {
		builder().clearCharArrayField();
        _usrCharArrayField = null;
	}

	            public static final int getCurrencyArrayFieldFieldId() {
        return 33;
    }
    
	@JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(Currency[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        if (val != null && val.length > 0) {
            for (int i = 0; i < val.length; i++) {
                if(val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }

        _usrCurrencyArrayField = val;

        builder().clearCurrencyArrayField();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                builder().addCurrencyArrayField((val[i].getCurrencyCode()));
            }
        }
    }

    @JsonIgnore
	public final void setCurrencyArrayFieldFrom(XIterator<Currency> val) {
        // Checks for nulls first, then resolves the iterator into an array or streams currency
        // codes into the builder.
        if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) {
			setCurrencyArrayField(null);
			return;
		} 

        if (val.toFirst().hasNext()) {
            while(val.hasNext()) {
                if(val.next() == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
            val.toFirst();
        }

		val.toFirst();
        if (! val.hasNext()) {
		    setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
			return;
        }
		
        if (val instanceof XArrayIterator) {
            final XArrayIterator<Currency> a = (XArrayIterator<Currency>) val;
            Currency[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new Currency[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }

            setCurrencyArrayField(vArray);
            val.toFirst();
        } else {
            _usrCurrencyArrayField = null;
            builder().clearCurrencyArrayField();
            while(val.hasNext()) {
                final Currency v = val.next();
                builder().addCurrencyArrayField((v.getCurrencyCode()));
            }
            val.toFirst();
        }
    }

    @JsonIgnore
    public final void addCurrencyArrayField(Currency v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (v == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        _usrCurrencyArrayField = null;
        builder().addCurrencyArrayField((v.getCurrencyCode()));
    }

	@JsonProperty("currencyArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final Currency[] getCurrencyArrayField() {
        if (_usrCurrencyArrayField == null && messageOrBuilder().getCurrencyArrayFieldCount() > 0) {
            _usrCurrencyArrayField = new Currency[messageOrBuilder().getCurrencyArrayFieldCount()];
            int i = 0;
		    for (String val : messageOrBuilder().getCurrencyArrayFieldList()) {
                // Resolves each stored code with Currency.getInstance, which throws
                // IllegalArgumentException for a code the JDK does not know.
                _usrCurrencyArrayField[i++] = Currency.getInstance(val);
            }

        }

        return _usrCurrencyArrayField;
    }

	public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
		final Currency[] val = getCurrencyArrayField();
		return val != null ? val : AdmRuntime.EMPTY_CURRENCY_ARRAY;
	}

    @JsonIgnore
	public final XIterator<Currency> getCurrencyArrayFieldIterator() {
		return new XArrayIterator(getCurrencyArrayFieldEmptyIfNull());
	}

	public final void clearCurrencyArrayField() {
		builder().clearCurrencyArrayField();
        _usrCurrencyArrayField = null;
	}

	
	@Override
	public final byte[] serializeToByteArray() {
        sync();
		return message().toByteArray();
	}

	@Override
	public final ByteBuffer serializeToByteBuffer() {
		return ByteBuffer.wrap(serializeToByteArray());
	}
	
    @Override
    public final PktPacket serializeToPacket() {
        sync();
        final ByteBuffer serializedMessage = serializeToByteBuffer();
        PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        try {
            final PktPacket packet = PktFactory.getInstance().createPacket(257);
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            return packet;
        } catch(Exception ex) {
            if (ex instanceof RuntimeException) throw (RuntimeException) ex;
            throw new RuntimeException(ex);
        }
    }

    @Override
	public final ReceiverMessage2 deserializeFromByteArray(byte[] array) {
		Model.ReceiverMessage2 val;
		try {
			val = Model.ReceiverMessage2.parseFrom(array);
		} catch (InvalidProtocolBufferException ex) {
			throw new RuntimeException(ex);
		}
		clearCachedFieldValues();
		message(val);
		return this;
	}


	@Override
	public final ReceiverMessage2 deserializeFromByteBuffer(ByteBuffer buffer) {
		buffer.mark();
		Model.ReceiverMessage2 val;
		try {
			val = Model.ReceiverMessage2.parseFrom(UtlBuffer.inputStream(buffer));
		} catch (InvalidProtocolBufferException ex) {
			throw new RuntimeException(ex);
		} catch (IOException ex) {
			throw new RuntimeException(ex);
		} finally {
			buffer.reset();
		}
		clearCachedFieldValues();
		message(val);
		return this;
	}

    @Override
    public final ReceiverMessage2 deserializeFromPacket(PktPacket packet) {
        Model.ReceiverMessage2 val;
        try {
            val = Model.ReceiverMessage2.parseFrom(packet.getBody().getBuffer().inputStream(0));
        } catch (InvalidProtocolBufferException ex) {
            throw new RuntimeException(ex);
        } catch (IOException ex) {
            throw new RuntimeException(ex);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

	@Override
	public final void sync() {
	    setMessage(ENCODING_TYPE_PROTOBUF, message());
	}

    @Override
    public final ReceiverMessage2 copy() {
        ReceiverMessage2 copy = create();
        copyInto(copy);
        return copy;
    }

    @Override
    public final void copyInto(ReceiverMessage2 copy) {
        if (copy.readOnly) throw new IllegalStateException("copy target is read only");
        
		if(hasEnumField()) {
		    copy.setEnumField(getEnumField());
		} else {
		    copy.clearEnumField();
		}

		if(hasEnumWithZeroField()) {
		    copy.setEnumWithZeroField(getEnumWithZeroField());
		} else {
		    copy.clearEnumWithZeroField();
		}

		if(hasBooleanField()) {
		    copy.setBooleanField(getBooleanField());
		} else {
		    copy.clearBooleanField();
		}

		if(hasByteField()) {
		    copy.setByteField(getByteField());
		} else {
		    copy.clearByteField();
		}

		if(hasShortField()) {
		    copy.setShortField(getShortField());
		} else {
		    copy.clearShortField();
		}

		if(hasIntField()) {
		    copy.setIntField(getIntField());
		} else {
		    copy.clearIntField();
		}

		if(hasLongField()) {
		    copy.setLongField(getLongField());
		} else {
		    copy.clearLongField();
		}

		if(hasFloatField()) {
		    copy.setFloatField(getFloatField());
		} else {
		    copy.clearFloatField();
		}

		if(hasDoubleField()) {
		    copy.setDoubleField(getDoubleField());
		} else {
		    copy.clearDoubleField();
		}

		if(hasDateField()) {
		    copy.setDateField(getDateField());
		} else {
		    copy.clearDateField();
		}

		if(hasCharField()) {
		    copy.setCharField(getCharField());
		} else {
		    copy.clearCharField();
		}

		if(hasCurrencyField()) {
		    copy.setCurrencyField(getCurrencyField());
		} else {
		    copy.clearCurrencyField();
		}

           // A null array means this node's field is empty, and passing null to the target's
           // setter clears the target's field.
           Enumeration[] copier_enumArrayField = getEnumArrayField();
           if (copier_enumArrayField != null) {
               Enumeration[] copy_enumArrayField = new Enumeration[copier_enumArrayField.length];
               for (int i = 0; i < copier_enumArrayField.length; i++) {
                   copy_enumArrayField[i] = copier_enumArrayField[i];
               }
               copy.setEnumArrayField(copy_enumArrayField);
            } else {
                copy.setEnumArrayField(null);
            }

           EnumerationWithZero[] copier_enumWithZeroArrayField = getEnumWithZeroArrayField();
           if (copier_enumWithZeroArrayField != null) {
               EnumerationWithZero[] copy_enumWithZeroArrayField = new EnumerationWithZero[copier_enumWithZeroArrayField.length];
               for (int i = 0; i < copier_enumWithZeroArrayField.length; i++) {
                   copy_enumWithZeroArrayField[i] = copier_enumWithZeroArrayField[i];
               }
               copy.setEnumWithZeroArrayField(copy_enumWithZeroArrayField);
            } else {
                copy.setEnumWithZeroArrayField(null);
            }

            // clone gives the target its own array, which matters because the setter keeps
            // whatever array it receives as its cache.
            boolean[] copier_booleanArrayField = getBooleanArrayField();
            if(copier_booleanArrayField != null) {
                copy.setBooleanArrayField(copier_booleanArrayField.clone());
            } else {
                copy.clearBooleanArrayField();
            }

            byte[] copier_byteArrayField = getByteArrayField();
            if(copier_byteArrayField != null) {
                copy.setByteArrayField(copier_byteArrayField.clone());
            } else {
                copy.clearByteArrayField();
            }

            short[] copier_shortArrayField = getShortArrayField();
            if(copier_shortArrayField != null) {
                copy.setShortArrayField(copier_shortArrayField.clone());
            } else {
                copy.clearShortArrayField();
            }

            int[] copier_intArrayField = getIntArrayField();
            if(copier_intArrayField != null) {
                copy.setIntArrayField(copier_intArrayField.clone());
            } else {
                copy.clearIntArrayField();
            }

            long[] copier_longArrayField = getLongArrayField();
            if(copier_longArrayField != null) {
                copy.setLongArrayField(copier_longArrayField.clone());
            } else {
                copy.clearLongArrayField();
            }

            float[] copier_floatArrayField = getFloatArrayField();
            if(copier_floatArrayField != null) {
                copy.setFloatArrayField(copier_floatArrayField.clone());
            } else {
                copy.clearFloatArrayField();
            }

            double[] copier_doubleArrayField = getDoubleArrayField();
            if(copier_doubleArrayField != null) {
                copy.setDoubleArrayField(copier_doubleArrayField.clone());
            } else {
                copy.clearDoubleArrayField();
            }

		if(hasStringField()) {
		    copy.setStringField(getStringField());
		} else {
		    copy.clearStringField();
		}

		if(hasPooledStringField()) {
		    copy.setPooledStringField(getPooledStringField());
		} else {
		    copy.clearPooledStringField();
		}

            // Cloning is shallow: the target's cache holds the same String references, and the
            // builder receives new String copies.
            String[] copier_stringArrayField = getStringArrayField();
            if(copier_stringArrayField != null) {
                copy.setStringArrayField(copier_stringArrayField.clone());
            } else {
                copy.clearStringArrayField();
            }

            // The cloned array still refers to the same Date objects; the target's builder stores
            // their milliseconds.
            Date[] copier_dateArrayField = getDateArrayField();
            if(copier_dateArrayField != null) {
                copy.setDateArrayField(copier_dateArrayField.clone());
            } else {
                copy.clearDateArrayField();
            }

            char[] copier_charArrayField = getCharArrayField();
            if(copier_charArrayField != null) {
                copy.setCharArrayField(copier_charArrayField.clone());
            } else {
                copy.clearCharArrayField();
            }

            Currency[] copier_currencyArrayField = getCurrencyArrayField();
            if(copier_currencyArrayField != null) {
                copy.setCurrencyArrayField(copier_currencyArrayField.clone());
            } else {
                copy.clearCurrencyArrayField();
            }

        copyCopyableFieldsToCopy(copy);
    }

    @Override
	public boolean needsSync() {
		return false;
	}

	// True if the name is a table key, such as "intField", or if UtlReflection finds the path on
	// the given object. A null name throws IllegalArgumentException.
	public final boolean fieldExists(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
		return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
	}

	// Names in the table count as reflectable at once. Other names are judged by the return type
	// UtlReflection finds: no type or an array type gives false, while enums, primitives, Date,
	// Currency, String and any XString subtype give true.
	public final boolean isFieldReflectable(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");

		if (reflectableFields.containsKey(name)) {
			return true;
		}
		
		Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
		if (c == null || c.isArray()) {
			return false;
		}
		
		if (c.isEnum() || c.isPrimitive()) {
			return true;
		} else if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) {
			return true;
		}
		
		return false;
	}

	public final String getFieldValueAsString(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
		// Splits on literal dots, so "a.b" becomes two components and is resolved as a path, while
		// a name with no dot goes to the table.
		return getFieldValueAsString(message, name.split("\\."));
	}

    // Paths of two or more components are resolved on this node by UtlReflection. A single
    // component uses the table, whose getValue yields defaults for unset primitives: an unset
    // intField gives "0", while an unset stringField or an unknown name gives null.
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if ((pathComponents == null) || (pathComponents.length == 0)) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }

        RogField<ReceiverMessage2, ?> accessor = reflectableFields.get(pathComponents[0]);
		if (accessor != null) {
			Object val  = accessor.getValue(this);
			if (val != null) {
			    return val.toString();
			}
			
			return null;
		}
		
		return null;
	}

    public final XString getFieldValueAsRawString(Object message, String name) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		return getFieldValueAsRawString(message, name.split("\\."));
	}

    // Same resolution as getFieldValueAsString, with the text wrapped in a new XString.
    public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if ((pathComponents == null) || (pathComponents.length == 0)) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : XString.create(object.toString());
        }

        RogField<ReceiverMessage2, ?> accessor = reflectableFields.get(pathComponents[0]);
		if (accessor != null) {
			Object val  = accessor.getValue(this);
			if (val != null) {
			    return XString.create(val.toString());
			}
			
			return null;
		}
		
		return null;
	}
	
	public final boolean appendFieldValueTo(Object message, String name, XString target) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
		return appendFieldValueTo(message, name.split("\\."), target);
	}

    // For a single component, delegates to the accessor, which returns false and appends nothing
    // when the field is unset; an unset intField appends nothing here, whereas
    // getFieldValueAsString would give "0". A longer path appends the resolved object's toString,
    // or returns false when that object is null.
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
        if ((pathComponents == null) || (pathComponents.length == 0)) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) {
                return false;
            }

            target.append(object.toString());
            return true;
        }

        RogField<ReceiverMessage2, ?> accessor = reflectableFields.get(pathComponents[0]);
		if (accessor != null) {
			return accessor.appendValueTo(this, target);
		} 
		
		return false;
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Protobuf;
    }

    // Store-facing names for serializeToPacket and deserializeFromPacket, with the same behaviour.
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    @Override
    public final ReceiverMessage2 deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    public final IStoreObject setFieldValue(int id, Object val) {
        return this;
    }

    // Builds a new ObjectMapper on every call that uses only annotated members, so the JSON
    // follows the @JsonProperty annotations rather than the Factory mapper's settings. Dates are
    // written in the pattern yyyyMMdd-HH:mm:ss.SSS in GMT, and indentation follows the runtime
    // setting nv.indent.json, which defaults to false.
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        final ObjectMapper mapper = new ObjectMapper();

        final boolean indent = XRuntime.getValue("nv.indent.json",false);

        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
              .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
              .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
              .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
              .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
              .configure(SerializationFeature.INDENT_OUTPUT,  indent);

        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata, the payload is wrapped by hand. Without indentation the text reads
            // {"metadata":<meta>, "data": <payload>}, with the names defaulting to metadata and
            // data when null, and the closing brace is written after the payload.
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }

            // Writes straight into the same stream after the metadata prefix, so the prefix and
            // the payload form one UTF-8 string.
            mapper.writeValue(baos, this);
            if (includeMetadata) baos.write(((indent ? "\n}" : "}").getBytes("utf-8")));
            return new String(baos.toByteArray(), "utf-8"); 
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) throw (RuntimeException) ex;
            throw new RuntimeException(ex);
        }
    }

    // Returns the payload alone, with no metadata wrapper and no custom object names.
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    // Passes every field to the visitor in declaration order, unset ones included: unset scalars
    // arrive as their defaults (0, false) or as null, and empty arrays as null.
    protected final void visitFields(RogGraphVisitor visitor) {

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
    }

	@Override
	public final String toString() {
        // A fresh GMT formatter is built on every call, with the same pattern toJsonString uses.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        int c = 0;
        if(hasEnumField()) builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
        if(hasEnumWithZeroField()) builder.append(0 == c++ ? "" : ",").append("EnumWithZeroField=").append(getEnumWithZeroField());
        if(hasBooleanField()) builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
        if(hasByteField()) builder.append(0 == c++ ? "" : ",").append("ByteField=").append(getByteField());
        if(hasShortField()) builder.append(0 == c++ ? "" : ",").append("ShortField=").append(getShortField());
        if(hasIntField()) builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField());
        if(hasLongField()) builder.append(0 == c++ ? "" : ",").append("LongField=").append(getLongField());
        if(hasFloatField()) builder.append(0 == c++ ? "" : ",").append("FloatField=").append(getFloatField());
        if(hasDoubleField()) builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(getDoubleField());
        // DateField is formatted with the GMT pattern, so the epoch prints as
        // 19700101-00:00:00.000.
        if(hasDateField()) builder.append(0 == c++ ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
        if(hasCharField()) builder.append(0 == c++ ? "" : ",").append("CharField=").append(getCharField());
        if(hasCurrencyField()) builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
        // Array entries are written without a presence check, so each of them always contributes a
        // comma-separated item.
        builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("EnumWithZeroArrayField=").append(Arrays.toString(getEnumWithZeroArrayField()));
        builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ByteArrayField=").append(Arrays.toString(getByteArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ShortArrayField=").append(Arrays.toString(getShortArrayField()));
        builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append(Arrays.toString(getIntArrayField()));
        builder.append(0 == c++ ? "" : ",").append("LongArrayField=").append(Arrays.toString(getLongArrayField()));
        builder.append(0 == c++ ? "" : ",").append("FloatArrayField=").append(Arrays.toString(getFloatArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField()));
        if(hasStringField()) builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
        if(hasPooledStringField()) builder.append(0 == c++ ? "" : ",").append("PooledStringField=").append(getPooledStringField());
        builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CharArrayField=").append(Arrays.toString(getCharArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
        builder.append("}");
		return builder.toString();
	}
}

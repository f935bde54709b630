/*
 * Holds one message whose 27 fields (scalars, strings, and arrays of primitives, enums, dates and
 * currencies) live in plain instance fields, with one long in _fieldBitmask recording which fields
 * are set. Every setter checks readOnly, stores the value and raises or lowers that field's bit,
 * and the has and clear methods read and drop the same bit, so value and presence must always
 * change together. Encoding goes through Jackson: sync writes the node with Factory.mapper into
 * the inherited message slot, each serialize call reads that string and then empties the slot, and
 * each deserialize call clears all content before updating this same instance in place. For
 * name-based access, 14 RogField accessors sit in a static map that the MessageReflector methods
 * check before falling back to UtlReflection for dotted paths.
 */
package com.prilavia.aep.test.unit.generated.json;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.ByteString;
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
import com.prilavia.pkt.types.PktBodyText;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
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
 * The factory info carries the same -3, -3 and 204 that the constructor passes to RogNode, so the
 * two must be kept in step. The property order writes xRogType first and then the fields in the
 * same sequence in which they take their presence bits, from enumField at 0x1 to
 * currencyArrayField at 0x4000000.
 */
@AdmGenerated(encoding = "Json", compatLevel = "4.1.0", admVersion = "Unknown Version", buildInfo = "${build.version.string}", date = "3/6/24 10:40 PM")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -3, ofid = -3, typeId = 204)
@JsonPropertyOrder({"xRogType", "enumField", "enumWithZeroField", "booleanField", "byteField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "charField", "currencyField", "enumArrayField", "enumWithZeroArrayField", "booleanArrayField", "byteArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "pooledStringField", "stringArrayField", "dateArrayField", "charArrayField", "currencyArrayField"})
public final class ForwarderMessage4 extends RogNode implements IForwarderMessage4, IRogJsonizable, MessageReflector {
    // Shared zero-length array, so callers needing an empty result need not allocate; being
    // shared, it must never be written into.
    public final static ForwarderMessage4 [] EMPTY_ARRAY = new ForwarderMessage4[0];
    // Read once when the class loads, from the runtime setting nv.rog.useFieldReflectors, with
    // true passed as the fallback value.
    final static boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
    // Bridges the generic RogField API to the typed enumField methods, so reflection code can
    // read, write and test the field without knowing its type; it is one of the 14 accessors put
    // into reflectableFields.
    private final static RogField<ForwarderMessage4, Enumeration> _accEnumField = new RogField<ForwarderMessage4, Enumeration>(0L, "enumField", ForwarderMessage4.class, "enumField", Enumeration.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ForwarderMessage4 node, Enumeration value) {
            // A null value is sent to clearEnumField, which empties the field and drops bit 0x1;
            // setEnumField(null) would end in the same state, and this keeps the null path the
            // same as in the primitive accessors, where null cannot be unboxed.
            if(value == null) {
                node.clearEnumField();
            } else {
                node.setEnumField(value);
            }
        }

        @Override
        public final Enumeration getValue(ForwarderMessage4 node) {
            // Returns the stored reference even when the field is unset, which here is null, so
            // isFieldSet is the way to tell absence apart.
            return node.getEnumField();
        }

        @Override
        public final boolean appendValueTo(ForwarderMessage4 node, XString target) {
            // A false result tells the caller nothing was appended; the presence bit is checked
            // first so an unset field never writes text.
            if(!node.hasEnumField()) return false;
            final Enumeration value = node.getEnumField();
            if(value != null) {
                // Appends the constant's declared name rather than its ordinal, so a constant
                // declared as A adds the two-letter text "A" only as its name, never a number.
                target.append(value.name());
                return true;
            }
            return false;
        }

        @Override
        public final boolean isFieldSet(ForwarderMessage4 node) {
            // Reads bit 0x1 of the bitmask, the same test hasEnumField makes.
            return node.hasEnumField();
        }

    };

    // Same shape as the enumField accessor, but bound to enumWithZeroField and its presence bit
    // 0x2.
    private final static RogField<ForwarderMessage4, EnumerationWithZero> _accEnumWithZeroField = new RogField<ForwarderMessage4, EnumerationWithZero>(0L, "enumWithZeroField", ForwarderMessage4.class, "enumWithZeroField", EnumerationWithZero.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ForwarderMessage4 node, EnumerationWithZero value) {
            if(value == null) {
                node.clearEnumWithZeroField();
            } else {
                node.setEnumWithZeroField(value);
            }
        }

        @Override
        public final EnumerationWithZero getValue(ForwarderMessage4 node) {
            return node.getEnumWithZeroField();
        }

        @Override
        public final boolean appendValueTo(ForwarderMessage4 node, XString target) {
            // Unset means bit 0x2 is clear; in that case the target is left untouched and false is
            // returned.
            if(!node.hasEnumWithZeroField()) return false;
            final EnumerationWithZero value = node.getEnumWithZeroField();
            if(value != null) {
                // Appends name() of the constant, matching the enumField accessor, so both enum
                // types render the same way through reflection.
                target.append(value.name());
                return true;
            }
            return false;
        }

        @Override
        public final boolean isFieldSet(ForwarderMessage4 node) {
            return node.hasEnumWithZeroField();
        }

    };

    // Accessor for the boolean field, registered under both BooleanField and booleanField; values
    // arrive boxed and are unboxed on the way to setBooleanField.
    private final static RogField<ForwarderMessage4, Boolean> _accBooleanField = new RogField<ForwarderMessage4, Boolean>(0L, "booleanField", ForwarderMessage4.class, "booleanField", Boolean.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ForwarderMessage4 node, Boolean value) {
            // The null branch is required here: passing a null Boolean to setBooleanField(boolean)
            // would unbox it and throw a NullPointerException.
            if(value == null) {
                node.clearBooleanField();
            } else {
                node.setBooleanField(value);
            }
        }

        @Override
        public final Boolean getValue(ForwarderMessage4 node) {
            // An unset field still reads as false, the reset value from clearBooleanField, so a
            // caller cannot tell unset from false without isFieldSet.
            return node.getBooleanField();
        }

        @Override
        public final boolean appendValueTo(ForwarderMessage4 node, XString target) {
            if(!node.hasBooleanField()) return false;
            // Uses the XString append overload for boolean; the presence check above means an
            // unset false is never written.
            target.append(node.getBooleanField());
            return true;
        }

        @Override
        public final boolean isFieldSet(ForwarderMessage4 node) {
            return node.hasBooleanField();
        }

    };

    // Accessor for byteField with presence bit 0x8; null in setValue clears rather than unboxes.
    private final static RogField<ForwarderMessage4, Byte> _accByteField = new RogField<ForwarderMessage4, Byte>(0L, "byteField", ForwarderMessage4.class, "byteField", Byte.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ForwarderMessage4 node, Byte value) {
            if(value == null) {
                node.clearByteField();
            } else {
                node.setByteField(value);
            }
        }

        @Override
        public final Byte getValue(ForwarderMessage4 node) {
            // Returns 0 for an unset byte, because clearByteField resets the stored value to 0.
            return node.getByteField();
        }

        @Override
        public final boolean appendValueTo(ForwarderMessage4 node, XString target) {
            if(!node.hasByteField()) return false;
            // Reached only when bit 0x8 is set, so a stored 0 is appended while an unset field
            // appends nothing.
            target.append(node.getByteField());
            return true;
        }

        @Override
        public final boolean isFieldSet(ForwarderMessage4 node) {
            return node.hasByteField();
        }

    };

    // Accessor for shortField with presence bit 0x10; it mirrors the byte accessor apart from the
    // type.
    private final static RogField<ForwarderMessage4, Short> _accShortField = new RogField<ForwarderMessage4, Short>(0L, "shortField", ForwarderMessage4.class, "shortField", Short.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ForwarderMessage4 node, Short value) {
            if(value == null) {
                node.clearShortField();
            } else {
                node.setShortField(value);
            }
        }

        @Override
        public final Short getValue(ForwarderMessage4 node) {
            return node.getShortField();
        }

        @Override
        public final boolean appendValueTo(ForwarderMessage4 node, XString target) {
            if(!node.hasShortField()) return false;
            // Appends the short value, for example -12 for a field set to -12; returns true only
            // past the presence check.
            target.append(node.getShortField());
            return true;
        }

        @Override
        public final boolean isFieldSet(ForwarderMessage4 node) {
            return node.hasShortField();
        }

    };

    // Accessor for intField, presence bit 0x20; getValue boxes the int so it can travel through
    // the generic Object-based reflector methods.
    private final static RogField<ForwarderMessage4, Integer> _accIntField = new RogField<ForwarderMessage4, Integer>(0L, "intField", ForwarderMessage4.class, "intField", Integer.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ForwarderMessage4 node, Integer value) {
            if(value == null) {
                node.clearIntField();
            } else {
                node.setIntField(value);
            }
        }

        @Override
        public final Integer getValue(ForwarderMessage4 node) {
            return node.getIntField();
        }

        @Override
        public final boolean appendValueTo(ForwarderMessage4 node, XString target) {
            if(!node.hasIntField()) return false;
            // Appends the int value; for an unset field the method has already returned false,
            // even though getValue would report 0.
            target.append(node.getIntField());
            return true;
        }

        @Override
        public final boolean isFieldSet(ForwarderMessage4 node) {
            return node.hasIntField();
        }

    };

    // Accessor for longField, presence bit 0x40; null routes to clearLongField so no unboxing
    // takes place.
    private final static RogField<ForwarderMessage4, Long> _accLongField = new RogField<ForwarderMessage4, Long>(0L, "longField", ForwarderMessage4.class, "longField", Long.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ForwarderMessage4 node, Long value) {
            if(value == null) {
                node.clearLongField();
            } else {
                node.setLongField(value);
            }
        }

        @Override
        public final Long getValue(ForwarderMessage4 node) {
            return node.getLongField();
        }

        @Override
        public final boolean appendValueTo(ForwarderMessage4 node, XString target) {
            if(!node.hasLongField()) return false;
            // Appends the long value directly, for example 9000000000 for a field holding that
            // number.
            target.append(node.getLongField());
            return true;
        }

        @Override
        public final boolean isFieldSet(ForwarderMessage4 node) {
            return node.hasLongField();
        }

    };

    // Accessor for floatField, presence bit 0x80; unlike the integer accessors it leaves the text
    // form of the value to the base RogField.
    private final static RogField<ForwarderMessage4, Float> _accFloatField = new RogField<ForwarderMessage4, Float>(0L, "floatField", ForwarderMessage4.class, "floatField", Float.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ForwarderMessage4 node, Float value) {
            if(value == null) {
                node.clearFloatField();
            } else {
                node.setFloatField(value);
            }
        }

        @Override
        public final Float getValue(ForwarderMessage4 node) {
            return node.getFloatField();
        }

        @Override
        public final boolean appendValueTo(ForwarderMessage4 node, XString target) {
            // After the presence check, formatting is delegated to RogField's own appendValueTo,
            // so any change to how floats render belongs there, not here.
            if(!node.hasFloatField()) return false;
            return super.appendValueTo(node, target);
        }

        @Override
        public final boolean isFieldSet(ForwarderMessage4 node) {
            return node.hasFloatField();
        }

    };

    // Accessor for doubleField, presence bit 0x100, handled like the float accessor.
    private final static RogField<ForwarderMessage4, Double> _accDoubleField = new RogField<ForwarderMessage4, Double>(0L, "doubleField", ForwarderMessage4.class, "doubleField", Double.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ForwarderMessage4 node, Double value) {
            if(value == null) {
                node.clearDoubleField();
            } else {
                node.setDoubleField(value);
            }
        }

        @Override
        public final Double getValue(ForwarderMessage4 node) {
            return node.getDoubleField();
        }

        @Override
        public final boolean appendValueTo(ForwarderMessage4 node, XString target) {
            // Unset doubles return false before the base class is asked to append anything.
            if(!node.hasDoubleField()) return false;
            return super.appendValueTo(node, target);
        }

        @Override
        public final boolean isFieldSet(ForwarderMessage4 node) {
            return node.hasDoubleField();
        }

    };

    // Accessor for dateField, presence bit 0x200; the Date reference is passed through as is, not
    // copied.
    private final static RogField<ForwarderMessage4, Date> _accDateField = new RogField<ForwarderMessage4, Date>(0L, "dateField", ForwarderMessage4.class, "dateField", Date.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ForwarderMessage4 node, Date value) {
            if(value == null) {
                node.clearDateField();
            } else {
                node.setDateField(value);
            }
        }

        @Override
        public final Date getValue(ForwarderMessage4 node) {
            return node.getDateField();
        }

        @Override
        public final boolean appendValueTo(ForwarderMessage4 node, XString target) {
            // A set date is rendered by the base RogField; an unset one returns false with nothing
            // appended.
            if(!node.hasDateField()) return false;
            return super.appendValueTo(node, target);
        }

        @Override
        public final boolean isFieldSet(ForwarderMessage4 node) {
            return node.hasDateField();
        }

    };

    // Accessor for charField, presence bit 0x400; an unset char reads as the zero char because
    // clearCharField stores 0.
    private final static RogField<ForwarderMessage4, Character> _accCharField = new RogField<ForwarderMessage4, Character>(0L, "charField", ForwarderMessage4.class, "charField", Character.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ForwarderMessage4 node, Character value) {
            if(value == null) {
                node.clearCharField();
            } else {
                node.setCharField(value);
            }
        }

        @Override
        public final Character getValue(ForwarderMessage4 node) {
            return node.getCharField();
        }

        @Override
        public final boolean appendValueTo(ForwarderMessage4 node, XString target) {
            if(!node.hasCharField()) return false;
            // Appends the single character, for example x for a field set to 'x'.
            target.append(node.getCharField());
            return true;
        }

        @Override
        public final boolean isFieldSet(ForwarderMessage4 node) {
            return node.hasCharField();
        }

    };

    // Accessor for currencyField, presence bit 0x800; null clears, any other Currency is stored by
    // reference.
    private final static RogField<ForwarderMessage4, Currency> _accCurrencyField = new RogField<ForwarderMessage4, Currency>(0L, "currencyField", ForwarderMessage4.class, "currencyField", Currency.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ForwarderMessage4 node, Currency value) {
            if(value == null) {
                node.clearCurrencyField();
            } else {
                node.setCurrencyField(value);
            }
        }

        @Override
        public final Currency getValue(ForwarderMessage4 node) {
            return node.getCurrencyField();
        }

        @Override
        public final boolean appendValueTo(ForwarderMessage4 node, XString target) {
            // Presence is checked here and the text form comes from the base RogField.
            if(!node.hasCurrencyField()) return false;
            return super.appendValueTo(node, target);
        }

        @Override
        public final boolean isFieldSet(ForwarderMessage4 node) {
            return node.hasCurrencyField();
        }

    };

    // Accessor for stringField, presence bit 0x200000; setValue with null clears, matching
    // setStringField's own handling of null.
    private final static RogField<ForwarderMessage4, String> _accStringField = new RogField<ForwarderMessage4, String>(0L, "stringField", ForwarderMessage4.class, "stringField", String.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ForwarderMessage4 node, String value) {
            if(value == null) {
                node.clearStringField();
            } else {
                node.setStringField(value);
            }
        }

        @Override
        public final String getValue(ForwarderMessage4 node) {
            return node.getStringField();
        }

        @Override
        public final boolean appendValueTo(ForwarderMessage4 node, XString target) {
            // Two guards: the bit must be set and the value non-null. Since setStringField drops
            // the bit whenever it stores null, a set bit normally comes with a non-null value.
            if(!node.hasStringField()) return false;
            final String value = node.getStringField();
            if(value != null) {
                target.append(value);
                return true;
            }
            return false;
        }

        @Override
        public final boolean isFieldSet(ForwarderMessage4 node) {
            return node.hasStringField();
        }

    };

    // Accessor for pooledStringField, presence bit 0x400000; in this class its storage and
    // handling match stringField exactly.
    private final static RogField<ForwarderMessage4, String> _accPooledStringField = new RogField<ForwarderMessage4, String>(0L, "pooledStringField", ForwarderMessage4.class, "pooledStringField", String.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ForwarderMessage4 node, String value) {
            if(value == null) {
                node.clearPooledStringField();
            } else {
                node.setPooledStringField(value);
            }
        }

        @Override
        public final String getValue(ForwarderMessage4 node) {
            return node.getPooledStringField();
        }

        @Override
        public final boolean appendValueTo(ForwarderMessage4 node, XString target) {
            // Returns false with nothing appended when the bit is clear or the stored string is
            // null.
            if(!node.hasPooledStringField()) return false;
            final String value = node.getPooledStringField();
            if(value != null) {
                target.append(value);
                return true;
            }
            return false;
        }

        @Override
        public final boolean isFieldSet(ForwarderMessage4 node) {
            return node.hasPooledStringField();
        }

    };

    // Maps a field name to its accessor for the reflector methods; only the 14 scalar and string
    // fields are registered, so any array field name finds no entry here.
    private final static HashMap<String, RogField<ForwarderMessage4,?>> reflectableFields = new HashMap<String, RogField<ForwarderMessage4,?>>(14);


    static {
        // Each accessor is stored under two keys, the capitalised and the lower-camel name, so
        // lookups of either EnumField or enumField succeed; the map holds 28 entries in all.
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

    // One presence bit per field, 27 bits in total, from 0x1 up to 0x4000000, so a single long
    // suffices; it is also written to JSON under the name _xFieldBitmask_. Example: with enumField
    // (0x1) and intField (0x20) set, the word is 0x21.
    @JsonProperty(value = "_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];
    // Backing values for the scalar fields; primitive ones hold their type's zero when unset, so
    // values alone cannot show presence and the bitmask must be consulted.
    private Enumeration _usrEnumField;
    private EnumerationWithZero _usrEnumWithZeroField;
    private boolean _usrBooleanField;
    private byte _usrByteField;
    private short _usrShortField;
    private int _usrIntField;
    private long _usrLongField;
    private float _usrFloatField;
    private double _usrDoubleField;
    private Date _usrDateField;
    private char _usrCharField;
    private Currency _usrCurrencyField;
    // Backing arrays, stored by reference as handed to the setters; null means unset for these,
    // and the matching bits in _fieldBitmask follow the null state.
    private Enumeration _usrEnumArrayField[];
    private EnumerationWithZero _usrEnumWithZeroArrayField[];
    private boolean _usrBooleanArrayField[];
    private byte _usrByteArrayField[];
    private short _usrShortArrayField[];
    private int _usrIntArrayField[];
    private long _usrLongArrayField[];
    private float _usrFloatArrayField[];
    private double _usrDoubleArrayField[];
    private String _usrStringField;
    private String _usrPooledStringField;
    private String _usrStringArrayField[];
    private Date _usrDateArrayField[];
    private char _usrCharArrayField[];
    private Currency _usrCurrencyArrayField[];
    // Filled from getType() in sync just before writing, so the JSON carries the type under
    // xRogType as its first property.
    @JsonProperty(value = "xRogType")
    private short _xRogType;

    // Builds an empty node with no id and no JSON to parse.
    ForwarderMessage4() throws Exception {
        this(null, null);
    }

    // Optionally fills the new node from JSON: a null json leaves every field unset, otherwise
    // deserializeFromJson clears and reads it.
    ForwarderMessage4(UUID id, String json) throws Exception {
        // Passes the ids -3, -3 and 204 that also appear in the factory annotation, together with
        // the given UUID, to RogNode.
        super((short)-3, (short)-3, (short)204, id, false);
        if(json != null) {
            deserializeFromJson(json);
        }
        // Registers the node as its own MessageReflector, so name-based lookups on this node use
        // the reflector methods defined further down.
        setMessageReflector(this);
    }


    // Delegates construction to Factory; copy relies on this method to get its blank target.
    public static ForwarderMessage4 create() {
        return Factory.createForwarderMessage4();
    }

    public static ForwarderMessage4 create(UUID id) {
        return Factory.createForwarderMessage4(id);
    }

    // Each JSON entry point delegates to its own Factory method, so the behaviour differences
    // between raw, plain and serialized JSON are decided there.
    public static ForwarderMessage4 createFromRawJson(String json) {
        return Factory.createForwarderMessage4FromRawJson(json);
    }

    public static ForwarderMessage4 createFromJson(String json) {
        return Factory.createForwarderMessage4FromJson(json);
    }

    public static ForwarderMessage4 createFromSerializedJson(ByteBuffer serializedJson) {
        return Factory.createForwarderMessage4FromSerializedJson(serializedJson);
    }

    public static ForwarderMessage4 createFromSerializedJson(byte[] serializedJson) {
        return Factory.createForwarderMessage4FromSerializedJson(serializedJson);
    }

    // Shorter alias that goes straight to createFromSerializedJson for a byte array.
    public static ForwarderMessage4 createFrom(byte[] serializedJson) {
        return createFromSerializedJson(serializedJson);
    }

    // Clears all 27 fields through their clear methods, each of which resets the value and drops
    // its bit, leaving the bitmask at 0; the clear methods do not consult readOnly.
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

    // Only JSON encoding is offered; asking for protobuf always throws
    // UnsupportedOperationException.
    @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new java.lang.UnsupportedOperationException();
    }

    // Renders the node as JSON text: sync stores the string in the message slot, which is read
    // back and returned.
    public final String serializeToRawJson() {
        try {
            sync();
            return (String) getMessage();
        } finally {
            // Runs even when sync throws, so the message slot never keeps a stale JSON string once
            // the call returns.
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    @Override
    public final String serializeToJson() {
        // Plain JSON and raw JSON are the same text for this class.
        return serializeToRawJson();
    }

    @Override
    public final ForwarderMessage4 deserializeFromProtobuf(com.google.protobuf.Message message) {
        throw new java.lang.UnsupportedOperationException();
    }

    // Replaces this node's content with what the JSON holds and returns this same instance.
    public final ForwarderMessage4 deserializeFromRawJson(String json) {
        try {
            // Needed because updating in place only touches properties present in the input;
            // without it, a field absent from the JSON would keep its old value and old presence
            // bit.
            clearContent();
            // Jackson writes into this existing object rather than creating a new one, calling the
            // annotated setters, so readOnly checks and bitmask updates happen as with direct
            // calls.
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            // Drops any cached JSON message so a later read does not return text from before the
            // update.
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch (Exception e) {
            // Any failure, checked or not, comes back wrapped in a RuntimeException.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final ForwarderMessage4 deserializeFromJson(String json) {
        return deserializeFromRawJson(json);
    }


    // Only forwards to RogNode; the readOnly flag it sets is what every setter in this class
    // tests.
    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    // Field ids are separate from presence bits: enumField has id 2 but bit 0x1, and dateField has
    // id 28 but bit 0x200, so the two must not be derived from each other.
    public final static int getEnumFieldFieldId() {return 2;}

    @Override
    @JsonProperty(value = "enumField")
    public final void setEnumField(Enumeration val) {
        // Checked before any write, so a rejected call leaves both the value and the bitmask
        // unchanged.
        if(readOnly) throw new IllegalStateException("node is read only");
        _usrEnumField = val;
        // A null argument stores null and drops the bit, so null is treated as absent rather than
        // as a set value.
        if(val != null) {
            // OR sets bit 0 only; for example a word of 0x20 becomes 0x21 and other bits keep
            // their state.
            _fieldBitmask[0] |= 0x0001L;
        } else {
            // The mask is the complement of 0x1, so AND drops only that bit; 0x21 becomes 0x20.
            _fieldBitmask[0] &= 0xFFFFFFFFFFFFFFFEL;
        }
    }

    @Override
    @JsonProperty(value = "enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField() {
        // NON_NULL keeps an unset enum out of the JSON output instead of writing it as null.
        return _usrEnumField ;
    }

    @Override
    public final void clearEnumField() {
        // Value and bit are reset together, keeping the rule that a set bit comes with a non-null
        // value.
        _usrEnumField = null;
        _fieldBitmask[0] &= 0xFFFFFFFFFFFFFFFEL ;
    }

    @Override
    public final boolean hasEnumField() {
        // True only when bit 0x1 is set; a word of 0x20 gives false.
        return (_fieldBitmask[0] & 0x0001L) == 0x0001L;
    }

    public final static int getEnumWithZeroFieldFieldId() {return 4;}

    @Override
    @JsonProperty(value = "enumWithZeroField")
    public final void setEnumWithZeroField(EnumerationWithZero val) {
        // Same guard and null handling as setEnumField, but on bit 0x2 with mask ~0x2.
        if(readOnly) throw new IllegalStateException("node is read only");
        _usrEnumWithZeroField = val;
        if(val != null) {
            _fieldBitmask[0] |= 0x0002L;
        } else {
            _fieldBitmask[0] &= 0xFFFFFFFFFFFFFFFDL;
        }
    }

    @Override
    @JsonProperty(value = "enumWithZeroField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final EnumerationWithZero getEnumWithZeroField() {
        return _usrEnumWithZeroField ;
    }

    @Override
    public final void clearEnumWithZeroField() {
        _usrEnumWithZeroField = null;
        _fieldBitmask[0] &= 0xFFFFFFFFFFFFFFFDL ;
    }

    @Override
    public final boolean hasEnumWithZeroField() {
        // Masks out everything but 0x2; a word of 0x3 gives true, a word of 0x1 gives false.
        return (_fieldBitmask[0] & 0x0002L) == 0x0002L;
    }

    public final static int getBooleanFieldFieldId() {return 6;}

    @Override
    @JsonProperty(value = "booleanField")
    public final void setBooleanField(boolean val) {
        // Primitive setters have no null case, so the bit is raised on every call, including for
        // false.
        if(readOnly) throw new IllegalStateException("node is read only");
        _usrBooleanField = val;
        _fieldBitmask[0] |= 0x0004L;
    }

    @Override
    @JsonProperty(value = "booleanField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final boolean getBooleanField() {
        // A boolean can never be null, so NON_NULL has no effect and the value is written even
        // when unset.
        return _usrBooleanField ;
    }

    @Override
    public final void clearBooleanField() {
        // Resetting to false keeps getBooleanField's result predictable after a clear; the bit
        // drops via mask ~0x4.
        _usrBooleanField = false;
        _fieldBitmask[0] &= 0xFFFFFFFFFFFFFFFBL ;
    }

    @Override
    public final boolean hasBooleanField() {
        // Distinguishes a set false from an unset field, which getBooleanField cannot do.
        return (_fieldBitmask[0] & 0x0004L) == 0x0004L;
    }

    public final static int getByteFieldFieldId() {return 8;}

    @Override
    @JsonProperty(value = "byteField")
    public final void setByteField(byte val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Any byte value, including 0, marks the field as set via bit 0x8.
        _usrByteField = val;
        _fieldBitmask[0] |= 0x0008L;
    }

    @Override
    @JsonProperty(value = "byteField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final byte getByteField() {
        return _usrByteField ;
    }

    @Override
    public final void clearByteField() {
        // Value goes back to 0 and bit 0x8 drops, so getByteField and hasByteField stay
        // consistent.
        _usrByteField = 0;
        _fieldBitmask[0] &= 0xFFFFFFFFFFFFFFF7L ;
    }

    @Override
    public final boolean hasByteField() {
        return (_fieldBitmask[0] & 0x0008L) == 0x0008L;
    }

    public final static int getShortFieldFieldId() {return 10;}

    @Override
    @JsonProperty(value = "shortField")
    public final void setShortField(short val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Stores the short and raises bit 0x10 whatever the value.
        _usrShortField = val;
        _fieldBitmask[0] |= 0x0010L;
    }

    @Override
    @JsonProperty(value = "shortField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final short getShortField() {
        return _usrShortField ;
    }

    @Override
    public final void clearShortField() {
        _usrShortField = 0;
        // Mask ~0x10 is 0xFFFFFFFFFFFFFFEF; only bit 4 is dropped.
        _fieldBitmask[0] &= 0xFFFFFFFFFFFFFFEFL ;
    }

    @Override
    public final boolean hasShortField() {
        return (_fieldBitmask[0] & 0x0010L) == 0x0010L;
    }

    public final static int getIntFieldFieldId() {return 12;}

    @Override
    @JsonProperty(value = "intField")
    public final void setIntField(int val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Stores the int and raises bit 0x20; setIntField(0) therefore makes hasIntField true.
        _usrIntField = val;
        _fieldBitmask[0] |= 0x0020L;
    }

    @Override
    @JsonProperty(value = "intField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final int getIntField() {
        // Returns 0 when unset; check hasIntField to know whether 0 was actually set.
        return _usrIntField ;
    }

    @Override
    public final void clearIntField() {
        _usrIntField = 0;
        // Mask ~0x20 clears bit 5; with intField and enumField set (0x21) the word becomes 0x1.
        _fieldBitmask[0] &= 0xFFFFFFFFFFFFFFDFL ;
    }

    @Override
    public final boolean hasIntField() {
        return (_fieldBitmask[0] & 0x0020L) == 0x0020L;
    }

    public final static int getLongFieldFieldId() {return 14;}

    @Override
    @JsonProperty(value = "longField")
    public final void setLongField(long val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Stores the long and raises bit 0x40 on every call.
        _usrLongField = val;
        _fieldBitmask[0] |= 0x0040L;
    }

    @Override
    @JsonProperty(value = "longField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final long getLongField() {
        return _usrLongField ;
    }

    @Override
    public final void clearLongField() {
        _usrLongField = 0;
        // Value back to 0 and bit 0x40 dropped via mask 0xFFFFFFFFFFFFFFBF.
        _fieldBitmask[0] &= 0xFFFFFFFFFFFFFFBFL ;
    }

    @Override
    public final boolean hasLongField() {
        return (_fieldBitmask[0] & 0x0040L) == 0x0040L;
    }

    public final static int getFloatFieldFieldId() {return 16;}

    @Override
    @JsonProperty(value = "floatField")
    public final void setFloatField(float val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Stores any float, including NaN or 0, and raises bit 0x80.
        _usrFloatField = val;
        _fieldBitmask[0] |= 0x0080L;
    }

    @Override
    @JsonProperty(value = "floatField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final float getFloatField() {
        return _usrFloatField ;
    }

    @Override
    public final void clearFloatField() {
        // Resets to 0.0 and drops bit 0x80.
        _usrFloatField = 0;
        _fieldBitmask[0] &= 0xFFFFFFFFFFFFFF7FL ;
    }

    @Override
    public final boolean hasFloatField() {
        return (_fieldBitmask[0] & 0x0080L) == 0x0080L;
    }

    public final static int getDoubleFieldFieldId() {return 18;}

    @Override
    @JsonProperty(value = "doubleField")
    public final void setDoubleField(double val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Stores the double and raises bit 0x100, the first bit beyond the low byte.
        _usrDoubleField = val;
        _fieldBitmask[0] |= 0x0100L;
    }

    @Override
    @JsonProperty(value = "doubleField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final double getDoubleField() {
        return _usrDoubleField ;
    }

    @Override
    public final void clearDoubleField() {
        // Mask 0xFFFFFFFFFFFFFEFF drops bit 0x100 only.
        _usrDoubleField = 0;
        _fieldBitmask[0] &= 0xFFFFFFFFFFFFFEFFL ;
    }

    @Override
    public final boolean hasDoubleField() {
        return (_fieldBitmask[0] & 0x0100L) == 0x0100L;
    }

    public final static int getDateFieldFieldId() {return 28;}

    @Override
    @JsonProperty(value = "dateField")
    public final void setDateField(Date val) {
        // The Date reference is kept as given, not copied, so later changes to that Date object
        // show through this node.
        if(readOnly) throw new IllegalStateException("node is read only");
        _usrDateField = val;
        // Null clears bit 0x200; any non-null Date sets it.
        if(val != null) {
            _fieldBitmask[0] |= 0x0200L;
        } else {
            _fieldBitmask[0] &= 0xFFFFFFFFFFFFFDFFL;
        }
    }

    @Override
    @JsonProperty(value = "dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getDateField() {
        return _usrDateField ;
    }

    // Converts epoch milliseconds to a Date; negative input is taken as absent, so val of -5
    // clears the field while 0 stores the epoch instant and sets bit 0x200.
    @Override
    public final void setDateFieldAsTimestamp(long val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        final Date valAsDate = (val >= 0) ? new Date(val) : null;
        _usrDateField = valAsDate;
        if(valAsDate != null) {
            _fieldBitmask[0] |= 0x0200L;
        } else {
            _fieldBitmask[0] &= 0xFFFFFFFFFFFFFDFFL;
        }
    }

    // Kept out of JSON so the date is not written twice.
    @JsonIgnore
    @Override
    public final long getDateFieldAsTimestamp() {
        // Returns -1 for an unset date, the same kind of value that setDateFieldAsTimestamp treats
        // as absent, so get then set round-trips an unset field.
        return _usrDateField == null ? -1 : _usrDateField.getTime();
    }

    @Override
    public final void clearDateField() {
        // Dropping the reference and bit 0x200 together keeps hasDateField false whenever the
        // value is null.
        _usrDateField = null;
        _fieldBitmask[0] &= 0xFFFFFFFFFFFFFDFFL ;
    }

    @Override
    public final boolean hasDateField() {
        return (_fieldBitmask[0] & 0x0200L) == 0x0200L;
    }

    public final static int getCharFieldFieldId() {return 30;}

    @Override
    @JsonProperty(value = "charField")
    public final void setCharField(char val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Any char, including the zero char, counts as set via bit 0x400.
        _usrCharField = val;
        _fieldBitmask[0] |= 0x0400L;
    }

    @Override
    @JsonProperty(value = "charField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final char getCharField() {
        return _usrCharField ;
    }

    @Override
    public final void clearCharField() {
        // Stores the zero char and drops bit 0x400.
        _usrCharField = 0;
        _fieldBitmask[0] &= 0xFFFFFFFFFFFFFBFFL ;
    }

    @Override
    public final boolean hasCharField() {
        return (_fieldBitmask[0] & 0x0400L) == 0x0400L;
    }

    public final static int getCurrencyFieldFieldId() {return 32;}

    @Override
    @JsonProperty(value = "currencyField")
    public final void setCurrencyField(Currency val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Stores the Currency reference and sets bit 0x800 unless it is null, in which case the
        // bit is dropped.
        _usrCurrencyField = val;
        if(val != null) {
            _fieldBitmask[0] |= 0x0800L;
        } else {
            _fieldBitmask[0] &= 0xFFFFFFFFFFFFF7FFL;
        }
    }

    @Override
    @JsonProperty(value = "currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Currency getCurrencyField() {
        return _usrCurrencyField ;
    }

    @Override
    public final void clearCurrencyField() {
        // Clears reference and bit 0x800 together.
        _usrCurrencyField = null;
        _fieldBitmask[0] &= 0xFFFFFFFFFFFFF7FFL ;
    }

    @Override
    public final boolean hasCurrencyField() {
        return (_fieldBitmask[0] & 0x0800L) == 0x0800L;
    }

    // Array fields use the same id scheme; enumArrayField is id 3 and bit 0x1000.
    public final static int getEnumArrayFieldFieldId() {return 3;}

    @Override
    @JsonProperty(value = "enumArrayField")
    public final void setEnumArrayField(Enumeration val[] ) {
        // The array is stored as given, without a copy, so the caller and this node share it; a
        // zero-length array counts as set because only null drops bit 0x1000.
        if(readOnly) throw new IllegalStateException("node is read only");
        _usrEnumArrayField = val;
        if(val != null) {
            _fieldBitmask[0] |= 0x1000L;
        } else {
            _fieldBitmask[0] &= 0xFFFFFFFFFFFFEFFFL;
        }
    }

    // Builds the enum array from an iterator; the iterator's position is moved by this method.
    @JsonIgnore
    @Override
    public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        // A null iterator unsets the field through the normal setter, so the readOnly check and
        // bit handling stay in one place.
        if(val == null) {
            setEnumArrayField((Enumeration [])null);
            return;
        }
        // Rewinds first so elements already consumed by the caller are still taken; an iterator
        // with no elements stores a new empty array, which leaves the field set.
        val.toFirst();
        if(!val.hasNext()) {
            setEnumArrayField(new Enumeration[0]);
            return;
        }

        Enumeration vArray[];
        // An array-backed iterator lets the backing array be used without a second pass over the
        // elements.
        if(val instanceof XArrayIterator) {
            XArrayIterator<Enumeration> a = (XArrayIterator<Enumeration>)val;
            vArray = a.array();
            // When the backing array's length differs from the iterator's length, only the window
            // from offset is copied: an array of 10 with offset 2 and length 3 gives a new array
            // of 3 holding elements 2 to 4.
            if(vArray.length != a.length()) {
                vArray = new Enumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // Any other iterator is walked twice, once to count and once to fill, so it must be
            // rewindable with toFirst and must not change between the passes.
            int len = 0;
            while(val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new Enumeration[len];
            val.toFirst();
            for(int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            // Leaves the iterator rewound after the copy, so the caller can walk it again from the
            // start.
            val.toFirst();
        }
        setEnumArrayField(vArray);
    }

    // Each call allocates a new array one longer and copies the old one, so n appends cost about
    // n*(n+1)/2 element copies; for example [A, B] plus C gives a new array [A, B, C].
    @Override
    @JsonIgnore
    public final void addEnumArrayField(Enumeration val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        Enumeration vArray[];
        // With no array yet, the result is a single-element array; null is accepted as an element
        // and stored as is.
        if(this._usrEnumArrayField == null) {
            vArray = new Enumeration[1];
            vArray[0] = val;
        } else {
            vArray = new Enumeration[this._usrEnumArrayField.length + 1];
            System.arraycopy(this._usrEnumArrayField, 0, vArray, 0, this._usrEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        // Goes through the setter so bit 0x1000 is raised and readOnly is checked once more.
        setEnumArrayField(vArray);
    }

    // Copies the list into a fresh array, so later list changes do not reach the node; a null or
    // empty list stores null and drops bit 0x1000, leaving the field unset rather than empty.
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldList(List<Enumeration> val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null || val.isEmpty()) {
            _fieldBitmask[0] &= 0xFFFFFFFFFFFFEFFFL;
            this._usrEnumArrayField = null;
        } else {
            this._usrEnumArrayField = new Enumeration[val.size()];
            for(int i = 0; i < val.size(); i++) {
                this._usrEnumArrayField[i] = val.get(i);
            }
            _fieldBitmask[0] |= 0x1000L;
        }
    }

    // NON_EMPTY leaves both a null and a zero-length array out of the JSON, so an empty array set
    // here reads back as unset after a JSON round trip.
    @Override
    @JsonProperty(value = "enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField() {
        return this._usrEnumArrayField ;
    }

    // Never returns null; for an unset field callers get the shared Enumeration.EMPTY_ARRAY, which
    // they must not write into.
    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        final Enumeration[] val = getEnumArrayField();
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }

    // Builds a new list on each call with a copy of the elements, so changes to the list do not
    // touch the node; an unset field gives an empty list, never null.
    @Override
    @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList() {
        getEnumArrayField();
        XIndexedList<Enumeration> list = null;
        if(this._usrEnumArrayField != null) {
            list = new XIndexedList<Enumeration>(this._usrEnumArrayField.length);
            for(int i = 0; i < this._usrEnumArrayField.length; i++) {
                list.add(this._usrEnumArrayField[i]);
            }
        } else {
            list = new XIndexedList<Enumeration>(0);
        }
        return list;
    }

    @Override
    @JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator() {
        // Always gets an array to wrap, either the stored one or the shared empty one, so an unset
        // field iterates as zero elements.
        return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearEnumArrayField() {
        // Drops both array and bit 0x1000; the readOnly flag is not checked here.
        this._usrEnumArrayField = null;
        _fieldBitmask[0] &= 0xFFFFFFFFFFFFEFFFL ;
    }

    // enumWithZeroArrayField has id 5 and bit 0x2000.
    public final static int getEnumWithZeroArrayFieldFieldId() {return 5;}

    @Override
    @JsonProperty(value = "enumWithZeroArrayField")
    public final void setEnumWithZeroArrayField(EnumerationWithZero val[] ) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Stores the reference as given; only a null argument drops bit 0x2000.
        _usrEnumWithZeroArrayField = val;
        if(val != null) {
            _fieldBitmask[0] |= 0x2000L;
        } else {
            _fieldBitmask[0] &= 0xFFFFFFFFFFFFDFFFL;
        }
    }

    @JsonIgnore
    @Override
    public final void setEnumWithZeroArrayFieldFrom(XIterator<EnumerationWithZero> val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val == null) {
            setEnumWithZeroArrayField((EnumerationWithZero [])null);
            return;
        }
        // Same rewind-then-test step as for the enum array; an exhausted iterator yields a new
        // EnumerationWithZero[0] and the field counts as set.
        val.toFirst();
        if(!val.hasNext()) {
            setEnumWithZeroArrayField(new EnumerationWithZero[0]);
            return;
        }

        EnumerationWithZero vArray[];
        if(val instanceof XArrayIterator) {
            XArrayIterator<EnumerationWithZero> a = (XArrayIterator<EnumerationWithZero>)val;
            vArray = a.array();
            // Copies only the iterator's window when its length differs from the backing array's;
            // otherwise the array from array() is stored directly.
            if(vArray.length != a.length()) {
                vArray = new EnumerationWithZero[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // Counting pass followed by a filling pass; the iterator ends rewound.
            int len = 0;
            while(val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new EnumerationWithZero[len];
            val.toFirst();
            for(int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setEnumWithZeroArrayField(vArray);
    }

    // Grows by one per call through a fresh array copy and stores via the setter, raising bit
    // 0x2000.
    @Override
    @JsonIgnore
    public final void addEnumWithZeroArrayField(EnumerationWithZero val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        EnumerationWithZero vArray[];
        if(this._usrEnumWithZeroArrayField == null) {
            vArray = new EnumerationWithZero[1];
            vArray[0] = val;
        } else {
            vArray = new EnumerationWithZero[this._usrEnumWithZeroArrayField.length + 1];
            System.arraycopy(this._usrEnumWithZeroArrayField, 0, vArray, 0, this._usrEnumWithZeroArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setEnumWithZeroArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void setEnumWithZeroArrayFieldList(List<EnumerationWithZero> val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // A null or empty list unsets the field and drops bit 0x2000.
        if(val == null || val.isEmpty()) {
            _fieldBitmask[0] &= 0xFFFFFFFFFFFFDFFFL;
            this._usrEnumWithZeroArrayField = null;
        } else {
            this._usrEnumWithZeroArrayField = new EnumerationWithZero[val.size()];
            for(int i = 0; i < val.size(); i++) {
                this._usrEnumWithZeroArrayField[i] = val.get(i);
            }
            _fieldBitmask[0] |= 0x2000L;
        }
    }

    @Override
    @JsonProperty(value = "enumWithZeroArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final EnumerationWithZero[] getEnumWithZeroArrayField() {
        return this._usrEnumWithZeroArrayField ;
    }

    @Override
    public final EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull() {
        final EnumerationWithZero[] val = getEnumWithZeroArrayField();
        // Falls back to the shared EnumerationWithZero.EMPTY_ARRAY instead of returning null.
        return val != null ? val : EnumerationWithZero.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<EnumerationWithZero> getEnumWithZeroArrayFieldList() {
        // Returns a new list filled from the array, or an empty list when the array is null.
        getEnumWithZeroArrayField();
        XIndexedList<EnumerationWithZero> list = null;
        if(this._usrEnumWithZeroArrayField != null) {
            list = new XIndexedList<EnumerationWithZero>(this._usrEnumWithZeroArrayField.length);
            for(int i = 0; i < this._usrEnumWithZeroArrayField.length; i++) {
                list.add(this._usrEnumWithZeroArrayField[i]);
            }
        } else {
            list = new XIndexedList<EnumerationWithZero>(0);
        }
        return list;
    }

    @Override
    @JsonIgnore
    public final XIterator<EnumerationWithZero> getEnumWithZeroArrayFieldIterator() {
        return new XArrayIterator<EnumerationWithZero>(getEnumWithZeroArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearEnumWithZeroArrayField() {
        this._usrEnumWithZeroArrayField = null;
        _fieldBitmask[0] &= 0xFFFFFFFFFFFFDFFFL ;
    }

    // booleanArrayField has id 7 and bit 0x4000.
    public final static int getBooleanArrayFieldFieldId() {return 7;}

    @Override
    @JsonProperty(value = "booleanArrayField")
    public final void setBooleanArrayField(boolean val[] ) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Shares the caller's array; null drops bit 0x4000, anything else raises it.
        _usrBooleanArrayField = val;
        if(val != null) {
            _fieldBitmask[0] |= 0x4000L;
        } else {
            _fieldBitmask[0] &= 0xFFFFFFFFFFFFBFFFL;
        }
    }

    @JsonIgnore
    @Override
    public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val == null) {
            setBooleanArrayField((boolean [])null);
            return;
        }
        // An empty iterator stores the shared AdmRuntime.EMPTY_BOOLEAN_ARRAY as the value, so this
        // node then points at a constant that must stay unmodified.
        val.toFirst();
        if(!val.hasNext()) {
            setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            return;
        }

        boolean vArray[];
        // Checked against the boolean-specific array iterator, since the generic XArrayIterator is
        // not used for primitives.
        if(val instanceof XBooleanArrayIterator) {
            XBooleanArrayIterator a = (XBooleanArrayIterator)val;
            vArray = a.array();
            // Window copy when the sizes differ; for example backing length 8, offset 4, length 2
            // gives a two-element array from positions 4 and 5.
            if(vArray.length != a.length()) {
                vArray = new boolean[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // Two passes over a non-array iterator: count, rewind, fill, rewind.
            int len = 0;
            while(val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new boolean[len];
            val.toFirst();
            for(int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setBooleanArrayField(vArray);
    }

    // Appending true to [false] gives a new array [false, true]; the old array is not modified.
    @Override
    @JsonIgnore
    public final void addBooleanArrayField(boolean val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        boolean vArray[];
        if(this._usrBooleanArrayField == null) {
            vArray = new boolean[1];
            vArray[0] = val;
        } else {
            vArray = new boolean[this._usrBooleanArrayField.length + 1];
            System.arraycopy(this._usrBooleanArrayField, 0, vArray, 0, this._usrBooleanArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setBooleanArrayField(vArray);
    }

    @Override
    @JsonProperty(value = "booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        return this._usrBooleanArrayField ;
    }

    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        // Returns the shared empty constant when unset, so an empty result is not a newly created
        // array.
        return this._usrBooleanArrayField != null ? this._usrBooleanArrayField : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        // Wraps the stored or shared empty array in a new iterator on each call.
        return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearBooleanArrayField() {
        // Drops the array and bit 0x4000.
        this._usrBooleanArrayField = null;
        _fieldBitmask[0] &= 0xFFFFFFFFFFFFBFFFL ;
    }

    // byteArrayField has id 9 and bit 0x8000.
    public final static int getByteArrayFieldFieldId() {return 9;}

    @Override
    @JsonProperty(value = "byteArrayField")
    public final void setByteArrayField(byte val[] ) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Stores the byte array by reference; null clears bit 0x8000.
        _usrByteArrayField = val;
        if(val != null) {
            _fieldBitmask[0] |= 0x8000L;
        } else {
            _fieldBitmask[0] &= 0xFFFFFFFFFFFF7FFFL;
        }
    }

    @JsonIgnore
    @Override
    public final void setByteArrayFieldFrom(XByteIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val == null) {
            setByteArrayField((byte [])null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            // An empty iterator stores AdmRuntime.EMPTY_BYTE_ARRAY and sets the bit.
            setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
            return;
        }

        byte vArray[];
        // Array-backed byte iterators skip the counting pass.
        if(val instanceof XByteArrayIterator) {
            XByteArrayIterator a = (XByteArrayIterator)val;
            vArray = a.array();
            if(vArray.length != a.length()) {
                vArray = new byte[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // Any other byte iterator is counted, rewound, read into a new array and rewound
            // again.
            int len = 0;
            while(val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new byte[len];
            val.toFirst();
            for(int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setByteArrayField(vArray);
    }

    // Appends one byte by copying into a new array of length plus one; [1, 2] plus 3 gives [1, 2,
    // 3].
    @Override
    @JsonIgnore
    public final void addByteArrayField(byte val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        byte vArray[];
        if(this._usrByteArrayField == null) {
            vArray = new byte[1];
            vArray[0] = val;
        } else {
            vArray = new byte[this._usrByteArrayField.length + 1];
            System.arraycopy(this._usrByteArrayField, 0, vArray, 0, this._usrByteArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setByteArrayField(vArray);
    }

    @Override
    @JsonProperty(value = "byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        return this._usrByteArrayField ;
    }

    @Override
    public final byte[] getByteArrayFieldEmptyIfNull() {
        // Falls back to AdmRuntime.EMPTY_BYTE_ARRAY when unset.
        return this._usrByteArrayField != null ? this._usrByteArrayField : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator() {
        return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearByteArrayField() {
        // Nulls the array and drops bit 0x8000.
        this._usrByteArrayField = null;
        _fieldBitmask[0] &= 0xFFFFFFFFFFFF7FFFL ;
    }

    // shortArrayField has id 11 and bit 0x10000.
    public final static int getShortArrayFieldFieldId() {return 11;}

    @Override
    @JsonProperty(value = "shortArrayField")
    public final void setShortArrayField(short val[] ) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Shares the given array; the bit follows whether it is null.
        _usrShortArrayField = val;
        if(val != null) {
            _fieldBitmask[0] |= 0x10000L;
        } else {
            _fieldBitmask[0] &= 0xFFFFFFFFFFFEFFFFL;
        }
    }

    @JsonIgnore
    @Override
    public final void setShortArrayFieldFrom(XShortIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val == null) {
            setShortArrayField((short [])null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            // Exhausted iterator: stores AdmRuntime.EMPTY_SHORT_ARRAY as a set but empty value.
            setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
            return;
        }

        short vArray[];
        if(val instanceof XShortArrayIterator) {
            XShortArrayIterator a = (XShortArrayIterator)val;
            vArray = a.array();
            // Copies a.length() elements starting at a.offset() when the sizes differ.
            if(vArray.length != a.length()) {
                vArray = new short[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // Fallback path for non-array short iterators, counting before allocating.
            int len = 0;
            while(val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new short[len];
            val.toFirst();
            for(int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setShortArrayField(vArray);
    }

    // Grows by one per call; appending 7 to a null array gives [7] and raises bit 0x10000.
    @Override
    @JsonIgnore
    public final void addShortArrayField(short val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        short vArray[];
        if(this._usrShortArrayField == null) {
            vArray = new short[1];
            vArray[0] = val;
        } else {
            vArray = new short[this._usrShortArrayField.length + 1];
            System.arraycopy(this._usrShortArrayField, 0, vArray, 0, this._usrShortArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setShortArrayField(vArray);
    }

    @Override
    @JsonProperty(value = "shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        return this._usrShortArrayField ;
    }

    @Override
    public final short[] getShortArrayFieldEmptyIfNull() {
        // Unset gives the shared AdmRuntime.EMPTY_SHORT_ARRAY.
        return this._usrShortArrayField != null ? this._usrShortArrayField : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XShortIterator getShortArrayFieldIterator() {
        return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearShortArrayField() {
        // Nulls the array and drops bit 0x10000.
        this._usrShortArrayField = null;
        _fieldBitmask[0] &= 0xFFFFFFFFFFFEFFFFL ;
    }

    // intArrayField has id 13 and bit 0x20000.
    public final static int getIntArrayFieldFieldId() {return 13;}

    @Override
    @JsonProperty(value = "intArrayField")
    public final void setIntArrayField(int val[] ) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Keeps the caller's array; null drops bit 0x20000.
        _usrIntArrayField = val;
        if(val != null) {
            _fieldBitmask[0] |= 0x20000L;
        } else {
            _fieldBitmask[0] &= 0xFFFFFFFFFFFDFFFFL;
        }
    }

    @JsonIgnore
    @Override
    public final void setIntArrayFieldFrom(XIntIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val == null) {
            setIntArrayField((int [])null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            // An empty iterator leaves the field set to AdmRuntime.EMPTY_INT_ARRAY.
            setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
            return;
        }

        int vArray[];
        if(val instanceof XIntArrayIterator) {
            XIntArrayIterator a = (XIntArrayIterator)val;
            vArray = a.array();
            // Window copy when the backing array is longer than the iterator's length: backing [5,
            // 6, 7, 8], offset 1, length 2 gives [6, 7].
            if(vArray.length != a.length()) {
                vArray = new int[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // Counts the elements, then rewinds and copies them, then rewinds again for the
            // caller.
            int len = 0;
            while(val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new int[len];
            val.toFirst();
            for(int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setIntArrayField(vArray);
    }

    // Appending 4 to [1, 2, 3] allocates a new int[4] holding [1, 2, 3, 4].
    @Override
    @JsonIgnore
    public final void addIntArrayField(int val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        int vArray[];
        if(this._usrIntArrayField == null) {
            vArray = new int[1];
            vArray[0] = val;
        } else {
            vArray = new int[this._usrIntArrayField.length + 1];
            System.arraycopy(this._usrIntArrayField, 0, vArray, 0, this._usrIntArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setIntArrayField(vArray);
    }

    @Override
    @JsonProperty(value = "intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        return this._usrIntArrayField ;
    }

    @Override
    public final int[] getIntArrayFieldEmptyIfNull() {
        // Returns AdmRuntime.EMPTY_INT_ARRAY for an unset field.
        return this._usrIntArrayField != null ? this._usrIntArrayField : AdmRuntime.EMPTY_INT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIntIterator getIntArrayFieldIterator() {
        return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearIntArrayField() {
        // Nulls the array and drops bit 0x20000.
        this._usrIntArrayField = null;
        _fieldBitmask[0] &= 0xFFFFFFFFFFFDFFFFL ;
    }

    // longArrayField has id 15 and bit 0x40000.
    public final static int getLongArrayFieldFieldId() {return 15;}

    @Override
    @JsonProperty(value = "longArrayField")
    public final void setLongArrayField(long val[] ) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Stores by reference; the bit follows the null state.
        _usrLongArrayField = val;
        if(val != null) {
            _fieldBitmask[0] |= 0x40000L;
        } else {
            _fieldBitmask[0] &= 0xFFFFFFFFFFFBFFFFL;
        }
    }

    @JsonIgnore
    @Override
    public final void setLongArrayFieldFrom(XLongIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val == null) {
            setLongArrayField((long [])null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            // An empty iterator stores AdmRuntime.EMPTY_LONG_ARRAY.
            setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
            return;
        }

        long vArray[];
        // Array-backed long iterators are handled without element-by-element reads.
        if(val instanceof XLongArrayIterator) {
            XLongArrayIterator a = (XLongArrayIterator)val;
            vArray = a.array();
            if(vArray.length != a.length()) {
                vArray = new long[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // Other iterators take two passes and end rewound.
            int len = 0;
            while(val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new long[len];
            val.toFirst();
            for(int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setLongArrayField(vArray);
    }

    // One element appended through a full copy into a longer array.
    @Override
    @JsonIgnore
    public final void addLongArrayField(long val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        long vArray[];
        if(this._usrLongArrayField == null) {
            vArray = new long[1];
            vArray[0] = val;
        } else {
            vArray = new long[this._usrLongArrayField.length + 1];
            System.arraycopy(this._usrLongArrayField, 0, vArray, 0, this._usrLongArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setLongArrayField(vArray);
    }

    @Override
    @JsonProperty(value = "longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        return this._usrLongArrayField ;
    }

    @Override
    public final long[] getLongArrayFieldEmptyIfNull() {
        // Shared empty constant when unset.
        return this._usrLongArrayField != null ? this._usrLongArrayField : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XLongIterator getLongArrayFieldIterator() {
        return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearLongArrayField() {
        // Nulls the array and drops bit 0x40000.
        this._usrLongArrayField = null;
        _fieldBitmask[0] &= 0xFFFFFFFFFFFBFFFFL ;
    }

    // floatArrayField has id 17 and bit 0x80000.
    public final static int getFloatArrayFieldFieldId() {return 17;}

    @Override
    @JsonProperty(value = "floatArrayField")
    public final void setFloatArrayField(float val[] ) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Shares the array; null drops bit 0x80000.
        _usrFloatArrayField = val;
        if(val != null) {
            _fieldBitmask[0] |= 0x80000L;
        } else {
            _fieldBitmask[0] &= 0xFFFFFFFFFFF7FFFFL;
        }
    }

    @JsonIgnore
    @Override
    public final void setFloatArrayFieldFrom(XFloatIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val == null) {
            setFloatArrayField((float [])null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            // AdmRuntime.EMPTY_FLOAT_ARRAY becomes the stored value for an empty iterator.
            setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
            return;
        }

        float vArray[];
        if(val instanceof XFloatArrayIterator) {
            XFloatArrayIterator a = (XFloatArrayIterator)val;
            vArray = a.array();
            // Copies the iterator's window when sizes differ, otherwise keeps the array from
            // array().
            if(vArray.length != a.length()) {
                vArray = new float[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // Counting and filling passes for non-array float iterators.
            int len = 0;
            while(val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new float[len];
            val.toFirst();
            for(int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setFloatArrayField(vArray);
    }

    // Grows by one per call via a fresh copy.
    @Override
    @JsonIgnore
    public final void addFloatArrayField(float val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        float vArray[];
        if(this._usrFloatArrayField == null) {
            vArray = new float[1];
            vArray[0] = val;
        } else {
            vArray = new float[this._usrFloatArrayField.length + 1];
            System.arraycopy(this._usrFloatArrayField, 0, vArray, 0, this._usrFloatArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setFloatArrayField(vArray);
    }

    @Override
    @JsonProperty(value = "floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        return this._usrFloatArrayField ;
    }

    @Override
    public final float[] getFloatArrayFieldEmptyIfNull() {
        // Falls back to AdmRuntime.EMPTY_FLOAT_ARRAY.
        return this._usrFloatArrayField != null ? this._usrFloatArrayField : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator() {
        return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearFloatArrayField() {
        // Nulls the array and drops bit 0x80000.
        this._usrFloatArrayField = null;
        _fieldBitmask[0] &= 0xFFFFFFFFFFF7FFFFL ;
    }

    // doubleArrayField has id 19 and bit 0x100000.
    public final static int getDoubleArrayFieldFieldId() {return 19;}

    @Override
    @JsonProperty(value = "doubleArrayField")
    public final void setDoubleArrayField(double val[] ) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Stores by reference; the bit is set for any non-null array.
        _usrDoubleArrayField = val;
        if(val != null) {
            _fieldBitmask[0] |= 0x100000L;
        } else {
            _fieldBitmask[0] &= 0xFFFFFFFFFFEFFFFFL;
        }
    }

    @JsonIgnore
    @Override
    public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val == null) {
            setDoubleArrayField((double [])null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            // AdmRuntime.EMPTY_DOUBLE_ARRAY is stored for an empty iterator.
            setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
            return;
        }

        double vArray[];
        if(val instanceof XDoubleArrayIterator) {
            XDoubleArrayIterator a = (XDoubleArrayIterator)val;
            vArray = a.array();
            // Window copy when the backing array and iterator length differ.
            if(vArray.length != a.length()) {
                vArray = new double[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // Other double iterators are counted, rewound, copied and rewound.
            int len = 0;
            while(val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new double[len];
            val.toFirst();
            for(int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setDoubleArrayField(vArray);
    }

    // Appends via a copy into a new array one element longer.
    @Override
    @JsonIgnore
    public final void addDoubleArrayField(double val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        double vArray[];
        if(this._usrDoubleArrayField == null) {
            vArray = new double[1];
            vArray[0] = val;
        } else {
            vArray = new double[this._usrDoubleArrayField.length + 1];
            System.arraycopy(this._usrDoubleArrayField, 0, vArray, 0, this._usrDoubleArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setDoubleArrayField(vArray);
    }

    @Override
    @JsonProperty(value = "doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        return this._usrDoubleArrayField ;
    }

    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        // Returns AdmRuntime.EMPTY_DOUBLE_ARRAY when unset.
        return this._usrDoubleArrayField != null ? this._usrDoubleArrayField : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator() {
        return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearDoubleArrayField() {
        // Nulls the array and drops bit 0x100000.
        this._usrDoubleArrayField = null;
        _fieldBitmask[0] &= 0xFFFFFFFFFFEFFFFFL ;
    }

    // stringField has id 20 and bit 0x200000.
    public final static int getStringFieldFieldId() {return 20;}

    @Override
    @JsonProperty(value = "stringField")
    public final void setStringField(String val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Null drops bit 0x200000 and any other string, including the empty one, sets it.
        _usrStringField = val;
        if(val != null) {
            _fieldBitmask[0] |= 0x200000L;
        } else {
            _fieldBitmask[0] &= 0xFFFFFFFFFFDFFFFFL;
        }
    }

    @Override
    @JsonProperty(value = "stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getStringField() {
        return _usrStringField ;
    }

    // Takes the value from an XString; a null, uninitialized or null-valued XString clears the
    // field through setStringField, which still checks readOnly.
    @Override
    @JsonIgnore
    public final void lendStringField(XString val) {
        if(val == null || !val.isInitialized() || val.isNull()) {
            setStringField((String)null);
            return;
        }
        // Only immutable XStrings are accepted; a mutable one is rejected with
        // IllegalArgumentException before anything is stored.
        if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
        setStringField(val.getValue());
    }

    @Override
    @JsonIgnore
    public final void setStringFieldFrom(long val) {
        // Stores the decimal text of the number, for example 42 becomes "42" and -7 becomes "-7",
        // and sets the bit.
        setStringField(String.valueOf(val));
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
        final String val = getStringField();
        if(val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    @Override
    @JsonIgnore
    public final void setStringFieldFrom(XString val) {
        // A null XString unsets the field; otherwise its getValue result is stored.
        setStringField(val != null ? val.getValue() : null);
    }

    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val) {
        // Writes the current value into the given XString, passing null when the field is unset; a
        // null argument throws a NullPointerException.
        val.setValue(getStringField());
    }

    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe() {
        // Wraps the current value in a new XString on each call, passing null along when unset.
        return XString.create(getStringField());
    }

    @Override
    public final void clearStringField() {
        // Nulls the string and drops bit 0x200000.
        _usrStringField = null;
        _fieldBitmask[0] &= 0xFFFFFFFFFFDFFFFFL ;
    }

    @Override
    public final boolean hasStringField() {
        return (_fieldBitmask[0] & 0x200000L) == 0x200000L;
    }

    // pooledStringField uses id 32718 and bit 0x400000.
    public final static int getPooledStringFieldFieldId() {return 32718;}

    @Override
    @JsonProperty(value = "pooledStringField")
    public final void setPooledStringField(String val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Same null rule as stringField, applied to bit 0x400000.
        _usrPooledStringField = val;
        if(val != null) {
            _fieldBitmask[0] |= 0x400000L;
        } else {
            _fieldBitmask[0] &= 0xFFFFFFFFFFBFFFFFL;
        }
    }

    @Override
    @JsonProperty(value = "pooledStringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getPooledStringField() {
        return _usrPooledStringField ;
    }

    @Override
    @JsonIgnore
    public final void lendPooledStringField(XString val) {
        // Clears when the XString is null, uninitialized or null-valued.
        if(val == null || !val.isInitialized() || val.isNull()) {
            setPooledStringField((String)null);
            return;
        }
        // Mutable XStrings are refused here as in lendStringField.
        if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
        setPooledStringField(val.getValue());
    }

    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(long val) {
        // Stores the number's decimal text; 0 becomes "0".
        setPooledStringField(String.valueOf(val));
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
        // Returns null for an unset field without calling the factory.
        final String val = getPooledStringField();
        if(val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(XString val) {
        // Null input unsets the field.
        setPooledStringField(val != null ? val.getValue() : null);
    }

    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(XString val) {
        // Sets the target XString to the current value or to null.
        val.setValue(getPooledStringField());
    }

    @Override
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe() {
        // Builds a new XString from the current value.
        return XString.create(getPooledStringField());
    }

    @Override
    public final void clearPooledStringField() {
        // Nulls the string and drops bit 0x400000.
        _usrPooledStringField = null;
        _fieldBitmask[0] &= 0xFFFFFFFFFFBFFFFFL ;
    }

    @Override
    public final boolean hasPooledStringField() {
        return (_fieldBitmask[0] & 0x400000L) == 0x400000L;
    }

    // stringArrayField has id 21 and bit 0x800000.
    public final static int getStringArrayFieldFieldId() {return 21;}

    @Override
    @JsonProperty(value = "stringArrayField")
    public final void setStringArrayField(String val[] ) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Stores the array as given, so null elements inside it are kept; only a null array drops
        // the bit.
        _usrStringArrayField = val;
        if(val != null) {
            _fieldBitmask[0] |= 0x800000L;
        } else {
            _fieldBitmask[0] &= 0xFFFFFFFFFF7FFFFFL;
        }
    }

    @JsonIgnore
    @Override
    public final void setStringArrayFieldFrom(XIterator<String> val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val == null) {
            setStringArrayField((String [])null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            // An empty iterator stores AdmRuntime.EMPTY_STRING_ARRAY and sets bit 0x800000.
            setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
            return;
        }

        String vArray[];
        // String iterators are tested against XStringArrayIterator, the string-specific array
        // iterator.
        if(val instanceof XStringArrayIterator) {
            XStringArrayIterator a = (XStringArrayIterator)val;
            vArray = a.array();
            // A window of the backing array is copied when the lengths differ.
            if(vArray.length != a.length()) {
                vArray = new String[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // Two passes for any other string iterator, leaving it rewound.
            int len = 0;
            while(val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new String[len];
            val.toFirst();
            for(int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setStringArrayField(vArray);
    }

    // Appending "c" to ["a", "b"] builds a new array ["a", "b", "c"]; a null element is stored as
    // given.
    @Override
    @JsonIgnore
    public final void addStringArrayField(String val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        String vArray[];
        if(this._usrStringArrayField == null) {
            vArray = new String[1];
            vArray[0] = val;
        } else {
            vArray = new String[this._usrStringArrayField.length + 1];
            System.arraycopy(this._usrStringArrayField, 0, vArray, 0, this._usrStringArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setStringArrayField(vArray);
    }

    @Override
    @JsonProperty(value = "stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField() {
        return this._usrStringArrayField ;
    }

    @Override
    public final String[] getStringArrayFieldEmptyIfNull() {
        // Shared AdmRuntime.EMPTY_STRING_ARRAY when unset.
        return this._usrStringArrayField != null ? this._usrStringArrayField : AdmRuntime.EMPTY_STRING_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XStringIterator getStringArrayFieldIterator() {
        // Wraps the stored or empty array in a new string iterator.
        return new XStringArrayIterator(getStringArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearStringArrayField() {
        // Nulls the array and drops bit 0x800000.
        this._usrStringArrayField = null;
        _fieldBitmask[0] &= 0xFFFFFFFFFF7FFFFFL ;
    }

    // dateArrayField has id 29 and bit 0x1000000.
    public final static int getDateArrayFieldFieldId() {return 29;}

    @Override
    @JsonProperty(value = "dateArrayField")
    public final void setDateArrayField(Date val[] ) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Stores the Date array by reference; the Date objects inside are shared as well.
        _usrDateArrayField = val;
        if(val != null) {
            _fieldBitmask[0] |= 0x1000000L;
        } else {
            _fieldBitmask[0] &= 0xFFFFFFFFFEFFFFFFL;
        }
    }

    @JsonIgnore
    @Override
    public final void setDateArrayFieldFrom(XIterator<Date> val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val == null) {
            setDateArrayField((Date [])null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            // An empty iterator stores AdmRuntime.EMPTY_DATE_ARRAY.
            setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
            return;
        }

        Date vArray[];
        // Date iterators are tested against the date-specific array iterator type.
        if(val instanceof XDateArrayIterator) {
            XDateArrayIterator a = (XDateArrayIterator)val;
            vArray = a.array();
            if(vArray.length != a.length()) {
                vArray = new Date[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // Counting pass, then rewind and fill, then rewind.
            int len = 0;
            while(val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new Date[len];
            val.toFirst();
            for(int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setDateArrayField(vArray);
    }

    // Grows by one through a copy; the added Date is stored by reference.
    @Override
    @JsonIgnore
    public final void addDateArrayField(Date val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        Date vArray[];
        if(this._usrDateArrayField == null) {
            vArray = new Date[1];
            vArray[0] = val;
        } else {
            vArray = new Date[this._usrDateArrayField.length + 1];
            System.arraycopy(this._usrDateArrayField, 0, vArray, 0, this._usrDateArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setDateArrayField(vArray);
    }

    @Override
    @JsonProperty(value = "dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Date[] getDateArrayField() {
        return this._usrDateArrayField ;
    }

    @Override
    public final Date[] getDateArrayFieldEmptyIfNull() {
        // Returns AdmRuntime.EMPTY_DATE_ARRAY when unset.
        return this._usrDateArrayField != null ? this._usrDateArrayField : AdmRuntime.EMPTY_DATE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XDateIterator getDateArrayFieldIterator() {
        return new XDateArrayIterator(getDateArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearDateArrayField() {
        // Nulls the array and drops bit 0x1000000.
        this._usrDateArrayField = null;
        _fieldBitmask[0] &= 0xFFFFFFFFFEFFFFFFL ;
    }

    // charArrayField has id 31 and bit 0x2000000.
    public final static int getCharArrayFieldFieldId() {return 31;}

    @Override
    @JsonProperty(value = "charArrayField")
    public final void setCharArrayField(char val[] ) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Stores the char array by reference; null drops bit 0x2000000.
        _usrCharArrayField = val;
        if(val != null) {
            _fieldBitmask[0] |= 0x2000000L;
        } else {
            _fieldBitmask[0] &= 0xFFFFFFFFFDFFFFFFL;
        }
    }

    @JsonIgnore
    @Override
    public final void setCharArrayFieldFrom(XCharIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val == null) {
            setCharArrayField((char [])null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            // AdmRuntime.EMPTY_CHAR_ARRAY is stored for an empty iterator.
            setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
            return;
        }

        char vArray[];
        if(val instanceof XCharArrayIterator) {
            XCharArrayIterator a = (XCharArrayIterator)val;
            vArray = a.array();
            // Copies the iterator's window when lengths differ.
            if(vArray.length != a.length()) {
                vArray = new char[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // Other char iterators take two passes and end rewound.
            int len = 0;
            while(val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new char[len];
            val.toFirst();
            for(int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setCharArrayField(vArray);
    }

    // Appending 'z' to ['x', 'y'] gives ['x', 'y', 'z'] in a new array.
    @Override
    @JsonIgnore
    public final void addCharArrayField(char val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        char vArray[];
        if(this._usrCharArrayField == null) {
            vArray = new char[1];
            vArray[0] = val;
        } else {
            vArray = new char[this._usrCharArrayField.length + 1];
            System.arraycopy(this._usrCharArrayField, 0, vArray, 0, this._usrCharArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setCharArrayField(vArray);
    }

    @Override
    @JsonProperty(value = "charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        return this._usrCharArrayField ;
    }

    @Override
    public final char[] getCharArrayFieldEmptyIfNull() {
        // Shared empty char array when unset.
        return this._usrCharArrayField != null ? this._usrCharArrayField : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator() {
        return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearCharArrayField() {
        // Nulls the array and drops bit 0x2000000.
        this._usrCharArrayField = null;
        _fieldBitmask[0] &= 0xFFFFFFFFFDFFFFFFL ;
    }

    // currencyArrayField has id 33 and bit 0x4000000, the highest bit in use.
    public final static int getCurrencyArrayFieldFieldId() {return 33;}

    @Override
    @JsonProperty(value = "currencyArrayField")
    public final void setCurrencyArrayField(Currency val[] ) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Stores the Currency array by reference; null drops bit 0x4000000.
        _usrCurrencyArrayField = val;
        if(val != null) {
            _fieldBitmask[0] |= 0x4000000L;
        } else {
            _fieldBitmask[0] &= 0xFFFFFFFFFBFFFFFFL;
        }
    }

    @JsonIgnore
    @Override
    public final void setCurrencyArrayFieldFrom(XIterator<Currency> val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val == null) {
            setCurrencyArrayField((Currency [])null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            // AdmRuntime.EMPTY_CURRENCY_ARRAY is stored for an empty iterator.
            setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
            return;
        }

        Currency vArray[];
        // Currency has no dedicated iterator type, so the generic XArrayIterator is the
        // array-backed case tested here.
        if(val instanceof XArrayIterator) {
            XArrayIterator<Currency> a = (XArrayIterator<Currency>)val;
            vArray = a.array();
            if(vArray.length != a.length()) {
                vArray = new Currency[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // Any other currency iterator is counted, rewound, copied and rewound.
            int len = 0;
            while(val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new Currency[len];
            val.toFirst();
            for(int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setCurrencyArrayField(vArray);
    }

    // Appends one Currency through a copy into a new longer array.
    @Override
    @JsonIgnore
    public final void addCurrencyArrayField(Currency val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        Currency vArray[];
        if(this._usrCurrencyArrayField == null) {
            vArray = new Currency[1];
            vArray[0] = val;
        } else {
            vArray = new Currency[this._usrCurrencyArrayField.length + 1];
            System.arraycopy(this._usrCurrencyArrayField, 0, vArray, 0, this._usrCurrencyArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setCurrencyArrayField(vArray);
    }

    @Override
    @JsonProperty(value = "currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Currency[] getCurrencyArrayField() {
        return this._usrCurrencyArrayField ;
    }

    @Override
    public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
        // Returns AdmRuntime.EMPTY_CURRENCY_ARRAY when unset.
        return this._usrCurrencyArrayField != null ? this._usrCurrencyArrayField : AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIterator<Currency> getCurrencyArrayFieldIterator() {
        return new XArrayIterator<Currency>(getCurrencyArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearCurrencyArrayField() {
        // Nulls the array and drops bit 0x4000000.
        this._usrCurrencyArrayField = null;
        _fieldBitmask[0] &= 0xFFFFFFFFFBFFFFFFL ;
    }

    // Encodes the JSON produced by sync as UTF-8 bytes and then empties the message slot.
    @Override
    public final byte[] serializeToByteArray() {
        try {
            sync();
            try {
                // getBytes with a charset name can throw UnsupportedEncodingException, a kind of
                // IOException, which is why that exception is caught and wrapped.
                return ((String) getMessage()).getBytes("UTF-8");
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        } finally {
            // Clears the cached JSON even if sync or the encoding fails.
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    // Wraps the byte array without copying it; position 0, limit equal to the JSON's byte length.
    @Override
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        try {
            return ByteBuffer.wrap(serializeToByteArray());
        } finally {
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    // Places the JSON text into a new packet's text body; the cast assumes the packet created with
    // 258 has a PktBodyText body and throws ClassCastException otherwise.
    @Override
    public final PktPacket serializeToPacket() {
        try {
            // Must run before getMessage, since the message slot is empty outside these calls.
            sync();
            final PktPacket packet = PktFactory.getInstance().createPacket(258);
            ((PktBodyText) packet.getBody()).setText((String) getMessage());
            return packet;
        } finally {
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    // Decodes the bytes as UTF-8 and replaces this node's content with the parsed JSON.
    @Override
    public final ForwarderMessage4 deserializeFromByteArray(byte[] array) {
        try {
            // The whole array is decoded; a null array fails here and is wrapped like any other
            // failure.
            final String val = ByteString.copyFrom(array).toStringUtf8();
            // Content is cleared only after the text is decoded, then each field present in the
            // JSON is set through its setter.
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    // Reads JSON from the buffer's remaining bytes without consuming them, then updates this node
    // in place.
    @Override
    public final ForwarderMessage4 deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
        // The mark taken here lets the finally block put the position back even when parsing
        // fails.
        buffer.mark();
        try {
            // Copies buffer.remaining() bytes starting at the current position; with position 4
            // and limit 20 that is 16 bytes.
            final String val = ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch (Exception e){
            throw new RuntimeException(e);
        } finally {
            // Restores the position to the mark, so the caller sees the buffer as it was handed
            // in.
            buffer.reset();
        }
    }

    // Takes the text body of the packet as JSON; a body of another type makes the cast fail, which
    // is wrapped in a RuntimeException.
    @Override
    public final ForwarderMessage4 deserializeFromPacket(PktPacket packet) {
        try {
            final String val = ((PktBodyText) packet.getBody()).getText();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    // Serialises the node with Factory.mapper into a byte stream and stores the UTF-8 text as the
    // JSON message; every serialize method calls this first.
    @Override
    public final void sync() {
        // Set before writing so the xRogType property in the output reflects the node's current
        // type.
        this._xRogType = getType();
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos,this);
            setMessage(ENCODING_TYPE_JSON, new String(baos.toByteArray(), "utf-8"));
        } catch (Exception e){
            // Unchecked exceptions pass through unchanged; checked ones are wrapped once.
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RuntimeException(e);
        }

    }

    // Makes a new node through create and fills it with copyInto, so the copy has its own arrays
    // but shares element objects such as Date.
    @Override
    public final ForwarderMessage4 copy() {
        final ForwarderMessage4 copy = create();
        copyInto(copy);
        return copy;
    }

    // Makes the target match this node field by field, clearing on the target any field unset
    // here, so stale values on the target never survive.
    @Override
    public final void copyInto(ForwarderMessage4 copy) {
        // Checked up front, so a read-only target is rejected before any of its fields change.
        if(copy.readOnly) throw new IllegalStateException("copy target is read only");
        // Scalar fields are copied only when set here, otherwise cleared, so presence bits end up
        // matching the source.
        if(hasEnumField()) copy.setEnumField(getEnumField());
        else copy.clearEnumField();
        if(hasEnumWithZeroField()) copy.setEnumWithZeroField(getEnumWithZeroField());
        else copy.clearEnumWithZeroField();
        if(hasBooleanField()) copy.setBooleanField(getBooleanField());
        else copy.clearBooleanField();
        if(hasByteField()) copy.setByteField(getByteField());
        else copy.clearByteField();
        if(hasShortField()) copy.setShortField(getShortField());
        else copy.clearShortField();
        if(hasIntField()) copy.setIntField(getIntField());
        else copy.clearIntField();
        if(hasLongField()) copy.setLongField(getLongField());
        else copy.clearLongField();
        if(hasFloatField()) copy.setFloatField(getFloatField());
        else copy.clearFloatField();
        if(hasDoubleField()) copy.setDoubleField(getDoubleField());
        else copy.clearDoubleField();
        // The Date reference is shared, not copied; changing that Date object later affects both
        // nodes.
        if(hasDateField()) copy.setDateField(getDateField());
        else copy.clearDateField();
        if(hasCharField()) copy.setCharField(getCharField());
        else copy.clearCharField();
        if(hasCurrencyField()) copy.setCurrencyField(getCurrencyField());
        else copy.clearCurrencyField();
        {
            // Enum arrays are copied element by element into a new array, so the target never
            // shares the source's array.
            final Enumeration copier_enumArrayField[] = getEnumArrayField();
            if(copier_enumArrayField != null) {
                final Enumeration copy_enumArrayField[] = new Enumeration[copier_enumArrayField.length];
                for(int i = 0; i < copier_enumArrayField.length; i++ ) {
                    copy_enumArrayField[i] = copier_enumArrayField[i];
                }
                copy.setEnumArrayField(copy_enumArrayField);
            } else {
                // A null source array unsets the target's field through the setter, which drops
                // its bit.
                copy.setEnumArrayField((Enumeration [])null);
            }
        }
        {
            final EnumerationWithZero copier_enumWithZeroArrayField[] = getEnumWithZeroArrayField();
            if(copier_enumWithZeroArrayField != null) {
                final EnumerationWithZero copy_enumWithZeroArrayField[] = new EnumerationWithZero[copier_enumWithZeroArrayField.length];
                for(int i = 0; i < copier_enumWithZeroArrayField.length; i++ ) {
                    copy_enumWithZeroArrayField[i] = copier_enumWithZeroArrayField[i];
                }
                copy.setEnumWithZeroArrayField(copy_enumWithZeroArrayField);
            } else {
                copy.setEnumWithZeroArrayField((EnumerationWithZero [])null);
            }
        }
        {
            final boolean copier_booleanArrayField[] = getBooleanArrayField();
            if(copier_booleanArrayField != null) {
                // clone gives the target its own primitive array, so later changes to either array
                // stay separate.
                copy.setBooleanArrayField(copier_booleanArrayField.clone());
            } else {
                copy.clearBooleanArrayField();
            }
        }
        {
            final byte copier_byteArrayField[] = getByteArrayField();
            if(copier_byteArrayField != null) {
                copy.setByteArrayField(copier_byteArrayField.clone());
            } else {
                copy.clearByteArrayField();
            }
        }
        {
            final short copier_shortArrayField[] = getShortArrayField();
            if(copier_shortArrayField != null) {
                copy.setShortArrayField(copier_shortArrayField.clone());
            } else {
                copy.clearShortArrayField();
            }
        }
        {
            final int copier_intArrayField[] = getIntArrayField();
            if(copier_intArrayField != null) {
                copy.setIntArrayField(copier_intArrayField.clone());
            } else {
                copy.clearIntArrayField();
            }
        }
        {
            final long copier_longArrayField[] = getLongArrayField();
            if(copier_longArrayField != null) {
                copy.setLongArrayField(copier_longArrayField.clone());
            } else {
                copy.clearLongArrayField();
            }
        }
        {
            final float copier_floatArrayField[] = getFloatArrayField();
            if(copier_floatArrayField != null) {
                copy.setFloatArrayField(copier_floatArrayField.clone());
            } else {
                copy.clearFloatArrayField();
            }
        }
        {
            final double copier_doubleArrayField[] = getDoubleArrayField();
            if(copier_doubleArrayField != null) {
                copy.setDoubleArrayField(copier_doubleArrayField.clone());
            } else {
                copy.clearDoubleArrayField();
            }
        }
        // Strings are immutable, so sharing the reference is enough.
        if(hasStringField()) copy.setStringField(getStringField());
        else copy.clearStringField();
        if(hasPooledStringField()) copy.setPooledStringField(getPooledStringField());
        else copy.clearPooledStringField();
        {
            final String copier_stringArrayField[] = getStringArrayField();
            if(copier_stringArrayField != null) {
                // clone is shallow: the target gets a new String array holding the same String
                // objects.
                copy.setStringArrayField(copier_stringArrayField.clone());
            } else {
                copy.clearStringArrayField();
            }
        }
        {
            final Date copier_dateArrayField[] = getDateArrayField();
            if(copier_dateArrayField != null) {
                // Shallow clone again; the two nodes get separate arrays but the same Date
                // objects.
                copy.setDateArrayField(copier_dateArrayField.clone());
            } else {
                copy.clearDateArrayField();
            }
        }
        {
            final char copier_charArrayField[] = getCharArrayField();
            if(copier_charArrayField != null) {
                copy.setCharArrayField(copier_charArrayField.clone());
            } else {
                copy.clearCharArrayField();
            }
        }
        {
            final Currency copier_currencyArrayField[] = getCurrencyArrayField();
            if(copier_currencyArrayField != null) {
                copy.setCurrencyArrayField(copier_currencyArrayField.clone());
            } else {
                copy.clearCurrencyArrayField();
            }
        }
        // Finishes with copyCopyableFieldsToCopy, which is inherited from RogNode and not defined
        // in this class.
        copyCopyableFieldsToCopy(copy);
    }
    // Returns false in every case for this class.
    @Override
    public boolean needsSync() {
        // NOOP
        return false;
    }

    // True for any name in reflectableFields, otherwise UtlReflection.hasPath on the given message
    // decides; a null name is rejected.
    public final boolean fieldExists(Object message, String name) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    // Names in the map are always reflectable; other names depend on the return type that
    // UtlReflection finds on the message's class.
    public final boolean isFieldReflectable(Object message, String name) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        if(reflectableFields.containsKey(name)) {
            return true;
        } else {
            final Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
            // Arrays are excluded; enums, primitives, Date, Currency, String and any XString type
            // count as reflectable, so for example an int-returning path gives true.
            if(c != null && !c.isArray() &&
                ((c.isEnum() || (c.isPrimitive())) || (c == Date.class || c == Currency.class ||
                                                    c == String.class || XString.class.isAssignableFrom(c)))) {
                return true;
            }
        }
        return false;
    }

    // Splits a dotted name into path components and defers to the array form.
    public final String getFieldValueAsString(Object message, String name) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        // The dot is escaped because split takes a regular expression; "a.b" becomes ["a", "b"],
        // while an unescaped dot would match every character and leave an empty array.
        return getFieldValueAsString(message, name.split("\\."));
    }

    // One component uses the registered accessor; two or more walk a property path from this node,
    // not from the message argument.
    public final String getFieldValueAsString(Object message, String [] pathComponents) {
        if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        // non path lookups
        if(pathComponents.length == 1) {
            // A single name without an accessor, such as an array field, ends at the final return
            // null.
            final RogField<ForwarderMessage4,?> accessor = reflectableFields.get(pathComponents[0]);
            if(accessor != null) {
                final Object val = accessor.getValue(this);
                // getValue does not check presence, so an unset int field gives "0" here rather
                // than null.
                return val != null ? val.toString() : null;
            }
        } else {
            // Starts the walk at index 0 of the components; a null result at the end of the path
            // gives null.
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }
        return null;
    }

    public final XString getFieldValueAsRawString(Object message, String name) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    // Same lookup rules as getFieldValueAsString, with the text wrapped in a new XString.
    public final XString getFieldValueAsRawString(Object message, String [] pathComponents) {
        if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        // non path lookups
        if(pathComponents.length == 1) {
            final RogField<ForwarderMessage4,?> accessor = reflectableFields.get(pathComponents[0]);
            if(accessor != null) {
                final Object val = accessor.getValue(this);
                // Unset primitive fields give an XString holding "0" or "false", since presence is
                // not checked.
                return val != null ? XString.create(val.toString()) : null;
            }
        } else {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : XString.create(object.toString());
        }
        return null;
    }

    // Splits on literal dots and appends the found value to target.
    public final boolean appendFieldValueTo(Object message, String name, XString target) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    // Returns whether anything was appended; for single names the accessor decides, so an unset
    // field appends nothing and gives false.
    public final boolean appendFieldValueTo(Object node, String [] pathComponents, XString target) {
        if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        // non path lookups
        if(pathComponents.length == 1) {
            final RogField<ForwarderMessage4,?> accessor = reflectableFields.get(pathComponents[0]);
            if(accessor != null) {
                // Unlike getFieldValueAsString, this path checks presence, so unset scalars add no
                // text.
                return accessor.appendValueTo(this, target);
            }
        } else {
            // Multi-part paths are read by UtlReflection from this node; a null result appends
            // nothing and returns false.
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if(object == null) return false;
            target.append(object.toString());
            return true;
        }
        return false;
    }

    // Always reports JSON as the content encoding.
    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Json;
    }

    // Alias for serializeToPacket.
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    // Alias for deserializeFromPacket, so the packet's text body replaces this node's content.
    @Override
    public final ForwarderMessage4 deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    // Setting by numeric id is not supported here; the call changes nothing and returns this node.
    public final IStoreObject setFieldValue(int id, Object val) {
        // NOOP
        return this;
    }

    // Builds JSON with its own mapper rather than Factory.mapper, optionally wrapped together with
    // metadata. With includeMetadata true, null names and no indent, the result is {"metadata":M,
    // "data": P}, where M comes from metadataToJsonString and P is this node's JSON.
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // A new ObjectMapper is made on every call, so its settings never leak to or from other
        // callers.
        final ObjectMapper mapper = new ObjectMapper();
        // Indentation follows the nv.indent.json runtime setting, with false passed as the
        // fallback.
        final boolean indent = XRuntime.getValue("nv.indent.json", false);
        // Auto-detection is turned off, so only members marked with Jackson annotations are
        // written; FAIL_ON_EMPTY_BEANS is off so a node with nothing to write does not throw.
        mapper.
            configure(MapperFeature.USE_ANNOTATIONS, true).
            configure(MapperFeature.AUTO_DETECT_GETTERS, false).
            configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false).
            configure(MapperFeature.AUTO_DETECT_FIELDS, false).
            configure(MapperFeature.AUTO_DETECT_SETTERS, false).
            configure(MapperFeature.AUTO_DETECT_CREATORS, false).
            configure(MapperFeature.USE_GETTERS_AS_SETTERS, true).
            configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false).
            configure(SerializationFeature.INDENT_OUTPUT, indent);
        // Dates are written as text in a pattern such as 20240101-12:30:45.250, always in GMT
        // whatever the local zone.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // The wrapper is written by hand: opening brace, metadata name and value, a comma,
            // then the payload name, with a newline or a space between parts depending on indent.
            if(includeMetadata) {
                final StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            // The payload goes into the same stream right after the wrapper prefix, if any.
            mapper.writeValue(baos,this);
            if(includeMetadata) {
                // Closes the wrapper object; with indent on, the brace goes on its own line.
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            // The stream holds UTF-8 bytes, so the same charset is used to turn them back into
            // text.
            return new String(baos.toByteArray(), "utf-8");
        } catch(Exception ex) {
            // Runtime exceptions are rethrown as they are; checked ones are wrapped.
            if(ex instanceof RuntimeException) throw (RuntimeException)ex;
            throw new RuntimeException(ex);
        }
    }

    // Payload only, with no metadata wrapper.
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    // Passes every field to the visitor in a fixed order, set or not: unset primitives go as their
    // zero values and unset arrays as null.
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

    // Prints the RogNode part, then the fields in braces; scalars and strings appear only when
    // set, while each array field appears every time, as null when unset.
    @Override
    public final String toString() {
        // A local formatter per call avoids sharing a SimpleDateFormat between callers, and GMT
        // keeps the text the same across machines.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        // c counts the entries written so far; the first entry gets no leading comma and every
        // later one gets one, so with only IntField=5 set the text begins
        // {IntField=5,EnumArrayField=null.
        int c = 0;
        if(hasEnumField()) {
            // Enums print through their own toString.
            builder.append(0 == (c++) ? "" : ",").append("EnumField=").append(getEnumField());

        }
        if(hasEnumWithZeroField()) {
            builder.append(0 == (c++) ? "" : ",").append("EnumWithZeroField=").append(getEnumWithZeroField());
        }
        if(hasBooleanField()) {
            builder.append(0 == (c++) ? "" : ",").append("BooleanField=").append(getBooleanField());
        }
        if(hasByteField()) {
            builder.append(0 == (c++) ? "" : ",").append("ByteField=").append(getByteField());
        }
        if(hasShortField()) {
            builder.append(0 == (c++) ? "" : ",").append("ShortField=").append(getShortField());
        }
        if(hasIntField()) {
            builder.append(0 == (c++) ? "" : ",").append("IntField=").append(getIntField());
        }
        if(hasLongField()) {
            builder.append(0 == (c++) ? "" : ",").append("LongField=").append(getLongField());
        }
        if(hasFloatField()) {
            builder.append(0 == (c++) ? "" : ",").append("FloatField=").append(getFloatField());
        }
        if(hasDoubleField()) {
            builder.append(0 == (c++) ? "" : ",").append("DoubleField=").append(getDoubleField());
        }
        if(hasDateField()) {
            // A set date is formatted with the GMT pattern above; the null branch prints the word
            // null.
            builder.append(0 == (c++) ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
        }
        if(hasCharField()) {
            builder.append(0 == (c++) ? "" : ",").append("CharField=").append(getCharField());
        }
        if(hasCurrencyField()) {
            builder.append(0 == (c++) ? "" : ",").append("CurrencyField=").append(getCurrencyField());
        }
        // Arrays.toString prints "null" for a null array and a bracketed list otherwise, for
        // example [1, 2] for an int array.
        builder.append(0 == (c++) ? "" : ",").append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
        builder.append(0 == (c++) ? "" : ",").append("EnumWithZeroArrayField=").append(Arrays.toString(getEnumWithZeroArrayField()));
        builder.append(0 == (c++) ? "" : ",").append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField()));
        builder.append(0 == (c++) ? "" : ",").append("ByteArrayField=").append(Arrays.toString(getByteArrayField()));
        builder.append(0 == (c++) ? "" : ",").append("ShortArrayField=").append(Arrays.toString(getShortArrayField()));
        builder.append(0 == (c++) ? "" : ",").append("IntArrayField=").append(Arrays.toString(getIntArrayField()));
        builder.append(0 == (c++) ? "" : ",").append("LongArrayField=").append(Arrays.toString(getLongArrayField()));
        builder.append(0 == (c++) ? "" : ",").append("FloatArrayField=").append(Arrays.toString(getFloatArrayField()));
        builder.append(0 == (c++) ? "" : ",").append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField()));
        if(hasStringField()) {
            builder.append(0 == (c++) ? "" : ",").append("StringField=").append(getStringField());
        }
        if(hasPooledStringField()) {
            builder.append(0 == (c++) ? "" : ",").append("PooledStringField=").append(getPooledStringField());
        }
        // String, date, char and currency arrays also always print; Date elements inside an array
        // use Date's own toString, not the GMT pattern.
        builder.append(0 == (c++) ? "" : ",").append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
        builder.append(0 == (c++) ? "" : ",").append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
        builder.append(0 == (c++) ? "" : ",").append("CharArrayField=").append(Arrays.toString(getCharArrayField()));
        builder.append(0 == (c++) ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
        builder.append("}");
        return builder.toString();
    }


}

/*
 * Holds one message node whose content lives in 27 typed fields: twelve scalars, two strings and
 * thirteen arrays. A single long, _fieldBitmask, records which fields are set, one bit per field,
 * and every setter, clear and has method keeps that bit in step with the value. All wire formats
 * are JSON. sync writes the node through Factory.mapper into the inherited message slot, and each
 * serialize method reads that slot and then empties it in a finally block. Each deserialize method
 * first calls clearContent and then lets Jackson update this same instance. Name-based reads and
 * appends go through the static reflectableFields map of accessors, or through UtlReflection when
 * a dotted path is given.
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
 * Fixes the order in which Jackson writes the properties, with the type tag xRogType first. The
 * bitmask property "_xFieldBitmask_" is not listed, and Jackson places unlisted properties after
 * the listed ones.
 */
@JsonPropertyOrder({ "xRogType", "enumField", "enumWithZeroField","booleanField","byteField","shortField","intField","longField","floatField","doubleField","dateField","charField","currencyField", "enumArrayField", "enumWithZeroArrayField","booleanArrayField","byteArrayField","shortArrayField","intArrayField","longArrayField","floatArrayField","doubleArrayField","stringField","pooledStringField", "stringArrayField", "dateArrayField","charArrayField","currencyArrayField"})
@AdmGenerated(encoding = "Json",compatLevel = "4.1.0",admVersion = "Unknown Version", date = "3/6/24 10:40 PM",buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -3, ofid = -3, typeId = 203 )
public final class ForwarderMessage3 extends RogNode implements IForwarderMessage3, IRogJsonizable, MessageReflector {
    // A zero-length array holds no elements to change, so this one shared instance can be handed
    // out wherever an empty array of this type is wanted.
    public final static ForwarderMessage3[] EMPTY_ARRAY = new ForwarderMessage3[0];

    // Read once at class load from the runtime setting nv.rog.useFieldReflectors, with true as the
    // value when the setting is absent.
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
    // Accessor that maps generic by-name get, set, append and is-set calls onto the typed
    // enumField methods. It is registered in reflectableFields so single-name lookups such as
    // getFieldValueAsString(m, "enumField") need no reflection.
    private static final RogField<ForwarderMessage3, Enumeration> _accEnumField = new RogField<ForwarderMessage3, Enumeration>(0L, "enumField", ForwarderMessage3.class, "enumField", Enumeration.class, null) {
        private static final long serialVersionUID = 1L;

        // A null value is routed to clearEnumField, so both the value and bit 1 end up cleared;
        // any other value goes through the normal setter and its readOnly check.
        @Override
        public final void setValue(ForwarderMessage3 node, Enumeration value) {
            if (value == null) {
                node.clearEnumField();
            } else {
                node.setEnumField(value);
            }
        }

        // Returns the stored constant, which is null when the field is unset, so callers of
        // getValue cannot tell unset from never-set here without isFieldSet.
        @Override
        public final Enumeration getValue(ForwarderMessage3 node) {
            return node.getEnumField();
        }

        // Writes the constant's name() rather than toString(), and returns false whenever nothing
        // was appended. For example, an unset field leaves target unchanged and returns false.
        @Override
        public final boolean appendValueTo(ForwarderMessage3 node, XString target) {
            if (!node.hasEnumField()) {
                return false;
            }
            Enumeration value = node.getEnumField();
            if (value != null) {
                  target.append(value.name());
                  return true;
            }
            return false;
        }

        // Reports the presence bit, not whether the value is non-null; the setters keep the two in
        // agreement.
        @Override
        public final boolean isFieldSet(ForwarderMessage3 node) {
            return node.hasEnumField();
        }
    };

    // Same by-name bridge as the enumField accessor, bound to enumWithZeroField and presence bit
    // 2.
    private static final RogField<ForwarderMessage3, EnumerationWithZero> _accEnumWithZeroField = new RogField<ForwarderMessage3, EnumerationWithZero>(0L, "enumWithZeroField", ForwarderMessage3.class, "enumWithZeroField", EnumerationWithZero.class, null) {
        private static final long serialVersionUID = 1L;

        // null clears the value and bit 2 instead of storing null through the setter.
        @Override
        public final void setValue(ForwarderMessage3 node, EnumerationWithZero value) {
            if (value == null) {
                node.clearEnumWithZeroField();
            } else {
                node.setEnumWithZeroField(value);
            }
        }

        @Override
        public final EnumerationWithZero getValue(ForwarderMessage3 node) {
            return node.getEnumWithZeroField();
        }

        // Returns false and appends nothing when bit 2 is clear; otherwise appends the constant's
        // name().
        @Override
        public final boolean appendValueTo(ForwarderMessage3 node, XString target) {
            if (!node.hasEnumWithZeroField()) {
                return false;
            }
            EnumerationWithZero value = node.getEnumWithZeroField();
            if (value != null) {
                  target.append(value.name());
                  return true;
            }
            return false;
        }

        @Override
        public final boolean isFieldSet(ForwarderMessage3 node) {
            return node.hasEnumWithZeroField();
        }
    };

    // Accessor for the boolean field. Because the field is primitive, getValue on an unset node
    // still returns Boolean.FALSE, and only isFieldSet reveals that nothing was set.
    private static final RogField<ForwarderMessage3, Boolean> _accBooleanField = new RogField<ForwarderMessage3, Boolean>(0L, "booleanField", ForwarderMessage3.class, "booleanField", Boolean.class, null) {
        private static final long serialVersionUID = 1L;

        // Unboxes the Boolean for the primitive setter; null is treated as clear, which resets the
        // value to false and drops bit 4.
        @Override
        public final void setValue(ForwarderMessage3 node, Boolean value) {
            if (value == null) {
                node.clearBooleanField();
            } else {
                node.setBooleanField(value);
            }
        }

        @Override
        public final Boolean getValue(ForwarderMessage3 node) {
            return node.getBooleanField();
        }

        // Only the presence bit gates the append. A set field always writes "true" or "false" and
        // returns true.
        @Override
        public final boolean appendValueTo(ForwarderMessage3 node, XString target) {
            if (!node.hasBooleanField()) {
                return false;
            }
            target.append(node.getBooleanField());
            return true;
        }

        @Override
        public final boolean isFieldSet(ForwarderMessage3 node) {
            return node.hasBooleanField();
        }
    };

    // Accessor for byteField. An unset field reads back as 0, so appendValueTo and isFieldSet are
    // the calls that respect presence.
    private static final RogField<ForwarderMessage3, Byte> _accByteField = new RogField<ForwarderMessage3, Byte>(0L, "byteField", ForwarderMessage3.class, "byteField", Byte.class, null) {
        private static final long serialVersionUID = 1L;

        // null clears bit 8 and zeroes the value; other values are unboxed into setByteField.
        @Override
        public final void setValue(ForwarderMessage3 node, Byte value) {
            if (value == null) {
                node.clearByteField();
            } else {
                node.setByteField(value);
            }
        }

        @Override
        public final Byte getValue(ForwarderMessage3 node) {
            return node.getByteField();
        }

        // Appends the numeric byte value only when bit 8 is set. For example, after
        // setByteField((byte) -3) it appends "-3" and returns true.
        @Override
        public final boolean appendValueTo(ForwarderMessage3 node, XString target) {
            if (!node.hasByteField()) {
                return false;
            }
            target.append(node.getByteField());
            return true;
        }

        @Override
        public final boolean isFieldSet(ForwarderMessage3 node) {
            return node.hasByteField();
        }
    };

    // Accessor for shortField, presence bit 16; getValue returns 0 when unset.
    private static final RogField<ForwarderMessage3, Short> _accShortField = new RogField<ForwarderMessage3, Short>(0L, "shortField", ForwarderMessage3.class, "shortField", Short.class, null) {
        private static final long serialVersionUID = 1L;

        // Null input clears; otherwise the Short is unboxed into setShortField.
        @Override
        public final void setValue(ForwarderMessage3 node, Short value) {
            if (value == null) {
                node.clearShortField();
            } else {
                node.setShortField(value);
            }
        }

        @Override
        public final Short getValue(ForwarderMessage3 node) {
            return node.getShortField();
        }

        // Appends the short's value when bit 16 is set and returns false otherwise.
        @Override
        public final boolean appendValueTo(ForwarderMessage3 node, XString target) {
            if (!node.hasShortField()) {
                return false;
            }
            target.append(node.getShortField());
            return true;
        }

        @Override
        public final boolean isFieldSet(ForwarderMessage3 node) {
            return node.hasShortField();
        }
    };

    // Accessor for intField, presence bit 32. getValue boxes the stored int even when unset, which
    // is why getFieldValueAsString can return "0" for an unset field.
    private static final RogField<ForwarderMessage3, Integer> _accIntField = new RogField<ForwarderMessage3, Integer>(0L, "intField", ForwarderMessage3.class, "intField", Integer.class, null) {
        private static final long serialVersionUID = 1L;

        // Null input clears both the value and bit 32; any Integer is unboxed into setIntField.
        @Override
        public final void setValue(ForwarderMessage3 node, Integer value) {
            if (value == null) {
                node.clearIntField();
            } else {
                node.setIntField(value);
            }
        }

        @Override
        public final Integer getValue(ForwarderMessage3 node) {
            return node.getIntField();
        }

        // Appends the int only when bit 32 is set. For example, setIntField(42) followed by this
        // call appends "42" and returns true.
        @Override
        public final boolean appendValueTo(ForwarderMessage3 node, XString target) {
            if (!node.hasIntField()) {
                return false;
            }
            target.append(node.getIntField());
            return true;
        }

        @Override
        public final boolean isFieldSet(ForwarderMessage3 node) {
            return node.hasIntField();
        }
    };

    // Accessor for longField, presence bit 64; unset reads as 0L.
    private static final RogField<ForwarderMessage3, Long> _accLongField = new RogField<ForwarderMessage3, Long>(0L, "longField", ForwarderMessage3.class, "longField", Long.class, null) {
        private static final long serialVersionUID = 1L;

        // Null input clears; other values unbox into setLongField.
        @Override
        public final void setValue(ForwarderMessage3 node, Long value) {
            if (value == null) {
                node.clearLongField();
            } else {
                node.setLongField(value);
            }
        }

        @Override
        public final Long getValue(ForwarderMessage3 node) {
            return node.getLongField();
        }

        // Appends the long value only when bit 64 is set.
        @Override
        public final boolean appendValueTo(ForwarderMessage3 node, XString target) {
            if (!node.hasLongField()) {
                return false;
            }
            target.append(node.getLongField());
            return true;
        }

        @Override
        public final boolean isFieldSet(ForwarderMessage3 node) {
            return node.hasLongField();
        }
    };

    // Accessor for floatField, presence bit 128; unset reads as 0.0f.
    private static final RogField<ForwarderMessage3, Float> _accFloatField = new RogField<ForwarderMessage3, Float>(0L, "floatField", ForwarderMessage3.class, "floatField", Float.class, null) {
        private static final long serialVersionUID = 1L;

        // Null input clears the value and bit 128; other values unbox into setFloatField.
        @Override
        public final void setValue(ForwarderMessage3 node, Float value) {
            if (value == null) {
                node.clearFloatField();
            } else {
                node.setFloatField(value);
            }
        }

        @Override
        public final Float getValue(ForwarderMessage3 node) {
            return node.getFloatField();
        }

        // Only the presence test is done here; formatting of the float text is left to RogField's
        // own appendValueTo.
        @Override
        public final boolean appendValueTo(ForwarderMessage3 node, XString target) {
            if (!node.hasFloatField()) {
                return false;
            }
            return super.appendValueTo(node, target);
        }

        @Override
        public final boolean isFieldSet(ForwarderMessage3 node) {
            return node.hasFloatField();
        }
    };

    // Accessor for doubleField, presence bit 256; unset reads as 0.0.
    private static final RogField<ForwarderMessage3, Double> _accDoubleField = new RogField<ForwarderMessage3, Double>(0L, "doubleField", ForwarderMessage3.class, "doubleField", Double.class, null) {
        private static final long serialVersionUID = 1L;

        // Null input clears; other values unbox into setDoubleField.
        @Override
        public final void setValue(ForwarderMessage3 node, Double value) {
            if (value == null) {
                node.clearDoubleField();
            } else {
                node.setDoubleField(value);
            }
        }

        @Override
        public final Double getValue(ForwarderMessage3 node) {
            return node.getDoubleField();
        }

        // Returns false when bit 256 is clear; otherwise formatting is delegated to
        // RogField.appendValueTo.
        @Override
        public final boolean appendValueTo(ForwarderMessage3 node, XString target) {
            if (!node.hasDoubleField()) {
                return false;
            }
            return super.appendValueTo(node, target);
        }

        @Override
        public final boolean isFieldSet(ForwarderMessage3 node) {
            return node.hasDoubleField();
        }
    };

    // Accessor for dateField, presence bit 512. getValue hands back the stored Date reference
    // itself.
    private static final RogField<ForwarderMessage3, Date> _accDateField = new RogField<ForwarderMessage3, Date>(0L, "dateField", ForwarderMessage3.class, "dateField", Date.class, null) {
        private static final long serialVersionUID = 1L;

        // Null input clears the date and bit 512; a Date is stored by reference through
        // setDateField.
        @Override
        public final void setValue(ForwarderMessage3 node, Date value) {
            if (value == null) {
                node.clearDateField();
            } else {
                node.setDateField(value);
            }
        }

        @Override
        public final Date getValue(ForwarderMessage3 node) {
            return node.getDateField();
        }

        // Returns false when unset; text formatting of the date is left to RogField.appendValueTo.
        @Override
        public final boolean appendValueTo(ForwarderMessage3 node, XString target) {
            if (!node.hasDateField()) {
                return false;
            }
            return super.appendValueTo(node, target);
        }

        @Override
        public final boolean isFieldSet(ForwarderMessage3 node) {
            return node.hasDateField();
        }
    };

    // Accessor for charField, presence bit 1024; unset reads as (char) 0.
    private static final RogField<ForwarderMessage3, Character> _accCharField = new RogField<ForwarderMessage3, Character>(0L, "charField", ForwarderMessage3.class, "charField", Character.class, null) {
        private static final long serialVersionUID = 1L;

        // Null input clears; a Character is unboxed into setCharField.
        @Override
        public final void setValue(ForwarderMessage3 node, Character value) {
            if (value == null) {
                node.clearCharField();
            } else {
                node.setCharField(value);
            }
        }

        @Override
        public final Character getValue(ForwarderMessage3 node) {
            return node.getCharField();
        }

        // Appends the single character when bit 1024 is set. For example, after setCharField('x')
        // it appends "x".
        @Override
        public final boolean appendValueTo(ForwarderMessage3 node, XString target) {
            if (!node.hasCharField()) {
                return false;
            }
            target.append(node.getCharField());
            return true;
        }

        @Override
        public final boolean isFieldSet(ForwarderMessage3 node) {
            return node.hasCharField();
        }
    };

    // Accessor for currencyField, presence bit 2048.
    private static final RogField<ForwarderMessage3, Currency> _accCurrencyField = new RogField<ForwarderMessage3, Currency>(0L, "currencyField", ForwarderMessage3.class, "currencyField", Currency.class, null) {
        private static final long serialVersionUID = 1L;

        // Null input clears the value and bit 2048; any Currency is stored as given.
        @Override
        public final void setValue(ForwarderMessage3 node, Currency value) {
            if (value == null) {
                node.clearCurrencyField();
            } else {
                node.setCurrencyField(value);
            }
        }

        @Override
        public final Currency getValue(ForwarderMessage3 node) {
            return node.getCurrencyField();
        }

        // Only presence is checked here; how the Currency is rendered is left to
        // RogField.appendValueTo.
        @Override
        public final boolean appendValueTo(ForwarderMessage3 node, XString target) {
            if (!node.hasCurrencyField()) {
                return false;
            }
            return super.appendValueTo(node, target);
        }

        @Override
        public final boolean isFieldSet(ForwarderMessage3 node) {
            return node.hasCurrencyField();
        }
    };


    // Accessor for stringField, presence bit 2097152.
    private static final RogField<ForwarderMessage3, String> _accStringField = new RogField<ForwarderMessage3, String>(0L, "stringField", ForwarderMessage3.class, "stringField", String.class, null) {
        private static final long serialVersionUID = 1L;

        // Null input clears rather than storing null, matching setStringField, which also drops
        // the bit on null.
        @Override
        public final void setValue(ForwarderMessage3 node, String value) {
              if (value == null) {
                  node.clearStringField();
              } else {
                node.setStringField(value);
              }
        }

        @Override
        public final String getValue(ForwarderMessage3 node) {
            return node.getStringField();
        }

        // Appends only when the bit is set and the value is non-null; an empty string still
        // appends nothing but returns true.
        @Override
        public final boolean appendValueTo(ForwarderMessage3 node, XString target) {
            if (!node.hasStringField()) {
                return false;
            }
            String value = node.getStringField();
            if (value != null) {
                target.append(value);
                return true;
            }
            return false;
        }

        @Override
        public final boolean isFieldSet(ForwarderMessage3 node) {
            return node.hasStringField();
        }
    };


    // Accessor for pooledStringField, presence bit 4194304; it behaves like the stringField
    // accessor.
    private static final RogField<ForwarderMessage3, String> _accPooledStringField = new RogField<ForwarderMessage3, String>(0L, "pooledStringField", ForwarderMessage3.class, "pooledStringField", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ForwarderMessage3 node, String value) {
              if (value == null) {
                  node.clearPooledStringField();
              } else {
                node.setPooledStringField(value);
              }
        }

        @Override
        public final String getValue(ForwarderMessage3 node) {
            return node.getPooledStringField();
        }

        // Requires both the presence bit and a non-null value before appending, and returns false
        // otherwise.
        @Override
        public final boolean appendValueTo(ForwarderMessage3 node, XString target) {
            if (!node.hasPooledStringField()) {
                return false;
            }
            String value = node.getPooledStringField();
            if (value != null) {
                target.append(value);
                return true;
            }
            return false;
        }

        @Override
        public final boolean isFieldSet(ForwarderMessage3 node) {
            return node.hasPooledStringField();
        }
    };


    // Name-to-accessor table for the fourteen scalar and string fields. Each is entered under both
    // a capitalised and a lower-camel key, for 28 entries. Array fields are not registered, so
    // single-name lookups for them fall through to null or false.
    private static final HashMap<String, RogField<ForwarderMessage3, ?>> reflectableFields = new HashMap<String, RogField<ForwarderMessage3, ?>>(14);

    static {
        // Both spellings point at the same accessor, so "EnumField" and "enumField" resolve
        // identically in fieldExists, isFieldReflectable and the get/append methods.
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

    // One long holds every presence bit; the 27 fields use bit values 1 through 67108864 (2 to the
    // 26th), so a single element is enough. For example, enumField is bit value 1 and
    // currencyArrayField is 67108864. Jackson writes it under the name "_xFieldBitmask_".
    @JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask = new long[1];
    // Backing values for the fields. For primitives, an unset field holds its last cleared default
    // of zero or false, so these values alone never show presence.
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
    private Enumeration[] _usrEnumArrayField;
    private EnumerationWithZero[] _usrEnumWithZeroArrayField;
    private boolean[] _usrBooleanArrayField;
    private byte[] _usrByteArrayField;
    private short[] _usrShortArrayField;
    private int[] _usrIntArrayField;
    private long[] _usrLongArrayField;
    private float[] _usrFloatArrayField;
    private double[] _usrDoubleArrayField;
    private String _usrStringField;
    private String _usrPooledStringField;
    private String[] _usrStringArrayField;
    private Date[] _usrDateArrayField;
    private char[] _usrCharArrayField;
    private Currency[] _usrCurrencyArrayField;


    // Written to JSON as "xRogType". sync overwrites it from getType() before every write, so the
    // serialized type always reflects the node's current type.
    @JsonProperty("xRogType") private short _xRogType;



    // Package-private, so instances come from Factory or the static create methods; it builds an
    // empty node with no id.
    ForwarderMessage3() throws Exception {
        this(null,null);
    }

    // Passes the fixed ids to RogNode, then, only when json is non-null, fills the node from it
    // before registering itself as its own message reflector. A parse failure surfaces as the
    // RuntimeException from deserializeFromJson, and no node is returned.
    ForwarderMessage3(com.eaio.uuid.UUID id, String json) throws Exception {
        super((short)-3,(short)-3,(short)203, id, false);
        if (json != null) {
            deserializeFromJson(json);
        }        
        setMessageReflector(this);
    }

    // Builds an empty node through Factory, the same path copy() uses to make its target.
    public static ForwarderMessage3 create() {
        return Factory.createForwarderMessage3();
    }

    // Like create() but with a caller-supplied UUID passed to Factory.
    public static ForwarderMessage3 create(com.eaio.uuid.UUID id) {
        return Factory.createForwarderMessage3(id);
    }

    // Delegates to Factory; the instance methods deserializeFromRawJson and deserializeFromJson
    // run the same code path.
    public static ForwarderMessage3 createFromRawJson(String json) {
        return Factory.createForwarderMessage3FromRawJson(json);
    }

    public static ForwarderMessage3 createFromJson(String json) {
        return Factory.createForwarderMessage3FromJson(json);
    }

    // Accepts the serialized JSON as bytes in a ByteBuffer and leaves decoding to Factory.
    public static ForwarderMessage3 createFromSerializedJson(ByteBuffer serializedJson) {
        return Factory.createForwarderMessage3FromSerializedJson(serializedJson);
    }

    public static ForwarderMessage3 createFromSerializedJson(byte[] serializedJson) {
        return Factory.createForwarderMessage3FromSerializedJson(serializedJson);
    }

    // Shorthand for createFromSerializedJson with a byte array.
    public final static ForwarderMessage3 createFrom(byte[] serializedJson) {
        return createFromSerializedJson(serializedJson);
    }

    // Resets all 27 fields to null, false or zero and drops every presence bit. Each deserialize
    // method runs this first, so a field absent from the new input cannot keep a value from
    // earlier content.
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

    // This node supports only JSON encoding, so any protobuf request fails immediately.
    @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    // sync stores freshly written JSON in the message slot, and getMessage reads it back as the
    // result. The finally block empties the slot even when sync throws, so a later call cannot
    // return text from before a field change. For example, after setIntField(5) the returned
    // string contains "intField":5.
    public final String serializeToRawJson() {
        try {
            sync();
            return (String) getMessage();
        } finally {
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    // Plain and raw JSON are the same text for this node.
    @Override
    public final String serializeToJson() {
        return serializeToRawJson();
    }

    // Protobuf input cannot be read by a JSON-only node.
    @Override
    public final ForwarderMessage3 deserializeFromProtobuf(com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();        
    }

    // clearContent runs first so the reader, which updates this instance rather than building a
    // new one, starts from an empty node. The cached message is dropped afterwards because it
    // described the old content. Any failure is wrapped in RuntimeException; by then the node is
    // already cleared and may hold only the properties read before the error.
    public final ForwarderMessage3 deserializeFromRawJson(String json) {
        try {
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } 
    }

    // Same behaviour as deserializeFromRawJson.
    @Override
    public final ForwarderMessage3 deserializeFromJson(String json) {
        return deserializeFromRawJson(json);
    }

    // Every setter, add and From method in this class tests the inherited readOnly flag and throws
    // IllegalStateException once it is true.
    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    // Field ids are fixed per field and independent of the presence bits: enumField reports id 2
    // while its bit value is 1.
    public final static int getEnumFieldFieldId() {
        return 2;
    }

    // Non-null input sets bit 1 and null clears it, so setEnumField(null) has the same effect on
    // presence as clearEnumField.
    @Override
    @JsonProperty("enumField") 
    public final void setEnumField(Enumeration  val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrEnumField = val;
        if (val != null) {
            _fieldBitmask[0] |= 1;
        } else {
            _fieldBitmask[0] &= ~1;
        }
    }

    // Returns null when unset; the NON_NULL rule then keeps the property out of the JSON output.
    @Override
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("enumField") 
    public final  Enumeration getEnumField() {
        return _usrEnumField;
    }

    @Override
    public final void clearEnumField() {
        _usrEnumField = null;
        _fieldBitmask[0] &= ~1;
    }

    // Masks out bit 1 and compares it with itself, so other set fields never affect the answer.
    @Override
    public final boolean hasEnumField() {
        return (_fieldBitmask[0] & 1) == 1;
    }
    public final static int getEnumWithZeroFieldFieldId() {
        return 4;
    }

    // Uses bit 2; null clears the bit, and any other constant sets it.
    @Override
    @JsonProperty("enumWithZeroField") 
    public final void setEnumWithZeroField(EnumerationWithZero  val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrEnumWithZeroField = val;
        if (val != null) {
            _fieldBitmask[0] |= 2;
        } else {
            _fieldBitmask[0] &= ~2;
        }
    }

    @Override
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("enumWithZeroField") 
    public final  EnumerationWithZero getEnumWithZeroField() {
        return _usrEnumWithZeroField;
    }

    @Override
    public final void clearEnumWithZeroField() {
        _usrEnumWithZeroField = null;
        _fieldBitmask[0] &= ~2;
    }

    // True only while bit 2 is set, which happens after a non-null setEnumWithZeroField.
    @Override
    public final boolean hasEnumWithZeroField() {
        return (_fieldBitmask[0] & 2) == 2;
    }
    public final static int getBooleanFieldFieldId() {
        return 6;
    }

    // A primitive cannot be null, so the bit is set unconditionally; setBooleanField(false) still
    // marks the field present.
    @Override
    @JsonProperty("booleanField") 
    public final void setBooleanField(boolean  val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrBooleanField = val;
        _fieldBitmask[0] |= 4;
    }

    // A primitive value is never null, so the NON_NULL rule never omits this property.
    @Override
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("booleanField") 
    public final  boolean getBooleanField() {
        return _usrBooleanField;
    }

    // Resets the value to false and drops bit 4, so hasBooleanField turns false even though
    // getBooleanField reads the same as after setBooleanField(false).
    @Override
    public final void clearBooleanField() {
        _usrBooleanField = false;
        _fieldBitmask[0] &= ~4;
    }

    @Override
    public final boolean hasBooleanField() {
        return (_fieldBitmask[0] & 4) == 4;
    }
    public final static int getByteFieldFieldId() {
        return 8;
    }

    // Stores the byte and sets bit 8 unconditionally; any byte value, including 0, marks the field
    // present.
    @Override
    @JsonProperty("byteField") 
    public final void setByteField(byte  val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrByteField = val;
        _fieldBitmask[0] |= 8;
    }

    @Override
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("byteField") 
    public final  byte getByteField() {
        return _usrByteField;
    }

    // Zeroes the value and drops bit 8.
    @Override
    public final void clearByteField() {
        _usrByteField = 0;
        _fieldBitmask[0] &= ~8;
    }

    @Override
    public final boolean hasByteField() {
        return (_fieldBitmask[0] & 8) == 8;
    }
    public final static int getShortFieldFieldId() {
        return 10;
    }

    // Stores the short and sets bit 16 for any value.
    @Override
    @JsonProperty("shortField") 
    public final void setShortField(short  val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrShortField = val;
        _fieldBitmask[0] |= 16;
    }

    @Override
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("shortField") 
    public final  short getShortField() {
        return _usrShortField;
    }

    // Zeroes the value and drops bit 16.
    @Override
    public final void clearShortField() {
        _usrShortField = 0;
        _fieldBitmask[0] &= ~16;
    }

    @Override
    public final boolean hasShortField() {
        return (_fieldBitmask[0] & 16) == 16;
    }
    public final static int getIntFieldFieldId() {
        return 12;
    }

    // Sets bit 32 for every value. For example, setIntField(0) makes hasIntField true even though
    // the stored value equals the cleared default.
    @Override
    @JsonProperty("intField") 
    public final void setIntField(int  val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrIntField = val;
        _fieldBitmask[0] |= 32;
    }

    @Override
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("intField") 
    public final  int getIntField() {
        return _usrIntField;
    }

    // Resets to 0 and clears bit 32.
    @Override
    public final void clearIntField() {
        _usrIntField = 0;
        _fieldBitmask[0] &= ~32;
    }

    @Override
    public final boolean hasIntField() {
        return (_fieldBitmask[0] & 32) == 32;
    }
    public final static int getLongFieldFieldId() {
        return 14;
    }

    // Stores the long and sets bit 64 for any value.
    @Override
    @JsonProperty("longField") 
    public final void setLongField(long  val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrLongField = val;
        _fieldBitmask[0] |= 64;
    }

    @Override
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("longField") 
    public final  long getLongField() {
        return _usrLongField;
    }

    // Resets to 0 and clears bit 64.
    @Override
    public final void clearLongField() {
        _usrLongField = 0;
        _fieldBitmask[0] &= ~64;
    }

    @Override
    public final boolean hasLongField() {
        return (_fieldBitmask[0] & 64) == 64;
    }
    public final static int getFloatFieldFieldId() {
        return 16;
    }

    // Stores the float and sets bit 128 for any value, NaN included.
    @Override
    @JsonProperty("floatField") 
    public final void setFloatField(float  val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrFloatField = val;
        _fieldBitmask[0] |= 128;
    }

    @Override
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("floatField") 
    public final  float getFloatField() {
        return _usrFloatField;
    }

    // Resets to 0.0f and clears bit 128.
    @Override
    public final void clearFloatField() {
        _usrFloatField = 0.0F;
        _fieldBitmask[0] &= ~128;
    }

    @Override
    public final boolean hasFloatField() {
        return (_fieldBitmask[0] & 128) == 128;
    }
    public final static int getDoubleFieldFieldId() {
        return 18;
    }

    // Stores the double and sets bit 256 for any value.
    @Override
    @JsonProperty("doubleField") 
    public final void setDoubleField(double  val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrDoubleField = val;
        _fieldBitmask[0] |= 256;
    }

    @Override
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("doubleField") 
    public final  double getDoubleField() {
        return _usrDoubleField;
    }

    // Resets to 0.0 and clears bit 256.
    @Override
    public final void clearDoubleField() {
        _usrDoubleField = 0.0D;
        _fieldBitmask[0] &= ~256;
    }

    @Override
    public final boolean hasDoubleField() {
        return (_fieldBitmask[0] & 256) == 256;
    }
    public final static int getDateFieldFieldId() {
        return 28;
    }

    // Keeps the caller's Date reference itself, so later changes made to that Date object show in
    // this node. null clears bit 512.
    @Override
    @JsonProperty("dateField") 
    public final void setDateField(Date  val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrDateField = val;
        if (val != null) {
            _fieldBitmask[0] |= 512;
        } else {
            _fieldBitmask[0] &= ~512;
        }
    }

    @Override
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("dateField") 
    public final  Date getDateField() {
        return _usrDateField;
    }

    // Any negative timestamp is treated as no date: the value becomes null and bit 512 is cleared.
    // For example, -1 clears the field, while 0 stores the epoch Date and sets the bit.
    @Override
    public final void setDateFieldAsTimestamp(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        Date valAsDate = null;
        if (val >= 0) {
            valAsDate = new Date(val);
        }
        _usrDateField = valAsDate;
        if (valAsDate != null) {
            _fieldBitmask[0] |= 512;
        } else {
            _fieldBitmask[0] &= ~512;
        }
    }

    // Returns -1 for an unset date, mirroring the setter, so
    // setDateFieldAsTimestamp(getDateFieldAsTimestamp()) round-trips both set and unset states.
    // JsonIgnore keeps the date from being written a second time as a number.
    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp() {
        return _usrDateField == null ? -1 : _usrDateField.getTime();
    }
    
    // Drops the reference and bit 512.
    @Override
    public final void clearDateField() {
        _usrDateField = null;
        _fieldBitmask[0] &= ~512;
    }

    @Override
    public final boolean hasDateField() {
        return (_fieldBitmask[0] & 512) == 512;
    }
    public final static int getCharFieldFieldId() {
        return 30;
    }

    // Stores the char and sets bit 1024 for any value, including (char) 0.
    @Override
    @JsonProperty("charField") 
    public final void setCharField(char  val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrCharField = val;
        _fieldBitmask[0] |= 1024;
    }

    @Override
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("charField") 
    public final  char getCharField() {
        return _usrCharField;
    }

    // Resets to (char) 0 and clears bit 1024.
    @Override
    public final void clearCharField() {
        _usrCharField = (char)0;
        _fieldBitmask[0] &= ~1024;
    }

    @Override
    public final boolean hasCharField() {
        return (_fieldBitmask[0] & 1024) == 1024;
    }
    public final static int getCurrencyFieldFieldId() {
        return 32;
    }

    // Non-null sets bit 2048 and null clears it; the Currency is stored as given.
    @Override
    @JsonProperty("currencyField") 
    public final void setCurrencyField(Currency  val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrCurrencyField = val;
        if (val != null) {
            _fieldBitmask[0] |= 2048;
        } else {
            _fieldBitmask[0] &= ~2048;
        }
    }

    @Override
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("currencyField") 
    public final  Currency getCurrencyField() {
        return _usrCurrencyField;
    }

    @Override
    public final void clearCurrencyField() {
        _usrCurrencyField = null;
        _fieldBitmask[0] &= ~2048;
    }

    @Override
    public final boolean hasCurrencyField() {
        return (_fieldBitmask[0] & 2048) == 2048;
    }
    // The array fields have their own ids; this one is 3, and its presence bit value is 4096.
    public final static int getEnumArrayFieldFieldId() {
        return 3;
    }

    // Stores the caller's array reference itself, so later writes to that array show here. A
    // zero-length array still sets bit 4096; only null clears it.
    @Override
    @JsonProperty("enumArrayField") 
    public final void setEnumArrayField(Enumeration[]  val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrEnumArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 4096;
        } else {
            _fieldBitmask[0] &= ~4096;
        }
    }

    // Rewinds the iterator with toFirst before reading. null input clears the field, while an
    // iterator with no elements stores a new zero-length array and sets the bit, so "empty" and
    // "absent" stay distinct.
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setEnumArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setEnumArrayField(new Enumeration[0]);
            return;
        }
        Enumeration vArray[] = null;
        // Fast path for array-backed iterators. When the iterator's length equals its backing
        // array's length, that array itself is stored with no copy. Otherwise a.length() elements
        // are copied from a.offset(): for example, a backing length of 10, offset 2 and length 3
        // copy indices 2 to 4.
        if (val instanceof XArrayIterator<?>) {
            XArrayIterator<Enumeration> a = (XArrayIterator<Enumeration>) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new Enumeration[a.length()];
                System.arraycopy(a.array(),a.offset(),vArray,0,a.length());
            }
        } else {
            // The general iterator's size is not known up front, so it is walked once to count and
            // again to fill. For example, an iterator over A, B, C gives len 3 and the array [A,
            // B, C].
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
            // Leaves the caller's iterator rewound to the start rather than exhausted.
            val.toFirst();
        }
        setEnumArrayField(vArray);
    }

    // Each call allocates a new array one longer and copies the old elements. For example, [A, B]
    // plus C gives [A, B, C], so n calls copy 0+1+...+(n-1) elements in total. A null val is
    // stored as an element, and the field still counts as set.
    @Override
    @JsonIgnore
    public final void addEnumArrayField(Enumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        Enumeration vArray[] = null;
        if (_usrEnumArrayField == null) {
            vArray = new Enumeration[1];
            vArray[0] = val;
        } else {
            vArray = new Enumeration[_usrEnumArrayField.length + 1];
            System.arraycopy(_usrEnumArrayField, 0, vArray, 0, _usrEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setEnumArrayField(vArray);
    }

    // Unlike setEnumArrayFieldFrom, a null or empty list clears the field and its bit. A non-empty
    // list is copied into a new array, so later changes to the list do not reach the node.
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldList(List<Enumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null || val.isEmpty()) {
            _fieldBitmask[0] &= ~4096;
            _usrEnumArrayField = null;
            return;
        }
        _usrEnumArrayField = new Enumeration[val.size()];
        for (int i = 0; i < val.size(); i++) {
            _usrEnumArrayField[i] = val.get(i);
        }
        _fieldBitmask[0] |= 4096;
    }

    // NON_EMPTY omits both a null and a zero-length array from JSON output, so an empty array set
    // through setEnumArrayFieldFrom is not written.
    @Override
    @JsonProperty("enumArrayField") 
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final  Enumeration[] getEnumArrayField() {
        return _usrEnumArrayField;
    }

    // Substitutes the shared Enumeration.EMPTY_ARRAY for null, so callers can loop over the result
    // without a null test.
    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        Enumeration[] val = getEnumArrayField();
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }

    // Builds a new list on every call, copied from the current array, so adding to or removing
    // from the list leaves the node unchanged. An unset field gives an empty list rather than
    // null.
    @Override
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

    // Wraps the field's array, or the empty array when unset, so an iterator is always returned
    // and never built from null.
    @Override
    @JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator() {
        return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
    }

    // Drops the array and bit 4096.
    @Override
    public final void clearEnumArrayField() {
        _usrEnumArrayField = null;
        _fieldBitmask[0] &= ~4096;
    }

    // The id here is 5; its presence bit value is 8192.
    public final static int getEnumWithZeroArrayFieldFieldId() {
        return 5;
    }

    // Stores the array reference itself. Non-null input, even zero-length, sets bit 8192; null
    // clears it.
    @Override
    @JsonProperty("enumWithZeroArrayField") 
    public final void setEnumWithZeroArrayField(EnumerationWithZero[]  val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrEnumWithZeroArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 8192;
        } else {
            _fieldBitmask[0] &= ~8192;
        }
    }

    // Same conversion as setEnumArrayFieldFrom: null clears, an empty iterator stores a
    // zero-length array, array-backed iterators may share their array, and others are counted and
    // then copied.
    @Override
    @JsonIgnore
    public final void setEnumWithZeroArrayFieldFrom(XIterator<EnumerationWithZero> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setEnumWithZeroArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setEnumWithZeroArrayField(new EnumerationWithZero[0]);
            return;
        }
        EnumerationWithZero vArray[] = null;
        // Shares the backing array when lengths match; otherwise it copies a.length() elements
        // starting at a.offset().
        if (val instanceof XArrayIterator<?>) {
            XArrayIterator<EnumerationWithZero> a = (XArrayIterator<EnumerationWithZero>) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new EnumerationWithZero[a.length()];
                System.arraycopy(a.array(),a.offset(),vArray,0,a.length());
            }
        } else {
            // Two passes over the iterator, one to count and one to fill, then a rewind for the
            // caller.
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

    // Grows by one element per call, copying the existing contents into the new array before
    // appending val.
    @Override
    @JsonIgnore
    public final void addEnumWithZeroArrayField(EnumerationWithZero val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        EnumerationWithZero vArray[] = null;
        if (_usrEnumWithZeroArrayField == null) {
            vArray = new EnumerationWithZero[1];
            vArray[0] = val;
        } else {
            vArray = new EnumerationWithZero[_usrEnumWithZeroArrayField.length + 1];
            System.arraycopy(_usrEnumWithZeroArrayField, 0, vArray, 0, _usrEnumWithZeroArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setEnumWithZeroArrayField(vArray);
    }

    // A null or empty list clears bit 8192; otherwise the elements are copied in list order into a
    // new array.
    @Override
    @JsonIgnore
    public final void setEnumWithZeroArrayFieldList(List<EnumerationWithZero> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null || val.isEmpty()) {
            _fieldBitmask[0] &= ~8192;
            _usrEnumWithZeroArrayField = null;
            return;
        }
        _usrEnumWithZeroArrayField = new EnumerationWithZero[val.size()];
        for (int i = 0; i < val.size(); i++) {
            _usrEnumWithZeroArrayField[i] = val.get(i);
        }
        _fieldBitmask[0] |= 8192;
    }

    // Null or zero-length arrays are left out of JSON output by NON_EMPTY.
    @Override
    @JsonProperty("enumWithZeroArrayField") 
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final  EnumerationWithZero[] getEnumWithZeroArrayField() {
        return _usrEnumWithZeroArrayField;
    }

    @Override
    public final EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull() {
        EnumerationWithZero[] val = getEnumWithZeroArrayField();
        return val != null ? val : EnumerationWithZero.EMPTY_ARRAY;
    }

    // Returns a fresh list copied from the array, or an empty list when unset.
    @Override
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

    @Override
    @JsonIgnore
    public final XIterator<EnumerationWithZero> getEnumWithZeroArrayFieldIterator() {
        return new XArrayIterator<EnumerationWithZero>(getEnumWithZeroArrayFieldEmptyIfNull());
    }

    // Drops the array and bit 8192.
    @Override
    public final void clearEnumWithZeroArrayField() {
        _usrEnumWithZeroArrayField = null;
        _fieldBitmask[0] &= ~8192;
    }

    public final static int getBooleanArrayFieldFieldId() {
        return 7;
    }

    // The boolean array's presence bit value is 16384; a non-null array sets it and null clears
    // it.
    @Override
    @JsonProperty("booleanArrayField") 
    public final void setBooleanArrayField(boolean[]  val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrBooleanArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 16384;
        } else {
            _fieldBitmask[0] &= ~16384;
        }
    }

    // An empty iterator stores the shared AdmRuntime.EMPTY_BOOLEAN_ARRAY rather than a new array,
    // and still marks the field present.
    @Override
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setBooleanArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            return;
        }
        boolean vArray[] = null;
        // Shares the iterator's backing array when it spans the whole length; otherwise it copies
        // the window starting at offset.
        if (val instanceof XBooleanArrayIterator) {
            XBooleanArrayIterator a = (XBooleanArrayIterator) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new boolean[a.length()];
                System.arraycopy(a.array(),a.offset(),vArray,0,a.length());
            }
        } else {
            // Counts the elements, fills a boolean array of that size, and rewinds the iterator
            // afterwards.
            int len = 0;
            while(val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new boolean[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setBooleanArrayField(vArray);
    }

    // Copy-and-append growth. For example, [true] plus false gives a new array [true, false].
    @Override
    @JsonIgnore
    public final void addBooleanArrayField(boolean val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        boolean vArray[] = null;
        if (_usrBooleanArrayField == null) {
            vArray = new boolean[1];
            vArray[0] = val;
        } else {
            vArray = new boolean[_usrBooleanArrayField.length + 1];
            System.arraycopy(_usrBooleanArrayField, 0, vArray, 0, _usrBooleanArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setBooleanArrayField(vArray);
    }

    @Override
    @JsonProperty("booleanArrayField") 
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final  boolean[] getBooleanArrayField() {
        return _usrBooleanArrayField;
    }

    // Returns the live field array when set, so writes into the result change the node. The shared
    // empty array is returned when unset.
    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        return _usrBooleanArrayField != null ? _usrBooleanArrayField : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearBooleanArrayField() {
        _usrBooleanArrayField = null;
        _fieldBitmask[0] &= ~16384;
    }

    public final static int getByteArrayFieldFieldId() {
        return 9;
    }

    // The byte array's presence bit value is 32768.
    @Override
    @JsonProperty("byteArrayField") 
    public final void setByteArrayField(byte[]  val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrByteArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 32768;
        } else {
            _fieldBitmask[0] &= ~32768;
        }
    }

    // An empty iterator stores AdmRuntime.EMPTY_BYTE_ARRAY and sets the bit; null clears it.
    @Override
    @JsonIgnore
    public final void setByteArrayFieldFrom(XByteIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setByteArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
            return;
        }
        byte vArray[] = null;
        // Uses the iterator's own byte array directly when its length matches the window length;
        // otherwise it copies the window.
        if (val instanceof XByteArrayIterator) {
            XByteArrayIterator a = (XByteArrayIterator) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new byte[a.length()];
                System.arraycopy(a.array(),a.offset(),vArray,0,a.length());
            }
        } else {
            // The count pass sizes the array, the fill pass copies the values, and a final rewind
            // leaves the iterator reusable.
            int len = 0;
            while(val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new byte[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setByteArrayField(vArray);
    }

    // Each call reallocates. For example, an existing 4-byte array becomes a 5-byte one with val
    // last.
    @Override
    @JsonIgnore
    public final void addByteArrayField(byte val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        byte vArray[] = null;
        if (_usrByteArrayField == null) {
            vArray = new byte[1];
            vArray[0] = val;
        } else {
            vArray = new byte[_usrByteArrayField.length + 1];
            System.arraycopy(_usrByteArrayField, 0, vArray, 0, _usrByteArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setByteArrayField(vArray);
    }

    @Override
    @JsonProperty("byteArrayField") 
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final  byte[] getByteArrayField() {
        return _usrByteArrayField;
    }

    @Override
    public final byte[] getByteArrayFieldEmptyIfNull() {
        return _usrByteArrayField != null ? _usrByteArrayField : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator() {
        return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearByteArrayField() {
        _usrByteArrayField = null;
        _fieldBitmask[0] &= ~32768;
    }

    public final static int getShortArrayFieldFieldId() {
        return 11;
    }

    // The short array's presence bit value is 65536.
    @Override
    @JsonProperty("shortArrayField") 
    public final void setShortArrayField(short[]  val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrShortArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 65536;
        } else {
            _fieldBitmask[0] &= ~65536;
        }
    }

    // Follows the same null, empty and array-backed rules as the other From methods, storing
    // AdmRuntime.EMPTY_SHORT_ARRAY for an empty iterator.
    @Override
    @JsonIgnore
    public final void setShortArrayFieldFrom(XShortIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setShortArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
            return;
        }
        short vArray[] = null;
        // Direct reuse of the backing array happens only when lengths match; otherwise the offset
        // window is copied out.
        if (val instanceof XShortArrayIterator) {
            XShortArrayIterator a = (XShortArrayIterator) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new short[a.length()];
                System.arraycopy(a.array(),a.offset(),vArray,0,a.length());
            }
        } else {
            int len = 0;
            while(val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new short[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setShortArrayField(vArray);
    }

    // Appends by reallocating to length + 1.
    @Override
    @JsonIgnore
    public final void addShortArrayField(short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        short vArray[] = null;
        if (_usrShortArrayField == null) {
            vArray = new short[1];
            vArray[0] = val;
        } else {
            vArray = new short[_usrShortArrayField.length + 1];
            System.arraycopy(_usrShortArrayField, 0, vArray, 0, _usrShortArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setShortArrayField(vArray);
    }

    @Override
    @JsonProperty("shortArrayField") 
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final  short[] getShortArrayField() {
        return _usrShortArrayField;
    }

    @Override
    public final short[] getShortArrayFieldEmptyIfNull() {
        return _usrShortArrayField != null ? _usrShortArrayField : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XShortIterator getShortArrayFieldIterator() {
        return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearShortArrayField() {
        _usrShortArrayField = null;
        _fieldBitmask[0] &= ~65536;
    }

    public final static int getIntArrayFieldFieldId() {
        return 13;
    }

    // The int array's presence bit value is 131072.
    @Override
    @JsonProperty("intArrayField") 
    public final void setIntArrayField(int[]  val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrIntArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 131072;
        } else {
            _fieldBitmask[0] &= ~131072;
        }
    }

    // null clears the field, and an empty iterator stores AdmRuntime.EMPTY_INT_ARRAY with the bit
    // set.
    @Override
    @JsonIgnore
    public final void setIntArrayFieldFrom(XIntIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setIntArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
            return;
        }
        int vArray[] = null;
        // Reuses or copies the backing int array depending on whether its length equals the
        // iterator's length.
        if (val instanceof XIntArrayIterator) {
            XIntArrayIterator a = (XIntArrayIterator) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new int[a.length()];
                System.arraycopy(a.array(),a.offset(),vArray,0,a.length());
            }
        } else {
            // Walks the iterator twice, to count and then to fill, and rewinds it at the end.
            int len = 0;
            while(val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new int[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setIntArrayField(vArray);
    }

    // Reallocates and copies on each add. For example, [1, 2] plus 3 gives [1, 2, 3].
    @Override
    @JsonIgnore
    public final void addIntArrayField(int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        int vArray[] = null;
        if (_usrIntArrayField == null) {
            vArray = new int[1];
            vArray[0] = val;
        } else {
            vArray = new int[_usrIntArrayField.length + 1];
            System.arraycopy(_usrIntArrayField, 0, vArray, 0, _usrIntArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setIntArrayField(vArray);
    }

    @Override
    @JsonProperty("intArrayField") 
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final  int[] getIntArrayField() {
        return _usrIntArrayField;
    }

    @Override
    public final int[] getIntArrayFieldEmptyIfNull() {
        return _usrIntArrayField != null ? _usrIntArrayField : AdmRuntime.EMPTY_INT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIntIterator getIntArrayFieldIterator() {
        return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearIntArrayField() {
        _usrIntArrayField = null;
        _fieldBitmask[0] &= ~131072;
    }

    public final static int getLongArrayFieldFieldId() {
        return 15;
    }

    // The long array's presence bit value is 262144.
    @Override
    @JsonProperty("longArrayField") 
    public final void setLongArrayField(long[]  val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrLongArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 262144;
        } else {
            _fieldBitmask[0] &= ~262144;
        }
    }

    // An empty iterator stores AdmRuntime.EMPTY_LONG_ARRAY; null clears the field.
    @Override
    @JsonIgnore
    public final void setLongArrayFieldFrom(XLongIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setLongArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
            return;
        }
        long vArray[] = null;
        // Shares or copies the backing long array by the same length rule as the other array
        // setters.
        if (val instanceof XLongArrayIterator) {
            XLongArrayIterator a = (XLongArrayIterator) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new long[a.length()];
                System.arraycopy(a.array(),a.offset(),vArray,0,a.length());
            }
        } else {
            int len = 0;
            while(val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new long[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setLongArrayField(vArray);
    }

    // Grows the long array by one per call.
    @Override
    @JsonIgnore
    public final void addLongArrayField(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        long vArray[] = null;
        if (_usrLongArrayField == null) {
            vArray = new long[1];
            vArray[0] = val;
        } else {
            vArray = new long[_usrLongArrayField.length + 1];
            System.arraycopy(_usrLongArrayField, 0, vArray, 0, _usrLongArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setLongArrayField(vArray);
    }

    @Override
    @JsonProperty("longArrayField") 
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final  long[] getLongArrayField() {
        return _usrLongArrayField;
    }

    @Override
    public final long[] getLongArrayFieldEmptyIfNull() {
        return _usrLongArrayField != null ? _usrLongArrayField : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XLongIterator getLongArrayFieldIterator() {
        return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearLongArrayField() {
        _usrLongArrayField = null;
        _fieldBitmask[0] &= ~262144;
    }

    public final static int getFloatArrayFieldFieldId() {
        return 17;
    }

    // The float array's presence bit value is 524288.
    @Override
    @JsonProperty("floatArrayField") 
    public final void setFloatArrayField(float[]  val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrFloatArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 524288;
        } else {
            _fieldBitmask[0] &= ~524288;
        }
    }

    // An empty iterator stores AdmRuntime.EMPTY_FLOAT_ARRAY and sets the bit.
    @Override
    @JsonIgnore
    public final void setFloatArrayFieldFrom(XFloatIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setFloatArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
            return;
        }
        float vArray[] = null;
        // Array-backed iterators may hand over their array directly when its length matches the
        // iterator's length.
        if (val instanceof XFloatArrayIterator) {
            XFloatArrayIterator a = (XFloatArrayIterator) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new float[a.length()];
                System.arraycopy(a.array(),a.offset(),vArray,0,a.length());
            }
        } else {
            int len = 0;
            while(val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new float[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setFloatArrayField(vArray);
    }

    // Reallocates to length + 1 and places val last.
    @Override
    @JsonIgnore
    public final void addFloatArrayField(float val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        float vArray[] = null;
        if (_usrFloatArrayField == null) {
            vArray = new float[1];
            vArray[0] = val;
        } else {
            vArray = new float[_usrFloatArrayField.length + 1];
            System.arraycopy(_usrFloatArrayField, 0, vArray, 0, _usrFloatArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setFloatArrayField(vArray);
    }

    @Override
    @JsonProperty("floatArrayField") 
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final  float[] getFloatArrayField() {
        return _usrFloatArrayField;
    }

    @Override
    public final float[] getFloatArrayFieldEmptyIfNull() {
        return _usrFloatArrayField != null ? _usrFloatArrayField : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator() {
        return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearFloatArrayField() {
        _usrFloatArrayField = null;
        _fieldBitmask[0] &= ~524288;
    }

    public final static int getDoubleArrayFieldFieldId() {
        return 19;
    }

    // The double array's presence bit value is 1048576.
    @Override
    @JsonProperty("doubleArrayField") 
    public final void setDoubleArrayField(double[]  val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrDoubleArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 1048576;
        } else {
            _fieldBitmask[0] &= ~1048576;
        }
    }

    // An empty iterator stores AdmRuntime.EMPTY_DOUBLE_ARRAY; null clears the field.
    @Override
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setDoubleArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
            return;
        }
        double vArray[] = null;
        // Reuses or copies the backing array by comparing its length with the iterator's length.
        if (val instanceof XDoubleArrayIterator) {
            XDoubleArrayIterator a = (XDoubleArrayIterator) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new double[a.length()];
                System.arraycopy(a.array(),a.offset(),vArray,0,a.length());
            }
        } else {
            int len = 0;
            while(val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new double[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setDoubleArrayField(vArray);
    }

    // Reallocates on each append, copying all prior elements.
    @Override
    @JsonIgnore
    public final void addDoubleArrayField(double val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        double vArray[] = null;
        if (_usrDoubleArrayField == null) {
            vArray = new double[1];
            vArray[0] = val;
        } else {
            vArray = new double[_usrDoubleArrayField.length + 1];
            System.arraycopy(_usrDoubleArrayField, 0, vArray, 0, _usrDoubleArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setDoubleArrayField(vArray);
    }

    @Override
    @JsonProperty("doubleArrayField") 
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final  double[] getDoubleArrayField() {
        return _usrDoubleArrayField;
    }

    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        return _usrDoubleArrayField != null ? _usrDoubleArrayField : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator() {
        return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearDoubleArrayField() {
        _usrDoubleArrayField = null;
        _fieldBitmask[0] &= ~1048576;
    }

    // The string field's id is 20, and its presence bit value is 2097152.
    public final static int getStringFieldFieldId() {
        return 20;
    }

    // null clears bit 2097152; any other string, the empty string included, sets it.
    @Override
    @JsonProperty("stringField") 
    public final void setStringField(String  val) {
        if (readOnly) {
          throw new IllegalStateException("node is read only");
        }
        _usrStringField = val;
        if (val != null) {
            _fieldBitmask[0] |= 2097152;
        } else {
            _fieldBitmask[0] &= ~2097152;
        }
    }

    @Override
    @JsonProperty("stringField") 
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final  String getStringField() {
        return _usrStringField;
    }

    // Only an immutable XString is accepted, and a mutable one throws IllegalArgumentException. A
    // null, uninitialized or null-valued XString clears the field instead.
    @Override
    @JsonIgnore
    public final void lendStringField(XString val) {
        if (val != null && val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            setStringField(val.getValue());
        } else {
            setStringField((String) null);
        }
    }
    
    // Stores the decimal text of the number; for example, 42 becomes "42" and -7 becomes "-7".
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(long val) {
        setStringField(String.valueOf(val));
    }

    // Returns null for an unset field; otherwise the factory builds an XString from the stored
    // text.
    @Override
    @JsonIgnore
    public final <T extends XString>T getStringFieldTo(XString.Factory<T> factory) {
        String val = getStringField();
        if (val != null) {
            return factory.create(val,false);
        } else {
            return null;
        }
    }

    // Unlike lendStringField, this performs no immutability check; a null XString clears the
    // field.
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(XString val) {
        setStringField(val != null ? val.getValue() : null);
    }

    // Writes the stored string, null when unset, into the caller's XString.
    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val) {
        val.setValue(getStringField());
    }

    // Wraps the current string with XString.create on each call.
    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe() {
        return XString.create(getStringField());
    }

    @Override
    public final void clearStringField() {
        _usrStringField = null;
        _fieldBitmask[0] &= ~2097152;
    }

    // True only after a non-null setStringField or an equivalent call.
    @Override
    public final boolean hasStringField() {
        return (_fieldBitmask[0] & 2097152) == 2097152;
    }
    // The pooled string field's id is 32718, and its presence bit value is 4194304.
    public final static int getPooledStringFieldFieldId() {
        return 32718;
    }

    // Null clears bit 4194304; any other string sets it.
    @Override
    @JsonProperty("pooledStringField") 
    public final void setPooledStringField(String  val) {
        if (readOnly) {
          throw new IllegalStateException("node is read only");
        }
        _usrPooledStringField = val;
        if (val != null) {
            _fieldBitmask[0] |= 4194304;
        } else {
            _fieldBitmask[0] &= ~4194304;
        }
    }

    @Override
    @JsonProperty("pooledStringField") 
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final  String getPooledStringField() {
        return _usrPooledStringField;
    }

    // Same rules as lendStringField: a mutable XString is rejected, and a null or empty-state
    // XString clears the field.
    @Override
    @JsonIgnore
    public final void lendPooledStringField(XString val) {
        if (val != null && val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            setPooledStringField(val.getValue());
        } else {
            setPooledStringField((String) null);
        }
    }
    
    // Stores the decimal text of val, such as "100" for 100.
    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(long val) {
        setPooledStringField(String.valueOf(val));
    }

    // Returns null when unset; otherwise it builds an XString from the stored text through the
    // factory.
    @Override
    @JsonIgnore
    public final <T extends XString>T getPooledStringFieldTo(XString.Factory<T> factory) {
        String val = getPooledStringField();
        if (val != null) {
            return factory.create(val,false);
        } else {
            return null;
        }
    }

    // Takes the XString's value without an immutability check; null clears the field.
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
        _usrPooledStringField = null;
        _fieldBitmask[0] &= ~4194304;
    }

    @Override
    public final boolean hasPooledStringField() {
        return (_fieldBitmask[0] & 4194304) == 4194304;
    }

    // The string array's id is 21, and its presence bit value is 8388608.
    public final static int getStringArrayFieldFieldId() {
        return 21;
    }

    // Stores the caller's array reference itself; null clears the bit.
    @Override
    @JsonProperty("stringArrayField") 
    public final void setStringArrayField(String[]  val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrStringArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 8388608;
        } else {
            _fieldBitmask[0] &= ~8388608;
        }
    }

    // An empty iterator stores AdmRuntime.EMPTY_STRING_ARRAY; only XStringArrayIterator takes the
    // array-sharing path.
    @Override
    @JsonIgnore
    public final void setStringArrayFieldFrom(XIterator<String> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setStringArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
            return;
        }
        String vArray[] = null;
        // When the iterator's length equals its array's length, that array is stored as is;
        // otherwise the offset window is copied.
        if (val instanceof XStringArrayIterator) {
            XStringArrayIterator a = (XStringArrayIterator) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new String[a.length()];
                System.arraycopy(a.array(),a.offset(),vArray,0,a.length());
            }
        } else {
            // A general iterator is counted, copied into a new String array and rewound.
            int len = 0;
            while(val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new String[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setStringArrayField(vArray);
    }

    // Appends by reallocating; a null val becomes a null element while the field stays set.
    @Override
    @JsonIgnore
    public final void addStringArrayField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        String vArray[] = null;
        if (_usrStringArrayField == null) {
            vArray = new String[1];
            vArray[0] = val;
        } else {
            vArray = new String[_usrStringArrayField.length + 1];
            System.arraycopy(_usrStringArrayField, 0, vArray, 0, _usrStringArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setStringArrayField(vArray);
    }

    @Override
    @JsonProperty("stringArrayField") 
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final  String[] getStringArrayField() {
        return _usrStringArrayField;
    }

    @Override
    public final String[] getStringArrayFieldEmptyIfNull() {
        return _usrStringArrayField != null ? _usrStringArrayField : AdmRuntime.EMPTY_STRING_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XStringIterator getStringArrayFieldIterator() {
        return new XStringArrayIterator(getStringArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearStringArrayField() {
        _usrStringArrayField = null;
        _fieldBitmask[0] &= ~8388608;
    }

    // The date array's id is 29, and its presence bit value is 16777216.
    public final static int getDateArrayFieldFieldId() {
        return 29;
    }

    @Override
    @JsonProperty("dateArrayField") 
    public final void setDateArrayField(Date[]  val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrDateArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 16777216;
        } else {
            _fieldBitmask[0] &= ~16777216;
        }
    }

    // An empty iterator stores AdmRuntime.EMPTY_DATE_ARRAY; XDateArrayIterator inputs may share
    // their array.
    @Override
    @JsonIgnore
    public final void setDateArrayFieldFrom(XIterator<Date> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setDateArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
            return;
        }
        Date vArray[] = null;
        // Shares the backing Date array when its length matches the iterator's length, and copies
        // the window otherwise.
        if (val instanceof XDateArrayIterator) {
            XDateArrayIterator a = (XDateArrayIterator) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new Date[a.length()];
                System.arraycopy(a.array(),a.offset(),vArray,0,a.length());
            }
        } else {
            int len = 0;
            while(val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new Date[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setDateArrayField(vArray);
    }

    // Reallocates to append val; the Date objects themselves are stored by reference.
    @Override
    @JsonIgnore
    public final void addDateArrayField(Date val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        Date vArray[] = null;
        if (_usrDateArrayField == null) {
            vArray = new Date[1];
            vArray[0] = val;
        } else {
            vArray = new Date[_usrDateArrayField.length + 1];
            System.arraycopy(_usrDateArrayField, 0, vArray, 0, _usrDateArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setDateArrayField(vArray);
    }

    @Override
    @JsonProperty("dateArrayField") 
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final  Date[] getDateArrayField() {
        return _usrDateArrayField;
    }

    @Override
    public final Date[] getDateArrayFieldEmptyIfNull() {
        return _usrDateArrayField != null ? _usrDateArrayField : AdmRuntime.EMPTY_DATE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XDateIterator getDateArrayFieldIterator() {
        return new XDateArrayIterator(getDateArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearDateArrayField() {
        _usrDateArrayField = null;
        _fieldBitmask[0] &= ~16777216;
    }

    // The char array's id is 31, and its presence bit value is 33554432.
    public final static int getCharArrayFieldFieldId() {
        return 31;
    }

    @Override
    @JsonProperty("charArrayField") 
    public final void setCharArrayField(char[]  val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrCharArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 33554432;
        } else {
            _fieldBitmask[0] &= ~33554432;
        }
    }

    // An empty iterator stores AdmRuntime.EMPTY_CHAR_ARRAY; null clears the field.
    @Override
    @JsonIgnore
    public final void setCharArrayFieldFrom(XCharIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setCharArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
            return;
        }
        char vArray[] = null;
        // Shares or copies the backing char array by the usual length comparison.
        if (val instanceof XCharArrayIterator) {
            XCharArrayIterator a = (XCharArrayIterator) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new char[a.length()];
                System.arraycopy(a.array(),a.offset(),vArray,0,a.length());
            }
        } else {
            int len = 0;
            while(val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new char[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setCharArrayField(vArray);
    }

    // Each add reallocates and copies. For example, ['a'] plus 'b' gives ['a', 'b'].
    @Override
    @JsonIgnore
    public final void addCharArrayField(char val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        char vArray[] = null;
        if (_usrCharArrayField == null) {
            vArray = new char[1];
            vArray[0] = val;
        } else {
            vArray = new char[_usrCharArrayField.length + 1];
            System.arraycopy(_usrCharArrayField, 0, vArray, 0, _usrCharArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setCharArrayField(vArray);
    }

    @Override
    @JsonProperty("charArrayField") 
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final  char[] getCharArrayField() {
        return _usrCharArrayField;
    }

    @Override
    public final char[] getCharArrayFieldEmptyIfNull() {
        return _usrCharArrayField != null ? _usrCharArrayField : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator() {
        return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearCharArrayField() {
        _usrCharArrayField = null;
        _fieldBitmask[0] &= ~33554432;
    }

    // The currency array's id is 33, and its presence bit value is 67108864, the highest bit in
    // use.
    public final static int getCurrencyArrayFieldFieldId() {
        return 33;
    }

    @Override
    @JsonProperty("currencyArrayField") 
    public final void setCurrencyArrayField(Currency[]  val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrCurrencyArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 67108864;
        } else {
            _fieldBitmask[0] &= ~67108864;
        }
    }

    // An empty iterator stores AdmRuntime.EMPTY_CURRENCY_ARRAY; the generic XArrayIterator type
    // serves as the array-backed path.
    @Override
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(XIterator<Currency> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setCurrencyArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
            return;
        }
        Currency vArray[] = null;
        // Shares the iterator's Currency array when its length matches the iterator's length, and
        // copies the window otherwise.
        if (val instanceof XArrayIterator<?>) {
            XArrayIterator<Currency> a = (XArrayIterator<Currency>) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new Currency[a.length()];
                System.arraycopy(a.array(),a.offset(),vArray,0,a.length());
            }
        } else {
            int len = 0;
            while(val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new Currency[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setCurrencyArrayField(vArray);
    }

    // Grows by one Currency per call through a full copy.
    @Override
    @JsonIgnore
    public final void addCurrencyArrayField(Currency val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        Currency vArray[] = null;
        if (_usrCurrencyArrayField == null) {
            vArray = new Currency[1];
            vArray[0] = val;
        } else {
            vArray = new Currency[_usrCurrencyArrayField.length + 1];
            System.arraycopy(_usrCurrencyArrayField, 0, vArray, 0, _usrCurrencyArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setCurrencyArrayField(vArray);
    }

    @Override
    @JsonProperty("currencyArrayField") 
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final  Currency[] getCurrencyArrayField() {
        return _usrCurrencyArrayField;
    }

    @Override
    public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
        return _usrCurrencyArrayField != null ? _usrCurrencyArrayField : AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIterator<Currency> getCurrencyArrayFieldIterator() {
        return new XArrayIterator<Currency>(getCurrencyArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearCurrencyArrayField() {
        _usrCurrencyArrayField = null;
        _fieldBitmask[0] &= ~67108864;
    }

    // Encodes the synced JSON as UTF-8 bytes. The checked exception that getBytes declares is
    // wrapped in RuntimeException, and the finally block empties the message slot in every case.
    @Override
    public final byte[] serializeToByteArray() {
        try {
            sync();
            try {
                return ((String)getMessage()).getBytes("UTF-8");
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        } finally {
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    // Wraps the byte array, so the buffer is backed by the bytes just produced and starts at
    // position 0.
    @Override
    public final ByteBuffer serializeToByteBuffer() {
        try {
            return ByteBuffer.wrap(serializeToByteArray());
        } finally {
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    // Puts the synced JSON text into the body of a newly created packet; the body is cast to
    // PktBodyText, so the packet type chosen here must carry a text body.
    @Override
    public final PktPacket serializeToPacket() {
        try {
            sync();
            PktPacket packet = PktFactory.getInstance().createPacket(258);
            ((PktBodyText)(packet.getBody())).setText((String)getMessage());
            return packet;
        } finally {
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    // Decodes the bytes as UTF-8 through ByteString and then follows the same clear-then-update
    // steps as deserializeFromRawJson.
    @Override
    public final ForwarderMessage3 deserializeFromByteArray(byte[] array) {
        try {
            String val = ByteString.copyFrom(array).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Reads every remaining byte, and mark/reset restores the buffer's position afterwards, even
    // on failure, so the caller sees the buffer unconsumed. Any mark the caller had set is
    // replaced.
    @Override
    public final ForwarderMessage3 deserializeFromByteBuffer(ByteBuffer buffer) {
        buffer.mark();
        try {
            String val = ByteString.copyFrom(buffer,buffer.remaining()).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
    }

    // Reads the JSON from the packet's text body, then clears and refills this node in place.
    @Override
    public final ForwarderMessage3 deserializeFromPacket(PktPacket packet) {
        try {
            String val = ((PktBodyText)packet.getBody()).getText();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Stamps the current type into _xRogType before writing, so the JSON carries it first.
    // Factory.mapper writes the node into memory, and the UTF-8 text is stored as the message.
    // RuntimeExceptions pass through unchanged; checked ones are wrapped.
    @Override
    public final void sync() {
        _xRogType = getType();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            setMessage(ENCODING_TYPE_JSON,  new String(baos.toByteArray(), "utf-8"));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    // The new node comes from create(), so it starts empty and writable, which copyInto requires.
    @Override
    public final ForwarderMessage3 copy() {
        final ForwarderMessage3 copy = create();
        copyInto(copy);
        return copy;
    }

    // Mirrors presence field by field: a set scalar is copied, an unset one is cleared on the
    // target, so the copy's bitmask matches this node's. A read-only target is rejected before
    // anything changes.
    @Override
    public final void copyInto(ForwarderMessage3 copy) {
        if (copy.readOnly) {
            throw new IllegalStateException("copy target is read only");
        }
        if (hasEnumField()) {
            copy.setEnumField(getEnumField());
        } else {
            copy.clearEnumField();
        }
        if (hasEnumWithZeroField()) {
            copy.setEnumWithZeroField(getEnumWithZeroField());
        } else {
            copy.clearEnumWithZeroField();
        }
        if (hasBooleanField()) {
            copy.setBooleanField(getBooleanField());
        } else {
            copy.clearBooleanField();
        }
        if (hasByteField()) {
            copy.setByteField(getByteField());
        } else {
            copy.clearByteField();
        }
        if (hasShortField()) {
            copy.setShortField(getShortField());
        } else {
            copy.clearShortField();
        }
        if (hasIntField()) {
            copy.setIntField(getIntField());
        } else {
            copy.clearIntField();
        }
        if (hasLongField()) {
            copy.setLongField(getLongField());
        } else {
            copy.clearLongField();
        }
        if (hasFloatField()) {
            copy.setFloatField(getFloatField());
        } else {
            copy.clearFloatField();
        }
        if (hasDoubleField()) {
            copy.setDoubleField(getDoubleField());
        } else {
            copy.clearDoubleField();
        }
        if (hasDateField()) {
            copy.setDateField(getDateField());
        } else {
            copy.clearDateField();
        }
        if (hasCharField()) {
            copy.setCharField(getCharField());
        } else {
            copy.clearCharField();
        }
        if (hasCurrencyField()) {
            copy.setCurrencyField(getCurrencyField());
        } else {
            copy.clearCurrencyField();
        }
        // Enum arrays are copied element by element into new arrays; a null source sets null on
        // the target, which clears its bit.
        Enumeration copier_enumArrayField[] = getEnumArrayField();
        if (copier_enumArrayField != null) {
            Enumeration copy_enumArrayField[] = new Enumeration[copier_enumArrayField.length];
            for (int i = 0; i < copier_enumArrayField.length; i++) {
                copy_enumArrayField[i] = copier_enumArrayField[i];
            }
            copy.setEnumArrayField(copy_enumArrayField);
        } else {
            copy.setEnumArrayField(null);
        }
        EnumerationWithZero copier_enumWithZeroArrayField[] = getEnumWithZeroArrayField();
        if (copier_enumWithZeroArrayField != null) {
            EnumerationWithZero copy_enumWithZeroArrayField[] = new EnumerationWithZero[copier_enumWithZeroArrayField.length];
            for (int i = 0; i < copier_enumWithZeroArrayField.length; i++) {
                copy_enumWithZeroArrayField[i] = copier_enumWithZeroArrayField[i];
            }
            copy.setEnumWithZeroArrayField(copy_enumWithZeroArrayField);
        } else {
            copy.setEnumWithZeroArrayField(null);
        }
        // Primitive and object arrays are cloned, so the copy owns new arrays. The clone is
        // shallow, so Date and Currency elements are shared with this node.
        boolean copier_booleanArrayField[] = getBooleanArrayField();
        if (copier_booleanArrayField != null) {
            copy.setBooleanArrayField(copier_booleanArrayField.clone());
        } else {
            copy.clearBooleanArrayField();
        }
        byte copier_byteArrayField[] = getByteArrayField();
        if (copier_byteArrayField != null) {
            copy.setByteArrayField(copier_byteArrayField.clone());
        } else {
            copy.clearByteArrayField();
        }
        short copier_shortArrayField[] = getShortArrayField();
        if (copier_shortArrayField != null) {
            copy.setShortArrayField(copier_shortArrayField.clone());
        } else {
            copy.clearShortArrayField();
        }
        int copier_intArrayField[] = getIntArrayField();
        if (copier_intArrayField != null) {
            copy.setIntArrayField(copier_intArrayField.clone());
        } else {
            copy.clearIntArrayField();
        }
        long copier_longArrayField[] = getLongArrayField();
        if (copier_longArrayField != null) {
            copy.setLongArrayField(copier_longArrayField.clone());
        } else {
            copy.clearLongArrayField();
        }
        float copier_floatArrayField[] = getFloatArrayField();
        if (copier_floatArrayField != null) {
            copy.setFloatArrayField(copier_floatArrayField.clone());
        } else {
            copy.clearFloatArrayField();
        }
        double copier_doubleArrayField[] = getDoubleArrayField();
        if (copier_doubleArrayField != null) {
            copy.setDoubleArrayField(copier_doubleArrayField.clone());
        } else {
            copy.clearDoubleArrayField();
        }
        // Strings are immutable, so sharing the reference is enough; presence still decides
        // between set and clear.
        if (hasStringField()) {
            copy.setStringField(getStringField());
        } else {
            copy.clearStringField();
        }
        if (hasPooledStringField()) {
            copy.setPooledStringField(getPooledStringField());
        } else {
            copy.clearPooledStringField();
        }
        String copier_stringArrayField[] = getStringArrayField();
        if (copier_stringArrayField != null) {
            copy.setStringArrayField(copier_stringArrayField.clone());
        } else {
            copy.clearStringArrayField();
        }
        Date copier_dateArrayField[] = getDateArrayField();
        if (copier_dateArrayField != null) {
            copy.setDateArrayField(copier_dateArrayField.clone());
        } else {
            copy.clearDateArrayField();
        }
        char copier_charArrayField[] = getCharArrayField();
        if (copier_charArrayField != null) {
            copy.setCharArrayField(copier_charArrayField.clone());
        } else {
            copy.clearCharArrayField();
        }
        Currency copier_currencyArrayField[] = getCurrencyArrayField();
        if (copier_currencyArrayField != null) {
            copy.setCurrencyArrayField(copier_currencyArrayField.clone());
        } else {
            copy.clearCurrencyArrayField();
        }
        // Inherited fields that RogNode copies are handled last, after all 27 fields here.
        copyCopyableFieldsToCopy(copy);
    }

    // Always reports false.
    @Override
    public boolean needsSync() {
        return false;
    }

    // A name counts as existing when it is one of the 28 registered keys or when UtlReflection
    // finds a matching path on message. Array fields and dotted paths depend on the second test.
    public final boolean fieldExists(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    // A registered key answers true at once. Anything else is judged by the reflected return type:
    // a non-array enum, primitive, Date, Currency, String or XString type counts, and an array
    // type or unknown name does not.
    public final boolean isFieldReflectable(Object message, String name) {
        // Do a name scan for well known fields
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        if (reflectableFields.containsKey(name)) {
            return true;
        }

        // Do the slower reflection test
        Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (c != null && !c.isArray()) {
            if (c.isEnum() || c.isPrimitive()) {
                return true;
            } else if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    // Splits on literal dots. For example, "a.b" becomes ["a", "b"], while a plain name stays a
    // single component.
    public final String getFieldValueAsString(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return getFieldValueAsString(message, name.split("\\."));
    }

    // A multi-part path is resolved against this node through UtlReflection, and any non-null
    // result is rendered with String.valueOf. A single name uses the accessor map and ignores
    // presence. For example, "intField" on a fresh node gives "0", while an unregistered name such
    // as an array field gives null.
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);

            return object == null ? null : String.valueOf(object);
        } else {

            // The accessor's getValue does not consult the bitmask, so primitive fields report
            // their default values when unset.
            RogField<ForwarderMessage3, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                if (val != null) {
                    return val.toString();
                } else {
                    return null;
                }
            } else {
                return null;
            }
        }
    }

    // Same dot-splitting as getFieldValueAsString, with the result wrapped in an XString.
    public final XString getFieldValueAsRawString(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    // Same resolution rules as the String form. Each non-null result is rendered with toString()
    // and wrapped by XString.create; a missing accessor or null value yields null.
    public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);

            return object == null ? null : XString.create(object.toString());
        } else {
            RogField<ForwarderMessage3, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                if (val != null) {
                    return XString.create(val.toString());
                } else {
                    return null;
                }
            } else {
                return null;
            }
        }
    }

    // Splits the dotted name and delegates; a null name is rejected before splitting.
    public final boolean appendFieldValueTo(Object message, String name, XString target) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    // For a multi-part path, anything non-null is appended through toString(). For a single name,
    // the accessor applies the presence bit, so an unset intField appends nothing and returns
    // false, unlike getFieldValueAsString, which returns "0".
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
        if (pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) {
                return false;
            } else {
                target.append(object.toString());
                return true;
            }
        } else {
            RogField<ForwarderMessage3, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
               return accessor.appendValueTo(this, target);
            } else {
                return false;
            }
        }
    }

    // Matches the node's only supported wire format.
    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Json;
    }

    // Packet helpers that forward to serializeToPacket and deserializeFromPacket.
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    @Override
    public final ForwarderMessage3 deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    public final IStoreObject setFieldValue(int id, Object val) {
        return this;
    }
    
    // Builds its own ObjectMapper on each call, using annotations only, with every auto-detection
    // switched off. Properties therefore come solely from the @JsonProperty members, and
    // FAIL_ON_EMPTY_BEANS is disabled.
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        ObjectMapper mapper = new ObjectMapper();
        // Indentation follows the runtime setting nv.indent.json and is off unless that setting is
        // true.
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, indent);
        // Dates are written in a fixed pattern in GMT. For example, epoch 0 is written as
        // "19700101-00:00:00.000" whatever the host's time zone.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // Wraps the payload in an outer object. For example, with null names and no indent the
            // output is {"metadata":M, "data": P}, where M comes from metadataToJsonString.
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }

            // The payload is written straight after any prefix in the same stream, and the closing
            // brace is added only when the wrapper was opened.
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    // Payload only, with no metadata wrapper and the default object names.
    public final String toJsonString() {
        return toJsonString(false,null,null);
    }

    // Hands each field's current value to the inherited visitField, whether or not its presence
    // bit is set, so unset primitives are visited as zero or false.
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

    // Starts from RogNode's text, then lists the set scalars and strings, while every array is
    // printed even when null.
    @Override
    public final String toString() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        // Counts entries written so far; only the first entry omits the leading comma.
        int c = 0;
        if (hasEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
        }
        if (hasEnumWithZeroField()) {
            builder.append(0 == c++ ? "" : ",").append("EnumWithZeroField=").append(getEnumWithZeroField());
        }
        if (hasBooleanField()) {
            builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
        }
        if (hasByteField()) {
            builder.append(0 == c++ ? "" : ",").append("ByteField=").append(getByteField());
        }
        if (hasShortField()) {
            builder.append(0 == c++ ? "" : ",").append("ShortField=").append(getShortField());
        }
        if (hasIntField()) {
            builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField());
        }
        if (hasLongField()) {
            builder.append(0 == c++ ? "" : ",").append("LongField=").append(getLongField());
        }
        if (hasFloatField()) {
            builder.append(0 == c++ ? "" : ",").append("FloatField=").append(getFloatField());
        }
        if (hasDoubleField()) {
            builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(getDoubleField());
        }
        if (hasDateField()) {
            // Dates use the same GMT pattern as toJsonString, such as "19700101-00:00:00.000" for
            // epoch 0.
            builder.append(0 == c++ ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
        }
        if (hasCharField()) {
            builder.append(0 == c++ ? "" : ",").append("CharField=").append(getCharField());
        }
        if (hasCurrencyField()) {
            builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
        }
        // Arrays skip the presence test, and Arrays.toString prints null arrays as "null". For
        // example, a fresh node shows "EnumArrayField=null" and every later array entry.
        builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("EnumWithZeroArrayField=").append(Arrays.toString(getEnumWithZeroArrayField()));
        builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ByteArrayField=").append(Arrays.toString(getByteArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ShortArrayField=").append(Arrays.toString(getShortArrayField()));
        builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append(Arrays.toString(getIntArrayField()));
        builder.append(0 == c++ ? "" : ",").append("LongArrayField=").append(Arrays.toString(getLongArrayField()));
        builder.append(0 == c++ ? "" : ",").append("FloatArrayField=").append(Arrays.toString(getFloatArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField()));
        if (hasStringField()) {
            builder.append(0 == c++ ? "" : ",").append("StringField=").append((Object)getStringField());
        }
        if (hasPooledStringField()) {
            builder.append(0 == c++ ? "" : ",").append("PooledStringField=").append((Object)getPooledStringField());
        }
        builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CharArrayField=").append(Arrays.toString(getCharArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
        builder.append("}");
        return builder.toString();
    }
}

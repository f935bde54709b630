/*
 * Holds one message of 27 optional fields (twelve scalars including enums, primitives, a date, a
 * char and a currency, two strings, and thirteen arrays) and records which are present in one bit
 * each of a single long, so a primitive set to zero stays distinct from one never set. Every
 * setter refuses changes once the node is read-only and keeps the value and its presence bit in
 * step, while each clear method resets both. For output, sync writes the node with the shared
 * Jackson mapper into the base class's message slot; the raw JSON, byte, buffer and packet
 * serializers read that slot and then empty it. The JSON, byte, buffer and packet deserializers
 * clear all content and let Jackson update this instance in place. A static table of per-field
 * accessors serves the methods that read or append a field by name or dotted path.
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
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.util.UtlReflection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.util.Currency;
import java.util.Date;
import java.util.TimeZone;

/**
 * The factory info names Factory and the values -3, -3 and 205, the same three the constructor
 * hands to the base class, so the two must change together. The property order list fixes the
 * sequence in which Jackson writes the named properties, with xRogType first.
 */
@AdmGenerated(encoding = "Json", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -3, ofid = -3, typeId = 205)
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
  "currencyArrayField"
})
public final class ForwarderMessage5 extends com.prilavia.rog.impl.RogNode implements IForwarderMessage5, com.prilavia.rog.IRogJsonizable, com.prilavia.sma.MessageReflector {
  // Zero-length and shared, so handing it out never exposes elements to change.
  public static final ForwarderMessage5[] EMPTY_ARRAY = new ForwarderMessage5[0];
  // Resolved once, when the class loads, from the runtime setting nv.rog.useFieldReflectors with
  // true as the default; changing the setting later has no effect on this value.
  static final boolean USE_FIELD_REFLECTORS = com.prilavia.ci.XRuntime.getValue("nv.rog.useFieldReflectors", true);
  // Accessor for enumField, and the pattern all fourteen accessors below follow: setValue turns
  // null into a clear, getValue reads the plain getter, appendValueTo writes text only when the
  // presence bit is set, and isFieldSet reports that bit. Each accessor is stored in
  // reflectableFields, which is how the name-based methods near the end reach a field without
  // reflection.
  private static final RogField<ForwarderMessage5, Enumeration> _accEnumField = new RogField<ForwarderMessage5, Enumeration>(
    0l, "enumField", ForwarderMessage5.class, "enumField", Enumeration.class, null
  ) {
    private static final long serialVersionUID = 1l;
    @Override
    public final void setValue(ForwarderMessage5 node, Enumeration value) {
      // Null leaves the field absent, with value null and bit 0x01 cleared; any other value goes
      // through the setter and so through its read-only check.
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
      // The bit is tested before the value so an absent field appends nothing and reports false; a
      // present enum is appended by its constant name from name(), not by toString().
      if (!node.hasEnumField()) return false;
      Enumeration value = node.getEnumField();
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
  // Same shape as the enumField accessor, bound to enumWithZeroField and its bit 0x02.
  private static final RogField<ForwarderMessage5, EnumerationWithZero> _accEnumWithZeroField = new RogField<ForwarderMessage5, EnumerationWithZero>(
    0l, "enumWithZeroField", ForwarderMessage5.class, "enumWithZeroField", EnumerationWithZero.class, null
  ) {
    private static final long serialVersionUID = 1l;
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
      if (!node.hasEnumWithZeroField()) return false;
      EnumerationWithZero value = node.getEnumWithZeroField();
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
  // Accessor for booleanField; unlike the enum accessors, values are boxed on the way out and
  // unboxed on the way in.
  private static final RogField<ForwarderMessage5, Boolean> _accBooleanField = new RogField<ForwarderMessage5, Boolean>(
    0l, "booleanField", ForwarderMessage5.class, "booleanField", Boolean.class, null
  ) {
    private static final long serialVersionUID = 1l;
    @Override
    public final void setValue(ForwarderMessage5 node, Boolean value) {
      // A null Boolean clears the field instead of being unboxed, which would throw
      // NullPointerException; any other value is unboxed into setBooleanField and marks the field
      // present.
      if (value == null) {
        node.clearBooleanField();
      } else {
        node.setBooleanField(value);
      }
    }
    @Override
    public final Boolean getValue(ForwarderMessage5 node) {
      // Returns the stored primitive whether or not the bit is set, so an absent field reads as
      // false here; isFieldSet is the way to tell the two apart.
      return node.getBooleanField();
    }
    @Override
    public final boolean appendValueTo(ForwarderMessage5 node, XString target) {
      // Only a set field is written, through the boolean overload of XString.append.
      if (!node.hasBooleanField()) return false;
      target.append(node.getBooleanField());
      return true;
    }
    @Override
    public final boolean isFieldSet(ForwarderMessage5 node) {
      return node.hasBooleanField();
    }
  };
  // Byte accessor; getValue yields 0 for an absent field, and appendValueTo then writes nothing
  // and returns false.
  private static final RogField<ForwarderMessage5, Byte> _accByteField = new RogField<ForwarderMessage5, Byte>(
    0l, "byteField", ForwarderMessage5.class, "byteField", Byte.class, null
  ) {
    private static final long serialVersionUID = 1l;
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
      if (!node.hasByteField()) return false;
      target.append(node.getByteField());
      return true;
    }
    @Override
    public final boolean isFieldSet(ForwarderMessage5 node) {
      return node.hasByteField();
    }
  };
  // Short accessor with the same null-to-clear and bit-guarded append rules as the byte one.
  private static final RogField<ForwarderMessage5, Short> _accShortField = new RogField<ForwarderMessage5, Short>(
    0l, "shortField", ForwarderMessage5.class, "shortField", Short.class, null
  ) {
    private static final long serialVersionUID = 1l;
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
      if (!node.hasShortField()) return false;
      target.append(node.getShortField());
      return true;
    }
    @Override
    public final boolean isFieldSet(ForwarderMessage5 node) {
      return node.hasShortField();
    }
  };
  // Int accessor. Example: after setIntField(7), appendValueTo appends through the int overload
  // and returns true; after clearIntField, getValue still returns 0 but appendValueTo returns
  // false and leaves target unchanged.
  private static final RogField<ForwarderMessage5, Integer> _accIntField = new RogField<ForwarderMessage5, Integer>(
    0l, "intField", ForwarderMessage5.class, "intField", Integer.class, null
  ) {
    private static final long serialVersionUID = 1l;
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
      if (!node.hasIntField()) return false;
      target.append(node.getIntField());
      return true;
    }
    @Override
    public final boolean isFieldSet(ForwarderMessage5 node) {
      return node.hasIntField();
    }
  };
  // Long accessor with the same rules; an absent field reads as 0 through getValue.
  private static final RogField<ForwarderMessage5, Long> _accLongField = new RogField<ForwarderMessage5, Long>(
    0l, "longField", ForwarderMessage5.class, "longField", Long.class, null
  ) {
    private static final long serialVersionUID = 1l;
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
      if (!node.hasLongField()) return false;
      target.append(node.getLongField());
      return true;
    }
    @Override
    public final boolean isFieldSet(ForwarderMessage5 node) {
      return node.hasLongField();
    }
  };
  // Float accessor. Its appendValueTo checks the presence bit itself and then leaves the text form
  // to the RogField base implementation, as the double, date and currency accessors also do.
  private static final RogField<ForwarderMessage5, Float> _accFloatField = new RogField<ForwarderMessage5, Float>(
    0l, "floatField", ForwarderMessage5.class, "floatField", Float.class, null
  ) {
    private static final long serialVersionUID = 1l;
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
      if (!node.hasFloatField()) return false;
      // Reached only when the bit is set; the returned flag is whatever the base implementation
      // reports.
      return super.appendValueTo(node, target);
    }
    @Override
    public final boolean isFieldSet(ForwarderMessage5 node) {
      return node.hasFloatField();
    }
  };
  // Double accessor, with the same bit-guarded delegation to the base append as the float
  // accessor.
  private static final RogField<ForwarderMessage5, Double> _accDoubleField = new RogField<ForwarderMessage5, Double>(
    0l, "doubleField", ForwarderMessage5.class, "doubleField", Double.class, null
  ) {
    private static final long serialVersionUID = 1l;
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
      if (!node.hasDoubleField()) return false;
      return super.appendValueTo(node, target);
    }
    @Override
    public final boolean isFieldSet(ForwarderMessage5 node) {
      return node.hasDoubleField();
    }
  };
  // Date accessor; getValue hands back the stored Date object itself.
  private static final RogField<ForwarderMessage5, Date> _accDateField = new RogField<ForwarderMessage5, Date>(
    0l, "dateField", ForwarderMessage5.class, "dateField", Date.class, null
  ) {
    private static final long serialVersionUID = 1l;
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
      if (!node.hasDateField()) return false;
      // Date text comes from the base implementation once the bit check passes.
      return super.appendValueTo(node, target);
    }
    @Override
    public final boolean isFieldSet(ForwarderMessage5 node) {
      return node.hasDateField();
    }
  };
  // Char accessor; an absent field reads as the char with code 0 through getValue.
  private static final RogField<ForwarderMessage5, Character> _accCharField = new RogField<ForwarderMessage5, Character>(
    0l, "charField", ForwarderMessage5.class, "charField", Character.class, null
  ) {
    private static final long serialVersionUID = 1l;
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
      if (!node.hasCharField()) return false;
      // The char overload of append writes the single character.
      target.append(node.getCharField());
      return true;
    }
    @Override
    public final boolean isFieldSet(ForwarderMessage5 node) {
      return node.hasCharField();
    }
  };
  // Currency accessor; null clears, and text for a set value comes from the base append.
  private static final RogField<ForwarderMessage5, Currency> _accCurrencyField = new RogField<ForwarderMessage5, Currency>(
    0l, "currencyField", ForwarderMessage5.class, "currencyField", Currency.class, null
  ) {
    private static final long serialVersionUID = 1l;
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
      if (!node.hasCurrencyField()) return false;
      return super.appendValueTo(node, target);
    }
    @Override
    public final boolean isFieldSet(ForwarderMessage5 node) {
      return node.hasCurrencyField();
    }
  };
  // String accessor; appendValueTo writes the stored text as is, and setValue(null) clears the
  // field.
  private static final RogField<ForwarderMessage5, String> _accStringField = new RogField<ForwarderMessage5, String>(
    0l, "stringField", ForwarderMessage5.class, "stringField", String.class, null
  ) {
    private static final long serialVersionUID = 1l;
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
      if (!node.hasStringField()) return false;
      String value = node.getStringField();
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
  // Same as the stringField accessor, bound to pooledStringField and its bit 0x400000.
  private static final RogField<ForwarderMessage5, String> _accPooledStringField = new RogField<ForwarderMessage5, String>(
    0l, "pooledStringField", ForwarderMessage5.class, "pooledStringField", String.class, null
  ) {
    private static final long serialVersionUID = 1l;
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
      if (!node.hasPooledStringField()) return false;
      String value = node.getPooledStringField();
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
  // Filled only in the static block below, two keys per accessor for 28 entries in all, and only
  // read afterwards. Array fields have no accessor, so single-name lookups for them find nothing.
  private static final java.util.HashMap<String, RogField<ForwarderMessage5, ?>> reflectableFields = new java.util.HashMap<>(14);
  // Presence bits for all 27 fields in one long, assigned in declaration order from 0x01 for
  // enumField up to 0x4000000 for currencyArrayField, which leaves the upper 37 bits free. It is
  // also exposed to Jackson under the name _xFieldBitmask_.
  @JsonProperty("_xFieldBitmask_")
  private final long[] _fieldBitmask = new long[1];
  // Value storage for each field; for the primitive ones the stored value cannot show absence, so
  // the matching bit in _fieldBitmask is the only record of whether the field was set.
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
  // Assigned only in sync, from getType(), immediately before the node is written, so that output
  // carries the node's type as its first property.
  @JsonProperty("xRogType")
  private short _xRogType;

  static {
    // Each accessor is registered under a capitalised and a lowercase-first name, so both
    // "IntField" and "intField" resolve while "INTFIELD" or "intfield" do not. The capitalised
    // form matches the keys toString prints.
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

  // Builds an empty node with no id and no JSON to read.
  ForwarderMessage5() throws Exception {
    this(null, null);
  }
  ForwarderMessage5(UUID id, String json) throws Exception {
    // The three short values match those in the class's factory info annotation; the UUID may be
    // null, as the no-argument constructor passes.
    super((short)-3, (short)-3, (short)205, id, false);
    // When JSON is supplied it is read into the fresh node before the reflector is registered; a
    // parse failure surfaces as a RuntimeException out of the constructor.
    if (json != null) {
      deserializeFromJson(json);
    }
    // Registers this node as its own message reflector, so the base class's reflector reference
    // points at the name-based methods defined further down.
    setMessageReflector(this);
  }

  // The constructors are package-private, so code outside the package obtains instances through
  // these static methods, each passing straight to the matching Factory method.
  public static ForwarderMessage5 create() {
    return Factory.createForwarderMessage5();
  }

  public static ForwarderMessage5 create(final UUID id) {
    return Factory.createForwarderMessage5(id);
  }

  // Raw JSON and JSON enter through separate Factory methods, while on the instance side
  // deserializeFromJson simply calls deserializeFromRawJson.
  public static ForwarderMessage5 createFromRawJson(final String json){
    return Factory.createForwarderMessage5FromRawJson(json);
  }

  public static ForwarderMessage5 createFromJson(final String json){
    return Factory.createForwarderMessage5FromJson(json);
  }

  public static ForwarderMessage5 createFromSerializedJson(final java.nio.ByteBuffer serializedJson){
    return Factory.createForwarderMessage5FromSerializedJson(serializedJson);
  }

  public static ForwarderMessage5 createFromSerializedJson(final byte[] serializedJson){
    return Factory.createForwarderMessage5FromSerializedJson(serializedJson);
  }

  // Alias for createFromSerializedJson with a byte array.
  public static ForwarderMessage5 createFrom(final byte[] serializedJson) {
    return createFromSerializedJson(serializedJson);
  }

  // Resets all 27 fields to their defaults and clears every presence bit. Each deserializer calls
  // it before reading, so a property missing from the input leaves its field absent instead of
  // keeping an older value; for example, a node with intField 5 that reads {"longField":1} ends
  // with intField absent and longField 1.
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

  // Only JSON is supported; both protobuf entry points throw UnsupportedOperationException.
  public final com.google.protobuf.Message serializeToProtobuf() {
    throw new UnsupportedOperationException();
  }

  // sync renders the node into the message slot and getMessage reads the String back; the finally
  // block empties the slot on success and failure alike, so no rendered JSON lingers on the node
  // between calls.
  public final String serializeToRawJson(){
    try {
      sync();
      return (String)getMessage();
    } finally {
      setMessage(ENCODING_TYPE_JSON, null);
    }
  }

  // Same result as serializeToRawJson.
  public final String serializeToJson(){
    return serializeToRawJson();
  }

  public final ForwarderMessage5 deserializeFromProtobuf(final com.google.protobuf.Message message) {
    throw new UnsupportedOperationException();
  }

  // Clears every field, then lets the shared mapper update this instance in place, so the result
  // holds exactly what the JSON names and nothing left over. Returns this for chaining.
  public final ForwarderMessage5 deserializeFromRawJson(final String json){
    try {
      clearContent();
      // withValueToUpdate makes Jackson write into this existing node instead of constructing a
      // new object.
      Factory.mapper.reader().withValueToUpdate(this).readValue(json);
      // Leaves the message slot empty after a read, the same state the serialize methods leave
      // behind.
      setMessage(ENCODING_TYPE_JSON, null);
      return this;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  // Same as deserializeFromRawJson.
  public final ForwarderMessage5 deserializeFromJson(final String json){
    return deserializeFromRawJson(json);
  }

  // After this call every set, add, From, lend and List method on this node throws
  // IllegalStateException, and copyInto refuses it as a target.
  @Override
  public final void setAsReadOnly() {
    super.setAsReadOnly();
  }

  // The field-id getters return fixed numbers that are separate from the presence bits: enumField
  // has id 0x02 but bit 0x01, and enumArrayField has id 0x03 but bit 0x1000.
  public final static int getEnumFieldFieldId() {
    return 0x02;
  }

  // The read-only check comes before any change, so a refused call leaves value and bit untouched.
  // A non-null value sets bit 0x01; null stores null and clears it, the same end state as
  // clearEnumField.
  @JsonProperty("enumField")
  public final void setEnumField(final Enumeration val) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    _usrEnumField = val;
    if(val != null) {
      _fieldBitmask[0] |= 0x01L;
    } else {
      _fieldBitmask[0] &= ~0x01L;
    }
  }

  // NON_NULL lets Jackson leave the property out when the field is absent.
  @JsonProperty("enumField")
  @JsonInclude(JsonInclude.Include.NON_NULL)
  public final Enumeration getEnumField() {
    return _usrEnumField;
  }

  public final void clearEnumField() {
    _usrEnumField = null;
    _fieldBitmask[0] &= ~0x01L;
  }

  // True only when bit 0x01 is set, which the setter and clear keep equal to the value being
  // non-null.
  public final boolean hasEnumField() {
    return ((_fieldBitmask[0] & 0x01L) == 0x01L);
  }

  public final static int getEnumWithZeroFieldFieldId() {
    return 0x04;
  }

  // Same rules as setEnumField, using bit 0x02.
  @JsonProperty("enumWithZeroField")
  public final void setEnumWithZeroField(final EnumerationWithZero val) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    _usrEnumWithZeroField = val;
    if(val != null) {
      _fieldBitmask[0] |= 0x02L;
    } else {
      _fieldBitmask[0] &= ~0x02L;
    }
  }

  @JsonProperty("enumWithZeroField")
  @JsonInclude(JsonInclude.Include.NON_NULL)
  public final EnumerationWithZero getEnumWithZeroField() {
    return _usrEnumWithZeroField;
  }

  public final void clearEnumWithZeroField() {
    _usrEnumWithZeroField = null;
    _fieldBitmask[0] &= ~0x02L;
  }

  public final boolean hasEnumWithZeroField() {
    return ((_fieldBitmask[0] & 0x02L) == 0x02L);
  }

  public final static int getBooleanFieldFieldId() {
    return 0x06;
  }

  // Primitive setters always set their bit, so false is recorded as a present value: after
  // setBooleanField(false), hasBooleanField returns true, while a fresh node returns false from
  // both getBooleanField and hasBooleanField.
  @JsonProperty("booleanField")
  public final void setBooleanField(final boolean val) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    _usrBooleanField = val;
    _fieldBitmask[0] |= 0x04L;
  }

  // A primitive boolean is never null, so the NON_NULL rule cannot drop it and the property is
  // written even while the bit is clear, with value false.
  @JsonProperty("booleanField")
  @JsonInclude(JsonInclude.Include.NON_NULL)
  public final boolean getBooleanField() {
    return _usrBooleanField;
  }

  // Resets the value to false and clears bit 0x04, so the field reads exactly as on a fresh node.
  public final void clearBooleanField() {
    _usrBooleanField = false;
    _fieldBitmask[0] &= ~0x04L;
  }

  public final boolean hasBooleanField() {
    return ((_fieldBitmask[0] & 0x04L) == 0x04L);
  }

  public final static int getByteFieldFieldId() {
    return 0x08;
  }

  // Bit 0x08; any byte, zero included, marks the field present.
  @JsonProperty("byteField")
  public final void setByteField(final byte val) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    _usrByteField = val;
    _fieldBitmask[0] |= 0x08L;
  }

  @JsonProperty("byteField")
  @JsonInclude(JsonInclude.Include.NON_NULL)
  public final byte getByteField() {
    return _usrByteField;
  }

  // Resets to 0 and clears the bit, so getByteField cannot tell a cleared field from one set to 0;
  // only hasByteField can.
  public final void clearByteField() {
    _usrByteField = 0;
    _fieldBitmask[0] &= ~0x08L;
  }

  public final boolean hasByteField() {
    return ((_fieldBitmask[0] & 0x08L) == 0x08L);
  }

  public final static int getShortFieldFieldId() {
    return 0x0a;
  }

  // Bit 0x10, with the same always-set rule as the other primitive setters.
  @JsonProperty("shortField")
  public final void setShortField(final short val) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    _usrShortField = val;
    _fieldBitmask[0] |= 0x10L;
  }

  @JsonProperty("shortField")
  @JsonInclude(JsonInclude.Include.NON_NULL)
  public final short getShortField() {
    return _usrShortField;
  }

  public final void clearShortField() {
    _usrShortField = 0;
    _fieldBitmask[0] &= ~0x10L;
  }

  public final boolean hasShortField() {
    return ((_fieldBitmask[0] & 0x10L) == 0x10L);
  }

  public final static int getIntFieldFieldId() {
    return 0x0c;
  }

  // Bit 0x20; every int value, 0 included, marks the field present.
  @JsonProperty("intField")
  public final void setIntField(final int val) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    _usrIntField = val;
    _fieldBitmask[0] |= 0x20L;
  }

  @JsonProperty("intField")
  @JsonInclude(JsonInclude.Include.NON_NULL)
  public final int getIntField() {
    return _usrIntField;
  }

  public final void clearIntField() {
    _usrIntField = 0;
    _fieldBitmask[0] &= ~0x20L;
  }

  public final boolean hasIntField() {
    return ((_fieldBitmask[0] & 0x20L) == 0x20L);
  }

  public final static int getLongFieldFieldId() {
    return 0x0e;
  }

  // Bit 0x40; every long value marks the field present.
  @JsonProperty("longField")
  public final void setLongField(final long val) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    _usrLongField = val;
    _fieldBitmask[0] |= 0x40L;
  }

  @JsonProperty("longField")
  @JsonInclude(JsonInclude.Include.NON_NULL)
  public final long getLongField() {
    return _usrLongField;
  }

  public final void clearLongField() {
    _usrLongField = 0L;
    _fieldBitmask[0] &= ~0x40L;
  }

  public final boolean hasLongField() {
    return ((_fieldBitmask[0] & 0x40L) == 0x40L);
  }

  public final static int getFloatFieldFieldId() {
    return 0x10;
  }

  // Bit 0x80; NaN and the infinities are stored like any other float and mark the field present.
  @JsonProperty("floatField")
  public final void setFloatField(final float val) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    _usrFloatField = val;
    _fieldBitmask[0] |= 0x80L;
  }

  @JsonProperty("floatField")
  @JsonInclude(JsonInclude.Include.NON_NULL)
  public final float getFloatField() {
    return _usrFloatField;
  }

  public final void clearFloatField() {
    _usrFloatField = 0.0F;
    _fieldBitmask[0] &= ~0x80L;
  }

  public final boolean hasFloatField() {
    return ((_fieldBitmask[0] & 0x80L) == 0x80L);
  }

  public final static int getDoubleFieldFieldId() {
    return 0x12;
  }

  // Bit 0x100; same rules as setFloatField.
  @JsonProperty("doubleField")
  public final void setDoubleField(final double val) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    _usrDoubleField = val;
    _fieldBitmask[0] |= 0x100L;
  }

  @JsonProperty("doubleField")
  @JsonInclude(JsonInclude.Include.NON_NULL)
  public final double getDoubleField() {
    return _usrDoubleField;
  }

  public final void clearDoubleField() {
    _usrDoubleField = 0.0;
    _fieldBitmask[0] &= ~0x100L;
  }

  public final boolean hasDoubleField() {
    return ((_fieldBitmask[0] & 0x100L) == 0x100L);
  }

  public final static int getDateFieldFieldId() {
    return 0x1c;
  }

  // Bit 0x200. The given Date is stored by reference, so later changes made through the caller's
  // Date object show up in this node.
  @JsonProperty("dateField")
  public final void setDateField(final Date val) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    _usrDateField = val;
    if(val != null) {
      _fieldBitmask[0] |= 0x200L;
    } else {
      _fieldBitmask[0] &= ~0x200L;
    }
  }

  @JsonProperty("dateField")
  @JsonInclude(JsonInclude.Include.NON_NULL)
  public final Date getDateField() {
    return _usrDateField;
  }

  // Takes milliseconds since the epoch. Any value of 0 or more becomes a new Date and sets the
  // same bit as setDateField (512 is 0x200); any negative value stores null and clears it.
  // Example: 1000 gives a Date one second after the epoch, while -1 leaves the field absent.
  public final void setDateFieldAsTimestamp(final long val) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    final Date valAsDate = val >=0 ? new Date(val) : null;
    _usrDateField = valAsDate;
    if(valAsDate != null)
    {
      _fieldBitmask[0] |= 512L;
    } else {
      _fieldBitmask[0] &= ~512L;
    }
  }

  // Returns -1 for an absent date, so passing the result back to setDateFieldAsTimestamp restores
  // the same presence state. @JsonIgnore keeps this pair out of the JSON, where dateField already
  // carries the value.
  @JsonIgnore
  public final long getDateFieldAsTimestamp() {
    return _usrDateField == null ? -1L : _usrDateField.getTime();
  }

  public final void clearDateField() {
    _usrDateField = null;
    _fieldBitmask[0] &= ~0x200L;
  }

  public final boolean hasDateField() {
    return ((_fieldBitmask[0] & 0x200L) == 0x200L);
  }

  public final static int getCharFieldFieldId() {
    return 0x1e;
  }

  // Bit 0x400; the char with code 0 counts as set once passed here.
  @JsonProperty("charField")
  public final void setCharField(final char val) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    _usrCharField = val;
    _fieldBitmask[0] |= 0x400L;
  }

  @JsonProperty("charField")
  @JsonInclude(JsonInclude.Include.NON_NULL)
  public final char getCharField() {
    return _usrCharField;
  }

  public final void clearCharField() {
    _usrCharField = 0;
    _fieldBitmask[0] &= ~0x400L;
  }

  public final boolean hasCharField() {
    return ((_fieldBitmask[0] & 0x400L) == 0x400L);
  }

  public final static int getCurrencyFieldFieldId() {
    return 0x20;
  }

  // Bit 0x800; null clears, as for the other object-valued fields.
  @JsonProperty("currencyField")
  public final void setCurrencyField(final Currency val) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    _usrCurrencyField = val;
    if(val != null) {
      _fieldBitmask[0] |= 0x800L;
    } else {
      _fieldBitmask[0] &= ~0x800L;
    }
  }

  @JsonProperty("currencyField")
  @JsonInclude(JsonInclude.Include.NON_NULL)
  public final Currency getCurrencyField() {
    return _usrCurrencyField;
  }

  public final void clearCurrencyField() {
    _usrCurrencyField = null;
    _fieldBitmask[0] &= ~0x800L;
  }

  public final boolean hasCurrencyField() {
    return ((_fieldBitmask[0] & 0x800L) == 0x800L);
  }

  public final static int getEnumArrayFieldFieldId() {
    return 0x03;
  }

  // Stores the array reference given, without copying, so later writes into that array change this
  // node. Null clears bit 0x1000, while a zero-length array sets it.
  @JsonProperty("enumArrayField")
  public final void setEnumArrayField(final Enumeration[] val) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    _usrEnumArrayField = val;
    if(val != null) {
      _fieldBitmask[0] |= 0x1000L;
    } else {
      _fieldBitmask[0] &= ~0x1000L;
    }
  }

  // Builds the array from an iterator: null clears the field, an empty sequence stores a new
  // zero-length array and marks the field present, an array-backed iterator lends its array
  // directly or a copy of its window, and any other iterator is read twice, once to count and once
  // to fill.
  @JsonIgnore
  public final void setEnumArrayFieldFrom(final com.prilavia.lang.XIterator<Enumeration> val) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    if (val == null) {
      setEnumArrayField(null);
      return;
    }
    // Rewinds first so the whole sequence is taken regardless of where the caller left the cursor.
    val.toFirst();
    if (!val.hasNext()) {
      setEnumArrayField(new Enumeration[0]);
      return;
    }

    Enumeration[] vArray;
    // Fast path for array-backed iterators. When the backing array has exactly length() elements
    // it is stored as is and stays shared with the iterator; otherwise only the window is copied.
    if (val instanceof XArrayIterator) {
      final XArrayIterator<Enumeration> a = (XArrayIterator)val;
      vArray = a.array();
      // Example: a backing array of 10, offset 2 and length 3 gives a new 3-element array holding
      // elements 2, 3 and 4.
      if (vArray.length != a.length()) {
        vArray = new Enumeration[a.length()];
        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
      }
    } else {
      // Two passes are needed because the length must be known before allocating; this relies on
      // toFirst rewinding the iterator to its first element.
      int len = 0;
      while (val.hasNext()) {
        val.next();
        len++;
      }

      vArray = new Enumeration[len];
      val.toFirst();
      for (int i=0; i<len; i++) {
        vArray[i] = val.next();
      }
      // Leaves the iterator rewound for the caller.
      val.toFirst();
    }
    setEnumArrayField(vArray);
  }

  // Each call allocates a new array one longer and copies the old elements, so appending n items
  // one by one costs on the order of n squared element copies. Example: with 3 stored elements, a
  // call produces a 4-element array whose last slot holds val. A null val is stored as an element
  // and still marks the field present.
  @JsonIgnore
  public final void addEnumArrayField(final Enumeration val) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    Enumeration[] vArray;
    if(_usrEnumArrayField == null) {
      vArray = new Enumeration[1];
      vArray[0] = val;
    } else {
      vArray = new Enumeration[_usrEnumArrayField.length+1];
      System.arraycopy(_usrEnumArrayField, 0, vArray, 0, _usrEnumArrayField.length);
      vArray[vArray.length-1] = val;
    }
    setEnumArrayField(vArray);
  }

  // Copies the list into a new array. Unlike setEnumArrayFieldFrom, an empty list leaves the field
  // absent (null, bit cleared) rather than set to an empty array. Elements are read with get(i),
  // one call per index.
  @JsonIgnore
  public final void setEnumArrayFieldList(final java.util.List<Enumeration> val) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    if(val != null && !val.isEmpty()) {
      _usrEnumArrayField = new Enumeration[val.size()];
      for (int i = 0; i < val.size(); i++) {
        _usrEnumArrayField[i] = val.get(i);
      }
      _fieldBitmask[0] |= 0x1000L;
    } else {
      _fieldBitmask[0] &= ~0x1000L;
      _usrEnumArrayField = null;
    }
  }

  // NON_EMPTY drops the property from output when the array is null or has no elements.
  @JsonProperty("enumArrayField")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public final Enumeration[] getEnumArrayField() {
    return _usrEnumArrayField;
  }

  // Never returns null: the node's own array when present, otherwise the shared empty constant.
  // The array returned is not a copy.
  @Override
  public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
    final Enumeration[] val = getEnumArrayField();
    return val != null ? val : Enumeration.EMPTY_ARRAY;
  }

  // Returns a new list filled from the current array, or an empty list when the field is absent;
  // changes to the list do not reach the node.
  @JsonIgnore
  public final XIndexedList<Enumeration> getEnumArrayFieldList() {
    getEnumArrayField();
    XIndexedList<Enumeration> list = null;
    if(_usrEnumArrayField != null) {
      list = new XIndexedList<>(_usrEnumArrayField.length);
      for (int i = 0; i < _usrEnumArrayField.length; i++) {
        list.add(_usrEnumArrayField[i]);
      }
    } else {
      list = new XIndexedList<>(0);
    }
    return list;
  }

  // The iterator wraps whichever array is stored at the time of the call; a later set or add
  // replaces the field's array and is not seen through it.
  @JsonIgnore
  public final XIterator<Enumeration> getEnumArrayFieldIterator() {
    return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
  }

  // Nulls the array and clears bit 0x1000.
  public final void clearEnumArrayField() {
    _usrEnumArrayField = null;
    _fieldBitmask[0] &= ~0x1000L;
  }

  public final static int getEnumWithZeroArrayFieldFieldId() {
    return 0x05;
  }

  // Same rules as setEnumArrayField, using bit 0x2000.
  @JsonProperty("enumWithZeroArrayField")
  public final void setEnumWithZeroArrayField(final EnumerationWithZero[] val) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    _usrEnumWithZeroArrayField = val;
    if(val != null) {
      _fieldBitmask[0] |= 0x2000L;
    } else {
      _fieldBitmask[0] &= ~0x2000L;
    }
  }

  // Same steps as setEnumArrayFieldFrom, for EnumerationWithZero elements.
  @JsonIgnore
  public final void setEnumWithZeroArrayFieldFrom(final com.prilavia.lang.XIterator<EnumerationWithZero> val) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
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

    EnumerationWithZero[] vArray;
    if (val instanceof XArrayIterator) {
      final XArrayIterator<EnumerationWithZero> a = (XArrayIterator)val;
      vArray = a.array();
      if (vArray.length != a.length()) {
        vArray = new EnumerationWithZero[a.length()];
        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
      }
    } else {
      int len = 0;
      while (val.hasNext()) {
        val.next();
        len++;
      }

      vArray = new EnumerationWithZero[len];
      val.toFirst();
      for (int i=0; i<len; i++) {
        vArray[i] = val.next();
      }
      val.toFirst();
    }
    setEnumWithZeroArrayField(vArray);
  }

  // Grows by one element per call, as addEnumArrayField does.
  @JsonIgnore
  public final void addEnumWithZeroArrayField(final EnumerationWithZero val) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    EnumerationWithZero[] vArray;
    if(_usrEnumWithZeroArrayField == null) {
      vArray = new EnumerationWithZero[1];
      vArray[0] = val;
    } else {
      vArray = new EnumerationWithZero[_usrEnumWithZeroArrayField.length+1];
      System.arraycopy(_usrEnumWithZeroArrayField, 0, vArray, 0, _usrEnumWithZeroArrayField.length);
      vArray[vArray.length-1] = val;
    }
    setEnumWithZeroArrayField(vArray);
  }

  // A null or empty list leaves the field absent, as in setEnumArrayFieldList.
  @JsonIgnore
  public final void setEnumWithZeroArrayFieldList(final java.util.List<EnumerationWithZero> val) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    if(val != null && !val.isEmpty()) {
      _usrEnumWithZeroArrayField = new EnumerationWithZero[val.size()];
      for (int i = 0; i < val.size(); i++) {
        _usrEnumWithZeroArrayField[i] = val.get(i);
      }
      _fieldBitmask[0] |= 0x2000L;
    } else {
      _fieldBitmask[0] &= ~0x2000L;
      _usrEnumWithZeroArrayField = null;
    }
  }

  @JsonProperty("enumWithZeroArrayField")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public final EnumerationWithZero[] getEnumWithZeroArrayField() {
    return _usrEnumWithZeroArrayField;
  }

  @Override
  public final EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull() {
    final EnumerationWithZero[] val = getEnumWithZeroArrayField();
    return val != null ? val : EnumerationWithZero.EMPTY_ARRAY;
  }

  @JsonIgnore
  public final XIndexedList<EnumerationWithZero> getEnumWithZeroArrayFieldList() {
    getEnumWithZeroArrayField();
    XIndexedList<EnumerationWithZero> list = null;
    if(_usrEnumWithZeroArrayField != null) {
      list = new XIndexedList<>(_usrEnumWithZeroArrayField.length);
      for (int i = 0; i < _usrEnumWithZeroArrayField.length; i++) {
        list.add(_usrEnumWithZeroArrayField[i]);
      }
    } else {
      list = new XIndexedList<>(0);
    }
    return list;
  }

  @JsonIgnore
  public final XIterator<EnumerationWithZero> getEnumWithZeroArrayFieldIterator() {
    return new XArrayIterator<EnumerationWithZero>(getEnumWithZeroArrayFieldEmptyIfNull());
  }

  public final void clearEnumWithZeroArrayField() {
    _usrEnumWithZeroArrayField = null;
    _fieldBitmask[0] &= ~0x2000L;
  }

  public final static int getBooleanArrayFieldFieldId() {
    return 0x07;
  }

  // Bit 0x4000; the array is stored by reference.
  @JsonProperty("booleanArrayField")
  public final void setBooleanArrayField(final boolean[] val) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    _usrBooleanArrayField = val;
    if(val != null) {
      _fieldBitmask[0] |= 0x4000L;
    } else {
      _fieldBitmask[0] &= ~0x4000L;
    }
  }

  // The empty case stores the shared AdmRuntime.EMPTY_BOOLEAN_ARRAY rather than a new array, and
  // the fast path applies only to XBooleanArrayIterator.
  @JsonIgnore
  public final void setBooleanArrayFieldFrom(final com.prilavia.lang.XBooleanIterator val) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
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

    boolean[] vArray;
    if (val instanceof XBooleanArrayIterator) {
      final XBooleanArrayIterator a = (XBooleanArrayIterator)val;
      vArray = a.array();
      if (vArray.length != a.length()) {
        vArray = new boolean[a.length()];
        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
      }
    } else {
      int len = 0;
      while (val.hasNext()) {
        val.next();
        len++;
      }

      vArray = new boolean[len];
      val.toFirst();
      for (int i=0; i<len; i++) {
        vArray[i] = val.next();
      }
      val.toFirst();
    }
    setBooleanArrayField(vArray);
  }

  // Grow-by-one append, as for the enum arrays.
  @JsonIgnore
  public final void addBooleanArrayField(final boolean val) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    boolean[] vArray;
    if(_usrBooleanArrayField == null) {
      vArray = new boolean[1];
      vArray[0] = val;
    } else {
      vArray = new boolean[_usrBooleanArrayField.length+1];
      System.arraycopy(_usrBooleanArrayField, 0, vArray, 0, _usrBooleanArrayField.length);
      vArray[vArray.length-1] = val;
    }
    setBooleanArrayField(vArray);
  }

  @JsonProperty("booleanArrayField")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public final boolean[] getBooleanArrayField() {
    return _usrBooleanArrayField;
  }

  // Falls back to AdmRuntime.EMPTY_BOOLEAN_ARRAY when the field is absent.
  @Override
  public final boolean[] getBooleanArrayFieldEmptyIfNull() {
    return _usrBooleanArrayField != null ? _usrBooleanArrayField : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
  }

  @JsonIgnore
  public final XBooleanIterator getBooleanArrayFieldIterator() {
    return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
  }

  public final void clearBooleanArrayField() {
    _usrBooleanArrayField = null;
    _fieldBitmask[0] &= ~0x4000L;
  }

  public final static int getByteArrayFieldFieldId() {
    return 0x09;
  }

  // Bit 0x8000; the array is stored by reference.
  @JsonProperty("byteArrayField")
  public final void setByteArrayField(final byte[] val) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    _usrByteArrayField = val;
    if(val != null) {
      _fieldBitmask[0] |= 0x8000L;
    } else {
      _fieldBitmask[0] &= ~0x8000L;
    }
  }

  // Same steps as the boolean variant, with AdmRuntime.EMPTY_BYTE_ARRAY for an empty sequence and
  // XByteArrayIterator as the fast path.
  @JsonIgnore
  public final void setByteArrayFieldFrom(final com.prilavia.lang.XByteIterator val) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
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

    byte[] vArray;
    if (val instanceof XByteArrayIterator) {
      final XByteArrayIterator a = (XByteArrayIterator)val;
      vArray = a.array();
      if (vArray.length != a.length()) {
        vArray = new byte[a.length()];
        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
      }
    } else {
      int len = 0;
      while (val.hasNext()) {
        val.next();
        len++;
      }

      vArray = new byte[len];
      val.toFirst();
      for (int i=0; i<len; i++) {
        vArray[i] = val.next();
      }
      val.toFirst();
    }
    setByteArrayField(vArray);
  }

  @JsonIgnore
  public final void addByteArrayField(final byte val) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    byte[] vArray;
    if(_usrByteArrayField == null) {
      vArray = new byte[1];
      vArray[0] = val;
    } else {
      vArray = new byte[_usrByteArrayField.length+1];
      System.arraycopy(_usrByteArrayField, 0, vArray, 0, _usrByteArrayField.length);
      vArray[vArray.length-1] = val;
    }
    setByteArrayField(vArray);
  }

  @JsonProperty("byteArrayField")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public final byte[] getByteArrayField() {
    return _usrByteArrayField;
  }

  @Override
  public final byte[] getByteArrayFieldEmptyIfNull() {
    return _usrByteArrayField != null ? _usrByteArrayField : AdmRuntime.EMPTY_BYTE_ARRAY;
  }

  @JsonIgnore
  public final XByteIterator getByteArrayFieldIterator() {
    return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
  }

  public final void clearByteArrayField() {
    _usrByteArrayField = null;
    _fieldBitmask[0] &= ~0x8000L;
  }

  public final static int getShortArrayFieldFieldId() {
    return 0x0b;
  }

  // Bit 0x10000; the array is stored by reference.
  @JsonProperty("shortArrayField")
  public final void setShortArrayField(final short[] val) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    _usrShortArrayField = val;
    if(val != null) {
      _fieldBitmask[0] |= 0x10000L;
    } else {
      _fieldBitmask[0] &= ~0x10000L;
    }
  }

  // An empty sequence gives AdmRuntime.EMPTY_SHORT_ARRAY; XShortArrayIterator takes the fast path.
  @JsonIgnore
  public final void setShortArrayFieldFrom(final com.prilavia.lang.XShortIterator val) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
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

    short[] vArray;
    if (val instanceof XShortArrayIterator) {
      final XShortArrayIterator a = (XShortArrayIterator)val;
      vArray = a.array();
      if (vArray.length != a.length()) {
        vArray = new short[a.length()];
        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
      }
    } else {
      int len = 0;
      while (val.hasNext()) {
        val.next();
        len++;
      }

      vArray = new short[len];
      val.toFirst();
      for (int i=0; i<len; i++) {
        vArray[i] = val.next();
      }
      val.toFirst();
    }
    setShortArrayField(vArray);
  }

  @JsonIgnore
  public final void addShortArrayField(final short val) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    short[] vArray;
    if(_usrShortArrayField == null) {
      vArray = new short[1];
      vArray[0] = val;
    } else {
      vArray = new short[_usrShortArrayField.length+1];
      System.arraycopy(_usrShortArrayField, 0, vArray, 0, _usrShortArrayField.length);
      vArray[vArray.length-1] = val;
    }
    setShortArrayField(vArray);
  }

  @JsonProperty("shortArrayField")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public final short[] getShortArrayField() {
    return _usrShortArrayField;
  }

  @Override
  public final short[] getShortArrayFieldEmptyIfNull() {
    return _usrShortArrayField != null ? _usrShortArrayField : AdmRuntime.EMPTY_SHORT_ARRAY;
  }

  @JsonIgnore
  public final XShortIterator getShortArrayFieldIterator() {
    return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
  }

  public final void clearShortArrayField() {
    _usrShortArrayField = null;
    _fieldBitmask[0] &= ~0x10000L;
  }

  public final static int getIntArrayFieldFieldId() {
    return 0x0d;
  }

  // Bit 0x20000; the array is stored by reference.
  @JsonProperty("intArrayField")
  public final void setIntArrayField(final int[] val) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    _usrIntArrayField = val;
    if(val != null) {
      _fieldBitmask[0] |= 0x20000L;
    } else {
      _fieldBitmask[0] &= ~0x20000L;
    }
  }

  // Example: an XIntArrayIterator over {4, 5, 6} whose length matches is stored as that same
  // array; any other XIntIterator yielding 4, 5, 6 is counted to 3, copied into a new int[3], and
  // rewound.
  @JsonIgnore
  public final void setIntArrayFieldFrom(final com.prilavia.lang.XIntIterator val) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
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

    int[] vArray;
    if (val instanceof XIntArrayIterator) {
      final XIntArrayIterator a = (XIntArrayIterator)val;
      vArray = a.array();
      if (vArray.length != a.length()) {
        vArray = new int[a.length()];
        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
      }
    } else {
      int len = 0;
      while (val.hasNext()) {
        val.next();
        len++;
      }

      vArray = new int[len];
      val.toFirst();
      for (int i=0; i<len; i++) {
        vArray[i] = val.next();
      }
      val.toFirst();
    }
    setIntArrayField(vArray);
  }

  // Example: starting from an absent field, addIntArrayField(9) stores {9} and sets bit 0x20000; a
  // second call with 2 stores {9, 2} in a new array.
  @JsonIgnore
  public final void addIntArrayField(final int val) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    int[] vArray;
    if(_usrIntArrayField == null) {
      vArray = new int[1];
      vArray[0] = val;
    } else {
      vArray = new int[_usrIntArrayField.length+1];
      System.arraycopy(_usrIntArrayField, 0, vArray, 0, _usrIntArrayField.length);
      vArray[vArray.length-1] = val;
    }
    setIntArrayField(vArray);
  }

  @JsonProperty("intArrayField")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public final int[] getIntArrayField() {
    return _usrIntArrayField;
  }

  @Override
  public final int[] getIntArrayFieldEmptyIfNull() {
    return _usrIntArrayField != null ? _usrIntArrayField : AdmRuntime.EMPTY_INT_ARRAY;
  }

  @JsonIgnore
  public final XIntIterator getIntArrayFieldIterator() {
    return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
  }

  public final void clearIntArrayField() {
    _usrIntArrayField = null;
    _fieldBitmask[0] &= ~0x20000L;
  }

  public final static int getLongArrayFieldFieldId() {
    return 0x0f;
  }

  // Bit 0x40000; the array is stored by reference.
  @JsonProperty("longArrayField")
  public final void setLongArrayField(final long[] val) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    _usrLongArrayField = val;
    if(val != null) {
      _fieldBitmask[0] |= 0x40000L;
    } else {
      _fieldBitmask[0] &= ~0x40000L;
    }
  }

  @JsonIgnore
  public final void setLongArrayFieldFrom(final com.prilavia.lang.XLongIterator val) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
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

    long[] vArray;
    if (val instanceof XLongArrayIterator) {
      final XLongArrayIterator a = (XLongArrayIterator)val;
      vArray = a.array();
      if (vArray.length != a.length()) {
        vArray = new long[a.length()];
        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
      }
    } else {
      int len = 0;
      while (val.hasNext()) {
        val.next();
        len++;
      }

      vArray = new long[len];
      val.toFirst();
      for (int i=0; i<len; i++) {
        vArray[i] = val.next();
      }
      val.toFirst();
    }
    setLongArrayField(vArray);
  }

  @JsonIgnore
  public final void addLongArrayField(final long val) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    long[] vArray;
    if(_usrLongArrayField == null) {
      vArray = new long[1];
      vArray[0] = val;
    } else {
      vArray = new long[_usrLongArrayField.length+1];
      System.arraycopy(_usrLongArrayField, 0, vArray, 0, _usrLongArrayField.length);
      vArray[vArray.length-1] = val;
    }
    setLongArrayField(vArray);
  }

  @JsonProperty("longArrayField")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public final long[] getLongArrayField() {
    return _usrLongArrayField;
  }

  @Override
  public final long[] getLongArrayFieldEmptyIfNull() {
    return _usrLongArrayField != null ? _usrLongArrayField : AdmRuntime.EMPTY_LONG_ARRAY;
  }

  @JsonIgnore
  public final XLongIterator getLongArrayFieldIterator() {
    return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
  }

  public final void clearLongArrayField() {
    _usrLongArrayField = null;
    _fieldBitmask[0] &= ~0x40000L;
  }

  public final static int getFloatArrayFieldFieldId() {
    return 0x11;
  }

  // Bit 0x80000; the array is stored by reference.
  @JsonProperty("floatArrayField")
  public final void setFloatArrayField(final float[] val) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    _usrFloatArrayField = val;
    if(val != null) {
      _fieldBitmask[0] |= 0x80000L;
    } else {
      _fieldBitmask[0] &= ~0x80000L;
    }
  }

  @JsonIgnore
  public final void setFloatArrayFieldFrom(final com.prilavia.lang.XFloatIterator val) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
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

    float[] vArray;
    if (val instanceof XFloatArrayIterator) {
      final XFloatArrayIterator a = (XFloatArrayIterator)val;
      vArray = a.array();
      if (vArray.length != a.length()) {
        vArray = new float[a.length()];
        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
      }
    } else {
      int len = 0;
      while (val.hasNext()) {
        val.next();
        len++;
      }

      vArray = new float[len];
      val.toFirst();
      for (int i=0; i<len; i++) {
        vArray[i] = val.next();
      }
      val.toFirst();
    }
    setFloatArrayField(vArray);
  }

  @JsonIgnore
  public final void addFloatArrayField(final float val) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    float[] vArray;
    if(_usrFloatArrayField == null) {
      vArray = new float[1];
      vArray[0] = val;
    } else {
      vArray = new float[_usrFloatArrayField.length+1];
      System.arraycopy(_usrFloatArrayField, 0, vArray, 0, _usrFloatArrayField.length);
      vArray[vArray.length-1] = val;
    }
    setFloatArrayField(vArray);
  }

  @JsonProperty("floatArrayField")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public final float[] getFloatArrayField() {
    return _usrFloatArrayField;
  }

  @Override
  public final float[] getFloatArrayFieldEmptyIfNull() {
    return _usrFloatArrayField != null ? _usrFloatArrayField : AdmRuntime.EMPTY_FLOAT_ARRAY;
  }

  @JsonIgnore
  public final XFloatIterator getFloatArrayFieldIterator() {
    return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
  }

  public final void clearFloatArrayField() {
    _usrFloatArrayField = null;
    _fieldBitmask[0] &= ~0x80000L;
  }

  public final static int getDoubleArrayFieldFieldId() {
    return 0x13;
  }

  // Bit 0x100000; the array is stored by reference.
  @JsonProperty("doubleArrayField")
  public final void setDoubleArrayField(final double[] val) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    _usrDoubleArrayField = val;
    if(val != null) {
      _fieldBitmask[0] |= 0x100000L;
    } else {
      _fieldBitmask[0] &= ~0x100000L;
    }
  }

  @JsonIgnore
  public final void setDoubleArrayFieldFrom(final com.prilavia.lang.XDoubleIterator val) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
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

    double[] vArray;
    if (val instanceof XDoubleArrayIterator) {
      final XDoubleArrayIterator a = (XDoubleArrayIterator)val;
      vArray = a.array();
      if (vArray.length != a.length()) {
        vArray = new double[a.length()];
        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
      }
    } else {
      int len = 0;
      while (val.hasNext()) {
        val.next();
        len++;
      }

      vArray = new double[len];
      val.toFirst();
      for (int i=0; i<len; i++) {
        vArray[i] = val.next();
      }
      val.toFirst();
    }
    setDoubleArrayField(vArray);
  }

  @JsonIgnore
  public final void addDoubleArrayField(final double val) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    double[] vArray;
    if(_usrDoubleArrayField == null) {
      vArray = new double[1];
      vArray[0] = val;
    } else {
      vArray = new double[_usrDoubleArrayField.length+1];
      System.arraycopy(_usrDoubleArrayField, 0, vArray, 0, _usrDoubleArrayField.length);
      vArray[vArray.length-1] = val;
    }
    setDoubleArrayField(vArray);
  }

  @JsonProperty("doubleArrayField")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public final double[] getDoubleArrayField() {
    return _usrDoubleArrayField;
  }

  @Override
  public final double[] getDoubleArrayFieldEmptyIfNull() {
    return _usrDoubleArrayField != null ? _usrDoubleArrayField : AdmRuntime.EMPTY_DOUBLE_ARRAY;
  }

  @JsonIgnore
  public final XDoubleIterator getDoubleArrayFieldIterator() {
    return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
  }

  public final void clearDoubleArrayField() {
    _usrDoubleArrayField = null;
    _fieldBitmask[0] &= ~0x100000L;
  }

  public final static int getStringFieldFieldId() {
    return 0x14;
  }

  // Bit 0x200000; an empty string is non-null and so marks the field present.
  @JsonProperty("stringField")
  public final void setStringField(final String val) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    _usrStringField = val;
    if(val != null) {
      _fieldBitmask[0] |= 0x200000L;
    } else {
      _fieldBitmask[0] &= ~0x200000L;
    }
  }

  @JsonProperty("stringField")
  @JsonInclude(JsonInclude.Include.NON_NULL)
  public final String getStringField() {
    return _usrStringField;
  }

  // Accepts only an immutable XString. Null, uninitialised or null-valued input clears the field;
  // a mutable one is rejected with IllegalArgumentException before anything changes; otherwise the
  // plain String from getValue is stored.
  @JsonIgnore
  public final void lendStringField(final com.prilavia.lang.XString val) {
    if (val == null || !val.isInitialized() || val.isNull()) {
      setStringField((String)null);
    } else {
      if (!val.isImmutable()) {
        throw new java.lang.IllegalArgumentException("value is mutable");
      }
      XString localVal = val;
      setStringField(localVal.getValue());
    }
  }

  // Stores the decimal text of the number, for example 42 becomes "42" and -7 becomes "-7", and
  // marks the field present.
  @JsonIgnore
  public final void setStringFieldFrom(final long val) {
    setStringField(String.valueOf(val));
  }

  // Builds a new XString through the given factory from the stored text, or returns null without
  // calling the factory when the field is absent.
  @JsonIgnore
  public final <T extends com.prilavia.lang.XString> T getStringFieldTo(final XString.Factory<T> factory) {
    final String val = getStringField();
    if (val != null) {
      return factory.create(val, false);
    } else {
      return null;
    }
  }

  // A null XString clears the field; otherwise its getValue result is stored, and a null result
  // there clears the field as well.
  @JsonIgnore
  public final void setStringFieldFrom(final XString val) {
    setStringField(val != null ? val.getValue() : null);
  }

  // Writes the stored text into the caller's XString, passing null when the field is absent; val
  // itself must not be null.
  @JsonIgnore
  public final void getStringFieldTo(final XString val) {
    val.setValue(getStringField());
  }

  // Wraps the current text in a new XString on every call.
  @JsonIgnore
  public final com.prilavia.lang.XString getStringFieldUnsafe() {
    return XString.create(getStringField());
  }

  public final void clearStringField() {
    _usrStringField = null;
    _fieldBitmask[0] &= ~0x200000L;
  }

  public final boolean hasStringField() {
    return ((_fieldBitmask[0] & 0x200000L) == 0x200000L);
  }

  public final static int getPooledStringFieldFieldId() {
    return 0x7fce;
  }

  // Bit 0x400000; otherwise the same rules as setStringField.
  @JsonProperty("pooledStringField")
  public final void setPooledStringField(final String val) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    _usrPooledStringField = val;
    if(val != null) {
      _fieldBitmask[0] |= 0x400000L;
    } else {
      _fieldBitmask[0] &= ~0x400000L;
    }
  }

  @JsonProperty("pooledStringField")
  @JsonInclude(JsonInclude.Include.NON_NULL)
  public final String getPooledStringField() {
    return _usrPooledStringField;
  }

  // Same acceptance rules as lendStringField.
  @JsonIgnore
  public final void lendPooledStringField(final com.prilavia.lang.XString val) {
    if (val == null || !val.isInitialized() || val.isNull()) {
      setPooledStringField((String)null);
    } else {
      if (!val.isImmutable()) {
        throw new java.lang.IllegalArgumentException("value is mutable");
      }
      XString localVal = val;
      setPooledStringField(localVal.getValue());
    }
  }

  // Decimal text of the number, as in setStringFieldFrom(long).
  @JsonIgnore
  public final void setPooledStringFieldFrom(final long val) {
    setPooledStringField(String.valueOf(val));
  }

  @JsonIgnore
  public final <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(final XString.Factory<T> factory) {
    final String val = getPooledStringField();
    if (val != null) {
      return factory.create(val, false);
    } else {
      return null;
    }
  }

  @JsonIgnore
  public final void setPooledStringFieldFrom(final XString val) {
    setPooledStringField(val != null ? val.getValue() : null);
  }

  @JsonIgnore
  public final void getPooledStringFieldTo(final XString val) {
    val.setValue(getPooledStringField());
  }

  @JsonIgnore
  public final com.prilavia.lang.XString getPooledStringFieldUnsafe() {
    return XString.create(getPooledStringField());
  }

  public final void clearPooledStringField() {
    _usrPooledStringField = null;
    _fieldBitmask[0] &= ~0x400000L;
  }

  public final boolean hasPooledStringField() {
    return ((_fieldBitmask[0] & 0x400000L) == 0x400000L);
  }

  public final static int getStringArrayFieldFieldId() {
    return 0x15;
  }

  // Bit 0x800000; stored by reference, and null elements inside are kept.
  @JsonProperty("stringArrayField")
  public final void setStringArrayField(final String[] val) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    _usrStringArrayField = val;
    if(val != null) {
      _fieldBitmask[0] |= 0x800000L;
    } else {
      _fieldBitmask[0] &= ~0x800000L;
    }
  }

  // The fast path applies when the iterator is an XStringArrayIterator; an empty sequence stores
  // AdmRuntime.EMPTY_STRING_ARRAY.
  @JsonIgnore
  public final void setStringArrayFieldFrom(final com.prilavia.lang.XIterator<String> val) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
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

    String[] vArray;
    if (val instanceof XStringArrayIterator) {
      final XStringArrayIterator a = (XStringArrayIterator)val;
      vArray = a.array();
      if (vArray.length != a.length()) {
        vArray = new String[a.length()];
        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
      }
    } else {
      int len = 0;
      while (val.hasNext()) {
        val.next();
        len++;
      }

      vArray = new String[len];
      val.toFirst();
      for (int i=0; i<len; i++) {
        vArray[i] = val.next();
      }
      val.toFirst();
    }
    setStringArrayField(vArray);
  }

  // Grow-by-one append; a null val is stored as an element, so the field becomes present even
  // then.
  @JsonIgnore
  public final void addStringArrayField(final String val) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    String[] vArray;
    if(_usrStringArrayField == null) {
      vArray = new String[1];
      vArray[0] = val;
    } else {
      vArray = new String[_usrStringArrayField.length+1];
      System.arraycopy(_usrStringArrayField, 0, vArray, 0, _usrStringArrayField.length);
      vArray[vArray.length-1] = val;
    }
    setStringArrayField(vArray);
  }

  @JsonProperty("stringArrayField")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public final String[] getStringArrayField() {
    return _usrStringArrayField;
  }

  @Override
  public final String[] getStringArrayFieldEmptyIfNull() {
    return _usrStringArrayField != null ? _usrStringArrayField : AdmRuntime.EMPTY_STRING_ARRAY;
  }

  @JsonIgnore
  public final XStringIterator getStringArrayFieldIterator() {
    return new XStringArrayIterator(getStringArrayFieldEmptyIfNull());
  }

  public final void clearStringArrayField() {
    _usrStringArrayField = null;
    _fieldBitmask[0] &= ~0x800000L;
  }

  public final static int getDateArrayFieldFieldId() {
    return 0x1d;
  }

  // Bit 0x1000000; the Date objects in the array are shared with the caller.
  @JsonProperty("dateArrayField")
  public final void setDateArrayField(final Date[] val) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    _usrDateArrayField = val;
    if(val != null) {
      _fieldBitmask[0] |= 0x1000000L;
    } else {
      _fieldBitmask[0] &= ~0x1000000L;
    }
  }

  // Fast path for XDateArrayIterator; AdmRuntime.EMPTY_DATE_ARRAY when the sequence is empty.
  @JsonIgnore
  public final void setDateArrayFieldFrom(final com.prilavia.lang.XIterator<Date> val) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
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

    Date[] vArray;
    if (val instanceof XDateArrayIterator) {
      final XDateArrayIterator a = (XDateArrayIterator)val;
      vArray = a.array();
      if (vArray.length != a.length()) {
        vArray = new Date[a.length()];
        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
      }
    } else {
      int len = 0;
      while (val.hasNext()) {
        val.next();
        len++;
      }

      vArray = new Date[len];
      val.toFirst();
      for (int i=0; i<len; i++) {
        vArray[i] = val.next();
      }
      val.toFirst();
    }
    setDateArrayField(vArray);
  }

  @JsonIgnore
  public final void addDateArrayField(final Date val) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    Date[] vArray;
    if(_usrDateArrayField == null) {
      vArray = new Date[1];
      vArray[0] = val;
    } else {
      vArray = new Date[_usrDateArrayField.length+1];
      System.arraycopy(_usrDateArrayField, 0, vArray, 0, _usrDateArrayField.length);
      vArray[vArray.length-1] = val;
    }
    setDateArrayField(vArray);
  }

  @JsonProperty("dateArrayField")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public final Date[] getDateArrayField() {
    return _usrDateArrayField;
  }

  @Override
  public final Date[] getDateArrayFieldEmptyIfNull() {
    return _usrDateArrayField != null ? _usrDateArrayField : AdmRuntime.EMPTY_DATE_ARRAY;
  }

  @JsonIgnore
  public final XDateIterator getDateArrayFieldIterator() {
    return new XDateArrayIterator(getDateArrayFieldEmptyIfNull());
  }

  public final void clearDateArrayField() {
    _usrDateArrayField = null;
    _fieldBitmask[0] &= ~0x1000000L;
  }

  public final static int getCharArrayFieldFieldId() {
    return 0x1f;
  }

  // Bit 0x2000000; the array is stored by reference.
  @JsonProperty("charArrayField")
  public final void setCharArrayField(final char[] val) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    _usrCharArrayField = val;
    if(val != null) {
      _fieldBitmask[0] |= 0x2000000L;
    } else {
      _fieldBitmask[0] &= ~0x2000000L;
    }
  }

  // Fast path for XCharArrayIterator; AdmRuntime.EMPTY_CHAR_ARRAY when the sequence is empty.
  @JsonIgnore
  public final void setCharArrayFieldFrom(final com.prilavia.lang.XCharIterator val) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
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

    char[] vArray;
    if (val instanceof XCharArrayIterator) {
      final XCharArrayIterator a = (XCharArrayIterator)val;
      vArray = a.array();
      if (vArray.length != a.length()) {
        vArray = new char[a.length()];
        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
      }
    } else {
      int len = 0;
      while (val.hasNext()) {
        val.next();
        len++;
      }

      vArray = new char[len];
      val.toFirst();
      for (int i=0; i<len; i++) {
        vArray[i] = val.next();
      }
      val.toFirst();
    }
    setCharArrayField(vArray);
  }

  @JsonIgnore
  public final void addCharArrayField(final char val) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    char[] vArray;
    if(_usrCharArrayField == null) {
      vArray = new char[1];
      vArray[0] = val;
    } else {
      vArray = new char[_usrCharArrayField.length+1];
      System.arraycopy(_usrCharArrayField, 0, vArray, 0, _usrCharArrayField.length);
      vArray[vArray.length-1] = val;
    }
    setCharArrayField(vArray);
  }

  @JsonProperty("charArrayField")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public final char[] getCharArrayField() {
    return _usrCharArrayField;
  }

  @Override
  public final char[] getCharArrayFieldEmptyIfNull() {
    return _usrCharArrayField != null ? _usrCharArrayField : AdmRuntime.EMPTY_CHAR_ARRAY;
  }

  @JsonIgnore
  public final XCharIterator getCharArrayFieldIterator() {
    return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
  }

  public final void clearCharArrayField() {
    _usrCharArrayField = null;
    _fieldBitmask[0] &= ~0x2000000L;
  }

  public final static int getCurrencyArrayFieldFieldId() {
    return 0x21;
  }

  // Bit 0x4000000, the highest presence bit in use.
  @JsonProperty("currencyArrayField")
  public final void setCurrencyArrayField(final Currency[] val) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    _usrCurrencyArrayField = val;
    if(val != null) {
      _fieldBitmask[0] |= 0x4000000L;
    } else {
      _fieldBitmask[0] &= ~0x4000000L;
    }
  }

  // Like the enum variant, the fast path tests the generic XArrayIterator; an empty sequence
  // stores AdmRuntime.EMPTY_CURRENCY_ARRAY.
  @JsonIgnore
  public final void setCurrencyArrayFieldFrom(final com.prilavia.lang.XIterator<Currency> val) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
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

    Currency[] vArray;
    if (val instanceof XArrayIterator) {
      final XArrayIterator<Currency> a = (XArrayIterator)val;
      vArray = a.array();
      if (vArray.length != a.length()) {
        vArray = new Currency[a.length()];
        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
      }
    } else {
      int len = 0;
      while (val.hasNext()) {
        val.next();
        len++;
      }

      vArray = new Currency[len];
      val.toFirst();
      for (int i=0; i<len; i++) {
        vArray[i] = val.next();
      }
      val.toFirst();
    }
    setCurrencyArrayField(vArray);
  }

  @JsonIgnore
  public final void addCurrencyArrayField(final Currency val) {
    if (readOnly) {
      throw new java.lang.IllegalStateException("node is read only");
    }
    Currency[] vArray;
    if(_usrCurrencyArrayField == null) {
      vArray = new Currency[1];
      vArray[0] = val;
    } else {
      vArray = new Currency[_usrCurrencyArrayField.length+1];
      System.arraycopy(_usrCurrencyArrayField, 0, vArray, 0, _usrCurrencyArrayField.length);
      vArray[vArray.length-1] = val;
    }
    setCurrencyArrayField(vArray);
  }

  @JsonProperty("currencyArrayField")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public final Currency[] getCurrencyArrayField() {
    return _usrCurrencyArrayField;
  }

  @Override
  public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
    return _usrCurrencyArrayField != null ? _usrCurrencyArrayField : AdmRuntime.EMPTY_CURRENCY_ARRAY;
  }

  @JsonIgnore
  public final XIterator<Currency> getCurrencyArrayFieldIterator() {
    return new XArrayIterator<Currency>(getCurrencyArrayFieldEmptyIfNull());
  }

  public final void clearCurrencyArrayField() {
    _usrCurrencyArrayField = null;
    _fieldBitmask[0] &= ~0x4000000L;
  }

  // Renders the node through sync and encodes the text as UTF-8; the catch covers the checked
  // exception that getBytes with a charset name declares, and the finally block empties the
  // message slot.
  public final byte[] serializeToByteArray() {
    try {
      sync();
      return ((String)getMessage()).getBytes("UTF-8");
    } catch (IOException exception) {
      throw new RuntimeException(exception);
    } finally {
      setMessage(ENCODING_TYPE_JSON, null);
    }
  }

  // The buffer wraps the new byte array, starting at position 0 with limit equal to its length;
  // this finally also leaves the slot empty.
  public final java.nio.ByteBuffer serializeToByteBuffer() {
    try {
      return java.nio.ByteBuffer.wrap(serializeToByteArray());
    } finally {
      setMessage(ENCODING_TYPE_JSON, null);
    }
  }

  // Renders the node, places the JSON text into the packet body, and empties the message slot
  // afterwards; the body returned by the packet factory is cast to the text body type.
  public final com.prilavia.pkt.PktPacket serializeToPacket() {
    try {
      sync();
      final com.prilavia.pkt.PktPacket packet = PktFactory.getInstance().createPacket(258);
      ((com.prilavia.pkt.types.PktBodyText)packet.getBody()).setText((String)getMessage());
      return packet;
    } finally {
      setMessage(ENCODING_TYPE_JSON, null);
    }
  }

  // Decodes the bytes as UTF-8 through protobuf's ByteString and then follows the same
  // clear-and-update steps as deserializeFromRawJson.
  public final ForwarderMessage5 deserializeFromByteArray(final byte[] array){
    try {
      final String val = com.google.protobuf.ByteString.copyFrom(array).toStringUtf8();
      clearContent();
      Factory.mapper.reader().withValueToUpdate(this).readValue(val);
      setMessage(ENCODING_TYPE_JSON, null);
      return this;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  // mark and reset bracket the read, so the buffer's position is restored in the finally block
  // even when parsing fails; any mark the caller had set is replaced.
  public final ForwarderMessage5 deserializeFromByteBuffer(final java.nio.ByteBuffer buffer) {
    buffer.mark();
    try {
      // Copies every remaining byte, from position to limit, and decodes them as UTF-8. Example: a
      // buffer at position 4 with limit 20 yields 16 bytes of JSON.
      final String val = com.google.protobuf.ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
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

  // Reads the text body of the packet and applies it like deserializeFromRawJson.
  public final ForwarderMessage5 deserializeFromPacket(final com.prilavia.pkt.PktPacket packet) {
    try {
      final String val = ((com.prilavia.pkt.types.PktBodyText)packet.getBody()).getText();
      clearContent();
      Factory.mapper.reader().withValueToUpdate(this).readValue(val);
      setMessage(ENCODING_TYPE_JSON, null);
      return this;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  // The one place the serialize methods get their JSON. It stores the node type in _xRogType so it
  // appears in the output, writes through the shared mapper into memory, and stores the UTF-8 text
  // as the message; callers read it with getMessage and then clear it.
  public final void sync(){
    _xRogType = getType();
    final ByteArrayOutputStream baos = new ByteArrayOutputStream();
    try {
      Factory.mapper.writeValue(baos, this);
      setMessage(ENCODING_TYPE_JSON, new String(baos.toByteArray(), "utf-8"));
    } catch (Exception e) {
      // Unchecked exceptions pass through unchanged; checked ones, such as the IOExceptions
      // Jackson may raise, are wrapped.
      if (e instanceof RuntimeException) {
        throw (RuntimeException)e;
      } else {
        throw new RuntimeException(e);
      }
    }
  }

  // The copy is built through create(), which is given no id, and then receives every field
  // through copyInto.
  public final ForwarderMessage5 copy() {
    final ForwarderMessage5 copy = create();
    copyInto(copy);
    return copy;
  }

  // Makes the target match this node field by field: present values are set and absent ones
  // cleared, so fields the target already held do not survive. The read-only check on the target
  // comes before any field changes.
  public final void copyInto(ForwarderMessage5 copy) {
    if (copy.readOnly) {
      throw new java.lang.IllegalStateException("copy target is read only");
    }
    // Scalars and strings go by the presence bit, so a primitive that is absent here becomes
    // absent in the target rather than being set to 0.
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
    // The Date object is shared with the copy, not duplicated.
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
    // Enum arrays are copied into a new array element by element; the enum constants themselves
    // are shared.
    final Enumeration[] copier_enumArrayField = getEnumArrayField();
    if(copier_enumArrayField != null) {
      final Enumeration[] copy_enumArrayField = new Enumeration[copier_enumArrayField.length];
      for(int i = 0; i < copier_enumArrayField.length; i++) {
        copy_enumArrayField[i] = copier_enumArrayField[i];
      }
      copy.setEnumArrayField(copy_enumArrayField);
    } else {
      copy.setEnumArrayField(null);
    }
    final EnumerationWithZero[] copier_enumWithZeroArrayField = getEnumWithZeroArrayField();
    if(copier_enumWithZeroArrayField != null) {
      final EnumerationWithZero[] copy_enumWithZeroArrayField = new EnumerationWithZero[copier_enumWithZeroArrayField.length];
      for(int i = 0; i < copier_enumWithZeroArrayField.length; i++) {
        copy_enumWithZeroArrayField[i] = copier_enumWithZeroArrayField[i];
      }
      copy.setEnumWithZeroArrayField(copy_enumWithZeroArrayField);
    } else {
      copy.setEnumWithZeroArrayField(null);
    }
    // Primitive arrays are cloned, so the copy's array is independent of this node's.
    final boolean[] copier_booleanArrayField = getBooleanArrayField();
    if(copier_booleanArrayField != null) {
      copy.setBooleanArrayField(copier_booleanArrayField.clone());
    } else {
      copy.clearBooleanArrayField();
    }
    final byte[] copier_byteArrayField = getByteArrayField();
    if(copier_byteArrayField != null) {
      copy.setByteArrayField(copier_byteArrayField.clone());
    } else {
      copy.clearByteArrayField();
    }
    final short[] copier_shortArrayField = getShortArrayField();
    if(copier_shortArrayField != null) {
      copy.setShortArrayField(copier_shortArrayField.clone());
    } else {
      copy.clearShortArrayField();
    }
    final int[] copier_intArrayField = getIntArrayField();
    if(copier_intArrayField != null) {
      copy.setIntArrayField(copier_intArrayField.clone());
    } else {
      copy.clearIntArrayField();
    }
    final long[] copier_longArrayField = getLongArrayField();
    if(copier_longArrayField != null) {
      copy.setLongArrayField(copier_longArrayField.clone());
    } else {
      copy.clearLongArrayField();
    }
    final float[] copier_floatArrayField = getFloatArrayField();
    if(copier_floatArrayField != null) {
      copy.setFloatArrayField(copier_floatArrayField.clone());
    } else {
      copy.clearFloatArrayField();
    }
    final double[] copier_doubleArrayField = getDoubleArrayField();
    if(copier_doubleArrayField != null) {
      copy.setDoubleArrayField(copier_doubleArrayField.clone());
    } else {
      copy.clearDoubleArrayField();
    }
    // The String objects are shared, since strings are immutable.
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
    final String[] copier_stringArrayField = getStringArrayField();
    if(copier_stringArrayField != null) {
      copy.setStringArrayField(copier_stringArrayField.clone());
    } else {
      copy.clearStringArrayField();
    }
    // clone is shallow here: the copy gets its own array but the same Date objects.
    final Date[] copier_dateArrayField = getDateArrayField();
    if(copier_dateArrayField != null) {
      copy.setDateArrayField(copier_dateArrayField.clone());
    } else {
      copy.clearDateArrayField();
    }
    final char[] copier_charArrayField = getCharArrayField();
    if(copier_charArrayField != null) {
      copy.setCharArrayField(copier_charArrayField.clone());
    } else {
      copy.clearCharArrayField();
    }
    final Currency[] copier_currencyArrayField = getCurrencyArrayField();
    if(copier_currencyArrayField != null) {
      copy.setCurrencyArrayField(copier_currencyArrayField.clone());
    } else {
      copy.clearCurrencyArrayField();
    }
    // The base class copies its own copyable fields last.
    copyCopyableFieldsToCopy(copy);
  }

  public boolean needsSync() {
    return false;
  }

  // True when the name is one of the registered accessor keys, or when UtlReflection finds the
  // path on the given object. A null name throws IllegalArgumentException.
  public final boolean fieldExists(final Object message, final String name) {
    if (name == null) {
      throw new IllegalArgumentException("name cannot be null");
    }

    return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
  }

  // A registered key answers true at once. Otherwise the answer depends on the unwrapped return
  // type found by reflection on the given object's class: no type or an array type is false;
  // enums, primitives, Date, Currency, String and any XString type are true; anything else is
  // false.
  public final boolean isFieldReflectable(final Object message, final String name) {
    if (name == null) {
      throw new IllegalArgumentException("name cannot be null");    
    }

    if (reflectableFields.containsKey(name)) {
      return true;    
    }

    final Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
    if (c == null || c.isArray()) {
      return false;
    } else if (c.isEnum() || c.isPrimitive()) {
      return true;    
    } else if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) {
      return true;    
    } else {
      return false;
    }
  }

  // Splits on literal dots, since the dot is escaped in the regular expression: "a.b" gives two
  // components and "intField" gives one.
  public final String getFieldValueAsString(final Object message, final String name) {
    if (name == null) {
      throw new IllegalArgumentException("name cannot be null");    
    }
    return getFieldValueAsString(message, name.split("\\."));
  }

  // One component is looked up in reflectableFields; two or more are resolved by UtlReflection
  // starting from this node at index 0.
  public final String getFieldValueAsString(final Object message, final String[] pathComponents) {
    if (pathComponents == null || pathComponents.length == 0) {
      throw new IllegalArgumentException("pathComponents cannot be null or 0 length");    
    } else if (pathComponents.length != 1) {
      final Object object = UtlReflection.getProperty(this, 0, pathComponents);
      return object == null ? null : String.valueOf(object);
    } else {
      // The accessor's getValue ignores the presence bit, so for an absent primitive this returns
      // its default as text: a never-set intField yields "0", while an absent enum or string
      // yields null. An unknown name, including any array field, also yields null.
      final RogField<ForwarderMessage5, ?> accessor = reflectableFields.get(pathComponents[0]);
      if (accessor != null) {
        final Object val = accessor.getValue(this);
        if (val != null) {
          return val.toString();
        }
      }
      return null;
    }
  }

  // Same lookup as getFieldValueAsString, with the text wrapped in a new XString.
  public final XString getFieldValueAsRawString(final Object message, final String name) {
    if (name == null) {
      throw new IllegalArgumentException("name cannot be null");    
    }
    return getFieldValueAsRawString(message, name.split("\\."));
  }

  public final XString getFieldValueAsRawString(final Object message, final String[] pathComponents) {
    if (pathComponents == null || pathComponents.length == 0) {
      throw new IllegalArgumentException("pathComponents cannot be null or 0 length");    
    } else if (pathComponents.length != 1) {
      final Object object = UtlReflection.getProperty(this, 0, pathComponents);
      return object == null ? null : XString.create(object.toString());
    } else {
      final RogField<ForwarderMessage5, ?> accessor = reflectableFields.get(pathComponents[0]);
      if (accessor != null) {
        final Object val = accessor.getValue(this);
        if (val != null) {
          return XString.create(val.toString());
        }
      }
      return null;
    }
  }

  // Returns whether anything was appended.
  public final boolean appendFieldValueTo(final Object node, final String name, final XString target) {
    if (name == null) {
      throw new IllegalArgumentException("name cannot be null");    
    }
    return appendFieldValueTo(node, name.split("\\."), target);
  }

  // Unlike the string getters, the single-name path respects the presence bit: an absent intField
  // appends nothing and returns false. Paths of two or more components append the toString of the
  // resolved object, or return false when it is null.
  public final boolean appendFieldValueTo(final Object node, final String[] pathComponents, final XString target) {
    if (pathComponents == null || pathComponents.length == 0) {
      throw new IllegalArgumentException("pathComponents cannot be null or 0 length");    
    } else if (pathComponents.length != 1) {
      final Object object = UtlReflection.getProperty(this, 0, pathComponents);
      if (object == null) {
        return false;
      } else {
        target.append(object.toString());
      }
      return true;
    } else {
      final RogField<ForwarderMessage5, ?> accessor = reflectableFields.get(pathComponents[0]);
      if (accessor != null) {
        return accessor.appendValueTo(this, target);
      }
      return false;
    }
  }

  // Reports JSON as the content encoding, in line with the serialize methods.
  @Override
  public final IStoreObject.EncodingType getContentEncodingType() {
    return EncodingType.Json;
  }

  // The packet form is the default for serialize and deserialize.
  public final com.prilavia.pkt.PktPacket serialize(){
    return serializeToPacket();
  }

  public final ForwarderMessage5 deserialize(final com.prilavia.pkt.PktPacket packet){
    return deserializeFromPacket(packet);
  }

  public final IStoreObject setFieldValue(final int id, final Object val){
    return this;

  }

  // Renders the node as JSON with a fresh mapper configured per call, optionally wrapped in an
  // object whose first member holds metadataToJsonString() and whose second holds this node. Null
  // member names fall back to "metadata" and "data".
  public final String toJsonString(final boolean includeMetadata, final String metadataObjectName, final String payloadObjectName) {
    final ObjectMapper mapper = new ObjectMapper();
    // Indentation follows the runtime setting nv.indent.json, off by default; it also decides the
    // separators written around the wrapper.
    final boolean indent = XRuntime.getValue("nv.indent.json", false);
    // With every auto-detection switched off, only members annotated with @JsonProperty take part,
    // so the @JsonIgnore helpers and any unannotated accessor stay out. Empty beans do not fail.
    mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
        .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
        .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
        .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
        .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
        .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
        .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
        .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
        .configure(SerializationFeature.INDENT_OUTPUT, indent);
    // Dates are written in GMT with the pattern yyyyMMdd-HH:mm:ss.SSS, that is year, month and
    // day, a dash, then time down to milliseconds. A new SimpleDateFormat per call means no
    // instance of that non-thread-safe class is shared between threads.
    final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
    mapper.setDateFormat(dateFormat);
    final ByteArrayOutputStream baos = new ByteArrayOutputStream();
    try {
      // Writes the opening brace and metadata member first, so that the node's own JSON becomes
      // the value of the payload member. Example without indent: {"metadata":<metadata>, "data":
      // <node>}.
      if (includeMetadata) {
        StringBuffer sb = new StringBuffer();
        sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
        sb.append(metadataToJsonString()).append(",");
        sb.append(indent ? "\n" : " ");
        sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
        sb.append(indent ? "\n" : " ");
        baos.write(sb.toString().getBytes("utf-8"));
      }
      // This path does not call sync and leaves the message slot untouched.
      mapper.writeValue(baos, this);
      if (includeMetadata) {
        // Closes the wrapper object, on a new line when indenting.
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

  // Plain JSON of the node, without the metadata wrapper.
  public final String toJsonString() {
    return toJsonString(false, null, null);
  }

  // Hands each of the 27 fields to the visitor by its JSON name with its current getter value, in
  // the same order as the property order list; primitives are passed even when absent, as their
  // default values.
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

  // Lists the base class text followed by the fields in braces. Scalars and strings appear only
  // when their bit is set, while every array appears always, printed by Arrays.toString, which
  // shows "null" for an absent array.
  @Override
  public final String toString() {
    final DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    final StringBuilder builder = new StringBuilder();
    builder.append(super.toString());
    builder.append(" {");
    // Counts entries so the first one printed gets no leading comma. Example: with only intField 5
    // set, the text inside the braces starts "IntField=5,EnumArrayField=null".
    int c = 0;
    if(hasEnumField()) {
      builder.append((0 == c++ ? "" : ",") + "EnumField=").append(getEnumField());
    }
    if(hasEnumWithZeroField()) {
      builder.append((0 == c++ ? "" : ",") + "EnumWithZeroField=").append(getEnumWithZeroField());
    }
    if(hasBooleanField()) {
      builder.append((0 == c++ ? "" : ",") + "BooleanField=").append(getBooleanField());
    }
    if(hasByteField()) {
      builder.append((0 == c++ ? "" : ",") + "ByteField=").append(getByteField());
    }
    if(hasShortField()) {
      builder.append((0 == c++ ? "" : ",") + "ShortField=").append(getShortField());
    }
    if(hasIntField()) {
      builder.append((0 == c++ ? "" : ",") + "IntField=").append(getIntField());
    }
    if(hasLongField()) {
      builder.append((0 == c++ ? "" : ",") + "LongField=").append(getLongField());
    }
    if(hasFloatField()) {
      builder.append((0 == c++ ? "" : ",") + "FloatField=").append(getFloatField());
    }
    if(hasDoubleField()) {
      builder.append((0 == c++ ? "" : ",") + "DoubleField=").append(getDoubleField());
    }
    if(hasDateField()) {
      // The date is printed with the same GMT pattern as toJsonString, using the per-call format
      // built above.
      builder.append((0 == c++ ? "" : ",") + "DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
    }
    if(hasCharField()) {
      builder.append((0 == c++ ? "" : ",") + "CharField=").append(getCharField());
    }
    if(hasCurrencyField()) {
      builder.append((0 == c++ ? "" : ",") + "CurrencyField=").append(getCurrencyField());
    }
    // Arrays are printed regardless of their presence bits.
    builder.append((0 == c++ ? "" : ",") + "EnumArrayField=").append(java.util.Arrays.toString(getEnumArrayField()));
    builder.append((0 == c++ ? "" : ",") + "EnumWithZeroArrayField=").append(java.util.Arrays.toString(getEnumWithZeroArrayField()));
    builder.append((0 == c++ ? "" : ",") + "BooleanArrayField=").append(java.util.Arrays.toString(getBooleanArrayField()));
    builder.append((0 == c++ ? "" : ",") + "ByteArrayField=").append(java.util.Arrays.toString(getByteArrayField()));
    builder.append((0 == c++ ? "" : ",") + "ShortArrayField=").append(java.util.Arrays.toString(getShortArrayField()));
    builder.append((0 == c++ ? "" : ",") + "IntArrayField=").append(java.util.Arrays.toString(getIntArrayField()));
    builder.append((0 == c++ ? "" : ",") + "LongArrayField=").append(java.util.Arrays.toString(getLongArrayField()));
    builder.append((0 == c++ ? "" : ",") + "FloatArrayField=").append(java.util.Arrays.toString(getFloatArrayField()));
    builder.append((0 == c++ ? "" : ",") + "DoubleArrayField=").append(java.util.Arrays.toString(getDoubleArrayField()));
    if(hasStringField()) {
      builder.append((0 == c++ ? "" : ",") + "StringField=").append(getStringField());
    }
    if(hasPooledStringField()) {
      builder.append((0 == c++ ? "" : ",") + "PooledStringField=").append(getPooledStringField());
    }
    builder.append((0 == c++ ? "" : ",") + "StringArrayField=").append(java.util.Arrays.toString(getStringArrayField()));
    builder.append((0 == c++ ? "" : ",") + "DateArrayField=").append(java.util.Arrays.toString(getDateArrayField()));
    builder.append((0 == c++ ? "" : ",") + "CharArrayField=").append(java.util.Arrays.toString(getCharArrayField()));
    builder.append((0 == c++ ? "" : ",") + "CurrencyArrayField=").append(java.util.Arrays.toString(getCurrencyArrayField()));
    builder.append("}");
    return builder.toString();
  }
}

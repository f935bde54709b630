/*
 * A JSON-encoded message node built on RogNode with thirty-two properties: scalars, enums, dates,
 * currencies, strings, their array forms, one nested Child2 and an array of Child2. Each
 * property's presence is tracked by its own bit in _fieldBitmask, which every setter, clear and
 * has method reads or writes, and which is also carried in the JSON as _xFieldBitmask_.
 * Serialization runs sync() to write this node through the Factory's Jackson mapper into a cached
 * message string. It then copies that text out as a String, bytes, a buffer or a packet, and
 * clears the cache in a finally block. Deserialization first clears all content, then lets the
 * mapper update this same instance through its @JsonProperty setters. Fifteen scalar and string
 * properties also have RogField accessors in reflectableFields, which the name-based lookup
 * methods consult before falling back to UtlReflection; setters throw once the inherited readOnly
 * flag is set.
 */
package com.prilavia.adm.test.unit.deprecation.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;

import java.io.IOException;
import java.util.Currency;
import java.util.Date;

@Deprecated
@AdmGenerated(
 encoding = "Json",
 compatLevel = "4.1.0",
 admVersion = "Unknown Version",
 date = "3/6/24 10:39 PM",
 buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.deprecation.json.Factory.class, vfid = -1, ofid = -1, typeId=101)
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
    "dateArrayField",
    "currencyArrayField",
    "childField",
    "childArrayField",
   })
public final class MessageWithFieldRefs extends RogNode implements IMessageWithFieldRefs, IRogJsonizable, MessageReflector {

	// One shared zero-length array for callers that need an empty MessageWithFieldRefs[]; having
	// no elements, the same instance can be handed to every caller.
	public static final MessageWithFieldRefs[] EMPTY_ARRAY = new MessageWithFieldRefs[0];

	// Read once, when the class is initialised, from the runtime setting
	// nv.rog.useFieldReflectors, falling back to true when the setting is absent; it is
	// package-private, so other classes in this package can read it.
	static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

 // Typed accessor that lets name-based callers reach enumField through the class's own methods
 // instead of Java reflection. Passing null to setValue calls clearEnumField, so the presence bit
 // is cleared rather than a null being stored with the bit left set.
 private static final com.prilavia.rog.impl.RogField<MessageWithFieldRefs, Enumeration> _accEnumField = new com.prilavia.rog.impl.RogField<MessageWithFieldRefs, Enumeration>(0, "enumField", MessageWithFieldRefs.class, "enumField", Enumeration.class, null) {
 	private static final long serialVersionUID = 1L;
 	@Override public final void setValue(final MessageWithFieldRefs node, final Enumeration value) {
 		if (value == null) {
 			node.clearEnumField();
 		}
 		else {
 			node.setEnumField(value);
 		}
 	}
 	@Override public final Enumeration getValue(final MessageWithFieldRefs node) {
 		return node.getEnumField();
 	}
 	// Appends the constant's name(), not its toString(), and returns true. It returns false and
 	// appends nothing when the presence bit is clear, and also when the bit is set but the stored
 	// value is null.
 	@Override public final boolean appendValueTo(final MessageWithFieldRefs node, final com.prilavia.lang.XString target){
 		if(!node.hasEnumField())
 			return false;

 		final Enumeration value = node.getEnumField();
 		if (value != null) {
 			target.append(value.name());
 			return true;
 		}
 		else {
 			return false;
 		}
 	}
 	// Presence comes from the bitmask alone, via hasEnumField, not from a null test on the value.
 	@Override public final boolean isFieldSet(final MessageWithFieldRefs node) {
 		return node.hasEnumField();
 	}
 };
 // Accessor for intEnumField with the same shape as the enumField one: a null value clears the
 // field and its bit, and appendValueTo writes the constant's name() only when bit 0x2 is set.
 private static final com.prilavia.rog.impl.RogField<MessageWithFieldRefs, IntEnumeration> _accIntEnumField = new com.prilavia.rog.impl.RogField<MessageWithFieldRefs, IntEnumeration>(0, "intEnumField", MessageWithFieldRefs.class, "intEnumField", IntEnumeration.class, null) {
 	private static final long serialVersionUID = 1L;
 	@Override public final void setValue(final MessageWithFieldRefs node, final IntEnumeration value) {
 		if (value == null) {
 			node.clearIntEnumField();
 		}
 		else {
 			node.setIntEnumField(value);
 		}
 	}
 	@Override public final IntEnumeration getValue(final MessageWithFieldRefs node) {
 		return node.getIntEnumField();
 	}
 	@Override public final boolean appendValueTo(final MessageWithFieldRefs node, final com.prilavia.lang.XString target){
 		if(!node.hasIntEnumField())
 			return false;

 		final IntEnumeration value = node.getIntEnumField();
 		if (value != null) {
 			target.append(value.name());
 			return true;
 		}
 		else {
 			return false;
 		}
 	}
 	@Override public final boolean isFieldSet(final MessageWithFieldRefs node) {
 		return node.hasIntEnumField();
 	}
 };
 // Accessor for charEnumField. Null clears the field, and appendValueTo writes the constant's
 // name() only when bit 0x4 is set and the value is non-null.
 private static final com.prilavia.rog.impl.RogField<MessageWithFieldRefs, CharEnumeration> _accCharEnumField = new com.prilavia.rog.impl.RogField<MessageWithFieldRefs, CharEnumeration>(0, "charEnumField", MessageWithFieldRefs.class, "charEnumField", CharEnumeration.class, null) {
 	private static final long serialVersionUID = 1L;
 	@Override public final void setValue(final MessageWithFieldRefs node, final CharEnumeration value) {
 		if (value == null) {
 			node.clearCharEnumField();
 		}
 		else {
 			node.setCharEnumField(value);
 		}
 	}
 	@Override public final CharEnumeration getValue(final MessageWithFieldRefs node) {
 		return node.getCharEnumField();
 	}
 	@Override public final boolean appendValueTo(final MessageWithFieldRefs node, final com.prilavia.lang.XString target){
 		if(!node.hasCharEnumField())
 			return false;

 		final CharEnumeration value = node.getCharEnumField();
 		if (value != null) {
 			target.append(value.name());
 			return true;
 		}
 		else {
 			return false;
 		}
 	}
 	@Override public final boolean isFieldSet(final MessageWithFieldRefs node) {
 		return node.hasCharEnumField();
 	}
 };
 // Accessor for stringEnumField, following the same rules. It is guarded by bit 0x8, and name() is
 // what gets appended, whatever the constant's own string form may be.
 private static final com.prilavia.rog.impl.RogField<MessageWithFieldRefs, StringEnumeration> _accStringEnumField = new com.prilavia.rog.impl.RogField<MessageWithFieldRefs, StringEnumeration>(0, "stringEnumField", MessageWithFieldRefs.class, "stringEnumField", StringEnumeration.class, null) {
 	private static final long serialVersionUID = 1L;
 	@Override public final void setValue(final MessageWithFieldRefs node, final StringEnumeration value) {
 		if (value == null) {
 			node.clearStringEnumField();
 		}
 		else {
 			node.setStringEnumField(value);
 		}
 	}
 	@Override public final StringEnumeration getValue(final MessageWithFieldRefs node) {
 		return node.getStringEnumField();
 	}
 	@Override public final boolean appendValueTo(final MessageWithFieldRefs node, final com.prilavia.lang.XString target){
 		if(!node.hasStringEnumField())
 			return false;

 		final StringEnumeration value = node.getStringEnumField();
 		if (value != null) {
 			target.append(value.name());
 			return true;
 		}
 		else {
 			return false;
 		}
 	}
 	@Override public final boolean isFieldSet(final MessageWithFieldRefs node) {
 		return node.hasStringEnumField();
 	}
 };
 // Accessor for the primitive booleanField. setValue unboxes a non-null Boolean into
 // setBooleanField, and getValue boxes the primitive, so an unset field reads back as false rather
 // than null.
 private static final com.prilavia.rog.impl.RogField<MessageWithFieldRefs, Boolean> _accBooleanField = new com.prilavia.rog.impl.RogField<MessageWithFieldRefs, Boolean>(0, "booleanField", MessageWithFieldRefs.class, "booleanField", Boolean.class, null) {
 	private static final long serialVersionUID = 1L;
 	@Override public final void setValue(final MessageWithFieldRefs node, final Boolean value) {
 		if (value == null) {
 			node.clearBooleanField();
 		}
 		else {
 			node.setBooleanField(value);
 		}
 	}
 	@Override public final Boolean getValue(final MessageWithFieldRefs node) {
 		return node.getBooleanField();
 	}
 	@Override public final boolean appendValueTo(final MessageWithFieldRefs node, final com.prilavia.lang.XString target){
 		if(!node.hasBooleanField())
 			return false;

 	    // No null check is needed here because the primitive getter cannot return null. The value
 	    // goes through XString's boolean append overload.
 	    target.append(node.getBooleanField());
 		return true;
 	}
 	@Override public final boolean isFieldSet(final MessageWithFieldRefs node) {
 		return node.hasBooleanField();
 	}
 };
 // Accessor for byteField. getValue always boxes the primitive, so an unset byteField yields 0
 // here; only isFieldSet and appendValueTo look at bit 0x20.
 private static final com.prilavia.rog.impl.RogField<MessageWithFieldRefs, Byte> _accByteField = new com.prilavia.rog.impl.RogField<MessageWithFieldRefs, Byte>(0, "byteField", MessageWithFieldRefs.class, "byteField", Byte.class, null) {
 	private static final long serialVersionUID = 1L;
 	@Override public final void setValue(final MessageWithFieldRefs node, final Byte value) {
 		if (value == null) {
 			node.clearByteField();
 		}
 		else {
 			node.setByteField(value);
 		}
 	}
 	@Override public final Byte getValue(final MessageWithFieldRefs node) {
 		return node.getByteField();
 	}
 	@Override public final boolean appendValueTo(final MessageWithFieldRefs node, final com.prilavia.lang.XString target){
 		if(!node.hasByteField())
 			return false;

 	    target.append(node.getByteField());
 		return true;
 	}
 	@Override public final boolean isFieldSet(final MessageWithFieldRefs node) {
 		return node.hasByteField();
 	}
 };
 // Accessor for charField. Unboxing in setValue means only a null Character clears the field; an
 // unset field reads back as the zero char from getValue.
 private static final com.prilavia.rog.impl.RogField<MessageWithFieldRefs, Character> _accCharField = new com.prilavia.rog.impl.RogField<MessageWithFieldRefs, Character>(0, "charField", MessageWithFieldRefs.class, "charField", Character.class, null) {
 	private static final long serialVersionUID = 1L;
 	@Override public final void setValue(final MessageWithFieldRefs node, final Character value) {
 		if (value == null) {
 			node.clearCharField();
 		}
 		else {
 			node.setCharField(value);
 		}
 	}
 	@Override public final Character getValue(final MessageWithFieldRefs node) {
 		return node.getCharField();
 	}
 	@Override public final boolean appendValueTo(final MessageWithFieldRefs node, final com.prilavia.lang.XString target){
 		if(!node.hasCharField())
 			return false;

 	    target.append(node.getCharField());
 		return true;
 	}
 	@Override public final boolean isFieldSet(final MessageWithFieldRefs node) {
 		return node.hasCharField();
 	}
 };
 // Accessor for shortField, guarded by bit 0x80 in appendValueTo and isFieldSet. getValue returns
 // 0 when the field is unset.
 private static final com.prilavia.rog.impl.RogField<MessageWithFieldRefs, Short> _accShortField = new com.prilavia.rog.impl.RogField<MessageWithFieldRefs, Short>(0, "shortField", MessageWithFieldRefs.class, "shortField", Short.class, null) {
 	private static final long serialVersionUID = 1L;
 	@Override public final void setValue(final MessageWithFieldRefs node, final Short value) {
 		if (value == null) {
 			node.clearShortField();
 		}
 		else {
 			node.setShortField(value);
 		}
 	}
 	@Override public final Short getValue(final MessageWithFieldRefs node) {
 		return node.getShortField();
 	}
 	@Override public final boolean appendValueTo(final MessageWithFieldRefs node, final com.prilavia.lang.XString target){
 		if(!node.hasShortField())
 			return false;

 	    target.append(node.getShortField());
 		return true;
 	}
 	@Override public final boolean isFieldSet(final MessageWithFieldRefs node) {
 		return node.hasShortField();
 	}
 };
 // Accessor for intField, guarded by bit 0x100. Because getValue boxes, an unset intField makes
 // getFieldValueAsString report "0", while appendValueTo appends nothing and returns false.
 private static final com.prilavia.rog.impl.RogField<MessageWithFieldRefs, Integer> _accIntField = new com.prilavia.rog.impl.RogField<MessageWithFieldRefs, Integer>(0, "intField", MessageWithFieldRefs.class, "intField", Integer.class, null) {
 	private static final long serialVersionUID = 1L;
 	@Override public final void setValue(final MessageWithFieldRefs node, final Integer value) {
 		if (value == null) {
 			node.clearIntField();
 		}
 		else {
 			node.setIntField(value);
 		}
 	}
 	@Override public final Integer getValue(final MessageWithFieldRefs node) {
 		return node.getIntField();
 	}
 	@Override public final boolean appendValueTo(final MessageWithFieldRefs node, final com.prilavia.lang.XString target){
 		if(!node.hasIntField())
 			return false;

 	    target.append(node.getIntField());
 		return true;
 	}
 	@Override public final boolean isFieldSet(final MessageWithFieldRefs node) {
 		return node.hasIntField();
 	}
 };
 // Accessor for longField, guarded by bit 0x200. Null clears it; any non-null Long is unboxed and
 // sets the bit.
 private static final com.prilavia.rog.impl.RogField<MessageWithFieldRefs, Long> _accLongField = new com.prilavia.rog.impl.RogField<MessageWithFieldRefs, Long>(0, "longField", MessageWithFieldRefs.class, "longField", Long.class, null) {
 	private static final long serialVersionUID = 1L;
 	@Override public final void setValue(final MessageWithFieldRefs node, final Long value) {
 		if (value == null) {
 			node.clearLongField();
 		}
 		else {
 			node.setLongField(value);
 		}
 	}
 	@Override public final Long getValue(final MessageWithFieldRefs node) {
 		return node.getLongField();
 	}
 	@Override public final boolean appendValueTo(final MessageWithFieldRefs node, final com.prilavia.lang.XString target){
 		if(!node.hasLongField())
 			return false;

 	    target.append(node.getLongField());
 		return true;
 	}
 	@Override public final boolean isFieldSet(final MessageWithFieldRefs node) {
 		return node.hasLongField();
 	}
 };
 // Accessor for floatField, guarded by bit 0x400. After its own presence check, appendValueTo
 // defers to the inherited RogField formatting instead of appending the value itself.
 private static final com.prilavia.rog.impl.RogField<MessageWithFieldRefs, Float> _accFloatField = new com.prilavia.rog.impl.RogField<MessageWithFieldRefs, Float>(0, "floatField", MessageWithFieldRefs.class, "floatField", Float.class, null) {
 	private static final long serialVersionUID = 1L;
 	@Override public final void setValue(final MessageWithFieldRefs node, final Float value) {
 		if (value == null) {
 			node.clearFloatField();
 		}
 		else {
 			node.setFloatField(value);
 		}
 	}
 	@Override public final Float getValue(final MessageWithFieldRefs node) {
 		return node.getFloatField();
 	}
 	@Override public final boolean appendValueTo(final MessageWithFieldRefs node, final com.prilavia.lang.XString target){
 		if(!node.hasFloatField())
 			return false;

 		// The double, date and currency accessors defer to the inherited appendValueTo in the same
 		// way, so their text form is decided there and not in this class.
 		return super.appendValueTo(node, target);
 	}
 	@Override public final boolean isFieldSet(final MessageWithFieldRefs node) {
 		return node.hasFloatField();
 	}
 };
 // Accessor for doubleField, guarded by bit 0x800. Like the float accessor, it returns false early
 // when the field is unset and otherwise lets the superclass append.
 private static final com.prilavia.rog.impl.RogField<MessageWithFieldRefs, Double> _accDoubleField = new com.prilavia.rog.impl.RogField<MessageWithFieldRefs, Double>(0, "doubleField", MessageWithFieldRefs.class, "doubleField", Double.class, null) {
 	private static final long serialVersionUID = 1L;
 	@Override public final void setValue(final MessageWithFieldRefs node, final Double value) {
 		if (value == null) {
 			node.clearDoubleField();
 		}
 		else {
 			node.setDoubleField(value);
 		}
 	}
 	@Override public final Double getValue(final MessageWithFieldRefs node) {
 		return node.getDoubleField();
 	}
 	@Override public final boolean appendValueTo(final MessageWithFieldRefs node, final com.prilavia.lang.XString target){
 		if(!node.hasDoubleField())
 			return false;

 		return super.appendValueTo(node, target);
 	}
 	@Override public final boolean isFieldSet(final MessageWithFieldRefs node) {
 		return node.hasDoubleField();
 	}
 };
 // Accessor for dateField, guarded by bit 0x1000. getValue returns the stored Date reference, and
 // null clears the field.
 private static final com.prilavia.rog.impl.RogField<MessageWithFieldRefs, Date> _accDateField = new com.prilavia.rog.impl.RogField<MessageWithFieldRefs, Date>(0, "dateField", MessageWithFieldRefs.class, "dateField", Date.class, null) {
 	private static final long serialVersionUID = 1L;
 	@Override public final void setValue(final MessageWithFieldRefs node, final Date value) {
 		if (value == null) {
 			node.clearDateField();
 		}
 		else {
 			node.setDateField(value);
 		}
 	}
 	@Override public final Date getValue(final MessageWithFieldRefs node) {
 		return node.getDateField();
 	}
 	@Override public final boolean appendValueTo(final MessageWithFieldRefs node, final com.prilavia.lang.XString target){
 		if(!node.hasDateField())
 			return false;

 		return super.appendValueTo(node, target);
 	}
 	@Override public final boolean isFieldSet(final MessageWithFieldRefs node) {
 		return node.hasDateField();
 	}
 };
 // Accessor for currencyField, guarded by bit 0x2000. Formatting of the appended value is left to
 // the inherited appendValueTo.
 private static final com.prilavia.rog.impl.RogField<MessageWithFieldRefs, Currency> _accCurrencyField = new com.prilavia.rog.impl.RogField<MessageWithFieldRefs, Currency>(0, "currencyField", MessageWithFieldRefs.class, "currencyField", Currency.class, null) {
 	private static final long serialVersionUID = 1L;
 	@Override public final void setValue(final MessageWithFieldRefs node, final Currency value) {
 		if (value == null) {
 			node.clearCurrencyField();
 		}
 		else {
 			node.setCurrencyField(value);
 		}
 	}
 	@Override public final Currency getValue(final MessageWithFieldRefs node) {
 		return node.getCurrencyField();
 	}
 	@Override public final boolean appendValueTo(final MessageWithFieldRefs node, final com.prilavia.lang.XString target){
 		if(!node.hasCurrencyField())
 			return false;

 		return super.appendValueTo(node, target);
 	}
 	@Override public final boolean isFieldSet(final MessageWithFieldRefs node) {
 		return node.hasCurrencyField();
 	}
 };
 // Accessor for stringField, guarded by bit 0x4000000. appendValueTo appends the stored String
 // itself, and returns false when the field is unset or null.
 private static final com.prilavia.rog.impl.RogField<MessageWithFieldRefs, String> _accStringField = new com.prilavia.rog.impl.RogField<MessageWithFieldRefs, String>(0, "stringField", MessageWithFieldRefs.class, "stringField", String.class, null) {
 	private static final long serialVersionUID = 1L;
 	@Override public final void setValue(final MessageWithFieldRefs node, final String value) {
 		if (value == null) {
 			node.clearStringField();
 		}
 		else {
 			node.setStringField(value);
 		}
 	}
 	@Override public final String getValue(final MessageWithFieldRefs node) {
 		return node.getStringField();
 	}
 	@Override public final boolean appendValueTo(final MessageWithFieldRefs node, final com.prilavia.lang.XString target){
 		if(!node.hasStringField())
 			return false;

 		final String value = node.getStringField();
 		if (value != null) {
 			target.append(value);
 			return true;
 		}
 		else {
 			return false;
 		}
 	}
 	@Override public final boolean isFieldSet(final MessageWithFieldRefs node) {
 		return node.hasStringField();
 	}
 };

 // Maps each name to its accessor for the fifteen properties that have RogField accessors. The
 // static block registers each one under a capitalised and a lower-camel name, so 30 keys share 15
 // values. Array and child properties are not registered, so single-name lookups for them miss
 // this table. It is filled during class initialisation and only read afterwards.
 private static final java.util.HashMap<String, com.prilavia.rog.impl.RogField<MessageWithFieldRefs, ?>> reflectableFields = new java.util.HashMap<String, com.prilavia.rog.impl.RogField<MessageWithFieldRefs, ?>>(15);

 // Holds one presence bit per property in the low 32 bits of element 0. For example, enumField is
 // 0x1, intField 0x100, stringField 0x4000000 and childArrayField 0x80000000. The array is final,
 // but its element changes on every set and clear, and it is exposed to the mapper under the JSON
 // name _xFieldBitmask_.
 @JsonProperty("_xFieldBitmask_")
 private final long[] _fieldBitmask = new long[1];

 // Copy of getType() that sync() refreshes just before each mapper write, so the JSON produced
 // there carries the node's type as its first property, xRogType.
 @JsonProperty("xRogType")
 private short _xRogType;

 static {
  // Both spellings point to the same accessor, so getFieldValueAsString(m, "IntField") and
  // getFieldValueAsString(m, "intField") read the same value. HashMap keys are case-sensitive, so
  // any other casing, such as "INTFIELD", misses the table.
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

 // Package-private no-argument constructor; it delegates with a null id and null JSON, so the node
 // starts empty and no parsing happens.
 MessageWithFieldRefs() throws Exception {
  this(null, null);
 }

 // The arguments -1, -1 and 101 match the vfid, ofid and typeId in @AdmFactoryInfo. Non-null JSON
 // is parsed before setMessageReflector(this) runs, so the reflector is attached only after
 // content has loaded. A parse failure surfaces as the RuntimeException thrown by
 // deserializeFromJson, and the constructor does not complete.
 MessageWithFieldRefs(com.eaio.uuid.UUID id, String json) throws Exception {
  super((short)-1, (short)-1, (short)101, id, false);
  if(json != null)
   deserializeFromJson(json);
  setMessageReflector(this);
 }

 /*********************************
  * Creators
  *********************************/
 public static MessageWithFieldRefs create() {
   // Every creator delegates to this package's Factory; create(id) hands over a caller-chosen UUID
   // instead of leaving the id to the factory.
   return com.prilavia.adm.test.unit.deprecation.json.Factory.createMessageWithFieldRefs();
 }
 public static MessageWithFieldRefs create(final com.eaio.uuid.UUID id) {
   return com.prilavia.adm.test.unit.deprecation.json.Factory.createMessageWithFieldRefs(id);
 }
 // The raw and plain JSON creators differ only in which factory method they call; inside this
 // class, serializeToJson and deserializeFromJson simply forward to their raw variants.
 public static MessageWithFieldRefs createFromRawJson(final String json) {
   return com.prilavia.adm.test.unit.deprecation.json.Factory.createMessageWithFieldRefsFromRawJson(json);
 }
 public static MessageWithFieldRefs createFromJson(final String json) {
   return com.prilavia.adm.test.unit.deprecation.json.Factory.createMessageWithFieldRefsFromJson(json);
 }
 // There are two overloads, one for a ByteBuffer and one for a byte array, each forwarding to the
 // matching factory method.
 public static MessageWithFieldRefs createFromSerializedJson(final java.nio.ByteBuffer serializedJson) {
  return com.prilavia.adm.test.unit.deprecation.json.Factory.createMessageWithFieldRefsFromSerializedJson(serializedJson);
 }
 public static MessageWithFieldRefs createFromSerializedJson(final byte[] serializedJson) {
  return com.prilavia.adm.test.unit.deprecation.json.Factory.createMessageWithFieldRefsFromSerializedJson(serializedJson);
 }
 // Alias that forwards to createFromSerializedJson(byte[]) with the same array.
 public static MessageWithFieldRefs createFrom(final byte[] serializedJson) {
  return createFromSerializedJson(serializedJson);
 }

 /*********************************
  * Clear
  *********************************/
 public final void clearContent() {
   // Resets every property and its bit in declaration order. Afterwards every has method returns
   // false, the bitmask word is 0, and primitives hold their Java defaults.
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
   // The child is emptied in place before the reference is dropped, so any other holder of the
   // same Child2 instance sees it cleared as well.
   if(getChildField() != null)
    getChildField().clearContent();
   clearChildField();
   // In the same way, each non-null child-array element is emptied in place before the array
   // reference goes; null elements are skipped.
   if(getChildArrayField() != null) {
    for(Child2 v : getChildArrayField()) {
     if(v != null)
      v.clearContent();
    }
   }
   clearChildArrayField();
 }

 /*********************************
  * Protobufs
  *********************************/
 @Override
 public final com.google.protobuf.Message serializeToProtobuf() {
  // This type is encoded only as JSON, so both protobuf methods throw
  // UnsupportedOperationException on every call.
  throw new UnsupportedOperationException();
 }
 @Override
 public final MessageWithFieldRefs deserializeFromProtobuf(com.google.protobuf.Message message) {
  throw new UnsupportedOperationException();
 }

 /*********************************
  * Json
  *********************************/
 public final String serializeToRawJson() {
  // sync() stores freshly written JSON as the node's message under the short key 5, and the cast
  // reads it back as a String. The finally block sets that message to null whether or not sync
  // succeeded, so no cached text outlives the call and each call reflects the current field
  // values.
  try {
    sync();
    return (String)getMessage();
  }
  finally {
      setMessage((short)5, null);
  }
 }

 @Override
 public final String serializeToJson() {
  // For this type, plain and raw JSON are the same text.
  return serializeToRawJson();
 }

 public final MessageWithFieldRefs deserializeFromRawJson(final String json){
  // clearContent runs first, so any property absent from the JSON ends up unset instead of keeping
  // its earlier value. The mapper then updates this instance in place through the @JsonProperty
  // setters, each of which sets or clears its bit and throws when the node is read-only. Any
  // failure, whether in parsing or in a setter, is rethrown wrapped in RuntimeException, and by
  // then the content may already be cleared or only partly filled.
  try {
    clearContent();
    com.prilavia.adm.test.unit.deprecation.json.Factory.mapper.reader().withValueToUpdate(this).readValue(json);
    // Drops any cached message text, so a later read cannot return JSON from before this update.
    setMessage((short)5, null);
    return this;
  }
  catch (Exception e) {
    throw new RuntimeException(e);
  }
 }

 @Override
 public final MessageWithFieldRefs deserializeFromJson(final String json){
  // Forwards to the raw form; the same clear-then-update rules apply.
  return deserializeFromRawJson(json);
 }

 @Override
 public final void setAsReadOnly() {
  // Marks this node first, then each child, so the nested Child2 and every non-null child-array
  // element also reject setters afterwards. The array is walked through
  // getChildArrayFieldIterator, which substitutes an empty array when the field is null, so a null
  // field needs no special case.
  super.setAsReadOnly();
  if(getChildField() != null)
   getChildField().setAsReadOnly();
  com.prilavia.lang.XIterator<Child2> childArrayFieldValues = getChildArrayFieldIterator();
  while(childArrayFieldValues.hasNext()) {
   Child2 v = childArrayFieldValues.next();
   if(v != null)
    v.setAsReadOnly();
  }
 }

    


 /*********************************
  * Property: EnumField
  *********************************/
 public static final int getEnumFieldFieldId() {
  // Property ids are fixed numbers that do not follow the bitmask layout. For example, enumField
  // has id 1 and bit 0x1, intEnumField id 3 and bit 0x2, and intField id 15 and bit 0x100.
  return 1;
 }
 
 @Deprecated
 @Override
 @JsonProperty("enumField")
 public final void setEnumField(final Enumeration val) {
  // Throws IllegalStateException once readOnly is set. A null argument stores null and clears bit
  // 0x1, so for this field null and unset are the same state.
  if(readOnly) throw new IllegalStateException("node is read only");
  _usrEnumField = val;
  if(val != null)
   _fieldBitmask[0] |= 0x00000001L;
  else
   _fieldBitmask[0] &= ~0x00000001L;
 }
 
 @Deprecated
 @JsonIgnore
 public final MessageWithFieldRefs enumField(final Enumeration val) {
  // Fluent form: it calls the setter and returns this, so calls chain, as in
  // m.enumField(a).intField(3).
  setEnumField(val);
  return this;
 }
 
 @Deprecated
 @Override
 @JsonProperty("enumField")
 @JsonInclude(JsonInclude.Include.NON_NULL)
 public final Enumeration getEnumField() {
  // Returns the stored value without looking at the bit. Since the setter never sets the bit for
  // null, a null result means unset, and NON_NULL keeps it out of the JSON.
  return _usrEnumField;
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final Enumeration getEnumFieldOrThrow() {
  // Unlike the plain getter, this throws ERogFieldNotSetException when bit 0x1 is clear instead of
  // returning null.
  if(!hasEnumField())
   throw new ERogFieldNotSetException("Field has not been set");
  return getEnumField();
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final Enumeration getEnumField(Enumeration defaultIfNotSet) {
  // For example, with the field unset, getEnumField(d) returns d; after setEnumField(x) it returns
  // x; after clearEnumField() it returns d again.
  return hasEnumField() ? getEnumField() : defaultIfNotSet;
 }
 
 @Deprecated
 @Override
 public final void clearEnumField() {
  _usrEnumField = null;
  // Clears the value and the bit together, so has and get stay consistent.
  _fieldBitmask[0] &= ~0x00000001L;
 }
 
 @Deprecated
 @Override
 public final boolean hasEnumField() {
  // Tests bit 0x1 only. For example, with _fieldBitmask[0] equal to 0x5, enumField and
  // charEnumField report set while intEnumField does not.
  return (_fieldBitmask[0] & 0x00000001L) == 0x00000001L; 
 }

 @Deprecated
 private Enumeration _usrEnumField;
    


 /*********************************
  * Property: IntEnumField
  *********************************/
 public static final int getIntEnumFieldFieldId() {
  return 3;
 }
 
 @Deprecated
 @Override
 @JsonProperty("intEnumField")
 public final void setIntEnumField(final IntEnumeration val) {
  // Uses presence bit 0x2; as with enumField, a null value clears the bit rather than being
  // recorded as set.
  if(readOnly) throw new IllegalStateException("node is read only");
  _usrIntEnumField = val;
  if(val != null)
   _fieldBitmask[0] |= 0x00000002L;
  else
   _fieldBitmask[0] &= ~0x00000002L;
 }
 
 @Deprecated
 @JsonIgnore
 public final MessageWithFieldRefs intEnumField(final IntEnumeration val) {
  setIntEnumField(val);
  return this;
 }
 
 @Deprecated
 @Override
 @JsonProperty("intEnumField")
 @JsonInclude(JsonInclude.Include.NON_NULL)
 public final IntEnumeration getIntEnumField() {
  return _usrIntEnumField;
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final IntEnumeration getIntEnumFieldOrThrow() {
  // Throws ERogFieldNotSetException when bit 0x2 is clear, which for this field also means the
  // value is null.
  if(!hasIntEnumField())
   throw new ERogFieldNotSetException("Field has not been set");
  return getIntEnumField();
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final IntEnumeration getIntEnumField(IntEnumeration defaultIfNotSet) {
  // Returns defaultIfNotSet only when bit 0x2 is clear; a set field is returned as stored.
  return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
 }
 
 @Deprecated
 @Override
 public final void clearIntEnumField() {
  _usrIntEnumField = null;
  _fieldBitmask[0] &= ~0x00000002L;
 }
 
 @Deprecated
 @Override
 public final boolean hasIntEnumField() {
  // Example: a mask of 0x3 reports both enumField and intEnumField as set, while a mask of 0x1
  // reports intEnumField as unset.
  return (_fieldBitmask[0] & 0x00000002L) == 0x00000002L; 
 }

 @Deprecated
 private IntEnumeration _usrIntEnumField;
    


 /*********************************
  * Property: CharEnumField
  *********************************/
 public static final int getCharEnumFieldFieldId() {
  return 5;
 }
 
 @Deprecated
 @Override
 @JsonProperty("charEnumField")
 public final void setCharEnumField(final CharEnumeration val) {
  // Uses presence bit 0x4; null clears the field, and any non-null constant sets the bit.
  if(readOnly) throw new IllegalStateException("node is read only");
  _usrCharEnumField = val;
  if(val != null)
   _fieldBitmask[0] |= 0x00000004L;
  else
   _fieldBitmask[0] &= ~0x00000004L;
 }
 
 @Deprecated
 @JsonIgnore
 public final MessageWithFieldRefs charEnumField(final CharEnumeration val) {
  setCharEnumField(val);
  return this;
 }
 
 @Deprecated
 @Override
 @JsonProperty("charEnumField")
 @JsonInclude(JsonInclude.Include.NON_NULL)
 public final CharEnumeration getCharEnumField() {
  return _usrCharEnumField;
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final CharEnumeration getCharEnumFieldOrThrow() {
  if(!hasCharEnumField())
   throw new ERogFieldNotSetException("Field has not been set");
  return getCharEnumField();
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet) {
  // With bit 0x4 clear, the default is returned even when it is null.
  return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
 }
 
 @Deprecated
 @Override
 public final void clearCharEnumField() {
  _usrCharEnumField = null;
  // Clears only bit 0x4 by masking with its complement, leaving every other property's bit
  // unchanged.
  _fieldBitmask[0] &= ~0x00000004L;
 }
 
 @Deprecated
 @Override
 public final boolean hasCharEnumField() {
  return (_fieldBitmask[0] & 0x00000004L) == 0x00000004L; 
 }

 @Deprecated
 private CharEnumeration _usrCharEnumField;
    


 /*********************************
  * Property: StringEnumField
  *********************************/
 public static final int getStringEnumFieldFieldId() {
  return 7;
 }
 
 @Deprecated
 @Override
 @JsonProperty("stringEnumField")
 public final void setStringEnumField(final StringEnumeration val) {
  // Uses presence bit 0x8, following the same null-clears rule as the other enum fields.
  if(readOnly) throw new IllegalStateException("node is read only");
  _usrStringEnumField = val;
  if(val != null)
   _fieldBitmask[0] |= 0x00000008L;
  else
   _fieldBitmask[0] &= ~0x00000008L;
 }
 
 @Deprecated
 @JsonIgnore
 public final MessageWithFieldRefs stringEnumField(final StringEnumeration val) {
  setStringEnumField(val);
  return this;
 }
 
 @Deprecated
 @Override
 @JsonProperty("stringEnumField")
 @JsonInclude(JsonInclude.Include.NON_NULL)
 public final StringEnumeration getStringEnumField() {
  return _usrStringEnumField;
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final StringEnumeration getStringEnumFieldOrThrow() {
  // Throws ERogFieldNotSetException when bit 0x8 is clear.
  if(!hasStringEnumField())
   throw new ERogFieldNotSetException("Field has not been set");
  return getStringEnumField();
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final StringEnumeration getStringEnumField(StringEnumeration defaultIfNotSet) {
  return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
 }
 
 @Deprecated
 @Override
 public final void clearStringEnumField() {
  _usrStringEnumField = null;
  _fieldBitmask[0] &= ~0x00000008L;
 }
 
 @Deprecated
 @Override
 public final boolean hasStringEnumField() {
  // Tests bit 0x8; for example, a mask of 0xF reports all four enum scalars as set.
  return (_fieldBitmask[0] & 0x00000008L) == 0x00000008L; 
 }

 @Deprecated
 private StringEnumeration _usrStringEnumField;
    


 /*********************************
  * Property: BooleanField
  *********************************/
 public static final int getBooleanFieldFieldId() {
  return 9;
 }
 
 @Deprecated
 @Override
 @JsonProperty("booleanField")
 public final void setBooleanField(final boolean val) {
  // This setter takes a primitive, so there is no null case: every call, including
  // setBooleanField(false), sets bit 0x10. That bit is what tells an explicit false apart from an
  // unset field.
  if(readOnly) throw new IllegalStateException("node is read only");
  _usrBooleanField = val;
  _fieldBitmask[0] |= 0x00000010L;
 }
 
 @Deprecated
 @JsonIgnore
 public final MessageWithFieldRefs booleanField(final boolean val) {
  setBooleanField(val);
  return this;
 }
 
 @Deprecated
 @Override
 @JsonProperty("booleanField")
 @JsonInclude(JsonInclude.Include.NON_NULL)
 public final boolean getBooleanField() {
  // NON_NULL cannot omit a primitive, so booleanField is written to JSON even when unset, as
  // false; readers have to consult the bitmask to tell the two states apart.
  return _usrBooleanField;
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final boolean getBooleanFieldOrThrow() {
  // Throws ERogFieldNotSetException when bit 0x10 is clear, even though the value then reads
  // false.
  if(!hasBooleanField())
   throw new ERogFieldNotSetException("Field has not been set");
  return getBooleanField();
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final boolean getBooleanField(boolean defaultIfNotSet) {
  // Example: when unset it returns defaultIfNotSet, even if that is true; after
  // setBooleanField(false) it returns false whatever the default.
  return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
 }
 
 @Deprecated
 @Override
 public final void clearBooleanField() {
  // Resets the value to Java's default false as well as clearing bit 0x10, so a later
  // getBooleanField() reads false.
  _usrBooleanField = false;
  _fieldBitmask[0] &= ~0x00000010L;
 }
 
 @Deprecated
 @Override
 public final boolean hasBooleanField() {
  return (_fieldBitmask[0] & 0x00000010L) == 0x00000010L; 
 }

 private boolean _usrBooleanField;
    


 /*********************************
  * Property: ByteField
  *********************************/
 public static final int getByteFieldFieldId() {
  return 11;
 }
 
 @Deprecated
 @Override
 @JsonProperty("byteField")
 public final void setByteField(final byte val) {
  // Every call sets bit 0x20, including setByteField((byte)0).
  if(readOnly) throw new IllegalStateException("node is read only");
  _usrByteField = val;
  _fieldBitmask[0] |= 0x00000020L;
 }
 
 @Deprecated
 @JsonIgnore
 public final MessageWithFieldRefs byteField(final byte val) {
  setByteField(val);
  return this;
 }
 
 @Deprecated
 @Override
 @JsonProperty("byteField")
 @JsonInclude(JsonInclude.Include.NON_NULL)
 public final byte getByteField() {
  return _usrByteField;
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final byte getByteFieldOrThrow() {
  if(!hasByteField())
   throw new ERogFieldNotSetException("Field has not been set");
  return getByteField();
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final byte getByteField(byte defaultIfNotSet) {
  // Example: unset with default 7 returns 7; set to 0 returns 0, because presence rather than
  // value decides.
  return hasByteField() ? getByteField() : defaultIfNotSet;
 }
 
 @Deprecated
 @Override
 public final void clearByteField() {
  // Zeroes the value, so getByteField() reads 0 once the field has been cleared.
  _usrByteField = 0;
  _fieldBitmask[0] &= ~0x00000020L;
 }
 
 @Deprecated
 @Override
 public final boolean hasByteField() {
  return (_fieldBitmask[0] & 0x00000020L) == 0x00000020L; 
 }

 private byte _usrByteField;
    


 /*********************************
  * Property: CharField
  *********************************/
 public static final int getCharFieldFieldId() {
  // Returns id 29, even though charField sits between byte and short and uses bit 0x40; ids and
  // bit positions follow separate sequences.
  return 29;
 }
 
 @Deprecated
 @Override
 @JsonProperty("charField")
 public final void setCharField(final char val) {
  if(readOnly) throw new IllegalStateException("node is read only");
  // Any char, including the zero char, sets bit 0x40.
  _usrCharField = val;
  _fieldBitmask[0] |= 0x00000040L;
 }
 
 @Deprecated
 @JsonIgnore
 public final MessageWithFieldRefs charField(final char val) {
  setCharField(val);
  return this;
 }
 
 @Deprecated
 @Override
 @JsonProperty("charField")
 @JsonInclude(JsonInclude.Include.NON_NULL)
 public final char getCharField() {
  return _usrCharField;
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final char getCharFieldOrThrow() {
  if(!hasCharField())
   throw new ERogFieldNotSetException("Field has not been set");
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
 public final void clearCharField() {
  // Resets to the zero char and clears bit 0x40.
  _usrCharField = 0;
  _fieldBitmask[0] &= ~0x00000040L;
 }
 
 @Deprecated
 @Override
 public final boolean hasCharField() {
  return (_fieldBitmask[0] & 0x00000040L) == 0x00000040L; 
 }

 private char _usrCharField;
    


 /*********************************
  * Property: ShortField
  *********************************/
 public static final int getShortFieldFieldId() {
  return 13;
 }
 
 @Deprecated
 @Override
 @JsonProperty("shortField")
 public final void setShortField(final short val) {
  // Every call sets bit 0x80, whatever the value.
  if(readOnly) throw new IllegalStateException("node is read only");
  _usrShortField = val;
  _fieldBitmask[0] |= 0x00000080L;
 }
 
 @Deprecated
 @JsonIgnore
 public final MessageWithFieldRefs shortField(final short val) {
  setShortField(val);
  return this;
 }
 
 @Deprecated
 @Override
 @JsonProperty("shortField")
 @JsonInclude(JsonInclude.Include.NON_NULL)
 public final short getShortField() {
  return _usrShortField;
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final short getShortFieldOrThrow() {
  if(!hasShortField())
   throw new ERogFieldNotSetException("Field has not been set");
  return getShortField();
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final short getShortField(short defaultIfNotSet) {
  // Returns defaultIfNotSet only when bit 0x80 is clear; a stored 0 is returned as 0.
  return hasShortField() ? getShortField() : defaultIfNotSet;
 }
 
 @Deprecated
 @Override
 public final void clearShortField() {
  _usrShortField = 0;
  _fieldBitmask[0] &= ~0x00000080L;
 }
 
 @Deprecated
 @Override
 public final boolean hasShortField() {
  return (_fieldBitmask[0] & 0x00000080L) == 0x00000080L; 
 }

 private short _usrShortField;
    


 /*********************************
  * Property: IntField
  *********************************/
 public static final int getIntFieldFieldId() {
  return 15;
 }
 
 @Deprecated
 @Override
 @JsonProperty("intField")
 public final void setIntField(final int val) {
  // Every call sets bit 0x100, so setIntField(0) and an unset field differ only in that bit.
  if(readOnly) throw new IllegalStateException("node is read only");
  _usrIntField = val;
  _fieldBitmask[0] |= 0x00000100L;
 }
 
 @Deprecated
 @JsonIgnore
 public final MessageWithFieldRefs intField(final int val) {
  setIntField(val);
  return this;
 }
 
 @Deprecated
 @Override
 @JsonProperty("intField")
 @JsonInclude(JsonInclude.Include.NON_NULL)
 public final int getIntField() {
  return _usrIntField;
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final int getIntFieldOrThrow() {
  if(!hasIntField())
   throw new ERogFieldNotSetException("Field has not been set");
  return getIntField();
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final int getIntField(int defaultIfNotSet) {
  // Example: unset, getIntField(-1) returns -1; after setIntField(0) it returns 0; after
  // clearIntField() it returns -1 again.
  return hasIntField() ? getIntField() : defaultIfNotSet;
 }
 
 @Deprecated
 @Override
 public final void clearIntField() {
  _usrIntField = 0;
  // Restores 0 and clears bit 0x100; getIntField() itself cannot tell this state from an explicit
  // 0.
  _fieldBitmask[0] &= ~0x00000100L;
 }
 
 @Deprecated
 @Override
 public final boolean hasIntField() {
  return (_fieldBitmask[0] & 0x00000100L) == 0x00000100L; 
 }

 private int _usrIntField;
    


 /*********************************
  * Property: LongField
  *********************************/
 public static final int getLongFieldFieldId() {
  return 17;
 }
 
 @Deprecated
 @Override
 @JsonProperty("longField")
 public final void setLongField(final long val) {
  // Every call sets bit 0x200.
  if(readOnly) throw new IllegalStateException("node is read only");
  _usrLongField = val;
  _fieldBitmask[0] |= 0x00000200L;
 }
 
 @Deprecated
 @JsonIgnore
 public final MessageWithFieldRefs longField(final long val) {
  setLongField(val);
  return this;
 }
 
 @Deprecated
 @Override
 @JsonProperty("longField")
 @JsonInclude(JsonInclude.Include.NON_NULL)
 public final long getLongField() {
  return _usrLongField;
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final long getLongFieldOrThrow() {
  if(!hasLongField())
   throw new ERogFieldNotSetException("Field has not been set");
  return getLongField();
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final long getLongField(long defaultIfNotSet) {
  // The default is used only when bit 0x200 is clear.
  return hasLongField() ? getLongField() : defaultIfNotSet;
 }
 
 @Deprecated
 @Override
 public final void clearLongField() {
  _usrLongField = 0;
  _fieldBitmask[0] &= ~0x00000200L;
 }
 
 @Deprecated
 @Override
 public final boolean hasLongField() {
  return (_fieldBitmask[0] & 0x00000200L) == 0x00000200L; 
 }

 private long _usrLongField;
    


 /*********************************
  * Property: FloatField
  *********************************/
 public static final int getFloatFieldFieldId() {
  return 19;
 }
 
 @Deprecated
 @Override
 @JsonProperty("floatField")
 public final void setFloatField(final float val) {
  // Every call sets bit 0x400, including NaN and 0.0f.
  if(readOnly) throw new IllegalStateException("node is read only");
  _usrFloatField = val;
  _fieldBitmask[0] |= 0x00000400L;
 }
 
 @Deprecated
 @JsonIgnore
 public final MessageWithFieldRefs floatField(final float val) {
  setFloatField(val);
  return this;
 }
 
 @Deprecated
 @Override
 @JsonProperty("floatField")
 @JsonInclude(JsonInclude.Include.NON_NULL)
 public final float getFloatField() {
  return _usrFloatField;
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final float getFloatFieldOrThrow() {
  if(!hasFloatField())
   throw new ERogFieldNotSetException("Field has not been set");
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
 public final void clearFloatField() {
  // Resets to 0 and clears bit 0x400.
  _usrFloatField = 0;
  _fieldBitmask[0] &= ~0x00000400L;
 }
 
 @Deprecated
 @Override
 public final boolean hasFloatField() {
  return (_fieldBitmask[0] & 0x00000400L) == 0x00000400L; 
 }

 private float _usrFloatField;
    


 /*********************************
  * Property: DoubleField
  *********************************/
 public static final int getDoubleFieldFieldId() {
  return 21;
 }
 
 @Deprecated
 @Override
 @JsonProperty("doubleField")
 public final void setDoubleField(final double val) {
  // Every call sets bit 0x800, whatever the value.
  if(readOnly) throw new IllegalStateException("node is read only");
  _usrDoubleField = val;
  _fieldBitmask[0] |= 0x00000800L;
 }
 
 @Deprecated
 @JsonIgnore
 public final MessageWithFieldRefs doubleField(final double val) {
  setDoubleField(val);
  return this;
 }
 
 @Deprecated
 @Override
 @JsonProperty("doubleField")
 @JsonInclude(JsonInclude.Include.NON_NULL)
 public final double getDoubleField() {
  return _usrDoubleField;
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final double getDoubleFieldOrThrow() {
  if(!hasDoubleField())
   throw new ERogFieldNotSetException("Field has not been set");
  return getDoubleField();
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final double getDoubleField(double defaultIfNotSet) {
  // Returns defaultIfNotSet only when bit 0x800 is clear.
  return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
 }
 
 @Deprecated
 @Override
 public final void clearDoubleField() {
  _usrDoubleField = 0;
  _fieldBitmask[0] &= ~0x00000800L;
 }
 
 @Deprecated
 @Override
 public final boolean hasDoubleField() {
  return (_fieldBitmask[0] & 0x00000800L) == 0x00000800L; 
 }

 private double _usrDoubleField;
    


 /*********************************
  * Property: DateField
  *********************************/
 public static final int getDateFieldFieldId() {
  return 32708;
 }
 
 @Deprecated
 @Override
 @JsonProperty("dateField")
 public final void setDateField(final Date val) {
  // Stores the caller's Date reference itself, so a later setTime on that Date changes this field
  // as well; bit 0x1000 follows whether the value is null.
  if(readOnly) throw new IllegalStateException("node is read only");
  _usrDateField = val;
  if(val != null)
   _fieldBitmask[0] |= 0x00001000L;
  else
   _fieldBitmask[0] &= ~0x00001000L;
 }
 
 @Deprecated
 @JsonIgnore
 public final MessageWithFieldRefs dateField(final Date val) {
  setDateField(val);
  return this;
 }
 
 @Deprecated
 @Override
 @JsonProperty("dateField")
 @JsonInclude(JsonInclude.Include.NON_NULL)
 public final Date getDateField() {
  return _usrDateField;
 }
 
 @Deprecated
 @Override
 public final void setDateFieldAsTimestamp(final long val) {
  // Negative timestamps count as absent: -1 stores null and clears the bit, while 0 stores the
  // epoch instant and sets it. A new Date is allocated on every call, so nothing is shared with
  // the caller.
  if(readOnly) throw new IllegalStateException("node is read only");
  Date valAsDate = val >= 0 ? new Date(val) : null;
  _usrDateField = valAsDate;
  if(valAsDate != null)
   _fieldBitmask[0] |= 0x00001000L;
  else
   _fieldBitmask[0] &= ~0x00001000L;
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final long getDateFieldAsTimestamp() {
  // Inverse of the timestamp setter: null maps to -1, and otherwise the epoch milliseconds are
  // returned, so a Date built from 1000 gives 1000.
  return _usrDateField == null ? -1 : _usrDateField.getTime();
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final Date getDateFieldOrThrow() {
  if(!hasDateField())
   throw new ERogFieldNotSetException("Field has not been set");
  return getDateField();
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final long getDateFieldAsTimestampOrThrow() {
  // The bit check comes first, so this form throws instead of returning the -1 that
  // getDateFieldAsTimestamp() gives for an unset field.
  if(!hasDateField())
   throw new ERogFieldNotSetException("Field has not been set");
  return getDateFieldAsTimestamp();
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final Date getDateField(Date defaultIfNotSet) {
  return hasDateField() ? getDateField() : defaultIfNotSet;
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final long getDateFieldAsTimestamp(long defaultIfNotSet) {
  // Example: unset with default 5 returns 5; set to a Date at 2000 ms it returns 2000.
  return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
 }
 
 @Deprecated
 @Override
 public final void clearDateField() {
  _usrDateField = null;
  _fieldBitmask[0] &= ~0x00001000L;
 }
 
 @Deprecated
 @Override
 public final boolean hasDateField() {
  return (_fieldBitmask[0] & 0x00001000L) == 0x00001000L; 
 }

 private Date _usrDateField;
    


 /*********************************
  * Property: CurrencyField
  *********************************/
 public static final int getCurrencyFieldFieldId() {
  return 31;
 }
 
 @Deprecated
 @Override
 @JsonProperty("currencyField")
 public final void setCurrencyField(final Currency val) {
  // Presence bit 0x2000 follows whether the value is null; the Currency reference is stored as
  // given.
  if(readOnly) throw new IllegalStateException("node is read only");
  _usrCurrencyField = val;
  if(val != null)
   _fieldBitmask[0] |= 0x00002000L;
  else
   _fieldBitmask[0] &= ~0x00002000L;
 }
 
 @Deprecated
 @JsonIgnore
 public final MessageWithFieldRefs currencyField(final Currency val) {
  setCurrencyField(val);
  return this;
 }
 
 @Deprecated
 @Override
 @JsonProperty("currencyField")
 @JsonInclude(JsonInclude.Include.NON_NULL)
 public final Currency getCurrencyField() {
  return _usrCurrencyField;
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final Currency getCurrencyFieldOrThrow() {
  if(!hasCurrencyField())
   throw new ERogFieldNotSetException("Field has not been set");
  return getCurrencyField();
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final Currency getCurrencyField(Currency defaultIfNotSet) {
  // The default is returned only when bit 0x2000 is clear.
  return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
 }
 
 @Deprecated
 @Override
 public final void clearCurrencyField() {
  _usrCurrencyField = null;
  _fieldBitmask[0] &= ~0x00002000L;
 }
 
 @Deprecated
 @Override
 public final boolean hasCurrencyField() {
  return (_fieldBitmask[0] & 0x00002000L) == 0x00002000L; 
 }

 private Currency _usrCurrencyField;
    


 /*********************************
  * Property: EnumArrayField
  *********************************/
 public static final int getEnumArrayFieldFieldId() {
  return 2;
 }
 
 @Deprecated
 @Override
 @JsonProperty("enumArrayField")
 public final void setEnumArrayField(final Enumeration[] val) {
  // Stores the caller's array without copying, so element writes through either reference are
  // shared. Bit 0x4000 tracks only whether the value is null, so an empty array still counts as
  // set.
  if(readOnly) throw new IllegalStateException("node is read only");
  _usrEnumArrayField = val;
  if(val != null)
   _fieldBitmask[0] |= 0x00004000L;
  else
   _fieldBitmask[0] &= ~0x00004000L;
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final void setEnumArrayFieldFrom(final com.prilavia.lang.XIterator<Enumeration> val) {
  // Calls toFirst before reading, so the iterator's current position does not matter. Null clears
  // the field, while an iterator with no elements stores a new zero-length array and sets the bit.
  // That differs from setEnumArrayFieldList, where an empty list clears the field.
  if(readOnly) throw new IllegalStateException("node is read only");
  if(val == null) {
   setEnumArrayField(null);
   return;
  }
  val.toFirst();
  if(!val.hasNext()) {
   setEnumArrayField(new Enumeration[0]);
   return;
  }

  Enumeration[] vArray;
  // For an array-backed iterator, the backing array is stored directly when its length equals the
  // iterator's length, and the field then shares that array. Otherwise a new array receives the
  // iterator's length elements, starting at its offset; for example, backing length 10, offset 2
  // and length 3 copies elements 2 through 4.
  if(val instanceof com.prilavia.lang.XArrayIterator) {
   final com.prilavia.lang.XArrayIterator<Enumeration> arrayIterator = (com.prilavia.lang.XArrayIterator<Enumeration>)val;
   vArray = arrayIterator.array();
   if(vArray.length != arrayIterator.length()) {
    vArray = new Enumeration[arrayIterator.length()];
    System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
   }
  }
  else {
   // Any other iterator is walked twice: once to count, then, after rewinding, to fill an array of
   // exactly that size. For example, three elements give len 3 and a vArray of length 3.
   int len = 0;
   while(val.hasNext()) {
    val.next();
    len++;
   }
   vArray = new Enumeration[len];
   val.toFirst();
   for(int i = 0; i < len; i++)
    vArray[i] = val.next();
   // Rewinds once more, so the caller's iterator is left at its start rather than exhausted.
   val.toFirst();
  }
  setEnumArrayField(vArray);
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final void addEnumArrayField(final Enumeration val) {
  // Each call allocates an array one element longer and copies the old elements into it, so
  // appending n elements one at a time copies about n²/2 elements in total. Null elements are
  // accepted, and the final setter call sets bit 0x4000.
  if(readOnly) throw new IllegalStateException("node is read only");
  final Enumeration[] vArray;
  if(_usrEnumArrayField == null) {
   vArray = new Enumeration[1];
   vArray[0] = val;
  }
  else {
   vArray = new Enumeration[_usrEnumArrayField.length + 1];
   System.arraycopy(_usrEnumArrayField, 0, vArray, 0, _usrEnumArrayField.length);
   vArray[vArray.length - 1] = val;
  }
  setEnumArrayField(vArray);
 }
 @Deprecated
 @JsonIgnore
 public final MessageWithFieldRefs enumArrayField(final Enumeration[] val) {
  setEnumArrayField(val);
  return this;
 }
    
 @Deprecated
 @Override
 @JsonIgnore
 public final void setEnumArrayFieldList(final java.util.List<Enumeration> val) {
  // Copies the list into a new array, so later changes to the list do not reach this node. A null
  // or empty list clears both the value and the bit, unlike the iterator setter, which stores an
  // empty array when there are no elements.
  if(readOnly) throw new IllegalStateException("node is read only");
  if(val == null || val.isEmpty()) {
    _fieldBitmask[0] &= ~0x00004000L;
    _usrEnumArrayField = null;
   }
   else {
    _usrEnumArrayField = new Enumeration[val.size()];
    for(int i=0; i < val.size(); i++) {
     _usrEnumArrayField[i] = val.get(i);
    }
    _fieldBitmask[0] |= 0x00004000L;
   }
 }

 @Deprecated
 @Override
 @JsonProperty("enumArrayField")
 @JsonInclude(JsonInclude.Include.NON_EMPTY)
 public final Enumeration[] getEnumArrayField() {
  // Returns the stored array itself, not a copy. NON_EMPTY keeps both null and zero-length arrays
  // out of the JSON.
  return _usrEnumArrayField;
 }
 
 @Deprecated
 @Override
 public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
  // Substitutes the shared Enumeration.EMPTY_ARRAY for null, so callers can loop without a null
  // check.
  final Enumeration[] val = getEnumArrayField();
  return val != null ? val : Enumeration.EMPTY_ARRAY;
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList() {
  // Builds a new XIndexedList on every call, holding the current elements in order; an unset field
  // yields an empty list rather than null.
  final Enumeration[] val = getEnumArrayField();
  com.prilavia.lang.XIndexedList<Enumeration> list = null;
  if(_usrEnumArrayField != null) {
   list = new com.prilavia.lang.XIndexedList<Enumeration>(_usrEnumArrayField.length);
   for(int i = 0;i<_usrEnumArrayField.length;i++) {
    list.add(_usrEnumArrayField[i]);
   }
  }
  else
   list = new com.prilavia.lang.XIndexedList<Enumeration>(0);
  return list;
 }

    
 @Deprecated
 @Override
 @JsonIgnore
 public final com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator() {
  // Wraps the stored array, or the empty one, in a new XArrayIterator. Passing it to another
  // node's setEnumArrayFieldFrom may therefore store this same array there when lengths match,
  // following that setter's shortcut.
  return new com.prilavia.lang.XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
 }
 
 @Deprecated
 @Override
 public final void clearEnumArrayField() {
  // Clears the reference and bit 0x4000; the array the caller may still hold is left as it was.
  _usrEnumArrayField = null;
  _fieldBitmask[0] &= ~0x00004000L;
 }

 @Deprecated
 private Enumeration[] _usrEnumArrayField;
    


 /*********************************
  * Property: IntEnumArrayField
  *********************************/
 public static final int getIntEnumArrayFieldFieldId() {
  return 4;
 }
 
 @Deprecated
 @Override
 @JsonProperty("intEnumArrayField")
 public final void setIntEnumArrayField(final IntEnumeration[] val) {
  // Same rules as setEnumArrayField, using bit 0x8000; the array is stored without a copy.
  if(readOnly) throw new IllegalStateException("node is read only");
  _usrIntEnumArrayField = val;
  if(val != null)
   _fieldBitmask[0] |= 0x00008000L;
  else
   _fieldBitmask[0] &= ~0x00008000L;
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final void setIntEnumArrayFieldFrom(final com.prilavia.lang.XIterator<IntEnumeration> val) {
  // Follows the same steps as setEnumArrayFieldFrom: rewind, store an empty array when there are
  // no elements, take the array shortcut for XArrayIterator, otherwise count and copy, then rewind
  // again.
  if(readOnly) throw new IllegalStateException("node is read only");
  if(val == null) {
   setIntEnumArrayField(null);
   return;
  }
  val.toFirst();
  if(!val.hasNext()) {
   setIntEnumArrayField(new IntEnumeration[0]);
   return;
  }

  IntEnumeration[] vArray;
  if(val instanceof com.prilavia.lang.XArrayIterator) {
   final com.prilavia.lang.XArrayIterator<IntEnumeration> arrayIterator = (com.prilavia.lang.XArrayIterator<IntEnumeration>)val;
   vArray = arrayIterator.array();
   if(vArray.length != arrayIterator.length()) {
    vArray = new IntEnumeration[arrayIterator.length()];
    System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
   }
  }
  else {
   int len = 0;
   while(val.hasNext()) {
    val.next();
    len++;
   }
   vArray = new IntEnumeration[len];
   val.toFirst();
   for(int i = 0; i < len; i++)
    vArray[i] = val.next();
   val.toFirst();
  }
  setIntEnumArrayField(vArray);
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final void addIntEnumArrayField(final IntEnumeration val) {
  // Grows the array by one on every call through a full copy, and then sets bit 0x8000 through the
  // setter.
  if(readOnly) throw new IllegalStateException("node is read only");
  final IntEnumeration[] vArray;
  if(_usrIntEnumArrayField == null) {
   vArray = new IntEnumeration[1];
   vArray[0] = val;
  }
  else {
   vArray = new IntEnumeration[_usrIntEnumArrayField.length + 1];
   System.arraycopy(_usrIntEnumArrayField, 0, vArray, 0, _usrIntEnumArrayField.length);
   vArray[vArray.length - 1] = val;
  }
  setIntEnumArrayField(vArray);
 }
 @Deprecated
 @JsonIgnore
 public final MessageWithFieldRefs intEnumArrayField(final IntEnumeration[] val) {
  setIntEnumArrayField(val);
  return this;
 }
    
 @Deprecated
 @Override
 @JsonIgnore
 public final void setIntEnumArrayFieldList(final java.util.List<IntEnumeration> val) {
  // A null or empty list leaves the field unset; otherwise the elements are copied into a new
  // array and bit 0x8000 is set.
  if(readOnly) throw new IllegalStateException("node is read only");
  if(val == null || val.isEmpty()) {
    _fieldBitmask[0] &= ~0x00008000L;
    _usrIntEnumArrayField = null;
   }
   else {
    _usrIntEnumArrayField = new IntEnumeration[val.size()];
    for(int i=0; i < val.size(); i++) {
     _usrIntEnumArrayField[i] = val.get(i);
    }
    _fieldBitmask[0] |= 0x00008000L;
   }
 }

 @Deprecated
 @Override
 @JsonProperty("intEnumArrayField")
 @JsonInclude(JsonInclude.Include.NON_EMPTY)
 public final IntEnumeration[] getIntEnumArrayField() {
  return _usrIntEnumArrayField;
 }
 
 @Deprecated
 @Override
 public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
  final IntEnumeration[] val = getIntEnumArrayField();
  // Returns the shared IntEnumeration.EMPTY_ARRAY in place of null.
  return val != null ? val : IntEnumeration.EMPTY_ARRAY;
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final com.prilavia.lang.XIndexedList<IntEnumeration> getIntEnumArrayFieldList() {
  // Each call returns a new list; an unset field gives an empty one.
  final IntEnumeration[] val = getIntEnumArrayField();
  com.prilavia.lang.XIndexedList<IntEnumeration> list = null;
  if(_usrIntEnumArrayField != null) {
   list = new com.prilavia.lang.XIndexedList<IntEnumeration>(_usrIntEnumArrayField.length);
   for(int i = 0;i<_usrIntEnumArrayField.length;i++) {
    list.add(_usrIntEnumArrayField[i]);
   }
  }
  else
   list = new com.prilavia.lang.XIndexedList<IntEnumeration>(0);
  return list;
 }

    
 @Deprecated
 @Override
 @JsonIgnore
 public final com.prilavia.lang.XIterator<IntEnumeration> getIntEnumArrayFieldIterator() {
  return new com.prilavia.lang.XArrayIterator<IntEnumeration>(getIntEnumArrayFieldEmptyIfNull());
 }
 
 @Deprecated
 @Override
 public final void clearIntEnumArrayField() {
  _usrIntEnumArrayField = null;
  _fieldBitmask[0] &= ~0x00008000L;
 }

 @Deprecated
 private IntEnumeration[] _usrIntEnumArrayField;
    


 /*********************************
  * Property: CharEnumArrayField
  *********************************/
 public static final int getCharEnumArrayFieldFieldId() {
  return 6;
 }
 
 @Deprecated
 @Override
 @JsonProperty("charEnumArrayField")
 public final void setCharEnumArrayField(final CharEnumeration[] val) {
  // Uses bit 0x10000; the caller's array is stored as given.
  if(readOnly) throw new IllegalStateException("node is read only");
  _usrCharEnumArrayField = val;
  if(val != null)
   _fieldBitmask[0] |= 0x00010000L;
  else
   _fieldBitmask[0] &= ~0x00010000L;
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final void setCharEnumArrayFieldFrom(final com.prilavia.lang.XIterator<CharEnumeration> val) {
  // Copies elements the same way as the other enum-array setters, including the shortcut that
  // stores an XArrayIterator's own array when its length matches.
  if(readOnly) throw new IllegalStateException("node is read only");
  if(val == null) {
   setCharEnumArrayField(null);
   return;
  }
  val.toFirst();
  if(!val.hasNext()) {
   setCharEnumArrayField(new CharEnumeration[0]);
   return;
  }

  CharEnumeration[] vArray;
  if(val instanceof com.prilavia.lang.XArrayIterator) {
   final com.prilavia.lang.XArrayIterator<CharEnumeration> arrayIterator = (com.prilavia.lang.XArrayIterator<CharEnumeration>)val;
   vArray = arrayIterator.array();
   if(vArray.length != arrayIterator.length()) {
    vArray = new CharEnumeration[arrayIterator.length()];
    System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
   }
  }
  else {
   int len = 0;
   while(val.hasNext()) {
    val.next();
    len++;
   }
   vArray = new CharEnumeration[len];
   val.toFirst();
   for(int i = 0; i < len; i++)
    vArray[i] = val.next();
   val.toFirst();
  }
  setCharEnumArrayField(vArray);
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final void addCharEnumArrayField(final CharEnumeration val) {
  // Example: with [A] stored, adding B allocates length 2, copies A, writes B last, and stores [A,
  // B].
  if(readOnly) throw new IllegalStateException("node is read only");
  final CharEnumeration[] vArray;
  if(_usrCharEnumArrayField == null) {
   vArray = new CharEnumeration[1];
   vArray[0] = val;
  }
  else {
   vArray = new CharEnumeration[_usrCharEnumArrayField.length + 1];
   System.arraycopy(_usrCharEnumArrayField, 0, vArray, 0, _usrCharEnumArrayField.length);
   vArray[vArray.length - 1] = val;
  }
  setCharEnumArrayField(vArray);
 }
 @Deprecated
 @JsonIgnore
 public final MessageWithFieldRefs charEnumArrayField(final CharEnumeration[] val) {
  setCharEnumArrayField(val);
  return this;
 }
    
 @Deprecated
 @Override
 @JsonIgnore
 public final void setCharEnumArrayFieldList(final java.util.List<CharEnumeration> val) {
  // An empty list clears bit 0x10000, whereas an empty iterator passed to
  // setCharEnumArrayFieldFrom sets it.
  if(readOnly) throw new IllegalStateException("node is read only");
  if(val == null || val.isEmpty()) {
    _fieldBitmask[0] &= ~0x00010000L;
    _usrCharEnumArrayField = null;
   }
   else {
    _usrCharEnumArrayField = new CharEnumeration[val.size()];
    for(int i=0; i < val.size(); i++) {
     _usrCharEnumArrayField[i] = val.get(i);
    }
    _fieldBitmask[0] |= 0x00010000L;
   }
 }

 @Deprecated
 @Override
 @JsonProperty("charEnumArrayField")
 @JsonInclude(JsonInclude.Include.NON_EMPTY)
 public final CharEnumeration[] getCharEnumArrayField() {
  return _usrCharEnumArrayField;
 }
 
 @Deprecated
 @Override
 public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
  final CharEnumeration[] val = getCharEnumArrayField();
  // Returns the shared CharEnumeration.EMPTY_ARRAY in place of null.
  return val != null ? val : CharEnumeration.EMPTY_ARRAY;
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final com.prilavia.lang.XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
  final CharEnumeration[] val = getCharEnumArrayField();
  com.prilavia.lang.XIndexedList<CharEnumeration> list = null;
  if(_usrCharEnumArrayField != null) {
   list = new com.prilavia.lang.XIndexedList<CharEnumeration>(_usrCharEnumArrayField.length);
   for(int i = 0;i<_usrCharEnumArrayField.length;i++) {
    list.add(_usrCharEnumArrayField[i]);
   }
  }
  else
   list = new com.prilavia.lang.XIndexedList<CharEnumeration>(0);
  return list;
 }

    
 @Deprecated
 @Override
 @JsonIgnore
 public final com.prilavia.lang.XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
  return new com.prilavia.lang.XArrayIterator<CharEnumeration>(getCharEnumArrayFieldEmptyIfNull());
 }
 
 @Deprecated
 @Override
 public final void clearCharEnumArrayField() {
  _usrCharEnumArrayField = null;
  _fieldBitmask[0] &= ~0x00010000L;
 }

 @Deprecated
 private CharEnumeration[] _usrCharEnumArrayField;
    


 /*********************************
  * Property: StringEnumArrayField
  *********************************/
 public static final int getStringEnumArrayFieldFieldId() {
  return 8;
 }
 
 @Deprecated
 @Override
 @JsonProperty("stringEnumArrayField")
 public final void setStringEnumArrayField(final StringEnumeration[] val) {
  // Uses bit 0x20000, following the other enum arrays: an empty array counts as set.
  if(readOnly) throw new IllegalStateException("node is read only");
  _usrStringEnumArrayField = val;
  if(val != null)
   _fieldBitmask[0] |= 0x00020000L;
  else
   _fieldBitmask[0] &= ~0x00020000L;
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final void setStringEnumArrayFieldFrom(final com.prilavia.lang.XIterator<StringEnumeration> val) {
  // Uses the same iterator-copy steps, leaving the iterator rewound to its start afterwards.
  if(readOnly) throw new IllegalStateException("node is read only");
  if(val == null) {
   setStringEnumArrayField(null);
   return;
  }
  val.toFirst();
  if(!val.hasNext()) {
   setStringEnumArrayField(new StringEnumeration[0]);
   return;
  }

  StringEnumeration[] vArray;
  if(val instanceof com.prilavia.lang.XArrayIterator) {
   final com.prilavia.lang.XArrayIterator<StringEnumeration> arrayIterator = (com.prilavia.lang.XArrayIterator<StringEnumeration>)val;
   vArray = arrayIterator.array();
   if(vArray.length != arrayIterator.length()) {
    vArray = new StringEnumeration[arrayIterator.length()];
    System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
   }
  }
  else {
   int len = 0;
   while(val.hasNext()) {
    val.next();
    len++;
   }
   vArray = new StringEnumeration[len];
   val.toFirst();
   for(int i = 0; i < len; i++)
    vArray[i] = val.next();
   val.toFirst();
  }
  setStringEnumArrayField(vArray);
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final void addStringEnumArrayField(final StringEnumeration val) {
  // Every call builds a new array, one element longer than before.
  if(readOnly) throw new IllegalStateException("node is read only");
  final StringEnumeration[] vArray;
  if(_usrStringEnumArrayField == null) {
   vArray = new StringEnumeration[1];
   vArray[0] = val;
  }
  else {
   vArray = new StringEnumeration[_usrStringEnumArrayField.length + 1];
   System.arraycopy(_usrStringEnumArrayField, 0, vArray, 0, _usrStringEnumArrayField.length);
   vArray[vArray.length - 1] = val;
  }
  setStringEnumArrayField(vArray);
 }
 @Deprecated
 @JsonIgnore
 public final MessageWithFieldRefs stringEnumArrayField(final StringEnumeration[] val) {
  setStringEnumArrayField(val);
  return this;
 }
    
 @Deprecated
 @Override
 @JsonIgnore
 public final void setStringEnumArrayFieldList(final java.util.List<StringEnumeration> val) {
  // Copies the list elements, so the node keeps no reference to the list.
  if(readOnly) throw new IllegalStateException("node is read only");
  if(val == null || val.isEmpty()) {
    _fieldBitmask[0] &= ~0x00020000L;
    _usrStringEnumArrayField = null;
   }
   else {
    _usrStringEnumArrayField = new StringEnumeration[val.size()];
    for(int i=0; i < val.size(); i++) {
     _usrStringEnumArrayField[i] = val.get(i);
    }
    _fieldBitmask[0] |= 0x00020000L;
   }
 }

 @Deprecated
 @Override
 @JsonProperty("stringEnumArrayField")
 @JsonInclude(JsonInclude.Include.NON_EMPTY)
 public final StringEnumeration[] getStringEnumArrayField() {
  return _usrStringEnumArrayField;
 }
 
 @Deprecated
 @Override
 public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
  final StringEnumeration[] val = getStringEnumArrayField();
  // Returns the shared StringEnumeration.EMPTY_ARRAY in place of null.
  return val != null ? val : StringEnumeration.EMPTY_ARRAY;
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final com.prilavia.lang.XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
  final StringEnumeration[] val = getStringEnumArrayField();
  com.prilavia.lang.XIndexedList<StringEnumeration> list = null;
  if(_usrStringEnumArrayField != null) {
   list = new com.prilavia.lang.XIndexedList<StringEnumeration>(_usrStringEnumArrayField.length);
   for(int i = 0;i<_usrStringEnumArrayField.length;i++) {
    list.add(_usrStringEnumArrayField[i]);
   }
  }
  else
   list = new com.prilavia.lang.XIndexedList<StringEnumeration>(0);
  return list;
 }

    
 @Deprecated
 @Override
 @JsonIgnore
 public final com.prilavia.lang.XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
  return new com.prilavia.lang.XArrayIterator<StringEnumeration>(getStringEnumArrayFieldEmptyIfNull());
 }
 
 @Deprecated
 @Override
 public final void clearStringEnumArrayField() {
  _usrStringEnumArrayField = null;
  _fieldBitmask[0] &= ~0x00020000L;
 }

 @Deprecated
 private StringEnumeration[] _usrStringEnumArrayField;
    


 /*********************************
  * Property: BooleanArrayField
  *********************************/
 public static final int getBooleanArrayFieldFieldId() {
  return 10;
 }
 
 @Deprecated
 @Override
 @JsonProperty("booleanArrayField")
 public final void setBooleanArrayField(final boolean[] val) {
  // Uses bit 0x40000; the primitive array is stored without copying.
  if(readOnly) throw new IllegalStateException("node is read only");
  _usrBooleanArrayField = val;
  if(val != null)
   _fieldBitmask[0] |= 0x00040000L;
  else
   _fieldBitmask[0] &= ~0x00040000L;
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final void setBooleanArrayFieldFrom(final com.prilavia.lang.XBooleanIterator val) {
  // Empty input stores the shared AdmRuntime.EMPTY_BOOLEAN_ARRAY rather than a new array, so
  // several nodes may hold the same zero-length instance. Having no elements, it cannot be written
  // through.
  if(readOnly) throw new IllegalStateException("node is read only");
  if(val == null) {
   setBooleanArrayField(null);
   return;
  }
  val.toFirst();
  if(!val.hasNext()) {
   setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
   return;
  }

  boolean[] vArray;
  // The shortcut applies only to XBooleanArrayIterator; other XBooleanIterator implementations are
  // counted and then copied element by element.
  if(val instanceof com.prilavia.lang.XBooleanArrayIterator) {
   final com.prilavia.lang.XBooleanArrayIterator arrayIterator = (com.prilavia.lang.XBooleanArrayIterator)val;
   vArray = arrayIterator.array();
   if(vArray.length != arrayIterator.length()) {
    vArray = new boolean[arrayIterator.length()];
    System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
   }
  }
  else {
   int len = 0;
   while(val.hasNext()) {
    val.next();
    len++;
   }
   vArray = new boolean[len];
   val.toFirst();
   for(int i = 0; i < len; i++)
    vArray[i] = val.next();
   val.toFirst();
  }
  setBooleanArrayField(vArray);
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final void addBooleanArrayField(final boolean val) {
  // Appending copies the whole array each time and then sets bit 0x40000 through the setter.
  if(readOnly) throw new IllegalStateException("node is read only");
  final boolean[] vArray;
  if(_usrBooleanArrayField == null) {
   vArray = new boolean[1];
   vArray[0] = val;
  }
  else {
   vArray = new boolean[_usrBooleanArrayField.length + 1];
   System.arraycopy(_usrBooleanArrayField, 0, vArray, 0, _usrBooleanArrayField.length);
   vArray[vArray.length - 1] = val;
  }
  setBooleanArrayField(vArray);
 }
 @Deprecated
 @JsonIgnore
 public final MessageWithFieldRefs booleanArrayField(final boolean[] val) {
  setBooleanArrayField(val);
  return this;
 }

 @Deprecated
 @Override
 @JsonProperty("booleanArrayField")
 @JsonInclude(JsonInclude.Include.NON_EMPTY)
 public final boolean[] getBooleanArrayField() {
  return _usrBooleanArrayField;
 }
 
 @Deprecated
 @Override
 public final boolean[] getBooleanArrayFieldEmptyIfNull() {
  // Returns the shared empty boolean array when unset, so callers never get null here.
  return _usrBooleanArrayField != null ? _usrBooleanArrayField : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator() {
  // The iterator wraps the stored array itself, or the shared empty array.
  return new com.prilavia.lang.XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
 }
 
 @Deprecated
 @Override
 public final void clearBooleanArrayField() {
  _usrBooleanArrayField = null;
  _fieldBitmask[0] &= ~0x00040000L;
 }

 @Deprecated
 private boolean[] _usrBooleanArrayField;
    


 /*********************************
  * Property: ByteArrayField
  *********************************/
 public static final int getByteArrayFieldFieldId() {
  return 12;
 }
 
 @Deprecated
 @Override
 @JsonProperty("byteArrayField")
 public final void setByteArrayField(final byte[] val) {
  // Uses bit 0x80000 for the byte array, which is stored by reference.
  if(readOnly) throw new IllegalStateException("node is read only");
  _usrByteArrayField = val;
  if(val != null)
   _fieldBitmask[0] |= 0x00080000L;
  else
   _fieldBitmask[0] &= ~0x00080000L;
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final void setByteArrayFieldFrom(final com.prilavia.lang.XByteIterator val) {
  // An empty iterator stores AdmRuntime.EMPTY_BYTE_ARRAY and sets the bit, while null clears the
  // field.
  if(readOnly) throw new IllegalStateException("node is read only");
  if(val == null) {
   setByteArrayField(null);
   return;
  }
  val.toFirst();
  if(!val.hasNext()) {
   setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
   return;
  }

  byte[] vArray;
  // XByteArrayIterator input whose backing array matches its length is stored without copying, so
  // the array stays shared with its source.
  if(val instanceof com.prilavia.lang.XByteArrayIterator) {
   final com.prilavia.lang.XByteArrayIterator arrayIterator = (com.prilavia.lang.XByteArrayIterator)val;
   vArray = arrayIterator.array();
   if(vArray.length != arrayIterator.length()) {
    vArray = new byte[arrayIterator.length()];
    System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
   }
  }
  else {
   int len = 0;
   while(val.hasNext()) {
    val.next();
    len++;
   }
   vArray = new byte[len];
   val.toFirst();
   for(int i = 0; i < len; i++)
    vArray[i] = val.next();
   val.toFirst();
  }
  setByteArrayField(vArray);
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final void addByteArrayField(final byte val) {
  // Example: with {1} stored, addByteArrayField(9) yields {1, 9} in a new two-element array.
  if(readOnly) throw new IllegalStateException("node is read only");
  final byte[] vArray;
  if(_usrByteArrayField == null) {
   vArray = new byte[1];
   vArray[0] = val;
  }
  else {
   vArray = new byte[_usrByteArrayField.length + 1];
   System.arraycopy(_usrByteArrayField, 0, vArray, 0, _usrByteArrayField.length);
   vArray[vArray.length - 1] = val;
  }
  setByteArrayField(vArray);
 }
 @Deprecated
 @JsonIgnore
 public final MessageWithFieldRefs byteArrayField(final byte[] val) {
  setByteArrayField(val);
  return this;
 }

 @Deprecated
 @Override
 @JsonProperty("byteArrayField")
 @JsonInclude(JsonInclude.Include.NON_EMPTY)
 public final byte[] getByteArrayField() {
  return _usrByteArrayField;
 }
 
 @Deprecated
 @Override
 public final byte[] getByteArrayFieldEmptyIfNull() {
  // Returns the shared empty byte array when unset.
  return _usrByteArrayField != null ? _usrByteArrayField : AdmRuntime.EMPTY_BYTE_ARRAY;
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final com.prilavia.lang.XByteIterator getByteArrayFieldIterator() {
  return new com.prilavia.lang.XByteArrayIterator(getByteArrayFieldEmptyIfNull());
 }
 
 @Deprecated
 @Override
 public final void clearByteArrayField() {
  _usrByteArrayField = null;
  _fieldBitmask[0] &= ~0x00080000L;
 }

 @Deprecated
 private byte[] _usrByteArrayField;
    


 /*********************************
  * Property: CharArrayField
  *********************************/
 public static final int getCharArrayFieldFieldId() {
  return 30;
 }
 
 @Deprecated
 @Override
 @JsonProperty("charArrayField")
 public final void setCharArrayField(final char[] val) {
  // Uses bit 0x100000 for the char array.
  if(readOnly) throw new IllegalStateException("node is read only");
  _usrCharArrayField = val;
  if(val != null)
   _fieldBitmask[0] |= 0x00100000L;
  else
   _fieldBitmask[0] &= ~0x00100000L;
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final void setCharArrayFieldFrom(final com.prilavia.lang.XCharIterator val) {
  // The same null, empty and copy rules apply, with AdmRuntime.EMPTY_CHAR_ARRAY used for empty
  // input.
  if(readOnly) throw new IllegalStateException("node is read only");
  if(val == null) {
   setCharArrayField(null);
   return;
  }
  val.toFirst();
  if(!val.hasNext()) {
   setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
   return;
  }

  char[] vArray;
  if(val instanceof com.prilavia.lang.XCharArrayIterator) {
   final com.prilavia.lang.XCharArrayIterator arrayIterator = (com.prilavia.lang.XCharArrayIterator)val;
   vArray = arrayIterator.array();
   if(vArray.length != arrayIterator.length()) {
    vArray = new char[arrayIterator.length()];
    System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
   }
  }
  else {
   int len = 0;
   while(val.hasNext()) {
    val.next();
    len++;
   }
   vArray = new char[len];
   val.toFirst();
   for(int i = 0; i < len; i++)
    vArray[i] = val.next();
   val.toFirst();
  }
  setCharArrayField(vArray);
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final void addCharArrayField(final char val) {
  // Each append copies the existing chars into an array one longer.
  if(readOnly) throw new IllegalStateException("node is read only");
  final char[] vArray;
  if(_usrCharArrayField == null) {
   vArray = new char[1];
   vArray[0] = val;
  }
  else {
   vArray = new char[_usrCharArrayField.length + 1];
   System.arraycopy(_usrCharArrayField, 0, vArray, 0, _usrCharArrayField.length);
   vArray[vArray.length - 1] = val;
  }
  setCharArrayField(vArray);
 }
 @Deprecated
 @JsonIgnore
 public final MessageWithFieldRefs charArrayField(final char[] val) {
  setCharArrayField(val);
  return this;
 }

 @Deprecated
 @Override
 @JsonProperty("charArrayField")
 @JsonInclude(JsonInclude.Include.NON_EMPTY)
 public final char[] getCharArrayField() {
  return _usrCharArrayField;
 }
 
 @Deprecated
 @Override
 public final char[] getCharArrayFieldEmptyIfNull() {
  // Returns the shared empty char array in place of null.
  return _usrCharArrayField != null ? _usrCharArrayField : AdmRuntime.EMPTY_CHAR_ARRAY;
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final com.prilavia.lang.XCharIterator getCharArrayFieldIterator() {
  return new com.prilavia.lang.XCharArrayIterator(getCharArrayFieldEmptyIfNull());
 }
 
 @Deprecated
 @Override
 public final void clearCharArrayField() {
  _usrCharArrayField = null;
  _fieldBitmask[0] &= ~0x00100000L;
 }

 @Deprecated
 private char[] _usrCharArrayField;
    


 /*********************************
  * Property: ShortArrayField
  *********************************/
 public static final int getShortArrayFieldFieldId() {
  return 14;
 }
 
 @Deprecated
 @Override
 @JsonProperty("shortArrayField")
 public final void setShortArrayField(final short[] val) {
  // Uses bit 0x200000 for the short array.
  if(readOnly) throw new IllegalStateException("node is read only");
  _usrShortArrayField = val;
  if(val != null)
   _fieldBitmask[0] |= 0x00200000L;
  else
   _fieldBitmask[0] &= ~0x00200000L;
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final void setShortArrayFieldFrom(final com.prilavia.lang.XShortIterator val) {
  // Follows the iterator rules of the other primitive arrays, with AdmRuntime.EMPTY_SHORT_ARRAY
  // for empty input.
  if(readOnly) throw new IllegalStateException("node is read only");
  if(val == null) {
   setShortArrayField(null);
   return;
  }
  val.toFirst();
  if(!val.hasNext()) {
   setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
   return;
  }

  short[] vArray;
  if(val instanceof com.prilavia.lang.XShortArrayIterator) {
   final com.prilavia.lang.XShortArrayIterator arrayIterator = (com.prilavia.lang.XShortArrayIterator)val;
   vArray = arrayIterator.array();
   if(vArray.length != arrayIterator.length()) {
    vArray = new short[arrayIterator.length()];
    System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
   }
  }
  else {
   int len = 0;
   while(val.hasNext()) {
    val.next();
    len++;
   }
   vArray = new short[len];
   val.toFirst();
   for(int i = 0; i < len; i++)
    vArray[i] = val.next();
   val.toFirst();
  }
  setShortArrayField(vArray);
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final void addShortArrayField(final short val) {
  // Each append copies into a new array and then sets the bit through setShortArrayField.
  if(readOnly) throw new IllegalStateException("node is read only");
  final short[] vArray;
  if(_usrShortArrayField == null) {
   vArray = new short[1];
   vArray[0] = val;
  }
  else {
   vArray = new short[_usrShortArrayField.length + 1];
   System.arraycopy(_usrShortArrayField, 0, vArray, 0, _usrShortArrayField.length);
   vArray[vArray.length - 1] = val;
  }
  setShortArrayField(vArray);
 }
 @Deprecated
 @JsonIgnore
 public final MessageWithFieldRefs shortArrayField(final short[] val) {
  setShortArrayField(val);
  return this;
 }

 @Deprecated
 @Override
 @JsonProperty("shortArrayField")
 @JsonInclude(JsonInclude.Include.NON_EMPTY)
 public final short[] getShortArrayField() {
  return _usrShortArrayField;
 }
 
 @Deprecated
 @Override
 public final short[] getShortArrayFieldEmptyIfNull() {
  return _usrShortArrayField != null ? _usrShortArrayField : AdmRuntime.EMPTY_SHORT_ARRAY;
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final com.prilavia.lang.XShortIterator getShortArrayFieldIterator() {
  return new com.prilavia.lang.XShortArrayIterator(getShortArrayFieldEmptyIfNull());
 }
 
 @Deprecated
 @Override
 public final void clearShortArrayField() {
  _usrShortArrayField = null;
  _fieldBitmask[0] &= ~0x00200000L;
 }

 @Deprecated
 private short[] _usrShortArrayField;
    


 /*********************************
  * Property: IntArrayField
  *********************************/
 public static final int getIntArrayFieldFieldId() {
  return 16;
 }
 
 @Deprecated
 @Override
 @JsonProperty("intArrayField")
 public final void setIntArrayField(final int[] val) {
  // Uses bit 0x400000; the int array is stored by reference.
  if(readOnly) throw new IllegalStateException("node is read only");
  _usrIntArrayField = val;
  if(val != null)
   _fieldBitmask[0] |= 0x00400000L;
  else
   _fieldBitmask[0] &= ~0x00400000L;
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final void setIntArrayFieldFrom(final com.prilavia.lang.XIntIterator val) {
  // Null clears the field, empty input stores the shared empty int array, and anything else is
  // stored or copied as in the other From setters.
  if(readOnly) throw new IllegalStateException("node is read only");
  if(val == null) {
   setIntArrayField(null);
   return;
  }
  val.toFirst();
  if(!val.hasNext()) {
   setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
   return;
  }

  int[] vArray;
  if(val instanceof com.prilavia.lang.XIntArrayIterator) {
   final com.prilavia.lang.XIntArrayIterator arrayIterator = (com.prilavia.lang.XIntArrayIterator)val;
   vArray = arrayIterator.array();
   if(vArray.length != arrayIterator.length()) {
    vArray = new int[arrayIterator.length()];
    System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
   }
  }
  else {
   int len = 0;
   while(val.hasNext()) {
    val.next();
    len++;
   }
   vArray = new int[len];
   val.toFirst();
   for(int i = 0; i < len; i++)
    vArray[i] = val.next();
   val.toFirst();
  }
  setIntArrayField(vArray);
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final void addIntArrayField(final int val) {
  if(readOnly) throw new IllegalStateException("node is read only");
  final int[] vArray;
  if(_usrIntArrayField == null) {
   vArray = new int[1];
   vArray[0] = val;
  }
  else {
   vArray = new int[_usrIntArrayField.length + 1];
   System.arraycopy(_usrIntArrayField, 0, vArray, 0, _usrIntArrayField.length);
   // Example: with [1, 2] stored, addIntArrayField(7) allocates length 3, copies 1 and 2, writes 7
   // last, and gives [1, 2, 7].
   vArray[vArray.length - 1] = val;
  }
  setIntArrayField(vArray);
 }
 @Deprecated
 @JsonIgnore
 public final MessageWithFieldRefs intArrayField(final int[] val) {
  setIntArrayField(val);
  return this;
 }

 @Deprecated
 @Override
 @JsonProperty("intArrayField")
 @JsonInclude(JsonInclude.Include.NON_EMPTY)
 public final int[] getIntArrayField() {
  return _usrIntArrayField;
 }
 
 @Deprecated
 @Override
 public final int[] getIntArrayFieldEmptyIfNull() {
  // Returns the shared AdmRuntime.EMPTY_INT_ARRAY when unset.
  return _usrIntArrayField != null ? _usrIntArrayField : AdmRuntime.EMPTY_INT_ARRAY;
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final com.prilavia.lang.XIntIterator getIntArrayFieldIterator() {
  return new com.prilavia.lang.XIntArrayIterator(getIntArrayFieldEmptyIfNull());
 }
 
 @Deprecated
 @Override
 public final void clearIntArrayField() {
  _usrIntArrayField = null;
  _fieldBitmask[0] &= ~0x00400000L;
 }

 @Deprecated
 private int[] _usrIntArrayField;
    


 /*********************************
  * Property: LongArrayField
  *********************************/
 public static final int getLongArrayFieldFieldId() {
  return 18;
 }
 
 @Deprecated
 @Override
 @JsonProperty("longArrayField")
 public final void setLongArrayField(final long[] val) {
  // Uses bit 0x800000 for the long array.
  if(readOnly) throw new IllegalStateException("node is read only");
  _usrLongArrayField = val;
  if(val != null)
   _fieldBitmask[0] |= 0x00800000L;
  else
   _fieldBitmask[0] &= ~0x00800000L;
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final void setLongArrayFieldFrom(final com.prilavia.lang.XLongIterator val) {
  // The same iterator handling, using AdmRuntime.EMPTY_LONG_ARRAY for empty input.
  if(readOnly) throw new IllegalStateException("node is read only");
  if(val == null) {
   setLongArrayField(null);
   return;
  }
  val.toFirst();
  if(!val.hasNext()) {
   setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
   return;
  }

  long[] vArray;
  if(val instanceof com.prilavia.lang.XLongArrayIterator) {
   final com.prilavia.lang.XLongArrayIterator arrayIterator = (com.prilavia.lang.XLongArrayIterator)val;
   vArray = arrayIterator.array();
   if(vArray.length != arrayIterator.length()) {
    vArray = new long[arrayIterator.length()];
    System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
   }
  }
  else {
   int len = 0;
   while(val.hasNext()) {
    val.next();
    len++;
   }
   vArray = new long[len];
   val.toFirst();
   for(int i = 0; i < len; i++)
    vArray[i] = val.next();
   val.toFirst();
  }
  setLongArrayField(vArray);
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final void addLongArrayField(final long val) {
  // Grows by one element per call through a full copy.
  if(readOnly) throw new IllegalStateException("node is read only");
  final long[] vArray;
  if(_usrLongArrayField == null) {
   vArray = new long[1];
   vArray[0] = val;
  }
  else {
   vArray = new long[_usrLongArrayField.length + 1];
   System.arraycopy(_usrLongArrayField, 0, vArray, 0, _usrLongArrayField.length);
   vArray[vArray.length - 1] = val;
  }
  setLongArrayField(vArray);
 }
 @Deprecated
 @JsonIgnore
 public final MessageWithFieldRefs longArrayField(final long[] val) {
  setLongArrayField(val);
  return this;
 }

 @Deprecated
 @Override
 @JsonProperty("longArrayField")
 @JsonInclude(JsonInclude.Include.NON_EMPTY)
 public final long[] getLongArrayField() {
  return _usrLongArrayField;
 }
 
 @Deprecated
 @Override
 public final long[] getLongArrayFieldEmptyIfNull() {
  return _usrLongArrayField != null ? _usrLongArrayField : AdmRuntime.EMPTY_LONG_ARRAY;
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final com.prilavia.lang.XLongIterator getLongArrayFieldIterator() {
  return new com.prilavia.lang.XLongArrayIterator(getLongArrayFieldEmptyIfNull());
 }
 
 @Deprecated
 @Override
 public final void clearLongArrayField() {
  _usrLongArrayField = null;
  _fieldBitmask[0] &= ~0x00800000L;
 }

 @Deprecated
 private long[] _usrLongArrayField;
    


 /*********************************
  * Property: FloatArrayField
  *********************************/
 public static final int getFloatArrayFieldFieldId() {
  return 20;
 }
 
 @Deprecated
 @Override
 @JsonProperty("floatArrayField")
 public final void setFloatArrayField(final float[] val) {
  // Uses bit 0x1000000 for the float array.
  if(readOnly) throw new IllegalStateException("node is read only");
  _usrFloatArrayField = val;
  if(val != null)
   _fieldBitmask[0] |= 0x01000000L;
  else
   _fieldBitmask[0] &= ~0x01000000L;
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final void setFloatArrayFieldFrom(final com.prilavia.lang.XFloatIterator val) {
  // The same iterator handling, using AdmRuntime.EMPTY_FLOAT_ARRAY for empty input.
  if(readOnly) throw new IllegalStateException("node is read only");
  if(val == null) {
   setFloatArrayField(null);
   return;
  }
  val.toFirst();
  if(!val.hasNext()) {
   setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
   return;
  }

  float[] vArray;
  if(val instanceof com.prilavia.lang.XFloatArrayIterator) {
   final com.prilavia.lang.XFloatArrayIterator arrayIterator = (com.prilavia.lang.XFloatArrayIterator)val;
   vArray = arrayIterator.array();
   if(vArray.length != arrayIterator.length()) {
    vArray = new float[arrayIterator.length()];
    System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
   }
  }
  else {
   int len = 0;
   while(val.hasNext()) {
    val.next();
    len++;
   }
   vArray = new float[len];
   val.toFirst();
   for(int i = 0; i < len; i++)
    vArray[i] = val.next();
   val.toFirst();
  }
  setFloatArrayField(vArray);
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final void addFloatArrayField(final float val) {
  // Grows by one element per call through a full copy.
  if(readOnly) throw new IllegalStateException("node is read only");
  final float[] vArray;
  if(_usrFloatArrayField == null) {
   vArray = new float[1];
   vArray[0] = val;
  }
  else {
   vArray = new float[_usrFloatArrayField.length + 1];
   System.arraycopy(_usrFloatArrayField, 0, vArray, 0, _usrFloatArrayField.length);
   vArray[vArray.length - 1] = val;
  }
  setFloatArrayField(vArray);
 }
 @Deprecated
 @JsonIgnore
 public final MessageWithFieldRefs floatArrayField(final float[] val) {
  setFloatArrayField(val);
  return this;
 }

 @Deprecated
 @Override
 @JsonProperty("floatArrayField")
 @JsonInclude(JsonInclude.Include.NON_EMPTY)
 public final float[] getFloatArrayField() {
  return _usrFloatArrayField;
 }
 
 @Deprecated
 @Override
 public final float[] getFloatArrayFieldEmptyIfNull() {
  return _usrFloatArrayField != null ? _usrFloatArrayField : AdmRuntime.EMPTY_FLOAT_ARRAY;
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator() {
  return new com.prilavia.lang.XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
 }
 
 @Deprecated
 @Override
 public final void clearFloatArrayField() {
  _usrFloatArrayField = null;
  _fieldBitmask[0] &= ~0x01000000L;
 }

 @Deprecated
 private float[] _usrFloatArrayField;
    


 /*********************************
  * Property: DoubleArrayField
  *********************************/
 public static final int getDoubleArrayFieldFieldId() {
  return 22;
 }
 
 @Deprecated
 @Override
 @JsonProperty("doubleArrayField")
 public final void setDoubleArrayField(final double[] val) {
  // Uses bit 0x2000000 for the double array.
  if(readOnly) throw new IllegalStateException("node is read only");
  _usrDoubleArrayField = val;
  if(val != null)
   _fieldBitmask[0] |= 0x02000000L;
  else
   _fieldBitmask[0] &= ~0x02000000L;
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final void setDoubleArrayFieldFrom(final com.prilavia.lang.XDoubleIterator val) {
  // The same iterator handling, using AdmRuntime.EMPTY_DOUBLE_ARRAY for empty input.
  if(readOnly) throw new IllegalStateException("node is read only");
  if(val == null) {
   setDoubleArrayField(null);
   return;
  }
  val.toFirst();
  if(!val.hasNext()) {
   setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
   return;
  }

  double[] vArray;
  if(val instanceof com.prilavia.lang.XDoubleArrayIterator) {
   final com.prilavia.lang.XDoubleArrayIterator arrayIterator = (com.prilavia.lang.XDoubleArrayIterator)val;
   vArray = arrayIterator.array();
   if(vArray.length != arrayIterator.length()) {
    vArray = new double[arrayIterator.length()];
    System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
   }
  }
  else {
   int len = 0;
   while(val.hasNext()) {
    val.next();
    len++;
   }
   vArray = new double[len];
   val.toFirst();
   for(int i = 0; i < len; i++)
    vArray[i] = val.next();
   val.toFirst();
  }
  setDoubleArrayField(vArray);
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final void addDoubleArrayField(final double val) {
  // Grows by one element per call through a full copy.
  if(readOnly) throw new IllegalStateException("node is read only");
  final double[] vArray;
  if(_usrDoubleArrayField == null) {
   vArray = new double[1];
   vArray[0] = val;
  }
  else {
   vArray = new double[_usrDoubleArrayField.length + 1];
   System.arraycopy(_usrDoubleArrayField, 0, vArray, 0, _usrDoubleArrayField.length);
   vArray[vArray.length - 1] = val;
  }
  setDoubleArrayField(vArray);
 }
 @Deprecated
 @JsonIgnore
 public final MessageWithFieldRefs doubleArrayField(final double[] val) {
  setDoubleArrayField(val);
  return this;
 }

 @Deprecated
 @Override
 @JsonProperty("doubleArrayField")
 @JsonInclude(JsonInclude.Include.NON_EMPTY)
 public final double[] getDoubleArrayField() {
  return _usrDoubleArrayField;
 }
 
 @Deprecated
 @Override
 public final double[] getDoubleArrayFieldEmptyIfNull() {
  return _usrDoubleArrayField != null ? _usrDoubleArrayField : AdmRuntime.EMPTY_DOUBLE_ARRAY;
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator() {
  return new com.prilavia.lang.XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
 }
 
 @Deprecated
 @Override
 public final void clearDoubleArrayField() {
  _usrDoubleArrayField = null;
  _fieldBitmask[0] &= ~0x02000000L;
 }

 @Deprecated
 private double[] _usrDoubleArrayField;
    


 /*********************************
  * Property: StringField
  *********************************/
 public static final int getStringFieldFieldId() {
  return 23;
 }
 
 @Deprecated
 @Override
 @JsonProperty("stringField")
 public final void setStringField(final String val) {
  // Uses bit 0x4000000; null clears it, while any non-null string, including an empty one, sets
  // it.
  if(readOnly) throw new IllegalStateException("node is read only");
  _usrStringField = val;
  if(val != null)
   _fieldBitmask[0] |= 0x04000000L;
  else
   _fieldBitmask[0] &= ~0x04000000L;
 }
 
 @Deprecated
 @JsonIgnore
 public final MessageWithFieldRefs stringField(final String val) {
  setStringField(val);
  return this;
 }

    
 @Deprecated
 @JsonIgnore
 public final MessageWithFieldRefs stringField(final com.prilavia.lang.XString val) {
	 // Goes through setStringFieldFrom, which stores the XString's String value, so later changes
	 // to the XString do not reach this node.
	 setStringFieldFrom(val);
	 return this;
 }


 @Deprecated
 @Override
 @JsonProperty("stringField")
 @JsonInclude(JsonInclude.Include.NON_NULL)
 public final String getStringField() {
  return _usrStringField;
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final void lendStringField(final com.prilavia.lang.XString val) {
  // An XString that is initialized and not null must also be immutable, or
  // IllegalArgumentException is thrown; its String value is then stored. A null, uninitialized or
  // null-valued XString clears the field instead.
  if (val != null && val.isInitialized() && !val.isNull()) {
   if (!val.isImmutable())
    throw new IllegalArgumentException("value is mutable");
   setStringField(val.getValue());
  }
  else {
   setStringField((String)null);
  } 
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final void setStringFieldFrom(final long val) {
  // Stores the decimal text of the number, so 42 becomes "42" and -7 becomes "-7"; the field is
  // then always set, since the text is never null.
  setStringField(String.valueOf(val));
 }

 @Deprecated
 @Override
 @JsonIgnore
 public final <T extends com.prilavia.lang.XString> T getStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory) {
  // Returns null without calling the factory when the value is null; otherwise asks the factory
  // for a new T built from the value, with false as the second argument.
  final String val = getStringField();
  return val != null ? factory.create(val, false) : null;
 }

 @Deprecated
 @Override
 @JsonIgnore
 public final void setStringFieldFrom(final com.prilavia.lang.XString val) {
  // A null XString clears the field.
  setStringField(val != null ? val.getValue() : null);
 }

 @Deprecated
 @Override
 @JsonIgnore
 public final void getStringFieldTo(final com.prilavia.lang.XString val) {
  // Writes the value into the caller's XString, passing null when unset; val itself has to be
  // non-null.
  val.setValue(getStringField());
 }

    
 @Override
 @Deprecated
 @JsonIgnore
 public final com.prilavia.lang.XString getStringFieldUnsafe() {
  // Creates a new XString around the current value on every call, including when that value is
  // null.
  return com.prilavia.lang.XString.create(getStringField());
 }
    

 @Deprecated
 @Override
 @JsonIgnore
 public final String getStringFieldOrThrow() {
  if(!hasStringField())
   throw new ERogFieldNotSetException("Field has not been set");
  return getStringField();
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(final com.prilavia.lang.XString.Factory<T> factory) {
  // Checks bit 0x4000000 before asking the factory, so an unset field throws rather than returning
  // null.
  if(!hasStringField())
   throw new ERogFieldNotSetException("Field has not been set");
  return getStringFieldTo(factory);
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final void getStringFieldToOrThrow(final com.prilavia.lang.XString val) {
  // Throws when unset; otherwise fills val the same way getStringFieldTo(val) does.
  if(!hasStringField())
   throw new ERogFieldNotSetException("Field has not been set");
  getStringFieldTo(val);
 }

 @Deprecated
 @Override
 @JsonIgnore
 public com.prilavia.lang.XString getStringFieldUnsafeOrThrow() {
  // Throws ERogFieldNotSetException when unset, before any XString is created.
  if(!hasStringField())
   throw new ERogFieldNotSetException("Field has not been set");
  return getStringFieldUnsafe();
 }
    

 @Deprecated
 @Override
 @JsonIgnore
 public final String getStringField(String defaultIfNotSet) {
  // With the bit clear, this returns defaultIfNotSet even when it is null.
  return hasStringField() ? getStringField() : defaultIfNotSet;
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final <T extends com.prilavia.lang.XString> T getStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory, final T defaultIfNotSet) {
  // Returns defaultIfNotSet itself when unset, without involving the factory.
  if(!hasStringField())
   return defaultIfNotSet;
  return getStringFieldTo(factory);
 }

 @Deprecated
 @Override
 @JsonIgnore
 public final void getStringFieldTo(final com.prilavia.lang.XString val, final com.prilavia.lang.XString defaultIfNotSet) {
  // When unset, copies defaultIfNotSet into val through setValue rather than leaving val
  // untouched.
  if(hasStringField()) {
   getStringFieldTo(val);
  }
  else {
   val.setValue(defaultIfNotSet);
  }
 }

    
 @Override
 @JsonIgnore
 public final com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString defaultIfNotSet) {
  // A new XString is created only when the field is set; otherwise the given default is returned
  // as is.
  return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
 }
 
 @Deprecated
 @Override
 public final void clearStringField() {
  _usrStringField = null;
  // Clears only bit 0x4000000, so the other properties keep their state.
  _fieldBitmask[0] &= ~0x04000000L;
 }
 
 @Deprecated
 @Override
 public final boolean hasStringField() {
  return (_fieldBitmask[0] & 0x04000000L) == 0x04000000L; 
 }

 private String _usrStringField;
    


 /*********************************
  * Property: StringArrayField
  *********************************/
 public static final int getStringArrayFieldFieldId() {
  return 24;
 }
 
 @Deprecated
 @Override
 @JsonProperty("stringArrayField")
 public final void setStringArrayField(final String[] val) {
  // Uses bit 0x8000000; the String array is stored without copying.
  if(readOnly) throw new IllegalStateException("node is read only");
  _usrStringArrayField = val;
  if(val != null)
   _fieldBitmask[0] |= 0x08000000L;
  else
   _fieldBitmask[0] &= ~0x08000000L;
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final void setStringArrayFieldFrom(final com.prilavia.lang.XIterator<String> val) {
  // An empty iterator stores AdmRuntime.EMPTY_STRING_ARRAY, and the field then counts as set.
  if(readOnly) throw new IllegalStateException("node is read only");
  if(val == null) {
   setStringArrayField(null);
   return;
  }
  val.toFirst();
  if(!val.hasNext()) {
   setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
   return;
  }

  String[] vArray;
  // Only XStringArrayIterator takes the no-copy path; other XIterator<String> implementations are
  // counted and copied.
  if(val instanceof com.prilavia.lang.XStringArrayIterator) {
   final com.prilavia.lang.XStringArrayIterator arrayIterator = (com.prilavia.lang.XStringArrayIterator)val;
   vArray = arrayIterator.array();
   if(vArray.length != arrayIterator.length()) {
    vArray = new String[arrayIterator.length()];
    System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
   }
  }
  else {
   int len = 0;
   while(val.hasNext()) {
    val.next();
    len++;
   }
   vArray = new String[len];
   val.toFirst();
   for(int i = 0; i < len; i++)
    vArray[i] = val.next();
   val.toFirst();
  }
  setStringArrayField(vArray);
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final void addStringArrayField(final String val) {
  // Each append copies the existing strings into an array one longer, and null strings are stored
  // as given.
  if(readOnly) throw new IllegalStateException("node is read only");
  final String[] vArray;
  if(_usrStringArrayField == null) {
   vArray = new String[1];
   vArray[0] = val;
  }
  else {
   vArray = new String[_usrStringArrayField.length + 1];
   System.arraycopy(_usrStringArrayField, 0, vArray, 0, _usrStringArrayField.length);
   vArray[vArray.length - 1] = val;
  }
  setStringArrayField(vArray);
 }
 @Deprecated
 @JsonIgnore
 public final MessageWithFieldRefs stringArrayField(final String[] val) {
  setStringArrayField(val);
  return this;
 }

 @Deprecated
 @Override
 @JsonProperty("stringArrayField")
 @JsonInclude(JsonInclude.Include.NON_EMPTY)
 public final String[] getStringArrayField() {
  return _usrStringArrayField;
 }
 
 @Deprecated
 @Override
 public final String[] getStringArrayFieldEmptyIfNull() {
  // Returns the shared empty String array when unset.
  return _usrStringArrayField != null ? _usrStringArrayField : AdmRuntime.EMPTY_STRING_ARRAY;
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final com.prilavia.lang.XStringIterator getStringArrayFieldIterator() {
  return new com.prilavia.lang.XStringArrayIterator(getStringArrayFieldEmptyIfNull());
 }
 
 @Deprecated
 @Override
 public final void clearStringArrayField() {
  _usrStringArrayField = null;
  _fieldBitmask[0] &= ~0x08000000L;
 }

 @Deprecated
 private String[] _usrStringArrayField;
    


 /*********************************
  * Property: DateArrayField
  *********************************/
 public static final int getDateArrayFieldFieldId() {
  return 28;
 }
 
 @Deprecated
 @Override
 @JsonProperty("dateArrayField")
 public final void setDateArrayField(final Date[] val) {
  // Uses bit 0x10000000. Both the array and its Date elements are held by reference.
  if(readOnly) throw new IllegalStateException("node is read only");
  _usrDateArrayField = val;
  if(val != null)
   _fieldBitmask[0] |= 0x10000000L;
  else
   _fieldBitmask[0] &= ~0x10000000L;
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final void setDateArrayFieldFrom(final com.prilavia.lang.XIterator<Date> val) {
  // Empty input stores AdmRuntime.EMPTY_DATE_ARRAY; the XDateArrayIterator shortcut stores the
  // source array when the lengths match.
  if(readOnly) throw new IllegalStateException("node is read only");
  if(val == null) {
   setDateArrayField(null);
   return;
  }
  val.toFirst();
  if(!val.hasNext()) {
   setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
   return;
  }

  Date[] vArray;
  if(val instanceof com.prilavia.lang.XDateArrayIterator) {
   final com.prilavia.lang.XDateArrayIterator arrayIterator = (com.prilavia.lang.XDateArrayIterator)val;
   vArray = arrayIterator.array();
   if(vArray.length != arrayIterator.length()) {
    vArray = new Date[arrayIterator.length()];
    System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
   }
  }
  else {
   int len = 0;
   while(val.hasNext()) {
    val.next();
    len++;
   }
   vArray = new Date[len];
   val.toFirst();
   for(int i = 0; i < len; i++)
    vArray[i] = val.next();
   val.toFirst();
  }
  setDateArrayField(vArray);
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final void addDateArrayField(final Date val) {
  // Appends the Date reference itself, without cloning it.
  if(readOnly) throw new IllegalStateException("node is read only");
  final Date[] vArray;
  if(_usrDateArrayField == null) {
   vArray = new Date[1];
   vArray[0] = val;
  }
  else {
   vArray = new Date[_usrDateArrayField.length + 1];
   System.arraycopy(_usrDateArrayField, 0, vArray, 0, _usrDateArrayField.length);
   vArray[vArray.length - 1] = val;
  }
  setDateArrayField(vArray);
 }
 @Deprecated
 @JsonIgnore
 public final MessageWithFieldRefs dateArrayField(final Date[] val) {
  setDateArrayField(val);
  return this;
 }

 @Deprecated
 @Override
 @JsonProperty("dateArrayField")
 @JsonInclude(JsonInclude.Include.NON_EMPTY)
 public final Date[] getDateArrayField() {
  return _usrDateArrayField;
 }
 
 @Deprecated
 @Override
 public final Date[] getDateArrayFieldEmptyIfNull() {
  // Returns the shared empty Date array when unset.
  return _usrDateArrayField != null ? _usrDateArrayField : AdmRuntime.EMPTY_DATE_ARRAY;
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final com.prilavia.lang.XDateIterator getDateArrayFieldIterator() {
  return new com.prilavia.lang.XDateArrayIterator(getDateArrayFieldEmptyIfNull());
 }
 
 @Deprecated
 @Override
 public final void clearDateArrayField() {
  _usrDateArrayField = null;
  _fieldBitmask[0] &= ~0x10000000L;
 }

 @Deprecated
 private Date[] _usrDateArrayField;
    


 /*********************************
  * Property: CurrencyArrayField
  *********************************/
 public static final int getCurrencyArrayFieldFieldId() {
  return 32;
 }
 
 @Deprecated
 @Override
 @JsonProperty("currencyArrayField")
 public final void setCurrencyArrayField(final Currency[] val) {
  // Uses bit 0x20000000 for the Currency array.
  if(readOnly) throw new IllegalStateException("node is read only");
  _usrCurrencyArrayField = val;
  if(val != null)
   _fieldBitmask[0] |= 0x20000000L;
  else
   _fieldBitmask[0] &= ~0x20000000L;
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final void setCurrencyArrayFieldFrom(final com.prilavia.lang.XIterator<Currency> val) {
  // Empty input stores AdmRuntime.EMPTY_CURRENCY_ARRAY. Unlike the Date and String arrays, the
  // shortcut here checks for the generic XArrayIterator.
  if(readOnly) throw new IllegalStateException("node is read only");
  if(val == null) {
   setCurrencyArrayField(null);
   return;
  }
  val.toFirst();
  if(!val.hasNext()) {
   setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
   return;
  }

  Currency[] vArray;
  if(val instanceof com.prilavia.lang.XArrayIterator) {
   final com.prilavia.lang.XArrayIterator<Currency> arrayIterator = (com.prilavia.lang.XArrayIterator<Currency>)val;
   vArray = arrayIterator.array();
   if(vArray.length != arrayIterator.length()) {
    vArray = new Currency[arrayIterator.length()];
    System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
   }
  }
  else {
   int len = 0;
   while(val.hasNext()) {
    val.next();
    len++;
   }
   vArray = new Currency[len];
   val.toFirst();
   for(int i = 0; i < len; i++)
    vArray[i] = val.next();
   val.toFirst();
  }
  setCurrencyArrayField(vArray);
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final void addCurrencyArrayField(final Currency val) {
  // Each append copies the existing references into an array one longer.
  if(readOnly) throw new IllegalStateException("node is read only");
  final Currency[] vArray;
  if(_usrCurrencyArrayField == null) {
   vArray = new Currency[1];
   vArray[0] = val;
  }
  else {
   vArray = new Currency[_usrCurrencyArrayField.length + 1];
   System.arraycopy(_usrCurrencyArrayField, 0, vArray, 0, _usrCurrencyArrayField.length);
   vArray[vArray.length - 1] = val;
  }
  setCurrencyArrayField(vArray);
 }
 @Deprecated
 @JsonIgnore
 public final MessageWithFieldRefs currencyArrayField(final Currency[] val) {
  setCurrencyArrayField(val);
  return this;
 }

 @Deprecated
 @Override
 @JsonProperty("currencyArrayField")
 @JsonInclude(JsonInclude.Include.NON_EMPTY)
 public final Currency[] getCurrencyArrayField() {
  return _usrCurrencyArrayField;
 }
 
 @Deprecated
 @Override
 public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
  // Returns the shared empty Currency array when unset.
  return _usrCurrencyArrayField != null ? _usrCurrencyArrayField : AdmRuntime.EMPTY_CURRENCY_ARRAY;
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final com.prilavia.lang.XIterator<Currency> getCurrencyArrayFieldIterator() {
  return new com.prilavia.lang.XArrayIterator<Currency>(getCurrencyArrayFieldEmptyIfNull());
 }
 
 @Deprecated
 @Override
 public final void clearCurrencyArrayField() {
  _usrCurrencyArrayField = null;
  _fieldBitmask[0] &= ~0x20000000L;
 }

 @Deprecated
 private Currency[] _usrCurrencyArrayField;
    


 /*********************************
  * Property: ChildField
  *********************************/
 public static final int getChildFieldFieldId() {
  return 26;
 }
 
 @Deprecated
 @Override
 @JsonProperty("child2Field")
 public final void setChildField(final Child2 val) {
  // Uses bit 0x40000000. The mapper reads and writes this property under the JSON name
  // child2Field, and the child is stored by reference.
  if(readOnly) throw new IllegalStateException("node is read only");
  _usrChildField = val;
  if(val != null)
   _fieldBitmask[0] |= 0x40000000L;
  else
   _fieldBitmask[0] &= ~0x40000000L;
 }
 
 @Deprecated
 @Override
 public final void lendChildField(final Child2 val) {
  // Lending stores the same reference setChildField would; nothing is copied.
  setChildField(val);
 }
 
 
 @Deprecated
 @JsonIgnore
 public final MessageWithFieldRefs childField(final Child2 val) {
  setChildField(val);
  return this;
 }
    
 @Deprecated
 @Override
 @JsonProperty("child2Field")
 @JsonInclude(JsonInclude.Include.NON_NULL)
 public final Child2 getChildField() {
  return _usrChildField;
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final void getChildFieldTo(final Child2 to) {
  // Copies this node's child into the caller's instance with copyInto, or empties that instance
  // with clearContent when unset; to must be non-null in both branches.
  if(hasChildField()) {
  	  getChildField().copyInto(to);
  }
  else
   to.clearContent();
 }
 
 @Deprecated
 @Override
 public final Child2 takeChildField() {
  // Returns the stored reference without clearing the field, so after a take the node still holds
  // and reports the child.
  return getChildField();
 }
 
 
    
 @Deprecated
 @Override
 @JsonIgnore
 public final Child2 getChildFieldOrThrow() {
  if(!hasChildField())
   throw new ERogFieldNotSetException("Field has not been set");
  return getChildField();
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final void getChildFieldToOrThrow(final Child2 val) {
  if(!hasChildField())
   throw new ERogFieldNotSetException("Field has not been set");
  // Throws when unset, and otherwise copies into val; val is left untouched when this throws.
  getChildFieldTo(val);
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final Child2 takeChildFieldOrThrow() {
  if(!hasChildField())
   throw new ERogFieldNotSetException("Field has not been set");
  return takeChildField();
 }
 
 
 @Deprecated
 @Override
 @JsonIgnore
 public final Child2 getChildField(Child2 defaultIfNotSet) {
  // Returns the default only when bit 0x40000000 is clear.
  return hasChildField() ? getChildField() : defaultIfNotSet;
 }

 @Deprecated
 @Override
 @JsonIgnore
 public Child2 takeChildField(Child2 defaultIfNotSet) {
  // Same as the getter form, because take does not detach the child.
  return hasChildField() ? takeChildField() : defaultIfNotSet;
 }
 
 @Deprecated
 @Override
 public final void clearChildField() {
  _usrChildField = null;
  // Drops the reference without emptying the child; only clearContent empties it.
  _fieldBitmask[0] &= ~0x40000000L;
 }
 
 @Deprecated
 @Override
 public final boolean hasChildField() {
  return (_fieldBitmask[0] & 0x40000000L) == 0x40000000L; 
 }

 private Child2 _usrChildField;
    


 /*********************************
  * Property: ChildArrayField
  *********************************/
 public static final int getChildArrayFieldFieldId() {
  return 27;
 }
 
 @Deprecated
 @Override
 @JsonProperty("child2ArrayField")
 public final void setChildArrayField(final Child2[] val) {
  // Uses bit 0x80000000, the highest of the 32 bits in use. The L suffix keeps the constant a
  // positive long, so ~0x80000000L is 0xFFFFFFFF7FFFFFFF and clears just that bit.
  if(readOnly) throw new IllegalStateException("node is read only");
  _usrChildArrayField = val;
  if(val != null)
   _fieldBitmask[0] |= 0x80000000L;
  else
   _fieldBitmask[0] &= ~0x80000000L;
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final void setChildArrayFieldFrom(final com.prilavia.lang.XIterator<Child2> val) {
  // The read-only check happens only when setChildArrayField runs at the end, after the iterator
  // has already been walked and any array allocated.
  if(val == null) {
   setChildArrayField(null);
   return;
  }
  val.toFirst();
  if(!val.hasNext()) {
   // Unlike the primitive arrays, an empty iterator gets a new zero-length Child2 array on each
   // call.
   setChildArrayField(new Child2[0]);
   return;
  }

  Child2[] vArray;
  if(val instanceof com.prilavia.lang.XArrayIterator) {
   final com.prilavia.lang.XArrayIterator<Child2> arrayIterator = (com.prilavia.lang.XArrayIterator<Child2>)val;
   vArray = arrayIterator.array();
   if(vArray.length != arrayIterator.length()) {
    vArray = new Child2[arrayIterator.length()];
    System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
   }
  }
  else {
   int len = 0;
   while(val.hasNext()) {
    val.next();
    len++;
   }
   vArray = new Child2[len];
   val.toFirst();
   for(int i = 0; i < len; i++)
    vArray[i] = val.next();
   val.toFirst();
  }
  setChildArrayField(vArray);
 }
 
 @Deprecated
 @Override
 @JsonIgnore
 public final void addChildArrayField(final Child2 val) {
  // The read-only check, and the bit update, happen in setChildArrayField once the larger array
  // has been built.
  final Child2[] vArray;
  if(_usrChildArrayField == null) {
   vArray = new Child2[1];
   vArray[0] = val;
  }
  else {
   vArray = new Child2[_usrChildArrayField.length + 1];
   System.arraycopy(_usrChildArrayField, 0, vArray, 0, _usrChildArrayField.length);
   vArray[vArray.length - 1] = val;
  }
  setChildArrayField(vArray);
 }
  
    
 @Deprecated
 @Override
 @JsonIgnore
 public final void lendChildArrayFieldFrom(final com.prilavia.lang.XIterator<Child2> val) {
  // Lending from an iterator is the same as setChildArrayFieldFrom, with elements kept by
  // reference.
  setChildArrayFieldFrom(val);
 }
 
 
 
 @Deprecated
 @Override
 @JsonProperty("child2ArrayField")
 public final void lendChildArrayField(final Child2 val) {
  // Lending a single child appends it to the array, by reference, through addChildArrayField.
  addChildArrayField(val);
 }
 
 
 @Deprecated
 @Override
 public final void lendChildArrayField(final Child2[] val) {
  // Lending a whole array stores the caller's array as is.
  setChildArrayField(val);
 }
 
 @Deprecated
 @JsonIgnore
 public final MessageWithFieldRefs childArrayField(final Child2[] val) {
  setChildArrayField(val);
  return this;
 }
    
 @Deprecated
 @Override
 @JsonProperty("child2ArrayField")
 @JsonInclude(JsonInclude.Include.NON_EMPTY)
 public final Child2[] getChildArrayField() {
  return _usrChildArrayField;
 }
 
 @Deprecated
 @Override
 public final Child2[] getChildArrayFieldEmptyIfNull() {
  final Child2[] val = getChildArrayField();
  // A null field yields a new zero-length array on every call, rather than a shared constant.
  return val != null ? val : new Child2[0];
 }

    
 @Deprecated
 @Override
 @JsonIgnore
 public final com.prilavia.lang.XIterator<Child2> getChildArrayFieldIterator() {
  return new com.prilavia.lang.XArrayIterator<Child2>(getChildArrayFieldEmptyIfNull());
 }
 
 
 @Deprecated
 @Override
 public final Child2[] takeChildArrayField() {
  // Returns the stored array without unsetting the field.
  return getChildArrayField();
 }
 
 @Deprecated
 @Override
 public final void clearChildArrayField() {
  _usrChildArrayField = null;
  // Drops the array reference and bit 0x80000000; the elements are not emptied, unlike in
  // clearContent.
  _fieldBitmask[0] &= ~0x80000000L;
 }

 @Deprecated
 private Child2[] _usrChildArrayField;
    

 
 /*********************************
  * Serialization
  *********************************/

 @Override
 public final byte[] serializeToByteArray() {
  byte[] bytes;  
  try {
	   // sync() refreshes the cached JSON, and its text is encoded as UTF-8. getBytes declares
	   // UnsupportedEncodingException, which is an IOException, hence the inner catch. The outer
	   // finally drops the cached message even when sync or the encoding throws.
	   sync();
	   try {
	    bytes = ((String)getMessage()).getBytes("UTF-8");
	   } catch (IOException e) {
	    throw new RuntimeException(e);
	   }
	  }
	  finally {
	   setMessage((short)5, null);
	  }
	  return bytes;
 }

 @Override
 public final java.nio.ByteBuffer serializeToByteBuffer() {
  try {
   // Wraps the newly encoded array without copying, so the buffer starts at position 0 with its
   // limit equal to the byte count.
   return java.nio.ByteBuffer.wrap(serializeToByteArray());
  }
  finally {
      setMessage((short)5, null);
  }
 }

 @Override
 public final com.prilavia.pkt.PktPacket serializeToPacket() {
	  try {
	   // Refreshes the cached JSON, creates a packet through PktFactory with the argument 258, and
	   // puts the text into its body. The cast assumes the body is a PktBodyText; any other body
	   // type fails with ClassCastException before the finally clears the cache.
	   sync();
	   com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(258);
	   ((com.prilavia.pkt.types.PktBodyText)packet.getBody()).setText((String)getMessage());
	   return packet;
	  }
	  finally {
	   setMessage((short)5, null);
	  }
 }

 @Override
 public final MessageWithFieldRefs deserializeFromByteArray(final byte[] array) {
  try {
   // Decodes the bytes as UTF-8 through protobuf's ByteString, which copies them first. Then, as
   // in deserializeFromRawJson, the content is cleared before the mapper updates this node, and
   // any failure, including malformed JSON, comes out as RuntimeException.
   final String val = com.google.protobuf.ByteString.copyFrom(array).toStringUtf8();
   clearContent();
   com.prilavia.adm.test.unit.deprecation.json.Factory.mapper.reader().withValueToUpdate(this).readValue(val);
   setMessage((short)5, null);
   return this;
  }
  catch (Exception e) {
    throw new RuntimeException(e);
   }
 }

 @Override
 public final MessageWithFieldRefs deserializeFromByteBuffer(final java.nio.ByteBuffer buffer) {
  // mark() records the current position so that reset() in the finally block restores it. For
  // example, a buffer at position 10 with limit 50 has 40 bytes decoded and is back at position 10
  // afterwards, whether or not decoding succeeds. This replaces any mark the caller had set.
  buffer.mark();
  try {
   final String val = com.google.protobuf.ByteString.copyFrom(buffer,buffer.remaining()).toStringUtf8();
   clearContent();
   com.prilavia.adm.test.unit.deprecation.json.Factory.mapper.reader().withValueToUpdate(this).readValue(val);
   setMessage((short)5, null);
   return this;
  }
  catch (Exception e) {
    throw new RuntimeException(e);
   }
  finally {
      buffer.reset();
  }
 }

 @Override
 public final MessageWithFieldRefs deserializeFromPacket(final com.prilavia.pkt.PktPacket packet) {
  try {
   // Reads the JSON text from the packet body, which has to be a PktBodyText, then clears and
   // updates this node the same way as the other deserialize paths.
   final String val = ((com.prilavia.pkt.types.PktBodyText)packet.getBody()).getText();
   clearContent();
   com.prilavia.adm.test.unit.deprecation.json.Factory.mapper.reader().withValueToUpdate(this).readValue(val);
   setMessage((short)5, null);
   return this;
  }
  catch (Exception e) {
    throw new RuntimeException(e);
   }
 }

 /*********************************
  * Sync/Copy
  *********************************/
 @Override public final void sync() {
  // Runs before every serialization path in this class. It copies getType() into _xRogType so the
  // mapper writes it as xRogType, encodes the whole node through Factory.mapper into bytes, and
  // stores the UTF-8 text as the message. RuntimeExceptions pass through unchanged, while checked
  // ones are wrapped.
  _xRogType = getType();
  java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
  try {
   com.prilavia.adm.test.unit.deprecation.json.Factory.mapper.writeValue(baos, this);
   setMessage((short)5, new String(baos.toByteArray(), "utf-8"));
  } catch (Exception e) {
    if (e instanceof RuntimeException) {
        throw (RuntimeException)e;
    }
    else {
        throw new RuntimeException(e);
    }
  }
 }
 
 @Override
 public final MessageWithFieldRefs copy() {
  // Gets a new node from the factory through create() and fills it with copyInto.
  MessageWithFieldRefs copy = create();
  copyInto(copy);
  return copy;
 }
 
 @Override
 public final void copyInto(final MessageWithFieldRefs copy) {
  // A read-only target is refused before any field is touched, so this failure leaves the target
  // unchanged.
  if(copy.readOnly) throw new IllegalStateException("copy target is read only");
  // Scalars are copied only when their bit is set, and otherwise cleared on the target, so
  // afterwards the target's bit for each scalar matches this node's.
  if(hasEnumField())
   copy.setEnumField(getEnumField());
  else
   copy.clearEnumField();
  if(hasIntEnumField())
   copy.setIntEnumField(getIntEnumField());
  else
   copy.clearIntEnumField();
  if(hasCharEnumField())
   copy.setCharEnumField(getCharEnumField());
  else
   copy.clearCharEnumField();
  if(hasStringEnumField())
   copy.setStringEnumField(getStringEnumField());
  else
   copy.clearStringEnumField();
  if(hasBooleanField())
   copy.setBooleanField(getBooleanField());
  else
   copy.clearBooleanField();
  if(hasByteField())
   copy.setByteField(getByteField());
  else
   copy.clearByteField();
  if(hasCharField())
   copy.setCharField(getCharField());
  else
   copy.clearCharField();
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
  // The Date reference itself is copied, so both nodes share one mutable Date.
  if(hasDateField())
   copy.setDateField(getDateField());
  else
   copy.clearDateField();
  if(hasCurrencyField())
   copy.setCurrencyField(getCurrencyField());
  else
   copy.clearCurrencyField();
  // Enum arrays get a new array holding the same constants, so later element writes on either side
  // stay separate. A null source sets null on the target, which clears its bit.
  final Enumeration[] copier_enumArrayField = getEnumArrayField();
  if(copier_enumArrayField != null) {
   final Enumeration[] copy_enumArrayField = new Enumeration[copier_enumArrayField.length];
   for(int i=0; i < copier_enumArrayField.length; i++) {
    copy_enumArrayField[i] = copier_enumArrayField[i];
   }
   copy.setEnumArrayField(copy_enumArrayField);
  }
  else
   copy.setEnumArrayField(null);
  final IntEnumeration[] copier_intEnumArrayField = getIntEnumArrayField();
  if(copier_intEnumArrayField != null) {
   final IntEnumeration[] copy_intEnumArrayField = new IntEnumeration[copier_intEnumArrayField.length];
   for(int i=0; i < copier_intEnumArrayField.length; i++) {
    copy_intEnumArrayField[i] = copier_intEnumArrayField[i];
   }
   copy.setIntEnumArrayField(copy_intEnumArrayField);
  }
  else
   copy.setIntEnumArrayField(null);
  final CharEnumeration[] copier_charEnumArrayField = getCharEnumArrayField();
  if(copier_charEnumArrayField != null) {
   final CharEnumeration[] copy_charEnumArrayField = new CharEnumeration[copier_charEnumArrayField.length];
   for(int i=0; i < copier_charEnumArrayField.length; i++) {
    copy_charEnumArrayField[i] = copier_charEnumArrayField[i];
   }
   copy.setCharEnumArrayField(copy_charEnumArrayField);
  }
  else
   copy.setCharEnumArrayField(null);
  final StringEnumeration[] copier_stringEnumArrayField = getStringEnumArrayField();
  if(copier_stringEnumArrayField != null) {
   final StringEnumeration[] copy_stringEnumArrayField = new StringEnumeration[copier_stringEnumArrayField.length];
   for(int i=0; i < copier_stringEnumArrayField.length; i++) {
    copy_stringEnumArrayField[i] = copier_stringEnumArrayField[i];
   }
   copy.setStringEnumArrayField(copy_stringEnumArrayField);
  }
  else
   copy.setStringEnumArrayField(null);
  // Primitive arrays are cloned, so the copy gets its own storage, and a null source clears the
  // target. An empty array stays empty and set.
  final boolean[] copier_booleanArrayField = getBooleanArrayField();
  if(copier_booleanArrayField != null)
   copy.setBooleanArrayField(copier_booleanArrayField.clone());
  else
   copy.clearBooleanArrayField();
  final byte[] copier_byteArrayField = getByteArrayField();
  if(copier_byteArrayField != null)
   copy.setByteArrayField(copier_byteArrayField.clone());
  else
   copy.clearByteArrayField();
  final char[] copier_charArrayField = getCharArrayField();
  if(copier_charArrayField != null)
   copy.setCharArrayField(copier_charArrayField.clone());
  else
   copy.clearCharArrayField();
  final short[] copier_shortArrayField = getShortArrayField();
  if(copier_shortArrayField != null)
   copy.setShortArrayField(copier_shortArrayField.clone());
  else
   copy.clearShortArrayField();
  final int[] copier_intArrayField = getIntArrayField();
  if(copier_intArrayField != null)
   copy.setIntArrayField(copier_intArrayField.clone());
  else
   copy.clearIntArrayField();
  final long[] copier_longArrayField = getLongArrayField();
  if(copier_longArrayField != null)
   copy.setLongArrayField(copier_longArrayField.clone());
  else
   copy.clearLongArrayField();
  final float[] copier_floatArrayField = getFloatArrayField();
  if(copier_floatArrayField != null)
   copy.setFloatArrayField(copier_floatArrayField.clone());
  else
   copy.clearFloatArrayField();
  final double[] copier_doubleArrayField = getDoubleArrayField();
  if(copier_doubleArrayField != null)
   copy.setDoubleArrayField(copier_doubleArrayField.clone());
  else
   copy.clearDoubleArrayField();
  if(hasStringField())
   copy.setStringField(getStringField());
  else
   copy.clearStringField();
  // String, Date and Currency arrays are cloned shallowly: the arrays are separate but the
  // elements are shared, which matters only for the mutable Date elements.
  final String[] copier_stringArrayField = getStringArrayField();
  if(copier_stringArrayField != null)
   copy.setStringArrayField(copier_stringArrayField.clone());
  else
   copy.clearStringArrayField();
  final Date[] copier_dateArrayField = getDateArrayField();
  if(copier_dateArrayField != null)
   copy.setDateArrayField(copier_dateArrayField.clone());
  else
   copy.clearDateArrayField();
  final Currency[] copier_currencyArrayField = getCurrencyArrayField();
  if(copier_currencyArrayField != null)
   copy.setCurrencyArrayField(copier_currencyArrayField.clone());
  else
   copy.clearCurrencyArrayField();
  // The nested child is duplicated with clone() and cast back to Child2; a null child clears the
  // target's child.
  final Child2 copier_childField = getChildField();
  if(copier_childField != null)
   copy.setChildField((Child2)copier_childField.clone());
  else
   copy.setChildField(null);
  final Child2[] copier_childArrayField = getChildArrayField();
  // Each child-array element is cloned on its own, and null elements stay null at the same index,
  // so [a, null, b] becomes [a', null, b'].
  if(copier_childArrayField != null) {
   final Child2[] copy_childArrayField = new Child2[copier_childArrayField.length];
   for(int i=0; i < copier_childArrayField.length; i++) {
    copy_childArrayField[i] = copier_childArrayField[i] != null ? (Child2)copier_childArrayField[i].clone() : null;
   }
   copy.setChildArrayField(copy_childArrayField);
  }
  else
   copy.setChildArrayField(null);

  // Finally calls the inherited copyCopyableFieldsToCopy with the target, once all properties have
  // been copied.
  copyCopyableFieldsToCopy(copy);
 }
    
 public boolean needsSync() {
  // Returns false for every node of this type, whatever has changed since the last sync().
  return false;
 }
    
 /*********************************
  * Dataset
  *********************************/
 @Override
 public final boolean fieldExists(final Object message, final String name) {
  // Rejects a null name with IllegalArgumentException. A name in reflectableFields answers true
  // without looking at message; anything else, including dotted paths and array or child
  // properties, is resolved by UtlReflection.hasPath against the message argument.
  if(name == null) throw new IllegalArgumentException("name cannot be null");
  return reflectableFields.containsKey(name) || com.prilavia.util.UtlReflection.hasPath(message, name);
 }
    
 @Override
 public final boolean isFieldReflectable(final Object message, final String name) {
  if(name == null) throw new IllegalArgumentException("name cannot be null");

  // Registered names are always reflectable. Otherwise the property's unwrapped return type
  // decides: unresolved and array types are rejected; enums, primitives, Date, Currency, String
  // and XString subtypes are accepted; and any other class is rejected.
  if(reflectableFields.containsKey(name)) {
   return true;
  }
  else {
   Class<?> c = com.prilavia.util.UtlReflection.getUnwrappedReturnType(message.getClass(), name);
   if(c == null || c.isArray())
    return false;
   else {
    if(c.isEnum() || c.isPrimitive())
     return true;
    else if(c == java.util.Date.class || c == java.util.Currency.class || c == String.class || (com.prilavia.lang.XString.class.isAssignableFrom(c)))
     return true;
    else
     return false;
   }
  }
 }

 @Override
 public final String getFieldValueAsString(final Object message, final String name) {
  if(name == null) throw new IllegalArgumentException("name cannot be null");
  // Splits on literal dots, which is why the regex escapes the dot; for example, "a.b.c" becomes
  // three components.
  return getFieldValueAsString(message, name.split("\\."));
 }

 @Override
 public final String getFieldValueAsString(final Object message, final String[] pathComponents) {
  if(pathComponents == null || pathComponents.length == 0)
   throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

  // A single component is looked up only in reflectableFields and read from this node, not from
  // message, so an unregistered name returns null. Primitive accessors box the raw value, so an
  // unset intField yields "0", whereas an unset stringField yields null.
  if(pathComponents.length == 1) {
   com.prilavia.rog.impl.RogField<MessageWithFieldRefs, ?> accessor = reflectableFields.get(pathComponents[0]);
   if (accessor != null) {
    final Object val = accessor.getValue(this);
    if(val != null)
     return val.toString();
    else
     return null;
   }
   else {
    return null;
   }
  }
  else {
   // Longer paths are walked by UtlReflection.getProperty from this node, starting at component 0.
   // A null result stays null, and anything else is turned into text with String.valueOf.
   Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
   return object == null ? null : String.valueOf(object);
  }
 }
    
 // Applies the same lookup rules as getFieldValueAsString, but wraps the text in a new XString.
 public final com.prilavia.lang.XString getFieldValueAsRawString(final Object message, final String name) {
  if(name == null) throw new IllegalArgumentException("name cannot be null");
  return getFieldValueAsRawString(message, name.split("\\."));
 }
    
 public final com.prilavia.lang.XString getFieldValueAsRawString(final Object message, final String[] pathComponents) {
  if(pathComponents == null || pathComponents.length == 0)
   throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

  // A single registered name reads through its accessor; an unregistered one returns null.
  if(pathComponents.length == 1) {
   com.prilavia.rog.impl.RogField<MessageWithFieldRefs, ?> accessor = reflectableFields.get(pathComponents[0]);
   if (accessor != null) {
    final Object val = accessor.getValue(this);
    if(val != null)
     return com.prilavia.lang.XString.create(val.toString());
    else
     return null;
   }
   else {
    return null;
   }
  }
  else {
   // For dotted paths, a non-null result is wrapped in a new XString made from its toString().
   Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
   return object == null ? null : com.prilavia.lang.XString.create(object.toString());
  }
 }

 @Override
 public final boolean appendFieldValueTo(final Object message, final String name, final com.prilavia.lang.XString target) {
  if(name == null) throw new IllegalArgumentException("name cannot be null");
  // Splits the name on dots and delegates to the path form.
  return appendFieldValueTo(message, name.split("\\."), target);
 }

 @Override
 public final boolean appendFieldValueTo(final Object node, final String[] pathComponents, final com.prilavia.lang.XString target) {
  if(pathComponents == null || pathComponents.length == 0)
   throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

  // For a single registered name, the accessor's appendValueTo decides, and it checks the bit
  // first: an unset intField appends nothing and returns false, even though getFieldValueAsString
  // reports "0" for it. Unregistered single names return false.
  if(pathComponents.length == 1) {
   final com.prilavia.rog.impl.RogField<MessageWithFieldRefs, ?> accessor = reflectableFields.get(pathComponents[0]);
   if (accessor != null) {
    return accessor.appendValueTo(this, target);
   }
   else {
    return false;
   }
  }
  else {
   // For dotted paths, the resolved property's toString() is appended and true returned, or false
   // is returned when the path resolves to null.
   Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
   if(object != null) {
    target.append(object.toString());
    return true;
   }
   else
    return false;
  }
 }

 @Override
 public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
  // Reports JSON as the content encoding, the same text sync() produces.
  return com.prilavia.ods.IStoreObject.EncodingType.Json;
 }

 @Override
 public final com.prilavia.pkt.PktPacket serialize() {
  // serialize and deserialize are simply the packet-based paths.
  return serializeToPacket();
 }
	
 @Override
 public final MessageWithFieldRefs deserialize(final com.prilavia.pkt.PktPacket packet) {
  // Deserializing from a packet clears and refills this node, then returns it.
  return deserializeFromPacket(packet);
 }
    

 public final com.prilavia.ods.IStoreObject setFieldValue(final int id, final Object val) {
  // Ignores both arguments and returns this; no field changes.
  return this;
 }
    

 @Override
 public final String toJsonString(final boolean includeMetadata, final String metadataObjectName, final String payloadObjectName) {
  // Builds a new ObjectMapper on each call instead of using Factory.mapper. With auto-detection
  // off for getters, is-getters, fields, setters and creators, only @JsonProperty members are
  // written, and FAIL_ON_EMPTY_BEANS is off. Indentation follows the runtime setting
  // nv.indent.json, false when unset.
  com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
  boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
  mapper
   .configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
   .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
   .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
   .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
   .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
   .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
   .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
   .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
   .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);
  // Dates are written with this pattern in GMT, so epoch millisecond 0 becomes
  // "19700101-00:00:00.000".
  java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
  dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
  mapper.setDateFormat(dateFormat);
  
  java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
  try {
   // With metadata, the output without indentation is {"metadata":M, "data": P}, where M is
   // metadataToJsonString() and both names default to metadata and data when null; with
   // indentation, those separating spaces become newlines.
   if(includeMetadata) {
    StringBuffer sb = new StringBuffer();
    sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
    sb.append(metadataToJsonString()).append(",");
    sb.append(indent ? "\n" : " ");
    sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
    sb.append(indent ? "\n" : " ");
    baos.write(sb.toString().getBytes("utf-8"));
   }
    
   // _xRogType is written as last set by sync(); this method does not refresh it.
   mapper.writeValue(baos, this);

   if(includeMetadata) {
    // Closes the wrapper object opened above, only in the metadata form.
    baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
   }
   return new String(baos.toByteArray(), "utf-8");
  } catch (Exception e) {
   // RuntimeExceptions pass through unchanged; checked exceptions from the writes are wrapped.
   if (e instanceof RuntimeException) {
    throw (RuntimeException)e;
   }
   else {
    throw new RuntimeException(e);
   }
  }
 }
	
 @Override
 public final String toJsonString() {
  // Writes the payload alone, with no metadata wrapper.
  return toJsonString(false, null, null);
 }


 @Override
 protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor) {
 	// Visits all 32 properties in the JSON property order, whatever the presence bits say.
 	// Primitives are boxed, so an unset intField is visited as 0 and an unset booleanField as
 	// false, while unset object properties are visited as null.
 	visitField(visitor, "enumField", getEnumField());
 	visitField(visitor, "intEnumField", getIntEnumField());
 	visitField(visitor, "charEnumField", getCharEnumField());
 	visitField(visitor, "stringEnumField", getStringEnumField());
 	visitField(visitor, "booleanField", Boolean.valueOf(getBooleanField()));
 	visitField(visitor, "byteField", Byte.valueOf(getByteField()));
 	visitField(visitor, "charField", Character.valueOf(getCharField()));
 	visitField(visitor, "shortField", Short.valueOf(getShortField()));
 	visitField(visitor, "intField", Integer.valueOf(getIntField()));
 	visitField(visitor, "longField", Long.valueOf(getLongField()));
 	visitField(visitor, "floatField", Float.valueOf(getFloatField()));
 	visitField(visitor, "doubleField", Double.valueOf(getDoubleField()));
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
 	return;
 }
    

 @Override
 public final boolean isValid() {
  // Only a set childField is checked, and its isValid() is the result; every other property passes
  // here.
  if(hasChildField() && !getChildField().isValid())
   return false;
  return true;
 }
    

 @Override
 public final void getValidationErrors(final java.util.List<com.prilavia.lang.XString> results, final String errorPrefix) {
  // A null results list is rejected with IllegalStateException. Errors from the child get the
  // prefix errorPrefix + "childField.", so "order." gives "order.childField." and null gives
  // "childField.".
  if(results == null)
   throw new IllegalStateException("Results list cannot be null.");
  if(hasChildField() && !getChildField().isValid()) {
   getChildField().getValidationErrors(results, errorPrefix == null ? "childField." : errorPrefix + "childField.");
  }
 }
    

 @Override
 public final String toString() {
  // Creates a new GMT formatter on each call for the dateField entry.
  java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
  dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
  final StringBuilder builder = new StringBuilder();
  builder.append(super.toString());
  builder.append(" {");
  // c counts the entries written so far, so only the first entry goes without a leading comma.
  int c = 0;
  
  // Scalar entries, stringField and childField appear only when their bit is set, while every
  // array entry is always printed, as "null" when the array is null. For example, a node with only
  // intField=5 set prints "{IntField=5,EnumArrayField=null,IntEnumArrayField=null,..." after
  // super.toString().
  if(hasEnumField())
   builder.append(0 == c++ ? "": ",").append("EnumField=").append(getEnumField());
  if(hasIntEnumField())
   builder.append(0 == c++ ? "": ",").append("IntEnumField=").append(getIntEnumField());
  if(hasCharEnumField())
   builder.append(0 == c++ ? "": ",").append("CharEnumField=").append(getCharEnumField());
  if(hasStringEnumField())
   builder.append(0 == c++ ? "": ",").append("StringEnumField=").append(getStringEnumField());
  if(hasBooleanField())
   builder.append(0 == c++ ? "": ",").append("BooleanField=").append(getBooleanField());
  if(hasByteField())
   builder.append(0 == c++ ? "": ",").append("ByteField=").append(getByteField());
  if(hasCharField())
   builder.append(0 == c++ ? "": ",").append("CharField=").append(getCharField());
  if(hasShortField())
   builder.append(0 == c++ ? "": ",").append("ShortField=").append(getShortField());
  if(hasIntField())
   builder.append(0 == c++ ? "": ",").append("IntField=").append(getIntField());
  if(hasLongField())
   builder.append(0 == c++ ? "": ",").append("LongField=").append(getLongField());
  if(hasFloatField())
   builder.append(0 == c++ ? "": ",").append("FloatField=").append(getFloatField());
  if(hasDoubleField())
   builder.append(0 == c++ ? "": ",").append("DoubleField=").append(getDoubleField());
  // The date is formatted with the GMT pattern, for example "19700101-00:00:00.000" for epoch 0,
  // and a null date prints "null".
  if(hasDateField())
   builder.append(0 == c++ ? "": ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
  if(hasCurrencyField())
   builder.append(0 == c++ ? "": ",").append("CurrencyField=").append(getCurrencyField());
  // The array entries follow without a bit check, printed through Arrays.toString.
  builder.append(0 == c++ ? "": ",").append("EnumArrayField=").append(java.util.Arrays.toString(getEnumArrayField()));
  builder.append(0 == c++ ? "": ",").append("IntEnumArrayField=").append(java.util.Arrays.toString(getIntEnumArrayField()));
  builder.append(0 == c++ ? "": ",").append("CharEnumArrayField=").append(java.util.Arrays.toString(getCharEnumArrayField()));
  builder.append(0 == c++ ? "": ",").append("StringEnumArrayField=").append(java.util.Arrays.toString(getStringEnumArrayField()));
  builder.append(0 == c++ ? "": ",").append("BooleanArrayField=").append(java.util.Arrays.toString(getBooleanArrayField()));
  builder.append(0 == c++ ? "": ",").append("ByteArrayField=").append(java.util.Arrays.toString(getByteArrayField()));
  builder.append(0 == c++ ? "": ",").append("CharArrayField=").append(java.util.Arrays.toString(getCharArrayField()));
  builder.append(0 == c++ ? "": ",").append("ShortArrayField=").append(java.util.Arrays.toString(getShortArrayField()));
  builder.append(0 == c++ ? "": ",").append("IntArrayField=").append(java.util.Arrays.toString(getIntArrayField()));
  builder.append(0 == c++ ? "": ",").append("LongArrayField=").append(java.util.Arrays.toString(getLongArrayField()));
  builder.append(0 == c++ ? "": ",").append("FloatArrayField=").append(java.util.Arrays.toString(getFloatArrayField()));
  builder.append(0 == c++ ? "": ",").append("DoubleArrayField=").append(java.util.Arrays.toString(getDoubleArrayField()));
  if(hasStringField())
   builder.append(0 == c++ ? "": ",").append("StringField=").append(getStringField());
  builder.append(0 == c++ ? "": ",").append("StringArrayField=").append(java.util.Arrays.toString(getStringArrayField()));
  builder.append(0 == c++ ? "": ",").append("DateArrayField=").append(java.util.Arrays.toString(getDateArrayField()));
  builder.append(0 == c++ ? "": ",").append("CurrencyArrayField=").append(java.util.Arrays.toString(getCurrencyArrayField()));
  // The child entry uses the child's own toString() and appears only when bit 0x40000000 is set.
  if(hasChildField())
   builder.append(0 == c++ ? "": ",").append("ChildField=").append(getChildField());
  builder.append(0 == c++ ? "": ",").append("ChildArrayField=").append(java.util.Arrays.toString(getChildArrayField()));
  
  // Closes the brace opened after super.toString(); an empty node still lists every array entry
  // inside it.
  builder.append("}");
  return builder.toString();
 }
}

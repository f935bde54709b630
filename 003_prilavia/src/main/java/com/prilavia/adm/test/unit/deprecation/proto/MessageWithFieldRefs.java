/*
 * Wraps one protobuf message type as a mutable node whose fields can be read and written one by
 * one, serialized to protobuf bytes, packets or JSON, and rebuilt from any of those forms. Field
 * data lives in an immutable protobuf message, a protobuf builder, or both. Setters reach the data
 * through builder(), which turns a held message into a builder, and message() freezes the builder
 * back into a message. Array and child fields also keep a per-field Java cache that getters fill
 * lazily and setters replace, while child fields reach the builder only when sync() runs, so every
 * serializer calls sync() first. A static table of accessors serves name-based lookups of scalar
 * fields, and a one-word bitmask carried in JSON records which scalar fields were set.
 */
package com.prilavia.adm.test.unit.deprecation.proto;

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
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.util.UtlBuffer;

import java.util.Currency;
import java.util.Date;

/**
 * Final node type for one protobuf message. The typeId of 101 in the factory annotation is the
 * same value the constructor passes to the base node, and the vfid and ofid values of -1 match the
 * two leading constructor arguments. The JSON property order puts "xRogType" first, then the
 * scalar, array, string, date, currency and child properties in the listed sequence.
 */
@SuppressWarnings("all") @AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@Deprecated
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 101)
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
	"childArrayField"
})
public final class MessageWithFieldRefs extends RogNode
	implements
		IMessageWithFieldRefs,
		IRogJsonizable,
		com.prilavia.sma.MessageReflector
{
	// A shared zero-length array of this type, for callers that need an empty array rather than
	// null.
	public final static  MessageWithFieldRefs[] EMPTY_ARRAY = new  MessageWithFieldRefs[0];
	// Read once, when the class loads, from the runtime setting "nv.rog.useFieldReflectors", with
	// true as the default. The constructor uses it to decide whether each new node registers
	// itself as its own message reflector, which is how the name-based lookups below are reached.
	static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    // Accessor for enumField used by the name-based lookups. Setting null clears the field,
    // getValue returns the getter's result (null when unset), appendValueTo writes the constant's
    // name, and isFieldSet reports presence from the underlying protobuf data. The other accessors
    // in this table follow the same shape for their own field.
    private final static RogField<MessageWithFieldRefs, Enumeration> _accEnumField = new RogField<MessageWithFieldRefs, Enumeration>(0, "enumField", MessageWithFieldRefs.class, "enumField", Enumeration.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override @SuppressWarnings("deprecation") 
		public final void setValue(MessageWithFieldRefs node, Enumeration value)
		{
			// A null value means "unset" here, so a reflective caller can clear the field without
			// calling a separate clear method.
			if(value == null)
				node.clearEnumField();
			else
				node.setEnumField(value); 
		}

		@Override @SuppressWarnings("deprecation") 
		public final Enumeration getValue(MessageWithFieldRefs node)
		{
			return node.getEnumField();
		}

		@Override @SuppressWarnings("deprecation") 
		public final boolean appendValueTo(MessageWithFieldRefs node, XString target)
		{
			// An unset field appends nothing and returns false, which lets the caller tell an
			// absent value from a present one.
			if(!node.hasEnumField())
				return false;

			Enumeration value = node.getEnumField();
			// getEnumField returns null only when the field is unset, and the has check above
			// already ruled that out, so this check is a second guard before name() is called.
			if(value != null)
			{
				// Appends the enum constant's name rather than any numeric value, so a constant
				// named RED appends the text RED.
				target.append(value.name());
				return true;
			}
			else
			{
				return false;
			}
		}

		@Override
		public final boolean isFieldSet(MessageWithFieldRefs node)
		{
			return node.hasEnumField();
		}
	}; 
    // Accessor for intEnumField. It behaves like the enumField accessor but works on
    // IntEnumeration constants, and it appends the constant's name, not its number.
    private final static RogField<MessageWithFieldRefs, IntEnumeration> _accIntEnumField = new RogField<MessageWithFieldRefs, IntEnumeration>(0, "intEnumField", MessageWithFieldRefs.class, "intEnumField", IntEnumeration.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override @SuppressWarnings("deprecation") 
		public final void setValue(MessageWithFieldRefs node, IntEnumeration value)
		{
			// Null clears the field, so a reflective caller can clear this field without calling a
			// separate clear method.
			if(value == null)
				node.clearIntEnumField();
			else
				node.setIntEnumField(value); 
		}

		@Override @SuppressWarnings("deprecation") 
		public final IntEnumeration getValue(MessageWithFieldRefs node)
		{
			return node.getIntEnumField();
		}

		@Override @SuppressWarnings("deprecation") 
		public final boolean appendValueTo(MessageWithFieldRefs node, XString target)
		{
			// An unset field appends nothing and returns false, so the caller can tell an absent
			// value from a present one.
			if(!node.hasIntEnumField())
				return false;

			IntEnumeration value = node.getIntEnumField();
			if(value != null)
			{
				target.append(value.name());
				return true;
			}
			else
			{
				return false;
			}
		}

		@Override
		public final boolean isFieldSet(MessageWithFieldRefs node)
		{
			return node.hasIntEnumField();
		}
	}; 
    // Accessor for charEnumField, with the same null-clears and name-appending rules as the other
    // enum accessors.
    private final static RogField<MessageWithFieldRefs, CharEnumeration> _accCharEnumField = new RogField<MessageWithFieldRefs, CharEnumeration>(0, "charEnumField", MessageWithFieldRefs.class, "charEnumField", CharEnumeration.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override @SuppressWarnings("deprecation") 
		public final void setValue(MessageWithFieldRefs node, CharEnumeration value)
		{
			// Null clears the field, just as it does in the other enum accessors.
			if(value == null)
				node.clearCharEnumField();
			else
				node.setCharEnumField(value); 
		}

		@Override @SuppressWarnings("deprecation") 
		public final CharEnumeration getValue(MessageWithFieldRefs node)
		{
			return node.getCharEnumField();
		}

		@Override @SuppressWarnings("deprecation") 
		public final boolean appendValueTo(MessageWithFieldRefs node, XString target)
		{
			// An unset field appends nothing and returns false, so the caller can tell an absent
			// value from a present one.
			if(!node.hasCharEnumField())
				return false;

			CharEnumeration value = node.getCharEnumField();
			if(value != null)
			{
				target.append(value.name());
				return true;
			}
			else
			{
				return false;
			}
		}

		@Override
		public final boolean isFieldSet(MessageWithFieldRefs node)
		{
			return node.hasCharEnumField();
		}
	}; 
    // Accessor for stringEnumField, with the same rules as the other enum accessors: null clears
    // the field, and appendValueTo writes the constant's name.
    private final static RogField<MessageWithFieldRefs, StringEnumeration> _accStringEnumField = new RogField<MessageWithFieldRefs, StringEnumeration>(0, "stringEnumField", MessageWithFieldRefs.class, "stringEnumField", StringEnumeration.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override @SuppressWarnings("deprecation") 
		public final void setValue(MessageWithFieldRefs node, StringEnumeration value)
		{
			// Null clears the field, just as it does in the other enum accessors.
			if(value == null)
				node.clearStringEnumField();
			else
				node.setStringEnumField(value); 
		}

		@Override @SuppressWarnings("deprecation") 
		public final StringEnumeration getValue(MessageWithFieldRefs node)
		{
			return node.getStringEnumField();
		}

		@Override @SuppressWarnings("deprecation") 
		public final boolean appendValueTo(MessageWithFieldRefs node, XString target)
		{
			// An unset field appends nothing and returns false, so the caller can tell an absent
			// value from a present one.
			if(!node.hasStringEnumField())
				return false;

			StringEnumeration value = node.getStringEnumField();
			if(value != null)
			{
				target.append(value.name());
				return true;
			}
			else
			{
				return false;
			}
		}

		@Override
		public final boolean isFieldSet(MessageWithFieldRefs node)
		{
			return node.hasStringEnumField();
		}
	}; 
    // Accessor for the primitive booleanField. Values cross it in boxed form, and a null Boolean
    // clears the field, because the primitive setter cannot express "unset".
    private final static RogField<MessageWithFieldRefs, Boolean> _accBooleanField = new RogField<MessageWithFieldRefs, Boolean>(0, "booleanField", MessageWithFieldRefs.class, "booleanField", Boolean.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override @SuppressWarnings("deprecation") 
		public final void setValue(MessageWithFieldRefs node, Boolean value)
		{
			// Unboxes the non-null value and passes it to setBooleanField, which marks the field
			// as present.
			if(value == null)
				node.clearBooleanField();
			else
				node.setBooleanField(value); 
		}

		@Override @SuppressWarnings("deprecation") 
		public final Boolean getValue(MessageWithFieldRefs node)
		{
			// For an unset field this returns Boolean.FALSE, not null, because getBooleanField
			// falls back to false. Use isFieldSet to tell an unset field from one that was set to
			// false.
			return node.getBooleanField();
		}

		@Override @SuppressWarnings("deprecation") 
		public final boolean appendValueTo(MessageWithFieldRefs node, XString target)
		{
			// Checks presence first because the getter alone cannot show it. Without this check,
			// an unset field would append false and report success.
			if(!node.hasBooleanField())
				return false;

			// The value is known to be present at this point, so the primitive is appended
			// directly and success is reported.
			target.append(node.getBooleanField());
			return true;
		}

		@Override
		public final boolean isFieldSet(MessageWithFieldRefs node)
		{
			return node.hasBooleanField();
		}
	}; 
    // Accessor for byteField. A null Byte clears the field, and reads of an unset field give a
    // boxed 0.
    private final static RogField<MessageWithFieldRefs, Byte> _accByteField = new RogField<MessageWithFieldRefs, Byte>(0, "byteField", MessageWithFieldRefs.class, "byteField", Byte.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override @SuppressWarnings("deprecation") 
		public final void setValue(MessageWithFieldRefs node, Byte value)
		{
			if(value == null)
				node.clearByteField();
			else
				node.setByteField(value); 
		}

		@Override @SuppressWarnings("deprecation") 
		public final Byte getValue(MessageWithFieldRefs node)
		{
			// An unset field reads as a boxed 0 here, just as a stored 0 would, so check
			// isFieldSet to tell them apart.
			return node.getByteField();
		}

		@Override @SuppressWarnings("deprecation") 
		public final boolean appendValueTo(MessageWithFieldRefs node, XString target)
		{
			// The presence check is what keeps an unset field from appending a 0.
			if(!node.hasByteField())
				return false;

			target.append(node.getByteField());
			return true;
		}

		@Override
		public final boolean isFieldSet(MessageWithFieldRefs node)
		{
			return node.hasByteField();
		}
	}; 
    // Accessor for charField. A null Character clears the field, and reads of an unset field give
    // the character with code 0.
    private final static RogField<MessageWithFieldRefs, Character> _accCharField = new RogField<MessageWithFieldRefs, Character>(0, "charField", MessageWithFieldRefs.class, "charField", Character.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override @SuppressWarnings("deprecation") 
		public final void setValue(MessageWithFieldRefs node, Character value)
		{
			if(value == null)
				node.clearCharField();
			else
				node.setCharField(value); 
		}

		@Override @SuppressWarnings("deprecation") 
		public final Character getValue(MessageWithFieldRefs node)
		{
			// An unset field reads as the character with code 0, because getCharField returns 0
			// when the field is absent.
			return node.getCharField();
		}

		@Override @SuppressWarnings("deprecation") 
		public final boolean appendValueTo(MessageWithFieldRefs node, XString target)
		{
			// The presence check keeps an unset field from appending the code-0 character.
			if(!node.hasCharField())
				return false;

			target.append(node.getCharField());
			return true;
		}

		@Override
		public final boolean isFieldSet(MessageWithFieldRefs node)
		{
			return node.hasCharField();
		}
	}; 
    // Accessor for shortField. A null Short clears the field, and reads of an unset field give a
    // boxed 0.
    private final static RogField<MessageWithFieldRefs, Short> _accShortField = new RogField<MessageWithFieldRefs, Short>(0, "shortField", MessageWithFieldRefs.class, "shortField", Short.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override @SuppressWarnings("deprecation") 
		public final void setValue(MessageWithFieldRefs node, Short value)
		{
			if(value == null)
				node.clearShortField();
			else
				node.setShortField(value); 
		}

		@Override @SuppressWarnings("deprecation") 
		public final Short getValue(MessageWithFieldRefs node)
		{
			// An unset field reads as a boxed 0 here, just as a stored 0 would, so check
			// isFieldSet to tell them apart.
			return node.getShortField();
		}

		@Override @SuppressWarnings("deprecation") 
		public final boolean appendValueTo(MessageWithFieldRefs node, XString target)
		{
			// The presence check keeps an unset field from appending a 0.
			if(!node.hasShortField())
				return false;

			target.append(node.getShortField());
			return true;
		}

		@Override
		public final boolean isFieldSet(MessageWithFieldRefs node)
		{
			return node.hasShortField();
		}
	}; 
    // Accessor for intField. A null Integer clears the field, and reads of an unset field give a
    // boxed 0.
    private final static RogField<MessageWithFieldRefs, Integer> _accIntField = new RogField<MessageWithFieldRefs, Integer>(0, "intField", MessageWithFieldRefs.class, "intField", Integer.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override @SuppressWarnings("deprecation") 
		public final void setValue(MessageWithFieldRefs node, Integer value)
		{
			if(value == null)
				node.clearIntField();
			else
				node.setIntField(value); 
		}

		@Override @SuppressWarnings("deprecation") 
		public final Integer getValue(MessageWithFieldRefs node)
		{
			// An unset field reads as 0 here, so the name-based getFieldValueAsString gives "0"
			// for an unset intField.
			return node.getIntField();
		}

		@Override @SuppressWarnings("deprecation") 
		public final boolean appendValueTo(MessageWithFieldRefs node, XString target)
		{
			// Only a present value is appended, so an unset intField appends nothing and returns
			// false, unlike the string lookup, which reports "0".
			if(!node.hasIntField())
				return false;

			target.append(node.getIntField());
			return true;
		}

		@Override
		public final boolean isFieldSet(MessageWithFieldRefs node)
		{
			return node.hasIntField();
		}
	}; 
    // Accessor for longField. A null Long clears the field, and reads of an unset field give a
    // boxed 0.
    private final static RogField<MessageWithFieldRefs, Long> _accLongField = new RogField<MessageWithFieldRefs, Long>(0, "longField", MessageWithFieldRefs.class, "longField", Long.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override @SuppressWarnings("deprecation") 
		public final void setValue(MessageWithFieldRefs node, Long value)
		{
			if(value == null)
				node.clearLongField();
			else
				node.setLongField(value); 
		}

		@Override @SuppressWarnings("deprecation") 
		public final Long getValue(MessageWithFieldRefs node)
		{
			// An unset field reads as 0 here, so the name-based getFieldValueAsString gives "0"
			// for an unset longField.
			return node.getLongField();
		}

		@Override @SuppressWarnings("deprecation") 
		public final boolean appendValueTo(MessageWithFieldRefs node, XString target)
		{
			// The presence check keeps an unset field from appending a 0.
			if(!node.hasLongField())
				return false;

			target.append(node.getLongField());
			return true;
		}

		@Override
		public final boolean isFieldSet(MessageWithFieldRefs node)
		{
			return node.hasLongField();
		}
	}; 
    // Accessor for floatField. Reads and writes match the other numeric accessors, but text output
    // goes through the inherited RogField formatting.
    private final static RogField<MessageWithFieldRefs, Float> _accFloatField = new RogField<MessageWithFieldRefs, Float>(0, "floatField", MessageWithFieldRefs.class, "floatField", Float.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override @SuppressWarnings("deprecation") 
		public final void setValue(MessageWithFieldRefs node, Float value)
		{
			if(value == null)
				node.clearFloatField();
			else
				node.setFloatField(value); 
		}

		@Override @SuppressWarnings("deprecation") 
		public final Float getValue(MessageWithFieldRefs node)
		{
			// An unset field reads as 0.0 here, so the name-based getFieldValueAsString gives
			// "0.0" for an unset floatField.
			return node.getFloatField();
		}

		@Override @SuppressWarnings("deprecation") 
		public final boolean appendValueTo(MessageWithFieldRefs node, XString target)
		{
			if(!node.hasFloatField())
				return false;
	
			// Once the field is known to be set, the inherited RogField.appendValueTo formats the
			// value, rather than appending the raw primitive as the integer accessors do.
			return super.appendValueTo(node, target);
		}

		@Override
		public final boolean isFieldSet(MessageWithFieldRefs node)
		{
			return node.hasFloatField();
		}
	}; 
    // Accessor for doubleField. Like the float accessor, it relies on the inherited RogField code
    // to write the value as text.
    private final static RogField<MessageWithFieldRefs, Double> _accDoubleField = new RogField<MessageWithFieldRefs, Double>(0, "doubleField", MessageWithFieldRefs.class, "doubleField", Double.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override @SuppressWarnings("deprecation") 
		public final void setValue(MessageWithFieldRefs node, Double value)
		{
			if(value == null)
				node.clearDoubleField();
			else
				node.setDoubleField(value); 
		}

		@Override @SuppressWarnings("deprecation") 
		public final Double getValue(MessageWithFieldRefs node)
		{
			// An unset field reads as 0.0 here, so the name-based getFieldValueAsString gives
			// "0.0" for an unset doubleField.
			return node.getDoubleField();
		}

		@Override @SuppressWarnings("deprecation") 
		public final boolean appendValueTo(MessageWithFieldRefs node, XString target)
		{
			if(!node.hasDoubleField())
				return false;
	
			// Once the field is known to be set, the inherited RogField.appendValueTo formats the
			// value.
			return super.appendValueTo(node, target);
		}

		@Override
		public final boolean isFieldSet(MessageWithFieldRefs node)
		{
			return node.hasDoubleField();
		}
	}; 
    // Accessor for dateField. Null clears the field, and getValue returns a new Date built from
    // the stored epoch milliseconds, or null when the field is unset.
    private final static RogField<MessageWithFieldRefs, Date> _accDateField = new RogField<MessageWithFieldRefs, Date>(0, "dateField", MessageWithFieldRefs.class, "dateField", Date.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override @SuppressWarnings("deprecation") 
		public final void setValue(MessageWithFieldRefs node, Date value)
		{
			if(value == null)
				node.clearDateField();
			else
				node.setDateField(value); 
		}

		@Override @SuppressWarnings("deprecation") 
		public final Date getValue(MessageWithFieldRefs node)
		{
			// Each call returns a new Date object, so changing the returned object does not change
			// the node.
			return node.getDateField();
		}

		@Override @SuppressWarnings("deprecation") 
		public final boolean appendValueTo(MessageWithFieldRefs node, XString target)
		{
			if(!node.hasDateField())
				return false;
	
			// Once the field is known to be set, the inherited RogField.appendValueTo formats the
			// value.
			return super.appendValueTo(node, target);
		}

		@Override
		public final boolean isFieldSet(MessageWithFieldRefs node)
		{
			return node.hasDateField();
		}
	}; 
    // Accessor for currencyField. Null clears the field, and getValue turns the stored currency
    // code back into a Currency.
    private final static RogField<MessageWithFieldRefs, Currency> _accCurrencyField = new RogField<MessageWithFieldRefs, Currency>(0, "currencyField", MessageWithFieldRefs.class, "currencyField", Currency.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override @SuppressWarnings("deprecation") 
		public final void setValue(MessageWithFieldRefs node, Currency value)
		{
			if(value == null)
				node.clearCurrencyField();
			else
				node.setCurrencyField(value); 
		}

		@Override @SuppressWarnings("deprecation") 
		public final Currency getValue(MessageWithFieldRefs node)
		{
			// Goes through getCurrencyField, which calls Currency.getInstance on the stored code.
			// An unknown code therefore throws IllegalArgumentException here.
			return node.getCurrencyField();
		}

		@Override @SuppressWarnings("deprecation") 
		public final boolean appendValueTo(MessageWithFieldRefs node, XString target)
		{
			if(!node.hasCurrencyField())
				return false;
	
			// Once the field is known to be set, the inherited RogField.appendValueTo formats the
			// value.
			return super.appendValueTo(node, target);
		}

		@Override
		public final boolean isFieldSet(MessageWithFieldRefs node)
		{
			return node.hasCurrencyField();
		}
	}; 
    // Accessor for stringField. Null clears the field, and appendValueTo writes the string itself
    // with no quoting.
    private final static RogField<MessageWithFieldRefs, String> _accStringField = new RogField<MessageWithFieldRefs, String>(0, "stringField", MessageWithFieldRefs.class, "stringField", String.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override @SuppressWarnings("deprecation") 
		public final void setValue(MessageWithFieldRefs node, String value)
		{
			if(value == null)
				node.clearStringField();
			else
				node.setStringField(value); 
		}

		@Override @SuppressWarnings("deprecation") 
		public final String getValue(MessageWithFieldRefs node)
		{
			return node.getStringField();
		}

		@Override @SuppressWarnings("deprecation") 
		public final boolean appendValueTo(MessageWithFieldRefs node, XString target)
		{
			// An unset string appends nothing and returns false, so an unset field and a set empty
			// string are told apart by the return value.
			if(!node.hasStringField())
				return false;

			String value = node.getStringField();
			// getStringField returns null only when the field is unset, so this is a second guard
			// after the has check.
			if(value != null)
			{
				target.append(value);
				return true;
			}
			else
			{
				return false;
			}
		}

		@Override
		public final boolean isFieldSet(MessageWithFieldRefs node)
		{
			return node.hasStringField();
		}
	}; 
    // Name-to-accessor table shared by every node of this type. It holds 30 keys for 15 accessors,
    // covering only the enum, primitive, date, currency and string fields. Array and child fields
    // are not in it, so single-name lookups of those fields find nothing here.
    private final static java.util.HashMap<String, RogField<MessageWithFieldRefs, ?>> reflectableFields = new java.util.HashMap<String, RogField<MessageWithFieldRefs, ?>>(15);
    static {
		// Each accessor is stored under both a capitalized and a lowerCamel name, so lookups of
		// "EnumField" and "enumField" return the same accessor. Lookups are case-sensitive, so
		// "ENUMFIELD" finds nothing.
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

	// Builds an empty node with no id and no protobuf payload. The first getter or setter then
	// creates a builder on demand.
	MessageWithFieldRefs()
	{
		this(null, null);
	}

	// Builds the node, either around an existing protobuf message or empty, and optionally
	// registers the node as its own message reflector.
	MessageWithFieldRefs(UUID id, DeprecationTestModel.MessageWithFieldRefs protoMessage)
	{
		// Passes -1, -1 and type 101 to the base node, with the given id and false. The type value
		// is the one that builder() and message() later stamp into the protobuf as xRogType.
		super((short)-1, (short)-1, (short)101, id, false);
		// Given a message, this adopts it through message(val), which also fills the child caches.
		// Without one, the base node is given an explicitly null protobuf payload.
		if(protoMessage != null)
		{
			this.message(protoMessage);
		}
		else
		{
			// Registers a null protobuf payload with the base node, so the node starts with no
			// content until a setter or message() creates one.
			this.setMessage(ENCODING_TYPE_PROTOBUF, null);
		}
		// When field reflectors are enabled, the node acts as its own reflector, answering
		// name-based lookups through the table above.
		if(USE_FIELD_REFLECTORS)
		{
			this.setMessageReflector(this);
		}
	}

	// The constructors are package-private, so code outside the package creates nodes through
	// these static methods, which hand off to Factory.
	public static MessageWithFieldRefs create()
	{
		return Factory.createMessageWithFieldRefs();
	}

	// Like create(), but lets the caller supply the node id.
	public static MessageWithFieldRefs create(UUID id)
	{
		return Factory.createMessageWithFieldRefs(id);
	}

	// Wraps an already parsed protobuf message.
	public static MessageWithFieldRefs createFromProtoMessage(DeprecationTestModel.MessageWithFieldRefs protoMessage)
	{
		return Factory.createMessageWithFieldRefsFromProtoMessage(protoMessage);
	}

	// The three serialized forms, a ByteBuffer, a byte array and a packet, each have their own
	// Factory method.
	public static MessageWithFieldRefs createFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage)
	{
		return Factory.createMessageWithFieldRefsFromSerializedProtoMessage(serializedProtoMessage);
	}

	public static MessageWithFieldRefs createFromSerializedProtoMessage(byte[] serializedProtoMessage)
	{
		return Factory.createMessageWithFieldRefsFromSerializedProtoMessage(serializedProtoMessage);
	}

	public static MessageWithFieldRefs createFromSerializedProtoMessage(PktPacket serializedProtoMessage)
	{
		return Factory.createMessageWithFieldRefsFromSerializedProtoMessage(serializedProtoMessage);
	}

	// Short alias for createFromSerializedProtoMessage(byte[]).
	public static MessageWithFieldRefs createFrom(byte[] serializedProtoMessage)
	{
		return createFromSerializedProtoMessage(serializedProtoMessage);
	}

	// Raw JSON and plain JSON have separate entry points, matching the deserializeFromRawJson and
	// deserializeFromJson pair below, which differ in whether the field bitmask is applied.
	public static MessageWithFieldRefs createFromRawJson(String json)
	{
		return Factory.createMessageWithFieldRefsFromRawJson(json);
	}

	public static MessageWithFieldRefs createFromJson(String json)
	{
		return Factory.createMessageWithFieldRefsFromJson(json);
	}

	// A private getter that only JSON uses. It writes the base node's type under "xRogType" and
	// always includes it, even though the class does not auto-detect getters.
	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	private final short getXRogType()
	{
		return getType();
	}

	// Field-presence bitmask carried in JSON as "_xFieldBitmask_". Bits 0x10 through 0x2000 stand
	// for booleanField through currencyField, in declaration order, and 0x4000000 stands for
	// stringField. The enum fields have no bits here.
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[1];

	// Drops every Java-side cache of array and child fields, so the next getter rebuilds them from
	// the new protobuf data. The deserializers call this before message(val). Otherwise stale
	// arrays would hide the incoming values, and sync() would write old children back over them.
	@SuppressWarnings("deprecation")
	private final void clearCachedFieldValues()
	{
		this._usrEnumArrayField = null;
		this._usrIntEnumArrayField = null;
		this._usrCharEnumArrayField = null;
		this._usrStringEnumArrayField = null;
		this._usrBooleanArrayField = null;
		this._usrByteArrayField = null;
		this._usrCharArrayField = null;
		this._usrShortArrayField = null;
		this._usrIntArrayField = null;
		this._usrLongArrayField = null;
		this._usrFloatArrayField = null;
		this._usrDoubleArrayField = null;
		this._usrStringArrayField = null;
		this._usrDateArrayField = null;
		this._usrCurrencyArrayField = null;
		this._usrChildField = null;
		this._usrChildArrayField = null;
	}

	@SuppressWarnings("deprecation")
	public final void clearContent()
	{
		// Scalar clears go through builder(), so a node that only held a message becomes dirty
		// once it is cleared.
		this.clearEnumField();
		this.clearIntEnumField();
		this.clearCharEnumField();
		this.clearStringEnumField();
		this.clearBooleanField();
		this.clearByteField();
		this.clearCharField();
		this.clearShortField();
		this.clearIntField();
		this.clearLongField();
		this.clearFloatField();
		this.clearDoubleField();
		this.clearDateField();
		this.clearCurrencyField();
		this.clearEnumArrayField();
		this.clearIntEnumArrayField();
		this.clearCharEnumArrayField();
		this.clearStringEnumArrayField();
		this.clearBooleanArrayField();
		this.clearByteArrayField();
		this.clearCharArrayField();
		this.clearShortArrayField();
		this.clearIntArrayField();
		this.clearLongArrayField();
		this.clearFloatArrayField();
		this.clearDoubleArrayField();
		this.clearStringField();
		this.clearStringArrayField();
		this.clearDateArrayField();
		this.clearCurrencyArrayField();
		// The child is emptied in place before the field is detached, so anyone else who holds the
		// same Child2 object also sees it emptied.
		if(this.getChildField() != null)
		{
			this.getChildField().clearContent();
		}
		this.clearChildField();
		if(this.getChildArrayField() != null)
		{
			// Each child in the array is emptied in place as well. Null slots are skipped.
			for(Child2 v : this.getChildArrayField())
			{
				if(v != null)
				{
					v.clearContent();
				}
			}
		}
		// Clears the builder's child list and drops the cached array. After this,
		// getChildArrayField returns null.
		this.clearChildArrayField();
	}

	// Records in _fieldBitmask which scalar fields are currently set, one bit per field, then does
	// the same for each child. For example, with only intField and stringField set, the word ends
	// with bit 0x100 and bit 0x4000000 on and every other listed bit off. Bits the code does not
	// list are left as they were.
	@SuppressWarnings("deprecation")
	public final void syncFieldBitmask()
	{
		// Each field either sets its bit or clears it, so a bit left over from an earlier sync
		// cannot survive once its field is unset.
		if(this.hasBooleanField())
		{
			this._fieldBitmask[0] |= 0x10L;
		}
		else
		{
			this._fieldBitmask[0] &= ~0x10L;
		}
		if(this.hasByteField())
		{
			this._fieldBitmask[0] |= 0x20L;
		}
		else
		{
			this._fieldBitmask[0] &= ~0x20L;
		}
		if(this.hasCharField())
		{
			this._fieldBitmask[0] |= 0x40L;
		}
		else
		{
			this._fieldBitmask[0] &= ~0x40L;
		}
		if(this.hasShortField())
		{
			this._fieldBitmask[0] |= 0x80L;
		}
		else
		{
			this._fieldBitmask[0] &= ~0x80L;
		}
		if(this.hasIntField())
		{
			this._fieldBitmask[0] |= 0x100L;
		}
		else
		{
			this._fieldBitmask[0] &= ~0x100L;
		}
		if(this.hasLongField())
		{
			this._fieldBitmask[0] |= 0x200L;
		}
		else
		{
			this._fieldBitmask[0] &= ~0x200L;
		}
		if(this.hasFloatField())
		{
			this._fieldBitmask[0] |= 0x400L;
		}
		else
		{
			this._fieldBitmask[0] &= ~0x400L;
		}
		if(this.hasDoubleField())
		{
			this._fieldBitmask[0] |= 0x800L;
		}
		else
		{
			this._fieldBitmask[0] &= ~0x800L;
		}
		if(this.hasDateField())
		{
			this._fieldBitmask[0] |= 0x1000L;
		}
		else
		{
			this._fieldBitmask[0] &= ~0x1000L;
		}
		if(this.hasCurrencyField())
		{
			this._fieldBitmask[0] |= 0x2000L;
		}
		else
		{
			this._fieldBitmask[0] &= ~0x2000L;
		}
		// stringField's bit sits far above the others, at 0x4000000, so this check tests that bit
		// alone.
		if(this.hasStringField())
		{
			this._fieldBitmask[0] |= 0x4000000L;
		}
		else
		{
			this._fieldBitmask[0] &= ~0x4000000L;
		}
		// The recursion keeps each child's bitmask current before the JSON, which includes the
		// children, is written.
		if(this.getChildField() != null)
		{
			this.getChildField().syncFieldBitmask();
		}
		// The iterator runs over an empty array when there are no children, so this loop needs no
		// null check on the array itself.
		XIterator<Child2> _usrChildArrayFieldValues = this.getChildArrayFieldIterator();
		while(_usrChildArrayFieldValues.hasNext())
		{
		Child2 v = _usrChildArrayFieldValues.next();
			if(v != null)
			{
				v.syncFieldBitmask();
			}
		}
	}

	// Clears every scalar field whose bit in _fieldBitmask is 0, then does the same for each
	// child. This matters because primitive getters are always written to JSON. For example, an
	// unset booleanField is written as "booleanField": false, and reading that back calls
	// setBooleanField(false), which marks the field as present. Bit 0x10 is 0, so this step clears
	// it again.
	@SuppressWarnings("deprecation")
	public final void desyncFieldBitmask()
	{
		// Only clear bits cause a change. A set bit leaves the value that JSON reading stored.
		if((this._fieldBitmask[0] & 0x10L) == 0)
		{
			this.clearBooleanField();
		}
		if((this._fieldBitmask[0] & 0x20L) == 0)
		{
			this.clearByteField();
		}
		if((this._fieldBitmask[0] & 0x40L) == 0)
		{
			this.clearCharField();
		}
		if((this._fieldBitmask[0] & 0x80L) == 0)
		{
			this.clearShortField();
		}
		if((this._fieldBitmask[0] & 0x100L) == 0)
		{
			this.clearIntField();
		}
		if((this._fieldBitmask[0] & 0x200L) == 0)
		{
			this.clearLongField();
		}
		if((this._fieldBitmask[0] & 0x400L) == 0)
		{
			this.clearFloatField();
		}
		if((this._fieldBitmask[0] & 0x800L) == 0)
		{
			this.clearDoubleField();
		}
		if((this._fieldBitmask[0] & 0x1000L) == 0)
		{
			this.clearDateField();
		}
		if((this._fieldBitmask[0] & 0x2000L) == 0)
		{
			this.clearCurrencyField();
		}
		// A clear 0x4000000 bit unsets stringField even if the JSON carried a value for it.
		if((this._fieldBitmask[0] & 0x4000000L) == 0)
		{
			this.clearStringField();
		}
		// Children are handled with their own bitmasks, in the same order that syncFieldBitmask
		// uses.
		if(this.getChildField() != null)
		{
			this.getChildField().desyncFieldBitmask();
		}
		XIterator<Child2> _usrChildArrayFieldValues = this.getChildArrayFieldIterator();
		while(_usrChildArrayFieldValues.hasNext())
		{
		Child2 v = _usrChildArrayFieldValues.next();
			if(v != null)
			{
				v.desyncFieldBitmask();
			}
		}
	}

	// Frozen protobuf form of the node. It is null while a builder holds newer changes, or before
	// any content exists.
	private DeprecationTestModel.MessageWithFieldRefs _protoMessage;
	// Editable protobuf form. Every setter writes here, and messageOrBuilder reads from it first
	// whenever it exists.
	private DeprecationTestModel.MessageWithFieldRefs.Builder _protoBuilder;

	// Returns the builder for writing. It reuses an existing builder, turns a held message into a
	// builder, or starts a new builder stamped with this node's type. In every case the message is
	// dropped afterwards, because the builder is about to change.
	@SuppressWarnings("deprecation") 
	private final DeprecationTestModel.MessageWithFieldRefs.Builder builder()
	{
		if(_protoBuilder != null)
		{
			// Drops a message that message() built earlier. The coming write would leave it stale,
			// and message() would otherwise keep returning it.
			if(_protoMessage != null)
			{
				_protoMessage = null;
			}
			return _protoBuilder;
		}
		if(_protoMessage != null)
		{
			// Copies the held message into a fresh builder, so edits start from the current values
			// instead of from an empty message.
			_protoBuilder = DeprecationTestModel.MessageWithFieldRefs.newBuilder();
			_protoBuilder.mergeFrom(_protoMessage);
			// Stamps this node's type into the builder after the merge, so the protobuf always
			// carries the node's own type whatever the adopted message held.
			_protoBuilder.setXRogType(this.getType());
			_protoMessage = null;
			return _protoBuilder;
		}

		// A node that has neither form yet starts from an empty builder that carries only the
		// type.
		_protoBuilder = DeprecationTestModel.MessageWithFieldRefs.newBuilder();
		_protoBuilder.setXRogType(this.getType());
		return _protoBuilder;
	}

	// Returns the frozen message, building it from the builder if needed, or building an empty
	// message that carries only the type when the node has no content yet.
	public final DeprecationTestModel.MessageWithFieldRefs message()
	{
		if(_protoMessage != null)
		{
			return _protoMessage;
		}

		if(_protoBuilder != null)
		{
			// The builder is kept after the build. A later setter goes through builder(), which
			// discards this message, so any message returned earlier stays a fixed snapshot.
			_protoMessage = _protoBuilder.build();
			return _protoMessage;
		}
		else
		{
			// With no builder and no message, this builds an empty message that carries only the
			// type, then drops the builder. The node ends up clean, holding just that message.
			_protoBuilder = DeprecationTestModel.MessageWithFieldRefs.newBuilder();
			_protoBuilder.setXRogType(this.getType());
			_protoMessage = _protoBuilder.build();
			_protoBuilder = null;
			return _protoMessage;
		}
	}

	// Read access for getters. It prefers the builder, because it holds the newest state. On a
	// node that has neither form, it creates a builder, so a bare getter call makes isDirty()
	// true.
	private final DeprecationTestModel.MessageWithFieldRefsOrBuilder messageOrBuilder()
	{
		if(_protoBuilder != null)
		{
			return _protoBuilder;
		}
		else if(_protoMessage != null)
		{
			return _protoMessage;
		}
		else
		{
			_protoBuilder = DeprecationTestModel.MessageWithFieldRefs.newBuilder();
			_protoBuilder.setXRogType(this.getType());
			return _protoBuilder;
		}
	}

	// Adopts a parsed message as the node's content. The builder is discarded, the child caches
	// are rebuilt from the message, and the message is registered with the base node.
	private final void message(DeprecationTestModel.MessageWithFieldRefs val)
	{
		_protoMessage = val;
		_protoBuilder = null;
		// These two getter calls fill the child caches from the new message. sync() rebuilds the
		// builder's child list only from the array cache, so without this step a later sync would
		// drop the adopted children.
		this.getChildField();
		this.getChildArrayField();
		// Registers the adopted message with the base node as the current protobuf payload.
		this.setMessage(ENCODING_TYPE_PROTOBUF, val);
	}

	// Dirty means a builder holds changes that no message reflects yet, or that no message exists
	// at all. The node is clean only when it holds a message and no builder, for example straight
	// after a deserialize.
	public final boolean isDirty()
	{
		return _protoBuilder != null || _protoMessage == null;
	}

	// Returns the protobuf message after sync() has pushed the child objects into the builder and
	// registered the rebuilt message with the base node.
	@SuppressWarnings("deprecation") 
	public final DeprecationTestModel.MessageWithFieldRefs serializeToProtobuf()
	{
		// sync() has to come first. Otherwise edits made directly on child objects would be
		// missing from the returned message.
		this.sync();
		return (DeprecationTestModel.MessageWithFieldRefs)this.getMessage();
	}

	// Writes the node to JSON with the shared Factory mapper and decodes the bytes as UTF-8. The
	// field bitmask is not refreshed here, so its bits may lag behind the fields unless
	// syncFieldBitmask ran first.
	public final String serializeToRawJson()
	{
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try {
			Factory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		}
		catch(Exception e) {
			// Runtime exceptions pass through unchanged, and checked exceptions are wrapped in a
			// RuntimeException, so this method declares no checked exceptions.
			if(e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	// JSON form that keeps field presence. The bitmask is refreshed first, so deserializeFromJson
	// can later unset the fields that were absent.
	@SuppressWarnings("deprecation") 
	public final String serializeToJson()
	{
		this.syncFieldBitmask();
		return this.serializeToRawJson();
	}

	// Replaces the content with the given protobuf message. The cast throws ClassCastException for
	// any other message type.
	@SuppressWarnings("deprecation") 
	public final MessageWithFieldRefs deserializeFromProtobuf(com.google.protobuf.Message message)
	{
		// The caches are dropped before the new message is adopted, so no array or child from the
		// old content survives.
		this.clearCachedFieldValues();
		this.message((DeprecationTestModel.MessageWithFieldRefs)message);
		return this;
	}

	// Reads raw JSON into this node in place. Any exception, whether checked or runtime, comes out
	// wrapped in a new RuntimeException.
	public final MessageWithFieldRefs deserializeFromRawJson(String json)
	{
		try
		{
			// Clears all content first, so fields missing from the JSON end up unset instead of
			// keeping their old values.
			this.clearContent();
			// The reader updates this existing instance through its annotated setters instead of
			// creating a new node.
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			return this;
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	@SuppressWarnings("deprecation") 
	public final MessageWithFieldRefs deserializeFromJson(String json)
	{
		// The order matters. The bitmask can only undo the spurious presence once the JSON has
		// been read.
		this.deserializeFromRawJson(json);
		this.desyncFieldBitmask();
		return this;
	}

	// Marks this node and every reachable child read-only. After this, the setters throw
	// IllegalStateException.
	public final void setAsReadOnly()
	{
		super.setAsReadOnly();
		if(this.getChildField() != null)
		{
			this.getChildField().setAsReadOnly();
		}
		// Elements of the child array become read-only too. Null slots are skipped.
		XIterator<Child2> _usrChildArrayFieldValues = this.getChildArrayFieldIterator();
		while(_usrChildArrayFieldValues.hasNext())
		{
			Child2 v = _usrChildArrayFieldValues.next();
			if(v != null)
			{
				v.setAsReadOnly();
			}
		}
	}

    // The id getters return fixed numbers, one per field, through static methods, so callers can
    // ask for an id without holding a node.
    public final static int getEnumFieldFieldId()
	{
		return 1;
    }

	// Null clears the field. Any other value is converted through the constant's val member into
	// the protobuf enum and stored in the builder.
	@Deprecated @JsonProperty("enumField")
	public final void setEnumField(Enumeration val)
	{
		if(this.readOnly)
			throw new IllegalStateException("node is read only");
		if(val != null) {
			this.builder().setEnumField(DeprecationTestModel.Enumeration.valueOf(val.val));
		} else {this.builder().clearEnumField();}
	}

	// Fluent form of setEnumField that returns this node, so calls can be chained.
	@Deprecated @JsonIgnore
	public final MessageWithFieldRefs enumField(Enumeration val)
	{
		this.setEnumField(val);
		return this;
	}

	@Deprecated @JsonProperty("enumField") @JsonInclude(JsonInclude.Include.NON_NULL)
	public final Enumeration getEnumField()
	{
		// The has check comes before the get, so an unset field reads as null instead of the
		// protobuf enum's default constant.
		DeprecationTestModel.Enumeration val = this.messageOrBuilder().hasEnumField() ? this.messageOrBuilder().getEnumField() : null;
		// Maps back through the protobuf constant's number, so a stored constant numbered 3
		// returns Enumeration.fromValue(3).
		return val == null ? null : Enumeration.fromValue(val.getNumber());
    }

	// Strict read. An unset field throws ERogFieldNotSetException instead of returning null.
	@Deprecated @JsonIgnore
	public final Enumeration getEnumFieldOrThrow()
	{
		if(!this.hasEnumField()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		} else {
			return this.getEnumField();
		}
	}

	// The fallback is returned only when the field is unset. A set field always returns its own
	// value.
	@Deprecated @JsonIgnore
	@SuppressWarnings("deprecation") 
	public final Enumeration getEnumField(Enumeration defaultIfNotSet)
	{
		return this.hasEnumField() ? this.getEnumField() : defaultIfNotSet;
	}

	// Goes through builder(), so even clearing a field that is already unset turns a message-only
	// node into a dirty one.
	@Deprecated
	public final void clearEnumField()
	{
		this.builder().clearEnumField();
   	}

	// Presence comes straight from the protobuf has-bit, whether it sits in the message or in the
	// builder.
	@Deprecated
	public final boolean hasEnumField()
	{
		return this.messageOrBuilder().hasEnumField();
	}

    public final static int getIntEnumFieldFieldId()
	{
		return 3;
    }

	// Same conversion as setEnumField, through the val member of IntEnumeration. Null clears the
	// field.
	@Deprecated @JsonProperty("intEnumField")
	public final void setIntEnumField(IntEnumeration val)
	{
		if(this.readOnly)
			throw new IllegalStateException("node is read only");
		if(val != null) {
			this.builder().setIntEnumField(DeprecationTestModel.IntEnumeration.valueOf(val.val));
		} else {this.builder().clearIntEnumField();}
	}

	@Deprecated @JsonIgnore
	public final MessageWithFieldRefs intEnumField(IntEnumeration val)
	{
		this.setIntEnumField(val);
		return this;
	}

	@Deprecated @JsonProperty("intEnumField") @JsonInclude(JsonInclude.Include.NON_NULL)
	public final IntEnumeration getIntEnumField()
	{
		// Unset reads as null, and a set value maps back through the protobuf number using
		// IntEnumeration.fromValue.
		DeprecationTestModel.IntEnumeration val = this.messageOrBuilder().hasIntEnumField() ? this.messageOrBuilder().getIntEnumField() : null;
		return val == null ? null : IntEnumeration.fromValue(val.getNumber());
    }

	// An unset field throws ERogFieldNotSetException.
	@Deprecated @JsonIgnore
	public final IntEnumeration getIntEnumFieldOrThrow()
	{
		if(!this.hasIntEnumField()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		} else {
			return this.getIntEnumField();
		}
	}

	@Deprecated @JsonIgnore
	@SuppressWarnings("deprecation") 
	public final IntEnumeration getIntEnumField(IntEnumeration defaultIfNotSet)
	{
		// The fallback is used only when the has-bit is off.
		return this.hasIntEnumField() ? this.getIntEnumField() : defaultIfNotSet;
	}

	// Goes through builder(), so clearing makes the node dirty.
	@Deprecated
	public final void clearIntEnumField()
	{
		this.builder().clearIntEnumField();
   	}

	@Deprecated
	public final boolean hasIntEnumField()
	{
		return this.messageOrBuilder().hasIntEnumField();
	}

    public final static int getCharEnumFieldFieldId()
	{
		return 5;
    }

	// Same conversion as setEnumField, through the val member of CharEnumeration. Null clears the
	// field.
	@Deprecated @JsonProperty("charEnumField")
	public final void setCharEnumField(CharEnumeration val)
	{
		if(this.readOnly)
			throw new IllegalStateException("node is read only");
		if(val != null) {
			this.builder().setCharEnumField(DeprecationTestModel.CharEnumeration.valueOf(val.val));
		} else {this.builder().clearCharEnumField();}
	}

	@Deprecated @JsonIgnore
	public final MessageWithFieldRefs charEnumField(CharEnumeration val)
	{
		this.setCharEnumField(val);
		return this;
	}

	@Deprecated @JsonProperty("charEnumField") @JsonInclude(JsonInclude.Include.NON_NULL)
	public final CharEnumeration getCharEnumField()
	{
		// Unset reads as null, and a set value maps back through the protobuf number using
		// CharEnumeration.fromValue.
		DeprecationTestModel.CharEnumeration val = this.messageOrBuilder().hasCharEnumField() ? this.messageOrBuilder().getCharEnumField() : null;
		return val == null ? null : CharEnumeration.fromValue(val.getNumber());
    }

	@Deprecated @JsonIgnore
	public final CharEnumeration getCharEnumFieldOrThrow()
	{
		if(!this.hasCharEnumField()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		} else {
			return this.getCharEnumField();
		}
	}

	@Deprecated @JsonIgnore
	@SuppressWarnings("deprecation") 
	public final CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet)
	{
		// The fallback is used only when the has-bit is off.
		return this.hasCharEnumField() ? this.getCharEnumField() : defaultIfNotSet;
	}

	@Deprecated
	public final void clearCharEnumField()
	{
		this.builder().clearCharEnumField();
   	}

	@Deprecated
	public final boolean hasCharEnumField()
	{
		return this.messageOrBuilder().hasCharEnumField();
	}

    public final static int getStringEnumFieldFieldId()
	{
		return 7;
    }

	// Same conversion as setEnumField, through the val member of StringEnumeration. Null clears
	// the field.
	@Deprecated @JsonProperty("stringEnumField")
	public final void setStringEnumField(StringEnumeration val)
	{
		if(this.readOnly)
			throw new IllegalStateException("node is read only");
		if(val != null) {
			this.builder().setStringEnumField(DeprecationTestModel.StringEnumeration.valueOf(val.val));
		} else {this.builder().clearStringEnumField();}
	}

	@Deprecated @JsonIgnore
	public final MessageWithFieldRefs stringEnumField(StringEnumeration val)
	{
		this.setStringEnumField(val);
		return this;
	}

	@Deprecated @JsonProperty("stringEnumField") @JsonInclude(JsonInclude.Include.NON_NULL)
	public final StringEnumeration getStringEnumField()
	{
		// Although the constants are string-based, the mapping back uses the protobuf number,
		// through StringEnumeration.fromValue.
		DeprecationTestModel.StringEnumeration val = this.messageOrBuilder().hasStringEnumField() ? this.messageOrBuilder().getStringEnumField() : null;
		return val == null ? null : StringEnumeration.fromValue(val.getNumber());
    }

	@Deprecated @JsonIgnore
	public final StringEnumeration getStringEnumFieldOrThrow()
	{
		if(!this.hasStringEnumField()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		} else {
			return this.getStringEnumField();
		}
	}

	@Deprecated @JsonIgnore
	@SuppressWarnings("deprecation") 
	public final StringEnumeration getStringEnumField(StringEnumeration defaultIfNotSet)
	{
		// The fallback is used only when the has-bit is off.
		return this.hasStringEnumField() ? this.getStringEnumField() : defaultIfNotSet;
	}

	@Deprecated
	public final void clearStringEnumField()
	{
		this.builder().clearStringEnumField();
   	}

	@Deprecated
	public final boolean hasStringEnumField()
	{
		return this.messageOrBuilder().hasStringEnumField();
	}

    public final static int getBooleanFieldFieldId()
	{
		return 9;
    }

	// Takes a primitive, so every call marks the field as present, even with false. Use
	// clearBooleanField to unset it.
	@Deprecated @JsonProperty("booleanField")
	public final void setBooleanField(boolean val)
	{
		if(this.readOnly)
			throw new IllegalStateException("node is read only");
		this.builder().setBooleanField(val);
	}

	@Deprecated @JsonIgnore
	public final MessageWithFieldRefs booleanField(boolean val)
	{
		this.setBooleanField(val);
		return this;
	}

	// Always written to JSON, even when unset, in which case it is written as false. This is why
	// serializeToJson records presence in the bitmask.
	@Deprecated @JsonProperty("booleanField") @JsonInclude(JsonInclude.Include.ALWAYS)
	public final boolean getBooleanField()
	{
		// An unset field reads as false, the same as a stored false. Only hasBooleanField tells
		// them apart.
		return this.messageOrBuilder().hasBooleanField() ? this.messageOrBuilder().getBooleanField() : false;
    }

	@Deprecated @JsonIgnore
	public final boolean getBooleanFieldOrThrow()
	{
		if(!this.hasBooleanField()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		} else {
			return this.getBooleanField();
		}
	}

	@Deprecated @JsonIgnore
	public final boolean getBooleanField(boolean defaultIfNotSet)
	{
		// Unlike the plain getter, this returns the caller's fallback for an unset field instead
		// of false.
		return this.hasBooleanField() ? this.getBooleanField() : defaultIfNotSet;
	}

	@Deprecated
	public final void clearBooleanField()
	{
		this.builder().clearBooleanField();
   	}

	@Deprecated
	public final boolean hasBooleanField()
	{
		return this.messageOrBuilder().hasBooleanField();
	}

    public final static int getByteFieldFieldId()
	{
		return 11;
    }

	// The byte goes into the builder as an integer, and the getter narrows it back.
	@Deprecated @JsonProperty("byteField")
	public final void setByteField(byte val)
	{
		if(this.readOnly)
			throw new IllegalStateException("node is read only");
		this.builder().setByteField(val);
	}

	@Deprecated @JsonIgnore
	public final MessageWithFieldRefs byteField(byte val)
	{
		this.setByteField(val);
		return this;
	}

	// Always written to JSON, as 0 when unset, so presence depends on the bitmask.
	@Deprecated @JsonProperty("byteField") @JsonInclude(JsonInclude.Include.ALWAYS)
	public final byte getByteField()
	{
		// The protobuf value comes back as an integer, and the cast restores the byte. A stored -5
		// comes back as -5, because setByteField only ever stores values from -128 to 127.
		return this.messageOrBuilder().hasByteField() ? (byte) this.messageOrBuilder().getByteField() : 0;
    }

	@Deprecated @JsonIgnore
	public final byte getByteFieldOrThrow()
	{
		if(!this.hasByteField()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		} else {
			return this.getByteField();
		}
	}

	@Deprecated @JsonIgnore
	public final byte getByteField(byte defaultIfNotSet)
	{
		// The fallback is used only when the has-bit is off. A stored 0 is returned as 0.
		return this.hasByteField() ? this.getByteField() : defaultIfNotSet;
	}

	@Deprecated
	public final void clearByteField()
	{
		this.builder().clearByteField();
   	}

	@Deprecated
	public final boolean hasByteField()
	{
		return this.messageOrBuilder().hasByteField();
	}

    public final static int getCharFieldFieldId()
	{
		return 29;
    }

	// The char goes into the builder as its numeric code, for example 'A' as 65.
	@Deprecated @JsonProperty("charField")
	public final void setCharField(char val)
	{
		if(this.readOnly)
			throw new IllegalStateException("node is read only");
		this.builder().setCharField(val);
	}

	@Deprecated @JsonIgnore
	public final MessageWithFieldRefs charField(char val)
	{
		this.setCharField(val);
		return this;
	}

	// Always written to JSON, even when unset, so its presence depends on the bitmask.
	@Deprecated @JsonProperty("charField") @JsonInclude(JsonInclude.Include.ALWAYS)
	public final char getCharField()
	{
		// The cast turns the stored code back into a char. An unset field reads as the character
		// with code 0.
		return this.messageOrBuilder().hasCharField() ? (char) this.messageOrBuilder().getCharField() : 0;
    }

	@Deprecated @JsonIgnore
	public final char getCharFieldOrThrow()
	{
		if(!this.hasCharField()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		} else {
			return this.getCharField();
		}
	}

	@Deprecated @JsonIgnore
	public final char getCharField(char defaultIfNotSet)
	{
		// The fallback is used only when the has-bit is off.
		return this.hasCharField() ? this.getCharField() : defaultIfNotSet;
	}

	@Deprecated
	public final void clearCharField()
	{
		this.builder().clearCharField();
   	}

	@Deprecated
	public final boolean hasCharField()
	{
		return this.messageOrBuilder().hasCharField();
	}

    public final static int getShortFieldFieldId()
	{
		return 13;
    }

	// Stores the short in the builder and marks the field as present.
	@Deprecated @JsonProperty("shortField")
	public final void setShortField(short val)
	{
		if(this.readOnly)
			throw new IllegalStateException("node is read only");
		this.builder().setShortField(val);
	}

	@Deprecated @JsonIgnore
	public final MessageWithFieldRefs shortField(short val)
	{
		this.setShortField(val);
		return this;
	}

	// Always written to JSON, as 0 when unset.
	@Deprecated @JsonProperty("shortField") @JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getShortField()
	{
		// The protobuf value comes back wider than a short, and the cast restores it.
		// setShortField only stores values that fit, so nothing is lost.
		return this.messageOrBuilder().hasShortField() ? (short) this.messageOrBuilder().getShortField() : 0;
    }

	@Deprecated @JsonIgnore
	public final short getShortFieldOrThrow()
	{
		if(!this.hasShortField()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		} else {
			return this.getShortField();
		}
	}

	@Deprecated @JsonIgnore
	public final short getShortField(short defaultIfNotSet)
	{
		// The fallback is used only when the has-bit is off.
		return this.hasShortField() ? this.getShortField() : defaultIfNotSet;
	}

	@Deprecated
	public final void clearShortField()
	{
		this.builder().clearShortField();
   	}

	@Deprecated
	public final boolean hasShortField()
	{
		return this.messageOrBuilder().hasShortField();
	}

    public final static int getIntFieldFieldId()
	{
		return 15;
    }

	// Stores the int in the builder, so even 0 counts as present.
	@Deprecated @JsonProperty("intField")
	public final void setIntField(int val)
	{
		if(this.readOnly)
			throw new IllegalStateException("node is read only");
		this.builder().setIntField(val);
	}

	@Deprecated @JsonIgnore
	public final MessageWithFieldRefs intField(int val)
	{
		this.setIntField(val);
		return this;
	}

	// Always written to JSON, as 0 when unset, so presence depends on the bitmask.
	@Deprecated @JsonProperty("intField") @JsonInclude(JsonInclude.Include.ALWAYS)
	public final int getIntField()
	{
		// An unset field reads as 0, the same as a stored 0.
		return this.messageOrBuilder().hasIntField() ? this.messageOrBuilder().getIntField() : 0;
    }

	@Deprecated @JsonIgnore
	public final int getIntFieldOrThrow()
	{
		if(!this.hasIntField()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		} else {
			return this.getIntField();
		}
	}

	@Deprecated @JsonIgnore
	public final int getIntField(int defaultIfNotSet)
	{
		// The fallback is used only when the has-bit is off.
		return this.hasIntField() ? this.getIntField() : defaultIfNotSet;
	}

	@Deprecated
	public final void clearIntField()
	{
		this.builder().clearIntField();
   	}

	@Deprecated
	public final boolean hasIntField()
	{
		return this.messageOrBuilder().hasIntField();
	}

    public final static int getLongFieldFieldId()
	{
		return 17;
    }

	// Stores the long in the builder, so even 0 counts as present.
	@Deprecated @JsonProperty("longField")
	public final void setLongField(long val)
	{
		if(this.readOnly)
			throw new IllegalStateException("node is read only");
		this.builder().setLongField(val);
	}

	@Deprecated @JsonIgnore
	public final MessageWithFieldRefs longField(long val)
	{
		this.setLongField(val);
		return this;
	}

	// Always written to JSON, as 0 when unset.
	@Deprecated @JsonProperty("longField") @JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getLongField()
	{
		// An unset field reads as 0, the same as a stored 0.
		return this.messageOrBuilder().hasLongField() ? this.messageOrBuilder().getLongField() : 0;
    }

	@Deprecated @JsonIgnore
	public final long getLongFieldOrThrow()
	{
		if(!this.hasLongField()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		} else {
			return this.getLongField();
		}
	}

	@Deprecated @JsonIgnore
	public final long getLongField(long defaultIfNotSet)
	{
		// The fallback is used only when the has-bit is off.
		return this.hasLongField() ? this.getLongField() : defaultIfNotSet;
	}

	@Deprecated
	public final void clearLongField()
	{
		this.builder().clearLongField();
   	}

	@Deprecated
	public final boolean hasLongField()
	{
		return this.messageOrBuilder().hasLongField();
	}

    public final static int getFloatFieldFieldId()
	{
		return 19;
    }

	// Stores the float in the builder, so even 0.0 counts as present.
	@Deprecated @JsonProperty("floatField")
	public final void setFloatField(float val)
	{
		if(this.readOnly)
			throw new IllegalStateException("node is read only");
		this.builder().setFloatField(val);
	}

	@Deprecated @JsonIgnore
	public final MessageWithFieldRefs floatField(float val)
	{
		this.setFloatField(val);
		return this;
	}

	// Always written to JSON, as 0.0 when unset.
	@Deprecated @JsonProperty("floatField") @JsonInclude(JsonInclude.Include.ALWAYS)
	public final float getFloatField()
	{
		// An unset field reads as 0.0, the same as a stored 0.0.
		return this.messageOrBuilder().hasFloatField() ? this.messageOrBuilder().getFloatField() : 0;
    }

	@Deprecated @JsonIgnore
	public final float getFloatFieldOrThrow()
	{
		if(!this.hasFloatField()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		} else {
			return this.getFloatField();
		}
	}

	@Deprecated @JsonIgnore
	public final float getFloatField(float defaultIfNotSet)
	{
		// The fallback is used only when the has-bit is off.
		return this.hasFloatField() ? this.getFloatField() : defaultIfNotSet;
	}

	@Deprecated
	public final void clearFloatField()
	{
		this.builder().clearFloatField();
   	}

	@Deprecated
	public final boolean hasFloatField()
	{
		return this.messageOrBuilder().hasFloatField();
	}

    public final static int getDoubleFieldFieldId()
	{
		return 21;
    }

	// Stores the double in the builder, so even 0.0 counts as present.
	@Deprecated @JsonProperty("doubleField")
	public final void setDoubleField(double val)
	{
		if(this.readOnly)
			throw new IllegalStateException("node is read only");
		this.builder().setDoubleField(val);
	}

	@Deprecated @JsonIgnore
	public final MessageWithFieldRefs doubleField(double val)
	{
		this.setDoubleField(val);
		return this;
	}

	// Always written to JSON, as 0.0 when unset.
	@Deprecated @JsonProperty("doubleField") @JsonInclude(JsonInclude.Include.ALWAYS)
	public final double getDoubleField()
	{
		// An unset field reads as 0.0, the same as a stored 0.0.
		return this.messageOrBuilder().hasDoubleField() ? this.messageOrBuilder().getDoubleField() : 0;
    }

	@Deprecated @JsonIgnore
	public final double getDoubleFieldOrThrow()
	{
		if(!this.hasDoubleField()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		} else {
			return this.getDoubleField();
		}
	}

	@Deprecated @JsonIgnore
	public final double getDoubleField(double defaultIfNotSet)
	{
		// The fallback is used only when the has-bit is off.
		return this.hasDoubleField() ? this.getDoubleField() : defaultIfNotSet;
	}

	@Deprecated
	public final void clearDoubleField()
	{
		this.builder().clearDoubleField();
   	}

	@Deprecated
	public final boolean hasDoubleField()
	{
		return this.messageOrBuilder().hasDoubleField();
	}

    public final static int getDateFieldFieldId()
	{
		return 32708;
    }

	// Stores only the epoch milliseconds from getTime(), not the Date object, so later changes to
	// the caller's Date do not reach the node. Null clears the field.
	@Deprecated @JsonProperty("dateField")
	@SuppressWarnings("deprecation")
	public final void setDateField(Date val)
	{
		if(this.readOnly)
			throw new IllegalStateException("node is read only");
		if(val != null) {
			this.builder().setDateField(val.getTime());
		} else {
			this.builder().clearDateField();
		}
	}

	@Deprecated @JsonIgnore
	public final MessageWithFieldRefs dateField(Date val)
	{
		this.setDateField(val);
		return this;
	}

	// Written to JSON only when set, so an unset date needs no help from the bitmask to stay
	// absent.
	@Deprecated @JsonProperty("dateField") @JsonInclude(JsonInclude.Include.NON_NULL)
	@SuppressWarnings("deprecation")
	public final Date getDateField()
	{
		// Builds a new Date from the stored milliseconds on every call, so two calls return equal
		// but separate objects.
		return this.messageOrBuilder().hasDateField() ? new Date(this.messageOrBuilder().getDateField()) : null;
    }

	// Writes raw epoch milliseconds. Any negative value clears the field, and 0 or more sets it.
	// This matches getDateFieldAsTimestamp, which returns -1 when the field is unset, so copying
	// that value back keeps an unset field unset.
	@Deprecated
	public final void setDateFieldAsTimestamp(long val)
	{
		if(this.readOnly)
			throw new IllegalStateException("node is read only");
		// Because negative values clear the field, a date before the epoch cannot be stored
		// through this method, though setDateField passes its getTime() value unchecked.
		if(val >= 0)
		{
			this.builder().setDateField(val);
		}
		else
		{
			this.builder().clearDateField();
		}
	}

	@Deprecated
	@SuppressWarnings("deprecation")
	public final long getDateFieldAsTimestamp()
	{
		// An unset field returns -1, which setDateFieldAsTimestamp reads as "clear".
		return this.messageOrBuilder().hasDateField() ? this.messageOrBuilder().getDateField() : -1;
	}

	@Deprecated @JsonIgnore
	public final Date getDateFieldOrThrow()
	{
		if(!this.hasDateField()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		} else {
			return this.getDateField();
		}
	}

	@Deprecated @JsonIgnore
	public final long getDateFieldAsTimestampOrThrow()
	{
		// A strict read of the raw milliseconds. It throws instead of returning -1 when the field
		// is unset.
		if(!this.hasDateField()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		} else {
			return this.getDateFieldAsTimestamp();
		}
	}

	@Deprecated @JsonIgnore
	@SuppressWarnings("deprecation")
	public final Date getDateField(Date defaultIfNotSet)
	{
		return this.hasDateField() ? this.getDateField() : defaultIfNotSet;
	}

	@Deprecated @JsonIgnore
	@SuppressWarnings("deprecation")
	public final long getDateFieldAsTimestamp(long defaultIfNotSet)
	{
		// The fallback is used only when the has-bit is off, so the caller can pick a value other
		// than -1 for "unset".
		return this.hasDateField() ? this.getDateFieldAsTimestamp() : defaultIfNotSet;
	}

	@Deprecated
	public final void clearDateField()
	{
		this.builder().clearDateField();
   	}

	@Deprecated
	public final boolean hasDateField()
	{
		return this.messageOrBuilder().hasDateField();
	}

    public final static int getCurrencyFieldFieldId()
	{
		return 31;
    }

	// Stores only the currency code from getCurrencyCode(). Null clears the field.
	@Deprecated @JsonProperty("currencyField")
	public final void setCurrencyField(Currency val)
	{
		if(this.readOnly)
			throw new IllegalStateException("node is read only");
		if(val != null) {
			this.builder().setCurrencyField(val.getCurrencyCode());
		} else {this.builder().clearCurrencyField();}
	}

	@Deprecated @JsonIgnore
	public final MessageWithFieldRefs currencyField(Currency val)
	{
		this.setCurrencyField(val);
		return this;
	}

	@Deprecated @JsonProperty("currencyField") @JsonInclude(JsonInclude.Include.NON_NULL)
	public final Currency getCurrencyField()
	{
		// Rebuilds the Currency from the stored code on each read. Currency.getInstance throws
		// IllegalArgumentException if the stored code is not a known currency.
		return this.messageOrBuilder().hasCurrencyField() ? Currency.getInstance(this.messageOrBuilder().getCurrencyField()) : null;
    }

	@Deprecated @JsonIgnore
	public final Currency getCurrencyFieldOrThrow()
	{
		if(!this.hasCurrencyField()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		} else {
			return this.getCurrencyField();
		}
	}

	@Deprecated @JsonIgnore
	public final Currency getCurrencyField(Currency defaultIfNotSet)
	{
		// The fallback is used only when the has-bit is off.
		return this.hasCurrencyField() ? this.getCurrencyField() : defaultIfNotSet;
	}

	@Deprecated
	public final void clearCurrencyField()
	{
		this.builder().clearCurrencyField();
   	}

	@Deprecated
	public final boolean hasCurrencyField()
	{
		return this.messageOrBuilder().hasCurrencyField();
	}

    public final static int getEnumArrayFieldFieldId()
	{
		return 2;
    }

	// Cached array view of enumArrayField. It is null until a getter builds it or a setter
	// supplies it, and clearCachedFieldValues resets it.
	@Deprecated
	private Enumeration[] _usrEnumArrayField;

	// Keeps the caller's array itself as the cache, with no copy, and rewrites the builder's list
	// from it. Null elements stay in the cache but are skipped in the builder, so [A, null, B] is
	// cached with length 3 while the builder holds 2 values.
	@Deprecated @JsonProperty("enumArrayField")
	public final void setEnumArrayField(Enumeration[] val)
	{
		if(this.readOnly)
			throw new IllegalStateException("node is read only");
		_usrEnumArrayField = val;
		// The builder's list is emptied first, so the result replaces the old values rather than
		// appending to them.
		this.builder().clearEnumArrayField();
		if(val != null)
		{
			for(int i = 0; i < val.length; i++)
			{
				if(val[i] != null)
				{
					this.builder().addEnumArrayField(DeprecationTestModel.Enumeration.valueOf(val[i].val));
				}
			}
		}
	}

	// Collects the iterator's elements into an array and stores it through setEnumArrayField. A
	// null iterator clears the field, and an empty one stores a zero-length array.
	@Deprecated @JsonIgnore
	public final void setEnumArrayFieldFrom(XIterator<Enumeration> val)
	{
		if(this.readOnly)
			throw new IllegalStateException("node is read only");

		if(val == null)
		{
			this.setEnumArrayField((Enumeration[])null);
			return;
		}

		// Rewinds first, so an iterator the caller has partly consumed is still read from the
		// start.
		val.toFirst();
		if(!val.hasNext())
		{
			this.setEnumArrayField(new Enumeration[0]);
			return;
		}

		Enumeration[] vArray;
		// For an array-backed iterator, the backing array is used directly when it exactly spans
		// the iterated range. Otherwise the range is copied out.
		if(val instanceof XArrayIterator<?>)
		{
			XArrayIterator<Enumeration> a = (XArrayIterator<Enumeration>)val;
			// Example: a backing array of 10 with offset 2 and length 5 differs in length, so the
			// elements at positions 2 through 6 are copied into a new array of 5.
			if((vArray = a.array()).length != a.length())
			{
				vArray = new Enumeration[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		}
		else
		{
			// A general iterator is walked twice, once to count the elements and once to fill an
			// array of exactly that size.
			int len = 0;
			while(val.hasNext())
			{
				val.next();
				len++;
			}

			vArray = new Enumeration[len];
			val.toFirst();
			for(int i = 0; i < len; i++)
			{
				vArray[i] = val.next();
			}
			// Leaves the iterator rewound, so the caller can walk it again.
			val.toFirst();
		}

		this.setEnumArrayField(vArray);
	}

	// Appends one element by copying the cached array into a new array that is one slot longer,
	// then writing it back through setEnumArrayField. Each add therefore costs time proportional
	// to the current length. A null element is ignored.
	@Deprecated @JsonIgnore
	public final void addEnumArrayField(Enumeration val) {
		if(this.readOnly)
			throw new IllegalStateException("node is read only");
		if(val == null) return;
		// materialize values held only in the protobuf message so they are kept
		this.getEnumArrayField();
		Enumeration[] vArray;
		if(this._usrEnumArrayField == null)
		{
			vArray = new Enumeration[1];
			vArray[0] = val;
		}
		else
		{
			// Example: a cache of [A, B] plus C becomes [A, B, C], and setEnumArrayField then
			// rebuilds the builder's list from all three.
			vArray = new Enumeration[this._usrEnumArrayField.length + 1];
			System.arraycopy(this._usrEnumArrayField, 0, vArray, 0, this._usrEnumArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		this.setEnumArrayField(vArray);
	}

	@Deprecated @JsonIgnore
	public final MessageWithFieldRefs enumArrayField(Enumeration[] val)
	{
		this.setEnumArrayField(val);
		return this;
	}

	// Writes a List into the builder and drops the cache, so the next getter rebuilds the array
	// from the builder. Null entries are skipped, so [A, null, B] later reads back as [A, B].
	@Deprecated @JsonIgnore
	public final void setEnumArrayFieldList(java.util.List<Enumeration> val)
	{
		if(this.readOnly)
			throw new IllegalStateException("node is read only");
		_usrEnumArrayField = null;

		this.builder().clearEnumArrayField();
		if(val != null)
		{
			for(int i = 0; i < val.size(); i++)
			{
				Enumeration v = val.get(i);
				if(v != null)
				{
					this.builder().addEnumArrayField(DeprecationTestModel.Enumeration.valueOf(v.val));
				}
			}
		}
	}

	// Builds the cache from the protobuf data on first use and then returns the cached array
	// itself, not a copy.
	@Deprecated  @JsonProperty("enumArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Enumeration[] getEnumArrayField()
	{
		// The cache is built only when the protobuf list is not empty, so an empty field returns
		// null rather than a zero-length array.
		if(_usrEnumArrayField == null && this.messageOrBuilder().getEnumArrayFieldCount() > 0)
		{
			_usrEnumArrayField = new Enumeration[this.messageOrBuilder().getEnumArrayFieldCount()];
			int i = 0;
			for(DeprecationTestModel.Enumeration val : this.messageOrBuilder().getEnumArrayFieldList())
			{
				// Each protobuf constant maps back through its number into the node's Enumeration
				// type.
				_usrEnumArrayField[i++] = Enumeration.fromValue(val.getNumber());
			}
		}
		return _usrEnumArrayField;
    }

	// Turns the null that an empty field gives into the shared zero-length array, so callers can
	// loop over the result without a null check.
	@Deprecated
	public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
		Enumeration[] val = this.getEnumArrayField();
		return val != null ? val : Enumeration.EMPTY_ARRAY;
	}

	// Returns a new list filled from the cached array on each call. Adding to or removing from it
	// does not change the node.
	@Deprecated @JsonIgnore
	public final XIndexedList<Enumeration> getEnumArrayFieldList()
	{
		this.getEnumArrayField();
		XIndexedList<Enumeration> list = null;
		if(_usrEnumArrayField != null)
		{
			list = new XIndexedList<Enumeration>(_usrEnumArrayField.length);
			for(int i = 0; i < _usrEnumArrayField.length; i++)
			{
				list.add(_usrEnumArrayField[i]);
			}
		}
		else
		{
			list = new XIndexedList<Enumeration>(0);
		}
		return list;
	}

	// The iterator wraps the current array, or the shared empty array when the field is empty.
	@Deprecated @JsonIgnore
	public final XIterator<Enumeration> getEnumArrayFieldIterator() {
		return new XArrayIterator<Enumeration>(this.getEnumArrayFieldEmptyIfNull());
	}

	// Clears the builder's list and drops the cache together, so neither form can bring back the
	// old values.
	@Deprecated
	public final void clearEnumArrayField()
	{
		this.builder().clearEnumArrayField();
		_usrEnumArrayField = null;
   	}

    public final static int getIntEnumArrayFieldFieldId()
	{
		return 4;
    }

	// Cached array view of intEnumArrayField. It is null until a getter builds it or a setter
	// supplies it.
	@Deprecated
	private IntEnumeration[] _usrIntEnumArrayField;

	// Keeps the caller's array itself as the cache and rewrites the builder. Null elements are
	// skipped in the builder only.
	@Deprecated @JsonProperty("intEnumArrayField")
	public final void setIntEnumArrayField(IntEnumeration[] val)
	{
		if(this.readOnly)
			throw new IllegalStateException("node is read only");
		_usrIntEnumArrayField = val;
		this.builder().clearIntEnumArrayField();
		if(val != null)
		{
			for(int i = 0; i < val.length; i++)
			{
				if(val[i] != null)
				{
					this.builder().addIntEnumArrayField(DeprecationTestModel.IntEnumeration.valueOf(val[i].val));
				}
			}
		}
	}

	// Collects the iterator into an array, with the same null, empty, array-backed and
	// general-iterator cases as setEnumArrayFieldFrom.
	@Deprecated @JsonIgnore
	public final void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> val)
	{
		if(this.readOnly)
			throw new IllegalStateException("node is read only");

		if(val == null)
		{
			this.setIntEnumArrayField((IntEnumeration[])null);
			return;
		}

		val.toFirst();
		if(!val.hasNext())
		{
			this.setIntEnumArrayField(new IntEnumeration[0]);
			return;
		}

		IntEnumeration[] vArray;
		if(val instanceof XArrayIterator<?>)
		{
			XArrayIterator<IntEnumeration> a = (XArrayIterator<IntEnumeration>)val;
			// The backing array is reused only when its length equals the iterated length.
			// Otherwise the range from the iterator's offset is copied out.
			if((vArray = a.array()).length != a.length())
			{
				vArray = new IntEnumeration[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		}
		else
		{
			// A general iterator is counted, rewound, read into an array of that size, then
			// rewound again for the caller.
			int len = 0;
			while(val.hasNext())
			{
				val.next();
				len++;
			}

			vArray = new IntEnumeration[len];
			val.toFirst();
			for(int i = 0; i < len; i++)
			{
				vArray[i] = val.next();
			}
			val.toFirst();
		}

		this.setIntEnumArrayField(vArray);
	}

	// The getter call fills the cache from the protobuf data first, so the copy-and-grow step
	// below keeps the values already stored.
	@Deprecated @JsonIgnore
	public final void addIntEnumArrayField(IntEnumeration val) {
		if(this.readOnly)
			throw new IllegalStateException("node is read only");
		if(val == null) return;
		// materialize values held only in the protobuf message so they are kept
		this.getIntEnumArrayField();
		IntEnumeration[] vArray;
		if(this._usrIntEnumArrayField == null)
		{
			vArray = new IntEnumeration[1];
			vArray[0] = val;
		}
		else
		{
			// Example: a cache of length 2 becomes a new array of length 3, with the new element
			// in the last slot.
			vArray = new IntEnumeration[this._usrIntEnumArrayField.length + 1];
			System.arraycopy(this._usrIntEnumArrayField, 0, vArray, 0, this._usrIntEnumArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		this.setIntEnumArrayField(vArray);
	}

	@Deprecated @JsonIgnore
	public final MessageWithFieldRefs intEnumArrayField(IntEnumeration[] val)
	{
		this.setIntEnumArrayField(val);
		return this;
	}

	// The cache is dropped, so the next getter rebuilds the array from the builder without the
	// skipped null entries.
	@Deprecated @JsonIgnore
	public final void setIntEnumArrayFieldList(java.util.List<IntEnumeration> val)
	{
		if(this.readOnly)
			throw new IllegalStateException("node is read only");
		_usrIntEnumArrayField = null;

		this.builder().clearIntEnumArrayField();
		if(val != null)
		{
			for(int i = 0; i < val.size(); i++)
			{
				IntEnumeration v = val.get(i);
				if(v != null)
				{
					this.builder().addIntEnumArrayField(DeprecationTestModel.IntEnumeration.valueOf(v.val));
				}
			}
		}
	}

	// Returns the cached array itself after building it on first use. An empty field returns null.
	@Deprecated  @JsonProperty("intEnumArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final IntEnumeration[] getIntEnumArrayField()
	{
		if(_usrIntEnumArrayField == null && this.messageOrBuilder().getIntEnumArrayFieldCount() > 0)
		{
			_usrIntEnumArrayField = new IntEnumeration[this.messageOrBuilder().getIntEnumArrayFieldCount()];
			int i = 0;
			for(DeprecationTestModel.IntEnumeration val : this.messageOrBuilder().getIntEnumArrayFieldList())
			{
				// Maps each stored constant back through its protobuf number.
				_usrIntEnumArrayField[i++] = IntEnumeration.fromValue(val.getNumber());
			}
		}
		return _usrIntEnumArrayField;
    }

	@Deprecated
	public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
		IntEnumeration[] val = this.getIntEnumArrayField();
		return val != null ? val : IntEnumeration.EMPTY_ARRAY;
	}

	// A new list on each call, built from the cache. Editing it does not change the node.
	@Deprecated @JsonIgnore
	public final XIndexedList<IntEnumeration> getIntEnumArrayFieldList()
	{
		this.getIntEnumArrayField();
		XIndexedList<IntEnumeration> list = null;
		if(_usrIntEnumArrayField != null)
		{
			list = new XIndexedList<IntEnumeration>(_usrIntEnumArrayField.length);
			for(int i = 0; i < _usrIntEnumArrayField.length; i++)
			{
				list.add(_usrIntEnumArrayField[i]);
			}
		}
		else
		{
			list = new XIndexedList<IntEnumeration>(0);
		}
		return list;
	}

	@Deprecated @JsonIgnore
	public final XIterator<IntEnumeration> getIntEnumArrayFieldIterator() {
		return new XArrayIterator<IntEnumeration>(this.getIntEnumArrayFieldEmptyIfNull());
	}

	// Clears both the builder's list and the cache.
	@Deprecated
	public final void clearIntEnumArrayField()
	{
		this.builder().clearIntEnumArrayField();
		_usrIntEnumArrayField = null;
   	}

    public final static int getCharEnumArrayFieldFieldId()
	{
		return 6;
    }

	// Cached array view of charEnumArrayField. It is null until a getter builds it or a setter
	// supplies it.
	@Deprecated
	private CharEnumeration[] _usrCharEnumArrayField;

	// Keeps the caller's array itself as the cache and rewrites the builder. Null elements are
	// skipped in the builder only.
	@Deprecated @JsonProperty("charEnumArrayField")
	public final void setCharEnumArrayField(CharEnumeration[] val)
	{
		if(this.readOnly)
			throw new IllegalStateException("node is read only");
		_usrCharEnumArrayField = val;
		this.builder().clearCharEnumArrayField();
		if(val != null)
		{
			for(int i = 0; i < val.length; i++)
			{
				if(val[i] != null)
				{
					this.builder().addCharEnumArrayField(DeprecationTestModel.CharEnumeration.valueOf(val[i].val));
				}
			}
		}
	}

	// Collects the iterator into an array, with the same null, empty, array-backed and
	// general-iterator cases as the other From methods.
	@Deprecated @JsonIgnore
	public final void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val)
	{
		if(this.readOnly)
			throw new IllegalStateException("node is read only");

		if(val == null)
		{
			this.setCharEnumArrayField((CharEnumeration[])null);
			return;
		}

		val.toFirst();
		if(!val.hasNext())
		{
			this.setCharEnumArrayField(new CharEnumeration[0]);
			return;
		}

		CharEnumeration[] vArray;
		if(val instanceof XArrayIterator<?>)
		{
			XArrayIterator<CharEnumeration> a = (XArrayIterator<CharEnumeration>)val;
			if((vArray = a.array()).length != a.length())
			{
				vArray = new CharEnumeration[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		}
		else
		{
			int len = 0;
			while(val.hasNext())
			{
				val.next();
				len++;
			}

			vArray = new CharEnumeration[len];
			val.toFirst();
			for(int i = 0; i < len; i++)
			{
				vArray[i] = val.next();
			}
			val.toFirst();
		}

		this.setCharEnumArrayField(vArray);
	}

	// The getter call fills the cache first, so existing protobuf values survive the copy-and-grow
	// step.
	@Deprecated @JsonIgnore
	public final void addCharEnumArrayField(CharEnumeration val) {
		if(this.readOnly)
			throw new IllegalStateException("node is read only");
		if(val == null) return;
		// materialize values held only in the protobuf message so they are kept
		this.getCharEnumArrayField();
		CharEnumeration[] vArray;
		if(this._usrCharEnumArrayField == null)
		{
			vArray = new CharEnumeration[1];
			vArray[0] = val;
		}
		else
		{
			vArray = new CharEnumeration[this._usrCharEnumArrayField.length + 1];
			System.arraycopy(this._usrCharEnumArrayField, 0, vArray, 0, this._usrCharEnumArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		this.setCharEnumArrayField(vArray);
	}

	@Deprecated @JsonIgnore
	public final MessageWithFieldRefs charEnumArrayField(CharEnumeration[] val)
	{
		this.setCharEnumArrayField(val);
		return this;
	}

	// The cache is dropped, so the next getter rebuilds the array from the builder's values.
	@Deprecated @JsonIgnore
	public final void setCharEnumArrayFieldList(java.util.List<CharEnumeration> val)
	{
		if(this.readOnly)
			throw new IllegalStateException("node is read only");
		_usrCharEnumArrayField = null;

		this.builder().clearCharEnumArrayField();
		if(val != null)
		{
			for(int i = 0; i < val.size(); i++)
			{
				CharEnumeration v = val.get(i);
				if(v != null)
				{
					this.builder().addCharEnumArrayField(DeprecationTestModel.CharEnumeration.valueOf(v.val));
				}
			}
		}
	}

	// Returns the cached array itself after building it on first use. An empty field returns null.
	@Deprecated  @JsonProperty("charEnumArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final CharEnumeration[] getCharEnumArrayField()
	{
		if(_usrCharEnumArrayField == null && this.messageOrBuilder().getCharEnumArrayFieldCount() > 0)
		{
			_usrCharEnumArrayField = new CharEnumeration[this.messageOrBuilder().getCharEnumArrayFieldCount()];
			int i = 0;
			for(DeprecationTestModel.CharEnumeration val : this.messageOrBuilder().getCharEnumArrayFieldList())
			{
				_usrCharEnumArrayField[i++] = CharEnumeration.fromValue(val.getNumber());
			}
		}
		return _usrCharEnumArrayField;
    }

	@Deprecated
	public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
		CharEnumeration[] val = this.getCharEnumArrayField();
		return val != null ? val : CharEnumeration.EMPTY_ARRAY;
	}

	@Deprecated @JsonIgnore
	public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList()
	{
		this.getCharEnumArrayField();
		XIndexedList<CharEnumeration> list = null;
		if(_usrCharEnumArrayField != null)
		{
			list = new XIndexedList<CharEnumeration>(_usrCharEnumArrayField.length);
			for(int i = 0; i < _usrCharEnumArrayField.length; i++)
			{
				list.add(_usrCharEnumArrayField[i]);
			}
		}
		else
		{
			list = new XIndexedList<CharEnumeration>(0);
		}
		return list;
	}

	@Deprecated @JsonIgnore
	public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
		return new XArrayIterator<CharEnumeration>(this.getCharEnumArrayFieldEmptyIfNull());
	}

	// Clears both the builder's list and the cache.
	@Deprecated
	public final void clearCharEnumArrayField()
	{
		this.builder().clearCharEnumArrayField();
		_usrCharEnumArrayField = null;
   	}

    public final static int getStringEnumArrayFieldFieldId()
	{
		return 8;
    }

	// Cached array view of stringEnumArrayField. It is null until a getter builds it or a setter
	// supplies it.
	@Deprecated
	private StringEnumeration[] _usrStringEnumArrayField;

	// Keeps the caller's array itself as the cache and rewrites the builder. Null elements are
	// skipped in the builder only.
	@Deprecated @JsonProperty("stringEnumArrayField")
	public final void setStringEnumArrayField(StringEnumeration[] val)
	{
		if(this.readOnly)
			throw new IllegalStateException("node is read only");
		_usrStringEnumArrayField = val;
		this.builder().clearStringEnumArrayField();
		if(val != null)
		{
			for(int i = 0; i < val.length; i++)
			{
				if(val[i] != null)
				{
					this.builder().addStringEnumArrayField(DeprecationTestModel.StringEnumeration.valueOf(val[i].val));
				}
			}
		}
	}

	// Collects the iterator into an array, with the same cases as the other From methods,
	// including leaving the iterator rewound.
	@Deprecated @JsonIgnore
	public final void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> val)
	{
		if(this.readOnly)
			throw new IllegalStateException("node is read only");

		if(val == null)
		{
			this.setStringEnumArrayField((StringEnumeration[])null);
			return;
		}

		val.toFirst();
		if(!val.hasNext())
		{
			this.setStringEnumArrayField(new StringEnumeration[0]);
			return;
		}

		StringEnumeration[] vArray;
		if(val instanceof XArrayIterator<?>)
		{
			XArrayIterator<StringEnumeration> a = (XArrayIterator<StringEnumeration>)val;
			if((vArray = a.array()).length != a.length())
			{
				vArray = new StringEnumeration[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		}
		else
		{
			int len = 0;
			while(val.hasNext())
			{
				val.next();
				len++;
			}

			vArray = new StringEnumeration[len];
			val.toFirst();
			for(int i = 0; i < len; i++)
			{
				vArray[i] = val.next();
			}
			val.toFirst();
		}

		this.setStringEnumArrayField(vArray);
	}

	// The getter call fills the cache first, so existing protobuf values survive the copy-and-grow
	// step.
	@Deprecated @JsonIgnore
	public final void addStringEnumArrayField(StringEnumeration val) {
		if(this.readOnly)
			throw new IllegalStateException("node is read only");
		if(val == null) return;
		// materialize values held only in the protobuf message so they are kept
		this.getStringEnumArrayField();
		StringEnumeration[] vArray;
		if(this._usrStringEnumArrayField == null)
		{
			vArray = new StringEnumeration[1];
			vArray[0] = val;
		}
		else
		{
			vArray = new StringEnumeration[this._usrStringEnumArrayField.length + 1];
			System.arraycopy(this._usrStringEnumArrayField, 0, vArray, 0, this._usrStringEnumArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		this.setStringEnumArrayField(vArray);
	}

	@Deprecated @JsonIgnore
	public final MessageWithFieldRefs stringEnumArrayField(StringEnumeration[] val)
	{
		this.setStringEnumArrayField(val);
		return this;
	}

	// The cache is dropped, so the next getter rebuilds the array from the builder's values.
	@Deprecated @JsonIgnore
	public final void setStringEnumArrayFieldList(java.util.List<StringEnumeration> val)
	{
		if(this.readOnly)
			throw new IllegalStateException("node is read only");
		_usrStringEnumArrayField = null;

		this.builder().clearStringEnumArrayField();
		if(val != null)
		{
			for(int i = 0; i < val.size(); i++)
			{
				StringEnumeration v = val.get(i);
				if(v != null)
				{
					this.builder().addStringEnumArrayField(DeprecationTestModel.StringEnumeration.valueOf(v.val));
				}
			}
		}
	}

	// Returns the cached array itself after building it on first use. An empty field returns null.
	@Deprecated  @JsonProperty("stringEnumArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final StringEnumeration[] getStringEnumArrayField()
	{
		if(_usrStringEnumArrayField == null && this.messageOrBuilder().getStringEnumArrayFieldCount() > 0)
		{
			_usrStringEnumArrayField = new StringEnumeration[this.messageOrBuilder().getStringEnumArrayFieldCount()];
			int i = 0;
			for(DeprecationTestModel.StringEnumeration val : this.messageOrBuilder().getStringEnumArrayFieldList())
			{
				_usrStringEnumArrayField[i++] = StringEnumeration.fromValue(val.getNumber());
			}
		}
		return _usrStringEnumArrayField;
    }

	@Deprecated
	public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
		StringEnumeration[] val = this.getStringEnumArrayField();
		return val != null ? val : StringEnumeration.EMPTY_ARRAY;
	}

	@Deprecated @JsonIgnore
	public final XIndexedList<StringEnumeration> getStringEnumArrayFieldList()
	{
		this.getStringEnumArrayField();
		XIndexedList<StringEnumeration> list = null;
		if(_usrStringEnumArrayField != null)
		{
			list = new XIndexedList<StringEnumeration>(_usrStringEnumArrayField.length);
			for(int i = 0; i < _usrStringEnumArrayField.length; i++)
			{
				list.add(_usrStringEnumArrayField[i]);
			}
		}
		else
		{
			list = new XIndexedList<StringEnumeration>(0);
		}
		return list;
	}

	@Deprecated @JsonIgnore
	public final XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
		return new XArrayIterator<StringEnumeration>(this.getStringEnumArrayFieldEmptyIfNull());
	}

	// Clears both the builder's list and the cache.
	@Deprecated
	public final void clearStringEnumArrayField()
	{
		this.builder().clearStringEnumArrayField();
		_usrStringEnumArrayField = null;
   	}

    public final static int getBooleanArrayFieldFieldId()
	{
		return 10;
    }

	// Cached boolean array for booleanArrayField. Unlike the enum caches, the add method drops it
	// rather than growing it.
	@Deprecated
	private boolean[] _usrBooleanArrayField;

	// Keeps the caller's array itself as the cache and boxes each value into the builder's list.
	// Primitives cannot be null, so no elements are skipped.
	@Deprecated @JsonProperty("booleanArrayField")
	public final void setBooleanArrayField(boolean[] val)
	{
		if(this.readOnly)
			throw new IllegalStateException("node is read only");
		_usrBooleanArrayField = val;
		this.builder().clearBooleanArrayField();
		if(val != null)
		{
			for(boolean v : val)
			{
					this.builder().addBooleanArrayField(new Boolean(v));
			}
		}
	}

	// Unlike the enum From methods, a general iterator here writes straight into the builder and
	// leaves the cache null, and only an array-backed iterator goes through setBooleanArrayField.
	@Deprecated @JsonIgnore
	public final void setBooleanArrayFieldFrom(XBooleanIterator val)
	{
		if(this.readOnly)
			throw new IllegalStateException("node is read only");

		if(val == null)
		{
			this.setBooleanArrayField((boolean[])null);
			return;
		}

		val.toFirst();
		if(!val.hasNext())
		{
			// An empty iterator stores the shared empty array from AdmRuntime as the cache.
			this.setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
			return;
		}

		// For an array-backed iterator, the backing array is reused when it matches the iterated
		// length exactly, and otherwise the range is copied.
		if(val instanceof XBooleanArrayIterator)
		{
			XBooleanArrayIterator a = (XBooleanArrayIterator)val;
			boolean[] vArray;
			if((vArray = a.array()).length != a.length())
			{
				vArray = new boolean[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}

			this.setBooleanArrayField(vArray);
			val.toFirst();
		}
		else
		{
			// The cache is dropped before the builder is refilled, so the next getter rebuilds the
			// array from the builder's values.
			_usrBooleanArrayField = null;
			this.builder().clearBooleanArrayField();
			while(val.hasNext())
			{
				boolean v = val.next();
				this.builder().addBooleanArrayField(new Boolean(v));
			}
			val.toFirst();
		}
	}

	// Appends straight to the builder and drops the cache, so the next getter rebuilds the whole
	// array. No array is copied here, unlike the enum add methods.
	@Deprecated @JsonIgnore
	public final void addBooleanArrayField(boolean v) {
		if(this.readOnly)
			throw new IllegalStateException("node is read only");
		_usrBooleanArrayField = null;
		this.builder().addBooleanArrayField(new Boolean(v));
	}

	@Deprecated @JsonIgnore
	public final MessageWithFieldRefs booleanArrayField(boolean[] val)
	{
		this.setBooleanArrayField(val);
		return this;
	}

	@Deprecated  @JsonProperty("booleanArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final boolean[] getBooleanArrayField()
	{
		// Builds the cache from the builder's boxed values on first use, and returns null for an
		// empty field.
		if(_usrBooleanArrayField == null && this.messageOrBuilder().getBooleanArrayFieldCount() > 0)
		{
			_usrBooleanArrayField = new boolean[this.messageOrBuilder().getBooleanArrayFieldCount()];
			int i = 0;
			for(Boolean val : this.messageOrBuilder().getBooleanArrayFieldList())
			{
				_usrBooleanArrayField[i++] = val;
			}
		}
		return _usrBooleanArrayField;
    }

	// Turns null into AdmRuntime's shared empty boolean array.
	@Deprecated
	public final boolean[] getBooleanArrayFieldEmptyIfNull() {
		boolean[] val = this.getBooleanArrayField();
		return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
	}

	@Deprecated @JsonIgnore
	public final XBooleanIterator getBooleanArrayFieldIterator() {
		return new XBooleanArrayIterator(this.getBooleanArrayFieldEmptyIfNull());
	}

	// Clears both the builder's list and the cache.
	@Deprecated
	public final void clearBooleanArrayField()
	{
		this.builder().clearBooleanArrayField();
		_usrBooleanArrayField = null;
   	}

    public final static int getByteArrayFieldFieldId()
	{
		return 12;
    }

	// Cached byte array for byteArrayField. It is filled lazily and dropped by add and by the
	// general-iterator path.
	@Deprecated
	private byte[] _usrByteArrayField;

	// Keeps the caller's array itself as the cache, and widens each byte to an Integer for the
	// builder, so -1 is stored as -1, not 255.
	@Deprecated @JsonProperty("byteArrayField")
	public final void setByteArrayField(byte[] val)
	{
		if(this.readOnly)
			throw new IllegalStateException("node is read only");
		_usrByteArrayField = val;
		this.builder().clearByteArrayField();
		if(val != null)
		{
			for(byte v : val)
			{
					this.builder().addByteArrayField(new Integer(v));
			}
		}
	}

	// A general iterator writes straight into the builder and leaves the cache null, and an
	// array-backed iterator goes through setByteArrayField.
	@Deprecated @JsonIgnore
	public final void setByteArrayFieldFrom(XByteIterator val)
	{
		if(this.readOnly)
			throw new IllegalStateException("node is read only");

		if(val == null)
		{
			this.setByteArrayField((byte[])null);
			return;
		}

		val.toFirst();
		if(!val.hasNext())
		{
			// An empty iterator stores AdmRuntime's shared empty byte array.
			this.setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
			return;
		}

		if(val instanceof XByteArrayIterator)
		{
			XByteArrayIterator a = (XByteArrayIterator)val;
			byte[] vArray;
			if((vArray = a.array()).length != a.length())
			{
				vArray = new byte[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}

			this.setByteArrayField(vArray);
			val.toFirst();
		}
		else
		{
			_usrByteArrayField = null;
			this.builder().clearByteArrayField();
			while(val.hasNext())
			{
				byte v = val.next();
				this.builder().addByteArrayField(new Integer(v));
			}
			val.toFirst();
		}
	}

	// Appends one widened value to the builder and drops the cache, without copying the array.
	@Deprecated @JsonIgnore
	public final void addByteArrayField(byte v) {
		if(this.readOnly)
			throw new IllegalStateException("node is read only");
		_usrByteArrayField = null;
		this.builder().addByteArrayField(new Integer(v));
	}

	@Deprecated @JsonIgnore
	public final MessageWithFieldRefs byteArrayField(byte[] val)
	{
		this.setByteArrayField(val);
		return this;
	}

	@Deprecated  @JsonProperty("byteArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final byte[] getByteArrayField()
	{
		// Builds the cache on first use. Each Integer is narrowed back with byteValue(), which
		// restores the byte that the setter widened.
		if(_usrByteArrayField == null && this.messageOrBuilder().getByteArrayFieldCount() > 0)
		{
			_usrByteArrayField = new byte[this.messageOrBuilder().getByteArrayFieldCount()];
			int i = 0;
			for(Integer val : this.messageOrBuilder().getByteArrayFieldList())
			{
				_usrByteArrayField[i++] = val.byteValue();
			}
		}
		return _usrByteArrayField;
    }

	// Turns null into AdmRuntime's shared empty byte array.
	@Deprecated
	public final byte[] getByteArrayFieldEmptyIfNull() {
		byte[] val = this.getByteArrayField();
		return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
	}

	@Deprecated @JsonIgnore
	public final XByteIterator getByteArrayFieldIterator() {
		return new XByteArrayIterator(this.getByteArrayFieldEmptyIfNull());
	}

	// Clears both the builder's list and the cache.
	@Deprecated
	public final void clearByteArrayField()
	{
		this.builder().clearByteArrayField();
		_usrByteArrayField = null;
   	}

    public final static int getCharArrayFieldFieldId()
	{
		return 30;
    }

	// Cached char array for charArrayField. It is filled lazily and dropped by add and by the
	// general-iterator path.
	@Deprecated
	private char[] _usrCharArrayField;

	// Keeps the caller's array itself as the cache and stores each char's numeric code in the
	// builder, for example 'A' as 65.
	@Deprecated @JsonProperty("charArrayField")
	public final void setCharArrayField(char[] val)
	{
		if(this.readOnly)
			throw new IllegalStateException("node is read only");
		_usrCharArrayField = val;
		this.builder().clearCharArrayField();
		if(val != null)
		{
			for(char v : val)
			{
					this.builder().addCharArrayField(new Integer(v));
			}
		}
	}

	// A general iterator writes the codes straight into the builder and leaves the cache null.
	@Deprecated @JsonIgnore
	public final void setCharArrayFieldFrom(XCharIterator val)
	{
		if(this.readOnly)
			throw new IllegalStateException("node is read only");

		if(val == null)
		{
			this.setCharArrayField((char[])null);
			return;
		}

		val.toFirst();
		if(!val.hasNext())
		{
			this.setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
			return;
		}

		if(val instanceof XCharArrayIterator)
		{
			XCharArrayIterator a = (XCharArrayIterator)val;
			char[] vArray;
			if((vArray = a.array()).length != a.length())
			{
				vArray = new char[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}

			this.setCharArrayField(vArray);
			val.toFirst();
		}
		else
		{
			_usrCharArrayField = null;
			this.builder().clearCharArrayField();
			while(val.hasNext())
			{
				char v = val.next();
				this.builder().addCharArrayField(new Integer(v));
			}
			val.toFirst();
		}
	}

	// Appends one char code to the builder and drops the cache.
	@Deprecated @JsonIgnore
	public final void addCharArrayField(char v) {
		if(this.readOnly)
			throw new IllegalStateException("node is read only");
		_usrCharArrayField = null;
		this.builder().addCharArrayField(new Integer(v));
	}

	@Deprecated @JsonIgnore
	public final MessageWithFieldRefs charArrayField(char[] val)
	{
		this.setCharArrayField(val);
		return this;
	}

	@Deprecated  @JsonProperty("charArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final char[] getCharArrayField()
	{
		// Builds the cache on first use. An empty field returns null.
		if(_usrCharArrayField == null && this.messageOrBuilder().getCharArrayFieldCount() > 0)
		{
			_usrCharArrayField = new char[this.messageOrBuilder().getCharArrayFieldCount()];
			int i = 0;
			for(Integer val : this.messageOrBuilder().getCharArrayFieldList())
			{
				// Goes through short and then char, which keeps the low 16 bits. 65 comes back as
				// 'A', and 0xFFFF passes through short -1 and comes back as char 0xFFFF, so every
				// char code survives.
				_usrCharArrayField[i++] = (char) val.shortValue();
			}
		}
		return _usrCharArrayField;
    }

	@Deprecated
	public final char[] getCharArrayFieldEmptyIfNull() {
		char[] val = this.getCharArrayField();
		return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
	}

	@Deprecated @JsonIgnore
	public final XCharIterator getCharArrayFieldIterator() {
		return new XCharArrayIterator(this.getCharArrayFieldEmptyIfNull());
	}

	// Clears both the builder's list and the cache.
	@Deprecated
	public final void clearCharArrayField()
	{
		this.builder().clearCharArrayField();
		_usrCharArrayField = null;
   	}

    public final static int getShortArrayFieldFieldId()
	{
		return 14;
    }

	// Cached short array for shortArrayField. It is filled lazily and dropped by add and by the
	// general-iterator path.
	@Deprecated
	private short[] _usrShortArrayField;

	// Keeps the caller's array itself as the cache and widens each short to an Integer for the
	// builder.
	@Deprecated @JsonProperty("shortArrayField")
	public final void setShortArrayField(short[] val)
	{
		if(this.readOnly)
			throw new IllegalStateException("node is read only");
		_usrShortArrayField = val;
		this.builder().clearShortArrayField();
		if(val != null)
		{
			for(short v : val)
			{
					this.builder().addShortArrayField(new Integer(v));
			}
		}
	}

	// A general iterator writes straight into the builder and leaves the cache null, and an
	// array-backed iterator goes through setShortArrayField.
	@Deprecated @JsonIgnore
	public final void setShortArrayFieldFrom(XShortIterator val)
	{
		if(this.readOnly)
			throw new IllegalStateException("node is read only");

		if(val == null)
		{
			this.setShortArrayField((short[])null);
			return;
		}

		val.toFirst();
		if(!val.hasNext())
		{
			this.setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
			return;
		}

		if(val instanceof XShortArrayIterator)
		{
			XShortArrayIterator a = (XShortArrayIterator)val;
			short[] vArray;
			if((vArray = a.array()).length != a.length())
			{
				vArray = new short[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}

			this.setShortArrayField(vArray);
			val.toFirst();
		}
		else
		{
			_usrShortArrayField = null;
			this.builder().clearShortArrayField();
			while(val.hasNext())
			{
				short v = val.next();
				this.builder().addShortArrayField(new Integer(v));
			}
			val.toFirst();
		}
	}

	// Appends one widened value to the builder and drops the cache.
	@Deprecated @JsonIgnore
	public final void addShortArrayField(short v) {
		if(this.readOnly)
			throw new IllegalStateException("node is read only");
		_usrShortArrayField = null;
		this.builder().addShortArrayField(new Integer(v));
	}

	@Deprecated @JsonIgnore
	public final MessageWithFieldRefs shortArrayField(short[] val)
	{
		this.setShortArrayField(val);
		return this;
	}

	@Deprecated  @JsonProperty("shortArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final short[] getShortArrayField()
	{
		// Builds the cache on first use, narrowing each Integer back with shortValue(). An empty
		// field returns null.
		if(_usrShortArrayField == null && this.messageOrBuilder().getShortArrayFieldCount() > 0)
		{
			_usrShortArrayField = new short[this.messageOrBuilder().getShortArrayFieldCount()];
			int i = 0;
			for(Integer val : this.messageOrBuilder().getShortArrayFieldList())
			{
				_usrShortArrayField[i++] = val.shortValue();
			}
		}
		return _usrShortArrayField;
    }

	@Deprecated
	public final short[] getShortArrayFieldEmptyIfNull() {
		short[] val = this.getShortArrayField();
		return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
	}

	@Deprecated @JsonIgnore
	public final XShortIterator getShortArrayFieldIterator() {
		return new XShortArrayIterator(this.getShortArrayFieldEmptyIfNull());
	}

	// Clears both the builder's list and the cache.
	@Deprecated
	public final void clearShortArrayField()
	{
		this.builder().clearShortArrayField();
		_usrShortArrayField = null;
   	}

    public final static int getIntArrayFieldFieldId()
	{
		return 16;
    }

	// Cached int array for intArrayField. It is filled lazily and dropped by add and by the
	// general-iterator path.
	@Deprecated
	private int[] _usrIntArrayField;

	// Keeps the caller's array itself as the cache and boxes each int into the builder's list.
	@Deprecated @JsonProperty("intArrayField")
	public final void setIntArrayField(int[] val)
	{
		if(this.readOnly)
			throw new IllegalStateException("node is read only");
		_usrIntArrayField = val;
		this.builder().clearIntArrayField();
		if(val != null)
		{
			for(int v : val)
			{
					this.builder().addIntArrayField(new Integer(v));
			}
		}
	}

	// A general iterator writes straight into the builder and leaves the cache null, and an
	// array-backed iterator goes through setIntArrayField.
	@Deprecated @JsonIgnore
	public final void setIntArrayFieldFrom(XIntIterator val)
	{
		if(this.readOnly)
			throw new IllegalStateException("node is read only");

		if(val == null)
		{
			this.setIntArrayField((int[])null);
			return;
		}

		val.toFirst();
		if(!val.hasNext())
		{
			this.setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
			return;
		}

		if(val instanceof XIntArrayIterator)
		{
			XIntArrayIterator a = (XIntArrayIterator)val;
			int[] vArray;
			if((vArray = a.array()).length != a.length())
			{
				vArray = new int[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}

			this.setIntArrayField(vArray);
			val.toFirst();
		}
		else
		{
			_usrIntArrayField = null;
			this.builder().clearIntArrayField();
			while(val.hasNext())
			{
				int v = val.next();
				this.builder().addIntArrayField(new Integer(v));
			}
			val.toFirst();
		}
	}

	// Appends one value to the builder and drops the cache, so no array is copied.
	@Deprecated @JsonIgnore
	public final void addIntArrayField(int v) {
		if(this.readOnly)
			throw new IllegalStateException("node is read only");
		_usrIntArrayField = null;
		this.builder().addIntArrayField(new Integer(v));
	}

	@Deprecated @JsonIgnore
	public final MessageWithFieldRefs intArrayField(int[] val)
	{
		this.setIntArrayField(val);
		return this;
	}

	@Deprecated  @JsonProperty("intArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final int[] getIntArrayField()
	{
		// Builds the cache on first use by unboxing each stored Integer. An empty field returns
		// null.
		if(_usrIntArrayField == null && this.messageOrBuilder().getIntArrayFieldCount() > 0)
		{
			_usrIntArrayField = new int[this.messageOrBuilder().getIntArrayFieldCount()];
			int i = 0;
			for(Integer val : this.messageOrBuilder().getIntArrayFieldList())
			{
				_usrIntArrayField[i++] = val;
			}
		}
		return _usrIntArrayField;
    }

	@Deprecated
	public final int[] getIntArrayFieldEmptyIfNull() {
		int[] val = this.getIntArrayField();
		return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
	}

	@Deprecated @JsonIgnore
	public final XIntIterator getIntArrayFieldIterator() {
		return new XIntArrayIterator(this.getIntArrayFieldEmptyIfNull());
	}

	// Clears both the builder's list and the cache.
	@Deprecated
	public final void clearIntArrayField()
	{
		this.builder().clearIntArrayField();
		_usrIntArrayField = null;
   	}

    public final static int getLongArrayFieldFieldId()
	{
		return 18;
    }

	// Cached long array for longArrayField. It is filled lazily and dropped by add and by the
	// general-iterator path.
	@Deprecated
	private long[] _usrLongArrayField;

	// Keeps the caller's array itself as the cache and boxes each long into the builder's list.
	@Deprecated @JsonProperty("longArrayField")
	public final void setLongArrayField(long[] val)
	{
		if(this.readOnly)
			throw new IllegalStateException("node is read only");
		_usrLongArrayField = val;
		this.builder().clearLongArrayField();
		if(val != null)
		{
			for(long v : val)
			{
					this.builder().addLongArrayField(new Long(v));
			}
		}
	}

	// A general iterator writes straight into the builder and leaves the cache null.
	@Deprecated @JsonIgnore
	public final void setLongArrayFieldFrom(XLongIterator val)
	{
		if(this.readOnly)
			throw new IllegalStateException("node is read only");

		if(val == null)
		{
			this.setLongArrayField((long[])null);
			return;
		}

		val.toFirst();
		if(!val.hasNext())
		{
			this.setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
			return;
		}

		if(val instanceof XLongArrayIterator)
		{
			XLongArrayIterator a = (XLongArrayIterator)val;
			long[] vArray;
			if((vArray = a.array()).length != a.length())
			{
				vArray = new long[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}

			this.setLongArrayField(vArray);
			val.toFirst();
		}
		else
		{
			_usrLongArrayField = null;
			this.builder().clearLongArrayField();
			while(val.hasNext())
			{
				long v = val.next();
				this.builder().addLongArrayField(new Long(v));
			}
			val.toFirst();
		}
	}

	// Appends one value to the builder and drops the cache.
	@Deprecated @JsonIgnore
	public final void addLongArrayField(long v) {
		if(this.readOnly)
			throw new IllegalStateException("node is read only");
		_usrLongArrayField = null;
		this.builder().addLongArrayField(new Long(v));
	}

	@Deprecated @JsonIgnore
	public final MessageWithFieldRefs longArrayField(long[] val)
	{
		this.setLongArrayField(val);
		return this;
	}

	@Deprecated  @JsonProperty("longArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final long[] getLongArrayField()
	{
		// Builds the cache on first use by unboxing each stored Long. An empty field returns null.
		if(_usrLongArrayField == null && this.messageOrBuilder().getLongArrayFieldCount() > 0)
		{
			_usrLongArrayField = new long[this.messageOrBuilder().getLongArrayFieldCount()];
			int i = 0;
			for(Long val : this.messageOrBuilder().getLongArrayFieldList())
			{
				_usrLongArrayField[i++] = val;
			}
		}
		return _usrLongArrayField;
    }

	@Deprecated
	public final long[] getLongArrayFieldEmptyIfNull() {
		long[] val = this.getLongArrayField();
		return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
	}

	@Deprecated @JsonIgnore
	public final XLongIterator getLongArrayFieldIterator() {
		return new XLongArrayIterator(this.getLongArrayFieldEmptyIfNull());
	}

	// Clears both the builder's list and the cache.
	@Deprecated
	public final void clearLongArrayField()
	{
		this.builder().clearLongArrayField();
		_usrLongArrayField = null;
   	}

    public final static int getFloatArrayFieldFieldId()
	{
		return 20;
    }

	// Cached float array for floatArrayField. It is filled lazily and dropped by add and by the
	// general-iterator path.
	@Deprecated
	private float[] _usrFloatArrayField;

	// Keeps the caller's array itself as the cache and boxes each float into the builder's list.
	@Deprecated @JsonProperty("floatArrayField")
	public final void setFloatArrayField(float[] val)
	{
		if(this.readOnly)
			throw new IllegalStateException("node is read only");
		_usrFloatArrayField = val;
		this.builder().clearFloatArrayField();
		if(val != null)
		{
			for(float v : val)
			{
					this.builder().addFloatArrayField(new Float(v));
			}
		}
	}

	// A general iterator writes straight into the builder and leaves the cache null.
	@Deprecated @JsonIgnore
	public final void setFloatArrayFieldFrom(XFloatIterator val)
	{
		if(this.readOnly)
			throw new IllegalStateException("node is read only");

		if(val == null)
		{
			this.setFloatArrayField((float[])null);
			return;
		}

		val.toFirst();
		if(!val.hasNext())
		{
			this.setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
			return;
		}

		if(val instanceof XFloatArrayIterator)
		{
			XFloatArrayIterator a = (XFloatArrayIterator)val;
			float[] vArray;
			if((vArray = a.array()).length != a.length())
			{
				vArray = new float[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}

			this.setFloatArrayField(vArray);
			val.toFirst();
		}
		else
		{
			_usrFloatArrayField = null;
			this.builder().clearFloatArrayField();
			while(val.hasNext())
			{
				float v = val.next();
				this.builder().addFloatArrayField(new Float(v));
			}
			val.toFirst();
		}
	}

	// Appends one value to the builder and drops the cache.
	@Deprecated @JsonIgnore
	public final void addFloatArrayField(float v) {
		if(this.readOnly)
			throw new IllegalStateException("node is read only");
		_usrFloatArrayField = null;
		this.builder().addFloatArrayField(new Float(v));
	}

	@Deprecated @JsonIgnore
	public final MessageWithFieldRefs floatArrayField(float[] val)
	{
		this.setFloatArrayField(val);
		return this;
	}

	@Deprecated  @JsonProperty("floatArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final float[] getFloatArrayField()
	{
		// Builds the cache on first use by unboxing each stored Float. An empty field returns
		// null.
		if(_usrFloatArrayField == null && this.messageOrBuilder().getFloatArrayFieldCount() > 0)
		{
			_usrFloatArrayField = new float[this.messageOrBuilder().getFloatArrayFieldCount()];
			int i = 0;
			for(Float val : this.messageOrBuilder().getFloatArrayFieldList())
			{
				_usrFloatArrayField[i++] = val;
			}
		}
		return _usrFloatArrayField;
    }

	@Deprecated
	public final float[] getFloatArrayFieldEmptyIfNull() {
		float[] val = this.getFloatArrayField();
		return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
	}

	@Deprecated @JsonIgnore
	public final XFloatIterator getFloatArrayFieldIterator() {
		return new XFloatArrayIterator(this.getFloatArrayFieldEmptyIfNull());
	}

	// Clears both the builder's list and the cache.
	@Deprecated
	public final void clearFloatArrayField()
	{
		this.builder().clearFloatArrayField();
		_usrFloatArrayField = null;
   	}

    public final static int getDoubleArrayFieldFieldId()
	{
		return 22;
    }

	// Cached double array for doubleArrayField. It is filled lazily and dropped by add and by the
	// general-iterator path.
	@Deprecated
	private double[] _usrDoubleArrayField;

	// Keeps the caller's array itself as the cache and boxes each double into the builder's list.
	@Deprecated @JsonProperty("doubleArrayField")
	public final void setDoubleArrayField(double[] val)
	{
		if(this.readOnly)
			throw new IllegalStateException("node is read only");
		_usrDoubleArrayField = val;
		this.builder().clearDoubleArrayField();
		if(val != null)
		{
			for(double v : val)
			{
					this.builder().addDoubleArrayField(new Double(v));
			}
		}
	}

	// A general iterator writes straight into the builder and leaves the cache null.
	@Deprecated @JsonIgnore
	public final void setDoubleArrayFieldFrom(XDoubleIterator val)
	{
		if(this.readOnly)
			throw new IllegalStateException("node is read only");

		if(val == null)
		{
			this.setDoubleArrayField((double[])null);
			return;
		}

		val.toFirst();
		if(!val.hasNext())
		{
			this.setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
			return;
		}

		if(val instanceof XDoubleArrayIterator)
		{
			XDoubleArrayIterator a = (XDoubleArrayIterator)val;
			double[] vArray;
			if((vArray = a.array()).length != a.length())
			{
				vArray = new double[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}

			this.setDoubleArrayField(vArray);
			val.toFirst();
		}
		else
		{
			_usrDoubleArrayField = null;
			this.builder().clearDoubleArrayField();
			while(val.hasNext())
			{
				double v = val.next();
				this.builder().addDoubleArrayField(new Double(v));
			}
			val.toFirst();
		}
	}

	// Appends one value to the builder and drops the cache.
	@Deprecated @JsonIgnore
	public final void addDoubleArrayField(double v) {
		if(this.readOnly)
			throw new IllegalStateException("node is read only");
		_usrDoubleArrayField = null;
		this.builder().addDoubleArrayField(new Double(v));
	}

	@Deprecated @JsonIgnore
	public final MessageWithFieldRefs doubleArrayField(double[] val)
	{
		this.setDoubleArrayField(val);
		return this;
	}

	@Deprecated  @JsonProperty("doubleArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final double[] getDoubleArrayField()
	{
		// Builds the cache on first use by unboxing each stored Double. An empty field returns
		// null.
		if(_usrDoubleArrayField == null && this.messageOrBuilder().getDoubleArrayFieldCount() > 0)
		{
			_usrDoubleArrayField = new double[this.messageOrBuilder().getDoubleArrayFieldCount()];
			int i = 0;
			for(Double val : this.messageOrBuilder().getDoubleArrayFieldList())
			{
				_usrDoubleArrayField[i++] = val;
			}
		}
		return _usrDoubleArrayField;
    }

	@Deprecated
	public final double[] getDoubleArrayFieldEmptyIfNull() {
		double[] val = this.getDoubleArrayField();
		return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
	}

	@Deprecated @JsonIgnore
	public final XDoubleIterator getDoubleArrayFieldIterator() {
		return new XDoubleArrayIterator(this.getDoubleArrayFieldEmptyIfNull());
	}

	// Clears both the builder's list and the cache.
	@Deprecated
	public final void clearDoubleArrayField()
	{
		this.builder().clearDoubleArrayField();
		_usrDoubleArrayField = null;
   	}

    public final static int getStringFieldFieldId()
	{
		return 23;
    }

	// Null clears the field. Any other string, including an empty one, is stored and counts as
	// present.
	@Deprecated @JsonProperty("stringField")
	public final void setStringField(String val)
	{
		if(this.readOnly)
			throw new IllegalStateException("node is read only");
		if(val != null) {
			this.builder().setStringField(val);
		} else {this.builder().clearStringField();}
	}

	@Deprecated @JsonIgnore
	public final MessageWithFieldRefs stringField(String val)
	{
		this.setStringField(val);
		return this;
	}

	// Fluent form that takes an XString and hands it to setStringFieldFrom(XString).
	@Deprecated @JsonIgnore
	public final MessageWithFieldRefs stringField(XString val)
	{
		this.setStringFieldFrom(val);
		return this;
	}

	// Written to JSON only when set, although the bitmask still tracks it at bit 0x4000000.
	@Deprecated @JsonProperty("stringField") @JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getStringField()
	{
		// An unset field reads as null rather than the protobuf default, because of the has check.
		return this.messageOrBuilder().hasStringField() ? this.messageOrBuilder().getStringField() : null;
    }

	// Takes an XString only if it is immutable, and stores its current value. A null,
	// uninitialized or null-valued XString clears the field instead, and a mutable XString throws
	// IllegalArgumentException.
	@Deprecated @JsonIgnore
	public final void lendStringField(XString val)
	{
		if(val == null || !val.isInitialized() || val.isNull())
			this.setStringField((String)null);
		else
		{
			if(!val.isImmutable())
				throw new IllegalArgumentException("value is mutable");

			this.setStringField(val.getValue());
		}
	}

	// Stores the decimal text of the number, so 42 becomes "42" and -7 becomes "-7".
	@Deprecated @JsonIgnore
	public final void setStringFieldFrom(long val)
	{
		this.setStringField(String.valueOf(val));
	}

	// Wraps the stored string in a new XString from the caller's factory, or returns null when the
	// field is unset.
	@Deprecated @JsonIgnore
	public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory)
	{
		String val = this.getStringField();
		if(val != null)
		{
			return factory.create(val, false);
		}
		else
		{
			return null;
		}
	}

	// A null XString clears the field. Otherwise its current value is stored.
	@Deprecated @JsonIgnore
	public final void setStringFieldFrom(XString val)
	{
		this.setStringField(val != null ? val.getValue() : null);
	}

	// Writes the stored value into the caller's XString, passing null when the field is unset. The
	// target must not be null.
	@Deprecated @JsonIgnore
	public final void getStringFieldTo(XString val)
	{
		val.setValue(this.getStringField());
	}

	// Wraps the current value in a new XString on every call.
	@Deprecated @JsonIgnore
	public final XString getStringFieldUnsafe()
	{
		return XString.create(this.getStringField());
	}

	@Deprecated @JsonIgnore
	public final String getStringFieldOrThrow()
	{
		if(!this.hasStringField()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		} else {
			return this.getStringField();
		}
	}

	// Strict form of getStringFieldTo(factory). An unset field throws instead of returning null.
	@Deprecated @JsonIgnore
	public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory)
	{
		if(!this.hasStringField()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		} else {
			return this.getStringFieldTo(factory);
		}
	}

	@Deprecated @JsonIgnore
	public final void getStringFieldToOrThrow(XString val)
	{
		if(!this.hasStringField()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		} else {
			this.getStringFieldTo(val);
		}
	}

	@Deprecated @JsonIgnore
	public XString getStringFieldUnsafeOrThrow()
	{
		if(!this.hasStringField()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		} else {
			return this.getStringFieldUnsafe();
		}
	}

	@Deprecated @JsonIgnore
	public final String getStringField(String defaultIfNotSet)
	{
		return this.hasStringField() ? this.getStringField() : defaultIfNotSet;
	}

	// Returns the caller's fallback for an unset field, and otherwise a new XString from the
	// factory.
	@Deprecated @JsonIgnore
	public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory,  T defaultIfNotSet)
	{
		if(!this.hasStringField()) {
			return defaultIfNotSet;
		} else {
			return this.getStringFieldTo(factory);
		}
	}

	// Copies either the stored value or the fallback into the caller's XString.
	@Deprecated @JsonIgnore
	public final void getStringFieldTo(XString val, XString defaultIfNotSet)
	{
		if(this.hasStringField())
		{
			this.getStringFieldTo(val);
		}
		else
		{
			val.setValue(defaultIfNotSet);
		}
	}

	// Returns the fallback for an unset field, and otherwise a new XString that wraps the value.
	@JsonIgnore
	public final XString getStringFieldUnsafe(XString defaultIfNotSet)
	{
		return this.hasStringField() ? this.getStringFieldUnsafe() : defaultIfNotSet;
	}

	// Goes through builder(), so clearing makes the node dirty.
	@Deprecated
	public final void clearStringField()
	{
		this.builder().clearStringField();
   	}

	@Deprecated
	public final boolean hasStringField()
	{
		return this.messageOrBuilder().hasStringField();
	}

    public final static int getStringArrayFieldFieldId()
	{
		return 24;
    }

	// Cached String array for stringArrayField. Null elements are never allowed into it.
	@Deprecated
	private String[] _usrStringArrayField;

	// Rejects any null element with NullPointerException before changing anything, so a failed
	// call leaves the field as it was. The caller's array becomes the cache, and the builder
	// receives a new String copy of each element.
	@Deprecated @JsonProperty("stringArrayField")
	public final void setStringArrayField(String[] val)
	{
		if(this.readOnly)
			throw new IllegalStateException("node is read only");
		if(val != null && val.length > 0)
		{
			for(int i = 0; i < val.length; i++)
			{
				if(val[i] == null)
					throw new NullPointerException("Can't add a null value to an array field.");
			}
		}
		_usrStringArrayField = val;
		this.builder().clearStringArrayField();
		if(val != null)
		{
			for(String v : val)
			{
					this.builder().addStringArrayField(new String(v));
			}
		}
	}

	// Scans the whole iterator for nulls before writing anything, then stores the values with the
	// same array-backed and general paths as the other From methods.
	@Deprecated @JsonIgnore
	public final void setStringArrayFieldFrom(XIterator<String> val)
	{
		if(this.readOnly)
			throw new IllegalStateException("node is read only");

		if(val == null)
		{
			this.setStringArrayField((String[])null);
			return;
		}

		// The null scan runs first, so a bad element throws before the builder has been cleared.
		if(val.toFirst().hasNext())
		{
			while(val.hasNext())
			{
				if(val.next() == null)
				{
					throw new NullPointerException("Can't add a null value to an array field.");
				}
			}
			val.toFirst();
		}

		// Rewinds again, so the emptiness check and the copy both start from the first element.
		val.toFirst();
		if(!val.hasNext())
		{
			this.setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
			return;
		}

		String[] vArray;
		if(val instanceof XStringArrayIterator)
		{
			XStringArrayIterator a = (XStringArrayIterator)val;
			if((vArray = a.array()).length != a.length())
			{
				vArray = new String[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}

			this.setStringArrayField(vArray);
			val.toFirst();
		}
		else
		{
			// A general iterator writes straight into the builder and leaves the cache null.
			_usrStringArrayField = null;
			this.builder().clearStringArrayField();
			while(val.hasNext())
			{
				String v = val.next();
				this.builder().addStringArrayField(new String(v));
			}
			val.toFirst();
		}
	}

	// Rejects null, appends a String copy to the builder, and drops the cache.
	@Deprecated @JsonIgnore
	public final void addStringArrayField(String v) {
		if(this.readOnly)
			throw new IllegalStateException("node is read only");
		if(v == null)
			throw new NullPointerException("Can't add a null value to an array field.");
		_usrStringArrayField = null;
		this.builder().addStringArrayField(new String(v));
	}

	@Deprecated @JsonIgnore
	public final MessageWithFieldRefs stringArrayField(String[] val)
	{
		this.setStringArrayField(val);
		return this;
	}

	@Deprecated  @JsonProperty("stringArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final String[] getStringArrayField()
	{
		// Builds the cache on first use from the builder's list. An empty field returns null.
		if(_usrStringArrayField == null && this.messageOrBuilder().getStringArrayFieldCount() > 0)
		{
			_usrStringArrayField = new String[this.messageOrBuilder().getStringArrayFieldCount()];
			int i = 0;
			for(String val : this.messageOrBuilder().getStringArrayFieldList())
			{
				_usrStringArrayField[i++] = val;
			}
		}
		return _usrStringArrayField;
    }

	@Deprecated
	public final String[] getStringArrayFieldEmptyIfNull() {
		String[] val = this.getStringArrayField();
		return val != null ? val : AdmRuntime.EMPTY_STRING_ARRAY;
	}

	@Deprecated @JsonIgnore
	public final XStringIterator getStringArrayFieldIterator() {
		return new XStringArrayIterator(this.getStringArrayFieldEmptyIfNull());
	}

	// Clears both the builder's list and the cache.
	@Deprecated
	public final void clearStringArrayField()
	{
		this.builder().clearStringArrayField();
		_usrStringArrayField = null;
   	}

    public final static int getDateArrayFieldFieldId()
	{
		return 28;
    }

	// Cached Date array for dateArrayField. Null elements are never allowed into it.
	@Deprecated
	private Date[] _usrDateArrayField;

	// Rejects null elements before changing anything, keeps the caller's array as the cache, and
	// stores each date's epoch milliseconds in the builder.
	@Deprecated @JsonProperty("dateArrayField")
	public final void setDateArrayField(Date[] val)
	{
		if(this.readOnly)
			throw new IllegalStateException("node is read only");
		if(val != null && val.length > 0)
		{
			for(int i = 0; i < val.length; i++)
			{
				if(val[i] == null)
					throw new NullPointerException("Can't add a null value to an array field.");
			}
		}
		_usrDateArrayField = val;
		this.builder().clearDateArrayField();
		if(val != null)
		{
			for(Date v : val)
			{
					this.builder().addDateArrayField(v.getTime());
			}
		}
	}

	// Scans for nulls first, then stores the values through the array-backed or general path.
	@Deprecated @JsonIgnore
	public final void setDateArrayFieldFrom(XIterator<Date> val)
	{
		if(this.readOnly)
			throw new IllegalStateException("node is read only");

		if(val == null)
		{
			this.setDateArrayField((Date[])null);
			return;
		}

		if(val.toFirst().hasNext())
		{
			while(val.hasNext())
			{
				if(val.next() == null)
				{
					throw new NullPointerException("Can't add a null value to an array field.");
				}
			}
			val.toFirst();
		}

		val.toFirst();
		if(!val.hasNext())
		{
			this.setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
			return;
		}

		Date[] vArray;
		if(val instanceof XDateArrayIterator)
		{
			XDateArrayIterator a = (XDateArrayIterator)val;
			if((vArray = a.array()).length != a.length())
			{
				vArray = new Date[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}

			this.setDateArrayField(vArray);
			val.toFirst();
		}
		else
		{
			// A general iterator writes the milliseconds straight into the builder and leaves the
			// cache null.
			_usrDateArrayField = null;
			this.builder().clearDateArrayField();
			while(val.hasNext())
			{
				Date v = val.next();
				this.builder().addDateArrayField(v.getTime());
			}
			val.toFirst();
		}
	}

	// Rejects null, appends the date's milliseconds, and drops the cache.
	@Deprecated @JsonIgnore
	public final void addDateArrayField(Date v) {
		if(this.readOnly)
			throw new IllegalStateException("node is read only");
		if(v == null)
			throw new NullPointerException("Can't add a null value to an array field.");
		_usrDateArrayField = null;
		this.builder().addDateArrayField(v.getTime());
	}

	@Deprecated @JsonIgnore
	public final MessageWithFieldRefs dateArrayField(Date[] val)
	{
		this.setDateArrayField(val);
		return this;
	}

	@Deprecated  @JsonProperty("dateArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Date[] getDateArrayField()
	{
		// Builds the cache on first use, creating a new Date for each stored millisecond value.
		if(_usrDateArrayField == null && this.messageOrBuilder().getDateArrayFieldCount() > 0)
		{
			_usrDateArrayField = new Date[this.messageOrBuilder().getDateArrayFieldCount()];
			int i = 0;
			for(Long val : this.messageOrBuilder().getDateArrayFieldList())
			{
				_usrDateArrayField[i++] = new Date(val);
			}
		}
		return _usrDateArrayField;
    }

	@Deprecated
	public final Date[] getDateArrayFieldEmptyIfNull() {
		Date[] val = this.getDateArrayField();
		return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
	}

	@Deprecated @JsonIgnore
	public final XDateIterator getDateArrayFieldIterator() {
		return new XDateArrayIterator(this.getDateArrayFieldEmptyIfNull());
	}

	// Clears both the builder's list and the cache.
	@Deprecated
	public final void clearDateArrayField()
	{
		this.builder().clearDateArrayField();
		_usrDateArrayField = null;
   	}

    public final static int getCurrencyArrayFieldFieldId()
	{
		return 32;
    }

	// Cached Currency array for currencyArrayField. Null elements are never allowed into it.
	@Deprecated
	private Currency[] _usrCurrencyArrayField;

	// Rejects null elements before changing anything, keeps the caller's array as the cache, and
	// stores each currency's code in the builder.
	@Deprecated @JsonProperty("currencyArrayField")
	public final void setCurrencyArrayField(Currency[] val)
	{
		if(this.readOnly)
			throw new IllegalStateException("node is read only");
		if(val != null && val.length > 0)
		{
			for(int i = 0; i < val.length; i++)
			{
				if(val[i] == null)
					throw new NullPointerException("Can't add a null value to an array field.");
			}
		}
		_usrCurrencyArrayField = val;
		this.builder().clearCurrencyArrayField();
		if(val != null)
		{
			for(Currency v : val)
			{
					this.builder().addCurrencyArrayField(v.getCurrencyCode());
			}
		}
	}

	// Scans for nulls first, then stores the values through the array-backed or general path.
	@Deprecated @JsonIgnore
	public final void setCurrencyArrayFieldFrom(XIterator<Currency> val)
	{
		if(this.readOnly)
			throw new IllegalStateException("node is read only");

		if(val == null)
		{
			this.setCurrencyArrayField((Currency[])null);
			return;
		}

		if(val.toFirst().hasNext())
		{
			while(val.hasNext())
			{
				if(val.next() == null)
				{
					throw new NullPointerException("Can't add a null value to an array field.");
				}
			}
			val.toFirst();
		}

		val.toFirst();
		if(!val.hasNext())
		{
			this.setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
			return;
		}

		Currency[] vArray;
		// There is no dedicated Currency iterator type, so the check uses the generic
		// XArrayIterator type.
		if(val instanceof XArrayIterator<?>)
		{
			XArrayIterator<Currency> a = (XArrayIterator<Currency>)val;
			if((vArray = a.array()).length != a.length())
			{
				vArray = new Currency[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}

			this.setCurrencyArrayField(vArray);
			val.toFirst();
		}
		else
		{
			// A general iterator writes the codes straight into the builder and leaves the cache
			// null.
			_usrCurrencyArrayField = null;
			this.builder().clearCurrencyArrayField();
			while(val.hasNext())
			{
				Currency v = val.next();
				this.builder().addCurrencyArrayField(v.getCurrencyCode());
			}
			val.toFirst();
		}
	}

	// Rejects null, appends the currency code, and drops the cache.
	@Deprecated @JsonIgnore
	public final void addCurrencyArrayField(Currency v) {
		if(this.readOnly)
			throw new IllegalStateException("node is read only");
		if(v == null)
			throw new NullPointerException("Can't add a null value to an array field.");
		_usrCurrencyArrayField = null;
		this.builder().addCurrencyArrayField(v.getCurrencyCode());
	}

	@Deprecated @JsonIgnore
	public final MessageWithFieldRefs currencyArrayField(Currency[] val)
	{
		this.setCurrencyArrayField(val);
		return this;
	}

	@Deprecated  @JsonProperty("currencyArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Currency[] getCurrencyArrayField()
	{
		// Builds the cache on first use through Currency.getInstance, which throws
		// IllegalArgumentException for a stored code it does not know.
		if(_usrCurrencyArrayField == null && this.messageOrBuilder().getCurrencyArrayFieldCount() > 0)
		{
			_usrCurrencyArrayField = new Currency[this.messageOrBuilder().getCurrencyArrayFieldCount()];
			int i = 0;
			for(String val : this.messageOrBuilder().getCurrencyArrayFieldList())
			{
				_usrCurrencyArrayField[i++] = Currency.getInstance(val);
			}
		}
		return _usrCurrencyArrayField;
    }

	@Deprecated
	public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
		Currency[] val = this.getCurrencyArrayField();
		return val != null ? val : AdmRuntime.EMPTY_CURRENCY_ARRAY;
	}

	@Deprecated @JsonIgnore
	public final XIterator<Currency> getCurrencyArrayFieldIterator() {
		return new XArrayIterator<Currency>(this.getCurrencyArrayFieldEmptyIfNull());
	}

	// Clears both the builder's list and the cache.
	@Deprecated
	public final void clearCurrencyArrayField()
	{
		this.builder().clearCurrencyArrayField();
		_usrCurrencyArrayField = null;
   	}

    public final static int getChildFieldFieldId()
	{
		return 26;
    }

	// Cached Child2 object for childField. Edits made to this object reach the builder only when
	// sync() runs.
	private Child2 _usrChildField;

	// Keeps the given object as the cache and stores a snapshot of its current message in the
	// builder. Later changes to the object are copied in by sync() only if the object reports
	// itself dirty. Its JSON name is "child2Field".
	@Deprecated @JsonProperty("child2Field")
	public final void setChildField(Child2 val)
	{
		if(this.readOnly)
			throw new IllegalStateException("node is read only");
		_usrChildField = val;
		if(val != null) {
			this.builder().setChildField(val.message());
		} else {
			this.builder().clearChildField();
		}
	}

	// Same as setChildField. The node keeps the caller's object and does not copy it.
	@Deprecated
	public final void lendChildField(final Child2 val) {
		this.setChildField(val);
	}

	@Deprecated @JsonIgnore
	public final MessageWithFieldRefs childField(Child2 val)
	{
		this.setChildField(val);
		return this;
	}

	// Wraps the protobuf child in a new Child2 on first use, then keeps returning that same
	// object, so edits to it persist in the node.
	@Deprecated @JsonProperty("child2Field") @JsonInclude(JsonInclude.Include.NON_NULL)
	public final Child2 getChildField()
	{
		if(this._usrChildField == null && this.messageOrBuilder().hasChildField())
		{
			this._usrChildField = Child2.createFromProtoMessage(this.messageOrBuilder().getChildField());
		}
		return this._usrChildField;
    }

	// Copies the child into the caller's object, or clears that object when the field is unset.
	// The target must not be null.
	@Deprecated @JsonIgnore
	public final void getChildFieldTo(Child2 to)
	{
		if(this.hasChildField())
		{
			this.getChildField().copyInto(to);
		}
		else
		{
			to.clearContent();
		}
	}

	// Returns the same cached child that getChildField returns. The node keeps its reference, and
	// nothing is detached.
	@Deprecated
	public final Child2 takeChildField()
	{
		return this.getChildField();
	}

	@Deprecated @JsonIgnore
	public final Child2 getChildFieldOrThrow()
	{
		if(!this.hasChildField()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		} else {
			return this.getChildField();
		}
	}

	@Deprecated @JsonIgnore
	public final void getChildFieldToOrThrow(Child2 val)
	{
		if(!this.hasChildField()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		} else {
			this.getChildFieldTo(val);
		}
	}

	@Deprecated @JsonIgnore
	public final Child2 takeChildFieldOrThrow()
	{
		if(!this.hasChildField()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		} else {
			return this.takeChildField();
		}
	}

	// Returns the fallback only when the protobuf has-bit is off.
	@Deprecated @JsonIgnore
	public final Child2 getChildField(Child2 defaultIfNotSet)
	{
		return this.hasChildField() ? this.getChildField() : defaultIfNotSet;
	}

	@Deprecated @JsonIgnore
	public Child2 takeChildField(Child2 defaultIfNotSet)
	{
		return this.hasChildField() ? this.takeChildField() : defaultIfNotSet;
	}

	// Clears the builder's child and drops the cached object.
	@Deprecated
	public final void clearChildField()
	{
		this.builder().clearChildField();
		this._usrChildField = null;
   	}

	@Deprecated
	public final boolean hasChildField()
	{
		return this.messageOrBuilder().hasChildField();
	}

    public final static int getChildArrayFieldFieldId()
	{
		return 27;
    }

	// Cached Child2 array for childArrayField. sync() uses it as the only source for the builder's
	// child list.
	@Deprecated
	private Child2[] _usrChildArrayField;

	// Only clears the builder's list and keeps the array. The children are written into the
	// builder by sync(), so a message taken before sync() contains no child array.
	@Deprecated @JsonProperty("child2ArrayField")
	public final void setChildArrayField(Child2[] val)
	{
		if(this.readOnly)
			throw new IllegalStateException("node is read only");
		this.builder().clearChildArrayField();
		_usrChildArrayField = val;
	}

	// Collects the iterator into an array, with the same null, empty, array-backed and general
	// cases as the enum From methods.
	@Deprecated @JsonIgnore
	public final void setChildArrayFieldFrom(XIterator<Child2> val)
	{
		if(this.readOnly)
			throw new IllegalStateException("node is read only");

		if(val == null)
		{
			this.setChildArrayField((Child2[])null);
			return;
		}

		val.toFirst();
		if(!val.hasNext())
		{
			this.setChildArrayField(new Child2[0]);
			return;
		}

		Child2[] vArray;
		if(val instanceof XArrayIterator<?>)
		{
			XArrayIterator<Child2> a = (XArrayIterator<Child2>)val;
			if((vArray = a.array()).length != a.length())
			{
				vArray = new Child2[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		}
		else
		{
			int len = 0;
			while(val.hasNext())
			{
				val.next();
				len++;
			}

			vArray = new Child2[len];
			val.toFirst();
			for(int i = 0; i < len; i++)
			{
				vArray[i] = val.next();
			}
			val.toFirst();
		}

		this.setChildArrayField(vArray);
	}

	// Appends one child by copying into a longer array, after filling the cache from the protobuf
	// data. A null child is ignored.
	@Deprecated @JsonIgnore
	public final void addChildArrayField(Child2 val) {
		if(this.readOnly)
			throw new IllegalStateException("node is read only");
		if(val == null) return;
		Child2[] vArray;
		// Without this getter call, a cache that had not been built yet would be treated as empty,
		// and the children already in the protobuf would be lost.
		getChildArrayField();
		if(this._usrChildArrayField == null)
		{
			vArray = new Child2[1];
			vArray[0] = val;
		}
		else
		{
			vArray = new Child2[this._usrChildArrayField.length + 1];
			System.arraycopy(this._usrChildArrayField, 0, vArray, 0, this._usrChildArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		this.setChildArrayField(vArray);
	}

	@Deprecated @JsonIgnore
	public final void lendChildArrayFieldFrom(XIterator<Child2> val) {
		this.setChildArrayFieldFrom(val);
	}

	// Adds a single child by way of addChildArrayField.
	@Deprecated @JsonProperty("child2ArrayField")
	public final void lendChildArrayField(Child2 val) {
		this.addChildArrayField(val);
	}

	@Deprecated
	public final void lendChildArrayField(Child2[] val) {
		this.setChildArrayField(val);
	}

	@Deprecated @JsonIgnore
	public final MessageWithFieldRefs childArrayField(Child2[] val)
	{
		this.setChildArrayField(val);
		return this;
	}

	@Deprecated  @JsonProperty("child2ArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Child2[] getChildArrayField()
	{
		// Wraps each protobuf child in a new Child2 on first use and then returns the same array,
		// so edits to its elements persist in the node.
		if(this._usrChildArrayField == null && this.messageOrBuilder().getChildArrayFieldCount() > 0)
		{
		this._usrChildArrayField = new  Child2[this.messageOrBuilder().getChildArrayFieldCount()];
		int i = 0;
		for(DeprecationTestModel.Child2 val : this.messageOrBuilder().getChildArrayFieldList())
		{
			_usrChildArrayField[i++] = Child2.createFromProtoMessage(val);
		}
		}
		return _usrChildArrayField;
    }

	@Deprecated
	public final Child2[] getChildArrayFieldEmptyIfNull() {
		Child2[] val = this.getChildArrayField();
		return val != null ? val : Child2.EMPTY_ARRAY;
	}

	@Deprecated @JsonIgnore
	public final XIterator<Child2> getChildArrayFieldIterator() {
		return new XArrayIterator<Child2>(this.getChildArrayFieldEmptyIfNull());
	}

	// Returns the cached array itself, just as getChildArrayField does. Nothing is detached from
	// the node.
	@Deprecated
	public final Child2[] takeChildArrayField() {
		return this.getChildArrayField();
	}

	// Clears the builder's list and drops the cache.
	@Deprecated
	public final void clearChildArrayField()
	{
		this.builder().clearChildArrayField();
		_usrChildArrayField = null;
   	}

	// Syncs the children into the builder, freezes the message and returns its protobuf bytes.
	public final byte[] serializeToByteArray()
	{
		this.sync();
		return message().toByteArray();
	}

	// Wraps the protobuf bytes in a ByteBuffer without copying them.
	public final java.nio.ByteBuffer serializeToByteBuffer()
	{
		return java.nio.ByteBuffer.wrap(serializeToByteArray());
	}

	// Serializes the node, then loads those bytes into the body of a packet obtained from
	// PktFactory, passing the buffer's remaining byte count as the length.
	public final PktPacket serializeToPacket()
	{
		this.sync();
		final java.nio.ByteBuffer serializedMessage = serializeToByteBuffer();	
		PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
		try {
			com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(257);
			packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
			return packet;
		}
		catch(Exception e) {
			if(e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	// Parses the bytes before touching the node, so a parse failure throws RuntimeException and
	// leaves the node as it was.
	@SuppressWarnings("deprecation") 
	public final MessageWithFieldRefs deserializeFromByteArray(byte[] array) 
	{
		DeprecationTestModel.MessageWithFieldRefs val;
		try {
			val = DeprecationTestModel.MessageWithFieldRefs.parseFrom(array);
		}
		catch(com.google.protobuf.InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		}
		this.clearCachedFieldValues();
		this.message(val);
		return this;
	}

	// Parses from the buffer's current position. mark and reset put the position back, so the
	// caller's buffer is not consumed, even when the parse fails.
	@SuppressWarnings("deprecation") 
	public final MessageWithFieldRefs deserializeFromByteBuffer(java.nio.ByteBuffer buffer) 
	{
		buffer.mark();
		DeprecationTestModel.MessageWithFieldRefs val;
		try {
			val = DeprecationTestModel.MessageWithFieldRefs.parseFrom(UtlBuffer.inputStream(buffer)); 
		}
		catch(com.google.protobuf.InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		}
		catch(java.io.IOException e) {
			throw new RuntimeException(e);
		}
		finally {
			buffer.reset();
		}
		this.clearCachedFieldValues();
		this.message(val);
		return this;
	}

	// Parses the packet body's buffer from offset 0, then replaces the node's content the same way
	// the other deserializers do.
	@SuppressWarnings("deprecation") 
	public final MessageWithFieldRefs deserializeFromPacket(PktPacket packet) 
	{
		DeprecationTestModel.MessageWithFieldRefs val;
		try {
			val = DeprecationTestModel.MessageWithFieldRefs.parseFrom(packet.getBody().getBuffer().inputStream(0));
		}
		catch(com.google.protobuf.InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		}
		catch(java.io.IOException e) {
			throw new RuntimeException(e);
		}

		this.clearCachedFieldValues();
		this.message(val);
		return this;
	}

	// Pushes the Java-side child objects into the builder and registers the resulting message with
	// the base node. Every serializer calls this first.
	@SuppressWarnings("deprecation") 
	public final void sync()
	{
		if(_usrChildField != null)
		{
			_usrChildField.sync();
			// The single child is copied in only when it reports itself dirty. Otherwise the
			// snapshot already in the builder still holds.
			if(_usrChildField.isDirty())
			{
				this.builder().setChildField(_usrChildField.message());
			}
		}
		// The child list is always rebuilt from the cache. This is why message(val) fills the
		// cache on adoption, since an unbuilt cache would leave the list empty here.
		this.builder().clearChildArrayField();
		if(_usrChildArrayField != null)
		{
			for(Child2 v : _usrChildArrayField)
			{
				if(v != null)
				{
					// Each child is synced before its message is taken, so grandchildren are
					// included too.
					v.sync();
					this.builder().addChildArrayField(v.message());
				}
			}
		}
		// Freezes the builder and registers the frozen message with the base node as the current
		// payload.
		this.setMessage(ENCODING_TYPE_PROTOBUF, this.message());
	}

	// Makes a new node through create() and fills it with copyInto.
	public final MessageWithFieldRefs copy()
	{
		MessageWithFieldRefs copy = this.create();
		this.copyInto(copy);
		return copy;
	}

	// Copies every field into the target. Absent scalars are cleared, arrays get new arrays
	// because setters keep the caller's array, and child objects are cloned rather than shared.
	// The target must not be read-only.
	@SuppressWarnings("deprecation") 
	public final void copyInto(MessageWithFieldRefs copy)
	{
		if(copy.readOnly) throw new IllegalStateException("copy target is read only");
		if(this.hasEnumField()) {
			copy.setEnumField(this.getEnumField());
		} else {
			copy.clearEnumField();
		}
		if(this.hasIntEnumField()) {
			copy.setIntEnumField(this.getIntEnumField());
		} else {
			copy.clearIntEnumField();
		}
		if(this.hasCharEnumField()) {
			copy.setCharEnumField(this.getCharEnumField());
		} else {
			copy.clearCharEnumField();
		}
		if(this.hasStringEnumField()) {
			copy.setStringEnumField(this.getStringEnumField());
		} else {
			copy.clearStringEnumField();
		}
		if(this.hasBooleanField()) {
			copy.setBooleanField(this.getBooleanField());
		} else {
			copy.clearBooleanField();
		}
		if(this.hasByteField()) {
			copy.setByteField(this.getByteField());
		} else {
			copy.clearByteField();
		}
		if(this.hasCharField()) {
			copy.setCharField(this.getCharField());
		} else {
			copy.clearCharField();
		}
		if(this.hasShortField()) {
			copy.setShortField(this.getShortField());
		} else {
			copy.clearShortField();
		}
		if(this.hasIntField()) {
			copy.setIntField(this.getIntField());
		} else {
			copy.clearIntField();
		}
		if(this.hasLongField()) {
			copy.setLongField(this.getLongField());
		} else {
			copy.clearLongField();
		}
		if(this.hasFloatField()) {
			copy.setFloatField(this.getFloatField());
		} else {
			copy.clearFloatField();
		}
		if(this.hasDoubleField()) {
			copy.setDoubleField(this.getDoubleField());
		} else {
			copy.clearDoubleField();
		}
		if(this.hasDateField()) {
			copy.setDateField(this.getDateField());
		} else {
			copy.clearDateField();
		}
		if(this.hasCurrencyField()) {
			copy.setCurrencyField(this.getCurrencyField());
		} else {
			copy.clearCurrencyField();
		}
		// Enum arrays are copied element by element into a new array. The constants themselves are
		// shared, which is harmless because they are enum constants.
		Enumeration[] copier_enumArrayField = this.getEnumArrayField();
		if(copier_enumArrayField != null) {
			Enumeration[] copy_enumArrayField = new Enumeration[copier_enumArrayField.length];
			for(int i = 0; i < copier_enumArrayField.length; i++) {
				copy_enumArrayField[i] = copier_enumArrayField[i];
			}
			// The source array is null when the field is empty, and setEnumArrayField(null) then
			// clears the target's builder list and cache.
			copy.setEnumArrayField(copy_enumArrayField);
		}
		else {copy.setEnumArrayField(null);}
		IntEnumeration[] copier_intEnumArrayField = this.getIntEnumArrayField();
		if(copier_intEnumArrayField != null) {
			IntEnumeration[] copy_intEnumArrayField = new IntEnumeration[copier_intEnumArrayField.length];
			for(int i = 0; i < copier_intEnumArrayField.length; i++) {
				copy_intEnumArrayField[i] = copier_intEnumArrayField[i];
			}
			copy.setIntEnumArrayField(copy_intEnumArrayField);
		}
		else {copy.setIntEnumArrayField(null);}
		CharEnumeration[] copier_charEnumArrayField = this.getCharEnumArrayField();
		if(copier_charEnumArrayField != null) {
			CharEnumeration[] copy_charEnumArrayField = new CharEnumeration[copier_charEnumArrayField.length];
			for(int i = 0; i < copier_charEnumArrayField.length; i++) {
				copy_charEnumArrayField[i] = copier_charEnumArrayField[i];
			}
			copy.setCharEnumArrayField(copy_charEnumArrayField);
		}
		else {copy.setCharEnumArrayField(null);}
		StringEnumeration[] copier_stringEnumArrayField = this.getStringEnumArrayField();
		if(copier_stringEnumArrayField != null) {
			StringEnumeration[] copy_stringEnumArrayField = new StringEnumeration[copier_stringEnumArrayField.length];
			for(int i = 0; i < copier_stringEnumArrayField.length; i++) {
				copy_stringEnumArrayField[i] = copier_stringEnumArrayField[i];
			}
			copy.setStringEnumArrayField(copy_stringEnumArrayField);
		}
		else {copy.setStringEnumArrayField(null);}
		boolean[] copier_booleanArrayField = this.getBooleanArrayField();
		if(copier_booleanArrayField != null) {
			// clone() gives the target its own array. Without it, both nodes would cache the same
			// array, since the setters keep array references.
			copy.setBooleanArrayField(copier_booleanArrayField.clone());
		}
		else {copy.clearBooleanArrayField();}
		byte[] copier_byteArrayField = this.getByteArrayField();
		if(copier_byteArrayField != null) {
			copy.setByteArrayField(copier_byteArrayField.clone());
		}
		else {copy.clearByteArrayField();}
		char[] copier_charArrayField = this.getCharArrayField();
		if(copier_charArrayField != null) {
			copy.setCharArrayField(copier_charArrayField.clone());
		}
		else {copy.clearCharArrayField();}
		short[] copier_shortArrayField = this.getShortArrayField();
		if(copier_shortArrayField != null) {
			copy.setShortArrayField(copier_shortArrayField.clone());
		}
		else {copy.clearShortArrayField();}
		int[] copier_intArrayField = this.getIntArrayField();
		if(copier_intArrayField != null) {
			copy.setIntArrayField(copier_intArrayField.clone());
		}
		else {copy.clearIntArrayField();}
		long[] copier_longArrayField = this.getLongArrayField();
		if(copier_longArrayField != null) {
			copy.setLongArrayField(copier_longArrayField.clone());
		}
		else {copy.clearLongArrayField();}
		float[] copier_floatArrayField = this.getFloatArrayField();
		if(copier_floatArrayField != null) {
			copy.setFloatArrayField(copier_floatArrayField.clone());
		}
		else {copy.clearFloatArrayField();}
		double[] copier_doubleArrayField = this.getDoubleArrayField();
		if(copier_doubleArrayField != null) {
			copy.setDoubleArrayField(copier_doubleArrayField.clone());
		}
		else {copy.clearDoubleArrayField();}
		if(this.hasStringField()) {
			copy.setStringField(this.getStringField());
		} else {
			copy.clearStringField();
		}
		String[] copier_stringArrayField = this.getStringArrayField();
		if(copier_stringArrayField != null) {
			copy.setStringArrayField(copier_stringArrayField.clone());
		}
		else {copy.clearStringArrayField();}
		Date[] copier_dateArrayField = this.getDateArrayField();
		if(copier_dateArrayField != null) {
			copy.setDateArrayField(copier_dateArrayField.clone());
		}
		else {copy.clearDateArrayField();}
		Currency[] copier_currencyArrayField = this.getCurrencyArrayField();
		if(copier_currencyArrayField != null) {
			copy.setCurrencyArrayField(copier_currencyArrayField.clone());
		}
		else {copy.clearCurrencyArrayField();}
		Child2 copier_childField = this.getChildField();
		if(copier_childField != null) {
			// The child is cloned, so later edits to either node's child do not show up in the
			// other.
			copy.setChildField((Child2)copier_childField.clone());
		} else {
			copy.setChildField(null);
		}
		Child2[] copier_childArrayField = this.getChildArrayField();
		if(copier_childArrayField != null) {
			Child2[] copy_childArrayField = new Child2[copier_childArrayField.length];
			// Each element is cloned; a null slot in the child array stays null.
			for(int i = 0; i < copier_childArrayField.length; i++) {
				copy_childArrayField[i] = copier_childArrayField[i] != null ? (Child2)copier_childArrayField[i].clone() : null;
			}
			copy.setChildArrayField(copy_childArrayField);
		}
		else {copy.setChildArrayField(null);}
		// Finishes with the base class's own copy step.
		this.copyCopyableFieldsToCopy(copy);
	}

	public boolean needsSync()
	{
		return false;
	}

	// Reports whether a name refers to a field. Names in the accessor table answer at once, and
	// anything else, including dotted paths, is checked by UtlReflection.hasPath.
	public final boolean fieldExists(Object message, String name)
	{
		if(name == null)
			throw new IllegalArgumentException("name cannot be null");

		return reflectableFields.containsKey(name) || com.prilavia.util.UtlReflection.hasPath(message, name);
	}

	// A name is reflectable when it is in the accessor table, or when its reflected getter type is
	// a non-array enum, primitive, Date, Currency, String or XString.
	public final boolean isFieldReflectable(Object message, String name)
	{
		if(name == null)
			throw new IllegalArgumentException("name cannot be null");

		if(reflectableFields.containsKey(name))
			return true;
		Class<?> c = com.prilavia.util.UtlReflection.getUnwrappedReturnType(message.getClass(), name);
		// An unknown property gives a null type and is rejected, as is any array type.
		if(c == null || c.isArray()) return false;
		if(c.isEnum() || c.isPrimitive())
			return true;
		if(c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c))
			return true;
		return false;
	}

	// Splits a dotted name and reads the value as text.
	public final String getFieldValueAsString(Object message, String name)
	{
		if(name == null)
			throw new IllegalArgumentException("name cannot be null");
		
		// Splits on literal dots, so "childField.x" becomes ["childField", "x"].
		return getFieldValueAsString(message, name.split("\\."));
	}

	public final String getFieldValueAsString(Object message, String[] pathComponents)
	{
		if(pathComponents == null || pathComponents.length == 0)
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

		if(pathComponents.length != 1)
		{
			// A multi-part path is read by reflection, starting at this node from index 0, and the
			// result is turned into text with String.valueOf.
			Object object =  com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
			return object == null ? null : String.valueOf(object);
		}
		else 
		{
			// A single name goes only through the accessor table, so names such as "intArrayField"
			// or "childField" return null here.
			RogField<MessageWithFieldRefs, ?> accessor = reflectableFields.get(pathComponents[0]);
			if(accessor != null)
			{
				Object val = accessor.getValue(this);
				// The accessor returns primitive defaults for unset fields, so an unset intField
				// gives "0", while an unset enumField gives null.
				return val != null ? val.toString() :  null ;
			}
			else
				return null;
		}
	}

	// Same lookup as getFieldValueAsString, but the text is returned in a new XString.
	public final XString getFieldValueAsRawString(Object message, String name)
	{
		if(name == null)
			throw new IllegalArgumentException("name cannot be null");
		return getFieldValueAsRawString(message, name.split("\\."));
	}

	// Multi-part paths are read by reflection, and single names through the accessor table. Either
	// way, a null value gives a null result.
	public final XString getFieldValueAsRawString(Object message, String[] pathComponents)
	{
		if(pathComponents == null || pathComponents.length == 0)
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		if(pathComponents.length != 1)
		{
			Object object =  com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
			return object == null ? null : XString.create(object.toString());
		}
		else 
		{
			RogField<MessageWithFieldRefs, ?> accessor = reflectableFields.get(pathComponents[0]);
			if(accessor != null)
			{
				Object val = accessor.getValue(this);
				return val != null ? XString.create(val.toString()) :  null ;
			}
			else
				return null;
		}
	}

	// Splits a dotted name and appends the field's value to the target.
	public final boolean appendFieldValueTo(Object message, String name, XString target)
	{
		if(name == null)
			throw new IllegalArgumentException("name cannot be null");
		return appendFieldValueTo(message, name.split("\\."), target);
	}

	// Returns true only when something was appended.
	public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target)
	{
		if(pathComponents == null || pathComponents.length == 0)
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		if(pathComponents.length != 1)
		{
			// For a multi-part path, a null result appends nothing and returns false.
			Object object =  com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
			if(object == null)
				return false;
			target.append(object.toString());
			return true;
		}
		else 
		{
			RogField<MessageWithFieldRefs, ?> accessor = reflectableFields.get(pathComponents[0]);
			if(accessor != null)
			{
				// For a single name, the accessor returns false when the field is unset, unlike
				// getFieldValueAsString, which gives "0" for unset numbers.
				return accessor.appendValueTo(this, target);
			}
			else
				return false;
		}
	}

	// Tells the storage layer that the content is protobuf-encoded.
	public final IStoreObject.EncodingType getContentEncodingType()
	{
		return com.prilavia.ods.IStoreObject.EncodingType.Protobuf;
	}

	// Packet round trip through serializeToPacket and deserializeFromPacket.
	public final PktPacket serialize()
	{
		return this.serializeToPacket();
	}

	public final MessageWithFieldRefs deserialize(PktPacket packet) 
	{
		return this.deserializeFromPacket(packet);
	}

	public final IStoreObject setFieldValue(int id, Object val)
	{
		switch(id)
		{
			default:
				return this;
		}
	}

	// Builds a new ObjectMapper on each call. Only annotated members take part, since
	// auto-detection is off, and getters may also act as setters. Indentation comes from the
	// runtime setting "nv.indent.json", and dates use a fixed GMT pattern.
	public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName)
	{
		ObjectMapper mapper = new ObjectMapper();
		boolean indent = XRuntime.getValue("nv.indent.json", false);
		mapper.configure(MapperFeature.USE_ANNOTATIONS,true)
		  	.configure(MapperFeature.AUTO_DETECT_GETTERS,false)
		  	.configure(MapperFeature.AUTO_DETECT_IS_GETTERS,false)
		  	.configure(MapperFeature.AUTO_DETECT_FIELDS,false)
		  	.configure(MapperFeature.AUTO_DETECT_SETTERS,false)
		  	.configure(MapperFeature.AUTO_DETECT_CREATORS,false)
		  	.configure(MapperFeature.USE_GETTERS_AS_SETTERS,true)
		  	.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS,false)
		  	.configure(SerializationFeature.INDENT_OUTPUT, indent);
		// Dates are formatted as yyyyMMdd-HH:mm:ss.SSS in GMT, whatever the local time zone.
		java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat); 
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try {
			// With metadata, the payload is wrapped as {"metadata": M, "data": P}, where M is the
			// base node's metadata JSON. The caller may replace either key name, and null keeps
			// the default name.
			if(includeMetadata)
			{
				StringBuffer sb = new StringBuffer();
				sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
				sb.append(this.metadataToJsonString()).append(",");
				sb.append(indent ? "\n" : " ");
				sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
				sb.append(indent ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));
			}
			// The node's own JSON is written after the opening part of the envelope, or alone when
			// there is no metadata.
			mapper.writeValue(baos, this);
			if(includeMetadata)
			{
				// Closes the envelope object that the prefix opened.
				baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			}
			return new String(baos.toByteArray(), "utf-8");
		}
		catch(Exception e)
		{
			if(e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	// Plain JSON of the node, with no metadata envelope.
	public final String toJsonString()
	{
		return toJsonString(false, null, null);
	}

	// Passes each field to the visitor by name. Primitives are passed as boxed values even when
	// unset, so an unset intField is visited as 0, while unset object fields are visited as null.
	protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor) 
	{
		visitField(visitor, "enumField", this.getEnumField());
		visitField(visitor, "intEnumField", this.getIntEnumField());
		visitField(visitor, "charEnumField", this.getCharEnumField());
		visitField(visitor, "stringEnumField", this.getStringEnumField());
		visitField(visitor, "booleanField", (Boolean)this.getBooleanField());
		visitField(visitor, "byteField", (Byte)this.getByteField());
		visitField(visitor, "charField", (Character)this.getCharField());
		visitField(visitor, "shortField", (Short)this.getShortField());
		visitField(visitor, "intField", (Integer)this.getIntField());
		visitField(visitor, "longField", (Long)this.getLongField());
		visitField(visitor, "floatField", (Float)this.getFloatField());
		visitField(visitor, "doubleField", (Double)this.getDoubleField());
		visitField(visitor, "dateField", this.getDateField());
		visitField(visitor, "currencyField", this.getCurrencyField());
		visitField(visitor, "enumArrayField", this.getEnumArrayField());
		visitField(visitor, "intEnumArrayField", this.getIntEnumArrayField());
		visitField(visitor, "charEnumArrayField", this.getCharEnumArrayField());
		visitField(visitor, "stringEnumArrayField", this.getStringEnumArrayField());
		visitField(visitor, "booleanArrayField", this.getBooleanArrayField());
		visitField(visitor, "byteArrayField", this.getByteArrayField());
		visitField(visitor, "charArrayField", this.getCharArrayField());
		visitField(visitor, "shortArrayField", this.getShortArrayField());
		visitField(visitor, "intArrayField", this.getIntArrayField());
		visitField(visitor, "longArrayField", this.getLongArrayField());
		visitField(visitor, "floatArrayField", this.getFloatArrayField());
		visitField(visitor, "doubleArrayField", this.getDoubleArrayField());
		visitField(visitor, "stringField", this.getStringField());
		visitField(visitor, "stringArrayField", this.getStringArrayField());
		visitField(visitor, "dateArrayField", this.getDateArrayField());
		visitField(visitor, "currencyArrayField", this.getCurrencyArrayField());
		visitField(visitor, "childField", this.getChildField());
		visitField(visitor, "childArrayField", this.getChildArrayField());
	}

    // Only the single child field is checked. Elements of the child array are not validated here.
    @Override
    public final boolean isValid()
    {
		if(this.hasChildField() && !getChildField().isValid())
		{
			return false;
		}
        return true;
    }

    // Adds the child's validation errors under a "childField." prefix, so an errorPrefix of
    // "order." gives "order.childField.". A null results list throws IllegalStateException.
    @Override
    public final void getValidationErrors(java.util.List<XString> results, String errorPrefix)
    {
		if(results == null) throw new IllegalStateException("Results list cannot be null.");
		if(this.hasChildField() && !getChildField().isValid())
		{
			getChildField().getValidationErrors(results, errorPrefix == null ? "childField." : errorPrefix + "childField.");
		}
	}

    // Scalar, string and child values appear only when set, while array values always appear,
    // printed as "null" when the field is empty.
    @Override
    public final String toString()
    {
		// Dates are shown in the same GMT pattern that toJsonString uses.
		java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		final StringBuilder builder = new StringBuilder();
		builder.append(super.toString()).append(" {");
		// The counter puts a comma before every entry except the first, whichever fields end up
		// printed.
		int c = 0;
		if(this.hasEnumField())
			builder.append(0 == c++ ? "" : ",").append("EnumField=").append(this.getEnumField());
		if(this.hasIntEnumField())
			builder.append(0 == c++ ? "" : ",").append("IntEnumField=").append(this.getIntEnumField());
		if(this.hasCharEnumField())
			builder.append(0 == c++ ? "" : ",").append("CharEnumField=").append(this.getCharEnumField());
		if(this.hasStringEnumField())
			builder.append(0 == c++ ? "" : ",").append("StringEnumField=").append(this.getStringEnumField());
		if(this.hasBooleanField())
			builder.append(0 == c++ ? "" : ",").append("BooleanField=").append (this.getBooleanField());
		if(this.hasByteField())
			builder.append(0 == c++ ? "" : ",").append("ByteField=").append (this.getByteField());
		if(this.hasCharField())
			builder.append(0 == c++ ? "" : ",").append("CharField=").append (this.getCharField());
		if(this.hasShortField())
			builder.append(0 == c++ ? "" : ",").append("ShortField=").append (this.getShortField());
		if(this.hasIntField())
			builder.append(0 == c++ ? "" : ",").append("IntField=").append (this.getIntField());
		if(this.hasLongField())
			builder.append(0 == c++ ? "" : ",").append("LongField=").append (this.getLongField());
		if(this.hasFloatField())
			builder.append(0 == c++ ? "" : ",").append("FloatField=").append (this.getFloatField());
		if(this.hasDoubleField())
			builder.append(0 == c++ ? "" : ",").append("DoubleField=").append (this.getDoubleField());
		if(this.hasDateField())
			builder.append(0 == c++ ? "" : ",").append("DateField=").append(this.getDateField() == null ? "null" : dateFormat.format(this.getDateField()));
		if(this.hasCurrencyField())
			builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(this.getCurrencyField());
		builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(java.util.Arrays.toString(this.getEnumArrayField()));
		builder.append(0 == c++ ? "" : ",").append("IntEnumArrayField=").append(java.util.Arrays.toString(this.getIntEnumArrayField()));
		builder.append(0 == c++ ? "" : ",").append("CharEnumArrayField=").append(java.util.Arrays.toString(this.getCharEnumArrayField()));
		builder.append(0 == c++ ? "" : ",").append("StringEnumArrayField=").append(java.util.Arrays.toString(this.getStringEnumArrayField()));
		builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=").append(java.util.Arrays.toString(this.getBooleanArrayField()));
		builder.append(0 == c++ ? "" : ",").append("ByteArrayField=").append(java.util.Arrays.toString(this.getByteArrayField()));
		builder.append(0 == c++ ? "" : ",").append("CharArrayField=").append(java.util.Arrays.toString(this.getCharArrayField()));
		builder.append(0 == c++ ? "" : ",").append("ShortArrayField=").append(java.util.Arrays.toString(this.getShortArrayField()));
		builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append(java.util.Arrays.toString(this.getIntArrayField()));
		builder.append(0 == c++ ? "" : ",").append("LongArrayField=").append(java.util.Arrays.toString(this.getLongArrayField()));
		builder.append(0 == c++ ? "" : ",").append("FloatArrayField=").append(java.util.Arrays.toString(this.getFloatArrayField()));
		builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=").append(java.util.Arrays.toString(this.getDoubleArrayField()));
		if(this.hasStringField())
			builder.append(0 == c++ ? "" : ",").append("StringField=").append(this.getStringField());
		builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(java.util.Arrays.toString(this.getStringArrayField()));
		builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(java.util.Arrays.toString(this.getDateArrayField()));
		builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(java.util.Arrays.toString(this.getCurrencyArrayField()));
		if(this.hasChildField())
			builder.append(0 == c++ ? "" : ",").append("ChildField=").append(this.getChildField());
		// The child array is printed through each Child2's own toString.
		builder.append(0 == c++ ? "" : ",").append("ChildArrayField=").append(java.util.Arrays.toString(this.getChildArrayField()));
		builder.append("}");
		return builder.toString();
    }

}

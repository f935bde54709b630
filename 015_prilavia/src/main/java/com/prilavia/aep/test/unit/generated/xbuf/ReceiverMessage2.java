/*
 * Holds one message's typed fields on top of an Xbuf field container that lives in a packet body,
 * and exposes them through typed getters, setters, list accessors and name-based reflection.
 * Setters write into per-field Xbuf views taken from a per-instance schema and mark the message
 * dirty. sync() then writes present fields into the container's backing buffer in schema index
 * order. desync() reads wire fields back in a fixed id order and skips any that the class-wide
 * interest mask excludes. The interest mask and optimization hints are static and must be set
 * before the first instance is built.
 */
package com.prilavia.aep.test.unit.generated.xbuf;

import cern.colt.map.OpenIntObjectHashMap;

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
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDateIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringIterator;
import com.prilavia.link.ILnkMessage;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObject.EncodingType;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlReflection;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyField;
import com.prilavia.xbuf.XbufCurrencyListField;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufDoubleListField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufField.NullValueCheckPolicy;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufFloatField;
import com.prilavia.xbuf.XbufFloatListField;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufRepeatedBooleanFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedByteFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedCharFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedDateFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedDoubleFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedFloatFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedIntFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedLongFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedShortFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedStringFieldBuffer;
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

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass=Factory.class, vfid = -3 , ofid = -3 , typeId = 302)
@JsonPropertyOrder({"xRogType", "enumField", "enumWithZeroField", "booleanField", "byteField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "charField", "currencyField", "enumArrayField", "enumWithZeroArrayField", "booleanArrayField", "byteArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "pooledStringField", "stringArrayField", "dateArrayField", "charArrayField", "currencyArrayField"})
public final class ReceiverMessage2 extends RogNode implements IReceiverMessage2, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable
{
	// Shared zero-length array of this message type, so code that needs an empty result can hand
	// this out instead of allocating a new one.
	public static final ReceiverMessage2[] EMPTY_ARRAY = new ReceiverMessage2[0];

	// Packet body for this message type: an Xbuf container body built with the same type value
	// that the no-argument constructor passes to PktFactory.createPacket.
	public final static class PacketBody extends PktBodyXbufContainer
	{
		/**
		 * Private, so bodies come only from the create methods below; props may be null, as
		 * create() shows by passing null through.
		 */
		private PacketBody(Properties props, boolean direct)
		{
			super(-98603, props, direct);
		}

		/**
		 * Always builds a direct body by passing true; no public path here builds a non-direct
		 * one.
		 */
		public static PktBody create(Properties props)
		{
			return new PacketBody(props, true);
		}

		/**
		 * Convenience form that passes null properties to create(Properties).
		 */
		public static PktBody create()
		{
			return create(null);
		}
	}

	final static boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

	// Reflective accessor for XRogType, used by the name-based lookups near the end of the class
	// through reflectableFields. A null passed to setValue clears the field rather than storing a
	// default, so null round-trips as unset.
	private final static RogField<ReceiverMessage2, Short> _accXRogType = new RogField<ReceiverMessage2, Short>(0L, "xRogType", ReceiverMessage2.class, "xRogType", Short.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(ReceiverMessage2 node, Short value)
		{
			// The boxed value can be null here, and clearing is the only sensible way to store it
			// in a primitive-backed field.
			if (value == null)
			{
				node.clearXRogType();
			}
			else
			{
				node.setXRogType(value);
			}
		}

		@Override
		public final Short getValue(ReceiverMessage2 node)
		{
			return node.getXRogType();
		}

		// Returns false for an unset field so a caller can tell "nothing appended" apart from an
		// appended zero.
		@Override
		public final boolean appendValueTo(ReceiverMessage2 node, XString target)
		{
			if (!node.hasXRogType())
			{
				return false;
			}
			else
			{
				target.append(node.getXRogType());
				return true;
			}
		}

		@Override
		public final boolean isFieldSet(ReceiverMessage2 node)
		{
			return node.hasXRogType();
		}
	};

	// Enum accessor. appendValueTo writes the constant's name(), not its numeric wire value, so
	// reflection output is readable text.
	private final static RogField<ReceiverMessage2, Enumeration> _accEnumField = new RogField<ReceiverMessage2, Enumeration>(0L, "enumField", ReceiverMessage2.class, "enumField", Enumeration.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(ReceiverMessage2 node, Enumeration value)
		{
			if (value == null)
			{
				node.clearEnumField();
			}
			else
			{
				node.setEnumField(value);
			}
		}

		@Override
		public final Enumeration getValue(ReceiverMessage2 node)
		{
			return node.getEnumField();
		}

		// Presence is tested first. A set field can still yield a null constant, and the inner
		// null check keeps the result false in that case instead of appending "null".
		@Override
		public final boolean appendValueTo(ReceiverMessage2 node, XString target)
		{
			if (!node.hasEnumField())
			{
				return false;
			}
			else
			{
				Enumeration value = node.getEnumField();
				if (value != null)
				{
					target.append(value.name());
					return true;
				}
				else
				{
					return false;
				}
			}
		}

		@Override
		public final boolean isFieldSet(ReceiverMessage2 node)
		{
			return node.hasEnumField();
		}
	};

	// Same contract as the enum accessor above, for the field whose adapter treats 2147483647
	// rather than 0 as "no value".
	private final static RogField<ReceiverMessage2, EnumerationWithZero> _accEnumWithZeroField = new RogField<ReceiverMessage2, EnumerationWithZero>(0L, "enumWithZeroField", ReceiverMessage2.class, "enumWithZeroField", EnumerationWithZero.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(ReceiverMessage2 node, EnumerationWithZero value)
		{
			if (value == null)
			{
				node.clearEnumWithZeroField();
			}
			else
			{
				node.setEnumWithZeroField(value);
			}
		}

		@Override
		public final EnumerationWithZero getValue(ReceiverMessage2 node)
		{
			return node.getEnumWithZeroField();
		}

		@Override
		public final boolean appendValueTo(ReceiverMessage2 node, XString target)
		{
			if (!node.hasEnumWithZeroField())
			{
				return false;
			}
			else
			{
				// getEnumWithZeroField returns null when unset, but this branch only runs when the
				// field is set, so the null check covers a set value that resolves to no constant.
				EnumerationWithZero value = node.getEnumWithZeroField();
				if (value != null)
				{
					target.append(value.name());
					return true;
				}
				else
				{
					return false;
				}
			}
		}

		@Override
		public final boolean isFieldSet(ReceiverMessage2 node)
		{
			return node.hasEnumWithZeroField();
		}
	};

	// Boolean accessor. getValue boxes the primitive getter, so it returns false, never null, for
	// an unset field; isFieldSet is the way to tell unset from false.
	private final static RogField<ReceiverMessage2, Boolean> _accBooleanField = new RogField<ReceiverMessage2, Boolean>(0L, "booleanField", ReceiverMessage2.class, "booleanField", Boolean.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(ReceiverMessage2 node, Boolean value)
		{
			if (value == null)
			{
				node.clearBooleanField();
			}
			else
			{
				node.setBooleanField(value);
			}
		}

		// Note the asymmetry: setValue(null) clears, but getValue on a cleared field still returns
		// a non-null Boolean.
		@Override
		public final Boolean getValue(ReceiverMessage2 node)
		{
			return node.getBooleanField();
		}

		@Override
		public final boolean appendValueTo(ReceiverMessage2 node, XString target)
		{
			if (!node.hasBooleanField())
			{
				return false;
			}
			else
			{
				target.append(node.getBooleanField());
				return true;
			}
		}

		@Override
		public final boolean isFieldSet(ReceiverMessage2 node)
		{
			return node.hasBooleanField();
		}
	};

	// Byte accessor. Integral accessors append the primitive directly once presence is confirmed,
	// without going through the base RogField formatting.
	private final static RogField<ReceiverMessage2, Byte> _accByteField = new RogField<ReceiverMessage2, Byte>(0L, "byteField", ReceiverMessage2.class, "byteField", Byte.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(ReceiverMessage2 node, Byte value)
		{
			if (value == null)
			{
				node.clearByteField();
			}
			else
			{
				node.setByteField(value);
			}
		}

		@Override
		public final Byte getValue(ReceiverMessage2 node)
		{
			// Boxes the primitive, so an unset byte reads back as a number rather than null.
			return node.getByteField();
		}

		@Override
		public final boolean appendValueTo(ReceiverMessage2 node, XString target)
		{
			if (!node.hasByteField())
			{
				return false;
			}
			else
			{
				target.append(node.getByteField());
				return true;
			}
		}

		@Override
		public final boolean isFieldSet(ReceiverMessage2 node)
		{
			return node.hasByteField();
		}
	};

	// Short accessor following the same clear-on-null and false-when-unset pattern as the other
	// primitive accessors.
	private final static RogField<ReceiverMessage2, Short> _accShortField = new RogField<ReceiverMessage2, Short>(0L, "shortField", ReceiverMessage2.class, "shortField", Short.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(ReceiverMessage2 node, Short value)
		{
			if (value == null)
			{
				node.clearShortField();
			}
			else
			{
				node.setShortField(value);
			}
		}

		@Override
		public final Short getValue(ReceiverMessage2 node)
		{
			return node.getShortField();
		}

		@Override
		public final boolean appendValueTo(ReceiverMessage2 node, XString target)
		{
			if (!node.hasShortField())
			{
				return false;
			}
			else
			{
				target.append(node.getShortField());
				return true;
			}
		}

		@Override
		public final boolean isFieldSet(ReceiverMessage2 node)
		{
			return node.hasShortField();
		}
	};

	// Int accessor. Through reflectableFields, "IntField" and "intField" both reach this instance.
	private final static RogField<ReceiverMessage2, Integer> _accIntField = new RogField<ReceiverMessage2, Integer>(0L, "intField", ReceiverMessage2.class, "intField", Integer.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(ReceiverMessage2 node, Integer value)
		{
			if (value == null)
			{
				node.clearIntField();
			}
			else
			{
				node.setIntField(value);
			}
		}

		@Override
		public final Integer getValue(ReceiverMessage2 node)
		{
			// As with the other primitives, getValue never returns null, which matters to
			// getFieldValueAsString: an unset int still yields text.
			return node.getIntField();
		}

		@Override
		public final boolean appendValueTo(ReceiverMessage2 node, XString target)
		{
			if (!node.hasIntField())
			{
				return false;
			}
			else
			{
				target.append(node.getIntField());
				return true;
			}
		}

		@Override
		public final boolean isFieldSet(ReceiverMessage2 node)
		{
			return node.hasIntField();
		}
	};

	// Long accessor with the same clear-on-null and presence-guarded append as the other integral
	// types.
	private final static RogField<ReceiverMessage2, Long> _accLongField = new RogField<ReceiverMessage2, Long>(0L, "longField", ReceiverMessage2.class, "longField", Long.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(ReceiverMessage2 node, Long value)
		{
			if (value == null)
			{
				node.clearLongField();
			}
			else
			{
				node.setLongField(value);
			}
		}

		@Override
		public final Long getValue(ReceiverMessage2 node)
		{
			return node.getLongField();
		}

		@Override
		public final boolean appendValueTo(ReceiverMessage2 node, XString target)
		{
			if (!node.hasLongField())
			{
				return false;
			}
			else
			{
				target.append(node.getLongField());
				return true;
			}
		}

		@Override
		public final boolean isFieldSet(ReceiverMessage2 node)
		{
			return node.hasLongField();
		}
	};

	private final static RogField<ReceiverMessage2, Float> _accFloatField = new RogField<ReceiverMessage2, Float>(0L, "floatField", ReceiverMessage2.class, "floatField", Float.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(ReceiverMessage2 node, Float value)
		{
			if (value == null)
			{
				node.clearFloatField();
			}
			else
			{
				node.setFloatField(value);
			}
		}

		@Override
		public final Float getValue(ReceiverMessage2 node)
		{
			return node.getFloatField();
		}

		// Float accessor. Once presence is confirmed, text formatting is left to the base
		// RogField.appendValueTo instead of being done here.
		@Override
		public final boolean appendValueTo(ReceiverMessage2 node, XString target)
		{
			if (!node.hasFloatField())
			{
				return false;
			}
			else
			{
				// Delegating to super means the float's text form follows the base class rules,
				// not XString.append of a float.
				return super.appendValueTo(node, target);
			}
		}

		@Override
		public final boolean isFieldSet(ReceiverMessage2 node)
		{
			return node.hasFloatField();
		}
	};

	// Double accessor. Like the float one, it checks presence here and leaves formatting to the
	// base RogField.
	private final static RogField<ReceiverMessage2, Double> _accDoubleField = new RogField<ReceiverMessage2, Double>(0L, "doubleField", ReceiverMessage2.class, "doubleField", Double.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(ReceiverMessage2 node, Double value)
		{
			if (value == null)
			{
				node.clearDoubleField();
			}
			else
			{
				node.setDoubleField(value);
			}
		}

		@Override
		public final Double getValue(ReceiverMessage2 node)
		{
			return node.getDoubleField();
		}

		@Override
		public final boolean appendValueTo(ReceiverMessage2 node, XString target)
		{
			if (!node.hasDoubleField())
			{
				return false;
			}
			else
			{
				return super.appendValueTo(node, target);
			}
		}

		@Override
		public final boolean isFieldSet(ReceiverMessage2 node)
		{
			return node.hasDoubleField();
		}
	};

	// Date accessor. setValue passes non-null dates to setDateField, so pre-epoch dates set
	// through reflection are cleared there as well.
	private final static RogField<ReceiverMessage2, Date> _accDateField = new RogField<ReceiverMessage2, Date>(0L, "dateField", ReceiverMessage2.class, "dateField", Date.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(ReceiverMessage2 node, Date value)
		{
			if (value == null)
			{
				node.clearDateField();
			}
			else
			{
				node.setDateField(value);
			}
		}

		@Override
		public final Date getValue(ReceiverMessage2 node)
		{
			return node.getDateField();
		}

		@Override
		public final boolean appendValueTo(ReceiverMessage2 node, XString target)
		{
			if (!node.hasDateField())
			{
				return false;
			}
			else
			{
				// Formatting of the date text is left to the base RogField once the field is known
				// to be present.
				return super.appendValueTo(node, target);
			}
		}

		@Override
		public final boolean isFieldSet(ReceiverMessage2 node)
		{
			return node.hasDateField();
		}
	};

	// Char accessor. The char is appended directly, so a set field always contributes exactly one
	// character.
	private final static RogField<ReceiverMessage2, Character> _accCharField = new RogField<ReceiverMessage2, Character>(0L, "charField", ReceiverMessage2.class, "charField", Character.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(ReceiverMessage2 node, Character value)
		{
			if (value == null)
			{
				node.clearCharField();
			}
			else
			{
				node.setCharField(value);
			}
		}

		@Override
		public final Character getValue(ReceiverMessage2 node)
		{
			return node.getCharField();
		}

		@Override
		public final boolean appendValueTo(ReceiverMessage2 node, XString target)
		{
			if (!node.hasCharField())
			{
				return false;
			}
			else
			{
				target.append(node.getCharField());
				return true;
			}
		}

		@Override
		public final boolean isFieldSet(ReceiverMessage2 node)
		{
			return node.hasCharField();
		}
	};

	// Currency accessor. A null clears the field, and appending is left to the base RogField once
	// the field is present.
	private final static RogField<ReceiverMessage2, Currency> _accCurrencyField = new RogField<ReceiverMessage2, Currency>(0L, "currencyField", ReceiverMessage2.class, "currencyField", Currency.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(ReceiverMessage2 node, Currency value)
		{
			if (value == null)
			{
				node.clearCurrencyField();
			}
			else
			{
				node.setCurrencyField(value);
			}
		}

		@Override
		public final Currency getValue(ReceiverMessage2 node)
		{
			return node.getCurrencyField();
		}

		@Override
		public final boolean appendValueTo(ReceiverMessage2 node, XString target)
		{
			if (!node.hasCurrencyField())
			{
				return false;
			}
			else
			{
				return super.appendValueTo(node, target);
			}
		}

		@Override
		public final boolean isFieldSet(ReceiverMessage2 node)
		{
			return node.hasCurrencyField();
		}
	};

	// String accessor. appendValueTo appends the field's raw XString instead of building a
	// java.lang.String first.
	private final static RogField<ReceiverMessage2, String> _accStringField = new RogField<ReceiverMessage2, String>(0L, "stringField", ReceiverMessage2.class, "stringField", String.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(ReceiverMessage2 node, String value)
		{
			if (value == null)
			{
				node.clearStringField();
			}
			else
			{
				node.setStringField(value);
			}
		}

		@Override
		public final String getValue(ReceiverMessage2 node)
		{
			return node.getStringField();
		}

		@Override
		public final boolean appendValueTo(ReceiverMessage2 node, XString target)
		{
			if (!node.hasStringField())
			{
				return false;
			}
			else
			{
				// The raw value may be absent or uninitialized even when hasStringField is true;
				// in that case nothing is appended and the result is false.
				XString value = node._fldStringField.getRawValue();
				if (value != null && value.isInitialized())
				{
					target.append(value);
					return true;
				}

				return false;
			}
		}

		@Override
		public final boolean isFieldSet(ReceiverMessage2 node)
		{
			return node.hasStringField();
		}
	};

	// Pooled string accessor, with the same raw-XString append path as StringField but bound to
	// _fldPooledStringField.
	private final static RogField<ReceiverMessage2, String> _accPooledStringField = new RogField<ReceiverMessage2, String>(0L, "pooledStringField", ReceiverMessage2.class, "pooledStringField", String.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(ReceiverMessage2 node, String value)
		{
			if (value == null)
			{
				node.clearPooledStringField();
			}
			else
			{
				node.setPooledStringField(value);
			}
		}

		@Override
		public final String getValue(ReceiverMessage2 node)
		{
			return node.getPooledStringField();
		}

		@Override
		public final boolean appendValueTo(ReceiverMessage2 node, XString target)
		{
			if (!node.hasPooledStringField())
			{
				return false;
			}
			else
			{
				// Same guard as the StringField accessor: only an initialized raw value is
				// appended.
				XString value = node._fldPooledStringField.getRawValue();
				if (value != null && value.isInitialized())
				{
					target.append(value);
					return true;
				}

				return false;
			}
		}

		@Override
		public final boolean isFieldSet(ReceiverMessage2 node)
		{
			return node.hasPooledStringField();
		}
	};

	// Index from field name to accessor for the reflection methods. Each field is registered under
	// both its capitalized schema name and its lowercase JSON name. Only XRogType, the scalar,
	// enum, date, char, currency and string fields are registered; the list fields are absent, so
	// a one-segment lookup of a list name returns null or false.
	private final static HashMap<String, RogField<ReceiverMessage2, ?>> reflectableFields = new HashMap<String, RogField<ReceiverMessage2, ?>>(15);

	// Two keys per field, e.g. "XRogType" and "xRogType", so callers may use either the schema
	// spelling or the JSON spelling.
	static
	{
		reflectableFields.put("XRogType", _accXRogType);
		reflectableFields.put("xRogType", _accXRogType);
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

	// Adapter between Enumeration constants and their int wire values, with 0 reserved as "no
	// value". adaptTo(null) gives 0 and adaptFrom(0) gives null. An int with no matching constant
	// also adapts to null, but canAdaptFrom reports false for it.
	static final XIntAdapter<Enumeration> _adpEnumField = new XIntAdapter<Enumeration>()
	{
		public final boolean canAdaptFrom(int from)
		{
			return (from == 0) ? true : Enumeration.hasValue(from);
		}

		@Override
		public final Enumeration adaptFrom(int from)
		{
			// Worked cases: adaptFrom(0) returns null; adaptFrom(v) for a defined v returns
			// fromValue(v); adaptFrom of an undefined v returns null instead of throwing.
			return (from == 0) ? null : Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null;
		}

		@Override
		public final int adaptTo(Enumeration to)
		{
			return (to == null) ? 0 : to.val;
		}

		// Returns the shared Enumeration.EMPTY_ARRAY for size 0, so empty list reads do not
		// allocate.
		@Override
		public final Enumeration[] newArray(int size)
		{
			if (size == 0)
			{
				return Enumeration.EMPTY_ARRAY;
			}

			return new Enumeration[size];
		}
	};

	// Same contract as _adpEnumField, but with 2147483647 (Integer.MAX_VALUE) as the null
	// sentinel. Because 0 is not special-cased, it passes through hasValue and fromValue like any
	// other value.
	static final XIntAdapter<EnumerationWithZero> _adpEnumWithZeroField = new XIntAdapter<EnumerationWithZero>()
	{
		public final boolean canAdaptFrom(int from)
		{
			return (from == 2147483647) ? true : EnumerationWithZero.hasValue(from);
		}

		@Override
		public final EnumerationWithZero adaptFrom(int from)
		{
			// Worked cases: adaptFrom(2147483647) returns null; adaptFrom(0) returns fromValue(0)
			// when hasValue(0) holds, otherwise null.
			return (from == 2147483647) ? null : EnumerationWithZero.hasValue(from) ? EnumerationWithZero.fromValue(from) : null;
		}

		@Override
		public final int adaptTo(EnumerationWithZero to)
		{
			// A null constant is written as 2147483647. canAdaptFrom, adaptFrom and adaptTo must
			// agree on this sentinel, or null values stop round-tripping through the wire.
			return (to == null) ? 2147483647 : to.val;
		}

		@Override
		public final EnumerationWithZero[] newArray(int size)
		{
			if (size == 0)
			{
				return EnumerationWithZero.EMPTY_ARRAY;
			}

			return new EnumerationWithZero[size];
		}
	};

	// Element adapter for the Enumeration list field, with the same 0-as-null mapping as
	// _adpEnumField. The same instance goes to both createSchema and
	// createEnumArrayFieldFieldBuffer, so both encode elements the same way.
	static final XIntAdapter<Enumeration> _adpEnumArrayField = new XIntAdapter<Enumeration>()
	{
		public final boolean canAdaptFrom(int from)
		{
			return (from == 0) ? true : Enumeration.hasValue(from);
		}

		@Override
		public final Enumeration adaptFrom(int from)
		{
			return (from == 0) ? null : Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null;
		}

		@Override
		public final int adaptTo(Enumeration to)
		{
			return (to == null) ? 0 : to.val;
		}

		@Override
		public final Enumeration[] newArray(int size)
		{
			if (size == 0)
			{
				return Enumeration.EMPTY_ARRAY;
			}

			return new Enumeration[size];
		}
	};

	// Element adapter for the EnumerationWithZero list, using 2147483647 as the null element, like
	// the scalar _adpEnumWithZeroField.
	static final XIntAdapter<EnumerationWithZero> _adpEnumWithZeroArrayField = new XIntAdapter<EnumerationWithZero>()
	{
		public final boolean canAdaptFrom(int from)
		{
			return (from == 2147483647) ? true : EnumerationWithZero.hasValue(from);
		}

		@Override
		public final EnumerationWithZero adaptFrom(int from)
		{
			return (from == 2147483647) ? null : EnumerationWithZero.hasValue(from) ? EnumerationWithZero.fromValue(from) : null;
		}

		@Override
		public final int adaptTo(EnumerationWithZero to)
		{
			return (to == null) ? 2147483647 : to.val;
		}

		@Override
		public final EnumerationWithZero[] newArray(int size)
		{
			if (size == 0)
			{
				return EnumerationWithZero.EMPTY_ARRAY;
			}

			return new EnumerationWithZero[size];
		}
	};

	// Packet currently backing this message. setContentContainer takes a reference with acquire;
	// the reference is released when a new packet replaces it or in dispose once the count reaches
	// zero.
	private PktPacket _packet;
	// Xbuf container taken from the packet body; sync, desync, reset and the has-values array all
	// go through it.
	private XbufFieldContainer _container;
	// Schema index from which sync() writes fields itself, read from the container when it
	// receives its schema. Fields below it are not written by sync's loop, and Integer.MAX_VALUE
	// means none are. It stays 0 when the container already had a schema, so every present field
	// is then written.
	private int _lateSyncBoundary;
	// Per-field Xbuf views, bound by name from _schema in the constructor. Each view holds its own
	// value and presence, and carries an index into the container's has-values array that sync()
	// reads.
	private final XbufVariableShortField _fldXRogType;
	private final XbufVariableEnumField<Enumeration> _fldEnumField;
	private final XbufVariableEnumField<EnumerationWithZero> _fldEnumWithZeroField;
	private final XbufVariableBooleanField _fldBooleanField;
	private final XbufVariableByteField _fldByteField;
	private final XbufVariableShortField _fldShortField;
	private final XbufVariableIntField _fldIntField;
	private final XbufVariableLongField _fldLongField;
	private final XbufFloatField _fldFloatField;
	private final XbufDoubleField _fldDoubleField;
	private final XbufVariableDateField _fldDateField;
	private final XbufVariableCharField _fldCharField;
	private final XbufCurrencyField _fldCurrencyField;
	// List views. Empty and unset are handled differently by the enum and non-enum getters below,
	// which changes what JSON and toString show.
	private final XbufVariableEnumListField<Enumeration> _fldEnumArrayField;
	private final XbufVariableEnumListField<EnumerationWithZero> _fldEnumWithZeroArrayField;
	private final XbufVariableBooleanListField _fldBooleanArrayField;
	private final XbufVariableByteListField _fldByteArrayField;
	private final XbufVariableShortListField _fldShortArrayField;
	private final XbufVariableIntListField _fldIntArrayField;
	private final XbufVariableLongListField _fldLongArrayField;
	private final XbufFloatListField _fldFloatArrayField;
	private final XbufDoubleListField _fldDoubleArrayField;
	// Both string fields are XbufStringField views; they differ only by name, wire id and schema
	// index.
	private final XbufStringField _fldStringField;
	private final XbufStringField _fldPooledStringField;
	private final XbufStringListField _fldStringArrayField;
	private final XbufVariableDateListField _fldDateArrayField;
	private final XbufVariableCharListField _fldCharArrayField;
	private final XbufCurrencyListField _fldCurrencyArrayField;
	// Built per instance by createSchema while field initializers run, before the constructor
	// body, which relies on it to look fields up by name.
	private final XbufSchema _schema = createSchema();
	// Presence bitmask exposed to JSON as _xFieldBitmask_. Bit n stands for schema index n, e.g.
	// IntField at index 6 is bit 64, and one long covers the 28 indices. Only syncFieldBitmask
	// writes it and only desyncFieldBitmask acts on it.
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;
	// Class-wide set of schema indices that desync() decodes; null means every field is decoded.
	// setFieldInterest builds it with the same one-bit-per-index layout as _fieldBitmask.
	private static long[] _fieldInterestBitmask;
	// Set by every constructor. Once true, setFieldInterest and optimizeFor throw
	// IllegalStateException; volatile so a write on one thread is seen by the others.
	private static volatile boolean _objectInstantiated;
	// Set by every setter and clear method; reset by sync, the deserialize methods and a
	// zero-count dispose. sync() returns early while it is false.
	private boolean _isDirty;
	// Class-wide hints. Bit value 1 makes sync() delegate wholly to the container and makes
	// desync() return 0; bit value 2 also makes desync() return 0.
	private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(ReceiverMessage2.class);
	// Policy given to each container when its schema is first installed in setContentContainer.
	// Since it is read only there and in getDesyncPolicy, changing it affects only containers
	// configured later.
	private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(ReceiverMessage2.class);
	// Wire field id to schema index, e.g. id 27 to index 6 and id 32733 to index 23. Ids are not
	// contiguous and the list ids interleave with the scalars, so bit positions follow the index,
	// not the id.
	private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(28, 0, 0.5);
	// Schema field name to index. Keys use the capitalized schema spelling, unlike the JSON names.
	private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(28);
	// Scratch object shared by every XbufField.fieldId and skip call made during a desync pass on
	// this instance.
	private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();

	// The indices here must match the fields[] positions in createSchema and the bit values in
	// setFieldInterest, syncFieldBitmask, desyncFieldBitmask and desync; changing one alone
	// misroutes fields.
	static
	{
		fieldMapById.put(1, 0);
		fieldMapByName.put("XRogType", 0);
		fieldMapById.put(17, 1);
		fieldMapByName.put("EnumField", 1);
		fieldMapById.put(19, 2);
		fieldMapByName.put("EnumWithZeroField", 2);
		fieldMapById.put(21, 3);
		fieldMapByName.put("BooleanField", 3);
		fieldMapById.put(23, 4);
		fieldMapByName.put("ByteField", 4);
		fieldMapById.put(25, 5);
		fieldMapByName.put("ShortField", 5);
		fieldMapById.put(27, 6);
		fieldMapByName.put("IntField", 6);
		fieldMapById.put(29, 7);
		fieldMapByName.put("LongField", 7);
		fieldMapById.put(31, 8);
		fieldMapByName.put("FloatField", 8);
		fieldMapById.put(33, 9);
		fieldMapByName.put("DoubleField", 9);
		fieldMapById.put(43, 10);
		fieldMapByName.put("DateField", 10);
		fieldMapById.put(45, 11);
		fieldMapByName.put("CharField", 11);
		fieldMapById.put(47, 12);
		fieldMapByName.put("CurrencyField", 12);
		fieldMapById.put(18, 13);
		fieldMapByName.put("EnumArrayField", 13);
		fieldMapById.put(20, 14);
		fieldMapByName.put("EnumWithZeroArrayField", 14);
		fieldMapById.put(22, 15);
		fieldMapByName.put("BooleanArrayField", 15);
		fieldMapById.put(24, 16);
		fieldMapByName.put("ByteArrayField", 16);
		fieldMapById.put(26, 17);
		fieldMapByName.put("ShortArrayField", 17);
		fieldMapById.put(28, 18);
		fieldMapByName.put("IntArrayField", 18);
		fieldMapById.put(30, 19);
		fieldMapByName.put("LongArrayField", 19);
		fieldMapById.put(32, 20);
		fieldMapByName.put("FloatArrayField", 20);
		fieldMapById.put(34, 21);
		fieldMapByName.put("DoubleArrayField", 21);
		fieldMapById.put(35, 22);
		fieldMapByName.put("StringField", 22);
		// PooledStringField has id 32733 but index 23, between StringField (22) and
		// StringArrayField (24).
		fieldMapById.put(32733, 23);
		fieldMapByName.put("PooledStringField", 23);
		fieldMapById.put(36, 24);
		fieldMapByName.put("StringArrayField", 24);
		fieldMapById.put(44, 25);
		fieldMapByName.put("DateArrayField", 25);
		fieldMapById.put(46, 26);
		fieldMapByName.put("CharArrayField", 26);
		fieldMapById.put(48, 27);
		fieldMapByName.put("CurrencyArrayField", 27);
	}

	// Default path: no id and a fresh packet from the shared PktFactory, requested with the same
	// type value used by PacketBody.
	ReceiverMessage2()
	{
		this(null, PktFactory.getInstance().createPacket(-98603));
	}

	// Binds every field view from the schema, then attaches the packet. setContentContainer has to
	// come after the lookups because it may call setXRogType, which writes through _fldXRogType.
	ReceiverMessage2(UUID id, PktPacket packet)
	{
		super((short)-3, (short)-3, (short) 302, id, false);

		// initialize decoded fields and buffers
		_fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
		// Enum fields are fetched through typed schema helpers with the enum class, rather than by
		// name plus a cast like the other fields.
		_fldEnumField = _schema.variableLengthEnumField("EnumField", Enumeration.class);
		_fldEnumWithZeroField = _schema.variableLengthEnumField("EnumWithZeroField", EnumerationWithZero.class);
		_fldBooleanField = (XbufVariableBooleanField)_schema.field("BooleanField");
		_fldByteField = (XbufVariableByteField)_schema.field("ByteField");
		_fldShortField = (XbufVariableShortField)_schema.field("ShortField");
		_fldIntField = (XbufVariableIntField)_schema.field("IntField");
		_fldLongField = (XbufVariableLongField)_schema.field("LongField");
		_fldFloatField = (XbufFloatField)_schema.field("FloatField");
		_fldDoubleField = (XbufDoubleField)_schema.field("DoubleField");
		_fldDateField = (XbufVariableDateField)_schema.field("DateField");
		_fldCharField = (XbufVariableCharField)_schema.field("CharField");
		_fldCurrencyField = (XbufCurrencyField)_schema.field("CurrencyField");
		_fldEnumArrayField = _schema.variableLengthEnumListField("EnumArrayField", Enumeration.class);
		_fldEnumWithZeroArrayField = _schema.variableLengthEnumListField("EnumWithZeroArrayField", EnumerationWithZero.class);
		_fldBooleanArrayField = (XbufVariableBooleanListField)_schema.field("BooleanArrayField");
		_fldByteArrayField = (XbufVariableByteListField)_schema.field("ByteArrayField");
		_fldShortArrayField = (XbufVariableShortListField)_schema.field("ShortArrayField");
		_fldIntArrayField = (XbufVariableIntListField)_schema.field("IntArrayField");
		_fldLongArrayField = (XbufVariableLongListField)_schema.field("LongArrayField");
		_fldFloatArrayField = (XbufFloatListField)_schema.field("FloatArrayField");
		_fldDoubleArrayField = (XbufDoubleListField)_schema.field("DoubleArrayField");
		_fldStringField = (XbufStringField)_schema.field("StringField");
		_fldPooledStringField = (XbufStringField)_schema.field("PooledStringField");
		_fldStringArrayField = (XbufStringListField)_schema.field("StringArrayField");
		_fldDateArrayField = (XbufVariableDateListField)_schema.field("DateArrayField");
		_fldCharArrayField = (XbufVariableCharListField)_schema.field("CharArrayField");
		_fldCurrencyArrayField = (XbufCurrencyListField)_schema.field("CurrencyArrayField");
		// One long holds all 28 presence bits.
		_fieldBitmask = new long[1];

		// Flags the class as instantiated before the packet is attached; from here on
		// setFieldInterest and optimizeFor throw.
		_objectInstantiated = true;

		// set packet
		setContentContainer(packet);

		// Passes itself as the MessageReflector, so name-based access on this node reaches the
		// reflection methods below.
		setMessageReflector(this);
	}

	// Each static create method delegates to Factory; the createFrom overloads further down are
	// aliases for createFromSerializedXbufContainer.
	public static ReceiverMessage2 create()
	{
		return Factory.createReceiverMessage2();
	}

	public static ReceiverMessage2 create(UUID id)
	{
		return Factory.createReceiverMessage2(id);
	}

	public static ReceiverMessage2 createFromXbufContainerPacket(PktPacket packet)
	{
		return Factory.createReceiverMessage2FromXbufContainerPacket(packet);
	}

	public static ReceiverMessage2 createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket)
	{
		return Factory.createReceiverMessage2FromSerializedXbufContainerPacket(serializedPacket);
	}

	public static ReceiverMessage2 createFromSerializedXbufContainerPacket(byte[] serializedPacket)
	{
		return Factory.createReceiverMessage2FromSerializedXbufContainerPacket(serializedPacket);
	}

	public static ReceiverMessage2 createFromSerializedXbufContainer(ByteBuffer serializedContainer)
	{
		return Factory.createReceiverMessage2FromSerializedXbufContainer(serializedContainer);
	}

	public static ReceiverMessage2 createFromSerializedXbufContainer(byte[] serializedContainer)
	{
		return Factory.createReceiverMessage2FromSerializedXbufContainer(serializedContainer);
	}

	public static ReceiverMessage2 createFromRawJson(String json)
	{
		return Factory.createReceiverMessage2FromRawJson(json);
	}

	public static ReceiverMessage2 createFromJson(String json)
	{
		return Factory.createReceiverMessage2FromJson(json);
	}

	// Alias: a bare buffer is treated as a serialized container, not a serialized packet.
	public static ReceiverMessage2 createFrom(ByteBuffer serializedContainer)
	{
		return ReceiverMessage2.createFromSerializedXbufContainer(serializedContainer);
	}

	public static ReceiverMessage2 createFrom(byte[] serializedContainer)
	{
		return ReceiverMessage2.createFromSerializedXbufContainer(serializedContainer);
	}

	// Unlike optimizeFor and setFieldInterest, this is not gated by _objectInstantiated; the value
	// is only picked up when a container's schema is installed.
	public final static void setDesyncPolicy(XbufDesyncPolicy val)
	{
		_desyncPolicy = val;
	}

	public final static XbufDesyncPolicy getDesyncPolicy()
	{
		return _desyncPolicy;
	}

	// Builds the class-wide interest mask from wire field ids. Bit 1 (XRogType) is always set,
	// each listed id sets the bit of its schema index, and ids outside the schema are ignored.
	// Example: fieldIds [27, 35] give 1 | 64 | 4194304 = 4194369. It must run before any instance
	// exists.
	public final static void setFieldInterest(List<Integer> fieldIds)
	{
		if (_objectInstantiated)
		{
			throw new IllegalStateException(
					"field interest must be set before the first object of this class has been instantiated");
		}

		// A fresh array on each call, so a second call replaces the earlier interest set rather
		// than adding to it.
		_fieldInterestBitmask = new long[1];

		// XRogType is mandatory
		_fieldInterestBitmask[0] |= 1;

		if (fieldIds.contains(17)) {
			_fieldInterestBitmask[0] |= 2;
		}
		if (fieldIds.contains(19)) {
			_fieldInterestBitmask[0] |= 4;
		}
		if (fieldIds.contains(21)) {
			_fieldInterestBitmask[0] |= 8;
		}
		if (fieldIds.contains(23)) {
			_fieldInterestBitmask[0] |= 16;
		}
		if (fieldIds.contains(25)) {
			_fieldInterestBitmask[0] |= 32;
		}
		if (fieldIds.contains(27)) {
			_fieldInterestBitmask[0] |= 64;
		}
		if (fieldIds.contains(29)) {
			_fieldInterestBitmask[0] |= 128;
		}
		if (fieldIds.contains(31)) {
			_fieldInterestBitmask[0] |= 256;
		}
		if (fieldIds.contains(33)) {
			_fieldInterestBitmask[0] |= 512;
		}
		if (fieldIds.contains(43)) {
			_fieldInterestBitmask[0] |= 1024;
		}
		if (fieldIds.contains(45)) {
			_fieldInterestBitmask[0] |= 2048;
		}
		if (fieldIds.contains(47)) {
			_fieldInterestBitmask[0] |= 4096;
		}
		if (fieldIds.contains(18)) {
			_fieldInterestBitmask[0] |= 8192;
		}
		if (fieldIds.contains(20)) {
			_fieldInterestBitmask[0] |= 16384;
		}
		if (fieldIds.contains(22)) {
			_fieldInterestBitmask[0] |= 32768;
		}
		if (fieldIds.contains(24)) {
			_fieldInterestBitmask[0] |= 65536;
		}
		if (fieldIds.contains(26)) {
			_fieldInterestBitmask[0] |= 131072;
		}
		if (fieldIds.contains(28)) {
			_fieldInterestBitmask[0] |= 262144;
		}
		if (fieldIds.contains(30)) {
			_fieldInterestBitmask[0] |= 524288;
		}
		if (fieldIds.contains(32)) {
			_fieldInterestBitmask[0] |= 1048576;
		}
		if (fieldIds.contains(34)) {
			_fieldInterestBitmask[0] |= 2097152;
		}
		if (fieldIds.contains(35)) {
			_fieldInterestBitmask[0] |= 4194304;
		}
		if (fieldIds.contains(36)) {
			_fieldInterestBitmask[0] |= 16777216;
		}
		if (fieldIds.contains(44)) {
			_fieldInterestBitmask[0] |= 33554432;
		}
		if (fieldIds.contains(46)) {
			_fieldInterestBitmask[0] |= 67108864;
		}
		if (fieldIds.contains(48)) {
			_fieldInterestBitmask[0] |= 134217728;
		}
		// Tested last here, but its bit 8388608 is index 23, between StringField's 4194304 and
		// StringArrayField's 16777216.
		if (fieldIds.contains(32733)) {
			_fieldInterestBitmask[0] |= 8388608;
		}
    }

	// Attaches a packet: tags it with a back reference, takes its container, configures a
	// container that has no schema yet, stamps XRogType unless the container was desynced,
	// registers the packet as the Xbuf-encoded message, then swaps out and releases any previous
	// packet.
	private final void setContentContainer(PktPacket packet)
	{
		// Tag the packet with a back reference to this message
		packet.setTag(3, this);

		// Get the container
		this._container = ((PktBodyXbufContainer) packet.getBody()).getContainer();
		// Ensure we're set as the desyncer and the schema is updated.
		if (this._container.getSchema() == null)
		{
			// Only a container without a schema is configured, so a reused container keeps its
			// earlier desyncer, policy, schema and boundary. The interest mask is applied to the
			// schema here, so a mask set after this point does not reach this schema.
			this._container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
			// Read only after setSchema has run, so it comes from the container as just
			// configured.
			this._lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
		}

		// Essentially we have been desync'd until we're synced up. So if the wasDesyncd
		// field is set, we don't sync up automatically
		if (!this._container.getWasDesyncd())
			setXRogType(getType());

		// Set the packet
		setMessage(ENCODING_TYPE_XBUF, packet);
		// Dispose our existing one, if any
		if (this._packet != null)
		{
			// Clears the old packet's tag slot 3 before disposing it, so that packet no longer
			// points back to this message.
			this._packet.setTag(3, null);
			this._packet.dispose();
		}
		// Then bring it in
		this._packet = packet;
		// This is the message's own reference on the new packet, released later by dispose or by
		// the next call to this method.
		this._packet.acquire();
	}

	private final void clearFieldReferences()
	{
		// remove any references to non-value objects here so as aid GC
	}

	// Clears every field in schema order. Each clear marks the message dirty, so the next sync
	// rewrites the container. deserializeFromRawJson relies on it to start from a blank message.
	public final void clearContent()
	{
		clearXRogType();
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

	// Copies current presence into _fieldBitmask before JSON output, setting or clearing each bit
	// it covers so stale bits cannot survive. It covers XRogType, the boolean through currency
	// scalars, and the two string fields; the bits for the two enum fields and the list fields are
	// not touched.
	public final void syncFieldBitmask()
	{
		if (hasXRogType()) {
			_fieldBitmask[0] |= 1;
		}
		else {
			_fieldBitmask[0] &= ~1;
		}
		if (hasBooleanField()) {
			_fieldBitmask[0] |= 8;
		}
		else {
			_fieldBitmask[0] &= ~8;
		}
		if (hasByteField()) {
			_fieldBitmask[0] |= 16;
		}
		else {
			_fieldBitmask[0] &= ~16;
		}
		if (hasShortField()) {
			_fieldBitmask[0] |= 32;
		}
		else {
			_fieldBitmask[0] &= ~32;
		}
		if (hasIntField()) {
			_fieldBitmask[0] |= 64;
		}
		else {
			_fieldBitmask[0] &= ~64;
		}
		if (hasLongField()) {
			_fieldBitmask[0] |= 128;
		}
		else {
			_fieldBitmask[0] &= ~128;
		}
		if (hasFloatField()) {
			_fieldBitmask[0] |= 256;
		}
		else {
			_fieldBitmask[0] &= ~256;
		}
		if (hasDoubleField()) {
			_fieldBitmask[0] |= 512;
		}
		else {
			_fieldBitmask[0] &= ~512;
		}
		if (hasDateField()) {
			_fieldBitmask[0] |= 1024;
		}
		else {
			_fieldBitmask[0] &= ~1024;
		}
		if (hasCharField()) {
			_fieldBitmask[0] |= 2048;
		}
		else {
			_fieldBitmask[0] &= ~2048;
		}
		if (hasCurrencyField()) {
			_fieldBitmask[0] |= 4096;
		}
		else {
			_fieldBitmask[0] &= ~4096;
		}
		if (hasStringField()) {
			_fieldBitmask[0] |= 4194304;
		}
		else {
			_fieldBitmask[0] &= ~4194304;
		}
		if (hasPooledStringField()) {
			_fieldBitmask[0] |= 8388608;
		}
		else {
			_fieldBitmask[0] &= ~8388608;
		}
	}

	// After JSON input, clears each covered field whose bit in _fieldBitmask is 0. Example: with
	// _fieldBitmask[0] equal to 1 | 64, every covered field except XRogType and IntField is
	// cleared. Fields with unchecked bits keep whatever the JSON set.
	public final void desyncFieldBitmask()
	{
		if ((_fieldBitmask[0] & 1) == 0) {
			clearXRogType();
		}
		if ((_fieldBitmask[0] & 8) == 0) {
			clearBooleanField();
		}
		if ((_fieldBitmask[0] & 16) == 0) {
			clearByteField();
		}
		if ((_fieldBitmask[0] & 32) == 0) {
			clearShortField();
		}
		if ((_fieldBitmask[0] & 64) == 0) {
			clearIntField();
		}
		if ((_fieldBitmask[0] & 128) == 0) {
			clearLongField();
		}
		if ((_fieldBitmask[0] & 256) == 0) {
			clearFloatField();
		}
		if ((_fieldBitmask[0] & 512) == 0) {
			clearDoubleField();
		}
		if ((_fieldBitmask[0] & 1024) == 0) {
			clearDateField();
		}
		if ((_fieldBitmask[0] & 2048) == 0) {
			clearCharField();
		}
		if ((_fieldBitmask[0] & 4096) == 0) {
			clearCurrencyField();
		}
		if ((_fieldBitmask[0] & 4194304) == 0) {
			clearStringField();
		}
		if ((_fieldBitmask[0] & 8388608) == 0) {
			clearPooledStringField();
		}
	}

	// The container's own buffer. Setter changes made since the last sync() are not written into
	// it until sync runs.
	@JsonIgnore
	public final PktBuffer getBackingBuffer()
	{
		return this._container.getBackingBuffer();
	}

	// Must run before the first instance; afterwards it throws, as setFieldInterest does.
	public final static void optimizeFor(int val)
	{
		if (_objectInstantiated)
		{
			throw new IllegalStateException(
					"optimizations must be set before the first object of this class has been instantiated");
		}

		_optimizationHints = val;
	}

	// Returns the packet without acquiring it, unlike serializeToPacket, so the caller gets no
	// reference to release.
	@JsonIgnore
	public final PktPacket getPacket()
	{
		return this._packet;
	}

	// Protobuf is not supported for this type; both directions throw
	// UnsupportedOperationException.
	@Override
	public final com.google.protobuf.Message serializeToProtobuf()
	{
		throw new UnsupportedOperationException();
	}

	// Writes this object as UTF-8 JSON through Factory.mapper without refreshing _fieldBitmask.
	// Checked exceptions are wrapped in RuntimeException; runtime ones pass through unchanged.
	public final String serializeToRawJson()
	{
		ByteArrayOutputStream baos = new ByteArrayOutputStream();

		try
		{
			Factory.mapper.writeValue(baos, this);

			return new String(baos.toByteArray(), "utf-8");
		}
		catch (Exception e)
		{
			// Runtime exceptions are rethrown as they are, so callers see the mapper's own failure
			// type rather than a wrapper.
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			throw new RuntimeException(e);
		}
	}

	// Refreshes the presence bitmask first, so the _xFieldBitmask_ property in the output matches
	// the fields that are set.
	@Override
	public final String serializeToJson()
	{
		syncFieldBitmask();
		return serializeToRawJson();
	}

	@Override
	public final ReceiverMessage2 deserializeFromProtobuf(com.google.protobuf.Message message)
	{
		throw new UnsupportedOperationException();
	}

	// Clears all fields first, then lets the mapper update this instance in place, so fields
	// missing from the JSON end up unset instead of keeping old values. Every failure, runtime
	// ones included, is wrapped in a new RuntimeException.
	public final ReceiverMessage2 deserializeFromRawJson(String json)
	{
		try
		{
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			return this;
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	// Counterpart of serializeToJson: reads the JSON, then applies the bitmask so fields whose bit
	// is clear are unset.
	@Override
	public final ReceiverMessage2 deserializeFromJson(String json)
	{
		deserializeFromRawJson(json);
		desyncFieldBitmask();
		return this;
	}

	// After this, every setter in the class throws IllegalStateException through its readOnly
	// check.
	@Override
	public final void setAsReadOnly()
	{
		super.setAsReadOnly();
	}

	// Cleanup runs only when the base count drops to zero. The packet reference is then released,
	// the bitmask zeroed and the dirty flag cleared, so a reused instance starts clean. _packet
	// and _container are not nulled, and undispose uses both again.
	@Override
	public int dispose()
	{
		int count = super.dispose();
		if (count == 0)
		{
			// Clear field references
			clearFieldReferences();
			// Dispose our packet
			this._packet.dispose();
			// Reset the field bitmask
			Arrays.fill(this._fieldBitmask, 0);
			// Make sure it's not considered dirty
			this._isDirty = false;
		}

		return count;
	}

	// Brings a disposed instance back into use. After the base reset it restamps XRogType unless
	// the container was desynced, then takes a new packet reference to balance the release made in
	// dispose.
	@Override
	public void undispose(UUID id)
	{
		super.undispose(id);

		// Essentially we have been desync'd until we're synced up. So if the wasDesyncd
		// field is set, we don't sync up automatically
		if (!this._container.getWasDesyncd())
			setXRogType(getType());

		// Matches the _packet.dispose() in dispose at count zero, so the packet's reference count
		// stays balanced over the dispose/undispose cycle.
		this._packet.acquire();
	}

	// Loads already-encoded field bytes from buffer into this message using the FrameContainer
	// desync policy, then restores the container's previous policy. A zero-length buffer is loaded
	// as an empty payload.
	public final void setPreserializedFields(PktBuffer buffer)
	{
		int length = buffer.getLength();
		// The length test picks between decoding the buffer's bytes and decoding an empty array;
		// both branches swap the policy the same way.
		if (length > 0)
		{
			IOBuffer iobuf = buffer.getIOBuffer();
			ByteBuffer bytebuf = iobuf.takeBuffer();
			XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
			try
			{
				// FrameContainer applies only to this read and is restored in the outer finally,
				// so the container's policy is unchanged even if deserialization throws.
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				try
				{
					// Caps the view at the buffer's logical length, so bytes beyond it are not
					// read as fields.
					bytebuf.limit(length);
					this.deserializeFromByteBuffer(bytebuf);
				}
				finally
				{
					// The inner finally releases the taken ByteBuffer before the outer finally
					// restores the policy.
					iobuf.releaseBuffer();
				}
			}
			finally
			{
				_container.setDesyncPolicy(desyncPolicy);
			}
		}
		else
		{
			// Ok, blank payload
			XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
			try
			{
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				// An empty payload still goes through deserialization, so the container is reset
				// and the dirty flag cleared just as for a real payload.
				this.deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
			}
			finally
			{
				_container.setDesyncPolicy(desyncPolicy);
			}
		}
	}

	// Wire id 1 for XRogType: index 0 in the schema and bit 1 in both masks.
	public static final int getXRogTypeFieldId()
	{
		return 1;
	}

	// Each setter follows this pattern: reject the call when read only, write into the Xbuf view,
	// then mark dirty so sync() rewrites the buffer.
	@JsonProperty("xRogType")
	public final void setXRogType(short val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}

		_fldXRogType.setValue(val);
		_isDirty = true;
	}

	// Include.ALWAYS writes xRogType to JSON even when it is unset; the short returned then is
	// whatever the view reports.
	@JsonProperty("xRogType")
	@JsonInclude(Include.ALWAYS)
	public final short getXRogType()
	{
		return _fldXRogType.getValue();
	}

	// Copies the value from another view of the same type. A null view is rejected with
	// IllegalArgumentException rather than treated as a clear.
	@JsonIgnore
	public final void setXRogTypeFrom(XbufVariableShortField val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}

		if (val == null)
		{
			throw new IllegalArgumentException("val cannot be null");
		}

		_fldXRogType.setValueFrom(val);
		_isDirty = true;
	}

	// Exposes the live view. Writes made through it skip the readOnly check and do not set
	// _isDirty, so sync() may then return without writing them.
	@JsonIgnore
	public final XbufVariableShortField getXRogTypeField()
	{
		return _fldXRogType;
	}

	// Presence comes from the view, not from _fieldBitmask, which is only a JSON snapshot.
	public final boolean hasXRogType()
	{
		return _fldXRogType.hasValue();
	}

	public final void clearXRogType()
	{
		_fldXRogType.clearValue();
		_isDirty = true;
	}

	// Wire id 17 for EnumField: schema index 1, bit 2.
	public static final int getEnumFieldFieldId()
	{
		return 17;
	}

	// A null argument clears the field instead of storing it, so getEnumField then returns null
	// and JSON leaves out enumField.
	@Override
	@JsonProperty("enumField")
	public final void setEnumField(Enumeration val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}

		if (val != null)
		{
			_fldEnumField.setValue(val);
		}
		else
		{
			_fldEnumField.clearValue();
		}
		_isDirty = true;
	}

	// Copies from another enum view; null throws, unlike setEnumField(null), which clears.
	@JsonIgnore
	public final void setEnumFieldFrom(XbufVariableEnumField<Enumeration> val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}

		if (val == null)
		{
			throw new IllegalArgumentException("val cannot be null");
		}

		_fldEnumField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableEnumField<Enumeration> getEnumFieldField()
	{
		return _fldEnumField;
	}

	// Checks presence first so an unset field reads as null; Include.NON_NULL then keeps it out of
	// JSON.
	@Override
	@JsonProperty("enumField")
	@JsonInclude(Include.NON_NULL)
	public final Enumeration getEnumField()
	{
		return _fldEnumField.hasValue() ? _fldEnumField.getValue() : null;
	}

	@Override
	public final boolean hasEnumField()
	{
		return _fldEnumField.hasValue();
	}

	@Override
	public final void clearEnumField()
	{
		_fldEnumField.clearValue();
		_isDirty = true;
	}

	// Wire id 19 for EnumWithZeroField: schema index 2, bit 4.
	public static final int getEnumWithZeroFieldFieldId()
	{
		return 19;
	}

	// Null clears the field. A constant whose value is 0 is stored like any other, because this
	// field's adapter uses 2147483647 as its null value.
	@Override
	@JsonProperty("enumWithZeroField")
	public final void setEnumWithZeroField(EnumerationWithZero val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}

		if (val != null)
		{
			_fldEnumWithZeroField.setValue(val);
		}
		else
		{
			_fldEnumWithZeroField.clearValue();
		}
		_isDirty = true;
	}

	@JsonIgnore
	public final void setEnumWithZeroFieldFrom(XbufVariableEnumField<EnumerationWithZero> val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}

		if (val == null)
		{
			throw new IllegalArgumentException("val cannot be null");
		}

		_fldEnumWithZeroField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableEnumField<EnumerationWithZero> getEnumWithZeroFieldField()
	{
		return _fldEnumWithZeroField;
	}

	// Like getEnumField: null when unset, and omitted from JSON by NON_NULL.
	@Override
	@JsonProperty("enumWithZeroField")
	@JsonInclude(Include.NON_NULL)
	public final EnumerationWithZero getEnumWithZeroField()
	{
		return _fldEnumWithZeroField.hasValue() ? _fldEnumWithZeroField.getValue() : null;
	}

	@Override
	public final boolean hasEnumWithZeroField()
	{
		return _fldEnumWithZeroField.hasValue();
	}

	@Override
	public final void clearEnumWithZeroField()
	{
		_fldEnumWithZeroField.clearValue();
		_isDirty = true;
	}

	// Wire id 21: schema index 3, bit 8.
	public static final int getBooleanFieldFieldId()
	{
		return 21;
	}

	// A primitive parameter means there is no null path; only clearBooleanField unsets the field.
	@Override
	@JsonProperty("booleanField")
	public final void setBooleanField(boolean val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}

		_fldBooleanField.setValue(val);
		_isDirty = true;
	}

	// The primitive return means an unset field reads as the view's default, so use
	// hasBooleanField to tell unset from false; Include.ALWAYS still writes it to JSON.
	@Override
	@JsonProperty("booleanField")
	@JsonInclude(Include.ALWAYS)
	public final boolean getBooleanField()
	{
		return _fldBooleanField.getValue();
	}

	@JsonIgnore
	public final void setBooleanFieldFrom(XbufVariableBooleanField val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}

		if (val == null)
		{
			throw new IllegalArgumentException("val cannot be null");
		}

		_fldBooleanField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableBooleanField getBooleanFieldField()
	{
		return _fldBooleanField;
	}

	// The only reliable presence test for this primitive field, used by toString, syncFieldBitmask
	// and the accessor.
	@Override
	public final boolean hasBooleanField()
	{
		return _fldBooleanField.hasValue();
	}

	@Override
	public final void clearBooleanField()
	{
		_fldBooleanField.clearValue();
		_isDirty = true;
	}

	public static final int getByteFieldFieldId()
	{
		return 23;
	}

	// Byte setter: same pattern of read-only guard, store and mark dirty; there is no way to pass
	// null.
	@Override
	@JsonProperty("byteField")
	public final void setByteField(byte val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}

		_fldByteField.setValue(val);
		_isDirty = true;
	}

	// Always written to JSON, even when unset.
	@Override
	@JsonProperty("byteField")
	@JsonInclude(Include.ALWAYS)
	public final byte getByteField()
	{
		return _fldByteField.getValue();
	}

	@JsonIgnore
	public final void setByteFieldFrom(XbufVariableByteField val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}

		if (val == null)
		{
			throw new IllegalArgumentException("val cannot be null");
		}

		_fldByteField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableByteField getByteFieldField()
	{
		return _fldByteField;
	}

	@Override
	public final boolean hasByteField()
	{
		return _fldByteField.hasValue();
	}

	@Override
	public final void clearByteField()
	{
		_fldByteField.clearValue();
		_isDirty = true;
	}

	public static final int getShortFieldFieldId()
	{
		return 25;
	}

	// Short setter: same guard, store and dirty pattern as the other primitives.
	@Override
	@JsonProperty("shortField")
	public final void setShortField(short val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}

		_fldShortField.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("shortField")
	@JsonInclude(Include.ALWAYS)
	public final short getShortField()
	{
		return _fldShortField.getValue();
	}

	@JsonIgnore
	public final void setShortFieldFrom(XbufVariableShortField val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}

		if (val == null)
		{
			throw new IllegalArgumentException("val cannot be null");
		}

		_fldShortField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableShortField getShortFieldField()
	{
		return _fldShortField;
	}

	@Override
	public final boolean hasShortField()
	{
		return _fldShortField.hasValue();
	}

	@Override
	public final void clearShortField()
	{
		_fldShortField.clearValue();
		_isDirty = true;
	}

	public static final int getIntFieldFieldId()
	{
		return 27;
	}

	// Int setter. Its view is at index 6, so it appears in the sync loop, the interest mask and
	// _fieldBitmask as bit 64.
	@Override
	@JsonProperty("intField")
	public final void setIntField(int val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}

		_fldIntField.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("intField")
	@JsonInclude(Include.ALWAYS)
	public final int getIntField()
	{
		return _fldIntField.getValue();
	}

	@JsonIgnore
	public final void setIntFieldFrom(XbufVariableIntField val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}

		if (val == null)
		{
			throw new IllegalArgumentException("val cannot be null");
		}

		_fldIntField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableIntField getIntFieldField()
	{
		return _fldIntField;
	}

	@Override
	public final boolean hasIntField()
	{
		return _fldIntField.hasValue();
	}

	@Override
	public final void clearIntField()
	{
		_fldIntField.clearValue();
		_isDirty = true;
	}

	public static final int getLongFieldFieldId()
	{
		return 29;
	}

	// Long setter, index 7, bit 128.
	@Override
	@JsonProperty("longField")
	public final void setLongField(long val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}

		_fldLongField.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("longField")
	@JsonInclude(Include.ALWAYS)
	public final long getLongField()
	{
		return _fldLongField.getValue();
	}

	@JsonIgnore
	public final void setLongFieldFrom(XbufVariableLongField val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}

		if (val == null)
		{
			throw new IllegalArgumentException("val cannot be null");
		}

		_fldLongField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableLongField getLongFieldField()
	{
		return _fldLongField;
	}

	@Override
	public final boolean hasLongField()
	{
		return _fldLongField.hasValue();
	}

	@Override
	public final void clearLongField()
	{
		_fldLongField.clearValue();
		_isDirty = true;
	}

	public static final int getFloatFieldFieldId()
	{
		return 31;
	}

	// Float setter, index 8, bit 256. Its view is a fixed-form XbufFloatField rather than a
	// variable-length one.
	@Override
	@JsonProperty("floatField")
	public final void setFloatField(float val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}

		_fldFloatField.setValue(val);
		_isDirty = true;
	}

	// Always in JSON; use hasFloatField to tell an unset field from a stored value.
	@Override
	@JsonProperty("floatField")
	@JsonInclude(Include.ALWAYS)
	public final float getFloatField()
	{
		return _fldFloatField.getValue();
	}

	@JsonIgnore
	public final void setFloatFieldFrom(XbufFloatField val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}

		if (val == null)
		{
			throw new IllegalArgumentException("val cannot be null");
		}

		_fldFloatField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufFloatField getFloatFieldField()
	{
		return _fldFloatField;
	}

	@Override
	public final boolean hasFloatField()
	{
		return _fldFloatField.hasValue();
	}

	@Override
	public final void clearFloatField()
	{
		_fldFloatField.clearValue();
		_isDirty = true;
	}

	public static final int getDoubleFieldFieldId()
	{
		return 33;
	}

	// Double setter, index 9, bit 512, also backed by a fixed-form view.
	@Override
	@JsonProperty("doubleField")
	public final void setDoubleField(double val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}

		_fldDoubleField.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("doubleField")
	@JsonInclude(Include.ALWAYS)
	public final double getDoubleField()
	{
		return _fldDoubleField.getValue();
	}

	@JsonIgnore
	public final void setDoubleFieldFrom(XbufDoubleField val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}

		if (val == null)
		{
			throw new IllegalArgumentException("val cannot be null");
		}

		_fldDoubleField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufDoubleField getDoubleFieldField()
	{
		return _fldDoubleField;
	}

	@Override
	public final boolean hasDoubleField()
	{
		return _fldDoubleField.hasValue();
	}

	@Override
	public final void clearDoubleField()
	{
		_fldDoubleField.clearValue();
		_isDirty = true;
	}

	// Wire id 43 for DateField: schema index 10, bit 1024.
	public static final int getDateFieldFieldId()
	{
		return 43;
	}

	// A null or pre-epoch Date (negative getTime) clears the field instead of being stored. For
	// example, new Date(-1) leaves hasDateField() false, while new Date(0) is stored.
	@Override
	@JsonProperty("dateField")
	public final void setDateField(Date val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}
		if (val == null || val.getTime() < 0)
			_fldDateField.clearValue();
		else
			_fldDateField.setValue(val);
		_isDirty = true;
	}

	// Returned straight from the view without a presence check, unlike getEnumField.
	@Override
	@JsonProperty("dateField")
	@JsonInclude(Include.NON_NULL)
	public final Date getDateField()
	{
		return _fldDateField.getValue();
	}

	// The same rule as setDateField in epoch milliseconds: -1 clears the field, while 0 stores the
	// epoch.
	@Override
	@JsonIgnore
	public final void setDateFieldAsTimestamp(long val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}
		if (val < 0)
			_fldDateField.clearValue();
		else
			_fldDateField.setValueAsTimestamp(val);
		_isDirty = true;
	}

	// Reads the timestamp straight from the view without a presence check.
	@Override
	@JsonIgnore
	public final long getDateFieldAsTimestamp()
	{
		return _fldDateField.getValueAsTimestamp();
	}

	// Copies from another date view without the negative-timestamp screening that the other two
	// setters apply.
	@JsonIgnore
	public final void setDateFieldFrom(XbufVariableDateField val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}

		if (val == null)
		{
			throw new IllegalArgumentException("val cannot be null");
		}

		_fldDateField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableDateField getDateFieldField()
	{
		return _fldDateField;
	}

	@Override
	public final boolean hasDateField()
	{
		return _fldDateField.hasValue();
	}

	@Override
	public final void clearDateField()
	{
		_fldDateField.clearValue();
		_isDirty = true;
	}

	// Wire id 45 for CharField: schema index 11, bit 2048.
	public static final int getCharFieldFieldId()
	{
		return 45;
	}

	// The char is stored as given, so a '\0' is a present value, not a clear.
	@Override
	@JsonProperty("charField")
	public final void setCharField(char val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}

		_fldCharField.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("charField")
	@JsonInclude(Include.ALWAYS)
	public final char getCharField()
	{
		return _fldCharField.getValue();
	}

	@JsonIgnore
	public final void setCharFieldFrom(XbufVariableCharField val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}

		if (val == null)
		{
			throw new IllegalArgumentException("val cannot be null");
		}

		_fldCharField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableCharField getCharFieldField()
	{
		return _fldCharField;
	}

	@Override
	public final boolean hasCharField()
	{
		return _fldCharField.hasValue();
	}

	@Override
	public final void clearCharField()
	{
		_fldCharField.clearValue();
		_isDirty = true;
	}

	public static final int getCurrencyFieldFieldId()
	{
		return 47;
	}

	// Null clears the field; a non-null Currency is stored by the view.
	@Override
	@JsonProperty("currencyField")
	public final void setCurrencyField(Currency val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}
		if (val != null)
			_fldCurrencyField.setValue(val);
		else
			_fldCurrencyField.clearValue();
		_isDirty = true;
	}

	// NON_NULL keeps the property out of JSON whenever the view returns null.
	@Override
	@JsonProperty("currencyField")
	@JsonInclude(Include.NON_NULL)
	public final Currency getCurrencyField()
	{
		return _fldCurrencyField.getValue();
	}

	@JsonIgnore
	public final void setCurrencyFieldFrom(XbufCurrencyField val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}

		if (val == null)
		{
			throw new IllegalArgumentException("val cannot be null");
		}

		_fldCurrencyField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufCurrencyField getCurrencyFieldField()
	{
		return _fldCurrencyField;
	}

	@Override
	public final boolean hasCurrencyField()
	{
		return _fldCurrencyField.hasValue();
	}

	@Override
	public final void clearCurrencyField()
	{
		_fldCurrencyField.clearValue();
		_isDirty = true;
	}

	// Wire id 18 for EnumArrayField: schema index 13, bit 8192.
	public static final int getEnumArrayFieldFieldId()
	{
		return 18;
	}

	// Builds a standalone repeated-field buffer for id 18 with the same adapter and Ignore null
	// policy as the schema entry, so buffers made here encode elements the same way as the message
	// field.
	public final static XbufRepeatedEnumFieldBuffer<Enumeration> createEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative)
	{
		return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short) 18, false, NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpEnumArrayField);
	}

	// Null or empty input on a list that is already empty returns early and leaves the dirty flag
	// alone. Otherwise non-empty input replaces the values and empty input clears them. For
	// example, setting null on an empty list does nothing, while setting null on a two-element
	// list clears it and marks the message dirty.
	@Override
	@JsonProperty("enumArrayField")
	public final void setEnumArrayField(Enumeration[] val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}
		// The early return applies only when both sides are empty, so clearing a non-empty list
		// still marks the message dirty.
		if ((val == null || val.length == 0) && _fldEnumArrayField.getValues().size() == 0)
			return;
		if (val != null && val.length > 0)
			_fldEnumArrayField.setValues(val);
		else
			_fldEnumArrayField.clearValue();
		_isDirty = true;
	}

	// Null clears. A non-null iterator replaces the values with no early return, so the message is
	// marked dirty even when nothing changes.
	@Override
	@JsonIgnore
	public final void setEnumArrayFieldFrom(XIterator<Enumeration> val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}
		if (val != null)
			_fldEnumArrayField.setValuesFrom(val);
		else
			_fldEnumArrayField.clearValue();
		_isDirty = true;
	}

	// Appends one element after the existing ones; how null elements are handled is left to the
	// view's Ignore null-value policy.
	@Override
	@JsonProperty("enumArrayField")
	public final void addEnumArrayField(Enumeration val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}

		_fldEnumArrayField.addValue(val);
		_isDirty = true;
	}

	// List form: clears through clearEnumArrayField, then adds the elements one at a time. It has
	// the same empty-on-empty early return as the array setter.
	@Override
	@Deprecated
	@JsonIgnore
	public final void setEnumArrayFieldList(List<Enumeration> val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}
		if ((val == null || val.isEmpty()) && _fldEnumArrayField.getValues().size() == 0)
			return;
		// clear existing values
		clearEnumArrayField();
		if (val != null && val.size() > 0)
			for (int i=0; i< val.size(); i++)
				_fldEnumArrayField.addValue(val.get(i));
		_isDirty = true;
	}

	// Returns null rather than an empty array when the list has no values, so Include.NON_EMPTY
	// omits the property and toString prints null.
	@Override
	@JsonProperty("enumArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final Enumeration[] getEnumArrayField()
	{
		return (_fldEnumArrayField.getValues().size() > 0) ? _fldEnumArrayField.getValuesAsArray() : null;
	}

	// Returns the shared Enumeration.EMPTY_ARRAY in place of null, so callers can loop over the
	// result without a null check.
	@Override
	public final Enumeration[] getEnumArrayFieldEmptyIfNull()
	{
		Enumeration[] val = getEnumArrayField();
		return (val != null) ? val : Enumeration.EMPTY_ARRAY;
	}

	// Builds a new XIndexedList on each call from the view's iterator, so adding to the returned
	// list does not change the message.
	@Override
	@JsonIgnore
	public final XIndexedList<Enumeration> getEnumArrayFieldList()
	{
		XIndexedList<Enumeration> rc = new XIndexedList<Enumeration>();
		if (_fldEnumArrayField.getValues().size() > 0)
		{
			XIterator<Enumeration> it = _fldEnumArrayField.getValueIterator();
			while (it.hasNext())
				rc.add(it.next());
		}
		return rc;
	}

	@Override
	@JsonIgnore
	public final XIterator<Enumeration> getEnumArrayFieldIterator()
	{
		return _fldEnumArrayField.getValueIterator();
	}

	@Override
	public final void clearEnumArrayField()
	{
		_fldEnumArrayField.clearValue();
		_isDirty = true;
	}

	public static final int getEnumWithZeroArrayFieldFieldId()
	{
		return 20;
	}

	// Buffer factory for id 20, using the 2147483647-as-null adapter, matching the schema entry at
	// index 14.
	public final static XbufRepeatedEnumFieldBuffer<EnumerationWithZero> createEnumWithZeroArrayFieldFieldBuffer(int initialBufferLength, boolean isNative)
	{
		return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short) 20, false, NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpEnumWithZeroArrayField);
	}

	// Same early-return and replace-or-clear rules as setEnumArrayField, applied to the
	// EnumerationWithZero list.
	@Override
	@JsonProperty("enumWithZeroArrayField")
	public final void setEnumWithZeroArrayField(EnumerationWithZero[] val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}
		if ((val == null || val.length == 0) && _fldEnumWithZeroArrayField.getValues().size() == 0)
			return;
		if (val != null && val.length > 0)
			_fldEnumWithZeroArrayField.setValues(val);
		else
			_fldEnumWithZeroArrayField.clearValue();
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setEnumWithZeroArrayFieldFrom(XIterator<EnumerationWithZero> val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}
		if (val != null)
			_fldEnumWithZeroArrayField.setValuesFrom(val);
		else
			_fldEnumWithZeroArrayField.clearValue();
		_isDirty = true;
	}

	@Override
	@JsonProperty("enumWithZeroArrayField")
	public final void addEnumWithZeroArrayField(EnumerationWithZero val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}

		_fldEnumWithZeroArrayField.addValue(val);
		_isDirty = true;
	}

	// Clears first, then adds each element, with the same empty-on-empty early return as the array
	// form.
	@Override
	@Deprecated
	@JsonIgnore
	public final void setEnumWithZeroArrayFieldList(List<EnumerationWithZero> val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}
		if ((val == null || val.isEmpty()) && _fldEnumWithZeroArrayField.getValues().size() == 0)
			return;
		// clear existing values
		clearEnumWithZeroArrayField();
		if (val != null && val.size() > 0)
			for (int i=0; i< val.size(); i++)
				_fldEnumWithZeroArrayField.addValue(val.get(i));
		_isDirty = true;
	}

	// Null rather than empty when there are no values, so JSON omits the property.
	@Override
	@JsonProperty("enumWithZeroArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final EnumerationWithZero[] getEnumWithZeroArrayField()
	{
		return (_fldEnumWithZeroArrayField.getValues().size() > 0) ? _fldEnumWithZeroArrayField.getValuesAsArray() : null;
	}

	@Override
	public final EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull()
	{
		EnumerationWithZero[] val = getEnumWithZeroArrayField();
		return (val != null) ? val : EnumerationWithZero.EMPTY_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XIndexedList<EnumerationWithZero> getEnumWithZeroArrayFieldList()
	{
		XIndexedList<EnumerationWithZero> rc = new XIndexedList<EnumerationWithZero>();
		if (_fldEnumWithZeroArrayField.getValues().size() > 0)
		{
			XIterator<EnumerationWithZero> it = _fldEnumWithZeroArrayField.getValueIterator();
			while (it.hasNext())
				rc.add(it.next());
		}
		return rc;
	}

	@Override
	@JsonIgnore
	public final XIterator<EnumerationWithZero> getEnumWithZeroArrayFieldIterator()
	{
		return _fldEnumWithZeroArrayField.getValueIterator();
	}

	@Override
	public final void clearEnumWithZeroArrayField()
	{
		_fldEnumWithZeroArrayField.clearValue();
		_isDirty = true;
	}

	// Wire id 22 for BooleanArrayField: schema index 15, bit 32768.
	public static final int getBooleanArrayFieldFieldId()
	{
		return 22;
	}

	// Buffer factory for id 22; it takes no adapter or null policy, since the elements are
	// primitives.
	public final static XbufRepeatedBooleanFieldBuffer createBooleanArrayFieldFieldBuffer(int initialBufferLength, boolean isNative)
	{
		return XbufVariableBooleanListField.createFieldBuffer((short) 22, initialBufferLength, isNative);
	}

	// The primitive list setters always clear first, so null or empty input leaves the list empty.
	// Unlike the enum list setters, they have no early return and always mark the message dirty.
	@Override
	@JsonProperty("booleanArrayField")
	public final void setBooleanArrayField(boolean[] val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}
		_fldBooleanArrayField.clearValue();
		if (val != null && val.length > 0)
			_fldBooleanArrayField.setValues(val);
		_isDirty = true;
	}

	// Calls toFirst() on the iterator before testing hasNext(), so an empty iterator leaves the
	// list cleared and setValuesFrom is not called.
	@Override
	@JsonIgnore
	public final void setBooleanArrayFieldFrom(XBooleanIterator val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}
		_fldBooleanArrayField.clearValue();
		if (val != null && val.toFirst().hasNext())
			_fldBooleanArrayField.setValuesFrom(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void addBooleanArrayField(boolean val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}

		_fldBooleanArrayField.addValue(val);
		_isDirty = true;
	}

	// getValuesOrNullIfNotSet separates unset from set, and only a set list is turned into an
	// array, so an unset list reads as null.
	@Override
	@JsonProperty("booleanArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final boolean[] getBooleanArrayField()
	{
		return (_fldBooleanArrayField.getValuesOrNullIfNotSet() != null) ? _fldBooleanArrayField.getValuesAsArray() : null;
	}

	// Substitutes AdmRuntime's shared empty array when the list is unset.
	@Override
	public final boolean[] getBooleanArrayFieldEmptyIfNull()
	{
		boolean[] val = getBooleanArrayField();
		return (val != null) ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XBooleanIterator getBooleanArrayFieldIterator()
	{
		return _fldBooleanArrayField.getValueIterator();
	}

	@Override
	public final void clearBooleanArrayField()
	{
		_fldBooleanArrayField.clearValue();
		_isDirty = true;
	}

	public static final int getByteArrayFieldFieldId()
	{
		return 24;
	}

	public final static XbufRepeatedByteFieldBuffer createByteArrayFieldFieldBuffer(int initialBufferLength, boolean isNative)
	{
		return XbufVariableByteListField.createFieldBuffer((short) 24, initialBufferLength, isNative);
	}

	// Byte list: clear first, then store only non-empty input; the message is marked dirty either
	// way.
	@Override
	@JsonProperty("byteArrayField")
	public final void setByteArrayField(byte[] val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}
		_fldByteArrayField.clearValue();
		if (val != null && val.length > 0)
			_fldByteArrayField.setValues(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setByteArrayFieldFrom(XByteIterator val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}
		_fldByteArrayField.clearValue();
		if (val != null && val.toFirst().hasNext())
			_fldByteArrayField.setValuesFrom(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void addByteArrayField(byte val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}

		_fldByteArrayField.addValue(val);
		_isDirty = true;
	}

	// Null when unset, so JSON omits it under NON_EMPTY and toString prints null.
	@Override
	@JsonProperty("byteArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final byte[] getByteArrayField()
	{
		return (_fldByteArrayField.getValuesOrNullIfNotSet() != null) ? _fldByteArrayField.getValuesAsArray() : null;
	}

	@Override
	public final byte[] getByteArrayFieldEmptyIfNull()
	{
		byte[] val = getByteArrayField();
		return (val != null) ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XByteIterator getByteArrayFieldIterator()
	{
		return _fldByteArrayField.getValueIterator();
	}

	@Override
	public final void clearByteArrayField()
	{
		_fldByteArrayField.clearValue();
		_isDirty = true;
	}

	public static final int getShortArrayFieldFieldId()
	{
		return 26;
	}

	public final static XbufRepeatedShortFieldBuffer createShortArrayFieldFieldBuffer(int initialBufferLength, boolean isNative)
	{
		return XbufVariableShortListField.createFieldBuffer((short) 26, initialBufferLength, isNative);
	}

	// Short list setter, same clear-then-set pattern as the other primitive lists.
	@Override
	@JsonProperty("shortArrayField")
	public final void setShortArrayField(short[] val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}
		_fldShortArrayField.clearValue();
		if (val != null && val.length > 0)
			_fldShortArrayField.setValues(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setShortArrayFieldFrom(XShortIterator val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}
		_fldShortArrayField.clearValue();
		if (val != null && val.toFirst().hasNext())
			_fldShortArrayField.setValuesFrom(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void addShortArrayField(short val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}

		_fldShortArrayField.addValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("shortArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final short[] getShortArrayField()
	{
		return (_fldShortArrayField.getValuesOrNullIfNotSet() != null) ? _fldShortArrayField.getValuesAsArray() : null;
	}

	@Override
	public final short[] getShortArrayFieldEmptyIfNull()
	{
		short[] val = getShortArrayField();
		return (val != null) ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XShortIterator getShortArrayFieldIterator()
	{
		return _fldShortArrayField.getValueIterator();
	}

	@Override
	public final void clearShortArrayField()
	{
		_fldShortArrayField.clearValue();
		_isDirty = true;
	}

	public static final int getIntArrayFieldFieldId()
	{
		return 28;
	}

	public final static XbufRepeatedIntFieldBuffer createIntArrayFieldFieldBuffer(int initialBufferLength, boolean isNative)
	{
		return XbufVariableIntListField.createFieldBuffer((short) 28, initialBufferLength, isNative);
	}

	// Int list setter. Its schema index is 18, so its interest bit is 262144.
	@Override
	@JsonProperty("intArrayField")
	public final void setIntArrayField(int[] val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}
		_fldIntArrayField.clearValue();
		if (val != null && val.length > 0)
			_fldIntArrayField.setValues(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setIntArrayFieldFrom(XIntIterator val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}
		_fldIntArrayField.clearValue();
		if (val != null && val.toFirst().hasNext())
			_fldIntArrayField.setValuesFrom(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void addIntArrayField(int val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}

		_fldIntArrayField.addValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("intArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final int[] getIntArrayField()
	{
		return (_fldIntArrayField.getValuesOrNullIfNotSet() != null) ? _fldIntArrayField.getValuesAsArray() : null;
	}

	@Override
	public final int[] getIntArrayFieldEmptyIfNull()
	{
		int[] val = getIntArrayField();
		return (val != null) ? val : AdmRuntime.EMPTY_INT_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XIntIterator getIntArrayFieldIterator()
	{
		return _fldIntArrayField.getValueIterator();
	}

	@Override
	public final void clearIntArrayField()
	{
		_fldIntArrayField.clearValue();
		_isDirty = true;
	}

	public static final int getLongArrayFieldFieldId()
	{
		return 30;
	}

	public final static XbufRepeatedLongFieldBuffer createLongArrayFieldFieldBuffer(int initialBufferLength, boolean isNative)
	{
		return XbufVariableLongListField.createFieldBuffer((short) 30, initialBufferLength, isNative);
	}

	// Long list setter, index 19, bit 524288.
	@Override
	@JsonProperty("longArrayField")
	public final void setLongArrayField(long[] val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}
		_fldLongArrayField.clearValue();
		if (val != null && val.length > 0)
			_fldLongArrayField.setValues(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setLongArrayFieldFrom(XLongIterator val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}
		_fldLongArrayField.clearValue();
		if (val != null && val.toFirst().hasNext())
			_fldLongArrayField.setValuesFrom(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void addLongArrayField(long val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}

		_fldLongArrayField.addValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("longArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final long[] getLongArrayField()
	{
		return (_fldLongArrayField.getValuesOrNullIfNotSet() != null) ? _fldLongArrayField.getValuesAsArray() : null;
	}

	@Override
	public final long[] getLongArrayFieldEmptyIfNull()
	{
		long[] val = getLongArrayField();
		return (val != null) ? val : AdmRuntime.EMPTY_LONG_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XLongIterator getLongArrayFieldIterator()
	{
		return _fldLongArrayField.getValueIterator();
	}

	@Override
	public final void clearLongArrayField()
	{
		_fldLongArrayField.clearValue();
		_isDirty = true;
	}

	public static final int getFloatArrayFieldFieldId()
	{
		return 32;
	}

	public final static XbufRepeatedFloatFieldBuffer createFloatArrayFieldFieldBuffer(int initialBufferLength, boolean isNative)
	{
		return XbufFloatListField.createFieldBuffer((short) 32, initialBufferLength, isNative);
	}

	// Float list setter, index 20, bit 1048576; backed by the fixed-form XbufFloatListField.
	@Override
	@JsonProperty("floatArrayField")
	public final void setFloatArrayField(float[] val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}
		_fldFloatArrayField.clearValue();
		if (val != null && val.length > 0)
			_fldFloatArrayField.setValues(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setFloatArrayFieldFrom(XFloatIterator val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}
		_fldFloatArrayField.clearValue();
		if (val != null && val.toFirst().hasNext())
			_fldFloatArrayField.setValuesFrom(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void addFloatArrayField(float val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}

		_fldFloatArrayField.addValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("floatArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final float[] getFloatArrayField()
	{
		return (_fldFloatArrayField.getValuesOrNullIfNotSet() != null) ? _fldFloatArrayField.getValuesAsArray() : null;
	}

	@Override
	public final float[] getFloatArrayFieldEmptyIfNull()
	{
		float[] val = getFloatArrayField();
		return (val != null) ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XFloatIterator getFloatArrayFieldIterator()
	{
		return _fldFloatArrayField.getValueIterator();
	}

	@Override
	public final void clearFloatArrayField()
	{
		_fldFloatArrayField.clearValue();
		_isDirty = true;
	}

	public static final int getDoubleArrayFieldFieldId()
	{
		return 34;
	}

	public final static XbufRepeatedDoubleFieldBuffer createDoubleArrayFieldFieldBuffer(int initialBufferLength, boolean isNative)
	{
		return XbufDoubleListField.createFieldBuffer((short) 34, initialBufferLength, isNative);
	}

	// Double list setter, index 21, bit 2097152.
	@Override
	@JsonProperty("doubleArrayField")
	public final void setDoubleArrayField(double[] val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}
		_fldDoubleArrayField.clearValue();
		if (val != null && val.length > 0)
			_fldDoubleArrayField.setValues(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setDoubleArrayFieldFrom(XDoubleIterator val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}
		_fldDoubleArrayField.clearValue();
		if (val != null && val.toFirst().hasNext())
			_fldDoubleArrayField.setValuesFrom(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void addDoubleArrayField(double val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}

		_fldDoubleArrayField.addValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("doubleArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final double[] getDoubleArrayField()
	{
		return (_fldDoubleArrayField.getValuesOrNullIfNotSet() != null) ? _fldDoubleArrayField.getValuesAsArray() : null;
	}

	@Override
	public final double[] getDoubleArrayFieldEmptyIfNull()
	{
		double[] val = getDoubleArrayField();
		return (val != null) ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XDoubleIterator getDoubleArrayFieldIterator()
	{
		return _fldDoubleArrayField.getValueIterator();
	}

	@Override
	public final void clearDoubleArrayField()
	{
		_fldDoubleArrayField.clearValue();
		_isDirty = true;
	}

	// Wire id 35 for StringField: schema index 22, bit 4194304.
	public static final int getStringFieldFieldId()
	{
		return 35;
	}

	// Null clears the field instead of storing it, so hasStringField becomes false.
	@Override
	@JsonProperty("stringField")
	public final void setStringField(String val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}

		if (val != null)
		{
			_fldStringField.setValue(val);
		}
		else
		{
			_fldStringField.clearValue();
		}
		_isDirty = true;
	}

	// Read straight from the view; NON_NULL leaves it out of JSON whenever the view returns null.
	@Override
	@JsonProperty("stringField")
	@JsonInclude(Include.NON_NULL)
	public final String getStringField()
	{
		return _fldStringField.getValue();
	}

	// Accepts only an immutable XString; a mutable one throws IllegalArgumentException before
	// anything is written. Null, uninitialized or null-valued input clears the field through
	// setStringField(null), which marks it dirty.
	@Override
	@JsonIgnore
	public final void lendStringField(XString val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}

		if (val == null || !val.isInitialized() || val.isNull())
		{
			setStringField((String)null);
		}
		else
		{
			if (!val.isImmutable())
				throw new IllegalArgumentException("value is mutable");
			_fldStringField.setValue(val);
			_isDirty = true;
		}
	}

	// Hands the long straight to the view's setValueFrom, behind the same read-only guard and
	// dirty marking as the other setters.
	@Override
	@JsonIgnore
	public final void setStringFieldFrom(long val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}
		_fldStringField.setValueFrom(val);
		_isDirty = true;
	}

	// Creates the target through the factory only when a value is present, so an unset field
	// allocates nothing and returns null.
	@Override
	@JsonIgnore
	public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory)
	{
		if (_fldStringField.hasValue())
		{
			T to = factory.create(false);
			_fldStringField.getValueTo(to);
			return to;
		}
		else
		{
			return null;
		}
	}

	// Null or null-valued input clears the field; other input is copied by the view's
	// setValueFrom. Uninitialized input is not screened here, unlike in lendStringField.
	@Override
	@JsonIgnore
	public final void setStringFieldFrom(XString val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}

		if (val == null || val.isNull())
			_fldStringField.clearValue();
		else
			_fldStringField.setValueFrom(val);
		_isDirty = true;
	}

	// Writes into the caller's XString with no presence check and no null check on val.
	@Override
	@JsonIgnore
	public final void getStringFieldTo(XString val)
	{
		_fldStringField.getValueTo(val);
	}

	// Returns the view's raw value, the same object the accessor's appendValueTo reads, without
	// turning it into a String.
	@Override
	@JsonIgnore
	public final XString getStringFieldUnsafe()
	{
		return _fldStringField.getRawValue();
	}

	// Copies from another string view; null throws IllegalArgumentException rather than clearing.
	@JsonIgnore
	public final void setStringFieldFrom(XbufStringField val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}

		if (val == null)
		{
			throw new IllegalArgumentException("val cannot be null");
		}

		_fldStringField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufStringField getStringFieldField()
	{
		return _fldStringField;
	}

	@Override
	public final boolean hasStringField()
	{
		return _fldStringField.hasValue();
	}

	@Override
	public final void clearStringField()
	{
		_fldStringField.clearValue();
		_isDirty = true;
	}

	// Its id is far above the others, but its schema index is 23, and that index is what places it
	// in sync and in the bitmasks.
	public static final int getPooledStringFieldFieldId()
	{
		return 32733;
	}

	// Same null-clears rule as setStringField, applied to the pooled string view.
	@Override
	@JsonProperty("pooledStringField")
	public final void setPooledStringField(String val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}

		if (val != null)
		{
			_fldPooledStringField.setValue(val);
		}
		else
		{
			_fldPooledStringField.clearValue();
		}
		_isDirty = true;
	}

	@Override
	@JsonProperty("pooledStringField")
	@JsonInclude(Include.NON_NULL)
	public final String getPooledStringField()
	{
		return _fldPooledStringField.getValue();
	}

	// Same immutability rule as lendStringField; mutable input throws and null-like input clears.
	@Override
	@JsonIgnore
	public final void lendPooledStringField(XString val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}

		if (val == null || !val.isInitialized() || val.isNull())
		{
			setPooledStringField((String)null);
		}
		else
		{
			if (!val.isImmutable())
				throw new IllegalArgumentException("value is mutable");
			_fldPooledStringField.setValue(val);
			_isDirty = true;
		}
	}

	@Override
	@JsonIgnore
	public final void setPooledStringFieldFrom(long val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}
		_fldPooledStringField.setValueFrom(val);
		_isDirty = true;
	}

	// Allocates through the factory only when a value is present, otherwise returns null.
	@Override
	@JsonIgnore
	public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory)
	{
		if (_fldPooledStringField.hasValue())
		{
			T to = factory.create(false);
			_fldPooledStringField.getValueTo(to);
			return to;
		}
		else
		{
			return null;
		}
	}

	@Override
	@JsonIgnore
	public final void setPooledStringFieldFrom(XString val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}

		if (val == null || val.isNull())
			_fldPooledStringField.clearValue();
		else
			_fldPooledStringField.setValueFrom(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void getPooledStringFieldTo(XString val)
	{
		_fldPooledStringField.getValueTo(val);
	}

	@Override
	@JsonIgnore
	public final XString getPooledStringFieldUnsafe()
	{
		return _fldPooledStringField.getRawValue();
	}

	@JsonIgnore
	public final void setPooledStringFieldFrom(XbufStringField val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}

		if (val == null)
		{
			throw new IllegalArgumentException("val cannot be null");
		}

		_fldPooledStringField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufStringField getPooledStringFieldField()
	{
		return _fldPooledStringField;
	}

	@Override
	public final boolean hasPooledStringField()
	{
		return _fldPooledStringField.hasValue();
	}

	@Override
	public final void clearPooledStringField()
	{
		_fldPooledStringField.clearValue();
		_isDirty = true;
	}

	// Wire id 36 for StringArrayField: schema index 24, bit 16777216.
	public static final int getStringArrayFieldFieldId()
	{
		return 36;
	}

	// Uses the Throw null-value policy, matching the schema entry for id 36.
	public final static XbufRepeatedStringFieldBuffer createStringArrayFieldFieldBuffer(int initialBufferLength, boolean isNative)
	{
		return XbufStringListField.createFieldBuffer((short) 36, false, NullValueCheckPolicy.Throw, initialBufferLength,  isNative);
	}

	// Clears first, then stores the array only if it has elements; the message is marked dirty in
	// every case.
	@Override
	@JsonProperty("stringArrayField")
	public final void setStringArrayField(String[] val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}
		_fldStringArrayField.clearValue();
		if (val != null && val.length > 0)
			_fldStringArrayField.setValues(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setStringArrayFieldFrom(XIterator<String> val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}
		_fldStringArrayField.clearValue();
		if (val != null && val.toFirst().hasNext())
			_fldStringArrayField.setValuesFrom(val);
		_isDirty = true;
	}

	// Appends one string; null elements fall under the view's Throw null-value policy.
	@Override
	@JsonIgnore
	public final void addStringArrayField(String val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}

		_fldStringArrayField.addValue(val);
		_isDirty = true;
	}

	// Null when unset, so JSON omits it and toString prints null.
	@Override
	@JsonProperty("stringArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final String[] getStringArrayField()
	{
		return (_fldStringArrayField.getValuesOrNullIfNotSet() != null) ? _fldStringArrayField.getValuesAsArray() : null;
	}

	@Override
	public final String[] getStringArrayFieldEmptyIfNull()
	{
		String[] val = getStringArrayField();
		return (val != null) ? val : _fldStringArrayField.getValuesAsArray();
	}

	@Override
	@JsonIgnore
	public final XStringIterator getStringArrayFieldIterator()
	{
		return _fldStringArrayField.getValueIterator();
	}

	@Override
	public final void clearStringArrayField()
	{
		_fldStringArrayField.clearValue();
		_isDirty = true;
	}

	public static final int getDateArrayFieldFieldId()
	{
		return 44;
	}

	// Buffer factory for id 44 with the Throw null-value policy, matching schema index 25.
	public final static XbufRepeatedDateFieldBuffer createDateArrayFieldFieldBuffer(int initialBufferLength, boolean isNative)
	{
		return XbufVariableDateListField.createFieldBuffer((short) 44, false, NullValueCheckPolicy.Throw, initialBufferLength,  isNative);
	}

	// No negative-timestamp screening here, unlike setDateField; elements go straight to the view.
	@Override
	@JsonProperty("dateArrayField")
	public final void setDateArrayField(Date[] val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}
		_fldDateArrayField.clearValue();
		if (val != null && val.length > 0)
			_fldDateArrayField.setValues(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setDateArrayFieldFrom(XIterator<Date> val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}
		_fldDateArrayField.clearValue();
		if (val != null && val.toFirst().hasNext())
			_fldDateArrayField.setValuesFrom(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void addDateArrayField(Date val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}

		_fldDateArrayField.addValue(val);
		_isDirty = true;
	}

	// Null when unset; otherwise the whole list is copied into a new array by getValuesAsArray.
	@Override
	@JsonProperty("dateArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final Date[] getDateArrayField()
	{
		return (_fldDateArrayField.getValuesOrNullIfNotSet() != null) ? _fldDateArrayField.getValuesAsArray() : null;
	}

	@Override
	public final Date[] getDateArrayFieldEmptyIfNull()
	{
		Date[] val = getDateArrayField();
		return (val != null) ? val : AdmRuntime.EMPTY_DATE_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XDateIterator getDateArrayFieldIterator()
	{
		return _fldDateArrayField.getValueIterator();
	}

	@Override
	public final void clearDateArrayField()
	{
		_fldDateArrayField.clearValue();
		_isDirty = true;
	}

	public static final int getCharArrayFieldFieldId()
	{
		return 46;
	}

	// Buffer factory for id 46, schema index 26; it takes no adapter or null policy.
	public final static XbufRepeatedCharFieldBuffer createCharArrayFieldFieldBuffer(int initialBufferLength, boolean isNative)
	{
		return XbufVariableCharListField.createFieldBuffer((short) 46, initialBufferLength, isNative);
	}

	@Override
	@JsonProperty("charArrayField")
	public final void setCharArrayField(char[] val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}
		_fldCharArrayField.clearValue();
		if (val != null && val.length > 0)
			_fldCharArrayField.setValues(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setCharArrayFieldFrom(XCharIterator val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}
		_fldCharArrayField.clearValue();
		if (val != null && val.toFirst().hasNext())
			_fldCharArrayField.setValuesFrom(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void addCharArrayField(char val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}

		_fldCharArrayField.addValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("charArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final char[] getCharArrayField()
	{
		return (_fldCharArrayField.getValuesOrNullIfNotSet() != null) ? _fldCharArrayField.getValuesAsArray() : null;
	}

	@Override
	public final char[] getCharArrayFieldEmptyIfNull()
	{
		char[] val = getCharArrayField();
		return (val != null) ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XCharIterator getCharArrayFieldIterator()
	{
		return _fldCharArrayField.getValueIterator();
	}

	@Override
	public final void clearCharArrayField()
	{
		_fldCharArrayField.clearValue();
		_isDirty = true;
	}

	// Wire id 48 for CurrencyArrayField: schema index 27, bit 134217728, the highest bit used.
	public static final int getCurrencyArrayFieldFieldId()
	{
		return 48;
	}

	// Clear then set, like the other non-enum lists, with the Throw null-value policy applied by
	// the view.
	@Override
	@JsonProperty("currencyArrayField")
	public final void setCurrencyArrayField(Currency[] val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}
		_fldCurrencyArrayField.clearValue();
		if (val != null && val.length > 0)
			_fldCurrencyArrayField.setValues(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setCurrencyArrayFieldFrom(XIterator<Currency> val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}
		_fldCurrencyArrayField.clearValue();
		if (val != null && val.toFirst().hasNext())
			_fldCurrencyArrayField.setValuesFrom(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void addCurrencyArrayField(Currency val)
	{
		if (readOnly)
		{
			throw new IllegalStateException("node is read only");
		}

		_fldCurrencyArrayField.addValue(val);
		_isDirty = true;
	}

	// Null when unset, so JSON omits it and toString prints null.
	@Override
	@JsonProperty("currencyArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final Currency[] getCurrencyArrayField()
	{
		return (_fldCurrencyArrayField.getValuesOrNullIfNotSet() != null) ? _fldCurrencyArrayField.getValuesAsArray() : null;
	}

	@Override
	public final Currency[] getCurrencyArrayFieldEmptyIfNull()
	{
		Currency[] val = getCurrencyArrayField();
		return (val != null) ? val : _fldCurrencyArrayField.getValuesAsArray();
	}

	@Override
	@JsonIgnore
	public final XIterator<Currency> getCurrencyArrayFieldIterator()
	{
		return _fldCurrencyArrayField.getValueIterator();
	}

	@Override
	public final void clearCurrencyArrayField()
	{
		_fldCurrencyArrayField.clearValue();
		_isDirty = true;
	}

	// True after any setter or clear since the last sync, deserialize or zero-count dispose.
	public final boolean isDirty()
	{
		return this._isDirty;
	}

	// Builds the field table whose array positions are the schema indices used throughout the
	// class. It is called from the _schema initializer, so each message gets its own schema and
	// its own field views, while the two lookup maps are shared statics.
	public final static XbufSchema createSchema()
	{
		final XbufField[] fields = new XbufField[28];

		// Index 0 is XRogType at wire id 1; each later position must agree with fieldMapById.
		fields[0] = XbufVariableShortField.create((short) 1, "XRogType");
		fields[1] = XbufVariableEnumField.create((short) 17, "EnumField", _adpEnumField);
		fields[2] = XbufVariableEnumField.create((short) 19, "EnumWithZeroField", _adpEnumWithZeroField);
		fields[3] = XbufVariableBooleanField.create((short) 21, "BooleanField");
		fields[4] = XbufVariableByteField.create((short) 23, "ByteField");
		fields[5] = XbufVariableShortField.create((short) 25, "ShortField");
		fields[6] = XbufVariableIntField.create((short) 27, "IntField");
		fields[7] = XbufVariableLongField.create((short) 29, "LongField");
		// The float, double and currency scalars take an extra false flag, and the string, date
		// and currency lists take false plus a null policy.
		fields[8] = XbufFloatField.create((short) 31, "FloatField", false);
		fields[9] = XbufDoubleField.create((short) 33, "DoubleField", false);
		fields[10] = XbufVariableDateField.create((short) 43, "DateField");
		fields[11] = XbufVariableCharField.create((short) 45, "CharField");
		fields[12] = XbufCurrencyField.create((short) 47, "CurrencyField", false);
		// The enum lists use the Ignore null-value policy, while the string, date and currency
		// lists use Throw.
		fields[13] = XbufVariableEnumListField.create((short) 18, "EnumArrayField", _adpEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
		fields[14] = XbufVariableEnumListField.create((short) 20, "EnumWithZeroArrayField", _adpEnumWithZeroArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
		fields[15] = XbufVariableBooleanListField.create((short) 22, "BooleanArrayField");
		fields[16] = XbufVariableByteListField.create((short) 24, "ByteArrayField");
		fields[17] = XbufVariableShortListField.create((short) 26, "ShortArrayField");
		fields[18] = XbufVariableIntListField.create((short) 28, "IntArrayField");
		fields[19] = XbufVariableLongListField.create((short) 30, "LongArrayField");
		fields[20] = XbufFloatListField.create((short) 32, "FloatArrayField");
		fields[21] = XbufDoubleListField.create((short) 34, "DoubleArrayField");
		fields[22] = XbufStringField.create((short) 35, "StringField");
		// Pooled string: index 23 with wire id 32733, matching fieldMapById.
		fields[23] = XbufStringField.create((short) 32733, "PooledStringField");
		fields[24] = XbufStringListField.create((short) 36, "StringArrayField", false, NullValueCheckPolicy.Throw);
		fields[25] = XbufVariableDateListField.create((short) 44, "DateArrayField", false, NullValueCheckPolicy.Throw);
		fields[26] = XbufVariableCharListField.create((short) 46, "CharArrayField");
		fields[27] = XbufCurrencyListField.create((short) 48, "CurrencyArrayField", false, NullValueCheckPolicy.Throw);

		// The per-instance field array is combined with the shared name and id maps.
		return XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}

	// Syncs pending changes into the buffer first; without that, setter writes made since the last
	// sync would be missing from the bytes. The body is then copied whole into a new array.
	@Override
	public final byte[] serializeToByteArray()
	{
		// Ensure we're synced up
		sync();

		// Pot for marshalling into.
		final PktBuffer bodyBuffer = this._packet.getBody().getBuffer();
		// Sized from the body length after sync, so the array fits the encoded payload exactly.
		final byte[] array = new byte[bodyBuffer.getLength()];

		// Read the body
		bodyBuffer.getTo(0, array, 0, array.length);

		return array;
	}

	// Syncs, then copies the body into a new heap ByteBuffer whose capacity equals the body
	// length.
	@Override
	public final ByteBuffer serializeToByteBuffer()
	{
		// Ensure we're synced up
		sync();

		final PktBuffer bodyBuffer = this._packet.getBody().getBuffer();
		final ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());

		// Read the body
		bodyBuffer.getTo(0, buffer, buffer.capacity());

		return buffer;
	}

	// useNative selects the kind of IOBuffer. The caller owns the result and must release it, as
	// copyInto does with releaseBuffer().dispose().
	public final IOBuffer serializeToIOBuffer(boolean useNative)
	{
		// Ensure we're synced up
		sync();

		final PktBuffer bodyBuffer = this._packet.getBody().getBuffer();
		final IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);

		// Read the body
		bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());

		return ioBuffer;
	}

	// Returns the message's own packet with an extra reference taken for the caller, who must
	// dispose it; the message keeps its own reference.
	@Override
	public final PktPacket serializeToPacket()
	{
		// Ensure we're synced up
		sync();

		// Acquire packet for the caller
		this._packet.acquire();

		return this._packet;
	}

	// Resets the container, then deserializes the whole array into this message's packet body. The
	// message is marked clean because its fields now match the decoded bytes. Any failure is
	// wrapped in RuntimeException.
	@Override
	public final ReceiverMessage2 deserializeFromByteArray(byte[] array)
	{
		try
		{
			// Remove any existing references to non-value objects here so as aid GC
			clearFieldReferences();

			// Reset container in case there any attached buffers
			this._container.reset();

			// Now read the body
			this._packet.getBody().deserialize(array, 0, array.length);

			// Clean after decoding: the next sync will not rewrite fields that came straight from
			// the buffer.
			this._isDirty = false;

			return this;
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	// Reads the remaining() bytes from the buffer's current position into this message's body,
	// leaving the message clean.
	@Override
	public final ReceiverMessage2 deserializeFromByteBuffer(ByteBuffer buffer)
	{
		// mark() here and reset() in finally put the buffer's position back where the caller left
		// it, whether or not deserialization succeeds.
		buffer.mark();

		try
		{
			// Remove any existing references to non-value objects here so as aid GC
			clearFieldReferences();

			// Reset container in case there any attached buffers
			this._container.reset();

			// Now read the body
			this._packet.getBody().deserialize(buffer, buffer.remaining());

			this._isDirty = false;

			return this;
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
		finally
		{
			buffer.reset();
		}
	}

	// Copies the given packet's body buffer into this message's own packet instead of adopting the
	// packet itself.
	@Override
	public final ReceiverMessage2 deserializeFromPacket(PktPacket packet)
	{
		try
		{
			// Remove any existing references to non-value objects here so as aid GC
			clearFieldReferences();

			// Reset container in case there any attached buffers
			this._container.reset();

			// Deserialize
			this._packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());

			this._isDirty = false;

			return this;
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
		finally
		{
			// The given packet is disposed even on failure, so calling this hands one reference to
			// the method.
			packet.dispose();
		}
	}

	// Writes dirty field values into the container's backing buffer, starting at the position
	// syncPrepare returns and ending with syncDone.
	@Override
	public final void sync()
	{
		// With hint bit 1 the container performs the whole sync and this method returns at once,
		// leaving _isDirty as it was.
		if ((_optimizationHints & 1) == 1)
		{
			_container.sync();
			return;
		}

		// A clean message skips syncPrepare and syncDone entirely.
		if (!this._isDirty)
		{
			return;
		}

		// Get container buffer
		PktBuffer buffer = this._container.getBackingBuffer();

		// Sync up container base buffer
		int pos = this._container.syncPrepare();

		// From here on, the finally block always runs syncDone and clears _isDirty, including on
		// the early return just below.
		try
		{
			// No field index reaches Integer.MAX_VALUE, so when it is the boundary nothing is
			// written here.
			if (_lateSyncBoundary == Integer.MAX_VALUE)
			{
				return;
			}

			// Grab list of active fields
			boolean[] hasValues = this._container.getHasValues();

			// Each field is written only if its index is at or above _lateSyncBoundary and the
			// container marks it present; pos advances by the byte count each sync returns. For
			// example, with boundary 22 and only IntField and StringField present, IntField (index
			// 6) is skipped and StringField (index 22) is written at the prepared position.
			if (0 >= _lateSyncBoundary)
			{
				if (hasValues[_fldXRogType.index])
				{
					pos += _fldXRogType.sync(buffer, pos);
				}
			}
			if (1 >= _lateSyncBoundary)
			{
				if (hasValues[_fldEnumField.index])
				{
					pos += _fldEnumField.sync(buffer, pos);
				}
			}
			if (2 >= _lateSyncBoundary)
			{
				if (hasValues[_fldEnumWithZeroField.index])
				{
					pos += _fldEnumWithZeroField.sync(buffer, pos);
				}
			}
			if (3 >= _lateSyncBoundary)
			{
				if (hasValues[_fldBooleanField.index])
				{
					pos += _fldBooleanField.sync(buffer, pos);
				}
			}
			if (4 >= _lateSyncBoundary)
			{
				if (hasValues[_fldByteField.index])
				{
					pos += _fldByteField.sync(buffer, pos);
				}
			}
			if (5 >= _lateSyncBoundary)
			{
				if (hasValues[_fldShortField.index])
				{
					pos += _fldShortField.sync(buffer, pos);
				}
			}
			if (6 >= _lateSyncBoundary)
			{
				if (hasValues[_fldIntField.index])
				{
					pos += _fldIntField.sync(buffer, pos);
				}
			}
			if (7 >= _lateSyncBoundary)
			{
				if (hasValues[_fldLongField.index])
				{
					pos += _fldLongField.sync(buffer, pos);
				}
			}
			if (8 >= _lateSyncBoundary)
			{
				if (hasValues[_fldFloatField.index])
				{
					pos += _fldFloatField.sync(buffer, pos);
				}
			}
			if (9 >= _lateSyncBoundary)
			{
				if (hasValues[_fldDoubleField.index])
				{
					pos += _fldDoubleField.sync(buffer, pos);
				}
			}
			if (10 >= _lateSyncBoundary)
			{
				if (hasValues[_fldDateField.index])
				{
					pos += _fldDateField.sync(buffer, pos);
				}
			}
			if (11 >= _lateSyncBoundary)
			{
				if (hasValues[_fldCharField.index])
				{
					pos += _fldCharField.sync(buffer, pos);
				}
			}
			if (12 >= _lateSyncBoundary)
			{
				if (hasValues[_fldCurrencyField.index])
				{
					pos += _fldCurrencyField.sync(buffer, pos);
				}
			}
			// The list fields start at index 13, so they are written after all the scalars,
			// whatever their wire ids.
			if (13 >= _lateSyncBoundary)
			{
				if (hasValues[_fldEnumArrayField.index])
				{
					pos += _fldEnumArrayField.sync(buffer, pos);
				}
			}
			if (14 >= _lateSyncBoundary)
			{
				if (hasValues[_fldEnumWithZeroArrayField.index])
				{
					pos += _fldEnumWithZeroArrayField.sync(buffer, pos);
				}
			}
			if (15 >= _lateSyncBoundary)
			{
				if (hasValues[_fldBooleanArrayField.index])
				{
					pos += _fldBooleanArrayField.sync(buffer, pos);
				}
			}
			if (16 >= _lateSyncBoundary)
			{
				if (hasValues[_fldByteArrayField.index])
				{
					pos += _fldByteArrayField.sync(buffer, pos);
				}
			}
			if (17 >= _lateSyncBoundary)
			{
				if (hasValues[_fldShortArrayField.index])
				{
					pos += _fldShortArrayField.sync(buffer, pos);
				}
			}
			if (18 >= _lateSyncBoundary)
			{
				if (hasValues[_fldIntArrayField.index])
				{
					pos += _fldIntArrayField.sync(buffer, pos);
				}
			}
			if (19 >= _lateSyncBoundary)
			{
				if (hasValues[_fldLongArrayField.index])
				{
					pos += _fldLongArrayField.sync(buffer, pos);
				}
			}
			if (20 >= _lateSyncBoundary)
			{
				if (hasValues[_fldFloatArrayField.index])
				{
					pos += _fldFloatArrayField.sync(buffer, pos);
				}
			}
			if (21 >= _lateSyncBoundary)
			{
				if (hasValues[_fldDoubleArrayField.index])
				{
					pos += _fldDoubleArrayField.sync(buffer, pos);
				}
			}
			// Index 22, StringField, comes before the pooled string at 23 even though their wire
			// ids are 35 and 32733.
			if (22 >= _lateSyncBoundary)
			{
				if (hasValues[_fldStringField.index])
				{
					pos += _fldStringField.sync(buffer, pos);
				}
			}
			// Pooled string: index 23, written between StringField and StringArrayField.
			if (23 >= _lateSyncBoundary)
			{
				if (hasValues[_fldPooledStringField.index])
				{
					pos += _fldPooledStringField.sync(buffer, pos);
				}
			}
			if (24 >= _lateSyncBoundary)
			{
				if (hasValues[_fldStringArrayField.index])
				{
					pos += _fldStringArrayField.sync(buffer, pos);
				}
			}
			if (25 >= _lateSyncBoundary)
			{
				if (hasValues[_fldDateArrayField.index])
				{
					pos += _fldDateArrayField.sync(buffer, pos);
				}
			}
			if (26 >= _lateSyncBoundary)
			{
				if (hasValues[_fldCharArrayField.index])
				{
					pos += _fldCharArrayField.sync(buffer, pos);
				}
			}
			if (27 >= _lateSyncBoundary)
			{
				if (hasValues[_fldCurrencyArrayField.index])
				{
					pos += _fldCurrencyArrayField.sync(buffer, pos);
				}
			}
		}
		finally
		{
			// Finalize sync
			this._container.syncDone();

			// Dirty is now false
			this._isDirty = false;
		}
	}

    // True only when a packet is attached and that packet reports a pool.
    protected final boolean isPooled() {
        return this._packet != null && this._packet.getPool() != null;
    }

    // Builds a new message through create() and fills it through copyInto.
    @Override
	public final ReceiverMessage2 copy()
	{
		ReceiverMessage2 copy = ReceiverMessage2.create();
		copyInto(copy);
		return copy;
	}

	// Copies by round-tripping the binary form. It serializes this message, which also syncs it,
	// into a native IOBuffer, deserializes that into the target, releases and disposes the buffer,
	// then copies the copyable fields tracked by the base class. A read-only target is rejected
	// first.
	@Override
	public final void copyInto(ReceiverMessage2 copy)
	{
		if (copy.readOnly)
		{
			throw new IllegalStateException("copy target is read only");
		}

		// Serialize our underlying message into the copy
		com.prilavia.io.IOBuffer buffer = serializeToIOBuffer(true);
		// The target decodes straight from the IOBuffer's ByteBuffer; deserializeFromByteBuffer
		// restores that buffer's position before it is released.
		copy.deserializeFromByteBuffer(buffer.takeBuffer());
		buffer.releaseBuffer().dispose();

		// Then copy over copy-on-copy fields
		copyCopyableFieldsToCopy(copy);
	}

	// Decodes wire fields starting at pos and returns how many bytes were consumed. Each
	// recognised id is either decoded into its view or skipped, as the interest mask decides.
	public final int desync(final PktBuffer buffer, final int pos, final boolean frameOnly)
	{
		// Either hint bit turns desync into a no-op that consumes nothing.
		if ((_optimizationHints & 1) == 1 || (_optimizationHints & 2) == 2)
		{
			return 0;
		}

		// limit is the buffer's full length; every step stops once pos + len reaches it, so a
		// payload that ends after any field returns cleanly.
		int len = 0, limit = buffer.getLength();

		// Nothing at all to read: returns 0 without calling fieldId.
		if (pos + len >= limit) {
			return len;
		}

		// Fields are matched in one fixed id sequence: 1, then the scalars 17 to 47, then the
		// lists 18 to 34, then 35, 32733, 36, 44, 46 and 48. Each id is tested once, so an id that
		// arrives out of this order is not matched by a later test, and the method returns the
		// bytes consumed so far.
		short id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		if (id == 1) {
			// With an interest mask whose bit for this index is clear, the field's bytes are
			// skipped instead of decoded. XRogType's bit is always set by setFieldInterest, so it
			// is decoded whenever a mask exists.
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldXRogType.desync(buffer, pos+len, frameOnly);

			if (pos + len >= limit) {
				return len;
			}

			// Reads the next field id only after checking the limit, so fieldId is never called at
			// the end of the buffer.
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 17) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldEnumField.desync(buffer, pos+len, frameOnly);

			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 19) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldEnumWithZeroField.desync(buffer, pos+len, frameOnly);

			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 21) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldBooleanField.desync(buffer, pos+len, frameOnly);

			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 23) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldByteField.desync(buffer, pos+len, frameOnly);

			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 25) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 32) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldShortField.desync(buffer, pos+len, frameOnly);

			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 27) {
			// Example: a mask built from [35] has bit 64 clear, so an IntField on the wire is
			// skipped and only its length is added to len.
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 64) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldIntField.desync(buffer, pos+len, frameOnly);

			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 29) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 128) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldLongField.desync(buffer, pos+len, frameOnly);

			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 31) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 256) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldFloatField.desync(buffer, pos+len, frameOnly);

			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 33) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 512) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldDoubleField.desync(buffer, pos+len, frameOnly);

			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 43) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1024) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldDateField.desync(buffer, pos+len, frameOnly);

			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 45) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2048) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldCharField.desync(buffer, pos+len, frameOnly);

			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 47) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4096) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldCurrencyField.desync(buffer, pos+len, frameOnly);

			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// The list ids start again at 18 after the scalar 47, matching the write order of sync's
		// index loop rather than numeric id order.
		if (id == 18) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8192) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldEnumArrayField.desync(buffer, pos+len, frameOnly);

			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 20) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16384) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldEnumWithZeroArrayField.desync(buffer, pos+len, frameOnly);

			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 22) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 32768) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldBooleanArrayField.desync(buffer, pos+len, frameOnly);

			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 24) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 65536) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldByteArrayField.desync(buffer, pos+len, frameOnly);

			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 26) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 131072) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldShortArrayField.desync(buffer, pos+len, frameOnly);

			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 28) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 262144) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldIntArrayField.desync(buffer, pos+len, frameOnly);

			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 30) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 524288) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldLongArrayField.desync(buffer, pos+len, frameOnly);

			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 32) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1048576) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldFloatArrayField.desync(buffer, pos+len, frameOnly);

			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 34) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2097152) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldDoubleArrayField.desync(buffer, pos+len, frameOnly);

			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 35) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4194304) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldStringField.desync(buffer, pos+len, frameOnly);

			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 32733) {
			// The pooled string is expected right after StringField on the wire, even though its
			// id is the largest.
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8388608) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldPooledStringField.desync(buffer, pos+len, frameOnly);

			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 36) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16777216) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldStringArrayField.desync(buffer, pos+len, frameOnly);

			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 44) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 33554432) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldDateArrayField.desync(buffer, pos+len, frameOnly);

			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 46) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 67108864) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldCharArrayField.desync(buffer, pos+len, frameOnly);

			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 48) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 134217728) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldCurrencyArrayField.desync(buffer, pos+len, frameOnly);

			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// Total bytes consumed from pos, whether each field was decoded or skipped.
		return len;
	}

	@Override
	public boolean needsSync() {
		return false;
	}

	// Names registered in reflectableFields answer directly; any other name falls back to
	// UtlReflection.hasPath on the passed message.
	public final boolean fieldExists(Object message, String name)
	{
		if (name == null)
		{
			throw new IllegalArgumentException("name cannot be null");
		}
		return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
	}

	// A name counts as reflectable if it is registered, or if the message's unwrapped return type
	// for it is a non-array enum, primitive, Date, Currency, String or XString type.
	public final boolean isFieldReflectable(Object message, String name)
	{
		if (name == null)
		{
			throw new IllegalArgumentException("name cannot be null");
		}

		if (reflectableFields.containsKey(name))
			return true;

		// Arrays and any other object type fall through and give false.
		Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
		if (c != null && !c.isArray())
		{
			if (c.isEnum() || c.isPrimitive())
			{
				return true;
			}
			else if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c))
			{
				return true;
			}
		}

		return false;
	}

	// Splits on literal dots, so "a.b" becomes two segments and takes the multi-segment path.
	public final String getFieldValueAsString(Object message, String name)
	{
		if (name == null)
		{
			throw new IllegalArgumentException("name cannot be null");
		}
		return getFieldValueAsString(message, name.split("\\."));
	}

	// A single segment goes through the accessor map: "intField" gives getIntField() as text, even
	// when the field is unset, because the primitive is boxed. Unknown single names give null.
	public final String getFieldValueAsString(Object message, String[] pathComponents)
	{
		if (pathComponents == null || pathComponents.length == 0)
		{
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}
		else if (pathComponents.length != 1)
		{
			// Multi-segment paths are resolved by UtlReflection starting at segment 0 on this
			// message, and the result is turned into text with String.valueOf.
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return (object == null) ? null : String.valueOf(object);
		}

		// Both spellings resolve here, because reflectableFields holds the capitalized and the
		// lowercase names.
		RogField<ReceiverMessage2, ?> accessor = reflectableFields.get(pathComponents[0]);
		if (accessor != null) {
			Object val = accessor.getValue(this);
			return (val != null) ? val.toString() : null;
		}

		return null;
	}

	// Same resolution as getFieldValueAsString, with the result wrapped in a new XString on each
	// call.
	public final XString getFieldValueAsRawString(Object message, String name)
	{
		if (name == null)
		{
			throw new IllegalArgumentException("name cannot be null");
		}
		return getFieldValueAsRawString(message, name.split("\\."));
	}

	// Null stays null; a non-null value is turned into text with toString before being wrapped.
	public final XString getFieldValueAsRawString(Object message, String[] pathComponents)
	{
		if (pathComponents == null || pathComponents.length == 0)
		{
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}
		else if (pathComponents.length != 1)
		{
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return (object == null) ? null : XString.create(object.toString());
		}

		RogField<ReceiverMessage2, ?> accessor = reflectableFields.get(pathComponents[0]);
		if (accessor != null) {
			Object val = accessor.getValue(this);
			return (val != null) ? XString.create(val.toString()) : null;
		}

		return null;
	}

	public final boolean appendFieldValueTo(Object message, String name, XString target)
	{
		if (name == null)
		{
			throw new IllegalArgumentException("name cannot be null");
		}
		return appendFieldValueTo(message, name.split("\\."), target);
	}

	// Appends the resolved value to target and reports whether anything was appended.
	public final boolean appendFieldValueTo(Object message, String[] pathComponents, XString target)
	{
		if (pathComponents == null || pathComponents.length == 0)
		{
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}
		else if (pathComponents.length != 1)
		{
			// For paths, any non-null value is appended with toString. Unlike the accessor path,
			// this does not check presence.
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			if (object == null) {
				return false;
			}

			target.append(object.toString());
			return true;
		}

		// Single names defer to the accessor's appendValueTo, which returns false for unset fields
		// and for list names, since lists are not registered.
		RogField<ReceiverMessage2, ?> accessor = reflectableFields.get(pathComponents[0]);
		if (accessor != null) {
			return accessor.appendValueTo(this, target);
		}

		return false;
	}

	// Always Xbuf, consistent with the packet registered in setContentContainer.
	@Override
	public final EncodingType getContentEncodingType()
	{
		return EncodingType.Xbuf;
	}

	// Alias of serializeToPacket, so the caller again receives an acquired packet that it must
	// dispose.
	public final PktPacket serialize()
	{
		return serializeToPacket();
	}

	// Alias of deserializeFromPacket, so the given packet is disposed by the call.
	@Override
	public final ReceiverMessage2 deserialize(PktPacket packet)
	{
		return deserializeFromPacket(packet);
	}

	public final IStoreObject setFieldValue(int id, Object val)
	{
		return this;
	}

	// Builds a new ObjectMapper on each call that serializes only annotated members, writes dates
	// as yyyyMMdd-HH:mm:ss.SSS in GMT, and indents when nv.indent.json is set. With
	// includeMetadata the payload is wrapped beside metadataToJsonString() under the given names,
	// or "metadata" and "data" when they are null.
	public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName)
	{
		ObjectMapper mapper = new ObjectMapper();
		// The indent setting also controls the line breaks in the hand-built metadata wrapper,
		// keeping the wrapper consistent with the mapper output.
		boolean indent = XRuntime.getValue("nv.indent.json", false);
		mapper
			.configure(MapperFeature.USE_ANNOTATIONS, true)
			.configure(MapperFeature.AUTO_DETECT_GETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_FIELDS, false)
			.configure(MapperFeature.AUTO_DETECT_SETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_CREATORS, false)
			.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
			.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
			.configure(SerializationFeature.INDENT_OUTPUT, indent);
		// A new SimpleDateFormat is made per call, which keeps shared formatter state out of this
		// method, since SimpleDateFormat instances are not thread-safe.
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();

		try
		{
			// Optionally wrap the payload in an object alongside the metadata
			if (includeMetadata) {
				// With indent false and default names, the prefix is {"metadata":M, "data":
				// followed by the payload and a closing brace.
				StringBuffer sb = new StringBuffer();
				sb.append("{\"").append((metadataObjectName == null) ? "metadata" : metadataObjectName).append("\":");
				sb.append(metadataToJsonString()).append(",");
				sb.append(indent ? "\n" : " ");
				sb.append("\"").append((payloadObjectName == null) ? "data" : payloadObjectName).append("\":");
				sb.append(indent ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));
			}

			// The payload goes through the locally configured mapper, not Factory.mapper, so it
			// can differ from serializeToRawJson output.
			mapper.writeValue(baos, this);

			// Closes the wrapper object opened by the prefix; without metadata, the output is the
			// bare payload.
			if (includeMetadata) {
				baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			}

			return new String(baos.toByteArray(), "utf-8");
		}
		catch (Exception e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			throw new RuntimeException(e);
		}
	}

	// Payload only, with no metadata wrapper.
	public final String toJsonString()
	{
		return toJsonString(false, null, null);
	}

	// Visits every field in JSON property order with its getter's value. Primitives are visited
	// even when unset, while unset enum fields and empty or unset lists arrive as null.
	protected final void visitFields(RogGraphVisitor visitor)
	{
		visitField(visitor, "xRogType", getXRogType());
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

	// Scalars and strings appear only when set, but every list is always printed, as null when
	// empty or unset, through Arrays.toString. Dates use the same GMT pattern as toJsonString.
	@Override
	public final String toString()
	{
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		
		StringBuilder builder = new StringBuilder();

		builder.append(super.toString());

		builder.append(" {");
		// c counts entries already printed, so only the first entry has no leading comma.
		int c = 0;

		if (hasXRogType())
		{
			builder.append((0 == c++) ? "" : ",").append("XRogType=").append(getXRogType());
		}
		if (hasEnumField())
		{
			builder.append((0 == c++) ? "" : ",").append("EnumField=").append(getEnumField());
		}
		if (hasEnumWithZeroField())
		{
			builder.append((0 == c++) ? "" : ",").append("EnumWithZeroField=").append(getEnumWithZeroField());
		}
		if (hasBooleanField())
		{
			builder.append((0 == c++) ? "" : ",").append("BooleanField=").append(getBooleanField());
		}
		if (hasByteField())
		{
			builder.append((0 == c++) ? "" : ",").append("ByteField=").append(getByteField());
		}
		if (hasShortField())
		{
			builder.append((0 == c++) ? "" : ",").append("ShortField=").append(getShortField());
		}
		if (hasIntField())
		{
			builder.append((0 == c++) ? "" : ",").append("IntField=").append(getIntField());
		}
		if (hasLongField())
		{
			builder.append((0 == c++) ? "" : ",").append("LongField=").append(getLongField());
		}
		if (hasFloatField())
		{
			builder.append((0 == c++) ? "" : ",").append("FloatField=").append(getFloatField());
		}
		if (hasDoubleField())
		{
			builder.append((0 == c++) ? "" : ",").append("DoubleField=").append(getDoubleField());
		}
		if (hasDateField())
		{
			// The explicit null check keeps format() from receiving null when the view reports a
			// date as present but returns none.
			builder.append((0 == c++) ? "" : ",").append("DateField=").append((getDateField() == null) ? "null" : dateFormat.format(getDateField()));
		}
		if (hasCharField())
		{
			builder.append((0 == c++) ? "" : ",").append("CharField=").append(getCharField());
		}
		if (hasCurrencyField())
		{
			builder.append((0 == c++) ? "" : ",").append("CurrencyField=").append(getCurrencyField());
		}
		// From the first list onward c is always past zero, so every later entry gets a leading
		// comma.
		builder.append((0 == c++) ? "" : ",").append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
		builder.append((0 == c++) ? "" : ",").append("EnumWithZeroArrayField=").append(Arrays.toString(getEnumWithZeroArrayField()));
		builder.append((0 == c++) ? "" : ",").append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField()));
		builder.append((0 == c++) ? "" : ",").append("ByteArrayField=").append(Arrays.toString(getByteArrayField()));
		builder.append((0 == c++) ? "" : ",").append("ShortArrayField=").append(Arrays.toString(getShortArrayField()));
		builder.append((0 == c++) ? "" : ",").append("IntArrayField=").append(Arrays.toString(getIntArrayField()));
		builder.append((0 == c++) ? "" : ",").append("LongArrayField=").append(Arrays.toString(getLongArrayField()));
		builder.append((0 == c++) ? "" : ",").append("FloatArrayField=").append(Arrays.toString(getFloatArrayField()));
		builder.append((0 == c++) ? "" : ",").append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField()));
		if (hasStringField())
		{
			builder.append((0 == c++) ? "" : ",").append("StringField=").append(getStringField());
		}
		if (hasPooledStringField())
		{
			builder.append((0 == c++) ? "" : ",").append("PooledStringField=").append(getPooledStringField());
		}
		builder.append((0 == c++) ? "" : ",").append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
		builder.append((0 == c++) ? "" : ",").append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
		builder.append((0 == c++) ? "" : ",").append("CharArrayField=").append(Arrays.toString(getCharArrayField()));
		builder.append((0 == c++) ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
		// Closes the brace opened after the base node's own text.
		builder.append("}");
		return builder.toString();
	}
}

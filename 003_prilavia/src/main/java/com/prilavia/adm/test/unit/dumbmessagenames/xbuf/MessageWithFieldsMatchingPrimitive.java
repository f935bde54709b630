/*
 * Models one message type as a node whose 21 fields live in an Xbuf field container inside a
 * packet, with typed getters, setters, presence checks and clearers for each field. Every setter
 * writes into a field handle taken from the node's own schema and marks the node dirty. sync then
 * writes the set fields into the container's backing buffer, and desync reads them back one by one
 * in schema order. Static RogField accessors, keyed by field name, serve reflective reads, and
 * Jackson annotations drive JSON output and input. Field interest and optimization hints are
 * static and must be set before the first instance is built.
 */
package com.prilavia.adm.test.unit.dumbmessagenames.xbuf;

import cern.colt.map.OpenIntObjectHashMap;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.Message;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XString;
import com.prilavia.link.ILnkMessage;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.raw.RawUUID;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlReflection;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyField;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufUUIDField;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;
import java.util.UUID;

/**
 * The factory info values vfid -1, ofid -1 and typeId 2 match the three shorts the constructor
 * passes to the RogNode super constructor. The JSON property order lists the fields in schema
 * order, the same order visitFields walks them, with xRogType first.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 2)
@JsonPropertyOrder({/** RogNode **/
"xRogType",
		/** AnActualCurrencyField Field **/
		"anActualCurrencyField",
		/** AnActualDateField Field **/
		"anActualDateField",
		/** AnActualUuidField Field **/
		"anActualUuidField",
		/** AnActualEnumField Field **/
		"anActualEnumField",
		/** Byte Field **/
		"byte",
		/** Short Field **/
		"short",
		/** Integer Field **/
		"integer",
		/** Long Field **/
		"long",
		/** Float Field **/
		"float",
		/** Double Field **/
		"double",
		/** Char Field **/
		"char",
		/** String Field **/
		"string",
		/** Boolean Field **/
		"boolean",
		/** BigInteger Field **/
		"bigInteger",
		/** BigDecimal Field **/
		"bigDecimal",
		/** Currency Field **/
		"currency",
		/** Date Field **/
		"date",
		/** Uuid Field **/
		"uuid",
		/** AnEnum Field **/
		"anEnum",
		/** MessageWithFieldsMatchingPrimitive Field **/
		"messageWithFieldsMatchingPrimitive" })
public final class MessageWithFieldsMatchingPrimitive extends RogNode implements IMessageWithFieldsMatchingPrimitive, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {

	// Shared zero-length array, so callers that need an empty result of this type do not allocate
	// a new one each time.
	public static final MessageWithFieldsMatchingPrimitive[] EMPTY_ARRAY = new MessageWithFieldsMatchingPrimitive[0];

	// Packet body holding an Xbuf container. The type value passed to the superclass is the same
	// one the no-argument message constructor passes to createPacket, so bodies built here and
	// packets created there carry the same type.
	public final static class PacketBody extends PktBodyXbufContainer {

		private PacketBody(Properties props, boolean direct) {
			super(-32769, props, direct);
		}

		/**
		 * Always builds the direct variant (true is passed). create() with no argument passes null
		 * properties.
		 */
		public static PktBody create(Properties props) {
			return new PacketBody(props, true);
		}

		public static PktBody create() {
			return create(null);
		}
	}

	// Read once at class load from the runtime setting "nv.rog.useFieldReflectors". It is true
	// when the setting is absent.
	static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

	// Reflective accessor for the type-tag field. A null value is routed to clearXRogType instead
	// of being unboxed into the primitive setter, which would throw a NullPointerException.
	private static final RogField<MessageWithFieldsMatchingPrimitive, Short> _accXRogType = new RogField<MessageWithFieldsMatchingPrimitive, Short>(
			0L, "xRogType", MessageWithFieldsMatchingPrimitive.class, "xRogType", Short.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(MessageWithFieldsMatchingPrimitive node, Short value) {
			if (value == null) {
				node.clearXRogType();
			} else {
				node.setXRogType(value);
			}
		}

		@Override
		public final Short getValue(MessageWithFieldsMatchingPrimitive node) {
			return node.getXRogType();
		}

		// Returns false and leaves target untouched when the field is unset, so callers can tell
		// an absent value from one that was appended. When set, the short is appended directly.
		@Override
		public final boolean appendValueTo(MessageWithFieldsMatchingPrimitive node, XString target) {
			if (!node.hasXRogType()) {
				return false;
			}
			target.append(node.getXRogType());
			return true;
		}

		@Override
		public final boolean isFieldSet(MessageWithFieldsMatchingPrimitive node) {
			return node.hasXRogType();
		}
	};

	// Accessors for the object-typed fields (currency, date, uuid) check presence here and then
	// leave formatting of the value to the RogField base class.
	private static final RogField<MessageWithFieldsMatchingPrimitive, java.util.Currency> _accAnActualCurrencyField = new RogField<MessageWithFieldsMatchingPrimitive, java.util.Currency>(
			0L, "anActualCurrencyField", MessageWithFieldsMatchingPrimitive.class, "anActualCurrencyField", java.util.Currency.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(MessageWithFieldsMatchingPrimitive node, java.util.Currency value) {
			if (value == null) {
				node.clearAnActualCurrencyField();
			} else {
				node.setAnActualCurrencyField(value);
			}
		}

		@Override
		public final java.util.Currency getValue(MessageWithFieldsMatchingPrimitive node) {
			return node.getAnActualCurrencyField();
		}

		@Override
		public final boolean appendValueTo(MessageWithFieldsMatchingPrimitive node, XString target) {
			if (!node.hasAnActualCurrencyField()) {
				return false;
			}
			return super.appendValueTo(node, target);
		}

		@Override
		public final boolean isFieldSet(MessageWithFieldsMatchingPrimitive node) {
			return node.hasAnActualCurrencyField();
		}
	};

	// For the date field, setValue goes through setAnActualDateField, so a Date with a negative
	// time clears the field rather than storing it.
	private static final RogField<MessageWithFieldsMatchingPrimitive, Date> _accAnActualDateField = new RogField<MessageWithFieldsMatchingPrimitive, Date>(
			0L, "anActualDateField", MessageWithFieldsMatchingPrimitive.class, "anActualDateField", Date.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(MessageWithFieldsMatchingPrimitive node, Date value) {
			if (value == null) {
				node.clearAnActualDateField();
			} else {
				node.setAnActualDateField(value);
			}
		}

		@Override
		public final Date getValue(MessageWithFieldsMatchingPrimitive node) {
			return node.getAnActualDateField();
		}

		@Override
		public final boolean appendValueTo(MessageWithFieldsMatchingPrimitive node, XString target) {
			if (!node.hasAnActualDateField()) {
				return false;
			}
			return super.appendValueTo(node, target);
		}

		@Override
		public final boolean isFieldSet(MessageWithFieldsMatchingPrimitive node) {
			return node.hasAnActualDateField();
		}
	};

	private static final RogField<MessageWithFieldsMatchingPrimitive, UUID> _accAnActualUuidField = new RogField<MessageWithFieldsMatchingPrimitive, UUID>(
			0L, "anActualUuidField", MessageWithFieldsMatchingPrimitive.class, "anActualUuidField", UUID.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(MessageWithFieldsMatchingPrimitive node, UUID value) {
			if (value == null) {
				node.clearAnActualUuidField();
			} else {
				node.setAnActualUuidField(value);
			}
		}

		@Override
		public final UUID getValue(MessageWithFieldsMatchingPrimitive node) {
			return node.getAnActualUuidField();
		}

		@Override
		public final boolean appendValueTo(MessageWithFieldsMatchingPrimitive node, XString target) {
			if (!node.hasAnActualUuidField()) {
				return false;
			}
			return super.appendValueTo(node, target);
		}

		@Override
		public final boolean isFieldSet(MessageWithFieldsMatchingPrimitive node) {
			return node.hasAnActualUuidField();
		}
	};

	private static final RogField<MessageWithFieldsMatchingPrimitive, java.util.Currency> _accAnActualEnumField = new RogField<MessageWithFieldsMatchingPrimitive, java.util.Currency>(
			0L, "anActualEnumField", MessageWithFieldsMatchingPrimitive.class, "anActualEnumField", java.util.Currency.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(MessageWithFieldsMatchingPrimitive node, java.util.Currency value) {
			if (value == null) {
				node.clearAnActualEnumField();
			} else {
				node.setAnActualEnumField(value);
			}
		}

		@Override
		public final java.util.Currency getValue(MessageWithFieldsMatchingPrimitive node) {
			return node.getAnActualEnumField();
		}

		@Override
		public final boolean appendValueTo(MessageWithFieldsMatchingPrimitive node, XString target) {
			if (!node.hasAnActualEnumField()) {
				return false;
			}
			return super.appendValueTo(node, target);
		}

		@Override
		public final boolean isFieldSet(MessageWithFieldsMatchingPrimitive node) {
			return node.hasAnActualEnumField();
		}
	};

	// String-field accessors append the field's raw XString directly instead of converting it to a
	// java String through getValue. A raw value that is null or not initialized reports false, the
	// same as an unset field.
	private static final RogField<MessageWithFieldsMatchingPrimitive, String> _accByte = new RogField<MessageWithFieldsMatchingPrimitive, String>(
			0L, "byte", MessageWithFieldsMatchingPrimitive.class, "byte", String.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(MessageWithFieldsMatchingPrimitive node, String value) {
			if (value == null) {
				node.clearByte();
			} else {
				node.setByte(value);
			}
		}

		@Override
		public final String getValue(MessageWithFieldsMatchingPrimitive node) {
			return node.getByte();
		}

		@Override
		public final boolean appendValueTo(MessageWithFieldsMatchingPrimitive node, XString target) {
			if (!node.hasByte()) {
				return false;
			}
			final XString value = node._fldByte.getRawValue();
			if (value != null && value.isInitialized()) {
				target.append(value);
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final boolean isFieldSet(MessageWithFieldsMatchingPrimitive node) {
			return node.hasByte();
		}
	};

	private static final RogField<MessageWithFieldsMatchingPrimitive, String> _accShort = new RogField<MessageWithFieldsMatchingPrimitive, String>(
			0L, "short", MessageWithFieldsMatchingPrimitive.class, "short", String.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(MessageWithFieldsMatchingPrimitive node, String value) {
			if (value == null) {
				node.clearShort();
			} else {
				node.setShort(value);
			}
		}

		@Override
		public final String getValue(MessageWithFieldsMatchingPrimitive node) {
			return node.getShort();
		}

		@Override
		public final boolean appendValueTo(MessageWithFieldsMatchingPrimitive node, XString target) {
			if (!node.hasShort()) {
				return false;
			}
			final XString value = node._fldShort.getRawValue();
			if (value != null && value.isInitialized()) {
				target.append(value);
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final boolean isFieldSet(MessageWithFieldsMatchingPrimitive node) {
			return node.hasShort();
		}
	};

	private static final RogField<MessageWithFieldsMatchingPrimitive, String> _accInteger = new RogField<MessageWithFieldsMatchingPrimitive, String>(
			0L, "integer", MessageWithFieldsMatchingPrimitive.class, "integer", String.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(MessageWithFieldsMatchingPrimitive node, String value) {
			if (value == null) {
				node.clearInteger();
			} else {
				node.setInteger(value);
			}
		}

		@Override
		public final String getValue(MessageWithFieldsMatchingPrimitive node) {
			return node.getInteger();
		}

		@Override
		public final boolean appendValueTo(MessageWithFieldsMatchingPrimitive node, XString target) {
			if (!node.hasInteger()) {
				return false;
			}
			final XString value = node._fldInteger.getRawValue();
			if (value != null && value.isInitialized()) {
				target.append(value);
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final boolean isFieldSet(MessageWithFieldsMatchingPrimitive node) {
			return node.hasInteger();
		}
	};

	private static final RogField<MessageWithFieldsMatchingPrimitive, String> _accLong = new RogField<MessageWithFieldsMatchingPrimitive, String>(
			0L, "long", MessageWithFieldsMatchingPrimitive.class, "long", String.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(MessageWithFieldsMatchingPrimitive node, String value) {
			if (value == null) {
				node.clearLong();
			} else {
				node.setLong(value);
			}
		}

		@Override
		public final String getValue(MessageWithFieldsMatchingPrimitive node) {
			return node.getLong();
		}

		@Override
		public final boolean appendValueTo(MessageWithFieldsMatchingPrimitive node, XString target) {
			if (!node.hasLong()) {
				return false;
			}
			final XString value = node._fldLong.getRawValue();
			if (value != null && value.isInitialized()) {
				target.append(value);
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final boolean isFieldSet(MessageWithFieldsMatchingPrimitive node) {
			return node.hasLong();
		}
	};

	private static final RogField<MessageWithFieldsMatchingPrimitive, String> _accFloat = new RogField<MessageWithFieldsMatchingPrimitive, String>(
			0L, "float", MessageWithFieldsMatchingPrimitive.class, "float", String.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(MessageWithFieldsMatchingPrimitive node, String value) {
			if (value == null) {
				node.clearFloat();
			} else {
				node.setFloat(value);
			}
		}

		@Override
		public final String getValue(MessageWithFieldsMatchingPrimitive node) {
			return node.getFloat();
		}

		@Override
		public final boolean appendValueTo(MessageWithFieldsMatchingPrimitive node, XString target) {
			if (!node.hasFloat()) {
				return false;
			}
			final XString value = node._fldFloat.getRawValue();
			if (value != null && value.isInitialized()) {
				target.append(value);
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final boolean isFieldSet(MessageWithFieldsMatchingPrimitive node) {
			return node.hasFloat();
		}
	};

	private static final RogField<MessageWithFieldsMatchingPrimitive, String> _accDouble = new RogField<MessageWithFieldsMatchingPrimitive, String>(
			0L, "double", MessageWithFieldsMatchingPrimitive.class, "double", String.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(MessageWithFieldsMatchingPrimitive node, String value) {
			if (value == null) {
				node.clearDouble();
			} else {
				node.setDouble(value);
			}
		}

		@Override
		public final String getValue(MessageWithFieldsMatchingPrimitive node) {
			return node.getDouble();
		}

		@Override
		public final boolean appendValueTo(MessageWithFieldsMatchingPrimitive node, XString target) {
			if (!node.hasDouble()) {
				return false;
			}
			final XString value = node._fldDouble.getRawValue();
			if (value != null && value.isInitialized()) {
				target.append(value);
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final boolean isFieldSet(MessageWithFieldsMatchingPrimitive node) {
			return node.hasDouble();
		}
	};

	private static final RogField<MessageWithFieldsMatchingPrimitive, String> _accChar = new RogField<MessageWithFieldsMatchingPrimitive, String>(
			0L, "char", MessageWithFieldsMatchingPrimitive.class, "char", String.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(MessageWithFieldsMatchingPrimitive node, String value) {
			if (value == null) {
				node.clearChar();
			} else {
				node.setChar(value);
			}
		}

		@Override
		public final String getValue(MessageWithFieldsMatchingPrimitive node) {
			return node.getChar();
		}

		@Override
		public final boolean appendValueTo(MessageWithFieldsMatchingPrimitive node, XString target) {
			if (!node.hasChar()) {
				return false;
			}
			final XString value = node._fldChar.getRawValue();
			if (value != null && value.isInitialized()) {
				target.append(value);
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final boolean isFieldSet(MessageWithFieldsMatchingPrimitive node) {
			return node.hasChar();
		}
	};

	private static final RogField<MessageWithFieldsMatchingPrimitive, String> _accString = new RogField<MessageWithFieldsMatchingPrimitive, String>(
			0L, "string", MessageWithFieldsMatchingPrimitive.class, "string", String.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(MessageWithFieldsMatchingPrimitive node, String value) {
			if (value == null) {
				node.clearString();
			} else {
				node.setString(value);
			}
		}

		@Override
		public final String getValue(MessageWithFieldsMatchingPrimitive node) {
			return node.getString();
		}

		@Override
		public final boolean appendValueTo(MessageWithFieldsMatchingPrimitive node, XString target) {
			if (!node.hasString()) {
				return false;
			}
			final XString value = node._fldString.getRawValue();
			if (value != null && value.isInitialized()) {
				target.append(value);
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final boolean isFieldSet(MessageWithFieldsMatchingPrimitive node) {
			return node.hasString();
		}
	};

	private static final RogField<MessageWithFieldsMatchingPrimitive, String> _accBoolean = new RogField<MessageWithFieldsMatchingPrimitive, String>(
			0L, "boolean", MessageWithFieldsMatchingPrimitive.class, "boolean", String.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(MessageWithFieldsMatchingPrimitive node, String value) {
			if (value == null) {
				node.clearBoolean();
			} else {
				node.setBoolean(value);
			}
		}

		@Override
		public final String getValue(MessageWithFieldsMatchingPrimitive node) {
			return node.getBoolean();
		}

		@Override
		public final boolean appendValueTo(MessageWithFieldsMatchingPrimitive node, XString target) {
			if (!node.hasBoolean()) {
				return false;
			}
			final XString value = node._fldBoolean.getRawValue();
			if (value != null && value.isInitialized()) {
				target.append(value);
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final boolean isFieldSet(MessageWithFieldsMatchingPrimitive node) {
			return node.hasBoolean();
		}
	};

	private static final RogField<MessageWithFieldsMatchingPrimitive, String> _accBigInteger = new RogField<MessageWithFieldsMatchingPrimitive, String>(
			0L, "bigInteger", MessageWithFieldsMatchingPrimitive.class, "bigInteger", String.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(MessageWithFieldsMatchingPrimitive node, String value) {
			if (value == null) {
				node.clearBigInteger();
			} else {
				node.setBigInteger(value);
			}
		}

		@Override
		public final String getValue(MessageWithFieldsMatchingPrimitive node) {
			return node.getBigInteger();
		}

		@Override
		public final boolean appendValueTo(MessageWithFieldsMatchingPrimitive node, XString target) {
			if (!node.hasBigInteger()) {
				return false;
			}
			final XString value = node._fldBigInteger.getRawValue();
			if (value != null && value.isInitialized()) {
				target.append(value);
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final boolean isFieldSet(MessageWithFieldsMatchingPrimitive node) {
			return node.hasBigInteger();
		}
	};

	private static final RogField<MessageWithFieldsMatchingPrimitive, String> _accBigDecimal = new RogField<MessageWithFieldsMatchingPrimitive, String>(
			0L, "bigDecimal", MessageWithFieldsMatchingPrimitive.class, "bigDecimal", String.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(MessageWithFieldsMatchingPrimitive node, String value) {
			if (value == null) {
				node.clearBigDecimal();
			} else {
				node.setBigDecimal(value);
			}
		}

		@Override
		public final String getValue(MessageWithFieldsMatchingPrimitive node) {
			return node.getBigDecimal();
		}

		@Override
		public final boolean appendValueTo(MessageWithFieldsMatchingPrimitive node, XString target) {
			if (!node.hasBigDecimal()) {
				return false;
			}
			final XString value = node._fldBigDecimal.getRawValue();
			if (value != null && value.isInitialized()) {
				target.append(value);
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final boolean isFieldSet(MessageWithFieldsMatchingPrimitive node) {
			return node.hasBigDecimal();
		}
	};

	private static final RogField<MessageWithFieldsMatchingPrimitive, String> _accCurrency = new RogField<MessageWithFieldsMatchingPrimitive, String>(
			0L, "currency", MessageWithFieldsMatchingPrimitive.class, "currency", String.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(MessageWithFieldsMatchingPrimitive node, String value) {
			if (value == null) {
				node.clearCurrency();
			} else {
				node.setCurrency(value);
			}
		}

		@Override
		public final String getValue(MessageWithFieldsMatchingPrimitive node) {
			return node.getCurrency();
		}

		@Override
		public final boolean appendValueTo(MessageWithFieldsMatchingPrimitive node, XString target) {
			if (!node.hasCurrency()) {
				return false;
			}
			final XString value = node._fldCurrency.getRawValue();
			if (value != null && value.isInitialized()) {
				target.append(value);
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final boolean isFieldSet(MessageWithFieldsMatchingPrimitive node) {
			return node.hasCurrency();
		}
	};

	private static final RogField<MessageWithFieldsMatchingPrimitive, String> _accDate = new RogField<MessageWithFieldsMatchingPrimitive, String>(
			0L, "date", MessageWithFieldsMatchingPrimitive.class, "date", String.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(MessageWithFieldsMatchingPrimitive node, String value) {
			if (value == null) {
				node.clearDate();
			} else {
				node.setDate(value);
			}
		}

		@Override
		public final String getValue(MessageWithFieldsMatchingPrimitive node) {
			return node.getDate();
		}

		@Override
		public final boolean appendValueTo(MessageWithFieldsMatchingPrimitive node, XString target) {
			if (!node.hasDate()) {
				return false;
			}
			final XString value = node._fldDate.getRawValue();
			if (value != null && value.isInitialized()) {
				target.append(value);
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final boolean isFieldSet(MessageWithFieldsMatchingPrimitive node) {
			return node.hasDate();
		}
	};

	private static final RogField<MessageWithFieldsMatchingPrimitive, String> _accUuid = new RogField<MessageWithFieldsMatchingPrimitive, String>(
			0L, "uuid", MessageWithFieldsMatchingPrimitive.class, "uuid", String.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(MessageWithFieldsMatchingPrimitive node, String value) {
			if (value == null) {
				node.clearUuid();
			} else {
				node.setUuid(value);
			}
		}

		@Override
		public final String getValue(MessageWithFieldsMatchingPrimitive node) {
			return node.getUuid();
		}

		@Override
		public final boolean appendValueTo(MessageWithFieldsMatchingPrimitive node, XString target) {
			if (!node.hasUuid()) {
				return false;
			}
			final XString value = node._fldUuid.getRawValue();
			if (value != null && value.isInitialized()) {
				target.append(value);
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final boolean isFieldSet(MessageWithFieldsMatchingPrimitive node) {
			return node.hasUuid();
		}
	};

	private static final RogField<MessageWithFieldsMatchingPrimitive, String> _accAnEnum = new RogField<MessageWithFieldsMatchingPrimitive, String>(
			0L, "anEnum", MessageWithFieldsMatchingPrimitive.class, "anEnum", String.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(MessageWithFieldsMatchingPrimitive node, String value) {
			if (value == null) {
				node.clearAnEnum();
			} else {
				node.setAnEnum(value);
			}
		}

		@Override
		public final String getValue(MessageWithFieldsMatchingPrimitive node) {
			return node.getAnEnum();
		}

		@Override
		public final boolean appendValueTo(MessageWithFieldsMatchingPrimitive node, XString target) {
			if (!node.hasAnEnum()) {
				return false;
			}
			final XString value = node._fldAnEnum.getRawValue();
			if (value != null && value.isInitialized()) {
				target.append(value);
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final boolean isFieldSet(MessageWithFieldsMatchingPrimitive node) {
			return node.hasAnEnum();
		}
	};

	// The last accessor follows the same string pattern. Its name matches the class name, but its
	// value is a plain string field, not a nested message.
	private static final RogField<MessageWithFieldsMatchingPrimitive, String> _accMessageWithFieldsMatchingPrimitive = new RogField<MessageWithFieldsMatchingPrimitive, String>(
			0L, "messageWithFieldsMatchingPrimitive", MessageWithFieldsMatchingPrimitive.class, "messageWithFieldsMatchingPrimitive",
			String.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(MessageWithFieldsMatchingPrimitive node, String value) {
			if (value == null) {
				node.clearMessageWithFieldsMatchingPrimitive();
			} else {
				node.setMessageWithFieldsMatchingPrimitive(value);
			}
		}

		@Override
		public final String getValue(MessageWithFieldsMatchingPrimitive node) {
			return node.getMessageWithFieldsMatchingPrimitive();
		}

		@Override
		public final boolean appendValueTo(MessageWithFieldsMatchingPrimitive node, XString target) {
			if (!node.hasMessageWithFieldsMatchingPrimitive()) {
				return false;
			}
			final XString value = node._fldMessageWithFieldsMatchingPrimitive.getRawValue();
			if (value != null && value.isInitialized()) {
				target.append(value);
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final boolean isFieldSet(MessageWithFieldsMatchingPrimitive node) {
			return node.hasMessageWithFieldsMatchingPrimitive();
		}
	};

	// Name-to-accessor table used by the reflection methods. Each field is registered under its
	// capitalized schema name and its lower-camel JSON name, so "Byte" and "byte" reach the same
	// accessor. That gives 42 keys for 21 accessors. Lookups are case-sensitive, so "BYTE" finds
	// nothing.
	private static final HashMap<String, RogField<MessageWithFieldsMatchingPrimitive, ?>> reflectableFields = new HashMap<String, RogField<MessageWithFieldsMatchingPrimitive, ?>>(
			21);
	static {
		reflectableFields.put("XRogType", _accXRogType);
		reflectableFields.put("xRogType", _accXRogType);
		reflectableFields.put("AnActualCurrencyField", _accAnActualCurrencyField);
		reflectableFields.put("anActualCurrencyField", _accAnActualCurrencyField);
		reflectableFields.put("AnActualDateField", _accAnActualDateField);
		reflectableFields.put("anActualDateField", _accAnActualDateField);
		reflectableFields.put("AnActualUuidField", _accAnActualUuidField);
		reflectableFields.put("anActualUuidField", _accAnActualUuidField);
		reflectableFields.put("AnActualEnumField", _accAnActualEnumField);
		reflectableFields.put("anActualEnumField", _accAnActualEnumField);
		reflectableFields.put("Byte", _accByte);
		reflectableFields.put("byte", _accByte);
		reflectableFields.put("Short", _accShort);
		reflectableFields.put("short", _accShort);
		reflectableFields.put("Integer", _accInteger);
		reflectableFields.put("integer", _accInteger);
		reflectableFields.put("Long", _accLong);
		reflectableFields.put("long", _accLong);
		reflectableFields.put("Float", _accFloat);
		reflectableFields.put("float", _accFloat);
		reflectableFields.put("Double", _accDouble);
		reflectableFields.put("double", _accDouble);
		reflectableFields.put("Char", _accChar);
		reflectableFields.put("char", _accChar);
		reflectableFields.put("String", _accString);
		reflectableFields.put("string", _accString);
		reflectableFields.put("Boolean", _accBoolean);
		reflectableFields.put("boolean", _accBoolean);
		reflectableFields.put("BigInteger", _accBigInteger);
		reflectableFields.put("bigInteger", _accBigInteger);
		reflectableFields.put("BigDecimal", _accBigDecimal);
		reflectableFields.put("bigDecimal", _accBigDecimal);
		reflectableFields.put("Currency", _accCurrency);
		reflectableFields.put("currency", _accCurrency);
		reflectableFields.put("Date", _accDate);
		reflectableFields.put("date", _accDate);
		reflectableFields.put("Uuid", _accUuid);
		reflectableFields.put("uuid", _accUuid);
		reflectableFields.put("AnEnum", _accAnEnum);
		reflectableFields.put("anEnum", _accAnEnum);
		reflectableFields.put("MessageWithFieldsMatchingPrimitive", _accMessageWithFieldsMatchingPrimitive);
		reflectableFields.put("messageWithFieldsMatchingPrimitive", _accMessageWithFieldsMatchingPrimitive);
	}

	// Packet that currently owns this node's content. setContentContainer replaces it and releases
	// the old one, and dispose releases it when the reference count reaches zero.
	private PktPacket _packet;
	// Container taken from the packet body. It holds the schema, the presence flags (hasValues)
	// and the backing buffer that sync writes into.
	private XbufFieldContainer _container;
	// Schema index from which sync starts writing fields. It is read from the container only when
	// this node configures a fresh container. Integer.MAX_VALUE makes sync write nothing at all.
	private int _lateSyncBoundary;

	// Typed handles on the schema's fields, looked up by name once in the constructor. Each cast
	// there must match the field type created in createSchema, or construction fails with a
	// ClassCastException.
	private final XbufVariableShortField _fldXRogType;

	private final XbufCurrencyField _fldAnActualCurrencyField;

	private final XbufVariableDateField _fldAnActualDateField;

	private final XbufUUIDField _fldAnActualUuidField;

	private final XbufCurrencyField _fldAnActualEnumField;

	private final XbufStringField _fldByte;

	private final XbufStringField _fldShort;

	private final XbufStringField _fldInteger;

	private final XbufStringField _fldLong;

	private final XbufStringField _fldFloat;

	private final XbufStringField _fldDouble;

	private final XbufStringField _fldChar;

	private final XbufStringField _fldString;

	private final XbufStringField _fldBoolean;

	private final XbufStringField _fldBigInteger;

	private final XbufStringField _fldBigDecimal;

	private final XbufStringField _fldCurrency;

	private final XbufStringField _fldDate;

	private final XbufStringField _fldUuid;

	private final XbufStringField _fldAnEnum;

	private final XbufStringField _fldMessageWithFieldsMatchingPrimitive;

	// Each instance builds its own schema. As a field initializer it runs before the constructor
	// body, so the _schema.field lookups in the constructor find it already populated.
	private final XbufSchema _schema = createSchema();

	// One bit per schema index (bit i for index i) recording which fields are present. It is
	// written to JSON as "_xFieldBitmask_" so presence survives a JSON round trip. One long covers
	// all 21 indexes, bits 1 through 1048576.
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;
	// Class-wide decode filter using the same bit layout as _fieldBitmask. While it is null,
	// desync decodes every field. setFieldInterest builds it, and setContentContainer passes it
	// into the schema.
	private static long[] _fieldInterestBitmask;

	// Volatile so that the flag set by a constructor on one thread is seen by setFieldInterest or
	// optimizeFor on another. Once it is true, both of those methods throw.
	private static volatile boolean _objectInstantiated = false;

	// Set by every setter and clearer, and reset by sync and by the deserialize methods. Unless
	// optimization bit 1 is set, sync does nothing while this is false.
	private boolean _isDirty;

	// Bit 1 (value 1) makes sync delegate wholly to the container and makes desync return 0. Bit 2
	// (value 2) makes desync return 0 as well. Defaults come from XbufHeuristics for this class.
	private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(MessageWithFieldsMatchingPrimitive.class);

	// Policy handed to a container only when setContentContainer configures it. Changing it later
	// affects containers configured afterwards, not ones already set up.
	private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(MessageWithFieldsMatchingPrimitive.class);

	// Maps each wire field id to its schema index. This is a Colt open-address map with initial
	// capacity 21, minimum load factor 0 and maximum load factor 0.5. For example, id 32741 maps
	// to index 1.
	private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(21, 0, 0.5f);
	// Maps each field name to its schema index. It is keyed only by the capitalized schema names,
	// unlike reflectableFields, which also holds the JSON names.
	private final static Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(21);
	static {
		// Each index here must equal the field's slot in createSchema and its bit position in both
		// bitmasks. For example, "Byte" has id 32752, index 5, bit value 1 << 5 = 32. Ids are not
		// in index order: index 5 has a higher id than index 1.
		fieldMapById.put(1, 0);
		fieldMapByName.put("XRogType", 0);
		fieldMapById.put(32741, 1);
		fieldMapByName.put("AnActualCurrencyField", 1);
		fieldMapById.put(32739, 2);
		fieldMapByName.put("AnActualDateField", 2);
		fieldMapById.put(32737, 3);
		fieldMapByName.put("AnActualUuidField", 3);
		fieldMapById.put(32735, 4);
		fieldMapByName.put("AnActualEnumField", 4);
		fieldMapById.put(32752, 5);
		fieldMapByName.put("Byte", 5);
		fieldMapById.put(32751, 6);
		fieldMapByName.put("Short", 6);
		fieldMapById.put(32750, 7);
		fieldMapByName.put("Integer", 7);
		fieldMapById.put(32749, 8);
		fieldMapByName.put("Long", 8);
		fieldMapById.put(32748, 9);
		fieldMapByName.put("Float", 9);
		fieldMapById.put(32747, 10);
		fieldMapByName.put("Double", 10);
		fieldMapById.put(32746, 11);
		fieldMapByName.put("Char", 11);
		fieldMapById.put(32745, 12);
		fieldMapByName.put("String", 12);
		fieldMapById.put(32744, 13);
		fieldMapByName.put("Boolean", 13);
		fieldMapById.put(32743, 14);
		fieldMapByName.put("BigInteger", 14);
		fieldMapById.put(32742, 15);
		fieldMapByName.put("BigDecimal", 15);
		fieldMapById.put(32740, 16);
		fieldMapByName.put("Currency", 16);
		fieldMapById.put(32738, 17);
		fieldMapByName.put("Date", 17);
		fieldMapById.put(32736, 18);
		fieldMapByName.put("Uuid", 18);
		fieldMapById.put(32734, 19);
		fieldMapByName.put("AnEnum", 19);
		fieldMapById.put(32733, 20);
		fieldMapByName.put("MessageWithFieldsMatchingPrimitive", 20);
	}

	// Builds a node with no id on a fresh packet of the body type that PacketBody uses.
	MessageWithFieldsMatchingPrimitive() {
		this(null, PktFactory.getInstance().createPacket(-32769));
	}

	// Order matters here. The field handles and the bitmask must exist before setContentContainer
	// runs, because it may call setXRogType. varintDesyncLength must be assigned before this node
	// is registered as the container's desyncer.
	MessageWithFieldsMatchingPrimitive(final com.eaio.uuid.UUID id, PktPacket packet) {
		// The three shorts match the vfid, ofid and typeId in AdmFactoryInfo. The last argument is
		// passed as false.
		super((short) -1, (short) -1, (short) 2, id, false);
		_fldXRogType = (XbufVariableShortField) _schema.field("XRogType");

		_fldAnActualCurrencyField = (XbufCurrencyField) _schema.field("AnActualCurrencyField");

		_fldAnActualDateField = (XbufVariableDateField) _schema.field("AnActualDateField");

		_fldAnActualUuidField = (XbufUUIDField) _schema.field("AnActualUuidField");

		_fldAnActualEnumField = (XbufCurrencyField) _schema.field("AnActualEnumField");

		_fldByte = (XbufStringField) _schema.field("Byte");

		_fldShort = (XbufStringField) _schema.field("Short");

		_fldInteger = (XbufStringField) _schema.field("Integer");

		_fldLong = (XbufStringField) _schema.field("Long");

		_fldFloat = (XbufStringField) _schema.field("Float");

		_fldDouble = (XbufStringField) _schema.field("Double");

		_fldChar = (XbufStringField) _schema.field("Char");

		_fldString = (XbufStringField) _schema.field("String");

		_fldBoolean = (XbufStringField) _schema.field("Boolean");

		_fldBigInteger = (XbufStringField) _schema.field("BigInteger");

		_fldBigDecimal = (XbufStringField) _schema.field("BigDecimal");

		_fldCurrency = (XbufStringField) _schema.field("Currency");

		_fldDate = (XbufStringField) _schema.field("Date");

		_fldUuid = (XbufStringField) _schema.field("Uuid");

		_fldAnEnum = (XbufStringField) _schema.field("AnEnum");

		_fldMessageWithFieldsMatchingPrimitive = (XbufStringField) _schema.field("MessageWithFieldsMatchingPrimitive");

		// 21 fields fit in one 64-bit word, so a single long is enough.
		_fieldBitmask = new long[1];
		// From here on, setFieldInterest and optimizeFor throw IllegalStateException, even if this
		// object is later disposed.
		_objectInstantiated = true;
		// Reused scratch object that desync passes to every fieldId and skip call, so each
		// instance has its own and parsing allocates nothing.
		varintDesyncLength = new XbufField.VarintDesyncLength();

		// Binds this node to the packet and its container, stamps the type tag if the container
		// was not desynced, and takes a reference on the packet.
		setContentContainer(packet);
		// Registers this node as its own reflector, so the reflection methods below serve field
		// lookups for it.
		setMessageReflector(this);
	}

	// Creation goes through Factory, which owns the pooling and construction path. The
	// constructors are package-private.
	public static MessageWithFieldsMatchingPrimitive create() {
		return Factory.createMessageWithFieldsMatchingPrimitive();
	}

	public static MessageWithFieldsMatchingPrimitive create(com.eaio.uuid.UUID id) {
		return Factory.createMessageWithFieldsMatchingPrimitive(id);
	}

	// Adopts an existing packet rather than copying bytes. The serialized variants below parse a
	// packet image or a bare container image.
	public static MessageWithFieldsMatchingPrimitive createFromXbufContainerPacket(PktPacket packet) {
		return Factory.createMessageWithFieldsMatchingPrimitiveFromXbufContainerPacket(packet);
	}

	public static MessageWithFieldsMatchingPrimitive createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
		return Factory.createMessageWithFieldsMatchingPrimitiveFromSerializedXbufContainerPacket(serializedPacket);
	}

	public static MessageWithFieldsMatchingPrimitive createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
		return Factory.createMessageWithFieldsMatchingPrimitiveFromSerializedXbufContainerPacket(serializedPacket);
	}

	public static MessageWithFieldsMatchingPrimitive createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
		return Factory.createMessageWithFieldsMatchingPrimitiveFromSerializedXbufContainer(serializedContainer);
	}

	public static MessageWithFieldsMatchingPrimitive createFromSerializedXbufContainer(byte[] serializedContainer) {
		return Factory.createMessageWithFieldsMatchingPrimitiveFromSerializedXbufContainer(serializedContainer);
	}

	public static MessageWithFieldsMatchingPrimitive createFromRawJson(String json) {
		return Factory.createMessageWithFieldsMatchingPrimitiveFromRawJson(json);
	}

	public static MessageWithFieldsMatchingPrimitive createFromJson(String json) {
		return Factory.createMessageWithFieldsMatchingPrimitiveFromJson(json);
	}

	// Shorthand for the bare-container form, not the packet form. Passing a full serialized packet
	// here goes to createFromSerializedXbufContainer.
	public static MessageWithFieldsMatchingPrimitive createFrom(ByteBuffer serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}

	public static MessageWithFieldsMatchingPrimitive createFrom(byte[] serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}

	// Unlike setFieldInterest and optimizeFor, this setter has no instantiation guard. Instances
	// already built keep the policy their container was configured with.
	public static final void setDesyncPolicy(final XbufDesyncPolicy val) {
		_desyncPolicy = val;
	}

	public static final XbufDesyncPolicy getDesyncPolicy() {
		return _desyncPolicy;
	}

	// Builds the interest mask from wire ids. The schema index of each id sets bit 1 << index. For
	// example, a list of [32752, 32739] gives 1 | 32 | 4 = 37. Ids not in the schema are ignored.
	// Each call starts from a fresh mask, so earlier calls are discarded.
	public static final void setFieldInterest(List<Integer> fieldIds) {
		if (_objectInstantiated) {
			throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
		}
		_fieldInterestBitmask = new long[1];
		// Bit 0 (XRogType) is always set, so the type tag is decoded whatever the list contains,
		// even when the list is empty.
		_fieldInterestBitmask[0] |= 1;
		if (fieldIds.contains(32741)) {
			_fieldInterestBitmask[0] |= 2;
		}
		if (fieldIds.contains(32739)) {
			_fieldInterestBitmask[0] |= 4;
		}
		if (fieldIds.contains(32737)) {
			_fieldInterestBitmask[0] |= 8;
		}
		if (fieldIds.contains(32735)) {
			_fieldInterestBitmask[0] |= 16;
		}
		if (fieldIds.contains(32752)) {
			_fieldInterestBitmask[0] |= 32;
		}
		if (fieldIds.contains(32751)) {
			_fieldInterestBitmask[0] |= 64;
		}
		if (fieldIds.contains(32750)) {
			_fieldInterestBitmask[0] |= 128;
		}
		if (fieldIds.contains(32749)) {
			_fieldInterestBitmask[0] |= 256;
		}
		if (fieldIds.contains(32748)) {
			_fieldInterestBitmask[0] |= 512;
		}
		if (fieldIds.contains(32747)) {
			_fieldInterestBitmask[0] |= 1024;
		}
		if (fieldIds.contains(32746)) {
			_fieldInterestBitmask[0] |= 2048;
		}
		if (fieldIds.contains(32745)) {
			_fieldInterestBitmask[0] |= 4096;
		}
		if (fieldIds.contains(32744)) {
			_fieldInterestBitmask[0] |= 8192;
		}
		if (fieldIds.contains(32743)) {
			_fieldInterestBitmask[0] |= 16384;
		}
		if (fieldIds.contains(32742)) {
			_fieldInterestBitmask[0] |= 32768;
		}
		if (fieldIds.contains(32740)) {
			_fieldInterestBitmask[0] |= 65536;
		}
		if (fieldIds.contains(32738)) {
			_fieldInterestBitmask[0] |= 131072;
		}
		if (fieldIds.contains(32736)) {
			_fieldInterestBitmask[0] |= 262144;
		}
		if (fieldIds.contains(32734)) {
			_fieldInterestBitmask[0] |= 524288;
		}
		if (fieldIds.contains(32733)) {
			_fieldInterestBitmask[0] |= 1048576;
		}
	}

	// Attaches this node to a packet. It tags the packet with this node, takes the container from
	// the body, configures the container if needed, records the packet as the message content,
	// releases any previous packet and acquires the new one. The body must be a
	// PktBodyXbufContainer, or the cast throws.
	private final void setContentContainer(PktPacket packet) {
		packet.setTag(3, this);
		_container = ((PktBodyXbufContainer) packet.getBody()).getContainer();
		// Only a container with no schema yet receives this node as desyncer, the current desync
		// policy, and a schema filtered by the interest mask. A container that is already
		// configured keeps its settings, and _lateSyncBoundary keeps its earlier value.
		if (_container.getSchema() == null) {
			_container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
			_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
		}
		// A container that has already been desynced holds the received type tag, so it is not
		// overwritten. Otherwise the tag is set from the node's own type.
		if (!_container.getWasDesyncd()) {
			this.setXRogType(this.getType());
		}
		setMessage(ENCODING_TYPE_XBUF, packet);
		// The old packet is untagged before it is disposed, so nothing reaching it through tag 3
		// still finds this node.
		if (_packet != null) {
			_packet.setTag(3, null);
			_packet.dispose();
		}
		_packet = packet;
		// Takes this node's own reference on the new packet. dispose releases it when the node's
		// count drops to zero.
		packet.acquire();
	}

	private final void clearFieldReferences() {
	}

	// Unsets all 21 fields, including the type tag. Each clearer marks the node dirty, so the next
	// sync rewrites the buffer.
	public final void clearContent() {
		clearXRogType();
		clearAnActualCurrencyField();
		clearAnActualDateField();
		clearAnActualUuidField();
		clearAnActualEnumField();
		clearByte();
		clearShort();
		clearInteger();
		clearLong();
		clearFloat();
		clearDouble();
		clearChar();
		clearString();
		clearBoolean();
		clearBigInteger();
		clearBigDecimal();
		clearCurrency();
		clearDate();
		clearUuid();
		clearAnEnum();
		clearMessageWithFieldsMatchingPrimitive();
	}

	// Rebuilds _fieldBitmask from the current presence of each field, setting or clearing one bit
	// per field. For example, with only XRogType and Byte set, the word becomes 1 | 32 = 33.
	// serializeToJson calls it so the emitted "_xFieldBitmask_" matches the data.
	public final void syncFieldBitmask() {
		if (hasXRogType()) {
			_fieldBitmask[0] |= 1;
		} else {
			_fieldBitmask[0] &= ~1;
		}
		if (hasAnActualCurrencyField()) {
			_fieldBitmask[0] |= 2;
		} else {
			_fieldBitmask[0] &= ~2;
		}
		if (hasAnActualDateField()) {
			_fieldBitmask[0] |= 4;
		} else {
			_fieldBitmask[0] &= ~4;
		}
		if (hasAnActualUuidField()) {
			_fieldBitmask[0] |= 8;
		} else {
			_fieldBitmask[0] &= ~8;
		}
		if (hasAnActualEnumField()) {
			_fieldBitmask[0] |= 16;
		} else {
			_fieldBitmask[0] &= ~16;
		}
		if (hasByte()) {
			_fieldBitmask[0] |= 32;
		} else {
			_fieldBitmask[0] &= ~32;
		}
		if (hasShort()) {
			_fieldBitmask[0] |= 64;
		} else {
			_fieldBitmask[0] &= ~64;
		}
		if (hasInteger()) {
			_fieldBitmask[0] |= 128;
		} else {
			_fieldBitmask[0] &= ~128;
		}
		if (hasLong()) {
			_fieldBitmask[0] |= 256;
		} else {
			_fieldBitmask[0] &= ~256;
		}
		if (hasFloat()) {
			_fieldBitmask[0] |= 512;
		} else {
			_fieldBitmask[0] &= ~512;
		}
		if (hasDouble()) {
			_fieldBitmask[0] |= 1024;
		} else {
			_fieldBitmask[0] &= ~1024;
		}
		if (hasChar()) {
			_fieldBitmask[0] |= 2048;
		} else {
			_fieldBitmask[0] &= ~2048;
		}
		if (hasString()) {
			_fieldBitmask[0] |= 4096;
		} else {
			_fieldBitmask[0] &= ~4096;
		}
		if (hasBoolean()) {
			_fieldBitmask[0] |= 8192;
		} else {
			_fieldBitmask[0] &= ~8192;
		}
		if (hasBigInteger()) {
			_fieldBitmask[0] |= 16384;
		} else {
			_fieldBitmask[0] &= ~16384;
		}
		if (hasBigDecimal()) {
			_fieldBitmask[0] |= 32768;
		} else {
			_fieldBitmask[0] &= ~32768;
		}
		if (hasCurrency()) {
			_fieldBitmask[0] |= 65536;
		} else {
			_fieldBitmask[0] &= ~65536;
		}
		if (hasDate()) {
			_fieldBitmask[0] |= 131072;
		} else {
			_fieldBitmask[0] &= ~131072;
		}
		if (hasUuid()) {
			_fieldBitmask[0] |= 262144;
		} else {
			_fieldBitmask[0] &= ~262144;
		}
		if (hasAnEnum()) {
			_fieldBitmask[0] |= 524288;
		} else {
			_fieldBitmask[0] &= ~524288;
		}
		if (hasMessageWithFieldsMatchingPrimitive()) {
			_fieldBitmask[0] |= 1048576;
		} else {
			_fieldBitmask[0] &= ~1048576;
		}
	}

	// Clears every field whose bit in _fieldBitmask is 0. Set bits leave their fields untouched.
	// It never sets a value, it only removes values, which is how deserializeFromJson drops fields
	// the JSON marked absent.
	public final void desyncFieldBitmask() {
		if ((_fieldBitmask[0] & 1) == 0) {
			clearXRogType();
		}
		if ((_fieldBitmask[0] & 2) == 0) {
			clearAnActualCurrencyField();
		}
		if ((_fieldBitmask[0] & 4) == 0) {
			clearAnActualDateField();
		}
		if ((_fieldBitmask[0] & 8) == 0) {
			clearAnActualUuidField();
		}
		if ((_fieldBitmask[0] & 16) == 0) {
			clearAnActualEnumField();
		}
		if ((_fieldBitmask[0] & 32) == 0) {
			clearByte();
		}
		if ((_fieldBitmask[0] & 64) == 0) {
			clearShort();
		}
		if ((_fieldBitmask[0] & 128) == 0) {
			clearInteger();
		}
		if ((_fieldBitmask[0] & 256) == 0) {
			clearLong();
		}
		if ((_fieldBitmask[0] & 512) == 0) {
			clearFloat();
		}
		if ((_fieldBitmask[0] & 1024) == 0) {
			clearDouble();
		}
		if ((_fieldBitmask[0] & 2048) == 0) {
			clearChar();
		}
		if ((_fieldBitmask[0] & 4096) == 0) {
			clearString();
		}
		if ((_fieldBitmask[0] & 8192) == 0) {
			clearBoolean();
		}
		if ((_fieldBitmask[0] & 16384) == 0) {
			clearBigInteger();
		}
		if ((_fieldBitmask[0] & 32768) == 0) {
			clearBigDecimal();
		}
		if ((_fieldBitmask[0] & 65536) == 0) {
			clearCurrency();
		}
		if ((_fieldBitmask[0] & 131072) == 0) {
			clearDate();
		}
		if ((_fieldBitmask[0] & 262144) == 0) {
			clearUuid();
		}
		if ((_fieldBitmask[0] & 524288) == 0) {
			clearAnEnum();
		}
		if ((_fieldBitmask[0] & 1048576) == 0) {
			clearMessageWithFieldsMatchingPrimitive();
		}
	}

	// Hidden from JSON. It exposes the container's buffer directly, so writes through it bypass
	// the dirty flag.
	@JsonIgnore
	public final PktBuffer getBackingBuffer() {
		return _container.getBackingBuffer();
	}

	// Must run before any instance exists. The value is a bit set read by sync and desync: bit
	// value 1 delegates sync to the container and makes desync skip, and bit value 2 makes desync
	// skip only.
	public static final void optimizeFor(int val) {
		if (_objectInstantiated) {
			throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		}
		_optimizationHints = val;
	}

	// Returns the owned packet without acquiring it. Use serializeToPacket when the caller needs
	// its own reference.
	@JsonIgnore
	public final PktPacket getPacket() {
		return _packet;
	}

	public final Message serializeToProtobuf() {
		throw new UnsupportedOperationException();
	}

	// Writes this node through the shared Factory mapper as UTF-8 JSON. It does not refresh the
	// field bitmask first. A checked exception is wrapped in a RuntimeException, and a runtime
	// exception is rethrown as is.
	public final String serializeToRawJson() {
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			Factory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	// Refreshes the presence bitmask first, so the JSON carries an accurate "_xFieldBitmask_" for
	// deserializeFromJson to use.
	public final String serializeToJson() {
		syncFieldBitmask();
		return serializeToRawJson();
	}

	public final MessageWithFieldsMatchingPrimitive deserializeFromProtobuf(Message message) {
		throw new UnsupportedOperationException();
	}

	// Clears all content and then lets Jackson update this same object in place. Because the clear
	// happens first, a parse that fails partway leaves the node cleared or partly filled, and the
	// failure surfaces as a RuntimeException.
	public final MessageWithFieldsMatchingPrimitive deserializeFromRawJson(String json) {
		try {
			clearContent();
			final ObjectReader reader = Factory.mapper.reader();
			reader.withValueToUpdate(this).readValue(json);
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	// After the raw read, any field whose bit in the restored bitmask is 0 is cleared again, so
	// presence follows the bitmask rather than only the keys present.
	public final MessageWithFieldsMatchingPrimitive deserializeFromJson(String json) {
		deserializeFromRawJson(json);
		desyncFieldBitmask();
		return this;
	}

	@Override
	public final void setAsReadOnly() {
		super.setAsReadOnly();
	}

	// Releases the packet and resets the bitmask and dirty flag only when the superclass count
	// reaches zero. A nonzero count leaves the node and its packet intact.
	@Override
	public int dispose() {
		final int count = super.dispose();
		if (count == 0) {
			clearFieldReferences();
			_packet.dispose();
			Arrays.fill(this._fieldBitmask, 0);
			_isDirty = false;
		}
		return count;
	}

	// Reuses this node under a new id. The type tag is restored unless the container was desynced,
	// and the packet reference released in dispose is taken back.
	@Override
	public void undispose(com.eaio.uuid.UUID id) {
		super.undispose(id);
		if (!_container.getWasDesyncd()) {
			this.setXRogType(this.getType());
		}
		_packet.acquire();
	}

	// Loads fields from a buffer of pre-encoded bytes. The container's policy is switched to
	// FrameContainer for the load and restored in finally even if parsing throws. The taken
	// ByteBuffer is limited to the buffer's length and released before the policy is restored.
	public final void setPreserializedFields(PktBuffer buffer) {
		final int length = buffer.getLength();
		if (length > 0) {
			final IOBuffer iobuf = buffer.getIOBuffer();
			final ByteBuffer bytebuf = iobuf.takeBuffer();
			final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
			try {
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				try {
					bytebuf.limit(length);
					deserializeFromByteBuffer(bytebuf);
				} finally {
					iobuf.releaseBuffer();
				}
			} finally {
				_container.setDesyncPolicy(desyncPolicy);
			}
		} else {
			final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
			try {
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				// With a zero-length buffer, an empty array is deserialized, which still resets
				// the container and leaves the node with no fields and not dirty.
				deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
			} finally {
				_container.setDesyncPolicy(desyncPolicy);
			}
		}
	}

	// Type-tag field: id 1, schema index 0, bit value 1.
	public final static int getXRogTypeFieldId() {
		return 1;
	}

	// The value is a primitive, so there is no null path here. Clearing goes through
	// clearXRogType. Every setter in this class throws on a read-only node before changing
	// anything.
	@JsonProperty("xRogType")
	public final void setXRogType(final short val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldXRogType.setValue(val);

		_isDirty = true;
	}

	// Marked ALWAYS so the tag appears in JSON even when unset. The other getters use NON_NULL, so
	// unset fields are left out.
	@JsonProperty("xRogType")
	@JsonInclude(value = JsonInclude.Include.ALWAYS)
	public final short getXRogType() {
		return _fldXRogType.getValue();
	}

	// The From overloads that take another Xbuf field reject null with IllegalArgumentException,
	// unlike the value setters, which treat null as clear.
	@JsonIgnore
	public final void setXRogTypeFrom(final XbufVariableShortField val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldXRogType.setValueFrom(val);

		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableShortField getXRogTypeField() {
		return _fldXRogType;
	}

	public final boolean hasXRogType() {
		return _fldXRogType.hasValue();
	}

	public final void clearXRogType() {
		_fldXRogType.clearValue();

		_isDirty = true;
	}

	// AnActualCurrencyField: id 32741, schema index 1, bit value 2.
	public final static int getAnActualCurrencyFieldFieldId() {
		return 32741;
	}

	// A null currency clears the field instead of storing a null value. The dirty flag is set
	// either way.
	@JsonProperty("anActualCurrencyField")
	public final void setAnActualCurrencyField(final java.util.Currency val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null) {
			_fldAnActualCurrencyField.setValue(val);
		} else {
			_fldAnActualCurrencyField.clearValue();
		}
		_isDirty = true;
	}

	@JsonProperty("anActualCurrencyField")
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public final java.util.Currency getAnActualCurrencyField() {
		return _fldAnActualCurrencyField.getValue();
	}

	@JsonIgnore
	public final void setAnActualCurrencyFieldFrom(final XbufCurrencyField val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldAnActualCurrencyField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufCurrencyField getAnActualCurrencyFieldField() {
		return _fldAnActualCurrencyField;
	}

	public final boolean hasAnActualCurrencyField() {
		return _fldAnActualCurrencyField.hasValue();
	}

	public final void clearAnActualCurrencyField() {
		_fldAnActualCurrencyField.clearValue();
		_isDirty = true;
	}

	// AnActualDateField: id 32739, schema index 2, bit value 4.
	public final static int getAnActualDateFieldFieldId() {
		return 32739;
	}

	@JsonProperty("anActualDateField")
	public final void setAnActualDateField(final Date val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Null and pre-epoch dates both clear the field. For example, new Date(-1) leaves
		// hasAnActualDateField() false, while new Date(0) is stored.
		if (val == null || val.getTime() < 0L) {
			_fldAnActualDateField.clearValue();
		} else {
			_fldAnActualDateField.setValue(val);
		}
		_isDirty = true;
	}

	@JsonProperty("anActualDateField")
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public final java.util.Date getAnActualDateField() {
		return _fldAnActualDateField.getValue();
	}

	// Millisecond variant with the same rule: any negative value clears the field, and 0 or more
	// is stored as a timestamp.
	@JsonIgnore
	public final void setAnActualDateFieldAsTimestamp(long val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val < 0L) {
			_fldAnActualDateField.clearValue();
		} else {
			_fldAnActualDateField.setValueAsTimestamp(val);
		}
		_isDirty = true;
	}

	@JsonIgnore
	public final long getAnActualDateFieldAsTimestamp() {
		return _fldAnActualDateField.getValueAsTimestamp();
	}

	@JsonIgnore
	public final void setAnActualDateFieldFrom(final XbufVariableDateField val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldAnActualDateField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableDateField getAnActualDateFieldField() {
		return _fldAnActualDateField;
	}

	public final boolean hasAnActualDateField() {
		return _fldAnActualDateField.hasValue();
	}

	public final void clearAnActualDateField() {
		_fldAnActualDateField.clearValue();
		_isDirty = true;
	}

	// AnActualUuidField: id 32737, schema index 3, bit value 8.
	public final static int getAnActualUuidFieldFieldId() {
		return 32737;
	}

	@JsonProperty("anActualUuidField")
	public final void setAnActualUuidField(final UUID val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null) {
			_fldAnActualUuidField.setValue(val);
		} else {
			_fldAnActualUuidField.clearValue();
		}
		_isDirty = true;
	}

	@JsonProperty("anActualUuidField")
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public final UUID getAnActualUuidField() {
		return _fldAnActualUuidField.getValue();
	}

	// Unlike the XbufUUIDField overload below, a null RawUUID clears the field instead of
	// throwing.
	@JsonIgnore
	public final void setAnActualUuidFieldFrom(final RawUUID val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null) {
			_fldAnActualUuidField.setValueFrom(val);
		} else {
			_fldAnActualUuidField.clearValue();
		}
		_isDirty = true;
	}

	// Fills the caller's RawUUID, so the caller supplies and owns the target.
	@JsonIgnore
	public final void getAnActualUuidFieldTo(final RawUUID val) {
		_fldAnActualUuidField.getValueTo(val);
	}

	// Returns the field's raw value object itself. Later writes to the field may be seen through
	// it.
	@JsonIgnore
	public final RawUUID getAnActualUuidFieldUnsafe() {
		return _fldAnActualUuidField.getRawValue();
	}

	@JsonIgnore
	public final void setAnActualUuidFieldFrom(final XbufUUIDField val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldAnActualUuidField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufUUIDField getAnActualUuidFieldField() {
		return _fldAnActualUuidField;
	}

	public final boolean hasAnActualUuidField() {
		return _fldAnActualUuidField.hasValue();
	}

	public final void clearAnActualUuidField() {
		_fldAnActualUuidField.clearValue();
		_isDirty = true;
	}

	// AnActualEnumField: id 32735, schema index 4, bit value 16. It is declared as a currency
	// field in createSchema, so it takes and returns java.util.Currency.
	public final static int getAnActualEnumFieldFieldId() {
		return 32735;
	}

	@JsonProperty("anActualEnumField")
	public final void setAnActualEnumField(final java.util.Currency val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null) {
			_fldAnActualEnumField.setValue(val);
		} else {
			_fldAnActualEnumField.clearValue();
		}
		_isDirty = true;
	}

	@JsonProperty("anActualEnumField")
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public final java.util.Currency getAnActualEnumField() {
		return _fldAnActualEnumField.getValue();
	}

	@JsonIgnore
	public final void setAnActualEnumFieldFrom(final XbufCurrencyField val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldAnActualEnumField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufCurrencyField getAnActualEnumFieldField() {
		return _fldAnActualEnumField;
	}

	public final boolean hasAnActualEnumField() {
		return _fldAnActualEnumField.hasValue();
	}

	public final void clearAnActualEnumField() {
		_fldAnActualEnumField.clearValue();
		_isDirty = true;
	}

	// Byte: id 32752, schema index 5, bit value 32. Despite the name, the field holds a string.
	public final static int getByteFieldId() {
		return 32752;
	}

	// String setter: a null value clears the field, and any other value, including an empty
	// string, is stored and makes the field present.
	@JsonProperty("byte")
	public final void setByte(final String val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null) {
			_fldByte.setValue(val);
		} else {
			_fldByte.clearValue();
		}
		_isDirty = true;
	}

	@JsonProperty("byte")
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public final java.lang.String getByte() {
		return _fldByte.getValue();
	}

	// Accepts only an immutable XString and throws IllegalArgumentException otherwise. A null,
	// uninitialized or null-valued XString clears the field through setByte(null), which also
	// marks the node dirty.
	@JsonIgnore
	public final void lendByte(final XString val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null || !val.isInitialized() || val.isNull()) {
			setByte((String) null);
		} else {
			if (!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			_fldByte.setValue(val);
			_isDirty = true;
		}
	}

	// Sets the string field from a long through the field's own conversion. There is no null or
	// range case here.
	@JsonIgnore
	public final void setByteFrom(final long val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldByte.setValueFrom(val);
		_isDirty = true;
	}

	// Returns null when the field is unset. Otherwise it creates a fresh XString through the
	// factory (passing false) and copies the value into it.
	@JsonIgnore
	public final <T extends XString> T getByteTo(final XString.Factory<T> factory) {
		if (_fldByte.hasValue()) {
			final T to = factory.create(false);
			_fldByte.getValueTo(to);
			return to;
		}
		return null;
	}

	// Null, or an XString whose isNull() is true, clears the field. Unlike the lend method, a
	// mutable XString is accepted here.
	@JsonIgnore
	public final void setByteFrom(final XString val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null || val.isNull()) {
			_fldByte.clearValue();
		} else {
			_fldByte.setValueFrom(val);
		}
		_isDirty = true;
	}

	// Copies into the caller's XString and does not check presence first.
	@JsonIgnore
	public final void getByteTo(final XString val) {
		_fldByte.getValueTo(val);
	}

	// Returns the field's raw XString object itself, which appendValueTo in the accessors also
	// relies on.
	@JsonIgnore
	public final XString getByteUnsafe() {
		return _fldByte.getRawValue();
	}

	@JsonIgnore
	public final void setByteFrom(final XbufStringField val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldByte.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufStringField getByteField() {
		return _fldByte;
	}

	public final boolean hasByte() {
		return _fldByte.hasValue();
	}

	public final void clearByte() {
		_fldByte.clearValue();
		_isDirty = true;
	}

	// Short: id 32751, schema index 6, bit value 64. It follows the same string-field pattern as
	// Byte.
	public final static int getShortFieldId() {
		return 32751;
	}

	@JsonProperty("short")
	public final void setShort(final String val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null) {
			_fldShort.setValue(val);
		} else {
			_fldShort.clearValue();
		}
		_isDirty = true;
	}

	@JsonProperty("short")
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public final java.lang.String getShort() {
		return _fldShort.getValue();
	}

	@JsonIgnore
	public final void lendShort(final XString val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null || !val.isInitialized() || val.isNull()) {
			setShort((String) null);
		} else {
			if (!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			_fldShort.setValue(val);
			_isDirty = true;
		}
	}

	@JsonIgnore
	public final void setShortFrom(final long val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldShort.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final <T extends XString> T getShortTo(final XString.Factory<T> factory) {
		if (_fldShort.hasValue()) {
			final T to = factory.create(false);
			_fldShort.getValueTo(to);
			return to;
		}
		return null;
	}

	@JsonIgnore
	public final void setShortFrom(final XString val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null || val.isNull()) {
			_fldShort.clearValue();
		} else {
			_fldShort.setValueFrom(val);
		}
		_isDirty = true;
	}

	@JsonIgnore
	public final void getShortTo(final XString val) {
		_fldShort.getValueTo(val);
	}

	@JsonIgnore
	public final XString getShortUnsafe() {
		return _fldShort.getRawValue();
	}

	@JsonIgnore
	public final void setShortFrom(final XbufStringField val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldShort.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufStringField getShortField() {
		return _fldShort;
	}

	public final boolean hasShort() {
		return _fldShort.hasValue();
	}

	public final void clearShort() {
		_fldShort.clearValue();
		_isDirty = true;
	}

	// Integer: id 32750, schema index 7, bit value 128. Same string-field pattern.
	public final static int getIntegerFieldId() {
		return 32750;
	}

	@JsonProperty("integer")
	public final void setInteger(final String val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null) {
			_fldInteger.setValue(val);
		} else {
			_fldInteger.clearValue();
		}
		_isDirty = true;
	}

	@JsonProperty("integer")
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public final java.lang.String getInteger() {
		return _fldInteger.getValue();
	}

	@JsonIgnore
	public final void lendInteger(final XString val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null || !val.isInitialized() || val.isNull()) {
			setInteger((String) null);
		} else {
			if (!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			_fldInteger.setValue(val);
			_isDirty = true;
		}
	}

	@JsonIgnore
	public final void setIntegerFrom(final long val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldInteger.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final <T extends XString> T getIntegerTo(final XString.Factory<T> factory) {
		if (_fldInteger.hasValue()) {
			final T to = factory.create(false);
			_fldInteger.getValueTo(to);
			return to;
		}
		return null;
	}

	@JsonIgnore
	public final void setIntegerFrom(final XString val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null || val.isNull()) {
			_fldInteger.clearValue();
		} else {
			_fldInteger.setValueFrom(val);
		}
		_isDirty = true;
	}

	@JsonIgnore
	public final void getIntegerTo(final XString val) {
		_fldInteger.getValueTo(val);
	}

	@JsonIgnore
	public final XString getIntegerUnsafe() {
		return _fldInteger.getRawValue();
	}

	@JsonIgnore
	public final void setIntegerFrom(final XbufStringField val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldInteger.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufStringField getIntegerField() {
		return _fldInteger;
	}

	public final boolean hasInteger() {
		return _fldInteger.hasValue();
	}

	public final void clearInteger() {
		_fldInteger.clearValue();
		_isDirty = true;
	}

	// Long: id 32749, schema index 8, bit value 256. Same string-field pattern.
	public final static int getLongFieldId() {
		return 32749;
	}

	@JsonProperty("long")
	public final void setLong(final String val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null) {
			_fldLong.setValue(val);
		} else {
			_fldLong.clearValue();
		}
		_isDirty = true;
	}

	@JsonProperty("long")
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public final java.lang.String getLong() {
		return _fldLong.getValue();
	}

	@JsonIgnore
	public final void lendLong(final XString val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null || !val.isInitialized() || val.isNull()) {
			setLong((String) null);
		} else {
			if (!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			_fldLong.setValue(val);
			_isDirty = true;
		}
	}

	@JsonIgnore
	public final void setLongFrom(final long val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldLong.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final <T extends XString> T getLongTo(final XString.Factory<T> factory) {
		if (_fldLong.hasValue()) {
			final T to = factory.create(false);
			_fldLong.getValueTo(to);
			return to;
		}
		return null;
	}

	@JsonIgnore
	public final void setLongFrom(final XString val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null || val.isNull()) {
			_fldLong.clearValue();
		} else {
			_fldLong.setValueFrom(val);
		}
		_isDirty = true;
	}

	@JsonIgnore
	public final void getLongTo(final XString val) {
		_fldLong.getValueTo(val);
	}

	@JsonIgnore
	public final XString getLongUnsafe() {
		return _fldLong.getRawValue();
	}

	@JsonIgnore
	public final void setLongFrom(final XbufStringField val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldLong.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufStringField getLongField() {
		return _fldLong;
	}

	public final boolean hasLong() {
		return _fldLong.hasValue();
	}

	public final void clearLong() {
		_fldLong.clearValue();
		_isDirty = true;
	}

	// Float: id 32748, schema index 9, bit value 512. Same string-field pattern.
	public final static int getFloatFieldId() {
		return 32748;
	}

	@JsonProperty("float")
	public final void setFloat(final String val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null) {
			_fldFloat.setValue(val);
		} else {
			_fldFloat.clearValue();
		}
		_isDirty = true;
	}

	@JsonProperty("float")
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public final java.lang.String getFloat() {
		return _fldFloat.getValue();
	}

	@JsonIgnore
	public final void lendFloat(final XString val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null || !val.isInitialized() || val.isNull()) {
			setFloat((String) null);
		} else {
			if (!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			_fldFloat.setValue(val);
			_isDirty = true;
		}
	}

	@JsonIgnore
	public final void setFloatFrom(final long val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldFloat.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final <T extends XString> T getFloatTo(final XString.Factory<T> factory) {
		if (_fldFloat.hasValue()) {
			final T to = factory.create(false);
			_fldFloat.getValueTo(to);
			return to;
		}
		return null;
	}

	@JsonIgnore
	public final void setFloatFrom(final XString val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null || val.isNull()) {
			_fldFloat.clearValue();
		} else {
			_fldFloat.setValueFrom(val);
		}
		_isDirty = true;
	}

	@JsonIgnore
	public final void getFloatTo(final XString val) {
		_fldFloat.getValueTo(val);
	}

	@JsonIgnore
	public final XString getFloatUnsafe() {
		return _fldFloat.getRawValue();
	}

	@JsonIgnore
	public final void setFloatFrom(final XbufStringField val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldFloat.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufStringField getFloatField() {
		return _fldFloat;
	}

	public final boolean hasFloat() {
		return _fldFloat.hasValue();
	}

	public final void clearFloat() {
		_fldFloat.clearValue();
		_isDirty = true;
	}

	// Double: id 32747, schema index 10, bit value 1024. Same string-field pattern.
	public final static int getDoubleFieldId() {
		return 32747;
	}

	@JsonProperty("double")
	public final void setDouble(final String val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null) {
			_fldDouble.setValue(val);
		} else {
			_fldDouble.clearValue();
		}
		_isDirty = true;
	}

	@JsonProperty("double")
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public final java.lang.String getDouble() {
		return _fldDouble.getValue();
	}

	@JsonIgnore
	public final void lendDouble(final XString val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null || !val.isInitialized() || val.isNull()) {
			setDouble((String) null);
		} else {
			if (!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			_fldDouble.setValue(val);
			_isDirty = true;
		}
	}

	@JsonIgnore
	public final void setDoubleFrom(final long val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldDouble.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final <T extends XString> T getDoubleTo(final XString.Factory<T> factory) {
		if (_fldDouble.hasValue()) {
			final T to = factory.create(false);
			_fldDouble.getValueTo(to);
			return to;
		}
		return null;
	}

	@JsonIgnore
	public final void setDoubleFrom(final XString val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null || val.isNull()) {
			_fldDouble.clearValue();
		} else {
			_fldDouble.setValueFrom(val);
		}
		_isDirty = true;
	}

	@JsonIgnore
	public final void getDoubleTo(final XString val) {
		_fldDouble.getValueTo(val);
	}

	@JsonIgnore
	public final XString getDoubleUnsafe() {
		return _fldDouble.getRawValue();
	}

	@JsonIgnore
	public final void setDoubleFrom(final XbufStringField val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldDouble.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufStringField getDoubleField() {
		return _fldDouble;
	}

	public final boolean hasDouble() {
		return _fldDouble.hasValue();
	}

	public final void clearDouble() {
		_fldDouble.clearValue();
		_isDirty = true;
	}

	// Char: id 32746, schema index 11, bit value 2048. Same string-field pattern. Values are not
	// limited to one character.
	public final static int getCharFieldId() {
		return 32746;
	}

	@JsonProperty("char")
	public final void setChar(final String val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null) {
			_fldChar.setValue(val);
		} else {
			_fldChar.clearValue();
		}
		_isDirty = true;
	}

	@JsonProperty("char")
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public final java.lang.String getChar() {
		return _fldChar.getValue();
	}

	@JsonIgnore
	public final void lendChar(final XString val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null || !val.isInitialized() || val.isNull()) {
			setChar((String) null);
		} else {
			if (!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			_fldChar.setValue(val);
			_isDirty = true;
		}
	}

	@JsonIgnore
	public final void setCharFrom(final long val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldChar.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final <T extends XString> T getCharTo(final XString.Factory<T> factory) {
		if (_fldChar.hasValue()) {
			final T to = factory.create(false);
			_fldChar.getValueTo(to);
			return to;
		}
		return null;
	}

	@JsonIgnore
	public final void setCharFrom(final XString val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null || val.isNull()) {
			_fldChar.clearValue();
		} else {
			_fldChar.setValueFrom(val);
		}
		_isDirty = true;
	}

	@JsonIgnore
	public final void getCharTo(final XString val) {
		_fldChar.getValueTo(val);
	}

	@JsonIgnore
	public final XString getCharUnsafe() {
		return _fldChar.getRawValue();
	}

	@JsonIgnore
	public final void setCharFrom(final XbufStringField val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldChar.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufStringField getCharField() {
		return _fldChar;
	}

	public final boolean hasChar() {
		return _fldChar.hasValue();
	}

	public final void clearChar() {
		_fldChar.clearValue();
		_isDirty = true;
	}

	// String: id 32745, schema index 12, bit value 4096. Same string-field pattern.
	public final static int getStringFieldId() {
		return 32745;
	}

	@JsonProperty("string")
	public final void setString(final String val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null) {
			_fldString.setValue(val);
		} else {
			_fldString.clearValue();
		}
		_isDirty = true;
	}

	@JsonProperty("string")
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public final java.lang.String getString() {
		return _fldString.getValue();
	}

	@JsonIgnore
	public final void lendString(final XString val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null || !val.isInitialized() || val.isNull()) {
			setString((String) null);
		} else {
			if (!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			_fldString.setValue(val);
			_isDirty = true;
		}
	}

	@JsonIgnore
	public final void setStringFrom(final long val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldString.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final <T extends XString> T getStringTo(final XString.Factory<T> factory) {
		if (_fldString.hasValue()) {
			final T to = factory.create(false);
			_fldString.getValueTo(to);
			return to;
		}
		return null;
	}

	@JsonIgnore
	public final void setStringFrom(final XString val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null || val.isNull()) {
			_fldString.clearValue();
		} else {
			_fldString.setValueFrom(val);
		}
		_isDirty = true;
	}

	@JsonIgnore
	public final void getStringTo(final XString val) {
		_fldString.getValueTo(val);
	}

	@JsonIgnore
	public final XString getStringUnsafe() {
		return _fldString.getRawValue();
	}

	@JsonIgnore
	public final void setStringFrom(final XbufStringField val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldString.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufStringField getStringField() {
		return _fldString;
	}

	public final boolean hasString() {
		return _fldString.hasValue();
	}

	public final void clearString() {
		_fldString.clearValue();
		_isDirty = true;
	}

	// Boolean: id 32744, schema index 13, bit value 8192. Same string-field pattern.
	public final static int getBooleanFieldId() {
		return 32744;
	}

	@JsonProperty("boolean")
	public final void setBoolean(final String val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null) {
			_fldBoolean.setValue(val);
		} else {
			_fldBoolean.clearValue();
		}
		_isDirty = true;
	}

	@JsonProperty("boolean")
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public final java.lang.String getBoolean() {
		return _fldBoolean.getValue();
	}

	@JsonIgnore
	public final void lendBoolean(final XString val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null || !val.isInitialized() || val.isNull()) {
			setBoolean((String) null);
		} else {
			if (!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			_fldBoolean.setValue(val);
			_isDirty = true;
		}
	}

	@JsonIgnore
	public final void setBooleanFrom(final long val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldBoolean.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final <T extends XString> T getBooleanTo(final XString.Factory<T> factory) {
		if (_fldBoolean.hasValue()) {
			final T to = factory.create(false);
			_fldBoolean.getValueTo(to);
			return to;
		}
		return null;
	}

	@JsonIgnore
	public final void setBooleanFrom(final XString val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null || val.isNull()) {
			_fldBoolean.clearValue();
		} else {
			_fldBoolean.setValueFrom(val);
		}
		_isDirty = true;
	}

	@JsonIgnore
	public final void getBooleanTo(final XString val) {
		_fldBoolean.getValueTo(val);
	}

	@JsonIgnore
	public final XString getBooleanUnsafe() {
		return _fldBoolean.getRawValue();
	}

	@JsonIgnore
	public final void setBooleanFrom(final XbufStringField val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldBoolean.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufStringField getBooleanField() {
		return _fldBoolean;
	}

	public final boolean hasBoolean() {
		return _fldBoolean.hasValue();
	}

	public final void clearBoolean() {
		_fldBoolean.clearValue();
		_isDirty = true;
	}

	// BigInteger: id 32743, schema index 14, bit value 16384. Same string-field pattern.
	public final static int getBigIntegerFieldId() {
		return 32743;
	}

	@JsonProperty("bigInteger")
	public final void setBigInteger(final String val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null) {
			_fldBigInteger.setValue(val);
		} else {
			_fldBigInteger.clearValue();
		}
		_isDirty = true;
	}

	@JsonProperty("bigInteger")
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public final java.lang.String getBigInteger() {
		return _fldBigInteger.getValue();
	}

	@JsonIgnore
	public final void lendBigInteger(final XString val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null || !val.isInitialized() || val.isNull()) {
			setBigInteger((String) null);
		} else {
			if (!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			_fldBigInteger.setValue(val);
			_isDirty = true;
		}
	}

	@JsonIgnore
	public final void setBigIntegerFrom(final long val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldBigInteger.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final <T extends XString> T getBigIntegerTo(final XString.Factory<T> factory) {
		if (_fldBigInteger.hasValue()) {
			final T to = factory.create(false);
			_fldBigInteger.getValueTo(to);
			return to;
		}
		return null;
	}

	@JsonIgnore
	public final void setBigIntegerFrom(final XString val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null || val.isNull()) {
			_fldBigInteger.clearValue();
		} else {
			_fldBigInteger.setValueFrom(val);
		}
		_isDirty = true;
	}

	@JsonIgnore
	public final void getBigIntegerTo(final XString val) {
		_fldBigInteger.getValueTo(val);
	}

	@JsonIgnore
	public final XString getBigIntegerUnsafe() {
		return _fldBigInteger.getRawValue();
	}

	@JsonIgnore
	public final void setBigIntegerFrom(final XbufStringField val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldBigInteger.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufStringField getBigIntegerField() {
		return _fldBigInteger;
	}

	public final boolean hasBigInteger() {
		return _fldBigInteger.hasValue();
	}

	public final void clearBigInteger() {
		_fldBigInteger.clearValue();
		_isDirty = true;
	}

	// BigDecimal: id 32742, schema index 15, bit value 32768. Same string-field pattern.
	public final static int getBigDecimalFieldId() {
		return 32742;
	}

	@JsonProperty("bigDecimal")
	public final void setBigDecimal(final String val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null) {
			_fldBigDecimal.setValue(val);
		} else {
			_fldBigDecimal.clearValue();
		}
		_isDirty = true;
	}

	@JsonProperty("bigDecimal")
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public final java.lang.String getBigDecimal() {
		return _fldBigDecimal.getValue();
	}

	@JsonIgnore
	public final void lendBigDecimal(final XString val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null || !val.isInitialized() || val.isNull()) {
			setBigDecimal((String) null);
		} else {
			if (!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			_fldBigDecimal.setValue(val);
			_isDirty = true;
		}
	}

	@JsonIgnore
	public final void setBigDecimalFrom(final long val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldBigDecimal.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final <T extends XString> T getBigDecimalTo(final XString.Factory<T> factory) {
		if (_fldBigDecimal.hasValue()) {
			final T to = factory.create(false);
			_fldBigDecimal.getValueTo(to);
			return to;
		}
		return null;
	}

	@JsonIgnore
	public final void setBigDecimalFrom(final XString val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null || val.isNull()) {
			_fldBigDecimal.clearValue();
		} else {
			_fldBigDecimal.setValueFrom(val);
		}
		_isDirty = true;
	}

	@JsonIgnore
	public final void getBigDecimalTo(final XString val) {
		_fldBigDecimal.getValueTo(val);
	}

	@JsonIgnore
	public final XString getBigDecimalUnsafe() {
		return _fldBigDecimal.getRawValue();
	}

	@JsonIgnore
	public final void setBigDecimalFrom(final XbufStringField val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldBigDecimal.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufStringField getBigDecimalField() {
		return _fldBigDecimal;
	}

	public final boolean hasBigDecimal() {
		return _fldBigDecimal.hasValue();
	}

	public final void clearBigDecimal() {
		_fldBigDecimal.clearValue();
		_isDirty = true;
	}

	// Currency: id 32740, schema index 16, bit value 65536. It is a string field, unlike
	// AnActualCurrencyField.
	public final static int getCurrencyFieldId() {
		return 32740;
	}

	@JsonProperty("currency")
	public final void setCurrency(final String val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null) {
			_fldCurrency.setValue(val);
		} else {
			_fldCurrency.clearValue();
		}
		_isDirty = true;
	}

	@JsonProperty("currency")
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public final java.lang.String getCurrency() {
		return _fldCurrency.getValue();
	}

	@JsonIgnore
	public final void lendCurrency(final XString val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null || !val.isInitialized() || val.isNull()) {
			setCurrency((String) null);
		} else {
			if (!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			_fldCurrency.setValue(val);
			_isDirty = true;
		}
	}

	@JsonIgnore
	public final void setCurrencyFrom(final long val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldCurrency.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final <T extends XString> T getCurrencyTo(final XString.Factory<T> factory) {
		if (_fldCurrency.hasValue()) {
			final T to = factory.create(false);
			_fldCurrency.getValueTo(to);
			return to;
		}
		return null;
	}

	@JsonIgnore
	public final void setCurrencyFrom(final XString val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null || val.isNull()) {
			_fldCurrency.clearValue();
		} else {
			_fldCurrency.setValueFrom(val);
		}
		_isDirty = true;
	}

	@JsonIgnore
	public final void getCurrencyTo(final XString val) {
		_fldCurrency.getValueTo(val);
	}

	@JsonIgnore
	public final XString getCurrencyUnsafe() {
		return _fldCurrency.getRawValue();
	}

	@JsonIgnore
	public final void setCurrencyFrom(final XbufStringField val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldCurrency.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufStringField getCurrencyField() {
		return _fldCurrency;
	}

	public final boolean hasCurrency() {
		return _fldCurrency.hasValue();
	}

	public final void clearCurrency() {
		_fldCurrency.clearValue();
		_isDirty = true;
	}

	// Date: id 32738, schema index 17, bit value 131072. It is a string field with no
	// negative-time rule, unlike AnActualDateField.
	public final static int getDateFieldId() {
		return 32738;
	}

	@JsonProperty("date")
	public final void setDate(final String val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null) {
			_fldDate.setValue(val);
		} else {
			_fldDate.clearValue();
		}
		_isDirty = true;
	}

	@JsonProperty("date")
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public final java.lang.String getDate() {
		return _fldDate.getValue();
	}

	@JsonIgnore
	public final void lendDate(final XString val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null || !val.isInitialized() || val.isNull()) {
			setDate((String) null);
		} else {
			if (!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			_fldDate.setValue(val);
			_isDirty = true;
		}
	}

	@JsonIgnore
	public final void setDateFrom(final long val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldDate.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final <T extends XString> T getDateTo(final XString.Factory<T> factory) {
		if (_fldDate.hasValue()) {
			final T to = factory.create(false);
			_fldDate.getValueTo(to);
			return to;
		}
		return null;
	}

	@JsonIgnore
	public final void setDateFrom(final XString val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null || val.isNull()) {
			_fldDate.clearValue();
		} else {
			_fldDate.setValueFrom(val);
		}
		_isDirty = true;
	}

	@JsonIgnore
	public final void getDateTo(final XString val) {
		_fldDate.getValueTo(val);
	}

	@JsonIgnore
	public final XString getDateUnsafe() {
		return _fldDate.getRawValue();
	}

	@JsonIgnore
	public final void setDateFrom(final XbufStringField val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldDate.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufStringField getDateField() {
		return _fldDate;
	}

	public final boolean hasDate() {
		return _fldDate.hasValue();
	}

	public final void clearDate() {
		_fldDate.clearValue();
		_isDirty = true;
	}

	// Uuid: id 32736, schema index 18, bit value 262144. It is a string field, unlike
	// AnActualUuidField.
	public final static int getUuidFieldId() {
		return 32736;
	}

	@JsonProperty("uuid")
	public final void setUuid(final String val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null) {
			_fldUuid.setValue(val);
		} else {
			_fldUuid.clearValue();
		}
		_isDirty = true;
	}

	@JsonProperty("uuid")
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public final java.lang.String getUuid() {
		return _fldUuid.getValue();
	}

	@JsonIgnore
	public final void lendUuid(final XString val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null || !val.isInitialized() || val.isNull()) {
			setUuid((String) null);
		} else {
			if (!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			_fldUuid.setValue(val);
			_isDirty = true;
		}
	}

	@JsonIgnore
	public final void setUuidFrom(final long val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldUuid.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final <T extends XString> T getUuidTo(final XString.Factory<T> factory) {
		if (_fldUuid.hasValue()) {
			final T to = factory.create(false);
			_fldUuid.getValueTo(to);
			return to;
		}
		return null;
	}

	@JsonIgnore
	public final void setUuidFrom(final XString val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null || val.isNull()) {
			_fldUuid.clearValue();
		} else {
			_fldUuid.setValueFrom(val);
		}
		_isDirty = true;
	}

	@JsonIgnore
	public final void getUuidTo(final XString val) {
		_fldUuid.getValueTo(val);
	}

	@JsonIgnore
	public final XString getUuidUnsafe() {
		return _fldUuid.getRawValue();
	}

	@JsonIgnore
	public final void setUuidFrom(final XbufStringField val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldUuid.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufStringField getUuidField() {
		return _fldUuid;
	}

	public final boolean hasUuid() {
		return _fldUuid.hasValue();
	}

	public final void clearUuid() {
		_fldUuid.clearValue();
		_isDirty = true;
	}

	// AnEnum: id 32734, schema index 19, bit value 524288. Same string-field pattern.
	public final static int getAnEnumFieldId() {
		return 32734;
	}

	@JsonProperty("anEnum")
	public final void setAnEnum(final String val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null) {
			_fldAnEnum.setValue(val);
		} else {
			_fldAnEnum.clearValue();
		}
		_isDirty = true;
	}

	@JsonProperty("anEnum")
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public final java.lang.String getAnEnum() {
		return _fldAnEnum.getValue();
	}

	@JsonIgnore
	public final void lendAnEnum(final XString val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null || !val.isInitialized() || val.isNull()) {
			setAnEnum((String) null);
		} else {
			if (!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			_fldAnEnum.setValue(val);
			_isDirty = true;
		}
	}

	// The methods marked @Override here implement declarations from a supertype. Their behavior
	// matches the other string fields.
	@Override
	@JsonIgnore
	public final void setAnEnumFrom(final long val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldAnEnum.setValueFrom(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final <T extends XString> T getAnEnumTo(final XString.Factory<T> factory) {
		if (_fldAnEnum.hasValue()) {
			final T to = factory.create(false);
			_fldAnEnum.getValueTo(to);
			return to;
		}
		return null;
	}

	@Override
	@JsonIgnore
	public final void setAnEnumFrom(final XString val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null || val.isNull()) {
			_fldAnEnum.clearValue();
		} else {
			_fldAnEnum.setValueFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void getAnEnumTo(final XString val) {
		_fldAnEnum.getValueTo(val);
	}

	@Override
	@JsonIgnore
	public final XString getAnEnumUnsafe() {
		return _fldAnEnum.getRawValue();
	}

	@JsonIgnore
	public final void setAnEnumFrom(final XbufStringField val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldAnEnum.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufStringField getAnEnumField() {
		return _fldAnEnum;
	}

	public final boolean hasAnEnum() {
		return _fldAnEnum.hasValue();
	}

	public final void clearAnEnum() {
		_fldAnEnum.clearValue();
		_isDirty = true;
	}

	// MessageWithFieldsMatchingPrimitive: id 32733, schema index 20, bit value 1048576, the
	// highest bit used.
	public final static int getMessageWithFieldsMatchingPrimitiveFieldId() {
		return 32733;
	}

	@JsonProperty("messageWithFieldsMatchingPrimitive")
	public final void setMessageWithFieldsMatchingPrimitive(final String val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null) {
			_fldMessageWithFieldsMatchingPrimitive.setValue(val);
		} else {
			_fldMessageWithFieldsMatchingPrimitive.clearValue();
		}
		_isDirty = true;
	}

	@JsonProperty("messageWithFieldsMatchingPrimitive")
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public final java.lang.String getMessageWithFieldsMatchingPrimitive() {
		return _fldMessageWithFieldsMatchingPrimitive.getValue();
	}

	@JsonIgnore
	public final void lendMessageWithFieldsMatchingPrimitive(final XString val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null || !val.isInitialized() || val.isNull()) {
			setMessageWithFieldsMatchingPrimitive((String) null);
		} else {
			if (!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			_fldMessageWithFieldsMatchingPrimitive.setValue(val);
			_isDirty = true;
		}
	}

	@JsonIgnore
	public final void setMessageWithFieldsMatchingPrimitiveFrom(final long val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldMessageWithFieldsMatchingPrimitive.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final <T extends XString> T getMessageWithFieldsMatchingPrimitiveTo(final XString.Factory<T> factory) {
		if (_fldMessageWithFieldsMatchingPrimitive.hasValue()) {
			final T to = factory.create(false);
			_fldMessageWithFieldsMatchingPrimitive.getValueTo(to);
			return to;
		}
		return null;
	}

	@JsonIgnore
	public final void setMessageWithFieldsMatchingPrimitiveFrom(final XString val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null || val.isNull()) {
			_fldMessageWithFieldsMatchingPrimitive.clearValue();
		} else {
			_fldMessageWithFieldsMatchingPrimitive.setValueFrom(val);
		}
		_isDirty = true;
	}

	@JsonIgnore
	public final void getMessageWithFieldsMatchingPrimitiveTo(final XString val) {
		_fldMessageWithFieldsMatchingPrimitive.getValueTo(val);
	}

	@JsonIgnore
	public final XString getMessageWithFieldsMatchingPrimitiveUnsafe() {
		return _fldMessageWithFieldsMatchingPrimitive.getRawValue();
	}

	@JsonIgnore
	public final void setMessageWithFieldsMatchingPrimitiveFrom(final XbufStringField val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldMessageWithFieldsMatchingPrimitive.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufStringField getMessageWithFieldsMatchingPrimitiveField() {
		return _fldMessageWithFieldsMatchingPrimitive;
	}

	public final boolean hasMessageWithFieldsMatchingPrimitive() {
		return _fldMessageWithFieldsMatchingPrimitive.hasValue();
	}

	public final void clearMessageWithFieldsMatchingPrimitive() {
		_fldMessageWithFieldsMatchingPrimitive.clearValue();
		_isDirty = true;
	}

	// True when a setter or clearer has run since the last sync or deserialize.
	public final boolean isDirty() {
		return _isDirty;
	}

	// Array slot order here is the schema index order used by sync, by both bitmasks and by the
	// field maps. The short ids are the wire ids that desync matches. Adding or reordering a field
	// means updating every one of those places together.
	public final static XbufSchema createSchema() {
		final XbufField[] fields = new XbufField[21];
		fields[0] = XbufVariableShortField.create((short) 1, "XRogType");
		fields[1] = XbufCurrencyField.create((short) 32741, "AnActualCurrencyField", false);
		fields[2] = XbufVariableDateField.create((short) 32739, "AnActualDateField");
		fields[3] = XbufUUIDField.create((short) 32737, "AnActualUuidField", false);
		fields[4] = XbufCurrencyField.create((short) 32735, "AnActualEnumField", false);
		fields[5] = XbufStringField.create((short) 32752, "Byte");
		fields[6] = XbufStringField.create((short) 32751, "Short");
		fields[7] = XbufStringField.create((short) 32750, "Integer");
		fields[8] = XbufStringField.create((short) 32749, "Long");
		fields[9] = XbufStringField.create((short) 32748, "Float");
		fields[10] = XbufStringField.create((short) 32747, "Double");
		fields[11] = XbufStringField.create((short) 32746, "Char");
		fields[12] = XbufStringField.create((short) 32745, "String");
		fields[13] = XbufStringField.create((short) 32744, "Boolean");
		fields[14] = XbufStringField.create((short) 32743, "BigInteger");
		fields[15] = XbufStringField.create((short) 32742, "BigDecimal");
		fields[16] = XbufStringField.create((short) 32740, "Currency");
		fields[17] = XbufStringField.create((short) 32738, "Date");
		fields[18] = XbufStringField.create((short) 32736, "Uuid");
		fields[19] = XbufStringField.create((short) 32734, "AnEnum");
		fields[20] = XbufStringField.create((short) 32733, "MessageWithFieldsMatchingPrimitive");
		return XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}

	// Syncs first so the bytes reflect pending writes. It then copies the whole packet body into a
	// new array sized to the body length.
	@Override
	public final byte[] serializeToByteArray() {
		sync();

		final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		byte[] array = new byte[bodyBuffer.getLength()];
		bodyBuffer.getTo(0, array, 0, array.length);
		return array;
	}

	// Returns a heap buffer holding a copy of the body. The shown code does not flip or rewind it
	// after the copy.
	public final ByteBuffer serializeToByteBuffer() {
		sync();

		final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
		bodyBuffer.getTo(0, buffer, buffer.capacity());
		return buffer;
	}

	// Copies the body into a new IOBuffer, native when requested. The caller owns it and must
	// release and dispose it, as copyInto does.
	public final IOBuffer serializeToIOBuffer(boolean useNative) {
		sync();

		final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		final IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
		bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
		return ioBuffer;
	}

	// Acquires the packet before returning it, so the caller holds its own reference and must
	// dispose it.
	public final PktPacket serializeToPacket() {
		sync();
		_packet.acquire();
		return _packet;
	}

	// Resets the container before parsing, so fields missing from the input end up unset. The node
	// is left clean (not dirty), and any failure is wrapped in a RuntimeException.
	public final MessageWithFieldsMatchingPrimitive deserializeFromByteArray(byte[] array) {
		try {
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(array, 0, array.length);
			_isDirty = false;
			return this;
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	public final MessageWithFieldsMatchingPrimitive deserializeFromByteBuffer(ByteBuffer buffer) {
		// Mark and reset restore the caller's buffer position in finally, so the buffer can be
		// read again after this call, whether it succeeds or fails.
		buffer.mark();
		try {
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(buffer, buffer.remaining());
			_isDirty = false;
			return this;
		} catch (final Exception e) {
			throw new RuntimeException(e);
		} finally {
			buffer.reset();
		}
	}

	// Copies the given packet's body into this node's own packet. The given packet is disposed in
	// finally, so the caller's reference is consumed even on failure.
	public final MessageWithFieldsMatchingPrimitive deserializeFromPacket(PktPacket packet) {
		try {
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
			_isDirty = false;
			return this;
		} catch (final Exception e) {
			throw new RuntimeException(e);
		} finally {
			packet.dispose();
		}
	}

	// Writes pending field values into the container's backing buffer. With optimization bit 1 the
	// container syncs itself. Otherwise a clean node returns at once.
	public final void sync() {
		if ((_optimizationHints & 1) == 1) {
			_container.sync();
			return;
		}

		if (!_isDirty) {
			return;
		}

		final PktBuffer buffer = _container.getBackingBuffer();
		int pos = _container.syncPrepare();
		try {
			// Returning here still runs the finally block, so syncDone is called and the dirty
			// flag is cleared even though no field was written.
			if (_lateSyncBoundary == Integer.MAX_VALUE) {
				return;
			}
			// A field is written only if it has a value and its schema index is at or above
			// _lateSyncBoundary. Each field's sync return value is added to pos, so fields are
			// laid out back to back in index order. For example, with a boundary of 5, indexes 0
			// to 4 are skipped and Byte onward are written.
			final boolean[] hasValues = _container.getHasValues();
			// sync XRogType
			if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
				pos += _fldXRogType.sync(buffer, pos);
			}

			// sync AnActualCurrencyField
			if (1 >= _lateSyncBoundary && hasValues[_fldAnActualCurrencyField.index]) {
				pos += _fldAnActualCurrencyField.sync(buffer, pos);
			}

			// sync AnActualDateField
			if (2 >= _lateSyncBoundary && hasValues[_fldAnActualDateField.index]) {
				pos += _fldAnActualDateField.sync(buffer, pos);
			}

			// sync AnActualUuidField
			if (3 >= _lateSyncBoundary && hasValues[_fldAnActualUuidField.index]) {
				pos += _fldAnActualUuidField.sync(buffer, pos);
			}

			// sync AnActualEnumField
			if (4 >= _lateSyncBoundary && hasValues[_fldAnActualEnumField.index]) {
				pos += _fldAnActualEnumField.sync(buffer, pos);
			}

			// sync Byte
			if (5 >= _lateSyncBoundary && hasValues[_fldByte.index]) {
				pos += _fldByte.sync(buffer, pos);
			}

			// sync Short
			if (6 >= _lateSyncBoundary && hasValues[_fldShort.index]) {
				pos += _fldShort.sync(buffer, pos);
			}

			// sync Integer
			if (7 >= _lateSyncBoundary && hasValues[_fldInteger.index]) {
				pos += _fldInteger.sync(buffer, pos);
			}

			// sync Long
			if (8 >= _lateSyncBoundary && hasValues[_fldLong.index]) {
				pos += _fldLong.sync(buffer, pos);
			}

			// sync Float
			if (9 >= _lateSyncBoundary && hasValues[_fldFloat.index]) {
				pos += _fldFloat.sync(buffer, pos);
			}

			// sync Double
			if (10 >= _lateSyncBoundary && hasValues[_fldDouble.index]) {
				pos += _fldDouble.sync(buffer, pos);
			}

			// sync Char
			if (11 >= _lateSyncBoundary && hasValues[_fldChar.index]) {
				pos += _fldChar.sync(buffer, pos);
			}

			// sync String
			if (12 >= _lateSyncBoundary && hasValues[_fldString.index]) {
				pos += _fldString.sync(buffer, pos);
			}

			// sync Boolean
			if (13 >= _lateSyncBoundary && hasValues[_fldBoolean.index]) {
				pos += _fldBoolean.sync(buffer, pos);
			}

			// sync BigInteger
			if (14 >= _lateSyncBoundary && hasValues[_fldBigInteger.index]) {
				pos += _fldBigInteger.sync(buffer, pos);
			}

			// sync BigDecimal
			if (15 >= _lateSyncBoundary && hasValues[_fldBigDecimal.index]) {
				pos += _fldBigDecimal.sync(buffer, pos);
			}

			// sync Currency
			if (16 >= _lateSyncBoundary && hasValues[_fldCurrency.index]) {
				pos += _fldCurrency.sync(buffer, pos);
			}

			// sync Date
			if (17 >= _lateSyncBoundary && hasValues[_fldDate.index]) {
				pos += _fldDate.sync(buffer, pos);
			}

			// sync Uuid
			if (18 >= _lateSyncBoundary && hasValues[_fldUuid.index]) {
				pos += _fldUuid.sync(buffer, pos);
			}

			// sync AnEnum
			if (19 >= _lateSyncBoundary && hasValues[_fldAnEnum.index]) {
				pos += _fldAnEnum.sync(buffer, pos);
			}

			// sync MessageWithFieldsMatchingPrimitive
			if (20 >= _lateSyncBoundary && hasValues[_fldMessageWithFieldsMatchingPrimitive.index]) {
				pos += _fldMessageWithFieldsMatchingPrimitive.sync(buffer, pos);
			}

		} finally {
			// Runs on every path, so syncDone always pairs with syncPrepare and the node is marked
			// clean even if a field sync throws.
			_container.syncDone();
			_isDirty = false;
		}
	}

	// True only when a packet exists and came from a pool.
	protected final boolean isPooled() {
		return _packet != null && _packet.getPool() != null;
	}

	// Builds a new instance through the factory and fills it by a byte round trip.
	public final MessageWithFieldsMatchingPrimitive copy() {
		final MessageWithFieldsMatchingPrimitive copy = create();
		this.copyInto(copy);
		return copy;
	}

	// Copies by serializing this node into a native IOBuffer and deserializing it into the target.
	// The buffer is released and disposed, and the superclass then copies its own copyable fields.
	// A read-only target is rejected before any work is done.
	public final void copyInto(final MessageWithFieldsMatchingPrimitive copy) {
		if (copy.readOnly) {
			throw new IllegalStateException("copy target is read only");
		}
		final IOBuffer buffer = this.serializeToIOBuffer(true);
		copy.deserializeFromByteBuffer(buffer.takeBuffer());
		buffer.releaseBuffer().dispose();
		copyCopyableFieldsToCopy(copy);
	}

	// Container callback that parses encoded fields starting at pos and returns the number of
	// bytes consumed. It returns 0 under optimization bit 1 or bit 2.
	public final int desync(final PktBuffer buffer, final int pos, final boolean frameOnly) {
		if ((_optimizationHints & 1) == 1) {
			return 0;
		}

		if ((_optimizationHints & 2) == 2) {
			return 0;
		}

		final int limit = buffer.getLength();
		int len = 0;
		// Nothing is read at or past the buffer length. For example, pos equal to the length
		// returns 0.
		if (pos + len >= limit) {
			return len;
		}

		// Fields are matched in schema order only. Each block consumes one matching field and
		// reads the next id. An id that does not match the next expected one falls through the
		// remaining blocks, and parsing ends with the bytes consumed so far.
		short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		// desync XRogType
		if (id == 1) {
			// When an interest mask exists and this field's bit is 0, the field's bytes are
			// skipped without decoding, so the field stays unset but parsing stays aligned. With
			// no mask, every field is decoded.
			len += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 1) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength)
					: _fldXRogType.desync(buffer, pos + len, frameOnly);
			// Each block checks the limit before reading another id, so a buffer ending right
			// after a field returns cleanly instead of reading past the end.
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// desync AnActualCurrencyField
		if (id == 32741) {
			len += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 2) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength)
					: _fldAnActualCurrencyField.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// desync AnActualDateField
		if (id == 32739) {
			len += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 4) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength)
					: _fldAnActualDateField.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// desync AnActualUuidField
		if (id == 32737) {
			len += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 8) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength)
					: _fldAnActualUuidField.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// desync AnActualEnumField
		if (id == 32735) {
			len += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 16) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength)
					: _fldAnActualEnumField.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// desync Byte
		if (id == 32752) {
			len += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 32) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength)
					: _fldByte.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// desync Short
		if (id == 32751) {
			len += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 64) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength)
					: _fldShort.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// desync Integer
		if (id == 32750) {
			len += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 128) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength)
					: _fldInteger.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// desync Long
		if (id == 32749) {
			len += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 256) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength)
					: _fldLong.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// desync Float
		if (id == 32748) {
			len += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 512) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength)
					: _fldFloat.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// desync Double
		if (id == 32747) {
			len += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 1024) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength)
					: _fldDouble.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// desync Char
		if (id == 32746) {
			len += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 2048) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength)
					: _fldChar.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// desync String
		if (id == 32745) {
			len += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 4096) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength)
					: _fldString.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// desync Boolean
		if (id == 32744) {
			len += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 8192) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength)
					: _fldBoolean.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// desync BigInteger
		if (id == 32743) {
			len += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 16384) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength)
					: _fldBigInteger.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// desync BigDecimal
		if (id == 32742) {
			len += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 32768) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength)
					: _fldBigDecimal.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// desync Currency
		if (id == 32740) {
			len += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 65536) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength)
					: _fldCurrency.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// desync Date
		if (id == 32738) {
			len += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 131072) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength)
					: _fldDate.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// desync Uuid
		if (id == 32736) {
			len += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 262144) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength)
					: _fldUuid.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// desync AnEnum
		if (id == 32734) {
			len += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 524288) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength)
					: _fldAnEnum.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// desync MessageWithFieldsMatchingPrimitive
		if (id == 32733) {
			len += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 1048576) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength)
					: _fldMessageWithFieldsMatchingPrimitive.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// Reached when the last expected field has been read or an id matched no remaining field.
		// The value is the number of bytes consumed from pos.
		return len;
	}

	// Always returns false for this type.
	public boolean needsSync() {
		return false;
	}

	// Known field names answer at once. Otherwise, and for dotted paths, the answer comes from
	// UtlReflection.hasPath on the given message.
	public final boolean fieldExists(final Object message, final String name) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		if (reflectableFields.containsKey(name)) {
			return true;
		}
		return UtlReflection.hasPath(message, name);
	}

	// A name from the accessor table is reflectable. Otherwise the property's unwrapped return
	// type decides: enums, primitives, Date, Currency, String and XString types are reflectable,
	// while arrays, unknown names and other types are not.
	public final boolean isFieldReflectable(final Object message, final String name) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		if (reflectableFields.containsKey(name)) {
			return true;
		} else {
			final Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
			if (c == null || c.isArray()) {
				return false;
			} else {
				if (c.isEnum() || c.isPrimitive() || c == Date.class || c == java.util.Currency.class || c == String.class
						|| XString.class.isAssignableFrom(c)) {
					return true;
				} else {
					return false;
				}
			}
		}
	}

	// Splits the name on dots, so "a.b" becomes two path components.
	public final String getFieldValueAsString(final Object message, final String name) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		return getFieldValueAsString(message, name.split("\\."));
	}

	// A single component is served from the accessor table and yields null for an unknown name or
	// an unset value. Longer paths are resolved by UtlReflection starting at this node, not at the
	// message argument.
	public final String getFieldValueAsString(final Object message, final String[] pathComponents) {
		if (pathComponents != null && pathComponents.length != 0) {
			if (pathComponents.length != 1) {
				final Object object = UtlReflection.getProperty(this, 0, pathComponents);
				return object == null ? null : String.valueOf(object);
			} else {
				final RogField<MessageWithFieldsMatchingPrimitive, ?> accessor = reflectableFields.get(pathComponents[0]);
				if (accessor != null) {
					final Object val = accessor.getValue(this);
					if (val != null) {
						return val.toString();
					} else {
						return null;
					}
				}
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
		return getFieldValueAsRawString(message, name.split("\\."));
	}

	// Same lookup rules as getFieldValueAsString, but the result is wrapped in a new XString.
	public final XString getFieldValueAsRawString(final Object message, final String[] pathComponents) {
		if (pathComponents != null && pathComponents.length != 0) {
			if (pathComponents.length != 1) {
				final Object object = UtlReflection.getProperty(this, 0, pathComponents);
				return object == null ? null : XString.create(object.toString());
			} else {
				final RogField<MessageWithFieldsMatchingPrimitive, ?> accessor = reflectableFields.get(pathComponents[0]);
				if (accessor != null) {
					final Object val = accessor.getValue(this);
					if (val != null) {
						return XString.create(val.toString());
					} else {
						return null;
					}
				}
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
		return appendFieldValueTo(message, name.split("\\."), target);
	}

	// Returns true once a value was appended. Single names go through the accessor, which returns
	// false for unset fields. For a longer path, a null property returns false, and anything else
	// is appended as its toString.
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
		} else {
			final RogField<MessageWithFieldsMatchingPrimitive, ?> accessor = reflectableFields.get(pathComponents[0]);
			if (accessor != null) {
				return accessor.appendValueTo(this, target);
			}
			return false;
		}
		return true;
	}

	@Override
	public final EncodingType getContentEncodingType() {
		return EncodingType.Xbuf;
	}

	// Serializing hands out an acquired packet, so the caller must dispose it.
	@Override
	public final PktPacket serialize() {
		return this.serializeToPacket();
	}

	// Deserializing consumes the given packet, which is disposed after its body is copied.
	@Override
	public final MessageWithFieldsMatchingPrimitive deserialize(PktPacket packet) {
		return this.deserializeFromPacket(packet);
	}

	public final IStoreObject setFieldValue(final int id, final Object val) {
		return this;
	}

	// Builds a fresh mapper on each call that honors only annotated members, since all
	// auto-detection is turned off. Indentation follows the "nv.indent.json" setting. With
	// metadata, the output has the shape {"metadata": <meta>, "data": <node>}, and the names
	// default to "metadata" and "data" when null.
	public final String toJsonString(final boolean includeMetadata, final String metadataObjectName, final String payloadObjectName) {
		final ObjectMapper mapper = new ObjectMapper();
		final boolean indent = XRuntime.getValue("nv.indent.json", false);
		mapper.configure(MapperFeature.USE_ANNOTATIONS, true).configure(MapperFeature.AUTO_DETECT_GETTERS, false)
				.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false).configure(MapperFeature.AUTO_DETECT_FIELDS, false)
				.configure(MapperFeature.AUTO_DETECT_SETTERS, false).configure(MapperFeature.AUTO_DETECT_CREATORS, false)
				.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true).configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
				.configure(SerializationFeature.INDENT_OUTPUT, indent);
		// Dates in this output use a fixed GMT pattern. For example, epoch 0 prints as
		// 19700101-00:00:00.000.
		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			if (includeMetadata) {
				final StringBuffer sb = new StringBuffer();
				sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
				sb.append(metadataToJsonString()).append(",");
				sb.append(indent ? "\n" : " ");
				sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
				sb.append(indent ? "\n" : " ");
				// The wrapper prefix is written as bytes into the same stream before Jackson
				// appends the node, and the closing brace is added after it.
				baos.write(sb.toString().getBytes("utf-8"));
			}
			mapper.writeValue(baos, this);
			if (includeMetadata) {
				baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			}
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	// Plain JSON of the node with no metadata wrapper.
	public final String toJsonString() {
		return this.toJsonString(false, null, null);
	}

	// Visits every field in schema order, including unset ones, whose getters return their empty
	// values.
	@Override
	protected final void visitFields(final RogGraphVisitor visitor) {
		visitField(visitor, "xRogType", this.getXRogType());
		visitField(visitor, "anActualCurrencyField", this.getAnActualCurrencyField());
		visitField(visitor, "anActualDateField", this.getAnActualDateField());
		visitField(visitor, "anActualUuidField", this.getAnActualUuidField());
		visitField(visitor, "anActualEnumField", this.getAnActualEnumField());
		visitField(visitor, "byte", this.getByte());
		visitField(visitor, "short", this.getShort());
		visitField(visitor, "integer", this.getInteger());
		visitField(visitor, "long", this.getLong());
		visitField(visitor, "float", this.getFloat());
		visitField(visitor, "double", this.getDouble());
		visitField(visitor, "char", this.getChar());
		visitField(visitor, "string", this.getString());
		visitField(visitor, "boolean", this.getBoolean());
		visitField(visitor, "bigInteger", this.getBigInteger());
		visitField(visitor, "bigDecimal", this.getBigDecimal());
		visitField(visitor, "currency", this.getCurrency());
		visitField(visitor, "date", this.getDate());
		visitField(visitor, "uuid", this.getUuid());
		visitField(visitor, "anEnum", this.getAnEnum());
		visitField(visitor, "messageWithFieldsMatchingPrimitive", this.getMessageWithFieldsMatchingPrimitive());
	}

	// Lists only fields that are set, as Name=value pairs after the superclass text. For example,
	// with only Byte "x" and Char "y" set, the result is "<super> {Byte=x,Char=y}".
	@Override
	public final String toString() {
		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		// Counts appended pairs. Only the first pair (c starting at 0) gets no leading comma.
		int c = 0;
		final StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		builder.append(" {");
		if (this.hasXRogType()) {
			builder.append(0 == c++ ? "" : ",").append("XRogType=").append(this.getXRogType());
		}
		if (this.hasAnActualCurrencyField()) {
			builder.append(0 == c++ ? "" : ",").append("AnActualCurrencyField=").append(this.getAnActualCurrencyField());
		}
		// Only the AnActualDateField value is formatted with the GMT pattern. Other values use
		// their own toString.
		if (this.hasAnActualDateField()) {
			builder.append(0 == c++ ? "" : ",").append("AnActualDateField=")
					.append(this.getAnActualDateField() == null ? "null" : dateFormat.format(this.getAnActualDateField()));
		}
		if (this.hasAnActualUuidField()) {
			builder.append(0 == c++ ? "" : ",").append("AnActualUuidField=").append(this.getAnActualUuidField());
		}
		if (this.hasAnActualEnumField()) {
			builder.append(0 == c++ ? "" : ",").append("AnActualEnumField=").append(this.getAnActualEnumField());
		}
		if (this.hasByte()) {
			builder.append(0 == c++ ? "" : ",").append("Byte=").append(this.getByte());
		}
		if (this.hasShort()) {
			builder.append(0 == c++ ? "" : ",").append("Short=").append(this.getShort());
		}
		if (this.hasInteger()) {
			builder.append(0 == c++ ? "" : ",").append("Integer=").append(this.getInteger());
		}
		if (this.hasLong()) {
			builder.append(0 == c++ ? "" : ",").append("Long=").append(this.getLong());
		}
		if (this.hasFloat()) {
			builder.append(0 == c++ ? "" : ",").append("Float=").append(this.getFloat());
		}
		if (this.hasDouble()) {
			builder.append(0 == c++ ? "" : ",").append("Double=").append(this.getDouble());
		}
		if (this.hasChar()) {
			builder.append(0 == c++ ? "" : ",").append("Char=").append(this.getChar());
		}
		if (this.hasString()) {
			builder.append(0 == c++ ? "" : ",").append("String=").append(this.getString());
		}
		if (this.hasBoolean()) {
			builder.append(0 == c++ ? "" : ",").append("Boolean=").append(this.getBoolean());
		}
		if (this.hasBigInteger()) {
			builder.append(0 == c++ ? "" : ",").append("BigInteger=").append(this.getBigInteger());
		}
		if (this.hasBigDecimal()) {
			builder.append(0 == c++ ? "" : ",").append("BigDecimal=").append(this.getBigDecimal());
		}
		if (this.hasCurrency()) {
			builder.append(0 == c++ ? "" : ",").append("Currency=").append(this.getCurrency());
		}
		if (this.hasDate()) {
			builder.append(0 == c++ ? "" : ",").append("Date=").append(this.getDate());
		}
		if (this.hasUuid()) {
			builder.append(0 == c++ ? "" : ",").append("Uuid=").append(this.getUuid());
		}
		if (this.hasAnEnum()) {
			builder.append(0 == c++ ? "" : ",").append("AnEnum=").append(this.getAnEnum());
		}
		if (this.hasMessageWithFieldsMatchingPrimitive()) {
			builder.append(0 == c++ ? "" : ",").append("MessageWithFieldsMatchingPrimitive=").append(this.getMessageWithFieldsMatchingPrimitive());
		}
		builder.append("}");
		return builder.toString();
	}

	// Scratch state shared by successive fieldId and skip calls within one desync pass. It is
	// assigned in the constructor before the container can call desync.
	private final XbufField.VarintDesyncLength varintDesyncLength;
}

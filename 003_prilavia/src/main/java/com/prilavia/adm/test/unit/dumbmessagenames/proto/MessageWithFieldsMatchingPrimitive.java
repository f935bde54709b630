package com.prilavia.adm.test.unit.dumbmessagenames.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.Message;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.adm.types.protobuf.AdmTypeHelper;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.raw.RawUUID;
import com.prilavia.raw.impl.RawUUIDImpl;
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
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

// @formatter:off
@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 2)
@JsonPropertyOrder({ "xRogType", "anActualCurrencyField", "anActualDateField", "anActualUuidField", "anActualEnumField", "byte", "short", "integer", "long", "float", "double", "char", "string", "boolean", "bigInteger", "bigDecimal", "currency", "date", "uuid", "anEnum", "messageWithFieldsMatchingPrimitive" })
public final class MessageWithFieldsMatchingPrimitive extends RogNode implements IMessageWithFieldsMatchingPrimitive, IRogJsonizable, MessageReflector {
	
	public final static MessageWithFieldsMatchingPrimitive[] EMPTY_ARRAY = new MessageWithFieldsMatchingPrimitive[0];
	
	// Read once at class load from the runtime configuration. Later changes to the value have no
	// effect on this class.
	static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
	
	// The field accessors used for reflection share one pattern. Setting null clears the field.
	// appendValueTo writes nothing and returns false when the field is unset.
	private static final RogField<MessageWithFieldsMatchingPrimitive, java.util.Currency> _accAnActualCurrencyField = new RogField<MessageWithFieldsMatchingPrimitive, java.util.Currency>(0L, "anActualCurrencyField", MessageWithFieldsMatchingPrimitive.class, "anActualCurrencyField", java.util.Currency.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(final MessageWithFieldsMatchingPrimitive node, final java.util.Currency value) {
			if (value == null) {
				node.clearAnActualCurrencyField();
			} else {
				node.setAnActualCurrencyField(value);
			}
		}
		@Override
		public final java.util.Currency getValue(final MessageWithFieldsMatchingPrimitive node) {
			return node.getAnActualCurrencyField();
		}
		@Override
		public final boolean appendValueTo(final MessageWithFieldsMatchingPrimitive node, final XString target) {
			if (!node.hasAnActualCurrencyField()) {
				return false;
			} else {
				return super.appendValueTo(node, target);
			}
		}
		@Override
		public final boolean isFieldSet(final MessageWithFieldsMatchingPrimitive node) {
			return node.hasAnActualCurrencyField();
		}
	};
	private static final RogField<MessageWithFieldsMatchingPrimitive, Date> _accAnActualDateField = new RogField<MessageWithFieldsMatchingPrimitive, Date>(0L, "anActualDateField", MessageWithFieldsMatchingPrimitive.class, "anActualDateField", Date.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(final MessageWithFieldsMatchingPrimitive node, final Date value) {
			if (value == null) {
				node.clearAnActualDateField();
			} else {
				node.setAnActualDateField(value);
			}
		}
		@Override
		public final Date getValue(final MessageWithFieldsMatchingPrimitive node) {
			return node.getAnActualDateField();
		}
		@Override
		public final boolean appendValueTo(final MessageWithFieldsMatchingPrimitive node, final XString target) {
			if (!node.hasAnActualDateField()) {
				return false;
			} else {
				return super.appendValueTo(node, target);
			}
		}
		@Override
		public final boolean isFieldSet(final MessageWithFieldsMatchingPrimitive node) {
			return node.hasAnActualDateField();
		}
	};
	private static final RogField<MessageWithFieldsMatchingPrimitive, java.util.UUID> _accAnActualUuidField = new RogField<MessageWithFieldsMatchingPrimitive, java.util.UUID>(0L, "anActualUuidField", MessageWithFieldsMatchingPrimitive.class, "anActualUuidField", java.util.UUID.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(final MessageWithFieldsMatchingPrimitive node, final java.util.UUID value) {
			if (value == null) {
				node.clearAnActualUuidField();
			} else {
				node.setAnActualUuidField(value);
			}
		}
		@Override
		public final java.util.UUID getValue(final MessageWithFieldsMatchingPrimitive node) {
			return node.getAnActualUuidField();
		}
		@Override
		public final boolean appendValueTo(final MessageWithFieldsMatchingPrimitive node, final XString target) {
			if (!node.hasAnActualUuidField()) {
				return false;
			} else {
				return super.appendValueTo(node, target);
			}
		}
		@Override
		public final boolean isFieldSet(final MessageWithFieldsMatchingPrimitive node) {
			return node.hasAnActualUuidField();
		}
	};
	// This field is typed as Currency, like anActualCurrencyField, and is stored in the same way,
	// by currency code.
	private static final RogField<MessageWithFieldsMatchingPrimitive, java.util.Currency> _accAnActualEnumField = new RogField<MessageWithFieldsMatchingPrimitive, java.util.Currency>(0L, "anActualEnumField", MessageWithFieldsMatchingPrimitive.class, "anActualEnumField", java.util.Currency.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(final MessageWithFieldsMatchingPrimitive node, final java.util.Currency value) {
			if (value == null) {
				node.clearAnActualEnumField();
			} else {
				node.setAnActualEnumField(value);
			}
		}
		@Override
		public final java.util.Currency getValue(final MessageWithFieldsMatchingPrimitive node) {
			return node.getAnActualEnumField();
		}
		@Override
		public final boolean appendValueTo(final MessageWithFieldsMatchingPrimitive node, final XString target) {
			if (!node.hasAnActualEnumField()) {
				return false;
			} else {
				return super.appendValueTo(node, target);
			}
		}
		@Override
		public final boolean isFieldSet(final MessageWithFieldsMatchingPrimitive node) {
			return node.hasAnActualEnumField();
		}
	};
	private static final RogField<MessageWithFieldsMatchingPrimitive, String> _accByte = new RogField<MessageWithFieldsMatchingPrimitive, String>(0L, "byte", MessageWithFieldsMatchingPrimitive.class, "byte", String.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(final MessageWithFieldsMatchingPrimitive node, final String value) {
			if (value == null) {
				node.clearByte();
			} else {
				node.setByte(value);
			}
		}
		@Override
		public final String getValue(final MessageWithFieldsMatchingPrimitive node) {
			return node.getByte();
		}
		// An unset field and a set field whose value is null both report false, so callers can
		// treat false as "nothing appended".
		@Override
		public final boolean appendValueTo(final MessageWithFieldsMatchingPrimitive node, final XString target) {
			if (!node.hasByte()) {
				return false;
			} else {
				String value = node.getByte();
				if (value != null) {
					target.append(value);
					return true;
				} else {
					return false;
				}
			}
		}
		@Override
		public final boolean isFieldSet(final MessageWithFieldsMatchingPrimitive node) {
			return node.hasByte();
		}
	};
	private static final RogField<MessageWithFieldsMatchingPrimitive, String> _accShort = new RogField<MessageWithFieldsMatchingPrimitive, String>(0L, "short", MessageWithFieldsMatchingPrimitive.class, "short", String.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(final MessageWithFieldsMatchingPrimitive node, final String value) {
			if (value == null) {
				node.clearShort();
			} else {
				node.setShort(value);
			}
		}
		@Override
		public final String getValue(final MessageWithFieldsMatchingPrimitive node) {
			return node.getShort();
		}
		@Override
		public final boolean appendValueTo(final MessageWithFieldsMatchingPrimitive node, final XString target) {
			if (!node.hasShort()) {
				return false;
			} else {
				String value = node.getShort();
				if (value != null) {
					target.append(value);
					return true;
				} else {
					return false;
				}
			}
		}
		@Override
		public final boolean isFieldSet(final MessageWithFieldsMatchingPrimitive node) {
			return node.hasShort();
		}
	};
	private static final RogField<MessageWithFieldsMatchingPrimitive, String> _accInteger = new RogField<MessageWithFieldsMatchingPrimitive, String>(0L, "integer", MessageWithFieldsMatchingPrimitive.class, "integer", String.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(final MessageWithFieldsMatchingPrimitive node, final String value) {
			if (value == null) {
				node.clearInteger();
			} else {
				node.setInteger(value);
			}
		}
		@Override
		public final String getValue(final MessageWithFieldsMatchingPrimitive node) {
			return node.getInteger();
		}
		@Override
		public final boolean appendValueTo(final MessageWithFieldsMatchingPrimitive node, final XString target) {
			if (!node.hasInteger()) {
				return false;
			} else {
				String value = node.getInteger();
				if (value != null) {
					target.append(value);
					return true;
				} else {
					return false;
				}
			}
		}
		@Override
		public final boolean isFieldSet(final MessageWithFieldsMatchingPrimitive node) {
			return node.hasInteger();
		}
	};
	private static final RogField<MessageWithFieldsMatchingPrimitive, String> _accLong = new RogField<MessageWithFieldsMatchingPrimitive, String>(0L, "long", MessageWithFieldsMatchingPrimitive.class, "long", String.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(final MessageWithFieldsMatchingPrimitive node, final String value) {
			if (value == null) {
				node.clearLong();
			} else {
				node.setLong(value);
			}
		}
		@Override
		public final String getValue(final MessageWithFieldsMatchingPrimitive node) {
			return node.getLong();
		}
		@Override
		public final boolean appendValueTo(final MessageWithFieldsMatchingPrimitive node, final XString target) {
			if (!node.hasLong()) {
				return false;
			} else {
				String value = node.getLong();
				if (value != null) {
					target.append(value);
					return true;
				} else {
					return false;
				}
			}
		}
		@Override
		public final boolean isFieldSet(final MessageWithFieldsMatchingPrimitive node) {
			return node.hasLong();
		}
	};
	private static final RogField<MessageWithFieldsMatchingPrimitive, String> _accFloat = new RogField<MessageWithFieldsMatchingPrimitive, String>(0L, "float", MessageWithFieldsMatchingPrimitive.class, "float", String.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(final MessageWithFieldsMatchingPrimitive node, final String value) {
			if (value == null) {
				node.clearFloat();
			} else {
				node.setFloat(value);
			}
		}
		@Override
		public final String getValue(final MessageWithFieldsMatchingPrimitive node) {
			return node.getFloat();
		}
		@Override
		public final boolean appendValueTo(final MessageWithFieldsMatchingPrimitive node, final XString target) {
			if (!node.hasFloat()) {
				return false;
			} else {
				String value = node.getFloat();
				if (value != null) {
					target.append(value);
					return true;
				} else {
					return false;
				}
			}
		}
		@Override
		public final boolean isFieldSet(final MessageWithFieldsMatchingPrimitive node) {
			return node.hasFloat();
		}
	};
	private static final RogField<MessageWithFieldsMatchingPrimitive, String> _accDouble = new RogField<MessageWithFieldsMatchingPrimitive, String>(0L, "double", MessageWithFieldsMatchingPrimitive.class, "double", String.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(final MessageWithFieldsMatchingPrimitive node, final String value) {
			if (value == null) {
				node.clearDouble();
			} else {
				node.setDouble(value);
			}
		}
		@Override
		public final String getValue(final MessageWithFieldsMatchingPrimitive node) {
			return node.getDouble();
		}
		@Override
		public final boolean appendValueTo(final MessageWithFieldsMatchingPrimitive node, final XString target) {
			if (!node.hasDouble()) {
				return false;
			} else {
				String value = node.getDouble();
				if (value != null) {
					target.append(value);
					return true;
				} else {
					return false;
				}
			}
		}
		@Override
		public final boolean isFieldSet(final MessageWithFieldsMatchingPrimitive node) {
			return node.hasDouble();
		}
	};
	private static final RogField<MessageWithFieldsMatchingPrimitive, String> _accChar = new RogField<MessageWithFieldsMatchingPrimitive, String>(0L, "char", MessageWithFieldsMatchingPrimitive.class, "char", String.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(final MessageWithFieldsMatchingPrimitive node, final String value) {
			if (value == null) {
				node.clearChar();
			} else {
				node.setChar(value);
			}
		}
		@Override
		public final String getValue(final MessageWithFieldsMatchingPrimitive node) {
			return node.getChar();
		}
		@Override
		public final boolean appendValueTo(final MessageWithFieldsMatchingPrimitive node, final XString target) {
			if (!node.hasChar()) {
				return false;
			} else {
				String value = node.getChar();
				if (value != null) {
					target.append(value);
					return true;
				} else {
					return false;
				}
			}
		}
		@Override
		public final boolean isFieldSet(final MessageWithFieldsMatchingPrimitive node) {
			return node.hasChar();
		}
	};
	private static final RogField<MessageWithFieldsMatchingPrimitive, String> _accString = new RogField<MessageWithFieldsMatchingPrimitive, String>(0L, "string", MessageWithFieldsMatchingPrimitive.class, "string", String.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(final MessageWithFieldsMatchingPrimitive node, final String value) {
			if (value == null) {
				node.clearString();
			} else {
				node.setString(value);
			}
		}
		@Override
		public final String getValue(final MessageWithFieldsMatchingPrimitive node) {
			return node.getString();
		}
		@Override
		public final boolean appendValueTo(final MessageWithFieldsMatchingPrimitive node, final XString target) {
			if (!node.hasString()) {
				return false;
			} else {
				String value = node.getString();
				if (value != null) {
					target.append(value);
					return true;
				} else {
					return false;
				}
			}
		}
		@Override
		public final boolean isFieldSet(final MessageWithFieldsMatchingPrimitive node) {
			return node.hasString();
		}
	};
	private static final RogField<MessageWithFieldsMatchingPrimitive, String> _accBoolean = new RogField<MessageWithFieldsMatchingPrimitive, String>(0L, "boolean", MessageWithFieldsMatchingPrimitive.class, "boolean", String.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(final MessageWithFieldsMatchingPrimitive node, final String value) {
			if (value == null) {
				node.clearBoolean();
			} else {
				node.setBoolean(value);
			}
		}
		@Override
		public final String getValue(final MessageWithFieldsMatchingPrimitive node) {
			return node.getBoolean();
		}
		@Override
		public final boolean appendValueTo(final MessageWithFieldsMatchingPrimitive node, final XString target) {
			if (!node.hasBoolean()) {
				return false;
			} else {
				String value = node.getBoolean();
				if (value != null) {
					target.append(value);
					return true;
				} else {
					return false;
				}
			}
		}
		@Override
		public final boolean isFieldSet(final MessageWithFieldsMatchingPrimitive node) {
			return node.hasBoolean();
		}
	};
	private static final RogField<MessageWithFieldsMatchingPrimitive, String> _accBigInteger = new RogField<MessageWithFieldsMatchingPrimitive, String>(0L, "bigInteger", MessageWithFieldsMatchingPrimitive.class, "bigInteger", String.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(final MessageWithFieldsMatchingPrimitive node, final String value) {
			if (value == null) {
				node.clearBigInteger();
			} else {
				node.setBigInteger(value);
			}
		}
		@Override
		public final String getValue(final MessageWithFieldsMatchingPrimitive node) {
			return node.getBigInteger();
		}
		@Override
		public final boolean appendValueTo(final MessageWithFieldsMatchingPrimitive node, final XString target) {
			if (!node.hasBigInteger()) {
				return false;
			} else {
				String value = node.getBigInteger();
				if (value != null) {
					target.append(value);
					return true;
				} else {
					return false;
				}
			}
		}
		@Override
		public final boolean isFieldSet(final MessageWithFieldsMatchingPrimitive node) {
			return node.hasBigInteger();
		}
	};
	private static final RogField<MessageWithFieldsMatchingPrimitive, String> _accBigDecimal = new RogField<MessageWithFieldsMatchingPrimitive, String>(0L, "bigDecimal", MessageWithFieldsMatchingPrimitive.class, "bigDecimal", String.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(final MessageWithFieldsMatchingPrimitive node, final String value) {
			if (value == null) {
				node.clearBigDecimal();
			} else {
				node.setBigDecimal(value);
			}
		}
		@Override
		public final String getValue(final MessageWithFieldsMatchingPrimitive node) {
			return node.getBigDecimal();
		}
		@Override
		public final boolean appendValueTo(final MessageWithFieldsMatchingPrimitive node, final XString target) {
			if (!node.hasBigDecimal()) {
				return false;
			} else {
				String value = node.getBigDecimal();
				if (value != null) {
					target.append(value);
					return true;
				} else {
					return false;
				}
			}
		}
		@Override
		public final boolean isFieldSet(final MessageWithFieldsMatchingPrimitive node) {
			return node.hasBigDecimal();
		}
	};
	private static final RogField<MessageWithFieldsMatchingPrimitive, String> _accCurrency = new RogField<MessageWithFieldsMatchingPrimitive, String>(0L, "currency", MessageWithFieldsMatchingPrimitive.class, "currency", String.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(final MessageWithFieldsMatchingPrimitive node, final String value) {
			if (value == null) {
				node.clearCurrency();
			} else {
				node.setCurrency(value);
			}
		}
		@Override
		public final String getValue(final MessageWithFieldsMatchingPrimitive node) {
			return node.getCurrency();
		}
		@Override
		public final boolean appendValueTo(final MessageWithFieldsMatchingPrimitive node, final XString target) {
			if (!node.hasCurrency()) {
				return false;
			} else {
				String value = node.getCurrency();
				if (value != null) {
					target.append(value);
					return true;
				} else {
					return false;
				}
			}
		}
		@Override
		public final boolean isFieldSet(final MessageWithFieldsMatchingPrimitive node) {
			return node.hasCurrency();
		}
	};
	private static final RogField<MessageWithFieldsMatchingPrimitive, String> _accDate = new RogField<MessageWithFieldsMatchingPrimitive, String>(0L, "date", MessageWithFieldsMatchingPrimitive.class, "date", String.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(final MessageWithFieldsMatchingPrimitive node, final String value) {
			if (value == null) {
				node.clearDate();
			} else {
				node.setDate(value);
			}
		}
		@Override
		public final String getValue(final MessageWithFieldsMatchingPrimitive node) {
			return node.getDate();
		}
		@Override
		public final boolean appendValueTo(final MessageWithFieldsMatchingPrimitive node, final XString target) {
			if (!node.hasDate()) {
				return false;
			} else {
				String value = node.getDate();
				if (value != null) {
					target.append(value);
					return true;
				} else {
					return false;
				}
			}
		}
		@Override
		public final boolean isFieldSet(final MessageWithFieldsMatchingPrimitive node) {
			return node.hasDate();
		}
	};
	private static final RogField<MessageWithFieldsMatchingPrimitive, String> _accUuid = new RogField<MessageWithFieldsMatchingPrimitive, String>(0L, "uuid", MessageWithFieldsMatchingPrimitive.class, "uuid", String.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(final MessageWithFieldsMatchingPrimitive node, final String value) {
			if (value == null) {
				node.clearUuid();
			} else {
				node.setUuid(value);
			}
		}
		@Override
		public final String getValue(final MessageWithFieldsMatchingPrimitive node) {
			return node.getUuid();
		}
		@Override
		public final boolean appendValueTo(final MessageWithFieldsMatchingPrimitive node, final XString target) {
			if (!node.hasUuid()) {
				return false;
			} else {
				String value = node.getUuid();
				if (value != null) {
					target.append(value);
					return true;
				} else {
					return false;
				}
			}
		}
		@Override
		public final boolean isFieldSet(final MessageWithFieldsMatchingPrimitive node) {
			return node.hasUuid();
		}
	};
	private static final RogField<MessageWithFieldsMatchingPrimitive, String> _accAnEnum = new RogField<MessageWithFieldsMatchingPrimitive, String>(0L, "anEnum", MessageWithFieldsMatchingPrimitive.class, "anEnum", String.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(final MessageWithFieldsMatchingPrimitive node, final String value) {
			if (value == null) {
				node.clearAnEnum();
			} else {
				node.setAnEnum(value);
			}
		}
		@Override
		public final String getValue(final MessageWithFieldsMatchingPrimitive node) {
			return node.getAnEnum();
		}
		@Override
		public final boolean appendValueTo(final MessageWithFieldsMatchingPrimitive node, final XString target) {
			if (!node.hasAnEnum()) {
				return false;
			} else {
				String value = node.getAnEnum();
				if (value != null) {
					target.append(value);
					return true;
				} else {
					return false;
				}
			}
		}
		@Override
		public final boolean isFieldSet(final MessageWithFieldsMatchingPrimitive node) {
			return node.hasAnEnum();
		}
	};
	private static final RogField<MessageWithFieldsMatchingPrimitive, String> _accMessageWithFieldsMatchingPrimitive = new RogField<MessageWithFieldsMatchingPrimitive, String>(0L, "messageWithFieldsMatchingPrimitive", MessageWithFieldsMatchingPrimitive.class, "messageWithFieldsMatchingPrimitive", String.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(final MessageWithFieldsMatchingPrimitive node, final String value) {
			if (value == null) {
				node.clearMessageWithFieldsMatchingPrimitive();
			} else {
				node.setMessageWithFieldsMatchingPrimitive(value);
			}
		}
		@Override
		public final String getValue(final MessageWithFieldsMatchingPrimitive node) {
			return node.getMessageWithFieldsMatchingPrimitive();
		}
		@Override
		public final boolean appendValueTo(final MessageWithFieldsMatchingPrimitive node, final XString target) {
			if (!node.hasMessageWithFieldsMatchingPrimitive()) {
				return false;
			} else {
				String value = node.getMessageWithFieldsMatchingPrimitive();
				if (value != null) {
					target.append(value);
					return true;
				} else {
					return false;
				}
			}
		}
		@Override
		public final boolean isFieldSet(final MessageWithFieldsMatchingPrimitive node) {
			return node.hasMessageWithFieldsMatchingPrimitive();
		}
	};
	// Each field is registered under two keys, one with a capitalised first letter and one as
	// declared (for example "Byte" and "byte"). That gives 40 entries; the HashMap grows past its
	// initial size hint of 20 as needed.
	private static final HashMap<String, RogField<MessageWithFieldsMatchingPrimitive, ?>> reflectableFields = new HashMap<String, RogField<MessageWithFieldsMatchingPrimitive, ?>>(20);
	static {
		reflectableFields.put("AnActualCurrencyField", MessageWithFieldsMatchingPrimitive._accAnActualCurrencyField);
		reflectableFields.put("anActualCurrencyField", MessageWithFieldsMatchingPrimitive._accAnActualCurrencyField);
		reflectableFields.put("AnActualDateField", MessageWithFieldsMatchingPrimitive._accAnActualDateField);
		reflectableFields.put("anActualDateField", MessageWithFieldsMatchingPrimitive._accAnActualDateField);
		reflectableFields.put("AnActualUuidField", MessageWithFieldsMatchingPrimitive._accAnActualUuidField);
		reflectableFields.put("anActualUuidField", MessageWithFieldsMatchingPrimitive._accAnActualUuidField);
		reflectableFields.put("AnActualEnumField", MessageWithFieldsMatchingPrimitive._accAnActualEnumField);
		reflectableFields.put("anActualEnumField", MessageWithFieldsMatchingPrimitive._accAnActualEnumField);
		reflectableFields.put("Byte", MessageWithFieldsMatchingPrimitive._accByte);
		reflectableFields.put("byte", MessageWithFieldsMatchingPrimitive._accByte);
		reflectableFields.put("Short", MessageWithFieldsMatchingPrimitive._accShort);
		reflectableFields.put("short", MessageWithFieldsMatchingPrimitive._accShort);
		reflectableFields.put("Integer", MessageWithFieldsMatchingPrimitive._accInteger);
		reflectableFields.put("integer", MessageWithFieldsMatchingPrimitive._accInteger);
		reflectableFields.put("Long", MessageWithFieldsMatchingPrimitive._accLong);
		reflectableFields.put("long", MessageWithFieldsMatchingPrimitive._accLong);
		reflectableFields.put("Float", MessageWithFieldsMatchingPrimitive._accFloat);
		reflectableFields.put("float", MessageWithFieldsMatchingPrimitive._accFloat);
		reflectableFields.put("Double", MessageWithFieldsMatchingPrimitive._accDouble);
		reflectableFields.put("double", MessageWithFieldsMatchingPrimitive._accDouble);
		reflectableFields.put("Char", MessageWithFieldsMatchingPrimitive._accChar);
		reflectableFields.put("char", MessageWithFieldsMatchingPrimitive._accChar);
		reflectableFields.put("String", MessageWithFieldsMatchingPrimitive._accString);
		reflectableFields.put("string", MessageWithFieldsMatchingPrimitive._accString);
		reflectableFields.put("Boolean", MessageWithFieldsMatchingPrimitive._accBoolean);
		reflectableFields.put("boolean", MessageWithFieldsMatchingPrimitive._accBoolean);
		reflectableFields.put("BigInteger", MessageWithFieldsMatchingPrimitive._accBigInteger);
		reflectableFields.put("bigInteger", MessageWithFieldsMatchingPrimitive._accBigInteger);
		reflectableFields.put("BigDecimal", MessageWithFieldsMatchingPrimitive._accBigDecimal);
		reflectableFields.put("bigDecimal", MessageWithFieldsMatchingPrimitive._accBigDecimal);
		reflectableFields.put("Currency", MessageWithFieldsMatchingPrimitive._accCurrency);
		reflectableFields.put("currency", MessageWithFieldsMatchingPrimitive._accCurrency);
		reflectableFields.put("Date", MessageWithFieldsMatchingPrimitive._accDate);
		reflectableFields.put("date", MessageWithFieldsMatchingPrimitive._accDate);
		reflectableFields.put("Uuid", MessageWithFieldsMatchingPrimitive._accUuid);
		reflectableFields.put("uuid", MessageWithFieldsMatchingPrimitive._accUuid);
		reflectableFields.put("AnEnum", MessageWithFieldsMatchingPrimitive._accAnEnum);
		reflectableFields.put("anEnum", MessageWithFieldsMatchingPrimitive._accAnEnum);
		reflectableFields.put("MessageWithFieldsMatchingPrimitive", MessageWithFieldsMatchingPrimitive._accMessageWithFieldsMatchingPrimitive);
		reflectableFields.put("messageWithFieldsMatchingPrimitive", MessageWithFieldsMatchingPrimitive._accMessageWithFieldsMatchingPrimitive);
	}
	
	// Serialized into JSON under _xFieldBitmask_ so a reader can tell which fields were present.
	// One long holds up to 64 field bits, and this type uses bits 0 through 19.
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[1];
	
	private Messages.MessageWithFieldsMatchingPrimitive _protoMessage;
	private Messages.MessageWithFieldsMatchingPrimitive.Builder _protoBuilder;
	
	MessageWithFieldsMatchingPrimitive() {
		this(null, null);
	}
	
	// With a message, the node starts from that content. Without one, the base slot 4 is
	// explicitly set to null until the first sync().
	MessageWithFieldsMatchingPrimitive(final com.eaio.uuid.UUID id, final Messages.MessageWithFieldsMatchingPrimitive protoMessage) {
		super((short) -1, (short) -1, (short) 2, id, false);
		if (protoMessage != null) {
			message(protoMessage);
		} else {
			setMessage(ENCODING_TYPE_PROTOBUF, null);
		}
		// Registers this node as its own reflector only when the nv.rog.useFieldReflectors runtime
		// value allows it. That value defaults to true.
		if (USE_FIELD_REFLECTORS) {
			setMessageReflector(this);
		}
	}
	
	public static MessageWithFieldsMatchingPrimitive create() {
		return Factory.createMessageWithFieldsMatchingPrimitive();
	}
	
	public static MessageWithFieldsMatchingPrimitive create(final com.eaio.uuid.UUID id) {
		return Factory.createMessageWithFieldsMatchingPrimitive(id);
	}

	public static MessageWithFieldsMatchingPrimitive createFromProtoMessage(final Messages.MessageWithFieldsMatchingPrimitive protoMessage) {
		return Factory.createMessageWithFieldsMatchingPrimitiveFromProtoMessage(protoMessage);
	}

	public static MessageWithFieldsMatchingPrimitive createFromSerializedProtoMessage(final ByteBuffer serializedProtoMessage) {
		return Factory.createMessageWithFieldsMatchingPrimitiveFromSerializedProtoMessage(serializedProtoMessage);
	}
	
	public static MessageWithFieldsMatchingPrimitive createFromSerializedProtoMessage(final byte[] serializedProtoMessage) {
		return Factory.createMessageWithFieldsMatchingPrimitiveFromSerializedProtoMessage(serializedProtoMessage);
	}

	public static MessageWithFieldsMatchingPrimitive createFromSerializedProtoMessage(final PktPacket serializedProtoMessage) {
		return Factory.createMessageWithFieldsMatchingPrimitiveFromSerializedProtoMessage(serializedProtoMessage);
	}

	public static MessageWithFieldsMatchingPrimitive createFrom(final byte[] serializedProtoMessage) {
		return createFromSerializedProtoMessage(serializedProtoMessage);
	}

	public static MessageWithFieldsMatchingPrimitive createFromRawJson(final String json) {
		return Factory.createMessageWithFieldsMatchingPrimitiveFromRawJson(json);
	}

	public static MessageWithFieldsMatchingPrimitive createFromJson(final String json) {
		return Factory.createMessageWithFieldsMatchingPrimitiveFromJson(json);
	}

	// Always written to JSON, even when other null fields are omitted, so the type is present in
	// every output.
	@SuppressWarnings("unused")
	@JsonProperty("xRogType")
	@JsonInclude(Include.ALWAYS)
	private final short getXRogType() { return getType(); }
	private final void clearCachedFieldValues() { }
	
	public final void clearContent() {
		this.clearAnActualCurrencyField();this.clearAnActualDateField();this.clearAnActualUuidField();this.clearAnActualEnumField();this.clearByte();this.clearShort();this.clearInteger();this.clearLong();this.clearFloat();this.clearDouble();this.clearChar();this.clearString();this.clearBoolean();this.clearBigInteger();this.clearBigDecimal();this.clearCurrency();this.clearDate();this.clearUuid();this.clearAnEnum();this.clearMessageWithFieldsMatchingPrimitive();
	}

	// Copies each field's presence into its bit before JSON output. Bits follow the declared field
	// order: anActualCurrencyField is 0x1, byte is 0x10 (bit 4), and
	// messageWithFieldsMatchingPrimitive is 0x80000 (bit 19). Bits are cleared as well as set, so
	// a field cleared since the last call stops being reported.
	public final void syncFieldBitmask() {
		if (this.hasAnActualCurrencyField()) _fieldBitmask[0] |= 0x0000000000000001; else _fieldBitmask[0] &= ~0x0000000000000001;
		if (this.hasAnActualDateField()) _fieldBitmask[0] |= 0x0000000000000002; else _fieldBitmask[0] &= ~0x0000000000000002;
		if (this.hasAnActualUuidField()) _fieldBitmask[0] |= 0x0000000000000004; else _fieldBitmask[0] &= ~0x0000000000000004;
		if (this.hasAnActualEnumField()) _fieldBitmask[0] |= 0x0000000000000008; else _fieldBitmask[0] &= ~0x0000000000000008;
		if (this.hasByte()) _fieldBitmask[0] |= 0x0000000000000010; else _fieldBitmask[0] &= ~0x0000000000000010;
		if (this.hasShort()) _fieldBitmask[0] |= 0x0000000000000020; else _fieldBitmask[0] &= ~0x0000000000000020;
		if (this.hasInteger()) _fieldBitmask[0] |= 0x0000000000000040; else _fieldBitmask[0] &= ~0x0000000000000040;
		if (this.hasLong()) _fieldBitmask[0] |= 0x0000000000000080; else _fieldBitmask[0] &= ~0x0000000000000080;
		if (this.hasFloat()) _fieldBitmask[0] |= 0x0000000000000100; else _fieldBitmask[0] &= ~0x0000000000000100;
		if (this.hasDouble()) _fieldBitmask[0] |= 0x0000000000000200; else _fieldBitmask[0] &= ~0x0000000000000200;
		if (this.hasChar()) _fieldBitmask[0] |= 0x0000000000000400; else _fieldBitmask[0] &= ~0x0000000000000400;
		if (this.hasString()) _fieldBitmask[0] |= 0x0000000000000800; else _fieldBitmask[0] &= ~0x0000000000000800;
		if (this.hasBoolean()) _fieldBitmask[0] |= 0x0000000000001000; else _fieldBitmask[0] &= ~0x0000000000001000;
		if (this.hasBigInteger()) _fieldBitmask[0] |= 0x0000000000002000; else _fieldBitmask[0] &= ~0x0000000000002000;
		if (this.hasBigDecimal()) _fieldBitmask[0] |= 0x0000000000004000; else _fieldBitmask[0] &= ~0x0000000000004000;
		if (this.hasCurrency()) _fieldBitmask[0] |= 0x0000000000008000; else _fieldBitmask[0] &= ~0x0000000000008000;
		if (this.hasDate()) _fieldBitmask[0] |= 0x0000000000010000; else _fieldBitmask[0] &= ~0x0000000000010000;
		if (this.hasUuid()) _fieldBitmask[0] |= 0x0000000000020000; else _fieldBitmask[0] &= ~0x0000000000020000;
		if (this.hasAnEnum()) _fieldBitmask[0] |= 0x0000000000040000; else _fieldBitmask[0] &= ~0x0000000000040000;
		if (this.hasMessageWithFieldsMatchingPrimitive()) _fieldBitmask[0] |= 0x0000000000080000; else _fieldBitmask[0] &= ~0x0000000000080000;
	}
	
	// The inverse step after a JSON read. Any field whose bit is 0 is cleared, so only fields
	// flagged as present in the bitmask survive, whatever else the JSON carried. A field with its
	// bit set is left as read.
	public final void desyncFieldBitmask() {
		if ((_fieldBitmask[0] & 0x0000000000000001) == 0) this.clearAnActualCurrencyField();
		if ((_fieldBitmask[0] & 0x0000000000000002) == 0) this.clearAnActualDateField();
		if ((_fieldBitmask[0] & 0x0000000000000004) == 0) this.clearAnActualUuidField();
		if ((_fieldBitmask[0] & 0x0000000000000008) == 0) this.clearAnActualEnumField();
		if ((_fieldBitmask[0] & 0x0000000000000010) == 0) this.clearByte();
		if ((_fieldBitmask[0] & 0x0000000000000020) == 0) this.clearShort();
		if ((_fieldBitmask[0] & 0x0000000000000040) == 0) this.clearInteger();
		if ((_fieldBitmask[0] & 0x0000000000000080) == 0) this.clearLong();
		if ((_fieldBitmask[0] & 0x0000000000000100) == 0) this.clearFloat();
		if ((_fieldBitmask[0] & 0x0000000000000200) == 0) this.clearDouble();
		if ((_fieldBitmask[0] & 0x0000000000000400) == 0) this.clearChar();
		if ((_fieldBitmask[0] & 0x0000000000000800) == 0) this.clearString();
		if ((_fieldBitmask[0] & 0x0000000000001000) == 0) this.clearBoolean();
		if ((_fieldBitmask[0] & 0x0000000000002000) == 0) this.clearBigInteger();
		if ((_fieldBitmask[0] & 0x0000000000004000) == 0) this.clearBigDecimal();
		if ((_fieldBitmask[0] & 0x0000000000008000) == 0) this.clearCurrency();
		if ((_fieldBitmask[0] & 0x0000000000010000) == 0) this.clearDate();
		if ((_fieldBitmask[0] & 0x0000000000020000) == 0) this.clearUuid();
		if ((_fieldBitmask[0] & 0x0000000000040000) == 0) this.clearAnEnum();
		if ((_fieldBitmask[0] & 0x0000000000080000) == 0) this.clearMessageWithFieldsMatchingPrimitive();
	}
	
	// Returns the mutable builder and makes it the only source of truth. Any cached built message
	// is dropped, so the next message() call rebuilds it and picks up the write about to be made.
	// Every setter and clear method goes through here.
	private final Messages.MessageWithFieldsMatchingPrimitive.Builder builder() {
		if (_protoBuilder != null) {
			if (_protoMessage != null) {
				_protoMessage = null;
			}
			return _protoBuilder;
		}
		// A built message is being edited for the first time. Its contents are copied into a new
		// builder, and the node's type is stamped on it again, so later writes don't lose the
		// fields already present.
		if (_protoMessage != null) {
			_protoBuilder = Messages.MessageWithFieldsMatchingPrimitive.newBuilder();
			_protoBuilder.mergeFrom(_protoMessage);
			_protoBuilder.setXRogType(getType());
			_protoMessage = null;
			return _protoBuilder;
		}
		// Neither form exists yet, so a fresh builder is started. It carries the node's type so
		// the type is never missing from what gets serialized.
		_protoBuilder = Messages.MessageWithFieldsMatchingPrimitive.newBuilder();
		_protoBuilder.setXRogType(getType());
		return _protoBuilder;
	}

	// Returns the immutable form. A cached message is reused. If there are pending builder writes,
	// they are built and cached, and the builder is kept so further edits can continue on it.
	public final Messages.MessageWithFieldsMatchingPrimitive message() {
		if (_protoMessage != null) {
			return _protoMessage;
		}
		if (_protoBuilder != null) {
			_protoMessage = _protoBuilder.build();
			return _protoMessage;
		}
		// This path is taken when nothing has been set at all. It builds an empty message that
		// carries only the type and then drops the builder, so isDirty() reports false afterwards.
		_protoBuilder = Messages.MessageWithFieldsMatchingPrimitive.newBuilder();
		_protoBuilder.setXRogType(getType());
		_protoMessage = _protoBuilder.build();
		_protoBuilder = null;
		return _protoMessage;
	}

	// This is the read path. The builder is preferred over the cached message because it holds the
	// newest writes. When neither exists, a builder is created, so a plain read on an empty node
	// leaves it reporting dirty.
	private final Messages.MessageWithFieldsMatchingPrimitiveOrBuilder messageOrBuilder() {
		if (_protoBuilder != null) {
			return _protoBuilder;
		}
		if (_protoMessage != null) {
			return _protoMessage;
		}
		_protoBuilder = Messages.MessageWithFieldsMatchingPrimitive.newBuilder();
		_protoBuilder.setXRogType(getType());
		return _protoBuilder;
	}
	
	// Adopts a parsed or supplied message as the current state. Any builder is discarded, and the
	// message is handed to the base node under slot 4, which is the same slot the constructor and
	// sync() use.
	private final void message(final Messages.MessageWithFieldsMatchingPrimitive val) {
		_protoMessage = val;
		_protoBuilder = null;
		setMessage(ENCODING_TYPE_PROTOBUF, val);
	}
	
	// The node is dirty while a builder is live, because built and pending state may differ. It is
	// also dirty while no built message exists.
	public final boolean isDirty() { return _protoBuilder != null || _protoMessage == null; }

	// sync() runs first so slot 4 of the base node holds the current built message before it is
	// read back and cast.
	@Override
	public final Messages.MessageWithFieldsMatchingPrimitive serializeToProtobuf() { 
		this.sync();
		return (Messages.MessageWithFieldsMatchingPrimitive) this.getMessage();
	}

	// Writes through the shared Factory mapper and decodes the bytes as UTF-8. Checked exceptions
	// are wrapped as RuntimeException, and unchecked ones are passed through unchanged.
	public final String serializeToRawJson() {
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			Factory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		} catch (final Exception e) {
			if (e instanceof RuntimeException) { throw (RuntimeException) e; } else { throw new RuntimeException(e); }
		}
	}

	// The bitmask is refreshed first, so the JSON carries accurate presence bits.
	// serializeToRawJson alone writes whatever bitmask was last computed.
	@Override
	public final String serializeToJson() { 
		syncFieldBitmask();
		return serializeToRawJson();
	}

	@Override
	public final MessageWithFieldsMatchingPrimitive deserializeFromProtobuf(final Message message) { 
		this.clearCachedFieldValues();
		this.message((Messages.MessageWithFieldsMatchingPrimitive) message);
		return this;
	}

	// All fields are cleared before Jackson updates this instance in place. Without this, fields
	// missing from the JSON would keep their old values. Any failure is rethrown unchecked.
	public final MessageWithFieldsMatchingPrimitive deserializeFromRawJson(final String json) { 
		try {
			this.clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			return this;
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	// The raw read already cleared content. The bitmask pass then removes fields the writer marked
	// as absent.
	@Override
	public final MessageWithFieldsMatchingPrimitive deserializeFromJson(final String json) { 
		this.deserializeFromRawJson(json);
		this.desyncFieldBitmask();
		return this;
	}

	@Override
	public final void setAsReadOnly() { 
		super.setAsReadOnly();
	}
	
	/**
	 * Returns the id used to refer to the anActualCurrencyField field for serialization purposes. 
	 * @return The id used to refer to the anActualCurrencyField field for serialization purposes.
	 */
	public static final int getAnActualCurrencyFieldFieldId() { return 32726; }

	/**
	 * Sets the value of the anActualCurrencyField field.
	 * 
	 * @param val The value of the field.
	 */ 	
	@JsonProperty("anActualCurrencyField")
	@Override
	public final void setAnActualCurrencyField(final java.util.Currency val) {
		
		// Every setter rejects writes on a read-only node before touching the builder. A null
		// argument clears the field instead of storing an empty value.
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != null) {
			// Only the currency code is stored in the message. getAnActualCurrencyField rebuilds
			// the Currency instance from that code.
			this.builder().setAnActualCurrencyField(val.getCurrencyCode());
		} else { this.builder().clearAnActualCurrencyField(); }
	}
	
	/**
	 * Returns the value of the anActualCurrencyField field.
	 * 
	 * @return The value of the field.
	 */
	@JsonProperty("anActualCurrencyField")
	@JsonInclude(Include.NON_NULL)
	@Override
	public final java.util.Currency getAnActualCurrencyField() {
		// Returns null when the field is unset. Otherwise the stored code is looked up again on
		// every call.
		return this.messageOrBuilder().hasAnActualCurrencyField() ? java.util.Currency.getInstance(this.messageOrBuilder().getAnActualCurrencyField()) : null;
	}

	/**
	 * Clears the value of the anActualCurrencyField field.
	 */	
	@Override
	public final void clearAnActualCurrencyField() { this.builder().clearAnActualCurrencyField(); }
	
	/**
	 * Returns whether or not the anActualCurrencyField field is set.
	 * 
	 * @return true when the anActualCurrencyField field is set; false otherwise.
	 */
	@Override
	public final boolean hasAnActualCurrencyField() { return this.messageOrBuilder().hasAnActualCurrencyField(); }

	/**
	 * Returns the id used to refer to the anActualDateField field for serialization purposes. 
	 * @return The id used to refer to the anActualDateField field for serialization purposes.
	 */
	public static final int getAnActualDateFieldFieldId() { return 32724; }

	/**
	 * Sets the value of the anActualDateField field.
	 * 
	 * @param val The value of the field.
	 */ 	
	@JsonProperty("anActualDateField")
	@Override
	public final void setAnActualDateField(final java.util.Date val) {
		
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != null) {
			// Stored as epoch milliseconds, so precision finer than a millisecond is not kept.
			this.builder().setAnActualDateField(val.getTime());
		} else { this.builder().clearAnActualDateField(); }
	}

	/**
	 * Returns the value of the anActualDateField field.
	 * 
	 * @return The value of the field.
	 */
	@JsonProperty("anActualDateField")
	@JsonInclude(Include.NON_NULL)
	@Override
	public final java.util.Date getAnActualDateField() {
		return this.messageOrBuilder().hasAnActualDateField() ? new java.util.Date(this.messageOrBuilder().getAnActualDateField()) : null;
	}

	/**
	 * Sets the value of the anActualDateField field as a timestamp.
	 * A negative value clears the field.
	 * 
	 * @param val The value of the field.
	 */
	@Override
	public final void setAnActualDateFieldAsTimestamp(final long val) { 
		
		// A negative value clears the field, and 0 (the epoch) is stored as a real value.
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val >= 0) {
			this.builder().setAnActualDateField(val);
		} else {
			this.builder().clearAnActualDateField();
		}
	}

	/**
	 * Gets the value of the anActualDateField field as a timestamp.
	 * 
	 * @return The value of the field as a timestamp, or -1 if not set.
	 */
	@Override
	public final long getAnActualDateFieldAsTimestamp() { 
		// Returns -1 when the field is unset, which matches the negative-means-clear rule of the
		// setter.
		return this.messageOrBuilder().hasAnActualDateField() ? this.messageOrBuilder().getAnActualDateField() : -1;
	}

	/**
	 * Clears the value of the anActualDateField field.
	 */
	@Override
	public final void clearAnActualDateField() { this.builder().clearAnActualDateField(); }
	
	/**
	 * Returns whether or not the anActualDateField field is set.
	 * 
	 * @return true when the anActualDateField field is set; false otherwise.
	 */
	@Override
	public final boolean hasAnActualDateField() { return this.messageOrBuilder().hasAnActualDateField(); }

	/**
	 * Returns the id used to refer to the anActualUuidField field for serialization purposes. 
	 * @return The id used to refer to the anActualUuidField field for serialization purposes.
	 */
	public static final int getAnActualUuidFieldFieldId() { return 32722; }

	/**
	 * Sets the value of the anActualUuidField field.
	 * 
	 * @param val The value of the field.
	 */ 	
	@JsonProperty("anActualUuidField")
	@Override
	public final void setAnActualUuidField(final java.util.UUID val) {
		
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) {
			this.builder().clearAnActualUuidField();
		} else {
			// The UUID is converted to the message's own UUID form on write, and converted back by
			// AdmTypeHelper.toUUID on read.
			this.builder().setAnActualUuidField(AdmTypeHelper.toAdmUUID(val));
		}
	}
	
	/**
	 * Returns the value of the anActualUuidField field.
	 * 
	 * @return The value of this field.
	 */
	@JsonProperty("anActualUuidField")
	@JsonInclude(Include.NON_NULL)
	@Override
	public final java.util.UUID getAnActualUuidField() {
		if (!this.messageOrBuilder().hasAnActualUuidField()) return null;
		return AdmTypeHelper.toUUID(this.messageOrBuilder().getAnActualUuidField());
	}

	/**
	 * Sets the value of this field from the provided RawUUID
	 * 
	 * @param val The value of the field.
	 */
	@JsonIgnore
	@Override
	public final void setAnActualUuidFieldFrom(RawUUID val) {
		// A null RawUUID clears the field. Otherwise its UUID is set.
		this.setAnActualUuidField(val != null ? val.getValue() : null);
	}

	/**
	 * Copies the value of this field into the provided RawUUID.
	 * 
	 * @param val The receiving RawUUID.
	 */
	@JsonIgnore
	@Override
	public final void getAnActualUuidFieldTo(RawUUID val) { 
		val.setValue(this.getAnActualUuidField());
	}
	
	/**
	 * Gets the value of this field as an unsafe RawUUID. Note that the returned RawUUID
	 * is not re-used and so is safe for longer-term references.
	 * 
	 * @return The value of this field.
	 */
	@JsonIgnore
	@Override
	public final RawUUID getAnActualUuidFieldUnsafe() { 
		return RawUUIDImpl.create(this.getAnActualUuidField());
	}
					
	/**
	 * Clears the value of the anActualUuidField field.
	 */
	@Override
	public final void clearAnActualUuidField() { this.builder().clearAnActualUuidField(); }
	
	/**
	 * Returns whether or not the anActualUuidField field is set.
	 * 
	 * @return true when the anActualUuidField field is set; false otherwise.
	 */
	@Override
	public final boolean hasAnActualUuidField() { return this.messageOrBuilder().hasAnActualUuidField(); }

	/**
	 * Returns the id used to refer to the anActualEnumField field for serialization purposes. 
	 * @return The id used to refer to the anActualEnumField field for serialization purposes.
	 */
	public static final int getAnActualEnumFieldFieldId() { return 32720; }

	/**
	 * Sets the value of the anActualEnumField field.
	 * 
	 * @param val The value of the field.
	 */ 	
	@JsonProperty("anActualEnumField")
	@Override
	public final void setAnActualEnumField(final java.util.Currency val) {
		
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != null) {
			this.builder().setAnActualEnumField(val.getCurrencyCode());
		} else { this.builder().clearAnActualEnumField(); }
	}
	
	/**
	 * Returns the value of the anActualEnumField field.
	 * 
	 * @return The value of the field.
	 */
	@JsonProperty("anActualEnumField")
	@JsonInclude(Include.NON_NULL)
	@Override
	public final java.util.Currency getAnActualEnumField() {
		return this.messageOrBuilder().hasAnActualEnumField() ? java.util.Currency.getInstance(this.messageOrBuilder().getAnActualEnumField()) : null;
	}

	/**
	 * Clears the value of the anActualEnumField field.
	 */	
	@Override
	public final void clearAnActualEnumField() { this.builder().clearAnActualEnumField(); }
	
	/**
	 * Returns whether or not the anActualEnumField field is set.
	 * 
	 * @return true when the anActualEnumField field is set; false otherwise.
	 */
	@Override
	public final boolean hasAnActualEnumField() { return this.messageOrBuilder().hasAnActualEnumField(); }

	/**
	 * Returns the id used to refer to the byte field for serialization purposes. 
	 * @return The id used to refer to the byte field for serialization purposes.
	 */
	public static final int getByteFieldId() { return 32737; }

	/**
	 * Sets the value of the byte field.
	 * 
	 * @param val The value of the field.
	 */ 	
	@JsonProperty("byte")
	@Override
	public final void setByte(final String val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != null) {
			this.builder().setByte(val);
		} else { this.builder().clearByte(); }
	}
	
	/**
	 * Returns the value of the byte field.
	 * 
	 * @return The value of this field.
	 */
	@JsonProperty("byte")
	@JsonInclude(Include.NON_NULL)
	@Override
	public final String getByte() {
		return this.messageOrBuilder().hasByte() ? this.messageOrBuilder().getByte() : null;
	}

	/**
	 * Sets the value of the byte field from the provided immutable XString.
	 * 
	 * @param val The source XString.
	 */
	@JsonIgnore
	@Override
	public final void lendByte(final XString val) {

		// A null XString, an uninitialized one, or one holding null all clear the field.
		if (val == null || !val.isInitialized() || val.isNull()) { 
			this.setByte((String) null);
		} else {
			// Only immutable XStrings are accepted here. A mutable one is rejected with
			// IllegalArgumentException before anything is stored.
			if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			this.setByte(val.getValue());
		}
	}

	/**
	 * Sets the value of this field from the provided long.
	 * 
	 * @param val The long value of the field.
	 */
	@JsonIgnore
	@Override
	public final void setByteFrom(final long val) { 
		// The long is stored as its decimal text, so 42 becomes "42" and -7 becomes "-7".
		this.setByte(String.valueOf(val));
	}

	/**
	 * Gets the value of this field as an XString created by the provided factory.
	 * 
	 * @return The value of this field.
	 */
	@JsonIgnore
	@Override
	public final <T extends XString> T getByteTo(final XString.Factory<T> factory) {
		final String val = this.getByte();
		if (val != null) {
			// Returns null when the field is unset. Otherwise the factory builds the XString from
			// the stored text, with false as the second argument.
			return factory.create(val, false);
		} else {
			return null;
		}			
	}
		
	/**
	 * Sets the value of this field from the provided XString.
	 * 
	 * @param val The value of the field.
	 */
	@JsonIgnore
	@Override
	public final void setByteFrom(final XString val) { 
		this.setByte(val != null ? val.getValue() : null);
	}
	
	/**
	 * Copies the value of this field into the provided XString.
	 * 
	 * @param val The receiving XString.
	 */
	@JsonIgnore
	@Override
	public final void getByteTo(final XString val) { 
		// The target XString receives null when the field is unset.
		val.setValue(this.getByte());
	}
	
	/**
	 * Gets the value of this field as an unsafe XString. Note that the returned XString
	 * is not re-used and so is safe for longer-term references.
	 * 
	 * @return The value of this field.
	 */
	@JsonIgnore
	@Override
	public final XString getByteUnsafe() { 
		// A new XString is created on each call. Nothing is shared between calls.
		return XString.create(this.getByte());
	}
		
	/**
	 * Clears the value of the byte field.
	 */
	@Override
	public final void clearByte() { this.builder().clearByte(); }
	
	/**
	 * Returns whether or not the byte field is set.
	 * 
	 * @return true when the byte field is set; false otherwise.
	 */
	@Override
	public final boolean hasByte() { return this.messageOrBuilder().hasByte(); }

	/**
	 * Returns the id used to refer to the short field for serialization purposes. 
	 * @return The id used to refer to the short field for serialization purposes.
	 */
	public static final int getShortFieldId() { return 32736; }

	/**
	 * Sets the value of the short field.
	 * 
	 * @param val The value of the field.
	 */ 	
	@JsonProperty("short")
	@Override
	public final void setShort(final String val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != null) {
			this.builder().setShort(val);
		} else { this.builder().clearShort(); }
	}
	
	/**
	 * Returns the value of the short field.
	 * 
	 * @return The value of this field.
	 */
	@JsonProperty("short")
	@JsonInclude(Include.NON_NULL)
	@Override
	public final String getShort() {
		return this.messageOrBuilder().hasShort() ? this.messageOrBuilder().getShort() : null;
	}

	/**
	 * Sets the value of the short field from the provided immutable XString.
	 * 
	 * @param val The source XString.
	 */
	@JsonIgnore
	@Override
	public final void lendShort(final XString val) {

		if (val == null || !val.isInitialized() || val.isNull()) { 
			this.setShort((String) null);
		} else {
			if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			this.setShort(val.getValue());
		}
	}

	/**
	 * Sets the value of this field from the provided long.
	 * 
	 * @param val The long value of the field.
	 */
	@JsonIgnore
	@Override
	public final void setShortFrom(final long val) { 
		this.setShort(String.valueOf(val));
	}

	/**
	 * Gets the value of this field as an XString created by the provided factory.
	 * 
	 * @return The value of this field.
	 */
	@JsonIgnore
	@Override
	public final <T extends XString> T getShortTo(final XString.Factory<T> factory) {
		final String val = this.getShort();
		if (val != null) {
			return factory.create(val, false);
		} else {
			return null;
		}			
	}
		
	/**
	 * Sets the value of this field from the provided XString.
	 * 
	 * @param val The value of the field.
	 */
	@JsonIgnore
	@Override
	public final void setShortFrom(final XString val) { 
		this.setShort(val != null ? val.getValue() : null);
	}
	
	/**
	 * Copies the value of this field into the provided XString.
	 * 
	 * @param val The receiving XString.
	 */
	@JsonIgnore
	@Override
	public final void getShortTo(final XString val) { 
		val.setValue(this.getShort());
	}
	
	/**
	 * Gets the value of this field as an unsafe XString. Note that the returned XString
	 * is not re-used and so is safe for longer-term references.
	 * 
	 * @return The value of this field.
	 */
	@JsonIgnore
	@Override
	public final XString getShortUnsafe() { 
		return XString.create(this.getShort());
	}
		
	/**
	 * Clears the value of the short field.
	 */
	@Override
	public final void clearShort() { this.builder().clearShort(); }
	
	/**
	 * Returns whether or not the short field is set.
	 * 
	 * @return true when the short field is set; false otherwise.
	 */
	@Override
	public final boolean hasShort() { return this.messageOrBuilder().hasShort(); }

	/**
	 * Returns the id used to refer to the integer field for serialization purposes. 
	 * @return The id used to refer to the integer field for serialization purposes.
	 */
	public static final int getIntegerFieldId() { return 32735; }

	/**
	 * Sets the value of the integer field.
	 * 
	 * @param val The value of the field.
	 */ 	
	@JsonProperty("integer")
	@Override
	public final void setInteger(final String val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != null) {
			this.builder().setInteger(val);
		} else { this.builder().clearInteger(); }
	}
	
	/**
	 * Returns the value of the integer field.
	 * 
	 * @return The value of this field.
	 */
	@JsonProperty("integer")
	@JsonInclude(Include.NON_NULL)
	@Override
	public final String getInteger() {
		return this.messageOrBuilder().hasInteger() ? this.messageOrBuilder().getInteger() : null;
	}

	/**
	 * Sets the value of the integer field from the provided immutable XString.
	 * 
	 * @param val The source XString.
	 */
	@JsonIgnore
	@Override
	public final void lendInteger(final XString val) {

		if (val == null || !val.isInitialized() || val.isNull()) { 
			this.setInteger((String) null);
		} else {
			if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			this.setInteger(val.getValue());
		}
	}

	/**
	 * Sets the value of this field from the provided long.
	 * 
	 * @param val The long value of the field.
	 */
	@JsonIgnore
	@Override
	public final void setIntegerFrom(final long val) { 
		this.setInteger(String.valueOf(val));
	}

	/**
	 * Gets the value of this field as an XString created by the provided factory.
	 * 
	 * @return The value of this field.
	 */
	@JsonIgnore
	@Override
	public final <T extends XString> T getIntegerTo(final XString.Factory<T> factory) {
		final String val = this.getInteger();
		if (val != null) {
			return factory.create(val, false);
		} else {
			return null;
		}			
	}
		
	/**
	 * Sets the value of this field from the provided XString.
	 * 
	 * @param val The value of the field.
	 */
	@JsonIgnore
	@Override
	public final void setIntegerFrom(final XString val) { 
		this.setInteger(val != null ? val.getValue() : null);
	}
	
	/**
	 * Copies the value of this field into the provided XString.
	 * 
	 * @param val The receiving XString.
	 */
	@JsonIgnore
	@Override
	public final void getIntegerTo(final XString val) { 
		val.setValue(this.getInteger());
	}
	
	/**
	 * Gets the value of this field as an unsafe XString. Note that the returned XString
	 * is not re-used and so is safe for longer-term references.
	 * 
	 * @return The value of this field.
	 */
	@JsonIgnore
	@Override
	public final XString getIntegerUnsafe() { 
		return XString.create(this.getInteger());
	}
		
	/**
	 * Clears the value of the integer field.
	 */
	@Override
	public final void clearInteger() { this.builder().clearInteger(); }
	
	/**
	 * Returns whether or not the integer field is set.
	 * 
	 * @return true when the integer field is set; false otherwise.
	 */
	@Override
	public final boolean hasInteger() { return this.messageOrBuilder().hasInteger(); }

	/**
	 * Returns the id used to refer to the long field for serialization purposes. 
	 * @return The id used to refer to the long field for serialization purposes.
	 */
	public static final int getLongFieldId() { return 32734; }

	/**
	 * Sets the value of the long field.
	 * 
	 * @param val The value of the field.
	 */ 	
	@JsonProperty("long")
	@Override
	public final void setLong(final String val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != null) {
			this.builder().setLong(val);
		} else { this.builder().clearLong(); }
	}
	
	/**
	 * Returns the value of the long field.
	 * 
	 * @return The value of this field.
	 */
	@JsonProperty("long")
	@JsonInclude(Include.NON_NULL)
	@Override
	public final String getLong() {
		return this.messageOrBuilder().hasLong() ? this.messageOrBuilder().getLong() : null;
	}

	/**
	 * Sets the value of the long field from the provided immutable XString.
	 * 
	 * @param val The source XString.
	 */
	@JsonIgnore
	@Override
	public final void lendLong(final XString val) {

		if (val == null || !val.isInitialized() || val.isNull()) { 
			this.setLong((String) null);
		} else {
			if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			this.setLong(val.getValue());
		}
	}

	/**
	 * Sets the value of this field from the provided long.
	 * 
	 * @param val The long value of the field.
	 */
	@JsonIgnore
	@Override
	public final void setLongFrom(final long val) { 
		this.setLong(String.valueOf(val));
	}

	/**
	 * Gets the value of this field as an XString created by the provided factory.
	 * 
	 * @return The value of this field.
	 */
	@JsonIgnore
	@Override
	public final <T extends XString> T getLongTo(final XString.Factory<T> factory) {
		final String val = this.getLong();
		if (val != null) {
			return factory.create(val, false);
		} else {
			return null;
		}			
	}
		
	/**
	 * Sets the value of this field from the provided XString.
	 * 
	 * @param val The value of the field.
	 */
	@JsonIgnore
	@Override
	public final void setLongFrom(final XString val) { 
		this.setLong(val != null ? val.getValue() : null);
	}
	
	/**
	 * Copies the value of this field into the provided XString.
	 * 
	 * @param val The receiving XString.
	 */
	@JsonIgnore
	@Override
	public final void getLongTo(final XString val) { 
		val.setValue(this.getLong());
	}
	
	/**
	 * Gets the value of this field as an unsafe XString. Note that the returned XString
	 * is not re-used and so is safe for longer-term references.
	 * 
	 * @return The value of this field.
	 */
	@JsonIgnore
	@Override
	public final XString getLongUnsafe() { 
		return XString.create(this.getLong());
	}
		
	/**
	 * Clears the value of the long field.
	 */
	@Override
	public final void clearLong() { this.builder().clearLong(); }
	
	/**
	 * Returns whether or not the long field is set.
	 * 
	 * @return true when the long field is set; false otherwise.
	 */
	@Override
	public final boolean hasLong() { return this.messageOrBuilder().hasLong(); }

	/**
	 * Returns the id used to refer to the float field for serialization purposes. 
	 * @return The id used to refer to the float field for serialization purposes.
	 */
	public static final int getFloatFieldId() { return 32733; }

	/**
	 * Sets the value of the float field.
	 * 
	 * @param val The value of the field.
	 */ 	
	@JsonProperty("float")
	@Override
	public final void setFloat(final String val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != null) {
			this.builder().setFloat(val);
		} else { this.builder().clearFloat(); }
	}
	
	/**
	 * Returns the value of the float field.
	 * 
	 * @return The value of this field.
	 */
	@JsonProperty("float")
	@JsonInclude(Include.NON_NULL)
	@Override
	public final String getFloat() {
		return this.messageOrBuilder().hasFloat() ? this.messageOrBuilder().getFloat() : null;
	}

	/**
	 * Sets the value of the float field from the provided immutable XString.
	 * 
	 * @param val The source XString.
	 */
	@JsonIgnore
	@Override
	public final void lendFloat(final XString val) {

		if (val == null || !val.isInitialized() || val.isNull()) { 
			this.setFloat((String) null);
		} else {
			if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			this.setFloat(val.getValue());
		}
	}

	/**
	 * Sets the value of this field from the provided long.
	 * 
	 * @param val The long value of the field.
	 */
	@JsonIgnore
	@Override
	public final void setFloatFrom(final long val) { 
		this.setFloat(String.valueOf(val));
	}

	/**
	 * Gets the value of this field as an XString created by the provided factory.
	 * 
	 * @return The value of this field.
	 */
	@JsonIgnore
	@Override
	public final <T extends XString> T getFloatTo(final XString.Factory<T> factory) {
		final String val = this.getFloat();
		if (val != null) {
			return factory.create(val, false);
		} else {
			return null;
		}			
	}
		
	/**
	 * Sets the value of this field from the provided XString.
	 * 
	 * @param val The value of the field.
	 */
	@JsonIgnore
	@Override
	public final void setFloatFrom(final XString val) { 
		this.setFloat(val != null ? val.getValue() : null);
	}
	
	/**
	 * Copies the value of this field into the provided XString.
	 * 
	 * @param val The receiving XString.
	 */
	@JsonIgnore
	@Override
	public final void getFloatTo(final XString val) { 
		val.setValue(this.getFloat());
	}
	
	/**
	 * Gets the value of this field as an unsafe XString. Note that the returned XString
	 * is not re-used and so is safe for longer-term references.
	 * 
	 * @return The value of this field.
	 */
	@JsonIgnore
	@Override
	public final XString getFloatUnsafe() { 
		return XString.create(this.getFloat());
	}
		
	/**
	 * Clears the value of the float field.
	 */
	@Override
	public final void clearFloat() { this.builder().clearFloat(); }
	
	/**
	 * Returns whether or not the float field is set.
	 * 
	 * @return true when the float field is set; false otherwise.
	 */
	@Override
	public final boolean hasFloat() { return this.messageOrBuilder().hasFloat(); }

	/**
	 * Returns the id used to refer to the double field for serialization purposes. 
	 * @return The id used to refer to the double field for serialization purposes.
	 */
	public static final int getDoubleFieldId() { return 32732; }

	/**
	 * Sets the value of the double field.
	 * 
	 * @param val The value of the field.
	 */ 	
	@JsonProperty("double")
	@Override
	public final void setDouble(final String val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != null) {
			this.builder().setDouble(val);
		} else { this.builder().clearDouble(); }
	}
	
	/**
	 * Returns the value of the double field.
	 * 
	 * @return The value of this field.
	 */
	@JsonProperty("double")
	@JsonInclude(Include.NON_NULL)
	@Override
	public final String getDouble() {
		return this.messageOrBuilder().hasDouble() ? this.messageOrBuilder().getDouble() : null;
	}

	/**
	 * Sets the value of the double field from the provided immutable XString.
	 * 
	 * @param val The source XString.
	 */
	@JsonIgnore
	@Override
	public final void lendDouble(final XString val) {

		if (val == null || !val.isInitialized() || val.isNull()) { 
			this.setDouble((String) null);
		} else {
			if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			this.setDouble(val.getValue());
		}
	}

	/**
	 * Sets the value of this field from the provided long.
	 * 
	 * @param val The long value of the field.
	 */
	@JsonIgnore
	@Override
	public final void setDoubleFrom(final long val) { 
		this.setDouble(String.valueOf(val));
	}

	/**
	 * Gets the value of this field as an XString created by the provided factory.
	 * 
	 * @return The value of this field.
	 */
	@JsonIgnore
	@Override
	public final <T extends XString> T getDoubleTo(final XString.Factory<T> factory) {
		final String val = this.getDouble();
		if (val != null) {
			return factory.create(val, false);
		} else {
			return null;
		}			
	}
		
	/**
	 * Sets the value of this field from the provided XString.
	 * 
	 * @param val The value of the field.
	 */
	@JsonIgnore
	@Override
	public final void setDoubleFrom(final XString val) { 
		this.setDouble(val != null ? val.getValue() : null);
	}
	
	/**
	 * Copies the value of this field into the provided XString.
	 * 
	 * @param val The receiving XString.
	 */
	@JsonIgnore
	@Override
	public final void getDoubleTo(final XString val) { 
		val.setValue(this.getDouble());
	}
	
	/**
	 * Gets the value of this field as an unsafe XString. Note that the returned XString
	 * is not re-used and so is safe for longer-term references.
	 * 
	 * @return The value of this field.
	 */
	@JsonIgnore
	@Override
	public final XString getDoubleUnsafe() { 
		return XString.create(this.getDouble());
	}
		
	/**
	 * Clears the value of the double field.
	 */
	@Override
	public final void clearDouble() { this.builder().clearDouble(); }
	
	/**
	 * Returns whether or not the double field is set.
	 * 
	 * @return true when the double field is set; false otherwise.
	 */
	@Override
	public final boolean hasDouble() { return this.messageOrBuilder().hasDouble(); }

	/**
	 * Returns the id used to refer to the char field for serialization purposes. 
	 * @return The id used to refer to the char field for serialization purposes.
	 */
	public static final int getCharFieldId() { return 32731; }

	/**
	 * Sets the value of the char field.
	 * 
	 * @param val The value of the field.
	 */ 	
	@JsonProperty("char")
	@Override
	public final void setChar(final String val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != null) {
			this.builder().setChar(val);
		} else { this.builder().clearChar(); }
	}
	
	/**
	 * Returns the value of the char field.
	 * 
	 * @return The value of this field.
	 */
	@JsonProperty("char")
	@JsonInclude(Include.NON_NULL)
	@Override
	public final String getChar() {
		return this.messageOrBuilder().hasChar() ? this.messageOrBuilder().getChar() : null;
	}

	/**
	 * Sets the value of the char field from the provided immutable XString.
	 * 
	 * @param val The source XString.
	 */
	@JsonIgnore
	@Override
	public final void lendChar(final XString val) {

		if (val == null || !val.isInitialized() || val.isNull()) { 
			this.setChar((String) null);
		} else {
			if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			this.setChar(val.getValue());
		}
	}

	/**
	 * Sets the value of this field from the provided long.
	 * 
	 * @param val The long value of the field.
	 */
	@JsonIgnore
	@Override
	public final void setCharFrom(final long val) { 
		this.setChar(String.valueOf(val));
	}

	/**
	 * Gets the value of this field as an XString created by the provided factory.
	 * 
	 * @return The value of this field.
	 */
	@JsonIgnore
	@Override
	public final <T extends XString> T getCharTo(final XString.Factory<T> factory) {
		final String val = this.getChar();
		if (val != null) {
			return factory.create(val, false);
		} else {
			return null;
		}			
	}
		
	/**
	 * Sets the value of this field from the provided XString.
	 * 
	 * @param val The value of the field.
	 */
	@JsonIgnore
	@Override
	public final void setCharFrom(final XString val) { 
		this.setChar(val != null ? val.getValue() : null);
	}
	
	/**
	 * Copies the value of this field into the provided XString.
	 * 
	 * @param val The receiving XString.
	 */
	@JsonIgnore
	@Override
	public final void getCharTo(final XString val) { 
		val.setValue(this.getChar());
	}
	
	/**
	 * Gets the value of this field as an unsafe XString. Note that the returned XString
	 * is not re-used and so is safe for longer-term references.
	 * 
	 * @return The value of this field.
	 */
	@JsonIgnore
	@Override
	public final XString getCharUnsafe() { 
		return XString.create(this.getChar());
	}
		
	/**
	 * Clears the value of the char field.
	 */
	@Override
	public final void clearChar() { this.builder().clearChar(); }
	
	/**
	 * Returns whether or not the char field is set.
	 * 
	 * @return true when the char field is set; false otherwise.
	 */
	@Override
	public final boolean hasChar() { return this.messageOrBuilder().hasChar(); }

	/**
	 * Returns the id used to refer to the string field for serialization purposes. 
	 * @return The id used to refer to the string field for serialization purposes.
	 */
	public static final int getStringFieldId() { return 32730; }

	/**
	 * Sets the value of the string field.
	 * 
	 * @param val The value of the field.
	 */ 	
	@JsonProperty("string")
	@Override
	public final void setString(final String val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != null) {
			this.builder().setString(val);
		} else { this.builder().clearString(); }
	}
	
	/**
	 * Returns the value of the string field.
	 * 
	 * @return The value of this field.
	 */
	@JsonProperty("string")
	@JsonInclude(Include.NON_NULL)
	@Override
	public final String getString() {
		return this.messageOrBuilder().hasString() ? this.messageOrBuilder().getString() : null;
	}

	/**
	 * Sets the value of the string field from the provided immutable XString.
	 * 
	 * @param val The source XString.
	 */
	@JsonIgnore
	@Override
	public final void lendString(final XString val) {

		if (val == null || !val.isInitialized() || val.isNull()) { 
			this.setString((String) null);
		} else {
			if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			this.setString(val.getValue());
		}
	}

	/**
	 * Sets the value of this field from the provided long.
	 * 
	 * @param val The long value of the field.
	 */
	@JsonIgnore
	@Override
	public final void setStringFrom(final long val) { 
		this.setString(String.valueOf(val));
	}

	/**
	 * Gets the value of this field as an XString created by the provided factory.
	 * 
	 * @return The value of this field.
	 */
	@JsonIgnore
	@Override
	public final <T extends XString> T getStringTo(final XString.Factory<T> factory) {
		final String val = this.getString();
		if (val != null) {
			return factory.create(val, false);
		} else {
			return null;
		}			
	}
		
	/**
	 * Sets the value of this field from the provided XString.
	 * 
	 * @param val The value of the field.
	 */
	@JsonIgnore
	@Override
	public final void setStringFrom(final XString val) { 
		this.setString(val != null ? val.getValue() : null);
	}
	
	/**
	 * Copies the value of this field into the provided XString.
	 * 
	 * @param val The receiving XString.
	 */
	@JsonIgnore
	@Override
	public final void getStringTo(final XString val) { 
		val.setValue(this.getString());
	}
	
	/**
	 * Gets the value of this field as an unsafe XString. Note that the returned XString
	 * is not re-used and so is safe for longer-term references.
	 * 
	 * @return The value of this field.
	 */
	@JsonIgnore
	@Override
	public final XString getStringUnsafe() { 
		return XString.create(this.getString());
	}
		
	/**
	 * Clears the value of the string field.
	 */
	@Override
	public final void clearString() { this.builder().clearString(); }
	
	/**
	 * Returns whether or not the string field is set.
	 * 
	 * @return true when the string field is set; false otherwise.
	 */
	@Override
	public final boolean hasString() { return this.messageOrBuilder().hasString(); }

	/**
	 * Returns the id used to refer to the boolean field for serialization purposes. 
	 * @return The id used to refer to the boolean field for serialization purposes.
	 */
	public static final int getBooleanFieldId() { return 32729; }

	/**
	 * Sets the value of the boolean field.
	 * 
	 * @param val The value of the field.
	 */ 	
	@JsonProperty("boolean")
	@Override
	public final void setBoolean(final String val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != null) {
			this.builder().setBoolean(val);
		} else { this.builder().clearBoolean(); }
	}
	
	/**
	 * Returns the value of the boolean field.
	 * 
	 * @return The value of this field.
	 */
	@JsonProperty("boolean")
	@JsonInclude(Include.NON_NULL)
	@Override
	public final String getBoolean() {
		return this.messageOrBuilder().hasBoolean() ? this.messageOrBuilder().getBoolean() : null;
	}

	/**
	 * Sets the value of the boolean field from the provided immutable XString.
	 * 
	 * @param val The source XString.
	 */
	@JsonIgnore
	@Override
	public final void lendBoolean(final XString val) {

		if (val == null || !val.isInitialized() || val.isNull()) { 
			this.setBoolean((String) null);
		} else {
			if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			this.setBoolean(val.getValue());
		}
	}

	/**
	 * Sets the value of this field from the provided long.
	 * 
	 * @param val The long value of the field.
	 */
	@JsonIgnore
	@Override
	public final void setBooleanFrom(final long val) { 
		this.setBoolean(String.valueOf(val));
	}

	/**
	 * Gets the value of this field as an XString created by the provided factory.
	 * 
	 * @return The value of this field.
	 */
	@JsonIgnore
	@Override
	public final <T extends XString> T getBooleanTo(final XString.Factory<T> factory) {
		final String val = this.getBoolean();
		if (val != null) {
			return factory.create(val, false);
		} else {
			return null;
		}			
	}
		
	/**
	 * Sets the value of this field from the provided XString.
	 * 
	 * @param val The value of the field.
	 */
	@JsonIgnore
	@Override
	public final void setBooleanFrom(final XString val) { 
		this.setBoolean(val != null ? val.getValue() : null);
	}
	
	/**
	 * Copies the value of this field into the provided XString.
	 * 
	 * @param val The receiving XString.
	 */
	@JsonIgnore
	@Override
	public final void getBooleanTo(final XString val) { 
		val.setValue(this.getBoolean());
	}
	
	/**
	 * Gets the value of this field as an unsafe XString. Note that the returned XString
	 * is not re-used and so is safe for longer-term references.
	 * 
	 * @return The value of this field.
	 */
	@JsonIgnore
	@Override
	public final XString getBooleanUnsafe() { 
		return XString.create(this.getBoolean());
	}
		
	/**
	 * Clears the value of the boolean field.
	 */
	@Override
	public final void clearBoolean() { this.builder().clearBoolean(); }
	
	/**
	 * Returns whether or not the boolean field is set.
	 * 
	 * @return true when the boolean field is set; false otherwise.
	 */
	@Override
	public final boolean hasBoolean() { return this.messageOrBuilder().hasBoolean(); }

	/**
	 * Returns the id used to refer to the bigInteger field for serialization purposes. 
	 * @return The id used to refer to the bigInteger field for serialization purposes.
	 */
	public static final int getBigIntegerFieldId() { return 32728; }

	/**
	 * Sets the value of the bigInteger field.
	 * 
	 * @param val The value of the field.
	 */ 	
	@JsonProperty("bigInteger")
	@Override
	public final void setBigInteger(final String val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != null) {
			this.builder().setBigInteger(val);
		} else { this.builder().clearBigInteger(); }
	}
	
	/**
	 * Returns the value of the bigInteger field.
	 * 
	 * @return The value of this field.
	 */
	@JsonProperty("bigInteger")
	@JsonInclude(Include.NON_NULL)
	@Override
	public final String getBigInteger() {
		return this.messageOrBuilder().hasBigInteger() ? this.messageOrBuilder().getBigInteger() : null;
	}

	/**
	 * Sets the value of the bigInteger field from the provided immutable XString.
	 * 
	 * @param val The source XString.
	 */
	@JsonIgnore
	@Override
	public final void lendBigInteger(final XString val) {

		if (val == null || !val.isInitialized() || val.isNull()) { 
			this.setBigInteger((String) null);
		} else {
			if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			this.setBigInteger(val.getValue());
		}
	}

	/**
	 * Sets the value of this field from the provided long.
	 * 
	 * @param val The long value of the field.
	 */
	@JsonIgnore
	@Override
	public final void setBigIntegerFrom(final long val) { 
		this.setBigInteger(String.valueOf(val));
	}

	/**
	 * Gets the value of this field as an XString created by the provided factory.
	 * 
	 * @return The value of this field.
	 */
	@JsonIgnore
	@Override
	public final <T extends XString> T getBigIntegerTo(final XString.Factory<T> factory) {
		final String val = this.getBigInteger();
		if (val != null) {
			return factory.create(val, false);
		} else {
			return null;
		}			
	}
		
	/**
	 * Sets the value of this field from the provided XString.
	 * 
	 * @param val The value of the field.
	 */
	@JsonIgnore
	@Override
	public final void setBigIntegerFrom(final XString val) { 
		this.setBigInteger(val != null ? val.getValue() : null);
	}
	
	/**
	 * Copies the value of this field into the provided XString.
	 * 
	 * @param val The receiving XString.
	 */
	@JsonIgnore
	@Override
	public final void getBigIntegerTo(final XString val) { 
		val.setValue(this.getBigInteger());
	}
	
	/**
	 * Gets the value of this field as an unsafe XString. Note that the returned XString
	 * is not re-used and so is safe for longer-term references.
	 * 
	 * @return The value of this field.
	 */
	@JsonIgnore
	@Override
	public final XString getBigIntegerUnsafe() { 
		return XString.create(this.getBigInteger());
	}
		
	/**
	 * Clears the value of the bigInteger field.
	 */
	@Override
	public final void clearBigInteger() { this.builder().clearBigInteger(); }
	
	/**
	 * Returns whether or not the bigInteger field is set.
	 * 
	 * @return true when the bigInteger field is set; false otherwise.
	 */
	@Override
	public final boolean hasBigInteger() { return this.messageOrBuilder().hasBigInteger(); }

	/**
	 * Returns the id used to refer to the bigDecimal field for serialization purposes. 
	 * @return The id used to refer to the bigDecimal field for serialization purposes.
	 */
	public static final int getBigDecimalFieldId() { return 32727; }

	/**
	 * Sets the value of the bigDecimal field.
	 * 
	 * @param val The value of the field.
	 */ 	
	@JsonProperty("bigDecimal")
	@Override
	public final void setBigDecimal(final String val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != null) {
			this.builder().setBigDecimal(val);
		} else { this.builder().clearBigDecimal(); }
	}
	
	/**
	 * Returns the value of the bigDecimal field.
	 * 
	 * @return The value of this field.
	 */
	@JsonProperty("bigDecimal")
	@JsonInclude(Include.NON_NULL)
	@Override
	public final String getBigDecimal() {
		return this.messageOrBuilder().hasBigDecimal() ? this.messageOrBuilder().getBigDecimal() : null;
	}

	/**
	 * Sets the value of the bigDecimal field from the provided immutable XString.
	 * 
	 * @param val The source XString.
	 */
	@JsonIgnore
	@Override
	public final void lendBigDecimal(final XString val) {

		if (val == null || !val.isInitialized() || val.isNull()) { 
			this.setBigDecimal((String) null);
		} else {
			if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			this.setBigDecimal(val.getValue());
		}
	}

	/**
	 * Sets the value of this field from the provided long.
	 * 
	 * @param val The long value of the field.
	 */
	@JsonIgnore
	@Override
	public final void setBigDecimalFrom(final long val) { 
		this.setBigDecimal(String.valueOf(val));
	}

	/**
	 * Gets the value of this field as an XString created by the provided factory.
	 * 
	 * @return The value of this field.
	 */
	@JsonIgnore
	@Override
	public final <T extends XString> T getBigDecimalTo(final XString.Factory<T> factory) {
		final String val = this.getBigDecimal();
		if (val != null) {
			return factory.create(val, false);
		} else {
			return null;
		}			
	}
		
	/**
	 * Sets the value of this field from the provided XString.
	 * 
	 * @param val The value of the field.
	 */
	@JsonIgnore
	@Override
	public final void setBigDecimalFrom(final XString val) { 
		this.setBigDecimal(val != null ? val.getValue() : null);
	}
	
	/**
	 * Copies the value of this field into the provided XString.
	 * 
	 * @param val The receiving XString.
	 */
	@JsonIgnore
	@Override
	public final void getBigDecimalTo(final XString val) { 
		val.setValue(this.getBigDecimal());
	}
	
	/**
	 * Gets the value of this field as an unsafe XString. Note that the returned XString
	 * is not re-used and so is safe for longer-term references.
	 * 
	 * @return The value of this field.
	 */
	@JsonIgnore
	@Override
	public final XString getBigDecimalUnsafe() { 
		return XString.create(this.getBigDecimal());
	}
		
	/**
	 * Clears the value of the bigDecimal field.
	 */
	@Override
	public final void clearBigDecimal() { this.builder().clearBigDecimal(); }
	
	/**
	 * Returns whether or not the bigDecimal field is set.
	 * 
	 * @return true when the bigDecimal field is set; false otherwise.
	 */
	@Override
	public final boolean hasBigDecimal() { return this.messageOrBuilder().hasBigDecimal(); }

	/**
	 * Returns the id used to refer to the currency field for serialization purposes. 
	 * @return The id used to refer to the currency field for serialization purposes.
	 */
	public static final int getCurrencyFieldId() { return 32725; }

	/**
	 * Sets the value of the currency field.
	 * 
	 * @param val The value of the field.
	 */ 	
	@JsonProperty("currency")
	@Override
	public final void setCurrency(final String val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != null) {
			this.builder().setCurrency(val);
		} else { this.builder().clearCurrency(); }
	}
	
	/**
	 * Returns the value of the currency field.
	 * 
	 * @return The value of this field.
	 */
	@JsonProperty("currency")
	@JsonInclude(Include.NON_NULL)
	@Override
	public final String getCurrency() {
		return this.messageOrBuilder().hasCurrency() ? this.messageOrBuilder().getCurrency() : null;
	}

	/**
	 * Sets the value of the currency field from the provided immutable XString.
	 * 
	 * @param val The source XString.
	 */
	@JsonIgnore
	@Override
	public final void lendCurrency(final XString val) {

		if (val == null || !val.isInitialized() || val.isNull()) { 
			this.setCurrency((String) null);
		} else {
			if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			this.setCurrency(val.getValue());
		}
	}

	/**
	 * Sets the value of this field from the provided long.
	 * 
	 * @param val The long value of the field.
	 */
	@JsonIgnore
	@Override
	public final void setCurrencyFrom(final long val) { 
		this.setCurrency(String.valueOf(val));
	}

	/**
	 * Gets the value of this field as an XString created by the provided factory.
	 * 
	 * @return The value of this field.
	 */
	@JsonIgnore
	@Override
	public final <T extends XString> T getCurrencyTo(final XString.Factory<T> factory) {
		final String val = this.getCurrency();
		if (val != null) {
			return factory.create(val, false);
		} else {
			return null;
		}			
	}
		
	/**
	 * Sets the value of this field from the provided XString.
	 * 
	 * @param val The value of the field.
	 */
	@JsonIgnore
	@Override
	public final void setCurrencyFrom(final XString val) { 
		this.setCurrency(val != null ? val.getValue() : null);
	}
	
	/**
	 * Copies the value of this field into the provided XString.
	 * 
	 * @param val The receiving XString.
	 */
	@JsonIgnore
	@Override
	public final void getCurrencyTo(final XString val) { 
		val.setValue(this.getCurrency());
	}
	
	/**
	 * Gets the value of this field as an unsafe XString. Note that the returned XString
	 * is not re-used and so is safe for longer-term references.
	 * 
	 * @return The value of this field.
	 */
	@JsonIgnore
	@Override
	public final XString getCurrencyUnsafe() { 
		return XString.create(this.getCurrency());
	}
		
	/**
	 * Clears the value of the currency field.
	 */
	@Override
	public final void clearCurrency() { this.builder().clearCurrency(); }
	
	/**
	 * Returns whether or not the currency field is set.
	 * 
	 * @return true when the currency field is set; false otherwise.
	 */
	@Override
	public final boolean hasCurrency() { return this.messageOrBuilder().hasCurrency(); }

	/**
	 * Returns the id used to refer to the date field for serialization purposes. 
	 * @return The id used to refer to the date field for serialization purposes.
	 */
	public static final int getDateFieldId() { return 32723; }

	/**
	 * Sets the value of the date field.
	 * 
	 * @param val The value of the field.
	 */ 	
	@JsonProperty("date")
	@Override
	public final void setDate(final String val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != null) {
			this.builder().setDate(val);
		} else { this.builder().clearDate(); }
	}
	
	/**
	 * Returns the value of the date field.
	 * 
	 * @return The value of this field.
	 */
	@JsonProperty("date")
	@JsonInclude(Include.NON_NULL)
	@Override
	public final String getDate() {
		return this.messageOrBuilder().hasDate() ? this.messageOrBuilder().getDate() : null;
	}

	/**
	 * Sets the value of the date field from the provided immutable XString.
	 * 
	 * @param val The source XString.
	 */
	@JsonIgnore
	@Override
	public final void lendDate(final XString val) {

		if (val == null || !val.isInitialized() || val.isNull()) { 
			this.setDate((String) null);
		} else {
			if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			this.setDate(val.getValue());
		}
	}

	/**
	 * Sets the value of this field from the provided long.
	 * 
	 * @param val The long value of the field.
	 */
	@JsonIgnore
	@Override
	public final void setDateFrom(final long val) { 
		this.setDate(String.valueOf(val));
	}

	/**
	 * Gets the value of this field as an XString created by the provided factory.
	 * 
	 * @return The value of this field.
	 */
	@JsonIgnore
	@Override
	public final <T extends XString> T getDateTo(final XString.Factory<T> factory) {
		final String val = this.getDate();
		if (val != null) {
			return factory.create(val, false);
		} else {
			return null;
		}			
	}
		
	/**
	 * Sets the value of this field from the provided XString.
	 * 
	 * @param val The value of the field.
	 */
	@JsonIgnore
	@Override
	public final void setDateFrom(final XString val) { 
		this.setDate(val != null ? val.getValue() : null);
	}
	
	/**
	 * Copies the value of this field into the provided XString.
	 * 
	 * @param val The receiving XString.
	 */
	@JsonIgnore
	@Override
	public final void getDateTo(final XString val) { 
		val.setValue(this.getDate());
	}
	
	/**
	 * Gets the value of this field as an unsafe XString. Note that the returned XString
	 * is not re-used and so is safe for longer-term references.
	 * 
	 * @return The value of this field.
	 */
	@JsonIgnore
	@Override
	public final XString getDateUnsafe() { 
		return XString.create(this.getDate());
	}
		
	/**
	 * Clears the value of the date field.
	 */
	@Override
	public final void clearDate() { this.builder().clearDate(); }
	
	/**
	 * Returns whether or not the date field is set.
	 * 
	 * @return true when the date field is set; false otherwise.
	 */
	@Override
	public final boolean hasDate() { return this.messageOrBuilder().hasDate(); }

	/**
	 * Returns the id used to refer to the uuid field for serialization purposes. 
	 * @return The id used to refer to the uuid field for serialization purposes.
	 */
	public static final int getUuidFieldId() { return 32721; }

	/**
	 * Sets the value of the uuid field.
	 * 
	 * @param val The value of the field.
	 */ 	
	@JsonProperty("uuid")
	@Override
	public final void setUuid(final String val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != null) {
			this.builder().setUuid(val);
		} else { this.builder().clearUuid(); }
	}
	
	/**
	 * Returns the value of the uuid field.
	 * 
	 * @return The value of this field.
	 */
	@JsonProperty("uuid")
	@JsonInclude(Include.NON_NULL)
	@Override
	public final String getUuid() {
		return this.messageOrBuilder().hasUuid() ? this.messageOrBuilder().getUuid() : null;
	}

	/**
	 * Sets the value of the uuid field from the provided immutable XString.
	 * 
	 * @param val The source XString.
	 */
	@JsonIgnore
	@Override
	public final void lendUuid(final XString val) {

		if (val == null || !val.isInitialized() || val.isNull()) { 
			this.setUuid((String) null);
		} else {
			if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			this.setUuid(val.getValue());
		}
	}

	/**
	 * Sets the value of this field from the provided long.
	 * 
	 * @param val The long value of the field.
	 */
	@JsonIgnore
	@Override
	public final void setUuidFrom(final long val) { 
		this.setUuid(String.valueOf(val));
	}

	/**
	 * Gets the value of this field as an XString created by the provided factory.
	 * 
	 * @return The value of this field.
	 */
	@JsonIgnore
	@Override
	public final <T extends XString> T getUuidTo(final XString.Factory<T> factory) {
		final String val = this.getUuid();
		if (val != null) {
			return factory.create(val, false);
		} else {
			return null;
		}			
	}
		
	/**
	 * Sets the value of this field from the provided XString.
	 * 
	 * @param val The value of the field.
	 */
	@JsonIgnore
	@Override
	public final void setUuidFrom(final XString val) { 
		this.setUuid(val != null ? val.getValue() : null);
	}
	
	/**
	 * Copies the value of this field into the provided XString.
	 * 
	 * @param val The receiving XString.
	 */
	@JsonIgnore
	@Override
	public final void getUuidTo(final XString val) { 
		val.setValue(this.getUuid());
	}
	
	/**
	 * Gets the value of this field as an unsafe XString. Note that the returned XString
	 * is not re-used and so is safe for longer-term references.
	 * 
	 * @return The value of this field.
	 */
	@JsonIgnore
	@Override
	public final XString getUuidUnsafe() { 
		return XString.create(this.getUuid());
	}
		
	/**
	 * Clears the value of the uuid field.
	 */
	@Override
	public final void clearUuid() { this.builder().clearUuid(); }
	
	/**
	 * Returns whether or not the uuid field is set.
	 * 
	 * @return true when the uuid field is set; false otherwise.
	 */
	@Override
	public final boolean hasUuid() { return this.messageOrBuilder().hasUuid(); }

	/**
	 * Returns the id used to refer to the anEnum field for serialization purposes. 
	 * @return The id used to refer to the anEnum field for serialization purposes.
	 */
	public static final int getAnEnumFieldId() { return 32719; }

	/**
	 * Sets the value of the anEnum field.
	 * 
	 * @param val The value of the field.
	 */ 	
	@JsonProperty("anEnum")
	@Override
	public final void setAnEnum(final String val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != null) {
			this.builder().setAnEnum(val);
		} else { this.builder().clearAnEnum(); }
	}
	
	/**
	 * Returns the value of the anEnum field.
	 * 
	 * @return The value of this field.
	 */
	@JsonProperty("anEnum")
	@JsonInclude(Include.NON_NULL)
	@Override
	public final String getAnEnum() {
		return this.messageOrBuilder().hasAnEnum() ? this.messageOrBuilder().getAnEnum() : null;
	}

	/**
	 * Sets the value of the anEnum field from the provided immutable XString.
	 * 
	 * @param val The source XString.
	 */
	@JsonIgnore
	@Override
	public final void lendAnEnum(final XString val) {

		if (val == null || !val.isInitialized() || val.isNull()) { 
			this.setAnEnum((String) null);
		} else {
			if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			this.setAnEnum(val.getValue());
		}
	}

	/**
	 * Sets the value of this field from the provided long.
	 * 
	 * @param val The long value of the field.
	 */
	@JsonIgnore
	@Override
	public final void setAnEnumFrom(final long val) { 
		this.setAnEnum(String.valueOf(val));
	}

	/**
	 * Gets the value of this field as an XString created by the provided factory.
	 * 
	 * @return The value of this field.
	 */
	@JsonIgnore
	@Override
	public final <T extends XString> T getAnEnumTo(final XString.Factory<T> factory) {
		final String val = this.getAnEnum();
		if (val != null) {
			return factory.create(val, false);
		} else {
			return null;
		}			
	}
		
	/**
	 * Sets the value of this field from the provided XString.
	 * 
	 * @param val The value of the field.
	 */
	@JsonIgnore
	@Override
	public final void setAnEnumFrom(final XString val) { 
		this.setAnEnum(val != null ? val.getValue() : null);
	}
	
	/**
	 * Copies the value of this field into the provided XString.
	 * 
	 * @param val The receiving XString.
	 */
	@JsonIgnore
	@Override
	public final void getAnEnumTo(final XString val) { 
		val.setValue(this.getAnEnum());
	}
	
	/**
	 * Gets the value of this field as an unsafe XString. Note that the returned XString
	 * is not re-used and so is safe for longer-term references.
	 * 
	 * @return The value of this field.
	 */
	@JsonIgnore
	@Override
	public final XString getAnEnumUnsafe() { 
		return XString.create(this.getAnEnum());
	}
		
	/**
	 * Clears the value of the anEnum field.
	 */
	@Override
	public final void clearAnEnum() { this.builder().clearAnEnum(); }
	
	/**
	 * Returns whether or not the anEnum field is set.
	 * 
	 * @return true when the anEnum field is set; false otherwise.
	 */
	@Override
	public final boolean hasAnEnum() { return this.messageOrBuilder().hasAnEnum(); }

	/**
	 * Returns the id used to refer to the messageWithFieldsMatchingPrimitive field for serialization purposes. 
	 * @return The id used to refer to the messageWithFieldsMatchingPrimitive field for serialization purposes.
	 */
	public static final int getMessageWithFieldsMatchingPrimitiveFieldId() { return 32718; }

	/**
	 * Sets the value of the messageWithFieldsMatchingPrimitive field.
	 * 
	 * @param val The value of the field.
	 */ 	
	@JsonProperty("messageWithFieldsMatchingPrimitive")
	@Override
	public final void setMessageWithFieldsMatchingPrimitive(final String val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != null) {
			this.builder().setMessageWithFieldsMatchingPrimitive(val);
		} else { this.builder().clearMessageWithFieldsMatchingPrimitive(); }
	}
	
	/**
	 * Returns the value of the messageWithFieldsMatchingPrimitive field.
	 * 
	 * @return The value of this field.
	 */
	@JsonProperty("messageWithFieldsMatchingPrimitive")
	@JsonInclude(Include.NON_NULL)
	@Override
	public final String getMessageWithFieldsMatchingPrimitive() {
		return this.messageOrBuilder().hasMessageWithFieldsMatchingPrimitive() ? this.messageOrBuilder().getMessageWithFieldsMatchingPrimitive() : null;
	}

	/**
	 * Sets the value of the messageWithFieldsMatchingPrimitive field from the provided immutable XString.
	 * 
	 * @param val The source XString.
	 */
	@JsonIgnore
	@Override
	public final void lendMessageWithFieldsMatchingPrimitive(final XString val) {

		if (val == null || !val.isInitialized() || val.isNull()) { 
			this.setMessageWithFieldsMatchingPrimitive((String) null);
		} else {
			if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			this.setMessageWithFieldsMatchingPrimitive(val.getValue());
		}
	}

	/**
	 * Sets the value of this field from the provided long.
	 * 
	 * @param val The long value of the field.
	 */
	@JsonIgnore
	@Override
	public final void setMessageWithFieldsMatchingPrimitiveFrom(final long val) { 
		this.setMessageWithFieldsMatchingPrimitive(String.valueOf(val));
	}

	/**
	 * Gets the value of this field as an XString created by the provided factory.
	 * 
	 * @return The value of this field.
	 */
	@JsonIgnore
	@Override
	public final <T extends XString> T getMessageWithFieldsMatchingPrimitiveTo(final XString.Factory<T> factory) {
		final String val = this.getMessageWithFieldsMatchingPrimitive();
		if (val != null) {
			return factory.create(val, false);
		} else {
			return null;
		}			
	}
		
	/**
	 * Sets the value of this field from the provided XString.
	 * 
	 * @param val The value of the field.
	 */
	@JsonIgnore
	@Override
	public final void setMessageWithFieldsMatchingPrimitiveFrom(final XString val) { 
		this.setMessageWithFieldsMatchingPrimitive(val != null ? val.getValue() : null);
	}
	
	/**
	 * Copies the value of this field into the provided XString.
	 * 
	 * @param val The receiving XString.
	 */
	@JsonIgnore
	@Override
	public final void getMessageWithFieldsMatchingPrimitiveTo(final XString val) { 
		val.setValue(this.getMessageWithFieldsMatchingPrimitive());
	}
	
	/**
	 * Gets the value of this field as an unsafe XString. Note that the returned XString
	 * is not re-used and so is safe for longer-term references.
	 * 
	 * @return The value of this field.
	 */
	@JsonIgnore
	@Override
	public final XString getMessageWithFieldsMatchingPrimitiveUnsafe() { 
		return XString.create(this.getMessageWithFieldsMatchingPrimitive());
	}
		
	/**
	 * Clears the value of the messageWithFieldsMatchingPrimitive field.
	 */
	@Override
	public final void clearMessageWithFieldsMatchingPrimitive() { this.builder().clearMessageWithFieldsMatchingPrimitive(); }
	
	/**
	 * Returns whether or not the messageWithFieldsMatchingPrimitive field is set.
	 * 
	 * @return true when the messageWithFieldsMatchingPrimitive field is set; false otherwise.
	 */
	@Override
	public final boolean hasMessageWithFieldsMatchingPrimitive() { return this.messageOrBuilder().hasMessageWithFieldsMatchingPrimitive(); }

	// Syncs first so the base node and the returned bytes describe the same state.
	@Override
	public final byte[] serializeToByteArray() {
		this.sync();
		return this.message().toByteArray();
	}
	
	@Override
	public final ByteBuffer serializeToByteBuffer() {
		return ByteBuffer.wrap(this.serializeToByteArray());
	}

	// The message is first serialized to bytes. Those bytes are then loaded into the body of a new
	// packet of type 257, using the buffer's remaining length as the body size. Checked exceptions
	// are wrapped as RuntimeException.
	@Override
	public final PktPacket serializeToPacket() {
		this.sync();
		final ByteBuffer serializedMessage = this.serializeToByteBuffer();
		final PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
		try {
			final PktPacket packet = PktFactory.getInstance().createPacket(257);
			packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
			return packet;
		} catch (final Exception e) {
			if (e instanceof RuntimeException) { throw (RuntimeException) e; } else { throw new RuntimeException(e); }
		}
	}

	// A parse failure is raised as RuntimeException before any state changes, so a bad array
	// leaves this node as it was.
	@Override
	public final MessageWithFieldsMatchingPrimitive deserializeFromByteArray(final byte[] array) {
		final Messages.MessageWithFieldsMatchingPrimitive val;
		try {
			val = Messages.MessageWithFieldsMatchingPrimitive.parseFrom(array);
		} catch (final com.google.protobuf.InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		}
		this.clearCachedFieldValues();
		this.message(val);
		return this;
	}
	
	@Override
	public final MessageWithFieldsMatchingPrimitive deserializeFromByteBuffer(final ByteBuffer buffer) {
		// The buffer's position is marked here and restored in the finally block, so the caller's
		// buffer looks unread whether parsing succeeds or throws. For example, a buffer at
		// position 10 with 50 bytes remaining is still at position 10 afterwards.
		buffer.mark();
		final Messages.MessageWithFieldsMatchingPrimitive val;
		try {
			val = Messages.MessageWithFieldsMatchingPrimitive.parseFrom(UtlBuffer.inputStream(buffer));
		} catch (final com.google.protobuf.InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		} catch (final IOException e) {
			throw new RuntimeException(e);
		} finally {
			buffer.reset();
		}
		this.clearCachedFieldValues();
		this.message(val);
		return this;
	}

	// Parsing starts at offset 0 of the packet body buffer. As with the other deserializers, the
	// node is replaced only after a successful parse.
	@Override
	public final MessageWithFieldsMatchingPrimitive deserializeFromPacket(final PktPacket packet) {
		final Messages.MessageWithFieldsMatchingPrimitive val;
		try {
			val = Messages.MessageWithFieldsMatchingPrimitive.parseFrom(packet.getBody().getBuffer().inputStream(0));
		} catch (final com.google.protobuf.InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		} catch (final IOException e) {
			throw new RuntimeException(e);
		}
		this.clearCachedFieldValues();
		this.message(val);
		return this;
	}
	
	// Builds the current message and stores it in base slot 4. The readers of that slot see only
	// what existed at the last sync.
	@Override
	public final void sync() {
		this.setMessage(ENCODING_TYPE_PROTOBUF, this.message());
	}

	// create() is the static factory method, even though it is called through this. The new node
	// is then filled by copyInto.
	@Override
	public final MessageWithFieldsMatchingPrimitive copy() {
		final MessageWithFieldsMatchingPrimitive copy = this.create();
		this.copyInto(copy);
		return copy;
	}

	// The target is checked before any field is touched, so a read-only target is never partly
	// written. Fields absent here are cleared on the target, which then matches this node field by
	// field. Base-node copyable fields are copied last.
	@Override
	public final void copyInto(final MessageWithFieldsMatchingPrimitive copy) {
		if (copy.readOnly) throw new IllegalStateException("copy target is read only");
		
		if (hasAnActualCurrencyField()) copy.setAnActualCurrencyField(getAnActualCurrencyField()); else copy.clearAnActualCurrencyField();
	
		if (hasAnActualDateField()) copy.setAnActualDateField(getAnActualDateField()); else copy.clearAnActualDateField();
	
		if (hasAnActualUuidField()) copy.setAnActualUuidField(getAnActualUuidField()); else copy.clearAnActualUuidField();
	
		if (hasAnActualEnumField()) copy.setAnActualEnumField(getAnActualEnumField()); else copy.clearAnActualEnumField();
	
		if (hasByte()) copy.setByte(getByte()); else copy.clearByte();
	
		if (hasShort()) copy.setShort(getShort()); else copy.clearShort();
	
		if (hasInteger()) copy.setInteger(getInteger()); else copy.clearInteger();
	
		if (hasLong()) copy.setLong(getLong()); else copy.clearLong();
	
		if (hasFloat()) copy.setFloat(getFloat()); else copy.clearFloat();
	
		if (hasDouble()) copy.setDouble(getDouble()); else copy.clearDouble();
	
		if (hasChar()) copy.setChar(getChar()); else copy.clearChar();
	
		if (hasString()) copy.setString(getString()); else copy.clearString();
	
		if (hasBoolean()) copy.setBoolean(getBoolean()); else copy.clearBoolean();
	
		if (hasBigInteger()) copy.setBigInteger(getBigInteger()); else copy.clearBigInteger();
	
		if (hasBigDecimal()) copy.setBigDecimal(getBigDecimal()); else copy.clearBigDecimal();
	
		if (hasCurrency()) copy.setCurrency(getCurrency()); else copy.clearCurrency();
	
		if (hasDate()) copy.setDate(getDate()); else copy.clearDate();
	
		if (hasUuid()) copy.setUuid(getUuid()); else copy.clearUuid();
	
		if (hasAnEnum()) copy.setAnEnum(getAnEnum()); else copy.clearAnEnum();
	
		if (hasMessageWithFieldsMatchingPrimitive()) copy.setMessageWithFieldsMatchingPrimitive(getMessageWithFieldsMatchingPrimitive()); else copy.clearMessageWithFieldsMatchingPrimitive();
				
		super.copyCopyableFieldsToCopy(copy);
	}

	// Always returns false.
	public boolean needsSync() {
		return false;
	}
	
	// A name counts as existing if it is one of the registered accessor keys, or if reflection can
	// resolve it as a path on the given object. A null name is rejected.
	@Override
	public final boolean fieldExists(Object message, String name) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
	}
	
	// Registered names are always reflectable. Otherwise the unwrapped return type decides: arrays
	// and unresolved names are not reflectable; enums, primitives, Date, Currency, String and
	// XString types are.
	@Override
	public final boolean isFieldReflectable(Object message, String name) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		if (reflectableFields.containsKey(name)) return true;
		final Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
		if (c == null || c.isArray()) return false;
		if (c.isEnum() || c.isPrimitive()) return true;
		return c == Date.class || c == java.util.Currency.class || c == String.class || XString.class.isAssignableFrom(c);
	}
	
	// A dotted name such as "a.b" is split into path components. The accessor map only serves
	// single-component names.
	@Override
	public final String getFieldValueAsString(Object message, String name) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		String[] pathComponents = name.split("\\.");
		return getFieldValueAsString(message, pathComponents);
	}
	
	// A path of two or more components is resolved by reflection against this node. A single
	// component goes through the accessor map, and an unknown name yields null rather than an
	// exception. An empty array or a null array is rejected.
	@Override
	public final String getFieldValueAsString(Object message, String[] pathComponents) {
		if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		if (pathComponents.length != 1) {
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return object == null ? null : String.valueOf(object);
		} else {
			final RogField<MessageWithFieldsMatchingPrimitive, ?> accessor = reflectableFields.get(pathComponents[0]);
			if (accessor != null) {
				Object val = accessor.getValue(this);
				return val != null ? val.toString() : null;
			} else {
				return null;
			}
		}
	}
	
	public final XString getFieldValueAsRawString(Object message, String name) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		String[] pathComponents = name.split("\\.");
		return getFieldValueAsRawString(message, pathComponents);
	}
	
	// Uses the same resolution rules as getFieldValueAsString, but wraps the result in a newly
	// created XString. An unset field or an unknown name gives null.
	public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
		if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		if (pathComponents.length != 1) {
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return object == null ? null : XString.create(object.toString());
		} else {
			final RogField<MessageWithFieldsMatchingPrimitive, ?> accessor = reflectableFields.get(pathComponents[0]);
			if (accessor != null) {
				Object val = accessor.getValue(this);
				return val != null ? XString.create(val.toString()) : null;
			} else {
				return null;
			}
		}
	}
	
	@Override
	public final boolean appendFieldValueTo(Object message, String name, XString target) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		String[] pathComponents = name.split("\\.");
		return appendFieldValueTo(message, pathComponents, target);
	}
	
	// Returns true only when text was appended. An unset field, an unknown name or a null
	// reflected value appends nothing and returns false.
	@Override
	public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
		if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		if (pathComponents.length != 1) {
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			if (object == null) return false;  
			target.append(object.toString());
			return true;
		} else {
			final RogField<MessageWithFieldsMatchingPrimitive, ?> accessor = reflectableFields.get(pathComponents[0]);
			if (accessor != null) { return accessor.appendValueTo(this, target); }
			else return false;
		}
		
	}
	
	@Override
	public final IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Protobuf;
	}

	@Override
	public final PktPacket serialize() {
		return this.serializeToPacket();
	}

	@Override
	public final MessageWithFieldsMatchingPrimitive deserialize(final PktPacket packet) {
		return this.deserializeFromPacket(packet);
	}
	
	// The id and value are not used, and this node is returned unchanged.
	public final IStoreObject setFieldValue(final int id, final Object val) {
		return this;
	}

	// Builds a new mapper for each call. It uses annotations only, with auto-detection of getters,
	// setters, fields and creators off, so only the @JsonProperty members appear. Indentation
	// follows the nv.indent.json runtime value, which defaults to false.
	@Override
	public final String toJsonString(final boolean includeMetadata, final String metadataObjectName, final String payloadObjectName) {
		final ObjectMapper mapper = new ObjectMapper();
		final boolean indent = XRuntime.getValue("nv.indent.json", false);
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
		// Dates are written in GMT using this pattern. For example, one second after the epoch
		// appears as "19700101-00:00:01.000".
		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			// With metadata on, the payload is wrapped as {"metadata": ..., "data": ...}. A null
			// name falls back to these defaults, and the closing brace is written after the
			// payload.
			if (includeMetadata) {
				final StringBuffer sb = new StringBuffer();
				sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
				sb.append(metadataToJsonString()).append(",");
				sb.append(indent ? "\n" : " ");
				sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
				sb.append(indent ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));
			}
			mapper.writeValue(baos, this);
			if (includeMetadata) {
				baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			}
			return new String(baos.toByteArray(), "utf-8");
		} catch (final Exception e) {
			if (e instanceof RuntimeException) { throw (RuntimeException) e; } else { throw new RuntimeException(e); }
		}
	}
	
	@Override
	public final String toJsonString() {
		return toJsonString(false, null, null);
	}
	
	// Visits all fields in declared order, passing null for unset ones.
	@Override
	protected final void visitFields(final RogGraphVisitor visitor) {
		visitField(visitor, "anActualCurrencyField", getAnActualCurrencyField());
		visitField(visitor, "anActualDateField", getAnActualDateField());
		visitField(visitor, "anActualUuidField", getAnActualUuidField());
		visitField(visitor, "anActualEnumField", getAnActualEnumField());
		visitField(visitor, "byte", getByte());
		visitField(visitor, "short", getShort());
		visitField(visitor, "integer", getInteger());
		visitField(visitor, "long", getLong());
		visitField(visitor, "float", getFloat());
		visitField(visitor, "double", getDouble());
		visitField(visitor, "char", getChar());
		visitField(visitor, "string", getString());
		visitField(visitor, "boolean", getBoolean());
		visitField(visitor, "bigInteger", getBigInteger());
		visitField(visitor, "bigDecimal", getBigDecimal());
		visitField(visitor, "currency", getCurrency());
		visitField(visitor, "date", getDate());
		visitField(visitor, "uuid", getUuid());
		visitField(visitor, "anEnum", getAnEnum());
		visitField(visitor, "messageWithFieldsMatchingPrimitive", getMessageWithFieldsMatchingPrimitive());
	}
		
	// Lists only the fields that are set. The counter c makes the separator empty before the first
	// entry and a comma before the rest, giving output such as "{Byte=1,Short=2}".
	@Override
	public final String toString() {
		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		final StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		builder.append(" {");
		int c = 0;
		if (hasAnActualCurrencyField()) builder.append(0 == c++ ? "" : ",").append("AnActualCurrencyField=").append(getAnActualCurrencyField());
		// Only anActualDateField is formatted with the GMT pattern. The string-typed date field is
		// printed as stored.
		if (hasAnActualDateField()) builder.append(0 == c++ ? "" : ",").append("AnActualDateField=").append(getAnActualDateField() == null ? "null" : dateFormat.format(getAnActualDateField()));
		if (hasAnActualUuidField()) builder.append(0 == c++ ? "" : ",").append("AnActualUuidField=").append(getAnActualUuidField());
		if (hasAnActualEnumField()) builder.append(0 == c++ ? "" : ",").append("AnActualEnumField=").append(getAnActualEnumField());
		if (hasByte()) builder.append(0 == c++ ? "" : ",").append("Byte=").append(getByte());
		if (hasShort()) builder.append(0 == c++ ? "" : ",").append("Short=").append(getShort());
		if (hasInteger()) builder.append(0 == c++ ? "" : ",").append("Integer=").append(getInteger());
		if (hasLong()) builder.append(0 == c++ ? "" : ",").append("Long=").append(getLong());
		if (hasFloat()) builder.append(0 == c++ ? "" : ",").append("Float=").append(getFloat());
		if (hasDouble()) builder.append(0 == c++ ? "" : ",").append("Double=").append(getDouble());
		if (hasChar()) builder.append(0 == c++ ? "" : ",").append("Char=").append(getChar());
		if (hasString()) builder.append(0 == c++ ? "" : ",").append("String=").append(getString());
		if (hasBoolean()) builder.append(0 == c++ ? "" : ",").append("Boolean=").append(getBoolean());
		if (hasBigInteger()) builder.append(0 == c++ ? "" : ",").append("BigInteger=").append(getBigInteger());
		if (hasBigDecimal()) builder.append(0 == c++ ? "" : ",").append("BigDecimal=").append(getBigDecimal());
		if (hasCurrency()) builder.append(0 == c++ ? "" : ",").append("Currency=").append(getCurrency());
		if (hasDate()) builder.append(0 == c++ ? "" : ",").append("Date=").append(getDate());
		if (hasUuid()) builder.append(0 == c++ ? "" : ",").append("Uuid=").append(getUuid());
		if (hasAnEnum()) builder.append(0 == c++ ? "" : ",").append("AnEnum=").append(getAnEnum());
		if (hasMessageWithFieldsMatchingPrimitive()) builder.append(0 == c++ ? "" : ",").append("MessageWithFieldsMatchingPrimitive=").append(getMessageWithFieldsMatchingPrimitive());
		builder.append("}");
		return builder.toString();
	}
}

/*
 * Holds one message's typed values and tracks which fields are set in a single long bitmask. It
 * also converts the whole node to and from JSON text, UTF-8 bytes, byte buffers and text packets
 * through the factory's Jackson mapper. Each setter checks the read-only flag, stores the value
 * and sets or clears that field's bit; each has-method tests the bit, and each clear-method resets
 * the value and the bit together. Serializers call sync, which writes JSON into the base node's
 * cached message, read that cache, and then empty it; deserializers clear all content first and
 * then let Jackson update this instance in place. Name-based reads go through a table of accessor
 * objects or through reflection, and copying, validation, read-only marking and clearing all reach
 * into the child node and the child array.
 */
package com.prilavia.adm.test.unit.json;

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
import com.prilavia.rog.ERogFieldNotSetException;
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
 * The property order list fixes the key order of the written JSON and puts xRogType first, so the
 * type tag leads each object; properties missing from the list, such as the bitmask, are written
 * after the listed ones.
 */
@AdmGenerated(encoding = "Json", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 1)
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
	"pooledStringField",
	"dateArrayField",
	"currencyArrayField",
	"childField",
	"childArrayField"
})
public final class Message extends RogNode implements IMessage, IRogJsonizable, MessageReflector {

	// Shared zero-length array: it has no slots to change, so one instance serves every caller
	// that needs an empty Message array.
	public static final Message[] EMPTY_ARRAY = new Message[0];
	static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

	// Accessor for enumField, used by the name-based lookups through reflectableFields. setValue
	// turns null into clearEnumField, getValue returns the stored reference whether or not the bit
	// is set, and appendValueTo writes the constant's name and returns false when it wrote
	// nothing, so callers can tell an unset field from an appended value.
	private static final RogField<Message, Enumeration> _accEnumField = new RogField<Message, Enumeration>(0, "enumField", Message.class, "enumField", Enumeration.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(Message node, Enumeration value) {
			if (value == null) {
				node.clearEnumField();
			} else {
				node.setEnumField(value);
			}
		}

		@Override
		public final Enumeration getValue(Message node) {
			return node.getEnumField();
		}

		@Override
		public final boolean appendValueTo(Message node, XString target) {
			// Text is appended only when the field is set and the value is non-null; in every
			// other case the method returns false and leaves target unchanged.
			if (!node.hasEnumField()) {
				return false;
			} else {
				final Enumeration value = node.getEnumField();
				if (value != null) {
					// name() is final on every enum, so the appended text is always the declared
					// constant name, even when the enum overrides toString.
					target.append(value.name());
					return true;
				} else {
					return false;
				}
			}
		}

		@Override
		public final boolean isFieldSet(Message node) {
			return node.hasEnumField();
		}
	};

	// Accessor for intEnumField, with the same contract as the enumField accessor: null clears the
	// field, getValue ignores the bit, and appendValueTo writes name() only when the field is set.
	private static final RogField<Message, IntEnumeration> _accIntEnumField = new RogField<Message, IntEnumeration>(0, "intEnumField", Message.class, "intEnumField", IntEnumeration.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(Message node, IntEnumeration value) {
			if (value == null) {
				node.clearIntEnumField();
			} else {
				node.setIntEnumField(value);
			}
		}

		@Override
		public final IntEnumeration getValue(Message node) {
			return node.getIntEnumField();
		}

		@Override
		public final boolean appendValueTo(Message node, XString target) {
			if (!node.hasIntEnumField()) {
				return false;
			} else {
				final IntEnumeration value = node.getIntEnumField();
				if (value != null) {
					target.append(value.name());
					return true;
				} else {
					return false;
				}
			}
		}

		@Override
		public final boolean isFieldSet(Message node) {
			return node.hasIntEnumField();
		}
	};

	// Accessor for charEnumField, following the enumField pattern; an unset field appends nothing
	// and returns false.
	private static final RogField<Message, CharEnumeration> _accCharEnumField = new RogField<Message, CharEnumeration>(0, "charEnumField", Message.class, "charEnumField", CharEnumeration.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(Message node, CharEnumeration value) {
			if (value == null) {
				node.clearCharEnumField();
			} else {
				node.setCharEnumField(value);
			}
		}

		@Override
		public final CharEnumeration getValue(Message node) {
			return node.getCharEnumField();
		}

		@Override
		public final boolean appendValueTo(Message node, XString target) {
			if (!node.hasCharEnumField()) {
				return false;
			} else {
				final CharEnumeration value = node.getCharEnumField();
				if (value != null) {
					target.append(value.name());
					return true;
				} else {
					return false;
				}
			}
		}

		@Override
		public final boolean isFieldSet(Message node) {
			return node.hasCharEnumField();
		}
	};

	// Accessor for stringEnumField; this one also appends name(), so the text is the Java constant
	// name and not any other form the enum might expose.
	private static final RogField<Message, StringEnumeration> _accStringEnumField = new RogField<Message, StringEnumeration>(0, "stringEnumField", Message.class, "stringEnumField", StringEnumeration.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(Message node, StringEnumeration value) {
			if (value == null) {
				node.clearStringEnumField();
			} else {
				node.setStringEnumField(value);
			}
		}

		@Override
		public final StringEnumeration getValue(Message node) {
			return node.getStringEnumField();
		}

		@Override
		public final boolean appendValueTo(Message node, XString target) {
			if (!node.hasStringEnumField()) {
				return false;
			} else {
				final StringEnumeration value = node.getStringEnumField();
				if (value != null) {
					target.append(value.name());
					return true;
				} else {
					return false;
				}
			}
		}

		@Override
		public final boolean isFieldSet(Message node) {
			return node.hasStringEnumField();
		}
	};

	// Accessor for booleanField. The null branch is required: passing null to
	// setBooleanField(boolean) would auto-unbox it and throw NullPointerException, so null becomes
	// a clear instead.
	private static final RogField<Message, Boolean> _accBooleanField = new RogField<Message, Boolean>(0, "booleanField", Message.class, "booleanField", Boolean.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(Message node, Boolean value) {
			if (value == null) {
				node.clearBooleanField();
			} else {
				node.setBooleanField(value);
			}
		}

		@Override
		public final Boolean getValue(Message node) {
			return node.getBooleanField();
		}

		@Override
		public final boolean appendValueTo(Message node, XString target) {
			// An unset primitive still holds false, and this bit test is what keeps that default
			// from being appended as if it were real data.
			if (!node.hasBooleanField()) {
				return false;
			} else {
				target.append(node.getBooleanField());
				return true;
			}
		}

		@Override
		public final boolean isFieldSet(Message node) {
			return node.hasBooleanField();
		}
	};

	// Accessor for byteField; null clears because the setter takes a primitive byte. getValue
	// boxes the stored byte, so an unset field reads as 0 and not as null.
	private static final RogField<Message, Byte> _accByteField = new RogField<Message, Byte>(0, "byteField", Message.class, "byteField", Byte.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(Message node, Byte value) {
			if (value == null) {
				node.clearByteField();
			} else {
				node.setByteField(value);
			}
		}

		@Override
		public final Byte getValue(Message node) {
			return node.getByteField();
		}

		@Override
		public final boolean appendValueTo(Message node, XString target) {
			if (!node.hasByteField()) {
				return false;
			} else {
				target.append(node.getByteField());
				return true;
			}
		}

		@Override
		public final boolean isFieldSet(Message node) {
			return node.hasByteField();
		}
	};

	// Accessor for charField; when the field is unset, getValue gives the zero char while
	// appendValueTo appends nothing and returns false.
	private static final RogField<Message, Character> _accCharField = new RogField<Message, Character>(0, "charField", Message.class, "charField", Character.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(Message node, Character value) {
			if (value == null) {
				node.clearCharField();
			} else {
				node.setCharField(value);
			}
		}

		@Override
		public final Character getValue(Message node) {
			return node.getCharField();
		}

		@Override
		public final boolean appendValueTo(Message node, XString target) {
			if (!node.hasCharField()) {
				return false;
			} else {
				target.append(node.getCharField());
				return true;
			}
		}

		@Override
		public final boolean isFieldSet(Message node) {
			return node.hasCharField();
		}
	};

	// Accessor for shortField, with the same null-to-clear rule that keeps the primitive setter
	// from unboxing null.
	private static final RogField<Message, Short> _accShortField = new RogField<Message, Short>(0, "shortField", Message.class, "shortField", Short.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(Message node, Short value) {
			if (value == null) {
				node.clearShortField();
			} else {
				node.setShortField(value);
			}
		}

		@Override
		public final Short getValue(Message node) {
			return node.getShortField();
		}

		@Override
		public final boolean appendValueTo(Message node, XString target) {
			if (!node.hasShortField()) {
				return false;
			} else {
				target.append(node.getShortField());
				return true;
			}
		}

		@Override
		public final boolean isFieldSet(Message node) {
			return node.hasShortField();
		}
	};

	// Accessor for intField. Example: after setIntField(7), appendValueTo appends 7 and returns
	// true; after clearIntField, getValue still returns 0 but appendValueTo returns false.
	private static final RogField<Message, Integer> _accIntField = new RogField<Message, Integer>(0, "intField", Message.class, "intField", Integer.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(Message node, Integer value) {
			if (value == null) {
				node.clearIntField();
			} else {
				node.setIntField(value);
			}
		}

		@Override
		public final Integer getValue(Message node) {
			return node.getIntField();
		}

		@Override
		public final boolean appendValueTo(Message node, XString target) {
			if (!node.hasIntField()) {
				return false;
			} else {
				target.append(node.getIntField());
				return true;
			}
		}

		@Override
		public final boolean isFieldSet(Message node) {
			return node.hasIntField();
		}
	};

	// Accessor for longField; same contract as the int accessor, and getValue returns 0 when the
	// field is unset.
	private static final RogField<Message, Long> _accLongField = new RogField<Message, Long>(0, "longField", Message.class, "longField", Long.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(Message node, Long value) {
			if (value == null) {
				node.clearLongField();
			} else {
				node.setLongField(value);
			}
		}

		@Override
		public final Long getValue(Message node) {
			return node.getLongField();
		}

		@Override
		public final boolean appendValueTo(Message node, XString target) {
			if (!node.hasLongField()) {
				return false;
			} else {
				target.append(node.getLongField());
				return true;
			}
		}

		@Override
		public final boolean isFieldSet(Message node) {
			return node.hasLongField();
		}
	};

	// Accessor for floatField. This class does no formatting here: once the bit check passes, the
	// base RogField.appendValueTo produces the text.
	private static final RogField<Message, Float> _accFloatField = new RogField<Message, Float>(0, "floatField", Message.class, "floatField", Float.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(Message node, Float value) {
			if (value == null) {
				node.clearFloatField();
			} else {
				node.setFloatField(value);
			}
		}

		@Override
		public final Float getValue(Message node) {
			return node.getFloatField();
		}

		@Override
		public final boolean appendValueTo(Message node, XString target) {
			if (!node.hasFloatField()) {
				return false;
			} else {
				// Reached only when the bit is set, so the base formatting never sees an unset
				// float.
				return super.appendValueTo(node, target);
			}
		}

		@Override
		public final boolean isFieldSet(Message node) {
			return node.hasFloatField();
		}
	};

	// Accessor for doubleField; like the float accessor, it checks the has-bit and leaves the text
	// form to the base class.
	private static final RogField<Message, Double> _accDoubleField = new RogField<Message, Double>(0, "doubleField", Message.class, "doubleField", Double.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(Message node, Double value) {
			if (value == null) {
				node.clearDoubleField();
			} else {
				node.setDoubleField(value);
			}
		}

		@Override
		public final Double getValue(Message node) {
			return node.getDoubleField();
		}

		@Override
		public final boolean appendValueTo(Message node, XString target) {
			if (!node.hasDoubleField()) {
				return false;
			} else {
				return super.appendValueTo(node, target);
			}
		}

		@Override
		public final boolean isFieldSet(Message node) {
			return node.hasDoubleField();
		}
	};

	// Accessor for dateField; once the bit check passes, the base appendValueTo formats the date.
	private static final RogField<Message, Date> _accDateField = new RogField<Message, Date>(0, "dateField", Message.class, "dateField", Date.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(Message node, Date value) {
			if (value == null) {
				node.clearDateField();
			} else {
				node.setDateField(value);
			}
		}

		@Override
		public final Date getValue(Message node) {
			return node.getDateField();
		}

		@Override
		public final boolean appendValueTo(Message node, XString target) {
			if (!node.hasDateField()) {
				return false;
			} else {
				return super.appendValueTo(node, target);
			}
		}

		@Override
		public final boolean isFieldSet(Message node) {
			return node.hasDateField();
		}
	};

	// Accessor for currencyField, taking the same has-check-then-base-format path as dateField.
	private static final RogField<Message, Currency> _accCurrencyField = new RogField<Message, Currency>(0, "currencyField", Message.class, "currencyField", Currency.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(Message node, Currency value) {
			if (value == null) {
				node.clearCurrencyField();
			} else {
				node.setCurrencyField(value);
			}
		}

		@Override
		public final Currency getValue(Message node) {
			return node.getCurrencyField();
		}

		@Override
		public final boolean appendValueTo(Message node, XString target) {
			if (!node.hasCurrencyField()) {
				return false;
			} else {
				return super.appendValueTo(node, target);
			}
		}

		@Override
		public final boolean isFieldSet(Message node) {
			return node.hasCurrencyField();
		}
	};

	// Accessor for stringField; the string is appended exactly as stored, with no quoting or
	// escaping.
	private static final RogField<Message, String> _accStringField = new RogField<Message, String>(0, "stringField", Message.class, "stringField", String.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(Message node, String value) {
			if (value == null) {
				node.clearStringField();
			} else {
				node.setStringField(value);
			}
		}

		@Override
		public final String getValue(Message node) {
			return node.getStringField();
		}

		@Override
		public final boolean appendValueTo(Message node, XString target) {
			if (!node.hasStringField()) {
				return false;
			} else {
				final String value = node.getStringField();
				if (value != null) {
					target.append(value);
					return true;
				} else {
					return false;
				}
			}
		}

		@Override
		public final boolean isFieldSet(Message node) {
			return node.hasStringField();
		}
	};

	// Accessor for pooledStringField; same rules as the stringField accessor, reading and writing
	// only through the pooled-string getters and setters.
	private static final RogField<Message, String> _accPooledStringField = new RogField<Message, String>(0, "pooledStringField", Message.class, "pooledStringField", String.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(Message node, String value) {
			if (value == null) {
				node.clearPooledStringField();
			} else {
				node.setPooledStringField(value);
			}
		}

		@Override
		public final String getValue(Message node) {
			return node.getPooledStringField();
		}

		@Override
		public final boolean appendValueTo(Message node, XString target) {
			if (!node.hasPooledStringField()) {
				return false;
			} else {
				final String value = node.getPooledStringField();
				if (value != null) {
					target.append(value);
					return true;
				} else {
					return false;
				}
			}
		}

		@Override
		public final boolean isFieldSet(Message node) {
			return node.hasPooledStringField();
		}
	};

	// Name lookup table shared by fieldExists, isFieldReflectable and the value readers below. It
	// holds only the 16 scalar, string, date and currency fields. Array and child fields are not
	// in it, so when given one of those names alone, the single-name paths of the value readers
	// return null or false.
	private static final HashMap<String, RogField<Message, ?>> reflectableFields = new HashMap<String, RogField<Message, ?>>(16);
	static {
		// Each accessor is registered twice, under its capitalized name and its camel-case name,
		// so "IntField" and "intField" both find the same accessor; any other spelling, such as
		// "INTFIELD", misses.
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
		reflectableFields.put("PooledStringField", _accPooledStringField);
		reflectableFields.put("pooledStringField", _accPooledStringField);
	}

	// Package-private no-argument form; it builds an empty node by passing a null id and null JSON
	// to the main constructor.
	Message() throws Exception {
		this(null, null);
	}

	// Main constructor: it sets up the base node and, when json is given, parses it into this
	// instance before the node is handed to the base as its own message reflector.
	Message(final UUID id, final String json) throws Exception {
		super((short)-1, (short)-1, (short)1, id, false);
		// With json null the node stays empty: every field is unset and the bitmask is zero.
		if (json != null) {
			this.deserializeFromJson(json);
		}
		// Passes this instance to the base node as its MessageReflector, the interface that
		// fieldExists and the other name-based methods near the end of the class implement.
		this.setMessageReflector(this);
	}

	// Static entry points; each one delegates to the matching Factory method, so how a Message is
	// built is decided in the factory and not here.
	public static Message create() {
		return Factory.createMessage();
	}

	public static Message create(UUID id) {
		return Factory.createMessage(id);
	}

	public static Message createFromRawJson(String json) {
		return Factory.createMessageFromRawJson(json);
	}

	public static Message createFromJson(String json) {
		return Factory.createMessageFromJson(json);
	}

	public static Message createFromSerializedJson(ByteBuffer serializedJson) {
		return Factory.createMessageFromSerializedJson(serializedJson);
	}

	public static Message createFromSerializedJson(byte[] serializedJson) {
		return Factory.createMessageFromSerializedJson(serializedJson);
	}

	// Alias for createFromSerializedJson(byte[]).
	public static Message createFrom(byte[] serializedJson) {
		return createFromSerializedJson(serializedJson);
	}

	// Resets every field to unset, in declaration order. Child nodes are emptied before the
	// references are dropped, so any other holder of those same Child2 objects sees them cleared
	// too.
	public final void clearContent() {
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
		clearPooledStringField();
		clearDateArrayField();
		clearCurrencyArrayField();
		// Emptying the child first matters when the same Child2 is referenced elsewhere;
		// clearChildField alone would only drop this node's reference to it.
		if (getChildField() != null) {
			getChildField().clearContent();
		}
		clearChildField();
		if (getChildArrayField() != null) {
			// The loop variable is typed Object, so each non-null element is cast back to Child2
			// before it is cleared; null slots are skipped.
			for (Object v: getChildArrayField()) {
				if (v != null) {
					((Child2)v).clearContent();
				}
			}
		}
		clearChildArrayField();
	}

	@Override
	public final com.google.protobuf.Message serializeToProtobuf() {
		// This type has no protobuf encoding; every call throws UnsupportedOperationException.
		throw new UnsupportedOperationException();
	}

	// Produces the JSON string: sync writes the JSON into the base node's cached message, and the
	// cast reads it back.
	public final String serializeToRawJson() {
		try {
			this.sync();
			return (String)getMessage();
		} finally {
			// The cache is emptied in finally, even if sync throws, so every serialize writes
			// fresh JSON and the string is not kept on the node afterwards.
			setMessage(ENCODING_TYPE_JSON, null);
		}
	}

	@Override
	public final String serializeToJson() {
		// Same result as serializeToRawJson.
		return serializeToRawJson();
	}

	@Override
	public final Message deserializeFromProtobuf(com.google.protobuf.Message message) {
		throw new UnsupportedOperationException();
	}

	// Replaces this node's content with the values in json and returns this same instance. Any
	// parse failure is wrapped in RuntimeException, and by that point the node has already been
	// cleared.
	public final Message deserializeFromRawJson(final String json) {
		try {
			// Clearing first is required: updating an existing object only touches the properties
			// present in the JSON, so without it any field missing from json would keep its old
			// value.
			this.clearContent();
			// withValueToUpdate makes Jackson write into this node through its annotated setters
			// instead of creating a new Message.
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			// Drops any cached encoded form so the next serialize reflects the values just read.
			this.setMessage(ENCODING_TYPE_JSON, null);
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	// Same result as deserializeFromRawJson.
	@Override
	public final Message deserializeFromJson(final String json) {
		return deserializeFromRawJson(json);
	}

	// Set-bits for all fields, one bit each in element 0, from value 1 for enumField up to value
	// 4294967296 for childArrayField. The mask is annotated as a JSON property, so it is written
	// along with the field values. Example: setting intField (256) and booleanField (16) gives
	// 272; clearing intField then leaves 16.
	@JsonProperty("_xFieldBitmask_")
	private final long _fieldBitmask[] = new long[1];

	// Stored values. A primitive field has no unset marker of its own, which is why presence is
	// always read from the bitmask and never from these fields.
	private Enumeration _usrEnumField;
	private IntEnumeration _usrIntEnumField;
	private CharEnumeration _usrCharEnumField;
	private StringEnumeration _usrStringEnumField;
	private boolean _usrBooleanField;
	private byte _usrByteField;
	private char _usrCharField;
	private short _usrShortField;
	private int _usrIntField;
	private long _usrLongField;
	private float _usrFloatField;
	private double _usrDoubleField;
	private Date _usrDateField;
	private Currency _usrCurrencyField;
	private Enumeration[] _usrEnumArrayField;
	private IntEnumeration[] _usrIntEnumArrayField;
	private CharEnumeration[] _usrCharEnumArrayField;
	private StringEnumeration[] _usrStringEnumArrayField;
	private boolean[] _usrBooleanArrayField;
	private byte[] _usrByteArrayField;
	private char[] _usrCharArrayField;
	private short[] _usrShortArrayField;
	private int[] _usrIntArrayField;
	private long[] _usrLongArrayField;
	private float[] _usrFloatArrayField;
	private double[] _usrDoubleArrayField;
	private String _usrStringField;
	private String[] _usrStringArrayField;
	private String _usrPooledStringField;
	private Date[] _usrDateArrayField;
	private Currency[] _usrCurrencyArrayField;
	private Child2 _usrChildField;
	private Child2[] _usrChildArrayField;
	// Type tag written as xRogType; sync copies getType() into it just before each write.
	@JsonProperty("xRogType")
	private short _xRogType;

	// Marks this node read-only, so its setters then throw IllegalStateException, and makes the
	// same call on the child node and on every non-null element of the child array.
	@Override
	public final void setAsReadOnly() {
		super.setAsReadOnly();
		if (getChildField() != null) {
			getChildField().setAsReadOnly();
		}
		// When the field is unset the iterator wraps an empty array, so the loop does not run.
		XIterator<Child2> _usrChildArrayFieldValues = getChildArrayFieldIterator();
		while (_usrChildArrayFieldValues.hasNext()) {
			Child2 v = _usrChildArrayFieldValues.next();
			if (v != null) {
				v.setAsReadOnly();
			}
		}
	}

	// Each get...FieldId method returns a fixed constant for its field; the result does not depend
	// on any instance.
	public static final int getEnumFieldFieldId() {
		return 32736;
	}

	// Stores the reference as given and keeps the bitmask in step: a non-null value sets bit value
	// 1 and null clears it, so setEnumField(null) and clearEnumField leave the same state.
	@Override
	@JsonProperty("enumField")
	public final void setEnumField(Enumeration val) {
		// The check runs before anything changes, so a read-only node is never partly updated.
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrEnumField = val;
		if (val != null )
			_fieldBitmask[0] |= 1;
		else
			_fieldBitmask[0] &= ~1;
	}

	// Fluent form of the setter, for chaining calls; @JsonIgnore keeps Jackson from treating it as
	// a property writer.
	@JsonIgnore
	public final Message enumField(Enumeration val) {
		setEnumField(val);
		return this;
	}

	// Returns the stored value, which is null exactly when hasEnumField is false; NON_NULL then
	// leaves the property out of the JSON.
	@Override
	@JsonProperty("enumField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Enumeration getEnumField() {
		return _usrEnumField;
	}

	// Throws ERogFieldNotSetException when the field is unset instead of returning null.
	@Override
	@JsonIgnore
	public final Enumeration getEnumFieldOrThrow() {
		if (!hasEnumField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		} else {
			return getEnumField();
		}
	}

	// Returns defaultIfNotSet when the field is unset; passing a null default makes it behave like
	// the plain getter.
	@Override
	@JsonIgnore
	public final Enumeration getEnumField(final Enumeration defaultIfNotSet) {
		return hasEnumField() ? getEnumField() : defaultIfNotSet;
	}

	// Resets the value and the bit together. ~1 is an int, but it is widened with sign extension
	// to a long whose upper bits are all ones, so only bit 0 is cleared and the high bits for the
	// child fields survive.
	@Override
	public final void clearEnumField() {
		_usrEnumField = null;
		_fieldBitmask[0] &= ~1;
	}

	// Because the mask constant has a single bit, comparing the AND result with that same constant
	// is true only when that bit is set.
	@Override
	public final boolean hasEnumField() {
		return (_fieldBitmask[0] & 1) == 1;
	}

	public static final int getIntEnumFieldFieldId() {
		return 32734;
	}

	// Same pattern as enumField, on bit value 2: a non-null value sets the bit and null clears it.
	@Override
	@JsonProperty("intEnumField")
	public final void setIntEnumField(IntEnumeration val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrIntEnumField = val;
		if (val != null )
			_fieldBitmask[0] |= 2;
		else
			_fieldBitmask[0] &= ~2;
	}

	@JsonIgnore
	public final Message intEnumField(IntEnumeration val) {
		setIntEnumField(val);
		return this;
	}

	// Returns null exactly when the field is unset, since the setter only sets bit value 2 for
	// non-null values.
	@Override
	@JsonProperty("intEnumField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final IntEnumeration getIntEnumField() {
		return _usrIntEnumField;
	}

	@Override
	@JsonIgnore
	public final IntEnumeration getIntEnumFieldOrThrow() {
		if (!hasIntEnumField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		} else {
			return getIntEnumField();
		}
	}

	@Override
	@JsonIgnore
	public final IntEnumeration getIntEnumField(final IntEnumeration defaultIfNotSet) {
		return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
	}

	// Clears the value and bit value 2.
	@Override
	public final void clearIntEnumField() {
		_usrIntEnumField = null;
		_fieldBitmask[0] &= ~2;
	}

	@Override
	public final boolean hasIntEnumField() {
		return (_fieldBitmask[0] & 2) == 2;
	}

	public static final int getCharEnumFieldFieldId() {
		return 32732;
	}

	// charEnumField uses bit value 4.
	@Override
	@JsonProperty("charEnumField")
	public final void setCharEnumField(CharEnumeration val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrCharEnumField = val;
		if (val != null )
			_fieldBitmask[0] |= 4;
		else
			_fieldBitmask[0] &= ~4;
	}

	@JsonIgnore
	public final Message charEnumField(CharEnumeration val) {
		setCharEnumField(val);
		return this;
	}

	// Null here always means unset; the OrThrow and default variants below build on that.
	@Override
	@JsonProperty("charEnumField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final CharEnumeration getCharEnumField() {
		return _usrCharEnumField;
	}

	@Override
	@JsonIgnore
	public final CharEnumeration getCharEnumFieldOrThrow() {
		if (!hasCharEnumField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		} else {
			return getCharEnumField();
		}
	}

	@Override
	@JsonIgnore
	public final CharEnumeration getCharEnumField(final CharEnumeration defaultIfNotSet) {
		return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
	}

	@Override
	public final void clearCharEnumField() {
		_usrCharEnumField = null;
		_fieldBitmask[0] &= ~4;
	}

	@Override
	public final boolean hasCharEnumField() {
		return (_fieldBitmask[0] & 4) == 4;
	}

	public static final int getStringEnumFieldFieldId() {
		return 32730;
	}

	// stringEnumField uses bit value 8.
	@Override
	@JsonProperty("stringEnumField")
	public final void setStringEnumField(StringEnumeration val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrStringEnumField = val;
		if (val != null )
			_fieldBitmask[0] |= 8;
		else
			_fieldBitmask[0] &= ~8;
	}

	@JsonIgnore
	public final Message stringEnumField(StringEnumeration val) {
		setStringEnumField(val);
		return this;
	}

	// NON_NULL leaves the property out of the JSON when the field is unset.
	@Override
	@JsonProperty("stringEnumField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final StringEnumeration getStringEnumField() {
		return _usrStringEnumField;
	}

	@Override
	@JsonIgnore
	public final StringEnumeration getStringEnumFieldOrThrow() {
		if (!hasStringEnumField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		} else {
			return getStringEnumField();
		}
	}

	@Override
	@JsonIgnore
	public final StringEnumeration getStringEnumField(final StringEnumeration defaultIfNotSet) {
		return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
	}

	@Override
	public final void clearStringEnumField() {
		_usrStringEnumField = null;
		_fieldBitmask[0] &= ~8;
	}

	@Override
	public final boolean hasStringEnumField() {
		return (_fieldBitmask[0] & 8) == 8;
	}

	public static final int getBooleanFieldFieldId() {
		return 32728;
	}

	// Primitive setter with no null case: every call sets bit value 16, including
	// setBooleanField(false).
	@Override
	@JsonProperty("booleanField")
	public final void setBooleanField(boolean val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrBooleanField = val;
		_fieldBitmask[0] |= 16;
	}

	@JsonIgnore
	public final Message booleanField(boolean val) {
		setBooleanField(val);
		return this;
	}

	// The NON_NULL rule never drops a primitive, so the JSON always carries booleanField, written
	// as false even when it was never set.
	@Override
	@JsonProperty("booleanField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final boolean getBooleanField() {
		return _usrBooleanField;
	}

	// Use this or the default variant to tell a stored false from an unset field, because the
	// plain getter returns false in both cases.
	@Override
	@JsonIgnore
	public final boolean getBooleanFieldOrThrow() {
		if (!hasBooleanField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		} else {
			return getBooleanField();
		}
	}

	@Override
	@JsonIgnore
	public final boolean getBooleanField(final boolean defaultIfNotSet) {
		return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
	}

	// Writes false back as well as clearing bit value 16, so the stored value matches that of a
	// fresh node.
	@Override
	public final void clearBooleanField() {
		_usrBooleanField = false;
		_fieldBitmask[0] &= ~16;
	}

	@Override
	public final boolean hasBooleanField() {
		return (_fieldBitmask[0] & 16) == 16;
	}

	public static final int getByteFieldFieldId() {
		return 32726;
	}

	// byteField uses bit value 32; every call sets the bit, even when it stores 0.
	@Override
	@JsonProperty("byteField")
	public final void setByteField(byte val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrByteField = val;
		_fieldBitmask[0] |= 32;
	}

	@JsonIgnore
	public final Message byteField(byte val) {
		setByteField(val);
		return this;
	}

	// Returns 0 when the field is unset; only hasByteField separates that from a stored 0.
	@Override
	@JsonProperty("byteField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final byte getByteField() {
		return _usrByteField;
	}

	@Override
	@JsonIgnore
	public final byte getByteFieldOrThrow() {
		if (!hasByteField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		} else {
			return getByteField();
		}
	}

	@Override
	@JsonIgnore
	public final byte getByteField(final byte defaultIfNotSet) {
		return hasByteField() ? getByteField() : defaultIfNotSet;
	}

	// Writing 0 back means getByteField and visitFields both report 0 after a clear.
	@Override
	public final void clearByteField() {
		_usrByteField = 0;
		_fieldBitmask[0] &= ~32;
	}

	@Override
	public final boolean hasByteField() {
		return (_fieldBitmask[0] & 32) == 32;
	}

	public static final int getCharFieldFieldId() {
		return 32724;
	}

	// charField uses bit value 64.
	@Override
	@JsonProperty("charField")
	public final void setCharField(char val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrCharField = val;
		_fieldBitmask[0] |= 64;
	}

	@JsonIgnore
	public final Message charField(char val) {
		setCharField(val);
		return this;
	}

	// Returns the zero char when the field is unset.
	@Override
	@JsonProperty("charField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final char getCharField() {
		return _usrCharField;
	}

	@Override
	@JsonIgnore
	public final char getCharFieldOrThrow() {
		if (!hasCharField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		} else {
			return getCharField();
		}
	}

	@Override
	@JsonIgnore
	public final char getCharField(final char defaultIfNotSet) {
		return hasCharField() ? getCharField() : defaultIfNotSet;
	}

	// Resets the stored char to code point 0 and clears bit value 64.
	@Override
	public final void clearCharField() {
		_usrCharField = 0;
		_fieldBitmask[0] &= ~64;
	}

	@Override
	public final boolean hasCharField() {
		return (_fieldBitmask[0] & 64) == 64;
	}

	public static final int getShortFieldFieldId() {
		return 32722;
	}

	// shortField uses bit value 128.
	@Override
	@JsonProperty("shortField")
	public final void setShortField(short val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrShortField = val;
		_fieldBitmask[0] |= 128;
	}

	@JsonIgnore
	public final Message shortField(short val) {
		setShortField(val);
		return this;
	}

	// Returns 0 when the field is unset, and NON_NULL still writes it to JSON.
	@Override
	@JsonProperty("shortField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final short getShortField() {
		return _usrShortField;
	}

	@Override
	@JsonIgnore
	public final short getShortFieldOrThrow() {
		if (!hasShortField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		} else {
			return getShortField();
		}
	}

	@Override
	@JsonIgnore
	public final short getShortField(final short defaultIfNotSet) {
		return hasShortField() ? getShortField() : defaultIfNotSet;
	}

	@Override
	public final void clearShortField() {
		_usrShortField = 0;
		_fieldBitmask[0] &= ~128;
	}

	@Override
	public final boolean hasShortField() {
		return (_fieldBitmask[0] & 128) == 128;
	}

	public static final int getIntFieldFieldId() {
		return 32720;
	}

	// intField uses bit value 256. Example: on an empty node setIntField(0) makes hasIntField
	// true, even though getIntField already returned 0 before the call.
	@Override
	@JsonProperty("intField")
	public final void setIntField(int val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrIntField = val;
		_fieldBitmask[0] |= 256;
	}

	@JsonIgnore
	public final Message intField(int val) {
		setIntField(val);
		return this;
	}

	// The plain read gives 0 for an unset field; use hasIntField, getIntFieldOrThrow or the
	// default variant to detect absence.
	@Override
	@JsonProperty("intField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final int getIntField() {
		return _usrIntField;
	}

	@Override
	@JsonIgnore
	public final int getIntFieldOrThrow() {
		if (!hasIntField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		} else {
			return getIntField();
		}
	}

	// Example: while unset, getIntField(5) returns 5; after setIntField(0), it returns 0.
	@Override
	@JsonIgnore
	public final int getIntField(final int defaultIfNotSet) {
		return hasIntField() ? getIntField() : defaultIfNotSet;
	}

	@Override
	public final void clearIntField() {
		_usrIntField = 0;
		_fieldBitmask[0] &= ~256;
	}

	@Override
	public final boolean hasIntField() {
		return (_fieldBitmask[0] & 256) == 256;
	}

	public static final int getLongFieldFieldId() {
		return 32718;
	}

	// longField uses bit value 512.
	@Override
	@JsonProperty("longField")
	public final void setLongField(long val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrLongField = val;
		_fieldBitmask[0] |= 512;
	}

	@JsonIgnore
	public final Message longField(long val) {
		setLongField(val);
		return this;
	}

	// Returns 0 when the field is unset.
	@Override
	@JsonProperty("longField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final long getLongField() {
		return _usrLongField;
	}

	@Override
	@JsonIgnore
	public final long getLongFieldOrThrow() {
		if (!hasLongField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		} else {
			return getLongField();
		}
	}

	@Override
	@JsonIgnore
	public final long getLongField(final long defaultIfNotSet) {
		return hasLongField() ? getLongField() : defaultIfNotSet;
	}

	@Override
	public final void clearLongField() {
		_usrLongField = 0;
		_fieldBitmask[0] &= ~512;
	}

	@Override
	public final boolean hasLongField() {
		return (_fieldBitmask[0] & 512) == 512;
	}

	public static final int getFloatFieldFieldId() {
		return 32716;
	}

	// floatField uses bit value 1024.
	@Override
	@JsonProperty("floatField")
	public final void setFloatField(float val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrFloatField = val;
		_fieldBitmask[0] |= 1024;
	}

	@JsonIgnore
	public final Message floatField(float val) {
		setFloatField(val);
		return this;
	}

	// Returns 0.0f when the field is unset.
	@Override
	@JsonProperty("floatField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final float getFloatField() {
		return _usrFloatField;
	}

	@Override
	@JsonIgnore
	public final float getFloatFieldOrThrow() {
		if (!hasFloatField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		} else {
			return getFloatField();
		}
	}

	@Override
	@JsonIgnore
	public final float getFloatField(final float defaultIfNotSet) {
		return hasFloatField() ? getFloatField() : defaultIfNotSet;
	}

	@Override
	public final void clearFloatField() {
		_usrFloatField = 0;
		_fieldBitmask[0] &= ~1024;
	}

	@Override
	public final boolean hasFloatField() {
		return (_fieldBitmask[0] & 1024) == 1024;
	}

	public static final int getDoubleFieldFieldId() {
		return 32714;
	}

	// doubleField uses bit value 2048.
	@Override
	@JsonProperty("doubleField")
	public final void setDoubleField(double val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrDoubleField = val;
		_fieldBitmask[0] |= 2048;
	}

	@JsonIgnore
	public final Message doubleField(double val) {
		setDoubleField(val);
		return this;
	}

	// Returns 0.0 when the field is unset.
	@Override
	@JsonProperty("doubleField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final double getDoubleField() {
		return _usrDoubleField;
	}

	@Override
	@JsonIgnore
	public final double getDoubleFieldOrThrow() {
		if (!hasDoubleField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		} else {
			return getDoubleField();
		}
	}

	@Override
	@JsonIgnore
	public final double getDoubleField(final double defaultIfNotSet) {
		return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
	}

	@Override
	public final void clearDoubleField() {
		_usrDoubleField = 0;
		_fieldBitmask[0] &= ~2048;
	}

	@Override
	public final boolean hasDoubleField() {
		return (_fieldBitmask[0] & 2048) == 2048;
	}

	public static final int getDateFieldFieldId() {
		return 32709;
	}

	// Stores the Date reference itself, so later changes to that Date object show through this
	// node; a non-null value sets bit value 4096 and null clears it.
	@Override
	@JsonProperty("dateField")
	public final void setDateField(Date val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrDateField = val;
		if (val != null )
			_fieldBitmask[0] |= 4096;
		else
			_fieldBitmask[0] &= ~4096;
	}

	@JsonIgnore
	public final Message dateField(Date val) {
		setDateField(val);
		return this;
	}

	@Override
	@JsonProperty("dateField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Date getDateField() {
		return _usrDateField;
	}

	// Timestamp form of the setter. Any negative timestamp stores null and clears the bit, while 0
	// and above build a new Date. Example: 0 stores a Date at the epoch with the bit set, and -1
	// leaves the field unset.
	@Override
	public final void setDateFieldAsTimestamp(long val)
	{
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		Date valAsDate = val >= 0 ? new Date(val) : null;
		_usrDateField = valAsDate;
		if (valAsDate != null) {
			_fieldBitmask[0] |= 4096;
		} else {
			_fieldBitmask[0] &= ~4096;
		}
	}

	// Returns -1 when no date is stored. A Date set through setDateField before the epoch returns
	// its own negative time, so only hasDateField reliably tells set from unset.
	@Override
	@JsonIgnore
	public final long getDateFieldAsTimestamp() {
		return _usrDateField == null ? -1 : _usrDateField.getTime();
	}

	@Override
	@JsonIgnore
	public final Date getDateFieldOrThrow() {
		if (!hasDateField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		} else {
			return getDateField();
		}
	}

	// The bit is checked first, so an unset field throws instead of returning -1.
	@Override
	@JsonIgnore
	public final long getDateFieldAsTimestampOrThrow() {
		if (!hasDateField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getDateFieldAsTimestamp();
	}

	@Override
	@JsonIgnore
	public final Date getDateField(final Date defaultIfNotSet) {
		return hasDateField() ? getDateField() : defaultIfNotSet;
	}

	// Example: while unset with a default of 42, it returns 42; with a Date of 1000 ms stored, it
	// returns 1000.
	@Override
	@JsonIgnore
	public final long getDateFieldAsTimestamp(final long defaultIfNotSet) {
		return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
	}

	@Override
	public final void clearDateField() {
		_usrDateField = null;
		_fieldBitmask[0] &= ~4096;
	}

	@Override
	public final boolean hasDateField() {
		return (_fieldBitmask[0] & 4096) == 4096;
	}

	public static final int getCurrencyFieldFieldId() {
		return 32707;
	}

	// currencyField uses bit value 8192; the Currency reference is stored as given.
	@Override
	@JsonProperty("currencyField")
	public final void setCurrencyField(Currency val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrCurrencyField = val;
		if (val != null )
			_fieldBitmask[0] |= 8192;
		else
			_fieldBitmask[0] &= ~8192;
	}

	@JsonIgnore
	public final Message currencyField(Currency val) {
		setCurrencyField(val);
		return this;
	}

	@Override
	@JsonProperty("currencyField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Currency getCurrencyField() {
		return _usrCurrencyField;
	}

	@Override
	@JsonIgnore
	public final Currency getCurrencyFieldOrThrow() {
		if (!hasCurrencyField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		} else {
			return getCurrencyField();
		}
	}

	@Override
	@JsonIgnore
	public final Currency getCurrencyField(final Currency defaultIfNotSet) {
		return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
	}

	@Override
	public final void clearCurrencyField() {
		_usrCurrencyField = null;
		_fieldBitmask[0] &= ~8192;
	}

	@Override
	public final boolean hasCurrencyField() {
		return (_fieldBitmask[0] & 8192) == 8192;
	}

	public static final int getEnumArrayFieldFieldId() {
		return 32735;
	}

	// Keeps the caller's array, not a copy, so later writes to its elements change this node. Any
	// non-null array, even a zero-length one, sets bit value 16384; null clears it.
	@Override
	@JsonProperty("enumArrayField")
	public final void setEnumArrayField(Enumeration[] val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrEnumArrayField = val;
		if (val != null )
			_fieldBitmask[0] |= 16384;
		else
			_fieldBitmask[0] &= ~16384;
	}

	// Builds the array from an iterator. null clears the field, and an empty iterator stores a new
	// zero-length array with the bit set; this differs from setEnumArrayFieldList, where an empty
	// list clears the field.
	@Override
	@JsonIgnore
	public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setEnumArrayField(null);
			return;
		}
		// Rewinds first, so the whole sequence is read whatever position the caller left the
		// iterator at.
		val.toFirst();
		if (!val.hasNext()) {
			setEnumArrayField(new Enumeration[0]);
			return;
		}
		Enumeration[] vArray;
		// An array-backed iterator can hand over its storage without being walked element by
		// element.
		if (val instanceof XArrayIterator) {
			@SuppressWarnings("unchecked")
			XArrayIterator<Enumeration> arrayIterator = (XArrayIterator<Enumeration>)val;
			vArray = arrayIterator.array();
			// When the backing array is longer than the iterator's window, only the window is
			// copied. Example: backing length 5, offset 1 and length 3 give a new 3-slot array
			// holding elements 1 to 3. When the lengths match, the backing array itself is stored
			// and stays shared.
			if (vArray.length != arrayIterator.length()) {
				vArray = new Enumeration[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}
		} else {
			// Any other iterator is walked twice, once to count and once to fill, because its
			// length is not known in advance.
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new Enumeration[len];
			val.toFirst();
			for (int i=0; i < len;i++) {
				vArray[i] = val.next();
			}
			// Leaves the iterator rewound for the caller after the fill pass.
			val.toFirst();
		}
		setEnumArrayField(vArray);
	}

	// Appends one element by allocating an array one slot longer and copying the old one in, so n
	// appends copy n(n-1)/2 elements in all; for example, 4 appends copy 0+1+2+3 = 6. Null
	// elements are accepted, and the new array passes through setEnumArrayField, which sets the
	// bit.
	@Override
	@JsonIgnore
	public final void addEnumArrayField(Enumeration val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		Enumeration[] vArray;
		if (_usrEnumArrayField == null) {
			vArray = new Enumeration[1];
			vArray[0] = val;
		} else {
			vArray = new Enumeration[_usrEnumArrayField.length + 1];
			System.arraycopy(_usrEnumArrayField, 0, vArray, 0, _usrEnumArrayField.length);
			vArray[vArray.length -1] = val;
		}
		setEnumArrayField(vArray);
	}

	@JsonIgnore
	public final Message enumArrayField(Enumeration[] val) {
		setEnumArrayField(val);
		return this;
	}

	// Copies the list into a new array, so the node does not share the list. A null or empty list
	// clears both the value and the bit rather than storing a zero-length array.
	@Override
	@JsonIgnore
	public final void setEnumArrayFieldList(List<Enumeration> val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if ((val != null) && !val.isEmpty()) {
			_usrEnumArrayField = new Enumeration[val.size()];
			for (int i=0;i < val.size();i++) {
				_usrEnumArrayField[i] = val.get(i);
			}
			_fieldBitmask[0] |= 16384;
		} else {
			_fieldBitmask[0] &= ~16384;
			_usrEnumArrayField = null;
		}
	}

	// NON_EMPTY leaves the property out for null and for zero-length arrays, so an empty array set
	// on the node is not written to JSON.
	@Override
	@JsonProperty("enumArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Enumeration[] getEnumArrayField() {
		return _usrEnumArrayField;
	}

	// Never returns null: when the field is unset it returns Enumeration.EMPTY_ARRAY, otherwise
	// the stored array itself.
	@Override
	public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
		final Enumeration[] val = getEnumArrayField();
		return val != null ? val : Enumeration.EMPTY_ARRAY;
	}

	// Builds a new XIndexedList copy on each call, empty when the field is unset, so changes made
	// to the list do not reach the node.
	@Override
	@JsonIgnore
	public final XIndexedList<Enumeration> getEnumArrayFieldList() {
		getEnumArrayField();
		XIndexedList<Enumeration> list = null;
		if (_usrEnumArrayField != null) {
			list = new XIndexedList<Enumeration>(_usrEnumArrayField.length);
			for (int i=0; i < _usrEnumArrayField.length; i++) {
				list.add(_usrEnumArrayField[i]);
			}
		} else {
			list = new XIndexedList<Enumeration>(0);
		}
		return list;
	}

	// The iterator reads the stored array directly; when the field is unset it iterates an empty
	// array and ends at once.
	@Override
	@JsonIgnore
	public final XIterator<Enumeration> getEnumArrayFieldIterator() {
		return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
	}

	// Drops the array reference and clears bit value 16384.
	@Override
	public final void clearEnumArrayField() {
		_usrEnumArrayField = null;
		_fieldBitmask[0] &= ~16384;
	}

	public static final int getIntEnumArrayFieldFieldId() {
		return 32733;
	}

	// intEnumArrayField follows the enumArrayField rules, on bit value 32768.
	@Override
	@JsonProperty("intEnumArrayField")
	public final void setIntEnumArrayField(IntEnumeration[] val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrIntEnumArrayField = val;
		if (val != null )
			_fieldBitmask[0] |= 32768;
		else
			_fieldBitmask[0] &= ~32768;
	}

	// Same build path as setEnumArrayFieldFrom, typed for IntEnumeration.
	@Override
	@JsonIgnore
	public final void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setIntEnumArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setIntEnumArrayField(new IntEnumeration[0]);
			return;
		}
		IntEnumeration[] vArray;
		if (val instanceof XArrayIterator) {
			@SuppressWarnings("unchecked")
			XArrayIterator<IntEnumeration> arrayIterator = (XArrayIterator<IntEnumeration>)val;
			vArray = arrayIterator.array();
			if (vArray.length != arrayIterator.length()) {
				vArray = new IntEnumeration[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}
		} else {
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new IntEnumeration[len];
			val.toFirst();
			for (int i=0; i < len;i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setIntEnumArrayField(vArray);
	}

	@Override
	@JsonIgnore
	public final void addIntEnumArrayField(IntEnumeration val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		IntEnumeration[] vArray;
		if (_usrIntEnumArrayField == null) {
			vArray = new IntEnumeration[1];
			vArray[0] = val;
		} else {
			vArray = new IntEnumeration[_usrIntEnumArrayField.length + 1];
			System.arraycopy(_usrIntEnumArrayField, 0, vArray, 0, _usrIntEnumArrayField.length);
			vArray[vArray.length -1] = val;
		}
		setIntEnumArrayField(vArray);
	}

	@JsonIgnore
	public final Message intEnumArrayField(IntEnumeration[] val) {
		setIntEnumArrayField(val);
		return this;
	}

	// As with the other list setters, an empty list unsets the field instead of storing an empty
	// array.
	@Override
	@JsonIgnore
	public final void setIntEnumArrayFieldList(List<IntEnumeration> val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if ((val != null) && !val.isEmpty()) {
			_usrIntEnumArrayField = new IntEnumeration[val.size()];
			for (int i=0;i < val.size();i++) {
				_usrIntEnumArrayField[i] = val.get(i);
			}
			_fieldBitmask[0] |= 32768;
		} else {
			_fieldBitmask[0] &= ~32768;
			_usrIntEnumArrayField = null;
		}
	}

	@Override
	@JsonProperty("intEnumArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final IntEnumeration[] getIntEnumArrayField() {
		return _usrIntEnumArrayField;
	}

	@Override
	public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
		final IntEnumeration[] val = getIntEnumArrayField();
		return val != null ? val : IntEnumeration.EMPTY_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XIndexedList<IntEnumeration> getIntEnumArrayFieldList() {
		getIntEnumArrayField();
		XIndexedList<IntEnumeration> list = null;
		if (_usrIntEnumArrayField != null) {
			list = new XIndexedList<IntEnumeration>(_usrIntEnumArrayField.length);
			for (int i=0; i < _usrIntEnumArrayField.length; i++) {
				list.add(_usrIntEnumArrayField[i]);
			}
		} else {
			list = new XIndexedList<IntEnumeration>(0);
		}
		return list;
	}

	@Override
	@JsonIgnore
	public final XIterator<IntEnumeration> getIntEnumArrayFieldIterator() {
		return new XArrayIterator<IntEnumeration>(getIntEnumArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearIntEnumArrayField() {
		_usrIntEnumArrayField = null;
		_fieldBitmask[0] &= ~32768;
	}

	public static final int getCharEnumArrayFieldFieldId() {
		return 32731;
	}

	// charEnumArrayField uses bit value 65536.
	@Override
	@JsonProperty("charEnumArrayField")
	public final void setCharEnumArrayField(CharEnumeration[] val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrCharEnumArrayField = val;
		if (val != null )
			_fieldBitmask[0] |= 65536;
		else
			_fieldBitmask[0] &= ~65536;
	}

	@Override
	@JsonIgnore
	public final void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setCharEnumArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setCharEnumArrayField(new CharEnumeration[0]);
			return;
		}
		CharEnumeration[] vArray;
		if (val instanceof XArrayIterator) {
			@SuppressWarnings("unchecked")
			XArrayIterator<CharEnumeration> arrayIterator = (XArrayIterator<CharEnumeration>)val;
			vArray = arrayIterator.array();
			if (vArray.length != arrayIterator.length()) {
				vArray = new CharEnumeration[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}
		} else {
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new CharEnumeration[len];
			val.toFirst();
			for (int i=0; i < len;i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setCharEnumArrayField(vArray);
	}

	@Override
	@JsonIgnore
	public final void addCharEnumArrayField(CharEnumeration val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		CharEnumeration[] vArray;
		if (_usrCharEnumArrayField == null) {
			vArray = new CharEnumeration[1];
			vArray[0] = val;
		} else {
			vArray = new CharEnumeration[_usrCharEnumArrayField.length + 1];
			System.arraycopy(_usrCharEnumArrayField, 0, vArray, 0, _usrCharEnumArrayField.length);
			vArray[vArray.length -1] = val;
		}
		setCharEnumArrayField(vArray);
	}

	@JsonIgnore
	public final Message charEnumArrayField(CharEnumeration[] val) {
		setCharEnumArrayField(val);
		return this;
	}

	@Override
	@JsonIgnore
	public final void setCharEnumArrayFieldList(List<CharEnumeration> val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if ((val != null) && !val.isEmpty()) {
			_usrCharEnumArrayField = new CharEnumeration[val.size()];
			for (int i=0;i < val.size();i++) {
				_usrCharEnumArrayField[i] = val.get(i);
			}
			_fieldBitmask[0] |= 65536;
		} else {
			_fieldBitmask[0] &= ~65536;
			_usrCharEnumArrayField = null;
		}
	}

	@Override
	@JsonProperty("charEnumArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final CharEnumeration[] getCharEnumArrayField() {
		return _usrCharEnumArrayField;
	}

	@Override
	public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
		final CharEnumeration[] val = getCharEnumArrayField();
		return val != null ? val : CharEnumeration.EMPTY_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
		getCharEnumArrayField();
		XIndexedList<CharEnumeration> list = null;
		if (_usrCharEnumArrayField != null) {
			list = new XIndexedList<CharEnumeration>(_usrCharEnumArrayField.length);
			for (int i=0; i < _usrCharEnumArrayField.length; i++) {
				list.add(_usrCharEnumArrayField[i]);
			}
		} else {
			list = new XIndexedList<CharEnumeration>(0);
		}
		return list;
	}

	@Override
	@JsonIgnore
	public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
		return new XArrayIterator<CharEnumeration>(getCharEnumArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearCharEnumArrayField() {
		_usrCharEnumArrayField = null;
		_fieldBitmask[0] &= ~65536;
	}

	public static final int getStringEnumArrayFieldFieldId() {
		return 32729;
	}

	// stringEnumArrayField uses bit value 131072.
	@Override
	@JsonProperty("stringEnumArrayField")
	public final void setStringEnumArrayField(StringEnumeration[] val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrStringEnumArrayField = val;
		if (val != null )
			_fieldBitmask[0] |= 131072;
		else
			_fieldBitmask[0] &= ~131072;
	}

	@Override
	@JsonIgnore
	public final void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setStringEnumArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setStringEnumArrayField(new StringEnumeration[0]);
			return;
		}
		StringEnumeration[] vArray;
		if (val instanceof XArrayIterator) {
			@SuppressWarnings("unchecked")
			XArrayIterator<StringEnumeration> arrayIterator = (XArrayIterator<StringEnumeration>)val;
			vArray = arrayIterator.array();
			if (vArray.length != arrayIterator.length()) {
				vArray = new StringEnumeration[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}
		} else {
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new StringEnumeration[len];
			val.toFirst();
			for (int i=0; i < len;i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setStringEnumArrayField(vArray);
	}

	@Override
	@JsonIgnore
	public final void addStringEnumArrayField(StringEnumeration val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		StringEnumeration[] vArray;
		if (_usrStringEnumArrayField == null) {
			vArray = new StringEnumeration[1];
			vArray[0] = val;
		} else {
			vArray = new StringEnumeration[_usrStringEnumArrayField.length + 1];
			System.arraycopy(_usrStringEnumArrayField, 0, vArray, 0, _usrStringEnumArrayField.length);
			vArray[vArray.length -1] = val;
		}
		setStringEnumArrayField(vArray);
	}

	@JsonIgnore
	public final Message stringEnumArrayField(StringEnumeration[] val) {
		setStringEnumArrayField(val);
		return this;
	}

	@Override
	@JsonIgnore
	public final void setStringEnumArrayFieldList(List<StringEnumeration> val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if ((val != null) && !val.isEmpty()) {
			_usrStringEnumArrayField = new StringEnumeration[val.size()];
			for (int i=0;i < val.size();i++) {
				_usrStringEnumArrayField[i] = val.get(i);
			}
			_fieldBitmask[0] |= 131072;
		} else {
			_fieldBitmask[0] &= ~131072;
			_usrStringEnumArrayField = null;
		}
	}

	@Override
	@JsonProperty("stringEnumArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final StringEnumeration[] getStringEnumArrayField() {
		return _usrStringEnumArrayField;
	}

	@Override
	public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
		final StringEnumeration[] val = getStringEnumArrayField();
		return val != null ? val : StringEnumeration.EMPTY_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
		getStringEnumArrayField();
		XIndexedList<StringEnumeration> list = null;
		if (_usrStringEnumArrayField != null) {
			list = new XIndexedList<StringEnumeration>(_usrStringEnumArrayField.length);
			for (int i=0; i < _usrStringEnumArrayField.length; i++) {
				list.add(_usrStringEnumArrayField[i]);
			}
		} else {
			list = new XIndexedList<StringEnumeration>(0);
		}
		return list;
	}

	@Override
	@JsonIgnore
	public final XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
		return new XArrayIterator<StringEnumeration>(getStringEnumArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearStringEnumArrayField() {
		_usrStringEnumArrayField = null;
		_fieldBitmask[0] &= ~131072;
	}

	public static final int getBooleanArrayFieldFieldId() {
		return 32727;
	}

	// booleanArrayField uses bit value 262144; the caller's array is kept, not copied.
	@Override
	@JsonProperty("booleanArrayField")
	public final void setBooleanArrayField(boolean[] val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrBooleanArrayField = val;
		if (val != null )
			_fieldBitmask[0] |= 262144;
		else
			_fieldBitmask[0] &= ~262144;
	}

	// Primitive form of the iterator build path: the fast path needs an XBooleanArrayIterator, and
	// an empty iterator stores AdmRuntime.EMPTY_BOOLEAN_ARRAY with the bit set.
	@Override
	@JsonIgnore
	public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
		if (this.readOnly) {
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
		boolean[] vArray;
		if (val instanceof XBooleanArrayIterator) {
			XBooleanArrayIterator arrayIterator = (XBooleanArrayIterator)val;
			vArray = arrayIterator.array();
			if (vArray.length != arrayIterator.length()) {
				vArray = new boolean[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}
		} else {
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new boolean[len];
			val.toFirst();
			for (int i=0; i < len;i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setBooleanArrayField(vArray);
	}

	// Appends by copy-and-grow. Example: with [true] stored, adding false gives a new two-slot
	// array [true, false].
	@Override
	@JsonIgnore
	public final void addBooleanArrayField(boolean val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		boolean[] vArray;
		if (_usrBooleanArrayField == null) {
			vArray = new boolean[1];
			vArray[0] = val;
		} else {
			vArray = new boolean[_usrBooleanArrayField.length + 1];
			System.arraycopy(_usrBooleanArrayField, 0, vArray, 0, _usrBooleanArrayField.length);
			vArray[vArray.length -1] = val;
		}
		setBooleanArrayField(vArray);
	}

	@JsonIgnore
	public final Message booleanArrayField(boolean[] val) {
		setBooleanArrayField(val);
		return this;
	}

	// Returns the stored array, which is null when the field is unset; NON_EMPTY leaves both null
	// and zero-length arrays out of the JSON.
	@Override
	@JsonProperty("booleanArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final boolean[] getBooleanArrayField() {
		return _usrBooleanArrayField;
	}

	// Reads the field directly and falls back to AdmRuntime.EMPTY_BOOLEAN_ARRAY when it is null.
	@Override
	public final boolean[] getBooleanArrayFieldEmptyIfNull() {
		return _usrBooleanArrayField != null ? _usrBooleanArrayField : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XBooleanIterator getBooleanArrayFieldIterator() {
		final boolean[] vArray = getBooleanArrayFieldEmptyIfNull();
		return new XBooleanArrayIterator(vArray);
	}

	@Override
	public final void clearBooleanArrayField() {
		_usrBooleanArrayField = null;
		_fieldBitmask[0] &= ~262144;
	}

	public static final int getByteArrayFieldFieldId() {
		return 32725;
	}

	// byteArrayField uses bit value 524288.
	@Override
	@JsonProperty("byteArrayField")
	public final void setByteArrayField(byte[] val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrByteArrayField = val;
		if (val != null )
			_fieldBitmask[0] |= 524288;
		else
			_fieldBitmask[0] &= ~524288;
	}

	@Override
	@JsonIgnore
	public final void setByteArrayFieldFrom(XByteIterator val) {
		if (this.readOnly) {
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
		byte[] vArray;
		if (val instanceof XByteArrayIterator) {
			XByteArrayIterator arrayIterator = (XByteArrayIterator)val;
			vArray = arrayIterator.array();
			if (vArray.length != arrayIterator.length()) {
				vArray = new byte[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}
		} else {
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new byte[len];
			val.toFirst();
			for (int i=0; i < len;i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setByteArrayField(vArray);
	}

	@Override
	@JsonIgnore
	public final void addByteArrayField(byte val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		byte[] vArray;
		if (_usrByteArrayField == null) {
			vArray = new byte[1];
			vArray[0] = val;
		} else {
			vArray = new byte[_usrByteArrayField.length + 1];
			System.arraycopy(_usrByteArrayField, 0, vArray, 0, _usrByteArrayField.length);
			vArray[vArray.length -1] = val;
		}
		setByteArrayField(vArray);
	}

	@JsonIgnore
	public final Message byteArrayField(byte[] val) {
		setByteArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("byteArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final byte[] getByteArrayField() {
		return _usrByteArrayField;
	}

	@Override
	public final byte[] getByteArrayFieldEmptyIfNull() {
		return _usrByteArrayField != null ? _usrByteArrayField : AdmRuntime.EMPTY_BYTE_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XByteIterator getByteArrayFieldIterator() {
		final byte[] vArray = getByteArrayFieldEmptyIfNull();
		return new XByteArrayIterator(vArray);
	}

	@Override
	public final void clearByteArrayField() {
		_usrByteArrayField = null;
		_fieldBitmask[0] &= ~524288;
	}

	public static final int getCharArrayFieldFieldId() {
		return 32723;
	}

	// charArrayField uses bit value 1048576.
	@Override
	@JsonProperty("charArrayField")
	public final void setCharArrayField(char[] val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrCharArrayField = val;
		if (val != null )
			_fieldBitmask[0] |= 1048576;
		else
			_fieldBitmask[0] &= ~1048576;
	}

	@Override
	@JsonIgnore
	public final void setCharArrayFieldFrom(XCharIterator val) {
		if (this.readOnly) {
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
		char[] vArray;
		if (val instanceof XCharArrayIterator) {
			XCharArrayIterator arrayIterator = (XCharArrayIterator)val;
			vArray = arrayIterator.array();
			if (vArray.length != arrayIterator.length()) {
				vArray = new char[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}
		} else {
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new char[len];
			val.toFirst();
			for (int i=0; i < len;i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setCharArrayField(vArray);
	}

	@Override
	@JsonIgnore
	public final void addCharArrayField(char val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		char[] vArray;
		if (_usrCharArrayField == null) {
			vArray = new char[1];
			vArray[0] = val;
		} else {
			vArray = new char[_usrCharArrayField.length + 1];
			System.arraycopy(_usrCharArrayField, 0, vArray, 0, _usrCharArrayField.length);
			vArray[vArray.length -1] = val;
		}
		setCharArrayField(vArray);
	}

	@JsonIgnore
	public final Message charArrayField(char[] val) {
		setCharArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("charArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final char[] getCharArrayField() {
		return _usrCharArrayField;
	}

	@Override
	public final char[] getCharArrayFieldEmptyIfNull() {
		return _usrCharArrayField != null ? _usrCharArrayField : AdmRuntime.EMPTY_CHAR_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XCharIterator getCharArrayFieldIterator() {
		final char[] vArray = getCharArrayFieldEmptyIfNull();
		return new XCharArrayIterator(vArray);
	}

	@Override
	public final void clearCharArrayField() {
		_usrCharArrayField = null;
		_fieldBitmask[0] &= ~1048576;
	}

	public static final int getShortArrayFieldFieldId() {
		return 32721;
	}

	// shortArrayField uses bit value 2097152.
	@Override
	@JsonProperty("shortArrayField")
	public final void setShortArrayField(short[] val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrShortArrayField = val;
		if (val != null )
			_fieldBitmask[0] |= 2097152;
		else
			_fieldBitmask[0] &= ~2097152;
	}

	@Override
	@JsonIgnore
	public final void setShortArrayFieldFrom(XShortIterator val) {
		if (this.readOnly) {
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
		short[] vArray;
		if (val instanceof XShortArrayIterator) {
			XShortArrayIterator arrayIterator = (XShortArrayIterator)val;
			vArray = arrayIterator.array();
			if (vArray.length != arrayIterator.length()) {
				vArray = new short[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}
		} else {
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new short[len];
			val.toFirst();
			for (int i=0; i < len;i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setShortArrayField(vArray);
	}

	@Override
	@JsonIgnore
	public final void addShortArrayField(short val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		short[] vArray;
		if (_usrShortArrayField == null) {
			vArray = new short[1];
			vArray[0] = val;
		} else {
			vArray = new short[_usrShortArrayField.length + 1];
			System.arraycopy(_usrShortArrayField, 0, vArray, 0, _usrShortArrayField.length);
			vArray[vArray.length -1] = val;
		}
		setShortArrayField(vArray);
	}

	@JsonIgnore
	public final Message shortArrayField(short[] val) {
		setShortArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("shortArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final short[] getShortArrayField() {
		return _usrShortArrayField;
	}

	@Override
	public final short[] getShortArrayFieldEmptyIfNull() {
		return _usrShortArrayField != null ? _usrShortArrayField : AdmRuntime.EMPTY_SHORT_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XShortIterator getShortArrayFieldIterator() {
		final short[] vArray = getShortArrayFieldEmptyIfNull();
		return new XShortArrayIterator(vArray);
	}

	@Override
	public final void clearShortArrayField() {
		_usrShortArrayField = null;
		_fieldBitmask[0] &= ~2097152;
	}

	public static final int getIntArrayFieldFieldId() {
		return 32719;
	}

	// intArrayField uses bit value 4194304.
	@Override
	@JsonProperty("intArrayField")
	public final void setIntArrayField(int[] val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrIntArrayField = val;
		if (val != null )
			_fieldBitmask[0] |= 4194304;
		else
			_fieldBitmask[0] &= ~4194304;
	}

	@Override
	@JsonIgnore
	public final void setIntArrayFieldFrom(XIntIterator val) {
		if (this.readOnly) {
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
		int[] vArray;
		if (val instanceof XIntArrayIterator) {
			XIntArrayIterator arrayIterator = (XIntArrayIterator)val;
			vArray = arrayIterator.array();
			if (vArray.length != arrayIterator.length()) {
				vArray = new int[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}
		} else {
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new int[len];
			val.toFirst();
			for (int i=0; i < len;i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setIntArrayField(vArray);
	}

	// Example: on an unset field, addIntArrayField(3) followed by addIntArrayField(9) leaves [3,
	// 9] with the bit set, and each call replaced the whole array.
	@Override
	@JsonIgnore
	public final void addIntArrayField(int val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		int[] vArray;
		if (_usrIntArrayField == null) {
			vArray = new int[1];
			vArray[0] = val;
		} else {
			vArray = new int[_usrIntArrayField.length + 1];
			System.arraycopy(_usrIntArrayField, 0, vArray, 0, _usrIntArrayField.length);
			vArray[vArray.length -1] = val;
		}
		setIntArrayField(vArray);
	}

	@JsonIgnore
	public final Message intArrayField(int[] val) {
		setIntArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("intArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final int[] getIntArrayField() {
		return _usrIntArrayField;
	}

	@Override
	public final int[] getIntArrayFieldEmptyIfNull() {
		return _usrIntArrayField != null ? _usrIntArrayField : AdmRuntime.EMPTY_INT_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XIntIterator getIntArrayFieldIterator() {
		final int[] vArray = getIntArrayFieldEmptyIfNull();
		return new XIntArrayIterator(vArray);
	}

	@Override
	public final void clearIntArrayField() {
		_usrIntArrayField = null;
		_fieldBitmask[0] &= ~4194304;
	}

	public static final int getLongArrayFieldFieldId() {
		return 32717;
	}

	// longArrayField uses bit value 8388608.
	@Override
	@JsonProperty("longArrayField")
	public final void setLongArrayField(long[] val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrLongArrayField = val;
		if (val != null )
			_fieldBitmask[0] |= 8388608;
		else
			_fieldBitmask[0] &= ~8388608;
	}

	@Override
	@JsonIgnore
	public final void setLongArrayFieldFrom(XLongIterator val) {
		if (this.readOnly) {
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
		long[] vArray;
		if (val instanceof XLongArrayIterator) {
			XLongArrayIterator arrayIterator = (XLongArrayIterator)val;
			vArray = arrayIterator.array();
			if (vArray.length != arrayIterator.length()) {
				vArray = new long[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}
		} else {
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new long[len];
			val.toFirst();
			for (int i=0; i < len;i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setLongArrayField(vArray);
	}

	@Override
	@JsonIgnore
	public final void addLongArrayField(long val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		long[] vArray;
		if (_usrLongArrayField == null) {
			vArray = new long[1];
			vArray[0] = val;
		} else {
			vArray = new long[_usrLongArrayField.length + 1];
			System.arraycopy(_usrLongArrayField, 0, vArray, 0, _usrLongArrayField.length);
			vArray[vArray.length -1] = val;
		}
		setLongArrayField(vArray);
	}

	@JsonIgnore
	public final Message longArrayField(long[] val) {
		setLongArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("longArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final long[] getLongArrayField() {
		return _usrLongArrayField;
	}

	@Override
	public final long[] getLongArrayFieldEmptyIfNull() {
		return _usrLongArrayField != null ? _usrLongArrayField : AdmRuntime.EMPTY_LONG_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XLongIterator getLongArrayFieldIterator() {
		final long[] vArray = getLongArrayFieldEmptyIfNull();
		return new XLongArrayIterator(vArray);
	}

	@Override
	public final void clearLongArrayField() {
		_usrLongArrayField = null;
		_fieldBitmask[0] &= ~8388608;
	}

	public static final int getFloatArrayFieldFieldId() {
		return 32715;
	}

	// floatArrayField uses bit value 16777216.
	@Override
	@JsonProperty("floatArrayField")
	public final void setFloatArrayField(float[] val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrFloatArrayField = val;
		if (val != null )
			_fieldBitmask[0] |= 16777216;
		else
			_fieldBitmask[0] &= ~16777216;
	}

	@Override
	@JsonIgnore
	public final void setFloatArrayFieldFrom(XFloatIterator val) {
		if (this.readOnly) {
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
		float[] vArray;
		if (val instanceof XFloatArrayIterator) {
			XFloatArrayIterator arrayIterator = (XFloatArrayIterator)val;
			vArray = arrayIterator.array();
			if (vArray.length != arrayIterator.length()) {
				vArray = new float[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}
		} else {
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new float[len];
			val.toFirst();
			for (int i=0; i < len;i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setFloatArrayField(vArray);
	}

	@Override
	@JsonIgnore
	public final void addFloatArrayField(float val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		float[] vArray;
		if (_usrFloatArrayField == null) {
			vArray = new float[1];
			vArray[0] = val;
		} else {
			vArray = new float[_usrFloatArrayField.length + 1];
			System.arraycopy(_usrFloatArrayField, 0, vArray, 0, _usrFloatArrayField.length);
			vArray[vArray.length -1] = val;
		}
		setFloatArrayField(vArray);
	}

	@JsonIgnore
	public final Message floatArrayField(float[] val) {
		setFloatArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("floatArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final float[] getFloatArrayField() {
		return _usrFloatArrayField;
	}

	@Override
	public final float[] getFloatArrayFieldEmptyIfNull() {
		return _usrFloatArrayField != null ? _usrFloatArrayField : AdmRuntime.EMPTY_FLOAT_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XFloatIterator getFloatArrayFieldIterator() {
		final float[] vArray = getFloatArrayFieldEmptyIfNull();
		return new XFloatArrayIterator(vArray);
	}

	@Override
	public final void clearFloatArrayField() {
		_usrFloatArrayField = null;
		_fieldBitmask[0] &= ~16777216;
	}

	public static final int getDoubleArrayFieldFieldId() {
		return 32713;
	}

	// doubleArrayField uses bit value 33554432.
	@Override
	@JsonProperty("doubleArrayField")
	public final void setDoubleArrayField(double[] val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrDoubleArrayField = val;
		if (val != null )
			_fieldBitmask[0] |= 33554432;
		else
			_fieldBitmask[0] &= ~33554432;
	}

	@Override
	@JsonIgnore
	public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
		if (this.readOnly) {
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
		double[] vArray;
		if (val instanceof XDoubleArrayIterator) {
			XDoubleArrayIterator arrayIterator = (XDoubleArrayIterator)val;
			vArray = arrayIterator.array();
			if (vArray.length != arrayIterator.length()) {
				vArray = new double[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}
		} else {
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new double[len];
			val.toFirst();
			for (int i=0; i < len;i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setDoubleArrayField(vArray);
	}

	@Override
	@JsonIgnore
	public final void addDoubleArrayField(double val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		double[] vArray;
		if (_usrDoubleArrayField == null) {
			vArray = new double[1];
			vArray[0] = val;
		} else {
			vArray = new double[_usrDoubleArrayField.length + 1];
			System.arraycopy(_usrDoubleArrayField, 0, vArray, 0, _usrDoubleArrayField.length);
			vArray[vArray.length -1] = val;
		}
		setDoubleArrayField(vArray);
	}

	@JsonIgnore
	public final Message doubleArrayField(double[] val) {
		setDoubleArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("doubleArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final double[] getDoubleArrayField() {
		return _usrDoubleArrayField;
	}

	@Override
	public final double[] getDoubleArrayFieldEmptyIfNull() {
		return _usrDoubleArrayField != null ? _usrDoubleArrayField : AdmRuntime.EMPTY_DOUBLE_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XDoubleIterator getDoubleArrayFieldIterator() {
		final double[] vArray = getDoubleArrayFieldEmptyIfNull();
		return new XDoubleArrayIterator(vArray);
	}

	@Override
	public final void clearDoubleArrayField() {
		_usrDoubleArrayField = null;
		_fieldBitmask[0] &= ~33554432;
	}

	public static final int getStringFieldFieldId() {
		return 32712;
	}

	// stringField uses bit value 67108864; a non-null string sets the bit and null clears it.
	@Override
	@JsonProperty("stringField")
	public final void setStringField(String val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrStringField = val;
		if (val != null )
			_fieldBitmask[0] |= 67108864;
		else
			_fieldBitmask[0] &= ~67108864;
	}

	@JsonIgnore
	public final Message stringField(String val) {
		setStringField(val);
		return this;
	}

	// The XString form goes through setStringFieldFrom, so a null XString clears the field.
	@JsonIgnore
	public final Message stringField(XString val) {
		setStringFieldFrom(val);
		return this;
	}

	// NON_NULL leaves the property out of the JSON when the field is unset.
	@Override
	@JsonProperty("stringField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getStringField() {
		return _usrStringField;
	}

	// Takes the value from an XString. A null, uninitialized or null-valued XString clears the
	// field. Otherwise the XString must be immutable, or IllegalArgumentException is thrown, and
	// only its String value is stored.
	@Override
	@JsonIgnore
	public final void lendStringField(XString val) {
		if ((val == null) || !val.isInitialized() || val.isNull()) {
			setStringField((String)null);
		} else {
			if (!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			setStringField(val.getValue());
		}
	}

	// Stores the decimal text of a long. Example: 42 stores "42" and sets the bit.
	@Override
	@JsonIgnore
	public final void setStringFieldFrom(long val) {
		setStringField(String.valueOf(val));
	}

	// Wraps the stored value in a new instance from factory, passing false as the second argument;
	// returns null when no value is stored.
	@Override
	@JsonIgnore
	public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
		final String val = getStringField();
		if (val != null) {
			return factory.create(val, false);
		}
		return null;
	}

	// Stores the getValue() result of any non-null XString; a null argument clears the field.
	@Override
	@JsonIgnore
	public final void setStringFieldFrom(XString val) {
		setStringField(val != null ? val.getValue(): null);
	}

	// Writes the value into the caller's XString and passes null when the field is unset; val
	// itself must not be null.
	@Override
	@JsonIgnore
	public final void getStringFieldTo(XString val) {
		val.setValue(getStringField());
	}

	// Creates a new XString around the stored value on each call.
	@Override
	@JsonIgnore
	public final XString getStringFieldUnsafe() {
		return XString.create(getStringField());
	}

	@Override
	@JsonIgnore
	public final String getStringFieldOrThrow() {
		if (!hasStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getStringField();
	}

	// The bit is checked before the factory is used, so an unset field throws instead of returning
	// null.
	@Override
	@JsonIgnore
	public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory) {
		if (!hasStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getStringFieldTo(factory);
	}

	@Override
	@JsonIgnore
	public final void getStringFieldToOrThrow(XString val) {
		if (!hasStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		getStringFieldTo(val);
	}

	@Override
	@JsonIgnore
	public XString getStringFieldUnsafeOrThrow() {
		if (!hasStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getStringFieldUnsafe();
	}

	@Override
	@JsonIgnore
	public final String getStringField(final String defaultIfNotSet) {
		return hasStringField() ? getStringField() : defaultIfNotSet;
	}

	@Override
	@JsonIgnore
	public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
		if (!hasStringField()) {
			return defaultIfNotSet;
		}
		return getStringFieldTo(factory);
	}

	// When the field is unset, val is set from defaultIfNotSet rather than left unchanged.
	@Override
	@JsonIgnore
	public final void getStringFieldTo(XString val, XString defaultIfNotSet) {
		if (hasStringField()) {
			getStringFieldTo(val);
		} else {
			val.setValue(defaultIfNotSet);
		}
	}

	@Override
	@JsonIgnore
	public final XString getStringFieldUnsafe(XString defaultIfNotSet) {
		return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
	}

	// Clears the value and bit value 67108864.
	@Override
	public final void clearStringField() {
		_usrStringField = null;
		_fieldBitmask[0] &= ~67108864;
	}

	@Override
	public final boolean hasStringField() {
		return (_fieldBitmask[0] & 67108864) == 67108864;
	}

	public static final int getStringArrayFieldFieldId() {
		return 32711;
	}

	// stringArrayField uses bit value 134217728.
	@Override
	@JsonProperty("stringArrayField")
	public final void setStringArrayField(String[] val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrStringArrayField = val;
		if (val != null )
			_fieldBitmask[0] |= 134217728;
		else
			_fieldBitmask[0] &= ~134217728;
	}

	// The fast path needs an XStringArrayIterator; every other iterator takes the count-then-fill
	// path.
	@Override
	@JsonIgnore
	public final void setStringArrayFieldFrom(XIterator<String> val) {
		if (this.readOnly) {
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
		String[] vArray;
		if (val instanceof XStringArrayIterator) {
			XStringArrayIterator arrayIterator = (XStringArrayIterator)val;
			vArray = arrayIterator.array();
			if (vArray.length != arrayIterator.length()) {
				vArray = new String[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}
		} else {
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new String[len];
			val.toFirst();
			for (int i=0; i < len;i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setStringArrayField(vArray);
	}

	@Override
	@JsonIgnore
	public final void addStringArrayField(String val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		String[] vArray;
		if (_usrStringArrayField == null) {
			vArray = new String[1];
			vArray[0] = val;
		} else {
			vArray = new String[_usrStringArrayField.length + 1];
			System.arraycopy(_usrStringArrayField, 0, vArray, 0, _usrStringArrayField.length);
			vArray[vArray.length -1] = val;
		}
		setStringArrayField(vArray);
	}

	@JsonIgnore
	public final Message stringArrayField(String[] val) {
		setStringArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("stringArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final String[] getStringArrayField() {
		return _usrStringArrayField;
	}

	@Override
	public final String[] getStringArrayFieldEmptyIfNull() {
		return _usrStringArrayField != null ? _usrStringArrayField : AdmRuntime.EMPTY_STRING_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XStringIterator getStringArrayFieldIterator() {
		final String[] vArray = getStringArrayFieldEmptyIfNull();
		return new XStringArrayIterator(vArray);
	}

	@Override
	public final void clearStringArrayField() {
		_usrStringArrayField = null;
		_fieldBitmask[0] &= ~134217728;
	}

	public static final int getPooledStringFieldFieldId() {
		return 32710;
	}

	// pooledStringField uses bit value 268435456, and the methods that follow mirror the
	// stringField ones.
	@Override
	@JsonProperty("pooledStringField")
	public final void setPooledStringField(String val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrPooledStringField = val;
		if (val != null )
			_fieldBitmask[0] |= 268435456;
		else
			_fieldBitmask[0] &= ~268435456;
	}

	@JsonIgnore
	public final Message pooledStringField(String val) {
		setPooledStringField(val);
		return this;
	}

	@JsonIgnore
	public final Message pooledStringField(XString val) {
		setPooledStringFieldFrom(val);
		return this;
	}

	@Override
	@JsonProperty("pooledStringField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getPooledStringField() {
		return _usrPooledStringField;
	}

	// Same rules as lendStringField: a null or empty XString clears the field, and a mutable one
	// is rejected.
	@Override
	@JsonIgnore
	public final void lendPooledStringField(XString val) {
		if ((val == null) || !val.isInitialized() || val.isNull()) {
			setPooledStringField((String)null);
		} else {
			if (!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			setPooledStringField(val.getValue());
		}
	}

	@Override
	@JsonIgnore
	public final void setPooledStringFieldFrom(long val) {
		setPooledStringField(String.valueOf(val));
	}

	@Override
	@JsonIgnore
	public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
		final String val = getPooledStringField();
		if (val != null) {
			return factory.create(val, false);
		}
		return null;
	}

	@Override
	@JsonIgnore
	public final void setPooledStringFieldFrom(XString val) {
		setPooledStringField(val != null ? val.getValue(): null);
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
	@JsonIgnore
	public final String getPooledStringFieldOrThrow() {
		if (!hasPooledStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getPooledStringField();
	}

	@Override
	@JsonIgnore
	public final <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory) {
		if (!hasPooledStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getPooledStringFieldTo(factory);
	}

	@Override
	@JsonIgnore
	public final void getPooledStringFieldToOrThrow(XString val) {
		if (!hasPooledStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		getPooledStringFieldTo(val);
	}

	@Override
	@JsonIgnore
	public XString getPooledStringFieldUnsafeOrThrow() {
		if (!hasPooledStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getPooledStringFieldUnsafe();
	}

	@Override
	@JsonIgnore
	public final String getPooledStringField(final String defaultIfNotSet) {
		return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;
	}

	@Override
	@JsonIgnore
	public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
		if (!hasPooledStringField()) {
			return defaultIfNotSet;
		}
		return getPooledStringFieldTo(factory);
	}

	@Override
	@JsonIgnore
	public final void getPooledStringFieldTo(XString val, XString defaultIfNotSet) {
		if (hasPooledStringField()) {
			getPooledStringFieldTo(val);
		} else {
			val.setValue(defaultIfNotSet);
		}
	}

	@Override
	@JsonIgnore
	public final XString getPooledStringFieldUnsafe(XString defaultIfNotSet) {
		return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
	}

	@Override
	public final void clearPooledStringField() {
		_usrPooledStringField = null;
		_fieldBitmask[0] &= ~268435456;
	}

	@Override
	public final boolean hasPooledStringField() {
		return (_fieldBitmask[0] & 268435456) == 268435456;
	}

	public static final int getDateArrayFieldFieldId() {
		return 32708;
	}

	// dateArrayField uses bit value 536870912; both the array and its Date objects are kept by
	// reference.
	@Override
	@JsonProperty("dateArrayField")
	public final void setDateArrayField(Date[] val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrDateArrayField = val;
		if (val != null )
			_fieldBitmask[0] |= 536870912;
		else
			_fieldBitmask[0] &= ~536870912;
	}

	// The fast path needs an XDateArrayIterator; an empty iterator stores
	// AdmRuntime.EMPTY_DATE_ARRAY with the bit set.
	@Override
	@JsonIgnore
	public final void setDateArrayFieldFrom(XIterator<Date> val) {
		if (this.readOnly) {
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
		Date[] vArray;
		if (val instanceof XDateArrayIterator) {
			XDateArrayIterator arrayIterator = (XDateArrayIterator)val;
			vArray = arrayIterator.array();
			if (vArray.length != arrayIterator.length()) {
				vArray = new Date[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}
		} else {
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new Date[len];
			val.toFirst();
			for (int i=0; i < len;i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setDateArrayField(vArray);
	}

	@Override
	@JsonIgnore
	public final void addDateArrayField(Date val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		Date[] vArray;
		if (_usrDateArrayField == null) {
			vArray = new Date[1];
			vArray[0] = val;
		} else {
			vArray = new Date[_usrDateArrayField.length + 1];
			System.arraycopy(_usrDateArrayField, 0, vArray, 0, _usrDateArrayField.length);
			vArray[vArray.length -1] = val;
		}
		setDateArrayField(vArray);
	}

	@JsonIgnore
	public final Message dateArrayField(Date[] val) {
		setDateArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("dateArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Date[] getDateArrayField() {
		return _usrDateArrayField;
	}

	@Override
	public final Date[] getDateArrayFieldEmptyIfNull() {
		return _usrDateArrayField != null ? _usrDateArrayField : AdmRuntime.EMPTY_DATE_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XDateIterator getDateArrayFieldIterator() {
		final Date[] vArray = getDateArrayFieldEmptyIfNull();
		return new XDateArrayIterator(vArray);
	}

	@Override
	public final void clearDateArrayField() {
		_usrDateArrayField = null;
		_fieldBitmask[0] &= ~536870912;
	}

	public static final int getCurrencyArrayFieldFieldId() {
		return 32706;
	}

	// currencyArrayField uses bit value 1073741824.
	@Override
	@JsonProperty("currencyArrayField")
	public final void setCurrencyArrayField(Currency[] val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrCurrencyArrayField = val;
		if (val != null )
			_fieldBitmask[0] |= 1073741824;
		else
			_fieldBitmask[0] &= ~1073741824;
	}

	// Unlike the date variant, the fast path here tests for the generic XArrayIterator.
	@Override
	@JsonIgnore
	public final void setCurrencyArrayFieldFrom(XIterator<Currency> val) {
		if (this.readOnly) {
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
		Currency[] vArray;
		if (val instanceof XArrayIterator) {
			@SuppressWarnings("unchecked")
			XArrayIterator<Currency> arrayIterator = (XArrayIterator<Currency>)val;
			vArray = arrayIterator.array();
			if (vArray.length != arrayIterator.length()) {
				vArray = new Currency[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}
		} else {
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new Currency[len];
			val.toFirst();
			for (int i=0; i < len;i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setCurrencyArrayField(vArray);
	}

	@Override
	@JsonIgnore
	public final void addCurrencyArrayField(Currency val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		Currency[] vArray;
		if (_usrCurrencyArrayField == null) {
			vArray = new Currency[1];
			vArray[0] = val;
		} else {
			vArray = new Currency[_usrCurrencyArrayField.length + 1];
			System.arraycopy(_usrCurrencyArrayField, 0, vArray, 0, _usrCurrencyArrayField.length);
			vArray[vArray.length -1] = val;
		}
		setCurrencyArrayField(vArray);
	}

	@JsonIgnore
	public final Message currencyArrayField(Currency[] val) {
		setCurrencyArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("currencyArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Currency[] getCurrencyArrayField() {
		return _usrCurrencyArrayField;
	}

	@Override
	public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
		return _usrCurrencyArrayField != null ? _usrCurrencyArrayField : AdmRuntime.EMPTY_CURRENCY_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XIterator<Currency> getCurrencyArrayFieldIterator() {
		final Currency[] vArray = getCurrencyArrayFieldEmptyIfNull();
		return new XArrayIterator<Currency>(vArray);
	}

	@Override
	public final void clearCurrencyArrayField() {
		_usrCurrencyArrayField = null;
		_fieldBitmask[0] &= ~1073741824;
	}

	public static final int getChildFieldFieldId() {
		return 32705;
	}

	// childField uses bit value 2147483648, which is 2^31. The long literal suffix is needed:
	// 2147483648 is beyond the int range, and ~ must act on a 64-bit value so that bit 32, used by
	// childArrayField, is kept.
	@Override
	@JsonProperty("childField")
	public final void setChildField(Child2 val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrChildField = val;
		if (val != null )
			_fieldBitmask[0] |= 2147483648l;
		else
			_fieldBitmask[0] &= ~2147483648l;
	}

	// Same effect as setChildField; the child is stored by reference.
	@Override
	public final void lendChildField(final Child2 val) {
		this.setChildField(val);
	}

	@JsonIgnore
	public final Message childField(Child2 val) {
		setChildField(val);
		return this;
	}

	@Override
	@JsonProperty("childField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Child2 getChildField() {
		return _usrChildField;
	}

	// Copies the stored child into to, or empties to when the field is unset; to must not be null.
	@Override
	@JsonIgnore
	public final void getChildFieldTo(Child2 to) {
		if (hasChildField()) {
			getChildField().copyInto(to);
		} else {
			to.clearContent();
		}
	}

	// Returns the stored reference itself; the child stays attached and the bit stays set.
	@Override
	public final Child2 takeChildField() {
		return getChildField();
	}

	@Override
	@JsonIgnore
	public final Child2 getChildFieldOrThrow() {
		if (!hasChildField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		} else {
			return getChildField();
		}
	}

	// Checks the bit before copying, so an unset field throws instead of clearing val.
	@Override
	@JsonIgnore
	public final void getChildFieldToOrThrow(Child2 val) {
		if (!hasChildField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		getChildFieldTo(val);
	}

	@Override
	@JsonIgnore
	public final Child2 takeChildFieldOrThrow() {
		if (!hasChildField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return takeChildField();
	}

	@Override
	@JsonIgnore
	public final Child2 getChildField(final Child2 defaultIfNotSet) {
		return hasChildField() ? getChildField() : defaultIfNotSet;
	}

	@Override
	@JsonIgnore
	public Child2 takeChildField(final Child2 defaultIfNotSet) {
		return hasChildField() ? takeChildField() : defaultIfNotSet;
	}

	@Override
	public final void clearChildField() {
		_usrChildField = null;
		_fieldBitmask[0] &= ~2147483648l;
	}

	// Both sides use the long constant, so the test reads bit 31 of the 64-bit mask.
	@Override
	public final boolean hasChildField() {
		return (_fieldBitmask[0] & 2147483648l) == 2147483648l;
	}

	public static final int getChildArrayFieldFieldId() {
		return 32704;
	}

	// childArrayField uses bit value 4294967296, which is 2^32 and the highest bit this class
	// uses; the array is stored as given.
	@Override
	@JsonProperty("childArrayField")
	public final void setChildArrayField(Child2[] val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrChildArrayField = val;
		if (val != null )
			_fieldBitmask[0] |= 4294967296l;
		else
			_fieldBitmask[0] &= ~4294967296l;
	}

	// Builds the array the same way as the other object-array iterator setters; the read-only
	// check happens inside setChildArrayField, after the array has been built.
	@Override
	@JsonIgnore
	public final void setChildArrayFieldFrom(XIterator<Child2> val) {
		if (val == null) {
			setChildArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setChildArrayField(new Child2[0]);
			return;
		}
		Child2[] vArray;
		if (val instanceof XArrayIterator) {
			@SuppressWarnings("unchecked")
			XArrayIterator<Child2> arrayIterator = (XArrayIterator<Child2>)val;
			vArray = arrayIterator.array();
			if (vArray.length != arrayIterator.length()) {
				vArray = new Child2[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}
		} else {
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new Child2[len];
			val.toFirst();
			for (int i=0; i < len;i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setChildArrayField(vArray);
	}

	// Copy-and-grow append; the read-only check comes from setChildArrayField at the end.
	@Override
	@JsonIgnore
	public final void addChildArrayField(Child2 val) {
		Child2[] vArray;
		if (_usrChildArrayField == null) {
			vArray = new Child2[1];
			vArray[0] = val;
		} else {
			vArray = new Child2[_usrChildArrayField.length + 1];
			System.arraycopy(_usrChildArrayField, 0, vArray, 0, _usrChildArrayField.length);
			vArray[vArray.length -1] = val;
		}
		setChildArrayField(vArray);
	}

	// Same as setChildArrayFieldFrom.
	@Override
	@JsonIgnore
	public final void lendChildArrayFieldFrom(XIterator<Child2> val) {
		setChildArrayFieldFrom(val);
	}

	// Appends a single child through addChildArrayField instead of replacing the array.
	@Override
	@JsonProperty("childArrayField")
	public final void lendChildArrayField(Child2 val) {
		addChildArrayField(val);
	}

	// Replaces the array, the same as setChildArrayField.
	@Override
	public final void lendChildArrayField(Child2[] val) {
		setChildArrayField(val);
	}

	@JsonIgnore
	public final Message childArrayField(Child2[] val) {
		setChildArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("childArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Child2[] getChildArrayField() {
		return _usrChildArrayField;
	}

	// When the field is unset, returns a new zero-length Child2 array on each call rather than a
	// shared one.
	@Override
	public final Child2[] getChildArrayFieldEmptyIfNull() {
		final Child2[] val = getChildArrayField();
		return val != null ? val : new Child2[0];
	}

	@Override
	@JsonIgnore
	public final XIterator<Child2> getChildArrayFieldIterator() {
		final Child2[] vArray = getChildArrayFieldEmptyIfNull();
		return new XArrayIterator<Child2>(vArray);
	}

	// Returns the stored array itself; the field stays set.
	@Override
	public final Child2[] takeChildArrayField() {
		return getChildArrayField();
	}

	@Override
	public final void clearChildArrayField() {
		_usrChildArrayField = null;
		_fieldBitmask[0] &= ~4294967296l;
	}

	// Same JSON text as serializeToRawJson, encoded as UTF-8 bytes.
	@Override
	public final byte[] serializeToByteArray() {
		try {
			this.sync();
			try {
				// getBytes with a charset name declares UnsupportedEncodingException, a checked
				// IOException, which is why it is caught and wrapped.
				return ((String)getMessage()).getBytes("UTF-8");
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		} finally {
			setMessage(ENCODING_TYPE_JSON, null);
		}
	}

	// Wraps the byte array without copying it: the buffer's position is 0 and its limit is the
	// byte count.
	@Override
	public final ByteBuffer serializeToByteBuffer() {
		try {
			return ByteBuffer.wrap(serializeToByteArray());
		} finally {
			setMessage(ENCODING_TYPE_JSON, null);
		}
	}

	// Builds a text packet holding the JSON; the body the factory returns for this packet type is
	// used as a PktBodyText.
	@Override
	public final PktPacket serializeToPacket() {
		try {
			sync();
			PktPacket packet = PktFactory.getInstance().createPacket(258);
			((PktBodyText)packet.getBody()).setText((String)getMessage());
			return packet;
		} finally {
			setMessage(ENCODING_TYPE_JSON, null);
		}
	}

	// Decodes the bytes as UTF-8, then takes the same clear-then-update path as
	// deserializeFromRawJson.
	@Override
	public final Message deserializeFromByteArray(byte[] array) {
		try {
			final String val = ByteString.copyFrom(array).toStringUtf8();
			this.clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
			this.setMessage(ENCODING_TYPE_JSON, null);
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public final Message deserializeFromByteBuffer(ByteBuffer buffer) {
		// Marks the caller's position so the finally block can restore it. Copying the remaining
		// bytes advances the position, and the reset undoes that even when parsing fails.
		buffer.mark();
		try {
			final String val = ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
			this.clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
			this.setMessage(ENCODING_TYPE_JSON, null);
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			buffer.reset();
		}
	}

	// Reads the JSON text from the packet body and parses it the same way as
	// deserializeFromRawJson.
	@Override
	public final Message deserializeFromPacket(PktPacket packet) {
		try {
			final String val = ((PktBodyText)packet.getBody()).getText();
			this.clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
			this.setMessage(ENCODING_TYPE_JSON, null);
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	// Writes the whole node as JSON with the factory's mapper and caches the text in the base node
	// under the JSON encoding type; each serializer reads that cache and then empties it.
	@Override
	public final void sync() {
		// The type tag is refreshed first, so the xRogType that gets written always matches
		// getType().
		this._xRogType = getType();
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			Factory.mapper.writeValue(baos, this);
			this.setMessage(ENCODING_TYPE_JSON, new String(baos.toByteArray(), "utf-8"));
		} catch (Exception e) {
			// Unchecked exceptions pass through unchanged; checked ones are wrapped in
			// RuntimeException.
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	// Creates a new node through create() and fills it with copyInto.
	@Override
	public final Message copy() {
		final Message copy = create();
		this.copyInto(copy);
		return copy;
	}

	// Copies every field into copy, which must not be read-only. Scalars keep their set or unset
	// state, object references such as Date and Currency are shared, arrays get new array objects,
	// and child nodes are cloned.
	@Override
	public final void copyInto(Message copy) {
		if (copy.readOnly) {
			throw new IllegalStateException("copy target is read only");
		}
		// The has-test carries the bit across: a field that is unset here becomes unset in copy,
		// not a stored default.
		if (this.hasEnumField())
			copy.setEnumField(this.getEnumField());
		else
			copy.clearEnumField();
		if (this.hasIntEnumField())
			copy.setIntEnumField(this.getIntEnumField());
		else
			copy.clearIntEnumField();
		if (this.hasCharEnumField())
			copy.setCharEnumField(this.getCharEnumField());
		else
			copy.clearCharEnumField();
		if (this.hasStringEnumField())
			copy.setStringEnumField(this.getStringEnumField());
		else
			copy.clearStringEnumField();
		if (this.hasBooleanField())
			copy.setBooleanField(this.getBooleanField());
		else
			copy.clearBooleanField();
		if (this.hasByteField())
			copy.setByteField(this.getByteField());
		else
			copy.clearByteField();
		if (this.hasCharField())
			copy.setCharField(this.getCharField());
		else
			copy.clearCharField();
		if (this.hasShortField())
			copy.setShortField(this.getShortField());
		else
			copy.clearShortField();
		if (this.hasIntField())
			copy.setIntField(this.getIntField());
		else
			copy.clearIntField();
		if (this.hasLongField())
			copy.setLongField(this.getLongField());
		else
			copy.clearLongField();
		if (this.hasFloatField())
			copy.setFloatField(this.getFloatField());
		else
			copy.clearFloatField();
		if (this.hasDoubleField())
			copy.setDoubleField(this.getDoubleField());
		else
			copy.clearDoubleField();
		if (this.hasDateField())
			copy.setDateField(this.getDateField());
		else
			copy.clearDateField();
		if (this.hasCurrencyField())
			copy.setCurrencyField(this.getCurrencyField());
		else
			copy.clearCurrencyField();
		// Enum arrays are copied element by element into a new array; the enum constants
		// themselves are shared.
		Enumeration[] copier_enumArrayField = this.getEnumArrayField();
		if (copier_enumArrayField != null) {
			final Enumeration[] copy_enumArrayField = new Enumeration[copier_enumArrayField.length];
			for (int i=0; i < copier_enumArrayField.length; i++) {
				copy_enumArrayField[i] = copier_enumArrayField[i];
			}
			copy.setEnumArrayField(copy_enumArrayField);
		} else {
			// setEnumArrayField(null) clears the bit in copy, the same end state as a clear.
			copy.setEnumArrayField(null);
		}
		IntEnumeration[] copier_intEnumArrayField = this.getIntEnumArrayField();
		if (copier_intEnumArrayField != null) {
			final IntEnumeration[] copy_intEnumArrayField = new IntEnumeration[copier_intEnumArrayField.length];
			for (int i=0; i < copier_intEnumArrayField.length; i++) {
				copy_intEnumArrayField[i] = copier_intEnumArrayField[i];
			}
			copy.setIntEnumArrayField(copy_intEnumArrayField);
		} else {
			copy.setIntEnumArrayField(null);
		}
		CharEnumeration[] copier_charEnumArrayField = this.getCharEnumArrayField();
		if (copier_charEnumArrayField != null) {
			final CharEnumeration[] copy_charEnumArrayField = new CharEnumeration[copier_charEnumArrayField.length];
			for (int i=0; i < copier_charEnumArrayField.length; i++) {
				copy_charEnumArrayField[i] = copier_charEnumArrayField[i];
			}
			copy.setCharEnumArrayField(copy_charEnumArrayField);
		} else {
			copy.setCharEnumArrayField(null);
		}
		StringEnumeration[] copier_stringEnumArrayField = this.getStringEnumArrayField();
		if (copier_stringEnumArrayField != null) {
			final StringEnumeration[] copy_stringEnumArrayField = new StringEnumeration[copier_stringEnumArrayField.length];
			for (int i=0; i < copier_stringEnumArrayField.length; i++) {
				copy_stringEnumArrayField[i] = copier_stringEnumArrayField[i];
			}
			copy.setStringEnumArrayField(copy_stringEnumArrayField);
		} else {
			copy.setStringEnumArrayField(null);
		}
		// Primitive arrays are cloned, so the copy never shares storage with this node.
		boolean[] copier_booleanArrayField = this.getBooleanArrayField();
		if (copier_booleanArrayField != null) {
			copy.setBooleanArrayField(copier_booleanArrayField.clone());
		} else {
			copy.clearBooleanArrayField();
		}
		byte[] copier_byteArrayField = this.getByteArrayField();
		if (copier_byteArrayField != null) {
			copy.setByteArrayField(copier_byteArrayField.clone());
		} else {
			copy.clearByteArrayField();
		}
		char[] copier_charArrayField = this.getCharArrayField();
		if (copier_charArrayField != null) {
			copy.setCharArrayField(copier_charArrayField.clone());
		} else {
			copy.clearCharArrayField();
		}
		short[] copier_shortArrayField = this.getShortArrayField();
		if (copier_shortArrayField != null) {
			copy.setShortArrayField(copier_shortArrayField.clone());
		} else {
			copy.clearShortArrayField();
		}
		int[] copier_intArrayField = this.getIntArrayField();
		if (copier_intArrayField != null) {
			copy.setIntArrayField(copier_intArrayField.clone());
		} else {
			copy.clearIntArrayField();
		}
		long[] copier_longArrayField = this.getLongArrayField();
		if (copier_longArrayField != null) {
			copy.setLongArrayField(copier_longArrayField.clone());
		} else {
			copy.clearLongArrayField();
		}
		float[] copier_floatArrayField = this.getFloatArrayField();
		if (copier_floatArrayField != null) {
			copy.setFloatArrayField(copier_floatArrayField.clone());
		} else {
			copy.clearFloatArrayField();
		}
		double[] copier_doubleArrayField = this.getDoubleArrayField();
		if (copier_doubleArrayField != null) {
			copy.setDoubleArrayField(copier_doubleArrayField.clone());
		} else {
			copy.clearDoubleArrayField();
		}
		if (this.hasStringField())
			copy.setStringField(this.getStringField());
		else
			copy.clearStringField();
		// clone() of an object array is shallow: it makes a new array that holds the same String
		// references.
		String[] copier_stringArrayField = this.getStringArrayField();
		if (copier_stringArrayField != null) {
			copy.setStringArrayField(copier_stringArrayField.clone());
		} else {
			copy.clearStringArrayField();
		}
		if (this.hasPooledStringField())
			copy.setPooledStringField(this.getPooledStringField());
		else
			copy.clearPooledStringField();
		// Only the array is new; the Date objects are shared by both nodes.
		Date[] copier_dateArrayField = this.getDateArrayField();
		if (copier_dateArrayField != null) {
			copy.setDateArrayField(copier_dateArrayField.clone());
		} else {
			copy.clearDateArrayField();
		}
		Currency[] copier_currencyArrayField = this.getCurrencyArrayField();
		if (copier_currencyArrayField != null) {
			copy.setCurrencyArrayField(copier_currencyArrayField.clone());
		} else {
			copy.clearCurrencyArrayField();
		}
		// The child is cloned through Child2.clone(), so copy gets its own child node.
		Child2 copier_childField = this.getChildField();
		if (copier_childField != null) {
			copy.setChildField(((Child2)copier_childField.clone()));
		} else {
			copy.setChildField(null);
		}
		Child2[] copier_childArrayField = this.getChildArrayField();
		if (copier_childArrayField != null) {
			final Child2[] copy_childArrayField = new Child2[copier_childArrayField.length];
			for (int i=0; i < copier_childArrayField.length; i++) {
				// Each element is cloned. A null element stays null.
				copy_childArrayField[i] = copier_childArrayField[i] != null ? ((Child2)(copier_childArrayField[i].clone())) : null;
			}
			copy.setChildArrayField(copy_childArrayField);
		} else {
			copy.setChildArrayField(null);
		}
		// Last, the base class copies its own copyable state.
		copyCopyableFieldsToCopy(copy);
	}

	public boolean needsSync() {
		return false;
	}

	// True when name is one of the registered accessor names; otherwise UtlReflection.hasPath
	// decides on the message argument, so dotted paths and names missing from the table go through
	// reflection.
	@Override
	public final boolean fieldExists(Object message, final String name) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		} else {
			return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
		}
	}

	// A registered name is always reflectable. For any other name the unwrapped return type
	// decides: non-array enums, primitives, Date, Currency, String and XString subtypes give true,
	// while arrays and all other types give false.
	@Override
	public final boolean isFieldReflectable(Object message, final String name) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		} else if (reflectableFields.containsKey(name)) {
			return true;
		} else {
			Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
			if (c != null && !c.isArray()) {
				if (c.isEnum() || c.isPrimitive()) return true;
				if (c ==  Date.class || c ==  Currency.class || c ==  String.class || XString.class.isAssignableFrom(c)) return true;
			}
		}
		return false;
	}

	// Splits the name on dots, then defers to the path form. Example: "a.b" becomes ["a", "b"].
	@Override
	public final String getFieldValueAsString(Object message, final String name) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		} else {
			return getFieldValueAsString(message, name.split("\\."));
		}
	}

	// A single component is answered from the accessor table, and two or more go through
	// UtlReflection.getProperty starting at this node. A single unknown name, including an array
	// or child field name, returns null.
	@Override
	public final String getFieldValueAsString(Object message, final String[] pathComponents) {
		if ((pathComponents == null) || (pathComponents.length == 0)) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}
		else if (pathComponents.length != 1) {
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return (object == null) ? null : String.valueOf(object);
		}
		else {
			RogField<Message, ?> accessor = reflectableFields.get(pathComponents[0]);
			if (accessor != null) {
				// getValue ignores the has-bit, so an unset primitive field reads as its zero
				// value, for example "0" for intField and "false" for booleanField, while an unset
				// object field gives null.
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

	// Like getFieldValueAsString, but wraps the text in a new XString; a null result stays null.
	public final XString getFieldValueAsRawString(Object message, final String name) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		} else {
			return getFieldValueAsRawString(message, name.split("\\."));
		}
	}

	public final XString getFieldValueAsRawString(Object message, final String[] pathComponents) {
		if ((pathComponents == null) || (pathComponents.length == 0)) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}
		else if (pathComponents.length != 1) {
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return (object == null) ? null : XString.create(object.toString());
		}
		else {
			RogField<Message, ?> accessor = reflectableFields.get(pathComponents[0]);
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

	// Splits the name on dots and appends the value to target, returning whether anything was
	// appended.
	@Override
	public final boolean appendFieldValueTo(Object message, final String name, XString target) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		} else {
			return appendFieldValueTo(message, name.split("\\."), target);
		}
	}

	// Unlike getFieldValueAsString, the single-name path uses the accessor's appendValueTo, which
	// respects the has-bit: an unset intField appends nothing and returns false. Multi-part paths
	// append the toString of the value found by reflection.
	@Override
	public final boolean appendFieldValueTo(Object node, final String[] pathComponents, XString target) {
		if ((pathComponents == null) || (pathComponents.length == 0)) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}
		else if (pathComponents.length != 1) {
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			if (object == null) {
				return false;
			} else {
				target.append(object.toString());
				return true;
			}
		}
		else {
			RogField<Message, ?> accessor = reflectableFields.get(pathComponents[0]);
			if (accessor != null) {
				return accessor.appendValueTo(this, target);
			} else {
				return false;
			}
		}
	}

	// Reports JSON as the content encoding, which matches what every serializer in this class
	// writes.
	@Override
	public final IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Json;
	}

	// Packet form used by the store interface; same as serializeToPacket.
	@Override
	public final PktPacket serialize() {
		return serializeToPacket();
	}

	// Same as deserializeFromPacket.
	@Override
	public final Message deserialize(PktPacket packet) {
		return deserializeFromPacket(packet);
	}

	public final IStoreObject setFieldValue( int id, Object val) {
		return this;
	}

	// Builds JSON with a new mapper on each call, separate from the factory's mapper. Only
	// annotated members are written, dates use the GMT pattern, and the nv.indent.json setting
	// turns indentation on or off. With includeMetadata the payload is wrapped; for example, with
	// null names and no indent the result is {"metadata":M, "data": PAYLOAD}.
	@Override
	public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
		ObjectMapper mapper = new ObjectMapper();
		final boolean indent = XRuntime.getValue("nv.indent.json", false);
		// Auto-detection of getters, setters, fields and creators is off, so only @JsonProperty
		// members appear; with FAIL_ON_EMPTY_BEANS off, a node with nothing to write yields an
		// empty object instead of an error.
		mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
         	  .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
	          .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
	          .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
	          .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
	          .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
	          .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
	          .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
	          .configure(SerializationFeature.INDENT_OUTPUT, indent);
		  // A local formatter is built on each call because SimpleDateFormat keeps mutable state,
		  // so no instance is shared between threads.
		  final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		  dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		  mapper.setDateFormat(dateFormat);
		  final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		  try {
			  // The wrapper's opening bytes are written before the payload; metadataToJsonString
			  // comes from the base node.
			  if (includeMetadata) {
				  StringBuffer sb = new StringBuffer();
				  sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
				  sb.append(metadataToJsonString()).append(",");
				  sb.append(indent ? "\n" : " ");
				  sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
				  sb.append(indent ? "\n" : " ");
				  baos.write(sb.toString().getBytes("utf-8"));
			  }
			  mapper.writeValue(baos, this);
			  if (includeMetadata) {
				  // Closes the wrapper object opened above; with indent on, the brace goes on its
				  // own line.
				  baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			  }
			  return new String(baos.toByteArray(), "utf-8");
		  } catch (Exception e) {
			  if (e instanceof RuntimeException) {
				  throw (RuntimeException)e;
			  }
			  throw new RuntimeException(e);
		  }
	}


	// Payload only, with no metadata wrapper.
	@Override
	public final String toJsonString() {
		return toJsonString(false, null, null);
	}

	// Reports each field to the visitor in declaration order, set or not: primitives are boxed and
	// arrive as their current value, which is zero when unset, and unset object fields arrive as
	// null.
	@Override
	protected final void visitFields(RogGraphVisitor visitor) {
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
		visitField(visitor, "pooledStringField", getPooledStringField());
		visitField(visitor, "dateArrayField", getDateArrayField());
		visitField(visitor, "currencyArrayField", getCurrencyArrayField());
		visitField(visitor, "childField", getChildField());
		visitField(visitor, "childArrayField", getChildArrayField());
	}

	// Valid only when enumField, booleanField, intField, pooledStringField and childField are all
	// set and the child is itself valid; every other field is optional.
	@Override
	public final boolean isValid() {
		if (!hasEnumField()) return false;
		if (!hasBooleanField()) return false;
		if (!hasIntField()) return false;
		if (!hasPooledStringField()) return false;
		if (!hasChildField()) return false;
		// Runs only after hasChildField has passed, so getChildField is non-null here.
		if (!getChildField().isValid()) return false;
		return true;
	}

	// Adds one message to results for each missing required field and recurses into an invalid
	// child with the prefix extended by "childField."; a null results list throws
	// IllegalStateException.
	@Override
	public final void getValidationErrors(List<XString> results, String errorPrefix) {
		if (results == null) {
			throw new IllegalStateException("Results list cannot be null.");
		}
		if (!hasEnumField()) {
			// The capacity is the prefix length plus 20, the length of "enumField is not set", so
			// the message fits without growing. Example: the prefix "msg." gives 24.
			final XString error = XString.create(
				20 + (errorPrefix == null ? 0 : errorPrefix.length()),
				true
			);
			if (errorPrefix != null) {
				error.append(errorPrefix);
			}
			error.append("enumField is not set");
			results.add(error);
		}
		if (!hasBooleanField()) {
			// 23 is the length of "booleanField is not set".
			final XString error = XString.create(
				23 + (errorPrefix == null ? 0 : errorPrefix.length()),
				true
			);
			if (errorPrefix != null) {
				error.append(errorPrefix);
			}
			error.append("booleanField is not set");
			results.add(error);
		}
		if (!hasIntField()) {
			// 19 is the length of "intField is not set".
			final XString error = XString.create(
				19 + (errorPrefix == null ? 0 : errorPrefix.length()),
				true
			);
			if (errorPrefix != null) {
				error.append(errorPrefix);
			}
			error.append("intField is not set");
			results.add(error);
		}
		if (!hasPooledStringField()) {
			// 28 is the length of "pooledStringField is not set".
			final XString error = XString.create(
				28 + (errorPrefix == null ? 0 : errorPrefix.length()),
				true
			);
			if (errorPrefix != null) {
				error.append(errorPrefix);
			}
			error.append("pooledStringField is not set");
			results.add(error);
		}
		if (!hasChildField()) {
			// 21 is the length of "childField is not set".
			final XString error = XString.create(
				21 + (errorPrefix == null ? 0 : errorPrefix.length()),
				true
			);
			if (errorPrefix != null) {
				error.append(errorPrefix);
			}
			error.append("childField is not set");
			results.add(error);
		} else if (!getChildField().isValid()) {
			// Child errors carry the path as a prefix. Example: with errorPrefix "root.", a
			// child's errors are reported under "root.childField.".
			getChildField().getValidationErrors(results, (errorPrefix == null ? "childField." : errorPrefix + "childField."));
		}
	}

	// Readable dump: the base toString followed by a brace list. Scalar and string fields appear
	// only when set, while array fields always appear and show as null when unset.
	@Override
	public final String toString() {
		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		final StringBuilder builder = new StringBuilder();
		builder.append(super.toString()).append(" {");
		// c counts the entries written so far; 0 == c++ is true only for the first entry, which
		// suppresses its leading comma.
		int c = 0;
		if (hasEnumField()) {
			builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
		}
		if (hasIntEnumField()) {
			builder.append(0 == c++ ? "" : ",").append("IntEnumField=").append(getIntEnumField());
		}
		if (hasCharEnumField()) {
			builder.append(0 == c++ ? "" : ",").append("CharEnumField=").append(getCharEnumField());
		}
		if (hasStringEnumField()) {
			builder.append(0 == c++ ? "" : ",").append("StringEnumField=").append(getStringEnumField());
		}
		if (hasBooleanField()) {
			builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
		}
		if (hasByteField()) {
			builder.append(0 == c++ ? "" : ",").append("ByteField=").append(getByteField());
		}
		if (hasCharField()) {
			builder.append(0 == c++ ? "" : ",").append("CharField=").append(getCharField());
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
			// Dates are formatted with the GMT pattern built at the top of this method.
			builder.append(0 == c++ ? "" : ",").append("DateField=").append(getDateField() == null ? "null": dateFormat.format(getDateField()));
		}
		if (hasCurrencyField()) {
			builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
		}
		// Arrays.toString prints "null" for an unset array and "[]" for a set empty one, so the
		// two can still be told apart here.
		builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
		builder.append(0 == c++ ? "" : ",").append("IntEnumArrayField=").append(Arrays.toString(getIntEnumArrayField()));
		builder.append(0 == c++ ? "" : ",").append("CharEnumArrayField=").append(Arrays.toString(getCharEnumArrayField()));
		builder.append(0 == c++ ? "" : ",").append("StringEnumArrayField=").append(Arrays.toString(getStringEnumArrayField()));
		builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField()));
		builder.append(0 == c++ ? "" : ",").append("ByteArrayField=").append(Arrays.toString(getByteArrayField()));
		builder.append(0 == c++ ? "" : ",").append("CharArrayField=").append(Arrays.toString(getCharArrayField()));
		builder.append(0 == c++ ? "" : ",").append("ShortArrayField=").append(Arrays.toString(getShortArrayField()));
		builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append(Arrays.toString(getIntArrayField()));
		builder.append(0 == c++ ? "" : ",").append("LongArrayField=").append(Arrays.toString(getLongArrayField()));
		builder.append(0 == c++ ? "" : ",").append("FloatArrayField=").append(Arrays.toString(getFloatArrayField()));
		builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField()));
		if (hasStringField()) {
			builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
		}
		builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
		if (hasPooledStringField()) {
			builder.append(0 == c++ ? "" : ",").append("PooledStringField=").append(getPooledStringField());
		}
		builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
		builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
		if (hasChildField()) {
			builder.append(0 == c++ ? "" : ",").append("ChildField=").append(getChildField());
		}
		// Child array elements print through each Child2's own toString.
		builder.append(0 == c++ ? "" : ",").append("ChildArrayField=").append(Arrays.toString(getChildArrayField()));
		builder.append("}");
		return builder.toString();
	}
}
